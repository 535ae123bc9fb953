/*
 * Shows saved bookmark rows from the favebook table of fav.db in a recycler view and lets the user
 * open or delete each one. _createview starts a resumable sub that shows a loading label, loads
 * the layout, opens the database and fills seven parallel lists from one query. _reloadlist and
 * _l_delete_click rerun that query and then queue ref_rec through callSub to refresh the adapter.
 * The recycler callbacks read every list by the same position, so the lists must stay equal in
 * length and order. A row tap stores that row's fields in preferences and calls actbook's
 * show_hide_frag; the back key and back label call the same sub with an argument chosen by
 * _langmode.
 */
package com.garbelio.abtahiQuran;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;

import com.aghajari.rv.Amir_RecyclerView;

import java.lang.reflect.Method;
import java.util.HashMap;

public class fragneshanbook extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Static map of sub names to methods, shared by every instance; it is filled by reflection
     * only on the first initialization.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * Creates the BA once per instance, then runs class_globals, by reflection in shell mode and
     * through raiseEvent2 otherwise; this resets every field listed in _class_globals.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.garbelio.abtahiQuran.fragneshanbook");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba)) {
            this.getClass().getMethod("_class_globals", fragneshanbook.class).invoke(this, new Object[] {null});
        } else {
            ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

    /**
     * Runs from state 14 of the create sub, after _rootpanel has been set to the supplied panel,
     * because LoadLayout adds the layout's views to that panel.
     */
    public String _initlayout() throws Exception {
        _rootpanel.LoadLayout("neshanlayout", ba);
        func._settwocolorbuttonbackground(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(_lab_back.getObject())), 864015281, -2008245637, 16);
        _label1.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba, (int) (77))));
        _label1.setTypeface(Common.Typeface.CreateNew(Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)), Common.Typeface.STYLE_BOLD));
        return "";
    }
    public anywheresoftware.b4a.keywords.Common __c = null;
    public SQL _db = null;
    public SQL.ResultSetWrapper _cursor = null;
    /**
     * Parallel lists: entry i of _ids, _positions, _names, _mattns, _numbers, _ennames and _pages
     * describes one favebook row; _ids holds ints and the others hold strings.
     */
    public List _ids = null;
    public List _positions = null;
    public List _names = null;
    public List _mattns = null;
    public List _numbers = null;
    public List _ennames = null;
    public List _pages = null;
    public Amir_RecyclerView _recneshan = null;
    public PanelWrapper _rootpanel = null;
    public LabelWrapper _lab_back = null;
    /**
     * Read from the "booklAs" preference; 1 filters rows by lang only, while any other value also
     * requires enname to match the "ennameBook" preference.
     */
    public int _langmode = 0;
    public LabelWrapper _label1 = null;
    /**
     * Read from the "lan2FaEn" preference, defaulting to "1", and bound as the lang parameter of
     * every query.
     */
    public String _lang = "";
    public boolean _isready = false;
    public dateutils _datehelper = null;
    public MainActivity _mainmodule = null;
    public menu _menumodule = null;
    public support _supportmodule = null;
    public starter _startermodule = null;
    public actahkam _ahkamactivity = null;
    public actbialogy _bialogyactivity = null;
    public actbook _bookactivity = null;
    public actdayspeech _dayspeechactivity = null;
    public actdoaa _doaaactivity = null;
    public actfilm _filmactivity = null;
    public actguide _guideactivity = null;
    public actmatni _matniactivity = null;
    public actnotific _notificactivity = null;
    public actquran _quranactivity = null;
    public actsearch _searchactivity = null;
    public actsetting _settingactivity = null;
    public actspeech _speechactivity = null;
    public firebasemessaging _firebasemessaging = null;
    public func _helperfunc = null;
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
    public playsrds _playservicerds = null;
    public urls _urlshelper = null;
    public xuiviewsutils _xuiviewsutils = null;

/**
 * Creates fresh wrappers only; the lists are initialized later, in state 4 of the create sub.
 */
