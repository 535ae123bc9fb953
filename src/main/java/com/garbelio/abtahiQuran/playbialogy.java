/*
 * Controls audio playback for the biography section by driving one of two players held in
 * playservicebio: _mediaplayer for files on device storage and _p2 for streams from the server,
 * with _streammode choosing which one each call touches. A caller initializes it with a target
 * object and an event prefix. It then registers with playservicebio, receives that service's
 * playBiol_* events and relays them to the target as prefixed subs, but only when the target has
 * them. _load sets the mode, so it should come before play, seek or position calls. The speed is
 * saved as a preference and pushed into the underlying Android MediaPlayer by _applyspeed before
 * playback starts.
 */
package com.garbelio.abtahiQuran;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class playbialogy extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by all instances: the first instance fills it through loadHtSubs and later instances
     * pass the same map to their BA.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA is created only once per instance, but the globals below are reset on every call.
        if (ba == null) {
            ba = new anywheresoftware.b4a.BA(_ba, this, htSubs, "com.garbelio.abtahiQuran.playbialogy");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Both branches run _class_globals, which resets _speed to 1.0 and _streammode to false.
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", playbialogy.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public Object _eventname = null;
public String _eventprefix = "";
public anywheresoftware.b4a.phone.Phone _phone1 = null;
/**
 * Playback rate multiplier; 1.0 is normal speed and 1.5 plays half again as fast.
 */
public float _speed = 0f;
/**
 * Set only by _pauseifplaying when it actually paused a player; cleared by _playe.
 */
public boolean _pausedbyus = false;
public boolean _streammode = false;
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
public String  _class_globals() throws Exception{
_eventname = new Object();
_eventprefix = "";
_phone1 = new anywheresoftware.b4a.phone.Phone();
_speed = (float) (1.0);
_pausedbyus = false;
_streammode = false;
return "";
}
/**
 * _targettome receives the relayed events and _eventprefix2 forms their names, so a prefix "bio"
 * makes completion call bio_pakhsh on that target.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _targettome,String _eventprefix2) throws Exception{
innerInitialize(_ba);
_eventname = _targettome;
_eventprefix = _eventprefix2;
_pausedbyus = __c.False;
_speed = (float) (1.0);
// register this object with the player service so its events arrive as playBiol_*
__c.CallSubNew3(ba,playservicebio.getObject(),"addSub",this,(Object)("playBiol"));
return "";
}
/**
 * Handles the same stream-ready event under a second name by running the same steps.
 */
public String  _play2biol_streamready() throws Exception{
_playbiol_streamready();
return "";
}
/**
 * Pauses only the current mode's player and leaves _pausedbyus unchanged, so _setspeed will not
 * resume a pause made here.
 */
public String  _pause() throws Exception{
if (__c.Not(_streammode)) { 
if (playservicebio._mediaplayer.IsPlaying()) { 
playservicebio._mediaplayer.Pause();
 };
 }else {
if (playservicebio._p2.IsPlaying()) { 
playservicebio._p2.Pause();
 };
 };
return "";
}
public String  _playbiol_complete() throws Exception{
// CallSubDelayed queues the call, so the target's _pakhsh runs after this event handler has
// returned.
if (__c.SubExists(ba,_eventname,_eventprefix+"_pakhsh")) { 
__c.CallSubDelayed(ba,_eventname,_eventprefix+"_pakhsh");
 };
return "";
}
public String  _playbiol_streambuffer(int _percent) throws Exception{
// The buffer percentage is passed through unchanged, so 40 reaches the target as 40.
if (__c.SubExists(ba,_eventname,_eventprefix+"_StreamBuffer")) { 
__c.CallSubNew2(ba,_eventname,_eventprefix+"_StreamBuffer",(Object)(_percent));
 };
return "";
}
public String  _playbiol_streamerror() throws Exception{
if (__c.SubExists(ba,_eventname,_eventprefix+"_StreamError")) { 
__c.CallSubNew(ba,_eventname,_eventprefix+"_StreamError");
 };
return "";
}
public String  _playbiol_streamready() throws Exception{
__c.LogImpl("6223805442","playBiol_StreamReady: "+BA.NumberToString(_speed),0);
// Speed is set before Play so the stream starts at the stored rate and not at the default one.
_applyspeed();
playservicebio._p2.Play();
if (__c.SubExists(ba,_eventname,_eventprefix+"_StreamReady")) { 
__c.CallSubNew(ba,_eventname,_eventprefix+"_StreamReady");
 };
return "";
}
public String  _playe() throws Exception{
_pausedbyus = __c.False;
_applyspeed();
if (__c.Not(_streammode)) { 
playservicebio._mediaplayer.Play();
 }else {
playservicebio._p2.Play();
 };
return "";
}
public boolean  _isplaying() throws Exception{
// Any exception from the player is logged and the method falls through to return false, so callers
// see "not playing" instead of an error.
try { 
if (__c.Not(_streammode)) { 
if (true) return playservicebio._mediaplayer.IsPlaying();
 }else {
if (true) return playservicebio._p2.IsPlaying();
 };
 } 
       catch (Exception e) {
			ba.setLastException(e);
__c.LogImpl("6224395273",BA.ObjectToString(__c.LastException(getActivityBA())),0);
 };
if (true) return __c.False;
return false;
}
/**
 * Sets the mode, pauses what is playing, then loads track _index from folder _dirname.
 */
public String  _load(int _index,String _dirname,boolean _isstream) throws Exception{
// A change of mode first pauses the player of the old mode; the checks below pause the new mode's.
if (_streammode != _isstream) { 
_pause();
 };
_streammode = _isstream;
if (__c.Not(_streammode)) { 
if (playservicebio._mediaplayer.IsInitialized()) { 
if (playservicebio._mediaplayer.IsPlaying()) { 
playservicebio._mediaplayer.Pause();};
 };
 }else {
if (playservicebio._p2.IsInitialized()) { 
if (playservicebio._p2.IsPlaying()) { 
playservicebio._p2.Pause();};
 };
 };
if (__c.Not(_streammode)) { 
// local file: <storage dir>/abtahi/bialogy/<dirName>/<index>.mp3
playservicebio._mediaplayer.Load(func._getinternalpath(getActivityBA())+"/abtahi/bialogy/"+_dirname,BA.NumberToString(_index)+".mp3");
_applyspeed();
playservicebio._mediaplayer.Play();
 }else {
// With a base URL B, index 3 and dirName "x", the logged and loaded URL is
// B/bookQuran/bialogy/x/3.mp3.
__c.LogImpl("6223674388",urls._getbaseurl(getActivityBA())+"/bookQuran/bialogy/"+_dirname+"/"+BA.NumberToString(_index)+".mp3",0);
// playback starts in playBiol_StreamReady
playservicebio._p2.Load(ba,urls._getbaseurl(getActivityBA())+"/bookQuran/bialogy/"+_dirname+"/"+BA.NumberToString(_index)+".mp3");
 };
return "";
}
public String  _playwithspeed() throws Exception{
_applyspeed();
if (__c.Not(_streammode)) { 
playservicebio._mediaplayer.Play();
 }else {
playservicebio._p2.Play();
 };
return "";
}
/**
 * _ms is a position in milliseconds.
 */
public String  _setposition(int _ms) throws Exception{
anywheresoftware.b4j.object.JavaObject _javaobj = null;
if (__c.Not(_streammode)) { 
playservicebio._mediaplayer.setPosition(_ms);
 }else {
_javaobj = new anywheresoftware.b4j.object.JavaObject();
// The stream player is wrapped in a JavaObject so setPosition is called by reflection on the
// underlying object.
_javaobj = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (java.lang.Object)(playservicebio._p2));
_javaobj.RunMethod("setPosition",new Object[]{(Object)(_ms)});
 };
return "";
}
/**
 * For a value of 1.25, "1.25" is saved under speedQuran and _speed becomes 1.25. A playing player
 * is then paused and restarted through playE. If nothing was playing, the speed is only stored and
 * takes effect on the next start.
 */
