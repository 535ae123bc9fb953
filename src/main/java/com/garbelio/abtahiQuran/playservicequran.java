/*
 * Runs Quran audio playback as an Android service that owns one shared media player, keeps itself
 * in the foreground with a notification, and holds transient audio focus. The Android lifecycle
 * callbacks feed the platform's event dispatcher, which calls the underscore-prefixed handlers.
 * _service_create prepares the player and audio focus before _service_start promotes the service
 * to the foreground. Static fields hold the player, focus flags and completion target, so every
 * instance and caller shares them. On destroy, a stored preference decides whether playback stops
 * or the service starts itself again.
 */
package com.garbelio.abtahiQuran;

import android.app.Notification;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.os.IBinder;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.B4AApplication;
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

public class playservicequran extends Service {

    /**
     * Used as the start target by callers, including _service_destroy when it restarts this
     * service.
     */
    public static Class<?> getObject() {
        return playservicequran.class;
    }

    @Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // processBA is static, so this one-time setup runs only on the first create in a process;
        // a reflection failure in the global initializer aborts creation with a RuntimeException.
        if (processBA == null) {
            processBA = new BA(this, null, null, "com.garbelio.abtahiQuran", "com.garbelio.abtahiQuran.playservicequran");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            try {
                Class.forName(BA.applicationContext.getPackageName() + ".MainActivity").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
				throw new RuntimeException(e);
			}
            // Fills htSubs, which handleStart checks for a service_start handler and its parameter
            // count.
            processBA.loadHtSubs(this.getClass());
			ServiceHelper.init();
        }
        // A new helper is made for each instance, and static handlers reach it through
        // mostCurrent._service.
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "com.garbelio.abtahiQuran.playservicequran", processBA, _service, Common.Density);
		}
        // If the starter helper refuses here, onStartCommand's deferred runnable raises
        // service_create instead.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (playservicequran) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
        // When the start cannot run yet, the deferred runnable raises service_create before
        // handleStart, so the player and audio focus exist before StartForeground runs.
        if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            @Override
            public void run() {
                handleStart(intent);
            }
        })) {
            ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
                @Override
                public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (playservicequran) Create **");
                    processBA.raiseEvent(null, "service_create");
                    handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
                }
            });
        }
        processBA.runHook("onstartcommand", this, new Object[] {intent, Integer.valueOf(flags), Integer.valueOf(startId)});
        // Android will not recreate the service by itself after killing it.
        return android.app.Service.START_NOT_STICKY;
    }
    @Override
	public void onTaskRemoved(android.content.Intent rootIntent) {
		super.onTaskRemoved(rootIntent);
	}

    private void handleStart(Intent intent) {
    	 BA.LogInfo("** Service (playservicequran) Start **");
    	// Handlers are looked up by lowercase name; without one nothing is raised, and a handler
    	// with a parameter receives the start intent wrapped by the helper.
    	Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		if (startEvent.getParameterTypes().length > 0) {
                IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
                processBA.raiseEvent(null, "service_start", (Object)(iw));
            }
            else {
                processBA.raiseEvent(null, "service_start");
            }
        }
    }
	@Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (playservicequran) Destroy **");
        // Raised before mostCurrent is cleared, because _service_destroy reads mostCurrent._func
        // and mostCurrent._service.
        processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
        processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

@Override
public IBinder onBind(android.content.Intent intent) {
	// Binding is not supported; clients only start the service.
	return null;
}
public Common __c = null;
/**
 * Becomes true on a transient focus loss and false again when focus is regained.
 */
public static boolean _focuslost = false;
/**
 * Records whether audio was playing at the moment of loss, so only playback this code paused is
 * resumed.
 */
public static boolean _wasplaying = false;
/**
 * Initialized lazily with the event prefix "playSot", so end of playback raises _playsot_complete.
 */
public static MediaPlayerWrapper _player = null;
public dateutils _dateutils = null;
public firebasemessaging _firebasemessaging = null;
public func _func = null;
public static Object _eventtarget = null;
public static String _eventname = "";
public myservice _myservice = null;
public playserviceahkam _playserviceahkam = null;
public playservicebio _playservicebio = null;
public playservicebook _playservicebook = null;
public playservicedoaa _playservicedoaa = null;
public playserviceds _playserviceds = null;
public playservicematn _playservicematn = null;
public playservicequs _playservicequs = null;
public playservicespeech _playservicespeech = null;
public playsrds _playsrds = null;
/**
 * Set to 2 by _service_start and used as the notification id for StartForeground and the value
 * passed to StopForeground.
 */
