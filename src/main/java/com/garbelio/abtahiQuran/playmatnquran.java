/*
 * Drives Quran audio playback through the shared player held by playservicequran, in one of two
 * ways. In sura mode (_initplayer, then _playsura) files are numbered from _currentindex up to
 * _totalcount; in ayah mode (_setlists, then _playayah) _startindex walks the copied ayah and sura
 * lists. _startindex equal to -1 marks sura mode. Each time playback completes, _playsot_complete
 * repeats the item as many times as the check_reply preference asks, then advances via _playnext
 * or _playprev. Those two switch between recitation ("sot") and translation ("trj") according to
 * the int_type preference, and report progress to the caller through its prefix_jump and
 * prefix_nextClick subs.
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
 * B4A class wrapper: _initialize must be called before any other method, because it creates the BA
 * context and resets all fields.
 */
public class playmatnquran extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub lookup table shared by every instance; it is loaded from the first instance's class and
     * reused by the rest.
     */
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
      if (ba == null) {
          ba = new BA(_ba, this, htSubs, "com.garbelio.abtahiQuran.playmatnquran");
          if (htSubs == null) {
              ba.loadHtSubs(this.getClass());
              htSubs = ba.htSubs;
          }
          
      }
      // In shell mode _class_globals is invoked by reflection; otherwise it is raised as the
      // class_globals event, and both reset the fields to their defaults.
      if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", playmatnquran.class).invoke(this, new Object[] {null});
      }
      else
          ba.raiseEvent2(null, true, "class_globals", false);
    }

 public Common __c = null;
 /**
  * Object whose subs, named with _callbackprefix, receive the _jump and _nextClick notifications.
  */
 public Object _callbacktarget = null;
 public String _callbackprefix = "";
 /**
  * Reciter folder numbers for recitation files (_gharisot) and translation files (_gharitar), read
  * from preferences and used as path segments.
  */
 public int _gharisot = 0;
 public int _gharitar = 0;
 /**
  * Sura-mode numbering: for 1 and 9 the indexes are 1-based and also form a path folder, otherwise
  * they are 0-based.
  */
 public int _mode = 0;
 public int _currentindex = 0;
 public int _inttype = 0;
 /**
  * Wanted number of plays per item (check_reply); _lastcheckreply counts the plays done so far,
  * starting at 1.
  */
 public int _checkreply = 0;
 public int _totalcount = 0;
 /**
  * "sot" for recitation or "trj" for translation; it picks both the folder and which reciter
  * number goes into the path.
  */
 public String _typecode = "";
 public int _lastcheckreply = 0;
 /**
  * Index into _list_aye and _list_sura in ayah mode; -1 selects sura mode in _advancesure and
  * _playsot_complete.
  */
 public int _startindex = 0;
 public List _list_aye = null;
 public List _list_sura = null;
 public float _speed = 0.0F;
 public Phone _phone = null;
 /**
  * Set only when _pauseandflag actually paused the player, so that _setspeed knows to resume.
  */
 public boolean _ispaused = false;
 /**
  * Ids indexed like the playing position; _setplaystate stores the entry as lastJHA.
  */
 public List _list_id = null;
 public String _sound_name2 = "";
 public String _soundtitle = "";
 public dateutils _dateutils = null;
 public MainActivity _main_2 = null;
 public menu _menu = null;
 public support _support = null;
 public starter _starter = null;
 public actahkam _actahkam = null;
 public actbialogy _actbialogy = null;
 public actbook _actbook = null;
 public actdayspeech _actdayspeech = null;
 public actdoaa _actdoaa = null;
 public actfilm _actfilm = null;
 public actguide _actguide = null;
 public actmatni _actmatni = null;
 public actnotific _actnotific = null;
 public actquran _actquran = null;
 public actsearch _actsearch = null;
 public actsetting _actsetting = null;
 public actspeech _actspeech = null;
 public firebasemessaging _firebasemessaging = null;
 public func _func = null;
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
 public urls _urls = null;
 public xuiviewsutils _xuiviewsutils = null;

