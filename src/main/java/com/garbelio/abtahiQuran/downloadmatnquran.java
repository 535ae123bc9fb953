/*
 * Downloads two zip archives for one numbered item and unpacks them under the app's internal
 * storage. One archive goes under abtahi/quran/trj/<_tarnumber>/<_surenumber> and the other under
 * abtahi/quran/sot/<_sotnumber>/<_surenumber>. A caller runs _initialize once, then _download_new,
 * which shows a confirm dialog; its positive button runs _download, which picks the archives that
 * are still missing. Each archive moves through the same chain: a download sub queued with
 * CallSubDelayed, downloader events (PAD for trj, PAD1 for sot), then fini or fini1 to unzip.
 * After the last step, _notifycaller passes the caller's tag back through a delayed
 * <prefix>_pakhsh call, while a shared overlay panel blocks the screen and shows progress.
 */
package com.garbelio.abtahiQuran;

import android.view.View;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.ariagplib.ARIAlib;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;

import ariagp.amin.shahedi.files.AriaFile;

import b4a.example.dateutils;

import com.AB.ABZipUnzip.ABZipUnzip;
import com.ParsAsyncDownloader.ParsAsyncDownloader;

import de.amberhome.materialdialogs.MaterialDialogBuilderWrapper;
import de.amberhome.materialdialogs.MaterialDialogWrapper;

import ehsan.narmani.progressnumberview.EN_ProgressNumberView;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * The callSub override routes subs queued by name with CallSubDelayed to the methods below.
 */
public class downloadmatnquran extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the sub lookup table is built once and then shared by every instance of this
     * class.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * The BA object is created only on the first call, so repeated initialization keeps the same
     * runtime context.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.garbelio.abtahiQuran.downloadmatnquran");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Either path runs _class_globals, which resets every field to its starting value; shell
        // mode reaches it through reflection.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", downloadmatnquran.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public Common __c = null;
public Object _callbacktarget = null;
public String _callbackprefix = "";
public ActivityWrapper _activity = null;
public ARIAlib _test_conn = null;
/**
 * Two separate downloaders raise their events under different prefixes (PAD and PAD1), so their
 * progress and completion are tracked apart.
 */
public ParsAsyncDownloader _tardownloader = null;
public ParsAsyncDownloader _sotdownloader = null;
public String _s_download = "";
public EN_ProgressNumberView _progressview = null;
public PanelWrapper _pan_taeed = null;
public LabelWrapper _lab_load = null;
/**
 * _i_down1 and _i_down hold the last percent reported for the sot and trj downloads; the finished
 * handlers treat anything other than exactly 100 as a failure.
 */
public int _i_down1 = 0;
public int _i_down = 0;
/**
 * _hastar false means the trj archive must be fetched; _hassot false means the sot archive must be
 * fetched.
 */
public boolean _hastar = false;
public boolean _hassot = false;
/**
 * Set by _download and read in _fini: true stops the chain after the trj archive, false chains
 * into the sot download.
 */
public boolean _what_download_sot = false;
/**
 * True while the trj (resp. sot) download is running or after it ended incomplete; _canceldownload
 * uses it to decide what to cancel and which partial archive to delete.
 */
public boolean _bool_download = false;
public boolean _bool_download1 = false;
public int _sotnumber = 0;
public int _tarnumber = 0;
public int _surenumber = 0;
/**
 * Opaque tag passed back unchanged to the caller's _pakhsh sub.
 */
public int _ptarget251 = 0;
/**
 * Overlay that covers the caller's panel while work is in progress.
 */
public PanelWrapper _ptar = null;
public boolean _atwork = false;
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
public String  _class_globals() throws Exception{
_callbacktarget = new Object();
_callbackprefix = "";
_activity = new ActivityWrapper();
_test_conn = new ARIAlib();
_tardownloader = new ParsAsyncDownloader();
_sotdownloader = new ParsAsyncDownloader();
_s_download = "";
_progressview = new EN_ProgressNumberView();
_pan_taeed = new PanelWrapper();
_lab_load = new LabelWrapper();
_i_down1 = 0;
_i_down = 0;
_hastar = false;
_hassot = false;
_what_download_sot = false;
_bool_download = false;
_bool_download1 = false;
_sotnumber = 0;
_tarnumber = 0;
_surenumber = 0;
_ptarget251 = 0;
_ptar = new PanelWrapper();
_atwork = false;
return "";
}
/**
 * Can be called at any time; only a download whose flag is set gets cancelled, so calling it with
 * nothing running has no effect beyond clearing _atwork.
 */
