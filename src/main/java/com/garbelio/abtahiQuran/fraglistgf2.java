/*
 * Shows one archived text read from a local SQLite database, with a header, a bottom control bar,
 * favorites, sharing, night mode, text-size steps, in-text search and timed auto-scroll.
 * ResumableSub_onCreateView opens fav.db, shows a loading label, yields, builds the views in
 * _initlayout, then opens arshive_matn.db and calls _showmtn and _togglenightmode, so the views
 * exist before any text is set. Search state (_mtn2_txt, _textsearch, _kk, _listsearch,
 * _searchall) is shared by _showmtn, _jumpsearch, the search-box buttons and
 * ResumableSub_searchClick. Auto-scroll state (_imob, _slide, _oa, _timersv, _pantosv) is shared
 * by the speed buttons, the timer and _startautoscroll. Delayed calls made by name arrive through
 * callSub.
 */
package com.garbelio.abtahiQuran;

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
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;

import com.nineoldandroids_b4a.animation.ObjectAnimator;

import de.amberhome.materialdialogs.MaterialDialogBuilderWrapper;
import de.amberhome.materialdialogs.MaterialDialogWrapper;
import de.amberhome.objects.appcompat.ACEditTextWrapper;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Implements BA.SubDelegator so that CallSubDelayed calls made with a sub name, such as "hideKey"
 * or "jumpSearch", are routed to callSub below.
 */
public class fraglistgf2 extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by all instances: filled once, from the first instance's loadHtSubs, and handed to
     * every later BA so the lookup is not rebuilt.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * Runs once per instance via _initialize and must precede every other call, because the BA
     * created here carries all event and delayed-call plumbing.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.garbelio.abtahiQuran.fraglistgf2");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode the globals sub is invoked by reflection; otherwise it is raised as the
        // "class_globals" event. Either way _class_globals creates the wrapper objects before any
        // layout work.
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", fraglistgf2.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _frg = null;
public anywheresoftware.b4a.phone.Phone _p = null;
/**
 * Current display mode, true for night. _togglenightmode keeps it in step with the "Bool_Night"
 * preference, where "1" is stored for night and "-1" for day.
 */
public boolean _bool_night = false;
public anywheresoftware.b4a.objects.LabelWrapper _l_name = null;
public anywheresoftware.b4a.objects.LabelWrapper _labposht = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_play = null;
public anywheresoftware.b4a.objects.PanelWrapper _panbalas = null;
public de.amberhome.objects.appcompat.ACSeekBarWrapper _seek_play = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_play = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_speed = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_exit = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_plus = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_mine = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_share = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_share1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_search = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_background = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_duration = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_remain = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_showmtn = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_showsearch = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_show1search = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _sv4 = null;
/**
 * Text size of the main and highlight labels. The plus and minus buttons step it by one between 14
 * and 30, and _applytextsize stores it under "int_plus".
 */
public int _int_plus = 0;
/**
 * Id of the shown text, parsed from "vidSpeechMatn" in _showmtn; it keys the favorites rows and
 * the shared link.
 */
public int _ashid = 0;
public anywheresoftware.b4a.objects.LabelWrapper _lab_back = null;
/**
 * Topic lines split from the "mozooat" column; they become the items of the dialog opened by
 * _lab_moz_click.
 */
public anywheresoftware.b4a.objects.collections.List _list_masli = null;
/**
 * fav.db, opened in ResumableSub_onCreateView; holds the fav_matn rows read and written by the
 * favorite toggle.
 */
public anywheresoftware.b4a.sql.SQL _db = null;
public anywheresoftware.b4a.sql.SQL.ResultSetWrapper _cur = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_neshan = null;
/**
 * Top of the play bar recorded at the end of _showmtn; _lab_exit_click slides the bar back to this
 * position.
 */
public int _ppplay = 0;
public anywheresoftware.b4a.objects.PanelWrapper _boxsearch = null;
public de.amberhome.objects.appcompat.ACEditTextWrapper _ed_search = null;
/**
 * True while the search box is open. While it is set, _goback closes the box instead of leaving
 * the screen, and _lab_moz_click ignores taps.
 */
public boolean _aaa = false;
public anywheresoftware.b4a.objects.IME _ime = null;
/**
 * _mtn is the rich-text source shown in _l_showmtn; _mtn2_txt below is the plain copy every search
 * indexes into, so all match positions refer to _mtn2_txt.
 */
public String _mtn = "";
public String _mtn2_txt = "";
public String _textsearch = "";
/**
 * Character index of the current match in _mtn2_txt, or -1 when the last lookup found nothing.
 */
public int _kk = 0;
/**
 * Match indices in the order they were first reached by the down button or a new search;
 * _lb_up_click walks back through it.
 */
public anywheresoftware.b4a.objects.collections.List _listsearch = null;
/**
 * Ids read from the "list_idMtn" file; _id_idmtn is the current position in it, used by the left
 * and right buttons.
 */
public anywheresoftware.b4a.objects.collections.List _list_idmtn = null;
public int _id_idmtn = 0;
/**
 * arshive_matn.db, holding the details and speech tables read by _showmtn and the left/right
 * buttons.
 */
public anywheresoftware.b4a.sql.SQL _db2 = null;
public anywheresoftware.b4a.sql.SQL.ResultSetWrapper _cur2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _blol = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblefmtn = null;
/**
 * Total match count as a string, computed when a search starts and used as the denominator of the
 * "n / total" counter.
 */
public String _searchall = "";
public boolean _oncreat2 = false;
/**
 * Auto-scroll speed level. Zero means off; _startautoscroll refuses 7 or more, so the plus and
 * minus speed buttons keep it between 0 and 6.
 */
public int _imob = 0;
public anywheresoftware.b4a.objects.LabelWrapper _labas = null;
public anywheresoftware.b4a.objects.LabelWrapper _labap = null;
public anywheresoftware.b4a.objects.LabelWrapper _labam = null;
public anywheresoftware.b4a.objects.PanelWrapper _panscr = null;
/**
 * Whether the speed panel _panscr is slid into view above the play bar.
 */
public boolean _slide = false;
public com.nineoldandroids_b4a.animation.ObjectAnimator _oa = null;
public anywheresoftware.b4a.objects.PanelWrapper _pantosv = null;
/**
 * One-shot 3000 ms timer, created in ResumableSub_onCreateView, that slides the speed panel away
 * after inactivity.
 */
public anywheresoftware.b4a.objects.Timer _timersv = null;
public b4a.example.dateutils _dt = null;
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
 * Builds every view after the layout file is loaded into _frg: the header row in _panbalas, the
 * bottom bar _p_play, the scroll view _sv4 between them with its touch overlay, and the three
 * stacked text labels inside it. Must run before _showmtn, which sets text on labels created here.
 */
public String _initlayout() throws Exception {
_frg.LoadLayout("bardashtLayout", ba);
// Header height is 4%y plus 35dip and 30dip; at 800 px height and density 1 that is 32 + 35 + 30 =
// 97 px.
_panbalas.setHeight(Common.PerYToCurrent(4.0F, ba) + Common.DipToCurrent(35) + Common.DipToCurrent(30));
_l_neshan.Initialize(ba, "l_Neshan");
// A 35dip square at the right edge: left is 97%x minus its own width, top is 27dip below a 4%y top
// margin.
_panbalas.AddView(_l_neshan.getObject(), Common.PerXToCurrent(97.0F, ba) - Common.DipToCurrent(35),
        Common.PerYToCurrent(4.0F, ba) + Common.DipToCurrent(27), Common.DipToCurrent(35),
        Common.DipToCurrent(35));
_l_neshan.setTypeface(TypefaceWrapper.getMATERIALICONS());
_l_neshan.setGravity(Bit.Or(17, 16));
_l_neshan.setTextSize(20.0F);
_l_neshan.setTextColor(-1);
func._settwocolorbuttonbackground(ba,
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) _l_neshan.getObject()), 864015281, -2008245637, 16.0F);
_blol.Initialize(ba, "");
// The date line spans from 19%x toward the favorite icon: width 77%x - 35dip ends at 96%x - 35dip,
// just short of the icon's left edge at 97%x - 35dip.
_panbalas.AddView(_blol.getObject(),
        Common.PerXToCurrent(19.0F, ba), Common.PerYToCurrent(4.0F, ba) + Common.DipToCurrent(30),
        Common.PerXToCurrent(77.0F, ba) - Common.DipToCurrent(35), Common.DipToCurrent(30));
_blol.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
_blol.setGravity(Bit.Or(17, 16));
_blol.setTextSize(11.0F);
_blol.setTextColor(-1);
_lblefmtn.Initialize(ba, "lab_moz");
// Left-side counter label; its event name "lab_moz" routes taps to _lab_moz_click, and during a
// search it shows the "n / total" counter.
_panbalas.AddView(_lblefmtn.getObject(),
        Common.PerXToCurrent(3.0F, ba), Common.PerYToCurrent(4.0F, ba) + Common.DipToCurrent(30),
        Common.PerXToCurrent(15.0F, ba), Common.DipToCurrent(30));
_lblefmtn.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
_lblefmtn.setGravity(Bit.Or(17, 16));
_lblefmtn.setTextSize(12.0F);
_lblefmtn.setTextColor(-1);
func._settwocolorbuttonbackground(ba,
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) _lblefmtn.getObject()), 864015281, -2008245637, 16.0F);
// Fills the header texts; the fonts are then set again, so the selected font applies to these
// labels as well as to _l_name.
_updateheader();
_lblefmtn.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
_blol.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
_l_name.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
// Keeps the full-screen exit label above the header views just added.
_lab_exit.BringToFront();
// The bar sits flush with the bottom, 14%x + 10dip high. At 400 px wide, 800 px tall and density
// 1, that is 66 px high with top 734.
_p_play.setTop(Common.PerYToCurrent(100.0F, ba)
        - (Common.PerXToCurrent(14.0F, ba) + Common.DipToCurrent(10)));
