/*
 * Downloads one speech audio file from a base URL into an internal folder named by its index,
 * shows progress on a progress view and then calls the caller back. _initialize must run first,
 * because it builds the BA and sets the base URL and the callback target. _download_speech stores
 * the file name, folder index and play index, checks the connection and schedules
 * _download_ayeh_tar, which prepares the folder and hands the URL and save path to the downloader
 * under event prefix "PAD". The downloader's events reach _pad_started, _pad_update and
 * _pad_finished, which share _i_down and _bool_download, and finishing ends in _stop_download.
 */
package com.garbelio.abtahiQuran;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.ariagplib.ARIAlib;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

import ariagp.amin.shahedi.files.AriaFile;

import b4a.example.dateutils;

import com.ParsAsyncDownloader.ParsAsyncDownloader;

import ehsan.narmani.progressnumberview.EN_ProgressNumberView;

import java.lang.reflect.Method;
import java.util.HashMap;

public class downloadspeech1 extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, Method> htSubs;
    /**
     * Creates the BA only once per instance, and loads the sub table only once, into the static
     * htSubs, for all instances. It then runs class_globals to reset the fields.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.garbelio.abtahiQuran.downloadspeech1");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode class_globals is called through reflection; otherwise it is raised as an
        // event.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.garbelio.abtahiQuran.downloadspeech1.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public Common __c = null;
public Object _mcallback = null;
public String _meventname = "";
public ActivityWrapper _activity = null;
public ARIAlib _test_conn = null;
public ParsAsyncDownloader _pad = null;
public String _s_download = "";
public int _i_down = 0;
public boolean _bool_download = false;
public String _s_down = "";
public int _down_indx = 0;
public int _play_index = 0;
public EN_ProgressNumberView _progress = null;
public dateutils _dateutils = null;
public MainActivity _main_2 = null;
public menu _menu = null;
public support _support = null;
public starter _starter = null;
public actahkam _actahkam = null;
public actbialogy _actbialogy = null;
public actbook _actbook = null;
public actdayspeech _actdayspeech = null;
public actdoaa _actdoaa = null;
public actfilm _actfilm = null;
public actguide _actguide = null;
public actmatni _actmatni = null;
public actnotific _actnotific = null;
public actquran _actquran = null;
public actsearch _actsearch = null;
public actsetting _actsetting = null;
public actspeech _actspeech = null;
public firebasemessaging _firebasemessaging = null;
public func _func = null;
public myservice _myservice = null;
public playserviceahkam _playserviceahkam = null;
public playservicebio _playservicebio = null;
public playservicebook _playservicebook = null;
public playservicedoaa _playservicedoaa = null;
public playserviceds _playserviceds = null;
public playservicematn _playservicematn = null;
public playservicequran _playservicequran = null;
public playservicequs _playservicequs = null;
public playservicespeech _playservicespeech = null;
public playsrds _playsrds = null;
public urls _urls = null;
public xuiviewsutils _xuiviewsutils = null;

/**
 * Sets defaults only; _initialize later replaces _progress and _mcallback with the caller's
 * objects.
 */
public String  _class_globals() throws Exception{
_mcallback = new Object();
_meventname = "";
_activity = new ActivityWrapper();
_test_conn = new ARIAlib();
_pad = new ParsAsyncDownloader();
_s_download = "";
_i_down = 0;
_bool_download = false;
_s_down = "";
_down_indx = 0;
_play_index = 0;
_progress = new EN_ProgressNumberView();
return "";
}
// Cancels a running download and removes the partially written file.
public String  _cancel_download() throws Exception{
// Acts only while _bool_download is set. The file path is the internal path plus
// abtahi/speech/<index>/<name>, so index 5 and name a.mp3 give abtahi/speech/5/a.mp3.
if (_bool_download == true) {
_pad.Cancel(true);
if (__c.File.Exists(func._getinternalpath(ba),"abtahi/speech/"+BA.NumberToString(_down_indx)+"/"+_s_down) == __c.True) { 
func._deletepath(ba,func._getinternalpath(ba)+"/abtahi/speech/"+BA.NumberToString(_down_indx)+"/"+_s_down);
 };
 };
return "";
}
/**
 * _down is not used for the download itself; it is stored as _play_index and passed back through
 * the caller's _pakhsh sub. _i_down is reset so an earlier download's percent cannot count.
 */
