/*
 * Runs a book-text search screen inside a panel that it receives from its host. On view creation
 * it chooses a book database file from the "lan2FaEn" preference and loads the book list from
 * quransooreh.db into three parallel lists that feed the book recycler (recbook). It then restores
 * the last chosen book, or the "all_book" mode, from the "idBookSearch" preference. A search
 * matches farsi1 with LIKE in one table, or in each table named in _list_pic, and fills six
 * parallel result lists that the result recycler (recsearch) binds by position. Tapping a result
 * stores its details in preferences and asks actbook to switch fragments, while keyboard changes
 * and selection changes refresh both recyclers through delayed calls routed by callSub.
 */
package com.garbelio.abtahiQuran;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class fragsearchbook extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static cache of sub name to Method, shared by every instance; the first instance fills it
     * through loadHtSubs and later instances pass it straight to their BA.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	/**
	 * Creates the BA for this instance only once, then runs _class_globals, by reflection in shell
	 * mode or as the "class_globals" event otherwise.
	 */
	private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.garbelio.abtahiQuran.fragsearchbook");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", fragsearchbook.class).invoke(this, new Object[] {null});
        } else
            ba.raiseEvent2(null, true, "class_globals", false);
	}

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Filled by the designer layout loaded in _setuplayout; the fresh wrappers from _class_globals are
 * only placeholders until then.
 */
public com.aghajari.rv.Amir_RecyclerView _recsearch = null;
public de.amberhome.objects.appcompat.ACEditTextWrapper _ed_search = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_search = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_number = null;
/**
 * Book database; its file name depends on the language preference read in onCreateView, and each
 * book's table name is an entry of _list_pic.
 */
public anywheresoftware.b4a.sql.SQL _bookdb = null;
/**
 * Single cursor reused by every query in this class; each loop closes it before it is reassigned.
 */
public anywheresoftware.b4a.sql.SQL.ResultSetWrapper _resultcursor = null;
public anywheresoftware.b4a.sql.SQL _qurandb = null;
/**
 * _list_aye, _list_id1, _list_tfob_asli, _list_tfob_faree, _list_name_faree and _list_farsi_book
 * grow together, one entry per match, so one index names the same match in all six; recsearch
 * counts _list_aye.
 */
public anywheresoftware.b4a.objects.collections.List _list_aye = null;
public anywheresoftware.b4a.objects.collections.List _list_id1 = null;
public anywheresoftware.b4a.objects.collections.List _list_tfob_asli = null;
public anywheresoftware.b4a.objects.collections.List _list_tfob_faree = null;
public anywheresoftware.b4a.objects.collections.List _list_name_faree = null;
public anywheresoftware.b4a.objects.collections.List _list_farsi_book = null;
/**
 * _list_id2, _list_doaa_name and _list_pic are parallel per book, in idindex order: the id, the
 * display name and the table name at the same index.
 */
public anywheresoftware.b4a.objects.collections.List _list_id2 = null;
public anywheresoftware.b4a.objects.collections.List _list_doaa_name = null;
public anywheresoftware.b4a.objects.collections.List _list_pic = null;
/**
 * Normalized text of the last search; the result binding highlights it and uses it to pick the
 * excerpt start, and an empty search resets it to "".
 */
public String _searchtext = "";
public com.aghajari.rv.Amir_RecyclerView _recbook = null;
/**
 * Either a table name taken from _list_pic or the marker "all_book", which makes the search run
 * over every table.
 */
public String _selectedbook = "";
public anywheresoftware.b4a.objects.PanelWrapper _panel = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_back = null;
public anywheresoftware.b4a.objects.LabelWrapper _laball = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
/**
 * Set by ime_heightchanged; while true, the last row of each recycler gets an extra half screen of
 * height.
 */
public boolean _keyboardopen = false;
public anywheresoftware.b4a.objects.IME _ime = null;
public boolean _viewcreated = false;
public b4a.example.dateutils _dateutils = null;
public MainActivity _main2 = null;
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
 * Replaces each view, database and list field with a new, not yet initialized wrapper and clears
 * the strings and flags; onCreateView initializes the lists later.
 */
