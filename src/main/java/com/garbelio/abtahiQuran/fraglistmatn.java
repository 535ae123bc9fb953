/*
 * Shows a searchable list of years, read from a local SQLite file and displayed in a RecyclerView.
 * onCreateView first shows a loading label and yields once, then builds the layout, creates the
 * three lists and fills them from the "years" table. Those lists are parallel, so index i in each
 * describes the same row, and the item-count, bind and click handlers all read them by position.
 * Typing in the search field re-queries the table and refreshes the list through delayed calls.
 * Tapping a row stores its values as preferences and asks actmatni to switch fragments.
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
import anywheresoftware.b4a.objects.streams.File;

public class fraglistmatn extends B4AClass.ImplB4AClass implements BA.SubDelegator{
	private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the BA only once per instance. The sub table is static, so it is loaded for the
     * first instance and reused by later ones. Field setup then runs through _class_globals, by
     * reflection in shell mode or as a raised event otherwise.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.garbelio.abtahiQuran.fraglistmatn");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", fraglistmatn.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common common = null;
public com.aghajari.rv.Amir_RecyclerView _recsooreh = null;
public anywheresoftware.b4a.sql.SQL _database = null;
public anywheresoftware.b4a.sql.SQL.ResultSetWrapper _cursor = null;
/**
 * Holds the row ids. The _list_gh and _list_sh lists below hold the ghamari and shamsi strings for
 * the same rows, in the same order.
 */
public anywheresoftware.b4a.objects.collections.List _list_id = null;
public anywheresoftware.b4a.objects.collections.List _list_gh = null;
public anywheresoftware.b4a.objects.collections.List _list_sh = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_back = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_search = null;
public de.amberhome.objects.appcompat.ACEditTextWrapper _ed_search = null;
public anywheresoftware.b4a.objects.IME _ime = null;
public anywheresoftware.b4a.objects.LabelWrapper _labsh = null;
public anywheresoftware.b4a.objects.LabelWrapper _labgh = null;
/**
 * Set to true when onCreateView starts and not read anywhere else in this class.
 */
public boolean _panelshown = false;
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

/**
 * Runs the view setup as a resumable sub, so the Sleep inside it can return control and continue
 * later.
 */
public void onCreateView (anywheresoftware.b4a.objects.PanelWrapper _p) throws Exception{
ResumableSub_onCreateView rsub = new ResumableSub_onCreateView(this,_p);
rsub.resume(ba, null);
}
public static class ResumableSub_onCreateView extends BA.ResumableSub {
public ResumableSub_onCreateView(com.garbelio.abtahiQuran.fraglistmatn parent,anywheresoftware.b4a.objects.PanelWrapper _p) {
this.parent = parent;
this._p = _p;
}
com.garbelio.abtahiQuran.fraglistmatn parent;
anywheresoftware.b4a.objects.PanelWrapper _p;
anywheresoftware.b4a.objects.LabelWrapper _labview = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{
// The states run in the order 0, 9, 1, 3 (only if the database is still closed), 4, then 5 and 7
// alternating once per row, then 8. The walk ends at -1.
while (true) {
switch (state) {
case -1: 
return;

case 0:
this.state = 1;
parent._panelshown = true;
_labview = new anywheresoftware.b4a.objects.LabelWrapper();
_labview.Initialize(ba,"");
parent._panel = _p;
parent._panel.setColor(0xfffbfdff);
// loading label in the vertical middle of the panel
parent._panel.AddView(_labview.getObject(),(int) (0),(int) (Common.PerYToCurrent((float) (50),ba)-Common.DipToCurrent((int) (30))),(int) (Common.PerXToCurrent((float) (100),ba)),Common.DipToCurrent((int) (60)));
_labview.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)),TypefaceWrapper.STYLE_BOLD));
_labview.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (54))));
_labview.setGravity(Bit.Or(Gravity.CENTER,Gravity.CENTER_VERTICAL));
_labview.setTextColor(Colors.Black);
_labview.setTextSize((float) (14));
_labview.setVisible(Common.True);
// let the loading label show before the layout is built
Common.Sleep(ba,this,(int) (5));
// After the Sleep, resuming jumps to case 9, which builds the layout before the database is
// touched.
this.state = 9;
return;
case 1:
this.state = 4;
// The database is opened only if it is not already initialized, so running this sub again reuses
// the open connection.
if (parent._database.IsInitialized()==Common.False) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// Opens the file in the internal directory; the true flag lets it be created when missing.
parent._database.Initialize(File.getDirInternal(),"arshive_matn.db",Common.True);
 if (true) break;

