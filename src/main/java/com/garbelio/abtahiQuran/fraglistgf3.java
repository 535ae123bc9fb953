/*
 * Shows a searchable list of entries from the asli table of arshive_matn.db inside a fragment
 * panel, and saves the tapped entry in preferences. onCreateView shows a loading label, sleeps
 * briefly, loads the layout, fills two parallel id and name lists from the table and attaches the
 * recycler adapter. The adapter callbacks read those lists to build and bind rows. Each change in
 * the search box refills the lists with a LIKE query and redraws through a queued refRecSearch
 * call. A row tap stores its id and name and calls actfilm's show_hide_frag, while back first
 * clears a non-empty search.
 */
package com.garbelio.abtahiQuran;

import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class fraglistgf3 extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * subs map shared by every instance; it is loaded from the class on the first initialization
     * and passed to each later BA.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * the BA context is created only once per instance, then class globals are reset, by
     * reflection in shell mode and through raiseEvent2 otherwise, so every view field starts as a
     * fresh uninitialized wrapper.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new anywheresoftware.b4a.BA(_ba, this, htSubs, "com.garbelio.abtahiQuran.fraglistgf3");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", fraglistgf3.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public com.aghajari.rv.Amir_RecyclerView _recsooreh = null;
public anywheresoftware.b4a.sql.SQL _sqldb = null;
/**
 * one result set is reused by the initial load and by every search, and is closed after each pass.
 */
public anywheresoftware.b4a.sql.SQL.ResultSetWrapper _resultset = null;
/**
 * ids and names are parallel lists: they are always appended and cleared together, so one index
 * names the same row in both.
 */
public anywheresoftware.b4a.objects.collections.List _list_id = null;
public anywheresoftware.b4a.objects.collections.List _list_name = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _p1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_back = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_search = null;
public de.amberhome.objects.appcompat.ACEditTextWrapper _ed_search = null;
public anywheresoftware.b4a.objects.IME _ime = null;
public anywheresoftware.b4a.objects.LabelWrapper _labsh = null;
public anywheresoftware.b4a.objects.LabelWrapper _labgh = null;
public anywheresoftware.b4a.objects.PanelWrapper _panserch = null;
/**
 * stays false until onCreateView runs.
 */
public boolean _iscreated = false;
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
public String  _class_globals() throws Exception{
_recsooreh = new com.aghajari.rv.Amir_RecyclerView();
_sqldb = new anywheresoftware.b4a.sql.SQL();
_resultset = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
_list_id = new anywheresoftware.b4a.objects.collections.List();
_list_name = new anywheresoftware.b4a.objects.collections.List();
_label1 = new anywheresoftware.b4a.objects.LabelWrapper();
_p1 = new anywheresoftware.b4a.objects.PanelWrapper();
_lab_back = new anywheresoftware.b4a.objects.LabelWrapper();
_label1 = new anywheresoftware.b4a.objects.LabelWrapper();
_lab_search = new anywheresoftware.b4a.objects.LabelWrapper();
_ed_search = new de.amberhome.objects.appcompat.ACEditTextWrapper();
_ime = new anywheresoftware.b4a.objects.IME();
_labsh = new anywheresoftware.b4a.objects.LabelWrapper();
_labgh = new anywheresoftware.b4a.objects.LabelWrapper();
_panserch = new anywheresoftware.b4a.objects.PanelWrapper();
_iscreated = false;
return "";
}
/**
 * the new text is normalized by func and then wrapped as a LIKE pattern, so typing ab searches for
 * %ab% and an empty box gives %%, which matches every non-null name; results keep ascending id
 * order.
 */
