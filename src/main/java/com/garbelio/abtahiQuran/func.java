/*
 * Static helper routines shared by the app's activities and services: view styling (backgrounds,
 * state drawables, corner radii, text fitting, justification), rich-text spans built from inserted
 * marker characters, digit conversion and text normalization, and access to preferences and
 * per-language files in internal storage. Much of the behaviour branches on the "lan2FaEn"
 * preference. A value of "3" selects English surah names, the English font and ASCII digits.
 * Together with "2", it also decides which suffix is added to internal file names. Preferences go
 * through _getpreferencestring and _setpreferencestring, which create a new PreferenceManager on
 * each call and treat an empty stored value as unset. Helpers that need a context pass
 * ba.processBA when it is set and otherwise ba itself.
 */
package com.garbelio.abtahiQuran;

import adr.stringfunctions.stringfunctions;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.agraham.richstring.RichStringBuilder;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.WebViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.drawable.StateListDrawable;
import anywheresoftware.b4a.objects.preferenceactivity;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import de.amberhome.objects.appcompat.AppCompatBase;

import java.util.Arrays;

/**
 * The class has no instance state that callers use; every routine is static and receives the
 * caller's BA context as its first argument.
 */
public class func {
	private static func mostCurrent = new func();
	/**
	 * The shared Phone object is created by _process_globals; the Phone calls in this module go
	 * through the static class rather than through this field.
	 */
	public static Phone _phonehelper = null;
	public Common __c = null;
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
 * A code module exposes no wrapped object, so any request for one fails immediately.
 */
public static Object getObject() {
   throw new RuntimeException("Code module does not support this method.");
}
/**
 * Reads the device's android_id secure setting as a string through the Phone library.
 */
public static String  _android_id(BA ba) throws Exception{
return Phone.GetSettings("android_id");
}
/**
 * Builds an nb6 object, configures it with "default", the application label, "LOW" and the
 * application icon when it reports not initialized, and then shows it under the caller's id.
 */
public static String  _shownotification(BA ba,int _id) throws Exception{
nb6 _b = new nb6();
if (!_b.IsInitialized()) {
// The process-level context is preferred when one exists, because the caller may be an activity
// whose own context is shorter-lived.
nb6 _nb1 = _b._initialize(ba.processBA != null ? ba.processBA : ba,"default",B4AApplication.getLabelName(),"LOW");
_nb1._seticon(B4AApplication.getIcon());
}
_b._show(_id);
return "";
}
/**
 * A new javaclass helper is created and initialized on each call; the two colours are passed
 * through unchanged, top first and then bottom.
 */
public static String  _setviewbackground(BA ba,ConcreteViewWrapper _v,int _topcolor,int _bottomcolor) throws Exception{
javaclass _helper = new javaclass();
_helper._initialize(ba.processBA != null ? ba.processBA : ba);
_helper._setviewbackground(_v,_topcolor,_bottomcolor);
return "";
}
/**
 * The download path is always built as the external root followed by "/Download", whether or not
 * that folder exists.
 */
public static String  _getdownloadpath(BA ba) throws Exception{
return File.getDirRootExternal()+"/Download";
}
public static String  _getinternalpath(BA ba) throws Exception{
return File.getDirInternal();
}
/**
 * The border width is zero dip, so the LightGray border colour passed along has no visible width;
 * only the fill colour and corner radius show.
 */
public static String  _color_border(BA ba,ConcreteViewWrapper _v,int _backcolor,int _radius) throws Exception{
ColorDrawable _cd = new ColorDrawable();
int _borderwidth = Common.DipToCurrent(0);
_cd.Initialize2(_backcolor,_radius,_borderwidth,Colors.LightGray);
_v.setBackground(_cd.getObject());
return "";
}
/**
 * Same as _color_border, but the caller chooses the border thickness and colour.
 */
public static String  _color_border1(BA ba,ConcreteViewWrapper _v,int _backcolor,int _radius,int _bordersize,int _bordercolor) throws Exception{
ColorDrawable _cd = new ColorDrawable();
_cd.Initialize2(_backcolor,_radius,_bordersize,_bordercolor);
_v.setBackground(_cd.getObject());
return "";
}
/**
 * Splits a millisecond count into whole hours, minutes within the hour and seconds within the
 * minute. For example, 3,725,000 ms gives 1 h, (3,725,000 % 3,600,000) / 60,000 = 2 min and
 * (3,725,000 % 60,000) / 1,000 = 5 s, which formats as "01:02:05".
 */
public static String  _formatduration(BA ba,long _durationms) throws Exception{
int _hours = (int) (_durationms/(double)DateTime.TicksPerHour);
int _minutes = (int) ((_durationms%DateTime.TicksPerHour)/(double)DateTime.TicksPerMinute);
int _seconds = (int) ((_durationms%DateTime.TicksPerMinute)/(double)DateTime.TicksPerSecond);
// Under one hour the hours field is dropped: 65,000 ms becomes "01:05". NumberFormat pads each
// field to at least two digits but does not cap it, so 100 hours prints as "100".
if (_hours==0) {
return Common.NumberFormat(_minutes,2,0)+":"+Common.NumberFormat(_seconds,2,0);
}
return Common.NumberFormat(_hours,2,0)+":"+Common.NumberFormat(_minutes,2,0)+":"+Common.NumberFormat(_seconds,2,0);
}
public static String  _inttostring(BA ba,int _i) throws Exception{
return ""+BA.NumberToString(_i);
}
/**
 * Only language values "3" and "2" change the name; any other value, including the default "1",
 * deletes the bare file name.
 */
public static String  _deletefile(BA ba,String _filename) throws Exception{
String _langv = _getpreferencestring(ba,"lan2FaEn",BA.NumberToString(1));
// language-specific files carry the language number as suffix
if (_langv.equals(BA.NumberToString(3))) {
_filename = _filename+BA.NumberToString(3);
}else if(_langv.equals(BA.NumberToString(2))) {
_filename = _filename+BA.NumberToString(2);
}
File.Delete(File.getDirInternal(),_filename);
return "";
}
public static String  _setjournalmodedelete(BA ba,SQL _db) throws Exception{
_db.ExecQuerySingleResult("PRAGMA journal_mode = delete");
return "";
}
/**
 * Shows a short toast; the false argument selects the short duration.
 */
public static String  _showtoast(BA ba,String _msg) throws Exception{
Common.ToastMessageShow(BA.ObjectToCharSequence(_msg),false);
return "";
}
/**
 * Replaces each of the ten Persian digit characters with its ASCII counterpart one at a time; all
 * other characters pass through. For example, "۱۲۳" becomes "123".
 */
public static String  _persiantoenglishdigits(BA ba,String _input) throws Exception{
_input = _input.replace("۰","0");
_input = _input.replace("۱","1");
_input = _input.replace("۲","2");
_input = _input.replace("۳","3");
_input = _input.replace("۴","4");
_input = _input.replace("۵","5");
_input = _input.replace("۶","6");
_input = _input.replace("۷","7");
_input = _input.replace("۸","8");
_input = _input.replace("۹","9");
return _input;
}
/**
 * Applies the same suffix rule as _deletefile, _readlistfile and _writelistfile, so the result
 * tells whether the current language's copy exists, not any copy.
 */
public static boolean  _fileexists(BA ba,String _filename) throws Exception{
String _langv = _getpreferencestring(ba,"lan2FaEn",BA.NumberToString(1));
if (_langv.equals(BA.NumberToString(3))) {
_filename = _filename+BA.NumberToString(3);
}else if(_langv.equals(BA.NumberToString(2))) {
_filename = _filename+BA.NumberToString(2);
}
return File.Exists(File.getDirInternal(),_filename);
}
/**
 * Finishes another activity by class name. The name is lower-cased and prefixed with the package
 * name, the class's static "previousOne" field is read, its get method is called, and finish is
 * invoked on the result.
 */
public static String  _finishpreviousactivity(BA ba,String _activityname) throws Exception{
try {
JavaObject _cls = new JavaObject();
_cls.InitializeStatic(B4AApplication.getPackageName()+"."+_activityname.toLowerCase());
// If the class or field does not exist, the exception is caught below and only logged, so callers
// never see a failure.
JavaObject _previousone1 = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),_cls.GetField("previousOne"));
if (_previousone1!= null) {
JavaObject _activity1 = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),_previousone1.RunMethod("get",(Object[]) Common.Null));
if (_activity1!= null) {
// The log line is written only when an activity object was actually obtained and finished.
_activity1.RunMethod("finish",(Object[]) Common.Null);
Common.LogImpl("6217972747",_activityname+" Finished!",Colors.Red);
}
}
}
catch (Exception e) {
(ba.processBA == null ? ba : ba.processBA).setLastException(e);
Common.LogImpl("6217972752",BA.ObjectToString(Common.LastException(ba)),0);
}
return "";
}
/**
 * Returns the font file name stored in the internal file "font3".
 */
