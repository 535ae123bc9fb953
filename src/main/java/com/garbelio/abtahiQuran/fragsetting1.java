/*
 * Builds a settings screen inside a scroll view placed on a host panel, fills it from saved
 * preferences and .stg list files, and writes each change back as soon as the user makes it. The
 * order of calls matters: _initialize creates the view wrappers, the host registers itself through
 * _addsub (reached by name via callSub), and _loadfrag must then load the layout and fill the
 * string fields that the click, dialog, picker and seek bar handlers read and parse. Colors, sizes
 * and fonts are written to list files at once and kept as strings in fields. When the back label
 * or back key is used, _savesettings copies those strings into preferences, notifies the host
 * through its "_color" sub, and tells the activity chosen by the "setting" preference to run
 * "show_hide_frag".
 */
package com.garbelio.abtahiQuran;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.object.XmlLayoutBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

import com.flask.colorpicker.Colorpickerw;

import de.amberhome.materialdialogs.MaterialDialogBuilderWrapper;
import de.amberhome.objects.appcompat.ACMenuItemWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Instances get their event subs resolved by name through the shared method table, so each
 * handler's name must stay the lower-cased event prefix plus event name for B4A to find it.
 */
public class fragsetting1 extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by every instance: the first instance to initialize fills it from its own class, and
     * later instances reuse the same method table.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * Creates this instance's BA at most once and then runs class_globals, so the view wrappers
     * exist before _loadfrag uses them.
     */
    private void innerInitialize(BA _ba) throws Exception {
        // A second call on an instance that already has a BA skips the rebuild, but class_globals
        // below still runs again and resets every field.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.garbelio.abtahiQuran.fragsetting1");
            // The method table is built by reflection only when the static map is still empty,
            // which avoids scanning the class again for later instances.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode the globals sub is invoked by reflection; otherwise it is raised as the
        // "class_globals" event through the BA.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", fragsetting1.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview = null;
/**
 * Host object given to _addsub; _savesettings checks it for a sub named from _eventname and calls
 * that sub.
 */
public Object _parent = null;
/**
 * Prefix for the host callback; _savesettings appends "_color" to it, so with "frag" the host must
 * have a sub "frag_color".
 */
public String _eventname = "";
/**
 * Text of the item last picked in the dialog opened by _p_pakhsh_click; _int_type holds its
 * position, which is the value persisted.
 */
public String _s_type = "";
public int _int_type = 0;
public anywheresoftware.b4a.objects.LabelWrapper _lb_set_pakhsh = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_pakhsh = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_sleep = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_auto = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_repeat = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_night = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_color_fa = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_color_ar = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_active_color = null;
public de.amberhome.objects.appcompat.ACPopupMenuWrapper _acpopupmenu1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_set_repeat = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_set_color_fa = null;
/**
 * Used in the picker click handlers only to look up the resource id of the "CustomStyle" style
 * passed to the color picker.
 */
public XmlLayoutBuilder _xml_farsi = null;
public Colorpickerw _color_farsi = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_set_color_ar = null;
public XmlLayoutBuilder _xml_arabic = null;
public Colorpickerw _color_arabic = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_set_active_color = null;
public XmlLayoutBuilder _xml_farsi1 = null;
public Colorpickerw _color_farsi1 = null;
/**
 * Current color as decimal text, read from ColorK.stg in _loadfrag; _p_color_fa_click parses it
 * for the picker and _savesettings stores it as "colorFarsi".
 */
public String _s_lb_rang_f = "";
/**
 * Same role as _s_lb_rang_f for ColorA.stg, the Arabic picker and the "colorArabi" preference.
 */
public String _s_lb_rang_a = "";
/**
 * Current size as text; the plus and minus handlers parse it with Double.parseDouble, so it must
 * hold a number, which _loadfrag ensures by taking it from the seek bar value.
 */
public String _s_size_a = "";
public String _s_size_f = "";
/**
 * Asset font file for the Arabic preview and the "fontArabi" preference; _s_llk plays the same
 * role for "fontFarsi".
 */
public String _s_lla = "";
public String _s_llk = "";
/**
 * Color from ColorK1.stg, shown on _lb_set_active_color and stored as "colorFaal".
 */
public String _s_lb_rang_f1 = "";
public b4xseekbar _seek_fa = null;
public b4xseekbar _seek_ar = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_size_ar1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_size_fa1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_font_fa = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_font_ar = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_font = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_set_font_fa = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_set_font_ar = null;
public de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _build_font_a = null;
public de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _build_font_f = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_back = null;
public b4xswitch _acswitch1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lg_taraz_right = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_taraz_right = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_taraz_right = null;
public anywheresoftware.b4a.objects.LabelWrapper _lg_taraz_center = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_taraz_center = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_taraz_center = null;
/**
 * Value of the "setting" preference read in _loadfrag; the two alignment click handlers choose
 * their preference key from it.
 */
public String _ss = "";
public anywheresoftware.b4a.objects.LabelWrapper _lb_pakhsh = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_onvan_set = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_sleep = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_auto = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_repeat = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_night = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_onvan_color = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_color_fa = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_color_ar = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_active_color = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_onvan_size = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_size_fa = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_size_ar = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_taraz = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_onvan_line = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_onvan_font = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_font_fa = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_font_ar = null;
/**
 * Value of "lan2FaEn", defaulting to "1"; "3" and "2" select other label texts, titles and font
 * lists across the screen.
 */
public String _language = "";
public anywheresoftware.b4a.objects.PanelWrapper _p_setting = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_color = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_size = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_line = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_onvan_color = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_onvan_set = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_onvan_size = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_onvan_line = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_onvan_font = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_size_fa = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_size_ar = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_taraz = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_seek_ar = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_seek_fa = null;
public b4xswitch _acswitch4 = null;
public b4xswitch _acswitch3 = null;
public b4xswitch _acswitch2 = null;
public boolean _frag_shown = false;
public anywheresoftware.b4a.objects.LabelWrapper _lb_plus_fa = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_minu_fa = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_minu_ar = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_plus_ar = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_size_ar2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_size_fa2 = null;
public b4a.example.dateutils _dateutils = null;
public com.garbelio.abtahiQuran.MainActivity _main = null;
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
 * Stores "justy" as "-1" when switched on and "1" when off; _loadfrag turns the switch on only for
 * "-1", so this mapping must stay inverted in both places.
 */
public String  _acswitch1_valuechanged(boolean _value) throws Exception{
if (_value==__c.True) { 
func._setpreferencestring(ba,"justy",BA.NumberToString(-1));
 }else {
func._setpreferencestring(ba,"justy",BA.NumberToString(1));
 };
return "";
}
/**
 * Applies the wake lock at once and stores "tarjome"; _loadfrag treats only "1" as on, so the
 * stored "2" and any other value load as off.
 */
public String  _acswitch2_valuechanged(boolean _value) throws Exception{
if (_value==__c.True) { 
new anywheresoftware.b4a.phone.Phone.PhoneWakeState();
// KeepAlive with true keeps the device awake with the screen bright until ReleaseKeepAlive is
// called in the other branch or in _loadfrag.
Phone.PhoneWakeState.KeepAlive(ba,__c.True);
func._setpreferencestring(ba,"tarjome",BA.NumberToString(1));
 }else {
new anywheresoftware.b4a.phone.Phone.PhoneWakeState();
Phone.PhoneWakeState.ReleaseKeepAlive();
func._setpreferencestring(ba,"tarjome",BA.NumberToString(2));
 };
return "";
}
/**
 * Stores "check_next" as "1" or "-1"; _loadfrag shows the switch off only for "-1", so any other
 * stored text loads as on.
 */
public String  _acswitch3_valuechanged(boolean _value) throws Exception{
if (_value==__c.True) { 
func._setpreferencestring(ba,"check_next",BA.NumberToString(1));
 }else {
func._setpreferencestring(ba,"check_next",BA.NumberToString(-1));
 };
return "";
}
/**
 * The preference must be written before _night runs, because _night reads "Bool_Night" back to
 * choose the light or dark colors.
 */
public String  _acswitch4_valuechanged(boolean _value) throws Exception{
if (_value==__c.True) { 
func._setpreferencestring(ba,"Bool_Night",BA.NumberToString(1));
 }else {
func._setpreferencestring(ba,"Bool_Night",BA.NumberToString(-1));
 };
_night();
return "";
}
/**
 * Registers the host and the prefix that _savesettings uses for its callback; callSub routes the
 * name "ADDSUB" here with the arguments in that order.
 */
public String  _addsub(Object _ppp,String _eventname1) throws Exception{
_parent = _ppp;
_eventname = _eventname1;
return "";
}
/**
 * Handles a pick in the dialog built by _p_font_ar_click: the item position selects an asset file,
 * which is saved as the single entry of fontA.stg and applied to the Arabic preview label.
 */
public String  _build_font_a_itemselected(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog,int _itemposition,String _itemvalue) throws Exception{
String _ri = "";
anywheresoftware.b4a.objects.collections.List _liii = null;
anywheresoftware.b4a.keywords.Common.LogImpl("6207093762","Item Selected: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_itemposition))+" : "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_itemvalue)),0);
_lb_set_font_ar.setText(BA.ObjectToCharSequence(_itemvalue));
_ri = "";
// Positions follow the item order 284, 285, 286 in _p_font_ar_click, so position 1 gives
// "sahel.ttf"; any other position only logs and leaves _ri as the empty string.
switch (_itemposition) {
case 0: {
_ri = "hezareh.ttf";
 break; }
case 1: {
_ri = "sahel.ttf";
 break; }
case 2: {
_ri = "hafs.ttf";
 break; }
default: {
anywheresoftware.b4a.keywords.Common.LogImpl("6207093781","Larger than 9",0);
 break; }
}
;
_liii = new anywheresoftware.b4a.objects.collections.List();
_liii.Initialize();
_liii.Add((Object)(_ri));
func._writelistfile(ba,"fontA.stg",_liii);
// Read back from the list just written, so _s_lla equals _ri and _savesettings later stores the
// same name that the file holds.
_s_lla = BA.ObjectToString(_liii.Get((int)(0)));
_lb_size_ar2.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_s_lla));
return "";
}
/**
 * Handles a pick in the dialog built by _p_font_fa_click and saves the chosen file name as the
 * single entry of fontK.stg.
 */
