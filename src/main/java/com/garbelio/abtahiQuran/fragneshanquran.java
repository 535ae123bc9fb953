/*
 * Shows the rows of the fave table in fav.db as a scrolling list, deletes rows on request and
 * opens the chosen row in the reading screen. onCreateView lays out the panel, opens the database
 * if needed and fills eight parallel lists, one per column. Index i in every list describes the
 * same row, and the RecyclerView callbacks read the lists by position. Tapping a row writes its
 * location into preferences and calls show_hide_frag on actquran. The delete button removes the
 * row, refills the lists and queues ref_rec to redraw.
 */
package com.garbelio.abtahiQuran;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;

import com.aghajari.rv.Amir_RecyclerView;

import java.lang.reflect.Method;
import java.util.HashMap;

public class fragneshanquran extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    
    /**
     * Sub lookup table shared by every instance. The first instance that initializes fills it from
     * the class's methods, and later instances reuse it.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    public SQL _db = null;
    public SQL.ResultSetWrapper _cursor = null;
    /**
     * Row ids in the same order as the other seven lists, newest id first. The delete handler uses
     * this list to turn a position into an id.
     */
    public List _ids = null;
    public List _positions = null;
    public List _listname_sure = null;
    public List _listmatn_arabi = null;
    public List _listnnmber_sure = null;
    public List _qjhlist = null;
    public List _aylist = null;
    /**
     * Holds the Tedad_Ayat column. For juz and hizb rows, pan_click stores this value as the juz
     * or hizb id, and the row text shows it after the marker.
     */
    public List _tedadayatlist = null;
    public Amir_RecyclerView _recneshan = null;
    public PanelWrapper _pan_neshan = null;
    public LabelWrapper _lab_back = null;
    public LabelWrapper _label1 = null;
    /**
     * Set to true as soon as onCreateView starts.
     */
    public boolean _loaded = false;
    public dateutils _dateutils = null;
    public MainActivity _main = null;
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
 * The BA context is created only on the first call, so repeated initialize calls keep the same
 * context.
 */
private void innerInitialize(BA _ba) throws Exception {
if (ba == null) {
ba = new BA(_ba, this, htSubs, "com.garbelio.abtahiQuran.fragneshanquran");
if (htSubs == null) {
ba.loadHtSubs(this.getClass());
htSubs = ba.htSubs;
}
}
// In shell mode class_globals is called through reflection; otherwise it is raised as an event.
// Either way every field is reset to fresh wrappers.
if (BA.isShellModeRuntimeCheck(ba)) 
this.getClass().getMethod("_class_globals", fragneshanquran.class).invoke(this, new Object[] {null});
else
ba.raiseEvent2(null, true, "class_globals", false);
}

 /**
  * Loads neshanlayout into the host panel, which fills the lab_back and label1 wrappers, so it
  * must run after onCreateView has stored that panel. The title then gets localized text in the
  * chosen font.
  */
 public String initLayout() throws Exception{
        _pan_neshan.LoadLayout("neshanlayout",ba);
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_lab_back.getObject()))),(int) (864015281),(int) (-2008245637),(float) (16));
_label1.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (77))));
 // style 1 = bold
_label1.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)),(int) (1)));
return "";
}
/**
 * Creates new but uninitialized wrappers. The lists stay unusable until onCreateView calls
 * Initialize on each of them, and the database is opened there too.
 */
public String  _class_globals() throws Exception{
_db = new SQL();
_cursor = new SQL.ResultSetWrapper();
_ids = new List();
_positions = new List();
_listname_sure = new List();
_listmatn_arabi = new List();
_listnnmber_sure = new List();
_qjhlist = new List();
_aylist = new List();
_tedadayatlist = new List();
_recneshan = new Amir_RecyclerView();
_pan_neshan = new PanelWrapper();
_lab_back = new LabelWrapper();
_label1 = new LabelWrapper();
_loaded = false;
return "";
}
public String  _close_fragment() throws Exception{
// Passes a list built from 1, this instance and an empty string to actquran's show_hide_frag;
// pan_click makes the same call with 3.
Common.CallSubNew2(ba,actquran.getObject(),"show_hide_frag",func._buildlist(ba,(int) (1),this,""));
return "";
}
public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
/**
 * Removes the row whose delete button was tapped. It then refills all eight lists from the table
 * so positions match the table order again, queues a redraw and shows a localized message.
 */
