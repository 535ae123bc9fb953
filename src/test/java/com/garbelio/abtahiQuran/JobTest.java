package com.garbelio.abtahiQuran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.robolectric.shadows.ShadowToast;

/** What the job tests share: the device, the content server a test may start, and the steps and checks they run. */
public abstract class JobTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	Device d;
	HttpServer server;

	@After
	public void stopServer() {
		if (server != null)
			server.stop(0);
	}

	/** The first-run defaults MainActivity writes after opening its blanked database name. */
	void firstRunDefaults() {
		String[] defaults = {"colorFarsi", "-16777039", "colorFaal", "-2883631", "colorArabi", "-12303292", "sizeArabi", "24",
				"sizeFarsi", "18", "fontArabi", "hezareh.ttf", "fontFarsi", "sahel.ttf", "distancLine", "1", "distancLine1", "1"};
		for (int k = 0; k < defaults.length; k += 2)
			d.pref(defaults[k], defaults[k + 1]);
	}

	/** The server answers a request under this path with the body only once the test lets it (or 10 s have passed). */
	void serveWhenLet(String path, byte[] body, CountDownLatch let) {
		server.createContext(path, x -> {
			try {
				let.await(10, TimeUnit.SECONDS);
			} catch (InterruptedException e) {
			}
			x.sendResponseHeaders(200, body.length);
			x.getResponseBody().write(body);
			x.close();
		});
	}

	void steps(String... taps) {
		for (String t : taps)
			d.step(t);
	}

	File internal(String path) {
		return new File(d.app.getFilesDir(), path);
	}

	interface Check {
		boolean holds() throws Exception;
	}

	/** Lets up to 10 s pass (downloads and the server run in real time) until the check holds. */
	void waitUntil(Check done) throws Exception {
		for (int k = 0; k < 100 && !done.holds(); k++)
			d.step("wait:100");
	}

	int rows(String db, String sql) throws Exception {
		SQLiteDatabase b = d.db(db);
		try (Cursor c = b.rawQuery(sql, null)) {
			return c.getCount();
		} finally {
			b.close();
		}
	}

	void assertShows(String... texts) {
		String s = d.screen();
		for (String t : texts)
			assertTrue("\"" + t + "\" on\n" + s, s.contains(t));
	}

	void assertHides(String... texts) {
		String s = d.screen();
		for (String t : texts)
			assertFalse("\"" + t + "\" on\n" + s, s.contains(t));
	}

	int toasts;

	/** The app has just shown this toast (a new one, even with the same text as the last). */
	void assertToast(String text) {
		assertEquals(text, ShadowToast.getTextOfLatestToast());
		assertTrue("a new toast", ShadowToast.shownToastCount() > toasts);
		toasts = ShadowToast.shownToastCount();
	}
}
