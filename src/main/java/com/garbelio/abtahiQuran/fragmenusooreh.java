/*
 * Builds a menu screen inside a panel passed to _oncreateview, with a searchable list of sooreh
 * rows and a second list that shows either juz or hezb rows, all read from the SQLite file
 * quransooreh.db into parallel List fields. _oncreateview runs a resumable sequence that shows a
 * loading label, loads the layout, initializes the lists and then fills them from the sooreh,
 * db_hezb and db_juz tables. Two Amir_RecyclerView adapters read those lists through their
 * getitemcount, oncreateviewholder and onbindviewholder callbacks. Typing in _ed_search refills
 * the sooreh lists, and the tab labels swap which recycler is visible. A tap on a row saves the
 * choice as preference strings through _func and asks _actquran to run show_hide_frag, while
 * binding compares those saved strings to pick a highlighted row background.
 */
package com.garbelio.abtahiQuran;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Implements SubDelegator so the subs named in callSub can be invoked by name with a sender
 * attached.
 */
public class fragmenusooreh extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by every instance: the first instance fills it through loadHtSubs, and each later BA
     * receives it in its constructor, so the class is scanned for subs only once.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The guard makes repeat calls to _initialize reuse the existing BA, but class_globals
        // below still runs on every call and replaces each view and list field with a fresh
        // wrapper.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.garbelio.abtahiQuran.fragmenusooreh");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Shell mode calls class_globals reflectively, and otherwise it is raised as an event;
        // either way the fields hold their starting objects before any other sub uses them.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", fragmenusooreh.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 /**
  * Core keywords object that supplies the constants (True, Colors, Gravity, KeyCodes) and helpers
  * such as Sleep, CallSubDelayed and the PerX and DipToCurrent size conversions used throughout.
  */
 public anywheresoftware.b4a.keywords.Common __c = null;
public com.aghajari.rv.Amir_RecyclerView _recsooreh = null;
public com.aghajari.rv.Amir_RecyclerView _rec_juz_hezb = null;
/**
 * Opened on the first onCreateView and then kept open; the single _cursor field is reused for
 * every query and closed once each result has been read.
 */
public anywheresoftware.b4a.sql.SQL _database = null;
public anywheresoftware.b4a.sql.SQL.ResultSetWrapper _cursor = null;
/**
 * These six lists are parallel, so index i in each holds the same sooreh row; every add and clear
 * has to touch all six together or a name would be shown with another row's id.
 */
public anywheresoftware.b4a.objects.collections.List _list_id = null;
public anywheresoftware.b4a.objects.collections.List _list_arabic_name = null;
public anywheresoftware.b4a.objects.collections.List _list_location = null;
public anywheresoftware.b4a.objects.collections.List _list_count_aya = null;
public anywheresoftware.b4a.objects.collections.List _list_juz = null;
public anywheresoftware.b4a.objects.collections.List _list_hezb = null;
public de.amberhome.objects.appcompat.ACEditTextWrapper _ed_search = null;
public anywheresoftware.b4a.objects.IME _ime = null;
public anywheresoftware.b4a.objects.PanelWrapper _mainpanel = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_back = null;
public anywheresoftware.b4a.objects.LabelWrapper _labsooreh = null;
public anywheresoftware.b4a.objects.LabelWrapper _labjuz = null;
public anywheresoftware.b4a.objects.LabelWrapper _labhezb = null;
/**
 * Parallel pair loaded from db_hezb holding the row id and its ayeh text, and _list_id_juz with
 * _list_ayeh_juz below hold the same two columns from db_juz.
 */
public anywheresoftware.b4a.objects.collections.List _list_id_hezb = null;
public anywheresoftware.b4a.objects.collections.List _list_ayeh_hezb = null;
public anywheresoftware.b4a.objects.collections.List _list_id_juz = null;
public anywheresoftware.b4a.objects.collections.List _list_ayeh_juz = null;
/**
 * Holds no rows of its own: the juz and hezb tab clicks point it at _list_id_juz or _list_id_hezb,
 * and its size sets the item count of the second recycler.
 */
public anywheresoftware.b4a.objects.collections.List _list_idjz = null;
/**
 * True while the juz tab is active; it decides which pair of lists the second recycler binds and
 * which preference keys a tap on one of its rows writes.
 */
public boolean _juzmode = false;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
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
/**
 * Resumable state machine for onCreateView: each resume runs from the current state until a
 * return, so the Sleep in state 0 can hand control back and the work continues later at state 23.
 */
