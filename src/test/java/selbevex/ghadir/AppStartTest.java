/*
 * Starts the app through Launcher and checks that, once the splash has run, the list activity is
 * on top alone and its scroll panel holds one row per line of the list.txt asset after the first.
 * Each row's tag is its line index, and its first two labels show the line's first and third
 * "#"-separated fields.
 */
package selbevex.ghadir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.ViewGroup;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
	@Test
	public void launcherShowsSplashThenListWithOneRowPerTrack() throws Exception {
		Launcher launcher = new Launcher();
		assertSame(list.mostCurrent, launcher.top());
		assertEquals("the splash finished", 1, launcher.stack.size());
		List<String> lines;
		try (BufferedReader r = new BufferedReader(new InputStreamReader(launcher.app.getAssets().open("list.txt"), StandardCharsets.UTF_8))) {
			lines = r.lines().collect(Collectors.toList());
		}
		ViewGroup rows = list.mostCurrent._scvmain.getPanel().getObject();
		assertEquals(lines.size() - 1, rows.getChildCount());
		for (int i = 1; i < lines.size(); i++) {
			String[] fields = lines.get(i).split("#");
			ViewGroup row = (ViewGroup) rows.getChildAt(i - 1);
			assertEquals(i, row.getTag());
			assertEquals(fields[0], ((TextView) row.getChildAt(0)).getText().toString());
			assertEquals(fields[2], ((TextView) row.getChildAt(1)).getText().toString());
		}
	}
}
