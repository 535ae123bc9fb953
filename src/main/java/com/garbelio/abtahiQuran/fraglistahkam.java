/*
 * Shows a searchable two-level list from a local SQLite database, where groups from table mahmoeh
 * expand into their entries from zir_mahmoeh inside a recycler view run by an expandable adapter.
 * The adapter calls the Title_* and Item_* methods to create, bind and click rows. onCreateView
 * opens the database, builds one model per group into _searchitems, shows a loading label for a
 * short sleep, then loads the layout and attaches the adapter; _initdone keeps the search handler
 * idle until then. Typing rebuilds _searchitems, filtered or in full, and RefUlv pushes it to the
 * adapter. A number dialog and entry clicks store ids in preferences and ask actahkam to switch
 * fragments, while back presses unwind dialog, expansion, search text, then the fragment.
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
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;

import com.aghajari.rvplugins.Amir_RVEItem;

import de.amberhome.objects.appcompat.ACEditTextWrapper;

/**
 * Holds the list screen's views, cursors and selection state as public fields, which class_globals
 * resets, and exposes five subs by name through callSub.
 */
public class fraglistahkam extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the sub lookup table is loaded by the first instance and reused by every later
     * one.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates this instance's BA only once, then runs class_globals on every call, so each
     * _initialize call resets all fields to fresh wrappers.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new anywheresoftware.b4a.BA(_ba, this, htSubs, "com.garbelio.abtahiQuran.fraglistahkam");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode, class_globals is invoked by reflection. Otherwise it is raised as an
        // event through the BA that was just created.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", fraglistahkam.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Opened lazily in onCreateView on ahkam.db and kept open for all later queries.
 */
public anywheresoftware.b4a.sql.SQL _db = null;
/**
 * Shared cursor field that several methods reassign. A method looping over it must not call one
 * that reassigns it, so the group loops call only helpers that use _zircursor.
 */
public anywheresoftware.b4a.sql.SQL.ResultSetWrapper _mahmoehcursor = null;
/**
 * Reassigned by each entry query; every method that uses it closes it before returning.
 */
public anywheresoftware.b4a.sql.SQL.ResultSetWrapper _zircursor = null;
public de.amberhome.objects.appcompat.ACEditTextWrapper _ed_search = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_search = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
/**
 * Top-level Title models given to the adapter. The same list object is passed to Initialize and
 * later to UpdateData after being cleared and refilled.
 */
public anywheresoftware.b4a.objects.collections.List _searchitems = null;
public com.aghajari.rv.Amir_RecyclerView _recsooreh = null;
public com.aghajari.rvplugins.Amir_RVExpandable _expandableadapter = null;
public anywheresoftware.b4a.objects.IME _ime = null;
/**
 * False until layout, IME handler and adapter are ready. _ed_search_textchanged does nothing while
 * it is false.
 */
public boolean _initdone = false;
public de.amberhome.objects.appcompat.ACSeekBarWrapper _seek_aye = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_backgroundneshan = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_balaaye = null;
public de.amberhome.objects.appcompat.ACEditTextWrapper _ed_aye = null;
/**
 * True while the verse number overlay is on screen. _handleback checks it first so Back closes the
 * overlay before anything else.
 */
public boolean _bool_backgroundneshan = false;
public anywheresoftware.b4a.objects.PanelWrapper _rootpanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_play = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_back = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_shea = null;
/**
 * Titles the user expanded by clicking, in click order and without duplicates.
 */
public anywheresoftware.b4a.objects.collections.List _selectedtitles = null;
/**
 * Built from _selectedtitles as ";title;" pieces. For example, titles A and B give ";A;;B;", and
 * an empty list gives "".
 */
public String _selectedkey = "";
public boolean _loaded = false;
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
public com.garbelio.abtahiQuran.actspeech _actspeech = null;
public com.garbelio.abtahiQuran.actfilm _actfilm = null;
public com.garbelio.abtahiQuran.actguide _actguide = null;
public com.garbelio.abtahiQuran.actmatni _actmatni = null;
public com.garbelio.abtahiQuran.actnotific _actnotific = null;
public com.garbelio.abtahiQuran.actquran _actquran = null;
public com.garbelio.abtahiQuran.actsearch _actsearch = null;
public com.garbelio.abtahiQuran.actsetting _actsetting = null;
public com.garbelio.abtahiQuran.playserviceds _playserviceds = null;
public com.garbelio.abtahiQuran.firebasemessaging _firebasemessaging = null;
public com.garbelio.abtahiQuran.func _func = null;
public com.garbelio.abtahiQuran.myservice _myservice = null;
public com.garbelio.abtahiQuran.playserviceahkam _playserviceahkam = null;
public com.garbelio.abtahiQuran.playservicebio _playservicebio = null;
public com.garbelio.abtahiQuran.playservicebook _playservicebook = null;
public com.garbelio.abtahiQuran.playservicedoaa _playservicedoaa = null;
public com.garbelio.abtahiQuran.playservicematn _playservicematn = null;
public com.garbelio.abtahiQuran.playservicequran _playservicequran = null;
public com.garbelio.abtahiQuran.playservicequs _playservicequs = null;
public com.garbelio.abtahiQuran.playservicespeech _playservicespeech = null;
public com.garbelio.abtahiQuran.playsrds _playsrds = null;
public com.garbelio.abtahiQuran.urls _urls = null;
public com.garbelio.abtahiQuran.xuiviewsutils _xuiviewsutils = null;

/**
 * Queries entries of group _zirmahmoehid whose name1 contains _searchtext and turns each into a
 * leaf Item row showing its name column. The group's Title row is added to _searchitems only when
 * at least one entry matched, so groups with no hits vanish from search results. The return value
 * is the empty string, like the other subs here.
 */
