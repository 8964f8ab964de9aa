/*
 * Stand-in for MESShareLibrary, a B4A sharing library (com.madelephantstudios.MESShareLibrary):
 * shares a file through Android's chooser.
 */
package com.madelephantstudios.MESShareLibrary;

import android.content.Intent;
import android.net.Uri;

import anywheresoftware.b4a.BA;

public class MESShareLibrary {
	/** Offers the file at uri, of the given mime type, to the apps that take ACTION_SEND. */
	public void sharebinary(BA ba, String uri, String mimeType, String chooserTitle, String subject) {
		Intent send = new Intent(Intent.ACTION_SEND);
		send.setType(mimeType);
		send.putExtra(Intent.EXTRA_STREAM, Uri.parse(uri));
		send.putExtra(Intent.EXTRA_SUBJECT, subject);
		ba.context.startActivity(Intent.createChooser(send, chooserTitle));
	}
}
