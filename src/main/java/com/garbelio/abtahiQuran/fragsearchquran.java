/*
 * Builds and runs a search panel that looks up a typed phrase in the arabic_text table of
 * quranmatn.db and lists the matching verses. onCreateView runs as a resumable state machine: it
 * fills the given panel, loads its layout, hooks keyboard events, opens the database and fills the
 * five search-type captions. A tap on a type, or the keyboard action key, then runs
 * lab_search_click, which fills four parallel lists that the result list's binder reads by row
 * index. Row and type taps store their choice in preferences, and the keyed subs are queued with
 * CallSubDelayed so that refreshes and keyboard changes run after the current event. Closing the
 * panel or picking a result passes control to actquran's show_hide_frag.
 */
package com.garbelio.abtahiQuran;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.sql.SQL;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Each instance holds its own BA, but the sub-method map htSubs is static, so it is loaded once
 * and shared by every instance.
 */
public class fragsearchquran extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, Method> htSubs;
    /**
     * Creates the BA only on the first call, so later initialize calls keep the same one. Either
     * path then runs class_globals, which replaces every view, list and value below with a fresh
     * empty one.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.garbelio.abtahiQuran.fragsearchquran");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode class_globals is invoked by reflection; otherwise it is raised as an event
        // through the BA.
        if (BA.isShellModeRuntimeCheck(ba)) 	this.getClass().getMethod("_class_globals", fragsearchquran.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public de.amberhome.objects.appcompat.ACEditTextWrapper _ed_search = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_search = null;
public com.aghajari.rv.Amir_RecyclerView _recsearch = null;
public com.aghajari.rv.Amir_RecyclerView _rectype = null;
public anywheresoftware.b4a.objects.IME _ime = null;
public anywheresoftware.b4a.sql.SQL _quranmatn = null;
public anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rstseach = null;
/**
 * Holds the search-type captions. class_globals makes five empty strings, and onCreateView
 * replaces them with localized text. The caption text, not its index, is what the idTypeSearch
 * preference stores, and this order is the order the type list shows.
 */
public String [] _label = null;
/**
 * Index into _label of the type used by the last search. The value 0 leaves row excerpts
 * untrimmed, and 2 and 3 send a tapped result to their own fragment numbers.
 */
public int _idsearch = 0;
/**
 * Normalized text of the last search, or empty after a blank one. It is used to place excerpts, to
 * highlight matches, and it is passed on as txtSearch.
 */
public String _textsearch = "";
public anywheresoftware.b4a.objects.LabelWrapper _l_number = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
/**
 * These four lists are filled together row by row in lab_search_click, so index i of each one
 * describes the same match. The binder and p_grid_asli_click read them by that shared index.
 */
public anywheresoftware.b4a.objects.collections.List _list_aye = null;
public anywheresoftware.b4a.objects.collections.List _list_sura = null;
public anywheresoftware.b4a.objects.collections.List _list_tfob_asli = null;
public anywheresoftware.b4a.objects.collections.List _list_tfob_faree = null;
public anywheresoftware.b4a.objects.PanelWrapper _searchcard = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_back = null;
/**
 * True while the keyboard is up, judged from the IME height change. It gives the last result row
 * extra height.
 */
