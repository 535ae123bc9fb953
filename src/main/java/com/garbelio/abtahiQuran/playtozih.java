/*
 * Wraps a single media player that plays audio, including a fixed asset file, at an adjustable
 * speed and passes the end of each track back to a caller. _initialize stores a target module and
 * an event prefix, then sets up the player so that its completion event reaches
 * _playtozihals_complete, which forwards it to that module with a delayed call. When the speed
 * changes, it is saved as a preference. If audio was playing, it is paused, marked in
 * _resumeonplay, and resumed through a delayed call to playE, which applies the speed again before
 * playing. The seek bar works on a 0–100 scale that is mapped to and from the track position.
 */
package com.garbelio.abtahiQuran;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import de.amberhome.objects.appcompat.ACSeekBarWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

public class playtozih extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Maps sub names to methods and is shared by every instance; the first call to innerInitialize
     * fills it.
     */
    private static HashMap<String, Method> htSubs;
    public Common _common = null;
    /**
     * Module that receives the completion callback, and the prefix its sub name is built from.
     */
    public Object _eventmodule = null;
    public String _eventname = "";
    public MediaPlayerWrapper _player = null;
    public Phone _phone = null;
    // Playback speed factor; 1 is normal speed.
    public float _speed = 0.0F;
    /**
     * True only after _pauseforresume has paused live playback and before playE runs.
     */
    public boolean _resumeonplay = false;
    public dateutils _dateutils = null;
    public MainActivity _mainpage = null;
    public menu _menupage = null;
    public support _supportpage = null;
    public starter _starterpage = null;
    public actahkam _ahkamactivity = null;
    public actbialogy _bialogyactivity = null;
    public actbook _bookactivity = null;
    public actdayspeech _dayspeechactivity = null;
    public actdoaa _doaaactivity = null;
    public actfilm _filmactivity = null;
    public actguide _guideactivity = null;
    public actmatni _matniactivity = null;
    public actnotific _notificactivity = null;
    public actquran _quranactivity = null;
    public actsearch _searchactivity = null;
    public actsetting _settingactivity = null;
    public actspeech _speechactivity = null;
    public firebasemessaging _firebasemessaging = null;
    public func _funchelper = null;
    public myservice _myservice = null;
    public playserviceahkam _playserviceahkam = null;
    public playservicebio _playservicebio = null;
    public playservicebook _playservicebook = null;
    public playservicedoaa _playservicedoaa = null;
    public playserviceds _playserviceds = null;
    public playservicematn _playservicematn = null;
    public playservicequran _playservicequran = null;
    public playservicequs _playservicequs = null;
    public playservicespeech _playservicespeech = null;
    public playsrds _playsrds = null;
    public urls _urlshelper = null;
    public xuiviewsutils _xuiviewsutils = null;

/**
 * Creates the BA only once, then always runs class_globals, so each _initialize call starts from
 * fresh field values and a new player wrapper.
 */
private void innerInitialize(BA _ba) throws Exception {
if (ba == null) {
ba = new BA(_ba, this, htSubs, "com.garbelio.abtahiQuran.playtozih");
if (htSubs == null) {
ba.loadHtSubs(this.getClass());
htSubs = ba.htSubs;
}
}
if (BA.isShellModeRuntimeCheck(ba)) {
this.getClass().getMethod("_class_globals", playtozih.class).invoke(this, new Object[] {null});
} else {
ba.raiseEvent2(null, true, "class_globals", false);
}
}
public String  setSpeed(float newSpeed) throws Exception{
// The preference and _speed are updated before the pause is tried, so they keep the new value even
// if pausing fails.
func._setpreferencestring(getActivityBA(),"speedQuran",BA.NumberToString(newSpeed));
_speed = newSpeed;
try { 
// The restart happens only when a pause really took place, so a stopped player stays stopped after
// a speed change.
_pauseforresume();
if (_resumeonplay) { 
// The delayed call reaches _playe through callSub below, after the current event has finished.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,playtozih.this,"playE");
 };
 } 
       catch (Exception e7) {
			ba.setLastException(e7);
anywheresoftware.b4a.keywords.Common.LogImpl("6248119306",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),0);
 };
