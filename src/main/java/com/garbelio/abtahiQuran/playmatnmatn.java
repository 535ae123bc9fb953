/*
 * Plays numbered "matn" audio tracks through the players held by the playservicematn service,
 * picking the local file player or the stream player by the _usestream flag. _initialize registers
 * this object with that service. settrack sets the flag and calls loadtrack, which pauses the
 * current player, updates the notification and loads either a file (played at once) or a URL
 * (played when the StreamReady event arrives). Speed is kept in a preference and applied through
 * reflection on SDK 23 and later before each play. Completion, buffer, error and ready events are
 * passed to the owner's subs named with the event prefix, when those subs exist.
 */
package com.garbelio.abtahiQuran;

import anywheresoftware.b4a.BA;

public class playmatnmatn extends anywheresoftware.b4a.B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so all instances share it; it is filled from the class on the first innerInitialize
     * and reused after that.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // ba is created only once per instance, so calling _initialize again reuses it.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.garbelio.abtahiQuran.playmatnmatn");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Either branch runs _class_globals, which resets every field to its default and creates
        // fresh List objects.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.garbelio.abtahiQuran.playmatnmatn.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public anywheresoftware.b4a.keywords.Common __c = null;
    public Object _eventtarget = null;
    public String _eventprefix = "";
    public anywheresoftware.b4a.objects.collections.List _list_aye = null;
    public anywheresoftware.b4a.objects.collections.List _list_sura = null;
    /**
     * Playback rate factor, where 1.0 is normal speed; it only takes effect through _applyspeed on
     * SDK 23 and later.
     */
    public float _speed = 0f;
    public anywheresoftware.b4a.phone.Phone _phone = null;
    /**
     * Set to true only by _pauseifplaying and cleared by _playe and _initialize; _setspeed reads
     * it to decide whether to resume.
     */
    public boolean _pausedbyapp = false;
    public boolean _usestream = false;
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
_eventtarget = new Object();
_eventprefix = "";
_list_aye = new anywheresoftware.b4a.objects.collections.List();
_list_sura = new anywheresoftware.b4a.objects.collections.List();
_speed = (float) (1.0);
_phone = new anywheresoftware.b4a.phone.Phone();
_pausedbyapp = anywheresoftware.b4a.keywords.Common.False;
// false = play local files, true = stream from the server
_usestream = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Order matters: innerInitialize recreates the lists through _class_globals, and only then can
 * they be initialized. The tag and prefix become the target for every forwarded event.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _tag,String _subprefix) throws Exception{
innerInitialize(_ba);
_list_aye.Initialize();
_list_sura.Initialize();
_pausedbyapp = anywheresoftware.b4a.keywords.Common.False;
_speed = (float) (1.0);
_eventtarget = _tag;
_eventprefix = _subprefix;
// Queued with CallSubDelayed3, so the service receives this object and the name "playMatn" after
// the current code returns.
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(ba,_playservicematn.getObject(),"addSub",this,(Object)("playMatn"));
return "";
}
/**
 * Any exception from the player is logged and reported as false instead of being thrown.
 */
public boolean  _isplaying() throws Exception{
try {
if (anywheresoftware.b4a.keywords.Common.Not(_usestream)) { 
if (true) return _playservicematn.mediaPlayer.IsPlaying();
 }else {
if (true) return _playservicematn.streamPlayer.IsPlaying();
 };
 } 
       catch (Exception e) {
			ba.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("6231735305",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),0);
 };
if (true) return anywheresoftware.b4a.keywords.Common.False;
return false;
}
public String  _nextsure() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("6231276545","nextSure",0);
// With prefix "pm", this looks for and calls "pm_nextSure"; if the owner has no such sub, nothing
// happens.
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_eventtarget,_eventprefix+"_nextSure")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,_eventtarget,_eventprefix+"_nextSure");
 };
return "";
}
public String  _onplay() throws Exception{
_applyspeed();
if (anywheresoftware.b4a.keywords.Common.Not(_usestream)) { 
_playservicematn.mediaPlayer.Play();
 }else {
_playservicematn.streamPlayer.Play();
 };
// Refreshes the notification with the title stored in the "onvanMatn" preference.
_shownotific(_func._getpreferenceornegative(getActivityBA(),"onvanMatn"));
return "";
}
public String  _setspeed(float _s) throws Exception{
// Saved as text, so 1.5 is stored as "1.5".
_func._setpreferencestring(getActivityBA(),"speedQuran",BA.NumberToString(_s));
_speed = _s;
try {
_pauseifplaying();
// resume with the new speed if playback was paused here
if (_pausedbyapp) { 
// Delayed call to this object; it reaches callSub, where "playE" matches PLAYE, and _playe
// reapplies the new speed and resumes.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"playE");
 };
 } 
       catch (Exception e) {
			ba.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("6231473162",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),0);
 };