public static String  _getselectedfontfile(BA ba) throws Exception{
try {
// When the file is missing the read throws, and the handler creates the file with a language-based
// default before reading it again.
return File.ReadString(File.getDirInternal(),"font3");
}
catch (Exception e) {
(ba.processBA == null ? ba : ba.processBA).setLastException(e);
// Language "3" gets the English font and every other value gets the other default, matching the
// rule in _setdefaultpreferences.
if (_getpreferencestring(ba,"lan2FaEn",BA.NumberToString(1)).equals(BA.NumberToString(3))) {
File.WriteString(File.getDirInternal(),"font3","en1font.ttf");
}else {
File.WriteString(File.getDirInternal(),"font3","sahel.ttf");
}
return File.ReadString(File.getDirInternal(),"font3");
}
}
/**
 * Folds several letter variants onto one form each and then removes a set of combining marks, so
 * that text compared after this call matches regardless of how it was typed.
 */
public static String  _normalizepersiantext(BA ba,String _text) throws Exception{
_text = _text.replace("\u0626","\u06cc");
_text = _text.replace("\u064a","\u06cc");
_text = _text.replace("\u06c0","\u0647");
_text = _text.replace("\u0629","\u0647");
_text = _text.replace("\u0624","\u0648");
_text = _text.replace("\u0625","\u0627");
_text = _text.replace("\u0623","\u0627");
_text = _text.replace("\u0622","\u0627");
_text = _text.replace("\u0643","\u06a9");
// The two-character sequence is collapsed before the single marks are removed; because the mark on
// its own is also stripped further down, the result for that pair is the same either way.
_text = _text.replace("\u0627\u0653","\u0627");
// strip diacritics
_text = _text.replace("\u0654","");
_text = _text.replace("\u0670","");
_text = _text.replace("\u064e","");
_text = _text.replace("\u064b","");
_text = _text.replace("\u064f","");
_text = _text.replace("\u064c","");
_text = _text.replace("\u0651","");
_text = _text.replace("\u0652","");
_text = _text.replace("\u0655","");
_text = _text.replace("\u0656","");
_text = _text.replace("\u0650","");
_text = _text.replace("\u064d","");
_text = _text.replace("\u0653","");
return _text;
}
/**
 * Calls the underlying TextView's getLineCount by reflection. It gives a meaningful count only
 * after the label has been laid out, and 0 before that.
 */
public static int  _getlabellinecount(BA ba,LabelWrapper _lbl) throws Exception{
JavaObject _jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),_lbl.getObject());
// The method result comes back as an Object, so it is converted to a number and then truncated to
// int.
return (int) BA.ObjectToNumber(_jo.RunMethod("getLineCount",(Object[]) Common.Null));
}
/**
 * Looks up a localized string by a 1-based index into the language table held by
 * starter._langarray.
 */
public static String  _getlocalizedmapvalue(BA ba,int _idx) throws Exception{
try {
// Entry _idx-1 must be a map; an index below 1 or beyond the table size throws and falls into the
// handler.
Map _m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),(java.util.Map) starter._langarray.Get(_idx-1));
// The map is keyed by the "lanFaEn" preference, defaulting to "persian". This is a different key
// from the "lan2FaEn" key used elsewhere in this module, and a missing key yields the string form
// of null.
return BA.ObjectToString(_m.Get(_getpreferencestring(ba,"lanFaEn","persian")));
}
catch (Exception e) {
(ba.processBA == null ? ba : ba.processBA).setLastException(e);
Common.LogImpl("6215154693",BA.ObjectToString(Common.LastException(ba)),0);
// Any failure returns the fixed text "noting" instead of throwing, so callers always receive a
// string.
return "noting";
}
}
public static String  _deletepath(BA ba,String _path) throws Exception{
javaclass _helper = new javaclass();
_helper._initialize(ba.processBA != null ? ba.processBA : ba);
_helper._deletepath(_path);
return "";
}
/**
 * Measures the height the text would take in this label's current font and width, without changing
 * the label's text.
 */
public static int  _measuretextheight(BA ba,LabelWrapper _lbl,String _txt) throws Exception{
StringUtils _su = new StringUtils();
return _su.MeasureMultilineTextHeight(_lbl.getObject(),BA.ObjectToCharSequence(_txt));
}
/**
 * A new javaclass helper applies the font file and the _ta value to the label; the values are not
 * checked here.
 */
public static String  _applylabelstyle(BA ba,LabelWrapper _lbl,String _fontfile,int _ta) throws Exception{
javaclass _helper = new javaclass();
_helper._initialize(ba.processBA != null ? ba.processBA : ba);
_helper._applylabelstyle(_lbl,_fontfile,_ta);
return "";
}
/**
 * Maps a surah number from 1 to 114 to its name, in English when "lan2FaEn" is "3" and from the
 * escaped-string table otherwise.
 */