public String  _build_font_f_itemselected(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog,int _itemposition,String _itemvalue) throws Exception{
String _ri = "";
anywheresoftware.b4a.objects.collections.List _liii = null;
anywheresoftware.b4a.keywords.Common.LogImpl("6207224833","Item Selected: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_itemposition))+" : "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_itemvalue)),0);
_lb_set_font_fa.setText(BA.ObjectToCharSequence(_itemvalue));
_ri = "";
// With language "3" the dialog lists only "Calibri", so the position is ignored and "en1font.ttf"
// is stored in every case.
if ((_language).equals(BA.NumberToString(3))) { 
_ri = "en1font.ttf";
 }else {
// Positions 0 and 1 follow the two items 284 and 285 shown for the other languages, so picking the
// second item stores "sahel.ttf".
switch (_itemposition) {
case 0: {
_ri = "hezareh.ttf";
 break; }
case 1: {
_ri = "sahel.ttf";
 break; }
default: {
anywheresoftware.b4a.keywords.Common.LogImpl("6207224851","Larger than 9",0);
 break; }
}
;
 };
_liii = new anywheresoftware.b4a.objects.collections.List();
_liii.Initialize();
_liii.Add((Object)(_ri));
func._writelistfile(ba,"fontK.stg",_liii);
_s_llk = BA.ObjectToString(_liii.Get((int)(0)));
_lb_size_fa2.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_s_llk));
return "";
}
/**
 * Creates fresh, unbound wrappers and clears every string; it runs from innerInitialize, so any
 * state from an earlier _loadfrag is lost if the class is initialized again.
 */
public String  _class_globals() throws Exception{
_scrollview = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_parent = new Object();
_eventname = "";
_s_type = "";
_int_type = 0;
_lb_set_pakhsh = new anywheresoftware.b4a.objects.LabelWrapper();
_p_pakhsh = new anywheresoftware.b4a.objects.PanelWrapper();
_p_sleep = new anywheresoftware.b4a.objects.PanelWrapper();
_p_auto = new anywheresoftware.b4a.objects.PanelWrapper();
_p_repeat = new anywheresoftware.b4a.objects.PanelWrapper();
_p_night = new anywheresoftware.b4a.objects.PanelWrapper();
_p_color_fa = new anywheresoftware.b4a.objects.PanelWrapper();
_p_color_ar = new anywheresoftware.b4a.objects.PanelWrapper();
_p_active_color = new anywheresoftware.b4a.objects.PanelWrapper();
_acpopupmenu1 = new de.amberhome.objects.appcompat.ACPopupMenuWrapper();
_lb_set_repeat = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_set_color_fa = new anywheresoftware.b4a.objects.LabelWrapper();
_xml_farsi = new XmlLayoutBuilder();
_color_farsi = new Colorpickerw();
_lb_set_color_ar = new anywheresoftware.b4a.objects.LabelWrapper();
_xml_arabic = new XmlLayoutBuilder();
_color_arabic = new Colorpickerw();
_lb_set_active_color = new anywheresoftware.b4a.objects.LabelWrapper();
_xml_farsi1 = new XmlLayoutBuilder();
_color_farsi1 = new Colorpickerw();
_s_lb_rang_f = "";
_s_lb_rang_a = "";
_s_size_a = "";
_s_size_f = "";
_s_lla = "";
_s_llk = "";
_s_lb_rang_f1 = "";
_seek_fa = new b4xseekbar();
_seek_ar = new b4xseekbar();
_lb_size_ar1 = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_size_fa1 = new anywheresoftware.b4a.objects.LabelWrapper();
_p_font_fa = new anywheresoftware.b4a.objects.PanelWrapper();
_p_font_ar = new anywheresoftware.b4a.objects.PanelWrapper();
_p_font = new anywheresoftware.b4a.objects.PanelWrapper();
_lb_set_font_fa = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_set_font_ar = new anywheresoftware.b4a.objects.LabelWrapper();
_build_font_a = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
_build_font_f = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
_lab_back = new anywheresoftware.b4a.objects.LabelWrapper();
_acswitch1 = new b4xswitch();
_lg_taraz_right = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_taraz_right = new anywheresoftware.b4a.objects.LabelWrapper();
_p_taraz_right = new anywheresoftware.b4a.objects.PanelWrapper();
_lg_taraz_center = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_taraz_center = new anywheresoftware.b4a.objects.LabelWrapper();
_p_taraz_center = new anywheresoftware.b4a.objects.PanelWrapper();
_ss = "";
_lb_pakhsh = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_onvan_set = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_sleep = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_auto = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_repeat = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_night = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_onvan_color = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_color_fa = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_color_ar = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_active_color = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_onvan_size = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_size_fa = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_size_ar = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_taraz = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_onvan_line = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_onvan_font = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_font_fa = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_font_ar = new anywheresoftware.b4a.objects.LabelWrapper();
_language = "";
_p_setting = new anywheresoftware.b4a.objects.PanelWrapper();
_p_color = new anywheresoftware.b4a.objects.PanelWrapper();
_p_size = new anywheresoftware.b4a.objects.PanelWrapper();
_p_line = new anywheresoftware.b4a.objects.PanelWrapper();
_p_font = new anywheresoftware.b4a.objects.PanelWrapper();
_p_onvan_color = new anywheresoftware.b4a.objects.PanelWrapper();
_p_onvan_set = new anywheresoftware.b4a.objects.PanelWrapper();
_p_onvan_size = new anywheresoftware.b4a.objects.PanelWrapper();
_p_onvan_line = new anywheresoftware.b4a.objects.PanelWrapper();
_p_onvan_font = new anywheresoftware.b4a.objects.PanelWrapper();
_p_size_fa = new anywheresoftware.b4a.objects.PanelWrapper();
_p_size_ar = new anywheresoftware.b4a.objects.PanelWrapper();
_p_taraz = new anywheresoftware.b4a.objects.PanelWrapper();
_p_seek_ar = new anywheresoftware.b4a.objects.PanelWrapper();
_p_seek_fa = new anywheresoftware.b4a.objects.PanelWrapper();
_acswitch4 = new b4xswitch();
_acswitch3 = new b4xswitch();
_acswitch2 = new b4xswitch();
_frag_shown = false;
_lb_plus_fa = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_minu_fa = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_minu_ar = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_plus_ar = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_size_ar2 = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_size_fa2 = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * Commits the Arabic color picked in the wheel: paints the border of _lb_set_color_ar, writes the
 * int as the single entry of ColorA.stg and keeps its text form, so -12303292 becomes "-12303292"
 * for _savesettings and the next picker.
 */
public String  _color_arabic_positivebuttonclick(int _selectedcolor) throws Exception{
anywheresoftware.b4a.objects.collections.List _cc = null;
func._color_border(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lb_set_color_ar.getObject()))),_selectedcolor,(int) (1000));
_cc = new anywheresoftware.b4a.objects.collections.List();
_cc.Initialize();
_cc.Add((Object)(_selectedcolor));
func._writelistfile(ba,"ColorA.stg",_cc);
_s_lb_rang_a = BA.ObjectToString(_cc.Get((int)(0)));
return "";
}
/**
 * Choosing a color in the wheel changes no state; only the positive button handlers commit a
 * color.
 */