public String  _class_globals() throws Exception{
_recsearch = new com.aghajari.rv.Amir_RecyclerView();
_ed_search = new de.amberhome.objects.appcompat.ACEditTextWrapper();
_lab_search = new anywheresoftware.b4a.objects.LabelWrapper();
_l_number = new anywheresoftware.b4a.objects.LabelWrapper();
_bookdb = new anywheresoftware.b4a.sql.SQL();
_resultcursor = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
_qurandb = new anywheresoftware.b4a.sql.SQL();
_list_aye = new anywheresoftware.b4a.objects.collections.List();
_list_id1 = new anywheresoftware.b4a.objects.collections.List();
_list_tfob_asli = new anywheresoftware.b4a.objects.collections.List();
_list_tfob_faree = new anywheresoftware.b4a.objects.collections.List();
_list_name_faree = new anywheresoftware.b4a.objects.collections.List();
_list_farsi_book = new anywheresoftware.b4a.objects.collections.List();
_list_id2 = new anywheresoftware.b4a.objects.collections.List();
_list_doaa_name = new anywheresoftware.b4a.objects.collections.List();
_list_pic = new anywheresoftware.b4a.objects.collections.List();
_searchtext = "";
_recbook = new com.aghajari.rv.Amir_RecyclerView();
_selectedbook = "";
_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_lab_back = new anywheresoftware.b4a.objects.LabelWrapper();
_laball = new anywheresoftware.b4a.objects.LabelWrapper();
_label1 = new anywheresoftware.b4a.objects.LabelWrapper();
_keyboardopen = false;
_ime = new anywheresoftware.b4a.objects.IME();
_viewcreated = false;
return "";
}
/**
 * Asks actbook's show_hide_frag sub to run with a list that func._buildlist builds from 14 and
 * this instance; the back key and the back label both end here.
 */
public String  _hidefragment() throws Exception{
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,actbook.getObject(),"show_hide_frag",func._buildlist(ba,14,this,""));
return "";
}
/**
 * Reached by name through callSub when a "hideKey" call that was queued with CallSubDelayed runs.
 */
public String  _hidekey() throws Exception{
_ime.HideKeyboard(ba);
return "";
}
/**
 * Treats the keyboard action key of ed_search like the search label; returning true marks the
 * action as handled, and the search itself queues hideKey.
 */
public boolean  _ime_handleaction() throws Exception{
_lab_search_click();
return true;
}
public String  _ime_heightchanged(int _newheight,int _oldheight) throws Exception{
// the keyboard is shown when the available height shrinks
_keyboardopen = _newheight<_oldheight;
// Both refreshes are queued, so they run after this event returns, and they rebind every row so
// the last row's height follows the new keyboard state.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"refRecBook");
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"refRecSearch");
return "";
}
/**
 * Entry point that the program's other modules call; everything else is prepared later in
 * onCreateView.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
/**
 * Scrolls recbook so the item at _positiont lies 100dip below the top; onCreateView queues it
 * after setting the adapter, so the restored book is shown.
 */