public boolean _keyisopen = false;
public boolean _isfirst = false;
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
public com.garbelio.abtahiQuran.playservicedoaa _playservicedoa = null;
public com.garbelio.abtahiQuran.playserviceds _playserviceds = null;
public com.garbelio.abtahiQuran.playservicematn _playservicematn = null;
public com.garbelio.abtahiQuran.playservicequran _playservicequran = null;
public com.garbelio.abtahiQuran.playservicequs _playservicequs = null;
public com.garbelio.abtahiQuran.playservicespeech _playservicespeech = null;
public com.garbelio.abtahiQuran.playsrds _playsrds = null;
public com.garbelio.abtahiQuran.urls _urls = null;
public com.garbelio.abtahiQuran.xuiviewsutils _xuiviewsutils = null;

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        // Stores the sender for Sender(ba), then dispatches by name the four subs that this class
        // queues with CallSubDelayed: hideKey, refRecSearch, refRecType and showKey. Any other
        // name returns SubNotFound.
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
public String  _applysearchlayout() throws Exception{
// Loading the layout into the panel set in onCreateView binds its views to the fields of the same
// names used below, so this must run before any of them is touched.
_searchcard.LoadLayout("searchlayout",ba);
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_lab_back.getObject()))),(int) (864015281),(int) (-2008245637),(float) (16));
_ed_search.RequestFocus();
_ed_search.setColor(__c.Colors.Transparent);
// The hint and label texts come from localized map entries, and the typefaces come from the
// selected font file in assets.
_ed_search.setHint(func._getlocalizedmapvalue(ba,(int) (64)));
_ed_search.setTypeface(__c.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
_l_number.setTypeface(__c.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
_label1.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (73))));
_label1.setTypeface(__c.Typeface.CreateNew(__c.Typeface.LoadFromAssets(func._getselectedfontfile(ba)),__c.Typeface.STYLE_BOLD));
return "";
}
public String  _class_globals() throws Exception{
// Only creates empty wrappers. The result lists are initialized later, in the last state of
// onCreateView.
_ed_search = new de.amberhome.objects.appcompat.ACEditTextWrapper();
_lab_search = new anywheresoftware.b4a.objects.LabelWrapper();
_recsearch = new com.aghajari.rv.Amir_RecyclerView();
_rectype = new com.aghajari.rv.Amir_RecyclerView();
_ime = new anywheresoftware.b4a.objects.IME();
_quranmatn = new anywheresoftware.b4a.sql.SQL();
_rstseach = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
// Five empty placeholders, so rectype reports five items even before the localized captions
// arrive.
_label = new String[(int) (5)];
Arrays.fill(_label,"");
_idsearch = 0;
_textsearch = "";
_l_number = new anywheresoftware.b4a.objects.LabelWrapper();
_label1 = new anywheresoftware.b4a.objects.LabelWrapper();
_list_aye = new anywheresoftware.b4a.objects.collections.List();
_list_sura = new anywheresoftware.b4a.objects.collections.List();
_list_tfob_asli = new anywheresoftware.b4a.objects.collections.List();
_list_tfob_faree = new anywheresoftware.b4a.objects.collections.List();
_searchcard = new anywheresoftware.b4a.objects.PanelWrapper();
_lab_back = new anywheresoftware.b4a.objects.LabelWrapper();
_keyisopen = __c.False;
_isfirst = __c.False;
return "";
}
public String  _closesearch() throws Exception{
// Asks actquran to switch fragments, passing a list built from 1, this class and an empty string.
// Both the back label and the back key use this.
__c.CallSubNew2(ba,(Object)(actquran.getObject()),"show_hide_frag",func._buildlist(ba,(int) (1),this,""));
return "";
}
public String  _hidekey() throws Exception{
_ime.HideKeyboard(ba);
return "";
}
public boolean  _ime_handleaction() throws Exception{
// The keyboard action key on the search box runs the same search as the search label. Returning
// True reports the action as handled.
_lab_search_click();
return __c.True;
}
public String  _ime_heightchanged(int _newheight,int _oldheight) throws Exception{
// A shrinking height is taken as the keyboard opening. The result list is then redrawn so the last
// row's bottom padding follows the new state.
_keyisopen = (_newheight<_oldheight);
__c.CallSubDelayed(ba,this,"refRecSearch");
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
public String  _lab_back_click() throws Exception{
_closesearch();
return "";
}
public String  _lab_search_click() throws Exception{
// Rebuilds the results from the database. It clears the lists and the selected row, runs one LIKE
// query chosen by the stored type, copies every row, then refreshes the list and hides the
// keyboard.
String _search = "";
String _asli_column = "";
String _faree_column = "";
func._waitmilliseconds(ba,(int) (5));
_list_aye.Clear();
_list_sura.Clear();
_list_tfob_asli.Clear();
_list_tfob_faree.Clear();
// The value -1 matches no row position, so no result is highlighted after a new search.
func._setpreferencestring(ba,"posSeQur",BA.NumberToString(-1));
if (_ed_search.getText().length()>0) { 
// The normalized text serves as both the LIKE pattern and the highlight key, so rows match and
// highlight on the same form of the text.
_search = func._normalizepersiantext(ba,_ed_search.getText());
_textsearch = _search;
// the search type labels are matched in the order 0, 1, 4, 2, 3
switch (BA.switchObjectToInt(func._getpreferenceornegative(ba,"idTypeSearch"),_label[(int) (0)],_label[(int) (1)],_label[(int) (4)],_label[(int) (2)],_label[(int) (3)])) {
// Each case searches the column whose name ends in 1 and also reads its plain counterpart. The
// case number is the position in the switch's label list, while _idsearch gets that label's own
// index in _label: case 2 gives 4, case 3 gives 2 and case 4 gives 3.
case 0:
// The search text is wrapped in % so it matches anywhere in the column; for abc the pattern is
// %abc%. Binding it as a parameter stops quote characters in the text from changing the query.
_rstseach = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), _quranmatn.ExecQuery2("SELECT text1,text,sura,aya FROM arabic_text where text1 LIKE ? ", new String[] {"%"+_search+"%"}));
_idsearch = (int) (0);
_asli_column = "text";
_faree_column = "text1";
 break;
case 1:
_rstseach = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), _quranmatn.ExecQuery2("SELECT farsi_text21,farsi_text2,sura,aya FROM arabic_text where farsi_text21 LIKE ? ", new String[] {"%"+_search+"%"}));
_idsearch = (int) (1);
_asli_column = "farsi_text2";
_faree_column = "farsi_text21";
 break;
