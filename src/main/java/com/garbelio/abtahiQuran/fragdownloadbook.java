/*
 * Lists the downloadable books of the selected language from a local SQLite database, filters them
 * by a search box, and downloads, opens or deletes them from a recycler view. `_oncreateview`
 * builds the screen in steps, filling four parallel lists (id, name, size, `enname`) that every
 * row handler indexes by the same position. Row taps queue book ids in `_m`, and only the first
 * queued id is passed to `_dh` to download. `_download_pakhsh` removes an id and starts the next
 * pending one, so the queue is worked through one book at a time. Deferred UI work (refresh,
 * keyboard hiding, progress reset) goes through `CallSubDelayed` and comes back in through
 * `callSub`.
 */
package com.garbelio.abtahiQuran;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class fragdownloadbook extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Reflection table of this class's subs, shared by all instances, so the methods are looked up
     * once per class rather than once per object.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the `BA` only on the first call, so a repeated initialize keeps the same instance.
     * It then runs `_class_globals`, directly by reflection in shell mode and as an event
     * otherwise, which resets every field below.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.garbelio.abtahiQuran.fragdownloadbook");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", fragdownloadbook.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }
 
    public anywheresoftware.b4a.keywords.Common __c = null;
    /**
     * The four `_list_*` fields are parallel: position i in each describes the same book, and row
     * tags and `_last_down` hold such positions, never ids.
     */
    public com.aghajari.rv.Amir_RecyclerView _recsooreh = null;
    public anywheresoftware.b4a.sql.SQL _quransooreh = null;
    public anywheresoftware.b4a.sql.SQL.ResultSetWrapper _res = null;
    public anywheresoftware.b4a.objects.collections.List _list_id = null;
    public anywheresoftware.b4a.objects.collections.List _list_doaa_name = null;
    public anywheresoftware.b4a.objects.collections.List _list_hagm = null;
    public anywheresoftware.b4a.objects.collections.List _list_pic = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lab_search = null;
    public de.amberhome.objects.appcompat.ACEditTextWrapper _ed_search = null;
    public anywheresoftware.b4a.objects.IME _ime = null;
    public anywheresoftware.b4a.objects.PanelWrapper _contentpanel = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lab_back = null;
    public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
    public ehsan.narmani.progressnumberview.EN_ProgressNumberView _progressnumberview1 = null;
    public anywheresoftware.b4a.objects.LabelWrapper _l_file = null;
    /**
     * Download helper; it is wired to the panel and progress bar only at the end of
     * `_oncreateview`, which is why `_goback` checks `IsInitialized` before cancelling.
     */
    public com.garbelio.abtahiQuran.downloadalldoaa _dh = null;
    /**
     * List position (not book id) of the row whose downloaded files the delete dialog will remove.
     */
    public int _last_down = 0;
    public anywheresoftware.b4a.objects.LabelWrapper _l_cancel = null;
    /**
     * Queue of book ids waiting to download; a row counts as queued while `_rowexists` finds its
     * id, and entry 0 of `_getallvalues` is the one downloaded next.
     */
    public com.garbelio.abtahiQuran.multidownload _m = null;
    public boolean _ready = false;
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
// Shows a loading label, then builds the layout and loads the book list after a short delay.
public static class ResumableSub_onCreateView extends BA.ResumableSub {
public ResumableSub_onCreateView(com.garbelio.abtahiQuran.fragdownloadbook parent,anywheresoftware.b4a.objects.PanelWrapper _parent) {
this.parent = parent;
this._parent = _parent;
}
com.garbelio.abtahiQuran.fragdownloadbook parent;
anywheresoftware.b4a.objects.PanelWrapper _parent;
anywheresoftware.b4a.objects.LabelWrapper _l2n = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            // State -1 ends the coroutine; reaching it means the list was filled and the helpers
            // were set up.
            case -1:
return;

// The loading label is centred vertically, its 60dip height starting 30dip above 50%y. `Sleep`
// then yields so the label can be drawn before the layout load and query run in state 9.
case 0:
this.state = 1;
parent._ready = parent.__c.True;
parent._contentpanel = _parent;
parent._contentpanel.setColor(((int)0xfffbfdff));
_l2n = new anywheresoftware.b4a.objects.LabelWrapper();
_l2n.Initialize(ba,"");
parent._contentpanel.AddView((android.view.View)(_l2n.getObject()),(int) (0),parent.__c.PerYToCurrent((float) (50),ba)-parent.__c.DipToCurrent((int) (30)),parent.__c.PerXToCurrent((float) (100),ba),parent.__c.DipToCurrent((int) (60)));
_l2n.setTypeface(parent.__c.Typeface.CreateNew(parent.__c.Typeface.LoadFromAssets(func._getselectedfontfile(ba)),parent.__c.Typeface.STYLE_BOLD));
_l2n.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,54)));
_l2n.setGravity(parent.__c.Bit.Or(parent.__c.Gravity.CENTER,parent.__c.Gravity.CENTER_VERTICAL));
_l2n.setTextColor(parent.__c.Colors.Black);
_l2n.setTextSize((float) (14));
_l2n.setVisible(parent.__c.True);
parent.__c.Sleep(ba,this,(int) (5));
this.state = 9;
return;
// Opens the database only if no earlier pass has opened it, so a repeated `onCreateView` reuses
// the connection.
case 1:
this.state = 4;
if (parent.__c.Not(parent._quransooreh.IsInitialized())) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent._quransooreh.Initialize(parent.__c.File.getDirInternal(),"quransooreh.db",parent.__c.True);
 if (true) break;

