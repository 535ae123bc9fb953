/*
 * Shows the rows of the fav_matn table in the local SQLite database whose type3 matches
 * menu._selectedindex, in a recycler view with a delete button beside each row. onCreateView draws
 * a temporary label, waits briefly, loads the neshanlayout layout, opens the database if needed
 * and fills seven parallel lists from the query. The recycler callbacks read those lists by
 * position. Tapping a row writes its fields to preferences and asks actmatni to switch fragments,
 * and tapping delete removes the row, reloads the lists and refreshes the adapter through ref_rec.
 * The back key and the back label both close the fragment by the same actmatni call.
 */
package com.garbelio.abtahiQuran;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Implements SubDelegator so that CallSubDelayed can reach ref_rec by name through callSub.
 */
public class fragneshanmatn extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by all instances: it is filled by loadHtSubs on the first initialisation and then
     * passed to every later BA, so the sub table is built only once.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates this instance's BA only on the first call, but always runs the class globals
     * afterwards: in shell mode _class_globals is invoked by reflection, otherwise through the
     * class_globals event.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.garbelio.abtahiQuran.fragneshanmatn");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.garbelio.abtahiQuran.fragneshanmatn.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Opened by onCreateView on fav.db in the internal directory; refreshlist and the delete handler
 * query it directly and so expect it to be open already.
 */
public anywheresoftware.b4a.sql.SQL _db = null;
/**
 * Reused for each query and closed once its rows have been copied into the lists.
 */
public anywheresoftware.b4a.sql.SQL.ResultSetWrapper _cursor = null;
/**
 * The seven lists are parallel: index i in each holds one column of the i-th query row, ordered by
 * id descending, and every reload clears and refills all of them together so their sizes stay
 * equal.
 */
public anywheresoftware.b4a.objects.collections.List _list_id = null;
public anywheresoftware.b4a.objects.collections.List _list_onvan = null;
public anywheresoftware.b4a.objects.collections.List _list_gh = null;
public anywheresoftware.b4a.objects.collections.List _list_sh = null;
public anywheresoftware.b4a.objects.collections.List _list_idmatn = null;
public anywheresoftware.b4a.objects.collections.List _list_idyear = null;
public anywheresoftware.b4a.objects.collections.List _list_itype4 = null;
/**
 * Its item count and row contents come from the recneshan_ callbacks below, which read the
 * parallel lists by position.
 */
public com.aghajari.rv.Amir_RecyclerView _recneshan = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_back = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
/**
 * Set to true when onCreateView starts.
 */
public boolean _isshown = false;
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


// State machine for onCreateView: shows a loading label, sleeps, builds the layout, then loads the favourites.
public static class ResumableSub_onCreateView extends BA.ResumableSub {
public ResumableSub_onCreateView(com.garbelio.abtahiQuran.fragneshanmatn parent,anywheresoftware.b4a.objects.PanelWrapper _parent) {
this.parent = parent;
this._parent = _parent;
}
com.garbelio.abtahiQuran.fragneshanmatn parent;
anywheresoftware.b4a.objects.PanelWrapper _parent;
/**
 * Temporary label shown while loading and hidden again in state 9 once the layout is loaded.
 */
anywheresoftware.b4a.objects.LabelWrapper _l2n = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
    // States run 0, then 9, then 1, then 3 only when the database is closed, then 4, then 5 and 7
    // alternating once per row, and finally 8, which sets -1 to end.
    switch (state) {
case -1:
return;

case 0:
this.state = 1;
_l2n = new anywheresoftware.b4a.objects.LabelWrapper();
parent._isshown = anywheresoftware.b4a.keywords.Common.True;
parent._panel = _parent;
parent._panel.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (251),(int) (253),(int) (255)));
_l2n.Initialize(ba,"");
// Spans the full width, with its 60dip height centred on the panel's vertical middle because the
// top is 50%y minus 30dip.
parent._panel.AddView((android.view.View)(_l2n.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
_l2n.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)),anywheresoftware.b4a.keywords.Common.Typeface.STYLE_BOLD));
_l2n.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (54))));
_l2n.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_l2n.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_l2n.setTextSize((float) (14));
_l2n.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Control returns to the caller here and comes back in state 9 after the 5 ms sleep, which lets
// the label be drawn before the layout loads.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (5));
this.state = 9;
return;
case 1:
//if
this.state = 4;
// Initialising only when closed keeps a connection that an earlier view already opened.
if (parent._db.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// The final True lets the database file be created when it does not exist yet.
parent._db.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"fav.db",anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 4:
this.state = 5;
// Initialize starts each list empty, so rows from an earlier view are dropped before this reload.
parent._list_id.Initialize();
parent._list_onvan.Initialize();
parent._list_gh.Initialize();
parent._list_sh.Initialize();
parent._list_idmatn.Initialize();
parent._list_idyear.Initialize();
parent._list_itype4.Initialize();
// Reads only the rows whose type3 equals the current menu selection, with the highest id first.
parent._cursor = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), (android.database.Cursor)(parent._db.ExecQuery("SELECT * FROM fav_matn where type3 = '"+BA.NumberToString(menu._selectedindex)+"' order by id desc ")));
if (true) break;

