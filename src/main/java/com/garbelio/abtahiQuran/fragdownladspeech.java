/*
 * Lists speech records from the speech table of speech.db in a recycler view, filters them by a
 * name search, and lets the user queue, download, open or delete each speech's mp3, stored under
 * abtahi/speech/<topic id>/<id>.mp3 in internal storage. onCreateView builds the screen as a
 * resumable sequence: it shows a waiting label, yields briefly, loads the layout, then fills seven
 * parallel lists from one query. The search handler refills those same lists, and the recycler
 * callbacks read them by position. Tapping a row either opens a downloaded speech, by writing
 * preferences and asking actspeech to switch fragments, or adds its id to the multidownload table.
 * Queued ids are downloaded one after another through downloadspeech1, and UI refreshes are posted
 * with CallSubDelayed and dispatched by name in callSub.
 */
package com.garbelio.abtahiQuran;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.richstring.RichStringBuilder;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

import de.amberhome.materialdialogs.MaterialDialogBuilderWrapper;
import de.amberhome.materialdialogs.MaterialDialogWrapper;

public class fragdownladspeech extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by every instance. It is filled by reflection on the first initialize and handed to
     * each new BA after that.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * The BA is created only once per instance. Calling this again skips creation but still reruns
     * class_globals, which replaces every view and list wrapper.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.garbelio.abtahiQuran.fragdownladspeech");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode class_globals is invoked by reflection; otherwise it is raised as an
        // event. Either way, every field gets a fresh wrapper before any other sub runs.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.garbelio.abtahiQuran.fragdownladspeech.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
 public com.aghajari.rv.Amir_RecyclerView _recsooreh = null;
 public anywheresoftware.b4a.sql.SQL _sqldatabase = null;
 public anywheresoftware.b4a.sql.SQL.ResultSetWrapper _cursor = null;
 /**
  * Seven parallel lists, from here through _list_numb, are filled row by row in the same order.
  * Index i in each list describes the same database row, and the recycler position is that index.
  */
 public anywheresoftware.b4a.objects.collections.List _list_id = null;
 public anywheresoftware.b4a.objects.collections.List _list_idmozoat = null;
 public anywheresoftware.b4a.objects.LabelWrapper _lab_search = null;
 public de.amberhome.objects.appcompat.ACEditTextWrapper _ed_search = null;
 public anywheresoftware.b4a.objects.IME _ime = null;
 public anywheresoftware.b4a.objects.PanelWrapper _main = null;
 public anywheresoftware.b4a.objects.LabelWrapper _lab_back = null;
 public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
 public ehsan.narmani.progressnumberview.EN_ProgressNumberView _progress = null;
 public anywheresoftware.b4a.objects.LabelWrapper _l_file = null;
 public com.garbelio.abtahiQuran.downloadspeech1 _downloader = null;
 /**
  * The row index chosen for deletion. lDelete_Click sets it, and the dialog handler reads it later
  * because the confirmation answer arrives in a separate sub.
  */
 public int _selectedindex = 0;
 public anywheresoftware.b4a.objects.LabelWrapper _l_cancel = null;
 public com.garbelio.abtahiQuran.multidownload _multidownloader = null;
 public anywheresoftware.b4a.objects.collections.List _titles = null;
 public anywheresoftware.b4a.objects.collections.List _mozoatnames = null;
 public anywheresoftware.b4a.objects.collections.List _list_gh = null;
 public anywheresoftware.b4a.objects.collections.List _list_sh = null;
 public anywheresoftware.b4a.objects.collections.List _list_numb = null;
 public boolean _layoutready = false;
 public b4a.example.dateutils _dateutils = null;
 public com.garbelio.abtahiQuran.MainActivity _mainmodule = null;
 public com.garbelio.abtahiQuran.menu _menumodule = null;
 public com.garbelio.abtahiQuran.support _supportmodule = null;
 public com.garbelio.abtahiQuran.starter _starter = null;
 public com.garbelio.abtahiQuran.actahkam _ahkamactivity = null;
 public com.garbelio.abtahiQuran.actbialogy _bialogyactivity = null;
 public com.garbelio.abtahiQuran.actbook _bookactivity = null;
 public com.garbelio.abtahiQuran.actdayspeech _dayspeechactivity = null;
 public com.garbelio.abtahiQuran.actdoaa _doaaactivity = null;
 public com.garbelio.abtahiQuran.actfilm _filmactivity = null;
 public com.garbelio.abtahiQuran.actguide _guideactivity = null;
 public com.garbelio.abtahiQuran.actmatni _matniactivity = null;
 public com.garbelio.abtahiQuran.actnotific _notificactivity = null;
 public com.garbelio.abtahiQuran.actquran _quranactivity = null;
 public com.garbelio.abtahiQuran.actsearch _searchactivity = null;
 public com.garbelio.abtahiQuran.actsetting _settingactivity = null;
 public com.garbelio.abtahiQuran.actspeech _speechactivity = null;
 public com.garbelio.abtahiQuran.firebasemessaging _firebasemessaging = null;
 public com.garbelio.abtahiQuran.func _funchelper = null;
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
 public com.garbelio.abtahiQuran.urls _urlsmodule = null;
 public com.garbelio.abtahiQuran.xuiviewsutils _xuiviewsutils = null;