_p_play.setHeight(Common.PerXToCurrent(14.0F, ba) + Common.DipToCurrent(10));
_l_mine.setTop(Common.DipToCurrent(5) + Common.PerXToCurrent(1.0F, ba));
_l_plus.setTop(Common.DipToCurrent(5) + Common.PerXToCurrent(1.0F, ba));
_l_play.setTop(Common.DipToCurrent(5));
_l_speed.setTop(Common.DipToCurrent(5) + Common.PerXToCurrent(1.0F, ba));
_l_share1.setTop(Common.DipToCurrent(5) + Common.PerXToCurrent(1.0F, ba));
_l_search.setTop(Common.DipToCurrent(5) + Common.PerXToCurrent(1.0F, ba));
_l_background.setTop(Common.DipToCurrent(5) + Common.PerXToCurrent(1.0F, ba));
_l_share.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(59576))));
// Duration, remaining time and seek bar are hidden on this screen; only the buttons are shown in
// the bar.
_l_duration.setVisible(false);
_l_remain.setVisible(false);
_seek_play.setVisible(false);
_l_share1.setVisible(true);
_l_search.setVisible(true);
_l_speed.setTypeface(TypefaceWrapper.getMATERIALICONS());
_l_speed.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(58731))));
_l_play.setTypeface(TypefaceWrapper.LoadFromAssets("fonticon.otf"));
_l_play.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(61501))));
func._fittextsize(ba, _l_remain, 13);
func._fittextsize(ba, _l_duration, 13);
func._settwocolorbuttonbackground(ba,
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) _l_play.getObject()), -11756933, -16093112, 1000.0F);
func._settwocolorbuttonbackground(ba,
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) _l_speed.getObject()), 0, -1427181842, 16.0F);
func._settwocolorbuttonbackground(ba,
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) _l_plus.getObject()), 0, -1427181842, 16.0F);
func._settwocolorbuttonbackground(ba,
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) _l_mine.getObject()), 0, -1427181842, 16.0F);
func._settwocolorbuttonbackground(ba,
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) _l_background.getObject()), 0, -1427181842, 16.0F);
func._settwocolorbuttonbackground(ba,
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) _l_share1.getObject()), 0, -1427181842, 16.0F);
func._settwocolorbuttonbackground(ba,
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) _l_search.getObject()), 0, -1427181842, 16.0F);
func._fittextsize(ba, _l_play, 20);
func._fittextsize(ba, _l_speed, 26);
func._fittextsize(ba, _l_plus, 26);
func._fittextsize(ba, _l_mine, 26);
func._fittextsize(ba, _l_background, 26);
_l_remain.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
_l_duration.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
func._fittextsize(ba, _lab_exit, 23);
func._settwocolorbuttonbackground(ba,
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) _lab_exit.getObject()), -11756933, -2008245637, 16.0F);
func._setviewbackground(ba,
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) _seek_play.getObject()), -11756933, -1437820293);
func._settwocolorbuttonbackground(ba,
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) _l_share.getObject()), 864015281, -2008245637, 16.0F);
func._settwocolorbuttonbackground(ba,
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) _lab_back.getObject()), 864015281, -2008245637, 16.0F);
func._settwocolorbuttonbackground(ba,
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) _labap.getObject()), 0, -1427181842, 16.0F);
func._settwocolorbuttonbackground(ba,
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) _labam.getObject()), 0, -1427181842, 16.0F);
func._fittextsize(ba, _labap, 26);
func._fittextsize(ba, _labam, 26);
// The speed panel is raised above the bar so it stays visible when it slides up.
_panscr.BringToFront();
// The inner panel starts at 10000dip; _showmtn and _applytextsize later resize it to the measured
// text so the scroll range matches.
_sv4.Initialize2(ba, Common.DipToCurrent(10000), "sv4");
// Fills the gap between header and bar with a 1%y top margin. With the numbers above (header
// 0..97, bar 66, 1%y = 8) the view gets top 105 and height 800 - (97 + 66 + 8) = 629.
_frg.AddView(_sv4.getObject(), Common.PerXToCurrent(0.0F, ba),
        _panbalas.getTop() + _panbalas.getHeight() + Common.PerYToCurrent(1.0F, ba),
        Common.PerXToCurrent(100.0F, ba),
        Common.PerYToCurrent(100.0F, ba) - (_panbalas.getTop() + _panbalas.getHeight()
        + _p_play.getHeight() + Common.PerYToCurrent(1.0F, ba)));
// Reflection calls the Android View setters directly: enables the vertical scrollbar and sets
// over-scroll mode 2, which is View.OVER_SCROLL_NEVER.
Reflection reflection = new Reflection();
reflection.Target = _sv4.getObject();
reflection.RunMethod2("setVerticalScrollBarEnabled", BA.ObjectToString(true), "java.lang.boolean");
reflection.RunMethod2("setOverScrollMode", BA.NumberToString(2), "java.lang.int");
func._setscrollbarthumbcolor(ba, _sv4);
// transparent overlay over the text; touching it stops the auto-scroll
_pantosv.Initialize(ba, "panToSV");
// Same bounds as _sv4, so when visible it covers exactly the scrolling text and catches touches
// meant for it.
_frg.AddView(_pantosv.getObject(), Common.PerXToCurrent(0.0F, ba),
        _panbalas.getTop() + _panbalas.getHeight() + Common.PerYToCurrent(1.0F, ba),
        Common.PerXToCurrent(100.0F, ba),
        Common.PerYToCurrent(100.0F, ba) - (_panbalas.getTop() + _panbalas.getHeight()
        + _p_play.getHeight() + Common.PerYToCurrent(1.0F, ba)));
// Colour 0 is fully transparent; the overlay stays hidden until _startautoscroll shows it.
_pantosv.setColor(0);
_pantosv.setVisible(false);
_l_showsearch.Initialize(ba, "");
// All three labels share one position. _l_showsearch holds the highlighted copy, _l_show1search is
// hidden and used only to measure the text before a match, and _l_showmtn, added last, is drawn
// over both.
_sv4.getPanel()
        .AddView(_l_showsearch.getObject(), Common.PerXToCurrent(5.0F, ba),
        Common.PerYToCurrent(1.0F, ba), Common.PerXToCurrent(90.0F, ba), Common.DipToCurrent(40));
_l_showsearch.setGravity(func._getpreferredgravity(ba, "checkmatn"));
_l_showsearch.setTypeface(TypefaceWrapper.LoadFromAssets(func._getpreferenceornegative(ba, "fontFarsi")));
_l_show1search.Initialize(ba, "");
_sv4.getPanel()
        .AddView(_l_show1search.getObject(), Common.PerXToCurrent(5.0F, ba),
        Common.PerYToCurrent(1.0F, ba), Common.PerXToCurrent(90.0F, ba), Common.DipToCurrent(40));
_l_show1search.setGravity(func._getpreferredgravity(ba, "checkmatn"));
_l_show1search.setTypeface(TypefaceWrapper.LoadFromAssets(func._getpreferenceornegative(ba, "fontFarsi")));
_l_show1search.setVisible(false);
_l_showmtn.Initialize(ba, "");
_sv4.getPanel()
        .AddView(_l_showmtn.getObject(), Common.PerXToCurrent(5.0F, ba),
        Common.PerYToCurrent(1.0F, ba), Common.PerXToCurrent(90.0F, ba), Common.DipToCurrent(40));
_l_showmtn.setGravity(func._getpreferredgravity(ba, "checkmatn"));
_l_showmtn.setTypeface(TypefaceWrapper.LoadFromAssets(func._getpreferenceornegative(ba, "fontFarsi")));
// The string "-1" means no size was stored, and 16 is used. Any other value must parse as a number
// or parseDouble throws.
if (!func._getpreferenceornegative(ba, "int_plus").equals("-1")) {
    _l_showmtn.setTextSize((float) Double.parseDouble(func._getpreferenceornegative(ba, "int_plus")));
    _l_showsearch.setTextSize((float) Double.parseDouble(func._getpreferenceornegative(ba, "int_plus")));
    _int_plus = (int) Double.parseDouble(func._getpreferenceornegative(ba, "int_plus"));
} else {
    _l_showmtn.setTextSize(16.0F);
    _l_showsearch.setTextSize(16.0F);
    _int_plus = 16;
}
return "";
}
/**
 * Refreshes the speed button colours after a mode change, since its white text depends on
 * _bool_night.
 */
public String _updateplaze() throws Exception {
_updatebackgroundbutton();
return "";
}
/**
 * With _ahari true, the stored mode is first loaded in inverted form so the flip below re-applies
 * it: stored "1" gives false, the flip turns it to true and night colours. With _ahari false the
 * current mode is simply flipped. Either way the new mode is written back to "Bool_Night".
 */
