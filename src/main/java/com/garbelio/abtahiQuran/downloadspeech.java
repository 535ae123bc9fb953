/*
 * Downloads one speech audio file for a surah into internal storage under
 * abtahi/speech/<surahid>/<filename>, asking the user first and showing a progress overlay while
 * it runs. initialize must come first: it sets up the runtime, the base URL and a hidden overlay
 * panel on the caller's parent panel. setparameters stores the file, surah and ayah and opens a
 * confirmation dialog; the positive button checks connectivity, shows the overlay and queues
 * download_ayeh_tar, which prepares the folder and sets up the downloader under the PAD event
 * prefix. The pad_* events drive the progress view through the shared _i_down and _bool_download
 * fields, and a complete download queues fini, which hides the overlay and notifies the owner.
 */
package com.garbelio.abtahiQuran;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import ariagp.amin.shahedi.files.AriaFile;

import de.amberhome.materialdialogs.MaterialDialogBuilderWrapper;
import de.amberhome.materialdialogs.MaterialDialogWrapper;

/**
 * Each owner creates its own instance, so the overlay, downloader and progress state belong to
 * that instance alone; only the sub lookup table is shared.
 */
public class downloadspeech extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the reflective scan of this class's subs runs once and every later instance
     * reuses the same map.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA is created only on the first call, so calling initialize again reuses the
        // existing runtime and sub table.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.garbelio.abtahiQuran.downloadspeech");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell-mode runtime the globals sub is invoked by reflection; otherwise it is raised
        // as an event through the BA, and either way all fields are reset by _class_globals.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.garbelio.abtahiQuran.downloadspeech.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public Object _senderobj = null;
public String _eventname = "";
public anywheresoftware.b4a.objects.ActivityWrapper _activity = null;
public anywheresoftware.b4a.objects.PanelWrapper _pmain = null;
public anywheresoftware.b4a.ariagplib.ARIAlib _test_conn = null;
public com.ParsAsyncDownloader.ParsAsyncDownloader _download = null;
/**
 * URL prefix set in initialize as base URL + "/bookQuran/speech/"; the full URL appends surah and
 * file, e.g. surah 2 and "a.mp3" give <base>/bookQuran/speech/2/a.mp3.
 */
public String _s_download = "";
public ehsan.narmani.progressnumberview.EN_ProgressNumberView _progressview = null;
public anywheresoftware.b4a.objects.PanelWrapper _pan_taeed = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_load = null;
/**
 * Last percentage reported by pad_update; pad_finished treats the download as complete only when
 * this is exactly 100.
 */
public int _i_down = 0;
/**
 * Set by pad_started and left true after an incomplete finish, so cancel knows there may be a
 * partial file to remove; cleared only on a complete download.
 */
public boolean _bool_download = false;
public boolean _initialized = false;
public String _filename = "";
/**
 * Surah number, used both as the storage subfolder name and as a URL path segment.
 */
public int _surahid = 0;
/**
 * Passed back unchanged to the owner's _pakhsh sub once the file is ready.
 */
public int _ayahindex = 0;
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
 * _initialized is cleared unconditionally, but the downloader is cancelled, the overlay hidden and
 * the partial file deleted only while _bool_download is true.
 */
public String  _cancel() throws Exception{
_initialized = anywheresoftware.b4a.keywords.Common.False;
if (_bool_download==anywheresoftware.b4a.keywords.Common.True) { 
_download.Cancel(anywheresoftware.b4a.keywords.Common.True);
_pmain.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Exists takes the folder and a relative name, while deletepath takes one joined path, hence the
// extra "/" in the delete call.
if (anywheresoftware.b4a.keywords.Common.File.Exists(func._getinternalpath(ba),"abtahi/speech/"+BA.NumberToString(_surahid)+"/"+_filename)) { 
func._deletepath(ba,func._getinternalpath(ba)+"/abtahi/speech/"+BA.NumberToString(_surahid)+"/"+_filename);
};
 };
return "";
}
/**
 * Runs before initialize fills anything in, so every wrapper here is a fresh uninitialized object
 * and all flags start false.
 */
public String  _class_globals() throws Exception{
_senderobj = new Object();
_eventname = "";
_activity = new anywheresoftware.b4a.objects.ActivityWrapper();
_pmain = new anywheresoftware.b4a.objects.PanelWrapper();
_test_conn = new anywheresoftware.b4a.ariagplib.ARIAlib();
_download = new com.ParsAsyncDownloader.ParsAsyncDownloader();
_s_download = "";
_progressview = new ehsan.narmani.progressnumberview.EN_ProgressNumberView();
_pan_taeed = new anywheresoftware.b4a.objects.PanelWrapper();
_lab_load = new anywheresoftware.b4a.objects.LabelWrapper();
_i_down = 0;
_bool_download = false;
_initialized = false;
_filename = "";
_surahid = 0;
_ayahindex = 0;
return "";
}
/**
 * With no connection only a toast (localized key 3) is shown and the overlay stays hidden.
 */
