/*
 * Runs the process-wide starter service: it boots the shared BA runtime, loads the language list
 * from assets, and stops the app's playback services when the task is removed. onCreate builds the
 * static processBA the first time in the process, runs MainActivity's process globals by
 * reflection, and then raises service_create. onStartCommand sends each start to handleStart,
 * either at once or after queuing it to wait for layouts. The static handlers below reach other
 * modules and the ServiceHelper through mostCurrent, so it must be set before any event is raised.
 * starter_BR forwards broadcasts to this service.
 */
package com.garbelio.abtahiQuran;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;

public class starter extends Service {

    private ServiceHelper serviceHelper;

	@Override
	public void onCreate() {
		super.onCreate();
        // Set first because every static handler below reads serviceHelper and the module fields
        // through mostCurrent.
        mostCurrent = this;
        // processBA is static, so it outlives a re-created service instance, and this block runs
        // only once per process.
        if (processBA == null) {
            processBA = new BA(this, null, null, "com.garbelio.abtahiQuran", "com.garbelio.abtahiQuran.starter");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            try {
                // Any failure of the reflective call is rethrown unchecked, so service creation
                // fails rather than running without process globals.
                Class.forName(BA.applicationContext.getPackageName() + ".MainActivity").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // Fills processBA.htSubs, the map that handleStart searches for a service_start
            // handler.
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        // A new helper is made on every creation, unlike processBA, and _service_start reaches it
        // through mostCurrent.
        serviceHelper = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2(null, true, "CREATE", true, "com.garbelio.abtahiQuran.starter", processBA, serviceHelper, Common.Density);
        }
		processBA.setActivityPaused(false);
        BA.LogInfo("*** Service (starter) Create ***");
        processBA.raiseEvent(null, "service_create");
        processBA.runHook("oncreate", this, null);
        // When runWaitForLayouts returns false, the service stops itself right after creation.
        if (!ServiceHelper.StarterHelper.runWaitForLayouts()) {
            BA.LogInfo("stopping spontaneous created service");
            stopSelf();
        }
        
	}
		@Override
	public void onStart(Intent intent, int startId) {
		onStartCommand(intent, 0, 0);
	}
    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
    	// When StarterHelper.onStartCommand returns false, the start is not handled here; a queued
    	// runnable later raises service_create, runs handleStart with the same intent and then
    	// clears the wait.
    	if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
                public void run() {
                    handleStart(intent);
                }
            }))
        {
            ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
                public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (starter) Create **");
                    processBA.raiseEvent(null, "service_create");
                    handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
                }
            });
        }
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_NOT_STICKY means Android does not re-create the service after killing it unless
		// new start intents are pending.
		return Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        processBA.raiseEvent(null, "service_taskremoved");
            
    }
    private void handleStart(Intent intent) {
    	BA.LogInfo("** Service (starter) Start **");
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		// The handler's signature picks the call: _service_start takes one argument, so it
    		// gets the incoming intent wrapped as an IntentWrapper.
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, serviceHelper, processBA);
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
        // Only logs; no service_destroy event is raised from here.
        BA.LogInfo("** Service (starter) Destroy (ignored)**");
    }
	
    @Override
	public android.os.IBinder onBind(Intent intent) {
		// Returning null means clients cannot bind to this service.
		return null;
	}public static Class<?> getObject() {
		return starter.class;
	}
	static starter mostCurrent;
	public static BA processBA;
public anywheresoftware.b4a.keywords.Common __c = null;
public b4a.example.dateutils _dateutils = null;
public com.garbelio.abtahiQuran.MainActivity _main = null;
public com.garbelio.abtahiQuran.menu _menu = null;
public com.garbelio.abtahiQuran.support _support = null;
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
public static com.garbelio.abtahiQuran.fileprovider _fileprovider = null;
public static anywheresoftware.b4a.objects.collections.List _langarray = null;
/**
 * Creates the file provider and an empty language list, which _service_create later replaces with
 * the parsed array.
 */
