/*
 * Builds a screen inside a panel handed over by its host. It has a navigation drawer that opens
 * from the right with a two-item menu, a scrolling area loaded from a layout file with tiles and a
 * circular progress arc, and a bottom navigation bar. `_initialize` must run first because it
 * creates `ba`, which every other sub uses. `_createview` then starts a resumable sub that shows a
 * loading label, yields briefly, and calls `_buildlayout`; that method in turn calls `_slide_menu`
 * and `_addbottomnav`. Tile taps write the preference keys Bialogyfg, dbbs and nameDbbs and ask
 * the `_actbialogy` module to switch fragments through `show_hide_frag` with numeric ids.
 * Bottom-bar taps go through `_startact`, which filters targets by the lan2FaEn preference, and
 * `_buildlayout` reads dbbs and idBialogy back to draw the progress arc.
 */
package com.garbelio.abtahiQuran;

import android.os.Build;
import android.os.StrictMode;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.drawable.GradientDrawable;
import anywheresoftware.b4a.objects.streams.File;

/**
 * Subs are found by name through the BA runtime, but `callSub` at the end of the class dispatches
 * only one of them, STARTACT, for callers outside it.
 */
public class fraglistbialogy1 extends B4AClass.ImplB4AClass implements BA.SubDelegator{
	/**
	 * Name-to-method table built once by reflection and kept in a static field, so the first
	 * instance to initialize fills it and every later instance reuses it.
	 */
	private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates this instance's BA context only when none exists yet, then always reruns the globals
     * sub. Calling it twice keeps the context but recreates every view wrapper.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.garbelio.abtahiQuran.fraglistbialogy1");
            // This check runs after the BA is constructed, so the first BA receives a null table
            // and `loadHtSubs` fills it from this class's methods, after which the static field
            // keeps it.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode the globals sub is invoked reflectively; otherwise class_globals is raised
        // as an event through `ba`. Either branch is meant to reach `_class_globals`.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", fraglistbialogy1.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Root panel passed in by the host in onCreateView. `NavigationDrawer.Initialize2` wraps it, so it
 * must be assigned before `_buildlayout` runs.
 */
public anywheresoftware.b4a.objects.PanelWrapper _panelroot = null;
/**
 * Header label whose click event goes to `_lab_back_click`, which finishes the host activity;
 * `_lab_menu` below opens the drawer instead.
 */
public anywheresoftware.b4a.objects.LabelWrapper _lab_back = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_menu = null;
/**
 * Circular progress arc configured in `_buildlayout` with a maximum of 100. Its built-in texts are
 * emptied and shrunk, and the percentage is shown in `_labcpm1`.
 */
public circleprogressmasterwrapper.arcProgressMasterWrapper _cpm1 = null;
/**
 * Tiles taken from the loaded layout; the `_panlast_click`, `_panfehrest_click` and similar
 * handlers further down receive their taps by event name.
 */
public anywheresoftware.b4a.objects.PanelWrapper _panlast = null;
public anywheresoftware.b4a.objects.PanelWrapper _panfehrest = null;
public anywheresoftware.b4a.objects.PanelWrapper _panneshan = null;
public anywheresoftware.b4a.objects.PanelWrapper _pandownload = null;
public anywheresoftware.b4a.objects.PanelWrapper _pansearch = null;
public anywheresoftware.b4a.objects.PanelWrapper _panbardasht = null;
/**
 * Shows the rounded progress value followed by a percent sign, sized by `_fittextsize` and drawn
 * in the selected asset font.
 */
public anywheresoftware.b4a.objects.LabelWrapper _labcpm1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label7 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label8 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label5 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label13 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label12 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label10 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label9 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
/**
 * Drawer created in `_buildlayout` on top of `_panelroot`; its navigation panel is 70% of the
 * screen width and slides in from the right.
 */
public de.amberhome.navdrawer.NavigationDrawer _navigationdrawer = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview1 = null;
/**
 * Share menu anchored to the second drawer entry. It is initialized inside the `_slide_menu` loop
 * and only afterwards filled with two items whose ids `_popup1_itemclicked` tests.
 */
public de.amberhome.objects.appcompat.ACPopupMenuWrapper _popup1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview3 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label16 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label15 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel4 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel5 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview6 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label18 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label19 = null;
/**
 * Set to true when the resumable onCreateView starts, and set back to false whenever
 * `_class_globals` runs.
 */
public boolean _isviewcreated = false;
/**
 * References to the program's other modules, used here as targets for CallSubNew and as activity
 * objects passed to `_startact`; `_menu` also has its `_selectedindex` written before `_actmatni`
 * is started.
 */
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
 * Builds the whole screen in a fixed order. The drawer comes first because it wraps `_panelroot`
 * and `_slide_menu` fills its navigation panel. Next come the content panel and scroll view, then
 * the layout file whose views the rest of the method positions and styles, and finally the bottom
 * bar. Returns an empty string like every sub here.
 */
public String  _buildlayout() throws Exception{
ScrollViewWrapper _scrollview = null;
PanelWrapper _contentpanel = null;
Reflection _ref = null;
GradientDrawable _gradient = null;
GradientDrawable _solid = null;
int _dbbs = 0;
double _ratio = 0;
double _progress = 0;
_scrollview = new ScrollViewWrapper();
// Makes `_panelroot` the drawer's host with a 70%X navigation panel on the right; "ah" is the
// event prefix for the drawer's own events.
_navigationdrawer.Initialize2(ba,"ah",_panelroot,Common.PerXToCurrent(70.0F,ba),_navigationdrawer.GRAVITY_RIGHT);
_navigationdrawer.getNavigationPanel().setColor(-394759);
// Triples the width of the right-edge strip that starts a swipe, compared with the drawer's
// current edge size.
_navigationdrawer.SetEdgeSize(_navigationdrawer.GRAVITY_RIGHT,_navigationdrawer.GetEdgeSize(_navigationdrawer.GRAVITY_RIGHT)*3);
// Must follow `Initialize2`, because `_slide_menu` adds its views to `getNavigationPanel`, which
// exists only after the drawer is initialized.
_slide_menu();
_contentpanel = new PanelWrapper();
_contentpanel.Initialize(ba,"");
// The content panel fills the drawer's whole content area; the scroll view and the bottom bar are
// both placed inside it.
_navigationdrawer.getContentPanel().AddView((View)(_contentpanel.getObject()),0,0,Common.PerXToCurrent(100.0F,ba),Common.PerYToCurrent(100.0F,ba));
// The 1000dip inner height is only a starting value; it is replaced below once the tiles from the
// layout have been stacked and measured.
_scrollview.Initialize(ba,Common.DipToCurrent(1000));
// The scroll view is 50dip shorter than the screen. That leaves room for the bottom bar, whose top
// `_addbottomnav` places at 100%Y minus 50dip.
_contentpanel.AddView((View)(_scrollview.getObject()),0,0,Common.PerXToCurrent(100.0F,ba),Common.PerYToCurrent(100.0F,ba)-Common.DipToCurrent(50));
_ref = new Reflection();
_ref.Target = _scrollview.getObject();
// Calls the Android View setter through reflection to hide the vertical scrollbar; the value
// travels as a string and is converted using the declared type name.
_ref.RunMethod2("setVerticalScrollBarEnabled",BA.ObjectToString(false),"java.lang.boolean");
// 2 is View.OVER_SCROLL_NEVER, which removes the glow shown when the list is pulled past either
// end.
_ref.RunMethod2("setOverScrollMode",BA.NumberToString(2),"java.lang.int");
// The steps below read the tops and heights of views from this layout, so they must stay after
// this call.
_scrollview.getPanel().LoadLayout("menuQuranLayout",ba);
// Stacks two tiles under `_pandownload` with a 2%Y gap each. For example, on a 640px-tall screen,
// if `_pandownload` has top 400 and height 100 and the gap is 12, `_panbardasht` moves to top 512.
_panbardasht.setTop(_pandownload.getTop()+_pandownload.getHeight()+Common.PerYToCurrent(2.0F,ba));
_pansearch.setTop(_panbardasht.getTop()+_panbardasht.getHeight()+Common.PerYToCurrent(2.0F,ba));
// Fits the scrollable height to the last tile plus 45dip. Continuing the example, with
// `_panbardasht` 100 tall, `_pansearch` starts at 624; if it is also 100 tall the inner panel
// becomes 724 plus 45dip.
_scrollview.getPanel().setHeight(_pansearch.getTop()+_pansearch.getHeight()+Common.DipToCurrent(45));
// Both header labels get the same two-colour button background with a radius argument of 16.
_func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_lab_menu.getObject()))),864015281,-2008245637,16.0F);
_func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_lab_back.getObject()))),864015281,-2008245637,16.0F);
// `_gradient` blends five colours left to right, while `_solid` repeats a single colour in all
// five stops so it draws flat; both go to `_panlast` as its two state backgrounds, gradient first.
_gradient = new GradientDrawable();
_gradient.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"LEFT_RIGHT"),new int[]{-11756933,-11099773,-10442869,-9851245,-9194085});
_gradient.setCornerRadius(25.0F);
_solid = new GradientDrawable();
_solid.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"LEFT_RIGHT"),new int[]{-11756933,-11756933,-11756933,-11756933,-11756933});
_solid.setCornerRadius(25.0F);
_func._setstatebackground(ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_panlast.getObject()))),_gradient,_solid);
// The remaining five tiles get the app's ripple touch feedback instead of state backgrounds.
_func._setripple_app(ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_panfehrest.getObject()))));
_func._setripple_app(ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_panneshan.getObject()))));
_func._setripple_app(ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_pandownload.getObject()))));
_func._setripple_app(ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_pansearch.getObject()))));
_func._setripple_app(ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_panbardasht.getObject()))));
// These two tiles are made visible here whatever visibility the layout file gives them.
_pansearch.setVisible(true);
_panbardasht.setVisible(true);
// Reading progress of the last opened item, relative to the size of its collection
_dbbs = (int) Double.parseDouble(_func._getpreferenceornegative(ba,"dbbs"));
if (_dbbs==1) {
// Each divisor matches the count shown for that section on `_label8`, `_label10` and `_label13`
// (38, 47 and 174), so the two must be changed together. Example: dbbs 2 with idBialogy "12" gives
// 12/47 ≈ 0.255.
_ratio = Double.parseDouble(_func._getpreferenceornegative(ba,"idBialogy"))/38.0;
}else if(_dbbs==2) {
_ratio = Double.parseDouble(_func._getpreferenceornegative(ba,"idBialogy"))/47.0;
}else if(_dbbs==3) {
_ratio = Double.parseDouble(_func._getpreferenceornegative(ba,"idBialogy"))/174.0;
}else {
// Any dbbs other than 1, 2 or 3, including the "-1" of a missing preference, shows 0%.
_ratio = 0.0;
};
// Rounds the percentage to a whole number. In the example, 0.255 × 100 = 25.5 rounds to 26, which
// drives both the arc and the label text.
_progress = Common.Round(_ratio*100.0);
// Empties and shrinks the arc's bottom text, centre text and suffix to size 1 so only the stroke
// is visible; the number appears in `_labcpm1` instead.
_cpm1.setBottomText("");
_cpm1.setBottomTextSize(1.0F);
_cpm1.setTextColor(0);
_cpm1.setUnfinishedStrokeColor(-7829368);
_cpm1.setFinishedStrokeColor(-256);
// The cast drops nothing here, because Round already returned a whole number; `setMax(100)` below
// sets the scale that the 0–100 value is measured against.
_cpm1.setProgress((int) _progress);
_cpm1.setStrokeWidth(10.0F);
_cpm1.setMax(100);
_cpm1.setTextSize(1.0F);
_cpm1.setSuffixText("");
_cpm1.setSuffixTextSize(1.0F);
_labcpm1.setText(BA.ObjectToCharSequence(BA.NumberToString(_progress)+"%"));
_func._fittextsize(ba,_labcpm1,20);
_labcpm1.setTypeface(TypefaceWrapper.LoadFromAssets(_func._getselectedfontfile(ba)));
// `_getpreferenceornegative` yields "-1" for an unset key, so the two labels are filled only once
// a name has been stored; otherwise they keep the text from the layout file.
if ((_func._getpreferenceornegative(ba,"nameBialogy")).equals(BA.NumberToString(-1)) == false) {
// The name is forced onto a single line and cut with a trailing ellipsis when it is too long.
_func._setsinglelineellipsize(ba,_label3,"END");
_label3.setText(BA.ObjectToCharSequence(_func._getpreferenceornegative(ba,"nameBialogy")));
_label4.setText(BA.ObjectToCharSequence(_func._getpreferenceornegative(ba,"nameDbbs")));
 };