// The language filter comes from the `lan2FaEn` preference with "1" as the fallback, and `idindex`
// ordering fixes the row positions that the tags refer to.
case 4:
this.state = 5;
parent._res = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), parent._quransooreh.ExecQuery("SELECT idindex,name,hagm,enname FROM book  where lang = '"+func._getpreferencestring(ba,"lan2FaEn",BA.NumberToString(1))+"' order by idindex asc"));
 if (true) break;

case 5:
this.state = 8;
if (parent._res.NextRow()) { 
this.state = 7;
}if (true) break;

// Appends to all four lists in the same step, which keeps them the same length and aligned by
// position.
case 7:
this.state = 5;
parent._list_doaa_name.Add((Object)(parent._res.GetString("name")));
parent._list_pic.Add((Object)(parent._res.GetString("enname")));
parent._list_id.Add((Object)(parent._res.GetInt("idindex")));
parent._list_hagm.Add((Object)(parent._res.GetInt("hagm")));
 if (true) break;

// The result set is closed before the helpers start. `_dh` is given the progress bar created in
// `_initlayout`, which is why this state runs only after state 9.
case 8:
this.state = -1;
parent._res.Close();
parent._dh._initialize(ba,parent,"download",parent._contentpanel,parent._progressnumberview1,"book");
parent._ime.Initialize("ime");
parent._ime.AddHandleActionEvent(parent._ed_search.getObject(),ba);
 if (true) break;

// Runs right after the `Sleep`. The lists are initialized here before state 7 adds to them, and
// any earlier `_ed_search_textchanged` call saw them uninitialized and did nothing.
case 9:
this.state = 1;
parent._initlayout();
_l2n.setVisible(parent.__c.False);
parent._m._initialize(ba,"book","id_book");
parent._list_id.Initialize();
parent._list_doaa_name.Initialize();
parent._list_hagm.Initialize();
parent._list_pic.Initialize();
 if (true) break;

            }
        }
    }
}
/**
 * Loads the `doawnloadall` layout into the content panel, so the views it declares (search box,
 * labels, recycler) are bound before they are styled here. It then adds the progress bar in code
 * below `_l_file`.
 */