public static class ResumableSub_onCreateView extends BA.ResumableSub {
public ResumableSub_onCreateView(com.garbelio.abtahiQuran.fragmenusooreh parent,anywheresoftware.b4a.objects.PanelWrapper _parent) {
this.parent = parent;
this._parent = _parent;
}
com.garbelio.abtahiQuran.fragmenusooreh parent;
anywheresoftware.b4a.objects.PanelWrapper _parent;
/**
 * Loading label that this sub creates before the sleep and hides again in state 23.
 */
anywheresoftware.b4a.objects.LabelWrapper _l2n = null;
/**
 * Language preference read once per load; only the value "3" switches display names to the name_en
 * column.
 */
String _lan2faen = "";

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    // Each loop pass runs the case for the current state, and break leaves the switch so the next
    // pass runs whichever state was just set.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
parent._viewready = parent.__c.True;
parent._mainpanel = _parent;
parent._mainpanel.setColor((int) (0xfffbfdff));
_l2n = new anywheresoftware.b4a.objects.LabelWrapper();
_l2n.Initialize(ba,"");
// Centred vertically because the top is 50%y minus half of the 60dip height; on an 800px-tall
// screen at density 1 the label spans 370 to 430, centred on 400.
parent._mainpanel.AddView((android.view.View)(_l2n.getObject()),(int) (0),(int) (parent.__c.PerYToCurrent((float) (50),ba)-parent.__c.DipToCurrent((int) (30))),parent.__c.PerXToCurrent((float) (100),ba),parent.__c.DipToCurrent((int) (60)));
_l2n.setTypeface(parent.__c.Typeface.CreateNew(parent.__c.Typeface.LoadFromAssets(parent._func._getselectedfontfile(ba)),parent.__c.Typeface.STYLE_BOLD));
_l2n.setText(BA.ObjectToCharSequence(parent._func._getlocalizedmapvalue(ba,(int) (54))));
_l2n.setGravity(parent.__c.Bit.Or(parent.__c.Gravity.CENTER,parent.__c.Gravity.CENTER_VERTICAL));
_l2n.setTextColor(parent.__c.Colors.Black);
_l2n.setTextSize((float) (14));
_l2n.setVisible(parent.__c.True);
// Yields briefly so the loading label is drawn before the lists are built
parent.__c.Sleep(ba,this,(int) (5));
// Resumes at state 23, so the layout and empty lists are ready before state 23 hands over to the
// database states starting at 1.
this.state = 23;
return;
case 1:
//if
this.state = 4;
// The database is opened only if an earlier load has not done it already; the third argument true
// lets the SQL library create the file in the internal folder when it is absent.
if ((parent._database.IsInitialized()==parent.__c.False)) { 
this.state = 3;
}if (true) break;

case 3:
//C
this.state = 4;
parent._database.Initialize(parent.__c.File.getDirInternal(),"quransooreh.db",parent.__c.True);
 if (true) break;

case 4:
//C
this.state = 5;
_lan2faen = parent._func._getpreferencestring(ba,"lan2FaEn",BA.NumberToString(1));
// Reads every sooreh row in the order the table returns them, choosing the display-name column per
// row from _lan2faen.
parent._cursor = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), parent._database.ExecQuery("SELECT id,arabic_name,location,count_aya,hezb,juz,name_en FROM sooreh"));
if (true) break;

case 5:
//do while
this.state = 14;
// Each pass advances the cursor by one row, which travels through states 7, 8, 10 or 12 and 13 and
// back here; once rows run out, control falls through to state 14, which was already set.
while (parent._cursor.NextRow()) {
this.state = 7;
if (true) break;
}
if (true) break;

case 7:
//C
this.state = 8;
if (true) break;

case 8:
//if
this.state = 13;
// Only the exact string "3" picks name_en; any other value, including the default "1", picks
// arabic_name.
if ((_lan2faen).equals(BA.NumberToString(3))) { 
this.state = 10;
}else {
this.state = 12;
}if (true) break;

case 10:
//C
this.state = 13;
parent._list_arabic_name.Add((Object)(parent._cursor.GetString("name_en")));
 if (true) break;

case 12:
//C
this.state = 13;
parent._list_arabic_name.Add((Object)(parent._cursor.GetString("arabic_name")));
 if (true) break;

case 13:
//C
this.state = 5;
;
// The other five lists are appended in the same step as the name, which keeps all six
// index-aligned.
parent._list_id.Add((Object)(parent._cursor.GetInt("id")));
parent._list_hezb.Add((Object)(parent._cursor.GetInt("hezb")));
parent._list_juz.Add((Object)(parent._cursor.GetInt("juz")));
parent._list_location.Add((Object)(parent._cursor.GetString("location")));
parent._list_count_aya.Add((Object)(parent._cursor.GetInt("count_aya")));
 if (true) break;

case 14:
//C
this.state = 15;
;
// Closes the sooreh cursor before the field is reused for the hezb query.
parent._cursor.Close();
// Every column is selected, but only id and ayeh are kept, into the hezb pair.
parent._cursor = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), parent._database.ExecQuery("SELECT * FROM db_hezb"));
if (true) break;

case 15:
//do while
this.state = 18;
while (parent._cursor.NextRow()) {
this.state = 17;
if (true) break;
}
if (true) break;

case 17:
//C
this.state = 15;
parent._list_id_hezb.Add((Object)(parent._cursor.GetInt("id")));
parent._list_ayeh_hezb.Add((Object)(parent._cursor.GetString("ayeh")));
 if (true) break;