public String  _color_arabic_oncolorselected(int _selectedcolor) throws Exception{
return "";
}
public String  _color_farsi1_oncolorselected(int _selectedcolor) throws Exception{
return "";
}
public String  _color_farsi_oncolorselected(int _selectedcolor) throws Exception{
return "";
}
/**
 * Same commit path as the Arabic picker, with ColorK.stg and _lb_set_color_fa; the text is built
 * straight from the int and matches what the list item would give.
 */
public String  _color_farsi_positivebuttonclick(int _selectedcolor) throws Exception{
anywheresoftware.b4a.objects.collections.List _cc = null;
func._color_border(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lb_set_color_fa.getObject()))),_selectedcolor,(int) (1000));
_cc = new anywheresoftware.b4a.objects.collections.List();
_cc.Initialize();
_cc.Add((Object)(_selectedcolor));
func._writelistfile(ba,"ColorK.stg",_cc);
_s_lb_rang_f = BA.NumberToString(_selectedcolor);
return "";
}
/**
 * Commits the color for _lb_set_active_color into ColorK1.stg and _s_lb_rang_f1, which
 * _savesettings stores as "colorFaal".
 */
public String  _color_farsi1_positivebuttonclick(int _selectedcolor) throws Exception{
anywheresoftware.b4a.objects.collections.List _cc = null;
func._color_border(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lb_set_active_color.getObject()))),_selectedcolor,(int) (1000));
_cc = new anywheresoftware.b4a.objects.collections.List();
_cc.Initialize();
_cc.Add((Object)(_selectedcolor));
func._writelistfile(ba,"ColorK1.stg",_cc);
_s_lb_rang_f1 = BA.ObjectToString(_cc.Get((int)(0)));
return "";
}
/**
 * The position, 0 to 2, is what is persisted as "int_type"; _loadfrag maps the same positions back
 * to the texts 279, 247 and 280, so the item order in _p_pakhsh_click must not change.
 */
public String  _dialog_type_itemselected(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog,int _itemposition,String _itemvalue) throws Exception{
_s_type = _itemvalue;
_int_type = _itemposition;
_lb_set_pakhsh.setText(BA.ObjectToCharSequence(_itemvalue));
func._setpreferencestring(ba,"int_type",BA.NumberToString(_int_type));
return "";
}
/**
 * Must be called before _loadfrag, since it creates the wrappers that the layout and every handler
 * use.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba1) throws Exception{
innerInitialize(_ba1);
return "";
}
/**
 * Leaving through this label saves the same way as the back key in _keypress.
 */
public String  _lab_back_click() throws Exception{
_savesettings();
return "";
}
/**
 * Lowers the Arabic size by one; the guard keeps it at 0 or above, so from "25" it becomes 24 and
 * is saved, while at 0 nothing is written but the seek bar and labels are still refreshed.
 */
public String  _lb_minu_ar_click() throws Exception{
anywheresoftware.b4a.objects.collections.List _ll_ = null;
if ((double)(Double.parseDouble(_s_size_a))>0) { 
_s_size_a = BA.NumberToString((double)(Double.parseDouble(_s_size_a))-1);
_ll_ = new anywheresoftware.b4a.objects.collections.List();
_ll_.Initialize();
_ll_.Add((Object)(_s_size_a));
func._writelistfile(ba,"sizeA.stg",_ll_);
 };
// The seek bar, the number label and the preview all follow _s_size_a, so the three stay in step
// whether or not the value changed.
_seek_ar._setvalue((int) (Double.parseDouble(_s_size_a)));
_lb_size_ar1.setText(BA.ObjectToCharSequence(_s_size_a));
_lb_size_ar2.setTextSize((float) (Double.parseDouble(_s_size_a)));
return "";
}
/**
 * Same as _lb_minu_ar_click for the other language: sizeK.stg, _seek_fa and the fa labels.
 */
public String  _lb_minu_fa_click() throws Exception{
anywheresoftware.b4a.objects.collections.List _ll_ = null;
if ((double)(Double.parseDouble(_s_size_f))>0) { 
_s_size_f = BA.NumberToString((double)(Double.parseDouble(_s_size_f))-1);
_ll_ = new anywheresoftware.b4a.objects.collections.List();
_ll_.Initialize();
_ll_.Add((Object)(_s_size_f));
func._writelistfile(ba,"sizeK.stg",_ll_);
 };
_seek_fa._setvalue((int) (Double.parseDouble(_s_size_f)));
_lb_size_fa1.setText(BA.ObjectToCharSequence(_s_size_f));
_lb_size_fa2.setTextSize((float) (Double.parseDouble(_s_size_f)));
return "";
}
/**
 * Raises the Arabic size by one while it is below 51, so 50 becomes 51 and 51 stays 51; the file
 * is written only when the value changes.
 */
public String  _lb_plus_ar_click() throws Exception{
anywheresoftware.b4a.objects.collections.List _ll_ = null;
if ((double)(Double.parseDouble(_s_size_a))<51) { 
_s_size_a = BA.NumberToString((double)(Double.parseDouble(_s_size_a))+1);
_ll_ = new anywheresoftware.b4a.objects.collections.List();
_ll_.Initialize();
_ll_.Add((Object)(_s_size_a));
func._writelistfile(ba,"sizeA.stg",_ll_);
 };
_seek_ar._setvalue((int) (Double.parseDouble(_s_size_a)));
_lb_size_ar1.setText(BA.ObjectToCharSequence(_s_size_a));
_lb_size_ar2.setTextSize((float) (Double.parseDouble(_s_size_a)));
return "";
}
/**
 * Same upper bound of 51 and the same refresh as _lb_plus_ar_click, applied to sizeK.stg and the
 * fa views.
 */