public String  _addfilteredtitle(String _title,int _zirmahmoehid,boolean _expanded,String _searchtext) throws Exception{
List _childitems = new List();
_childitems.Initialize();
List _nochildren = new List();
_nochildren.Initialize();
// The search text is bound as a parameter wrapped in %, so "ab" becomes "%ab%". Quotes in it
// cannot break the SQL, but % or _ typed by the user still act as LIKE wildcards.
_zircursor = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
        _db.ExecQuery2("SELECT name FROM zir_mahmoeh where name1 LIKE ? and id_magmoeh = ? ",new String[]{"%"+_searchtext+"%",BA.NumberToString(_zirmahmoehid)}));
while (_zircursor.NextRow()) {
Amir_RVEItem _childtitle = new Amir_RVEItem();
// Leaf rows get no children and start collapsed, so they cannot expand. They span the full width
// with a 100 dip height hint.
_childtitle.Initializer(ba,"Item",_zircursor.GetString("name")).Expandable(__c.PerXToCurrent((float) (100),ba),__c.DipToCurrent((int) (100)),false,(java.util.List) _nochildren.getObject());
_childitems.Add(_childtitle);
}
_zircursor.Close();
// a group is only shown when at least one of its entries matches
if (_childitems.getSize()>0) { 
Amir_RVEItem _ituul = new Amir_RVEItem();
// The group row is 50 dip high and opens expanded or collapsed according to _expanded, which is
// true for search results.
_ituul.Initializer(ba,"Title",_title).Expandable(__c.PerXToCurrent((float) (100),ba),__c.DipToCurrent((int) (50)),_expanded,(java.util.List) _childitems.getObject());
_searchitems.Add(_ituul);
}
return "";
}
/**
 * Same construction as _addfilteredtitle without the name1 filter. It always returns the Title
 * model, even for a group with no entries, and leaves adding it to the caller.
 */
public Amir_RVEItem  _buildmodel(String _title,int _zirmahmoehid,boolean _expanded) throws Exception{
List _childitems = new List();
_childitems.Initialize();
List _nochildren = new List();
_nochildren.Initialize();
_zircursor = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
        _db.ExecQuery2("SELECT name FROM zir_mahmoeh where id_magmoeh = ?",new String[]{BA.NumberToString(_zirmahmoehid)}));
while (_zircursor.NextRow()) {
Amir_RVEItem _childtitle = new Amir_RVEItem();
_childtitle.Initializer(ba,"Item",_zircursor.GetString("name")).Expandable(__c.PerXToCurrent((float) (100),ba),__c.DipToCurrent((int) (100)),false,(java.util.List) _nochildren.getObject());
_childitems.Add(_childtitle);
}
_zircursor.Close();
Amir_RVEItem _m = new Amir_RVEItem();
_m.Initializer(ba,"Title",_title).Expandable(__c.PerXToCurrent((float) (100),ba),__c.DipToCurrent((int) (50)),_expanded,(java.util.List) _childitems.getObject());
return _m;
}
/**
 * Builds the view tree for an entry row. The root panel is child 0 of _parent, with the name label
 * as child 0 and the icon label as child 1 of the root; _item_onbindviewholder looks them up by
 * exactly these indexes.
 */
public String  _item_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _parent,com.aghajari.rvplugins.Amir_RVEItem _item,Object _title) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _root1 = null;
anywheresoftware.b4a.objects.LabelWrapper _lab_name = null;
anywheresoftware.b4a.objects.LabelWrapper _lab_icon = null;
_root1 = new anywheresoftware.b4a.objects.PanelWrapper();
_root1.Initialize(ba,"pan");
_parent.AddView((android.view.View)(_root1.getObject()),__c.PerXToCurrent((float) (5),ba),__c.DipToCurrent((int) (1)),__c.PerXToCurrent((float) (85),ba),__c.DipToCurrent((int) (60)));
_lab_name = new anywheresoftware.b4a.objects.LabelWrapper();
_lab_name.Initialize(ba,"");
// The name label starts 10 dip in and stops 60 dip before the root's right edge, leaving room for
// the 40 dip icon placed 50 dip before that edge.
_root1.AddView((android.view.View)(_lab_name.getObject()),__c.DipToCurrent((int) (10)),__c.DipToCurrent((int) (5)),(int) (__c.PerXToCurrent((float) (85),ba)-__c.DipToCurrent((int) (60))),__c.DipToCurrent((int) (50)));
_lab_icon = new anywheresoftware.b4a.objects.LabelWrapper();
_lab_icon.Initialize(ba,"");
_root1.AddView((android.view.View)(_lab_icon.getObject()),(int) (__c.PerXToCurrent((float) (85),ba)-__c.DipToCurrent((int) (50))),__c.DipToCurrent((int) (10)),__c.DipToCurrent((int) (40)),__c.DipToCurrent((int) (40)));
return "";
}
/**
 * Fills an entry row built by _item_oncreateviewholder, sizes it to its text and chooses the
 * highlighted or plain background.
 */