case 2:
_rstseach = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), _quranmatn.ExecQuery2("SELECT onvan1,onvan,sura,aya FROM arabic_text where onvan1 LIKE ? ", new String[] {"%"+_search+"%"}));
_idsearch = (int) (4);
_asli_column = "onvan";
_faree_column = "onvan1";
 break;
case 3:
_rstseach = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), _quranmatn.ExecQuery2("SELECT bardasht1,bardasht,sura,aya FROM arabic_text where bardasht1 LIKE ? ", new String[] {"%"+_search+"%"}));
_idsearch = (int) (2);
_asli_column = "bardasht";
_faree_column = "bardasht1";
 break;
case 4:
_rstseach = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), _quranmatn.ExecQuery2("SELECT tafsir1,tafsir,sura,aya FROM arabic_text where tafsir1 LIKE ? ", new String[] {"%"+_search+"%"}));
_idsearch = (int) (3);
_asli_column = "tafsir";
_faree_column = "tafsir1";
 break;
default:
// Reached when the stored type equals none of the five captions. No query runs here, and both
// column names are left empty.
__c.LogImpl("6202965055","Larger than 9",0);
_asli_column = "";
_faree_column = "";
 break;
}
;
// The total match count is shown before any row is read.
_l_number.setText(BA.ObjectToCharSequence(_rstseach.getRowCount()));
// Each row adds one entry to all four lists, which keeps them the same length.
while (_rstseach.NextRow()) {
_list_aye.Add((Object)(_rstseach.GetInt("aya")));
_list_sura.Add((Object)(_rstseach.GetInt("sura")));
_list_tfob_asli.Add((Object)(_rstseach.GetString(_asli_column)));
_list_tfob_faree.Add((Object)(_rstseach.GetString(_faree_column)));
 }
;
// The cursor is closed once copied; from here on, rows are read only from the lists.
_rstseach.Close();
_recsearch.setVisible(__c.True);
// Queued rather than called directly, so the adapter redraws after this handler finishes.
__c.CallSubDelayed(ba,this,"refRecSearch");
 }else {
// Blank input clears the stored search text and shows a localized toast; the lists were already
// cleared above.
_textsearch = "";
func._showtoast(ba,func._getlocalizedmapvalue(ba,(int) (78)));
 };
