/*
 * Plays doaa audio in a foreground Android service that owns two shared players: one for local
 * media and one for streams. A broadcast receiver forwards its intent to the service. onCreate
 * builds the process-wide BA on first use, then raises service_create, which prepares the players
 * and requests audio focus, and service_start, which promotes the service to the foreground.
 * Player events go to whichever target and prefix addsub last registered, and only when that
 * target has a matching sub. All playback state lives in static fields, and the static subs reach
 * the instance's helpers through mostCurrent.
 */
package com.garbelio.abtahiQuran;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

public class playservicedoaa  extends android.app.Service{
	/**
	 * Wraps the received intent under "b4a_internal_intent" in a new intent aimed at this service,
	 * so the original broadcast can be recovered when the service starts.
	 */
	public static class playservicedoaa_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
            BA.LogInfo("** Receiver (playservicedoaa) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, playservicedoaa.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
            ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, false, BA.class);
		}

	}
    /**
     * Set in onCreate and cleared in onDestroy. Static subs that read instance fields through it
     * (_service, _funchelper, _myservice, _doaaactivity) need the service to be alive.
     */
    static playservicedoaa mostCurrent;
	/**
	 * Created only on the first onCreate in the process and never cleared, so the static globals
	 * and the loaded sub table outlive individual service instances.
	 */
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return playservicedoaa.class;
	}
	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // The one-time setup runs MainActivity's initializeProcessGlobals by reflection. Any
        // reflection failure is rethrown as a RuntimeException, which aborts service creation.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "com.garbelio.abtahiQuran", "com.garbelio.abtahiQuran.playservicedoaa");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            try {
                Class.forName(BA.applicationContext.getPackageName() + ".MainActivity").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // Fills htSubs, which handleStart later searches for service_start.
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        // A fresh ServiceHelper per instance, because _service belongs to the instance while
        // processBA is shared.
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {   
			processBA.raiseEvent2(null, true, "CREATE", true, "com.garbelio.abtahiQuran.playservicedoaa", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // When this returns false, service_create is not raised here; the queued runnable in
        // onStartCommand raises it before the first handleStart.
        if (!ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
				
		} else {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (playservicedoaa) Create ***");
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
       
    	// If the starter helper does not take the start itself, a wait-for-layout runnable raises
    	// service_create, then handleStart, then removes the wait, keeping create before start.
    	if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
        	ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
        		public void run() {
        		    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (playservicedoaa) Create **");
                    processBA.raiseEvent(null, "service_create");
                    handleStart(intent);
        			ServiceHelper.StarterHelper.removeWaitForLayout();
        		}
        	});
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
        // START_NOT_STICKY means Android does not recreate the service after killing it unless a
        // new start request arrives.
        return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (playservicedoaa) Start **");
    	// If no service_start sub is loaded, nothing is raised. If the sub declares a parameter,
    	// the intent is first wrapped through handleStartIntent.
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
        // service_destroy is raised before mostCurrent is cleared, because _service_destroy reads
        // _funchelper and _service through mostCurrent.
        super.onDestroy();
        BA.LogInfo("** Service (playservicedoaa) Destroy **");
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		// Returning null means clients cannot bind; the service is driven only by start requests.
		return null;
	}public anywheresoftware.b4a.keywords.Common __c = null;
public static anywheresoftware.b4a.audio.MediaPlayerStreamWrapper _doaastreamplayer = null;
public static anywheresoftware.b4a.objects.MediaPlayerWrapper _doaaplayer = null;
public static java.lang.Object _eventtarget = null;
public static java.lang.String _eventprefix = "";
/**
 * 0 until service_start sets it to 2. The same id is passed to StopForeground in service_destroy.
 */
public static int _foregroundid = 0;
/**
 * These record which player was playing when focus was transiently lost, so only that one is
 * resumed.
 */
public static boolean _playerresume = false;
public static boolean _streamresume = false;
public static boolean _focuslost = false;
/**
 * Kept so that service_destroy abandons focus with the same listener object that requested it.
 */
private static anywheresoftware.b4j.object.JavaObject _focusaudiomanager = null;
private static Object _focuslistener = null;
/**
 * References to the app's other modules. Static subs reach them through mostCurrent, for example
 * _funchelper for localized strings and preferences.
 */