public String  _jumprecycler(int _positiont) throws Exception{
_recbook.ScrollToPositionWithOffset(_positiont,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
return "";
}
public String  _lab_back_click() throws Exception{
_hidefragment();
return "";
}
/**
 * Starts the search state machine; control returns to the caller at its first Sleep, and the rest
 * runs as the sleeps resume it.
 */
public void  _lab_search_click() throws Exception{
ResumableSub_lab_search_Click rsub = new ResumableSub_lab_search_Click(this);
rsub.resume(ba, null);
}
/**
 * Search as a resumable state machine: state 0 clears the results, 1 rejects empty text, 4 picks
 * all-books (6 to 14) or one book (16 to 20), 21 shows the results, and 24 ends it.
 */
public static class ResumableSub_lab_search_Click extends BA.ResumableSub {
public ResumableSub_lab_search_Click(fragsearchbook parent) {
this.parent = parent;
}
fragsearchbook parent;
String _sd = "";
int _itedad = 0;
int _gho = 0;
int step16;
int limit16;
String _snab = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Queued rather than called, so the keyboard hides after this step; the result lists are cleared
// right away.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,parent,"hideKey");
parent._list_aye.Clear();
parent._list_id1.Clear();
parent._list_tfob_asli.Clear();
parent._list_tfob_faree.Clear();
parent._list_name_faree.Clear();
parent._list_farsi_book.Clear();
// A posSeQur of -1 matches no row position in _recsearch_onbindviewholder, so no result stays
// marked as selected from an earlier search.
func._setpreferencestring(ba,"posSeQur",BA.NumberToString(-1));
if (true) break;

case 1:
this.state = 24;
// Empty text goes to state 23, which clears _searchtext and shows a localized toast without
// running any query.
if (parent._ed_search.getText().length()>0) { 
this.state = 3;
}else {
this.state = 23;
}if (true) break;

case 3:
this.state = 4;
// The normalized text serves as the LIKE pattern here and, through _searchtext, as the text that
// the result rows highlight.
_sd = func._normalizepersiantext(ba,parent._ed_search.getText());
parent._searchtext = _sd;
if (true) break;

case 4:
this.state = 21;
if (parent._selectedbook.equals("all_book")) { 
this.state = 6;
}else {
this.state = 16;
}if (true) break;

case 6:
this.state = 7;
// The progress dialog is shown only on the all-books path; the Sleep(1) returns to the message
// loop so it can draw before the first query.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(ba,BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,146)));
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (1));
this.state = 25;
return;
case 25:
this.state = 7;
_itedad = (int) (0);
if (true) break;

case 7:
this.state = 14;
step16 = 1;
// The loop goes over indexes 0 to size-1 of _list_pic; with 3 books, _gho takes 0, 1 and 2, and
// with none, state 26 goes straight to state 14 and the count shown is 0.
limit16 = (int) (parent._list_pic.getSize()-1);
_gho = (int) (0) ;
this.state = 26;
if (true) break;

case 9:
this.state = 10;
// Yields once per table so the progress dialog stays responsive during a long scan.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (1));
this.state = 28;
return;
case 28:
this.state = 10;
_snab = BA.ObjectToString(parent._list_pic.Get(_gho));
// The %text% pattern matches the text anywhere in farsi1, and the table name is the current
// _list_pic entry, quoted in the SQL.
parent._resultcursor = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(),parent._bookdb.ExecQuery2("SELECT page,farsi,farsi1,id FROM '"+_snab+"' where farsi1 LIKE ? ",new String[]{"%"+_sd+"%"}));
// Counts are summed per table before its rows are read; for example, 4 matches in the first table
// and 2 in the second give 6 in l_number.
_itedad = (int) (_itedad+parent._resultcursor.getRowCount());
if (true) break;

case 10:
this.state = 13;
if (parent._resultcursor.NextRow()) {
this.state = 12;
}
if (true) break;

case 12:
this.state = 10;
// Appends one entry to each of the six result lists per row, keeping them the same length and
// aligned by index.
parent._list_id1.Add((Object)(parent._resultcursor.GetInt("id")));
parent._list_aye.Add((Object)(parent._resultcursor.GetInt("page")));
parent._list_tfob_asli.Add((Object)(parent._resultcursor.GetString("farsi")));
parent._list_tfob_faree.Add((Object)(parent._resultcursor.GetString("farsi1")));
parent._list_name_faree.Add((Object)(_snab));
// The display name is found by the table's index in _list_pic, which is also its index in
// _list_doaa_name.
parent._list_farsi_book.Add(parent._list_doaa_name.Get(parent._list_pic.IndexOf(_snab)));
 if (true) break;

case 13:
this.state = 27;
// Closes this table's cursor before state 27 moves _gho on and the next query replaces
// _resultcursor.
parent._resultcursor.Close();
 if (true) break;

case 14:
this.state = 21;
parent._l_number.setText(BA.ObjectToCharSequence(_itedad));
 if (true) break;

case 16:
this.state = 17;
// Single-book path: the same query on the selected table, with the count shown at once.
parent._resultcursor = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(),parent._bookdb.ExecQuery2("SELECT page,farsi,farsi1,id FROM '"+parent._selectedbook+"' where farsi1 LIKE ? ",new String[]{"%"+_sd+"%"}));
parent._l_number.setText(BA.ObjectToCharSequence(parent._resultcursor.getRowCount()));
if (true) break;

case 17:
this.state = 20;
if (parent._resultcursor.NextRow()) {
this.state = 19;
}
if (true) break;

case 19:
this.state = 17;
parent._list_id1.Add((Object)(parent._resultcursor.GetInt("id")));
parent._list_aye.Add((Object)(parent._resultcursor.GetInt("page")));
parent._list_tfob_asli.Add((Object)(parent._resultcursor.GetString("farsi")));
parent._list_tfob_faree.Add((Object)(parent._resultcursor.GetString("farsi1")));
parent._list_name_faree.Add((Object)(parent._selectedbook));
parent._list_farsi_book.Add(parent._list_doaa_name.Get(parent._list_pic.IndexOf((Object)(parent._selectedbook))));
 if (true) break;

case 20:
this.state = 21;
parent._resultcursor.Close();
 if (true) break;