public String  _lb_plus_fa_click() throws Exception{
anywheresoftware.b4a.objects.collections.List _ll_ = null;
if ((double)(Double.parseDouble(_s_size_f))<51) { 
_s_size_f = BA.NumberToString((double)(Double.parseDouble(_s_size_f))+1);
_ll_ = new anywheresoftware.b4a.objects.collections.List();
_ll_.Initialize();
_ll_.Add((Object)(_s_size_f));
func._writelistfile(ba,"sizeK.stg",_ll_);
 };
_seek_fa._setvalue((int) (Double.parseDouble(_s_size_f)));
_lb_size_fa1.setText(BA.ObjectToCharSequence(_s_size_f));
_lb_size_fa2.setTextSize((float) (Double.parseDouble(_s_size_f)));
return "";
}
/**
 * Colors the screen from "Bool_Night": "-1" selects the light scheme and any other value the dark
 * one; both branches must set the same views, so a label added to one branch has to be added to
 * the other too.
 */
public String  _night() throws Exception{
if ((func._getpreferenceornegative(ba,"Bool_Night")).equals(BA.NumberToString(-1))) { 
// The scroll view and its inner panel are both colored, so the area below the loaded layout
// matches the background as well.
_scrollview.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (251),(int) (253),(int) (255)));
_scrollview.getPanel().setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (251),(int) (253),(int) (255)));
_p_setting.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_p_color.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_p_size.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_p_line.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_p_font.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_p_onvan_color.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_p_onvan_set.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_p_onvan_size.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_p_onvan_line.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_p_onvan_font.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_p_size_fa.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_p_size_ar.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_p_taraz.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// The seek bar panels get their own fixed ARGB values in each scheme instead of the White or Black
// used by the other panels.
_p_seek_ar.setColor((int) (0xffededed));
_p_seek_fa.setColor((int) (0xffededed));
_lb_onvan_set.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lb_pakhsh.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lb_sleep.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lb_auto.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lb_repeat.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lb_night.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lb_onvan_color.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lb_color_fa.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lb_color_ar.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lb_active_color.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lb_onvan_size.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lb_size_fa.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lb_size_fa1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lb_size_fa2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lb_size_ar1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lb_size_ar2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lb_size_ar.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lb_taraz.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lb_onvan_font.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lb_font_fa.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lb_font_ar.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lb_onvan_line.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 }else {
_lb_onvan_set.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lb_pakhsh.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lb_sleep.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lb_auto.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lb_repeat.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lb_night.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lb_onvan_color.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lb_color_fa.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lb_color_ar.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lb_active_color.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lb_onvan_size.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lb_size_fa.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lb_size_fa1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lb_size_fa2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lb_size_ar1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lb_size_ar2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lb_size_ar.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lb_taraz.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lb_onvan_font.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lb_font_fa.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lb_font_ar.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lb_onvan_line.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// In the dark branch the labels are set before the panels, which has no visible effect because no
// view's color depends on another's.
_scrollview.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (63),(int) (71),(int) (59)));
_scrollview.getPanel().setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (63),(int) (71),(int) (59)));
_p_setting.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_p_color.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_p_size.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_p_line.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_p_font.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_p_onvan_color.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_p_onvan_set.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_p_onvan_size.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_p_onvan_line.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_p_onvan_font.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_p_size_fa.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_p_size_ar.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_p_taraz.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_p_seek_ar.setColor((int) (0xffe7f4eb));
_p_seek_fa.setColor((int) (0xffe7f4eb));
 };
return "";
}
/**
 * Copies the in-memory strings filled by _loadfrag and the handlers into preferences, so running
 * it before _loadfrag would store empty strings; it then notifies the host and the calling
 * activity.
 */
public String  _savesettings() throws Exception{
String _setting = "";
func._setpreferencestring(ba,"colorFaal",_s_lb_rang_f1);
func._setpreferencestring(ba,"colorFarsi",_s_lb_rang_f);
func._setpreferencestring(ba,"colorArabi",_s_lb_rang_a);
func._setpreferencestring(ba,"sizeArabi",_s_size_a);
func._setpreferencestring(ba,"sizeFarsi",_s_size_f);
func._setpreferencestring(ba,"fontArabi",_s_lla);
func._setpreferencestring(ba,"fontFarsi",_s_llk);
// SubExists lets a host without an "<eventname>_color" sub go without the callback; CallSubDelayed
// runs that sub after the current event returns, so it sees the preferences written above.
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_parent,_eventname+"_color")) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,_parent,_eventname+"_color");
 };
// Each known value of "setting" names the activity that opened this screen; a value not listed
// here makes no call.
_setting = BA.ObjectToString(func._getpreferenceornegative(ba,"setting"));
if (_setting.equals("doaa")) { 
// Every branch calls "show_hide_frag" on its activity with a list that func._buildlist builds from
// a number and this instance; the numbers differ from branch to branch and must be kept as they
// are.
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,actdoaa.getObject(),"show_hide_frag",func._buildlist(ba,(int) (13),this,""));
 }else if(_setting.equals("Book")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,actbook.getObject(),"show_hide_frag",func._buildlist(ba,(int) (16),this,""));
 }else if(_setting.equals("quran")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,actquran.getObject(),"show_hide_frag",func._buildlist(ba,(int) (3),this,""));
 }else if(_setting.equals("ahkam")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,actahkam.getObject(),"show_hide_frag",func._buildlist(ba,(int) (28),this,""));
 }else if(_setting.equals("matn")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,actmatni.getObject(),"show_hide_frag",func._buildlist(ba,(int) (49),this,""));
 }else if(_setting.equals("daySpeech")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,actdayspeech.getObject(),"show_hide_frag",func._buildlist(ba,(int) (21),this,""));
 }else if(_setting.equals("doaa1")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,actdoaa.getObject(),"show_hide_frag",func._buildlist(ba,(int) (11),this,""));
 }else if(_setting.equals("Book1")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,actbook.getObject(),"show_hide_frag",func._buildlist(ba,(int) (14),this,""));
 }else if(_setting.equals("quran1")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,actquran.getObject(),"show_hide_frag",func._buildlist(ba,(int) (1),this,""));
 }else if(_setting.equals("ahkam1")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,actahkam.getObject(),"show_hide_frag",func._buildlist(ba,(int) (26),this,""));
 }else if(_setting.equals("matn1")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,actmatni.getObject(),"show_hide_frag",func._buildlist(ba,(int) (40),this,""));
 }else if(_setting.equals("film1")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,actfilm.getObject(),"show_hide_frag",func._buildlist(ba,(int) (40),this,""));
 }else if(_setting.equals("film")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,actfilm.getObject(),"show_hide_frag",func._buildlist(ba,(int) (49),this,""));
 };
return "";
}
/**
 * Builds the screen on the given panel and loads every saved value into the views and string
 * fields; the handlers parse those fields, so this must run before any of them.
 */
