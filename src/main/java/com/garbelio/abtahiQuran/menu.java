/*
 * Hosts the main menu in the B4A activity lifecycle. onCreate builds the process BA once, then
 * polls until the layout has a size. afterFirstLayout then runs the process globals through
 * MainActivity, the view globals, activity_create and activity_resume, in that order.
 * activity_create styles the tiles and the two popups and ends in _settexts. A tile tap goes
 * through _startact, which opens the area only when _isoffered allows it for the "lan2FaEn"
 * preference. Picking a new language rewrites the preferences and refreshes texts and dimming in
 * place.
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
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.streams.File;

import de.amberhome.objects.appcompat.ACMenuItemWrapper;
import de.amberhome.objects.appcompat.ACPopupMenuWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Main menu, started by MainActivity after the splash. Layout "menulayout": one tile per area
 * (panquran, panbook, pandoaa, pansot, panfilm, panbio, panoth, panasoti, panamatni, pansokhan),
 * lab_lan (content language) and lab_menu (settings, support). Its process globals are the
 * navigation flags the area screens read and write.
 */
public class menu extends Activity implements B4AActivity{
	/**
	 * The instance in front. onCreate and onResume set it, onPause clears it unless dontPause is
	 * set, and every static sub reaches its views through it.
	 */
	public static menu mostCurrent;
	/**
	 * Set only when WaitForLayout sees a measured width; each onCreate sets it back to false.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as FirstTime; it is true only for the first create in the process.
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
     * A weak reference to an instance that paused without finishing, so that the next onCreate can
     * finish it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause, but it keeps the activity marked as running
     * and keeps mostCurrent.
     */
    public static boolean dontPause;

