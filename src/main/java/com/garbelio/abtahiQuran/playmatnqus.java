/*
 * Controls playback of lecture audio through the one static player held by playservicequs, so
 * every instance shares that player's state. _initialize stores a callback target and an event
 * prefix, then registers this instance with the service under the name "playqus". _loadandplay
 * picks a folder from the "pdn" preference, loads "<internal
 * path>/<folder>/<pagecode>/<track>.mp3", applies the current speed, plays and posts a
 * notification. _playqus_complete forwards to _playnext, which raises "<prefix>_next" on the
 * target. _setspeed pauses the player and schedules playE, which resumes playback at the new
 * speed.
 */
package com.garbelio.abtahiQuran;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class playmatnqus  extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Cache of sub names to reflected methods, shared by all instances; the first instance fills
     * it and later instances reuse it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	/**
	 * Creates the BA only once per instance, then resets the fields either by a reflective call to
	 * _class_globals in shell mode or by raising the class_globals event.
	 */
	private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.garbelio.abtahiQuran.playmatnqus");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.garbelio.abtahiQuran.playmatnqus.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public Object _i = null;
public String _eventname = "";
/**
 * Playback rate multiplier where 1.0 is normal speed; _setspeed saves it under "speedQuran", but
 * _initialize resets the field to 1.0 and does not read that value back.
 */
public float _speed = 0f;
public anywheresoftware.b4a.phone.Phone _ph = null;
/**
 * Set only when _pauseandremember actually paused the player, and cleared by _playe; _setspeed
 * reads it to decide whether to schedule a resume.
 */
public boolean _resumepending = false;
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
public String  _class_globals() throws Exception{
_i = new Object();
_eventname = "";
_speed = (float) (1.0);
_ph = new anywheresoftware.b4a.phone.Phone();
_resumepending = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * _op is the object that receives callbacks and _obj is the event prefix, so a prefix of "aud"
 * makes _playnext call "aud_next".
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _op,String _obj) throws Exception{
innerInitialize(_ba);
_resumepending = anywheresoftware.b4a.keywords.Common.False;
_speed = (float) (1.0);
_i = _op;
_eventname = _obj;
// The delayed call runs the service's addSub after the current code returns, passing this instance
// and the name "playqus".
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(this.ba,(Object)(playservicequs.getObject()),"addSub",(Object)(this),(Object)("playqus"));
return "";
}
public String  _pauseifplaying() throws Exception{
if (playservicequs._player.IsInitialized() && playservicequs._player.IsPlaying()) { 
playservicequs._player.Pause();};
return "";
}
/**
 * Unlike _pauseifplaying, this asks IsPlaying without first checking IsInitialized.
 */
public String  _pause() throws Exception{
if (playservicequs._player.IsPlaying()) { 
playservicequs._player.Pause();};
return "";
}
/**
 * Marks a pending resume only when playback was really paused, so a stopped player is not started
 * again by a speed change.
 */
public String  _pauseandremember() throws Exception{
if (playservicequs._player.IsInitialized() && _isplaying()) { 
playservicequs._player.Pause();
_resumepending = anywheresoftware.b4a.keywords.Common.True;
 };
return "";
}
public String  _playtrack(int _pagecode,int _sura) throws Exception{
_loadandplay(_pagecode,_sura);
return "";
}
public String  _playqus_complete() throws Exception{
_playnext();
return "";
}
/**
 * Reached by name through callSub from the delayed call in _setspeed; it clears the flag before
 * reapplying the speed and playing.
 */
public String  _playe() throws Exception{
_resumepending = anywheresoftware.b4a.keywords.Common.False;
_applyplaybackspeedinternal();
playservicequs._player.Play();
return "";
}
/**
 * Does nothing when the target has no "<prefix>_next" sub.
 */
public String  _playnext() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("6234356737","nextSure",0);
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_i,_eventname+"_next")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,_i,_eventname+"_next");
 };
return "";
}
/**
 * Resumes whatever is already loaded, without loading a file; the notification subtitle comes from
 * the "NameQus" preference.
 */
public String  _play() throws Exception{
_applyplaybackspeedinternal();
playservicequs._player.Play();
_shownotification(func._getpreferenceornegative(getActivityBA(),"NameQus"));
return "";
}
public String  _shownotification(String _subtitle) throws Exception{
String _app = "";
_app = "";
// When "pdn" equals "qu" the title is localized entry 394, otherwise entry 395; showNotific on the
// service is then called at once, not delayed.
if ((func._getpreferenceornegative(getActivityBA(),"pdn")).equals("qu")) { 
_app = func._getlocalizedmapvalue(getActivityBA(),(int) (394));}
else {
_app = func._getlocalizedmapvalue(getActivityBA(),(int) (395));};
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,(Object)(playservicequs.getObject()),"showNotific",(Object)(_app),(Object)(_subtitle));
return "";
}
/**
 * Example: with "pdn" set to "qu", page 12 and track 3 load "<internal
 * path>/abtahi/question/12/3.mp3".
 */
