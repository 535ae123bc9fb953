/*
 * Plays one film on top of the B4A activity lifecycle. onCreate builds an empty layout and waits
 * until it has a size, then raises activity_create and activity_resume; later pauses and resumes
 * reach activity_pause and activity_resume through the framework's events. activity_create plays
 * the film in a VideoView with a media controller, placed inside the panel of the "player" layout.
 * The static _filmpath and _position outlive the activity object, so a screen made again for the
 * same film seeks back to where it was. A different film, a close by the user or a playback error
 * resets them to the start.
 */
package com.garbelio.abtahiQuran;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Video player. The screen that starts it writes the preference "list_film" (a file path or an
 * address on the server) and "name_zirFilm" (the film's title) first; the film plays in the
 * framework's VideoView, with its media controller, inside the "player" layout's
 * simpleexoplayerview1.
 */
public class playsrds extends Activity implements B4AActivity{
	/**
	 * The instance events act on: set in onCreate and onResume, and cleared in onPause unless
	 * dontPause is set. Static event code and the posted runnables check it before touching views.
	 */
	public static playsrds mostCurrent;
	/**
	 * Becomes true once WaitForLayout sees a non-zero width; each onCreate resets it to false so a
	 * new instance waits again.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process has been raised; that event gets it
	 * as its first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Instance paused without finishing. A later onCreate finishes it so that two copies do not
     * stay alive; the reference is weak so the paused activity can still be collected.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When set, onPause still raises activity_pause but keeps mostCurrent and does not mark the
     * process BA as paused.
     */
    public static boolean dontPause;

    public static Class<?> getObject() {
		return playsrds.class;
	}
    /**
     * null means the sub lookup has not been done yet, so each instance checks activity_keypress
     * and activity_keyup only once.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The process BA is static, so only the first instance in the process builds it, along
		// with the density used to scale layouts; later instances reuse it.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.garbelio.abtahiQuran", "com.garbelio.abtahiQuran.playsrds");
			processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (playsrds).");
				p.finish();
			}
		}
        // Stays marked paused until afterFirstLayout raises the resume event.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
		
// Cleared until afterFirstLayout sets a weak reference to this instance's new BA.
processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout wait is posted here only when startFromActivity returns true; otherwise it is
        // left to that call, which also receives wl.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a width. It then fixes the measured width and height
	 * into the layout params and runs afterFirstLayout once; it stops early if no instance is
	 * current or the step already ran.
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
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A newer instance may have taken over while this one waited for layout; only mostCurrent
        // carries on.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.garbelio.abtahiQuran", "com.garbelio.abtahiQuran.playsrds");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart from zero for each new activity BA.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.garbelio.abtahiQuran.playsrds", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals come from MainActivity by reflection, then this activity's own globals,
        // so _globals has made fresh view fields before activity_create uses them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (playsrds) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have let another instance become current; resume is raised only if
		// this one still is.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (playsrds) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Called by reflection so the options menu is rebuilt with any items added through
        // addMenuItem during activity_create.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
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
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled, by reflection, only when a sub handles its
            // click.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
       // A hook returning true takes over menu creation; with no collected items, false is
       // returned and no menu shows.
       if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
           return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
					android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // Each click raises the lower-cased event name plus "_click", with the item title as
            // sender; for example an event name "Share" raises share_click.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // This item id is routed to activity_actionbarhomeclick; every other id goes to the default
    // handling.
    if (item.getItemId() == 16908332) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}  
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
 public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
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
    @Override
	 public boolean onKeyDown(int _keyCode, KeyEvent _event) {
        // Order of handling: a hook first, then the activity_keypress sub, then the default.
        if (processBA.runHook("onkeydown", this, new Object[] {_keyCode, _event}))
            return true;
         if (onKeySubExist == null)
             onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // From API 18 the back key is reported as consumed at once and handled on a later
            // message.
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
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result consumes the key. False on the back key finishes the activity
			// here, since the default handling was skipped; other keys with false fall back to
			// super.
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
	 public boolean onKeyUp(int _keyCode, KeyEvent _event) {
        if (processBA.runHook("onkeyup", this, new Object[] {_keyCode, _event}))
            return true;
         if (onKeyUpSubExist == null)
             onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// As with key down, a null or true result from activity_keyup consumes the key.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, _keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(_keyCode, _event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so that later getIntent calls return the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    @Override 
	public void onPause() {
		super.onPause();
        // No pause event is raised before afterFirstLayout made the wrapper, or for an instance
        // that is no longer current.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (playsrds) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (playsrds) Pause event (activity is not paused). **");
        // isFinishing is passed as userclosed, so _activity_pause can tell a finish from a pause
        // that keeps the activity, such as going to the background.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Kept so the next onCreate can finish this instance if it is still alive.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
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
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is raised from a posted message, after onResume returns; ResumeMessage drops
        	// it if another instance has become current in the meantime.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     private static class ResumeMessage implements Runnable {
    	 private final WeakReference<Activity> activity;
    	 public ResumeMessage(Activity activity) {
    		 this.activity = new WeakReference<Activity>(activity);
    	 }
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (playsrds) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
     }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The process BA handles the result first, then hooks see the request and result codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            // 0 is PackageManager.PERMISSION_GRANTED; one activity_permissionresult is raised per
            // permission, with its name and whether it was granted.
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
public static void initializeProcessGlobals() {
             try {
                // Any failure, including MainActivity not being found, is rethrown unchecked.
                Class.forName(BA.applicationContext.getPackageName() + ".MainActivity").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _simpleexoplayerview1 = null;
public android.widget.VideoView _videoview = null;
/**
 * Static, so both survive the activity being destroyed and made again in the same process;
 * _position holds milliseconds from VideoView.getCurrentPosition.
 */
public static String _filmpath = "";
public static int _position = 0;
public static String  _globals() throws Exception{
// View fields belong to each instance and are reset with it, unlike the film state in the statics.
mostCurrent._simpleexoplayerview1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._videoview = null;
return "";
}
public static String  _process_globals() throws Exception{
_filmpath = "";
_position = 0;
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
// An empty preference also takes part in the comparison below, so it clears _filmpath and
// _position before the screen closes.
String _path = func._getpreferencestring(mostCurrent.activityBA,"list_film","");
// A new film starts from its beginning; the same film (the screen made again, e.g. on rotation)
// goes on from where it was.
if (!_path.equals(_filmpath)) { 
_filmpath = _path;
_position = 0;
 };
mostCurrent.setTitle(func._getpreferencestring(mostCurrent.activityBA,"name_zirFilm",""));
mostCurrent._activity.LoadLayout("player",mostCurrent.activityBA);
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// Closes before any video view exists, so the later pause and resume events find _videoview null
// and do nothing.
if (_path.length()==0) { 
func._showtoast(mostCurrent.activityBA,func._getlocalizedmapvalue(mostCurrent.activityBA,(int) (346)));
mostCurrent._activity.Finish();
return "";
 };
mostCurrent._videoview = new android.widget.VideoView(mostCurrent);
android.widget.MediaController _controller = new android.widget.MediaController(mostCurrent);
_controller.setAnchorView(mostCurrent._videoview);
mostCurrent._videoview.setMediaController(_controller);
mostCurrent._videoview.setKeepScreenOn(true);
// Errors go to videoview_error with the player's what and extra codes; returning true marks them
// as handled, so the VideoView shows no error dialog of its own.
mostCurrent._videoview.setOnErrorListener(new android.media.MediaPlayer.OnErrorListener() {
@Override
public boolean onError(android.media.MediaPlayer mp, int what, int extra) {
processBA.raiseEvent(null,"videoview_error",what,extra);
return true;
}
});
// A path plays the file, an address is streamed.
if (_path.startsWith("/")) { 
// For example, "/storage/a.mp4" becomes a file URI, while any other string, such as a stream
// address, is parsed as it stands.
mostCurrent._videoview.setVideoURI(android.net.Uri.fromFile(new java.io.File(_path)));
 }else {
mostCurrent._videoview.setVideoURI(android.net.Uri.parse(_path));
 };
// The video keeps its proportions, centred in the player's area.
android.widget.FrameLayout _frame = new android.widget.FrameLayout(mostCurrent);
_frame.addView(mostCurrent._videoview,new android.widget.FrameLayout.LayoutParams(-2,-2,android.view.Gravity.CENTER));
// The frame fills the panel, and the gravity centres the wrap-sized VideoView within it.
mostCurrent._simpleexoplayerview1.AddView(_frame,0,0,-1,-1);
// Seeks to 0 for a new film, or to the kept position, e.g. 95000 after the screen is made again 95
// seconds into the same film.
mostCurrent._videoview.seekTo(_position);
mostCurrent._videoview.start();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
if (mostCurrent._videoview== null) { 
return "";
 };
// A close by the user forgets the film so the next open starts over; any other pause saves the
// position and only pauses playback.
if (_userclosed) { 
_filmpath = "";
_position = 0;
mostCurrent._videoview.stopPlayback();
 }else {
_position = mostCurrent._videoview.getCurrentPosition();
mostCurrent._videoview.pause();
 };
return "";
}
public static String  _activity_resume() throws Exception{
// After a pause the video view has let its player go; it opens the film again at the kept place.
if (mostCurrent._videoview!= null && !mostCurrent._videoview.isPlaying()) { 
mostCurrent._videoview.seekTo(_position);
mostCurrent._videoview.start();
 };
return "";
}
public static String  _videoview_error(int _what,int _extra) throws Exception{
// Logs both error codes with the path, then shows the same localized message as a missing film.
anywheresoftware.b4a.keywords.Common.LogImpl("playsrds","Video error "+BA.NumberToString(_what)+" / "+BA.NumberToString(_extra)+": "+_filmpath,0);
func._showtoast(mostCurrent.activityBA,func._getlocalizedmapvalue(mostCurrent.activityBA,(int) (346)));
// Reset so that reopening does not resume a failing film at its old place; the Finish then leads
// to a pause with userclosed true.
_filmpath = "";
_position = 0;
mostCurrent._activity.Finish();
return "";
}
}
