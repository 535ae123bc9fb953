/*
 * Drives a book introduction screen hosted in a panel handed over by actbook. It builds the layout
 * and shows the cover, title and justified intro text. It plays intro audio with seek, speed and
 * night-mode controls, and opens a recycler list of the book's chapter titles. _oncreateview
 * starts a resumable routine that shows a loading label, calls _fillintro, resets state, creates
 * the player and one-second timer, opens the language-specific book database and applies the
 * stored theme. Navigation taps store preference keys, pause audio and then ask actbook's
 * show_hide_frag to switch fragments.
 */
package com.garbelio.abtahiQuran;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import com.aghajari.rv.Amir_RecyclerView;

import de.amberhome.objects.appcompat.ACSeekBarWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Each instance owns its views, player, timer and database handle. BA routes framework events to
 * the underscore-prefixed methods by name, and callSub handles the two names scheduled with
 * CallSubDelayed.
 */
public class fragintrobook extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    
	/**
	 * Method lookup table shared by every instance: the first instance to initialize fills it from
	 * this class, and later instances pass the filled table to their BA.
	 */
	private static HashMap<String, Method> htSubs;
	/**
	 * Creates this instance's BA only once, so repeated calls keep the same event context. It then
	 * runs _class_globals by reflection when the shell-mode check is true, otherwise as the
	 * class_globals event.
	 */
	private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.garbelio.abtahiQuran.fragintrobook");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.garbelio.abtahiQuran.fragintrobook.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public Common __c = null;
public ScrollViewWrapper _scrollview = null;
public ImageViewWrapper _imageview1 = null;
public LabelWrapper _l_title = null;
public LabelWrapper _l_shere = null;
public PanelWrapper _p_play = null;
public ACSeekBarWrapper _seek_play = null;
public LabelWrapper _l_play = null;
public LabelWrapper _l_speed = null;
public LabelWrapper _l_plus = null;
public LabelWrapper _l_mine = null;
public LabelWrapper _l_background = null;
public LabelWrapper _l_duration = null;
public LabelWrapper _l_remain = null;
public LabelWrapper _l_matn = null;
public MediaPlayerWrapper _mediaplayer = null;
/**
 * Playback speed multiplier applied by _speedplay. It starts at 1.0, and _l_speed_click cycles it
 * through 1.125, 1.25, 1.5, 1.75, 2.0, 0.75 and back to 1.0.
 */
public float _utpsspeedplay = 0f;
/**
 * True only after _pauseifplaying paused audio that was playing, so that a speed change can
 * restart it; _playe clears it.
 */
public boolean _boolresumeintro = false;
/**
 * True once an intro file has been loaded into the player; while true, the play button pauses and
 * resumes instead of loading a file.
 */
public boolean _bool_i_play_i = false;
/**
 * Current theme of the text area and player bar, flipped by _toggle_night, which stores it as 1 or
 * -1 under Bool_Night.
 */
public boolean _bool_night = false;
public Phone _phone = null;
public Timer _timerofline = null;
/**
 * Intro text size in points, stepped by the minus and plus buttons between 14 and 30 and persisted
 * under int_plusIntro.
 */
public int _int_plusintro = 0;
public SQL _sql1 = null;
public SQL.ResultSetWrapper _cursor1 = null;
public PanelWrapper _p_fehrest = null;
/**
 * Chapter titles and their page numbers, filled together from one query so index i of each list
 * belongs to the same database row.
 */
public List _list_title = null;
public List _list_page = null;
/**
 * True while the chapter index panel is shown; _toggle_fehrest uses it to decide between hiding
 * the index and leaving the screen.
 */
public boolean _bool_visable = false;
/**
 * Set once the recycler view is built and both lists are filled, so reopening the index reuses
 * them.
 */
public boolean _bool_recycler = false;
public LabelWrapper _l_fav = null;
public LabelWrapper _l_yad = null;
public PanelWrapper _ptxt = null;
public PanelWrapper _panel1a = null;
public PanelWrapper _pmaine = null;
public LabelWrapper _l_line1 = null;
public LabelWrapper _l_line2 = null;
public LabelWrapper _l_line3 = null;
public LabelWrapper _l_moarefi = null;
public LabelWrapper _l_conti = null;
public LabelWrapper _l_fehrest = null;
public LabelWrapper _label1t = null;
public LabelWrapper _l_tal = null;
public LabelWrapper _l_time = null;
public LabelWrapper _lab_back = null;
/**
 * Downloader for the intro audio; it is initialized only when the file is missing and is stopped
 * when _toggle_fehrest leaves the screen.
 */
public downloadmoarefi _dlintro = null;
/**
 * Set to true when the _oncreateview routine begins.
 */
public boolean _qrrip = false;
public dateutils _date = null;
public MainActivity _main = null;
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
public firebasemessaging _pushtextstatusbar = null;
public func _fun = null;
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
public urls _url = null;
public xuiviewsutils _uviews = null;
 /**
  * Stores the new speed under speedQuran. If audio is playing, it pauses it and schedules playE,
  * so playback restarts at the new speed after the current event finishes. When nothing plays, the
  * speed is only kept in _utpsspeedplay and takes effect at the next _speedplay call. Failures
  * inside the try are logged, not rethrown.
  */
 public String  _changespeed(float _speed1) throws Exception{
func._setpreferencestring(ba,"speedQuran",BA.NumberToString(_speed1));
_utpsspeedplay = _speed1;
try {
_pauseifplaying();
if (_boolresumeintro) { 
// Delivered through callSub to _playe once this event has returned.
Common.CallSubDelayed(ba,this,"playE");
 };
 } 
       catch (Exception e15) {
			ba.setLastException(e15);
Common.LogImpl("6101253130",BA.ObjectToString(Common.LastException(ba)),0);
 };
return "";
}
/**
 * Builds the whole screen inside _ptxt, so it must run after _oncreateview has stored that panel.
 * Loading the layouts binds the view fields used below, including _panel1a, which hosts the scroll
 * view.
 */