// Keys 320, 321 and 322 are the same keys `_showfragment` stores as nameDbbs, so `_label4` repeats
// the title of whichever section was opened last.
_label7.setText(BA.ObjectToCharSequence(_func._getlocalizedmapvalue(ba,320)));
_label9.setText(BA.ObjectToCharSequence(_func._getlocalizedmapvalue(ba,321)));
_label12.setText(BA.ObjectToCharSequence(_func._getlocalizedmapvalue(ba,322)));
// `_label16` and `_label15` receive the same text for key 73; `_label16` is hidden further down
// and `_label15` is moved into place.
_label16.setText(BA.ObjectToCharSequence(_func._getlocalizedmapvalue(ba,73)));
_label15.setText(BA.ObjectToCharSequence(_func._getlocalizedmapvalue(ba,73)));
_label18.setText(BA.ObjectToCharSequence(_func._getlocalizedmapvalue(ba,75)));
_label19.setText(BA.ObjectToCharSequence(_func._getlocalizedmapvalue(ba,74)));
// Gives `_panel5` and `_panel4` rounded backgrounds in two different colours, both with a 14dip
// size argument.
_func._color_border(ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_panel5.getObject()))),-11683033,Common.DipToCurrent(14));
_func._color_border(ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_panel4.getObject()))),-1328556,Common.DipToCurrent(14));
// Counts are fixed strings converted by `_localizedigits` and then followed by the word for key
// 44; they must match the divisors used for the progress ratio.
_label8.setText(BA.ObjectToCharSequence(_func._localizedigits(ba,"38 ")+" "+_func._getlocalizedmapvalue(ba,44)));
_label10.setText(BA.ObjectToCharSequence(_func._localizedigits(ba,"47 ")+" "+_func._getlocalizedmapvalue(ba,44)));
_label13.setText(BA.ObjectToCharSequence(_func._localizedigits(ba,"174 ")+" "+_func._getlocalizedmapvalue(ba,44)));
_label2.setText(BA.ObjectToCharSequence(_func._getlocalizedmapvalue(ba,65)));
_label5.setText(BA.ObjectToCharSequence(_func._getlocalizedmapvalue(ba,70)));
_label1.setText(BA.ObjectToCharSequence(_func._getlocalizedmapvalue(ba,45)));
// These labels get the regular asset font. Each call reloads the font file from assets; the labels
// below get a bold style built from the same file.
_label4.setTypeface(TypefaceWrapper.LoadFromAssets(_func._getselectedfontfile(ba)));
_label16.setTypeface(TypefaceWrapper.LoadFromAssets(_func._getselectedfontfile(ba)));
_label19.setTypeface(TypefaceWrapper.LoadFromAssets(_func._getselectedfontfile(ba)));
_label8.setTypeface(TypefaceWrapper.LoadFromAssets(_func._getselectedfontfile(ba)));
_label10.setTypeface(TypefaceWrapper.LoadFromAssets(_func._getselectedfontfile(ba)));
_label13.setTypeface(TypefaceWrapper.LoadFromAssets(_func._getselectedfontfile(ba)));
_label5.setTypeface(TypefaceWrapper.LoadFromAssets(_func._getselectedfontfile(ba)));
_label9.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(_func._getselectedfontfile(ba)),TypefaceWrapper.STYLE_BOLD));
_label12.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(_func._getselectedfontfile(ba)),TypefaceWrapper.STYLE_BOLD));
_label15.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(_func._getselectedfontfile(ba)),TypefaceWrapper.STYLE_BOLD));
_label18.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(_func._getselectedfontfile(ba)),TypefaceWrapper.STYLE_BOLD));
_label7.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(_func._getselectedfontfile(ba)),TypefaceWrapper.STYLE_BOLD));
_label3.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(_func._getselectedfontfile(ba)),TypefaceWrapper.STYLE_BOLD));
_label2.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(_func._getselectedfontfile(ba)),TypefaceWrapper.STYLE_BOLD));
_label1.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(_func._getselectedfontfile(ba)),TypefaceWrapper.STYLE_BOLD));
// Both dimensions are percentages of screen width, so the image keeps its 23:26.5 proportion on
// any screen height.
_imageview1.setHeight(Common.PerXToCurrent(23.0F,ba));
_imageview1.setWidth(Common.PerXToCurrent(26.5F,ba));
// `_imageview3` and, further down, `_imageview6` get identical placement: 4%X from the left and
// top, inside a 7%X square.
_imageview3.setLeft(Common.PerXToCurrent(4.0F,ba));
_imageview3.setTop(Common.PerXToCurrent(4.0F,ba));
_imageview3.setWidth(Common.PerXToCurrent(7.0F,ba));
_imageview3.setHeight(Common.PerXToCurrent(7.0F,ba));
// Bitmaps come from the asset folder; `_imageview3` and `_imageview4` show the same star image.
_imageview1.setBitmap(Common.LoadBitmap(File.getDirAssets(),"pbio1.png").getObject());
_imageview3.setBitmap(Common.LoadBitmap(File.getDirAssets(),"Islamic-Star.png").getObject());
_imageview4.setBitmap(Common.LoadBitmap(File.getDirAssets(),"Islamic-Star.png").getObject());
_imageview6.setBitmap(Common.LoadBitmap(File.getDirAssets(),"pdownload.png").getObject());
_imageview6.setLeft(Common.PerXToCurrent(4.0F,ba));
_imageview6.setTop(Common.PerXToCurrent(4.0F,ba));
_imageview6.setWidth(Common.PerXToCurrent(7.0F,ba));
_imageview6.setHeight(Common.PerXToCurrent(7.0F,ba));
// `_label16` is hidden and `_label15`, which holds the same text, is moved down to 5.5%X and
// aligned right and vertically centred.
_label16.setVisible(false);
_label15.setTop(Common.PerXToCurrent(5.5F,ba));
_label15.setGravity(Bit.Or(Gravity.CENTER_VERTICAL,Gravity.RIGHT));
// Added last so the bar and its round button are children added after the scroll view and are
// drawn above it.
_addbottomnav(_contentpanel);
return "";
}
/**
 * Records which section was chosen and asks `_actbialogy` to show a fragment. Example: idfrag 2
 * stores the text for key 321 as nameDbbs, "2" as dbbs and "1" as Bialogyfg, then sends 23. idfrag
 * 3 sends 27 instead, and an id outside 1–3 stores an empty name.
 */