public String  _l_delete_click() throws Exception{
LabelWrapper _sender = null;
int _ii = 0;
 // the sender's tag holds the row position
_sender = new LabelWrapper();
_sender = (LabelWrapper)(AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(Common.Sender(ba))));
_ii = (int)(BA.ObjectToNumber(_sender.getTag()));
// The tag is a list position, so it is mapped to the stored id before deleting; the ids list must
// still match the adapter positions at this point.
_db.ExecNonQuery("DELETE FROM fave where id = '"+BA.ObjectToString(_ids.Get(_ii))+"'");
// Clears and refills the lists in the same way as reloadfavorites.
_ids.Clear();
_positions.Clear();
_listname_sure.Clear();
_listmatn_arabi.Clear();
_listnnmber_sure.Clear();
_qjhlist.Clear();
_aylist.Clear();
_tedadayatlist.Clear();
_cursor = (SQL.ResultSetWrapper)(AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), _db.ExecQuery("SELECT id,Position,Name_Sure,Matn_Arabi,Nnmber_Sure,QJH,AY,Tedad_Ayat FROM fave order by id desc ")));
while (_cursor.NextRow()) {
_ids.Add((Object)(_cursor.GetInt("id")));
_positions.Add((Object)(_cursor.GetString("Position")));
_listname_sure.Add((Object)(_cursor.GetString("Name_Sure")));
_listmatn_arabi.Add((Object)(_cursor.GetString("Matn_Arabi")));
_listnnmber_sure.Add((Object)(_cursor.GetString("Nnmber_Sure")));
_qjhlist.Add((Object)(_cursor.GetString("QJH")));
_aylist.Add((Object)(_cursor.GetString("AY")));
_tedadayatlist.Add((Object)(_cursor.GetString("Tedad_Ayat")));
 }
;
_cursor.Close();
// CallSubDelayed queues ref_rec, so the adapter is notified after this handler returns; the call
// reaches ref_rec through callSub.
Common.CallSubDelayed(ba,this,"ref_rec");
func._showmessage(ba,func._getlocalizedmapvalue(ba,(int) (81)));
return "";
}
public String  _lab_back_click() throws Exception{
_close_fragment();
return "";
}
/**
 * The resumable sub runs until its Sleep, returns to the caller, and continues loading when the
 * sleep ends.
 */
public void  _oncreateview(PanelWrapper _parent) throws Exception{
ResumableSub_onCreateView rsub = new ResumableSub_onCreateView(this,_parent);
rsub.resume(ba, null);
}
/**
 * State 0 builds the placeholder and sleeps. State 9 resumes with the layout, 1 and 3 open the
 * database when needed, and 4 runs the query. States 5 and 7 loop over the rows, 8 closes the
 * cursor and -1 ends.
 */
public static class ResumableSub_onCreateView extends BA.ResumableSub {
public ResumableSub_onCreateView(fragneshanquran parent,PanelWrapper _parent) {
this.parent = parent;
this._parent = _parent;
}
LabelWrapper _l2n = null;
fragneshanquran parent;
PanelWrapper _parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{
// A continue moves straight to the next state. A break leaves the switch and returns, which
// happens after the sleep in state 0 and at the end in state -1.
while (true) {
switch (state) {
case -1:
break;
case 0:
//C
this.state = 1;
parent._loaded = true;
// The given panel replaces the wrapper made in class_globals, so initLayout loads the layout into
// the host's panel.
parent._pan_neshan = _parent;
parent._pan_neshan.setColor((int) (-262657));
 // temporary label shown while the layout loads
_l2n = new LabelWrapper();
_l2n.Initialize(ba,"");
// Spans the full width at 60 dip high, centred vertically by starting 30 dip above half the
// height.
parent._pan_neshan.AddView((View)(_l2n.getObject()),(int) (0),Common.PerYToCurrent((float) (50),ba)-Common.DipToCurrent((int) (30)),Common.PerXToCurrent((float) (100),ba),Common.DipToCurrent((int) (60)));
_l2n.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)),(int) (1)));
_l2n.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (54))));
// 17 | 16 combines Android's Gravity.CENTER with CENTER_VERTICAL.
_l2n.setGravity(Bit.Or((int) (17),(int) (16)));
_l2n.setTextColor((int) (-16777216));
_l2n.setTextSize((float) (14));
_l2n.setVisible(true);
// A 5 ms sleep lets the placeholder draw before the layout loads; resuming enters state 9.
Common.Sleep(ba,this,(int) (5));
this.state = 9;
break;

