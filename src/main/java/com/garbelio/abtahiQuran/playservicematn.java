/*
 * Plays recitation audio from a background service that holds a local media player and a stream
 * player. Both players forward their completion and stream events to a caller-registered target,
 * using a caller-chosen prefix. Android lifecycle callbacks set up the shared process BA. They
 * then raise service_create, service_start and service_destroy, which reach the static subs below
 * through the BA. Those subs put the service in the foreground and request audio focus. Transient
 * focus losses pause the player and a later gain resumes it, tracked in static flags. On destroy,
 * the service releases focus and either stops playback or starts itself again, depending on the
 * "psmatn" preference.
 */
package com.garbelio.abtahiQuran;

import android.app.Notification;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.IBinder;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.audio.MediaPlayerStreamWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.NotificationWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import java.lang.reflect.Method;

public class playservicematn extends Service {
    /**
     * Starts the service for every broadcast it receives, attaching the broadcast intent as an
     * extra; a null intent starts the service without that extra.
     */
    public static class playservicematn_BR extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            BA.LogInfo("** Receiver (playservicematn) OnReceive **");
            android.content.Intent in = new android.content.Intent(context, playservicematn.class);
            if (intent != null)
                in.putExtra("b4a_internal_intent", intent);
            ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, false, BA.class);
        }

    }
    /**
     * Live service instance, set in onCreate and cleared in onDestroy; the static subs reach
     * _service and the module fields through it, so they need a running instance.
     */
    static playservicematn mostCurrent;
	/**
	 * Shared by all instances of this service for the whole process; onCreate builds it only the
	 * first time.
	 */
	public static BA processBA;
    private ServiceHelper _service;
     public static MediaPlayerWrapper mediaPlayer;
     /**
      * Target and prefix set by _addsub; event subs call prefix plus a suffix on this target, so
      * prefix "pm" yields "pm_Complete".
      */
     public static Object eventTarget;
     public static String eventPrefix = "";
     public static MediaPlayerStreamWrapper streamPlayer;

  /**
   * The notification and destroy subs dereference funcHelper, myService and matniActivity through
   * mostCurrent.
   */
  public Common common = null;
public dateutils dateUtils = null;
public MainActivity mainPage = null;
public menu menuPage = null;
public support supportPage = null;
public starter starterPage = null;
public actahkam ahkamActivity = null;
public actbialogy bialogyActivity = null;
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
public func funcHelper = null;
public myservice myService = null;
public playserviceahkam playServiceAhkam = null;
public playservicebio playServiceBio = null;
public playservicebook playServiceBook = null;
public playservicedoaa playServiceDoaa = null;
public playserviceds playServiceDs = null;
public playservicequran playServiceQuran = null;
public playservicequs playServiceQus = null;
public playservicespeech playServiceSpeech = null;
public playsrds playSrds = null;
public urls urlsHelper = null;
public xuiviewsutils xuiViewsUtils = null;

/**
 * Returns the class handed to StartService when _service_destroy restarts the service.
 */