case 18:
//C
this.state = 19;
;
parent._cursor.Close();
// Same pattern for db_juz, filling the juz pair through states 19 and 21.
parent._cursor = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), parent._database.ExecQuery("SELECT * FROM db_juz"));
if (true) break;

case 19:
//do while
this.state = 22;
while (parent._cursor.NextRow()) {
this.state = 21;
if (true) break;
}
if (true) break;

case 21:
//C
this.state = 19;
parent._list_id_juz.Add((Object)(parent._cursor.GetInt("id")));
parent._list_ayeh_juz.Add((Object)(parent._cursor.GetString("ayeh")));
 if (true) break;

case 22:
//C
this.state = -1;
;
parent._cursor.Close();
 if (true) break;

case 23:
//C
this.state = 1;
// Runs after the sleep: it loads and styles the layout, hides the loading label and hooks the
// keyboard action, all before state 1 opens the database.
parent._setuplayout();
_l2n.setVisible(parent.__c.False);
// Registers _ed_search with the IME library under the prefix ime, so its keyboard action key
// raises _ime_handleaction.
parent._ime.Initialize("ime");
parent._ime.AddHandleActionEvent(parent._ed_search.getObject(),ba);
// Initialize gives each list a new empty backing list, so rows from an earlier load are not added
// twice, and _ed_search_textchanged starts working from this point.
parent._list_id.Initialize();
parent._list_arabic_name.Initialize();
parent._list_location.Initialize();
parent._list_count_aya.Initialize();
parent._list_hezb.Initialize();
parent._list_juz.Initialize();
parent._list_id_hezb.Initialize();
parent._list_ayeh_hezb.Initialize();
parent._list_id_juz.Initialize();
parent._list_ayeh_juz.Initialize();
parent._list_idjz.Initialize();
 if (true) break;

            }
        }
    }
}

/**
 * Loads menuSoorehLayout into _mainpanel, which must already be set, then styles the loaded views;
 * the sooreh recycler starts visible and the juz/hezb recycler hidden.
 */
public String  _setuplayout() throws Exception{
_mainpanel.LoadLayout("menuSoorehLayout",ba);
_func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lab_back.getObject())),(int) (864015281),(int) (-2008245637),(float) (16));
_ed_search.RequestFocus();
_ed_search.setColor(__c.Colors.Transparent);
_ed_search.setHint(_func._getlocalizedmapvalue(ba,(int) (64)));
_rec_juz_hezb.setVisible(__c.False);
_label1.setText(BA.ObjectToCharSequence(_func._getlocalizedmapvalue(ba,(int) (206))));
_label2.setText(BA.ObjectToCharSequence(_func._getlocalizedmapvalue(ba,(int) (296))));
// The counts 114, 30 and 60 are fixed text added to the localized captions, not the sizes of the
// loaded lists.
_labsooreh.setText(BA.ObjectToCharSequence(_func._getlocalizedmapvalue(ba,(int) (210))+" 114"));
_labjuz.setText(BA.ObjectToCharSequence(_func._getlocalizedmapvalue(ba,(int) (241))+" 30"));
_labhezb.setText(BA.ObjectToCharSequence(_func._getlocalizedmapvalue(ba,(int) (242))+" 60"));
_ed_search.setTypeface(__c.Typeface.LoadFromAssets(_func._getselectedfontfile(ba)));
_label1.setTypeface(__c.Typeface.CreateNew(__c.Typeface.LoadFromAssets(_func._getselectedfontfile(ba)),__c.Typeface.STYLE_BOLD));
_label2.setTypeface(__c.Typeface.CreateNew(__c.Typeface.LoadFromAssets(_func._getselectedfontfile(ba)),__c.Typeface.STYLE_BOLD));
_labsooreh.setTypeface(__c.Typeface.CreateNew(__c.Typeface.LoadFromAssets(_func._getselectedfontfile(ba)),__c.Typeface.STYLE_BOLD));
_labjuz.setTypeface(__c.Typeface.CreateNew(__c.Typeface.LoadFromAssets(_func._getselectedfontfile(ba)),__c.Typeface.STYLE_BOLD));
_labhezb.setTypeface(__c.Typeface.CreateNew(__c.Typeface.LoadFromAssets(_func._getselectedfontfile(ba)),__c.Typeface.STYLE_BOLD));
// No item is highlighted yet
_func._setpreferencestring(ba,"bachCS",BA.NumberToString(-1));
// Same reset for the juz and hezb selection keys, which the second recycler compares when binding.
_func._setpreferencestring(ba,"bachCcS",BA.NumberToString(-1));
_func._setpreferencestring(ba,"bachCcSs",BA.NumberToString(-1));
return "";
}
/**
 * Builds a bitmap drawable from an asset file that stretches to fill its view; the tabs use it
 * with say1.png for the active tab and say.png for the others.
 */
