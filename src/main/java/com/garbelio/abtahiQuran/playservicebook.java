/*
 * Runs book audio as an Android service that holds two shared static players, one for local files
 * and one for streams. It keeps the service in the foreground with a notification and pauses or
 * resumes playback when audio focus changes. Player events are passed on to whatever target and
 * prefix _addsub last registered. onCreate builds the process-wide BA once and raises
 * service_create. Each start then reaches handleStart, which raises service_start, so the players
 * are initialized and the foreground notification is up before any playback callbacks arrive.
 */
package com.garbelio.abtahiQuran;

import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

public class playservicebook extends  android.app.Service{
	/**
	 * Broadcasts reach the service this way: the received intent is nested under
	 * "b4a_internal_intent", so service_start can see what triggered the start.
	 */
	public static class playservicebook_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
			BA.LogInfo("** Receiver (playservicebook) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, playservicebook.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, false, BA.class);
		}

	}
    /**
     * Set in onCreate and cleared in onDestroy; the static handlers below read mostCurrent._func,
     * _service and _actbook, so they need a live instance.
     */
    static playservicebook mostCurrent;
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return playservicebook.class;
	}
	@Override
	public void onCreate() {
		super.onCreate();
        mostCurrent = this;
        // Runs only for the first instance in a process; later recreations reuse processBA and its
        // sub table. A failure of main.initializeProcessGlobals is rethrown, so the service fails
        // to create.
        if (processBA == null) {
			processBA = new BA(this, null, null, "com.garbelio.abtahiQuran", "com.garbelio.abtahiQuran.playservicebook");
            if (BA.isShellModeRuntimeCheck(processBA)) {
				processBA.raiseEvent2(null, true, "SHELL", false);
			}
            try {
                Class.forName(BA.applicationContext.getPackageName() + ".MainActivity").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
				throw new RuntimeException(e);
			}
            // Registers this class's handler methods by name; handleStart later finds
            // "service_start" in processBA.htSubs.
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "com.garbelio.abtahiQuran.playservicebook", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // When this returns false, service_create is not raised here; the else branch in
        // onStartCommand raises it later, just before the first start.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (playservicebook) Create ***");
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
    	// On false, service_create and handleStart run together in the waiting-for-layout
    	// runnable, so creation always comes before the start event.
    	if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
			;
		else {
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (playservicebook) Create **");
                    processBA.raiseEvent(null, "service_create");
                    handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_NOT_STICKY means Android will not recreate the service on its own after killing
		// it.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
         super.onTaskRemoved(rootIntent);
    }
    private void handleStart(android.content.Intent intent) {
        BA.LogInfo("** Service (playservicebook) Start **");
        java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
        if (startEvent != null) {
            // _service_start takes one IntentWrapper, so this branch is the one used and the start
            // intent is wrapped before the event is raised.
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
        BA.LogInfo("** Service (playservicebook) Destroy **");
		// service_destroy is raised while processBA.service and mostCurrent are still set, because
		// _service_destroy reads mostCurrent._func and mostCurrent._service.
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		// Binding is not supported; clients start the service instead.
		return null;
	}public static anywheresoftware.b4a.audio.MediaPlayerStreamWrapper _streamplayer = null;
public static anywheresoftware.b4a.objects.MediaPlayerWrapper _player = null;
/**
 * Destination of forwarded player events: a callback is named _subprefix plus an event suffix and
 * is looked up on _subtarget.
 */
public static Object _subtarget = null;
public static String _subprefix = "";
/**
 * Stays 0 until _service_start sets 2, the id later handed to StopForeground.
 */
public static int _notificationid = 0;
/**
 * These flags remember which player a focus loss paused, so a focus gain resumes only that one.
 */
public static boolean _playerwasplaying = false;
public static boolean _streamwasplaying = false;
public static boolean _focuslost = false;
public static JavaObject _focusmanager = null;
public static Object _focuslistener = null;
public Common __c = null;
public dateutils _dateutils = null;
public com.garbelio.abtahiQuran.func _func = null;
public com.garbelio.abtahiQuran.starter _starter = null;
public com.garbelio.abtahiQuran.actahkam _actahkam = null;
public com.garbelio.abtahiQuran.actbialogy _actbialogy = null;
public com.garbelio.abtahiQuran.actdoaa _actdoaa = null;
public com.garbelio.abtahiQuran.actbook _actbook = null;
public com.garbelio.abtahiQuran.actdayspeech _actdayspeech = null;
public com.garbelio.abtahiQuran.actfilm _actfilm = null;
public com.garbelio.abtahiQuran.actguide _actguide = null;
public com.garbelio.abtahiQuran.actmatni _actmatni = null;
public com.garbelio.abtahiQuran.actnotific _actnotific = null;
public com.garbelio.abtahiQuran.actquran _actquran = null;
public com.garbelio.abtahiQuran.actsearch _actsearch = null;
public com.garbelio.abtahiQuran.actsetting _actsetting = null;
public com.garbelio.abtahiQuran.actspeech _actspeech = null;
public com.garbelio.abtahiQuran.firebasemessaging _firebasemessaging = null;
public com.garbelio.abtahiQuran.menu _menu = null;
public com.garbelio.abtahiQuran.MainActivity _main = null;
public com.garbelio.abtahiQuran.myservice _myservice = null;
public com.garbelio.abtahiQuran.playserviceahkam _playserviceahkam = null;
public com.garbelio.abtahiQuran.playservicebio _playservicebio = null;
public com.garbelio.abtahiQuran.playservicedoaa _playservicedoaa = null;
public com.garbelio.abtahiQuran.playserviceds _playserviceds = null;
public com.garbelio.abtahiQuran.playservicematn _playservicematn = null;
public com.garbelio.abtahiQuran.playservicequran _playservicequran = null;
public com.garbelio.abtahiQuran.playservicequs _playservicequs = null;
public com.garbelio.abtahiQuran.playservicespeech _playservicespeech = null;
public com.garbelio.abtahiQuran.playsrds _playsrds = null;
public com.garbelio.abtahiQuran.support _support = null;
public com.garbelio.abtahiQuran.urls _urls = null;
public com.garbelio.abtahiQuran.xuiviewsutils _xuiviewsutils = null;

/**
 * Example: _addsub(activity, "pb") makes a finished track call "pb_Complete" on activity. The
 * players are initialized here too, so registering before service_start still works.
 */
public static String  _addsub(Object _target,String _prefix) throws Exception{
// remember who receives the player events
_subtarget = _target;
_subprefix = _prefix;
if (Common.Not(_player.IsInitialized())) { 
_player.Initialize2(processBA,"playBook");
 };
if (Common.Not(_streamplayer.IsInitialized())) { 
_streamplayer.Initialize(processBA,"play2Book");
 };
return "";
}
public static Object  _audio_event(String _event,final Object[] _value) throws Exception{
int _focuschange;
try {
// If the argument cannot be read as a number, the change counts as 0, which matches neither
// branch, so playback is left unchanged.
_focuschange = (int)(BA.ObjectToNumber(_value[(int) (0)]));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
_focuschange = 0;
 };
try { Common.LogImpl("6238354443","audio_Event: "+BA.NumberToString(_focuschange),0);
// -2: focus lost for a while, pause whichever player is running
if (_focuschange==-2) { 
_focuslost = Common.True;
_playerwasplaying = Common.False;
_streamwasplaying = Common.False;
_playerwasplaying = _player.IsPlaying();
_streamwasplaying = _streamplayer.IsPlaying();
// If both players are playing, only _player is paused and remembered, so only _player resumes
// later.
if (_playerwasplaying) { 
_player.Pause();
}else if(_streamwasplaying) { 
_streamplayer.Pause();
 };
// 1: focus regained, resume the player that was paused
 }else if(_focuschange==1) { 
// A focus gain with no earlier loss does nothing, so playback the user paused is not restarted.
if (_focuslost) { 
_focuslost = Common.False;
if (_playerwasplaying) { 
_player.Play();
 }else if(_streamwasplaying) { 
_streamplayer.Play();
 };
 };
 };
 } 
       catch (Exception e21) {
			processBA.setLastException(e21);Common.LogImpl("6238354476",BA.ObjectToString(Common.LastException(processBA)),0);
 };
return Common.Null;
}
/**
 * The notification actions send "pause;;" or "play;;" plus a book type to myservice, and tapping
 * the notification opens actbook. Example: _stream1 true gives "pause;;book2". Notify uses id 2,
 * the same id as the foreground notification, so it replaces that notification's content.
 */
public static String  _sendnotification(String _filepath,String _title,boolean _stream1) throws Exception{
com.garbelio.abtahiQuran.nb6 _nb = new com.garbelio.abtahiQuran.nb6();
String _booktype;
if (_nb.IsInitialized()==Common.False) { 
// The notification is built on channel "default" at "LOW" importance, with the app label and icon.
_nb._initialize(processBA,"default",anywheresoftware.b4a.keywords.Common.Application.getLabelName(),"LOW")._seticon(anywheresoftware.b4a.keywords.Common.Application.getIcon());
 };
if (_stream1) { 
_booktype = "book2";
 }else {
_booktype = "book";
 };
_nb._addaction(anywheresoftware.b4a.keywords.Common.Application.getIcon(),mostCurrent._func._getlocalizedmapvalue(processBA,(int) (96)),mostCurrent._myservice.getObject(),"pause;;"+_booktype);
// Unlike the pause action, the play action gets a null bitmap instead of the app icon.
_nb._addaction((CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),(Bitmap)(Common.Null)),mostCurrent._func._getlocalizedmapvalue(processBA,(int) (95)),mostCurrent._myservice.getObject(),"play;;"+_booktype);
_nb._build(mostCurrent._func._getlocalizedmapvalue(processBA,(int) (161)),mostCurrent._func._getlocalizedmapvalue(processBA,(int) (115))+" "+_title+" "+mostCurrent._func._getlocalizedmapvalue(processBA,(int) (121))+" "+_filepath,"tag",mostCurrent._actbook.getObject()).Notify((int) (2));
return "";
}
/**
 * Initial notification needed by StartForeground before any title or file path is known; it shows
 * the app label and localized text 392 and opens actbook.
 */
public static anywheresoftware.b4a.objects.NotificationWrapper  _getnotification() throws Exception{
com.garbelio.abtahiQuran.nb6 _nb = new com.garbelio.abtahiQuran.nb6();
anywheresoftware.b4a.objects.NotificationWrapper _n = null;
if (_nb.IsInitialized()==Common.False) { 
_nb._initialize(processBA,"default",anywheresoftware.b4a.keywords.Common.Application.getLabelName(),"LOW")._seticon(anywheresoftware.b4a.keywords.Common.Application.getIcon());
 };
_n = _nb._build(anywheresoftware.b4a.keywords.Common.Application.getLabelName(),mostCurrent._func._getlocalizedmapvalue(processBA,(int) (392)),"tag",mostCurrent._actbook.getObject());
return _n;
}
/**
 * Stream completion reuses the local player's handler, so the target sees one _Complete callback
 * for both sources.
 */
public static String  _play2book_complete() throws Exception{
_playbook_complete();
return "";
}
public static String  _play2book_streambuffer(int _percent) throws Exception{
// The callback is optional: if the target lacks it, the event is dropped without error.
if (Common.SubExists(processBA,_subtarget,_subprefix+"_StreamBuffer")) { 
Common.CallSubNew2(processBA,_subtarget,_subprefix+"_StreamBuffer",(Object)(_percent));
 };
return "";
}
public static String  _play2book_streamerror(String _error,int _code) throws Exception{
if (Common.SubExists(processBA,_subtarget,_subprefix+"_StreamError")) { 
// The error text and code are not passed on; the callback is raised with no arguments.
Common.CallSubNew(processBA,_subtarget,_subprefix+"_StreamError");
 };
return "";
}
public static String  _play2book_streamready() throws Exception{
if (Common.SubExists(processBA,_subtarget,_subprefix+"_StreamReady")) { 
Common.CallSubNew(processBA,_subtarget,_subprefix+"_StreamReady");
 };
return "";
}
public static String  _playbook_complete() throws Exception{
if (Common.SubExists(processBA,_subtarget,_subprefix+"_Complete")) { 
Common.CallSubNew(processBA,_subtarget,_subprefix+"_Complete");
 };
return "";
}
/**
 * Resets all shared state to fresh, uninitialized objects; the players are initialized later by
 * _addsub, _service_create or _service_start.
 */
public static String  _process_globals() throws Exception{
_player = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_subtarget = new Object();
_subprefix = "";
_streamplayer = new anywheresoftware.b4a.audio.MediaPlayerStreamWrapper();
_notificationid = 0;
_playerwasplaying = false;
_streamwasplaying = false;
_focuslost = false;
return "";
}
public static String  _service_create() throws Exception{
// The automatic foreground mode is set before the start event, and _service_start then calls
// StartForeground itself.
mostCurrent._service.AutomaticForegroundMode = 1;
if (Common.Not(_player.IsInitialized())) { 
_player.Initialize2(processBA,"playBook");
 };
if (Common.Not(_streamplayer.IsInitialized())) { 
_streamplayer.Initialize(processBA,"play2Book");
 };
_playerwasplaying = Common.False;
_streamwasplaying = Common.False;
_focuslost = Common.False;
// ask the AudioManager for audio focus; changes arrive in Audio_Event
JavaObject _context = new JavaObject();
_context.InitializeContext(processBA);
JavaObject _audiomanager = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),_context.RunMethod("getSystemService",new Object[]{"audio"}));
// The "audio" event prefix sends focus changes from the listener to _audio_event, on the UI
// thread.
Object _listener = _audiomanager.CreateEventFromUI(processBA,"android.media.AudioManager.OnAudioFocusChangeListener","audio",Common.Null);
new Phone();
// The request result is logged only, so playback goes ahead even if focus is refused.
Common.LogImpl("6238288918","sallam: "+BA.ObjectToString(_audiomanager.RunMethod("requestAudioFocus",new Object[]{_listener,3,2})),0);
_focusmanager = _audiomanager;
_focuslistener = _listener;
return "";
}
public static String  _service_destroy() throws Exception{
// A stored "1" means the user stopped playback: the value becomes "-1", both players stop and
// foreground mode ends. Any other value restarts the service right away. Errors are only logged,
// so destruction always finishes.
try { if (_focuslistener != null) { 
_focusmanager.RunMethod("abandonAudioFocus",new Object[]{_focuslistener});
_focuslistener = null;
 };
if (mostCurrent._func._getpreferenceornegative(processBA,"psbook").equals(BA.NumberToString(1))) { 
mostCurrent._func._setpreferencestring(processBA,"psbook",BA.NumberToString(-1));
_player.Stop();
_streamplayer.Stop();
mostCurrent._service.StopForeground(_notificationid);
 }else {
Common.StartService(processBA,playservicebook.getObject());
 };
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);Common.LogImpl("6238878733",BA.ObjectToString(Common.LastException(processBA)),0);
 };
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
if (Common.Not(_player.IsInitialized())) { 
_player.Initialize2(processBA,"playBook");
 };
if (Common.Not(_streamplayer.IsInitialized())) { 
_streamplayer.Initialize(processBA,"play2Book");
 };
// Focus state is cleared on every start, so a loss recorded before a restart is never resumed.
_playerwasplaying = Common.False;
_streamwasplaying = Common.False;
_focuslost = Common.False;
_notificationid = (int) (2);
// Entering the foreground right away gives the process foreground priority while audio plays.
mostCurrent._service.StartForeground(_notificationid,(android.app.Notification)(_getnotification().getObject()));
return "";
}
/**
 * _params must hold at least three items, in the order file path, title, stream flag. Example:
 * ["a.mp3", "Ch1", true] builds a notification whose actions carry "book2".
 */
public static String  _shownotific(anywheresoftware.b4a.objects.collections.List _params) throws Exception{
_sendnotification(BA.ObjectToString(_params.Get((int) (0))),BA.ObjectToString(_params.Get((int) (1))),BA.ObjectToBoolean(_params.Get((int) (2))));
return "";
}
}