case 21:
this.state = 24;
// Both paths end here; the refresh is queued, so the recycler rebinds after the lists are
// complete.
parent._recsearch.setVisible(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,parent,"refRecSearch");
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 if (true) break;

case 23:
this.state = 24;
parent._searchtext = "";
func._showtoast(ba,func._getlocalizedmapvalue(ba,78));
 if (true) break;

case 24:
this.state = -1;
if (true) break;

case 26:
this.state = 14;
// General for-loop test for either step sign; here the step is always 1, so it runs while _gho
// does not exceed limit16.
if (step16 > 0 && _gho <= limit16 || step16 < 0 && _gho >= limit16) this.state = 9;
if (true) break;

case 27:
this.state = 26;
_gho = _gho + step16 ;
if (true) break;
}
}
}
}
/**
 * Stores 9999 in idBookSearch, the value onCreateView maps back to "all_book"; a row in recbook
 * gets the highlight only when this preference equals its own id.
 */
public String  _laball_click() throws Exception{
func._setpreferencestring(ba,"idBookSearch",BA.NumberToString(9999));
_selectedbook = "all_book";
// Gives laball the fill of its selected state; the same call with white, in onCreateView and
// p_grid_asli1_click, shows it unselected.
func._color_border1(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_laball.getObject()))),-6630021,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),-6435707);
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"refRecBook");
// Repeats the current search at once in the new scope when there is text; otherwise only the
// selection changes.
if (_ed_search.getText().length()>0) { 
_lab_search_click();
 };
return "";
}
/**
 * Builds the screen inside the host panel and loads the data; the shown code fills the book lists
 * and initializes the result lists only here, so it runs before any search.
 */
public void  _oncreateview(anywheresoftware.b4a.objects.PanelWrapper _parent) throws Exception{
ResumableSub_onCreateView rsub = new ResumableSub_onCreateView(this,_parent);
rsub.resume(ba, null);
}
public static class ResumableSub_onCreateView extends BA.ResumableSub {
public ResumableSub_onCreateView(fragsearchbook parent,anywheresoftware.b4a.objects.PanelWrapper _parent) {
this.parent = parent;
this._parent = _parent;
}
fragsearchbook parent;
anywheresoftware.b4a.objects.PanelWrapper _parent;
anywheresoftware.b4a.objects.LabelWrapper _l2n = null;
String _bookdbpae = "";
String _lan2faen = "";
int _pos = 0;
int _ii = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// A temporary label, 60dip tall and centered at half the panel height (50% minus 30dip), shows a
// localized message while the layout loads.
parent._viewcreated = anywheresoftware.b4a.keywords.Common.True;
parent._panel = _parent;
parent._panel.setColor(-262657);
_l2n = new anywheresoftware.b4a.objects.LabelWrapper();
_l2n.Initialize(ba,"");
parent._panel.AddView((android.view.View)(_l2n.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
_l2n.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)),anywheresoftware.b4a.keywords.Common.Typeface.STYLE_BOLD));
_l2n.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,54)));
_l2n.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_l2n.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_l2n.setTextSize((float) (14));
_l2n.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Sleeping 5ms lets the label draw before _setuplayout does the heavier layout work; the label is
// hidden right after.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (5));
this.state = 33;
return;
case 33:
this.state = 1;
parent._setuplayout();
_l2n.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The "ime" prefix routes keyboard events to ime_heightchanged and ime_handleaction; the action
// event is attached only to ed_search.
parent._ime.Initialize("ime");
parent._ime.AddHeightChangedEvent(ba);
parent._ime.AddHandleActionEvent((android.widget.EditText)(parent._ed_search.getObject()),ba);
func._setpreferencestring(ba,"posSeQur",BA.NumberToString(-1));
// Initializing creates new, empty lists, so a repeated onCreateView reloads the books instead of
// appending them twice.
parent._list_id2.Initialize();
parent._list_doaa_name.Initialize();
parent._list_pic.Initialize();
_bookdbpae = "";
// Defaults to "1"; "1" and any unknown value select book.db, "3" selects book_eng.db and "2"
// selects book_arabi.db.
_lan2faen = func._getpreferencestring(ba,"lan2FaEn",BA.NumberToString(1));
if (true) break;

case 1:
this.state = 10;
if (_lan2faen.equals(BA.NumberToString(1))) {
this.state = 3;
}else if (_lan2faen.equals(BA.NumberToString(3))) {
this.state = 5;
}else if (_lan2faen.equals(BA.NumberToString(2))) {
this.state = 7;
}else {
this.state = 9;
}
if (true) break;