public static String  _getsurahname(BA ba,int _id) throws Exception{
boolean _english = _getpreferencestring(ba,"lan2FaEn",BA.NumberToString(1)).equals(BA.NumberToString(3));
String _s = "";
if (_english) {
switch (_id) {
case 1: _s = "Al-Fatihah"; break;
case 2: _s = "Al-Baqarah"; break;
case 3: _s = "Ali 'Imran"; break;
case 4: _s = "An-Nisa"; break;
case 5: _s = "Al-Ma'idah"; break;
case 6: _s = "Al-An'am"; break;
case 7: _s = "Al-A'raf"; break;
case 8: _s = "Al-Anfal"; break;
case 9: _s = "At-Tawbah"; break;
case 10: _s = "Yunus"; break;
case 11: _s = "Hud"; break;
case 12: _s = "Yusuf"; break;
case 13: _s = "Ar-Ra'd"; break;
case 14: _s = "Ibrahim"; break;
case 15: _s = "Al-Hijr"; break;
case 16: _s = "An-Nahl"; break;
case 17: _s = "Al-Isra"; break;
case 18: _s = "Al-Kahf"; break;
case 19: _s = "Maryam"; break;
case 20: _s = "Ta-Ha"; break;
case 21: _s = "Al-Anbiya"; break;
case 22: _s = "Al-Hajj"; break;
case 23: _s = "Al-Mu'minun"; break;
case 24: _s = "An-Nur"; break;
case 25: _s = "Al-Furqan"; break;
case 26: _s = "Ash-Shu'ara"; break;
case 27: _s = "An-Naml"; break;
case 28: _s = "Al-Qasas"; break;
case 29: _s = "Al-Ankabut"; break;
case 30: _s = "Ar-Rum"; break;
case 31: _s = "Luqmaan"; break;
case 32: _s = "As-Sajdah"; break;
case 33: _s = "Al-Ahzaab"; break;
case 34: _s = "Saba"; break;
case 35: _s = "Faatir"; break;
case 36: _s = "Ya-Sin"; break;
case 37: _s = "As-Saaffaat"; break;
case 38: _s = "Saad"; break;
case 39: _s = "Az-Zumar"; break;
case 40: _s = "Ghafir"; break;
case 41: _s = "Fussilat"; break;
case 42: _s = "Ash-Shura"; break;
case 43: _s = "Az-Zukhruf"; break;
case 44: _s = "Ad-Dukhaan"; break;
case 45: _s = "Al-Jaathiyah"; break;
case 46: _s = "Al-Ahqaaf"; break;
case 47: _s = "Muhammad"; break;
case 48: _s = "Al-Fath"; break;
case 49: _s = "Al-Hujuraat"; break;
case 50: _s = "Qaaf"; break;
case 51: _s = "Adh-Dhaariyaat"; break;
case 52: _s = "At-Toor"; break;
case 53: _s = "An-Najm"; break;
case 54: _s = "Al-Qamar"; break;
case 55: _s = "Ar-Rahman"; break;
case 56: _s = "Al-Waqi'ah"; break;
case 57: _s = "Al-Hadeed"; break;
case 58: _s = "Al-Mujadila"; break;
case 59: _s = "Al-Hashr"; break;
case 60: _s = "Al-Mumtahanah"; break;
case 61: _s = "As-Saff"; break;
case 62: _s = "Al-Jumu'ah"; break;
case 63: _s = "Al-Munafiqoon"; break;
case 64: _s = "At-Taghabun"; break;
case 65: _s = "At-Talaq"; break;
case 66: _s = "At-Tahreem"; break;
case 67: _s = "Al-Mulk"; break;
case 68: _s = "Al-Qalam"; break;
case 69: _s = "Al-Haaqqa"; break;
case 70: _s = "Al-Ma'aarij"; break;
case 71: _s = "Nuh"; break;
case 72: _s = "Al-Jinn"; break;
case 73: _s = "Al-Muzzammil"; break;
case 74: _s = "Al-Muddaththir"; break;
case 75: _s = "Al-Qiyamah"; break;
case 76: _s = "Al-Insaan"; break;
case 77: _s = "Al-Mursalaat"; break;
case 78: _s = "An-Naba'"; break;
case 79: _s = "An-Naazi'aat"; break;
case 80: _s = "Abasa"; break;
case 81: _s = "At-Takweer"; break;
case 82: _s = "Al-Infitar"; break;
case 83: _s = "Al-Mutaffifeen"; break;
case 84: _s = "Al-Inshiqaaq"; break;
case 85: _s = "Al-Burooj"; break;
case 86: _s = "At-Taariq"; break;
case 87: _s = "Al-A'la"; break;
case 88: _s = "Al-Ghaashiyah"; break;
case 89: _s = "Al-Fajr"; break;
case 90: _s = "Al-Balad"; break;
case 91: _s = "Ash-Shams"; break;
case 92: _s = "Al-Layl"; break;
case 93: _s = "Ad-Dhuha"; break;
case 94: _s = "Ash-Sharh"; break;
case 95: _s = "At-Tin"; break;
case 96: _s = "Al-Alaq"; break;
case 97: _s = "Al-Qadr"; break;
case 98: _s = "Al-Bayyinah"; break;
case 99: _s = "Az-Zalzalah"; break;
case 100: _s = "Al-'Aadiyat"; break;
case 101: _s = "Al-Qaari'ah"; break;
case 102: _s = "At-Takaathur"; break;
case 103: _s = "Al-'Asr"; break;
case 104: _s = "Al-Humazah"; break;
case 105: _s = "Al-Feel"; break;
case 106: _s = "Quraish"; break;
case 107: _s = "Al-Maa'oon"; break;
case 108: _s = "Al-Kawthar"; break;
case 109: _s = "Al-Kaafiroon"; break;
case 110: _s = "An-Nasr"; break;
case 111: _s = "Al-Masad"; break;
case 112: _s = "Al-Ikhlas"; break;
case 113: _s = "Al-Falaq"; break;
case 114: _s = "An-Naas"; break;
// An id outside 1 to 114 matches no case, so the method returns an empty string.
default: break;
}
}else {
// The same id range applies in this branch, and an id outside it again leaves the result empty.
switch (_id) {
case 1: _s = "\u0627\u0644\u0641\u0627\u062a\u062d\u0629"; break;
case 2: _s = "\u0627\u0644\u0628\u0642\u0631\u0629"; break;
case 3: _s = "\u0622\u0644 \u0639\u0645\u0631\u0627\u0646"; break;
case 4: _s = "\u0627\u0644\u0646\u0633\u0627\u0621"; break;
case 5: _s = "\u0627\u0644\u0645\u0627\u0626\u062f\u0629"; break;
case 6: _s = "\u0627\u0644\u0627\u0646\u0639\u0627\u0645"; break;
case 7: _s = "\u0627\u0644\u0627\u0639\u0631\u0627\u0641"; break;
case 8: _s = "\u0627\u0644\u0627\u0646\u0641\u0627\u0644"; break;
case 9: _s = "\u0627\u0644\u062a\u0648\u0628\u0629"; break;
case 10: _s = "\u064a\u0648\u0646\u0633"; break;
case 11: _s = "\u0647\u0648\u062f"; break;
case 12: _s = "\u064a\u0648\u0633\u0641"; break;
case 13: _s = "\u0627\u0644\u0631\u0639\u062f"; break;
case 14: _s = "\u0627\u0628\u0631\u0627\u0647\u064a\u0645"; break;
case 15: _s = "\u0627\u0644\u062d\u062c\u0631"; break;
case 16: _s = "\u0627\u0644\u0646\u062d\u0644"; break;
case 17: _s = "\u0627\u0644\u0627\u0633\u0631\u0627\u0621"; break;
case 18: _s = "\u0627\u0644\u0643\u0647\u0641"; break;
case 19: _s = "\u0645\u0631\u064a\u0645"; break;
case 20: _s = "\u0637\u0647"; break;
case 21: _s = "\u0627\u0644\u0627\u0646\u0628\u064a\u0627\u0621"; break;
case 22: _s = "\u0627\u0644\u062d\u062c"; break;
case 23: _s = "\u0627\u0644\u0645\u0624\u0645\u0646\u0648\u0646"; break;
case 24: _s = "\u0627\u0644\u0646\u0648\u0631"; break;
case 25: _s = "\u0627\u0644\u0641\u0631\u0642\u0627\u0646"; break;
case 26: _s = "\u0627\u0644\u0634\u0639\u0631\u0627\u0621"; break;
case 27: _s = "\u0627\u0644\u0646\u0645\u0644"; break;
case 28: _s = "\u0627\u0644\u0642\u0635\u0635"; break;
case 29: _s = "\u0627\u0644\u0639\u0646\u0643\u0628\u0648\u062a"; break;
case 30: _s = "\u0627\u0644\u0631\u0648\u0645"; break;
case 31: _s = "\u0644\u0642\u0645\u0627\u0646"; break;
case 32: _s = "\u0627\u0644\u0633\u062c\u062f\u0629"; break;
case 33: _s = "\u0627\u0644\u0627\u062d\u0632\u0627\u0628"; break;
case 34: _s = "\u0633\u0628\u0627"; break;
case 35: _s = "\u0641\u0627\u0637\u0631"; break;
case 36: _s = "\u064a\u0633"; break;
case 37: _s = "\u0627\u0644\u0635\u0627\u0641\u0627\u062a"; break;
case 38: _s = "\u0635"; break;
case 39: _s = "\u0627\u0644\u0632\u0645\u0631"; break;
case 40: _s = "\u063a\u0627\u0641\u0631"; break;
case 41: _s = "\u0641\u0635\u0644\u062a"; break;
case 42: _s = "\u0627\u0644\u0634\u0648\u0631\u064a"; break;
case 43: _s = "\u0627\u0644\u0632\u062e\u0631\u0641"; break;
case 44: _s = "\u0627\u0644\u062f\u062e\u0627\u0646"; break;
case 45: _s = "\u0627\u0644\u062c\u0627\u062b\u064a\u0629"; break;
case 46: _s = "\u0627\u0644\u0627\u062d\u0642\u0627\u0641"; break;
case 47: _s = "\u0645\u062d\u0645\u062f"; break;
case 48: _s = "\u0627\u0644\u0641\u062a\u062d"; break;
case 49: _s = "\u0627\u0644\u062d\u062c\u0631\u0627\u062a"; break;
case 50: _s = "\u0642"; break;
case 51: _s = "\u0627\u0644\u0630\u0627\u0631\u064a\u0627\u062a"; break;
case 52: _s = "\u0627\u0644\u0637\u0648\u0631"; break;
case 53: _s = "\u0627\u0644\u0646\u062c\u0645"; break;
case 54: _s = "\u0627\u0644\u0642\u0645\u0631"; break;
case 55: _s = "\u0627\u0644\u0631\u062d\u0645\u0646"; break;
case 56: _s = "\u0627\u0644\u0648\u0627\u0642\u0639\u0629"; break;
case 57: _s = "\u0627\u0644\u062d\u062f\u064a\u062f"; break;
case 58: _s = "\u0627\u0644\u0645\u062c\u0627\u062f\u0644\u0629"; break;
case 59: _s = "\u0627\u0644\u062d\u0634\u0631"; break;
case 60: _s = "\u0627\u0644\u0645\u0645\u062a\u062d\u0646\u0629"; break;
case 61: _s = "\u0627\u0644\u0635\u0641"; break;
case 62: _s = "\u0627\u0644\u062c\u0645\u0639\u0629"; break;
case 63: _s = "\u0645\u0646\u0627\u0641\u0642\u0648\u0646"; break;
case 64: _s = "\u0627\u0644\u062a\u063a\u0627\u0628\u0646"; break;
case 65: _s = "\u0627\u0644\u0637\u0644\u0627\u0642"; break;
case 66: _s = "\u0627\u0644\u062a\u062d\u0631\u064a\u0645"; break;
case 67: _s = "\u0627\u0644\u0645\u0644\u0643"; break;
case 68: _s = "\u0627\u0644\u0642\u0644\u0645"; break;
case 69: _s = "\u0627\u0644\u062d\u0627\u0642\u0629"; break;
case 70: _s = "\u0627\u0644\u0645\u0639\u0627\u0631\u062c"; break;
case 71: _s = "\u0646\u0648\u062d"; break;
case 72: _s = "\u0627\u0644\u062c\u0646"; break;
case 73: _s = "\u0627\u0644\u0645\u0632\u0645\u0644"; break;
case 74: _s = "\u0627\u0644\u0645\u062f\u062b\u0631"; break;
case 75: _s = "\u0627\u0644\u0642\u064a\u0627\u0645\u0629"; break;
case 76: _s = "\u0627\u0644\u0627\u0646\u0633\u0627\u0646"; break;
case 77: _s = "\u0627\u0644\u0645\u0631\u0633\u0644\u0627\u062a"; break;
case 78: _s = "\u0627\u0644\u0646\u0628\u0623"; break;
case 79: _s = "\u0627\u0644\u0646\u0627\u0632\u0639\u0627\u062a"; break;
case 80: _s = "\u0627\u0644\u0639\u0628\u0633"; break;
case 81: _s = "\u0627\u0644\u062a\u0643\u0648\u064a\u0631"; break;
case 82: _s = "\u0627\u0644\u0627\u0646\u0641\u0637\u0627\u0631"; break;
case 83: _s = "\u0627\u0644\u0645\u0637\u0641\u0641\u064a\u0646"; break;
case 84: _s = "\u0627\u0644\u0627\u0646\u0634\u0642\u0627\u0642"; break;
case 85: _s = "\u0627\u0644\u0628\u0631\u0648\u062c"; break;
case 86: _s = "\u0627\u0644\u0637\u0627\u0631\u0642"; break;
case 87: _s = "\u0627\u0644\u0627\u0639\u0644\u06cc"; break;
case 88: _s = "\u0627\u0644\u063a\u0627\u0634\u064a\u0629"; break;
case 89: _s = "\u0627\u0644\u0641\u062c\u0631"; break;
case 90: _s = "\u0627\u0644\u0628\u0644\u062f"; break;
case 91: _s = "\u0627\u0644\u0634\u0645\u0633"; break;
case 92: _s = "\u0627\u0644\u0644\u064a\u0644"; break;
case 93: _s = "\u0627\u0644\u0636\u062d\u064a"; break;
case 94: _s = "\u0627\u0644\u0634\u0631\u062d"; break;
case 95: _s = "\u0627\u0644\u062a\u064a\u0646"; break;
case 96: _s = "\u0627\u0644\u0639\u0644\u0642"; break;
case 97: _s = "\u0627\u0644\u0642\u062f\u0631"; break;
case 98: _s = "\u0627\u0644\u0628\u064a\u0646\u0629"; break;
case 99: _s = "\u0627\u0644\u0632\u0644\u0632\u0627\u0644"; break;
case 100: _s = "\u0627\u0644\u0639\u0627\u062f\u064a\u0627\u062a"; break;
case 101: _s = "\u0627\u0644\u0642\u0627\u0631\u0639\u0629"; break;
case 102: _s = "\u0627\u0644\u062a\u0643\u0627\u062b\u0631"; break;
case 103: _s = "\u0627\u0644\u0639\u0635\u0631"; break;
case 104: _s = "\u0627\u0644\u0647\u0645\u0632\u0629"; break;
case 105: _s = "\u0627\u0644\u0641\u064a\u0644"; break;
case 106: _s = "\u0642\u0631\u064a\u0634"; break;
case 107: _s = "\u0627\u0644\u0645\u0627\u0639\u0648\u0646"; break;
case 108: _s = "\u0627\u0644\u0643\u0648\u062b\u0631"; break;
case 109: _s = "\u0627\u0644\u0643\u0627\u0641\u0631\u0648\u0646"; break;
case 110: _s = "\u0627\u0644\u0646\u0635\u0631"; break;
case 111: _s = "\u0627\u0644\u0645\u0633\u062f"; break;
case 112: _s = "\u0627\u0644\u0627\u062e\u0644\u0627\u0635"; break;
case 113: _s = "\u0627\u0644\u0641\u0644\u0642"; break;
case 114: _s = "\u0627\u0644\u0646\u0627\u0633"; break;
default: break;
}
}
return _s;
}
public static String  _opendatabase(BA ba,SQL _dbobject,String _filename) throws Exception{
// The true flag creates the database file in internal storage when it does not exist yet.
_dbobject.Initialize(File.getDirInternal(),_filename,true);
_setjournalmodedelete(ba,_dbobject);
return "";
}
/**
 * Returns true only when the object can be treated as a list and has at least one item. A wrong
 * type or an empty list throws while reading the first element, and the handler turns that into
 * false.
 */
