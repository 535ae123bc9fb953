/*
 * Builds and drives the menu screen of the ahkam section, which sits inside the host actahkam.
 * _initialize runs innerInitialize, which sets up the BA runtime and _class_globals to allocate
 * every view wrapper. _oncreateview then starts a resumable state machine that shows a waiting
 * label, yields, calls _initlayout to build the drawer, the scrollable card layout, the
 * reading-progress arc and the bottom bar, and finally opens fav.db. Tap handlers either store a
 * preference and ask actahkam to swap fragments through "show_hide_frag", or pass an activity to
 * _startact, which filters it by the language preference. Back presses close the drawer first,
 * then ask the host to finish.
 */
package com.garbelio.abtahiQuran;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.StrictMode;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.GradientDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4a.student.ShareApp;

import b4a.example.dateutils;

import circleprogressmasterwrapper.arcProgressMasterWrapper;

import de.amberhome.navdrawer.NavigationDrawer;
import de.amberhome.objects.appcompat.ACMenuItemWrapper;
import de.amberhome.objects.appcompat.ACPopupMenuWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

public class fragmenulistahkam extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by all instances, this maps sub names to methods. The first instance fills it through
     * loadHtSubs, and later instances pass the cached map into their BA constructor so the class
     * is scanned only once.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * The BA object is created only on the first call, because of the null check. _class_globals
     * runs on every call, so calling this again resets every wrapper field to a fresh,
     * uninitialized object.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.garbelio.abtahiQuran.fragmenulistahkam");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode the globals sub is invoked by reflection with a null argument. Otherwise
        // it is raised as the "class_globals" event; both paths end in _class_globals.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", fragmenulistahkam.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
           /**
            * Dispatches subs called by name from other modules. The sender is stored first so that
            * Common.Sender works inside the called sub. Only "STARTACT" is handled here, which
            * forwards args[0] to _startact. Any other name returns the SubNotFound marker, so the
            * caller can tell the sub was not found instead of getting a result.
            */
           @Override 
        public Object callSub(String sub, Object sender, Object[] args) throws Exception {
            BA.senderHolder.set(sender);
            if (BA.fastSubCompare(sub, "STARTACT")) {
                return _startact(args[0]);
            }
            return BA.SubDelegator.SubNotFound;
      
        }
public Common __c = null;
/**
 * The root panel handed to _oncreateview. The navigation drawer is built on top of it in
 * _initlayout.
 */
public PanelWrapper _contentpanel = null;
public LabelWrapper _lab_back = null;
public LabelWrapper _lab_menu = null;
public LabelWrapper _label5 = null;
public LabelWrapper _label19 = null;
public LabelWrapper _label18 = null;
public LabelWrapper _label15 = null;
public LabelWrapper _label13 = null;
public LabelWrapper _label12 = null;
public LabelWrapper _label10 = null;
public LabelWrapper _label9 = null;
public LabelWrapper _label2 = null;
/**
 * The arc progress view from the loaded layout. It shows the reading progress computed from the
 * "lastJAhkam" preference.
 */
public arcProgressMasterWrapper _cpm1 = null;
public PanelWrapper _panlast = null;
public PanelWrapper _panfehrest = null;
public PanelWrapper _panneshan = null;
public PanelWrapper _pandownload = null;
public PanelWrapper _pansearch = null;
public NavigationDrawer _drawer = null;
public LabelWrapper _label1 = null;
public LabelWrapper _label3 = null;
public LabelWrapper _label4 = null;
public LabelWrapper _label7 = null;
public LabelWrapper _label8 = null;
public LabelWrapper _label16 = null;
public LabelWrapper _labcpm1 = null;
public ImageViewWrapper _imageview1 = null;
/**
 * Opened on fav.db by the resumable sub (state 3) and queried by _panneshan_click. _cur holds that
 * click's cursor until it is closed.
 */
public SQL _db = null;
public SQL.ResultSetWrapper _cur = null;
/**
 * Anchored to the second slide-menu item in _slide_menu and shown when that item is tapped.
 */
public ACPopupMenuWrapper _popup1 = null;
/**
 * Set to true as soon as view creation starts, and reset to false by _class_globals.
 */
public boolean _viewcreated = false;
public dateutils _dtutil = null;
public MainActivity _main = null;
public menu _menu = null;
public support _support = null;
public starter _starter = null;
public actahkam _ahkamact = null;
public actbialogy _bialogyact = null;
public actbook _bookact = null;
public actdayspeech _dayspeechact = null;
public actdoaa _doaaact = null;
public actfilm _filmact = null;
public actguide _guideact = null;
public actmatni _matniact = null;
public actnotific _notificact = null;
public actquran _quranact = null;
public actsearch _searchact = null;
public actsetting _settingact = null;
public actspeech _speechact = null;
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
 * A state machine for view creation. State 0 sets up the label and sleeps. After the sleep, state
 * 5 builds the layout. States 1 and 3 open fav.db if it is not open yet, and state 4 moves to -1,
 * which ends the machine. The run order is 0, then 5, then 1, then 3 if needed, then 4, then -1.
 */