return "";
}
public String  _class_globals() throws Exception{
_eventmodule = new Object();
_eventname = "";
_player = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_phone = new anywheresoftware.b4a.phone.Phone();
_speed = (float) (1);
_resumeonplay = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public String  _pauseifplaying() throws Exception{
if (_player.IsInitialized() && _player.IsPlaying()) { 
_player.Pause();
 };
return "";
}
public String  _initialize(BA _ba,Object _m,String _event) throws Exception{
innerInitialize(_ba);
_eventmodule = _m;
_eventname = _event;
_resumeonplay = anywheresoftware.b4a.keywords.Common.False;
_speed = (float) (1);
// Initialize2 with the prefix "playTozihals" is what routes the completion event to
// _playtozihals_complete.
if (_player.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_player.Initialize2(ba,"playTozihals");};
return "";
}
public boolean  _isplaying() throws Exception{
try { 
return _player.IsPlaying();
 } 
       catch (Exception e5) {
			ba.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("6247857156",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),0);
return anywheresoftware.b4a.keywords.Common.False;
 }
}
public String  _pauseplayer() throws Exception{
if (_player.IsPlaying()) { 
_player.Pause();};
return "";
}
public String  _pauseforresume() throws Exception{
if (_player.IsInitialized() && _isplaying()) { 
_player.Pause();
_resumeonplay = anywheresoftware.b4a.keywords.Common.True;
 };
return "";
}
public String  _playe() throws Exception{
// Clears the flag before playing, so a later speed change decides again whether to resume.
_resumeonplay = anywheresoftware.b4a.keywords.Common.False;
_applyspeed();
_player.Play();
return "";
}
/**
 * Unlike _playe, this leaves _resumeonplay untouched.
 */
public String  _playwithspeed() throws Exception{
_applyspeed();
_player.Play();
return "";
}
public String  _playintro() throws Exception{
if (_player.IsPlaying()) { 
// Pausing first stops the current track before the asset file replaces it.
_player.Pause();};
_player.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"moghadameh.mp3");
_applyspeed();
_player.Play();
return "";
}
public String  _playtozihals_complete() throws Exception{
// The callback is sent only if the target module defines the sub _eventname + "_pakhsh".
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_eventmodule,_eventname+"_pakhsh")) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,_eventmodule,_eventname+"_pakhsh");};
return "";
}
public String  _seek_play_valuechanged(int _value,boolean _userchanged,ACSeekBarWrapper _seekobject,LabelWrapper _width,LabelWrapper _fontsize) throws Exception{
// Updates caused by code, such as the timer setting the bar, are ignored so that they do not seek.
if (_userchanged==anywheresoftware.b4a.keywords.Common.False) { 
return "";};
// Example: value 40 with a duration of 200000 gives position 200000 * 0.4 = 80000.
_player.setPosition((int) (_player.getDuration()*(_value/(double)100)));
_timerofline_tick(_seekobject,_width,_fontsize);
return "";
}
public String  _applyspeed() throws Exception{
JavaObject _jplayer = null;
JavaObject _jmp = null;
JavaObject _parameters = null;
try { 
// PlaybackParams are only available from API 23 on.
if (anywheresoftware.b4a.phone.Phone.getSdkVersion()>=23) { 
_jplayer = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _player);
// Reads the wrapper's field "mp", the underlying Android MediaPlayer, so its playback params can
// be read and written.
_jmp = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _jplayer.GetField("mp"));
_parameters = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _jmp.RunMethod("getPlaybackParams",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
_parameters.RunMethod("setSpeed",new Object[]{(Object)(_speed)});
// The params object has to be written back, because changing it alone does not change playback.
_jmp.RunMethod("setPlaybackParams",new Object[]{(Object)(_parameters.getObject())});
 };
 } 
       catch (Exception e14) {
			ba.setLastException(e14);
anywheresoftware.b4a.keywords.Common.LogImpl("6247988238",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),0);
 };
return "";
}
public String  _timerofline_tick(ACSeekBarWrapper _seekobject,LabelWrapper _width,LabelWrapper _fontsize) throws Exception{
if (_player.IsPlaying()) { 
// Example: position 30000 of duration 120000 gives 0.25 * 100 = 25 on the bar.
_seekobject.setValue((int) ((_player.getPosition()/(double)_player.getDuration())*100));
_width.setText(BA.ObjectToCharSequence(func._formatduration(getActivityBA(),_player.getPosition())));
_fontsize.setText(BA.ObjectToCharSequence(func._formatduration(getActivityBA(),_player.getDuration())));
// The labels are filled only while playing, and each text is fitted to the label at a size of 13.
func._fittextsize(getActivityBA(),_width,(int) (13));
func._fittextsize(getActivityBA(),_fontsize,(int) (13));
 };
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
// Only PLAYE is handled here; any other name returns the SubNotFound marker.
if (BA.fastSubCompare(sub, "PLAYE")) {
return _playe();
}
return BA.SubDelegator.SubNotFound;
}
}
