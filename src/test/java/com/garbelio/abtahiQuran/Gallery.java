package com.garbelio.abtahiQuran;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The device's media store as a picker answers from it: the files the user picks are
 * content://media/external/images/media/<n> (…/video/media/<n>), with their _id, display name and mime_type, and
 * can be read through the content resolver.
 */
public class Gallery extends ContentProvider {
	static final List<File> files = new ArrayList<>();
	/** The application (each test has its own) the provider is set up for. */
	static Object registeredFor;

	/** The address under which the picker hands over this file. */
	public static Uri add(File f) {
		if (registeredFor != RuntimeEnvironment.getApplication()) {
			Robolectric.setupContentProvider(Gallery.class, "media");
			registeredFor = RuntimeEnvironment.getApplication();
		}
		files.add(f);
		String kind = mime(f).startsWith("video/") ? "video" : "images";
		return Uri.parse("content://media/external/" + kind + "/media/" + files.size());
	}

	static String mime(File f) {
		String n = f.getName(), ext = n.substring(n.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
		String m = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
		if (m == null)
			m = ext.equals("mp4") ? "video/mp4" : ext.equals("png") ? "image/png" : "image/jpeg";
		return m;
	}

	File file(Uri uri) throws FileNotFoundException {
		int n = Integer.parseInt(uri.getLastPathSegment());
		if (n < 1 || n > files.size())
			throw new FileNotFoundException(uri.toString());
		return files.get(n - 1);
	}

	@Override
	public boolean onCreate() {
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
		MatrixCursor c = new MatrixCursor(new String[] {"_id", "_display_name", "mime_type", "_size"});
		try {
			File f = file(uri);
			c.addRow(new Object[] {uri.getLastPathSegment(), f.getName(), mime(f), f.length()});
		} catch (FileNotFoundException | NumberFormatException none) {
			// no such picture: no row
		}
		return c;
	}

	@Override
	public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
		return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY);
	}

	@Override
	public String getType(Uri uri) {
		try {
			return mime(file(uri));
		} catch (FileNotFoundException e) {
			return null;
		}
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		return null;
	}

	@Override
	public int delete(Uri uri, String selection, String[] args) {
		return 0;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] args) {
		return 0;
	}
}
