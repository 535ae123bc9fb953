/*
 * Shows a searchable list of speech texts read from a local SQLite table and downloads their mp3
 * files one at a time. onCreateView builds the screen in steps: first a loading label, then the
 * layout, then five parallel lists filled row by row from the speech table. The recycler view
 * callbacks and the click handlers index those lists by position. Tapping a row either opens a
 * downloaded item, passing its fields through preferences to actmatni, or appends its id to the
 * multidownload queue, whose first entry is fetched by downloader. download_pakhsh removes a given
 * id from the queue and starts the next one, or resets the status label and progress when the
 * queue is empty; deleting a file goes through a confirmation dialog.
 */
package com.garbelio.abtahiQuran;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

import com.aghajari.rv.Amir_RecyclerView;

import de.amberhome.materialdialogs.MaterialDialogBuilderWrapper;
import de.amberhome.materialdialogs.MaterialDialogWrapper;
import de.amberhome.objects.appcompat.ACEditTextWrapper;

import ehsan.narmani.progressnumberview.EN_ProgressNumberView;

public class fragdownladmatn extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub-name-to-method map, static so it is shared by every instance; it is filled from the
     * class on the first initialize and reused afterwards.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA context is created only once per instance, so a repeated _initialize skips this
        // block but still reruns class_globals.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.garbelio.abtahiQuran.fragdownladmatn");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode class_globals is invoked by reflection, otherwise through the event
        // system; either way every field below is reset to fresh wrappers.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", fragdownladmatn.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public com.aghajari.rv.Amir_RecyclerView _recsooreh = null;
public anywheresoftware.b4a.sql.SQL _db = null;
public anywheresoftware.b4a.sql.SQL.ResultSetWrapper _cursor = null;
/**
 * _list_id, _list_idyear, _list_onvan, _list_shamsi and _list_ghamari are parallel: entry i of
 * each comes from the same speech row, so they are always cleared and filled together and one
 * position indexes all five.
 */
public anywheresoftware.b4a.objects.collections.List _list_id = null;
public anywheresoftware.b4a.objects.collections.List _list_idyear = null;
public anywheresoftware.b4a.objects.collections.List _list_onvan = null;
public anywheresoftware.b4a.objects.collections.List _list_shamsi = null;
public anywheresoftware.b4a.objects.collections.List _list_ghamari = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_search = null;
public de.amberhome.objects.appcompat.ACEditTextWrapper _ed_search = null;
public anywheresoftware.b4a.objects.IME _ime = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_back = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public ehsan.narmani.progressnumberview.EN_ProgressNumberView _progressview = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_file = null;
public com.garbelio.abtahiQuran.downloadmatn1 _downloader = null;
/**
 * Position in the parallel lists of the item whose delete icon was tapped, kept until the
 * confirmation dialog reports a button.
 */
