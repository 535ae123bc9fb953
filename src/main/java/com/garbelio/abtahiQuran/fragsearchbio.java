/*
 * Runs a text search screen hosted by the actbialogy activity. onCreateView shows a loading label,
 * then builds the layout, opens bialogy.db and stores the first of three localized type names as
 * the selected search type. A search can start from the keyboard action, the search label or a
 * type tap. It runs the lab_search_Click coroutine, which queries one of the tables matn_1 to
 * matn_3 and fills four parallel lists. Two recycler views read those lists and _types through
 * their item-count and bind callbacks. Refreshes and keyboard calls are posted by name with
 * CallSubDelayed and reach callSub. Shared preferences carry the selected type
 * ("idTypeSearchBio"), the highlighted row ("posSeQur", -1 for none) and the values handed to the
 * activity when a result is tapped.
 */
package com.garbelio.abtahiQuran;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.richstring.RichStringBuilder;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;

import com.aghajari.rv.Amir_RecyclerView;

import de.amberhome.objects.appcompat.ACEditTextWrapper;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;

public class fragsearchbio extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Maps sub names to methods for this class. It is static, filled on the first instance's
     * initialization and reused by later instances.
     */
    static private HashMap<String, Method> htSubs;
    public Common __c = null;
    public ACEditTextWrapper _ed_search = null;
    public LabelWrapper _lab_search = null;
    public Amir_RecyclerView _recsearch = null;
    public Amir_RecyclerView _rectype = null;
    public SQL _database = null;
    public SQL.ResultSetWrapper _resultset = null;
    /**
     * Holds three empty strings until onCreateView replaces them with localized names. Index 0, 1
     * and 2 select tables matn_1, matn_2 and matn_3 in the search.
     */
    public String[] _types = null;
    /**
     * Holds the normalized query of the last search. Bound rows use it to find and highlight the
     * match, and a tapped row passes it on. It is reset to empty when a search runs with an empty
     * box.
     */
    public String _sample_versee = "";
    public LabelWrapper _l_number = null;
    public LabelWrapper _label1 = null;
    /**
     * These four lists are parallel: index i in each holds id, mozoe, txt and txt1 of the same
     * result row. The result list's item count is the size of _list_id.
     */
    public List _list_id = null;
    public List _list_onvan = null;
    public List _list_tfob_asli = null;
    public List _list_tfob_faree = null;
    public PanelWrapper _root = null;
    public LabelWrapper _lab_back = null;
    /**
     * Records which table (1 to 3) produced the current results; it is handed to the activity when
     * a result is tapped.
     */
    public int _dbbs = 0;
    /**
     * Set from keyboard height changes. While it is true, the last result row gets extra height so
     * it can scroll above the keyboard.
     */
    public boolean _iskeyshow = false;
    public IME _ime = null;
    public boolean _iscreateview = false;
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
    public myservice _mservice = null;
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
    public xuiviewsutils _xuiviews = null;

/**
 * Creates the BA only once per instance and loads the shared sub table only for the first
 * instance. It then runs class_globals, by reflection in shell mode or as a raised event
 * otherwise.
 */
private void innerInitialize(BA _ba) throws Exception{
if (ba == null) {
ba = new BA(_ba, this, htSubs, "com.garbelio.abtahiQuran.fragsearchbio");
if (htSubs == null) {
ba.loadHtSubs(this.getClass());
htSubs = ba.htSubs;
}
}
if (BA.isShellModeRuntimeCheck(ba)) {
this.getClass().getMethod("_class_globals", fragsearchbio.class).invoke(this, new Object[] {null});
} else {
ba.raiseEvent2(null, true, "class_globals", false);
}
}
/**
 * Must run after onCreateView has assigned _root, because the layout loads into it; the fields
 * styled here are used right after loading.
 */
public String  _setuplayout() throws Exception{
_root.LoadLayout("searchlayout",ba);
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_lab_back.getObject()))),(int)(0x337fd3b1),(int)(0x884c9a7b),(float)(16));
_ed_search.RequestFocus();
_ed_search.setColor(__c.Colors.Transparent);
_ed_search.setHint(func._getlocalizedmapvalue(ba,(int)(64)));
_ed_search.setTypeface(__c.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
_l_number.setTypeface(__c.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
_label1.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int)(73))));
_label1.setTypeface(__c.Typeface.CreateNew(__c.Typeface.LoadFromAssets(func._getselectedfontfile(ba)),__c.Typeface.STYLE_BOLD));
return "";
}
/**
 * Resets every field to a new wrapper. The four lists are created here but only initialized later
 * in onCreateView, and _types becomes three empty strings.
 */