public String  _class_globals() throws Exception{
_db = new anywheresoftware.b4a.sql.SQL();
_cursor = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
_ids = new anywheresoftware.b4a.objects.collections.List();
_positions = new anywheresoftware.b4a.objects.collections.List();
_names = new anywheresoftware.b4a.objects.collections.List();
_mattns = new anywheresoftware.b4a.objects.collections.List();
_numbers = new anywheresoftware.b4a.objects.collections.List();
_ennames = new anywheresoftware.b4a.objects.collections.List();
_pages = new anywheresoftware.b4a.objects.collections.List();
_recneshan = new com.aghajari.rv.Amir_RecyclerView();
_rootpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_lab_back = new anywheresoftware.b4a.objects.LabelWrapper();
_langmode = 0;
_label1 = new anywheresoftware.b4a.objects.LabelWrapper();
_lang = "";
_isready = false;
return "";
}
public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
/**
 * The sender's tag is the row position set in onbindviewholder; for tag 2 it deletes the row whose
 * id is _ids.Get(2), rebuilds the lists exactly as _reloadlist does and then shows a localized
 * message.
 */
public String  _l_delete_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _b = null;
int _idx = 0;
_b = new anywheresoftware.b4a.objects.LabelWrapper();
_b = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(Common.Sender(ba)));
_idx = (int) (BA.ObjectToNumber(_b.getTag()));
_db.ExecNonQuery("DELETE FROM favebook where id = '"+BA.ObjectToString(_ids.Get(_idx))+"' ");
// Every list is cleared before the requery so that positions stay aligned with the new result set.
_ids.Clear();
_positions.Clear();
_names.Clear();
_mattns.Clear();
_numbers.Clear();
_ennames.Clear();
_pages.Clear();
if (_langmode==1) { 
_cursor = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), _db.ExecQuery2("SELECT id,name,number,position,mattn,enname,page FROM favebook where lang = ? order by id desc",new String[]{_lang}));
 }else {
_cursor = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), _db.ExecQuery2("SELECT id,name,number,position,mattn,enname,page FROM favebook where enname=? and lang = ? order by id desc",new String[]{func._getpreferenceornegative(ba,"ennameBook"),_lang}));
 };
while (_cursor.NextRow()) {
_ids.Add((Object)(_cursor.GetInt("id")));
_positions.Add((Object)(_cursor.GetString("position")));
_names.Add((Object)(_cursor.GetString("name")));
_mattns.Add((Object)(_cursor.GetString("mattn")));
_numbers.Add((Object)(_cursor.GetString("number")));
_ennames.Add((Object)(_cursor.GetString("enname")));
_pages.Add((Object)(_cursor.GetString("page")));
 }
;
_cursor.Close();
// Queued rather than called directly, so the adapter refresh runs only after this click event has
// returned.
Common.CallSubDelayed(ba,this,"ref_rec");
func._showmessage(ba,func._getlocalizedmapvalue(ba,(int) (81)));
return "";
}
public String  _lab_back_click() throws Exception{
_togglefragment();
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "REF_REC")) {
return _ref_rec();
}
return BA.SubDelegator.SubNotFound;
}
/**
 * Takes the panel that becomes the root, then starts the resumable sub, which runs until its Sleep
 * and returns here.
 */
public void  _createview(anywheresoftware.b4a.objects.PanelWrapper _p) throws Exception{
new ResumableSub_onCreateView(this,_p).resume(ba, null);
}
/**
 * Each case is one step; it sets the next state and breaks back into the loop, or returns to
 * pause. The order is: show label (0), wait (14), open database (1, 3), initialize lists (4),
 * query by mode (5, 7, 9), read rows (10, 12) and close (13).
 */