public String  _initlayout() throws Exception{
_contentpanel.LoadLayout("doawnloadall",ba);
func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lab_back.getObject())),(int) (0x337fd3b1),(int) (0x884c9a7b),(float) (16));
_ed_search.RequestFocus();
_ed_search.setColor(__c.Colors.Transparent);
_label1.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,107)));
_l_file.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,56)));
_ed_search.setHint(func._getlocalizedmapvalue(ba,64));
_label1.setTypeface(__c.Typeface.CreateNew(__c.Typeface.LoadFromAssets(func._getselectedfontfile(ba)),__c.Typeface.STYLE_BOLD));
_l_file.setTypeface(__c.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
_ed_search.setTypeface(__c.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_l_cancel.getObject())),__c.Colors.Transparent,(int) (0xaaeeeeee),(float) (5));
_progressnumberview1.Initialize(ba,"");
// The bar is inset by 7%x+40dip on both sides, e.g. on a 400px-wide screen with 1dip=1px: left
// 28+40=68, width 400−2·68=264. Its top sits 5dip under `_l_file`.
_contentpanel.AddView((android.view.View)(_progressnumberview1.getObject()),(int) (__c.PerXToCurrent((float) (7),ba)+__c.DipToCurrent((int) (40))),(int) (_l_file.getTop()+_l_file.getHeight()+__c.DipToCurrent((int) (5))),(int) (__c.PerXToCurrent((float) (100),ba)-(__c.PerXToCurrent((float) (7),ba)+__c.DipToCurrent((int) (40)))*2),__c.DipToCurrent((int) (40)));
_progressnumberview1.SetProgressColor((int) (0xff00ff15));
_progressnumberview1.SetProgressTextColor(__c.Colors.Black);
_progressnumberview1.SetProgressTextSize((int) (40));
_progressnumberview1.SetUnreachedBarColor((int) (0xaaeeeeee));
// Starts at 0; `_deleh` resets it to the same value after downloads finish or are cancelled.
_progressnumberview1.SetProgress((int) (0));
return "";
}
/**
 * Creates fresh wrappers without calling `Initialize` on the lists, so `IsInitialized` stays false
 * until state 9 of `_oncreateview`.
 */
public String  _class_globals() throws Exception{
_recsooreh = new com.aghajari.rv.Amir_RecyclerView();
_quransooreh = new anywheresoftware.b4a.sql.SQL();
_res = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
_list_id = new anywheresoftware.b4a.objects.collections.List();
_list_doaa_name = new anywheresoftware.b4a.objects.collections.List();
_list_hagm = new anywheresoftware.b4a.objects.collections.List();
_list_pic = new anywheresoftware.b4a.objects.collections.List();
_lab_search = new anywheresoftware.b4a.objects.LabelWrapper();
_ed_search = new de.amberhome.objects.appcompat.ACEditTextWrapper();
_ime = new anywheresoftware.b4a.objects.IME();
_contentpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_lab_back = new anywheresoftware.b4a.objects.LabelWrapper();
_label1 = new anywheresoftware.b4a.objects.LabelWrapper();
_progressnumberview1 = new ehsan.narmani.progressnumberview.EN_ProgressNumberView();
_l_file = new anywheresoftware.b4a.objects.LabelWrapper();
_dh = new com.garbelio.abtahiQuran.downloadalldoaa();
_last_down = 0;
_l_cancel = new anywheresoftware.b4a.objects.LabelWrapper();
_m = new com.garbelio.abtahiQuran.multidownload();
_ready = false;
return "";
}
/**
 * Back has two steps. With text in the search box, it only clears the box, and the resulting
 * text-change event reloads the full list. With an empty box, it cancels any running download and
 * asks `actbook` to switch fragments.
 */
public String  _goback() throws Exception{
if ((_ed_search.getText()).equals("")) { 
if (_dh.IsInitialized()) { 
_dh._canceldownload();
 };
__c.CallSubNew2(ba,actbook.getObject(),"show_hide_frag",func._buildlist(ba,14,this,""));
 }else {
__c.CallSubDelayed(ba,this,"hideKey");
_ed_search.setText(BA.ObjectToCharSequence(""));
 };
return "";
}
public String  _deleh() throws Exception{
_progressnumberview1.SetProgress((int) (0));
return "";
}
/**
 * Positive deletes the whole folder of the book at list position `_last_down` and refreshes the
 * rows so its icons turn grey. Negative only closes the dialog.
 */
public String  _dialog_buttonpressed(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog,String _action) throws Exception{
switch (BA.switchObjectToInt(_action,de.amberhome.materialdialogs.MaterialDialogWrapper.ACTION_POSITIVE,de.amberhome.materialdialogs.MaterialDialogWrapper.ACTION_NEGATIVE)) {
case 0: {
_dialog.Dismiss();
func._deletepath(ba,func._getinternalpath(ba)+"/abtahi/Book/"+BA.ObjectToString(_list_id.Get(_last_down)));
__c.CallSubDelayed(ba,this,"RefUlv");
 break; }
case 1: {
_dialog.Dismiss();
 break; }
}
;
return "";
}
/**
 * `_idx` is a book id, not a list position. After it leaves the queue, the head of the remaining
 * queue is downloaded next, so queued books download one at a time.
 */