public String  _class_globals() throws Exception{
_ed_search = new ACEditTextWrapper();
_lab_search = new LabelWrapper();
_recsearch = new Amir_RecyclerView();
_rectype = new Amir_RecyclerView();
_database = new SQL();
_resultset = new SQL.ResultSetWrapper();
_types = new String[(int)(3)];
Arrays.fill(_types,"");
_sample_versee = "";
_l_number = new LabelWrapper();
_label1 = new LabelWrapper();
_list_id = new List();
_list_onvan = new List();
_list_tfob_asli = new List();
_list_tfob_faree = new List();
_root = new PanelWrapper();
_lab_back = new LabelWrapper();
_dbbs = (int)(0);
_iskeyshow = __c.False;
_ime = new IME();
_iscreateview = __c.False;
return "";
}
public String  _hidefragment() throws Exception{
// Asks the hosting activity, by a direct call, to switch fragments with code 25; a tapped result
// uses code 24 instead.
__c.CallSubNew2(ba,(Object)(_actbialogy.getObject()),"show_hide_frag",(Object)(25));
return "";
}
public String  _hidekey() throws Exception{
_ime.HideKeyboard(ba);
return "";
}
/**
 * Runs for the keyboard action on the search box and starts the same search as the search label;
 * True is returned to the IME library.
 */
public boolean  _ime_handleaction() throws Exception{
_lab_search_click();
return __c.True;
}
/**
 * A shrinking height is read as the keyboard opening, for example 1800 to 1100 sets the flag. The
 * posted refresh rebinds rows so the last row's extra height follows the keyboard.
 */
public String  _ime_heightchanged(int _newheight,int _oldheight) throws Exception{
if (_newheight<_oldheight) { 
_iskeyshow = __c.True;
 }else {
_iskeyshow = __c.False;
 };
__c.CallSubDelayed(ba,this,"refRecSearch");
return "";
}
public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
public String  _lab_back_click() throws Exception{
_hidefragment();
return "";
}
/**
 * Starts the search coroutine. It runs at once up to its first Sleep, and the rest runs later from
 * the message queue.
 */
public void  _lab_search_click() throws Exception{
ResumableSub_lab_search_Click rsub = new ResumableSub_lab_search_Click(this);
rsub.resume(ba, null);
}
/**
 * Each case of state is one step. A return pauses the coroutine, and resume continues from the
 * stored state; -1 ends it.
 */
public static class ResumableSub_lab_search_Click extends BA.ResumableSub {
public ResumableSub_lab_search_Click(fragsearchbio parent) {
this.parent = parent;
}
fragsearchbio parent;
/**
 * Holds the normalized query across the pause at the Sleep.
 */
String _sd = "";

@Override
public void resume(final BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Before the search, the code hides the keyboard, shows a progress dialog and empties all four
// lists. It also sets posSeQur to -1, so no row stays highlighted from an earlier search.
parent.__c.CallSubDelayed(ba,parent,"hideKey");
parent.__c.ProgressDialogShow(ba,BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int)(146))));
func._waitmilliseconds(ba,(int)(5));
parent._list_id.Clear();
parent._list_onvan.Clear();
parent._list_tfob_asli.Clear();
parent._list_tfob_faree.Clear();
func._setpreferencestring(ba,"posSeQur",BA.NumberToString(-1));
// Sleep(1) yields so the dialog can appear before the query blocks; execution resumes in state 21,
// which continues at state 1.
parent.__c.Sleep(ba,this,1);
this.state = 21;
return;
case 21:
this.state = 1;
if (true) break;

case 1:
this.state = 20;
// Text in the box goes on to the query at state 3. An empty box goes to state 19, which clears the
// query and shows a message instead.
if (parent._ed_search.getText().length()>0) { 
this.state = 3;
}else {
this.state = 19;
}if (true) break;