case 4:
this.state = 5;
parent._cursor.setObject((android.database.Cursor)(parent._database.ExecQuery("SELECT * FROM years order by id asc")));
if (true) break;

case 5:
this.state = 8;
// Each row found goes to case 7, which appends to all three lists and comes back here. When there
// are no more rows, control moves to case 8.
if (parent._cursor.NextRow()) {
this.state = 7;
}
if (true) break;

case 7:
this.state = 5;
parent._list_gh.Add((Object)(parent._cursor.GetString("ghamari")));
parent._list_sh.Add((Object)(parent._cursor.GetString("shamsi")));
parent._list_id.Add((Object)(parent._cursor.GetInt("id")));
 if (true) break;

case 8:
this.state = -1;
parent._cursor.Close();
// The adapter is attached only after the lists are filled, so the first item-count call already
// sees every row.
parent._recsooreh.setAdapter((RecyclerView.Adapter) parent._recsooreh.DefaultAdapter().getObject());
parent._ime.Initialize("ime");
parent._ime.AddHandleActionEvent(parent._ed_search.getObject(),ba);
 if (true) break;

case 9:
this.state = 1;
// The lists are initialized here, after the layout exists. _ed_search_textchanged checks
// _list_id.IsInitialized, so any text change before this point is ignored.
parent._setup_layout();
_labview.setVisible(Common.False);
parent._list_id.Initialize();
parent._list_gh.Initialize();
parent._list_sh.Initialize();
 if (true) break;
}
}
}
}
/**
 * Loads the layout, which fills in the label, panel and edit-text fields by their names, then
 * styles and localizes them. It resets "bach3CS" to "-1" each time the layout is built, before any
 * row has been picked.
 */
public String  _setup_layout() throws Exception{
_panel.LoadLayout("menulistmatnlayout",ba);
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lab_back.getObject()),(int) (864015281),(int) (-2008245637),(float) (16));
_label1.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (178))));
_ed_search.RequestFocus();
_ed_search.setColor(Colors.Transparent);
_ed_search.setHint(func._getlocalizedmapvalue(ba,(int) (64)));
_labgh.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
_labsh.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
_labgh.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (358))));
_labsh.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (359))));
func._setpreferencestring(ba,"bach3CS","-1");
_label1.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)),TypefaceWrapper.STYLE_BOLD));
_ed_search.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
return "";
}
public String  _hidekey() throws Exception{
_ime.HideKeyboard(ba);
return "";
}
/**
 * Called through callSub by name. It tells the adapter that all data changed and also reports a
 * removal at position 0.
 */
public String  _refrecsearch() throws Exception{
_recsooreh.getAdapter2().NotifyDataSetChanged();
_recsooreh.getAdapter2().NotifyItemRemoved((int) (0));
return "";
}
/**
 * Creates empty wrapper objects for each view and collection field. They are filled by the layout
 * load, by the database open and by the list Initialize calls.
 */
public String  _class_globals() throws Exception{
_recsooreh = new com.aghajari.rv.Amir_RecyclerView();
_database = new anywheresoftware.b4a.sql.SQL();
_cursor = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
_list_id = new anywheresoftware.b4a.objects.collections.List();
_list_gh = new anywheresoftware.b4a.objects.collections.List();
_list_sh = new anywheresoftware.b4a.objects.collections.List();
_label1 = new anywheresoftware.b4a.objects.LabelWrapper();
_lab_back = new anywheresoftware.b4a.objects.LabelWrapper();
_label1 = new anywheresoftware.b4a.objects.LabelWrapper();
_lab_search = new anywheresoftware.b4a.objects.LabelWrapper();
_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_ime = new anywheresoftware.b4a.objects.IME();
_ed_search = new de.amberhome.objects.appcompat.ACEditTextWrapper();
_labsh = new anywheresoftware.b4a.objects.LabelWrapper();
_labgh = new anywheresoftware.b4a.objects.LabelWrapper();
_panelshown = false;
return "";
}
/**
 * Shared by the back label and the hardware back key.
 */