public int _selectedindex = 0;
public anywheresoftware.b4a.objects.LabelWrapper _l_cancel = null;
public com.garbelio.abtahiQuran.multidownload _multidownload = null;
public boolean _viewready = false;
public b4a.example.dateutils _dateutils = null;
public com.garbelio.abtahiQuran.MainActivity _main = null;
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
public String  _setupviews() throws Exception{
// The layout is loaded first because the views styled below (back label, search box, titles,
// cancel label) are taken from it.
_panel.LoadLayout("doawnloadall",ba);
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lab_back.getObject()),864015281,-2008245637,16.0F);
_ed_search.RequestFocus();
_ed_search.setColor(Colors.Transparent);
_ed_search.setHint(func._getlocalizedmapvalue(ba,64));
_label1.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,189)));
_l_file.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,56)));
_ed_search.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
_label1.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)),TypefaceWrapper.STYLE_BOLD));
_l_file.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _l_cancel.getObject()),Colors.Transparent,-1427181842,5.0F);
// The progress view is created in code rather than in the layout, so it is initialized and added
// here, just under _l_file.
_progressview.Initialize(ba,"");
// Left edge is 7%x + 40dip and width is 100%x minus twice that, which centres it; on a 360dip-wide
// screen this gives left 65.2dip and width 229.6dip.
_panel.AddView(_progressview.getObject(),Common.PerXToCurrent(7.0F,ba)+Common.DipToCurrent(40),_l_file.getTop()+_l_file.getHeight()+Common.DipToCurrent(5),Common.PerXToCurrent(100.0F,ba)-(Common.PerXToCurrent(7.0F,ba)+Common.DipToCurrent(40))*2,Common.DipToCurrent(40));
_progressview.SetProgressColor(-16711915);
_progressview.SetProgressTextColor(Colors.Black);
_progressview.SetProgressTextSize(40);
_progressview.SetUnreachedBarColor(-1427181842);
// Starts empty; _deleh sets it back to 0 once the queue finishes or is cancelled.
_progressview.SetProgress(0);
return "";
}
public String  _class_globals() throws Exception{
_recsooreh = new Amir_RecyclerView();
_db = new SQL();
_cursor = new SQL.ResultSetWrapper();
// The lists are only created here; they are not Initialized until onCreateView resumes, which is
// why the text-changed handler checks IsInitialized.
_list_id = new List();
_list_idyear = new List();
_list_onvan = new List();
_list_shamsi = new List();
_list_ghamari = new List();
_lab_search = new LabelWrapper();
_ed_search = new ACEditTextWrapper();
_ime = new IME();
_panel = new PanelWrapper();
_lab_back = new LabelWrapper();
_label1 = new LabelWrapper();
_progressview = new EN_ProgressNumberView();
_l_file = new LabelWrapper();
_downloader = new downloadmatn1();
_selectedindex = 0;
_l_cancel = new LabelWrapper();
_multidownload = new multidownload();
_viewready = false;
return "";
}
public String  _handleback() throws Exception{
// Empty search box: leave the fragment; otherwise just clear the search
if (_ed_search.getText().equals("")) {
// The downloader is initialized only at the end of onCreateView, so leaving before that point must
// not cancel it.
if (_downloader.IsInitialized()) {
_downloader._canceldownload();
}
// Asks actmatni to switch fragments, passing a list built from 40 and this instance; opening an
// item uses 43 instead.
Common.CallSubNew2(ba,actmatni.getObject(),"show_hide_frag",func._buildlist(ba,40,this,""));
} else {
// The keyboard is hidden through a delayed call; clearing the text then raises the text-changed
// handler, which reloads the list with the pattern "%%".
Common.CallSubDelayed(ba,this,"hideKey");
_ed_search.setText(BA.ObjectToCharSequence(""));
}
return "";
}
public String  _deleh() throws Exception{
// Called through CallSubDelayed after the queue empties or is cancelled, so the bar is reset after
// the label changes.
_progressview.SetProgress(0);
return "";
}
public String  _dialog_buttonpressed(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog,String _action) throws Exception{
// Positive maps to 0 and negative to 1; any other action matches neither case and leaves the
// dialog open.
switch (BA.switchObjectToInt(_action,MaterialDialogWrapper.ACTION_POSITIVE,MaterialDialogWrapper.ACTION_NEGATIVE)) {
case 0:
_dialog.Dismiss();
// Builds the same path that _isdownloaded checks, using the id at _selectedindex that
// _ldelete_click stored before showing the dialog.
func._deletepath(ba,func._getinternalpath(ba)+"/abtahi/matn/"+BA.ObjectToString(_list_id.Get(_selectedindex))+".mp3");
// The delayed refresh redraws the rows, so the deleted item's icons switch to the not-downloaded
// colours.
Common.CallSubDelayed(ba,this,"RefUlv");
 break;
case 1:
_dialog.Dismiss();
 break;
}
;
return "";
}
public String  _download_pakhsh(int _iddar) throws Exception{
anywheresoftware.b4a.objects.collections.List _queue = null;
// The given id is removed first, then the first remaining entry is started; for example, if the
// stored values are 12, 7 and 30 and 12 is passed, 7 is downloaded next.
_multidownload._deleterow(BA.NumberToString(_iddar));
_queue = new anywheresoftware.b4a.objects.collections.List();
_queue = _multidownload._getallvalues();
if (_queue.getSize()>0) { 
_playfirst(_queue);
Common.CallSubDelayed(ba,this,"RefUlv");
 }else {
// With nothing left to fetch, the label goes back to its idle text and black colour, replacing the
// red title set by _downloaditem.
_l_file.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,56)));
_l_file.setTextColor(Colors.Black);
Common.CallSubDelayed(ba,this,"RefUlv");
Common.CallSubDelayed(ba,this,"delEh");
 };
