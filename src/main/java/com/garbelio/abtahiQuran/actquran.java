package com.garbelio.abtahiQuran;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * The Quran area: the Quran menu, the sura/juz/hizb lists, the reader and its side pages (settings,
 * inferences, sections, printed page, bookmarks, search, downloads, tafsir, preface, private notes).
 * Each page (fragment) gets a panel of its own over the whole screen; show_hide_frag hides the page
 * on show and shows the one asked for.
 */
public class actquran extends Activity implements B4AActivity{
	public static actquran mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
    private static boolean processGlobalsRun;
	BALayout layout;
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    public static WeakReference<Activity> previousOne;
    public static boolean dontPause;

@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// processBA is created once per process. A later instance reuses it and finishes an older
		// instance that is still alive.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.garbelio.abtahiQuran", "com.garbelio.abtahiQuran.actquran");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (actquran).");
				p.finish();
			}
		}
        // The activity counts as paused until the first layout completes and the create event has
        // run.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is posted here only when the helper returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls until the root has a size, then runs the first-layout setup once.
	 */
	static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means the first layout has not happened yet, so the check repeats every
			// 5 ms.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixes the root to its measured pixel size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while the layout was pending.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.garbelio.abtahiQuran", "com.garbelio.abtahiQuran.actquran");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.garbelio.abtahiQuran.actquran", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals, then activity globals, then activity_create, because the create event
        // uses the objects built in _globals.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (actquran) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have started another instance; resume is raised only for the current
		// one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (actquran) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // 1 is SHOW_AS_ACTION_IF_ROOM.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// Event names are lowercased with BA.cul so they match the sub names.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 @Override
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 @Override
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
@Override
public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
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
    public static Class<?> getObject() {
		return actquran.class;
	}
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
	    // Looked up once per instance and cached.
	    if (onKeySubExist == null)
	        onKeySubExist = processBA.subExists("activity_keypress");
	    if (onKeySubExist) {
            // From SDK 18 the back key is handled on a later pass of the handler and reported as
            // consumed at once, whatever the event returns.
            if (keyCode == KeyEvent.KEYCODE_BACK &&
                Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                boolean res = new HandleKeyDelayed().runDirectly(keyCode);
                if (res)
                    return true;
            }
	    }
		return super.onKeyDown(keyCode, event);
	}
    private class HandleKeyDelayed implements Runnable {
        int kc;
        @Override
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            // A null or true result consumes the key. A false result on back finishes the
            // activity.
            if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
        
    }
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
        if (onKeyUpSubExist == null)
	        onKeyUpSubExist = processBA.subExists("activity_keyup");
	    if (onKeyUpSubExist) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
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
        // Before the first layout there is nothing to pause, so no event is raised.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (actquran) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (actquran) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // With dontPause set, the pause event still fires but the activity stays current and
        // unpaused.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Kept only when not finishing, so the next onCreate can finish this instance.
        if (!activityBA.activity.isFinishing())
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
        if (activityBA != null) { //null until afterFirstLayout has run
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises resume only if the instance that posted it is still current.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
            actquran current = mostCurrent;
			// Checked again after logging because another instance may have become current in
			// between.
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (actquran) Resume **");
		    if (current != mostCurrent)
                return;
            processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }

