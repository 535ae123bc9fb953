/*
 * Shows the commentary text stored for one verse (the sura and aya read from preferences), with
 * audio playback, speed, text-size, night-mode, share and auto-scroll controls. _oncreateview
 * drives a resumable state machine: it shows a placeholder label, yields once, then builds the
 * views in _setupviewdata, reads the texts from quranmatn.db, sizes the labels and starts a
 * one-second timer that forwards progress to the player. Playback starts from _l_play_click, which
 * either starts a download or calls _download_pakhsh to play or pause. Auto-scroll is driven by
 * _scrolllevel through _animatescrolltoaya and an ObjectAnimator on the scroll view, and a
 * transparent touch panel stops it. Text size and night mode are saved to preferences, and
 * _closefragment hands control back to actquran.
 */
package com.garbelio.abtahiQuran;

import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;

import com.nineoldandroids_b4a.animation.ObjectAnimator;

/**
 * Implements SubDelegator so that callSub can answer the "ADDSUB" name directly, without a
 * reflective lookup.
 */
public class fragbardasht extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the method table is loaded once per class on the first initialisation and reused
     * by every later instance.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the BA only on the first call for this instance. The class_globals step below runs
     * on every call, so calling _initialize again resets all fields to their defaults.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.garbelio.abtahiQuran.fragbardasht");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode _class_globals is invoked by reflection; otherwise it is raised as an
        // event. Both paths run the same reset.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", fragbardasht.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Module and event prefix stored by _addsub; _download_pakhsh calls "<event>_pause" on this module
 * when the type is "1".
 */
public Object _callbackmodule = null;
public String _callbackevent = "";
public anywheresoftware.b4a.objects.PanelWrapper _mainpanel = null;
public anywheresoftware.b4a.phone.Phone _phone = null;
/**
 * True means dark colours. It is saved as "Bool_Night" with the value 1 for night and -1 for day.
 */
public boolean _bool_night = false;
/**
 * Set by _startplayback and cleared only by _resetplayerui; pausing keeps it true. While true,
 * seek and timer events are forwarded to the player.
 */
public boolean _isplaying = false;
public anywheresoftware.b4a.objects.LabelWrapper _l_name = null;
public anywheresoftware.b4a.objects.LabelWrapper _labposht = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_play = null;
public de.amberhome.objects.appcompat.ACSeekBarWrapper _seek_play = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_play = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_speed = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_plus = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_mine = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_share = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_background = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_duration = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_remain = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_showmtn = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_showsearch = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview = null;
/**
 * Text size in sp. The minus and plus buttons stop at exactly 14 and 30, and the value is saved as
 * "int_plus" by _applytextsize.
 */
public int _int_plus = 0;
/**
 * Aya and sura read from the "idAye" and "idSooreh" preferences; both pick the database row, the
 * audio folder path and the track.
 */
public int _ayehindex = 0;
public int _soorehindex = 0;
/**
 * Sura numbers for which the play button shows a toast instead of playing; filled in step 12 of
 * onCreateView.
 */
public anywheresoftware.b4a.objects.collections.List _specialcodes = null;
public com.garbelio.abtahiQuran.downloadbardasht _downloader = null;
public com.garbelio.abtahiQuran.playbardasht _player = null;
public anywheresoftware.b4a.objects.Timer _scrolllinetimer = null;
/**
 * Folder number used in the audio path ".../abtahi/quran/bardasht/<folderid>/<sura>";
 * _class_globals sets it to 4.
 */
public int _folderid = 0;
/**
 * Read from the "typeBardasht" preference. "1" and "2" select different close and search-highlight
 * branches.
 */
public String _bardashttype = "";
public float _playspeed = 0f;
public anywheresoftware.b4a.objects.LabelWrapper _lab_back = null;
/**
 * Set at the start of onCreateView. _resetplayerui does nothing until it is true, because the
 * player views are not bound before then.
 */
public boolean _isviewready = false;
/**
 * 0 means no auto-scroll, and 1 to 6 are active speeds. _animatescrolltoaya refuses 7 and above,
 * and _labas shows the current value.
 */
public int _scrolllevel = 0;
/**
 * Tracks whether _panscr has slid up into view. The 3-second _scrolltimer resets it to false.
 */
public boolean _ispanelopen = false;
public anywheresoftware.b4a.objects.LabelWrapper _labas = null;
public anywheresoftware.b4a.objects.LabelWrapper _labap = null;
public anywheresoftware.b4a.objects.LabelWrapper _labam = null;
public anywheresoftware.b4a.objects.PanelWrapper _panscr = null;
public com.nineoldandroids_b4a.animation.ObjectAnimator _scrollanimator = null;
/**
 * Transparent panel with the same rectangle as the scroll view. It is shown only while scrolling,
 * so a touch on it can stop the animation.
 */
public anywheresoftware.b4a.objects.PanelWrapper _touchpanel = null;
/**
 * Three-second timer ("timerSv") that slides the scroll controls away; _restartscrolltimer
 * restarts it after each speed change.
 */
