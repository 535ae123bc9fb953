/*
 * Runs a full-screen text reader that a host panel fills through _oncreateview. That method shows
 * a loading label, yields briefly, then builds the layout and loads the text and settings from
 * preferences. Text size, night mode and the highlighted search text are read from and written
 * back to preferences. Auto-scroll is an ObjectAnimator on the scroll view's ScrollY, with a speed
 * level in _sizelevel, a slide-up speed panel and a timer that hides it. Search stores a character
 * offset in _searchindex, keeps visited offsets in _searchhits, and converts the offset to a
 * scroll position through _scrollrange. Several steps are queued with CallSubDelayed and arrive
 * back through callSub by name.
 */
package com.garbelio.abtahiQuran;

import android.graphics.Typeface;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;

import b4a.example.dateutils;

import com.nineoldandroids_b4a.animation.ObjectAnimator;

import de.amberhome.objects.appcompat.ACEditTextWrapper;

public class fragdetailmatngf extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by every instance; it is filled from the class's methods on the first initialization
     * and then reused.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * The BA is created only once per instance, but every call still reruns class_globals, which
     * replaces every view wrapper and resets all state.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.garbelio.abtahiQuran.fragdetailmatngf");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Shell mode runs class_globals by reflection; otherwise it goes through the normal event
        // raise.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.garbelio.abtahiQuran.fragdetailmatngf.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public Common __c = null;
    public PanelWrapper _mainpanel = null;
    public boolean _bool_night = false;
    /**
     * Current text size of both reading labels; the plus and minus buttons step it by one and stop
     * when it reaches 30 or 14.
     */
    public int _int_plus = 0;
    public LabelWrapper _lab_back = null;
    public LabelWrapper _l_name = null;
    public LabelWrapper _labposht = null;
    public LabelWrapper _l_share = null;
    public PanelWrapper _p_play = null;
    public LabelWrapper _l_mine = null;
    public LabelWrapper _l_plus = null;
    public LabelWrapper _l_background = null;
    public LabelWrapper _l_showmtn = null;
    public LabelWrapper _l_showsearch = null;
    public ScrollViewWrapper _scrollview = null;
    public LabelWrapper _l_matn = null;
    public LabelWrapper _l_search = null;
    public PanelWrapper _searchboxpanel = null;
    public ACEditTextWrapper _ed_search = null;
    public boolean _searchmode = false;
    public IME _ime = null;
    /**
     * Inner scroll panel height as of the last _applytextsize; _jumpsearch scales character
     * offsets against it.
     */
    public int _scrollrange = 0;
    public String _searchtext = "";
    /**
     * Character offset in _versetext of the search hit currently shown.
     */
    public int _searchindex = 0;
    /**
     * Hit offsets in the order they were first reached, so the up button can step back through
     * them.
     */
    public List _searchhits = null;
    /**
     * Text shown in the main label; it differs from _versetext only in the preference used for the
     * body.
     */
    public String _versetitle = "";
    /**
     * Text used for searching and for the highlight layer; every search offset refers to this
     * string.
     */
    public String _versetext = "";
    public boolean _showplayer = false;
    // auto-scroll speed level, 0 means stopped
    public int _sizelevel = 0;
    /**
     * True while the speed panel _panscr is slid up above the player bar.
     */
    public boolean _playerexpanded = false;
    public LabelWrapper _labas = null;
    public LabelWrapper _labap = null;
    public LabelWrapper _labam = null;
    public PanelWrapper _panscr = null;
    public ObjectAnimator _ca = null;
    public PanelWrapper _pantosv = null;
    public Timer _scrolltimer = null;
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
 * Must run before anything touches the reading labels or the scroll view, because both are created
 * here rather than by the layout file.
 */