public String  _setspeed(float _value) throws Exception{
func._setpreferencestring(getActivityBA(),"speedQuran",BA.NumberToString(_value));
_speed = _value;
try { 
// pause and resume later so the new speed is applied on restart
_pauseifplaying();
if (_pausedbyus) { 
// Queued through callSub below, which maps PLAYE to _playe; that method reapplies the speed and
// clears the flag.
__c.CallSubDelayed(ba,this,"playE");
 };
 } 
       catch (Exception e) {
			ba.setLastException(e);
__c.LogImpl("6224657418",BA.ObjectToString(__c.LastException(getActivityBA())),0);
 };
return "";
}
/**
 * Checks IsInitialized before _isplaying, and sets _pausedbyus only when a pause happened, so a
 * stopped player is not resumed later.
 */
public String  _pauseifplaying() throws Exception{
if (__c.Not(_streammode)) { 
if (playservicebio._mediaplayer.IsInitialized() && _isplaying()) { 
playservicebio._mediaplayer.Pause();
_pausedbyus = __c.True;
 };
 }else {
if (playservicebio._p2.IsInitialized() && _isplaying()) { 
playservicebio._p2.Pause();
_pausedbyus = __c.True;
 };
 };
return "";
}
/**
 * Safe to call before any load, since each player is only touched once it is initialized.
 */
