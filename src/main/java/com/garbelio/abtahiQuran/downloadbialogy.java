/*
 * Downloads one zip archive for a chosen folder from a remote base URL into internal storage under
 * abtahi/bialogy/<folder>, checks and extracts it there, then notifies its owner. Callers run
 * _initialize first, which stores the owner and builds the base URL, then _initpanel, which adds a
 * hidden overlay panel and shows a confirmation dialog. The positive button checks connectivity,
 * shows the overlay and defers _download_ayeh_tar, which sets up the downloader under the event
 * prefix PAD. The PAD events update the progress bar, _i_down and _bool_download. A finish at 100
 * defers _fini, which unpacks the archive, deletes it and raises <prefix>_pakhsh on the owner;
 * _cancel aborts the download.
 */
package com.garbelio.abtahiQuran;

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

public class downloadbialogy extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub lookup table shared by every instance; only the first innerInitialize call fills it.
     */
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA is created once per instance, but the globals step below runs on every call, so
        // calling _initialize again resets all fields.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.garbelio.abtahiQuran.downloadbialogy");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode the globals method is invoked reflectively; otherwise it is raised as the
        // class_globals event.
        if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", downloadbialogy.class).invoke(this, new Object[] {null});
        }
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public Common __c = null;
public Object _eventtarget = null;
public String _eventprefix = "";
public ActivityWrapper _activity = null;
public PanelWrapper _paneldialog = null;
public ARIAlib _test_conn = null;
public ParsAsyncDownloader _downloader = null;
/**
 * Base URL set by _initialize; the archive URL appends the folder name and "/0.zip".
 */
public String _s_download = "";
public EN_ProgressNumberView _enp_bar_update_up = null;
public PanelWrapper _pan_taeed = null;
public LabelWrapper _lab_load = null;
/**
 * Last percentage reported by PAD_Update; _pad_finished counts only exactly 100 as success.
 */
public int _i_down = 0;
/**
 * Set true by PAD_Started and cleared only by a finish at 100, so it stays true after a failed
 * finish and _cancel still removes that archive.
 */
public boolean _bool_download = false;
public boolean _initialized = false;
/**
 * Folder name given to _initpanel; used in both the local path and the remote URL, so it must be
 * set before the download starts.
 */
public String _versionfolder = "";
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
// Stops a running download and removes the partial archive.
public String  _cancel() throws Exception{
_initialized = anywheresoftware.b4a.keywords.Common.False;
// When no download has begun, only the flag above changes and the overlay stays as it is.
if (_bool_download) { 
_downloader.Cancel(anywheresoftware.b4a.keywords.Common.True);
_paneldialog.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (anywheresoftware.b4a.keywords.Common.File.Exists(func._getinternalpath(ba),"abtahi/bialogy/"+_versionfolder+"/moabpa")) { 
func._deletepath(ba,func._getinternalpath(ba)+"/abtahi/bialogy/"+_versionfolder+"/moabpa");
 };
 };
return "";
}
public String  _checkconndown() throws Exception{
// Without a connection the user only sees a toast; the overlay stays hidden and nothing is
// fetched.
if (_test_conn.TestInterntConnection()==anywheresoftware.b4a.keywords.Common.False) { 
func._showtoast(ba,func._getlocalizedmapvalue(ba,(int) (3)));
 }else {
_paneldialog.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Deferred so the download starts after the dialog handler returns; the name is resolved through
// callSub.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"download_ayeh_tar");
 };
return "";
}
public String  _class_globals() throws Exception{
_eventtarget = new Object();
_eventprefix = "";
_activity = new ActivityWrapper();
_paneldialog = new PanelWrapper();
_test_conn = new ARIAlib();
_downloader = new ParsAsyncDownloader();
_s_download = "";
_enp_bar_update_up = new EN_ProgressNumberView();
_pan_taeed = new PanelWrapper();
_lab_load = new LabelWrapper();
_i_down = (int) (0);
_bool_download = anywheresoftware.b4a.keywords.Common.False;
_initialized = anywheresoftware.b4a.keywords.Common.False;
_versionfolder = "";
return "";
}
public String  _dialog_buttonpressed(MaterialDialogWrapper _dialog,String _action) throws Exception{
// Positive maps to case 0 and negative to case 1; any other action matches no case and leaves the
// dialog open.
switch (BA.switchObjectToInt(_action,(Object)(MaterialDialogWrapper.ACTION_POSITIVE),(Object)(MaterialDialogWrapper.ACTION_NEGATIVE))) {
case 0: {
_checkconndown();
_dialog.Dismiss();
 break; }
case 1: {
_dialog.Dismiss();
 break; }
}
;
return "";
}
// Unpacks the downloaded archive into the version folder and deletes the archive.
public String  _fini() throws Exception{
ABZipUnzip _rs = null;
boolean _retzip = false;
_paneldialog.setVisible(anywheresoftware.b4a.keywords.Common.False);
_rs = new ABZipUnzip();
// The && short-circuits, so unzip runs only if every entry passes the path check, and a failed
// check is reported like a failed unzip.
_retzip = _entriesstayinside(func._getinternalpath(ba)+"/abtahi/bialogy/"+_versionfolder+"/moabpa",func._getinternalpath(ba)+"/abtahi/bialogy/"+_versionfolder)
        && _rs.ABUnzip(func._getinternalpath(ba)+"/abtahi/bialogy/"+_versionfolder+"/moabpa",func._getinternalpath(ba)+"/abtahi/bialogy/"+_versionfolder);
// The archive is deleted on success and on failure alike, so every retry fetches it again.
if (_retzip==anywheresoftware.b4a.keywords.Common.True) { 
func._deletepath(ba,func._getinternalpath(ba)+"/abtahi/bialogy/"+_versionfolder+"/moabpa");
_notifydone();
 };
if (_retzip==anywheresoftware.b4a.keywords.Common.False) { 
func._deletepath(ba,func._getinternalpath(ba)+"/abtahi/bialogy/"+_versionfolder+"/moabpa");
anywheresoftware.b4a.keywords.Common.LogImpl("659965453","fail unzip",0);
func._showtoast(ba,func._getlocalizedmapvalue(ba,(int) (32)));
 };
return "";
}
/**
 * Returns true only if each entry name, resolved against the canonical target folder, stays inside
 * it. Example with target /x/v1: "a/b.mp3" becomes /x/v1/a/b.mp3 and passes, but "../v10/c"
 * becomes /x/v10/c. That fails because the prefix ends in a separator ("/x/v1/"), so a sibling
 * folder whose name only begins the same way is not accepted.
 */
