/*
 * Drives the book audio through the file player or the stream player that playservicebook holds,
 * choosing between them by _streaming, and passes the players' completion, buffering, error and
 * ready events on to subs on a target object, named by a prefix. _initialize must run first: it
 * sets the target and prefix and hands this instance and "playBook" to playservicebook's addSub.
 * Playback starts in _setplaydata, which calls _playat to load either a local file or a URL. For
 * streams, the saved start position is applied only in _playbook_streamready. Speed changes are
 * saved, pause the player and queue playE, which applies the speed through MediaPlayer playback
 * params.
 */
package com.garbelio.abtahiQuran;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

/** Player helper that drives the book players of playservicebook and forwards their events to an event target. */
public class playmatnbook
    extends B4AClass.ImplB4AClass
    implements BA.SubDelegator
{
    /**
     * Shared by all instances and filled only once, by the first innerInitialize call. Later
     * instances reuse it.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * Creates the BA only on the first call, but runs class_globals on every call, so each
     * _initialize resets the fields, including _speed back to 1.
     */
    private void innerInitialize(BA ba) throws Exception {
        if (this.ba == null) {
            this.ba = new BA(ba, this, htSubs, "com.garbelio.abtahiQuran.playmatnbook");
            if (htSubs == null) {
                this.ba.loadHtSubs(this.getClass());
                htSubs = this.ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(this.ba))
            this.getClass().getMethod("_class_globals", com.garbelio.abtahiQuran.playmatnbook.class).invoke(this, new Object[] {null});
        else
            this.ba.raiseEvent2(null, true, "class_globals", false);
    }

    public Common __c = null;

    /**
     * Receives forwarded events as subs named _eventprefix plus a suffix such as "_jump" or
     * "_StreamReady". Each forward first checks with SubExists that the sub exists.
     */
    public Object _eventtarget = null;
    public String _eventprefix = "";
    /**
     * Used as the folder or URL segment in _playat. For example, book 3 loads ".../Book/3/1.mp3".
     */
    public int _booknumber = 0;
    public List _list_aye = null;
    public List _list_sura = null;
    /**
     * Playback rate used by _applyspeed. _setspeed stores it under the "speedQuran" preference.
     */
    public float _speed = 0.0F;
    public float _volume = 1f;
    public Phone _phone = null;
    /**
     * Set true only when _pauseifplaying actually paused a player. _setspeed reads it to decide
     * whether to queue playE, and playE, _playandnotify and _initialize clear it.
     */
    public boolean _resumeafterpause = false;
    /** True when the stream player is used instead of the file player. */
    public boolean _streaming = false;
    /** Seek position applied after the stream is ready. */
    public String _startposition = "";
    /**
     * Last name given to _shownotific. _playandnotify shows it again.
     */
    public String _sound_name2 = "";
    public dateutils _dateutils = null;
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
_eventtarget = new Object();
_eventprefix = "";
_booknumber = 0;
_list_aye = new List();
_list_sura = new List();
_speed = 1.0F;
_phone = new Phone();
_resumeafterpause = false;
_streaming = false;
_startposition = "";
_sound_name2 = "";
return "";
}
/**
 * The lists are initialized after innerInitialize because class_globals, run inside it, replaces
 * them with new uninitialized List objects.
 */
public String  _initialize(BA _ba,Object _tgt,String _prefix) throws Exception{
innerInitialize(_ba);
_list_aye.Initialize();
_list_sura.Initialize();
_resumeafterpause = false;
_eventtarget = _tgt;
_eventprefix = _prefix;
// Passes this instance with the "playBook" prefix to playservicebook's addSub.
Common.CallSubNew3(this.ba,playservicebook.getObject(),"addSub",playmatnbook.this,"playBook");
return "";
}
/**
 * Converts the verse text to a zero-based index. The cast binds before the subtraction, so "5"
 * gives 4 and "3.7" gives 2. Text that is not a number throws NumberFormatException.
 */
public String  _jump(String _aye) throws Exception{
int _i = 0;
_i = (int) Double.parseDouble(_aye) - 1;
if (Common.SubExists(ba,_eventtarget,_eventprefix+"_jump")) { 
Common.CallSubNew2(ba,_eventtarget,_eventprefix+"_jump",_i);};
return "";
}
/**
 * Any exception, such as one from a player that was never loaded, is logged and reported as not
 * playing.
 */
public boolean  _isplaying() throws Exception{
try { 
if (Common.Not(_streaming)) { 
return playservicebook._player.IsPlaying();
 }else {
return playservicebook._streamplayer.IsPlaying();
 }
 } 
       catch (Exception e9) {
			ba.setLastException(e9);
Common.LogImpl("6227147785",BA.ObjectToString(Common.LastException(getActivityBA())),0);
return false;
 }
}
/**
 * Records _resumeafterpause only when it really paused something, so _setspeed resumes only a
 * player that was playing.
 */
public String  _pauseifplaying() throws Exception{
if (Common.Not(_streaming)) { 
if (playservicebook._player.IsInitialized() && _isplaying()) { 
playservicebook._player.Pause();
_resumeafterpause = true;
 };
 }else {
if (playservicebook._streamplayer.IsInitialized() && _isplaying()) { 
playservicebook._streamplayer.Pause();
_resumeafterpause = true;
 };
 };
return "";
}
/**
 * Pauses whichever player is active, without touching _resumeafterpause.
 */
public String  _pauseplayer() throws Exception{
if (Common.Not(_streaming)) { 
if (playservicebook._player.IsPlaying()) { 
playservicebook._player.Pause();
 };
 }else {
if (playservicebook._streamplayer.IsPlaying()) { 
playservicebook._streamplayer.Pause();
 };
 };
return "";
}
/**
 * The file player is only paused. An initialized stream player is paused and then stopped, even
 * when it is not playing.
 */
public String  _stopplayer() throws Exception{
if (Common.Not(_streaming)) { 
if (playservicebook._player.IsInitialized() && playservicebook._player.IsPlaying()) { 
playservicebook._player.Pause();
 };
 }else if (playservicebook._streamplayer.IsInitialized()) { 
playservicebook._streamplayer.Pause();
playservicebook._streamplayer.Stop();
 };
return "";
}
public String  _play2book_streamready() throws Exception{
_playbook_streamready();
return "";
}
/**
 * Reached later through callSub's "PLAYE" branch when _setspeed queues it. It applies the speed
 * before Play so the new rate takes effect.
 */
public String  _playe() throws Exception{
_resumeafterpause = false;
_applyspeed();
if (Common.Not(_streaming)) { 
playservicebook._player.Play();
 }else {
playservicebook._streamplayer.Play();
 };
return "";
}
/**
 * Completion of a track is forwarded to the target's "_nextClick" sub.
 */
public String  _playbook_complete() throws Exception{
Common.LogImpl("6226623489","nextSure",0);
if (Common.SubExists(ba,_eventtarget,_eventprefix+"_nextClick")) { 
Common.CallSubNew(ba,_eventtarget,_eventprefix+"_nextClick");};
return "";
}
public String  _playbook_streambuffer(int _progress) throws Exception{
if (Common.SubExists(ba,_eventtarget,_eventprefix+"_StreamBuffer")) { 
Common.CallSubNew2(ba,_eventtarget,_eventprefix+"_StreamBuffer",_progress);};
return "";
}
public String  _playbook_streamerror() throws Exception{
if (Common.SubExists(ba,_eventtarget,_eventprefix+"_StreamError")) { 
Common.CallSubNew(ba,_eventtarget,_eventprefix+"_StreamError");};
return "";
}
/**
 * Runs once the stream has loaded. It applies the speed, seeks to the position _playat stored in
 * _startposition, then plays and tells the target.
 */
public String  _playbook_streamready() throws Exception{
Common.LogImpl("6226426882","playBook_StreamReady: "+BA.NumberToString(_speed),0);
_applyspeed();
_setposition((int)(Double.parseDouble(_startposition)));
playservicebook._streamplayer.Play();
if (Common.SubExists(ba,_eventtarget,_eventprefix+"_StreamReady")) { 
Common.CallSubNew(ba,_eventtarget,_eventprefix+"_StreamReady");};
return "";
}
public int  _getduration() throws Exception{
if (Common.Not(_streaming)) { 
return playservicebook._player.getDuration();
 }
return playservicebook._streamplayer.getDuration();
}
/**
 * For the stream player, the position is read by calling its getPosition method through a
 * JavaObject wrapper.
 */
public int  _getposition() throws Exception{
JavaObject _fieldobj = null;
JavaObject _player_obj = null;
if (Common.Not(_streaming)) { 
return playservicebook._player.getPosition();
 }
_fieldobj = new JavaObject();
_player_obj = (JavaObject)(_fieldobj.ConvertToWrapper(new JavaObject(), playservicebook._streamplayer));
return (int) BA.ObjectToNumber(_player_obj.RunMethod("getPosition",(Object[])(Common.Null)));
}
public String  _playandnotify() throws Exception{
_resumeafterpause = false;
_applyspeed();
if (Common.Not(_streaming)) { 
playservicebook._player.Play();
 }else {
playservicebook._streamplayer.Play();
 };
_shownotific(_sound_name2);
return "";
}
/**
 * Moves the target to the verse, pauses any playing player, shows a notification with an empty
 * name, then loads book file 1.mp3 whatever the verse. Failures show a localized message, looked
 * up by index 94, and are logged.
 */
public String  _playat(int _aye,String _position) throws Exception{
try { 
_jump(BA.NumberToString(_aye));
if (Common.Not(_streaming)) { 
if (playservicebook._player.IsInitialized() && playservicebook._player.IsPlaying()) { 
playservicebook._player.Pause();
 };
 }else {
if (playservicebook._streamplayer.IsInitialized() && playservicebook._streamplayer.IsPlaying()) { 
playservicebook._streamplayer.Pause();
 };
 };
_shownotific("");
if (Common.Not(_streaming)) { 
playservicebook._player.Load(func._getinternalpath(getActivityBA())+"/abtahi/Book/"+BA.NumberToString(_booknumber),"1.mp3");
// A file plays at once. The following _setspeed saves the speed, pauses, and queues playE to
// resume with the speed applied.
playservicebook._player.setPosition((int)(Double.parseDouble(_position)));
playservicebook._player.Play();
_setspeed(_speed);
 }else {
// A stream cannot seek before it is ready, so the position is kept for _playbook_streamready.
_startposition = _position;
playservicebook._streamplayer.Load(ba,urls._getbaseurl(getActivityBA())+"/bookQuran/Book/"+BA.NumberToString(_booknumber)+"/1.mp3");
 };
 } 
       catch (Exception e39) {
			ba.setLastException(e39);
func._showmessage(getActivityBA(),func._getlocalizedmapvalue(getActivityBA(),94));
Common.LogImpl("6226295840",BA.ObjectToString(Common.LastException(getActivityBA())),0);
 };
return "";
}
public String  _setposition(int _position) throws Exception{
JavaObject _fieldobj = null;
JavaObject _player_obj = null;
if (Common.Not(_streaming)) { 
playservicebook._player.setPosition(_position);
 }else {
_fieldobj = new JavaObject();
_player_obj = (JavaObject)(_fieldobj.ConvertToWrapper(new JavaObject(), playservicebook._streamplayer));
_player_obj.RunMethod("setPosition",new Object[]{(Object)(_position)});
 };
return "";
}
/**
 * The speed is saved and stored before anything is paused. The try block only protects the
 * pause-and-resume step.
 */
public String  _setspeed(float _speedprm) throws Exception{
func._setpreferencestring(getActivityBA(),"speedQuran",BA.NumberToString(_speedprm));
_speed = _speedprm;
try { 
_pauseifplaying();
if (_resumeafterpause) { 
// Delayed so that playE runs after the current sub returns, through callSub's "PLAYE" branch.
Common.CallSubDelayed(ba,this,"playE");
 };
 } 
       catch (Exception e10) {
			ba.setLastException(e10);
Common.LogImpl("6226820106",BA.ObjectToString(Common.LastException(getActivityBA())),0);
 };
return "";
}
/**
 * Sends playservicebook's showNotific a list of the sound name, the "NameBook" preference and the
 * streaming flag, in that order.
 */
public String  _shownotific(String _soundname) throws Exception{
List _args = null;
String _nameb = "";
_sound_name2 = _soundname;
_nameb = func._getpreferenceornegative(getActivityBA(),"NameBook");
_args = new List();
_args.Initialize();
_args.Add((Object)(_soundname));
_args.Add((Object)(_nameb));
_args.Add((Object)(_streaming));
Common.CallSubNew2(ba,playservicebook.getObject(),"showNotific",_args);
return "";
}
/**
 * PlaybackParams exists only from Android API 23, so older devices skip speed changes. Errors are
 * logged, not thrown.
 */
public String  _applyspeed() throws Exception{
JavaObject _player_obj = null;
JavaObject _mediaplayer = null;
JavaObject _params = null;
try { 
if (_phone.getSdkVersion()>=23) { 
if (Common.Not(_streaming)) { 
_player_obj = (JavaObject)(new JavaObject().ConvertToWrapper(new JavaObject(), playservicebook._player));
 }else {
_player_obj = (JavaObject)(new JavaObject().ConvertToWrapper(new JavaObject(), playservicebook._streamplayer));
 };
// the wrapped android.media.MediaPlayer is kept in the "mp" field
_mediaplayer = (JavaObject)(_player_obj.ConvertToWrapper(new JavaObject(), _player_obj.GetField("mp")));
_params = (JavaObject)(_mediaplayer.ConvertToWrapper(new JavaObject(), _mediaplayer.RunMethod("getPlaybackParams",(Object[])(Common.Null))));
_params.RunMethod("setSpeed",new Object[]{(Object)(_speed)});
_mediaplayer.RunMethod("setPlaybackParams",new Object[]{(Object)(_params.getObject())});
 };
 } 
       catch (Exception e16) {
			ba.setLastException(e16);
Common.LogImpl("6226689045",BA.ObjectToString(Common.LastException(getActivityBA())),0);
 };
return "";
}
/**
 * The old player is stopped before _streaming changes, so _stopplayer acts on the mode that was
 * playing.
 */
public String  _setplaydata(int _booknum,int _i,String _pos,boolean _isstream) throws Exception{
if (_streaming != _isstream) { 
_stopplayer();
 };
_streaming = _isstream;
_booknumber = _booknum;
_playat(_i,_pos);
return "";
}
/**
 * Only JUMP and PLAYE are dispatched by name. Any other sub returns SubNotFound.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Stores the sender so that the called sub can read it.
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "JUMP"))
	return _jump((String) args[0]);
if (BA.fastSubCompare(sub, "PLAYE"))
	return _playe();
return BA.SubDelegator.SubNotFound;
}
}