public anywheresoftware.b4a.objects.Timer _scrolltimer = null;
public b4a.example.dateutils _dateutils = null;
public com.garbelio.abtahiQuran.MainActivity _mainactivity = null;
public com.garbelio.abtahiQuran.menu _menuactivity = null;
public com.garbelio.abtahiQuran.support _supportactivity = null;
public com.garbelio.abtahiQuran.starter _starteractivity = null;
public com.garbelio.abtahiQuran.actahkam _ahkamactivity = null;
public com.garbelio.abtahiQuran.actbialogy _bialogyactivity = null;
public com.garbelio.abtahiQuran.actbook _bookactivity = null;
public com.garbelio.abtahiQuran.actdayspeech _dayspeechactivity = null;
public com.garbelio.abtahiQuran.actdoaa _doaaactivity = null;
public com.garbelio.abtahiQuran.actfilm _filmactivity = null;
public com.garbelio.abtahiQuran.actguide _guideactivity = null;
public com.garbelio.abtahiQuran.actmatni _matniactivity = null;
public com.garbelio.abtahiQuran.actnotific _notificactivity = null;
public com.garbelio.abtahiQuran.actquran _quranactivity = null;
public com.garbelio.abtahiQuran.actsearch _searchactivity = null;
public com.garbelio.abtahiQuran.actsetting _settingactivity = null;
public com.garbelio.abtahiQuran.actspeech _speechactivity = null;
public com.garbelio.abtahiQuran.firebasemessaging _messagingservice = null;
public com.garbelio.abtahiQuran.func _func = null;
public com.garbelio.abtahiQuran.myservice _serviceobj = null;
public com.garbelio.abtahiQuran.playserviceahkam _ahkamservice = null;
public com.garbelio.abtahiQuran.playservicebio _bioservice = null;
public com.garbelio.abtahiQuran.playservicebook _bookservice = null;
public com.garbelio.abtahiQuran.playservicedoaa _doaaservice = null;
public com.garbelio.abtahiQuran.playserviceds _dayspeechservice = null;
public com.garbelio.abtahiQuran.playservicematn _matnservice = null;
public com.garbelio.abtahiQuran.playservicequran _quranservice = null;
public com.garbelio.abtahiQuran.playservicequs _quransoundservice = null;
public com.garbelio.abtahiQuran.playservicespeech _speechservice = null;
public com.garbelio.abtahiQuran.playsrds _srdservice = null;
public com.garbelio.abtahiQuran.urls _urls = null;
public com.garbelio.abtahiQuran.xuiviewsutils _viewsutils = null;
/**
 * Registers the caller to be paused before this player starts; only the stored values change here.
 */
public String  _addsub(Object _module,String _event) throws Exception{
_callbackmodule = _module;
_callbackevent = _event;
return "";
}
/**
 * Must run after _mainpanel points at the root panel (step 0, then step 13 of onCreateView).
 * LoadLayout fills the view fields that the styling calls below use.
 */
public String  _setupviewdata() throws Exception{
_mainpanel.LoadLayout("bardashtLayout",ba);
// Title is localized string 207, a space, then the "NameSooreh" preference.
_l_name.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (207))+" "+func._getpreferenceornegative(ba,"NameSooreh")));
_l_name.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
func._fittextsize(ba,_l_remain,(int) (13));
func._fittextsize(ba,_l_duration,(int) (13));
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _l_play.getObject()),-11756933,-16093112,1000.0F);
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _l_speed.getObject()),0,-1427181842,16.0F);
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _l_plus.getObject()),0,-1427181842,16.0F);
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _l_mine.getObject()),0,-1427181842,16.0F);
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _l_background.getObject()),0,-1427181842,16.0F);
func._fittextsize(ba,_l_play,(int) (26));
func._fittextsize(ba,_l_speed,(int) (15));
func._fittextsize(ba,_l_plus,(int) (26));
func._fittextsize(ba,_l_mine,(int) (26));
func._fittextsize(ba,_l_background,(int) (26));
_l_speed.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)),1));
_l_remain.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
_l_duration.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
func._setviewbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _seek_play.getObject()),-11756933,-1437820293);
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _l_share.getObject()),864015281,-2008245637,16.0F);
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _lab_back.getObject()),864015281,-2008245637,16.0F);
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _labap.getObject()),0,-1427181842,16.0F);
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _labam.getObject()),0,-1427181842,16.0F);
func._fittextsize(ba,_labap,(int) (26));
func._fittextsize(ba,_labam,(int) (26));
_panscr.BringToFront();
// Inner panel starts at 10000 dip tall; _applytextsize later shrinks it to the text height.
_scrollview.Initialize2(ba,__c.DipToCurrent((int) (10000)),"sv4");
// Fills the space between the header label and the play bar. For example, with the header at top 0
// and height 100, 1%y = 20 and a 200-px play bar on a 2000-px screen, top = 120 and height = 2000
// - (100 + 200 + 20) = 1680.
_mainpanel.AddView(_scrollview.getObject(),__c.PerXToCurrent((float) (0),ba),_labposht.getTop()+_labposht.getHeight()+__c.PerYToCurrent((float) (1),ba),__c.PerXToCurrent((float) (100),ba),__c.PerYToCurrent((float) (100),ba)-(_labposht.getTop()+_labposht.getHeight()+_p_play.getHeight()+__c.PerYToCurrent((float) (1),ba)));
Reflection _reflection = new Reflection();
_reflection.Target = _scrollview.getObject();
// ScrollView has no wrapper setter for this, so Reflection calls the Android method with a boolean
// argument.
_reflection.RunMethod2("setVerticalScrollBarEnabled",BA.ObjectToString(__c.True),"java.lang.boolean");
// 2 = View.OVER_SCROLL_NEVER
_reflection.RunMethod2("setOverScrollMode",BA.NumberToString(2),"java.lang.int");
func._setscrollbarthumbcolor(ba,_scrollview);
// transparent panel over the scroll view that catches touches while it is auto-scrolling
_touchpanel.Initialize(ba,"panToSV");
// Added after the scroll view with the same rectangle, so it lies on top of it; it stays hidden
// until _animatescrolltoaya shows it.
_mainpanel.AddView(_touchpanel.getObject(),__c.PerXToCurrent((float) (0),ba),_labposht.getTop()+_labposht.getHeight()+__c.PerYToCurrent((float) (1),ba),__c.PerXToCurrent((float) (100),ba),__c.PerYToCurrent((float) (100),ba)-(_labposht.getTop()+_labposht.getHeight()+_p_play.getHeight()+__c.PerYToCurrent((float) (1),ba)));
_touchpanel.setColor(__c.Colors.Transparent);
_touchpanel.setVisible(__c.False);
// Both text labels share one rectangle inside the scroll panel. l_showsearch is added first, so
// l_showmtn draws over it, and _applytextsize keeps their heights equal so the two stay aligned.
_l_showsearch.Initialize(ba,"");
_scrollview.getPanel().AddView((android.view.View)(_l_showsearch.getObject()),__c.PerXToCurrent((float) (5),ba),__c.PerYToCurrent((float) (1),ba),__c.PerXToCurrent((float) (90),ba),__c.DipToCurrent((int) (40)));
_l_showsearch.setGravity(func._getpreferredgravity(ba,"checkquran"));
_l_showsearch.setTypeface(TypefaceWrapper.LoadFromAssets(func._getpreferenceornegative(ba,"fontFarsi")));
_l_showmtn.Initialize(ba,"");
_scrollview.getPanel().AddView((android.view.View)(_l_showmtn.getObject()),__c.PerXToCurrent((float) (5),ba),__c.PerYToCurrent((float) (1),ba),__c.PerXToCurrent((float) (90),ba),__c.DipToCurrent((int) (40)));
_l_showmtn.setGravity(func._getpreferredgravity(ba,"checkquran"));
_l_showmtn.setTypeface(TypefaceWrapper.LoadFromAssets(func._getpreferenceornegative(ba,"fontFarsi")));
// "-1" is the unset marker and falls back to 16 sp. The stored value is parsed as a double because
// _applytextsize saves it with NumberToString.
if ((func._getpreferenceornegative(ba,"int_plus")).equals("-1") == false) { 
_l_showmtn.setTextSize((float) (Double.parseDouble(func._getpreferenceornegative(ba,"int_plus"))));
_l_showsearch.setTextSize((float)(Double.parseDouble(func._getpreferenceornegative(ba,"int_plus"))));
_int_plus = (int) (Double.parseDouble(func._getpreferenceornegative(ba,"int_plus")));
 }else {
_l_showmtn.setTextSize((float) (16));
_l_showsearch.setTextSize((float) (16));
_int_plus = (int) (16);
 };
