// Stand-in for the AcceleratedView library's AcceleratedCanvas: paints on the surface's canvas.
package flm.b4a.accelerview;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;

import anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper;

/**
 * Draws on the Canvas it was built with and makes a new Paint for each shape call; ClipPath saves
 * the canvas state and RemoveClip restores it, so the two calls must be paired.
 */
public class AcceleratedCanvas {
	private final Canvas canvas;

	public AcceleratedCanvas(Canvas canvas) {
		this.canvas = canvas;
	}

	private static Paint paint(int color, boolean filled, float strokeWidth, boolean antiAlias) {
		Paint p = new Paint();
		p.setColor(color);
		p.setStyle(filled ? Paint.Style.FILL : Paint.Style.STROKE);
		p.setStrokeWidth(strokeWidth);
		p.setAntiAlias(antiAlias);
		return p;
	}

	public void DrawCircle(float x, float y, float radius, int color, boolean filled, float strokeWidth, boolean antiAlias) {
		canvas.drawCircle(x, y, radius, paint(color, filled, strokeWidth, antiAlias));
	}

	public void DrawRect(RectWrapper rect, int color, boolean filled, float strokeWidth, boolean antiAlias) {
		canvas.drawRect(rect.getObject(), paint(color, filled, strokeWidth, antiAlias));
	}

	public void DrawPath(Path path, int color, boolean filled, float strokeWidth, boolean antiAlias) {
		canvas.drawPath(path, paint(color, filled, strokeWidth, antiAlias));
	}

	/** Draws the src part of the bitmap (all of it when src is null) into dest. */
	public void DrawBitmap(BitmapWrapper bitmap, Rect src, Rect dest) {
		canvas.drawBitmap(bitmap.getObject(), src, dest, null);
	}

	/** Clips the canvas until RemoveClip. */
	public void ClipPath(Path path) {
		canvas.save();
		canvas.clipPath(path);
	}

	public void RemoveClip() {
		canvas.restore();
	}
}