public static class ResumableSub_onCreateView extends BA.ResumableSub {
public ResumableSub_onCreateView(fragmenulistahkam parent,PanelWrapper _root) {
this.parent = parent;
this._root = _root;
}
fragmenulistahkam parent;
PanelWrapper _root;
/**
 * Kept as a field rather than a local so that state 5, which runs after the resume, can still hide
 * the label.
 */
LabelWrapper _lb1 = null;

@Override
public void resume(BA ba, Object[] result) throws Exception {

    // A break re-enters the switch with the new state. Only a return leaves the method, either at
    // the sleep or at state -1.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent._viewcreated = true;
parent._contentpanel = _root;
parent._contentpanel.setColor(-262657);
// "please wait" label shown while the layout is built
_lb1 = new LabelWrapper();
_lb1.Initialize(ba,"");
// The label is centred vertically: its top is at half the height minus 30dip, and it is 60dip
// tall. For example, on an 800px-tall screen at density 1, the top is 370 and the height is 60, so
// its midpoint is at 400.
parent._contentpanel.AddView((View)(_lb1.getObject()),0,Common.PerYToCurrent(50.0F,ba)-Common.DipToCurrent(30),Common.PerXToCurrent(100.0F,ba),Common.DipToCurrent(60));
_lb1.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)),TypefaceWrapper.STYLE_BOLD));
_lb1.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,54)));
_lb1.setGravity(Bit.Or(Gravity.CENTER,Gravity.CENTER_VERTICAL));
_lb1.setTextColor(Colors.Black);
_lb1.setTextSize(14.0F);
_lb1.setVisible(true);
// Sleep hands control back to the message loop so the label can be drawn before the heavy layout
// work. The state is set to 5 before returning so the framework's later resume continues in case
// 5.
Common.Sleep(ba,this,5);
this.state = 5;
return;
case 1:
this.state = 4;
// The check skips reopening when _db is already initialized.
if (!parent._db.IsInitialized()) {
this.state = 3;
}
break;

case 3:
this.state = 4;
// The true flag creates fav.db in the internal folder if it does not exist yet.
parent._db.Initialize(File.getDirInternal(),"fav.db",true);
break;

case 4:
this.state = -1;
break;

// This runs straight through states 1, 3 and 4 without yielding. As a result, _db is open before
// control returns to the message loop, and any tap on the layout finds the database ready.
case 5:
this.state = 1;
parent._initlayout();
_lb1.setVisible(false);
break;
            }
        }
    }
}

/**
 * Builds the whole screen, and the order matters. The drawer must be initialized before
 * _slide_menu adds to its navigation panel and before its content panel is used. LoadLayout must
 * run before any layout-bound field, such as the card panels, labels, _cpm1 or _imageview1, is
 * touched. _buildbottomnav comes last so its bar is drawn above the scroll view.
 */