public String _showfragment(int _idfrag) throws Exception{
String _namedbbs = "";
if (_idfrag==1) { 
_namedbbs = _func._getlocalizedmapvalue(ba,(int) (320));
 }else if(_idfrag==2) { 
_namedbbs = _func._getlocalizedmapvalue(ba,(int) (321));
 }else if(_idfrag==3) { 
_namedbbs = _func._getlocalizedmapvalue(ba,(int) (322));
 };
// The preferences are written before the fragment call, so they are already stored when
// show_hide_frag runs. Bialogyfg is 1 here, while other handlers write 2, 3 or 5.
_func._setpreferencestring(ba,"Bialogyfg",BA.NumberToString(1));
_func._setpreferencestring(ba,"nameDbbs",_namedbbs);
// This dbbs value is what `_buildlayout` reads back to choose the divisor for the progress arc.
_func._setpreferencestring(ba,"dbbs",BA.NumberToString(_idfrag));
if (_idfrag==3) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_actbialogy.getObject(),"show_hide_frag",(Object)(27));
 }else {
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_actbialogy.getObject(),"show_hide_frag",(Object)(23));
 };
return "";
}
/**
 * Shared by the back label and the hardware back key; it asks `_actbialogy` to run its finishAct
 * sub.
 */
public String  _closeactivity() throws Exception{
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,_actbialogy.getObject(),"finishAct");
return "";
}
/**
 * Must be called before `_createview`, since every sub here needs the `ba` that `innerInitialize`
 * creates.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
/**
 * Recreates every view field as a fresh uninitialized wrapper. These are placeholders until
 * onCreateView, the layout load or the build code assign or initialize them. `_isviewcreated` is
 * reset to false here as well.
 */