public String  _loadfrag(PanelWrapper _panel) throws Exception{
_frag_shown = true;
// The inner panel starts at 2000 dip tall and is resized below once the layout's real bottom is
// known.
_scrollview.Initialize(ba,Common.DipToCurrent(2000));
// The scroll view fills the host panel from its top-left corner at 100 percent of the activity's
// width and height.
_panel.AddView(_scrollview.getObject(),0,0,Common.PerXToCurrent(100.0f,ba),Common.PerYToCurrent(100.0f,ba));
Reflection _r = new Reflection();
_r.Target = _scrollview.getObject();
// RunMethod2 passes the value as text together with its primitive type, so "false" reaches
// setVerticalScrollBarEnabled as a boolean.
_r.RunMethod2("setVerticalScrollBarEnabled",BA.ObjectToString(false),"java.lang.boolean");
// 2 = View.OVER_SCROLL_NEVER
_r.RunMethod2("setOverScrollMode",BA.NumberToString(2),"java.lang.int");
// The "settings" layout is loaded into the scroll view's inner panel, so every view it holds
// scrolls together.
_scrollview.getPanel().LoadLayout("settings",ba);
// The scrollable height ends 15 dip below _p_font, so _p_font must stay the lowest view of the
// layout: with top 1700 px and height 260 px the panel becomes 1960 px plus 15 dip.
_scrollview.getPanel().setHeight(_p_font.getTop()+_p_font.getHeight()+Common.DipToCurrent(15));
// func._settwocolorbuttonbackground receives two color ints and a float per view; the eleven
// panels and the back label use 16, and the four plus and minus labels share one color pair with
// 1000.
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _lab_back.getObject()),-11756933,864015281,16.0f);
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _p_pakhsh.getObject()),0,-1427181842,16.0f);
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _p_sleep.getObject()),0,-1427181842,16.0f);
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _p_auto.getObject()),0,-1427181842,16.0f);
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _p_repeat.getObject()),0,-1427181842,16.0f);
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _p_night.getObject()),0,-1427181842,16.0f);
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _p_color_fa.getObject()),0,-1427181842,16.0f);
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _p_color_ar.getObject()),0,-1427181842,16.0f);
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _p_active_color.getObject()),0,-1427181842,16.0f);
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _p_font_fa.getObject()),0,-1427181842,16.0f);
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _p_font_ar.getObject()),0,-1427181842,16.0f);
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _lb_plus_fa.getObject()),-1184275,-4541003,1000.0f);
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _lb_minu_fa.getObject()),-1184275,-4541003,1000.0f);
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _lb_minu_ar.getObject()),-1184275,-4541003,1000.0f);
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _lb_plus_ar.getObject()),-1184275,-4541003,1000.0f);
// Label texts come from func._getlocalizedmapvalue by number, and several labels share a number,
// such as 302 for the Arabic color, size and font labels.
_lb_pakhsh.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,294)));
_lb_set_pakhsh.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,295)));
_lb_onvan_set.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,8)));
_lb_sleep.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,297)));
_lb_auto.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,298)));
_lb_repeat.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,299)));
_lb_night.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,393)));
_lb_set_repeat.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,282)));
_lb_onvan_color.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,300)));
_lb_color_ar.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,302)));
_lb_active_color.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,303)));
_lb_onvan_size.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,304)));
_lb_size_ar.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,302)));
_lb_taraz.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,307)));
_lb_onvan_line.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,308)));
_lb_taraz_center.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,309)));
_lb_taraz_right.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,310)));
_lb_onvan_font.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,311)));
_lb_font_ar.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,302)));
// With no saved value the language is "1", which falls through to the last branch and uses text
// 301 for the three labels of the other language.
_language = func._getpreferencestring(ba,"lan2FaEn",BA.NumberToString(1));
if (_language.equals(BA.NumberToString(3))) { 
_lb_color_fa.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,386)));
_lb_size_fa.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,386)));
_lb_font_fa.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,386)));
 }else if(_language.equals(BA.NumberToString(2))) { 
_lb_color_fa.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,302)));
_lb_size_fa.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,302)));
_lb_font_fa.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,302)));
 }else {
_lb_color_fa.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,301)));
_lb_size_fa.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,301)));
_lb_font_fa.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,301)));
 };
// func._getselectedfontfile is called again for each label, so every label gets the same font file
// but its own loaded Typeface.
_lb_pakhsh.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
_lb_set_pakhsh.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
_lb_onvan_set.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
_lb_sleep.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
_lb_auto.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
_lb_repeat.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
_lb_night.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
_lb_set_repeat.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
_lb_onvan_color.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
_lb_color_fa.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
_lb_color_ar.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
_lb_active_color.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
_lb_onvan_size.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
_lb_size_fa.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
_lb_size_ar.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
_lb_taraz.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
_lb_taraz_center.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
_lb_onvan_line.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
_lb_taraz_right.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
_lb_onvan_font.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
_lb_font_fa.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
_lb_font_ar.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
// "-1" counts as no saved playback type and gives position 0; otherwise the text is parsed as a
// number, so "2" gives 2 and text 280.
if (!func._getpreferenceornegative(ba,"int_type").equals("-1")) { 
_int_type = (int) (Double.parseDouble(func._getpreferenceornegative(ba,"int_type")));
 }else {
_int_type = 0;
 };
// Positions outside 0 to 2 match no case, and the label keeps text 295 set above.
switch (_int_type) {
case 0: {
_lb_set_pakhsh.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,279)));
 break; }
case 1: {
_lb_set_pakhsh.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,247)));
 break; }
case 2: {
_lb_set_pakhsh.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,280)));
 break; }
}
;
_lb_set_pakhsh.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
// The wake lock is applied again at load so the device state matches the saved "tarjome" value and
// the switch.
if (func._getpreferenceornegative(ba,"tarjome").equals(BA.NumberToString(1))) { 
new Phone.PhoneWakeState();
Phone.PhoneWakeState.KeepAlive(ba,true);
_acswitch2._setvalue(true);
 }else {
new Phone.PhoneWakeState();
Phone.PhoneWakeState.ReleaseKeepAlive();
_acswitch2._setvalue(false);
 };
if (func._getpreferenceornegative(ba,"check_next").equals("-1")) { 
_acswitch3._setvalue(false);
 }else {
_acswitch3._setvalue(true);
 };
// The menu is anchored to _lb_set_repeat and raises its events under "popup3", which
// _popup3_itemclicked handles.
_acpopupmenu1.Initialize(ba,"popup3",_lb_set_repeat.getObject());
// repeat-count menu: items 1 to 10
for (int _count = 1; _count <= 10; _count++) {
// Each item's id equals its count, so picking the third item makes _popup3_itemclicked store "3"
// as "check_reply".
_acpopupmenu1.AddMenuItem(_count,BA.ObjectToCharSequence(func._localizedigits(ba,_count+" "+func._getlocalizedmapvalue(ba,283))),(Drawable) Common.Null);
}
// With "-1" the label shows one repetition; otherwise it shows the saved id followed by text 283.
if (func._getpreferenceornegative(ba,"check_reply").equals("-1")) { 
_lb_set_repeat.setText(BA.ObjectToCharSequence("1 "+func._getlocalizedmapvalue(ba,283)));
 }else {
_lb_set_repeat.setText(BA.ObjectToCharSequence(func._getpreferenceornegative(ba,"check_reply")+" "+func._getlocalizedmapvalue(ba,283)));
 };
_lb_set_repeat.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
// The switch is set before _night runs, so the switch and the colors agree when the screen first
// appears.
if (func._getpreferenceornegative(ba,"Bool_Night").equals("-1")) { 
_acswitch4._setvalue(false);
 }else {
_acswitch4._setvalue(true);
 };
_night();
// A missing color file falls back to a fixed int; otherwise the first list item is used, and in
// both cases the text kept in the field is what _savesettings and the picker read later.
if (!func._fileexists(ba,"ColorK.stg")) { 
func._color_border(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _lb_set_color_fa.getObject()),-16776961,1000);
_s_lb_rang_f = BA.NumberToString(-16776961);
 }else {
List _list = func._readlistfile(ba,"ColorK.stg");
func._color_border(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _lb_set_color_fa.getObject()),(int) BA.ObjectToNumber(_list.Get(0)),1000);
_s_lb_rang_f = BA.ObjectToString(_list.Get(0));
 };
