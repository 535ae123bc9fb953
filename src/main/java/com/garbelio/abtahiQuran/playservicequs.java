/*
 * Android service that plays audio through one static MediaPlayerWrapper, keeps itself in the
 * foreground with a notification, and pauses or resumes on audio-focus changes. onCreate sets up
 * the shared process BA and raises service_create, onStartCommand leads to handleStart and
 * service_start, and onDestroy raises service_destroy. The static subs reach the live instance
 * through mostCurrent, so they depend on the service having been created and not yet destroyed.
 * Callers register a target and name with _addsub, and the player's completion is then forwarded
 * to that target as name_Complete.
 */
package com.garbelio.abtahiQuran;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import java.lang.reflect.Method;

public class playservicequs  extends android.app.Service{
	/**
	 * Forwards any broadcast to the service, keeping the original intent under the
	 * "b4a_internal_intent" extra so the start handling can recover it.
	 */
	public static class playservicequs_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			BA.LogInfo("** Receiver (playservicequs) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, playservicequs.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, false, BA.class);
		}

	}
    /**
     * Set in onCreate and cleared in onDestroy; every static sub that touches _service, _func,
     * _myservice or _actspeech goes through it.
     */
    static playservicequs mostCurrent;
	/**
	 * Shared by every instance in the process and created only by the first onCreate.
	 */
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return playservicequs.class;
	}
	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // This one-time block runs once per process even if the service is created many times, so
        // globals and the sub table are not rebuilt.
        if (processBA == null) {
            processBA = new BA(this, null, null, "com.garbelio.abtahiQuran", "com.garbelio.abtahiQuran.playservicequs");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            try {
                @SuppressWarnings("rawtypes")
                Class t = Class.forName(BA.applicationContext.getPackageName() + ".MainActivity");
				Method m = t.getMethod("initializeProcessGlobals");
				m.invoke(null, (Object[])null);
            }
            catch (Exception e) {
                throw new RuntimeException(e);
            }
            // Builds the name-to-method table that handleStart searches for "service_start".
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "com.garbelio.abtahiQuran.playservicequs", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // When this returns true, service_create is raised here; otherwise onStartCommand raises
        // it later inside its deferred runnable.
        if (!ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
				
		}
		else {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (playservicequs) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
		
	}
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		// Legacy entry point, forwarded with zero flags and start id.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// When StarterHelper accepts the runnable, start handling goes through it; otherwise a
    	// wait-for-layout runnable raises service_create and then the start, in that order.
    	if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
			;
		else {
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
					processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (playservicequs) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// Not sticky, so the system does not recreate the service on its own after killing it.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
       super.onTaskRemoved(rootIntent);

    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (playservicequs) Start **");
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
	    if (startEvent != null) {
	    	// _service_start here takes an IntentWrapper, so the branch that wraps the incoming
	    	// intent is the one taken.
	    	if (startEvent.getParameterTypes().length > 0) {
			    anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
	    		processBA.raiseEvent(null, "service_start", iw);
	    	}
	    	else {
	    		processBA.raiseEvent(null, "service_start");
	    	}
	    }
    }
	
	@Override
	public void onDestroy() {
        super.onDestroy();
		BA.LogInfo("** Service (playservicequs) Destroy **");
    	// The destroy event is raised before processBA.service and mostCurrent are cleared, so
    	// _service_destroy can still use mostCurrent._service and _func.
    	processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}
/**
 * Module references reached through mostCurrent; of these, _func, _myservice and _actspeech are
 * used below.
 */
public Common __c = null;
public dateutils _dateutils = null;
public MainActivity _main = null;
public menu _menu = null;
public support _support = null;
public starter _starter = null;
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
public firebasemessaging _firebasemessaging = null;
public func _func = null;
public myservice _myservice = null;
public playserviceahkam _playserviceahkam = null;
public playservicebio _playservicebio = null;
public playservicebook _playservicebook = null;
public playservicedoaa _playservicedoaa = null;
public playserviceds _playserviceds = null;
public playservicematn _playservicematn = null;
public playservicequran _playservicequran = null;
public playservicespeech _playservicespeech = null;
public playsrds _playsrds = null;
public urls _urls = null;
public xuiviewsutils _xuiviewsutils = null;
/**
 * Player and event state are static, so every caller in the process shares one player and one
 * registered completion target.
 */
public static anywheresoftware.b4a.objects.MediaPlayerWrapper _player = null;
public static Object _eventtarget = null;
public static String _eventname = "";
public static int _notificationid = 0;
public static boolean _wasplaying = false;
public static boolean _focuslost = false;
private static JavaObject _focusaudio = null;
private static Object _focuslistener = null;
/**
 * Stores the completion target and prefix and initializes the player lazily with event prefix
 * "playqus"; for example _addsub(x, "qus") makes completion call x's qus_Complete.
 */
public static String  _addsub(Object _target,String _name) throws Exception{
_eventtarget = _target;
_eventname = _name;
if (_player.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_player.Initialize2(processBA,"playqus");};
return "";
}
/**
 * Focus-change callback with the change code in args[0]; an unreadable code becomes 0 and matches
 * no branch, and any code other than the two tested is only logged.
 */
public static Object  _audio_event(String _aname,Object[] _args) throws Exception{
try { int _eventcode;
try {
_eventcode = (int) BA.ObjectToNumber(_args[(int) (0)]);
} catch (Exception e) {
processBA.setLastException(e);
_eventcode = 0;
}
anywheresoftware.b4a.keywords.Common.LogImpl("6242679819","audio_Event: "+BA.NumberToString(_eventcode),0);
// Example: playing when transient loss arrives sets focuslost and wasplaying and pauses; a later
// code 1 resumes play, but if the player was already paused, wasplaying stays false and nothing
// restarts.
if (_eventcode == android.media.AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) { 
_focuslost = anywheresoftware.b4a.keywords.Common.True;
_wasplaying = anywheresoftware.b4a.keywords.Common.False;
if (_player.IsPlaying()) { 
_wasplaying = anywheresoftware.b4a.keywords.Common.True;
_player.Pause();
 };
 }else if(_eventcode == 1) { 
if (_focuslost) { 
_focuslost = anywheresoftware.b4a.keywords.Common.False;
if (_wasplaying) { 
_player.Play();
 };
 };
 };
 } 
       catch (Exception e17) {
			processBA.setLastException(e17);
anywheresoftware.b4a.keywords.Common.LogImpl("6242679846",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 };
return anywheresoftware.b4a.keywords.Common.Null;
}
public static String  _shownotific(String _title,String _text) throws Exception{
_shownotification(_title,_text);
return "";
}
/**
 * Builds a notification whose pause and play actions send "pause;;qus" and "play;;qus" to
 * _myservice, labelled from localized keys 96 and 95; id 2 matches the foreground id, so it
 * replaces that notification.
 */
public static String  _shownotification(String _title,String _text) throws Exception{
anywheresoftware.b4a.objects.NotificationWrapper _n = null;
nb6 _b = null;
_b = new nb6();
if (_b.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_b._initialize(processBA,"default",anywheresoftware.b4a.keywords.Common.Application.getLabelName(),"LOW")._seticon(anywheresoftware.b4a.keywords.Common.Application.getIcon());
 };
_b._addaction(anywheresoftware.b4a.keywords.Common.Application.getIcon(),mostCurrent._func._getlocalizedmapvalue(processBA,(int) (96)),mostCurrent._myservice.getObject(),"pause;;qus");
_b._addaction((CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),(Bitmap) anywheresoftware.b4a.keywords.Common.Null),mostCurrent._func._getlocalizedmapvalue(processBA,(int) (95)),mostCurrent._myservice.getObject(),"play;;qus");
_n = _b._build(_title,_text,"tag",mostCurrent._actspeech.getObject());
_n.Notify((int) (2));
return "";
}
/**
 * Foreground notification titled with the app label and texted from localized key 392, built with
 * _actspeech passed to _build.
 */
public static anywheresoftware.b4a.objects.NotificationWrapper  _getforegroundnotification() throws Exception{
anywheresoftware.b4a.objects.NotificationWrapper _n = null;
nb6 _b = null;
_b = new nb6();
if (_b.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_b._initialize(processBA,"default",anywheresoftware.b4a.keywords.Common.Application.getLabelName(),"LOW")._seticon(anywheresoftware.b4a.keywords.Common.Application.getIcon());
 };
_n = _b._build(anywheresoftware.b4a.keywords.Common.Application.getLabelName(),mostCurrent._func._getlocalizedmapvalue(processBA,(int) (392)),"tag",mostCurrent._actspeech.getObject());
return _n;
}
/**
 * Checks SubExists first, so a target without a matching _Complete sub is silently skipped.
 */
public static String  _playqus_complete() throws Exception{
if (anywheresoftware.b4a.keywords.Common.SubExists(processBA,_eventtarget,_eventname+"_Complete")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,_eventtarget,_eventname+"_Complete");};
return "";
}
/**
 * Creates a fresh player object that stays uninitialized until Initialize2 is called in _addsub,
 * _service_create or _service_start.
 */