public String  _class_globals() throws Exception{
_panelroot = new anywheresoftware.b4a.objects.PanelWrapper();
_lab_back = new anywheresoftware.b4a.objects.LabelWrapper();
_lab_back = new anywheresoftware.b4a.objects.LabelWrapper();
_lab_menu = new anywheresoftware.b4a.objects.LabelWrapper();
_cpm1 = new circleprogressmasterwrapper.arcProgressMasterWrapper();
_panlast = new anywheresoftware.b4a.objects.PanelWrapper();
_panfehrest = new anywheresoftware.b4a.objects.PanelWrapper();
_panneshan = new anywheresoftware.b4a.objects.PanelWrapper();
_pandownload = new anywheresoftware.b4a.objects.PanelWrapper();
_pansearch = new anywheresoftware.b4a.objects.PanelWrapper();
_panbardasht = new anywheresoftware.b4a.objects.PanelWrapper();
_labcpm1 = new anywheresoftware.b4a.objects.LabelWrapper();
_label1 = new anywheresoftware.b4a.objects.LabelWrapper();
_label3 = new anywheresoftware.b4a.objects.LabelWrapper();
_label4 = new anywheresoftware.b4a.objects.LabelWrapper();
_label7 = new anywheresoftware.b4a.objects.LabelWrapper();
_label8 = new anywheresoftware.b4a.objects.LabelWrapper();
_label5 = new anywheresoftware.b4a.objects.LabelWrapper();
_label13 = new anywheresoftware.b4a.objects.LabelWrapper();
_label12 = new anywheresoftware.b4a.objects.LabelWrapper();
_label10 = new anywheresoftware.b4a.objects.LabelWrapper();
_label9 = new anywheresoftware.b4a.objects.LabelWrapper();
_label2 = new anywheresoftware.b4a.objects.LabelWrapper();
_navigationdrawer = new de.amberhome.navdrawer.NavigationDrawer();
_imageview1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_popup1 = new de.amberhome.objects.appcompat.ACPopupMenuWrapper();
_imageview3 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imageview4 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_label16 = new anywheresoftware.b4a.objects.LabelWrapper();
_label15 = new anywheresoftware.b4a.objects.LabelWrapper();
_panel4 = new anywheresoftware.b4a.objects.PanelWrapper();
_panel5 = new anywheresoftware.b4a.objects.PanelWrapper();
_imageview6 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_label18 = new anywheresoftware.b4a.objects.LabelWrapper();
_label19 = new anywheresoftware.b4a.objects.LabelWrapper();
_isviewcreated = false;
return "";
}
public String  _lab_back_click() throws Exception{
_closeactivity();
return "";
}
public String  _lab_menu_click() throws Exception{
// Opens the drawer from the same right-hand side that was passed to `Initialize2`; a different
// gravity would target a side with no drawer.
_navigationdrawer.OpenDrawer2(_navigationdrawer.GRAVITY_RIGHT);
return "";
}
/**
 * Bottom-bar handlers are named after the event names given to the bar's panels in
 * `_addbottomnav`. Each one routes through `_startact`, so the language setting can block the
 * start.
 */
public String  _lb_bome_asli_click() throws Exception{
_startact(_actquran.getObject());
return "";
}
public String  _lb_ghor_click() throws Exception{
_startact(_actbook.getObject());
return "";
}
public String  _lb_profile_click() throws Exception{
_startact(_menu.getObject());
return "";
}
public String  _lb_sabt_click() throws Exception{
_startact(_actdoaa.getObject());
return "";
}
public String  _lb_sabt3_click() throws Exception{
// The index is written before the start attempt, so it changes even when `_startact` declines to
// start `_actmatni`; that happens when lan2FaEn is "2" or "3".
_menu._selectedindex = (int) (2);
_startact(_actmatni.getObject());
return "";
}
public String  _lb_sabt4_click() throws Exception{
_menu._selectedindex = (int) (1);
_startact(_actmatni.getObject());
return "";
}
public String  _lb_sav_click() throws Exception{
_startact(_actspeech.getObject());
return "";
}
/**
 * Handles taps on the drawer entries built in `_slide_menu`. Sender is the tapped entry panel and
 * its tag is the loop index, so 0 finishes the host activity, 1 opens the share menu, and any
 * other value does nothing.
 */
