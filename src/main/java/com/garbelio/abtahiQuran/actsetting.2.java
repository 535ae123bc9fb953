package com.garbelio.abtahiQuran;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.phone.Phone;
import de.amberhome.objects.appcompat.ACPopupMenuWrapper;

/**
 * Activity for the settings screen. The static members act on mostCurrent, so they only work while
 * an instance has been assigned to it.
 */
public class actsetting extends Activity implements B4AActivity{
	public static actsetting mostCurrent;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;

public ScrollViewWrapper scrollView = null;
public LabelWrapper _lb_set_pakhsh = null;
public PanelWrapper _p_pakhsh = null;
public PanelWrapper _p_sleep = null;
public PanelWrapper _p_auto = null;
public PanelWrapper _p_repeat = null;
public PanelWrapper _p_night = null;
public PanelWrapper _p_color_fa = null;
public PanelWrapper _p_color_ar = null;
public PanelWrapper _p_active_color = null;
public ACPopupMenuWrapper popupMenu = null;
public LabelWrapper _lb_set_repeat = null;
public LabelWrapper _lb_set_color_fa = null;
public LabelWrapper _lb_set_color_ar = null;
public LabelWrapper _lb_set_active_color = null;
public static String _s_lb_rang_f = "";
public static String _s_lb_rang_a = "";
public static String _s_lb_rang_f1 = "";
public static String _s_llk = "";
public static String _s_lla = "";
public static String _s_size_f = "";
public static String _s_size_a = "";
public b4xseekbar _seek_fa = null;
public b4xseekbar _seek_ar = null;
public LabelWrapper _lb_size_ar1 = null;
public LabelWrapper _lb_size_fa1 = null;
public PanelWrapper _p_font_fa = null;
public PanelWrapper _p_font_ar = null;
public LabelWrapper _lb_set_font_fa = null;
public LabelWrapper _lb_set_font_ar = null;
public LabelWrapper _lab_back = null;
public b4xswitch _acswitch1 = null;
public LabelWrapper _lg_taraz_right = null;
public LabelWrapper _lb_taraz_right = null;
public PanelWrapper _p_taraz_right = null;
public LabelWrapper _lg_taraz_center = null;
public LabelWrapper _lb_taraz_center = null;
public PanelWrapper _p_taraz_center = null;
public LabelWrapper _lb_pakhsh = null;
public LabelWrapper _lb_onvan_set = null;
public LabelWrapper _lb_sleep = null;
public LabelWrapper _lb_auto = null;
public LabelWrapper _lb_night = null;
public LabelWrapper _lb_repeat = null;
public LabelWrapper _lb_onvan_color = null;
public LabelWrapper _lb_color_fa = null;
public LabelWrapper _lb_color_ar = null;
public LabelWrapper _lb_active_color = null;
public LabelWrapper _lb_onvan_size = null;
public LabelWrapper _lb_size_fa = null;
public LabelWrapper _lb_size_ar = null;
public LabelWrapper _lb_taraz = null;
public LabelWrapper _lb_onvan_line = null;
public LabelWrapper _lb_onvan_font = null;
public LabelWrapper _lb_font_fa = null;
public LabelWrapper _lb_font_ar = null;
public PanelWrapper _p_font = null;
public b4xswitch _acswitch4 = null;
public b4xswitch _acswitch3 = null;
public b4xswitch _acswitch2 = null;
public LabelWrapper _lb_plus_fa = null;
public LabelWrapper _lb_minu_fa = null;
public LabelWrapper _lb_minu_ar = null;
public LabelWrapper _lb_plus_ar = null;
public LabelWrapper _lb_size_ar2 = null;
public LabelWrapper _lb_size_fa2 = null;
public static int _int_type;
public static String selectedType = "";
public static String _language = "";
public func helper = null;

/** Builds the settings screen and fills every control from the stored preferences and files. */
public static String _loadsettings() throws Exception{
// Needs mostCurrent with activityBA, helper and the view fields set. Each call adds another scroll
// view to the activity, so it runs once per activity instance. The 2000 dip inner height is only a
// starting size; it is replaced once the layout is loaded.
mostCurrent.scrollView.Initialize(mostCurrent.activityBA,Common.DipToCurrent(2000));
mostCurrent._activity.AddView((View)(mostCurrent.scrollView.getObject()),0,0,Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerYToCurrent(100.0F,mostCurrent.activityBA));
 // hide the vertical scroll bar and the over-scroll effect
Reflection reflection = new Reflection();
reflection.Target = mostCurrent.scrollView.getObject();
reflection.RunMethod2("setVerticalScrollBarEnabled",BA.ObjectToString(false),"java.lang.boolean");
// Type names are passed as strings such as "java.lang.int" because Reflection.RunMethod2 picks the
// primitive overload from them. The value 2 is View.OVER_SCROLL_NEVER.
reflection.RunMethod2("setOverScrollMode",BA.NumberToString(2),"java.lang.int");
// This must come before the height line and before any use of the layout fields, since the labels,
// panels, switches and seek bars are only bound once the "settings" layout is loaded.
mostCurrent.scrollView.getPanel().LoadLayout("settings",mostCurrent.activityBA);
// The inner panel ends 15 dip below _p_font, so _p_font must stay the lowest view in the layout.
// For example, top 1800 px plus height 240 px plus 15 dip at density 2 (30 px) gives 2070 px.
mostCurrent.scrollView.getPanel().setHeight(mostCurrent._p_font.getTop()+mostCurrent._p_font.getHeight()+Common.DipToCurrent(15));
mostCurrent.helper._setTwoColorButtonBackground(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._lab_back.getObject()))),-11756933,864015281,16.0F);
mostCurrent.helper._setTwoColorButtonBackground(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._p_pakhsh.getObject()))),0,-1427181842,16.0F);
mostCurrent.helper._setTwoColorButtonBackground(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._p_sleep.getObject()))),0,-1427181842,16.0F);
mostCurrent.helper._setTwoColorButtonBackground(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._p_auto.getObject()))),0,-1427181842,16.0F);
mostCurrent.helper._setTwoColorButtonBackground(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._p_repeat.getObject()))),0,-1427181842,16.0F);
mostCurrent.helper._setTwoColorButtonBackground(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._p_night.getObject()))),0,-1427181842,16.0F);
mostCurrent.helper._setTwoColorButtonBackground(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._p_color_fa.getObject()))),0,-1427181842,16.0F);
mostCurrent.helper._setTwoColorButtonBackground(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._p_color_ar.getObject()))),0,-1427181842,16.0F);
mostCurrent.helper._setTwoColorButtonBackground(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._p_active_color.getObject()))),0,-1427181842,16.0F);
mostCurrent.helper._setTwoColorButtonBackground(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._p_font_fa.getObject()))),0,-1427181842,16.0F);
mostCurrent.helper._setTwoColorButtonBackground(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._p_font_ar.getObject()))),0,-1427181842,16.0F);
// The four plus and minus labels share one colour pair and pass 1000 as the last argument, where
// the panels above pass 16.
mostCurrent.helper._setTwoColorButtonBackground(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._lb_plus_fa.getObject()))),-1184275,-4541003,1000.0F);
mostCurrent.helper._setTwoColorButtonBackground(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._lb_minu_fa.getObject()))),-1184275,-4541003,1000.0F);
mostCurrent.helper._setTwoColorButtonBackground(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._lb_minu_ar.getObject()))),-1184275,-4541003,1000.0F);
mostCurrent.helper._setTwoColorButtonBackground(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._lb_plus_ar.getObject()))),-1184275,-4541003,1000.0F);
mostCurrent._lb_pakhsh.setText(BA.ObjectToCharSequence(mostCurrent.helper._getlocalizedmapvalue(mostCurrent.activityBA,294)));
mostCurrent._lb_set_pakhsh.setText(BA.ObjectToCharSequence(mostCurrent.helper._getlocalizedmapvalue(mostCurrent.activityBA,295)));
mostCurrent._lb_onvan_set.setText(BA.ObjectToCharSequence(mostCurrent.helper._getlocalizedmapvalue(mostCurrent.activityBA,8)));
mostCurrent._lb_sleep.setText(BA.ObjectToCharSequence(mostCurrent.helper._getlocalizedmapvalue(mostCurrent.activityBA,297)));
mostCurrent._lb_auto.setText(BA.ObjectToCharSequence(mostCurrent.helper._getlocalizedmapvalue(mostCurrent.activityBA,298)));
mostCurrent._lb_repeat.setText(BA.ObjectToCharSequence(mostCurrent.helper._getlocalizedmapvalue(mostCurrent.activityBA,299)));
mostCurrent._lb_night.setText(BA.ObjectToCharSequence(mostCurrent.helper._getlocalizedmapvalue(mostCurrent.activityBA,393)));
mostCurrent._lb_set_repeat.setText(BA.ObjectToCharSequence(mostCurrent.helper._getlocalizedmapvalue(mostCurrent.activityBA,282)));
mostCurrent._lb_onvan_color.setText(BA.ObjectToCharSequence(mostCurrent.helper._getlocalizedmapvalue(mostCurrent.activityBA,300)));
mostCurrent._lb_color_ar.setText(BA.ObjectToCharSequence(mostCurrent.helper._getlocalizedmapvalue(mostCurrent.activityBA,302)));
mostCurrent._lb_active_color.setText(BA.ObjectToCharSequence(mostCurrent.helper._getlocalizedmapvalue(mostCurrent.activityBA,303)));
mostCurrent._lb_onvan_size.setText(BA.ObjectToCharSequence(mostCurrent.helper._getlocalizedmapvalue(mostCurrent.activityBA,304)));
mostCurrent._lb_size_ar.setText(BA.ObjectToCharSequence(mostCurrent.helper._getlocalizedmapvalue(mostCurrent.activityBA,302)));
mostCurrent._lb_taraz.setText(BA.ObjectToCharSequence(mostCurrent.helper._getlocalizedmapvalue(mostCurrent.activityBA,307)));
mostCurrent._lb_onvan_line.setText(BA.ObjectToCharSequence(mostCurrent.helper._getlocalizedmapvalue(mostCurrent.activityBA,308)));
mostCurrent._lb_taraz_center.setText(BA.ObjectToCharSequence(mostCurrent.helper._getlocalizedmapvalue(mostCurrent.activityBA,309)));
mostCurrent._lb_taraz_right.setText(BA.ObjectToCharSequence(mostCurrent.helper._getlocalizedmapvalue(mostCurrent.activityBA,310)));
mostCurrent._lb_onvan_font.setText(BA.ObjectToCharSequence(mostCurrent.helper._getlocalizedmapvalue(mostCurrent.activityBA,311)));
mostCurrent._lb_font_ar.setText(BA.ObjectToCharSequence(mostCurrent.helper._getlocalizedmapvalue(mostCurrent.activityBA,302)));
// The language preference is compared as text, so only exactly "3" or "2" select a branch. A
// missing value gives "1", and any other string, such as "3.0", falls to the last branch.
_language = mostCurrent.helper._getpreferencestring(mostCurrent.activityBA,"lan2FaEn",BA.NumberToString(1));
if (_language.equals(BA.NumberToString(3))) { 
mostCurrent._lb_color_fa.setText(BA.ObjectToCharSequence(mostCurrent.helper._getlocalizedmapvalue(mostCurrent.activityBA,386)));
mostCurrent._lb_size_fa.setText(BA.ObjectToCharSequence(mostCurrent.helper._getlocalizedmapvalue(mostCurrent.activityBA,386)));
mostCurrent._lb_font_fa.setText(BA.ObjectToCharSequence(mostCurrent.helper._getlocalizedmapvalue(mostCurrent.activityBA,386)));
 }else if(_language.equals(BA.NumberToString(2))) { 
mostCurrent._lb_color_fa.setText(BA.ObjectToCharSequence(mostCurrent.helper._getlocalizedmapvalue(mostCurrent.activityBA,302)));
mostCurrent._lb_size_fa.setText(BA.ObjectToCharSequence(mostCurrent.helper._getlocalizedmapvalue(mostCurrent.activityBA,302)));
mostCurrent._lb_font_fa.setText(BA.ObjectToCharSequence(mostCurrent.helper._getlocalizedmapvalue(mostCurrent.activityBA,302)));
 }else {
mostCurrent._lb_color_fa.setText(BA.ObjectToCharSequence(mostCurrent.helper._getlocalizedmapvalue(mostCurrent.activityBA,301)));
mostCurrent._lb_size_fa.setText(BA.ObjectToCharSequence(mostCurrent.helper._getlocalizedmapvalue(mostCurrent.activityBA,301)));
mostCurrent._lb_font_fa.setText(BA.ObjectToCharSequence(mostCurrent.helper._getlocalizedmapvalue(mostCurrent.activityBA,301)));
 };