public static boolean  _islistnotempty(BA ba,Object _o) throws Exception{
try {
// reading the first item throws if the object is not a non-empty list
BA.ObjectToString(((List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) _o)).Get(0));
return true;
}
catch (Exception e) {
(ba.processBA != null ? ba.processBA : ba).setLastException(e);
return false;
}
}
/**
 * Makes URLs in the label's text clickable and coloured blue through the TextView methods called
 * by reflection; the auto-link mask is applied to the text the label holds.
 */
public static String  _enablelinks(BA ba,LabelWrapper _lblcontent) throws Exception{
JavaObject _jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),_lblcontent.getObject());
_jo.RunMethod("setLinksClickable",new Object[]{true});
_jo.RunMethod("setAutoLinkMask",new Object[]{1});
_jo.RunMethod("setLinkTextColor",new Object[]{Colors.Blue});
return "";
}
/**
 * Packs id, author and category into a three-item list in that fixed order, so readers must index
 * them positionally as 0, 1 and 2.
 */
public static List  _buildlist(BA ba,int _id,Object _author,Object _category) throws Exception{
List _lst = new List();
_lst.Initialize();
_lst.Add(_id);
_lst.Add(_author);
_lst.Add(_category);
return _lst;
}
/**
 * Delegates the list-to-array conversion to a newly initialized stringfunctions object on each
 * call.
 */
