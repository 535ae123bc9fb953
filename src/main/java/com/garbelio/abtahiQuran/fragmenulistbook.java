/*
 * Shows a searchable list of books in a RecyclerView inside a fragment panel. _onCreateView loads
 * the layout, opens the SQLite database, and fills seven parallel Lists from table book for the
 * current language. The adapter callbacks then read those lists by position. Typing in _ed_search
 * clears and refills the same lists through a LIKE query. RefUlv, scheduled with CallSubDelayed,
 * makes the adapter rebind. Clicks on a card store that row's fields in preferences and ask
 * actbook to switch fragment, while the download label starts downloadmatnbook or offers to delete
 * the saved audio file.
 */
package com.garbelio.abtahiQuran;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;

import com.aghajari.rv.Amir_RecyclerView;

import de.amberhome.objects.appcompat.ACEditTextWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Event handlers are matched by the event prefixes passed to Initialize: panKoli, labRead, labDl,
 * Dialog, Dialog2, ime and download.
 */
public class fragmenulistbook extends B4AClass.ImplB4AClass implements BA.SubDelegator{
	
	// GLOBALS
	
    private static HashMap<String, Method> htSubs;
	/**
	 * Its item callbacks are the _recsooreh_* methods below. Its adapter is set only at the end of
	 * onCreateView, after the lists are filled.
	 */
	public Amir_RecyclerView _recsooreh = null;
	/**
	 * Opened in onCreateView only when not yet initialized, so a second onCreateView on the same
	 * instance reuses the open database.
	 */
	public SQL database = null;
	/**
	 * One cursor shared by the initial load and by every search query; each loop closes it when
	 * NextRow returns false.
	 */
	public SQL.ResultSetWrapper searchResults = null;
	/**
	 * First of seven parallel lists: index i in every list describes the same book row. They are
	 * always cleared or appended together, so a position or view tag is valid in all of them.
	 */
	public List _list_id = null;
	public List _list_doaa_name = null;
	public List _list_pic = null;
	public List _list_tal = null;
	/**
	 * Holds column hagm as a string. Handlers convert it to a number and treat 0 as the case with
	 * nothing to download.
	 */
	public List _list_hagm = null;
	public List _list_time = null;
	public List _list_intro = null;
	public ACEditTextWrapper _ed_search = null;
	public IME imeHelper = null;
	/**
	 * Initialized lazily on the first download request with prefix "download", which routes its
	 * events to _download_perpakhsh and _download_pakhsh.
	 */
	public downloadmatnbook downloader = null;
	/**
	 * True from the start of a download until _download_pakhsh or a back press; while true, back
	 * cancels the download instead of leaving the fragment.
	 */
	public boolean downloading = false;
	public PanelWrapper mainPanel = null;
	public LabelWrapper _lab_back = null;
	public LabelWrapper _label1 = null;
	/**
	 * Written by _labdl_longclick and read later by _dialog_buttonpressed, because the dialog
	 * callback does not receive the row itself.
	 */
	public int selectedBookId = 0;
	public boolean isLoading = false;
	public dateutils _dateutils = null;
	public MainActivity _mainscreen = null;
	public menu _menuscreen = null;
	public support _supportscreen = null;
	public starter _starterscreen = null;
	public actahkam _ahkamactivity = null;
	public actbialogy _biologyactivity = null;
	public actbook _bookactivity = null;
	public actdayspeech _dayspeechactivity = null;
	public actdoaa _doaaactivity = null;
	public actfilm _filmactivity = null;
	public actguide _guideactivity = null;
	public actmatni _matniactivity = null;
	public actnotific _notificactivity = null;
	public actquran _quranactivity = null;
	public actsearch _searchactivity = null;
	public actsetting _settingactivity = null;
	public actspeech _speechactivity = null;
	public firebasemessaging _firebasemessaging = null;
	public func _functions = null;
	public myservice _myservice = null;
	public playserviceahkam _playserviceahkam = null;
	public playservicebio _playservicebio = null;
	public playservicebook _playservicebook = null;
	public playservicedoaa _playservicedoaa = null;
	public playserviceds _playservicedospeech = null;
	public playservicematn _playservicematn = null;
	public playservicequran _playservicequran = null;
	public playservicequs _playservicequs = null;
	public playservicespeech _playservicespeech = null;
	public playsrds _playservicesrds = null;
	public urls _urls = null;
	public xuiviewsutils _xui = null;
    
