/*
 * Shows the rows of one table of the bialogy.db database in a recycler list, filters them as the
 * user types, and records the tapped row in preferences. onCreateView runs a resumable state
 * machine: it shows a loading label, loads the layout, opens the database and fills two parallel
 * lists, _list_id and _list_name. The recycler's count and bind callbacks read those lists by
 * position, and the search handler refills them, so both must keep the same length and order. Back
 * handling either clears the search or asks actbialogy to run show_hide_frag, and callSub routes
 * delayed calls made by name to the methods that support them.
 */
package com.garbelio.abtahiQuran;

import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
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
import java.util.HashMap;

/**
 * Implementing SubDelegator lets CallSubDelayed calls that name a method of this object, such as
 * "refRecSearch", reach it through callSub at the end of the class.
 */
public class fraglistbialogy extends B4AClass.ImplB4AClass implements BA.SubDelegator{

 //region Fields 
    private static HashMap<String, Method> htSubs;
	public Common __c = null;
	public Amir_RecyclerView _recsooreh = null;
	public SQL database = null;
	public SQL.ResultSetWrapper resultSet = null;
	/**
	 * Parallel to _list_name: index i in both lists describes the same database row, and a
	 * recycler position is used directly as that index.
	 */
	public List _list_id = null;
	public List _list_name = null;
	public LabelWrapper _label1 = null;
	public PanelWrapper panel = null;
	public LabelWrapper _lab_back = null;
	public LabelWrapper _lab_search = null;
	public ACEditTextWrapper _ed_search = null;
	public IME ime = null;
	/**
	 * Set in onCreateView from the "dbbs" preference; the search query reads from the same table.
	 */
	public String tableName = "";
	public boolean pageShown = false;
	public dateutils dateUtils = null;
	public MainActivity mainModule = null;
	public menu menuModule = null;
	public support supportModule = null;
	public starter starterModule = null;
	public actahkam ahkamAct = null;
	public actbialogy bialogyAct = null;
	public actbook bookAct = null;
	public actdayspeech daySpeechAct = null;
	public actdoaa doaaAct = null;
	public actfilm filmAct = null;
	public actguide guideAct = null;
	public actmatni matniAct = null;
	public actnotific notificAct = null;
	public actquran quranAct = null;
	public actsearch searchAct = null;
	public actsetting settingAct = null;
	public actspeech speechAct = null;
	public firebasemessaging firebaseService = null;
	public func funcHelper = null;
	public myservice myService = null;
	public playserviceahkam playServiceAhkam = null;
	public playservicebio playServiceBio = null;
	public playservicebook playServiceBook = null;
	public playservicedoaa playServiceDoaa = null;
	public playserviceds playServiceDs = null;
	public playservicematn playServiceMatn = null;
	public playservicequran playServiceQuran = null;
	public playservicequs playServiceQus = null;
	public playservicespeech playServiceSpeech = null;
	public playsrds playSrds = null;
	public urls urlsModule = null;
	public xuiviewsutils xuiViewsUtils = null;
 //endregion Fields 

    private void innerInitialize(BA _ba) throws Exception {
          // The BA object is created only once per instance, and the sub table is loaded only
          // while the static htSubs is still null.
          if (ba == null) {
			ba = new BA(_ba, this, htSubs, "com.garbelio.abtahiQuran.fraglistbialogy");
			if (htSubs == null) {
			   ba.loadHtSubs(this.getClass());
			   htSubs = ba.htSubs;
			}
			
		}
        // Both branches run _class_globals, once by reflection in shell mode and once as the
        // class_globals event, so every field receives a fresh wrapper.
        if (BA.isShellModeRuntimeCheck(ba))
			   this.getClass().getMethod("_class_globals", fraglistbialogy.class).invoke(this, new Object[] {null});
		else
            ba.raiseEvent2(null, true, "class_globals", false);
    }
  /**
   * Resets posBio to "-1" so that, unless a row has id -1, no row matches it in the bind highlight
   * test. The views configured below are used only after LoadLayout has run on panel, so panel
   * must already be assigned, which step 0 of the resumable does.
   */
  public String initLayout() throws Exception {
		func._setpreferencestring(ba,"posBio",BA.NumberToString(-1));
		panel.LoadLayout("menulistdoaalayout",ba);
		func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(_lab_back.getObject())),(int) (0x337fd3b1),(int) (0x884c9a7b),(float) (16));
		_ed_search.RequestFocus();
		_ed_search.setColor(Colors.Transparent);
		_ed_search.setHint(func._getlocalizedmapvalue(ba,(int) (64)));
		_ed_search.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
		_label1.setText(BA.ObjectToCharSequence(func._getpreferenceornegative(ba,"nameDbbs")));
		_label1.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)),(int) (TypefaceWrapper.STYLE_BOLD)));
		_recsooreh.setColor(Colors.Transparent);
		return "";
	}
