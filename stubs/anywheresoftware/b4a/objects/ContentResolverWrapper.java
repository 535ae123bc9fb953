// Stand-in for the B4A ContentResolver library (the real library is served by no registry).
package anywheresoftware.b4a.objects;

import android.net.Uri;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.sql.SQL;

/** Queries content providers through the framework's ContentResolver. */
public class ContentResolverWrapper {
	private android.content.ContentResolver cr;

	/** The event name serves the library's async queries, which the code doesn't call. */
	public void Initialize(String eventName) {
		cr = BA.applicationContext.getContentResolver();
	}

	/** Queries the URI; the rows are read through the returned cursor. */
	public SQL.CursorWrapper Query(UriWrapper uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		SQL.CursorWrapper c = new SQL.CursorWrapper();
		c.setObject(cr.query(uri.getObject(), projection, selection, selectionArgs, sortOrder));
		return c;
	}

	/** A content URI. */
	public static class UriWrapper extends AbsObjectWrapper<Uri> {
		public void Parse(String uri) {
			setObject(Uri.parse(uri));
		}
	}
}
