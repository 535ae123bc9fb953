/*
 * Runs the launch screen: it sets up the process-wide event dispatcher, copies bundled database
 * and asset files into internal storage, opens the SQLite handles, fills in default settings, then
 * reads the link in the starting intent and opens the matching screen or the menu. Lifecycle calls
 * flow through onCreate, WaitForLayout and afterFirstLayout, which run the globals initializers
 * and raise activity_create, whose handler stops the playback services, finishes other screens and
 * starts two timers. The 500 ms timer does the file and database setup and the 1600 ms timer does
 * the routing, so the databases are open before any _open method queries them. State is shared
 * through static fields (mostCurrent, processBA, the SQL handles) and through string preferences
 * written with func._setpreferencestring. Every _open method splits the link, stores values as
 * preferences, starts the target activity and finishes this one.
 */
package com.garbelio.abtahiQuran;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Implements B4AActivity so the framework can add menu items to this activity and route its
 * lifecycle and key events through processBA.
 */
public class MainActivity extends Activity implements B4AActivity{
	/**
	 * The instance now in the foreground. It is set in onCreate and onResume and cleared in
	 * onPause unless dontPause is set. The static handlers below dereference it, so they only work
	 * while it is non-null.
	 */
	public static MainActivity mostCurrent;
	/**
	 * Set true once WaitForLayout has seen a measured layout. It is reset to false in every
	 * onCreate, so each new instance polls again before afterFirstLayout runs.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process. It drives the "(first
	 * time)" log text, the SHELL event and the flag passed to activity_create.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals so that its body runs once per process, however many times
     * the activity is recreated.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide dispatcher created by the first onCreate from the application context. Because
	 * it is static, it outlives single activity instances and carries every lifecycle event, hook
	 * and sub lookup.
	 */
	public static BA processBA;
	/**
	 * Per-instance dispatcher built in afterFirstLayout. It stays null until then, and onResume
	 * tests for that null to know whether creation has finished.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem. A null list means no items were added, and
     * onCreateOptionsMenu then returns false.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	/**
	 * Because this is false, onCreate requests a window without a title bar.
	 */
	public static final boolean includeTitle = false;
    /**
     * Weak reference to the last instance that paused without finishing. The next onCreate
     * finishes it if it is still alive and is a different object. Being weak, it does not keep
     * that old activity in memory. onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves processBA unpaused and mostCurrent
     * set.
     */
    public static boolean dontPause;

    public static Class<?> getObject() {
		return MainActivity.class;
	}
    /**
     * Cached answer to whether an activity_keypress sub exists. Null means it has not been looked
     * up yet; the first onKeyDown fills it.
     */
    private Boolean onKeySubExist = null;
    /**
     * Same caching for activity_keyup, filled on the first onKeyUp.
     */
    private Boolean onKeyUpSubExist = null;
	/**
	 * Creation is split in two. This method prepares processBA and an empty layout, and the rest
	 * waits in afterFirstLayout until the layout has a real size.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first creation in a process builds processBA, loads this class's sub table into
		// it and records the display density for later layout scaling.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "", "");
			processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        // Marked paused here. afterFirstLayout or ResumeMessage clears the mark once the activity
        // is actually usable.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// The title feature has to be requested before setContentView below; Android rejects
		// requestFeature once content has been added.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
		
// Drops the reference to an older activity's BA, so nothing points at a stale one until
// afterFirstLayout stores the new one.
processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // wl is handed to the starter helper. Only when that call returns true is wl also posted
        // here to run after 5 ms.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout reports a non-zero width, then pins the layout to its
	 * measured size and calls afterFirstLayout once. It is static and always acts on mostCurrent,
	 * so it follows the newest instance and gives up if the activity has been paused.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixes the layout parameters to the measured pixel size so later layout loading works
			// against fixed dimensions instead of wrap or match values.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Completes creation in a fixed order: the dispatcher and wrapper, shell events, process
	 * globals, activity globals, activity_create and then resume. It returns at once if another
	 * instance has become current in the meantime.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "", "");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts the view id counter for views created in this activity.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the SHELL event is raised only on the first creation, CREATE receives the
        // new objects, and the activity wrapper is then reinitialized for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals must come before activity_create because _activity_create uses _timer,
        // _timer1 and the SQL handles they create. _globals creates the label and panel wrappers
        // that _initlayout needs.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// The first-time flag is cleared before the second check, so a recreation after this point
		// reports false.
		isFirst = false;
		// activity_create may lead to onPause clearing mostCurrent; in that case resume is not
		// raised for this instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and above, the options menu is rebuilt through reflection so items added
        // during activity_create appear. Any exception is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
	/**
	 * Collects items in the order they are added; onCreateOptionsMenu turns them into real menu
	 * entries.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action bar home button when an activity_actionbarhomeclick sub exists. It then
	 * lets the hook take over and otherwise adds each collected item with its icon and listener.
	 */
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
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
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            // Value 1 passed to setShowAsAction is MenuItem.SHOW_AS_ACTION_IF_ROOM; it is applied
            // only to items flagged addToBar, and only on API 11 and above.
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
					android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // The event name is lowercased with BA.cul so the listener raises "<name>_click" in
            // the same case as the sub table lookups.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}	 
 /**
  * The id 16908332 is android.R.id.home, the action bar home button; it raises
  * activity_actionbarhomeclick and consumes the selection.
  */
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    if (item.getItemId() == 16908332) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}  
/**
 * The hook runs, but its result is ignored, and true is always returned so the menu is shown.
 */
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 } 
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
 /**
  * The focus change is raised only when an activity_windowfocuschanged sub exists, which avoids
  * dispatching an event nobody handles.
  */
 public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
	/**
	 * One listener per menu item. It raises "<eventName>_click" with the item title as sender and
	 * always reports the click as handled.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
            processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * The hook gets the first chance at the key. With a keypress sub, Back on API 18 and above is
     * posted to the handler and consumed at once, so activity_keypress runs after this method
     * returns. Other keys are handled synchronously.
     */
    @Override
	 public boolean onKeyDown(int _keyCode, KeyEvent _event) {
        if (processBA.runHook("onkeydown", this, new Object[] {_keyCode, _event}))
            return true;
         if (onKeySubExist == null)
             onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            if (_keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = _keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				if (new HandleKeyDelayed().runDirectly(_keyCode))
					return true;
			}
		}
		return super.onKeyDown(_keyCode, _event);
	}
	/**
	 * Runs the activity_keypress sub for one key code, either posted through run with kc set or
	 * called directly.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result means the sub consumed the key. A false result for Back makes this
		 * method finish the activity itself and still report the key as handled. Any other key
		 * with false falls through to the default handling.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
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
    /**
     * Same pattern as onKeyDown without the Back special case: a null or true result from
     * activity_keyup consumes the key.
     */
    @Override
	 public boolean onKeyUp(int _keyCode, KeyEvent _event) {
        if (processBA.runHook("onkeyup", this, new Object[] {_keyCode, _event}))
            return true;
         if (onKeyUpSubExist == null)
             onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, _keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(_keyCode, _event);
	}
	/**
	 * setIntent replaces the stored intent, so later calls to getIntent return the new one instead
	 * of the launch intent.
	 */
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    /**
     * Does nothing before afterFirstLayout has built _activity, or for an instance that is no
     * longer current. Otherwise it dismisses any open message box and raises activity_pause with
     * isFinishing as the user-closed flag. Unless dontPause is set, it also marks processBA paused
     * and clears mostCurrent.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (main) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is not finishing is remembered, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	/**
	 * Clearing previousOne stops a later onCreate from finishing an activity that is already
	 * destroyed.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * Becomes current again at once, but the resume event is raised later by ResumeMessage, only
     * once creation has finished.
     */
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     /**
      * Holds the activity weakly so a pending message does not keep it alive. When run, it does
      * nothing if another instance has become current or the activity was paused since posting;
      * otherwise it unpauses processBA and raises activity_resume.
      */
     private static class ResumeMessage implements Runnable {
    	 private final WeakReference<Activity> activity;
    	 public ResumeMessage(Activity activity) {
    		 this.activity = new WeakReference<Activity>(activity);
    	 }
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
     }
	/**
	 * The result is forwarded to processBA with its data; the hook receives only the two codes.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Runs the globals sub through processBA on every creation, so each instance gets fresh view
     * and cursor wrappers.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    /**
     * Raises one activity_permissionresult event per permission, pairing its name with true when
     * the result is 0 (PackageManager.PERMISSION_GRANTED). It indexes grantResults with the same
     * counter, so it expects both arrays to have the same length.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * Non-static fields belong to one activity instance and are filled by _globals. Static fields live
 * for the process and are filled by _process_globals.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper _firebaseanalytics = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _labwait = null;
/**
 * The SQL handles are created unopened in _process_globals, opened in _timer1_tick and then
 * queried by the _open methods.
 */
