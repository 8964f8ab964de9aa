/*
 * Opens the three plain screens, shamim from a header panel and pesh and about from side menu rows
 * 0 and 4, and checks their texts against string resources. Each test ends with Back returning to
 * the list.
 */
package selbevex.ghadir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
	private Launcher launcher;

	@Before
	public void launch() throws Exception {
		launcher = new Launcher();
	}

	private static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	private void assertBackReturnsToList() throws Exception {
		assertTrue(launcher.back() instanceof list);
	}

	@Test
	public void headerTapOpensShamimWithItsTitleOverThePattern() throws Exception {
		// Equal x on down and up makes this a tap, so header panel 0 raises its click and shamim
		// starts.
		Activity screen = launcher.touch(list.mostCurrent._sd1._panels[0].getObject(), 100, 100, 50);
		assertEquals(screen.getString(R.string.shamim_title), text(screen, R.id.label3));
		// The background bitmap must tile in both directions, so the pattern repeats across the
		// view.
		BitmapDrawable pattern = (BitmapDrawable) screen.findViewById(R.id.imageview2).getBackground();
		assertEquals(Shader.TileMode.REPEAT, pattern.getTileModeX());
		assertEquals(Shader.TileMode.REPEAT, pattern.getTileModeY());
		assertBackReturnsToList();
	}

	@Test
	public void peshShowsItsTitleAndText() throws Exception {
		Activity screen = launcher.tap(Launcher.menuRow(0));
		assertEquals(screen.getString(R.string.pesh_title), text(screen, R.id.label1));
		assertEquals(screen.getString(R.string.pesh_text), text(screen, R.id.label2));
		assertBackReturnsToList();
	}

	@Test
	public void aboutNamesTheAppAndTheSupportAddress() throws Exception {
		Activity screen = launcher.tap(Launcher.menuRow(4));
		assertEquals(screen.getString(R.string.about_title), text(screen, R.id.label1));
		// contains allows other text around the support address in the label.
		assertTrue(text(screen, R.id.label2).contains("support@app.example"));
		assertBackReturnsToList();
	}
}
