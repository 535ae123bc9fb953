/*
 * Drives the local-file and stream players owned by the playserviceds service for one item at a
 * time, with the multi-source flag deciding which player most methods touch. initialize must run
 * first: it stores the event target and prefix and registers with the service, whose playDS events
 * are forwarded to the target as prefix_nextSure, prefix_StreamReady, prefix_StreamBuffer and
 * prefix_StreamError when the target has those subs. setSource then sets the flag and loads the
 * item. Playback speed is kept in a field and a preference and is pushed to the underlying Android
 * MediaPlayer through reflection before each play.
 */
package com.garbelio.abtahiQuran;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Implements SubDelegator so that subs called by name, such as the delayed playE from setSpeed,
 * are dispatched through callSub.
 */
public class playmatnds extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the sub-method table is loaded once and shared by every instance.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * Creates the BA only on the first call, but runs class_globals on every call, which resets
     * the fields to their defaults.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.garbelio.abtahiQuran.playmatnds");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", playmatnds.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public Common __c = null;
public Object _eventtarget = null;
public String _eventprefix = "";
public List _list_aye = null;
public List _list_sura = null;
public float _speed = 0f;
public Phone _phone = null;
/**
 * Set to true only when pauseFirst actually pauses; setSpeed uses it to restart playback, and
 * playE clears it.
 */
public boolean _wasplaying = false;
/**
 * False means playserviceds._player with a local mp3, true means playserviceds._streamplayer with
 * a link.
 */
public boolean _ismultisource = false;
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
public String  _class_globals() throws Exception{
_eventtarget = new Object();
_eventprefix = "";
_list_aye = new List();
_list_sura = new List();
_speed = 1.0f;
_phone = new Phone();
_wasplaying = false;
_ismultisource = false;
return "";
}
/**
 * Returns whatever duration the selected player reports, in that player's units.
 */
public int  _getduration() throws Exception{
if (__c.Not(_ismultisource)) { 
if (true) return playserviceds._player.getDuration();
 }else {
if (true) return playserviceds._streamplayer.getDuration();
 };
return 0;
}
/**
 * The stream player's position is read through reflection; the returned number is cast to int, so
 * any fraction is dropped.
 */
public int  _getposition() throws Exception{
JavaObject _jo = null;
if (__c.Not(_ismultisource)) { 
if (true) return playserviceds._player.getPosition();
 }else {
_jo = new JavaObject();
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), playserviceds._streamplayer);
if (true) return (int) (BA.ObjectToNumber(_jo.RunMethod("getPosition",(Object[])(__c.Null))));
 };
return 0;
}
/**
 * Must be called before any other method, because the fields set here are what the event
 * forwarding and speed handling read. With prefix "ds", for example, a completed track calls the
 * target's ds_nextSure.
 */
public String  _initialize(BA _ba,Object _target,String _prefix) throws Exception{
innerInitialize(_ba);
_list_aye.Initialize();
_list_sura.Initialize();
_wasplaying = false;
_speed = 1.0f;
_eventtarget = _target;
_eventprefix = _prefix;
// registers this object for the "playDS" events of the playback service
Common.CallSubDelayed3(ba,playserviceds.getObject(),"addSub",this,"playDS");
return "";
}
/**
 * Any exception from the player is logged and reported as not playing.
 */
public boolean  _isplayingnow() throws Exception{
try { 
if (__c.Not(_ismultisource)) { 
if (true) return playserviceds._player.IsPlaying();
 }else {
if (true) return playserviceds._streamplayer.IsPlaying();
 };
 } 
       catch (Exception e50) {
			ba.setLastException(e50);Common.LogImpl("6230227977",BA.ObjectToString(Common.LastException(getActivityBA())),0);
if (true) return false;
 };
return false;
}
/**
 * Pauses only a player that is initialized and playing, and records that it did so, so that a
 * later setSpeed can resume.
 */
