/*
 * Shows a searchable list of speech records for one topic inside a host panel. It reads the rows
 * from a local SQLite database and feeds them to a recycler view. onCreateView runs as a resumable
 * state machine: it shows a centred loading label, yields briefly, loads the layout and
 * initializes six parallel lists, then opens the database if needed and fills the lists from a
 * query filtered by the stored topic id. The recycler callbacks read those lists by position and
 * tag each row's views with that position, so click handlers can look up the matching values,
 * store them as preferences and ask actspeech to switch fragments. Typing in the search box clears
 * and refills the same lists with a LIKE filter, and back handling clears a non-empty search
 * before leaving.
 */
package com.garbelio.abtahiQuran;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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

import b4a.example.dateutils;

import com.aghajari.rv.Amir_RecyclerView;

import de.amberhome.objects.appcompat.ACEditTextWrapper;

/**
 * Implementing SubDelegator lets delayed calls by name, such as hideKey and refRecSearch, reach
 * the methods below through callSub without reflection.
 */
public class fraglistspeech1 extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by all instances: the first instance to initialize fills it once from this class's
     * methods, and later instances reuse it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    public Common __c = null;
    public Amir_RecyclerView _recsooreh = null;
    public SQL _database = null;
    public SQL.ResultSetWrapper _cursor = null;
    /**
     * These six lists run in parallel, so entry i of each belongs to the same database row. The
     * initial load and the search both clear and append all six together, and every lookup by a
     * row tag relies on that.
     */
    public List _list_id = null;
    public List _list_numb = null;
    public List _list_name = null;
    public List _list_gh = null;
    public List _list_sh = null;
    public List _list_kh = null;
    public PanelWrapper _panel = null;
    public LabelWrapper _lab_back = null;
    public LabelWrapper _label1 = null;
    public LabelWrapper _lab_search = null;
    public ACEditTextWrapper _ed_search = null;
    public IME _ime = null;
    public boolean _ispanelshown = false;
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
     * The BA object is created only once per instance. Class globals then run either by reflection
     * in shell mode or through raiseEvent2 otherwise.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.garbelio.abtahiQuran.fraglistspeech1");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", fraglistspeech1.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

/**
 * The lists are created here but not initialized; that happens in state 9 of onCreateView, and the
 * search handler checks it.
 */
public String _class_globals() throws Exception{
_recsooreh = new Amir_RecyclerView();
_database = new SQL();
_cursor = new SQL.ResultSetWrapper();
_list_id = new List();
_list_numb = new List();
_list_name = new List();
_list_gh = new List();
_list_sh = new List();
_list_kh = new List();
_panel = new PanelWrapper();
_lab_back = new LabelWrapper();
_label1 = new LabelWrapper();
_lab_search = new LabelWrapper();
_ed_search = new ACEditTextWrapper();
_ime = new IME();
_ispanelshown = false;
return "";
}
/**
 * An empty search box means the user wants to leave, so actspeech gets show_hide_frag with 1.
 * Otherwise clearing the text fires the text-changed handler, which reloads every row, since the
 * pattern becomes "%%".
 */
public String  _handleback() throws Exception{
if (_ed_search.getText().equals("")) { 
Common.CallSubNew2(ba, actspeech.getObject(), "show_hide_frag", 1);
 }else {
Common.CallSubDelayed(ba, this, "hideKey");
_ed_search.setText(BA.ObjectToCharSequence(""));
 };
return "";
}
public String  _hidekey() throws Exception{
_ime.HideKeyboard(ba);
return "";
}
/**
 * Hides the keyboard on the search box's action key through the same delayed call used elsewhere.
 */
public boolean  _ime_handleaction() throws Exception{
Common.CallSubDelayed(ba, this, "hideKey");
return true;
}
public String  _initialize(BA ba) throws Exception{
innerInitialize(ba);
return "";
}
/**
 * Must run after onCreateView has assigned the parent panel to _panel, because LoadLayout adds the
 * designer views there and binds the view fields whose names match.
 */
public String  _initlayout() throws Exception{
_panel.LoadLayout("menulistdoaalayout", ba);
func._settwocolorbuttonbackground(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lab_back.getObject()), 864015281, -2008245637, 16.0F);
_ed_search.RequestFocus();
_ed_search.setColor(Colors.Transparent);
_ed_search.setHint(func._getlocalizedmapvalue(ba, 64));
_label1.setText(BA.ObjectToCharSequence(func._getpreferenceornegative(ba, "namespeech")));
_ed_search.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
_label1.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)), TypefaceWrapper.STYLE_BOLD));
_recsooreh.setColor(Colors.Transparent);
return "";
}
/**
 * Both small labels of each row are created with the event name lab3, so clicks on either one
 * arrive here. The sender's tag is the row position set in onBindViewHolder.
 */