public String  _item_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _parent,com.aghajari.rvplugins.Amir_RVEItem _item,int _layout,Object _title) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _root1 = null;
anywheresoftware.b4a.objects.LabelWrapper _lab_name = null;
anywheresoftware.b4a.objects.LabelWrapper _lab_icon = null;
_root1 = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _parent.GetView((int) (0)).getObject());
_lab_name = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _root1.GetView((int) (0)).getObject());
_lab_icon = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _root1.GetView((int) (1)).getObject());
// The root panel's tag holds the adapter's layout value.
_root1.setTag((Object)(_layout));
_lab_icon.setText(BA.ObjectToCharSequence(__c.Chr((int) (0xf04b))));
_lab_icon.setTypeface(__c.Typeface.LoadFromAssets("fonticon.otf"));
_lab_icon.setGravity(__c.Bit.Or(__c.Gravity.CENTER,__c.Gravity.CENTER_VERTICAL));
_lab_icon.setTextSize((float) (20));
_lab_icon.setTextColor(-11756933);
// the entry opened last gets the highlighted background
if (_title.equals(func._getpreferenceornegative(ba,"pos2QU"))) { 
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _root1.getObject()),-3276839,866757033,(float) (25));
 }else {
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _root1.getObject()),-1712394514,-861296215,(float) (0));
 };
_lab_name.setText(BA.ObjectToCharSequence(_title));
_lab_name.setTypeface(__c.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
_lab_name.setGravity(__c.Bit.Or(__c.Gravity.RIGHT,__c.Gravity.CENTER_VERTICAL));
_lab_name.setTextColor(-11589632);
_lab_name.setTextSize((float) (14));
// The height grows with wrapped text and has a 40 dip floor. For example, a measured 20 dip plus
// 10 gives 30, which is raised to 40. The root then becomes 5+40+5=50 dip, the icon top 25-20=5
// dip, and the parent 1+50=51 dip.
_lab_name.setHeight(new StringUtils().MeasureMultilineTextHeight((TextView) _lab_name.getObject(),BA.ObjectToCharSequence(_lab_name.getText()))+__c.DipToCurrent((int) (10)));
if (_lab_name.getHeight()<__c.DipToCurrent((int) (40))) { 
_lab_name.setHeight(__c.DipToCurrent((int) (40)));};
_root1.setHeight((int) (_lab_name.getTop()+_lab_name.getHeight()+__c.DipToCurrent((int) (5))));
_lab_icon.setTop((int) (_root1.getHeight()/(double)2-__c.DipToCurrent((int) (20))));
_parent.setHeight((int) (_root1.getTop()+_root1.getHeight()));
return "";
}
/**
 * Binds a group row, highlighting the group clicked last and choosing the arrow glyph by whether
 * the title is in _selectedkey.
 */
public String  _title_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _parent,com.aghajari.rvplugins.Amir_RVEItem _item,int _layout,Object _title) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _root1 = null;
anywheresoftware.b4a.objects.LabelWrapper _lab_name = null;
anywheresoftware.b4a.objects.LabelWrapper _lab_icon = null;
_root1 = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _parent.GetView((int) (0)).getObject());
_lab_name = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _root1.GetView((int) (0)).getObject());
_lab_icon = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _root1.GetView((int) (1)).getObject());
// the group clicked last gets the highlighted background
if (_title.equals(func._getpreferenceornegative(ba,"posQU"))) { 
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _root1.getObject()),-3276839,866757033,(float) (25));
 }else {
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _root1.getObject()),__c.Colors.White,-1427181842,(float) (20));
 };
_root1.setElevation(__c.DipToCurrent((int) (2)));
_root1.setTag((Object)(_layout));
_lab_name.setText(BA.ObjectToCharSequence(_title));
_lab_name.setTypeface(__c.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
_lab_name.setTextSize((float) (14));
_lab_name.setTextColor(__c.Colors.Black);
_lab_name.setGravity(__c.Bit.Or(__c.Gravity.CENTER,__c.Gravity.CENTER_VERTICAL));
// The height floor here is 50 dip. A short title gives a root of 5+50+5=60 dip and an icon top of
// 30-20=10 dip. The parent adds 8 dip below as a gap between groups.
_lab_name.setHeight(new StringUtils().MeasureMultilineTextHeight((TextView) _lab_name.getObject(),BA.ObjectToCharSequence(_lab_name.getText()))+__c.DipToCurrent((int) (10)));
if (_lab_name.getHeight()<__c.DipToCurrent((int) (50))) { 
_lab_name.setHeight(__c.DipToCurrent((int) (50)));};
// The semicolons on both sides stop partial matches: "ab" is not found in ";abc;", because the
// search is for ";ab;".
if (_selectedkey.contains(";"+BA.ObjectToString(_title)+";")) { 
_lab_icon.setText(BA.ObjectToCharSequence(__c.Chr((int) (0xe313))));
 }else {
_lab_icon.setText(BA.ObjectToCharSequence(__c.Chr((int) (0xe314))));
 };
_lab_icon.setTypeface(__c.Typeface.getMATERIALICONS());
_lab_icon.setTextSize((float) (25));
_lab_icon.setTextColor(-11756933);
_lab_icon.setGravity(__c.Bit.Or(__c.Gravity.CENTER,__c.Gravity.CENTER_VERTICAL));
func._color_border(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lab_icon.getObject()),864015281,(int) (20));
_root1.setHeight((int) (_lab_name.getTop()+_lab_name.getHeight()+__c.DipToCurrent((int) (5))));
_lab_icon.setTop((int) (_root1.getHeight()/(double)2-__c.DipToCurrent((int) (20))));
_parent.setHeight((int) (_root1.getTop()+_root1.getHeight()+__c.DipToCurrent((int) (8))));
return "";
}
/**
 * Group row layout: the icon sits at the left 5 dip in, and the name label starts at 50 dip so it
 * never overlaps the icon.
 */
