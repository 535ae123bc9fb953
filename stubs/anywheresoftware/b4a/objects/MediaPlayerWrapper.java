// Stand-in for the B4A Audio library's MediaPlayer (the real library is served by no registry).
package anywheresoftware.b4a.objects;

import java.io.IOException;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

/**
 * Plays an audio file through the framework's android.media.MediaPlayer, held in the field
 * {@code mp} (callers reach it by that name). With an event name, the end of playback raises
 * {@code <name>_complete}.
 */
public class MediaPlayerWrapper {
	public MediaPlayer mp;
	private boolean loaded;

	/** A player without events. */
	public void Initialize() {
		Initialize2(null, null);
	}

	/** A player that raises {@code <eventName>_complete} through ba when a file finishes. */
	public void Initialize2(final BA ba, String eventName) {
		if (mp != null)
			mp.release();
		mp = new MediaPlayer();
		loaded = false;
		if (ba != null && eventName != null) {
			final String event = eventName.toLowerCase(BA.cul) + "_complete";
			mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				public void onCompletion(MediaPlayer player) {
					ba.raiseEvent(MediaPlayerWrapper.this, event);
				}
			});
		}
	}

	public boolean IsInitialized() {
		return mp != null;
	}

	/** Loads the file (an asset when dir is File.DirAssets) and prepares it for playing. */
	public void Load(String dir, String fileName) throws IOException {
		mp.reset();
		loaded = false;
		if (File.getDirAssets().equals(dir)) {
			AssetFileDescriptor fd = BA.applicationContext.getAssets().openFd(fileName.toLowerCase(java.util.Locale.ROOT));
			try {
				mp.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
			} finally {
				fd.close();
			}
		} else {
			mp.setDataSource(new java.io.File(dir, fileName).toString());
		}
		mp.prepare();
		loaded = true;
	}

	public void Play() {
		mp.start();
	}

	public void Pause() {
		if (mp.isPlaying())
			mp.pause();
	}

	/** Stops playing; Load must come before the next Play. */
	public void Stop() {
		if (loaded)
			mp.stop();
		loaded = false;
	}

	public boolean IsPlaying() {
		return mp.isPlaying();
	}

	/** The position in milliseconds. */
	public int getPosition() {
		return mp.getCurrentPosition();
	}

	public void setPosition(int position) {
		mp.seekTo(position);
	}

	/** The loaded file's length in milliseconds. */
	public int getDuration() {
		return mp.getDuration();
	}
}
