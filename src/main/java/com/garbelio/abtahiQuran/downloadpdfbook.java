/*
 * Downloads one book's PDF into internal storage under abtahi/Book after a confirmation dialog,
 * then tells the calling module which page to open. initialize attaches a hidden overlay panel to
 * the caller's panel and sets the download base URL. prepaedownload records the book and page and
 * shows the dialog; its positive button checks connectivity, shows the overlay and queues
 * download_ayeh_tar. The downloader's PAD_ events drive a progress card, and a complete download
 * queues fini, which hides the overlay and calls back. bool_download is shared state that tells
 * cancel_file whether a partial file may exist to delete.
 */
package com.garbelio.abtahiQuran;

import android.graphics.Typeface;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class downloadpdfbook extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so every instance shares one sub table; it is loaded by reflection only for the
     * first instance created.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // BA is built once per instance, so calling initialize again reuses the existing runtime
        // object.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.garbelio.abtahiQuran.downloadpdfbook");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Either branch runs _class_globals to reset every field below before initialize assigns
        // the caller's values.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", downloadpdfbook.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public Object _callbackmodule = null;
public String _callbackevent = "";
public anywheresoftware.b4a.objects.ActivityWrapper _activity = null;
public anywheresoftware.b4a.ariagplib.ARIAlib _test_conn = null;
public com.ParsAsyncDownloader.ParsAsyncDownloader _padp = null;
public String _s_download = "";
public ehsan.narmani.progressnumberview.EN_ProgressNumberView _pro = null;
public anywheresoftware.b4a.objects.PanelWrapper _pan_taeed = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_load = null;
/**
 * Last percent reported by PAD_Update; PAD_Finished treats anything but exactly 100 as a failed
 * download.
 */
public int _i_down = 0;
/**
 * True from PAD_Started until a finish at 100, and still true after a failed finish, which is when
 * cancel_file cancels the download and deletes the file.
 */
public boolean _bool_download = false;
public int _book_num = 0;
public int _page_num = 0;
public anywheresoftware.b4a.objects.PanelWrapper _p_tar = null;
/**
 * Set true by initialize and false by cancel_file.
 */
public boolean _initialized = false;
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
public com.garbelio.abtahiQuran.xuiviewsutils _xui = null;

public String  _class_globals() throws Exception{
_callbackmodule = new Object();
_callbackevent = "";
_activity = new anywheresoftware.b4a.objects.ActivityWrapper();
_test_conn = new anywheresoftware.b4a.ariagplib.ARIAlib();
_padp = new com.ParsAsyncDownloader.ParsAsyncDownloader();
_s_download = "";
_pro = new ehsan.narmani.progressnumberview.EN_ProgressNumberView();
_pan_taeed = new anywheresoftware.b4a.objects.PanelWrapper();
_lab_load = new anywheresoftware.b4a.objects.LabelWrapper();
_i_down = (int) (0);
_bool_download = __c.False;
_book_num = (int) (0);
_page_num = (int) (0);
_p_tar = new anywheresoftware.b4a.objects.PanelWrapper();
_initialized = __c.False;
return "";
}
/**
 * Cancellation does nothing to the downloader unless a download has started; for example, if the
 * user declined the dialog, only _initialized changes.
 */