return "";
}
public String  _refreshtheme() throws Exception{
_applybackgroundstate();
return "";
}
/**
 * With _isfromtoggle true, the flag is first set to the opposite of the saved state so that the
 * flip below lands back on it. For example, a saved "1" gives false here, and the flip then sets
 * night, saves 1 and applies dark colours. With false, the current mode is simply flipped.
 */
public String  _togglenightmode(boolean _isfromtoggle) throws Exception{
if (_isfromtoggle) { 
if ((func._getpreferenceornegative(ba,"Bool_Night")).equals(BA.NumberToString(-1))) { 
_bool_night = __c.True;
 }else {
_bool_night = __c.False;
 };
 };
if (_bool_night==__c.False) { 
_bool_night = __c.True;
func._setpreferencestring(ba,"Bool_Night",BA.NumberToString(1));
_mainpanel.setColor(-12630213);
_l_showmtn.setTextColor(__c.Colors.White);
_p_play.setColor(-13485521);
_panscr.setColor(-13485521);
_l_remain.setTextColor(__c.Colors.White);
_l_duration.setTextColor(__c.Colors.White);
 }else {
_bool_night = __c.False;
func._setpreferencestring(ba,"Bool_Night",BA.NumberToString(-1));
_mainpanel.setColor((int) (0xfffbfdff));
_l_showmtn.setTextColor(__c.Colors.Black);
_p_play.setColor(__c.Colors.White);
_panscr.setColor(__c.Colors.White);
_l_remain.setTextColor(__c.Colors.Black);
_l_duration.setTextColor(__c.Colors.Black);
 };
// The background button's style depends on the night flag, so it is reapplied after every change.
_refreshtheme();
_l_showsearch.setTextColor(__c.Colors.Transparent);
return "";
}
/**
 * Level 0 uses the idle button style; any other level uses the active style. The text turns white
 * only in day mode, and in night mode its colour is left unchanged.
 */
public String  _applybackgroundstate() throws Exception{
if (_scrolllevel==0) { 
_l_background.setTextColor(-3947582);
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _l_background.getObject()),0,-1427181842,16.0F);
 }else {
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _l_background.getObject()),-2008245637,-2012389314,16.0F);
if (__c.Not(_bool_night)) { 
_l_background.setTextColor(__c.Colors.White);};
 };
return "";
}
/**
 * Looks only at the first entry returned by ListFiles and accepts "mp3" anywhere in its
 * lower-cased name. An empty folder or an exception gives false.
 */
public boolean  _hasmp3file(String _dir) throws Exception{
try { 
new List().Initialize();
List _files = File.ListFiles(_dir);
if (_files.getSize()==0) { 
return false;}
return BA.ObjectToString(_files.Get(0)).toLowerCase().indexOf("mp3")>-1;
 } 
       catch (Exception e) {
			ba.setLastException(e);
__c.LogImpl("677856786",BA.ObjectToString(__c.LastException(ba)),0);
return false;
 }
}
/**
 * False for an empty folder or when listing throws, so _l_play_click falls through to a download
 * in both cases.
 */