public String  _setuplayout() throws Exception{
_mainpanel.LoadLayout("tafsirlayout",ba);
_l_name.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,202)+": "+func._getpreferenceornegative(ba,"vdateGhamari")));
_l_name.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)),1));
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _l_plus.getObject()),0,-1427181842,16.0F);
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _l_mine.getObject()),0,-1427181842,16.0F);
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _l_background.getObject()),0,-1427181842,16.0F);
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _l_search.getObject()),0,-1427181842,16.0F);
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _l_matn.getObject()),-11756933,-16093112,1000.0F);
func._fittextsize(ba,_l_plus,26);
func._fittextsize(ba,_l_mine,26);
func._fittextsize(ba,_l_background,26);
func._fittextsize(ba,_l_search,26);
_l_matn.setVisible(true);
_l_search.setVisible(true);
_l_background.setLeft(Common.PerXToCurrent(78.5F,ba));
_l_matn.setTypeface(TypefaceWrapper.LoadFromAssets("fonticon.otf"));
_l_matn.setText(BA.ObjectToCharSequence(Common.Chr(61501)));
func._fittextsize(ba,_l_matn,20);
_l_matn.setVisible(true);
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _l_share.getObject()),864015281,-2008245637,16.0F);
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _lab_back.getObject()),864015281,-2008245637,16.0F);
_l_background.setText(BA.ObjectToCharSequence(Common.Chr(61699)));
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _labap.getObject()),0,-1427181842,16.0F);
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _labam.getObject()),0,-1427181842,16.0F);
func._fittextsize(ba,_labap,26);
func._fittextsize(ba,_labam,26);
_panscr.BringToFront();
// The 10000 dip inner height is only a starting value; _applytextsize later shrinks it to the
// measured text.
_scrollview.Initialize2(ba,Common.DipToCurrent(10000),"sv4");
// Fits the scroll view between the header and the player bar. With 100%y = 2000, header bottom
// 200, 1%y = 20 and player height 300, its top is 220 and its height is 2000 - (200 + 300 + 20) =
// 1480.
_mainpanel.AddView(_scrollview.getObject(),Common.PerXToCurrent(0.0F,ba),_labposht.getTop()+_labposht.getHeight()+Common.PerYToCurrent(1.0F,ba),Common.PerXToCurrent(100.0F,ba),Common.PerYToCurrent(100.0F,ba)-(_labposht.getTop()+_labposht.getHeight()+_p_play.getHeight()+Common.PerYToCurrent(1.0F,ba)));
Reflection _r = new Reflection();
_r.Target = _scrollview.getObject();
_r.RunMethod2("setVerticalScrollBarEnabled",BA.ObjectToString(true),"java.lang.boolean");
// Mode 2 is Android's OVER_SCROLL_NEVER, which turns off the edge glow.
_r.RunMethod2("setOverScrollMode",BA.NumberToString(2),"java.lang.int");
func._setscrollbarthumbcolor(ba,_scrollview);
// transparent overlay that stops auto-scrolling when touched
_pantosv.Initialize(ba,"panToSV");
// Same rectangle as the scroll view, so the overlay covers only the text area and leaves the
// header and player buttons usable.
_mainpanel.AddView(_pantosv.getObject(),Common.PerXToCurrent(0.0F,ba),_labposht.getTop()+_labposht.getHeight()+Common.PerYToCurrent(1.0F,ba),Common.PerXToCurrent(100.0F,ba),Common.PerYToCurrent(100.0F,ba)-(_labposht.getTop()+_labposht.getHeight()+_p_play.getHeight()+Common.PerYToCurrent(1.0F,ba)));
_pantosv.setColor(0);
_pantosv.setVisible(false);
_l_showsearch.Initialize(ba,"");
// Added first and at the same rectangle as the main text label, so the highlight layer sits
// exactly beneath the text it marks.
_scrollview.getPanel().AddView(_l_showsearch.getObject(),Common.PerXToCurrent(5.0F,ba),Common.PerYToCurrent(1.0F,ba),Common.PerXToCurrent(90.0F,ba),Common.DipToCurrent(40));
_l_showsearch.setGravity(func._getpreferredgravity(ba,"checkmatn"));
_l_showsearch.setTypeface(TypefaceWrapper.LoadFromAssets(func._getpreferenceornegative(ba,"fontFarsi")));
_l_showmtn.Initialize(ba,"");
_scrollview.getPanel().AddView(_l_showmtn.getObject(),Common.PerXToCurrent(5.0F,ba),Common.PerYToCurrent(1.0F,ba),Common.PerXToCurrent(90.0F,ba),Common.DipToCurrent(40));
_l_showmtn.setGravity(func._getpreferredgravity(ba,"checkmatn"));
_l_showmtn.setTypeface(TypefaceWrapper.LoadFromAssets(func._getpreferenceornegative(ba,"fontFarsi")));
// A stored "-1" means no saved size, so both labels fall back to 16.
if (func._getpreferenceornegative(ba,"int_plus").equals("-1") == false) { 
_l_showmtn.setTextSize((float) Double.parseDouble(func._getpreferenceornegative(ba,"int_plus")));
_l_showsearch.setTextSize((float) Double.parseDouble(func._getpreferenceornegative(ba,"int_plus")));
// The saved value is parsed as a double, so a stored "18.0" becomes 18.
_int_plus = (int) Double.parseDouble(func._getpreferenceornegative(ba,"int_plus"));
 }else {
_l_showmtn.setTextSize(16.0F);
_l_showsearch.setTextSize(16.0F);
_int_plus = 16;
 };
return "";
}
/**
 * Only refreshes the speed button's look; the background colors themselves are set in
 * _togglenight.
 */
public String  _refreshbackground() throws Exception{
_updateslider();
return "";
}
/**
 * With _restore true, the flag is first set to the opposite of the saved mode so that the flip
 * below lands on it. A saved "-1" gives true and then day; any other stored value gives false and
 * then night.
 */
