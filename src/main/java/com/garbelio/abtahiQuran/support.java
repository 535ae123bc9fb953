/*
 * Runs a support chat screen: it builds a header, a message list and a bottom input bar with send
 * and attach buttons, then requests the chat history. The BA runtime reaches the static handlers
 * by event name, and every handler works through mostCurrent, so an activity must be current when
 * they run. The history reply, named "skill", fills five parallel lists that the recycler
 * callbacks read by position. Typed text goes out as the "skill1" request, and a success reply
 * adds a local entry to the same lists. An attachment moves from the popup menu to the storage
 * permission, then to the content chooser, to _cc_result, to _aksgallery_result for the upload,
 * and on to _upload_completed, which copies the file locally and sends it as a chat message.
 * onCreate waits for the first layout, then initializes globals before it raises activity_create.
 */
package com.garbelio.abtahiQuran;

import aghajari.retrofit.Amir_Gson;
import aghajari.retrofit.Amir_ResponseBody;
import aghajari.retrofit.Amir_RetrofitManager;
import aghajari.retrofit.Builder;
import aghajari.retrofit.Retrofit;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ContentResolverWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;

import ariagp.amin.shahedi.progressdialog.AriaProgressDialog;

import b4a.example.dateutils;
import b4a.util.BClipboard;

import com.aghajari.rv.Amir_RecyclerView;

import de.amberhome.objects.appcompat.ACEditTextWrapper;
import de.amberhome.objects.appcompat.ACMenuItemWrapper;
import de.amberhome.objects.appcompat.ACPopupMenuWrapper;
import de.donmanfred.AVLoadingIndicatorViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

