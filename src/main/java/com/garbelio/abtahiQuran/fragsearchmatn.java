/*
 * Runs a search screen over a local archive database: the user types text, picks one of five
 * search kinds from a horizontal list, and matching rows fill a second, vertical list.
 * onCreateView shows a waiting label, loads the layout, hooks keyboard events, opens the database
 * and fills _typenames; that last step must come before any search, because lab_search_click
 * chooses its query by matching the stored preference idTypeSearchMatn against _typenames. A
 * search clears five parallel lists, fills them row by row from one query, then refreshes the
 * result list; the bind code reads those lists by row position. Tapping a result writes its
 * details to preferences and asks actmatni, through show_hide_frag, to switch fragments. The
 * preference posSeQur is shared between search, click and bind code and marks the highlighted row,
 * with -1 meaning none.
 */
package com.garbelio.abtahiQuran;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * callSub answers delayed calls by upper-case sub name, and htSubs is static so the reflection
 * scan of sub methods runs only for the first instance in the process.
 */
public class fragsearchmatn extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the BA context once per instance and fills the static sub table only when it is
     * still null. It then runs _class_globals, by reflection in shell mode or through raiseEvent2
     * otherwise, so every field gets its starting value.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.garbelio.abtahiQuran.fragsearchmatn");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", fragsearchmatn.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public de.amberhome.objects.appcompat.ACEditTextWrapper _ed_search = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_search = null;
public com.aghajari.rv.Amir_RecyclerView _recsearch = null;
public com.aghajari.rv.Amir_RecyclerView _rectype = null;
public anywheresoftware.b4a.objects.IME _ime = null;
public anywheresoftware.b4a.sql.SQL _database = null;
public anywheresoftware.b4a.sql.SQL.ResultSetWrapper _resultset = null;
/**
 * Five localized names of the search kinds, filled in onCreateView. The preference
 * idTypeSearchMatn stores one of these strings rather than an index, so the query switch and the
 * chip highlight both rely on exact text equality with this array.
 */
public String[] _typenames = null;
/**
 * Holds 0 to 4 and chooses which columns are queried, which lists are filled and how rows are
 * drawn; p_grid_asli_click also saves it as iTypeMtn.
 */
public int _searchtype = 0;
/**
 * Search text after the two func helpers run on it; for kind 4 slashes and backslashes become
 * dots. Bind uses it to find and highlight the match, and a click saves it as txtSearch.
 */
public String _searchquery = "";
public anywheresoftware.b4a.objects.LabelWrapper _l_number = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
/**
 * Result lists indexed by row position. _list_ida receives one id for every row and sets the item
 * count, while the other four receive display text that depends on _searchtype.
 */
public anywheresoftware.b4a.objects.collections.List _list_ida = null;
public anywheresoftware.b4a.objects.collections.List _list_onvab = null;
public anywheresoftware.b4a.objects.collections.List _list_matn = null;
public anywheresoftware.b4a.objects.collections.List _list_tfob_asli = null;
public anywheresoftware.b4a.objects.collections.List _list_tfob_faree = null;
public anywheresoftware.b4a.objects.PanelWrapper _parentpanel = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_back = null;
/**
 * Set from keyboard height changes. When true, the last result row is padded by half the screen
 * height so it can scroll above the keyboard.
 */
public boolean _keyboardvisible = false;
public boolean _viewcreated = false;
public b4a.example.dateutils _dtutl = null;
public com.garbelio.abtahiQuran.MainActivity _main = null;
public com.garbelio.abtahiQuran.menu _m = null;
public com.garbelio.abtahiQuran.support _notif = null;
public com.garbelio.abtahiQuran.starter _s = null;
public com.garbelio.abtahiQuran.actahkam _ahkam = null;
public com.garbelio.abtahiQuran.actbialogy _bialogy = null;
public com.garbelio.abtahiQuran.actbook _booksearch = null;
public com.garbelio.abtahiQuran.actdayspeech _dayspeech = null;
public com.garbelio.abtahiQuran.actdoaa _doaa = null;
public com.garbelio.abtahiQuran.actfilm _film = null;
public com.garbelio.abtahiQuran.actguide _guide = null;
public com.garbelio.abtahiQuran.actmatni _matn = null;
public com.garbelio.abtahiQuran.actnotific _notifc = null;
public com.garbelio.abtahiQuran.actquran _quran = null;
public com.garbelio.abtahiQuran.actsearch _search = null;
public com.garbelio.abtahiQuran.actsetting _setting = null;
public com.garbelio.abtahiQuran.actspeech _speech = null;
public com.garbelio.abtahiQuran.firebasemessaging _fbm = null;
public com.garbelio.abtahiQuran.func _f = null;
public com.garbelio.abtahiQuran.myservice _myser = null;
public com.garbelio.abtahiQuran.playserviceahkam _pah = null;
public com.garbelio.abtahiQuran.playservicebio _psbio = null;
public com.garbelio.abtahiQuran.playservicebook _pbook = null;
public com.garbelio.abtahiQuran.playservicedoaa _pdoaa = null;
public com.garbelio.abtahiQuran.playserviceds _pds = null;
public com.garbelio.abtahiQuran.playservicematn _pmatn = null;
public com.garbelio.abtahiQuran.playservicequran _pquran = null;
public com.garbelio.abtahiQuran.playservicequs _pqus = null;
public com.garbelio.abtahiQuran.playservicespeech _pspeech = null;
public com.garbelio.abtahiQuran.playsrds _psrds = null;
public com.garbelio.abtahiQuran.urls _u = null;
public com.garbelio.abtahiQuran.xuiviewsutils _xui = null;
/**
 * LoadLayout binds the views of "searchlayout" to the fields with matching names, so it has to run
 * before any of those views is touched. It then styles the back label, focuses the search box and
 * applies the selected font to the labels.
 */
