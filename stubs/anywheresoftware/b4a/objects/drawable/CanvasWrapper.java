// Stand-in for the B4A runtime's Canvas wrapper and its bitmap and rectangle wrappers (the real library is served by no registry).
package anywheresoftware.b4a.objects.drawable;

import java.io.IOException;
import java.io.InputStream;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.streams.File;

/** Holds the bitmap and rectangle wrappers (the code uses no canvas member itself). */
public class CanvasWrapper {

	/** A framework Bitmap, loaded from a file or an asset (dir File.getDirAssets()). */
	public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {

		public void Initialize(String dir, String fileName) throws IOException {
			setObject(decode(dir, fileName, null));
		}

		/** Loads the bitmap scaled down by a power of two while it stays at least maxWidth x maxHeight. */
		public void InitializeSample(String dir, String fileName, int maxWidth, int maxHeight) throws IOException {
			BitmapFactory.Options bounds = new BitmapFactory.Options();
			bounds.inJustDecodeBounds = true;
			decode(dir, fileName, bounds);
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inSampleSize = 1;
			if (maxWidth > 0 && maxHeight > 0) {
				while (bounds.outWidth / (options.inSampleSize * 2) >= maxWidth
						&& bounds.outHeight / (options.inSampleSize * 2) >= maxHeight)
					options.inSampleSize *= 2;
			}
			setObject(decode(dir, fileName, options));
		}

		/** Loads the bitmap at width x height, or within it keeping the aspect ratio. */
		public void InitializeResize(String dir, String fileName, int width, int height, boolean keepAspectRatio)
				throws IOException {
			InitializeSample(dir, fileName, width, height);
			Bitmap b = getObject();
			int w = width, h = height;
			if (keepAspectRatio) {
				double scale = Math.min((double) width / b.getWidth(), (double) height / b.getHeight());
				w = Math.max(1, (int) Math.round(b.getWidth() * scale));
				h = Math.max(1, (int) Math.round(b.getHeight() * scale));
			}
			if (w != b.getWidth() || h != b.getHeight())
				setObject(Bitmap.createScaledBitmap(b, w, h, true));
		}

		private static Bitmap decode(String dir, String fileName, BitmapFactory.Options options) throws IOException {
			InputStream in = File.OpenInput(dir, fileName).getObject();
			try {
				Bitmap b = BitmapFactory.decodeStream(in, null, options);
				if (b == null && (options == null || !options.inJustDecodeBounds))
					throw new IOException("Error loading bitmap: " + fileName);
				return b;
			} finally {
				in.close();
			}
		}

		public int getWidth() {
			return getObject().getWidth();
		}

		public int getHeight() {
			return getObject().getHeight();
		}
	}

	/** A framework Rect. */
	public static class RectWrapper extends AbsObjectWrapper<Rect> {
	}
}