public class support extends Activity implements B4AActivity{
	/**
	 * The instance that all static handlers act on. onCreate and onResume set it, and onPause
	 * clears it unless dontPause is set.
	 */
	public static support mostCurrent;
	/**
	 * Set once WaitForLayout sees a measured width. Each onCreate resets it, so a new layout is
	 * awaited again before afterFirstLayout runs.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as the first-time flag. It stays true only until the first
	 * afterFirstLayout in the process completes.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun;
	BALayout layout;
	/**
	 * Shared by every instance and created only once per process, on the first onCreate.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it
     * if it is a different object, so only one instance stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the process unpaused and keeps
     * mostCurrent set.
     */
    public static boolean dontPause;
    /**
     * Chooses video instead of image, both for the content chooser filter and for the prefix of
     * the uploaded file name.
     */
    public static boolean pickVideo;

public Common __c = null;
/**
 * Set by _ime_heightchanged. It makes the last list item taller so it can scroll above the
 * keyboard.
 */
public static boolean keyboardVisible;
// 4 when an image is picked, 2 when a video is picked
public static int pickType;
public IME imeHelper = null;
public ACEditTextWrapper _ed_chat = null;
public PanelWrapper _pan_chat = null;
public LabelWrapper _l_send = null;
public LabelWrapper _l_peyvast = null;
/**
 * Name given to the uploaded file and to its local copy. _aksgallery_result sets it, and
 * _upload_completed reads it later, so only one upload can be pending at a time.
 */
public static String newFileName = "";
/**
 * Kind of the message being sent. It is kept until the skill1 reply so the new local entry records
 * the same kind.
 */
public static int textOrFile;
public Retrofit retrofit = null;
public Amir_RetrofitManager _manager_add = null;
public Builder _builder_add = null;
public Amir_Gson gson = null;
public Amir_RecyclerView _rcver = null;
/**
 * Per-message type. A value of 1, whether number or string, marks entries drawn on the right, and
 * messages sent from here are added with 1. This list and the next four are parallel: every add or
 * clear must touch all five in the same order, because the recycler reads each of them by the same
 * position.
 */
public List _listtype_c = null;
/**
 * Text shown for each message. For file messages this is only the last path segment.
 */
public List chatTexts = null;
/**
 * Raw "matn" value for each message. For a file this is the full path or URL that _pan_click
 * downloads from.
 */
public List chatMatns = null;
public List chatDates = null;
public List chatTextOrFiles = null;
public AVLoadingIndicatorViewWrapper loadingSpinner = null;
public static int panelHeight;
/**
 * Holds the id of the last message in the history. It is put into new upload file names so that
 * picks made in the same millisecond still differ.
 */
public static int chatCount;
public classupload uploader = null;
public classdownload downloader = null;
/**
 * Folder and name of the picked file, kept so that _upload_completed can copy it into the support
 * folder after the upload finishes.
 */
public static String pendingDir = "";
public static String pendingText = "";
public static String pendingName = "";
public PanelWrapper coverPanel = null;
/**
 * The last height passed to _movechatpanel. _ed_chat_textchanged reapplies it so the bar stays
 * anchored when it grows.
 */
public static int chatListSize;
public AriaProgressDialog _p_aria = null;
public ACPopupMenuWrapper popupMenu = null;
public Phone.ContentChooser contentChooser = null;
public permitclass permit = null;
public dateutils dateUtils = null;
public MainActivity mainModule = null;
public menu menuPage = null;
public starter starterPage = null;
public actahkam ahkamActivity = null;
public actbialogy biologyActivity = null;
public actbook bookActivity = null;
public actdayspeech daySpeechActivity = null;
public actdoaa doaaActivity = null;
public actfilm filmActivity = null;
public actguide guideActivity = null;
public actmatni matniActivity = null;
public actnotific notificActivity = null;
public actquran quranActivity = null;
public actsearch searchActivity = null;
public actsetting settingActivity = null;
public actspeech speechActivity = null;
public firebasemessaging firebaseMessaging = null;
public func funcLib = null;
public myservice myService = null;
public playserviceahkam playServiceAhkam = null;
public playservicebio playServiceBio = null;
public playservicebook playServiceBook = null;
public playservicedoaa playServiceDoaa = null;
public playserviceds playServiceDs = null;
public playservicematn playServiceMatn = null;
public playservicequran playServiceQuran = null;
public playservicequs playServiceQus = null;
public playservicespeech playServiceSpeech = null;
public playsrds playSrds = null;
public urls urlsModule = null;
public xuiviewsutils xuiViewsUtils = null;

@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The process BA is built only the first time. Later creates instead finish any older
		// paused instance that is still held.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.garbelio.abtahiQuran", "com.garbelio.abtahiQuran.support");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (support).");
				p.finish();
			}
		}
        // Kept paused until the first layout, so events wait until the activity BA exists.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Cleared so nothing uses a stale activity BA before afterFirstLayout creates a new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // wl is handed to the starter helper, and it is posted here only when that call returns
        // true.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a nonzero width. It then pins the layout params
	 * to the measured size and runs afterFirstLayout exactly once per create.
	 */
	static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means the layout is not measured yet, so the check is scheduled again.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixes the layout at its first measured size, so later views are placed against
			// stable percentages.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity BA and wrapper, runs process and activity globals, then raises
	 * activity_create and activity_resume. Globals must come first because _activity_create calls
	 * Initialize on the objects that _globals creates.
	 */
	private void afterFirstLayout() {
        // Another instance may have become current while the layout was awaited; in that case this
        // one does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.garbelio.abtahiQuran", "com.garbelio.abtahiQuran.support");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.garbelio.abtahiQuran.support", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Reached through MainActivity by reflection. Any failure there is rethrown as a
        // RuntimeException.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (support) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can finish this instance or let another replace it, so resume is raised
		// only if it is still current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (support) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Asks for the options menu to be rebuilt, so items added during activity_create are
        // shown.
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
		// The list is created lazily on the first add. Duplicate items are kept.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick
            // handler exists.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        // With no items added, returning false shows no menu.
        if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so items marked addToBar appear on
				        // the bar when there is space.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// The event name is lower-cased with the BA locale, and a click raises "<name>_click"
			// with the item title as sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // Only the action bar home item is turned into an event; every other item goes to the default
    // handling.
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
	/**
	 * Turns a native menu item click into the B4A menu event named by its item.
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
    public static Class<?> getObject() {
		return support.class;
	}
    /**
     * Whether the keypress and keyup handlers exist. Each is looked up once, on the first key
     * event, and then cached.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
	    if (onKeySubExist == null)
	        onKeySubExist = processBA.subExists("activity_keypress");
	    if (onKeySubExist) {
            // On API 18 and later, Back is posted and runs after onKeyDown returns, and the event
            // is reported as consumed at once.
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
        /**
         * A null or true result from the handler means the key was handled. A false result on Back
         * finishes the activity. Here _activity_keypress always returns true, so Back is closed by
         * _closeactivity instead.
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
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
        if (onKeyUpSubExist == null)
	        onKeyUpSubExist = processBA.subExists("activity_keyup");
	    // A null or true result from activity_keyup consumes the key; false falls through to the
	    // default handling.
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
		// Keeps getIntent in line with the latest intent delivered to the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
	@Override 
	public void onPause() {
		super.onPause();
        // Nothing to pause before afterFirstLayout has built _activity, or when a newer instance
        // is current.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (support) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (support) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is only paused is remembered, so the next onCreate can finish it.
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
        // If afterFirstLayout has not run yet, it raises the resume itself, so nothing is posted
        // here.
        if (activityBA != null) { //null until afterFirstLayout has run
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume later, but only if the same instance is still current both before and
     * after the process is unpaused.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
            support current = mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (support) Resume **");
		    if (current != mostCurrent)
                return;
            processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		// Forwards the result to the BA, which dispatches waiting results such as the content
		// chooser's.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }

@Override
public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
	for (int i = 0;i < permissions.length;i++) {
		// One event is raised per permission. A grant result of 0 is
		// PackageManager.PERMISSION_GRANTED, so the second value is true only when the permission
		// was granted.
		Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
		processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            }
	
}
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".MainActivity").getMethod("initializeProcessGlobals").invoke(null, null);
                return;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }
public static String _activity_create(boolean _firsttime) throws Exception{
// The chooser result arrives as the CC_Result event, and permit calls back into this activity.
mostCurrent.contentChooser.Initialize("CC");
mostCurrent.permit._initialize(mostCurrent.activityBA,getObject());
BitmapDrawable _bd = new BitmapDrawable();
// The chat background is taken from the assets and stretched to fill the activity.
_bd.Initialize(Common.LoadBitmap(File.getDirAssets(),"bg_chat.jpg").getObject());
// 119 = fill
_bd.setGravity(119);
mostCurrent._activity.setBackground(_bd.getObject());
mostCurrent.imeHelper.Initialize("ime");
// The "upload" prefix routes uploader events to _upload_completed and _upload_onprogressupdate.
mostCurrent.uploader._initialize(processBA,getObject(),"upload");
// The downloader receives the activity root as a panel to show itself in.
mostCurrent.downloader._initialize(mostCurrent.activityBA,getObject(),"download",(PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) mostCurrent._activity.getObject()));
mostCurrent._listtype_c.Initialize();
mostCurrent.chatTexts.Initialize();
mostCurrent.chatMatns.Initialize();
mostCurrent.chatDates.Initialize();
mostCurrent.chatTextOrFiles.Initialize();
LabelWrapper _labbox = new LabelWrapper();
LabelWrapper _lab1 = new LabelWrapper();
LabelWrapper _labback = new LabelWrapper();
// header bar
_lab1.Initialize(mostCurrent.activityBA,"");
// Header height is 4% of the screen height plus 35dip. For example, on a 2000px screen at density
// 3 that is 80 + 105 = 185px.
mostCurrent._activity.AddView(_lab1.getObject(),0,0,Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerYToCurrent(4.0F,mostCurrent.activityBA)+Common.DipToCurrent(35));
_lab1.setColor(-11756933);
// title
_labbox.Initialize(mostCurrent.activityBA,"");
// The title is inset by the same margin of 8% width plus 35dip on both sides. For example, at
// 1080px width and density 3 the margin is 86 + 105 = 191px and the width is 1080 − 382 = 698px.
mostCurrent._activity.AddView(_labbox.getObject(),Common.PerXToCurrent(8.0F,mostCurrent.activityBA)+Common.DipToCurrent(35),0,Common.PerXToCurrent(100.0F,mostCurrent.activityBA)-(Common.PerXToCurrent(8.0F,mostCurrent.activityBA)+Common.DipToCurrent(35))*2,Common.PerYToCurrent(4.0F,mostCurrent.activityBA)+Common.DipToCurrent(35));
_labbox.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(mostCurrent.activityBA)),1));
// Gravity CENTER (17) combined with CENTER_VERTICAL (16) is still 17, so the text is centered both
// ways.
_labbox.setGravity(Bit.Or(17,16));
_labbox.setPadding(new int[]{0,0,0,Common.DipToCurrent(4)});
_labbox.setTextColor(-1);
_labbox.setTextSize(14.0F);
_labbox.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(mostCurrent.activityBA,375)));
// back button
_labback.Initialize(mostCurrent.activityBA,"lab_back");
mostCurrent._activity.AddView(_labback.getObject(),Common.PerXToCurrent(7.0F,mostCurrent.activityBA),Common.PerYToCurrent(2.0F,mostCurrent.activityBA),Common.DipToCurrent(35),Common.DipToCurrent(35));
_labback.setTypeface(TypefaceWrapper.getMATERIALICONS());
_labback.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(58132))));
_labback.setTextColor(-1);
_labback.setTextSize(20.0F);
_labback.setGravity(Bit.Or(17,16));
func._settwocolorbuttonbackground(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _labback.getObject()),864015281,-2008245637,16.0F);
// Space below the header, minus a 1% gap above and below it. For example, on a 2000px screen with
// a 185px header and 1% equal to 20px, the result is 2000 − 205 − 20 = 1775px.
panelHeight = mostCurrent._activity.getHeight()-(_lab1.getTop()+_lab1.getHeight()+Common.PerYToCurrent(1.0F,mostCurrent.activityBA))-Common.PerYToCurrent(1.0F,mostCurrent.activityBA);
PanelWrapper _pan = new PanelWrapper();
_pan.Initialize(mostCurrent.activityBA,"pan");
// The list panel starts 1% below the header and leaves 55dip at the bottom for the input bar.
mostCurrent._activity.AddView(_pan.getObject(),0,_lab1.getTop()+_lab1.getHeight()+Common.PerYToCurrent(1.0F,mostCurrent.activityBA),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),panelHeight-Common.DipToCurrent(55));
_pan.LoadLayout("agahi_layout",mostCurrent.activityBA);
mostCurrent._rcver.setColor(0);
// Rows come from the _rcver_* callbacks, which read the five parallel lists.
mostCurrent._rcver.setAdapter((RecyclerView.Adapter) mostCurrent._rcver.DefaultAdapter().getObject());
// Shown during an upload, which cannot cancel it. _upload_onprogressupdate sets its 0–100
// progress, and state 10 of the upload resumable sub dismisses it.
mostCurrent._p_aria.initialize(mostCurrent.activityBA,"p_aria");
mostCurrent._p_aria.setTitle(func._getlocalizedmapvalue(mostCurrent.activityBA,376));
mostCurrent._p_aria.STYLE_Horizontal();
mostCurrent._p_aria.setCanceledOnTouchOutside(false);
mostCurrent._p_aria.setCancelable(false);
mostCurrent._p_aria.setMax(100);
mostCurrent._p_aria.setIndeterminate(false);
// input bar at the bottom
mostCurrent._pan_chat.Initialize(mostCurrent.activityBA,"");
// The input bar is 55dip tall and sits on the bottom edge. _movechatpanel moves it when the
// keyboard height changes.
mostCurrent._activity.AddView(mostCurrent._pan_chat.getObject(),0,Common.PerYToCurrent(100.0F,mostCurrent.activityBA)-Common.DipToCurrent(55),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.DipToCurrent(55));
mostCurrent._pan_chat.setColor(0);
mostCurrent._ed_chat.Initialize(mostCurrent.activityBA,"ed_chat");
// The edit box starts 105dip from the left, leaving room for the two 45dip buttons at 5dip and
// 55dip, and ends 5dip from the right edge.
mostCurrent._pan_chat.AddView(mostCurrent._ed_chat.getObject(),Common.DipToCurrent(105),Common.DipToCurrent(2),Common.PerXToCurrent(100.0F,mostCurrent.activityBA)-Common.DipToCurrent(110),Common.DipToCurrent(45));
mostCurrent._ed_chat.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(mostCurrent.activityBA)),0));
mostCurrent._ed_chat.setGravity(Bit.Or(5,17));
mostCurrent._ed_chat.setTextSize(14.0F);
mostCurrent._ed_chat.setPadding(new int[]{Common.DipToCurrent(5),0,Common.DipToCurrent(10),0});
mostCurrent._ed_chat.setWrap(true);
mostCurrent._ed_chat.setHint(func._getlocalizedmapvalue(mostCurrent.activityBA,377));
mostCurrent._ed_chat.setHintColor(-12303292);
mostCurrent._ed_chat.setTextColor(-16777216);
func._color_border(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._ed_chat.getObject()),-1,10);
mostCurrent._l_send.Initialize(mostCurrent.activityBA,"l_Send");
// 52dip above the bar's bottom puts the button 3dip from the top of the 55dip bar. The text-change
// and send paths reuse this offset when the bar grows or shrinks.
mostCurrent._pan_chat.AddView(mostCurrent._l_send.getObject(),Common.DipToCurrent(5),mostCurrent._pan_chat.getHeight()-Common.DipToCurrent(52),Common.DipToCurrent(45),Common.DipToCurrent(45));
mostCurrent._l_send.setTypeface(TypefaceWrapper.getMATERIALICONS());
mostCurrent._l_send.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(57699))));
mostCurrent._l_send.setTextColor(-16777216);
mostCurrent._l_send.setTextSize(23.0F);
mostCurrent._l_send.setGravity(Bit.Or(17,16));
func._color_border(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._l_send.getObject()),-23296,1000);
func._setviewrotation(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._l_send.getObject()),180.0F);
mostCurrent._l_peyvast.Initialize(mostCurrent.activityBA,"l_Peyvast");
mostCurrent._pan_chat.AddView(mostCurrent._l_peyvast.getObject(),Common.DipToCurrent(55),mostCurrent._pan_chat.getHeight()-Common.DipToCurrent(52),Common.DipToCurrent(45),Common.DipToCurrent(45));
mostCurrent._l_peyvast.setTypeface(TypefaceWrapper.LoadFromAssets("fonticon.otf"));
mostCurrent._l_peyvast.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(61638))));
mostCurrent._l_peyvast.setTextColor(-16777216);
mostCurrent._l_peyvast.setTextSize(22.0F);
mostCurrent._l_peyvast.setGravity(Bit.Or(17,16));
func._color_border(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._l_peyvast.getObject()),-23296,1000);
// The popup is anchored to the attach button. Item 1 picks an image, and any other id, here 2,
// picks a video; see _popup1_itemclicked.
mostCurrent.popupMenu.Initialize(mostCurrent.activityBA,"popup1",mostCurrent._l_peyvast.getObject());
mostCurrent.popupMenu.AddMenuItem(1,BA.ObjectToCharSequence(func._getlocalizedmapvalue(mostCurrent.activityBA,378)),(Drawable) Common.Null);
mostCurrent.popupMenu.AddMenuItem(2,BA.ObjectToCharSequence(func._getlocalizedmapvalue(mostCurrent.activityBA,379)),(Drawable) Common.Null);
// cover with a loading indicator shown over the input while a message is sent
mostCurrent.coverPanel.Initialize(mostCurrent.activityBA,"panCover");
mostCurrent._pan_chat.AddView(mostCurrent.coverPanel.getObject(),Common.DipToCurrent(105),Common.DipToCurrent(2),Common.PerXToCurrent(100.0F,mostCurrent.activityBA)-Common.DipToCurrent(110),Common.DipToCurrent(45));
mostCurrent.coverPanel.setColor(-1427181842);
mostCurrent.loadingSpinner.Initialize(processBA,0);
// The 35dip spinner is offset by 17dip on each axis, which centers it in the cover.
mostCurrent.coverPanel.AddView(mostCurrent.loadingSpinner.getObject(),(int) ((mostCurrent.coverPanel.getWidth()/2.0)-Common.DipToCurrent(17)),(int) ((mostCurrent.coverPanel.getHeight()/2.0)-Common.DipToCurrent(17)),Common.DipToCurrent(35),Common.DipToCurrent(35));
mostCurrent.loadingSpinner.setIndicatorColor(-9806096);
mostCurrent.coverPanel.setVisible(false);
// Keyboard height changes are raised as ime_heightchanged.
mostCurrent.imeHelper.AddHeightChangedEvent(mostCurrent.activityBA);
// The builder takes the base URL, a JSON converter and a JSON Content-Type header before the
// retrofit object is initialized from it. Requests named "skill" and "skill1" report back through
// the matching _onnext and _onerror handlers.
mostCurrent._builder_add.Initialize(processBA);
mostCurrent._builder_add.baseUrl(urls._getbaseurl(mostCurrent.activityBA)).WithManager();
mostCurrent.gson = mostCurrent._builder_add.addGsonConverterFactory();
mostCurrent._builder_add.addHeader((Map) Common.createMap(new Object[]{"Content-Type","application/json"}).getObject());
mostCurrent.retrofit.Initialize(processBA,mostCurrent._builder_add);
// The manager is kept so that _closeactivity can cancel every pending request.
mostCurrent._manager_add = mostCurrent.retrofit.getUtils().GetRetrofitManager(mostCurrent.retrofit);
// The history is requested right away. Its progress dialog is hidden in _skill_onnext or
// _skill_onerror.
_requestskill();
return "";
}
public static boolean _activity_keypress(int _keycode) throws Exception{
// 4 is KeyEvent.KEYCODE_BACK. The method returns true for every key, so onKeyDown reports each key
// as handled.
if (_keycode==4) { 
_closeactivity();
 };
if (true) return true;
return false;
}
/**
 * Called after _cc_result has copied the pick locally. It remembers the source for the later local
 * copy and names the upload. For example, a video with chatCount 42 and type "mp4" becomes
 * "video_<now in ms>_42.mp4".
 */
public static String  _aksgallery_result(String _dir,String _filename,String _type) throws Exception{
mostCurrent._p_aria.Show();
pendingDir = _dir;
pendingName = _filename;
Common.LogImpl("632571399","Dir: "+_dir,0);
Common.LogImpl("632571400","FileName: "+_filename,0);
if (pickVideo) { 
newFileName = "video_"+BA.NumberToString(DateTime.getNow())+"_"+BA.NumberToString(chatCount)+"."+_type;
 }else {
newFileName = "picture_"+BA.NumberToString(DateTime.getNow())+"_"+BA.NumberToString(chatCount)+"."+_type;
 };
mostCurrent.uploader._uploadfile(_dir,_filename,_type,newFileName);
return "";
}
public static void _cc_result(boolean _success,String _dir,String _filename) throws Exception{
// Runs the chooser result as a resumable sub, because it waits for an asynchronous copy.
new ResumableSub_CC_Result(null,_success,_dir,_filename).resume(processBA, null);
}
/**
 * Sends {"request_params":{"user":<android id>}} as "skill" and blocks the screen with a
 * non-cancelable progress dialog until a reply arrives.
 */
public static String  _requestskill() throws Exception{
anywheresoftware.b4a.objects.collections.Map _childmap = null;
anywheresoftware.b4a.objects.collections.Map _othermap = null;
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(func._getlocalizedmapvalue(mostCurrent.activityBA,2)),false);
_childmap = new anywheresoftware.b4a.objects.collections.Map();
_othermap = new anywheresoftware.b4a.objects.collections.Map();
_childmap.Initialize();
_othermap.Initialize();
_childmap.Put("user",func._android_id(mostCurrent.activityBA));
_othermap.Put("request_params",_childmap.getObject());
mostCurrent.retrofit.Json("skill",urls._skillurl(mostCurrent.activityBA),mostCurrent.retrofit.toJson(_othermap.getObject()));
return "";
}
/**
 * Puts the bottom of the input bar at the given height and remembers that height for later
 * reflows.
 */
