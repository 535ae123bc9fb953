/*
 * Downloads a zip archive for one book id into app-internal storage, unpacks it next to the
 * archive, then tells a caller module that the item is ready. _initialize must run first: it
 * stores the callback module and event name, builds both base URLs, and lays a hidden overlay
 * panel over the host panel. _setdownloadtarget records the ids and opens a confirm dialog, whose
 * positive button leads through _startdownload to a delayed download_ayeh_tar that points the
 * downloader, raising PAD_ events, at the archive path. When PAD_finished sees a full download it
 * schedules fini, which unzips and raises <eventname>_pakhsh with the item id.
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

public class downloadmatnqus extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so every instance shares one sub table; the first innerInitialize fills it.
     */
    private static HashMap<String, Method> htSubs;
public Common __c = null;
public Object _callbackmodule = null;
public String _eventname = "";
public ActivityWrapper _activity = null;
public ARIAlib _test_conn = null;
public ParsAsyncDownloader _downloader = null;
public String _s_download = "";
public String _s_download1 = "";
public EN_ProgressNumberView _progressview = null;
public PanelWrapper _pan_taeed = null;
public LabelWrapper _lab_load = null;
/**
 * Last percentage reported by PAD_update; PAD_finished treats only exactly 100 as a complete
 * download.
 */
public int _i_down = 0;
/**
 * Set by PAD_started and cleared when a complete download is handed to fini; _cancel_download only
 * calls the downloader's Cancel while this is true.
 */
public boolean _bool_download = false;
public int _bookid = 0;
public int _itemid = 0;
public PanelWrapper _tarpanel = null;
public boolean _initialized = false;
/**
 * Relative folder under the internal path, chosen once in _initialize from the "pdn" preference;
 * every archive and unzip path is built from it plus the book id.
 */
public String _subfolder = "";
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

	private void innerInitialize(BA ba) throws Exception {
		// A BA is built once per instance, so a second call skips straight to running the class
		// globals again.
		if (this.ba == null) {
			this.ba = new BA(ba, this, htSubs, "com.garbelio.abtahiQuran.downloadmatnqus");
			if (htSubs == null) {
				this.ba.loadHtSubs(getClass());
				htSubs = this.ba.htSubs;
			}
		}
		// In shell mode _class_globals is called by reflection; otherwise it is raised as the
		// class_globals event, and either way every field is reset.
		if (BA.isShellModeRuntimeCheck(this.ba)) {
			getClass().getMethod("_class_globals", downloadmatnqus.class).invoke(this, new Object[]{null});
		} else {
			this.ba.raiseEvent2(null, true, "class_globals", false);
		}
	}

