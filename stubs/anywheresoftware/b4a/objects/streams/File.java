// Stand-in for the B4A runtime's File object and its stream wrappers (the real library is served by no registry).
package anywheresoftware.b4a.objects.streams;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import android.content.Context;
import android.os.Environment;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

/**
 * Files and folders through java.io, and the app's assets through the framework's AssetManager.
 * The folder {@link #getDirAssets()} is the marker "AssetsDir": a file there is the asset whose
 * name is the given name in lower case; in "ContentDir" the file name is a content URI read
 * through the ContentResolver. The async members raise the event "complete" with the
 * returned object as sender (see Common.WaitFor).
 */
public class File {
	/**
	 * A folder holding the assets unpacked. Always null here: the assets are read through the
	 * AssetManager (callers test it by name and then build file:///android_asset/ URLs).
	 */
	public static String virtualAssetsFolder = null;

	private static final String ASSETS_DIR = "AssetsDir";
	/** The folder Phone.ContentChooser gives for a picked item; its file name is the content URI. */
	private static final String CONTENT_DIR = "ContentDir";

	private static Context context() {
		return BA.applicationContext;
	}

	public static String getDirAssets() {
		return ASSETS_DIR;
	}

	/** The app's private files folder. */
	public static String getDirInternal() {
		return context().getFilesDir().toString();
	}

	/** The root of the shared external storage. */
	public static String getDirRootExternal() {
		return Environment.getExternalStorageDirectory().toString();
	}

	/** True when the external storage is mounted for writing. */
	public static boolean getExternalWritable() {
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}

	/** The file name an asset would have inside {@link #virtualAssetsFolder}. */
	public static String getUnpackedVirtualAssetFile(String fileName) {
		return assetName(fileName);
	}

	private static boolean isAssets(String dir) {
		return ASSETS_DIR.equals(dir);
	}

	private static String assetName(String fileName) {
		return fileName.toLowerCase(java.util.Locale.ROOT);
	}

	private static java.io.File file(String dir, String fileName) {
		return new java.io.File(dir, fileName);
	}

	private static InputStream open(String dir, String fileName) throws IOException {
		if (isAssets(dir))
			return context().getAssets().open(assetName(fileName));
		if (CONTENT_DIR.equals(dir)) {
			InputStream in = context().getContentResolver().openInputStream(android.net.Uri.parse(fileName));
			if (in == null)
				throw new FileNotFoundException(fileName);
			return in;
		}
		return new FileInputStream(file(dir, fileName));
	}

	public static String Combine(String dir, String fileName) {
		return new java.io.File(dir, fileName).toString();
	}

	/** Whether the file (or folder) exists; in the assets folder, whether the asset exists. */
	public static boolean Exists(String dir, String fileName) {
		if (isAssets(dir)) {
			String name = assetName(fileName);
			if (name.length() == 0)
				return true;
			try {
				context().getAssets().open(name).close();
				return true;
			} catch (IOException e) {
				return false;
			}
		}
		return file(dir, fileName).exists();
	}

	/** Creates the folder (and the folders above it) under parent. */
	public static void MakeDir(String parent, String dir) {
		new java.io.File(parent, dir).mkdirs();
	}

	/** Deletes the file or empty folder; false when nothing was deleted. */
	public static boolean Delete(String dir, String fileName) {
		return file(dir, fileName).delete();
	}

	/** The names of the files and folders in dir; an uninitialized list when the folder can't be read. */
	public static List ListFiles(String dir) {
		List l = new List();
		String[] names = new java.io.File(dir).list();
		if (names != null) {
			l.Initialize();
			for (String n : names)
				l.Add(n);
		}
		return l;
	}

	public static InputStreamWrapper OpenInput(String dir, String fileName) throws IOException {
		InputStreamWrapper w = new InputStreamWrapper();
		w.setObject(open(dir, fileName));
		return w;
	}

	public static OutputStreamWrapper OpenOutput(String dir, String fileName, boolean append) throws IOException {
		OutputStreamWrapper w = new OutputStreamWrapper();
		w.setObject(new FileOutputStream(file(dir, fileName), append));
		return w;
	}