public String  _fillintro() throws Exception{
_pmaine.Initialize(ba,"");
// Full-size host panel for the first layout; it is added before _p_fehrest, so the index panel
// later sits above it.
_ptxt.AddView(_pmaine.getObject(),0,0,Common.PerXToCurrent(100.0F,ba),Common.PerYToCurrent(100.0F,ba));
_pmaine.LoadLayout("introBookLayout1",ba);
// The inner panel starts 10000 dip tall; its real height is set below once the intro text has been
// measured.
_scrollview.Initialize2(ba,Common.DipToCurrent(10000),"sv");
_panel1a.AddView(_scrollview.getObject(),Common.DipToCurrent(5),Common.DipToCurrent(5),_panel1a.getWidth()-Common.DipToCurrent(10),_panel1a.getHeight()-Common.DipToCurrent(10));
Reflection _r = new Reflection();
_r.Target = _scrollview.getObject();
_r.RunMethod2("setVerticalScrollBarEnabled",BA.ObjectToString(false),"java.lang.boolean");
// Mode 2 is View.OVER_SCROLL_NEVER, which turns off the overscroll effect.
_r.RunMethod2("setOverScrollMode",BA.NumberToString(2),"java.lang.int");
_scrollview.getPanel().LoadLayout("introBookLayout",ba);
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lab_back.getObject()),864015281,-2008245637,16.0F);
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _l_fav.getObject()),864015281,-2008245637,16.0F);
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _l_yad.getObject()),864015281,-2008245637,16.0F);
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _l_shere.getObject()),864015281,-2008245637,16.0F);
_imageview1.setGravity(Gravity.FILL);
// The cover is read from assets as the stored ennameBook plus .jpg. If loading fails, a fixed
// asset image is shown instead and the error is logged.
try {
_imageview1.setBitmap(Common.LoadBitmap(File.getDirAssets(),func._getpreferenceornegative(ba,"ennameBook")+".jpg").getObject());
 } 
       catch (Exception e19) {
			ba.setLastException(e19);
_imageview1.setBitmap(Common.LoadBitmap(File.getDirAssets(),"moslehghebi.jpg").getObject());
Common.LogImpl("699745819",BA.ObjectToString(Common.LastException(ba)),0);
 };
_l_conti.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,118)));
_l_fehrest.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,117)));
_l_moarefi.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,116)));
_label1t.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,115)));
_l_conti.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
_l_fehrest.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
_l_moarefi.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
_label1t.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)),1));
func._fittextsize(ba,_l_remain,13);
func._fittextsize(ba,_l_duration,13);
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _l_play.getObject()),-11756933,-16093112,1000.0F);
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _l_speed.getObject()),Colors.Transparent,-1427181842,16.0F);
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _l_plus.getObject()),Colors.Transparent,-1427181842,16.0F);
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _l_mine.getObject()),Colors.Transparent,-1427181842,16.0F);
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _l_background.getObject()),Colors.Transparent,-1427181842,16.0F);
func._fittextsize(ba,_l_play,26);
func._fittextsize(ba,_l_speed,15);
func._fittextsize(ba,_l_plus,26);
func._fittextsize(ba,_l_mine,26);
func._fittextsize(ba,_l_background,26);
_l_speed.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)),1));
_l_remain.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
_l_duration.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
func._setviewbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _seek_play.getObject()),-11756933,-1437820293);
// The stored introBook key selects the text that the rich-text builder renders into _l_matn.
String _bookid = func._getpreferenceornegative(ba,"introBook");
_l_title.setText(BA.ObjectToCharSequence(func._getpreferenceornegative(ba,"NameBook")));
_l_matn.setText(BA.ObjectToCharSequence(func._buildhighlightedrichtext(ba,_bookid,"\ua784").getObject()));
_l_title.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)),1));
_l_matn.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
func._setsinglelineellipsize(ba,_l_title,"END");
// A talBook value of 1 selects localized string 111 for _l_tal; any other stored value selects
// 112.
if (func._getpreferenceornegative(ba,"talBook").equals(BA.NumberToString(1))) { 
_l_tal.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,111)));
 }else {
_l_tal.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,112)));
 };
_l_tal.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
// The stored timeBook value is shown followed by localized string 113.
_l_time.setText(BA.ObjectToCharSequence(func._getpreferenceornegative(ba,"timeBook")+" "+func._getlocalizedmapvalue(ba,113)));
_l_time.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
// A stored size other than -1 is parsed and applied, so a stored 18 gives text size 18 and
// _int_plusintro 18; otherwise 16 is used.
if (!func._getpreferenceornegative(ba,"int_plusIntro").equals("-1")) { 
_l_matn.setTextSize((float) Double.parseDouble(func._getpreferenceornegative(ba,"int_plusIntro")));
_int_plusintro = (int) Double.parseDouble(func._getpreferenceornegative(ba,"int_plusIntro"));
 }else {
_l_matn.setTextSize(16.0F);
_int_plusintro = 16;
 };