/**
 * Loads the layout into _main, so _main must already hold the fragment panel. onCreateView assigns
 * it in state 0 and calls this in state 9.
 */
public String  _layoutinit() throws Exception{
_main.LoadLayout("doawnloadall",ba);
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_lab_back.getObject())),(int) (864015281),(int) (-2008245637),(float) (16));
_ed_search.RequestFocus();
_ed_search.setColor(Colors.Transparent);
_ed_search.setHint(func._getlocalizedmapvalue(ba,(int) (64)));
_label1.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (189))));
_l_file.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (56))));
_ed_search.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
_label1.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)),TypefaceWrapper.STYLE_BOLD));
_l_file.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_l_cancel.getObject())),Colors.Transparent,(int) (-1427181842),(float) (5));
// The progress view is added only after LoadLayout because its top is computed from _l_file.
// Example: _l_file at top 100 with height 30 at density 1 gives a top of 135. On a 400px-wide
// screen the side margin is 28+40=68, so the width is 400-136=264.
_progress.Initialize(ba,"");
// progress bar sits below the file label, centred with equal side margins
_main.AddView((View)(_progress.getObject()),(int) (Common.PerXToCurrent((float) (7),ba)+Common.DipToCurrent((int) (40))),(int) (_l_file.getTop()+_l_file.getHeight()+Common.DipToCurrent((int) (5))),(int) (Common.PerXToCurrent((float) (100),ba)-(Common.PerXToCurrent((float) (7),ba)+Common.DipToCurrent((int) (40)))*2),Common.DipToCurrent((int) (40)));
_progress.SetProgressColor((int) (-16711915));
_progress.SetProgressTextColor(Colors.Black);
_progress.SetProgressTextSize((int) (40));
_progress.SetUnreachedBarColor((int) (-1427181842));
_progress.SetProgress((int) (0));
return "";
}
/**
 * Builds the path relative to the internal path. Example: topic 3, id 42 checks
 * abtahi/speech/3/42.mp3.
 */
public boolean  _isaudiodownloaded(int _id, int _number) throws Exception{
return File.Exists(func._getinternalpath(ba),"abtahi/speech/"+BA.NumberToString(_id)+"/"+BA.NumberToString(_number)+".mp3");
}
/**
 * Always reached through CallSubDelayed. The data-set notification makes the recycler re-run
 * getitemcount and onbindviewholder for visible rows, so backgrounds and icon colours are
 * recomputed from the pending table and the files on disk.
 */
public String  _refulv() throws Exception{
_recsooreh.getAdapter2().NotifyDataSetChanged();
_recsooreh.getAdapter2().NotifyItemRemoved((int) (0));
return "";
}
/**
 * Creates wrappers only. The lists stay uninitialized until state 9 of onCreateView, and the
 * search handler checks IsInitialized on _list_id to ignore text until then.
 */