public String  _title_oncreateviewholder(PanelWrapper _parent,Amir_RVEItem _item,Object _title) throws Exception{
PanelWrapper _root1 = new PanelWrapper();
_root1.Initialize(ba,"pans");
_parent.AddView((View)(_root1.getObject()),__c.PerXToCurrent((float) (5),ba),__c.DipToCurrent((int) (5)),__c.PerXToCurrent((float) (90),ba),__c.DipToCurrent((int) (50)));
LabelWrapper _lab_name = new LabelWrapper();
_lab_name.Initialize(ba,"");
_root1.AddView((View)(_lab_name.getObject()),__c.DipToCurrent((int) (50)),__c.DipToCurrent((int) (5)),(int) (__c.PerXToCurrent((float) (88),ba)-__c.DipToCurrent((int) (50))),__c.DipToCurrent((int) (40)));
LabelWrapper _lab_icon = new LabelWrapper();
_lab_icon.Initialize(ba,"");
_root1.AddView((View)(_lab_icon.getObject()),__c.DipToCurrent((int) (5)),__c.DipToCurrent((int) (5)),__c.DipToCurrent((int) (40)),__c.DipToCurrent((int) (40)));
return "";
}
/**
 * Records the clicked group and keeps _selectedtitles in step: a group reported as expanded is
 * removed, otherwise it is added if absent. The key string and posQU are then stored, and a redraw
 * is scheduled.
 */
public String  _title_onitemclick(PanelWrapper _view,Amir_RVEItem _item,Object _title) throws Exception{
func._setpreferencestring(ba,"NameQus",BA.ObjectToString(_title));
if (_item.getIsExpanded()) { 
if (_selectedtitles.IndexOf(_title)!=-1) { 
_selectedtitles.RemoveAt(_selectedtitles.IndexOf(_title));
 };
 }else if(_selectedtitles.IndexOf(_title)==-1) { 
_selectedtitles.Add(_title);
 };
// the expanded titles are kept as ";title;" pieces in one string
final int _limit = _selectedtitles.getSize()-1;
String _key = "";
for (int _i = 0; _i <= _limit; _i++) {
_key = _key+";"+BA.ObjectToString(_selectedtitles.Get(_i))+";";
}
_selectedkey = _key;
func._setpreferencestring(ba,"posQU",BA.ObjectToString(_title));
// Delayed, so the redraw runs after this click event has returned.
__c.CallSubDelayed(ba,this,"refRecSearch");
return "";
}
/**
 * Gives every view and collection field a fresh, uninitialized wrapper. Views are later
 * initialized by the layout or by _im_boroayeh_click.
 */
public String  _class_globals() throws Exception{
_db = new anywheresoftware.b4a.sql.SQL();
_mahmoehcursor = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
_zircursor = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
_ed_search = new de.amberhome.objects.appcompat.ACEditTextWrapper();
_lab_search = new anywheresoftware.b4a.objects.LabelWrapper();
_label1 = new anywheresoftware.b4a.objects.LabelWrapper();
_searchitems = new anywheresoftware.b4a.objects.collections.List();
_recsooreh = new com.aghajari.rv.Amir_RecyclerView();
_expandableadapter = new com.aghajari.rvplugins.Amir_RVExpandable();
_ime = new anywheresoftware.b4a.objects.IME();
_initdone = false;
_seek_aye = new de.amberhome.objects.appcompat.ACSeekBarWrapper();
_p_backgroundneshan = new anywheresoftware.b4a.objects.PanelWrapper();
_l_balaaye = new anywheresoftware.b4a.objects.LabelWrapper();
_ed_aye = new de.amberhome.objects.appcompat.ACEditTextWrapper();
_bool_backgroundneshan = false;
_rootpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_p_play = new anywheresoftware.b4a.objects.PanelWrapper();
_lab_back = new anywheresoftware.b4a.objects.LabelWrapper();
_lab_shea = new anywheresoftware.b4a.objects.LabelWrapper();
_selectedtitles = new anywheresoftware.b4a.objects.collections.List();
_selectedkey = "";
_loaded = false;
return "";
}
/**
 * Mirrors typed digits into the seek bar and label, and turns the text red above 1613. Empty text
 * is skipped. The IME filters allow at most four digits, so values run up to 9999.
 */
public String  _ed_aye_textchanged(String _old,String _new) throws Exception{
if (_new.equalsIgnoreCase("")==__c.False) { 
String _ay = func._persiantoenglishdigits(ba,_new);
// Setting the value from code is not a user change, so _seek_aye_valuechanged does not write back
// into this field and the two handlers do not loop.
_seek_aye.setValue((int) (Double.parseDouble(_ay)));
if (Double.parseDouble(_ay)>1613) { 
_ed_aye.setTextColor(__c.Colors.Red);
 }else {
_ed_aye.setTextColor(__c.Colors.Black);
 };
// For example, typing 2000 shows "(2000/1613)" in red.
_l_balaaye.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (62))+" ("+_ay+"/"+BA.NumberToString(1613)+")"));
 };
return "";
}
/**
 * Rebuilds _searchitems for the new text, but only once setup is done. Non-empty text is
 * normalized and each group keeps only matching entries and opens expanded. Empty text restores
 * every group collapsed.
 */
public String  _ed_search_textchanged(String _old,String _new) throws Exception{
if (_initdone && _searchitems.IsInitialized()) { 
_searchitems.Clear();
if (_new.length()>0) { 
String _searchtext = func._normalizepersiantext(ba,_new);
_mahmoehcursor = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
        _db.ExecQuery("SELECT name,id FROM mahmoeh "));
while (_mahmoehcursor.NextRow()) {
_addfilteredtitle(_mahmoehcursor.GetString("name"),_mahmoehcursor.GetInt("id"),__c.True,_searchtext);
}
_mahmoehcursor.Close();
 }else {
_mahmoehcursor = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
        _db.ExecQuery("SELECT name,id FROM mahmoeh"));
while (_mahmoehcursor.NextRow()) {
_searchitems.Add(_buildmodel(_mahmoehcursor.GetString("name"),_mahmoehcursor.GetInt("id"),__c.False));
}
_mahmoehcursor.Close();
 };