public String  _ed_search_textchanged(String _oldtext,String _newtext) throws Exception{
String _bb = "";
// the lists are only ready once the view has been created
if (_list_id.IsInitialized()==__c.False) {
return "";}
_list_id.Clear();
_list_name.Clear();
_bb = "";
_bb = func._normalizepersiantext(ba,_newtext);
_resultset.setObject((android.database.Cursor)(_sqldb.ExecQuery2("SELECT * FROM asli where name LIKE ? order by id asc",new String[] {"%"+_bb+"%"})));
while (_resultset.NextRow()) {
_list_name.Add((Object)(_resultset.GetString("name")));
_list_id.Add((Object)(_resultset.GetInt("id")));
 }
;
_resultset.Close();
// the redraw is queued, so it runs after this event has returned and both lists are refilled.
__c.CallSubDelayed(ba,this,"refRecSearch");
return "";
}
public String  _handleback() throws Exception{
// an empty search box closes the fragment, otherwise the search is cleared first
if (_ed_search.getText().equals("")) {
// with an empty box, actfilm's show_hide_frag gets a list built by func from 40, this instance and
// an empty string.
__c.CallSubNew2(ba,(Object)(actfilm.getObject()),"show_hide_frag",func._buildlist(ba,(int) (40),this,(Object)("")));
 }else {
__c.CallSubDelayed(ba,this,"hideKey");
// clearing the text fires the text-changed handler, which reloads every row.
_ed_search.setText(BA.ObjectToCharSequence(""));
 };
return "";
}
public String  _hidekey() throws Exception{
_ime.HideKeyboard(ba);
return "";
}
/**
 * returning True consumes the keyboard action; the keyboard itself is hidden by the queued hideKey
 * call.
 */
public boolean  _ime_handleaction() throws Exception{
__c.CallSubDelayed(ba,this,"hideKey");
return __c.True;
}
/**
 * must run before any other sub, since it creates the ba used by every call here.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
public String  _lab_back_click() throws Exception{
_handleback();
return "";
}
/**
 * the work runs as a resumable sub so its Sleep can pause without blocking; this call returns once
 * that first sleep is reached.
 */
public void  _oncreateview(anywheresoftware.b4a.objects.PanelWrapper _parent) throws Exception{
new ResumableSub_onCreateView(this,_parent).resume(ba, null);
}
/**
 * resume is a state machine: each case sets the next state and either breaks to loop again or
 * returns to wait; -1 ends the sub.
 */
public static class ResumableSub_onCreateView extends BA.ResumableSub {
public ResumableSub_onCreateView(com.garbelio.abtahiQuran.fraglistgf3 parent,anywheresoftware.b4a.objects.PanelWrapper _parent) {
this.parent = parent;
this._parent = _parent;
}
com.garbelio.abtahiQuran.fraglistgf3 parent;
anywheresoftware.b4a.objects.PanelWrapper _parent;
anywheresoftware.b4a.objects.LabelWrapper _l2n = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
// show a loading label, then build the layout after a short pause
state = 1;
parent._iscreated = parent.__c.True;
parent._p1 = _parent;
parent._p1.setColor((int) (0xfffbfdff));
_l2n = new anywheresoftware.b4a.objects.LabelWrapper();
_l2n.Initialize(ba,"");
// the label spans the full width and is centred vertically, because its top is 50%y minus 30dip,
// half of its 60dip height.
parent._p1.AddView((android.view.View)(_l2n.getObject()),(int) (0),parent.__c.PerYToCurrent((float) (50),ba)-parent.__c.DipToCurrent((int) (30)),parent.__c.PerXToCurrent((float) (100),ba),parent.__c.DipToCurrent((int) (60)));
_l2n.setTypeface(parent.__c.Typeface.CreateNew(parent.__c.Typeface.LoadFromAssets(func._getselectedfontfile(ba)),parent.__c.Typeface.STYLE_BOLD));
_l2n.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (54))));
_l2n.setGravity(parent.__c.Bit.Or(parent.__c.Gravity.CENTER,parent.__c.Gravity.CENTER_VERTICAL));
_l2n.setTextColor(parent.__c.Colors.Black);
_l2n.setTextSize((float) (14));
_l2n.setVisible(parent.__c.True);
// when the sleep wakes, execution continues at state 9, which then leads to state 1.
parent.__c.Sleep(ba,this,(int) (5));
this.state = 9;
return;
case 1:
this.state = 4;
// the database is opened only once; a later onCreateView reuses the open connection.
if (parent._sqldb.IsInitialized()==parent.__c.False) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// the True flag creates the file in the internal directory if it does not exist.
parent._sqldb.Initialize(parent.__c.File.getDirInternal(),"arshive_matn.db",parent.__c.True);
 if (true) break;