public String  _canceldownload() throws Exception{
_atwork = __c.False;
// The flag also stays true after a download finished below 100%, so the leftover archive is
// removed here too.
if (_bool_download) { 
_tardownloader.Cancel(__c.True);
_ptar.setVisible(__c.False);
 // remove the partially downloaded archive
if (__c.File.Exists(func._getinternalpath(ba),"abtahi/quran/trj/"+BA.NumberToString(_tarnumber)+"/"+BA.NumberToString(_surenumber)+"/moabpa")) { 
func._deletepath(ba,func._getinternalpath(ba)+"/abtahi/quran/trj/"+BA.NumberToString(_tarnumber)+"/"+BA.NumberToString(_surenumber)+"/moabpa");
 };
 };
if (_bool_download1) { 
_sotdownloader.Cancel(__c.True);
_ptar.setVisible(__c.False);
if (__c.File.Exists(func._getinternalpath(ba),"abtahi/quran/sot/"+BA.NumberToString(_sotnumber)+"/"+BA.NumberToString(_surenumber)+"/moabpa")) { 
func._deletepath(ba,func._getinternalpath(ba)+"/abtahi/quran/sot/"+BA.NumberToString(_sotnumber)+"/"+BA.NumberToString(_surenumber)+"/moabpa");
 };
 };
return "";
}
/**
 * Requires _download_new to have set the flags and numbers; the work starts after this returns,
 * because each download sub is queued with CallSubDelayed.
 */
public String  _download() throws Exception{
 // starts the downloads for whatever is still missing; when nothing is, the caller is notified directly
switch (BA.switchObjectToInt(_hastar,__c.False,__c.True)) {
// trj archive missing: it is fetched first in both branches, and _what_download_sot records
// whether _fini should stop there (sot not needed) or go on to sot.
case 0: {
if (_hassot) { 
if (!_test_conn.TestInterntConnection()) { 
func._showtoast(ba,func._getlocalizedmapvalue(ba,3));
 }else {
_ptar.setVisible(__c.True);
__c.CallSubDelayed(ba,this,"download_ayeh_tar");
_what_download_sot = __c.True;
 };
 }else {
if (!_test_conn.TestInterntConnection()) { 
func._showtoast(ba,func._getlocalizedmapvalue(ba,3));
 }else {
_ptar.setVisible(__c.True);
__c.CallSubDelayed(ba,this,"download_ayeh_tar");
_what_download_sot = __c.False;
 };
 }
;
 break; }
// trj already present: with sot also present nothing is downloaded and the caller is notified at
// once; otherwise only sot is fetched.
case 1: {
if (_hassot) { 
_notifycaller();
 }else {
if (!_test_conn.TestInterntConnection()) { 
func._showtoast(ba,func._getlocalizedmapvalue(ba,3));
 }else {
_ptar.setVisible(__c.True);
__c.CallSubDelayed(ba,this,"download_ayeh_sot");
 };
 }
;
 break; }
}
;
return "";
}
/**
 * Raised by the dialog built in _showconfirmdialog with event prefix "Dialog"; only the positive
 * button starts work, and any other button value does nothing.
 */
public String  _dialog_buttonpressed(MaterialDialogWrapper _mdw,String _whichbutton) throws Exception{
switch (BA.switchObjectToInt(_whichbutton,MaterialDialogWrapper.ACTION_POSITIVE,MaterialDialogWrapper.ACTION_NEGATIVE)) {
case 0: {
_download();
_mdw.Dismiss();
 break; }
case 1: {
_mdw.Dismiss();
 break; }
}
;
return "";
}
/**
 * Parameters map in order: _todownsot goes to _hastar and _todownquran goes to _hassot, then the
 * three numbers pick the storage folders and URL.
 */
