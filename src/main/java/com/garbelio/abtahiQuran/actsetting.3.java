package com.garbelio.abtahiQuran;

import android.app.Activity;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.object.XmlLayoutBuilder;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.collections.List;

import com.flask.colorpicker.Colorpickerw;

import de.amberhome.materialdialogs.MaterialDialogBuilderWrapper;
import de.amberhome.objects.appcompat.ACPopupMenuWrapper;

/**
 * Settings screen. Its handlers are static and reach the views through mostCurrent, so they only
 * work once an instance has been assigned there.
 */
public class actsetting extends Activity implements B4AActivity
{
	/**
	 * Every static handler dereferences this. A call before it is set throws NullPointerException.
	 */
	public static actsetting mostCurrent;
	BA activityBA;
    public ScrollViewWrapper scrollView = null;
    public static String _s_lb_rang_a = "";
    public static String _s_lb_rang_f = "";
    /**
     * Text sizes are kept as text and parsed on every use, so they must hold a number such as
     * "20". Double.parseDouble throws NumberFormatException on empty or non-numeric text.
     */
    public static String _s_size_a = "";
    public static String _s_size_f = "";
    public static int _int_type = 0;
    public static String _s_type = "";
    public static String _s_lla = "";
    public static String _s_llk = "";
    public static String _s_lb_rang_f1 = "";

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
    public XmlLayoutBuilder _xml_farsi = null;
    public Colorpickerw _color_farsi = null;
    public LabelWrapper _lb_set_color_ar = null;
    public XmlLayoutBuilder _xml_arabic = null;
    public Colorpickerw _color_arabic = null;
    public LabelWrapper _lb_set_active_color = null;
    public XmlLayoutBuilder _xml_farsi1 = null;
    public Colorpickerw _color_farsi1 = null;
    public b4xseekbar _seek_fa = null;
    public b4xseekbar _seek_ar = null;
    public LabelWrapper _lb_size_ar1 = null;
    public LabelWrapper _lb_size_fa1 = null;
    public PanelWrapper _p_font_fa = null;
    public PanelWrapper _p_font_ar = null;
    public LabelWrapper _lb_set_font_fa = null;
    public LabelWrapper _lb_set_font_ar = null;
    public MaterialDialogBuilderWrapper _build_font_a = null;
    public MaterialDialogBuilderWrapper _build_font_f = null;
    public LabelWrapper _lab_back = null;
    public b4xswitch _acswitch1 = null;
    public LabelWrapper _lg_taraz_right = null;
    public LabelWrapper _lb_taraz_right = null;
    public PanelWrapper _p_taraz_right = null;
    public LabelWrapper _lg_taraz_center = null;
    public LabelWrapper _lb_taraz_center = null;
    public PanelWrapper _p_taraz_center = null;
    public static String selectedType = "";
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
    public static String fontChoice = "";
    public PanelWrapper _p_setting = null;
    public PanelWrapper _p_color = null;
    public PanelWrapper _p_size = null;
    public PanelWrapper _p_line = null;
    public PanelWrapper _p_font = null;
    public PanelWrapper _p_onvan_color = null;
    public PanelWrapper _p_onvan_set = null;
    public PanelWrapper _p_onvan_size = null;
    public PanelWrapper _p_onvan_line = null;
    public PanelWrapper _p_onvan_font = null;
    public PanelWrapper _p_size_fa = null;
    public PanelWrapper _p_size_ar = null;
    public PanelWrapper _p_taraz = null;
    public PanelWrapper _p_seek_ar = null;
    public PanelWrapper _p_seek_fa = null;
    public b4xswitch _acswitch4 = null;
    public b4xswitch _acswitch3 = null;
    public b4xswitch _acswitch2 = null;
    public LabelWrapper _lb_plus_fa = null;

/**
 * Resets the static strings and gives mostCurrent fresh wrappers. mostCurrent must be set before
 * this runs. Afterwards the size strings are empty, so the size handlers throw until real values
 * are stored in them again.
 */
public static String _globals() throws Exception{
mostCurrent.scrollView = new ScrollViewWrapper();
_s_type = "";
_int_type = (int) (0);
mostCurrent._lb_set_pakhsh = new LabelWrapper();
mostCurrent._p_pakhsh = new PanelWrapper();
mostCurrent._p_sleep = new PanelWrapper();
mostCurrent._p_auto = new PanelWrapper();
mostCurrent._p_repeat = new PanelWrapper();
mostCurrent._p_night = new PanelWrapper();
mostCurrent._p_color_fa = new PanelWrapper();
mostCurrent._p_color_ar = new PanelWrapper();
mostCurrent._p_active_color = new PanelWrapper();
mostCurrent.popupMenu = new ACPopupMenuWrapper();
mostCurrent._lb_set_repeat = new LabelWrapper();
mostCurrent._lb_set_color_fa = new LabelWrapper();
mostCurrent._xml_farsi = new XmlLayoutBuilder();
mostCurrent._color_farsi = new Colorpickerw();
mostCurrent._lb_set_color_ar = new LabelWrapper();
mostCurrent._xml_arabic = new XmlLayoutBuilder();
mostCurrent._color_arabic = new Colorpickerw();
mostCurrent._lb_set_active_color = new LabelWrapper();
mostCurrent._xml_farsi1 = new XmlLayoutBuilder();
mostCurrent._color_farsi1 = new Colorpickerw();
_s_lb_rang_f = "";
_s_lb_rang_a = "";
_s_size_a = "";
_s_size_f = "";
_s_lla = "";
_s_llk = "";
_s_lb_rang_f1 = "";
mostCurrent._seek_fa = new b4xseekbar();
mostCurrent._seek_ar = new b4xseekbar();
mostCurrent._lb_size_ar1 = new LabelWrapper();
mostCurrent._lb_size_fa1 = new LabelWrapper();
mostCurrent._p_font_fa = new PanelWrapper();
mostCurrent._p_font_ar = new PanelWrapper();
mostCurrent._lb_set_font_fa = new LabelWrapper();
mostCurrent._lb_set_font_ar = new LabelWrapper();
mostCurrent._build_font_a = new MaterialDialogBuilderWrapper();
mostCurrent._build_font_f = new MaterialDialogBuilderWrapper();
mostCurrent._lab_back = new LabelWrapper();
mostCurrent._acswitch1 = new b4xswitch();
mostCurrent._lg_taraz_right = new LabelWrapper();
mostCurrent._lb_taraz_right = new LabelWrapper();
mostCurrent._p_taraz_right = new PanelWrapper();
mostCurrent._lg_taraz_center = new LabelWrapper();
mostCurrent._lb_taraz_center = new LabelWrapper();
mostCurrent._p_taraz_center = new PanelWrapper();
selectedType = "";
mostCurrent._lb_pakhsh = new LabelWrapper();
mostCurrent._lb_onvan_set = new LabelWrapper();
mostCurrent._lb_sleep = new LabelWrapper();
mostCurrent._lb_auto = new LabelWrapper();
mostCurrent._lb_night = new LabelWrapper();
mostCurrent._lb_repeat = new LabelWrapper();
mostCurrent._lb_onvan_color = new LabelWrapper();
mostCurrent._lb_color_fa = new LabelWrapper();
mostCurrent._lb_color_ar = new LabelWrapper();
mostCurrent._lb_active_color = new LabelWrapper();
mostCurrent._lb_onvan_size = new LabelWrapper();
mostCurrent._lb_size_fa = new LabelWrapper();
mostCurrent._lb_size_ar = new LabelWrapper();
mostCurrent._lb_taraz = new LabelWrapper();
mostCurrent._lb_onvan_line = new LabelWrapper();
mostCurrent._lb_onvan_font = new LabelWrapper();
mostCurrent._lb_font_fa = new LabelWrapper();
mostCurrent._lb_font_ar = new LabelWrapper();
fontChoice = "";
mostCurrent._p_setting = new PanelWrapper();
mostCurrent._p_color = new PanelWrapper();
mostCurrent._p_size = new PanelWrapper();
mostCurrent._p_line = new PanelWrapper();
mostCurrent._p_font = new PanelWrapper();
mostCurrent._p_onvan_color = new PanelWrapper();
mostCurrent._p_onvan_set = new PanelWrapper();
mostCurrent._p_onvan_size = new PanelWrapper();
mostCurrent._p_onvan_line = new PanelWrapper();
mostCurrent._p_onvan_font = new PanelWrapper();
mostCurrent._p_size_fa = new PanelWrapper();
mostCurrent._p_size_ar = new PanelWrapper();
mostCurrent._p_taraz = new PanelWrapper();
mostCurrent._p_seek_ar = new PanelWrapper();
mostCurrent._p_seek_fa = new PanelWrapper();
mostCurrent._acswitch4 = new b4xswitch();
mostCurrent._acswitch3 = new b4xswitch();
mostCurrent._acswitch2 = new b4xswitch();
mostCurrent._lb_plus_fa = new LabelWrapper();
mostCurrent._lb_minu_fa = new LabelWrapper();
mostCurrent._lb_minu_ar = new LabelWrapper();
mostCurrent._lb_plus_ar = new LabelWrapper();
mostCurrent._lb_size_ar2 = new LabelWrapper();
mostCurrent._lb_size_fa2 = new LabelWrapper();
return "";
}
public static String _lab_back_click() throws Exception{
_goback();
return "";
}
// Decreases the Arabic text size, saves it and refreshes the seek bar and preview labels.
public static String _lb_minu_ar_click() throws Exception{
if (Double.parseDouble(_s_size_a)<51) { 
// The new value goes back into the same string, so the next press, the saved file and the refresh
// below all see one value.
_s_size_a = BA.NumberToString(Double.parseDouble(_s_size_a)-1);
List List1 = new List();
List1.Initialize();
List1.Add((Object)(_s_size_a));
// The file holds a one-item list with the size as text. It is rewritten only when the guard above
// lets the value change.
mostCurrent._helper._writelistfile(mostCurrent.activityBA,"sizeA.stg",List1);
 };
// This runs even when the guard skipped the change, so the controls always match the stored
// string. The int cast truncates toward zero: 18.5 puts 18 on the seek bar, while the labels keep
// 18.5.
mostCurrent._seek_ar.setValue((int) (Double.parseDouble(_s_size_a)));
mostCurrent._lb_size_ar1.setText(BA.ObjectToCharSequence(_s_size_a));
// The preview label takes the size as its text size, so it shows the result directly.
mostCurrent._lb_size_ar2.setTextSize((float) (Double.parseDouble(_s_size_a)));
return "";
}
// Decreases the Persian text size, saves it and refreshes the seek bar and preview labels.
public static String _lb_minu_fa_click() throws Exception{
// The lower bound is 0. From "1" one press gives 0, and later presses only refresh the controls
// without writing the file.
if (Double.parseDouble(_s_size_f)>0) { 
_s_size_f = BA.NumberToString(Double.parseDouble(_s_size_f)-1);
List List1 = new List();
List1.Initialize();
List1.Add((Object)(_s_size_f));
// The Persian size is saved to sizeK.stg, separate from sizeA.stg used for the Arabic size.
mostCurrent._helper._writelistfile(mostCurrent.activityBA,"sizeK.stg",List1);
 };
// This refresh is outside the guard, so a press at the bound still resyncs the seek bar and
// labels.
mostCurrent._seek_fa.setValue((int) (Double.parseDouble(_s_size_f)));
mostCurrent._lb_size_fa1.setText(BA.ObjectToCharSequence(_s_size_f));
mostCurrent._lb_size_fa2.setTextSize((float) (Double.parseDouble(_s_size_f)));
return "";
}
// Increases the Arabic text size, saves it and refreshes the seek bar and preview labels.
public static String _lb_plus_ar_click() throws Exception{
if (Double.parseDouble(_s_size_a)>0) { 
// The increment is written back as text and saved under the same rule as the other size buttons.
_s_size_a = BA.NumberToString(Double.parseDouble(_s_size_a)+1);
List List1 = new List();
List1.Initialize();
List1.Add((Object)(_s_size_a));
mostCurrent._helper._writelistfile(mostCurrent.activityBA,"sizeA.stg",List1);
 };
mostCurrent._seek_ar.setValue((int) (Double.parseDouble(_s_size_a)));
mostCurrent._lb_size_ar1.setText(BA.ObjectToCharSequence(_s_size_a));
mostCurrent._lb_size_ar2.setTextSize((float) (Double.parseDouble(_s_size_a)));
return "";
}
}