public String  _togglenight(boolean _restore) throws Exception{
if (_restore) { 
_bool_night = func._getpreferenceornegative(ba,"Bool_Night").equals(BA.NumberToString(-1));
 };
if (!_bool_night) { 
_bool_night = true;
func._setpreferencestring(ba,"Bool_Night",BA.NumberToString(1));
_mainpanel.setColor(-12630213);
_l_showmtn.setTextColor(-1);
_p_play.setColor(-13485521);
_panscr.setColor(-13485521);
 }else {
_bool_night = false;
func._setpreferencestring(ba,"Bool_Night",BA.NumberToString(-1));
_mainpanel.setColor(-262657);
_l_showmtn.setTextColor(-16777216);
_p_play.setColor(-1);
_panscr.setColor(-1);
 };
_refreshbackground();
// Color 0 is fully transparent, so the highlight layer never draws its own glyphs over the main
// text.
_l_showsearch.setTextColor(0);
return "";
}
/**
 * Level 0 shows the idle look. Any other level shows the active colors, and switches the text to
 * white only in day mode.
 */
public String  _updateslider() throws Exception{
if (_sizelevel==0) { 
_l_background.setTextColor(-3947582);
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _l_background.getObject()),0,-1427181842,16.0F);
 }else {
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _l_background.getObject()),-2008245637,-2012389314,16.0F);
if (Common.Not(_bool_night)) { 
_l_background.setTextColor(-1);};
 };
return "";
}
public String  _onlevelchanged() throws Exception{
// restart the timer that hides the speed panel
_scrolltimer.setEnabled(false);
_scrolltimer.setEnabled(true);
// Shows the new level on the speed panel.
_labas.setText(BA.ObjectToCharSequence(_sizelevel));
_updateslider();
return "";
}
/**
 * Runs from innerInitialize. The new wrappers are uninitialized until _oncreateview and
 * _setuplayout attach real views to them.
 */
public String  _class_globals() throws Exception{
_mainpanel = new PanelWrapper();
_bool_night = false;
_int_plus = 0;
_lab_back = new LabelWrapper();
_l_name = new LabelWrapper();
_labposht = new LabelWrapper();
_l_share = new LabelWrapper();
_p_play = new PanelWrapper();
_l_mine = new LabelWrapper();
_l_plus = new LabelWrapper();
_l_background = new LabelWrapper();
_l_showmtn = new LabelWrapper();
_l_showsearch = new LabelWrapper();
_scrollview = new ScrollViewWrapper();
_l_matn = new LabelWrapper();
_l_search = new LabelWrapper();
_searchboxpanel = new PanelWrapper();
_ed_search = new ACEditTextWrapper();
_searchmode = false;
_ime = new IME();
_scrollrange = 0;
_searchtext = "";
_searchindex = 0;
_searchhits = new List();
_versetitle = "";
_versetext = "";
_showplayer = false;
_sizelevel = 0;
_playerexpanded = false;
_labas = new LabelWrapper();
_labap = new LabelWrapper();
_labam = new LabelWrapper();
_panscr = new PanelWrapper();
_ca = new ObjectAnimator();
_pantosv = new PanelWrapper();
_scrolltimer = new Timer();
return "";
}
/**
 * Back works in two stages: the first press only leaves search mode and returns, and the next
 * press stops scrolling and hands control back to actfilm.
 */
public String  _closereader() throws Exception{
if (_searchmode) { 
_searchmode = false;
Common.CallSubDelayed(ba,this,"hideKey");
_searchtext = "";
// The search bar is removed from the view tree, and _showsearchbox builds a fresh one next time.
_searchboxpanel.RemoveView();
_l_showsearch.setVisible(false);
return "";
 };
_resetview();
// Chooses the argument list for actfilm's show_hide_frag: 47 when matn_Last_Film is 2, and 44
// otherwise, including a stored "-1".
if ((int) Double.parseDouble(func._getpreferenceornegative(ba,"matn_Last_Film"))==2) { 
Common.CallSubNew2(ba,actfilm.getObject(),"show_hide_frag",func._buildlist(ba,47,this,""));
 }else {
Common.CallSubNew2(ba,actfilm.getObject(),"show_hide_frag",func._buildlist(ba,44,this,""));
 };
return "";
}
public String  _hidekey() throws Exception{
_ime.HideKeyboard(ba);
return "";
}
/**
 * Every size change updates the label heights, the inner panel height and _scrollrange together,
 * so search jumps and auto-scroll use the new length.
 */
public String  _applytextsize() throws Exception{
_l_showmtn.setTextSize(_int_plus);
_l_showsearch.setTextSize(_int_plus);
StringUtils _sutil = new StringUtils();
_l_showmtn.setHeight(_sutil.MeasureMultilineTextHeight(_l_showmtn.getObject(),BA.ObjectToCharSequence(_l_showmtn.getText())));
// The highlight layer takes the main label's height so its lines stay aligned with the text above
// it.
_l_showsearch.setHeight(_l_showmtn.getHeight());
// Panel ends 10 dip below the text. For example, a label top of 20 plus a height of 3000 plus 30
// for 10 dip gives 3050, which also becomes _scrollrange.
_scrollview.getPanel().setHeight(_l_showmtn.getTop()+_l_showmtn.getHeight()+Common.DipToCurrent(10));
_scrollrange = _scrollview.getPanel().getHeight();
func._setpreferencestring(ba,"int_plus",BA.NumberToString(_int_plus));
return "";
}
/**
 * Raised by the IME action registered in _showsearchbox; it queues the keyboard hide and runs the
 * same search as the search icon.
 */
