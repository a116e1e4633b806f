// Stand-in for the AcceleratedView library's AcceleratedSurface: a view whose drawing and
// touches are raised as eventName_draw and eventName_touch.
package flm.b4a.accelerview;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

/**
 * Wraps a plain Android View whose onDraw and onTouchEvent raise the lower-cased draw and touch
 * events, each touch reported as handled.
 */
public class AcceleratedSurface extends ViewWrapper<View> {
	public void Initialize(final BA ba, String eventName, boolean hardwareAccelerated) {
		final String event = eventName.toLowerCase(BA.cul);
		View view = new View(ba.context) {
			@Override
			protected void onDraw(Canvas canvas) {
				ba.raiseEvent(this, event + "_draw", new AcceleratedCanvas(canvas));
			}

			@Override
			public boolean onTouchEvent(MotionEvent e) {
				ba.raiseEvent(this, event + "_touch", e.getAction(), (int) e.getX(), (int) e.getY(), e);
				return true;
			}
		};
		innerInitialize(ba, eventName, view);
	}

	public void Invalidate() {
		getObject().invalidate();
	}
}
