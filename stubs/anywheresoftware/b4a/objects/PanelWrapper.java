/*
 * Stand-in for B4A's PanelWrapper (anywheresoftware.b4a.objects): a BALayout that holds views and
 * raises "<event name>_touch(action, x, y)"; the sub's true keeps the touch coming.
 */
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class PanelWrapper extends ViewWrapper<ViewGroup> {
	public void Initialize(BA ba, String eventName) {
		setObject(new BALayout(ba.context));
		innerInitialize(ba, eventName);
	}

	@Override
	public void innerInitialize(final BA ba, String eventName) {
		super.innerInitialize(ba, eventName);
		final String touch = this.eventName + "_touch";
		if (ba.subExists(touch))
			getObject().setOnTouchListener((v, e) -> Boolean.parseBoolean(String.valueOf(ba.raiseEvent(v, touch, e.getAction(), e.getX(), e.getY()))));
	}

	public void AddView(View view, int left, int top, int width, int height) {
		getObject().addView(view, new BALayout.LayoutParams(left, top, width, height));
	}
}
