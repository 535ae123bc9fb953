/*
 * Plays locally stored audio tracks with a MediaPlayerWrapper. Each track is found under an
 * internal-storage folder chosen by part and surah numbers, picking the file whose dash-separated
 * name contains the requested track number. Callers must run _initialize first: it sets up the
 * runtime, stores the listener and event prefix, and initializes the player under the event name
 * "playbar". _playtrack then finds, loads and starts a file, and _applyspeed pushes _speed into
 * the wrapped Android player before each play. _setspeed, _pauseandremember and _playe share the
 * _resumeonpause flag so that playback restarts after a speed change.
 */
package com.garbelio.abtahiQuran;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4j.object.JavaObject;

public class playbardasht extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by all instances: the first instance fills it through loadHtSubs, and later instances
     * pass the already-loaded table to their BA.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA is built only once per instance, but the globals reset below runs on every call,
        // so calling _initialize again replaces _player with a fresh, uninitialized wrapper.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.garbelio.abtahiQuran.playbardasht");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Both branches run _class_globals, either by reflection in shell mode or as a raised
        // event, so all fields go back to their defaults.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", playbardasht.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        // PLAYE is the only name resolved here, and it is the target of the delayed call made in
        // _setspeed; any other name returns SubNotFound.
        if (BA.fastSubCompare(sub, "PLAYE")) {
            return _playe();
        }
        return BA.SubDelegator.SubNotFound;
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public Object _eventslistener = null;
public String _eventprefix = "";
/**
 * Created in _class_globals, but it must get Initialize2 in _initialize before Load or Play can be
 * used.
 */
public anywheresoftware.b4a.objects.MediaPlayerWrapper _player = null;
public int _surahid = 0;
/**
 * Holds the aya argument of _playtrack, and _findtrackfile matches it against the numbers in file
 * names.
 */
public int _numberoftrack = 0;
public int _part = 0;
public anywheresoftware.b4a.phone.Phone _p = null;
public float _speed = 0f;
/**
 * Becomes true only when _pauseandremember actually paused a playing player, and _playe clears it
 * again.
 */
public boolean _resumeonpause = false;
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