public static String[]  _tostringarray(BA ba,List _l) throws Exception{
stringfunctions _s = new stringfunctions();
_s._initialize(ba.processBA != null ? ba.processBA : ba);
return _s._listtostringarray(_l,false,false);
}
/**
 * Resolves the asset to a URL through _getasseturl, then loads a page whose only div covers the
 * whole view and shows the image as a centred, non-repeating background scaled with "contain".
 */
public static String  _loadassetbackgroundhtml(BA ba,String _dir,String _filename,WebViewWrapper _webview1) throws Exception{
_webview1.LoadHtml("<html>\n\t\t\t<head>\n\t\t\t<style type=\"text/css\">\n\t\t\tdiv{\n\t\t\tbackground:url("
+Common.SmartStringFormatter("",_getasseturl(ba,_dir,_filename))
+") no-repeat center center;\n\t\t\tbackground-size : contain;\n\t\t\tposition: absolute;\n\t\t\ttop: 0; right: 0; bottom: 0; left: 0;\n\t\t\t}\n\t\t\t</style>\n\t\t\t</head>\n\t\t\t<body>\n\t\t\t<div>\n\t\t\t</div>\n\t\t\t</body>\n\t\t\t</html>\n\t\t\t   ");
return "";
}
/**
 * The image is absolutely positioned with all four offsets at 0 and margin auto, which centres it
 * in the view; max-width 100% keeps it no wider than the page.
 */
public static String  _loadimagehtml(BA ba,String _link,WebViewWrapper _webview1) throws Exception{
_webview1.LoadHtml("<html>\n\t\t\t\t<img src="+Common.SmartStringFormatter("",_link)
+">\n\t\t\t\t\n\t\t\t<style type=\"text/css\">\n\t\t\t\timg{\n    \t\t\t\tmax-width:100%;\n\t\t\t\t\tborder-radius: 10px;\n\t\t\t\t\tobject-fit: fill;\n    \t\t\t\tposition: absolute;\n    \t\t\t\ttop: 0; bottom:0; left: 0; right:0;\n    \t\t\t\tmargin: auto;\n  \t\t\t\t}\n\t\t\t</style>\n\t\t\t</html>\n\t\t\t   ");
return "";
}
/**
 * Same page as _loadassetbackgroundhtml, but the caller supplies the image URL directly instead of
 * an asset name.
 */
public static String  _loadbackgroundhtml(BA ba,String _link,WebViewWrapper _webview1) throws Exception{
_webview1.LoadHtml("<html>\n\t\t\t<head>\n\t\t\t<style type=\"text/css\">\n\t\t\tdiv{\n\t\t\tbackground:url("
+Common.SmartStringFormatter("",_link)
+") no-repeat center center;\n\t\t\tbackground-size : contain;\n\t\t\tposition: absolute;\n\t\t\ttop: 0; right: 0; bottom: 0; left: 0;\n\t\t\t}\n\t\t\t</style>\n\t\t\t</head>\n\t\t\t<body>\n\t\t\t<div>\n\t\t\t</div>\n\t\t\t</body>\n\t\t\t</html>\n\t\t\t   ");
return "";
}
/**
 * Type 1 maps to table entry 350 and every other value maps to entry 351, both through the 1-based
 * lookup in _getlocalizedmapvalue.
 */
public static String  _gettitlefortype(BA ba,int _att) throws Exception{
if (_att==1) {
return _getlocalizedmapvalue(ba,350);
}
return _getlocalizedmapvalue(ba,351);
}
/**
 * Increases the text size one step at a time from 10 up to _maxsize and keeps the largest size
 * whose measured height still fits the label's current height.
 */
public static String  _fittextsize(BA ba,LabelWrapper _lbl,int _maxsize) throws Exception{
StringUtils _n = new StringUtils();
// An empty label is left untouched, because the measured height of no text says nothing about a
// fitting size.
if (!_lbl.getText().equals("")) {
// When _maxsize is below 10 the loop never runs and the size stays as it was. When no size
// overflows, the label ends at _maxsize.
for (int _i = 10; _i <= _maxsize; _i++) {
_lbl.setTextSize(_i);
// An exact fit stops the search at the current size.
if (_n.MeasureMultilineTextHeight(_lbl.getObject(),BA.ObjectToCharSequence(_lbl.getText()))==_lbl.getHeight()) {
return "";
}
// On overflow the size steps back by one. For example, with a height of 100 px, size 14 measuring
// 96 and size 15 measuring 104, the label ends at 14. If size 10 already overflows, the label ends
// at 9.
if (_n.MeasureMultilineTextHeight(_lbl.getObject(),BA.ObjectToCharSequence(_lbl.getText()))>_lbl.getHeight()) {
_i--;
_lbl.setTextSize(_i);
return "";
}
}
return "";
}
return "";
}
/**
 * The reverse of _persiantoenglishdigits. Each ASCII digit is replaced by its Persian counterpart,
 * so "2024" becomes "۲۰۲۴".
 */
public static String  _englishtopersiandigits(BA ba,String _input) throws Exception{
_input = _input.replace("0","۰");
_input = _input.replace("1","۱");
_input = _input.replace("2","۲");
_input = _input.replace("3","۳");
_input = _input.replace("4","۴");
_input = _input.replace("5","۵");
_input = _input.replace("6","۶");
_input = _input.replace("7","۷");
_input = _input.replace("8","۸");
_input = _input.replace("9","۹");
return _input;
}
/**
 * Language "3" yields ASCII digits and every other value yields Persian digits, so the same string
 * can be passed in whichever form it arrives.
 */
public static String  _localizedigits(BA ba,String _input) throws Exception{
if (_getpreferencestring(ba,"lan2FaEn",BA.NumberToString(1)).equals(BA.NumberToString(3))) {
return _persiantoenglishdigits(ba,_input);
}
return _englishtopersiandigits(ba,_input);
}
/**
 * Creates the shared static Phone object; it runs once per process as part of global setup.
 */
public static String  _process_globals() throws Exception{
_phonehelper = new Phone();
return "";
}
/**
 * Uses the same suffix rule as _writelistfile, so a list is only found under the language setting
 * it was saved with. For example, "fav" under language 2 reads "fav2".
 */
public static List  _readlistfile(BA ba,String _filename) throws Exception{
String _langv = _getpreferencestring(ba,"lan2FaEn",BA.NumberToString(1));
if (_langv.equals(BA.NumberToString(3))) {
_filename = _filename+BA.NumberToString(3);
}else if(_langv.equals(BA.NumberToString(2))) {
_filename = _filename+BA.NumberToString(2);
}
// A missing file is not caught here, so the read failure reaches the caller.
return File.ReadList(File.getDirInternal(),_filename);
}
/**
 * Returns the stored preference string or the given default.
 */
public static String  _getpreferencestring(BA ba,String _tag,String _defaultvalue) throws Exception{
try {
String _result = new preferenceactivity.PreferenceManager().GetString(_tag);
// A stored empty string counts as unset, so a value can never be cleared to "" through this
// reader; it falls back to the default instead.
return !_result.equals("") ? _result : _defaultvalue;
}
catch (Exception e) {
(ba.processBA == null ? ba : ba.processBA).setLastException(e);
Common.LogImpl("6217382922",BA.ObjectToString(Common.LastException(ba)),0);
// Any preference read failure is logged and answered with the default rather than thrown.
return _defaultvalue;
}
}
/**
 * Unlike _getpreferencestring, this has no exception handler, and an unset or empty value comes
 * back as "-1". The gravity and justification helpers test for that sentinel.
 */