public String _initlayout() throws Exception{
ScrollViewWrapper _sv = new ScrollViewWrapper();
// The event prefix is "ah". The drawer is 70% of the screen width and slides in from the right.
_drawer.Initialize2(ba,"ah",_contentpanel,Common.PerXToCurrent(70.0F,ba),_drawer.GRAVITY_RIGHT);
_drawer.getNavigationPanel().setColor(-394759);
// Tripling the edge size widens the strip that accepts the swipe which opens the drawer.
_drawer.SetEdgeSize(_drawer.GRAVITY_RIGHT,_drawer.GetEdgeSize(_drawer.GRAVITY_RIGHT)*3);
_slide_menu();
PanelWrapper _pnl = new PanelWrapper();
_pnl.Initialize(ba,"");
_drawer.getContentPanel().AddView((View)(_pnl.getObject()),0,0,Common.PerXToCurrent(100.0F,ba),Common.PerYToCurrent(100.0F,ba));
// The 1000dip inner height is temporary; it is replaced once the layout has loaded.
_sv.Initialize(ba,Common.DipToCurrent(1000));
// The scroll view stops 50dip short of the bottom, which leaves room for the bar that
// _buildbottomnav places at 100%y minus 50dip.
_pnl.AddView((View)(_sv.getObject()),0,0,Common.PerXToCurrent(100.0F,ba),Common.PerYToCurrent(100.0F,ba)-Common.DipToCurrent(50));
Reflection _reff = new Reflection();
_reff.Target = _sv.getObject();
// The reflection calls hide the vertical scrollbar. Setting overscroll mode 2 (Android's
// OVER_SCROLL_NEVER) turns off the overscroll glow.
_reff.RunMethod2("setVerticalScrollBarEnabled",BA.ObjectToString(false),"java.lang.boolean");
_reff.RunMethod2("setOverScrollMode",BA.NumberToString(2),"java.lang.int");
_sv.getPanel().LoadLayout("menuQuranLayout",ba);
// The inner height becomes the bottom edge of the search card plus 45dip, so the last card can
// scroll fully above the bottom bar. For example, with a top of 900px, a height of 120px and 45dip
// at density 2 (90px), the height is 1110px.
_sv.getPanel().setHeight(_pansearch.getTop()+_pansearch.getHeight()+Common.DipToCurrent(45));
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View)(_lab_menu.getObject())),864015281,-2008245637,16.0F);
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View)(_lab_back.getObject())),864015281,-2008245637,16.0F);
GradientDrawable _gd = new GradientDrawable();
// The normal state uses a five-stop left-to-right gradient, while the pressed state repeats the
// first stop five times to give a flat fill. Both use the same corner radius, so the shape does
// not change when the card is pressed.
_gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"LEFT_RIGHT"),new int[]{-11756933,-11099773,-10442869,-9851245,-9194085});
_gd.setCornerRadius(25.0F);
GradientDrawable _gdpressed = new GradientDrawable();
_gdpressed.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"LEFT_RIGHT"),new int[]{-11756933,-11756933,-11756933,-11756933,-11756933});
_gdpressed.setCornerRadius(25.0F);
func._setstatebackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View)(_panlast.getObject())),_gd,_gdpressed);
func._setripple_app(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View)(_panfehrest.getObject())));
func._setripple_app(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View)(_panneshan.getObject())));
func._setripple_app(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View)(_pandownload.getObject())));
func._setripple_app(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View)(_pansearch.getObject())));
// A missing preference comes back as "-1". It is replaced by "1" so that both the percentage and
// the two queries below get a valid id.
String _lastid = func._getpreferenceornegative(ba,"lastJAhkam");
if (_lastid.equals(BA.NumberToString(-1))) {
_lastid = BA.NumberToString(1);
}
// reading progress as a percentage of the 1617 rulings
double _percent = Common.Round(Double.parseDouble(_lastid)/1617.0*100.0);
// Shrinking the built-in texts to size 1 and making the text transparent hides the arc's own
// labels. The percentage is shown in _labcpm1 instead.
_cpm1.setBottomText("");
_cpm1.setBottomTextSize(1.0F);
_cpm1.setTextColor(Colors.Transparent);
_cpm1.setUnfinishedStrokeColor(Colors.Gray);
_cpm1.setFinishedStrokeColor(Colors.Yellow);
_cpm1.setProgress((int) _percent);
_cpm1.setStrokeWidth(10.0F);
_cpm1.setMax(100);
_cpm1.setTextSize(1.0F);
_cpm1.setSuffixText("");
_cpm1.setSuffixTextSize(1.0F);
_labcpm1.setText(BA.ObjectToCharSequence(BA.NumberToString(_percent)+"%"));
func._fittextsize(ba,_labcpm1,20);
_labcpm1.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
// This is a local connection to ahkam.db, separate from _db. It serves only the two lookups below
// and is closed right after them.
SQL _sql = new SQL();
SQL.ResultSetWrapper _rs = new SQL.ResultSetWrapper();
if (!_sql.IsInitialized()) {
_sql.Initialize(File.getDirInternal(),"ahkam.db",true);
}
// Each loop keeps the last row it reads. If no ruling has this id, _number and _subgroupid stay
// empty, so _label4 shows only its prefix and the name lookup most likely finds nothing.
_rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),_sql.ExecQuery2("SELECT number,id_zir_majmoeh FROM hokm where id=?",new String[]{_lastid}));
String _subgroupid = "";
String _number = "";
while (_rs.NextRow()) {
_number = BA.NumberToString(_rs.GetInt("number"));
_subgroupid = BA.NumberToString(_rs.GetInt("id_zir_majmoeh"));
}
_rs.Close();
// The subgroup id found above selects the display name shown in _label3.
_rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),_sql.ExecQuery2("SELECT name FROM zir_mahmoeh where id=?",new String[]{_subgroupid}));
String _subgroupname = "";
while (_rs.NextRow()) {
_subgroupname = _rs.GetString("name");
}
_rs.Close();
_sql.Close();
// Single-line ellipsizing at the end is set up before the text is assigned, so a long subgroup
// name is cut with an ellipsis instead of wrapping.
func._setsinglelineellipsize(ba,_label3,"END");
_label3.setText(BA.ObjectToCharSequence(_subgroupname));
_label4.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,79)+" "+_number));
_label2.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,65)));
_label5.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,70)));
_label19.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,71)));
_label18.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,126)));
_label15.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,73)));
_label13.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,74)));
_label12.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,75)));
_label10.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,76)));
_label9.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,77)));
_label1.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,92)));
_label7.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,66)));
// The number passes through _localizedigits before being joined to the localized suffix.
_label8.setText(BA.ObjectToCharSequence(func._localizedigits(ba,"1613 ")+func._getlocalizedmapvalue(ba,67)));
_label16.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,68)));
_label5.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
_label19.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
_label13.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
_label10.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
_label8.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
_label16.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
_label9.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)),TypefaceWrapper.STYLE_BOLD));
_label12.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)),TypefaceWrapper.STYLE_BOLD));
_label15.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)),TypefaceWrapper.STYLE_BOLD));
_label18.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)),TypefaceWrapper.STYLE_BOLD));
_label7.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)),TypefaceWrapper.STYLE_BOLD));
_label3.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)),TypefaceWrapper.STYLE_BOLD));
_label2.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)),TypefaceWrapper.STYLE_BOLD));
_label1.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)),TypefaceWrapper.STYLE_BOLD));
_imageview1.setHeight(Common.PerXToCurrent(23.0F,ba));
_imageview1.setWidth(Common.PerXToCurrent(27.7F,ba));
_imageview1.setBitmap(Common.LoadBitmap(File.getDirAssets(),"ahkam.png").getObject());
// Four labels are hidden. The remaining four title labels are moved to the same top offset and
// right-aligned, so that they sit as single headings on their cards.
_label10.setVisible(false);
_label13.setVisible(false);
_label16.setVisible(false);
_label19.setVisible(false);
// The top offset is taken from the width (5.5%x), so it scales with screen width rather than
// height.
_label9.setTop(Common.PerXToCurrent(5.5F,ba));
_label12.setTop(Common.PerXToCurrent(5.5F,ba));
_label15.setTop(Common.PerXToCurrent(5.5F,ba));
_label18.setTop(Common.PerXToCurrent(5.5F,ba));
_label9.setGravity(Bit.Or(Gravity.CENTER_VERTICAL,Gravity.RIGHT));
_label12.setGravity(Bit.Or(Gravity.CENTER_VERTICAL,Gravity.RIGHT));
_label15.setGravity(Bit.Or(Gravity.CENTER_VERTICAL,Gravity.RIGHT));
_label18.setGravity(Bit.Or(Gravity.CENTER_VERTICAL,Gravity.RIGHT));
// _pnl is passed as the root. Views added later draw over earlier ones, so the bar and centre
// button cover the bottom of the scroll view.
_buildbottomnav(_pnl);
return "";
}
    