public String  _download_new(boolean _todownsot,boolean _todownquran,int _sott,int _tart,int _parta,int _tag) throws Exception{
// Clearing the flags and percents first keeps a later _canceldownload from deleting files for this
// new item before its downloads have started.
_bool_download = __c.False;
_bool_download1 = __c.False;
_i_down1 = (int) (0);
_i_down = (int) (0);
_hastar = _todownsot;
_hassot = _todownquran;
_sotnumber = _sott;
_tarnumber = _tart;
_surenumber = _parta;
_ptarget251 = _tag;
_showconfirmdialog();
return "";
}
/**
 * Same steps as _download_ayeh_tar, but for the sot folder and the PAD1 downloader.
 */
public String  _download_ayeh_sot() throws Exception{
AriaFile _file = new AriaFile();
if (!__c.File.Exists(func._getinternalpath(ba),"abtahi/quran/sot/"+BA.NumberToString(_sotnumber)+"/"+BA.NumberToString(_surenumber))) { 
__c.File.MakeDir(func._getinternalpath(ba),"abtahi/quran/sot/"+BA.NumberToString(_sotnumber)+"/"+BA.NumberToString(_surenumber));
 };
// A moabpa file left from an earlier attempt is deleted, so the new download writes to an empty
// target.
if (__c.File.Exists(func._getinternalpath(ba),"abtahi/quran/sot/"+BA.NumberToString(_sotnumber)+"/"+BA.NumberToString(_surenumber)+"/moabpa")) { 
func._deletepath(ba,func._getinternalpath(ba)+"/abtahi/quran/sot/"+BA.NumberToString(_sotnumber)+"/"+BA.NumberToString(_surenumber)+"/moabpa");
 };
_file.initialize(func._getinternalpath(ba),"abtahi/quran/sot/"+BA.NumberToString(_sotnumber)+"/"+BA.NumberToString(_surenumber)+"/moabpa");
// URL is base + number/item/0.zip, e.g. with _sotnumber 3 and _surenumber 12 it ends in
// /bookQuran/Quran/3/12/0.zip.
_sotdownloader.Initialize(ba,"PAD1",_s_download+BA.NumberToString(_sotnumber)+"/"+BA.NumberToString(_surenumber)+"/0.zip");
_sotdownloader.setPath(_file.GetPath(),"");
__c.LogImpl("666781200",_s_download+BA.NumberToString(_sotnumber)+"/"+BA.NumberToString(_surenumber)+"/0.zip",0);
return "";
}
/**
 * Creates the target folder if needed, then points the PAD downloader at it; its started, update
 * and finished events drive the rest.
 */
public String  _download_ayeh_tar() throws Exception{
AriaFile _file = new AriaFile();
if (!__c.File.Exists(func._getinternalpath(ba),"abtahi/quran/trj/"+BA.NumberToString(_tarnumber)+"/"+BA.NumberToString(_surenumber))) { 
__c.File.MakeDir(func._getinternalpath(ba),"abtahi/quran/trj/"+BA.NumberToString(_tarnumber)+"/"+BA.NumberToString(_surenumber));
 };
if (__c.File.Exists(func._getinternalpath(ba),"abtahi/quran/trj/"+BA.NumberToString(_tarnumber)+"/"+BA.NumberToString(_surenumber)+"/moabpa")) { 
func._deletepath(ba,func._getinternalpath(ba)+"/abtahi/quran/trj/"+BA.NumberToString(_tarnumber)+"/"+BA.NumberToString(_surenumber)+"/moabpa");
 };
_file.initialize(func._getinternalpath(ba),"abtahi/quran/trj/"+BA.NumberToString(_tarnumber)+"/"+BA.NumberToString(_surenumber)+"/moabpa");
// The downloaded zip is saved as the file moabpa inside the item folder, and _fini later unpacks
// it there.
_tardownloader.Initialize(ba,"PAD",_s_download+BA.NumberToString(_tarnumber)+"/"+BA.NumberToString(_surenumber)+"/0.zip");
_tardownloader.setPath(_file.GetPath(),"");
__c.LogImpl("666387984",_s_download+BA.NumberToString(_tarnumber)+"/"+BA.NumberToString(_surenumber)+"/0.zip",0);
return "";
}
/**
 * Queued by _pad_finished only after a full 100% download.
 */
