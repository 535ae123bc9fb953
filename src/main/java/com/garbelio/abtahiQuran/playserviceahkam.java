/*
 * Runs a background playback service that keeps one process-wide media player in the foreground
 * with a notification, and pauses and resumes it around short audio-focus losses. onCreate builds
 * the shared BA runtime once per process and loads the underscore-prefixed static methods, so
 * names raised through processBA (such as "service_create", "service_start", "service_destroy")
 * reach _service_create, _service_start and _service_destroy. All playback state lives in static
 * fields that _process_globals must create before any other method runs, because every method uses
 * _player. A caller registers a module and event prefix through _addsub, and _playahkam_complete
 * later forwards the player's completion to that module.
 */
package com.garbelio.abtahiQuran;

import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.phone.Phone;

public class playserviceahkam extends  android.app.Service{
	/**
	 * Repackages any incoming broadcast as the extra "b4a_internal_intent" on an explicit intent
	 * for this service, so the original broadcast travels with the start request.
	 */
	public static class playserviceahkam_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
			BA.LogInfo("** Receiver (playserviceahkam) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, playserviceahkam.class);
			if (intent != null)
				 in.putExtra("b4a_internal_intent", intent);
            ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, false, BA.class);
		}

	}
    /**
     * Live instance, set in onCreate and cleared in onDestroy; static methods that reach
     * mostCurrent._service need the service to be running.
     */
    static playserviceahkam mostCurrent;
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return playserviceahkam.class;
	}
	@Override
	public void onCreate() {
		super.onCreate();
        mostCurrent = this;
        // Only the first creation in a process builds processBA; later recreations reuse it and
        // skip global initialisation.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "com.garbelio.abtahiQuran", "com.garbelio.abtahiQuran.playserviceahkam");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            try {
                // Process globals are initialised reflectively through MainActivity; any failure
                // is rethrown unchecked and aborts creation.
                Class.forName(BA.applicationContext.getPackageName() + ".MainActivity").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // Must follow the globals step: raiseEvent finds handlers by name only after this
            // registers them.
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "com.garbelio.abtahiQuran.playserviceahkam", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // When the starter is ready, service_create is raised here; otherwise it is deferred to
        // the runnable queued in onStartCommand.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
                processBA.setActivityPaused(false);
                BA.LogInfo("*** Service (playserviceahkam) Create ***");
                processBA.raiseEvent(null, "service_create");
            }
        processBA.runHook("oncreate", this, null);
       
    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		// Legacy start path, forwarded with zero flags and startId.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// When StarterHelper accepts the start it runs handleStart itself; the queued fallback
    	// raises service_create before handleStart, so create always precedes start.
    	if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            @Override
            public void run() {
                handleStart(intent);
            }}))
        	// The starter service is not ready yet: create and start once the layout is available
        	ServiceHelper.StarterHelper.addWaitForLayout(new Runnable() {
                @Override
                public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (playserviceahkam) Create **");
                    processBA.raiseEvent(null, "service_create");
                    handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
                }
            });
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// The system does not recreate this service after killing it.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (playserviceahkam) Start **");
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		// _service_start takes one IntentWrapper, so the wrapped starting intent is passed to
    		// it.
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
		BA.LogInfo("** Service (playserviceahkam) Destroy **");
	    // Raised before service and mostCurrent are cleared, because _service_destroy still calls
	    // mostCurrent._service.StopForeground.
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
public anywheresoftware.b4a.keywords.Common __c = null;
public b4a.example.dateutils _dateutils = null;
public com.garbelio.abtahiQuran.MainActivity _main_2 = null;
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
 * Single player shared by every static method; created in _process_globals and initialised lazily
 * with event prefix "playAhkam".
 */
public static anywheresoftware.b4a.objects.MediaPlayerWrapper _player = null;
/**
 * Module and event prefix registered by _addsub; _playahkam_complete forwards completion to them.
 */
public static Object _eventmodule = null;
public static String _eventname = "";
/**
 * Set to 2 by _service_start and reused by _service_destroy to stop the foreground notification;
 * stays 0 if start never ran.
 */
