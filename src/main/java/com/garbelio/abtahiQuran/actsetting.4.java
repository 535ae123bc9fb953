package com.garbelio.abtahiQuran;

import android.app.Activity;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.collections.List;

/**
 * Settings screen whose click handlers and theme routine are static and reach the live screen
 * through mostCurrent, so they work only while an instance has been created and its views are
 * loaded.
 */
public class actsetting extends Activity implements B4AActivity{
	/**
	 * Must point at the live instance before any static handler runs; every view access below
	 * dereferences it, so null here throws a NullPointerException.
	 */
	public static actsetting mostCurrent;
    /**
     * Passed to func.readSetting and func.writeSetting, so it must be set before either handler
     * runs.
     */
    BA activityBA;
    /**
     * Background target of applyThemeColors; its color is replaced on every call, in both
     * branches.
     */
    ActivityWrapper _activity;

/**
 * Static, so the value outlives a single instance and is shared by the static handlers. It must
 * hold numeric text before lb_plus_fa_click runs, because every use goes through
 * Double.parseDouble, which throws on non-numeric text.
 */
public static String _s_size_f = "";
/**
 * Both the scroll view and its inner panel are recolored by the theme routine; coloring only one
 * would leave the other in the old palette.
 */
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview = null;
/**
 * Receives the size as an int, so any fractional part of s_size_f is dropped, for example 12.5
 * becomes 12.
 */
public com.garbelio.abtahiQuran.b4xseekbar _seek_fa = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_size_ar1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_size_fa1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_pakhsh = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_onvan_set = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_sleep = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_auto = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_night = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_repeat = null;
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
 * All panels from here to p_taraz share one color per theme, white or black, set in both branches
 * of applyThemeColors.
 */
public anywheresoftware.b4a.objects.PanelWrapper _p_setting = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_color = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_size = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_line = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_font = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_onvan_color = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_onvan_set = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_onvan_size = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_onvan_line = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_onvan_font = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_size_fa = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_size_ar = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_taraz = null;
/**
 * The two seek panels get their own grey or tinted color instead of the shared panel color, in
 * both themes.
 */
public anywheresoftware.b4a.objects.PanelWrapper _p_seek_ar = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_seek_fa = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_size_ar2 = null;
/**
 * Its text size, not its text, follows s_size_f, so it shows the chosen size at that size.
 */
public anywheresoftware.b4a.objects.LabelWrapper _lb_size_fa2 = null;
public com.garbelio.abtahiQuran.func _func = null;
/**
 * Raises the size by one step and shows it. The bound is checked before adding, so a whole value
 * stops at 51: 50 becomes 51, and at 51 nothing is stored. The seek bar and both labels are
 * refreshed even when the value did not change.
 */
public static String  _lb_plus_fa_click() throws Exception{
 //BA.debugLine="Sub lb_plus_fa_Click";
 //BA.debugLine="If s_size_f < 51 Then";
if (Double.parseDouble(_s_size_f)<51) { 
 //BA.debugLine="s_size_f = s_size_f + 1";
_s_size_f = BA.NumberToString(Double.parseDouble(_s_size_f)+1);
 //BA.debugLine="func.writeSetting(sizeK.stg,Array As String(s_s";
List list = new List();
// The list has to be initialized before Add can be called on it.
list.Initialize();
// One-element list holding the new size as text, the form writeSetting takes here.
list.Add(_s_size_f);
// Persisted under sizeK.stg only when the value actually changed, so a click at the upper bound
// writes nothing.
func._writesetting(mostCurrent.activityBA,"sizeK.stg",list);
 };
 //BA.debugLine="seek_fa.setValue";
mostCurrent._seek_fa._setvalue((int)(Double.parseDouble(_s_size_f)));
 //BA.debugLine="lb_size_fa1.Text = s_size_f";
mostCurrent._lb_size_fa1.setText(BA.ObjectToCharSequence(_s_size_f));
 //BA.debugLine="lb_size_fa2.TextSize = s_size_f";
mostCurrent._lb_size_fa2.setTextSize((float)(Double.parseDouble(_s_size_f)));
 //BA.debugLine="End Sub";
return "";
}
/**
 * Recolors every view on this screen from the Bool_Night setting. Only the exact text "-1" selects
 * the light palette, with a light background, white panels and black text. Any other value,
 * including a missing or empty setting, selects the dark palette with black panels and white text.
 * Both branches must set the same views: a view left out of one branch keeps the previous theme's
 * color after a switch. The order of the setters does not matter, because each one changes only
 * its own view.
 */
public static String  _applythemecolors() throws Exception{
 //BA.debugLine="Sub applyThemeColors";
 //BA.debugLine="If func.readSetting(Bool_Night) = \"-1\" Then";
if ((func._readsetting(mostCurrent.activityBA,"Bool_Night")).equals("-1")) { 
 //BA.debugLine="actsetting.Color = Colors.RGB(251,253,255)";
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (251),(int) (253),(int) (255)));
 //BA.debugLine="ScrollView.Color = Colors.RGB(251,253,255)";
mostCurrent._scrollview.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (251),(int) (253),(int) (255)));
 //BA.debugLine="ScrollView.Panel.Color = Colors.RGB(251,253,255";