    /**
     * The BA object is created once per instance. The instance is named by its full class name so
     * events raised through it reach this object's methods.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.garbelio.abtahiQuran.fragmenulistbook");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Both branches run _class_globals, which replaces every wrapper field with a fresh
        // object. In shell mode it is called by reflection, otherwise raised as event
        // class_globals.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", fragmenulistbook.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;

/**
 * Called from state 9 of onCreateView after mainPanel is set. The layout is loaded first because
 * the following lines style _label1, _lab_back and _ed_search, which LoadLayout attaches to that
 * layout's views.
 */
public String _initlayout() throws Exception{
mainPanel.LoadLayout("menulistbooklayout",ba);
_label1.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (127))));
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View)(_lab_back.getObject())),(int) (864015281),(int) (-2008245637),(float) (16));
_ed_search.RequestFocus();
_ed_search.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_ed_search.setHint(func._getlocalizedmapvalue(ba,(int) (64)));
_label1.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)),anywheresoftware.b4a.keywords.Common.Typeface.STYLE_BOLD));
_ed_search.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
return "";
}
/**
 * Lists created here are not yet initialized. Add and Clear only work after state 9 of
 * onCreateView calls Initialize, which is why _ed_search_textchanged first checks IsInitialized.
 */
public String  _class_globals() throws Exception{
_recsooreh = new com.aghajari.rv.Amir_RecyclerView();
database = new anywheresoftware.b4a.sql.SQL();
searchResults = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
_list_id = new anywheresoftware.b4a.objects.collections.List();
_list_doaa_name = new anywheresoftware.b4a.objects.collections.List();
_list_pic = new anywheresoftware.b4a.objects.collections.List();
_list_tal = new anywheresoftware.b4a.objects.collections.List();
_list_hagm = new anywheresoftware.b4a.objects.collections.List();
_list_time = new anywheresoftware.b4a.objects.collections.List();
_list_intro = new anywheresoftware.b4a.objects.collections.List();
_ed_search = new de.amberhome.objects.appcompat.ACEditTextWrapper();
imeHelper = new anywheresoftware.b4a.objects.IME();
downloader = new downloadmatnbook();
downloading = false;
mainPanel = new anywheresoftware.b4a.objects.PanelWrapper();
_lab_back = new anywheresoftware.b4a.objects.LabelWrapper();
_label1 = new anywheresoftware.b4a.objects.LabelWrapper();
selectedBookId = (int) (0);
isLoading = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Handles the dialog from _label1_longclick. switchObjectToInt gives 0 for the positive action and
 * 1 for the negative one, and any other action matches no case. Positive removes abtahi/moarefi
 * under the internal path when it exists, then shows a toast; both cases dismiss.
 */
public String  _dialog2_buttonpressed(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog,String _action) throws Exception{
switch (BA.switchObjectToInt(_action,de.amberhome.materialdialogs.MaterialDialogWrapper.ACTION_POSITIVE,de.amberhome.materialdialogs.MaterialDialogWrapper.ACTION_NEGATIVE)) {
case 0:
if (anywheresoftware.b4a.keywords.Common.File.Exists(func._getinternalpath(ba),"abtahi/moarefi")) { 
func._deletepath(ba,func._getinternalpath(ba)+"/abtahi/moarefi");
 };
func._showtoast(ba,func._getlocalizedmapvalue(ba,(int) (130)));
_dialog.Dismiss();
 break;
case 1:
_dialog.Dismiss();
 break;
}
;
return "";
}
/**
 * Completion event from downloader. It clears downloading and hides the progress dialog from
 * _download_perpakhsh. It schedules RefUlv so the row's download label is rebound in the style for
 * a file that exists. _max is not read.
 */
public String  _download_pakhsh(int _max) throws Exception{
downloading = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.LogImpl("6158597125","done",0);
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"RefUlv");
return "";
}
public String  _download_perpakhsh() throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(ba,BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (136))));
return "";
}
/**
 * Checks for abtahi/Book/<id>/1.mp3 under the internal path; for example, id 7 checks
 * abtahi/Book/7/1.mp3. The downloader is initialized before the check either way. When the file
 * exists only a toast is shown. Otherwise downloading is set before _setbook(id, 0) starts the
 * transfer.
 */
public String  _downloadbookifmissing(int _bookid) throws Exception{
boolean _needsdownload = false;
_needsdownload = anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.Exists(func._getinternalpath(ba),"abtahi/Book/"+BA.NumberToString(_bookid)+"/1.mp3"));
if (anywheresoftware.b4a.keywords.Common.Not(downloader._boolinitialize)) { 
downloader._initialize(ba,this,"download",mainPanel);
 };
if (_needsdownload==anywheresoftware.b4a.keywords.Common.False) { 
func._showtoast(ba,func._getlocalizedmapvalue(ba,(int) (135)));
}else {
downloading = anywheresoftware.b4a.keywords.Common.True;
downloader._setbook(_bookid,(int) (0));
 };
