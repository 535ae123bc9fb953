/*
 * Builds a book menu screen inside a panel supplied by the actbook activity, and forwards every
 * navigation request back to actbook by name (finishAct, startAct, show_hide_frag) rather than
 * starting screens itself. _initialize must run first, because it creates the BA object that every
 * other method passes on. _onCreateView then shows a placeholder label, yields briefly and calls
 * _createmainview. That method sets up a right-hand navigation drawer, loads a designer layout
 * into a scroll view and reads last-read progress from SQLite files to fill a circular gauge, then
 * adds a bottom bar. Click and key handlers use shared fields such as _navdrawer, _popupmenu and
 * _favdb, so they only work after the main view has been built.
 */
package com.garbelio.abtahiQuran;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Implements BA.SubDelegator so that other modules can reach _startact by name through callSub
 * without reflection.
 */
public class fragmenubook extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static cache that maps sub names to Method objects and is shared by all instances. The first
     * instance fills it inside innerInitialize, and later instances pass the filled map into their
     * BA.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the BA only while ba is still null, so calling _initialize again reuses it. The
     * globals routine still runs on every call, though, which replaces the view and database
     * fields with fresh wrappers.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new anywheresoftware.b4a.BA(_ba, this, htSubs, "com.garbelio.abtahiQuran.fragmenubook");
            // Only the first instance loads the sub table by reflection; later instances reuse the
            // static map captured here.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // When BA reports shell mode at runtime, the globals routine is invoked by reflection with
        // a null argument; otherwise it is raised as the "class_globals" event.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.garbelio.abtahiQuran.fragmenubook.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 /**
  * Only static members of Common are reached through this field (True, False, Sleep, PerXToCurrent
  * and the like), so its null value does not cause a NullPointerException.
  */
 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * The container panel received in onCreateView; the navigation drawer is built around it in
 * _createmainview.
 */
public anywheresoftware.b4a.objects.PanelWrapper _rootpanel = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_back = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_menu = null;
/**
 * Arc gauge that shows the reading progress percentage of the last opened book, computed in
 * _createmainview.
 */
public circleprogressmasterwrapper.arcProgressMasterWrapper _cpm1 = null;
/**
 * This field and the other panel and label fields that are not created in code are bound to views
 * by LoadLayout("menuQuranLayout"), which matches views to fields by name, so they hold usable
 * views only after _createmainview has loaded the layout.
 */
public anywheresoftware.b4a.objects.PanelWrapper _panlast = null;
public anywheresoftware.b4a.objects.PanelWrapper _panfehrest = null;
public anywheresoftware.b4a.objects.PanelWrapper _panneshan = null;
public anywheresoftware.b4a.objects.PanelWrapper _pandownload = null;
public anywheresoftware.b4a.objects.PanelWrapper _pansearch = null;
public anywheresoftware.b4a.objects.PanelWrapper _panbardasht = null;
/**
 * Database for the favebook table; it is opened in the onCreateView state machine and queried by
 * _panneshan_click.
 */
public anywheresoftware.b4a.sql.SQL _favdb = null;
/**
 * Result set used only by _panneshan_click, which also closes it.
 */
public anywheresoftware.b4a.sql.SQL.ResultSetWrapper _resultset = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _labcpm1 = null;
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
public de.amberhome.objects.appcompat.ACPopupMenuWrapper _popupmenu = null;
public anywheresoftware.b4a.objects.LabelWrapper _label19 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label18 = null;
/**
 * Set true at the start of onCreateView and reset to false by _class_globals.
 */
public boolean _viewcreated = false;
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
 * Resets each view, drawable-holder and database field to a new uninitialized wrapper, so
 * references from any earlier view are dropped and _favdb has to be opened again. Returns an empty
 * string, as every sub in this class does.
 */
public String  _class_globals() throws Exception{
_rootpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_lab_back = new anywheresoftware.b4a.objects.LabelWrapper();
_lab_menu = new anywheresoftware.b4a.objects.LabelWrapper();
_cpm1 = new circleprogressmasterwrapper.arcProgressMasterWrapper();
_panlast = new anywheresoftware.b4a.objects.PanelWrapper();
_panfehrest = new anywheresoftware.b4a.objects.PanelWrapper();
_panneshan = new anywheresoftware.b4a.objects.PanelWrapper();
_pandownload = new anywheresoftware.b4a.objects.PanelWrapper();
_pansearch = new anywheresoftware.b4a.objects.PanelWrapper();
_panbardasht = new anywheresoftware.b4a.objects.PanelWrapper();
_favdb = new anywheresoftware.b4a.sql.SQL();
_resultset = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
_label1 = new anywheresoftware.b4a.objects.LabelWrapper();
_label3 = new anywheresoftware.b4a.objects.LabelWrapper();
_label4 = new anywheresoftware.b4a.objects.LabelWrapper();
_labcpm1 = new anywheresoftware.b4a.objects.LabelWrapper();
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
_label19 = new anywheresoftware.b4a.objects.LabelWrapper();
_label18 = new anywheresoftware.b4a.objects.LabelWrapper();
_viewcreated = false;
return "";
}
/**
 * A back press first closes the right drawer if it is open. Only when the drawer is already closed
 * does it ask actbook to run finishAct, so with an open drawer leaving takes two presses.
 */
