/*
 * Downloads one supplication audio file into internal storage, behind a confirmation dialog and a
 * full-size overlay panel, then reports completion back to a caller. Initialize stores the caller
 * object and event prefix, builds the base URL and attaches a hidden overlay to the given holder.
 * InitDownload records the item index and a pass-through value, then shows the dialog. Confirming
 * checks connectivity, reveals the overlay and queues Download_Ayeh_Tar, which prepares the target
 * folder and starts the downloader; its PAD events then drive the progress panel. A finish at
 * exactly 100 queues Fini, which hides the overlay and raises the caller's <event>_pakhsh sub with
 * the stored value, while CancelDownload stops an active transfer and removes the partial file.
 */
package com.garbelio.abtahiQuran;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class downloadmatndoaa extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so all instances share it: it is filled once from the class's methods on the first
     * initialization and then passed into every later BA.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA is created only on the first call, so repeated Initialize calls on one instance
        // reuse it.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.garbelio.abtahiQuran.downloadmatndoaa");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Shell mode invokes _class_globals by reflection; otherwise it is raised as an event.
        // Either way every field below is reset on each call, not only the first.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.garbelio.abtahiQuran.downloadmatndoaa.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Completion calls the sub named _event + "_pakhsh" on _callback, so both must be set by
 * Initialize before a download finishes.
 */
public Object _callback = null;
public String _event = "";
public anywheresoftware.b4a.objects.ActivityWrapper _activity = null;
public anywheresoftware.b4a.ariagplib.ARIAlib _test_conn = null;
public com.ParsAsyncDownloader.ParsAsyncDownloader _downloader = null;
/**
 * Base URL set in Initialize; each request appends "/<index>/1.mp3" to it.
 */
public String _s_download = "";
public ehsan.narmani.progressnumberview.EN_ProgressNumberView _downloadprogress = null;
public anywheresoftware.b4a.objects.PanelWrapper _pan_taeed = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_load = null;
/**
 * Last value reported by PAD_Update; PAD_Finished treats only exactly 100 as success.
 */
public int _i_down = 0;
/**
 * Set true by PAD_Started and by a finish below 100, false by a successful finish or a new
 * InitDownload; CancelDownload acts only while it is true.
 */
public boolean _bool_download = false;
/**
 * _xindex picks both the storage folder and the URL segment; _xangar is never read here except to
 * be handed back unchanged to the callback.
 */
public int _xindex = 0;
public int _xangar = 0;
/**
 * Overlay panel that covers the holder; its event prefix is pTar.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pdown = null;
/**
 * Set true by Initialize and false by CancelDownload.
 */
public boolean _islaunch = false;
public b4a.example.dateutils _dateutils = null;
public MainActivity _main = null;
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
public xuiviewsutils _xuiviews = null;
public String  _class_globals() throws Exception{
_callback = new Object();
_event = "";
_activity = new anywheresoftware.b4a.objects.ActivityWrapper();
_test_conn = new anywheresoftware.b4a.ariagplib.ARIAlib();
_downloader = new com.ParsAsyncDownloader.ParsAsyncDownloader();
_s_download = "";
_downloadprogress = new ehsan.narmani.progressnumberview.EN_ProgressNumberView();
_pan_taeed = new anywheresoftware.b4a.objects.PanelWrapper();
_lab_load = new anywheresoftware.b4a.objects.LabelWrapper();
_i_down = 0;
_bool_download = false;
_xindex = 0;
_xangar = 0;
_pdown = new anywheresoftware.b4a.objects.PanelWrapper();
_islaunch = false;
return "";
}
/**
 * switchObjectToInt gives 0 for the positive action and 1 for the negative. Positive starts the
 * download and dismisses, negative only dismisses, and any other action matches neither case and
 * does nothing.
 */
public String  _dialog_buttonpressed(de.amberhome.materialdialogs.MaterialDialogWrapper _md,String _action) throws Exception{
switch (BA.switchObjectToInt(_action,de.amberhome.materialdialogs.MaterialDialogWrapper.ACTION_POSITIVE,de.amberhome.materialdialogs.MaterialDialogWrapper.ACTION_NEGATIVE)) {
case 0: {
_startdownload();
_md.Dismiss();
 break; }
case 1: {
_md.Dismiss();
 break; }
}
;
return "";
}
/**
 * With _xindex 3 this ensures <internal>/abtahi/doaa/3 exists, deletes any old 3/1.mp3, and points
 * the downloader, with event prefix PAD, at <base>/bookQuran/Doaa/3/1.mp3, so the new file is
 * written with no previous copy in place.
 */