public boolean  _ime_handleaction() throws Exception{
Common.CallSubDelayed(ba,this,"hideKey");
_lb_search_click();
return true;
}
public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
public String  _jumpsearch(int _targetindex) throws Exception{
// Makes the highlight layer visible, since a failed search or closing the search hides it.
_l_showsearch.setVisible(true);
// Maps a character offset in versetext to a scroll offset in proportion. Example: offset 500 in
// 2000 characters with a scroll range of 8000 gives position 2000. The range is the inner panel
// height recorded whenever the text size is applied.
_scrollview.setScrollPosition((int) ((_targetindex/(double)_versetext.length())*_scrollrange));
return "";
}
/**
 * Collapsing slides the panel below the screen bottom and stops the hide timer, but keeps the
 * level, so scrolling carries on. Expanding slides it to 15%x above the player bar and starts the
 * timer, and raises level 0 to 1. Either way auto-scroll restarts from the current position.
 */
public String  _l_background_click() throws Exception{
if (_playerexpanded) { 
_playerexpanded = false;
_panscr.SetLayoutAnimated(500,_panscr.getLeft(),Common.PerYToCurrent(100.0F,ba),_panscr.getWidth(),_panscr.getHeight());
_scrolltimer.setEnabled(false);
 }else {
_playerexpanded = true;
_panscr.SetLayoutAnimated(500,_panscr.getLeft(),_p_play.getTop()-Common.PerXToCurrent(15.0F,ba),_panscr.getWidth(),_panscr.getHeight());
_scrolltimer.setEnabled(true);
if (_sizelevel==0) { 
_sizelevel = 1;};
 };
_labas.setText(BA.ObjectToCharSequence(_sizelevel));
_autoscroll();
_updateslider();
return "";
}
public String  _l_matn_click() throws Exception{
// Builds the video address from the base URL and the id stored in vidSpeechMatn.
String _vurl = urls._getbaseurl(ba)+"/bookQuran/arshive_video/video/"+func._getpreferenceornegative(ba,"vidSpeechMatn")+".mp4";
Common.LogImpl("681264644",_vurl,0);
// The title and address are written to preferences before sert is queued, so they are set before
// playsrds starts.
func._setpreferencestring(ba,"name_zirFilm",func._getpreferenceornegative(ba,"vonvanMatn"));
func._setpreferencestring(ba,"list_film",_vurl);
Common.CallSubDelayed(ba,this,"sert");
return "";
}
public String  _l_mine_click() throws Exception{
// The check is for equality, so one press below 14 is refused only when the size is exactly 14.
if (_int_plus==14) { 
return "";};
_int_plus = _int_plus-1;
_applytextsize();
return "";
}
public String  _l_plus_click() throws Exception{
// Upper bound for the text size; pressing at 30 does nothing.
if (_int_plus==30) { 
return "";};
_int_plus = _int_plus+1;
_applytextsize();
return "";
}
public String  _l_search_click() throws Exception{
_showsearchbox();
return "";
}
public String  _l_share_click() throws Exception{
String _footer = func._getlocalizedmapvalue(ba,202)+": "+func._getlocalizedmapvalue(ba,314)+" "+func._getpreferenceornegative(ba,"vdateGhamari")+"\n"+func._getlocalizedmapvalue(ba,114);
// Shares the main label's text, not _versetext, followed by a footer with localized strings and
// the stored date.
String _body = "\u200c\n"+_l_showmtn.getText()+"\n\n"+_footer;
// vidSpeechMatn must hold a number; otherwise parsing throws and nothing is shared.
int _archiveid = (int) Double.parseDouble(func._getpreferenceornegative(ba,"vidSpeechMatn"));
String _link = "\n\n"+func._getlocalizedmapvalue(ba,330)+" :\nhttps://share.example/appref?atchive="+BA.NumberToString(_archiveid)+"&type="+BA.NumberToString(3);
// Digit localization runs before the query string is appended, so the id and type in that string
// keep their original digits.
func._sharetext(ba,func._localizedigits(ba,"\u200c\n"+_body)+_link);
return "";
}
public String  _lab_back_click() throws Exception{
_closereader();
return "";
}
public String  _labam_click() throws Exception{
// Level 0 is the floor; from 1, the decrement to 0 makes _autoscroll cancel the animation and
// return true.
if (_sizelevel<1) { 
return "";};
_sizelevel = _sizelevel-1;
// When _autoscroll reports it could not run, the level is put back, so the shown number always
// matches a state that worked.
if (Common.Not(_autoscroll())) { 
_sizelevel++;};
_onlevelchanged();
return "";
}
public String  _labap_click() throws Exception{
// The level cannot pass 6: at 7 _autoscroll returns false and the increment is undone. It is also
// undone when nothing is left to scroll.
_sizelevel++;
if (Common.Not(_autoscroll())) { 
_sizelevel--;};
_onlevelchanged();
return "";
}
public String  _lb_dw_click() throws Exception{
Common.CallSubDelayed(ba,this,"hideKey");
// Searches from one past the current hit, so the same hit is never found again. For "ab" in "abab"
// at index 0, the next hit is 2.
int _next = _versetext.indexOf(_searchtext,_searchindex+1);
Common.LogImpl("682313225","kk: "+BA.NumberToString(_next),-65536);
if (_next!=-1) { 
// Each offset enters the list only once, so going down after going up does not duplicate hits.
if (_searchhits.IndexOf((Object)(_next))==-1) { 
_searchhits.Add((Object)(_next));};
_searchindex = _next;
Common.CallSubDelayed2(ba,this,"jumpSearch",(Object)(_searchindex));
 };
return "";
}
public String  _lb_search_click() throws Exception{
_search();
return "";
}
public String  _lb_up_click() throws Exception{
Common.CallSubDelayed(ba,this,"hideKey");
// Steps to the hit before the current one in visit order. With hits [10, 40, 90] and index 40,
// position 1 - 1 = 0 gives 10.
int _previous = _searchhits.IndexOf((Object)(_searchindex))-1;
// At the first hit the position is -1, so Get throws; the exception is only logged and the view
// stays where it is.
try {
_searchindex = (int) BA.ObjectToNumber(_searchhits.Get(_previous));
Common.CallSubDelayed2(ba,this,"jumpSearch",(Object)(_searchindex));
 } 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("682378765",BA.ObjectToString(Common.LastException(ba)),0);
 };