// Same fallback-or-file rule for ColorA.stg, with its own default int.
if (!func._fileexists(ba,"ColorA.stg")) { 
func._color_border(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _lb_set_color_ar.getObject()),-12303292,1000);
_s_lb_rang_a = BA.NumberToString(-12303292);
 }else {
List _list = func._readlistfile(ba,"ColorA.stg");
func._color_border(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _lb_set_color_ar.getObject()),(int) BA.ObjectToNumber(_list.Get(0)),1000);
_s_lb_rang_a = BA.ObjectToString(_list.Get(0));
 };
// Same rule again for ColorK1.stg and _lb_set_active_color.
if (!func._fileexists(ba,"ColorK1.stg")) { 
func._color_border(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _lb_set_active_color.getObject()),1728050798,1000);
_s_lb_rang_f1 = BA.NumberToString(1728050798);
 }else {
List _list = func._readlistfile(ba,"ColorK1.stg");
func._color_border(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _lb_set_active_color.getObject()),(int) BA.ObjectToNumber(_list.Get(0)),1000);
_s_lb_rang_f1 = BA.ObjectToString(_list.Get(0));
 };
String _fontartitle;
// No fontA.stg means "hezareh.ttf" with title 284; otherwise the saved name is matched in the
// order hezareh, sahel, hafs.
if (!func._fileexists(ba,"fontA.stg")) { 
_fontartitle = func._getlocalizedmapvalue(ba,284);
_s_lla = "hezareh.ttf";
 }else {
switch (BA.switchObjectToInt(BA.ObjectToString(func._readlistfile(ba,"fontA.stg").Get(0)),"hezareh.ttf","sahel.ttf","hafs.ttf")) {
case 0: {
_fontartitle = func._getlocalizedmapvalue(ba,284);
_s_lla = "hezareh.ttf";
 break; }
case 1: {
_fontartitle = func._getlocalizedmapvalue(ba,285);
_s_lla = "sahel.ttf";
 break; }
case 2: {
_fontartitle = func._getlocalizedmapvalue(ba,286);
_s_lla = "hafs.ttf";
 break; }
// An unknown saved name gives an empty title and leaves _s_lla as it was, which is the empty
// string after class_globals.
default: {
Common.LogImpl("6205127919","Larger than 9",0);
_fontartitle = "";
 break; }
}
;
 };
_lb_set_font_ar.setText(BA.ObjectToCharSequence(_fontartitle));
_lb_set_font_ar.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
String _fontfatitle;
// Language "3" always yields "en1font.ttf" with the title "Calibri", with or without a saved
// fontK.stg.
if (!func._fileexists(ba,"fontK.stg")) { 
if (_language.equals(BA.NumberToString(3))) { 
_s_llk = "en1font.ttf";
_fontfatitle = "Calibri";
 }else {
_fontfatitle = func._getlocalizedmapvalue(ba,285);
_s_llk = "sahel.ttf";
 };
 }else {
String _savedfont = BA.ObjectToString(func._readlistfile(ba,"fontK.stg").Get(0));
if (_language.equals(BA.NumberToString(3))) { 
_s_llk = "en1font.ttf";
_fontfatitle = "Calibri";
 }else {
// This switch lists sahel first, so its case numbers differ from the fontA switch above; each name
// still maps to the same title number, 285 for sahel and 284 for hezareh.
switch (BA.switchObjectToInt(_savedfont,"sahel.ttf","hezareh.ttf","hafs.ttf")) {
case 0: {
_fontfatitle = func._getlocalizedmapvalue(ba,285);
_s_llk = "sahel.ttf";
 break; }
case 1: {
_fontfatitle = func._getlocalizedmapvalue(ba,284);
_s_llk = "hezareh.ttf";
 break; }
case 2: {
_fontfatitle = func._getlocalizedmapvalue(ba,286);
_s_llk = "hafs.ttf";
 break; }
// An unknown saved name falls back to "sahel.ttf", the same file used when fontK.stg is missing.
default: {
Common.LogImpl("6205127967","Larger than 9",0);
_fontfatitle = func._getlocalizedmapvalue(ba,285);
_s_llk = "sahel.ttf";
 break; }
}
;
 };
 };
_lb_set_font_fa.setText(BA.ObjectToCharSequence(_fontfatitle));
_lb_set_font_fa.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
// Sizes default to 20 and 25; the seek bar takes the value first and the strings are built from
// its value, not from the file text.
if (!func._fileexists(ba,"sizeK.stg")) { 
_seek_fa._setvalue(20);
 }else {
List _list = func._readlistfile(ba,"sizeK.stg");
_seek_fa._setvalue((int) BA.ObjectToNumber(_list.Get(0)));
 };
_lb_size_fa1.setText(BA.ObjectToCharSequence(Integer.valueOf(_seek_fa._getvalue())));
_lb_size_fa1.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
_s_size_f = BA.NumberToString(_seek_fa._getvalue());
if (!func._fileexists(ba,"sizeA.stg")) { 
_seek_ar._setvalue(25);
 }else {
List _list = func._readlistfile(ba,"sizeA.stg");
_seek_ar._setvalue((int) BA.ObjectToNumber(_list.Get(0)));
 };
_lb_size_ar1.setText(BA.ObjectToCharSequence(Integer.valueOf(_seek_ar._getvalue())));
_s_size_a = BA.NumberToString(_seek_ar._getvalue());
// The preview labels get fixed sample texts, "English" being used only for language "3", then take
// the chosen font files and sizes so each change shows at once.
_lb_size_ar2.setText(BA.ObjectToCharSequence("\u0627\u0644\u0639\u0631\u0628\u06cc\u0629"));
if (_language.equals(BA.NumberToString(3))) { 
_lb_size_fa2.setText(BA.ObjectToCharSequence("English"));
 }else {
_lb_size_fa2.setText(BA.ObjectToCharSequence("\u0641\u0627\u0631\u0633\u06cc"));
 };
_lb_size_ar2.setTypeface(TypefaceWrapper.LoadFromAssets(_s_lla));
_lb_size_fa2.setTypeface(TypefaceWrapper.LoadFromAssets(_s_llk));
_lb_size_ar2.setTextSize((float) (Double.parseDouble(_s_size_a)));
_lb_size_fa2.setTextSize((float) (Double.parseDouble(_s_size_f)));
// alignment preference key of the page that opened the settings
_ss = func._getpreferenceornegative(ba,"setting");
// Groups the thirteen "setting" values into five preference keys; the switches in
// _p_taraz_center_click and _p_taraz_right_click use the same grouping and must stay in step with
// it.
String _alignkey = null;
if (_ss.equals("doaa") || _ss.equals("doaa1")) { 
_alignkey = "checkdoaa";
 }else if(_ss.equals("Book") || _ss.equals("Book1")) { 
_alignkey = "checkBook";
 }else if(_ss.equals("quran") || _ss.equals("quran1")) { 
_alignkey = "checkquran";
 }else if(_ss.equals("ahkam") || _ss.equals("ahkam1")) { 
_alignkey = "checkahkam";
 }else if(_ss.equals("matn") || _ss.equals("matn1") || _ss.equals("film1") || _ss.equals("film") || _ss.equals("daySpeech")) { 
_alignkey = "checkmatn";
 };