// Queued in both branches, so the keyboard closes after every search attempt.
__c.CallSubDelayed(ba,this,"hideKey");
return "";
}
public void  _oncreateview(anywheresoftware.b4a.objects.PanelWrapper _parent) throws Exception{
// Runs the setup as a resumable sub. The sub returns at its first Sleep, and the remaining steps
// continue when it is resumed.
ResumableSub_onCreateView rsub = new ResumableSub_onCreateView(this,_parent);
rsub.resume(ba, null);
}
public String  _onbackkey(int _keycode) throws Exception{
// Only the back key closes the panel; other key codes are ignored.
if (_keycode==__c.KeyCodes.KEYCODE_BACK) { 
_closesearch();
 };
return "";
}
public String  _p_grid_asli_click() throws Exception{
int _suranum = 0;
anywheresoftware.b4a.objects.PanelWrapper _sender = null;
int _cid = 0;
// Handles a tap on a result row. The row's tag, set in the binder, is the index into the result
// lists.
__c.CallSubDelayed(ba,this,"hideKey");
_sender = new anywheresoftware.b4a.objects.PanelWrapper();
_sender = (anywheresoftware.b4a.objects.PanelWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (ViewGroup)(__c.Sender(ba))));
_cid = (int)(BA.ObjectToNumber(_sender.getTag()));
// Storing the index makes the binder draw this row with the selected background on the queued
// refresh.
func._setpreferencestring(ba,"posSeQur",BA.NumberToString(_cid));
__c.CallSubDelayed(ba,this,"refRecSearch");
// The sura number supplies the surah name and id that are stored in preferences next.
_suranum = (int)(BA.ObjectToNumber(_list_sura.Get(_cid)));
func._setpreferencestring(ba,"NameSooreh",func._getsurahname(ba,_suranum));
func._setpreferencestring(ba,"idSooreh",BA.NumberToString(_suranum));
func._setpreferencestring(ba,"textQJH","قرآن");
func._setpreferencestring(ba,"sooreh_Last_Neshan",BA.NumberToString(4));
// For suras 9 and 1 the stored position is the aya minus one, so aya 5 stores 4; every other sura
// stores the aya unchanged.
if (_suranum==9 || _suranum==1) { 
_func_setposition_minus_one:
func._setpreferencestring(ba,"positionSerach",BA.NumberToString(((double)(BA.ObjectToNumber(_list_aye.Get(_cid)))-1)));
 }else {
func._setpreferencestring(ba,"positionSerach",BA.ObjectToString(_list_aye.Get(_cid)));
 };
func._setpreferencestring(ba,"txtSearch",_textsearch);
// Type index 2 (the bardasht columns) and type index 3 (the tafsir columns) each set their own
// type flag and the aya id, then ask actquran for fragments 5 and 11. Every other type asks for
// fragment 3.
if (_idsearch==2) { 
func._setpreferencestring(ba,"typeBardasht",BA.NumberToString(2));
func._setpreferencestring(ba,"idAye",BA.ObjectToString(_list_aye.Get(_cid)));
__c.CallSubNew2(ba,(Object)(actquran.getObject()),"show_hide_frag",func._buildlist(ba,(int) (5),this,""));
 }else 
{if (_idsearch==3) { 
func._setpreferencestring(ba,"typeTafsir",BA.NumberToString(2));
func._setpreferencestring(ba,"idAye",BA.ObjectToString(_list_aye.Get(_cid)));
__c.CallSubNew2(ba,(Object)(actquran.getObject()),"show_hide_frag",func._buildlist(ba,(int) (11),this,""));
 }else {
__c.CallSubNew2(ba,(Object)(actquran.getObject()),"show_hide_frag",func._buildlist(ba,(int) (3),this,""));
 }}
