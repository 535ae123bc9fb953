/*
 * Downloads one speech PDF page into app storage while showing a blocking overlay with a progress
 * bar, then notifies the caller. The caller runs initialize first, which stores the event target,
 * builds the base URL and attaches the hidden overlay panel. After that, each downloadpage call
 * records a chapter and page and asks for confirmation. A positive answer checks connectivity and
 * queues download_ayeh_tar, which points the downloader's "PAD" events at pad_started, pad_update
 * and pad_finished. Only when the last reported percent is 100 does fini hide the overlay and
 * raise "<prefix>_pakhshpdf" on the sender; canceldownload stops a running transfer and removes
 * its file.
 */
package com.garbelio.abtahiQuran;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import de.amberhome.materialdialogs.MaterialDialogBuilderWrapper;
import de.amberhome.materialdialogs.MaterialDialogWrapper;

public class downloadpdfspeech extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub lookup table shared by every instance; the first instance to initialize loads it from
     * the class, and later ones reuse it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA context is created only once per instance, so a second initialize call reuses it,
        // but class globals are still reset below.
        if (ba == null) {
            ba = new anywheresoftware.b4a.BA(_ba, this, htSubs, "com.garbelio.abtahiQuran.downloadpdfspeech");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Runs _class_globals either by reflection in shell mode or through the event mechanism;
        // either path re-creates the downloader, panel and flags.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.garbelio.abtahiQuran.downloadpdfspeech.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

    // Only the subs invoked through CallSubDelayed are dispatched here.
    @Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        // The sender is stored before dispatch so the called sub can read it; a name that matches
        // neither branch returns SubNotFound.
        BA.senderHolder.set(sender);
        if (BA.fastSubCompare(sub, "DOWNLOAD_AYEH_TAR")) {
            return _download_ayeh_tar();
        }
        if (BA.fastSubCompare(sub, "FINI")) {
            return _fini();
        }
        return BA.SubDelegator.SubNotFound;
    }
	public anywheresoftware.b4a.keywords.Common __c = null;
	public Object _eventsender = null;
	public String _eventprefix = "";
	public anywheresoftware.b4a.objects.ActivityWrapper _activity = null;
	public anywheresoftware.b4a.ariagplib.ARIAlib _test_conn = null;
	public com.ParsAsyncDownloader.ParsAsyncDownloader _p_downloader = null;
	public String _s_download = "";
	public ehsan.narmani.progressnumberview.EN_ProgressNumberView _progressview = null;
	/**
	 * Last percent reported by pad_update; pad_finished treats only exactly 100 as a completed
	 * download.
	 */
	public int _i_down = 0;
	/**
	 * True from pad_started until a completed finish; canceldownload acts only while it is true.
	 */
	public boolean _bool_download = false;
	/**
	 * Chapter and page select the local file abtahi/speech/<chapter>/<page>.pdf, and the page
	 * alone selects the remote file name.
	 */
	public int _chapterno = 0;
	public int _pageno = 0;
	public anywheresoftware.b4a.objects.PanelWrapper _ppanel = null;
	public boolean _mfirsttimelaunch = false;
	public b4a.example.dateutils _main__p_dateutils = null;
	public com.garbelio.abtahiQuran.MainActivity _main__p_mainpage = null;
	public com.garbelio.abtahiQuran.menu _menupage = null;
	public com.garbelio.abtahiQuran.support _supportpage = null;
	public com.garbelio.abtahiQuran.starter _starterpage = null;
	public com.garbelio.abtahiQuran.actahkam _ahkampage = null;
	public com.garbelio.abtahiQuran.actbialogy _biologypage = null;
	public com.garbelio.abtahiQuran.actbook _bookpage = null;
	public com.garbelio.abtahiQuran.actdayspeech _dayspeechpage = null;
	public com.garbelio.abtahiQuran.actdoaa _doaapage = null;
	public com.garbelio.abtahiQuran.actfilm _filmpage = null;
	public com.garbelio.abtahiQuran.actguide _guidepage = null;
	public com.garbelio.abtahiQuran.actmatni _matnipage = null;
	public com.garbelio.abtahiQuran.actnotific _notificpage = null;
	public com.garbelio.abtahiQuran.actquran _quranpage = null;
	public com.garbelio.abtahiQuran.actsearch _searchpage = null;
	public com.garbelio.abtahiQuran.actsetting _settingpage = null;
	public com.garbelio.abtahiQuran.actspeech _speechpage = null;
	public com.garbelio.abtahiQuran.firebasemessaging _firebaseservice = null;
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
public String  _class_globals() throws Exception{
_eventsender = new Object();
_eventprefix = "";
_activity = new anywheresoftware.b4a.objects.ActivityWrapper();
_test_conn = new anywheresoftware.b4a.ariagplib.ARIAlib();
_p_downloader = new com.ParsAsyncDownloader.ParsAsyncDownloader();
_s_download = "";
_progressview = new ehsan.narmani.progressnumberview.EN_ProgressNumberView();
_i_down = 0;
_bool_download = false;
_chapterno = 0;
_pageno = 0;
_ppanel = new anywheresoftware.b4a.objects.PanelWrapper();
_mfirsttimelaunch = false;
return "";
}
/**
 * Does nothing beyond clearing the launch flag unless a transfer has started. Before pad_started
 * fires, bool_download is still false from downloadpage.
 */