public String  _handleback() throws Exception{
// an empty search field closes the fragment, otherwise the search is cleared
if ((_ed_search.getText()).equals("")) { 
// Asks actmatni to run show_hide_frag with the list that func._buildlist makes from 40 and this
// instance.
Common.CallSubNew2(ba,(Object)(actmatni.getObject()),"show_hide_frag",(Object)(func._buildlist(ba,(int) (40),this,"")));
 }else {
// The keyboard is hidden through a delayed call, so it happens after this handler returns.
Common.CallSubDelayed(ba,this,"hideKey");
_ed_search.setText(BA.ObjectToCharSequence(""));
 };
return "";
}
/**
 * Returning true marks the IME action as handled.
 */
public boolean  _ime_handleaction() throws Exception{
Common.CallSubDelayed(ba,this,"hideKey");
return true;
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
/**
 * Rebuilds the three lists from a LIKE search on both date columns. For example, the input "14"
 * becomes the pattern "%14%" and matches any row whose ghamari or shamsi value contains 14. An
 * empty input gives "%%", which matches every row where either column is non-null. The input is
 * normalized by func first.
 */
public String  _ed_search_textchanged(String _old,String _new) throws Exception{
if (_list_id.IsInitialized()) { 
_list_id.Clear();
_list_gh.Clear();
_list_sh.Clear();
String _m = func._normalizepersiantext(ba,_new);
_cursor.setObject((android.database.Cursor)(_database.ExecQuery2("SELECT * FROM years where ghamari LIKE ? or shamsi LIKE ? order by id asc",new String[]{"%"+_m+"%","%"+_m+"%"})));
while (_cursor.NextRow()) {
_list_gh.Add((Object)(_cursor.GetString("ghamari")));
_list_sh.Add((Object)(_cursor.GetString("shamsi")));
_list_id.Add((Object)(_cursor.GetInt("id")));
 }
_cursor.Close();
// The refresh is delayed, so the adapter is notified after the lists are rebuilt and this event
// has finished.
Common.CallSubDelayed(ba,this,"refRecSearch");
 };
return "";
}
public String  _lab_back_click() throws Exception{
_handleback();
return "";
}
/**
 * Sender is the row panel created in _recsooreh_oncreateviewholder with event name "pan". Its tag
 * is set to the position in _recsooreh_onbindviewholder.
 */
public String  _pan_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
Common.CallSubDelayed(ba,this,"hideKey");
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_pan.setObject((ViewGroup)(Common.Sender(ba)));
// the panel tag holds the row position
func._setpreferencestring(ba,"ghamariMatn",BA.ObjectToString(_list_gh.Get((int) (BA.ObjectToNumber(_pan.getTag())))));
// "bach3CS" and "idYearMatn" both get the row id. "bach3CS" is the value
// _recsooreh_onbindviewholder compares to choose the highlighted row.
func._setpreferencestring(ba,"bach3CS",BA.ObjectToString(_list_id.Get((int) (BA.ObjectToNumber(_pan.getTag())))));
func._setpreferencestring(ba,"idYearMatn",BA.ObjectToString(_list_id.Get((int) (BA.ObjectToNumber(_pan.getTag())))));
// Asks actmatni to switch fragments, passing the list that func._buildlist makes from 42.
Common.CallSubNew2(ba,(Object)(actmatni.getObject()),"show_hide_frag",(Object)(func._buildlist(ba,(int) (42),this,"")));
return "";
}
/**
 * Dispatch for CallSubDelayed by name: sub names are matched in upper case, and any other name
 * returns SubNotFound.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "HIDEKEY"))
	return _hidekey();
if (BA.fastSubCompare(sub, "REFRECSEARCH"))
	return _refrecsearch();
return BA.SubDelegator.SubNotFound;
}
/**
 * The row count follows _list_id, so all three lists must be kept the same length.
 */
public int  _recsooreh_getitemcount() throws Exception{
return _list_id.getSize();
}
/**
 * Finds the views by child index, in the order _recsooreh_oncreateviewholder added them: the
 * holder's child 0 is the row panel, and that panel's children 0 and 1 are the shamsi and ghamari
 * labels.
 */