public String  _morepnl_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pn = null;
int _type = 0;
_pn = new anywheresoftware.b4a.objects.PanelWrapper();
_pn = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
_type = (int)(anywheresoftware.b4a.BA.ObjectToNumber(_pn.getTag()));
// Writes the tapped entry's index to the log.
anywheresoftware.b4a.keywords.Common.LogImpl("6105316358",BA.NumberToString(_type),0);
if (_type==0) { 
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,_actbialogy.getObject(),"finishAct");
 }else if(_type==1) { 
_popup1.Show();
 };
return "";
}
/**
 * Builds a bottom bar of six equal slots split three and three around a centre gap, then adds a
 * round main button in the gap. Each slot is a panel whose event name picks its click handler and
 * holds an icon label centred horizontally.
 */
public String  _addbottomnav(anywheresoftware.b4a.objects.PanelWrapper _parent) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _mainnavpanel = null;
anywheresoftware.b4a.objects.PanelWrapper _quranpanel = null;
anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
anywheresoftware.b4a.objects.LabelWrapper _label4 = null;
anywheresoftware.b4a.objects.LabelWrapper _label5 = null;
anywheresoftware.b4a.objects.LabelWrapper _label6 = null;
anywheresoftware.b4a.objects.LabelWrapper _label7 = null;
anywheresoftware.b4a.objects.LabelWrapper _label8 = null;
anywheresoftware.b4a.objects.PanelWrapper _pn1 = null;
anywheresoftware.b4a.objects.PanelWrapper _pn2 = null;
anywheresoftware.b4a.objects.PanelWrapper _pn3 = null;
anywheresoftware.b4a.objects.PanelWrapper _pn4 = null;
anywheresoftware.b4a.objects.PanelWrapper _pn5 = null;
anywheresoftware.b4a.objects.PanelWrapper _pn6 = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bitdrawable = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bitdrawable1 = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bitdrawable2 = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bitdrawable3 = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bitdrawable4 = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bitdrawable5 = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bitdrawable6 = null;
int _gab = 0;
int _size = 0;
_mainnavpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_quranpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_label6 = new anywheresoftware.b4a.objects.LabelWrapper();
_label3 = new anywheresoftware.b4a.objects.LabelWrapper();
// "pan_nav" routes the bar's touch events to `_pan_nav_touch`.
_mainnavpanel.Initialize(ba,"pan_nav");
// The bar's top sits at 100%Y minus 50dip but it is 80dip tall, so 30dip extends past the bottom
// of the parent and only 50dip shows below the scroll view.
_parent.AddView((android.view.View)(_mainnavpanel.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent(50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent(80));
_func._color_border1(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_mainnavpanel.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),-1429759145);
// The middle gap leaves room for the round main button
_gab = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),ba)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (37));
// Example on a 360px-wide screen at density 1: 50%X is 180, so the gap value is 217 and each slot
// is (180−37)/3 = 47.67, truncated to 47. Slots then start at 0, 47, 94 and at 217, 264, 311.
_size = (int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (37)))/(double)3);
_pn2 = new anywheresoftware.b4a.objects.PanelWrapper();
_pn2.Initialize(ba,"lb_profile");
_mainnavpanel.AddView((android.view.View)(_pn2.getObject()),(int) (0),(int) (0),_size,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
_label3.Initialize(ba,"");
// Centres the 17dip icon horizontally: with a slot width of 47, size/2 − 8 = 15.5, which becomes
// 15.
_pn2.AddView((android.view.View)(_label3.getObject()),(int) (_size/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (17)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
_bitdrawable = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bitdrawable.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mn5.png").getObject()));
_bitdrawable.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_label3.setBackground((android.graphics.drawable.Drawable)(_bitdrawable.getObject()));
_pn4 = new anywheresoftware.b4a.objects.PanelWrapper();
_pn4.Initialize(ba,"lb_sabt3");
// Left three slots, from the left edge: profile (menu), sabt3 (matni index 2), sabt (doaa); each
// offset is a multiple of the slot width.
_mainnavpanel.AddView((android.view.View)(_pn4.getObject()),_size,(int) (0),_size,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
_label5 = new anywheresoftware.b4a.objects.LabelWrapper();
_label5.Initialize(ba,"");
_pn4.AddView((android.view.View)(_label5.getObject()),(int) (_size/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (18)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)));
_bitdrawable3 = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bitdrawable3.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mn8.png").getObject()));
_bitdrawable3.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_label5.setBackground((android.graphics.drawable.Drawable)(_bitdrawable3.getObject()));
_pn3 = new anywheresoftware.b4a.objects.PanelWrapper();
_pn3.Initialize(ba,"lb_sabt");
_mainnavpanel.AddView((android.view.View)(_pn3.getObject()),(int) (2*_size),(int) (0),_size,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
_label4 = new anywheresoftware.b4a.objects.LabelWrapper();
_label4.Initialize(ba,"");
_pn3.AddView((android.view.View)(_label4.getObject()),(int) (_size/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
_bitdrawable1 = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bitdrawable1.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mn4.png").getObject()));
_bitdrawable1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_label4.setBackground((android.graphics.drawable.Drawable)(_bitdrawable1.getObject()));
_pn5 = new anywheresoftware.b4a.objects.PanelWrapper();
_pn5.Initialize(ba,"lb_sav");
// Right three slots start at the gap value and run: sav (speech), sabt4 (matni index 1), ghor
// (book). With the example numbers the last slot ends at 358.
_mainnavpanel.AddView((android.view.View)(_pn5.getObject()),_gab,(int) (0),_size,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
_label6.Initialize(ba,"");
_pn5.AddView((android.view.View)(_label6.getObject()),(int) (_size/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (13))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (27)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
_bitdrawable2 = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bitdrawable2.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mn2.png").getObject()));
_bitdrawable2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_label6.setBackground((android.graphics.drawable.Drawable)(_bitdrawable2.getObject()));
_pn6 = new anywheresoftware.b4a.objects.PanelWrapper();
_pn6.Initialize(ba,"lb_sabt4");
_mainnavpanel.AddView((android.view.View)(_pn6.getObject()),(int) (_gab+_size),(int) (0),_size,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
_label8 = new anywheresoftware.b4a.objects.LabelWrapper();
_label8.Initialize(ba,"");
_pn6.AddView((android.view.View)(_label8.getObject()),(int) (_size/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
_bitdrawable6 = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bitdrawable6.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mn7.png").getObject()));
_bitdrawable6.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_label8.setBackground((android.graphics.drawable.Drawable)(_bitdrawable6.getObject()));
_pn1 = new anywheresoftware.b4a.objects.PanelWrapper();
_pn1.Initialize(ba,"lb_ghor");
_mainnavpanel.AddView((android.view.View)(_pn1.getObject()),(int) (_gab+2*_size),(int) (0),_size,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
_label2 = new anywheresoftware.b4a.objects.LabelWrapper();
_label2.Initialize(ba,"");
_pn1.AddView((android.view.View)(_label2.getObject()),(int) (_size/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (17)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
_bitdrawable4 = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bitdrawable4.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mn1.png").getObject()));
_bitdrawable4.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_label2.setBackground((android.graphics.drawable.Drawable)(_bitdrawable4.getObject()));
_quranpanel.Initialize(ba,"lb_bome_asli");
// The main button is 75dip square, with its left edge at 50%X − 37dip so it is centred. In the
// example it spans 143 to 218, inside the 141–217 gap. Its top is 100%Y − 80dip, so it rises 30dip
// above the bar.
_parent.AddView((android.view.View)(_quranpanel.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (37))),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (75)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (75)));
_func._setcolorstatebackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_quranpanel.getObject()))),-11756933,-15244732,(float) (1000),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (7)),-262657);
_label7 = new anywheresoftware.b4a.objects.LabelWrapper();
_label7.Initialize(ba,"");
// The 25dip icon sits at 25dip from the top and left of the 75dip button, which centres it.
_quranpanel.AddView((android.view.View)(_label7.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)));
_bitdrawable5 = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bitdrawable5.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mn3.png").getObject()));
_bitdrawable5.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_label7.setBackground((android.graphics.drawable.Drawable)(_bitdrawable5.getObject()));
// All six slot panels get the same transparent two-colour background with a radius argument of 3.
_func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pn1.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.Transparent,-1427181842,(float) (3));
_func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pn5.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.Transparent,-1427181842,(float) (3));
_func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pn4.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.Transparent,-1427181842,(float) (3));
_func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pn2.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.Transparent,-1427181842,(float) (3));
_func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pn3.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.Transparent,-1427181842,(float) (3));
_func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pn6.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.Transparent,-1427181842,(float) (3));
return "";
}
/**
 * Starts the resumable onCreateView. Because the sub sleeps after its first step, this returns
 * before the layout is built.
 */