public static Class<?> getObject() {
		return playservicematn.class;
	}

	/**
	 * pausedByFocus is true only between a transient focus loss that ran the pause branch and the
	 * next gain; resumeMedia and resumeStream record which player was playing at that loss.
	 */
	public static boolean pausedByFocus;
	public static boolean resumeMedia;
	public static boolean resumeStream;
	/**
	 * Stays 0 until _service_start sets it to 2; StopForeground in _service_destroy uses it.
	 */
	public static int foregroundId;
	/**
	 * Kept so the same listener object can be passed to abandonAudioFocus; null means none is
	 * registered.
	 */
	private static Object focusListener;

    @Override
    public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        if (processBA == null) {
            processBA = new BA(this, null, null, "com.garbelio.abtahiQuran", "com.garbelio.abtahiQuran.playservicematn");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            // Process globals must be initialized before any sub runs, so a failure to find or
            // invoke initializeProcessGlobals aborts creation with a RuntimeException.
            try {
                Class.forName(BA.applicationContext.getPackageName() + ".MainActivity").getMethod("initializeProcessGlobals")
                        .invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // Fills htSubs, which handleStart searches for service_start.
            processBA.loadHtSubs(getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2(null, true, "CREATE", true, "com.garbelio.abtahiQuran.playservicematn", processBA,
                    _service, Common.Density);
        }
        // When the starter is ready, service_create is raised here; otherwise the delayed runnable
        // in onStartCommand raises it before the first start.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (playservicematn) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
    }

    @Override
    public void onStart(Intent intent, int startId) {
        onStartCommand(intent, 0, 0);
    }

    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
        // Runs handleStart at once and returns true when the starter is ready; a false result
        // queues creation and start instead.
        if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            @Override
            public void run() {
                handleStart(intent);
            }
        })) {
            // The starter service is not ready yet, so creation and start are delayed until it is
            ServiceHelper.StarterHelper.addWaitForLayout(new Runnable() {
                @Override
                public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (playservicematn) Create **");
                    processBA.raiseEvent(null, "service_create");
                    handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
                }
            });
        }
        processBA.runHook("onstartcommand", this, new Object[]{intent, flags, startId});
        // 2 is Service.START_NOT_STICKY, so the system does not recreate this service after
        // killing its process.
        return 2;
    }

    @Override
    public void onTaskRemoved(Intent intent) {
        super.onTaskRemoved(intent);
    }

    /**
     * Raises service_start only if that sub exists, passing the starting intent when the sub
     * declares a parameter.
     */
    private void handleStart(Intent intent) {
        BA.LogInfo("** Service (playservicematn) Start **");
        Method method = processBA.htSubs.get("service_start");
        if (method != null) {
            if (method.getParameterTypes().length > 0) {
                IntentWrapper startingIntent = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
                processBA.raiseEvent(null, "service_start", startingIntent);
            } else {
                processBA.raiseEvent(null, "service_start");
            }
        }
    }

    @Override
    public void onDestroy() {
        // service_destroy is raised before mostCurrent and processBA.service are cleared, so
        // _service_destroy can still use mostCurrent.
        super.onDestroy();
        BA.LogInfo("** Service (playservicematn) Destroy **");
        processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
        mostCurrent = null;
        processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
    }

/**
 * Registers the event receiver and lazily initializes both players under the names "playMatn" and
 * "play2Matn", whose events arrive at the _playmatn_ and _play2matn_ subs. Calling it again only
 * replaces the target and prefix.
 */
public static String  _addsub(Object target,String Prefix) throws Exception{
eventTarget = target;
eventPrefix = Prefix;
if (mediaPlayer.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mediaPlayer.Initialize2(processBA,"playMatn");
 };
if (streamPlayer.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
streamPlayer.Initialize(processBA,"play2Matn");
 };
return "";
}
/**
 * Audio focus listener callback, where Value[0] carries the focus change code. If that value
 * cannot be read as a number it becomes 0, which matches no branch, so only the log line runs. Any
 * other code also leaves playback untouched.
 */