public String  _class_globals() throws Exception{
_recsooreh = new com.aghajari.rv.Amir_RecyclerView();
_sqldatabase = new anywheresoftware.b4a.sql.SQL();
_cursor = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
_list_id = new anywheresoftware.b4a.objects.collections.List();
_list_idmozoat = new anywheresoftware.b4a.objects.collections.List();
_lab_search = new anywheresoftware.b4a.objects.LabelWrapper();
_ed_search = new de.amberhome.objects.appcompat.ACEditTextWrapper();
_ime = new anywheresoftware.b4a.objects.IME();
_main = new anywheresoftware.b4a.objects.PanelWrapper();
_lab_back = new anywheresoftware.b4a.objects.LabelWrapper();
_label1 = new anywheresoftware.b4a.objects.LabelWrapper();
_progress = new ehsan.narmani.progressnumberview.EN_ProgressNumberView();
_l_file = new anywheresoftware.b4a.objects.LabelWrapper();
_downloader = new com.garbelio.abtahiQuran.downloadspeech1();
_selectedindex = (int) (0);
_l_cancel = new anywheresoftware.b4a.objects.LabelWrapper();
_multidownloader = new com.garbelio.abtahiQuran.multidownload();
_titles = new anywheresoftware.b4a.objects.collections.List();
_mozoatnames = new anywheresoftware.b4a.objects.collections.List();
_list_gh = new anywheresoftware.b4a.objects.collections.List();
_list_sh = new anywheresoftware.b4a.objects.collections.List();
_list_numb = new anywheresoftware.b4a.objects.collections.List();
_layoutready = false;
return "";
}
/**
 * Reached from both the back label and the hardware back key.
 */
public String  _handleback() throws Exception{
// an empty search box closes the fragment, otherwise the search is cleared
if ((_ed_search.getText()).equals("")) { 
// The downloader is initialized only in state 8 of onCreateView, so the guard covers a back press
// before the list has loaded.
if (_downloader.IsInitialized()) { 
_downloader._cancel_download();
 };
// Passes 4 to actspeech's show_hide_frag.
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(actspeech.getObject()),"show_hide_frag",(Object)(4));
 }else {
// The keyboard is hidden after this sub returns. Clearing the text then raises the text-changed
// handler with an empty string, which reloads every row.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"hideKey");
_ed_search.setText(BA.ObjectToCharSequence(""));
 };
return "";
}
/**
 * Posted by name as delEh after a download queue ends or is cancelled.
 */
public String  _deleh() throws Exception{
_progress.SetProgress((int) (0));
return "";
}
/**
 * Receives the button events of the dialog built with the "Dialog" prefix in showConfirmDialog.
 * Positive maps to case 0 and negative to case 1; any other action matches no case and the dialog
 * stays open.
 */
public String  _dialog_buttonpressed(MaterialDialogWrapper _dialog,String _action) throws Exception{
switch (BA.switchObjectToInt(_action,MaterialDialogWrapper.ACTION_POSITIVE,MaterialDialogWrapper.ACTION_NEGATIVE)) {
case 0:
_dialog.Dismiss();
// The path uses _selectedindex, which lDelete_Click stored just before showing the dialog.
// Example: topic 3 and id 42 delete abtahi/speech/3/42.mp3.
func._deletepath(ba,func._getinternalpath(ba)+"/abtahi/speech/"+BA.ObjectToString(_list_idmozoat.Get(_selectedindex))+"/"+BA.ObjectToString(_list_id.Get(_selectedindex))+".mp3");
// The refresh runs after the deletion, so the row's icons are redrawn in the not-downloaded
// colours.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"RefUlv");
 break;
case 1:
_dialog.Dismiss();
 break;
}
;
return "";
}
/**
 * The finished id is removed before the pending list is read. A non-empty list starts its first entry. An
 * empty list restores the idle label and zeroes the progress bar through delEh.
 */
public String  _download_pakhsh(int _number) throws Exception{
// The name follows the "download" event prefix given to the downloader in state 8 of onCreateView.
List _plist = null;
_multidownloader._deleterow(BA.NumberToString(_number));
_plist = new anywheresoftware.b4a.objects.collections.List();
_plist = _multidownloader._getallvalues();
// Example: ids 42 and 57 are pending and 42 finishes. 42 is removed, the list becomes [57], and
// playFirst starts 57.
if (_plist.getSize()>0) { 
_playfirst(_plist);
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"RefUlv");
 }else {
_l_file.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (56))));
_l_file.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"RefUlv");
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"delEh");
 };
return "";
}
/**
 * Rebuilds all seven lists from scratch on every keystroke. They are cleared first so the indexes
 * stay aligned.
 */