public void  _createview(anywheresoftware.b4a.objects.PanelWrapper _parent) throws Exception{
ResumableSub_onCreateView rsub = new ResumableSub_onCreateView(this,_parent);
rsub.resume(ba, null);
}
/**
 * State machine driven by the runtime: state 0 runs the first step, 1 runs after the sleep, and −1
 * ends it.
 */
public static class ResumableSub_onCreateView extends BA.ResumableSub {
public ResumableSub_onCreateView(com.garbelio.abtahiQuran.fraglistbialogy1 parent,anywheresoftware.b4a.objects.PanelWrapper _parent) {
this.parent = parent;
this._parent = _parent;
}
anywheresoftware.b4a.objects.LabelWrapper _l2n = null;
com.garbelio.abtahiQuran.fraglistbialogy1 parent;
anywheresoftware.b4a.objects.PanelWrapper _parent;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
// The root must be assigned here, before the sleep, because `_buildlayout` hands `_panelroot` to
// the drawer.
parent._isviewcreated = anywheresoftware.b4a.keywords.Common.True;
parent._panelroot = _parent;
parent._panelroot.setColor(-262657);
// Temporary loading text shown until the layout is built
_l2n = new anywheresoftware.b4a.objects.LabelWrapper();
_l2n.Initialize(ba,"");
parent._panelroot.AddView((android.view.View)(_l2n.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
_l2n.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(parent._func._getselectedfontfile(ba)),anywheresoftware.b4a.keywords.Common.Typeface.STYLE_BOLD));
_l2n.setText(BA.ObjectToCharSequence(parent._func._getlocalizedmapvalue(ba,(int) (54))));
_l2n.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_l2n.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_l2n.setTextSize((float) (14));
_l2n.setVisible(anywheresoftware.b4a.keywords.Common.True);
// The sleep returns control to the message loop, so the loading label can be drawn before the long
// build; the runtime resumes this object with state 1.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (5));
this.state = 1;
return;
case 1:
this.state = -1;
parent._buildlayout();
// The loading label stays in the root panel after the build, hidden rather than removed.
_l2n.setVisible(anywheresoftware.b4a.keywords.Common.False);
 break;

            }
        }
    }
}
/**
 * Only the back key closes the host activity; every other key code is ignored.
 */
public String  _onkeypressed(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
_closeactivity();
 };
return "";
}
/**
 * Touch events from the bottom bar panel, whose event name is pan_nav, arrive here and are
 * ignored.
 */
public String  _pan_nav_touch(int _action,float _x,float _y) throws Exception{
return "";
}
/**
 * Writes Bialogyfg 5 and asks for fragment 28. dbbs is left unchanged, so the progress arc still
 * reflects the last section opened.
 */
public String  _panbardasht_click() throws Exception{
_func._setpreferencestring(ba,"Bialogyfg",BA.NumberToString(5));
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_actbialogy.getObject(),"show_hide_frag",(Object)(28));
return "";
}
public String  _pandownload_click() throws Exception{
// Each of these three tiles maps to a section number for `_showfragment`: download is 3, fehrest
// is 1 and neshan is 2.
_showfragment((int) (3));
return "";
}
public String  _panfehrest_click() throws Exception{
_showfragment((int) (1));
return "";
}
public String  _panlast_click() throws Exception{
// Acts only when nameBialogy is stored, meaning an item was opened before; otherwise the tap does
// nothing. When it acts it writes Bialogyfg 2 and asks for fragment 24.
if ((_func._getpreferenceornegative(ba,"nameBialogy")).equals(BA.NumberToString(-1)) == false) { 
_func._setpreferencestring(ba,"Bialogyfg",BA.NumberToString(2));
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_actbialogy.getObject(),"show_hide_frag",(Object)(24));
 };