func._setjustifytext(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _l_matn.getObject()));
// The label height is the measured text height plus 10 dip, and the scroll panel ends 10 dip below
// the label, replacing the 10000 dip placeholder. _l_plus_click and _l_mine_click repeat this
// after a size change.
_l_matn.setHeight(func._measuretextheight(ba,_l_matn,_l_matn.getText())+Common.DipToCurrent(10));
_scrollview.getPanel().setHeight(_l_matn.getTop()+_l_matn.getHeight()+Common.DipToCurrent(10));
// The index panel covers the whole host panel but stays hidden until _l_fehrest_click fades it in;
// its p_Fehrest prefix routes touches to _p_fehrest_touch.
_p_fehrest.Initialize(ba,"p_Fehrest");
_ptxt.AddView(_p_fehrest.getObject(),0,0,Common.PerXToCurrent(100.0F,ba),Common.PerYToCurrent(100.0F,ba));
_p_fehrest.setVisible(false);
func._color_border(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _p_fehrest.getObject()),-262657,0);
// The screen starts with the intro tab selected: only its underline shows and its label gets the
// accent color.
_l_line1.setVisible(true);
_l_line2.setVisible(false);
_l_line3.setVisible(false);
_l_moarefi.setTextColor(-11756933);
_l_conti.setTextColor(Colors.Black);
_l_fehrest.setTextColor(Colors.Black);
return "";
}
/**
 * Entry point for creating the object; every other method relies on the BA set here.
 */
public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
/**
 * With _auto false, it simply flips the theme. With _auto true, it first sets _bool_night to the
 * opposite of the stored choice so that the flip below lands on it: a stored -1 gives day mode,
 * and any other stored value gives night mode. Either branch writes the new choice back under
 * Bool_Night.
 */
public String  _toggle_night(boolean _auto) throws Exception{
if (_auto) { 
if (func._getpreferenceornegative(ba,"Bool_Night").equals(BA.NumberToString(-1))) { 
_bool_night = true;
 }else {
_bool_night = false;
 };
 };
// The night branch uses white text on dark panels; the else branch restores black text on light
// panels and the transparent background button.
if (!_bool_night) { 
_bool_night = true;
func._setpreferencestring(ba,"Bool_Night",BA.NumberToString(1));
_l_matn.setTextColor(Colors.White);
_scrollview.getPanel().setColor(-12630213);
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _l_background.getObject()),-2008245637,-2012389314,16.0F);
_p_play.setColor(-13485521);
_l_remain.setTextColor(Colors.White);
_l_duration.setTextColor(Colors.White);
_pmaine.setColor(-12630213);
 }
else {
_bool_night = false;
func._setpreferencestring(ba,"Bool_Night",BA.NumberToString(-1));
_l_matn.setTextColor(Colors.Black);
_scrollview.getPanel().setColor(-262657);
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _l_background.getObject()),Colors.Transparent,-1427181842,16.0F);
_p_play.setColor(Colors.White);
_l_remain.setTextColor(Colors.Black);
_l_duration.setTextColor(Colors.Black);
_pmaine.setColor(-262657);
 };
return "";
}
/**
 * Creates fresh wrappers for the view and helper fields and resets the flags. The wrappers stay
 * uninitialized until a layout binds them or Initialize is called. Speed starts at 1.0.
 */
public String  _class_globals() throws Exception{
_scrollview = new ScrollViewWrapper();
_imageview1 = new ImageViewWrapper();
_l_title = new LabelWrapper();
_l_shere = new LabelWrapper();
_p_play = new PanelWrapper();
_seek_play = new ACSeekBarWrapper();
_l_play = new LabelWrapper();
_l_speed = new LabelWrapper();
_l_plus = new LabelWrapper();
_l_mine = new LabelWrapper();
_l_background = new LabelWrapper();
_l_duration = new LabelWrapper();
_l_remain = new LabelWrapper();
_l_matn = new LabelWrapper();
_mediaplayer = new MediaPlayerWrapper();
_utpsspeedplay = 1.0F;
_boolresumeintro = false;
_bool_i_play_i = false;
_bool_night = false;
_phone = new Phone();
_timerofline = new Timer();
_int_plusintro = 0;
_sql1 = new SQL();
_cursor1 = new SQL.ResultSetWrapper();
_p_fehrest = new PanelWrapper();
_list_title = new List();
_list_page = new List();
_bool_visable = false;
_bool_recycler = false;
_l_fav = new LabelWrapper();
_l_yad = new LabelWrapper();
_ptxt = new PanelWrapper();
_panel1a = new PanelWrapper();
_pmaine = new PanelWrapper();
_l_line1 = new LabelWrapper();
_l_line2 = new LabelWrapper();
_l_line3 = new LabelWrapper();
_l_moarefi = new LabelWrapper();
_l_conti = new LabelWrapper();
_l_fehrest = new LabelWrapper();
_label1t = new LabelWrapper();
_l_tal = new LabelWrapper();
_l_time = new LabelWrapper();
_lab_back = new LabelWrapper();
_dlintro = new downloadmoarefi();
_qrrip = false;
return "";
}
/**
 * Shared by the back key and the back label. If the index panel is showing, it fades out over 500
 * ms and the intro tab is reselected. Otherwise the screen is left: audio is paused, the progress
 * timer and any download are stopped, and actbook's show_hide_frag receives a list built from 15
 * and this instance.
 */
public String  _toggle_fehrest() throws Exception{
if (_bool_visable) { 
_bool_visable = false;
_p_fehrest.SetVisibleAnimated(500,false);
_l_moarefi_click();
 }else {
// IsInitialized is checked first because this can run before the setup routine has created the
// player.
if (_mediaplayer.IsInitialized() && _mediaplayer.IsPlaying()) { 
_mediaplayer.Pause();
 };
_timerofline.setEnabled(false);
if (_dlintro.initialized) { 
_dlintro._stopdownload();};
Common.CallSubNew2(ba,actbook.getObject(),"show_hide_frag",func._buildlist(ba,15,this,""));
 };
return "";
}
/**
 * Tapping the cover behaves exactly like the continue tab.
 */