return "";
}
/**
 * Returns at the resumable's first Sleep, so the caller goes on before the layout and text exist.
 */
public void  _oncreateview(PanelWrapper _parent) throws Exception{
ResumableSub_onCreateView rsub = new ResumableSub_onCreateView(this,_parent);
rsub.resume(ba, null);
}
public String  _handlekeyevent(int _keycode) throws Exception{
// 4 is the back key
if (_keycode==4) { 
_closereader();
 };
return "";
}
/**
 * Any touch action stops the animation. The overlay is visible only while scrolling, so at other
 * times touches reach the scroll view.
 */
public String  _pantosv_touch(int _action,float _x,float _y) throws Exception{
_stopscroll();
return "";
}
/**
 * Returns true when scrolling was stopped or started. It returns false at level 7 or above, when
 * nothing is left to scroll, or on any exception; the level buttons use false to undo their
 * change.
 */
public boolean  _autoscroll() throws Exception{
try {
if (_sizelevel==0) { 
try {
_ca.Cancel();
 } 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("680740362",BA.ObjectToString(Common.LastException(ba)),0);
 };
_pantosv.setVisible(false);
return true;
 }else if(_sizelevel>=7) { 
return false;
 };
_pantosv.setVisible(true);
try {
_ca.Cancel();
 } 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("680740375",BA.ObjectToString(Common.LastException(ba)),0);
 };
// Number of newline-separated pieces in the main text.
int _n = Regex.Split("\n",_l_showmtn.getText()).length;
int _hperline = func._getlabellinecount(ba,_l_showmtn);
// Base time per unit: level 1 gives 6000 ms and level 6 gives 1000 ms, so higher levels scroll
// faster.
int _duration = 7000-_sizelevel*1000;
Common.LogImpl("680740385",BA.NumberToString(_n),0);
Common.LogImpl("680740386",BA.NumberToString(_hperline),0);
Common.LogImpl("680740387",BA.NumberToString(_duration),0);
// distance left to the end of the text
int _rotateby = _scrollview.getPanel().getHeight()-_scrollview.getScrollPosition();
// Negative when the scroll position is past the panel height, for example after the text shrank.
if (_rotateby<0) { 
return false;};
// cl and ctot scale the label line count and the piece count by the fraction still left to scroll.
// With line count 120, 20 pieces, a height of 4000 and position 1000, the distance is 3000, cl =
// 90, ctot = 15 and cs = 75.
int _cl = (int) ((double) (_hperline*_rotateby)/_scrollview.getPanel().getHeight());
int _ctot = (int) ((double) (_rotateby*_n)/_scrollview.getPanel().getHeight());
Common.LogImpl("680740396",BA.NumberToString(_cl),0);
Common.LogImpl("680740397",BA.NumberToString(_ctot),0);
int _cs = _cl-_ctot;
// cs is negative when the newline count is larger than the line height in pixels. A cs of 0 or
// less leaves nothing to scroll.
if (_cs<=0) { 
return false;};
// At level 2 the example above gives 75 × 5000 = 375000 ms for the remaining distance.
_duration = _cs*_duration;
Common.LogImpl("680740401",BA.NumberToString(_duration),0);
// Animates ScrollY from the current position to the full panel height, so each restart continues
// from wherever the view is.
_ca.InitializeInt(ba,_scrollview.getObject(),"ScrollY",_scrollview.getScrollPosition(),_scrollview.getPanel().getHeight(),"nino");
_ca.setDuration(_duration);
// Linear timing keeps the speed constant from start to end.
_ca.setInterpolator(ObjectAnimator.INTERPOLATOR_LINEAR());
_ca.Start();
return true;
 } 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("680740413",BA.ObjectToString(Common.LastException(ba)),0);