public String  _loadandplay(int _pagecode,int _track) throws Exception{
String _App = "";
try { 
// Pauses any current playback before Load replaces the source.
if (playservicequs._player.IsInitialized()) { 
if (playservicequs._player.IsPlaying()) { 
playservicequs._player.Pause();};
 };
if ((func._getpreferenceornegative(getActivityBA(),"pdn")).equals("qu")) { 
_App = "abtahi/question";
 }else {
_App = "abtahi/rozeh";
 };
playservicequs._player.Load(func._getinternalpath(getActivityBA())+"/"+_App+"/"+BA.NumberToString(_pagecode),BA.NumberToString(_track)+".mp3");
_applyplaybackspeedinternal();
playservicequs._player.Play();
_shownotification(func._getpreferenceornegative(getActivityBA(),"NameQus"));
 } 
       catch (Exception e) {
			// Any failure to load or play is stored, shown as a toast with localized entry 187,
			// and logged, so callers never see the exception.
			ba.setLastException(e);
func._showtoast(getActivityBA(),func._getlocalizedmapvalue(getActivityBA(),(int) (187)));
anywheresoftware.b4a.keywords.Common.LogImpl("6234225691",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),0);
 };
return "";
}
public String  _setspeed(float _f) throws Exception{
// The preference is written before pausing, so the new speed is saved even if the pause throws.
func._setpreferencestring(getActivityBA(),"speedQuran",BA.NumberToString(_f));
_speed = _f;
try { 
_pauseandremember();
// Example: during playback, setspeed(1.5) pauses, sets the pending flag and queues playE, which
// applies 1.5 and plays. If nothing is playing, 1.5 is only stored and takes effect at the next
// _play or _loadandplay.
if (_resumepending) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"playE");
 };
 } 
       catch (Exception e) {
			ba.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("6234553354",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),0);
 };
return "";
}
public boolean  _isplaying() throws Exception{
try { 
// If asking the player throws, the error is logged and false is returned.
if (true) return playservicequs._player.IsPlaying();
 } 
       catch (Exception e) {
			ba.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("6234815492",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),0);
 };
return false;
}
public int  _getduration() throws Exception{
if (true) return playservicequs._player.getDuration();
return 0;
}
public int  _getposition() throws Exception{
if (true) return playservicequs._player.getPosition();
return 0;
}
public String  _setposition(int _newpos) throws Exception{
playservicequs._player.setPosition(_newpos);
return "";
}
/**
 * Errors are logged and swallowed, so a failed speed change leaves playback at its previous rate;
 * below API 23 the speed is not applied at all.
 */
public String  _applyplaybackspeedinternal() throws Exception{
anywheresoftware.b4j.object.JavaObject _player = null;
anywheresoftware.b4j.object.JavaObject _mplayer = null;
anywheresoftware.b4j.object.JavaObject _params = null;
try { 
// playback speed is set on the wrapped MediaPlayer through PlaybackParams (API 23+)
if (anywheresoftware.b4a.phone.Phone.getSdkVersion()>=23) { 
_player = new anywheresoftware.b4j.object.JavaObject();
_player = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (Object)(playservicequs._player));
// Reads the wrapper's "mp" field to reach the underlying Android MediaPlayer, because the wrapper
// itself has no speed setter.
_mplayer = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (Object)(_player.GetField("mp")));
_params = new anywheresoftware.b4j.object.JavaObject();
// Takes the player's current PlaybackParams so that only the speed is changed and its other
// settings are kept.
_params = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (Object)(_mplayer.RunMethod("getPlaybackParams",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
_params.RunMethod("setSpeed",new Object[]{(Object)(_speed)});
_mplayer.RunMethod("setPlaybackParams",new Object[]{_params.getObject()});
 };
 } 
       catch (Exception e) {
			ba.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("6234422287",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),0);
 };
return "";
}

@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Stores the sender so the called sub can read it as its caller.
BA.senderHolder.set(sender);
// playE is the only name dispatched here; any other name returns SubNotFound.
if (BA.fastSubCompare(sub, "PLAYE")) {
return _playe();
}
return BA.SubDelegator.SubNotFound;
}
}