public boolean  _folderhasfiles(String _dir) throws Exception{
try { 
new List().Initialize();
return File.ListFiles(_dir).getSize()!=0;
 } 
       catch (Exception e) {
			ba.setLastException(e);
__c.LogImpl("677791243",BA.ObjectToString(__c.LastException(ba)),0);
return false;
 }
}
/**
 * Disabling and then enabling restarts the 3-second countdown, so each +/- tap keeps the panel
 * open for another 3 s.
 */
public String  _restartscrolltimer() throws Exception{
_scrolltimer.setEnabled(__c.False);
_scrolltimer.setEnabled(__c.True);
_labas.setText(BA.ObjectToCharSequence(_scrolllevel));
_applybackgroundstate();
return "";
}
/**
 * Fresh wrappers created here are not bound to any view until LoadLayout or their own Initialize
 * runs.
 */
public String  _class_globals() throws Exception{
_callbackmodule = new Object();
_callbackevent = "";
_mainpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_phone = new anywheresoftware.b4a.phone.Phone();
_bool_night = false;
_isplaying = false;
_l_name = new anywheresoftware.b4a.objects.LabelWrapper();
_labposht = new anywheresoftware.b4a.objects.LabelWrapper();
_p_play = new anywheresoftware.b4a.objects.PanelWrapper();
_seek_play = new de.amberhome.objects.appcompat.ACSeekBarWrapper();
_l_play = new anywheresoftware.b4a.objects.LabelWrapper();
_l_speed = new anywheresoftware.b4a.objects.LabelWrapper();
_l_plus = new anywheresoftware.b4a.objects.LabelWrapper();
_l_mine = new anywheresoftware.b4a.objects.LabelWrapper();
_l_share = new anywheresoftware.b4a.objects.LabelWrapper();
_l_background = new anywheresoftware.b4a.objects.LabelWrapper();
_l_duration = new anywheresoftware.b4a.objects.LabelWrapper();
_l_remain = new anywheresoftware.b4a.objects.LabelWrapper();
_l_showmtn = new anywheresoftware.b4a.objects.LabelWrapper();
_l_showsearch = new anywheresoftware.b4a.objects.LabelWrapper();
_scrollview = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_int_plus = (int) (0);
_ayehindex = (int) (0);
_soorehindex = (int) (0);
_specialcodes = new anywheresoftware.b4a.objects.collections.List();
_downloader = new com.garbelio.abtahiQuran.downloadbardasht();
_player = new com.garbelio.abtahiQuran.playbardasht();
_scrolllinetimer = new anywheresoftware.b4a.objects.Timer();
_folderid = (int) (4);
_bardashttype = "";
_playspeed = (float) (1.0);
_lab_back = new anywheresoftware.b4a.objects.LabelWrapper();
_isviewready = false;
_scrolllevel = (int) (0);
_ispanelopen = false;
_labas = new anywheresoftware.b4a.objects.LabelWrapper();
_labap = new anywheresoftware.b4a.objects.LabelWrapper();
_labam = new anywheresoftware.b4a.objects.LabelWrapper();
_panscr = new anywheresoftware.b4a.objects.PanelWrapper();
_scrollanimator = new com.nineoldandroids_b4a.animation.ObjectAnimator();
_touchpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_scrolltimer = new anywheresoftware.b4a.objects.Timer();
return "";
}
/**
 * Pauses audio, stops the progress timer and the auto-scroll before handing control back to
 * actquran.
 */
public String  _closefragment() throws Exception{
if (_player.IsInitialized()) { 
_player._pauseifplaying();};
_scrolllinetimer.setEnabled(__c.False);
_resetscrolllevel();
// A search-origin flag of "1" finishes the activity. Otherwise show_hide_frag receives a list
// built with 3 for type "1" or 9 for any other type.
if ((func._getpreferenceornegative(ba,"typesSerchBk")).equals(BA.NumberToString(1))) { 
__c.CallSubNew(ba,actquran.getObject(),"finishAct");
 }else if((_bardashttype).equals(BA.NumberToString(1))) { 
__c.CallSubNew2(ba,actquran.getObject(),"show_hide_frag",func._buildlist(ba,3,this,""));
 }else {
__c.CallSubNew2(ba,actquran.getObject(),"show_hide_frag",func._buildlist(ba,9,this,""));
 };
return "";
}
/**
 * The downloader is initialised only once, checked through its _inited flag; its "download" prefix
 * matches the _download_pakhsh sub below.
 */
public String  _startdownload() throws Exception{
if (__c.Not(_downloader._inited)) { 
_downloader._initialize(ba,this,"download",_mainpanel);
 };
_downloader._pakham_moajez(_soorehindex,_folderid);
return "";
}
/**
 * Runs both for the play/pause toggle and under the "download" prefix. Before playing, it pauses
 * the registered caller when the type is "1" and that caller has the sub.
 */