public String  _ed_search_textchanged(String _old,String _new) throws Exception{
String _s = "";
if (_list_id.IsInitialized()) { 
_list_id.Clear();
_titles.Clear();
_mozoatnames.Clear();
_list_idmozoat.Clear();
_list_gh.Clear();
_list_sh.Clear();
_list_numb.Clear();
// The search text is bound as a parameter inside the LIKE pattern. Example: "ab" becomes "%ab%".
// An empty text becomes "%%", which matches every row whose name is not null, the same set as the
// full load.
_cursor = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), _sqldatabase.ExecQuery2("SELECT id,name_mozoat,name,id_mozoat,date_sh,date_gh,page FROM speech where name LIKE ?  order by id asc",new String[] {"%"+_new+"%"}));
while (_cursor.NextRow()) {
// The same character is stripped here as in the full load, so titles look alike in both paths.
_s = _cursor.GetString("name").replace("\uab38","");
_titles.Add((Object)(_s));
_mozoatnames.Add((Object)(_cursor.GetString("name_mozoat")));
_list_id.Add((Object)(_cursor.GetInt("id")));
_list_idmozoat.Add((Object)(_cursor.GetInt("id_mozoat")));
_list_sh.Add((Object)(_cursor.GetString("date_sh")));
_list_gh.Add((Object)(_cursor.GetString("date_gh")));
_list_numb.Add((Object)(_cursor.GetInt("page")));
 }
;
// The cursor is closed before the refresh is posted; the refresh itself runs after this sub
// returns.
_cursor.Close();
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"RefUlv");
 };
return "";
}
public String  _hidekey() throws Exception{
_ime.HideKeyboard(ba);
return "";
}
/**
 * Returning True consumes the editor action. The keyboard is closed through the delayed hideKey
 * call instead.
 */
public boolean  _ime_handleaction() throws Exception{
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"hideKey");
return anywheresoftware.b4a.keywords.Common.True;
}
/**
 * Must run before onCreateView, because the BA that every other sub passes on is created here.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
/**
 * Stops the current download, restores the idle label and queues a refresh and a progress reset.
 */
public String  _l_cancel_click() throws Exception{
_downloader._cancel_download();
_l_file.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (56))));
_l_file.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"RefUlv");
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"delEh");
// The table is cleared before the posted refresh runs, so no row keeps the pending background when
// rows are rebound.
_multidownloader._cleartable();
return "";
}
public String  _lab_back_click() throws Exception{
_handleback();
return "";
}
/**
 * The sender's tag holds the row position that onbindviewholder set.
 */
public String  _ldelete_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _l = null;
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"hideKey");
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
// only an existing file can be deleted
if (_isaudiodownloaded((int) (BA.ObjectToNumber(_list_idmozoat.Get((int) (BA.ObjectToNumber(_l.getTag()))))),(int) (BA.ObjectToNumber(_list_id.Get((int) (BA.ObjectToNumber(_l.getTag()))))))) { 
// Stored in the field so the dialog handler can find the row after the user answers.
_selectedindex = (int) (BA.ObjectToNumber(_l.getTag()));
_showconfirmdialog();
 };
return "";
}
/**
 * Starts the resumable sequence. The call returns when the first Sleep yields in state 0.
 */
public void  _onCreateView(anywheresoftware.b4a.objects.PanelWrapper _parent) throws Exception{
ResumableSub_onCreateView rsub = new ResumableSub_onCreateView(this,_parent);
rsub.resume(ba, null);
}
/**
 * A state machine over the fields of parent. It runs 0, then 9, then 1, then 3 only if the
 * database is closed, then 4, then 5 and 7 in a loop over the rows, then 8, ending at -1.
 */
