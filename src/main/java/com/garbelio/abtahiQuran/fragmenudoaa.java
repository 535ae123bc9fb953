/*
 * Drives a menu screen. Its resumable onCreateView shows a loading label, yields briefly, then
 * builds a right-side navigation drawer, a scrolling layout and a bottom navigation bar, and
 * finally opens the favourites database. _buildviews reads the last-read position from preferences
 * and from two SQLite databases, then fills a circular progress arc and its labels. Click handlers
 * store a numeric code in the preference sooreh_Last_NeshanDoaa and ask the actdoaa activity,
 * through CallSubNew2, to show a fragment built by func._buildlist, or route an activity start
 * through the language filter in _startact. The handlers rely on the view fields filled by
 * _buildviews and on the database opened after it.
 */
package com.garbelio.abtahiQuran;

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

public class fragmenudoaa extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static cache mapping sub names to methods. The first instance loads it and every later
     * instance of the class shares it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // Creates the BA context only on the first call. Later calls keep it and only rerun the
        // globals step below.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.garbelio.abtahiQuran.fragmenudoaa");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        // In shell mode class_globals is invoked by reflection, otherwise it is raised as an event
        // through BA. Either way _class_globals replaces every view and database field with a
        // fresh wrapper.
        if (BA.isShellModeRuntimeCheck(ba)) 
			this.getClass().getMethod("_class_globals", com.garbelio.abtahiQuran.fragmenudoaa.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _mainpanel = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_back = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_menu = null;
/**
 * Circular progress control whose arc shows the last-read percentage computed in _buildviews.
 */
public circleprogressmasterwrapper.arcProgressMasterWrapper _cpm1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panlast = null;
public anywheresoftware.b4a.objects.PanelWrapper _panfehrest = null;
public anywheresoftware.b4a.objects.PanelWrapper _panneshan = null;
public anywheresoftware.b4a.objects.PanelWrapper _pandownload = null;
public anywheresoftware.b4a.objects.PanelWrapper _pansearch = null;
/**
 * Favourites database. The onCreateView resumable sub opens it after the views are built, and
 * _panneshan_click queries it.
 */
public anywheresoftware.b4a.sql.SQL _favdb = null;
/**
 * Reused holder for the favourites row-count query. It is closed as soon as the count is read.
 */
public anywheresoftware.b4a.sql.SQL.ResultSetWrapper _favresult = null;
public anywheresoftware.b4a.objects.LabelWrapper _labcpm1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label7 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label8 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label16 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label5 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label15 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label13 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label12 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label10 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label9 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public de.amberhome.navdrawer.NavigationDrawer _navdrawer = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview1 = null;
/**
 * Share popup. _slide_menu anchors it to the second drawer item and adds two items to it, and
 * _morepnl_click shows it.
 */
public de.amberhome.objects.appcompat.ACPopupMenuWrapper _popupmenu = null;
/**
 * Set true at the very start of onCreateView, before any view is built.
 */
public boolean _viewcreated = false;
public b4a.example.dateutils _dateutils = null;
public com.garbelio.abtahiQuran.MainActivity _main = null;
public com.garbelio.abtahiQuran.menu _menu = null;
public com.garbelio.abtahiQuran.support _support = null;
public com.garbelio.abtahiQuran.starter _starter = null;
public com.garbelio.abtahiQuran.actahkam _actahkam = null;
public com.garbelio.abtahiQuran.actbialogy _actbialogy = null;
public com.garbelio.abtahiQuran.actbook _actbook = null;
public com.garbelio.abtahiQuran.actdayspeech _actdayspeech = null;
public com.garbelio.abtahiQuran.actdoaa _doaaactivity = null;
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

// Builds the navigation drawer, the menu layout and the last-read progress display
public String  _buildviews() throws Exception{
ScrollViewWrapper _sv = new ScrollViewWrapper();
// The drawer slides in from the right and is 70%x wide. _mainpanel must already hold the host
// panel, which onCreateView assigns before calling this method.
_navdrawer.Initialize2(ba,"ah",_mainpanel,Common.PerXToCurrent(70.0F,ba),_navdrawer.GRAVITY_RIGHT);
_navdrawer.getNavigationPanel().setColor(-394759);
// Triples the touch zone on the right edge, so the swipe that opens the drawer can start farther
// from the edge.
_navdrawer.SetEdgeSize(_navdrawer.GRAVITY_RIGHT,_navdrawer.GetEdgeSize(_navdrawer.GRAVITY_RIGHT)*3);
// Must run after Initialize2, because it adds its views to the drawer's navigation panel.
_slide_menu();
PanelWrapper _content = new PanelWrapper();
_content.Initialize(ba,"");
_navdrawer.getContentPanel().AddView(_content.getObject(),0,0,Common.PerXToCurrent(100.0F,ba),Common.PerYToCurrent(100.0F,ba));
_sv.Initialize(ba,Common.DipToCurrent(1000));
// The scroll view stops 50dip above the bottom, which is the part of the bottom bar (added last)
// that sits inside the screen height.
_content.AddView(_sv.getObject(),0,0,Common.PerXToCurrent(100.0F,ba),Common.PerYToCurrent(100.0F,ba)-Common.DipToCurrent(50));
Reflection _r = new Reflection();
_r.Target = _sv.getObject();
// Uses reflection to hide the scroll bar and to set overscroll mode 2, Android's
// OVER_SCROLL_NEVER, since the wrapper exposes neither setting.
_r.RunMethod2("setVerticalScrollBarEnabled",BA.ObjectToString(false),"java.lang.boolean");
_r.RunMethod2("setOverScrollMode",BA.NumberToString(2),"java.lang.int");
// The loaded layout supplies the panels and labels used below. _pansearch must be laid out before
// its bottom edge is read on the next line.
_sv.getPanel().LoadLayout("menuQuranLayout",ba);
// The scrollable height ends 45dip below the bottom of the search panel.
_sv.getPanel().setHeight(_pansearch.getTop()+_pansearch.getHeight()+Common.DipToCurrent(45));
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _lab_menu.getObject()),864015281,-2008245637,16.0F);
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _lab_back.getObject()),864015281,-2008245637,16.0F);
GradientDrawable _d = new GradientDrawable();
_d.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"LEFT_RIGHT"),new int[]{-11756933,-11099773,-10442869,-9851245,-9194085});
_d.setCornerRadius(25.0F);
GradientDrawable _d2 = new GradientDrawable();
_d2.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"LEFT_RIGHT"),new int[]{-11756933,-11756933,-11756933,-11756933,-11756933});
_d2.setCornerRadius(25.0F);
// The last-read panel gets a state background: the five-stop gradient _d and the single-colour
// _d2, both with a corner radius of 25.
func._setstatebackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _panlast.getObject()),_d,_d2);
// The four navigation panels each get the shared ripple effect.
func._setripple_app(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _panfehrest.getObject()));
func._setripple_app(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _panneshan.getObject()));
func._setripple_app(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _pandownload.getObject()));
func._setripple_app(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _pansearch.getObject()));
SQL _cddoaa = new SQL();
SQL _cdoar = new SQL();
// Row id in matndoaa of the last-read entry. func._getpreferenceornegative returns "-1" when it is
// absent, and the fixed id 3595 is used instead.
String _lastjoz = func._getpreferenceornegative(ba,"lastJDoaa");
if ((_lastjoz).equals(BA.NumberToString(-1))) { 
_lastjoz = BA.NumberToString(3595);
 };
