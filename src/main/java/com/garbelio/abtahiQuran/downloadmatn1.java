/*
 * Downloads one named file from a fixed server folder into the app's internal "abtahi/matn"
 * directory, shows progress on a supplied progress view and reports back to a caller when the
 * download ends. _initialize stores the callback target, event name and progress view and builds
 * the folder URL. _downloadmatn then checks the connection and either reports at once or schedules
 * _download_ayeh_tar, which prepares the directory and starts the downloader. The downloader's PAD
 * events update _i_down and _bool_download, and _pad_finished judges the outcome and calls
 * _notifycompletion. _initialize must run before _downloadmatn, because it sets _s_download,
 * _event and _eventname.
 */
package com.garbelio.abtahiQuran;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class downloadmatn1 extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the BA context once per instance, and loads the sub lookup table once per class into
     * the static htSubs, before class_globals resets every field to its start value.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.garbelio.abtahiQuran.downloadmatn1");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode class_globals is called by reflection; otherwise it is raised as an event.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", downloadmatn1.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public Object _event = null;
public String _eventname = "";
public anywheresoftware.b4a.objects.ActivityWrapper _activity = null;
public anywheresoftware.b4a.ariagplib.ARIAlib _test_conn = null;
public com.ParsAsyncDownloader.ParsAsyncDownloader _downloader = null;
public String _s_download = "";
public int _i_down = 0;
public boolean _bool_download = false;
public String _filename = "";
public ehsan.narmani.progressnumberview.EN_ProgressNumberView _pb = null;
public int _ex = 0;
public b4a.example.dateutils _dateutils = null;
public com.garbelio.abtahiQuran.MainActivity _main = null;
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
public com.garbelio.abtahiQuran.xuiviewsutils _xui = null;

public String  _class_globals() throws Exception{
_event = new Object();
_eventname = "";
_activity = new anywheresoftware.b4a.objects.ActivityWrapper();
_test_conn = new anywheresoftware.b4a.ariagplib.ARIAlib();
_downloader = new com.ParsAsyncDownloader.ParsAsyncDownloader();
_s_download = "";
_i_down = 0;
_bool_download = false;
_filename = "";
_pb = new ehsan.narmani.progressnumberview.EN_ProgressNumberView();
_ex = 0;
return "";
}
public String  _canceldownload() throws Exception{
// Cancels a running download and handles the partially written file
if (_bool_download) { 
_downloader.Cancel(__c.True);
// The partial file is removed only while _bool_download is true, which _pad_started sets when a
// transfer begins.
if (__c.File.Exists(_func._getinternalpath(ba),"abtahi/matn/"+_filename)) { 
_func._deletepath(ba,_func._getinternalpath(ba)+"/abtahi/matn/"+_filename);
 };
 };
return "";
}
public String  _downloadmatn(String _filename_matn,int _exm) throws Exception{
// The file name and _ex are kept for later steps; _ex is handed unchanged to the caller's
// callback, both on the offline path and after a finished download.
_filename = _filename_matn;
_ex = _exm;
if (_test_conn.TestInterntConnection()==__c.False) { 
_func._showtoast(ba,_func._getlocalizedmapvalue(ba,(int) (3)));
_notifycompletion();
 }else {
// The call is delayed so the download starts after the current event finishes; it reaches
// _download_ayeh_tar by name through callSub.
__c.CallSubDelayed(ba,this,"download_ayeh_tar");
 };
return "";
}
public String  _download_ayeh_tar() throws Exception{
ariagp.amin.shahedi.files.AriaFile _afile = null;
_afile = new ariagp.amin.shahedi.files.AriaFile();
// The folder is created if missing and any earlier copy of the file is deleted, so the download
// always writes to a fresh path.
if (__c.File.Exists(_func._getinternalpath(ba),"abtahi/matn")==__c.False) { 
__c.File.MakeDir(_func._getinternalpath(ba),"abtahi/matn");
 };
if (__c.File.Exists(_func._getinternalpath(ba),"abtahi/matn/"+_filename)==__c.True) { 
_func._deletepath(ba,_func._getinternalpath(ba)+"/abtahi/matn/"+_filename);
 };
_afile.initialize(_func._getinternalpath(ba),"abtahi/matn/"+_filename);
// Progress is reset so that a 100 left over from an earlier download cannot make this one count as
// complete.
_i_down = 0;
// The "PAD" event prefix routes the downloader's events to _pad_started, _pad_update and
// _pad_finished. The URL is the folder URL plus "/" plus the file name.
_downloader.Initialize(ba,"PAD",_s_download+"/"+_filename);
_downloader.setPath(_afile.GetPath(),"");
__c.LogImpl("662521360",_s_download+"/"+_filename,0);
return "";
}
public String  _initialize(BA _ba,Object _callback,String _eventname,ehsan.narmani.progressnumberview.EN_ProgressNumberView _progressbar,anywheresoftware.b4a.objects.PanelWrapper _progresspanel) throws Exception{
innerInitialize(_ba);
_pb = _progressbar;
_event = _callback;
this._eventname = _eventname;
// This is the folder that every download comes from; _download_ayeh_tar appends the file name.
_s_download = com.garbelio.abtahiQuran.urls._getbaseurl(ba)+"/bookQuran/arshive_sot";
return "";
}
public String  _pad_finished(String _serverpath) throws Exception{
try { 
// A download that did not reach 100 percent counts as failed
if (_i_down!=100) { 
// For example, if the last update was 87, the toast is shown and the flag stays true; a final 100
// clears it.
_bool_download = __c.True;
_func._showtoast(ba,_func._getlocalizedmapvalue(ba,(int) (32)));
 }else {
_bool_download = __c.False;
 };
 } 
       catch (Exception e) {
			ba.setLastException(e);
_bool_download = __c.False;
_func._showtoast(ba,_func._getlocalizedmapvalue(ba,(int) (32)));
__c.LogImpl("662783501",BA.ObjectToString(__c.LastException(ba)),0);
 };
// The caller is notified on every outcome: success, incomplete download or exception.
_notifycompletion();
return "";
}
public String  _pad_started() throws Exception{
_bool_download = __c.True;
return "";
}
public String  _pad_update(int _progress) throws Exception{
_pb.SetProgress(_progress);
// Keeps the last reported percent so that _pad_finished can tell whether the transfer reached 100.
_i_down = _progress;
return "";
}
public String  _notifycompletion() throws Exception{
// Tells the caller that the download is over
if (__c.SubExists(ba,_event,_eventname+"_pakhsh")) { 
__c.CallSubDelayed2(ba,_event,_eventname+"_pakhsh",_ex);
 };
return "";
}
@Override
public Object callSub(String _sub, Object _sender, Object[] _args) throws Exception {
BA.senderHolder.set(_sender);
// Only DOWNLOAD_AYEH_TAR is dispatched here; any other name returns SubNotFound.
if (BA.fastSubCompare(_sub, "DOWNLOAD_AYEH_TAR"))
	return _download_ayeh_tar();
return BA.SubDelegator.SubNotFound;
}
public String  _ptar_touch(int _action,float _x,float _y) throws Exception{
// The touch handler does nothing and returns an empty string.
return "";
}
}
