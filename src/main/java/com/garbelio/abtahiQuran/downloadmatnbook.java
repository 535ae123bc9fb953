/*
 * Downloads one audio file for a book, chosen by index, into that book's folder on internal
 * storage, and reports back to a caller's subs by event name. _initialize must run first: it
 * builds the runtime context, stores the callback object and event name, and adds a hidden overlay
 * panel over the given panel. _setbook stores the book and track indices and opens a confirmation
 * dialog. A positive answer checks connectivity, shows the overlay and schedules
 * _download_ayeh_tar, which points the downloader at the remote file and the local path. The
 * downloader's PAD events drive the progress bar, and after a completed download the caller's
 * _perpakhsh sub is called, then its _pakhsh sub with the track index.
 */
package com.garbelio.abtahiQuran;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class downloadmatnbook extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by all instances: the first instance to initialize fills it from the class's methods,
     * and later instances reuse it.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * Creates this instance's BA context only on the first call, but runs class_globals on every
     * call, which resets every field it assigns; _initialize relies on this happening before it
     * stores the callback and builds the overlay.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.garbelio.abtahiQuran.downloadmatnbook");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode the globals sub is invoked by reflection; otherwise it is raised as an
        // event through ba.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", downloadmatnbook.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public anywheresoftware.b4a.keywords.Common __c = null;
    public Object _callback = null;
    public String _eventname = "";
    public anywheresoftware.b4a.objects.ActivityWrapper _activity = null;
    public anywheresoftware.b4a.ariagplib.ARIAlib _test_conn = null;
    public com.ParsAsyncDownloader.ParsAsyncDownloader _downloader = null;
    /**
     * Base URL for book audio, set by _initialize to the urls base plus "/bookQuran/Book"; file
     * URLs add "/<book index>/1.mp3" to it.
     */
    public String _s_download = "";
    public ehsan.narmani.progressnumberview.EN_ProgressNumberView _progressbar_material_119_material = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pan_taeed = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lab_load = null;
    /**
     * Last progress value from PAD_Update; _pad_finished counts only exactly 100 as a completed
     * download.
     */
    public int _i_down = 0;
    /**
     * True from PAD_Started until a download finishes at 100; it stays true after a failed finish,
     * so _cancel_download still acts then.
     */
    public boolean _bool_download = false;
    /**
     * Book index, used as the folder name both on the server and locally.
     */
    public int _matnindex = 0;
    /**
     * Track index, handed unchanged to the caller's _pakhsh sub.
     */
    public int _trackindex = 0;
    public anywheresoftware.b4a.objects.PanelWrapper _pan_files = null;
    /**
     * Set true by _initialize and false by _cancel_download and class_globals.
     */
    public boolean _boolinitialize = false;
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
    public com.garbelio.abtahiQuran.xuiviewsutils _xuiviewsutils = null;

/**
 * Called once per download request: clears progress and the download flag, stores the indices,
 * then only asks the user; nothing is fetched until the dialog's positive button is pressed.
 */
public String  _setbook(int _matni,int _track) throws Exception{
_bool_download = false;
_i_down = (int) (0);
_matnindex = _matni;
_trackindex = _track;
_showconfirmdialog2();
return "";
}
public String  _class_globals() throws Exception{
_callback = new Object();
_eventname = "";
_activity = new anywheresoftware.b4a.objects.ActivityWrapper();
_test_conn = new anywheresoftware.b4a.ariagplib.ARIAlib();
_downloader = new com.ParsAsyncDownloader.ParsAsyncDownloader();
_s_download = "";
_progressbar_material_119_material = new ehsan.narmani.progressnumberview.EN_ProgressNumberView();
_pan_taeed = new anywheresoftware.b4a.objects.PanelWrapper();
_lab_load = new anywheresoftware.b4a.objects.LabelWrapper();
_i_down = 0;
_bool_download = false;
_matnindex = 0;
_trackindex = 0;
_pan_files = new anywheresoftware.b4a.objects.PanelWrapper();
_boolinitialize = false;
return "";
}
/**
 * This does nothing unless a download has started. A file already at the target path is handed to
 * func._deletepath.
 */
