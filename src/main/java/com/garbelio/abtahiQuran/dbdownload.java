/*
 * Keeps a queue of sura audio downloads, stored as rows of a SQLite table "quran" in download.db
 * and mirrored in four parallel in-memory lists. _initialize opens the database and rebuilds the
 * lists from its rows, and _download sets up the downloadsuraquran manager and queues any suras
 * listed in "disSura". _startdownload schedules dDownload, which hands the head entry to the
 * manager; its "download" finish event removes that entry and schedules dDownload again, so
 * entries are worked one at a time. The caller's <eventname>_fileName and <eventname>_ref subs are
 * told about progress.
 */
package com.garbelio.abtahiQuran;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;

import ehsan.narmani.progressnumberview.EN_ProgressNumberView;

import java.lang.reflect.Method;
import java.util.HashMap;

public class dbdownload extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so all instances share it; it is filled by loadHtSubs only on the first
     * initialization.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * The BA is created once per instance. Running class_globals afterwards replaces every field
     * with a fresh object, so _initialize must call this before it initializes the lists.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.garbelio.abtahiQuran.dbdownload");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", com.garbelio.abtahiQuran.dbdownload.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public Common __c = null;
/**
 * Module whose <_eventname>_fileName and <_eventname>_ref subs receive the callbacks sent by
 * _filename and _ref.
 */
public Object _calleemodule = null;
public String _eventname = "";
public SQL _database = null;
public SQL.ResultSetWrapper _rs = null;
/**
 * The four lists run in parallel: index i in each describes the same queued entry, and index 0 is
 * the entry being downloaded. Every add and remove touches all four.
 */
public List _arrayofsurenumber = null;
public List _arrayofsuranames = null;
public List _arrayofsurestatus = null;
public List _arrayofsurestatustext = null;
public downloadsuraquran _downloadmanager = null;
/**
 * True while a dDownload chain is running, so _startdownload does not schedule a second one.
 */
public boolean _bool_download = false;
public dateutils _dateutils1 = null;
public com.garbelio.abtahiQuran.MainActivity _main = null;
public com.garbelio.abtahiQuran.menu _menu = null;
public com.garbelio.abtahiQuran.support _support = null;
public com.garbelio.abtahiQuran.starter _starter = null;
public com.garbelio.abtahiQuran.actahkam _ahkam = null;
public com.garbelio.abtahiQuran.actbialogy _biology = null;
public com.garbelio.abtahiQuran.actbook _book = null;
public com.garbelio.abtahiQuran.actdayspeech _dayspeech = null;
public com.garbelio.abtahiQuran.actdoaa _doaa = null;
public com.garbelio.abtahiQuran.actfilm _film = null;
public com.garbelio.abtahiQuran.actguide _guide = null;
public com.garbelio.abtahiQuran.actmatni _matn = null;
public com.garbelio.abtahiQuran.actnotific _notification = null;
public com.garbelio.abtahiQuran.actquran _quran = null;
public com.garbelio.abtahiQuran.actsearch _search = null;
public com.garbelio.abtahiQuran.actsetting _setting = null;
public com.garbelio.abtahiQuran.actspeech _speech = null;
public com.garbelio.abtahiQuran.firebasemessaging _firebasemessaging = null;
public com.garbelio.abtahiQuran.func _func = null;
public com.garbelio.abtahiQuran.myservice _service = null;
public com.garbelio.abtahiQuran.playserviceahkam _ahkamplayer = null;
public com.garbelio.abtahiQuran.playservicebio _bioplayer = null;
public com.garbelio.abtahiQuran.playservicebook _bookplayer = null;
public com.garbelio.abtahiQuran.playservicedoaa _doaaplayer = null;
public com.garbelio.abtahiQuran.playserviceds _dsplay = null;
public com.garbelio.abtahiQuran.playservicematn _matnplayer = null;
public com.garbelio.abtahiQuran.playservicequran _quranplayer = null;
public com.garbelio.abtahiQuran.playservicequs _qusplayer = null;
public com.garbelio.abtahiQuran.playservicespeech _speechplayer = null;
public com.garbelio.abtahiQuran.playsrds _srdsplayer = null;
public com.garbelio.abtahiQuran.urls _urls = null;
public com.garbelio.abtahiQuran.xuiviewsutils _xuiviewsutils = null;
/**
 * dDownload runs later from the message queue, so this returns before the download target is set.
 */
