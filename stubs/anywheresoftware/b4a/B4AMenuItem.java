/* Stand-in for B4A's B4AMenuItem (anywheresoftware.b4a): one item of an activity's options menu. */
package anywheresoftware.b4a;

import android.graphics.drawable.Drawable;

public class B4AMenuItem {
	public String title;
	public Drawable drawable;
	public String eventName;
	public boolean addToBar;
}