// The adapter is refreshed from the rebuilt list after this event returns.
__c.CallSubDelayed(ba,this,"RefUlv");
 };
return "";
}
/**
 * Called directly and, by name, through CallSubDelayed as hideKey.
 */
public String  _hidekey() throws Exception{
_ime.HideKeyboard(ba);
return "";
}
/**
 * Opens the verse number dialog on a full-screen overlay. Any previous overlay is detached first,
 * so repeated opens never stack two overlays.
 */
public String  _im_boroayeh_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _dialog = null;
anywheresoftware.b4a.objects.LabelWrapper _l_confirm = null;
anywheresoftware.b4a.objects.LabelWrapper _l_cancel = null;
_bool_backgroundneshan = __c.True;
if (_p_backgroundneshan.IsInitialized()) { 
_p_backgroundneshan.RemoveView();};
_p_backgroundneshan.Initialize(ba,"P_BackgroundNeshan");
_dialog = new anywheresoftware.b4a.objects.PanelWrapper();
_l_confirm = new anywheresoftware.b4a.objects.LabelWrapper();
_l_cancel = new anywheresoftware.b4a.objects.LabelWrapper();
_dialog.Initialize(ba,"");
_l_balaaye.Initialize(ba,"");
_ed_aye.Initialize(ba,"Ed_Aye");
_seek_aye.Initialize(ba,"Seek_Aye");
_l_confirm.Initialize(ba,"L_Confirm");
_l_cancel.Initialize(ba,"L_Cancel");
// The overlay fills the screen, and the white dialog box sits 10% in from the left and 25% down.
_rootpanel.AddView((android.view.View)(_p_backgroundneshan.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (100),ba),__c.PerYToCurrent((float) (100),ba));
_p_backgroundneshan.AddView((android.view.View)(_dialog.getObject()),__c.PerXToCurrent((float) (10),ba),__c.PerYToCurrent((float) (25),ba),__c.PerXToCurrent((float) (80),ba),__c.DipToCurrent((int) (30)));
_dialog.AddView((android.view.View)(_l_balaaye.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (80),ba),__c.DipToCurrent((int) (40)));
// Each row is placed 1% of the screen height below the bottom of the row above it. This relies on
// the heights set in the preceding AddView calls.
_dialog.AddView((android.view.View)(_ed_aye.getObject()),__c.PerXToCurrent((float) (32.5),ba),(int) (_l_balaaye.getTop()+_l_balaaye.getHeight()+__c.PerYToCurrent((float) (1),ba)),__c.PerXToCurrent((float) (15),ba),__c.DipToCurrent((int) (40)));
_dialog.AddView((android.view.View)(_seek_aye.getObject()),__c.PerXToCurrent((float) (5),ba),(int) (_ed_aye.getTop()+_ed_aye.getHeight()+__c.PerYToCurrent((float) (1),ba)),__c.PerXToCurrent((float) (70),ba),__c.DipToCurrent((int) (35)));
_dialog.AddView((android.view.View)(_l_confirm.getObject()),__c.PerXToCurrent((float) (3),ba),(int) (_seek_aye.getTop()+_seek_aye.getHeight()+__c.PerYToCurrent((float) (1),ba)),__c.PerXToCurrent((float) (15),ba),__c.DipToCurrent((int) (35)));
_dialog.AddView((android.view.View)(_l_cancel.getObject()),__c.PerXToCurrent((float) (20),ba),(int) (_seek_aye.getTop()+_seek_aye.getHeight()+__c.PerYToCurrent((float) (1),ba)),__c.PerXToCurrent((float) (15),ba),__c.DipToCurrent((int) (35)));
// The dialog is first added 30 dip tall and then resized to end 1% below the cancel label.
_dialog.setHeight((int) (_l_cancel.getTop()+_l_cancel.getHeight()+__c.PerYToCurrent((float) (1),ba)));
_p_backgroundneshan.setColor(-856756498);
_dialog.setColor(__c.Colors.White);
// The seek bar range and the checks in the text and confirm handlers all use the same upper bound
// of 1613.
_seek_aye.setMax((int) (1613));
_seek_aye.setValue((int) (1));
func._setviewbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _seek_aye.getObject()),-3689830,-3689830);
_l_balaaye.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (62))+" ("+"1"+"/"+BA.NumberToString(1613)+")"));
_l_balaaye.setTextColor(__c.Colors.Black);
_l_balaaye.setColor(-7829368);
_l_balaaye.setTypeface(__c.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
_l_balaaye.setGravity(__c.Bit.Or(__c.Gravity.CENTER,__c.Gravity.CENTER_VERTICAL));
_l_balaaye.setTextSize((float) (14));
_ed_aye.setTypeface(__c.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
_ed_aye.setGravity(__c.Bit.Or(__c.Gravity.LEFT,__c.Gravity.CENTER));
_ed_aye.setText(BA.ObjectToCharSequence(""));
_ed_aye.setHint("0");
_ed_aye.setHintColor(-8617162);
_ed_aye.setWrap(__c.False);
_ed_aye.setSingleLine(__c.True);
_ed_aye.RequestFocus();
_ed_aye.setForceDoneButton(__c.False);
_ed_aye.setTextColor(__c.Colors.Black);
_ed_aye.setColor(-2631721);
_ed_aye.setTextSize((float) (15));
_ed_aye.setInputType(12290);
// The text is limited to four characters, and the custom filter accepts only the digits 0 to 9.
_ime.SetLengthFilter(_ed_aye.getObject(),(int) (4));
_ime.SetCustomFilter(_ed_aye.getObject(),12290,"0123456789");
_l_confirm.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (61))));
_l_confirm.setTextColor(__c.Colors.Black);
_l_confirm.setColor(__c.Colors.Transparent);
_l_confirm.setTypeface(__c.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
_l_confirm.setGravity(__c.Bit.Or(__c.Gravity.CENTER,__c.Gravity.CENTER_VERTICAL));
_l_confirm.setTextSize((float) (14));
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _l_confirm.getObject()),__c.Colors.Transparent,-1712394514,(float) (0));
_l_cancel.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (29))));
_l_cancel.setTextColor(__c.Colors.Black);
_l_cancel.setColor(__c.Colors.Transparent);
_l_cancel.setTypeface(__c.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
_l_cancel.setGravity(__c.Bit.Or(__c.Gravity.CENTER,__c.Gravity.CENTER_VERTICAL));
_l_cancel.setTextSize((float) (14));
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _l_cancel.getObject()),__c.Colors.Transparent,-1712394514,(float) (0));
// Delayed, so the keyboard is requested after the dialog's views are attached.
__c.CallSubDelayed2(ba,this,"ShowKeyBoard",(Object)(_ed_aye));
return "";
}
/**
 * Hides the keyboard on the search box's action key through a delayed call and returns true.
 */