public anywheresoftware.b4a.objects.drawable.BitmapDrawable  _loaddrawable(String _filename) throws Exception{
anywheresoftware.b4a.objects.drawable.BitmapDrawable _drawable = null;
_drawable = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_drawable.Initialize((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),_filename).getObject()));
_drawable.setGravity(__c.Gravity.FILL);
return _drawable;
}
/**
 * Gives every field a new uninitialized wrapper; the lists still need Initialize from onCreateView
 * before they can be used, and searching does nothing until then.
 */
public String  _class_globals() throws Exception{
_recsooreh = new com.aghajari.rv.Amir_RecyclerView();
_rec_juz_hezb = new com.aghajari.rv.Amir_RecyclerView();
_database = new anywheresoftware.b4a.sql.SQL();
_cursor = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
_list_id = new anywheresoftware.b4a.objects.collections.List();
_list_arabic_name = new anywheresoftware.b4a.objects.collections.List();
_list_location = new anywheresoftware.b4a.objects.collections.List();
_list_count_aya = new anywheresoftware.b4a.objects.collections.List();
_list_juz = new anywheresoftware.b4a.objects.collections.List();
_list_hezb = new anywheresoftware.b4a.objects.collections.List();
_ed_search = new de.amberhome.objects.appcompat.ACEditTextWrapper();
_ime = new anywheresoftware.b4a.objects.IME();
_mainpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_lab_back = new anywheresoftware.b4a.objects.LabelWrapper();
_labsooreh = new anywheresoftware.b4a.objects.LabelWrapper();
_labjuz = new anywheresoftware.b4a.objects.LabelWrapper();
_labhezb = new anywheresoftware.b4a.objects.LabelWrapper();
_list_id_hezb = new anywheresoftware.b4a.objects.collections.List();
_list_ayeh_hezb = new anywheresoftware.b4a.objects.collections.List();
_list_id_juz = new anywheresoftware.b4a.objects.collections.List();
_list_ayeh_juz = new anywheresoftware.b4a.objects.collections.List();
_list_idjz = new anywheresoftware.b4a.objects.collections.List();
_juzmode = false;
_label1 = new anywheresoftware.b4a.objects.LabelWrapper();
_label2 = new anywheresoftware.b4a.objects.LabelWrapper();
_viewready = false;
return "";
}
/**
 * Back works in two steps: with text in the search box it hides the keyboard and clears the box,
 * and with an empty box it asks _actquran to run show_hide_frag with a list built from 1 and this
 * instance.
 */
public String  _handleback() throws Exception{
if ((_ed_search.getText()).equals("")) { 
__c.CallSubNew2(ba,(Object)(_actquran.getObject()),"show_hide_frag",_func._buildlist(ba,(int) (1),this,""));
 }else {
// Posted instead of called, so the keyboard is hidden after the current event returns.
__c.CallSubDelayed(ba,this,"hideKey");
_ed_search.setText(BA.ObjectToCharSequence(""));
 };
return "";
}
/**
 * Rebuilds the six sooreh lists from a LIKE search on name_farsi or name_en, then posts RefUlv so
 * the sooreh recycler redraws from the new contents.
 */
public String  _ed_search_textchanged(String _oldtext,String _newtext) throws Exception{
String _lan2faen = "";
String _pattern = "";
// Ignores text changes that arrive before onCreateView has initialized the lists.
if (_list_id.IsInitialized()) { 
_list_id.Clear();
_list_arabic_name.Clear();
_list_location.Clear();
_list_count_aya.Clear();
_list_hezb.Clear();
_list_juz.Clear();
_lan2faen = _func._getpreferencestring(ba,"lan2FaEn",BA.NumberToString(1));
// Quotes are doubled so the typed text stays inside the SQL string literal
_pattern = _newtext.replace("'","''");
// Matches anywhere in either name, so typing ab gives LIKE '%ab%'; an empty box gives '%%', which
// matches every non-null name and brings the rows back after the box is cleared.
_cursor = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), _database.ExecQuery("SELECT id,arabic_name,location,count_aya,hezb,juz,name_en FROM sooreh where name_farsi LIKE '%"+_pattern+"%' OR name_en LIKE '%"+_pattern+"%' "));
while (_cursor.NextRow()) {
// Uses the same column choice as the first load, so search results appear in the same display
// language.
if ((_lan2faen).equals(BA.NumberToString(3))) { 
_list_arabic_name.Add((Object)(_cursor.GetString("name_en")));
 }else {
_list_arabic_name.Add((Object)(_cursor.GetString("arabic_name")));
 };
_list_id.Add((Object)(_cursor.GetInt("id")));
_list_hezb.Add((Object)(_cursor.GetInt("hezb")));
_list_juz.Add((Object)(_cursor.GetInt("juz")));
_list_location.Add((Object)(_cursor.GetString("location")));
_list_count_aya.Add((Object)(_cursor.GetInt("count_aya")));
 }
;
_cursor.Close();
__c.CallSubDelayed(ba,this,"RefUlv");
 };