public String  _lab3_click() throws Exception{
LabelWrapper _s = null;
_s = new LabelWrapper();
_s = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) Common.Sender(ba));
Common.CallSubDelayed(ba, this, "hideKey");
// With tag 2, the id at position 2 becomes posSeQur, and the refresh that follows highlights that
// row.
func._setpreferencestring(ba, "posSeQur", BA.ObjectToString(_list_id.Get((int) (BA.ObjectToNumber(_s.getTag())))));
Common.CallSubDelayed(ba, this, "refRecSearch");
func._setpreferencestring(ba, "khspeech1", BA.ObjectToString(_list_kh.Get((int) (BA.ObjectToNumber(_s.getTag())))));
Common.CallSubNew2(ba, actspeech.getObject(), "show_hide_frag", 9);
return "";
}
public String  _lab_back_click() throws Exception{
_handleback();
return "";
}
/**
 * Runs through a resumable sub so that the Sleep inside can yield to the UI thread.
 */
public void  _oncreateview(PanelWrapper _parent) throws Exception{
ResumableSub_onCreateView rsub = new ResumableSub_onCreateView(this,_parent);
rsub.resume(ba, null);
}
/**
 * State order: 0, a sleep, then 9, 1, optionally 3, 4, then the 5/7 row loop, then 8 and finally
 * -1 to stop.
 */
public static class ResumableSub_onCreateView extends BA.ResumableSub {
public ResumableSub_onCreateView(fraglistspeech1 parent,PanelWrapper _parent) {
this.parent = parent;
this._parent = _parent;
}
fraglistspeech1 parent;
PanelWrapper _parent;
LabelWrapper _lab = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent._ispanelshown = true;
parent._panel = _parent;
parent._panel.setColor(-262657);
_lab = new LabelWrapper();
_lab.Initialize(ba,"");
parent._panel.AddView(_lab.getObject(), 0, Common.PerYToCurrent(50.0F, ba) - Common.DipToCurrent(30), Common.PerXToCurrent(100.0F, ba), Common.DipToCurrent(60));
_lab.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)), TypefaceWrapper.STYLE_BOLD));
_lab.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba, 54)));
_lab.setGravity(Bit.Or(Gravity.CENTER, Gravity.CENTER_VERTICAL));
_lab.setTextColor(Colors.Black);
_lab.setTextSize(14.0F);
_lab.setVisible(true);
// State is set to 9 before returning, so when Sleep resumes this object the switch continues at
// case 9. The pause lets the loading label be drawn first.
Common.Sleep(ba, this, 5);
this.state = 9;
return;
case 1:
this.state = 4;
// The database is opened only once per instance; the true flag creates speech.db in the internal
// directory if it is absent.
if (!parent._database.IsInitialized()) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent._database.Initialize(File.getDirInternal(), "speech.db", true);
 if (true) break;

case 4:
this.state = 5;
parent._cursor = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), parent._database.ExecQuery("SELECT id,name,date_gh,kholaseh,date_sh,page FROM speech where id_mozoat = '" + func._getpreferenceornegative(ba, "idspeech") + "' order by id asc"));
if (true) break;

case 5:
this.state = 8;
// Case 5 moves to 7 while rows remain; case 7 appends one row to every list and returns to 5. When
// NextRow is false, control goes to 8.
if (parent._cursor.NextRow()) {
this.state = 7;
}
if (true) break;

case 7:
this.state = 5;
parent._list_name.Add(parent._cursor.GetString("name"));
parent._list_gh.Add(parent._cursor.GetString("date_gh"));
parent._list_sh.Add(parent._cursor.GetString("date_sh"));
parent._list_kh.Add(parent._cursor.GetString("kholaseh"));
parent._list_id.Add(parent._cursor.GetInt("id"));
parent._list_numb.Add(parent._cursor.GetInt("page"));
 if (true) break;

case 8:
this.state = -1;
parent._cursor.Close();
// The adapter is attached only after the lists are filled, so the first item count already covers
// every loaded row.
parent._recsooreh.setAdapter((RecyclerView.Adapter) parent._recsooreh.DefaultAdapter().getObject());
// The event prefix ime links the action key to ime_handleaction, and AddHandleActionEvent attaches
// it to the search box.
parent._ime.Initialize("ime");
parent._ime.AddHandleActionEvent(parent._ed_search.getObject(), ba);
 if (true) break;