return "";
}
/**
 * _id may be missing from the current _list_id when a search hides it; then its title is read from
 * the database. The lookup is by value, and a position found indexes the other parallel lists.
 */
public String  _downloaditem(int _id) throws Exception{
int _indx = 0;
_indx = _list_id.IndexOf((Object)(_id));
// The download starts whether or not the id is currently visible; the index only decides where the
// label text comes from.
_downloader._downloadmatn(BA.NumberToString(_id)+".mp3",_id);
if (_indx >= 0) {
_l_file.setText(BA.ObjectToCharSequence(BA.ObjectToString(_list_onvan.Get(_indx))+":  "+BA.ObjectToString(_list_ghamari.Get(_indx))));
} else {
// The SQL concatenation produces the same "onvan:  ghamari" format as the branch above.
_l_file.setText(BA.ObjectToCharSequence(_db.ExecQuerySingleResult2("SELECT onvan || ':  ' || ghamari FROM speech where id_index = ?",new String[]{BA.NumberToString(_id)})));
}
// Red marks an active download; _download_pakhsh and _l_cancel_click set it back to black.
_l_file.setTextColor(Colors.Red);
return "";
}
public String  _ed_search_textchanged(String _oldtext,String _newtext) throws Exception{
String _sql1 = "";
String _pattern = "";
// Skips searches that fire before onCreateView has Initialized the lists, such as changes made
// while the views are set up.
if (_list_id.IsInitialized()) { 
// All five lists are cleared before refilling so their positions stay aligned.
_list_id.Clear();
_list_onvan.Clear();
_list_idyear.Clear();
_list_shamsi.Clear();
_list_ghamari.Clear();
// The input is normalized and wrapped for a substring match, so typing "abc" gives the pattern
// "%abc%".
_sql1 = func._normalizepersiantext(ba,_newtext);
_pattern = "%"+_sql1+"%";
// The same pattern is bound to all three placeholders, so a row matches on ghamari, shamsi or
// onvan; sorting by ghamari keeps the order of the initial load.
_cursor = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),_db.ExecQuery2("SELECT id_index,ghamari,onvan,shamsi,id_year FROM speech where ghamari LIKE ? or shamsi LIKE ? or onvan LIKE ? order by ghamari asc",new String[]{_pattern,_pattern,_pattern}));
while (_cursor.NextRow()) {
_list_onvan.Add((Object)(_cursor.GetString("onvan")));
_list_shamsi.Add((Object)(_cursor.GetString("shamsi")));
_list_ghamari.Add((Object)(_cursor.GetString("ghamari")));
_list_id.Add((Object)(_cursor.GetInt("id_index")));
_list_idyear.Add((Object)(_cursor.GetInt("id_year")));
 }
;
_cursor.Close();
// The refresh is delayed, so it runs after this handler returns and the lists are complete.
Common.CallSubDelayed(ba,this,"RefUlv");
 };