public String  _handleback() throws Exception{
if (_navdrawer.IsDrawerOpen2(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT)) { 
_navdrawer.CloseDrawer2(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
 }else {
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,(Object)(actbook.getObject()),"finishAct");
 };
return "";
}
/**
 * Entry point that other modules call before using an instance; until it runs, ba is null and
 * every call that passes ba would fail.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
public String  _lab_back_click() throws Exception{
_handleback();
return "";
}
public String  _lab_menu_click() throws Exception{
// Opens from the right, matching the GRAVITY_RIGHT given to Initialize2 in _createmainview.
_navdrawer.OpenDrawer2(_navdrawer.GRAVITY_RIGHT);
return "";
}
/**
 * Centre circle of the bottom bar; like the other bar buttons, it goes through _startact, which
 * may drop the request depending on the language preference.
 */
public String  _lb_bome_asli_click() throws Exception{
_startact(actquran.getObject());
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
 * Writes 2 to the static menu._selectedindex before the start request, so the value is already
 * stored when actmatni is asked to open; _lb_sabt4_click writes 1 for the same target.
 */
public String  _lb_sabt3_click() throws Exception{
menu._selectedindex = (int) (2);
_startact(actmatni.getObject());
return "";
}
public String  _lb_sabt4_click() throws Exception{
menu._selectedindex = (int) (1);
_startact(actmatni.getObject());
return "";
}
public String  _lb_sav_click() throws Exception{
_startact(actspeech.getObject());
return "";
}
/**
 * Single click handler for the four drawer rows built in _slide_menu. It tells them apart by the
 * Tag set in that loop, which is 0 to 3. Row 0 finishes actbook, row 1 shows the share popup, and
 * rows 2 and 3 ask actbook to show a fragment described by func._buildlist. A tag outside 0 to 3
 * matches no case and does nothing.
 */
public String  _morepnl_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _sndr = null;
int _idx = 0;
_sndr = new anywheresoftware.b4a.objects.PanelWrapper();
// Sender returns the view that raised the click; the cast to ViewGroup holds because every morepnl
// view is a Panel.
_sndr = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
// The tag was stored as a boxed int, so ObjectToNumber gives back the row index directly.
_idx = (int)(anywheresoftware.b4a.BA.ObjectToNumber(_sndr.getTag()));
anywheresoftware.b4a.keywords.Common.LogImpl("6150077446",BA.NumberToString(_idx),0);
switch (_idx) {
case 0: {
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,(Object)(actbook.getObject()),"finishAct");
 break; }
case 1: {
_popupmenu.Show();
 break; }
case 2: {
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(actbook.getObject()),"show_hide_frag",func._buildlist(ba,(int) (31),(Object)(this),""));
 break; }
case 3: {
// Row 3 writes "Book1" under the "setting" preference before requesting the fragment, so the value
// is present when actbook handles show_hide_frag.
func._setpreferencestring(ba,"setting","Book1");
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(actbook.getObject()),"show_hide_frag",func._buildlist(ba,(int) (4),(Object)(this),""));
 break; }
}
;
return "";
}
/**
 * Lays out a bottom bar of three buttons on each side of a raised centre circle. Each side gets
 * half the width minus 37 dip, split into three. For example, at a width of 360 px and density 1:
 * the side width is 180-37=143, so _s1=47; the left buttons sit at x 0, 47 and 94; the right ones
 * sit at 217, 264 and 311; and the 75-px circle at x 143 fills the gap in between.
 */