public b4a.example.dateutils _dateutils = null;
public com.garbelio.abtahiQuran.MainActivity _mainpage = null;
public com.garbelio.abtahiQuran.menu _menupage = null;
public com.garbelio.abtahiQuran.support _supportpage = null;
public com.garbelio.abtahiQuran.starter _starterpage = null;
public com.garbelio.abtahiQuran.actahkam _ahkamactivity = null;
public com.garbelio.abtahiQuran.actbialogy _biologyactivity = null;
public com.garbelio.abtahiQuran.actbook _bookactivity = null;
public com.garbelio.abtahiQuran.actdayspeech _dayspeechactivity = null;
public com.garbelio.abtahiQuran.actdoaa _doaaactivity = null;
public com.garbelio.abtahiQuran.actfilm _filmactivity = null;
public com.garbelio.abtahiQuran.actguide _guideactivity = null;
public com.garbelio.abtahiQuran.actmatni _matniactivity = null;
public com.garbelio.abtahiQuran.actnotific _notificactivity = null;
public com.garbelio.abtahiQuran.actquran _quranactivity = null;
public com.garbelio.abtahiQuran.actsearch _searchactivity = null;
public com.garbelio.abtahiQuran.actsetting _settingactivity = null;
public com.garbelio.abtahiQuran.actspeech _speechactivity = null;
public com.garbelio.abtahiQuran.firebasemessaging _firebasemessaging = null;
public com.garbelio.abtahiQuran.func _funchelper = null;
public com.garbelio.abtahiQuran.myservice _myservice = null;
public com.garbelio.abtahiQuran.playserviceahkam _playserviceahkam = null;
public com.garbelio.abtahiQuran.playservicebio _playservicebio = null;
public com.garbelio.abtahiQuran.playservicebook _playservicebook = null;
public com.garbelio.abtahiQuran.playserviceds _playserviceds = null;
public com.garbelio.abtahiQuran.playservicematn _playservicematn = null;
public com.garbelio.abtahiQuran.playservicequran _playservicequran = null;
public com.garbelio.abtahiQuran.playservicequs _playservicequs = null;
public com.garbelio.abtahiQuran.playservicespeech _playservicespeech = null;
public com.garbelio.abtahiQuran.playsrds _playsrds = null;
public com.garbelio.abtahiQuran.urls _urls = null;
public com.garbelio.abtahiQuran.xuiviewsutils _xuiviewsutils = null;
/**
 * Replaces any earlier listener, since only one target and prefix are kept. Either player is
 * initialized here if it is not yet, so events can flow before service_create.
 */
public static String  _addsub(java.lang.Object _target,String _prefix) throws Exception{
_eventtarget = _target;
_eventprefix = _prefix;
if (_doaaplayer.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_doaaplayer.Initialize2(processBA,"playDoaa");};
if (_doaastreamplayer.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_doaastreamplayer.Initialize(processBA,"play2Doaa");};
return "";
}
/**
 * Focus-change callback raised as event "audio". A missing or non-numeric args[0] falls back to 0,
 * which matches neither branch. Any other code, such as -1 or -3, leaves the players untouched.
 */