public String  _imageview1_click() throws Exception{
_l_conti_click();
return "";
}
/**
 * Plays the intro file for the given row from internal storage at abtahi/moarefi/<row>.mp3, the
 * same path _l_play_click checks before downloading.
 */
public String  _download_pakhsh(String _row) throws Exception{
_playfile(func._getinternalpath(ba),"abtahi/moarefi/"+_row+".mp3");
return "";
}
/**
 * This is an explicit tap, so the theme is flipped without reading the stored preference.
 */
public String  _l_background_click() throws Exception{
_toggle_night(false);
return "";
}
/**
 * Selects the third tab, records 1 under sooreh_Last_NeshanBook, pauses audio and asks actbook to
 * switch using 16, the same value _pans_click passes.
 */
public String  _l_conti_click() throws Exception{
_l_line1.setVisible(false);
_l_line2.setVisible(false);
_l_line3.setVisible(true);
_l_moarefi.setTextColor(Colors.Black);
_l_conti.setTextColor(-11756933);
_l_fehrest.setTextColor(Colors.Black);
func._setpreferencestring(ba,"sooreh_Last_NeshanBook",BA.NumberToString(1));
if (_mediaplayer.IsInitialized() && _mediaplayer.IsPlaying()) { 
_mediaplayer.Pause();
 };
Common.CallSubNew2(ba,actbook.getObject(),"show_hide_frag",func._buildlist(ba,16,this,""));
return "";
}
/**
 * Records 3 under sooreh_Last_NeshanBook and 2 under booklAs, pauses audio, then asks actbook to
 * switch using 18.
 */
public String  _l_fav_click() throws Exception{
func._setpreferencestring(ba,"sooreh_Last_NeshanBook",BA.NumberToString(3));
if (_mediaplayer.IsInitialized() && _mediaplayer.IsPlaying()) { 
_mediaplayer.Pause();
 };
func._setpreferencestring(ba,"booklAs","2");
Common.CallSubNew2(ba,actbook.getObject(),"show_hide_frag",func._buildlist(ba,18,this,""));
return "";
}
/**
 * Selects the index tab and resets idPosBook to -1, so no position matches in _rv_onbindviewholder
 * and no row is highlighted. The recycler and both lists are built only on the first open; later
 * opens just fade the existing panel in over 500 ms.
 */
public String  _l_fehrest_click() throws Exception{
_l_line1.setVisible(false);
_l_line2.setVisible(true);
_l_line3.setVisible(false);
_l_moarefi.setTextColor(Colors.Black);
_l_conti.setTextColor(Colors.Black);
_l_fehrest.setTextColor(-11756933);
_bool_visable = true;
func._setpreferencestring(ba,"idPosBook",BA.NumberToString(-1));
if (!_bool_recycler) { 
Amir_RecyclerView _mainr = new Amir_RecyclerView();
_mainr.SetRecyclerViewStyle(ba,"VerticalScrollbarRecyclerView");
_mainr.Initializer(ba,"RV").ListView().Build();
// The list starts 2% of the screen height from the top and is 3% of that height shorter than the
// panel.
_p_fehrest.AddView(_mainr.getObject(),0,Common.PerYToCurrent(2.0F,ba),Common.PerXToCurrent(100.0F,ba),_p_fehrest.getHeight()-Common.PerYToCurrent(3.0F,ba));
_mainr.getScrollSettings().setScrollBarSize(Common.DipToCurrent(5));
_mainr.getScrollSettings().setVerticalFadingEdgeEnabled(true);
_mainr.setAdapter((RecyclerView.Adapter) _mainr.DefaultAdapter().getObject());
// This tag lets _refrecbook find this recycler among the panel's views.
_mainr.setTag("Recycler");
_bool_recycler = true;
// Reads the mozooat_book rows whose id_index is the stored idBook, in id order. Each row appends
// its matn to _list_title and its page to _list_page at the same index. An empty result leaves
// both lists empty, and the recycler shows no rows.
_cursor1 = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), _sql1.ExecQuery2("SELECT matn,page FROM mozooat_book where id_index = ? order by id asc",new String[]{func._getpreferenceornegative(ba,"idBook")}));
while (_cursor1.NextRow()) {
_list_title.Add(_cursor1.GetString("matn"));
_list_page.Add(_cursor1.GetInt("page"));
 }
;
_cursor1.Close();
 };
_p_fehrest.SetVisibleAnimated(500,true);
return "";
}
/**
 * Shrinks the intro text by one point per tap until it reaches 14, then re-measures the label and
 * scroll panel and stores the size. From 16, two taps reach 14, and further taps change nothing.
 */
public String  _l_mine_click() throws Exception{
if (_int_plusintro!=14) { 
_int_plusintro = _int_plusintro-1;
_l_matn.setTextSize(_int_plusintro);
_l_matn.setHeight(func._measuretextheight(ba,_l_matn,_l_matn.getText())+Common.DipToCurrent(10));
_scrollview.getPanel().setHeight(_l_matn.getTop()+_l_matn.getHeight()+Common.DipToCurrent(10));
func._setpreferencestring(ba,"int_plusIntro",BA.NumberToString(_int_plusintro));
 };
return "";
}
/**
 * Only moves the tab highlight to the intro tab; no panel is shown or hidden here.
 */
public String  _l_moarefi_click() throws Exception{
_l_line1.setVisible(true);
_l_line2.setVisible(false);
_l_line3.setVisible(false);
_l_moarefi.setTextColor(-11756933);
_l_conti.setTextColor(Colors.Black);
_l_fehrest.setTextColor(Colors.Black);
return "";
}
/**
 * When a file is loaded, the character on _l_play decides: Chr(57399) makes the label switch to
 * Chr(57396) and playback resume at the current speed, while any other character switches it to
 * Chr(57399) and pauses. When nothing is loaded, the book named parvazrooh plays its bundled
 * asset. Otherwise, only when lan2FaEn is 1, the downloaded file for idBook plays, or a download
 * starts if the file is missing; other languages get localized message 110.
 */