public static anywheresoftware.b4a.sql.SQL _sqldb6 = null;
/**
 * _timer (1600 ms) does the routing in _timer_tick and _timer1 (500 ms) does the file setup in
 * _timer1_tick; each disables itself on its first tick.
 */
public static anywheresoftware.b4a.objects.Timer _timer = null;
public static anywheresoftware.b4a.objects.Timer _timer1 = null;
public static anywheresoftware.b4a.sql.SQL _sqldb7 = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor = null;
public static anywheresoftware.b4a.sql.SQL _sqldb0 = null;
public static anywheresoftware.b4a.sql.SQL _sqldb1 = null;
public static anywheresoftware.b4a.sql.SQL _sqldb2 = null;
public static anywheresoftware.b4a.sql.SQL _sqldb3 = null;
public static anywheresoftware.b4a.sql.SQL _sqldb4 = null;
public static boolean _globalsready = false;
public static boolean _altserverenabled = false;
public b4a.example.dateutils _dateutils = null;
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
 * ORs the mostCurrent field of this activity and 16 other modules, so it returns true when any of
 * them has a foreground instance. The non-short-circuit | evaluates every test.
 */
public static boolean isAnyActivityVisible() {
    boolean vis = false;
vis = vis | (mostCurrent != null);
vis = vis | (menu.mostCurrent != null);
vis = vis | (support.mostCurrent != null);
vis = vis | (actahkam.mostCurrent != null);
vis = vis | (actbialogy.mostCurrent != null);
vis = vis | (actbook.mostCurrent != null);
vis = vis | (actdayspeech.mostCurrent != null);
vis = vis | (actdoaa.mostCurrent != null);
vis = vis | (actfilm.mostCurrent != null);
vis = vis | (actguide.mostCurrent != null);
vis = vis | (actmatni.mostCurrent != null);
vis = vis | (actnotific.mostCurrent != null);
vis = vis | (actquran.mostCurrent != null);
vis = vis | (actsearch.mostCurrent != null);
vis = vis | (actsetting.mostCurrent != null);
vis = vis | (actspeech.mostCurrent != null);
vis = vis | (playsrds.mostCurrent != null);
return vis;}
/**
 * Writes fixed starting values for four preferences, starts analytics, sets the wake state, stops
 * playback services and finishes other screens. It then starts both timers, records the font
 * choice and loads the layout.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._func._setpreferencestring(mostCurrent.activityBA,"typesSerchBk",BA.NumberToString(-1));
mostCurrent._func._setpreferencestring(mostCurrent.activityBA,"idBookSearch",BA.NumberToString(9999));
mostCurrent._func._setpreferencestring(mostCurrent.activityBA,"speedQuran",BA.NumberToString(1));
mostCurrent._func._setpreferencestring(mostCurrent.activityBA,"Bool_Night","-1");
mostCurrent._firebaseanalytics.Initialize();
_globalsready = Common.False;
// While the "tarjome" preference reads "1" the device is kept awake, otherwise the keep-alive is
// released. On a first launch the value is still unset here, so it is released; _timer1_tick then
// writes the default and repeats the check.
anywheresoftware.b4a.phone.Phone.PhoneWakeState _pws = new anywheresoftware.b4a.phone.Phone.PhoneWakeState();
if ((mostCurrent._func._getpreferenceornegative(mostCurrent.activityBA,"tarjome")).equals(BA.NumberToString(1))) { 
_pws.KeepAlive(processBA,Common.True);
 }else {
_pws.ReleaseKeepAlive();
 };
// Services and other activities are stopped before the timers start, so routing in _timer_tick
// begins from a state where no other screen is open.
_stopallservices();
// Both timers start together, and 500 ms is shorter than 1600 ms, so _timer1_tick opens the
// databases before _timer_tick runs the queries.
_timer.Initialize(processBA,"timer",(long) (1600));
_timer.setEnabled(Common.True);
_timer1.Initialize(processBA,"timer1",(long) (500));
_timer1.setEnabled(Common.True);
// The internal file font3 receives either an empty string or "sahel.ttf", chosen by whether a
// stored setting equals "3". The same test chooses the fontFarsi default in _timer1_tick.
if ((mostCurrent._func._getpreferencestring(mostCurrent.activityBA,"",BA.NumberToString(1))).equals(BA.NumberToString(3))) { 
Common.File.WriteString(Common.File.getDirInternal(),"font3","");
 }else {
Common.File.WriteString(Common.File.getDirInternal(),"font3","sahel.ttf");
 };
_initlayout();
return "";
}
/**
 * Loads the "spalesh" layout, styles _panel1's border and corners, sets both labels' localized
 * texts and fonts, and shows the wait label only on the first launch.
 */
public static String  _initlayout() throws Exception{
mostCurrent._activity.LoadLayout("spalesh",mostCurrent.activityBA);
mostCurrent._func._color_border(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._panel1.getObject()))),(int) (-14268094),(int) (0));
mostCurrent._func._setcornerradii(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._panel1.getObject()))),(float) (1000),(float) (1000),(float) (1000),(float) (1000),(float) (700),(float) (700),(float) (1000),(float) (1000));
mostCurrent._label1.setText(BA.ObjectToCharSequence(mostCurrent._func._getlocalizedmapvalue(mostCurrent.activityBA,(int) (4))));
// The title label uses the selected font file from assets in bold; the wait label below uses the
// same file in its normal style.
mostCurrent._label1.setTypeface(Common.Typeface.CreateNew(Common.Typeface.LoadFromAssets(mostCurrent._func._getselectedfontfile(mostCurrent.activityBA)),Typeface.BOLD));
mostCurrent._labwait.setText(BA.ObjectToCharSequence(mostCurrent._func._getlocalizedmapvalue(mostCurrent.activityBA,(int) (146))));
mostCurrent._labwait.setTypeface(Common.Typeface.LoadFromAssets(mostCurrent._func._getselectedfontfile(mostCurrent.activityBA)));
mostCurrent._labwait.setTextColor(Common.Colors.Black);
mostCurrent._func._fittextsize(mostCurrent.activityBA,mostCurrent._labwait,18);
// The marker file popupd6 makes the wait text appear once. On the first launch the file is
// missing, so it is written with "1" and the label is shown. On every later launch the file exists
// and the label is hidden.
if (Common.File.Exists(Common.File.getDirInternal(),"popupd"+BA.NumberToString(6))==Common.False) { 
Common.File.WriteString(Common.File.getDirInternal(),"popupd"+BA.NumberToString(6),BA.NumberToString(1));
mostCurrent._labwait.setVisible(Common.True);
 }else {
mostCurrent._labwait.setVisible(Common.False);
 };