/**
 * Creates the wrappers but does not initialize the two lists; that happens in step 9 of
 * onCreateView, so typing before then is ignored by the IsInitialized guard in the text-changed
 * handler.
 */
public String  _class_globals() throws Exception{
_recsooreh = new Amir_RecyclerView();
database = new SQL();
resultSet = new SQL.ResultSetWrapper();
_list_id = new List();
_list_name = new List();
_label1 = new LabelWrapper();
panel = new PanelWrapper();
_lab_back = new LabelWrapper();
_label1 = new LabelWrapper();
_lab_search = new LabelWrapper();
_ed_search = new ACEditTextWrapper();
ime = new IME();
tableName = "";
pageShown = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * With an empty search box, back asks actbialogy to run show_hide_frag with 25. Otherwise it hides
 * the keyboard and clears the box; the cleared text reaches the text-changed handler, and LIKE
 * '%%' matches every non-null mozoe, so the full list returns.
 */
public String  _handleback() throws Exception{
if (_ed_search.getText().equals("")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(actbialogy.getObject()),"show_hide_frag",(Object)(25));
 }else {
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"hideKey");
_ed_search.setText(BA.ObjectToCharSequence(""));
 };
return "";
}
public String  _ed_search_textchanged(String oldText,String newText) throws Exception{
// Skips any text change that arrives before step 9 has initialized the lists.
if (_list_id.IsInitialized()) { 
_list_id.Clear();
_list_name.Clear();
 // the search text is bound as a parameter, not concatenated into the SQL
resultSet = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), database.ExecQuery2("SELECT id,mozoe FROM '"+tableName+"' where mozoe LIKE ? order by id asc",new String[]{"%"+newText+"%"}));
// Name and id are appended in the same order, which keeps the two lists aligned by index.
while (resultSet.NextRow()) {
_list_name.Add((Object)(resultSet.GetString("mozoe")));
_list_id.Add((Object)(resultSet.GetInt("id")));
 }
;
// Closed before refRecSearch runs, because the next search or view creation reuses this field.
resultSet.Close();
// Delayed so the adapter refresh runs after this handler returns, once both lists are complete.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"refRecSearch");
 };
return "";
}
public String  _hidekey() throws Exception{
ime.HideKeyboard(ba);
return "";
}
/**
 * Hides the keyboard through a delayed call when the search box's editor action fires.
 */
public boolean  _ime_handleaction() throws Exception{
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"hideKey");
return true;
}
public String  _initialize(BA ba) throws Exception{
innerInitialize(ba);
return "";
}
/**
 * posBio holds a row id as a string; it is parsed and looked up in _list_id to get a list index.
 * For example, if id 12 sits at index 4, JumpRecycler1 receives 4.
 */
public String  _jumprecycler() throws Exception{
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,this,"JumpRecycler1",(Object)(_list_id.IndexOf((Object)(func._parseintvalue(ba,func._getpreferenceornegative(ba,"posBio"))))));
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"refRecSearch");
return "";
}
/**
 * Scrolls to one position before posRe and then again with a 100dip offset; with posRe 4, both
 * calls target position 3. The value is also written to the log.
 */
public String  _jumprecycler1(int posRe) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("6104595457",BA.NumberToString(posRe),0);
_recsooreh.ScrollToPosition((int) (posRe-1));
_recsooreh.ScrollToPositionWithOffset((int) (posRe-1),anywheresoftware.b4a.keywords.Common.DipToCurrent(100));
return "";
}
/**
 * The back label triggers the same handling as the hardware back key.
 */
public String  _lab_back_click() throws Exception{
_handleback();
return "";
}
/**
 * The work runs in a resumable sub so that its Sleep hands control back to the message loop and
 * the loading label can be drawn before the layout and query run.
 */
