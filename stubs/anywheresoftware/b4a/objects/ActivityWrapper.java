/*
 * Stand-in for B4A's ActivityWrapper (anywheresoftware.b4a.objects): the activity's root panel.
 * LoadLayout inflates res/layout/<name>.xml into it, puts each view with an id into the wrapper in
 * the module's field "_<id>" (or a plain one when there is none) bound to its events, then runs the
 * designer script designerscripts.LS_<name> where there is one.
 */
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

import java.util.HashMap;

public class ActivityWrapper extends ViewWrapper<BALayout> {
	public static final int ACTION_DOWN = android.view.MotionEvent.ACTION_DOWN;
	public static final int ACTION_UP = android.view.MotionEvent.ACTION_UP;

	public ActivityWrapper(BA ba, String name) {
		setObject(ba.vg);
		innerInitialize(ba, name);
	}

	public void LoadLayout(String layoutFile, BA ba) throws Exception {
		Context context = ba.context;
		BALayout root = getObject();
		int first = root.getChildCount();
		LayoutInflater.from(context).inflate(context.getResources().getIdentifier(layoutFile, "layout", context.getPackageName()), root, true);
		HashMap<String, ViewWrapper<?>> views = new HashMap<String, ViewWrapper<?>>();
		for (int i = first; i < root.getChildCount(); i++)
			bind(root.getChildAt(i), ba, views);
		Class<?> script;
		try {
			script = Class.forName(context.getPackageName() + ".designerscripts.LS_" + layoutFile);
		} catch (ClassNotFoundException e) {
			return;
		}
		script.getMethod("LS_general", HashMap.class, int.class, int.class, float.class)
				.invoke(null, views, root.getWidth(), root.getHeight(), BALayout.getDeviceScale());
	}

	private static void bind(View view, BA ba, HashMap<String, ViewWrapper<?>> views) throws Exception {
		if (view.getId() != View.NO_ID) {
			String name = view.getResources().getResourceEntryName(view.getId()).toLowerCase(BA.cul);
			ViewWrapper<?> wrapper;
			try {
				wrapper = (ViewWrapper<?>) ba.activity.getClass().getField("_" + name).get(ba.activity);
			} catch (NoSuchFieldException e) {
				wrapper = new ViewWrapper<View>();
			}
			wrapper.setObject(view);
			wrapper.innerInitialize(ba, name);
			views.put(name, wrapper);
		}
		if (view instanceof BALayout) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				bind(((ViewGroup) view).getChildAt(i), ba, views);
		}
	}

	public void Finish() {
		ba.activity.finish();
	}
}