// A "setting" value outside the list leaves both alignment panels as the layout drew them.
if (_alignkey != null) { 
// "-1" highlights the center panel and any other value the right panel, matching the "-1" and "1"
// written by the two alignment click handlers.
if (func._getpreferenceornegative(ba,_alignkey).equals(BA.NumberToString(-1))) { 
_lg_taraz_center.setTextColor(Common.Colors.White);
_lb_taraz_center.setTextColor(Common.Colors.White);
func._color_border(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _p_taraz_center.getObject()),-12877727,Common.DipToCurrent(8));
_lg_taraz_right.setTextColor(Common.Colors.Black);
_lb_taraz_right.setTextColor(Common.Colors.Black);
func._color_border(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _p_taraz_right.getObject()),-1575701,Common.DipToCurrent(8));
 }else {
_lg_taraz_center.setTextColor(Common.Colors.Black);
_lb_taraz_center.setTextColor(Common.Colors.Black);
func._color_border(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _p_taraz_center.getObject()),-1575701,Common.DipToCurrent(8));
_lg_taraz_right.setTextColor(Common.Colors.White);
_lb_taraz_right.setTextColor(Common.Colors.White);
func._color_border(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _p_taraz_right.getObject()),-12877727,Common.DipToCurrent(8));
 };
 };
// Only "-1" turns the switch on, the reverse of what the stored number might suggest, in line with
// _acswitch1_valuechanged.
if (func._getpreferenceornegative(ba,"justy").equals(BA.NumberToString(-1))) { 
_acswitch1._setvalue(true);
 }else {
_acswitch1._setvalue(false);
 };
return "";
}
/**
 * The back key saves the settings the same way as the back label; other key codes do nothing here.
 */
public String  _keypress(int _keycode) throws Exception{
if (_keycode == KeyCodes.KEYCODE_BACK) { 
_savesettings();
 };
return "";
}
/**
 * Builds a new picker on every click; the "Color_farsi1" prefix routes its events to the
 * _color_farsi1 handlers, and the wheel starts from the saved color.
 */
public String  _p_active_color_click() throws Exception{
_color_farsi1.Initialize(ba,"Color_farsi1",_xml_farsi1.GetResourceId("style","CustomStyle"));
_color_farsi1.SetTitle(func._getlocalizedmapvalue(ba,291));
_color_farsi1.WheelType(_color_farsi1.WHEEL_TYPE_FLOWER);
_color_farsi1.Density(12);
_color_farsi1.SetPositiveButton(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,289)));
_color_farsi1.SetNegativeButton(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,29)));
_color_farsi1.ShowColorEdit(false);
// All four initial colors are the current saved color, parsed from text, so _s_lb_rang_f1 must
// already hold a number from _loadfrag or an earlier pick.
_color_farsi1.InitialColors(new int[]{(int) Double.parseDouble(_s_lb_rang_f1),(int) Double.parseDouble(_s_lb_rang_f1),(int) Double.parseDouble(_s_lb_rang_f1),(int) Double.parseDouble(_s_lb_rang_f1)});
_color_farsi1.Build();
_color_farsi1.Show();
return "";
}
/**
 * Same picker setup for the Arabic color, with events routed to the _color_arabic handlers and the
 * wheel starting from _s_lb_rang_a.
 */
public String  _p_color_ar_click() throws Exception{
_color_arabic.Initialize(ba,"Color_Arabic",_xml_arabic.GetResourceId("style","CustomStyle"));
_color_arabic.SetTitle(func._getlocalizedmapvalue(ba,290));
_color_arabic.WheelType(_color_arabic.WHEEL_TYPE_FLOWER);
_color_arabic.Density(12);
_color_arabic.SetPositiveButton(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,289)));
_color_arabic.SetNegativeButton(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,29)));
_color_arabic.ShowColorEdit(false);
_color_arabic.InitialColors(new int[]{(int) Double.parseDouble(_s_lb_rang_a),(int) Double.parseDouble(_s_lb_rang_a),(int) Double.parseDouble(_s_lb_rang_a),(int) Double.parseDouble(_s_lb_rang_a)});
_color_arabic.Build();
_color_arabic.Show();
return "";
}
/**
 * Same picker setup with the title chosen by language: 387 for "3", 389 for "2" and 288 otherwise.
 */
public String  _p_color_fa_click() throws Exception{
_color_farsi.Initialize(ba,"Color_farsi",_xml_farsi.GetResourceId("style","CustomStyle"));
if (_language.equals(BA.NumberToString(3))) { 
_color_farsi.SetTitle(func._getlocalizedmapvalue(ba,387));
 }else if(_language.equals(BA.NumberToString(2))) { 
_color_farsi.SetTitle(func._getlocalizedmapvalue(ba,389));
 }else {
_color_farsi.SetTitle(func._getlocalizedmapvalue(ba,288));
 };
_color_farsi.WheelType(_color_farsi.WHEEL_TYPE_FLOWER);
_color_farsi.Density(12);
_color_farsi.SetPositiveButton(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,289)));
_color_farsi.SetNegativeButton(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,29)));
_color_farsi.ShowColorEdit(false);
_color_farsi.InitialColors(new int[]{(int) Double.parseDouble(_s_lb_rang_f),(int) Double.parseDouble(_s_lb_rang_f),(int) Double.parseDouble(_s_lb_rang_f),(int) Double.parseDouble(_s_lb_rang_f)});
_color_farsi.Build();
_color_farsi.Show();
return "";
}
/**
 * The three items are listed in the order that _build_font_a_itemselected maps to hezareh, sahel
 * and hafs, so a new item must be added in both places.
 */
public String  _p_font_ar_click() throws Exception{
_build_font_a.Initialize(ba,"build_font_A");
_build_font_a.PositiveText(BA.ObjectToCharSequence("")).Title(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,292))).TitleGravity(MaterialDialogBuilderWrapper.GRAVITY_CENTER).ItemsColor(Common.Colors.Black);
_build_font_a.Items((CharSequence[]) new String[]{func._getlocalizedmapvalue(ba,284),func._getlocalizedmapvalue(ba,285),func._getlocalizedmapvalue(ba,286)});
_build_font_a.ItemsCallback();
Typeface _typeface = TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba));
_build_font_a.Typeface(_typeface,TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
_build_font_a.ItemsGravity(MaterialDialogBuilderWrapper.GRAVITY_START);
_build_font_a.Show();
return "";
}
/**
 * Language "3" offers only "Calibri", and "2" and the rest offer the same two items with different
 * titles; positions are read in _build_font_f_itemselected.
 */
public String  _p_font_fa_click() throws Exception{
_build_font_f.Initialize(ba,"build_font_F");
_build_font_f.PositiveText(BA.ObjectToCharSequence(""));
if (_language.equals(BA.NumberToString(3))) { 
_build_font_f.Title(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,388)));
_build_font_f.Items((CharSequence[]) new String[]{"Calibri"});
 }else if(_language.equals(BA.NumberToString(2))) { 
_build_font_f.Title(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,390)));
_build_font_f.Items((CharSequence[]) new String[]{func._getlocalizedmapvalue(ba,284),func._getlocalizedmapvalue(ba,285)});
 }else {
_build_font_f.Title(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,293)));
_build_font_f.Items((CharSequence[]) new String[]{func._getlocalizedmapvalue(ba,284),func._getlocalizedmapvalue(ba,285)});
 };
_build_font_f.TitleGravity(MaterialDialogBuilderWrapper.GRAVITY_CENTER).ItemsColor(Common.Colors.Black);
_build_font_f.ItemsCallback();
Typeface _typeface = TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba));
_build_font_f.Typeface(_typeface,TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
_build_font_f.ItemsGravity(MaterialDialogBuilderWrapper.GRAVITY_START);
_build_font_f.Show();
return "";
}
/**
 * Item positions 0 to 2 become "int_type" in _dialog_type_itemselected, and _loadfrag shows the
 * same three texts for them, so the order must be kept.
 */
