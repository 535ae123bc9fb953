/*
 * Drives playback of one doaa recording through two players held statically by the playservicedoaa
 * service: a local file player and a stream player, with _isstreaming choosing which one each
 * player call uses. A caller sets it up with _initialize, which registers the object with the
 * service under the "playDoaa" prefix, so the service's player events come back as the playDoaa_*
 * methods. Those events, and the jump and completion logic, are passed on to the caller's callback
 * target as its prefix plus a suffix, but only when such a sub exists there. _playdoaa sets the
 * mode and index and hands off to _loadandplay, which loads a file or stream URL, shows the
 * notification and starts playback; a stream starts later, on StreamReady. Speed is saved as a
 * preference and applied through the platform MediaPlayer's playback parameters when playback
 * starts.
 */
package com.garbelio.abtahiQuran;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class playmatndoaa extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by all instances: the first instance to initialize fills it by reflection over the
     * class, and later instances pass the filled map to their BA.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // ba is null only on the first call, so a repeated _initialize keeps the same BA.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.garbelio.abtahiQuran.playmatndoaa");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // class_globals runs on every call and resets the fields to their defaults, lists
        // included, so the Initialize calls in _initialize act on fresh lists.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", playmatndoaa.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public Object _callbacktarget = null;
public String _eventprefix = "";
public int _doaaindex = 0;
public anywheresoftware.b4a.objects.collections.List _list_aye = null;
public anywheresoftware.b4a.objects.collections.List _list_sura = null;
/**
 * Starts at 0, but class_globals sets it to 1.0 before any playback method can run.
 */
public float _playbackspeed = 0f;
public float _volume = 1f;
public anywheresoftware.b4a.phone.Phone _phone = null;
/**
 * Set to true only when _pauseifplaying actually paused a player; _playe clears it.
 */
public boolean _resumeonplay = false;
public boolean _isstreaming = false;
/**
 * In streaming mode this holds the _url argument of _loadandplay, which _playdoaa_streamready
 * parses as the start position.
 */
public String _currenturl = "";
public String _sound_name2 = "";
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
 * Stores the speed as text under "speedQuran", then, if a player was playing, pauses it and queues
 * playE, which reaches _playe through callSub and reapplies the speed. If nothing was playing, the
 * speed is only stored and takes effect at the next start. Exceptions are logged and not rethrown.
 */
public String  _setspeed(float _speed) throws Exception{
func._setpreferencestring(getActivityBA(),"speedQuran",BA.NumberToString(_speed));
_playbackspeed = _speed;
try { // pause and resume later so the new speed is applied on playE
_pauseifplaying();
if (_resumeonplay) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"playE");
 };
 } 
       catch (Exception e21) {
			ba.setLastException(e21);
anywheresoftware.b4a.keywords.Common.LogImpl("6228392970",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),0);
 };
return "";
}
public String  _class_globals() throws Exception{
// A placeholder target until _initialize replaces it with the caller's.
_callbacktarget = new Object();
_eventprefix = "";
_doaaindex = (int) (0);
_list_aye = new anywheresoftware.b4a.objects.collections.List();
_list_sura = new anywheresoftware.b4a.objects.collections.List();
_playbackspeed = (float) (1.0);
_phone = new anywheresoftware.b4a.phone.Phone();
_resumeonplay = anywheresoftware.b4a.keywords.Common.False;
_isstreaming = anywheresoftware.b4a.keywords.Common.False;
_currenturl = "";
_sound_name2 = "";
return "";
}
/**
 * The local player is paused only if it is playing, so it keeps its position; the stream player is
 * paused and then stopped.
 */
public String  _pause() throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(_isstreaming)) { 
if (playservicedoaa._doaaplayer.IsInitialized()) { 
if (playservicedoaa._doaaplayer.IsPlaying()) { 
playservicedoaa._doaaplayer.Pause();
 };
 };
 }else {
if (playservicedoaa._doaastreamplayer.IsInitialized()) { 
playservicedoaa._doaastreamplayer.Pause();
playservicedoaa._doaastreamplayer.Stop();
 };
 };
