/*
 * Receives Firebase Cloud Messaging broadcasts and turns data messages into local notifications.
 * The first onReceive in a process builds the shared processBA, runs MainActivity's
 * process-globals initializer and loads the sub table. Every receive then raises receiver_receive
 * with the intent and the first-time flag. _receiver_receive initializes the static _fm wrapper
 * with the "fm" event prefix on the first call and hands it each intent. The fm_ subs handle its
 * events: _fm_messagearrived reads the title and body fields, may store a link in preferences
 * through func, and posts a notification through nb6. processBA, _fm, firstTime and mostCurrent
 * are static and last as long as the process.
 */
package com.garbelio.abtahiQuran;

import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ReceiverHelper;

public class firebasemessaging extends  android.content.BroadcastReceiver{

	/**
	 * Created on the first receive and kept for the life of the process.
	 */
	public static BA processBA;
    private ReceiverHelper _receiver;

    public static Class<?> getObject() {
        return firebasemessaging.class;
    }

	@Override
	public void onReceive(Context context, Intent intent) {
		// Set on every receive so that the static subs can reach module fields such as _func and
		// _main.
		mostCurrent = this;
        if (processBA == null) {
			processBA = new BA(context, null, null, BA.SharedProcessBA.ModuleType.RECEIVER, "com.garbelio.abtahiQuran.firebasemessaging");
			if (BA.isShellModeRuntimeCheck(processBA)) 
				processBA.raiseEvent2(null, true, "SHELL", false);
			try {
                // The initializer is found by reflection from the package name; a failure is
                // rethrown unchecked and ends this receive.
                Class.forName(BA.applicationContext.getPackageName() + ".MainActivity").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // Loaded only once, together with the BA.
            processBA.loadHtSubs(this.getClass());
            
        }
        // A new helper is made for each broadcast, unlike processBA.
        _receiver = new ReceiverHelper(this);
        if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2(null, true, "CREATE", true, "com.garbelio.abtahiQuran.firebasemessaging", processBA, _receiver, anywheresoftware.b4a.keywords.Common.Density);
        }
        processBA.setActivityPaused(false);
		BA.LogInfo("*** Receiver (firebasemessaging) Receive " + (firstTime ? "(first time)" : "") + " ***");
        anywheresoftware.b4a.objects.IntentWrapper _intentwrapper = new anywheresoftware.b4a.objects.IntentWrapper();
        _intentwrapper.setObject(intent);
        // firstTime is true only for the first broadcast in this process; it is cleared after the
        // event, so every later call gets false.
        processBA.raiseEvent(null, "receiver_receive", firstTime, _intentwrapper);
		firstTime = false;
	}
	
	/**
	 * Static, so it returns to true only when the process restarts.
	 */
	private static boolean firstTime = true;
	
public static anywheresoftware.b4a.objects.FirebaseNotificationsService.FirebaseMessageWrapper _fm = null;
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ReceiverHelper _receivermodule = null;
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
static firebasemessaging mostCurrent;
/**
 * "title" and "body" fill the visible notification, while "title2" and "body2" carry an optional
 * link update.
 */
public static String  _fm_messagearrived(anywheresoftware.b4a.objects.FirebaseNotificationsService.RemoteMessageWrapper _message) throws Exception{
String _title_str = BA.ObjectToString(_message.GetData().Get((Object)("title")));
String _body_str = BA.ObjectToString(_message.GetData().Get((Object)("body")));
String _title2_str = BA.ObjectToString(_message.GetData().Get((Object)("title2")));
String _body2_str = BA.ObjectToString(_message.GetData().Get((Object)("body2")));
// A message may carry a new link that is stored in the preferences
if ((_title2_str).equals("chrlink1")) { 
// For example, title2 "chrlink1" stores body2 under "link_als1", "chrlink2" stores it under
// "link_als2", and any other value stores nothing.
mostCurrent._func._setpreferencestring(processBA,"link_als1",_body2_str);
 }else if((_title2_str).equals("chrlink2")) { 
mostCurrent._func._setpreferencestring(processBA,"link_als2",_body2_str);
 };
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _ic = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// The asset icon is scaled to 24x24 dip with the final argument false.
_ic = anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icon.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)),anywheresoftware.b4a.keywords.Common.False);
com.garbelio.abtahiQuran.nb6 _nb = new com.garbelio.abtahiQuran.nb6();
// Built with "default", the app's label and "LOW", then given the icon loaded above.
_nb._initialize(processBA,"default",anywheresoftware.b4a.keywords.Common.Application.getLabelName(),"LOW")._seticon(_ic);
_nb._setdefaults(anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
// Every message is posted with the same id 10 and the tag "tag", and passes main's object to
// _build.
_nb._build(_title_str,_body_str,"tag",(Object)(mostCurrent._main.getObject())).Notify((int) (10));
return "";
}
/**
 * A refreshed token is received but not stored or sent anywhere.
 */
public static String  _fm_tokenrefresh(String _token) throws Exception{
return "";
}


/**
 * Only creates the wrapper; _receiver_receive initializes it before first use.
 */
public static String  _process_globals() throws Exception{
_fm = new anywheresoftware.b4a.objects.FirebaseNotificationsService.FirebaseMessageWrapper();
return "";
}
public static String  _receiver_receive(boolean _firsttime,anywheresoftware.b4a.objects.IntentWrapper _intent) throws Exception{
if (_firsttime) { 
// Initialize runs only on the first broadcast; later broadcasts reuse the same wrapper and event
// prefix.
_fm.Initialize(processBA,"fm");
 };
_fm.HandleIntent((java.lang.Object)(_intent.getObject()));
return "";
}
/**
 * Depends on _fm having been created by _process_globals.
 */
public static String  _subscribetotopics() throws Exception{
_fm.SubscribeToTopic("general");
return "";
}
}