public String  _p_pakhsh_click() throws Exception{
MaterialDialogBuilderWrapper _dialog = new MaterialDialogBuilderWrapper();
_dialog.Initialize(ba,"Dialog_type");
_dialog.Title(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,287)));
_dialog.Items((CharSequence[]) new String[]{func._getlocalizedmapvalue(ba,279),func._getlocalizedmapvalue(ba,247),func._getlocalizedmapvalue(ba,280)});
Typeface _typeface = TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba));
_dialog.Typeface(_typeface,TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
_dialog.ItemsCallback();
_dialog.ItemsGravity(MaterialDialogBuilderWrapper.GRAVITY_START);
_dialog.ItemsGravity(MaterialDialogBuilderWrapper.GRAVITY_START);
_dialog.Show();
return "";
}
/**
 * Shows the menu that _loadfrag initializes and fills, so it depends on _loadfrag having run
 * first.
 */
public String  _p_repeat_click() throws Exception{
_acpopupmenu1.Show();
return "";
}
/**
 * Marks the center panel as selected and the right panel as not, then stores "-1" under the key
 * for the page in _ss.
 */
public String  _p_taraz_center_click() throws Exception{
_lg_taraz_center.setTextColor(Common.Colors.White);
_lb_taraz_center.setTextColor(Common.Colors.White);
func._color_border(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _p_taraz_center.getObject()),-12877727,Common.DipToCurrent(8));
_lg_taraz_right.setTextColor(Common.Colors.Black);
_lb_taraz_right.setTextColor(Common.Colors.Black);
func._color_border(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _p_taraz_right.getObject()),-1575701,Common.DipToCurrent(8));
// The case numbers are positions in the string list that follows: 0 and 1 are the two doaa values
// and 8 to 12 share "checkmatn"; a value not in the list writes nothing.
switch (BA.switchObjectToInt(_ss,"doaa","doaa1","Book","Book1","quran","quran1","ahkam","ahkam1","matn","matn1","film1","film","daySpeech")) {
case 0:
case 1: {
func._setpreferencestring(ba,"checkdoaa",BA.NumberToString(-1));
 break; }
case 2:
case 3: {
func._setpreferencestring(ba,"checkBook",BA.NumberToString(-1));
 break; }
case 4:
case 5: {
func._setpreferencestring(ba,"checkquran",BA.NumberToString(-1));
 break; }
case 6:
case 7: {
func._setpreferencestring(ba,"checkahkam",BA.NumberToString(-1));
 break; }
case 8:
case 9:
case 10:
case 11:
case 12: {
func._setpreferencestring(ba,"checkmatn",BA.NumberToString(-1));
 break; }
default:
 break;
}
;
return "";
}
/**
 * Mirror of _p_taraz_center_click: swaps the colors and stores "1" under the same key, which
 * _loadfrag reads as the right option.
 */
public String  _p_taraz_right_click() throws Exception{
_lg_taraz_center.setTextColor(Common.Colors.Black);
_lb_taraz_center.setTextColor(Common.Colors.Black);
func._color_border(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _p_taraz_center.getObject()),-1575701,Common.DipToCurrent(8));
_lg_taraz_right.setTextColor(Common.Colors.White);
_lb_taraz_right.setTextColor(Common.Colors.White);
func._color_border(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _p_taraz_right.getObject()),-12877727,Common.DipToCurrent(8));
switch (BA.switchObjectToInt(_ss,"doaa","doaa1","Book","Book1","quran","quran1","ahkam","ahkam1","matn","matn1","film1","film","daySpeech")) {
case 0:
case 1: {
func._setpreferencestring(ba,"checkdoaa",BA.NumberToString(1));
 break; }
case 2:
case 3: {
func._setpreferencestring(ba,"checkBook",BA.NumberToString(1));
 break; }
case 4:
case 5: {
func._setpreferencestring(ba,"checkquran",BA.NumberToString(1));
 break; }
case 6:
case 7: {
func._setpreferencestring(ba,"checkahkam",BA.NumberToString(1));
 break; }
case 8:
case 9:
case 10:
case 11:
case 12: {
func._setpreferencestring(ba,"checkmatn",BA.NumberToString(1));
 break; }
default:
 break;
}
;
return "";
}
/**
 * The item's title goes to the label and its id, 1 to 10 from _loadfrag, is stored as
 * "check_reply".
 */
public String  _popup3_itemclicked(ACMenuItemWrapper _item) throws Exception{
_lb_set_repeat.setText(BA.ObjectToCharSequence(_item.getTitle()));
func._setpreferencestring(ba,"check_reply",BA.NumberToString(_item.getId()));
return "";
}
/**
 * Sender is the seek bar that raised the event; its base view's parent is asked not to intercept
 * touches while the value is true, and false hands scrolling back.
 */
public String  _seek_ar_touchstatechanged(boolean _blockscrolling) throws Exception{
b4xseekbar _seek = null;
_seek = (b4xseekbar)(anywheresoftware.b4a.keywords.Common.Sender(ba));
// keeps the scroll view from taking the touch while the seek bar is dragged
((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),_seek._mbase.getParent().getObject())).RunMethod("requestDisallowInterceptTouchEvent",new Object[]{_blockscrolling});
return "";
}
/**
 * Every change is written to sizeA.stg and applied to the preview, so a drag to 30 stores 30,
 * shows "30" and sets the preview text size to 30.
 */
public String  _seek_ar_valuechanged(int _value) throws Exception{
anywheresoftware.b4a.objects.collections.List _ll_ = null;
_ll_ = new anywheresoftware.b4a.objects.collections.List();
_ll_.Initialize();
_ll_.Add((Object)(_value));
func._writelistfile(ba,"sizeA.stg",_ll_);
_s_size_a = BA.NumberToString(_value);
_lb_size_ar1.setText(BA.ObjectToCharSequence(_s_size_a));
_lb_size_ar2.setTextSize((float) (Double.parseDouble(_s_size_a)));
return "";
}
/**
 * Same touch handling as _seek_ar_touchstatechanged for the other seek bar.
 */
public String  _seek_fa_touchstatechanged(boolean _blockscrolling) throws Exception{
b4xseekbar _seek = null;
_seek = (b4xseekbar)(anywheresoftware.b4a.keywords.Common.Sender(ba));
((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),_seek._mbase.getParent().getObject())).RunMethod("requestDisallowInterceptTouchEvent",new Object[]{_blockscrolling});
return "";
}
/**
 * Same as _seek_ar_valuechanged, but saved to sizeK.stg and applied to the fa labels.
 */
public String  _seek_fa_valuechanged(int _value) throws Exception{
anywheresoftware.b4a.objects.collections.List _ll_ = null;
_ll_ = new anywheresoftware.b4a.objects.collections.List();
_ll_.Initialize();
_ll_.Add((Object)(_value));
func._writelistfile(ba,"sizeK.stg",_ll_);
_s_size_f = BA.NumberToString(_value);
_lb_size_fa1.setText(BA.ObjectToCharSequence(_s_size_f));
_lb_size_fa2.setTextSize((float) (Double.parseDouble(_s_size_f)));
return "";
}
/**
 * The sender is stored before dispatch so the called sub can read it; "ADDSUB" is the only name
 * routed here, and any other name returns the SubNotFound marker.
 */
@Override
public Object callSub(String _method, Object _sender, Object[] _args) throws Exception{
BA.senderHolder.set(_sender);
if (BA.fastSubCompare(_method, "ADDSUB")) {
return _addsub(_args[0], (String) _args[1]);
}
return BA.SubDelegator.SubNotFound;
}
}