;
return "";
}
public String  _p_type_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _panel_cell = null;
int _cid = 0;
_panel_cell = new anywheresoftware.b4a.objects.PanelWrapper();
_panel_cell = (anywheresoftware.b4a.objects.PanelWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (ViewGroup)(__c.Sender(ba))));
// The cell's tag is its position, set in rectype's binder, so it indexes _label directly. The
// caption text itself becomes idTypeSearch.
_cid = (int)(BA.ObjectToNumber(_panel_cell.getTag()));
func._setpreferencestring(ba,"idTypeSearch",_label[_cid]);
__c.CallSubDelayed(ba,this,"refRecType");
// The search reruns at once with the new type, using whatever text is in the box.
_lab_search_click();
return "";
}
public int  _recsearch_getitemcount() throws Exception{
// All four lists grow together, so the sura list's size equals the number of result rows.
return _list_sura.getSize();
}
public String  _recsearch_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _position) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.LabelWrapper _l_title = null;
anywheresoftware.b4a.objects.LabelWrapper _l_pdesc = null;
anywheresoftware.b4a.objects.LabelWrapper _l_asli = null;
String _t_asli = "";
String _t_faree = "";
int _pos = 0;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
// Child views are fetched in the order the create step added them. The holder's child 0 is the
// panel; in the panel, child 0 is the title, 1 the description and 2 the base text.
_p = (anywheresoftware.b4a.objects.PanelWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (ViewGroup)(_holder.GetView((int) (0)).getObject())));
_l_title = new anywheresoftware.b4a.objects.LabelWrapper();
_l_title = (anywheresoftware.b4a.objects.LabelWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (TextView)(_p.GetView((int) (0)).getObject())));
_l_pdesc = new anywheresoftware.b4a.objects.LabelWrapper();
_l_pdesc = (anywheresoftware.b4a.objects.LabelWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (TextView)(_p.GetView((int) (1)).getObject())));
_l_asli = new anywheresoftware.b4a.objects.LabelWrapper();
_l_asli = (anywheresoftware.b4a.objects.LabelWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (TextView)(_p.GetView((int) (2)).getObject())));
_l_title.setTypeface(__c.Typeface.CreateNew(__c.Typeface.LoadFromAssets(func._getselectedfontfile(ba)),__c.Typeface.STYLE_BOLD));
// The title is built as position+1, a localized word, the surah name, another localized word and
// the aya. For row 0 with aya 255 it starts with "1- " and ends with "، 255".
_l_title.setText(BA.ObjectToCharSequence(BA.NumberToString(_position+1)+"- "+func._getlocalizedmapvalue(ba,(int) (210))+" "+func._getsurahname(ba,(int)(BA.ObjectToNumber(_list_sura.Get(_position))))+" "+func._getlocalizedmapvalue(ba,(int) (211))+"، "+BA.ObjectToString(_list_aye.Get(_position))));
_l_title.setGravity(__c.Bit.Or(__c.Gravity.RIGHT,__c.Gravity.CENTER_VERTICAL));
_l_title.setTextColor(__c.Colors.Black);
_l_title.setTextSize((float) (15));
// The title is sized to its wrapped text, and both text labels are then moved just below it, so a
// long title pushes them down.
_l_title.setHeight(new StringUtils().MeasureMultilineTextHeight(_l_title.getObject(),BA.ObjectToCharSequence(_l_title.getText())));
_l_pdesc.setTop((int) (_l_title.getTop()+_l_title.getHeight()));
_l_pdesc.setTypeface(__c.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
_l_asli.setTop((int) (_l_title.getTop()+_l_title.getHeight()));
_l_asli.setTypeface(__c.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
_t_asli = BA.ObjectToString(_list_tfob_asli.Get(_position));
_t_faree = BA.ObjectToString(_list_tfob_faree.Get(_position));
// for every type but the Quran text, start the excerpt 40 characters before the match
if (_idsearch!=0) { 
// indexOf yields -1 when the text is absent, so pos becomes -41 and nothing is cut. A match at
// index 100 starts the excerpt at 60. A match within the first 40 characters leaves the text
// whole.
_pos = _t_faree.indexOf(_textsearch)-40;
if (_pos>=0) { 
_t_faree = _t_faree.substring(_pos,_t_faree.length());
// The base text is cut at the same offset as the matched-column text, so both excerpts start at
// the same point.
_t_asli = _t_asli.substring(_pos,_t_asli.length());
 };
 };
// The search text is highlighted in yellow within the matched-column excerpt. This label's text
// colour is set to transparent below, so it lies under l_asli's gray base text, which has the same
// top, width, font and size.
_l_pdesc.setText(BA.ObjectToCharSequence(func._highlighttext(ba,_t_faree,_textsearch,__c.Colors.Yellow).getObject()));
func._setsinglelineellipsize(ba,_l_pdesc,"END");
_l_pdesc.setGravity(__c.Bit.Or(__c.Gravity.RIGHT,__c.Gravity.CENTER_VERTICAL));
_l_pdesc.setTextSize((float) (14));
func._setsinglelineellipsize(ba,_l_asli,"END");
_l_asli.setGravity(__c.Bit.Or(__c.Gravity.RIGHT,__c.Gravity.CENTER_VERTICAL));
_l_asli.setTextSize((float) (14));
_l_asli.setText(BA.ObjectToCharSequence(_t_asli));
_l_asli.setColor(__c.Colors.Transparent);
_l_asli.setTextColor(__c.Colors.Gray);
_l_pdesc.setTextColor(__c.Colors.Transparent);
_l_asli.setVisible(__c.True);
// posSeQur holds the tapped row index, or -1 after a new search, and -1 equals no position.
if (_position==Double.parseDouble(func._getpreferenceornegative(ba,"posSeQur"))) { 
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_p.getObject()))),(int) (-3276839),(int) (866757033),(float) (0));
 }else if (_position%2==0) { 
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_p.getObject()))),__c.Colors.White,(int) (866757033),(float) (0));
 }else {
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_p.getObject()))),(int) (-1118482),(int) (872415231),(float) (0));
 };