return "";
}
public int  _getduration() throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(_isstreaming)) { 
return playservicedoaa._doaaplayer.getDuration();
 }else {
return playservicedoaa._doaastreamplayer.getDuration();
 }
}
/**
 * In local mode the player's position is read directly and cast to int.
 */
public int  _getposition() throws Exception{
anywheresoftware.b4j.object.JavaObject _bookobj = null;
if (anywheresoftware.b4a.keywords.Common.Not(_isstreaming)) { 
return (int) (playservicedoaa._doaaplayer.getPosition());
 }else {
// the stream player's position is read through reflection
_bookobj = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(),playservicedoaa._doaastreamplayer);
return (int) (BA.ObjectToNumber(_bookobj.RunMethod("getPosition",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
 }
}
/**
 * Must be called before any other method, because it creates ba and runs class_globals.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _target,String _prefix) throws Exception{
innerInitialize(_ba);
_list_aye.Initialize();
_list_sura.Initialize();
_resumeonplay = anywheresoftware.b4a.keywords.Common.False;
_callbacktarget = _target;
_eventprefix = _prefix;
// registers this object for the service's "playDoaa" player events
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(ba,(Object)(playservicedoaa.getObject()),"addSub",this,(Object)("playDoaa"));
return "";
}
/**
 * Any exception here is logged and reported as false, so _pauseifplaying then skips pausing.
 */
public boolean  _isplaying() throws Exception{
try { if (anywheresoftware.b4a.keywords.Common.Not(_isstreaming)) { 
return playservicedoaa._doaaplayer.IsPlaying();
 }else {
return playservicedoaa._doaastreamplayer.IsPlaying();
 }
 } 
       catch (Exception e7) {
			ba.setLastException(e7);
anywheresoftware.b4a.keywords.Common.LogImpl("6228720649",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),0);
return anywheresoftware.b4a.keywords.Common.False;
 }
}
/**
 * Turns the one-based text into a zero-based index: "5" parses to 5.0, which casts to 5, and the
 * callback gets 4. Non-numeric text throws NumberFormatException to the caller.
 */
public String  _jump(String _value) throws Exception{
int _index = 0;
_index = (int) (Double.parseDouble(_value))-1;
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_callbacktarget,_eventprefix+"_jump")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_callbacktarget,_eventprefix+"_jump",(Object)(_index));
 };
return "";
}
/**
 * Tells the callback target to advance to the next item.
 */
public String  _nextsure() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("6228196353","nextSure",0);
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_callbacktarget,_eventprefix+"_nextClick")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,_callbacktarget,_eventprefix+"_nextClick");
 };
return "";
}
/**
 * Unlike _pauseifplaying, it does not check IsInitialized and leaves _resumeonplay unchanged;
 * _playdoaa uses it to quiet the old mode's player.
 */
public String  _pauseplaying() throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(_isstreaming)) { 
if (playservicedoaa._doaaplayer.IsPlaying()) { 
playservicedoaa._doaaplayer.Pause();
 };
 }else {
if (playservicedoaa._doaastreamplayer.IsPlaying()) { 
playservicedoaa._doaastreamplayer.Pause();
 };
 };
return "";
}
/**
 * Records in _resumeonplay that a pause happened, which is the flag _setspeed uses to decide
 * whether to queue playE.
 */
public String  _pauseifplaying() throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(_isstreaming)) { 
if (playservicedoaa._doaaplayer.IsInitialized()) { 
if (_isplaying()) { 
playservicedoaa._doaaplayer.Pause();
_resumeonplay = anywheresoftware.b4a.keywords.Common.True;
 };
 };
 }else {
if (playservicedoaa._doaastreamplayer.IsInitialized()) { 
if (_isplaying()) { 
playservicedoaa._doaastreamplayer.Pause();
_resumeonplay = anywheresoftware.b4a.keywords.Common.True;
 };
 };
 };