return "";
}
public String  _hidekey() throws Exception{
_ime.HideKeyboard(ba);
return "";
}

public boolean  _ime_handleaction() throws Exception{
__c.CallSubDelayed(ba,this,"hideKey");
if (true) return __c.True;
return false;
}

public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}

/**
 * Dispatches the three subs this class invokes by name. The sender is stored first so the called
 * sub can read it through Sender, and any other name returns SubNotFound. Names are matched in
 * upper case, which is how the mixed-case names given to CallSubDelayed reach these branches.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "HIDEKEY"))
	return _hidekey();
if (BA.fastSubCompare(sub, "REFULV"))
	return _refulv();
if (BA.fastSubCompare(sub, "REFULV1"))
	return _refulv1();
return BA.SubDelegator.SubNotFound;
}
public String  _lab_back_click() throws Exception{
_handleback();
return "";
}
/**
 * Switches the second recycler to hezb rows: it clears _juzmode, points _list_idjz at the hezb ids
 * so the count follows, draws the active tab white on say1.png and posts RefUlv1 to rebind.
 */
public String  _labhezb_click() throws Exception{
_juzmode = __c.False;
// Both fields now refer to the same List object, so a change made through one shows in the other.
_list_idjz = _list_id_hezb;
_rec_juz_hezb.setVisible(__c.True);
_recsooreh.setVisible(__c.False);
_labsooreh.setTextColor(__c.Colors.Black);
_labjuz.setTextColor(__c.Colors.Black);
_labhezb.setTextColor(__c.Colors.White);
_labsooreh.setBackground(_loaddrawable("say.png").getObject());
_labjuz.setBackground(_loaddrawable("say.png").getObject());
_labhezb.setBackground(_loaddrawable("say1.png").getObject());
__c.CallSubDelayed(ba,this,"RefUlv1");
return "";
}
/**
 * Mirror of labhezb_click for juz rows; the flag and _list_idjz must change together, or the item
 * count and the bound lists would come from different tables.
 */
public String  _labjuz_click() throws Exception{
_juzmode = __c.True;
_list_idjz = _list_id_juz;
_rec_juz_hezb.setVisible(__c.True);
_recsooreh.setVisible(__c.False);
_labsooreh.setTextColor(__c.Colors.Black);
_labjuz.setTextColor(__c.Colors.White);
_labhezb.setTextColor(__c.Colors.Black);
_labsooreh.setBackground(_loaddrawable("say.png").getObject());
_labjuz.setBackground(_loaddrawable("say1.png").getObject());
_labhezb.setBackground(_loaddrawable("say.png").getObject());
__c.CallSubDelayed(ba,this,"RefUlv1");
return "";
}
/**
 * Shows the sooreh recycler again and leaves _juzmode and _list_idjz as they were, so going back
 * to a juz or hezb tab resets them through that tab's own click.
 */
public String  _labsooreh_click() throws Exception{
_rec_juz_hezb.setVisible(__c.False);
_recsooreh.setVisible(__c.True);
_labsooreh.setTextColor(__c.Colors.White);
_labjuz.setTextColor(__c.Colors.Black);
_labhezb.setTextColor(__c.Colors.Black);
_labsooreh.setBackground(_loaddrawable("say1.png").getObject());
_labjuz.setBackground(_loaddrawable("say.png").getObject());
_labhezb.setBackground(_loaddrawable("say.png").getObject());
return "";
}

/**
 * Starts the resumable load, which returns to the caller at the first Sleep, before the layout is
 * loaded or the database is read.
 */
public void  _oncreateview(anywheresoftware.b4a.objects.PanelWrapper _parent) throws Exception{
new fragmenusooreh.ResumableSub_onCreateView(this,_parent).resume(ba, null);
}
/**
 * Posts both refreshes; each one runs after the current event finishes.
 */
public String  _refreshlists() throws Exception{
__c.CallSubDelayed(ba,this,"RefUlv");
__c.CallSubDelayed(ba,this,"RefUlv1");
return "";
}
/**
 * Only the back key is handled, and every other key code is ignored.
 */
public String  _onkeypressed(int _keycode) throws Exception{
if (_keycode==__c.KeyCodes.KEYCODE_BACK) { 
_handleback();
 };
return "";
}
/**
 * Handles a tap on a sooreh row. The panel's tag is the zero-based row index set in binding, so it
 * indexes the current lists directly, including a filtered search result.
 */