case 3:
this.state = 4;
// The query passes through the same func normalization and digit conversion each time, and the
// result is matched against the txt1 column.
_sd = func._persiantoenglishdigits(ba,func._normalizepersiantext(ba,parent._ed_search.getText()));
parent._sample_versee = _sd;
if (true) break;

case 4:
// the selected type decides which table is searched
this.state = 13;
// switchObjectToInt gives the index of the stored type among the three names, or falls to default
// if none matches. For example, if the preference equals _types[1], state 8 queries matn_2 and
// sets _dbbs to 2; continue jumps straight to that state.
switch (BA.switchObjectToInt(func._getpreferenceornegative(ba,"idTypeSearchBio"),parent._types[(int)(0)],parent._types[(int)(1)],parent._types[(int)(2)])) {
case 0: {
this.state = 6;
if (true) continue;
}
case 1: {
this.state = 8;
if (true) continue;
}
case 2: {
this.state = 10;
if (true) continue;
}
default: {
this.state = 12;
if (true) continue;
}
}
case 6:
this.state = 13;
// Wrapping the query in % makes LIKE match it anywhere in txt1. It is bound as a parameter, not
// spliced into the SQL.
parent._resultset = (SQL.ResultSetWrapper)(AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), parent._database.ExecQuery2("SELECT * FROM matn_1 where txt1 LIKE ? ",new String[]{"%"+_sd+"%"})));
parent._dbbs = (int)(1);
 if (true) break;

case 8:
this.state = 13;
parent._resultset = (SQL.ResultSetWrapper)(AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), parent._database.ExecQuery2("SELECT * FROM matn_2 where txt1 LIKE ? ",new String[]{"%"+_sd+"%"})));
parent._dbbs = (int)(2);
 if (true) break;

case 10:
this.state = 13;
parent._resultset = (SQL.ResultSetWrapper)(AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), parent._database.ExecQuery2("SELECT * FROM matn_3 where txt1 LIKE ? ",new String[]{"%"+_sd+"%"})));
parent._dbbs = (int)(3);
 if (true) break;

case 12:
this.state = 13;
// In this case no query runs and _dbbs keeps its earlier value; only a log line is written.
parent.__c.LogImpl("637617702","Larger than 9",0);
 if (true) break;

case 13:
this.state = 14;
// Shows the row count before any rows are read.
parent._l_number.setText(BA.ObjectToCharSequence(parent._resultset.getRowCount()));
if (true) break;

case 14:
this.state = 17;
// Acts as a loop: each successful NextRow goes to state 16, which returns here. When the rows run
// out, state 17 follows.
while (parent._resultset.NextRow()) {
this.state = 16;
if (true) break;
}
if (true) break;

case 16:
this.state = 14;
// Every row appends to all four lists, so the lists stay the same length and aligned by index.
parent._list_id.Add((Object)(parent._resultset.GetInt("id")));
parent._list_onvan.Add((Object)(parent._resultset.GetString("mozoe")));
parent._list_tfob_asli.Add((Object)(parent._resultset.GetString("txt")));
parent._list_tfob_faree.Add((Object)(parent._resultset.GetString("txt1")));
 if (true) break;

case 17:
this.state = 20;
// After the last row, the cursor is closed, the result list is shown, a refresh is posted and the
// dialog is hidden.
parent._resultset.Close();
parent._recsearch.setVisible(parent.__c.True);
parent.__c.CallSubDelayed(ba,parent,"refRecSearch");
parent.__c.ProgressDialogHide();
 if (true) break;

case 19:
this.state = 20;
// Clearing the query means bound rows highlight nothing. The lists were already emptied in state
// 0, so the refresh shows an empty list.
parent._sample_versee = "";
parent.__c.CallSubDelayed(ba,parent,"refRecSearch");
parent.__c.ProgressDialogHide();
func._showmessage(ba,func._getlocalizedmapvalue(ba,(int)(78)));
 if (true) break;

case 20:
this.state = -1;
// Both branches end here, posting another keyboard hide after the search work.
parent.__c.CallSubDelayed(ba,parent,"hideKey");
if (true) break;

            }
        }
    }
}
/**
 * Called by the host with the panel to fill; the setup runs as a coroutine so a loading label can
 * show first.
 */