if (!_cddoaa.IsInitialized()) { 
_cddoaa.Initialize(File.getDirInternal(),"doaa.db",true);
 };
// Reads which index entry (iddoaa) and which position inside it (faraz) that row holds. If several
// rows matched, the last one read wins.
SQL.ResultSetWrapper _dr = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),_cddoaa.ExecQuery2("SELECT iddoaa,faraz FROM matndoaa where id=?",new String[]{_lastjoz}));
String _joz = "";
String _faraz = "";
while (_dr.NextRow()) {
_joz = BA.NumberToString(_dr.GetInt("iddoaa"));
_faraz = BA.NumberToString(_dr.GetInt("faraz"));
}
_dr.Close();
// The first database is closed before the second one is opened.
_cddoaa.Close();
if (!_cdoar.IsInitialized()) { 
_cdoar.Initialize(File.getDirInternal(),"quransooreh.db",true);
 };
// The iddoaa found above is the key into the doaa table of a second database, which gives the
// entry's name and its total count in page.
SQL.ResultSetWrapper _drr = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),_cdoar.ExecQuery2("SELECT name,page FROM doaa where idindex=?",new String[]{_joz}));
String _total = "";
String _name = "";
while (_drr.NextRow()) {
_name = _drr.GetString("name");
_total = BA.NumberToString(_drr.GetInt("page"));
}
_drr.Close();
_cdoar.Close();
// Percentage read so far, rounded. For example, faraz 12 with page 48 gives 12/48*100 = 25, which
// drives both the arc and the label. Both strings must hold numbers here: they keep "" when a
// query returns no row, and parseDouble throws NumberFormatException on "".
double _p = Common.Round(Double.parseDouble(_faraz)/Double.parseDouble(_total)*100.0);
// The control's own texts are blanked out with empty strings, size 1 and a transparent colour, so
// only the arc is drawn and _labcpm1 carries the number.
_cpm1.setBottomText("");
_cpm1.setBottomTextSize(1.0F);
_cpm1.setTextColor(Colors.Transparent);
_cpm1.setUnfinishedStrokeColor(Colors.Gray);
_cpm1.setFinishedStrokeColor(Colors.Yellow);
// The value is already on the 0 to 100 scale that matches setMax below.
_cpm1.setProgress((int) (_p));
_cpm1.setStrokeWidth(10.0F);
_cpm1.setMax(100);
_cpm1.setTextSize(1.0F);
_cpm1.setSuffixText("");
_cpm1.setSuffixTextSize(1.0F);
// Shows the rounded percentage followed by a percent sign, sized to fit by func._fittextsize.
_labcpm1.setText(BA.ObjectToCharSequence(BA.NumberToString(_p)+"%"));
func._fittextsize(ba,_labcpm1,20);
_labcpm1.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
func._setsinglelineellipsize(ba,_label3,"END");
_label3.setText(BA.ObjectToCharSequence(_name));
// Position label: a localized prefix, a space, then the raw faraz value.
_label4.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,163)+" "+_faraz));
_label2.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,65)));
_label5.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,70)));
_label15.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,73)));
_label13.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,74)));
_label12.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,75)));
_label10.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,76)));
_label9.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,77)));
_label1.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,164)));
_label7.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,165)));
// The digits 42 are passed through func._localizedigits before the localized suffix is appended.
_label8.setText(BA.ObjectToCharSequence(func._localizedigits(ba,"42 ")+func._getlocalizedmapvalue(ba,166)));
_label16.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,167)));
// These labels use the selected asset font as it is. The next group gets a bold version derived
// from the same font, and each call loads the font from assets again.
_label5.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
_label13.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
_label10.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
_label8.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
_label16.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
_label9.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)),TypefaceWrapper.STYLE_BOLD));
_label12.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)),TypefaceWrapper.STYLE_BOLD));
_label15.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)),TypefaceWrapper.STYLE_BOLD));
_label7.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)),TypefaceWrapper.STYLE_BOLD));
_label3.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)),TypefaceWrapper.STYLE_BOLD));
_label2.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)),TypefaceWrapper.STYLE_BOLD));
_label1.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)),TypefaceWrapper.STYLE_BOLD));
// The image is sized 23.5%x wide by 23%x tall, both proportional to screen width.
_imageview1.setHeight(Common.PerXToCurrent(23.0F,ba));
_imageview1.setWidth(Common.PerXToCurrent(23.5F,ba));
_imageview1.setBitmap(Common.LoadBitmap(File.getDirAssets(),"doaas.png").getObject());
// Labels 10, 13 and 16 are hidden. Labels 9, 12 and 15 are moved 5.5%x below their parent's top
// and aligned right, centred vertically.
_label10.setVisible(false);
_label13.setVisible(false);
_label16.setVisible(false);
_label9.setTop(Common.PerXToCurrent(5.5F,ba));
_label12.setTop(Common.PerXToCurrent(5.5F,ba));
_label15.setTop(Common.PerXToCurrent(5.5F,ba));
_label9.setGravity(Bit.Or(Gravity.CENTER_VERTICAL,Gravity.RIGHT));
_label12.setGravity(Bit.Or(Gravity.CENTER_VERTICAL,Gravity.RIGHT));
_label15.setGravity(Bit.Or(Gravity.CENTER_VERTICAL,Gravity.RIGHT));
// The bottom bar is added last, so it draws over the scroll view inside the content panel.
_addbottombar(_content);
return "";
}
public String  _handleback() throws Exception{
// While the drawer is open, back only closes it. Only when the drawer is closed is actdoaa asked
// to run finishAct.
if (_navdrawer.IsDrawerOpen2(Gravity.RIGHT)) { 
_navdrawer.CloseDrawer2(Gravity.RIGHT);
 }else {
Common.CallSubNew(ba,actdoaa.getObject(),"finishAct");
 };
return "";
}
public String  _class_globals() throws Exception{
// Every view and database field gets a new, uninitialized wrapper. This runs from innerInitialize
// on each _initialize.
_mainpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_lab_back = new anywheresoftware.b4a.objects.LabelWrapper();
_lab_menu = new anywheresoftware.b4a.objects.LabelWrapper();
_cpm1 = new circleprogressmasterwrapper.arcProgressMasterWrapper();
_panlast = new anywheresoftware.b4a.objects.PanelWrapper();
_panfehrest = new anywheresoftware.b4a.objects.PanelWrapper();
_panneshan = new anywheresoftware.b4a.objects.PanelWrapper();
_pandownload = new anywheresoftware.b4a.objects.PanelWrapper();
_pansearch = new anywheresoftware.b4a.objects.PanelWrapper();
_favdb = new anywheresoftware.b4a.sql.SQL();
_favresult = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
_labcpm1 = new anywheresoftware.b4a.objects.LabelWrapper();
_label1 = new anywheresoftware.b4a.objects.LabelWrapper();
_label3 = new anywheresoftware.b4a.objects.LabelWrapper();
_label4 = new anywheresoftware.b4a.objects.LabelWrapper();
_label7 = new anywheresoftware.b4a.objects.LabelWrapper();
_label8 = new anywheresoftware.b4a.objects.LabelWrapper();
_label16 = new anywheresoftware.b4a.objects.LabelWrapper();
_label5 = new anywheresoftware.b4a.objects.LabelWrapper();
_label15 = new anywheresoftware.b4a.objects.LabelWrapper();
_label13 = new anywheresoftware.b4a.objects.LabelWrapper();
_label12 = new anywheresoftware.b4a.objects.LabelWrapper();
_label10 = new anywheresoftware.b4a.objects.LabelWrapper();
_label9 = new anywheresoftware.b4a.objects.LabelWrapper();
_label2 = new anywheresoftware.b4a.objects.LabelWrapper();
_navdrawer = new de.amberhome.navdrawer.NavigationDrawer();
_imageview1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_popupmenu = new de.amberhome.objects.appcompat.ACPopupMenuWrapper();
_viewcreated = false;
return "";
}
public String  _lab_back_click() throws Exception{
// The back label behaves exactly like the hardware back key.
_handleback();
return "";
}
public String  _lab_menu_click() throws Exception{
// Opens the drawer from the right edge, the same side it was created on.
_navdrawer.OpenDrawer2(_navdrawer.GRAVITY_RIGHT);
return "";
}
public String  _lb_bome_asli_click() throws Exception{
// The round centre button. Like every bottom-bar target, it goes through _startact, so the
// language filter applies.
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
public String  _lb_sabt3_click() throws Exception{
// Writes the shared menu._selectedindex before starting actmatni: lb_sabt3 uses 2 and lb_sabt4
// uses 1. The index is written even when _startact's language filter drops the request.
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
public String  _morepnl_click() throws Exception{
// The sender is a drawer item panel. Its tag is the 0-based index set in _slide_menu.
PanelWrapper _v = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),(ViewGroup) Common.Sender(ba));
int _tag = (int) BA.ObjectToNumber(_v.getTag());
Common.LogImpl("6151846918",BA.NumberToString(_tag),0);
// Tag 0 asks actdoaa to finish and tag 1 shows the share popup. Tag 2 stores "doaa1" under the
// preference setting and asks actdoaa to show the fragment list built with code 4. Any other tag
// does nothing.
switch (_tag) {
case 0: {
Common.CallSubNew(ba,actdoaa.getObject(),"finishAct");
 break; }
case 1: {
_popupmenu.Show();
 break; }
case 2: {
func._setpreferencestring(ba,"setting","doaa1");
Common.CallSubNew2(ba,actdoaa.getObject(),"show_hide_frag",func._buildlist(ba,4,this,""));
 break; }
}
;
return "";
}
// Bottom navigation bar with six buttons and a raised round button in the middle
public String  _addbottombar(PanelWrapper _p) throws Exception{
PanelWrapper _navpnl = new PanelWrapper();
PanelWrapper _lb_bome_asli = new PanelWrapper();
LabelWrapper _lb_iconsav = new LabelWrapper();
LabelWrapper _lb_profileb = new LabelWrapper();
_navpnl.Initialize(ba,"pan_nav");
// The bar's top is 50dip above the bottom of the screen height, but it is 80dip tall, so its lower
// 30dip fall below that height.
_p.AddView(_navpnl.getObject(),0,Common.PerYToCurrent(100.0F,ba)-Common.DipToCurrent(50),Common.PerXToCurrent(100.0F,ba),Common.DipToCurrent(80));
func._color_border1(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _navpnl.getObject()),Colors.White,Common.DipToCurrent(35),Common.DipToCurrent(1),-1429759145);
// Splits the width into two groups of three slots around a 74dip gap. With 360px width and a scale
// of 1: 50%x = 180, _rightx = 217, and _wd = (180 - 37)/3 = 47.67, truncated to 47.
int _rightx = Common.PerXToCurrent(50.0F,ba)+Common.DipToCurrent(37);
// So the left slots start at 0, 47 and 94, ending at 141. The right slots start at 217, 264 and
// 311, ending at 358.
int _wd = (int) ((double) (Common.PerXToCurrent(50.0F,ba)-Common.DipToCurrent(37))/3.0);
// Half a slot's width. Each icon is centred by subtracting half its own width: with _wd 47 the
// centre is 23.5, so a 24dip icon starts at 23.5 - 12 = 11.5, which the cast truncates to 11.
double _center = _wd/2.0;
PanelWrapper _lb_profile = new PanelWrapper();
_lb_profile.Initialize(ba,"lb_profile");
_navpnl.AddView(_lb_profile.getObject(),0,0,_wd,Common.DipToCurrent(60));
_lb_profileb.Initialize(ba,"");
_lb_profile.AddView(_lb_profileb.getObject(),(int) (_center-Common.DipToCurrent(8)),Common.DipToCurrent(20),Common.DipToCurrent(17),Common.DipToCurrent(20));
BitmapDrawable _d2 = new BitmapDrawable();
_d2.Initialize(Common.LoadBitmap(File.getDirAssets(),"mn5.png").getObject());
_d2.setGravity(Gravity.FILL);
_lb_profileb.setBackground(_d2.getObject());
PanelWrapper _lb_sabt3 = new PanelWrapper();
_lb_sabt3.Initialize(ba,"lb_sabt3");
_navpnl.AddView(_lb_sabt3.getObject(),_wd,0,_wd,Common.DipToCurrent(60));
LabelWrapper _lb_icon3 = new LabelWrapper();
_lb_icon3.Initialize(ba,"");
_lb_sabt3.AddView(_lb_icon3.getObject(),(int) (_center-Common.DipToCurrent(12)),Common.DipToCurrent(18),Common.DipToCurrent(24),Common.DipToCurrent(24));
_d2 = new BitmapDrawable();
_d2.Initialize(Common.LoadBitmap(File.getDirAssets(),"mn8.png").getObject());
_d2.setGravity(Gravity.FILL);
_lb_icon3.setBackground(_d2.getObject());
PanelWrapper _lb_sabt = new PanelWrapper();
_lb_sabt.Initialize(ba,"lb_sabt");
_navpnl.AddView(_lb_sabt.getObject(),_wd*2,0,_wd,Common.DipToCurrent(60));
LabelWrapper _lb_icon = new LabelWrapper();
_lb_icon.Initialize(ba,"");
_lb_sabt.AddView(_lb_icon.getObject(),(int) (_center-Common.DipToCurrent(12)),Common.DipToCurrent(20),Common.DipToCurrent(24),Common.DipToCurrent(20));
_d2 = new BitmapDrawable();
_d2.Initialize(Common.LoadBitmap(File.getDirAssets(),"mn4.png").getObject());
_d2.setGravity(Gravity.FILL);
_lb_icon.setBackground(_d2.getObject());
PanelWrapper _lb_sav = new PanelWrapper();
_lb_sav.Initialize(ba,"lb_sav");
// The right group begins at _rightx, after the gap that the round button fills.
_navpnl.AddView(_lb_sav.getObject(),_rightx,0,_wd,Common.DipToCurrent(60));
_lb_iconsav.Initialize(ba,"");
_lb_sav.AddView(_lb_iconsav.getObject(),(int) (_center-Common.DipToCurrent(13)),Common.DipToCurrent(20),Common.DipToCurrent(27),Common.DipToCurrent(20));
_d2 = new BitmapDrawable();
_d2.Initialize(Common.LoadBitmap(File.getDirAssets(),"mn2.png").getObject());
_d2.setGravity(Gravity.FILL);
_lb_iconsav.setBackground(_d2.getObject());
PanelWrapper _lb_sabt4 = new PanelWrapper();
_lb_sabt4.Initialize(ba,"lb_sabt4");
_navpnl.AddView(_lb_sabt4.getObject(),_rightx+_wd,0,_wd,Common.DipToCurrent(60));
LabelWrapper _lb_icon4 = new LabelWrapper();
_lb_icon4.Initialize(ba,"");
_lb_sabt4.AddView(_lb_icon4.getObject(),(int) (_center-Common.DipToCurrent(10)),Common.DipToCurrent(20),Common.DipToCurrent(20),Common.DipToCurrent(20));
_d2 = new BitmapDrawable();
_d2.Initialize(Common.LoadBitmap(File.getDirAssets(),"mn7.png").getObject());
_d2.setGravity(Gravity.FILL);
_lb_icon4.setBackground(_d2.getObject());
PanelWrapper _lb_ghor = new PanelWrapper();
_lb_ghor.Initialize(ba,"lb_ghor");
_navpnl.AddView(_lb_ghor.getObject(),_rightx+(_wd*2),0,_wd,Common.DipToCurrent(60));
LabelWrapper _lb_icon2 = new LabelWrapper();
_lb_icon2.Initialize(ba,"");
_lb_ghor.AddView(_lb_icon2.getObject(),(int) (_center-Common.DipToCurrent(8)),Common.DipToCurrent(20),Common.DipToCurrent(17),Common.DipToCurrent(20));
_d2 = new BitmapDrawable();
_d2.Initialize(Common.LoadBitmap(File.getDirAssets(),"mn1.png").getObject());
_d2.setGravity(Gravity.FILL);
_lb_icon2.setBackground(_d2.getObject());
_lb_bome_asli.Initialize(ba,"lb_bome_asli");
// The 75dip round button sits at 50%x - 37dip, filling the gap between the groups. Its top is
// 80dip from the bottom, so it rises 30dip above the bar's top. It is added to _p after the bar,
// so it draws above it.
_p.AddView(_lb_bome_asli.getObject(),Common.PerXToCurrent(50.0F,ba)-Common.DipToCurrent(37),Common.PerYToCurrent(100.0F,ba)-Common.DipToCurrent(80),Common.DipToCurrent(75),Common.DipToCurrent(75));
func._setcolorstatebackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _lb_bome_asli.getObject()),-11756933,-15244732,1000.0F,Common.DipToCurrent(7),-262657);
LabelWrapper _lb_iconasli = new LabelWrapper();
_lb_iconasli.Initialize(ba,"");
// A 25dip icon with 25dip on every side is centred in the 75dip button.
_lb_bome_asli.AddView(_lb_iconasli.getObject(),Common.DipToCurrent(25),Common.DipToCurrent(25),Common.DipToCurrent(25),Common.DipToCurrent(25));
BitmapDrawable _d = new BitmapDrawable();
_d.Initialize(Common.LoadBitmap(File.getDirAssets(),"mn3.png").getObject());
_d.setGravity(Gravity.FILL);
_lb_iconasli.setBackground(_d.getObject());
// All six slot panels share one transparent two-colour background with radius 3.
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _lb_ghor.getObject()),Colors.Transparent,-1427181842,3.0F);
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _lb_sav.getObject()),Colors.Transparent,-1427181842,3.0F);
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _lb_sabt3.getObject()),Colors.Transparent,-1427181842,3.0F);
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _lb_profile.getObject()),Colors.Transparent,-1427181842,3.0F);
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _lb_sabt.getObject()),Colors.Transparent,-1427181842,3.0F);
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _lb_sabt4.getObject()),Colors.Transparent,-1427181842,3.0F);
return "";
}
public void  _oncreateview(PanelWrapper _parent) throws Exception{
// Starts the resumable sub right away. It runs until the first Sleep returns control, and the
// runtime resumes it afterwards.
ResumableSub_onCreateView rsub = new ResumableSub_onCreateView(this,_parent);
rsub.resume(ba, null);
}
// Shows a loading label, waits briefly, builds the view and then opens the favourites database
public static class ResumableSub_onCreateView extends BA.ResumableSub {
public ResumableSub_onCreateView(com.garbelio.abtahiQuran.fragmenudoaa parent,anywheresoftware.b4a.objects.PanelWrapper _parent) {
this.parent = parent;
this._parent = _parent;
}
com.garbelio.abtahiQuran.fragmenudoaa parent;
anywheresoftware.b4a.objects.PanelWrapper _parent;
/**
 * The loading label is kept as a field so it survives the Sleep and can be hidden in state 5.
 */
anywheresoftware.b4a.objects.LabelWrapper _l2n = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // States run in this order: 0, a sleep, 5, 1, then 3 only if favdb is not open yet, then 4,
    // then -1 to end. Each return suspends the sub, and every other case loops straight into the
    // next one.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent._viewcreated = true;
// The caller's panel becomes _mainpanel, which _buildviews needs to initialize the drawer.
parent._mainpanel = _parent;
parent._mainpanel.setColor(-262657);
_l2n = new LabelWrapper();
_l2n.Initialize(ba,"");
// The label is 60dip tall with its top 30dip above the middle of the screen height, so it is
// centred vertically.
parent._mainpanel.AddView(_l2n.getObject(),0,Common.PerYToCurrent(50.0F,ba)-Common.DipToCurrent(30),Common.PerXToCurrent(100.0F,ba),Common.DipToCurrent(60));
_l2n.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)),TypefaceWrapper.STYLE_BOLD));
_l2n.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,54)));
_l2n.setGravity(Bit.Or(Gravity.CENTER,Gravity.CENTER_VERTICAL));
_l2n.setTextColor(Colors.Black);
_l2n.setTextSize(14.0F);
_l2n.setVisible(true);
// Sleeping for 5ms yields to the message loop, so the loading label can be drawn before the
// heavier _buildviews work. The sub resumes at state 5.
Common.Sleep(ba,this,5);
this.state = 5;
return;