public String  _setspeed(float _value) throws Exception{
 // The speed is saved under "speedQuran" before playback is touched, so it is stored even if the
 // restart below throws.
 func._setpreferencestring(getActivityBA(),"speedQuran",BA.NumberToString(_value));
 _speed = _value;
 try {
 // pause and restart playback so the new speed takes effect
 _pauseandremember();
 // Playback is resumed only if it was running. The delayed call lets playE run after this sub
 // returns, and playE applies the new speed before playing.
 if (_resumeonpause) { 
 Common.CallSubDelayed(ba,this,"playE");
 };
 } 
       catch (Exception e11) {
			ba.setLastException(e11);
 // The error is only logged; the caller still gets an empty string.
 Common.LogImpl("6223346697",BA.ObjectToString(Common.LastException(getActivityBA())),0);
 };
 return "";
}
public String  _class_globals() throws Exception{
 _eventslistener = new Object();
 _eventprefix = "";
 _player = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
 _surahid = 0;
 _numberoftrack = 0;
 _part = 0;
 _p = new anywheresoftware.b4a.phone.Phone();
 _speed = 1.0f;
 _resumeonpause = false;
 return "";
}
public String  _pauseifplaying() throws Exception{
 if (_player.IsInitialized() && _player.IsPlaying()) { 
 _player.Pause();
 };
 return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _callback,String _eventname) throws Exception{
 innerInitialize(_ba);
 _eventslistener = _callback;
 _eventprefix = _eventname;
 // The flag and the speed are reset here; the speed saved by _setspeed is not read, so it starts
 // at 1.0.
 _resumeonpause = anywheresoftware.b4a.keywords.Common.False;
 _speed = (float) (1);
 // Initialize2 with "playbar" makes completion arrive at _playbar_complete.
 if (_player.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
 _player.Initialize2(ba,"playbar");
 };
 return "";
}
public boolean  _isplaying() throws Exception{
 try {
 return _player.IsPlaying();
 } 
       catch (Exception e4) {
			ba.setLastException(e4);
 Common.LogImpl("6223084548",BA.ObjectToString(Common.LastException(getActivityBA())),0);
 };
 return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * Returns the first matching file name in ListFiles order, or the string "False" when the folder
 * is empty, nothing matches, or an error occurs. For example, with _numberoftrack 5, the file
 * "3-4-5.mp3" splits into "3", "4" and "5.mp3", and the last part matches.
 */
public String  _findtrackfile(String _dirname) throws Exception{
String _result = "";
anywheresoftware.b4a.objects.collections.List _tmp = null;
int _i = 0;
String[] _m = null;
int _j = 0;
boolean _find = false;
_result = "";
_result = "False";
try {
_tmp = new anywheresoftware.b4a.objects.collections.List();
_tmp.Initialize();
_tmp = anywheresoftware.b4a.keywords.Common.File.ListFiles(_dirname);
if (_tmp.getSize()!=0) { 
{
final int step4 = 1;
final int limit4 = (int) ((_tmp.getSize()-1));
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
 // file names hold track numbers separated by "-"
_m = Regex.Split("-",BA.ObjectToString(_tmp.Get(_i)));
_j = 0;
_find = false;
{
final int step9 = 1;
final int limit9 = (int) ((_m.length-1));
_j = (int) (0) ;
for (;_j <= limit9 ;_j = _j + step9 ) {
// Parsing as a double accepts "05" as 5. Any part that is not a number throws, which ends the
// whole search in the catch below with "False".
if ((int) Double.parseDouble(_m[_j].trim().replace(".mp3",""))==_numberoftrack) { 
_find = anywheresoftware.b4a.keywords.Common.True;
break;
 };
 }
};
if (_find==anywheresoftware.b4a.keywords.Common.True) { 
_result = BA.ObjectToString(_tmp.Get(_i));
return _result;
 };
 }
};
 };
 } 
       catch (Exception e24) {
			ba.setLastException(e24);
 Common.LogImpl("6223477802",BA.ObjectToString(Common.LastException(getActivityBA())),0);
 };
return _result;
}
public String  _pauseplayer() throws Exception{
// Unlike _pauseifplaying, there is no IsInitialized check here.
if (_player.IsPlaying()) { 
_player.Pause();
 };
return "";
}
public String  _pauseandremember() throws Exception{
// The resume flag is set only when this call really paused playback, so a player that was already
// paused stays paused after a speed change.
if (_player.IsInitialized() && _isplaying()) { 
_player.Pause();
_resumeonpause = anywheresoftware.b4a.keywords.Common.True;
 };
return "";
}
public String  _playtrack(int _number,int _part1,int _aya) throws Exception{
String _findedfile = "";
_numberoftrack = _aya;
_surahid = _number;
_part = _part1;
// Stops the current track before a new source is loaded.
if (_player.IsPlaying()) { 
_player.Pause();};
// The folder is internal path + /abtahi/quran/bardasht/<part>/<surah>; part 2 and surah 18 give
// .../bardasht/2/18. The folder is listed three times: once to check, once to log and once to
// load.
if ((_findtrackfile(func._getinternalpath(getActivityBA())+"/abtahi/quran/bardasht/"+BA.NumberToString(_part)+"/"+BA.NumberToString(_surahid))).equals("False") == false) { 
Common.LogImpl("6222691341",_findtrackfile(func._getinternalpath(getActivityBA())+"/abtahi/quran/bardasht/"+BA.NumberToString(_part)+"/"+BA.NumberToString(_surahid)),0);
_findedfile = _findtrackfile(func._getinternalpath(getActivityBA())+"/abtahi/quran/bardasht/"+BA.NumberToString(_part)+"/"+BA.NumberToString(_surahid));
_player.Load(func._getinternalpath(getActivityBA())+"/abtahi/quran/bardasht/"+BA.NumberToString(_part)+"/"+BA.NumberToString(_surahid),_findedfile);
// Speed is applied after Load because a new source is set, and before Play.
_applyspeed();
_player.Play();
 }else {
// Shows a toast with localized entry 232 when no file matches.
func._showtoast(getActivityBA(),func._getlocalizedmapvalue(getActivityBA(),232));
 };
return "";
}
public String  _playbar_complete() throws Exception{
// Calls the listener only if it defines "<prefix>_pakhsh"; with prefix "pb" that is pb_pakhsh. The
// call is delayed so it runs after this event returns.
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_eventslistener,_eventprefix+"_pakhsh")) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,_eventslistener,_eventprefix+"_pakhsh");
 };