mostCurrent._lb_pakhsh.setTypeface(TypefaceWrapper.LoadFromAssets(mostCurrent.helper._getselectedfontfile(mostCurrent.activityBA)));
mostCurrent._lb_set_pakhsh.setTypeface(TypefaceWrapper.LoadFromAssets(mostCurrent.helper._getselectedfontfile(mostCurrent.activityBA)));
mostCurrent._lb_onvan_set.setTypeface(TypefaceWrapper.LoadFromAssets(mostCurrent.helper._getselectedfontfile(mostCurrent.activityBA)));
mostCurrent._lb_sleep.setTypeface(TypefaceWrapper.LoadFromAssets(mostCurrent.helper._getselectedfontfile(mostCurrent.activityBA)));
mostCurrent._lb_auto.setTypeface(TypefaceWrapper.LoadFromAssets(mostCurrent.helper._getselectedfontfile(mostCurrent.activityBA)));
mostCurrent._lb_repeat.setTypeface(TypefaceWrapper.LoadFromAssets(mostCurrent.helper._getselectedfontfile(mostCurrent.activityBA)));
mostCurrent._lb_night.setTypeface(TypefaceWrapper.LoadFromAssets(mostCurrent.helper._getselectedfontfile(mostCurrent.activityBA)));
mostCurrent._lb_set_repeat.setTypeface(TypefaceWrapper.LoadFromAssets(mostCurrent.helper._getselectedfontfile(mostCurrent.activityBA)));
mostCurrent._lb_onvan_color.setTypeface(TypefaceWrapper.LoadFromAssets(mostCurrent.helper._getselectedfontfile(mostCurrent.activityBA)));
mostCurrent._lb_color_fa.setTypeface(TypefaceWrapper.LoadFromAssets(mostCurrent.helper._getselectedfontfile(mostCurrent.activityBA)));
mostCurrent._lb_color_ar.setTypeface(TypefaceWrapper.LoadFromAssets(mostCurrent.helper._getselectedfontfile(mostCurrent.activityBA)));
mostCurrent._lb_active_color.setTypeface(TypefaceWrapper.LoadFromAssets(mostCurrent.helper._getselectedfontfile(mostCurrent.activityBA)));
mostCurrent._lb_onvan_size.setTypeface(TypefaceWrapper.LoadFromAssets(mostCurrent.helper._getselectedfontfile(mostCurrent.activityBA)));
mostCurrent._lb_size_fa.setTypeface(TypefaceWrapper.LoadFromAssets(mostCurrent.helper._getselectedfontfile(mostCurrent.activityBA)));
mostCurrent._lb_size_ar.setTypeface(TypefaceWrapper.LoadFromAssets(mostCurrent.helper._getselectedfontfile(mostCurrent.activityBA)));
mostCurrent._lb_taraz.setTypeface(TypefaceWrapper.LoadFromAssets(mostCurrent.helper._getselectedfontfile(mostCurrent.activityBA)));
mostCurrent._lb_taraz_center.setTypeface(TypefaceWrapper.LoadFromAssets(mostCurrent.helper._getselectedfontfile(mostCurrent.activityBA)));
mostCurrent._lb_onvan_line.setTypeface(TypefaceWrapper.LoadFromAssets(mostCurrent.helper._getselectedfontfile(mostCurrent.activityBA)));
mostCurrent._lb_taraz_right.setTypeface(TypefaceWrapper.LoadFromAssets(mostCurrent.helper._getselectedfontfile(mostCurrent.activityBA)));
mostCurrent._lb_onvan_font.setTypeface(TypefaceWrapper.LoadFromAssets(mostCurrent.helper._getselectedfontfile(mostCurrent.activityBA)));
mostCurrent._lb_font_fa.setTypeface(TypefaceWrapper.LoadFromAssets(mostCurrent.helper._getselectedfontfile(mostCurrent.activityBA)));
mostCurrent._lb_font_ar.setTypeface(TypefaceWrapper.LoadFromAssets(mostCurrent.helper._getselectedfontfile(mostCurrent.activityBA)));
// getpreferenceornegative returns "-1" for a missing key, so a missing int_type becomes 0. The
// stored text goes through Double.parseDouble, so "2.0" gives 2, while non-numeric text throws and
// ends the whole load.
if ((mostCurrent.helper._getpreferenceornegative(mostCurrent.activityBA,"int_type")).equals("-1") == false) { 
_int_type = (int) Double.parseDouble(mostCurrent.helper._getpreferenceornegative(mostCurrent.activityBA,"int_type"));
 }else {
_int_type = 0;
 };