public String  _fini() throws Exception{
// Unpacks moabpa into its own folder, then deletes the archive, so only the extracted contents
// remain.
if (new ABZipUnzip().ABUnzip(func._getinternalpath(ba)+"/abtahi/quran/trj/"+BA.NumberToString(_tarnumber)+"/"+BA.NumberToString(_surenumber)+"/moabpa",func._getinternalpath(ba)+"/abtahi/quran/trj/"+BA.NumberToString(_tarnumber)+"/"+BA.NumberToString(_surenumber))) { 
func._deletepath(ba,func._getinternalpath(ba)+"/abtahi/quran/trj/"+BA.NumberToString(_tarnumber)+"/"+BA.NumberToString(_surenumber)+"/moabpa");
 // the sound is either already present or not wanted, otherwise fetch it next
if (_what_download_sot) { 
_ptar.setVisible(__c.False);
_notifycaller();
 }else {
__c.CallSubDelayed(ba,this,"download_ayeh_sot");
 };
 }else {
// On failure the overlay is hidden and no callback is made.
_ptar.setVisible(__c.False);
func._deletepath(ba,func._getinternalpath(ba)+"/abtahi/quran/trj/"+BA.NumberToString(_tarnumber)+"/"+BA.NumberToString(_surenumber)+"/moabpa");
__c.LogImpl("666715662","fail unzip",0);
func._showtoast(ba,func._getlocalizedmapvalue(ba,32));
 };
return "";
}
/**
 * Queued by _pad1_finished after a full sot download; it is the last step of the chain on that
 * path.
 */
public String  _fini1() throws Exception{
try { ABZipUnzip _zip = new ABZipUnzip();
// This dialog is not cancelable. It is closed by ProgressDialogHide in _notifycaller, or below
// when the unzip fails.
__c.ProgressDialogShow2(ba,BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,136)),__c.False);
// On success the archive is deleted and _notifycaller both hides the progress dialog and triggers
// the callback.
if (_zip.ABUnzip(func._getinternalpath(ba)+"/abtahi/quran/sot/"+BA.NumberToString(_sotnumber)+"/"+BA.NumberToString(_surenumber)+"/moabpa",func._getinternalpath(ba)+"/abtahi/quran/sot/"+BA.NumberToString(_sotnumber)+"/"+BA.NumberToString(_surenumber))) { 
func._deletepath(ba,func._getinternalpath(ba)+"/abtahi/quran/sot/"+BA.NumberToString(_sotnumber)+"/"+BA.NumberToString(_surenumber)+"/moabpa");
_notifycaller();
 }else {
func._deletepath(ba,func._getinternalpath(ba)+"/abtahi/quran/sot/"+BA.NumberToString(_sotnumber)+"/"+BA.NumberToString(_surenumber)+"/moabpa");
__c.LogImpl("667043341","fail unzip",0);
__c.ProgressDialogHide();
func._showtoast(ba,func._getlocalizedmapvalue(ba,32));
 };
 } 
       catch (Exception e) {
			ba.setLastException(e);
__c.LogImpl("667043348",BA.ObjectToString(__c.LastException(ba)),0);
 };
return "";
}
/**
 * Must run before any other method: it sets up the BA context, stores the callback target and
 * prefix, and attaches the hidden overlay to _backpanel.
 */
public String  _initialize(BA _ba,Object _callback,String _eventname,PanelWrapper _backpanel) throws Exception{
innerInitialize(_ba);
_atwork = __c.True;
// Download URLs are built by appending number/item/0.zip to this base.
_s_download = urls._getbaseurl(ba)+"/bookQuran/Quran/";
_callbacktarget = _callback;
_callbackprefix = _eventname;
_ptar.Initialize(ba,"pTar");
// The overlay is sized to _backpanel at the moment of this call, at position (0,0).
_backpanel.AddView((View)(_ptar.getObject()),(int) (0),(int) (0),_backpanel.getWidth(),_backpanel.getHeight());
// Alpha 170 of 255 gives a semi-transparent light grey, so the screen behind stays visible.
_ptar.setColor(__c.Colors.ARGB(170,(int) (221),(int) (221),(int) (221)));
_ptar.setVisible(__c.False);
// The 50dip elevation keeps the overlay drawn above the other children of _backpanel.
_ptar.setElevation((float) (__c.DipToCurrent((int) (50))));
return "";
}
public String  _ptar_touch(int _action,float _x,float _y) throws Exception{
 // consumes touches so the views behind the overlay stay inactive
return "";
}
/**
 * Progress is reset to 0 first, so a later download starts from an empty bar.
 */