public static class ResumableSub_onCreateView extends BA.ResumableSub {
public ResumableSub_onCreateView(com.garbelio.abtahiQuran.fragdownladspeech parent,anywheresoftware.b4a.objects.PanelWrapper _parent) {
this.parent = parent;
this._parent = _parent;
}
com.garbelio.abtahiQuran.fragdownladspeech parent;
anywheresoftware.b4a.objects.PanelWrapper _parent;
/**
 * A temporary waiting label, shown before the layout is loaded and hidden once layoutInit has run.
 */
anywheresoftware.b4a.objects.LabelWrapper _l2n = null;
String _ssf9 = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each case sets the next state and either breaks to continue the loop or returns to yield.
    // Only state 0 returns with a pending Sleep, so the states after 9 all run in one pass.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent._layoutready = Common.True;
// The panel must be stored before state 9, because layoutInit loads the layout into _main.
parent._main = _parent;
parent._main.setColor((int) (-262657));
_l2n = new anywheresoftware.b4a.objects.LabelWrapper();
_l2n.Initialize(ba,"");
// The label is vertically centred: its top is 50%y minus 30dip and its height is 60dip. On an
// 800px-high screen at density 1, it spans 370 to 430.
parent._main.AddView((View)(_l2n.getObject()),(int) (0),(int) (Common.PerYToCurrent((float) (50),ba)-Common.DipToCurrent((int) (30))),Common.PerXToCurrent((float) (100),ba),Common.DipToCurrent((int) (60)));
_l2n.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)),TypefaceWrapper.STYLE_BOLD));
_l2n.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (54))));
_l2n.setGravity(Bit.Or(Gravity.CENTER,Gravity.CENTER_VERTICAL));
_l2n.setTextColor(Colors.Black);
_l2n.setTextSize((float) (14));
_l2n.setVisible(Common.True);
// let the waiting label show before the layout is built
Common.Sleep(ba,this,(int) (5));
this.state = 9;
return;

case 1:
this.state = 4;
// The database is opened only when it is not already open. Passing True as the last argument
// creates the file if it is missing.
if (!parent._sqldatabase.IsInitialized()) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
parent._sqldatabase.Initialize(File.getDirInternal(),"speech.db",Common.True);
break;

case 4:
this.state = 5;
// Uses the same columns and order as the search query, so the full load matches what a blank
// search produces.
parent._cursor = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), parent._sqldatabase.ExecQuery("SELECT id,name_mozoat,name,id_mozoat,date_sh,date_gh,page FROM speech order by id asc"));
break;

case 5:
this.state = 8;
// When NextRow returns false the loop ends and state 8 closes the cursor.
if (parent._cursor.NextRow()) {
this.state = 7;
}
break;

case 7:
this.state = 5;
// State 7 appends one row to every parallel list and goes back to state 5.
_ssf9 = parent._cursor.GetString("name").replace("\uab38","");
parent._titles.Add((Object)(_ssf9));
parent._mozoatnames.Add((Object)(parent._cursor.GetString("name_mozoat")));
parent._list_id.Add((Object)(parent._cursor.GetInt("id")));
parent._list_idmozoat.Add((Object)(parent._cursor.GetInt("id_mozoat")));
parent._list_sh.Add((Object)(parent._cursor.GetString("date_sh")));
parent._list_gh.Add((Object)(parent._cursor.GetString("date_gh")));
parent._list_numb.Add((Object)(parent._cursor.GetInt("page")));
break;

case 8:
this.state = -1;
parent._cursor.Close();
// The downloader receives the progress view and the main panel. Its "download" prefix routes its
// events to download_pakhsh.
parent._downloader._initialize(ba,parent,"download",parent._progress,parent._main);
// The IME needs the search box from the loaded layout, so it is set up only after layoutInit has
// run.
parent._ime.Initialize("ime");
parent._ime.AddHandleActionEvent((android.widget.EditText)(parent._ed_search.getObject()),ba);
break;

case 9:
this.state = 1;
// The layout is loaded here, after the Sleep, so the waiting label could be drawn first.
parent._layoutinit();
_l2n.setVisible(Common.False);
// The pending-download table is opened with the arguments "speech" and "id_speech".
parent._multidownloader._initialize(ba,"speech","id_speech");
// The lists are initialized here. Until this point the search handler ignores text changes, and
// getitemcount would read an uninitialized list.
parent._list_id.Initialize();
parent._list_idmozoat.Initialize();
parent._titles.Initialize();
parent._mozoatnames.Initialize();
parent._list_gh.Initialize();
parent._list_sh.Initialize();
parent._list_numb.Initialize();
break;
}
}
}
}
   /**
    * Dispatches the subs that this class posts by name through CallSubDelayed. The names are
    * compared in upper case, so delEh, hideKey and RefUlv match. The sender is stored first so
    * Sender can read it; any other name returns SubNotFound.
    */
   @Override
   public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "DELEH"))
	return _deleh();