public String  _stop() throws Exception{
if (__c.Not(_streammode)) { 
if (playservicebio._mediaplayer.IsInitialized()) { 
if (playservicebio._mediaplayer.IsPlaying()) { 
playservicebio._mediaplayer.Pause();};
 };
 }else {
// the stream player is stopped as well, the local player only paused
if (playservicebio._p2.IsInitialized()) { 
playservicebio._p2.Pause();
playservicebio._p2.Stop();};
 };
return "";
}
/**
 * Reads the duration from whichever player matches the current mode.
 */
public int  _getduration() throws Exception{
if (__c.Not(_streammode)) { 
if (true) return playservicebio._mediaplayer.getDuration();
 }else {
if (true) return playservicebio._p2.getDuration();
 };
return 0;
}
public int  _getposition() throws Exception{
anywheresoftware.b4j.object.JavaObject _javaobj = null;
if (__c.Not(_streammode)) { 
if (true) return playservicebio._mediaplayer.getPosition();
 }else {
_javaobj = new anywheresoftware.b4j.object.JavaObject();
_javaobj = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (java.lang.Object)(playservicebio._p2));
// getPosition is reached by reflection and its result is converted to a number and then to an int
// of milliseconds.
if (true) return (int) (BA.ObjectToNumber(_javaobj.RunMethod("getPosition",(Object[])(__c.Null))));
 };
return 0;
}
/**
 * Does nothing below API 23, so older devices keep playing at normal speed.
 */
public String  _applyspeed() throws Exception{
anywheresoftware.b4j.object.JavaObject _javaplayer = null;
anywheresoftware.b4j.object.JavaObject _mediaplayerjava = null;
anywheresoftware.b4j.object.JavaObject _jo = null;
try { 
// PlaybackParams needs API 23; reached through the wrapper's "mp" field
if (_phone1.getSdkVersion()>=23) { 
_javaplayer = new anywheresoftware.b4j.object.JavaObject();
if (__c.Not(_streammode)) { 
// The wrapper of the current mode's player is chosen, so the speed goes to the player that
// _streammode selects.
_javaplayer = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (java.lang.Object)(playservicebio._mediaplayer));
 }else {
_javaplayer = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (java.lang.Object)(playservicebio._p2));
 };
_mediaplayerjava = new anywheresoftware.b4j.object.JavaObject();
_mediaplayerjava = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _javaplayer.GetField("mp"));
_jo = new anywheresoftware.b4j.object.JavaObject();
// Reads the player's current PlaybackParams, changes only the speed and writes them back, so other
// settings in the params object are kept.
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _mediaplayerjava.RunMethod("getPlaybackParams",(Object[])(__c.Null)));
_jo.RunMethod("setSpeed",new Object[]{(Object)(_speed)});
_mediaplayerjava.RunMethod("setPlaybackParams",new Object[]{_jo.getObject()});
 };
 } 
       catch (Exception e) {
			// Any failure is logged and swallowed, so playback goes on at its previous rate
			// instead of aborting the caller.
			ba.setLastException(e);
__c.LogImpl("6224526356",BA.ObjectToString(__c.LastException(getActivityBA())),0);
 };
return "";
}
/**
 * Dispatches subs called by name on this object. Only PLAYE is matched, which lets the delayed
 * playE call from _setspeed reach _playe. Any other name returns SubNotFound.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Stores the sender so the called sub can read it as Sender.
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "PLAYE"))
	return _playe();
return BA.SubDelegator.SubNotFound;
}
}