public String  _addbottombar(anywheresoftware.b4a.objects.PanelWrapper _pnl) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _ppnl = null;
int _s = 0;
int _s1 = 0;
double _half = 0;
anywheresoftware.b4a.objects.PanelWrapper _p1 = null;
anywheresoftware.b4a.objects.LabelWrapper _i1 = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _b1 = null;
anywheresoftware.b4a.objects.PanelWrapper _p2 = null;
anywheresoftware.b4a.objects.LabelWrapper _i2 = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _b2 = null;
anywheresoftware.b4a.objects.PanelWrapper _p3 = null;
anywheresoftware.b4a.objects.LabelWrapper _i3 = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _b3 = null;
anywheresoftware.b4a.objects.PanelWrapper _p4 = null;
anywheresoftware.b4a.objects.LabelWrapper _i4 = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _b4 = null;
anywheresoftware.b4a.objects.PanelWrapper _p5 = null;
anywheresoftware.b4a.objects.LabelWrapper _i5 = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _b5 = null;
anywheresoftware.b4a.objects.PanelWrapper _p6 = null;
anywheresoftware.b4a.objects.LabelWrapper _i6 = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _b6 = null;
anywheresoftware.b4a.objects.PanelWrapper _cirq = null;
anywheresoftware.b4a.objects.LabelWrapper _icq = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bq = null;
_ppnl = new anywheresoftware.b4a.objects.PanelWrapper();
_cirq = new anywheresoftware.b4a.objects.PanelWrapper();
_i4 = new anywheresoftware.b4a.objects.LabelWrapper();
_i1 = new anywheresoftware.b4a.objects.LabelWrapper();
_ppnl.Initialize(ba,"pan_nav");
// The bar's top is 50 dip above the bottom of _pnl but the bar is 80 dip tall, so only its upper
// 50 dip lie inside _pnl and the remaining 30 dip extend past the bottom edge.
_pnl.AddView((android.view.View)(_ppnl.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)));
func._color_border1(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_ppnl.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),(int) (-1429759145));
// the right half of the bar starts past the centre button
_s = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),ba)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (37)));
// The division is done in double and then truncated to int, so (180-37)/3=47.67 becomes 47, and a
// few pixels can stay unused at the right end.
_s1 = (int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (37)))/(double)3);
_p1 = new anywheresoftware.b4a.objects.PanelWrapper();
// The event prefix given to Initialize picks the click sub, so this panel calls _lb_profile_click.
// From left to right the six buttons are lb_profile, lb_sabt3, lb_sabt, lb_sav, lb_sabt4 and
// lb_ghor.
_p1.Initialize(ba,"lb_profile");
_ppnl.AddView((android.view.View)(_p1.getObject()),(int) (0),(int) (0),_s1,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
_i1.Initialize(ba,"");
// Horizontal centre of one button, shared by all six icons; each icon is shifted left by about
// half its own width, for example 8 dip for a 17-dip icon.
_half = _s1/(double)2;
_p1.AddView((android.view.View)(_i1.getObject()),(int) (_half-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (17)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
_b1 = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_b1.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mn5.png").getObject()));
_b1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_i1.setBackground((android.graphics.drawable.Drawable)(_b1.getObject()));
_p2 = new anywheresoftware.b4a.objects.PanelWrapper();
_p2.Initialize(ba,"lb_sabt3");
_ppnl.AddView((android.view.View)(_p2.getObject()),_s1,(int) (0),_s1,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
_i2 = new anywheresoftware.b4a.objects.LabelWrapper();
_i2.Initialize(ba,"");
_p2.AddView((android.view.View)(_i2.getObject()),(int) (_half-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (18)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)));
_b2 = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_b2.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mn8.png").getObject()));
_b2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_i2.setBackground((android.graphics.drawable.Drawable)(_b2.getObject()));
_p3 = new anywheresoftware.b4a.objects.PanelWrapper();
_p3.Initialize(ba,"lb_sabt");
_ppnl.AddView((android.view.View)(_p3.getObject()),(int) (2*_s1),(int) (0),_s1,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
_i3 = new anywheresoftware.b4a.objects.LabelWrapper();
_i3.Initialize(ba,"");
_p3.AddView((android.view.View)(_i3.getObject()),(int) (_half-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
_b3 = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_b3.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mn4.png").getObject()));
_b3.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_i3.setBackground((android.graphics.drawable.Drawable)(_b3.getObject()));
_p4 = new anywheresoftware.b4a.objects.PanelWrapper();
_p4.Initialize(ba,"lb_sav");
// The right-hand buttons start at _s rather than 3*_s1, which leaves the space under the centre
// circle free.
_ppnl.AddView((android.view.View)(_p4.getObject()),_s,(int) (0),_s1,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
_i4.Initialize(ba,"");
_p4.AddView((android.view.View)(_i4.getObject()),(int) (_half-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (13))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (27)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
_b4 = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_b4.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mn2.png").getObject()));
_b4.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_i4.setBackground((android.graphics.drawable.Drawable)(_b4.getObject()));
_p5 = new anywheresoftware.b4a.objects.PanelWrapper();
_p5.Initialize(ba,"lb_sabt4");
_ppnl.AddView((android.view.View)(_p5.getObject()),(int) (_s+_s1),(int) (0),_s1,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
_i5 = new anywheresoftware.b4a.objects.LabelWrapper();
_i5.Initialize(ba,"");
_p5.AddView((android.view.View)(_i5.getObject()),(int) (_half-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
_b5 = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_b5.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mn7.png").getObject()));
_b5.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_i5.setBackground((android.graphics.drawable.Drawable)(_b5.getObject()));
_p6 = new anywheresoftware.b4a.objects.PanelWrapper();
_p6.Initialize(ba,"lb_ghor");
_ppnl.AddView((android.view.View)(_p6.getObject()),(int) (_s+2*_s1),(int) (0),_s1,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
_i6 = new anywheresoftware.b4a.objects.LabelWrapper();
_i6.Initialize(ba,"");
_p6.AddView((android.view.View)(_i6.getObject()),(int) (_half-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (17)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
_b6 = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_b6.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mn1.png").getObject()));
_b6.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_i6.setBackground((android.graphics.drawable.Drawable)(_b6.getObject()));
// The circle is added to _pnl rather than to the bar, and after it, so it draws above the bar. It
// is 75 dip square with its top 80 dip above the bottom, which puts it 30 dip higher than the
// bar's top edge.
_cirq.Initialize(ba,"lb_bome_asli");
_pnl.AddView((android.view.View)(_cirq.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (37)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (75)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (75)));
func._setcolorstatebackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_cirq.getObject()))),(int) (-11756933),(int) (-15244732),(float) (1000),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (7)),(int) (-262657));
_icq = new anywheresoftware.b4a.objects.LabelWrapper();
_icq.Initialize(ba,"");
// A 25-dip icon placed at offset 25 inside the 75-dip circle, which centres it (25+25+25).
_cirq.AddView((android.view.View)(_icq.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)));
_bq = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bq.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mn3.png").getObject()));
_bq.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_icq.setBackground((android.graphics.drawable.Drawable)(_bq.getObject()));
// Gives the six side buttons the same two-colour background with radius 3; the centre circle gets
// its own styling from func._setcolorstatebackground above.
func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p6.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (-1427181842),(float) (3));
func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p4.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (-1427181842),(float) (3));
func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p2.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (-1427181842),(float) (3));
func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p1.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (-1427181842),(float) (3));
func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p3.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (-1427181842),(float) (3));
func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p5.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (-1427181842),(float) (3));
return "";
}
/**
 * The host calls this with its container panel. Because the body runs as a resumable sub, this
 * method returns at the first Sleep, before the main view exists; the rest of the work continues
 * when the runtime resumes it.
 */
public void  _onCreateView(anywheresoftware.b4a.objects.PanelWrapper _panel1) throws Exception{
ResumableSub_onCreateView rsub = new ResumableSub_onCreateView(this,_panel1);
rsub.resume(ba, null);
}
/**
 * State machine for onCreateView. State 0 shows the placeholder and sleeps, then resumes into
 * state 5. State 5 builds the main view and hides the placeholder. State 1 checks _favdb, state 3
 * opens it, and state 4 sets -1 so that the next loop pass returns.
 */
public static class ResumableSub_onCreateView extends BA.ResumableSub {
public ResumableSub_onCreateView(com.garbelio.abtahiQuran.fragmenubook parent,anywheresoftware.b4a.objects.PanelWrapper _panel1) {
this.parent = parent;
this._panel1 = _panel1;
}
com.garbelio.abtahiQuran.fragmenubook parent;
anywheresoftware.b4a.objects.PanelWrapper _panel1;
/**
 * Kept as a field of the resumable object rather than a local, so it survives the Sleep and can be
 * hidden in state 5.
 */
anywheresoftware.b4a.objects.LabelWrapper _noteLabel = null;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
// Set before any view work, so the flag is already true while the placeholder is on screen.
parent._viewcreated = parent.__c.True;
parent._rootpanel = _panel1;
parent._rootpanel.setColor(((int)0xfffbfdff));
_noteLabel = new anywheresoftware.b4a.objects.LabelWrapper();
_noteLabel.Initialize(ba,"");
// Spans the full width and is 60 dip tall, with its top at half the height minus 30 dip, which
// centres it vertically.
parent._rootpanel.AddView((android.view.View)(_noteLabel.getObject()),(int) (0),parent.__c.PerYToCurrent((float) (50),ba)-parent.__c.DipToCurrent((int) (30)),parent.__c.PerXToCurrent((float) (100),ba),parent.__c.DipToCurrent((int) (60)));
_noteLabel.setTypeface(parent.__c.Typeface.CreateNew(parent.__c.Typeface.LoadFromAssets(func._getselectedfontfile(ba)),parent.__c.Typeface.STYLE_BOLD));
_noteLabel.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (54))));
_noteLabel.setGravity(parent.__c.Bit.Or(parent.__c.Gravity.CENTER,parent.__c.Gravity.CENTER_VERTICAL));
_noteLabel.setTextColor(parent.__c.Colors.Black);
_noteLabel.setTextSize((float) (14));
_noteLabel.setVisible(parent.__c.True);
// let the note label show before the main view is built
parent.__c.Sleep(ba,this,(int) (5));
// Returning here gives control back to the caller; the runtime calls resume again after the sleep,
// starting from state 5.
this.state = 5;
return;
case 1:
//C
this.state = 4;
// States 5, 1, 3 and 4 run in one pass of the while loop without yielding, so _favdb is open
// before any click on the newly built views can be delivered.
if (parent._favdb.IsInitialized() == parent.__c.False) { 
this.state = 3;
}if (true) break;