public String  _startdownload() throws Exception{
if (__c.Not(_bool_download)) { 
_bool_download = __c.True;
__c.CallSubDelayed(ba,this,"dDownload");
 };
return "";
}
/**
 * Gives the manager this object as its event target with the prefix "download", which matches
 * _download_finish and _download_error. This must run before dDownload calls _setdownloadtarget.
 */
public String  _download(EN_ProgressNumberView _viewpraograss) throws Exception{
_downloadmanager._initialize(ba,this,"download",_viewpraograss);
_readytodownload();
return "";
}
/**
 * Same bookkeeping as _addtoqueue, followed by _startdownload.
 */
public String  _queuedownload(int _suranumber,int _kind) throws Exception{
String _texttodisplay = "";
_arrayofsuranames.Add((Object)(func._getsurahname(ba,_suranumber)));
_arrayofsurenumber.Add((Object)(_suranumber));
_arrayofsurestatus.Add((Object)(_kind));
_texttodisplay = "";
// Kinds 2, 3 and 4 map to cases 0, 1 and 2. For example, kind 3 gives case 1 and localized key
// 247. Any other kind matches no case, so no localized text is looked up.
switch (BA.switchObjectToInt(_kind,(int)(2),(int)(3),(int)(4))) {
case 0: {
_texttodisplay = func._getlocalizedmapvalue(ba,(int)(246));
 break; }
case 1: {
_texttodisplay = func._getlocalizedmapvalue(ba,(int)(247));
 break; }
case 2: {
_texttodisplay = func._getlocalizedmapvalue(ba,(int)(248));
 break; }
}
;
_arrayofsurestatustext.Add((Object)(_texttodisplay));
_startdownload();
return "";
}
public String  _addtoqueue(int _suranumber,int _kind) throws Exception{
String _texttodisplay = "";
_arrayofsuranames.Add((Object)(func._getsurahname(ba,_suranumber)));
_arrayofsurenumber.Add((Object)(_suranumber));
_arrayofsurestatus.Add((Object)(_kind));
_texttodisplay = "";
switch (BA.switchObjectToInt(_kind,(int)(2),(int)(3),(int)(4))) {
case 0: {
_texttodisplay = func._getlocalizedmapvalue(ba,(int)(246));
 break; }
case 1: {
_texttodisplay = func._getlocalizedmapvalue(ba,(int)(247));
 break; }
case 2: {
_texttodisplay = func._getlocalizedmapvalue(ba,(int)(248));
 break; }
}
;
_arrayofsurestatustext.Add((Object)(_texttodisplay));
return "";
}
/**
 * Kinds 2 and 3 count as downloaded when 1.mp3 exists in the trj or sot folder for that kind and
 * sura. For example, sura 5 with kind 3 checks "abtahi/quran/sot/3/5/1.mp3". Kind 4 needs a
 * non-empty bardasht folder whose first entry is an mp3. Any other kind returns false.
 */