public static String  _getpreferenceornegative(BA ba,String _tag) throws Exception{
String _result = new preferenceactivity.PreferenceManager().GetString(_tag);
return _result.equals("") ? BA.NumberToString(-1) : _result;
}
/**
 * Writes default colours, sizes, fonts and line spacing, then removes the per-setting files with
 * the names listed here.
 */
public static String  _setdefaultpreferences(BA ba) throws Exception{
_setpreferencestring(ba,"colorFarsi",BA.NumberToString(-16777039));
_setpreferencestring(ba,"colorFaal",BA.NumberToString(-2883631));
_setpreferencestring(ba,"colorArabi",BA.NumberToString(-12303292));
_setpreferencestring(ba,"sizeArabi",BA.NumberToString(24));
_setpreferencestring(ba,"sizeFarsi",BA.NumberToString(18));
_setpreferencestring(ba,"fontArabi","hezareh.ttf");
// The "fontFarsi" default depends on the language in the same way as the fallback in
// _getselectedfontfile.
if (_getpreferencestring(ba,"lan2FaEn",BA.NumberToString(1)).equals(BA.NumberToString(3))) {
_setpreferencestring(ba,"fontFarsi","en1font.ttf");
}else {
_setpreferencestring(ba,"fontFarsi","sahel.ttf");
}
_setpreferencestring(ba,"distancLine",BA.NumberToString(1));
_setpreferencestring(ba,"distancLine1",BA.NumberToString(1));
// _deletefile appends the language suffix, so these calls remove only the files that belong to the
// current language.
_deletefile(ba,"ColorK.stg");
_deletefile(ba,"ColorA.stg");
_deletefile(ba,"ColorK1.stg");
_deletefile(ba,"fontA.stg");
_deletefile(ba,"fontK.stg");
_deletefile(ba,"sizeK.stg");
_deletefile(ba,"sizeA.stg");
return "";
}
/**
 * Each call creates a new PreferenceManager; the value is stored as a string even when it
 * represents a number.
 */
public static String  _setpreferencestring(BA ba,String _tag,String _value) throws Exception{
new preferenceactivity.PreferenceManager().SetString(_tag,_value);
return "";
}
/**
 * Returns true when any piece of _txt, split on _del, equals _word exactly. The delimiter is a
 * regular expression, so characters such as "|" or "." must be escaped to be taken literally.
 */
public static boolean  _search_string(BA ba,String _word,String _txt,String _del) throws Exception{
Arrays.fill(new String[0],"");
// Regex.Split takes the pattern first and the text second. For example, splitting "a,b,c" on ","
// gives three pieces, and searching for "b" returns true.
String[] _ss = Regex.Split(_del,_txt);
int _last = _ss.length-1;
for (int _i = 0; _i <= _last; _i++) {
if (_ss[_i].equals(_word)) {
return true;
}
}
return false;
}
/**
 * Surrounds every occurrence of the search text with "|" markers and then lets BackColor2 colour
 * the text between each pair of markers and remove them.
 */
public static RichStringBuilder.RichString  _highlighttext(BA ba,String _prayer,String _highlighttext,int _color) throws Exception{
// If the source text already contains "|", the markers pair up differently and other spans get
// coloured. An empty search text inserts "||" between every pair of characters.
String _marked = _prayer.replace(_highlighttext,"|"+_highlighttext+"|");
RichStringBuilder.RichString _obj = new RichStringBuilder.RichString();
_obj.Initialize(BA.ObjectToCharSequence(_marked));
_obj.BackColor2(_color,"|");
return _obj;
}
/**
 * Works like _highlighttext and, in addition, gives a fixed background colour to the span that
 * starts at _pos and has the length of the search text.
 */
public static RichStringBuilder.RichString  _highlighttextwithbackground(BA ba,String _prayer,String _highlighttext,int _color,int _pos) throws Exception{
try {
_prayer = _prayer.replace(_highlighttext,"|"+_highlighttext+"|");
RichStringBuilder.RichString _obj = new RichStringBuilder.RichString();
_obj.Initialize(BA.ObjectToCharSequence(_prayer));
_obj.BackColor2(_color,"|");
// _pos counts characters in the text after the markers have been removed. An end index past the
// text length throws, and the handler below takes over.
_obj.BackColor(-84668,_pos,_highlighttext.length()+_pos);
return _obj;
}
catch (Exception e) {
(ba.processBA == null ? ba : ba.processBA).setLastException(e);
Common.LogImpl("6215810061",BA.ObjectToString(Common.LastException(ba)),0);
// The fallback shows the text without highlighting; because _prayer was already reassigned, it
// still contains the inserted "|" markers.
RichStringBuilder.RichString _obj = new RichStringBuilder.RichString();
_obj.Initialize(BA.ObjectToCharSequence(_prayer));
return _obj;
}
}
/**
 * The eight values are x and y radius pairs in the order top-left, top-right, bottom-right and
 * bottom-left, as Android's setCornerRadii expects.
 */
public static String  _setcornerradii(BA ba,ConcreteViewWrapper _v,float _topleftx,float _toplefty,float _toprightx,float _toprighty,float _bottomrightx,float _bottomrighty,float _bottomleftx,float _bottomlefty) throws Exception{
JavaObject _jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),_v.getBackground());
// Only an Android GradientDrawable background is changed; any other background, or none at all, is
// left as it is.
if (_v.getBackground() instanceof GradientDrawable) {
_jo.RunMethod("setCornerRadii",new Object[]{new float[]{_topleftx,_toplefty,_toprightx,_toprighty,_bottomrightx,_bottomrighty,_bottomleftx,_bottomlefty}});
}
return "";
}
/**
 * Forces a single line with the given ellipsize mode. Selecting the view is required for
 * marquee-style ellipsizing to run.
 */
public static String  _setsinglelineellipsize(BA ba,LabelWrapper _lbl,String _alignment) throws Exception{
JavaObject _jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),_lbl.getObject());
Boolean _enabled = true;
_jo.RunMethod("setSingleLine",new Object[]{_enabled});
_jo.RunMethod("setEllipsize",new Object[]{_alignment});
_jo.RunMethod("setSelected",new Object[]{_enabled});
return "";
}
/**
 * An unset key (the "-1" sentinel) gives centred gravity; any stored value gives right-aligned
 * gravity. Both results are combined with vertical centring.
 */
public static int  _getpreferredgravity(BA ba,String _key) throws Exception{
if (_getpreferenceornegative(ba,_key).equals(BA.NumberToString(-1))) {
return Bit.Or(Gravity.CENTER,Gravity.CENTER_VERTICAL);
}
return Bit.Or(Gravity.RIGHT,Gravity.CENTER_VERTICAL);
}
/**
 * Computes the same flags as _getpreferredgravity, using the same rule for the same key.
 */
public static int  _getpreferredgravityflags(BA ba,String _key) throws Exception{
if (_getpreferenceornegative(ba,_key).equals(BA.NumberToString(-1))) {
return Bit.Or(Gravity.CENTER,Gravity.CENTER_VERTICAL);
}
return Bit.Or(Gravity.RIGHT,Gravity.CENTER_VERTICAL);
}
/**
 * The normal drawable is white and the pressed drawable uses a fixed colour; both are solid
 * gradients with the same start and end colour and a 25-pixel corner radius.
 */