public static int _notificationid = 0;
/**
 * Focus flags: whether playback was running at the last transient loss, and whether that loss is
 * still pending.
 */
public static boolean _wasplaying = false;
public static boolean _pausedbyfocus = false;
/**
 * Kept so _service_destroy can abandon the focus request made in _service_create.
 */
private static anywheresoftware.b4j.object.JavaObject _focusaudiomanager = null;
private static Object _focuslistener = null;
/**
 * Registers the completion target; calling it again simply replaces the module and prefix.
 */
public static String  _addsub(Object _module,String _event) throws Exception{
_eventmodule = _module;
_eventname = _event;
if (!_player.IsInitialized()) {
_player.Initialize2(processBA,"playAhkam");};
return "";
}
public static Object  _audio_event(String _event,Object[] _args) throws Exception{
int _focuschange;
try {
try {
// A missing or non-numeric argument becomes 0, which matches neither branch and is ignored.
_focuschange = (int)(BA.ObjectToNumber(_args[0]));
} catch (Exception e) {
processBA.setLastException(e);
_focuschange = 0;
}
Common.LogImpl("6236847115","audio_Event: "+BA.NumberToString(_focuschange),0);
// -2: focus lost for a short time, 1: focus gained again
if (_focuschange==-2) { 
_pausedbyfocus = true;
_wasplaying = false;
// The assignment records whether the player was running and pauses only then; e.g. playing at -2
// gives wasplaying true and a pause, and the later 1 resumes; if it was stopped, the 1 only clears
// the flag.
if (_wasplaying = _player.IsPlaying()) {
_player.Pause();};
 }else if(_focuschange==1 && _pausedbyfocus) { 
_pausedbyfocus = false;
if (_wasplaying) {
_player.Play();};
 };
} catch (Exception e) {
// Errors are logged and swallowed so the focus callback never throws.
processBA.setLastException(e);
Common.LogImpl("6236847142",BA.ObjectToString(Common.LastException(processBA)),0);
}
return Common.Null;
}
public static String  _process_globals() throws Exception{
_player = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_eventmodule = new Object();
_eventname = "";
_notificationid = 0;
_wasplaying = false;
_pausedbyfocus = false;
return "";
}
public static String  _shownotific(anywheresoftware.b4a.objects.collections.List _p) throws Exception{
String _url = "";
String _title = "";
String _summary = "";
// The list must hold at least url, title and summary at indices 0 to 2; the url is stored under
// "startPositionAhkam".
_url = BA.ObjectToString(_p.Get((int) (0)));
_title = BA.ObjectToString(_p.Get((int) (1)));
_summary = BA.ObjectToString(_p.Get((int) (2)));
com.garbelio.abtahiQuran.func._setpreferencestring(processBA,"startPositionAhkam",_url);
_shownotification(_title,_summary);
return "";
}
public static String  _service_create() throws Exception{
anywheresoftware.b4j.object.JavaObject _ctx = null;
anywheresoftware.b4j.object.JavaObject _audiomanager = null;
Object _focuschangelistener = null;
mostCurrent._service.AutomaticForegroundMode = 1;
// Resets the focus flags so a state left over from a previous service instance is not reused.
if (!_player.IsInitialized()) {
_player.Initialize2(processBA,"playAhkam");};
_wasplaying = false;
_pausedbyfocus = false;
_ctx = new anywheresoftware.b4j.object.JavaObject();
_ctx.InitializeContext(processBA);
// Obtains the system AudioManager through reflection.
_audiomanager = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _ctx.RunMethod("getSystemService",new Object[]{"audio"}));
// Proxy listener whose callbacks arrive under the prefix "audio", reaching _audio_event with the
// focus-change code as its first argument.
_focuschangelistener = _audiomanager.CreateEventFromUI(processBA,"android.media.AudioManager.OnAudioFocusChangeListener","audio",Common.Null);
_focusaudiomanager = _audiomanager;
_focuslistener = _focuschangelistener;
new Phone();
// Request focus on stream 3 (music) with duration hint 2 (transient gain)
Common.LogImpl("6236781585","sallam: "+BA.ObjectToString(_audiomanager.RunMethod("requestAudioFocus",new Object[]{_focuschangelistener,3,2})),0);
return "";
}
public static String  _service_destroy() throws Exception{
try {
if (_focuslistener != null) {
_focusaudiomanager.RunMethod("abandonAudioFocus",new Object[]{_focuslistener});
_focuslistener = null;
_focusaudiomanager = null;
 };
// Only when "psahkam" is "1" is playback stopped and the flag reset to -1; any other value,
// including -1, restarts this service instead.
if (com.garbelio.abtahiQuran.func._getpreferenceornegative(processBA,"psahkam").equals(BA.NumberToString(1))) { 
com.garbelio.abtahiQuran.func._setpreferencestring(processBA,"psahkam",BA.NumberToString(-1));
_player.Stop();
// Uses the id stored by _service_start so the same foreground notification is removed.
mostCurrent._service.StopForeground(_notificationid);
 }else {
Common.StartService(processBA,getObject());
 };
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);
Common.LogImpl("6237305868",BA.ObjectToString(Common.LastException(processBA)),0);
 };
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
if (!_player.IsInitialized()) {
_player.Initialize2(processBA,"playAhkam");
 };