public static String  _movechatpanel(int _height) throws Exception{
chatListSize = _height;
mostCurrent._pan_chat.setTop(_height-mostCurrent._pan_chat.getHeight());
return "";
}
/**
 * Cancels pending requests first, so no reply handler runs against a finished activity.
 */
public static String  _closeactivity() throws Exception{
mostCurrent._manager_add.CancelAll(processBA);
mostCurrent.imeHelper.HideKeyboard(mostCurrent.activityBA);
mostCurrent._activity.Finish();
return "";
}
public static String  _openurl(String _url) throws Exception{
new Phone.PhoneIntents();
Common.StartActivity(processBA,Phone.PhoneIntents.OpenBrowser(_url));
return "";
}
public static String  _download_pakhsh(String _filenm) throws Exception{
// A missing file is only logged; nothing is downloaded here.
if (File.Exists(func._getinternalpath(mostCurrent.activityBA)+"/abtahi/support",_filenm)) { 
_intent_openfile(func._getinternalpath(mostCurrent.activityBA)+"/abtahi/support",_filenm);
 }else {
Common.LogImpl("632047109","notFound",0);
 };
return "";
}
/**
 * The measured height is in pixels despite the variable's name. Below 45dip the bar returns to
 * 55dip; otherwise the box is capped at 150dip and the bar is that height plus 10dip. For example,
 * at density 3 a measured 200px gives a 210px bar, and 600px is capped to 450px, giving a 460px
 * bar.
 */
