// Stand-in for the B4A Audio library's streaming MediaPlayer (the real library is served by no registry).
package anywheresoftware.b4a.audio;

import java.io.IOException;

import android.media.MediaPlayer;

import anywheresoftware.b4a.BA;

/**
 * Plays audio from a URL through the framework's android.media.MediaPlayer (field {@code mp}),
 * prepared asynchronously. Events: {@code <name>_streamready}, {@code <name>_streambuffer(Percent
 * As Int)}, {@code <name>_streamerror(ErrorCode As String, ExtraData As Int)},
 * {@code <name>_complete}.
 */
public class MediaPlayerStreamWrapper {
	public MediaPlayer mp;
	private boolean prepared;

	public void Initialize(final BA ba, String eventName) {
		if (mp != null)
			mp.release();
		mp = new MediaPlayer();
		prepared = false;
		final String prefix = eventName.toLowerCase(BA.cul);
		final Object self = this;
		mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
			public void onPrepared(MediaPlayer player) {
				prepared = true;
				ba.raiseEvent(self, prefix + "_streamready");
			}
		});
		mp.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
			public void onBufferingUpdate(MediaPlayer player, int percent) {
				ba.raiseEvent(self, prefix + "_streambuffer", percent);
			}
		});
		mp.setOnErrorListener(new MediaPlayer.OnErrorListener() {
			public boolean onError(MediaPlayer player, int what, int extra) {
				prepared = false;
				ba.raiseEvent(self, prefix + "_streamerror", String.valueOf(what), extra);
				return true;
			}
		});
		mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			public void onCompletion(MediaPlayer player) {
				ba.raiseEvent(self, prefix + "_complete");
			}
		});
	}

	public boolean IsInitialized() {
		return mp != null;
	}

	/** Starts loading the URL; StreamReady follows when it can play. */
	public void Load(BA ba, String url) throws IOException {
		mp.reset();
		prepared = false;
		mp.setDataSource(url);
		mp.prepareAsync();
	}

	public void Play() {
		mp.start();
	}

	public void Pause() {
		if (mp.isPlaying())
			mp.pause();
	}

	public void Stop() {
		if (prepared)
			mp.stop();
		prepared = false;
	}

	public boolean IsPlaying() {
		return mp.isPlaying();
	}

	/** The position in milliseconds (callers also reach it by name through JavaObject). */
	public int getPosition() {
		return mp.getCurrentPosition();
	}

	public void setPosition(int position) {
		mp.seekTo(position);
	}

	/** The stream's length in milliseconds, once it is ready. */
	public int getDuration() {
		return mp.getDuration();
	}
}
