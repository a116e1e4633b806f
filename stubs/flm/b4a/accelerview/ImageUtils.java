// Stand-in for the AcceleratedView library's ImageUtils: colour changes of a bitmap.
package flm.b4a.accelerview;

import android.graphics.Bitmap;
import android.graphics.Color;

import anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper;

/**
 * Recolours a bitmap pixel by pixel through HSV, wrapping the hue into 0–360 and clamping
 * saturation and value to 0–1.
 */
public class ImageUtils {
	/**
	 * A new bitmap: each pixel's hue turned by hueShift degrees, its saturation shifted by
	 * saturationShift percent and its value multiplied by valueFactor; alpha kept.
	 */
	public Bitmap AlterColors(BitmapWrapper bitmap, int hueShift, int saturationShift, float valueFactor) {
		Bitmap source = bitmap.getObject();
		int w = source.getWidth(), h = source.getHeight();
		int[] pixels = new int[w * h];
		source.getPixels(pixels, 0, w, 0, 0, w, h);
		float[] hsv = new float[3];
		for (int i = 0; i < pixels.length; i++) {
			Color.colorToHSV(pixels[i], hsv);
			hsv[0] = ((hsv[0] + hueShift) % 360 + 360) % 360;
			hsv[1] = Math.max(0, Math.min(1, hsv[1] + saturationShift / 100f));
			hsv[2] = Math.max(0, Math.min(1, hsv[2] * valueFactor));
			pixels[i] = Color.HSVToColor(Color.alpha(pixels[i]), hsv);
		}
		Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		result.setPixels(pixels, 0, w, 0, 0, w, h);
		return result;
	}
}