public boolean  _isdownloaded(int _suranumber,int _kind) throws Exception{
boolean _alldownloaded = false;
_alldownloaded = __c.False;
switch (BA.switchObjectToInt(_kind,(int)(2),(int)(3),(int)(4))) {
case 0: {
_alldownloaded = __c.File.Exists(func._getinternalpath(ba),"abtahi/quran/trj/"+BA.NumberToString(_kind)+"/"+BA.NumberToString(_suranumber)+"/1.mp3");
 break; }
case 1: {
_alldownloaded = __c.File.Exists(func._getinternalpath(ba),"abtahi/quran/sot/"+BA.NumberToString(_kind)+"/"+BA.NumberToString(_suranumber)+"/1.mp3");
 break; }
case 2: {
if (_hasfiles(func._getinternalpath(ba)+"/abtahi/quran/bardasht/"+BA.NumberToString(_kind)+"/"+BA.NumberToString(_suranumber))==__c.True && _hasmp3file(func._getinternalpath(ba)+"/abtahi/quran/bardasht/"+BA.NumberToString(_kind)+"/"+BA.NumberToString(_suranumber))==__c.True) { 
_alldownloaded = __c.True;
 };
 break; }
}
;
return _alldownloaded;
}
/**
 * Looks only at the first entry that ListFiles returns, matching "mp3" anywhere in its lowercased
 * name. A listing that throws, such as one for a missing folder, returns false.
 */
public boolean  _hasmp3file(String _pshata) throws Exception{
List _mp3 = null;
int _inde = 0;
try {
_mp3 = new List();
_mp3.Initialize();
_mp3 = __c.File.ListFiles(_pshata);
if (_mp3.getSize()==0) { 
return __c.False;};
_inde = (int)(BA.ObjectToString(_mp3.Get((int)(0))).toLowerCase().indexOf("mp3"));
 } 
       catch (Exception e) {
			ba.setLastException(e);
return __c.False;
 };
if (_inde>-1) { 
return __c.True;};
return __c.False;
}
/**
 * Returns true when the folder lists at least one entry; a listing that throws returns false.
 */
public boolean  _hasfiles(String _pshata) throws Exception{
List _fi = null;
int _size = 0;
try {
_fi = new List();
_fi.Initialize();
_fi = __c.File.ListFiles(_pshata);
_size = _fi.getSize();
 } 
       catch (Exception e) {
			ba.setLastException(e);
return __c.False;
 };
if (_size==0) { 
return __c.False;
 }else {
return __c.True;
 }
}
/**
 * The lists created here are not yet initialized; _initialize initializes them before they are
 * used.
 */
public String  _class_globals() throws Exception{
_calleemodule = new Object();
_eventname = "";
_database = new SQL();
_rs = new SQL.ResultSetWrapper();
_arrayofsurenumber = new List();
_arrayofsuranames = new List();
_arrayofsurestatus = new List();
_arrayofsurestatustext = new List();
_downloadmanager = new downloadsuraquran();
_bool_download = false;
return "";
}
/**
 * With a non-empty queue, tells the caller the head entry's name and status text, then starts that
 * entry on the manager. With an empty queue, it sends the fixed pair "aa","aa" and clears the
 * flag, which ends the chain.
 */
public String  _ddownload() throws Exception{
if (_arrayofsurenumber.getSize()>0) { 
__c.CallSubNew3(ba,this,"fileName",_arrayofsuranames.Get((int)(0)),_arrayofsurestatustext.Get((int)(0)));
_downloadmanager._setdownloadtarget((int)(BA.ObjectToNumber(_arrayofsurenumber.Get((int)(0)))),(int)(BA.ObjectToNumber(_arrayofsurestatus.Get((int)(0)))));
 }else {
__c.CallSubNew3(ba,this,"fileName","aa","aa");
_bool_download = __c.False;
 };
return "";
}
/**
 * Kind and sura are compared as quoted text, and every matching row is deleted.
 */
public String  _deleterecord(int _suranumber,int _kind) throws Exception{
_database.ExecNonQuery("DELETE FROM quran where whatghari = '"+BA.NumberToString(_kind)+"' and sure = '"+BA.NumberToString(_suranumber)+"'");
return "";
}
/**
 * Kinds 2 and 3 remove only 1.mp3. Kind 4 removes the whole sura folder, and only when its first
 * entry is an mp3. The queue row and the lists are left alone.
 */