return "";
}
public String  _pauseifplaying() throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(_usestream)) { 
// IsInitialized is checked first, so && skips _isplaying on a player that was never set up.
if (_playservicematn.mediaPlayer.IsInitialized() && _isplaying()) { 
_playservicematn.mediaPlayer.Pause();
_pausedbyapp = anywheresoftware.b4a.keywords.Common.True;
 };
 }else {
if (_playservicematn.streamPlayer.IsInitialized() && _isplaying()) { 
_playservicematn.streamPlayer.Pause();
_pausedbyapp = anywheresoftware.b4a.keywords.Common.True;
 };
 };
return "";
}
public String  _settrack(int _idmatn,boolean _usestreamarg) throws Exception{
// The flag must be set before _loadtrack, because _loadtrack and every later call choose the
// player by it.
_usestream = _usestreamarg;
_loadtrack(_idmatn);
return "";
}
public String  _playmatn_complete() throws Exception{
// Track completion goes through _oncomplete to the owner's nextSure sub.
_oncomplete();
return "";
}
public String  _oncomplete() throws Exception{
_nextsure();
return "";
}
public String  _play2matn_streamready() throws Exception{
// Delegates to the same handler, so a ready event under either prefix starts the stream the same
// way.
_playmatn_streamready();
return "";
}
public String  _playe() throws Exception{
// Cleared so that a later _setspeed resumes only if it pauses playback itself.
_pausedbyapp = anywheresoftware.b4a.keywords.Common.False;
_applyspeed();
if (anywheresoftware.b4a.keywords.Common.Not(_usestream)) { 
_playservicematn.mediaPlayer.Play();
 }else {
_playservicematn.streamPlayer.Play();
 };
return "";
}
public String  _playmatn_streambuffer(int _percent) throws Exception{
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_eventtarget,_eventprefix+"_StreamBuffer")) { 
// The buffer percentage is forwarded as the only argument.
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_eventtarget,_eventprefix+"_StreamBuffer",(Object)(_percent));
 };
return "";
}
public String  _playmatn_streamerror() throws Exception{
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_eventtarget,_eventprefix+"_StreamError")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,_eventtarget,_eventprefix+"_StreamError");
 };
return "";
}
public String  _playmatn_streamready() throws Exception{
// Speed is applied before Play so the stream starts at the stored rate; the owner is told after
// playback has begun.
_applyspeed();
_playservicematn.streamPlayer.Play();
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_eventtarget,_eventprefix+"_StreamReady")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,_eventtarget,_eventprefix+"_StreamReady");
 };
return "";
}
/**
 * There is no try block here, so player exceptions reach the caller, unlike _isplaying.
 */
public int  _getduration() throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(_usestream)) { 
if (true) return _playservicematn.mediaPlayer.getDuration();
 }else {
if (true) return _playservicematn.streamPlayer.getDuration();
 };
return 0;
}
public int  _getposition() throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(_usestream)) { 
if (true) return _playservicematn.mediaPlayer.getPosition();
 }else {
// the stream player's position is read through reflection
if (true) return (int)(BA.ObjectToNumber(((anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _playservicematn.streamPlayer)).RunMethod("getPosition",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
 };
return 0;
}

public String  _applyspeed() throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
anywheresoftware.b4j.object.JavaObject _mp = null;
anywheresoftware.b4j.object.JavaObject _params = null;
try {
// PlaybackParams exists from Android 6.0 (API 23); on older systems the speed is ignored and
// playback stays at normal rate.
if (_phone.getSdkVersion()>=23) { 
_jo = new anywheresoftware.b4j.object.JavaObject();
if (anywheresoftware.b4a.keywords.Common.Not(_usestream)) { 
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _playservicematn.mediaPlayer);
 }else {
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _playservicematn.streamPlayer);
 };
// the wrapper keeps the underlying android MediaPlayer in its "mp" field
_mp = new anywheresoftware.b4j.object.JavaObject();
_mp = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _jo.GetField("mp"));
_params = new anywheresoftware.b4j.object.JavaObject();
// Reads the player's current params, changes only the speed and writes them back, so other params
// keep their values.
_params = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _mp.RunMethod("getPlaybackParams",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
_params.RunMethod("setSpeed",new Object[]{(Object)(_speed)});
_mp.RunMethod("setPlaybackParams",new Object[]{(Object)(_params.getObject())});
 };
 } 
       catch (Exception e) {
			// Any reflection or player failure is logged and ignored, so playback goes on at its
			// previous speed.
			ba.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("6231342101",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),0);
 };