public void  _oncreateview(PanelWrapper _parent) throws Exception{
ResumableSub_onCreateView rsub = new ResumableSub_onCreateView(this,_parent);
rsub.resume(ba, null);
}
public static class ResumableSub_onCreateView extends BA.ResumableSub {
public ResumableSub_onCreateView(fragsearchbio parent,PanelWrapper _parent) {
this.parent = parent;
this._parent = _parent;
}
fragsearchbio parent;
PanelWrapper _parent;
/**
 * A temporary loading label, hidden once the real layout is loaded.
 */
LabelWrapper _l2n = null;

@Override
public void resume(final BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
// a loading label is shown until the layout is built after the short sleep
parent._iscreateview = parent.__c.True;
parent._root = _parent;
parent._root.setColor((int)(0xfffbfdff));
_l2n = new LabelWrapper();
_l2n.Initialize(ba,"");
parent._root.AddView((View)(_l2n.getObject()),(int)(0),(int)(parent.__c.PerYToCurrent((float)(50),ba)-parent.__c.DipToCurrent((int)(30))),parent.__c.PerXToCurrent((float)(100),ba),parent.__c.DipToCurrent((int)(60)));
_l2n.setTypeface(parent.__c.Typeface.CreateNew(parent.__c.Typeface.LoadFromAssets(func._getselectedfontfile(ba)),parent.__c.Typeface.STYLE_BOLD));
_l2n.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int)(54))));
_l2n.setGravity(parent.__c.Bit.Or(parent.__c.Gravity.CENTER,parent.__c.Gravity.CENTER_VERTICAL));
_l2n.setTextColor(parent.__c.Colors.Black);
_l2n.setTextSize((float)(14));
_l2n.setVisible(parent.__c.True);
// Sleep(5) lets the loading label draw before the layout loads; execution resumes in state 5.
parent.__c.Sleep(ba,this,5);
this.state = 5;
return;
case 5:
this.state = 1;
parent._setuplayout();
_l2n.setVisible(parent.__c.False);
// The "ime" prefix routes height changes and actions to ime_HeightChanged and ime_HandleAction.
// Only the search box is hooked for the action.
parent._ime.Initialize("ime");
parent._ime.AddHeightChangedEvent(ba);
parent._ime.AddHandleActionEvent(parent._ed_search.getObject(),ba);
func._setpreferencestring(ba,"posSeQur",BA.NumberToString(-1));
if (true) break;

case 1:
this.state = 4;
// The database is opened only when it is not yet initialized, so later view creations reuse the
// same connection. The True argument creates the file if it is absent.
if (parent._database.IsInitialized()==parent.__c.False) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent._database.Initialize(parent.__c.File.getDirInternal(),"bialogy.db",parent.__c.True);
if (true) break;

case 4:
this.state = -1;
// Replaces the placeholder types with localized names and stores the first as selected, so a
// search with no type tap queries matn_1. The lists are initialized only here, after the layout
// exists.
parent._types = new String[]{func._getlocalizedmapvalue(ba,(int)(320)),func._getlocalizedmapvalue(ba,(int)(321)),func._getlocalizedmapvalue(ba,(int)(322))};
func._setpreferencestring(ba,"idTypeSearchBio",parent._types[(int)(0)]);
parent._list_id.Initialize();
parent._list_onvan.Initialize();
parent._list_tfob_asli.Initialize();
parent._list_tfob_faree.Initialize();
// Posted so that the keyboard opens after this setup has finished.
parent.__c.CallSubDelayed(ba,parent,"showKey");
if (true) break;

            }
        }
    }
}
public String  _onbackkey(int _keycode) throws Exception{
// Only the back key code closes the fragment; other keys are ignored.
if (_keycode==__c.KeyCodes.KEYCODE_BACK) { 
_hidefragment();
 };
return "";
}
/**
 * Handles a tap on a result row; the row's tag holds the position set during binding. It marks
 * that row as highlighted and refreshes. It then writes the query, id, title and table number to
 * preferences before the call to the activity with code 24.
 */