public String  _pad_finished(String _jobname) throws Exception{
try { _progressview.SetProgress((int) (0));
// A run that stopped at, say, 97% keeps _bool_download true and shows an error toast; _fini is not
// queued and the overlay stays up for _canceldownload to clear.
if (_i_down!=100) { 
_bool_download = __c.True;
func._showtoast(ba,func._getlocalizedmapvalue(ba,32));
 }else {
_bool_download = __c.False;
__c.CallSubDelayed(ba,this,"fini");
 };
 } 
       catch (Exception e) {
			ba.setLastException(e);
func._showtoast(ba,func._getlocalizedmapvalue(ba,32));
__c.LogImpl("666650128",BA.ObjectToString(__c.LastException(ba)),0);
 };
return "";
}
/**
 * Marks the trj download as running and rebuilds the overlay card, using localized string 169 as
 * its label fragment.
 */
public String  _pad_started() throws Exception{
_bool_download = __c.True;
_showloadingpanel(func._getlocalizedmapvalue(ba,169));
return "";
}
/**
 * The percent is stored as well as shown, because _pad_finished decides success from it.
 */
public String  _pad_update(int _percent) throws Exception{
_progressview.SetProgress(_percent);
_i_down = _percent;
return "";
}
/**
 * Mirrors _pad_finished for the sot download, but hides the overlay before checking the result,
 * because fini1 shows its own progress dialog.
 */
public String  _pad1_finished(String _jobname) throws Exception{
try { _progressview.SetProgress((int) (0));
// Unlike the trj path, a failed sot download leaves the overlay hidden, so _canceldownload there
// only deletes the partial file.
_ptar.setVisible(__c.False);
if (_i_down1!=100) { 
_bool_download1 = __c.True;
func._showtoast(ba,func._getlocalizedmapvalue(ba,32));
 }else {
_bool_download1 = __c.False;
__c.CallSubDelayed(ba,this,"fini1");
 };
 } 
       catch (Exception e) {
			ba.setLastException(e);
func._showtoast(ba,func._getlocalizedmapvalue(ba,32));
__c.LogImpl("666977809",BA.ObjectToString(__c.LastException(ba)),0);
 };
return "";
}
public String  _pad1_started() throws Exception{
_bool_download1 = __c.True;
_showloadingpanel(func._getlocalizedmapvalue(ba,247));
return "";
}
public String  _pad1_update(int _percent) throws Exception{
_progressview.SetProgress(_percent);
_i_down1 = _percent;
return "";
}
/**
 * The progress dialog is hidden first, since the path through _fini1 shows one.
 */
public String  _notifycaller() throws Exception{
__c.ProgressDialogHide();
// The callback fires only if the target defines <prefix>_pakhsh, and it is queued, so it runs
// after the current event finishes.
if (__c.SubExists(ba,_callbacktarget,_callbackprefix+"_pakhsh")) { 
__c.CallSubDelayed2(ba,_callbacktarget,_callbackprefix+"_pakhsh",(Object)(_ptarget251));
 };
return "";
}
/**
 * Builds and shows a two-button dialog styled with the selected asset font; the result comes back
 * through _dialog_buttonpressed.
 */
public String  _showconfirmdialog() throws Exception{
MaterialDialogBuilderWrapper _dialog = new MaterialDialogBuilderWrapper();
// The "Dialog" prefix is what routes button presses to _dialog_buttonpressed.
_dialog.Initialize(ba,"Dialog");
_dialog.Title(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,82)));
_dialog.Content(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,83)));
_dialog.PositiveText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,31))).NegativeText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,29)));
_dialog.Typeface(__c.Typeface.LoadFromAssets(func._getselectedfontfile(ba)),__c.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
_dialog.BackgroundColor(__c.Colors.White);
_dialog.ItemsColor(__c.Colors.Black);
_dialog.NegativeColor(__c.Colors.Red);
_dialog.NeutralColor(__c.Colors.Red);
_dialog.PositiveColor(__c.Colors.Red);
_dialog.ButtonRippleColor(__c.Colors.Black);
_dialog.TitleColor(__c.Colors.Black);
_dialog.ContentColor(__c.Colors.Black);
_dialog.ContentGravity(MaterialDialogBuilderWrapper.GRAVITY_START);
_dialog.TitleGravity(MaterialDialogBuilderWrapper.GRAVITY_START);
_dialog.ButtonsGravity(MaterialDialogBuilderWrapper.GRAVITY_START);
_dialog.Show();
return "";
}
/**
 * Called from both started handlers: it shows the overlay and rebuilds its card each time, so the
 * card text and progress view belong to the download that just started.
 */
