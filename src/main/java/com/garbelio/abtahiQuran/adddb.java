/*
 * Keeps three SQLite databases in internal storage: favourites, the book index and per-book notes.
 * It brings their schema up to date and deletes two cached book PDFs. _initialize must run first:
 * innerInitialize raises class_globals, which creates new unopened SQL wrappers, and then each
 * database file is opened. After that, _setupdatabases runs the schema upgrade and then the file
 * deletion. The field _rs is a result-set holder shared with the upgrade loop.
 */
package com.garbelio.abtahiQuran;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class adddb extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Name-to-method map for this class, loaded on first use and then shared by every instance
     * through the static field.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    public anywheresoftware.b4a.keywords.Common __c = null;
    public anywheresoftware.b4a.sql.SQL _favdb = null;
    public anywheresoftware.b4a.sql.SQL _quransooreh = null;
    public anywheresoftware.b4a.sql.SQL _notedb = null;
    public anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs = null;
    public b4a.example.dateutils _dateutils = null;
    public com.garbelio.abtahiQuran.MainActivity _mainactivity = null;
    public com.garbelio.abtahiQuran.menu _menuactivity = null;
    public com.garbelio.abtahiQuran.support _supportactivity = null;
    public com.garbelio.abtahiQuran.starter _starterservice = null;
    public com.garbelio.abtahiQuran.actahkam _actahkam = null;
    public com.garbelio.abtahiQuran.actbialogy _actbialogy = null;
    public com.garbelio.abtahiQuran.actbook _actbook = null;
    public com.garbelio.abtahiQuran.actdayspeech _actdayspeech = null;
    public com.garbelio.abtahiQuran.actdoaa _actdoaa = null;
    public com.garbelio.abtahiQuran.actfilm _actfilm = null;
    public com.garbelio.abtahiQuran.actguide _actguide = null;
    public com.garbelio.abtahiQuran.actmatni _actmatni = null;
    public com.garbelio.abtahiQuran.actnotific _actnotific = null;
    public com.garbelio.abtahiQuran.actquran _actquran = null;
    public com.garbelio.abtahiQuran.actsearch _actsearch = null;
    public com.garbelio.abtahiQuran.actsetting _actsetting = null;
    public com.garbelio.abtahiQuran.actspeech _actspeech = null;
    public com.garbelio.abtahiQuran.firebasemessaging _firebasemessaging = null;
    public com.garbelio.abtahiQuran.func _func = null;
    public com.garbelio.abtahiQuran.myservice _myservice = null;
    public com.garbelio.abtahiQuran.playserviceahkam _playserviceahkam = null;
    public com.garbelio.abtahiQuran.playservicebio _playservicebio = null;
    public com.garbelio.abtahiQuran.playservicebook _playservicebook = null;
    public com.garbelio.abtahiQuran.playservicedoaa _playservicedoaa = null;
    public com.garbelio.abtahiQuran.playserviceds _playserviceds = null;
    public com.garbelio.abtahiQuran.playservicematn _playservicematn = null;
    public com.garbelio.abtahiQuran.playservicequran _playservicequran = null;
    public com.garbelio.abtahiQuran.playservicequs _playservicequs = null;
    public com.garbelio.abtahiQuran.playservicespeech _playservicespeech = null;
    public com.garbelio.abtahiQuran.playsrds _playsrds = null;
    public com.garbelio.abtahiQuran.urls _urls = null;
    public com.garbelio.abtahiQuran.xuiviewsutils _xuiviewsutils = null;

    /**
     * The BA object is built only when this instance has none. The globals step runs on every
     * call, by reflection in shell mode and by raising the class_globals event otherwise.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.garbelio.abtahiQuran.adddb");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.garbelio.abtahiQuran.adddb.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

    /**
     * The schema is upgraded before the book files are deleted.
     */
    public String  _setupdatabases()throws Exception{
_upgradedatabaseschema();
_deletebookfiles();
return "";
    }
    public String  _upgradedatabaseschema() throws Exception{
 // Each probe query fails when the table or column is missing; the catch then creates it.
try {
// A freshly created fav_matn still lacks type3, id_year and type4, so the three probes below fail
// in turn and add those columns. Each added column gives existing rows the value '1'.
_favdb.ExecQuerySingleResult("select id from fav_matn");
 } 
       catch (Exception e) {
			ba.setLastException(e);
_favdb.ExecNonQuery("CREATE TABLE fav_matn(id\tINTEGER PRIMARY KEY AUTOINCREMENT,onvan  TEXT,date_ghamari  TEXT,date_shamsi  TEXT,id_matn  INTEGER)");
 };
try {
_favdb.ExecQuerySingleResult("select type3 from fav_matn LIMIT 1");
 } 
       catch (Exception e) {
			ba.setLastException(e);
_favdb.ExecNonQuery("ALTER TABLE fav_matn ADD COLUMN type3 TEXT DEFAULT '1' ");
 };
try {
_favdb.ExecQuerySingleResult("select id_year from fav_matn LIMIT 1");
 } 
       catch (Exception e) {
			ba.setLastException(e);
_favdb.ExecNonQuery("ALTER TABLE fav_matn ADD COLUMN id_year TEXT DEFAULT '1' ");
 };
try {
_favdb.ExecQuerySingleResult("select type4 from fav_matn LIMIT 1");
 } 
       catch (Exception e) {
			ba.setLastException(e);
_favdb.ExecNonQuery("ALTER TABLE fav_matn ADD COLUMN type4 TEXT DEFAULT '1' ");
 };
try {
// Unlike fav_matn, favebook is never created here, so this step relies on that table already
// existing. Any error raised by the ALTER leaves the method.
_favdb.ExecQuerySingleResult("select lang from favebook LIMIT 1");
 } 
       catch (Exception e) {
			ba.setLastException(e);
_favdb.ExecNonQuery("ALTER TABLE favebook ADD COLUMN lang TEXT DEFAULT '1' ");
 };
 // Make sure every book has its own note table in the note database.
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), (android.database.Cursor)(_quransooreh.ExecQuery("SELECT idindex from book")));
while (_rs.NextRow()) {
// Each book's notes live in a table named from its index, e.g. idindex 7 gives bardasht_7. Books
// that already have a table are left untouched.
String _glavname = "bardasht_"+_rs.GetString("idindex");
try {
// The table name is quoted because it is built from database values.
String _q = "select id from '"+_glavname+"'";
_notedb.ExecQuerySingleResult(_q);
 } 
       catch (Exception e) {
			ba.setLastException(e);
String _q = "CREATE TABLE '"+_glavname+"'(id\tINTEGER PRIMARY KEY AUTOINCREMENT,bar  TEXT,ayeh  INTEGER)";
_notedb.ExecNonQuery(_q);
 };
 }