return "";
}
public String  _loadtrack(int _idmatn) throws Exception{
try {
if (anywheresoftware.b4a.keywords.Common.Not(_usestream)) { 
// Only the player for the current mode is checked and paused before the new track loads.
if (_playservicematn.mediaPlayer.IsInitialized() && _playservicematn.mediaPlayer.IsPlaying()) { 
_playservicematn.mediaPlayer.Pause();
 };
 }else {
if (_playservicematn.streamPlayer.IsInitialized() && _playservicematn.streamPlayer.IsPlaying()) { 
_playservicematn.streamPlayer.Pause();
 };
 };
_shownotific(_func._getpreferenceornegative(getActivityBA(),"onvanMatn"));
if (anywheresoftware.b4a.keywords.Common.Not(_usestream)) { 
// Track 12 loads "12.mp3" from the "/abtahi/matn" folder under the internal path, and it plays
// right away.
_playservicematn.mediaPlayer.Load(_func._getinternalpath(getActivityBA())+"/abtahi/matn",BA.NumberToString(_idmatn)+".mp3");
_applyspeed();
_playservicematn.mediaPlayer.Play();
 }else {
// playback starts in playMatn_StreamReady
_playservicematn.streamPlayer.Load(ba,_urls._getbaseurl(getActivityBA())+"/bookQuran/arshive_sot/"+BA.NumberToString(_idmatn)+".mp3");
 };
 } 
       catch (Exception e) {
			ba.setLastException(e);
// On any load failure the user sees localized entry 94 as a toast and the exception is logged.
_func._showtoast(getActivityBA(),_func._getlocalizedmapvalue(getActivityBA(),(int) (94)));
anywheresoftware.b4a.keywords.Common.LogImpl("6230817820",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),0);
 };
return "";
}
public String  _setposition(int _pos) throws Exception{
// The file player exposes setPosition directly; the stream player is reached through reflection,
// as _getposition does.
if (anywheresoftware.b4a.keywords.Common.Not(_usestream)) { 
_playservicematn.mediaPlayer.setPosition(_pos);
 }else {
((anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _playservicematn.streamPlayer)).RunMethod("setPosition",new Object[]{(Object)(_pos)});
 };
return "";
}
public String  _shownotific(String _mwt) throws Exception{
// Called at once, not delayed; the service gets the title and the mode flag so it can show the
// matching notification.
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,_playservicematn.getObject(),"showNotific",(Object)(_mwt),(Object)(_usestream));
return "";
}
public String  _pauseplayback() throws Exception{
try {
// Unlike _pauseifplaying, this does not check IsInitialized or set _pausedbyapp, so a later
// _setspeed will not resume after this pause; errors are logged.
if (anywheresoftware.b4a.keywords.Common.Not(_usestream)) { 
if (_playservicematn.mediaPlayer.IsPlaying()==anywheresoftware.b4a.keywords.Common.True) { 
_playservicematn.mediaPlayer.Pause();
 };
 }else {
if (_playservicematn.streamPlayer.IsPlaying()==anywheresoftware.b4a.keywords.Common.True) { 
_playservicematn.streamPlayer.Pause();
 };
 };
 } 
       catch (Exception e) {
			ba.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("6231604237",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),0);
 };
return "";
}
public String  _stopplayback() throws Exception{
// In file mode the player is only paused, while in stream mode it is paused and then stopped;
// exceptions are not caught here.
if (anywheresoftware.b4a.keywords.Common.Not(_usestream)) { 
if (_playservicematn.mediaPlayer.IsInitialized() && _playservicematn.mediaPlayer.IsPlaying()) { 
_playservicematn.mediaPlayer.Pause();
 };
 }else {
if (_playservicematn.streamPlayer.IsInitialized()) { 
_playservicematn.streamPlayer.Pause();
_playservicematn.streamPlayer.Stop();
 };
 };
return "";
}
/**
 * Dispatches only "playE" directly and returns SubNotFound for any other name; senderHolder is set
 * first so Sender inside the sub refers to the caller.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "PLAYE"))
	return _playe();
return BA.SubDelegator.SubNotFound;
}
}
