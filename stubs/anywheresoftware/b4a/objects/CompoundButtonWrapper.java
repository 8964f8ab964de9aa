/*
 * Stand-in for B4A's CompoundButtonWrapper (anywheresoftware.b4a.objects): a two-state button that
 * raises "<event name>_checkedchange(checked)".
 */
package anywheresoftware.b4a.objects;

import android.widget.CompoundButton;
import android.widget.ToggleButton;

import anywheresoftware.b4a.BA;

public class CompoundButtonWrapper<T extends CompoundButton> extends TextViewWrapper<T> {
	@Override
	public void innerInitialize(final BA ba, String eventName) {
		super.innerInitialize(ba, eventName);
		final String changed = this.eventName + "_checkedchange";
		if (ba.subExists(changed))
			getObject().setOnCheckedChangeListener((button, checked) -> ba.raiseEvent(button, changed, checked));
	}

	/**
	 * Lacks B4A's Initialize(EventName); the ToggleButton comes only from setObject, as in
	 * LoadLayout.
	 */
	public static class ToggleButtonWrapper extends CompoundButtonWrapper<ToggleButton> {
	}
}
