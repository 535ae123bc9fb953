/*
 * Downloads one numbered folder's zip archive, unpacks it into internal storage and then notifies
 * the owning object. initialize must run first: it stores the callback target and event prefix,
 * builds the base download URL and lays a hidden overlay panel over the caller's panel.
 * startdownload records the folder number and sender and shows a confirm dialog, whose positive
 * button checks connectivity and schedules download_ayeh_tar. The downloader raises the PAD events
 * handled here, and a download finished at 100 schedules fini, which unzips the archive and calls
 * the target's <eventname>_pakhsh sub with the sender. Failures delete the folder and show a
 * localized message.
 */
package com.garbelio.abtahiQuran;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class downloadmatnahkam extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by all instances: the sub-name-to-Method map is loaded from the class by the first
     * instance and reused by later ones.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates this instance's BA context only on the first call, then runs class_globals to reset
     * every field; in shell mode it is invoked by reflection, otherwise raised as an event.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.garbelio.abtahiQuran.downloadmatnahkam");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba))
			   this.getClass().getMethod("_class_globals", com.garbelio.abtahiQuran.downloadmatnahkam.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Object whose <eventname2>_pakhsh sub is called after a successful unzip; set by initialize.
 */
public Object _target = null;
public String _eventname2 = "";
public anywheresoftware.b4a.objects.ActivityWrapper _activity = null;
public anywheresoftware.b4a.ariagplib.ARIAlib _test_conn = null;
public com.ParsAsyncDownloader.ParsAsyncDownloader _downloader = null;
/**
 * Base URL ending in /bookQuran/ahkam; the file URL appends /<folder>/1.zip, so folder 3 gives
 * <base>/bookQuran/ahkam/3/1.zip.
 */
public String _s_download = "";
public ehsan.narmani.progressnumberview.EN_ProgressNumberView _progressview = null;
public anywheresoftware.b4a.objects.PanelWrapper _pan_taeed = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_load = null;
/**
 * Last progress value from pad_update; pad_finished counts anything other than exactly 100 as a
 * failed download.
 */
public int _i_down = 0;
/**
 * Set true by pad_started and by an incomplete finish, false after a complete one; dispose cancels
 * and cleans up only while it is true.
 */
public boolean _bool_download = false;
/**
 * Folder number; the URL and every path under <internal>/abtahi/Ahkam/<n> are built from it.
 */
public int _numbereh_folder = 0;
/**
 * Passed unchanged to the target's _pakhsh sub.
 */
public int _sender = 0;
/**
 * Full-size overlay over the caller's panel, hidden until a download is confirmed; it hosts the
 * progress card.
 */
public anywheresoftware.b4a.objects.PanelWrapper _ptar = null;
public boolean _mfirst = false;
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
 * Object fields get fresh, uninitialized wrappers here, so initialize and pan_taeed_animate must
 * call Initialize on each view before using it.
 */
public String  _class_globals() throws Exception{
_target = new Object();
_eventname2 = "";
_activity = new anywheresoftware.b4a.objects.ActivityWrapper();
_test_conn = new anywheresoftware.b4a.ariagplib.ARIAlib();
_downloader = new com.ParsAsyncDownloader.ParsAsyncDownloader();
_s_download = "";
_progressview = new ehsan.narmani.progressnumberview.EN_ProgressNumberView();
_pan_taeed = new anywheresoftware.b4a.objects.PanelWrapper();
_lab_load = new anywheresoftware.b4a.objects.LabelWrapper();
_i_down = (int) (0);
_bool_download = anywheresoftware.b4a.keywords.Common.False;
_numbereh_folder = (int) (0);
_sender = (int) (0);
_ptar = new anywheresoftware.b4a.objects.PanelWrapper();
_mfirst = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public String  _dispose() throws Exception{
_mfirst = anywheresoftware.b4a.keywords.Common.False;
// Cleanup runs only while a download is marked active; otherwise nothing is cancelled or deleted.
if (_bool_download) { 
_downloader.Cancel(anywheresoftware.b4a.keywords.Common.True);
_ptar.setVisible(anywheresoftware.b4a.keywords.Common.False);
// remove the partially downloaded archive
if (anywheresoftware.b4a.keywords.Common.File.Exists(func._getinternalpath(ba),"abtahi/Ahkam/"+BA.NumberToString(_numbereh_folder)+"/moabpa")) { 
func._deletepath(ba,func._getinternalpath(ba)+"/abtahi/Ahkam/"+BA.NumberToString(_numbereh_folder)+"/moabpa");
 };
 };
return "";
}
/**
 * Runs from the dialog's positive button.
 */
public String  _download_ayeh() throws Exception{
// With no connection, the folder for this number is deleted, message 3 is shown and no download is
// scheduled.
if (_test_conn.TestInterntConnection()==anywheresoftware.b4a.keywords.Common.False) { 
func._showmessage(ba,func._getlocalizedmapvalue(ba,(int) (3)));
func._deletepath(ba,func._getinternalpath(ba)+"/abtahi/Ahkam/"+BA.NumberToString(_numbereh_folder));
 }else {
_ptar.setVisible(anywheresoftware.b4a.keywords.Common.True);
// The call goes through callSub below, so download_ayeh_tar runs after the current event returns,
// with the overlay already visible.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"download_ayeh_tar");
 };
return "";
}
/**
 * Receives events for the "Dialog" prefix set in showdownloaddialog; an action matching neither
 * case leaves the dialog open.
 */
public String  _dialog_buttonpressed(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog,String _action) throws Exception{
switch (BA.switchObjectToInt(_action,de.amberhome.materialdialogs.MaterialDialogWrapper.ACTION_POSITIVE,de.amberhome.materialdialogs.MaterialDialogWrapper.ACTION_NEGATIVE)) {
case 0: {
_download_ayeh();
_dialog.Dismiss();
 break; }
case 1: {
_dialog.Dismiss();
 break; }
}
;
return "";
}
/**
 * Public entry point: resetting the flag and progress first keeps a stale 100 from a previous
 * download from marking this one complete.
 */
public String  _startdownload(int _num_folder,int _sender1) throws Exception{
_bool_download = anywheresoftware.b4a.keywords.Common.False;
_i_down = (int) (0);
_numbereh_folder = _num_folder;
_sender = _sender1;
_showdownloaddialog();
return "";
}
public String  _download_ayeh_tar() throws Exception{
ariagp.amin.shahedi.files.AriaFile _aria = null;
_aria = new ariagp.amin.shahedi.files.AriaFile();
// The folder is created if missing, and any leftover moabpa archive is removed so the downloader
// writes a fresh file.
if (anywheresoftware.b4a.keywords.Common.File.Exists(func._getinternalpath(ba),"abtahi/Ahkam/"+BA.NumberToString(_numbereh_folder))==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.MakeDir(func._getinternalpath(ba),"abtahi/Ahkam/"+BA.NumberToString(_numbereh_folder));
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(func._getinternalpath(ba),"abtahi/Ahkam/"+BA.NumberToString(_numbereh_folder)+"/moabpa")) { 
func._deletepath(ba,func._getinternalpath(ba)+"/abtahi/Ahkam/"+BA.NumberToString(_numbereh_folder)+"/moabpa");
 };
_aria.initialize(func._getinternalpath(ba),"abtahi/Ahkam/"+BA.NumberToString(_numbereh_folder)+"/moabpa");
// Prefix "PAD" routes the downloader's events to pad_started, pad_update and pad_finished.
_downloader.Initialize(ba,"PAD",_s_download+"/"+BA.NumberToString(_numbereh_folder)+"/1.zip");
// The target is the moabpa file inside the folder, the same path fini unzips.
_downloader.setPath(_aria.GetPath(),"");
anywheresoftware.b4a.keywords.Common.LogImpl("663373328",_s_download+"/"+BA.NumberToString(_numbereh_folder)+"/1.zip",0);
return "";
}
/**
 * Reached through callSub after a download that reported 100.
 */
public String  _fini() throws Exception{
_ptar.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Extracts the archive into its own folder; on success only the archive is deleted and the target
// is notified.
if (new com.AB.ABZipUnzip.ABZipUnzip().ABUnzip(func._getinternalpath(ba)+("/abtahi/Ahkam/")+BA.NumberToString(_numbereh_folder)+"/moabpa",func._getinternalpath(ba)+("/abtahi/Ahkam/")+BA.NumberToString(_numbereh_folder))==anywheresoftware.b4a.keywords.Common.True) { 
func._deletepath(ba,func._getinternalpath(ba)+"/abtahi/Ahkam/"+BA.NumberToString(_numbereh_folder)+"/moabpa");
_pakhsh();
 }else {
// On failure the whole folder is removed, so nothing partial is left; the archive delete follows.
func._deletepath(ba,func._getinternalpath(ba)+"/abtahi/Ahkam/"+BA.NumberToString(_numbereh_folder));
func._deletepath(ba,func._getinternalpath(ba)+"/abtahi/Ahkam/"+BA.NumberToString(_numbereh_folder)+"/moabpa");
anywheresoftware.b4a.keywords.Common.LogImpl("663701004","fail unzip",0);
func._showmessage(ba,func._getlocalizedmapvalue(ba,(int) (32)));
 };
return "";
}
/**
 * Must be called before startdownload; it also runs innerInitialize, which resets all fields.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _activityname,String _eventname,anywheresoftware.b4a.objects.PanelWrapper _panelt) throws Exception{
innerInitialize(_ba);
_mfirst = anywheresoftware.b4a.keywords.Common.True;
_target = _activityname;
_eventname2 = _eventname;
_s_download = urls._getbaseurl(ba)+"/bookQuran/ahkam";
_ptar.Initialize(ba,"pTar");
// The overlay takes panelt's size at the time of this call.
_panelt.AddView((android.view.View)(_ptar.getObject()),(int) (0),(int) (0),_panelt.getWidth(),_panelt.getHeight());
// ARGB with alpha 0xaa, so the overlay is a partly transparent light gray.
_ptar.setColor((int) (0xaadddddd));
_ptar.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The 50dip elevation draws the overlay above the caller's other views.
_ptar.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))));
return "";
}
/**
 * Builds the progress card inside the overlay when the downloader starts.
 */
public String  _pan_taeed_animate() throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _d = null;
_ptar.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Clearing first keeps repeated downloads from stacking old cards.
_ptar.RemoveAllViews();
_pan_taeed.Initialize(ba,"");
// The 85dip card is centred vertically with top at half height minus 40dip; an overlay 1000px high
// at density 1 gives top 460.
_ptar.AddView((android.view.View)(_pan_taeed.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba),(int) (_ptar.getHeight()/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (85)));
_lab_load.Initialize(ba,"");
_pan_taeed.AddView((android.view.View)(_lab_load.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (86),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)));
_progressview.Initialize(ba,"");
// The progress bar sits 5dip below the label: label top 10dip plus height 35dip plus 5 gives
// 50dip.
_pan_taeed.AddView((android.view.View)(_progressview.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),ba),(int) (_lab_load.getTop()+_lab_load.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_d = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// White fill, 6dip corner radius and zero border width, so the border colour is not drawn.
_d.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (63),(int) (81),(int) (181)));
_pan_taeed.setBackground(_d.getObject());
func._setsinglelineellipsize(ba,_lab_load,"END");
_lab_load.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)),anywheresoftware.b4a.keywords.Common.Typeface.STYLE_BOLD));
// Label text is localized string 28 followed by the stored NameAhkam preference.
_lab_load.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (28))+" "+func._getpreferenceornegative(ba,"NameAhkam")));
_lab_load.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lab_load.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lab_load.setTextSize((float) (14));
_progressview.SetProgressColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (106),(int) (94),(int) (240)));
_progressview.SetProgressTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_progressview.SetProgressTextSize((int) (40));
// Each channel works out to 218-(218-223) = 223.
_progressview.SetUnreachedBarColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (218-(int) (218-223)),(int) (218-(int) (218-223)),(int) (218-(int) (218-223))));
return "";
}
/**
 * Called once the downloader stops, whether or not the transfer completed.
 */