case 5:
//do while
this.state = 8;
// The loop here only picks the next state: a true NextRow goes to state 7, which copies the row
// and returns to 5, while false moves on to state 8.
while (parent._cursor.NextRow()) {
this.state = 7;
if (true) break;
}
if (true) break;

case 7:
this.state = 5;
// id is read as an int, while every other column is read as a string.
parent._list_id.Add((Object)(parent._cursor.GetInt("id")));
parent._list_onvan.Add((Object)(parent._cursor.GetString("onvan")));
parent._list_gh.Add((Object)(parent._cursor.GetString("date_ghamari")));
parent._list_sh.Add((Object)(parent._cursor.GetString("date_shamsi")));
parent._list_idmatn.Add((Object)(parent._cursor.GetString("id_matn")));
parent._list_idyear.Add((Object)(parent._cursor.GetString("id_year")));
parent._list_itype4.Add((Object)(parent._cursor.GetString("type4")));
 if (true) break;

case 8:
this.state = -1;
;
// After closing, the lists are the only copy of the rows that the callbacks use.
parent._cursor.Close();
 if (true) break;

case 9:
this.state = 1;
;
// The layout is loaded in state 9, before the database work in states 1 to 8.
parent._initlayout();
_l2n.setVisible(anywheresoftware.b4a.keywords.Common.False);
 if (true) break;
}
}
}
}
/**
 * Passes actmatni's show_hide_frag a list built by func._buildlist from 40, this instance and an
 * empty string; lab_back_click and the back key both end here.
 */
public String  _closefragment() throws Exception{
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(actmatni.getObject()),"show_hide_frag",(Object)(func._buildlist(ba,(int) (40),(Object)(this),(Object)(""))));
return "";
}
/**
 * Gives every field a fresh, uninitialised wrapper; onCreateView later opens the database and
 * initialises the lists.
 */
public String  _class_globals() throws Exception{
_db = new anywheresoftware.b4a.sql.SQL();
_cursor = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
_list_id = new anywheresoftware.b4a.objects.collections.List();
_list_onvan = new anywheresoftware.b4a.objects.collections.List();
_list_gh = new anywheresoftware.b4a.objects.collections.List();
_list_sh = new anywheresoftware.b4a.objects.collections.List();
_list_idmatn = new anywheresoftware.b4a.objects.collections.List();
_list_idyear = new anywheresoftware.b4a.objects.collections.List();
_list_itype4 = new anywheresoftware.b4a.objects.collections.List();
_recneshan = new com.aghajari.rv.Amir_RecyclerView();
_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_lab_back = new anywheresoftware.b4a.objects.LabelWrapper();
_label1 = new anywheresoftware.b4a.objects.LabelWrapper();
_isshown = __c.False;
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
public String  _initlayout() throws Exception{
// Must run before the lines below, which style _lab_back and _label1.
_panel.LoadLayout("neshanlayout",ba);
func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lab_back.getObject()))),(int) (0x337fd3b1),(int) (0x884c9a7b),(float) (16));
_label1.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (77))));
_label1.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)),anywheresoftware.b4a.keywords.Common.Typeface.STYLE_BOLD));
return "";
}
/**
 * The tag is the row position set in onbindviewholder, so with rows [id 9, id 4] a tap at position
 * 1 deletes id 4; the id is read before the lists are cleared, because Get would fail on the
 * emptied list.
 */