public String  _download_pakhsh() throws Exception{
if ((_bardashttype).equals(BA.NumberToString(1)) && __c.SubExists(ba,_callbackmodule,_callbackevent+"_pause")) { 
__c.CallSubDelayed(ba,_callbackmodule,_callbackevent+"_pause");
 };
// Chr(57399) is the glyph set while paused (by _resetplayerui and _play_pakhsh), and Chr(57396) is
// the glyph set while playing. So the glyph, not the _isplaying flag, decides between resume and
// pause.
if (_isplaying) { 
if ((_l_play.getText()).equals(BA.ObjectToString(__c.Chr(57399)))) { 
_l_play.setText(BA.ObjectToCharSequence(__c.Chr(57396)));
_player._playwithspeed();
 }else {
_l_play.setText(BA.ObjectToCharSequence(__c.Chr(57399)));
_player._pauseplayer();
 };
 }else {
_startplayback();
 };
return "";
}
/**
 * Must run after the text is set, because the height is measured from it.
 */
public String  _applytextsize() throws Exception{
_l_showmtn.setTextSize(_int_plus);
_l_showsearch.setTextSize(_int_plus);
StringUtils _su = new StringUtils();
// The measured multi-line height becomes the label height; the search label copies it so the two
// overlapping labels match.
_l_showmtn.setHeight(_su.MeasureMultilineTextHeight((android.widget.TextView)(_l_showmtn.getObject()),BA.ObjectToCharSequence(_l_showmtn.getText())));
_l_showsearch.setHeight(_l_showmtn.getHeight());
// Inner panel ends 10 dip below the text. For example, a top of 20 and a height of 900 at density
// 1 give 930.
_scrollview.getPanel().setHeight((int) (_l_showmtn.getTop()+_l_showmtn.getHeight()+__c.DipToCurrent((int) (10))));
func._setpreferencestring(ba,"int_plus",BA.NumberToString(_int_plus));
return "";
}
public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
/**
 * The closed position puts the panel top at 100%y, just below the screen. The open position is
 * 15%x above the play bar.
 */
public String  _l_background_click() throws Exception{
if (_ispanelopen) { 
_ispanelopen = __c.False;
_panscr.SetLayoutAnimated((int) (500),_panscr.getLeft(),__c.PerYToCurrent((float) (100),ba),_panscr.getWidth(),_panscr.getHeight());
_scrolltimer.setEnabled(__c.False);
 }else {
_ispanelopen = __c.True;
_panscr.SetLayoutAnimated((int) (500),_panscr.getLeft(),(int) (_p_play.getTop()-__c.PerXToCurrent((float) (15),ba)),_panscr.getWidth(),_panscr.getHeight());
_scrolltimer.setEnabled(__c.True);
// Opening at level 0 starts scrolling at level 1, the slowest speed of 6000 ms per line. Closing
// keeps the level, so scrolling continues.
if (_scrolllevel==0) { 
_scrolllevel = (int) (1);};
 };
_labas.setText(BA.ObjectToCharSequence(_scrolllevel));
_animatescrolltoaya();
_applybackgroundstate();
return "";
}
/**
 * The "!= 14" check stops at exactly 14; each step saves and re-measures the text through
 * _applytextsize.
 */
public String  _l_mine_click() throws Exception{
if (_int_plus!=14) { 
_int_plus = (int) (_int_plus-1);
_applytextsize();
 };
return "";
}
/**
 * Order of checks: a sura in the blocked list shows toast 209; a missing or empty folder, or one
 * whose first file is not an mp3, starts a download; otherwise playback toggles.
 */
public String  _l_play_click() throws Exception{
if (_specialcodes.IndexOf((Object)(_soorehindex))!=-1) { 
func._showtoast(ba,func._getlocalizedmapvalue(ba,(int) (209)));
 }else {
if (_folderhasfiles(func._getinternalpath(ba)+"/abtahi/quran/bardasht/"+BA.NumberToString(_folderid)+"/"+BA.NumberToString(_soorehindex))) { 
if (_hasmp3file(func._getinternalpath(ba)+"/abtahi/quran/bardasht/"+BA.NumberToString(_folderid)+"/"+BA.NumberToString(_soorehindex))) { 
_download_pakhsh();
 }else {
_startdownload();
 };
 }else {
_startdownload();
 };
 };
return "";
}
/**
 * Mirrors _l_mine_click, stopping at exactly 30.
 */
public String  _l_plus_click() throws Exception{
if (_int_plus!=30) { 
_int_plus = (int) (_int_plus+1);
_applytextsize();
 };
return "";
}
public String  _l_share_click() throws Exception{
String _footer = func._getlocalizedmapvalue(ba,(int) (208));
// The shared text starts with a zero-width non-joiner and a newline, then the verse text, then
// localized footer 208.
func._sharetext(ba,"\u200c\n"+_l_showmtn.getText()+"\n"+_footer);
return "";
}
/**
 * Cycles 1 → 1.125 → 1.25 → 1.5 → 1.75 → 2 → 0.75 → 1, but only on SDK 23 and above; older devices
 * get message 87.
 */