;
// The shared cursor is closed once every book row has been checked.
_rs.Close();
return "";
    }
    public String  _deletebookfiles() throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.collections.List _list1 = null;
_list1 = new anywheresoftware.b4a.objects.collections.List();
_list1.Initialize();
// The entries 1 and 5 are book numbers whose PDFs are removed. The loop runs i = 0 to size − 1 =
// 1, deleting abtahi/Book/1.pdf and abtahi/Book/5.pdf.
_list1.Add((Object)(1));
_list1.Add((Object)(5));
{
final int step = 1;
final int limit = (int) (_list1.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
// The result of Delete is not checked, so a file that is already gone does not stop the loop.
anywheresoftware.b4a.keywords.Common.File.Delete(com.garbelio.abtahiQuran.func._getinternalpath(getActivityBA()),"abtahi/Book/"+BA.ObjectToString(_list1.Get(_i))+".pdf");
 }
};
return "";
    }
    public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
// Each database is opened only if its wrapper is not yet initialized. The create flag is True, so
// a missing fav.db, quransooreh.db or prv_note_book.db is created empty in the internal directory.
if (_favdb.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_favdb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"fav.db",anywheresoftware.b4a.keywords.Common.True);
 };
if (_quransooreh.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_quransooreh.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"quransooreh.db",anywheresoftware.b4a.keywords.Common.True);
 };
if (_notedb.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_notedb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"prv_note_book.db",anywheresoftware.b4a.keywords.Common.True);
 };
return "";
    }
    /**
     * Runs on every _initialize through innerInitialize, replacing all three SQL wrappers with new
     * unopened ones. The IsInitialized checks in _initialize therefore open the files again each
     * time.
     */
    public String  _class_globals() throws Exception{
_favdb = new anywheresoftware.b4a.sql.SQL();
_quransooreh = new anywheresoftware.b4a.sql.SQL();
_notedb = new anywheresoftware.b4a.sql.SQL();
_rs = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
return "";
    }
    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