return "";
}
/**
 * Handles the dialog from _showdownloaddialog and dismisses it first. Positive deletes only 1.mp3
 * for selectedBookId and then schedules RefUlv, so that row's download label is rebound in the
 * style for a missing file.
 */
public String  _dialog_buttonpressed(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog,String _action) throws Exception{
_dialog.Dismiss();
switch (BA.switchObjectToInt(_action,de.amberhome.materialdialogs.MaterialDialogWrapper.ACTION_POSITIVE,de.amberhome.materialdialogs.MaterialDialogWrapper.ACTION_NEGATIVE)) {
case 0:
func._deletepath(ba,func._getinternalpath(ba)+"/abtahi/Book/"+BA.NumberToString(selectedBookId)+"/1.mp3");
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"RefUlv");
 break;
case 1:
 break;
}
;
return "";
}
/**
 * Ignored until onCreateView has initialized the lists. Each change clears all seven lists and
 * reloads them from table book. The normalized text is wrapped in % signs, so "ab" becomes "%ab%".
 * Empty text gives "%%", which matches any non-null name2 and restores the full list for the
 * language. The language comes from preference lan2FaEn, with default "1".
 */
public String  _ed_search_textchanged(String _old,String _new) throws Exception{
String _q = "";
if (_list_id.IsInitialized()) { 
_list_id.Clear();
_list_doaa_name.Clear();
_list_pic.Clear();
_list_tal.Clear();
_list_hagm.Clear();
_list_time.Clear();
_list_intro.Clear();
_q = "";
_q = func._normalizepersiantext(ba,_new);
// Search text and language are bound as query parameters
searchResults = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(),database.ExecQuery2("SELECT idindex,name,enname,hagm,time,intro,ta_tgh FROM book "+
" where lang = ? and name2 LIKE ?  order by idindex asc",new String[]{func._getpreferencestring(ba,"lan2FaEn",BA.NumberToString(1)),"%"+_q+"%"}));
// Columns are appended in the same order as in onCreateView's state 7, keeping the seven lists the
// same length and in step.
while (searchResults.NextRow()) {
_list_doaa_name.Add((Object)(searchResults.GetString("name")));
_list_pic.Add((Object)(searchResults.GetString("enname")));
_list_tal.Add((Object)(searchResults.GetString("ta_tgh")));
_list_id.Add((Object)(searchResults.GetInt("idindex")));
_list_hagm.Add((Object)(searchResults.GetString("hagm")));
_list_time.Add((Object)(searchResults.GetString("time")));
_list_intro.Add((Object)(searchResults.GetString("intro")));
 }
;
searchResults.Close();
// Delayed so the adapter is notified after this text event returns rather than in the middle of
// it.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"RefUlv");
 };
return "";
}
/**
 * Three outcomes. With search text present, the keyboard is hidden and the text cleared, which
 * fires _ed_search_textchanged and restores the full list. With empty text while downloading, the
 * download is cancelled. Otherwise actbook's show_hide_frag receives a list built by
 * func._buildlist from 14 and this.
 */
public String  _handleback() throws Exception{
if (_ed_search.getText().equals("")) { 
if (downloading) { 
downloading = anywheresoftware.b4a.keywords.Common.False;
if (downloader._boolinitialize) { 
downloader._cancel_download();
 };
 }else {
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,actbook.getObject(),"show_hide_frag",func._buildlist(ba,(int) (14),this,""));
 };
 }else {
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"hideKey");
_ed_search.setText(BA.ObjectToCharSequence(""));
 };
return "";
}
/**
 * Reached through callSub when scheduled by name as "hideKey" from the click, IME and back
 * handlers.
 */
public String  _hidekey() throws Exception{
imeHelper.HideKeyboard(ba);
return "";
}
/**
 * Raised for the action key of _ed_search, which state 8 of onCreateView registers with the ime
 * prefix.
 */
public boolean  _ime_handleaction() throws Exception{
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"hideKey");
return anywheresoftware.b4a.keywords.Common.True;
}
public String  _initialize(BA ba) throws Exception{
innerInitialize(ba);
return "";
}
/**
 * The on-screen back label shares its logic with the hardware back key in _handlekeypress.
 */
public String  _lab_back_click() throws Exception{
_handleback();
return "";
}
/**
 * Sender is the tapped download label, and its tag is the row position set in onbind; tag 2 reads
 * index 2 of each list. When hagm at that index is 0 only a toast is shown. Otherwise NameBook and
 * idBook are saved and _downloadbookifmissing gets the row's id. The keyboard is hidden in both
 * cases.
 */
