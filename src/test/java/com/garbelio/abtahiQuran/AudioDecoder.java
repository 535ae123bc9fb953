package com.garbelio.abtahiQuran;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The device's audio decoder: Robolectric's MediaPlayer plays no sound and knows no source by itself, so this tells it
 * how long each MP3 file or address the app loads is (its MPEG frames counted). A source the player can't take fails
 * as on a device: a file path that isn't there throws FileNotFoundException in setDataSource (the framework opens the
 * file there); an address is only fetched while the player prepares, so one that doesn't answer 200 never gets ready
 * and the player reports MEDIA_ERROR_IO to its error listener instead (prepareAsync throws nothing).
 * A source given as a file descriptor (an asset) plays one second: its bytes in the APK aren't at hand.
 */
public class AudioDecoder {
	/** The players made since the start: a failing address is reported to the one that prepares it. */
	static final List<WeakReference<ShadowMediaPlayer>> players = new ArrayList<>();

	static void install() {
		players.clear();
		ShadowMediaPlayer.setMediaInfoProvider(AudioDecoder::info);
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(new WeakReference<>(shadow)));
	}

	static ShadowMediaPlayer.MediaInfo info(DataSource source) {
		String s = name(source);
		if (s.startsWith("http://") || s.startsWith("https://")) {
			try {
				HttpURLConnection c = (HttpURLConnection) new URL(s).openConnection();
				if (c.getResponseCode() == 200)
					try (InputStream in = c.getInputStream()) {
						ByteArrayOutputStream out = new ByteArrayOutputStream();
						in.transferTo(out);
						return new ShadowMediaPlayer.MediaInfo(millis(out.toByteArray()), 0);
					}
			} catch (Exception e) {
				// no answer: the same as an error answer
			}
			new Handler(Looper.getMainLooper()).post(() -> fail(source));
			return new ShadowMediaPlayer.MediaInfo(0, -1);
		}
		if (s.startsWith("java.io.FileDescriptor"))
			return new ShadowMediaPlayer.MediaInfo(1000, 0);
		File f = new File(s.startsWith("file://") ? s.substring(7) : s);
		try {
			return new ShadowMediaPlayer.MediaInfo(millis(Files.readAllBytes(f.toPath())), 0);
		} catch (Exception e) {
			throw AudioDecoder.<RuntimeException>thrown(new FileNotFoundException(f + ": open failed: ENOENT (No such file or directory)"));
		}
	}

	/** The player preparing this address gives up on it, as a device's does: its error listener hears of it. */
	static void fail(DataSource source) {
		for (WeakReference<ShadowMediaPlayer> r : players) {
			ShadowMediaPlayer p = r.get();
			if (p != null && source.equals(p.getDataSource()) && p.getState() == ShadowMediaPlayer.State.PREPARING)
				p.invokeErrorListener(android.media.MediaPlayer.MEDIA_ERROR_UNKNOWN, android.media.MediaPlayer.MEDIA_ERROR_IO);
		}
	}

	/** Throws a checked exception (setDataSource declares IOException) through the provider, which declares none. */
	@SuppressWarnings("unchecked")
	static <T extends Throwable> RuntimeException thrown(Throwable e) throws T {
		throw (T) e;
	}

	static String name(DataSource source) {
		try {
			Field f = DataSource.class.getDeclaredField("dataSource");
			f.setAccessible(true);
			return String.valueOf(f.get(source));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/** The length in ms of MPEG audio layer III bytes (an ID3v2 tag in front is skipped). */
	static int millis(byte[] b) {
		int[] kbps1 = {0, 32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320};
		int[] kbps2 = {0, 8, 16, 24, 32, 40, 48, 56, 64, 80, 96, 112, 128, 144, 160};
		int[] rates = {44100, 48000, 32000};
		int i = 0;
		if (b.length > 10 && b[0] == 'I' && b[1] == 'D' && b[2] == '3')
			i = 10 + ((b[6] & 0x7f) << 21 | (b[7] & 0x7f) << 14 | (b[8] & 0x7f) << 7 | (b[9] & 0x7f));
		double ms = 0;
		while (i + 4 <= b.length) {
			int version = (b[i + 1] >> 3) & 3, layer = (b[i + 1] >> 1) & 3;
			int bitrate = (b[i + 2] >> 4) & 15, rate = (b[i + 2] >> 2) & 3, padding = (b[i + 2] >> 1) & 1;
			if ((b[i] & 0xff) != 0xff || (b[i + 1] & 0xe0) != 0xe0 || version == 1 || layer != 1 || bitrate == 0
					|| bitrate == 15 || rate == 3) {
				i++;
				continue;
			}
			int hz = rates[rate] >> (version == 3 ? 0 : version == 2 ? 1 : 2);
			int samples = version == 3 ? 1152 : 576;
			int kb = version == 3 ? kbps1[bitrate] : kbps2[bitrate];
			ms += samples * 1000.0 / hz;
			i += samples / 8 * kb * 1000 / hz + padding;
		}
		return (int) ms;
	}
}
