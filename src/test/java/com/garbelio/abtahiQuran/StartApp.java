package com.garbelio.abtahiQuran;

import android.content.Intent;
import android.net.Uri;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * README's start command: runs the app from its launcher activity in Robolectric, prints each screen and writes its
 * PNG under target/screens. -Dtaps="a,b,…" gives the steps (see Device.step), -Dlink=… starts it from a link,
 * -Dserver=http://host:port points the app at the content server, -Dfiles=folder puts that folder's files
 * (databases with rows, downloads) into the app's internal folder once its first-run copy is done,
 * -Dprefs="key=value;…" sets preferences at the start (as a device that already has them).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class StartApp {
	@Test
	public void run() throws Exception {
		String link = System.getProperty("link", "");
		Device d = new Device().start(link.isEmpty() ? null : new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
		int n = 0;
		String server = System.getProperty("server", "");
		if (!server.isEmpty())
			d.pref("serverUrl", server);
		for (String kv : System.getProperty("prefs", "").split(";"))
			if (kv.contains("="))
				d.pref(kv.substring(0, kv.indexOf('=')), kv.substring(kv.indexOf('=') + 1));
		show(d, n++, "start");
		d.settle(3000);
		String files = System.getProperty("files", "");
		if (!files.isEmpty())
			d.push(new File(files));
		show(d, n++, "after the splash");
		for (String step : System.getProperty("taps", "").split(",")) {
			if (step.trim().isEmpty())
				continue;
			d.step(step.trim());
			show(d, n++, step.trim());
		}
	}

	static void show(Device d, int n, String what) throws Exception {
		System.out.println("\n### " + n + ": " + what);
		System.out.print(d.screen());
		File f = new File(String.format("target/screens/%02d.png", n));
		d.shot(f);
		System.out.println("(" + f + ")");
	}
}