// Only 0, 1 and 2 have a case. Any other value keeps the text from key 295 set earlier.
switch (_int_type) {
case 0: {
mostCurrent._lb_set_pakhsh.setText(BA.ObjectToCharSequence(mostCurrent.helper._getlocalizedmapvalue(mostCurrent.activityBA,279)));
 break; }
case 1: {
mostCurrent._lb_set_pakhsh.setText(BA.ObjectToCharSequence(mostCurrent.helper._getlocalizedmapvalue(mostCurrent.activityBA,247)));
 break; }
case 2: {
mostCurrent._lb_set_pakhsh.setText(BA.ObjectToCharSequence(mostCurrent.helper._getlocalizedmapvalue(mostCurrent.activityBA,280)));
 break; }
}
;
mostCurrent._lb_set_pakhsh.setTypeface(TypefaceWrapper.LoadFromAssets(mostCurrent.helper._getselectedfontfile(mostCurrent.activityBA)));
// Only the exact value "1" turns on the keep-alive and switch 2. A missing key ("-1") or any other
// value releases it and turns the switch off.
if ((mostCurrent.helper._getpreferenceornegative(mostCurrent.activityBA,"tarjome")).equals(BA.NumberToString(1))) { 
Phone.PhoneWakeState pw = new Phone.PhoneWakeState();
// The keep-alive is tied to processBA rather than activityBA.
pw.KeepAlive(processBA,true);
mostCurrent._acswitch2._setvalue(true);
 }else {
Phone.PhoneWakeState pw = new Phone.PhoneWakeState();
pw.ReleaseKeepAlive();
mostCurrent._acswitch2._setvalue(false);
 };