return "";
}
/**
 * Shows notification 10 and sets the ps preferences to "1" (_timer_tick sets them back to "-1").
 * It then stops each playback service and asks func to finish each named activity.
 */
public static String  _stopallservices() throws Exception{
mostCurrent._func._shownotification(mostCurrent.activityBA,(int) (10));
mostCurrent._func._setpreferencestring(mostCurrent.activityBA,"psbook",BA.NumberToString(1));
mostCurrent._func._setpreferencestring(mostCurrent.activityBA,"psspeech",BA.NumberToString(1));
mostCurrent._func._setpreferencestring(mostCurrent.activityBA,"psquran",BA.NumberToString(1));
mostCurrent._func._setpreferencestring(mostCurrent.activityBA,"psqus",BA.NumberToString(1));
mostCurrent._func._setpreferencestring(mostCurrent.activityBA,"psmatn",BA.NumberToString(1));
mostCurrent._func._setpreferencestring(mostCurrent.activityBA,"",BA.NumberToString(1));
mostCurrent._func._setpreferencestring(mostCurrent.activityBA,"",BA.NumberToString(1));
mostCurrent._func._setpreferencestring(mostCurrent.activityBA,"",BA.NumberToString(1));
// Ten services are stopped one by one, so any new playback service also needs a line here to be
// stopped at launch.
Common.StopService(processBA,(Object)(mostCurrent._myservice.getObject()));
Common.StopService(processBA,(Object)(mostCurrent._playserviceahkam.getObject()));
Common.StopService(processBA,(Object)(mostCurrent._playservicebook.getObject()));
Common.StopService(processBA,(Object)(mostCurrent._playservicedoaa.getObject()));
Common.StopService(processBA,(Object)(mostCurrent._playservicematn.getObject()));
Common.StopService(processBA,(Object)(mostCurrent._playservicequran.getObject()));
Common.StopService(processBA,(Object)(mostCurrent._playservicequs.getObject()));
Common.StopService(processBA,(Object)(mostCurrent._playservicespeech.getObject()));
Common.StopService(processBA,(Object)(mostCurrent._playservicebio.getObject()));
Common.StopService(processBA,(Object)(mostCurrent._playserviceds.getObject()));
mostCurrent._func._finishpreviousactivity(mostCurrent.activityBA,"");
mostCurrent._func._finishpreviousactivity(mostCurrent.activityBA,"actBialogy");
mostCurrent._func._finishpreviousactivity(mostCurrent.activityBA,"actBook");
mostCurrent._func._finishpreviousactivity(mostCurrent.activityBA,"");
mostCurrent._func._finishpreviousactivity(mostCurrent.activityBA,"actFilm");
mostCurrent._func._finishpreviousactivity(mostCurrent.activityBA,"actGuide");
mostCurrent._func._finishpreviousactivity(mostCurrent.activityBA,"actMatni");
mostCurrent._func._finishpreviousactivity(mostCurrent.activityBA,"actNotific");
mostCurrent._func._finishpreviousactivity(mostCurrent.activityBA,"actQuran");
mostCurrent._func._finishpreviousactivity(mostCurrent.activityBA,"actSetting");
mostCurrent._func._finishpreviousactivity(mostCurrent.activityBA,"actSpeech");
mostCurrent._func._finishpreviousactivity(mostCurrent.activityBA,"Menu");
mostCurrent._func._finishpreviousactivity(mostCurrent.activityBA,"Support");
mostCurrent._func._finishpreviousactivity(mostCurrent.activityBA,"playsrDS");
mostCurrent._func._finishpreviousactivity(mostCurrent.activityBA,"actDaySpeech");
return "";
}
/**
 * Fresh wrappers are created for each activity instance; the layout loaded in _initlayout then
 * fills the panel and labels.
 */
public static String  _globals() throws Exception{
mostCurrent._firebaseanalytics = new anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labwait = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
return "";
}

/**
 * Looks up a name in the doaa table of quransooreh.db by idindex and returns the first row's name.
 * When no row matches, it returns localized string 360 instead. Because _id is an int, only digits
 * go into the query text.
 */
public static String  _getdoaaname(int _id) throws Exception{
mostCurrent._cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _sqldb6.ExecQuery("SELECT name FROM doaa where idindex = '"+BA.NumberToString(_id)+"' "));
if (mostCurrent._cursor.getRowCount()>0) { 
mostCurrent._cursor.setPosition((int) (0));
return mostCurrent._cursor.GetString("name");
 };
return mostCurrent._func._getlocalizedmapvalue(mostCurrent.activityBA,(int) (360));
}
/**
 * Runs every module's process globals once per process, starting with dateutils and this module.
 * The flag is set before the calls, so a failure is not retried. Any checked exception is rethrown
 * as a RuntimeException.
 */