public String  _pan_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
__c.CallSubDelayed(ba,this,"hideKey");
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_pan = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(__c.Sender(ba)));
// Saves the display name, the id and a fixed text under textQJH, stores the id in bachCS so the
// row is highlighted next time it is bound, then asks _actquran to run show_hide_frag with a list
// built from 3.
_func._setpreferencestring(ba,"NameSooreh",BA.ObjectToString(_list_arabic_name.Get((int)(BA.ObjectToNumber(_pan.getTag())))));
_func._setpreferencestring(ba,"idSooreh",BA.ObjectToString(_list_id.Get((int)(BA.ObjectToNumber(_pan.getTag())))));
_func._setpreferencestring(ba,"textQJH","قرآن");
_func._setpreferencestring(ba,"bachCS",BA.ObjectToString(_list_id.Get((int)(BA.ObjectToNumber(_pan.getTag())))));
__c.CallSubNew2(ba,(Object)(_actquran.getObject()),"show_hide_frag",_func._buildlist(ba,(int) (3),this,""));
return "";
}
public String  _pan_jh_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pp = null;
int _tag = 0;
_pp = new anywheresoftware.b4a.objects.PanelWrapper();
_pp = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(__c.Sender(ba)));
// For example, tapping the third juz row gives tag 3, which saves idJuz as "3" and stores item 2
// of _list_idjz in bachCcS.
_tag = (int)(BA.ObjectToNumber(_pp.getTag()));
// Tags hold the one-based row number, the list is zero-based
if (_juzmode==__c.True) { 
_func._setpreferencestring(ba,"textQJH","جزء");
_func._setpreferencestring(ba,"idJuz",BA.NumberToString(_tag));
// Storing this row's id lets the bind step's comparison with bachCcS match this row, which then
// gets the highlighted background.
_func._setpreferencestring(ba,"bachCcS",BA.ObjectToString(_list_idjz.Get((int) (_tag-1))));
 }else {
_func._setpreferencestring(ba,"textQJH","حزب");
_func._setpreferencestring(ba,"idHizb",BA.NumberToString(_tag));
_func._setpreferencestring(ba,"bachCcSs",BA.ObjectToString(_list_idjz.Get((int) (_tag-1))));
 };
__c.CallSubNew2(ba,(Object)(_actquran.getObject()),"show_hide_frag",_func._buildlist(ba,(int) (3),this,""));
return "";
}
/**
 * Counts whichever list the last juz or hezb tab click pointed _list_idjz at; before any such
 * click it is the empty list from onCreateView.
 */
public int  _rec_juz_hezb_getitemcount() throws Exception{
if (true) return _list_idjz.getSize();
return 0;
}
/**
 * Binds one juz or hezb row into the views built by oncreateviewholder, finding them by position:
 * child 0 of the item is the row panel, and that panel's children 0 and 1 are the number label and
 * the ayeh label.
 */
public String  _rec_juz_hezb_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _item,int _itemindex) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _main = null;
anywheresoftware.b4a.objects.LabelWrapper _lblayeh = null;
anywheresoftware.b4a.objects.LabelWrapper _l2parabic = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _abj = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bb = null;
_main = new anywheresoftware.b4a.objects.PanelWrapper();
_main = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_item.GetView((int) (0)).getObject()));
_lblayeh = new anywheresoftware.b4a.objects.LabelWrapper();
_lblayeh = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_main.GetView((int) (0)).getObject()));
_l2parabic = new anywheresoftware.b4a.objects.LabelWrapper();
_l2parabic = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_main.GetView((int) (1)).getObject()));
_abj = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
// Uses soorehluy3.png for the row whose id string equals the saved juz or hezb selection and
// soorehLuy.png for the rest; if the lookup throws, the error is logged and the plain background
// is used.
try {
if (_juzmode==__c.True) { 
if ((_func._getpreferenceornegative(ba,"bachCcS")).equals(BA.ObjectToString(_list_id_juz.Get(_itemindex)))) { 
_abj.Initialize((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"soorehluy3.png").getObject()));
 }else {
_abj.Initialize((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"soorehLuy.png").getObject()));
 };
 }else {
if ((_func._getpreferenceornegative(ba,"bachCcSs")).equals(BA.ObjectToString(_list_id_hezb.Get(_itemindex)))) { 
_abj.Initialize((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"soorehluy3.png").getObject()));
 }else {
_abj.Initialize((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"soorehLuy.png").getObject()));
 };
 };
 } 
       catch (Exception e) {
			ba.setLastException(e);
__c.LogImpl("6167247897",BA.ObjectToString(__c.LastException(ba)),(int) (0));
_abj.Initialize((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"soorehLuy.png").getObject()));
 };
_abj.setGravity(__c.Gravity.FILL);
_main.setBackground(_abj.getObject());
_lblayeh.setTypeface(__c.Typeface.LoadFromAssets(_func._getselectedfontfile(ba)));
if (_juzmode==__c.True) { 
_lblayeh.setText(BA.ObjectToCharSequence(_list_id_juz.Get(_itemindex)));
 }else {
_lblayeh.setText(BA.ObjectToCharSequence(_list_id_hezb.Get(_itemindex)));
 };
