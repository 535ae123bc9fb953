/*
 * Runs a background service that receives command intents, either directly or through its
 * broadcast receiver, and hands each one to the app's shared event runtime. onCreate builds the
 * static processBA once per process. It then raises service_create. onStartCommand routes every
 * start to handleStart, which raises service_start with the wrapped intent. _service_start treats
 * the intent's action as an "action;;player" command and passes it to _runcommand, which plays or
 * pauses one of several players held by other modules and then calls a refresh sub on the matching
 * activity. The static mostCurrent and processBA are shared by all of these, so onCreate must run
 * before any start is handled.
 */
package com.garbelio.abtahiQuran;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

/**
 * Android service whose lifecycle callbacks are forwarded as named events and hooks through
 * processBA and a ServiceHelper.
 */
public class myservice extends Service {

	/**
	 * Set in onCreate and cleared in onDestroy; the static subs below use it to reach _service and
	 * the module fields.
	 */
	static myservice mostCurrent;
	/**
	 * Shared across instances and built only while null, so a recreated service reuses the runtime
	 * of the first one.
	 */
	public static BA processBA;

	public static Class<?> getObject() {
		return myservice.class;
	}

    @Override
	public IBinder onBind(Intent intent) {
		// Returning null means clients can start the service but cannot bind to it.
		return null;
	}
    /**
     * Per-instance helper created in onCreate; _service_start uses it to stop automatic foreground
     * mode.
     */
    private ServiceHelper _service;
    