/**
 * Call setSpeed to change it at runtime.
 */
public String  _setspeed(float _value) throws Exception{
// The new speed is persisted before it is applied, so it is kept even if the pause or restart
// below fails.
func._setpreferencestring(getActivityBA(),"speedQuran",BA.NumberToString(_value));
_speed = _value;
try {
// Pausing first and resuming through playE makes _applyspeed run again before Play, so the new
// rate takes effect at once.
_pauseandflag();
if (_ispaused) { 
// The delayed call reaches _playe through callSub's PLAYE branch.
__c.CallSubDelayed(ba,this,"playE");
 };
 } 
       catch (Exception e15) {
			ba.setLastException(e15);
   __c.LogImpl("6233308170",BA.ObjectToString(__c.LastException(getActivityBA())),0);
 };
return "";
}
public boolean  _hasnext() throws Exception{
// With 1-based numbering the last valid index equals the total. For example, with a total of 114,
// index 114 still plays in mode 1, but in mode 0 only 0 to 113 do.
if (_mode==1 || _mode==9) { 
if (true) return _currentindex<=_totalcount;
 }else {
if (true) return _currentindex<=_totalcount-1;
 };
return false;
}
public boolean  _hasnextstart() throws Exception{
if (true) return _startindex<=_totalcount-1;
return false;
}
public String  _class_globals() throws Exception{
_callbacktarget = new Object();
_callbackprefix = "";
_gharisot = (int) (0);
_gharitar = (int) (0);
_mode = (int) (0);
_currentindex = (int) (0);
_inttype = (int) (0);
_checkreply = (int) (0);
_lastcheckreply = (int) (0);
_totalcount = (int) (0);
// -1 means no ayah list is active, so playback starts in sura mode.
_startindex = (int) (-1);
_typecode = "";
_soundtitle = "";
_list_aye = new List();
_list_sura = new List();
_speed = (float) (1);
_phone = new Phone();
_ispaused = __c.False;
_list_id = new List();
_sound_name2 = "";
return "";
}
public String  _pauseifplaying() throws Exception{
if (playservicequran._player.IsInitialized()) { 
if (_isplaying()) { 
playservicequran._player.Pause();
 };
 };
return "";
}
public int  _getduration() throws Exception{
if (true) return playservicequran._player.getDuration();
return 0;
}
public int  _getposition() throws Exception{
if (true) return playservicequran._player.getPosition();
return 0;
}
public String  _initialize(BA _ba,Object _callback,String _callbackprefixval,List _list_id1) throws Exception{
innerInitialize(_ba);
_list_aye.Initialize();
_list_sura.Initialize();
_lastcheckreply = (int) (1);
_ispaused = __c.False;
_callbacktarget = _callback;
_callbackprefix = _callbackprefixval;
_list_id = _list_id1;
// Registers this instance with playservicequran under the prefix "playSot", which matches the
// handler _playsot_complete.
__c.CallSubDelayed3(ba,(Object)(playservicequran.getObject()),"addSub",(Object)(this),(Object)("playSot"));
return "";
}
public boolean  _isplaying() throws Exception{
try {
// An uninitialized player, or any exception from it, counts as not playing, so callers can use
// this check before the player is loaded.
if (!playservicequran._player.IsInitialized()) { 
if (true) return __c.False;
 };
if (true) return playservicequran._player.IsPlaying();
 } 
       catch (Exception e8) {
			ba.setLastException(e8);
if (true) return __c.False;
 };
return false;
}
public String  _jump(String _index) throws Exception{
int _val = 0;
// The index arrives as text and is parsed as a double, so "5" and "5.0" both work and non-numeric
// text throws. In modes 1 and 9 one is subtracted: sura "5" is reported to the caller as 4.
_val = (int)(Double.parseDouble(_index));
if (_mode==1 || _mode==9) { 
_val = (int) (_val-1);
 };
if (__c.SubExists(ba,_callbacktarget,_callbackprefix+"_jump")) { 
__c.CallSubNew2(ba,_callbacktarget,_callbackprefix+"_jump",(Object)(_val));
 };
return "";
}
public String  _jumpraw(String _index) throws Exception{
int _val = 0;
_val = (int)(Double.parseDouble(_index));
// Ayah indexes are already 0-based, so they are passed through unchanged.
if (__c.SubExists(ba,_callbacktarget,_callbackprefix+"_jump")) { 
__c.CallSubNew2(ba,_callbacktarget,_callbackprefix+"_jump",(Object)(_val));
 };
return "";
}
public String  _advancesure() throws Exception{
// Resets the repeat counter so the next item gets its full check_reply plays.
_lastcheckreply = (int) (1);
if (_startindex!=-1) { 
_playprev();
 }else {
_playnext();
 };
return "";
}
public String  _nextsure() throws Exception{
__c.LogImpl("6232980481","nextSure",0);
if (__c.SubExists(ba,_callbacktarget,_callbackprefix+"_nextClick")) { 
__c.CallSubNew(ba,_callbacktarget,_callbackprefix+"_nextClick");
 };
return "";
}
public String  _nextsurejh() throws Exception{
__c.LogImpl("6232914945","nextSureJH",0);
if (__c.SubExists(ba,_callbacktarget,_callbackprefix+"_nextClick")) { 
__c.CallSubNew(ba,_callbacktarget,_callbackprefix+"_nextClick");
 };
return "";
}
public String  _pauseplayer() throws Exception{
if (_isplaying()) { 
playservicequran._player.Pause();
 };
return "";
}
public String  _pauseandflag() throws Exception{
if (playservicequran._player.IsInitialized()) { 
if (_isplaying()) { 
playservicequran._player.Pause();
_ispaused = __c.True;
 };
 };
return "";
}
public String  _initplayer(int _m,int _index,int _total) throws Exception{
_mode = _m;
_currentindex = _index;
_totalcount = _total;
// Each preference is parsed as a number, so a non-numeric value throws here, before playback
// starts.
_gharisot = (int)(Double.parseDouble(func._getpreferenceornegative(getActivityBA(),"what_ghari_sot")));
_gharitar = (int)(Double.parseDouble(func._getpreferenceornegative(getActivityBA(),"what_ghari_tar")));
_checkreply = (int)(Double.parseDouble(func._getpreferenceornegative(getActivityBA(),"check_reply")));
_inttype = (int)(Double.parseDouble(func._getpreferenceornegative(getActivityBA(),"int_type")));
switch (_inttype) {
case 0: {
_typecode = "sot";
 break; }
case 1: {
_typecode = "sot";
 break; }
case 2: {
_typecode = "trj";
 break; }
// For an int_type outside 0 to 2 only a log line is written, and _typecode keeps its previous
// value.
default: {
__c.LogImpl("6232259606","Larger than 9",0);
 break; }
}
;
// Clears any earlier ayah session so that completion events advance through the suras.
_startindex = (int) (-1);
_playsura(BA.NumberToString(_currentindex),_typecode);
return "";
}
public String  _playe() throws Exception{
_ispaused = __c.False;
_applyspeed();
playservicequran._player.Play();
return "";
}
public String  _setlists(int _index,List _list_aye1,List _list_sura1) throws Exception{
// The incoming lists are copied element by element rather than kept, so later changes by the
// caller do not affect playback.
_list_aye.Clear();
_list_sura.Clear();
_list_aye.AddAll(_list_aye1);
_list_sura.AddAll(_list_sura1);
// In ayah mode the total is the list size, and _hasnextstart accepts indexes 0 to size-1.
_totalcount = _list_aye.getSize();
_startindex = _index;
_gharisot = (int)(Double.parseDouble(func._getpreferenceornegative(getActivityBA(),"what_ghari_sot")));
_gharitar = (int)(Double.parseDouble(func._getpreferenceornegative(getActivityBA(),"what_ghari_tar")));
_checkreply = (int)(Double.parseDouble(func._getpreferenceornegative(getActivityBA(),"check_reply")));
_inttype = (int)(Double.parseDouble(func._getpreferenceornegative(getActivityBA(),"int_type")));
switch (_inttype) {
case 0: {
_typecode = "sot";
 break; }
case 1: {
_typecode = "sot";
 break; }
case 2: {
_typecode = "trj";
 break; }
default: {
__c.LogImpl("6232325147","Larger than 9",0);
 break; }
}
;
_playayah(_index,_typecode);
return "";
}
public String  _playnext() throws Exception{
_inttype = (int)(Double.parseDouble(func._getpreferenceornegative(getActivityBA(),"int_type")));
// The step depends on what just played and on int_type. Type 0 plays recitation then translation
// of each item, type 1 only recitation, type 2 only translation. For example, type 0 at sura 3
// goes sot 3, trj 3, sot 4.
if (_typecode.equals("sot")) { 
switch (_inttype) {
case 0: {
_typecode = "trj";
_playsura(BA.NumberToString(_currentindex),_typecode);
 break; }
case 1: {
// Past the end, _nextsure asks the caller to move on instead of playing.
_currentindex = (int) (_currentindex+1);
_typecode = "sot";
if (_hasnext()) { 
_playsura(BA.NumberToString(_currentindex),_typecode);
 }else {
_nextsure();
 };
 break; }
case 2: {
_typecode = "trj";
_playsura(BA.NumberToString(_currentindex),_typecode);
 break; }
default: {
__c.LogImpl("6232652827","Larger than 9",0);
 break; }
}
;
 }else {
// After a translation, every type moves to the next index. Type 2 stays on "trj"; types 0 and 1 go
// back to "sot".
switch (_inttype) {
case 0: {
_currentindex = (int) (_currentindex+1);
_typecode = "sot";
if (_hasnext()) { 
_playsura(BA.NumberToString(_currentindex),_typecode);
 }else {
_nextsure();
 };
 break; }
case 1: {
_currentindex = (int) (_currentindex+1);
_typecode = "sot";
if (_hasnext()) { 
_playsura(BA.NumberToString(_currentindex),_typecode);
 }else {
_nextsure();
 };
 break; }
case 2: {
_currentindex = (int) (_currentindex+1);
_typecode = "trj";
if (_hasnext()) { 
_playsura(BA.NumberToString(_currentindex),_typecode);
 }else {
_nextsure();
 };
 break; }
default: {
__c.LogImpl("6232652866","Larger than 9",0);
 break; }
}
;
 };
return "";
}
public String  _playprev() throws Exception{
_inttype = (int)(Double.parseDouble(func._getpreferenceornegative(getActivityBA(),"int_type")));
// Same switching rules as _playnext, applied to _startindex over the ayah lists. At the end it
// calls _nextsurejh.
if (_typecode.equals("sot")) { 
switch (_inttype) {
case 0: {
_typecode = "trj";
// With type 0 or 2, the same ayah is replayed from its translation file.
_playayah(_startindex,"trj");
 break; }
case 1: {
_startindex = (int) (_startindex+1);
_typecode = "sot";
if (_hasnextstart()) { 
_playayah(_startindex,_typecode);
 }else {
_nextsurejh();
 };
 break; }
case 2: {
_typecode = "trj";
_playayah(_startindex,"trj");
 break; }
default: {
__c.LogImpl("6232718363","Larger than 9",0);
 break; }
}
;
 }else {
switch (_inttype) {
case 0: {
_startindex = (int) (_startindex+1);
_typecode = "sot";
if (_hasnextstart()) { 
_playayah(_startindex,_typecode);
 }else {
_nextsurejh();
 };
 break; }
case 1: {
_startindex = (int) (_startindex+1);
_typecode = "sot";
if (_hasnextstart()) { 
_playayah(_startindex,_typecode);
 }else {
_nextsurejh();
 };
 break; }
case 2: {
_startindex = (int) (_startindex+1);
_typecode = "trj";
if (_hasnextstart()) { 
_playayah(_startindex,_typecode);
 }else {
_nextsurejh();
 };
 break; }
default: {
__c.LogImpl("6232718403","Larger than 9",0);
 break; }
}
;
 };
return "";
}
public String  _playandnotify() throws Exception{
// Plays and re-shows the notification using the name and title saved by the last _setplaystate.
_applyspeed();
playservicequran._player.Play();
_shownotification(_sound_name2,_soundtitle);
return "";
}
public String  _setplaystate(String _soundname,String _title,int _playingindex) throws Exception{
// Position is stored under both playQuranPos and lastSeen before the id lookup, so these two are
// written even when the lookup below fails.
func._setpreferencestring(getActivityBA(),"playQuranPos",BA.NumberToString(_playingindex));
func._setpreferencestring(getActivityBA(),"lastSeen",BA.NumberToString(_playingindex));
try {
// An index outside _list_id only logs, so playback still continues.
func._setpreferencestring(getActivityBA(),"lastJHA",BA.ObjectToString(_list_id.Get(_playingindex)));
 } 
       catch (Exception e10) {
			ba.setLastException(e10);
__c.LogImpl("6233897993",BA.ObjectToString(__c.LastException(getActivityBA())),0);
 };
// Kept so that _playandnotify can show the same notification again later.
_sound_name2 = _soundname;
_soundtitle = _title;
_shownotification(_soundname,_title);
return "";
}
public String  _shownotification(String _soundname,String _title) throws Exception{
__c.CallSubNew3(ba,(Object)(playservicequran.getObject()),"showNotific",(Object)(_soundname),(Object)(_title));
return "";
}
public String  _playsot_complete() throws Exception{
_checkreply = (int)(Double.parseDouble(func._getpreferenceornegative(getActivityBA(),"check_reply")));
// Replays the current item until it has been played check_reply times.
if (_checkreply>1) { 
// Example with check_reply 3: the first completion raises the counter to 2 and replays, the second
// raises it to 3 and replays, and the third finds 3>=3 and advances, so the item plays three
// times. A value of 1 or less advances at once.
if (_lastcheckreply>=_checkreply) { 
_advancesure();
 }else {
_lastcheckreply = (int) (_lastcheckreply+1);
if (_startindex!=-1) { 
_playayah(_startindex,_typecode);
 }else {
_playsura(BA.NumberToString(_currentindex),_typecode);
 };
 };
 }else {
_advancesure();
 };
return "";
}
public String  _playsura(String _sura,String _traj) throws Exception{
try {
func._setpreferencestring(getActivityBA(),"playTrj",_traj);
// The caller is told the new index before loading, so its display follows even if the load fails.
_jump(_sura);
if (_isplaying()) { 
playservicequran._player.Pause();
 };
// The sura title comes from the NameSooreh preference, not from the index.
_setplaystate(_sura,func._getpreferenceornegative(getActivityBA(),"NameSooreh"),(int)(Double.parseDouble(_sura)));
String _s5 = _sura+".mp3";
String _s6 = "";
if (_traj.equals("sot")) { 
// Path is internal/abtahi/quran/<traj>/<reciter>/<mode>/<sura>.mp3. For example, recitation with
// reciter 2 in mode 1 for sura 5 gives .../sot/2/1/5.mp3.
_s6 = func._getinternalpath(getActivityBA())+"/abtahi/quran/"+_traj+"/"+BA.NumberToString(_gharisot)+"/"+BA.NumberToString(_mode);
playservicequran._player.Load(_s6,_s5);
 }else {
_s6 = func._getinternalpath(getActivityBA())+"/abtahi/quran/"+_traj+"/"+BA.NumberToString(_gharitar)+"/"+BA.NumberToString(_mode);
playservicequran._player.Load(_s6,_s5);
 };
_applyspeed();
playservicequran._player.Play();
 } 
       catch (Exception e27) {
			ba.setLastException(e27);
// Any failure in loading or playing shows a localized message and logs it, and leaves the index as
// it is.
func._showtoast(getActivityBA(),func._getlocalizedmapvalue(getActivityBA(),(int)(94)));
__c.LogImpl("6232390686",BA.ObjectToString(__c.LastException(getActivityBA())),0);
 };
return "";
}
public String  _playayah(int _index,String _traj) throws Exception{
String _ayah = "";
String _sura = "";
try {
func._setpreferencestring(getActivityBA(),"playTrj",_traj);
// An index outside the lists throws here and ends in the catch below, before anything is loaded.
_ayah = BA.ObjectToString(_list_aye.Get(_index));
_sura = BA.ObjectToString(_list_sura.Get(_index));
_jumpraw(BA.NumberToString(_index));
if (_isplaying()) { 
playservicequran._player.Pause();
 };
// The title is the surah name looked up from the sura number stored for this ayah.
_setplaystate(_ayah,func._getsurahname(getActivityBA(),(int)(Double.parseDouble(_sura))),_index);
String _s5 = _ayah+".mp3";
String _s6 = "";
if (_traj.equals("sot")) { 
// Ayah files sit under the sura folder: .../<traj>/<reciter>/<sura>/<ayah>.mp3.
_s6 = func._getinternalpath(getActivityBA())+"/abtahi/quran/"+_traj+"/"+BA.NumberToString(_gharisot)+"/"+_sura;
playservicequran._player.Load(_s6,_s5);
 }else {
_s6 = func._getinternalpath(getActivityBA())+"/abtahi/quran/"+_traj+"/"+BA.NumberToString(_gharitar)+"/"+_sura;
playservicequran._player.Load(_s6,_s5);
 };
_applyspeed();
playservicequran._player.Play();
 } 
       catch (Exception e31) {
			ba.setLastException(e31);
func._showtoast(getActivityBA(),func._getlocalizedmapvalue(getActivityBA(),(int)(94)));
__c.LogImpl("6232456227",BA.ObjectToString(__c.LastException(getActivityBA())),0);
 };
return "";
}
public String  _setposition(int _value) throws Exception{
playservicequran._player.setPosition(_value);
return "";
}
public String  _applyspeed() throws Exception{
JavaObject _jo = null;
JavaObject _mp = null;
JavaObject _pbp = null;
try {
// Playback speed is set through the MediaPlayer's PlaybackParams, available from API 23.
if (_phone.getSdkVersion()>=23) { 
_jo = new JavaObject();
// Reads the wrapper's "mp" field to get the underlying Android MediaPlayer.
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), playservicequran._player);
_mp = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _jo.GetField("mp"));
_pbp = new JavaObject();
// Takes the player's current PlaybackParams, changes only the speed and sets them back, so the
// other parameters stay as they were. Any error here is only logged, and playback goes on at the
// old rate.
_pbp = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _mp.RunMethod("getPlaybackParams",(Object[]) __c.Null));
_pbp.RunMethod("setSpeed",new Object[]{(Object)(_speed)});
_mp.RunMethod("setPlaybackParams",new Object[]{_pbp.getObject()});
 };
 } 
       catch (Exception e10) {
			ba.setLastException(e10);
__c.LogImpl("6233046031",BA.ObjectToString(__c.LastException(getActivityBA())),0);
 };
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Only JUMP and PLAYE can be reached by name. PLAYE serves the delayed playE call from _setspeed,
// and any other name returns SubNotFound.
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "JUMP"))
	return _jump((String) args[0]);
if (BA.fastSubCompare(sub, "PLAYE"))
	return _playe();
return BA.SubDelegator.SubNotFound;
}
}