public static void initializeProcessGlobals() {
    
    if (MainActivity.processGlobalsRun == false) {
	    MainActivity.processGlobalsRun = true;
		try {
		        		dateutils._process_globals();
		_process_globals();
menu._process_globals();
support._process_globals();
starter._process_globals();
actahkam._process_globals();
actbialogy._process_globals();
actbook._process_globals();
actdayspeech._process_globals();
actdoaa._process_globals();
actfilm._process_globals();
actguide._process_globals();
actmatni._process_globals();
actnotific._process_globals();
actquran._process_globals();
actsearch._process_globals();
actsetting._process_globals();
actspeech._process_globals();
firebasemessaging._process_globals();
func._process_globals();
myservice._process_globals();
playserviceahkam._process_globals();
playservicebio._process_globals();
playservicebook._process_globals();
playservicedoaa._process_globals();
playserviceds._process_globals();
playservicematn._process_globals();
playservicequran._process_globals();
playservicequs._process_globals();
playservicespeech._process_globals();
playsrds._process_globals();
urls._process_globals();
xuiviewsutils._process_globals();

		} catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}
/**
 * The first three key parts are built once per process and cached here; the fourth is rebuilt on
 * every call from ver.
 */
private static byte[][] keyParts;
// XOR-decodes the bytes in place with keys built from the package name, version name, version code and the given number.
public static String decryptText(byte[] bytes, int ver) throws Exception {
    // The bytes are XORed in place by four passes, one per key part. Each pass repeats its part
    // cyclically with i % length, so a one-byte part touches every byte with the same value.
    int key0;

    // ver/9 is integer division, so ver values 18 to 26 all add 2 to the base number.
    key0 = 535217 + ver/9;
    if (keyParts == null) {
        keyParts = new byte[4][];
        keyParts[0] = BA.packageName.getBytes("UTF8");
        keyParts[1] = BA.applicationContext.getPackageManager().getPackageInfo(BA.packageName, 0).versionName.getBytes("UTF8");
        if (keyParts[1].length == 0)
            keyParts[1] = "".getBytes("UTF8");
        // The cast keeps only the low 8 bits of versionCode, so codes 1 and 257 give the same key
        // byte.
        keyParts[2] = new byte[] {(byte) BA.applicationContext.getPackageManager().getPackageInfo(BA.packageName, 0).versionCode};
    }
    // key0 is split big-endian into four bytes, highest byte first.
    keyParts[3] = new byte[] {(byte) (key0 >>> 24), (byte) (key0 >>> 16), (byte) (key0 >>> 8), (byte) (key0)};
    int ll;
    ll = 0;
    while (ll < 4) {
        {
            int i = 0;
            try { 
                for (; i < bytes.length; i++) {
                    
                    bytes[i] ^= keyParts[ll][i % keyParts[ll].length];
                    
                }
            } catch (Exception e) {
            	throw new RuntimeException(e);
            }
        }
        ll = ll + 1;
    }
    // The caller's array now holds the decoded bytes, which are read as UTF-8.
    return new String(bytes, "UTF8");
}

/**
 * Creates new, unopened SQL handles and timers and clears _globalsready. It is called once per
 * process through initializeProcessGlobals.
 */
public static String  _process_globals() throws Exception{
_sqldb6 = new anywheresoftware.b4a.sql.SQL();
_timer = new anywheresoftware.b4a.objects.Timer();
_timer1 = new anywheresoftware.b4a.objects.Timer();
_sqldb7 = new anywheresoftware.b4a.sql.SQL();
_sqldb0 = new anywheresoftware.b4a.sql.SQL();
_sqldb1 = new anywheresoftware.b4a.sql.SQL();
_sqldb2 = new anywheresoftware.b4a.sql.SQL();
_sqldb3 = new anywheresoftware.b4a.sql.SQL();
_sqldb4 = new anywheresoftware.b4a.sql.SQL();
_globalsready = false;
return "";
}
/**
 * Takes the part of the link after its separator, splits it on "&", and reads an id from the first
 * field and a value from the second. It queries the matching row in _sqldb7, stores the row's
 * fields and the link values as preferences, then opens actahkam and finishes this screen. A
 * failure here reaches the catch in _timer_tick, which opens the menu instead.
 */
public static String  _openahkam(String _m) throws Exception{
String _id = "";
String _su = "";
mostCurrent._func._setpreferencestring(mostCurrent.activityBA,"playQuranN3",BA.NumberToString(1));
_m = mostCurrent._func._persiantoenglishdigits(mostCurrent.activityBA,_m);
String[] _s1 = null;
_s1 = Common.Regex.Split("",_m);
String[] _st = null;
_st = Common.Regex.Split("&",_s1[(int) (1)]);
_id = "";
_su = "";
_id = _st[(int) (0)].replace("=","").trim();
_su = _st[(int) (1)].replace("","").replace("=","").trim();
// single quotes are doubled so the value stays inside the SQL string literal
mostCurrent._cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _sqldb7.ExecQuery(""+_su.replace("'","''")+"' "));
// The cursor is moved to row 0 without checking the row count; an empty result throws on the reads
// below, which _timer_tick catches.
mostCurrent._cursor.setPosition((int) (0));
mostCurrent._func._setpreferencestring(mostCurrent.activityBA,"",_id);
mostCurrent._func._setpreferencestring(mostCurrent.activityBA,"",mostCurrent._cursor.GetString("name"));
mostCurrent._func._setpreferencestring(mostCurrent.activityBA,"",BA.NumberToString(mostCurrent._cursor.GetInt("")));
mostCurrent._func._setpreferencestring(mostCurrent.activityBA,"",_su);
// Stores 5 under ahkam_Last_Neshan just before the target screen is started.
mostCurrent._func._setpreferencestring(mostCurrent.activityBA,"ahkam_Last_Neshan",BA.NumberToString(5));
Common.StartActivity(processBA,(Object)(mostCurrent._actahkam.getObject()));
mostCurrent._activity.Finish();
return "";
}
/**
 * Reads an id and a type from the fields after "atchive". For example, "...atchive=40&type=5"
 * gives _id "40" and _ti 5. A type that does not parse becomes 1, and that failure is logged.
 */
public static String  _openarchive(String _m) throws Exception{
String[] _s1 = null;
int _ti = 0;
String _id = "";
_m = mostCurrent._func._persiantoenglishdigits(mostCurrent.activityBA,_m);
_s1 = Common.Regex.Split("atchive",_m);
_ti = 0;
String[] _st = null;
_st = Common.Regex.Split("&",_s1[(int) (1)]);
_id = "";
_id = _st[(int) (0)].replace("=","").trim();
try {
_ti = (int) (Double.parseDouble(_st[(int) (1)].replace("type","").replace("=","").trim()));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
_ti = (int) (1);
 };
mostCurrent._func._setpreferencestring(mostCurrent.activityBA,"playQuranN3",BA.NumberToString(_ti));
Common.LogImpl("",_id,0);
// The id is passed as a query parameter, so its text never becomes part of the SQL.
mostCurrent._cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _sqldb1.ExecQuery2("SELECT onvan,ghamari,shamsi,id_year FROM speech where id_index = ?",new String[]{_id}));
mostCurrent._cursor.setPosition((int) (0));
// Type 5 stores the row under the v-prefixed keys and opens actfilm. Every other type stores it
// under the plain keys, sets the menu module's link and archive flags and opens actmatni.
if (_ti==5) { 
mostCurrent._func._setpreferencestring(mostCurrent.activityBA,"vidSpeechMatn",_id);
mostCurrent._func._setpreferencestring(mostCurrent.activityBA,"vdateGhamari",mostCurrent._cursor.GetString("ghamari"));
mostCurrent._func._setpreferencestring(mostCurrent.activityBA,"vdateShamsi",mostCurrent._cursor.GetString("shamsi"));
mostCurrent._func._setpreferencestring(mostCurrent.activityBA,"vonvanMatn",mostCurrent._cursor.GetString("onvan"));
mostCurrent._func._setpreferencestring(mostCurrent.activityBA,"vidYearMatn",mostCurrent._cursor.GetString("id_year"));
mostCurrent._cursor.Close();
mostCurrent._func._setpreferencestring(mostCurrent.activityBA,"matn_Last_Film",BA.NumberToString(7));
mostCurrent._func._setpreferencestring(mostCurrent.activityBA,"matn_Last_2Film",BA.NumberToString(1));
Common.StartActivity(processBA,(Object)(mostCurrent._actfilm.getObject()));
mostCurrent._activity.Finish();
 }else {
mostCurrent._func._setpreferencestring(mostCurrent.activityBA,"idSpeechMatn",_id);
mostCurrent._func._setpreferencestring(mostCurrent.activityBA,"dateGhamari",mostCurrent._cursor.GetString("ghamari"));
mostCurrent._func._setpreferencestring(mostCurrent.activityBA,"dateShamsi",mostCurrent._cursor.GetString("shamsi"));
mostCurrent._func._setpreferencestring(mostCurrent.activityBA,"onvanMatn",mostCurrent._cursor.GetString("onvan"));
mostCurrent._func._setpreferencestring(mostCurrent.activityBA,"idYearMatn",mostCurrent._cursor.GetString("id_year"));
mostCurrent._cursor.Close();
mostCurrent._func._setpreferencestring(mostCurrent.activityBA,"matn_Last_Neshan",BA.NumberToString(9));
mostCurrent._func._setpreferencestring(mostCurrent.activityBA,"matn_Last2_Neshan",BA.NumberToString(1));
mostCurrent._menu._fromlink = Common.True;
mostCurrent._menu._showarchive = Common.True;
mostCurrent._menu._archivetype = _ti;
Common.StartActivity(processBA,(Object)(mostCurrent._actmatni.getObject()));
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * Reads an id and a type from the fields after "biography". The row comes from the table named
 * "matn_" plus that type in bialogy.db, and actbialogy is opened with the stored values.
 */
public static String  _openbiography(String _m) throws Exception{
String[] _s1 = null;
String _id = "";
String _ty = "";
String _table = "";
mostCurrent._func._setpreferencestring(mostCurrent.activityBA,"playQuranN3",BA.NumberToString(1));
_m = mostCurrent._func._persiantoenglishdigits(mostCurrent.activityBA,_m);
_s1 = Common.Regex.Split("biography",_m);
String[] _st = null;
_st = Common.Regex.Split("&",_s1[(int) (1)]);
_id = "";
_ty = "";
_id = _st[(int) (0)].replace("=","").trim();
_ty = _st[(int) (1)].replace("","").replace("=","").trim();
_table = "matn_"+_ty;
// the table name cannot be a parameter, so single quotes in it are doubled
mostCurrent._cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _sqldb0.ExecQuery2("SELECT mozoe FROM '"+_table.replace("'","''")+"' where id= ?",new String[]{_id}));
mostCurrent._cursor.setPosition((int) (0));
mostCurrent._func._setpreferencestring(mostCurrent.activityBA,"idBialogy",_id);
mostCurrent._func._setpreferencestring(mostCurrent.activityBA,"nameBialogy",mostCurrent._cursor.GetString(""));
mostCurrent._func._setpreferencestring(mostCurrent.activityBA,"",_ty);
mostCurrent._func._setpreferencestring(mostCurrent.activityBA,"Bialogyfg",BA.NumberToString(4));
Common.StartActivity(processBA,(Object)(mostCurrent._actbialogy.getObject()));
mostCurrent._activity.Finish();
return "";
}
/**
 * Reads the id and page from the fields after "book". For example, "...book=12&page=40" splits
 * into "=12" and "page=40", giving _id "12" and _pag "40". If "book" appears twice in the link,
 * _s1[1] stops at the second occurrence.
 */