public String _togglenightmode(boolean _ahari) throws Exception {
if (_ahari) {
    if (func._getpreferenceornegative(ba, "Bool_Night").equals(BA.NumberToString(-1))) {
        _bool_night = true;
    } else {
        _bool_night = false;
    }
}
if (!_bool_night) {
    _bool_night = true;
    func._setpreferencestring(ba, "Bool_Night", BA.NumberToString(1));
    _frg.setColor(-12630213);
    _l_showmtn.setTextColor(-1);
    _p_play.setColor(-13485521);
    _panscr.setColor(-13485521);
    _l_remain.setTextColor(-1);
    _l_duration.setTextColor(-1);
} else {
    _bool_night = false;
    func._setpreferencestring(ba, "Bool_Night", BA.NumberToString(-1));
    _frg.setColor(-262657);
    // Day mode takes the text colour from the "colorFarsi" preference, which must hold a parsable
    // number.
    _l_showmtn.setTextColor((int) Double.parseDouble(func._getpreferenceornegative(ba, "colorFarsi")));
    _p_play.setColor(-1);
    _panscr.setColor(-1);
    _l_remain.setTextColor(-16777216);
    _l_duration.setTextColor(-16777216);
}
_updateplaze();
// Transparent text on the highlight label leaves only its match backgrounds visible underneath
// _l_showmtn, in both modes.
_l_showsearch.setTextColor(0);
return "";
}
/**
 * Level 0 shows the speed button as inactive; any other level gives it the active background. In
 * night mode the active case leaves the text colour as it was.
 */
public String _updatebackgroundbutton() throws Exception {
if (_imob == 0) {
    _l_background.setTextColor(-3947582);
    func._settwocolorbuttonbackground(ba,
            (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
            (View) _l_background.getObject()), 0, -1427181842, 16.0F);
} else {
    func._settwocolorbuttonbackground(ba,
            (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
            (View) _l_background.getObject()), -2008245637, -2012389314, 16.0F);
    if (Common.Not(_bool_night)) {
        _l_background.setTextColor(-1);
    }
}
return "";
}
/**
 * Called after each speed change, so the user gets another 3000 ms before the panel hides.
 */
public String _refreshspeed() throws Exception {
// restart the timer that hides the speed panel
_timersv.setEnabled(false);
_timersv.setEnabled(true);
_labas.setText(BA.ObjectToCharSequence(Integer.valueOf(_imob)));
_updatebackgroundbutton();
return "";
}
/**
 * Creates empty wrapper objects for the globals; none is usable until Initialize is called on it
 * or a layout file fills it, which happens in _initlayout and ResumableSub_onCreateView.
 */
public String _class_globals() throws Exception {
_frg = new anywheresoftware.b4a.objects.PanelWrapper();
_p = new anywheresoftware.b4a.phone.Phone();
_bool_night = false;
_l_name = new anywheresoftware.b4a.objects.LabelWrapper();
_labposht = new anywheresoftware.b4a.objects.LabelWrapper();
_p_play = new anywheresoftware.b4a.objects.PanelWrapper();
_panbalas = new anywheresoftware.b4a.objects.PanelWrapper();
_seek_play = new de.amberhome.objects.appcompat.ACSeekBarWrapper();
_l_play = new anywheresoftware.b4a.objects.LabelWrapper();
_l_speed = new anywheresoftware.b4a.objects.LabelWrapper();
_lab_exit = new anywheresoftware.b4a.objects.LabelWrapper();
_l_plus = new anywheresoftware.b4a.objects.LabelWrapper();
_l_mine = new anywheresoftware.b4a.objects.LabelWrapper();
_l_share = new anywheresoftware.b4a.objects.LabelWrapper();
_l_share1 = new anywheresoftware.b4a.objects.LabelWrapper();
_l_search = new anywheresoftware.b4a.objects.LabelWrapper();
_l_background = new anywheresoftware.b4a.objects.LabelWrapper();
_l_duration = new anywheresoftware.b4a.objects.LabelWrapper();
_l_remain = new anywheresoftware.b4a.objects.LabelWrapper();
_l_showmtn = new anywheresoftware.b4a.objects.LabelWrapper();
_l_showsearch = new anywheresoftware.b4a.objects.LabelWrapper();
_l_show1search = new anywheresoftware.b4a.objects.LabelWrapper();
_sv4 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_int_plus = 0;
_ashid = 0;
_lab_back = new anywheresoftware.b4a.objects.LabelWrapper();
_list_masli = new anywheresoftware.b4a.objects.collections.List();
_db = new anywheresoftware.b4a.sql.SQL();
_cur = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
_l_neshan = new anywheresoftware.b4a.objects.LabelWrapper();
_ppplay = 0;
_boxsearch = new anywheresoftware.b4a.objects.PanelWrapper();
_ed_search = new de.amberhome.objects.appcompat.ACEditTextWrapper();
_aaa = false;
_ime = new anywheresoftware.b4a.objects.IME();
_mtn = "";
_mtn2_txt = "";
_textsearch = "";
_kk = 0;
_listsearch = new anywheresoftware.b4a.objects.collections.List();
_list_idmtn = new anywheresoftware.b4a.objects.collections.List();
_id_idmtn = 0;
_db2 = new anywheresoftware.b4a.sql.SQL();
_cur2 = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
_blol = new anywheresoftware.b4a.objects.LabelWrapper();
_lblefmtn = new anywheresoftware.b4a.objects.LabelWrapper();
_searchall = "";
_oncreat2 = false;
_imob = 0;
_slide = false;
_labas = new anywheresoftware.b4a.objects.LabelWrapper();
_labap = new anywheresoftware.b4a.objects.LabelWrapper();
_labam = new anywheresoftware.b4a.objects.LabelWrapper();
_panscr = new anywheresoftware.b4a.objects.PanelWrapper();
_oa = new com.nineoldandroids_b4a.animation.ObjectAnimator();
_pantosv = new anywheresoftware.b4a.objects.PanelWrapper();
_timersv = new anywheresoftware.b4a.objects.Timer();
return "";
}
/**
 * Back first closes an open search box; only when none is open does it stop auto-scroll and ask
 * actfilm to switch views.
 */
public String _goback() throws Exception {
if (_aaa) {
    _aaa = false;
    // Runs after the current event finishes, through callSub's "HIDEKEY" branch.
    Common.CallSubDelayed(ba, this, "hideKey");
    _textsearch = "";
    _boxsearch.RemoveView();
    _l_showsearch.setVisible(false);
    // Restores the counter label's normal localized caption, replacing the "n / total" text.
    _lblefmtn.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba, 324)));
} else {
    _stopautoscroll();
    // A value of 2, which _showmtn also treats as opened from a search, selects list code 47;
    // anything else selects 44. A non-numeric preference throws here.
    if ((int) Double.parseDouble(func._getpreferenceornegative(ba, "matn_Last_Film")) == 2) {
        Common.CallSubNew2(ba, actfilm.getObject(), "show_hide_frag", func._buildlist(ba, 47, this, ""));
    } else {
        Common.CallSubNew2(ba, actfilm.getObject(), "show_hide_frag", func._buildlist(ba, 44, this, ""));
    }
}
return "";
}
/**
 * Handles the topics dialog created with the "Dialog_lab_off" event name; any button just closes
 * it.
 */
public String _dialog_lab_off_buttonpressed(MaterialDialogWrapper _dialog, String _which) throws Exception {
_dialog.Dismiss();
return "";
}
/**
 * Reached only through callSub; callers use CallSubDelayed so the keyboard closes after the
 * current event.
 */
public String _hidekey() throws Exception {
_ime.HideKeyboard(ba);
return "";
}
/**
 * Re-measures after a size change so the scroll range and the auto-scroll timing follow the new
 * text height. The size is stored under "int_plus".
 */
public String _applytextsize() throws Exception {
_l_showmtn.setTextSize(_int_plus);
_l_showsearch.setTextSize(_int_plus);
StringUtils _utt = new StringUtils();
// Height is measured from the current text at the new size. The highlight label gets the same
// height so its backgrounds stay aligned, and the panel ends 10dip below the text so scrolling
// stops there.
_l_showmtn.setHeight(_utt.MeasureMultilineTextHeight(_l_showmtn.getObject(),
        BA.ObjectToCharSequence(_l_showmtn.getText())));
_l_showsearch.setHeight(_l_showmtn.getHeight());
_sv4.getPanel()
        .setHeight(_l_showmtn.getTop() + _l_showmtn.getHeight() + Common.DipToCurrent(10));
func._setpreferencestring(ba, "int_plus", BA.NumberToString(_int_plus));
return "";
}
/**
 * Raised for the keyboard's action key in _ed_search, registered in _showboxsearch; it hides the
 * keyboard and runs the same search as the search icon.
 */
public boolean _ime_handleaction() throws Exception {
Common.CallSubDelayed(ba, this, "hideKey");
_lb_search_click();
return true;
}
/**
 * Must be the first call on a new instance.
 */
public String _initialize(BA _ba) throws Exception {
innerInitialize(_ba);
return "";
}
/**
 * Highlights the match at character index _key and scrolls it to mid-view; -1 (no match) leaves
 * everything unchanged. Reached through callSub's "JUMPSEARCH" branch.
 */
public String _jumpsearch(int _key) throws Exception {
if (_key == -1) {
    return "";
}
// An index past the end of _mtn2_txt makes substring throw; the error is logged and the view does
// not move.
try {
    _l_showsearch.setVisible(true);
    _l_showsearch.setText(BA.ObjectToCharSequence(func._highlighttextwithbackground(ba, _mtn2_txt,
            _textsearch, -256, _key).getObject()));
    _l_show1search.setGravity(_l_showsearch.getGravity());
    _l_show1search.setTextSize(_l_showsearch.getTextSize());
    _l_show1search.setTypeface(_l_showsearch.getTypeface());
    // The measured prefix is the text up to just before the match.
    _l_show1search.setText(BA.ObjectToCharSequence(_mtn2_txt.substring(0, _key)));
    StringUtils _utt2 = new StringUtils();
    _l_show1search.setHeight(_utt2.MeasureMultilineTextHeight(_l_show1search.getObject(),
            BA.ObjectToCharSequence(_l_show1search.getText())));
    // scroll so that the match sits in the middle of the view
    _sv4.setScrollPosition((int) ((double) (_l_show1search.getTop() + _l_show1search.getHeight())
            - (double) _sv4.getHeight() / 2.0));
} catch (Exception e) {
    ba.setLastException(e);
    Common.LogImpl("6113639445", BA.ObjectToString(Common.LastException(ba)), 0);
}
return "";
}
/**
 * Toggles the speed panel. Opening places it 15%x above the bar, starts the hide timer and, if
 * scrolling was off, sets level 1 so opening starts scrolling. Closing leaves the level as it is,
 * so scrolling goes on.
 */