public static Object  _audio_event(String _eventname,Object[] _args) throws Exception{
int _keycode = 0;
try { 
try {
_keycode = (int)(BA.ObjectToNumber(_args[(int) (0)]));
} catch (Exception e2) {
processBA.setLastException(e2);
_keycode = 0;
}
anywheresoftware.b4a.keywords.Common.LogImpl("6239271947","audio_Event: "+BA.NumberToString(_keycode),0);
// -2: focus lost for a while, 1: focus gained again
if (_keycode==-2) { 
_focuslost = true;
_playerresume = false;
_streamresume = false;
// Example: focus drops to -2 while the local player is playing, so _playerresume becomes true and
// that player pauses. A later 1 plays it again. If both players were playing, only the local one
// is paused.
_playerresume = _doaaplayer.IsPlaying();
_streamresume = _doaastreamplayer.IsPlaying();
if (_playerresume==anywheresoftware.b4a.keywords.Common.True) { 
_doaaplayer.Pause();
 }else if(_streamresume==anywheresoftware.b4a.keywords.Common.True) { 
_doaastreamplayer.Pause();
 };
 }else if(_keycode==1) { 
// Checking this flag stops a focus gain that had no earlier transient loss from starting playback.
if (_focuslost==anywheresoftware.b4a.keywords.Common.True) { 
_focuslost = anywheresoftware.b4a.keywords.Common.False;
if (_playerresume==anywheresoftware.b4a.keywords.Common.True) { 
_doaaplayer.Play();
 }else if(_streamresume==anywheresoftware.b4a.keywords.Common.True) { 
_doaastreamplayer.Play();
 };
 };
 };
 } 
       catch (Exception e17) {
			// Errors are recorded and logged, never rethrown, and the handler always returns Null.
			processBA.setLastException(e17);anywheresoftware.b4a.keywords.Common.LogImpl("6239271980",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 };
return anywheresoftware.b4a.keywords.Common.Null;
}
/**
 * Posts with id 2, the id service_start gives StartForeground, so it replaces the foreground
 * notification's content.
 */
public static String  _showdoaanotification(String _doaa,String _doaaname,boolean _isalt) throws Exception{
nb6 _nbuilder = null;
String _prefix = "";
_nbuilder = new nb6();
if (_nbuilder.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_nbuilder._initialize(processBA,"default",anywheresoftware.b4a.keywords.Common.Application.getLabelName(),"LOW")._seticon(anywheresoftware.b4a.keywords.Common.Application.getIcon());
 };
_prefix = "";
// The prefix is "doaa2" when _isalt is true and "doaa" otherwise. For example, _isalt false yields
// the action strings "pause;;doaa" and "play;;doaa" sent to myservice.
if (_isalt==anywheresoftware.b4a.keywords.Common.True) { 
_prefix = "doaa2";}
else {
_prefix = "doaa";};
_nbuilder._addaction(anywheresoftware.b4a.keywords.Common.Application.getIcon(),mostCurrent._funchelper._getlocalizedmapvalue(processBA,(int) (96)),mostCurrent._myservice.getObject(),"pause;;"+_prefix);
// The play action is given a wrapper around a null bitmap as its icon.
_nbuilder._addaction((anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))),mostCurrent._funchelper._getlocalizedmapvalue(processBA,(int) (95)),mostCurrent._myservice.getObject(),"play;;"+_prefix);
_nbuilder._build(mostCurrent._funchelper._getlocalizedmapvalue(processBA,(int) (172))," "+_doaaname+" "+mostCurrent._funchelper._getlocalizedmapvalue(processBA,(int) (163))+" "+_doaa,"tag",mostCurrent._doaaactivity.getObject()).Notify((int) (2));
return "";
}
/**
 * Builds the low-importance notification used by StartForeground, with the app label as title and
 * the doaa activity as its target.
 */
public static anywheresoftware.b4a.objects.NotificationWrapper  _buildforegroundnotification() throws Exception{
nb6 _nbuilder = null;
_nbuilder = new nb6();
if (_nbuilder.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_nbuilder._initialize(processBA,"default",anywheresoftware.b4a.keywords.Common.Application.getLabelName(),"LOW")._seticon(anywheresoftware.b4a.keywords.Common.Application.getIcon());
 };
return _nbuilder._build(anywheresoftware.b4a.keywords.Common.Application.getLabelName(),mostCurrent._funchelper._getlocalizedmapvalue(processBA,(int) (392)),"tag",mostCurrent._doaaactivity.getObject());
}
/**
 * A finished stream is reported through the same path as the local player, so the target sees a
 * single _Complete event for either source.
 */
public static String  _play2doaa_complete() throws Exception{
_playdoaa_complete();
return "";
}
public static String  _play2doaa_streambuffer(int _percent) throws Exception{
if (anywheresoftware.b4a.keywords.Common.SubExists(processBA,_eventtarget,_eventprefix+"_StreamBuffer")) { 
// The buffer percentage is passed as the sub's only argument.
anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,_eventtarget,_eventprefix+"_StreamBuffer",(Object)(_percent));};
return "";
}
public static String  _play2doaa_streamerror(String _message,int _code) throws Exception{
if (anywheresoftware.b4a.keywords.Common.SubExists(processBA,_eventtarget,_eventprefix+"_StreamError")) { 
// Only the fact of the error is forwarded; the sub is called without the message or code.
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,_eventtarget,_eventprefix+"_StreamError");};
return "";
}
public static String  _play2doaa_streamready() throws Exception{
if (anywheresoftware.b4a.keywords.Common.SubExists(processBA,_eventtarget,_eventprefix+"_StreamReady")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,_eventtarget,_eventprefix+"_StreamReady");};
return "";
}
public static String  _playdoaa_complete() throws Exception{
if (anywheresoftware.b4a.keywords.Common.SubExists(processBA,_eventtarget,_eventprefix+"_Complete")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,_eventtarget,_eventprefix+"_Complete");};
return "";
}
/**
 * Resets every global. Both players are created uninitialized and get initialized later on demand.
 * The event target stays a bare Object with an empty prefix until addsub runs.
 */
