/*
 * Keeps a set of distinct values in one column of a table in the SQLite file download.db in the
 * app's internal folder. _initialize must run first: it opens the database only if not already
 * open, stores the table and column names and then empties the table, so each new start begins
 * with no rows. _insertrow relies on _rowexists to skip duplicates. _deleterow removes matching
 * rows, and _getallvalues reads every stored value back into a List. All queries share the one
 * cursor field, and each method closes it before returning.
 */
package com.garbelio.abtahiQuran;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class multidownload extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	/**
	 * Static, so the sub lookup table is built once by the first instance and reused by every
	 * later one.
	 */
	private static HashMap<String, Method> htSubs;
	public anywheresoftware.b4a.keywords.Common __c = null;
	public anywheresoftware.b4a.sql.SQL db = null;
	public anywheresoftware.b4a.sql.SQL.ResultSetWrapper cursor = null;
	public String tableName = "";
	public String columnName = "";
	public b4a.example.dateutils dateUtils = null;
	public MainActivity mainModule = null;
	public menu menuModule = null;
	public support supportModule = null;
	public starter starterModule = null;
	public actahkam ahkamAct = null;
	public actbialogy bialogyAct = null;
	public actbook bookAct = null;
	public actdayspeech daySpeechAct = null;
	public actdoaa doaaAct = null;
	public actfilm filmAct = null;
	public actguide guideAct = null;
	public actmatni matniAct = null;
	public actnotific notificAct = null;
	public actquran quranAct = null;
	public actsearch searchAct = null;
	public actsetting settingAct = null;
	public actspeech speechAct = null;
	public firebasemessaging firebaseService = null;
	public func funcModule = null;
	public myservice myService = null;
	public playserviceahkam playAhkamService = null;
	public playservicebio playBioService = null;
	public playservicebook playBookService = null;
	public playservicedoaa playDoaaService = null;
	public playserviceds playDsService = null;
	public playservicematn playMatnService = null;
	public playservicequran playQuranService = null;
	public playservicequs playQsService = null;
	public playservicespeech playSpeechService = null;
	public playsrds playRdsService = null;
	public urls urlsModule = null;
	public xuiviewsutils xuiViewsUtils = null;

	// Sets up the BA for this instance and runs Class_Globals (through reflection in shell mode).
	private void innerInitialize(BA _ba) throws Exception {
		// A BA is made only on the first call, so re-initializing an instance keeps its BA but
		// still reruns Class_Globals below.
		if (this.ba == null) {
			this.ba = new BA(_ba, this, htSubs, "com.garbelio.abtahiQuran.multidownload");
			if (htSubs == null) {
				this.ba.loadHtSubs(getClass());
				htSubs = this.ba.htSubs;
			}
		}
		if (BA.isShellModeRuntimeCheck(this.ba)) {
			getClass().getMethod("_class_globals", multidownload.class).invoke(this, new Object[]{null});
		} else {
			this.ba.raiseEvent2(null, true, "class_globals", false);
		}
	}
/**
 * Resets the connection, cursor and names to fresh, unopened values, so a re-initialized instance
 * reopens the database in _initialize.
 */
public String  _class_globals() throws Exception{
db = new anywheresoftware.b4a.sql.SQL();
cursor = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
tableName = "";
columnName = "";
return "";
}
public String  _deleterow(String _valuetoremove) throws Exception{
// Only the value is bound as a parameter; the table and column names are pasted into the SQL text,
// so they must name an existing table and column.
db.ExecNonQuery2("DELETE FROM "+tableName+" where "+columnName+" = ? ",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{String.valueOf(_valuetoremove)}));
return "";
}
public String  _cleartable() throws Exception{
db.ExecNonQuery("DELETE FROM "+tableName);
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,String _tablename,String _columnname) throws Exception{
innerInitialize(_ba);
// The third argument lets the file be created if missing; the table itself must already exist in
// download.db for later queries to work.
if (anywheresoftware.b4a.keywords.Common.Not(db.IsInitialized())) { 
db.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"download.db",anywheresoftware.b4a.keywords.Common.True);
 };
tableName = _tablename;
columnName = _columnname;
// Clearing here means any rows left from an earlier run are lost as soon as the class is
// initialized.
_cleartable();
return "";
}
public String  _insertrow(String _valuetoinsert) throws Exception{
// Checking first keeps each value in the table at most once; inserting "5" twice leaves a single
// row.
if (anywheresoftware.b4a.keywords.Common.Not(_rowexists(_valuetoinsert))) { 
db.ExecNonQuery2("INSERT INTO "+tableName+" ("+columnName+") VALUES (?) ",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{String.valueOf(_valuetoinsert)}));
 };
return "";
}
public boolean  _rowexists(String _valuetocheck) throws Exception{
// Selects the id column, so the table needs a column named id besides the configured one.
cursor = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), (android.database.Cursor)(db.ExecQuery2("SELECT id FROM "+tableName+" where "+columnName+" = ? ",new String[]{String.valueOf(_valuetocheck)}))));
boolean _exists = cursor.getRowCount()>0;
cursor.Close();
return _exists;
}
public anywheresoftware.b4a.objects.collections.List  _getallvalues() throws Exception{
anywheresoftware.b4a.objects.collections.List _valueslist = null;
// Read with no WHERE or ORDER BY, so the list holds every row in whatever order SQLite returns.
cursor = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), (android.database.Cursor)(db.ExecQuery("SELECT "+columnName+" FROM "+tableName))));
_valueslist = new anywheresoftware.b4a.objects.collections.List();
_valueslist.Initialize();
while (cursor.NextRow()) {
// Each value is taken with GetInt, even though rows are written as strings.
_valueslist.Add((Object)(cursor.GetInt(columnName)));
 }
cursor.Close();
return _valueslist;
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Stores the sender and reports SubNotFound for every name; this class handles no sub directly
// here.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