public String  _showloadingpanel(String _dam) throws Exception{
_ptar.setVisible(__c.True);
// Clearing old children stops a second download from stacking another card on the first.
_ptar.RemoveAllViews();
_pan_taeed.Initialize(ba,"");
 // vertically centered card inside the overlay
_ptar.AddView((View)(_pan_taeed.getObject()),__c.PerXToCurrent((float) (5),ba),(int) (_ptar.getHeight()/(double)2-__c.DipToCurrent((int) (40))),__c.PerXToCurrent((float) (90),ba),__c.DipToCurrent((int) (85)));
_lab_load.Initialize(ba,"");
// The label sits 10dip from the card's top and is 35dip tall, so its bottom is at 45dip.
_pan_taeed.AddView((View)(_lab_load.getObject()),__c.PerXToCurrent((float) (2),ba),__c.DipToCurrent((int) (10)),__c.PerXToCurrent((float) (86),ba),__c.DipToCurrent((int) (35)));
_progressview.Initialize(ba,"");
// The progress view top is label top + height + 5dip, i.e. 10 + 35 + 5 = 50dip inside the card.
_pan_taeed.AddView((View)(_progressview.getObject()),__c.PerXToCurrent((float) (15),ba),(int) (_lab_load.getTop()+_lab_load.getHeight()+__c.DipToCurrent((int) (5))),__c.PerXToCurrent((float) (60),ba),__c.DipToCurrent((int) (40)));
ColorDrawable _colordrawable = new ColorDrawable();
// White fill with 6dip corner radius; the border width is 0, so the blue border color is not
// drawn.
_colordrawable.Initialize2(__c.Colors.White,__c.DipToCurrent((int) (6)),__c.DipToCurrent((int) (0)),__c.Colors.ARGB(255,(int) (63),(int) (81),(int) (181)));
_pan_taeed.setBackground((android.graphics.drawable.Drawable)(_colordrawable.getObject()));
func._setsinglelineellipsize(ba,_lab_load,"END");
_lab_load.setTypeface(__c.Typeface.CreateNew(__c.Typeface.LoadFromAssets(func._getselectedfontfile(ba)),__c.Typeface.STYLE_BOLD));
// The text joins localized string 28, the passed fragment, localized string 210 and the NameSooreh
// preference, separated by spaces.
_lab_load.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,28)+" "+_dam+" "+func._getlocalizedmapvalue(ba,210)+" "+func._getpreferenceornegative(ba,"NameSooreh")));
_lab_load.setGravity(__c.Bit.Or(__c.Gravity.CENTER,__c.Gravity.CENTER_VERTICAL));
_lab_load.setTextColor(__c.Colors.Black);
_lab_load.setTextSize((float) (14));
_progressview.SetProgressColor(__c.Colors.RGB((int) (106),(int) (94),(int) (240)));
_progressview.SetProgressTextColor(__c.Colors.Black);
_progressview.SetProgressTextSize((int) (40));
_progressview.SetUnreachedBarColor(__c.Colors.RGB((int) (223),(int) (223),(int) (223)));
return "";
}
/**
 * The comparisons use upper-case names, matching the names queued by CallSubDelayed in this class.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "DOWNLOAD_AYEH_SOT"))
	return _download_ayeh_sot();
if (BA.fastSubCompare(sub, "DOWNLOAD_AYEH_TAR"))
	return _download_ayeh_tar();
if (BA.fastSubCompare(sub, "FINI"))
	return _fini();
if (BA.fastSubCompare(sub, "FINI1"))
	return _fini1();
// Any other name is reported as not found to the runtime.
return BA.SubDelegator.SubNotFound;
}
}