public static String  _openbook(String _m) throws Exception{
String _id = "";
String _pag = "";
mostCurrent._func._setpreferencestring(mostCurrent.activityBA,"playQuranN3","1");
_m = mostCurrent._func._persiantoenglishdigits(mostCurrent.activityBA,_m);
String[] _s1 = null;
_s1 = Common.Regex.Split("book",_m);
String[] _st = null;
_st = Common.Regex.Split("&",_s1[(int) (1)]);
_id = "";
_pag = "";
_id = _st[(int) (0)].replace("=","").trim();
_pag = _st[(int) (1)].replace("page","").replace("=","").trim();
Common.LogImpl("",_id,0);
Common.LogImpl("",_pag,0);
mostCurrent._func._setpreferencestring(mostCurrent.activityBA,"sooreh_Last_NeshanBook",BA.NumberToString(6));
mostCurrent._func._setpreferencestring(mostCurrent.activityBA,"jumpDeepQuran",_pag);
mostCurrent._func._setpreferencestring(mostCurrent.activityBA,"idBook",_id);
mostCurrent._cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _sqldb6.ExecQuery2("SELECT name,enname FROM book where idindex = ?",new String[]{_id}));
// The book's names are stored only when the id has a row; actbook opens either way, with the id
// and page already stored.
if (mostCurrent._cursor.getRowCount()>0) { 
mostCurrent._cursor.setPosition((int) (0));
mostCurrent._func._setpreferencestring(mostCurrent.activityBA,"ennameBook",mostCurrent._cursor.GetString("enname"));
mostCurrent._func._setpreferencestring(mostCurrent.activityBA,"NameBook",mostCurrent._cursor.GetString("name"));
 };
Common.StartActivity(processBA,(Object)(mostCurrent._actbook.getObject()));
mostCurrent._activity.Finish();
return "";
}
/**
 * Both fields are parsed as doubles and truncated to int, so "3.7" becomes 3. A field that is not
 * a number throws, and _timer_tick then opens the menu.
 */
public static String  _opendayspeech(String _m) throws Exception{
String[] _s1 = null;
int _id = 0;
int _ty = 0;
mostCurrent._func._setpreferencestring(mostCurrent.activityBA,"playQuranN3",BA.NumberToString(1));
_m = mostCurrent._func._persiantoenglishdigits(mostCurrent.activityBA,_m);
_s1 = Common.Regex.Split("day",_m);
String[] _st = null;
_st = Common.Regex.Split("&",_s1[(int) (1)]);
_id = 0;
_ty = 0;
_id = (int) (Double.parseDouble(_st[(int) (0)].replace("=","").trim()));
_ty = (int) (Double.parseDouble(_st[(int) (1)].replace("types","").replace("=","").trim()));
mostCurrent._func._setpreferencestring(mostCurrent.activityBA,"",BA.NumberToString(_id));
mostCurrent._func._setpreferencestring(mostCurrent.activityBA,"typeDs",BA.NumberToString(_ty));
mostCurrent._func._setpreferencestring(mostCurrent.activityBA,"typeLastDaySpeech",BA.NumberToString(2));
Common.StartActivity(processBA,(Object)(mostCurrent._actdayspeech.getObject()));
mostCurrent._activity.Finish();
return "";
}
/**
 * Reads an id and a page from the link. The id is parsed as a number to look up the name through
 * _getdoaaname, and the id string itself is also stored.
 */
public static String  _opendoaa(String _m) throws Exception{
String _id = "";
String _pag = "";
mostCurrent._func._setpreferencestring(mostCurrent.activityBA,"playQuranN3",BA.NumberToString(1));
_m = mostCurrent._func._persiantoenglishdigits(mostCurrent.activityBA,_m);
String[] _s1 = null;
_s1 = Common.Regex.Split("",_m);
String[] _st = null;
_st = Common.Regex.Split("&",_s1[(int) (1)]);
_id = "";
_pag = "";
_id = _st[(int) (0)].replace("=","").trim();
_pag = _st[(int) (1)].replace("faraz","").replace("=","").trim();
mostCurrent._func._setpreferencestring(mostCurrent.activityBA,"sooreh_Last_NeshanDoaa",BA.NumberToString(5));
mostCurrent._func._setpreferencestring(mostCurrent.activityBA,"jumpDeepQuran",_pag);
// A non-numeric id throws here, before any screen has been started.
mostCurrent._func._setpreferencestring(mostCurrent.activityBA,"",_getdoaaname((int) (Double.parseDouble(_id))));
mostCurrent._func._setpreferencestring(mostCurrent.activityBA,"",_id);
Common.StartActivity(processBA,(Object)(mostCurrent._actdoaa.getObject()));
mostCurrent._activity.Finish();
return "";
}
/**
 * Reads the surah id and the position from the fields after "quran". It stores the name from
 * func._getsurahname with the id and position, then opens actquran.
 */