case 3:
this.state = 10;
_bookdbpae = "book.db";
 if (true) break;

case 5:
this.state = 10;
_bookdbpae = "book_eng.db";
 if (true) break;

case 7:
this.state = 10;
_bookdbpae = "book_arabi.db";
 if (true) break;

case 9:
this.state = 10;
_bookdbpae = "book.db";
 if (true) break;

case 10:
this.state = 13;
// An already open database is kept, so for this instance the file chosen above takes effect only
// the first time.
if (anywheresoftware.b4a.keywords.Common.Not(parent._bookdb.IsInitialized())) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
// Opened from the internal files directory; the last argument lets SQL create the file if it is
// absent.
parent._bookdb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_bookdbpae,anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 13:
this.state = 16;
if (anywheresoftware.b4a.keywords.Common.Not(parent._qurandb.IsInitialized())) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 16;
parent._qurandb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"quransooreh.db",anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 16:
this.state = 17;
// Only books whose lang equals the preference are loaded, in idindex order, which becomes their
// order in recbook.
parent._resultcursor = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(),parent._qurandb.ExecQuery("SELECT idindex,name,enname FROM book  where lang = '"+func._getpreferencestring(ba,"lan2FaEn",BA.NumberToString(1))+"' order by idindex asc"));
if (true) break;

case 17:
this.state = 20;
if (parent._resultcursor.NextRow()) {
this.state = 19;
}
if (true) break;

case 19:
this.state = 17;
parent._list_doaa_name.Add((Object)(parent._resultcursor.GetString("name")));
parent._list_pic.Add((Object)(parent._resultcursor.GetString("enname")));
parent._list_id2.Add((Object)(parent._resultcursor.GetInt("idindex")));
 if (true) break;

case 20:
this.state = 21;
parent._resultcursor.Close();
// The default adapter sends count, create and bind calls to the recbook_* subs of this class.
parent._recbook.setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter)(parent._recbook.DefaultAdapter().getObject()));
func._color_border1(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(parent._laball.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),-6435707);
if (true) break;

case 21:
this.state = 32;
// The shown code treats a result of "-1" as no saved choice: the first book becomes the selection
// and its id is saved.
if (func._getpreferenceornegative(ba,"idBookSearch").equals(BA.NumberToString(-1))) { 
this.state = 23;
}else {
this.state = 25;
}if (true) break;

case 23:
this.state = 32;
func._setpreferencestring(ba,"idBookSearch",BA.ObjectToString(parent._list_id2.Get((int) (0))));
parent._selectedbook = BA.ObjectToString(parent._list_pic.Get((int) (0)));
 if (true) break;

case 25:
this.state = 26;
// Parsed as a double first, so a stored value such as "12" or "12.0" both give 12.
_pos = (int) (Double.parseDouble(func._getpreferenceornegative(ba,"idBookSearch")));
anywheresoftware.b4a.keywords.Common.LogImpl("6193396809",BA.NumberToString(_pos),0);
 if (true) break;

case 26:
this.state = 31;
// 9999 is the value that _laball_click stores for the all-books mode.
if (_pos==9999) { 
this.state = 28;
}else {
this.state = 30;
}if (true) break;

case 28:
this.state = 31;
func._color_border1(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(parent._laball.getObject()))),-6630021,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),-6435707);
parent._selectedbook = "all_book";
 if (true) break;

case 30:
this.state = 31;
func._color_border1(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(parent._laball.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),-6435707);
// Finds the saved id's index in _list_id2 and takes the table name at the same index; the jump is
// queued so it runs after the adapter is in place.
_ii = parent._list_id2.IndexOf((Object)(_pos));
parent._selectedbook = BA.ObjectToString(parent._list_pic.Get(_ii));
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,parent,"JumpRecycler",(Object)(_ii));
 if (true) break;

case 31:
this.state = 32;
if (true) break;

case 32:
this.state = -1;
// The result lists start empty, so recsearch shows no rows until the first search fills them.
parent._list_id1.Initialize();
parent._list_aye.Initialize();
parent._list_tfob_asli.Initialize();
parent._list_tfob_faree.Initialize();
parent._list_name_faree.Initialize();
parent._list_farsi_book.Initialize();
// Queued so the keyboard opens after the layout is in place.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,parent,"showKey");
parent._recbook.setVisible(anywheresoftware.b4a.keywords.Common.True);
if (true) break;
}
}
}
}
/**
 * The back key closes the fragment the same way as the back label.
 */