public String  _loadserachlayout() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper btn = null;
_parentpanel.LoadLayout("searchlayout",ba);
btn = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
btn.setObject((android.view.View)(_lab_back.getObject()));
func._settwocolorbuttonbackground(ba,btn,(int) (864015281),(int) (-2008245637),(float) (16));
_ed_search.RequestFocus();
// Color 0 has zero alpha, which makes the search box background transparent.
_ed_search.setColor((int) (0));
_ed_search.setHint(func._getlocalizedmapvalue(ba,(int) (64)));
_ed_search.setTypeface((android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba))));
_l_number.setTypeface((android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba))));
_label1.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (73))));
_label1.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)),anywheresoftware.b4a.keywords.Common.Typeface.STYLE_BOLD));
return "";
}
/**
 * Gives every field a fresh wrapper; _typenames holds five empty strings until onCreateView
 * replaces them with the localized names.
 */
public String  _class_globals() throws Exception{
_ed_search = new de.amberhome.objects.appcompat.ACEditTextWrapper();
_lab_search = new anywheresoftware.b4a.objects.LabelWrapper();
_recsearch = new com.aghajari.rv.Amir_RecyclerView();
_rectype = new com.aghajari.rv.Amir_RecyclerView();
_ime = new anywheresoftware.b4a.objects.IME();
_database = new anywheresoftware.b4a.sql.SQL();
_resultset = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
_typenames = new String[(int) (5)];
java.util.Arrays.fill(_typenames,"");
_searchtype = (int) (0);
_searchquery = "";
_l_number = new anywheresoftware.b4a.objects.LabelWrapper();
_label1 = new anywheresoftware.b4a.objects.LabelWrapper();
_list_ida = new anywheresoftware.b4a.objects.collections.List();
_list_onvab = new anywheresoftware.b4a.objects.collections.List();
_list_matn = new anywheresoftware.b4a.objects.collections.List();
_list_tfob_asli = new anywheresoftware.b4a.objects.collections.List();
_list_tfob_faree = new anywheresoftware.b4a.objects.collections.List();
_parentpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_lab_back = new anywheresoftware.b4a.objects.LabelWrapper();
_keyboardvisible = anywheresoftware.b4a.keywords.Common.False;
_viewcreated = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Asks the actmatni activity to run show_hide_frag with a list built by func._buildlist. The
 * numeric code differs by caller (40 here; 43, 44 and 49 in p_grid_asli_click), and its meaning
 * lies in those two subs.
 */
public String  _closefragment() throws Exception{
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,actmatni.getObject(),"show_hide_frag",(Object)(func._buildlist(ba,(int) (40),this,"")));
return "";
}
public String  _hidekey() throws Exception{
_ime.HideKeyboard(ba);
return "";
}
/**
 * The keyboard action key on the search box starts the same search as the search label; returning
 * True marks the action as handled.
 */
public boolean  _ime_handleaction() throws Exception{
_lab_search_click();
return anywheresoftware.b4a.keywords.Common.True;
}
/**
 * A shrinking height is read as the keyboard opening; for example, new 900 and old 1600 sets the
 * flag true. The refresh is delayed so the last row is re-bound with padding that matches the new
 * flag.
 */
public String  _ime_heightchanged(int _newheight,int _oldheight) throws Exception{
_keyboardvisible = _newheight<_oldheight;
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"refRecSearch");
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
public String  _lab_back_click() throws Exception{
_closefragment();
return "";
}

/**
 * The search waits on Sleep, so it runs as a resumable sub whose state machine returns at each
 * sleep and continues from the saved state later.
 */
