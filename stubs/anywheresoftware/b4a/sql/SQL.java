// Stand-in for the B4A SQL library (the real library is served by no registry).
package anywheresoftware.b4a.sql;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.collections.List;

/** A SQLite database opened through the framework's android.database.sqlite. */
public class SQL {
	private SQLiteDatabase db;

	/**
	 * Opens the database file dir/fileName; with createIfNecessary it is created when missing. A file
	 * that can't be opened throws the framework's SQLiteException.
	 */
	public void Initialize(String dir, String fileName, boolean createIfNecessary) {
		int flags = SQLiteDatabase.OPEN_READWRITE | SQLiteDatabase.NO_LOCALIZED_COLLATORS;
		if (createIfNecessary)
			flags |= SQLiteDatabase.CREATE_IF_NECESSARY;
		db = SQLiteDatabase.openDatabase(new java.io.File(dir, fileName).toString(), null, flags);
	}

	public boolean IsInitialized() {
		return db != null && db.isOpen();
	}

	/** Closes the database; it must be initialized again before another statement. */
	public void Close() {
		if (db != null)
			db.close();
	}

	private SQLiteDatabase db() {
		if (db == null)
			throw new RuntimeException("Object should first be initialized (SQL).");
		return db;
	}

	/** Runs a statement that returns no rows. */
	public void ExecNonQuery(String statement) {
		db().execSQL(statement);
	}

	/** Runs a statement that returns no rows, binding the list's items to its ? marks. */
	public void ExecNonQuery2(String statement, List args) {
		java.util.List<?> items = args.getObject();
		Object[] values = new Object[items.size()];
		for (int i = 0; i < values.length; i++) {
			Object v = items.get(i);
			values[i] = v instanceof Boolean ? (((Boolean) v) ? 1 : 0) : v;
		}
		db().execSQL(statement, values);
	}

	/** Runs a query; the rows are read through a ResultSetWrapper or CursorWrapper over the result. */
	public Cursor ExecQuery(String query) {
		return ExecQuery2(query, null);
	}

	/** Runs a query, binding the strings to its ? marks. */
	public Cursor ExecQuery2(String query, String[] args) {
		return db().rawQuery(query, args);
	}

	/** The first column of the first row as a string, or null when the query returns no rows. */
	public String ExecQuerySingleResult(String query) {
		return ExecQuerySingleResult2(query, null);
	}

	/** As ExecQuerySingleResult, binding the strings to the query's ? marks. */
	public String ExecQuerySingleResult2(String query, String[] args) {
		Cursor c = db().rawQuery(query, args);
		try {
			if (!c.moveToFirst() || c.getColumnCount() == 0)
				return null;
			return c.getString(0);
		} finally {
			c.close();
		}
	}

	/** Reads the rows of a query's cursor; columns are found by name. */
	public static class CursorWrapper extends AbsObjectWrapper<Cursor> {

		private int column(String name) {
			return getObject().getColumnIndexOrThrow(name);
		}

		public String GetString(String column) {
			return getObject().getString(column(column));
		}

		public String GetString2(int index) {
			return getObject().getString(index);
		}

		public int GetInt(String column) {
			return getObject().getInt(column(column));
		}

		public String GetColumnName(int index) {
			return getObject().getColumnName(index);
		}

		public int getColumnCount() {
			return getObject().getColumnCount();
		}

		public int getRowCount() {
			return getObject().getCount();
		}

		public int getPosition() {
			return getObject().getPosition();
		}

		/** Moves to the row with the given index. */
		public void setPosition(int position) {
			getObject().moveToPosition(position);
		}

		public void Close() {
			getObject().close();
		}
	}

	/** The same reading interface, stepped row by row with NextRow. */
	public static class ResultSetWrapper extends CursorWrapper {

		/** Moves to the next row; false when there is none. */
		public boolean NextRow() {
			return getObject().moveToNext();
		}
	}
}