public String  _pausefirst() throws Exception{
if (__c.Not(_ismultisource)) { 
if (playserviceds._player.IsInitialized() && _isplayingnow()) { 
playserviceds._player.Pause();
_wasplaying = true;
 };
 }else if (playserviceds._streamplayer.IsInitialized() && _isplayingnow()) { 
playserviceds._streamplayer.Pause();
_wasplaying = true;
 };
return "";
}
/**
 * Forwards completion to the target. If the target lacks prefix_nextSure, nothing happens.
 */
public String  _nextsure() throws Exception{
Common.LogImpl("6229769217","nextSure",0);
if (Common.SubExists(ba,_eventtarget,_eventprefix+"_nextSure")) { 
Common.CallSubNew(ba,_eventtarget,_eventprefix+"_nextSure");
 };
return "";
}
public String  _oncomplete() throws Exception{
_nextsure();
return "";
}
public String  _play2ds_streamready() throws Exception{
_playds_streamready();
return "";
}
/**
 * Service completion event, routed through onComplete to nextSure.
 */
public String  _playds_complete() throws Exception{
_oncomplete();
return "";
}
/**
 * Passes the buffering percentage through unchanged.
 */
public String  _playds_streambuffer(int _percent) throws Exception{
if (Common.SubExists(ba,_eventtarget,_eventprefix+"_StreamBuffer")) { 
Common.CallSubNew2(ba,_eventtarget,_eventprefix+"_StreamBuffer",(Object)(_percent));
 };
return "";
}
public String  _playds_streamerror() throws Exception{
if (Common.SubExists(ba,_eventtarget,_eventprefix+"_StreamError")) { 
Common.CallSubNew(ba,_eventtarget,_eventprefix+"_StreamError");
 };
return "";
}
/**
 * The speed is applied before Play so that the stream starts at the chosen rate. The target is
 * notified only after playback has started.
 */
public String  _playds_streamready() throws Exception{
_applyspeed();
playserviceds._streamplayer.Play();
if (Common.SubExists(ba,_eventtarget,_eventprefix+"_StreamReady")) { 
Common.CallSubNew(ba,_eventtarget,_eventprefix+"_StreamReady");
 };
return "";
}
/**
 * Unlike pauseFirst, this does not set wasPlaying, so setSpeed will not resume after it.
 */
public String  _pauseone() throws Exception{
if (__c.Not(_ismultisource)) { 
if (playserviceds._player.IsPlaying()) { 
playserviceds._player.Pause();
 };
 }else if (playserviceds._streamplayer.IsPlaying()) { 
playserviceds._streamplayer.Pause();
 };
return "";
}
/**
 * Clears wasPlaying first so that the restart queued by setSpeed happens only once.
 */
public String  _playe() throws Exception{
_wasplaying = false;
_applyspeed();
if (__c.Not(_ismultisource)) { 
playserviceds._player.Play();
 }else {
playserviceds._streamplayer.Play();
 };
return "";
}
/**
 * Plays again on the selected player and refreshes the notification with the stored title.
 */
public String  _resume() throws Exception{
_applyspeed();
if (__c.Not(_ismultisource)) { 
playserviceds._player.Play();
 }else {
playserviceds._streamplayer.Play();
 };
_shownotification(func._getpreferenceornegative(getActivityBA(),"onvanDS"));
return "";
}
public String  _shownotification(String _title) throws Exception{
// Runs synchronously. The flag tells the service which player the notification controls.
Common.CallSubNew3(ba,playserviceds.getObject(),"showNotific",_title,_ismultisource);
return "";
}
/**
 * Pauses whatever is playing, shows the notification, then loads the new source. For filename
 * "12", the local branch loads "12.mp3" from the sokhan_roz folder under the download path. Any
 * failure shows localized message 94 as a toast and logs the error instead of throwing.
 */
