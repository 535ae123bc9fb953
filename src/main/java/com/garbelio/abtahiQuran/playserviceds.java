/*
 * Plays audio for the app as a foreground Android service, using a local media player and a
 * streaming player, and forwards their events by name to a caller-registered module. onCreate
 * builds the shared processBA once per process and raises service_create. onStartCommand then
 * leads to handleStart, which raises service_start, and onDestroy raises service_destroy. The
 * static subs share static state: both players, the callback target and prefix, and the
 * audio-focus flags. Most of them reach mostCurrent's fields, so they need a live service
 * instance. Focus-change events pause and resume whichever player was running.
 */
package com.garbelio.abtahiQuran;

import android.app.Service;
import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.audio.MediaPlayerStreamWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import b4a.example.dateutils;

public class playserviceds extends Service {
    /**
     * Forwards any broadcast to this service, nesting the received intent under the
     * "b4a_internal_intent" extra so the start path can read it back.
     */
    public static class playserviceds_BR extends android.content.BroadcastReceiver {

        @Override
        public void onReceive(android.content.Context context, android.content.Intent intent) {
            BA.LogInfo("** Receiver (playserviceds) OnReceive **");
            android.content.Intent in = new android.content.Intent(context, playserviceds.class);
            if (intent != null)
                in.putExtra("b4a_internal_intent", intent);
            anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, false, BA.class);
        }

    }
    /**
     * Set in onCreate and cleared in onDestroy; static subs read _service, _func and other module
     * fields through it, so they fail while it is null.
     */
    static playserviceds mostCurrent;
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return playserviceds.class;
	}

    @Override
    public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // Only the first creation in a process builds processBA and loads globals; later service
        // instances reuse the same object.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "com.garbelio.abtahiQuran", "com.garbelio.abtahiQuran.playserviceds");
            if (BA.isShellModeRuntimeCheck(processBA)) {
				processBA.raiseEvent2(null, true, "SHELL", false);
			}
            try {
                // Runs MainActivity's initializeProcessGlobals by reflection; any failure becomes
                // a RuntimeException and aborts service creation.
                Class<?> c = Class.forName(BA.applicationContext.getPackageName() + ".MainActivity");
                c.getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // Registers this class's subs by name, so raiseEvent and the htSubs lookup in
            // handleStart can find service_create, service_start and the others.
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "com.garbelio.abtahiQuran.playserviceds", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // When the helper returns false, service_create is not raised here; the fallback path in
        // onStartCommand raises it just before handleStart.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (playserviceds) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		// Legacy entry point; passes zero flags and startId into the modern path.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// If the helper accepts the runnable it runs handleStart itself; otherwise a
    	// wait-for-layout runnable raises create and then start, and removes the wait afterwards.
    	if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
			;
		else {
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (playserviceds) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// Not sticky, so the system does not recreate the service after killing it unless a new
		// start intent arrives.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
	public void onTaskRemoved(android.content.Intent rootIntent) {
		super.onTaskRemoved(rootIntent);
	}
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (playserviceds) Start **");
    	// A missing service_start sub does nothing; a sub that takes parameters gets the start
    	// intent wrapped, and one without parameters is called bare.
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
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
        BA.LogInfo("** Service (playserviceds) Destroy **");
    	processBA.raiseEvent(null, "service_destroy");
        // Cleared only after service_destroy has run, so _service_destroy can still use
        // mostCurrent and _service.
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
    }

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		// Binding is unsupported; clients interact through the static subs instead.
		return null;
	}
public anywheresoftware.b4a.keywords.Common __c = null;
public dateutils _dateutils = null;
public MainActivity _main_2 = null;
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
public playservicematn _playservicematn = null;
public playservicequran _playservicequran = null;
public playservicequs _playservicequs = null;
public playservicespeech _playservicespeech = null;
public playsrds _playsrds = null;
public urls _urls = null;
public xuiviewsutils _xuiviewsutils = null;
public static MediaPlayerWrapper _player = null;
public static Object _callbackmodule = null;
public static String _callbackevent = "";
public static MediaPlayerStreamWrapper _streamplayer = null;
public static int _notificationid = 0;
/**
 * Set only by a -2 focus event; a later gain resumes playback only while it is true.
 */