case 3:
//C
this.state = 4;
// The third argument allows the file to be created, so fav.db is created empty in the internal
// folder if it does not exist yet.
parent._favdb.Initialize(parent.__c.File.getDirInternal(),"fav.db",parent.__c.True);
 if (true) break;

case 4:
//C
this.state = -1;
;
if (true) break;

case 5:
//C
this.state = 1;
// The main view is built before _favdb is opened, and the placeholder stays visible until the
// build has finished.
parent._createmainview();
_noteLabel.setVisible(parent.__c.False);
 if (true) break;
}
}
}
}
/**
 * Builds the main content in a fixed order. The drawer is initialized first because its navigation
 * and content panels exist only after Initialize2. _slide_menu then fills the drawer, the layout
 * load binds the named fields used by the later styling steps, the database block fills the
 * progress views, and the bottom bar is added last so it draws above the scroll view.
 */
public String  _createmainview() throws Exception{
anywheresoftware.b4a.objects.ScrollViewWrapper _sv1 = null;
anywheresoftware.b4a.objects.PanelWrapper _p1 = null;
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _gdgradient = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _gdsolid = null;
String _currentlang = "";
anywheresoftware.b4a.sql.SQL _db = null;
anywheresoftware.b4a.sql.SQL _db2 = null;
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs = null;
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs3 = null;
String _idbook = "";
String _page94 = "";
String _nmeBook = "";
String _pageqr = "";
String _n94 = "";
String _stotalpage = "";
double _percent = 0;
_sv1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
// Wraps _rootpanel in a drawer 70%x wide that opens from the right, with the event prefix "ah".
_navdrawer.Initialize2(ba,"ah",_rootpanel,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),ba),_navdrawer.GRAVITY_RIGHT);
_navdrawer.getNavigationPanel().setColor(((int)0xfff9f9f9));
// Triples the default edge size on the right side, which widens the strip where a swipe opens the
// drawer.
_navdrawer.SetEdgeSize(_navdrawer.GRAVITY_RIGHT,(int) (_navdrawer.GetEdgeSize(_navdrawer.GRAVITY_RIGHT)*3));
_slide_menu();
_p1 = new anywheresoftware.b4a.objects.PanelWrapper();
_p1.Initialize(ba,"");
_navdrawer.getContentPanel().AddView((android.view.View)(_p1.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba));
// The 1000-dip inner height is temporary; it is replaced after the layout loads, once the real
// content height is known.
_sv1.Initialize(ba,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000)));
// The scroll view is 50 dip shorter than the screen, which matches the part of the bottom bar that
// lies inside _p1.
_p1.AddView((android.view.View)(_sv1.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = _sv1.getObject();
// Through reflection, this turns off the vertical scroll bar and sets the Android over-scroll mode
// to 2, which is View.OVER_SCROLL_NEVER.
_r.RunMethod2("setVerticalScrollBarEnabled",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False),"java.lang.boolean");
_r.RunMethod2("setOverScrollMode",BA.NumberToString(2),"java.lang.int");
_sv1.getPanel().LoadLayout("menuQuranLayout",ba);
// Sizes the scroll content to end 45 dip below the bottom of _panbardasht, so the last panel can
// scroll clear of the bar; for example, a top of 900 and a height of 120 give 1065.
_sv1.getPanel().setHeight(_panbardasht.getTop()+_panbardasht.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lab_menu.getObject()))),(int) (864015281),(int) (-2008245637),(float) (16));
func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lab_back.getObject()))),(int) (864015281),(int) (-2008245637),(float) (16));
_panbardasht.setVisible(anywheresoftware.b4a.keywords.Common.True);
_gdgradient = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
// The multi-colour gradient and the single-colour fill are handed to func._setstatebackground as
// the two backgrounds of _panlast.
_gdgradient.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"LEFT_RIGHT"),new int[]{-11756933,-11099773,-10442869,-9851245,-9194085});
_gdgradient.setCornerRadius((float) (25));
_gdsolid = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_gdsolid.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"LEFT_RIGHT"),new int[]{-11756933,-11756933,-11756933,-11756933,-11756933});
_gdsolid.setCornerRadius((float) (25));
_label18.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (119))));
_label19.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (120))));
func._setstatebackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_panlast.getObject()))),_gdgradient,_gdsolid);
func._setripple_app(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_panfehrest.getObject()))));
func._setripple_app(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_panneshan.getObject()))));
func._setripple_app(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pandownload.getObject()))));
func._setripple_app(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pansearch.getObject()))));
func._setripple_app(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_panbardasht.getObject()))));
_label18.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
_label19.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
// The language preference defaults to "1"; the values "2" and "3" select other database files,
// allowed sections and the _label8 prefix.
_currentlang = func._getpreferencestring(ba,"lan2FaEn",BA.NumberToString(1));
try {
_db = new anywheresoftware.b4a.sql.SQL();
_db2 = new anywheresoftware.b4a.sql.SQL();
_rs = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
// A result of "-1" is treated as no saved value, and the code falls back to book id 1 and the
// table parvazrooh.
_idbook = func._getpreferenceornegative(ba,"lastJBook");
_nmeBook = func._getpreferenceornegative(ba,"ennameBook");
if ((_idbook).equals(BA.NumberToString(-1))) { 
_idbook = BA.NumberToString(1);};
if ((_nmeBook).equals(BA.NumberToString(-1))) { 
_nmeBook = "parvazrooh";};
_pageqr = "book.db";
// "3" selects book_eng.db and "2" selects book_arabi.db; "1" and any other value keep book.db.
if (!(_currentlang).equals(BA.NumberToString(1))) { 
if ((_currentlang).equals(BA.NumberToString(3))) { 
_pageqr = "book_eng.db";
 }else if((_currentlang).equals(BA.NumberToString(2))) { 
_pageqr = "book_arabi.db";
 };
 };
// _db is a new local wrapper, so this check is true on every call. Because creation is allowed, a
// missing file opens as an empty database, and the query below then fails and goes to the catch.
if (_db.IsInitialized() == anywheresoftware.b4a.keywords.Common.False) { 
_db.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_pageqr,anywheresoftware.b4a.keywords.Common.True);};
// The table name comes from the ennameBook preference and is written into the SQL text, while the
// row id is bound as a parameter.
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), _db.ExecQuery2("SELECT  idBook,page from '"+_nmeBook+"' where id=?",new String[]{_idbook}));
// Both values are cleared before reading. If no row matches they stay empty; if several rows
// match, the last one wins.
_idbook = "";
_page94 = "";
while (_rs.NextRow()) {
_idbook = BA.NumberToString(_rs.GetInt("idBook"));
_page94 = BA.NumberToString(_rs.GetInt("page"));
}
_rs.Close();
if (_db2.IsInitialized() == anywheresoftware.b4a.keywords.Common.False) { 
_db2.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"quransooreh.db",anywheresoftware.b4a.keywords.Common.True);};
// Looks up the book's name and total page count by the current language and by the idBook read
// above; an empty _idbook simply matches no row.
_rs3 = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), _db2.ExecQuery2("SELECT name,page FROM book  where lang = ? and idindex=?",new String[]{func._getpreferencestring(ba,"lan2FaEn",BA.NumberToString(1)),_idbook}));
_stotalpage = "";
_n94 = "";
while (_rs3.NextRow()) {
_n94 = _rs3.GetString("name");
_stotalpage = BA.NumberToString(_rs3.GetInt("page"));
}
_rs3.Close();
// Percentage read, rounded; for example page 45 of 300 gives 15. If either string is empty,
// parseDouble throws, and the catch leaves the gauge and _label3/_label4 as the layout set them.
_percent = anywheresoftware.b4a.keywords.Common.Round(Double.parseDouble(_page94)/Double.parseDouble(_stotalpage)*100.0);
// The gauge's own text is made transparent and tiny; the percentage is shown in _labcpm1 instead.
_cpm1.setBottomText("");
_cpm1.setBottomTextSize((float) (1.0));
_cpm1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_cpm1.setUnfinishedStrokeColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
_cpm1.setFinishedStrokeColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
_cpm1.setProgress((int) (_percent));
_cpm1.setStrokeWidth((float) (10));
_cpm1.setMax((int) (100));
_cpm1.setTextSize((float) (1.0));
_cpm1.setSuffixText("");
_cpm1.setSuffixTextSize((float) (1.0));
// Round yields a whole number, so the label reads like "15%" with no decimal part.
_labcpm1.setText(BA.ObjectToCharSequence(BA.NumberToString(_percent)+"%"));
func._fittextsize(ba,_labcpm1,(int) (20));
_labcpm1.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
func._setsinglelineellipsize(ba,_label3,"END");
_label3.setText(BA.ObjectToCharSequence(_n94));
_label4.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (121))+" "+_page94));
} catch (Exception e) {
ba.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("6149946509",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
} finally {
// Runs on success and on failure; the null checks cover an exception thrown before the wrappers
// were created.
if (_db != null && _db.IsInitialized()) { _db.Close(); }
if (_db2 != null && _db2.IsInitialized()) { _db2.Close(); }
}
_label3.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
_label4.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
_label2.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (65))));
_label5.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (70))));
_label15.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (73))));
_label13.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (74))));
_label12.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (75))));
_label10.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (76))));
_label9.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (77))));
_label1.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (122))));
_label7.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (123))));
// The number placed before localized string 124 depends on the language: "57 " for "1" and for
// unknown values, "7 " for "3" and "16 " for "2", each passed through func._localizedigits.
if ((_currentlang).equals(BA.NumberToString(1))) { 
_label8.setText(BA.ObjectToCharSequence((func._localizedigits(ba,"57 ")+func._getlocalizedmapvalue(ba,(int) (124)))));
 }else if((_currentlang).equals(BA.NumberToString(3))) { 
_label8.setText(BA.ObjectToCharSequence((func._localizedigits(ba,"7 ")+func._getlocalizedmapvalue(ba,(int) (124)))));
 }else if((_currentlang).equals(BA.NumberToString(2))) { 
_label8.setText(BA.ObjectToCharSequence((func._localizedigits(ba,"16 ")+func._getlocalizedmapvalue(ba,(int) (124)))));
 }else {
_label8.setText(BA.ObjectToCharSequence((func._localizedigits(ba,"57 ")+func._getlocalizedmapvalue(ba,(int) (124)))));
 };
