/*
 * Shows the full text of one speech from a local SQLite archive inside a scroll view. Around the
 * text it offers a header with title and dates, a favourite toggle, font-size buttons, sharing, a
 * topics dialog, in-text search with match navigation, timed auto-scrolling, a full-screen mode
 * and stepping to the previous or next speech. _initialize must run first, then _oncreateview,
 * which opens the databases, builds the layout through _setuplayout and loads the text through
 * _loadmatn. Most state passes through string preferences read and written by func helpers, such
 * as idSpeechMatn, the dates, the title, sizeFarsi and Bool_Night, so the metadata writers must
 * run before _updatedetails reads those keys. Search keeps character offsets into _fulltext.
 * Auto-scroll keeps a speed step that _startautoscroll turns into an ObjectAnimator on the scroll
 * view.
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
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;

import com.nineoldandroids_b4a.animation.ObjectAnimator;

import de.amberhome.materialdialogs.MaterialDialogBuilderWrapper;
import de.amberhome.materialdialogs.MaterialDialogWrapper;
import de.amberhome.objects.appcompat.ACEditTextWrapper;
import de.amberhome.objects.appcompat.ACSeekBarWrapper;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.regex.Pattern;

public class fraglistmatn4 extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Sub lookup table shared by every instance; the first innerInitialize fills it and later
     * instances reuse it instead of scanning the class again.
     */
    private static HashMap<String, Method> htSubs;

    public Common __c = null;
    public PanelWrapper _mainpanel = null;
    public Phone _phone1 = null;
    /**
     * Chooses which of the two colour schemes _togglenight applies on its next flip; reading the
     * Bool_Night preference resets it before the flip.
     */
    public boolean _bool_night = false;
    public LabelWrapper _l_name = null;
    public LabelWrapper _labposht = null;
    public PanelWrapper _p_play = null;
    public PanelWrapper _panbalas = null;
    public ACSeekBarWrapper _seek_play = null;
    public LabelWrapper _l_play = null;
    public LabelWrapper _l_speed = null;
    public LabelWrapper _lab_exit = null;
    public LabelWrapper _l_plus = null;
    public LabelWrapper _l_mine = null;
    public LabelWrapper _l_share = null;
    public LabelWrapper _l_share1 = null;
    public LabelWrapper _l_search = null;
    public LabelWrapper _l_background = null;
    public LabelWrapper _l_duration = null;
    public LabelWrapper _l_remain = null;
    public LabelWrapper _l_showmtn = null;
    public LabelWrapper _l_showsearch = null;
    public LabelWrapper _l_show1search = null;
    public ScrollViewWrapper _sv4 = null;
    /**
     * Body text size passed to setTextSize. The minus and plus handlers stop only when it equals
     * exactly 14 or 30, so the range holds only if the stored sizeFarsi value starts inside it.
     */
    public int _int_plus = 0;
    /**
     * Id of the shown speech, read from idSpeechMatn by _loadmatn; details rows and fav_matn rows
     * are keyed by it.
     */
    public int _speechid = 0;
    public LabelWrapper _lab_back = null;
    /**
     * Topic lines split from the mozooat column; _lab_moz_click lists them in a dialog.
     */
    public List _list_masli = null;
    public SQL _favdb = null;
    public SQL.ResultSetWrapper _favcursor = null;
    public LabelWrapper _l_neshan = null;
    /**
     * Top of the player bar as recorded at the end of _loadmatn, so _lab_exit_click can slide the
     * bar back after full-screen mode has moved it off screen.
     */
    public int _play_top2 = 0;
    public PanelWrapper _boxsearch = null;
    public ACEditTextWrapper _ed_search = null;
    /**
     * True while the search bar is on screen. The share and topics handlers return early while it
     * is set, and _goback closes the search instead of leaving.
     */
    public boolean _searchopen = false;
    public IME _ime = null;
    public String _matntext = "";
    /**
     * The matn2 column after line breaks are inserted. Every search offset, highlight and match
     * count refers to this string, not to _matntext, which is what the main label shows.
     */
    public String _fulltext = "";
    public String _searchtext = "";
    /**
     * Character offset in _fulltext of the current match; -1 when the term was not found.
     */
    public int _searchindex = 0;
    /**
     * Match offsets in the order they were visited. _lb_dw_click appends to it and _lb_up_click
     * walks back through it. A reload clears it because offsets from another text would be
     * meaningless.
     */
    public List _matchindexes = null;
    /**
     * Speech ids in browsing order, read from the list_idMtn file; _id_idmtn is the current
     * position in it, used by _moveonext.
     */
    public List _list_idmtn = null;
    public int _id_idmtn = 0;
    public SQL _mainsql = null;
    public SQL.ResultSetWrapper _cur = null;
    public LabelWrapper _lab_taf1 = null;
    public LabelWrapper _lab_taf2 = null;
    /**
     * Total number of matches as a string, set once per search and used as the denominator of the
     * counter in lab_taf2.
     */
    public String _matchcount = "";
    public boolean _isscrolling = false;
    /**
     * Auto-scroll speed: 0 means off, 1 to 6 are accepted, and _startautoscroll rejects 7 or more.
     */
    public int _scrollstep = 0;
    /**
     * Whether the speed panel _panscr is slid up above the player bar.
     */
    public boolean _scrollopen = false;
    public LabelWrapper _labas = null;
    public LabelWrapper _labap = null;
    public LabelWrapper _labam = null;
    public PanelWrapper _panscr = null;
    public ObjectAnimator _anim1 = null;
    /**
     * Transparent overlay with the same bounds as the scroll view, shown only while auto-scroll
     * runs, so that any touch on the text reaches _pantosv_touch and pauses scrolling.
     */
    public PanelWrapper _pantosv = null;
    /**
     * Three-second timer that slides the speed panel away; _refreshscrollstep restarts it on each
     * speed change.
     */
    public Timer _timersv = null;
    public dateutils _dateutils = null;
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
    public xuiviewsutils _xuiviews = null;

    /**
     * Creates the BA context only once per instance, then runs _class_globals either through
     * reflection in shell mode or as a raised event; in both cases this happens before any other
     * sub uses a field.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.garbelio.abtahiQuran.fraglistmatn4");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba)) {
            this.getClass().getMethod("_class_globals", fraglistmatn4.class).invoke(this, new Object[] {null});
        } else {
            ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

    // Builds the header, the player bar and the scrolling text area
    public String _setuplayout() throws Exception {
        _mainpanel.LoadLayout("bardashtLayout", ba);
        // Header height is 4% of screen height plus 35dip plus 30dip; the labels below sit at 4%
        // plus about 30dip, inside the lower part of the header.
        _panbalas.setHeight(Common.PerYToCurrent(4.0F, ba) + Common.DipToCurrent(35) + Common.DipToCurrent(30));
        _l_neshan.Initialize(ba, "l_Neshan");
        // Left = 97% width minus 35dip, so the 35dip favourite icon ends exactly at 97% of the
        // screen width.
        _panbalas.AddView(_l_neshan.getObject(), Common.PerXToCurrent(97.0F, ba) - Common.DipToCurrent(35),
                Common.PerYToCurrent(4.0F, ba) + Common.DipToCurrent(27), Common.DipToCurrent(35),
                Common.DipToCurrent(35));
        _l_neshan.setTypeface(TypefaceWrapper.getMATERIALICONS());
        _l_neshan.setGravity(Bit.Or(Gravity.CENTER, Gravity.CENTER_VERTICAL));
        _l_neshan.setTextSize(20.0F);
        _l_neshan.setTextColor(Colors.White);
        func._settwocolorbuttonbackground(ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _l_neshan.getObject()), 864015281, -2008245637, 16.0F);
        _lab_taf1.Initialize(ba, "");
        // lab_taf1 starts at 19% width and is 77% minus 35dip wide, so it ends at 96% minus 35dip,
        // which leaves a 1% gap before the favourite icon.
        _panbalas.AddView(_lab_taf1.getObject(),
                Common.PerXToCurrent(19.0F, ba), Common.PerYToCurrent(4.0F, ba) + Common.DipToCurrent(30),
                Common.PerXToCurrent(77.0F, ba) - Common.DipToCurrent(35), Common.DipToCurrent(30));
        _lab_taf1.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
        _lab_taf1.setGravity(Bit.Or(Gravity.CENTER, Gravity.CENTER_VERTICAL));
        _lab_taf1.setTextSize(11.0F);
        _lab_taf1.setTextColor(Colors.White);
        _lab_taf2.Initialize(ba, "lab_moz");
        // lab_taf2 spans 3% to 18% of the width. Its event prefix routes taps to _lab_moz_click,
        // and during search it also shows the match counter.
        _panbalas.AddView(_lab_taf2.getObject(),
                Common.PerXToCurrent(3.0F, ba), Common.PerYToCurrent(4.0F, ba) + Common.DipToCurrent(30),
                Common.PerXToCurrent(15.0F, ba), Common.DipToCurrent(30));
        _lab_taf2.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
        _lab_taf2.setGravity(Bit.Or(Gravity.CENTER, Gravity.CENTER_VERTICAL));
        _lab_taf2.setTextSize(12.0F);
        _lab_taf2.setTextColor(Colors.White);
        func._settwocolorbuttonbackground(ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _lab_taf2.getObject()), 864015281, -2008245637, 16.0F);
        _lab_exit.BringToFront();
        // Pins the player bar to the screen bottom: top = 100% height minus (14% width + 10dip),
        // which is also its height.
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
        // Hides the playback progress controls and shows the share and search buttons, so the bar
        // serves as the reading toolbar.
        _l_share.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(59576))));
        _l_duration.setVisible(false);
        _l_remain.setVisible(false);
        _seek_play.setVisible(false);
        _l_share1.setVisible(true);
        _l_search.setVisible(true);
        _l_name.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
        _l_speed.setTypeface(TypefaceWrapper.getMATERIALICONS());
        _l_speed.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(58731))));
        _l_play.setTypeface(TypefaceWrapper.LoadFromAssets("fonticon.otf"));
        _l_play.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(63144))));
        func._fittextsize(ba, _l_remain, 13);
        func._fittextsize(ba, _l_duration, 13);
        func._settwocolorbuttonbackground(ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _l_play.getObject()), -11756933, -16093112, 1000.0F);
        func._settwocolorbuttonbackground(ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _l_speed.getObject()), Colors.Transparent, -1427181842, 16.0F);
        func._settwocolorbuttonbackground(ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _l_plus.getObject()), Colors.Transparent, -1427181842, 16.0F);
        func._settwocolorbuttonbackground(ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _l_mine.getObject()), Colors.Transparent, -1427181842, 16.0F);
        func._settwocolorbuttonbackground(ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _l_background.getObject()), Colors.Transparent, -1427181842, 16.0F);
        func._settwocolorbuttonbackground(ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _l_share1.getObject()), Colors.Transparent, -1427181842, 16.0F);
        func._settwocolorbuttonbackground(ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _l_search.getObject()), Colors.Transparent, -1427181842, 16.0F);
        func._fittextsize(ba, _l_play, 26);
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
                (View) _labap.getObject()), Colors.Transparent, -1427181842, 16.0F);
        func._settwocolorbuttonbackground(ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _labam.getObject()), Colors.Transparent, -1427181842, 16.0F);
        func._fittextsize(ba, _labap, 26);
        func._fittextsize(ba, _labam, 26);
        _panscr.BringToFront();
        // Starts with a 10000dip inner panel. _applytextsize and _loadmatn later resize the panel
        // to fit the measured text.
        _sv4.Initialize2(ba, Common.DipToCurrent(10000), "sv4");
        // Top is the header bottom plus 1% height, and height is 100% height minus header bottom,
        // player height and that 1%. The bottom edge therefore lands exactly on the top of the
        // player bar.
        _mainpanel.AddView(_sv4.getObject(), Common.PerXToCurrent(0.0F, ba),
                _panbalas.getTop() + _panbalas.getHeight() + Common.PerYToCurrent(1.0F, ba),
                Common.PerXToCurrent(100.0F, ba),
                Common.PerYToCurrent(100.0F, ba) - (_panbalas.getTop() + _panbalas.getHeight()
                + _p_play.getHeight() + Common.PerYToCurrent(1.0F, ba)));
        Reflection reflection = new Reflection();
        reflection.Target = _sv4.getObject();
        // Calls the native ScrollView setters through reflection; overscroll mode 2 is Android's
        // OVER_SCROLL_NEVER, which turns off the edge glow.
        reflection.RunMethod2("setVerticalScrollBarEnabled", BA.ObjectToString(true), "java.lang.boolean");
        reflection.RunMethod2("setOverScrollMode", BA.NumberToString(2), "java.lang.int");
        func._setscrollbarthumbcolor(ba, _sv4);
        _pantosv.Initialize(ba, "panToSV");
        // The overlay uses the scroll view's exact bounds. Because it is added after the scroll
        // view, it lies above it while visible.
        _mainpanel.AddView(_pantosv.getObject(), Common.PerXToCurrent(0.0F, ba),
                _panbalas.getTop() + _panbalas.getHeight() + Common.PerYToCurrent(1.0F, ba),
                Common.PerXToCurrent(100.0F, ba),
                Common.PerYToCurrent(100.0F, ba) - (_panbalas.getTop() + _panbalas.getHeight()
                + _p_play.getHeight() + Common.PerYToCurrent(1.0F, ba)));
        _pantosv.setColor(Colors.Transparent);
        _pantosv.setVisible(false);
        // Three labels are stacked at the same spot in the scroll panel. l_showsearch carries the
        // highlighted copy, and hidden l_show1search is only used to measure the text before a
        // match. l_showmtn is added last, so it is topmost.
        _l_showsearch.Initialize(ba, "");
        _sv4.getPanel().AddView(_l_showsearch.getObject(), Common.PerXToCurrent(5.0F, ba),
                Common.PerYToCurrent(1.0F, ba), Common.PerXToCurrent(90.0F, ba), Common.DipToCurrent(40));
        _l_showsearch.setGravity(func._getpreferredgravity(ba, "checkmatn"));
        _l_showsearch.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
        _l_show1search.Initialize(ba, "");
        _sv4.getPanel().AddView(_l_show1search.getObject(), Common.PerXToCurrent(5.0F, ba),
                Common.PerYToCurrent(1.0F, ba), Common.PerXToCurrent(90.0F, ba), Common.DipToCurrent(40));
        _l_show1search.setGravity(func._getpreferredgravity(ba, "checkmatn"));
        _l_show1search.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
        _l_show1search.setVisible(false);
        _l_showmtn.Initialize(ba, "");
        _sv4.getPanel().AddView(_l_showmtn.getObject(), Common.PerXToCurrent(5.0F, ba),
                Common.PerYToCurrent(1.0F, ba), Common.PerXToCurrent(90.0F, ba), Common.DipToCurrent(40));
        _l_showmtn.setGravity(func._getpreferredgravity(ba, "checkmatn"));
        _l_showmtn.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
        // The preference is parsed as a double and then truncated, so a stored "16.0" becomes 16;
        // a non-numeric value throws here.
        _int_plus = (int) Double.parseDouble(func._getpreferenceornegative(ba, "sizeFarsi"));
        _applytextsize();
        return "";
    }

    public String _refreshcolors() throws Exception {
        // Only the auto-scroll button depends on the colour scheme among the views handled here.
        _updatebackgroundlabel();
        return "";
    }

    /**
     * With readPreference true, a Bool_Night value of -1 sets the flag so that the else branch
     * runs: the second scheme is applied and -1 is written back. Any other stored value applies
     * the first scheme and stores 1. With false, the current scheme simply flips.
     */
    public String _togglenight(boolean readPreference) throws Exception {
        if (readPreference) {
            if (func._getpreferenceornegative(ba, "Bool_Night").equals(BA.NumberToString(-1))) {
                _bool_night = true;
            } else {
                _bool_night = false;
            }
        }
        if (!_bool_night) {
            _mainpanel.setColor(-12630213);
            _l_showmtn.setTextColor(Colors.White);
            _p_play.setColor(-13485521);
            _panscr.setColor(-13485521);
            _l_remain.setTextColor(Colors.White);
            _l_duration.setTextColor(Colors.White);
            _bool_night = true;
            func._setpreferencestring(ba, "Bool_Night", BA.NumberToString(1));
        } else {
            func._setpreferencestring(ba, "Bool_Night", BA.NumberToString(-1));
            _bool_night = false;
            _mainpanel.setColor(-262657);
            // Uses the user's colorFarsi preference for body text in this scheme only; the other
            // scheme forces white.
            _l_showmtn.setTextColor((int) Double.parseDouble(func._getpreferenceornegative(ba, "colorFarsi")));
            _panscr.setColor(Colors.White);
            _p_play.setColor(Colors.White);
            _l_remain.setTextColor(Colors.Black);
            _l_duration.setTextColor(Colors.Black);
        }
        _refreshcolors();
        // Keeps the glyphs of the search copy invisible, so only its highlight spans can show
        // behind the main text.
        _l_showsearch.setTextColor(Colors.Transparent);
        return "";
    }

    // Highlights the auto-scroll button while auto scrolling is active
    public String _updatebackgroundlabel() throws Exception {
        // A step of 0 means auto-scroll is off, so the button gets the neutral look. Any running
        // speed gets the highlighted background, with white text only when _bool_night is false.
        if (_scrollstep == 0) {
            _l_background.setTextColor(-3947582);
            func._settwocolorbuttonbackground(ba,
                    (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                    (View) _l_background.getObject()), Colors.Transparent, -1427181842, 16.0F);
        } else {
            func._settwocolorbuttonbackground(ba,
                    (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                    (View) _l_background.getObject()), -2008245637, -2012389314, 16.0F);
            if (!_bool_night) {
                _l_background.setTextColor(Colors.White);
            }
        }
        return "";
    }

    /**
     * Loads the metadata row whose id_index equals speechIndex and copies four columns into the
     * preferences that _updatedetails and the favourite insert read. It then reloads the text with
     * search closed and scrolls back to the top.
     */
    public String _showspeech(int speechIndex) throws Exception {
        _matchindexes.Clear();
        _list_idmtn.Clear();
        _cur = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                _mainsql.ExecQuery("SELECT onvan,ghamari,shamsi,id_year FROM speech where id_index = '"
                + BA.NumberToString(speechIndex) + "' "));
        // If no row matches, the column reads fail and the exception propagates to the caller.
        _cur.setPosition(0);
        func._setpreferencestring(ba, "dateGhamari", _cur.GetString("ghamari"));
        func._setpreferencestring(ba, "dateShamsi", _cur.GetString("shamsi"));
        func._setpreferencestring(ba, "onvanMatn", _cur.GetString("onvan"));
        func._setpreferencestring(ba, "idYearMatn", _cur.GetString("id_year"));
        _cur.Close();
        _reloadspeech(false);
        _sv4.setScrollPosition(0);
        return "";
    }

    /**
     * Disabling and then re-enabling the timer restarts its three-second countdown, so the speed
     * panel stays open for three seconds after the last speed tap.
     */
    public String _refreshscrollstep() throws Exception {
        _timersv.setEnabled(false);
        _timersv.setEnabled(true);
        _labas.setText(BA.ObjectToCharSequence(Integer.valueOf(_scrollstep)));
        _updatebackgroundlabel();
        return "";
    }

    /**
     * Runs from innerInitialize before any view exists and gives every wrapper field an
     * uninitialised instance. _oncreateview later replaces _mainpanel with the panel it receives.
     */
    public String _class_globals() throws Exception {
        _mainpanel = new PanelWrapper();
        _phone1 = new Phone();
        _bool_night = false;
        _l_name = new LabelWrapper();
        _labposht = new LabelWrapper();
        _p_play = new PanelWrapper();
        _panbalas = new PanelWrapper();
        _seek_play = new ACSeekBarWrapper();
        _l_play = new LabelWrapper();
        _l_speed = new LabelWrapper();
        _lab_exit = new LabelWrapper();
        _l_plus = new LabelWrapper();
        _l_mine = new LabelWrapper();
        _l_share = new LabelWrapper();
        _l_share1 = new LabelWrapper();
        _l_search = new LabelWrapper();
        _l_background = new LabelWrapper();
        _l_duration = new LabelWrapper();
        _l_remain = new LabelWrapper();
        _l_showmtn = new LabelWrapper();
        _l_showsearch = new LabelWrapper();
        _l_show1search = new LabelWrapper();
        _sv4 = new ScrollViewWrapper();
        _int_plus = 0;
        _speechid = 0;
        _lab_back = new LabelWrapper();
        _list_masli = new List();
        _favdb = new SQL();
        _favcursor = new SQL.ResultSetWrapper();
        _l_neshan = new LabelWrapper();
        _play_top2 = 0;
        _boxsearch = new PanelWrapper();
        _ed_search = new ACEditTextWrapper();
        _searchopen = false;
        _ime = new IME();
        _matntext = "";
        _fulltext = "";
        _searchtext = "";
        _searchindex = 0;
        _matchindexes = new List();
        _list_idmtn = new List();
        _id_idmtn = 0;
        _mainsql = new SQL();
        _cur = new SQL.ResultSetWrapper();
        _lab_taf1 = new LabelWrapper();
        _lab_taf2 = new LabelWrapper();
        _matchcount = "";
        _isscrolling = false;
        _scrollstep = 0;
        _scrollopen = false;
        _labas = new LabelWrapper();
        _labap = new LabelWrapper();
        _labam = new LabelWrapper();
        _panscr = new PanelWrapper();
        _anim1 = new ObjectAnimator();
        _pantosv = new PanelWrapper();
        _timersv = new Timer();
        return "";
    }

    /**
     * Has two modes: with search open it only closes the search bar, and otherwise it stops
     * auto-scroll and playback and asks the host activity to show another fragment.
     */
    public String _goback() throws Exception {
        if (_searchopen) {
            _searchopen = false;
            // The keyboard is hidden through a delayed call, so it runs after the current event
            // finishes.
            Common.CallSubDelayed(ba, this, "hideKey");
            _searchtext = "";
            _boxsearch.RemoveView();
            _l_showsearch.setVisible(false);
            _lab_taf2.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba, 324)));
        } else {
            _stopautoscroll();
            _stopplayservice();
            // Routing order: typesSerchBk equal to 1 finishes the activity, then matn_Last2_Neshan
            // equal to 2 goes to fragment 40, then lastScreen decides. For example, a value of 3
            // shows fragment 45. Values such as 7 match no branch and leave the screen unchanged.
            int lastScreen = (int) Double.parseDouble(func._getpreferenceornegative(ba, "matn_Last_Neshan"));
            if (func._getpreferenceornegative(ba, "typesSerchBk").equals(BA.NumberToString(1))) {
                Common.CallSubNew(ba, actmatni.getObject(), "finishAct");
            } else if (func._getpreferenceornegative(ba, "matn_Last2_Neshan").equals(BA.NumberToString(2))) {
                Common.CallSubNew2(ba, actmatni.getObject(), "show_hide_frag", func._buildlist(ba, 40, this, ""));
            } else if (lastScreen != 1 && lastScreen != 5) {
                if (lastScreen == 2) {
                    Common.CallSubNew2(ba, actmatni.getObject(), "show_hide_frag", func._buildlist(ba, 40, this, ""));
                } else if (lastScreen == 3) {
                    Common.CallSubNew2(ba, actmatni.getObject(), "show_hide_frag", func._buildlist(ba, 45, this, ""));
                } else if (lastScreen == 4) {
                    Common.CallSubNew2(ba, actmatni.getObject(), "show_hide_frag", func._buildlist(ba, 47, this, ""));
                } else if (lastScreen == 8) {
                    Common.CallSubNew2(ba, actmatni.getObject(), "show_hide_frag", func._buildlist(ba, 50, this, ""));
                } else if (lastScreen == 6) {
                    // Marks the transition as a back navigation for the menu before the fragment
                    // switch; _l_play_click clears the same flag.
                    menu._backpressed = true;
                    Common.CallSubNew2(ba, actmatni.getObject(), "show_hide_frag", func._buildlist(ba, 43, this, ""));
                } else if (lastScreen == 9) {
                    Common.CallSubNew(ba, actmatni.getObject(), "finishAct2");
                }
            } else if (menu._backtolist) {
                Common.CallSubNew2(ba, actmatni.getObject(), "show_hide_frag", func._buildlist(ba, 42, this, ""));
            } else {
                menu._backpressed = true;
                Common.CallSubNew2(ba, actmatni.getObject(), "show_hide_frag", func._buildlist(ba, 43, this, ""));
            }
        }
        return "";
    }

    public String _stopplayservice() throws Exception {
        // Writes psmatn = 1 before stopping the service.
        func._setpreferencestring(ba, "psmatn", BA.NumberToString(1));
        Common.StopService(ba, playservicematn.getObject());
        return "";
    }

    public String _dialog_lab_off_buttonpressed(MaterialDialogWrapper dialog, String action) throws Exception {
        // Button handler for the topics dialog built in _lab_moz_click, whose event prefix is
        // Dialog_lab_off; every button only closes it.
        dialog.Dismiss();
        return "";
    }

    public String _hidekey() throws Exception {
        _ime.HideKeyboard(ba);
        return "";
    }

    /**
     * Applies _int_plus to both text labels and remeasures the main label. The search copy gets
     * the same height so highlights line up with the text. The inner panel becomes label top +
     * height + 10dip, and the size is saved.
     */
    public String _applytextsize() throws Exception {
        _l_showmtn.setTextSize(_int_plus);
        _l_showsearch.setTextSize(_int_plus);
        StringUtils su = new StringUtils();
        _l_showmtn.setHeight(su.MeasureMultilineTextHeight(_l_showmtn.getObject(),
                BA.ObjectToCharSequence(_l_showmtn.getText())));
        _l_showsearch.setHeight(_l_showmtn.getHeight());
        _sv4.getPanel().setHeight(_l_showmtn.getTop() + _l_showmtn.getHeight() + Common.DipToCurrent(10));
        func._setpreferencestring(ba, "sizeFarsi", BA.NumberToString(_int_plus));
        // The running animation's end point and duration were computed for the old text height, so
        // auto-scroll is stopped rather than left running against stale numbers.
        _stopautoscroll();
        return "";
    }

    public boolean _ime_handleaction() throws Exception {
        // Fires on the keyboard action key of the search field, which AddHandleActionEvent
        // registers in _showsearchbox, and runs the same search as the search icon.
        Common.CallSubDelayed(ba, this, "hideKey");
        _lb_search_click();
        return true;
    }

    public String _initialize(BA _ba) throws Exception {
        innerInitialize(_ba);
        return "";
    }

    /**
     * keyIndex -1 means indexOf found nothing, so there is nothing to highlight or scroll to.
     */
    public String _jumpsearch(int keyIndex) throws Exception {
        if (keyIndex == -1) {
            return "";
        }
        try {
            _l_showsearch.setVisible(true);
            // Shows the search copy with the match at keyIndex highlighted in yellow behind the
            // main text.
            _l_showsearch.setText(BA.ObjectToCharSequence(func._highlighttextwithbackground(ba, _fulltext,
                    _searchtext, Colors.Yellow, keyIndex).getObject()));
            // Copies gravity, size and typeface so that the hidden measuring label wraps exactly
            // like the visible text.
            _l_show1search.setGravity(_l_showsearch.getGravity());
            _l_show1search.setTextSize(_l_showsearch.getTextSize());
            _l_show1search.setTypeface(_l_showsearch.getTypeface());
            // Holds only the text before the match, so its measured height gives the vertical
            // position where the matched line ends.
            _l_show1search.setText(BA.ObjectToCharSequence(_fulltext.substring(0, keyIndex)));
            StringUtils su = new StringUtils();
            _l_show1search.setHeight(su.MeasureMultilineTextHeight(_l_show1search.getObject(),
                    BA.ObjectToCharSequence(_l_show1search.getText())));
            // keep the match in the middle of the visible area
            _sv4.setScrollPosition((int) ((_l_show1search.getTop() + _l_show1search.getHeight())
                    - _sv4.getHeight() / 2.0));
        } catch (Exception e) {
            // A keyIndex past the end of _fulltext makes substring throw; the error is only
            // logged.
            ba.setLastException(e);
            Common.LogImpl("6121307157", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        return "";
    }

    /**
     * Toggles the speed panel. Closing slides it below the screen, and opening slides it up to 15%
     * of the width above the player bar top.
     */
    public String _l_background_click() throws Exception {
        if (_scrollopen) {
            _scrollopen = false;
            _panscr.SetLayoutAnimated(500, _panscr.getLeft(), Common.PerYToCurrent(100.0F, ba), _panscr.getWidth(),
                    _panscr.getHeight());
            _timersv.setEnabled(false);
        } else {
            _timersv.setEnabled(true);
            _scrollopen = true;
            _panscr.SetLayoutAnimated(500, _panscr.getLeft(), _p_play.getTop() - Common.PerXToCurrent(15.0F, ba),
                    _panscr.getWidth(), _panscr.getHeight());
            // Opening with auto-scroll off starts at speed 1. The _startautoscroll call below then
            // begins scrolling, and when the panel closes it restarts the animation at the
            // unchanged speed.
            if (_scrollstep == 0) {
                _scrollstep = 1;
            }
        }
        _labas.setText(BA.ObjectToCharSequence(Integer.valueOf(_scrollstep)));
        _startautoscroll();
        _updatebackgroundlabel();
        return "";
    }

    public String _l_mine_click() throws Exception {
        // Shrinks the text by 1 per tap and stops at exactly 14.
        if (_int_plus != 14) {
            _int_plus--;
            _applytextsize();
        }
        return "";
    }

    public String _l_neshan_click() throws Exception {
        // Looks for a favourite row for this speech with type3 = 1. If one exists, every such row
        // is deleted; otherwise a new row is inserted. The icon and a toast show the new state.
        _favcursor = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                _favdb.ExecQuery("SELECT id FROM fav_matn where id_matn = '"
                + BA.NumberToString(_speechid) + "' and type3 = '" + BA.NumberToString(1) + "' "));
        if (_favcursor.getRowCount() > 0) {
            _favdb.ExecNonQuery("DELETE FROM fav_matn where id_matn = '"
                    + BA.NumberToString(_speechid) + "' and type3 = '" + BA.NumberToString(1) + "' ");
            func._showtoast(ba, func._getlocalizedmapvalue(ba, 99));
            _l_neshan.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(59495))));
        } else {
            _l_neshan.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(59494))));
            String title = func._getpreferenceornegative(ba, "onvanMatn");
            String dateGhamari = func._getpreferenceornegative(ba, "dateGhamari");
            String dateShamsi = func._getpreferenceornegative(ba, "dateShamsi");
            // The seven values must stay in the same order as the INSERT columns: title, two
            // dates, speech id, type3 = 1, year id, and the last-screen code stored as type4.
            List args = new List();
            args.Initialize();
            args.Add(title);
            args.Add(dateGhamari);
            args.Add(dateShamsi);
            args.Add(BA.NumberToString(_speechid));
            args.Add(BA.NumberToString(1));
            args.Add(func._getpreferenceornegative(ba, "idYearMatn"));
            args.Add(func._getpreferenceornegative(ba, "matn_Last_Neshan"));
            _favdb.ExecNonQuery2("INSERT INTO fav_matn (onvan,date_ghamari,date_shamsi,id_matn,type3,id_year,type4) VALUES (?,?,?,?,?,?,?)",
                    args);
            func._showtoast(ba, func._getlocalizedmapvalue(ba, 100));
        }
        // The cursor is closed on both paths because _updatefavicon reuses the same field.
        _favcursor.Close();
        return "";
    }

    public String _l_play_click() throws Exception {
        // Stops auto-scroll, then switches to fragment 43 without the back-navigation flag, unlike
        // the routes in _goback.
        _stopautoscroll();
        menu._backpressed = false;
        Common.CallSubNew2(ba, actmatni.getObject(), "show_hide_frag", func._buildlist(ba, 43, this, ""));
        return "";
    }

    public String _l_plus_click() throws Exception {
        // Grows the text by 1 per tap and stops at exactly 30.
        if (_int_plus != 30) {
            _int_plus++;
            _applytextsize();
        }
        return "";
    }

    public String _l_search_click() throws Exception {
        _showsearchbox(true, "");
        return "";
    }

    public String _l_share_click() throws Exception {
        if (_searchopen) {
            return "";
        }
        _stopautoscroll();
        // Tells the settings fragment (fragment 4) which screen opened it. Ignored while search is
        // open.
        func._setpreferencestring(ba, "setting", "matn");
        Common.CallSubNew2(ba, actmatni.getObject(), "show_hide_frag", func._buildlist(ba, 4, this, ""));
        return "";
    }

    public String _l_share1_click() throws Exception {
        // The footer combines localized labels with the lunar date kept in the dateGhamari
        // preference.
        String footer = func._getlocalizedmapvalue(ba, 203) + ": " + func._getlocalizedmapvalue(ba, 314) + " "
                + func._getpreferenceornegative(ba, "dateGhamari") + "\n" + func._getlocalizedmapvalue(ba, 114);
        String excerpt;
        try {
            // Texts shorter than 1000 characters make substring throw, so the catch shares at most
            // 500 characters. For example, a 700-character text shares its first 500 characters
            // followed by " ...".
            excerpt = _l_showmtn.getText().substring(0, 1000) + " ...";
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("6121438215", BA.ObjectToString(Common.LastException(ba)), 0);
            String text = _l_showmtn.getText();
            excerpt = text.substring(0, Math.min(500, text.length())) + " ...";
        }
        String link = "\n\n" + func._getlocalizedmapvalue(ba, 330) + " :\nhttps://www.app.example/appref?atchive="
                + BA.NumberToString(_speechid) + "&type=" + BA.NumberToString(1);
        // Digits are localized before the link is appended, so the speech id inside the link keeps
        // ASCII digits.
        func._sharetext(ba, func._localizedigits(ba, "\u200c\n" + excerpt + "\n" + footer) + link);
        return "";
    }

    // Full screen reading: hides the header and the player bar
    public String _l_speed_click() throws Exception {
        // Header and player bar fade out and the exit button fades in and comes to the front.
        _panbalas.SetVisibleAnimated(400, false);
        _p_play.SetVisibleAnimated(400, false);
        _lab_exit.SetVisibleAnimated(400, true);
        _lab_exit.BringToFront();
        // The header slides up by its own height and the player bar slides below the screen. The
        // speed panel is closed, and the scroll view is stretched from 1% to 99% of the height.
        _panbalas.SetLayoutAnimated(700, _panbalas.getLeft(), -_panbalas.getHeight(), _panbalas.getWidth(),
                _panbalas.getHeight());
        _p_play.SetLayoutAnimated(700, _p_play.getLeft(), Common.PerYToCurrent(100.0F, ba), _p_play.getWidth(),
                _p_play.getHeight());
        _scrollopen = false;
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
     * Reverses full-screen mode. The player bar returns to _play_top2, which _loadmatn recorded,
     * because its current top is off screen.
     */
    public String _lab_exit_click() throws Exception {
        _panbalas.SetVisibleAnimated(400, true);
        _p_play.SetVisibleAnimated(400, true);
        _lab_exit.SetVisibleAnimated(400, false);
        _panbalas.SetLayoutAnimated(700, _panbalas.getLeft(), 0, _panbalas.getWidth(), _panbalas.getHeight());
        _p_play.SetLayoutAnimated(700, _p_play.getLeft(), _play_top2, _p_play.getWidth(), _p_play.getHeight());
        // Places the scroll view below the header again; its height is 98% of the screen minus
        // header and player bar.
        _sv4.setTop(_panbalas.getHeight() + Common.PerYToCurrent(1.0F, ba));
        _sv4.setHeight(Common.PerYToCurrent(98.0F, ba) - _panbalas.getHeight() - _p_play.getHeight());
        return "";
    }

    public String _lab_moz_click() throws Exception {
        // Lists the topic lines of the current speech; ignored while the search bar is open.
        if (_searchopen) {
            return "";
        }
        MaterialDialogBuilderWrapper dialog = new MaterialDialogBuilderWrapper();
        dialog.Initialize(ba, "Dialog_lab_off");
        dialog.PositiveText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba, 26)))
                .Title(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba, 329)));
        dialog.TitleGravity(MaterialDialogBuilderWrapper.GRAVITY_CENTER).ItemsColor(Colors.Black);
        // Converts _list_masli to a string array for the dialog items; the list is rebuilt on each
        // _loadmatn.
        dialog.Items((CharSequence[]) func._tostringarray(ba, _list_masli));
        Typeface typeface = TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba));
        dialog.Typeface(typeface, TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
        dialog.ItemsGravity(MaterialDialogBuilderWrapper.GRAVITY_END);
        dialog.Show();
        return "";
    }

    public String _labam_click() throws Exception {
        // Speed cannot go below 0. Going down to 0 always succeeds, because _startautoscroll
        // returns true for step 0 and stops scrolling.
        if (_scrollstep < 1) {
            return "";
        }
        _scrollstep = _scrollstep - 1;
        // If the animation cannot start at the new speed, the old step is restored before the
        // label is refreshed.
        if (!_startautoscroll()) {
            _scrollstep++;
        }
        _refreshscrollstep();
        return "";
    }

    public String _labap_click() throws Exception {
        // A step of 7 is rejected by _startautoscroll, so tapping at 6 leaves the speed at 6. The
        // step is also restored when too few lines remain to animate.
        _scrollstep++;
        if (!_startautoscroll()) {
            _scrollstep--;
        }
        _refreshscrollstep();
        return "";
    }

    public String _lb_dw_click() throws Exception {
        Common.CallSubDelayed(ba, this, "hideKey");
        // Searches for the next occurrence starting one character after the current match, so the
        // current match is not found again.
        int indexOf = _fulltext.indexOf(_searchtext, _searchindex + 1);
        Common.LogImpl("6121110537", "kk: " + BA.NumberToString(indexOf), Colors.Red);
        // When there is no later match, the current position and counter stay as they are.
        if (indexOf != -1) {
            if (_matchindexes.IndexOf(Integer.valueOf(indexOf)) == -1) {
                _matchindexes.Add(indexOf);
            }
            _searchindex = indexOf;
            String[] parts = new String[0];
            Arrays.fill(parts, "");
            try {
                // Splits the text after the current match start on the literal term. Parts minus 1
                // is the number of matches still ahead, so the current match number is total minus
                // that. For example, 5 matches with 2 ahead shows 3 / 5.
                parts = Regex.Split(Pattern.quote(_searchtext), _fulltext.substring(_searchindex + 1));
            } catch (Exception e) {
                ba.setLastException(e);
                Common.LogImpl("6121110551", BA.ObjectToString(Common.LastException(ba)), 0);
            }
            double remaining = parts.length - 1;
            _lab_taf2.setText(BA.ObjectToCharSequence(BA.NumberToString(Double.parseDouble(_matchcount) - remaining)
                    + " / " + _matchcount));
            // The jump is delayed so it runs after this click event completes.
            Common.CallSubDelayed2(ba, this, "jumpSearch", _searchindex);
        }
        return "";
    }

    public String _lb_left_click() throws Exception {
        _moveonext(-1);
        return "";
    }

    public String _lb_right_click() throws Exception {
        _moveonext(1);
        return "";
    }

    public String _lb_search_click() throws Exception {
        _searchclick();
        return "";
    }

    public String _lb_up_click() throws Exception {
        Common.CallSubDelayed(ba, this, "hideKey");
        // Finds the current match in the visit list and steps back one entry. At the first entry
        // the index becomes -1, Get throws, and the outer catch only logs, so position and counter
        // stay unchanged.
        int position = _matchindexes.IndexOf(_searchindex);
        try {
            _searchindex = (int) BA.ObjectToNumber(_matchindexes.Get(position - 1));
            Common.CallSubDelayed2(ba, this, "jumpSearch", _searchindex);
            String[] parts = new String[0];
            Arrays.fill(parts, "");
            try {
                // Same counter rule as _lb_dw_click: the remaining matches after the current
                // offset are subtracted from the total.
                parts = Regex.Split(Pattern.quote(_searchtext), _fulltext.substring(_searchindex + 1));
            } catch (Exception e) {
                ba.setLastException(e);
                Common.LogImpl("6121176080", BA.ObjectToString(Common.LastException(ba)), 0);
            }
            double remaining = parts.length - 1;
            _lab_taf2.setText(BA.ObjectToCharSequence(BA.NumberToString(Double.parseDouble(_matchcount) - remaining)
                    + " / " + _matchcount));
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("6121176086", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        return "";
    }

    public String _updatefavicon() throws Exception {
        // Sets the favourite icon from whether a type3 = 1 row exists for _speechid, without
        // changing the table.
        _favcursor = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                _favdb.ExecQuery("SELECT id FROM fav_matn where id_matn = '"
                + BA.NumberToString(_speechid) + "' and type3 = '" + BA.NumberToString(1) + "' "));
        if (_favcursor.getRowCount() > 0) {
            _l_neshan.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(59494))));
        } else {
            _l_neshan.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(59495))));
        }
        _favcursor.Close();
        return "";
    }

    /**
     * Steps through _list_idmtn by offset, where -1 is previous and 1 is next. If the new position
     * is outside the list, Get throws before any preference or position changes, and the error is
     * only logged.
     */
    public String _moveonext(int offset) throws Exception {
        try {
            // Set first and not cleared on success, so the next _onhiddenchanged reloads from
            // idSpeechMatn.
            actmatni._extraflag = true;
            int nextId = (int) BA.ObjectToNumber(_list_idmtn.Get(_id_idmtn + offset));
            func._setpreferencestring(ba, "idSpeechMatn", BA.NumberToString(nextId));
            _cur = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                    _mainsql.ExecQuery("SELECT onvan,ghamari,shamsi,id_year FROM speech where id_index = '"
                    + BA.NumberToString(nextId) + "' "));
            _cur.setPosition(0);
            func._setpreferencestring(ba, "dateGhamari", _cur.GetString("ghamari"));
            func._setpreferencestring(ba, "dateShamsi", _cur.GetString("shamsi"));
            func._setpreferencestring(ba, "onvanMatn", _cur.GetString("onvan"));
            func._setpreferencestring(ba, "idYearMatn", _cur.GetString("id_year"));
            _cur.Close();
            // The position advances only after the metadata is stored, so a failed lookup leaves
            // _id_idmtn on the current speech.
            _id_idmtn += offset;
            // Keeps the search state, so a speech reached from search results reopens the search
            // on the stored term.
            _reloadspeech(true);
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("6119275546", BA.ObjectToString(Common.LastException(ba)), 0);
            // Closes a cursor left open by a failure between the query and the normal Close.
            if (_cur.IsInitialized()) {
                _cur.Close();
            }
        }
        return "";
    }

    public void _oncreateview(PanelWrapper parentPanel) throws Exception {
        // Starts the resumable setup. It returns to the caller at the first Sleep, and the rest of
        // the setup runs later.
        new ResumableSub_onCreateView(this, parentPanel).resume(ba, null);
    }

    public String _onhiddenchanged() throws Exception {
        Common.LogImpl("6118751234", "onHiddenChanged4: " + BA.ObjectToString(actmatni._extraflag), 0);
        // Reloads the speech only when the flag was raised (by _moveonext or elsewhere) while this
        // screen was hidden, then clears it.
        if (actmatni._extraflag) {
            _showspeech((int) Double.parseDouble(func._getpreferenceornegative(ba, "idSpeechMatn")));
            actmatni._extraflag = false;
        }
        // Reapplies font, gravity, colour and justification from preferences, so settings changed
        // while the screen was hidden take effect.
        _l_showsearch.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
        _l_showsearch.setGravity(func._getpreferredgravity(ba, "checkmatn"));
        _l_showmtn.setGravity(func._getpreferredgravity(ba, "checkmatn"));
        _l_showmtn.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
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
        // Remeasures with the new font plus 5dip of slack and gives the search copy the same
        // height.
        _l_showmtn.setHeight(func._measuretextheight(ba, _l_showmtn, _l_showmtn.getText()) + Common.DipToCurrent(5));
        _l_showsearch.setHeight(_l_showmtn.getHeight());
        _l_showsearch.setGravity(func._getpreferredgravity(ba, "checkmatn"));
        _l_showmtn.setGravity(func._getpreferredgravity(ba, "checkmatn"));
        _int_plus = (int) Double.parseDouble(func._getpreferenceornegative(ba, "sizeFarsi"));
        _applytextsize();
        // Runs last, so with the first scheme its white text colour overrides the colorFarsi
        // colour set above.
        _togglenight(true);
        return "";
    }

    public String _onkeydown(int keyCode) throws Exception {
        if (keyCode == KeyCodes.KEYCODE_BACK) {
            _goback();
        } else if (keyCode == KeyCodes.KEYCODE_VOLUME_DOWN) {
            // Stream 3 is Android's music stream; true shows the system volume UI.
            Phone.SetVolume(3, Phone.GetVolume(3) - 1, true);
        } else if (keyCode == KeyCodes.KEYCODE_VOLUME_UP) {
            Phone.SetVolume(3, Phone.GetVolume(3) + 1, true);
        }
        return "";
    }

    /**
     * Loads the first details row of the speech named by idSpeechMatn, fills the labels and the
     * topic list, sizes the scroll content, and then closes or reopens search depending on
     * keepSearch.
     */
    public String _loadmatn(boolean keepSearch) throws Exception {
        _lab_taf2.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba, 324)));
        _speechid = (int) Double.parseDouble(func._getpreferenceornegative(ba, "idSpeechMatn"));
        _cur = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                _mainsql.ExecQuery("SELECT matn,matn2,mozooat FROM details where id_speech = "
                + BA.NumberToString(_speechid) + " order by id asc"));
        // Only the first row, in ascending id order, is used. A speech with no details row makes
        // the reads below fail.
        _cur.setPosition(0);
        _matntext = _cur.GetString("matn");
        // The same marker string is passed to both helpers, so the displayed text and the search
        // text are built from matching markup.
        _fulltext = BA.ObjectToString(func._insertlinebreaks(ba, _cur.GetString("matn2"), "\ua784"));
        _l_showmtn.setText(BA.ObjectToCharSequence(func._buildhighlightedrichtext(ba, _matntext, "\ua784").getObject()));
        int lastScreen = (int) Double.parseDouble(func._getpreferenceornegative(ba, "matn_Last_Neshan"));
        // && binds tighter than ||. The condition means: last screen 4 with iTypeMtn 0, or
        // typesSerchBk 1. Either case prefills the search copy with txtSearch highlighted.
        if (lastScreen == 4 && func._getpreferenceornegative(ba, "iTypeMtn").equals(BA.NumberToString(0))
                || func._getpreferenceornegative(ba, "typesSerchBk").equals(BA.NumberToString(1))) {
            _l_showsearch.setText(BA.ObjectToCharSequence(func._highlighttext(ba, _fulltext,
                    func._getpreferenceornegative(ba, "txtSearch"), Colors.Yellow).getObject()));
        }
        // Re-initialising discards the previous speech's topics before the new lines are added.
        _list_masli.Initialize();
        String[] topics = Regex.Split("\n", _cur.GetString("mozooat"));
        for (int i = 0; i <= topics.length - 1; i++) {
            _list_masli.Add(topics[i]);
        }
        _cur.Close();
        func._setjustifytext(ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _l_showmtn.getObject()));
        func._setjustifytext(ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _l_showsearch.getObject()));
        func._setjustifytext(ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _l_show1search.getObject()));
        // Height is the measured text plus 5dip; the inner panel adds another 10dip below the
        // label.
        _l_showmtn.setHeight(func._measuretextheight(ba, _l_showmtn, _l_showmtn.getText()) + Common.DipToCurrent(5));
        _l_showsearch.setHeight(_l_showmtn.getHeight());
        _sv4.getPanel().setHeight(_l_showmtn.getTop() + _l_showmtn.getHeight() + Common.DipToCurrent(10));
        // A fresh load closes any open search, because its offsets belonged to the previous text.
        if (!keepSearch) {
            try {
                if (_searchopen) {
                    _searchopen = false;
                    Common.CallSubDelayed(ba, this, "hideKey");
                    _searchtext = "";
                    _boxsearch.RemoveView();
                    _l_showsearch.setVisible(false);
                    _lab_taf2.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba, 324)));
                }
            } catch (Exception e) {
                ba.setLastException(e);
                Common.LogImpl("6118882361", BA.ObjectToString(Common.LastException(ba)), 0);
            }
        }
        // Under the same arrival condition, and only when search is kept, the search reopens on
        // txtSearch at its first occurrence, without showing the keyboard.
        if ((lastScreen == 4 && func._getpreferenceornegative(ba, "iTypeMtn").equals(BA.NumberToString(0))
                || func._getpreferenceornegative(ba, "typesSerchBk").equals(BA.NumberToString(1))) && keepSearch) {
            _searchtext = func._getpreferenceornegative(ba, "txtSearch");
            int indexOf = _fulltext.indexOf(_searchtext);
            _searchindex = indexOf;
            Common.LogImpl("6118882372", "kk: " + BA.NumberToString(indexOf), Colors.Red);
            _showsearchbox(false, _searchtext);
            if (_matchindexes.IndexOf(Integer.valueOf(indexOf)) == -1) {
                Common.LogImpl("6118882376", "adds", Colors.Green);
                _matchindexes.Add(indexOf);
            }
            Arrays.fill(new String[0], "");
            try {
                // Parts minus one counts matches. For example, "a b a c" split on "a" gives "", "
                // b ", " c", so the count is 2.
                _matchcount = BA.NumberToString(Regex.Split(Pattern.quote(_searchtext), _fulltext).length - 1);
            } catch (Exception e) {
                ba.setLastException(e);
                Common.LogImpl("6118882385", BA.ObjectToString(Common.LastException(ba)), 0);
            }
            // The counter starts at 1; if the term is absent, the delayed jumpSearch receives -1
            // and does nothing.
            _lab_taf2.setText(BA.ObjectToCharSequence(BA.NumberToString(1) + " / " + _matchcount));
            Common.CallSubDelayed2(ba, this, "jumpSearch", _searchindex);
        }
        _updatefavicon();
        // Recorded here so that full-screen exit can restore the bar to its normal top.
        _play_top2 = _p_play.getTop();
        return "";
    }

    public String _updatedetails() throws Exception {
        // Builds the header line from the two date preferences written by _showspeech or
        // _moveonext, each with a localized label.
        _lab_taf1.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba, 358) + ": "
                + func._getpreferenceornegative(ba, "dateGhamari") + "  -  " + func._getlocalizedmapvalue(ba, 359) + ": "
                + func._getpreferenceornegative(ba, "dateShamsi")));
        _l_name.setText(BA.ObjectToCharSequence(func._getpreferenceornegative(ba, "onvanMatn")));
        return "";
    }

    public String _pantosv_touch(int action, float x, float y) throws Exception {
        // Any touch on the overlay cancels the animation but keeps the speed step, so the next
        // start resumes from wherever the user scrolled.
        _pauseautoscroll();
        return "";
    }

    public String _reloadspeech(boolean keepSearch) throws Exception {
        // Visited match offsets are cleared before loading, so they never mix with offsets from
        // another text.
        _matchindexes.Clear();
        _loadmatn(keepSearch);
        _updatedetails();
        return "";
    }

    // Animates the scroll view down to the end; higher steps scroll faster
    public boolean _startautoscroll() throws Exception {
        try {
            // Step 0 cancels any running animation, hides the overlay and reports success.
            if (_scrollstep == 0) {
                try {
                    _anim1.Cancel();
                } catch (Exception e) {
                    ba.setLastException(e);
                    Common.LogImpl("6119734282", BA.ObjectToString(Common.LastException(ba)), 0);
                }
                _pantosv.setVisible(false);
                return true;
            }
            if (_scrollstep >= 7) {
                return false;
            }
            // The overlay is shown so that a touch on the text pauses scrolling instead of
            // fighting the animation.
            _pantosv.setVisible(true);
            try {
                _anim1.Cancel();
            } catch (Exception e) {
                ba.setLastException(e);
                Common.LogImpl("6119734295", BA.ObjectToString(Common.LastException(ba)), 0);
            }
            // paragraphCount counts newline-separated blocks of the shown text; lineCount counts
            // wrapped display lines.
            int paragraphCount = Regex.Split("\n", _l_showmtn.getText()).length;
            int lineCount = func._getlabellinecount(ba, _l_showmtn);
            // Time per line falls by one second per step: 6000ms at step 1 and 1000ms at step 6.
            int msPerLine = 7000 - _scrollstep * 1000;
            Common.LogImpl("6119734305", BA.NumberToString(paragraphCount), 0);
            Common.LogImpl("6119734306", BA.NumberToString(lineCount), 0);
            Common.LogImpl("6119734307", BA.NumberToString(msPerLine), 0);
            // Pixels still to scroll: the inner panel height minus the current scroll position.
            int remainingHeight = _sv4.getPanel().getHeight() - _sv4.getScrollPosition();
            if (remainingHeight < 0) {
                return false;
            }
            // Scales the line and paragraph counts by the unscrolled share of the height. For
            // example, a panel of 10000px at position 5000 with 300 lines and 40 paragraphs gives
            // 150 - 20 = 130 lines.
            int remainingLines = (int) ((double) (lineCount * remainingHeight) / (double) _sv4.getPanel().getHeight());
            int remainingParagraphs = (int) ((double) (remainingHeight * paragraphCount)
                    / (double) _sv4.getPanel().getHeight());
            Common.LogImpl("6119734316", BA.NumberToString(remainingLines), 0);
            Common.LogImpl("6119734317", BA.NumberToString(remainingParagraphs), 0);
            int lines = remainingLines - remainingParagraphs;
            if (lines <= 0) {
                return false;
            }
            // At step 2 those 130 lines take 130 × 5000 = 650000ms.
            int duration = lines * msPerLine;
            Common.LogImpl("6119734321", BA.NumberToString(duration), 0);
            // Animates the ScrollY property from the current position to the panel height.
            _anim1.InitializeInt(ba, _sv4.getObject(), "ScrollY",
                    _sv4.getScrollPosition(), _sv4.getPanel().getHeight(), "nino");
            _anim1.setDuration(duration);
            // A linear interpolator keeps the speed constant instead of easing in and out.
            _anim1.setInterpolator(ObjectAnimator.INTERPOLATOR_LINEAR());
            _anim1.Start();
            return true;
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("6119734333", BA.ObjectToString(Common.LastException(ba)), 0);
            return false;
        }
    }

    /**
     * Builds a search bar at the top of the screen, 4% height + 30dip tall. fromUser selects the
     * typed-search layout and keyboard; otherwise text prefills the field and previous and next
     * speech buttons are shown.
     */
    public String _showsearchbox(boolean fromUser, String text) throws Exception {
        _searchopen = true;
        // Removes an existing bar first, so repeated opens replace it rather than stacking bars.
        if (_boxsearch.IsInitialized()) {
            _boxsearch.RemoveView();
        }
        _boxsearch.Initialize(ba, "boxSearch");
        _mainpanel.AddView(_boxsearch.getObject(), 0, 0, Common.PerXToCurrent(100.0F, ba),
                Common.DipToCurrent(30) + Common.PerYToCurrent(4.0F, ba));
        _boxsearch.setColor(-11756933);
        LabelWrapper lbSearch = new LabelWrapper();
        LabelWrapper lbUp = new LabelWrapper();
        LabelWrapper lbDw = new LabelWrapper();
        LabelWrapper lbLeft = new LabelWrapper();
        LabelWrapper lbRight = new LabelWrapper();
        _ed_search.Initialize(ba, "ed_Search");
        // Measured with 1 dip = 1 px on a 1000px wide screen: the field starts at 110. The typed
        // layout ends it at 980, while the prefilled layout is 1000 - 220 = 780 wide and ends at
        // 890, leaving room for the two speech buttons.
        if (fromUser) {
            _boxsearch.AddView(_ed_search.getObject(),
                    Common.DipToCurrent(70) + Common.PerXToCurrent(4.0F, ba), Common.DipToCurrent(6),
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
        _ed_search.setGravity(Bit.Or(Gravity.RIGHT, Gravity.CENTER));
        _ed_search.setText(BA.ObjectToCharSequence(text));
        _ed_search.RequestFocus();
        _ed_search.setTextColor(-8617162);
        _ed_search.setTextSize(14.0F);
        _ed_search.setPadding(new int[]{Common.PerYToCurrent(3.0F, ba), Common.PerYToCurrent(0.3F, ba),
                Common.DipToCurrent(10), Common.PerYToCurrent(0.3F, ba)});
        func._color_border(ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _ed_search.getObject()), Colors.White, 16);
        lbSearch.Initialize(ba, "lb_Search");
        // The search icon sits 5dip inside the left edge of the field, so a tap on it runs
        // _lb_search_click.
        _boxsearch.AddView(lbSearch.getObject(),
                Common.PerXToCurrent(4.0F, ba) + Common.DipToCurrent(70) + Common.DipToCurrent(5),
                Common.DipToCurrent(6), Common.PerXToCurrent(10.0F, ba),
                _boxsearch.getHeight() - Common.DipToCurrent(6));
        lbSearch.setTypeface(TypefaceWrapper.getMATERIALICONS());
        lbSearch.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(59574))));
        lbSearch.setGravity(Bit.Or(Gravity.LEFT, Gravity.CENTER_VERTICAL));
        func._fittextsize(ba, lbSearch, 25);
        lbSearch.setTextColor(-8617162);
        lbSearch.setColor(Colors.Transparent);
        // Centres the 35dip buttons vertically: with a 110px bar they get top (110 - 35) / 2 = 37.
        double freeHeight = _boxsearch.getHeight() - Common.DipToCurrent(35);
        lbUp.Initialize(ba, "lb_Up");
        int buttonTop = (int) (freeHeight / 2.0);
        // Up sits at 2% width + 35dip and down at 1% width, so the two 35dip buttons stand side by
        // side with a 1% gap.
        _boxsearch.AddView(lbUp.getObject(), Common.PerXToCurrent(2.0F, ba) + Common.DipToCurrent(35), buttonTop,
                Common.DipToCurrent(35), Common.DipToCurrent(35));
        lbUp.setTypeface(TypefaceWrapper.getMATERIALICONS());
        lbUp.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(58134))));
        lbUp.setGravity(Bit.Or(Gravity.CENTER, Gravity.CENTER_VERTICAL));
        lbUp.setTextSize(25.0F);
        lbUp.setTextColor(Colors.White);
        lbUp.setColor(Colors.Transparent);
        func._settwocolorbuttonbackground(ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) lbUp.getObject()), 864015281, -2008245637, 16.0F);
        lbDw.Initialize(ba, "lb_Dw");
        _boxsearch.AddView(lbDw.getObject(), Common.PerXToCurrent(1.0F, ba), buttonTop,
                Common.DipToCurrent(35), Common.DipToCurrent(35));
        lbDw.setTypeface(TypefaceWrapper.getMATERIALICONS());
        lbDw.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(58131))));
        lbDw.setGravity(Bit.Or(Gravity.CENTER, Gravity.CENTER_VERTICAL));
        lbDw.setTextSize(25.0F);
        lbDw.setTextColor(Colors.White);
        lbDw.setColor(Colors.Transparent);
        func._settwocolorbuttonbackground(ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) lbDw.getObject()), 864015281, -2008245637, 16.0F);
        lbLeft.Initialize(ba, "lb_left");
        // Previous speech at 98% width - 70dip and next speech at 99% width - 35dip, to the right
        // of the narrower prefilled field.
        _boxsearch.AddView(lbLeft.getObject(),
                Common.PerXToCurrent(98.0F, ba) - Common.DipToCurrent(70), buttonTop, Common.DipToCurrent(35),
                Common.DipToCurrent(35));
        lbLeft.setTypeface(TypefaceWrapper.getMATERIALICONS());
        lbLeft.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(58827))));
        lbLeft.setGravity(Bit.Or(Gravity.CENTER, Gravity.CENTER_VERTICAL));
        lbLeft.setTextSize(25.0F);
        lbLeft.setTextColor(Colors.White);
        lbLeft.setColor(Colors.Transparent);
        func._settwocolorbuttonbackground(ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) lbLeft.getObject()), 864015281, -2008245637, 16.0F);
        lbRight.Initialize(ba, "lb_right");
        _boxsearch.AddView(lbRight.getObject(),
                Common.PerXToCurrent(99.0F, ba) - Common.DipToCurrent(35), buttonTop, Common.DipToCurrent(35),
                Common.DipToCurrent(35));
        lbRight.setTypeface(TypefaceWrapper.getMATERIALICONS());
        lbRight.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(58133))));
        lbRight.setGravity(Bit.Or(Gravity.CENTER, Gravity.CENTER_VERTICAL));
        lbRight.setTextSize(25.0F);
        lbRight.setTextColor(Colors.White);
        lbRight.setColor(Colors.Transparent);
        func._settwocolorbuttonbackground(ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) lbRight.getObject()), 864015281, -2008245637, 16.0F);
        // Typed searches hide the previous and next speech buttons and open the keyboard. The
        // keyboard call is delayed so the field is attached before it gets focus.
        if (fromUser) {
            lbLeft.setVisible(false);
            lbRight.setVisible(false);
        }
        if (fromUser) {
            Common.CallSubDelayed2(ba, this, "ShowKeyBoard", _ed_search);
        }
        _ime.AddHandleActionEvent(_ed_search.getObject(), ba);
        // Keeps the full-screen exit button above the new bar.
        _lab_exit.BringToFront();
        return "";
    }

    public void _searchclick() throws Exception {
        // Runs the search as a resumable sub, because it pauses once before counting matches.
        new ResumableSub_searchClick(this).resume(ba, null);
    }

    public String _showkeyboard(ACEditTextWrapper editText) throws Exception {
        _ime.ShowKeyboard(editText.getObject());
        return "";
    }

    public String _stopautoscroll() throws Exception {
        try {
            _pantosv.setVisible(false);
            // Forcing step 0 and calling _startautoscroll cancels the animation through the same
            // path the speed buttons use, then resets the label, button look and timer.
            _scrollstep = 0;
            _startautoscroll();
            _labas.setText(BA.ObjectToCharSequence(Integer.valueOf(_scrollstep)));
            _updatebackgroundlabel();
            _timersv.setEnabled(false);
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("6119930889", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        return "";
    }

    public String _pauseautoscroll() throws Exception {
        // Unlike _stopautoscroll, the speed step, its label and the timer are left untouched.
        _pantosv.setVisible(false);
        try {
            _anim1.Cancel();
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("6119865351", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        return "";
    }

    public String _timersv_tick() throws Exception {
        // Fires once: the timer is disabled first, then the speed panel slides below the screen.
        _timersv.setEnabled(false);
        _scrollopen = false;
        _panscr.SetLayoutAnimated(500, _panscr.getLeft(), Common.PerYToCurrent(100.0F, ba), _panscr.getWidth(),
                _panscr.getHeight());
        return "";
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        if (BA.fastSubCompare(sub, "HIDEKEY")) {
            return _hidekey();
        }
        if (BA.fastSubCompare(sub, "JUMPSEARCH")) {
            // The delayed call delivers the offset boxed in args[0], so it is unboxed through
            // Number.
            return _jumpsearch(((Number) args[0]).intValue());
        }
        if (BA.fastSubCompare(sub, "SHOWKEYBOARD")) {
            return _showkeyboard((ACEditTextWrapper) args[0]);
        }
        return BA.SubDelegator.SubNotFound;
    }

    public String _boxsearch_touch(int action, float x, float y) throws Exception {
        return "";
    }

    public String _p_play_touch(int action, float x, float y) throws Exception {
        return "";
    }

    /**
     * State machine for the search click. An empty field shows message 78. Otherwise the text is
     * normalized and its first offset found, then the machine sleeps 1ms and resumes at state 23,
     * which sets the counter to 0. An absent term shows message 86; otherwise the visit list is
     * reset, matches are counted and the view jumps.
     */
    public static class ResumableSub_searchClick extends BA.ResumableSub {
        String _sd = "";
        int _kk = 0;
        String[] _arrname = null;
        fraglistmatn4 parent;

        public ResumableSub_searchClick(fraglistmatn4 parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    while (true) {
                        // A state of -1 ends the sub. Each case sets the next state before its
                        // work, so a continue moves on and a return waits for Sleep to resume it.
                        switch (state) {
                            case -1:
                                return;
                            case 0:
                                state = 1;
                                continue;
                            case 1:
                                state = 22;
                                if (parent._ed_search.getText().length() > 0) {
                                    state = 3;
                                    continue;
                                }
                                state = 21;
                                continue;
                            case 3:
                                state = 4;
                                // Normalizes the query with the Persian-text helper before
                                // searching, so offsets refer to the normalized term stored in
                                // _searchtext.
                                _sd = func._normalizepersiantext(ba, parent._ed_search.getText());
                                _kk = parent._fulltext.indexOf(_sd);
                                parent._searchtext = _sd;
                                // Yields to the message loop; resume is called again later and
                                // continues at state 23.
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
                                // The list is cleared just before the check at state 7, so that
                                // check always fails and the first offset is always added as the
                                // only visited match.
                                parent._matchindexes.Clear();
                                parent._searchindex = _kk;
                                continue;
                            case 7:
                                state = 10;
                                if (parent._matchindexes.IndexOf(Integer.valueOf(_kk)) == -1) {
                                    state = 9;
                                }
                                continue;
                            case 9:
                                state = 10;
                                Common.LogImpl("6121241621", "adds", Colors.Green);
                                parent._matchindexes.Add(_kk);
                                continue;
                            case 10:
                                state = 11;
                                _arrname = new String[0];
                                Arrays.fill(_arrname, "");
                                continue;
                            case 11:
                                state = 16;
                                // catchState 15 covers only the split, so a failure there is
                                // logged and the counter still shows with the last _matchcount.
                                catchState = 15;
                                state = 13;
                                continue;
                            case 13:
                                state = 16;
                                catchState = 15;
                                _arrname = Regex.Split(Pattern.quote(_sd), parent._fulltext);
                                parent._matchcount = BA.NumberToString(_arrname.length - 1);
                                continue;
                            case 15:
                                state = 16;
                                catchState = 0;
                                Common.LogImpl("6121241630", BA.ObjectToString(Common.LastException(ba)), 0);
                                continue;
                            case 16:
                                state = 19;
                                catchState = 0;
                                parent._lab_taf2.setText(BA.ObjectToCharSequence(BA.NumberToString(1)
                                        + " / " + parent._matchcount));
                                Common.CallSubDelayed2(ba, parent, "jumpSearch", parent._searchindex);
                                continue;
                            case 18:
                                state = 19;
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
                                Common.LogImpl("6121241610", "kk: " + BA.NumberToString(_kk), Colors.Red);
                                parent._lab_taf2.setText(BA.ObjectToCharSequence(Integer.valueOf(0)));
                                continue;
                            default:
                                continue;
                        }
                    }
                } catch (Exception e) {
                    // Failures in a state without a catch target are rethrown; otherwise execution
                    // resumes at the recorded catch state.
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
     * Runs the screen setup in stages. It resets scroll state, adopts the host panel, opens fav.db
     * once and shows a centred loading label. A 5ms Sleep lets that label draw before _setuplayout
     * runs. Then it opens the archive database, reads the browsing list and position, and loads
     * the speech.
     */
    public static class ResumableSub_onCreateView extends BA.ResumableSub {
        LabelWrapper _l2n = null;
        fraglistmatn4 parent;
        PanelWrapper _parent;

        public ResumableSub_onCreateView(fraglistmatn4 parent, PanelWrapper parentPanel) {
            this.parent = parent;
            _parent = parentPanel;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        parent._isscrolling = true;
                        actmatni._extraflag = false;
                        parent._scrollstep = 0;
                        parent._scrollopen = false;
                        // The three-second timer raises timerSv_Tick, which _timersv_tick handles;
                        // it stays off until the speed panel opens.
                        parent._timersv.Initialize(ba, "timerSv", 3000L);
                        parent._timersv.setEnabled(false);
                        parent._mainpanel = _parent;
                        parent._mainpanel.setColor(-262657);
                        continue;
                    case 1:
                        state = 4;
                        // fav.db is opened only if it is not open yet, so recreating the view
                        // reuses the existing connection.
                        if (!parent._favdb.IsInitialized()) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 4;
                        parent._favdb.Initialize(File.getDirInternal(), "fav.db", true);
                        continue;
                    case 4:
                        state = 5;
                        parent._ime.Initialize("ime");
                        parent._matchindexes.Initialize();
                        // loading label shown while the layout is built
                        _l2n = new LabelWrapper();
                        _l2n.Initialize(ba, "");
                        parent._mainpanel.AddView(_l2n.getObject(), 0,
                                Common.PerYToCurrent(50.0F, ba) - Common.DipToCurrent(30),
                                Common.PerXToCurrent(100.0F, ba), Common.DipToCurrent(60));
                        _l2n.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)), 1));
                        _l2n.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba, 54)));
                        _l2n.setGravity(Bit.Or(Gravity.CENTER, Gravity.CENTER_VERTICAL));
                        _l2n.setTextColor(Colors.Black);
                        _l2n.setTextSize(14.0F);
                        _l2n.setVisible(true);
                        // Resumes at state 17, which builds the layout and hides the loading
                        // label, then continues at state 5.
                        Common.Sleep(ba, this, 5);
                        state = 17;
                        return;
                    case 5:
                        state = 8;
                        if (!parent._mainsql.IsInitialized()) {
                            state = 7;
                        }
                        continue;
                    case 7:
                        state = 8;
                        parent._mainsql.Initialize(File.getDirInternal(), "arshive_matn.db", true);
                        continue;
                    case 8:
                        state = 9;
                        // Starts empty, so when the file is missing _moveonext fails on Get and
                        // only logs.
                        parent._list_idmtn.Initialize();
                        continue;
                    case 9:
                        state = 12;
                        if (File.Exists(File.getDirInternal(), "list_idMtn")) {
                            state = 11;
                        }
                        continue;
                    case 11:
                        state = 12;
                        parent._list_idmtn = File.ReadList(File.getDirInternal(), "list_idMtn");
                        continue;
                    case 12:
                        state = 13;
                        // Position of the current speech in the browsing list, stored under
                        // posSeQur.
                        parent._id_idmtn = (int) Double.parseDouble(func._getpreferenceornegative(ba, "posSeQur"));
                        // Keeps search so that arriving from a search result opens the bar on the
                        // stored term.
                        parent._loadmatn(true);
                        parent._updatedetails();
                        func._settextselectable(ba, parent._l_showmtn, true);
                        parent._togglenight(true);
                        continue;
                    case 13:
                        state = 16;
                        // A stored value of 1 is reset to -1 after setup; other values are left as
                        // they are.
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
                        parent._setuplayout();
                        _l2n.setVisible(false);
                        continue;
                    default:
                        continue;
                }
            }
        }
    }
}