public void onCreateView(anywheresoftware.b4a.objects.PanelWrapper _parent) throws Exception{
ResumableSub_onCreateView rsub = new ResumableSub_onCreateView(this,_parent);
rsub.resume(ba, null);
}
/** Shows a loading label, loads the layout and fills the lists from the database. */
public static class ResumableSub_onCreateView extends BA.ResumableSub {
public ResumableSub_onCreateView(fraglistbialogy parent,anywheresoftware.b4a.objects.PanelWrapper _parent) {
this.parent = parent;
this._parent = _parent;
}
/**
 * Held as a field of the resumable so the label survives the sleep and can be hidden in step 9.
 */
anywheresoftware.b4a.objects.LabelWrapper lbl = null;
fraglistbialogy parent;
anywheresoftware.b4a.objects.PanelWrapper _parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Steps run in the order 0, sleep, 9, 1, optionally 3, then 4, then 5 and 7 looping once per
    // row, then 8, and finally -1 to stop.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
// This value is replaced by 9 before the return below, so the resume after the sleep enters step
// 9.
state = 1;
parent.pageShown = anywheresoftware.b4a.keywords.Common.True;
parent.panel = _parent;
parent.panel.setColor((int) (0xfffbfdff));
lbl = new anywheresoftware.b4a.objects.LabelWrapper();
lbl.Initialize(ba,"");
// The label spans the full width and is 60dip tall; its top is half the screen height minus 30dip,
// which centres it vertically.
parent.panel.AddView((android.view.View)(lbl.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
lbl.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(parent.funcHelper._getselectedfontfile(ba)),anywheresoftware.b4a.keywords.Common.Typeface.STYLE_BOLD));
lbl.setText(BA.ObjectToCharSequence(parent.funcHelper._getlocalizedmapvalue(ba,(int) (54))));
lbl.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
lbl.setTextSize((float) (14));
lbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Schedules this resumable to be resumed after 5 ms; the return that follows ends this pass.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (5));
this.state = 9;
return;
case 1:
this.state = 4;
// The database is opened only on the first view creation; later creations reuse the open
// connection.
if (parent.database.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 3;
;}
 if (true) break;

case 3:
this.state = 4;
// The create flag True lets Initialize create bialogy.db in the internal directory when the file
// does not exist.
parent.database.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"bialogy.db",anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 4:
this.state = 5;
// With the "dbbs" preference set to "3" the table is matn_3; when it is absent, the default "1"
// gives matn_1.
parent.tableName = "matn_"+parent.funcHelper._getpreferencestring(ba,"dbbs",BA.NumberToString(1));
parent.resultSet = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), parent.database.ExecQuery("SELECT id,mozoe FROM '"+parent.tableName+"' order by id asc"));
if (true) break;

case 5:
this.state = 8;
// Each row found moves to step 7, which appends it and returns here; with no row left, control
// moves to step 8.
if (parent.resultSet.NextRow()) {
this.state = 7;
}
if (true) break;

case 7:
this.state = 5;
parent._list_name.Add((Object)(parent.resultSet.GetString("mozoe")));
parent._list_id.Add((Object)(parent.resultSet.GetInt("id")));
 if (true) break;

case 8:
// The adapter is attached only after both lists are filled, so its first item count reflects the
// loaded rows. The IME action handler for the search box is registered here.
this.state = -1;
;
parent.resultSet.Close();
parent._recsooreh.setAdapter((RecyclerView.Adapter) parent._recsooreh.DefaultAdapter().getObject());
parent.ime.Initialize("ime");
parent.ime.AddHandleActionEvent((android.widget.EditText)(parent._ed_search.getObject()),ba);
 if (true) break;

case 9:
// continues here after the sleep
this.state = 1;
parent.initLayout();
lbl.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Initialize gives each list a new empty backing list before step 1 queries, so a repeated view
// creation does not append to old rows.
parent._list_id.Initialize();
parent._list_name.Initialize();
 if (true) break;
}
}
}
}
/**
 * Defers JumpRecycler through the message queue.
 */
public String  _jumprecycler_later() throws Exception{
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"JumpRecycler");
return "";
}
/**
 * Only the back key code is handled; every other key is ignored.
 */
public String  _onkeypressed(int keyCode) throws Exception{
if (keyCode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
_handleback();};
return "";
}
/**
 * Every row panel is created with the event prefix "pan", so a tap on a row lands here. Sender is
 * the tapped panel, and its tag holds the adapter position set during bind, used as the index into
 * both lists. The id is stored in both idBialogy and posBio, so the refresh moves the highlight to
 * this row before actbialogy runs show_hide_frag with 24.
 */
public String  _pan_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pp = null;
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"hideKey");
_pp = new anywheresoftware.b4a.objects.PanelWrapper();
_pp = (anywheresoftware.b4a.objects.PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
func._setpreferencestring(ba,"idBialogy",BA.ObjectToString(_list_id.Get((int) (BA.ObjectToNumber(_pp.getTag())))));
func._setpreferencestring(ba,"nameBialogy",BA.ObjectToString(_list_name.Get((int) (BA.ObjectToNumber(_pp.getTag())))));
func._setpreferencestring(ba,"posBio",BA.ObjectToString(_list_id.Get((int) (BA.ObjectToNumber(_pp.getTag())))));
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"refRecSearch");
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(actbialogy.getObject()),"show_hide_frag",(Object)(24));
return "";
}
/**
 * The list's row count always equals the number of ids currently loaded.
 */
public int  _recsooreh_getitemcount() throws Exception{
return _list_id.getSize();
}
/**
 * The holder's child 0 is the panel added in onCreateViewHolder, and the panel's children 0, 1 and
 * 2 are the name, icon and arrow labels in the order they were added. The GetView indexes depend
 * on that order.
 */