return "";
}
public String  _playdoaa(int _doaaidx,int _posit,String _url,boolean _streaming) throws Exception{
// The mode flag must be set before loading, because every later step picks the local player or the
// stream player by reading _isstreaming; a change of mode first pauses the player of the old mode.
if (_isstreaming != _streaming) { 
_pauseplaying();
 };
_isstreaming = _streaming;
_doaaindex = _doaaidx;
_loadandplay(_posit,_url);
return "";
}
public String  _play2doaa_streamready() throws Exception{
_playdoaa_streamready();
return "";
}
/**
 * Completion of a recording triggers the next-item callback.
 */
public String  _playdoaa_complete() throws Exception{
_oncomplete();
return "";
}
/**
 * The buffer percentage from the service is passed on unchanged.
 */
public String  _playdoaa_streambuffer(int _percent) throws Exception{
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_callbacktarget,_eventprefix+"_StreamBuffer")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_callbacktarget,_eventprefix+"_StreamBuffer",(Object)(_percent));
 };
return "";
}
public String  _playdoaa_streamerror() throws Exception{
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_callbacktarget,_eventprefix+"_StreamError")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,_callbacktarget,_eventprefix+"_StreamError");
 };
return "";
}
/**
 * Speed is applied before the seek and Play, so the stream starts at the chosen speed.
 */
public String  _playdoaa_streamready() throws Exception{
_applyplaybackspeed();
// the start position was kept as text when the stream was loaded
_setposition((int)(Double.parseDouble(_currenturl)));
playservicedoaa._doaastreamplayer.Play();
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_callbacktarget,_eventprefix+"_StreamReady")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,_callbacktarget,_eventprefix+"_StreamReady");
 };
return "";
}
/**
 * Clears the resume flag first so a later _setspeed only resumes if something is playing again.
 */
public String  _playe() throws Exception{
_resumeonplay = anywheresoftware.b4a.keywords.Common.False;
_applyplaybackspeed();
if (anywheresoftware.b4a.keywords.Common.Not(_isstreaming)) { 
playservicedoaa._doaaplayer.Play();
 }else {
playservicedoaa._doaastreamplayer.Play();
 };
return "";
}
public String  _oncomplete() throws Exception{
_nextsure();
return "";
}
/**
 * Restarts the current player and shows the notification again with the last name that
 * _shownotific stored.
 */
public String  _playwithnotific() throws Exception{
_applyplaybackspeed();
if (anywheresoftware.b4a.keywords.Common.Not(_isstreaming)) { 
playservicedoaa._doaaplayer.Play();
 }else {
playservicedoaa._doaastreamplayer.Play();
 };
_shownotific(_sound_name2);
return "";
}
/**
 * The list is built in a fixed order that the service reads: sound name, the "NameDoaa"
 * preference, then the streaming flag.
 */
public String  _shownotific(String _soundname) throws Exception{
anywheresoftware.b4a.objects.collections.List _params = null;
String _fualnamequran = "";
_sound_name2 = _soundname;
_fualnamequran = func._getpreferenceornegative(getActivityBA(),"NameDoaa");
_params = new anywheresoftware.b4a.objects.collections.List();
_params.Initialize();
_params.Add((Object)(_soundname));
_params.Add((Object)(_fualnamequran));
_params.Add((Object)(_isstreaming));
// Runs the service's showNotific right away rather than queuing it.
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(playservicedoaa.getObject()),"showNotific",(Object)(_params));
return "";
}
/**
 * _pos is used both as the jump value and as the notification's sound name, e.g. 3 jumps to index
 * 2 and shows "3". In local mode _url is parsed as the start position. Any failure shows a
 * localized toast and is logged.
 */