    /**
     * Receiver that turns any broadcast it gets into a start of myservice, so the broadcast
     * reaches service_start as its intent.
     */
    public static class myservice_BR extends android.content.BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            BA.LogInfo("** Receiver (myservice) OnReceive **");
            android.content.Intent in = new android.content.Intent(context, myservice.class);
            // The original intent is nested as an extra rather than copied, so its action and
            // extras arrive intact; a null intent just starts the service with no payload.
            if (intent != null)
                in.putExtra("b4a_internal_intent", intent);
            ServiceHelper.StarterHelper.startServiceFromReceiver
                (context, in, false, BA.class);
        }

    }
    
	@Override
	public void onCreate() {
		super.onCreate();
        // Assigned before anything else so event handlers raised during creation can already reach
        // this instance.
        mostCurrent = this;
        // Process-wide setup runs only for the first instance in the process: the BA runtime,
        // process globals, the sub table and ServiceHelper.init.
        if (processBA == null) {
            processBA = new BA(this, null, null, "com.garbelio.abtahiQuran", "com.garbelio.abtahiQuran.myservice");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
			try {
                // Process globals are initialised by reflection on MainActivity in the same
                // package; if the class or method is missing, the exception is rethrown and
                // creation fails.
                Class<?> bams = Class.forName(BA.applicationContext.getPackageName() + ".MainActivity");
                bams.getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
				throw new RuntimeException(e);
			}
            
            // Fills processBA.htSubs with this class's subs; handleStart later looks up
            // service_start in this table.
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        // Links the runtime to this instance; onDestroy sets it back to null.
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "com.garbelio.abtahiQuran.myservice", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // service_create is raised here only when the starter helper allows it; otherwise
        // onStartCommand raises it later inside the deferred Runnable.
        if (!ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
				
		} else {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (myservice) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        // Hooks run last, after the event handlers have seen creation.
        processBA.runHook("oncreate", this, null);
		
	}
        @Override
		public void onStart(android.content.Intent intent, int startId) {
			// The legacy start callback is routed through onStartCommand, passing 0 for both flags
			// and startId.
			onStartCommand(intent, 0, 0);
		}
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
		// If the helper accepts the Runnable, running handleStart is left to it; otherwise the
		// else branch queues its own deferred start.
		if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
			public void run() {
                handleStart(intent);
            }
        }));
		else {
			// The deferred path raises service_create before service_start, so handlers see the
			// same order as on a normal creation, then removes the wait entry.
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (myservice) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
		// The hook receives the original intent, flags and startId whichever branch was taken.
		processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_NOT_STICKY tells Android not to recreate the service after killing it unless new
		// start intents are pending.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    private void handleStart(android.content.Intent intent) {
        BA.LogInfo("** Service (myservice) Start **");
        // Looks up the handler by name in the table loaded in onCreate; when there is no
        // service_start sub, the start is only logged.
        java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
        if (startEvent != null) {
            // The parameter count decides the call form: a handler that takes an argument gets the
            // intent wrapped as an IntentWrapper, and one that takes none is raised bare.
            if (startEvent.getParameterTypes().length > 0) {
                anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
                processBA.raiseEvent(null, "service_start", iw);
            } else {
                processBA.raiseEvent(null, "service_start");
            }
        }
    }
	
	@Override
	public void onDestroy() {
		super.onDestroy();
        BA.LogInfo("** Service (myservice) Destroy **");
		// service_destroy is raised while processBA.service still points here, before the
		// references are cleared.
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		// Marks the runtime paused so later events are not delivered as if the service were
		// active.
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

/**
 * References to the app's other modules, all null in this class; _runcommand reaches players,
 * activities and the func module through these fields on mostCurrent.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
public b4a.example.dateutils _dateutils = null;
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
public com.garbelio.abtahiQuran.playserviceahkam _playserviceahkam = null;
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
public static String  _process_globals() throws Exception{
return "";
}
public static String  _service_create() throws Exception{
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
/**
 * Receives the start intent from handleStart; the intent's action string carries the command for
 * _runcommand.
 */
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
// An uninitialised intent runs no command, but the foreground call below still runs.
if (_startingintent.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
 }else {
_runcommand(_startingintent.getAction());
 };
// Runs after every start, whether or not a command was given.
mostCurrent._service.StopAutomaticForeground();
return "";
}
// Command format is "action;;player": plays or pauses the named player and refreshes its activity.
public static String  _runcommand(String _cmd) throws Exception{
String[] _commands = null;
String _action = "";
String _npsplayer = "";
boolean _play = false;
try { 
// Logs the raw command before parsing it.
anywheresoftware.b4a.keywords.Common.LogImpl("6219480067",_cmd,0);
// Splits on the literal ";;", so "play;;quran" gives ["play", "quran"].
_commands = anywheresoftware.b4a.keywords.Common.Regex.Split(";;",_cmd);
_action = _commands[(int) (0)];
// A command without ";;" has only one element, so this index throws, and the catch below records
// and logs the error.
_npsplayer = _commands[(int) (1)];
// Only the exact action "play" plays; any other action, for example "pause" or "stop", takes the
// pause branch.
_play = _action.equals("play");
// Maps the player name to its position in this list, for example "doaa2" to 8 and "qus" to 12; a
// name not in the list runs no case. Plain names pick the local player and names ending in 2 pick
// the stream player.
switch (BA.switchObjectToInt(_npsplayer,"quran","speech","speech2","matn","matn2","ds","ds2","doaa","doaa2","book","book2","ahkam","qus")) {
case 0: {
// Play and Pause are each guarded by IsPlaying, so repeating a command leaves an already playing
// or paused player as it is.
if (_play) { 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._playservicequran._player.IsPlaying())) { 
mostCurrent._playservicequran._player.Play();
 };
 }else {
if (mostCurrent._playservicequran._player.IsPlaying()) { 
mostCurrent._playservicequran._player.Pause();
 };
 };
// Tells the activity to refresh after the change; CallSubNew is called whether or not the activity
// is paused.
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(mostCurrent._actquran.getObject()),"ppQuran");
// If the activity is paused, the preference "playBQuran" is set to "-1". The other cases do the
// same with their own keys.
if (anywheresoftware.b4a.keywords.Common.IsPaused(processBA,(Object)(mostCurrent._actquran.getObject()))) { 
mostCurrent._func._setpreferencestring(processBA,"playBQuran",BA.NumberToString(-1));
 };
 break; }
case 1: {
if (_play) { 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._playservicespeech._audioplayer.IsPlaying())) { 
mostCurrent._playservicespeech._audioplayer.Play();
 };
 }else {
if (mostCurrent._playservicespeech._audioplayer.IsPlaying()) { 
mostCurrent._playservicespeech._audioplayer.Pause();
 };
 };
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(mostCurrent._actspeech.getObject()),"ppSpeech");
if (anywheresoftware.b4a.keywords.Common.IsPaused(processBA,(Object)(mostCurrent._actspeech.getObject()))) { 
mostCurrent._func._setpreferencestring(processBA,"playBSpeech",BA.NumberToString(-1));
 };
 break; }