    public static Class<?> getObject() {
		return menu.class;
	}
    /**
     * These cache subExists for the key subs; each is looked up on the first key event and then
     * reused.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// processBA is null only on the first create in the process, so the process BA and the
		// device scale are set up once.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.garbelio.abtahiQuran", "com.garbelio.abtahiQuran.menu");
			processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
        else if (previousOne != null) {
			Activity p = previousOne.get();
			// A new instance finishes any older one that is still alive, so at most one menu stays
			// open.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (menu).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout has raised activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// The no-title feature has to be requested before setContentView; requesting it later
		// throws.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
		
processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // Only when startFromActivity returns true does the layout wait start here, 5 ms later.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			// A width of 0 means the layout has not been measured yet, so the check runs again
			// every 5 ms.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the layout params to the first measured size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A stale instance that is no longer in front does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.garbelio.abtahiQuran", "com.garbelio.abtahiQuran.menu");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids start again from 0 for the views this activity creates.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.garbelio.abtahiQuran.menu", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // The order matters: the process globals come first, then _globals, which writes through
        // mostCurrent, and only then activity_create, which uses those wrappers.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (menu) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If another instance became current while activity_create ran, this one skips its resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (menu) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists only from API 11, so it is called by reflection there.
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
            // The home button is enabled only when the program has an activity_actionbarhomeclick
            // sub to receive it.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
       // A hook that returns true has built the menu itself, and the B4A items are skipped.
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
					// 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so items marked addToBar go to the
					// action bar when it has room.
					android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // The event name is lower-cased with BA.cul so that it matches the sub lookup; a click
            // raises <name>_click.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // 16908332 is android.R.id.home, the action bar's home button.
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
        if (processBA.runHook("onkeydown", this, new Object[] {_keyCode, _event}))
            return true;
         if (onKeySubExist == null)
             onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On API 18 and above, Back is handed to activity_keypress through a posted runnable
            // and consumed at once; other keys are handled inline.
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
			// A null or true result from activity_keypress consumes the key. A false result
			// finishes the activity on Back and passes any other key on to super.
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
			// As with key down: a null or true result from activity_keyup consumes the key.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, _keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(_keyCode, _event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// setIntent makes later getIntent calls return the new intent and not the one that started
		// the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    @Override 
	public void onPause() {
		super.onPause();
        // A pause before afterFirstLayout has made _activity has no B4A side to report to.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (menu) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (menu) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An activity paused without finishing is remembered, so that a new instance can close it.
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
			// The resume runs only if this same activity is still in front when the posted message
			// is handled.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (menu) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
     }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        // The hook gets only the request and result codes; the data intent goes only to
        // processBA.onActivityResult.
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Each permission raises its own activity_permissionresult. A result of 0
        // (PERMISSION_GRANTED) gives True: for example, results {0, -1} give True and then False.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
/**
 * The process globals are run by reflection on MainActivity; any failure is rethrown as a
 * RuntimeException, which stops the create.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".MainActivity").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public LabelWrapper _labposht = null;
public LabelWrapper _lab_menu = null;
public LabelWrapper _labsearch = null;
public LabelWrapper _lab_lan = null;
public LabelWrapper _labbdg = null;
public LabelWrapper _labbdgds = null;
public PanelWrapper _panquran = null;
public PanelWrapper _panbook = null;
public PanelWrapper _pandoaa = null;
public PanelWrapper _pansot = null;
public PanelWrapper _panfilm = null;
public PanelWrapper _panbio = null;
public PanelWrapper _panoth = null;
public PanelWrapper _panasoti = null;
public PanelWrapper _panamatni = null;
public PanelWrapper _pansokhan = null;
public ImageViewWrapper _imageview1 = null;
public ImageViewWrapper _imageview2 = null;
public ImageViewWrapper _imageview3 = null;
public ImageViewWrapper _imageview4 = null;
public ImageViewWrapper _imageview5 = null;
public ImageViewWrapper _imageview6 = null;
public ImageViewWrapper _imageview7 = null;
public ImageViewWrapper _imageview8 = null;
public ImageViewWrapper _imageview9 = null;
public ImageViewWrapper _imageview10 = null;
public LabelWrapper _label1 = null;
public LabelWrapper _label4 = null;
public LabelWrapper _label7 = null;
public LabelWrapper _label10 = null;
public LabelWrapper _label13 = null;
public LabelWrapper _label16 = null;
public LabelWrapper _label19 = null;
public LabelWrapper _label20 = null;
public LabelWrapper _label21 = null;
public LabelWrapper _label22 = null;
public LabelWrapper _label25 = null;
public LabelWrapper _label26 = null;
public ACPopupMenuWrapper _popupmenu = null;
public ACPopupMenuWrapper _popuplan = null;
// Archive kind actmatni shows: 1 the text archive, 2 the audio archive (also the fav_matn type3
// the archive bookmarks are filtered by).
public static int _selectedindex = 0;
public static boolean _backpressed = false;
public static boolean _backtolist = false;
public static boolean _fromlink = false;
public static boolean _showarchive = false;
public static int _archivetype = 0;
public static boolean _reloadmatn = false;
public static boolean _showmatn = false;
public static boolean _mainpage = false;
public static boolean _matniopen = false;
/**
 * Gives every view field an empty wrapper; LoadLayout in activity_create then binds the fields
 * named in "menulayout".
 */
public static String  _globals() throws Exception{
mostCurrent._labposht = new LabelWrapper();
mostCurrent._lab_menu = new LabelWrapper();
mostCurrent._labsearch = new LabelWrapper();
mostCurrent._lab_lan = new LabelWrapper();
mostCurrent._labbdg = new LabelWrapper();
mostCurrent._labbdgds = new LabelWrapper();
mostCurrent._panquran = new PanelWrapper();
mostCurrent._panbook = new PanelWrapper();
mostCurrent._pandoaa = new PanelWrapper();
mostCurrent._pansot = new PanelWrapper();
mostCurrent._panfilm = new PanelWrapper();
mostCurrent._panbio = new PanelWrapper();
mostCurrent._panoth = new PanelWrapper();
mostCurrent._panasoti = new PanelWrapper();
mostCurrent._panamatni = new PanelWrapper();
mostCurrent._pansokhan = new PanelWrapper();
mostCurrent._imageview1 = new ImageViewWrapper();
mostCurrent._imageview2 = new ImageViewWrapper();
mostCurrent._imageview3 = new ImageViewWrapper();
mostCurrent._imageview4 = new ImageViewWrapper();
mostCurrent._imageview5 = new ImageViewWrapper();
mostCurrent._imageview6 = new ImageViewWrapper();
mostCurrent._imageview7 = new ImageViewWrapper();
mostCurrent._imageview8 = new ImageViewWrapper();
mostCurrent._imageview9 = new ImageViewWrapper();
mostCurrent._imageview10 = new ImageViewWrapper();
mostCurrent._label1 = new LabelWrapper();
mostCurrent._label4 = new LabelWrapper();
mostCurrent._label7 = new LabelWrapper();
mostCurrent._label10 = new LabelWrapper();
mostCurrent._label13 = new LabelWrapper();
mostCurrent._label16 = new LabelWrapper();
mostCurrent._label19 = new LabelWrapper();
mostCurrent._label20 = new LabelWrapper();
mostCurrent._label21 = new LabelWrapper();
mostCurrent._label22 = new LabelWrapper();
mostCurrent._label25 = new LabelWrapper();
mostCurrent._label26 = new LabelWrapper();
mostCurrent._popupmenu = new ACPopupMenuWrapper();
mostCurrent._popuplan = new ACPopupMenuWrapper();
return "";
}
public static String  _process_globals() throws Exception{
_selectedindex = 0;
_backpressed = false;
_backtolist = false;
_fromlink = false;
_showarchive = false;
_archivetype = 0;
_reloadmatn = false;
_showmatn = false;
_mainpage = false;
_matniopen = false;
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
// MainActivity's first run writes the display defaults only after it has opened databases whose names are hidden
// in the source, which fails; where that left them unset, func's own defaults are written here.
if ((func._getpreferenceornegative(mostCurrent.activityBA,"fontArabi")).equals("-1")) {
func._setdefaultpreferences(mostCurrent.activityBA);
}
// The layout is loaded before any styling, since every later line uses views bound by it.
mostCurrent._activity.LoadLayout("menulayout",mostCurrent.activityBA);
mostCurrent._activity.setColor((int) (0xfff1f1f1));
mostCurrent._labposht.setColor((int) (0xff4c9a7b));
mostCurrent._lab_menu.setTypeface(Common.Typeface.getMATERIALICONS());
mostCurrent._lab_menu.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(0xe5d2))));
mostCurrent._lab_menu.setTextColor(Common.Colors.White);
mostCurrent._lab_menu.setTextSize((float) (24));
mostCurrent._lab_menu.setGravity(Common.Gravity.CENTER);
mostCurrent._lab_lan.setTextColor(Common.Colors.White);
mostCurrent._lab_lan.setTextSize((float) (14));
mostCurrent._lab_lan.setGravity(Common.Gravity.CENTER);
func._color_border1(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(mostCurrent._lab_lan.getObject())),(int) (0xff4c9a7b),Common.DipToCurrent((int) (20)),Common.DipToCurrent((int) (1)),Common.Colors.White);
// There is no global search screen, and the badges have nothing to count: they stay hidden.
mostCurrent._labsearch.setVisible(Common.False);
mostCurrent._labbdg.setVisible(Common.False);
mostCurrent._labbdgds.setVisible(Common.False);
// The Quran tile is filled green and the others white; the two archive tiles both show pam.png.
_styletile(mostCurrent._panquran,mostCurrent._imageview7,"pquran1.png",(int) (0xff4c9a7b));
_styletile(mostCurrent._panbook,mostCurrent._imageview1,"ketab.png",Common.Colors.White);
_styletile(mostCurrent._pandoaa,mostCurrent._imageview2,"doaas.png",Common.Colors.White);
_styletile(mostCurrent._pansot,mostCurrent._imageview3,"soti.png",Common.Colors.White);
_styletile(mostCurrent._panfilm,mostCurrent._imageview4,"tasviry.png",Common.Colors.White);
_styletile(mostCurrent._panbio,mostCurrent._imageview5,"pbio1.png",Common.Colors.White);
_styletile(mostCurrent._panoth,mostCurrent._imageview6,"ahkam.png",Common.Colors.White);
_styletile(mostCurrent._panasoti,mostCurrent._imageview8,"pam.png",Common.Colors.White);
_styletile(mostCurrent._panamatni,mostCurrent._imageview9,"pam.png",Common.Colors.White);
_styletile(mostCurrent._pansokhan,mostCurrent._imageview10,"logo.png",Common.Colors.White);
mostCurrent._label21.setTypeface(Common.Typeface.getMATERIALICONS());
mostCurrent._label21.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(0xe5cb))));
mostCurrent._label21.setTextColor(Common.Colors.White);
mostCurrent._label21.setTextSize((float) (22));
mostCurrent._label21.setGravity(Common.Gravity.CENTER);
// The menu ids 1 and 2 are the cases handled in _popupmenu_itemclicked.
mostCurrent._popupmenu.Initialize(mostCurrent.activityBA,"popupmenu",(android.view.View)(mostCurrent._lab_menu.getObject()));
mostCurrent._popupmenu.AddMenuItem((int) (1),BA.ObjectToCharSequence(func._getlocalizedmapvalue(mostCurrent.activityBA,(int) (8))),(android.graphics.drawable.Drawable)(Common.Null));
mostCurrent._popupmenu.AddMenuItem((int) (2),BA.ObjectToCharSequence(func._getlocalizedmapvalue(mostCurrent.activityBA,(int) (375))),(android.graphics.drawable.Drawable)(Common.Null));
mostCurrent._popuplan.Initialize(mostCurrent.activityBA,"popuplan",(android.view.View)(mostCurrent._lab_lan.getObject()));
// The ids 1 to 3 are the language codes themselves; _popuplan_itemclicked stores the id as
// "lan2FaEn".
for (int _i = 1; _i <= 3; _i++) { 
mostCurrent._popuplan.AddMenuItem(_i,BA.ObjectToCharSequence(_languagename(_i)),(android.graphics.drawable.Drawable)(Common.Null));
 }