public String  _recsooreh_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _position) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.LabelWrapper _img = null;
anywheresoftware.b4a.objects.LabelWrapper _arr = null;
anywheresoftware.b4a.objects.LabelWrapper _name = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p = (anywheresoftware.b4a.objects.PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_holder.GetView((int) (0)).getObject()));
_name = new anywheresoftware.b4a.objects.LabelWrapper();
_name = (anywheresoftware.b4a.objects.LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_p.GetView((int) (0)).getObject()));
_img = new anywheresoftware.b4a.objects.LabelWrapper();
_img = (anywheresoftware.b4a.objects.LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_p.GetView((int) (1)).getObject()));
_arr = new anywheresoftware.b4a.objects.LabelWrapper();
_arr = (anywheresoftware.b4a.objects.LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_p.GetView((int) (2)).getObject()));
// pan_click reads this tag back as the index into both lists.
_p.setTag((Object)(_position));
_p.setElevation(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
// the selected item gets a highlighted background
if (func._getpreferenceornegative(ba,"posBio").equals(BA.ObjectToString(_list_id.Get(_position)))) { 
// A row matches when the stored string equals its id as text; posBio "7" and an id of 7 both give
// "7".
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(_p.getObject())),(int) (0xffcdffd9),(int) (0x33a9a9a9),(float) (25));
 }else {
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(_p.getObject())),anywheresoftware.b4a.keywords.Common.Colors.White,(int) (0x99eeeeee),(float) (25));
 };
_img.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe314))));
func._color_border(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(_img.getObject())),(int) (0x337fd3b1),(int) (20));
_img.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
_img.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_img.setTextSize((float) (25));
_img.setTextColor((int) (0xff4c9a7b));
_arr.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf04b))));
_arr.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("fonticon.otf"));
_arr.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_arr.setTextSize((float) (20));
_arr.setTextColor((int) (0xff4c9a7b));
_name.setText(BA.ObjectToCharSequence(_list_name.Get(_position)));
_name.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
_name.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_name.setTextColor((int) (0xff4f2800));
_name.setTextSize((float) (14));
// row height follows the wrapped text, at least 40dip
_name.setHeight((int) (new StringUtils().MeasureMultilineTextHeight((android.widget.TextView)(_name.getObject()),BA.ObjectToCharSequence(_name.getText())))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
// For example, a measured text height of 20dip plus 10dip gives 30dip, which is raised to 40dip.
if (_name.getHeight()<anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))) { 
_name.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
 };
// The panel height is the name's 5dip top, plus the name height, plus 5dip; a 40dip name gives a
// 50dip panel.
_p.setHeight((int) (_name.getTop()+_name.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
// Both 40dip icons are centred on the panel: half its height minus 20dip, so a 50dip panel puts
// them at 5dip.
_img.setTop((int) (_p.getHeight()/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))));
_arr.setTop((int) (_p.getHeight()/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))));
// The holder reaches 10dip below the panel's bottom; a panel at 5dip that is 50dip tall gives a
// 65dip holder.
_holder.setHeight((int) (_p.getTop()+_p.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
return "";
}
/**
 * Builds the fixed view tree for one row: a panel 90% wide at a 5% left margin, a name label inset
 * 60dip with a width of 90% minus 120dip, a 40dip icon at the left and a 40dip arrow 50dip from
 * the right edge. Heights are set later in bind.
 */
public String  _recsooreh_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.LabelWrapper _name = null;
anywheresoftware.b4a.objects.LabelWrapper _img = null;
anywheresoftware.b4a.objects.LabelWrapper _arr = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(ba,"pan");
_holder.AddView((android.view.View)(_p.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
_name = new anywheresoftware.b4a.objects.LabelWrapper();
_name.Initialize(ba,"");
_p.AddView((android.view.View)(_name.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (120))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_img = new anywheresoftware.b4a.objects.LabelWrapper();
_img.Initialize(ba,"");
_p.AddView((android.view.View)(_img.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_arr = new anywheresoftware.b4a.objects.LabelWrapper();
_arr.Initialize(ba,"");
_p.AddView((android.view.View)(_arr.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
return "";
}
public String  _refrecsearch() throws Exception{
// Redraws every bound row, so both the item count and the highlight follow the current lists and
// posBio.
_recsooreh.getAdapter2().NotifyDataSetChanged();
_recsooreh.getAdapter2().NotifyItemRemoved((int) (0));
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "HIDEKEY"))
	return _hidekey();
if (BA.fastSubCompare(sub, "JUMPRECYCLER"))
	return _jumprecycler();
if (BA.fastSubCompare(sub, "JUMPRECYCLER1"))
	return _jumprecycler1(((Number)args[0]).intValue());
if (BA.fastSubCompare(sub, "REFRECSEARCH"))
	return _refrecsearch();
return BA.SubDelegator.SubNotFound;
}
}