// Switch 3 is off only when check_next is missing ("-1"). Any stored value, even "0", turns it on.
if ((mostCurrent.helper._getpreferenceornegative(mostCurrent.activityBA,"check_next")).equals("-1")) { 
mostCurrent._acswitch3._setvalue(false);
 }else {
mostCurrent._acswitch3._setvalue(true);
 };
// "popup3" is the event prefix, so the handler for this menu must use that name. The menu is
// anchored to the repeat label.
mostCurrent.popupMenu.Initialize(mostCurrent.activityBA,"popup3",(View)(mostCurrent._lb_set_repeat.getObject()));
// Item ids 1 to 10 equal the repeat count written in each item's text.
mostCurrent.popupMenu.AddMenuItem(1,BA.ObjectToCharSequence(mostCurrent.helper._localizedigits(mostCurrent.activityBA,"1 "+mostCurrent.helper._getlocalizedmapvalue(mostCurrent.activityBA,283))),(Drawable)(Common.Null));
mostCurrent.popupMenu.AddMenuItem(2,BA.ObjectToCharSequence(mostCurrent.helper._localizedigits(mostCurrent.activityBA,"2 "+mostCurrent.helper._getlocalizedmapvalue(mostCurrent.activityBA,283))),(Drawable)(Common.Null));
mostCurrent.popupMenu.AddMenuItem(3,BA.ObjectToCharSequence(mostCurrent.helper._localizedigits(mostCurrent.activityBA,"3 "+mostCurrent.helper._getlocalizedmapvalue(mostCurrent.activityBA,283))),(Drawable)(Common.Null));
mostCurrent.popupMenu.AddMenuItem(4,BA.ObjectToCharSequence(mostCurrent.helper._localizedigits(mostCurrent.activityBA,"4 "+mostCurrent.helper._getlocalizedmapvalue(mostCurrent.activityBA,283))),(Drawable)(Common.Null));
mostCurrent.popupMenu.AddMenuItem(5,BA.ObjectToCharSequence(mostCurrent.helper._localizedigits(mostCurrent.activityBA,"5 "+mostCurrent.helper._getlocalizedmapvalue(mostCurrent.activityBA,283))),(Drawable)(Common.Null));
mostCurrent.popupMenu.AddMenuItem(6,BA.ObjectToCharSequence(mostCurrent.helper._localizedigits(mostCurrent.activityBA,"6 "+mostCurrent.helper._getlocalizedmapvalue(mostCurrent.activityBA,283))),(Drawable)(Common.Null));
mostCurrent.popupMenu.AddMenuItem(7,BA.ObjectToCharSequence(mostCurrent.helper._localizedigits(mostCurrent.activityBA,"7 "+mostCurrent.helper._getlocalizedmapvalue(mostCurrent.activityBA,283))),(Drawable)(Common.Null));
mostCurrent.popupMenu.AddMenuItem(8,BA.ObjectToCharSequence(mostCurrent.helper._localizedigits(mostCurrent.activityBA,"8 "+mostCurrent.helper._getlocalizedmapvalue(mostCurrent.activityBA,283))),(Drawable)(Common.Null));
mostCurrent.popupMenu.AddMenuItem(9,BA.ObjectToCharSequence(mostCurrent.helper._localizedigits(mostCurrent.activityBA,"9 "+mostCurrent.helper._getlocalizedmapvalue(mostCurrent.activityBA,283))),(Drawable)(Common.Null));
mostCurrent.popupMenu.AddMenuItem(10,BA.ObjectToCharSequence(mostCurrent.helper._localizedigits(mostCurrent.activityBA,"10 "+mostCurrent.helper._getlocalizedmapvalue(mostCurrent.activityBA,283))),(Drawable)(Common.Null));
// A missing check_reply shows a count of 1, the first menu item. Otherwise the stored value is
// shown as text in front of the same unit string.
if ((mostCurrent.helper._getpreferenceornegative(mostCurrent.activityBA,"check_reply")).equals("-1")) { 
mostCurrent._lb_set_repeat.setText(BA.ObjectToCharSequence("1 "+mostCurrent.helper._getlocalizedmapvalue(mostCurrent.activityBA,283)));
 }else {
mostCurrent._lb_set_repeat.setText(BA.ObjectToCharSequence(mostCurrent.helper._getpreferenceornegative(mostCurrent.activityBA,"check_reply")+" "+mostCurrent.helper._getlocalizedmapvalue(mostCurrent.activityBA,283)));
 };