public String  _l_speed_click() throws Exception{
try { 
if (Phone.getSdkVersion()>=23) { 
// The float and double comparisons match because every step value is exactly representable in
// binary. A value outside the cycle matches no branch, so the label stays unchanged while
// _setspeed is still called.
if (_playspeed==1.0F) { 
_playspeed = (float) (1.125);
_l_speed.setText(BA.ObjectToCharSequence("1.125X"));
 }else if (_playspeed==1.125) { 
_playspeed = (float) (1.25);
_l_speed.setText(BA.ObjectToCharSequence("1.25X"));
 }else if (_playspeed==1.25) { 
_playspeed = (float) (1.5);
_l_speed.setText(BA.ObjectToCharSequence("1.5X"));
 }else if (_playspeed==1.5) { 
_playspeed = (float) (1.75);
_l_speed.setText(BA.ObjectToCharSequence("1.75X"));
 }else if (_playspeed==1.75) { 
_playspeed = (float) (2);
_l_speed.setText(BA.ObjectToCharSequence("2X"));
 }else if (_playspeed==2.0F) { 
_playspeed = (float) (0.75);
_l_speed.setText(BA.ObjectToCharSequence("0.75X"));
 }else if (_playspeed==0.75) { 
_playspeed = (float) (1);
_l_speed.setText(BA.ObjectToCharSequence("1X"));
 };
func._fittextsize(ba,_l_speed,(int) (15));
if (__c.Not(_player.IsInitialized())) { 
_player._initialize(ba,this,"play");};
_player._setspeed(_playspeed);
 }else {
func._showmessage(ba,func._getlocalizedmapvalue(ba,(int) (87)));
 };
 } 
       catch (Exception e) {
			// Any failure falls back to normal speed on the label and in the field. The player
			// keeps whatever speed was last set on it.
			ba.setLastException(e);
__c.LogImpl("677266984",BA.ObjectToString(__c.LastException(ba)),0);
_playspeed = (float) (1);
_l_speed.setText(BA.ObjectToCharSequence("1X"));
 };
return "";
}
public String  _lab_back_click() throws Exception{
_closefragment();
return "";
}
public String  _labam_click() throws Exception{
// 0 is the minimum level
if (_scrolllevel<1) { 
if (true) return "";};
_scrolllevel = (int) (_scrolllevel-1);
// If the animator refuses the new level (nothing left to scroll, or an exception), the level is
// restored so that _labas shows the real state.
if (__c.Not(_animatescrolltoaya())) { 
_scrolllevel = (int) (_scrolllevel+1);
 };
_restartscrolltimer();
return "";
}
public String  _labap_click() throws Exception{
_scrolllevel = (int) (_scrolllevel+1);
// Level 7 is refused by _animatescrolltoaya, so the level stays at 6 or below; the refusal when
// nothing is left to scroll is handled the same way.
if (__c.Not(_animatescrolltoaya())) { 
_scrolllevel = (int) (_scrolllevel-1);
 };
_restartscrolltimer();
return "";
}
/**
 * Starts the resumable sub below; it yields once, so the views exist only after this call returns.
 */
public void  _oncreateview(PanelWrapper _root) throws Exception{
new ResumableSub_onCreateView(this,_root).resume(ba,null);
}
public String  _onkeypress(int _keycode) throws Exception{
// 4 = back, 25 = volume down, 24 = volume up; 3 = music stream
if (_keycode==4) { 
_closefragment();
 }else if(_keycode==25) { 
Phone.SetVolume(3,(int) (Phone.GetVolume(3)-1),__c.True);
 }else if(_keycode==24) { 
Phone.SetVolume(3,(int) (Phone.GetVolume(3)+1),__c.True);
 };
return "";
}
/**
 * Puts the player bar into its stopped state and clears _isplaying, so the next play tap goes
 * through _startplayback again.
 */
public String  _resetplayerui() throws Exception{
if (__c.Not(_isviewready)) { 
if (true) return "";};
if (_player.IsInitialized()) { 
_player._pauseifplaying();};
_l_remain.setText(BA.ObjectToCharSequence("00:00"));
_l_duration.setText(BA.ObjectToCharSequence("00:00"));
_seek_play.setValue((int) (0));
_l_play.setText(BA.ObjectToCharSequence(__c.Chr(57399)));
_isplaying = __c.False;
return "";
}
/**
 * Any touch on the covering panel stops the scroll and hides the panel, so later touches reach the
 * scroll view. The level itself is not reset.
 */
public String  _pantosv_touch(int _action,float _x,float _y) throws Exception{
_cancelscrollanimation();
return "";
}
/**
 * The player is created lazily with the "play" prefix, which matches the _play_pakhsh sub below,
 * and starts from the current sura, folder and aya.
 */
public String  _startplayback() throws Exception{
_isplaying = __c.True;
if (__c.Not(_player.IsInitialized())) { 
_player._initialize(ba,this,"play");};
_player._playtrack(_soorehindex,_folderid,_ayehindex);
_l_play.setText(BA.ObjectToCharSequence(__c.Chr(57396)));
return "";
}
/**
 * Resets the bar to 0 and sets the paused glyph while _isplaying stays true, so the next play tap
 * resumes through _playwithspeed.
 */
public String  _play_pakhsh() throws Exception{
_seek_play.setValue((int) (0));
_l_remain.setText(BA.ObjectToCharSequence("0:00"));
func._fittextsize(ba,_l_remain,(int) (13));
_l_play.setText(BA.ObjectToCharSequence(__c.Chr(57399)));
return "";
}
/**
 * Returns true when the requested level was applied (stopped at 0, or an animation started) and
 * false when it was refused. Callers use false to undo their level change.
 */