public void  _lab_search_click() throws Exception{
ResumableSub_lab_search_Click rsub = new ResumableSub_lab_search_Click(this);
rsub.resume(ba, null);
}
/**
 * Holds the search's locals across sleeps: the column shown as main text, the column searched or
 * shown second, the id column, and the processed input.
 */
public static class ResumableSub_lab_search_Click extends BA.ResumableSub {
public ResumableSub_lab_search_Click(com.garbelio.abtahiQuran.fragsearchmatn parent) {
this.parent = parent;
}
com.garbelio.abtahiQuran.fragsearchmatn parent;
String _firstfieled = "";
String _sendfield = "";
String _idfieled = "";
String _input = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

// Hides the keyboard, shows a progress dialog, empties all five lists and resets posSeQur to -1 so
// no row stays highlighted. Sleep(1) then yields so the dialog can appear before the query runs,
// and the sub resumes at state 33.
case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,parent,"hideKey");
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(ba,BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (146))));
func._waitmilliseconds(ba,(int) (5));
parent._list_ida.Clear();
parent._list_onvab.Clear();
parent._list_matn.Clear();
parent._list_tfob_asli.Clear();
parent._list_tfob_faree.Clear();
func._setpreferencestring(ba,"posSeQur",BA.NumberToString(-1));
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (1));
this.state = 33;
return;
case 33:
this.state = 1;
if (true) break;

// Non-empty text goes on to the query; empty text jumps to state 31, which only clears the query
// and shows a toast.
case 1:
this.state = 32;
if (parent._ed_search.getText().length()>0) { 
this.state = 3;
}else {
this.state = 31;
}if (true) break;

case 3:
this.state = 4;
_firstfieled = "";
_sendfield = "";
// id_speech is the default id column. Only kind 1 (state 8) overrides it with id_index.
_idfieled = "id_speech";
// The box text passes through two func helpers before it is used in LIKE patterns and for
// highlighting.
_input = func._persiantoenglishdigits(ba,func._normalizepersiantext(ba,parent._ed_search.getText()));
parent._searchquery = _input;
 if (true) break;

case 4:
this.state = 17;
// switchObjectToInt returns the position of the first of the five names equal to the stored
// preference, or -1. For example, a preference equal to _typenames[2] leads to state 10, and a
// value matching no name goes to the default branch.
switch (BA.switchObjectToInt(func._getpreferenceornegative(ba,"idTypeSearchMatn"),parent._typenames[(int) (0)],parent._typenames[(int) (1)],parent._typenames[(int) (2)],parent._typenames[(int) (3)],parent._typenames[(int) (4)])) {
case 0: {
this.state = 6;
if (true) break;
}
case 1: {
this.state = 8;
if (true) break;
}
case 2: {
this.state = 10;
if (true) break;
}
case 3: {
this.state = 12;
if (true) break;
}
case 4: {
this.state = 14;
if (true) break;
}
default: {
this.state = 16;
if (true) break;
}
}
;
 if (true) break;

// Kind 0 matches the input anywhere inside details.matn1, since the pattern is wrapped in % on
// both sides. Rows give the title and both dates.
case 6:
this.state = 17;
parent._resultset = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), parent._database.ExecQuery2("SELECT id_speech,onvan,ghamari,shamsi FROM details where matn1 LIKE ? ",new String[]{"%"+_input+"%"}));
_firstfieled = "id_speech";
_sendfield = "id_speech";
parent._searchtype = (int) (0);
 if (true) break;

// Kind 1 searches the speech table. Its ids come from id_index, kholaseh is the main text and
// kholaseh1 is the searched column.
case 8:
this.state = 17;
parent._resultset = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), parent._database.ExecQuery2("SELECT kholaseh,kholaseh1,id_index,ghamari,shamsi FROM speech where kholaseh1 LIKE ? ",new String[]{"%"+_input+"%"}));
_firstfieled = "kholaseh";
_sendfield = "kholaseh1";
_idfieled = "id_index";
parent._searchtype = (int) (1);
 if (true) break;

// Kind 2 searches details.onvan1 and shows onvan as the main text.
case 10:
this.state = 17;
parent._resultset = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), parent._database.ExecQuery2("SELECT onvan,onvan1,id_speech,ghamari,shamsi FROM details where onvan1 LIKE ? ",new String[]{"%"+_input+"%"}));
_firstfieled = "onvan";
_sendfield = "onvan1";
parent._searchtype = (int) (2);
 if (true) break;

// Kind 3 searches details.mozooat1 and shows mozooat as the main text.
case 12:
this.state = 17;
parent._resultset = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), parent._database.ExecQuery2("SELECT mozooat,mozooat1,id_speech,ghamari,shamsi FROM details where mozooat1 LIKE ? ",new String[]{"%"+_input+"%"}));
_firstfieled = "mozooat";
_sendfield = "mozooat1";
parent._searchtype = (int) (3);
 if (true) break;