public static String  _process_globals() throws Exception{
_doaaplayer = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_eventtarget = new Object();
_eventprefix = "";
_doaastreamplayer = new anywheresoftware.b4a.audio.MediaPlayerStreamWrapper();
_foregroundid = 0;
_playerresume = false;
_streamresume = false;
_focuslost = false;
return "";
}
public static String  _service_create() throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
Object _myfocuslistener = null;
// Sets automatic foreground mode on the service helper before the players and focus listener are
// prepared.
mostCurrent._service.AutomaticForegroundMode = 1;
if (_doaaplayer.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_doaaplayer.Initialize2(processBA,"playDoaa");};
if (_doaastreamplayer.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_doaastreamplayer.Initialize(processBA,"play2Doaa");};
_playerresume = false;
_streamresume = false;
_focuslost = false;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.InitializeContext(processBA);
// "audio" is the system service name for AudioManager, so _jo now wraps the audio manager.
_jo = (anywheresoftware.b4j.object.JavaObject) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _jo.RunMethod("getSystemService",new Object[]{(Object)("audio")})));
// Builds a listener proxy whose callbacks raise audio_event with event name "audio".
_myfocuslistener = _jo.CreateEventFromUI(processBA,"android.media.AudioManager.OnAudioFocusChangeListener","audio",anywheresoftware.b4a.keywords.Common.Null);
_focusaudiomanager = _jo;
_focuslistener = _myfocuslistener;
new anywheresoftware.b4a.phone.Phone();
// 3 = STREAM_MUSIC, 2 = AUDIOFOCUS_GAIN_TRANSIENT
anywheresoftware.b4a.keywords.Common.LogImpl("6239206422","sallam: "+BA.ObjectToString(_jo.RunMethod("requestAudioFocus",new Object[]{_myfocuslistener,(Object)(3),(Object)(2)})),0);
return "";
}
/**
 * Always releases audio focus first. Then, if the "psdoaa" preference equals "1", it is set to
 * "-1", both players stop and the foreground notification is removed. Any other value restarts
 * this same service instead.
 */
public static String  _service_destroy() throws Exception{
try { 
if (_focuslistener != null) {
_focusaudiomanager.RunMethod("abandonAudioFocus",new Object[]{_focuslistener});
_focuslistener = null;
_focusaudiomanager = null;
 };
if (mostCurrent._funchelper._getpreferenceornegative(processBA,"psdoaa").equals(BA.NumberToString(1))) { 
mostCurrent._funchelper._setpreferencestring(processBA,"psdoaa",BA.NumberToString(-1));
_doaaplayer.Stop();
_doaastreamplayer.Stop();
mostCurrent._service.StopForeground(_foregroundid);
 }else {
// Restarting here brings the service back after any destroy that was not flagged through "psdoaa".
anywheresoftware.b4a.keywords.Common.StartService(processBA,playservicedoaa.getObject());
 };
 } 
       catch (Exception e13) {
			processBA.setLastException(e13);anywheresoftware.b4a.keywords.Common.LogImpl("6239796238",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 };
return "";
}
/**
 * Clears the focus flags on every start, so a resume pending from an earlier focus loss is
 * dropped. Then enters the foreground with id 2.
 */
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
if (_doaaplayer.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_doaaplayer.Initialize2(processBA,"playDoaa");};
if (_doaastreamplayer.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_doaastreamplayer.Initialize(processBA,"play2Doaa");};
_playerresume = false;
_streamresume = false;
_focuslost = false;
_foregroundid = (int) (0x2);
mostCurrent._service.StartForeground(_foregroundid,(android.app.Notification)(_buildforegroundnotification().getObject()));
return "";
}
/**
 * Expects a list ordered as doaa text, doaa name, then alternate flag. A list with fewer than
 * three items throws on Get.
 */
public static String  _shownotific(anywheresoftware.b4a.objects.collections.List _params) throws Exception{
_showdoaanotification(BA.ObjectToString(_params.Get((int) (0))),BA.ObjectToString(_params.Get((int) (1))),BA.ObjectToBoolean(_params.Get((int) (2))));
return "";
}
}