public String  _download_pakhsh(int _idx) throws Exception{
anywheresoftware.b4a.objects.collections.List _pend = null;
_m._deleterow(BA.NumberToString(_idx));
_pend = new anywheresoftware.b4a.objects.collections.List();
_pend = _m._getallvalues();
// When nothing is pending after removing this id, the file label and progress bar are reset instead
// of starting a download.
if (_pend.getSize()>0) { 
_startdownload(_pend);
__c.CallSubDelayed(ba,this,"RefUlv");
 }else {
_l_file.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,56)));
_l_file.setTextColor(__c.Colors.Black);
__c.CallSubDelayed(ba,this,"RefUlv");
__c.CallSubDelayed(ba,this,"delEh");
 };
return "";
}
/**
 * Starts the download and shows the book's name. If the current search has hidden the id, so that
 * `IndexOf` gives −1, the name is read from the database instead, e.g. id 7 filtered out → query
 * with `idindex = 7`.
 */
public String  _downloadbook(int _id) throws Exception{
_dh._downloadpart(_id);
int _pos = _list_id.IndexOf((Object)(_id));
// `IndexOf` compares against the boxed `Integer` values stored by `GetInt`, so the id must be
// passed as an `int`, not as a string.
_l_file.setText(BA.ObjectToCharSequence((_pos>=0)?_list_doaa_name.Get(_pos):(Object)(_quransooreh.ExecQuerySingleResult2("SELECT name FROM book where idindex = ? and lang = ?",new String[]{BA.NumberToString(_id),func._getpreferencestring(ba,"lan2FaEn",BA.NumberToString(1))}))));
_l_file.setTextColor(__c.Colors.Red);
return "";
}
/**
 * Reloads the four lists with rows whose name contains `_tt`, e.g. "ab" → `LIKE '%ab%'`. An empty
 * text gives `'%%'`, which matches every book of the language. Calls that arrive before the lists
 * are initialized are ignored.
 */
public String  _ed_search_textchanged(String _oldtext,String _tt) throws Exception{
if (_list_id.IsInitialized()==__c.True) { 
_list_id.Clear();
_list_doaa_name.Clear();
_list_hagm.Clear();
_list_pic.Clear();
_res = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), _quransooreh.ExecQuery2("SELECT idindex,name,hagm,enname FROM book  where lang = ? and name LIKE ?  order by idindex asc",new String[]{func._getpreferencestring(ba,"lan2FaEn",BA.NumberToString(1)),"%"+_tt+"%"}));
while (_res.NextRow()) {
_list_doaa_name.Add((Object)(_res.GetString("name")));
_list_pic.Add((Object)(_res.GetString("enname")));
_list_id.Add((Object)(_res.GetInt("idindex")));
_list_hagm.Add((Object)(_res.GetInt("hagm")));
 }
;
// The refresh is deferred, so the adapter rereads the counts only after all four lists are
// refilled.
_res.Close();
__c.CallSubDelayed(ba,this,"RefUlv");
 };
return "";
}
public String  _hidekey() throws Exception{
_ime.HideKeyboard(ba);
return "";
}
/**
 * Returning true consumes the keyboard's action key; the keyboard itself is hidden through the
 * deferred `hideKey` call.
 */
public boolean  _ime_handleaction() throws Exception{
__c.CallSubDelayed(ba,this,"hideKey");
return true;
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
/**
 * A book still in the download queue is refused with a toast, so an incomplete download cannot be
 * opened.
 */
public String  _openbookat(int _i) throws Exception{
if (_m._rowexists(BA.ObjectToString(_list_id.Get(_i)))) { 
func._showtoast(ba,func._getlocalizedmapvalue(ba,249));
return "";
 };
// `_list_pic` holds the `enname` column, so `ennameBook` gets that value, not an image.
func._setpreferencestring(ba,"ennameBook",BA.ObjectToString(_list_pic.Get(_i)));
func._setpreferencestring(ba,"NameBook",BA.ObjectToString(_list_doaa_name.Get(_i)));
// These preferences are written before the fragment switch (code 16), so they must be set
// before show_hide_frag runs.
func._setpreferencestring(ba,"idBook",BA.ObjectToString(_list_id.Get(_i)));
// dlBookH (the book's audio size, -1 without audio) lets the reader play or download it.
func._setpreferencestring(ba,"dlBookH",(0==BA.ObjectToNumber(_list_hagm.Get(_i)))?BA.NumberToString(-1):BA.ObjectToString(_list_hagm.Get(_i)));
__c.CallSubNew2(ba,actbook.getObject(),"show_hide_frag",func._buildlist(ba,16,this,""));
return "";
}
/**
 * `_cleartable` runs at once, while the refresh and progress reset are deferred, so the redrawn
 * rows already show no queued books.
 */
public String  _l_cancel_click() throws Exception{
_dh._canceldownload();
_l_file.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,56)));
_l_file.setTextColor(__c.Colors.Black);
__c.CallSubDelayed(ba,this,"RefUlv");
__c.CallSubDelayed(ba,this,"delEh");
_m._cleartable();
return "";
}
public String  _lab_back_click() throws Exception{
_goback();
return "";
}
/**
 * The tapped icon's tag is the list position set in `onbindviewholder`. The dialog appears only
 * when `1.mp3` exists in that book's folder; otherwise the tap only hides the keyboard.
 */