// The panel ends 2 dip below the description label, and each holder adds 5 dip of spacing below
// the panel.
_p.setHeight((int) (_l_pdesc.getTop()+_l_pdesc.getHeight()+__c.DipToCurrent((int) (2))));
// Only the last row, and only while the keyboard is up, gets an extra half of the screen height
// below it.
if (_position==_list_sura.getSize()-1) { 
if (_keyisopen==__c.True) { 
_holder.setHeight((int) (_p.getHeight()+__c.DipToCurrent((int) (5))+__c.PerYToCurrent((float) (50),ba)));
 }else {
_holder.setHeight((int) (_p.getHeight()+__c.DipToCurrent((int) (5))));
 };
 }else {
_holder.setHeight((int) (_p.getHeight()+__c.DipToCurrent((int) (5))));
 };
// The tag carries the row index that p_grid_asli_click reads back.
_p.setTag((Object)(_position));
return "";
}
public String  _recsearch_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _position) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.LabelWrapper _l_title = null;
anywheresoftware.b4a.objects.LabelWrapper _l_order = null;
anywheresoftware.b4a.objects.LabelWrapper _l_asli = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
// The event prefix p_grid_asli routes panel clicks to _p_grid_asli_click.
_p.Initialize(ba,"p_grid_asli");
// These sizes are only starting values; for each row the binder resets the title height, the label
// tops, the panel height and the holder height.
_holder.AddView((View)(_p.getObject()),__c.PerXToCurrent((float) (1),ba),(int) (0),__c.PerXToCurrent((float) (98),ba),__c.DipToCurrent((int) (85)));
_l_title = new anywheresoftware.b4a.objects.LabelWrapper();
_l_title.Initialize(ba,"");
_p.AddView((View)(_l_title.getObject()),__c.PerXToCurrent((float) (1),ba),__c.DipToCurrent((int) (5)),__c.PerXToCurrent((float) (96),ba),__c.DipToCurrent((int) (40)));
_l_order = new anywheresoftware.b4a.objects.LabelWrapper();
_l_order.Initialize(ba,"");
// Added second, so the binder finds it at index 1 and uses it as the description label.
_p.AddView((View)(_l_order.getObject()),__c.PerXToCurrent((float) (1),ba),(int) (_l_title.getTop()+_l_title.getHeight()+__c.DipToCurrent((int) (5))),__c.PerXToCurrent((float) (96),ba),__c.DipToCurrent((int) (40)));
_l_asli = new anywheresoftware.b4a.objects.LabelWrapper();
_l_asli.Initialize(ba,"");
// Added last, so it is drawn above the description label, which shares its position once the row
// is bound.
_p.AddView((View)(_l_asli.getObject()),__c.PerXToCurrent((float) (1),ba),__c.DipToCurrent((int) (5)),__c.PerXToCurrent((float) (96),ba),__c.DipToCurrent((int) (40)));
return "";
}
public int  _rectype_getitemcount() throws Exception{
// One cell per caption, which makes five cells.
return _label.length;
}
public String  _rectype_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _position) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.LabelWrapper _l = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p = (anywheresoftware.b4a.objects.PanelWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (ViewGroup)(_holder.GetView((int) (0)).getObject())));
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l = (anywheresoftware.b4a.objects.LabelWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (TextView)(_p.GetView((int) (0)).getObject())));
_p.setElevation(__c.DipToCurrent((int) (1)));
// The tag is the cell position that _p_type_click uses to index _label.
_p.setTag((Object)(_position));
_l.setTypeface(__c.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
_l.setText(BA.ObjectToCharSequence(_label[_position]));
_l.setGravity(__c.Bit.Or(__c.Gravity.CENTER,__c.Gravity.CENTER_VERTICAL));
// A stored value of -1 means no type is chosen, and every cell then gets the plain white fill.
// Otherwise the cell whose caption equals the stored text gets the other fill.
if ((func._getpreferenceornegative(ba,"idTypeSearch")).equals("-1") == false) { 
if ((_label[_position]).equals(func._getpreferenceornegative(ba,"idTypeSearch"))) { 
func._color_border1(ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_p.getObject()))),(int) (-2824757),__c.DipToCurrent((int) (10)),__c.DipToCurrent((int) (1)),(int) (-6435707));
 }else {
func._color_border1(ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_p.getObject()))),__c.Colors.White,__c.DipToCurrent((int) (10)),__c.DipToCurrent((int) (1)),(int) (-6435707));
 };
 }else {
func._color_border1(ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_p.getObject()))),__c.Colors.White,__c.DipToCurrent((int) (10)),__c.DipToCurrent((int) (1)),(int) (-6435707));
 };