return "";
}
public boolean  _isdownloaded(int _idmatn) throws Exception{
// The relative path under the internal directory must stay in step with the delete path in
// _dialog_buttonpressed.
return File.Exists(func._getinternalpath(ba),"abtahi/matn/"+BA.NumberToString(_idmatn)+".mp3");
}
public String  _hidekey() throws Exception{
_ime.HideKeyboard(ba);
return "";
}
public boolean  _ime_handleaction() throws Exception{
Common.CallSubDelayed(ba,this,"hideKey");
return true;
}
public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
public String  _openmatn(int _indx) throws Exception{
// An item still waiting in the queue cannot be opened; a toast is shown and nothing else happens.
if (_multidownload._rowexists(BA.ObjectToString(_list_id.Get(_indx)))) { 
func._showtoast(ba,func._getlocalizedmapvalue(ba,249));
return "";
 }
// The row's fields are stored as preference strings and the menu flags are set before actmatni is
// asked to switch fragments.
func._setpreferencestring(ba,"idYearMatn",BA.ObjectToString(_list_idyear.Get(_indx)));
func._setpreferencestring(ba,"dateGhamari",BA.ObjectToString(_list_ghamari.Get(_indx)));
func._setpreferencestring(ba,"dateShamsi",BA.ObjectToString(_list_shamsi.Get(_indx)));
func._setpreferencestring(ba,"onvanMatn",BA.ObjectToString(_list_onvan.Get(_indx)));
func._setpreferencestring(ba,"idSpeechMatn",BA.ObjectToString(_list_id.Get(_indx)));
menu._reloadmatn = true;
menu._showmatn = true;
Common.CallSubNew2(ba,actmatni.getObject(),"show_hide_frag",func._buildlist(ba,43,this,""));
return "";
}
public String  _l_cancel_click() throws Exception{
// Cancels the current download and resets the label and progress, then empties the whole queue so
// no further item starts.
_downloader._canceldownload();
_l_file.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,56)));
_l_file.setTextColor(Colors.Black);
Common.CallSubDelayed(ba,this,"RefUlv");
Common.CallSubDelayed(ba,this,"delEh");
// The delayed calls run after this handler returns, so the refresh already sees the cleared table
// and no row keeps its queued background.
_multidownload._cleartable();
return "";
}
public String  _lab_back_click() throws Exception{
_handleback();
return "";
}
public String  _ldelete_click() throws Exception{
LabelWrapper _label = null;
Common.CallSubDelayed(ba,this,"hideKey");
// The sender is the tapped delete label, whose tag holds the row position set in onbindviewholder.
_label = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),(TextView) Common.Sender(ba));
// Only downloaded items prompt for deletion; tapping the icon on any other row just hides the
// keyboard.
if (_isdownloaded((int)(BA.ObjectToNumber(_list_id.Get((int)(BA.ObjectToNumber(_label.getTag()))))))) { 
_selectedindex = (int)(BA.ObjectToNumber(_label.getTag()));
_showconfirmdialog();
 };
return "";
}
public void  _onCreateView(anywheresoftware.b4a.objects.PanelWrapper _panel1) throws Exception{
// The resumable sub returns at its first Sleep; the rest of the setup runs when it is resumed.
ResumableSub_onCreateView rsub = new ResumableSub_onCreateView(this,_panel1);
rsub.resume(ba, null);
}
public static class ResumableSub_onCreateView extends BA.ResumableSub {
public ResumableSub_onCreateView(com.garbelio.abtahiQuran.fragdownladmatn parent,anywheresoftware.b4a.objects.PanelWrapper _panel1) {
this.parent = parent;
this._panel1 = _panel1;
}
com.garbelio.abtahiQuran.fragdownladmatn parent;
anywheresoftware.b4a.objects.PanelWrapper _panel1;
anywheresoftware.b4a.objects.LabelWrapper _lab = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // States run in this order: 0 shows the loading label and sleeps, 9 sets up views and lists, 1
    // and 3 open the database if needed, 4 runs the query, 5 and 7 loop over rows, 8 finishes, and
    // -1 ends.
    while (true) {
        switch (state) {
            case -1:
break;
case 0:
this.state = 1;
parent._viewready = true;
parent._panel = _panel1;
parent._panel.setColor(-262657);
// Temporary label shown while the list is being loaded
_lab = new anywheresoftware.b4a.objects.LabelWrapper();
_lab.Initialize(ba,"");
// The label is centred vertically: top at 50%y minus 30dip, 60dip tall, full width.
parent._panel.AddView(_lab.getObject(),0,Common.PerYToCurrent(50.0F,ba)-Common.DipToCurrent(30),Common.PerXToCurrent(100.0F,ba),Common.DipToCurrent(60));
_lab.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)),TypefaceWrapper.STYLE_BOLD));
_lab.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,54)));
_lab.setGravity(Bit.Or(Gravity.CENTER,Gravity.CENTER_VERTICAL));
_lab.setTextColor(Colors.Black);
_lab.setTextSize(14.0F);
_lab.setVisible(true);
// Sleeping 5 ms yields to the message loop so the loading label can be drawn before the layout and
// the database work; the resume continues at state 9.
Common.Sleep(ba,this,5);
this.state = 9;
break;
case 1:
this.state = 4;
// The database is opened only when it is not yet initialized, so an existing handle is reused.
if (!parent._db.IsInitialized()) { 
this.state = 3;
}
continue;

