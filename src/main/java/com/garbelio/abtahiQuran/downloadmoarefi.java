/*
 * Downloads a zip archive from a fixed server path, unpacks it into an internal "abtahi/moarefi"
 * folder, and tells a caller-supplied module when the unpacked files are ready. Control runs in
 * order: _initialize places a hidden overlay, _startdownload shows a confirm dialog, and the
 * positive button checks connectivity and schedules _download_ayeh_tar. That sub starts the
 * downloader, whose PAD_Started, PAD_Update and PAD_Finished events show a progress card and track
 * the percentage. A complete download schedules _fini, which checks the entries, unzips, deletes
 * the archive and raises <prefix>_pakhsh. _stopdownload cancels an active transfer from outside
 * this flow.
 */
package com.garbelio.abtahiQuran;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.ariagplib.ARIAlib;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;

import ariagp.amin.shahedi.files.AriaFile;

import com.AB.ABZipUnzip.ABZipUnzip;
import com.ParsAsyncDownloader.ParsAsyncDownloader;

public class downloadmoarefi extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the sub lookup table is built by the first instance and reused by every later
     * one.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the BA context only on the first call, but runs _class_globals on every call, so
     * calling it again resets all fields to their defaults.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.garbelio.abtahiQuran.downloadmoarefi");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode _class_globals is invoked by reflection; otherwise it is raised as an
        // event through BA.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", downloadmoarefi.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public Object callbackModule = null;
public String eventPrefix = "";
public anywheresoftware.b4a.objects.ActivityWrapper activity = null;
public ARIAlib _test_conn = null;
public ParsAsyncDownloader downloader = null;
/**
 * Base URL for the archive, filled by _initialize; "/mm.zip" is appended when the download starts.
 */
public String _s_download = "";
public ehsan.narmani.progressnumberview.EN_ProgressNumberView progressView = null;
public anywheresoftware.b4a.objects.PanelWrapper _pan_taeed = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_load = null;
/**
 * Last percentage reported by PAD_Update; _pad_finished treats only exactly 100 as success.
 */
public int _i_down = 0;
/**
 * Set while the downloader is active or after a short download; _stopdownload only cancels and
 * cleans up when it is true.
 */
public boolean _bool_download = false;
/**
 * Event name given to _startdownload, handed back unchanged to the callback when unpacking
 * succeeds.
 */
public String downloadSub = "";
public anywheresoftware.b4a.objects.PanelWrapper overlayPanel = null;
public boolean initialized = false;
public b4a.example.dateutils dateUtils = null;
public com.garbelio.abtahiQuran.MainActivity mainModule = null;
public com.garbelio.abtahiQuran.menu menuModule = null;
public com.garbelio.abtahiQuran.support supportModule = null;
public com.garbelio.abtahiQuran.starter starterModule = null;
public com.garbelio.abtahiQuran.actahkam ahkamActivity = null;
public com.garbelio.abtahiQuran.actbialogy biologyActivity = null;
public com.garbelio.abtahiQuran.actbook bookActivity = null;
public com.garbelio.abtahiQuran.actdayspeech daySpeechActivity = null;
public com.garbelio.abtahiQuran.actdoaa doaaActivity = null;
public com.garbelio.abtahiQuran.actfilm filmActivity = null;
public com.garbelio.abtahiQuran.actguide guideActivity = null;
public com.garbelio.abtahiQuran.actmatni matniActivity = null;
public com.garbelio.abtahiQuran.actnotific notificActivity = null;
public com.garbelio.abtahiQuran.actquran quranActivity = null;
public com.garbelio.abtahiQuran.actsearch searchActivity = null;
public com.garbelio.abtahiQuran.actsetting settingActivity = null;
public com.garbelio.abtahiQuran.actspeech speechActivity = null;
public com.garbelio.abtahiQuran.firebasemessaging firebaseService = null;
public com.garbelio.abtahiQuran.func funcModule = null;
public com.garbelio.abtahiQuran.myservice myService = null;
public com.garbelio.abtahiQuran.playserviceahkam ahkamPlayService = null;
public com.garbelio.abtahiQuran.playservicebio bioPlayService = null;
public com.garbelio.abtahiQuran.playservicebook bookPlayService = null;
public com.garbelio.abtahiQuran.playservicedoaa doaaPlayService = null;
public com.garbelio.abtahiQuran.playserviceds dsPlayService = null;
public com.garbelio.abtahiQuran.playservicematn matnPlayService = null;
public com.garbelio.abtahiQuran.playservicequran quranPlayService = null;
public com.garbelio.abtahiQuran.playservicequs qusPlayService = null;
public com.garbelio.abtahiQuran.playservicespeech speechPlayService = null;
public com.garbelio.abtahiQuran.playsrds srdsPlayService = null;
public com.garbelio.abtahiQuran.urls urlsModule = null;
public com.garbelio.abtahiQuran.xuiviewsutils viewsUtils = null;
/**
 * Runs from innerInitialize before _initialize sets any field, so the values _initialize assigns
 * are not overwritten.
 */