_l.setTextColor(__c.Colors.Black);
_l.setTextSize((float) (14));
// Each cell takes 29% of the screen width; the inner panel from the create step is 27% wide at a
// 2% offset.
_holder.setWidth(__c.PerXToCurrent((float) (29),ba));
_holder.setHeight(__c.DipToCurrent((int) (60)));
return "";
}
public String  _rectype_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _position) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.LabelWrapper _l_title = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
// The event prefix P_Type routes cell clicks to _p_type_click.
_p.Initialize(ba,"P_Type");
_holder.AddView((View)(_p.getObject()),__c.PerXToCurrent((float) (2),ba),__c.DipToCurrent((int) (5)),__c.PerXToCurrent((float) (27),ba),__c.DipToCurrent((int) (50)));
_l_title = new anywheresoftware.b4a.objects.LabelWrapper();
_l_title.Initialize(ba,"");
_p.AddView((View)(_l_title.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (27),ba),__c.DipToCurrent((int) (50)));
return "";
}
public String  _refrecsearch() throws Exception{
// Redraws the result rows, so their heights, highlights and selection follow the current lists and
// keyboard state.
_recsearch.getAdapter2().NotifyDataSetChanged();
_recsearch.getAdapter2().NotifyItemRemoved((int) (0));
return "";
}
public String  _refrectype() throws Exception{
// Redraws the type cells, so the selected border follows the current idTypeSearch.
_rectype.getAdapter2().NotifyDataSetChanged();
_rectype.getAdapter2().NotifyItemRemoved((int) (0));
return "";
}
public String  _showkey() throws Exception{
// Opens the keyboard on the search box. onCreateView queues this as its last step, so it runs
// after setup.
_ime.ShowKeyboard((View)(_ed_search.getObject()));
return "";
}
/**
 * Carries onCreateView's locals across the Sleep. state selects the step to run on each pass of
 * the loop, and -1 ends the sub.
 */