/**
 * Replaces every view and database field with a new, uninitialized wrapper. This must run before
 * _oncreateview, because the fields start as null. _drawer, _db and _popup1 are initialized later,
 * in _initlayout, the resumable sub and _slide_menu.
 */
public String  _class_globals() throws Exception{
_contentpanel = new PanelWrapper();
_lab_back = new LabelWrapper();
_lab_menu = new LabelWrapper();
_label5 = new LabelWrapper();
_label19 = new LabelWrapper();
_label18 = new LabelWrapper();
_label15 = new LabelWrapper();
_label13 = new LabelWrapper();
_label12 = new LabelWrapper();
_label10 = new LabelWrapper();
_label9 = new LabelWrapper();
_label2 = new LabelWrapper();
_cpm1 = new arcProgressMasterWrapper();
_panlast = new PanelWrapper();
_panfehrest = new PanelWrapper();
_panneshan = new PanelWrapper();
_pandownload = new PanelWrapper();
_pansearch = new PanelWrapper();
_drawer = new NavigationDrawer();
_label1 = new LabelWrapper();
_label3 = new LabelWrapper();
_label4 = new LabelWrapper();
_label7 = new LabelWrapper();
_label8 = new LabelWrapper();
_label16 = new LabelWrapper();
_labcpm1 = new LabelWrapper();
_imageview1 = new ImageViewWrapper();
_db = new SQL();
_cur = new SQL.ResultSetWrapper();
_popup1 = new ACPopupMenuWrapper();
_viewcreated = false;
return "";
}
/**
 * Used by both the back label and the hardware back key. An open right drawer is closed first.
 * Only when it is already closed does the host actahkam get a "finishAct" call.
 */
public String  _handleback() throws Exception{
if (_drawer.IsDrawerOpen2(Gravity.RIGHT)) { 
_drawer.CloseDrawer2(Gravity.RIGHT);
 }else {
Common.CallSubNew(ba,actahkam.getObject(),"finishAct");
 };
return "";
}
public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
public String  _lab_back_click() throws Exception{
_handleback();
return "";
}
public String  _lab_menu_click() throws Exception{
_drawer.OpenDrawer2(_drawer.GRAVITY_RIGHT);
return "";
}
/**
 * Each bottom-bar panel is created in _buildbottomnav with an event name such as "lb_bome_asli".
 * That name is what routes its taps to the matching handler here, and each handler passes one
 * activity to _startact.
 */
public String  _lb_bome_asli_click() throws Exception{
_startact(actquran.getObject());
return "";
}
public String  _lb_ghor_click() throws Exception{
_startact(actbook.getObject());
return "";
}
public String  _lb_profile_click() throws Exception{
_startact(menu.getObject());
return "";
}
public String  _lb_sabt_click() throws Exception{
_startact(actdoaa.getObject());
return "";
}
/**
 * This handler and _lb_sabt4_click start the same activity. They differ only in the value written
 * to the shared menu._selectedindex just before the launch: 2 here and 1 there.
 */
public String  _lb_sabt3_click() throws Exception{
menu._selectedindex = 2;
_startact(actmatni.getObject());
return "";
}
public String  _lb_sabt4_click() throws Exception{
menu._selectedindex = 1;
_startact(actmatni.getObject());
return "";
}
public String  _lb_sav_click() throws Exception{
_startact(actspeech.getObject());
return "";
}
/**
 * Handles taps on the three slide-menu rows. Each row's Tag holds its index (0 to 2), set in
 * _slide_menu. Row 0 asks the host to finish, and row 1 shows the share popup. Row 2 stores
 * "ahkam1" under "setting" and has the host show the fragment built by _buildlist with id 4. Any
 * other tag does nothing.
 */
public String  _morepnl_click() throws Exception{
PanelWrapper _v = null;
int _index = 0;
_v = new PanelWrapper();
_v = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(Common.Sender(ba)));
_index = (int) (BA.ObjectToNumber(_v.getTag()));
Common.LogImpl("6155910150",BA.NumberToString(_index),0);
// switchObjectToInt returns the position of the index among 0, 1 and 2, or -1 when none match,
// which falls through the switch.
switch (BA.switchObjectToInt(_index,0,1,2)) {
case 0: {
Common.CallSubNew(ba,actahkam.getObject(),"finishAct");
 break; }
case 1: {
_popup1.Show();
 break; }
case 2: {
func._setpreferencestring(ba,"setting","ahkam1");
Common.CallSubNew2(ba,actahkam.getObject(),"show_hide_frag",func._buildlist(ba,4,this,""));
 break; }
}
;
return "";
}
/**
 * Lays out six 60dip-tall cells, three on each side of a 75dip centre circle. Left cells start at
 * 0, _third and 2*_third; right cells start at _r, _r+_third and _r+2*_third. For example, at
 * 1080px width and density 3, 37dip is 111px, so _leftwidth is 429 and _third is 143. The left
 * cells then start at 0, 143 and 286, and the right cells at 651, 794 and 937, ending at 1080.
 */
