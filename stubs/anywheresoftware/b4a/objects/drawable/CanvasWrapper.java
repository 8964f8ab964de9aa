/*
 * Stand-in for B4A's CanvasWrapper (anywheresoftware.b4a.objects.drawable): a Canvas that draws on
 * a view's background, and BitmapWrapper, a Bitmap read from a file or the assets.
 */
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.AbsObjectWrapper;

import java.io.IOException;
import java.io.InputStream;

public class CanvasWrapper extends AbsObjectWrapper<Canvas> {
	/** Copies the view's background into a bitmap that becomes its background and the canvas' target. */
	public void Initialize(View target) {
		int width = Math.max(1, target.getLayoutParams().width), height = Math.max(1, target.getLayoutParams().height);
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		Drawable background = target.getBackground();
		if (background != null) {
			background.setBounds(0, 0, width, height);
			background.draw(canvas);
		}
		target.setBackground(new android.graphics.drawable.BitmapDrawable(target.getResources(), bitmap));
		setObject(canvas);
	}

	public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
		public void Initialize(String dir, String fileName) throws IOException {
			try (InputStream in = Common.File.open(dir, fileName)) {
				setObject(BitmapFactory.decodeStream(in));
			}
		}
	}
}
