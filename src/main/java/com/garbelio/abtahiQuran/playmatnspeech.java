/*
 * Plays speech audio for one sura and ayah through two players held statically by
 * playservicespeech: an audio player for files on the device and a stream player for files fetched
 * from the base URL. The _isstream flag picks which player each call acts on, and _preparespeech
 * sets it along with the sura number before loading the ayah. Local files are positioned and
 * played at once. A stream keeps its start offset and is positioned and played only in the
 * playspeech_streamready handler. The playspeech_* handlers pass completion, buffering, ready and
 * error on to the event target as prefix_nextSure, _StreamBuffer, _StreamReady and _StreamError,
 * and only when that sub exists.
 */
package com.garbelio.abtahiQuran;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

import java.lang.reflect.Method;
import java.util.HashMap;

public class playmatnspeech 
        extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Sub-name-to-method table shared by every instance; the first instance to initialize fills it
     * from the class, and each later BA receives it.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * Creates this instance's BA only once, then resets the globals, by reflection in shell mode
     * and by raising class_globals otherwise.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.garbelio.abtahiQuran.playmatnspeech");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.garbelio.abtahiQuran.playmatnspeech.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public Object _eventtarget = null;
public String _eventprefix = "";
public int _surenumber = 0;
public anywheresoftware.b4a.objects.collections.List _list_aye = null;
public anywheresoftware.b4a.objects.collections.List _list_sura = null;
public float _speed = 0f;
public anywheresoftware.b4a.phone.Phone _phone = null;
public boolean _waspaused = false;
/**
 * Selects which playservicespeech player every method below acts on.
 */
public boolean _isstream = false;
/**
 * Offset string held between loading a stream and its ready event.
 */
public String _startposition = "";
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
 * Reached by name through callSub "PLAYE" from the delayed call in _setspeed; it reapplies _speed
 * before resuming.
 */
public String  _playe() throws Exception{
_waspaused = false;
_applyspeed();
if (__c.Not(_isstream)) { 
playservicespeech._audioplayer.Play();
 }else {
playservicespeech._streamplayer.Play();
 };
return "";
}
public String  _applyspeed() throws Exception{
JavaObject _jo = null;
JavaObject _jo2 = null;
JavaObject _jo3 = null;
try {
 // Playback speed is changed through the underlying MediaPlayer's PlaybackParams (API 23+)
if (Phone.getSdkVersion()>=23) { 
if (__c.Not(_isstream)) { 
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), playservicespeech._audioplayer);
 }else {
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), playservicespeech._streamplayer);
 };
// Reads the wrapper's field named "mp" to reach the underlying player; if this or any later call
// throws, the catch only logs, so playback goes on at its current speed.
_jo2 = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _jo.GetField("mp"));
_jo3 = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _jo2.RunMethod("getPlaybackParams",(Object[])(__c.Null)));
// For example a _speed of 1.5 is passed as the float 1.5, and the edited params object is then
// handed back through setPlaybackParams.
_jo3.RunMethod("setSpeed",new Object[]{(Object)(_speed)});
_jo2.RunMethod("setPlaybackParams",new Object[]{(Object)(_jo3.getObject())});
 };
 } 
       catch (Exception e) {
			ba.setLastException(e);
__c.LogImpl("6235929620",BA.ObjectToString(__c.LastException(getActivityBA())),0);
 };