public String  _startdownload() throws Exception{
if (!_test_conn.TestInterntConnection()) { 
func._showtoast(ba,func._getlocalizedmapvalue(ba,(int) (3)));
 }else {
_pmain.setVisible(anywheresoftware.b4a.keywords.Common.True);
// The download step is queued rather than called directly, so it runs after the current event
// returns and is dispatched back through callSub by the name "DOWNLOAD_AYEH_TAR".
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"download_ayeh_tar");
 };
return "";
}
/**
 * Raised by the dialog built with the "Dialog" event prefix; switchObjectToInt gives -1 for any
 * action other than the two listed, so such actions fall through and leave the dialog open.
 */
public String  _dialog_buttonpressed(MaterialDialogWrapper _dialog,String _action) throws Exception{
switch (BA.switchObjectToInt(_action,MaterialDialogWrapper.ACTION_POSITIVE,MaterialDialogWrapper.ACTION_NEGATIVE)) {
case 0:
// The download is queued before dismissing, so the overlay is already visible as the dialog
// closes.
_startdownload();
_dialog.Dismiss();
 break;
case 1:
_dialog.Dismiss();
 break;
}
;
return "";
}
public String  _download_ayeh_tar() throws Exception{
AriaFile _f = null;
_f = new AriaFile();
// The surah folder is created on demand so the downloader has a directory to write into.
if (anywheresoftware.b4a.keywords.Common.File.Exists(func._getinternalpath(ba),"abtahi/speech/"+BA.NumberToString(_surahid))==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.MakeDir(func._getinternalpath(ba),"abtahi/speech/"+BA.NumberToString(_surahid));
 };
// Any earlier copy of the same file is deleted first, so a stale or partial file is never mistaken
// for the new one.
if (anywheresoftware.b4a.keywords.Common.File.Exists(func._getinternalpath(ba),"abtahi/speech/"+BA.NumberToString(_surahid)+"/"+_filename)) { 
func._deletepath(ba,func._getinternalpath(ba)+"/abtahi/speech/"+BA.NumberToString(_surahid)+"/"+_filename);
 };
_f.initialize(func._getinternalpath(ba),"abtahi/speech/"+BA.NumberToString(_surahid)+"/"+_filename);
// Reset before the downloader is set up so a 100 left over from an earlier download cannot make an
// incomplete one look finished.
_i_down = 0;
_download.Initialize(ba,"PAD",_s_download+BA.NumberToString(_surahid)+"/"+_filename);
// The target is given as the full file path with an empty second argument, so the file lands at
// abtahi/speech/<surahid>/<filename>.
_download.setPath(_f.GetPath(),"");
anywheresoftware.b4a.keywords.Common.LogImpl("673203728",_s_download+BA.NumberToString(_surahid)+"/"+_filename,0);
return "";
}
/**
 * Reached only through the delayed call queued by a complete pad_finished.
 */
public String  _fini() throws Exception{
_pmain.setVisible(anywheresoftware.b4a.keywords.Common.False);
_firefinishedevent();
return "";
}
/**
 * innerInitialize must run first because every later line uses the ba it creates; the owner's
 * object and event name are kept for the finished callback.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _toobj,String _eventname1,anywheresoftware.b4a.objects.PanelWrapper _parentpanel) throws Exception{
innerInitialize(_ba);
_initialized = anywheresoftware.b4a.keywords.Common.True;
_senderobj = _toobj;
_eventname = _eventname1;
_s_download = urls._getbaseurl(ba)+"/bookQuran/speech/";
_pmain.Initialize(ba,"pTar");
// The overlay covers the whole parent, taking the parent's size at this moment.
_parentpanel.AddView((android.view.View)(_pmain.getObject()),(int) (0),(int) (0),_parentpanel.getWidth(),_parentpanel.getHeight());
// 0xaa alpha makes the grey overlay partly see-through over the screen beneath it.
_pmain.setColor((int)(0xaadddddd));
_pmain.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The high elevation draws the overlay above sibling views of the parent panel.
_pmain.setElevation(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
return "";
}
/**
 * Success requires the last update to be exactly 100; anything less shows the failure toast (key
 * 32) and keeps _bool_download true so cancel can still clean up.
 */