mostCurrent._scrollview.getPanel().setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (251),(int) (253),(int) (255)));
 //BA.debugLine="p_setting.Color = Colors.White";
mostCurrent._p_setting.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 //BA.debugLine="p_color.Color = Colors.White";
mostCurrent._p_color.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 //BA.debugLine="p_size.Color = Colors.White";
mostCurrent._p_size.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 //BA.debugLine="p_line.Color = Colors.White";
mostCurrent._p_line.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 //BA.debugLine="p_font.Color = Colors.White";
mostCurrent._p_font.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 //BA.debugLine="p_onvan_color.Color = Colors.White";
mostCurrent._p_onvan_color.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 //BA.debugLine="p_onvan_set.Color = Colors.White";
mostCurrent._p_onvan_set.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 //BA.debugLine="p_onvan_size.Color = Colors.White";
mostCurrent._p_onvan_size.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 //BA.debugLine="p_onvan_line.Color = Colors.White";
mostCurrent._p_onvan_line.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 //BA.debugLine="p_onvan_font.Color = Colors.White";
mostCurrent._p_onvan_font.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 //BA.debugLine="p_size_fa.Color = Colors.White";
mostCurrent._p_size_fa.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 //BA.debugLine="p_size_ar.Color = Colors.White";
mostCurrent._p_size_ar.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 //BA.debugLine="p_taraz.Color = Colors.White";
mostCurrent._p_taraz.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 //BA.debugLine="p_seek_ar.Color = Colors.RGB(237,237,237)";
mostCurrent._p_seek_ar.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (237),(int) (237),(int) (237)));
 //BA.debugLine="p_seek_fa.Color = Colors.RGB(237,237,237)";
mostCurrent._p_seek_fa.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (237),(int) (237),(int) (237)));
 //BA.debugLine="lb_onvan_set.TextColor = Colors.Black";
