/*
 * Uploads a file through a Retrofit wrapper and reports the outcome to a caller-supplied callback
 * object as <EventName>_completed and <EventName>_onProgressUpdate events. _initialize must run
 * first: it sets up the runtime context and class globals, stores the callback and event name, and
 * configures the client with the app's base URL. _uploadfile then starts a multipart upload tagged
 * with the event name "Upload". The library's events come back to the matching _upload_ methods,
 * which turn the server reply, an error or a progress value into a single string for the callback.
 */
package com.garbelio.abtahiQuran;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class classupload extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the sub lookup table is built once by the first instance and reused by every
     * later one.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * Creates the runtime context only on the first call, then always runs class_globals. Because
     * class_globals resets the callback and event name, callers must invoke this before assigning
     * those fields.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.garbelio.abtahiQuran.classupload");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) {
			 this.getClass().getMethod("_class_globals", classupload.class).invoke(this, new Object[] {null});
        } else {
            ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

	public anywheresoftware.b4a.keywords.Common __c = null;
	public Object _callback = null;
	public String _eventname = "";
	public aghajari.retrofit.Retrofit _retrofit = null;
	public aghajari.retrofit.Builder _builder = null;
	public aghajari.retrofit.RequestBodyCreate _requestbodycreate = null;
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
/**
 * Resets the callback and event name, and creates fresh client, builder and request-body helper
 * objects each time the instance is initialized.
 */
public String  _class_globals() throws Exception{
_callback = new Object();
_eventname = "";
_retrofit = new aghajari.retrofit.Retrofit();
_builder = new aghajari.retrofit.Builder();
_requestbodycreate = new aghajari.retrofit.RequestBodyCreate();
return "";
}
// Raises <EventName>_completed on the callback, if it handles it.
public String  _notifycompleted(String _result) throws Exception{
if ((anywheresoftware.b4a.keywords.Common.SubExists(ba,_callback,_eventname+"_completed"))) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_callback,_eventname+"_completed",(Object)(_result));
 };
return "";
}
/**
 * The three timeouts are set on the builder before _retrofit.Initialize receives it, so they apply
 * to the client built from it.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _callback_,String _eventname_) throws Exception{
innerInitialize(_ba);
_callback = _callback_;
_eventname = _eventname_;
_builder.Initialize(ba).baseUrl(urls._getbaseurl(getActivityBA()));
_builder.connectTimeout((int) (100000));
_builder.readTimeout((int) (100000));
_builder.writeTimeout((int) (100000));
_retrofit.Initialize(ba,_builder);
return "";
}
// Raises <EventName>_onProgressUpdate on the callback, if it handles it.
public String  _invokeprogressupdate(String _value) throws Exception{
if ((anywheresoftware.b4a.keywords.Common.SubExists(ba,_callback,_eventname+"_onProgressUpdate"))) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_callback,_eventname+"_onProgressUpdate",(Object)(_value));
 };
return "";
}
public String  _upload_oncompleted() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("654525953","Completed",0);
return "";
}
/**
 * Forwards the failure text to the callback with an "error: " prefix, so a network failure can be
 * told apart from the plain "error" that _upload_onnext sends.
 */
public String  _upload_onerror(String _message) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("654591489",_message,0);
_notifycompleted("error: "+_message);
return "";
}
/**
 * Expects a JSON body shaped like {"response":{"code":200,"message":"successfully"}}, which yields
 * "successfull" for the callback. A code of 200 with any other message, or any other code, yields
 * "error".
 */
public String  _upload_onnext(aghajari.retrofit.Amir_ResponseBody _body) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _json = null;
anywheresoftware.b4a.objects.collections.Map _jmap = null;
anywheresoftware.b4a.objects.collections.Map _jmapin = null;
int _code = 0;
String _message = "";
// Any parse failure lands in the catch block and also reports "error". Examples are a non-JSON
// body, a missing "response" object or a non-numeric code.
try { 
_json = new anywheresoftware.b4a.objects.collections.JSONParser();
_json.Initialize(_body.getString());
_jmap = new anywheresoftware.b4a.objects.collections.Map();
_jmap = _json.NextObject();
_jmapin = new anywheresoftware.b4a.objects.collections.Map();
_jmapin = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_jmap.Get((Object)("response"))));
_code = 0;
_code = (int) (anywheresoftware.b4a.BA.ObjectToNumber(_jmapin.Get((Object)("code"))));
if (_code==200) { 
_message = "";
_message = BA.ObjectToString(_jmapin.Get((Object)("message")));
if ((_message).equals("successfully")) { 
_notifycompleted("successfull");
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("654394896",_message,0);
_notifycompleted("error");
 };
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("654394900",BA.NumberToString(_code),0);
_notifycompleted("error");
 };
 } 
       catch (Exception e11) {
			ba.setLastException(e11);
_notifycompleted("error");
anywheresoftware.b4a.keywords.Common.LogImpl("654394905",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),0);
 };
return "";
}
/**
 * Only the progress value reaches the callback, converted to a string; total and current are not
 * passed on.
 */
public String  _upload_onprogressupdate(float _progress,float _total,float _current) throws Exception{
_invokeprogressupdate(BA.NumberToString(_progress));
return "";
}
/**
 * The part map holds one text/plain part keyed "imagenameg" that carries the path. The file itself
 * goes as form part "imageg" with file name _info, wrapped in a progress-reporting body that uses
 * 2048 as its last argument. The "Upload" event name routes the library's callbacks to the
 * _upload_ methods above.
 */
public String  _uploadfile(String _filename,String _path,String _infoname,String _info) throws Exception{
String _url = "";
anywheresoftware.b4a.objects.collections.Map _map1 = null;
_url = "";
_url = urls._uploadurl(getActivityBA());
_map1 = new anywheresoftware.b4a.objects.collections.Map();
_map1 = anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)("imagenameg"),(Object)(_requestbodycreate.WithString("text/plain",_path))});
_retrofit.UploadFileWithPartMap("Upload",_url,(java.util.Map)(_map1.getObject()),_requestbodycreate.WithPartFormData2("imageg",_info,_requestbodycreate.WithProgressRequestBodyObservable(ba,"Upload",_infoname,_filename,_path,2048)));
return "";
}
/**
 * Records the sender but resolves no sub names itself, returning SubNotFound for every name.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