public String  _l_play_click() throws Exception{
if (_bool_i_play_i) { 
if (_l_play.getText().equals(BA.ObjectToString(Common.Chr(57399)))) { 
_l_play.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(57396))));
_speedplay();
_mediaplayer.Play();
 }else {
_l_play.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(57399))));
if (_mediaplayer.IsPlaying()) { 
_mediaplayer.Pause();
 };
 };
 }else if (func._getpreferenceornegative(ba,"ennameBook").equals("parvazrooh")) { 
_playfile(File.getDirAssets(),"parvazrooh.mp3");
 }else {
String _row = func._getpreferenceornegative(ba,"idBook");
if (func._getpreferencestring(ba,"lan2FaEn",BA.NumberToString(1)).equals(BA.NumberToString(1))) {
if (File.Exists(func._getinternalpath(ba),"abtahi/moarefi/"+_row+".mp3")) { 
_playfile(func._getinternalpath(ba),"abtahi/moarefi/"+_row+".mp3");
 }else {
if (Common.Not(_dlintro.initialized)) { 
// Initialized once with _ptxt as its host panel; later misses reuse the same downloader.
_dlintro._initialize(ba,this,"download",_ptxt);};
_dlintro._startdownload(_row);
 };
 }else {
func._showmessage(ba,func._getlocalizedmapvalue(ba,110));
 };
 };
return "";
}
/**
 * Grows the text by one point per tap up to 30, with the same re-measuring and storing as
 * _l_mine_click; at 30 a tap changes nothing.
 */
public String  _l_plus_click() throws Exception{
if (_int_plusintro!=30) { 
_int_plusintro = _int_plusintro+1;
_l_matn.setTextSize(_int_plusintro);
_l_matn.setHeight(func._measuretextheight(ba,_l_matn,_l_matn.getText())+Common.DipToCurrent(10));
_scrollview.getPanel().setHeight(_l_matn.getTop()+_l_matn.getHeight()+Common.DipToCurrent(10));
func._setpreferencestring(ba,"int_plusIntro",BA.NumberToString(_int_plusintro));
 };
return "";
}
/**
 * Shares the intro text, a blank line and a message built from localized string 115, the book
 * title, a line break and string 114, with the digits passed through _localizedigits.
 */
public String  _l_shere_click() throws Exception{
 String _msg = "";
_msg = func._getlocalizedmapvalue(ba,115)+" "+_l_title.getText()+"\n"+func._getlocalizedmapvalue(ba,114);
func._sharetext(ba,func._localizedigits(ba,"\u200c\n"+_l_matn.getText()+"\n\n"+_msg));
return "";
}
/**
 * Each tap moves to the next speed in the cycle and shows it on the label; a value outside the
 * cycle matches no branch and stays as it is. The speed then goes to _changespeed, which stores it
 * and restarts any playing audio. Below SDK 23 only message 87 is shown. Any exception resets the
 * speed to 1 and the label to 1X.
 */
public String  _l_speed_click() throws Exception{
try { 
// PlaybackParams need API 23
if (Phone.getSdkVersion()>=23) { 
if (_utpsspeedplay==1.0F) { 
// The comparisons with double literals match exactly because 1.125, 1.25, 1.5, 1.75 and 0.75 are
// all exact binary fractions in a float.
_utpsspeedplay = 1.125F;
_l_speed.setText(BA.ObjectToCharSequence("1.125X"));
 }else if(_utpsspeedplay==1.125) { 
_utpsspeedplay = 1.25F;
_l_speed.setText(BA.ObjectToCharSequence("1.25X"));
 }else if(_utpsspeedplay==1.25) { 
_utpsspeedplay = 1.5F;
_l_speed.setText(BA.ObjectToCharSequence("1.5X"));
 }else if(_utpsspeedplay==1.5) { 
_utpsspeedplay = 1.75F;
_l_speed.setText(BA.ObjectToCharSequence("1.75X"));
 }else if(_utpsspeedplay==1.75) { 
_utpsspeedplay = 2.0F;
_l_speed.setText(BA.ObjectToCharSequence("2X"));
 }else if(_utpsspeedplay==2.0F) { 
_utpsspeedplay = 0.75F;
_l_speed.setText(BA.ObjectToCharSequence("0.75X"));
 }else if(_utpsspeedplay==0.75) { 
_utpsspeedplay = 1.0F;
_l_speed.setText(BA.ObjectToCharSequence("1X"));
 };
func._fittextsize(ba,_l_speed,15);
_changespeed(_utpsspeedplay);
 }else {
func._showmessage(ba,func._getlocalizedmapvalue(ba,87));
 };
 } 
       catch (Exception e90) {
			ba.setLastException(e90);
Common.LogImpl("6101187623",BA.ObjectToString(Common.LastException(ba)),0);
_utpsspeedplay = 1.0F;
_l_speed.setText(BA.ObjectToCharSequence("1X"));
 };
return "";
}
/**
 * Sets idPosBook and backNOB to -1, pauses audio and asks actbook to switch using 27.
 */
public String  _l_yad_click() throws Exception{
func._setpreferencestring(ba,"idPosBook",BA.NumberToString(-1));
if (_mediaplayer.IsInitialized() && _mediaplayer.IsPlaying()) { 
_mediaplayer.Pause();
 };
func._setpreferencestring(ba,"backNOB",BA.NumberToString(-1));
Common.CallSubNew2(ba,actbook.getObject(),"show_hide_frag",func._buildlist(ba,27,this,""));
return "";
}
/**
 * The back label follows the same path as the back key.
 */
