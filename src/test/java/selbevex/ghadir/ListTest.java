/*
 * Drives the list activity as a user would, through Launcher's taps, swipes and Back presses, with
 * a fresh launch before each test. The tests cover row taps, the playing row's look, the header's
 * sliding panels, the side menu and its rows, and the exit dialog that Back raises when the menu
 * is closed. Dialog answers go through Launcher.answer, which posts the button press to the
 * handler before running the step that shows the dialog, so the press lands while the app waits on
 * it.
 */
package selbevex.ghadir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static selbevex.ghadir.Launcher.menuRow;
import static selbevex.ghadir.Launcher.row;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ListTest {
	private Launcher launcher;

	@Before
	public void launch() throws Exception {
		launcher = new Launcher();
	}

	@Test
	public void tapOnARowOpensThePlayerOnItsTrackAndRow25OpensShamim() throws Exception {
		// on the title label, which has no sub of its own: the row gets the tap
		assertTrue(launcher.open(7) instanceof pl);
		assertEquals(7, list._mp);
		assertTrue(pl._mediaplayer1.IsPlaying());
		launcher.back();
		// The row tagged 25 leads to a different screen than the track rows: a tap there starts
		// shamim.
		assertTrue(launcher.touch(row(25), 300, 300, 25) instanceof shamim);
	}

	@Test
	public void playingRowShowsStopIconWhoseTapStopsPlayback() throws Exception {
		launcher.open(3);
		// Back resumes the list, and row 3, whose track still plays, must carry the tinted
		// background and _bitmap2 in its fourth child, while row 4 keeps another bitmap.
		assertTrue(launcher.back() instanceof list);
		ImageView icon = (ImageView) row(3).getChildAt(3);
		assertEquals(Common.Colors.ARGB(100, 121, 17, 147), ((ColorDrawable) row(3).getBackground()).getColor());
		assertSame(list.mostCurrent._bitmap2.getObject(), ((BitmapDrawable) icon.getDrawable()).getBitmap());
		assertNotSame(list.mostCurrent._bitmap2.getObject(), ((BitmapDrawable) ((ImageView) row(4).getChildAt(3)).getDrawable()).getBitmap());
		// Tapping another row's icon leaves playback running, and tapping the playing row's icon
		// then stops it.
		launcher.tap(row(4).getChildAt(3));
		assertTrue(pl._mediaplayer1.IsPlaying());
		launcher.tap(icon);
		assertFalse(pl._mediaplayer1.IsPlaying());
		// The restored icon is checked by a pixel value rather than by identity with a known
		// bitmap.
		assertEquals("its own icon is back", 0xFF8E24AA, ((BitmapDrawable) icon.getDrawable()).getBitmap().getPixel(32, 32));
	}

	@Test
	public void headerSlidesEvery3SecondsAndItsPanelsOpenShamimOrStorePages() throws Exception {
		launcher.open(1);
		launcher.back();
		// _place sets a panel's left to (index - _current) * width, so whichever panel equals
		// _current lands at 0; each 3000 ms step must move _current on by one and wrap from 3 back
		// to 0.
		slidingpanels header = list.mostCurrent._sd1;
		assertEquals(4, header._panels.length);
		int[] shown = new int[5];
		for (int i = 0; i < 5; i++) {
			launcher.run(3000);
			shown[i] = header._current;
			assertEquals(0, header._panels[shown[i]].getLeft());
		}
		assertEquals("[0, 1, 2, 3, 0]", java.util.Arrays.toString(shown));
		// Equal x on down and up gives a move of 0, under the tap distance, so slidingpanels
		// raises the click with Tag 2; the resulting intent for another app is kept in
		// Launcher.outside.
		launcher.touch(header._panels[2].getObject(), 100, 100, 50);
		assertEquals("http://cafebazaar.ir/app/?id=selbevex.payamnama", launcher.lastOutside().getDataString());
		assertTrue(launcher.touch(header._panels[0].getObject(), 100, 100, 50) instanceof shamim);
	}

	@Test
	public void sideMenuOpensAndClosesByButtonsSwipesAndBack() throws Exception {
		list screen = list.mostCurrent;
		// band is used as the y of the swipes on panel3: 34 percent from PerXToCurrent plus 10 px.
		int width = screen._panel3.getWidth(), band = Common.PerXToCurrent(34, screen.activityBA) + 10;
		launcher.tap(screen.findViewById(R.id.imageview3));
		assertMenu(screen, true);
		launcher.tap(screen.findViewById(R.id.imageview5));
		assertMenu(screen, false);
		// A leftward drag of 5 px leaves the menu closed while one of 20 px opens it, so the swipe
		// threshold lies between them.
		launcher.touch(screen._panel3.getObject(), width / 2f, width / 2f - 5, band);
		assertMenu(screen, false);
		launcher.touch(screen._panel3.getObject(), width / 2f, width / 2f - 20, band);
		assertMenu(screen, true);
		// A rightward drag of 40 px on the menu panel closes it.
		launcher.touch(screen._panel4.getObject(), 20, 60, 10);
		assertMenu(screen, false);
		launcher.tap(screen.findViewById(R.id.imageview3));
		// Back with the menu open closes the menu and stays on the same list instead of raising
		// the exit dialog.
		assertSame(screen, launcher.back());
		assertMenu(screen, false);
	}

	/**
	 * Open means _htm is 1, panel3 shifted left by 60 percent of its width and panel4 starting at
	 * 40 percent; a width of 1080 gives lefts of -648 and 432.
	 */
	private static void assertMenu(list screen, boolean open) {
		Launcher.assertSideMenu(open, list._htm, screen._panel3, screen._panel4);
	}

	@Test
	public void menuRowsOpenPeshShamimRatingEmailAndAbout() throws Exception {
		assertTrue(launcher.tap(menuRow(0)) instanceof pesh);
		launcher.back();
		assertTrue(launcher.tap(menuRow(1)) instanceof shamim);
		launcher.back();
		launcher.tap(menuRow(2));
		// The rating row sends another app an ACTION_EDIT intent whose URI names this app's
		// package.
		assertEquals(Intent.ACTION_EDIT, launcher.lastOutside().getAction());
		assertEquals("bazaar://details?id=selbevex.ghadir", launcher.lastOutside().getDataString());
		launcher.tap(menuRow(3));
		// The email row's intent must carry the support address as the first EXTRA_EMAIL entry.
		assertEquals("support@app.example", launcher.lastOutside().getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
		assertTrue(launcher.tap(menuRow(4)) instanceof about);
	}

	/** Back with the menu closed; the dialog's button is pressed while it waits. */
	private AlertDialog exitDialog(int button, Runnable before) throws Exception {
		// Back is the step, so the list must have its menu closed for the dialog to appear.
		return launcher.answer(button, before, launcher::back);
	}

	@Test
	public void exitDialogEndsTheAppKeepsPlayingOrStays() throws Exception {
		launcher.open(2);
		launcher.back();
		list screen = list.mostCurrent;
		NotificationManager notifications = launcher.app.getSystemService(NotificationManager.class);
		assertEquals(1, shadowOf(notifications).size());
		View[] picture = new View[1];
		// Before the negative press, the first child of the dialog's custom view is clicked, which
		// sends an intent to another app; its background bitmap is kept for the width check.
		AlertDialog dialog = exitDialog(DialogInterface.BUTTON_NEGATIVE, () -> {
			picture[0] = ((ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.custom)).getChildAt(0)).getChildAt(0);
			picture[0].performClick();
		});
		assertEquals(558, ((BitmapDrawable) picture[0].getBackground()).getBitmap().getWidth());
		assertEquals("http://cafebazaar.ir/app/?id=selbevex.antihack", launcher.lastOutside().getDataString());
		// The negative answer leaves the list on top and not finishing; the neutral button's label
		// is read from the same dialog.
		assertEquals("با ادامه پخش", dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());
		assertSame(screen, launcher.top());
		assertFalse(screen.isFinishing());

		// The positive answer clears the notification, releases the wake lock and kills the
		// process.
		assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
		exitDialog(DialogInterface.BUTTON_POSITIVE, null);
		assertEquals(0, shadowOf(notifications).size());
		assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
	}

	@Test
	public void keepPlayingFinishesTheList() throws Exception {
		// The neutral answer sets _mini to 1 and finishes the list, so Launcher destroys it and
		// the stack empties.
		exitDialog(DialogInterface.BUTTON_NEUTRAL, null);
		assertEquals(1, list._mini);
		assertTrue(launcher.stack.isEmpty());
	}

	@Test
	public void pauseWhileTheExitDialogAsksLeavesTheList() throws Exception {
		list screen = list.mostCurrent;
		// The pause is posted so that it runs while the dialog waits; after the resume, _mini
		// stays 0 and the list remains on top, not finishing.
		BA.handler.post(() -> launcher.stack.peek().pause());
		launcher.back();
		launcher.stack.peek().resume();
		assertEquals(0, list._mini);
		assertFalse(screen.isFinishing());
		assertSame(screen, launcher.top());
	}
}