case 5:
this.state = 1;
// The views are built first and the loading label is hidden afterwards. The sub then moves on to
// the database check in state 1.
parent._buildviews();
_l2n.setVisible(false);
break;

case 1:
this.state = 4;
// fav.db is opened only when _favdb is not initialized yet, so a repeat onCreateView on the same
// instance keeps the open connection.
if (!parent._favdb.IsInitialized()) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
// The true flag lets the SQL library create fav.db in the internal directory if the file does not
// exist.
parent._favdb.Initialize(File.getDirInternal(),"fav.db",true);
break;

case 4:
this.state = -1;
break;
            }
        }
    }
}
public String  _handlekeydown(int _keycode) throws Exception{
// Only the back key is acted on. Other key codes return without any effect.
if (_keycode==KeyCodes.KEYCODE_BACK) { 
_handleback();
 };
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
public String  _pandownload_click() throws Exception{
// Each panel handler follows the same pattern: store a code in sooreh_Last_NeshanDoaa (6 here),
// then ask actdoaa to show the fragment list built with its own code.
func._setpreferencestring(ba,"sooreh_Last_NeshanDoaa",BA.NumberToString(6));
Common.CallSubNew2(ba,actdoaa.getObject(),"show_hide_frag",func._buildlist(ba,20,this,""));
return "";
}
public String  _panfehrest_click() throws Exception{
// Index panel: stores code 1 and asks for list code 12.
func._setpreferencestring(ba,"sooreh_Last_NeshanDoaa",BA.NumberToString(1));
Common.CallSubNew2(ba,actdoaa.getObject(),"show_hide_frag",func._buildlist(ba,12,this,""));
return "";
}
public String  _panlast_click() throws Exception{
// When lastSeenDoaa is absent ("-1"), a localized message is shown instead. Otherwise the handler
// stores code 2 and asks for list code 13.
String _idtarl = func._getpreferenceornegative(ba,"lastSeenDoaa");
Common.LogImpl("6152895492",_idtarl,Colors.Blue);
if ((_idtarl).equals(BA.NumberToString(-1)) == false) { 
func._setpreferencestring(ba,"sooreh_Last_NeshanDoaa",BA.NumberToString(2));
Common.CallSubNew2(ba,actdoaa.getObject(),"show_hide_frag",func._buildlist(ba,13,this,""));
 }else {
func._showmessage(ba,func._getlocalizedmapvalue(ba,69));
 };
return "";
}
public String  _panneshan_click() throws Exception{
// Counts the rows of favedoaa through _favdb, which the resumable onCreateView opens only after
// _buildviews.
_favresult = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),_favdb.ExecQuery("SELECT id FROM favedoaa "));
int _favcount = _favresult.getRowCount();
_favresult.Close();
// Zero favourites shows the same localized message as the last-seen case. One or more stores code
// 3 and asks for list code 17.
if (_favcount>0) { 
func._setpreferencestring(ba,"sooreh_Last_NeshanDoaa",BA.NumberToString(3));
Common.CallSubNew2(ba,actdoaa.getObject(),"show_hide_frag",func._buildlist(ba,17,this,""));
 }else {
func._showmessage(ba,func._getlocalizedmapvalue(ba,69));
 };
