// Stand-in for the ParsAsyncDownloader library (the real library is served by no registry).
package com.ParsAsyncDownloader;

import anywheresoftware.b4a.BA;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads one address to one file on a background thread. Raises, on the main thread, <event>_started(),
 * <event>_update(int percent) each time the whole percent grows (100 only when every byte arrived), and
 * <event>_finished(String): the file's path after a complete download, the error's message after a failed one.
 * A cancelled download raises nothing more.
 */
public class ParsAsyncDownloader {
	private BA ba;
	private String eventName;
	private String url;
	private Job job;

	/** One download; Cancel marks it, so a later download of the same object is not affected. */
	private static class Job {
		volatile boolean cancelled;
		volatile HttpURLConnection connection;
	}

	public void Initialize(BA ba, String eventName, String url) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
		this.url = url;
	}

	/** Starts the download into the file path/fileName (path alone when fileName is ""), making its folders. */
	public void setPath(String path, String fileName) {
		final File target = fileName.length() == 0 ? new File(path) : new File(path, fileName);
		final Job j = new Job();
		final String from = url, ev = eventName;
		job = j;
		Thread t = new Thread(new Runnable() {
			public void run() {
				download(j, from, ev, target);
			}
		}, "ParsAsyncDownloader");
		t.setDaemon(true);
		t.start();
	}

	/** Stops the download; with interrupt the connection is closed at once, else at the next chunk. */
	public void Cancel(boolean interrupt) {
		Job j = job;
		if (j == null)
			return;
		j.cancelled = true;
		HttpURLConnection c = j.connection;
		if (interrupt && c != null)
			c.disconnect();
	}

	private void download(Job j, String from, String ev, File target) {
		try {
			HttpURLConnection c = (HttpURLConnection) new URL(from).openConnection();
			j.connection = c;
			int code = c.getResponseCode();
			if (code / 100 != 2)
				throw new IOException("HTTP " + code + " " + c.getResponseMessage() + ": " + from);
			raise(j, ev + "_started");
			long total = c.getContentLengthLong();
			File parent = target.getAbsoluteFile().getParentFile();
			if (parent != null)
				parent.mkdirs();
			long received = 0;
			int percent = 0;
			InputStream in = c.getInputStream();
			OutputStream out = new FileOutputStream(target);
			try {
				byte[] buf = new byte[16384];
				int n;
				while ((n = in.read(buf)) > 0 && !j.cancelled) {
					out.write(buf, 0, n);
					received += n;
					int p = total > 0 ? (int) (received * 100 / total) : 0;
					if (p > percent && p < 100) {
						percent = p;
						raise(j, ev + "_update", Integer.valueOf(p));
					}
				}
			} finally {
				out.close();
				in.close();
				c.disconnect();
			}
			if (total > 0 && received != total)
				throw new IOException("received " + received + " of " + total + " bytes: " + from);
			raise(j, ev + "_update", Integer.valueOf(100));
			raise(j, ev + "_finished", target.getPath());
		} catch (Exception e) {
			raise(j, ev + "_finished", e.getMessage() != null ? e.getMessage() : e.toString());
		}
	}

	private void raise(Job j, String event, Object... params) {
		if (!j.cancelled)
			ba.raiseEventFromUI(this, event, params);
	}
}