public String  _lab_back_click() throws Exception{
_toggle_fehrest();
return "";
}
/**
 * Receives the host panel and starts the resumable setup. The call returns at the first Sleep,
 * before _fillintro runs, so the rest of the screen is built when the routine resumes.
 */
public void  _oncreateview(PanelWrapper _ptxt) throws Exception{
new ResumableSub_onCreateView(this,_ptxt).resume(ba, null);
}
/**
 * Back goes through _toggle_fehrest, and the volume keys step stream 3 by one with the system
 * volume UI shown; other keys are ignored.
 */
public String  _onkeydown(int _keycode) throws Exception{
if (_keycode==KeyCodes.KEYCODE_BACK) { 
_toggle_fehrest();
 }else if (_keycode==KeyCodes.KEYCODE_VOLUME_DOWN) { 
// 3 is the music stream
Phone.SetVolume(3,Phone.GetVolume(3)-1,true);
 }else if (_keycode==KeyCodes.KEYCODE_VOLUME_UP) { 
Phone.SetVolume(3,Phone.GetVolume(3)+1,true);
 };
return "";
}
/**
 * Handles a tap on a chapter row panel, whose tag holds the row position set in
 * _rv_onbindviewholder. It records 5, the row's page from _list_page and the position, pauses
 * audio, schedules refRecBook so the highlight redraws, and asks actbook to switch using 16.
 * Tapping row 2 with page 37 stores 37 under lastSeenBook1_d and 2 under idPosBook.
 */
public String  _pans_click() throws Exception{
PanelWrapper _pa = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) Common.Sender(ba));
Common.LogImpl("6100532227",BA.ObjectToString(_pa.getTag()),0);
func._setpreferencestring(ba,"sooreh_Last_NeshanBook",BA.NumberToString(5));
func._setpreferencestring(ba,"lastSeenBook1_d",BA.ObjectToString(_list_page.Get((int) BA.ObjectToNumber(_pa.getTag()))));
func._setpreferencestring(ba,"idPosBook",BA.ObjectToString(_pa.getTag()));
if (_mediaplayer.IsInitialized() && _mediaplayer.IsPlaying()) { 
_mediaplayer.Pause();
 };
Common.CallSubDelayed(ba,this,"refRecBook");
Common.CallSubNew2(ba,actbook.getObject(),"show_hide_frag",func._buildlist(ba,16,this,""));
return "";
}
/**
 * State machine behind _oncreateview. Each resume call runs states until it returns, either at the
 * Sleep in state 0, which sets state 18 for the next resume, or at state -1 when setup is done.
 * Branching states choose their next state and loop with continue.
 */
public static class ResumableSub_onCreateView extends BA.ResumableSub {
public ResumableSub_onCreateView(fragintrobook parent,PanelWrapper _ptxt) {
this.parent = parent;
this._ptxt = _ptxt;
}
fragintrobook parent;
PanelWrapper _ptxt;
/**
 * Loading label shown across the middle of the host panel until the layout has been built.
 */
LabelWrapper _lba = null;
String _fname = "";
String _lan2faen = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
parent._qrrip = true;
parent._ptxt = _ptxt;
parent._ptxt.setColor(-262657);
// loading label shown while the layout is built
_lba = new LabelWrapper();
_lba.Initialize(ba,"");
// The label is 60 dip tall and starts 30 dip above the vertical middle of the screen, so it is
// centered there.
parent._ptxt.AddView(_lba.getObject(),0,Common.PerYToCurrent(50.0F,ba)-Common.DipToCurrent(30),Common.PerXToCurrent(100.0F,ba),Common.DipToCurrent(60));
_lba.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)),1));
_lba.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,54)));
_lba.setGravity(Bit.Or(Gravity.CENTER,Gravity.CENTER_VERTICAL));
_lba.setTextColor(Colors.Black);
_lba.setTextSize(14.0F);
_lba.setVisible(true);
// Yields for 5 ms so the loading label can be drawn before the layout work; execution resumes at
// state 18.
Common.Sleep(ba,this,5);
this.state = 18;
return;

case 18:
this.state = 1;
// The layout is built first, then the flags and lists are reset. The lists must be initialized
// before the index opens, because _l_fehrest_click adds to them.
parent._fillintro();
_lba.setVisible(false);
parent._boolresumeintro = false;
parent._bool_i_play_i = false;
parent._bool_night = false;
parent._bool_visable = false;
parent._bool_recycler = false;
parent._utpsspeedplay = 1.0F;
parent._list_title.Initialize();
parent._list_page.Initialize();
continue;

case 1:
this.state = 4;
// The player is created only once per instance, with prefix playintro, which routes completion to
// _playintro_complete.
if (!parent._mediaplayer.IsInitialized()) { 
this.state = 3;
}
continue;

case 3:
this.state = 4;
parent._mediaplayer.Initialize2(ba,"playintro");
continue;

case 4:
this.state = 5;
// The timer ticks every 1000 ms into _timerofline_tick but stays disabled until _playfile enables
// it.
parent._timerofline.Initialize(ba,"timerofline",1000L);
parent._timerofline.setEnabled(false);
_fname = "";
_lan2faen = func._getpreferencestring(ba,"lan2FaEn",BA.NumberToString(1));
continue;

case 5:
this.state = 14;
// lan2FaEn selects the database file: 1 gives book.db, 3 gives book_eng.db, 2 gives book_arabi.db,
// and any other value falls back to book.db.
if (_lan2faen.equals(BA.NumberToString(1))) {
this.state = 7;
} else if (_lan2faen.equals(BA.NumberToString(3))) {
this.state = 9;
} else if (_lan2faen.equals(BA.NumberToString(2))) {
this.state = 11;
} else {
this.state = 13;
}
continue;