public String  _canceldownload() throws Exception{
_mfirsttimelaunch = false;
if (_bool_download) { 
_p_downloader.Cancel(anywheresoftware.b4a.keywords.Common.True);
_ppanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
// After a cancel, a file already at this page's path is still handed to deletepath.
if (anywheresoftware.b4a.keywords.Common.File.Exists(func._getinternalpath(ba),"abtahi/speech/"+BA.NumberToString(_chapterno)+"/"+BA.NumberToString(_pageno)+".pdf")) { 
func._deletepath(ba,func._getinternalpath(ba)+"/abtahi/speech/"+BA.NumberToString(_chapterno)+"/"+BA.NumberToString(_pageno)+".pdf");
 };
 };
return "";
}
/**
 * Fired by the downloader when a transfer begins; it marks the transfer as running so cancellation
 * is possible, then builds the progress UI.
 */
public String  _pad_started() throws Exception{
_bool_download = anywheresoftware.b4a.keywords.Common.True;
_showprogresspanel();
return "";
}
/**
 * The percent goes both to the visible bar and to _i_down, so pad_finished can tell a complete
 * transfer from a partial one.
 */
public String  _pad_update(int _percent) throws Exception{
_progressview.SetProgress(_percent);
_i_down = _percent;
return "";
}
/**
 * Queued by startdownload rather than called directly. For example, chapter 3 and page 12 target
 * abtahi/speech/3/12.pdf under the internal path and fetch <base>/bookQuran/speech/0pdf/12.pdf.
 */
public String  _download_ayeh_tar() throws Exception{
ariagp.amin.shahedi.files.AriaFile _m_file = null;
_m_file = new ariagp.amin.shahedi.files.AriaFile();
// The chapter folder is created when missing so the downloader has a directory to write into.
if (anywheresoftware.b4a.keywords.Common.File.Exists(func._getinternalpath(ba),"abtahi/speech/"+BA.NumberToString(_chapterno))==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.MakeDir(func._getinternalpath(ba),"abtahi/speech/"+BA.NumberToString(_chapterno));
 };
// A file already at the target path is passed to deletepath. The download is still set up
// afterwards.
if (anywheresoftware.b4a.keywords.Common.File.Exists(func._getinternalpath(ba),"abtahi/speech/"+BA.NumberToString(_chapterno)+"/"+BA.NumberToString(_pageno)+".pdf")) { 
func._deletepath(ba,func._getinternalpath(ba)+"/abtahi/speech/"+BA.NumberToString(_chapterno)+"/"+BA.NumberToString(_pageno)+".pdf");
 };
_m_file.initialize(func._getinternalpath(ba),"abtahi/speech/"+BA.NumberToString(_chapterno)+"/"+BA.NumberToString(_pageno)+".pdf");
// The "PAD" event name routes the downloader's callbacks to the pad_* subs of this class.
_p_downloader.Initialize(ba,"PAD",_s_download+BA.NumberToString(_pageno)+".pdf");
// The destination comes from the AriaFile built over the same chapter/page location checked above.
_p_downloader.setPath(_m_file.GetPath(),"");
anywheresoftware.b4a.keywords.Common.LogImpl("670647824",_s_download+BA.NumberToString(_pageno)+".pdf",0);
return "";
}
/**
 * Progress state is reset here so that values from an earlier page cannot make pad_finished or
 * canceldownload misjudge the new request.
 */
