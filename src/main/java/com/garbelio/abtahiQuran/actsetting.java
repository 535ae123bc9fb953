package com.garbelio.abtahiQuran;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.phone.Phone;

import java.lang.ref.WeakReference;

public class actsetting extends Activity implements B4AActivity{
	public static actsetting mostCurrent;
	public static boolean dontPause;
    public static BA processBA;
    ActivityWrapper _activity;
    public static WeakReference<Activity> previousOne;
    BA activityBA;
    private Boolean onKeyUpSubExist = null;
    public LabelWrapper _lb_set_pakhsh = null;
    public LabelWrapper _lb_set_color_fa = null;
    public LabelWrapper _lb_set_color_ar = null;
    public LabelWrapper _lb_set_active_color = null;
    public LabelWrapper _lb_set_font_fa = null;
    public LabelWrapper _lb_set_font_ar = null;
    public LabelWrapper _lb_size_ar2 = null;
    public LabelWrapper _lb_size_fa2 = null;
    public static String _s_type = "";
    public static int _int_type = 0;
    public static String _s_lb_rang_f = "";
    public static String _s_lb_rang_f1 = "";
    public static String _s_lb_rang_a = "";
    public static String _s_size_a = "";
    public static String _s_size_f = "";
    public static String _s_lla = "";
    public static String _s_llk = "";
    public func helper = null;
	public static String _fontchoice = "";

		@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
			processBA.onActivityResult(requestCode, resultCode, data);
            processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
@Override
public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
    for (int i = 0;i < permissions.length;i++) {
        Object[] o;
        // 0 is the platform's granted code. One event is raised per permission, in the order the
        // permissions were requested.
        if (grantResults[i] == 0) 
            o = new Object[] {permissions[i], true};
        else
            o = new Object[] {permissions[i], false};
         processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            
    }
}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
        }
    @Override 
	public void onPause() {
		super.onPause();
        // Skipped when the activity was never set up, because activityBA and the wrapper are not
        // there yet.
        if (_activity == null)
            return;
        // A newer instance may already have resumed and replaced mostCurrent, so a stale instance
        // pausing late must not raise pause events or clear the reference.
        if (this != mostCurrent)
            return;
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (actsetting) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (actsetting) Pause event (activity is not paused). **");
        actsetting mc = mostCurrent;
		if (mc != null && this == mc) {
            
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
		}
        // When dontPause is set, mostCurrent and the process state stay as they are, so the static
        // event handlers can still reach this screen.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // Only a screen that is not finishing is kept as the previous one. The reference is weak
        // so the activity is never held alive by it.
        if (!(activityBA.activity.isFinishing()))
        previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) {
        	// The resume event is posted rather than raised here so it runs after the platform's
        	// resume call has returned.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly so that a pending resume message never keeps a destroyed screen in
     * memory.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
			actsetting mc = mostCurrent;
			// Dropped if another instance has become current since the post, or if this one was
			// collected.
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (actsetting) Resume **");
			// Checked again because setActivityPaused may have moved the current instance.
			if (mc != mostCurrent)
				return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }

