/*
 * Runs a background Android service that plays speech audio through either a local media player or
 * a stream player, and keeps itself in the foreground with a notification. The lifecycle callbacks
 * hand their work to the framework helpers, which raise service_create, service_start and
 * service_destroy events. Those events are dispatched to the static underscore methods further
 * down. A caller module registers itself through _addsub, and the player events are then forwarded
 * to subs on that module named with its prefix. Static flags shared between the focus listener and
 * the start and create handlers record which player to pause and later resume when audio focus
 * changes.
 */
package com.garbelio.abtahiQuran;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.NotificationWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

public class playservicespeech extends android.app.Service{
	/**
	 * Forwards any broadcast to the service by wrapping the received intent in the
	 * "b4a_internal_intent" extra of a new start intent, so the service can still reach the
	 * original broadcast.
	 */
	public static class playservicespeech_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
			BA.LogInfo("** Receiver (playservicespeech) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, playservicespeech.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
            ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, false, BA.class);
		}

	}
    /**
     * Set in onCreate and cleared in onDestroy; the static handlers reach _service and the other
     * modules through it, so they must only run while an instance exists.
     */
    static playservicespeech mostCurrent;
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return playservicespeech.class;
	}
	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // processBA is static and built once per process, so a later instance of the service
        // reuses it and only gets a fresh ServiceHelper.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "com.garbelio.abtahiQuran", "com.garbelio.abtahiQuran.playservicespeech");
            if (BA.isShellModeRuntimeCheck(processBA)) {
			    processBA.raiseEvent2(null, true, "SHELL", false);
		    }
		    try {
                // Process globals are initialised reflectively through MainActivity; any failure
                // there is rethrown unchecked, which aborts service creation.
                Class.forName(BA.applicationContext.getPackageName() + ".MainActivity").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // Fills processBA.htSubs with this class's handler methods, which handleStart looks up
            // by name.
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "com.garbelio.abtahiQuran.playservicespeech", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // When the starter helper does not allow an immediate start, service_create is not raised
        // here; onStartCommand raises it later, inside its wait-for-layout runnable, just before
        // the first start.
        if (!ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
			
		} else {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (playservicespeech) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
        
		
	}
	@Override
	public void onStart(android.content.Intent intent, int startId) {
		// The legacy start callback is routed through onStartCommand with zero flags and startId,
		// so both entry points share one start path.
		onStartCommand(intent, 0, 0);
	}
   @Override
   public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
	  if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
		  public void run() {
            handleStart(intent);
        }}))
	     ;
	  else {
		  // Deferred path: service_create must come before service_start, and the wait marker is
		  // removed only after both have run.
		  ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
              public void run() {
                  processBA.setActivityPaused(false);
                  BA.LogInfo("** Service (playservicespeech) Create **");
                  processBA.raiseEvent(null, "service_create");
                  handleStart(intent);
                  ServiceHelper.StarterHelper.removeWaitForLayout();
              }
          });
	  }
	  processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
	  // START_NOT_STICKY means Android does not recreate the service on its own after killing it;
	  // the restart in _service_destroy is the only relaunch shown.
	  return android.app.Service.START_NOT_STICKY;
   }
@Override
	public void onTaskRemoved(android.content.Intent rootIntent) {
		super.onTaskRemoved(rootIntent);
		
	}
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (playservicespeech) Start **");
    	// If no service_start handler was registered, the start is only logged; if the handler
    	// takes a parameter, it receives the intent wrapped by the starter helper.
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
		// service_destroy is raised before mostCurrent is cleared because that handler reads
		// mostCurrent._func and mostCurrent._service.
		super.onDestroy();
        BA.LogInfo("** Service (playservicespeech) Destroy **");
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}public anywheresoftware.b4a.keywords.Common __c = null;
public static anywheresoftware.b4a.objects.MediaPlayerWrapper _audioplayer = null;
public static anywheresoftware.b4a.audio.MediaPlayerStreamWrapper _streamplayer = null;
public static Object _submodule = null;
public static String _subname = "";
public b4a.example.dateutils _dateutils = null;
public com.garbelio.abtahiQuran.MainActivity _main = null;
public com.garbelio.abtahiQuran.menu _menu = null;
public com.garbelio.abtahiQuran.support _support = null;
public com.garbelio.abtahiQuran.starter _starter = null;
public com.garbelio.abtahiQuran.actahkam _actahkam = null;
public com.garbelio.abtahiQuran.actbialogy _actbiology = null;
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
public com.garbelio.abtahiQuran.playservicebio _playservicebio = null;
public com.garbelio.abtahiQuran.playservicebook _playservicebook = null;
public com.garbelio.abtahiQuran.playservicedoaa _playservicedoaa = null;
public com.garbelio.abtahiQuran.playserviceds _playserviceds = null;
public com.garbelio.abtahiQuran.playservicematn _playservicematn = null;
public com.garbelio.abtahiQuran.playservicequran _playservicequran = null;
public com.garbelio.abtahiQuran.playservicequs _playservicequs = null;
public com.garbelio.abtahiQuran.playsrds _playsrds = null;
public com.garbelio.abtahiQuran.urls _urls = null;
public com.garbelio.abtahiQuran.xuiviewsutils _xuiviewsutils = null;
/**
 * Set on a focus loss and cleared on a regain, so a regain without an earlier loss resumes
 * nothing.
 */