public boolean  _animatescrolltoaya() throws Exception{
int _totallines = 0;
int _labellines = 0;
int _stepduration = 0;
int _visibleheight = 0;
int _labellinesleft = 0;
int _textlinesleft = 0;
int _linesleft = 0;
int _timeforscroll = 0;
try { 
// Level 0 stops any running animation and hides the touch panel; a failing Cancel is only logged.
if (_scrolllevel==0) { 
try { 
_scrollanimator.Cancel();
 } 
       catch (Exception e) {
			ba.setLastException(e);
__c.LogImpl("676152842",BA.ObjectToString(__c.LastException(ba)),0);};
// make it untouchable
_touchpanel.setVisible(__c.False);
return __c.True;
 }
if (_scrolllevel>=7) { 
return __c.False;
 }
// blocks touches on the text while it scrolls
_touchpanel.setVisible(__c.True);
try { 
_scrollanimator.Cancel();
 } 
       catch (Exception e) {
			ba.setLastException(e);
__c.LogImpl("676152855",BA.ObjectToString(__c.LastException(ba)),0);};
_totallines = __c.Regex.Split("\n",_l_showmtn.getText()).length;
_labellines = func._getlabellinecount(ba,_l_showmtn);
// Per-line time in ms: level 1 gives 6000 and level 6 gives 1000.
_stepduration = (int) (7000-_scrolllevel*1000);
__c.LogImpl("676152865",BA.NumberToString(_totallines),0);
__c.LogImpl("676152866",BA.NumberToString(_labellines),0);
__c.LogImpl("676152867",BA.NumberToString(_stepduration),0);
// Height of the content from the current scroll position to the panel bottom; a negative value is
// refused.
_visibleheight = (int) ((_scrollview.getPanel().getHeight()-_scrollview.getScrollPosition()));
if (_visibleheight<0) { 
return __c.False;}
// lines still below the current scroll position, counted in label lines and in text lines
_labellinesleft = (int) ((double) (_labellines*_visibleheight)/(double) _scrollview.getPanel().getHeight());
_textlinesleft = (int) ((double) (_visibleheight*_totallines)/(double) _scrollview.getPanel().getHeight());
__c.LogImpl("676152876",BA.NumberToString(_labellinesleft),0);
__c.LogImpl("676152877",BA.NumberToString(_textlinesleft),0);
// Rendered lines beyond paragraph breaks, scaled by the unscrolled fraction. For example, a panel
// of 2000, a scroll of 500, 40 label lines and 8 text lines give 30 - 6 = 24. At level 2 that
// means 24 × 5000 = 120000 ms.
_linesleft = (int) (_labellinesleft-_textlinesleft);
if (_linesleft<=0) { 
return __c.False;}
_timeforscroll = (int) (_linesleft*_stepduration);
__c.LogImpl("676152881",BA.NumberToString(_timeforscroll),0);
// Animates the ScrollY property from the current position to the full panel height with a linear
// interpolator, so the speed stays constant.
_scrollanimator.InitializeInt(ba,(Object)(_scrollview.getObject()),"ScrollY",_scrollview.getScrollPosition(),_scrollview.getPanel().getHeight(),"nino");
_scrollanimator.setDuration(_timeforscroll);
_scrollanimator.setInterpolator(ObjectAnimator.INTERPOLATOR_LINEAR());
_scrollanimator.Start();
return __c.True;
 } 
       catch (Exception e) {
			ba.setLastException(e);
__c.LogImpl("676152893",BA.ObjectToString(__c.LastException(ba)),0);
return __c.False;
 }
}
/**
 * Forwards user or programmatic seeks only while _isplaying; the player updates the seek bar and
 * both time labels.
 */
public String  _seek_play_valuechanged(int _value,boolean _userchanged) throws Exception{
if (_isplaying) { 
_player._seek_play_valuechanged(_value,_userchanged,_seek_play,_l_remain,_l_duration);
 };
return "";
}
/**
 * Stops scrolling through the level-0 path of _animatescrolltoaya and stops the panel timer, but
 * does not slide _panscr away.
 */
public String  _resetscrolllevel() throws Exception{
try { 
_touchpanel.setVisible(__c.False);
_scrolllevel = (int) (0);
_animatescrolltoaya();
_labas.setText(BA.ObjectToCharSequence(_scrolllevel));
_applybackgroundstate();
_scrolltimer.setEnabled(__c.False);
 } 
       catch (Exception e) {
			ba.setLastException(e);
__c.LogImpl("676349449",BA.ObjectToString(__c.LastException(ba)),0);
 };
return "";
}
/**
 * Unlike _resetscrolllevel, this keeps _scrolllevel, so the label still shows the previous speed.
 */
public String  _cancelscrollanimation() throws Exception{
_touchpanel.setVisible(__c.False);
try { 
_scrollanimator.Cancel();
 } 
       catch (Exception e) {
			ba.setLastException(e);
__c.LogImpl("676283911",BA.ObjectToString(__c.LastException(ba)),0);
 };
return "";
}
/**
 * One-second tick from _scrolllinetimer; the player updates the seek bar and time labels only
 * while _isplaying.
 */
public String  _timerofline_tick() throws Exception{
if (_isplaying) { 
_player._timerofline_tick(_seek_play,_l_remain,_l_duration);
 };
return "";
}
/**
 * Acts once: it disables itself and slides the controls off-screen. Any running scroll animation
 * continues.
 */
public String  _timersv_tick() throws Exception{
_scrolltimer.setEnabled(__c.False);
_ispanelopen = __c.False;
_panscr.SetLayoutAnimated((int) (500),_panscr.getLeft(),__c.PerYToCurrent((float) (100),ba),_panscr.getWidth(),_panscr.getHeight());
return "";
}
/**
 * Only "ADDSUB" is handled here; any other name returns SubNotFound.
 */
@Override
public Object callSub(String _sub, Object _sender, Object[] _args) throws Exception {
BA.senderHolder.set(_sender);
if (BA.fastSubCompare(_sub, "ADDSUB")) {
return _addsub(_args[0], (String) _args[1]);
}
return BA.SubDelegator.SubNotFound;
}
public String  _p_play_touch(int _action,float _x,float _y) throws Exception{
return "";
}