case 7:
this.state = 14;
_fname = "book.db";
continue;

case 9:
this.state = 14;
_fname = "book_eng.db";
continue;

case 11:
this.state = 14;
_fname = "book_arabi.db";
continue;

case 13:
this.state = 14;
_fname = "book.db";
continue;

case 14:
this.state = 17;
// The database is opened only when it is not already open; the true argument asks SQL to create
// the file if it is absent.
if (!parent._sql1.IsInitialized()) { 
this.state = 16;
}
continue;

case 16:
this.state = 17;
parent._sql1.Initialize(File.getDirInternal(),_fname,true);
continue;

case 17:
this.state = -1;
// Auto mode applies the stored theme once every view exists.
parent._toggle_night(true);
continue;

default:
continue;
            }
        }
    }
}
/**
 * Declared for the p_Fehrest event prefix; it does nothing with the touch.
 */
public String  _p_fehrest_touch(int _action,float _x,float _y) throws Exception{
return "";
}
public String  _p_play_touch(int _action,float _x,float _y) throws Exception{
return "";
}
/**
 * Target of the delayed playE call from _changespeed: it clears the resume flag, applies the
 * current speed and resumes playback.
 */
public String  _playe() throws Exception{
_boolresumeintro = false;
_speedplay();
_mediaplayer.Play();
return "";
}
/**
 * Completion handler for the player. Clearing _bool_i_play_i makes the next play tap load the file
 * again, and the seek bar, elapsed time and play label are reset.
 */
public String  _playintro_complete() throws Exception{
_bool_i_play_i = false;
_seek_play.setValue(0);
_l_remain.setText(BA.ObjectToCharSequence("0:00"));
func._fittextsize(ba,_l_remain,13);
_l_play.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(57399))));
return "";
}
/**
 * Loads a file into the shared player, marks it loaded, switches the play label, starts the
 * progress timer and plays at the current speed. If Load throws, _bool_i_play_i keeps its old
 * value, and the user sees localized message 110, the same message _l_play_click shows for other
 * languages.
 */
public String  _playfile(String _address,String _fname) throws Exception{
try {
_mediaplayer.Load(_address,_fname);
_bool_i_play_i = true;
_l_play.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(57396))));
_timerofline.setEnabled(true);
if (_mediaplayer.IsPlaying()) { 
_mediaplayer.Pause();
 };
_speedplay();
_mediaplayer.Play();
 } 
       catch (Exception e16) {
			ba.setLastException(e16);
Common.LogImpl("6101056531",BA.ObjectToString(Common.LastException(ba)),0);
func._showmessage(ba,func._getlocalizedmapvalue(ba,110));
 };
return "";
}
/**
 * Pauses only a player that is initialized and playing, and records that in _boolresumeintro so
 * _changespeed knows to restart it.
 */
public String  _pauseifplaying() throws Exception{
if (_mediaplayer.IsInitialized() && _mediaplayer.IsPlaying()) { 
_mediaplayer.Pause();
_boolresumeintro = true;
 };
return "";
}
/**
 * Walks every view under the index panel and finds each RecyclerView tagged Recycler. It tells
 * that view's adapter the data changed, so the rows rebind and the highlight follows the new
 * idPosBook.
 */
public String  _refrecbook() throws Exception{
ConcreteViewWrapper _cvw = null;
Amir_RecyclerView _mrv = null;
BA.IterableList group9;
int index9;
int groupLen9;
group9 = _p_fehrest.GetAllViewsRecursive();
index9 = 0;
groupLen9 = group9.getSize();
while (index9 < groupLen9) {
_cvw = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) group9.Get(index9));
index9 = index9 + 1;
// instanceof is false for null, so an empty wrapper is skipped.
if (_cvw.getObjectOrNull() instanceof RecyclerView) {
_mrv = (Amir_RecyclerView) AbsObjectWrapper.ConvertToWrapper(new Amir_RecyclerView(), (RecyclerView) _cvw.getObject());
if (_mrv.getTag().equals("Recycler")) {
_mrv.getAdapter2().NotifyDataSetChanged();
_mrv.getAdapter2().NotifyItemRemoved(0);
 };
 };
 }
;
return "";
}
/**
 * The row count for the RV prefix equals the number of loaded titles; it is zero before the index
 * is first opened.
 */
public int  _rv_getitemcount() throws Exception{
return _list_title.getSize();
}
/**
 * Fills a row built by _rv_oncreateviewholder: the holder's first child is the row panel, whose
 * children 0 and 1 are the title and icon labels. The row whose position equals idPosBook gets the
 * highlighted background, and the position is saved as the tag for _pans_click.
 */
public String  _rv_onbindviewholder(PanelWrapper _holder,int _position) throws Exception{
PanelWrapper _pa = null;
LabelWrapper _lav = null;
LabelWrapper _lbi = null;
_pa = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _holder.GetView(0).getObject());
_lav = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _pa.GetView(0).getObject());
_lbi = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _pa.GetView(1).getObject());
if (func._getpreferenceornegative(ba,"idPosBook").equals(BA.NumberToString(_position))) {
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _pa.getObject()),-3276839,-1427181842,20.0F);
 }else {
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _pa.getObject()),Colors.White,-1427181842,20.0F);
 };