return false;
 }
}
/**
 * Rebuilds the whole search bar on each call, removing any earlier one, and lays it over the top
 * of the screen. It is 10 dip shorter than the header.
 */
public String  _showsearchbox() throws Exception{
LabelWrapper _lb_search = null;
LabelWrapper _lb_up = null;
LabelWrapper _lb_dw = null;
int _btnsize = 0;
_searchmode = true;
if (_searchboxpanel.IsInitialized()) { 
_searchboxpanel.RemoveView();};
_searchboxpanel.Initialize(ba,"boxSearch");
_mainpanel.AddView(_searchboxpanel.getObject(),0,0,Common.PerXToCurrent(100.0F,ba),_labposht.getHeight()-Common.DipToCurrent(10));
_searchboxpanel.setColor(-11756933);
_lb_search = new LabelWrapper();
_lb_up = new LabelWrapper();
_lb_dw = new LabelWrapper();
_ed_search.Initialize(ba,"ed_Search");
// The editor starts 70 dip plus 4%x from the left, which leaves room for the two arrow buttons,
// and ends at 98%x.
_searchboxpanel.AddView(_ed_search.getObject(),Common.PerXToCurrent(4.0F,ba)+Common.DipToCurrent(70),Common.DipToCurrent(12),Common.PerXToCurrent(98.0F,ba)-(Common.PerXToCurrent(4.0F,ba)+Common.DipToCurrent(70)),_searchboxpanel.getHeight()-Common.DipToCurrent(12));
_ed_search.setHint(func._getlocalizedmapvalue(ba,64));
_ed_search.setSingleLine(true);
_ed_search.setHintColor(-8617162);
_ed_search.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
_ed_search.setGravity(Bit.Or(5,17));
_ed_search.setText(BA.ObjectToCharSequence(""));
_ed_search.RequestFocus();
_ed_search.setTextColor(-8617162);
_ed_search.setTextSize(14.0F);
_ed_search.setPadding(new int[]{Common.PerYToCurrent(3.0F,ba),Common.PerYToCurrent(0.3F,ba),Common.DipToCurrent(10),Common.PerYToCurrent(0.3F,ba)});
func._color_border(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _ed_search.getObject()),-1,16);
_lb_search.Initialize(ba,"lb_Search");
// Placed 5 dip inside the editor's left end, so the search icon sits over the editor.
_searchboxpanel.AddView(_lb_search.getObject(),Common.PerXToCurrent(4.0F,ba)+Common.DipToCurrent(70)+Common.DipToCurrent(5),Common.DipToCurrent(12),Common.PerYToCurrent(3.0F,ba),_searchboxpanel.getHeight()-Common.DipToCurrent(12));
_lb_search.setTypeface(TypefaceWrapper.getMATERIALICONS());
_lb_search.setText(BA.ObjectToCharSequence(Common.Chr(59574)));
_lb_search.setGravity(Bit.Or(17,16));
_lb_search.setTextSize(25.0F);
_lb_search.setTextColor(-8617162);
_lb_search.setColor(0);
// This is height minus 23 dip, and half of it centers a 35 dip button in the band from 12 dip to
// the bottom. For a 60 dip bar, the top is 18 and the button's center is near (12 + 60) / 2 = 36.
_btnsize = _searchboxpanel.getHeight()-Common.DipToCurrent(35)+Common.DipToCurrent(12);
int _btntop = (int) (_btnsize/2.0);
_lb_up.Initialize(ba,"lb_Up");
_searchboxpanel.AddView(_lb_up.getObject(),Common.PerXToCurrent(2.0F,ba)+Common.DipToCurrent(35),_btntop,Common.DipToCurrent(35),Common.DipToCurrent(35));
_lb_up.setTypeface(TypefaceWrapper.getMATERIALICONS());
_lb_up.setText(BA.ObjectToCharSequence(Common.Chr(58134)));
_lb_up.setGravity(Bit.Or(17,16));
_lb_up.setTextSize(25.0F);
_lb_up.setTextColor(-1);
_lb_up.setColor(0);
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _lb_up.getObject()),864015281,-2008245637,16.0F);
_lb_dw.Initialize(ba,"lb_Dw");
_searchboxpanel.AddView(_lb_dw.getObject(),Common.PerXToCurrent(1.0F,ba),_btntop,Common.DipToCurrent(35),Common.DipToCurrent(35));
_lb_dw.setTypeface(TypefaceWrapper.getMATERIALICONS());
_lb_dw.setText(BA.ObjectToCharSequence(Common.Chr(58131)));
_lb_dw.setGravity(Bit.Or(17,16));
_lb_dw.setTextSize(25.0F);
_lb_dw.setTextColor(-1);
_lb_dw.setColor(0);
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _lb_dw.getObject()),864015281,-2008245637,16.0F);
// Queued, so it runs after this method has added and focused the editor.
Common.CallSubDelayed2(ba,this,"ShowKeyBoard",_ed_search);
// Routes the keyboard's action key to _ime_handleaction.
_ime.AddHandleActionEvent(_ed_search.getObject(),ba);
return "";
}
public void  _search() throws Exception{
ResumableSub_searchClick rsub = new ResumableSub_searchClick(this);
rsub.resume(ba, null);
}
public String  _sert() throws Exception{
func._setpreferencestring(ba,"typePlats",BA.NumberToString(2));
Common.StartActivity(ba,playsrds.getObject());
return "";
}
public String  _showkeyboard(ACEditTextWrapper _reader) throws Exception{
_ime.ShowKeyboard(_reader.getObject());
return "";
}
/**
 * Stops the animation through the level-0 path of _autoscroll, then updates the labels and the
 * timer; any failure is only logged, so closing still proceeds.
 */