public static String  _setgradientbuttonbackground(BA ba,ConcreteViewWrapper _btn) throws Exception{
anywheresoftware.b4a.objects.drawable.GradientDrawable _gradientnormal = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_gradientnormal.Initialize(BA.getEnumFromString(GradientDrawable.Orientation.class,"LEFT_RIGHT"),new int[]{Colors.White,Colors.White});
_gradientnormal.setCornerRadius(25.0F);
anywheresoftware.b4a.objects.drawable.GradientDrawable _gradientpressed = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_gradientpressed.Initialize(BA.getEnumFromString(GradientDrawable.Orientation.class,"LEFT_RIGHT"),new int[]{-1427181842,-1427181842});
_gradientpressed.setCornerRadius(25.0F);
StateListDrawable _states = new StateListDrawable();
_states.Initialize();
// A negated state attribute matches when that state is false, so this entry applies when the view
// is not enabled.
_states.AddState(-android.R.attr.state_enabled,_gradientnormal.getObject());
// A StateListDrawable uses the first entry that matches, so the order in which states are added
// decides which drawable appears when more than one state applies.
_states.AddState(android.R.attr.state_pressed,_gradientpressed.getObject());
_btn.setBackground(_states.getObject());
return "";
}
/**
 * Registers a single entry for the not-enabled state; with no entry for other states, the drawable
 * shows nothing while the view is enabled.
 */
public static String  _setgradientstatebackground(BA ba,ConcreteViewWrapper _btn,int _normalcolor) throws Exception{
anywheresoftware.b4a.objects.drawable.GradientDrawable _gradientnormal = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_gradientnormal.Initialize(BA.getEnumFromString(GradientDrawable.Orientation.class,"LEFT_RIGHT"),new int[]{_normalcolor,_normalcolor});
_gradientnormal.setCornerRadius(1.0F);
StateListDrawable _states = new StateListDrawable();
_states.Initialize();
_states.AddState(-android.R.attr.state_enabled,_gradientnormal.getObject());
_btn.setBackground(_states.getObject());
return "";
}
/**
 * Justifies the text only when the "justy" preference is unset, and only on SDK 26 or later, where
 * setJustificationMode is available; otherwise the view is left unchanged.
 */
public static String  _setjustifytext(BA ba,ConcreteViewWrapper _lbl) throws Exception{
if (_getpreferenceornegative(ba,"justy").equals(BA.NumberToString(-1)) && Phone.getSdkVersion()>=26) {
JavaObject _jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),_lbl.getObject());
_jo.RunMethod("setJustificationMode",new Object[]{1});
}
return "";
}
/**
 * Same two-entry state list as _setgradientbuttonbackground, but the caller chooses both colours
 * and the corner radius.
 */
public static String  _settwocolorbuttonbackground(BA ba,ConcreteViewWrapper _btn,int _normalcolor,int _presscolor,float _corner) throws Exception{
anywheresoftware.b4a.objects.drawable.GradientDrawable _gradientnormal = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_gradientnormal.Initialize(BA.getEnumFromString(GradientDrawable.Orientation.class,"LEFT_RIGHT"),new int[]{_normalcolor,_normalcolor});
_gradientnormal.setCornerRadius(_corner);
anywheresoftware.b4a.objects.drawable.GradientDrawable _gradientpressed = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_gradientpressed.Initialize(BA.getEnumFromString(GradientDrawable.Orientation.class,"LEFT_RIGHT"),new int[]{_presscolor,_presscolor});
_gradientpressed.setCornerRadius(_corner);
StateListDrawable _states = new StateListDrawable();
_states.Initialize();
_states.AddState(-android.R.attr.state_enabled,_gradientnormal.getObject());
_states.AddState(android.R.attr.state_pressed,_gradientpressed.getObject());
_btn.setBackground(_states.getObject());
return "";
}
/**
 * Applies the AppCompat click effect to the view; the true flag is passed through unchanged.
 */
public static String  _setripple_app(BA ba,ConcreteViewWrapper _v) throws Exception{
new AppCompatBase().SetClickEffect(ba,_v.getObject(),true);
return "";
}
/**
 * Uses colour drawables instead of gradients, with the same border on both states.
 */
public static String  _setcolorstatebackground(BA ba,ConcreteViewWrapper _btn,int _normalcolor,int _presscolor,float _corner,int _borderwidth,int _bordercolor) throws Exception{
ColorDrawable _colordnormal = new ColorDrawable();
// The corner radius is truncated to an int, so 12.7 becomes 12.
int _radius = (int) _corner;
_colordnormal.Initialize2(_normalcolor,_radius,_borderwidth,_bordercolor);
ColorDrawable _colordpressed = new ColorDrawable();
_colordpressed.Initialize2(_presscolor,_radius,_borderwidth,_bordercolor);
StateListDrawable _states = new StateListDrawable();
_states.Initialize();
_states.AddState(-android.R.attr.state_enabled,_colordnormal.getObject());
_states.AddState(android.R.attr.state_pressed,_colordpressed.getObject());
_btn.setBackground(_states.getObject());
return "";
}
/**
 * The caller builds both gradients. The not-enabled entry is registered first and the pressed
 * entry second, as in the other state helpers.
 */
public static String  _setstatebackground(BA ba,ConcreteViewWrapper _btn,anywheresoftware.b4a.objects.drawable.GradientDrawable _gradientnormal,anywheresoftware.b4a.objects.drawable.GradientDrawable _gradientpressed) throws Exception{
StateListDrawable _states = new StateListDrawable();
_states.Initialize();
_states.AddState(-android.R.attr.state_enabled,_gradientnormal.getObject());
_states.AddState(android.R.attr.state_pressed,_gradientpressed.getObject());
_btn.setBackground(_states.getObject());
return "";
}
/**
 * Rotates the view by the angle in degrees around its pivot through View.setRotation.
 */
public static String  _setviewrotation(BA ba,ConcreteViewWrapper _v,float _angle) throws Exception{
JavaObject _jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),_v.getObject());
_jo.RunMethod("setRotation",new Object[]{_angle});
return "";
}
/**
 * Replaces the vertical scrollbar thumb with a fixed-colour drawable that has a 2-pixel corner
 * radius.
 */
public static String  _setscrollbarthumbcolor(BA ba,ScrollViewWrapper _scroll) throws Exception{
ColorDrawable _thumbdrawable = new ColorDrawable();
_thumbdrawable.Initialize(-11756933,2);
// From SDK 29 the thumb can be set through a public method; below that, reflection is the only
// route.
if (Phone.getSdkVersion()>=29) {
JavaObject _scrolljo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),_scroll.getObject());
_scrolljo.RunMethod("setVerticalScrollbarThumbDrawable",new Object[]{_thumbdrawable.getObject()});
}else {
// older versions expose the thumb only through the private scroll cache
Reflection _scrollreflection = new Reflection();
_scrollreflection.Target = _scroll.getObject();
// This chain walks from the scroll view to its scroll cache and then to the scrollbar object; if
// either field is missing, the exception reaches the caller.
_scrollreflection.Target = _scrollreflection.GetField("mScrollCache");
_scrollreflection.Target = _scrollreflection.GetField("scrollBar");
// The parameter type is named explicitly so that reflection finds the overload that takes a
// Drawable.
_scrollreflection.RunMethod4("setVerticalThumbDrawable",new Object[]{_thumbdrawable.getObject()},new String[]{"android.graphics.drawable.Drawable"});
}
return "";
}
/**
 * Builds styled text in which each occurrence of a word is bold and followed by a line break, and
 * spans delimited by several marker characters get colours or bold.
 */