public static int _playstate = 0;
/**
 * Kept with the listener so destroy can abandon focus on the same AudioManager.
 */
private static JavaObject _audiomanager = null;
private static Object _audiolistener = null;
public support _support = null;
public urls _urls = null;
public xuiviewsutils _xuiviewsutils = null;
public starter _starter = null;
public MainActivity _main = null;
public menu _menu = null;
public actahkam _actahkam = null;
public actbialogy _actbialogy = null;
public actbook _actbook = null;
public actdayspeech _actdayspeech = null;
public actdoaa _actdoaa = null;
public actfilm _actfilm = null;
public actguide _actguide = null;
public actmatni _actmatni = null;
public actnotific _actnotific = null;
public actquran _actquran = null;
public actsearch _actsearch = null;
public actsetting _actsetting = null;
public actspeech _actspeech = null;
/**
 * Registers who hears about the end of playback: with target X and sub "Sura", completion calls
 * Sura_Complete in X.
 */
public static String  _addsub(Object _target,String _sub) throws Exception{
_eventtarget = _target;
_eventname = _sub;
if (!_player.IsInitialized()) { 
_player.Initialize2(processBA,"playSot");
 }
return "";
}
// Audio focus change listener: pauses on transient loss and resumes when focus comes back.
public static Object  _audio_event(String _event,Object[] _args) throws Exception{
 try{
int _value;
 try{
// The first argument is the focus-change code; if it cannot be read, 0 matches neither branch and
// nothing changes.
_value = (int) BA.ObjectToNumber(_args[0]);
 }
       catch (Exception e) {
			processBA.setLastException(e);
_value = 0;
 }
Common.LogImpl("6242024459","audio_Event: "+BA.NumberToString(_value),0);
// On transient loss, the player is paused only if it was playing.
if (_value==AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) { 
_focuslost = Common.True;
_wasplaying = Common.False;
_wasplaying = _player.IsPlaying();
if (_wasplaying) { 
_player.Pause();}
 }else if(_value==AudioManager.AUDIOFOCUS_GAIN && _focuslost) { 
_focuslost = Common.False;
if (_wasplaying) { 
_player.Play();}
 }
 } 
       catch (Exception e15) {
			processBA.setLastException(e15);
Common.LogImpl("6242024485",BA.ObjectToString(Common.LastException(processBA)),0);
 }
return Common.Null;
}
/**
 * Posts under id 2, the same id _service_start uses for the foreground notification, so its text
 * replaces that notification's text.
 */
public static String  _notifyuser(String _title,String _info) throws Exception{
nb6 _n = null;
CanvasWrapper.BitmapWrapper _b = null;
_n = new nb6();
if (!_n.IsInitialized()) { 
_n._initialize(processBA,"default",B4AApplication.getLabelName(),"LOW")._seticon(B4AApplication.getIcon());
 }
// Each action sends an argument string ("pause;;quran" or "play;;quran") to myservice, telling it
// which command and which player are meant.
_n._addaction(B4AApplication.getIcon(),mostCurrent._func._getlocalizedmapvalue(processBA,(int) (96)),(Object)(mostCurrent._myservice.getObject()),"pause;;quran");
// The play action gets a wrapper around a null bitmap instead of the app icon.
_b = (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null);
_n._addaction(_b,mostCurrent._func._getlocalizedmapvalue(processBA,(int) (95)),(Object)(mostCurrent._myservice.getObject()),"play;;quran");
// The body is built as label 210, a space, info, a comma, label 211, a space, and title; with info
// "Al-Fatiha" and title "3" it reads "<210> Al-Fatiha,<211> 3". Tapping the notification opens
// actquran.
_n._build(mostCurrent._func._getlocalizedmapvalue(processBA,(int) (273)),mostCurrent._func._getlocalizedmapvalue(processBA,(int) (210))+" "+_info+","+mostCurrent._func._getlocalizedmapvalue(processBA,(int) (211))+" "+_title,"tag",(Object)(mostCurrent._actquran.getObject())).Notify((int) (2));
return "";
}
/**
 * Builds the foreground notification: the app label as title, localized text 392 as body, and
 * actquran as the activity it opens.
 */