public String  _cancel_download() throws Exception{
_boolinitialize = __c.False;
if (_bool_download) { 
// Cancels the transfer and hides the overlay before the partial file is removed, e.g.
// abtahi/Book/7/1.mp3 when _matnindex is 7.
_downloader.Cancel(__c.True);
_pan_files.setVisible(__c.False);
if (__c.File.Exists(func._getinternalpath(ba),"abtahi/Book/"+BA.NumberToString(_matnindex)+"/1.mp3")) { 
func._deletepath(ba,func._getinternalpath(ba)+"/abtahi/Book/"+BA.NumberToString(_matnindex)+"/1.mp3");
 };
 };
return "";
}
// Shows the overlay and schedules the download when a connection is available.
public String  _startdownload() throws Exception{
// With no connection, only the toast for message key 3 is shown and nothing else happens.
if (!_test_conn.TestInterntConnection()) { 
func._showtoast(ba,func._getlocalizedmapvalue(ba,(int) (3)));
 }else {
_pan_files.setVisible(__c.True);
// Delayed, so the overlay is shown before the download is set up; the sub is reached by name
// through callSub.
__c.CallSubDelayed(ba,this,"download_ayeh_tar");
 };
return "";
}
public String  _dialog_buttonpressed(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog,String _which) throws Exception{
// switchObjectToInt gives 0 for the positive action and 1 for the negative; any other action
// matches neither case and leaves the dialog open.
switch (BA.switchObjectToInt(_which,de.amberhome.materialdialogs.MaterialDialogWrapper.ACTION_POSITIVE,de.amberhome.materialdialogs.MaterialDialogWrapper.ACTION_NEGATIVE)) {
case 0: {
_startdownload();
_dialog.Dismiss();
 break; }
case 1: {
_dialog.Dismiss();
 break; }
}
;
return "";
}
public String  _download_ayeh_tar() throws Exception{
ariagp.amin.shahedi.files.AriaFile _dld = null;
_dld = new ariagp.amin.shahedi.files.AriaFile();
// Creates the book's folder on first use so the target path exists.
if (!__c.File.Exists(func._getinternalpath(ba),"abtahi/Book/"+BA.NumberToString(_matnindex))) { 
__c.File.MakeDir(func._getinternalpath(ba),"abtahi/Book/"+BA.NumberToString(_matnindex));
 };
// Any earlier 1.mp3 is removed so the new download starts from an empty target.
if (__c.File.Exists(func._getinternalpath(ba),"abtahi/Book/"+BA.NumberToString(_matnindex)+"/1.mp3")) { 
func._deletepath(ba,func._getinternalpath(ba)+"/abtahi/Book/"+BA.NumberToString(_matnindex)+"/1.mp3");
 };
_dld.initialize(func._getinternalpath(ba),"abtahi/Book/"+BA.NumberToString(_matnindex)+"/1.mp3");
// Event prefix "PAD" sends the downloader's Started, Update and Finished events to _pad_started,
// _pad_update and _pad_finished. Example: book index 7 gives the base URL plus
// "/bookQuran/Book/7/1.mp3".
_downloader.Initialize(ba,"PAD",_s_download+"/"+BA.NumberToString(_matnindex)+"/1.mp3");
_downloader.setPath(_dld.GetPath(),"");
__c.LogImpl("664356368",_s_download+"/"+BA.NumberToString(_matnindex)+"/1.mp3",0);
return "";
}
public String  _fini() throws Exception{
// Queued only after a successful finish; it hides the overlay and then passes the track index to
// the caller's _pakhsh.
_pan_files.setVisible(__c.False);
_raisebroadcastevent();
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _callbackame,String _eventnamee,anywheresoftware.b4a.objects.PanelWrapper _pan) throws Exception{
innerInitialize(_ba);
_boolinitialize = __c.True;
_callback = _callbackame;
_eventname = _eventnamee;
_s_download = urls._getbaseurl(ba)+"/bookQuran/Book";
_pan_files.Initialize(ba,"pTar");
// The overlay covers the whole given panel at that panel's current size.
_pan.AddView((android.view.View)(_pan_files.getObject()),(int) (0),(int) (0),_pan.getWidth(),_pan.getHeight());
// Translucent grey fill; the 50dip elevation lifts it above sibling views with lower elevation.
_pan_files.setColor((int) (0xaadddddd));
_pan_files.setVisible(__c.False);
_pan_files.setElevation(__c.DipToCurrent((int) (50)));
return "";
}
public String  _pad_finished(String _msg) throws Exception{
try { _progressbar_material_119_material.SetProgress((int) (0));
// Example: if the last update was 97 when Finished arrives, the failure toast (key 32) is shown
// and _bool_download stays true. At 100 the caller is notified, the flag is cleared and fini is
// queued.
if (_i_down!=100) { 
_bool_download = __c.True;
func._showtoast(ba,func._getlocalizedmapvalue(ba,(int) (32)));
 }else {
// _perpakhsh is called first; _pakhsh follows only once fini runs.
_raiseperbroadcastevent();
_bool_download = __c.False;
__c.CallSubDelayed(ba,this,"fini");
 };
 } 
       catch (Exception e) {
			// Any exception gets the same toast as a failed download, and the exception is logged.
			ba.setLastException(e); func._showtoast(ba,func._getlocalizedmapvalue(ba,(int) (32)));
__c.LogImpl("664618513",BA.ObjectToString(__c.LastException(ba)),0);
 };
return "";
}
public String  _pad_started() throws Exception{
// Marks the download as active so _cancel_download will cancel it, then rebuilds the progress
// view.
_bool_download = __c.True;
_build_progress_viewn();
return "";
}
public String  _pad_update(int _progress) throws Exception{
_progressbar_material_119_material.SetProgress(_progress);
_i_down = _progress;
return "";
}
public String  _raisebroadcastevent() throws Exception{
// Calls the caller only when its callback defines <eventname>_pakhsh; otherwise nothing happens.
if ((__c.SubExists(ba,_callback,_eventname+"_pakhsh"))) { 
__c.CallSubDelayed2(ba,_callback,_eventname+"_pakhsh",(Object)(_trackindex));
 };
return "";
}
public String  _raiseperbroadcastevent() throws Exception{
// The overlay is hidden here only when the caller has the _perpakhsh sub.
if ((__c.SubExists(ba,_callback,_eventname+"_perpakhsh"))) { 
_pan_files.setVisible(__c.False);
__c.CallSubDelayed(ba,_callback,_eventname+"_perpakhsh");
 };
return "";
}
/**
 * Event prefix "Dialog" sends button presses to _dialog_buttonpressed; title, content and button
 * texts come from localized keys 82, 83, 31 and 29.
 */
