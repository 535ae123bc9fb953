/*
 * Downloads one named file from a fixed server folder into the app's internal "abtahi/matn"
 * directory, while a translucent overlay with a progress card covers a panel the caller supplies.
 * A caller first calls _initialize, then _downloadfile, which stores the name and shows a confirm
 * dialog. The positive button checks connectivity and schedules _download_ayeh_tar, which starts
 * the ParsAsyncDownloader. Its PAD_Started, PAD_Update and PAD_Finished events drive the progress
 * card. Only a finish at exactly 100 percent hides the overlay and raises the caller's
 * "<eventname>_pakhsh" sub, and _canceldownload aborts an active transfer and deletes the partial
 * file.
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

import com.ParsAsyncDownloader.ParsAsyncDownloader;

import de.amberhome.materialdialogs.MaterialDialogBuilderWrapper;
import de.amberhome.materialdialogs.MaterialDialogWrapper;

import ehsan.narmani.progressnumberview.EN_ProgressNumberView;

import java.lang.reflect.Method;
import java.util.HashMap;

public class downloadmatn extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub-name to method table, filled on the first instance's initialization and shared by every
     * later instance.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    public Object _callback = null;
    public String _eventname = "";
    public ActivityWrapper _activity = null;
    public PanelWrapper _tar = null;
    public ARIAlib _test_conn = null;
    public ParsAsyncDownloader _pad = null;
    public String _s_download = "";
    public EN_ProgressNumberView _progressview = null;
    public PanelWrapper _pan_taeed = null;
    public LabelWrapper _lab_load = null;
    /**
     * Last percentage reported by PAD_Update, reset to 0 before each download; PAD_Finished treats
     * any value other than 100 as a failure.
     */
    public int _i_down = 0;
    /**
     * Set from PAD_Started until a download finishes at 100 percent, and left set after a failed
     * finish, so _canceldownload still removes the partial file in that case.
     */
    public boolean _bool_download = false;
    public boolean _initialized = false;
    public String _filename = "";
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
     * Builds the BA once per instance and then runs _class_globals, which creates every wrapper
     * field, so this must run before any other member touches those fields; _initialize calls it
     * first for that reason.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (this.ba == null) {
            this.ba = new BA(_ba, this, htSubs, "com.garbelio.abtahiQuran.downloadmatn");
            if (htSubs == null) {
                this.ba.loadHtSubs(getClass());
                htSubs = this.ba.htSubs;
            }
        }
        // In shell mode the globals sub is invoked through reflection; otherwise it is raised as
        // an event through the BA.
        if (BA.isShellModeRuntimeCheck(this.ba)) {
            getClass().getMethod("_class_globals", downloadmatn.class).invoke(this, new Object[]{null});
        } else {
            this.ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

public String  _class_globals() throws Exception{
_callback = new Object();
_eventname = "";
_activity = new ActivityWrapper();
_tar = new PanelWrapper();
_test_conn = new ARIAlib();
_pad = new ParsAsyncDownloader();
_s_download = "";
_progressview = new EN_ProgressNumberView();
_pan_taeed = new PanelWrapper();
_lab_load = new LabelWrapper();
_i_down = 0;
_bool_download = __c.False;
_initialized = __c.False;
_filename = "";
return "";
}
/**
 * Clears _initialized even when nothing is downloading; only with _bool_download set does it
 * cancel the downloader, hide the overlay and delete any file under the current _filename.
 */
public String  _canceldownload() throws Exception{
_initialized = __c.False;
if (_bool_download==__c.True) { 
_pad.Cancel(__c.True);
_tar.setVisible(__c.False);
if (__c.File.Exists(func._getinternalpath(ba),"abtahi/matn/"+_filename)) { 
func._deletepath(ba,func._getinternalpath(ba)+"/abtahi/matn/"+_filename);};
 };
return "";
}
public String  _startdownload() throws Exception{
// With no connection only a toast appears and the overlay stays hidden; CallSubDelayed lets the
// overlay show before the download setup runs on a later pass of the message loop.
if (__c.Not(_test_conn.TestInterntConnection())) { 
func._showtoast(ba,func._getlocalizedmapvalue(ba,(int) (3)));
 }else {
_tar.setVisible(__c.True);
__c.CallSubDelayed(ba,this,"download_ayeh_tar");
 };
return "";
}
public String  _dialog_buttonpressed(MaterialDialogWrapper _dialog,String _action) throws Exception{
// ACTION_POSITIVE maps to case 0 and ACTION_NEGATIVE to case 1; any other action leaves the dialog
// open.
switch (BA.switchObjectToInt(_action,MaterialDialogWrapper.ACTION_POSITIVE,MaterialDialogWrapper.ACTION_NEGATIVE)) {
case 0:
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
public String  _downloadfile(String _file) throws Exception{
// Stored before the dialog so every later step, including cancel and the file deletions, works on
// this name.
_filename = _file;
// ask the user before downloading
_showconfirmdialog();
return "";
}
/**
 * Reached through callSub by name. An existing file of the same name is deleted so the download
 * starts from an empty target, and the URL joins the base folder and the name, e.g. "a.txt" gives
 * "<base URL>/bookQuran/arshive_sot/a.txt".
 */
public String  _download_ayeh_tar() throws Exception{
AriaFile _file = null;
_file = new AriaFile();
if (__c.Not(__c.File.Exists(func._getinternalpath(ba),"abtahi/matn"))) { 
__c.File.MakeDir(func._getinternalpath(ba),"abtahi/matn");
 };
if (__c.File.Exists(func._getinternalpath(ba),"abtahi/matn/"+_filename)) { 
func._deletepath(ba,func._getinternalpath(ba)+"/abtahi/matn/"+_filename);};
_file.initialize(func._getinternalpath(ba),"abtahi/matn/"+_filename);
_i_down = 0;
// The "PAD" prefix routes the downloader's events to _pad_started, _pad_update and _pad_finished.
_pad.Initialize(ba,"PAD",_s_download+"/"+_filename);
_pad.setPath(_file.GetPath(),"");
__c.LogImpl("661734928",_s_download+"/"+_filename,0);
return "";
}
public String  _fini() throws Exception{
_tar.setVisible(__c.False);
_notifycaller();
return "";
}
/**
 * _p must already be laid out, because the overlay takes its width and height at this moment and
 * is not resized later.
 */
public String  _initialize(BA _ba,Object _callback,String _eventname,PanelWrapper _p) throws Exception{
innerInitialize(_ba);
_initialized = __c.True;
this._callback = _callback;
this._eventname = _eventname;
_s_download = urls._getbaseurl(this.ba)+"/bookQuran/arshive_sot";
_tar.Initialize(this.ba,"pTar");
_p.AddView((android.view.View)(_tar.getObject()),(int) (0),(int) (0),_p.getWidth(),_p.getHeight());
// The 0xAA alpha makes the light grey overlay partly see-through, and the 50dip elevation keeps it
// drawn above the panel's other children.
_tar.setColor(0xAADDDDDD);
_tar.setVisible(__c.False);
_tar.setElevation((float) (__c.DipToCurrent((int) (50))));
return "";
}
/**
 * Clears the overlay before adding views, so repeated calls do not stack cards. The card is 150dip
 * tall and its top sits at half the overlay height minus 75dip; a 600dip overlay gives a top of
 * 225 and a bottom of 375. Inside it, the 90dip label starts at 10dip and the 40dip bar starts
 * 5dip below it at 105dip, ending at 145dip.
 */
public String  _showprogresspanel() throws Exception{
ColorDrawable _cd = null;
_tar.setVisible(__c.True);
_tar.RemoveAllViews();
_pan_taeed.Initialize(ba,"");
// centre the panel vertically inside the overlay
_tar.AddView((android.view.View)(_pan_taeed.getObject()),__c.PerXToCurrent((float) (5),ba),(int) (_tar.getHeight()/(double)2-__c.DipToCurrent((int) (75))),__c.PerXToCurrent((float) (90),ba),__c.DipToCurrent((int) (150)));
_lab_load.Initialize(ba,"");
_pan_taeed.AddView((android.view.View)(_lab_load.getObject()),__c.PerXToCurrent((float) (2),ba),__c.DipToCurrent((int) (10)),__c.PerXToCurrent((float) (86),ba),__c.DipToCurrent((int) (90)));
_progressview.Initialize(ba,"");
_pan_taeed.AddView((android.view.View)(_progressview.getObject()),__c.PerXToCurrent((float) (15),ba),(int) (_lab_load.getTop()+_lab_load.getHeight()+__c.DipToCurrent((int) (5))),__c.PerXToCurrent((float) (60),ba),__c.DipToCurrent((int) (40)));
_cd = new ColorDrawable();
_cd.Initialize2(__c.Colors.White,__c.DipToCurrent((int) (6)),__c.DipToCurrent((int) (0)),(int) (0xff3f51b5));
_pan_taeed.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
_lab_load.setTypeface(__c.Typeface.CreateNew(__c.Typeface.LoadFromAssets(func._getselectedfontfile(ba)),__c.Typeface.STYLE_BOLD));
// Shows a localized prefix followed by the stored "onvanMatn" preference in parentheses.
_lab_load.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (188))+":\n\n( "+func._getpreferenceornegative(ba,"onvanMatn")+" )"));
_lab_load.setGravity(__c.Bit.Or(__c.Gravity.CENTER,__c.Gravity.CENTER_VERTICAL));
_lab_load.setTextColor(__c.Colors.Black);
_lab_load.setTextSize((float) (14));
_progressview.SetProgressColor((int) (0xff6a5ef0));
_progressview.SetProgressTextColor(__c.Colors.Black);
_progressview.SetProgressTextSize((int) (40));
_progressview.SetUnreachedBarColor(__c.Colors.RGB((int) (223),(int) (223),(int) (223)));
return "";
}
/**
 * If the last update was 57, the failure toast shows, the overlay stays visible and the caller is
 * not notified. At 100, fini is scheduled to hide the overlay and notify. Exceptions are logged
 * and produce the same failure toast.
 */
