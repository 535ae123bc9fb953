/*
 * Downloads one file from a stored URL into the anvarvahy2/sokhan_roz folder under the download
 * path, after a storage permission request and a confirm dialog, then notifies the caller.
 * _initialize must run first: it sets up the permission helper and attaches a hidden overlay to
 * the caller's panel. _setdowninfo stores the URL and file name and requests permission; the
 * answer reaches permit_ref, which opens the dialog. Its positive button checks connectivity and
 * queues download_ayeh_tar, which starts the downloader under the PAD prefix. PAD events drive a
 * progress card, and a run that reached 100 hides the overlay and calls back the caller; _cancel
 * aborts and deletes a partial file.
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

import com.ParsAsyncDownloader.ParsAsyncDownloader;

import de.amberhome.materialdialogs.MaterialDialogBuilderWrapper;
import de.amberhome.materialdialogs.MaterialDialogWrapper;

import ehsan.narmani.progressnumberview.EN_ProgressNumberView;

import java.lang.reflect.Method;
import java.util.HashMap;

public class downloadds extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub lookup table filled once by the first instance and then shared by every later instance.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    /**
     * Object that receives the completion callback; _eventname supplies the prefix of the sub
     * called on it.
     */
    public Object _pakhsh = null;
    public String _eventname = "";
    public ActivityWrapper _activity = null;
    public PanelWrapper _panel = null;
    public ARIAlib _test_conn = null;
    public ParsAsyncDownloader _down = null;
    public EN_ProgressNumberView _progressview = null;
    public PanelWrapper _pan_taeed = null;
    public LabelWrapper _lab_load = null;
    /**
     * Last progress value from PAD_update; only the value 100 counts as a finished download in
     * _pad_finished.
     */
    public int _i_down = 0;
    /**
     * True from PAD_started until a run finishes at 100, and left true after an incomplete run, so
     * _cancel knows a partial file may exist.
     */
    public boolean _bool_download = false;
    public boolean _isshown = false;
    /**
     * Remote address handed to the downloader; _file is the local name inside
     * anvarvahy2/sokhan_roz.
     */
    public String _path = "";
    public String _file = "";
    public permitclass _permit = null;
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

/**
 * Creates the BA once per instance and loads the sub table only when the shared cache is still
 * empty, then sets the class globals through reflection in shell mode or a raised event otherwise.
 */
private void innerInitialize(BA _ba) throws Exception {
    if (ba == null) {
        ba = new BA(_ba, this, htSubs, "com.garbelio.abtahiQuran.downloadds");
        if (htSubs == null) {
            ba.loadHtSubs(this.getClass());
            htSubs = ba.htSubs;
        }
        
    }
    if (BA.isShellModeRuntimeCheck(ba)) {
        this.getClass().getMethod("_class_globals", downloadds.class).invoke(this, new Object[] {null});
    }
    else
        ba.raiseEvent2(null, true, "class_globals", false);
}

/**
 * Entry reached from permit_ref once the permission request has been answered.
 */
public String  _showdialog() throws Exception{
_builddialog();
return "";
}
public String  _class_globals() throws Exception{
_pakhsh = new Object();
_eventname = "";
_activity = new ActivityWrapper();
_panel = new PanelWrapper();
_test_conn = new ARIAlib();
_down = new ParsAsyncDownloader();
_progressview = new EN_ProgressNumberView();
_pan_taeed = new PanelWrapper();
_lab_load = new LabelWrapper();
_i_down = 0;
_bool_download = false;
_isshown = false;
_path = "";
_file = "";
_permit = new permitclass();
return "";
}
/**
 * Does nothing beyond clearing _isshown unless a download has started and not completed; in that
 * case it stops the transfer, hides the overlay and removes the file at the same path
 * download_ayeh_tar writes to.
 */