public static class ResumableSub_onCreateView extends BA.ResumableSub {
public ResumableSub_onCreateView(com.garbelio.abtahiQuran.fragneshanbook parent,anywheresoftware.b4a.objects.PanelWrapper _p) {
this.parent = parent;
this.__p = _p;
}
com.garbelio.abtahiQuran.fragneshanbook parent;
anywheresoftware.b4a.objects.PanelWrapper __p;
anywheresoftware.b4a.objects.LabelWrapper _l2n = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // The loop keeps running states until a return; state -1 ends the sub, and after Sleep the
    // framework calls resume again, which enters at state 14.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
// shows a loading label, then waits briefly before building the layout
this.state = 1;
parent._isready = true;
parent._rootpanel = __p;
parent._rootpanel.setColor(-262657);
parent._lang = func._getpreferencestring(ba,"lan2FaEn",BA.NumberToString(1));
_l2n = new anywheresoftware.b4a.objects.LabelWrapper();
_l2n.Initialize(ba,"");
// The label spans the full width and is 60 dip tall, with its top at half the height minus 30 dip,
// so it sits centered; for example, at 800 px height and density 1 the top is 370.
parent._rootpanel.AddView((View)(_l2n.getObject()),0,(int) (Common.PerYToCurrent((float) (50),ba)-Common.DipToCurrent((int) (30))),Common.PerXToCurrent((float) (100),ba),Common.DipToCurrent((int) (60)));
_l2n.setTypeface(Common.Typeface.CreateNew(Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)),Common.Typeface.STYLE_BOLD));
_l2n.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (54))));
_l2n.setGravity(Common.Bit.Or(Common.Gravity.CENTER,Common.Gravity.CENTER_VERTICAL));
_l2n.setTextColor(Common.Colors.Black);
_l2n.setTextSize((float) (14));
_l2n.setVisible(true);
// The short pause hands control back so the loading label can appear before the layout work
// begins.
Common.Sleep(ba,this,(int) (5));
this.state = 14;
return;
case 14:
this.state = 1;
parent._initlayout();
_l2n.setVisible(false);
if (true) break;

case 1:
this.state = 4;
// The database opens only when not already initialized, so a repeated create reuses the open
// connection.
if (parent._db.IsInitialized()==false) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// The create flag makes fav.db in internal storage if it does not exist yet.
parent._db.Initialize(Common.File.getDirInternal(),"fav.db",true);
 if (true) break;

case 4:
this.state = 5;
parent._ids.Initialize();
parent._positions.Initialize();
parent._names.Initialize();
parent._mattns.Initialize();
parent._numbers.Initialize();
parent._ennames.Initialize();
parent._pages.Initialize();
// The preference string is parsed as a double and truncated to int; a non-numeric value throws
// NumberFormatException.
parent._langmode = (int) (Double.parseDouble(func._getpreferenceornegative(ba,"booklAs")));
 if (true) break;

case 5:
this.state = 10;
if (parent._langmode==1) { 
this.state = 7;
}else {
this.state = 9;
}if (true) break;

case 7:
this.state = 10;
parent._cursor = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), parent._db.ExecQuery2("SELECT id,name,number,position,mattn,enname,page FROM favebook where lang = ? order by id desc",new String[]{parent._lang}));
 if (true) break;

case 9:
this.state = 10;
parent._cursor = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), parent._db.ExecQuery2("SELECT id,name,number,position,mattn,enname,page FROM favebook where enname=? and lang = ? order by id desc",new String[]{func._getpreferenceornegative(ba,"ennameBook"),parent._lang}));
 if (true) break;

case 10:
this.state = 13;
// States 10 and 12 form the row loop: each row is appended to all seven lists, and when NextRow
// returns false control moves to 13.
if (parent._cursor.NextRow()) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 10;
parent._ids.Add((Object)(parent._cursor.GetInt("id")));
parent._positions.Add((Object)(parent._cursor.GetString("position")));
parent._names.Add((Object)(parent._cursor.GetString("name")));
parent._mattns.Add((Object)(parent._cursor.GetString("mattn")));
parent._numbers.Add((Object)(parent._cursor.GetString("number")));
parent._ennames.Add((Object)(parent._cursor.GetString("enname")));
parent._pages.Add((Object)(parent._cursor.GetString("page")));
 if (true) break;

case 13:
this.state = -1;
parent._cursor.Close();
if (true) break;

            }
        }
    }
}
/**
 * Repeats the create sub's query on the already opened database, so it depends on the create sub
 * having initialized _db and the lists.
 */
