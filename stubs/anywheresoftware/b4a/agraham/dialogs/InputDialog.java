/*
 * Stand-in for agraham's Dialogs library for B4A (anywheresoftware.b4a.agraham.dialogs):
 * CustomDialog, a modal dialog that shows a panel of views and up to three buttons.
 */
package anywheresoftware.b4a.agraham.dialogs;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;

public class InputDialog {
	public static class CustomDialog {
		private BALayout panel;

		public void AddView(View view, int left, int top, int width, int height) {
			if (panel == null)
				panel = new BALayout(view.getContext());
			panel.addView(view, new BALayout.LayoutParams(left, top, width, height));
		}

		/** Waits for a button (an empty text leaves it out) and returns its DialogResponse. */
		public int Show(String title, String positive, String cancel, String negative, BA ba, Bitmap icon) {
			AlertDialog.Builder builder = new AlertDialog.Builder(ba.context).setTitle(title).setView(panel);
			if (icon != null)
				builder.setIcon(new android.graphics.drawable.BitmapDrawable(ba.context.getResources(), icon));
			return Msgbox.show(builder, positive, cancel, negative);
		}
	}
}
