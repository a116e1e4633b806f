// Stand-in for the B4A core library's ButtonWrapper: a Button whose click raises eventName_click.
package anywheresoftware.b4a.objects;

import android.widget.Button;

import anywheresoftware.b4a.BA;

public class ButtonWrapper extends ViewWrapper<Button> {
	public void Initialize(BA ba, String eventName) {
		innerInitialize(ba, eventName, new Button(ba.context));
	}

	public void setGravity(int gravity) {
		getObject().setGravity(gravity);
	}
}