public String  _buildbottomnav(PanelWrapper _root) throws Exception{
PanelWrapper _pan_nav = new PanelWrapper();
PanelWrapper _panbottom3 = new PanelWrapper();
LabelWrapper _lb1 = new LabelWrapper();
LabelWrapper _lb5 = new LabelWrapper();
_pan_nav.Initialize(this.ba,"pan_nav");
_root.AddView((View)(_pan_nav.getObject()),0,Common.PerYToCurrent(100.0F,this.ba)-Common.DipToCurrent(50),Common.PerXToCurrent(100.0F,this.ba),Common.DipToCurrent(80));
func._color_border1(this.ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View)(_pan_nav.getObject())),Colors.White,Common.DipToCurrent(35),Common.DipToCurrent(1),-1429759145);
// items right of the centre button start after the 75dip circle
int _r = Common.PerXToCurrent(50.0F,this.ba)+Common.DipToCurrent(37);
double _leftwidth = Common.PerXToCurrent(50.0F,this.ba)-Common.DipToCurrent(37);
int _third = (int) (_leftwidth/3.0);
PanelWrapper _panbottom = new PanelWrapper();
_panbottom.Initialize(this.ba,"lb_profile");
_pan_nav.AddView((View)(_panbottom.getObject()),0,0,_third,Common.DipToCurrent(60));
_lb5.Initialize(this.ba,"");
double _halfthird = _third/2.0;
// Each icon's left edge is half the cell width minus about half the icon width, which centres it.
// For example, with _third = 143 and density 3, the offset is 71.5 − 24 = 47, and a 51px icon then
// spans 47 to 98 around the cell's centre at 71.5.
_panbottom.AddView((View)(_lb5.getObject()),(int) (_halfthird-Common.DipToCurrent(8)),Common.DipToCurrent(20),Common.DipToCurrent(17),Common.DipToCurrent(20));
BitmapDrawable _bd5 = new BitmapDrawable();
_bd5.Initialize(Common.LoadBitmap(File.getDirAssets(),"mn5.png").getObject());
_bd5.setGravity(Gravity.FILL);
_lb5.setBackground(_bd5.getObject());
PanelWrapper _panbottom4 = new PanelWrapper();
_panbottom4.Initialize(this.ba,"lb_sabt3");
_pan_nav.AddView((View)(_panbottom4.getObject()),_third,0,_third,Common.DipToCurrent(60));
LabelWrapper _lb4 = new LabelWrapper();
_lb4.Initialize(this.ba,"");
_panbottom4.AddView((View)(_lb4.getObject()),(int) (_halfthird-Common.DipToCurrent(12)),Common.DipToCurrent(18),Common.DipToCurrent(24),Common.DipToCurrent(24));
BitmapDrawable _bd4 = new BitmapDrawable();
_bd4.Initialize(Common.LoadBitmap(File.getDirAssets(),"mn8.png").getObject());
_bd4.setGravity(Gravity.FILL);
_lb4.setBackground(_bd4.getObject());
PanelWrapper _panbottom22 = new PanelWrapper();
_panbottom22.Initialize(this.ba,"lb_sabt");
int _twothirds = _third*2;
_pan_nav.AddView((View)(_panbottom22.getObject()),_twothirds,0,_third,Common.DipToCurrent(60));
LabelWrapper _lab4 = new LabelWrapper();
_lab4.Initialize(this.ba,"");
_panbottom22.AddView((View)(_lab4.getObject()),(int) (_halfthird-Common.DipToCurrent(12)),Common.DipToCurrent(20),Common.DipToCurrent(24),Common.DipToCurrent(20));
BitmapDrawable _bd24 = new BitmapDrawable();
_bd24.Initialize(Common.LoadBitmap(File.getDirAssets(),"mn4.png").getObject());
_bd24.setGravity(Gravity.FILL);
_lab4.setBackground(_bd24.getObject());
PanelWrapper _panbottom2 = new PanelWrapper();
_panbottom2.Initialize(this.ba,"lb_sav");
_pan_nav.AddView((View)(_panbottom2.getObject()),_r,0,_third,Common.DipToCurrent(60));
_lb1.Initialize(this.ba,"");
_panbottom2.AddView((View)(_lb1.getObject()),(int) (_halfthird-Common.DipToCurrent(13)),Common.DipToCurrent(20),Common.DipToCurrent(27),Common.DipToCurrent(20));
BitmapDrawable _bd2 = new BitmapDrawable();
_bd2.Initialize(Common.LoadBitmap(File.getDirAssets(),"mn2.png").getObject());
_bd2.setGravity(Gravity.FILL);
_lb1.setBackground(_bd2.getObject());
PanelWrapper _panbottom32 = new PanelWrapper();
_panbottom32.Initialize(this.ba,"lb_sabt4");
_pan_nav.AddView((View)(_panbottom32.getObject()),_r+_third,0,_third,Common.DipToCurrent(60));
LabelWrapper _lb2 = new LabelWrapper();
_lb2.Initialize(this.ba,"");
_panbottom32.AddView((View)(_lb2.getObject()),(int) (_halfthird-Common.DipToCurrent(10)),Common.DipToCurrent(20),Common.DipToCurrent(20),Common.DipToCurrent(20));
BitmapDrawable _bd32 = new BitmapDrawable();
_bd32.Initialize(Common.LoadBitmap(File.getDirAssets(),"mn7.png").getObject());
_bd32.setGravity(Gravity.FILL);
_lb2.setBackground(_bd32.getObject());
PanelWrapper _panbottom23 = new PanelWrapper();
_panbottom23.Initialize(this.ba,"lb_ghor");
_pan_nav.AddView((View)(_panbottom23.getObject()),_r+_twothirds,0,_third,Common.DipToCurrent(60));
LabelWrapper _lb3 = new LabelWrapper();
_lb3.Initialize(this.ba,"");
_panbottom23.AddView((View)(_lb3.getObject()),(int) (_halfthird-Common.DipToCurrent(8)),Common.DipToCurrent(20),Common.DipToCurrent(17),Common.DipToCurrent(20));
BitmapDrawable _bd23 = new BitmapDrawable();
_bd23.Initialize(Common.LoadBitmap(File.getDirAssets(),"mn1.png").getObject());
_bd23.setGravity(Gravity.FILL);
_lb3.setBackground(_bd23.getObject());
// round centre button, placed on the root so it overlaps the bar
_panbottom3.Initialize(this.ba,"lb_bome_asli");
// The circle's left edge is at 50%x minus 37dip, so its 75dip width is centred on the screen. Its
// top is 30dip above the bar's top, so it sticks up over the bar. It is added to _root after
// _pan_nav, so it draws on top of the bar.
_root.AddView((View)(_panbottom3.getObject()),Common.PerXToCurrent(50.0F,this.ba)-Common.DipToCurrent(37),Common.PerYToCurrent(100.0F,this.ba)-Common.DipToCurrent(80),Common.DipToCurrent(75),Common.DipToCurrent(75));
func._setcolorstatebackground(this.ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View)(_panbottom3.getObject())),-11756933,-15244732,1000.0F,Common.DipToCurrent(7),-262657);
LabelWrapper _lb_bome_asli2 = new LabelWrapper();
_lb_bome_asli2.Initialize(this.ba,"");
// A 25dip icon at a 25dip offset sits exactly in the middle of the 75dip circle (25 + 12.5 =
// 37.5).
_panbottom3.AddView((View)(_lb_bome_asli2.getObject()),Common.DipToCurrent(25),Common.DipToCurrent(25),Common.DipToCurrent(25),Common.DipToCurrent(25));
BitmapDrawable _bd3 = new BitmapDrawable();
_bd3.Initialize(Common.LoadBitmap(File.getDirAssets(),"mn3.png").getObject());
_bd3.setGravity(Gravity.FILL);
_lb_bome_asli2.setBackground(_bd3.getObject());
func._settwocolorbuttonbackground(this.ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View)(_panbottom23.getObject())),Colors.Transparent,-1427181842,3.0F);
func._settwocolorbuttonbackground(this.ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View)(_panbottom2.getObject())),Colors.Transparent,-1427181842,3.0F);
func._settwocolorbuttonbackground(this.ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View)(_panbottom4.getObject())),Colors.Transparent,-1427181842,3.0F);
func._settwocolorbuttonbackground(this.ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View)(_panbottom.getObject())),Colors.Transparent,-1427181842,3.0F);
func._settwocolorbuttonbackground(this.ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View)(_panbottom22.getObject())),Colors.Transparent,-1427181842,3.0F);
func._settwocolorbuttonbackground(this.ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View)(_panbottom32.getObject())),Colors.Transparent,-1427181842,3.0F);
return "";
}
/**
 * Starts the state machine at state 0. The call returns at the first sleep, and the rest of view
 * creation runs when the sub resumes.
 */