public String  _resetview() throws Exception{
try {
_pantosv.setVisible(false);
_sizelevel = 0;
_autoscroll();
_labas.setText(BA.ObjectToCharSequence(_sizelevel));
_updateslider();
_scrolltimer.setEnabled(false);
 } 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("680936969",BA.ObjectToString(Common.LastException(ba)),0);
 };
return "";
}
/**
 * Stops the animation but keeps _sizelevel, so the speed button stays active and the next level
 * change resumes from the current position.
 */
public String  _stopscroll() throws Exception{
_pantosv.setVisible(false);
try {
_ca.Cancel();
 } 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("680871431",BA.ObjectToString(Common.LastException(ba)),0);
 };
return "";
}
/**
 * Acts as a one-shot: it disables itself and slides the panel away, and auto-scroll keeps running.
 */
public String  _timersv_tick() throws Exception{
_scrolltimer.setEnabled(false);
_playerexpanded = false;
_panscr.SetLayoutAnimated(500,_panscr.getLeft(),Common.PerYToCurrent(100.0F,ba),_panscr.getWidth(),_panscr.getHeight());
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "HIDEKEY"))
	return _hidekey();
if (BA.fastSubCompare(sub, "JUMPSEARCH"))
	return _jumpsearch(((Number)args[0]).intValue());
if (BA.fastSubCompare(sub, "SERT"))
	return _sert();
if (BA.fastSubCompare(sub, "SHOWKEYBOARD"))
	return _showkeyboard((ACEditTextWrapper) args[0]);
return BA.SubDelegator.SubNotFound;
}
public String  _boxsearch_touch(int _action,float _x,float _y) throws Exception{
return "";
}
public String  _p_play_touch(int _action,float _x,float _y) throws Exception{
return "";
}

/**
 * State machine for a search. An empty editor goes to state 15, which shows a message. Otherwise
 * it finds the first hit, yields once, and either shows the hit (6 to 10) or hides the highlight
 * layer and shows a not-found message (12).
 */
public static class ResumableSub_searchClick extends BA.ResumableSub {
public ResumableSub_searchClick(fragdetailmatngf parent) {
this.parent = parent;
}
fragdetailmatngf parent;
String _sd = "";
int _kk = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 16;
if (parent._ed_search.getText().length()>0) { 
this.state = 3;
}else {
this.state = 15;
}if (true) break;

case 3:
this.state = 4;
// The query is normalized before matching, so the offsets refer to the normalized form found in
// _versetext.
_sd = func._normalizepersiantext(ba,parent._ed_search.getText());
_kk = parent._versetext.indexOf(_sd);
// The offset is already computed, so the one-millisecond yield only delays the steps that use it;
// the method resumes in state 17.
Common.Sleep(ba,this,1);
this.state = 17;
return;

case 17:
this.state = 4;
Common.LogImpl("682444298","kk: "+BA.NumberToString(_kk),-65536);
if (true) break;

case 4:
this.state = 13;
if (_kk!=-1) { 
this.state = 6;
}else {
this.state = 12;
}if (true) break;

case 6:
this.state = 7;
Common.CallSubDelayed(ba,parent,"hideKey");
parent._searchtext = _sd;
// A new search starts a new hit history, so up navigation cannot return to hits of an earlier
// query.
parent._searchhits.Clear();
// Highlights every occurrence on the layer beneath the main text; the cursor starts at the first
// hit.
parent._l_showsearch.setText(BA.ObjectToCharSequence(func._highlighttext(ba,parent._versetext,parent._searchtext,-256).getObject()));
parent._searchindex = _kk;
if (true) break;

case 7:
this.state = 10;
if (parent._searchhits.IndexOf((Object)(_kk))==-1) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
Common.LogImpl("682444311","adds",-16711936);
parent._searchhits.Add((Object)(_kk));
 if (true) break;

case 10:
this.state = 13;
Common.CallSubDelayed2(ba,parent,"jumpSearch",(Object)(parent._searchindex));
 if (true) break;

case 12:
this.state = 13;
parent._l_showsearch.setVisible(false);
func._showtoast(ba,func._getlocalizedmapvalue(ba,86));
 if (true) break;

case 13:
this.state = 16;
 if (true) break;

case 15:
this.state = 16;
func._showtoast(ba,func._getlocalizedmapvalue(ba,78));
 if (true) break;

case 16:
this.state = -1;
if (true) break;

            }
        }
    }
}