public String  _l_delete_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _minilabel = null;
int _i = 0;
_minilabel = new anywheresoftware.b4a.objects.LabelWrapper();
_minilabel = new anywheresoftware.b4a.objects.LabelWrapper();
_minilabel.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
_i = (int)(BA.ObjectToNumber(_minilabel.getTag()));
// Matching on both id and type3 removes only the row listed under the current menu selection.
_db.ExecNonQuery("DELETE FROM fav_matn where id = '"+BA.ObjectToString(_list_id.Get(_i))+"' and type3 = '"+BA.NumberToString(menu._selectedindex)+"' ");
// The reload repeats refreshlist, so the list positions again match the remaining database rows.
_list_id.Clear();
_list_onvan.Clear();
_list_gh.Clear();
_list_sh.Clear();
_list_idmatn.Clear();
_list_idyear.Clear();
_list_itype4.Clear();
_cursor = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), (android.database.Cursor)(_db.ExecQuery("SELECT * FROM fav_matn where type3 = '"+BA.NumberToString(menu._selectedindex)+"' order by id desc ")));
while (_cursor.NextRow()) {
_list_id.Add((Object)(_cursor.GetInt("id")));
_list_onvan.Add((Object)(_cursor.GetString("onvan")));
_list_gh.Add((Object)(_cursor.GetString("date_ghamari")));
_list_sh.Add((Object)(_cursor.GetString("date_shamsi")));
_list_idmatn.Add((Object)(_cursor.GetString("id_matn")));
_list_idyear.Add((Object)(_cursor.GetString("id_year")));
_list_itype4.Add((Object)(_cursor.GetString("type4")));
 }
;
_cursor.Close();
// Delayed, so ref_rec runs from the message queue after this click handler returns, reached
// through callSub.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"ref_rec");
// Confirms the deletion with localized text 81.
func._showmessage(ba,func._getlocalizedmapvalue(ba,(int) (81)));
return "";
}
public String  _lab_back_click() throws Exception{
_closefragment();
return "";
}
/**
 * Starts the resumable state machine; it returns here at the first Sleep, and the rest of the
 * loading finishes later.
 */
public void  _oncreateview(anywheresoftware.b4a.objects.PanelWrapper _parent) throws Exception{
ResumableSub_onCreateView rsub = new ResumableSub_onCreateView(this,_parent);
rsub.resume(ba, null);
}
/**
 * Clears and reloads all seven lists with the same query as onCreateView, then schedules ref_rec;
 * it needs _db to be open already.
 */
public String  _refreshlist() throws Exception{
_list_id.Clear();
_list_onvan.Clear();
_list_gh.Clear();
_list_sh.Clear();
_list_idmatn.Clear();
_list_idyear.Clear();
_list_itype4.Clear();
_cursor = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), (android.database.Cursor)(_db.ExecQuery("SELECT * FROM fav_matn where type3 = '"+BA.NumberToString(menu._selectedindex)+"' order by id desc ")));
while (_cursor.NextRow()) {
_list_id.Add((Object)(_cursor.GetInt("id")));
_list_onvan.Add((Object)(_cursor.GetString("onvan")));
_list_gh.Add((Object)(_cursor.GetString("date_ghamari")));
_list_sh.Add((Object)(_cursor.GetString("date_shamsi")));
_list_idmatn.Add((Object)(_cursor.GetString("id_matn")));
_list_idyear.Add((Object)(_cursor.GetString("id_year")));
_list_itype4.Add((Object)(_cursor.GetString("type4")));
 }
;
_cursor.Close();
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"ref_rec");
return "";
}
/**
 * Only the back key is handled, and it closes the fragment; other key codes do nothing.
 */
public String  _onkeydown(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
_closefragment();
 };
return "";
}
/**
 * The tapped panel's tag is its position, the same index used for every parallel list, so all six
 * preference values come from one row.
 */
public String  _pan_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _mi = null;
_mi = new anywheresoftware.b4a.objects.PanelWrapper();
_mi = new anywheresoftware.b4a.objects.PanelWrapper();
_mi.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
func._setpreferencestring(ba,"dateGhamari",BA.ObjectToString(_list_gh.Get((int)(BA.ObjectToNumber(_mi.getTag())))));
func._setpreferencestring(ba,"dateShamsi",BA.ObjectToString(_list_sh.Get((int)(BA.ObjectToNumber(_mi.getTag())))));
func._setpreferencestring(ba,"onvanMatn",BA.ObjectToString(_list_onvan.Get((int)(BA.ObjectToNumber(_mi.getTag())))));
func._setpreferencestring(ba,"idSpeechMatn",BA.ObjectToString(_list_idmatn.Get((int)(BA.ObjectToNumber(_mi.getTag())))));
func._setpreferencestring(ba,"idYearMatn",BA.ObjectToString(_list_idyear.Get((int)(BA.ObjectToNumber(_mi.getTag())))));
func._setpreferencestring(ba,"type4Matn",BA.ObjectToString(_list_itype4.Get((int)(BA.ObjectToNumber(_mi.getTag())))));
// Both menu flags are set before actmatni is asked to switch fragments.
menu._backtolist = __c.True;
menu._backpressed = __c.True;
// Selection 1 passes 49 to _buildlist, and every other selection passes 43.
if (menu._selectedindex==1) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(actmatni.getObject()),"show_hide_frag",(Object)(func._buildlist(ba,(int) (49),(Object)(this),(Object)(""))));
 }else {
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(actmatni.getObject()),"show_hide_frag",(Object)(func._buildlist(ba,(int) (43),(Object)(this),(Object)(""))));
 };