_label16.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (125))));
_label5.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
_label13.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
_label10.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
_label8.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
_label16.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
_label9.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)),anywheresoftware.b4a.keywords.Common.Typeface.STYLE_BOLD));
_label12.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)),anywheresoftware.b4a.keywords.Common.Typeface.STYLE_BOLD));
_label15.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)),anywheresoftware.b4a.keywords.Common.Typeface.STYLE_BOLD));
_label18.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)),anywheresoftware.b4a.keywords.Common.Typeface.STYLE_BOLD));
_label7.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)),anywheresoftware.b4a.keywords.Common.Typeface.STYLE_BOLD));
_label3.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)),anywheresoftware.b4a.keywords.Common.Typeface.STYLE_BOLD));
_label2.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)),anywheresoftware.b4a.keywords.Common.Typeface.STYLE_BOLD));
_label1.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)),anywheresoftware.b4a.keywords.Common.Typeface.STYLE_BOLD));
// The image is sized from the screen width only, 21.5%x wide and 23%x tall, so it scales with the
// device width.
_imageview1.setHeight(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (23),ba));
_imageview1.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (21.5),ba));
_imageview1.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ketab.png").getObject()));
// Hides four labels and moves four others to 5.5%x from their parents' top, right-aligned and
// vertically centred.
_label10.setVisible(anywheresoftware.b4a.keywords.Common.False);
_label13.setVisible(anywheresoftware.b4a.keywords.Common.False);
_label16.setVisible(anywheresoftware.b4a.keywords.Common.False);
_label19.setVisible(anywheresoftware.b4a.keywords.Common.False);
_label9.setTop(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5.5),ba));
_label12.setTop(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5.5),ba));
_label15.setTop(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5.5),ba));
_label18.setTop(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5.5),ba));
_label9.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
_label12.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
_label15.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
_label18.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
// Called last and on _p1, so the bar and its centre circle are drawn above the scroll view added
// earlier.
_addbottombar(_p1);
return "";
}
/**
 * The host passes key codes here; only KEYCODE_BACK has an effect, through _handleback, and other
 * keys are ignored.
 */
