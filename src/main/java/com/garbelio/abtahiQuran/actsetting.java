/*
 * Runs the settings screen of the app on the B4A runtime. The Android lifecycle methods create a
 * process-wide BA and, once the root layout has a width, a per-activity BA that raises globals,
 * activity_create and activity_resume into the static handlers below. _setupactivity calls
 * _loadsettings, which loads the "settings" layout into a scroll view, fills each control from
 * preferences and .stg list files, and copies colours, sizes and font names into static strings.
 * Click, switch, seek-bar, dialog and popup handlers update the views and write preferences or
 * .stg files at once. The static strings are written as preferences only by _savesettings, which
 * both the Back key and the back label reach before the activity finishes.
 */
package com.garbelio.abtahiQuran;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.object.XmlLayoutBuilder;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

import com.flask.colorpicker.Colorpickerw;

import de.amberhome.materialdialogs.MaterialDialogBuilderWrapper;
import de.amberhome.objects.appcompat.ACMenuItemWrapper;
import de.amberhome.objects.appcompat.ACPopupMenuWrapper;

import java.lang.ref.WeakReference;

/**
 * Activity whose instance fields hold the view wrappers and whose static fields hold runtime state
 * and setting values; the static handlers only ever act on the instance held in mostCurrent.
 */
public class actsetting extends Activity implements B4AActivity{
	/**
	 * The instance every static handler uses. onCreate and onResume set it, and onPause clears it
	 * unless dontPause is set, so it is null between a pause and the next resume.
	 */
	public static actsetting mostCurrent;
	/**
	 * When true, onPause still raises activity_pause but keeps the activity marked as running and
	 * leaves mostCurrent set.
	 */
	public static boolean dontPause;
    /**
     * Process-wide runtime object. Only the first onCreate in the process builds it, and later
     * instances reuse it. It is given this class through loadHtSubs so that events raised by name
     * can reach the static methods here.
     */
    public static BA processBA;
    ActivityWrapper _activity;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it
     * if it is a different object, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Per-instance runtime object bound to layout. afterFirstLayout builds it, so it is null
     * before that, and onResume uses this to skip the deferred resume message.
     */
    BA activityBA;
    /**
     * Caches whether an activity_keyup handler exists. It stays null until the first key-up and is
     * then fixed for the instance.
     */
    private Boolean onKeyUpSubExist = null;
    public LabelWrapper _lb_set_pakhsh = null;
    public LabelWrapper _lb_set_color_fa = null;
    public LabelWrapper _lb_set_color_ar = null;
    public LabelWrapper _lb_set_active_color = null;
    public LabelWrapper _lb_set_font_fa = null;
    public LabelWrapper _lb_set_font_ar = null;
    public LabelWrapper _lb_size_ar2 = null;
    public LabelWrapper _lb_size_fa2 = null;
    /**
     * Text of the item last chosen in the Dialog_type dialog; _globals resets it to "".
     */
    public static String _s_type = "";
    /**
     * Index of that item, 0 to 2. _loadsettings also sets it from the int_type preference, and a
     * "-1" there becomes 0.
     */
    public static int _int_type = 0;
    /**
     * Colour of _lb_set_color_fa as a decimal string, for example "-16776961" when ColorK.stg is
     * missing. The picker parses it back as its start colour, and _savesettings writes it under
     * colorFarsi.
     */
    public static String _s_lb_rang_f = "";
    /**
     * Colour of _lb_set_active_color as a decimal string, read from ColorK1.stg and written by
     * _savesettings under colorFaal.
     */
    public static String _s_lb_rang_f1 = "";
    /**
     * Colour of _lb_set_color_ar as a decimal string, read from ColorA.stg and written by
     * _savesettings under colorArabi.
     */
    public static String _s_lb_rang_a = "";
    /**
     * Arabic text size as a decimal string, 25 when sizeA.stg is missing. The ± buttons and the
     * preview parse it as a double, so it must hold a number once _loadsettings has run.
     */
    public static String _s_size_a = "";
    /**
     * Translation text size as a decimal string, 20 when sizeK.stg is missing; it is parsed the
     * same way as _s_size_a.
     */
    public static String _s_size_f = "";
    /**
     * Asset name of the Arabic font: hezareh.ttf, sahel.ttf or hafs.ttf, or "" after a dialog
     * index outside 0 to 2. _savesettings writes it under fontArabi.
     */
    public static String _s_lla = "";
    /**
     * Asset name of the translation font: one of the Arabic names or en1font.ttf. It is written
     * under fontFarsi.
     */
    public static String _s_llk = "";
    public func helper = null;
	/**
	 * True until the first activity_create in the process has been raised. It is passed as that
	 * event's first-time flag and then cleared.
	 */
	static boolean isFirst = true;
	/**
	 * Always false, so onCreate always removes the window title.
	 */
	public static final boolean includeTitle = false;
    /**
     * Menu items registered through addMenuItem, created on first use. onCreateOptionsMenu returns
     * false while this is null.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
    /**
     * Caches whether an activity_keypress handler exists. It is looked up on the first key press
     * and kept for the instance.
     */
    private Boolean onKeySubExist = null;

    public static Class<?> getObject() {
		return actsetting.class;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before anything else so that WaitForLayout and the handlers see this instance.
        mostCurrent = this;
		// processBA is static, so only the first instance builds it and sets the device scale.
		// Later instances instead finish any older paused instance still held in previousOne.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.garbelio.abtahiQuran", "com.garbelio.abtahiQuran.actsetting");
			processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
		}
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (actsetting).");
				p.finish();
			}
		}
        // The activity stays marked as paused until afterFirstLayout clears this after
        // activity_create.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// requestFeature has to run before setContentView, which Android requires, so this step
		// comes ahead of the layout.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        // Drops the shared reference to an earlier activity BA; afterFirstLayout points it at the
        // new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// The flag is static and may still be true from an earlier instance. Resetting it lets
		// WaitForLayout finish the creation of this one.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The new layout has no size yet, so creation is completed by WaitForLayout. wl is passed
        // to startFromActivity in either case, and when that returns true it is also posted here
        // after 5 ms.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
	private void afterFirstLayout() {
        // A newer instance may have become current while the layout was pending. Only the current
        // one goes on to create its views.
        if (this != mostCurrent)
			return;
		// Built only now, because the layout it wraps has its measured size at this point.
		activityBA = new BA(this, layout, processBA, "com.garbelio.abtahiQuran", "com.garbelio.abtahiQuran.actsetting");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode the runtime is told about the create with both runtime objects, and the
        // wrapper is reinitialized for the shell; otherwise this block is skipped.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.garbelio.abtahiQuran.actsetting", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals, then activity globals, then activity_create, because the create event
        // uses the wrappers built in _globals.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (actsetting) Create " + (isFirst ? "(first time)" : "") + " **");
        // isFirst is true only for the first creation in the process. _activity_create ignores it
        // and always calls _setupactivity.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again because mostCurrent may have changed while activity_create ran. Resume is
		// raised only for the instance that is still current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (actsetting) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Rebuilds the options menu so that items added through addMenuItem during activity_create
        // are shown.
        invalidateOptionsMenu();
	}
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        // A hook that returns true takes over menu creation completely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		// Each registered item becomes a menu entry whose click raises the lower-cased event name
		// plus "_click"; for example, an event name "Mnu" raises "mnu_click".
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (bmi.addToBar)
				mi.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook that returns true consumes the key before any handler sees it.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // The back key is handled on a later pass of the handler and reported as consumed at
            // once.
            if (keyCode == KeyEvent.KEYCODE_BACK) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else if (new HandleKeyDelayed().runDirectly(keyCode))
				return true;
		}
		return super.onKeyDown(keyCode, event);
	}

		@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
			// The result goes to the runtime first, then to any registered hook; only the request
			// and result codes reach the hook.
			processBA.onActivityResult(requestCode, resultCode, data);
            processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