public static boolean _pausedbyfocusloss = false;
/**
 * Kept from _service_create so _service_destroy can abandon focus with the same manager and
 * listener.
 */
private static anywheresoftware.b4j.object.JavaObject _focusaudiomanager = null;
private static Object _focuslistener = null;
public static boolean _playerwasplaying = false;
public static boolean _streamwasplaying = false;
/**
 * Stores the module and event prefix for all forwarded events, for example prefix "ds" receives
 * "ds_Complete" or "ds_StreamReady". It also initializes any player not yet initialized, under the
 * "playDS" and "play2DS" prefixes that route to the _playds_* and _play2ds_* subs.
 */
public static String _addsub(Object _module,String _eventprefix)throws Exception{
_callbackmodule = _module;
_callbackevent = _eventprefix;
if (_player.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_player.Initialize2(processBA,"playDS");
 };
if (_streamplayer.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_streamplayer.Initialize(processBA,"play2DS");
 };
return "";
}
public static Object _audio_event(String _methodname,Object[] _args)throws Exception{
 try {
int _focuschange;
 try {
// A missing or non-numeric argument falls back to 0, which matches neither branch, so nothing is
// paused or resumed.
_focuschange = (int)(BA.ObjectToNumber(_args[(int) (0)]));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
_focuschange = 0;
 };
anywheresoftware.b4a.keywords.Common.LogImpl("6240189451","audio_Event: "+BA.NumberToString(_focuschange),0);
 // -2: focus lost for a while, pause whatever is playing
if (_focuschange==-2) { 
_pausedbyfocusloss = anywheresoftware.b4a.keywords.Common.True;
_playerwasplaying = anywheresoftware.b4a.keywords.Common.False;
_streamwasplaying = anywheresoftware.b4a.keywords.Common.False;
_playerwasplaying = _player.IsPlaying();
_streamwasplaying = _streamplayer.IsPlaying();
// When both players are playing, only the local player is paused; the stream keeps running.
if (_playerwasplaying) { 
_player.Pause();
 }else if(_streamwasplaying) { 
_streamplayer.Pause();
 };
 // 1: focus regained, resume what was paused
 }else if(_focuschange==1 && _pausedbyfocusloss) { 
// Cleared before resuming, so a repeated gain event resumes at most once; the resume mirrors the
// pause and restarts the local player in preference to the stream.
_pausedbyfocusloss = anywheresoftware.b4a.keywords.Common.False;
if (_playerwasplaying) { 
_player.Play();
 }else if(_streamwasplaying) { 
_streamplayer.Play();
 };
 };
 } 
       catch (Exception e25) {
			// Any failure in handling is logged and swallowed, so the listener callback itself
			// never throws.
			processBA.setLastException(e25);Common.LogImpl("6240189484",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 };
return anywheresoftware.b4a.keywords.Common.Null;
}
/**
 * Builds the notification used for startForeground, on the "default" channel with "LOW"
 * importance, titled with the app label, with text from localized key 392 and actdayspeech passed
 * as the target.
 */
public static anywheresoftware.b4a.objects.NotificationWrapper _createforegroundnotification() throws Exception{
nb6 _nb = null;
_nb = new nb6();
if (_nb.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
nb6 _initialized = _nb._initialize(processBA,"default",anywheresoftware.b4a.keywords.Common.Application.getLabelName(),"LOW");
_initialized._seticon(anywheresoftware.b4a.keywords.Common.Application.getIcon());
 };
return _nb._build(anywheresoftware.b4a.keywords.Common.Application.getLabelName(),mostCurrent._func._getlocalizedmapvalue(processBA,392),"tag",(Object)(mostCurrent._actdayspeech.getObject()));
}
/**
 * Stream completion reuses the local player's handler, so the callback sees a single _Complete
 * event for both players.
 */
public static String _play2ds_complete() throws Exception{
_playds_complete();
return "";
}
public static String _play2ds_streambuffer(int _bufferpercentage) throws Exception{
// Each forwarder checks SubExists first, so the callback module may implement only the events it
// needs; this one passes the buffer percentage along.
if (anywheresoftware.b4a.keywords.Common.SubExists(processBA,_callbackmodule,_callbackevent+"_StreamBuffer")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,_callbackmodule,_callbackevent+"_StreamBuffer",_bufferpercentage);
 };
return "";
}
public static String _play2ds_streamerror(String _errormessage,int _errorcode) throws Exception{
if (anywheresoftware.b4a.keywords.Common.SubExists(processBA,_callbackmodule,_callbackevent+"_StreamError")) { 
// The callback is invoked without arguments, so the error message and code stay here.
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,_callbackmodule,_callbackevent+"_StreamError");
 };
