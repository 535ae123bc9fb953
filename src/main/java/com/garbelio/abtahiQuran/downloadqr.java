/*
 * Downloads one numbered item's zip archive, unpacks it into internal storage and reports back to
 * the caller. The caller runs _initialize once, then _start_download with an item number. The
 * connection check, download set-up and unpacking follow through delayed calls that callSub
 * dispatches, while the downloader raises the PAD_ events. Fields _intmokhtss, _new_path, _i_down
 * and _bool_download carry the state between these steps. The failure and finish paths end by
 * raising the caller's <event>_pakhsh sub with the item number.
 */
package com.garbelio.abtahiQuran;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class downloadqr extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so every instance shares it: the sub table is loaded from the class once and reused
     * by later BA objects.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA context is built only on the first call. class_globals then resets every field,
        // by reflection in shell mode or as an event otherwise.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.garbelio.abtahiQuran.downloadqr");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.garbelio.abtahiQuran.downloadqr.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public Object _cb_subm = null;
public String _event = "";
public anywheresoftware.b4a.objects.ActivityWrapper _act = null;
public anywheresoftware.b4a.ariagplib.ARIAlib _test_conn = null;
public com.ParsAsyncDownloader.ParsAsyncDownloader _downloader = null;
public String _s_download = "";
public String _s_download1 = "";
public ehsan.narmani.progressnumberview.EN_ProgressNumberView _prog = null;
/**
 * Last percent the downloader reported. _pad_finished treats any value other than 100 as a failed
 * download.
 */
public int _i_down = 0;
/**
 * True from PAD_Started until PAD_Finished. _end_down cancels and cleans up only while it is true.
 */
public boolean _bool_download = false;
/**
 * Number of the item being fetched. It names the subfolder and the URL segment, and it is the
 * value passed back to the caller.
 */
public int _intmokhtss = 0;
/**
 * Folder relative to the internal path, chosen in _initialize from the pdn preference.
 */