mostCurrent._lb_set_repeat.setTypeface(TypefaceWrapper.LoadFromAssets(mostCurrent.helper._getselectedfontfile(mostCurrent.activityBA)));
// Switch 4 follows the same rule as switch 3: off only when Bool_Night is missing.
if ((mostCurrent.helper._getpreferenceornegative(mostCurrent.activityBA,"Bool_Night")).equals("-1")) { 
mostCurrent._acswitch4._setvalue(false);
 }else {
mostCurrent._acswitch4._setvalue(true);
 };
// When this runs, the static colour, font and size strings still hold whatever they held before
// this call, because they are only assigned below.
_refreshsettings();
 // text colours: stored in .stg files, with defaults when a file is missing
if (!mostCurrent.helper._fileexists(mostCurrent.activityBA,"ColorK.stg")) {
mostCurrent.helper._color_border(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._lb_set_color_fa.getObject()))),-16776961,1000);
// Both the default branch and the stored branch fill _s_lb_rang_f, so it is set after this block
// whichever branch runs.
_s_lb_rang_f = BA.NumberToString(-16776961);
 }else {
List list = mostCurrent.helper._readsettingslist(mostCurrent.activityBA,"ColorK.stg");
mostCurrent.helper._color_border(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._lb_set_color_fa.getObject()))),(int) BA.ObjectToNumber(list.Get(0)),1000);
_s_lb_rang_f = BA.ObjectToString(list.Get(0));
 };
