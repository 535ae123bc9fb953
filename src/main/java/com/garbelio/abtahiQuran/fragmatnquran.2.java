package com.garbelio.abtahiQuran;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Screen with a left navigation drawer whose content holds the loaded layout. It shows the text
 * list in _recmatn between the top bar and the player panel, toggle buttons, and a popup of all
 * 114 surahs.
 */
public class fragmatnquran extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public anywheresoftware.b4a.objects.PanelWrapper _contentpanel = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_next = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_prev = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_name = null;
public de.amberhome.objects.appcompat.ACSeekBarWrapper _seek_play = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_speed = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_translate = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_zoom = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_play = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_lock = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_background = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_search = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_play = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_exit = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_bala1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _labsa = null;
public anywheresoftware.b4a.objects.LabelWrapper _labsj = null;
public anywheresoftware.b4a.objects.LabelWrapper _labss = null;
public anywheresoftware.b4a.objects.LabelWrapper _labsh = null;
public anywheresoftware.b4a.objects.LabelWrapper _im_boroayeh = null;
public anywheresoftware.b4a.objects.LabelWrapper _im_set = null;
public boolean _bool_translate = false;
public boolean _bool_night = false;
public anywheresoftware.b4a.objects.Timer _ttpp = null;
public recmatnquran _recmatn = null;
public String _sooreh_last_neshan = "";
public de.amberhome.objects.appcompat.ACPopupMenuWrapper _popupmenu = null;
public de.amberhome.navdrawer.NavigationDrawer _drawer = null;
public int _backgroundmode = 0;
public anywheresoftware.b4a.objects.LabelWrapper _labap = null;
public anywheresoftware.b4a.objects.LabelWrapper _labam = null;
public anywheresoftware.b4a.objects.PanelWrapper _panscr = null;