public String  _downloadpage(int _childid,int _pageid) throws Exception{
_bool_download = anywheresoftware.b4a.keywords.Common.False;
_i_down = (int) (0);
_chapterno = _childid;
_pageno = _pageid;
_showconfirmdialog();
return "";
}
public String  _dialog_buttonpressed(MaterialDialogWrapper _dialog,String _action) throws Exception{
// The positive action maps to 0 and the negative to 1; any other action matches no case and leaves
// the dialog open.
switch (BA.switchObjectToInt(_action,MaterialDialogWrapper.ACTION_POSITIVE,MaterialDialogWrapper.ACTION_NEGATIVE)) {
case 0: {
// The download is queued before the dialog is dismissed.
_startdownload();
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
 * Reached through a delayed call from pad_finished, so the overlay is hidden after the finish
 * event has returned.
 */
public String  _fini() throws Exception{
_ppanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
_raisedoneevent();
return "";
}
/**
 * Must run before any other sub. It stores the page and prefix used for the completion event and
 * builds the download URL base from urls.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _page,String _eventname,anywheresoftware.b4a.objects.PanelWrapper _mypnl) throws Exception{
innerInitialize(_ba);
_mfirsttimelaunch = anywheresoftware.b4a.keywords.Common.True;
_eventsender = _page;
_eventprefix = _eventname;
_s_download = urls._getbaseurl(ba)+"/bookQuran/speech/0pdf/";
_ppanel.Initialize(ba,"pTar");
// The overlay fills the caller's panel at its current size, so that panel should already have its
// final dimensions.
_mypnl.AddView((android.view.View)(_ppanel.getObject()),(int) (0),(int) (0),_mypnl.getWidth(),_mypnl.getHeight());
_ppanel.setColor((int)(0xaadddddd));
_ppanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The high elevation places the overlay above sibling views; it stays hidden until a download is
// confirmed.
_ppanel.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))));
return "";
}
/**
 * Success is judged from _i_down, not from _result. If the last update was 97, the code shows a
 * toast and leaves bool_download true, so a later canceldownload still cancels and deletes the
 * partial file.
 */
public String  _pad_finished(String _result) throws Exception{
try { 
_progressview.SetProgress((int) (0));
if (_i_down==100) { 
_bool_download = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"fini");
 }else {
// The download ended before reaching 100 percent
_bool_download = anywheresoftware.b4a.keywords.Common.True;
func._showtoast(ba,func._getlocalizedmapvalue(ba,(int) (32)));
 };
 } 
       catch (Exception e12) {
			// Any exception is recorded as the last exception, reported with the same toast as an
			// incomplete download, and logged.
			ba.setLastException(e12);
func._showtoast(ba,func._getlocalizedmapvalue(ba,(int) (32)));
anywheresoftware.b4a.keywords.Common.LogImpl("670909968",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
return "";
}
/**
 * Touch handler for the overlay panel created with the event name "pTar"; its body is empty.
 */
public String  _ptar_touch(int _action,float _x,float _y) throws Exception{
return "";
}
public String  _raisedoneevent() throws Exception{
// The check lets a sender without a matching handler be skipped silently. With prefix "dl", the
// sub called is "dl_pakhshpdf", again through a delayed call.
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_eventsender,_eventprefix+"_pakhshpdf")) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,_eventsender,_eventprefix+"_pakhshpdf");
 };
return "";
}
public String  _showconfirmdialog() throws Exception{
MaterialDialogBuilderWrapper _d = null;
android.graphics.Typeface _tf = null;
_d = new MaterialDialogBuilderWrapper();
// The "Dialog" event name sends button presses to dialog_buttonpressed.
_d.Initialize(ba,"Dialog");
_d.Title(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (82))));
_d.Content(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (83))));
_d.PositiveText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (31)))).NegativeText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (29))));
_tf = anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba));
_d.Typeface(_tf,anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
_d.BackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_d.ItemsColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_d.NegativeColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
_d.NeutralColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
_d.PositiveColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
_d.ButtonRippleColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_d.TitleColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_d.ContentColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_d.ContentGravity(MaterialDialogBuilderWrapper.GRAVITY_START);
_d.TitleGravity(MaterialDialogBuilderWrapper.GRAVITY_START);
_d.ButtonsGravity(MaterialDialogBuilderWrapper.GRAVITY_START);
_d.Show();
return "";
}
/**
 * Rebuilds the overlay contents on each start; RemoveAllViews keeps repeated downloads from
 * stacking old views.
 */