case 3:
this.state = 4;
// The third argument asks the library to create the file if it does not exist.
parent._db.Initialize(File.getDirInternal(),"arshive_matn.db",true);
continue;

case 4:
this.state = 5;
parent._cursor = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),parent._db.ExecQuery("SELECT id_index,ghamari,onvan,shamsi,id_year FROM speech order by ghamari asc"));
continue;

case 5:
this.state = 8;
// Each row jumps to state 7, which adds it to the five lists and returns here; when no rows remain
// the flow goes to state 8.
if (parent._cursor.NextRow()) {
this.state = 7;
}
continue;

case 7:
this.state = 5;
parent._list_onvan.Add((Object)(parent._cursor.GetString("onvan")));
parent._list_shamsi.Add((Object)(parent._cursor.GetString("shamsi")));
parent._list_ghamari.Add((Object)(parent._cursor.GetString("ghamari")));
parent._list_id.Add((Object)(parent._cursor.GetInt("id_index")));
parent._list_idyear.Add((Object)(parent._cursor.GetInt("id_year")));
continue;

case 8:
this.state = -1;
parent._cursor.Close();
// The downloader is set up only after the lists are filled, which is why _handleback checks
// IsInitialized first.
parent._downloader._initialize(ba,parent,"download",parent._progressview,parent._panel);
parent._ime.Initialize("ime");
// Pressing the keyboard action key in the search box raises ime_HandleAction.
parent._ime.AddHandleActionEvent(parent._ed_search.getObject(),ba);
continue;

case 9:
this.state = 1;
// State 9 runs before the database is read: the views are styled and the lists Initialized, so the
// item count and the search guard work while rows are still loading.
parent._setupviews();
_lab.setVisible(false);
parent._multidownload._initialize(ba,"matn","id_matn");
parent._list_id.Initialize();
parent._list_onvan.Initialize();
parent._list_idyear.Initialize();
parent._list_shamsi.Initialize();
parent._list_ghamari.Initialize();
continue;

            default:
continue;
            }
            return;
        }
    }
}
public String  _onkeypressed(int _keycode) throws Exception{
if (_keycode==KeyCodes.KEYCODE_BACK) { 
_handleback();
 };
return "";
}
public String  _pan_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
anywheresoftware.b4a.objects.collections.List _queue = null;
Common.CallSubDelayed(ba,this,"hideKey");
_pan = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),(ViewGroup) Common.Sender(ba));
// The panel tag gives the position, the position gives the id, and the id decides whether the file
// exists on disk.
if (_isdownloaded((int)(BA.ObjectToNumber(_list_id.Get((int)(BA.ObjectToNumber(_pan.getTag()))))))) { 
_openmatn((int)(BA.ObjectToNumber(_pan.getTag())));
 }else {
// A new id is queued, and the download starts only when it is the single entry; otherwise it waits
// for _download_pakhsh to reach it.
_multidownload._insertrow(BA.ObjectToString(_list_id.Get((int)(BA.ObjectToNumber(_pan.getTag())))));
_queue = new anywheresoftware.b4a.objects.collections.List();
_queue = _multidownload._getallvalues();
if (_queue.getSize()==1) { 
_playfirst(_queue);
 };
Common.CallSubDelayed(ba,this,"RefUlv");
 };