public String  _recsooreh_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _position) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _panel = null;
anywheresoftware.b4a.objects.LabelWrapper _labs = null;
anywheresoftware.b4a.objects.LabelWrapper _labg = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bd = null;
_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_panel.setObject((ViewGroup)(_holder.GetView((int) (0)).getObject()));
_labs = new anywheresoftware.b4a.objects.LabelWrapper();
_labs.setObject((TextView)(_panel.GetView((int) (0)).getObject()));
_labg = new anywheresoftware.b4a.objects.LabelWrapper();
_labg.setObject((TextView)(_panel.GetView((int) (1)).getObject()));
// Stores the position so _pan_click can read the same index from the lists. Because the tag is
// reset on every bind, a recycled panel always carries its current position.
_panel.setTag((Object)(_position));
_bd = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
// the selected year gets a highlighted background
if ((func._getpreferenceornegative(ba,"bach3CS")).equals(BA.ObjectToString(_list_id.Get(_position)))) {
_bd.Initialize((android.graphics.Bitmap)(Common.LoadBitmap(File.getDirAssets(),"soorehluy3.png").getObject()));
 }else {
_bd.Initialize((android.graphics.Bitmap)(Common.LoadBitmap(File.getDirAssets(),"soorehLuy.png").getObject()));
 };
_bd.setGravity(Gravity.FILL);
_panel.setBackground(_bd.getObject());
_labs.setText(BA.ObjectToCharSequence(_list_sh.Get(_position)));
_labs.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)),TypefaceWrapper.STYLE_BOLD));
_labs.setGravity(Bit.Or(Gravity.CENTER,Gravity.CENTER_VERTICAL));
_labs.setTextColor(0xff4f2800);
_labs.setTextSize((float) (15));
_labg.setText(BA.ObjectToCharSequence(_list_gh.Get(_position)));
_labg.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)),TypefaceWrapper.STYLE_BOLD));
_labg.setGravity(Bit.Or(Gravity.CENTER,Gravity.CENTER_VERTICAL));
_labg.setTextColor(0xff4f2800);
_labg.setTextSize((float) (15));
// With the label at 5dip and 50dip tall, the panel becomes 5+50+5 = 60dip high. The holder then
// becomes 5+60+10 = 75dip.
_panel.setHeight(_labs.getTop()+_labs.getHeight()+Common.DipToCurrent((int) (5)));
_holder.setHeight(_panel.getTop()+_panel.getHeight()+Common.DipToCurrent((int) (10)));
return "";
}
/**
 * Builds one row: a panel at 5%x with a width of 90%x, holding two labels. The first label starts
 * at 5%x+10dip and ends at 50%x. The second starts at 50%x and is 35%x-10dip wide.
 */
public String  _recsooreh_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _panel = null;
anywheresoftware.b4a.objects.LabelWrapper _labs = null;
anywheresoftware.b4a.objects.LabelWrapper _labg = null;
_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_panel.Initialize(ba,"pan");
_holder.AddView((View)(_panel.getObject()),Common.PerXToCurrent((float) (5),ba),Common.DipToCurrent((int) (5)),Common.PerXToCurrent((float) (90),ba),Common.DipToCurrent((int) (60)));
_labs = new anywheresoftware.b4a.objects.LabelWrapper();
_labs.Initialize(ba,"");
_panel.AddView((View)(_labs.getObject()),Common.PerXToCurrent((float) (5),ba)+Common.DipToCurrent((int) (10)),Common.DipToCurrent((int) (5)),Common.PerXToCurrent((float) (45),ba)-Common.DipToCurrent((int) (10)),Common.DipToCurrent((int) (50)));
_labg = new anywheresoftware.b4a.objects.LabelWrapper();
_labg.Initialize(ba,"");
_panel.AddView((View)(_labg.getObject()),Common.PerXToCurrent((float) (50),ba),Common.DipToCurrent((int) (5)),Common.PerXToCurrent((float) (35),ba)-Common.DipToCurrent((int) (10)),Common.DipToCurrent((int) (50)));
return "";
}
/**
 * Lets other code trigger the same delayed adapter refresh that the search uses.
 */
public String  _requestrefresh() throws Exception{
Common.CallSubDelayed(ba,this,"refRecSearch");
return "";
}
/**
 * Only the back key is handled; any other key code does nothing.
 */
public String handleKeyDown(int _k) throws Exception{
if (_k==KeyCodes.KEYCODE_BACK) { 
_handleback();
 };
return "";
}
}
