/*
 * Checks under Robolectric that the player's share and save buttons copy an asset track into
 * Music/Clip_ghadir on external storage, byte for byte. The share test also checks the chooser and
 * the ACTION_SEND intent it wraps. The save test checks the dialog that names the folder.
 */
package selbevex.ghadir;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {
	private Launcher launcher;
	private final File folder = new File(Environment.getExternalStorageDirectory(), "Music/Clip_ghadir");

	@Before
	public void launch() throws Exception {
		launcher = new Launcher();
		// Each test requires the folder to be absent at the start, so a passing test shows that
		// its own button created it.
		assertFalse("the first copy makes the folder", folder.exists());
	}

	private void assertCopied(String asset) throws Exception {
		try (InputStream in = launcher.app.getAssets().open(asset)) {
			// The whole asset is compared with the copy, so a truncated copy fails.
			assertArrayEquals(in.readAllBytes(), Files.readAllBytes(new File(folder, asset).toPath()));
		}
	}

	@Test
	public void shareCopiesTheTrackAndOffersItThroughAChooser() throws Exception {
		launcher.tap(launcher.open(3).findViewById(R.id.button4));
		assertCopied("track03.mp3");
		Intent chooser = launcher.lastOutside();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("\u0628\u0647 \u0627\u0634\u062a\u0631\u0627\u06a9 \u0628\u06af\u0630\u0627\u0631\u064a\u062f", chooser.getStringExtra(Intent.EXTRA_TITLE));
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals(Uri.fromFile(new File(folder, "track03.mp3")), send.getParcelableExtra(Intent.EXTRA_STREAM));
		assertEquals("audio/mpeg", send.getType());
		assertEquals("صوت قطعه ۳", send.getStringExtra(Intent.EXTRA_SUBJECT));
	}

	@Test
	public void saveCopiesTheTrackAndNamesTheFolder() throws Exception {
		pl player = launcher.open(11);
		// The save box waits until a button is pressed before the tap returns. The tap therefore
		// runs inside answer, with BUTTON_POSITIVE given as the reply.
		AlertDialog box = launcher.answer(DialogInterface.BUTTON_POSITIVE, null, () -> launcher.tap(player.findViewById(R.id.button5)));
		assertCopied("track11.mp3");
		assertEquals("فایل صوتی در مسیر زیر ذخیره شد", shadowOf(box).getTitle().toString());
		// The message must be exactly the folder's path, with no file name.
		assertEquals(folder.getPath(), shadowOf(box).getMessage().toString());
	}
}