public String  _cancel() throws Exception{
_isshown = false;
if (_bool_download) { 
_down.Cancel(anywheresoftware.b4a.keywords.Common.True);
_panel.setVisible(anywheresoftware.b4a.keywords.Common.False);
 // handle the partly downloaded file
if (anywheresoftware.b4a.keywords.Common.File.Exists(func._getdownloadpath /*String*/ (ba),"anvarvahy2/sokhan_roz/"+_file)) { 
func._deletepath /*String*/ (ba,func._getdownloadpath /*String*/ (ba)+"/anvarvahy2/sokhan_roz/"+_file);
 };
 };
return "";
}
public String  _download() throws Exception{
// With no connection only a localized toast is shown and the overlay stays hidden.
if (_test_conn.TestInterntConnection()==anywheresoftware.b4a.keywords.Common.False) { 
func._showtoast /*String*/ (ba,func._getlocalizedmapvalue /*String*/ (ba,(int) (3)));
 }else {
_panel.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Delayed so the download starts after the button event returns; the name must match a case in
// callSub.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"download_ayeh_tar");
 };
return "";
}
public String  _dialog_buttonpressed(MaterialDialogWrapper _dialog,String _actiontext) throws Exception{
// Index 0 is the positive action and 1 the negative; any other action text matches no case and
// leaves the dialog open.
switch (BA.switchObjectToInt(_actiontext,_dialog.ACTION_POSITIVE,_dialog.ACTION_NEGATIVE)) {
case 0: {
_download();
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
 * Must follow _initialize, because _permit is initialized there.
 */
public String  _setdowninfo(String _path2,String _file2) throws Exception{
_path = _path2;
_file = _file2;
 // permitclass answers through permit_ref
_permit._requeststoragepermission();
return "";
}
public String  _download_ayeh_tar() throws Exception{
AriaFile _fd = new AriaFile();
// Creates the folder on first use so the downloader has a place to write.
if (anywheresoftware.b4a.keywords.Common.File.Exists(func._getdownloadpath /*String*/ (ba),"anvarvahy2/sokhan_roz")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.MakeDir(func._getdownloadpath /*String*/ (ba),"anvarvahy2/sokhan_roz");
 };
// Removes an earlier copy so every run writes a fresh file.
if (anywheresoftware.b4a.keywords.Common.File.Exists(func._getdownloadpath /*String*/ (ba),"anvarvahy2/sokhan_roz/"+_file)) { 
func._deletepath /*String*/ (ba,func._getdownloadpath /*String*/ (ba)+"/anvarvahy2/sokhan_roz/"+_file);
 };
_fd.initialize(func._getdownloadpath /*String*/ (ba),"anvarvahy2/sokhan_roz/"+_file);
 // progress arrives through the PAD_* events
_i_down = 0;
// The PAD prefix routes the downloader's events to _pad_started, _pad_update and _pad_finished.
_down.Initialize(ba,"PAD",_path);
_down.setPath(_fd.GetPath(),"");
anywheresoftware.b4a.keywords.Common.LogImpl("660751888",_path,(int) (0));
return "";
}
public String  _fini() throws Exception{
_panel.setVisible(anywheresoftware.b4a.keywords.Common.False);
_notifycaller();
return "";
}
/**
 * Keeps the caller and event name for _notifycaller, then builds a full-size overlay over _panel2
 * at 0,0 that stays hidden until a download begins.
 */
public String  _initialize(BA _ba,Object _object,String _eventname2,PanelWrapper _panel2) throws Exception{
innerInitialize(_ba);
_isshown = anywheresoftware.b4a.keywords.Common.True;
_eventname = _eventname2;
_pakhsh = _object;
_permit._initialize(ba,this);
_panel.Initialize(ba,"pTar");
_panel2.AddView((android.view.View)(_panel.getObject()),(int) (0),(int) (0),_panel2.getWidth(),_panel2.getHeight());
// Alpha 170 of 255 gives a light grey veil about two thirds opaque over the caller's content.
_panel.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (170),(int) (221),(int) (221),(int) (221)));
_panel.setVisible(anywheresoftware.b4a.keywords.Common.False);
// A 50dip elevation draws the overlay above sibling views of the caller's panel.
_panel.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))));
return "";
}
/**
 * Clears and rebuilds the card on each call, so repeated starts do not stack views.
 */