public String _l_background_click() throws Exception {
if (_slide) {
    _slide = false;
    _panscr.SetLayoutAnimated(500, _panscr.getLeft(), Common.PerYToCurrent(100.0F, ba), _panscr.getWidth(),
            _panscr.getHeight());
    _timersv.setEnabled(false);
} else {
    _slide = true;
    _panscr.SetLayoutAnimated(500, _panscr.getLeft(), _p_play.getTop() - Common.PerXToCurrent(15.0F, ba),
            _panscr.getWidth(), _panscr.getHeight());
    _timersv.setEnabled(true);
    if (_imob == 0) {
        _imob = 1;
    }
}
_labas.setText(BA.ObjectToCharSequence(Integer.valueOf(_imob)));
// Restarts the animation from the current scroll position at the current level; at level 0 this
// cancels it.
_startautoscroll();
_updatebackgroundbutton();
return "";
}
/**
 * Steps down by one and stops at 14: from the default 16, two taps reach 14 and later taps do
 * nothing.
 */
public String _l_mine_click() throws Exception {
if (_int_plus != 14) {
    _int_plus = _int_plus - 1;
    _applytextsize();
}
return "";
}
/**
 * Toggles the favorite for the current text: a fav_matn row with id_matn = _ashid and type3 = 5 is
 * deleted if present, otherwise inserted, and the icon is switched to match.
 */
public String _l_neshan_click() throws Exception {
_cur = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
        _db.ExecQuery("SELECT id FROM fav_matn where id_matn = '"
        + BA.NumberToString(_ashid) + "' and type3 = 5 "));
if (_cur.getRowCount() > 0) {
    _db.ExecNonQuery("DELETE FROM fav_matn where id_matn = '"
            + BA.NumberToString(_ashid) + "' and type3 = 5 ");
    func._showtoast(ba, func._getlocalizedmapvalue(ba, 99));
    _l_neshan.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(59495))));
} else {
    _l_neshan.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(59494))));
    String _vonvanmatn = func._getpreferenceornegative(ba, "vonvanMatn");
    String _vdateghamari = func._getpreferenceornegative(ba, "vdateGhamari");
    String _vdateshamsi = func._getpreferenceornegative(ba, "vdateShamsi");
    // Placeholders are filled in order from the list: title, lunar date, solar date, id, type 5,
    // year id, and the "matn_Last_Film" value as type4.
    _db.ExecNonQuery2("INSERT INTO fav_matn (onvan,date_ghamari,date_shamsi,id_matn,type3,id_year,type4) VALUES (?,?,?,?,?,?,?) ",
            Common.ArrayToList(new Object[]{_vonvanmatn, _vdateghamari, _vdateshamsi,
            BA.NumberToString(_ashid), BA.NumberToString(5), func._getpreferenceornegative(ba, "vidYearMatn"),
            func._getpreferenceornegative(ba, "matn_Last_Film")}));
    func._showtoast(ba, func._getlocalizedmapvalue(ba, 100));
}
// The lookup cursor is closed on both branches.
_cur.Close();
return "";
}
/**
 * Builds the video address from the base URL, a fixed path, the id in "vidSpeechMatn" and ".mp4",
 * stores it with the title in preferences, then lets _sert open the player after this event.
 */
public String _l_play_click() throws Exception {
String _url = urls._getbaseurl(ba) + "/bookQuran/arshive_video/video/" + func._getpreferenceornegative(ba, "vidSpeechMatn")
        + ".mp4";
Common.LogImpl("6114032644", _url, 0);
func._setpreferencestring(ba, "name_zirFilm", func._getpreferenceornegative(ba, "vonvanMatn"));
func._setpreferencestring(ba, "list_film", _url);
Common.CallSubDelayed(ba, this, "sert");
return "";
}
/**
 * Steps up by one and stops at 30.
 */
public String _l_plus_click() throws Exception {
if (_int_plus != 30) {
    _int_plus = _int_plus + 1;
    _applytextsize();
}
return "";
}
/**
 * Opens an empty search box with the keyboard; the left/right buttons stay hidden in this mode.
 */
public String _l_search_click() throws Exception {
_showboxsearch(true, "");
return "";
}
/**
 * Stops scrolling before leaving, then asks actfilm to switch with list code 4 after storing
 * "film" under "setting".
 */
public String _l_share_click() throws Exception {
_stopautoscroll();
func._setpreferencestring(ba, "setting", "film");
Common.CallSubNew2(ba, actfilm.getObject(), "show_hide_frag", func._buildlist(ba, 4, this, ""));
return "";
}
/**
 * Shares an excerpt, a line of localized labels with the lunar date, and a link built from _ashid
 * with type 5.
 */
public String _l_share1_click() throws Exception {
String _fek = func._getlocalizedmapvalue(ba, 203) + ": " + func._getlocalizedmapvalue(ba, 314) + " " + func._getpreferenceornegative(ba, "vdateGhamari") + "\n"
        + func._getlocalizedmapvalue(ba, 114);
String _moz;
// Texts of 1000 characters or more give their first 1000; a shorter text makes substring throw,
// and the fallback takes at most 500. Example: a 700-character text yields its first 500
// characters plus " ...".
try {
    _moz = _l_showmtn.getText().substring(0, 1000) + " ...";
} catch (Exception e) {
    ba.setLastException(e);
    Common.LogImpl("6113770503", BA.ObjectToString(Common.LastException(ba)), 0);
    String _text = _l_showmtn.getText();
    _moz = _text.substring(0, Math.min(500, _text.length())) + " ...";
}
String _s = "\n\n" + func._getlocalizedmapvalue(ba, 330) + " :\nhttps://www.quranapp.example/appref?atchive="
        + BA.NumberToString(_ashid) + "&type=" + BA.NumberToString(5);
// Only the excerpt and the info line pass through func._localizedigits; the link part _s is
// appended afterwards and does not.
func._sharetext(ba, func._localizedigits(ba, "\u200c\n" + _moz + "\n" + _fek) + _s);
return "";
}
/**
 * Enters full-screen reading: header and bar fade and slide off, the speed panel slides away, the
 * exit label appears on top, and _sv4 is stretched to 1%y..99%y.
 */
public String _l_speed_click() throws Exception {
_panbalas.SetVisibleAnimated(400, false);
_p_play.SetVisibleAnimated(400, false);
_lab_exit.SetVisibleAnimated(400, true);
_lab_exit.BringToFront();
_panbalas.SetLayoutAnimated(700, _panbalas.getLeft(), -_panbalas.getHeight(), _panbalas.getWidth(),
        _panbalas.getHeight());
_p_play.SetLayoutAnimated(700, _p_play.getLeft(), Common.PerYToCurrent(100.0F, ba), _p_play.getWidth(),
        _p_play.getHeight());
_panscr.SetLayoutAnimated(500, _panscr.getLeft(), Common.PerYToCurrent(100.0F, ba), _panscr.getWidth(),
        _panscr.getHeight());
_sv4.setTop(Common.PerYToCurrent(1.0F, ba));
_sv4.setHeight(Common.PerYToCurrent(98.0F, ba));
return "";
}
public String _lab_back_click() throws Exception {
_goback();
return "";
}
/**
 * Leaves full-screen reading: the header returns to top 0, the bar to the top saved in _ppplay,
 * and _sv4 goes back between them.
 */
public String _lab_exit_click() throws Exception {
_panbalas.SetVisibleAnimated(400, true);
_p_play.SetVisibleAnimated(400, true);
_lab_exit.SetVisibleAnimated(400, false);
_panbalas.SetLayoutAnimated(700, _panbalas.getLeft(), 0, _panbalas.getWidth(), _panbalas.getHeight());
_p_play.SetLayoutAnimated(700, _p_play.getLeft(), _ppplay,
        _p_play.getWidth(), _p_play.getHeight());
// Example with header 97, bar 66 and 1%y = 8 on an 800 px screen: top 105, height 784 - 97 - 66 =
// 621.
_sv4.setTop(_panbalas.getHeight() + Common.PerYToCurrent(1.0F, ba));
_sv4.setHeight(Common.PerYToCurrent(98.0F, ba) - _panbalas.getHeight() - _p_play.getHeight());
return "";
}
/**
 * While the search box is open this label shows the match counter, so taps are ignored. Otherwise
 * a dialog lists the topic lines from _list_masli.
 */
public String _lab_moz_click() throws Exception {
if (_aaa) {
    return "";
}
MaterialDialogBuilderWrapper _dialog = new MaterialDialogBuilderWrapper();
_dialog.Initialize(ba, "Dialog_lab_off");
_dialog.PositiveText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba, 26)))
        .Title(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba, 329)));