public String  _deletefile(int _suranumber,int _kind) throws Exception{
switch (BA.switchObjectToInt(_kind,(int)(2),(int)(3),(int)(4))) {
case 0: {
func._deletepath(ba,func._getinternalpath(ba)+"/abtahi/quran/trj/"+BA.NumberToString(_kind)+"/"+BA.NumberToString(_suranumber)+"/1.mp3");
 break; }
case 1: {
func._deletepath(ba,func._getinternalpath(ba)+"/abtahi/quran/sot/"+BA.NumberToString(_kind)+"/"+BA.NumberToString(_suranumber)+"/1.mp3");
 break; }
case 2: {
if (_hasmp3file(func._getinternalpath(ba)+"/abtahi/quran/bardasht/"+BA.NumberToString(_kind)+"/"+BA.NumberToString(_suranumber))==__c.True) { 
func._deletepath(ba,func._getinternalpath(ba)+"/abtahi/quran/bardasht/"+BA.NumberToString(_kind)+"/"+BA.NumberToString(_suranumber));
 };
 break; }
}
;
return "";
}
public String  _download_finish() throws Exception{
_finishcurrentdownload();
return "";
}
/**
 * The head entry and its row stay in place, so the next _startdownload begins with that entry
 * again.
 */
public String  _download_error() throws Exception{
_stopdownload();
__c.CallSubNew3(ba,this,"fileName","aa","aa");
_bool_download = __c.False;
return "";
}
public String  _readytodownload() throws Exception{
List _suras = null;
boolean _hassot = false;
boolean _hastrj = false;
// Queues the suras listed in the "disSura" file whose audio files are missing, then starts downloading
if (__c.File.Exists(__c.File.getDirInternal(),"disSura")) { 
// The file is deleted right after it is read, so its list is processed only once.
_suras = __c.File.ReadList(__c.File.getDirInternal(),"disSura");
__c.File.Delete(__c.File.getDirInternal(),"disSura");
final int _last = _suras.getSize()-1;
for (int _i = 0; _i <= _last; _i++) {
// For each sura, a row is inserted for kind 3 if sot/3/<sura>/1.mp3 is missing and for kind 2 if
// trj/2/<sura>/1.mp3 is missing. For example, with ["5"] and only the sot file present, only kind
// 2 is queued.
_hassot = __c.File.Exists(func._getinternalpath(ba),"abtahi/quran/sot/"+BA.NumberToString(3)+"/"+BA.ObjectToString(_suras.Get(_i))+"/1.mp3");
_hastrj = __c.File.Exists(func._getinternalpath(ba),"abtahi/quran/trj/"+BA.NumberToString(2)+"/"+BA.ObjectToString(_suras.Get(_i))+"/1.mp3");
if (!_hassot) { 
_insertsurarecord((int)(BA.ObjectToNumber(_suras.Get(_i))),(int)(3));
 };
if (!_hastrj) { 
_insertsurarecord((int)(BA.ObjectToNumber(_suras.Get(_i))),(int)(2));
 };
 }
;
_startdownload();
 };
return "";
}
/**
 * A failure to cancel is logged rather than thrown, so _download_error can still finish its
 * cleanup.
 */
public String  _stopdownload() throws Exception{
try {
_downloadmanager._canceldownload();
 } 
       catch (Exception e6) {
			ba.setLastException(e6);Common.LogImpl("656623108",BA.ObjectToString(__c.LastException(ba)),0);
 };
return "";
}
/**
 * Empties the table and the lists. It does not cancel a running download and does not reset
 * _bool_download.
 */
public String  _clearall() throws Exception{
_database.ExecNonQuery("DELETE FROM quran");
_arrayofsuranames.Clear();
_arrayofsurenumber.Clear();
_arrayofsurestatus.Clear();
_arrayofsurestatustext.Clear();
return "";
}
/**
 * The callback is sent only if the caller defines <eventname>_fileName. It is delayed, so it runs
 * after this sub returns.
 */