public static String  _process_globals() throws Exception{
_fileprovider = new com.garbelio.abtahiQuran.fileprovider();
_langarray = new List();
return "";
}
public static String  _service_create() throws Exception{
 // gives access to files for reading and writing
_fileprovider._initialize(processBA);
// CallSubDelayed queues SubscribeToTopics on the messaging module instead of calling it now, so
// creation does not wait on it.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,mostCurrent._firebasemessaging.getObject(),"SubscribeToTopics");
 // language list shipped in the assets
JSONParser _tz1999 = new JSONParser();
// NextArray expects a top-level JSON array in lang.json, and a read or parse error propagates out
// of _service_create.
_tz1999.Initialize(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"lang.json"));
_langarray = _tz1999.NextArray();
return "";
}
public static boolean  _application_error(anywheresoftware.b4a.objects.B4AException _error,String _stacktrace) throws Exception{
// The entry joins the error text, the current time, the version name and code, and the stack trace
// between separator lines, but _writetextfile returns without using it.
_writetextfile("\n-------------------------------------\n"+BA.ObjectToString(_error)+"----"+DateTime.Time(DateTime.getNow())+"----VersionName: "+anywheresoftware.b4a.keywords.Common.Application.getVersionName()+" || "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Application.getVersionCode())+"----"+_stacktrace+"\n-------------------------------------","error_anvarvahy2.txt");
 // true marks the error as handled
return true;
}
public static String  _service_destroy() throws Exception{
_stopallservices();
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
// Takes the service out of automatic foreground mode.
mostCurrent.serviceHelper.StopAutomaticForeground();
return "";
}
public static String  _service_taskremoved() throws Exception{
// Removing the app's task from recents resets and stops every player through the same routine as
// _service_destroy.
_stopallservices();
return "";
}
public static String  _stopallservices() throws Exception{
// Calls func's notification routine with 10 before resetting any preference.
try { mostCurrent._func._shownotification(processBA,(int) (10));
 // reset the play state of every player
mostCurrent._func._setpreferencestring(processBA,"psbook",BA.NumberToString(1));
mostCurrent._func._setpreferencestring(processBA,"psspeech",BA.NumberToString(1));
mostCurrent._func._setpreferencestring(processBA,"psquran",BA.NumberToString(1));
mostCurrent._func._setpreferencestring(processBA,"psqus",BA.NumberToString(1));
mostCurrent._func._setpreferencestring(processBA,"psmatn",BA.NumberToString(1));
mostCurrent._func._setpreferencestring(processBA,"psdoaa",BA.NumberToString(1));
mostCurrent._func._setpreferencestring(processBA,"psahkam",BA.NumberToString(1));
mostCurrent._func._setpreferencestring(processBA,"psDS",BA.NumberToString(1));
// Stops myservice and nine play services one after another; the first failure skips the calls
// after it.
anywheresoftware.b4a.keywords.Common.StopService(processBA,(Object)(mostCurrent._myservice.getObject()));
anywheresoftware.b4a.keywords.Common.StopService(processBA,(Object)(mostCurrent._playserviceahkam.getObject()));
anywheresoftware.b4a.keywords.Common.StopService(processBA,(Object)(mostCurrent._playservicebook.getObject()));
anywheresoftware.b4a.keywords.Common.StopService(processBA,(Object)(mostCurrent._playservicedoaa.getObject()));
anywheresoftware.b4a.keywords.Common.StopService(processBA,(Object)(mostCurrent._playservicematn.getObject()));
anywheresoftware.b4a.keywords.Common.StopService(processBA,(Object)(mostCurrent._playservicequran.getObject()));
anywheresoftware.b4a.keywords.Common.StopService(processBA,(Object)(mostCurrent._playservicequs.getObject()));
anywheresoftware.b4a.keywords.Common.StopService(processBA,(Object)(mostCurrent._playservicespeech.getObject()));
anywheresoftware.b4a.keywords.Common.StopService(processBA,(Object)(mostCurrent._playservicebio.getObject()));
anywheresoftware.b4a.keywords.Common.StopService(processBA,(Object)(mostCurrent._playserviceds.getObject()));
 } 
       catch (Exception e) {
			// An exception anywhere in the block ends the remaining steps, is kept as the last
			// exception and logged, and is not rethrown, so callers still get an empty string.
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("634013212",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 };
return "";
}
public static String  _writetextfile(String _text,String _filename) throws Exception{
 // writing the log file is disabled; nothing is written
return "";
}
	public static class starter_BR extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			BA.LogInfo("** Receiver (starter) OnReceive **");
			// An explicit intent that targets this service class.
			Intent serviceIntent = new Intent(context, starter.class);
			if (intent != null) {
				// A null broadcast intent is forwarded without the extra.
				serviceIntent.putExtra("b4a_internal_intent", intent);
			}
			ServiceHelper.StarterHelper.startServiceFromReceiver(context, serviceIntent, true, BA.class);
		}
	}
}