public static Object  _audio_event(String Action,Object[] Value) throws Exception{
try {
int value1;
try {
value1 = (int)(BA.ObjectToNumber(Value[(int) (0)]));
 } catch (Exception e) {
processBA.setLastException(e);
value1 = 0;
 };
anywheresoftware.b4a.keywords.Common.LogImpl("6241106955","audio_Event: "+BA.NumberToString(value1),0);
// -2: audio focus lost for a short time
if (value1==-2) { 
pausedByFocus = anywheresoftware.b4a.keywords.Common.True;
resumeMedia = anywheresoftware.b4a.keywords.Common.False;
resumeStream = anywheresoftware.b4a.keywords.Common.False;
// Both flags are sampled, but the else-if pauses only the media player when both are playing. A
// gain then resumes only the media player.
resumeMedia = mediaPlayer.IsPlaying();
resumeStream = streamPlayer.IsPlaying();
if (resumeMedia) { 
mediaPlayer.Pause();
 }else if(resumeStream) { 
streamPlayer.Pause();
 };
 // 1: audio focus gained again
 }else if(value1==1 && pausedByFocus) { 
pausedByFocus = anywheresoftware.b4a.keywords.Common.False;
if (resumeMedia) { 
mediaPlayer.Play();
 }else if(resumeStream) { 
streamPlayer.Play();
 };
 };
 } catch (Exception e) {
// Errors are logged and swallowed, and the callback always returns Null.
processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("6241106988",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 };
return anywheresoftware.b4a.keywords.Common.Null;
}
/**
 * Posts a notification with pause and play actions aimed at myService. The action strings carry a
 * suffix chosen by readId: with readId true they are "pause;;matn2" and "play;;matn2". The body is
 * localized text 203, a space, then the title. It is posted with id 2, the same id the foreground
 * notification uses.
 */
public static String  _notifymatn(String title,boolean readId) throws Exception{
nb6 nb = new nb6();
if (nb.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
nb._initialize(processBA,"default",anywheresoftware.b4a.keywords.Common.Application.getLabelName(),"LOW")._seticon(anywheresoftware.b4a.keywords.Common.Application.getIcon());
 };
String suffix;
if (readId) { 
suffix = "matn2";
 }else {
suffix = "matn";
 };
nb._addaction(anywheresoftware.b4a.keywords.Common.Application.getIcon(),mostCurrent.funcHelper._getlocalizedmapvalue(processBA,96),mostCurrent.myService.getObject(),"pause;;"+suffix);
nb._addaction((CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) anywheresoftware.b4a.keywords.Common.Null),mostCurrent.funcHelper._getlocalizedmapvalue(processBA,95),mostCurrent.myService.getObject(),"play;;"+suffix);
nb._build(mostCurrent.funcHelper._getlocalizedmapvalue(processBA,204),mostCurrent.funcHelper._getlocalizedmapvalue(processBA,203)+" "+title,"tag",mostCurrent.matniActivity.getObject()).Notify(2);
return "";
}
/**
 * Builds the foreground notification on the low-importance "default" channel, with the app label
 * as title and matniActivity as its target.
 */
public static NotificationWrapper  _createservicenotification() throws Exception{
nb6 nb = new nb6();
if (nb.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
nb._initialize(processBA,"default",anywheresoftware.b4a.keywords.Common.Application.getLabelName(),"LOW")._seticon(anywheresoftware.b4a.keywords.Common.Application.getIcon());
 };
return nb._build(anywheresoftware.b4a.keywords.Common.Application.getLabelName(),mostCurrent.funcHelper._getlocalizedmapvalue(processBA,392),"tag",mostCurrent.matniActivity.getObject());
}
/**
 * Delegates so the target gets one _Complete event whichever player finished.
 */
public static String  _play2matn_complete() throws Exception{
_playmatn_complete();
return "";
}
/**
 * Each event sub checks SubExists first, so a target without the handler is skipped silently; only
 * StreamBuffer forwards an argument.
 */
public static String  _play2matn_streambuffer(int Percentage) throws Exception{
if (anywheresoftware.b4a.keywords.Common.SubExists(processBA,eventTarget,eventPrefix+"_StreamBuffer")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,eventTarget,eventPrefix+"_StreamBuffer",Percentage);
 };
return "";
}
public static String  _play2matn_streamerror(String Message,int Type) throws Exception{
if (anywheresoftware.b4a.keywords.Common.SubExists(processBA,eventTarget,eventPrefix+"_StreamError")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,eventTarget,eventPrefix+"_StreamError");
 };
return "";
}
public static String  _play2matn_streamready() throws Exception{
if (anywheresoftware.b4a.keywords.Common.SubExists(processBA,eventTarget,eventPrefix+"_StreamReady")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,eventTarget,eventPrefix+"_StreamReady");
 };
return "";
}
public static String  _playmatn_complete() throws Exception{
if (anywheresoftware.b4a.keywords.Common.SubExists(processBA,eventTarget,eventPrefix+"_Complete")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,eventTarget,eventPrefix+"_Complete");
 };