// Kind 4 is a date search. The input is rewritten before the query, so "1400/05" becomes
// "1400.05", and _searchquery is updated so highlighting uses the same form. A row matches if
// either date column contains the input.
case 14:
this.state = 17;
_input = _input.replace("/",".");
_input = _input.replace("\\",".");
parent._searchquery = _input;
parent._resultset = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), parent._database.ExecQuery2("SELECT ghamari,id_speech,shamsi,onvan FROM details where ghamari LIKE ? or shamsi LIKE ?",new String[]{"%"+_input+"%","%"+_input+"%"}));
_firstfieled = "ghamari";
_sendfield = "shamsi";
parent._searchtype = (int) (4);
 if (true) break;

// Reached only when the preference matches none of the five names; no query runs here and
// _resultset is left as it was.
case 16:
this.state = 17;
anywheresoftware.b4a.keywords.Common.LogImpl("6199884876","Larger than 9",0);
 if (true) break;

case 17:
this.state = 18;
;
// The row count is shown before the rows are read.
parent._l_number.setText(BA.ObjectToCharSequence(parent._resultset.getRowCount()));
if (true) break;

// The row loop is expressed as states: each successful NextRow goes to state 20 for one row, and
// when rows run out the machine goes to state 29.
case 18:
this.state = 29;
while (parent._resultset.NextRow()) {
this.state = 20;
if (true) break;
}
if (true) break;

case 20:
this.state = 21;
// Every row adds an id whatever the kind, so _list_ida always has exactly one entry per row and
// its size is the item count.
parent._list_ida.Add((Object)(parent._resultset.GetInt(_idfieled)));
if (true) break;

case 21:
this.state = 28;
// Kind 4 and kind 0 have their own fill steps; kinds 1 to 3 share state 27.
if (parent._searchtype==4) { 
this.state = 23;
}else if(parent._searchtype==0) { 
this.state = 25;
}else {
this.state = 27;
}if (true) break;

// Kind 4 puts the same "label: ghamari - label: shamsi" line into both snippet lists and the title
// into _list_matn. Bind then shows the title as the main line and this date line as the snippet.
case 23:
this.state = 28;
parent._list_tfob_asli.Add((Object)(func._getlocalizedmapvalue(ba,(int) (358))+": "+parent._resultset.GetString(_firstfieled)+" - "+func._getlocalizedmapvalue(ba,(int) (359))+": "+parent._resultset.GetString(_sendfield)));
parent._list_tfob_faree.Add((Object)(func._getlocalizedmapvalue(ba,(int) (358))+": "+parent._resultset.GetString(_firstfieled)+" - "+func._getlocalizedmapvalue(ba,(int) (359))+": "+parent._resultset.GetString(_sendfield)));
parent._list_matn.Add((Object)(parent._resultset.GetString("onvan")));
 if (true) break;

// Kind 0 fills only the date line and the title. Bind reads neither snippet list for this kind, so
// leaving them empty is consistent.
case 25:
this.state = 28;
parent._list_onvab.Add((Object)(func._getlocalizedmapvalue(ba,(int) (358))+": "+parent._resultset.GetString("ghamari")+" - "+func._getlocalizedmapvalue(ba,(int) (359))+": "+parent._resultset.GetString("shamsi")));
parent._list_matn.Add((Object)(parent._resultset.GetString("onvan")));
 if (true) break;

// Kinds 1 to 3 store the date line plus the shown and searched column values. Bind cuts both of
// those values at the same offset around the match.
case 27:
this.state = 28;
parent._list_onvab.Add((Object)(func._getlocalizedmapvalue(ba,(int) (358))+": "+parent._resultset.GetString("ghamari")+" - "+func._getlocalizedmapvalue(ba,(int) (359))+": "+parent._resultset.GetString("shamsi")));
parent._list_tfob_asli.Add((Object)(parent._resultset.GetString(_firstfieled)));
parent._list_tfob_faree.Add((Object)(parent._resultset.GetString(_sendfield)));
 if (true) break;

// Returns to state 18 to read the next row.
case 28:
this.state = 18;
;
 if (true) break;

// Once all rows are read, the result set is closed, the list is made visible and the adapter is
// refreshed on a delayed call.
case 29:
this.state = 32;
;
parent._resultset.Close();
parent._recsearch.setVisible(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,parent,"refRecSearch");
 if (true) break;

// With no input, the query is cleared, the now empty list is refreshed and a toast is shown.
case 31:
this.state = 32;
parent._searchquery = "";
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,parent,"refRecSearch");
func._showtoast(ba,func._getlocalizedmapvalue(ba,(int) (78)));
 if (true) break;

