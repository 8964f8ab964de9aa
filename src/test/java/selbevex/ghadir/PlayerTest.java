/*
 * Opens tracks from the list through Launcher and checks what the activity returned by open shows
 * and does: playback of the matching asset, labels, artwork, the notification and wake lock, the
 * once-a-second progress ticks, the control buttons and the side list of tracks. Launcher's media
 * shadow gives every source a 60000 ms length and maps file offsets back to asset names, which
 * playing relies on.
 */
package selbevex.ghadir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import anywheresoftware.b4a.keywords.Common;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPowerManager;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlayerTest {
	private Launcher launcher;
	private NotificationManager notifications;

	@Before
	public void launch() throws Exception {
		launcher = new Launcher();
		notifications = launcher.app.getSystemService(NotificationManager.class);
	}

	private static String text(View view) {
		return ((TextView) view).getText().toString();
	}

	/**
	 * True only when the shared media player is playing and its data source is the named asset, as
	 * Launcher.playerLoaded compares them.
	 */
	private static boolean playing(String asset, Launcher launcher) {
		return pl._mediaplayer1.IsPlaying() && launcher.playerLoaded(asset);
	}

	@Test
	public void openingPlaysTheTrackWithItsTitleArtworkCounterNotificationAndWakeLock() throws Exception {
		pl player = launcher.open(7);
		assertTrue(playing("track07.mp3", launcher));
		assertEquals("قطعه ۷", player._label2.getObject().getText().toString());
		assertEquals(0xFF283593, ((BitmapDrawable) player._imageview1.getObject().getDrawable()).getBitmap().getPixel(5, 5));
		assertEquals("7/24", text(player._label6.getObject()));
		// The notification is looked up under id 1, and its content intent must target the same
		// activity class.
		Notification n = shadowOf(notifications).getNotification(1);
		assertEquals("در حال پخش قطعه ۷", shadowOf(n).getContentText().toString());
		assertEquals(pl.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
		assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());

		// After 5000 ms on the list, reopening the same row must not restart the track, so the
		// position is at least 5000.
		launcher.back();
		launcher.run(5000);
		launcher.open(7);
		assertTrue("the same track goes on", pl._mediaplayer1.getPosition() >= 5000);
		launcher.back();
		// A different row swaps the source and starts again near 0.
		launcher.open(9);
		assertTrue(playing("track09.mp3", launcher));
		assertTrue(pl._mediaplayer1.getPosition() < 1000);
	}

	@Test
	public void everySecondTheBarAndTimesFollowAndNearTheEndTheNextTrackPlays() throws Exception {
		pl player = launcher.open(24);
		// After 10 s of a 60 s track the bar should be near 10000 * 100 / 60000, about 16.7; the
		// tolerance of 2 covers the gap since the last tick.
		launcher.run(10000);
		// the bar shows the percent at the last tick, up to a second ago
		assertEquals(pl._mediaplayer1.getPosition() * 100.0 / Launcher.TRACK_MS, player._barposition.getObject().getProgress(), 2);
		assertEquals("0:10", text(player._label3.getObject()));
		assertEquals("1:00", text(player._label4.getObject()));
		View total = player._label4.getObject();
		// The total label's width must equal panel4's width minus the label's left, within 1 px.
		assertEquals("the total time reaches the right edge", player._panel4.getWidth() - total.getLeft(), total.getLayoutParams().width, 1);
		// 125400 ms reads as 2:05 and 400 ms as 0:00: fractions of a second are not shown.
		assertEquals("2:05", pl._converttotimeformat(125400));
		assertEquals("0:00", pl._converttotimeformat(400));
		// the track's last tick comes a whole second before its end
		launcher.run(Launcher.TRACK_MS - 10000);
		assertEquals(1, list._mp);
		assertTrue(playing("track01.mp3", launcher));
	}

	@Test
	public void controlsPauseAndPlayStepWithWrapSeekOpenShamimAndToggle() throws Exception {
		pl player = launcher.open(1);
		// button1 toggles pause and play, swapping its background between _bitmap2 and _bitmap3;
		// pausing also releases the wake lock.
		launcher.tap(player._button1.getObject());
		assertFalse(pl._mediaplayer1.IsPlaying());
		assertSame(player._bitmap2.getObject(), ((BitmapDrawable) player._button1.getObject().getBackground()).getBitmap());
		assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
		launcher.tap(player._button1.getObject());
		assertTrue(pl._mediaplayer1.IsPlaying());
		assertSame(player._bitmap3.getObject(), ((BitmapDrawable) player._button1.getObject().getBackground()).getBitmap());

		// From track 1, button2 wraps back to track 24, and button3 wraps forward to 1 and then
		// moves on to 2.
		launcher.tap(player._button2.getObject());
		assertTrue(playing("track24.mp3", launcher));
		launcher.tap(player.findViewById(R.id.button3));
		assertTrue(playing("track01.mp3", launcher));
		launcher.tap(player.findViewById(R.id.button3));
		assertEquals("2/24", text(player._label6.getObject()));

		launcher.tap(player._button1.getObject());
		SeekBar bar = player._barposition.getObject();
		// The listener is called with fromUser true, as a drag would; 50 percent of 60000 gives
		// 30000, run(0) lets the posted work finish, and the seek resumes the playback that
		// button1 had paused.
		shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 50, true);
		launcher.run(0);
		assertTrue(pl._mediaplayer1.IsPlaying());
		assertEquals(Launcher.TRACK_MS / 2, pl._mediaplayer1.getPosition());

		launcher.tap(player._togglebutton1.getObject());
		assertFalse(pl._state);
		assertTrue(launcher.tap(player.findViewById(R.id.imageview4)) instanceof shamim);
	}

	@Test
	public void sideListOpensClosesAndPlaysARowAndBackReturnsToTheList() throws Exception {
		pl player = launcher.open(2);
		View panel4 = player._panel4.getObject(), panel5 = player._panel5.getObject();
		int width = panel4.getWidth();
		launcher.tap(player.findViewById(R.id.imageview3));
		assertSide(player, true);
		ViewGroup rows = player._scvmain2.getPanel().getObject();
		// The side list holds one row per track, and its first row is titled for track 1.
		assertEquals("the 24 tracks", 24, rows.getChildCount());
		assertEquals("قطعه ۱", text(((ViewGroup) rows.getChildAt(0)).getChildAt(0)));
		// Tapping the row at index 4 plays track05 and closes the side list.
		launcher.tap(rows.getChildAt(4));
		assertSide(player, false);
		assertTrue(playing("track05.mp3", launcher));

		// As on the list screen, a 20 px leftward drag on panel4 opens the side list and a 40 px
		// rightward drag on panel5 closes it.
		launcher.touch(panel4, width / 2f, width / 2f - 20, 300);
		assertSide(player, true);
		launcher.touch(panel5, 20, 60, 10);
		assertSide(player, false);
		launcher.touch(panel4, width / 2f, width / 2f - 20, 300);
		launcher.tap(player.findViewById(R.id.imageview5));
		assertSide(player, false);
		launcher.tap(player.findViewById(R.id.imageview3));
		// Back with the side list open closes it and stays on the same activity.
		assertSame(player, launcher.back());
		assertSide(player, false);

		// Back to the list keeps the notification while the track plays; setting _stop to 1 before
		// Back removes it.
		assertTrue(launcher.back() instanceof list);
		assertEquals(1, shadowOf(notifications).size());
		launcher.open(5);
		pl._stop = 1;
		launcher.back();
		assertEquals(0, shadowOf(notifications).size());
	}

	private static void assertSide(pl player, boolean open) {
		Launcher.assertSideMenu(open, pl._htm, player._panel4, player._panel5);
	}

	@Test
	public void playerStartedWithoutATrackOpensTheList() throws Exception {
		// The intent carries no extras, and within 300 ms the list is on top again.
		list.mostCurrent.startActivity(new Intent(launcher.app, pl.class));
		assertTrue(launcher.run(300) instanceof list);
	}
}