case 1:
//if
this.state = 4;
// Opening is skipped when a database is already open, so a later onCreateView reuses it.
if (!parent._db.IsInitialized()) { 
this.state = 3;
}
continue;

case 3:
//C
this.state = 4;
// The true argument creates fav.db in internal storage if it does not exist yet.
parent._db.Initialize(File.getDirInternal(),"fav.db",true);
continue;

case 4:
//C
this.state = 5;
// The lists are first initialized here; the refresh paths later only clear them.
parent._ids.Initialize();
parent._positions.Initialize();
parent._listname_sure.Initialize();
parent._listmatn_arabi.Initialize();
parent._listnnmber_sure.Initialize();
parent._qjhlist.Initialize();
parent._aylist.Initialize();
parent._tedadayatlist.Initialize();
// Descending id order puts the newest row at position 0. The refresh paths use the same query, so
// positions stay consistent.
parent._cursor = (SQL.ResultSetWrapper)(AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), parent._db.ExecQuery("SELECT id,Position,Name_Sure,Matn_Arabi,Nnmber_Sure,QJH,AY,Tedad_Ayat FROM fave order by id desc ")));
continue;

case 5:
//do while
this.state = 8;
if (parent._cursor.NextRow()) {
this.state = 7;
}
continue;

case 7:
//C
this.state = 5;
parent._ids.Add((Object)(parent._cursor.GetInt("id")));
parent._positions.Add((Object)(parent._cursor.GetString("Position")));
parent._listname_sure.Add((Object)(parent._cursor.GetString("Name_Sure")));
parent._listmatn_arabi.Add((Object)(parent._cursor.GetString("Matn_Arabi")));
parent._listnnmber_sure.Add((Object)(parent._cursor.GetString("Nnmber_Sure")));
parent._qjhlist.Add((Object)(parent._cursor.GetString("QJH")));
parent._aylist.Add((Object)(parent._cursor.GetString("AY")));
parent._tedadayatlist.Add((Object)(parent._cursor.GetString("Tedad_Ayat")));
continue;

case 8:
//C
this.state = -1;
parent._cursor.Close();
continue;

case 9:
//C
this.state = 1;
// Runs only after the sleep. It then hides the placeholder and moves to state 1, so the list data
// loads after the layout is in place.
parent.initLayout();
_l2n.setVisible(false);
continue;

default:
continue;
}
return;
}
}
}
/**
 * Rebuilds the eight lists from the table without touching the views, then queues ref_rec. The
 * database and lists must already be initialized by onCreateView.
 */
public String  _reloadfavorites() throws Exception{
_ids.Clear();
_positions.Clear();
_listname_sure.Clear();
_listmatn_arabi.Clear();
_listnnmber_sure.Clear();
_qjhlist.Clear();
_aylist.Clear();
_tedadayatlist.Clear();
_cursor = (SQL.ResultSetWrapper)(AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), _db.ExecQuery("SELECT id,Position,Name_Sure,Matn_Arabi,Nnmber_Sure,QJH,AY,Tedad_Ayat FROM fave order by id desc ")));
while (_cursor.NextRow()) {
_ids.Add((Object)(_cursor.GetInt("id")));
_positions.Add((Object)(_cursor.GetString("Position")));
_listname_sure.Add((Object)(_cursor.GetString("Name_Sure")));
_listmatn_arabi.Add((Object)(_cursor.GetString("Matn_Arabi")));
_listnnmber_sure.Add((Object)(_cursor.GetString("Nnmber_Sure")));
_qjhlist.Add((Object)(_cursor.GetString("QJH")));
_aylist.Add((Object)(_cursor.GetString("AY")));
_tedadayatlist.Add((Object)(_cursor.GetString("Tedad_Ayat")));
 }