public String  _handlekeypress(int _keycode) throws Exception{
if (_keycode == anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
_handleback();
 };
return "";
}
public String  _panbardasht_click() throws Exception{
// Sends actbook the same request as drawer row 2 in _morepnl_click.
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(actbook.getObject()),"show_hide_frag",func._buildlist(ba,(int) (31),(Object)(this),""));
return "";
}
public String  _pandownload_click() throws Exception{
// Each panel handler writes its own value to "sooreh_Last_NeshanBook" (7 here, 2, 3 and 4 in the
// others) before calling actbook, so the value is in place when show_hide_frag runs.
func._setpreferencestring(ba,"sooreh_Last_NeshanBook",BA.NumberToString(7));
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(actbook.getObject()),"show_hide_frag",func._buildlist(ba,(int) (26),(Object)(this),""));
return "";
}
public String  _panfehrest_click() throws Exception{
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(actbook.getObject()),"show_hide_frag",func._buildlist(ba,(int) (15),(Object)(this),""));
return "";
}
/**
 * Opens the last seen book only if one is stored. Otherwise it shows the same localized toast that
 * _panneshan_click uses when no favourites exist.
 */
public String  _panlast_click() throws Exception{
String _lastbook = "";
_lastbook = func._getpreferenceornegative(ba,"lastSeenBook");
anywheresoftware.b4a.keywords.Common.LogImpl("6151126020",_lastbook,anywheresoftware.b4a.keywords.Common.Colors.Blue);
if ((_lastbook).equals(BA.NumberToString(-1)) == false) { 
func._setpreferencestring(ba,"sooreh_Last_NeshanBook",BA.NumberToString(2));
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(actbook.getObject()),"show_hide_frag",func._buildlist(ba,(int) (16),(Object)(this),""));
 }else {
func._showtoast(ba,func._getlocalizedmapvalue(ba,(int) (69)));
 };