public String  _showprogress() throws Exception{
_panel.setVisible(anywheresoftware.b4a.keywords.Common.True);
_panel.RemoveAllViews();
_pan_taeed.Initialize(ba,"");
// The 150dip card is placed at half the panel height minus 75dip, so it is vertically centred, 5%
// in from the left and 90% of the width wide.
_panel.AddView((android.view.View)(_pan_taeed.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba),(int) (_panel.getHeight()/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (75))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)));
_lab_load.Initialize(ba,"");
_pan_taeed.AddView((android.view.View)(_lab_load.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (86),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90)));
_progressview.Initialize(ba,"");
// Top is the label's 10dip top plus 90dip height plus 5dip, i.e. 105dip, so the 40dip bar ends at
// 145dip inside the 150dip card.
_pan_taeed.AddView((android.view.View)(_progressview.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),ba),(int) (_lab_load.getTop()+_lab_load.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
 // white rounded background
ColorDrawable _cd = new ColorDrawable();
// Arguments are fill colour, 6dip corner radius, a zero border width and a border colour.
_cd.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (63),(int) (81),(int) (181)));
_pan_taeed.setBackground(_cd.getObject());
_lab_load.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._getselectedfontfile /*String*/ (ba)),anywheresoftware.b4a.keywords.Common.Typeface.STYLE_BOLD));
// Shows localized text 331 followed by the stored onvanDS preference in parentheses on a line
// after a blank line.
_lab_load.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue /*String*/ (ba,(int) (331))+":\n\n( "+func._getpreferenceornegative /*String*/ (ba,"onvanDS")+" )"));
_lab_load.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lab_load.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lab_load.setTextSize((float) (14));
_progressview.SetProgressColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (106),(int) (94),(int) (240)));
_progressview.SetProgressTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_progressview.SetProgressTextSize((int) (40));
_progressview.SetUnreachedBarColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (223),(int) (223),(int) (223)));
return "";
}
/**
 * Success is judged from the last progress value, not from the error argument: a run whose last
 * update was 99 gives _i_down 99, so it shows toast 32 and keeps _bool_download true.
 */
public String  _pad_finished(String _error) throws Exception{
try { _progressview.SetProgress((int) (0));
if (_i_down!=100) { 
_bool_download = anywheresoftware.b4a.keywords.Common.True;
func._showtoast /*String*/ (ba,func._getlocalizedmapvalue /*String*/ (ba,(int) (32)));
 }else {
_bool_download = anywheresoftware.b4a.keywords.Common.False;
// Delayed through callSub's FINI case so the overlay closes after this event handler has returned.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"fini");
 };
 } 
       catch (Exception e13) {
			// Any exception here gets the same toast as an incomplete download and is logged.
			ba.setLastException(e13); func._showtoast /*String*/ (ba,func._getlocalizedmapvalue /*String*/ (ba,(int) (32)));
anywheresoftware.b4a.keywords.Common.LogImpl("661014032",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),(int) (0));
 };
return "";
}
public String  _pad_started() throws Exception{
_bool_download = anywheresoftware.b4a.keywords.Common.True;
_showprogress();
return "";
}
public String  _pad_update(int _progress) throws Exception{
_progressview.SetProgress(_progress);
_i_down = _progress;
return "";
}
/**
 * SubExists guards against a caller without the sub; with event name dl the sub called is
 * dl_pakhsh, run after the current event finishes.
 */
public String  _notifycaller() throws Exception{
 // raises <eventname>_pakhsh on the caller
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_pakhsh,_eventname+"_pakhsh")) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,_pakhsh,_eventname+"_pakhsh");
 };
return "";
}
/**
 * Touch handler matching the pTar prefix given to the overlay; it takes no action.
 */
public String  _ptar_touch(int _action,float _x,float _y) throws Exception{
return "";
}
public String  _permit_ref() throws Exception{
_showdialog();
return "";
}
/**
 * The Dialog prefix sends button presses to _dialog_buttonpressed; texts come from localized
 * entries 82, 83, 31 and 29.
 */
public String  _builddialog() throws Exception{
MaterialDialogBuilderWrapper _dialog = new MaterialDialogBuilderWrapper();
_dialog.Initialize(ba,"Dialog");
_dialog.Title(BA.ObjectToCharSequence(func._getlocalizedmapvalue /*String*/ (ba,(int) (82))));
_dialog.Content(BA.ObjectToCharSequence(func._getlocalizedmapvalue /*String*/ (ba,(int) (83))));
_dialog.PositiveText(BA.ObjectToCharSequence(func._getlocalizedmapvalue /*String*/ (ba,(int) (31)))).NegativeText(BA.ObjectToCharSequence(func._getlocalizedmapvalue /*String*/ (ba,(int) (29))));
_dialog.Typeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._getselectedfontfile /*String*/ (ba)),anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._getselectedfontfile /*String*/ (ba)));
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
 * Dispatches the two subs queued with CallSubDelayed; any other name returns the SubNotFound
 * marker.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Records the sender for the duration of the call so the sub can read it.
BA.senderHolder.set(sender);
    if (BA.fastSubCompare(sub, "DOWNLOAD_AYEH_TAR"))
        return _download_ayeh_tar();
    else if (BA.fastSubCompare(sub, "FINI"))
        return _fini();
    return BA.SubDelegator.SubNotFound;
}
}