public String  _pad_finished(String _file) throws Exception{
try { _progressview.SetProgress((int) (0));
if (_i_down!=100) { 
_bool_download = anywheresoftware.b4a.keywords.Common.True;
func._showtoast(ba,func._getlocalizedmapvalue(ba,(int) (32)));
 }else {
_bool_download = anywheresoftware.b4a.keywords.Common.False;
// Queued so the overlay is hidden and the owner notified after this event handler has returned.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"fini");
 };
 } 
       catch (Exception e7) {
			// Any exception while handling the finish shows the same failure toast and logs the
			// error instead of propagating.
			ba.setLastException(e7); func._showtoast(ba,func._getlocalizedmapvalue(ba,(int) (32)));
anywheresoftware.b4a.keywords.Common.LogImpl("673465872",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
return "";
}
public String  _pad_started() throws Exception{
// Marks the download active before building the panel, so a cancel from here on removes the
// partial file.
_bool_download = anywheresoftware.b4a.keywords.Common.True;
_showprogresspanel();
return "";
}
/**
 * Called repeatedly with the current percentage; only the last value matters to pad_finished.
 */
public String  _pad_update(int _progress) throws Exception{
_progressview.SetProgress(_progress);
_i_down = _progress;
return "";
}
/**
 * The owner is called only if it has a matching sub, e.g. event name "sp" needs sp_pakhsh, and the
 * call is queued rather than immediate.
 */
public String  _firefinishedevent() throws Exception{
// Notifies the owner through its <EventName>_pakhsh sub, passing the ayah index
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_senderobj,_eventname+"_pakhsh")) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,_senderobj,_eventname+"_pakhsh",(Object)(_ayahindex));
 };
return "";
}
/**
 * Touch handler for the overlay, registered through the "pTar" prefix in initialize; it does
 * nothing with the touch.
 */
public String  _ptar_touch(int _action,float _x,float _y) throws Exception{
return "";
}
/**
 * Requires initialize to have run, since the dialog and the download rely on ba, the overlay and
 * the base URL.
 */
public String  _setparameters(String _filename1,int _ayahindex1,int _surahid1) throws Exception{
_surahid = _surahid1;
_filename = _filename1;
_ayahindex = _ayahindex1;
_showconfirmdialog();
return "";
}
/**
 * Button labels, title and content come from localized keys 82, 83, 31 and 29, and both title and
 * buttons use the user's selected font.
 */
public String  _showconfirmdialog() throws Exception{
MaterialDialogBuilderWrapper _builder = null;
_builder = new MaterialDialogBuilderWrapper();
_builder.Initialize(ba,"Dialog");
_builder.Title(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (82))));
_builder.Content(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (83))));
_builder.PositiveText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (31)))).NegativeText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (29))));
_builder.Typeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)),anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
_builder.BackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_builder.ItemsColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_builder.NegativeColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
_builder.NeutralColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
_builder.PositiveColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
_builder.ButtonRippleColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_builder.TitleColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_builder.ContentColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_builder.ContentGravity(MaterialDialogBuilderWrapper.GRAVITY_START);
_builder.TitleGravity(MaterialDialogBuilderWrapper.GRAVITY_START);
_builder.ButtonsGravity(MaterialDialogBuilderWrapper.GRAVITY_START);
_builder.Show();
return "";
}
/**
 * The overlay is emptied and rebuilt on each start, so repeated downloads do not stack cards on
 * top of each other.
 */
public String  _showprogresspanel() throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _bc = null;
_pmain.setVisible(anywheresoftware.b4a.keywords.Common.True);
_pmain.RemoveAllViews();
_pan_taeed.Initialize(ba,"");
// The card is 90% wide with a 5% left margin and 85dip tall, its top at half the overlay height
// minus 40dip; with an 800px overlay at density 1 it starts at 360px.
_pmain.AddView((android.view.View)(_pan_taeed.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba),(int) (_pmain.getHeight()/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (85)));
_lab_load.Initialize(ba,"");
_pan_taeed.AddView((android.view.View)(_lab_load.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (86),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)));
_progressview.Initialize(ba,"");
// The progress view sits 5dip below the label's bottom edge, so it must be added after the label
// has been placed.
_pan_taeed.AddView((android.view.View)(_progressview.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),ba),(int) (_lab_load.getTop()+_lab_load.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_bc = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// White fill with 6dip rounded corners and a zero-width border.
_bc.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int)(0xff3f51b5));
_pan_taeed.setBackground((android.graphics.drawable.Drawable)(_bc.getObject()));
func._setsinglelineellipsize(ba,_lab_load,"END");
_lab_load.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)),anywheresoftware.b4a.keywords.Common.Typeface.STYLE_BOLD));
// Label text joins localized key 188 with the stored "namespeech1" preference.
_lab_load.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (188))+" "+func._getpreferenceornegative(ba,"namespeech1")));
_lab_load.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lab_load.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lab_load.setTextSize((float) (14));
_progressview.SetProgressColor((int)(0xff6a5ef0));
_progressview.SetProgressTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_progressview.SetProgressTextSize((int) (40));
_progressview.SetUnreachedBarColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (223),(int) (223),(int) (223)));
return "";
}
/**
 * Only the two subs queued with CallSubDelayed on this object are dispatched here; any other name
 * returns SubNotFound.
 */
@Override
public Object callSub(String _sub, Object _sender, Object[] _args) throws Exception {
// Records the sender before dispatch so the called sub can look it up.
BA.senderHolder.set(_sender);
if (BA.fastSubCompare(_sub, "DOWNLOAD_AYEH_TAR"))
	return _download_ayeh_tar();
if (BA.fastSubCompare(_sub, "FINI"))
	return _fini();
return BA.SubDelegator.SubNotFound;
}
}