case 9:
this.state = 1;
// The layout is loaded before the lists are initialized, so any text-changed event raised
// meanwhile is skipped by the IsInitialized guard. Setting posSeQur to -1 clears any earlier
// highlight before the lists are filled.
parent._initlayout();
_lab.setVisible(false);
func._setpreferencestring(ba, "posSeQur", BA.NumberToString(-1));
parent._list_id.Initialize();
parent._list_numb.Initialize();
parent._list_name.Initialize();
parent._list_gh.Initialize();
parent._list_sh.Initialize();
parent._list_kh.Initialize();
 if (true) break;

default:
 if (true) break;
}
}
};
}
/**
 * Only the back key is acted on; every other key code returns without effect.
 */
public String  _onkeydown(int _keycode) throws Exception{
if (_keycode == KeyCodes.KEYCODE_BACK) { 
_handleback();
 };
return "";
}
/**
 * Each row panel is created with the event name pan. Its tag gives the position used to copy the
 * id, page, name, dates and summary of that row into preferences before actspeech shows fragment
 * 3.
 */
public String  _pan_click() throws Exception{
PanelWrapper _s = null;
String _namestr = "";
_s = new PanelWrapper();
_s = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) Common.Sender(ba));
Common.CallSubDelayed(ba, this, "hideKey");
func._setpreferencestring(ba, "posSeQur", BA.ObjectToString(_list_id.Get((int) (BA.ObjectToNumber(_s.getTag())))));
Common.CallSubDelayed(ba, this, "refRecSearch");
func._setpreferencestring(ba, "numbspeech1", BA.ObjectToString(_list_numb.Get((int) (BA.ObjectToNumber(_s.getTag())))));
func._setpreferencestring(ba, "idspeech1", BA.ObjectToString(_list_id.Get((int) (BA.ObjectToNumber(_s.getTag())))));
// Strips the same marker character that onBindViewHolder passes to makeboldrichtext, so the stored
// name is plain text.
_namestr = BA.ObjectToString(_list_name.Get((int) (BA.ObjectToNumber(_s.getTag())))).replace("\uab38","");
func._setpreferencestring(ba, "namespeech1", _namestr);
func._setpreferencestring(ba, "ghspeech1", BA.ObjectToString(_list_gh.Get((int) (BA.ObjectToNumber(_s.getTag())))));
func._setpreferencestring(ba, "shspeech1", BA.ObjectToString(_list_sh.Get((int) (BA.ObjectToNumber(_s.getTag())))));
func._setpreferencestring(ba, "khspeech1", BA.ObjectToString(_list_kh.Get((int) (BA.ObjectToNumber(_s.getTag())))));
func._setpreferencestring(ba, "typeLastSpeech", "1");
Common.CallSubNew2(ba, actspeech.getObject(), "show_hide_frag", 3);
return "";
}
/**
 * The id list's size serves as the count for all six lists, since they always grow and shrink
 * together.
 */
public int  _recsooreh_getitemcount() throws Exception{
return _list_id.getSize();
}
/**
 * The holder's first child is the row panel built in onCreateViewHolder, and the panel's child
 * indexes 0, 1 and 2 follow the order of the AddView calls there. Reordering those calls would
 * make these lookups fetch the wrong label.
 */
public String  _recsooreh_onbindviewholder(PanelWrapper _holder,int _index) throws Exception{
PanelWrapper _p = null;
LabelWrapper _lab3 = null;
LabelWrapper _lab1 = null;
LabelWrapper _labname = null;
_p = new PanelWrapper();
_p = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _holder.GetView(0).getObject());
_lab3 = new LabelWrapper();
_lab1 = new LabelWrapper();
_labname = new LabelWrapper();
_lab1 = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _p.GetView(1).getObject());
_lab3 = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _p.GetView(2).getObject());
_labname = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _p.GetView(0).getObject());
// The tags are reset on every bind because holders are recycled for other positions.
_p.setTag(_index);
_p.setElevation(Common.DipToCurrent(2));
// the selected item gets a grey background
if (func._getpreferenceornegative(ba, "posSeQur").equals(BA.ObjectToString(_list_id.Get(_index)))) { 
func._settwocolorbuttonbackground(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _p.getObject()), -3276839, -1712394514, 25.0F);
 }else {
func._settwocolorbuttonbackground(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _p.getObject()), Colors.White, -1712394514, 25.0F);
 };