public String  _showconfirmdialog2() throws Exception{
de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _dialog = null;
_dialog = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
_dialog.Initialize(ba,"Dialog");
_dialog.Title((CharSequence)(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (82)))));
_dialog.Content((CharSequence)(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (83)))));
_dialog.PositiveText((CharSequence)(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (31))))).NegativeText((CharSequence)(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (29)))));
_dialog.Typeface(__c.Typeface.LoadFromAssets(func._getselectedfontfile(ba)),__c.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
_dialog.BackgroundColor(__c.Colors.White);
_dialog.ItemsColor(__c.Colors.Black);
_dialog.NegativeColor(__c.Colors.Red);
_dialog.NeutralColor(__c.Colors.Red);
_dialog.PositiveColor(__c.Colors.Red);
_dialog.ButtonRippleColor(__c.Colors.Black);
_dialog.TitleColor(__c.Colors.Black);
_dialog.ContentColor(__c.Colors.Black);
_dialog.ContentGravity(_dialog.GRAVITY_START);
_dialog.TitleGravity(_dialog.GRAVITY_START);
_dialog.ButtonsGravity(_dialog.GRAVITY_START);
_dialog.Show();
return "";
}
@Override
public Object callSub(String _sub, Object _sender, Object[] _args) throws Exception {
BA.senderHolder.set(_sender);
if (BA.fastSubCompare(_sub, "DOWNLOAD_AYEH_TAR"))
	return _download_ayeh_tar();
if (BA.fastSubCompare(_sub, "FINI"))
	return _fini();
return BA.SubDelegator.SubNotFound;
}
/**
 * Touch handler for the overlay, reached through the "pTar" prefix set in _initialize; it does
 * nothing with the touch.
 */