return "";
}
public String  _playe() throws Exception{
// Clearing the flag here stops a later _setspeed from resuming a player the user has paused.
_resumeonpause = anywheresoftware.b4a.keywords.Common.False;
_applyspeed();
_player.Play();
return "";
}
public String  _playwithspeed() throws Exception{
_applyspeed();
_player.Play();
return "";
}
public String  _applyspeed() throws Exception{
anywheresoftware.b4j.object.JavaObject _mjo = null;
anywheresoftware.b4j.object.JavaObject _mp = null;
Object[] _args = null;
try {
 // PlaybackParams are available from API 23
if (_p.getSdkVersion()>=23) { 
_mjo = new JavaObject();
_mjo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),_player);
// Reaches the wrapped Android MediaPlayer through the wrapper's field "mp".
_mjo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),_mjo.GetField("mp"));
_mp = new anywheresoftware.b4j.object.JavaObject();
// Reads the current params, changes only the speed, and writes them back, so other playback
// settings are kept.
_mp = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),_mjo.RunMethod("getPlaybackParams",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
_args = new Object[(int) (1)];
_args[(int) (0)] = (Object)(_speed);
_mp.RunMethod("setSpeed",_args);
_args = new Object[]{(Object)(_mp.getObject())};
_mjo.RunMethod("setPlaybackParams",_args);
 };
 } 
       catch (Exception e21) {
			// On failure the error is logged and the player keeps its previous speed.
			ba.setLastException(e21);
 Common.LogImpl("6223215631",BA.ObjectToString(Common.LastException(getActivityBA())),0);
 };
return "";
}
public String  _seek_play_valuechanged(int _value,boolean _userchanged,de.amberhome.objects.appcompat.ACSeekBarWrapper _seek,anywheresoftware.b4a.objects.LabelWrapper _lbltime,anywheresoftware.b4a.objects.LabelWrapper _lbldur) throws Exception{
// Changes made in code, such as those from _timerofline_tick, are ignored so the seek bar does not
// seek in a loop.
if (_userchanged==anywheresoftware.b4a.keywords.Common.False) { 
return "";};
// Converts the 0–100 value into milliseconds: value 25 with a 200000 ms duration gives position
// 50000.
_player.setPosition((int) ((double)_value/100.0*_player.getDuration()));
_timerofline_tick(_seek,_lbltime,_lbldur);
return "";
}
public String  _timerofline_tick(de.amberhome.objects.appcompat.ACSeekBarWrapper _seek,anywheresoftware.b4a.objects.LabelWrapper _lbltime,anywheresoftware.b4a.objects.LabelWrapper _lbldur) throws Exception{
// The seek bar and labels update only while playing, so seeking a paused track does not refresh
// them.
if (_player.IsPlaying()) { 
// Position as a percent of duration: 30000 of 120000 ms gives 25.
_seek.setValue((int) (_player.getPosition()/(double)_player.getDuration()*100));
_lbltime.setText(BA.ObjectToCharSequence(func._formatduration(getActivityBA(),_player.getPosition())));
_lbldur.setText(BA.ObjectToCharSequence(func._formatduration(getActivityBA(),_player.getDuration())));
// Shrinks text as needed so the labels fit, starting from size 13.
func._fittextsize(getActivityBA(),_lbltime,(int) (13));
func._fittextsize(getActivityBA(),_lbldur,(int) (13));
 };
return "";
}
}