public static String  _ed_chat_textchanged(String _oldtext,String _newtext) throws Exception{
int _linesnum = 0;
_linesnum = new StringUtils().MeasureMultilineTextHeight(mostCurrent._ed_chat.getObject(),BA.ObjectToCharSequence(_newtext));
if (_linesnum<Common.DipToCurrent(45)) { 
mostCurrent._pan_chat.setTop(Common.PerYToCurrent(100.0F,mostCurrent.activityBA)-(Common.DipToCurrent(45)+Common.DipToCurrent(10)));
mostCurrent._ed_chat.setTop(Common.DipToCurrent(2));
mostCurrent._pan_chat.setHeight(Common.DipToCurrent(45)+Common.DipToCurrent(10));
mostCurrent._ed_chat.setHeight(Common.DipToCurrent(45));
 }else {
if (_linesnum>Common.DipToCurrent(150)) { 
_linesnum = Common.DipToCurrent(150);};
mostCurrent._pan_chat.setTop(Common.PerYToCurrent(100.0F,mostCurrent.activityBA)-(Common.DipToCurrent(10)+_linesnum));
mostCurrent._ed_chat.setTop(Common.DipToCurrent(2));
mostCurrent._pan_chat.setHeight(Common.DipToCurrent(10)+_linesnum);
mostCurrent._ed_chat.setHeight(_linesnum);
 };
// Keeps the cover and both buttons aligned with the resized box and bar.
mostCurrent.coverPanel.setTop(mostCurrent._ed_chat.getTop());
mostCurrent.coverPanel.setHeight(mostCurrent._ed_chat.getHeight());
mostCurrent._l_peyvast.setTop(mostCurrent._pan_chat.getHeight()-Common.DipToCurrent(52));
mostCurrent._l_send.setTop(mostCurrent._pan_chat.getHeight()-Common.DipToCurrent(52));
// The final top of the bar comes from the last keyboard height, not from the value computed above.
_movechatpanel(chatListSize);
return "";
}
public static String  _getmediacolumn(String _columnname,String _file) throws Exception{
SQL.CursorWrapper _cursor = null;
int _i = 0;
ContentResolverWrapper.UriWrapper _u = null;
ContentResolverWrapper _cr = null;
String _id = "";
String _result = "";
_cursor = new SQL.CursorWrapper();
_u = new ContentResolverWrapper.UriWrapper();
_cr = new ContentResolverWrapper();
_cr.Initialize("");
if (_file.startsWith("content://media/")) { 
_id = _file.substring((_file.lastIndexOf("/")+1));
_u.Parse(_file);
_cursor = _cr.Query(_u,(String[]) Common.Null,"_id = ?",new String[]{_id},BA.ObjectToString(Common.Null));
_cursor.setPosition(0);
if (_cursor.getRowCount()!=0) { 
final int limit10 = _cursor.getColumnCount()-1;
// Scans column names for an exact match and stops at the first one found.
for (_i = 0 ; _i <= limit10; _i++) {
if (_cursor.GetColumnName(_i)!= null && _cursor.GetColumnName(_i).equals(_columnname)) { 
_result = _cursor.GetString2(_i);
break;
 };
 }
 };
 }else {
_u.Parse(_file);
_cursor = _cr.Query(_u,(String[]) Common.Null,BA.ObjectToString(Common.Null),(String[]) Common.Null,BA.ObjectToString(Common.Null));
_cursor.setPosition(0);
if (_cursor.getRowCount()!=0) { 
final int limit24 = _cursor.getColumnCount()-1;
for (_i = 0 ; _i <= limit24; _i++) {
if (_cursor.GetColumnName(_i)!= null && _cursor.GetColumnName(_i).equals(_columnname)) { 
_result = _cursor.GetString2(_i);
break;
 };
 }
 };
 };
_cursor.Close();
return _result;
}
/**
 * Creates fresh objects on every activity create and resets the static chat and pending-upload
 * state. Because of this, a pending upload does not survive the activity being recreated.
 */