return "";
}
public int  _recsooreh_getitemcount() throws Exception{
// The count comes from _list_id alone, which holds because all five lists have the same length.
return _list_id.getSize();
}
public String  _recsooreh_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _position) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.LabelWrapper _l = null;
anywheresoftware.b4a.objects.LabelWrapper _lion = null;
anywheresoftware.b4a.objects.LabelWrapper _ldate = null;
anywheresoftware.b4a.objects.LabelWrapper _ldelete = null;
// Child indexes follow the order of AddView in oncreateviewholder: holder 0 is the panel and 1 the
// delete label; panel 0, 1 and 2 are the title, icon and date labels.
_p = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),(ViewGroup) _holder.GetView(0).getObject());
_l = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),(TextView) _p.GetView(0).getObject());
_lion = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),(TextView) _p.GetView(1).getObject());
_ldate = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),(TextView) _p.GetView(2).getObject());
_ldelete = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),(TextView) _holder.GetView(1).getObject());
// The position is stored as a tag on both the panel and the delete label so their click handlers
// can map back to the lists.
_p.setTag((Object)(_position));
_p.setElevation(Common.DipToCurrent(2));
// Queued rows get a different background colour from the others.
if (_multidownload._rowexists(BA.ObjectToString(_list_id.Get(_position)))) { 
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _p.getObject()),-1774888,-1712394514,25.0F);
 }else {
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _p.getObject()),Colors.White,-1712394514,25.0F);
 };
func._setsinglelineellipsize(ba,_l,"END");
_l.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
_l.setText(BA.ObjectToCharSequence(BA.ObjectToString(_list_id.Get(_position))+"- "+BA.ObjectToString(_list_onvan.Get(_position))));
_l.setGravity(Bit.Or(Gravity.RIGHT,Gravity.CENTER_VERTICAL));
_l.setTextColor(Colors.Black);
_l.setTextSize(14.0F);
_ldate.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
_ldate.setText(BA.ObjectToCharSequence(BA.ObjectToString(_list_shamsi.Get(_position))+"  -  "+BA.ObjectToString(_list_ghamari.Get(_position))));
_ldate.setGravity(Bit.Or(Gravity.RIGHT,Gravity.CENTER_VERTICAL));
_ldate.setTextColor(Colors.Black);
_ldate.setTextSize(14.0F);
_ldelete.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(61944))));
_ldelete.setTypeface(TypefaceWrapper.getFONTAWESOME());
_ldelete.setGravity(Bit.Or(Gravity.CENTER,Gravity.CENTER_VERTICAL));
_ldelete.setTextSize(25.0F);
// The tag is rewritten on each bind because recycled holders move to other positions.
_ldelete.setTag((Object)(_position));
_lion.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(61677))));
_lion.setTypeface(TypefaceWrapper.getFONTAWESOME());
_lion.setGravity(Bit.Or(Gravity.CENTER,Gravity.CENTER_VERTICAL));
_lion.setTextSize(23.0F);
func._color_border(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lion.getObject()),Colors.Transparent,Common.DipToCurrent(10));
// Downloaded rows show the icon and delete label in their active colours; other rows get a single
// muted colour.
if (_isdownloaded((int)(BA.ObjectToNumber(_list_id.Get(_position))))) { 
_lion.setTextColor(-13331728);
func._setcolorstatebackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _ldelete.getObject()),Colors.Transparent,2113863680,Common.DipToCurrent(10),1,Colors.Red);
_ldelete.setTextColor(-3254679);
 }else {
_lion.setTextColor(-4013631);
func._setcolorstatebackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _ldelete.getObject()),Colors.Transparent,-4013631,Common.DipToCurrent(10),1,-4013631);
_ldelete.setTextColor(-4013631);
 };