public String  _download_speech(String _s_speech,int _index,int _down) throws Exception{
_down_indx = _index;
_s_down = _s_speech;
_play_index = _down;
_i_down = 0;
if (_test_conn.TestInterntConnection()==__c.False) { 
// Without a connection the caller is still called back at once, through _stop_download.
func._showtoast(ba,func._getlocalizedmapvalue(ba,3));
_stop_download();
 }else {
// Delayed, so the download starts only after the current sub has returned.
__c.CallSubDelayed(ba,this,"download_ayeh_tar");
 };
return "";
}
public String  _download_ayeh_tar() throws Exception{
AriaFile _d = null;
_d = new AriaFile();
// The index folder is created on first use.
if (__c.File.Exists(func._getinternalpath(ba),"abtahi/speech/"+BA.NumberToString(_down_indx))==__c.False) { 
__c.File.MakeDir(func._getinternalpath(ba),"abtahi/speech/"+BA.NumberToString(_down_indx));
 };
// An older copy of the file is removed before downloading again
if (__c.File.Exists(func._getinternalpath(ba),"abtahi/speech/"+BA.NumberToString(_down_indx)+"/"+_s_down) == __c.True) { 
func._deletepath(ba,func._getinternalpath(ba)+"/abtahi/speech/"+BA.NumberToString(_down_indx)+"/"+_s_down);
 };
_d.initialize(func._getinternalpath(ba),"abtahi/speech/"+BA.NumberToString(_down_indx)+"/"+_s_down);
// The remote URL mirrors the local layout: the base URL, then the index, then "/" and the name.
_pad.Initialize(ba,"PAD",_s_download+BA.NumberToString(_down_indx)+"/"+_s_down);
_pad.setPath(_d.GetPath(),"");
__c.LogImpl("673990160",_s_download+BA.NumberToString(_down_indx)+"/"+_s_down,0);
return "";
}
public String  _initialize(BA _ba,Object _activitycaller,String _activityname,EN_ProgressNumberView _progressview,PanelWrapper _panel) throws Exception{
innerInitialize(_ba);
_progress = _progressview;
_s_download = urls._getbaseurl(this.ba)+"/bookQuran/speech/";
_mcallback = _activitycaller;
_meventname = _activityname;
return "";
}
public String  _pad_finished(String _saveto) throws Exception{
try {
// A download that did not reach 100 percent counts as failed
if (_i_down!=100) { 
_bool_download = __c.True;
func._showtoast(ba,func._getlocalizedmapvalue(ba,32));
 }else {
_bool_download = __c.False;
 };
 } 
       catch (Exception e) {
			ba.setLastException(e);
_bool_download = __c.False;
func._showtoast(ba,func._getlocalizedmapvalue(ba,32));
__c.LogImpl("674252301",BA.ObjectToString(__c.LastException(ba)),0);
 };
// Runs after success, failure and exception alike, so the caller always gets its callback.
_stop_download();
return "";
}
public String  _pad_started() throws Exception{
// _cancel_download reads this flag to decide whether there is anything to cancel.
_bool_download = __c.True;
return "";
}
public String  _pad_update(int _percent) throws Exception{
// The view is updated before the stored percent, and _pad_finished then compares that percent with
// 100.
_progress.SetProgress(_percent);
_i_down = _percent;
return "";
}
// Notifies the caller through its <event name>_pakhsh sub, if it has one.
public String  _stop_download() throws Exception{
// The check keeps a caller without a _pakhsh sub from being called; the call is delayed and passes
// _play_index.
if (__c.SubExists(ba,_mcallback,_meventname+"_pakhsh")) { 
__c.CallSubDelayed2(ba,_mcallback,_meventname+"_pakhsh",_play_index);
 };
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "DOWNLOAD_AYEH_TAR"))
	return _download_ayeh_tar();
return BA.SubDelegator.SubNotFound;
}
public String  _ptar_touch(int _action,float _x,float _y) throws Exception{
return "";
}
}
