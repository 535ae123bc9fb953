package com.garbelio.abtahiQuran;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class fileprovider extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so every instance shares one sub table; only the first instance to initialize fills
     * it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA is built only once per instance, so calling _initialize again reuses it.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.garbelio.abtahiQuran.fileprovider");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Both branches run _class_globals, which resets the fields before _initialize sets them.
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", com.garbelio.abtahiQuran.fileprovider.class).invoke(this, new Object[] {null});
		else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public String _sharedpath = "";
public boolean _usefileprovider = false;
public anywheresoftware.b4a.objects.RuntimePermissions _rp = null;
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
 * _rp is created here because _initialize needs it to resolve the external folder.
 */
public String  _class_globals() throws Exception{
_sharedpath = "";
_usefileprovider = false;
_rp = new anywheresoftware.b4a.objects.RuntimePermissions();
return "";
}
/**
 * Joins the name onto _sharedpath and returns an android.net.Uri as Object; it does not check that
 * the file exists.
 */
public Object  _getfileuri(String _filename) throws Exception{
if (_usefileprovider==__c.False) { 
// Without a FileProvider the file is shared through a plain file:// URI
if (true) return (Object)(new anywheresoftware.b4j.object.JavaObject().InitializeStatic("android.net.Uri").RunMethod("parse",new Object[]{(Object)("file://"+__c.File.Combine(_sharedpath,_filename))}));
 }else {
anywheresoftware.b4j.object.JavaObject _jo = new anywheresoftware.b4j.object.JavaObject();
_jo.InitializeNewInstance("java.io.File",new Object[]{(Object)(_sharedpath),(Object)(_filename)});
anywheresoftware.b4j.object.JavaObject _jo2 = new anywheresoftware.b4j.object.JavaObject();
anywheresoftware.b4j.object.JavaObject _jo3 = new anywheresoftware.b4j.object.JavaObject();
// getUriForFile needs a Context, taken from this module's BA.
_jo3.InitializeContext(ba);
_jo2.InitializeStatic("androidx.core.content.FileProvider");
// The authority is the package name plus ".provider", for example "com.garbelio.abtahiQuran.provider".
// It has to match the provider authority declared in the manifest.
if (true) return _jo2.RunMethod("getUriForFile",new Object[]{_jo3.getObject(),(Object)(__c.Application.getPackageName()+".provider"),_jo.getObject()});
 };
return null;
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
anywheresoftware.b4a.phone.Phone _p = new anywheresoftware.b4a.phone.Phone();
if (_p.getSdkVersion()<24 && __c.File.getExternalWritable()) { 
_usefileprovider = __c.False;
_sharedpath = _rp.GetSafeDirDefaultExternal("shared");
 }else {
_usefileprovider = __c.True;
_sharedpath = __c.File.Combine(__c.File.getDirInternal(),"shared");
// The internal folder is created up front so that callers can write files into _sharedpath before
// sharing them.
__c.File.MakeDir("",_sharedpath);
 };
__c.LogImpl("675235338","Using FileProvider? "+__c.SmartStringFormatter("",(Object)(_usefileprovider)),0);
return "";
}
/**
 * The file should already be in _sharedpath, since the URI points at _sharedpath plus the given
 * name.
 */
public String  _setintentfile(anywheresoftware.b4a.objects.IntentWrapper _in,String _filename) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = new anywheresoftware.b4j.object.JavaObject();
// The wrapper is reached through JavaObject so that setData can be called on the underlying
// Intent.
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (java.lang.Object)(_in.getObject()));
_jo.RunMethod("setData",new Object[]{_getfileuri(_filename)});
// 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION
_in.setFlags(__c.Bit.Or(_in.getFlags(),1));
return "";
}
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