public String  _ldelete_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _l = null;
__c.CallSubDelayed(ba,this,"hideKey");
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l.setObject((android.widget.TextView)(__c.Sender(ba)));
if (__c.File.Exists(func._getinternalpath(ba),"abtahi/Book/"+BA.ObjectToString(_list_id.Get((int)(BA.ObjectToNumber(_l.getTag()))))+"/1.mp3")) { 
_last_down = (int)(BA.ObjectToNumber(_l.getTag()));
_showdeletedialog();
 };
return "";
}
/**
 * Starts the resumable setup; it returns at the first `Sleep`, and the rest runs later on the
 * message loop.
 */
public void  _oncreateview(anywheresoftware.b4a.objects.PanelWrapper _parent) throws Exception{
new ResumableSub_onCreateView(this,_parent).resume(ba, null);
}
/**
 * Only the back key is handled; every other key code is ignored, and the value returned is always
 * "".
 */
public String  _onkeydown(int _keycode) throws Exception{
if (_keycode==__c.KeyCodes.KEYCODE_BACK) { 
_goback();
 };
return "";
}
/**
 * The tag gives the row's list position. Size 0 gives a toast. A downloaded book (with `1.mp3`)
 * opens. Otherwise the id is queued.
 */
public String  _pan_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.collections.List _pend = null;
__c.CallSubDelayed(ba,this,"hideKey");
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.setObject((android.view.ViewGroup)(__c.Sender(ba)));
if (0==BA.ObjectToNumber(_list_hagm.Get((int)(BA.ObjectToNumber(_p.getTag()))))) { 
func._showtoast(ba,func._getlocalizedmapvalue(ba,110));
 }else {
if (__c.File.Exists(func._getinternalpath(ba),"abtahi/Book/"+BA.ObjectToString(_list_id.Get((int)(BA.ObjectToNumber(_p.getTag()))))+"/1.mp3")) { 
_openbookat((int)(BA.ObjectToNumber(_p.getTag())));
 }else {
_m._insertrow(BA.ObjectToString(_list_id.Get((int)(BA.ObjectToNumber(_p.getTag())))));
_pend = new anywheresoftware.b4a.objects.collections.List();
_pend = _m._getallvalues();
// The download starts only when this id is the sole queued entry, e.g. with two already waiting
// the size becomes 3 and nothing starts. The later ids are reached through `_download_pakhsh`.
if (_pend.getSize()==1) { 
_startdownload(_pend);
 };
__c.CallSubDelayed(ba,this,"RefUlv");
 };
 };
return "";
}
public int  _recsooreh_getitemcount() throws Exception{
return _list_id.getSize();
}
/**
 * The child indices below follow the `AddView` order in `_recsooreh_oncreateviewholder`. Holder
 * child 0 is the row panel and child 1 is the delete icon; inside the panel, 0 is the name, 1 the
 * icon and 2 the size label. Changing that order breaks this binding.
 */