@Override
public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
	for (int i = 0;i < permissions.length;i++) {
		// A grant result of 0 is PERMISSION_GRANTED. One event is raised per permission.
		Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
		processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            }
	
}
public static void initializeProcessGlobals() {
             try {
                // Process globals live in the main module and are reached by reflection. Any
                // failure is rethrown unchecked.
                Class.forName(BA.applicationContext.getPackageName() + ".MainActivity").getMethod("initializeProcessGlobals").invoke(null, null);
                return;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }
public Common __c = null;
// The pages of this area, made once per activity instance; each is initialized when first shown.
public com.garbelio.abtahiQuran.fragmenuquran _fragmenuquran = null;
public com.garbelio.abtahiQuran.fragmenusooreh _fragmenusooreh = null;
public com.garbelio.abtahiQuran.fragmatnquran _fragmatnquran = null;
public com.garbelio.abtahiQuran.fragsetting1 _fragsetting1 = null;
public com.garbelio.abtahiQuran.fragbardasht _fragbardasht = null;
public com.garbelio.abtahiQuran.fragfaraz _fragfaraz = null;
public com.garbelio.abtahiQuran.fragpdf _fragpdf = null;
public com.garbelio.abtahiQuran.fragneshanquran _fragneshanquran = null;
public com.garbelio.abtahiQuran.fragsearchquran _fragsearchquran = null;
public com.garbelio.abtahiQuran.fragdownload _fragdownload = null;
public com.garbelio.abtahiQuran.fragtafsir _fragtafsir = null;
public com.garbelio.abtahiQuran.fragtozih _fragtozih = null;
public com.garbelio.abtahiQuran.fragprvbar _fragprvbar = null;
public com.garbelio.abtahiQuran.fragprvbar1 _fragprvbar1 = null;
public com.garbelio.abtahiQuran.fragprvbar2 _fragprvbar2 = null;
public com.garbelio.abtahiQuran.fragprvbar3 _fragprvbar3 = null;
// _pnlfrag(id) is the panel of page id (null until the page is first built); _opener(id) is the
// page that was on show when page id was built, i.e. the page its back path returns to.
public PanelWrapper[] _pnlfrag = null;
public int[] _opener = null;
// The page on show (0 before the first one).
public int _shownid = 0;

public static String  _activity_create(boolean _firsttime) throws Exception{
int _start = 1;
// A Quran link (MainActivity._openquran: sooreh_Last_Neshan 5, playQuranN3 1) opens the reader,
// whose back then leaves through finishAct2.
if (func._getpreferenceornegative(mostCurrent.activityBA,"sooreh_Last_Neshan").equals(BA.NumberToString(5)) && func._getpreferenceornegative(mostCurrent.activityBA,"playQuranN3").equals(BA.NumberToString(1))) { 
_start = 3;
 };
_show_hide_frag((Object)(_start));
return "";
}
public static String  _activity_resume() throws Exception{
// playBQuran tells the pages (and myservice) whether this area is on screen: the pages follow the
// player only while it is not -1.
func._setpreferencestring(mostCurrent.activityBA,"playBQuran",BA.NumberToString(1));
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
func._setpreferencestring(mostCurrent.activityBA,"playBQuran",BA.NumberToString(-1));
return "";
}
/**
 * Keys go to the key sub of the page on show, which decides what back does (close a panel, go back to
 * another page, leave the area). Back is always consumed here; the volume keys only where the page
 * sets the volume itself.
 */
public static boolean _activity_keypress(int _keycode) throws Exception{
switch (mostCurrent._shownid) {
case 1: {
mostCurrent._fragmenuquran._handlekeypress(_keycode);
return _keycode==Common.KeyCodes.KEYCODE_BACK; }
case 2: {
mostCurrent._fragmenusooreh._onkeypressed(_keycode);
return _keycode==Common.KeyCodes.KEYCODE_BACK; }
case 3: {
mostCurrent._fragmatnquran.handleKey(_keycode);
return true; }
case 4: {
mostCurrent._fragsetting1._keypress(_keycode);
return _keycode==Common.KeyCodes.KEYCODE_BACK; }
case 5: {
mostCurrent._fragbardasht._onkeypress(_keycode);
return true; }
case 6: {
mostCurrent._fragfaraz._handlekey(_keycode);
return true; }
case 7: {
mostCurrent._fragpdf._handlekey(_keycode);
return true; }
case 8: {
mostCurrent._fragneshanquran._handlekeypress(_keycode);
return _keycode==Common.KeyCodes.KEYCODE_BACK; }
case 9: {
mostCurrent._fragsearchquran._onbackkey(_keycode);
return _keycode==Common.KeyCodes.KEYCODE_BACK; }
case 10: {
mostCurrent._fragdownload._onkeypress(_keycode);
return _keycode==Common.KeyCodes.KEYCODE_BACK; }
case 11: {
mostCurrent._fragtafsir._handlekeypress(_keycode);
return _keycode==Common.KeyCodes.KEYCODE_BACK; }
case 12: {
mostCurrent._fragtozih._onkeydown(_keycode);
return true; }
case 13: {
mostCurrent._fragprvbar._handlekeypress(_keycode);
return _keycode==Common.KeyCodes.KEYCODE_BACK; }
case 14: {
mostCurrent._fragprvbar1._onkeypress(_keycode);
return _keycode==Common.KeyCodes.KEYCODE_BACK; }
case 15: {
mostCurrent._fragprvbar2._keypressed(_keycode);
return _keycode==Common.KeyCodes.KEYCODE_BACK; }
case 16: {
mostCurrent._fragprvbar3._handlekeypress(_keycode);
return _keycode==Common.KeyCodes.KEYCODE_BACK; }
}
;
if (_keycode==Common.KeyCodes.KEYCODE_BACK) { 
_finishact();
return true;
 };
return false;
}
/**
 * Shows page id and hides the page on show. _args is the list func._buildlist makes, [id, calling
 * page, tag], or the id alone. The caller and the tag go to the settings page (4), which raises
 * <tag>_color on the caller when it closes (e.g. changeHide_color on a reader), and to the
 * inference page (5), which raises <tag>_pause on it.
 * A page is built again on every request (its panel is made anew and its view sub run), except when
 * the request goes back to the page the one on show was opened from and that page keeps its view
 * (a reader that reapplies the settings through changeHide_color, or a page with onHiddenChanged):
 * then its panel is only shown again.
 */
public static String  _show_hide_frag(Object _args) throws Exception{
int _id = 0;
Object _caller = null;
String _tag = "";
int _from = 0;
boolean _goingback = false;
if (_args instanceof java.util.List) { 
_args = AbsObjectWrapper.ConvertToWrapper(new List(), _args);
 };
if (_args instanceof List) { 
List _l = (List) _args;
_id = (int) (BA.ObjectToNumber(_l.Get((int) (0))));
if (_l.getSize()>1) { 
_caller = _l.Get((int) (1));
 };
if (_l.getSize()>2) { 
_tag = BA.ObjectToString(_l.Get((int) (2)));
 };
 }else {
_id = (int) (BA.ObjectToNumber(_args));
 };
if (_id<0 || _id>=mostCurrent._pnlfrag.length || _isfrag(_id)==false) { 
Common.LogImpl("0","show_hide_frag: no page "+BA.NumberToString(_id),0);
return "";
 };
_from = mostCurrent._shownid;
_goingback = _from!=0 && _from!=_id && mostCurrent._opener[_from]==_id;
if (_from!=0 && _from!=_id && mostCurrent._pnlfrag[_from]!=null) { 
mostCurrent._pnlfrag[_from].setVisible(false);
 };
mostCurrent._shownid = _id;
if (_goingback && mostCurrent._pnlfrag[_id]!=null && _keepsview(_id,_from)) { 
mostCurrent._pnlfrag[_id].setVisible(true);
_reshowfrag(_id);
return "";
 };
if (_goingback==false && _from!=_id) { 
mostCurrent._opener[_id] = _from;
 };
_buildfrag(_id,_caller,_tag);
return "";
}
public static boolean  _isfrag(int _id) throws Exception{
switch (_id) {
case 1:
case 2:
case 3:
case 4:
case 5:
case 6:
case 7:
case 8:
case 9:
case 10:
case 11:
case 12:
case 13:
case 14:
case 15:
case 16:
return true;
}
;
return false;
}
/**
 * Whether page id keeps its view when page _from goes back to it (it is then only shown again).
 */
public static boolean  _keepsview(int _id,int _from) throws Exception{
switch (_id) {
case 3:
// The download page (10) may open another sura in the reader, which is then built anew.
return _from!=10;
}
;
return false;
}
/**
 * A page that kept its view is on show again.
 */
public static String  _reshowfrag(int _id) throws Exception{
return "";
}
/**
 * Builds page id on a new panel over the whole screen: the page is initialized with this activity's
 * BA the first time, then its view sub fills the panel.
 */
public static String  _buildfrag(int _id,Object _caller,String _tag) throws Exception{
PanelWrapper _pnl = null;
if (mostCurrent._pnlfrag[_id]!=null) { 
mostCurrent._pnlfrag[_id].RemoveView();
 };
_pnl = new PanelWrapper();
_pnl.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((View)(_pnl.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnlfrag[_id] = _pnl;
switch (_id) {
case 1: {
if (mostCurrent._fragmenuquran.IsInitialized()==false) { 
mostCurrent._fragmenuquran._initialize(mostCurrent.activityBA);
mostCurrent._fragmenuquran._onCreate();
 };
mostCurrent._fragmenuquran._oncreateview(_pnl);
 break; }
case 2: {
if (mostCurrent._fragmenusooreh.IsInitialized()==false) { 
mostCurrent._fragmenusooreh._initialize(mostCurrent.activityBA);
 };
mostCurrent._fragmenusooreh._oncreateview(_pnl);
 break; }
case 3: {
if (mostCurrent._fragmatnquran.IsInitialized()==false) { 
mostCurrent._fragmatnquran._initialize(mostCurrent.activityBA);
 };
mostCurrent._fragmatnquran.createView(_pnl);
 break; }
case 4: {
if (mostCurrent._fragsetting1.IsInitialized()==false) { 
mostCurrent._fragsetting1._initialize(mostCurrent.activityBA);
 };
mostCurrent._fragsetting1._addsub(_caller,_tag);
mostCurrent._fragsetting1._loadfrag(_pnl);
 break; }
case 5: {
if (mostCurrent._fragbardasht.IsInitialized()==false) { 
mostCurrent._fragbardasht._initialize(mostCurrent.activityBA);
 };
mostCurrent._fragbardasht._addsub(_caller,_tag);
mostCurrent._fragbardasht._oncreateview(_pnl);
 break; }
case 6: {
if (mostCurrent._fragfaraz.IsInitialized()==false) { 
mostCurrent._fragfaraz._initialize(mostCurrent.activityBA);
 };
mostCurrent._fragfaraz._createview(_pnl);
 break; }
case 7: {
if (mostCurrent._fragpdf.IsInitialized()==false) { 
mostCurrent._fragpdf._initialize(mostCurrent.activityBA);
 };
mostCurrent._fragpdf._loadpdfview(_pnl);
 break; }
case 8: {
if (mostCurrent._fragneshanquran.IsInitialized()==false) { 
mostCurrent._fragneshanquran._initialize(mostCurrent.activityBA);
 };
mostCurrent._fragneshanquran._oncreateview(_pnl);
 break; }
case 9: {
if (mostCurrent._fragsearchquran.IsInitialized()==false) { 
mostCurrent._fragsearchquran._initialize(mostCurrent.activityBA);
 };
mostCurrent._fragsearchquran._oncreateview(_pnl);
 break; }
case 10: {
if (mostCurrent._fragdownload.IsInitialized()==false) { 
mostCurrent._fragdownload._initialize(mostCurrent.activityBA);
 };
mostCurrent._fragdownload._buildview(_pnl);
 break; }
case 11: {
if (mostCurrent._fragtafsir.IsInitialized()==false) { 
mostCurrent._fragtafsir._initialize(mostCurrent.activityBA);
 };
mostCurrent._fragtafsir._oncreateview(_pnl);
 break; }
case 12: {
if (mostCurrent._fragtozih.IsInitialized()==false) { 
mostCurrent._fragtozih._initialize(mostCurrent.activityBA);
 };
mostCurrent._fragtozih._oncreateview(_pnl);
 break; }
case 13: {
if (mostCurrent._fragprvbar.IsInitialized()==false) { 
mostCurrent._fragprvbar._initialize(mostCurrent.activityBA);
 };
mostCurrent._fragprvbar._oncreateview(_pnl);
 break; }
case 14: {
if (mostCurrent._fragprvbar1.IsInitialized()==false) { 
mostCurrent._fragprvbar1._initialize(mostCurrent.activityBA);
 };
mostCurrent._fragprvbar1._oncreateview(_pnl);
 break; }
case 15: {
if (mostCurrent._fragprvbar2.IsInitialized()==false) { 
mostCurrent._fragprvbar2._initialize(mostCurrent.activityBA);
 };
mostCurrent._fragprvbar2._onCreateView(_pnl);
 break; }
case 16: {
if (mostCurrent._fragprvbar3.IsInitialized()==false) { 
mostCurrent._fragprvbar3._initialize(mostCurrent.activityBA);
 };
mostCurrent._fragprvbar3._buildpanel(_pnl);
 break; }
}
;
return "";
}
/**
 * The play button of each page with a player, where that page has been built, follows the player.
 */
public static String  _refreshplaybutton() throws Exception{
return "";
}
/**
 * myservice calls this after the notification played or paused the player of this area.
 */
public static String  _ppquran() throws Exception{
// The reader's button follows the player (a Play while it plays leaves both as they are).
if (mostCurrent._pnlfrag[3]!=null) { 
if (playservicequran._player.IsPlaying()) { 
mostCurrent._fragmatnquran._click_rec1();
 }else {
mostCurrent._fragmatnquran._click_pause();
 };
 };
return "";
}
/**
 * Opens another area (or the menu) in place of this one.
 */
public static String  _startact(Object _module) throws Exception{
Common.StartActivity(mostCurrent.activityBA,_module);
mostCurrent._activity.Finish();
return "";
}
/**
 * Leaves the area. What opened it (the menu, or the global search) is under it; when nothing of the
 * app is (this activity is the root of its task), the menu is opened.
 */
public static String  _finishact() throws Exception{
if (mostCurrent.isTaskRoot()) { 
Common.StartActivity(mostCurrent.activityBA,menu.getObject());
 };
mostCurrent._activity.Finish();
return "";
}
/**
 * Leaves an area that a link opened: MainActivity has finished, so the menu is opened.
 */
public static String  _finishact2() throws Exception{
Common.StartActivity(mostCurrent.activityBA,menu.getObject());
mostCurrent._activity.Finish();
return "";
}
public static String  _globals() throws Exception{
mostCurrent._fragmenuquran = new com.garbelio.abtahiQuran.fragmenuquran();
mostCurrent._fragmenusooreh = new com.garbelio.abtahiQuran.fragmenusooreh();
mostCurrent._fragmatnquran = new com.garbelio.abtahiQuran.fragmatnquran();
mostCurrent._fragsetting1 = new com.garbelio.abtahiQuran.fragsetting1();
mostCurrent._fragbardasht = new com.garbelio.abtahiQuran.fragbardasht();
mostCurrent._fragfaraz = new com.garbelio.abtahiQuran.fragfaraz();
mostCurrent._fragpdf = new com.garbelio.abtahiQuran.fragpdf();
mostCurrent._fragneshanquran = new com.garbelio.abtahiQuran.fragneshanquran();
mostCurrent._fragsearchquran = new com.garbelio.abtahiQuran.fragsearchquran();
mostCurrent._fragdownload = new com.garbelio.abtahiQuran.fragdownload();
mostCurrent._fragtafsir = new com.garbelio.abtahiQuran.fragtafsir();
mostCurrent._fragtozih = new com.garbelio.abtahiQuran.fragtozih();
mostCurrent._fragprvbar = new com.garbelio.abtahiQuran.fragprvbar();
mostCurrent._fragprvbar1 = new com.garbelio.abtahiQuran.fragprvbar1();
mostCurrent._fragprvbar2 = new com.garbelio.abtahiQuran.fragprvbar2();
mostCurrent._fragprvbar3 = new com.garbelio.abtahiQuran.fragprvbar3();
mostCurrent._pnlfrag = new PanelWrapper[17];
mostCurrent._opener = new int[17];
mostCurrent._shownid = 0;
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
}