public boolean  _ime_handleaction() throws Exception{
__c.CallSubDelayed(ba,this,"hideKey");
return __c.True;
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
/**
 * Only the Back key is handled, and other key codes are ignored.
 */
public String  _onkeydown(int _keycode) throws Exception{
if (_keycode==__c.KeyCodes.KEYCODE_BACK) { 
_handleback();};
return "";
}
public String  _p_backgroundneshan_touch(int _action,float _x,float _y) throws Exception{
return "";
}
/**
 * Each call undoes only one level. An open dialog is closed, otherwise expanded groups are
 * collapsed, otherwise an empty search leaves the fragment, otherwise the search text is cleared.
 */
public String  _handleback() throws Exception{
// closes the verse dialog first, then collapses the open groups, then leaves the list
if (_bool_backgroundneshan) { 
_p_backgroundneshan.RemoveView();
_bool_backgroundneshan = __c.False;
 }else if(_selectedkey.trim().length()>0) { 
_selectedtitles.Clear();
_selectedkey = "";
_expandableadapter.CollapseAllParents();
__c.CallSubDelayed(ba,this,"refRecSearch");
 }else if(_ed_search.getText().equals("")) { 
// Asks the host activity to switch fragments with the list built from code 26.
__c.CallSubNew2(ba,actahkam.getObject(),"show_hide_frag",func._buildlist(ba,(int) (26),this,""));
 }else {
__c.CallSubDelayed(ba,this,"hideKey");
// Clearing the text fires _ed_search_textchanged, which restores the full collapsed list.
_ed_search.setText(BA.ObjectToCharSequence(""));
 };
return "";
}
/**
 * Runs the setup state machine synchronously until its first Sleep; the rest continues when the
 * runtime resumes it.
 */
public void  _onCreateView(anywheresoftware.b4a.objects.PanelWrapper _root1) throws Exception{
ResumableSub_onCreateView rsub = new ResumableSub_onCreateView(this,_root1);
rsub.resume(ba, null);
}
/**
 * States run in order. State 0 resets flags, 1 and 3 open the database if needed, 4 to 7 build one
 * model per group, 8 shows the loading label and sleeps, and 9 finishes the layout and adapter.
 * State -1 ends the loop.
 */
public static class ResumableSub_onCreateView extends BA.ResumableSub {
public ResumableSub_onCreateView(com.garbelio.abtahiQuran.fraglistahkam parent,anywheresoftware.b4a.objects.PanelWrapper _root1) {
this.parent = parent;
this._root1 = _root1;
}
com.garbelio.abtahiQuran.fraglistahkam parent;
anywheresoftware.b4a.objects.PanelWrapper _root1;
anywheresoftware.b4a.objects.LabelWrapper _load = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

while (true) {
switch (state) {
case -1:
return;

case 0:
state = 1;
parent._loaded = parent.__c.True;
parent._initdone = parent.__c.False;
parent._bool_backgroundneshan = parent.__c.False;
parent._searchitems.Initialize();
break;

case 1:
state = 4;
// Skips opening when _db is already open from an earlier onCreateView.
if (parent._db.IsInitialized()==parent.__c.False) { 
state = 3;
}
break;

case 3:
state = 4;
// Opens ahkam.db in the internal files directory with the create flag set.
parent._db.Initialize(parent.__c.File.getDirInternal(),"ahkam.db",parent.__c.True);
break;

case 4:
state = 5;
parent._mahmoehcursor = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
        parent._db.ExecQuery("SELECT name,id FROM mahmoeh"));
break;

case 5:
state = 8;
if (parent._mahmoehcursor.NextRow()) {
state = 7;
}
break;

case 7:
state = 5;
// Models are built collapsed, one per mahmoeh row, in the order the query returns them.
parent._searchitems.Add(parent._buildmodel(parent._mahmoehcursor.GetString("name"),parent._mahmoehcursor.GetInt("id"),parent.__c.False));
break;

case 8:
state = -1;
parent._mahmoehcursor.Close();
parent._rootpanel = _root1;
parent._rootpanel.setColor(-262657);
_load = new anywheresoftware.b4a.objects.LabelWrapper();
_load.Initialize(ba,"");
// The loading label is centred vertically, 60 dip tall across the full width.
parent._rootpanel.AddView((android.view.View)(_load.getObject()),(int) (0),(int) (parent.__c.PerYToCurrent((float) (50),ba)-parent.__c.DipToCurrent((int) (30))),parent.__c.PerXToCurrent((float) (100),ba),parent.__c.DipToCurrent((int) (60)));
_load.setTypeface(parent.__c.Typeface.CreateNew(parent.__c.Typeface.LoadFromAssets(func._getselectedfontfile(ba)),parent.__c.Typeface.STYLE_BOLD));
_load.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (54))));
_load.setGravity(parent.__c.Bit.Or(parent.__c.Gravity.CENTER,parent.__c.Gravity.CENTER_VERTICAL));
_load.setTextColor(parent.__c.Colors.Black);
_load.setTextSize((float) (14));
_load.setVisible(parent.__c.True);
// The sleep returns control so the loading label can be drawn before the heavier layout load in
// state 9.
parent.__c.Sleep(ba,this,(int) (5));
this.state = 9;
return;
case 9:
this.state = -1;
parent._buildlayout();
_load.setVisible(parent.__c.False);
// Both highlight keys are reset to "-1" so no group or entry starts highlighted.
func._setpreferencestring(ba,"posQU",BA.NumberToString(-1));
func._setpreferencestring(ba,"pos2QU",BA.NumberToString(-1));
parent._selectedtitles.Initialize();
parent._selectedkey = "";
parent._ime.Initialize("ime");
parent._ime.AddHandleActionEvent(parent._ed_search.getObject(),ba);
// The adapter receives the same _searchitems list that the search handler later rebuilds.
parent._expandableadapter.Initialize((java.util.List)(parent._searchitems.getObject()));
parent._recsooreh.setAdapter((RecyclerView.Adapter)(parent._expandableadapter.getObject()));
// Set last, so text events fired while the layout loads are ignored.
parent._initdone = parent.__c.True;
break;