public String  _onkeypressed(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
_hidefragment();
 };
return "";
}
/**
 * Result-row click: the tag that the bind step set gives the row's index into the six result
 * lists.
 */
public String  _p_grid_asli_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p_grid = null;
int _position = 0;
int _idbook = 0;
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"hideKey");
_p_grid = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
_position = (int)(BA.ObjectToNumber(_p_grid.getTag()));
// Marks this row as selected; the queued refresh redraws it with the selected background.
func._setpreferencestring(ba,"posSeQur",BA.NumberToString(_position));
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"refRecSearch");
func._setpreferencestring(ba,"search",BA.ObjectToString(_list_aye.Get(_position)));
func._setpreferencestring(ba,"searchID",BA.ObjectToString(_list_id1.Get(_position)));
func._setpreferencestring(ba,"txtSearchbd",_searchtext);
func._setpreferencestring(ba,"ennameBook",BA.ObjectToString(_list_name_faree.Get(_position)));
// Maps the result's table name to its index in _list_pic and reads the book id at that index; for
// a table at index 2, idBook is _list_id2 entry 2.
_idbook = (int)(BA.ObjectToNumber(_list_id2.Get(_list_pic.IndexOf(_list_name_faree.Get(_position)))));
func._setpreferencestring(ba,"idBook",BA.NumberToString(_idbook));
func._setpreferencestring(ba,"NameBook",BA.ObjectToString(_list_farsi_book.Get(_position)));
// After the preferences are written, asks actbook's show_hide_frag sub to run with a list that
// func._buildlist builds from 16 and this instance.
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,actbook.getObject(),"show_hide_frag",func._buildlist(ba,16,this,""));
return "";
}
/**
 * Book-tile click: the tag is an index into the three book lists, which becomes the new selection.
 */
public String  _p_grid_asli1_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p_grid = null;
int _position = 0;
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"hideKey");
_p_grid = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
_position = (int)(BA.ObjectToNumber(_p_grid.getTag()));
func._setpreferencestring(ba,"idBookSearch",BA.ObjectToString(_list_id2.Get(_position)));
_selectedbook = BA.ObjectToString(_list_pic.Get(_position));
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"refRecBook");
// Repeats the search in the newly chosen book when there is text, then shows laball as unselected.
if (_ed_search.getText().length()>0) { 
_lab_search_click();
 };
func._color_border1(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_laball.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),-6435707);
return "";
}
/**
 * One tile per loaded book.
 */
public int  _recbook_getitemcount() throws Exception{
return _list_id2.getSize();
}
/**
 * Holder child 0 is the panel and its child 0 the label, in the order that
 * _recbook_oncreateviewholder adds them.
 */
public String  _recbook_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _position) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p_grid = null;
anywheresoftware.b4a.objects.LabelWrapper _l = null;
_p_grid = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_holder.GetView((int) (0)).getObject()));
_l = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_p_grid.GetView((int) (0)).getObject()));
_p_grid.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))));
_l.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)),anywheresoftware.b4a.keywords.Common.Typeface.STYLE_BOLD));
_l.setText(BA.ObjectToCharSequence(_list_doaa_name.Get(_position)));
_l.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_l.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_l.setTextSize((float) (12));
// Compared as strings, so the saved preference and the id must have the same text form for the
// tile to show as selected.
if (func._getpreferenceornegative(ba,"idBookSearch").equals(BA.ObjectToString(_list_id2.Get(_position)))) { 
func._color_border1(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p_grid.getObject()))),-2824757,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),-6435707);
 }else {
func._color_border1(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p_grid.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),-6435707);
 };