;
_cursor.Close();
Common.CallSubDelayed(ba,this,"ref_rec");
return "";
}
/**
 * Closes the fragment only for the back key; every other key code is ignored.
 */
public String  _handlekeypress(int _keycode) throws Exception{
 // 4 = KEYCODE_BACK
if (_keycode==4) { 
_close_fragment();
 };
return "";
}
/**
 * Opens the tapped row using the position that onbindviewholder stored in the panel's tag. It
 * writes the Position value and per-kind ids to preferences before asking actquran to switch.
 */
public String  _pan_click() throws Exception{
PanelWrapper _sender = null;
int _ii = 0;
_sender = new PanelWrapper();
_sender = (PanelWrapper)(AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(Common.Sender(ba))));
_ii = (int)(BA.ObjectToNumber(_sender.getTag()));
func._setpreferencestring(ba,"neshan",BA.ObjectToString(_positions.Get(_ii)));
// The QJH value picks the kind of row. The two marker values store Tedad_Ayat under idJuz or
// idHizb, and any other value is treated as a surah row with its name and number.
if ((_qjhlist.Get(_ii)).equals((Object)("جزء"))) { 
func._setpreferencestring(ba,"idJuz",BA.ObjectToString(_tedadayatlist.Get((int) (BA.ObjectToNumber(_sender.getTag())))));
func._setpreferencestring(ba,"textQJH","جزء");
 }else if((_qjhlist.Get(_ii)).equals((Object)("حزب"))) { 
func._setpreferencestring(ba,"idHizb",BA.ObjectToString(_tedadayatlist.Get((int) (BA.ObjectToNumber(_sender.getTag())))));
func._setpreferencestring(ba,"textQJH","حزب");
 }else {
func._setpreferencestring(ba,"NameSooreh",BA.ObjectToString(_listname_sure.Get(_ii)));
func._setpreferencestring(ba,"idSooreh",BA.ObjectToString(_listnnmber_sure.Get(_ii)));
func._setpreferencestring(ba,"textQJH","قرآن");
 };
Common.CallSubNew2(ba,actquran.getObject(),"show_hide_frag",func._buildlist(ba,(int) (3),this,""));
return "";
}
/**
 * The count follows the ids list, which every parallel list matches in length.
 */
public int  _recneshan_getitemcount() throws Exception{
return _ids.getSize();
}
/**
 * Fills a recycled row. The holder's first view is the panel, with the title label inside it, and
 * its second view is the delete label, both created in oncreateviewholder.
 */
public String  _recneshan_onbindviewholder(PanelWrapper _holder,int _position) throws Exception{
PanelWrapper _pan = null;
LabelWrapper _l_title = null;
LabelWrapper _l_register = null;
String _text = "";
_pan = new PanelWrapper();
_pan = (PanelWrapper)(AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_holder.GetView((int) (0)).getObject())));
_l_title = new LabelWrapper();
_l_title = (LabelWrapper)(AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_pan.GetView((int) (0)).getObject())));
_l_register = new LabelWrapper();
_l_register = (LabelWrapper)(AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_holder.GetView((int) (1)).getObject())));
// The panel and the delete label both carry the position, so their click handlers can index the
// lists.
_pan.setTag((Object)(_position));
_pan.setElevation((float)(Common.DipToCurrent((int) (4))));
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_pan.getObject()))),(int) (-1),(int) (-1712394514),(float) (25));
if ((_qjhlist.Get(_position)).equals((Object)("جزء")) || (_qjhlist.Get(_position)).equals((Object)("حزب"))) { 
// Rows are numbered from the list size down, so with three rows positions 0, 1 and 2 show 3, 2 and
// 1. Juz and hizb rows also show the marker and its Tedad_Ayat value before the surah name.
_text = BA.NumberToString(_listname_sure.getSize()-_position)+"- "+BA.ObjectToString(_qjhlist.Get(_position))+BA.ObjectToString(_tedadayatlist.Get(_position))+"، "+func._getlocalizedmapvalue(ba,(int) (210))+" "+BA.ObjectToString(_listname_sure.Get(_position))+" "+func._getlocalizedmapvalue(ba,(int) (211))+"، "+BA.ObjectToString(_aylist.Get(_position))+"_ "+BA.ObjectToString(_listmatn_arabi.Get(_position));
 }else {
_text = BA.NumberToString(_listname_sure.getSize()-_position)+"- "+func._getlocalizedmapvalue(ba,(int) (210))+" "+BA.ObjectToString(_listname_sure.Get(_position))+" "+func._getlocalizedmapvalue(ba,(int) (211))+"، "+BA.ObjectToString(_aylist.Get(_position))+"_ "+BA.ObjectToString(_listmatn_arabi.Get(_position));
 };
 // material icon glyph for the delete button