public String  _ptar_touch(int _action,float _x,float _y) throws Exception{
return "";
}
/**
 * Runs on each PAD_Started: it clears the overlay and recreates the card, label and progress bar,
 * so repeated starts do not stack views.
 */
public String  _build_progress_viewn() throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
_pan_files.setVisible(__c.True);
_pan_files.RemoveAllViews();
_pan_taeed.Initialize(ba,"");
// Vertically centred inside the overlay panel
_pan_files.AddView((android.view.View)(_pan_taeed.getObject()),__c.PerXToCurrent((float) (5),ba),(int) (_pan_files.getHeight()/(double)2-__c.DipToCurrent((int) (40))),__c.PerXToCurrent((float) (90),ba),__c.DipToCurrent((int) (85)));
_lab_load.Initialize(ba,"");
_pan_taeed.AddView((android.view.View)(_lab_load.getObject()),__c.PerXToCurrent((float) (2),ba),__c.DipToCurrent((int) (10)),__c.PerXToCurrent((float) (86),ba),__c.DipToCurrent((int) (35)));
_progressbar_material_119_material.Initialize(ba,"");
// The progress bar sits under the label: 10dip top plus 35dip height plus 5dip gap puts it 50dip
// from the card's top.
_pan_taeed.AddView((android.view.View)(_progressbar_material_119_material.getObject()),__c.PerXToCurrent((float) (15),ba),(int) (_lab_load.getTop()+_lab_load.getHeight()+__c.DipToCurrent((int) (5))),__c.PerXToCurrent((float) (60),ba),__c.DipToCurrent((int) (40)));
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// White fill with a 6dip corner radius; the border width is 0, so the border colour is not drawn.
_cd.Initialize2(__c.Colors.White,__c.DipToCurrent((int) (6)),__c.DipToCurrent((int) (0)),(int) (0xff3f51b5));
_pan_taeed.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
func._setsinglelineellipsize(ba,_lab_load,"END");
_lab_load.setTypeface(__c.Typeface.CreateNew(__c.Typeface.LoadFromAssets(func._getselectedfontfile(ba)),__c.Typeface.STYLE_BOLD));
// The label text joins message key 28 with the stored NameBook preference.
_lab_load.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (28))+" "+func._getpreferenceornegative(ba,"NameBook")));
_lab_load.setGravity(__c.Bit.Or(__c.Gravity.CENTER,__c.Gravity.CENTER_VERTICAL));
_lab_load.setTextColor(__c.Colors.Black);
_lab_load.setTextSize((float) (14));
_progressbar_material_119_material.SetProgressColor((int) (0xff6a5ef0));
_progressbar_material_119_material.SetProgressTextColor(__c.Colors.Black);
_progressbar_material_119_material.SetProgressTextSize((int) (40));
_progressbar_material_119_material.SetUnreachedBarColor(__c.Colors.RGB((int) (223),(int) (223),(int) (223)));
return "";
}
}