public String  _pad_finished(String _result) throws Exception{
try { _progressview.SetProgress(0);
// an incomplete download counts as a failure
if (_i_down!=100) { 
_bool_download = anywheresoftware.b4a.keywords.Common.True;
func._deletepath(ba,func._getinternalpath(ba)+"/abtahi/Ahkam/"+BA.NumberToString(_numbereh_folder));
func._showmessage(ba,func._getlocalizedmapvalue(ba,(int) (32)));
 }else {
_bool_download = anywheresoftware.b4a.keywords.Common.False;
// Unzipping is scheduled through callSub rather than run inside the downloader's event.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"fini");
 };
 } 
       catch (Exception e15) {
			// An exception in either branch is recorded as LastException, then gets the same
			// folder delete and message as a failure, and is logged.
			ba.setLastException(e15);
func._deletepath(ba,func._getinternalpath(ba)+"/abtahi/Ahkam/"+BA.NumberToString(_numbereh_folder));
func._showmessage(ba,func._getlocalizedmapvalue(ba,(int) (32)));
anywheresoftware.b4a.keywords.Common.LogImpl("663635476",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
return "";
}
/**
 * Marks the download active so dispose will cancel it, then shows the progress card.
 */
public String  _pad_started() throws Exception{
_bool_download = anywheresoftware.b4a.keywords.Common.True;
_pan_taeed_animate();
return "";
}
/**
 * Each update moves the bar and stores the value pad_finished checks.
 */
public String  _pad_update(int _progress) throws Exception{
_progressview.SetProgress(_progress);
_i_down = _progress;
return "";
}
/**
 * If the target has no <eventname2>_pakhsh sub, nothing is called.
 */
public String  _pakhsh() throws Exception{
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_target,_eventname2+"_pakhsh")) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,_target,_eventname2+"_pakhsh",(Object)(_sender));
 };