private boolean _entriesstayinside(String _zippath, String _targetdir) {
java.util.zip.ZipFile _zf = null;
try {
java.io.File _base = new java.io.File(_targetdir).getCanonicalFile();
String _prefix = _base.getPath() + java.io.File.separator;
_zf = new java.util.zip.ZipFile(_zippath);
java.util.Enumeration<? extends java.util.zip.ZipEntry> _en = _zf.entries();
while (_en.hasMoreElements()) {
java.io.File _out = new java.io.File(_base, _en.nextElement().getName()).getCanonicalFile();
// An entry that resolves to the target folder itself, such as "./", is allowed even though it
// lacks the trailing separator.
if (!_out.equals(_base) && !_out.getPath().startsWith(_prefix)) {
return false;
}
}
return true;
} catch (java.io.IOException e) {
return false;
} finally {
if (_zf != null) {
try { _zf.close(); } catch (java.io.IOException e) { }
}
}
}
public String  _download_ayeh_tar() throws Exception{
AriaFile _filetar = null;
_filetar = new AriaFile();
// Creates the folder on first use so the downloader has somewhere to write.
if (anywheresoftware.b4a.keywords.Common.File.Exists(func._getinternalpath(ba),"abtahi/bialogy/"+_versionfolder)==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.MakeDir(func._getinternalpath(ba),"abtahi/bialogy/"+_versionfolder);
 };
// Removes an archive left by an earlier attempt so the file holds only the new download.
if (anywheresoftware.b4a.keywords.Common.File.Exists(func._getinternalpath(ba),"abtahi/bialogy/"+_versionfolder+"/moabpa")==anywheresoftware.b4a.keywords.Common.True) { 
func._deletepath(ba,func._getinternalpath(ba)+"/abtahi/bialogy/"+_versionfolder+"/moabpa");
 };
_filetar.initialize(func._getinternalpath(ba),"abtahi/bialogy/"+_versionfolder+"/moabpa");
// The PAD prefix routes the downloader's events to _pad_started, _pad_update and _pad_finished;
// for folder X the URL is base + "/bookQuran/bialogy/X/0.zip".
_downloader.Initialize(ba,"PAD",_s_download+_versionfolder+"/0.zip");
_downloader.setPath(_filetar.GetPath(),"");
anywheresoftware.b4a.keywords.Common.LogImpl("659637776",_s_download+_versionfolder+"/0.zip",0);
// The progress card appears at once; _pad_started builds it again when the transfer begins.
_showprogress();
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _eventtarget,String _eventprefix,PanelWrapper _parent) throws Exception{
innerInitialize(_ba);
_initialized = anywheresoftware.b4a.keywords.Common.True;
this._eventtarget = _eventtarget;
this._eventprefix = _eventprefix;
// Needs ba from innerInitialize above, so it cannot move before that call.
_s_download = urls._getbaseurl(ba)+"/bookQuran/bialogy/";
return "";
}
public String  _initpanel(String _forlder,PanelWrapper _p) throws Exception{
// An overlay from an earlier call is detached first, so repeated calls don't stack panels on the
// parent.
if (_paneldialog.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
_paneldialog.RemoveAllViews();
_paneldialog.RemoveView();
 };
_paneldialog.Initialize(ba,"pTar");
// The overlay fills the whole parent; the 0xaa alpha makes it a translucent grey, and the 50dip
// elevation lifts it above sibling views.
_p.AddView((android.view.View)(_paneldialog.getObject()),(int) (0),(int) (0),_p.getWidth(),_p.getHeight());
_paneldialog.setColor((int) (0xaadddddd));
_paneldialog.setVisible(anywheresoftware.b4a.keywords.Common.False);
_paneldialog.setElevation(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_versionfolder = _forlder;
// The folder is stored before the dialog opens because the download path depends on it.
_showdialog();
return "";
}
public String  _pad_finished(String _path) throws Exception{
try { 
// The bar is reset to 0 whatever the outcome.
_enp_bar_update_up.SetProgress((int) (0));
// Anything short of 100% counts as a failed download.
if (_i_down!=100) { 
_bool_download = anywheresoftware.b4a.keywords.Common.True;
func._showtoast(ba,func._getlocalizedmapvalue(ba,(int) (32)));
 }else {
_bool_download = anywheresoftware.b4a.keywords.Common.False;
// Unpacking is deferred through callSub so it runs after this event handler returns.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"fini");
 };
 } 
       catch (Exception e15) {
			ba.setLastException(e15);
func._showtoast(ba,func._getlocalizedmapvalue(ba,(int) (32)));
anywheresoftware.b4a.keywords.Common.LogImpl("659899920",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
return "";
}
public String  _pad_started() throws Exception{
// _showprogress rebuilds the card, so the bar starts empty for this transfer.
_bool_download = anywheresoftware.b4a.keywords.Common.True;
_showprogress();
return "";
}
public String  _pad_update(int _progress) throws Exception{
_enp_bar_update_up.SetProgress(_progress);
_i_down = _progress;
return "";
}
public String  _notifydone() throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
// An owner that lacks the <prefix>_pakhsh sub gets no callback and no error.
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_eventtarget,_eventprefix+"_pakhsh")) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,_eventtarget,_eventprefix+"_pakhsh");
 };