public static String  _globals() throws Exception{
mostCurrent.imeHelper = new IME();
mostCurrent._ed_chat = new ACEditTextWrapper();
mostCurrent._pan_chat = new PanelWrapper();
mostCurrent._l_send = new LabelWrapper();
mostCurrent._l_peyvast = new LabelWrapper();
chatListSize = 0;
mostCurrent.retrofit = new Retrofit();
mostCurrent._manager_add = new Amir_RetrofitManager();
mostCurrent._builder_add = new Builder();
mostCurrent.gson = new Amir_Gson();
mostCurrent._rcver = new Amir_RecyclerView();
mostCurrent._listtype_c = new List();
mostCurrent.chatTexts = new List();
mostCurrent.chatMatns = new List();
mostCurrent.chatDates = new List();
mostCurrent.chatTextOrFiles = new List();
mostCurrent.coverPanel = new PanelWrapper();
mostCurrent.loadingSpinner = new AVLoadingIndicatorViewWrapper();
panelHeight = 0;
mostCurrent.uploader = new classupload();
mostCurrent.downloader = new classdownload();
newFileName = "";
pendingDir = "";
pendingName = "";
pendingText = "";
textOrFile = 0;
mostCurrent._p_aria = new AriaProgressDialog();
chatCount = 0;
mostCurrent.popupMenu = new ACPopupMenuWrapper();
keyboardVisible = false;
pickVideo = false;
mostCurrent.contentChooser = new Phone.ContentChooser();
mostCurrent.permit = new permitclass();
return "";
}
public static String  _ime_heightchanged(int _newheight,int _oldheight) throws Exception{
// A smaller new height is taken to mean the keyboard opened.
keyboardVisible = _newheight<_oldheight;
Common.LogImpl("632112643","ime_HeightChanged: "+BA.ObjectToString(keyboardVisible),0);
// The list refresh is delayed so it runs after this event, and the rebind then applies the extra
// room for the last item.
Common.CallSubDelayed(processBA,getObject(),"RefUlv1");
_movechatpanel(_newheight);
return "";
}
public static String  _intent_openfile(String _inpath,String _infname) throws Exception{
IntentWrapper _intent = null;
anywheresoftware.b4a.objects.collections.Map _mimetypes = null;
String _ex = "";
JavaObject _r = null;
try {
// The extension is the text after the last dot. A name without a dot yields the whole name, and
// "a.tar.gz" yields "gz", so the "tar.gz" entry below is never matched.
_ex = _infname.substring((_infname.lastIndexOf(".")+1));
Common.LogImpl("632833542",_ex,0);
// copy into the shared folder so other apps can open it
File.Copy(_inpath,_infname,starter._fileprovider._sharedpath,_infname);
_intent = new IntentWrapper();
new Phone();
if (Phone.getSdkVersion()>=24) { 
_intent.Initialize("android.intent.action.VIEW",BA.ObjectToString(starter._fileprovider._getfileuri(_infname)));
// 1 = FLAG_GRANT_READ_URI_PERMISSION
_intent.setFlags(Bit.Or(_intent.getFlags(),1));
 }else {
_intent.Initialize("android.intent.action.VIEW","file://"+File.Combine(starter._fileprovider._sharedpath,_infname));
_intent.SetType("application/vnd.android.package-archive");
_mimetypes = new anywheresoftware.b4a.objects.collections.Map();
_mimetypes.Initialize();
_mimetypes.Put("apk","application/vnd.android.package-archive");
_mimetypes.Put("au","audio/basic");
_mimetypes.Put("avi","video/msvideo, video/avi, video/x-msvideo");
_mimetypes.Put("bmp","image/bmp");
_mimetypes.Put("bz2","Application/x-bzip2");
_mimetypes.Put("css","text/css");
_mimetypes.Put("dtd","Application/xml-dtd");
_mimetypes.Put("doc","Application/msword");
_mimetypes.Put("docx","Application/vnd.openxmlformats-officedocument.wordprocessingml.document");
_mimetypes.Put("dotx","Application/vnd.openxmlformats-officedocument.wordprocessingml.template");
_mimetypes.Put("es","Application/ecmascript");
_mimetypes.Put("exe","Application/octet-stream");
_mimetypes.Put("gif","image/gif");
_mimetypes.Put("gz","Application/x-gzip");
_mimetypes.Put("hqx","Application/mac-binhex40");
_mimetypes.Put("html","text/html");
_mimetypes.Put("jar","Application/java-archive");
_mimetypes.Put("jpg","image/jpeg");
_mimetypes.Put("js","Application/x-javascript");
_mimetypes.Put("midi","audio/x-midi");
_mimetypes.Put("mp3","audio/mpeg");
_mimetypes.Put("mpeg","video/mpeg");
_mimetypes.Put("ogg","audio/vorbis, Application/ogg");
_mimetypes.Put("pdf","Application/pdf");
_mimetypes.Put("pl","Application/x-perl");
_mimetypes.Put("png","image/png");
_mimetypes.Put("potx","Application/vnd.openxmlformats-officedocument.presentationml.template");
_mimetypes.Put("ppsx","Application/vnd.openxmlformats-officedocument.presentationml.slideshow");
_mimetypes.Put("ppt","Application/vnd.ms-powerpointtd>");
_mimetypes.Put("pptx","Application/vnd.openxmlformats-officedocument.presentationml.presentation");
_mimetypes.Put("psv","Application/postscript");
_mimetypes.Put("qt","video/quicktime");
_mimetypes.Put("ra","audio/x-pn-realaudio, audio/vnd.rn-realaudio");
_mimetypes.Put("ram","audio/x-pn-realaudio, audio/vnd.rn-realaudio");
_mimetypes.Put("rdf","Application/rdf, Application/rdf+xml");
_mimetypes.Put("rtf","Application/rtf");
_mimetypes.Put("sgml","text/sgml");
_mimetypes.Put("sit","Application/x-stuffit");
_mimetypes.Put("sldx","Application/vnd.openxmlformats-officedocument.presentationml.slide");
_mimetypes.Put("svg","image/svg+xml");
_mimetypes.Put("swf","Application/x-shockwave-flash");
_mimetypes.Put("tar.gz","Application/x-tar");
_mimetypes.Put("tgz","Application/x-tar");
_mimetypes.Put("tiff","image/tiff");
_mimetypes.Put("tsv","text/TAB-separated-values");
_mimetypes.Put("txt","text/plain");
_mimetypes.Put("wav","audio/wav, audio/x-wav");
_mimetypes.Put("xlam","Application/vnd.ms-excel.addin.macroEnabled.12");
_mimetypes.Put("xls","Application/vnd.ms-excel");
_mimetypes.Put("xlsb","Application/vnd.ms-excel.sheet.binary.macroEnabled.12");
_mimetypes.Put("xlsx","Application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
_mimetypes.Put("xltx","Application/vnd.openxmlformats-officedocument.spreadsheetml.template");
_mimetypes.Put("xml","Application/xml");
_mimetypes.Put("zip","Application/zip, Application/x-compressed-zip");
if (_mimetypes.ContainsKey(_ex)) { 
_intent.SetType(BA.ObjectToString(_mimetypes.Get(_ex)));
 }else {
_intent.SetType("application/vnd.android.package-archive");
 };
 };
new JavaObject();
_r = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _intent.getObject());
// The chooser has an empty title. Any failure, such as a missing source file, is only logged.
Common.StartActivity(processBA,_r.RunMethod("createChooser",new Object[]{_intent.getObject(),""}));
 } 
       catch (Exception e34) {
			processBA.setLastException(e34);
Common.LogImpl("632833627",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _l_peyvast_click() throws Exception{
mostCurrent.popupMenu.Show();
return "";
}
public static String  _l_send_click() throws Exception{
// Text made only of whitespace shows a toast. Otherwise the untrimmed text is sent.
if (mostCurrent._ed_chat.getText().trim().length()>0) { 
// 3 marks a text message
_sendchat(3,mostCurrent._ed_chat.getText());
 }else {
func._showtoast(mostCurrent.activityBA,func._getlocalizedmapvalue(mostCurrent.activityBA,381));
 };
return "";
}
public static String  _lab_back_click() throws Exception{
_closeactivity();
return "";
}
/**
 * The panel tag holds the row position set in _rcver_onbindviewholder. Text messages (kind 3) open
 * a link; any other kind opens the local copy from the support folder by its shown name, or
 * downloads it from the full path in chatMatns.
 */
public static String  _pan_click() throws Exception{
int _index = 0;
String _fnm = "";
String _url = "";
int _indexa = 0;
int _indexb = 0;
new PanelWrapper();
_index = (int)(BA.ObjectToNumber(((PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) Common.Sender(mostCurrent.activityBA))).getTag()));
if ((int)(BA.ObjectToNumber(mostCurrent.chatTextOrFiles.Get(_index)))==3) { 
_fnm = BA.ObjectToString(mostCurrent.chatTexts.Get(_index));
if (!_fnm.startsWith("http") && !_fnm.startsWith("www")) { 
// a link inside a text is enclosed between two marker characters
if (_fnm.contains("\ua7b4")) { 
_indexa = _fnm.indexOf("\ua7b4",0);
_indexb = _fnm.indexOf("\ua7b4",_indexa+1);
if (_indexa!=-1 && _indexb!=-1) { 
_openurl(_fnm.substring(_indexa+1,_indexb).trim());
 };
 };
 }else {
_openurl(_fnm);
 };
 }else {
_fnm = BA.ObjectToString(mostCurrent.chatTexts.Get(_index));
_url = BA.ObjectToString(mostCurrent.chatMatns.Get(_index));
// Both branches look for a local copy first and download when it is missing; only the log differs.
if (1.0!=BA.ObjectToNumber(mostCurrent._listtype_c.Get(_index)) && !"1".equals(BA.ObjectToString(mostCurrent._listtype_c.Get(_index)))) { 
if (File.Exists(func._getinternalpath(mostCurrent.activityBA)+"/abtahi/support",_fnm)) { 
_intent_openfile(func._getinternalpath(mostCurrent.activityBA)+"/abtahi/support",_fnm);
 }else {
mostCurrent.downloader._download(_url,_fnm);
 };
 }else {
if (File.Exists(func._getinternalpath(mostCurrent.activityBA)+"/abtahi/support",_fnm)) { 
_intent_openfile(func._getinternalpath(mostCurrent.activityBA)+"/abtahi/support",_fnm);
 }else {
Common.LogImpl("631916064","notFound",0);
mostCurrent.downloader._download(_url,_fnm);
 };
 };
 };
return "";
}
public static String  _pan_longclick() throws Exception{
int _index = 0;
new PanelWrapper();
_index = (int)(BA.ObjectToNumber(((PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) Common.Sender(mostCurrent.activityBA))).getTag()));
new BClipboard();
// Copies the text of the row with its digits localized and the marker characters removed.
BClipboard.setText(mostCurrent.activityBA,func._localizedigits(mostCurrent.activityBA,BA.ObjectToString(mostCurrent.chatTexts.Get(_index))).replace("\ua7b4",""));
func._showtoast(mostCurrent.activityBA,func._getlocalizedmapvalue(mostCurrent.activityBA,88));
return "";
}
/**
 * Opens the content chooser for video or image according to pickVideo. Its result arrives in
 * _cc_result.
 */
public static String  _permit_ref() throws Exception{
if (pickVideo) { 
mostCurrent.contentChooser.Show(processBA,"video/*","Choose video");
 }else {
mostCurrent.contentChooser.Show(processBA,"image/*","Choose image");
 };
return "";
}
public static String  _popup1_itemclicked(ACMenuItemWrapper _item) throws Exception{
// Item 1 means an image (pickType 4), and anything else a video (pickType 2). pickType is later
// sent as text_or_file for the uploaded file.
if (_item.getId()==1) { 
pickVideo = false;
pickType = 4;
 }else {
pickVideo = true;
pickType = 2;
 };
mostCurrent.permit._requeststoragepermission();
return "";
}
public static String  _process_globals() throws Exception{
pickType = 0;
return "";
}
public static int  _rcver_getitemcount() throws Exception{
// The row count comes from _listtype_c alone, so the other four lists must be at least as long.
return mostCurrent._listtype_c.getSize();
}
/**
 * Binds one row. The three labels are read by index in the order that _rcver_oncreateviewholder
 * added them. Type 1 rows are shifted to 35% with one color pair, and other rows stay at 5% with
 * another.
 */
public static String  _rcver_onbindviewholder(PanelWrapper _holder,int _position) throws Exception{
PanelWrapper _pan = null;
LabelWrapper _labmain = null;
LabelWrapper _labdate = null;
LabelWrapper _labicon = null;
String _text = "";
int _kind = 0;
_pan = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _holder.GetView(0).getObject());
_labmain = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _pan.GetView(0).getObject());
_labdate = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _pan.GetView(1).getObject());
_labicon = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _pan.GetView(2).getObject());
// The position is stored as the panel tag, so click handlers can find their row in the lists.
_pan.setTag(_position);
if (1.0!=BA.ObjectToNumber(mostCurrent._listtype_c.Get(_position)) && !"1".equals(BA.ObjectToString(mostCurrent._listtype_c.Get(_position)))) { 
_pan.setLeft(Common.PerXToCurrent(5.0F,mostCurrent.activityBA));
func._settwocolorbuttonbackground(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _pan.getObject()),-1,-2894893,5.0F);
 }else {
_pan.setLeft(Common.PerXToCurrent(35.0F,mostCurrent.activityBA));
func._settwocolorbuttonbackground(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _pan.getObject()),-16711775,-16268162,5.0F);
 };
