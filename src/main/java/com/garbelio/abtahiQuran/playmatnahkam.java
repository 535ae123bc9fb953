/*
 * Drives playback of ahkam audio clips on a media player owned by playserviceahkam, while this
 * class keeps only the speed, resume flag, jump number and notification text. A caller first runs
 * initialize with a callback object, an event prefix and an id list, and that call registers the
 * instance with the service. startahkam raises the jump event, posts a notification, loads a file
 * whose path is built from its numbers, applies the speed and plays. When a clip completes,
 * playahkam_complete raises <prefix>_next on the callback. A speed change pauses a playing clip
 * and resumes it later through a delayed playE, which callSub dispatches by name.
 */
package com.garbelio.abtahiQuran;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class playmatnahkam extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so it is shared by every instance; the sub map is loaded by reflection on the first
     * initialization only and reused after that.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.garbelio.abtahiQuran.playmatnahkam");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // This step runs on every call, even when ba already exists, so a second initialize resets
        // the lists, the flags and _speed to 1.0.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.garbelio.abtahiQuran.playmatnahkam.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public Object _callbackmodule = null;
public String _eventprefix = "";
public anywheresoftware.b4a.objects.collections.List _list_aye = null;
public anywheresoftware.b4a.objects.collections.List _list_sura = null;
/**
 * Playback rate handed to PlaybackParams.setSpeed; class_globals resets it to 1.0.
 */
public float _speed = 0f;
public float _volume = 1f;
public anywheresoftware.b4a.phone.Phone _phone = null;
/**
 * Set true only by pauseforresume, and only when the player was actually playing; playe and
 * initialize clear it.
 */
public boolean _resumeafterpause = false;
/**
 * Last number passed to jump, truncated to an int; it is sent with the _jump and _next events and
 * is the first item of the notification list.
 */
public int _jumpto = 0;
public anywheresoftware.b4a.objects.collections.List _list_id = null;
public String _sound_name2 = "";
public String _soundlabel = "";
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
 * The preference "speedQuran" is written before anything else, so the speed is saved even if
 * pausing fails. For example, speed 1.5 while a clip plays: the clip pauses, the flag is set, and
 * playE later plays at 1.5. If nothing is playing, the new speed takes effect at the next
 * startahkam or resumeplayback.
 */
public String  _applyspeed(float _tempspeed) throws Exception{
com.garbelio.abtahiQuran.func._setpreferencestring(getActivityBA(),"speedQuran",BA.NumberToString(_tempspeed));
_speed = _tempspeed;
try {
_pauseforresume();
// resume with the new speed if playback was interrupted
if (_resumeafterpause) { 
// The call is delayed, so playE runs only after the current event has finished.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"playE");
 };
 } 
       catch (Exception e9) {
			ba.setLastException(e9);
// Errors are logged and swallowed; the method still returns an empty string.
anywheresoftware.b4a.keywords.Common.LogImpl("6225312778",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),0);
 };
return "";
}
public String  _class_globals() throws Exception{
_callbackmodule = new Object();
_eventprefix = "";
_list_aye = new anywheresoftware.b4a.objects.collections.List();
_list_sura = new anywheresoftware.b4a.objects.collections.List();
_speed = 1.0f;
_phone = new anywheresoftware.b4a.phone.Phone();
_resumeafterpause = false;
_jumpto = 0;
_list_id = new anywheresoftware.b4a.objects.collections.List();
_sound_name2 = "";
_soundlabel = "";
return "";
}
/**
 * Checks IsInitialized first, so calling it before any clip has loaded does nothing.
 */
public String  _pauseplayer() throws Exception{
if (com.garbelio.abtahiQuran.playserviceahkam._player.IsInitialized() && com.garbelio.abtahiQuran.playserviceahkam._player.IsPlaying()) { 
com.garbelio.abtahiQuran.playserviceahkam._player.Pause();
 };
return "";
}
public int  _getduration() throws Exception{
return com.garbelio.abtahiQuran.playserviceahkam._player.getDuration();
}
public int  _getposition() throws Exception{
return com.garbelio.abtahiQuran.playserviceahkam._player.getPosition();
}
/**
 * Must run before the other methods. The list is stored by reference, and showahkamnotification
 * reads it by aye number.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _cb,String _ep,anywheresoftware.b4a.objects.collections.List _tplist_id) throws Exception{
innerInitialize(_ba);
_list_aye.Initialize();
_list_sura.Initialize();
_list_id = _tplist_id;
_resumeafterpause = anywheresoftware.b4a.keywords.Common.False;
_callbackmodule = _cb;
_eventprefix = _ep;
// register this instance with the playback service
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(ba,com.garbelio.abtahiQuran.playserviceahkam.getObject(),"addSub",this,(Object)("playAhkam"));
return "";
}
/**
 * If IsPlaying throws, the error is logged and false is returned.
 */