return "";
}
public String  _class_globals() throws Exception{
_eventtarget = new Object();
_eventprefix = "";
_surenumber = 0;
_list_aye = new anywheresoftware.b4a.objects.collections.List();
_list_sura = new anywheresoftware.b4a.objects.collections.List();
_speed = (float) (1.0);
_phone = new anywheresoftware.b4a.phone.Phone();
_waspaused = false;
_isstream = false;
_startposition = "";
return "";
}
public int  _getduration() throws Exception{
if (__c.Not(_isstream)) { 
return playservicespeech._audioplayer.getDuration();
 };
return playservicespeech._streamplayer.getDuration();
}
public int  _getposition() throws Exception{
if (__c.Not(_isstream)) { 
return playservicespeech._audioplayer.getPosition();
 };
// The stream player's position is read by a reflective call to getPosition, and the result is
// converted to a number and truncated to int.
return (int) BA.ObjectToNumber(((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), playservicespeech._streamplayer)).RunMethod("getPosition",(Object[])(__c.Null)));
}
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _target,String _prefix) throws Exception{
innerInitialize(_ba);
_list_aye.Initialize();
_list_sura.Initialize();
_waspaused = false;
_speed = (float) (1);
_eventtarget = _target;
_eventprefix = _prefix;
// Registers this instance with the service through a delayed call; "playspeech" matches the prefix
// of the playspeech_* handlers below.
__c.CallSubDelayed3(ba,(Object)(playservicespeech.getObject()),"addSub",this,(Object)("playspeech"));
return "";
}
public boolean  _isplaying() throws Exception{
try {
if (__c.Not(_isstream)) { 
return playservicespeech._audioplayer.IsPlaying();};
return playservicespeech._streamplayer.IsPlaying();
 } 
       catch (Exception e) {
			ba.setLastException(e);
__c.LogImpl("6236322824",BA.ObjectToString(__c.LastException(getActivityBA())),0);
return false;
 }
}
public String  _loadayah(int _ayatid,String _offset) throws Exception{
try {
// Pauses the active player first so the old ayah stops before the new one loads.
if (__c.Not(_isstream)) { 
if (playservicespeech._audioplayer.IsInitialized() && playservicespeech._audioplayer.IsPlaying()) { 
playservicespeech._audioplayer.Pause();
 };
 }else {
if (playservicespeech._streamplayer.IsInitialized() && playservicespeech._streamplayer.IsPlaying()) { 
playservicespeech._streamplayer.Pause();
 };
 };
_shownotification(func._getpreferenceornegative(getActivityBA(),"namespeech1"));
if (__c.Not(_isstream)) { 
 // local file: <app dir>/abtahi/speech/<sure>/<ayah>.mp3
playservicespeech._audioplayer.Load(func._getinternalpath(getActivityBA())+"/abtahi/speech/"+BA.NumberToString(_surenumber),BA.NumberToString(_ayatid)+".mp3");
// Speed is applied after Load and before the seek and Play.
_applyspeed();
// The offset is parsed as a double and truncated, so "2500.7" seeks to 2500; a non-numeric offset
// throws and lands in the catch below.
playservicespeech._audioplayer.setPosition((int)(Double.parseDouble(_offset)));
playservicespeech._audioplayer.Play();
 }else {
 // the start position is applied once the stream is ready
_startposition = _offset;
// Stream URL: base URL + /bookQuran/speech/<sure>/<ayah>.mp3.
playservicespeech._streamplayer.Load(ba,urls._getbaseurl(getActivityBA())+"/bookQuran/speech/"+BA.NumberToString(_surenumber)+"/"+BA.NumberToString(_ayatid)+".mp3");
 };
 } 
       catch (Exception e) {
			ba.setLastException(e);
// Any failure shows a localized message and logs the exception; the method still returns normally.
func._showmessage(getActivityBA(),func._getlocalizedmapvalue(getActivityBA(),(int) (94)));
__c.LogImpl("6235405343",BA.ObjectToString(__c.LastException(getActivityBA())),0);
 };
return "";
}
public String  _onspeechcomplete() throws Exception{
_raisenextsure();
return "";
}
public String  _pauseandremember() throws Exception{
if (__c.Not(_isstream)) { 
// Checks playing through _isplaying, so an exception there counts as not playing.
if (playservicespeech._audioplayer.IsInitialized() && _isplaying()) { 
playservicespeech._audioplayer.Pause();
// This flag is cleared only by _playe, _playwithnotification and _class_globals.
_waspaused = __c.True;
 };
 }else {
if (playservicespeech._streamplayer.IsInitialized() && _isplaying()) { 
playservicespeech._streamplayer.Pause();
_waspaused = __c.True;
 };
 };
return "";
}
/**
 * Sets no flag, so a later _setspeed does not resume a player paused here.
 */
public String  _pauseifplaying() throws Exception{
if (__c.Not(_isstream)) { 
if (playservicespeech._audioplayer.IsPlaying()) { 
playservicespeech._audioplayer.Pause();};
 }else {
if (playservicespeech._streamplayer.IsPlaying()==__c.True) { 
playservicespeech._streamplayer.Pause();};
 };
return "";
}
public String  _playspeech_complete() throws Exception{
_onspeechcomplete();
return "";
}
/**
 * Forwards buffering progress to the target; for a prefix "spk" the sub called is
 * "spk_StreamBuffer" with the percent as its only argument.
 */