public String  _playsource(String _filename,String _link) throws Exception{
try { 
if (__c.Not(_ismultisource)) { 
if (playserviceds._player.IsInitialized() && playserviceds._player.IsPlaying()) { 
playserviceds._player.Pause();
 };
 }else if (playserviceds._streamplayer.IsInitialized() && playserviceds._streamplayer.IsPlaying()) { 
playserviceds._streamplayer.Pause();
 };
Common.LogImpl("6229310480",_filename+".mp3",0);
_shownotification(func._getpreferenceornegative(getActivityBA(),"onvanDS"));
if (__c.Not(_ismultisource)) { 
// local file is played directly, a stream is played once it is ready
playserviceds._player.Load(func._getdownloadpath(getActivityBA())+"/anvarvahy2/sokhan_roz",_filename+".mp3");
_applyspeed();
playserviceds._player.Play();
 }else {
// Loading a stream does not start it; playback begins in playDS_StreamReady once the service
// reports the stream is ready.
playserviceds._streamplayer.Load(ba,_link);
 };
 } 
       catch (Exception e30) {
			ba.setLastException(e30);
func._showtoast(getActivityBA(),func._getlocalizedmapvalue(getActivityBA(),94));
Common.LogImpl("6229310495",BA.ObjectToString(Common.LastException(getActivityBA())),0);
 };
return "";
}
/**
 * The stream branch calls setPosition by reflection with the boxed int.
 */
public String  _setposition(int _pos) throws Exception{
JavaObject _jo = null;
if (__c.Not(_ismultisource)) { 
playserviceds._player.setPosition(_pos);
 }else {
_jo = new JavaObject();
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), playserviceds._streamplayer);
_jo.RunMethod("setPosition",new Object[]{_pos});
 };
return "";
}
public String  _setsource(String _filename,String _link,boolean _multisource) throws Exception{
// The flag must be set before playSource, because every branch there reads it.
_ismultisource = _multisource;
_playsource(_filename,_link);
return "";
}
/**
 * Stores the speed as a string preference and applies it at once. If pauseFirst had paused
 * playback, playE is queued through CallSubDelayed and reaches _playe via callSub, which clears
 * the flag again. Errors are only logged.
 */
public String  _setspeed(float _sp) throws Exception{
func._setpreferencestring(getActivityBA(),"speedQuran",BA.NumberToString(_sp));
_speed = _sp;
try { 
_applyspeed();
if (_wasplaying) { 
Common.CallSubDelayed(ba,this,"playE");
 };
 } 
       catch (Exception e23) {
			ba.setLastException(e23);Common.LogImpl("6229965834",BA.ObjectToString(Common.LastException(getActivityBA())),0);
 };
return "";
}
/**
 * A stream is paused and then stopped. A local file is only paused, so its position is kept.
 */
public String  _stop() throws Exception{
if (__c.Not(_ismultisource)) { 
if (playserviceds._player.IsInitialized() && playserviceds._player.IsPlaying()) { 
playserviceds._player.Pause();
 };
 }else if (playserviceds._streamplayer.IsInitialized()) { 
playserviceds._streamplayer.Pause();
playserviceds._streamplayer.Stop();
 };
return "";
}
/**
 * Reaches the wrapped MediaPlayer through the wrapper's "mp" field, reads its PlaybackParams, sets
 * the speed, and writes the params back. Failures, such as an uninitialized player, are logged and
 * swallowed.
 */
public String  _applyspeed() throws Exception{
JavaObject _playerobj = null;
JavaObject _mp = null;
JavaObject _playbackparams = null;
try { 
// PlaybackParams is only available from API 23
if (Phone.getSdkVersion() >= 23) { 
if (__c.Not(_ismultisource)) { 
_playerobj = new JavaObject();
_playerobj = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), playserviceds._player);
 }else {
_playerobj = new JavaObject();
_playerobj = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), playserviceds._streamplayer);
 };
_mp = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _playerobj.GetField("mp"));
_playbackparams = new JavaObject();
_playbackparams = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _mp.RunMethod("getPlaybackParams",(Object[])(__c.Null)));
_playbackparams.RunMethod("setSpeed",new Object[]{_speed});
// The params object from getPlaybackParams has no effect until it is passed back to
// setPlaybackParams.
_mp.RunMethod("setPlaybackParams",new Object[]{_playbackparams.getObject()});
 };
 } 
       catch (Exception e7) {
			ba.setLastException(e7);Common.LogImpl("6229834772",BA.ObjectToString(Common.LastException(getActivityBA())),0);
 };
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "PLAYE")) {
return _playe();
}
return BA.SubDelegator.SubNotFound;
}
}