mostCurrent._lb_onvan_set.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 //BA.debugLine="lb_pakhsh.TextColor = Colors.Black";
mostCurrent._lb_pakhsh.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 //BA.debugLine="lb_sleep.TextColor = Colors.Black";
mostCurrent._lb_sleep.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 //BA.debugLine="lb_auto.TextColor = Colors.Black";
mostCurrent._lb_auto.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 //BA.debugLine="lb_repeat.TextColor = Colors.Black";
mostCurrent._lb_repeat.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 //BA.debugLine="lb_night.TextColor = Colors.Black";
mostCurrent._lb_night.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 //BA.debugLine="lb_onvan_color.TextColor = Colors.Black";
mostCurrent._lb_onvan_color.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 //BA.debugLine="lb_color_fa.TextColor = Colors.Black";
mostCurrent._lb_color_fa.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 //BA.debugLine="lb_color_ar.TextColor = Colors.Black";
mostCurrent._lb_color_ar.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 //BA.debugLine="lb_active_color.TextColor = Colors.Black";
mostCurrent._lb_active_color.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 //BA.debugLine="lb_onvan_size.TextColor = Colors.Black";
mostCurrent._lb_onvan_size.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 //BA.debugLine="lb_size_fa.TextColor = Colors.Black";
mostCurrent._lb_size_fa.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 //BA.debugLine="lb_size_fa1.TextColor = Colors.Black";
mostCurrent._lb_size_fa1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 //BA.debugLine="lb_size_fa2.TextColor = Colors.Black";
mostCurrent._lb_size_fa2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 //BA.debugLine="lb_size_ar1.TextColor = Colors.Black";
mostCurrent._lb_size_ar1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 //BA.debugLine="lb_size_ar2.TextColor = Colors.Black";
mostCurrent._lb_size_ar2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 //BA.debugLine="lb_size_ar.TextColor = Colors.Black";
mostCurrent._lb_size_ar.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 //BA.debugLine="lb_taraz.TextColor = Colors.Black";
mostCurrent._lb_taraz.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 //BA.debugLine="lb_onvan_font.TextColor = Colors.Black";
mostCurrent._lb_onvan_font.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 //BA.debugLine="lb_font_fa.TextColor = Colors.Black";
mostCurrent._lb_font_fa.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 //BA.debugLine="lb_font_ar.TextColor = Colors.Black";
mostCurrent._lb_font_ar.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 //BA.debugLine="lb_onvan_line.TextColor = Colors.Black";
mostCurrent._lb_onvan_line.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 }else {
 //BA.debugLine="lb_onvan_set.TextColor = Colors.White";
mostCurrent._lb_onvan_set.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 //BA.debugLine="lb_pakhsh.TextColor = Colors.White";
mostCurrent._lb_pakhsh.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 //BA.debugLine="lb_sleep.TextColor = Colors.White";
mostCurrent._lb_sleep.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 //BA.debugLine="lb_auto.TextColor = Colors.White";
mostCurrent._lb_auto.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 //BA.debugLine="lb_repeat.TextColor = Colors.White";
mostCurrent._lb_repeat.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 //BA.debugLine="lb_night.TextColor = Colors.White";
mostCurrent._lb_night.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 //BA.debugLine="lb_onvan_color.TextColor = Colors.White";
mostCurrent._lb_onvan_color.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 //BA.debugLine="lb_color_fa.TextColor = Colors.White";
mostCurrent._lb_color_fa.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 //BA.debugLine="lb_color_ar.TextColor = Colors.White";
mostCurrent._lb_color_ar.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 //BA.debugLine="lb_active_color.TextColor = Colors.White";
mostCurrent._lb_active_color.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 //BA.debugLine="lb_onvan_size.TextColor = Colors.White";
mostCurrent._lb_onvan_size.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 //BA.debugLine="lb_size_fa.TextColor = Colors.White";
mostCurrent._lb_size_fa.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 //BA.debugLine="lb_size_fa1.TextColor = Colors.White";
mostCurrent._lb_size_fa1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 //BA.debugLine="lb_size_fa2.TextColor = Colors.White";
mostCurrent._lb_size_fa2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 //BA.debugLine="lb_size_ar1.TextColor = Colors.White";
mostCurrent._lb_size_ar1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 //BA.debugLine="lb_size_ar2.TextColor = Colors.White";
mostCurrent._lb_size_ar2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 //BA.debugLine="lb_size_ar.TextColor = Colors.White";
mostCurrent._lb_size_ar.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 //BA.debugLine="lb_taraz.TextColor = Colors.White";
mostCurrent._lb_taraz.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 //BA.debugLine="lb_onvan_font.TextColor = Colors.White";
mostCurrent._lb_onvan_font.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 //BA.debugLine="lb_font_fa.TextColor = Colors.White";
mostCurrent._lb_font_fa.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 //BA.debugLine="lb_font_ar.TextColor = Colors.White";
mostCurrent._lb_font_ar.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 //BA.debugLine="lb_onvan_line.TextColor = Colors.White";
mostCurrent._lb_onvan_line.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 //BA.debugLine="actsetting.Color = Colors.RGB(63,71,59)";
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (63),(int) (71),(int) (59)));
 //BA.debugLine="ScrollView.Color = Colors.RGB(63,71,59)";
mostCurrent._scrollview.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (63),(int) (71),(int) (59)));
 //BA.debugLine="ScrollView.Panel.Color = Colors.RGB(63,71,59)";
mostCurrent._scrollview.getPanel().setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (63),(int) (71),(int) (59)));
 //BA.debugLine="p_setting.Color = Colors.Black";
mostCurrent._p_setting.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 //BA.debugLine="p_color.Color = Colors.Black";
mostCurrent._p_color.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 //BA.debugLine="p_size.Color = Colors.Black";
mostCurrent._p_size.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 //BA.debugLine="p_line.Color = Colors.Black";
mostCurrent._p_line.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 //BA.debugLine="p_font.Color = Colors.Black";
mostCurrent._p_font.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 //BA.debugLine="p_onvan_color.Color = Colors.Black";
mostCurrent._p_onvan_color.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 //BA.debugLine="p_onvan_set.Color = Colors.Black";
mostCurrent._p_onvan_set.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 //BA.debugLine="p_onvan_size.Color = Colors.Black";
mostCurrent._p_onvan_size.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 //BA.debugLine="p_onvan_line.Color = Colors.Black";
mostCurrent._p_onvan_line.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 //BA.debugLine="p_onvan_font.Color = Colors.Black";
mostCurrent._p_onvan_font.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 //BA.debugLine="p_size_fa.Color = Colors.Black";
mostCurrent._p_size_fa.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 //BA.debugLine="p_size_ar.Color = Colors.Black";
mostCurrent._p_size_ar.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 //BA.debugLine="p_taraz.Color = Colors.Black";
mostCurrent._p_taraz.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 //BA.debugLine="p_seek_ar.Color = Colors.RGB(231,244,235)";
mostCurrent._p_seek_ar.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (231),(int) (244),(int) (235)));
 //BA.debugLine="p_seek_fa.Color = Colors.RGB(231,244,235)";
mostCurrent._p_seek_fa.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (231),(int) (244),(int) (235)));
 }
;
 //BA.debugLine="End Sub";
return "";
}
}
