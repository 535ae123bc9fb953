/*
 * Shows a text body taken from preferences in a scrolling view, with text-size buttons, night
 * mode, in-text search with highlights, a timed auto-scroll, sharing and back navigation.
 * _initialize builds empty wrappers through _class_globals. _oncreateview then runs a resumable
 * sub that adopts the host panel, calls _initviews, loads the text and applies size, highlight and
 * night mode; every click handler depends on the views made there. The speed handlers share
 * _speedlevel, _panelshown, _scrolltimer and _scrollanimator. The search handlers share
 * _searchword, _searchindex and _matchpositions, all of which index into _plaintext.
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

import java.lang.reflect.Method;
import java.util.HashMap;

public class fragdetailmatn extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Static table from sub name to Method, filled by the first instance's innerInitialize and
     * then reused by every later instance.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    public PanelWrapper _rootpanel = null;
    public boolean _bool_night = false;
    /**
     * Text size in sp for both text labels. The plus and minus buttons change it by 1 and stop
     * only when it equals 30 or 14; _updatetextsize persists it under "int_plus".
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
    /**
     * Label holding the bold rich text; its measured height sets the height of the scroll view's
     * inner panel.
     */
    public LabelWrapper _l_showmtn = null;
    /**
     * Second label placed at the same spot and size as _l_showmtn, carrying _plaintext with the
     * search term marked by func._highlighttext.
     */
    public LabelWrapper _l_showsearch = null;
    public ScrollViewWrapper _sv4 = null;
    public LabelWrapper _l_matn = null;
    public LabelWrapper _l_search = null;
    public PanelWrapper _searchboxpanel = null;
    public ACEditTextWrapper _ed_search = null;
    /**
     * True while the search box is on screen; _goback then closes the box instead of leaving the
     * screen.
     */
    public boolean _searchactive = false;
    public IME _ime = null;
    /**
     * Inner panel height cached by _updatetextsize and by onCreateView; _jumpsearch maps a
     * character offset onto it.
     */
    public int _panelheight = 0;
    /**
     * Term of the last successful search; _lb_dw_click looks for its next occurrence.
     */
    public String _searchword = "";
    /**
     * Character offset in _plaintext of the match currently shown.
     */
    public int _searchindex = 0;
    /**
     * Offsets of visited matches in visit order; _lb_up_click steps backwards through this list,
     * not through the text.
     */
    public List _matchpositions = null;
    /**
     * Title wrapped in marker characters plus the "kholasehMatn" body, turned into bold rich text
     * for display.
     */
    public String _matntext = "";
    /**
     * Same title plus the "kholasehMatn1" body; all search offsets and the jump ratio are computed
     * on this string.
     */
    public String _plaintext = "";
    public boolean _loaded = false;
    /**
     * Auto-scroll speed: 0 means stopped, 1 to 6 animate, and _animatescroll refuses 7 or more.
     */
    public int _speedlevel = 0;
    /**
     * Whether the speed panel _panscr is slid into view above the play panel.
     */
    public boolean _panelshown = false;
    public LabelWrapper _labas = null;
    public LabelWrapper _labap = null;
    public LabelWrapper _labam = null;
    public PanelWrapper _panscr = null;
    public ObjectAnimator _scrollanimator = null;
    public PanelWrapper _overlaypanel = null;
    /**
     * 3000 ms timer, created disabled in onCreateView, that slides the speed panel away; each
     * speed change restarts it.
     */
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
     * Creates the BA only on the first call for this instance and loads the shared sub table only
     * once per class, then runs class_globals.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.garbelio.abtahiQuran.fragdetailmatn");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        // In shell mode class_globals is invoked by reflection; otherwise it is raised as an event
        // through the BA.
        if (BA.isShellModeRuntimeCheck(ba)) {
            this.getClass().getMethod("_class_globals", fragdetailmatn.class).invoke(this, new Object[] {null});
        } else {
            ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

    /**
     * Builds the screen inside _rootpanel, so _rootpanel must already be the host panel. It loads
     * the layout, styles the buttons, adds the scroll view and overlay between the header label
     * and the play panel, adds the two text labels, and reads the stored text size.
     */
    public String _initviews() throws Exception {
        _rootpanel.LoadLayout("tafsirlayout", ba);
        _l_name.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba, 202) + ": "
                + func._getpreferenceornegative(ba, "dateGhamari")));
        _l_name.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)), 1));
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
                (View) _l_search.getObject()), 0, -1427181842, 16.0F);
        func._settwocolorbuttonbackground(ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _l_matn.getObject()), -11756933, -16093112, 1000.0F);
        func._fittextsize(ba, _l_plus, 26);
        func._fittextsize(ba, _l_mine, 26);
        func._fittextsize(ba, _l_background, 26);
        func._fittextsize(ba, _l_matn, 26);
        func._fittextsize(ba, _l_search, 26);
        _l_matn.setVisible(true);
        _l_search.setVisible(true);
        // Places the speed button at 78.5 percent of the screen width, overriding its layout
        // position.
        _l_background.setLeft(Common.PerXToCurrent(78.5F, ba));
        // Outside the written archive (menu._selectedindex 1) the button shows an icon glyph from
        // fonticon.otf instead of its layout text.
        if (menu._selectedindex != 1) {
            _l_matn.setTypeface(TypefaceWrapper.LoadFromAssets("fonticon.otf"));
            _l_matn.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(63144))));
        }
        func._settwocolorbuttonbackground(ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _l_share.getObject()), 864015281, -2008245637, 16.0F);
        func._settwocolorbuttonbackground(ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _lab_back.getObject()), 864015281, -2008245637, 16.0F);
        // Speed button glyph; _updatespeedbutton later recolours it by speed level.
        _l_background.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(61699))));
        func._settwocolorbuttonbackground(ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _labap.getObject()), 0, -1427181842, 16.0F);
        func._settwocolorbuttonbackground(ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _labam.getObject()), 0, -1427181842, 16.0F);
        func._fittextsize(ba, _labap, 26);
        func._fittextsize(ba, _labam, 26);
        // Keeps the speed panel above the views added after it.
        _panscr.BringToFront();
        // Inner panel starts 10000 dip tall; _updatetextsize later resizes it to the measured text
        // height.
        _sv4.Initialize2(ba, Common.DipToCurrent(10000), "sv4");
        // Top is the header bottom plus 1 percent of the height, and the height is what remains
        // above the play panel. Example: screen 2000 px, header bottom 200, play panel 150, 1
        // percent 20: top 220, height 2000 - 370 = 1630, so the bottom at 1850 leaves exactly 150
        // px for the play panel.
        _rootpanel.AddView(_sv4.getObject(), Common.PerXToCurrent(0.0F, ba),
                _labposht.getTop() + _labposht.getHeight() + Common.PerYToCurrent(1.0F, ba),
                Common.PerXToCurrent(100.0F, ba),
                Common.PerYToCurrent(100.0F, ba) - (_labposht.getTop() + _labposht.getHeight()
                + _p_play.getHeight() + Common.PerYToCurrent(1.0F, ba)));
        // Reflection calls the Android View setters directly. Over-scroll mode 2 is
        // View.OVER_SCROLL_NEVER.
        Reflection r = new Reflection();
        r.Target = _sv4.getObject();
        r.RunMethod2("setVerticalScrollBarEnabled", BA.ObjectToString(true), "java.lang.boolean");
        r.RunMethod2("setOverScrollMode", BA.NumberToString(2), "java.lang.int");
        func._setscrollbarthumbcolor(ba, _sv4);
        // Transparent overlay over the text; touching it stops the auto-scroll
        _overlaypanel.Initialize(ba, "panToSV");
        // Uses the same rectangle as _sv4, so while visible it receives every touch over the text.
        _rootpanel.AddView(_overlaypanel.getObject(), Common.PerXToCurrent(0.0F, ba),
                _labposht.getTop() + _labposht.getHeight() + Common.PerYToCurrent(1.0F, ba),
                Common.PerXToCurrent(100.0F, ba),
                Common.PerYToCurrent(100.0F, ba) - (_labposht.getTop() + _labposht.getHeight()
                + _p_play.getHeight() + Common.PerYToCurrent(1.0F, ba)));
        _overlaypanel.setColor(0);
        // Stays hidden until _animatescroll starts an animation; _stopscroll, _resetscroll and
        // speed 0 hide it again.
        _overlaypanel.setVisible(false);
        _l_showsearch.Initialize(ba, "");
        _sv4.getPanel().AddView(_l_showsearch.getObject(), Common.PerXToCurrent(5.0F, ba),
                Common.PerYToCurrent(1.0F, ba), Common.PerXToCurrent(90.0F, ba), Common.DipToCurrent(40));
        _l_showsearch.setGravity(func._getpreferredgravity(ba, "checkmatn"));
        _l_showsearch.setTypeface(TypefaceWrapper.LoadFromAssets(func._getpreferenceornegative(ba, "fontFarsi")));
        _l_showmtn.Initialize(ba, "");
        _sv4.getPanel().AddView(_l_showmtn.getObject(), Common.PerXToCurrent(5.0F, ba),
                Common.PerYToCurrent(1.0F, ba), Common.PerXToCurrent(90.0F, ba), Common.DipToCurrent(40));
        _l_showmtn.setGravity(func._getpreferredgravity(ba, "checkmatn"));
        _l_showmtn.setTypeface(TypefaceWrapper.LoadFromAssets(func._getpreferenceornegative(ba, "fontFarsi")));
        // A stored value of "-1" means no size was saved, so the default 16 is used. Otherwise the
        // value is parsed as a double, applied to both labels and truncated into _int_plus; for
        // example, "18.0" gives 18.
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
     * Only the speed button depends on night mode and speed, so refreshing means restyling that
     * button.
     */
    public String _refreshview() throws Exception {
        _updatespeedbutton();
        return "";
    }

    /**
     * With _sync false it flips the current mode and stores the new one. With _sync true it first
     * derives the flag so the flip re-applies the stored mode: a stored "-1" sets the flag true,
     * the flip makes it false, and day colours are applied with "-1" written back. Any other
     * stored value ends in night mode.
     */
    public String _togglenightmode(boolean _sync) throws Exception {
        if (_sync) {
            if (func._getpreferenceornegative(ba, "Bool_Night").equals(BA.NumberToString(-1))) {
                _bool_night = true;
            } else {
                _bool_night = false;
            }
        }
        if (!_bool_night) {
            _bool_night = true;
            func._setpreferencestring(ba, "Bool_Night", BA.NumberToString(1));
            _rootpanel.setColor(-12630213);
            _l_showmtn.setTextColor(-1);
            _p_play.setColor(-13485521);
            _panscr.setColor(-13485521);
        } else {
            _bool_night = false;
            func._setpreferencestring(ba, "Bool_Night", BA.NumberToString(-1));
            _rootpanel.setColor(-262657);
            _l_showmtn.setTextColor(-16777216);
            _p_play.setColor(-1);
            _panscr.setColor(-1);
        }
        // Must follow the flag change, because _updatespeedbutton reads _bool_night to pick the
        // text colour.
        _refreshview();
        // The search label only draws its highlights over the text label
        _l_showsearch.setTextColor(0);
        return "";
    }

    /**
     * At speed 0 the button gets grey text and the plain two-colour background. At any other speed
     * it gets the active background, but its text colour is set only in day mode; in night mode it
     * keeps its previous colour.
     */
    public String _updatespeedbutton() throws Exception {
        if (_speedlevel == 0) {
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
     * Called after each plus or minus press so that the panel stays up for another 3 s, and so
     * that the shown level and the button state match _speedlevel.
     */
    public String _updatecounter() throws Exception {
        // Restart the timer that hides the speed panel
        _scrolltimer.setEnabled(false);
        _scrolltimer.setEnabled(true);
        _labas.setText(BA.ObjectToCharSequence(Integer.valueOf(_speedlevel)));
        _updatespeedbutton();
        return "";
    }

    /**
     * Creates fresh, uninitialized wrappers; _rootpanel is replaced by the host panel in
     * onCreateView.
     */
    public String _class_globals() throws Exception {
        _rootpanel = new PanelWrapper();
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
        _sv4 = new ScrollViewWrapper();
        _l_matn = new LabelWrapper();
        _l_search = new LabelWrapper();
        _searchboxpanel = new PanelWrapper();
        _ed_search = new ACEditTextWrapper();
        _searchactive = false;
        _ime = new IME();
        _panelheight = 0;
        _searchword = "";
        _searchindex = 0;
        _matchpositions = new List();
        _matntext = "";
        _plaintext = "";
        _loaded = false;
        _speedlevel = 0;
        _panelshown = false;
        _labas = new LabelWrapper();
        _labap = new LabelWrapper();
        _labam = new LabelWrapper();
        _panscr = new PanelWrapper();
        _scrollanimator = new ObjectAnimator();
        _overlaypanel = new PanelWrapper();
        _scrolltimer = new Timer();
        return "";
    }

    /**
     * Back works in two stages. An open search box is closed first, its term is cleared and the
     * highlight label is hidden, without navigating. Only when no search is active does it leave
     * the screen.
     */
    public String _goback() throws Exception {
        if (_searchactive) {
            _searchactive = false;
            // Delayed so the keyboard is hidden after the current event finishes.
            Common.CallSubDelayed(ba, this, "hideKey");
            _searchword = "";
            _searchboxpanel.RemoveView();
            _l_showsearch.setVisible(false);
            return "";
        }
        // The stored "matn_Last_Neshan" selects how actmatni is asked to go back. A stored "-1"
        // parses to -1 and takes the last branch; a non-numeric value makes the parse throw.
        int _sorateaya = (int) Double.parseDouble(func._getpreferenceornegative(ba, "matn_Last_Neshan"));
        // Stops any running auto-scroll and resets the speed before the screen is left.
        _resetscroll();
        if (_sorateaya == 4) {
            Common.CallSubNew2(ba, actmatni.getObject(), "show_hide_frag", func._buildlist(ba, 47, this, ""));
        } else if (_sorateaya == 8) {
            Common.CallSubNew2(ba, actmatni.getObject(), "show_hide_frag", func._buildlist(ba, 50, this, ""));
        } else if (_sorateaya == 9) {
            Common.CallSubNew(ba, actmatni.getObject(), "finishAct2");
        } else {
            Common.CallSubNew2(ba, actmatni.getObject(), "show_hide_frag", func._buildlist(ba, 42, this, ""));
        }
        return "";
    }

    public String _hidekey() throws Exception {
        _ime.HideKeyboard(ba);
        return "";
    }

    /**
     * Applies _int_plus to both labels, measures the wrapped height of the current text, and gives
     * the search label the same height so the two stay aligned. It then sets the inner panel to
     * the label bottom plus 10 dip, caches that height and persists the size. The text must
     * already be set, or the measured height will not match it.
     */
    public String _updatetextsize() throws Exception {
        _l_showmtn.setTextSize(_int_plus);
        _l_showsearch.setTextSize(_int_plus);
        StringUtils su = new StringUtils();
        _l_showmtn.setHeight(su.MeasureMultilineTextHeight(_l_showmtn.getObject(),
                BA.ObjectToCharSequence(_l_showmtn.getText())));
        _l_showsearch.setHeight(_l_showmtn.getHeight());
        _sv4.getPanel().setHeight(_l_showmtn.getTop() + _l_showmtn.getHeight() + Common.DipToCurrent(10));
        _panelheight = _sv4.getPanel().getHeight();
        func._setpreferencestring(ba, "int_plus", BA.NumberToString(_int_plus));
        return "";
    }

    /**
     * Keyboard action key in the search field: hides the keyboard and runs the same search as the
     * search button.
     */
    public boolean _ime_handleaction() throws Exception {
        Common.CallSubDelayed(ba, this, "hideKey");
        _lb_search_click();
        return true;
    }

    /**
     * Entry point for creating the object; views exist only after _oncreateview.
     */
    public String _initialize(BA _ba) throws Exception {
        innerInitialize(_ba);
        return "";
    }

    /**
     * Assumes the text is spread evenly over the panel height. Example: offset 500 in a
     * 2000-character _plaintext with an 8000 px panel scrolls to 500 / 2000 * 8000 = 2000 px.
     */
    public String _jumpsearch(int _freeidx) throws Exception {
        _l_showsearch.setVisible(true);
        // Scroll proportionally to the match position in the text
        _sv4.setScrollPosition((int) ((double) _freeidx / (double) _plaintext.length() * (double) _panelheight));
        return "";
    }

    /**
     * Hiding slides the panel below the screen and stops its timer but keeps the speed. Showing
     * slides it to 15 percent of the width above the play panel, starts the timer and raises speed
     * 0 to 1. In both cases _animatescroll then applies the current speed, so hiding the panel
     * does not stop the scrolling.
     */
    public String _l_background_click() throws Exception {
        if (_panelshown) {
            _panelshown = false;
            _panscr.SetLayoutAnimated(500, _panscr.getLeft(), Common.PerYToCurrent(100.0F, ba), _panscr.getWidth(),
                    _panscr.getHeight());
            _scrolltimer.setEnabled(false);
        } else {
            _panelshown = true;
            _panscr.SetLayoutAnimated(500, _panscr.getLeft(), _p_play.getTop() - Common.PerXToCurrent(15.0F, ba),
                    _panscr.getWidth(), _panscr.getHeight());
            _scrolltimer.setEnabled(true);
            if (_speedlevel == 0) {
                _speedlevel = 1;
            }
        }
        _labas.setText(BA.ObjectToCharSequence(Integer.valueOf(_speedlevel)));
        _animatescroll();
        _updatespeedbutton();
        return "";
    }

    /**
     * Sets the menu flags and stops scrolling, then asks actmatni to switch fragments, choosing
     * the list by whether menu._selectedindex is 1.
     */
    public String _l_matn_click() throws Exception {
        menu._backtolist = true;
        menu._backpressed = true;
        _resetscroll();
        if (menu._selectedindex == 1) {
            Common.CallSubNew2(ba, actmatni.getObject(), "show_hide_frag", func._buildlist(ba, 49, this, ""));
        } else {
            Common.CallSubNew2(ba, actmatni.getObject(), "show_hide_frag", func._buildlist(ba, 43, this, ""));
        }
        return "";
    }

    /**
     * Example: 16 becomes 15. At exactly 14 nothing changes.
     */
    public String _l_mine_click() throws Exception {
        if (_int_plus != 14) {
            _int_plus = _int_plus - 1;
            _updatetextsize();
        }
        return "";
    }

    /**
     * Example: 16 becomes 17. At exactly 30 nothing changes.
     */
    public String _l_plus_click() throws Exception {
        if (_int_plus != 30) {
            _int_plus = _int_plus + 1;
            _updatetextsize();
        }
        return "";
    }

    public String _l_search_click() throws Exception {
        _showsearchbox();
        return "";
    }

    /**
     * Builds a caption from localized strings and the stored "dateGhamari", puts it after the
     * displayed text, and adds a link that carries the parsed "idSpeechMatn" id.
     */
    public String _l_share_click() throws Exception {
        String _txt = func._getlocalizedmapvalue(ba, 202) + ": " + func._getlocalizedmapvalue(ba, 314) + " "
                + func._getpreferenceornegative(ba, "dateGhamari") + "\n" + func._getlocalizedmapvalue(ba, 114);
        String _matn = "\u200c\n" + _l_showmtn.getText() + "\n\n" + _txt;
        int _gifa = (int) Double.parseDouble(func._getpreferenceornegative(ba, "idSpeechMatn"));
        String _link = "\n\n" + func._getlocalizedmapvalue(ba, 330) + " :\nhttps://www.app-site.example/appref?atchive="
                + BA.NumberToString(_gifa) + "&type=" + BA.NumberToString(3);
        // Digits are localized in the body only; the link is appended afterwards, so its digits
        // stay as written.
        func._sharetext(ba, func._localizedigits(ba, "\u200c\n" + _matn) + _link);
        return "";
    }

    public String _lab_back_click() throws Exception {
        _goback();
        return "";
    }

    /**
     * At speed 0 this does nothing. From 1 it drops to 0, where _animatescroll cancels and returns
     * true; if the animation can't be rebuilt, the old level is restored. In every case except
     * speed 0, the panel timer restarts.
     */
    public String _labam_click() throws Exception {
        if (_speedlevel < 1) {
            return "";
        }
        _speedlevel = _speedlevel - 1;
        if (Common.Not(_animatescroll())) {
            _speedlevel++;
        }
        _updatecounter();
        return "";
    }

    /**
     * From 6 the level would become 7, which _animatescroll refuses, so it returns to 6; that
     * makes 6 the highest level reachable.
     */
    public String _labap_click() throws Exception {
        _speedlevel++;
        if (Common.Not(_animatescroll())) {
            _speedlevel--;
        }
        _updatecounter();
        return "";
    }

    /**
     * Searches forward from one past the current match. Example: with the term at 10 and 40 and
     * _searchindex 10, the search starts at 11 and finds 40. A new offset is recorded for the up
     * button, and with no further match the position stays put.
     */
    public String _lb_dw_click() throws Exception {
        Common.CallSubDelayed(ba, this, "hideKey");
        int _nextindex = _plaintext.indexOf(_searchword, _searchindex + 1);
        Common.LogImpl("679888393", "kk: " + BA.NumberToString(_nextindex), -65536);
        if (_nextindex != -1) {
            if (_matchpositions.IndexOf(Integer.valueOf(_nextindex)) == -1) {
                _matchpositions.Add(_nextindex);
            }
            _searchindex = _nextindex;
            Common.CallSubDelayed2(ba, this, "jumpSearch", _searchindex);
        }
        return "";
    }

    public String _lb_search_click() throws Exception {
        _performsearch();
        return "";
    }

    /**
     * Steps back one entry in the visit list. Example: list [10, 40, 75] with _searchindex 75
     * gives index 1, so the view jumps to 40. At the first entry, or for an offset not in the
     * list, the index is negative, Get throws, and the catch only logs, so _searchindex is left
     * unchanged.
     */
    public String _lb_up_click() throws Exception {
        Common.CallSubDelayed(ba, this, "hideKey");
        int _currentindex = _matchpositions.IndexOf(_searchindex) - 1;
        try {
            _searchindex = (int) BA.ObjectToNumber(_matchpositions.Get(_currentindex));
            Common.CallSubDelayed2(ba, this, "jumpSearch", _searchindex);
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("679953933", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        return "";
    }

    /**
     * Runs until the first Sleep inside the resumable sub and returns; the rest of the setup
     * continues when the sleep ends.
     */
    public void _oncreateview(PanelWrapper _frg) throws Exception {
        ResumableSub_onCreateView rsub = new ResumableSub_onCreateView(this, _frg);
        rsub.resume(ba, null);
    }

    public String _handlekeypress(int _keycode) throws Exception {
        // KeyCodes.KEYCODE_BACK
        if (_keycode == 4) {
            _goback();
        }
        return "";
    }

    /**
     * Any touch action on the overlay cancels the animation and hides the overlay; _speedlevel and
     * the speed button are left as they were.
     */
    public String _pantosv_touch(int _action, float _x, float _y) throws Exception {
        _stopscroll();
        return "";
    }

    /**
     * Returns true when scrolling was stopped (speed 0) or an animation was started. It returns
     * false when the speed is 7 or more, when the remaining height is negative, when no lines are
     * left, or when anything throws. The plus and minus handlers undo their speed change on false.
     */
    public boolean _animatescroll() throws Exception {
        // Any exception counts as a failed start, so the speed handlers roll back their change.
        try {
            if (_speedlevel == 0) {
                try {
                    _scrollanimator.Cancel();
                } catch (Exception e) {
                    ba.setLastException(e);
                    Common.LogImpl("678381066", BA.ObjectToString(Common.LastException(ba)), 0);
                }
                _overlaypanel.setVisible(false);
                return true;
            }
            // At level 7 the per-line time 7000 - 7 * 1000 would be 0 ms, and higher levels would
            // make it negative.
            if (_speedlevel >= 7) {
                return false;
            }
            _overlaypanel.setVisible(true);
            try {
                _scrollanimator.Cancel();
            } catch (Exception e) {
                ba.setLastException(e);
                Common.LogImpl("678381079", BA.ObjectToString(Common.LastException(ba)), 0);
            }
            // _textlines counts newline-separated parts of the text, and _labellines counts the
            // lines as wrapped on screen.
            int _textlines = Regex.Split("\n", _l_showmtn.getText()).length;
            int _labellines = func._getlabellinecount(ba, _l_showmtn);
            // Milliseconds per line: level 1 gives 6000 and level 6 gives 1000.
            int _ss = 7000 - _speedlevel * 1000;
            Common.LogImpl("678381089", BA.NumberToString(_textlines), 0);
            Common.LogImpl("678381090", BA.NumberToString(_labellines), 0);
            Common.LogImpl("678381091", BA.NumberToString(_ss), 0);
            int _remainingheight = _sv4.getPanel().getHeight() - _sv4.getScrollPosition();
            if (_remainingheight < 0) {
                return false;
            }
            // Both counts are scaled by the unread fraction of the panel. Example: panel 10000,
            // scroll 2000, remaining 8000; with 200 wrapped lines and 50 text lines this gives 160
            // and 40, so 120 lines are left. At level 2 (5000 ms) the duration is 600000 ms.
            int _lineparread = (int) ((double) (_labellines * _remainingheight) / (double) _sv4.getPanel().getHeight());
            int _linestimeread = (int) ((double) (_remainingheight * _textlines) / (double) _sv4.getPanel().getHeight());
            Common.LogImpl("678381100", BA.NumberToString(_lineparread), 0);
            Common.LogImpl("678381101", BA.NumberToString(_linestimeread), 0);
            int _linesleft = _lineparread - _linestimeread;
            if (_linesleft <= 0) {
                return false;
            }
            int _scrollwaitingtime = _linesleft * _ss;
            Common.LogImpl("678381105", BA.NumberToString(_scrollwaitingtime), 0);
            // Animates the view's ScrollY from the current position to the full inner panel
            // height; the linear interpolator keeps the speed constant over the whole duration.
            _scrollanimator.InitializeInt(ba, _sv4.getObject(), "ScrollY", _sv4.getScrollPosition(),
                    _sv4.getPanel().getHeight(), "nino");
            _scrollanimator.setDuration(_scrollwaitingtime);
            _scrollanimator.setInterpolator(ObjectAnimator.INTERPOLATOR_LINEAR());
            _scrollanimator.Start();
            return true;
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("678381117", BA.ObjectToString(Common.LastException(ba)), 0);
            return false;
        }
    }

    /**
     * Removes any existing box first so that repeated taps don't stack panels. The box's event
     * names, lb_Search, lb_Up and lb_Dw, bind the buttons to the matching click handlers.
     */
    public String _showsearchbox() throws Exception {
        _searchactive = true;
        if (_searchboxpanel.IsInitialized()) {
            _searchboxpanel.RemoveView();
        }
        _searchboxpanel.Initialize(ba, "boxSearch");
        // The box covers the top of the screen with the header height minus 10 dip.
        _rootpanel.AddView(_searchboxpanel.getObject(), 0, 0, Common.PerXToCurrent(100.0F, ba),
                _labposht.getHeight() - Common.DipToCurrent(10));
        _searchboxpanel.setColor(-11756933);
        LabelWrapper _btnsearch = new LabelWrapper();
        LabelWrapper _btnup = new LabelWrapper();
        LabelWrapper _btndown = new LabelWrapper();
        _ed_search.Initialize(ba, "ed_Search");
        int _edleft = Common.PerXToCurrent(4.0F, ba);
        // Left edge is 70 dip plus 4 percent, and the width makes the right edge land at exactly
        // 98 percent of the screen width. Its top is 12 dip and its height is the box height minus
        // 12 dip, so it reaches the box bottom.
        _searchboxpanel.AddView(_ed_search.getObject(), Common.DipToCurrent(70) + _edleft, Common.DipToCurrent(12),
                Common.PerXToCurrent(98.0F, ba) - (Common.PerXToCurrent(4.0F, ba) + Common.DipToCurrent(70)),
                _searchboxpanel.getHeight() - Common.DipToCurrent(12));
        _ed_search.setHint(func._getlocalizedmapvalue(ba, 64));
        _ed_search.setSingleLine(true);
        _ed_search.setHintColor(-8617162);
        _ed_search.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
        _ed_search.setGravity(Bit.Or(5, 17));
        _ed_search.setText(BA.ObjectToCharSequence(""));
        _ed_search.RequestFocus();
        _ed_search.setTextColor(-8617162);
        _ed_search.setTextSize(14.0F);
        _ed_search.setPadding(new int[]{Common.PerYToCurrent(3.0F, ba), Common.PerYToCurrent(0.3F, ba),
                Common.DipToCurrent(10), Common.PerYToCurrent(0.3F, ba)});
        func._color_border(ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _ed_search.getObject()), -1, 16);
        _btnsearch.Initialize(ba, "lb_Search");
        // Starts 5 dip inside the field's left edge, so the search icon sits over the left end of
        // the text field.
        _searchboxpanel.AddView(_btnsearch.getObject(),
                Common.PerXToCurrent(4.0F, ba) + Common.DipToCurrent(70) + Common.DipToCurrent(5),
                Common.DipToCurrent(12), Common.PerYToCurrent(3.0F, ba),
                _searchboxpanel.getHeight() - Common.DipToCurrent(12));
        _btnsearch.setTypeface(TypefaceWrapper.getMATERIALICONS());
        _btnsearch.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(59574))));
        _btnsearch.setGravity(Bit.Or(17, 16));
        _btnsearch.setTextSize(25.0F);
        _btnsearch.setTextColor(-8617162);
        _btnsearch.setColor(0);
        // Example at 1 px per dip with a 150 px box: 150 - 35 + 12 = 127, so both arrow buttons
        // get top 63.
        double _yposition = _searchboxpanel.getHeight() - Common.DipToCurrent(35) + Common.DipToCurrent(12);
        _btnup.Initialize(ba, "lb_Up");
        int _buttontop = (int) (_yposition / 2.0);
        _searchboxpanel.AddView(_btnup.getObject(), Common.PerXToCurrent(2.0F, ba) + Common.DipToCurrent(35),
                _buttontop, Common.DipToCurrent(35), Common.DipToCurrent(35));
        _btnup.setTypeface(TypefaceWrapper.getMATERIALICONS());
        _btnup.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(58134))));
        _btnup.setGravity(Bit.Or(17, 16));
        _btnup.setTextSize(25.0F);
        _btnup.setTextColor(-1);
        _btnup.setColor(0);
        func._settwocolorbuttonbackground(ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _btnup.getObject()), 864015281, -2008245637, 16.0F);
        _btndown.Initialize(ba, "lb_Dw");
        // The down button sits at 1 percent, to the left of the up button at 2 percent plus 35
        // dip.
        _searchboxpanel.AddView(_btndown.getObject(), Common.PerXToCurrent(1.0F, ba), _buttontop,
                Common.DipToCurrent(35), Common.DipToCurrent(35));
        _btndown.setTypeface(TypefaceWrapper.getMATERIALICONS());
        _btndown.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(58131))));
        _btndown.setGravity(Bit.Or(17, 16));
        _btndown.setTextSize(25.0F);
        _btndown.setTextColor(-1);
        _btndown.setColor(0);
        func._settwocolorbuttonbackground(ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _btndown.getObject()), 864015281, -2008245637, 16.0F);
        // Delayed so the keyboard opens once the new field is attached and focused.
        Common.CallSubDelayed2(ba, this, "ShowKeyBoard", _ed_search);
        _ime.AddHandleActionEvent(_ed_search.getObject(), ba);
        return "";
    }

    /**
     * Runs ResumableSub_searchClick, which pauses once before acting on its result.
     */
    public void _performsearch() throws Exception {
        ResumableSub_searchClick rsub = new ResumableSub_searchClick(this);
        rsub.resume(ba, null);
    }

    public String _showkeyboard(ACEditTextWrapper _ect) throws Exception {
        _ime.ShowKeyboard(_ect.getObject());
        return "";
    }

    /**
     * Setting speed 0 before _animatescroll makes that call cancel the animation and return true.
     * The counter label, button and timer are then synced; the speed panel itself is not moved.
     * Any failure is logged and not rethrown.
     */
    public String _resetscroll() throws Exception {
        try {
            _overlaypanel.setVisible(false);
            _speedlevel = 0;
            _animatescroll();
            _labas.setText(BA.ObjectToCharSequence(Integer.valueOf(_speedlevel)));
            _updatespeedbutton();
            _scrolltimer.setEnabled(false);
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("678577673", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        return "";
    }

    /**
     * Cancels the animation without touching _speedlevel, so the button still shows the old speed.
     */
    public String _stopscroll() throws Exception {
        _overlaypanel.setVisible(false);
        try {
            _scrollanimator.Cancel();
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("678512135", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        return "";
    }

    /**
     * Acts once per show: it disables itself and slides the panel off screen, leaving the speed
     * and any running animation unchanged.
     */
    public String _timersv_tick() throws Exception {
        _scrolltimer.setEnabled(false);
        _panelshown = false;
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
            return _jumpsearch(((Number) args[0]).intValue());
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
     * Search state machine. An empty field shows the localized message 78. Otherwise the field
     * text is normalized and looked up in _plaintext, and the sub sleeps 1 ms. A hit stores the
     * term, resets the visit list, highlights the term and jumps to it; a miss hides the highlight
     * label and shows message 86.
     */
    public static class ResumableSub_searchClick extends BA.ResumableSub {
        /**
         * Fields, not locals, so they survive the suspension at Sleep.
         */
        String _searchkey = "";
        int _foundindex = 0;
        fragdetailmatn parent;

        public ResumableSub_searchClick(fragdetailmatn parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        continue;
                    case 1:
                        state = 16;
                        if (parent._ed_search.getText().length() > 0) {
                            state = 3;
                            continue;
                        }
                        state = 15;
                        continue;
                    case 3:
                        state = 4;
                        _searchkey = func._normalizepersiantext(ba, parent._ed_search.getText());
                        _foundindex = parent._plaintext.indexOf(_searchkey);
                        // Sleep suspends the sub; it resumes in state 17, which logs the index and
                        // continues to state 4.
                        Common.Sleep(ba, this, 1);
                        state = 17;
                        return;
                    case 4:
                        state = 13;
                        if (_foundindex != -1) {
                            state = 6;
                            continue;
                        }
                        state = 12;
                        continue;
                    case 6:
                        state = 7;
                        Common.CallSubDelayed(ba, parent, "hideKey");
                        parent._searchword = _searchkey;
                        // A new search starts a new visit history, so the up button can't step
                        // back into matches of an earlier term.
                        parent._matchpositions.Clear();
                        parent._l_showsearch.setText(BA.ObjectToCharSequence(func._highlighttext(ba,
                                parent._plaintext, parent._searchword, -256).getObject()));
                        parent._searchindex = _foundindex;
                        continue;
                    case 7:
                        state = 10;
                        // The list was cleared in state 6, so the first match is always added
                        // here.
                        if (parent._matchpositions.IndexOf(Integer.valueOf(_foundindex)) == -1) {
                            state = 9;
                        }
                        continue;
                    case 9:
                        state = 10;
                        Common.LogImpl("680019478", "adds", -16711936);
                        parent._matchpositions.Add(_foundindex);
                        continue;
                    case 10:
                        state = 13;
                        // Delayed so the jump runs after the highlighted text is laid out.
                        Common.CallSubDelayed2(ba, parent, "jumpSearch", parent._searchindex);
                        continue;
                    case 12:
                        state = 13;
                        parent._l_showsearch.setVisible(false);
                        func._showtoast(ba, func._getlocalizedmapvalue(ba, 86));
                        continue;
                    case 13:
                        state = 16;
                        continue;
                    case 15:
                        state = 16;
                        func._showtoast(ba, func._getlocalizedmapvalue(ba, 78));
                        continue;
                    case 16:
                        state = -1;
                        continue;
                    case 17:
                        state = 4;
                        Common.LogImpl("680019465", "kk: " + BA.NumberToString(_foundindex), -65536);
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Screen setup in two phases split by a 5 ms Sleep. Before the sleep it adopts _frg as the
     * root and shows a loading label. After it, state 9 builds the views and text, state 1
     * optionally highlights a stored search term, state 4 sizes and colours everything, and state
     * 5 clears a stored "playQuranN3" value of 3.
     */
    public static class ResumableSub_onCreateView extends BA.ResumableSub {
        LabelWrapper _l = null;
        fragdetailmatn parent;
        PanelWrapper _frg;

        public ResumableSub_onCreateView(fragdetailmatn parent, PanelWrapper _frg) {
            this.parent = parent;
            this._frg = _frg;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        parent._loaded = true;
                        // The visit list must be initialized before any search handler adds to it.
                        parent._matchpositions.Initialize();
                        parent._searchactive = false;
                        parent._ime.Initialize("ime");
                        parent._rootpanel = _frg;
                        parent._rootpanel.setColor(-262657);
                        // Temporary loading label shown while the views are built
                        _l = new LabelWrapper();
                        _l.Initialize(ba, "");
                        parent._rootpanel.AddView(_l.getObject(), 0,
                                Common.PerYToCurrent(50.0F, ba) - Common.DipToCurrent(30),
                                Common.PerXToCurrent(100.0F, ba), Common.DipToCurrent(60));
                        _l.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)), 1));
                        _l.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba, 54)));
                        _l.setGravity(Bit.Or(17, 16));
                        _l.setTextColor(-16777216);
                        _l.setTextSize(14.0F);
                        _l.setVisible(true);
                        // Returns to the message loop so the loading label can be drawn before the
                        // heavier work in state 9.
                        Common.Sleep(ba, this, 5);
                        state = 9;
                        return;
                    case 1:
                        state = 4;
                        // When "datailSeM" is anything other than "-1", the stored "txtSearch"
                        // term is highlighted in the search label on open.
                        if (!func._getpreferenceornegative(ba, "datailSeM").equals(BA.NumberToString(-1))) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 4;
                        parent._l_showsearch.setText(BA.ObjectToCharSequence(func._highlighttext(ba,
                                parent._plaintext, func._getpreferenceornegative(ba, "txtSearch"), -256).getObject()));
                        continue;
                    case 4:
                        state = 5;
                        func._setjustifytext(ba,
                                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                (View) parent._l_showmtn.getObject()));
                        func._setjustifytext(ba,
                                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                (View) parent._l_showsearch.getObject()));
                        parent._updatetextsize();
                        // Must follow _updatetextsize, which sets the scroll panel height.
                        // _jumpsearch uses this cached value, which _updatetextsize also refreshes.
                        parent._panelheight = parent._sv4.getPanel().getHeight();
                        // Re-applies the stored day or night mode. It must come after _initviews,
                        // because it colours _p_play and _panscr.
                        parent._togglenightmode(true);
                        continue;
                    case 5:
                        state = 8;
                        if (func._getpreferenceornegative(ba, "playQuranN3").equals(BA.NumberToString(3))) {
                            state = 7;
                        }
                        continue;
                    case 7:
                        state = 8;
                        // Only a stored value of "3" is reset to "-1"; any other value stays.
                        func._setpreferencestring(ba, "playQuranN3", BA.NumberToString(-1));
                        continue;
                    case 8:
                        state = -1;
                        continue;
                    case 9:
                        state = 1;
                        parent._initviews();
                        _l.setVisible(false);
                        parent._speedlevel = 0;
                        parent._panelshown = false;
                        // The timer is created disabled and only started when the speed panel is
                        // shown or the speed changes.
                        parent._scrolltimer.Initialize(ba, "timerSv", 3000L);
                        parent._scrolltimer.setEnabled(false);
                        // The same marker character wraps the title in both strings, and
                        // _makeboldrichtext is given that marker to decide what to make bold.
                        // Search offsets come from _plaintext, whose body comes from a different
                        // preference than the displayed one.
                        parent._matntext = "\ua7b4" + func._getpreferenceornegative(ba, "onvanMatn") + "\ua7b4\n\n"
                                + func._getpreferenceornegative(ba, "kholasehMatn");
                        parent._plaintext = "\ua7b4" + func._getpreferenceornegative(ba, "onvanMatn") + "\ua7b4\n\n"
                                + func._getpreferenceornegative(ba, "kholasehMatn1");
                        parent._l_showmtn.setText(BA.ObjectToCharSequence(func._makeboldrichtext(ba,
                                parent._matntext, "\ua7b4").getObject()));
                        continue;
                    default:
                        continue;
                }
            }
        }
    }
}