if (BA.fastSubCompare(sub, "HIDEKEY"))
	return _hidekey();
if (BA.fastSubCompare(sub, "REFULV"))
	return _refulv();
return BA.SubDelegator.SubNotFound;
}
/**
 * Only the back key is handled; every other key code is ignored.
 */
public String  _onkeypressed(int _keycode) throws Exception{
if (_keycode==KeyCodes.KEYCODE_BACK) { 
_handleback();
 };
return "";
}
public String  _pan_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
List _plist = null;
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"hideKey");
_p = new anywheresoftware.b4a.objects.PanelWrapper();
// The panel's tag is its row position, set in onbindviewholder.
_p.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
// a downloaded speech opens, otherwise it is queued for download
if (_isaudiodownloaded((int) (BA.ObjectToNumber(_list_idmozoat.Get((int) (BA.ObjectToNumber(_p.getTag()))))),(int) (BA.ObjectToNumber(_list_id.Get((int) (BA.ObjectToNumber(_p.getTag()))))))) { 
_openspeech((int) (BA.ObjectToNumber(_p.getTag())));
 }else {
// The id goes into the pending table before the list is read, so the size check below already
// counts it.
_multidownloader._insertrow(BA.ObjectToString(_list_id.Get((int) (BA.ObjectToNumber(_p.getTag())))));
_plist = new anywheresoftware.b4a.objects.collections.List();
_plist = _multidownloader._getallvalues();
// A size of 1 means the new id is the only pending one, so nothing is downloading and it starts
// now. Example: with 42 already pending, tapping 57 gives size 2 and nothing starts;
// download_pakhsh reaches 57 when 42 finishes.
if (_plist.getSize()==1) { 
_playfirst(_plist);
 };
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"RefUlv");
 };
return "";
}
/**
 * The row count follows _list_id, so the other parallel lists must be at least as long.
 */
public int  _recsooreh_getitemcount() throws Exception{
return _list_id.getSize();
}
/**
 * The view indexes depend on the AddView order in oncreateviewholder. For the holder, 0 is the row
 * panel and 1 is the delete label; for the panel, 0 is the name label and 1 is the download label.
 */
public String  _recsooreh_onbindviewholder(PanelWrapper _holder,int _position) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p2 = null;
anywheresoftware.b4a.objects.LabelWrapper _lname = null;
anywheresoftware.b4a.objects.LabelWrapper _ldownload = null;
anywheresoftware.b4a.objects.LabelWrapper _ldelete = null;
anywheresoftware.b4a.agraham.richstring.RichStringBuilder.RichString _rs = null;
_p2 = new anywheresoftware.b4a.objects.PanelWrapper();
_p2 = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_holder.GetView((int) (0)).getObject()));
_lname = new anywheresoftware.b4a.objects.LabelWrapper();
_lname = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_p2.GetView((int) (0)).getObject()));
_ldownload = new anywheresoftware.b4a.objects.LabelWrapper();
_ldownload = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_p2.GetView((int) (1)).getObject()));
_ldelete = new anywheresoftware.b4a.objects.LabelWrapper();
_ldelete = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_holder.GetView((int) (1)).getObject()));
// Both tags carry the position, and pan_click and lDelete_Click use it to index the parallel
// lists.
_p2.setTag((Object)(_position));
_p2.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
// rows that are currently downloading get a different background
if (_multidownloader._rowexists(BA.ObjectToString(_list_id.Get(_position)))) { 
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_p2.getObject())),(int) (-1774888),(int) (-1712394514),(float) (25));
 }else {
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_p2.getObject())),anywheresoftware.b4a.keywords.Common.Colors.White,(int) (-1712394514),(float) (25));
 };
