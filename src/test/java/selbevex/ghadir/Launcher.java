package selbevex.ghadir;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.PanelWrapper;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Plays Android's part around the app, for the tests and the start: a fresh process, the launcher's
 * intent, the main looper's clock, and each activity that the app starts, paused, stopped and
 * destroyed as Android would. Intents for other apps are kept in {@link #outside}.
 */
class Launcher {
	static final int TRACK_MS = 60000;
	final Application app = RuntimeEnvironment.getApplication();
	final ArrayDeque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
	final List<Intent> outside = new ArrayList<>();
	ShadowMediaPlayer player;

	/** Starts the app as the launcher does and runs it past the splash, to the list. */
	Launcher() throws Exception {
		// A new process: the modules' statics as a fresh class loader would have them.
		for (Class<?> module : new Class<?>[] {main.class, list.class, pl.class, shamim.class, pesh.class, about.class}) {
			setStatic(module, "isFirst", true);
			setStatic(module, "mostCurrent", null);
			setStatic(module, "previousOne", null);
		}
		setStatic(main.class, "processGlobalsRun", false);
		// The host's media player is told each file's length, and names an asset by its place in the APK.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(TRACK_MS, 0));
		ShadowMediaPlayer.setCreateListener((mediaPlayer, shadow) -> player = shadow);
		java.util.Map<Long, String> assets = new java.util.HashMap<>();
		for (String name : app.getAssets().list(""))
			if (name.endsWith(".mp3"))
				try (android.content.res.AssetFileDescriptor fd = app.getAssets().openFd(name)) {
					assets.put(fd.getStartOffset(), name);
				}
		DataSource.setFileDescriptorTransform((fd, offset) -> assets.get(offset));
		stack.push(Robolectric.buildActivity(main.class, new Intent(Intent.ACTION_MAIN)
				.addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, main.class)).setup());
		run(2500);
	}

	private static void setStatic(Class<?> cls, String name, Object value) throws Exception {
		java.lang.reflect.Field f = cls.getDeclaredField(name);
		f.setAccessible(true);
		f.set(null, value);
	}

	/** The asset file that the player has loaded. */
	boolean playerLoaded(String asset) {
		return player.getDataSource().equals(DataSource.toDataSource(asset));
	}

	/** The last intent that the app sent to another app. */
	Intent lastOutside() {
		return outside.get(outside.size() - 1);
	}

	Activity top() {
		return stack.isEmpty() ? null : stack.peek().get();
	}

	/** Runs the app for ms of its time, in steps of 10 ms. */
	Activity run(long ms) throws Exception {
		for (long t = 0; ; t += 10) {
			follow();
			if (t >= ms)
				return top();
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
		}
	}

	/** Starts the activities that the app asked for, and ends those that finished. */
	private void follow() throws Exception {
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			Intent next = shadowOf(app).getNextStartedActivity();
			if (next != null) {
				ComponentName c = next.getComponent();
				if (c == null || !c.getPackageName().equals(app.getPackageName())) {
					outside.add(next);
					continue;
				}
				ActivityController<? extends Activity> below = stack.peek();
				if (below != null)
					below.pause();
				stack.push(Robolectric.buildActivity(Class.forName(c.getClassName()).asSubclass(Activity.class), next).setup());
				if (below != null)
					below.stop();
			} else if (top() != null && top().isFinishing()) {
				stack.pop().pause().stop().destroy();
				if (!stack.isEmpty())
					stack.peek().restart().resume();
			} else
				break;
			// an activity below the top that finished (a newer instance replaced it) is destroyed
			for (ActivityController<? extends Activity> a : new ArrayList<>(stack)) {
				if (a != stack.peek() && a.get().isFinishing()) {
					a.destroy();
					stack.remove(a);
				}
			}
		}
	}

	/** The list's row of the track (or entry) with this tag. */
	static ViewGroup row(int tag) {
		return (ViewGroup) list.mostCurrent._scvmain.getPanel().getObject().getChildAt(tag - 1);
	}

	/** The row of the list's side menu with this tag. */
	static ViewGroup menuRow(int tag) {
		return (ViewGroup) list.mostCurrent._scvmain2.getPanel().getObject().getChildAt(tag);
	}

	/** Taps the track's row on the list, which opens the player. */
	pl open(int track) throws Exception {
		return (pl) touch(row(track), 300, 300, 25);
	}

	/** A side menu, open or closed: _htm, and where the animations' ends put the two panels. */
	static void assertSideMenu(boolean open, int htm, PanelWrapper content, PanelWrapper menu) {
		int width = content.getWidth();
		assertEquals(open ? 1 : 0, htm);
		assertEquals(open ? -width * 60 / 100 : 0, content.getLeft());
		assertEquals(open ? width * 40 / 100 : width, menu.getLeft());
	}

	interface Step {
		Activity run() throws Exception;
	}

	/**
	 * Does step, which shows a modal dialog, and presses the dialog's button while the app waits on
	 * it (running before first, when given). Returns the dialog.
	 */
	AlertDialog answer(int button, Runnable before, Step step) throws Exception {
		AlertDialog[] shown = new AlertDialog[1];
		BA.handler.post(() -> {
			shown[0] = (AlertDialog) ShadowDialog.getLatestDialog();
			if (before != null)
				before.run();
			shown[0].getButton(button).performClick();
		});
		step.run();
		return shown[0];
	}

	/** Presses and releases Back on the top activity. */
	Activity back() throws Exception {
		Activity a = top();
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		return run(300);
	}

	Activity tap(View view) throws Exception {
		view.performClick();
		return run(300);
	}

	/** A finger put down at fromX and lifted at toX, on the same height: a tap where both are the same. */
	Activity touch(View view, float fromX, float toX, float y) throws Exception {
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, y, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, toX, y, 0));
		return run(300);
	}
}