return "";
}
public String  _panneshan_click() throws Exception{
_showfragment((int) (2));
return "";
}
public String  _pansearch_click() throws Exception{
// Writes Bialogyfg 3 and asks for fragment 26, with no other preference changes.
_func._setpreferencestring(ba,"Bialogyfg",BA.NumberToString(3));
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_actbialogy.getObject(),"show_hide_frag",(Object)(26));
return "";
}
/**
 * Item id 1 starts the app-sharing chooser titled with key 16's text. Id 2, or any other id,
 * shares key 17's text and the URL from `_urls` on two lines joined by CRLF.
 */
public String  _popup1_itemclicked(de.amberhome.objects.appcompat.ACMenuItemWrapper _item) throws Exception{
anywheresoftware.b4a.student.ShareApp _app = null;
String _txt = "";
if (_item.getId()==1) { 
_app = new anywheresoftware.b4a.student.ShareApp();
anywheresoftware.b4a.keywords.Common.StartActivity(ba,_app.ShareApps(ba,_func._getlocalizedmapvalue(ba,(int) (16))));
 }else {
_txt = "";
_txt = _func._getlocalizedmapvalue(ba,(int) (17))+anywheresoftware.b4a.keywords.Common.CRLF+_urls._geturlfori97(ba);
_func._sharetext(ba,_txt);
 };
return "";
}
/**
 * Builds one row inside the given item base: a panel inset 5%X, with a title between a left icon
 * and a right icon. Example at 360px width: the panel is 324 wide, the title spans 60 to 264, the
 * left icon 10 to 50 and the right icon 274 to 314.
 */