return "";
}
public String  _pansearch_click() throws Exception{
// Search panel: stores code 4 and asks for list code 19.
func._setpreferencestring(ba,"sooreh_Last_NeshanDoaa",BA.NumberToString(4));
Common.CallSubNew2(ba,actdoaa.getObject(),"show_hide_frag",func._buildlist(ba,19,this,""));
return "";
}
public String  _pan_nav_touch(int _action,float _x,float _y) throws Exception{
return "";
}
public String  _lb_sabt_click() throws Exception{
return "";
}
public String  _popup1_itemclicked(de.amberhome.objects.appcompat.ACMenuItemWrapper _item) throws Exception{
// Id 1 was given to the first popup item in _slide_menu and starts the share-app intent. Any other
// id, in practice 2, shares a localized text followed by a newline and the share URL from urls.
if (_item.getId()==1) { 
ShareApp _sharecode = new ShareApp();
Common.StartActivity(ba,_sharecode.ShareApps(ba,func._getlocalizedmapvalue(ba,16)));
 }else {
String _msg = func._getlocalizedmapvalue(ba,17)+"\n"+urls._getshareurl(ba);
func._sharetext(ba,_msg);
 };
return "";
}
public String  _slide_menu() throws Exception{
PanelWrapper _p_menu = new PanelWrapper();
PanelWrapper _sv_menu_item_layout = new PanelWrapper();
ScrollViewWrapper _sv_menu_nav = new ScrollViewWrapper();
_p_menu.Initialize(ba,"p_menu");
// The menu is 70%x wide, matching the drawer width set in Initialize2.
_navdrawer.getNavigationPanel().AddView(_p_menu.getObject(),0,0,Common.PerXToCurrent(70.0F,ba),Common.PerYToCurrent(100.0F,ba));
func._color_border(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _p_menu.getObject()),Colors.White,0);
_p_menu.setElevation(Common.DipToCurrent(6));
PanelWrapper _panverision = new PanelWrapper();
_panverision.Initialize(ba,"");
// The header panel covers the top 35%y of the drawer.
_p_menu.AddView(_panverision.getObject(),0,0,Common.PerXToCurrent(70.0F,ba),Common.PerYToCurrent(35.0F,ba));
func._color_border(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _panverision.getObject()),-11756933,0);
ImageViewWrapper _logo1 = new ImageViewWrapper();
_logo1.Initialize(ba,"");
// The logo is a 12%y square centred horizontally: its left is 35%x, half the header width, minus
// 6%y, half the logo width.
_panverision.AddView(_logo1.getObject(),Common.PerXToCurrent(35.0F,ba)-Common.PerYToCurrent(6.0F,ba),Common.PerYToCurrent(3.0F,ba),Common.PerYToCurrent(12.0F,ba),Common.PerYToCurrent(12.0F,ba));
_logo1.setBitmap(Common.LoadBitmap(File.getDirAssets(),"logo.png").getObject());
_logo1.setGravity(Gravity.FILL);
LabelWrapper _lb_icon = new LabelWrapper();
_lb_icon.Initialize(ba,"");
_panverision.AddView(_lb_icon.getObject(),Common.PerXToCurrent(1.0F,ba),Common.PerYToCurrent(16.0F,ba),Common.PerXToCurrent(68.0F,ba),Common.PerYToCurrent(9.0F,ba));
_lb_icon.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,6)));
_lb_icon.setTextSize(14.0F);
_lb_icon.setTextColor(Colors.White);
_lb_icon.setGravity(Bit.Or(Gravity.CENTER_VERTICAL,Gravity.CENTER));
_lb_icon.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
_sv_menu_item_layout.Initialize(ba,"");
// The item area starts at 25%y + 10dip, inside the 35%y header. It is added after the header, so
// it draws over the header's lower part.
_p_menu.AddView(_sv_menu_item_layout.getObject(),0,Common.PerYToCurrent(25.0F,ba)+Common.DipToCurrent(10),Common.PerXToCurrent(70.0F,ba),Common.PerYToCurrent(100.0F,ba)-(Common.PerYToCurrent(25.0F,ba)+Common.DipToCurrent(10)));
func._color_border(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _sv_menu_item_layout.getObject()),Colors.White,Common.DipToCurrent(20));
_sv_menu_nav.Initialize2(ba,Common.DipToCurrent(1000),"sv_menu_nav");
// The scroll view's height is taken from the header bottom (35%y + 10dip), not from the top of the
// item area.
_sv_menu_item_layout.AddView(_sv_menu_nav.getObject(),0,0,Common.PerXToCurrent(65.0F,ba),Common.PerYToCurrent(100.0F,ba)-(_panverision.getTop()+_panverision.getHeight()+Common.DipToCurrent(10)));
Reflection _r = new Reflection();
_r.Target = _sv_menu_nav.getObject();
_r.RunMethod2("setVerticalScrollBarEnabled",BA.ObjectToString(false),"java.lang.boolean");
_r.RunMethod2("setOverScrollMode",BA.NumberToString(2),"java.lang.int");
List _lvmenuitems = new List();
List _lvicon = new List();
_lvmenuitems.Initialize();
_lvmenuitems.AddAll(Common.ArrayToList(new String[]{func._getlocalizedmapvalue(ba,7),func._getlocalizedmapvalue(ba,11),func._getlocalizedmapvalue(ba,8)}));
_lvicon.Initialize();
_lvicon.AddAll(Common.ArrayToList(new String[]{"m1.png","m3.png","m5.png"}));
// Items stack downward: each is 50dip tall with a 10dip gap, so the three items start at 15, 75
// and 135dip. The final _y is 195dip and the scroll panel height becomes 205dip.
int _y = Common.DipToCurrent(15);
final int _limit = _lvmenuitems.getSize()-1;
for (int _x = 0; _x <= _limit; _x++) {
PanelWrapper _morepnl = new PanelWrapper();
_morepnl.Initialize(ba,"morepnl");
_sv_menu_nav.getPanel().AddView(_morepnl.getObject(),Common.PerXToCurrent(0.5F,ba),_y,Common.PerXToCurrent(64.0F,ba),Common.DipToCurrent(50));
// The index stored as the tag is what _morepnl_click switches on.
_morepnl.setTag(_x);
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _morepnl.getObject()),Colors.Transparent,-1427181842,Common.DipToCurrent(10));
LabelWrapper _lb_item = new LabelWrapper();
_lb_item.Initialize(ba,"lb_item");
// The text label fills the left part of the item and the icon is placed at 62%x - 25dip on the
// right. Text is aligned right, toward the icon.
_morepnl.AddView(_lb_item.getObject(),0,0,Common.PerXToCurrent(59.0F,ba)-Common.DipToCurrent(25),Common.DipToCurrent(50));
_lb_item.setText(BA.ObjectToCharSequence(_lvmenuitems.Get(_x)));
_lb_item.setTextSize(16.0F);
_lb_item.setTextColor(Colors.Black);
_lb_item.setGravity(Bit.Or(Gravity.CENTER_VERTICAL,Gravity.RIGHT));
_lb_item.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
// The second item opens the share popup menu
if (_x==1) { 
_popupmenu.Initialize(ba,"popup1",_morepnl.getObject());};
ImageViewWrapper _lb_icon1 = new ImageViewWrapper();
_lb_icon1.Initialize(ba,"lb_icon1");
_morepnl.AddView(_lb_icon1.getObject(),Common.PerXToCurrent(62.0F,ba)-Common.DipToCurrent(25),Common.DipToCurrent(12),Common.DipToCurrent(25),Common.DipToCurrent(25));
// The icon name is taken at the same index as the text, so the two lists must stay the same length
// and in the same order.
_lb_icon1.setBitmap(Common.LoadBitmap(File.getDirAssets(),BA.ObjectToString(_lvicon.Get(_x))).getObject());
_lb_icon1.setGravity(Gravity.FILL);
_y = _y+Common.DipToCurrent(60);
 }
