/* Stand-in for B4A's IntentWrapper (anywheresoftware.b4a.objects): an Intent with an action and a URI. */
package anywheresoftware.b4a.objects;

import android.content.Intent;
import android.net.Uri;

public class IntentWrapper extends AbsObjectWrapper<Intent> {
	public final String ACTION_EDIT = Intent.ACTION_EDIT;

	public void Initialize(String action, String uri) {
		setObject(new Intent(action, Uri.parse(uri)));
	}
}