return "";
}
/**
 * Positive text is localized string 31 and negative 29; the "Dialog" prefix routes presses to
 * dialog_buttonpressed.
 */
public String  _showdownloaddialog() throws Exception{
de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _dialog = null;
_dialog = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
_dialog.Initialize(ba,"Dialog");
_dialog.Title(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (82))));
_dialog.Content(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (83))));
_dialog.PositiveText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (31)))).NegativeText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (29))));
_dialog.Typeface((android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba))),(android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba))));
_dialog.BackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_dialog.ItemsColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_dialog.NegativeColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
_dialog.NeutralColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
_dialog.PositiveColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
_dialog.ButtonRippleColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_dialog.TitleColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_dialog.ContentColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_dialog.ContentGravity(_dialog.GRAVITY_START);
_dialog.TitleGravity(_dialog.GRAVITY_START);
_dialog.ButtonsGravity(_dialog.GRAVITY_START);
_dialog.Show();
return "";
}
/**
 * Touch handler for the "pTar" overlay prefix set in initialize; it takes no action.
 */
public String  _ptar_touch(int _action,float _x,float _y) throws Exception{
return "";
}
/**
 * Serves CallSubDelayed calls aimed at this object by name; only DOWNLOAD_AYEH_TAR and FINI are
 * dispatched, and any other name returns SubNotFound.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "DOWNLOAD_AYEH_TAR"))
	return _download_ayeh_tar();
if (BA.fastSubCompare(sub, "FINI"))
	return _fini();
return BA.SubDelegator.SubNotFound;
}
}