public String  _reloadlist() throws Exception{
_ids.Clear();
_positions.Clear();
_names.Clear();
_mattns.Clear();
_numbers.Clear();
_ennames.Clear();
_pages.Clear();
if (_langmode==1) { 
_cursor = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), _db.ExecQuery2("SELECT id,name,number,position,mattn,enname,page FROM favebook where lang = ? order by id desc",new String[]{_lang}));
 }else {
_cursor = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), _db.ExecQuery2("SELECT id,name,number,position,mattn,enname,page FROM favebook where enname=? and lang = ? order by id desc",new String[]{func._getpreferenceornegative(ba,"ennameBook"),_lang}));
 };
while (_cursor.NextRow()) {
_ids.Add((Object)(_cursor.GetInt("id")));
_positions.Add((Object)(_cursor.GetString("position")));
_names.Add((Object)(_cursor.GetString("name")));
_mattns.Add((Object)(_cursor.GetString("mattn")));
_numbers.Add((Object)(_cursor.GetString("number")));
_ennames.Add((Object)(_cursor.GetString("enname")));
_pages.Add((Object)(_cursor.GetString("page")));
 }
;
_cursor.Close();
Common.CallSubDelayed(ba,this,"ref_rec");
return "";
}
/**
 * Only KEYCODE_BACK acts; every other key code is ignored.
 */
public String  _handlekey(int _keycode) throws Exception{
if (_keycode==Common.KeyCodes.KEYCODE_BACK) { 
_togglefragment();};
return "";
}
/**
 * The tapped container's tag is its position; that row's position, name, number and enname are
 * written to preferences before actbook's show_hide_frag is called.
 */
public String  _pan_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
int _idx = 0;
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_pan = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(Common.Sender(ba)));
_idx = (int) (BA.ObjectToNumber(_pan.getTag()));
func._setpreferencestring(ba,"sooreh_Last_NeshanBook",BA.NumberToString(3));
func._setpreferencestring(ba,"neshan",BA.ObjectToString(_positions.Get(_idx)));
func._setpreferencestring(ba,"NameBook",BA.ObjectToString(_names.Get(_idx)));
func._setpreferencestring(ba,"idBook",BA.ObjectToString(_numbers.Get(_idx)));
func._setpreferencestring(ba,"ennameBook",BA.ObjectToString(_ennames.Get(_idx)));
Common.CallSubNew2(ba,actbook.getObject(),"show_hide_frag",func._buildlist(ba,(int) (16),this,""));
return "";
}
/**
 * Refreshes the adapter after a list change; it is reached through callSub from the delayed calls.
 */
public String  _ref_rec() throws Exception{
_recneshan.getAdapter2().NotifyDataSetChanged();
_recneshan.getAdapter2().NotifyItemInserted(0);
return "";
}
/**
 * The item count comes from _ids, so the other six lists must hold at least as many entries for
 * binding not to fail.
 */
public int  _recneshan_getitemcount() throws Exception{
if (true) return _ids.getSize();
return 0;
}
/**
 * The child indices follow the AddView order in oncreateviewholder: the holder's child 0 is the
 * container and child 1 is the delete label, and the container's child 0 is the text label.
 */