public static class ResumableSub_onCreateView extends BA.ResumableSub {
public ResumableSub_onCreateView(com.garbelio.abtahiQuran.fragsearchquran parent,anywheresoftware.b4a.objects.PanelWrapper _parent) {
this.parent = parent;
this._parent = _parent;
}
com.garbelio.abtahiQuran.fragsearchquran parent;
anywheresoftware.b4a.objects.PanelWrapper _parent;
anywheresoftware.b4a.objects.LabelWrapper _l2n = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
// Case 0 sets state 1 first, then overwrites it with 5 just before returning for the Sleep, so the
// next resume enters case 5.
this.state = 1;
parent._isfirst = parent.__c.True;
// The given panel becomes the search card that applysearchlayout loads into.
parent._searchcard = _parent;
parent._searchcard.setColor((int) (-262657));
// temporary label shown while the search layout is being loaded
_l2n = new anywheresoftware.b4a.objects.LabelWrapper();
_l2n.Initialize(ba,"");
// The placeholder is full width and 60 dip tall, with its top 30 dip above mid-screen, so it is
// centred vertically.
parent._searchcard.AddView((View)(_l2n.getObject()),(int) (0),(int) (parent.__c.PerYToCurrent((float) (50),ba)-parent.__c.DipToCurrent((int) (30))),parent.__c.PerXToCurrent((float) (100),ba),parent.__c.DipToCurrent((int) (60)));
_l2n.setTypeface(parent.__c.Typeface.CreateNew(parent.__c.Typeface.LoadFromAssets(func._getselectedfontfile(ba)),parent.__c.Typeface.STYLE_BOLD));
_l2n.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (54))));
_l2n.setGravity(parent.__c.Bit.Or(parent.__c.Gravity.CENTER,parent.__c.Gravity.CENTER_VERTICAL));
_l2n.setTextColor(parent.__c.Colors.Black);
_l2n.setTextSize((float) (14));
_l2n.setVisible(parent.__c.True);
// Sleeping lets the placeholder appear before the layout loads; this pass returns, and the next
// resume continues at state 5.
parent.__c.Sleep(ba,this,(int) (5));
this.state = 5;
return;

case 5:
this.state = 1;
// The layout must load first because it binds _ed_search, which the action event below is attached
// to.
parent._applysearchlayout();
_l2n.setVisible(parent.__c.False);
// The ime prefix routes keyboard height changes to _ime_heightchanged and the search box's action
// key to _ime_handleaction.
parent._ime.Initialize("ime");
parent._ime.AddHeightChangedEvent(ba);
parent._ime.AddHandleActionEvent(parent._ed_search.getObject(),ba);
func._setpreferencestring(ba,"posSeQur",BA.NumberToString(-1));
break;

case 1:
this.state = 4;
// The database is opened only if not yet initialized; otherwise state 4 follows directly.
if (parent._quranmatn.IsInitialized() == false) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
// Opens quranmatn.db in internal storage with the create flag set.
parent._quranmatn.Initialize(parent.__c.File.getDirInternal(),"quranmatn.db",true);
break;

case 4:
this.state = -1;
// These five captions, in this order, define the type list and the indexes that lab_search_click's
// switch and _idsearch refer to.
parent._label = new String[] {func._getlocalizedmapvalue(ba,(int) (244)),func._getlocalizedmapvalue(ba,(int) (169)),func._getlocalizedmapvalue(ba,(int) (205)),func._getlocalizedmapvalue(ba,(int) (245)),func._getlocalizedmapvalue(ba,(int) (103))};
// The first type is selected at start, which matches _idsearch 0.
func._setpreferencestring(ba,"idTypeSearch",parent._label[(int) (0)]);
parent._idsearch = (int) (0);
// The lists are initialized here; searches and the result adapter use them from this point on.
parent._list_aye.Initialize();
parent._list_sura.Initialize();
parent._list_tfob_asli.Initialize();
parent._list_tfob_faree.Initialize();
// Queued, so the keyboard opens after this resume finishes.
parent.__c.CallSubDelayed(ba,parent,"showKey");
break;
            }
        }
    }
}
}