_rs = new anywheresoftware.b4a.agraham.richstring.RichStringBuilder.RichString();
// Example: id 12, topic "T" and title "S" give "{o}12- T:  {o}S". Style2 with style 1 applies to
// the part between the two {o} markers.
_rs.Initialize(BA.ObjectToCharSequence("{o}"+BA.ObjectToString(_list_id.Get(_position))+"- "+BA.ObjectToString(_mozoatnames.Get(_position))+":  {o}"+BA.ObjectToString(_titles.Get(_position))));
func._setsinglelineellipsize(ba,_lname,"END");
_lname.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
_lname.setText(BA.ObjectToCharSequence(_rs.Style2((int) (1),"{o}").getObject()));
_lname.setGravity(Bit.Or(Gravity.RIGHT,Gravity.CENTER_VERTICAL));
_lname.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lname.setTextSize((float) (14));
_ldelete.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf1f8))));
_ldelete.setTypeface(TypefaceWrapper.getFONTAWESOME());
_ldelete.setGravity(Bit.Or(Gravity.CENTER,Gravity.CENTER_VERTICAL));
_ldelete.setTextSize((float) (25));
_ldelete.setTag((Object)(_position));
_ldownload.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf0ed))));
_ldownload.setTypeface(TypefaceWrapper.getFONTAWESOME());
_ldownload.setGravity(Bit.Or(Gravity.CENTER,Gravity.CENTER_VERTICAL));
_ldownload.setTextSize((float) (25));
func._color_border(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_ldownload.getObject())),Colors.Transparent,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
// For a downloaded file, the download icon is coloured and the delete icon gets a red active
// style. Otherwise both are drawn in the same grey.
if (_isaudiodownloaded((int) (BA.ObjectToNumber(_list_idmozoat.Get(_position))),(int) (BA.ObjectToNumber(_list_id.Get(_position))))) { 
_ldownload.setTextColor((int) (-13331728));
func._setcolorstatebackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_ldelete.getObject())),Colors.Transparent,(int) (2113863680),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),(int) (1),Colors.Red);
_ldelete.setTextColor((int) (-3254679));
 }else {
_ldownload.setTextColor((int) (-4013631));
func._setcolorstatebackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_ldelete.getObject())),Colors.Transparent,(int) (-4013631),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),(int) (1),(int) (-4013631));
_ldelete.setTextColor((int) (-4013631));
 };
_p2.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
// The holder's height is the panel top of 5dip, plus 60dip, plus a 10dip gap, so 75dip at any
// density.
_holder.setHeight((int) (_p2.getTop()+_p2.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
return "";
}
/**
 * Views are created once per holder; their content is set in onbindviewholder.
 */
public String  _recsooreh_oncreateviewholder(PanelWrapper _holder,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p2 = null;
anywheresoftware.b4a.objects.LabelWrapper _lname = null;
anywheresoftware.b4a.objects.LabelWrapper _ldelete = null;
anywheresoftware.b4a.objects.LabelWrapper _ldownload = null;
_p2 = new anywheresoftware.b4a.objects.PanelWrapper();
// The "pan" prefix routes row taps to pan_click.
_p2.Initialize(ba,"pan");
_lname = new anywheresoftware.b4a.objects.LabelWrapper();
_ldelete = new anywheresoftware.b4a.objects.LabelWrapper();
_ldownload = new anywheresoftware.b4a.objects.LabelWrapper();
_lname.Initialize(ba,"");
// The "lDelete" prefix routes taps on the trash icon to lDelete_Click; the name and download
// labels have no events.
_ldelete.Initialize(ba,"lDelete");
_ldownload.Initialize(ba,"");
// On a 400px-wide screen at density 1, the row panel starts at 20+70=90 with width 360-70=290, so
// it ends at 380, which is 95%x. The delete label fills 20 to 80 to its left.
_holder.AddView((android.view.View)(_p2.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
_p2.AddView((android.view.View)(_lname.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)),(int) (0),(int) (_p2.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
_p2.AddView((android.view.View)(_ldownload.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_holder.AddView((android.view.View)(_ldelete.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
return "";
}
/**
 * Starts the first pending id but leaves it in the table. download_pakhsh deletes it once that
 * download reports back.
 */
public String  _playfirst(anywheresoftware.b4a.objects.collections.List _plist) throws Exception{
_playspeech((int) (BA.ObjectToNumber(_plist.Get((int) (0)))));
return "";
}
/**
 * The "Dialog" prefix routes the button presses to Dialog_ButtonPressed.
 */
public String  _showconfirmdialog() throws Exception{
MaterialDialogBuilderWrapper _builder = null;
Typeface _typeface = null;
_builder = new MaterialDialogBuilderWrapper();
_builder.Initialize(ba,"Dialog");
_builder.Title(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (58))));
_builder.Content(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (59))));
_builder.PositiveText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (30)))).NegativeText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (29))));
_typeface = TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba));
_builder.Typeface(_typeface,TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
_builder.BackgroundColor(Colors.White);
_builder.ItemsColor(Colors.Black);
_builder.NegativeColor(Colors.Red);
_builder.NeutralColor(Colors.Red);
_builder.PositiveColor(Colors.Red);
_builder.ButtonRippleColor(Colors.Black);
_builder.TitleColor(Colors.Black);
_builder.ContentColor(Colors.Black);
_builder.ContentGravity(MaterialDialogBuilderWrapper.GRAVITY_START);
_builder.TitleGravity(MaterialDialogBuilderWrapper.GRAVITY_START);
_builder.ButtonsGravity(MaterialDialogBuilderWrapper.GRAVITY_START);
_builder.Show();
return "";
}
/**
 * Reached from pan_click only when the file exists on disk.
 */