return "";
}
/**
 * The row count is the size of _list_id, which stays equal to the sizes of the other six lists.
 */
public int  _recneshan_getitemcount() throws Exception{
return _list_id.getSize();
}
/**
 * Reads the views that oncreateviewholder added: holder child 0 is the row panel holding the title
 * label, and holder child 1 is the delete label.
 */
public String  _recneshan_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _position) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.LabelWrapper _l1 = null;
anywheresoftware.b4a.objects.LabelWrapper _l2 = null;
anywheresoftware.b4a.agraham.richstring.RichStringBuilder.RichString _x = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.setObject((android.view.ViewGroup)(_holder.GetView((int) (0)).getObject()));
_l1 = new anywheresoftware.b4a.objects.LabelWrapper();
_l1.setObject((android.widget.TextView)(_p.GetView((int) (0)).getObject()));
_l2 = new anywheresoftware.b4a.objects.LabelWrapper();
_l2.setObject((android.widget.TextView)(_holder.GetView((int) (1)).getObject()));
// The panel and the delete label both get the position as their tag, so pan_click and
// l_delete_click can index the lists with it.
_p.setTag((Object)(_position));
_p.setElevation(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.White,(int) (0x99eeeeee),(float) (25));
// "{o}" marks the part of the title shown in bold
_x = new anywheresoftware.b4a.agraham.richstring.RichStringBuilder.RichString();
// The number counts down from the list size: with 3 rows, position 0 shows 3 and position 2 shows
// 1, so the newest id gets the highest number.
_x.Initialize((CharSequence)("{o}"+BA.NumberToString((_list_onvan.getSize()-_position))+" - "+BA.ObjectToString(_list_onvan.Get(_position))+" : {o}"+BA.ObjectToString(_list_gh.Get(_position))+" "+func._getlocalizedmapvalue(ba,(int) (358))));
// The character is drawn with the Material Icons typeface set a few lines below.
_l2.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe872))));
func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_l2.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (76),(int) (154),(int) (123)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (10),(int) (112),(int) (72)),(float) (16));
_l2.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
_l2.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_l2.setTextSize((float) (25));
_l2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_l2.setTag((Object)(_position));
func._setsinglelineellipsize(ba,_l1,"END");
// Style2 applies style 1 to the text enclosed by the {o} markers.
_l1.setText(BA.ObjectToCharSequence(_x.Style2((int) (1),"{o}").getObject()));
_l1.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
_l1.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_l1.setTextColor(((int)0xff4f2800));
_l1.setTextSize((float) (14));
_p.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
// The holder height is the panel top of 5dip plus its 60dip height plus a 5dip bottom gap, 70dip
// in all.
_holder.setHeight((int) (_p.getTop()+_p.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
return "";
}
/**
 * Builds one row: a panel with event prefix pan and a delete label with prefix L_Delete, so their
 * taps go to pan_click and l_delete_click.
 */
public String  _recneshan_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.LabelWrapper _l1 = null;
anywheresoftware.b4a.objects.LabelWrapper _l2 = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(ba,"pan");
// The panel starts at 5%x plus 60dip and is 90%x minus 60dip wide, so its right edge sits at 95%x
// and the 60dip to its left holds the delete button.
_holder.AddView((android.view.View)(_p.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
_l1 = new anywheresoftware.b4a.objects.LabelWrapper();
_l2 = new anywheresoftware.b4a.objects.LabelWrapper();
// title and date
_l1.Initialize(ba,"");
// The title is inset 5dip from the left, and its width is the panel width less 20dip, which leaves
// 15dip on the right.
_p.AddView((android.view.View)(_l1.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (_p.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
// delete button
_l2.Initialize(ba,"L_Delete");
// A 45dip square placed at 5%x and 12dip from the top, inside the 60dip gap to the left of the row
// panel.
_holder.AddView((android.view.View)(_l2.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
return "";
}
/**
 * Runs after each reload through CallSubDelayed, so the adapter redraws its rows from the refilled
 * parallel lists.
 */
public String  _ref_rec() throws Exception{
_recneshan.getAdapter2().NotifyDataSetChanged();
_recneshan.getAdapter2().NotifyItemInserted((int) (0));
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
	BA.senderHolder.set(sender);
	if (BA.fastSubCompare(sub, "REF_REC"))
		return _ref_rec();
    return BA.SubDelegator.SubNotFound;
	}
}