/**
 * Builds the reader in order: it shows the loading label, yields, builds the layout and the texts,
 * optionally applies a stored search highlight, sizes the text, restores night mode, and clears
 * one stored flag.
 */
public static class ResumableSub_onCreateView extends BA.ResumableSub {
public ResumableSub_onCreateView(fragdetailmatngf parent,PanelWrapper _parent) {
this.parent = parent;
this._parent = _parent;
}
fragdetailmatngf parent;
PanelWrapper _parent;
LabelWrapper _l2n = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent._showplayer = true;
parent._searchhits.Initialize();
parent._searchmode = false;
parent._ime.Initialize("ime");
// The host's panel becomes the root, so _setuplayout loads the layout into it.
parent._mainpanel = _parent;
parent._mainpanel.setColor(-262657);
// loading label shown while the layout is built
_l2n = new LabelWrapper();
_l2n.Initialize(ba,"");
parent._mainpanel.AddView(_l2n.getObject(),0,Common.PerYToCurrent(50.0F,ba)-Common.DipToCurrent(30),Common.PerXToCurrent(100.0F,ba),Common.DipToCurrent(60));
_l2n.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)),1));
_l2n.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,54)));
_l2n.setGravity(Bit.Or(17,16));
_l2n.setTextColor(-16777216);
_l2n.setTextSize(14.0F);
_l2n.setVisible(true);
// Yields for 5 ms so the loading label can be drawn before the layout work; it resumes in state 9,
// and state 1 runs only after that.
Common.Sleep(ba,this,5);
this.state = 9;
return;
case 9:
this.state = 1;
// Has to come before the texts are set, because the reading labels are created there.
parent._setuplayout();
_l2n.setVisible(false);
parent._sizelevel = 0;
parent._playerexpanded = false;
// 3000 ms of idle time before the speed panel hides; the timer stays off until the panel is
// expanded.
parent._scrolltimer.Initialize(ba,"timerSv",3000L);
parent._scrolltimer.setEnabled(false);
// Both texts begin with the same marker pair around vonvanMatn plus two newlines, so _versetext is
// never empty and the division in _jumpsearch always has a nonzero length.
parent._versetitle = "\ua7b4"+func._getpreferenceornegative(ba,"vonvanMatn")+"\ua7b4\n\n"+func._getpreferenceornegative(ba,"vkholasehMatn");
parent._versetext = "\ua7b4"+func._getpreferenceornegative(ba,"vonvanMatn")+"\ua7b4\n\n"+func._getpreferenceornegative(ba,"vkholasehMatn1");
parent._l_showmtn.setText(BA.ObjectToCharSequence(func._buildhighlightedrichtext(ba,parent._versetitle,"\ua7b4").getObject()));
if (true) break;

case 1:
this.state = 4;
// A vdatailSeM value other than "-1" means a search was carried in, so the term stored in
// vtxtSearch is highlighted on open.
if (func._getpreferenceornegative(ba,"vdatailSeM").equals(BA.NumberToString(-1))==false) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent._l_showsearch.setText(BA.ObjectToCharSequence(func._highlighttext(ba,parent._versetext,func._getpreferenceornegative(ba,"vtxtSearch"),-256).getObject()));
 if (true) break;

case 4:
this.state = 5;
func._setjustifytext(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) parent._l_showmtn.getObject()));
func._setjustifytext(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) parent._l_showsearch.getObject()));
// Runs after the texts are set, so the measured height and _scrollrange reflect the actual
// content.
parent._applytextsize();
parent._scrollrange = parent._scrollview.getPanel().getHeight();
// Restores the saved day or night colors instead of flipping them.
parent._togglenight(true);
parent._l_showsearch.setTextColor(0);
 if (true) break;

case 5:
this.state = 8;
// A stored 3 in playQuranN3 is reset to -1 on each open of this view.
if (func._getpreferenceornegative(ba,"playQuranN3").equals(BA.NumberToString(3))) { 
this.state = 7;
}if (true) break;

case 7:
this.state = 8;
func._setpreferencestring(ba,"playQuranN3",BA.NumberToString(-1));
 if (true) break;

case 8:
this.state = -1;
if (true) break;

            }
        }
    }
}
}
