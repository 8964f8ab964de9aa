/*
 * Stand-in for B4A's NotificationWrapper (anywheresoftware.b4a.objects): a status bar notification
 * whose tap opens an activity of the app.
 */
package anywheresoftware.b4a.objects;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class NotificationWrapper {
	private static final String CHANNEL = "b4a";
	private String icon, title, body;
	private Object activity;
	private boolean vibrate, sound, autoCancel;

	public void Initialize() {
		icon = title = body = null;
		activity = null;
		vibrate = sound = true;
		autoCancel = false;
	}

	public void setIcon(String drawableName) {
		icon = drawableName;
	}

	public void setVibrate(boolean value) {
		vibrate = value;
	}

	public void setSound(boolean value) {
		sound = value;
	}

	public void setAutoCancel(boolean value) {
		autoCancel = value;
	}

	/** activity: the module (name or class) that a tap opens. */
	public void SetInfo(BA ba, String title, String body, Object activity) {
		this.title = title;
		this.body = body;
		this.activity = activity;
	}

	public void Notify(int id) throws ClassNotFoundException {
		Context context = BA.applicationContext;
		// On Android 8 and later the channel's low importance, not setDefaults, keeps the
		// notification silent, so Sound has no audible effect there, unlike B4A, whose
		// Notification sounds by default.
		manager().createNotificationChannel(new NotificationChannel(CHANNEL, title, NotificationManager.IMPORTANCE_LOW));
		Notification.Builder builder = new Notification.Builder(context, CHANNEL)
				.setSmallIcon(context.getResources().getIdentifier(icon, "drawable", context.getPackageName()))
				.setContentTitle(title).setContentText(body).setAutoCancel(autoCancel)
				.setDefaults((sound ? Notification.DEFAULT_SOUND : 0) | (vibrate ? Notification.DEFAULT_VIBRATE : 0))
				.setContentIntent(PendingIntent.getActivity(context, 0, Common.intentFor(context, activity),
						PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
		manager().notify(id, builder.build());
	}

	public void Cancel(int id) {
		manager().cancel(id);
	}

	private static NotificationManager manager() {
		return (NotificationManager) BA.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE);
	}
}