_l_register.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr((int) (59506)))));
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_l_register.getObject()))),(int) (-11756933),(int) (-16093112),(float) (16));
_l_register.setTypeface(TypefaceWrapper.getMATERIALICONS());
_l_register.setGravity(Bit.Or((int) (17),(int) (16)));
_l_register.setTextSize((float) (25));
_l_register.setTextColor((int) (-1));
_l_register.setTag((Object)(_position));
func._setsinglelineellipsize(ba,_l_title,"END");
_l_title.setText(BA.ObjectToCharSequence(_text));
_l_title.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
// 5 | 16 combines Android's Gravity.RIGHT with CENTER_VERTICAL.
_l_title.setGravity(Bit.Or((int) (5),(int) (16)));
_l_title.setTextColor((int) (-11589632));
_l_title.setTextSize((float) (14));
_pan.setHeight(Common.DipToCurrent((int) (60)));
// Holder height is the panel's 5 dip top plus 60 dip plus 5 dip of spacing, 70 dip in all.
_holder.setHeight((int) (_pan.getTop()+_pan.getHeight()+Common.DipToCurrent((int) (5))));
return "";
}
/**
 * onbindviewholder finds these views by index, so the order of the AddView calls must not change.
 * The panel raises pan_click and the label raises L_Delete_click.
 */
public String  _recneshan_oncreateviewholder(PanelWrapper _holder,int _type) throws Exception{
PanelWrapper _pan = null;
LabelWrapper _l_title = null;
LabelWrapper _l_register = null;
_pan = new PanelWrapper();
_pan.Initialize(ba,"pan");
// The panel starts at 60 dip plus 5% of the width and ends at 95%. This leaves a 15 dip gap after
// the 45 dip delete label placed at 5%.
_holder.AddView((View)(_pan.getObject()),Common.DipToCurrent((int) (60))+Common.PerXToCurrent((float) (5),ba),Common.DipToCurrent((int) (5)),Common.PerXToCurrent((float) (90),ba)-Common.DipToCurrent((int) (60)),Common.DipToCurrent((int) (60)));
_l_title = new LabelWrapper();
_l_title.Initialize(ba,"");
// The title width is the panel width just set, minus 20 dip.
_pan.AddView((View)(_l_title.getObject()),Common.DipToCurrent((int) (5)),Common.DipToCurrent((int) (5)),_pan.getWidth()-Common.DipToCurrent((int) (20)),Common.DipToCurrent((int) (50)));
_l_register = new LabelWrapper();
_l_register.Initialize(ba,"L_Delete");
_holder.AddView((View)(_l_register.getObject()),Common.PerXToCurrent((float) (5),ba),Common.DipToCurrent((int) (12)),Common.DipToCurrent((int) (45)),Common.DipToCurrent((int) (45)));
return "";
}
/**
 * Redraws the whole list, then reports an insertion at position 0.
 */
public String  _ref_rec() throws Exception{
_recneshan.getAdapter2().NotifyDataSetChanged();
_recneshan.getAdapter2().NotifyItemInserted((int) (0));
return "";
}
/**
 * Only REF_REC is dispatched here, which is how CallSubDelayed reaches ref_rec. Storing the sender
 * first lets Sender return it, and other names return SubNotFound.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "REF_REC"))
	return _ref_rec();
return BA.SubDelegator.SubNotFound;
}
}
