/* Stand-in for B4A's ScrollViewWrapper (anywheresoftware.b4a.objects): a ScrollView over one panel. */
package anywheresoftware.b4a.objects;

import android.view.ViewGroup;
import android.widget.ScrollView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
	private PanelWrapper panel;

	public void Initialize(BA ba, int height) {
		ScrollView scrollView = new ScrollView(ba.context);
		BALayout inner = new BALayout(ba.context);
		scrollView.addView(inner, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
		setObject(scrollView);
		innerInitialize(ba, "");
		panel = new PanelWrapper();
		panel.setObject(inner);
	}

	public PanelWrapper getPanel() {
		return panel;
	}
}
