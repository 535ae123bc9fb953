/*
 * Downloads one zip archive for a named folder, unpacks it under the app's internal
 * "abtahi/bialogy" directory and then hands the folder name back to a callback. _initialize stores
 * the callback, event name, download base URL and a progress view. _startwithfolder sets the
 * folder, checks connectivity and queues _download_ayeh_tar, which prepares the target directory
 * and downloader. The downloader reports through the "PAD" events: _pad_update tracks the
 * percentage in _i_down and the progress view, and _pad_finished queues _fini only when the last
 * reported percentage was 100. _bool_download is shared state that tells _canceldownload whether a
 * download is active or was left incomplete.
 */
package com.garbelio.abtahiQuran;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class download2bialogy extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static sub lookup table shared by all instances and filled by the first one that
     * initializes.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * Builds the runtime context once per instance and then runs class_globals. That call resets
     * every field, so _initialize calls this before storing its arguments.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.garbelio.abtahiQuran.download2bialogy");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) {
			 this.getClass().getMethod("_class_globals", download2bialogy.class).invoke(this, new Object[] {null});
        } else {
            ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

	public anywheresoftware.b4a.keywords.Common __c = null;
	public Object _callback = null;
	public String _eventname = "";
	public anywheresoftware.b4a.ariagplib.ARIAlib _test_conn = null;
	public com.ParsAsyncDownloader.ParsAsyncDownloader _downloader = null;
	/**
	 * Base download URL ending in "/bookQuran/bialogy/"; the folder name and "/0.zip" are appended
	 * to it per download.
	 */
	public String _s_download = "";
	/**
	 * Last percentage reported by the downloader; _pad_finished treats anything other than 100 as
	 * an incomplete download.
	 */
	public int _i_down = 0;
	/**
	 * True from _pad_started onward, and left true when a download finishes short of 100. It is
	 * false only after a full download, and _canceldownload acts only while it is true.
	 */
	public boolean _bool_download = false;
	public boolean _initialized = false;
	public String _foldername = "";
	public ehsan.narmani.progressnumberview.EN_ProgressNumberView _progressview = null;
	public b4a.example.dateutils _dateutils = null;
	public com.garbelio.abtahiQuran.MainActivity _main_2 = null;
	public com.garbelio.abtahiQuran.menu _menu = null;
	public com.garbelio.abtahiQuran.support _support = null;
	public com.garbelio.abtahiQuran.starter _starter = null;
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
public String  _class_globals() throws Exception{
_callback = new Object();
_eventname = "";
_test_conn = new anywheresoftware.b4a.ariagplib.ARIAlib();
_downloader = new com.ParsAsyncDownloader.ParsAsyncDownloader();
_s_download = "";
_i_down = 0;
_bool_download = false;
_initialized = false;
_foldername = "";
_progressview = new ehsan.narmani.progressnumberview.EN_ProgressNumberView();
return "";
}
/**
 * Clears the initialized flag unconditionally, but cancels and deletes files only if a download
 * was marked active or incomplete.
 */
public String  _canceldownload() throws Exception{
_initialized = anywheresoftware.b4a.keywords.Common.False;
if (_bool_download) { 
_downloader.Cancel(anywheresoftware.b4a.keywords.Common.True);
// Drop the partially downloaded archive
if (anywheresoftware.b4a.keywords.Common.File.Exists(func._getinternalpath(ba),"abtahi/bialogy/"+_foldername+"/moabpa")) { 
func._deletepath(ba,func._getinternalpath(ba)+"/abtahi/bialogy/"+_foldername+"/moabpa");
 };
};
return "";
}
/**
 * Removes any earlier "moabpa" archive so the new download does not mix with stale data. For
 * folder "7" the source is _s_download + "7/0.zip" and the target is "abtahi/bialogy/7/moabpa"
 * under the internal path.
 */
public String  _download_ayeh_tar() throws Exception{
ariagp.amin.shahedi.files.AriaFile _mediafile = null;
_mediafile = new ariagp.amin.shahedi.files.AriaFile();
if (anywheresoftware.b4a.keywords.Common.File.Exists(func._getinternalpath(ba),"abtahi/bialogy/"+_foldername)==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.MakeDir(func._getinternalpath(ba),"abtahi/bialogy/"+_foldername);
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(func._getinternalpath(ba),"abtahi/bialogy/"+_foldername+"/moabpa")) { 
func._deletepath(ba,func._getinternalpath(ba)+"/abtahi/bialogy/"+_foldername+"/moabpa");
 };
_mediafile.initialize(func._getinternalpath(ba),"abtahi/bialogy/"+_foldername+"/moabpa");
// "PAD" is the event prefix that routes the downloader's callbacks to _pad_started, _pad_update
// and _pad_finished.
_downloader.Initialize(ba,"PAD",_s_download+_foldername+"/0"+".zip");
_downloader.setPath(_mediafile.GetPath(),"");
anywheresoftware.b4a.keywords.Common.LogImpl("657016336",_s_download+_foldername+"/0"+".zip",0);
return "";
}
/**
 * The archive path is passed to _deletepath whether or not unzipping succeeds. Only a success
 * notifies the callback.
 */
public String  _fini() throws Exception{
com.AB.ABZipUnzip.ABZipUnzip _abunzip = null;
boolean _unzipit = false;
_abunzip = new com.AB.ABZipUnzip.ABZipUnzip();
_unzipit = false;
// ABUnzip extracts the "moabpa" archive into its own folder, so the extracted files sit next to
// the archive that is deleted afterwards.
_unzipit = _abunzip.ABUnzip(func._getinternalpath(ba)+"/abtahi/bialogy/"+_foldername+"/moabpa",func._getinternalpath(ba)+"/abtahi/bialogy/"+_foldername);
if (_unzipit) { 
func._deletepath(ba,func._getinternalpath(ba)+"/abtahi/bialogy/"+_foldername+"/moabpa");
_notifyfinished();
 }else {
func._deletepath(ba,func._getinternalpath(ba)+"/abtahi/bialogy/"+_foldername+"/moabpa");
anywheresoftware.b4a.keywords.Common.LogImpl("657344010","fail unzip",0);
func._showtoast(ba,func._getlocalizedmapvalue(ba,(int) (32)));
 };
return "";
}
/**
 * The panel argument is not stored. The progress view passed in is the one that _pad_update and
 * _pad_finished drive.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _callback_,String _eventname_,anywheresoftware.b4a.objects.PanelWrapper _pn_main,ehsan.narmani.progressnumberview.EN_ProgressNumberView _progressview_) throws Exception{
innerInitialize(_ba);
_initialized = anywheresoftware.b4a.keywords.Common.True;
_callback = _callback_;
_eventname = _eventname_;
_s_download = urls._getbaseurl(ba)+"/bookQuran/bialogy/";
_progressview = _progressview_;
return "";
}
/**
 * Resets the progress bar, then decides by the last update. For example, updates 40, 85 and 100
 * followed by finish queue _fini. Updates that stop at 85 show a toast and keep _bool_download
 * true, so a later cancel removes the partial archive.
 */
public String  _pad_finished(String _path) throws Exception{
try { 
_progressview.SetProgress((int) (0));
if (_i_down==100) { 
_bool_download = anywheresoftware.b4a.keywords.Common.False;
// Queued through CallSubDelayed, so unzipping runs after this event handler returns, reached
// through callSub's "FINI" branch.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"fini");
 }else {
_bool_download = anywheresoftware.b4a.keywords.Common.True;
func._showtoast(ba,func._getlocalizedmapvalue(ba,(int) (32)));
 };
 } 
       catch (Exception e11) {
			ba.setLastException(e11);
func._showtoast(ba,func._getlocalizedmapvalue(ba,(int) (32)));
anywheresoftware.b4a.keywords.Common.LogImpl("657278480",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
return "";
}
public String  _pad_started() throws Exception{
_bool_download = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Stores the percentage both for display and for the completion check in _pad_finished.
 */
public String  _pad_update(int _percent) throws Exception{
_progressview.SetProgress(_percent);
_i_down = _percent;
return "";
}
public String  _ptar_touch(int _action,float _x,float _y) throws Exception{
return "";
}
// Hands the folder name to <EventName>_pakhsh on the callback, if it handles it.
public String  _notifyfinished() throws Exception{
// Hides any progress dialog before notifying, even when the callback has no _pakhsh handler.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if ((anywheresoftware.b4a.keywords.Common.SubExists(ba,_callback,_eventname+"_pakhsh"))) { 
// Delivered delayed, so the callback runs after _fini has finished deleting the archive.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,_callback,_eventname+"_pakhsh",(Object)(_foldername));
 };
return "";
}
/**
 * Sets the folder before starting, since _download_ayeh_tar, _fini and _canceldownload all build
 * their paths from _foldername.
 */
public String  _startwithfolder(String _folder) throws Exception{
_foldername = _folder;
_startdownload();
return "";
}
// Starts the download only when an internet connection is available.
public String  _startdownload() throws Exception{
if (_test_conn.TestInterntConnection()==anywheresoftware.b4a.keywords.Common.False) { 
func._showtoast(ba,func._getlocalizedmapvalue(ba,(int) (3)));
 }else {
// Queued rather than called directly; it reaches _download_ayeh_tar through callSub's
// "DOWNLOAD_AYEH_TAR" branch.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"download_ayeh_tar");
 };
return "";
}
/**
 * Resolves the two subs queued by name in this class, _download_ayeh_tar and _fini, using
 * uppercase names. Any other name returns SubNotFound.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
            if (BA.fastSubCompare(sub, "DOWNLOAD_AYEH_TAR"))
	return _download_ayeh_tar();
            if (BA.fastSubCompare(sub, "FINI"))
	return _fini();
return BA.SubDelegator.SubNotFound;
}
}
