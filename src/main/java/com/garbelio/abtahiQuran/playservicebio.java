/*
 * Runs an Android service that plays audio through two players, a media player and a streaming
 * player, in the foreground under a notification. It also pauses and resumes them when audio focus
 * changes. The Android lifecycle callbacks raise runtime events (service_create, service_start,
 * service_destroy), which reach the static underscore methods through the processBA event table. A
 * caller registers a target module and an event prefix with _addsub, and the players' completion
 * and streaming events are then relayed to subs on that target built from the prefix. Players,
 * focus flags, the focus listener and the foreground id are static, so they are shared across
 * every instance and start of the service.
 */
package com.garbelio.abtahiQuran;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

import b4a.example.dateutils;

public class playservicebio extends android.app.Service {
	/**
	 * Forwards any broadcast to the service by wrapping the received intent as an extra. A null
	 * intent starts the service with no extra.
	 */
	public static class playservicebio_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
			BA.LogInfo("** Receiver (playservicebio) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, playservicebio.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, false, BA.class);
		}

	}
    /**
     * Set in onCreate and cleared in onDestroy. The static subs reach the ServiceHelper through
     * it, so they need a live instance.
     */
    static playservicebio mostCurrent;
    public static BA processBA;
    private anywheresoftware.b4a.objects.ServiceHelper _service;
    public static Class<?> getObject() {
		return playservicebio.class;
	}
	
    @Override
	public void onCreate() {
    	super.onCreate();
      mostCurrent = this;
      // The process-wide BA is built only once. Later re-creations of the service reuse it and
      // skip the global initialization below.
      if (processBA == null) {
		processBA = new BA(this, null, null, "com.garbelio.abtahiQuran", "com.garbelio.abtahiQuran.playservicebio");
		if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "SHELL", false);
		}
        try {
        	// Runs the process globals initializer on the package's MainActivity by reflection.
        	// Any failure, including a missing class or method, is rethrown unchecked and aborts
        	// service creation.
        	Class.forName(BA.applicationContext.getPackageName() + ".MainActivity").getMethod("initializeProcessGlobals").invoke(null, (Object[])null);
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
        
// Fills processBA.htSubs from this class. handleStart depends on that map to find service_start.
processBA.loadHtSubs(this.getClass());
        anywheresoftware.b4a.objects.ServiceHelper.init();
      }
        _service = new anywheresoftware.b4a.objects.ServiceHelper(this);
    processBA.service = this;
    
    if (BA.isShellModeRuntimeCheck(processBA)) {
		processBA.raiseEvent2(null, true, "CREATE", true, "com.garbelio.abtahiQuran.playservicebio", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		
    }
        // service_create is raised here only when the starter helper allows it. Otherwise the
        // deferred runnable in onStartCommand raises it before the start event.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (playservicebio) Create ***");
		    processBA.raiseEvent(null, "service_create");
        }
    processBA.runHook("oncreate", this, null);

}
		@Override
	public void onStart(android.content.Intent intent, int startId) {
    // The legacy onStart path is routed through onStartCommand, so both entry points share the
    // same handling.
    onStartCommand(intent, 0, 0);
   }
   @Override
   public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
   	// When the helper accepts the runnable, it handles the start. The empty statement after the if
   	// means nothing more is done on this branch.
   	if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
		public void run() {
			handleStart(intent);
		}}))
		;
   	else {
   		// The deferred path raises service_create and then the start event in that order, so the
   		// create sub runs before service_start.
   		ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
			public void run () {
				processBA.setActivityPaused(false);
		        BA.LogInfo("** Service (playservicebio) Create **");
		        processBA.raiseEvent(null, "service_create");
		        handleStart(intent);
		        ServiceHelper.StarterHelper.removeWaitForLayout();
			}
		});
   	}
    processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_NOT_STICKY tells Android not to recreate the service on its own after the process
		// is killed while no start intents are pending.
		return android.app.Service.START_NOT_STICKY;
}
   public void onTaskRemoved(android.content.Intent rootIntent) {
       super.onTaskRemoved(rootIntent);
   }
	private void handleStart(android.content.Intent intent) {
		BA.LogInfo("** Service (playservicebio) Start **");
		java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
		if (startEvent != null) {
			// _service_start takes one parameter, so here the intent is wrapped and passed on. A
			// parameterless start sub would receive nothing.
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
		BA.LogInfo("** Service (playservicebio) Destroy **");
		// service_destroy is raised before mostCurrent and processBA.service are cleared.
		// _service_destroy calls mostCurrent._service.StopForeground, so reversing this order
		// would break it.
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		// Returning null means clients cannot bind; the service is only started.
		return null;
	}public anywheresoftware.b4a.keywords.Common __c = null;
public static anywheresoftware.b4a.objects.MediaPlayerWrapper _mediaplayer = null;
public static String _eventname = "";
public static Object _target = null;
public static anywheresoftware.b4a.audio.MediaPlayerStreamWrapper _p2 = null;
public static boolean _focuslost = false;
public static boolean _mediawasplaying = false;
public static int _foregroundid = 0;
public static boolean _streamwasplaying = false;
public dateutils _dateutils = null;
public com.garbelio.abtahiQuran.MainActivity _main = null;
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
 * Resets the shared player and flag state to fresh, uninitialized players with all focus flags
 * false and foreground id 0.
 */
public static String _process_globals() throws Exception{
_mediaplayer = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_eventname = "";
_target = new Object();
_p2 = new anywheresoftware.b4a.audio.MediaPlayerStreamWrapper();
_foregroundid = 0;
_mediawasplaying = anywheresoftware.b4a.keywords.Common.False;
_streamwasplaying = anywheresoftware.b4a.keywords.Common.False;
_focuslost = anywheresoftware.b4a.keywords.Common.False;
return "";
}
// Registers the module and sub prefix that receive the player events.
public static String  _addsub(Object _callback,String _name) throws Exception{
// Only one target and prefix are kept. A later call replaces the earlier registration for both
// players.
_target = _callback;
_eventname = _name;
if (_mediaplayer.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
// The event names chosen here route player callbacks to the _playbiol_* and _play2biol_* methods
// below. Initializing lazily lets _addsub run before the service has started.
_mediaplayer.Initialize2(processBA,"playBiol");};
if (_p2.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_p2.Initialize(processBA,"play2Biol");};
return "";
}
/**
 * The audio manager and listener are kept so that _service_destroy can abandon focus with the same
 * listener instance that requested it.
 */
private static anywheresoftware.b4j.object.JavaObject _focusaudiomanager = null;
private static Object _focuslistener = null;
public static String  _service_create() throws Exception{
Object _focuschangelistener = null;
anywheresoftware.b4j.object.JavaObject _jo = null;
anywheresoftware.b4a.phone.Phone _p = null;
mostCurrent._service.AutomaticForegroundMode = 1;
if (_mediaplayer.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_mediaplayer.Initialize2(processBA,"playBiol");};
if (_p2.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_p2.Initialize(processBA,"play2Biol");};
// Clearing the flags means a fresh service never resumes playback from an earlier focus loss.
_mediawasplaying = anywheresoftware.b4a.keywords.Common.False;
_streamwasplaying = anywheresoftware.b4a.keywords.Common.False;
_focuslost = anywheresoftware.b4a.keywords.Common.False;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.InitializeContext(processBA);
// Replaces the context wrapper with a wrapper around the system AudioManager, fetched by its
// service name.
_jo = (anywheresoftware.b4j.object.JavaObject) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _jo.RunMethod("getSystemService",new Object[]{(Object)("audio")})));
// audio focus changes are raised as the "audio" event
_focuschangelistener = _jo.CreateEventFromUI(processBA,"android.media.AudioManager.OnAudioFocusChangeListener","audio",anywheresoftware.b4a.keywords.Common.Null);
_p = new anywheresoftware.b4a.phone.Phone();
// stream 3 = music, 2 = transient focus gain
anywheresoftware.b4a.keywords.Common.LogImpl("6237436950","sallam: "+BA.ObjectToString(_jo.RunMethod("requestAudioFocus",new Object[]{_focuschangelistener,(Object)(3),(Object)(2)})),0);
// Stored only after the request, so _service_destroy abandons focus only once a listener exists.
_focusaudiomanager = _jo;
_focuslistener = _focuschangelistener;
return "";
}
public static String  _service_destroy() throws Exception{
try {
// The null check lets destroy run when create never registered a listener. Clearing both fields
// stops a second destroy from abandoning focus again.
if (_focuslistener != null) {
_focusaudiomanager.RunMethod("abandonAudioFocus",new Object[]{_focuslistener});
_focuslistener = null;
_focusaudiomanager = null;
 };
_mediaplayer.Stop();
_p2.Stop();
// Uses the same id that _service_start passed to StartForeground. Any exception in this block is
// logged and swallowed, so destroy always completes.
mostCurrent._service.StopForeground(_foregroundid);
 } 
       catch (Exception e20) {
			processBA.setLastException(e20);
anywheresoftware.b4a.keywords.Common.LogImpl("6238092294",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 };
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
if (_mediaplayer.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_mediaplayer.Initialize2(processBA,"playBiol");};
if (_p2.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_p2.Initialize(processBA,"play2Biol");};
_mediawasplaying = anywheresoftware.b4a.keywords.Common.False;
_streamwasplaying = anywheresoftware.b4a.keywords.Common.False;
_focuslost = anywheresoftware.b4a.keywords.Common.False;
// The id is fixed at 2, so repeated starts update the same foreground notification rather than
// adding new ones.
_foregroundid = (int) (2);
mostCurrent._service.StartForeground(_foregroundid,(android.app.Notification)(_buildnotification().getObject()));
return "";
}
public static anywheresoftware.b4a.objects.NotificationWrapper  _buildnotification() throws Exception{
com.garbelio.abtahiQuran.nb6 _builder1 = null;
_builder1 = new com.garbelio.abtahiQuran.nb6();
// The builder is new on every call, so the initialize-and-icon branch runs each time.
if (!_builder1.IsInitialized()) { 
_builder1._initialize(processBA,"default",anywheresoftware.b4a.keywords.Common.Application.getLabelName(),"LOW")._seticon(anywheresoftware.b4a.keywords.Common.Application.getIcon());};
// The title is the app label, and the text comes from the localized value lookup. The actbialogy
// module object is passed on to the builder.
return _builder1._build(anywheresoftware.b4a.keywords.Common.Application.getLabelName(),mostCurrent._func._getlocalizedmapvalue(processBA,(int) (392)),"tag",(Object)(mostCurrent._actbialogy.getObject()));
}
public static Object  _audio_event(String _methodname,Object[] _args) throws Exception{
int _event = 0;
try {
try {
// A missing or non-numeric first argument leaves the event as 0, which matches neither branch
// below, so nothing changes.
_event = (int)(BA.ObjectToNumber(_args[(int) (0)]));
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
_event = 0;
 };
anywheresoftware.b4a.keywords.Common.LogImpl("6237502475","audio_Event: "+BA.NumberToString(_event),0);
// -2: transient loss of audio focus, 1: focus gained again
if (_event==-2) { 
_focuslost = anywheresoftware.b4a.keywords.Common.True;
_mediawasplaying = anywheresoftware.b4a.keywords.Common.False;
_streamwasplaying = anywheresoftware.b4a.keywords.Common.False;
// The state is recorded before pausing. Because of the else-if, at most one player is paused; when
// both are playing, only the media player is paused and the stream keeps playing.
_mediawasplaying = _mediaplayer.IsPlaying();
_streamwasplaying = _p2.IsPlaying();
if (_mediawasplaying) { 
_mediaplayer.Pause();
 }else if(_streamwasplaying) { 
_p2.Pause();
 };
 }else if(_event==1 && _focuslost) { 
_focuslost = anywheresoftware.b4a.keywords.Common.False;
// Only the player that was recorded as playing is resumed, matching the single player paused
// above. For example, a loss while only the stream plays sets _streamwasplaying true, and the gain
// calls _p2.Play().
if (_mediawasplaying) { 
_mediaplayer.Play();
 }else if(_streamwasplaying) { 
_p2.Play();
 };
 };
 } 
       catch (Exception e15) {
			processBA.setLastException(e15);
anywheresoftware.b4a.keywords.Common.LogImpl("6237502508",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 };
return anywheresoftware.b4a.keywords.Common.Null;
}
public static String  _playbiol_complete() throws Exception{
// The relay happens only when the target defines <prefix>_Complete. With the prefix "Radio", for
// example, the sub called is Radio_Complete, and a missing sub is skipped silently.
if (anywheresoftware.b4a.keywords.Common.SubExists(processBA,_target,_eventname+"_Complete")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,_target,_eventname+"_Complete");};
return "";
}
public static String  _playbook_complete() throws Exception{
if (anywheresoftware.b4a.keywords.Common.SubExists(processBA,_target,_eventname+"_Complete")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,_target,_eventname+"_Complete");};
return "";
}
public static String  _play2biol_complete() throws Exception{
// Stream completion reuses the same path, so the target gets one _Complete sub for both players
// and cannot tell which one finished.
_playbook_complete();
return "";
}
public static String  _play2biol_streambuffer(int _progress) throws Exception{
if (anywheresoftware.b4a.keywords.Common.SubExists(processBA,_target,_eventname+"_StreamBuffer")) { 
// The buffer progress from the stream player is passed through unchanged as the single argument to
// the target's _StreamBuffer sub.
anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,_target,_eventname+"_StreamBuffer",(Object)(_progress));};
return "";
}
public static String  _play2biol_streamerror(String _file,int _line) throws Exception{
if (anywheresoftware.b4a.keywords.Common.SubExists(processBA,_target,_eventname+"_StreamError")) { 
// The file and line values are not forwarded; the target's _StreamError sub is called with no
// arguments.
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,_target,_eventname+"_StreamError");};
return "";
}
public static String  _play2biol_streamready() throws Exception{
if (anywheresoftware.b4a.keywords.Common.SubExists(processBA,_target,_eventname+"_StreamReady")) { 
// The target is told through its _StreamReady sub once the stream player reports it is ready. As
// with the other relays, nothing happens if that sub does not exist.
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,_target,_eventname+"_StreamReady");};
return "";
}
}