_lblayeh.setGravity(__c.Bit.Or(__c.Gravity.CENTER,__c.Gravity.CENTER_VERTICAL));
_lblayeh.setTextColor((int) (0xff4f2800));
_lblayeh.setTextSize((float) (13));
_bb = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bb.Initialize((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"soreLag.png").getObject()));
_bb.setGravity(__c.Gravity.FILL);
_lblayeh.setBackground(_bb.getObject());
_func._setsinglelineellipsize(ba,_l2parabic,"END");
_l2parabic.setTypeface(__c.Typeface.LoadFromAssets(_func._getselectedfontfile(ba)));
if (_juzmode==__c.True) { 
_l2parabic.setText(BA.ObjectToCharSequence(_list_ayeh_juz.Get(_itemindex)));
 }else {
_l2parabic.setText(BA.ObjectToCharSequence(_list_ayeh_hezb.Get(_itemindex)));
 };
_l2parabic.setGravity(__c.Bit.Or(__c.Gravity.RIGHT,__c.Gravity.CENTER_VERTICAL));
_l2parabic.setTextColor(__c.Colors.Black);
_l2parabic.setTextSize((float) (15));
// The tag is the index plus one, and pan_jh_click subtracts one to turn it back into an index.
_main.setTag((Object)(_itemindex+1));
// The row is 13.5%x tall and the item adds the 5dip top offset plus 5dip below it; on a 400px-wide
// screen at density 1 that gives 54px and an item of 5 + 54 + 5 = 64px.
_main.setHeight(__c.PerXToCurrent((float) (13.5),ba));
_item.setHeight((int) (_main.getTop()+_main.getHeight()+__c.DipToCurrent((int) (5))));
return "";
}
/**
 * Builds a row once per view holder: a panel raising pan_jh events, inset 10%x and 80%x wide,
 * holding the number label at 61%x and the ayeh label at 5%x. The binder depends on this child
 * order.
 */
public String  _rec_juz_hezb_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _item,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _main = null;
anywheresoftware.b4a.objects.LabelWrapper _lblayeh = null;
anywheresoftware.b4a.objects.LabelWrapper _l2parabic = null;
_main = new anywheresoftware.b4a.objects.PanelWrapper();
_main.Initialize(ba,"pan_jh");
_lblayeh = new anywheresoftware.b4a.objects.LabelWrapper();
_l2parabic = new anywheresoftware.b4a.objects.LabelWrapper();
_lblayeh.Initialize(ba,"");
_l2parabic.Initialize(ba,"");
_item.AddView((android.view.View)(_main.getObject()),__c.PerXToCurrent((float) (10),ba),__c.DipToCurrent((int) (5)),__c.PerXToCurrent((float) (80),ba),__c.PerXToCurrent((float) (13.5),ba));
_main.AddView((android.view.View)(_lblayeh.getObject()),__c.PerXToCurrent((float) (61),ba),__c.PerXToCurrent((float) (1.5),ba),__c.PerXToCurrent((float) (10.5),ba),__c.PerXToCurrent((float) (10.5),ba));
_main.AddView((android.view.View)(_l2parabic.getObject()),__c.PerXToCurrent((float) (5),ba),__c.PerXToCurrent((float) (0.5),ba),__c.PerXToCurrent((float) (53),ba),__c.PerXToCurrent((float) (12.5),ba));
return "";
}
/**
 * Follows the sooreh lists, so a search that finds nothing shows no rows.
 */
public int  _recsooreh_getitemcount() throws Exception{
if (true) return _list_id.getSize();
return 0;
}
/**
 * Same pattern for sooreh rows, with a number label, a name label and a third label that combines
 * a title from the location value, the ayeh count and localized text 211.
 */
public String  _recsooreh_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _item,int _itemindex) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _main = null;
anywheresoftware.b4a.objects.LabelWrapper _lblnumber = null;
anywheresoftware.b4a.objects.LabelWrapper _labnamer = null;
anywheresoftware.b4a.objects.LabelWrapper _labnama = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _abj = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bb = null;
_main = new anywheresoftware.b4a.objects.PanelWrapper();
_main = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_item.GetView((int) (0)).getObject()));
_lblnumber = new anywheresoftware.b4a.objects.LabelWrapper();
_lblnumber = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_main.GetView((int) (0)).getObject()));
_labnamer = new anywheresoftware.b4a.objects.LabelWrapper();
_labnamer = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_main.GetView((int) (1)).getObject()));
_labnama = new anywheresoftware.b4a.objects.LabelWrapper();
_labnama = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_main.GetView((int) (2)).getObject()));
_abj = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
// Highlights the row whose id string equals bachCS, which pan_click sets to the tapped id.
if ((_func._getpreferenceornegative(ba,"bachCS")).equals(BA.ObjectToString(_list_id.Get(_itemindex)))) { 
_abj.Initialize((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"soorehluy3.png").getObject()));
 }else {
_abj.Initialize((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"soorehLuy.png").getObject()));
 };
