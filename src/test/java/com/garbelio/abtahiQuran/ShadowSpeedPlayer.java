package com.garbelio.abtahiQuran;

import android.media.MediaPlayer;
import android.media.PlaybackParams;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

/**
 * The device's player speed: Robolectric's MediaPlayer has no playback parameters (they are native), so this one keeps
 * them and plays at their speed, as a device does: the position advances speed times as fast as the clock and the
 * playback events (the end of the track) come that much sooner. Registered for every run in robolectric.properties.
 */
@Implements(MediaPlayer.class)
public class ShadowSpeedPlayer extends ShadowMediaPlayer {
	PlaybackParams params = new PlaybackParams().setSpeed(1f);

	@Implementation
	protected PlaybackParams getPlaybackParams() {
		return params;
	}

	/** A new speed while playing counts from the position reached at the old one. */
	@Implementation
	protected void setPlaybackParams(PlaybackParams p) {
		boolean playing = isReallyPlaying();
		if (playing)
			doStop();
		params = p;
		if (playing)
			doStart();
	}

	@Override
	public int getCurrentPositionRaw() {
		int raw = super.getCurrentPositionRaw();
		if (!isReallyPlaying())
			return raw;
		int offset = ReflectionHelpers.getField(this, "startOffset");
		return offset + Math.round((raw - offset) * params.getSpeed());
	}

	/** Playback events are due at track positions, reached sooner at a higher speed; other delays stay. */
	@Override
	public void postEventDelayed(MediaEvent event, long delay) {
		boolean playback = event.getClass().getSimpleName().equals("RunList");
		super.postEventDelayed(event, playback ? Math.round(delay / (double) params.getSpeed()) : delay);
	}

	static float speed(MediaPlayer mp) {
		return ((ShadowSpeedPlayer) org.robolectric.shadow.api.Shadow.extract(mp)).params.getSpeed();
	}
}
