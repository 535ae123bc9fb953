package com.garbelio.abtahiQuran;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;

import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The device's audio decoder: Robolectric's MediaPlayer plays no sound and knows no source by itself, so this tells it
 * how long each MP3 file or address the app loads is (its MPEG frames counted). A file that isn't there, or an address
 * that doesn't answer 200, is a source the player can't take (setDataSource throws, as a real player fails on it).
 * A source given as a file descriptor (an asset) plays one second: its bytes in the APK aren't at hand.
 */
public class AudioDecoder {
	static void install() {
		ShadowMediaPlayer.setMediaInfoProvider(AudioDecoder::info);
	}

	static ShadowMediaPlayer.MediaInfo info(DataSource source) {
		String s = name(source);
		try {
			byte[] bytes;
			if (s.startsWith("http://") || s.startsWith("https://")) {
				HttpURLConnection c = (HttpURLConnection) new URL(s).openConnection();
				if (c.getResponseCode() != 200)
					return null;
				try (InputStream in = c.getInputStream()) {
					ByteArrayOutputStream out = new ByteArrayOutputStream();
					in.transferTo(out);
					bytes = out.toByteArray();
				}
			} else if (new File(s).isFile())
				bytes = Files.readAllBytes(new File(s).toPath());
			else if (s.startsWith("java.io.FileDescriptor"))
				return new ShadowMediaPlayer.MediaInfo(1000, 0);
			else
				return null;
			return new ShadowMediaPlayer.MediaInfo(millis(bytes), 0);
		} catch (Exception e) {
			return null;
		}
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