@Override
public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
    // Each permission is reported on its own, with true when its grant result is 0, Android's
    // PERMISSION_GRANTED. For example, two permissions with results {0, -1} raise
    // activity_permissionresult twice, first with true and then with false.
    for (int i = 0;i < permissions.length;i++) {
        Object[] o;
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
		// Stores the new intent so that later getIntent calls return it instead of the one that
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
        }
    @Override 
	public void onPause() {
		super.onPause();
        // _activity stays null until afterFirstLayout has run, so a pause before the first layout
        // raises nothing.
        if (_activity == null)
            return;
        // A replaced instance that pauses after a newer one took over raises no events.
        if (this != mostCurrent)
            return;
		// Open message boxes are dismissed before the pause event runs.
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (actsetting) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (actsetting) Pause event (activity is not paused). **");
        actsetting mc = mostCurrent;
		if (mc != null && this == mc) {
            
            // The handler gets isFinishing as its UserClosed flag. That flag is true, for example,
            // after _savesettings has called Finish.
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
		}
        // Unless dontPause is set, the activity is marked paused and no instance stays current
        // until the next onResume.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // Only an instance that is not finishing is remembered, so that the next onCreate can
        // finish it.
        if (!(activityBA.activity.isFinishing()))
        previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
		// Forgets the remembered instance, whichever one it was.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Becomes current again before the posted ResumeMessage checks which instance is current.
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // On the first resume activityBA is still null. afterFirstLayout raises activity_resume
        // itself in that case, so no message is posted.
        if (activityBA != null) {
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Deferred resume. It holds the activity weakly, so a queued message does not keep a finished
     * activity alive, and it raises activity_resume only if that activity is still current when
     * the message runs.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
			actsetting mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (actsetting) Resume **");
			// Checked again after the paused flag is cleared, in case the current instance changed
			// in between.
			if (mc != mostCurrent)
				return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }

@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// A hook that returns true consumes the key.
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			// A null or true result consumes the key; only an explicit false passes it to the
			// default handling.
			if (res == null || res == true)
				return true;
		    }
		return super.onKeyUp(keyCode, event);
	}

	/**
	 * Process globals are initialized by the package's MainActivity class, whose static
	 * initializeProcessGlobals is called through reflection. Any failure, such as the class not
	 * being found, is rethrown as a RuntimeException out of afterFirstLayout.
	 */
	public static void initializeProcessGlobals() {
		 try {
		Class.forName(BA.applicationContext.getPackageName() + ".MainActivity").getMethod("initializeProcessGlobals").invoke(null, null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
            
	}

	/**
	 * Writes "-1" under justy when the switch is turned on and "1" when it is turned off.
	 */
	public static String _acswitch1_valuechanged(boolean _value) throws Exception{
if (_value==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent.helper._setpreferencestring(mostCurrent.activityBA,"justy",BA.NumberToString(-1));
 }else {
mostCurrent.helper._setpreferencestring(mostCurrent.activityBA,"justy",BA.NumberToString(1));
 };
return "";
}
/**
 * Turning the switch on keeps the phone awake through PhoneWakeState and writes "1" under tarjome;
 * turning it off releases the wake state and writes "2". _loadsettings makes the same calls for
 * the stored value, so the wake state is set again on each opening, and any stored value other
 * than "1" counts as off.
 */
public static String _acswitch2_valuechanged(boolean _value) throws Exception{
Phone.PhoneWakeState _p = null;
if (_value==anywheresoftware.b4a.keywords.Common.True) { 
_p = new Phone.PhoneWakeState();
_p.KeepAlive(processBA,anywheresoftware.b4a.keywords.Common.True);
mostCurrent.helper._setpreferencestring(mostCurrent.activityBA,"tarjome",BA.NumberToString(1));
 }else {
_p = new Phone.PhoneWakeState();
_p.ReleaseKeepAlive();
mostCurrent.helper._setpreferencestring(mostCurrent.activityBA,"tarjome",BA.NumberToString(2));
 };
return "";
}
/**
 * Writes "1" or "-1" under check_next. _loadsettings shows the switch off only for "-1".
 */
public static String _acswitch3_valuechanged(boolean _value) throws Exception{
if (_value==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent.helper._setpreferencestring(mostCurrent.activityBA,"check_next","1");
 }else {
mostCurrent.helper._setpreferencestring(mostCurrent.activityBA,"check_next","-1");
 };
return "";
}
/**
 * Bool_Night is written before _reloadsettings because _applythemecolors reads the preference, not
 * the switch. Turning the switch off writes "-1", which gives white panels with black text.
 */
public static String _acswitch4_valuechanged(boolean _value) throws Exception{
if (_value==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent.helper._setpreferencestring(mostCurrent.activityBA,"Bool_Night","1");
 }else {
mostCurrent.helper._setpreferencestring(mostCurrent.activityBA,"Bool_Night","-1");
 };
_reloadsettings();
return "";
}
/**
 * _firsttime is not used. Each creation runs _setupactivity, because _globals has just given the
 * instance new wrappers that still have to be filled.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
_setupactivity();
return "";
}
public static boolean _activity_keypress(int _keycode) throws Exception{
// Back key stores the settings and closes the screen
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
_savesettings();
 };
// Returns True for every key, so runDirectly consumes each one. For Back, _savesettings has
// already finished the activity by this point.
return anywheresoftware.b4a.keywords.Common.True;
}
/**
 * Handles a pick in the dialog built by _p_font_ar_click, whose item order maps index 0, 1 and 2
 * to hezareh.ttf, sahel.ttf and hafs.ttf. The file name is written at once as a one-element list
 * to fontA.stg, read back from that list into _s_lla and applied to the Arabic preview
 * _lb_size_ar2. The label shows the item text as it was picked.
 */
public static String  _build_font_a_itemselected(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog,int _index,String _item) throws Exception{
String _respon = "";
anywheresoftware.b4a.objects.collections.List _liste = null;
anywheresoftware.b4a.keywords.Common.LogImpl("651642370","Item Selected: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_index))+" : "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_item)),0);
mostCurrent._lb_set_font_ar.setText(BA.ObjectToCharSequence(_item));
_respon = "";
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
// Any other index gives an empty file name, which is still written to the file and applied to the
// preview.
default:
anywheresoftware.b4a.keywords.Common.LogImpl("651642389","Larger than 9",0);
_respon = "";
 break;
}
;
_liste = new anywheresoftware.b4a.objects.collections.List();
_liste.Initialize();
_liste.Add((Object)(_respon));
mostCurrent.helper._writelistfile(mostCurrent.activityBA,"fontA.stg",_liste);
_s_lla = BA.ObjectToString(_liste.Get((int)(0)));
mostCurrent._lb_size_ar2.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_s_lla));
return "";
}
/**
 * Same flow as the Arabic handler, but for the translation font, fontK.stg, _s_llk and the preview
 * _lb_size_fa2.
 */