public String  _cancel_file() throws Exception{
_initialized = __c.False;
if (_bool_download==__c.True) { 
_padp.Cancel(__c.True);
_p_tar.setVisible(__c.False);
// The partial or failed PDF is removed so a later open does not find a truncated file.
if (__c.File.Exists(_func._getinternalpath(ba),"abtahi/Book/"+BA.NumberToString(_book_num)+".pdf")) { 
_func._deletepath(ba,_func._getinternalpath(ba)+"/abtahi/Book/"+BA.NumberToString(_book_num)+".pdf");
 };
 };
return "";
}
public String  _check_connection_and_download() throws Exception{
// With no connection only a toast is shown, and the overlay stays hidden.
if (_test_conn.TestInterntConnection()==__c.False) { 
_func._showtoast(ba,_func._getlocalizedmapvalue(ba,(int) (3)));
 }else {
_p_tar.setVisible(__c.True);
// Queued rather than called directly, so the overlay can appear before the downloader is set up;
// callSub routes this name.
__c.CallSubDelayed(ba,this,"download_ayeh_tar");
 };
return "";
}
public String  _dialog_buttonpressed(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog,String _text) throws Exception{
// Maps the pressed action to 0 for positive and 1 for negative; any other text matches no case and
// leaves the dialog open.
switch (BA.switchObjectToInt(_text,_dialog.ACTION_POSITIVE,_dialog.ACTION_NEGATIVE)) {
case 0:
_check_connection_and_download();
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
ariagp.amin.shahedi.files.AriaFile _f = null;
_f = new ariagp.amin.shahedi.files.AriaFile();
// Ensures the per-book directory abtahi/Book/<n> exists, although the PDF itself is written beside
// it as abtahi/Book/<n>.pdf.
if (__c.File.Exists(_func._getinternalpath(ba),"abtahi/Book/"+BA.NumberToString(_book_num))==__c.False) { 
__c.File.MakeDir(_func._getinternalpath(ba),"abtahi/Book/"+BA.NumberToString(_book_num));
 };
// Any earlier copy is deleted first, so the downloaded file never mixes with old content.
if (__c.File.Exists(_func._getinternalpath(ba),"abtahi/Book/"+BA.NumberToString(_book_num)+".pdf")) { 
_func._deletepath(ba,_func._getinternalpath(ba)+"/abtahi/Book/"+BA.NumberToString(_book_num)+".pdf");
 };
_f.initialize(_func._getinternalpath(ba),"abtahi/Book/"+BA.NumberToString(_book_num)+".pdf");
// The "PAD" prefix routes the downloader's events to pad_started, pad_update and pad_finished; for
// book 7 the URL ends in /bookQuran/Book/pdf/7.pdf.
_padp.Initialize(ba,"PAD",_s_download+"/"+BA.NumberToString(_book_num)+".pdf");
_padp.setPath(_f.GetPath(),"");
__c.LogImpl("669664784",_s_download+"/"+BA.NumberToString(_book_num)+".pdf",0);
return "";
}
/**
 * Reached only through the delayed call after a complete download, so the callback always sees a
 * finished file.
 */
public String  _fini() throws Exception{
_p_tar.setVisible(__c.False);
_invokecallbacksub();
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _callbackmodulename,String _callbackeventname,anywheresoftware.b4a.objects.PanelWrapper _ppannel) throws Exception{
innerInitialize(_ba);
_initialized = __c.True;
_callbackmodule = _callbackmodulename;
_callbackevent = _callbackeventname;
// Fixed here once; download_ayeh_tar appends "/<book>.pdf" to it.
_s_download = _urls._getbaseurl(ba)+"/bookQuran/Book/pdf";
_p_tar.Initialize(ba,"pTar");
// The overlay covers the caller's panel at its size at this moment, so the panel must already be
// laid out.
_ppannel.AddView((android.view.View)(_p_tar.getObject()),(int) (0),(int) (0),_ppannel.getWidth(),_ppannel.getHeight());
// A translucent ARGB colour, so the caller's content stays faintly visible under the overlay.
_p_tar.setColor((int)(0xaadddddd));
_p_tar.setVisible(__c.False);
// The elevation keeps the overlay drawn above sibling views that have their own elevation.
_p_tar.setElevation((float) (__c.DipToCurrent((int) (50))));
return "";
}
public String  _invokecallbacksub() throws Exception{
// Tells the caller's "<event>_pakhsh" sub which page to open
if (__c.SubExists(ba,_callbackmodule,_callbackevent+"_pakhsh")) { 
// The page is passed boxed, and the call runs after the current event finishes; if the caller has
// no such sub, nothing happens.
__c.CallSubDelayed2(ba,_callbackmodule,_callbackevent+"_pakhsh",(Object)(_page_num));
 };
return "";
}
public String  _pad_finished(String errormessage) throws Exception{
// The bar is reset on every finish, so a later download starts from zero.
try { _pro.SetProgress((int) (0));
// Anything short of 100% means the download did not complete
if (_i_down!=100) { 
_bool_download = __c.True;
_func._showtoast(ba,_func._getlocalizedmapvalue(ba,(int) (32)));
// Returns early, leaving the overlay visible and bool_download true so cancel_file can clean up.
if (true) return "";
 }else {
_bool_download = __c.False;
__c.CallSubDelayed(ba,this,"fini");
};
 } 
       catch (Exception e) {
			// Any error while finishing is shown with the same message as an incomplete download
			// and logged.
			ba.setLastException(e); _func._showtoast(ba,_func._getlocalizedmapvalue(ba,(int) (32)));
__c.LogImpl("669926928",BA.ObjectToString(__c.LastException(ba)),0);
 };
return "";
}
public String  _pad_started() throws Exception{
_bool_download = __c.True;
_showprogress();
return "";
}
public String  _pad_update(int _progress) throws Exception{
_pro.SetProgress(_progress);
_i_down = _progress;
return "";
}
/**
 * Clearing i_down and bool_download here stops a 100 left from an earlier download from counting
 * as success for this one.
 */
public String  _prepaedownload(int _bookn,int _bp) throws Exception{
_bool_download = __c.False;
_i_down = (int) (0);
_book_num = _bookn;
_page_num = _bp;
_showconfirmdialog();
return "";
}
/**
 * The overlay's "pTar" touch events arrive here and are not acted on.
 */
public String  _ptar_touch(int action,float x,float y) throws Exception{
return "";
}
public String  _showconfirmdialog() throws Exception{
de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _dialog = null;
Typeface _face = null;
_dialog = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
// The "Dialog" prefix routes button presses to dialog_buttonpressed.
_dialog.Initialize(ba,"Dialog");
_dialog.Title(BA.ObjectToCharSequence(_func._getlocalizedmapvalue(ba,(int) (82))));
_dialog.Content(BA.ObjectToCharSequence(_func._getlocalizedmapvalue(ba,(int) (83))));
_dialog.PositiveText(BA.ObjectToCharSequence(_func._getlocalizedmapvalue(ba,(int) (31)))).NegativeText(BA.ObjectToCharSequence(_func._getlocalizedmapvalue(ba,(int) (29))));
_face = __c.Typeface.LoadFromAssets(_func._getselectedfontfile(ba));
_dialog.Typeface(_face,__c.Typeface.LoadFromAssets(_func._getselectedfontfile(ba)));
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
/**
 * Rebuilds the card on every start: RemoveAllViews and fresh Initialize calls keep repeated
 * downloads from stacking views.
 */
public String  _showprogress() throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
_p_tar.setVisible(__c.True);
_p_tar.RemoveAllViews();
_pan_taeed.Initialize(ba,"");
_pro.Initialize(ba,"");
_lab_load.Initialize(ba,"");
// The card spans 90% of the width from 5% in, and its top sits 40dip above the overlay's vertical
// middle.
_p_tar.AddView((android.view.View)(_pan_taeed.getObject()),__c.PerXToCurrent((float) (5),ba),(int) (_p_tar.getHeight()/(double)2-__c.DipToCurrent((int) (40))),__c.PerXToCurrent((float) (90),ba),__c.DipToCurrent((int) (85)));
_pan_taeed.AddView((android.view.View)(_lab_load.getObject()),__c.PerXToCurrent((float) (2),ba),__c.DipToCurrent((int) (10)),__c.PerXToCurrent((float) (86),ba),__c.DipToCurrent((int) (35)));
// The bar's top is the label's top plus its height plus 5dip: 10 + 35 + 5 = 50dip inside the card.
_pan_taeed.AddView((android.view.View)(_pro.getObject()),__c.PerXToCurrent((float) (15),ba),(int) (_lab_load.getTop()+_lab_load.getHeight()+__c.DipToCurrent((int) (5))),__c.PerXToCurrent((float) (60),ba),__c.DipToCurrent((int) (40)));
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize2(__c.Colors.White,__c.DipToCurrent((int) (6)),__c.DipToCurrent((int) (0)),(int)(0xff3f51b5));
_pan_taeed.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
_func._setsinglelineellipsize(ba,_lab_load,"END");
_lab_load.setTypeface(__c.Typeface.CreateNew(__c.Typeface.LoadFromAssets(_func._getselectedfontfile(ba)),__c.Typeface.STYLE_BOLD));
// The label shows a localized prefix followed by the name stored under the "NameBook" preference.
_lab_load.setText(BA.ObjectToCharSequence(_func._getlocalizedmapvalue(ba,(int) (155))+" "+_func._getpreferenceornegative(ba,"NameBook")));
_lab_load.setGravity(__c.Bit.Or(__c.Gravity.CENTER,__c.Gravity.CENTER_VERTICAL));
_lab_load.setTextColor(__c.Colors.Black);
_lab_load.setTextSize((float) (14));
_pro.SetProgressColor((int)(0xff6a5ef0));
_pro.SetProgressTextColor(__c.Colors.Black);
_pro.SetProgressTextSize((int) (40));
_pro.SetUnreachedBarColor(__c.Colors.RGB((int) (223),(int) (223),(int) (223)));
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