_text = BA.ObjectToString(mostCurrent.chatTexts.Get(_position));
_labmain.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(mostCurrent.activityBA)));
_labmain.setGravity(Bit.Or(16,5));
_labmain.setTextSize(14.0F);
// Text that starts with http or www is shown plain in another color. Other text is built as rich
// text that highlights the parts between marker characters.
if (!_text.startsWith("http") && !_text.startsWith("www")) { 
_labmain.setTextColor(-16777216);
_labmain.setText(BA.ObjectToCharSequence(func._buildhighlightedrichtext(mostCurrent.activityBA,_text,"\ua7b4").getObject()));
 }else {
_labmain.setTextColor(-16776961);
_labmain.setText(BA.ObjectToCharSequence(_text));
 };
// The message label fits its measured text plus 5dip, and the date and icon are placed 5dip below
// it.
_labmain.setHeight(func._measuretextheight(mostCurrent.activityBA,_labmain,_labmain.getText())+Common.DipToCurrent(5));
_labdate.setTop(_labmain.getTop()+_labmain.getHeight()+Common.DipToCurrent(5));
_labicon.setTop(_labdate.getTop());
_labdate.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(mostCurrent.activityBA)));
_labdate.setGravity(Bit.Or(16,3));
_labdate.setText(BA.ObjectToCharSequence(mostCurrent.chatDates.Get(_position)));
_labdate.setTextSize(12.0F);
_labdate.setTextColor(-12303292);
_labicon.setTypeface(TypefaceWrapper.LoadFromAssets("fonticon.otf"));
_labicon.setGravity(Bit.Or(17,16));
_labicon.setTextSize(18.0F);
_labicon.setTextColor(-1);
// The kind comes from the server as text and is parsed to a number. Kinds 1 to 4 each get their
// own glyph and color, and any other value gets a fallback.
_kind = (int)(BA.ObjectToNumber(mostCurrent.chatTextOrFiles.Get(_position)));
if (_kind==1) { 
_labicon.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(61744))));
func._color_border(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _labicon.getObject()),-15150432,Common.DipToCurrent(10));
 }else if (_kind==2) { 
_labicon.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(61501))));
func._color_border(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _labicon.getObject()),-13261044,Common.DipToCurrent(10));
 }else if (_kind==3) { 
_labicon.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(61788))));
func._color_border(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _labicon.getObject()),-12933154,Common.DipToCurrent(10));
 }else if (_kind==4) { 
_labicon.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(61502))));
func._color_border(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _labicon.getObject()),-1354557,Common.DipToCurrent(10));
 }else {
_labicon.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(57399))));
func._color_border(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _labicon.getObject()),-65536,Common.DipToCurrent(10));
 };
_pan.setHeight(_labdate.getTop()+_labdate.getHeight()+Common.DipToCurrent(5));
// Only the last row, and only while the keyboard is shown, is made 50% of the screen height
// taller, so it can scroll clear of the keyboard.
if (_position==mostCurrent._listtype_c.getSize()-1) { 
// extra room below the last item while the keyboard is shown
if (keyboardVisible) { 
_holder.setHeight(_pan.getTop()+_pan.getHeight()+Common.PerYToCurrent(50.0F,mostCurrent.activityBA));
 }else {
_holder.setHeight(_pan.getTop()+_pan.getHeight());
 };
 }else {
_holder.setHeight(_pan.getTop()+_pan.getHeight());
 };
_holder.setWidth(Common.PerXToCurrent(100.0F,mostCurrent.activityBA));
return "";
}
/**
 * Builds a 60%-wide panel holding the message, date and icon labels in a fixed order. The "pan"
 * event name routes taps to _pan_click and _pan_longclick.
 */