public static String  _build_font_f_itemselected(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog,int _index,String _item) throws Exception{
String _respon = "";
anywheresoftware.b4a.objects.collections.List _liste = null;
anywheresoftware.b4a.keywords.Common.LogImpl("651773441","Item Selected: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_index))+" : "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_item)),0);
mostCurrent._lb_set_font_fa.setText(BA.ObjectToCharSequence(_item));
_respon = "";
// When fontChoice is "3", the same font is chosen whatever the index.
if ((fontChoice).equals(BA.NumberToString(3))) { 
_respon = "en1font.ttf";
 }else {
// Index 0 and 1 follow the two items that _p_font_fa_click offers when fontChoice is not "3".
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
mostCurrent.helper._writelistfile(mostCurrent.activityBA,"fontK.stg",_liste);
_s_llk = BA.ObjectToString(_liste.Get((int)(0)));
mostCurrent._lb_size_fa2.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_s_llk));
return "";
}
/**
 * Copies the seven static setting strings into preferences, then finishes the activity. The Back
 * key and _goback both end here, so these statics become preferences only when the screen is left
 * by one of those two routes.
 */
public static String  _savesettings() throws Exception{
mostCurrent.helper._setpreferencestring(mostCurrent.activityBA,"colorFaal",_s_lb_rang_f1);
mostCurrent.helper._setpreferencestring(mostCurrent.activityBA,"colorFarsi",_s_lb_rang_f);
mostCurrent.helper._setpreferencestring(mostCurrent.activityBA,"colorArabi",_s_lb_rang_a);
mostCurrent.helper._setpreferencestring(mostCurrent.activityBA,"sizeArabi",_s_size_a);
mostCurrent.helper._setpreferencestring(mostCurrent.activityBA,"sizeFarsi",_s_size_f);
mostCurrent.helper._setpreferencestring(mostCurrent.activityBA,"fontArabi",_s_lla);
mostCurrent.helper._setpreferencestring(mostCurrent.activityBA,"fontFarsi",_s_llk);
mostCurrent._activity.Finish();
return "";
}
/**
 * Runs on the picker's positive button with the chosen colour. It restyles the sample label
 * through _color_border and keeps the colour as a decimal string, so -12303292 becomes
 * "-12303292", for the next picker and for _savesettings.
 */
public static String  _color_arabic_positivebuttonclick(int _red) throws Exception{
mostCurrent.helper._color_border(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._lb_set_color_ar.getObject()),_red,(int) (1000));
_s_lb_rang_a = BA.NumberToString(_red);
return "";
}
/**
 * Same as the Arabic handler, for the translation colour label and _s_lb_rang_f.
 */
public static String  _color_farsi_positivebuttonclick(int _red) throws Exception{
mostCurrent.helper._color_border(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._lb_set_color_fa.getObject()),_red,(int) (1000));
_s_lb_rang_f = BA.NumberToString(_red);
return "";
}
/**
 * Same as the Arabic handler, for the active-colour label and _s_lb_rang_f1.
 */
public static String  _color_farsi1_positivebuttonclick(int _red) throws Exception{
mostCurrent.helper._color_border(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._lb_set_active_color.getObject()),_red,(int) (1000));
_s_lb_rang_f1 = BA.NumberToString(_red);
return "";
}
/**
 * _index is the position among the three items of _p_pakhsh_click and is written at once under
 * int_type. For example, picking the second item writes "1", and the next _loadsettings then sets
 * the label text from localized key 247.
 */
public static String  _dialog_type_itemselected(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog,int _index,String _item) throws Exception{
_s_type = _item;
_int_type = _index;
mostCurrent._lb_set_pakhsh.setText(BA.ObjectToCharSequence(_s_type));
mostCurrent.helper._setpreferencestring(mostCurrent.activityBA,"int_type",BA.NumberToString(_int_type));
return "";
}
// Builds the screen once per instance, then takes the content language as the font choice, so the
// colour and font dialogs offer what the preview shows.
public static String  _setupactivity() throws Exception{
_loadsettings();
fontChoice = _language;
return "";
}
// Colours the loaded views for the stored Bool_Night value.
public static String  _refreshsettings() throws Exception{
_applythemecolors();
return "";
}
// Runs after a switch has stored its value; _loadsettings is not run again, because it adds
// another scroll view each time.
public static String  _reloadsettings() throws Exception{
_refreshsettings();
return "";
}
// The back label leaves the screen the way the Back key does: the settings are stored and the
// activity is finished.
public static String  _goback() throws Exception{
_savesettings();
return "";
}
/**
 * Scroll view that _globals creates. _loadsettings adds it over the whole activity and loads the
 * settings layout into its panel.
 */
public ScrollViewWrapper scrollView = null;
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
/**
 * Seek bars for the two text sizes. Their value-changed handlers write sizeK.stg and sizeA.stg
 * directly.
 */
public b4xseekbar _seek_fa = null;
public b4xseekbar _seek_ar = null;
public LabelWrapper _lb_size_ar1 = null;
public LabelWrapper _lb_size_fa1 = null;
public PanelWrapper _p_font_fa = null;
public PanelWrapper _p_font_ar = null;
public LabelWrapper _lab_back = null;
/**
 * Switches whose value-changed handlers write justy, tarjome, check_next and Bool_Night;
 * _loadsettings sets their values from the same keys.
 */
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
    // Content type the settings apply to: "doaa", "Book", "quran" or "ahkam" (optionally with a "1" suffix)
public static String selectedType = "";
/**
 * Value of lan2FaEn as read by _loadsettings, "1" when it is absent. "3" and "2" select other
 * label texts, and "3" also forces en1font.ttf as the translation font.
 */
public static String _language = "";