_p.setHeight(Common.DipToCurrent(80));
// The panel starts at 5dip and is 80dip tall, so the holder becomes 5 + 80 + 10 = 95dip.
_holder.setHeight(_p.getTop()+_p.getHeight()+Common.DipToCurrent(10));
return "";
}
public String  _recsooreh_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _type) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.LabelWrapper _l = null;
anywheresoftware.b4a.objects.LabelWrapper _ldelete = null;
anywheresoftware.b4a.objects.LabelWrapper _lion = null;
anywheresoftware.b4a.objects.LabelWrapper _ldate = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
// The event prefixes route taps to _pan_click and, for the delete label, to _ldelete_click.
_p.Initialize(ba,"pan");
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_ldelete = new anywheresoftware.b4a.objects.LabelWrapper();
_lion = new anywheresoftware.b4a.objects.LabelWrapper();
_ldate = new anywheresoftware.b4a.objects.LabelWrapper();
_l.Initialize(ba,"");
_ldelete.Initialize(ba,"lDelete");
_lion.Initialize(ba,"");
_ldate.Initialize(ba,"");
// The panel spans from 5%x + 70dip to 95%x, leaving a gap on the left for the 60dip delete label;
// on a 360dip screen the panel runs from 88 to 342dip and the label from 18 to 78dip.
_holder.AddView(_p.getObject(),Common.PerXToCurrent(5.0F,ba)+Common.DipToCurrent(70),Common.DipToCurrent(5),Common.PerXToCurrent(90.0F,ba)-Common.DipToCurrent(70),Common.DipToCurrent(80));
// Title and date share the area right of the 40dip icon column with a 10dip right margin, stacked
// at 0 and 40dip in the 80dip panel.
_p.AddView(_l.getObject(),Common.DipToCurrent(40),0,_p.getWidth()-Common.DipToCurrent(50),Common.DipToCurrent(40));
_p.AddView(_lion.getObject(),Common.DipToCurrent(5),Common.DipToCurrent(25),Common.DipToCurrent(30),Common.DipToCurrent(30));
_p.AddView(_ldate.getObject(),Common.DipToCurrent(40),Common.DipToCurrent(40),_p.getWidth()-Common.DipToCurrent(50),Common.DipToCurrent(40));
_holder.AddView(_ldelete.getObject(),Common.PerXToCurrent(5.0F,ba),Common.DipToCurrent(15),Common.DipToCurrent(60),Common.DipToCurrent(60));
return "";
}
public String  _refulv() throws Exception{
// The whole list is redrawn, so queued and downloaded states of every row are re-evaluated.
_recsooreh.getAdapter2().NotifyDataSetChanged();
_recsooreh.getAdapter2().NotifyItemRemoved(0);
return "";
}
public String  _playfirst(anywheresoftware.b4a.objects.collections.List _queue) throws Exception{
// Only the first entry of the queue is downloaded; the others wait for _download_pakhsh.
_downloaditem((int)(BA.ObjectToNumber(_queue.Get(0))));
return "";
}
public String  _showconfirmdialog() throws Exception{
de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _md = null;
_md = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
// The "Dialog" event prefix sends button presses to _dialog_buttonpressed, which acts on
// _selectedindex.
_md.Initialize(ba,"Dialog");
_md.Title(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,58)));
_md.Content(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,59)));
_md.PositiveText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,30))).NegativeText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,29)));
_md.Typeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)),TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
_md.BackgroundColor(Colors.White);
_md.ItemsColor(Colors.Black);
_md.NegativeColor(Colors.Red);
_md.NeutralColor(Colors.Red);
_md.PositiveColor(Colors.Red);
_md.ButtonRippleColor(Colors.Black);
_md.TitleColor(Colors.Black);
_md.ContentColor(Colors.Black);
_md.ContentGravity(MaterialDialogBuilderWrapper.GRAVITY_START);
_md.TitleGravity(MaterialDialogBuilderWrapper.GRAVITY_START);
_md.ButtonsGravity(MaterialDialogBuilderWrapper.GRAVITY_START);
_md.Show();
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Stores the sender so that Common.Sender can return it inside the called sub.
BA.senderHolder.set(sender);
// The three names used with CallSubDelayed in this class are routed here; any other name returns
// SubNotFound.
if (BA.fastSubCompare(sub, "DELEH"))
	return _deleh();
if (BA.fastSubCompare(sub, "HIDEKEY"))
	return _hidekey();
if (BA.fastSubCompare(sub, "REFULV"))
	return _refulv();
return BA.SubDelegator.SubNotFound;
}
}