public String  _class_globals() throws Exception{
callbackModule  = new Object();
eventPrefix = "";
activity = new anywheresoftware.b4a.objects.ActivityWrapper();
_test_conn = new ARIAlib();
downloader = new ParsAsyncDownloader();
_s_download = "";
progressView = new ehsan.narmani.progressnumberview.EN_ProgressNumberView();
_pan_taeed = new anywheresoftware.b4a.objects.PanelWrapper();
_lab_load = new anywheresoftware.b4a.objects.LabelWrapper();
_i_down = 0;
_bool_download = false;
downloadSub = "";
overlayPanel = new anywheresoftware.b4a.objects.PanelWrapper();
initialized = false;
return "";
}
/**
 * Clears the initialized flag on every call, but cancels the transfer, hides the overlay and
 * removes the partial archive only while _bool_download is set.
 */
public String  _stopdownload() throws Exception{
initialized = __c.False;
if (_bool_download) { 
downloader.Cancel(__c.True);
overlayPanel.setVisible(__c.False);
if (__c.File.Exists(func._getinternalpath(ba),"abtahi/moarefi/moabpa")) { 
func._deletepath(ba,func._getinternalpath(ba)+"/abtahi/moarefi/moabpa");
 };
 };
return "";
}
/**
 * With no connection it only shows a toast and leaves the overlay hidden; otherwise the download
 * is scheduled, not run inline, so this dialog handler returns first.
 */