public String  _p_grid_asli_click() throws Exception{
PanelWrapper _pt = null;
int _pos = 0;
__c.CallSubDelayed(ba,this,"hideKey");
_pt = (PanelWrapper)(AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(__c.Sender(ba))));
_pos = (int)(BA.ObjectToNumber(_pt.getTag()));
func._setpreferencestring(ba,"posSeQur",BA.NumberToString(_pos));
__c.CallSubDelayed(ba,this,"refRecSearch");
func._setpreferencestring(ba,"txtSearch",_sample_versee);
func._setpreferencestring(ba,"idBialogy",BA.ObjectToString(_list_id.Get(_pos)));
func._setpreferencestring(ba,"nameBialogy",BA.ObjectToString(_list_onvan.Get(_pos)));
func._setpreferencestring(ba,"dbbs",BA.NumberToString(_dbbs));
__c.CallSubNew2(ba,(Object)(_actbialogy.getObject()),"show_hide_frag",(Object)(24));
return "";
}
/**
 * Handles a tap on a type card. It stores that type's name as selected, refreshes the type cards
 * so the selection border moves, and reruns the search at once with the current text.
 */
public String  _p_type_click() throws Exception{
PanelWrapper _pt = null;
int _pos = 0;
_pt = (PanelWrapper)(AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(__c.Sender(ba))));
_pos = (int)(BA.ObjectToNumber(_pt.getTag()));
func._setpreferencestring(ba,"idTypeSearchBio",_types[_pos]);
__c.CallSubDelayed(ba,this,"refRecType");
_lab_search_click();
return "";
}
/**
 * All four lists have the same length, so the count from _list_id covers the others.
 */
public int  _recsearch_getitemcount() throws Exception{
return _list_id.getSize();
}
public String  _recsearch_onbindviewholder(final PanelWrapper _holder,final int _position) throws Exception{
PanelWrapper _p1 = null;
LabelWrapper _l1 = null;
LabelWrapper _l2 = null;
LabelWrapper _l3 = null;
RichStringBuilder.RichString _rst = null;
int _j = 0;
String _tfob = "";
String _tfobf = "";
_p1 = (PanelWrapper)(AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_holder.GetView((int)(0)).getObject())));
_l1 = (LabelWrapper)(AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_p1.GetView((int)(0)).getObject())));
_l2 = (LabelWrapper)(AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_p1.GetView((int)(1)).getObject())));
_l3 = (LabelWrapper)(AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_p1.GetView((int)(2)).getObject())));
_l1.setTypeface(__c.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
_rst = new RichStringBuilder.RichString();
// The "{o}" markers enclose the number part, and Color2 paints it black while the rest keeps the
// gray text color set below. For example, position 0 with title T shows "1-  T" with "1-  " in
// black.
_rst.Initialize(BA.ObjectToCharSequence("{o}"+BA.NumberToString((_position+1))+"-  {o}"+BA.ObjectToString(_list_onvan.Get(_position))));
_l1.setText(BA.ObjectToCharSequence(_rst.Color2(__c.Colors.Black,"{o}").getObject()));
_l1.setGravity(__c.Bit.Or(__c.Gravity.RIGHT,__c.Gravity.CENTER_VERTICAL));
_l1.setTextColor(__c.Colors.Gray);
_l1.setTextSize((float)(14));
// The title label grows to fit its wrapped text. The two text labels are moved below it, so their
// top depends on this height.
_l1.setHeight(new StringUtils().MeasureMultilineTextHeight(_l1.getObject(),BA.ObjectToCharSequence(_l1.getText())));
_l2.setTop((int)(_l1.getTop()+_l1.getHeight()));
_l2.setTypeface(__c.Typeface.CreateNew(__c.Typeface.LoadFromAssets(func._getselectedfontfile(ba)),__c.Typeface.STYLE_BOLD));
_l3.setTop((int)(_l1.getTop()+_l1.getHeight()));
_l3.setTypeface(__c.Typeface.CreateNew(__c.Typeface.LoadFromAssets(func._getselectedfontfile(ba)),__c.Typeface.STYLE_BOLD));
_tfob = BA.ObjectToString(_list_tfob_asli.Get(_position));
_tfobf = BA.ObjectToString(_list_tfob_faree.Get(_position));
// show the text starting 40 characters before the match
_j = (int)(_tfobf.indexOf(_sample_versee)-40);
if (_j>=0) { 
_tfobf = _tfobf.substring(_j,_tfobf.length());
_tfob = _tfob.substring(_j,_tfob.length());
 };
// l2 and l3 share the same top. l2's text color is set transparent further down, and l3 has a
// transparent background. So the visible text is l3's original text, drawn over whatever l2's
// highlighted copy paints.
_l2.setText(BA.ObjectToCharSequence(func._highlighttext(ba,_tfobf,_sample_versee,__c.Colors.Yellow).getObject()));
_l3.setText(BA.ObjectToCharSequence(_tfob));
func._setsinglelineellipsize(ba,_l2,"END");
_l2.setGravity(__c.Bit.Or(__c.Gravity.RIGHT,__c.Gravity.CENTER_VERTICAL));
_l2.setTextSize((float)(14));
func._setsinglelineellipsize(ba,_l3,"END");
_l3.setGravity(__c.Bit.Or(__c.Gravity.RIGHT,__c.Gravity.CENTER_VERTICAL));
_l3.setTextSize((float)(14));
_l3.setColor(__c.Colors.Transparent);
_l3.setTextColor(__c.Colors.Black);
_l2.setTextColor(__c.Colors.Transparent);
_l3.setVisible(__c.True);
// The row stored in posSeQur gets the green background, and the others alternate white and light
// gray by even or odd position. With posSeQur at -1, no row is green.
if (_position==Double.parseDouble(func._getpreferenceornegative(ba,"posSeQur"))) { 
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_p1.getObject()))),(int)(0xffcdffd9),(int)(0x33a9a9a9),(float)(0));
 }else if(_position%2==0) { 
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_p1.getObject()))),__c.Colors.White,(int)(0x33a9a9a9),(float)(0));
 }else {
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_p1.getObject()))),(int)(0xffeeeeee),(int)(0x33ffffff),(float)(0));
 };