return "";
}
public String  _panneshan_click() throws Exception{
// Counts the favebook rows for the current language. It relies on _favdb having been opened by
// onCreateView, and it closes the result set after either branch.
_resultset = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), _favdb.ExecQuery2("SELECT id FROM favebook where lang = ?",new String[]{func._getpreferencestring(ba,"lan2FaEn",BA.NumberToString(1))}));
if (_resultset.getRowCount()>0) { 
func._setpreferencestring(ba,"sooreh_Last_NeshanBook",BA.NumberToString(3));
// Sets "booklAs" to "1" in addition to the shared preference, before asking actbook for the
// fragment.
func._setpreferencestring(ba,"booklAs","1");
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(actbook.getObject()),"show_hide_frag",func._buildlist(ba,(int) (18),(Object)(this),""));
 }else {
func._showtoast(ba,func._getlocalizedmapvalue(ba,(int) (69)));
 };
_resultset.Close();
return "";
}
public String  _pansearch_click() throws Exception{
func._setpreferencestring(ba,"sooreh_Last_NeshanBook",BA.NumberToString(4));
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(actbook.getObject()),"show_hide_frag",func._buildlist(ba,(int) (20),(Object)(this),""));
return "";
}
/**
 * Handles the two items added in _slide_menu. Id 1 launches the intent returned by
 * ShareApp.ShareApps; id 2, and any other id, shares localized text followed by the app link from
 * urls.
 */
public String  _popup1_itemclicked(de.amberhome.objects.appcompat.ACMenuItemWrapper _item) throws Exception{
anywheresoftware.b4a.student.ShareApp _ap1 = null;
String _sbody = "";
switch (_item.getId()) {
case (int) (1): {
_ap1 = new anywheresoftware.b4a.student.ShareApp();
anywheresoftware.b4a.keywords.Common.StartActivity(ba,_ap1.ShareApps(ba,func._getlocalizedmapvalue(ba,(int) (16))));
 break; }
default: {
_sbody = func._getlocalizedmapvalue(ba,(int) (17))+"\n"+urls._getappurl(ba);
func._sharetext(ba,_sbody);
 break; }
}
;
return "";
}
/**
 * Fills the drawer's navigation panel with a coloured header (logo and title), a rounded white
 * area holding a scroll list of four rows, a thin edge line and a version footer. It also
 * initializes _popupmenu, so it must run before any row click.
 */
