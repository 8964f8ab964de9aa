/*
 * Stand-in for B4A's MediaPlayerWrapper (anywheresoftware.b4a.objects): plays one audio file, from
 * a folder or from the assets, with android.media.MediaPlayer. Stop rewinds, so Play starts the
 * file again.
 */
package anywheresoftware.b4a.objects;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import java.io.IOException;

public class MediaPlayerWrapper {
	private MediaPlayer player;
	private boolean loaded;

	/**
	 * B4A's Initialize2(EventName) and its Complete event are absent here: no listener reports the
	 * end of a file.
	 */
	public void Initialize() {
		player = new MediaPlayer();
		loaded = false;
	}

	public void Load(String dir, String fileName) throws IOException {
		player.reset();
		loaded = false;
		if (dir.equals(Common.File.getDirAssets())) {
			try (AssetFileDescriptor fd = BA.applicationContext.getAssets().openFd(fileName)) {
				player.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
			}
		} else
			player.setDataSource(new java.io.File(dir, fileName).getPath());
		player.prepare();
		loaded = true;
	}

	public void Play() {
		player.start();
	}

	public void Pause() {
		if (IsPlaying())
			player.pause();
	}

	public void Stop() throws IOException {
		if (!loaded)
			return;
		player.stop();
		player.prepare();
	}

	public boolean IsPlaying() {
		return player != null && player.isPlaying();
	}

	public int getDuration() {
		return loaded ? player.getDuration() : 0;
	}

	public int getPosition() {
		return loaded ? player.getCurrentPosition() : 0;
	}

	public void setPosition(int position) {
		player.seekTo(position);
	}
}