_p1.setTag((Object)(_position));
// The panel ends 2dip below the text label, and the holder adds 5dip of spacing to that.
_p1.setHeight((int)(_l2.getTop()+_l2.getHeight()+__c.DipToCurrent((int)(2))));
// Only the last row gets the extra 50%y, and only while the keyboard is open, so that row can
// scroll above the keyboard.
if (_position==_list_id.getSize()-1) { 
if (_iskeyshow) { 
_holder.setHeight((int)(_p1.getHeight()+__c.DipToCurrent((int)(5))+__c.PerYToCurrent((float)(50),ba)));
 }else {
_holder.setHeight((int)(_p1.getHeight()+__c.DipToCurrent((int)(5))));
 };
 }else {
_holder.setHeight((int)(_p1.getHeight()+__c.DipToCurrent((int)(5))));
 };
return "";
}
/**
 * Builds one empty result row. The "p_grid_asli" prefix routes taps to p_grid_asli_click. The
 * third label starts at the same top as the first and is repositioned when bound.
 */
public String  _recsearch_oncreateviewholder(final PanelWrapper _holder,int _viewtype) throws Exception{
PanelWrapper _p1 = null;
LabelWrapper _l1 = null;
LabelWrapper _l2 = null;
LabelWrapper _l3 = null;
_p1 = new PanelWrapper();
_p1.Initialize(ba,"p_grid_asli");
_holder.AddView((View)(_p1.getObject()),__c.PerXToCurrent((float)(1),ba),(int)(0),__c.PerXToCurrent((float)(98),ba),__c.DipToCurrent((int)(85)));
_l1 = new LabelWrapper();
_l2 = new LabelWrapper();
_l3 = new LabelWrapper();
_l1.Initialize(ba,"");
_l2.Initialize(ba,"");
_l3.Initialize(ba,"");
_p1.AddView((View)(_l1.getObject()),__c.PerXToCurrent((float)(1),ba),__c.DipToCurrent((int)(5)),__c.PerXToCurrent((float)(96),ba),__c.DipToCurrent((int)(40)));
_p1.AddView((View)(_l2.getObject()),__c.PerXToCurrent((float)(1),ba),(int)(_l1.getTop()+_l1.getHeight()+__c.DipToCurrent((int)(5))),__c.PerXToCurrent((float)(96),ba),__c.DipToCurrent((int)(40)));
_p1.AddView((View)(_l3.getObject()),__c.PerXToCurrent((float)(1),ba),__c.DipToCurrent((int)(5)),__c.PerXToCurrent((float)(96),ba),__c.DipToCurrent((int)(40)));
return "";
}
/**
 * Always three items, one per search type.
 */
