// Stand-in for the PersianGlide image loading library (the real library is served by no registry).
package com.persianglide.core;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ImageViewWrapper;

/**
 * Loads an image into an ImageView with the framework's BitmapFactory: a file path at once, an
 * http(s) URL on a background thread (the bitmap is set on the main thread). No cache is kept; the
 * cache strategy is accepted as the chain passes it.
 */
public class PersianGlide {
	public static final int CacheStrategy_AUTOMATIC = 0;

	/** Starts a request chain; the tag names the request in the log. */
	public Request With(String tag) {
		return new Request(tag);
	}

	/** One load: {@code With(tag).asBitmap(ba).diskCacheStrategy(s).load(source).into(view)}. */
	public static class Request {
		private final String tag;
		private Object source;

		Request(String tag) {
			this.tag = tag;
		}

		public Request asBitmap(BA ba) {
			return this;
		}

		public Request diskCacheStrategy(int strategy) {
			return this;
		}

		/** A file path, a file:// URI or an http(s) URL. */
		public Request load(Object source) {
			this.source = source;
			return this;
		}

		public void into(ImageViewWrapper imageView) {
			final ImageView iv = imageView.getObject();
			final String s = String.valueOf(source);
			if (s.startsWith("http://") || s.startsWith("https://")) {
				new Thread(new Runnable() {
					public void run() {
						final Bitmap b = download(s);
						BA.handler.post(new Runnable() {
							public void run() {
								if (b != null)
									iv.setImageBitmap(b);
							}
						});
					}
				}).start();
			} else {
				Bitmap b = BitmapFactory.decodeFile(s.startsWith("file://") ? s.substring("file://".length()) : s);
				if (b != null)
					iv.setImageBitmap(b);
				else
					BA.LogInfo(tag + ": can't load image " + s);
			}
		}

		private Bitmap download(String url) {
			try {
				HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
				try {
					InputStream in = c.getInputStream();
					try {
						return BitmapFactory.decodeStream(in);
					} finally {
						in.close();
					}
				} finally {
					c.disconnect();
				}
			} catch (Exception e) {
				BA.LogInfo(tag + ": can't load image " + url + ": " + e);
				return null;
			}
		}
	}
}