// "speech2" controls the speech module's stream player, while "speech" in case 1 controls its
// audio player; both refresh the same activity and key.
case 2: {
if (_play) { 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._playservicespeech._streamplayer.IsPlaying())) { 
mostCurrent._playservicespeech._streamplayer.Play();
 };
 }else {
if (mostCurrent._playservicespeech._streamplayer.IsPlaying()) { 
mostCurrent._playservicespeech._streamplayer.Pause();
 };
 };
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(mostCurrent._actspeech.getObject()),"ppSpeech");
if (anywheresoftware.b4a.keywords.Common.IsPaused(processBA,(Object)(mostCurrent._actspeech.getObject()))) { 
mostCurrent._func._setpreferencestring(processBA,"playBSpeech",BA.NumberToString(-1));
 };
 break; }
// Cases 3 and 4 reach the matn module's mediaPlayer and streamPlayer fields, and both report to
// actmatni under the key "playBMtn".
case 3: {
if (_play) { 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._playservicematn.mediaPlayer.IsPlaying())) { 
mostCurrent._playservicematn.mediaPlayer.Play();
 };
 }else {
if (mostCurrent._playservicematn.mediaPlayer.IsPlaying()) { 
mostCurrent._playservicematn.mediaPlayer.Pause();
 };
 };
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(mostCurrent._actmatni.getObject()),"ppMatn");
if (anywheresoftware.b4a.keywords.Common.IsPaused(processBA,(Object)(mostCurrent._actmatni.getObject()))) { 
mostCurrent._func._setpreferencestring(processBA,"playBMtn",BA.NumberToString(-1));
 };
 break; }
case 4: {
if (_play) { 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._playservicematn.streamPlayer.IsPlaying())) { 
mostCurrent._playservicematn.streamPlayer.Play();
 };
 }else {
if (mostCurrent._playservicematn.streamPlayer.IsPlaying()) { 
mostCurrent._playservicematn.streamPlayer.Pause();
 };
 };
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(mostCurrent._actmatni.getObject()),"ppMatn");
if (anywheresoftware.b4a.keywords.Common.IsPaused(processBA,(Object)(mostCurrent._actmatni.getObject()))) { 
mostCurrent._func._setpreferencestring(processBA,"playBMtn",BA.NumberToString(-1));
 };
 break; }
case 5: {
if (_play) { 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._playserviceds._player.IsPlaying())) { 
mostCurrent._playserviceds._player.Play();
 };
 }else {
if (mostCurrent._playserviceds._player.IsPlaying()) { 
mostCurrent._playserviceds._player.Pause();
 };
 };
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(mostCurrent._actdayspeech.getObject()),"ppDs");
if (anywheresoftware.b4a.keywords.Common.IsPaused(processBA,(Object)(mostCurrent._actdayspeech.getObject()))) { 
mostCurrent._func._setpreferencestring(processBA,"playBDS",BA.NumberToString(-1));
 };
 break; }
case 6: {
if (_play) { 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._playserviceds._streamplayer.IsPlaying())) { 
mostCurrent._playserviceds._streamplayer.Play();
 };
 }else {
if (mostCurrent._playserviceds._streamplayer.IsPlaying()) { 
mostCurrent._playserviceds._streamplayer.Pause();
 };
 };
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(mostCurrent._actdayspeech.getObject()),"ppDs");
if (anywheresoftware.b4a.keywords.Common.IsPaused(processBA,(Object)(mostCurrent._actdayspeech.getObject()))) { 
mostCurrent._func._setpreferencestring(processBA,"playBDS",BA.NumberToString(-1));
 };
 break; }