public boolean  _isplaying() throws Exception{
try {
return com.garbelio.abtahiQuran.playserviceahkam._player.IsPlaying();
 } 
       catch (Exception e5) {
			ba.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("6225640452",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),0);
 };
return false;
}
public String  _jump(String _seconds_value) throws Exception{
// Parsed as a double and then truncated, so "12.9" gives 12. A string that is not a number throws
// to the caller; startahkam catches it.
_jumpto = (int)(Double.parseDouble(_seconds_value));
// The event is raised only when the callback defines <prefix>_jump.
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_callbackmodule,_eventprefix+"_jump")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_callbackmodule,_eventprefix+"_jump",(Object)(_jumpto));
 };
return "";
}
public String  _pause() throws Exception{
if (com.garbelio.abtahiQuran.playserviceahkam._player.IsPlaying()) { 
com.garbelio.abtahiQuran.playserviceahkam._player.Pause();
 };
return "";
}
/**
 * The flag is set only when playback was actually under way, so a clip the user had already paused
 * is not restarted by applyspeed.
 */
public String  _pauseforresume() throws Exception{
if (com.garbelio.abtahiQuran.playserviceahkam._player.IsInitialized()) { 
if (_isplaying()) { 
com.garbelio.abtahiQuran.playserviceahkam._player.Pause();
_resumeafterpause = anywheresoftware.b4a.keywords.Common.True;
 };
 };
return "";
}
/**
 * The arguments are reordered: surid becomes startahkam's second parameter (remoteapid), acount
 * its third and stracount its fourth.
 */
public String  _playahkam(int _typeahkam,int _acount,int _stracount,int _surid) throws Exception{
_startahkam(_typeahkam,_surid,_acount,_stracount);
return "";
}
public String  _shownotification(String _sound_name,String _soundlbl) throws Exception{
anywheresoftware.b4a.objects.collections.List _mylist = null;
// The name and label are kept so resumeplayback can post the same notification again.
_sound_name2 = _sound_name;
_soundlabel = _soundlbl;
_mylist = new anywheresoftware.b4a.objects.collections.List();
_mylist.Initialize();
// The service receives the list in a fixed order: jumpto, then name, then label.
_mylist.Add((Object)(_jumpto));
_mylist.Add((Object)(_sound_name));
_mylist.Add((Object)(_soundlbl));
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(com.garbelio.abtahiQuran.playserviceahkam.getObject()),"showNotific",(Object)(_mylist));
return "";
}
/**
 * The name carries the "playAhkam" prefix handed to addSub in initialize; completion is forwarded
 * to notifynext.
 */
public String  _playahkam_complete() throws Exception{
_notifynext();
return "";
}
public String  _playe() throws Exception{
// The flag is cleared before playing, so a later applyspeed starts from a clean state.
_resumeafterpause = anywheresoftware.b4a.keywords.Common.False;
_setplaybackspeed();
com.garbelio.abtahiQuran.playserviceahkam._player.Play();
return "";
}
public String  _notifynext() throws Exception{
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_callbackmodule,_eventprefix+"_next")) { 
// Sends the current jumpto and leaves the choice of the next clip to the callback.
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_callbackmodule,_eventprefix+"_next",(Object)(_jumpto));
 };
return "";
}
/**
 * The speed is applied again before Play, and the notification is rebuilt from the saved name and
 * label.
 */