public String  _slide_menu() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pm = null;
anywheresoftware.b4a.objects.PanelWrapper _phead = null;
anywheresoftware.b4a.objects.ImageViewWrapper _logo = null;
anywheresoftware.b4a.objects.LabelWrapper _lab_title = null;
anywheresoftware.b4a.objects.PanelWrapper _pbtn = null;
anywheresoftware.b4a.objects.ScrollViewWrapper _sv_menu = null;
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
anywheresoftware.b4a.objects.collections.List _lst_title = null;
anywheresoftware.b4a.objects.collections.List _lst_icon = null;
int _y = 0;
int _i = 0;
anywheresoftware.b4a.objects.PanelWrapper _pnlmore = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_item = null;
anywheresoftware.b4a.objects.ImageViewWrapper _lb_icon1 = null;
anywheresoftware.b4a.objects.PanelWrapper _plines = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_icon = null;
_pm = new anywheresoftware.b4a.objects.PanelWrapper();
_pbtn = new anywheresoftware.b4a.objects.PanelWrapper();
_sv_menu = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_pm.Initialize(ba,"p_menu");
_navdrawer.getNavigationPanel().AddView((android.view.View)(_pm.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba));
func._color_border(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pm.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.White,(int) (0));
_pm.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6))));
_phead = new anywheresoftware.b4a.objects.PanelWrapper();
_phead.Initialize(ba,"");
_pm.AddView((android.view.View)(_phead.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (35),ba));
func._color_border(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_phead.getObject()))),(int) (-11756933),(int) (0));
_logo = new anywheresoftware.b4a.objects.ImageViewWrapper();
_logo.Initialize(ba,"");
// x = 35%x - 6%y puts the 12%y-wide logo at the centre of the 70%x drawer.
_phead.AddView((android.view.View)(_logo.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (35),ba)-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),ba)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),ba)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12),ba));
_logo.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logo.png").getObject()));
_logo.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_lab_title = new anywheresoftware.b4a.objects.LabelWrapper();
_lab_title.Initialize(ba,"");
_phead.AddView((android.view.View)(_lab_title.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (16),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (68),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),ba));
_lab_title.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (6))));
_lab_title.setTextSize((float) (14));
_lab_title.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lab_title.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_lab_title.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
_pbtn.Initialize(ba,"");
// This area starts at 25%y+10 dip, so it covers the lower part of the 35%y header and reaches the
// bottom of the drawer.
_pm.AddView((android.view.View)(_pbtn.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (25),ba)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (25),ba)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
func._color_border(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pbtn.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
_sv_menu.Initialize2(ba,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000)),"sv_menu_nav");
// The scroll view's height is computed from the header's full bottom (35%y) plus 10 dip, which
// makes it shorter than the area that contains it.
_pbtn.AddView((android.view.View)(_sv_menu.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (65),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-(_phead.getTop()+_phead.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = _sv_menu.getObject();
_r.RunMethod2("setVerticalScrollBarEnabled",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False),"java.lang.boolean");
_r.RunMethod2("setOverScrollMode",BA.NumberToString(2),"java.lang.int");
_lst_title = new anywheresoftware.b4a.objects.collections.List();
_lst_icon = new anywheresoftware.b4a.objects.collections.List();
_lst_title.Initialize();
// Titles and icons are read by the same index, so both lists must stay the same length. The index
// also becomes the row's Tag, which _morepnl_click maps to an action, so reordering rows changes
// what each one does.
_lst_title.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{func._getlocalizedmapvalue(ba,(int) (7)),func._getlocalizedmapvalue(ba,(int) (11)),func._getlocalizedmapvalue(ba,(int) (126)),func._getlocalizedmapvalue(ba,(int) (8))}));
_lst_icon.Initialize();
_lst_icon.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"m1.png","m3.png","m8.png","m5.png"}));
_y = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15));
{
final int step61 = 1;
final int limit61 = (int) (_lst_title.getSize()-1);
// Runs i from 0 to size-1 inclusive; with an empty list the limit would be -1 and the body would
// not run.
for (_i = (int) (0) ; (step61 > 0 && _i <= limit61) || (step61 < 0 && _i >= limit61); _i = ((int)(0 + _i + step61)) ) {
_pnlmore = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlmore.Initialize(ba,"morepnl");
_sv_menu.getPanel().AddView((android.view.View)(_pnlmore.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (.5),ba),_y,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (64),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
// The row index is stored as a boxed Integer and read back in _morepnl_click.
_pnlmore.setTag((Object)(_i));
func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pnlmore.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (-1427181842),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
_lb_item = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_item.Initialize(ba,"lb_item");
_pnlmore.AddView((android.view.View)(_lb_item.getObject()),(int) (0),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (59),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_lb_item.setText(BA.ObjectToCharSequence(_lst_title.Get(_i)));
_lb_item.setTextSize((float) (16));
_lb_item.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lb_item.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
_lb_item.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
// the second item opens the share popup menu
if (_i==1) { 
// The popup is anchored to the second row. Its items are added after the loop, and ids 1 and 2
// match the cases in _popup1_itemclicked.
_popupmenu.Initialize(ba,"popup1",(android.view.View)(_pnlmore.getObject()));
 };
_lb_icon1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_lb_icon1.Initialize(ba,"lb_icon1");
_pnlmore.AddView((android.view.View)(_lb_icon1.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (62),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)));
_lb_icon1.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),BA.ObjectToString(_lst_icon.Get(_i))).getObject()));
_lb_icon1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// Rows are 50 dip tall and placed every 60 dip, which leaves a 10-dip gap; at density 1 they start
// at 15, 75, 135 and 195.
_y = (int) (_y+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
 }
};
_popupmenu.AddMenuItem((int) (1),BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (12))),(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null));
_popupmenu.AddMenuItem((int) (2),BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (13))),(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null));
// After four rows _y is 255 dip, so the scroll content becomes 265 dip tall.
_sv_menu.getPanel().setHeight((int) (_y+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
_plines = new anywheresoftware.b4a.objects.PanelWrapper();
_plines.Initialize(ba,"");
// A 2-dip strip along the drawer's left edge, given the header colour.
_pm.AddView((android.view.View)(_plines.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba));
func._color_border(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_plines.getObject()))),(int) (-11756933),(int) (0));
_lb_icon = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_icon.Initialize(ba,"lb_icon");
_pm.AddView((android.view.View)(_lb_icon.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (64),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
// Footer text made of two localized strings and the version name read from the application
// package.
_lb_icon.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (14))+" "+func._getlocalizedmapvalue(ba,(int) (15))+" "+anywheresoftware.b4a.keywords.Common.Application.getVersionName()));
_lb_icon.setTextSize((float) (12));
_lb_icon.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lb_icon.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_lb_icon.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
return "";
}
/**
 * Gates screen starts by the language preference. With "3" only actquran, actbook and menu are
 * forwarded; with "2" actdoaa is allowed as well; any other value forwards every target. A blocked
 * target is dropped without a message.
 */
public String  _startact(Object _act) throws Exception{
String _datanoalang = "";
_datanoalang = func._getpreferencestring(ba,"lan2FaEn",BA.NumberToString(1));
// some languages only offer part of the sections
if ((_datanoalang).equals(BA.NumberToString(3))) { 
if (_act.equals(actquran.getObject()) || _act.equals(actbook.getObject()) || _act.equals(menu.getObject())) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(actbook.getObject()),"startAct",_act);
 };
 }else if((_datanoalang).equals(BA.NumberToString(2))) { 
if (_act.equals(actquran.getObject()) || _act.equals(actbook.getObject()) || _act.equals(menu.getObject()) || _act.equals(actdoaa.getObject())) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(actbook.getObject()),"startAct",_act);
 };
 }else {
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(actbook.getObject()),"startAct",_act);
 };
return "";
}
/**
 * Name-based entry used by the runtime. It stores the sender first so that Sender works inside the
 * called sub; only "startAct" is handled (compared as "STARTACT"), and any other name returns
 * SubNotFound.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "STARTACT"))
	return _startact(args[0]);
return BA.SubDelegator.SubNotFound;
}
/**
 * On API 18 and later, sets the process-wide VM policy from a new StrictMode builder.
 */
public void  _onCreate() {
if (android.os.Build.VERSION.SDK_INT>=18) { 
android.os.StrictMode.VmPolicy.Builder _builder = new android.os.StrictMode.VmPolicy.Builder();
android.os.StrictMode.setVmPolicy(_builder.build());
_builder.detectFileUriExposure();
 };
}
public String  _lb_ghor_click() throws Exception{
return "";
}
public String  _pan_nav_touch(int _action,float _x,float _y) throws Exception{
return "";
}
}