case 7: {
if (_play) { 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._playservicedoaa._doaaplayer.IsPlaying())) { 
mostCurrent._playservicedoaa._doaaplayer.Play();
 };
 }else {
if (mostCurrent._playservicedoaa._doaaplayer.IsPlaying()) { 
mostCurrent._playservicedoaa._doaaplayer.Pause();
 };
 };
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(mostCurrent._actdoaa.getObject()),"ppDoaa");
if (anywheresoftware.b4a.keywords.Common.IsPaused(processBA,(Object)(mostCurrent._actdoaa.getObject()))) { 
mostCurrent._func._setpreferencestring(processBA,"playBDoaa",BA.NumberToString(-1));
 };
 break; }
case 8: {
if (_play) { 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._playservicedoaa._doaastreamplayer.IsPlaying())) { 
mostCurrent._playservicedoaa._doaastreamplayer.Play();
 };
 }else {
if (mostCurrent._playservicedoaa._doaastreamplayer.IsPlaying()) { 
mostCurrent._playservicedoaa._doaastreamplayer.Pause();
 };
 };
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(mostCurrent._actdoaa.getObject()),"ppDoaa");
if (anywheresoftware.b4a.keywords.Common.IsPaused(processBA,(Object)(mostCurrent._actdoaa.getObject()))) { 
mostCurrent._func._setpreferencestring(processBA,"playBDoaa",BA.NumberToString(-1));
 };
 break; }
case 9: {
if (_play) { 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._playservicebook._player.IsPlaying())) { 
mostCurrent._playservicebook._player.Play();
 };
 }else {
if (mostCurrent._playservicebook._player.IsPlaying()) { 
mostCurrent._playservicebook._player.Pause();
 };
 };
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(mostCurrent._actbook.getObject()),"ppBook");
if (anywheresoftware.b4a.keywords.Common.IsPaused(processBA,(Object)(mostCurrent._actbook.getObject()))) { 
mostCurrent._func._setpreferencestring(processBA,"playBBook",BA.NumberToString(-1));
 };
 break; }
case 10: {
if (_play) { 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._playservicebook._streamplayer.IsPlaying())) { 
mostCurrent._playservicebook._streamplayer.Play();
 };
 }else {
if (mostCurrent._playservicebook._streamplayer.IsPlaying()) { 
mostCurrent._playservicebook._streamplayer.Pause();
 };
 };
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(mostCurrent._actbook.getObject()),"ppBook");
if (anywheresoftware.b4a.keywords.Common.IsPaused(processBA,(Object)(mostCurrent._actbook.getObject()))) { 
mostCurrent._func._setpreferencestring(processBA,"playBBook",BA.NumberToString(-1));
 };
 break; }
case 11: {
if (_play) { 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._playserviceahkam._player.IsPlaying())) { 
mostCurrent._playserviceahkam._player.Play();
 };
 }else {
if (mostCurrent._playserviceahkam._player.IsPlaying()) { 
mostCurrent._playserviceahkam._player.Pause();
 };
 };
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(mostCurrent._actahkam.getObject()),"ppAhkam");
if (anywheresoftware.b4a.keywords.Common.IsPaused(processBA,(Object)(mostCurrent._actahkam.getObject()))) { 
mostCurrent._func._setpreferencestring(processBA,"playBAhkam",BA.NumberToString(-1));
 };
 break; }
// "qus" drives the playservicequs player but reports to actspeech and writes the "playBSpeech"
// key, the same as the speech cases.
case 12: {
if (_play) { 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._playservicequs._player.IsPlaying())) { 
mostCurrent._playservicequs._player.Play();
 };
 }else {
if (mostCurrent._playservicequs._player.IsPlaying()) { 
mostCurrent._playservicequs._player.Pause();
 };
 };
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(mostCurrent._actspeech.getObject()),"ppSpeech");
if (anywheresoftware.b4a.keywords.Common.IsPaused(processBA,(Object)(mostCurrent._actspeech.getObject()))) { 
mostCurrent._func._setpreferencestring(processBA,"playBSpeech",BA.NumberToString(-1));
 };
 break; }
}
;
 } 
       catch (Exception e75) {
			// Any failure in parsing or in player calls is stored as the last exception and
			// logged, so the caller still gets "" and no exception reaches it.
			processBA.setLastException(e75);
anywheresoftware.b4a.keywords.Common.LogImpl("6219480294",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 };
return "";
}
}