if (!mostCurrent.helper._fileexists(mostCurrent.activityBA,"ColorA.stg")) {
mostCurrent.helper._color_border(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._lb_set_color_ar.getObject()))),-12303292,1000);
_s_lb_rang_a = BA.NumberToString(-12303292);
 }else {
List list = mostCurrent.helper._readsettingslist(mostCurrent.activityBA,"ColorA.stg");
mostCurrent.helper._color_border(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._lb_set_color_ar.getObject()))),(int) BA.ObjectToNumber(list.Get(0)),1000);
_s_lb_rang_a = BA.ObjectToString(list.Get(0));
 };
if (!mostCurrent.helper._fileexists(mostCurrent.activityBA,"ColorK1.stg")) {
mostCurrent.helper._color_border(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._lb_set_active_color.getObject()))),1728050798,1000);
_s_lb_rang_f1 = BA.NumberToString(1728050798);
 }else {
List list = mostCurrent.helper._readsettingslist(mostCurrent.activityBA,"ColorK1.stg");
mostCurrent.helper._color_border(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._lb_set_active_color.getObject()))),(int) BA.ObjectToNumber(list.Get(0)),1000);
_s_lb_rang_f1 = BA.ObjectToString(list.Get(0));
 };
 // Arabic font
String arabicFontTitle;
// Arabic font: a missing fontA.stg means hezareh.ttf. The stored name must match one of the three
// file names exactly, case included.
if (!mostCurrent.helper._fileexists(mostCurrent.activityBA,"fontA.stg")) {
arabicFontTitle = mostCurrent.helper._getlocalizedmapvalue(mostCurrent.activityBA,284);
_s_lla = "hezareh.ttf";
 }else {
// The title keys pair with the same files in both font blocks: 284 with hezareh.ttf, 285 with
// sahel.ttf and 286 with hafs.ttf. Keep both switches in step if a font is added.
switch (BA.switchObjectToInt(BA.ObjectToString(mostCurrent.helper._readsettingslist(mostCurrent.activityBA,"fontA.stg").Get(0)),"hezareh.ttf","sahel.ttf","hafs.ttf")) {
case 0: {
arabicFontTitle = mostCurrent.helper._getlocalizedmapvalue(mostCurrent.activityBA,284);
_s_lla = "hezareh.ttf";
 break; }
case 1: {
arabicFontTitle = mostCurrent.helper._getlocalizedmapvalue(mostCurrent.activityBA,285);
_s_lla = "sahel.ttf";
 break; }
case 2: {
arabicFontTitle = mostCurrent.helper._getlocalizedmapvalue(mostCurrent.activityBA,286);
_s_lla = "hafs.ttf";
 break; }
// For an unknown name the title becomes empty and _s_lla is not assigned, so it keeps its previous
// value. That value is later used for the Arabic preview typeface.
default: {
Common.LogImpl("649676521","Larger than 9",0);
arabicFontTitle = "";
 break; }
}
 };