	/** Copies a file; the source may be in the assets folder. */
	public static void Copy(String dirSource, String fileSource, String dirTarget, String fileTarget) throws IOException {
		copyStreams(open(dirSource, fileSource), new FileOutputStream(file(dirTarget, fileTarget)), true);
	}

	private static void copyStreams(InputStream in, OutputStream out, boolean closeOut) throws IOException {
		try {
			byte[] buf = new byte[8192];
			int r;
			while ((r = in.read(buf)) > 0)
				out.write(buf, 0, r);
			out.flush();
		} finally {
			in.close();
			if (closeOut)
				out.close();
		}
	}

	public static String ReadString(String dir, String fileName) throws IOException {
		java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
		copyStreams(open(dir, fileName), out, true);
		return new String(out.toByteArray(), StandardCharsets.UTF_8);
	}

	/** Writes the text in UTF-8, replacing the file. */
	public static void WriteString(String dir, String fileName, String text) throws IOException {
		Writer w = new OutputStreamWriter(new FileOutputStream(file(dir, fileName)), StandardCharsets.UTF_8);
		try {
			w.write(text);
		} finally {
			w.close();
		}
	}

	/** Reads the file's lines into a list of strings. */
	public static List ReadList(String dir, String fileName) throws IOException {
		BufferedReader r = new BufferedReader(new InputStreamReader(open(dir, fileName), StandardCharsets.UTF_8));
		try {
			java.util.List<Object> lines = new ArrayList<Object>();
			String line;
			while ((line = r.readLine()) != null)
				lines.add(line);
			List l = new List();
			l.setObject(lines);
			return l;
		} finally {
			r.close();
		}
	}

	/** Writes each item of the list as one line. */
	public static void WriteList(String dir, String fileName, List list) throws IOException {
		Writer w = new OutputStreamWriter(new FileOutputStream(file(dir, fileName)), StandardCharsets.UTF_8);
		try {
			for (Object o : list.getObject()) {
				w.write(String.valueOf(o));
				w.write("\n");
			}
		} finally {
			w.close();
		}
	}

	/**
	 * Copies a file on a background thread. Raises "complete" (Success As Boolean) with the
	 * returned object as sender.
	 */
	public static Object CopyAsync(final BA ba, final String dirSource, final String fileSource, final String dirTarget, final String fileTarget) {
		final Object sender = new Object();
		new Thread(new Runnable() {
			public void run() {
				boolean success = true;
				try {
					Copy(dirSource, fileSource, dirTarget, fileTarget);
				} catch (Exception e) {
					success = false;
				}
				ba.raiseEventFromDifferentThread(sender, null, 0, "complete", true, new Object[] { success });
			}
		}).start();
		return sender;
	}

	/**
	 * Copies the input stream to the output stream on a background thread; the input stream is
	 * closed, the output stream stays open. Raises "complete" (Success As Boolean).
	 */
	public static Object Copy2Async(final BA ba, final InputStream in, final OutputStream out) {
		final Object sender = new Object();
		new Thread(new Runnable() {
			public void run() {
				boolean success = true;
				try {
					copyStreams(in, out, false);
				} catch (Exception e) {
					success = false;
				}
				ba.raiseEventFromDifferentThread(sender, null, 0, "complete", true, new Object[] { success });
			}
		}).start();
		return sender;
	}

	/**
	 * Lists the folder on a background thread. Raises "complete" (Success As Boolean, Files As List).
	 */
	public static Object ListFilesAsync(final BA ba, final String dir) {
		final Object sender = new Object();
		new Thread(new Runnable() {
			public void run() {
				List files = ListFiles(dir);
				ba.raiseEventFromDifferentThread(sender, null, 0, "complete", true, new Object[] { files.IsInitialized(), files });
			}
		}).start();
		return sender;
	}

	/** An input stream: a file's, an asset's or one handed over by another library. */
	public static class InputStreamWrapper extends AbsObjectWrapper<InputStream> {
	}

	/** An output stream to a file. */
	public static class OutputStreamWrapper extends AbsObjectWrapper<OutputStream> {
		public void Close() throws IOException {
			getObject().close();
		}
	}
}