_lab1.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(58132))));
_lab1.setTypeface(TypefaceWrapper.getMATERIALICONS());
_lab1.setGravity(Bit.Or(Gravity.CENTER, Gravity.CENTER_VERTICAL));
_lab1.setTextSize(23.0F);
_lab1.setTextColor(-11756933);
_lab3.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba, 179)));
_lab3.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
_lab3.setGravity(Bit.Or(Gravity.LEFT, Gravity.CENTER_VERTICAL));
_lab3.setTextSize(14.0F);
_lab3.setTextColor(-11756933);
_lab3.setTag(_index);
_lab1.setTag(_index);
func._setsinglelineellipsize(ba, _labname, "END");
_labname.setText(BA.ObjectToCharSequence(func._makeboldrichtext(ba, BA.ObjectToString(_list_name.Get(_index)), "\uab38").getObject()));
_labname.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
_labname.setGravity(Bit.Or(Gravity.RIGHT, Gravity.CENTER_VERTICAL));
_labname.setTextColor(-11589632);
_labname.setTextSize(14.0F);
_p.setHeight(Common.DipToCurrent(60));
// The holder height is the panel top plus its height plus a gap: 5dip + 60dip + 7dip gives 72dip
// rows.
_holder.setHeight(_p.getTop() + _p.getHeight() + Common.DipToCurrent(7));
return "";
}
/**
 * Builds the row layout once per holder. The panel starts at 5% of the width and spans 90%. The
 * name label starts at 100dip and is 110dip narrower than the panel, leaving a 10dip right margin.
 * The icon and caption labels sit in the first 90dip.
 */
public String  _recsooreh_oncreateviewholder(PanelWrapper _holder,int _viewtype) throws Exception{
PanelWrapper _p = null;
LabelWrapper _labname = null;
LabelWrapper _lab3 = null;
LabelWrapper _lab1 = null;
_p = new PanelWrapper();
_p.Initialize(ba, "pan");
_holder.AddView(_p.getObject(), Common.PerXToCurrent(5.0F, ba), Common.DipToCurrent(5), Common.PerXToCurrent(90.0F, ba), Common.DipToCurrent(60));
_lab3 = new LabelWrapper();
_lab1 = new LabelWrapper();
_labname = new LabelWrapper();
_labname.Initialize(ba, "");
_p.AddView(_labname.getObject(), Common.DipToCurrent(100), Common.DipToCurrent(5), Common.PerXToCurrent(90.0F, ba) - Common.DipToCurrent(110), Common.DipToCurrent(50));
_lab1.Initialize(ba, "lab3");
_p.AddView(_lab1.getObject(), Common.DipToCurrent(5), Common.DipToCurrent(19), Common.DipToCurrent(25), Common.DipToCurrent(25));
_lab3.Initialize(ba, "lab3");
_p.AddView(_lab3.getObject(), Common.DipToCurrent(30), Common.DipToCurrent(15), Common.DipToCurrent(60), Common.DipToCurrent(30));
return "";
}
/**
 * Called through CallSubDelayed, so the redraw runs after the current event has finished changing
 * the lists.
 */
public String  _refrecsearch() throws Exception{
_recsooreh.getAdapter2().NotifyDataSetChanged();
_recsooreh.getAdapter2().NotifyItemRemoved(0);
return "";
}
public String  _ed_search_textchanged(String _old,String _new) throws Exception{
// Skips events that fire before state 9 of onCreateView has initialized the lists.
if (_list_id.IsInitialized()) { 
_list_id.Clear();
_list_name.Clear();
_list_gh.Clear();
_list_sh.Clear();
_list_kh.Clear();
_list_numb.Clear();
// the search text is passed as a query argument
_cursor = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), _database.ExecQuery2("SELECT id,name,date_gh,kholaseh,date_sh,page FROM speech where id_mozoat = '" + func._getpreferenceornegative(ba, "idspeech") + "' and name LIKE ? order by id asc", new String[] {"%" + _new + "%"}));
while (_cursor.NextRow()) {
_list_name.Add(_cursor.GetString("name"));
_list_gh.Add(_cursor.GetString("date_gh"));
_list_sh.Add(_cursor.GetString("date_sh"));
_list_kh.Add(_cursor.GetString("kholaseh"));
_list_numb.Add(_cursor.GetInt("page"));
_list_id.Add(_cursor.GetInt("id"));
 }
_cursor.Close();
Common.CallSubDelayed(ba, this, "refRecSearch");
 };
return "";
}
/**
 * Stores the sender so Common.Sender works inside the called method, compares the name
 * case-insensitively, and returns SubNotFound for any other name.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "HIDEKEY")) {
return _hidekey();
}
if (BA.fastSubCompare(sub, "REFRECSEARCH")) {
return _refrecsearch();
}
return BA.SubDelegator.SubNotFound;
}
}