public String  _labdl_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _labdl = null;
_labdl = new anywheresoftware.b4a.objects.LabelWrapper();
_labdl = (anywheresoftware.b4a.objects.LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(),(TextView)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
anywheresoftware.b4a.keywords.Common.LogImpl("6158203907",BA.ObjectToString(_labdl.getTag()),0);
if (0==BA.ObjectToNumber(_list_hagm.Get((int)(BA.ObjectToNumber(_labdl.getTag()))))) { 
func._showtoast(ba,func._getlocalizedmapvalue(ba,(int) (110)));
 }else {
func._setpreferencestring(ba,"NameBook",BA.ObjectToString(_list_doaa_name.Get((int)(BA.ObjectToNumber(_labdl.getTag())))));
func._setpreferencestring(ba,"idBook",BA.ObjectToString(_list_id.Get((int)(BA.ObjectToNumber(_labdl.getTag())))));
_downloadbookifmissing((int)(BA.ObjectToNumber(_list_id.Get((int)(BA.ObjectToNumber(_labdl.getTag()))))));
 };
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"hideKey");
return "";
}
/**
 * Stores the row's id for the delete dialog and titles that dialog with the row's name. The actual
 * delete happens later in _dialog_buttonpressed.
 */
public String  _labdl_longclick() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _labdl = null;
_labdl = new anywheresoftware.b4a.objects.LabelWrapper();
_labdl = (anywheresoftware.b4a.objects.LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(),(TextView)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
anywheresoftware.b4a.keywords.Common.LogImpl("6158269443",BA.ObjectToString(_labdl.getTag()),0);
selectedBookId = (int) (BA.ObjectToNumber(_list_id.Get((int)(BA.ObjectToNumber(_labdl.getTag())))));
_showdownloaddialog(BA.ObjectToString(_list_doaa_name.Get((int)(BA.ObjectToNumber(_labdl.getTag())))));
return "";
}
/**
 * Prefix "Dialog2" routes the button press to _dialog2_buttonpressed. Title, content and both
 * button texts come from func._getlocalizedmapvalue.
 */
public String  _label1_longclick() throws Exception{
de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _mb = null;
_mb = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
_mb.Initialize(ba,"Dialog2");
_mb.Title(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (128))));
_mb.Content(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (129))));
_mb.PositiveText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (26)))).NegativeText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (27))));
_mb.Typeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)),anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
_mb.BackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_mb.ItemsColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_mb.NegativeColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
_mb.NeutralColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
_mb.PositiveColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
_mb.ButtonRippleColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_mb.TitleColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_mb.ContentColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_mb.ContentGravity(_mb.GRAVITY_START);
_mb.TitleGravity(_mb.GRAVITY_START);
_mb.ButtonsGravity(_mb.GRAVITY_START);
_mb.Show();
return "";
}
/**
 * Saves every field of the tapped row in preferences and then asks actbook's show_hide_frag to
 * switch, passing a list built from 21 and this.
 */
public String  _labread_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _labdl = null;
_labdl = new anywheresoftware.b4a.objects.LabelWrapper();
_labdl = (anywheresoftware.b4a.objects.LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(),(TextView)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
anywheresoftware.b4a.keywords.Common.LogImpl("6158138371",BA.ObjectToString(_labdl.getTag()),0);
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"hideKey");
func._setpreferencestring(ba,"introBook",BA.ObjectToString(_list_intro.Get((int)(BA.ObjectToNumber(_labdl.getTag())))));
func._setpreferencestring(ba,"ennameBook",BA.ObjectToString(_list_pic.Get((int)(BA.ObjectToNumber(_labdl.getTag())))));
func._setpreferencestring(ba,"NameBook",BA.ObjectToString(_list_doaa_name.Get((int)(BA.ObjectToNumber(_labdl.getTag())))));
func._setpreferencestring(ba,"idBook",BA.ObjectToString(_list_id.Get((int)(BA.ObjectToNumber(_labdl.getTag())))));
func._setpreferencestring(ba,"talBook",BA.ObjectToString(_list_tal.Get((int)(BA.ObjectToNumber(_labdl.getTag())))));
func._setpreferencestring(ba,"timeBook",BA.ObjectToString(_list_time.Get((int)(BA.ObjectToNumber(_labdl.getTag())))));
// dlBookH (the book's audio size, -1 without audio) lets the reader play or download it.
func._setpreferencestring(ba,"dlBookH",(0==BA.ObjectToNumber(_list_hagm.Get((int)(BA.ObjectToNumber(_labdl.getTag())))))?BA.NumberToString(-1):BA.ObjectToString(_list_hagm.Get((int)(BA.ObjectToNumber(_labdl.getTag())))));
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,actbook.getObject(),"show_hide_frag",func._buildlist(ba,(int) (21),this,""));
return "";
}
/**
 * Runs as a resumable sub so Sleep can yield. This method returns to its caller at the Sleep, and
 * the rest of the setup continues when Sleep resumes the sub.
 */