/**
 * State machine for onCreateView. The order is: 0 placeholder and sleep → 13 build views → 1/3
 * open the database → 4 read preferences and query → 5/7 read rows → 8 close and set text → 9/11
 * optional highlight → 12 finish → -1 end.
 */
public static class ResumableSub_onCreateView extends BA.ResumableSub {
public ResumableSub_onCreateView(com.garbelio.abtahiQuran.fragbardasht parent,PanelWrapper _root) {
this.parent = parent;
this._root = _root;
}
com.garbelio.abtahiQuran.fragbardasht parent;
PanelWrapper _root;
LabelWrapper _l2n = null;
SQL _sql = null;
SQL.ResultSetWrapper _rs = null;
String _bardasht = "";
String _bardasht1 = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
break;

case 0:
this.state = 1;
parent._isviewready = true;
parent._mainpanel = _root;
parent._mainpanel.setColor(((int)0xfffbfdff));
// temporary label shown while the layout is loaded
_l2n = new LabelWrapper();
_l2n.Initialize(ba,"");
parent._mainpanel.AddView(_l2n.getObject(),0,Common.PerYToCurrent(50.0F,ba)-Common.DipToCurrent(30),Common.PerXToCurrent(100.0F,ba),Common.DipToCurrent(60));
_l2n.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)),1));
_l2n.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,54)));
// CENTER | CENTER_VERTICAL
_l2n.setGravity(Bit.Or(17,16));
_l2n.setTextColor(-16777216);
_l2n.setTextSize(14.0F);
_l2n.setVisible(true);
// Sleep returns control so the placeholder can draw. The break leaves the loop through the return,
// and the sleep later resumes at state 13.
Common.Sleep(ba,this,5);
this.state = 13;
break;

case 1:
this.state = 4;
if (!_sql.IsInitialized()) { 
this.state = 3;
}
continue;

case 3:
this.state = 4;
// Opens quranmatn.db in the internal directory, with creation allowed.
_sql.Initialize(File.getDirInternal(),"quranmatn.db",true);
continue;

case 4:
this.state = 5;
parent._bardashttype = func._getpreferenceornegative(ba,"typeBardasht");
parent._isplaying = false;
parent._playspeed = 1.0F;
parent._scrolllevel = 0;
parent._ispanelopen = false;
parent._scrolltimer.Initialize(ba,"timerSv",3000L);
parent._scrolltimer.setEnabled(false);
// Both preferences are parsed as doubles, so a non-numeric value throws here.
parent._ayehindex = (int) (Double.parseDouble(func._getpreferenceornegative(ba,"idAye")));
parent._soorehindex = (int) (Double.parseDouble(func._getpreferenceornegative(ba,"idSooreh")));
_bardasht = "";
_bardasht1 = "";
// Parameterized query on sura and aya; both values are passed as strings.
_rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), _sql.ExecQuery2("SELECT bardasht,bardasht1 FROM arabic_text where sura= ? and aya=?",new String[]{BA.NumberToString(parent._soorehindex),BA.NumberToString(parent._ayehindex)}));
continue;

case 5:
this.state = 8;
// Loops until NextRow is false. With several rows the last one wins, and with none both texts stay
// empty.
if (_rs.NextRow()) { 
this.state = 7;
}
continue;

case 7:
this.state = 5;
_bardasht = _rs.GetString("bardasht");
_bardasht1 = _rs.GetString("bardasht1");
continue;

case 8:
this.state = 9;
_rs.Close();
_sql.Close();
parent._l_showmtn.setText(BA.ObjectToCharSequence(_bardasht));
continue;

case 9:
this.state = 12;
// The highlighted second text is filled only for type "2" or the search origin; otherwise
// l_showsearch stays empty.
if (parent._bardashttype.equals(BA.NumberToString(2)) || (func._getpreferenceornegative(ba,"typesSerchBk")).equals(BA.NumberToString(1))) { 
this.state = 11;
}
continue;

case 11:
this.state = 12;
parent._l_showsearch.setText(BA.ObjectToCharSequence(func._highlighttext(ba,_bardasht1,func._getpreferenceornegative(ba,"txtSearch"),-256).getObject()));
continue;

// Justify and text sizing run here, after the text is set, because _applytextsize measures the
// final text.
case 12:
this.state = -1;
func._setjustifytext(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) parent._l_showmtn.getObject()));
func._setjustifytext(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) parent._l_showsearch.getObject()));
parent._applytextsize();
parent._specialcodes.Initialize();
// The blocked sura numbers checked by _l_play_click.
parent._specialcodes.AddAll(Common.ArrayToList(new int[]{(int) (34),(int) (77),(int) (78),(int) (85),(int) (88),(int) (97),(int) (99),(int) (101),(int) (112)}));
parent._scrolllinetimer.Initialize(ba,"timerofline",1000L);
parent._scrolllinetimer.setEnabled(true);
// Passing true restores the saved theme instead of flipping it; see _togglenightmode.
parent._togglenightmode(true);
func._settextselectable(ba,parent._l_showmtn,true);
parent._l_remain.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
parent._l_duration.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
continue;

// Runs after the sleep: builds the layout, hides the placeholder and creates the SQL objects that
// state 1 checks.
case 13:
this.state = 1;
parent._setupviewdata();
_l2n.setVisible(false);
_sql = new SQL();
_rs = new SQL.ResultSetWrapper();
continue;

default:
continue;
            }
            return;
        }
    }
}
}