_abj.setGravity(__c.Gravity.FILL);
_main.setBackground(_abj.getObject());
_lblnumber.setTypeface(__c.Typeface.LoadFromAssets(_func._getselectedfontfile(ba)));
_lblnumber.setText(BA.ObjectToCharSequence(_list_id.Get(_itemindex)));
_lblnumber.setGravity(__c.Bit.Or(__c.Gravity.CENTER,__c.Gravity.CENTER_VERTICAL));
_lblnumber.setTextColor((int) (0xff4f2800));
_lblnumber.setTextSize((float) (13));
_bb = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bb.Initialize((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"soreLag.png").getObject()));
_bb.setGravity(__c.Gravity.FILL);
_lblnumber.setBackground(_bb.getObject());
_labnamer.setTypeface(__c.Typeface.CreateNew(__c.Typeface.LoadFromAssets(_func._getselectedfontfile(ba)),__c.Typeface.STYLE_BOLD));
_labnamer.setText(BA.ObjectToCharSequence(_list_arabic_name.Get(_itemindex)));
_labnamer.setGravity(__c.Bit.Or(__c.Gravity.RIGHT,__c.Gravity.CENTER_VERTICAL));
_labnamer.setTextColor(__c.Colors.Black);
_labnamer.setTextSize((float) (15));
_labnama.setTypeface(__c.Typeface.CreateNew(__c.Typeface.LoadFromAssets(_func._getselectedfontfile(ba)),__c.Typeface.STYLE_BOLD));
// For location "1" and count 7, the text is the title _func returns for 1, followed by " - 7 " and
// localized entry 211.
_labnama.setText(BA.ObjectToCharSequence(_func._gettitlefortype(ba,(int)(BA.ObjectToNumber(_list_location.Get(_itemindex))))+" - "+BA.ObjectToString(_list_count_aya.Get(_itemindex))+" "+_func._getlocalizedmapvalue(ba,(int) (211))));
_labnama.setGravity(__c.Bit.Or(__c.Gravity.CENTER,__c.Gravity.CENTER_VERTICAL));
_labnama.setTextColor(__c.Colors.Black);
_labnama.setTextSize((float) (15));
// The tag is zero-based here, unlike in the juz/hezb rows, because pan_click uses it as a list
// index without adjusting it.
_main.setTag((Object)(_itemindex));
_main.setHeight(__c.PerXToCurrent((float) (13.5),ba));
_item.setHeight((int) (_main.getTop()+_main.getHeight()+__c.DipToCurrent((int) (5))));
return "";
}
/**
 * The children are added in the order number, name, then location-and-count, which must match the
 * GetView indices in recsooreh_onbindviewholder; the row panel raises pan events.
 */
public String  _recsooreh_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _item,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _main = null;
anywheresoftware.b4a.objects.LabelWrapper _lblnumber = null;
anywheresoftware.b4a.objects.LabelWrapper _labnamer = null;
anywheresoftware.b4a.objects.LabelWrapper _labnama = null;
_main = new anywheresoftware.b4a.objects.PanelWrapper();
_main.Initialize(ba,"pan");
_lblnumber = new anywheresoftware.b4a.objects.LabelWrapper();
_labnamer = new anywheresoftware.b4a.objects.LabelWrapper();
_labnama = new anywheresoftware.b4a.objects.LabelWrapper();
_lblnumber.Initialize(ba,"");
_labnamer.Initialize(ba,"");
_labnama.Initialize(ba,"");
_item.AddView((android.view.View)(_main.getObject()),__c.PerXToCurrent((float) (10),ba),__c.DipToCurrent((int) (5)),__c.PerXToCurrent((float) (80),ba),__c.PerXToCurrent((float) (13.5),ba));
_main.AddView((android.view.View)(_lblnumber.getObject()),__c.PerXToCurrent((float) (61),ba),__c.PerXToCurrent((float) (1.5),ba),__c.PerXToCurrent((float) (10.5),ba),__c.PerXToCurrent((float) (10.5),ba));
_main.AddView((android.view.View)(_labnamer.getObject()),__c.PerXToCurrent((float) (35),ba),__c.PerXToCurrent((float) (0.5),ba),__c.PerXToCurrent((float) (23),ba),__c.PerXToCurrent((float) (12.5),ba));
_main.AddView((android.view.View)(_labnama.getObject()),__c.PerXToCurrent((float) (3),ba),__c.PerXToCurrent((float) (0.5),ba),__c.PerXToCurrent((float) (32),ba),__c.PerXToCurrent((float) (12.5),ba));
return "";
}
/**
 * Makes the sooreh adapter rebind its rows from the current lists, and it is posted after searches
 * and by _refreshlists.
 */
public String  _refulv() throws Exception{
_recsooreh.getAdapter2().NotifyDataSetChanged();
_recsooreh.getAdapter2().NotifyItemRemoved((int) (0));
return "";
}
/**
 * Same refresh for the juz/hezb adapter, posted after each tab switch so the new list's count and
 * rows appear.
 */
public String  _refulv1() throws Exception{
_rec_juz_hezb.getAdapter2().NotifyDataSetChanged();
_rec_juz_hezb.getAdapter2().NotifyItemRemoved((int) (0));
return "";
}
}
