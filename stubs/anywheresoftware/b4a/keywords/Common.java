/*
 * Stand-in for B4A's keywords (anywheresoftware.b4a.keywords.Common): the constants, sizes, files,
 * dialogs and activity starts that the modules call, done with Android's own classes.
 */
package anywheresoftware.b4a.keywords;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	public static final anywheresoftware.b4a.keywords.constants.KeyCodes KeyCodes = null;

	public static class Colors {
		public static final int White = 0xFFFFFFFF;
		public static final int Yellow = 0xFFFFFF00;
		public static final int Green = 0xFF00FF00;

		public static int ARGB(int alpha, int red, int green, int blue) {
			return android.graphics.Color.argb(alpha, red, green, blue);
		}
	}

	public static class Gravity {
		public static final int RIGHT = android.view.Gravity.RIGHT;
		public static final int FILL = android.view.Gravity.FILL;
	}

	/** The button a modal dialog was closed with; CANCEL also when Back closed it. */
	public static class DialogResponse {
		public static final int POSITIVE = android.content.DialogInterface.BUTTON_POSITIVE;
		public static final int CANCEL = android.content.DialogInterface.BUTTON_NEUTRAL;
	}

	public static class Typeface {
		public static android.graphics.Typeface LoadFromAssets(String fileName) {
			return android.graphics.Typeface.createFromAsset(BA.applicationContext.getAssets(), fileName);
		}
	}

	/** Files in a folder, or in the APK's assets when the folder is getDirAssets(). */
	public static class File {
		public static String getDirAssets() {
			return "AssetsDir";
		}

		public static String getDirRootExternal() {
			return Environment.getExternalStorageDirectory().getAbsolutePath();
		}

		public static InputStream open(String dir, String fileName) throws IOException {
			if (dir.equals(getDirAssets()))
				return BA.applicationContext.getAssets().open(fileName);
			return new FileInputStream(new java.io.File(dir, fileName));
		}

		public static anywheresoftware.b4a.objects.collections.List ReadList(String dir, String fileName) throws IOException {
			anywheresoftware.b4a.objects.collections.List list = new anywheresoftware.b4a.objects.collections.List();
			list.Initialize();
			try (BufferedReader reader = new BufferedReader(new InputStreamReader(open(dir, fileName), StandardCharsets.UTF_8))) {
				for (String line = reader.readLine(); line != null; line = reader.readLine())
					list.Add(line);
			}
			return list;
		}

		/** Makes the folder dir inside parent, with the folders on its path that are missing. */
		public static void MakeDir(String parent, String dir) {
			new java.io.File(parent, dir).mkdirs();
		}

		/** Copies a file into a folder that must exist. */
		public static void Copy(String dirSource, String fileSource, String dirTarget, String fileTarget) throws IOException {
			try (InputStream in = open(dirSource, fileSource);
					OutputStream out = new FileOutputStream(new java.io.File(dirTarget, fileTarget))) {
				byte[] buffer = new byte[8192];
				for (int n = in.read(buffer); n > 0; n = in.read(buffer))
					out.write(buffer, 0, n);
			}
		}
	}

	public static int DipToCurrent(int length) {
		return (int) (length * BALayout.getDeviceScale());
	}

	public static int PerXToCurrent(float percentage, BA ba) {
		return (int) (ba.vg.getWidth() * percentage / 100);
	}

	public static int PerYToCurrent(float percentage, BA ba) {
		return (int) (ba.vg.getHeight() * percentage / 100);
	}

	public static double Abs(double number) {
		return Math.abs(number);
	}

	public static long Round(double number) {
		return Math.round(number);
	}

	public static double Floor(double number) {
		return Math.floor(number);
	}

	public static String NumberFormat(double number, int minimumIntegers, int maximumFractions) {
		java.text.NumberFormat format = java.text.NumberFormat.getInstance(BA.cul);
		format.setMinimumIntegerDigits(minimumIntegers);
		format.setMaximumFractionDigits(maximumFractions);
		return format.format(number);
	}

	public static void Log(String message) {
		android.util.Log.i("B4A", message);
	}

	public static Object Sender(BA ba) {
		return ba.getSender();
	}

	public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws IOException {
		CanvasWrapper.BitmapWrapper bitmap = new CanvasWrapper.BitmapWrapper();
		bitmap.Initialize(dir, fileName);
		return bitmap;
	}

	/** An Intent as it is, or one for an activity given by its class or its module name. */
	public static Intent intentFor(Context context, Object activity) throws ClassNotFoundException {
		if (activity instanceof Intent)
			return (Intent) activity;
		Class<?> cls = activity instanceof Class ? (Class<?>) activity
				: Class.forName(context.getPackageName() + "." + String.valueOf(activity).toLowerCase(BA.cul));
		return new Intent(context, cls);
	}

	public static void StartActivity(BA ba, Object activity) throws ClassNotFoundException {
		ba.context.startActivity(intentFor(ba.context, activity));
	}

	/** Calls the sub of a module, given by its class; nothing when the module has no such sub. */
	public static Object CallSubNew2(BA ba, Object module, String sub, Object argument) throws Exception {
		for (Method m : ((Class<?>) module).getMethods()) {
			if (m.getName().equalsIgnoreCase("_" + sub))
				return m.invoke(null, argument);
		}
		return "";
	}

	public static void Msgbox(String message, String title, BA ba) {
		anywheresoftware.b4a.Msgbox.show(new AlertDialog.Builder(ba.context).setTitle(title).setMessage(message), "OK", "", "");
	}

	/** Serves the messages that are waiting, so that the screen and the events keep up. */
	public static void DoEvents() {
		anywheresoftware.b4a.Msgbox.runDue();
	}

	/** Ends the app's process, as Android ends a process. */
	public static void ExitApplication() {
		android.os.Process.killProcess(android.os.Process.myPid());
	}
}
