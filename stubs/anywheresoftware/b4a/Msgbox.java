/*
 * Stand-in for B4A's Msgbox (anywheresoftware.b4a): shows a dialog modally. The caller waits while
 * this thread's message queue goes on being served, until a button is pressed or the dialog is
 * dismissed, then gets the button (a DialogResponse value), or 0 when its activity's pause closed it.
 */
package anywheresoftware.b4a;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.os.SystemClock;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class Msgbox {
	public static boolean isDismissing = false;
	private static AlertDialog current;
	private static int[] answer;

	/** Shows the dialog with the buttons whose text is not empty and returns the one pressed. */
	public static int show(AlertDialog.Builder builder, String positive, String cancel, String negative) {
		final int[] result = answer = new int[] {DialogInterface.BUTTON_NEUTRAL};
		final boolean[] done = {false};
		DialogInterface.OnClickListener click = (dialog, which) -> result[0] = which;
		if (positive.length() > 0)
			builder.setPositiveButton(positive, click);
		if (cancel.length() > 0)
			builder.setNeutralButton(cancel, click);
		if (negative.length() > 0)
			builder.setNegativeButton(negative, click);
		builder.setOnDismissListener(dialog -> done[0] = true);
		AlertDialog dialog = builder.create();
		current = dialog;
		dialog.show();
		try {
			while (!done[0])
				dispatch(next());
		} finally {
			current = null;
		}
		return result[0];
	}

	/** Closes the dialog that is showing, as when its activity pauses. */
	public static void dismiss(boolean force) {
		if (current != null) {
			isDismissing = true;
			answer[0] = 0;
			current.dismiss();
		}
	}

	/** Serves the messages that are due now, as B4A's DoEvents. */
	public static void runDue() {
		for (Message m = head(); m != null && m.getTarget() != null && m.getWhen() <= SystemClock.uptimeMillis(); m = head())
			dispatch(next());
	}

	private static void dispatch(Message m) {
		m.getTarget().dispatchMessage(m);
	}

	private static Message next() {
		try {
			Method m = MessageQueue.class.getDeclaredMethod("next");
			m.setAccessible(true);
			return (Message) m.invoke(Looper.myQueue());
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	private static Message head() {
		try {
			Field f = MessageQueue.class.getDeclaredField("mMessages");
			f.setAccessible(true);
			return (Message) f.get(Looper.myQueue());
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