public String  _recneshan_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _position) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _container = null;
anywheresoftware.b4a.objects.LabelWrapper _l1 = null;
anywheresoftware.b4a.objects.LabelWrapper _ic = null;
String _txt1 = "";
_container = new anywheresoftware.b4a.objects.PanelWrapper();
_container = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_holder.GetView((int) (0)).getObject()));
_l1 = new anywheresoftware.b4a.objects.LabelWrapper();
_l1 = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_container.GetView((int) (0)).getObject()));
_ic = new anywheresoftware.b4a.objects.LabelWrapper();
_ic = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_holder.GetView((int) (1)).getObject()));
// Both the container and the delete label carry the position so that their click handlers can
// index the lists.
_container.setTag((Object)(_position));
_container.setElevation(Common.DipToCurrent((int) (2)));
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_container.getObject()))),Common.Colors.White,(int) (-1712394514),(float) (25));
// Numbering counts down: with 5 rows, position 0 shows "5-" and position 4 shows "1-". The query
// orders rows by id descending, so the newest row gets the highest number.
_txt1 = BA.NumberToString(_names.getSize()-_position)+"- "+func._getlocalizedmapvalue(ba,(int) (115))+" -"+BA.ObjectToString(_names.Get(_position))+" "+func._getlocalizedmapvalue(ba,(int) (121))+" ,"+BA.ObjectToString(_pages.Get(_position))+"_ "+BA.ObjectToString(_mattns.Get(_position));
// delete icon from the Material Icons font
_ic.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xe872))));
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_ic.getObject()))),(int) (-11756933),(int) (-16093112),(float) (16));
_ic.setTypeface(Common.Typeface.getMATERIALICONS());
_ic.setGravity(Common.Bit.Or(Common.Gravity.CENTER,Common.Gravity.CENTER_VERTICAL));
_ic.setTextSize((float) (25));
_ic.setTextColor(Common.Colors.White);
_ic.setTag((Object)(_position));
func._setsinglelineellipsize(ba,_l1,"END");
_l1.setText(BA.ObjectToCharSequence(_txt1));
_l1.setTypeface(Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
_l1.setGravity(Common.Bit.Or(Common.Gravity.RIGHT,Common.Gravity.CENTER_VERTICAL));
_l1.setTextColor((int) (-11589632));
_l1.setTextSize((float) (14));
_container.setHeight(Common.DipToCurrent((int) (60)));
// The container's top is 5 dip and its height is 60 dip, so the holder becomes 70 dip tall, which
// leaves a 5 dip gap below.
_holder.setHeight((int) (_container.getTop()+_container.getHeight()+Common.DipToCurrent((int) (5))));
return "";
}
/**
 * Builds each row's views once; the event prefix "pan" routes container taps to _pan_click, and
 * "L_Delete" routes icon taps to _l_delete_click.
 */
public String  _recneshan_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _container = null;
anywheresoftware.b4a.objects.LabelWrapper _l1 = null;
anywheresoftware.b4a.objects.LabelWrapper _ic = null;
_container = new anywheresoftware.b4a.objects.PanelWrapper();
_container.Initialize(ba,"pan");
// The container's left edge is 60 dip plus 5% of the width, and its width is 90% minus 60 dip, so
// its right edge ends at 95%; the 45 dip delete icon sits to its left, starting at 5%.
_holder.AddView((android.view.View)(_container.getObject()),(int) (Common.DipToCurrent((int) (60))+Common.PerXToCurrent((float) (5),ba)),Common.DipToCurrent((int) (5)),(int) (Common.PerXToCurrent((float) (90),ba)-Common.DipToCurrent((int) (60))),Common.DipToCurrent((int) (60)));
_l1 = new anywheresoftware.b4a.objects.LabelWrapper();
_l1.Initialize(ba,"");
// The container's width is read right after AddView, so the text label is 20 dip narrower than the
// container.
_container.AddView((android.view.View)(_l1.getObject()),Common.DipToCurrent((int) (5)),Common.DipToCurrent((int) (5)),(int) (_container.getWidth()-Common.DipToCurrent((int) (20))),Common.DipToCurrent((int) (50)));
_ic = new anywheresoftware.b4a.objects.LabelWrapper();
_ic.Initialize(ba,"L_Delete");
_holder.AddView((android.view.View)(_ic.getObject()),Common.PerXToCurrent((float) (5),ba),Common.DipToCurrent((int) (12)),Common.DipToCurrent((int) (45)),Common.DipToCurrent((int) (45)));
return "";
}
/**
 * Passes 14 when _langmode is 1 and 21 otherwise to func._buildlist, and hands the resulting list
 * to actbook's show_hide_frag.
 */
public String  _togglefragment() throws Exception{
if (_langmode==1) { 
Common.CallSubNew2(ba,actbook.getObject(),"show_hide_frag",func._buildlist(ba,(int) (14),this,""));
 }else {
Common.CallSubNew2(ba,actbook.getObject(),"show_hide_frag",func._buildlist(ba,(int) (21),this,""));
 };
return "";
}
}