public static String  _openquran(String _m) throws Exception{
String _id = "";
String _pag = "";
mostCurrent._func._setpreferencestring(mostCurrent.activityBA,"playQuranN3",BA.NumberToString(1));
_m = mostCurrent._func._persiantoenglishdigits(mostCurrent.activityBA,_m);
String[] _s1 = null;
_s1 = Common.Regex.Split("quran",_m);
String[] _st = null;
_st = Common.Regex.Split("&",_s1[(int) (1)]);
_id = "";
_pag = "";
_id = _st[(int) (0)].replace("=","").trim();
_pag = _st[(int) (1)].replace("","").replace("=","").trim();
Common.LogImpl("",_id,0);
Common.LogImpl("",_pag,0);
mostCurrent._func._setpreferencestring(mostCurrent.activityBA,"NameSooreh",mostCurrent._func._getsurahname(mostCurrent.activityBA,(int) (Double.parseDouble(_id))));
mostCurrent._func._setpreferencestring(mostCurrent.activityBA,"idSooreh",_id);
mostCurrent._func._setpreferencestring(mostCurrent.activityBA,"","");
mostCurrent._func._setpreferencestring(mostCurrent.activityBA,"jumpDeepQuran",_pag);
mostCurrent._func._setpreferencestring(mostCurrent.activityBA,"sooreh_Last_Neshan",BA.NumberToString(5));
Common.StartActivity(processBA,(Object)(mostCurrent._actquran.getObject()));
mostCurrent._activity.Finish();
return "";
}
/**
 * Reads three numeric fields: a type, a tag and an id. Type 1 queries question.db (_sqldb2) and
 * any other type queries _sqldb3. The row's fields are stored and actspeech is opened.
 */
public static String  _openspeechtag(String _m) throws Exception{
String[] _s1 = null;
int _ty = 0;
int _id = 0;
int _ta = 0;
int _here = 0;
String _s = "";
String _d = "";
mostCurrent._func._setpreferencestring(mostCurrent.activityBA,"playQuranN3",BA.NumberToString(1));
_m = mostCurrent._func._persiantoenglishdigits(mostCurrent.activityBA,_m);
_s1 = Common.Regex.Split("",_m);
_ty = 0;
_id = 0;
_ta = 0;
String[] _st = null;
_st = Common.Regex.Split("&",_s1[(int) (1)]);
_ty = (int) (Double.parseDouble(_st[(int) (0)].replace("=","").trim()));
_ta = (int) (Double.parseDouble(_st[(int) (1)].replace("tag","").replace("=","").trim()));
_id = (int) (Double.parseDouble(_st[(int) (2)].replace("page","").replace("=","").trim()));
Common.LogImpl("",BA.NumberToString(_ty),0);
Common.LogImpl("",BA.NumberToString(_ta),0);
Common.LogImpl("",BA.NumberToString(_id),0);
mostCurrent._func._setpreferencestring(mostCurrent.activityBA,"",BA.NumberToString(_id));
mostCurrent._func._setpreferencestring(mostCurrent.activityBA,"",BA.NumberToString(_ta));
if (_ty==1) { 
mostCurrent._func._setpreferencestring(mostCurrent.activityBA,"","");
 }else {
mostCurrent._func._setpreferencestring(mostCurrent.activityBA,"","");
 };
if (_ty==1) { 
mostCurrent._cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _sqldb2.ExecQuery(""+BA.NumberToString(_id)+"' "));
 }else {
mostCurrent._cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _sqldb3.ExecQuery(""+BA.NumberToString(_id)+"' "));
 };
mostCurrent._cursor.setPosition((int) (0));
_s = "";
_d = "";
// The first column read is parsed as a double and truncated to int before it is stored.
_here = (int) (Double.parseDouble(mostCurrent._cursor.GetString("")));
_s = mostCurrent._cursor.GetString("name");
_d = mostCurrent._cursor.GetString("download");
mostCurrent._cursor.Close();
if (_ty==1) { 
mostCurrent._func._setpreferencestring(mostCurrent.activityBA,"",BA.NumberToString(_here));
mostCurrent._func._setpreferencestring(mostCurrent.activityBA,"",_s);
 }else {
mostCurrent._func._setpreferencestring(mostCurrent.activityBA,"",BA.NumberToString(_here));
mostCurrent._func._setpreferencestring(mostCurrent.activityBA,"",_s);
 };
mostCurrent._func._setpreferencestring(mostCurrent.activityBA,"",_d);
Common.StartActivity(processBA,(Object)(mostCurrent._actspeech.getObject()));
mostCurrent._activity.Finish();
return "";
}
/**
 * Reads a type and an id from the fields after "speech". The matching row of speech.db (_sqldb4)
 * is read, its fields are stored under the speech keys, and actspeech is opened.
 */
public static String  _openspeech(String _m) throws Exception{
int _ty = 0;
int _id = 0;
mostCurrent._func._setpreferencestring(mostCurrent.activityBA,"playQuranN3",BA.NumberToString(1));
_m = mostCurrent._func._persiantoenglishdigits(mostCurrent.activityBA,_m);
String[] _s1 = null;
_s1 = Common.Regex.Split("speech",_m);
_ty = 0;
_id = 0;
String[] _st = null;
_st = Common.Regex.Split("&",_s1[(int) (1)]);
_ty = (int) (Double.parseDouble(_st[(int) (0)].replace("=","").trim()));
_id = (int) (Double.parseDouble(_st[(int) (1)].replace("","").replace("=","").trim()));
Common.LogImpl("",BA.NumberToString(_ty),0);
Common.LogImpl("",BA.NumberToString(_id),0);
mostCurrent._func._setpreferencestring(mostCurrent.activityBA,"idspeech1",BA.NumberToString(_id));
mostCurrent._func._setpreferencestring(mostCurrent.activityBA,"idspeech",BA.NumberToString(_ty));
mostCurrent._cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _sqldb4.ExecQuery("SELECT * FROM speech where id = '"+BA.NumberToString(_id)+"'"));
mostCurrent._cursor.setPosition((int) (0));
mostCurrent._func._setpreferencestring(mostCurrent.activityBA,"namespeech",mostCurrent._cursor.GetString("name_mozoat"));
mostCurrent._func._setpreferencestring(mostCurrent.activityBA,"namespeech1",mostCurrent._cursor.GetString("name").replace("",""));
mostCurrent._func._setpreferencestring(mostCurrent.activityBA,"ghspeech1",mostCurrent._cursor.GetString("date_gh"));
mostCurrent._func._setpreferencestring(mostCurrent.activityBA,"shspeech1",mostCurrent._cursor.GetString("date_sh"));
// The page column is read as an int and stored as its decimal text.
mostCurrent._func._setpreferencestring(mostCurrent.activityBA,"numbspeech1",BA.NumberToString(mostCurrent._cursor.GetInt("page")));
mostCurrent._func._setpreferencestring(mostCurrent.activityBA,"khspeech1",mostCurrent._cursor.GetString("kholaseh"));
mostCurrent._cursor.Close();
mostCurrent._func._setpreferencestring(mostCurrent.activityBA,"typeLastSpeech",BA.NumberToString(4));
Common.StartActivity(processBA,(Object)(mostCurrent._actspeech.getObject()));
mostCurrent._activity.Finish();
return "";
}
/**
 * Stores "-1" under playQuranN3, which every other route sets to a different value, then finishes
 * this screen and opens the menu.
 */