_wasplaying = false;
_pausedbyfocus = false;
// The same id 2 is used by _shownotification's Notify(2), so a track notification replaces the
// foreground one.
_notificationid = 2;
mostCurrent._service.StartForeground(2,(android.app.Notification)(_buildnotification().getObject()));
return "";
}
public static String  _shownotification(String _title,String _sum) throws Exception{
nb6 _builder = null;
_builder = new nb6();
if (!_builder.IsInitialized()) {
_builder._initialize(processBA,"default",B4AApplication.getLabelName(),"LOW")._seticon(B4AApplication.getIcon());
 };
// Both actions target myservice with the command strings "pause;;ahkam" and "play;;ahkam"; the
// second action has no icon.
_builder._addaction(B4AApplication.getIcon(),com.garbelio.abtahiQuran.func._getlocalizedmapvalue(processBA,96),com.garbelio.abtahiQuran.myservice.getObject(),"pause;;ahkam");
_builder._addaction((CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),(Bitmap) Common.Null),com.garbelio.abtahiQuran.func._getlocalizedmapvalue(processBA,95),com.garbelio.abtahiQuran.myservice.getObject(),"play;;ahkam");
// Title is a space plus localized text 93; body joins localized text 92, the summary and the
// title; tapping opens actahkam.
_builder._build(" "+com.garbelio.abtahiQuran.func._getlocalizedmapvalue(processBA,93),com.garbelio.abtahiQuran.func._getlocalizedmapvalue(processBA,92)+" "+_sum+" "+_title,"tag",actahkam.getObject()).Notify(2);
return "";
}
public static anywheresoftware.b4a.objects.NotificationWrapper  _buildnotification() throws Exception{
nb6 _builder = null;
_builder = new nb6();
if (!_builder.IsInitialized()) {
_builder._initialize(processBA,"default",B4AApplication.getLabelName(),"LOW")._seticon(B4AApplication.getIcon());
 };
// Generic foreground notification: app label as title and localized text 392 as body.
return _builder._build(B4AApplication.getLabelName(),com.garbelio.abtahiQuran.func._getlocalizedmapvalue(processBA,392),"tag",actahkam.getObject());
}
/**
 * Raised when the player finishes; before any _addsub the module is a plain Object, so the sub
 * check fails and nothing is called.
 */
public static String  _playahkam_complete() throws Exception{
// Forward the completion event to the registered module, if it handles it
if (Common.SubExists(processBA,_eventmodule,_eventname+"_Complete")) { 
Common.CallSubNew(processBA,_eventmodule,_eventname+"_Complete");
 };
return "";
}
}