public void  _onCreateView(anywheresoftware.b4a.objects.PanelWrapper _panel) throws Exception{
ResumableSub_onCreateView rsub = new ResumableSub_onCreateView(this,_panel);
rsub.resume(ba, null);
}
/**
 * State machine: 0, then Sleep, then 9, then 1, then 3 (only when the database is closed), then 4.
 * States 5 and 7 loop once per row, then 8, then -1. Each case sets the next state before its
 * break, and case -1 ends the loop.
 */
public static class ResumableSub_onCreateView extends BA.ResumableSub {
public ResumableSub_onCreateView(fragmenulistbook parent,anywheresoftware.b4a.objects.PanelWrapper _panel) {
this.parent = parent;
this._panel = _panel;
}
fragmenulistbook parent;
anywheresoftware.b4a.objects.PanelWrapper _panel;
anywheresoftware.b4a.objects.LabelWrapper _loadinglabel = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1: return;

case 0:
this.state = 1;
parent.isLoading = anywheresoftware.b4a.keywords.Common.True;
// mainPanel must point at the host panel before _initlayout loads the layout into it in state 9.
parent.mainPanel = _panel;
parent.mainPanel.setColor((int) (-262657));
_loadinglabel = new anywheresoftware.b4a.objects.LabelWrapper();
_loadinglabel.Initialize(ba,"");
// Top is 50% of height minus 30dip and height is 60dip, which centres the label vertically. For
// example, at 800px tall and density 1 it spans 370 to 430.
parent.mainPanel.AddView((View)(_loadinglabel.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
_loadinglabel.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)),anywheresoftware.b4a.keywords.Common.Typeface.STYLE_BOLD));
_loadinglabel.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (54))));
_loadinglabel.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_loadinglabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_loadinglabel.setTextSize((float) (14));
_loadinglabel.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Short pause so the loading label is shown before the list is filled
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (5));
// Sleep calls resume again later, and execution continues in state 9, not state 1.
this.state = 9;
return;
case 1:
this.state = 4;
if (anywheresoftware.b4a.keywords.Common.Not(parent.database.IsInitialized())) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// Opened from quransooreh.db in the internal folder, with create set to true.
parent.database.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"quransooreh.db",anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 4:
this.state = 5;
anywheresoftware.b4a.keywords.Common.LogImpl("6157483045",func._getpreferencestring(ba,"lan2FaEn",BA.NumberToString(1)),0);
// Same column list as the search query, so both fill the lists in the same way. The language value
// again comes from lan2FaEn, with default "1".
parent.searchResults = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(),parent.database.ExecQuery("SELECT idindex,name,enname,hagm,time,intro,ta_tgh FROM book "+
"where lang = '"+func._getpreferencestring(ba,"lan2FaEn",BA.NumberToString(1))+"' order by idindex asc"));
if (true) break;

case 5:
this.state = 8;
// Each row goes to state 7, which appends it and returns here. No more rows leads to state 8.
if (parent.searchResults.NextRow()) { 
this.state = 7;
}if (true) break;

case 7:
this.state = 5;
parent._list_doaa_name.Add((Object)(parent.searchResults.GetString("name")));
parent._list_pic.Add((Object)(parent.searchResults.GetString("enname")));
parent._list_tal.Add((Object)(parent.searchResults.GetString("ta_tgh")));
parent._list_id.Add((Object)(parent.searchResults.GetInt("idindex")));
parent._list_hagm.Add((Object)(parent.searchResults.GetString("hagm")));
parent._list_time.Add((Object)(parent.searchResults.GetString("time")));
parent._list_intro.Add((Object)(parent.searchResults.GetString("intro")));
 if (true) break;

case 8:
this.state = -1;
;
parent.searchResults.Close();
// The IME helper is set up after loading, so _ime_handleaction is registered only once the lists
// are filled.
parent.imeHelper.Initialize("ime");
parent.imeHelper.AddHandleActionEvent(parent._ed_search.getObject(),ba);
// The adapter is set last, so its first _recsooreh_getitemcount already sees the full list.
parent._recsooreh.setAdapter((RecyclerView.Adapter)(parent._recsooreh.DefaultAdapter().getObject()));
 if (true) break;