case 4:
this.state = 5;
parent._resultset.setObject((android.database.Cursor)(parent._sqldb.ExecQuery("SELECT * FROM asli order by id asc")));
if (true) break;

case 5:
this.state = 8;
// each row goes to state 7 to be appended and comes back here; when NextRow returns false, state 8
// finishes the load.
while (parent._resultset.NextRow()) {
this.state = 7;
if (true) break;
}
if (true) break;

case 7:
this.state = 5;
parent._list_name.Add((Object)(parent._resultset.GetString("name")));
parent._list_id.Add((Object)(parent._resultset.GetInt("id")));
 if (true) break;

case 8:
this.state = -1;
;
parent._resultset.Close();
// the adapter is attached only after both lists are filled, so its first item count covers the
// whole table.
parent._recsooreh.setAdapter((RecyclerView.Adapter) (parent._recsooreh.DefaultAdapter().getObject()));
// the ime prefix routes the search box's action key to _ime_handleaction.
parent._ime.Initialize("ime");
parent._ime.AddHandleActionEvent((android.widget.EditText)(parent._ed_search.getObject()),ba);
 if (true) break;

case 9:
this.state = 1;
// the layout must load before the query runs, and initializing the lists here is what lets
// _ed_search_textchanged start working.
parent._setuplayout();
_l2n.setVisible(parent.__c.False);
parent._list_id.Initialize();
parent._list_name.Initialize();
 if (true) break;
            }
        }
    }
}
public String  _requestrefresh() throws Exception{
__c.CallSubDelayed(ba,this,"refRecSearch");
return "";
}
public String  _onkeydown(int _keycode) throws Exception{
// every other key code is ignored.
if (_keycode==__c.KeyCodes.KEYCODE_BACK) { 
_handleback();
 };
return "";
}
public String  _pan_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _send = null;
__c.CallSubDelayed(ba,this,"hideKey");
_send = new anywheresoftware.b4a.objects.PanelWrapper();
// the sender is a row panel created with the pan prefix in onCreateViewHolder.
_send.setObject((android.view.ViewGroup)(__c.Sender(ba)));
// the panel's tag holds the row position
func._setpreferencestring(ba,"bach2CS",BA.ObjectToString(_list_id.Get((int) (BA.ObjectToNumber(_send.getTag())))));
func._setpreferencestring(ba,"vghamariMatn",BA.ObjectToString(_list_name.Get((int) (BA.ObjectToNumber(_send.getTag())))));
// bach2CS also decides which row onBindViewHolder draws as selected.
func._setpreferencestring(ba,"vidYearMatn",BA.ObjectToString(_list_id.Get((int) (BA.ObjectToNumber(_send.getTag())))));
// actfilm's show_hide_frag then gets a list built from 44, this instance and an empty string.
__c.CallSubNew2(ba,(Object)(actfilm.getObject()),"show_hide_frag",func._buildlist(ba,(int) (44),this,(Object)("")));
return "";
}
public int  _recsooreh_getitemcount() throws Exception{
// both lists grow together, so either size gives the row count.
return _list_id.getSize();
}
public String  _recsooreh_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _position) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _panmid = null;
anywheresoftware.b4a.objects.LabelWrapper _l = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bd = null;
_panmid = new anywheresoftware.b4a.objects.PanelWrapper();
// view 0 of the holder is the panel and view 0 of that panel is the label, matching the order in
// which onCreateViewHolder adds them.
_panmid.setObject((android.view.ViewGroup)(_holder.GetView((int) (0)).getObject()));
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l.setObject((android.widget.TextView)(_panmid.GetView((int) (0)).getObject()));
// the tag lets _pan_click map a tapped panel back to its row; rebinding a recycled holder
// overwrites it.
_panmid.setTag((Object)(_position));
_bd = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
// the currently selected entry gets a different background
if (func._getpreferenceornegative(ba,"bach2CS").equals(BA.ObjectToString(_list_id.Get(_position)))) {
_bd.Initialize((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"soorehluy3.png").getObject()));
 }else {
_bd.Initialize((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"soorehLuy.png").getObject()));
 };
