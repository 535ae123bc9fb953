/*
 * Downloads one zip archive for a chosen content kind and number, unpacks it into internal storage
 * and reports back to a caller module through events named by a caller-supplied prefix. The caller
 * must run _initialize first, to bind the BA context, callback, event prefix, progress view and
 * download base URL, then call _setdownloadtarget. That records the target, checks connectivity
 * and queues download_ayeh_tar, which sets up the downloader under the "PAD" event prefix. The
 * PAD_Started, PAD_Update and PAD_Finished handlers share the _bool_download and _i_down state,
 * and a finish at 100 percent queues fini to unzip and raise the _finish event.
 */
package com.garbelio.abtahiQuran;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.ariagplib.ARIAlib;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.streams.File;

import ariagp.amin.shahedi.files.AriaFile;

import b4a.example.dateutils;

import com.AB.ABZipUnzip.ABZipUnzip;
import com.ParsAsyncDownloader.ParsAsyncDownloader;

import ehsan.narmani.progressnumberview.EN_ProgressNumberView;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Downloads a Quran archive for the selected kind and number, unzips it and
 * reports progress and the result to the callback module.
 */
public class downloadsuraquran extends B4AClass.ImplB4AClass implements BA.SubDelegator{
	private static HashMap<String, Method> htSubs;
	public Common __c = null;
	public Object callbackModule = null;
	public String eventName = "";
	public ActivityWrapper activity = null;
	public ARIAlib _test_conn = null;
	public ParsAsyncDownloader downloader = null;
	public String _s_download = "";
	public int _i_down = 0;
	public boolean _bool_download = false;
	public int surahNumber = 0;
	public int kindCode = 0;
	public String kindName = "";
	public EN_ProgressNumberView progressView = null;
	public dateutils dateUtils = null;
	public MainActivity mainModule = null;
	public menu menuModule = null;
	public support supportModule = null;
	public starter starterModule = null;
	public actahkam ahkamActivity = null;
	public actbialogy bialogyActivity = null;
	public actbook bookActivity = null;
	public actdayspeech daySpeechActivity = null;
	public actdoaa doaaActivity = null;
	public actfilm filmActivity = null;
	public actguide guideActivity = null;
	public actmatni matniActivity = null;
	public actnotific notificActivity = null;
	public actquran quranActivity = null;
	public actsearch searchActivity = null;
	public actsetting settingActivity = null;
	public actspeech speechActivity = null;
	public firebasemessaging firebaseMessaging = null;
	public func funcHelper = null;
	public myservice myService = null;
	public playserviceahkam playServiceAhkam = null;
	public playservicebio playServiceBio = null;
	public playservicebook playServiceBook = null;
	public playservicedoaa playServiceDoaa = null;
	public playserviceds playServiceDs = null;
	public playservicematn playServiceMatn = null;
	public playservicequran playServiceQuran = null;
	public playservicequs playServiceQus = null;
	public playservicespeech playServiceSpeech = null;
	public playsrds playSrds = null;
	public urls urls = null;
	public xuiviewsutils xuiViewsUtils = null;

/**
 * Builds the BA wrapper once per instance and loads the sub table into the static htSubs on first
 * use, so later instances reuse it; class_globals then runs on every call, resetting all state
 * fields.
 */
private void innerInitialize(BA ba) throws Exception {
	if (this.ba == null) {
		this.ba = new BA(ba, this, htSubs, "com.garbelio.abtahiQuran.downloadsuraquran");
		if (htSubs == null) {
			this.ba.loadHtSubs(getClass());
			htSubs = this.ba.htSubs;
		}
	}
	if (BA.isShellModeRuntimeCheck(this.ba)) {
		getClass().getMethod("_class_globals", downloadsuraquran.class).invoke(this, new Object[]{null});
	} else {
		this.ba.raiseEvent2(null, true, "class_globals", false);
	}
}

public String  _class_globals() throws Exception{
callbackModule = new Object();
eventName = "";
activity = new ActivityWrapper();
_test_conn = new ARIAlib();
downloader = new ParsAsyncDownloader();
_s_download = "";
_i_down = 0;
_bool_download = false;
surahNumber = 0;
kindCode = 0;
kindName = "";
progressView = new EN_ProgressNumberView();
return "";
}

/**
 * Acts only while PAD_Started has set _bool_download and PAD_Finished has not cleared it. After
 * cancelling it deletes the partial moabpa archive so a later download starts with no leftover
 * file.
 */
public String  _canceldownload() throws Exception{
if (_bool_download) { 
downloader.Cancel(true);
// remove the partly downloaded archive
if (File.Exists(func._getinternalpath(ba),"abtahi/quran/"+kindName+"/"+BA.NumberToString(kindCode)+"/"+BA.NumberToString(surahNumber)+"/moabpa")) { 
func._deletepath(ba,func._getinternalpath(ba)+"/abtahi/quran/"+kindName+"/"+BA.NumberToString(kindCode)+"/"+BA.NumberToString(surahNumber)+"/moabpa");
 };
 };
return "";
}
/**
 * With no connection the caller gets a toast and its _error event, if it defines one, and nothing
 * is downloaded. Otherwise the download setup is queued rather than run inline.
 */
public String  _startdownloadifconnected() throws Exception{
if (!_test_conn.TestInterntConnection()) { 
func._showtoast(ba,func._getlocalizedmapvalue(ba,(int) (3)));
if (Common.SubExists(ba,callbackModule,eventName+"_error")) { 
Common.CallSubDelayed(ba,callbackModule,eventName+"_error");
 };
 }else {
Common.CallSubDelayed(ba,this,"download_ayeh_tar");
 };
return "";
}
/**
 * Kinds 2, 3 and 4 map to the folder names trj, sot and bardasht. Any other kind leaves kindName
 * as it was, which is empty after initialization.
 */
public String  _setdownloadtarget(int _idx,int _kind) throws Exception{
surahNumber = _idx;
kindCode = _kind;
switch (BA.switchObjectToInt(_kind,(int) (2),(int) (3),(int) (4))) {
case 0: {
kindName = "trj";
 break; }
case 1: {
kindName = "sot";
 break; }
case 2: {
kindName = "bardasht";
 break; }
}
;
_startdownloadifconnected();
return "";
}
/**
 * For kind 3 and number 12, the archive URL is the base URL + "/bookQuran/Quran/3/12/0.zip", and
 * it is saved as abtahi/quran/sot/3/12/moabpa under the internal path. The folder is created if
 * absent, and any old moabpa is deleted first.
 */
public String  _download_ayeh_tar() throws Exception{
AriaFile _strackfile = null;
_strackfile = new AriaFile();
if (!File.Exists(func._getinternalpath(ba),"abtahi/quran/"+kindName+"/"+BA.NumberToString(kindCode)+"/"+BA.NumberToString(surahNumber))) { 
File.MakeDir(func._getinternalpath(ba),"abtahi/quran/"+kindName+"/"+BA.NumberToString(kindCode)+"/"+BA.NumberToString(surahNumber));
 };
if (File.Exists(func._getinternalpath(ba),"abtahi/quran/"+kindName+"/"+BA.NumberToString(kindCode)+"/"+BA.NumberToString(surahNumber)+"/moabpa")) { 
func._deletepath(ba,func._getinternalpath(ba)+"/abtahi/quran/"+kindName+"/"+BA.NumberToString(kindCode)+"/"+BA.NumberToString(surahNumber)+"/moabpa");
 };
_strackfile.initialize(func._getinternalpath(ba),"abtahi/quran/"+kindName+"/"+BA.NumberToString(kindCode)+"/"+BA.NumberToString(surahNumber)+"/moabpa");
downloader.Initialize(ba,"PAD",_s_download+BA.NumberToString(kindCode)+"/"+BA.NumberToString(surahNumber)+"/0.zip");
downloader.setPath(_strackfile.GetPath(),"");
Common.LogImpl("674645520",_s_download+BA.NumberToString(kindCode)+"/"+BA.NumberToString(surahNumber)+"/0.zip",0);
return "";
}
/**
 * Extracts moabpa into its own number folder, then deletes the archive whether or not unzipping
 * worked. Only a successful unzip notifies the caller; a failure just logs and shows a toast.
 */
public String  _fini() throws Exception{
ABZipUnzip _unzip = new ABZipUnzip();
if (_unzip.ABUnzip(func._getinternalpath(ba)+"/abtahi/quran/"+kindName+"/"+BA.NumberToString(kindCode)+"/"+BA.NumberToString(surahNumber)+"/moabpa",func._getinternalpath(ba)+"/abtahi/quran/"+kindName+"/"+BA.NumberToString(kindCode)+"/"+BA.NumberToString(surahNumber))) { 
func._deletepath(ba,func._getinternalpath(ba)+"/abtahi/quran/"+kindName+"/"+BA.NumberToString(kindCode)+"/"+BA.NumberToString(surahNumber)+"/moabpa");
_callfinishsub();
 }else {
func._deletepath(ba,func._getinternalpath(ba)+"/abtahi/quran/"+kindName+"/"+BA.NumberToString(kindCode)+"/"+BA.NumberToString(surahNumber)+"/moabpa");
Common.LogImpl("674907658","fail unzip",0);
func._showtoast(ba,func._getlocalizedmapvalue(ba,(int) (32)));
 };
return "";
}
public String  _callfinishsub() throws Exception{
if (Common.SubExists(ba,callbackModule,eventName+"_finish")) { 
Common.CallSubDelayed(ba,callbackModule,eventName+"_finish");
 };
return "";
}
public String  _initialize(BA _ba,Object _callback,String _event,EN_ProgressNumberView _progress) throws Exception{
innerInitialize(_ba);
progressView = _progress;
callbackModule = _callback;
eventName = _event;
// Download URLs are built from this base plus kindCode/surahNumber/0.zip.
_s_download = urls._getbaseurl(this.ba)+"/bookQuran/Quran/";
_bool_download = false;
_i_down = (int) (0);
return "";
}
/**
 * The parameter shadows the _i_down field, so this only updates the view and leaves the stored
 * percent unchanged.
 */
public String  _setprogress(int _i_down) throws Exception{
progressView.SetProgress(_i_down);
return "";
}
/**
 * Clears the in-progress flag before anything else, so a cancel arriving after the finish does
 * nothing. The progress bar is reset to zero in every case.
 */
public String  _pad_finished(String _result) throws Exception{
_bool_download = false;
try {
_setprogress((int) (0));
// only a fully received download is unzipped
if (_i_down==100) { 
// The unzip is queued, so fini runs after this event handler returns.
Common.CallSubDelayed(ba,this,"fini");}
else {
func._showtoast(ba,func._getlocalizedmapvalue(ba,(int) (32)));
 };
 } 
       catch (Exception e12) {
			ba.setLastException(e12);
func._showtoast(ba,func._getlocalizedmapvalue(ba,(int) (32)));
Common.LogImpl("674842128",BA.ObjectToString(Common.LastException(ba)),0);
 };
return "";
}
public String  _pad_started() throws Exception{
_bool_download = true;
return "";
}
/**
 * Keeps the last percent in _i_down, because PAD_Finished uses it to tell a complete download from
 * an interrupted one.
 */
public String  _pad_update(int _percent) throws Exception{
_setprogress(_percent);
_i_down = _percent;
return "";
}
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