/** Builds the settings screen and fills every control from the stored preferences and files. */
public static String _loadsettings() throws Exception{
// The inner height starts at 2000 dip and is cut to fit the loaded layout further down.
mostCurrent.scrollView.Initialize(mostCurrent.activityBA,Common.DipToCurrent(2000));
// Takes 100% of the activity's width and height.
mostCurrent._activity.AddView((View)(mostCurrent.scrollView.getObject()),0,0,Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerYToCurrent(100.0F,mostCurrent.activityBA));
 // hide the vertical scroll bar and the over-scroll effect
Reflection reflection = new Reflection();
reflection.Target = mostCurrent.scrollView.getObject();
// RunMethod2 takes its argument as a string plus the parameter type name, so false is passed as
// "false".
reflection.RunMethod2("setVerticalScrollBarEnabled",BA.ObjectToString(false),"java.lang.boolean");
reflection.RunMethod2("setOverScrollMode",BA.NumberToString(2),"java.lang.int");
// LoadLayout binds the layout's views to the wrappers _globals created, and every view access
// below depends on that.
mostCurrent.scrollView.getPanel().LoadLayout("settings",mostCurrent.activityBA);
// The panel ends 15 dip below _p_font. For example, a top of 1400 px and a height of 300 px on a
// density-2 screen, plus 15 dip = 30 px, give 1730 px.
mostCurrent.scrollView.getPanel().setHeight(mostCurrent._p_font.getTop()+mostCurrent._p_font.getHeight()+Common.DipToCurrent(15));
// _lab_back gets its own colour pair. The section panels below share one pair with 16 as the last
// argument, and the ± labels use another pair with 1000.
mostCurrent.helper._settwocolorbuttonbackground(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._lab_back.getObject()))),-11756933,864015281,16.0F);
mostCurrent.helper._settwocolorbuttonbackground(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._p_pakhsh.getObject()))),0,-1427181842,16.0F);
mostCurrent.helper._settwocolorbuttonbackground(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._p_sleep.getObject()))),0,-1427181842,16.0F);
mostCurrent.helper._settwocolorbuttonbackground(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._p_auto.getObject()))),0,-1427181842,16.0F);
mostCurrent.helper._settwocolorbuttonbackground(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._p_repeat.getObject()))),0,-1427181842,16.0F);
mostCurrent.helper._settwocolorbuttonbackground(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._p_night.getObject()))),0,-1427181842,16.0F);
mostCurrent.helper._settwocolorbuttonbackground(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._p_color_fa.getObject()))),0,-1427181842,16.0F);
mostCurrent.helper._settwocolorbuttonbackground(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._p_color_ar.getObject()))),0,-1427181842,16.0F);
mostCurrent.helper._settwocolorbuttonbackground(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._p_active_color.getObject()))),0,-1427181842,16.0F);
mostCurrent.helper._settwocolorbuttonbackground(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._p_font_fa.getObject()))),0,-1427181842,16.0F);
mostCurrent.helper._settwocolorbuttonbackground(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._p_font_ar.getObject()))),0,-1427181842,16.0F);
mostCurrent.helper._settwocolorbuttonbackground(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._lb_plus_fa.getObject()))),-1184275,-4541003,1000.0F);
mostCurrent.helper._settwocolorbuttonbackground(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._lb_minu_fa.getObject()))),-1184275,-4541003,1000.0F);
mostCurrent.helper._settwocolorbuttonbackground(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._lb_minu_ar.getObject()))),-1184275,-4541003,1000.0F);
mostCurrent.helper._settwocolorbuttonbackground(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._lb_plus_ar.getObject()))),-1184275,-4541003,1000.0F);
// Texts come from the localized map by number. Key 302 serves _lb_color_ar, _lb_size_ar and
// _lb_font_ar, and also the fa labels when _language is "2".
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
// A missing lan2FaEn defaults to "1", which takes the last branch below.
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
// Each label gets the typeface named by _getselectedfontfile, which is called again for every
// label.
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
// A "-1" answer maps to item 0. Any other value is parsed as a double, so "2" and "2.0" both give
// 2.
if ((mostCurrent.helper._getpreferenceornegative(mostCurrent.activityBA,"int_type")).equals("-1") == false) { 
_int_type = (int) Double.parseDouble(mostCurrent.helper._getpreferenceornegative(mostCurrent.activityBA,"int_type"));
 }else {
_int_type = 0;
 };
// Values outside 0 to 2 leave the text that was set from key 295 above.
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
// Applies the stored wake state as well as showing it on the switch.
if ((mostCurrent.helper._getpreferenceornegative(mostCurrent.activityBA,"tarjome")).equals(BA.NumberToString(1))) { 
Phone.PhoneWakeState pw = new Phone.PhoneWakeState();
pw.KeepAlive(processBA,true);
mostCurrent._acswitch2._setvalue(true);
 }else {
Phone.PhoneWakeState pw = new Phone.PhoneWakeState();
pw.ReleaseKeepAlive();
mostCurrent._acswitch2._setvalue(false);
 };
// Only "-1" shows the switch off; every other answer shows it on.
if ((mostCurrent.helper._getpreferenceornegative(mostCurrent.activityBA,"check_next")).equals("-1")) { 
mostCurrent._acswitch3._setvalue(false);
 }else {
mostCurrent._acswitch3._setvalue(true);
 };
// The event prefix popup3 routes clicks to _popup3_itemclicked. Ids 1 to 10 are the values that
// handler stores, and each title is the id followed by the text of key 283, passed through
// _localizedigits.
mostCurrent.popupMenu.Initialize(mostCurrent.activityBA,"popup3",(View)(mostCurrent._lb_set_repeat.getObject()));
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
// check_reply holds the id last picked, so "4" shows as "4 " followed by the key 283 text. "-1"
// shows the text for 1.
if ((mostCurrent.helper._getpreferenceornegative(mostCurrent.activityBA,"check_reply")).equals("-1")) { 
mostCurrent._lb_set_repeat.setText(BA.ObjectToCharSequence("1 "+mostCurrent.helper._getlocalizedmapvalue(mostCurrent.activityBA,283)));
 }else {
mostCurrent._lb_set_repeat.setText(BA.ObjectToCharSequence(mostCurrent.helper._getpreferenceornegative(mostCurrent.activityBA,"check_reply")+" "+mostCurrent.helper._getlocalizedmapvalue(mostCurrent.activityBA,283)));
 };
mostCurrent._lb_set_repeat.setTypeface(TypefaceWrapper.LoadFromAssets(mostCurrent.helper._getselectedfontfile(mostCurrent.activityBA)));
if ((mostCurrent.helper._getpreferenceornegative(mostCurrent.activityBA,"Bool_Night")).equals("-1")) { 
mostCurrent._acswitch4._setvalue(false);
 }else {
mostCurrent._acswitch4._setvalue(true);
 };
// Needs the views bound by LoadLayout above, since it recolours most of them.
_refreshsettings();
 // text colours: stored in .stg files, with defaults when a file is missing
if (!mostCurrent.helper._fileexists(mostCurrent.activityBA,"ColorK.stg")) {
mostCurrent.helper._color_border(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._lb_set_color_fa.getObject()))),-16776961,1000);
_s_lb_rang_f = BA.NumberToString(-16776961);
 }else {
// Only element 0 of the list is used. It is read as a number for the border and kept as a string
// in the static.
List list = mostCurrent.helper._readlistfile(mostCurrent.activityBA,"ColorK.stg");
mostCurrent.helper._color_border(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._lb_set_color_fa.getObject()))),(int) BA.ObjectToNumber(list.Get(0)),1000);
_s_lb_rang_f = BA.ObjectToString(list.Get(0));
 };
if (!mostCurrent.helper._fileexists(mostCurrent.activityBA,"ColorA.stg")) {
mostCurrent.helper._color_border(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._lb_set_color_ar.getObject()))),-12303292,1000);
_s_lb_rang_a = BA.NumberToString(-12303292);
 }else {
List list = mostCurrent.helper._readlistfile(mostCurrent.activityBA,"ColorA.stg");
mostCurrent.helper._color_border(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._lb_set_color_ar.getObject()))),(int) BA.ObjectToNumber(list.Get(0)),1000);
_s_lb_rang_a = BA.ObjectToString(list.Get(0));
 };
// ColorK1.stg feeds the active-colour label and follows the same default-or-file rule.
if (!mostCurrent.helper._fileexists(mostCurrent.activityBA,"ColorK1.stg")) {
mostCurrent.helper._color_border(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._lb_set_active_color.getObject()))),1728050798,1000);
_s_lb_rang_f1 = BA.NumberToString(1728050798);
 }else {
List list = mostCurrent.helper._readlistfile(mostCurrent.activityBA,"ColorK1.stg");
mostCurrent.helper._color_border(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._lb_set_active_color.getObject()))),(int) BA.ObjectToNumber(list.Get(0)),1000);
_s_lb_rang_f1 = BA.ObjectToString(list.Get(0));
 };
 // Arabic font