// Both branches end here, so the keyboard and the progress dialog are hidden after every search.
case 32:
this.state = -1;
;
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,parent,"hideKey");
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (true) break;

            }
        }
    }
}
/**
 * Runs as a resumable sub so a placeholder message can be drawn during a short sleep before the
 * heavier layout loading.
 */
public void  _oncreateview(anywheresoftware.b4a.objects.PanelWrapper panel1) throws Exception{
ResumableSub_onCreateView rsub = new ResumableSub_onCreateView(this,panel1);
rsub.resume(ba, null);
}
public static class ResumableSub_onCreateView extends BA.ResumableSub {
public ResumableSub_onCreateView(com.garbelio.abtahiQuran.fragsearchmatn parent,anywheresoftware.b4a.objects.PanelWrapper panel1) {
this.parent = parent;
this.panel1 = panel1;
}
com.garbelio.abtahiQuran.fragsearchmatn parent;
anywheresoftware.b4a.objects.PanelWrapper panel1;
anywheresoftware.b4a.objects.LabelWrapper _message = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent._viewcreated = anywheresoftware.b4a.keywords.Common.True;
parent._parentpanel = panel1;
parent._parentpanel.setColor((int) (-262657));
_message = new anywheresoftware.b4a.objects.LabelWrapper();
_message.Initialize(ba,"");
// The label's top is 50%y minus 30dip and its height is 60dip, so its centre sits at the vertical
// middle of the panel.
parent._parentpanel.AddView((android.view.View)(_message.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
_message.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)),anywheresoftware.b4a.keywords.Common.Typeface.STYLE_BOLD));
_message.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (54))));
_message.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_message.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_message.setTextSize((float) (14));
_message.setVisible(anywheresoftware.b4a.keywords.Common.True);
// The 5 ms sleep lets the placeholder draw; the sub resumes at state 5 to load the real layout.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (5));
this.state = 5;
return;
case 5:
this.state = 1;
parent._loadserachlayout();
_message.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The "ime" prefix routes keyboard events to ime_HeightChanged and ime_HandleAction. The action
// event is attached to the search box only.
parent._ime.Initialize("ime");
parent._ime.AddHeightChangedEvent(ba);
parent._ime.AddHandleActionEvent((android.widget.EditText)(parent._ed_search.getObject()),ba);
// Clears any row highlight left from an earlier view.
func._setpreferencestring(ba,"posSeQur",BA.NumberToString(-1));
if (true) break;

case 1:
// open the archive database only once
this.state = 4;
if (parent._database.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// Opens arshive_matn.db from the internal directory; the third argument True asks SQL to create
// the file if it is absent.
parent._database.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"arshive_matn.db",anywheresoftware.b4a.keywords.Common.True);
if (true) break;

case 4:
this.state = -1;
// The order of these names must match the query switch: position 0 selects state 6 and position 4
// selects the date search at state 14. Each time the view is created, the selected kind is reset
// to the first name.
parent._typenames = new String[]{func._getlocalizedmapvalue(ba,(int) (305)),func._getlocalizedmapvalue(ba,(int) (306)),func._getlocalizedmapvalue(ba,(int) (316)),func._getlocalizedmapvalue(ba,(int) (315)),func._getlocalizedmapvalue(ba,(int) (314))};
func._setpreferencestring(ba,"idTypeSearchMatn",parent._typenames[(int) (0)]);
parent._searchtype = (int) (0);
// The lists are initialized here because lab_search_click calls Clear and Add on them.
parent._list_ida.Initialize();
parent._list_matn.Initialize();
parent._list_onvab.Initialize();
parent._list_tfob_asli.Initialize();
parent._list_tfob_faree.Initialize();
// Delayed so the keyboard opens after the layout has been built.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,parent,"showKey");
if (true) break;

            }
        }
    }
}
/**
 * Only the back key closes the fragment; any other key code does nothing.
 */
public String  _handlekeycode(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
_closefragment();
 };
return "";
}
/**
 * Sender is the tapped row panel, whose tag is the row position set in bind. The click marks that
 * row, saves the query and the row's id, and writes the whole id list to the internal file
 * list_idMtn. It then reads the title, dates and year for that id from speech.id_index and opens
 * the next fragment.
 */