public String  _loadandplay(int _pos,String _url) throws Exception{
try { _jump(BA.NumberToString(_pos));
// Only the player for the new mode is paused here; _playdoaa paused the other one on a change of mode.
if (anywheresoftware.b4a.keywords.Common.Not(_isstreaming)) { 
if (playservicedoaa._doaaplayer.IsInitialized()) { 
if (playservicedoaa._doaaplayer.IsPlaying()) { 
playservicedoaa._doaaplayer.Pause();
 };
 };
 }else {
if (playservicedoaa._doaastreamplayer.IsInitialized()) { 
if (playservicedoaa._doaastreamplayer.IsPlaying()) { 
playservicedoaa._doaastreamplayer.Pause();
 };
 };
 };
_shownotific(BA.NumberToString(_pos));
// a local file plays at once; a stream starts in playdoaa_StreamReady
if (anywheresoftware.b4a.keywords.Common.Not(_isstreaming)) { 
// For example, index 5 loads the file "1.mp3" from the internal path + "/abtahi/doaa/5".
playservicedoaa._doaaplayer.Load(func._getinternalpath(getActivityBA())+"/abtahi/doaa/"+BA.NumberToString(_doaaindex),"1.mp3");
// _url must be numeric text, e.g. "1500" seeks to position 1500 before playing.
playservicedoaa._doaaplayer.setPosition((int)(Double.parseDouble(_url)));
playservicedoaa._doaaplayer.Play();
// Since the player is now playing, this pauses it and queues playE, which applies the stored speed
// and resumes.
_setspeed(_playbackspeed);
 }else {
_currenturl = _url;
// The URL is the base URL plus "/bookQuran/Doaa/<index>/1.mp3"; playback waits for the StreamReady
// event.
playservicedoaa._doaastreamplayer.Load(ba,urls._getbaseurl(getActivityBA())+"/bookQuran/Doaa/"+BA.NumberToString(_doaaindex)+"/1.mp3");
 };
 } 
       catch (Exception e29) {
			ba.setLastException(e29);
func._showtoast(getActivityBA(),func._getlocalizedmapvalue(getActivityBA(),(int) (94)));
anywheresoftware.b4a.keywords.Common.LogImpl("6227737635",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),0);
 };
return "";
}
/**
 * In local mode the position is set directly on the player.
 */
public String  _setposition(int _value) throws Exception{
anywheresoftware.b4j.object.JavaObject _bookobj = null;
if (anywheresoftware.b4a.keywords.Common.Not(_isstreaming)) { 
playservicedoaa._doaaplayer.setPosition(_value);
 }else {
// the stream player's position is set through reflection
_bookobj = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(),playservicedoaa._doaastreamplayer);
_bookobj.RunMethod("setPosition",new Object[]{(Object)(_value)});
 };
return "";
}
/**
 * Below API level 23 this does nothing, so playback stays at the player's own speed. Failures are
 * logged only.
 */
public String  _applyplaybackspeed() throws Exception{
anywheresoftware.b4j.object.JavaObject _player = null;
anywheresoftware.b4j.object.JavaObject _mp = null;
anywheresoftware.b4j.object.JavaObject _params = null;
try { // PlaybackParams needs API level 23
if (_phone.getSdkVersion()>=23) { 
if (anywheresoftware.b4a.keywords.Common.Not(_isstreaming)) { 
// The player wrapper is picked by mode so the speed goes to the player that is in use.
_player = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(),playservicedoaa._doaaplayer);
 }else {
_player = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(),playservicedoaa._doaastreamplayer);
 };
// the wrapped android.media.MediaPlayer
_mp = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(),_player.GetField("mp"));
_params = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(),_mp.RunMethod("getPlaybackParams",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
// The stored factor is used as is, e.g. 1.5 plays at one and a half times normal speed.
_params.RunMethod("setSpeed",new Object[]{(Object)(_playbackspeed)});
// The changed params take effect only once they are passed back to the MediaPlayer.
_mp.RunMethod("setPlaybackParams",new Object[]{_params.getObject()});
 };
 } 
       catch (Exception e17) {
			ba.setLastException(e17);
anywheresoftware.b4a.keywords.Common.LogImpl("6228261908",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),0);
 };
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "JUMP"))
	return _jump((String) args[0]);
if (BA.fastSubCompare(sub, "PLAYE"))
	return _playe();
return BA.SubDelegator.SubNotFound;
}
}