String arabicFontTitle;
if (!mostCurrent.helper._fileexists(mostCurrent.activityBA,"fontA.stg")) {
arabicFontTitle = mostCurrent.helper._getlocalizedmapvalue(mostCurrent.activityBA,284);
_s_lla = "hezareh.ttf";
 }else {
// The stored file name is matched against the three fonts. An unknown name logs, leaves the title
// empty and leaves _s_lla as _globals set it.
switch (BA.switchObjectToInt(BA.ObjectToString(mostCurrent.helper._readlistfile(mostCurrent.activityBA,"fontA.stg").Get(0)),"hezareh.ttf","sahel.ttf","hafs.ttf")) {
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
if (!mostCurrent.helper._fileexists(mostCurrent.activityBA,"fontK.stg")) {
if (_language.equals(BA.NumberToString(3))) {
_s_llk = "en1font.ttf";
translationFontTitle = "Calibri";
 }else {
translationFontTitle = mostCurrent.helper._getlocalizedmapvalue(mostCurrent.activityBA,285);
_s_llk = "sahel.ttf";
 };
 }else {
String storedFont = BA.ObjectToString(mostCurrent.helper._readlistfile(mostCurrent.activityBA,"fontK.stg").Get(0));
// With _language "3" the stored file is read but its content is not used.
if (_language.equals(BA.NumberToString(3))) {
_s_llk = "en1font.ttf";
translationFontTitle = "Calibri";
 }else {
// This list starts with sahel.ttf, unlike the Arabic one, but each name still gets its own title
// key: 285, 284 and 286.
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
mostCurrent._seek_fa._setvalue(20);
 }else {
List list = mostCurrent.helper._readlistfile(mostCurrent.activityBA,"sizeK.stg");
mostCurrent._seek_fa._setvalue((int) BA.ObjectToNumber(list.Get(0)));
 };
// The label and static take the value read back from the seek bar, not the raw file value, so they
// match what the bar holds.
mostCurrent._lb_size_fa1.setText(BA.ObjectToCharSequence(Integer.valueOf(mostCurrent._seek_fa._getvalue())));
mostCurrent._lb_size_fa1.setTypeface(TypefaceWrapper.LoadFromAssets(mostCurrent.helper._getselectedfontfile(mostCurrent.activityBA)));
_s_size_f = BA.NumberToString(mostCurrent._seek_fa._getvalue());
if (!mostCurrent.helper._fileexists(mostCurrent.activityBA,"sizeA.stg")) {
mostCurrent._seek_ar._setvalue(25);
 }else {
List list = mostCurrent.helper._readlistfile(mostCurrent.activityBA,"sizeA.stg");
mostCurrent._seek_ar._setvalue((int) BA.ObjectToNumber(list.Get(0)));
 };
mostCurrent._lb_size_ar1.setText(BA.ObjectToCharSequence(Integer.valueOf(mostCurrent._seek_ar._getvalue())));
_s_size_a = BA.NumberToString(mostCurrent._seek_ar._getvalue());
 // size previews
mostCurrent._lb_size_ar2.setText(BA.ObjectToCharSequence("\u0627\u0644\u0639\u0631\u0628\u06cc\u0629"));
// The English sample is shown when _language is "3".
if (_language.equals(BA.NumberToString(3))) {
mostCurrent._lb_size_fa2.setText(BA.ObjectToCharSequence("English"));
 }else {
mostCurrent._lb_size_fa2.setText(BA.ObjectToCharSequence("\u0641\u0627\u0631\u0633\u06cc"));
 };
mostCurrent._lb_size_ar2.setTypeface(TypefaceWrapper.LoadFromAssets(_s_lla));
mostCurrent._lb_size_fa2.setTypeface(TypefaceWrapper.LoadFromAssets(_s_llk));
// Sizes are parsed back from the strings just set, so "25" gives 25.0f.
mostCurrent._lb_size_ar2.setTextSize((float) Double.parseDouble(_s_size_a));
mostCurrent._lb_size_fa2.setTextSize((float) Double.parseDouble(_s_size_f));
 // alignment buttons: the preference key depends on the section the settings were opened from
String setting = mostCurrent.helper._getpreferenceornegative(mostCurrent.activityBA,"setting");
// Kept in selectedType so that the two alignment handlers write to the same key read here.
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
// A setting outside the eight values leaves alignmentKey null and the two buttons as the layout
// drew them.
if (alignmentKey != null) {
// A stored "-1" highlights the centre button and any other answer highlights the right one. These
// are the same colours that _p_taraz_center_click and _p_taraz_right_click apply.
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
// Switch 1 shows on for "-1" (what turning it on writes, and the missing default) and off for 1.
if (mostCurrent.helper._getpreferenceornegative(mostCurrent.activityBA,"justy").equals(BA.NumberToString(-1))) {
mostCurrent._acswitch1._setvalue(true);
 }else {
mostCurrent._acswitch1._setvalue(false);
 };
return "";
}
    public XmlLayoutBuilder _xml_farsi = null;
    public Colorpickerw _color_farsi = null;
    public XmlLayoutBuilder _xml_arabic = null;
    public Colorpickerw _color_arabic = null;
    public XmlLayoutBuilder _xml_farsi1 = null;
    public Colorpickerw _color_farsi1 = null;
    public MaterialDialogBuilderWrapper _build_font_a = null;
    public MaterialDialogBuilderWrapper _build_font_f = null;
    public static String fontChoice = "";
    public PanelWrapper _p_setting = null;
    public PanelWrapper _p_color = null;
    public PanelWrapper _p_size = null;
    public PanelWrapper _p_line = null;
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

/**
 * Raised as "globals" by initializeGlobals before activity_create. It gives the current instance a
 * new wrapper for each view field and sets the static setting strings to "", so nothing from an
 * earlier instance carries over. The strings are numeric again only after _loadsettings refills
 * them, which the size buttons and the colour pickers depend on.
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
/**
 * Leaves through _goback, which stores the settings and finishes the activity just as the Back key
 * does.
 */
public static String _lab_back_click() throws Exception{
_goback();
return "";
}
// Decreases the Arabic text size, saves it and refreshes the seek bar and preview labels.
public static String _lb_minu_ar_click() throws Exception{
// Only a size above 0 is lowered and written to sizeA.stg. At 0 nothing is written, but the bar
// and labels are still set from the current value, so 1 steps to 0 and then stays there.
if (Double.parseDouble(_s_size_a)>0) { 
// For example, "25" parses to 25.0, and 24.0 is turned back into a string for the static and the
// file.
_s_size_a = BA.NumberToString(Double.parseDouble(_s_size_a)-1);
List List1 = new List();
List1.Initialize();
List1.Add((Object)(_s_size_a));
mostCurrent.helper._writelistfile(mostCurrent.activityBA,"sizeA.stg",List1);
 };
mostCurrent._seek_ar._setvalue((int) (Double.parseDouble(_s_size_a)));
mostCurrent._lb_size_ar1.setText(BA.ObjectToCharSequence(_s_size_a));
mostCurrent._lb_size_ar2.setTextSize((float) (Double.parseDouble(_s_size_a)));
return "";
}
// Decreases the Persian text size, saves it and refreshes the seek bar and preview labels.
public static String _lb_minu_fa_click() throws Exception{
// Same lower limit of 0 as the Arabic button, but written to sizeK.stg.
if (Double.parseDouble(_s_size_f)>0) { 
_s_size_f = BA.NumberToString(Double.parseDouble(_s_size_f)-1);
List List1 = new List();
List1.Initialize();
List1.Add((Object)(_s_size_f));
mostCurrent.helper._writelistfile(mostCurrent.activityBA,"sizeK.stg",List1);
 };
mostCurrent._seek_fa._setvalue((int) (Double.parseDouble(_s_size_f)));
mostCurrent._lb_size_fa1.setText(BA.ObjectToCharSequence(_s_size_f));
mostCurrent._lb_size_fa2.setTextSize((float) (Double.parseDouble(_s_size_f)));
return "";
}
// Increases the Arabic text size, saves it and refreshes the seek bar and preview labels.
public static String _lb_plus_ar_click() throws Exception{
// The upper limit is 51. A press at 50 steps to 51, and a press at 51 writes nothing and only
// refreshes the bar and labels.
if (Double.parseDouble(_s_size_a)<51) { 
_s_size_a = BA.NumberToString(Double.parseDouble(_s_size_a)+1);
List List1 = new List();
List1.Initialize();
List1.Add((Object)(_s_size_a));
mostCurrent.helper._writelistfile(mostCurrent.activityBA,"sizeA.stg",List1);
 };
mostCurrent._seek_ar._setvalue((int) (Double.parseDouble(_s_size_a)));
mostCurrent._lb_size_ar1.setText(BA.ObjectToCharSequence(_s_size_a));
mostCurrent._lb_size_ar2.setTextSize((float) (Double.parseDouble(_s_size_a)));
return "";
}
public com.garbelio.abtahiQuran.func _func = null;
/**
 * Raises the translation size by one up to 51 and writes it to sizeK.stg, matching
 * _lb_plus_ar_click for Arabic.
 */
public static String  _lb_plus_fa_click() throws Exception{
 //BA.debugLine="Sub lb_plus_fa_Click";
 //BA.debugLine="If s_size_f < 51 Then";
if (Double.parseDouble(_s_size_f)<51) { 
 //BA.debugLine="s_size_f = s_size_f + 1";
_s_size_f = BA.NumberToString(Double.parseDouble(_s_size_f)+1);
 //BA.debugLine="func.writeSetting(sizeK.stg,Array As String(s_s";
List list = new List();
list.Initialize();
list.Add(_s_size_f);
func._writelistfile(mostCurrent.activityBA,"sizeK.stg",list);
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
 * Colours the screen from the Bool_Night preference each time it runs. "-1" gives white panels
 * with black text on a light background; any other value gives black panels with white text on a
 * dark background. It only sets colours, so it can run again after each switch change, but it
 * needs the wrappers that LoadLayout has bound.
 */
public static String  _applythemecolors() throws Exception{
 //BA.debugLine="Sub applyThemeColors";
 //BA.debugLine="If func.readSetting(Bool_Night) = \"-1\" Then";
if ((func._getpreferenceornegative(mostCurrent.activityBA,"Bool_Night")).equals("-1")) { 
 //BA.debugLine="actsetting.Color = Colors.RGB(251,253,255)";
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (251),(int) (253),(int) (255)));
 //BA.debugLine="ScrollView.Color = Colors.RGB(251,253,255)";
mostCurrent.scrollView.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (251),(int) (253),(int) (255)));
 //BA.debugLine="ScrollView.Panel.Color = Colors.RGB(251,253,255";
mostCurrent.scrollView.getPanel().setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (251),(int) (253),(int) (255)));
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
mostCurrent.scrollView.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (63),(int) (71),(int) (59)));
 //BA.debugLine="ScrollView.Panel.Color = Colors.RGB(63,71,59)";