public static NotificationWrapper  _createservicenotification() throws Exception{
nb6 _n = null;
_n = new nb6();
if (!_n.IsInitialized()) { 
_n._initialize(processBA,"default",B4AApplication.getLabelName(),"LOW")._seticon(B4AApplication.getIcon());
 }
String _labelname = B4AApplication.getLabelName();
return _n._build(_labelname,mostCurrent._func._getlocalizedmapvalue(processBA,(int) (392)),"tag",(Object)(mostCurrent._actquran.getObject()));
}
/**
 * Forwards completion only if the target has the sub; the bare Object set by _process_globals has
 * none until _addsub replaces it.
 */
public static String  _playsot_complete() throws Exception{
if (Common.SubExists(processBA,_eventtarget,_eventname+"_Complete")) { 
Common.CallSubNew(processBA,_eventtarget,_eventname+"_Complete");
 }
return "";
}
/**
 * Resets the shared state to its starting values and creates the player without initializing it.
 */
public static String  _process_globals() throws Exception{
_focuslost = false;
_wasplaying = false;
_player = new MediaPlayerWrapper();
_eventtarget = new Object();
_eventname = "";
_playstate = 0;
return "";
}
public static String  _service_create() throws Exception{
JavaObject _am = null;
Object _ac = null;
mostCurrent._service.AutomaticForegroundMode = 1;
if (!_player.IsInitialized()) { 
_player.Initialize2(processBA,"playSot");
 }
_wasplaying = Common.False;
_focuslost = Common.False;
_am = new JavaObject();
_am.InitializeContext(processBA);
_am = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _am.RunMethod("getSystemService",new Object[]{(Object)("audio")}));
// A listener left from an earlier instance lives in static state, so its focus is abandoned before
// a new listener is registered.
if (_audiolistener != null) {
_am.RunMethod("abandonAudioFocus",new Object[]{_audiolistener});
 }
// Focus changes are raised as audio_Event.
_ac = _am.CreateEventFromUI(processBA,"android.media.AudioManager.OnAudioFocusChangeListener","audio",Common.Null);
_audiomanager = _am;
_audiolistener = _ac;
new Phone();
// Asks for transient focus on the music stream; the result is only logged and does not gate
// playback.
Common.LogImpl("6241958929","sallam: "+BA.ObjectToString(_am.RunMethod("requestAudioFocus",new Object[]{_ac,AudioManager.STREAM_MUSIC,AudioManager.AUDIOFOCUS_GAIN_TRANSIENT})),0);
return "";
}
public static String  _service_destroy() throws Exception{
try {
// Stops only when the stored "psquran" flag is 1; otherwise the service is started again.
if ((mostCurrent._func._getpreferenceornegative(processBA,"psquran")).equals(BA.NumberToString(1))) { 
mostCurrent._func._setpreferencestring(processBA,"psquran",BA.NumberToString(-1));
_player.Stop();
if (_audiolistener != null) {
_audiomanager.RunMethod("abandonAudioFocus",new Object[]{_audiolistener});
_audiolistener = null;
 }
// Uses the same id that StartForeground received in _service_start.
mostCurrent._service.StopForeground(_playstate);
 }else {
// Starts this same service again.
Common.StartService(processBA,playservicequran.getObject());
 }
 } 
       catch (Exception e14) {
			processBA.setLastException(e14);
Common.LogImpl("6242286603",BA.ObjectToString(Common.LastException(processBA)),0);
 }
return "";
}
public static String  _service_start(IntentWrapper _startingintent) throws Exception{
if (!_player.IsInitialized()) { 
_player.Initialize2(processBA,"playSot");
 }
_wasplaying = Common.False;
_focuslost = Common.False;
_playstate = (int) (2);
// Goes to the foreground right on start, using the notification from _createservicenotification.
mostCurrent._service.StartForeground(_playstate,(Notification)(_createservicenotification().getObject()));
return "";
}
public static String  _shownotific(String _title,String _info) throws Exception{
_notifyuser(_title,_info);
return "";
}
/**
 * Shared by all static handlers and kept across service instances in the process.
 */
public static BA processBA;
    /**
     * Null after onDestroy, so static handlers that read mostCurrent need a live instance.
     */
    static playservicequran mostCurrent;
	private ServiceHelper _service;
/**
 * Turns a received broadcast into a start of this service, passing the original intent as the
 * "b4a_internal_intent" extra when one is given.
 */
public static class playservicequran_BR extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		BA.LogInfo("** Receiver (playservicequran) OnReceive **");
		Intent in = new Intent(context, playservicequran.class);
        if (intent != null)
            in.putExtra("b4a_internal_intent", intent);
        ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, false, BA.class);
	}

}
}