// Runs last, so that the texts, fonts and dimming follow the language already stored.
_settexts();
return "";
}
/**
 * Rounded tile with its picture; the whole tile takes the tap.
 */
public static String  _styletile(PanelWrapper _pan,ImageViewWrapper _iv,String _image,int _color) throws Exception{
func._color_border(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(_pan.getObject())),_color,Common.DipToCurrent((int) (12)));
_pan.setElevation((float) (Common.DipToCurrent((int) (2))));
_iv.setBitmap((android.graphics.Bitmap)(Common.LoadBitmap(File.getDirAssets(),_image).getObject()));
_iv.getObject().setScaleType(android.widget.ImageView.ScaleType.FIT_CENTER);
return "";
}
/**
 * Texts in the chosen language, and the tiles the language offers at full strength (the others
 * are dimmed; a tap on them does nothing, as in the areas' own menus).
 */
public static String  _settexts() throws Exception{
// Read as a string with "1" as the default when it is unset.
String _lan = func._getpreferencestring(mostCurrent.activityBA,"lan2FaEn",BA.NumberToString(1));
android.graphics.Typeface _font = Common.Typeface.LoadFromAssets(func._getselectedfontfile(mostCurrent.activityBA));
// Parsed through a double, so a stored "2" gives 2.0 and then 2, which shows the Arabic name; text
// that is not a number throws here.
mostCurrent._lab_lan.setText(BA.ObjectToCharSequence(_languagename((int)(Double.parseDouble(_lan)))));
mostCurrent._lab_lan.setTypeface(_font);
mostCurrent._label19.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(mostCurrent.activityBA,(int) (37))));
mostCurrent._label19.setTypeface(Common.Typeface.CreateNew(_font,Common.Typeface.STYLE_BOLD));
mostCurrent._label19.setTextColor(Common.Colors.White);
mostCurrent._label19.setTextSize((float) (18));
mostCurrent._label19.setGravity(Common.Gravity.CENTER);
// The count 114 is written in the language's digits, followed by text 84.
mostCurrent._label20.setText(BA.ObjectToCharSequence(func._localizedigits(mostCurrent.activityBA,"114")+func._getlocalizedmapvalue(mostCurrent.activityBA,(int) (84))));
mostCurrent._label20.setTypeface(_font);
mostCurrent._label20.setTextColor(Common.Colors.White);
mostCurrent._label20.setTextSize((float) (14));
mostCurrent._label20.setGravity(Common.Gravity.CENTER);
_styletitle(mostCurrent._label1,122,_font);
_styletitle(mostCurrent._label4,164,_font);
_styletitle(mostCurrent._label7,196,_font);
_styletitle(mostCurrent._label10,391,_font);
_styletitle(mostCurrent._label13,45,_font);
_styletitle(mostCurrent._label16,60,_font);
_styletitle(mostCurrent._label22,383,_font);
_styletitle(mostCurrent._label25,180,_font);
_styletitle(mostCurrent._label26,331,_font);
// panquran and panbook are not dimmed here, since _isoffered allows them for every language. With
// "lan2FaEn" at "3", pandoaa gets alpha 0.4.
_dimtile(mostCurrent._pandoaa,actdoaa.getObject());
_dimtile(mostCurrent._pansot,actspeech.getObject());
_dimtile(mostCurrent._panfilm,actfilm.getObject());
_dimtile(mostCurrent._panbio,actbialogy.getObject());
_dimtile(mostCurrent._panoth,actahkam.getObject());
_dimtile(mostCurrent._panasoti,actmatni.getObject());
_dimtile(mostCurrent._panamatni,actmatni.getObject());
_dimtile(mostCurrent._pansokhan,actdayspeech.getObject());
return "";
}
public static String  _styletitle(LabelWrapper _lbl,int _text,android.graphics.Typeface _font) throws Exception{
_lbl.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(mostCurrent.activityBA,_text)));
_lbl.setTypeface(_font);
_lbl.setTextColor((int) (0xff333333));
_lbl.setTextSize((float) (14));
// Centred across, top-aligned down.
_lbl.setGravity(Common.Bit.Or(Common.Gravity.CENTER_HORIZONTAL,android.view.Gravity.TOP));
return "";
}
public static String  _dimtile(PanelWrapper _pan,Object _act) throws Exception{
// 1 for an offered area and 0.4 for one that is not; the tile stays enabled.
_pan.getObject().setAlpha(_isoffered(_act) ? 1f : 0.4f);
return "";
}
/**
 * 1 Persian, 2 Arabic, 3 English (the values of "lan2FaEn").
 */