public String  _checkconnectionanddownload() throws Exception{
if (__c.Not(_test_conn.TestInterntConnection())) { 
func._showtoast(ba,func._getlocalizedmapvalue(ba,(int) (3)));
 }else {
overlayPanel.setVisible(__c.True);
__c.CallSubDelayed(ba,this,"download_ayeh_tar");
 };
return "";
}
public String  _dialog_buttonpressed(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog,String _action) throws Exception{
// Maps the action to 0 for positive and 1 for negative; any other action matches neither case and
// leaves the dialog open.
switch (BA.switchObjectToInt(_action,_dialog.ACTION_POSITIVE,_dialog.ACTION_NEGATIVE)) {
case 0: {
_checkconnectionanddownload();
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
 * Resets the progress state before asking, so a previous run's 100% cannot make a new short
 * download look complete.
 */
public String  _startdownload(String _event) throws Exception{
_bool_download = __c.False;
_i_down = (int) (0);
downloadSub = _event;
_showconfirmdialog();
return "";
}
public String  _download_ayeh_tar() throws Exception{
AriaFile _ar = null;
_ar = new AriaFile();
// Creates the target folder when missing and removes any leftover archive, so the downloader
// always writes to a fresh file.
if (__c.Not(__c.File.Exists(func._getinternalpath(ba),"abtahi/moarefi"))) { 
__c.File.MakeDir(func._getinternalpath(ba),"abtahi/moarefi");
 };
if (__c.File.Exists(func._getinternalpath(ba),"abtahi/moarefi/moabpa")) { 
func._deletepath(ba,func._getinternalpath(ba)+"/abtahi/moarefi/moabpa");
 };
_ar.initialize(func._getinternalpath(ba),"abtahi/moarefi/moabpa");
// The "PAD" prefix routes downloader events to _pad_started, _pad_update and _pad_finished.
downloader.Initialize(ba,"PAD",_s_download+"/mm.zip");
downloader.setPath(_ar.GetPath(),"");
return "";
}
/**
 * Hides the overlay first so the user is not blocked whether unzipping succeeds or fails; the
 * archive is deleted on both paths.
 */
public String  _fini() throws Exception{
ABZipUnzip _zipunzip = null;
boolean _res = false;
overlayPanel.setVisible(__c.False);
_zipunzip = new ABZipUnzip();
_res = false;
// Unzipping is attempted only when every entry resolves inside the target folder; otherwise _res
// stays false and the failure toast is shown.
if (entriesStayInside(func._getinternalpath(ba)+"/abtahi/moarefi/moabpa",func._getinternalpath(ba)+"/abtahi/moarefi")) { 
_res = _zipunzip.ABUnzip(func._getinternalpath(ba)+"/abtahi/moarefi/moabpa",func._getinternalpath(ba)+"/abtahi/moarefi");
 };
if (_res==__c.True) { 
func._deletepath(ba,func._getinternalpath(ba)+"/abtahi/moarefi/moabpa");
_raisecompletedevent();
 }else {
func._deletepath(ba,func._getinternalpath(ba)+"/abtahi/moarefi/moabpa");
__c.LogImpl("669009420","fail unzip",0);
func._showtoast(ba,func._getlocalizedmapvalue(ba,(int) (32)));
 };
return "";
}
/**
 * Resolves each entry name against the canonical target folder and rejects any that lands outside
 * it. With base /d/abtahi/moarefi, "a/b.txt" gives /d/abtahi/moarefi/a/b.txt and passes, while
 * "../moarefi2/x" gives /d/abtahi/moarefi2/x, which starts with the base text but not with base
 * plus separator, so it fails. An unreadable archive also returns false.
 */
private boolean entriesStayInside(String zipPath, String targetDir) {
java.util.zip.ZipFile zf = null;
try {
String base = new java.io.File(targetDir).getCanonicalPath();
zf = new java.util.zip.ZipFile(zipPath);
java.util.Enumeration<? extends java.util.zip.ZipEntry> entries = zf.entries();
while (entries.hasMoreElements()) {
String target = new java.io.File(base, entries.nextElement().getName()).getCanonicalPath();
if (!target.equals(base) && !target.startsWith(base + java.io.File.separator)) {
return false;
}
}
return true;
} catch (java.io.IOException e) {
return false;
} finally {
// Closes the zip in every outcome, including the early return on a bad entry.
if (zf != null) {
try { zf.close(); } catch (java.io.IOException ignored) { }
}
}
}
/**
 * The overlay is sized to the parent panel's size at this moment, lifted by a 50dip elevation, and
 * kept hidden until a download is scheduled.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _callbackmodule,String _eventprefix,anywheresoftware.b4a.objects.PanelWrapper _parentpanel) throws Exception{
innerInitialize(_ba);
initialized = __c.True;
callbackModule = _callbackmodule;
eventPrefix = _eventprefix;
// Sets the server folder the archive is fetched from; _download_ayeh_tar adds the file name.
_s_download = urls._getbaseurl(ba)+"/bookQuran/Book/moaerfi";
// Touch events of this overlay use the pTar prefix and arrive at _ptar_touch.
overlayPanel.Initialize(ba,"pTar");
_parentpanel.AddView((android.view.View)(overlayPanel.getObject()),(int) (0),(int) (0),_parentpanel.getWidth(),_parentpanel.getHeight());
overlayPanel.setColor(-1428300323);
overlayPanel.setVisible(__c.False);
overlayPanel.setElevation(__c.DipToCurrent((int) (50)));
return "";
}
public String  _showprogresspanel() throws Exception{
ColorDrawable _background = null;
overlayPanel.setVisible(__c.True);
// Clears earlier children so repeated downloads do not stack cards on the overlay.
overlayPanel.RemoveAllViews();
_pan_taeed.Initialize(ba,"");
// The card spans 5% to 95% of the screen width, is 85dip tall, and its top sits 40dip above the
// overlay's vertical middle.
overlayPanel.AddView((android.view.View)(_pan_taeed.getObject()),__c.PerXToCurrent((float) (5),ba),(int) (overlayPanel.getHeight()/(double)2-__c.DipToCurrent((int) (40))),__c.PerXToCurrent((float) (90),ba),__c.DipToCurrent((int) (85)));
_lab_load.Initialize(ba,"");
_pan_taeed.AddView((android.view.View)(_lab_load.getObject()),__c.PerXToCurrent((float) (2),ba),__c.DipToCurrent((int) (10)),__c.PerXToCurrent((float) (86),ba),__c.DipToCurrent((int) (35)));
progressView.Initialize(ba,"");
// The progress view's top is computed from the label: 10dip top plus 35dip height plus a 5dip gap
// puts it at 50dip inside the card.
_pan_taeed.AddView((android.view.View)(progressView.getObject()),__c.PerXToCurrent((float) (15),ba),(int) (_lab_load.getTop()+_lab_load.getHeight()+__c.DipToCurrent((int) (5))),__c.PerXToCurrent((float) (60),ba),__c.DipToCurrent((int) (40)));
// White rounded card with a thin colored border
_background = new ColorDrawable();
_background.Initialize2(__c.Colors.White,__c.DipToCurrent((int) (6)),__c.DipToCurrent((int) (0)),-12627531);
_pan_taeed.setBackground(_background.getObject());
func._setsinglelineellipsize(ba,_lab_load,"END");
_lab_load.setTypeface(__c.Typeface.CreateNew(__c.Typeface.LoadFromAssets(func._getselectedfontfile(ba)),(int) (1)));
_lab_load.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (28))+" "+func._getlocalizedmapvalue(ba,(int) (106))));
_lab_load.setGravity(__c.Bit.Or(__c.Gravity.CENTER,__c.Gravity.CENTER_VERTICAL));
_lab_load.setTextColor(__c.Colors.Black);
_lab_load.setTextSize((float) (14));
progressView.SetProgressColor(-9806096);
progressView.SetProgressTextColor(__c.Colors.Black);
progressView.SetProgressTextSize((int) (40));
progressView.SetUnreachedBarColor(__c.Colors.RGB((int) (223),(int) (223),(int) (223)));
return "";
}
/**
 * Resets the visible bar, then judges success only by the last reported percentage, so 99 is
 * handled as a failure.
 */
public String  _pad_finished(String _path) throws Exception{
try { progressView.SetProgress((int) (0));
// Anything short of 100% counts as a failed download
if (_i_down!=100) { 
// The flag is left set after a short download, so a later _stopdownload still deletes the partial
// archive.
_bool_download = __c.True;
func._showtoast(ba,func._getlocalizedmapvalue(ba,(int) (32)));
 }else {
_bool_download = __c.False;
// Unzipping is scheduled, not run inline, so this downloader event returns before _fini starts.
__c.CallSubDelayed(ba,this,"fini");
 };
 } 
       catch (Exception e9) {
			ba.setLastException(e9);
func._showtoast(ba,func._getlocalizedmapvalue(ba,(int) (32)));
__c.LogImpl("668943888",BA.ObjectToString(__c.LastException(ba)),0);
 };
return "";
}
public String  _pad_started() throws Exception{
// Marks the transfer active before building the card, so _stopdownload can cancel from this point
// on.
_bool_download = __c.True;
_showprogresspanel();
return "";
}
public String  _pad_update(int _progress) throws Exception{
progressView.SetProgress(_progress);
// Stored so _pad_finished can compare the final value against 100.
_i_down = _progress;
return "";
}
/**
 * Touches on the overlay reach this handler and are ignored.
 */
public String  _ptar_touch(int _action,float _x,float _y) throws Exception{
return "";
}
// Notifies the callback module through its <prefix>_pakhsh sub, if it has one
public String  _raisecompletedevent() throws Exception{
if (__c.SubExists(ba,callbackModule,eventPrefix+"_pakhsh")) { 
// Passes the event name stored by _startdownload, so the callback can tell which request finished.
__c.CallSubDelayed2(ba,callbackModule,eventPrefix+"_pakhsh",downloadSub);
 };
return "";
}
/**
 * Button presses raise Dialog_ButtonPressed, handled by _dialog_buttonpressed, because the builder
 * uses the "Dialog" prefix.
 */
public String  _showconfirmdialog() throws Exception{
de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _builder = null;
_builder = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
_builder.Initialize(ba,"Dialog");
_builder.Title(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (82))));
_builder.Content(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (83))));
_builder.PositiveText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (31)))).NegativeText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (29))));
_builder.Typeface(__c.Typeface.LoadFromAssets(func._getselectedfontfile(ba)),__c.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
_builder.BackgroundColor(__c.Colors.White);
_builder.ItemsColor(__c.Colors.Black);
_builder.NegativeColor(__c.Colors.Red);
_builder.NeutralColor(__c.Colors.Red);
_builder.PositiveColor(__c.Colors.Red);
_builder.ButtonRippleColor(__c.Colors.Black);
_builder.TitleColor(__c.Colors.Black);
_builder.ContentColor(__c.Colors.Black);
_builder.ContentGravity(_builder.GRAVITY_START);
_builder.TitleGravity(_builder.GRAVITY_START);
_builder.ButtonsGravity(_builder.GRAVITY_START);
_builder.Show();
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