public String  _p_grid_asli_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p_asli = null;
int _selecedposi = 0;
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"hideKey");
_p_asli = new anywheresoftware.b4a.objects.PanelWrapper();
_p_asli = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
_selecedposi = (int)(BA.ObjectToNumber(_p_asli.getTag()));
func._setpreferencestring(ba,"posSeQur",BA.NumberToString(_selecedposi));
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"refRecSearch");
func._setpreferencestring(ba,"txtSearch",_searchquery);
func._setpreferencestring(ba,"idSpeechMatn",BA.ObjectToString(_list_ida.Get(_selecedposi)));
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"list_idMtn",_list_ida);
_resultset = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), _database.ExecQuery("SELECT onvan,ghamari,shamsi,id_year FROM speech where id_index = '"+BA.ObjectToString(_list_ida.Get(_selecedposi))+"' "));
// Moves to the first row of the lookup before reading its columns.
_resultset.setPosition((int) (0));
func._setpreferencestring(ba,"dateGhamari",_resultset.GetString("ghamari"));
func._setpreferencestring(ba,"dateShamsi",_resultset.GetString("shamsi"));
func._setpreferencestring(ba,"onvanMatn",_resultset.GetString("onvan"));
func._setpreferencestring(ba,"idYearMatn",_resultset.GetString("id_year"));
_resultset.Close();
// The search kind chooses the next fragment. Kind 1 also stores both summary strings and uses code
// 44. Kind 3 sets the two menu flags and uses 43. The other kinds set the same flags and use 49
// when menu._selectedindex is 1, and 43 otherwise.
func._setpreferencestring(ba,"iTypeMtn",BA.NumberToString(_searchtype));
if (_searchtype==1) { 
func._setpreferencestring(ba,"datailSeM",BA.NumberToString(1));
func._setpreferencestring(ba,"kholasehMatn",BA.ObjectToString(_list_tfob_asli.Get(_selecedposi)));
func._setpreferencestring(ba,"kholasehMatn1",BA.ObjectToString(_list_tfob_faree.Get(_selecedposi)));
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,actmatni.getObject(),"show_hide_frag",(Object)(func._buildlist(ba,(int) (44),this,"")));
 }else if(_searchtype==3) { 
menu._backtolist = anywheresoftware.b4a.keywords.Common.True;
menu._backpressed = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,actmatni.getObject(),"show_hide_frag",(Object)(func._buildlist(ba,(int) (43),this,"")));
 }else {
menu._backtolist = anywheresoftware.b4a.keywords.Common.True;
menu._backpressed = anywheresoftware.b4a.keywords.Common.True;
if (menu._selectedindex==1) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,actmatni.getObject(),"show_hide_frag",(Object)(func._buildlist(ba,(int) (49),this,"")));
 }else {
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,actmatni.getObject(),"show_hide_frag",(Object)(func._buildlist(ba,(int) (43),this,"")));
 };
 };
return "";
}
/**
 * The chip's tag is its position. The preference stores the chip's name rather than the number,
 * and the chip list is refreshed so the highlight moves before the search runs with the new kind.
 */
public String  _p_type_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p_asli = null;
int _selecedposi = 0;
_p_asli = new anywheresoftware.b4a.objects.PanelWrapper();
_p_asli = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
_selecedposi = (int)(BA.ObjectToNumber(_p_asli.getTag()));
func._setpreferencestring(ba,"idTypeSearchMatn",_typenames[_selecedposi]);
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"refRecType");
_lab_search_click();
return "";
}
/**
 * Equal to the number of rows in the last search, because every row adds exactly one id.
 */
public int  _recsearch_getitemcount() throws Exception{
return _list_ida.getSize();
}
/**
 * Child 0 of the holder is the row panel built in oncreateviewholder, and its children 0, 1 and 2
 * are the three labels in the order they were added. The local _l_number hides the field of the
 * same name.
 */
public String  _recsearch_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _pos) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p_game = null;
anywheresoftware.b4a.objects.LabelWrapper _l_alaeh = null;
anywheresoftware.b4a.objects.LabelWrapper _l_number = null;
anywheresoftware.b4a.objects.LabelWrapper _l_date = null;
anywheresoftware.b4a.agraham.richstring.RichStringBuilder.RichString _richstring1 = null;
String _tfob_asli = "";
String _tfob_faree = "";
int _startindex = 0;
_p_game = new anywheresoftware.b4a.objects.PanelWrapper();
_p_game = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_holder.GetView((int) (0)).getObject()));
_l_alaeh = new anywheresoftware.b4a.objects.LabelWrapper();
_l_alaeh = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_p_game.GetView((int) (0)).getObject()));
_l_number = new anywheresoftware.b4a.objects.LabelWrapper();
_l_number = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_p_game.GetView((int) (1)).getObject()));
_l_date = new anywheresoftware.b4a.objects.LabelWrapper();
_l_date = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_p_game.GetView((int) (2)).getObject()));
_l_alaeh.setTypeface((android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba))));
_richstring1 = new anywheresoftware.b4a.agraham.richstring.RichStringBuilder.RichString();
// The {o} markers wrap the row number, and Color2 colours only that span black while the rest
// keeps the label's gray. For example, row 0 shows "1-" in black followed by the title in gray.
// Kind 4 takes the title from _list_matn; every other kind takes the date line from _list_onvab.
if (_searchtype==4) { 
_richstring1.Initialize(BA.ObjectToCharSequence("{o}"+BA.NumberToString((_pos+1))+"-  {o}"+BA.ObjectToString(_list_matn.Get(_pos))));
 }else {
_richstring1.Initialize(BA.ObjectToCharSequence("{o}"+BA.NumberToString((_pos+1))+"-   {o}"+BA.ObjectToString(_list_onvab.Get(_pos))));
 };