public static boolean _focuslost = false;
public static boolean _audiowasplaying = false;
public static boolean _streamwasplaying = false;
public static int _foregroundid = 0;
private static JavaObject _audiomanager = null;
private static Object _focuslistener = null;
/**
 * Stores the callback target for later events, for example _addsub(m, "Speech") makes a completed
 * playback call m's "Speech_Complete". It also initialises either player if needed, with the
 * prefixes "playspeech" and "play2speech" that match the handler names below.
 */
public static String  _addsub(Object _sm,String _sn) throws Exception{
_submodule = _sm;
_subname = _sn;
if (_audioplayer.IsInitialized()==Common.False) { 
_audioplayer.Initialize2(processBA,"playspeech");
 };
if (_streamplayer.IsInitialized()==Common.False) { 
_streamplayer.Initialize(processBA,"play2speech");
 };
return "";
}
public static Object  _audio_event(String _event,Object[] _args) throws Exception{
int _id;
try { try {
// An argument that cannot be read as a number becomes id 0, which matches neither branch, so the
// event is only logged.
_id = (int)(BA.ObjectToNumber(_args[(int) (0)]));
 } catch (Exception e) {
processBA.setLastException(e);
_id = 0;
 }
Common.LogImpl("6243335179","audio_Event: "+BA.NumberToString(_id),(int)(0));
 // -2: audio focus lost for a while (e.g. an incoming call), pause whatever is playing
if (_id==-2) { 
_focuslost = Common.True;
_audiowasplaying = Common.False;
_streamwasplaying = Common.False;
// If both players are playing, only _audioplayer is paused, because the else-if branch gives it
// priority.
_audiowasplaying = _audioplayer.IsPlaying();
_streamwasplaying = _streamplayer.IsPlaying();
if (_audiowasplaying) { 
_audioplayer.Pause();
 }else if(_streamwasplaying) { 
_streamplayer.Pause();
 };
 // 1: audio focus regained, resume the player that was paused
 }else if(_id==1 && _focuslost) { 
_focuslost = Common.False;
if (_audiowasplaying) { 
_audioplayer.Play();
 }else if(_streamwasplaying) { 
_streamplayer.Play();
 };
 };
 } 
       catch (Exception e25) {
			processBA.setLastException(e25);Common.LogImpl("6243335212",BA.ObjectToString(Common.LastException(processBA)),(int)(0)); };
return Common.Null;
}
public static String  _buildnotification(String _title,boolean _speech2) throws Exception{
nb6 _n = null;
String _speech = "";
_n = new nb6();
if (_n.IsInitialized()==Common.False) { 
_n._initialize(processBA,"default",B4AApplication.getLabelName(),"LOW")._seticon(B4AApplication.getIcon());
 };
// The suffix goes into each action's payload, for example a true flag produces "pause;;speech2"
// and "play;;speech2", both sent to myservice.
if (_speech2) { 
_speech = "speech2";
 }else {
_speech = "speech";
 };
_n._addaction(B4AApplication.getIcon(),mostCurrent._func._getlocalizedmapvalue(processBA,96),mostCurrent._myservice.getObject(),("pause;;"+_speech));
_n._addaction((CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(Common.Null)),mostCurrent._func._getlocalizedmapvalue(processBA,95),mostCurrent._myservice.getObject(),("play;;"+_speech));
// Posts with id 2, the same id _service_start gives to StartForeground.
_n._build(mostCurrent._func._getlocalizedmapvalue(processBA,204),mostCurrent._func._getlocalizedmapvalue(processBA,203)+" "+_title,"tag",mostCurrent._actspeech.getObject()).Notify((int)(2));
return "";
}
public static NotificationWrapper  _createforegroundnotification() throws Exception{
nb6 _n = null;
_n = new nb6();
if (_n.IsInitialized()==Common.False) { 
_n._initialize(processBA,"default",B4AApplication.getLabelName(),"LOW")._seticon(B4AApplication.getIcon());
 };
// Built but not posted; _service_start posts it through StartForeground.
return _n._build(B4AApplication.getLabelName(),mostCurrent._func._getlocalizedmapvalue(processBA,392),"tag",mostCurrent._actspeech.getObject());
}
public static String  _play2speech_complete() throws Exception{
// Stream completion is reported through the same _Complete callback as the local player, so the
// caller handles a single completion event.
_playspeech_complete();
return "";
}
public static String  _play2speech_streambuffer(int _progress) throws Exception{
if (Common.SubExists(processBA,_submodule,_subname+"_StreamBuffer")) { 
Common.CallSubNew2(processBA,_submodule,_subname+"_StreamBuffer",(Object)(_progress));
 };
return "";
}
public static String  _play2speech_streamerror(String _message,int _ejectCode) throws Exception{
if (Common.SubExists(processBA,_submodule,_subname+"_StreamError")) { 
// The error message and code are dropped; the callback is called with no arguments.
Common.CallSubNew(processBA,_submodule,_subname+"_StreamError");
 };
return "";
}
public static String  _play2speech_streamready() throws Exception{
if (Common.SubExists(processBA,_submodule,_subname+"_StreamReady")) { 
Common.CallSubNew(processBA,_submodule,_subname+"_StreamReady");
 };
return "";
}
public static String  _playspeech_complete() throws Exception{
if (Common.SubExists(processBA,_submodule,_subname+"_Complete")) { 
Common.CallSubNew(processBA,_submodule,_subname+"_Complete");
 };
return "";
}
public static String  _process_globals() throws Exception{
// Default state before any _addsub or service start; both players are created here but initialised
// only on first use.
_audioplayer = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_submodule = new Object();
_subname = "";
_streamplayer = new anywheresoftware.b4a.audio.MediaPlayerStreamWrapper();
_foregroundid = 0;
_focuslost = false;
_streamwasplaying = false;
_audiowasplaying = false;
return "";
}
public static String  _service_create() throws Exception{
JavaObject _jo = null;
JavaObject _jo2 = null;
Object _afl = null;
mostCurrent._service.AutomaticForegroundMode = 1;
if (_audioplayer.IsInitialized()==Common.False) { 
_audioplayer.Initialize2(processBA,"playspeech");
 };
if (_streamplayer.IsInitialized()==Common.False) { 
_streamplayer.Initialize(processBA,"play2speech");
 };
_audiowasplaying = Common.False;
_streamwasplaying = Common.False;
_focuslost = Common.False;
_jo = new JavaObject();
_jo.InitializeContext(processBA);
_jo2 = new JavaObject();
// Fetches the platform AudioManager through the context's getSystemService with the "audio" name.
_jo2 = (JavaObject) AbsObjectWrapper.ConvertToWrapper(_jo2, _jo.RunMethod("getSystemService",new Object[]{(Object)("audio")}));
 // focus changes are raised as audio_Event
_afl = _jo2.CreateEventFromUI(processBA,"android.media.AudioManager.OnAudioFocusChangeListener","audio",Common.Null);
// Kept in static fields so _service_destroy can give up focus with the same listener object.
_audiomanager = _jo2;
_focuslistener = _afl;
new Phone();
// Logs the value returned by the focus request; the request result is not otherwise acted on.
Common.LogImpl("6243269654","sallam: "+BA.ObjectToString(_jo2.RunMethod("requestAudioFocus",new Object[]{_afl,(Object)(3),(Object)(2)})),(int)(0));
return "";
}
public static String  _service_destroy() throws Exception{
try { if (_focuslistener != null) { 
// The listener is cleared after focus is abandoned, so a repeated destroy skips this call.
_audiomanager.RunMethod("abandonAudioFocus",new Object[]{_focuslistener});
_focuslistener = null;
 };
// When the "psspeech" preference reads "1", it is reset to "-1" and playback and foreground mode
// are shut down instead of restarting the service.
if (mostCurrent._func._getpreferenceornegative(processBA,"psspeech").equals(BA.NumberToString(1))) { 
mostCurrent._func._setpreferencestring(processBA,"psspeech",BA.NumberToString(-1));
_audioplayer.Stop();
_streamplayer.Stop();
mostCurrent._service.StopForeground(_foregroundid);
 }else {
 // restart the service unless playback was stopped on purpose
Common.StartService(processBA,playservicespeech.getObject());
 };
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);Common.LogImpl("6243859468",BA.ObjectToString(Common.LastException(processBA)),(int)(0));
 };
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
if (_audioplayer.IsInitialized()==Common.False) { 
_audioplayer.Initialize2(processBA,"playspeech");
 };
if (_streamplayer.IsInitialized()==Common.False) { 
_streamplayer.Initialize(processBA,"play2speech");
 };
// Focus flags are reset on every start, so a focus loss from before a restart cannot trigger a
// resume.
_audiowasplaying = Common.False;
_streamwasplaying = Common.False;
_focuslost = Common.False;
// Id 2 matches the id used by _buildnotification, so both notifications share one slot.
_foregroundid = (int) (2);
mostCurrent._service.StartForeground(_foregroundid,(android.app.Notification)(_createforegroundnotification().getObject()));
return "";
}
public static String  _shownotific(String _title,boolean _speech2) throws Exception{
// Thin entry point for other modules; the notification is built and posted by _buildnotification.
_buildnotification(_title,_speech2);
return "";
}
}