return "";
}
public static String _play2ds_streamready() throws Exception{
if (anywheresoftware.b4a.keywords.Common.SubExists(processBA,_callbackmodule,_callbackevent+"_StreamReady")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,_callbackmodule,_callbackevent+"_StreamReady");
 };
return "";
}
public static String _playds_complete() throws Exception{
if (anywheresoftware.b4a.keywords.Common.SubExists(processBA,_callbackmodule,_callbackevent+"_Complete")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,_callbackmodule,_callbackevent+"_Complete");
 };
return "";
}
/**
 * Resets all shared static state to fresh players, an empty prefix and cleared flags.
 */
public static String _process_globals() throws Exception{
_player = new MediaPlayerWrapper();
_callbackmodule = new Object();
_callbackevent = "";
_streamplayer = new anywheresoftware.b4a.audio.MediaPlayerStreamWrapper();
_notificationid = 0;
_playerwasplaying = false;
_streamwasplaying = false;
_pausedbyfocusloss = false;
return "";
}
public static String  _service_create() throws Exception{
anywheresoftware.b4j.object.JavaObject _audiomanager = null;
Object _afc = null;
Object _res = null;
anywheresoftware.b4a.phone.Phone _pn = null;
mostCurrent._service.AutomaticForegroundMode = 1;
// Same lazy initialization as _addsub and _service_start, so whichever of them runs first creates
// the players.
if (_player.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_player.Initialize2(processBA,"playDS");
 };
if (_streamplayer.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_streamplayer.Initialize(processBA,"play2DS");
 };
_playerwasplaying = anywheresoftware.b4a.keywords.Common.False;
_streamwasplaying = anywheresoftware.b4a.keywords.Common.False;
_pausedbyfocusloss = anywheresoftware.b4a.keywords.Common.False;
_audiomanager = new anywheresoftware.b4j.object.JavaObject();
_audiomanager.InitializeContext(processBA);
// Replaces the context wrapper with the system "audio" service, an AudioManager, wrapped for
// reflective calls.
_audiomanager = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _audiomanager.RunMethod("getSystemService",new Object[]{(Object)("audio")}));
// Creates a listener proxy under the event name "audio", so focus changes arrive in _audio_event.
_afc = _audiomanager.CreateEventFromUI(processBA,"android.media.AudioManager.OnAudioFocusChangeListener","audio", anywheresoftware.b4a.keywords.Common.Null);
_focusaudiomanager = _audiomanager;
_focuslistener = _afc;
_pn = new anywheresoftware.b4a.phone.Phone();
// Requests transient focus on the music stream; the result is only logged and does not change the
// flow.
_res = _audiomanager.RunMethod("requestAudioFocus",new Object[]{(Object)(_afc),(Object)(android.media.AudioManager.STREAM_MUSIC),(Object)(android.media.AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)});
anywheresoftware.b4a.keywords.Common.LogImpl("6240123926","sallam: "+BA.ObjectToString(_res),0);
return "";
}
public static String  _service_destroy() throws Exception{
// Abandons focus only if a listener is stored, then nulls both fields so a second destroy skips
// this step.
try { if (_focuslistener != null) { 
_focusaudiomanager.RunMethod("abandonAudioFocus",new Object[]{_focuslistener});
_focuslistener = null;
_focusaudiomanager = null;
 };
// A "psDS" preference of "1" means a real stop: it resets to "-1", stops both players and leaves
// foreground. Any other value restarts this service. Exceptions are logged, not rethrown.
if (mostCurrent._func._getpreferenceornegative(processBA,"psDS").equals(BA.NumberToString(1))) { 
mostCurrent._func._setpreferencestring(processBA,"psDS",BA.NumberToString(-1));
_player.Stop();
_streamplayer.Stop();
mostCurrent._service.StopForeground(_notificationid);
 }else {
anywheresoftware.b4a.keywords.Common.StartService(processBA,playserviceds.getObject());
 };
 } 
       catch (Exception e11) {
			processBA.setLastException(e11);Common.LogImpl("6240713741",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 };
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
if (_player.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_player.Initialize2(processBA,"playDS");
 };
if (_streamplayer.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_streamplayer.Initialize(processBA,"play2DS");
 };
_playerwasplaying = anywheresoftware.b4a.keywords.Common.False;
_streamwasplaying = anywheresoftware.b4a.keywords.Common.False;
_pausedbyfocusloss = anywheresoftware.b4a.keywords.Common.False;
// Id 2 is also used by _notifyplaybackcontrols, so the playback-controls notification replaces
// this foreground one.
_notificationid = (int) (2);
mostCurrent._service.StartForeground(_notificationid,(android.app.Notification)(_createforegroundnotification().getObject()));
return "";
}
/**
 * Thin entry point that delegates straight to _notifyplaybackcontrols.
 */
public static String _shownotific(String _note,boolean _ds2) throws Exception{
_notifyplaybackcontrols(_note,_ds2);
return "";
}
public static String _notifyplaybackcontrols(String _note,boolean _ds2) throws Exception{
nb6 _nb2 = null;
anywheresoftware.b4a.objects.NotificationWrapper _not = null;
String _ds = "";
_nb2 = new nb6();
if (_nb2.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
nb6 _initialized = _nb2._initialize(processBA,"default",anywheresoftware.b4a.keywords.Common.Application.getLabelName(),"LOW");
_initialized._seticon(anywheresoftware.b4a.keywords.Common.Application.getIcon());
 };
_ds = "";
// The suffix picks the target in the action strings, for example "pause;;ds2" when _ds2 is true
// and "play;;ds" otherwise; both actions are delivered to myservice.
if (_ds2) { 
_ds = "ds2";}
else {
_ds = "ds";};
_nb2._addaction(anywheresoftware.b4a.keywords.Common.Application.getIcon(),mostCurrent._func._getlocalizedmapvalue(processBA,96),(Object)(mostCurrent._myservice.getObject()),"pause;;"+_ds);
// The play action is built with a null bitmap as its icon, unlike the pause action.
_nb2._addaction((CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) anywheresoftware.b4a.keywords.Common.Null),mostCurrent._func._getlocalizedmapvalue(processBA,95),(Object)(mostCurrent._myservice.getObject()),"play;;"+_ds);
// Titled with localized key 331 and carrying the caller's note as its text.
_not = _nb2._build(mostCurrent._func._getlocalizedmapvalue(processBA,331),_note,"tag",(Object)(mostCurrent._actdayspeech.getObject()));
_not.Notify((int) (2));
return "";
}
}
