/*
 * Downloads a file from a URL into abtahi/support/<name> under the app's internal path, shows a
 * progress card on an overlay panel, and tells a caller when the download finishes. A caller first
 * runs _initialize with a host panel and a callback object, then calls _download with a URL and a
 * name. _startdownload checks the connection and posts download_ayeh_tar, which removes any old
 * copy and starts the ParsAsyncDownloader. The downloader's events drive the rest: pad_started
 * builds the card, pad_update records the percentage, and pad_finished either shows a failure or
 * posts fini. _s_download, _s_name, _i_down and _bool_download carry the state between these
 * steps, and _bool_download also decides whether _cancel_download has anything to stop.
 */
package com.garbelio.abtahiQuran;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.ariagplib.ARIAlib;
import anywheresoftware.b4a.keywords.Common;

import ariagp.amin.shahedi.files.AriaFile;

import java.lang.reflect.Method;
import java.util.HashMap;

public class classdownload extends B4AClass.ImplB4AClass implements BA.SubDelegator{
/**
 * Sub lookup table that the first instance builds from this class; it is static, so every later
 * instance reuses it.
 */
private static HashMap<String, Method> htSubs;
public Common __c = null;
public Object _callbackobject = null;
public String _callbackevinterface = "";
public anywheresoftware.b4a.objects.ActivityWrapper _activity = null;
public ARIAlib _test_conn = null;
public com.ParsAsyncDownloader.ParsAsyncDownloader _downloader = null;
/**
 * URL of the current download, set by _download.
 */
public String _s_download = "";
/**
 * Target file name under abtahi/support, also passed to the caller when the download completes.
 */
public String _s_name = "";
public ehsan.narmani.progressnumberview.EN_ProgressNumberView _progressview = null;
public anywheresoftware.b4a.objects.PanelWrapper _pan_taeed = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_load = null;
/**
 * Last percentage reported by pad_update; pad_finished treats only exactly 100 as success.
 */
public int _i_down = 0;
/**
 * Set true by pad_started and left true after a failed finish; _cancel_download acts only while it
 * is true, and a successful finish or a new _download clears it.
 */
public boolean _bool_download = false;
public anywheresoftware.b4a.objects.PanelWrapper _panel = null;
public boolean _initialized = false;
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

/**
 * Creates the BA context once per instance, then runs class_globals to give every field a fresh
 * object, through reflection in shell mode and through raiseEvent2 otherwise.
 */
private void innerInitialize(BA _ba) throws Exception{
if (ba == null) {
ba = new BA(_ba, this, htSubs, "com.garbelio.abtahiQuran.classdownload");
if (htSubs == null) {
ba.loadHtSubs(this.getClass());
htSubs = ba.htSubs;
}
}
if (BA.isShellModeRuntimeCheck(ba)) {
this.getClass().getMethod("_class_globals", com.garbelio.abtahiQuran.classdownload.class).invoke(this, new Object[] {null});
} else {
ba.raiseEvent2(null, true, "class_globals", false);
}
}
public String  _cancel_download() throws Exception{
// Cleared first, so the instance reads as uninitialized even when no download is running.
_initialized = __c.False;
if (_bool_download) { 
// Stops the transfer and hides the overlay before the target file is removed.
_downloader.Cancel(__c.True);
_panel.setVisible(__c.False);
// A file already at the target path is still passed to _deletepath after the cancel.
if (__c.File.Exists(func._getinternalpath(ba),"abtahi/support/"+_s_name)) { 
func._deletepath(ba,func._getinternalpath(ba)+"/abtahi/support/"+_s_name);
 };
 };
return "";
}
public String  _class_globals() throws Exception{
_callbackobject = new Object();
_callbackevinterface = "";
_activity = new anywheresoftware.b4a.objects.ActivityWrapper();
_test_conn = new ARIAlib();
_downloader = new com.ParsAsyncDownloader.ParsAsyncDownloader();
_s_download = "";
_s_name = "";
_progressview = new ehsan.narmani.progressnumberview.EN_ProgressNumberView();
_pan_taeed = new anywheresoftware.b4a.objects.PanelWrapper();
_lab_load = new anywheresoftware.b4a.objects.LabelWrapper();
_i_down = (int) (0);
_bool_download = __c.False;
_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_initialized = false;
return "";
}
/**
 * Resets both flags so a 100 left over from an earlier download cannot count as success for this
 * one.
 */
public String  _download(String _url,String _name) throws Exception{
_bool_download = __c.False;
_i_down = (int) (0);
_s_download = _url;
_s_name = _name;
_startdownload();
return "";
}
public String  _download_ayeh_tar() throws Exception{
AriaFile _f = new AriaFile();
// Creates the support folder on first use so the downloader has a directory to write into.
if (__c.Not(__c.File.Exists(func._getinternalpath(ba),"abtahi/support"))) { 
__c.File.MakeDir(func._getinternalpath(ba),"abtahi/support");
 };
if (__c.File.Exists(func._getinternalpath(ba),"abtahi/support/"+_s_name)) { 
func._deletepath(ba,func._getinternalpath(ba)+"/abtahi/support/"+_s_name);
 };
_f.initialize(func._getinternalpath(ba),"abtahi/support/"+_s_name);
// The event name PAD routes the downloader's Started, Update and Finished events to pad_started,
// pad_update and pad_finished.
_downloader.Initialize(ba,"PAD",_s_download);
_downloader.setPath(_f.GetPath(),"");
__c.LogImpl("653674000",_s_download,0);
return "";
}
public String  _fini() throws Exception{
_panel.setVisible(__c.False);
_notify_callback();
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _callbackobject,String _callbackevinterface,anywheresoftware.b4a.objects.PanelWrapper _pan) throws Exception{
// innerInitialize runs class_globals, which sets _initialized false and recreates _panel, so the
// assignments below must follow it.
innerInitialize(_ba);
_initialized = __c.True;
this._callbackobject = _callbackobject;
this._callbackevinterface = _callbackevinterface;
_panel.Initialize(ba,"pTar");
// Placed at 0,0 with the host's full width and height, the overlay covers the host panel
// completely.
_pan.AddView((android.view.View)(_panel.getObject()),(int) (0),(int) (0),_pan.getWidth(),_pan.getHeight());
_panel.setColor(-1428300323);
_panel.setVisible(__c.False);
// The 50 dip elevation lifts the overlay above host views that have lower elevation.
_panel.setElevation((float) (__c.DipToCurrent((int) (50))));
return "";
}
public String  _show_progress() throws Exception{
_panel.setVisible(__c.True);
// Clearing the overlay first stops a repeated start from stacking a second card.
_panel.RemoveAllViews();
_pan_taeed.Initialize(ba,"");
// The card spans 5% to 95% of the width, and its top sits 40 dip above the overlay's middle; on an
// 800 px overlay at density 1 the top is 400 − 40 = 360 px.
_panel.AddView((android.view.View)(_pan_taeed.getObject()),__c.PerXToCurrent((float) (5),ba),(int) (_panel.getHeight()/(double)2-__c.DipToCurrent((int) (40))),__c.PerXToCurrent((float) (90),ba),__c.DipToCurrent((int) (85)));
_lab_load.Initialize(ba,"");
_pan_taeed.AddView((android.view.View)(_lab_load.getObject()),__c.PerXToCurrent((float) (2),ba),__c.DipToCurrent((int) (5)*2),__c.PerXToCurrent((float) (86),ba),__c.DipToCurrent((int) (35)));
_progressview.Initialize(ba,"");
// The bar is placed from the label's position, so the label must be added first: a label top of 10
// dip plus a height of 35 dip plus 5 dip puts the bar at 50 dip.
_pan_taeed.AddView((android.view.View)(_progressview.getObject()),__c.PerXToCurrent((float) (15),ba),_lab_load.getTop()+_lab_load.getHeight()+__c.DipToCurrent((int) (5)),__c.PerXToCurrent((float) (60),ba),__c.DipToCurrent((int) (40)));
anywheresoftware.b4a.objects.drawable.ColorDrawable _d = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// White fill with rounded corners of 6 dip and no border width.
_d.Initialize2(__c.Colors.White,__c.DipToCurrent((int) (6)),__c.DipToCurrent((int) (0)),(int) (0xff3f51b5));
_pan_taeed.setBackground((android.graphics.drawable.Drawable)(_d.getObject()));
func._setsinglelineellipsize(ba,_lab_load,"END");
_lab_load.setTypeface(__c.Typeface.CreateNew(__c.Typeface.LoadFromAssets(func._getselectedfontfile(ba)),__c.Typeface.STYLE_BOLD));
_lab_load.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (374))));
_lab_load.setGravity(__c.Bit.Or(__c.Gravity.CENTER,__c.Gravity.CENTER_VERTICAL));
_lab_load.setTextColor(__c.Colors.Black);
_lab_load.setTextSize((float) (14));
_progressview.SetProgressColor((int) (0xff6a5ef0));
_progressview.SetProgressTextColor(__c.Colors.Black);
_progressview.SetProgressTextSize((int) (40));
_progressview.SetUnreachedBarColor(__c.Colors.RGB((int) (223),(int) (223),(int) (223)));
return "";
}
public String  _pad_finished(String _tmpfilename) throws Exception{
try { 
// Resetting the bar before checking the outcome means the next download starts from zero.
_progressview.SetProgress((int) (0));
// an incomplete download is reported as a failure
if (_i_down!=100) { 
_bool_download = __c.True;
func._showtoast(ba,func._getlocalizedmapvalue(ba,(int) (32)));
 }else {
_bool_download = __c.False;
// Posted rather than called directly, so fini runs after this event handler returns.
__c.CallSubDelayed(ba,this,"fini");
 };
 } 
       catch (Exception e12) {
			ba.setLastException(e12);
func._showtoast(ba,func._getlocalizedmapvalue(ba,(int) (32)));
__c.LogImpl("653936144",BA.ObjectToString(__c.LastException(ba)),0);
 };
return "";
}
public String  _pad_started() throws Exception{
_bool_download = __c.True;
_show_progress();
return "";
}
public String  _pad_update(int _percentage) throws Exception{
_progressview.SetProgress(_percentage);
_i_down = _percentage;
return "";
}
public String  _startdownload() throws Exception{
// Without a connection only a toast appears; the overlay stays hidden and no download is set up.
if (_test_conn.TestInterntConnection()==__c.False) { 
func._showtoast(ba,func._getlocalizedmapvalue(ba,(int) (3)));
 }else {
_panel.setVisible(__c.True);
// The overlay appears at once, but the download starts through a posted call, so it begins after
// the current sub returns.
__c.CallSubDelayed(ba,this,"download_ayeh_tar");
 };
return "";
}
// raises <CallbackEvInterface>_pakhsh on the callback object with the downloaded file name
public String  _notify_callback() throws Exception{
// The SubExists check means a callback object without the handler is skipped silently.
if (__c.SubExists(ba,_callbackobject,_callbackevinterface+"_pakhsh")) { 
__c.CallSubDelayed2(ba,_callbackobject,_callbackevinterface+"_pakhsh",(Object)(_s_name));
 };
return "";
}
/**
 * Matches by name only the two subs this class posts to itself with CallSubDelayed; any other name
 * returns SubNotFound.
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
/**
 * Touch handler for the overlay, reached through its event name pTar; it does nothing.
 */
public String  _ptar_touch(int _action,float _x,float _y) throws Exception{
return "";
}
}