public void _oncreateview(PanelWrapper _root) throws Exception{
new ResumableSub_onCreateView(this,_root).resume(ba, null);
}
public String  _onkeypressed(int _keycode) throws Exception{
if (_keycode==KeyCodes.KEYCODE_BACK) {
_handleback();
}
return "";
}
/**
 * Each card handler writes its own "ahkam_Last_Neshan" code first and then asks the host to show
 * the fragment built by _buildlist with its id. The preference is therefore already stored when
 * the host swaps fragments.
 */
public String  _pandownload_click() throws Exception{
func._setpreferencestring(ba,"ahkam_Last_Neshan",BA.NumberToString(6));
Common.CallSubNew2(ba,actahkam.getObject(),"show_hide_frag",func._buildlist(ba,30,this,""));
return "";
}
public String  _panfehrest_click() throws Exception{
func._setpreferencestring(ba,"ahkam_Last_Neshan",BA.NumberToString(1));
Common.CallSubNew2(ba,actahkam.getObject(),"show_hide_frag",func._buildlist(ba,27,this,""));
return "";
}
public String  _panlast_click() throws Exception{
// The fragment opens only when a "lastSeenAhkam" value exists. Otherwise a localized toast is
// shown and no preference is written.
if (!(func._getpreferenceornegative(ba,"lastSeenAhkam")).equals(BA.NumberToString(-1))) { 
func._setpreferencestring(ba,"ahkam_Last_Neshan",BA.NumberToString(2));
Common.CallSubNew2(ba,actahkam.getObject(),"show_hide_frag",func._buildlist(ba,28,this,""));
 }else {
func._showtoast(ba,func._getlocalizedmapvalue(ba,69));
 };
return "";
}
public String  _panneshan_click() throws Exception{
// Relies on _db having been opened in the resumable sub. Any row in fav_ahkam opens the fragment;
// an empty table shows the toast instead. The cursor is closed afterwards in both branches.
_cur = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), _db.ExecQuery("SELECT id FROM fav_ahkam "));
if (_cur.getRowCount()>0) { 
func._setpreferencestring(ba,"ahkam_Last_Neshan",BA.NumberToString(3));
Common.CallSubNew2(ba,actahkam.getObject(),"show_hide_frag",func._buildlist(ba,31,this,""));
 }else {
func._showtoast(ba,func._getlocalizedmapvalue(ba,69));
 };