public String  _showprogresspanel() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnlprogress = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
ehsan.narmani.progressnumberview.EN_ProgressNumberView _progressview = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
String _fnt = "";
android.graphics.Typeface _tf = null;
_ppanel.setVisible(anywheresoftware.b4a.keywords.Common.True);
_ppanel.RemoveAllViews();
_pnlprogress = new anywheresoftware.b4a.objects.PanelWrapper();
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_progressview = new ehsan.narmani.progressnumberview.EN_ProgressNumberView();
_pnlprogress.Initialize(ba,"");
// The inner card is 90% of the screen width and 85dip tall. Its top is half the overlay height
// minus 40dip, so an overlay 600px tall at density 1 puts it at 260px.
_ppanel.AddView((android.view.View)(_pnlprogress.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba),(int) ((_ppanel.getHeight()/(double)2)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (85)));
_lbl.Initialize(ba,"");
_pnlprogress.AddView((android.view.View)(_lbl.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (86),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)));
_progressview.Initialize(ba,"");
// The bar is placed 5dip below the label: 10dip top plus 35dip height plus 5dip gives a top of
// 50dip.
_pnlprogress.AddView((android.view.View)(_progressview.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),ba),(int) (_lbl.getTop()+_lbl.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// Rounded white background with 6dip corners and no border width.
_cd.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (0xff3f51b5));
_pnlprogress.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
func._setsinglelineellipsize(ba,_lbl,"END");
_fnt = func._getselectedfontfile(ba);
_tf = anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_fnt);
_lbl.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(_tf,anywheresoftware.b4a.keywords.Common.Typeface.STYLE_BOLD));
_lbl.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (155))+" "+func._getpreferenceornegative(ba,"namespeech1")));
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lbl.setTextSize((float) (14));
_progressview.SetProgressColor((int) (0xff6a5ef0));
_progressview.SetProgressTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_progressview.SetProgressTextSize(40);
_progressview.SetUnreachedBarColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (223),(int) (223),(int) (223)));
// Keep the new view so pad_Update can report progress to it
this._progressview = _progressview;
return "";
}
public String  _startdownload() throws Exception{
// With no connection only a toast appears; the overlay and the download are left untouched.
if (_test_conn.TestInterntConnection()==anywheresoftware.b4a.keywords.Common.False) { 
func._showtoast(ba,func._getlocalizedmapvalue(ba,(int) (3)));
 }else {
_ppanel.setVisible(anywheresoftware.b4a.keywords.Common.True);
// The overlay is shown before the queued download_ayeh_tar runs.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"download_ayeh_tar");
 };
return "";
}
}