public String  _openspeech(int _index) throws Exception{
int _shomarehmozoat = 0;
int _shomare = 0;
// A speech whose id is still in the pending table is not opened; a toast is shown instead.
if (_multidownloader._rowexists(BA.ObjectToString(_list_id.Get(_index)))) {
func._showtoast(ba,func._getlocalizedmapvalue(ba,(int) (249)));
return "";
 };
_shomarehmozoat = 0;
_shomare = (int) (BA.ObjectToNumber(_list_idmozoat.Get(_index)));
// number of items belonging to each topic
if (_shomare==1) { 
_shomarehmozoat = (int) (30);
 }else if (_shomare==2) { 
_shomarehmozoat = (int) (18);
 }else if (_shomare==3 || _shomare==4) { 
_shomarehmozoat = (int) (6);
 };
// All values are stored as strings, including the numeric ones.
func._setpreferencestring(ba,"numbspeech",BA.NumberToString(_shomarehmozoat));
func._setpreferencestring(ba,"idspeech",BA.NumberToString(_shomare));
func._setpreferencestring(ba,"namespeech",BA.ObjectToString(_mozoatnames.Get(_index)));
func._setpreferencestring(ba,"namespeech1",BA.ObjectToString(_titles.Get(_index)));
func._setpreferencestring(ba,"idspeech1",BA.ObjectToString(_list_id.Get(_index)));
func._setpreferencestring(ba,"numbspeech1",BA.ObjectToString(_list_numb.Get(_index)));
func._setpreferencestring(ba,"ghspeech1",BA.ObjectToString(_list_gh.Get(_index)));
func._setpreferencestring(ba,"shspeech1",BA.ObjectToString(_list_sh.Get(_index)));
// Passes 3 to actspeech's show_hide_frag after every preference is written.
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(actspeech.getObject()),"show_hide_frag",(Object)(3));
return "";
}
/**
 * The row is found by id, not by position, because the pending list stores ids. _list_id holds
 * Integer values, so the boxed int compares equal to its entry. An id that the current search
 * hides is read from the database.
 */
public String  _playspeech(int _id) throws Exception{
int _index = 0;
SQL.ResultSetWrapper _row = null;
_index = _list_id.IndexOf((Object)(_id));
if (_index>-1) { 
// The file name is the id plus ".mp3", and the topic id is passed separately. Example: id 42 in
// topic 3 requests "42.mp3" for topic 3.
_downloader._download_speech(BA.ObjectToString(_list_id.Get(_index))+".mp3",(int) (BA.ObjectToNumber(_list_idmozoat.Get(_index))),_id);
_l_file.setText(BA.ObjectToCharSequence(BA.ObjectToString(_mozoatnames.Get(_index))+":  "+BA.ObjectToString(_titles.Get(_index))));
 }else {
// Reads only the columns needed to start the download and build the label. The name gets the same
// character stripped as in the list.
_row = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), _sqldatabase.ExecQuery2("SELECT name_mozoat,name,id_mozoat FROM speech where id = ?",new String[] {BA.NumberToString(_id)}));
_row.setPosition((int) (0));
_downloader._download_speech(BA.NumberToString(_id)+".mp3",_row.GetInt("id_mozoat"),_id);
_l_file.setText(BA.ObjectToCharSequence(_row.GetString("name_mozoat")+":  "+_row.GetString("name").replace("\uab38","")));
_row.Close();
 };
// Red marks an active download. download_pakhsh and the cancel handler set it back to black.
_l_file.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
return "";
}
}