_pa.setElevation(Common.DipToCurrent(2));
_pa.setTag(_position);
_lav.setText(BA.ObjectToCharSequence(func._makeboldrichtext(ba,BA.ObjectToString(_list_title.Get(_position)),"\uab38").getObject()));
_lav.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
_lav.setTextSize(14.0F);
_lav.setTextColor(Colors.Black);
_lav.setGravity(Bit.Or(Gravity.CENTER,Gravity.CENTER_VERTICAL));
// The title height is the measured text height plus 10 dip, with a 50 dip minimum.
_lav.setHeight(new StringUtils().MeasureMultilineTextHeight(_lav.getObject(),BA.ObjectToCharSequence(_lav.getText()))+Common.DipToCurrent(10));
if (_lav.getHeight()<Common.DipToCurrent(50)) { 
_lav.setHeight(Common.DipToCurrent(50));};
_lbi.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(58132))));
_lbi.setTypeface(TypefaceWrapper.getMATERIALICONS());
_lbi.setTextSize(25.0F);
_lbi.setTextColor(-11756933);
_lbi.setGravity(Bit.Or(Gravity.CENTER,Gravity.CENTER_VERTICAL));
func._color_border(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lbi.getObject()),864015281,20);
// The row panel ends 5 dip below the title, and the 40 dip icon is centered in it: a 70 dip row
// puts the icon top at 70/2 - 20 = 15 dip. The holder adds 8 dip below the row.
_pa.setHeight(_lav.getTop()+_lav.getHeight()+Common.DipToCurrent(5));
_lbi.setTop((int) (_pa.getHeight()/2.0-Common.DipToCurrent(20)));
_holder.setHeight(_pa.getTop()+_pa.getHeight()+Common.DipToCurrent(8));
return "";
}
/**
 * Creates the row skeleton. A row panel sits 5% from the left and is 90% wide, with prefix pans so
 * taps reach _pans_click. Inside it are a 40 dip icon label at the left and a title label starting
 * 50 dip in. The heights here are placeholders that _rv_onbindviewholder replaces.
 */
public String  _rv_oncreateviewholder(PanelWrapper _holder,int _viewtype) throws Exception{
PanelWrapper _pa = null;
LabelWrapper _lav = null;
LabelWrapper _lbi = null;
_pa = new PanelWrapper();
_pa.Initialize(ba,"pans");
_holder.AddView(_pa.getObject(),Common.PerXToCurrent(5.0F,ba),Common.DipToCurrent(5),Common.PerXToCurrent(90.0F,ba),Common.DipToCurrent(50));
_lav = new LabelWrapper();
_lav.Initialize(ba,"");
_pa.AddView(_lav.getObject(),Common.DipToCurrent(50),Common.DipToCurrent(5),Common.PerXToCurrent(88.0F,ba)-Common.DipToCurrent(50),Common.DipToCurrent(40));
_lbi = new LabelWrapper();
_lbi.Initialize(ba,"");
_pa.AddView(_lbi.getObject(),Common.DipToCurrent(5),Common.DipToCurrent(5),Common.DipToCurrent(40),Common.DipToCurrent(40));
return "";
}
/**
 * Ignores changes made by code, including those from _timerofline_tick, so only a user drag seeks.
 * The value is a percent: 25 on a 200000 ms track seeks to 50000 ms. The tick then runs at once to
 * refresh the labels.
 */
public String  _seek_play_valuechanged(int _value,boolean _userchanged) throws Exception{
if (!_userchanged) { 
return "";};
_mediaplayer.setPosition((int) (_value/100.0*(double)_mediaplayer.getDuration()));
_timerofline_tick();
return "";
}
/**
 * Applies _utpsspeedplay through reflection. It reads the wrapper's mp field, gets its
 * PlaybackParams, sets the speed on them and writes them back. It is skipped below SDK 23, and
 * errors are logged and swallowed, so the caller goes on to Play regardless.
 */
public String  _speedplay() throws Exception{
JavaObject _javaplayer = null;
JavaObject _javaplayback = null;
JavaObject _jopparam = null;
try {
if (Phone.getSdkVersion()>=23) { 
_javaplayer = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _mediaplayer);
_javaplayback = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _javaplayer.GetField("mp"));
_jopparam = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _javaplayback.RunMethod("getPlaybackParams",(Object[]) Common.Null));
_jopparam.RunMethod("setSpeed",new Object[]{_utpsspeedplay});
_javaplayback.RunMethod("setPlaybackParams",new Object[]{_jopparam.getObject()});
 };
 } 
       catch (Exception e13) {
			ba.setLastException(e13);
Common.LogImpl("6101515279",BA.ObjectToString(Common.LastException(ba)),0);
 };
return "";
}
/**
 * Runs each second while enabled and updates only during playback. The seek bar gets position over
 * duration as a percent, so 30000 of 120000 ms shows 25, and both time labels are formatted and
 * refitted.
 */
public String  _timerofline_tick() throws Exception{
if (_mediaplayer.IsPlaying()) { 
_seek_play.setValue((int) ((double)_mediaplayer.getPosition()/(double)_mediaplayer.getDuration()*100.0));
_l_remain.setText(BA.ObjectToCharSequence(func._formatduration(ba,_mediaplayer.getPosition())));
_l_duration.setText(BA.ObjectToCharSequence(func._formatduration(ba,_mediaplayer.getDuration())));
func._fittextsize(ba,_l_remain,13);
func._fittextsize(ba,_l_duration,13);
 };
return "";
}
/**
 * Resolves the names scheduled with CallSubDelayed: PLAYE reaches _playe and REFRECBOOK reaches
 * _refrecbook, and any other name returns SubNotFound.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Stores the sender so that Sender calls inside the dispatched sub can see it.
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "PLAYE")) {
return _playe();
}
if (BA.fastSubCompare(sub, "REFRECBOOK")) {
return _refrecbook();
}
return BA.SubDelegator.SubNotFound;
}
}
