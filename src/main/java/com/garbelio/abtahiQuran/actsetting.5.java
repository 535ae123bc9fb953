package com.garbelio.abtahiQuran;

import android.app.Activity;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.object.XmlLayoutBuilder;

import com.flask.colorpicker.Colorpickerw;

import de.amberhome.materialdialogs.MaterialDialogBuilderWrapper;

// Settings activity: click handlers for the colour pickers and the font selection dialogs.
public class actsetting extends Activity implements B4AActivity{
	/**
	 * Every static handler below dereferences this instance, so it must be set before any click
	 * arrives or the handler throws NullPointerException.
	 */
	public static actsetting mostCurrent;
	/**
	 * Colour values are kept as numeric strings and parsed each time a picker opens.
	 */
	public static String _s_lb_rang_a = "";
	public static String _s_lb_rang_f = "";
	public static String _s_lb_rang_f1 = "";
	/**
	 * Compared with BA.NumberToString(3) and BA.NumberToString(2). Only an exact string match
	 * selects those branches. Any other value, including the empty default, takes the else branch.
	 */
	public static String fontChoice = "";
	public XmlLayoutBuilder _xml_farsi = null;
	public Colorpickerw _color_farsi = null;
	public XmlLayoutBuilder _xml_arabic = null;
	public Colorpickerw _color_arabic = null;
	public XmlLayoutBuilder _xml_farsi1 = null;
	public Colorpickerw _color_farsi1 = null;
	public MaterialDialogBuilderWrapper _build_font_a = null;
	public MaterialDialogBuilderWrapper _build_font_f = null;
	public func helper = null;
	BA activityBA;
	
	
	public static String  _p_color_fa_click() throws Exception{
		// Initialize must run before any setter. The event prefix "Color_farsi" names the handlers
		// that receive the picker's result, so renaming it detaches them.
		mostCurrent._color_farsi.Initialize(mostCurrent.activityBA,"Color_farsi",mostCurrent._xml_farsi.GetResourceId("style","CustomStyle"));
		// The picker title depends on the selected font choice
		if ((actsetting.fontChoice).equals(BA.NumberToString(3))) {
			mostCurrent._color_farsi.SetTitle(mostCurrent.helper.GetLocalizedMapValue(mostCurrent.activityBA,(int) (387)));
		}else if((actsetting.fontChoice).equals(BA.NumberToString(2))) { 
			mostCurrent._color_farsi.SetTitle(mostCurrent.helper.GetLocalizedMapValue(mostCurrent.activityBA,(int) (389)));
		}else {
			mostCurrent._color_farsi.SetTitle(mostCurrent.helper.GetLocalizedMapValue(mostCurrent.activityBA,(int) (288)));
		};
		mostCurrent._color_farsi.WheelType(mostCurrent._color_farsi.WHEEL_TYPE_FLOWER);
		mostCurrent._color_farsi.Density((int) (12));
		mostCurrent._color_farsi.SetPositiveButton(BA.ObjectToCharSequence(mostCurrent.helper.GetLocalizedMapValue(mostCurrent.activityBA,(int) (289))));
		mostCurrent._color_farsi.SetNegativeButton(BA.ObjectToCharSequence(mostCurrent.helper.GetLocalizedMapValue(mostCurrent.activityBA,(int) (29))));
		mostCurrent._color_farsi.ShowColorEdit(anywheresoftware.b4a.keywords.Common.False);
		// Parsing through double accepts both "-16777216" and "-16777216.0" and casts either to
		// the int colour -16777216. The empty default makes parseDouble throw
		// NumberFormatException, so _s_lb_rang_f must hold a number before this click. All four
		// initial slots get the same colour.
		mostCurrent._color_farsi.InitialColors(new int[]{(int)(Double.parseDouble(_s_lb_rang_f)),(int)(Double.parseDouble(_s_lb_rang_f)),(int)(Double.parseDouble(_s_lb_rang_f)),(int)(Double.parseDouble(_s_lb_rang_f))});
		// Build applies the settings made above, so setters must come before it and Show after it.
		mostCurrent._color_farsi.Build();
		mostCurrent._color_farsi.Show();
		return "";
	}
	public static String  _p_font_ar_click() throws Exception{
		// The prefix "build_font_A" routes this dialog's events. ItemsCallback below relies on it
		// for item selection.
		mostCurrent._build_font_a.Initialize(mostCurrent.activityBA,"build_font_A");
		mostCurrent._build_font_a.PositiveText(BA.ObjectToCharSequence(""));
		mostCurrent._build_font_a.Title(BA.ObjectToCharSequence(mostCurrent.helper.GetLocalizedMapValue(mostCurrent.activityBA,(int) (292))));
		mostCurrent._build_font_a.TitleGravity(mostCurrent._build_font_a.GRAVITY_CENTER);
		mostCurrent._build_font_a.ItemsColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
		mostCurrent._build_font_a.Items((java.lang.CharSequence[])(new String[]{mostCurrent.helper.GetLocalizedMapValue(mostCurrent.activityBA,(int) (284)),mostCurrent.helper.GetLocalizedMapValue(mostCurrent.activityBA,(int) (285)),mostCurrent.helper.GetLocalizedMapValue(mostCurrent.activityBA,(int) (286))}));
		mostCurrent._build_font_a.ItemsCallback();
		// Both typeface arguments load the same asset font, read twice from the helper's current
		// selection.
		mostCurrent._build_font_a.Typeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(mostCurrent.helper.getSelectedFontFile(mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(mostCurrent.helper.getSelectedFontFile(mostCurrent.activityBA)));
		mostCurrent._build_font_a.ItemsGravity(mostCurrent._build_font_a.GRAVITY_START);
		mostCurrent._build_font_a.Show();
		return "";
	}
	public static String  _p_font_fa_click() throws Exception{
		// The "build_font_F" prefix routes this dialog's events. Title and item list vary with
		// fontChoice, and the rest of the setup is shared.
		mostCurrent._build_font_f.Initialize(mostCurrent.activityBA,"build_font_F");
		mostCurrent._build_font_f.PositiveText(BA.ObjectToCharSequence(""));
		// Title and offered fonts depend on the selected font choice
		if ((actsetting.fontChoice).equals(BA.NumberToString(3))) {
			mostCurrent._build_font_f.Title(BA.ObjectToCharSequence(mostCurrent.helper.GetLocalizedMapValue(mostCurrent.activityBA,(int) (388))));
			// This choice offers a single fixed, unlocalized item.
			mostCurrent._build_font_f.Items((java.lang.CharSequence[])(new String[]{"Calibri"}));
		}else if((actsetting.fontChoice).equals(BA.NumberToString(2))) { 
			mostCurrent._build_font_f.Title(BA.ObjectToCharSequence(mostCurrent.helper.GetLocalizedMapValue(mostCurrent.activityBA,(int) (390))));
			mostCurrent._build_font_f.Items((java.lang.CharSequence[])(new String[]{mostCurrent.helper.GetLocalizedMapValue(mostCurrent.activityBA,(int) (284)),mostCurrent.helper.GetLocalizedMapValue(mostCurrent.activityBA,(int) (285))}));
		}else {
			mostCurrent._build_font_f.Title(BA.ObjectToCharSequence(mostCurrent.helper.GetLocalizedMapValue(mostCurrent.activityBA,(int) (293))));
			mostCurrent._build_font_f.Items((java.lang.CharSequence[])(new String[]{mostCurrent.helper.GetLocalizedMapValue(mostCurrent.activityBA,(int) (284)),mostCurrent.helper.GetLocalizedMapValue(mostCurrent.activityBA,(int) (285))}));
		};
		mostCurrent._build_font_f.TitleGravity(mostCurrent._build_font_f.GRAVITY_CENTER);
		mostCurrent._build_font_f.ItemsColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
		mostCurrent._build_font_f.ItemsCallback();
		mostCurrent._build_font_f.Typeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(mostCurrent.helper.getSelectedFontFile(mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(mostCurrent.helper.getSelectedFontFile(mostCurrent.activityBA)));
		mostCurrent._build_font_f.ItemsGravity(mostCurrent._build_font_f.GRAVITY_START);
		mostCurrent._build_font_f.Show();
		return "";
	}
	/**
	 * Same setup as the other colour pickers, but with a fixed title and _s_lb_rang_a as the
	 * starting colour, which must also be numeric.
	 */
	public static String  _p_color_ar_click() throws Exception{
		mostCurrent._color_arabic.Initialize(mostCurrent.activityBA,"Color_Arabic",mostCurrent._xml_arabic.GetResourceId("style","CustomStyle"));
		mostCurrent._color_arabic.SetTitle(mostCurrent.helper.GetLocalizedMapValue(mostCurrent.activityBA,(int) (290)));
		mostCurrent._color_arabic.WheelType(mostCurrent._color_arabic.WHEEL_TYPE_FLOWER);
		mostCurrent._color_arabic.Density((int) (12));
		mostCurrent._color_arabic.SetPositiveButton(BA.ObjectToCharSequence(mostCurrent.helper.GetLocalizedMapValue(mostCurrent.activityBA,(int) (289))));
		mostCurrent._color_arabic.SetNegativeButton(BA.ObjectToCharSequence(mostCurrent.helper.GetLocalizedMapValue(mostCurrent.activityBA,(int) (29))));
		mostCurrent._color_arabic.ShowColorEdit(anywheresoftware.b4a.keywords.Common.False);
		mostCurrent._color_arabic.InitialColors(new int[]{(int)(Double.parseDouble(_s_lb_rang_a)),(int)(Double.parseDouble(_s_lb_rang_a)),(int)(Double.parseDouble(_s_lb_rang_a)),(int)(Double.parseDouble(_s_lb_rang_a))});
		mostCurrent._color_arabic.Build();
		mostCurrent._color_arabic.Show();
		return "";
	}
	/**
	 * Same setup again, using _s_lb_rang_f1, with its own event prefix and layout builder.
	 */
	public static String  _p_active_color_click() throws Exception{
		mostCurrent._color_farsi1.Initialize(mostCurrent.activityBA,"Color_farsi1",mostCurrent._xml_farsi1.GetResourceId("style","CustomStyle"));
		mostCurrent._color_farsi1.SetTitle(mostCurrent.helper.GetLocalizedMapValue(mostCurrent.activityBA,(int) (291)));
		mostCurrent._color_farsi1.WheelType(mostCurrent._color_farsi1.WHEEL_TYPE_FLOWER);
		mostCurrent._color_farsi1.Density((int) (12));
		mostCurrent._color_farsi1.SetPositiveButton(BA.ObjectToCharSequence(mostCurrent.helper.GetLocalizedMapValue(mostCurrent.activityBA,(int) (289))));
		mostCurrent._color_farsi1.SetNegativeButton(BA.ObjectToCharSequence(mostCurrent.helper.GetLocalizedMapValue(mostCurrent.activityBA,(int) (29))));
		mostCurrent._color_farsi1.ShowColorEdit(anywheresoftware.b4a.keywords.Common.False);
		mostCurrent._color_farsi1.InitialColors(new int[]{(int)(Double.parseDouble(_s_lb_rang_f1)),(int)(Double.parseDouble(_s_lb_rang_f1)),(int)(Double.parseDouble(_s_lb_rang_f1)),(int)(Double.parseDouble(_s_lb_rang_f1))});
		mostCurrent._color_farsi1.Build();
		mostCurrent._color_farsi1.Show();
		return "";
	}
}