public String  _filename(String _sura,String _datatodownload) throws Exception{
if (__c.SubExists(ba,_calleemodule,_eventname+"_fileName")) { 
__c.CallSubDelayed3(ba,_calleemodule,_eventname+"_fileName",(Object)(_sura),(Object)(_datatodownload));
 };
return "";
}
/**
 * The row must be deleted before _removeentryat, because its sura and kind are read from index 0.
 * Scheduling dDownload then starts the next entry, and ref notifies the caller.
 */
public String  _finishcurrentdownload() throws Exception{
_deleterecord((int)(BA.ObjectToNumber(_arrayofsurenumber.Get((int)(0)))),(int)(BA.ObjectToNumber(_arrayofsurestatus.Get((int)(0)))));
_removeentryat((int)(0));
__c.CallSubDelayed(ba,this,"dDownload");
__c.CallSubNew(ba,this,"ref");
return "";
}
/**
 * Returns the sura of the first row the query yields, or 0 when the table is empty. The query has
 * no ORDER BY.
 */
public int  _getfirstsure() throws Exception{
int _s = 0;
_s = (int)(0);
_rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), _database.ExecQuery("SELECT sure FROM quran"));
while (_rs.NextRow()) {
if (_rs.getPosition()==0) { 
_s = _rs.GetInt("sure");
break;
 };
 }
;
_rs.Close();
return _s;
}
/**
 * Same as _getfirstsure but reads whatghari, again returning 0 for an empty table.
 */
public int  _getfirsttype() throws Exception{
int _ttype = 0;
_ttype = (int)(0);
_rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), _database.ExecQuery("SELECT * FROM quran"));
while (_rs.NextRow()) {
if (_rs.getPosition()==0) { 
_ttype = _rs.GetInt("whatghari");
break;
 };
 }
;
_rs.Close();
return _ttype;
}
public String  _initialize(BA _ba,Object _callerm,String _evename) throws Exception{
innerInitialize(_ba);
_bool_download = __c.False;
_calleemodule = _callerm;
_eventname = _evename;
// The lists are initialized before _loadandshow fills them from the table, so the queue survives
// restarts. Loading does not start a download.
_arrayofsurenumber.Initialize();
_arrayofsuranames.Initialize();
_arrayofsurestatus.Initialize();
_arrayofsurestatustext.Initialize();
if (_database.IsInitialized()) { 
 }else {
_database.Initialize(__c.File.getDirInternal(),"download.db",__c.True);
 };
_loadandshow();
return "";
}
// Returns 0 if already queued, 1 if already downloaded, 2 if the sura is excluded, 3 if queued and download started
public int  _insertsura(int _suranumber,int _kind) throws Exception{
// The queue check comes first, so an entry that is already queued returns 0 even if its files
// exist. For example, sura 34 with kind 4, not queued and not downloaded, returns 2.
if (_hasrecord(_suranumber,_kind)==__c.True) { 
return (int)(0);
 }else {
if (_isdownloaded(_suranumber,_kind)==__c.True) { 
return (int)(1);
 }else {
if (_isbardashtsura(_suranumber,_kind)==__c.True) { 
return (int)(2);
 }else {
_database.ExecNonQuery("INSERT INTO quran (whatghari , sure) VALUES ('"+BA.NumberToString(_kind)+"','"+BA.NumberToString(_suranumber)+"') ");
_queuedownload(_suranumber,_kind);
return (int)(3);
 }
 }
 }
}
// Returns 0 if already queued, 3 if added to the queue without starting the download
public int  _insertsurarecord(int _suranumber,int _kind) throws Exception{
// Skips the downloaded and excluded checks that _insertsura makes. _readytodownload does its own
// file check before calling this.
if (_hasrecord(_suranumber,_kind)==__c.True) { 
return (int)(0);
 }else {
_database.ExecNonQuery("INSERT INTO quran (whatghari , sure) VALUES ('"+BA.NumberToString(_kind)+"','"+BA.NumberToString(_suranumber)+"') ");
_addtoqueue(_suranumber,_kind);
return (int)(3);
 }
}
/**
 * Only kind 4 can be excluded, and only for the nine sura numbers listed.
 */