// Runs before any database access. Initializing the lists here also replaces them with empty ones
// on every onCreateView, so a repeated call does not append duplicate rows. The loading label
// stays visible only through the Sleep.
case 9:
this.state = 1;
parent._initlayout();
_loadinglabel.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.downloading = anywheresoftware.b4a.keywords.Common.False;
parent._list_id.Initialize();
parent._list_doaa_name.Initialize();
parent._list_pic.Initialize();
parent._list_tal.Initialize();
parent._list_hagm.Initialize();
parent._list_time.Initialize();
parent._list_intro.Initialize();
 if (true) break;

            }
        }
    }
}
/**
 * Tapping anywhere on the card stores the same preference values as _labread_click, and then
 * performs the same fragment switch.
 */
public String  _pankoli_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pankoli = null;
_pankoli = new anywheresoftware.b4a.objects.PanelWrapper();
_pankoli = (anywheresoftware.b4a.objects.PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(),(ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
anywheresoftware.b4a.keywords.Common.LogImpl("6158072835",BA.ObjectToString(_pankoli.getTag()),0);
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"hideKey");
func._setpreferencestring(ba,"introBook",BA.ObjectToString(_list_intro.Get((int)(BA.ObjectToNumber(_pankoli.getTag())))));
func._setpreferencestring(ba,"ennameBook",BA.ObjectToString(_list_pic.Get((int)(BA.ObjectToNumber(_pankoli.getTag())))));
func._setpreferencestring(ba,"talBook",BA.ObjectToString(_list_tal.Get((int)(BA.ObjectToNumber(_pankoli.getTag())))));
func._setpreferencestring(ba,"timeBook",BA.ObjectToString(_list_time.Get((int)(BA.ObjectToNumber(_pankoli.getTag())))));
func._setpreferencestring(ba,"NameBook",BA.ObjectToString(_list_doaa_name.Get((int)(BA.ObjectToNumber(_pankoli.getTag())))));
func._setpreferencestring(ba,"idBook",BA.ObjectToString(_list_id.Get((int)(BA.ObjectToNumber(_pankoli.getTag())))));
func._setpreferencestring(ba,"dlBookH",(0==BA.ObjectToNumber(_list_hagm.Get((int)(BA.ObjectToNumber(_pankoli.getTag())))))?BA.NumberToString(-1):BA.ObjectToString(_list_hagm.Get((int)(BA.ObjectToNumber(_pankoli.getTag())))));
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,actbook.getObject(),"show_hide_frag",func._buildlist(ba,(int) (21),this,""));
return "";
}
/**
 * The list size is used because all seven lists always have the same length.
 */
public int  _recsooreh_getitemcount() throws Exception{
if (true) return _list_id.getSize();
return 0;
}
/**
 * Holder child 0 is the card from _recsooreh_oncreateviewholder. The card's children 0 to 5 are
 * image, name, the tal label, hagm, download and read. These indexes must match that method's
 * AddView order.
 */
public String  _recsooreh_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _position) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pancol = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgpag = null;
anywheresoftware.b4a.objects.LabelWrapper _laball = null;
anywheresoftware.b4a.objects.LabelWrapper _labtal = null;
anywheresoftware.b4a.objects.LabelWrapper _labhagm = null;
anywheresoftware.b4a.objects.LabelWrapper _labdl = null;
anywheresoftware.b4a.objects.LabelWrapper _labread = null;
_pancol = new anywheresoftware.b4a.objects.PanelWrapper();
_pancol = (anywheresoftware.b4a.objects.PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(),(ViewGroup)(_holder.GetView((int) (0)).getObject()));
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View)(_pancol.getObject())),anywheresoftware.b4a.keywords.Common.Colors.White,(int) (0xaaeeeeee),(float) (25));
_pancol.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6))));
_imgpag = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgpag = (anywheresoftware.b4a.objects.ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(),(android.widget.ImageView)(_pancol.GetView((int) (0)).getObject()));
_laball = new anywheresoftware.b4a.objects.LabelWrapper();
_laball = (anywheresoftware.b4a.objects.LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(),(TextView)(_pancol.GetView((int) (1)).getObject()));
_labtal = new anywheresoftware.b4a.objects.LabelWrapper();
_labtal = (anywheresoftware.b4a.objects.LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(),(TextView)(_pancol.GetView((int) (2)).getObject()));
_labhagm = new anywheresoftware.b4a.objects.LabelWrapper();
_labhagm = (anywheresoftware.b4a.objects.LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(),(TextView)(_pancol.GetView((int) (3)).getObject()));
_labdl = new anywheresoftware.b4a.objects.LabelWrapper();
_labdl = (anywheresoftware.b4a.objects.LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(),(TextView)(_pancol.GetView((int) (4)).getObject()));
_labread = new anywheresoftware.b4a.objects.LabelWrapper();
_labread = (anywheresoftware.b4a.objects.LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(),(TextView)(_pancol.GetView((int) (5)).getObject()));
_setlabeltext(_laball,BA.ObjectToString(_list_doaa_name.Get(_position)),anywheresoftware.b4a.keywords.Common.Colors.Black,(float) (14));
_setlabeltext(_labread,func._getlocalizedmapvalue(ba,(int) (131)),(int) (-7973602),(float) (14));
// Download button is styled differently once the book audio is on the device
if (anywheresoftware.b4a.keywords.Common.File.Exists(func._getinternalpath(ba),"abtahi/Book/"+BA.ObjectToString(_list_id.Get(_position))+"/1.mp3")) { 
_setlabeltext(_labdl,func._getlocalizedmapvalue(ba,(int) (31)),anywheresoftware.b4a.keywords.Common.Colors.White,(float) (14));
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View)(_labdl.getObject())),(int) (-16744448),(int) (-16754944),(float) (25));
 }else {
_setlabeltext(_labdl,func._getlocalizedmapvalue(ba,(int) (31)),(int) (-7973602),(float) (14));
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View)(_labdl.getObject())),(int) (-1974822),(int) (-1720671),(float) (25));
 };