_bd.setGravity(__c.Gravity.FILL);
_panmid.setBackground(_bd.getObject());
// numbering is one-based, so position 0 with name X shows 1- X.
_l.setText(BA.ObjectToCharSequence(BA.NumberToString((_position+1))+"- "+BA.ObjectToString(_list_name.Get(_position))));
_l.setTypeface(__c.Typeface.CreateNew(__c.Typeface.LoadFromAssets(func._getselectedfontfile(ba)),__c.Typeface.STYLE_BOLD));
_l.setGravity(__c.Bit.Or(__c.Gravity.CENTER,__c.Gravity.CENTER_VERTICAL));
_l.setTextColor((int) (0xff4f2800));
_l.setTextSize((float) (14));
// with the label at 5dip and 50dip tall, the panel becomes 60dip and the holder 5 + 60 + 10 =
// 75dip.
_panmid.setHeight((int) (_l.getTop()+_l.getHeight()+__c.DipToCurrent((int) (5))));
_holder.setHeight((int) (_panmid.getTop()+_panmid.getHeight()+__c.DipToCurrent((int) (10))));
return "";
}
/**
 * each row is a pan panel 90%x wide at 5%x, holding one label 86%x wide at 2%x inside it.
 */
public String  _recsooreh_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _position) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _panmid = null;
anywheresoftware.b4a.objects.LabelWrapper _l = null;
_panmid = new anywheresoftware.b4a.objects.PanelWrapper();
_panmid.Initialize(ba,"pan");
_holder.AddView((android.view.View)(_panmid.getObject()),__c.PerXToCurrent((float) (5),ba),__c.DipToCurrent((int) (5)),__c.PerXToCurrent((float) (90),ba),__c.DipToCurrent((int) (60)));
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l.Initialize(ba,"");
_panmid.AddView((android.view.View)(_l.getObject()),__c.PerXToCurrent((float) (2),ba),__c.DipToCurrent((int) (5)),__c.PerXToCurrent((float) (86),ba),__c.DipToCurrent((int) (50)));
return "";
}
/**
 * reached through the queued calls in callSub; it has the adapter redraw from the current lists.
 */
public String  _refrecsearch() throws Exception{
_recsooreh.getAdapter2().NotifyDataSetChanged();
_recsooreh.getAdapter2().NotifyItemRemoved((int) (0));
return "";
}
public String  _setuplayout() throws Exception{
// loading the layout fills fields that match designer view names, so it must come before any use
// of _lab_back, _ed_search or _recsooreh.
_p1.LoadLayout("menulistmatnlayout",ba);
func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lab_back.getObject()))),(int) (864015281),(int) (-2008245637),(float) (16));
_label1.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (323))));
_label1.setTypeface(__c.Typeface.CreateNew(__c.Typeface.LoadFromAssets(func._getselectedfontfile(ba)),__c.Typeface.STYLE_BOLD));
_labsh.setVisible(__c.False);
_labgh.setVisible(__c.False);
_ed_search.RequestFocus();
_ed_search.setColor(__c.Colors.Transparent);
_ed_search.setHint(func._getlocalizedmapvalue(ba,(int) (64)));
_ed_search.setTypeface(__c.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
// the list fills the space below the search panel
_recsooreh.setTop((int) (_panserch.getTop()+_panserch.getHeight()+__c.PerYToCurrent((float) (1),ba)));
// for example, a search panel at 0 with a height of 10%y puts the list at 11%y with a height of
// 89%y.
_recsooreh.setHeight((int) (__c.PerYToCurrent((float) (100),ba)-_recsooreh.getTop()));
// the selection is reset to -1, so every row gets the plain background unless one of its ids reads
// -1.
func._setpreferencestring(ba,"bach2CS",BA.NumberToString(-1));
return "";
}
/**
 * resolves the names used by CallSubDelayed in this class; names other than hideKey and
 * refRecSearch return SubNotFound.
 */
public  Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "HIDEKEY"))
	return _hidekey();
if (BA.fastSubCompare(sub, "REFRECSEARCH"))
	return _refrecsearch();
return BA.SubDelegator.SubNotFound;
}
}