_dialog.TitleGravity(MaterialDialogBuilderWrapper.GRAVITY_CENTER).ItemsColor(-16777216);
// func._tostringarray turns the topic list into the item array the dialog shows.
_dialog.Items((CharSequence[]) func._tostringarray(ba, _list_masli));
_dialog.Typeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)), TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
_dialog.ItemsGravity(MaterialDialogBuilderWrapper.GRAVITY_END);
_dialog.Show();
return "";
}
/**
 * Lowers the level by one, unless it is already 0. If _startautoscroll reports failure the level
 * is restored, so it changes only when the new speed could be applied; going to 0 succeeds because
 * that path only cancels.
 */
public String _labam_click() throws Exception {
if (_imob < 1) {
    return "";
}
_imob = _imob - 1;
if (Common.Not(_startautoscroll())) {
    _imob++;
}
_refreshspeed();
return "";
}
/**
 * Raises the level by one; _startautoscroll returns false at 7, so from 6 a tap goes to 7 and
 * straight back to 6.
 */
public String _labap_click() throws Exception {
_imob++;
if (Common.Not(_startautoscroll())) {
    _imob--;
}
_refreshspeed();
return "";
}
/**
 * Moves to the next match after _kk. Example: in "abcabcabcx" with term "bc" and _kk = 4, the
 * search starts at index 5 and finds 7. When nothing follows, no state changes.
 */
public String _lb_dw_click() throws Exception {
Common.CallSubDelayed(ba, this, "hideKey");
int _index = _mtn2_txt.indexOf(_textsearch, _kk + 1);
Common.LogImpl("6113442825", "kk: " + BA.NumberToString(_index), -65536);
if (_index != -1) {
    // Each new index is recorded once, so _lb_up_click can step back along the visited matches.
    if (_listsearch.IndexOf(Integer.valueOf(_index)) == -1) {
        _listsearch.Add(_index);
    }
    _kk = _index;
    Common.CallSubDelayed2(ba, this, "jumpSearch", _kk);
    String[] _arrname = new String[0];
    Arrays.fill(_arrname, "");
    try {
        // _textsearch is quoted, so Split treats it as plain text like indexOf above. The pieces
        // after the current match minus one give the matches still ahead.
        _arrname = Regex.Split(java.util.regex.Pattern.quote(_textsearch), _mtn2_txt.substring(_kk + 1));
    } catch (Exception e) {
        ba.setLastException(e);
        Common.LogImpl("6113442840", BA.ObjectToString(Common.LastException(ba)), 0);
    }
    // Continuing the example: the text after index 7 is "cx", one piece, so 0 matches lie ahead
    // and the counter reads "3 / 3". At index 4, "cabcx" splits into two pieces, giving "2 / 3".
    _lblefmtn.setText(BA.ObjectToCharSequence(BA.NumberToString(Double.parseDouble(_searchall)
            - (double) (_arrname.length - 1)) + " / " + _searchall));
}
return "";
}
/**
 * Loads the previous id in _list_idmtn: its title, dates and year are read from the speech table
 * into preferences, then the text is reloaded. At position 0, Get(-1) throws; the error is logged
 * and the position stays.
 */
public String _lb_left_click() throws Exception {
try {
    int _id = (int) BA.ObjectToNumber(_list_idmtn.Get(_id_idmtn - 1));
    func._setpreferencestring(ba, "vidSpeechMatn", BA.NumberToString(_id));
    _cur2 = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
            _db2.ExecQuery("SELECT onvan,ghamari,shamsi,id_year FROM speech where id_index = '"
            + BA.NumberToString(_id) + "' "));
    _cur2.setPosition(0);
    func._setpreferencestring(ba, "vdateGhamari", _cur2.GetString("ghamari"));
    func._setpreferencestring(ba, "vdateShamsi", _cur2.GetString("shamsi"));
    func._setpreferencestring(ba, "vonvanMatn", _cur2.GetString("onvan"));
    func._setpreferencestring(ba, "vidYearMatn", _cur2.GetString("id_year"));
    _cur2.Close();
    // The position moves only after all preferences were written, so a failed read leaves
    // _id_idmtn where it was.
    _id_idmtn--;
    _reloadmatn();
} catch (Exception e) {
    ba.setLastException(e);
    Common.LogImpl("6112001048", BA.ObjectToString(Common.LastException(ba)), 0);
    // Closes the cursor only if the query had produced one before the failure.
    if (_cur2.IsInitialized()) {
        _cur2.Close();
    }
}
return "";
}
/**
 * Same as _lb_left_click in the other direction; past the last id Get throws and the position
 * stays.
 */
public String _lb_right_click() throws Exception {
try {
    int _id = (int) BA.ObjectToNumber(_list_idmtn.Get(_id_idmtn + 1));
    func._setpreferencestring(ba, "vidSpeechMatn", BA.NumberToString(_id));
    _cur2 = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
            _db2.ExecQuery("SELECT onvan,ghamari,shamsi,id_year FROM speech where id_index = '"
            + BA.NumberToString(_id) + "' "));
    _cur2.setPosition(0);
    func._setpreferencestring(ba, "vdateGhamari", _cur2.GetString("ghamari"));
    func._setpreferencestring(ba, "vdateShamsi", _cur2.GetString("shamsi"));
    func._setpreferencestring(ba, "vonvanMatn", _cur2.GetString("onvan"));
    func._setpreferencestring(ba, "vidYearMatn", _cur2.GetString("id_year"));
    _cur2.Close();
    _id_idmtn++;
    _reloadmatn();
} catch (Exception e) {
    ba.setLastException(e);
    Common.LogImpl("6112066582", BA.ObjectToString(Common.LastException(ba)), 0);
    if (_cur2.IsInitialized()) {
        _cur2.Close();
    }
}
return "";
}
/**
 * Runs the search from the box's search icon; the work happens in ResumableSub_searchClick.
 */
public String _lb_search_click() throws Exception {
_searchclick();
return "";
}
/**
 * Steps back to the match visited before _kk in _listsearch. If _kk is the first entry, or is not
 * in the list, Get receives a negative index and throws; the error is logged and nothing moves.
 */
public String _lb_up_click() throws Exception {
Common.CallSubDelayed(ba, this, "hideKey");
int _position = _listsearch.IndexOf(_kk);
try {
    _kk = (int) BA.ObjectToNumber(_listsearch.Get(_position - 1));
    Common.CallSubDelayed2(ba, this, "jumpSearch", _kk);
    String[] _arrname = new String[0];
    Arrays.fill(_arrname, "");
    try {
        _arrname = Regex.Split(java.util.regex.Pattern.quote(_textsearch), _mtn2_txt.substring(_kk + 1));
    } catch (Exception e) {
        ba.setLastException(e);
        Common.LogImpl("6113508368", BA.ObjectToString(Common.LastException(ba)), 0);
    }
    // The counter uses the same formula as _lb_dw_click: total minus the matches after the new
    // _kk.
    _lblefmtn.setText(BA.ObjectToCharSequence(BA.NumberToString(Double.parseDouble(_searchall)
            - (double) (_arrname.length - 1)) + " / " + _searchall));
} catch (Exception e) {
    ba.setLastException(e);
    Common.LogImpl("6113508374", BA.ObjectToString(Common.LastException(ba)), 0);
}
return "";
}
/**
 * Sets the favorite icon from whether a fav_matn row exists for _ashid with type3 = 5, using the
 * same glyphs _l_neshan_click leaves after a toggle.
 */
public String _updatefav() throws Exception {
_cur = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
        _db.ExecQuery("SELECT id FROM fav_matn where id_matn = '"
        + BA.NumberToString(_ashid) + "' and type3 = 5 "));
if (_cur.getRowCount() > 0) {
    _l_neshan.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(59494))));
} else {
    _l_neshan.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(59495))));
}
_cur.Close();
return "";
}
/**
 * Starts the creation steps; they pause at a Sleep, so this returns before the layout is built.
 */
public void _oncreateview(PanelWrapper _parent) throws Exception {
new ResumableSub_onCreateView(this, _parent).resume(ba, null);
}
/**
 * Re-applies font, gravity, size and colour from preferences, which may have changed while the
 * screen was hidden, then re-measures the labels and re-applies the stored night mode.
 */
public String _onhiddenchanged() throws Exception {
Common.LogImpl("6111214594", "onHiddenChangedGF2", 0);
_l_showsearch.setTypeface(TypefaceWrapper.LoadFromAssets(func._getpreferenceornegative(ba, "fontFarsi")));
_l_showsearch.setGravity(func._getpreferredgravity(ba, "checkmatn"));
_l_showmtn.setGravity(func._getpreferredgravity(ba, "checkmatn"));
_l_showmtn.setTypeface(TypefaceWrapper.LoadFromAssets(func._getpreferenceornegative(ba, "fontFarsi")));
if (!func._getpreferenceornegative(ba, "int_plus").equals("-1")) {
    _l_showmtn.setTextSize((float) Double.parseDouble(func._getpreferenceornegative(ba, "int_plus")));
    _l_showsearch.setTextSize((float) Double.parseDouble(func._getpreferenceornegative(ba, "int_plus")));
    _int_plus = (int) Double.parseDouble(func._getpreferenceornegative(ba, "int_plus"));
} else {
    _l_showmtn.setTextSize(16.0F);
    _l_showsearch.setTextSize(16.0F);
    _int_plus = 16;
}
_l_showmtn.setTextColor((int) Double.parseDouble(func._getpreferenceornegative(ba, "colorFarsi")));
func._setjustifytext(ba,
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) _l_showmtn.getObject()));
func._setjustifytext(ba,
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) _l_showsearch.getObject()));
func._setjustifytext(ba,
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) _l_show1search.getObject()));
// Height is the measured text height plus 5dip; the highlight label copies it so backgrounds line
// up.
_l_showmtn.setHeight(func._measuretextheight(ba, _l_showmtn, _l_showmtn.getText()) + Common.DipToCurrent(5));
_l_showsearch.setHeight(_l_showmtn.getHeight());
_l_showsearch.setGravity(func._getpreferredgravity(ba, "checkmatn"));
_l_showmtn.setGravity(func._getpreferredgravity(ba, "checkmatn"));
_togglenightmode(true);
return "";
}
/**
 * Android key codes: 4 is Back, 25 volume down, 24 volume up. Stream 3 is the music stream; the
 * last argument true shows the system volume UI.
 */