// The panel height ends at the label's bottom edge, and the holder adds 5dip of spacing below it.
_p_grid.setHeight((int) (_l.getTop()+_l.getHeight()));
// the last item gets extra space while the keyboard is open
if (_position==_list_id2.getSize()-1) { 
if (_keyboardopen==anywheresoftware.b4a.keywords.Common.True) { 
_holder.setHeight((int) (_p_grid.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),ba)));
 }else {
_holder.setHeight((int) (_p_grid.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
 };
 }else {
_holder.setHeight((int) (_p_grid.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
 };
// Read back by _p_grid_asli1_click to learn which book was tapped.
_p_grid.setTag((Object)(_position));
return "";
}
/**
 * The "p_grid_asli1" prefix sends tile clicks to _p_grid_asli1_click; each tile is 32% of the
 * width and 50dip tall, with a 48dip label 2dip from its top.
 */
public String  _recbook_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p_grid = null;
anywheresoftware.b4a.objects.LabelWrapper _l = null;
_p_grid = new anywheresoftware.b4a.objects.PanelWrapper();
_p_grid.Initialize(ba,"p_grid_asli1");
_holder.AddView((android.view.View)(_p_grid.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (32),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l.Initialize(ba,"");
_p_grid.AddView((android.view.View)(_l.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (32),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
return "";
}
/**
 * All six result lists have the same length, so counting _list_aye gives the number of matches.
 */
public int  _recsearch_getitemcount() throws Exception{
return _list_aye.getSize();
}
/**
 * Child order is lpage (0), l_asli (1) and l_asli2 (2), as _recsearch_oncreateviewholder adds
 * them.
 */
public String  _recsearch_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _position) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p_grid = null;
anywheresoftware.b4a.objects.LabelWrapper _lpage = null;
anywheresoftware.b4a.objects.LabelWrapper _l_asli = null;
anywheresoftware.b4a.objects.LabelWrapper _l_asli2 = null;
anywheresoftware.b4a.objects.StringUtils _sg = null;
int _indff = 0;
String _tf = "";
String _asli = "";
_p_grid = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_holder.GetView((int) (0)).getObject()));
_lpage = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_p_grid.GetView((int) (0)).getObject()));
_l_asli = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_p_grid.GetView((int) (1)).getObject()));
_l_asli2 = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_p_grid.GetView((int) (2)).getObject()));
_lpage.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
_lpage.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)),anywheresoftware.b4a.keywords.Common.Typeface.STYLE_BOLD));
func._setsinglelineellipsize(ba,_lpage,"END");
// The header joins position+1, two localized labels, the _list_aye value and the book's display
// name.
_lpage.setText(BA.ObjectToCharSequence(BA.NumberToString(_position+1)+"- "+func._getlocalizedmapvalue(ba,121)+" "+BA.ObjectToString(_list_aye.Get(_position))+" - "+func._getlocalizedmapvalue(ba,115)+" "+BA.ObjectToString(_list_farsi_book.Get(_position))));
_lpage.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lpage.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lpage.setTextSize((float) (14));
_sg = new anywheresoftware.b4a.objects.StringUtils();
// The header height is set to its measured text height, so the labels below start right under it.
_lpage.setHeight(_sg.MeasureMultilineTextHeight((android.widget.TextView)(_lpage.getObject()),(java.lang.CharSequence)(_lpage.getText())));
_l_asli.setTop((int) (_lpage.getTop()+_lpage.getHeight()));
_l_asli.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
_l_asli2.setTop((int) (_lpage.getTop()+_lpage.getHeight()));
_l_asli2.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
_asli = BA.ObjectToString(_list_tfob_asli.Get(_position));
_tf = BA.ObjectToString(_list_tfob_faree.Get(_position));
// start the shown text shortly before the match
_indff = (int) (_tf.indexOf(_searchtext)-40);
// Example: a match at index 100 gives 60, and both texts are cut to start there; a match at index
// 30, or no match (-1 gives -41), gives a negative value and the full text.
if (_indff>=0) { 
_tf = _tf.substring(_indff,_tf.length());
// The same offset found in the farsi1 text is applied to the farsi text.
_asli = _asli.substring(_indff,_asli.length());
 };
// The farsi1 excerpt is shown with each occurrence of the search text highlighted in yellow.
_l_asli.setText(BA.ObjectToCharSequence(func._highlighttext(ba,_tf,_searchtext,anywheresoftware.b4a.keywords.Common.Colors.Yellow).getObject()));
func._setsinglelineellipsize(ba,_l_asli,"END");
_l_asli.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_l_asli.setTextSize((float) (14));
func._setsinglelineellipsize(ba,_l_asli2,"END");
_l_asli2.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_l_asli2.setTextSize((float) (14));
_l_asli2.setText(BA.ObjectToCharSequence(_asli));
_l_asli2.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_l_asli2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
_l_asli.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
// l_asli2 receives the farsi excerpt but stays hidden.
_l_asli2.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The row whose index equals posSeQur gets the selected background; with -1 no row matches, and
// the others alternate by even or odd index.
if (_position==Double.parseDouble(func._getpreferenceornegative(ba,"posSeQur"))) {
func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p_grid.getObject()))),-3276839,866757033,(float) (0));
 }else if(_position%2 == 0) { 
func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p_grid.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.White,866757033,(float) (0));
 }else {
func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p_grid.getObject()))),-1118482,872415231,(float) (0));
 };