return "";
}
/**
 * eventTarget starts as a plain Object, so SubExists finds no handlers until _addsub registers a
 * real target.
 */
public static String  _process_globals() throws Exception{
mediaPlayer = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
eventTarget = new Object();
eventPrefix = "";
streamPlayer = new anywheresoftware.b4a.audio.MediaPlayerStreamWrapper();
foregroundId = 0;
resumeMedia = anywheresoftware.b4a.keywords.Common.False;
resumeStream = anywheresoftware.b4a.keywords.Common.False;
pausedByFocus = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Players are initialized here as well as in _addsub and _service_start, so whichever runs first
 * prepares them.
 */
public static String  _service_create() throws Exception{
mostCurrent._service.AutomaticForegroundMode = 1;
if (mediaPlayer.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mediaPlayer.Initialize2(processBA,"playMatn");
 };
if (streamPlayer.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
streamPlayer.Initialize(processBA,"play2Matn");
 };
resumeMedia = anywheresoftware.b4a.keywords.Common.False;
resumeStream = anywheresoftware.b4a.keywords.Common.False;
pausedByFocus = anywheresoftware.b4a.keywords.Common.False;
JavaObject jo = new anywheresoftware.b4j.object.JavaObject();
jo.InitializeContext(processBA);
JavaObject audioManager = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), jo.RunMethod("getSystemService",new Object[]{(Object)("audio")}));
// The listener's event prefix "audio" routes focus changes to _audio_event.
Object su = audioManager.CreateEventFromUI(processBA,"android.media.AudioManager.OnAudioFocusChangeListener","audio",anywheresoftware.b4a.keywords.Common.Null);
focusListener = su;
new Phone();
// stream type 3, focus duration 2
anywheresoftware.b4a.keywords.Common.LogImpl("6241041430","sallam: "+BA.ObjectToString(audioManager.RunMethod("requestAudioFocus",new Object[]{su,3,2})),0);
return "";
}
/**
 * focusListener is cleared before abandoning, so a second destroy does not abandon again. If
 * preference "psmatn" equals "1", it is set to "-1", both players stop and the foreground state
 * ends under id 2. Any other value starts this service again. Exceptions are logged and not
 * rethrown.
 */
public static String  _service_destroy() throws Exception{
try {
if (focusListener != null) {
JavaObject jo = new anywheresoftware.b4j.object.JavaObject();
jo.InitializeContext(processBA);
JavaObject audioManager = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), jo.RunMethod("getSystemService",new Object[]{(Object)("audio")}));
Object listener = focusListener;
focusListener = null;
audioManager.RunMethod("abandonAudioFocus",new Object[]{listener});
 };
if ((mostCurrent.funcHelper._getpreferenceornegative(processBA,"psmatn")).equals(BA.NumberToString(1))) { 
mostCurrent.funcHelper._setpreferencestring(processBA,"psmatn",BA.NumberToString(-1));
mediaPlayer.Stop();
streamPlayer.Stop();
mostCurrent._service.StopForeground(foregroundId);
 }else {
anywheresoftware.b4a.keywords.Common.StartService(processBA,playservicematn.getObject());
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("6241631245",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 };
return "";
}
/**
 * Runs on every start: it prepares the players, clears the focus flags and enters the foreground
 * with id 2.
 */
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper StartingIntent) throws Exception{
if (mediaPlayer.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mediaPlayer.Initialize2(processBA,"playMatn");
 };
if (streamPlayer.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
streamPlayer.Initialize(processBA,"play2Matn");
 };
resumeMedia = anywheresoftware.b4a.keywords.Common.False;
resumeStream = anywheresoftware.b4a.keywords.Common.False;
pausedByFocus = anywheresoftware.b4a.keywords.Common.False;
foregroundId = (int) (2);
mostCurrent._service.StartForeground(foregroundId,(android.app.Notification)(_createservicenotification().getObject()));
return "";
}
/**
 * Delegates directly to _notifymatn with the same arguments.
 */
public static String  _shownotific(String title,boolean readId) throws Exception{
_notifymatn(title,readId);
return "";
}

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