public String _keypress(int _keycode) throws Exception {
if (_keycode == 4) {
    _goback();
} else if (_keycode == 25) {
    Phone.SetVolume(3, Phone.GetVolume(3) - 1, true);
} else if (_keycode == 24) {
    Phone.SetVolume(3, Phone.GetVolume(3) + 1, true);
}
return "";
}
/**
 * Loads the text whose id is in "vidSpeechMatn" from the details table, fills the labels and topic
 * list, and sizes the scroll panel. When opened from a search (matn_Last_Film = 2) it also opens
 * the search box at the first match. Ends by refreshing the favorite icon.
 */
public String _showmtn() throws Exception {
_ashid = (int) Double.parseDouble(func._getpreferenceornegative(ba, "vidSpeechMatn"));
// Only the first row, in id order, is read.
_cur2 = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
        _db2.ExecQuery("SELECT matn,matn2,mozooat FROM details where id_speech = "
        + BA.NumberToString(_ashid) + " order by id asc"));
_cur2.setPosition(0);
_mtn = _cur2.GetString("matn");
// Both texts are processed with the same marker character: the plain copy gets line breaks at it,
// and the displayed copy is built as rich text from it.
_mtn2_txt = BA.ObjectToString(func._insertlinebreaks(ba, _cur2.GetString("matn2"), "\ua784"));
_l_showmtn.setText(BA.ObjectToCharSequence(func._buildhighlightedrichtext(ba, _mtn, "\ua784").getObject()));
int _lastfilm = (int) Double.parseDouble(func._getpreferenceornegative(ba, "matn_Last_Film"));
// Pre-highlights every occurrence of the saved search term, before the box is shown below.
if (_lastfilm == 2) {
    _l_showsearch.setText(BA.ObjectToCharSequence(func._highlighttext(ba, _mtn2_txt,
            func._getpreferenceornegative(ba, "vtxtSearch"), -256).getObject()));
}
_list_masli.Initialize();
String[] _topics = Regex.Split("\n", _cur2.GetString("mozooat"));
// Each newline-separated piece of "mozooat" becomes one dialog item.
for (int i = 0; i <= _topics.length - 1; i++) {
    _list_masli.Add(_topics[i]);
}
_cur2.Close();
func._setjustifytext(ba,
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) _l_showmtn.getObject()));
func._setjustifytext(ba,
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) _l_showsearch.getObject()));
func._setjustifytext(ba,
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) _l_show1search.getObject()));
_l_showmtn.setHeight(func._measuretextheight(ba, _l_showmtn, _l_showmtn.getText()) + Common.DipToCurrent(5));
_l_showsearch.setHeight(_l_showmtn.getHeight());
// The panel ends 10dip below the text so the scroll range stops at the text's end.
_sv4.getPanel()
        .setHeight(_l_showmtn.getTop() + _l_showmtn.getHeight() + Common.DipToCurrent(10));
if (_lastfilm == 2) {
    // opened from a search result: show the search box and jump to the first match
    _textsearch = func._getpreferenceornegative(ba, "vtxtSearch");
    // The first match index; -1 if the term is absent, in which case jumpSearch does nothing.
    int _index = _mtn2_txt.indexOf(_textsearch);
    _kk = _index;
    Common.LogImpl("6111345705", "kk: " + BA.NumberToString(_index), -65536);
    // The box opens without the keyboard and prefilled with the term, so the left/right buttons
    // are shown.
    _showboxsearch(false, _textsearch);
    if (_listsearch.IndexOf(Integer.valueOf(_index)) == -1) {
        Common.LogImpl("6111345709", "adds", -16711936);
        _listsearch.Add(_index);
    }
    Arrays.fill(new String[0], "");
    try {
        // Quoting makes the term literal; the piece count minus one is the total, e.g. 3 for "bc"
        // in "abcabcabcx".
        _searchall = BA.NumberToString(Regex.Split(java.util.regex.Pattern.quote(_textsearch), _mtn2_txt).length - 1);
    } catch (Exception e) {
        ba.setLastException(e);
        Common.LogImpl("6111345718", BA.ObjectToString(Common.LastException(ba)), 0);
    }
    _lblefmtn.setText(BA.ObjectToCharSequence(BA.NumberToString(1)
            + " / " + _searchall));
    // Runs after this call finishes, through callSub's "JUMPSEARCH" branch.
    Common.CallSubDelayed2(ba, this, "jumpSearch", _kk);
}
_updatefav();
// Recorded here, after _initlayout has placed the bar, for _lab_exit_click to restore.
_ppplay = _p_play.getTop();
return "";
}
/**
 * Fills the header from preferences: the date line from "vdateGhamari" and "vdateShamsi", the
 * counter label's normal caption, and the title from "vonvanMatn".
 */
public String _updateheader() throws Exception {
_blol.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba, 358) + ": "
        + func._getpreferenceornegative(ba, "vdateGhamari") + "  -  " + func._getlocalizedmapvalue(ba, 359) + ": "
        + func._getpreferenceornegative(ba, "vdateShamsi")));
_lblefmtn.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba, 324)));
_l_name.setText(BA.ObjectToCharSequence(func._getpreferenceornegative(ba, "vonvanMatn")));
return "";
}
/**
 * Any touch on the overlay cancels the running animation and hides the overlay but keeps _imob, so
 * the speed label still shows the old level.
 */
public String _pantosv_touch(int _action, float _x, float _y) throws Exception {
_cancelautoscroll();
return "";
}
/**
 * Clears the visited matches, then reloads text and header for the id now stored in
 * "vidSpeechMatn".
 */
public String _reloadmatn() throws Exception {
_listsearch.Clear();
_showmtn();
_updateheader();
return "";
}
/**
 * Returns true when the requested state was applied: level 0 cancels any animation and hides the
 * overlay, and levels 1 to 6 start a new linear animation of the scroll position to the panel's
 * end. Returns false for level 7 or more, when nothing is left to scroll, or on any error.
 */
