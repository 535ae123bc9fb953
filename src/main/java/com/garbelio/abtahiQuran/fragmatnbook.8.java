package com.garbelio.abtahiQuran;

import android.graphics.Typeface;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;

import com.aghajari.rv.Amir_RecyclerView;

import de.amberhome.navdrawer.NavigationDrawer;
import de.amberhome.objects.appcompat.ACEditTextWrapper;
import de.amberhome.objects.appcompat.ACSeekBarWrapper;

public class fragmatnbook extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public anywheresoftware.b4a.keywords.Common __c = null;
public ACSeekBarWrapper _seek_play = null;
public LabelWrapper _lb_monde = null;
public LabelWrapper _lb_kol = null;
public PanelWrapper _root = null;
public boolean _bool_backgroundneshan = false;
public boolean _bool_night = false;
public boolean _bool_lock = false;
public IME _ime = null;
public recmatnbook _recbook = null;
public float _fontscale = 0f;
public String _sooreh_last_neshan = "";
public boolean _isbusy = false;
public boolean _isready = false;
public boolean _detailshow = false;
public NavigationDrawer _nd = null;
public List _idlist = null;
public List _listobj = null;
public List _listname = null;
public List _listmonde = null;
public List _listnumber = null;
public List _listenname = null;
public List _listjz = null;
public SQL _sql1 = null;
public SQL.ResultSetWrapper _cur = null;
public Amir_RecyclerView _recycler = null;
public String _ln2 = "";
public boolean _isloaded = false;
public int _cntopage = 0;
public boolean _isshow = false;
public PanelWrapper _panscr = null;
public Timer _timersv = null;
public func _functions = null;
public String  _seek_play_valuechanged(int _value,boolean _userchanged) throws Exception{
_recbook._seek_play_valuechanged(_value,_userchanged,_seek_play,_lb_monde,_lb_kol);
 return "";
}
public String  _setbufferprogress(final anywheresoftware.b4a.objects.ConcreteViewWrapper _seek,final int _value) throws Exception{
((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _seek.getObject())).RunMethod("setSecondaryProgress",new Object[]{(Object)(_value)});
return "";
}
public String  _showkeyboard(final ACEditTextWrapper _ets) throws Exception{
_ime.ShowKeyboard(_ets.getObject());
return "";
}
public String  _slide_menu() throws Exception{
PanelWrapper _navigationpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_navigationpanel.Initialize(ba,"p_menu");
// The panel starts 15% of the width off the left edge and is 100% wide. At a width of 1000 px it
// spans -150 to 850 px.
_nd.getNavigationPanel().AddView((android.view.View)(_navigationpanel.getObject()),-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),ba),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba));
func._color_border(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_navigationpanel.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
_navigationpanel.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))));
LabelWrapper _lb_item = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_item.Initialize(ba,"lb_item");
_navigationpanel.AddView((android.view.View)(_lb_item.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (16),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (81),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)));
_lb_item.setText(BA.ObjectToCharSequence(func._gettext(ba,(int) (77))));
_lb_item.setTextSize((float) (14));
_lb_item.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lb_item.setGravity(Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_lb_item.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(func._fontname(ba)),TypefaceWrapper.STYLE_BOLD));
// The database is opened only on the first call. The True argument creates fav.db in the internal
// directory when it does not exist.
if (!_sql1.IsInitialized()) { 
_sql1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"fav.db",anywheresoftware.b4a.keywords.Common.True);
 };