public static String  _rcver_oncreateviewholder(PanelWrapper _parent,int _itemtype) throws Exception{
PanelWrapper _pan = null;
LabelWrapper _labmain = null;
LabelWrapper _labdate = null;
LabelWrapper _labicon = null;
_pan = new PanelWrapper();
_pan.Initialize(mostCurrent.activityBA,"pan");
_parent.AddView(_pan.getObject(),Common.PerXToCurrent(5.0F,mostCurrent.activityBA),Common.DipToCurrent(10),Common.PerXToCurrent(60.0F,mostCurrent.activityBA),Common.DipToCurrent(50));
_labmain = new LabelWrapper();
_labmain.Initialize(mostCurrent.activityBA,"");
_pan.AddView(_labmain.getObject(),Common.PerXToCurrent(5.0F,mostCurrent.activityBA),Common.DipToCurrent(2),Common.PerXToCurrent(50.0F,mostCurrent.activityBA),Common.DipToCurrent(35));
_labdate = new LabelWrapper();
_labdate.Initialize(mostCurrent.activityBA,"");
_pan.AddView(_labdate.getObject(),Common.DipToCurrent(35)+Common.PerXToCurrent(4.0F,mostCurrent.activityBA),Common.DipToCurrent(2)+(_labmain.getTop()+_labmain.getHeight()),Common.PerXToCurrent(50.0F,mostCurrent.activityBA),Common.DipToCurrent(35));
_labicon = new LabelWrapper();
_labicon.Initialize(mostCurrent.activityBA,"");
_pan.AddView(_labicon.getObject(),Common.PerXToCurrent(2.0F,mostCurrent.activityBA),_labmain.getTop()+_labmain.getHeight()+Common.DipToCurrent(2),Common.DipToCurrent(35),Common.DipToCurrent(35));
return "";
}
public static String  _refulv1() throws Exception{
mostCurrent._rcver.getAdapter2().NotifyDataSetChanged();
mostCurrent._rcver.getAdapter2().NotifyItemRemoved(0);
// Scrolls to the newest message after the data change.
mostCurrent._rcver.ScrollToPosition(mostCurrent._listtype_c.getSize()-1);
return "";
}
/**
 * Shows the cover and sends "skill1" with the user id, text, kind, device info and app version.
 * For example, info_mobile has the form "maker;;model;;product;;sdk" and version_app the form
 * "code;;name". The text and kind are kept for the reply handler.
 */
public static String  _sendchat(int _textorfl,String _txt) throws Exception{
anywheresoftware.b4a.objects.collections.Map _childmap = null;
anywheresoftware.b4a.objects.collections.Map _othermap = null;
mostCurrent.loadingSpinner.setTop((int) ((mostCurrent.coverPanel.getHeight()/2.0)-Common.DipToCurrent(17)));
mostCurrent.coverPanel.setVisible(true);
_childmap = new anywheresoftware.b4a.objects.collections.Map();
_othermap = new anywheresoftware.b4a.objects.collections.Map();
_childmap.Initialize();
_othermap.Initialize();
textOrFile = _textorfl;
pendingText = _txt;
new Phone();
_childmap.Put("user",func._android_id(mostCurrent.activityBA));
_childmap.Put("matn",pendingText);
_childmap.Put("text_or_file",textOrFile);
_childmap.Put("info_mobile",Phone.getManufacturer()+";;"+Phone.getModel()+";;"+Phone.getProduct()+";;"+BA.NumberToString(Phone.getSdkVersion()));
_childmap.Put("version_app",BA.NumberToString(B4AApplication.getVersionCode())+";;"+B4AApplication.getVersionName());
_othermap.Put("request_params",_childmap.getObject());
mostCurrent.retrofit.Json("skill1",urls._send_chats(mostCurrent.activityBA),mostCurrent.retrofit.toJson(_othermap.getObject()));
return "";
}
public static String  _skill_onerror(String _response_) throws Exception{
// Hides the dialog that _requestskill showed.
Common.ProgressDialogHide();
Common.LogImpl("631457284",_response_,0);
func._showtoast(mostCurrent.activityBA,func._getlocalizedmapvalue(mostCurrent.activityBA,3));
return "";
}
/**
 * Expects {"response":{"code":200,"message":[...]}}. On 200 it clears all five lists and refills
 * them in the same order, one entry per element, then refreshes later. Any other code or any parse
 * failure shows a toast and leaves the lists unchanged.
 */
public static String  _skill_onnext(Amir_ResponseBody _response) throws Exception{
JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.Map _mymap1 = null;
anywheresoftware.b4a.objects.collections.Map _mapin = null;
Object _message = null;
List _list1 = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _mapin1 = null;
String _ics = "";
String _date = "";
String _type = "";
String _msg = "";
int _id = 0;
String[] _sm = null;
Common.ProgressDialogHide();
try {
_parser = new JSONParser();
_parser.Initialize(_response.getString());
_mymap1 = new anywheresoftware.b4a.objects.collections.Map();
_mymap1 = _parser.NextObject();
_mapin = new anywheresoftware.b4a.objects.collections.Map();
_mapin = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (Map) _mymap1.Get("response"));
if ((int)(BA.ObjectToNumber(_mapin.Get("code")))==200) { 
mostCurrent._listtype_c.Clear();
mostCurrent.chatTexts.Clear();
mostCurrent.chatMatns.Clear();
mostCurrent.chatDates.Clear();
mostCurrent.chatTextOrFiles.Clear();
Arrays.fill(new String[0],"");
_message = _mapin.Get("message");
// An empty or missing message list leaves the lists empty, and the view is still refreshed.
if (func._islistnotempty(mostCurrent.activityBA,_message)) { 
_list1 = new List();
_list1 = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) _message);
_mapin1 = new anywheresoftware.b4a.objects.collections.Map();
final int size = _list1.getSize();
for (_i = 0 ; _i < size; _i++) {
_mapin1 = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (Map) _list1.Get(_i));
_ics = BA.ObjectToString(_mapin1.Get("text_or_file"));
_date = BA.ObjectToString(_mapin1.Get("date_fa"));
_type = BA.ObjectToString(_mapin1.Get("type"));
_msg = BA.ObjectToString(_mapin1.Get("matn"));
_id = (int)(BA.ObjectToNumber(_mapin1.Get("id")));
// The full value is kept before it is shortened, so file rows can still download from the full
// path.
mostCurrent.chatMatns.Add(_msg);
// anything but a text message holds a path; keep only the file name
if (!_ics.equals(BA.NumberToString(3))) { 
// For example, "files/up/a.jpg" becomes "a.jpg", the name that _pan_click looks up in the support
// folder.
_sm = Regex.Split("/",_msg);
_msg = _sm[_sm.length-1];
 };
mostCurrent.chatTextOrFiles.Add(_ics);
mostCurrent.chatDates.Add(_date);
mostCurrent._listtype_c.Add(_type);
mostCurrent.chatTexts.Add(_msg);
// Ends as the id of the last element in the list.
chatCount = _id;
 }
 };