public boolean _startautoscroll() throws Exception {
try {
    if (_imob == 0) {
        try {
            _oa.Cancel();
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("6111542282", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        _pantosv.setVisible(false);
        return true;
    }
    if (_imob >= 7) {
        return false;
    }
    _pantosv.setVisible(true);
    try {
        _oa.Cancel();
    } catch (Exception e) {
        ba.setLastException(e);
        Common.LogImpl("6111542295", BA.ObjectToString(Common.LastException(ba)), 0);
    }
    // Paragraphs are counted as newline-separated pieces of the label's text; lines come from the
    // label's laid-out line count.
    int _paragraphs = Regex.Split("\n", _l_showmtn.getText()).length;
    int _lines = func._getlabellinecount(ba, _l_showmtn);
    // time per line: faster for higher speed levels
    int _stepduration = 7000 - _imob * 1000;
    Common.LogImpl("6111542305", BA.NumberToString(_paragraphs), 0);
    Common.LogImpl("6111542306", BA.NumberToString(_lines), 0);
    Common.LogImpl("6111542307", BA.NumberToString(_stepduration), 0);
    // Pixels left below the current scroll position.
    int _remaining = _sv4.getPanel().getHeight() - _sv4.getScrollPosition();
    if (_remaining < 0) {
        return false;
    }
    // Example: a 3000 px panel scrolled to 0, with 150 lines and 30 paragraphs, leaves 3000 px, so
    // 150 remaining lines and 30 remaining paragraphs.
    int _remaininglines = (int) ((double) (_lines * _remaining) / (double) _sv4.getPanel().getHeight());
    int _remainingparagraphs = (int) ((double) (_remaining * _paragraphs) / (double) _sv4.getPanel().getHeight());
    Common.LogImpl("6111542316", BA.NumberToString(_remaininglines), 0);
    Common.LogImpl("6111542317", BA.NumberToString(_remainingparagraphs), 0);
    // Continuing the example, 150 - 30 = 120 steps. A result of zero or less leaves nothing to
    // animate and is reported as a failure.
    int _steps = _remaininglines - _remainingparagraphs;
    if (_steps <= 0) {
        return false;
    }
    // At level 3 (4000 ms per step), 120 steps give 480000 ms.
    int _duration = _steps * _stepduration;
    Common.LogImpl("6111542321", BA.NumberToString(_duration), 0);
    // Animates the ScrollView's "ScrollY" property from the current position to the panel height;
    // "nino" is the animator's event name.
    _oa.InitializeInt(ba, _sv4.getObject(), "ScrollY",
            _sv4.getScrollPosition(), _sv4.getPanel().getHeight(), "nino");
    _oa.setDuration(_duration);
    _oa.setInterpolator(ObjectAnimator.INTERPOLATOR_LINEAR());
    _oa.Start();
    return true;
} catch (Exception e) {
    ba.setLastException(e);
    Common.LogImpl("6111542333", BA.ObjectToString(Common.LastException(ba)), 0);
    return false;
}
}
/**
 * Replaces any existing search box with a new one over the top of the screen and sets _aaa. With
 * _withkeyboard the edit field is wider and the keyboard opens; without it the field is narrower
 * and left/right buttons for the previous and next text are shown. _text prefills the field.
 */
public String _showboxsearch(boolean _withkeyboard, String _text) throws Exception {
_aaa = true;
// Removing first keeps a second box from being stacked over the old one when the box is opened
// again.
if (_boxsearch.IsInitialized()) {
    _boxsearch.RemoveView();
}
_boxsearch.Initialize(ba, "boxSearch");
_frg.AddView(_boxsearch.getObject(), 0, 0, Common.PerXToCurrent(100.0F, ba),
        Common.DipToCurrent(30) + Common.PerYToCurrent(4.0F, ba));
_boxsearch.setColor(-11756933);
LabelWrapper _lb_s = new LabelWrapper();
LabelWrapper _lb_up = new LabelWrapper();
LabelWrapper _lb_dw = new LabelWrapper();
LabelWrapper _lb_left = new LabelWrapper();
LabelWrapper _lb_right = new LabelWrapper();
_ed_search.Initialize(ba, "ed_Search");
if (_withkeyboard) {
    // Example at 400 px width, density 1: the field starts at 16 + 70 = 86. With the keyboard it
    // runs to 392 (width 306); without it the width is 400 - 172 = 228, leaving room for the
    // left/right buttons at 322 and 361.
    _boxsearch.AddView(_ed_search.getObject(), Common.PerXToCurrent(4.0F, ba) + Common.DipToCurrent(70),
            Common.DipToCurrent(6),
            Common.PerXToCurrent(98.0F, ba)
            - (Common.PerXToCurrent(4.0F, ba) + Common.DipToCurrent(70)),
            _boxsearch.getHeight() - Common.DipToCurrent(6));
} else {
    _boxsearch.AddView(_ed_search.getObject(),
            Common.PerXToCurrent(4.0F, ba) + Common.DipToCurrent(70), Common.DipToCurrent(6),
            Common.PerXToCurrent(100.0F, ba)
            - (Common.PerXToCurrent(4.0F, ba) + Common.DipToCurrent(70)) * 2,
            _boxsearch.getHeight() - Common.DipToCurrent(6));
}
_ed_search.setHint(func._getlocalizedmapvalue(ba, 64));
_ed_search.setSingleLine(true);
_ed_search.setHintColor(-8617162);
_ed_search.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
_ed_search.setGravity(Bit.Or(5, 17));
_ed_search.setText(BA.ObjectToCharSequence(_text));
_ed_search.RequestFocus();
_ed_search.setTextColor(-8617162);
_ed_search.setTextSize(14.0F);
_ed_search.setPadding(new int[]{Common.PerYToCurrent(3.0F, ba), Common.PerYToCurrent(0.3F, ba),
        Common.DipToCurrent(10), Common.PerYToCurrent(0.3F, ba)});
func._color_border(ba,
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) _ed_search.getObject()), -1, 16);
// The search icon's "lb_Search" event runs _lb_search_click.
_lb_s.Initialize(ba, "lb_Search");
_boxsearch.AddView(_lb_s.getObject(),
        Common.PerXToCurrent(4.0F, ba) + Common.DipToCurrent(70) + Common.DipToCurrent(5),
        Common.DipToCurrent(6), Common.PerXToCurrent(10.0F, ba),
        _boxsearch.getHeight() - Common.DipToCurrent(6));
_lb_s.setTypeface(TypefaceWrapper.getMATERIALICONS());
_lb_s.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(59574))));
_lb_s.setGravity(Bit.Or(3, 16));
func._fittextsize(ba, _lb_s, 25);
_lb_s.setTextColor(-8617162);
_lb_s.setColor(0);
// vertical position of the 35dip buttons, centered in the box
int _buttontop = (int) ((double) (_boxsearch.getHeight() - Common.DipToCurrent(35)) / 2.0);
_lb_up.Initialize(ba, "lb_Up");
// Up and down buttons sit at the left end: down at 1%x, up one button width further right.
_boxsearch.AddView(_lb_up.getObject(), Common.PerXToCurrent(2.0F, ba) + Common.DipToCurrent(35), _buttontop,
        Common.DipToCurrent(35), Common.DipToCurrent(35));
_lb_up.setTypeface(TypefaceWrapper.getMATERIALICONS());
_lb_up.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(58134))));
_lb_up.setGravity(Bit.Or(17, 16));
_lb_up.setTextSize(25.0F);
_lb_up.setTextColor(-1);
_lb_up.setColor(0);
func._settwocolorbuttonbackground(ba,
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) _lb_up.getObject()), 864015281, -2008245637, 16.0F);
_lb_dw.Initialize(ba, "lb_Dw");
_boxsearch.AddView(_lb_dw.getObject(), Common.PerXToCurrent(1.0F, ba), _buttontop,
        Common.DipToCurrent(35), Common.DipToCurrent(35));
_lb_dw.setTypeface(TypefaceWrapper.getMATERIALICONS());
_lb_dw.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(58131))));
_lb_dw.setGravity(Bit.Or(17, 16));
_lb_dw.setTextSize(25.0F);
_lb_dw.setTextColor(-1);
_lb_dw.setColor(0);
func._settwocolorbuttonbackground(ba,
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) _lb_dw.getObject()), 864015281, -2008245637, 16.0F);
// Left/right buttons sit at the right end; their events move to the previous and next text in
// _list_idmtn.
_lb_left.Initialize(ba, "lb_left");
_boxsearch.AddView(_lb_left.getObject(),
        Common.PerXToCurrent(98.0F, ba) - Common.DipToCurrent(70), _buttontop, Common.DipToCurrent(35),
        Common.DipToCurrent(35));
_lb_left.setTypeface(TypefaceWrapper.getMATERIALICONS());
_lb_left.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(58827))));
_lb_left.setGravity(Bit.Or(17, 16));
_lb_left.setTextSize(25.0F);
_lb_left.setTextColor(-1);
_lb_left.setColor(0);
func._settwocolorbuttonbackground(ba,
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) _lb_left.getObject()), 864015281, -2008245637, 16.0F);
_lb_right.Initialize(ba, "lb_right");
_boxsearch.AddView(_lb_right.getObject(),
        Common.PerXToCurrent(99.0F, ba) - Common.DipToCurrent(35), _buttontop, Common.DipToCurrent(35),
        Common.DipToCurrent(35));
_lb_right.setTypeface(TypefaceWrapper.getMATERIALICONS());
_lb_right.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(58133))));
_lb_right.setGravity(Bit.Or(17, 16));
_lb_right.setTextSize(25.0F);
_lb_right.setTextColor(-1);
_lb_right.setColor(0);
func._settwocolorbuttonbackground(ba,
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) _lb_right.getObject()), 864015281, -2008245637, 16.0F);
// The text-navigation buttons are hidden when the box was opened for typing a new search.
if (_withkeyboard) {
    _lb_left.setVisible(false);
    _lb_right.setVisible(false);
}
if (_withkeyboard) {
    // Runs through callSub's "SHOWKEYBOARD" branch after this call, once the field has been added
    // and focused.
    Common.CallSubDelayed2(ba, this, "ShowKeyBoard", _ed_search);
}
// Makes the keyboard's action key raise ime_HandleAction for this field.
_ime.AddHandleActionEvent(_ed_search.getObject(), ba);
// Keeps the full-screen exit label above the newly added box.
_lab_exit.BringToFront();
return "";
}
/**
 * Starts the search; the coroutine yields once, so results appear after this call returns.
 */
public void _searchclick() throws Exception {
new ResumableSub_searchClick(this).resume(ba, null);
}
/**
 * Reached through callSub's "SERT" branch from _l_play_click; stores 2 in "typePlats" before
 * starting the playsrds activity.
 */
public String _sert() throws Exception {
func._setpreferencestring(ba, "typePlats", BA.NumberToString(2));
Common.StartActivity(ba, playsrds.getObject());
return "";
}
public String _showkeyboard(ACEditTextWrapper _edit) throws Exception {
_ime.ShowKeyboard(_edit.getObject());
return "";
}
/**
 * Fully stops auto-scroll: the level is set to 0, which makes _startautoscroll cancel the
 * animation, then label, button and timer are reset. The speed panel itself is not moved.
 */
public String _stopautoscroll() throws Exception {
try {
    _pantosv.setVisible(false);
    _imob = 0;
    _startautoscroll();
    _labas.setText(BA.ObjectToCharSequence(Integer.valueOf(_imob)));
    _updatebackgroundbutton();
    _timersv.setEnabled(false);
} catch (Exception e) {
    ba.setLastException(e);
    Common.LogImpl("6111738889", BA.ObjectToString(Common.LastException(ba)), 0);
}
return "";
}
/**
 * Unlike _stopautoscroll, only cancels the animation and hides the overlay; _imob and the speed
 * label are untouched.
 */
public String _cancelautoscroll() throws Exception {
_pantosv.setVisible(false);
try {
    _oa.Cancel();
} catch (Exception e) {
    ba.setLastException(e);
    Common.LogImpl("6111673351", BA.ObjectToString(Common.LastException(ba)), 0);
}
return "";
}
/**
 * Fires 3000 ms after the last start or restart, disables itself so it runs once, then slides the
 * speed panel below the screen.
 */