return "";
}
/**
 * Handler for the pTar prefix given to the overlay in _initpanel; it does nothing.
 */
public String  _ptar_touch(int _action,float _x,float _y) throws Exception{
return "";
}
public String  _showdialog() throws Exception{
MaterialDialogBuilderWrapper _builder1 = null;
_builder1 = new MaterialDialogBuilderWrapper();
// The "Dialog" prefix sends button presses to _dialog_buttonpressed.
_builder1.Initialize(ba,"Dialog");
_builder1.Title(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (82))));
_builder1.Content(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (83))));
_builder1.PositiveText((CharSequence)(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (31)))));
_builder1.NegativeText((CharSequence)(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (29)))));
_builder1.Typeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)),anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
_builder1.BackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_builder1.ItemsColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_builder1.NegativeColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
_builder1.NeutralColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
_builder1.PositiveColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
_builder1.ButtonRippleColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_builder1.TitleColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_builder1.ContentColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_builder1.ContentGravity(_builder1.GRAVITY_START);
_builder1.TitleGravity(_builder1.GRAVITY_START);
_builder1.ButtonsGravity(_builder1.GRAVITY_START);
_builder1.Show();
return "";
}
// Builds the progress card (label and progress bar) inside the dialog panel.
public String  _showprogress() throws Exception{
ColorDrawable _cd = null;
_paneldialog.setVisible(anywheresoftware.b4a.keywords.Common.True);
_paneldialog.RemoveAllViews();
_pan_taeed.Initialize(ba,"");
// The card is 90% of the screen width from 5% in, 100dip tall, with its top at half the overlay
// height minus 50dip so it sits vertically centred.
_paneldialog.AddView((android.view.View)(_pan_taeed.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba),(int) (_paneldialog.getHeight()/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
_lab_load.Initialize(ba,"");
_pan_taeed.AddView((android.view.View)(_lab_load.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (86),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_enp_bar_update_up.Initialize(ba,"");
// Bar top = label top 10dip + label height 40dip + 5dip = 55dip; with its 40dip height it ends at
// 95dip, inside the 100dip card.
_pan_taeed.AddView((android.view.View)(_enp_bar_update_up.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),ba),(int) (_lab_load.getTop()+_lab_load.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_cd = new ColorDrawable();
// White fill, 6dip corner radius and a border width of 0.
_cd.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (0xff3f51b5));
_pan_taeed.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
_lab_load.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)),anywheresoftware.b4a.keywords.Common.Typeface.STYLE_BOLD));
_lab_load.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (102))));
_lab_load.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lab_load.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lab_load.setTextSize((float) (14));
_enp_bar_update_up.SetProgressColor((int) (0xff6a5ef0));
_enp_bar_update_up.SetProgressTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_enp_bar_update_up.SetProgressTextSize((int) (40));
_enp_bar_update_up.SetUnreachedBarColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (223),(int) (223),(int) (223)));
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