public int  _rectype_getitemcount() throws Exception{
return _types.length;
}
public String  _rectype_onbindviewholder(final PanelWrapper _holder,int _position) throws Exception{
PanelWrapper _p1 = null;
LabelWrapper _l1 = null;
_p1 = (PanelWrapper)(AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_holder.GetView((int)(0)).getObject())));
_l1 = (LabelWrapper)(AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_p1.GetView((int)(0)).getObject())));
_p1.setElevation((float)(__c.DipToCurrent((int)(1))));
_p1.setTag((Object)(_position));
_l1.setTypeface(__c.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
_l1.setText(BA.ObjectToCharSequence(_types[_position]));
_l1.setGravity(__c.Bit.Or(__c.Gravity.CENTER,__c.Gravity.CENTER_VERTICAL));
// -1 means no type is selected
if ((func._getpreferenceornegative(ba,"idTypeSearchBio")).equals(BA.NumberToString(-1)) == false) { 
// The selected type gets a green fill and the others white; all cards share the same border width
// and color.
if ((_types[_position]).equals(func._getpreferenceornegative(ba,"idTypeSearchBio"))) { 
func._color_border1(ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_p1.getObject()))),(int)(0xffd4e5cb),__c.DipToCurrent((int)(10)),__c.DipToCurrent((int)(1)),(int)(0xff9dcc85));
 }else {
func._color_border1(ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_p1.getObject()))),__c.Colors.White,__c.DipToCurrent((int)(10)),__c.DipToCurrent((int)(1)),(int)(0xff9dcc85));
 };
 }else {
func._color_border1(ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_p1.getObject()))),__c.Colors.White,__c.DipToCurrent((int)(10)),__c.DipToCurrent((int)(1)),(int)(0xff9dcc85));
 };
_l1.setTextColor(__c.Colors.Black);
_l1.setTextSize((float)(14));
// Each card is 32%x wide, so all three fit in one row.
_holder.setWidth(__c.PerXToCurrent((float)(32),ba));
_holder.setHeight(__c.DipToCurrent((int)(60)));
return "";
}
public String  _rectype_oncreateviewholder(final PanelWrapper _holder,int _viewtype) throws Exception{
PanelWrapper _p1 = null;
LabelWrapper _l1 = null;
_p1 = new PanelWrapper();
// The "P_Type" prefix routes card taps to p_type_click.
_p1.Initialize(ba,"P_Type");
_holder.AddView((View)(_p1.getObject()),__c.PerXToCurrent((float)(2),ba),__c.DipToCurrent((int)(5)),__c.PerXToCurrent((float)(30),ba),__c.DipToCurrent((int)(50)));
_l1 = new LabelWrapper();
_l1.Initialize(ba,"");
_p1.AddView((View)(_l1.getObject()),(int)(0),(int)(0),__c.PerXToCurrent((float)(30),ba),__c.DipToCurrent((int)(50)));
return "";
}
/**
 * Runs from the message queue through callSub after searches, row taps and keyboard changes, so
 * rows are rebound with the current lists and preferences.
 */
public String  _refrecsearch() throws Exception{
_recsearch.getAdapter2().NotifyDataSetChanged();
_recsearch.getAdapter2().NotifyItemRemoved((int)(0));
return "";
}
public String  _refrectype() throws Exception{
_rectype.getAdapter2().NotifyDataSetChanged();
_rectype.getAdapter2().NotifyItemRemoved((int)(0));
return "";
}
public String  _showkey() throws Exception{
_ime.ShowKeyboard(_ed_search.getObject());
return "";
}
/**
 * Dispatches the subs posted by name with CallSubDelayed. The sender is stored first so Sender can
 * read it. Names other than these four return SubNotFound.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "HIDEKEY"))
	return _hidekey();
if (BA.fastSubCompare(sub, "REFRECSEARCH"))
	return _refrecsearch();
if (BA.fastSubCompare(sub, "REFRECTYPE"))
	return _refrectype();
if (BA.fastSubCompare(sub, "SHOWKEY"))
	return _showkey();
return BA.SubDelegator.SubNotFound;
}
}