Common.CallSubDelayed(processBA,getObject(),"RefUlv1");
}else {
func._showtoast(mostCurrent.activityBA,func._getlocalizedmapvalue(mostCurrent.activityBA,3));
 };
 } 
       catch (Exception e62) {
			processBA.setLastException(e62);
func._showtoast(mostCurrent.activityBA,func._getlocalizedmapvalue(mostCurrent.activityBA,3));
Common.LogImpl("631391806",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _skill1_onerror(String _error1) throws Exception{
// Hides the cover so the user can type again after a failed send.
mostCurrent.coverPanel.setVisible(false);
Common.LogImpl("633161220",_error1,0);
func._showtoast(mostCurrent.activityBA,func._getlocalizedmapvalue(mostCurrent.activityBA,3));
return "";
}
/**
 * On 200 the reply's message text becomes the date of a new type 1 row made from the pending text
 * and kind. The keyboard is then hidden, the box cleared and the bar returned to 55dip, as in the
 * small branch of _ed_chat_textchanged.
 */
public static String  _skill1_onnext(Amir_ResponseBody _response) throws Exception{
JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.Map _mymap1 = null;
anywheresoftware.b4a.objects.collections.Map _mapin = null;
String _id = "";
mostCurrent.coverPanel.setVisible(false);
try {
_parser = new JSONParser();
_parser.Initialize(_response.getString());
_mymap1 = new anywheresoftware.b4a.objects.collections.Map();
_mymap1 = _parser.NextObject();
_mapin = new anywheresoftware.b4a.objects.collections.Map();
_mapin = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (Map) _mymap1.Get("response"));
if ((int)(BA.ObjectToNumber(_mapin.Get("code")))==200) { 
_id = BA.ObjectToString(_mapin.Get("message"));
mostCurrent.chatTextOrFiles.Add(textOrFile);
mostCurrent._listtype_c.Add(1);
mostCurrent.chatTexts.Add(pendingText);
mostCurrent.chatMatns.Add(pendingText);
mostCurrent.chatDates.Add(_id);
mostCurrent.imeHelper.HideKeyboard(mostCurrent.activityBA);
mostCurrent._ed_chat.setText(BA.ObjectToCharSequence(""));
mostCurrent._pan_chat.setTop(Common.PerYToCurrent(100.0F,mostCurrent.activityBA)-(Common.DipToCurrent(45)+Common.DipToCurrent(10)));
mostCurrent._ed_chat.setTop(Common.DipToCurrent(2));
mostCurrent._pan_chat.setHeight(Common.DipToCurrent(45)+Common.DipToCurrent(10));
mostCurrent._ed_chat.setHeight(Common.DipToCurrent(45));
mostCurrent.coverPanel.setTop(mostCurrent._ed_chat.getTop());
mostCurrent.coverPanel.setHeight(mostCurrent._ed_chat.getHeight());
mostCurrent._l_peyvast.setTop(mostCurrent._pan_chat.getHeight()-Common.DipToCurrent(52));
mostCurrent._l_send.setTop(mostCurrent._pan_chat.getHeight()-Common.DipToCurrent(52));
Common.CallSubDelayed(processBA,getObject(),"RefUlv1");
 }else {
func._showtoast(mostCurrent.activityBA,func._getlocalizedmapvalue(mostCurrent.activityBA,3));
 };
 } 
       catch (Exception e31) {
			processBA.setLastException(e31);
func._showtoast(mostCurrent.activityBA,func._getlocalizedmapvalue(mostCurrent.activityBA,3));
Common.LogImpl("633095728",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Only the exact string "successfull" counts as success; anything else shows a toast.
 */
public static void _upload_completed(String _history_id) throws Exception{
new ResumableSub_upload_completed(null,_history_id).resume(processBA, null);
}
public static String  _upload_onprogressupdate(String _progress) throws Exception{
// The progress arrives as text and is truncated to an int. Text that is not a number throws
// NumberFormatException.
mostCurrent._p_aria.setProgress((int) (Double.parseDouble(_progress)));
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static void _complete(boolean _success) throws Exception{
}
public static String  _pancover_touch(int _action,float _x,float _y) throws Exception{
return "";
}
public static String  _ptar_touch(int _action,float _x,float _y) throws Exception{
return "";
}

/**
 * A state machine for _upload_completed. States 1 and 9 handle a failed upload with a toast;
 * states 3 to 6 create the support folder when it is missing; state 7 starts the asynchronous copy
 * and returns; state 11 resumes after "complete"; and state 10 dismisses the progress dialog.
 */
public static class ResumableSub_upload_completed extends BA.ResumableSub {
public ResumableSub_upload_completed(com.garbelio.abtahiQuran.support parent,String _history_id) {
this.parent = parent;
this._history_id = _history_id;
}
com.garbelio.abtahiQuran.support parent;
String _history_id;
boolean _success = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 10;
if ((_history_id).equals("successfull")) { 
this.state = 3;
}else {
this.state = 9;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 7;
if (!File.Exists(func._getinternalpath(support.mostCurrent.activityBA),"abtahi/support")) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
File.MakeDir(func._getinternalpath(support.mostCurrent.activityBA),"abtahi/support");
 if (true) break;

case 7:
this.state = 10;
// Copies the picked file into the support folder under newFileName. The sent row shows that same
// name, so a tap on it finds the local copy instead of downloading.
Common.WaitFor("complete", support.processBA, this, File.CopyAsync(support.processBA,support.pendingDir,support.pendingName,func._getinternalpath(support.mostCurrent.activityBA)+"/abtahi/support",support.newFileName));
this.state = 11;
return;

case 9:
this.state = 10;
func._showtoast(support.mostCurrent.activityBA,func._getlocalizedmapvalue(support.mostCurrent.activityBA,380));
 if (true) break;

case 10:
this.state = -1;
support.mostCurrent._p_aria.dismiss();
if (true) break;

case 11:
this.state = 10;
// The copy result is only logged; the message is sent either way.
_success = (Boolean) result[0];
Common.LogImpl("632702472","Success: "+BA.ObjectToString(_success),0);
// Sends the upload name as a message whose kind is pickType: 4 for an image, 2 for a video.
support._sendchat(support.pickType,support.newFileName);
 if (true) break;

            }
        }
    }
}
/**
 * A state machine for _cc_result. State 3 shows a toast when nothing was picked. States 6 and 8
 * make sure the staging folder exists. State 9 starts the asynchronous copy and returns, and state
 * 11 resumes after "complete" and hands the copy to _aksgallery_result.
 */
public static class ResumableSub_CC_Result extends BA.ResumableSub {
public ResumableSub_CC_Result(com.garbelio.abtahiQuran.support parent,boolean _success,String _dir,String _filename) {
this.parent = parent;
this._success = _success;
this._dir = _dir;
this._filename = _filename;
}
com.garbelio.abtahiQuran.support parent;
boolean _success;
String _dir;
String _filename;
String _mytype = "";
String[] _myparts = null;
String _infolder = "";
String _inname = "";
File.OutputStreamWrapper _out = null;
File.InputStreamWrapper _in = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
Common.LogImpl("632505858","SuccessFile: "+BA.ObjectToString(_success),0);
if (true) break;

case 1:
this.state = 10;
if (Common.Not(_success)) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 10;
func._showtoast(support.mostCurrent.activityBA,func._getlocalizedmapvalue(support.mostCurrent.activityBA,229));
 if (true) break;

case 5:
this.state = 6;
if (true) break;

case 6:
this.state = 9;
if (Common.Not(File.Exists(func._getinternalpath(support.mostCurrent.activityBA),"anvarvahy2"))) { 
this.state = 8;
}if (true) break;

case 8:
this.state = 9;
File.MakeDir(func._getinternalpath(support.mostCurrent.activityBA),"anvarvahy2");
 if (true) break;

case 9:
this.state = 10;
// The mime type, such as "image/jpeg", supplies the extension. If none is found, the split has one
// element and _myparts[1] throws.
_mytype = support._getmediacolumn("mime_type",_filename);
_myparts = Regex.Split("/",_mytype);
Common.LogImpl("632505873","myType: "+_mytype,0);
_mytype = _myparts[1];
Common.LogImpl("632505875","myType: "+_mytype,0);
_infolder = func._getinternalpath(support.mostCurrent.activityBA)+"/anvarvahy2";
_inname = "";
// For example, "image/jpeg" gives "mmm.jpeg". Every pick reuses this name, so a new pick replaces
// the previous staged file.
_inname = "mmm."+_mytype;
_out = new File.OutputStreamWrapper();
_in = new File.InputStreamWrapper();
_in = File.OpenInput(_dir,_filename);
// false opens the file for overwrite, not append.
_out = File.OpenOutput(_infolder,_inname,false);
Common.WaitFor("complete", support.processBA, this, File.Copy2Async(support.processBA,_in.getObject(),_out.getObject()));
this.state = 11;
return;

case 10:
this.state = -1;
if (true) break;

case 11:
this.state = 10;
_success = (Boolean) result[0];
_out.Close();
// Passes the staged copy on to be uploaded, with the mime subtype as the file type.
support._aksgallery_result(_infolder,_inname,_mytype);
 if (true) break;

            }
        }
    }
}
}