public String  _recneshan_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _itembase,int _position) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _itempanel = null;
anywheresoftware.b4a.objects.LabelWrapper _lbtitle = null;
anywheresoftware.b4a.objects.LabelWrapper _lbicon = null;
anywheresoftware.b4a.objects.LabelWrapper _lbexit = null;
_itempanel = new anywheresoftware.b4a.objects.PanelWrapper();
_itempanel.Initialize(ba,"pan");
_itembase.AddView((android.view.View)(_itempanel.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
_lbtitle = new anywheresoftware.b4a.objects.LabelWrapper();
_lbtitle.Initialize(ba,"");
_itempanel.AddView((android.view.View)(_lbtitle.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (120))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_lbicon = new anywheresoftware.b4a.objects.LabelWrapper();
_lbicon.Initialize(ba,"");
_itempanel.AddView((android.view.View)(_lbicon.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_lbexit = new anywheresoftware.b4a.objects.LabelWrapper();
_lbexit.Initialize(ba,"");
_itempanel.AddView((android.view.View)(_lbexit.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
return "";
}
/**
 * Fills the drawer's navigation panel with a coloured header holding the logo and app title, a
 * rounded list of entries built from two parallel lists, a thin edge line and a version footer. It
 * also sets up `_popup1` on the second entry.
 */
public String  _slide_menu() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p_menu = null;
anywheresoftware.b4a.objects.PanelWrapper _p1 = null;
anywheresoftware.b4a.objects.PanelWrapper _p2 = null;
anywheresoftware.b4a.objects.ScrollViewWrapper _sv_menu_nav = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imv = null;
anywheresoftware.b4a.objects.LabelWrapper _lb2 = null;
anywheresoftware.b4a.agraham.reflection.Reflection _ref = null;
anywheresoftware.b4a.objects.collections.List _menu_list = null;
anywheresoftware.b4a.objects.collections.List _icon_list = null;
int _top = 0;
int _i = 0;
anywheresoftware.b4a.objects.PanelWrapper _morepnl = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_item = null;
anywheresoftware.b4a.objects.ImageViewWrapper _lb_icon1 = null;
String _imv_name = "";
anywheresoftware.b4a.objects.PanelWrapper _vline = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_icon = null;
String _verion = "";
String _verion2 = "";
_p_menu = new anywheresoftware.b4a.objects.PanelWrapper();
_p1 = new anywheresoftware.b4a.objects.PanelWrapper();
_sv_menu_nav = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_p_menu.Initialize(ba,"p_menu");
// This 70%X width matches the navigation panel width given to `Initialize2` in `_buildlayout`.
_navigationdrawer.getNavigationPanel().AddView((android.view.View)(_p_menu.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba));
_func._color_border(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p_menu.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.White,(int) (0));
_p_menu.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6))));
_p2 = new anywheresoftware.b4a.objects.PanelWrapper();
_p2.Initialize(ba,"");
_p_menu.AddView((android.view.View)(_p2.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (35),ba));
_func._color_border(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p2.getObject()))),-11756933,(int) (0));
_imv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imv.Initialize(ba,"");
// The logo is 12%Y square and its left edge is 35%X − 6%Y, so its centre falls at 35%X, the middle
// of the 70%X header.
_p2.AddView((android.view.View)(_imv.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (35),ba)-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),ba)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12),ba));
_imv.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logo.png").getObject()));
_imv.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_lb2 = new anywheresoftware.b4a.objects.LabelWrapper();
_lb2.Initialize(ba,"");
_p2.AddView((android.view.View)(_lb2.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (16),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (68),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),ba));
_lb2.setText(BA.ObjectToCharSequence(_func._getlocalizedmapvalue(ba,(int) (6))));
_lb2.setTextSize((float) (14));
_lb2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lb2.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_lb2.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_func._getselectedfontfile(ba)));
_p1.Initialize(ba,"");
// The list panel starts at 25%Y + 10dip, inside the 35%Y header, and is added after it, so it
// covers the header's lower part with its rounded top.
_p_menu.AddView((android.view.View)(_p1.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (25),ba)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (25),ba)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
_func._color_border(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p1.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
_sv_menu_nav.Initialize2(ba,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000)),"sv_menu_nav");
// The scroll height is the screen height minus the header bottom plus 10dip. On a 640px-tall
// screen at density 1, that is 640 − (224 + 10) = 406.
_p1.AddView((android.view.View)(_sv_menu_nav.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (65),ba),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-(_p2.getTop()+_p2.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))));
_ref = new anywheresoftware.b4a.agraham.reflection.Reflection();
_ref.Target = (Object)(_sv_menu_nav.getObject());
_ref.RunMethod2("setVerticalScrollBarEnabled",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False),"java.lang.boolean");
_ref.RunMethod2("setOverScrollMode",BA.NumberToString(2),"java.lang.int");
_menu_list = new anywheresoftware.b4a.objects.collections.List();
_icon_list = new anywheresoftware.b4a.objects.collections.List();
_menu_list.Initialize();
// Two entries; index 0 finishes the host activity and index 1 opens the share menu, as
// `_morepnl_click` decides by tag.
_menu_list.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{_func._getlocalizedmapvalue(ba,(int) (7)),_func._getlocalizedmapvalue(ba,(int) (11))}));
_icon_list.Initialize();
// Icons are fetched by the same index as the entries, so this list must have at least as many
// items as `_menu_list`.
_icon_list.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"m1.png","m3.png"}));
// Rows are 50dip tall and `_top` advances 60dip per row, leaving 10dip between rows after a 15dip
// top margin.
_top = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15));
{
final int step22 = 1;
final int limit22 = (int) (_menu_list.getSize()-1);
// Runs from 0 to size − 1, so an empty list adds no rows; the tag set below is the index
// `_morepnl_click` reads back.
for (_i = (int) (0) ; (step22 > 0 && _i <= limit22) || (step22 < 0 && _i >= limit22); _i = ((int)(0 + _i + step22)) ) {
_morepnl = new anywheresoftware.b4a.objects.PanelWrapper();
_morepnl.Initialize(ba,"morepnl");
_sv_menu_nav.getPanel().AddView((android.view.View)(_morepnl.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0.5),ba),_top,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (64),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_morepnl.setTag((Object)(_i));
_func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_morepnl.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.Transparent,-1427181842,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
_lb_item = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_item.Initialize(ba,"lb_item");
_morepnl.AddView((android.view.View)(_lb_item.getObject()),(int) (0),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (59),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_lb_item.setText(BA.ObjectToCharSequence(_menu_list.Get(_i)));
_lb_item.setTextSize((float) (16));
_lb_item.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lb_item.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
_lb_item.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_func._getselectedfontfile(ba)));
// The second item opens the share popup anchored to it
if (_i==1) { 
// The share menu is anchored to this row. The AddMenuItem calls after the loop depend on this
// initialization having happened at index 1.
_popup1.Initialize(ba,"popup1",(android.view.View)(_morepnl.getObject()));
 };
_lb_icon1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_lb_icon1.Initialize(ba,"lb_icon1");
_morepnl.AddView((android.view.View)(_lb_icon1.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (62),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)));
_imv_name = ""+BA.ObjectToString(_icon_list.Get(_i));
_lb_icon1.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_imv_name).getObject()));
_lb_icon1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_top = (int) (_top+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
 }
};
// Ids 1 and 2 are the values `_popup1_itemclicked` branches on.
_popup1.AddMenuItem((int) (1),BA.ObjectToCharSequence(_func._getlocalizedmapvalue(ba,(int) (12))),(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null));
_popup1.AddMenuItem((int) (2),BA.ObjectToCharSequence(_func._getlocalizedmapvalue(ba,(int) (13))),(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null));
// The inner height is the last `_top` plus 10dip; with two rows that is 15 + 60 + 60 = 135, giving
// 145dip.
_sv_menu_nav.getPanel().setHeight((int) (_top+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
_vline = new anywheresoftware.b4a.objects.PanelWrapper();
_vline.Initialize(ba,"");
// A 2dip line in the header colour along the drawer's full left edge.
_p_menu.AddView((android.view.View)(_vline.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba));
_func._color_border(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_vline.getObject()))),-11756933,(int) (0));
_lb_icon = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_icon.Initialize(ba,"lb_icon");
_p_menu.AddView((android.view.View)(_lb_icon.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (64),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_verion = _func._getlocalizedmapvalue(ba,(int) (14));
_verion2 = _func._getlocalizedmapvalue(ba,(int) (15));
// Footer text joins keys 14 and 15 with the app's version name, read at run time.
_lb_icon.setText(BA.ObjectToCharSequence(_verion+" "+_verion2+" "+anywheresoftware.b4a.keywords.Common.Application.getVersionName()));
_lb_icon.setTextSize((float) (12));
_lb_icon.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lb_icon.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_lb_icon.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_func._getselectedfontfile(ba)));
return "";
}
/**
 * Asks `_actbialogy` to start the given activity, but the lan2FaEn preference can block it. With
 * "3" only quran, book and menu are allowed; with "2" doaa is also allowed. Any other value,
 * including the default "1", allows every target. A blocked request simply does nothing.
 */
public String  _startact(Object _act) throws Exception{
String _idlan = "";
// Reading with a default of "1" means an unset preference falls to the last branch and never
// blocks.
_idlan = _func._getpreferencestring(ba,"lan2FaEn",BA.NumberToString(1));
if (_idlan.equals(BA.NumberToString(3))) {
if (_act.equals(_actquran.getObject()) || _act.equals(_actbook.getObject()) || _act.equals(_menu.getObject())) {
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_actbialogy.getObject(),"startAct",_act);
 };
 }else if(_idlan.equals(BA.NumberToString(2))) {
if (_act.equals(_actquran.getObject()) || _act.equals(_actbook.getObject()) || _act.equals(_menu.getObject()) || _act.equals(_actdoaa.getObject())) {
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_actbialogy.getObject(),"startAct",_act);
 };
 }else {
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_actbialogy.getObject(),"startAct",_act);
 };
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Stores the sender so subs that call Sender see the caller's object, then dispatches STARTACT
// with its first argument; any other name returns SubNotFound.
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "STARTACT"))
	return _startact(args[0]);
return BA.SubDelegator.SubNotFound;
}
public void _onCreate() {
// The policy is built and installed only on API level 18 and above; lower levels keep the current
// VM policy.
if (Build.VERSION.SDK_INT >= 18) {
// Installs an empty VM policy
StrictMode.VmPolicy.Builder _builder = new StrictMode.VmPolicy.Builder();
StrictMode.setVmPolicy(_builder.build());
_builder.detectFileUriExposure();
}
}
}