public static String  _openmenu() throws Exception{
mostCurrent._func._setpreferencestring(mostCurrent.activityBA,"playQuranN3",BA.NumberToString(-1));
mostCurrent._activity.Finish();
Common.StartActivity(processBA,(Object)(mostCurrent._menu.getObject()));
return "";
}
// Opens the screen that matches the link in the starting intent, or the menu when there is none.
public static String  _timer_tick() throws Exception{
String _sinte = "";
// Disabled first so the routing runs once per creation, even if one of the routes throws.
_timer.setEnabled(Common.False);
// These preferences go back to "-1" after _stopallservices set them to "1" during activity_create.
mostCurrent._func._setpreferencestring(mostCurrent.activityBA,"psbook",BA.NumberToString(-1));
mostCurrent._func._setpreferencestring(mostCurrent.activityBA,"psspeech",BA.NumberToString(-1));
mostCurrent._func._setpreferencestring(mostCurrent.activityBA,"psquran",BA.NumberToString(-1));
mostCurrent._func._setpreferencestring(mostCurrent.activityBA,"psqus",BA.NumberToString(-1));
mostCurrent._func._setpreferencestring(mostCurrent.activityBA,"psmatn",BA.NumberToString(-1));
mostCurrent._func._setpreferencestring(mostCurrent.activityBA,"",BA.NumberToString(-1));
mostCurrent._func._setpreferencestring(mostCurrent.activityBA,"",BA.NumberToString(-1));
_sinte = "";
// Only the data part of the intent is checked. A launch without data goes straight to the menu.
if (mostCurrent._activity.GetStartingIntent().GetData()!= null) { 
_sinte = mostCurrent._activity.GetStartingIntent().GetData();
Common.LogImpl("","sIntent: "+_sinte,0);
try {
// The contains tests run in order and the first match wins; a link containing both "quran" and
// "book" goes to _openquran.
if (_sinte.contains("quran")) { 
_openquran(_sinte);
 }else if(_sinte.contains("book")) { 
_openbook(_sinte);
 }else if(_sinte.contains("")) { 
_opendoaa(_sinte);
 }else if(_sinte.contains("")) { 
_openahkam(_sinte);
 }else if(_sinte.contains("biography")) { 
_openbiography(_sinte);
 }else if(_sinte.contains("atchive")) { 
_openarchive(_sinte);
 }else if(_sinte.contains("")) { 
_openspeechtag(_sinte);
 }else if(_sinte.contains("speech")) { 
_openspeech(_sinte);
 }else if(_sinte.contains("day")) { 
_opendayspeech(_sinte);
 }else {
_openmenu();
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
_openmenu();
 };
 }else {
_openmenu();
 };
return "";
}
// Copies the bundled files to internal storage, opens the databases and fills in default settings.
public static String  _timer1_tick() throws Exception{
// Each call deletes its file only the first time its key is seen. For example, the first run with
// key "12" deletes quranmatn.db, and the copy step below then finds it missing and copies a fresh
// one from assets. A key used in an earlier run deletes nothing.
_deletefileonce("",BA.NumberToString(12),"quranmatn.db");
_deletefileonce("",BA.NumberToString(27),"quransooreh.db");
_deletefileonce("",BA.NumberToString(8),"speech.db");
_deletefileonce("",BA.NumberToString(25),"book.db");
_deletefileonce("veba",BA.NumberToString(2),"book_arabi.db");
_deletefileonce("veba",BA.NumberToString(2),"");
_deletefileonce("",BA.NumberToString(7),"");
_deletefileonce("",BA.NumberToString(3),"question.db");
_deletefileonce("",BA.NumberToString(2),"");
_deletefileonce("",BA.NumberToString(2),"note_book.db");
_deletefileonce("",BA.NumberToString(5),"");
_deletefileonce("",BA.NumberToString(1),"");
_deletefileonce("vebb",BA.NumberToString(14),"bialogy.db");
_deletefileonce("verb",BA.NumberToString(16),"arshive_matn.db");
_deletefileonce("",BA.NumberToString(1),"quran1.pdf");
// Disabled after the deletes so this setup runs once per creation.
_timer1.setEnabled(Common.False);
// Each file is copied from assets only if it is missing, so data already in internal storage is
// kept unless a _deletefileonce call removed it above.
if (Common.Not(Common.File.Exists(Common.File.getDirInternal(),"quran1.pdf"))) { 
Common.File.Copy(Common.File.getDirAssets(),"quran1.pdf",Common.File.getDirInternal(),"quran1.pdf");
 };
if (Common.Not(Common.File.Exists(Common.File.getDirInternal(),""))) { 
Common.File.Copy(Common.File.getDirAssets(),"",Common.File.getDirInternal(),"");
 };
if (Common.Not(Common.File.Exists(Common.File.getDirInternal(),""))) { 
Common.File.Copy(Common.File.getDirAssets(),"",Common.File.getDirInternal(),"");
 };
// download.db is copied without an existence check, so it is replaced from assets on every launch.
Common.File.Copy(Common.File.getDirAssets(),"download.db",Common.File.getDirInternal(),"download.db");
if (Common.Not(Common.File.Exists(Common.File.getDirInternal(),""))) { 
Common.File.Copy(Common.File.getDirAssets(),"",Common.File.getDirInternal(),"");
 };
if (Common.Not(Common.File.Exists(Common.File.getDirInternal(),"book.db"))) { 
Common.File.Copy(Common.File.getDirAssets(),"book.db",Common.File.getDirInternal(),"book.db");
 };
if (Common.Not(Common.File.Exists(Common.File.getDirInternal(),"book_arabi.db"))) { 
Common.File.Copy(Common.File.getDirAssets(),"book_arabi.db",Common.File.getDirInternal(),"book_arabi.db");
 };
if (Common.Not(Common.File.Exists(Common.File.getDirInternal(),""))) { 
Common.File.Copy(Common.File.getDirAssets(),"",Common.File.getDirInternal(),"");
 };
if (Common.Not(Common.File.Exists(Common.File.getDirInternal(),"bialogy.db"))) { 
Common.File.Copy(Common.File.getDirAssets(),"bialogy.db",Common.File.getDirInternal(),"bialogy.db");
 };
if (Common.Not(Common.File.Exists(Common.File.getDirInternal(),""))) { 
Common.File.Copy(Common.File.getDirAssets(),"",Common.File.getDirInternal(),"");
 };
if (Common.Not(Common.File.Exists(Common.File.getDirInternal(),"speech.db"))) { 
Common.File.Copy(Common.File.getDirAssets(),"speech.db",Common.File.getDirInternal(),"speech.db");
 };
if (Common.Not(Common.File.Exists(Common.File.getDirInternal(),"question.db"))) { 
Common.File.Copy(Common.File.getDirAssets(),"question.db",Common.File.getDirInternal(),"question.db");
 };
if (Common.Not(Common.File.Exists(Common.File.getDirInternal(),"quranmatn.db"))) { 
Common.File.Copy(Common.File.getDirAssets(),"quranmatn.db",Common.File.getDirInternal(),"quranmatn.db");
 };
if (Common.Not(Common.File.Exists(Common.File.getDirInternal(),"quransooreh.db"))) { 
Common.File.Copy(Common.File.getDirAssets(),"quransooreh.db",Common.File.getDirInternal(),"quransooreh.db");
 };
if (Common.Not(Common.File.Exists(Common.File.getDirInternal(),""))) { 
Common.File.Copy(Common.File.getDirAssets(),"",Common.File.getDirInternal(),"");
 };
if (Common.Not(Common.File.Exists(Common.File.getDirInternal(),"note_book.db"))) { 
Common.File.Copy(Common.File.getDirAssets(),"note_book.db",Common.File.getDirInternal(),"note_book.db");
 };
if (Common.Not(Common.File.Exists(Common.File.getDirInternal(),""))) { 
Common.File.Copy(Common.File.getDirAssets(),"",Common.File.getDirInternal(),"");
 };
if (Common.Not(Common.File.Exists(Common.File.getDirInternal(),"private_b.db"))) { 
Common.File.Copy(Common.File.getDirAssets(),"private_b.db",Common.File.getDirInternal(),"private_b.db");
 };
if (Common.Not(Common.File.Exists(Common.File.getDirInternal(),"prv_note_book.db"))) { 
Common.File.Copy(Common.File.getDirAssets(),"prv_note_book.db",Common.File.getDirInternal(),"prv_note_book.db");
 };
if (Common.Not(Common.File.Exists(Common.File.getDirInternal(),"arshive_matn.db"))) { 
Common.File.Copy(Common.File.getDirAssets(),"arshive_matn.db",Common.File.getDirInternal(),"arshive_matn.db");
 };
// Opening happens only after the copies, so each handle points at a file already in internal
// storage. quransooreh.db is _sqldb6, bialogy.db is _sqldb0, arshive_matn.db is _sqldb1,
// question.db is _sqldb2 and speech.db is _sqldb4.
_sqldb6.Initialize(Common.File.getDirInternal(),"quransooreh.db",Common.True);
_sqldb7.Initialize(Common.File.getDirInternal(),"",Common.True);
_sqldb0.Initialize(Common.File.getDirInternal(),"bialogy.db",Common.True);
_sqldb1.Initialize(Common.File.getDirInternal(),"arshive_matn.db",Common.True);
_sqldb2.Initialize(Common.File.getDirInternal(),"question.db",Common.True);
_sqldb3.Initialize(Common.File.getDirInternal(),"",Common.True);
_sqldb4.Initialize(Common.File.getDirInternal(),"speech.db",Common.True);
// A default is written only when the stored value reads "-1", so values the user has already set
// are kept.
if ((mostCurrent._func._getpreferenceornegative(mostCurrent.activityBA,"tarjome")).equals("-1")) { 
mostCurrent._func._setpreferencestring(mostCurrent.activityBA,"tarjome",BA.NumberToString(1));
 };
if ((mostCurrent._func._getpreferenceornegative(mostCurrent.activityBA,"colorFarsi")).equals("-1")) { 
mostCurrent._func._setpreferencestring(mostCurrent.activityBA,"colorFarsi",BA.NumberToString(-16777039));
 };
if ((mostCurrent._func._getpreferenceornegative(mostCurrent.activityBA,"colorFaal")).equals("-1")) { 
mostCurrent._func._setpreferencestring(mostCurrent.activityBA,"colorFaal",BA.NumberToString(-2883631));
 };
if ((mostCurrent._func._getpreferenceornegative(mostCurrent.activityBA,"colorArabi")).equals("-1")) { 
mostCurrent._func._setpreferencestring(mostCurrent.activityBA,"colorArabi",BA.NumberToString(-12303292));
 };
// Default text sizes are 24 for the Arabic text and 18 for the Persian text.
if ((mostCurrent._func._getpreferenceornegative(mostCurrent.activityBA,"sizeArabi")).equals("-1")) { 
mostCurrent._func._setpreferencestring(mostCurrent.activityBA,"sizeArabi",BA.NumberToString(24));
 };
if ((mostCurrent._func._getpreferenceornegative(mostCurrent.activityBA,"sizeFarsi")).equals("-1")) { 
mostCurrent._func._setpreferencestring(mostCurrent.activityBA,"sizeFarsi",BA.NumberToString(18));
 };
if ((mostCurrent._func._getpreferenceornegative(mostCurrent.activityBA,"fontArabi")).equals("-1")) { 
mostCurrent._func._setpreferencestring(mostCurrent.activityBA,"fontArabi","hezareh.ttf");
 };
// The same setting that chose the font3 contents in _activity_create picks the fontFarsi default
// here.
if ((mostCurrent._func._getpreferencestring(mostCurrent.activityBA,"",BA.NumberToString(1))).equals(BA.NumberToString(3))) { 
if ((mostCurrent._func._getpreferenceornegative(mostCurrent.activityBA,"fontFarsi")).equals("-1")) { 
mostCurrent._func._setpreferencestring(mostCurrent.activityBA,"fontFarsi","");
 };
 }else {
if ((mostCurrent._func._getpreferenceornegative(mostCurrent.activityBA,"fontFarsi")).equals("-1")) { 
mostCurrent._func._setpreferencestring(mostCurrent.activityBA,"fontFarsi","sahel.ttf");
 };
 };
if ((mostCurrent._func._getpreferenceornegative(mostCurrent.activityBA,"distancLine")).equals("-1")) { 
mostCurrent._func._setpreferencestring(mostCurrent.activityBA,"distancLine",BA.NumberToString(1));
 };
if ((mostCurrent._func._getpreferenceornegative(mostCurrent.activityBA,"distancLine1")).equals("-1")) { 
mostCurrent._func._setpreferencestring(mostCurrent.activityBA,"distancLine1",BA.NumberToString(1));
 };
// Repeats the wake check from _activity_create. On a first launch, "tarjome" was just defaulted to
// "1" above, so this is where keep-alive first takes effect.
if ((mostCurrent._func._getpreferenceornegative(mostCurrent.activityBA,"tarjome")).equals(BA.NumberToString(1))) { 
anywheresoftware.b4a.phone.Phone.PhoneWakeState _pws = new anywheresoftware.b4a.phone.Phone.PhoneWakeState();
_pws.KeepAlive(processBA,Common.True);
 }else {
anywheresoftware.b4a.phone.Phone.PhoneWakeState _pws = new anywheresoftware.b4a.phone.Phone.PhoneWakeState();
_pws.ReleaseKeepAlive();
 };
if (Common.Not(Common.File.Exists(mostCurrent._func._getinternalpath(mostCurrent.activityBA),""))) { 
Common.File.MakeDir(mostCurrent._func._getinternalpath(mostCurrent.activityBA),"");
 };
if (Common.Not(Common.File.Exists(mostCurrent._func._getinternalpath(mostCurrent.activityBA),""))) { 
Common.File.WriteString(mostCurrent._func._getinternalpath(mostCurrent.activityBA),"","");
 };
// Shows notification 10, the same one _stopallservices shows.
mostCurrent._func._shownotification(mostCurrent.activityBA,(int) (10));
return "";
}
// Deletes the file the first time the preference key prefix+key is seen, then marks the key as done.
public static String  _deletefileonce(String _prefix,String _key,String _filetodelete) throws Exception{
// The key is the prefix joined to the number, and "1" marks it as handled. Using a new number in a
// call therefore makes that deletion happen once more.
if ((mostCurrent._func._getpreferenceornegative(mostCurrent.activityBA,_prefix+_key)).equals(BA.NumberToString(-1))) { 
mostCurrent._func._setpreferencestring(mostCurrent.activityBA,_prefix+_key,BA.NumberToString(1));
Common.File.Delete(Common.File.getDirInternal(),_filetodelete);
 };
return "";
}
/**
 * activity_pause is raised from onPause with the finishing flag; this screen keeps no state to
 * save, so it does nothing.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * activity_resume is raised by afterFirstLayout and ResumeMessage; the timers started in
 * activity_create do all the work, so this returns at once.
 */
public static String  _activity_resume() throws Exception{
return "";
}
}