mostCurrent._lb_set_font_ar.setText(BA.ObjectToCharSequence(arabicFontTitle));
mostCurrent._lb_set_font_ar.setTypeface(TypefaceWrapper.LoadFromAssets(mostCurrent.helper._getselectedfontfile(mostCurrent.activityBA)));
 // translation font; English always uses its own font
String translationFontTitle;
// Translation font: the default here is sahel.ttf, whereas the Arabic default is hezareh.ttf.
// Language "3" overrides either choice.
if (!mostCurrent.helper._fileexists(mostCurrent.activityBA,"fontK.stg")) {
if (_language.equals(BA.NumberToString(3))) {
_s_llk = "en1font.ttf";
translationFontTitle = "Calibri";
 }else {
translationFontTitle = mostCurrent.helper._getlocalizedmapvalue(mostCurrent.activityBA,285);
_s_llk = "sahel.ttf";
 };
 }else {
// The file is read even for language "3", where its content is then ignored.
String storedFont = BA.ObjectToString(mostCurrent.helper._readsettingslist(mostCurrent.activityBA,"fontK.stg").Get(0));
if (_language.equals(BA.NumberToString(3))) {
_s_llk = "en1font.ttf";
translationFontTitle = "Calibri";
 }else {
// The name order differs from the Arabic switch (sahel first), so case numbers do not line up
// between the two blocks; only the key-to-file pairs do.
switch (BA.switchObjectToInt(storedFont,"sahel.ttf","hezareh.ttf","hafs.ttf")) {
case 0: {
translationFontTitle = mostCurrent.helper._getlocalizedmapvalue(mostCurrent.activityBA,285);
_s_llk = "sahel.ttf";
 break; }
case 1: {
translationFontTitle = mostCurrent.helper._getlocalizedmapvalue(mostCurrent.activityBA,284);
_s_llk = "hezareh.ttf";
 break; }
case 2: {
translationFontTitle = mostCurrent.helper._getlocalizedmapvalue(mostCurrent.activityBA,286);
_s_llk = "hafs.ttf";
 break; }
// As in the Arabic block, _s_llk keeps its previous value when the name is unknown.
default: {
Common.LogImpl("649676570","Larger than 9",0);
translationFontTitle = "";
 break; }
}
 };
 };
mostCurrent._lb_set_font_fa.setText(BA.ObjectToCharSequence(translationFontTitle));
mostCurrent._lb_set_font_fa.setTypeface(TypefaceWrapper.LoadFromAssets(mostCurrent.helper._getselectedfontfile(mostCurrent.activityBA)));
 // text sizes
if (!mostCurrent.helper._fileexists(mostCurrent.activityBA,"sizeK.stg")) {
// Default sizes are 20 for the translation and 25 for the Arabic text.
mostCurrent._seek_fa._setvalue(20);
 }else {
List list = mostCurrent.helper._readsettingslist(mostCurrent.activityBA,"sizeK.stg");
mostCurrent._seek_fa._setvalue((int) BA.ObjectToNumber(list.Get(0)));
 };