public boolean  _isbardashtsura(int _suranumber,int _kind) throws Exception{
if (_kind==4) { 
if ((_suranumber==34 || _suranumber==77) || (_suranumber==78 || _suranumber==85) || (_suranumber==88 || _suranumber==97) || (_suranumber==99 || _suranumber==101) || (_suranumber==112)) { 
return __c.True;};};
return false;
}
/**
 * Sent only if the caller defines <eventname>_ref.
 */
public String  _ref() throws Exception{
if (__c.SubExists(ba,_calleemodule,_eventname+"_ref")) { 
__c.CallSubDelayed(ba,_calleemodule,_eventname+"_ref");
 };
return "";
}
/**
 * Removes the same index from all four lists, which keeps them aligned.
 */
public String  _removeentryat(int _index) throws Exception{
_arrayofsuranames.RemoveAt(_index);
_arrayofsurestatustext.RemoveAt(_index);
_arrayofsurenumber.RemoveAt(_index);
_arrayofsurestatus.RemoveAt(_index);
return "";
}
/**
 * Rows are appended in query order without clearing the lists first, so this expects lists that
 * are still empty.
 */
public String  _loadandshow() throws Exception{
int _ttype = 0;
String _texttodisplay = "";
_rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), _database.ExecQuery("SELECT sure,whatghari FROM quran"));
while (_rs.NextRow()) {
_ttype = _rs.GetInt("whatghari");
_arrayofsuranames.Add((Object)(func._getsurahname(ba,_rs.GetInt("sure"))));
_arrayofsurenumber.Add((Object)(_rs.GetInt("sure")));
_arrayofsurestatus.Add((Object)(_ttype));
switch (BA.switchObjectToInt(_ttype,(int)(2),(int)(3),(int)(4))) {
case 0: {
_texttodisplay = func._getlocalizedmapvalue(ba,(int)(246));
 break; }
case 1: {
_texttodisplay = func._getlocalizedmapvalue(ba,(int)(247));
 break; }
case 2: {
_texttodisplay = func._getlocalizedmapvalue(ba,(int)(248));
 break; }
}
;
_arrayofsurestatustext.Add((Object)(_texttodisplay));
 }
;
_rs.Close();
return "";
}
/**
 * Looks up rows by kind and sura, both as quoted text, and returns whether any exist.
 */
public boolean  _hasrecord(int _suranumber,int _kind) throws Exception{
boolean _found = false;
_rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), _database.ExecQuery("SELECT id FROM quran where whatghari = '"+BA.NumberToString(_kind)+"' and  sure = '"+BA.NumberToString(_suranumber)+"'"));
_found = _rs.getRowCount()>0;
_rs.Close();
return _found;
}
/**
 * Returns true when the table holds at least one row, whatever its kind or sura.
 */
public boolean  _hasrecords() throws Exception{
boolean _found = false;
_rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), _database.ExecQuery("SELECT id FROM quran"));
_found = _rs.getRowCount()>0;
_rs.Close();
return _found;
}
/**
 * Serves the names that CallSubDelayed and CallSubNew use on this object, DDOWNLOAD, FILENAME and
 * REF; any other name returns SubNotFound.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "DDOWNLOAD"))
	return _ddownload();
if (BA.fastSubCompare(sub, "FILENAME"))
	return _filename((String) args[0], (String) args[1]);
if (BA.fastSubCompare(sub, "REF"))
	return _ref();
return BA.SubDelegator.SubNotFound;
}
}