_cur.Close();
return "";
}
public String  _pansearch_click() throws Exception{
func._setpreferencestring(ba,"ahkam_Last_Neshan",BA.NumberToString(4));
Common.CallSubNew2(ba,actahkam.getObject(),"show_hide_frag",func._buildlist(ba,32,this,""));
return "";
}
public String  _popup1_itemclicked(ACMenuItemWrapper _it) throws Exception{
// The ids match the two items added in _slide_menu. Id 1 launches the share chooser. Any other id
// shows a message made of a localized text and, on the next line, the app URL from urls.
if (_it.getId()==1) { 
ShareApp _sm = new ShareApp();
Common.StartActivity(ba,_sm.ShareApps(ba,func._getlocalizedmapvalue(ba,16)));
 }else {
String _text = func._getlocalizedmapvalue(ba,17)+"\n"+urls._getappurl(ba);
func._showmessage(ba,_text);
 };
return "";
}
/**
 * Fills the drawer's navigation panel. It adds a 35%y header holding the logo and title, then a
 * list area starting at 25%y plus 10dip, so it overlaps the lower header. The list area holds a
 * scroll view with three tappable rows. A 2dip stripe runs along the left edge, and a footer shows
 * the version name. This must run after the drawer is initialized in _initlayout.
 */
public String  _slide_menu() throws Exception{
PanelWrapper _p_menu = new PanelWrapper();
PanelWrapper _pp = new PanelWrapper();
ScrollViewWrapper _svmenu = new ScrollViewWrapper();
_p_menu.Initialize(this.ba,"p_menu");
_drawer.getNavigationPanel().AddView((View)(_p_menu.getObject()),0,0,Common.PerXToCurrent(70.0F,this.ba),Common.PerYToCurrent(100.0F,this.ba));
func._color_border(this.ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View)(_p_menu.getObject())),Colors.White,0);
_p_menu.setElevation(Common.DipToCurrent(6));
PanelWrapper _pp_menu = new PanelWrapper();
_pp_menu.Initialize(this.ba,"");
_p_menu.AddView((View)(_pp_menu.getObject()),0,0,Common.PerXToCurrent(70.0F,this.ba),Common.PerYToCurrent(35.0F,this.ba));
func._color_border(this.ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View)(_pp_menu.getObject())),-11756933,0);
ImageViewWrapper _icon7 = new ImageViewWrapper();
_icon7.Initialize(this.ba,"");
// The logo is a square 12%y wide, whose left edge is 35%x minus 6%y, which centres it in the 70%x
// panel. For example, at 1080x1920 the left edge is 378 − 115 = 263, the size is 230, and the
// centre is at 378.
_pp_menu.AddView((View)(_icon7.getObject()),Common.PerXToCurrent(35.0F,this.ba)-Common.PerYToCurrent(6.0F,this.ba),Common.PerYToCurrent(3.0F,this.ba),Common.PerYToCurrent(12.0F,this.ba),Common.PerYToCurrent(12.0F,this.ba));
_icon7.setBitmap(Common.LoadBitmap(File.getDirAssets(),"logo.png").getObject());
_icon7.setGravity(Gravity.FILL);
LabelWrapper _lb_title = new LabelWrapper();
_lb_title.Initialize(this.ba,"");
// The title spans 16%y to 25%y, so it ends 10dip above the list area that is added later and is
// not covered by it.
_pp_menu.AddView((View)(_lb_title.getObject()),Common.PerXToCurrent(1.0F,this.ba),Common.PerYToCurrent(16.0F,this.ba),Common.PerXToCurrent(68.0F,this.ba),Common.PerYToCurrent(9.0F,this.ba));
_lb_title.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(this.ba,6)));
_lb_title.setTextSize(14.0F);
_lb_title.setTextColor(Colors.White);
_lb_title.setGravity(Bit.Or(Gravity.CENTER_VERTICAL,Gravity.CENTER));
_lb_title.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(this.ba)));
_pp.Initialize(this.ba,"");
_p_menu.AddView((View)(_pp.getObject()),0,Common.PerYToCurrent(25.0F,this.ba)+Common.DipToCurrent(10),Common.PerXToCurrent(70.0F,this.ba),Common.PerYToCurrent(100.0F,this.ba)-(Common.PerYToCurrent(25.0F,this.ba)+Common.DipToCurrent(10)));
func._color_border(this.ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View)(_pp.getObject())),Colors.White,Common.DipToCurrent(20));
_svmenu.Initialize2(this.ba,Common.DipToCurrent(1000),"sv_menu_nav");
_pp.AddView((View)(_svmenu.getObject()),0,0,Common.PerXToCurrent(65.0F,this.ba),Common.PerYToCurrent(100.0F,this.ba)-(_pp_menu.getTop()+_pp_menu.getHeight()+Common.DipToCurrent(10)));
Reflection _reff = new Reflection();
_reff.Target = _svmenu.getObject();
_reff.RunMethod2("setVerticalScrollBarEnabled",BA.ObjectToString(false),"java.lang.boolean");
_reff.RunMethod2("setOverScrollMode",BA.NumberToString(2),"java.lang.int");
List _lsttitr = new List();
List _lsticon = new List();
_lsttitr.Initialize();
// The title and icon lists are parallel by index. The loop uses the same index for both lists and
// also stores it as the row's Tag, which _morepnl_click reads to pick an action.
_lsttitr.AddAll(Common.ArrayToList(new String[]{func._getlocalizedmapvalue(this.ba,7),func._getlocalizedmapvalue(this.ba,11),func._getlocalizedmapvalue(this.ba,8)}));
_lsticon.Initialize();
_lsticon.AddAll(Common.ArrayToList(new String[]{"m1.png","m3.png","m5.png"}));
int _y = Common.DipToCurrent(15);
final int limit = _lsttitr.getSize()-1;
for (int _i = 0;_i <= limit ;_i++ ) {
PanelWrapper _morepnl = new PanelWrapper();
_morepnl.Initialize(this.ba,"morepnl");
// Rows are 50dip tall and _y steps by 60dip, leaving a 10dip gap between them. Starting at 15dip,
// three rows leave _y at 195dip, so the inner panel becomes 205dip tall.
_svmenu.getPanel().AddView((View)(_morepnl.getObject()),Common.PerXToCurrent(0.5F,this.ba),_y,Common.PerXToCurrent(64.0F,this.ba),Common.DipToCurrent(50));
_morepnl.setTag(_i);
func._settwocolorbuttonbackground(this.ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View)(_morepnl.getObject())),Colors.Transparent,-1427181842,Common.DipToCurrent(10));
LabelWrapper _lb_item = new LabelWrapper();
_lb_item.Initialize(this.ba,"lb_item");
_morepnl.AddView((View)(_lb_item.getObject()),0,0,Common.PerXToCurrent(59.0F,this.ba)-Common.DipToCurrent(25),Common.DipToCurrent(50));
_lb_item.setText(BA.ObjectToCharSequence(_lsttitr.Get(_i)));
_lb_item.setTextSize(16.0F);
_lb_item.setTextColor(Colors.Black);
_lb_item.setGravity(Bit.Or(Gravity.CENTER_VERTICAL,Gravity.RIGHT));
_lb_item.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(this.ba)));
// the second item anchors the share popup
if (_i==1) { 
// Only the second row anchors the popup. The AddMenuItem calls below depend on this branch having
// run, which holds while the list has at least two entries.
_popup1.Initialize(this.ba,"popup1",(View)(_morepnl.getObject()));}
ImageViewWrapper _lb_icon1 = new ImageViewWrapper();
_lb_icon1.Initialize(this.ba,"lb_icon1");
_morepnl.AddView((View)(_lb_icon1.getObject()),Common.PerXToCurrent(62.0F,this.ba)-Common.DipToCurrent(25),Common.DipToCurrent(12),Common.DipToCurrent(25),Common.DipToCurrent(25));
_lb_icon1.setBitmap(Common.LoadBitmap(File.getDirAssets(),BA.ObjectToString(_lsticon.Get(_i))).getObject());
_lb_icon1.setGravity(Gravity.FILL);
_y = _y+Common.DipToCurrent(60);
 }