public static RichStringBuilder.RichString  _buildhighlightedrichtext(BA ba,String _text,String _wordtohighlight) throws Exception{
// Each occurrence of the word gets "#" and then a temporary character, which the second replace
// turns into a newline. For example, "a X b X c" with word "X" becomes "a X#\n b X#\n c". The
// third replace appends a colour marker after each occurrence of another marker character.
_text = _text.replace(_wordtohighlight,_wordtohighlight+"#\u00a5").replace("\u00a5","\n").replace("\u2c79","\u2c79"+"\u2321");
RichStringBuilder _fullrich = new RichStringBuilder();
_fullrich.Initialize();
_fullrich.Append(BA.ObjectToCharSequence(_text));
RichStringBuilder.RichString _richtext = new RichStringBuilder.RichString();
_richtext.Initialize(BA.ObjectToCharSequence(_fullrich.getObject()));
// The marker methods pair up occurrences of the marker and style the text between them; an odd
// number of "#" leaves the last one unpaired.
_richtext.Color2(Colors.Red,"#");
_richtext.Style2(1,_wordtohighlight);
// Each escaped marker here delimits spans that are coloured or made bold; the order of these calls
// follows the order of the marker insertions above.
_richtext.Color2(-16733952,"\ua7b4");
_richtext.Color2(-16733952,"\ua76d");
_richtext.Color2(-12969053,"\u2321");
_richtext.Style2(1,"\u2c79");
_richtext.Style2(1,"\uab38");
_richtext.Style2(1,"\u00cf");
return _richtext;
}
/**
 * Puts a newline after each occurrence of the word. Any character of the temporary kind already in
 * the text also becomes a newline, so "a-b" with word "-" becomes "a-\nb".
 */
public static String  _insertlinebreaks(BA ba,String _text,String _wordtohighlight) throws Exception{
return _text.replace(_wordtohighlight,_wordtohighlight+"¥").replace("¥","\n");
}
/**
 * Identical to _buildhighlightedrichtext except for one extra step that doubles the size of spans
 * delimited by a further marker.
 */
public static RichStringBuilder.RichString  _buildrichtextwithsize(BA ba,String _text,String _wordtohighlight) throws Exception{
_text = _text.replace(_wordtohighlight,_wordtohighlight+"#\u00a5").replace("\u00a5","\n").replace("\u2c79","\u2c79"+"\u2321");
RichStringBuilder _fullrich = new RichStringBuilder();
_fullrich.Initialize();
_fullrich.Append(BA.ObjectToCharSequence(_text));
RichStringBuilder.RichString _richtext = new RichStringBuilder.RichString();
_richtext.Initialize(BA.ObjectToCharSequence(_fullrich.getObject()));
_richtext.Color2(Colors.Red,"#");
_richtext.Style2(1,_wordtohighlight);
_richtext.Color2(-16733952,"\ua7b4");
_richtext.Color2(-16733952,"\ua76d");
_richtext.Color2(-12969053,"\u2321");
// Text between pairs of this marker is drawn at twice the relative size.
_richtext.RelativeSize2(2.0F,"\u01cf");
_richtext.Style2(1,"\u2c79");
_richtext.Style2(1,"\uab38");
_richtext.Style2(1,"\u00cf");
return _richtext;
}
/**
 * Makes every occurrence of the given word bold in an otherwise plain rich string.
 */
public static RichStringBuilder.RichString  _makeboldrichtext(BA ba,String _text,String _boldword) throws Exception{
RichStringBuilder.RichString _richtext = new RichStringBuilder.RichString();
_richtext.Initialize(BA.ObjectToCharSequence(_text));
_richtext.Style2(1,_boldword);
return _richtext;
}
/**
 * Like _buildhighlightedrichtext, but it adds only "#" after the word, with no line break and no
 * extra colour-marker insertion.
 */
public static RichStringBuilder.RichString  _buildrichtextwithmarker(BA ba,String _text,String _wordtohighlight) throws Exception{
// Each occurrence gets a trailing "#"; consecutive pairs then delimit the red spans set just
// below.
_text = _text.replace(_wordtohighlight,_wordtohighlight+"#");
RichStringBuilder _fullrich = new RichStringBuilder();
_fullrich.Initialize();
_fullrich.Append(BA.ObjectToCharSequence(_text));
RichStringBuilder.RichString _richtext = new RichStringBuilder.RichString();
_richtext.Initialize(BA.ObjectToCharSequence(_fullrich.getObject()));
_richtext.Color2(Colors.Red,"#");
_richtext.Style2(1,_wordtohighlight);
_richtext.Color2(-16733952,"\ua7b4");
_richtext.Color2(-16733952,"\ua76d");
_richtext.Style2(1,"\u2c79");
_richtext.Style2(1,"\uab38");
_richtext.Style2(1,"\u00cf");
return _richtext;
}
/**
 * Colours every occurrence of the given word blue; the word is not made bold.
 */
public static RichStringBuilder.RichString  _makebluerichtext(BA ba,String _text,String _boldword) throws Exception{
RichStringBuilder.RichString _richtext = new RichStringBuilder.RichString();
_richtext.Initialize(BA.ObjectToCharSequence(_text));
_richtext.Color2(Colors.Blue,_boldword);
return _richtext;
}
/**
 * Parses through double and truncates toward zero, so "12.9" gives 12 and "-3.7" gives -3; text
 * that is not numeric throws NumberFormatException.
 */
public static int  _parseintvalue(BA ba,String _value) throws Exception{
return (int) Double.parseDouble(_value);
}
/**
 * Turns text selection on or off through TextView.setTextIsSelectable.
 */
public static String  _settextselectable(BA ba,LabelWrapper _lbl,boolean _selectable) throws Exception{
JavaObject _jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),_lbl.getObject());
_jo.RunMethod("setTextIsSelectable",new Object[]{_selectable});
return "";
}
/**
 * Sends plain text through the system share chooser, titled with localized entry 357 followed by a
 * colon.
 */
public static String  _sharetext(BA ba,String _content) throws Exception{
IntentWrapper _i = new IntentWrapper();
_i.Initialize("android.intent.action.SEND","");
_i.SetType("text/plain");
_i.PutExtra("android.intent.extra.TEXT",_content);
_i.WrapAsIntentChooser(_getlocalizedmapvalue(ba,357)+":");
Common.StartActivity(ba.processBA != null ? ba.processBA : ba,_i.getObject());
return "";
}
/**
 * Shows a short toast, exactly as _showtoast does.
 */
public static String  _showmessage(BA ba,String _content) throws Exception{
Common.ToastMessageShow(BA.ObjectToCharSequence(_content),false);
return "";
}
/**
 * Blocks the calling code for about _millis milliseconds while still handling pending UI messages.
 * A value of zero or less returns at once.
 */
public static String  _waitmilliseconds(BA ba,int _millis) throws Exception{
long _endtime = DateTime.getNow()+_millis;
// DoEvents runs on every pass, so the loop keeps spinning for the whole wait instead of sleeping.
while (DateTime.getNow()<_endtime) {
Common.DoEvents();
}
return "";
}
/**
 * Builds a file URL for an asset. The _xdir argument does not affect the result.
 */
public static String  _getasseturl(BA ba,String _xdir,String _xfile) throws Exception{
JavaObject _phoneinternal = new JavaObject();
_phoneinternal.InitializeStatic("anywheresoftware.b4a.objects.streams.File");
if (_phoneinternal.GetField("virtualAssetsFolder")== null) {
return "file:///android_asset/"+_xfile.toLowerCase();
}
// With a virtual assets folder set, the file is first unpacked there and the URL points at the
// unpacked copy.
return "file://"+File.Combine(BA.ObjectToString(_phoneinternal.GetField("virtualAssetsFolder")),BA.ObjectToString(_phoneinternal.RunMethod("getUnpackedVirtualAssetFile",new Object[]{_xfile})));
}
/**
 * The file name gets the language suffix, as in _readlistfile, and the write overwrites any
 * earlier file with that name.
 */
public static String  _writelistfile(BA ba,String _filename,List _list) throws Exception{
String _langv = _getpreferencestring(ba,"lan2FaEn",BA.NumberToString(1));
if (_langv.equals(BA.NumberToString(3))) {
_filename = _filename+BA.NumberToString(3);
}else if(_langv.equals(BA.NumberToString(2))) {
_filename = _filename+BA.NumberToString(2);
}
File.WriteList(File.getDirInternal(),_filename,_list);
return "";
}
public static String  _donothing(BA ba,ConcreteViewWrapper _v) throws Exception{
return "";
}
}