@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		// The lookup of the keyup sub is done once and cached for the life of this instance.
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			// A null or true result from the handler consumes the key. Only an explicit false
			// passes it to the platform.
			if (res == null || res == true)
				return true;
		    }
		return super.onKeyUp(keyCode, event);
	}

	public static void initializeProcessGlobals() {
		 try {
		// Process globals live in the package's main class and are reached by reflection. Any
		// failure becomes an unchecked exception.
		Class.forName(BA.applicationContext.getPackageName() + ".MainActivity").getMethod("initializeProcessGlobals").invoke(null, null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
            
	}

	public static String _acswitch1_valuechanged(boolean _value) throws Exception{
if (_value==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent.helper.setPreferenceString(mostCurrent.activityBA,"justy",BA.NumberToString(1));
 }else {
mostCurrent.helper.setPreferenceString(mostCurrent.activityBA,"justy",BA.NumberToString(-1));
 };
return "";
}
public static String _acswitch2_valuechanged(boolean _value) throws Exception{
Phone.PhoneWakeState _p = null;
if (_value==anywheresoftware.b4a.keywords.Common.True) { 
_p = new Phone.PhoneWakeState();
// Keeps the device awake while this option is on. Unlike the other switches, it stores 1 or 2, not
// 1 or -1.
_p.KeepAlive(processBA,anywheresoftware.b4a.keywords.Common.True);
mostCurrent.helper.setPreferenceString(mostCurrent.activityBA,"tarjome",BA.NumberToString(1));
 }else {
_p = new Phone.PhoneWakeState();
_p.ReleaseKeepAlive();
mostCurrent.helper.setPreferenceString(mostCurrent.activityBA,"tarjome",BA.NumberToString(2));
 };
return "";
}
public static String _acswitch3_valuechanged(boolean _value) throws Exception{
if (_value==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent.helper.setPreferenceString(mostCurrent.activityBA,"check_next","1");
 }else {
mostCurrent.helper.setPreferenceString(mostCurrent.activityBA,"check_next","-1");
 };
return "";
}
public static String _acswitch4_valuechanged(boolean _value) throws Exception{
if (_value==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent.helper.setPreferenceString(mostCurrent.activityBA,"Bool_Night","1");
 }else {
mostCurrent.helper.setPreferenceString(mostCurrent.activityBA,"Bool_Night","-1");
 };
// The night flag is saved before the reload, so the reload reads the new value.
_reloadsettings();
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
_setupactivity();
return "";
}
public static boolean _activity_keypress(int _keycode) throws Exception{
// Back key stores the settings and closes the screen
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
_savesettings();
 };
// Always true, so every key is consumed here, not only Back.
return anywheresoftware.b4a.keywords.Common.True;
}
public static String  _build_font_a_itemselected(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog,int _index,String _item) throws Exception{
String _respon = "";
anywheresoftware.b4a.objects.collections.List _liste = null;
anywheresoftware.b4a.keywords.Common.LogImpl("651642370","Item Selected: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_index))+" : "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_item)),0);
mostCurrent._lb_set_font_ar.setText(BA.ObjectToCharSequence(_item));
_respon = "";
// Only indexes 0 to 2 have a font. Any other index stores an empty name in the file and in _s_lla.
switch (_index) {
case 0:
_respon = "hezareh.ttf";
 break;
case 1:
_respon = "sahel.ttf";
 break;
case 2:
_respon = "hafs.ttf";
 break;
default:
anywheresoftware.b4a.keywords.Common.LogImpl("651642389","Larger than 9",0);
_respon = "";
 break;
}
;
_liste = new anywheresoftware.b4a.objects.collections.List();
_liste.Initialize();
_liste.Add((Object)(_respon));
mostCurrent.helper.writeListFile(mostCurrent.activityBA,"fontA.stg",_liste);
// The cached name is read back from the one-element list, so it always equals what was just
// written to the file.
_s_lla = BA.ObjectToString(_liste.Get((int)(0)));
mostCurrent._lb_size_ar2.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_s_lla));
return "";
}
public static String  _build_font_f_itemselected(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog,int _index,String _item) throws Exception{
String _respon = "";
anywheresoftware.b4a.objects.collections.List _liste = null;
anywheresoftware.b4a.keywords.Common.LogImpl("651773441","Item Selected: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_index))+" : "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_item)),0);
mostCurrent._lb_set_font_fa.setText(BA.ObjectToCharSequence(_item));
_respon = "";
// When _fontchoice is "3", the same font is chosen whatever the index.
if ((_fontchoice).equals(BA.NumberToString(3))) { 
_respon = "en1font.ttf";
 }else {
switch (_index) {
case 0:
_respon = "hezareh.ttf";
 break;
case 1:
_respon = "sahel.ttf";
 break;
default:
anywheresoftware.b4a.keywords.Common.LogImpl("651773459","Larger than 9",0);
_respon = "";
 break;
}
;
 };
_liste = new anywheresoftware.b4a.objects.collections.List();
_liste.Initialize();
_liste.Add((Object)(_respon));
mostCurrent.helper.writeListFile(mostCurrent.activityBA,"fontK.stg",_liste);
_s_llk = BA.ObjectToString(_liste.Get((int)(0)));
mostCurrent._lb_size_fa2.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_s_llk));
return "";
}
public static String  _savesettings() throws Exception{
mostCurrent.helper.setPreferenceString(mostCurrent.activityBA,"colorFaal",_s_lb_rang_f1);
mostCurrent.helper.setPreferenceString(mostCurrent.activityBA,"colorFarsi",_s_lb_rang_f);
mostCurrent.helper.setPreferenceString(mostCurrent.activityBA,"colorArabi",_s_lb_rang_a);
mostCurrent.helper.setPreferenceString(mostCurrent.activityBA,"sizeArabi",_s_size_a);
mostCurrent.helper.setPreferenceString(mostCurrent.activityBA,"sizeFarsi",_s_size_f);
mostCurrent.helper.setPreferenceString(mostCurrent.activityBA,"fontArabi",_s_lla);
mostCurrent.helper.setPreferenceString(mostCurrent.activityBA,"fontFarsi",_s_llk);
// Writing the preferences also closes the screen, so nothing may use mostCurrent after this call.
mostCurrent._activity.Finish();
return "";
}
public static String  _color_arabic_positivebuttonclick(int _red) throws Exception{
mostCurrent.helper._color_border(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._lb_set_color_ar.getObject()),_red,(int) (1000));
// The colour is kept as decimal text, sign included, and is only persisted by _savesettings.
_s_lb_rang_a = BA.NumberToString(_red);
return "";
}
public static String  _color_farsi_positivebuttonclick(int _red) throws Exception{
mostCurrent.helper._color_border(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._lb_set_color_fa.getObject()),_red,(int) (1000));
_s_lb_rang_f = BA.NumberToString(_red);
return "";
}
public static String  _color_farsi1_positivebuttonclick(int _red) throws Exception{
mostCurrent.helper._color_border(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._lb_set_active_color.getObject()),_red,(int) (1000));
_s_lb_rang_f1 = BA.NumberToString(_red);
return "";
}
public static String  _dialog_type_itemselected(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog,int _index,String _item) throws Exception{
_s_type = _item;
_int_type = _index;
mostCurrent._lb_set_pakhsh.setText(BA.ObjectToCharSequence(_s_type));
// The list index is stored, not the item text. The text is only shown on the label.
mostCurrent.helper.setPreferenceString(mostCurrent.activityBA,"int_type",BA.NumberToString(_int_type));
return "";
}
}
