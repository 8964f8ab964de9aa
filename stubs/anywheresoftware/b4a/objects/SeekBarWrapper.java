/*
 * Stand-in for B4A's SeekBarWrapper (anywheresoftware.b4a.objects): a SeekBar that raises
 * "<event name>_valuechanged(value, userChanged)".
 */
package anywheresoftware.b4a.objects;

import android.widget.SeekBar;

import anywheresoftware.b4a.BA;

/**
 * Lacks B4A's Initialize(EventName); the SeekBar comes only from setObject, as in LoadLayout.
 */
public class SeekBarWrapper extends ViewWrapper<SeekBar> {
	@Override
	public void innerInitialize(final BA ba, String eventName) {
		super.innerInitialize(ba, eventName);
		final String changed = this.eventName + "_valuechanged";
		if (!ba.subExists(changed))
			return;
		getObject().setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
				ba.raiseEvent(bar, changed, progress, fromUser);
			}

			@Override
			public void onStartTrackingTouch(SeekBar bar) {
			}

			@Override
			public void onStopTrackingTouch(SeekBar bar) {
			}
		});
	}

	public void setValue(int value) {
		getObject().setProgress(value);
	}
}
