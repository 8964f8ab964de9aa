/*
 * Stand-in for B4A's Timer (anywheresoftware.b4a.objects): raises "<event name>_tick" every
 * interval on the main looper while enabled; a tick is skipped while the module is paused, and the
 * timer stops once the activity it was made in is replaced by a new instance of its module.
 */
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

import java.lang.ref.WeakReference;

public class Timer {
	private BA ba;
	private String tickEvent;
	private long interval;
	private boolean enabled;
	private WeakReference<BA> owner;
	private final Runnable tick = new Runnable() {
		@Override
		public void run() {
			if (!enabled)
				return;
			if (owner != null && ba.sharedProcessBA.activityBA != owner) {
				enabled = false;
				return;
			}
			BA.handler.postDelayed(this, interval);
			ba.raiseEvent2(Timer.this, false, tickEvent, false);
		}
	};

	public void Initialize(BA ba, String eventName, long interval) {
		setEnabled(false);
		this.ba = ba;
		this.owner = ba.sharedProcessBA.activityBA;
		this.tickEvent = eventName.toLowerCase(BA.cul) + "_tick";
		this.interval = interval;
	}

	public void setEnabled(boolean enabled) {
		BA.handler.removeCallbacks(tick);
		this.enabled = enabled;
		if (enabled)
			BA.handler.postDelayed(tick, interval);
	}
}