public static String  _languagename(int _lan) throws Exception{
// Any code other than 2 or 3, such as 0 or 4, gets the Persian name (text 38).
switch (_lan) {
case 2:
return func._getlocalizedmapvalue(mostCurrent.activityBA,(int) (39));
case 3:
return func._getlocalizedmapvalue(mostCurrent.activityBA,(int) (40));
default:
return func._getlocalizedmapvalue(mostCurrent.activityBA,(int) (38));
}
}
/**
 * The areas the content language offers, as the areas' own menus (_startact) decide: English
 * only the Quran and the books, Arabic also the prayers, Persian all.
 */
public static boolean  _isoffered(Object _act) throws Exception{
String _lan = func._getpreferencestring(mostCurrent.activityBA,"lan2FaEn",BA.NumberToString(1));
// Exact string compares: "3" and "2" limit the areas, and any other value, including the default
// "1", offers all of them.
if ((_lan).equals(BA.NumberToString(3))) { 
return _act.equals(actquran.getObject()) || _act.equals(actbook.getObject());
 }else if((_lan).equals(BA.NumberToString(2))) { 
return _act.equals(actquran.getObject()) || _act.equals(actbook.getObject()) || _act.equals(actdoaa.getObject());
 };
return Common.True;
}
public static String  _startact(Object _act) throws Exception{
// A tap on an area that is not offered is ignored without a message.
if (_isoffered(_act)) { 
Common.StartActivity(processBA,_act);
 };
return "";
}
public static String  _panquran_click() throws Exception{
_startact(actquran.getObject());
return "";
}
public static String  _panbook_click() throws Exception{
_startact(actbook.getObject());
return "";
}
public static String  _pandoaa_click() throws Exception{
_startact(actdoaa.getObject());
return "";
}
public static String  _pansot_click() throws Exception{
_startact(actspeech.getObject());
return "";
}
public static String  _panfilm_click() throws Exception{
_startact(actfilm.getObject());
return "";
}
public static String  _panbio_click() throws Exception{
_startact(actbialogy.getObject());
return "";
}
public static String  _panoth_click() throws Exception{
_startact(actahkam.getObject());
return "";
}
public static String  _panamatni_click() throws Exception{
// Written before actmatni starts, which reads it.
_selectedindex = (int) (1);
_startact(actmatni.getObject());
return "";
}
public static String  _panasoti_click() throws Exception{
// 2 opens actmatni on the audio archive.
_selectedindex = (int) (2);
_startact(actmatni.getObject());
return "";
}
public static String  _pansokhan_click() throws Exception{
_startact(actdayspeech.getObject());
return "";
}
public static String  _lab_menu_click() throws Exception{
mostCurrent._popupmenu.Show();
return "";
}
public static String  _popupmenu_itemclicked(ACMenuItemWrapper _item) throws Exception{
// Any id other than 1 or 2 does nothing.
switch (_item.getId()) {
case 1:
Common.StartActivity(processBA,actsetting.getObject());
 break;
case 2:
Common.StartActivity(processBA,support.getObject());
 break;
}
return "";
}
public static String  _lab_lan_click() throws Exception{
mostCurrent._popuplan.Show();
return "";
}
/**
 * Content language 1 Persian, 2 Arabic, 3 English ("lan2FaEn"; the texts follow it through
 * "lanFaEn", the key of lang.json). A new language starts from the default display settings
 * (func._setdefaultpreferences: the translation font is the English one for 3, and the language's
 * own settings files are removed), and the font file "font3" is made again for it.
 */
public static String  _popuplan_itemclicked(ACMenuItemWrapper _item) throws Exception{
int _lan = _item.getId();
// Choosing the language already in use returns at once, so the display settings are not reset.
if ((func._getpreferencestring(mostCurrent.activityBA,"lan2FaEn",BA.NumberToString(1))).equals(BA.NumberToString(_lan))) { 
return "";
 };
// "lan2FaEn" is written before _setdefaultpreferences runs, so the defaults are chosen for the new
// language; for 3 that means the English translation font.
func._setpreferencestring(mostCurrent.activityBA,"lan2FaEn",BA.NumberToString(_lan));
func._setdefaultpreferences(mostCurrent.activityBA);
switch (_lan) {
case 2:
func._setpreferencestring(mostCurrent.activityBA,"lanFaEn","arabic");
 break;
case 3:
func._setpreferencestring(mostCurrent.activityBA,"lanFaEn","english");
 break;
default:
func._setpreferencestring(mostCurrent.activityBA,"lanFaEn","persian");
 break;
}
// "font3" is deleted before _settexts, so that nothing keeps the old language's font file.
File.Delete(File.getDirInternal(),"font3");
// The menu is refreshed in place: the language label, titles and dimming change without restarting
// the activity.
_settexts();
return "";
}
}