public String  _download_ayeh_tar() throws Exception{
ariagp.amin.shahedi.files.AriaFile _f = null;
_f = new ariagp.amin.shahedi.files.AriaFile();
if (anywheresoftware.b4a.keywords.Common.File.Exists(func._getinternalpath(ba),"abtahi/doaa/"+anywheresoftware.b4a.BA.NumberToString(_xindex))==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.MakeDir(func._getinternalpath(ba),"abtahi/doaa/"+anywheresoftware.b4a.BA.NumberToString(_xindex));
};
if (anywheresoftware.b4a.keywords.Common.File.Exists(func._getinternalpath(ba),"abtahi/doaa/"+anywheresoftware.b4a.BA.NumberToString(_xindex)+"/1.mp3")==anywheresoftware.b4a.keywords.Common.True) { 
// Exists takes folder and name separately, while the delete takes one path joined with "/".
func._deletepath(ba,func._getinternalpath(ba)+"/abtahi/doaa/"+anywheresoftware.b4a.BA.NumberToString(_xindex)+"/1.mp3");
 };
_f.initialize(func._getinternalpath(ba),"abtahi/doaa/"+anywheresoftware.b4a.BA.NumberToString(_xindex)+"/1.mp3");
_downloader.Initialize(ba,"PAD",_s_download+"/"+anywheresoftware.b4a.BA.NumberToString(_xindex)+"/1.mp3");
_downloader.setPath(_f.GetPath(),"");
// Logs the requested URL.
anywheresoftware.b4a.keywords.Common.LogImpl("665404944",_s_download+"/"+anywheresoftware.b4a.BA.NumberToString(_xindex)+"/1.mp3",0);
return "";
}
/**
 * Reached only through CallSubDelayed from PAD_Finished, so it runs after that event has returned.
 */
public String  _fini() throws Exception{
_pdown.setVisible(anywheresoftware.b4a.keywords.Common.False);
_notifycompletion();
return "";
}
/**
 * Touch handler for the overlay, matched through the pTar prefix given in Initialize; it does
 * nothing.
 */
public String  _ptar_touch(int _action,float _x,float _y) throws Exception{
return "";
}
/**
 * Must run before any other method. The overlay takes the holder's width and height at this
 * moment, so the holder should already have its final size.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _callback2,String _event2,anywheresoftware.b4a.objects.PanelWrapper _baseholder2) throws Exception{
innerInitialize(_ba);
_islaunch = anywheresoftware.b4a.keywords.Common.True;
_callback = _callback2;
_event = _event2;
_s_download = urls._getbaseurl(ba)+"/bookQuran/Doaa";
_pdown.Initialize(ba,"pTar");
// The overlay is placed at 0,0 with the holder's full size.
_baseholder2.AddView((android.view.View)(_pdown.getObject()),(int) (0),(int) (0),_baseholder2.getWidth(),_baseholder2.getHeight());
_pdown.setColor(((int)0xaadddddd));
_pdown.setVisible(anywheresoftware.b4a.keywords.Common.False);
// A 50dip elevation draws the overlay above sibling views of lower elevation.
_pdown.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))));
return "";
}
public String  _pad_finished(String _errormessage) throws Exception{
// The bar is reset to 0 before the result is judged. An exception here or in the toast falls into
// the catch, which shows the same toast and logs the error.
try { _downloadprogress.SetProgress((int) (0));
// anything short of 100% counts as a failed download
if (_i_down!=100) { 
// After a short finish the flag stays true, so a later CancelDownload still cancels and deletes
// the file.
_bool_download = anywheresoftware.b4a.keywords.Common.True;
func._showtoast(ba,func._getlocalizedmapvalue(ba,32));
 }else {
_bool_download = anywheresoftware.b4a.keywords.Common.False;
// Deferred, so Fini is reached through callSub after this event completes.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"fini");
 };
 } 
       catch (Exception e11) {
			ba.setLastException(e11);
func._showtoast(ba,func._getlocalizedmapvalue(ba,32));
anywheresoftware.b4a.keywords.Common.LogImpl("665667088",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
return "";
}
/**
 * The progress panel is built only when the downloader reports a start; until then StartDownload
 * shows an empty overlay.
 */
public String  _pad_started() throws Exception{
_bool_download = anywheresoftware.b4a.keywords.Common.True;
_showprogresspanel();
return "";
}
/**
 * Progress goes to the bar unchanged and is kept for the 100 check in PAD_Finished.
 */
public String  _pad_update(int _progress) throws Exception{
_downloadprogress.SetProgress(_progress);
_i_down = _progress;
return "";
}
/**
 * Hides any progress dialog, then, only if the sub exists, queues it: with _event "x" it calls
 * x_pakhsh on _callback, passing _xangar.
 */
public String  _notifycompletion() throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_callback,_event+"_pakhsh")) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,_callback,_event+"_pakhsh",(Object)(_xangar));
 };