default:
break;
}
}
}
}
/**
 * Redraws rows without changing the adapter's data, which is enough after a selection or highlight
 * change.
 */
public String  _refrecsearch() throws Exception{
_recsooreh.getAdapter2().NotifyDataSetChanged();
_recsooreh.getAdapter2().NotifyItemRemoved((int) (0));
return "";
}
/**
 * Replaces the adapter data with the current _searchitems, then redraws.
 */
public String  _refulv() throws Exception{
_expandableadapter.ClearData();
_expandableadapter.UpdateData((java.util.List)(_searchitems.getObject()));
_recsooreh.getAdapter2().NotifyDataSetChanged();
_recsooreh.getAdapter2().NotifyItemRemoved((int) (0));
return "";
}
/**
 * Copies only user drags into the text field and moves the cursor to its end. The label shows the
 * value against 1613.
 */
public String  _seek_aye_valuechanged(int _value,boolean _userchanged) throws Exception{
if (_userchanged) { 
_ed_aye.setText(BA.ObjectToCharSequence(func._persiantoenglishdigits(ba,BA.NumberToString(_value))));
_ed_aye.setSelectionStart(_ed_aye.getText().length());
_l_balaaye.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (62))+" ("+BA.NumberToString(_value)+"/"+BA.NumberToString(1613)+")"));
 };
return "";
}
public String  _showkeyboard(de.amberhome.objects.appcompat.ACEditTextWrapper _ed) throws Exception{
_ime.ShowKeyboard(_ed.getObject());
return "";
}
/**
 * Closes the dialog and hides the keyboard, leaving the list unchanged.
 */
public String  _l_cancel_click() throws Exception{
_bool_backgroundneshan = __c.False;
__c.CallSubDelayed(ba,this,"hideKey");
if (_p_backgroundneshan.IsInitialized()) { 
_p_backgroundneshan.RemoveView();};
return "";
}
/**
 * Checks the typed number and either warns or closes the dialog and jumps. Empty or unparsable
 * text throws inside the try and shows the same warning as an out-of-range value.
 */
public String  _l_confirm_click() throws Exception{
try { 
if (Double.parseDouble(func._persiantoenglishdigits(ba,_ed_aye.getText()))>1613) { 
func._showtoast(ba,func._getlocalizedmapvalue(ba,(int) (63)));
 }else {
__c.CallSubDelayed(ba,this,"hideKey");
if (_p_backgroundneshan.IsInitialized()) { 
_p_backgroundneshan.RemoveView();};
_bool_backgroundneshan = __c.False;
_jumprecycler((int) (Double.parseDouble(func._persiantoenglishdigits(ba,_ed_aye.getText()))));
 };
 } 
       catch (Exception e) {
			ba.setLastException(e);
func._showtoast(ba,func._getlocalizedmapvalue(ba,(int) (63)));
__c.LogImpl("6103153682",BA.ObjectToString(__c.LastException(ba)),0);
 };
return "";
}
public String  _lab_back_click() throws Exception{
_handleback();
return "";
}
public String  _lab_shea_click() throws Exception{
_im_boroayeh_click();
return "";
}
/**
 * Finds the sub group holding ruling _number and stores its name, id, parent id and the ruling's
 * position inside it, then asks the host activity to switch fragments with the list built from
 * code 28. When no ruling has that number, it only shows a warning toast.
 */
public String  _jumprecycler(int _number) throws Exception{
_mahmoehcursor = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
        _db.ExecQuery2("SELECT id_zir_majmoeh FROM hokm where number = ?",new String[]{BA.NumberToString(_number)}));