// Menu items are added after the loop, because the popup is only initialized inside it, at index
// 1. Ids 1 and 2 are the values _popup1_itemclicked tests.
_popupmenu.AddMenuItem(1,BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,12)),(Drawable) Common.Null);
_popupmenu.AddMenuItem(2,BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,13)),(Drawable) Common.Null);
_sv_menu_nav.getPanel().setHeight(_y+Common.DipToCurrent(10));
PanelWrapper _pnl1 = new PanelWrapper();
_pnl1.Initialize(ba,"");
// A 2dip strip runs along the left edge of the drawer for its full height.
_p_menu.AddView(_pnl1.getObject(),0,0,Common.DipToCurrent(2),Common.PerYToCurrent(100.0F,ba));
func._color_border(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _pnl1.getObject()),-11756933,0);
LabelWrapper _lbversion = new LabelWrapper();
_lbversion.Initialize(ba,"lb_icon");
_p_menu.AddView(_lbversion.getObject(),Common.PerXToCurrent(3.0F,ba),Common.PerYToCurrent(100.0F,ba)-Common.DipToCurrent(60),Common.PerXToCurrent(64.0F,ba),Common.DipToCurrent(50));
String _appname = func._getlocalizedmapvalue(ba,14);
String _versionlabel = func._getlocalizedmapvalue(ba,15);
// The version line joins the localized app name, a localized label and the installed version name,
// separated by spaces.
_lbversion.setText(BA.ObjectToCharSequence(_appname+" "+_versionlabel+" "+B4AApplication.getVersionName()));
_lbversion.setTextSize(12.0F);
_lbversion.setTextColor(Colors.Black);
_lbversion.setGravity(Bit.Or(Gravity.CENTER_VERTICAL,Gravity.CENTER));
_lbversion.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
return "";
}
public String  _startact(Object _activity) throws Exception{
// The language preference defaults to "1" when it is not stored.
String _lan = func._getpreferencestring(ba,"lan2FaEn",BA.NumberToString(1));
// For "3", only actquran, actbook and menu are forwarded to actdoaa's startAct. For "2", actdoaa
// is allowed as well. For example, with "3" a tap on the lb_sav button, which starts actspeech,
// does nothing.
if ((_lan).equals(BA.NumberToString(3))) { 
if (_activity.equals(actquran.getObject()) || _activity.equals(actbook.getObject()) || _activity.equals(menu.getObject())) { 
Common.CallSubNew2(ba,actdoaa.getObject(),"startAct",_activity);
 };
 }else 
if ((_lan).equals(BA.NumberToString(2))) { 
if (_activity.equals(actquran.getObject()) || _activity.equals(actbook.getObject()) || _activity.equals(menu.getObject()) || _activity.equals(actdoaa.getObject())) { 
Common.CallSubNew2(ba,actdoaa.getObject(),"startAct",_activity);
 };
 }else {
// Any other value, including the default "1", forwards every activity.
Common.CallSubNew2(ba,actdoaa.getObject(),"startAct",_activity);
 };
return "";
}
@Override
public Object callSub(String _sub, Object _sender, Object[] _args) throws Exception{
// The sender is stored first so Common.Sender works inside the called sub. Only STARTACT is
// dispatched directly here, and any other name returns the SubNotFound marker.
BA.senderHolder.set(_sender);
if (BA.fastSubCompare(_sub, "STARTACT")) {
return _startact(_args[0]);
}
return BA.SubDelegator.SubNotFound;
}
public void  _onCreate() {
// On API level 18 and later, replaces the process-wide StrictMode VM policy with one built from a
// new builder.
if (Build.VERSION.SDK_INT >= 18) {
StrictMode.VmPolicy.Builder _builder = new StrictMode.VmPolicy.Builder();
StrictMode.setVmPolicy(_builder.build());
_builder.detectFileUriExposure();
}
}
}