// The time and hagm labels each show a localized caption, then the value, then a localized unit
// word.
_setboldlabeltext(_labtal,func._getlocalizedmapvalue(ba,(int) (132))+": ",BA.ObjectToString(_list_time.Get(_position))+" "+func._getlocalizedmapvalue(ba,(int) (113)));
_setboldlabeltext(_labhagm,func._getlocalizedmapvalue(ba,(int) (107))+": ",BA.ObjectToString(_list_hagm.Get(_position))+" "+func._getlocalizedmapvalue(ba,(int) (109)));
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View)(_labread.getObject())),(int) (-1974822),(int) (-1720671),(float) (25));
_imgpag.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// Loads <enname>.jpg from assets, scaled to the image view's size. A missing or unreadable asset
// throws, and the catch shows moslehghebi.jpg instead and logs the exception.
try { _imgpag.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),BA.ObjectToString(_list_pic.Get(_position))+".jpg",_imgpag.getWidth(),_imgpag.getHeight()).getObject());
 } 
       catch (Exception e) {
			ba.setLastException(e);
_imgpag.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"moslehghebi.jpg",_imgpag.getWidth(),_imgpag.getHeight()).getObject());
anywheresoftware.b4a.keywords.Common.LogImpl("6158007339",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
// Tags carry the position that _labread_click, _labdl_click, _labdl_longclick and _pankoli_click
// use as the index into the lists.
_labread.setTag((Object)(_position));
_labdl.setTag((Object)(_position));
_pancol.setTag((Object)(_position));
_pancol.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (44),ba));
_holder.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),ba));
// Card height reaches the bottom of the read label plus 3%x. Traced through the offsets of the
// view-holder layout, that gives 40%x + 145dip; at 400px wide and density 1 that is 160 + 145 =
// 305. The holder then becomes 5 + 305 + 15 = 325.
_pancol.setHeight((int) (_labread.getTop()+_labread.getHeight()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),ba)));
_holder.setHeight((int) (_pancol.getTop()+_pancol.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))));
return "";
}
/**
 * Builds one card per holder. Only the card (panKoli), the read label (labRead) and the download
 * label (labDl) get event names, so only those raise clicks. Each text row is placed below the
 * previous one using its top plus height. The download and read labels sit side by side at 2%x and
 * 23%x, each 19%x wide.
 */