_popup1.AddMenuItem(1,BA.ObjectToCharSequence(func._getlocalizedmapvalue(this.ba,12)),(Drawable)(Common.Null));
_popup1.AddMenuItem(2,BA.ObjectToCharSequence(func._getlocalizedmapvalue(this.ba,13)),(Drawable)(Common.Null));
// The scroll panel's height is set only after the loop, once _y has reached the bottom of the last
// row.
_svmenu.getPanel().setHeight(_y+Common.DipToCurrent(10));
PanelWrapper _pln = new PanelWrapper();
_pln.Initialize(this.ba,"");
_p_menu.AddView((View)(_pln.getObject()),0,0,Common.DipToCurrent(2),Common.PerYToCurrent(100.0F,this.ba));
func._color_border(this.ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View)(_pln.getObject())),-11756933,0);
LabelWrapper _lb_icon = new LabelWrapper();
_lb_icon.Initialize(this.ba,"lb_icon");
_p_menu.AddView((View)(_lb_icon.getObject()),Common.PerXToCurrent(3.0F,this.ba),Common.PerYToCurrent(100.0F,this.ba)-Common.DipToCurrent(60),Common.PerXToCurrent(64.0F,this.ba),Common.DipToCurrent(50));
String _first = func._getlocalizedmapvalue(this.ba,14);
String _second = func._getlocalizedmapvalue(this.ba,15);
// The footer text is two localized strings followed by the app's version name, separated by
// spaces.
_lb_icon.setText(BA.ObjectToCharSequence(_first+" "+_second+" "+B4AApplication.getVersionName()));
_lb_icon.setTextSize(12.0F);
_lb_icon.setTextColor(Colors.Black);
_lb_icon.setGravity(Bit.Or(Gravity.CENTER_VERTICAL,Gravity.CENTER));
_lb_icon.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(this.ba)));
return "";
}
/**
 * Reads the "lan2FaEn" preference, defaulting to "1". With "3", only actquran, actbook and menu
 * are forwarded. With "2", actdoaa is allowed as well. Any other value forwards every activity. A
 * disallowed activity is dropped without any message, and launching is always delegated to the
 * host's "startAct".
 */
public String  _startact(Object _act) throws Exception{
// some languages only offer a subset of the activities
String _lang = func._getpreferencestring(ba,"lan2FaEn",BA.NumberToString(1));
if (_lang.equals(BA.NumberToString(3))) {
if (_act.equals(actquran.getObject()) || _act.equals(actbook.getObject()) || _act.equals(menu.getObject())) {
Common.CallSubNew2(ba,actahkam.getObject(),"startAct",_act);
}
} else if (_lang.equals(BA.NumberToString(2))) {
if (_act.equals(actquran.getObject()) || _act.equals(actbook.getObject()) || _act.equals(menu.getObject())
        || _act.equals(actdoaa.getObject())) {
Common.CallSubNew2(ba,actahkam.getObject(),"startAct",_act);
}
} else {
Common.CallSubNew2(ba,actahkam.getObject(),"startAct",_act);
}
return "";
}
public void _onCreate() {
if (Build.VERSION.SDK_INT >= 18) {
StrictMode.VmPolicy.Builder _builder = new StrictMode.VmPolicy.Builder();
StrictMode.setVmPolicy(_builder.build());
_builder.detectFileUriExposure();
}
}
public String  _pan_nav_touch(int _action,float _x,float _y) throws Exception{
return "";
}
}