_l_alaeh.setText(BA.ObjectToCharSequence(_richstring1.Color2(anywheresoftware.b4a.keywords.Common.Colors.Black,"{o}").getObject()));
_l_alaeh.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_l_alaeh.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
_l_alaeh.setTextSize((float) (14));
// The label is resized to fit its wrapped text, and both lower labels are then placed just below
// it.
_l_alaeh.setHeight(new anywheresoftware.b4a.objects.StringUtils().MeasureMultilineTextHeight((android.widget.TextView)(_l_alaeh.getObject()),BA.ObjectToCharSequence(_l_alaeh.getText())));
_l_number.setTop(_l_alaeh.getTop()+_l_alaeh.getHeight());
_l_number.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)),anywheresoftware.b4a.keywords.Common.Typeface.STYLE_BOLD));
// The number and date labels get the same top, so they share one line. The number label's text
// colour is later set to transparent while the date label draws its text in black.
_l_date.setTop(_l_alaeh.getTop()+_l_alaeh.getHeight());
_l_date.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)),anywheresoftware.b4a.keywords.Common.Typeface.STYLE_BOLD));
// Kind 0 has no snippet, so the title goes in the date label and the number label is blank.
if (_searchtype==0) { 
_l_number.setText(BA.ObjectToCharSequence(""));
_l_date.setText(BA.ObjectToCharSequence(_list_matn.Get(_pos)));
 }else {
// For kinds 1 to 4, the shown and searched strings are cut at the same offset. For example, a
// match at index 100 gives a start of 60, so both strings begin at 60. A match at 25, or no match
// at all (indexOf -1), gives a negative start and the strings stay whole.
_tfob_asli = BA.ObjectToString(_list_tfob_asli.Get(_pos));
_tfob_faree = BA.ObjectToString(_list_tfob_faree.Get(_pos));
if (_searchtype!=0) { 
// keep 40 characters of context before the match
_startindex = _tfob_faree.indexOf(_searchquery)-40;
if (_startindex>=0) { 
_tfob_faree = _tfob_faree.substring(_startindex,_tfob_faree.length());
_tfob_asli = _tfob_asli.substring(_startindex,_tfob_asli.length());
 };
 };
_l_number.setText(BA.ObjectToCharSequence(func._highlighttext(ba,_tfob_faree,_searchquery,anywheresoftware.b4a.keywords.Common.Colors.Yellow).getObject()));
_l_date.setText(BA.ObjectToCharSequence(_tfob_asli));
 };
func._setsinglelineellipsize(ba,_l_number,"END");
_l_number.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_l_number.setTextSize((float) (14));
func._setsinglelineellipsize(ba,_l_date,"END");
_l_date.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_l_date.setTextSize((float) (14));
_l_date.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (0),(int) (0),(int) (0),(int) (0)));
_l_date.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_l_number.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_l_date.setVisible(anywheresoftware.b4a.keywords.Common.True);
// The row whose position equals posSeQur gets the selection background; with -1 stored, no row
// does. Other rows alternate their background colour by even and odd position.
if (_pos==Double.parseDouble(func._getpreferenceornegative(ba,"posSeQur"))) { 
func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p_game.getObject())),(int) (-3276839),(int) (866757033),(float) (0));
 }else if(_pos%2==0) { 
func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p_game.getObject())),anywheresoftware.b4a.keywords.Common.Colors.White,(int) (866757033),(float) (0));
 }else {
func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p_game.getObject())),(int) (-1118482),(int) (872415231),(float) (0));
 };