public String  _playspeech_streambuffer(int _percent) throws Exception{
if (__c.SubExists(ba,_eventtarget,_eventprefix+"_StreamBuffer")) { 
__c.CallSubNew2(ba,_eventtarget,_eventprefix+"_StreamBuffer",(Object)(_percent));};
return "";
}
public String  _playspeech_streamerror() throws Exception{
if (__c.SubExists(ba,_eventtarget,_eventprefix+"_StreamError")) { 
__c.CallSubNew(ba,_eventtarget,_eventprefix+"_StreamError");};
return "";
}
public String  _playspeech_streamready() throws Exception{
_applyspeed();
// Uses the offset kept by _loadayah; this handler has no catch, so a non-numeric offset throws out
// of it.
_setposition((int)(Double.parseDouble(_startposition)));
playservicespeech._streamplayer.Play();
if (__c.SubExists(ba,_eventtarget,_eventprefix+"_StreamReady")) { 
__c.CallSubNew(ba,_eventtarget,_eventprefix+"_StreamReady");};
return "";
}
/**
 * A second event name routed to the same ready handling.
 */
public String  _play2speech_streamready() throws Exception{
_playspeech_streamready();
return "";
}
/**
 * Same as _playe, plus a notification refresh after playback starts.
 */
public String  _playwithnotification() throws Exception{
_waspaused = false;
_applyspeed();
if (__c.Not(_isstream)) { 
playservicespeech._audioplayer.Play();
 }else {
playservicespeech._streamplayer.Play();
 };
_shownotification(func._getpreferenceornegative(getActivityBA(),"namespeech1"));
return "";
}
public String  _pauseplayer() throws Exception{
if (__c.Not(_isstream)) { 
if (playservicespeech._audioplayer.IsInitialized() && playservicespeech._audioplayer.IsPlaying()) { 
playservicespeech._audioplayer.Pause();
 };
 }else {
// A stream is paused and then stopped; a local file is only paused, and only while it is playing.
if (playservicespeech._streamplayer.IsInitialized()) { 
playservicespeech._streamplayer.Pause();
playservicespeech._streamplayer.Stop();
 };
 };
return "";
}
public String  _preparespeech(int _sureid,int _ayatid,String _mposition,boolean _isstreaming) throws Exception{
// Must run before _isstream is overwritten, because _pauseplayer picks the player from the current
// flag; switching from local to stream pauses the audio player.
if (_isstream != _isstreaming) { 
_pauseplayer();
 };
_isstream = _isstreaming;
_surenumber = _sureid;
_loadayah(_ayatid,_mposition);
return "";
}
public String  _raisenextsure() throws Exception{
__c.LogImpl("6235864065","nextSure",0);
if (__c.SubExists(ba,_eventtarget,_eventprefix+"_nextSure")) { 
__c.CallSubNew(ba,_eventtarget,_eventprefix+"_nextSure");};
return "";
}
public String  _setposition(int _mposition) throws Exception{
JavaObject _jo = null;
if (__c.Not(_isstream)) { 
playservicespeech._audioplayer.setPosition(_mposition);
 }else {
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), playservicespeech._streamplayer);
_jo.RunMethod("setPosition",new Object[]{(Object)(_mposition)});
 };
return "";
}
public String  _setspeed(float _i) throws Exception{
// The new speed is saved as a string under "speedQuran" before it is used.
func._setpreferencestring(getActivityBA(),"speedQuran",BA.NumberToString(_i));
_speed = _i;
try {
// Pausing first means playback restarts through _playe, which applies the new speed.
_pauseandremember();
 // resume later so the new speed is applied on restart
if (_waspaused) { 
// Queues "playE" on this instance; it is dispatched through callSub below.
__c.CallSubDelayed(ba,this,"playE");
 };
 } 
       catch (Exception e) {
			ba.setLastException(e);
__c.LogImpl("6236060682",BA.ObjectToString(__c.LastException(getActivityBA())),0);
 };
return "";
}
public String  _shownotification(String _note) throws Exception{
// Synchronous call into the service with the note and the current stream flag.
__c.CallSubNew3(ba,(Object)(playservicespeech.getObject()),"showNotific",(Object)(_note),(Object)(_isstream));
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
// Only PLAYE is matched here; any other name returns SubNotFound.
if (BA.fastSubCompare(sub, "PLAYE")) {
return _playe();
}
return BA.SubDelegator.SubNotFound;
}
}