public String  _ah_draweropened(int position) throws Exception{
// Rebuilt each time the drawer opens rather than once at start.
_refreshdrawercontent();
return "";
}
public String  _changehide_color() throws Exception{
// Toggle the hide colour first, then reapply the stored mode with True so the screen repaints
// without day and night being flipped.
_recmatn._togglehidecolor();
_setnightmode(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public String  _initdrawer() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _tempmain = null;
int _i = 0;
// The "ah" prefix routes drawer events to ah_draweropened. The drawer is 85% of the screen width
// and opens from the left.
_drawer.Initialize2(ba,"ah",_contentpanel,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (85),ba),_drawer.GRAVITY_LEFT);
// An alpha of 00 makes the navigation panel fully see-through.
_drawer.getNavigationPanel().setColor((int) (0x00f9f9f9));
// Triples the edge strip so the opening swipe is caught over a wider area.
_drawer.SetEdgeSize(_drawer.GRAVITY_LEFT,(int) (_drawer.GetEdgeSize(_drawer.GRAVITY_LEFT)*3));
// set the menu contents
_slide_menu();
// Full-size holder inside the drawer's content panel. The layout loads into it, so its views exist
// only after LoadLayout, and every line below that touches them must stay after it.
_tempmain = new anywheresoftware.b4a.objects.PanelWrapper();
_tempmain.Initialize(ba,"");
_drawer.getContentPanel().AddView((android.view.View)(_tempmain.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba));
_tempmain.LoadLayout("matnQuranLayout",ba);
// Shows "id- name" from the stored preferences.
_l_name.setText(BA.ObjectToCharSequence(func._getpreferenceornegative(ba,"idSooreh")+"- "+func._getpreferenceornegative(ba,"NameSooreh")));
func._fittextsize(ba,_l_name,(int) (14));
_l_name.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)),anywheresoftware.b4a.keywords.Common.Typeface.STYLE_BOLD));
_sooreh_last_neshan = func._getpreferenceornegative(ba,"sooreh_Last_Neshan");
// The list raises its events on this object with the "click" prefix. It must be initialised before
// it is attached below.
_recmatn._initialize(ba,this,"click");
// place the text list between the top bar and the player panel
_recmatn._attachtopanel(_tempmain,_p_bala1.getTop()+_p_bala1.getHeight(),_p_play.getHeight());
// Raised after the list is attached so these three stay above it.
_p_play.BringToFront();
_lab_exit.BringToFront();
_panscr.BringToFront();
func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_l_play.getObject()))),(int) (0xff4c9a7b),(int) (0xff0a7048),(float) (1000));
func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_l_speed.getObject()))),(int) (anywheresoftware.b4a.keywords.Common.Colors.Transparent),(int) (0xaaeeeeee),(float) (16));
func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_l_translate.getObject()))),(int) (anywheresoftware.b4a.keywords.Common.Colors.Transparent),(int) (0xaaeeeeee),(float) (16));
func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_l_zoom.getObject()))),(int) (anywheresoftware.b4a.keywords.Common.Colors.Transparent),(int) (0xaaeeeeee),(float) (16));
func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_l_lock.getObject()))),(int) (anywheresoftware.b4a.keywords.Common.Colors.Transparent),(int) (0xaaeeeeee),(float) (16));
func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_l_search.getObject()))),(int) (anywheresoftware.b4a.keywords.Common.Colors.Transparent),(int) (0xaaeeeeee),(float) (16));
func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_l_background.getObject()))),(int) (anywheresoftware.b4a.keywords.Common.Colors.Transparent),(int) (0xaaeeeeee),(float) (16));
func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_labap.getObject()))),(int) (anywheresoftware.b4a.keywords.Common.Colors.Transparent),(int) (0xaaeeeeee),(float) (16));
func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_labam.getObject()))),(int) (anywheresoftware.b4a.keywords.Common.Colors.Transparent),(int) (0xaaeeeeee),(float) (16));
func._fittextsize(ba,_l_play,(int) (26));
func._fittextsize(ba,_l_speed,(int) (15));
func._fittextsize(ba,_l_translate,(int) (26));
func._fittextsize(ba,_l_zoom,(int) (26));
func._fittextsize(ba,_l_lock,(int) (26));
func._fittextsize(ba,_l_search,(int) (26));
func._fittextsize(ba,_l_background,(int) (26));
func._fittextsize(ba,_im_boroayeh,(int) (26));
func._fittextsize(ba,_im_set,(int) (26));
func._fittextsize(ba,_lab_exit,(int) (23));
func._fittextsize(ba,_labap,(int) (26));
func._fittextsize(ba,_labam,(int) (26));
_l_speed.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)),anywheresoftware.b4a.keywords.Common.Typeface.STYLE_BOLD));
func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lab_exit.getObject()))),(int) (0xff4c9a7b),(int) (0x884c9a7b),(float) (16));
func._setviewbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_seek_play.getObject()))),(int) (0xff4c9a7b),(int) (0xaa4c9a7b));
func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_l_next.getObject()))),(int) (0x337fd3b1),(int) (0x884c9a7b),(float) (16));
func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_l_prev.getObject()))),(int) (0x337fd3b1),(int) (0x884c9a7b),(float) (16));
func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_im_boroayeh.getObject()))),(int) (0x337fd3b1),(int) (0x884c9a7b),(float) (16));
func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_im_set.getObject()))),(int) (0x337fd3b1),(int) (0x884c9a7b),(float) (16));
func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_labsa.getObject()))),(int) (0x007fd3b1),(int) (0xaaeeeeee),(float) (5));
func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_labsj.getObject()))),(int) (0x007fd3b1),(int) (0xaaeeeeee),(float) (5));
func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_labsh.getObject()))),(int) (0x007fd3b1),(int) (0xaaeeeeee),(float) (5));
_l_background.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf103))));
_labsa.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
_labss.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
_labsj.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
_labsh.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
// Fires timerofline every 1000 ms, starting right away.
_ttpp.Initialize(ba,"timerofline",(long) (1000));
_ttpp.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// Anchored to the name label, and its events use the "popup1" prefix.
_popupmenu.Initialize(ba,"popup1",(android.view.View)(_l_name.getObject()));
// one menu entry per surah
{
// Items run from 1 to 114 inclusive, and each item id equals its surah number, so the click
// handler gets the number directly. The step is fixed at 1, so only the first half of the loop
// test ever applies.
final int step = 1;
final int limit = (int) (114);
_i = (int) (1) ;
for (;(step > 0 && _i <= limit) || (step < 0 && _i >= limit) ;_i = ((int)(0 + _i + step))  ) {
_popupmenu.AddMenuItem(_i,(java.lang.CharSequence)(BA.ObjectToCharSequence(func._localizedigits(ba,BA.NumberToString(_i))+"- "+func._getsurahname(ba,_i))),(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null));
 }
};
return "";
}
/**
 * Repaints the lock, background and translate buttons from current state. Call it after any of
 * them or night mode changes.
 */