public String  _recsooreh_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _index) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.LabelWrapper _lname = null;
anywheresoftware.b4a.objects.LabelWrapper _lpic = null;
anywheresoftware.b4a.objects.LabelWrapper _lhagm = null;
anywheresoftware.b4a.objects.LabelWrapper _l = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_lname = new anywheresoftware.b4a.objects.LabelWrapper();
_lpic = new anywheresoftware.b4a.objects.LabelWrapper();
_lhagm = new anywheresoftware.b4a.objects.LabelWrapper();
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_p.setObject((android.view.ViewGroup)(_holder.GetView((int) (0)).getObject()));
_lname.setObject((android.widget.TextView)(_p.GetView((int) (0)).getObject()));
_lpic.setObject((android.widget.TextView)(_p.GetView((int) (1)).getObject()));
_lhagm.setObject((android.widget.TextView)(_p.GetView((int) (2)).getObject()));
_l.setObject((android.widget.TextView)(_holder.GetView((int) (1)).getObject()));
// Both tags store the list position that `_pan_click` and `_ldelete_click` read back, and they are
// rewritten on every bind because holders are recycled.
_p.setTag((Object)(_index));
_p.setElevation((float) (__c.DipToCurrent((int) (2))));
// Queued books get a distinct background, so the tint follows `_m` each time the rows are
// refreshed.
if (_m._rowexists(BA.ObjectToString(_list_id.Get(_index)))) { 
func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p.getObject())),(int) (0xffcdffd9),(int) (0x99eeeeee),(float) (25));
 }else {
func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p.getObject())),__c.Colors.White,(int) (0x99eeeeee),(float) (25));
 };
func._setsinglelineellipsize(ba,_lname,"END");
_lname.setTypeface(__c.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
_lname.setText(BA.ObjectToCharSequence(BA.ObjectToString(_list_id.Get(_index))+"- "+BA.ObjectToString(_list_doaa_name.Get(_index))));
_lname.setGravity(__c.Bit.Or(__c.Gravity.RIGHT,__c.Gravity.CENTER_VERTICAL));
_lname.setTextSize((float) (14));
// A size of 0 greys the name, matching the toast that `_pan_click` shows for such books.
if (0==BA.ObjectToNumber(_list_hagm.Get(_index))) { 
_lname.setTextColor(((int)0xffc2c1c1));
 }else {
_lname.setTextColor(__c.Colors.Black);
 };
_l.setText(BA.ObjectToCharSequence(__c.Chr((int) (0xf1f8))));
_l.setTypeface(__c.Typeface.getFONTAWESOME());
_l.setGravity(__c.Bit.Or(__c.Gravity.CENTER,__c.Gravity.CENTER_VERTICAL));
_l.setTextSize((float) (25));
_l.setTag((Object)(_index));
_lpic.setText(BA.ObjectToCharSequence(__c.Chr((int) (0xf0ed))));
_lpic.setTypeface(__c.Typeface.getFONTAWESOME());
_lpic.setGravity(__c.Bit.Or(__c.Gravity.CENTER,__c.Gravity.CENTER_VERTICAL));
_lpic.setTextSize((float) (25));
_lhagm.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,107)+": "+BA.ObjectToString(_list_hagm.Get(_index))+" "+func._getlocalizedmapvalue(ba,109)));
_lhagm.setTypeface(__c.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
_lhagm.setGravity(__c.Bit.Or(__c.Gravity.LEFT,__c.Gravity.CENTER_VERTICAL));
_lhagm.setTextSize((float) (10));
func._color_border(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lpic.getObject())),__c.Colors.Transparent,__c.DipToCurrent((int) (10)));
// A book counts as downloaded only if `1.mp3` exists in its folder. That file switches its icons
// and size text from grey to colour, and `_ldelete_click` uses the same test.
if (__c.File.Exists(func._getinternalpath(ba),"abtahi/Book/"+BA.ObjectToString(_list_id.Get(_index))+"/1.mp3")) { 
_lpic.setTextColor(((int)0xff3492f0));
func._setcolorstatebackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_l.getObject())),__c.Colors.Transparent,(int) (0x7dff0000),(float) (__c.DipToCurrent((int) (10))),(int) (1),__c.Colors.Red);
_l.setTextColor(((int)0xffce5669));
_lhagm.setTextColor(__c.Colors.Black);
 }else {
_lpic.setTextColor(((int)0xffc2c1c1));
func._setcolorstatebackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_l.getObject())),__c.Colors.Transparent,(int) (0xffc2c1c1),(float) (__c.DipToCurrent((int) (10))),(int) (1),(int) (0xffc2c1c1));
_l.setTextColor(((int)0xffc2c1c1));
_lhagm.setTextColor(((int)0xffc2c1c1));
 };
_p.setHeight(__c.DipToCurrent((int) (60)));
// The holder height is the panel's 5dip top + 60dip height + 10dip, i.e. 75dip per row.
_holder.setHeight((int) ((_p.getTop()+_p.getHeight())+__c.DipToCurrent((int) (10))));
return "";
}
/**
 * Builds the row once per holder; only `_l` (event prefix `lDelete`) and the panel (prefix `pan`)
 * raise click events.
 */