public String  _recsooreh_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _viewType) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pancol = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgpag = null;
anywheresoftware.b4a.objects.LabelWrapper _laball = null;
anywheresoftware.b4a.objects.LabelWrapper _labtal = null;
anywheresoftware.b4a.objects.LabelWrapper _labhagm = null;
anywheresoftware.b4a.objects.LabelWrapper _labdl = null;
anywheresoftware.b4a.objects.LabelWrapper _labread = null;
_pancol = new anywheresoftware.b4a.objects.PanelWrapper();
_pancol.Initialize(ba,"panKoli");
_imgpag = new anywheresoftware.b4a.objects.ImageViewWrapper();
_laball = new anywheresoftware.b4a.objects.LabelWrapper();
_labtal = new anywheresoftware.b4a.objects.LabelWrapper();
_labhagm = new anywheresoftware.b4a.objects.LabelWrapper();
_labdl = new anywheresoftware.b4a.objects.LabelWrapper();
_labread = new anywheresoftware.b4a.objects.LabelWrapper();
_imgpag.Initialize(ba,"");
_laball.Initialize(ba,"");
_labtal.Initialize(ba,"");
_labhagm.Initialize(ba,"");
_labread.Initialize(ba,"labRead");
_labdl.Initialize(ba,"labDl");
_holder.AddView((View)(_pancol.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (44),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200)));
_pancol.AddView((View)(_imgpag.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11.5),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (21),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),ba));
_pancol.AddView((View)(_laball.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba),(int) (_imgpag.getTop()+_imgpag.getHeight()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)));
_pancol.AddView((View)(_labtal.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba),(int) (_laball.getTop()+_laball.getHeight()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0.5),ba)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)));
_pancol.AddView((View)(_labhagm.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba),(int) (_labtal.getTop()+_labtal.getHeight()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0.5),ba)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)));
_pancol.AddView((View)(_labdl.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba),(int) (_labhagm.getTop()+_labhagm.getHeight()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (19),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_pancol.AddView((View)(_labread.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (23),ba),(int) (_labhagm.getTop()+_labhagm.getHeight()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (19),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
return "";
}
/**
 * Invoked by name through callSub from CallSubDelayed. It makes visible rows rebind, so new search
 * results and download states appear.
 */
public String  _refulv() throws Exception{
_recsooreh.getAdapter2().NotifyDataSetChanged();
_recsooreh.getAdapter2().NotifyItemRemoved((int) (0));
return "";
}
/**
 * Lets other modules ask for a rebind; it is scheduled rather than run directly, like every other
 * RefUlv call here.
 */
public String  _requestrefresh() throws Exception{
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"RefUlv");
return "";
}
/**
 * Keys other than back are ignored.
 */
public String  _handlekeypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
_handleback();
 };
return "";
}
/**
 * RichString marks the text between the two {o} tokens, and Color2 paints that span dark gray. The
 * rest keeps the text colour set above. For example, "{o}Time: {o}5 min" paints only "Time: ".
 */
public String  _setboldlabeltext(anywheresoftware.b4a.objects.LabelWrapper _lbl,String _boldpart,String _regularpart) throws Exception{
anywheresoftware.b4a.agraham.richstring.RichStringBuilder.RichString _mytext = null;
_lbl.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lbl.setTextColor((int) (-7973602));
_mytext = new anywheresoftware.b4a.agraham.richstring.RichStringBuilder.RichString();
_mytext.Initialize(BA.ObjectToCharSequence(("{o}"+_boldpart+"{o}"+_regularpart)));
_lbl.setText(BA.ObjectToCharSequence(_mytext.Color2(anywheresoftware.b4a.keywords.Common.Colors.DarkGray,"{o}").getObject()));
_lbl.setTextSize((float) (14));
return "";
}
/**
 * Always uses the bold style of the selected asset font and centres the text; only the text,
 * colour and size vary per call.
 */
public String  _setlabeltext(anywheresoftware.b4a.objects.LabelWrapper _lbl,String _text,int _color,float _size) throws Exception{
_lbl.setText(BA.ObjectToCharSequence(_text));
_lbl.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)),anywheresoftware.b4a.keywords.Common.Typeface.STYLE_BOLD));
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lbl.setTextSize(_size);
_lbl.setTextColor(_color);
return "";
}
/**
 * Prefix "Dialog" routes the button press to _dialog_buttonpressed. The title is a localized
 * string plus a space plus the book name.
 */
public String  _showdownloaddialog(String _bookname) throws Exception{
de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _mb = null;
_mb = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
_mb.Initialize(ba,"Dialog");
_mb.Title(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (133))+" "+_bookname));
_mb.Content(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (134))));
_mb.PositiveText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (26)))).NegativeText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (27))));
_mb.Typeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)),anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
_mb.BackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_mb.ItemsColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_mb.NegativeColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
_mb.NeutralColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
_mb.PositiveColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
_mb.ButtonRippleColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_mb.TitleColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_mb.ContentColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_mb.ContentGravity(_mb.GRAVITY_START);
_mb.TitleGravity(_mb.GRAVITY_START);
_mb.ButtonsGravity(_mb.GRAVITY_START);
_mb.Show();
return "";
}
// Dispatches the subs that are invoked by name through CallSubDelayed
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Stores the sender so Sender(ba) works in the called sub. Names are compared in upper case, and
// any name other than HIDEKEY and REFULV returns SubNotFound.
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "HIDEKEY"))
	return _hidekey();
if (BA.fastSubCompare(sub, "REFULV"))
	return _refulv();
return BA.SubDelegator.SubNotFound;
}
}