public static String  _process_globals() throws Exception{
_player = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_eventtarget = new Object();
_eventname = "";
_notificationid = 0;
_wasplaying = false;
_focuslost = false;
return "";
}
public static String  _service_create() throws Exception{
JavaObject _nativeme = null;
JavaObject _audio = null;
Object _listener = null;
mostCurrent._service.AutomaticForegroundMode = 1;
// Initialize2 is guarded so an earlier _addsub does not initialize the player twice.
if (_player.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_player.Initialize2(processBA,"playqus");};
_wasplaying = anywheresoftware.b4a.keywords.Common.False;
_focuslost = anywheresoftware.b4a.keywords.Common.False;
_nativeme = new JavaObject();
_nativeme.InitializeContext(processBA);
_audio = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),_nativeme.RunMethod("getSystemService",new Object[]{(Object)("audio")}));
// Focus callbacks arrive as "audio" events handled by _audio_event; the manager and listener are
// kept in statics so destroy can abandon focus with the same listener instance.
_listener = _audio.CreateEventFromUI(processBA,"android.media.AudioManager.OnAudioFocusChangeListener","audio",anywheresoftware.b4a.keywords.Common.Null);
_focusaudio = _audio;
_focuslistener = _listener;
new Phone();
// stream 3 is the music stream, hint 2 asks for transient focus
anywheresoftware.b4a.keywords.Common.LogImpl("6242614289","sallam: "+BA.ObjectToString(_audio.RunMethod("requestAudioFocus",new Object[]{_listener,3,2})),0);
return "";
}
public static String  _service_destroy() throws Exception{
// A stored "psqus" value of 1 stops playback, resets it to -1 and leaves the foreground; any other
// value makes the service start itself again; errors are logged and focus release below still
// runs.
try { if (mostCurrent._func._getpreferenceornegative(processBA,"psqus").equals(BA.NumberToString(1))) { 
mostCurrent._func._setpreferencestring(processBA,"psqus",BA.NumberToString(-1));
_player.Stop();
mostCurrent._service.StopForeground(_notificationid);
 }else {
anywheresoftware.b4a.keywords.Common.StartService(processBA,playservicequs.getObject());
 };
 } 
       catch (Exception e14) {
			processBA.setLastException(e14);
anywheresoftware.b4a.keywords.Common.LogImpl("6242941964",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 };
// Abandons focus with the listener that requested it, then clears both so a repeated destroy skips
// this step.
if (_focuslistener != null) {
_focusaudio.RunMethod("abandonAudioFocus",new Object[]{_focuslistener});
_focuslistener = null;
_focusaudio = null;
};
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
if (_player.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_player.Initialize2(processBA,"playqus");};
// Focus flags are reset on each start, so no resume left over from an earlier focus loss can
// happen.
_wasplaying = anywheresoftware.b4a.keywords.Common.False;
_focuslost = anywheresoftware.b4a.keywords.Common.False;
_notificationid = (int) (2);
// Uses id 2, the same id _shownotification posts with, so later notifications update the
// foreground one.
mostCurrent._service.StartForeground(_notificationid,(android.app.Notification)(_getforegroundnotification().getObject()));
return "";
}
}