public String  _recsooreh_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.LabelWrapper _labname = null;
anywheresoftware.b4a.objects.LabelWrapper _lpic = null;
anywheresoftware.b4a.objects.LabelWrapper _l = null;
anywheresoftware.b4a.objects.LabelWrapper _lhagm = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(ba,"pan");
_labname = new anywheresoftware.b4a.objects.LabelWrapper();
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_lpic = new anywheresoftware.b4a.objects.LabelWrapper();
_lhagm = new anywheresoftware.b4a.objects.LabelWrapper();
_labname.Initialize(ba,"");
_l.Initialize(ba,"lDelete");
_lpic.Initialize(ba,"");
_lhagm.Initialize(ba,"");
// The panel spans from 5%x+70dip to 95%x, leaving the 60dip delete icon at 5%x with a 10dip gap.
// For example, at 360dip: icon 18–78, panel 88–342.
_holder.AddView((android.view.View)(_p.getObject()),(int) (__c.PerXToCurrent((float) (5),ba)+__c.DipToCurrent((int) (70))),__c.DipToCurrent((int) (5)),(int) (__c.PerXToCurrent((float) (90),ba)-__c.DipToCurrent((int) (70))),__c.DipToCurrent((int) (60)));
_p.AddView((android.view.View)(_labname.getObject()),__c.DipToCurrent((int) (60)),__c.DipToCurrent((int) (7)),(int) (_p.getWidth()-__c.DipToCurrent((int) (80))),__c.DipToCurrent((int) (45)));
_p.AddView((android.view.View)(_lpic.getObject()),__c.DipToCurrent((int) (5)),__c.DipToCurrent((int) (3)),__c.DipToCurrent((int) (34)),__c.DipToCurrent((int) (34)));
_p.AddView((android.view.View)(_lhagm.getObject()),__c.DipToCurrent((int) (5)),__c.DipToCurrent((int) (37)),__c.PerXToCurrent((float) (30),ba),__c.DipToCurrent((int) (18)));
_holder.AddView((android.view.View)(_l.getObject()),__c.PerXToCurrent((float) (5),ba),__c.DipToCurrent((int) (5)),__c.DipToCurrent((int) (60)),__c.DipToCurrent((int) (60)));
return "";
}
public String  _refulv() throws Exception{
_recsooreh.getAdapter2().NotifyDataSetChanged();
_recsooreh.getAdapter2().NotifyItemRemoved((int) (0));
return "";
}
/**
 * Passes entry 0 of the queue to `_downloadbook`; both callers only call it with a non-empty list.
 */
public String  _startdownload(anywheresoftware.b4a.objects.collections.List _pend) throws Exception{
_downloadbook((int)(BA.ObjectToNumber(_pend.Get((int) (0)))));
return "";
}
/**
 * Dialog buttons report through the `Dialog` prefix to `_dialog_buttonpressed`, which acts on the
 * position already stored in `_last_down`.
 */
public String  _showdeletedialog() throws Exception{
de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _builder = null;
_builder = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
_builder.Initialize(ba,"Dialog");
_builder.Title(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,58)));
_builder.Content(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,59)));
_builder.PositiveText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,30))).NegativeText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,29)));
_builder.Typeface(__c.Typeface.LoadFromAssets(func._getselectedfontfile(ba)),__c.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
_builder.BackgroundColor(__c.Colors.White);
_builder.ItemsColor(__c.Colors.Black);
_builder.NegativeColor(__c.Colors.Red);
_builder.NeutralColor(__c.Colors.Red);
_builder.PositiveColor(__c.Colors.Red);
_builder.ButtonRippleColor(__c.Colors.Black);
_builder.TitleColor(__c.Colors.Black);
_builder.ContentColor(__c.Colors.Black);
_builder.ContentGravity(de.amberhome.materialdialogs.MaterialDialogBuilderWrapper.GRAVITY_START);
_builder.TitleGravity(de.amberhome.materialdialogs.MaterialDialogBuilderWrapper.GRAVITY_START);
_builder.ButtonsGravity(de.amberhome.materialdialogs.MaterialDialogBuilderWrapper.GRAVITY_START);
_builder.Show();
return "";
}
/**
 * Routes the names passed to `CallSubDelayed` in this class (`delEh`, `hideKey`, `RefUlv`) to
 * their methods. It stores the sender first so `Sender` works inside them, and any other name
 * returns `SubNotFound`.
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
}