public String  _pad_finished(String _file) throws Exception{
try { 
_progressview.SetProgress((int) (0));
// a download that ended before 100% counts as failed
if (_i_down!=100) { 
_bool_download = __c.True;
func._showtoast(ba,func._getlocalizedmapvalue(ba,(int) (32)));
 }else {
_bool_download = __c.False;
__c.CallSubDelayed(ba,this,"fini");
 };
 } 
       catch (Exception e11) {
			ba.setLastException(e11);
func._showtoast(ba,func._getlocalizedmapvalue(ba,(int) (32)));
__c.LogImpl("661997072",BA.ObjectToString(__c.LastException(ba)),0);
	};
return "";
}
public String  _pad_started() throws Exception{
_bool_download = __c.True;
_showprogresspanel();
return "";
}
/**
 * Keeps the bar and _i_down in step so PAD_Finished can judge whether the transfer completed.
 */
public String  _pad_update(int _progress) throws Exception{
_progressview.SetProgress(_progress);
_i_down = _progress;
return "";
}
/**
 * The callback is optional: nothing happens if the caller has no "<eventname>_pakhsh" sub, and
 * otherwise it is called delayed rather than directly.
 */
public String  _notifycaller() throws Exception{
if (__c.SubExists(ba,_callback,_eventname+"_pakhsh")) { 
__c.CallSubDelayed(ba,_callback,_eventname+"_pakhsh");
 };
return "";
}
public String  _showconfirmdialog() throws Exception{
MaterialDialogBuilderWrapper _b = null;
_b = new MaterialDialogBuilderWrapper();
_b.Initialize(ba,"Dialog");
_b.Title(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (82))));
_b.Content(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (83))));
_b.PositiveText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (31)))).NegativeText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (29))));
_b.Typeface(__c.Typeface.LoadFromAssets(func._getselectedfontfile(ba)),__c.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
_b.BackgroundColor(__c.Colors.White);
_b.ItemsColor(__c.Colors.Black);
_b.NegativeColor(__c.Colors.Red);
_b.NeutralColor(__c.Colors.Red);
_b.PositiveColor(__c.Colors.Red);
_b.ButtonRippleColor(__c.Colors.Black);
_b.TitleColor(__c.Colors.Black);
_b.ContentColor(__c.Colors.Black);
_b.ContentGravity(MaterialDialogBuilderWrapper.GRAVITY_START);
_b.TitleGravity(MaterialDialogBuilderWrapper.GRAVITY_START);
_b.ButtonsGravity(MaterialDialogBuilderWrapper.GRAVITY_START);
_b.Show();
return "";
}
/**
 * Receives touches on the overlay through its "pTar" prefix and does nothing with them.
 */
public String  _ptar_touch(int _action,float _x,float _y) throws Exception{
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
