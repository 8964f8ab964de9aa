/*
 * Stand-in for B4A's Phone library (anywheresoftware.b4a.phone): intents for the browser and
 * e-mail, and the wake lock that keeps the device awake.
 */
package anywheresoftware.b4a.phone;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.PowerManager;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

public class Phone {
	public static class PhoneIntents {
		public Intent OpenBrowser(String url) {
			return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		}
	}

	public static class Email {
		public List To = new List();

		public Email() {
			To.Initialize();
		}

		/** An intent that opens an e-mail app with the recipients filled in. */
		public Intent GetIntent() {
			String[] to = To.getObject().toArray(new String[0]);
			Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + String.join(",", to)));
			intent.putExtra(Intent.EXTRA_EMAIL, to);
			return intent;
		}
	}

	public static class PhoneWakeState {
		private PowerManager.WakeLock wakeLock;

		/** Keeps the screen on (dim unless brightScreen) until ReleaseKeepAlive. */
		@SuppressWarnings("deprecation")
		public void KeepAlive(BA ba, boolean brightScreen) {
			ReleaseKeepAlive();
			PowerManager power = (PowerManager) ba.context.getSystemService(Context.POWER_SERVICE);
			wakeLock = power.newWakeLock(brightScreen ? PowerManager.SCREEN_BRIGHT_WAKE_LOCK : PowerManager.SCREEN_DIM_WAKE_LOCK, "B4A:KeepAlive");
			wakeLock.acquire();
		}

		public void ReleaseKeepAlive() {
			if (wakeLock != null && wakeLock.isHeld())
				wakeLock.release();
		}
	}
}