// All seven lists are emptied on every call, so rows never accumulate. They stay parallel, and one
// index refers to the same bookmark row in each list.
_idlist.Initialize();
_listobj.Initialize();
_listname.Initialize();
_listmonde.Initialize();
_listnumber.Initialize();
_listenname.Initialize();
_listjz.Initialize();
_navigationpanel.LoadLayout("recall",ba);
// Inside the panel the list starts at 15% and is 85% wide, which puts it at screen x 0 to 850 at a
// width of 1000 px.
_recycler.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),ba));
_recycler.setTop((int) (_lb_item.getTop()+_lb_item.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba)));
_recycler.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (85),ba));
_recycler.setHeight((int) (_navigationpanel.getHeight()-(_lb_item.getTop()+_lb_item.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),ba))));
_recycler.SetRecyclerViewStyle(ba,"VerticalScrollbarRecyclerView");
_recycler.getScrollSettings().setScrollBarSize(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
_recycler.getScrollSettings().setVerticalFadingEdgeEnabled(anywheresoftware.b4a.keywords.Common.True);
_recycler.setAdapter((RecyclerView.Adapter)(_recycler.DefaultAdapter().getObject()));
// load the saved bookmarks of the current book and language, newest first
_cur = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), _sql1.ExecQuery2("SELECT id,name,number,position,mattn,enname,page FROM favebook where enname=? and lang = ? order by id desc",new String[]{func._readsetting(ba,"ennameBook"),_ln2}));
while (_cur.NextRow()) {
_idlist.Add((Object)(_cur.GetInt("id")));
_listobj.Add((Object)(_cur.GetString("position")));
_listname.Add((Object)(_cur.GetString("name")));
_listmonde.Add((Object)(_cur.GetString("mattn")));
_listnumber.Add((Object)(_cur.GetString("number")));
_listenname.Add((Object)(_cur.GetString("enname")));
_listjz.Add((Object)(_cur.GetString("page")));
 }
;
// The cursor is closed once all rows are copied into the lists.
_cur.Close();
return "";
}
public String  _stopplayback() throws Exception{
try {
            _recbook._stopaudio();
            _updatebackground();
            _timersv.setEnabled(anywheresoftware.b4a.keywords.Common.False);
        } 
       catch (Exception e10) {
			// Failures are logged and not rethrown. If stopping the audio throws, the background
			// update and the timer disable are skipped.
			ba.setLastException(e10);anywheresoftware.b4a.keywords.Common.LogImpl("6133824518",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
        };
return "";
}
public String  _timerofline_tick() throws Exception{
_recbook._timerofline_tick(_seek_play,_lb_monde,_lb_kol);
return "";
}
public String  _timersv_tick() throws Exception{
// One-shot timer: it disables itself on the first tick.
_timersv.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_isshow = anywheresoftware.b4a.keywords.Common.False;
// slide the panel out below the bottom edge
_panscr.SetLayoutAnimated((int) (500),_panscr.getLeft(),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba),_panscr.getWidth(),_panscr.getHeight());
return "";
}
@Override
public Object callSub(String _sub, Object _sender, Object[] _args) throws Exception{
BA.senderHolder.set(_sender);
if (BA.fastSubCompare(_sub, "HIDEKEY"))
	return _hidekey();
if (BA.fastSubCompare(_sub, "JUMPRECYCLER"))
	return _jumprecycler(((Number)_args[0]).intValue());
if (BA.fastSubCompare(_sub, "JUMPSEARCH"))
	return _jumpsearch(((Number)_args[0]).intValue());
if (BA.fastSubCompare(_sub, "REF"))
	return _ref();
if (BA.fastSubCompare(_sub, "REF_REC"))
	return _ref_rec();
if (BA.fastSubCompare(_sub, "REF_REC1"))
	return _ref_rec1();
if (BA.fastSubCompare(_sub, "SHOWKEYBOARD"))
	return _showkeyboard((ACEditTextWrapper) _args[0]);
return BA.SubDelegator.SubNotFound;
}
public String  _boxsearch_touch(int _action,float _x,float _y) throws Exception{
return "";
}
public String  _p_backgroundneshan_touch(int _action,float _x,float _y) throws Exception{
return "";
}
public String  _p_loading_touch(int _action,float _x,float _y) throws Exception{
return "";
}
public String  _p_play_touch(int _action,float _x,float _y) throws Exception{
return "";
}
/**
 * Resumable body of onCreateView. States run 0, then 9 after the 5 ms sleep, then 1, optionally 3,
 * 4, 5, optionally 7, 8, and -1 ends it.
 */