// The size is read back from the seek bar rather than from the file, so the label and _s_size_f
// hold whatever value the bar holds after _setvalue.
mostCurrent._lb_size_fa1.setText(BA.ObjectToCharSequence(Integer.valueOf(mostCurrent._seek_fa._getvalue())));
mostCurrent._lb_size_fa1.setTypeface(TypefaceWrapper.LoadFromAssets(mostCurrent.helper._getselectedfontfile(mostCurrent.activityBA)));
_s_size_f = BA.NumberToString(mostCurrent._seek_fa._getvalue());
if (!mostCurrent.helper._fileexists(mostCurrent.activityBA,"sizeA.stg")) {
mostCurrent._seek_ar._setvalue(25);
 }else {
List list = mostCurrent.helper._readsettingslist(mostCurrent.activityBA,"sizeA.stg");
mostCurrent._seek_ar._setvalue((int) BA.ObjectToNumber(list.Get(0)));
 };
mostCurrent._lb_size_ar1.setText(BA.ObjectToCharSequence(Integer.valueOf(mostCurrent._seek_ar._getvalue())));
_s_size_a = BA.NumberToString(mostCurrent._seek_ar._getvalue());
 // size previews
mostCurrent._lb_size_ar2.setText(BA.ObjectToCharSequence("\u0627\u0644\u0639\u0631\u0628\u06cc\u0629"));
if (_language.equals(BA.NumberToString(3))) {
mostCurrent._lb_size_fa2.setText(BA.ObjectToCharSequence("English"));
 }else {
mostCurrent._lb_size_fa2.setText(BA.ObjectToCharSequence("\u0641\u0627\u0631\u0633\u06cc"));
 };
// The previews use the content fonts chosen above, not the UI font, so these lines must stay after
// both font blocks.
mostCurrent._lb_size_ar2.setTypeface(TypefaceWrapper.LoadFromAssets(_s_lla));
mostCurrent._lb_size_fa2.setTypeface(TypefaceWrapper.LoadFromAssets(_s_llk));
// _s_size_a holds integer text such as "25", which parses to 25.0f. This relies on the size block
// having run first.
mostCurrent._lb_size_ar2.setTextSize((float) Double.parseDouble(_s_size_a));
mostCurrent._lb_size_fa2.setTextSize((float) Double.parseDouble(_s_size_f));
 // alignment buttons: the preference key depends on the section the settings were opened from
String setting = mostCurrent.helper._getpreferenceornegative(mostCurrent.activityBA,"setting");
selectedType = setting;
String alignmentKey = null;
if (setting.equals("doaa") || setting.equals("doaa1")) {
alignmentKey = "checkdoaa";
 }else if (setting.equals("Book") || setting.equals("Book1")) {
alignmentKey = "checkBook";
 }else if (setting.equals("quran") || setting.equals("quran1")) {
alignmentKey = "checkquran";
 }else if (setting.equals("ahkam") || setting.equals("ahkam1")) {
alignmentKey = "checkahkam";
 };
// A missing "setting" ("-1") or any unlisted section matches no key, so the alignment buttons keep
// their layout look.
if (alignmentKey != null) {
// A missing alignment key highlights the centre button: white text and the stronger border colour
// go to centre and black text to right. Any stored value swaps the two.
if (mostCurrent.helper._getpreferenceornegative(mostCurrent.activityBA,alignmentKey).equals(BA.NumberToString(-1))) {
mostCurrent._lg_taraz_center.setTextColor(-1);
mostCurrent._lb_taraz_center.setTextColor(-1);
mostCurrent.helper._color_border(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._p_taraz_center.getObject()))),-12877727,Common.DipToCurrent(8));
mostCurrent._lg_taraz_right.setTextColor(-16777216);
mostCurrent._lb_taraz_right.setTextColor(-16777216);
mostCurrent.helper._color_border(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._p_taraz_right.getObject()))),-1575701,Common.DipToCurrent(8));
 }else {
mostCurrent._lg_taraz_center.setTextColor(-16777216);
mostCurrent._lb_taraz_center.setTextColor(-16777216);
mostCurrent.helper._color_border(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._p_taraz_center.getObject()))),-1575701,Common.DipToCurrent(8));
mostCurrent._lg_taraz_right.setTextColor(-1);
mostCurrent._lb_taraz_right.setTextColor(-1);
mostCurrent.helper._color_border(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._p_taraz_right.getObject()))),-12877727,Common.DipToCurrent(8));
 };
 };
// The logic is inverted compared with the other switches: a missing justy turns switch 1 on, and
// any stored value turns it off.
if (mostCurrent.helper._getpreferenceornegative(mostCurrent.activityBA,"justy").equals(BA.NumberToString(-1))) {
mostCurrent._acswitch1._setvalue(true);
 }else {
mostCurrent._acswitch1._setvalue(false);
 };
// Always returns "". The result carries no information.
return "";
}
}