// The position stored here is what p_grid_asli_click reads back as the selected row.
_p_game.setTag((Object)(_pos));
// The panel ends 2dip below the bottom of the number label, so rows with taller titles grow.
_p_game.setHeight(_l_number.getTop()+_l_number.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
// Only the last row, and only while the keyboard is up, gets an extra half screen height of space.
if (_pos==_list_ida.getSize()-1) { 
if (_keyboardvisible==anywheresoftware.b4a.keywords.Common.True) { 
_holder.setHeight((int) (_p_game.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),ba)));
 }else {
_holder.setHeight((int) (_p_game.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
 };
 }else {
_holder.setHeight((int) (_p_game.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
 };
return "";
}
/**
 * The "p_grid_asli" event prefix sends taps on the row panel to p_grid_asli_click. The heights and
 * tops set here are placeholders, since bind overwrites them for every row.
 */
public String  _recsearch_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p_game = null;
anywheresoftware.b4a.objects.LabelWrapper _l_alaeh = null;
anywheresoftware.b4a.objects.LabelWrapper _l_number = null;
anywheresoftware.b4a.objects.LabelWrapper _l_date = null;
_p_game = new anywheresoftware.b4a.objects.PanelWrapper();
_p_game.Initialize(ba,"p_grid_asli");
_holder.AddView((android.view.View)(_p_game.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (98),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (85)));
_l_alaeh = new anywheresoftware.b4a.objects.LabelWrapper();
_l_alaeh.Initialize(ba,"");
_p_game.AddView((android.view.View)(_l_alaeh.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (96),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_l_number = new anywheresoftware.b4a.objects.LabelWrapper();
_l_number.Initialize(ba,"");
_p_game.AddView((android.view.View)(_l_number.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba),_l_alaeh.getTop()+_l_alaeh.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (96),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_l_date = new anywheresoftware.b4a.objects.LabelWrapper();
_l_date.Initialize(ba,"");
_p_game.AddView((android.view.View)(_l_date.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (96),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
return "";
}
/**
 * Always five, the length of _typenames.
 */
public int  _rectype_getitemcount() throws Exception{
return _typenames.length;
}
/**
 * Builds one search-kind chip. While the preference is still -1, every chip gets a white fill;
 * once a name is stored, the chip whose text equals it gets a different fill colour. The tag holds
 * the position for p_type_click.
 */
public String  _rectype_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _pos) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p_type = null;
anywheresoftware.b4a.objects.LabelWrapper _l_type = null;
_p_type = new anywheresoftware.b4a.objects.PanelWrapper();
_p_type = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_holder.GetView((int) (0)).getObject()));
_l_type = new anywheresoftware.b4a.objects.LabelWrapper();
_l_type = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_p_type.GetView((int) (0)).getObject()));
_p_type.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
_p_type.setTag((Object)(_pos));
_l_type.setTypeface((android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba))));
_l_type.setText(BA.ObjectToCharSequence(_typenames[_pos]));
_l_type.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
if ((func._getpreferenceornegative(ba,"idTypeSearchMatn")).equals(BA.NumberToString(-1))==anywheresoftware.b4a.keywords.Common.False) { 
if ((_typenames[_pos]).equals(func._getpreferenceornegative(ba,"idTypeSearchMatn"))) { 
func._color_border1(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p_type.getObject())),(int) (-2824757),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),(int) (-6435707));
 }else {
func._color_border1(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p_type.getObject())),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),(int) (-6435707));
 };
 }else {
func._color_border1(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p_type.getObject())),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),(int) (-6435707));
 };
_l_type.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_l_type.setTextSize((float) (14));
// Each chip cell is 29% of the screen width, with the 27%-wide panel inset by 2%.
_holder.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (29),ba));
_holder.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
return "";
}
/**
 * The "P_Type" prefix routes taps on the chip panel to p_type_click.
 */
public String  _rectype_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p_type = null;
anywheresoftware.b4a.objects.LabelWrapper _l_type = null;
_p_type = new anywheresoftware.b4a.objects.PanelWrapper();
_p_type.Initialize(ba,"P_Type");
_holder.AddView((android.view.View)(_p_type.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (27),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_l_type = new anywheresoftware.b4a.objects.LabelWrapper();
_l_type.Initialize(ba,"");
_p_type.AddView((android.view.View)(_l_type.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (27),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
return "";
}
/**
 * Called through CallSubDelayed by search, click and keyboard code, so the result list is redrawn
 * after the current event finishes.
 */
public String  _refrecsearch() throws Exception{
_recsearch.getAdapter2().NotifyDataSetChanged();
_recsearch.getAdapter2().NotifyItemRemoved((int) (0));
return "";
}
public String  _refrectype() throws Exception{
_rectype.getAdapter2().NotifyDataSetChanged();
_rectype.getAdapter2().NotifyItemRemoved((int) (0));
return "";
}
public String  _showkey() throws Exception{
_ime.ShowKeyboard((android.widget.EditText)(_ed_search.getObject()));
return "";
}
/**
 * Serves CallSubDelayed for the four subs called by name in this class, setting the sender first
 * so Sender works inside them. Any other name returns SubNotFound.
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