public static class ResumableSub_onCreateView extends BA.ResumableSub {
LabelWrapper _l2n = null;
fragmatnbook parent;
PanelWrapper _parent;
public ResumableSub_onCreateView(fragmatnbook parent, PanelWrapper _parent) {
this.parent = parent;
this._parent = _parent;
}
@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
return;
case 0:{
state = 1;
parent._isloaded = true;
parent._root = _parent;
parent._root.setColor(-262657);
parent._ln2 = func._readsettingdefault(ba,"lan2FaEn",BA.NumberToString(1));
// centered label shown while the content is being prepared
_l2n = new LabelWrapper();
_l2n.Initialize(ba,"");
View _view = _l2n.getObject();
// Vertically centered: top is half the screen height minus 30 dip and the height is 60 dip, so the
// label's middle sits at 50% of the height.
parent._root.AddView(_view,(int) (0),Common.PerYToCurrent((float) (50),ba)-Common.DipToCurrent((int) (30)),Common.PerXToCurrent((float) (100),ba),Common.DipToCurrent((int) (60)));
Typeface _typeface = TypefaceWrapper.LoadFromAssets(func._fontname(ba));
_l2n.setTypeface(TypefaceWrapper.CreateNew(_typeface,TypefaceWrapper.STYLE_BOLD));
_l2n.setText(BA.ObjectToCharSequence(func._gettext(ba,(int) (54))));
_l2n.setGravity(Bit.Or(Common.Gravity.CENTER,Common.Gravity.CENTER_VERTICAL));
_l2n.setTextColor(Common.Colors.Black);
_l2n.setTextSize((float) (14));
_l2n.setVisible(Common.True);
// The short sleep lets the loading label be drawn before the content is prepared in state 9.
Common.Sleep(ba,this,(int) (5));
// Overrides the state 1 set above, so the resume after the sleep runs state 9 first and only then
// continues at state 1.
state = 9;
return;
}
case 1:{
state = 4;
// The saved search is applied only when the last mark type is "4" or the search-type setting is
// "1"; in every case the flow goes on to load the pages in state 4.
if (parent._sooreh_last_neshan.equals(BA.NumberToString(4)) || func._readsetting(ba,"typesSerchBk").equals(BA.NumberToString(1))) {
state = 3;
}
break;
}
case 3:{
state = 4;
parent._setsearchtext(Common.False,func._readsetting(ba,"txtSearchbd"));
parent._performsearch(Common.False);
break;
}
case 4:{
state = 5;
parent._loadpages(Common.True);
break;
}
case 5:{
state = 8;
if (func._readsetting(ba,"playQuranN3").equals(BA.NumberToString(1))) {
state = 7;
}
break;
}
case 7:{
state = 8;
// The flag is reset before playback starts, so a stored "1" triggers automatic playback only once.
func._writesetting(ba,"playQuranN3",BA.NumberToString(-1));
parent._startplayback();
break;
}
case 8:{
state = -1;
break;
}
case 9:{
state = 1;
parent._initcontent();
_l2n.setVisible(Common.False);
parent._fontscale = (float) (1);
parent._ime.Initialize("ime");
parent._bool_backgroundneshan = Common.False;
parent._bool_night = Common.False;
parent._bool_lock = Common.False;
parent._isbusy = Common.False;
parent._fontscale = (float) (1);
parent._isready = Common.False;
parent._detailshow = Common.False;
parent._cntopage = (int) (0);
parent._isshow = Common.False;
// The hide timer fires after 3000 ms and is created disabled; it only runs once something else
// enables it.
parent._timersv.Initialize(ba,"timerSv",(long) (3000));
parent._timersv.setEnabled(Common.False);
break;
}
}
}
}
}
}