public String  _refreshtogglelabels() throws Exception{
// The state is read back from the glyph the label shows. Only that exact character counts as
// active, and any other text is drawn as inactive.
if ((_l_lock.getText()).equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf023))))) { 
func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_l_lock.getObject()))),(int) (0x884c9a7b),(int) (0x880d603e),(float) (16));
// In night mode the active label keeps its current text colour. White is applied only by day.
if (anywheresoftware.b4a.keywords.Common.Not(_bool_night)) { 
_l_lock.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);};
 }else {
_l_lock.setTextColor((int) (0xffc3c3c2));
func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_l_lock.getObject()))),(int) (anywheresoftware.b4a.keywords.Common.Colors.Transparent),(int) (0xaaeeeeee),(float) (16));
 };
_updatebackgroundcolor();
if (_bool_translate) { 
func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_l_translate.getObject()))),(int) (0x884c9a7b),(int) (0x880d603e),(float) (16));
if (anywheresoftware.b4a.keywords.Common.Not(_bool_night)) { 
_l_translate.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);};
 }else {
_l_translate.setTextColor((int) (0xffc3c3c2));
func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_l_translate.getObject()))),(int) (anywheresoftware.b4a.keywords.Common.Colors.Transparent),(int) (0xaaeeeeee),(float) (16));
 };
return "";
}
/**
 * Switches between day and night colours, stores the new mode as "1" for night or "-1" for day,
 * and repaints the buttons and list.
 */
public String  _setnightmode(boolean _bool_check_night) throws Exception{
// when asked, take the current mode from the stored preference before toggling
if (_bool_check_night) { 
if ((func._getpreferenceornegative(ba,"Bool_Night")).equals(BA.NumberToString(-1))) { 
_bool_night = anywheresoftware.b4a.keywords.Common.True;
 }else {
_bool_night = anywheresoftware.b4a.keywords.Common.False;
 };
 };
if (anywheresoftware.b4a.keywords.Common.Not(_bool_night)) { 
// switch to night colours
_bool_night = anywheresoftware.b4a.keywords.Common.True;
func._setpreferencestring(ba,"Bool_Night",BA.NumberToString(1));
_recmatn._setbackgroundcolor((int) (0xff3f473b));
_p_play.setColor((int) (0xff323a2f));
_panscr.setColor((int) (0xff323a2f));
 }else {
// switch to day colours
_bool_night = anywheresoftware.b4a.keywords.Common.False;
func._setpreferencestring(ba,"Bool_Night",BA.NumberToString(-1));
_recmatn._setbackgroundcolor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_p_play.setColor((int) (0xffffffff));
_panscr.setColor((int) (0xffffffff));
 };
// The list keeps its own copy of the flag, and it must be updated before the delayed ref_rec
// redraw runs.
_recmatn._bool_night = _bool_night;
_refreshtogglelabels();
// CallSubDelayed runs ref_rec only after the current event has returned, so the list redraws once
// its colour and flag are set.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"ref_rec");
return "";
}
/**
 * Repaints the background button from _backgroundmode and the night flag.
 */
public String  _updatebackgroundcolor() throws Exception{
// Only 0 gives the inactive look, and every other value draws the button as active.
if (_backgroundmode == 0) { 
_l_background.setTextColor((int) (0xffc3c3c2));
func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_l_background.getObject()))),(int) (anywheresoftware.b4a.keywords.Common.Colors.Transparent),(int) (0xaaeeeeee),(float) (16));
 }else {
func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_l_background.getObject()))),(int) (0x884c9a7b),(int) (0x880d603e),(float) (16));
if (anywheresoftware.b4a.keywords.Common.Not(_bool_night)) { 
_l_background.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);};
 };
return "";
}
}