public String  _cancel_download() throws Exception{
// Cleared before the check, so a cancel with no running download still ends up here.
_initialized = __c.False;
if (_bool_download==__c.True) { 
_downloader.Cancel(__c.True);
_tarpanel.setVisible(__c.False);
 // remove the partially downloaded archive
if (__c.File.Exists(func._getinternalpath(ba),_subfolder+"/"+BA.NumberToString(_bookid)+"/moabpa")) { 
func._deletepath(ba,func._getinternalpath(ba)+"/"+_subfolder+"/"+BA.NumberToString(_bookid)+"/moabpa");
 };
 };
return "";
}
public String  _startdownload() throws Exception{
// Without a connection nothing is downloaded and the book folder is removed, so a leftover partial
// folder does not survive a failed attempt.
if (_test_conn.TestInterntConnection()==__c.False) { 
func._showtoast(ba,func._getlocalizedmapvalue(ba,3));
func._deletepath(ba,func._getinternalpath(ba)+"/"+_subfolder+"/"+BA.NumberToString(_bookid));
 }else {
_tarpanel.setVisible(__c.True);
// Deferred through callSub, so the handler returns and the overlay becomes visible before the
// downloader is set up.
__c.CallSubDelayed(ba,this,"download_ayeh_tar");
 };
return "";
}
public String  _dialog_buttonpressed(MaterialDialogWrapper _dialog,String _action) throws Exception{
// switchObjectToInt gives 0 for the positive action and 1 for the negative; any other action
// matches neither case and leaves the dialog open.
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
public String  _setdownloadtarget(int _idtarget,int _iditem) throws Exception{
// Resets progress state so a previous download's 100 percent cannot make the next PAD_finished
// look complete.
_bool_download = __c.False;
_i_down = (int) (0);
_bookid = _idtarget;
_itemid = _iditem;
_showconfirmdialog();
return "";
}
public String  _download_ayeh_tar() throws Exception{
AriaFile _ariafile = null;
_ariafile = new AriaFile();
// Creates the book folder so that the archive has a parent directory to be written into.
if (__c.File.Exists(func._getinternalpath(ba),_subfolder+"/"+BA.NumberToString(_bookid))==__c.False) { 
__c.File.MakeDir(func._getinternalpath(ba),_subfolder+"/"+BA.NumberToString(_bookid));
 };
 // remove a previous archive before downloading again
if (__c.File.Exists(func._getinternalpath(ba),_subfolder+"/"+BA.NumberToString(_bookid)+"/moabpa")) { 
func._deletepath(ba,func._getinternalpath(ba)+"/"+_subfolder+"/"+BA.NumberToString(_bookid)+"/moabpa");
 };
// Example: with subfolder abtahi/question and book id 7 the archive goes to
// <internal>/abtahi/question/7/moabpa.
_ariafile.initialize(func._getinternalpath(ba),_subfolder+"/"+BA.NumberToString(_bookid)+"/moabpa");
// The URL is chosen by reading "pdn" at download time, while the subfolder was fixed in
// _initialize; with "qu" and id 7 the source is <base>/bookQuran/questions/7/0.zip.
if (func._getpreferenceornegative(ba,"pdn").equals("qu")) { 
// The event prefix "PAD" is what routes the downloader's callbacks to _pad_started, _pad_update
// and _pad_finished.
_downloader.Initialize(ba,"PAD",_s_download+"/"+BA.NumberToString(_bookid)+"/0.zip");
__c.LogImpl("667698705",_s_download+"/"+BA.NumberToString(_bookid)+"/0.zip",0);
 }else {
_downloader.Initialize(ba,"PAD",_s_download1+"/"+BA.NumberToString(_bookid)+"/0.zip");
__c.LogImpl("667698709",_s_download1+"/"+BA.NumberToString(_bookid)+"/0.zip",0);
 };
_downloader.setPath(_ariafile.GetPath(),"");
return "";
}
/**
 * On success only the archive path is passed to func._deletepath. On failure both the book folder
 * and the archive are passed, and message 32 is shown.
 */
public String  _fini() throws Exception{
_tarpanel.setVisible(__c.False);
// Unzips into the book folder, so the extracted files end up beside the archive that is then
// removed.
if (new ABZipUnzip().ABUnzip(func._getinternalpath(ba)+"/"+_subfolder+"/"+BA.NumberToString(_bookid)+"/moabpa",func._getinternalpath(ba)+"/"+_subfolder+"/"+BA.NumberToString(_bookid))) { 
func._deletepath(ba,func._getinternalpath(ba)+"/"+_subfolder+"/"+BA.NumberToString(_bookid)+"/moabpa");
// The callback is raised only after the archive has been removed.
_raisepakhshevent();
 }else {
func._deletepath(ba,func._getinternalpath(ba)+"/"+_subfolder+"/"+BA.NumberToString(_bookid));
func._deletepath(ba,func._getinternalpath(ba)+"/"+_subfolder+"/"+BA.NumberToString(_bookid)+"/moabpa");
__c.LogImpl("668026380","fail unzip",0);
func._showtoast(ba,func._getlocalizedmapvalue(ba,32));
 };
return "";
}
public String  _initialize(BA _ba,Object _callback,String _eventname1,PanelWrapper _pan) throws Exception{
// Must come first: innerInitialize runs _class_globals, which would overwrite the fields set
// below.
innerInitialize(_ba);
_initialized = __c.True;
_callbackmodule = _callback;
_eventname = _eventname1;
_s_download = urls._getbaseurl(ba)+"/bookQuran/questions";
_s_download1 = urls._getbaseurl(ba)+"/bookQuran/Rozeh";
_tarpanel.Initialize(ba,"pTar");
// The overlay covers the whole host panel, using that panel's current width and height.
_pan.AddView((View)(_tarpanel.getObject()),(int) (0),(int) (0),_pan.getWidth(),_pan.getHeight());
// ARGB color whose alpha byte is below full, so the host panel stays partly visible through the
// overlay.
_tarpanel.setColor((int) (0xaadddddd));
_tarpanel.setVisible(__c.False);
// Raised elevation keeps the overlay drawn above sibling views of the host panel.
_tarpanel.setElevation((float) (__c.DipToCurrent((int) (50))));
if (func._getpreferenceornegative(ba,"pdn").equals("qu")) { 
_subfolder = "abtahi/question";
 }else {
_subfolder = "abtahi/rozeh";
 };
return "";
}
public String  _pad_finished(String _filename) throws Exception{
// The progress view is reset before the outcome is checked, so it shows zero after either result.
try { _progressview.SetProgress((int) (0));
 // anything below 100 percent counts as a failed download
if (_i_down!=100) { 
_bool_download = __c.True;
func._showtoast(ba,func._getlocalizedmapvalue(ba,32));
func._deletepath(ba,func._getinternalpath(ba)+"/"+_subfolder+"/"+BA.NumberToString(_bookid));
 }else {
_bool_download = __c.False;
// Unzipping is deferred through callSub as FINI rather than run inside the downloader's event.
__c.CallSubDelayed(ba,this,"fini");
 };
 } 
       catch (Exception e) {
			ba.setLastException(e);
// Any exception during the finish handling removes the whole book folder and shows the same
// message 32 as a short download.
func._deletepath(ba,func._getinternalpath(ba)+"/"+_subfolder+"/"+BA.NumberToString(_bookid));
func._showtoast(ba,func._getlocalizedmapvalue(ba,32));
__c.LogImpl("667960852",BA.ObjectToString(__c.LastException(ba)),0);
 };
return "";
}
public String  _pad_started() throws Exception{
_bool_download = __c.True;
_buildprogressview();
return "";
}
public String  _pad_update(int _perc) throws Exception{
_progressview.SetProgress(_perc);
// Stored so that PAD_finished can tell a complete download from one that stopped early.
_i_down = _perc;
return "";
}
public String  _raisepakhshevent() throws Exception{
// The event name is suffixed, so eventname "dl" calls dl_pakhsh with the item id; if the callback
// module has no such sub, nothing is raised.
if (__c.SubExists(ba,_callbackmodule,_eventname+"_pakhsh")) { 
__c.CallSubDelayed2(ba,_callbackmodule,_eventname+"_pakhsh",(Object)(_itemid));
 };
return "";
}
/**
 * The overlay panel's touch handler has an empty body.
 */
public String  _ptar_touch(int _action,float _x,float _y) throws Exception{
return "";
}
/**
 * Called from _pad_started. RemoveAllViews keeps repeated calls from stacking boxes.
 */
public String  _buildprogressview() throws Exception{
ColorDrawable _cd = null;
_tarpanel.setVisible(__c.True);
_tarpanel.RemoveAllViews();
_pan_taeed.Initialize(ba,"");
// The box sits at 5 percent of the width, is 90 percent wide and 85dip tall, and its top is half
// the overlay height minus 40dip, so it lands near the vertical center.
_tarpanel.AddView((View)(_pan_taeed.getObject()),__c.PerXToCurrent((float) (5),ba),(int) ((_tarpanel.getHeight()/(double)2)-__c.DipToCurrent((int) (40))),__c.PerXToCurrent((float) (90),ba),__c.DipToCurrent((int) (85)));
_lab_load.Initialize(ba,"");
_pan_taeed.AddView((View)(_lab_load.getObject()),__c.PerXToCurrent((float) (2),ba),__c.DipToCurrent((int) (10)),__c.PerXToCurrent((float) (86),ba),__c.DipToCurrent((int) (35)));
_progressview.Initialize(ba,"");
// The progress bar's top follows the label: 10dip top plus 35dip height plus 5dip gives 50dip
// inside the box.
_pan_taeed.AddView((View)(_progressview.getObject()),__c.PerXToCurrent((float) (15),ba),(int) (_lab_load.getTop()+_lab_load.getHeight()+__c.DipToCurrent((int) (5))),__c.PerXToCurrent((float) (60),ba),__c.DipToCurrent((int) (40)));
_cd = new ColorDrawable();
_cd.Initialize2(__c.Colors.White,__c.DipToCurrent((int) (6)),__c.DipToCurrent((int) (0)),(int) (0xff3f51b5));
_pan_taeed.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
func._setsinglelineellipsize(ba,_lab_load,"END");
_lab_load.setTypeface(__c.Typeface.CreateNew(__c.Typeface.LoadFromAssets(func._getselectedfontfile(ba)),__c.Typeface.STYLE_BOLD));
// Label text joins localized entry 28 with the stored "NameQus" preference, separated by a space.
_lab_load.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,28)+" "+func._getpreferenceornegative(ba,"NameQus")));
_lab_load.setGravity(__c.Bit.Or(__c.Gravity.CENTER,__c.Gravity.CENTER_VERTICAL));
_lab_load.setTextColor(__c.Colors.Black);
_lab_load.setTextSize((float) (14));
_progressview.SetProgressColor((int) (0xff6a5ef0));
_progressview.SetProgressTextColor(__c.Colors.Black);
_progressview.SetProgressTextSize((int) (40));
_progressview.SetUnreachedBarColor(__c.Colors.RGB((int) (223),(int) (223),(int) (223)));
return "";
}
public String  _showconfirmdialog() throws Exception{
MaterialDialogBuilderWrapper _bd = null;
_bd = new MaterialDialogBuilderWrapper();
// The event prefix "Dialog" routes button presses to _dialog_buttonpressed.
_bd.Initialize(ba,"Dialog");
_bd.Title(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,82)));
_bd.Content(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,83)));
_bd.PositiveText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,31))).NegativeText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,29)));
_bd.Typeface(__c.Typeface.LoadFromAssets(func._getselectedfontfile(ba)),__c.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
_bd.BackgroundColor(__c.Colors.White);
_bd.ItemsColor(__c.Colors.Black);
_bd.NegativeColor(__c.Colors.Red);
_bd.NeutralColor(__c.Colors.Red);
_bd.PositiveColor(__c.Colors.Red);
_bd.ButtonRippleColor(__c.Colors.Black);
_bd.TitleColor(__c.Colors.Black);
_bd.ContentColor(__c.Colors.Black);
_bd.ContentGravity(MaterialDialogBuilderWrapper.GRAVITY_START);
_bd.TitleGravity(MaterialDialogBuilderWrapper.GRAVITY_START);
_bd.ButtonsGravity(MaterialDialogBuilderWrapper.GRAVITY_START);
_bd.Show();
return "";
}
/**
 * Replaces every field with a fresh wrapper or a default, so it has to run before _initialize
 * assigns real values.
 */
public String  _class_globals() throws Exception{
_callbackmodule = new Object();
_eventname = "";
_activity = new ActivityWrapper();
_test_conn = new ARIAlib();
_downloader = new ParsAsyncDownloader();
_s_download = "";
_s_download1 = "";
_progressview = new EN_ProgressNumberView();
_pan_taeed = new PanelWrapper();
_lab_load = new LabelWrapper();
_i_down = 0;
_bool_download = false;
_bookid = 0;
_itemid = 0;
_tarpanel = new PanelWrapper();
_initialized = false;
_subfolder = "";
return "";
}
	@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		if (BA.fastSubCompare(sub, "DOWNLOAD_AYEH_TAR")) {
			return _download_ayeh_tar();
		}
		if (BA.fastSubCompare(sub, "FINI")) {
			return _fini();
		}
		return BA.SubDelegator.SubNotFound;
	}
}