mostCurrent.scrollView.getPanel().setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (63),(int) (71),(int) (59)));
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

	/**
	 * Opens the translation colour picker. Its event prefix Color_farsi sends the positive button
	 * to _color_farsi_positivebuttonclick. All four initial colours are the current _s_lb_rang_f,
	 * which must hold a number, as _loadsettings ensures; parsing "" would throw.
	 */
	public static String  _p_color_fa_click() throws Exception{
		mostCurrent._color_farsi.Initialize(mostCurrent.activityBA,"Color_farsi",mostCurrent._xml_farsi.GetResourceId("style","CustomStyle"));
		// The picker title depends on the selected font choice
		if ((actsetting.fontChoice).equals(BA.NumberToString(3))) {
			mostCurrent._color_farsi.SetTitle(mostCurrent.helper._getlocalizedmapvalue(mostCurrent.activityBA,(int) (387)));
		}else if((actsetting.fontChoice).equals(BA.NumberToString(2))) { 
			mostCurrent._color_farsi.SetTitle(mostCurrent.helper._getlocalizedmapvalue(mostCurrent.activityBA,(int) (389)));
		}else {
			mostCurrent._color_farsi.SetTitle(mostCurrent.helper._getlocalizedmapvalue(mostCurrent.activityBA,(int) (288)));
		};
		mostCurrent._color_farsi.WheelType(mostCurrent._color_farsi.WHEEL_TYPE_FLOWER);
		mostCurrent._color_farsi.Density((int) (12));
		mostCurrent._color_farsi.SetPositiveButton(BA.ObjectToCharSequence(mostCurrent.helper._getlocalizedmapvalue(mostCurrent.activityBA,(int) (289))));
		mostCurrent._color_farsi.SetNegativeButton(BA.ObjectToCharSequence(mostCurrent.helper._getlocalizedmapvalue(mostCurrent.activityBA,(int) (29))));
		mostCurrent._color_farsi.ShowColorEdit(anywheresoftware.b4a.keywords.Common.False);
		mostCurrent._color_farsi.InitialColors(new int[]{(int)(Double.parseDouble(_s_lb_rang_f)),(int)(Double.parseDouble(_s_lb_rang_f)),(int)(Double.parseDouble(_s_lb_rang_f)),(int)(Double.parseDouble(_s_lb_rang_f))});
		mostCurrent._color_farsi.Build();
		mostCurrent._color_farsi.Show();
		return "";
	}
	/**
	 * Builds the Arabic font dialog with items for keys 284, 285 and 286. The event prefix
	 * build_font_A routes a pick to _build_font_a_itemselected, which maps index 0, 1 and 2 to
	 * hezareh.ttf, sahel.ttf and hafs.ttf in that order.
	 */
	public static String  _p_font_ar_click() throws Exception{
		mostCurrent._build_font_a.Initialize(mostCurrent.activityBA,"build_font_A");
		mostCurrent._build_font_a.PositiveText(BA.ObjectToCharSequence(""));
		mostCurrent._build_font_a.Title(BA.ObjectToCharSequence(mostCurrent.helper._getlocalizedmapvalue(mostCurrent.activityBA,(int) (292))));
		mostCurrent._build_font_a.TitleGravity(mostCurrent._build_font_a.GRAVITY_CENTER);
		mostCurrent._build_font_a.ItemsColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
		mostCurrent._build_font_a.Items((java.lang.CharSequence[])(new String[]{mostCurrent.helper._getlocalizedmapvalue(mostCurrent.activityBA,(int) (284)),mostCurrent.helper._getlocalizedmapvalue(mostCurrent.activityBA,(int) (285)),mostCurrent.helper._getlocalizedmapvalue(mostCurrent.activityBA,(int) (286))}));
		// ItemsCallback makes a tap on an item raise the itemselected event.
		mostCurrent._build_font_a.ItemsCallback();
		mostCurrent._build_font_a.Typeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(mostCurrent.helper._getselectedfontfile(mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(mostCurrent.helper._getselectedfontfile(mostCurrent.activityBA)));
		mostCurrent._build_font_a.ItemsGravity(mostCurrent._build_font_a.GRAVITY_START);
		mostCurrent._build_font_a.Show();
		return "";
	}
	/**
	 * Builds the translation font dialog. Its choices depend on fontChoice in the same way
	 * _build_font_f_itemselected reads them; in mode "3", for example, the single Calibri item
	 * gives en1font.ttf.
	 */
	public static String  _p_font_fa_click() throws Exception{
		mostCurrent._build_font_f.Initialize(mostCurrent.activityBA,"build_font_F");
		mostCurrent._build_font_f.PositiveText(BA.ObjectToCharSequence(""));
		// Title and offered fonts depend on the selected font choice
		if ((actsetting.fontChoice).equals(BA.NumberToString(3))) {
			mostCurrent._build_font_f.Title(BA.ObjectToCharSequence(mostCurrent.helper._getlocalizedmapvalue(mostCurrent.activityBA,(int) (388))));
			mostCurrent._build_font_f.Items((java.lang.CharSequence[])(new String[]{"Calibri"}));
		}else if((actsetting.fontChoice).equals(BA.NumberToString(2))) { 
			mostCurrent._build_font_f.Title(BA.ObjectToCharSequence(mostCurrent.helper._getlocalizedmapvalue(mostCurrent.activityBA,(int) (390))));
			mostCurrent._build_font_f.Items((java.lang.CharSequence[])(new String[]{mostCurrent.helper._getlocalizedmapvalue(mostCurrent.activityBA,(int) (284)),mostCurrent.helper._getlocalizedmapvalue(mostCurrent.activityBA,(int) (285))}));
		}else {
			mostCurrent._build_font_f.Title(BA.ObjectToCharSequence(mostCurrent.helper._getlocalizedmapvalue(mostCurrent.activityBA,(int) (293))));
			mostCurrent._build_font_f.Items((java.lang.CharSequence[])(new String[]{mostCurrent.helper._getlocalizedmapvalue(mostCurrent.activityBA,(int) (284)),mostCurrent.helper._getlocalizedmapvalue(mostCurrent.activityBA,(int) (285))}));
		};
		mostCurrent._build_font_f.TitleGravity(mostCurrent._build_font_f.GRAVITY_CENTER);
		mostCurrent._build_font_f.ItemsColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
		mostCurrent._build_font_f.ItemsCallback();
		mostCurrent._build_font_f.Typeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(mostCurrent.helper._getselectedfontfile(mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(mostCurrent.helper._getselectedfontfile(mostCurrent.activityBA)));
		mostCurrent._build_font_f.ItemsGravity(mostCurrent._build_font_f.GRAVITY_START);
		mostCurrent._build_font_f.Show();
		return "";
	}
	/**
	 * Arabic colour picker. It works like the translation picker but seeds from _s_lb_rang_a and
	 * uses one fixed title.
	 */
	public static String  _p_color_ar_click() throws Exception{
		mostCurrent._color_arabic.Initialize(mostCurrent.activityBA,"Color_Arabic",mostCurrent._xml_arabic.GetResourceId("style","CustomStyle"));
		mostCurrent._color_arabic.SetTitle(mostCurrent.helper._getlocalizedmapvalue(mostCurrent.activityBA,(int) (290)));
		mostCurrent._color_arabic.WheelType(mostCurrent._color_arabic.WHEEL_TYPE_FLOWER);
		mostCurrent._color_arabic.Density((int) (12));
		mostCurrent._color_arabic.SetPositiveButton(BA.ObjectToCharSequence(mostCurrent.helper._getlocalizedmapvalue(mostCurrent.activityBA,(int) (289))));
		mostCurrent._color_arabic.SetNegativeButton(BA.ObjectToCharSequence(mostCurrent.helper._getlocalizedmapvalue(mostCurrent.activityBA,(int) (29))));
		mostCurrent._color_arabic.ShowColorEdit(anywheresoftware.b4a.keywords.Common.False);
		mostCurrent._color_arabic.InitialColors(new int[]{(int)(Double.parseDouble(_s_lb_rang_a)),(int)(Double.parseDouble(_s_lb_rang_a)),(int)(Double.parseDouble(_s_lb_rang_a)),(int)(Double.parseDouble(_s_lb_rang_a))});
		mostCurrent._color_arabic.Build();
		mostCurrent._color_arabic.Show();
		return "";
	}
	/**
	 * Picker for the active colour, seeded from _s_lb_rang_f1. Its positive button reaches
	 * _color_farsi1_positivebuttonclick.
	 */
	public static String  _p_active_color_click() throws Exception{
		mostCurrent._color_farsi1.Initialize(mostCurrent.activityBA,"Color_farsi1",mostCurrent._xml_farsi1.GetResourceId("style","CustomStyle"));
		mostCurrent._color_farsi1.SetTitle(mostCurrent.helper._getlocalizedmapvalue(mostCurrent.activityBA,(int) (291)));
		mostCurrent._color_farsi1.WheelType(mostCurrent._color_farsi1.WHEEL_TYPE_FLOWER);
		mostCurrent._color_farsi1.Density((int) (12));
		mostCurrent._color_farsi1.SetPositiveButton(BA.ObjectToCharSequence(mostCurrent.helper._getlocalizedmapvalue(mostCurrent.activityBA,(int) (289))));
		mostCurrent._color_farsi1.SetNegativeButton(BA.ObjectToCharSequence(mostCurrent.helper._getlocalizedmapvalue(mostCurrent.activityBA,(int) (29))));
		mostCurrent._color_farsi1.ShowColorEdit(anywheresoftware.b4a.keywords.Common.False);
		mostCurrent._color_farsi1.InitialColors(new int[]{(int)(Double.parseDouble(_s_lb_rang_f1)),(int)(Double.parseDouble(_s_lb_rang_f1)),(int)(Double.parseDouble(_s_lb_rang_f1)),(int)(Double.parseDouble(_s_lb_rang_f1))});
		mostCurrent._color_farsi1.Build();
		mostCurrent._color_farsi1.Show();
		return "";
	}
    /**
     * Static flag. WaitForLayout sets it once the layout has a width, and onCreate resets it, so
     * each instance completes its creation only once.
     */
    static boolean afterFirstLayout;
    /**
     * Root view created in onCreate, whose width WaitForLayout polls.
     */
    BALayout layout;

    /**
     * Offers three items in the same order as the int_type labels in _loadsettings: keys 279, 247
     * and 280. The event prefix Dialog_type routes a pick to _dialog_type_itemselected.
     */
    public static String _p_pakhsh_click() throws Exception {
        MaterialDialogBuilderWrapper wrapper = new MaterialDialogBuilderWrapper();
        wrapper.Initialize(mostCurrent.activityBA, "Dialog_type");
        wrapper.Title(BA.ObjectToCharSequence(func._getlocalizedmapvalue(mostCurrent.activityBA, 287)));
        String[] ss = new String[3];
        ss[0] = func._getlocalizedmapvalue(mostCurrent.activityBA, 279);
        ss[1] = func._getlocalizedmapvalue(mostCurrent.activityBA, 247);
        ss[2] = func._getlocalizedmapvalue(mostCurrent.activityBA, 280);
        wrapper.Items((CharSequence[]) ss);
        Typeface typeface = TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(mostCurrent.activityBA));
        wrapper.Typeface(typeface, TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(mostCurrent.activityBA)));
        wrapper.ItemsCallback();
        wrapper.ItemsGravity(MaterialDialogBuilderWrapper.GRAVITY_START);
        wrapper.ItemsGravity(MaterialDialogBuilderWrapper.GRAVITY_START);
        wrapper.Show();
        return "";
    }

    /**
     * Shows the menu built by _loadsettings, so that method must have run for this instance.
     */
    public static String _p_repeat_click() throws Exception {
        mostCurrent.popupMenu.Show();
        return "";
    }

    /**
     * Highlights the centre button, dims the right one and writes "-1" under the key for
     * selectedType. _loadsettings reads that key to highlight the same button next time.
     */
    public static String _p_taraz_center_click() throws Exception {
        // white
        mostCurrent._lg_taraz_center.setTextColor(-1);
        mostCurrent._lb_taraz_center.setTextColor(-1);
        func._color_border(mostCurrent.activityBA,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) mostCurrent._p_taraz_center.getObject()), -12877727, Common.DipToCurrent(8));
        // black
        mostCurrent._lg_taraz_right.setTextColor(-16777216);
        mostCurrent._lb_taraz_right.setTextColor(-16777216);
        func._color_border(mostCurrent.activityBA,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) mostCurrent._p_taraz_right.getObject()), -1575701, Common.DipToCurrent(8));
        // Indices follow the string order, so each pair covers a type with and without the "1"
        // suffix. "doaa" saves under "checkdoaa", the key its reader reads. Any other value,
        // including "", saves nothing.
        switch (BA.switchObjectToInt(selectedType, "doaa",
                "doaa1", "Book", "Book1", "quran", "quran1", "ahkam", "ahkam1")) {
            case 0:
            case 1:
                func._setpreferencestring(mostCurrent.activityBA, "checkdoaa", BA.NumberToString(-1));
                break;
            case 2:
            case 3:
                func._setpreferencestring(mostCurrent.activityBA, "checkBook", BA.NumberToString(-1));
                break;
            case 4:
            case 5:
                func._setpreferencestring(mostCurrent.activityBA, "checkquran", BA.NumberToString(-1));
                break;
            case 6:
            case 7:
                func._setpreferencestring(mostCurrent.activityBA, "checkahkam", BA.NumberToString(-1));
                break;
            default:
                break;
        }
        return "";
    }

    /**
     * Mirror of _p_taraz_center_click. It highlights the right button and writes "1", which
     * _loadsettings treats like any value other than "-1".
     */
    public static String _p_taraz_right_click() throws Exception {
        // black
        mostCurrent._lg_taraz_center.setTextColor(-16777216);
        mostCurrent._lb_taraz_center.setTextColor(-16777216);
        func._color_border(mostCurrent.activityBA,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) mostCurrent._p_taraz_center.getObject()), -1575701, Common.DipToCurrent(8));
        // white
        mostCurrent._lg_taraz_right.setTextColor(-1);
        mostCurrent._lb_taraz_right.setTextColor(-1);
        func._color_border(mostCurrent.activityBA,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) mostCurrent._p_taraz_right.getObject()), -12877727, Common.DipToCurrent(8));
        switch (BA.switchObjectToInt(selectedType, "doaa",
                "doaa1", "Book", "Book1", "quran", "quran1", "ahkam", "ahkam1")) {
            case 0:
            case 1:
                func._setpreferencestring(mostCurrent.activityBA, "checkdoaa", BA.NumberToString(1));
                break;
            case 2:
            case 3:
                func._setpreferencestring(mostCurrent.activityBA, "checkBook", BA.NumberToString(1));
                break;
            case 4:
            case 5:
                func._setpreferencestring(mostCurrent.activityBA, "checkquran", BA.NumberToString(1));
                break;
            case 6:
            case 7:
                func._setpreferencestring(mostCurrent.activityBA, "checkahkam", BA.NumberToString(1));
                break;
            default:
                break;
        }
        return "";
    }

    /**
     * Shows the clicked item's title, which already has localized digits, and stores its id, 1 to
     * 10, under check_reply; item 3, for example, writes "3".
     */
    public static String _popup3_itemclicked(ACMenuItemWrapper item) throws Exception {
        mostCurrent._lb_set_repeat.setText(BA.ObjectToCharSequence(item.getTitle()));
        func._setpreferencestring(mostCurrent.activityBA, "check_reply", BA.NumberToString(item.getId()));
        return "";
    }

    /**
     * touching is true while the bar is held and false on release, so the parent can intercept
     * touches again after the drag.
     */
    public static String _seek_ar_touchstatechanged(boolean touching) throws Exception {
        b4xseekbar seekBar = (b4xseekbar) Common.Sender(mostCurrent.activityBA);
        new JavaObject();
        // Keep the parent from stealing touch events while the seek bar is dragged
        ((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),
                seekBar._mbase.getParent().getObject()))
                .RunMethod("requestDisallowInterceptTouchEvent", new Object[]{touching});
        return "";
    }

    /**
     * Writes the new value as an Integer list element to sizeA.stg, then copies it into _s_size_a
     * and updates the two Arabic labels.
     */
    public static String _seek_ar_valuechanged(int value) throws Exception {
        List list = new List();
        list.Initialize();
        list.Add(value);
        func._writelistfile(mostCurrent.activityBA, "sizeA.stg", list);
        String size = _s_size_a = BA.NumberToString(value);
        mostCurrent._lb_size_ar1.setText(BA.ObjectToCharSequence(size));
        mostCurrent._lb_size_ar2.setTextSize((float) Double.parseDouble(_s_size_a));
        return "";
    }

    public static String _seek_fa_touchstatechanged(boolean touching) throws Exception {
        b4xseekbar seekBar = (b4xseekbar) Common.Sender(mostCurrent.activityBA);
        new JavaObject();
        // Keep the parent from stealing touch events while the seek bar is dragged
        ((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),
                seekBar._mbase.getParent().getObject()))
                .RunMethod("requestDisallowInterceptTouchEvent", new Object[]{touching});
        return "";
    }

    /**
     * Same as the Arabic handler, but for sizeK.stg, _s_size_f and the translation labels.
     */
    public static String _seek_fa_valuechanged(int value) throws Exception {
        List list = new List();
        list.Initialize();
        list.Add(value);
        func._writelistfile(mostCurrent.activityBA, "sizeK.stg", list);
        String size = _s_size_f = BA.NumberToString(value);
        mostCurrent._lb_size_fa1.setText(BA.ObjectToCharSequence(size));
        mostCurrent._lb_size_fa2.setTextSize((float) Double.parseDouble(_s_size_f));
        return "";
    }

    /**
     * Nothing happens on pause; the settings are stored on Back or through the back label.
     */
    public static String _activity_pause(boolean userClosed) throws Exception {
        return "";
    }

    /**
     * Resume does no work, because _setupactivity has already filled the screen.
     */
    public static String _activity_resume() throws Exception {
        return "";
    }

    /**
     * Colour changes while the picker is open are ignored; only the positive button applies a
     * colour.
     */
    public static String _color_arabic_oncolorselected(int color) throws Exception {
        return "";
    }

    public static String _color_farsi1_oncolorselected(int color) throws Exception {
        return "";
    }

    public static String _color_farsi_oncolorselected(int color) throws Exception {
        return "";
    }

    /**
     * Empty; process globals are initialized through MainActivity by initializeProcessGlobals.
     */
    public static String _process_globals() throws Exception {
        return "";
    }

    /**
     * Raises activity_keypress either later from the handler queue through run, which is used for
     * Back, or at once through runDirectly.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false,
                    "activity_keypress", false, keyCode);
            // Only an explicit false lets a key through. Back then finishes the activity and
            // counts as handled, and any other key returns false for the default handling; null or
            // true consume the key.
            if (res != null && !res) {
                // 4 is the back key
                if (keyCode == 4) {
                    finish();
                    return true;
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Raises the item's click event with the item title as sender, and returns true so that the
     * platform does nothing further with the click.
     */
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    /**
     * Polls every 5 ms until the root layout has a width, then fixes its layout params to the
     * measured size and runs afterFirstLayout once.
     */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            // Stops if creation has already finished or if no instance is current.
            if (afterFirstLayout) {
                return;
            }
            if (mostCurrent == null) {
                return;
            }
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            // Copies the measured height and width into the layout params, so the root keeps the
            // size it was first measured with.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }
}