_p_grid.setHeight((int) (_l_asli.getTop()+_l_asli.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
// the last item gets extra space while the keyboard is open
if (_position==_list_aye.getSize()-1) { 
if (_keyboardopen==anywheresoftware.b4a.keywords.Common.True) { 
_holder.setHeight((int) (_p_grid.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),ba)));
 }else {
_holder.setHeight((int) (_p_grid.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
 };
 }else {
_holder.setHeight((int) (_p_grid.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
 };
// Read back by _p_grid_asli_click as the index into the result lists.
_p_grid.setTag((Object)(_position));
return "";
}
/**
 * The "p_grid_asli" prefix sends row clicks to _p_grid_asli_click; the row is 65% of the width,
 * with lpage at 5dip, l_asli at 50dip (5 + 40 + 5) and l_asli2 at 5dip until the bind step moves
 * it.
 */
public String  _recsearch_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p_grid = null;
anywheresoftware.b4a.objects.LabelWrapper _lpage = null;
anywheresoftware.b4a.objects.LabelWrapper _l_asli = null;
anywheresoftware.b4a.objects.LabelWrapper _l_asli2 = null;
_p_grid = new anywheresoftware.b4a.objects.PanelWrapper();
_p_grid.Initialize(ba,"p_grid_asli");
_holder.AddView((android.view.View)(_p_grid.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),ba),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (65),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (85)));
_lpage = new anywheresoftware.b4a.objects.LabelWrapper();
_lpage.Initialize(ba,"");
_p_grid.AddView((android.view.View)(_lpage.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (63),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_l_asli = new anywheresoftware.b4a.objects.LabelWrapper();
_l_asli.Initialize(ba,"");
_p_grid.AddView((android.view.View)(_l_asli.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba),(int) (_lpage.getTop()+_lpage.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (63),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_l_asli2 = new anywheresoftware.b4a.objects.LabelWrapper();
_l_asli2.Initialize(ba,"");
_p_grid.AddView((android.view.View)(_l_asli2.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (63),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
return "";
}
/**
 * Run through callSub when a queued "refRecBook" call arrives; it rebinds every tile, so the
 * selection border and the last tile's height are recomputed.
 */
public String  _refrecbook() throws Exception{
_recbook.getAdapter2().NotifyDataSetChanged();
_recbook.getAdapter2().NotifyItemRemoved((int) (0));
return "";
}
/**
 * Same refresh for the result list, which redraws the selected row and the extra keyboard height.
 */
public String  _refrecsearch() throws Exception{
_recsearch.getAdapter2().NotifyDataSetChanged();
_recsearch.getAdapter2().NotifyItemRemoved((int) (0));
return "";
}
/**
 * Loading "searchlayoutbd" sets the designer view fields (ed_search, laball, label1, l_number,
 * lab_back, the recyclers), so it must run before those fields are used.
 */
public String  _setuplayout() throws Exception{
_panel.LoadLayout("searchlayoutbd",ba);
func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lab_back.getObject()))),864015281,-2008245637,(float) (16));
_ed_search.RequestFocus();
_ed_search.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_ed_search.setHint(func._getlocalizedmapvalue(ba,64));
_laball.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,154)));
_label1.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,73)));
_ed_search.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
_laball.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)),anywheresoftware.b4a.keywords.Common.Typeface.STYLE_BOLD));
_label1.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)),anywheresoftware.b4a.keywords.Common.Typeface.STYLE_BOLD));
_l_number.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
return "";
}
/**
 * Reached by name when the "showKey" call that onCreateView queues is run.
 */
public String  _showkey() throws Exception{
_ime.ShowKeyboard((android.widget.EditText)(_ed_search.getObject()));
return "";
}

@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "HIDEKEY"))
	return _hidekey();
if (BA.fastSubCompare(sub, "JUMPRECYCLER"))
	return _jumprecycler(((Number)args[0]).intValue());
if (BA.fastSubCompare(sub, "REFRECBOOK"))
	return _refrecbook();
if (BA.fastSubCompare(sub, "REFRECSEARCH"))
	return _refrecsearch();
if (BA.fastSubCompare(sub, "SHOWKEY"))
	return _showkey();
// Any name not listed here returns SubNotFound.
return BA.SubDelegator.SubNotFound;
}
}