public String _timersv_tick() throws Exception {
_timersv.setEnabled(false);
_slide = false;
_panscr.SetLayoutAnimated(500, _panscr.getLeft(), Common.PerYToCurrent(100.0F, ba), _panscr.getWidth(),
        _panscr.getHeight());
return "";
}
/**
 * Dispatch for delayed calls by name: the name is matched against the upper-case names of the four
 * subs used with CallSubDelayed here; any other name returns SubNotFound.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Stores the sender so the called sub can read it as Sender.
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "HIDEKEY")) {
    return _hidekey();
}
if (BA.fastSubCompare(sub, "JUMPSEARCH")) {
    // The index arrives boxed, so it is unboxed through Number.
    return _jumpsearch(((Number) args[0]).intValue());
}
if (BA.fastSubCompare(sub, "SERT")) {
    return _sert();
}
if (BA.fastSubCompare(sub, "SHOWKEYBOARD")) {
    return _showkeyboard((ACEditTextWrapper) args[0]);
}
return BA.SubDelegator.SubNotFound;
}
public String _boxsearch_touch(int _action, float _x, float _y) throws Exception {
return "";
}
public String _p_play_touch(int _action, float _x, float _y) throws Exception {
return "";
}

/**
 * Coroutine for the search button: reads and normalizes the term, yields once, then either reports
 * an empty term or no match, or resets the visited list, counts all matches, shows "1 / total" and
 * jumps to the first match. state holds the next step; catchState names the step run when a
 * guarded step throws.
 */
public static class ResumableSub_searchClick extends BA.ResumableSub {
String _sd = "";
/**
 * Local index of the first match; copied to parent._kk only when it is not -1.
 */
int _kk = 0;
String[] _arrname = null;
fraglistgf2 parent;

public ResumableSub_searchClick(fraglistgf2 parent) {
this.parent = parent;
}

@Override
public void resume(BA ba, Object[] result) throws Exception {
    // The outer loop with try lets a guarded step's exception move to catchState instead of
    // escaping; with catchState 0 the exception is rethrown.
    while (true) {
        try {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        continue;
                    case 1:
                        state = 22;
                        // An empty field shows localized message 78 and ends.
                        if (parent._ed_search.getText().length() > 0) {
                            state = 3;
                            continue;
                        }
                        state = 21;
                        continue;
                    case 3:
                        state = 4;
                        // The normalized term is stored as parent._textsearch even when it is not
                        // found, so later down/up taps use it.
                        _sd = func._normalizepersiantext(ba, parent._ed_search.getText());
                        _kk = parent._mtn2_txt.indexOf(_sd);
                        parent._textsearch = _sd;
                        // Yields for 1 ms; the framework resumes at state 23, which logs and
                        // continues at state 4.
                        Common.Sleep(ba, this, 1);
                        state = 23;
                        return;
                    case 4:
                        state = 19;
                        if (_kk != -1) {
                            state = 6;
                            continue;
                        }
                        state = 18;
                        continue;
                    case 6:
                        state = 7;
                        Common.CallSubDelayed(ba, parent, "hideKey");
                        parent._kk = _kk;
                        // A new search discards the visited matches of the previous one.
                        parent._listsearch.Clear();
                        continue;
                    case 7:
                        state = 10;
                        if (parent._listsearch.IndexOf(Integer.valueOf(_kk)) == -1) {
                            state = 9;
                        }
                        continue;
                    case 9:
                        state = 10;
                        Common.LogImpl("6113573907", "adds", -16711936);
                        parent._listsearch.Add(_kk);
                        continue;
                    case 10:
                        state = 11;
                        _arrname = new String[0];
                        Arrays.fill(_arrname, "");
                        continue;
                    case 11:
                        state = 16;
                        // Steps 11 and 13 form the guarded block: if splitting throws, state 15
                        // logs the error and the old _searchall stays.
                        catchState = 15;
                        state = 13;
                        continue;
                    case 13:
                        state = 16;
                        catchState = 15;
                        // Quoting makes the term literal, matching indexOf above; the piece count
                        // minus one is the total.
                        _arrname = Regex.Split(java.util.regex.Pattern.quote(_sd), parent._mtn2_txt);
                        parent._searchall = BA.NumberToString(_arrname.length - 1);
                        continue;
                    case 15:
                        state = 16;
                        catchState = 0;
                        Common.LogImpl("6113573917", BA.ObjectToString(Common.LastException(ba)), 0);
                        continue;
                    case 16:
                        state = 19;
                        catchState = 0;
                        parent._lblefmtn.setText(BA.ObjectToCharSequence(BA.NumberToString(1)
                                + " / " + parent._searchall));
                        Common.CallSubDelayed2(ba, parent, "jumpSearch", parent._kk);
                        continue;
                    case 18:
                        state = 19;
                        // No match: localized message 86 is shown, and no search state other than
                        // the term changes.
                        func._showmessage(ba, func._getlocalizedmapvalue(ba, 86));
                        continue;
                    case 19:
                        state = 22;
                        continue;
                    case 21:
                        state = 22;
                        func._showmessage(ba, func._getlocalizedmapvalue(ba, 78));
                        continue;
                    case 22:
                        state = -1;
                        continue;
                    case 23:
                        state = 4;
                        Common.LogImpl("6113573898", "kk: " + BA.NumberToString(_kk), -65536);
                        continue;
                    default:
                        continue;
                }
            }
        } catch (Exception e) {
            // Outside a guarded block the exception propagates to the caller.
            if (catchState == 0) {
                throw e;
            }
            state = catchState;
            ba.setLastException(e);
        }
    }
}
}

/**
 * Coroutine for view creation; it pauses once with Sleep(5) so the loading label can be drawn
 * before the layout is built. Steps run 0, 1, (3), 4, then 17, 5, (7), 8, 9, (11), 12, 13, (15),
 * 16; bracketed steps run only when their condition holds.
 */
public static class ResumableSub_onCreateView extends BA.ResumableSub {
LabelWrapper _l2n = null;
fraglistgf2 parent;
PanelWrapper _parent;

public ResumableSub_onCreateView(fraglistgf2 parent, PanelWrapper _parent) {
this.parent = parent;
this._parent = _parent;
}

@Override
public void resume(BA ba, Object[] result) throws Exception {
    while (true) {
        switch (state) {
            case -1:
                return;
            case 0:
                state = 1;
                parent._oncreat2 = true;
                // The passed panel becomes _frg, the container every later AddView uses.
                parent._frg = _parent;
                parent._frg.setColor(-262657);
                continue;
            case 1:
                state = 4;
                if (!parent._db.IsInitialized()) {
                    state = 3;
                }
                continue;
            case 3:
                state = 4;
                // The third argument true creates fav.db in the internal folder if it is missing.
                parent._db.Initialize(File.getDirInternal(), "fav.db", true);
                continue;
            case 4:
                state = 5;
                parent._ime.Initialize("ime");
                parent._listsearch.Initialize();
                // loading label shown until the layout is built
                _l2n = new LabelWrapper();
                _l2n.Initialize(ba, "");
                parent._frg.AddView(_l2n.getObject(), 0,
                        Common.PerYToCurrent(50.0F, ba) - Common.DipToCurrent(30),
                        Common.PerXToCurrent(100.0F, ba), Common.DipToCurrent(60));
                _l2n.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)), 1));
                _l2n.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba, 54)));
                _l2n.setGravity(Bit.Or(17, 16));
                _l2n.setTextColor(-16777216);
                _l2n.setTextSize(14.0F);
                _l2n.setVisible(true);
                // Execution resumes at state 17 after at least 5 ms.
                Common.Sleep(ba, this, 5);
                state = 17;
                return;
            case 5:
                state = 8;
                if (!parent._db2.IsInitialized()) {
                    state = 7;
                }
                continue;
            case 7:
                state = 8;
                // Opened after _initlayout and before _showmtn, which queries it.
                parent._db2.Initialize(File.getDirInternal(), "arshive_matn.db", true);
                continue;
            case 8:
                state = 9;
                parent._list_idmtn.Initialize();
                continue;
            case 9:
                state = 12;
                // When the file is absent _list_idmtn stays an empty initialised list, and the
                // left/right buttons just log an index error.
                if (File.Exists(File.getDirInternal(), "list_idMtn")) {
                    state = 11;
                }
                continue;
            case 11:
                state = 12;
                // The list read from the file replaces the empty one created in step 8.
                parent._list_idmtn = File.ReadList(File.getDirInternal(), "list_idMtn");
                continue;
            case 12:
                state = 13;
                // "posSeQur" gives the starting position in _list_idmtn; it must be numeric or
                // parseDouble throws.
                parent._id_idmtn = (int) Double.parseDouble(func._getpreferenceornegative(ba, "posSeQur"));
                // _showmtn runs after _initlayout (state 17), because it writes to labels created
                // there.
                parent._showmtn();
                func._settextselectable(ba, parent._l_showmtn, true);
                parent._togglenightmode(true);
                continue;
            case 13:
                state = 16;
                // A stored "1" is switched to "-1" before creation ends.
                if (func._getpreferenceornegative(ba, "playQuranN3").equals(BA.NumberToString(1))) {
                    state = 15;
                }
                continue;
            case 15:
                state = 16;
                func._setpreferencestring(ba, "playQuranN3", BA.NumberToString(-1));
                continue;
            case 16:
                state = -1;
                continue;
            case 17:
                state = 5;
                // Builds the views; only after this can the loading label be hidden.
                parent._initlayout();
                _l2n.setVisible(false);
                parent._imob = 0;
                parent._slide = false;
                // The "timerSv" event name routes ticks to _timersv_tick; the timer starts
                // disabled and is enabled by the speed panel.
                parent._timersv.Initialize(ba, "timerSv", 3000L);
                parent._timersv.setEnabled(false);
                continue;
            default:
                continue;
        }
    }
}
}
}