public String  _resumeplayback() throws Exception{
_setplaybackspeed();
com.garbelio.abtahiQuran.playserviceahkam._player.Play();
_shownotification(_sound_name2,_soundlabel);
return "";
}
public String  _setposition(int _position) throws Exception{
com.garbelio.abtahiQuran.playserviceahkam._player.setPosition(_position);
return "";
}
public String  _setplaybackspeed() throws Exception{
anywheresoftware.b4j.object.JavaObject _playerobject = null;
anywheresoftware.b4j.object.JavaObject _mp = null;
anywheresoftware.b4j.object.JavaObject _params = null;
try {
// PlaybackParams needs API 23; reach the underlying MediaPlayer through the wrapper's "mp" field
if (anywheresoftware.b4a.phone.Phone.getSdkVersion()>=23) { 
_mp = new anywheresoftware.b4j.object.JavaObject();
_playerobject = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (Object)(com.garbelio.abtahiQuran.playserviceahkam._player));
_mp = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _playerobject.GetField("mp"));
_params = new anywheresoftware.b4j.object.JavaObject();
// The current params are read and written back, so only the speed changes and the other settings
// stay as they are.
_params = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _mp.RunMethod("getPlaybackParams",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
// _speed is a float, which matches setSpeed's parameter type.
_params.RunMethod("setSpeed",new Object[]{(Object)(_speed)});
_mp.RunMethod("setPlaybackParams",new Object[]{(Object)(_params.getObject())});
 };
 } 
       catch (Exception e9) {
			ba.setLastException(e9);
// Any failure, such as an unprepared player, is logged only; playback goes on at its previous
// rate.
anywheresoftware.b4a.keywords.Common.LogImpl("6225181711",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),0);
 };
return "";
}
public String  _showahkamnotification(String _srahid,String _name,int _ayenumber) throws Exception{
String _strahname = "";
// The title is localized entry 80 plus a space plus srahid; srahid "3" gives "<entry 80> 3".
_strahname = com.garbelio.abtahiQuran.func._getlocalizedmapvalue(getActivityBA(),(int) (80))+" "+_srahid;
com.garbelio.abtahiQuran.func._setpreferencestring(getActivityBA(),"lastSeenAhkam",BA.NumberToString(_ayenumber));
try {
// If ayenumber is outside the list, the error is logged and the notification is still shown.
com.garbelio.abtahiQuran.func._setpreferencestring(getActivityBA(),"lastJAhkam",BA.ObjectToString(_list_id.Get(_ayenumber)));
 } 
       catch (Exception e7) {
			ba.setLastException(e7);
anywheresoftware.b4a.keywords.Common.LogImpl("6225968137",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),0);
 };
_shownotification(_strahname,_name);
return "";
}
public String  _startahkam(int _typeahkam,int _remoteapid,int _acount,int _stracount) throws Exception{
try {
// jump runs first so that jumpto already holds the new number when the notification list is built.
_jump(BA.NumberToString(_remoteapid));
if (com.garbelio.abtahiQuran.playserviceahkam._player.IsInitialized() && com.garbelio.abtahiQuran.playserviceahkam._player.IsPlaying()) { 
com.garbelio.abtahiQuran.playserviceahkam._player.Pause();
 };
_showahkamnotification(BA.NumberToString(_stracount),com.garbelio.abtahiQuran.func._getpreferenceornegative(getActivityBA(),"NameAhkam"),_remoteapid);
// With type 2, acount 5 and stracount 7, this loads "7.mp3" from the folder "<internal
// path>/abtahi/Ahkam/2/5".
com.garbelio.abtahiQuran.playserviceahkam._player.Load(com.garbelio.abtahiQuran.func._getinternalpath(getActivityBA())+"/abtahi/Ahkam/"+BA.NumberToString(_typeahkam)+"/"+BA.NumberToString(_acount),BA.NumberToString(_stracount)+".mp3");
// The speed is set after Load and before Play, so it applies to the newly loaded clip.
_setplaybackspeed();
com.garbelio.abtahiQuran.playserviceahkam._player.Play();
 } 
       catch (Exception e19) {
			ba.setLastException(e19);
// On any failure the user sees a toast with localized entry 94, and the error is logged.
com.garbelio.abtahiQuran.func._showtoast(getActivityBA(),com.garbelio.abtahiQuran.func._getlocalizedmapvalue(getActivityBA(),(int) (94)));
anywheresoftware.b4a.keywords.Common.LogImpl("6224985111",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),0);
 };
return "";
}

@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// The sender is stored so the called sub can read it.
BA.senderHolder.set(sender);
// Only JUMP and PLAYE are dispatched here; PLAYE is the target of applyspeed's delayed call, and
// any other name returns SubNotFound.
if (BA.fastSubCompare(sub, "JUMP")) {
return _jump((String) args[0]);
}
if (BA.fastSubCompare(sub, "PLAYE")) {
return _playe();
}
return BA.SubDelegator.SubNotFound;
}
}