if (_mahmoehcursor.getRowCount()>0) { 
_mahmoehcursor.setPosition((int) (0));
int _zirid = _mahmoehcursor.GetInt("id_zir_majmoeh");
List _numbers = new List();
_numbers.Initialize();
SQL.ResultSetWrapper _numbercursor = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
        _db.ExecQuery2("SELECT number FROM hokm where id_zir_majmoeh = ?",new String[]{BA.NumberToString(_zirid)}));
// Numbers are collected in the order the query returns them. For example, for [40, 41, 42] and
// _number 41, idPlayAhkam becomes "1".
while (_numbercursor.NextRow()) {
_numbers.Add(_numbercursor.GetInt("number"));
}
_numbercursor.Close();
// position of the requested ruling inside its sub group
func._setpreferencestring(ba,"idPlayAhkam",BA.NumberToString(_numbers.IndexOf(Integer.valueOf(_number))));
__c.LogImpl("6103546901",BA.NumberToString(_numbers.IndexOf(Integer.valueOf(_zirid))),0);
_zircursor = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
        _db.ExecQuery2("SELECT name,id_magmoeh FROM zir_mahmoeh where id = ?",new String[]{BA.NumberToString(_zirid)}));
_zircursor.setPosition((int) (0));
func._setpreferencestring(ba,"NameAhkam",_zircursor.GetString("name"));
func._setpreferencestring(ba,"ahkamidZirmagmoeh",BA.NumberToString(_zirid));
func._setpreferencestring(ba,"ahkamidmagmoeh",_zircursor.GetString("id_magmoeh"));
_zircursor.Close();
__c.CallSubNew2(ba,actahkam.getObject(),"show_hide_frag",func._buildlist(ba,(int) (28),this,""));
 }else {
func._showtoast(ba,func._getlocalizedmapvalue(ba,(int) (63)));
 };
// Reached in both branches, so the lookup cursor is closed whether or not a row was found.
_mahmoehcursor.Close();
return "";
}
/**
 * Opens an entry's detail. The entry is looked up by its display name; if several rows share that
 * name the last one's ids are kept, and if none match the ids are stored as empty strings.
 * Playback position resets to 0 and pos2QU marks the entry for highlighting before the host
 * switches fragments.
 */
public String  _item_onitemclick(anywheresoftware.b4a.objects.PanelWrapper _view,com.aghajari.rvplugins.Amir_RVEItem _childpos,Object _name) throws Exception{
String _id_mahmoeh = "";
String _id_zirmagmoeh = "";
_hidekey();
_zircursor = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
        _db.ExecQuery2("SELECT id,id_magmoeh FROM zir_mahmoeh where name = ? ",new String[]{BA.ObjectToString(_name)}));
_id_zirmagmoeh = "";
_id_mahmoeh = "";
while (_zircursor.NextRow()) {
_id_zirmagmoeh = _zircursor.GetString("id");
_id_mahmoeh = _zircursor.GetString("id_magmoeh");
 }
;
_zircursor.Close();
func._setpreferencestring(ba,"NameAhkam",BA.ObjectToString(_name));
func._setpreferencestring(ba,"ahkamidZirmagmoeh",_id_zirmagmoeh);
func._setpreferencestring(ba,"ahkamidmagmoeh",_id_mahmoeh);
func._setpreferencestring(ba,"idPlayAhkam",BA.NumberToString(0));
func._setpreferencestring(ba,"pos2QU",BA.ObjectToString(_name));
__c.CallSubDelayed(ba,this,"refRecSearch");
__c.CallSubNew2(ba,actahkam.getObject(),"show_hide_frag",func._buildlist(ba,(int) (28),this,""));
return "";
}
/**
 * Loads the designer layout, which fills the view fields such as _label1, _ed_search, _recsooreh,
 * _p_play and the two buttons, then styles them. The list is stretched from its top down to the
 * bottom of the screen.
 */
public String  _buildlayout() throws Exception{
_rootpanel.LoadLayout("menuListAhkamLayout",ba);
_label1.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (60))));
_label1.setTypeface(__c.Typeface.CreateNew(__c.Typeface.LoadFromAssets(func._getselectedfontfile(ba)),__c.Typeface.STYLE_BOLD));
_ed_search.setHint(func._getlocalizedmapvalue(ba,(int) (64)));
_ed_search.RequestFocus();
_ed_search.setColor(__c.Colors.Transparent);
_ed_search.setTypeface(__c.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
_p_play.setVisible(__c.False);
_recsooreh.setHeight((int) (__c.PerYToCurrent((float) (100),ba)-_recsooreh.getTop()));
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lab_back.getObject()),864015281,-2008245637,(float) (16));
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lab_shea.getObject()),864015281,-2008245637,(float) (16));
return "";
}
/**
 * Dispatches the five subs this class calls by name through CallSubDelayed or CallSubNew2,
 * comparing names case-insensitively as upper case. Any other name returns the SubNotFound marker.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// The sender is stored before dispatch so the called sub can read who raised it.
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "HIDEKEY"))
	return _hidekey();
if (BA.fastSubCompare(sub, "JUMPRECYCLER"))
	return _jumprecycler(((Number)args[0]).intValue());
if (BA.fastSubCompare(sub, "REFRECSEARCH"))
	return _refrecsearch();
if (BA.fastSubCompare(sub, "REFULV"))
	return _refulv();
if (BA.fastSubCompare(sub, "SHOWKEYBOARD"))
	return _showkeyboard((ACEditTextWrapper) args[0]);
return BA.SubDelegator.SubNotFound;
}
}