return "";
}
/**
 * The "Dialog" prefix routes the button press to Dialog_ButtonPressed; title, content and button
 * texts come from localized values looked up by key.
 */
public String  _showconfirmdialog() throws Exception{
de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _md = null;
_md = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
_md.Initialize(ba,"Dialog");
_md.Title(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,82)));
_md.Content(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,83)));
_md.PositiveText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,31)));
_md.NegativeText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,29)));
_md.Typeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)),anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
_md.BackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_md.ItemsColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_md.NegativeColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
_md.NeutralColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
_md.PositiveColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
_md.ButtonRippleColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_md.TitleColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_md.ContentColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_md.ContentGravity(_md.GRAVITY_START);
_md.TitleGravity(_md.GRAVITY_START);
_md.ButtonsGravity(_md.GRAVITY_START);
// the button press is raised as Dialog_ButtonPressed
_md.Show();
return "";
}
/**
 * Clears the overlay and re-initializes the card, label and bar on each call, so repeated
 * downloads do not stack views.
 */
public String  _showprogresspanel() throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
_pdown.setVisible(anywheresoftware.b4a.keywords.Common.True);
_pdown.RemoveAllViews();
_pan_taeed.Initialize(ba,"");
// The card sits 5% from the left, is 90% wide and 85dip tall, and its top is half the overlay
// height minus 40dip. For example, an 800px overlay at density 2 gives top 400-80=320px and height
// 170px.
_pdown.AddView((android.view.View)(_pan_taeed.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba),(int) (_pdown.getHeight()/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (85)));
_lab_load.Initialize(ba,"");
_pan_taeed.AddView((android.view.View)(_lab_load.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (86),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)));
_downloadprogress.Initialize(ba,"");
// Bar top = label top 10dip + label height 35dip + 5dip = 50dip inside the card.
_pan_taeed.AddView((android.view.View)(_downloadprogress.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),ba),(int) (_lab_load.getTop()+_lab_load.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// White fill, 6dip corner radius, and a border of width 0 in the given color.
_cd.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (0xff3f51b5));
_pan_taeed.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
func._setsinglelineellipsize(ba,_lab_load,"END");
_lab_load.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)),anywheresoftware.b4a.keywords.Common.Typeface.STYLE_BOLD));
// Label text is a localized string followed by the stored NameDoaa preference.
_lab_load.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,28)+" "+func._getpreferenceornegative(ba,"NameDoaa")));
_lab_load.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lab_load.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lab_load.setTextSize((float) (14));
_downloadprogress.SetProgressColor((int) (0xff6a5ef0));
_downloadprogress.SetProgressTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_downloadprogress.SetProgressTextSize((int) (40));
_downloadprogress.SetUnreachedBarColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (223),(int) (223),(int) (223)));
return "";
}
public String  _startdownload() throws Exception{
// Without a connection only a toast is shown; the overlay stays hidden and nothing is queued.
if (_test_conn.TestInterntConnection()!=anywheresoftware.b4a.keywords.Common.True) { 
func._showtoast(ba,func._getlocalizedmapvalue(ba,3));
 }else {
_pdown.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Queued rather than called, so the download setup runs after the current event returns.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"download_ayeh_tar");
 };
return "";
}
/**
 * Only when a transfer is flagged active does it cancel, hide the overlay and delete the partial
 * file; otherwise it only clears _islaunch.
 */
public String  _canceldownload() throws Exception{
_islaunch = anywheresoftware.b4a.keywords.Common.False;
if (_bool_download) { 
_downloader.Cancel(anywheresoftware.b4a.keywords.Common.True);
_pdown.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (anywheresoftware.b4a.keywords.Common.File.Exists(func._getinternalpath(ba),"abtahi/doaa/"+anywheresoftware.b4a.BA.NumberToString(_xindex)+"/1.mp3")==anywheresoftware.b4a.keywords.Common.True) { 
func._deletepath(ba,func._getinternalpath(ba)+"/abtahi/doaa/"+anywheresoftware.b4a.BA.NumberToString(_xindex)+"/1.mp3");
 };
 };
return "";
}
/**
 * Resets progress and the active flag before each request; the dialog's answer decides whether
 * anything is downloaded.
 */
public String  _initdownload(int _index,int _angar) throws Exception{
_bool_download = anywheresoftware.b4a.keywords.Common.False;
_i_down = (int) (0);
_xindex = _index;
_xangar = _angar;
_showconfirmdialog();
return "";
}
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(method, "DOWNLOAD_AYEH_TAR"))
	return _download_ayeh_tar();
if (BA.fastSubCompare(method, "FINI"))
	return _fini();
return BA.SubDelegator.SubNotFound;
}
}