public String _new_path = "";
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
_cb_subm = new Object();
_event = "";
_act = new anywheresoftware.b4a.objects.ActivityWrapper();
_test_conn = new anywheresoftware.b4a.ariagplib.ARIAlib();
_downloader = new com.ParsAsyncDownloader.ParsAsyncDownloader();
_s_download = "";
_s_download1 = "";
_prog = new ehsan.narmani.progressnumberview.EN_ProgressNumberView();
_i_down = 0;
_bool_download = false;
_intmokhtss = 0;
_new_path = "";
return "";
}
public String  _end_down() throws Exception{
// Does nothing unless a download is running. It cancels the transfer and removes the partial
// moabpa archive, but keeps the item folder and does not notify the caller.
if (_bool_download==anywheresoftware.b4a.keywords.Common.True) { 
_downloader.Cancel(anywheresoftware.b4a.keywords.Common.True);
if (anywheresoftware.b4a.keywords.Common.File.Exists(func._getinternalpath(ba),_new_path+"/"+BA.NumberToString(_intmokhtss)+"/moabpa")==anywheresoftware.b4a.keywords.Common.True) { 
func._deletepath(ba,func._getinternalpath(ba)+"/"+_new_path+"/"+BA.NumberToString(_intmokhtss)+"/moabpa");
 };
 };
return "";
}
public String  _download_ayeh_tar() throws Exception{
ariagp.amin.shahedi.files.AriaFile _direcs = null;
_direcs = new ariagp.amin.shahedi.files.AriaFile();
// Creates <new_path>/<n> if it is absent, then deletes any moabpa left by an earlier attempt so
// the new file starts empty.
if (anywheresoftware.b4a.keywords.Common.File.Exists(func._getinternalpath(ba),_new_path+"/"+BA.NumberToString(_intmokhtss))==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.MakeDir(func._getinternalpath(ba),_new_path+"/"+BA.NumberToString(_intmokhtss));
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(func._getinternalpath(ba),_new_path+"/"+BA.NumberToString(_intmokhtss)+"/moabpa")==anywheresoftware.b4a.keywords.Common.True) { 
func._deletepath(ba,func._getinternalpath(ba)+"/"+_new_path+"/"+BA.NumberToString(_intmokhtss)+"/moabpa");
 };
_direcs.initialize(func._getinternalpath(ba),_new_path+"/"+BA.NumberToString(_intmokhtss)+"/moabpa");
// Uses the same pdn test as _initialize. With pdn "qu" and item 7 the URL is
// <base>/bookQuran/questions/7/0.zip; otherwise it is <base>/bookQuran/Rozeh/7/0.zip.
if ((func._getpreferenceornegative(ba,"pdn")).equals("qu")) { 
_downloader.Initialize(ba,"PAD",_s_download+"/"+BA.NumberToString(_intmokhtss)+"/0.zip");
anywheresoftware.b4a.keywords.Common.LogImpl("672351761",_s_download+"/"+BA.NumberToString(_intmokhtss)+"/0.zip",0);
 }else {
_downloader.Initialize(ba,"PAD",_s_download1+"/"+BA.NumberToString(_intmokhtss)+"/0.zip");
anywheresoftware.b4a.keywords.Common.LogImpl("672351765",_s_download1+"/"+BA.NumberToString(_intmokhtss)+"/0.zip",0);
 };
_downloader.setPath(_direcs.GetPath(),"");
return "";
}
public String  _fini() throws Exception{
// Unpacks moabpa into its own item folder. The archive is deleted either way. On failure the whole
// item folder also goes and a localized error is shown.
if (new com.AB.ABZipUnzip.ABZipUnzip().ABUnzip(func._getinternalpath(ba)+"/"+_new_path+"/"+BA.NumberToString(_intmokhtss)+"/moabpa",func._getinternalpath(ba)+"/"+_new_path+"/"+BA.NumberToString(_intmokhtss))) { 
func._deletepath(ba,func._getinternalpath(ba)+"/"+_new_path+"/"+BA.NumberToString(_intmokhtss)+"/moabpa");
 }else {
func._deletepath(ba,func._getinternalpath(ba)+"/"+_new_path+"/"+BA.NumberToString(_intmokhtss)+"/moabpa");
anywheresoftware.b4a.keywords.Common.LogImpl("672613896","fail unzip",0);
func._deletepath(ba,func._getinternalpath(ba)+"/"+_new_path+"/"+BA.NumberToString(_intmokhtss));
func._showmessage(ba,func._getlocalizedmapvalue(ba,32));
 };
// Reached after both success and failure, so the caller always learns that this item is done.
_call_pakhsh();
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _cb,String _evt,anywheresoftware.b4a.objects.PanelWrapper _panel,ehsan.narmani.progressnumberview.EN_ProgressNumberView _pg) throws Exception{
// Must run first, because class_globals inside it resets _prog, _cb_subm and _event; assigning
// them earlier would lose the values.
innerInitialize(_ba);
_prog = _pg;
_cb_subm = _cb;
_event = _evt;
_s_download = urls._getbaseurl(ba)+"/bookQuran/questions";
_s_download1 = urls._getbaseurl(ba)+"/bookQuran/Rozeh";
if ((func._getpreferenceornegative(ba,"pdn")).equals("qu")) { 
_new_path = "abtahi/question";
 }else {
_new_path = "abtahi/rozeh";
 };
return "";
}
public String  _pad_finished(String _path) throws Exception{
try { 
// A finish event without a final 100% update counts as failed or cut short. The item folder is
// removed so a later attempt starts fresh.
if (_i_down!=100) { 
_bool_download = anywheresoftware.b4a.keywords.Common.False;
func._showmessage(ba,func._getlocalizedmapvalue(ba,32));
func._deletepath(ba,func._getinternalpath(ba)+"/"+_new_path+"/"+BA.NumberToString(_intmokhtss));
_call_pakhsh();
 }else {
_bool_download = anywheresoftware.b4a.keywords.Common.False;
// Unzipping is deferred through callSub rather than run inside the downloader's event.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"fini");
 };
 } 
       catch (Exception e16) {
			// Any error while handling the finish event is treated like a failed download: the
			// same cleanup, caller notification and message, plus a log of the exception.
			ba.setLastException(e16);
_bool_download = anywheresoftware.b4a.keywords.Common.False;
func._deletepath(ba,func._getinternalpath(ba)+"/"+_new_path+"/"+BA.NumberToString(_intmokhtss));
_call_pakhsh();
func._showmessage(ba,func._getlocalizedmapvalue(ba,32));
anywheresoftware.b4a.keywords.Common.LogImpl("672548374",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
return "";
}
public String  _pad_started() throws Exception{
_bool_download = anywheresoftware.b4a.keywords.Common.True;
return "";
}
public String  _pad_update(int _percent) throws Exception{
// Shows the percent on the caller's progress view and keeps it for the completeness check in
// _pad_finished.
_prog.SetProgress(_percent);
_i_down = _percent;
return "";
}
public String  _start_down() throws Exception{
// With no connection, the item folder is removed and the caller is notified at once, so nothing is
// downloaded.
if (_test_conn.TestInterntConnection()==anywheresoftware.b4a.keywords.Common.False) { 
func._showmessage(ba,func._getlocalizedmapvalue(ba,3));
func._deletepath(ba,func._getinternalpath(ba)+"/"+_new_path+"/"+BA.NumberToString(_intmokhtss));
_call_pakhsh();
 }else {
// Download set-up runs later through callSub's DOWNLOAD_AYEH_TAR branch.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"download_ayeh_tar");
 };
return "";
}
public String  _start_download(int _intpakhshmokhtss) throws Exception{
// Resets the flags so a 100 left from a previous item cannot make a new download look complete.
_bool_download = anywheresoftware.b4a.keywords.Common.False;
_i_down = (int) (0);
_intmokhtss = _intpakhshmokhtss;
_start_down();
return "";
}
// Raises the caller's "<event>_pakhsh" sub with the current item, if the caller has one.
public String  _call_pakhsh() throws Exception{
// Checks that the sub exists first, so callers without the handler are skipped. The call is queued
// and runs after the current code returns.
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_cb_subm,_event+"_pakhsh")) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,_cb_subm,_event+"_pakhsh",(Object)(_intmokhtss));
 };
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
