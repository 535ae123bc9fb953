/*
 * Runs the reading-and-listening screen for one ahkam sub-group. It builds its layout inside a
 * root panel it is given, and sets up the play bar, the search box, a per-item popup and an
 * auto-scroll pane. Most of the real work goes to the recmatnahkam recycler it owns. Startup runs
 * through ResumableSub_onCreateView, which opens ahkam.db, shows a waiting label, calls
 * _initlayout after a short sleep, and then restores search and night mode. The current sub-group
 * lives in the preference ahkamidZirmagmoeh, which the next, previous and seek steps rewrite along
 * with NameAhkam and ahkamidmagmoeh before reloading the recycler. Leaving the screen is requested
 * from actahkam by named calls, and deferred self-calls come back through callSub.
 */
package com.garbelio.abtahiQuran;

import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;

import de.amberhome.objects.appcompat.ACEditTextWrapper;
import de.amberhome.objects.appcompat.ACSeekBarWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

import rotateloadingwrapper.rotateLoadingWrapper;

/**
 * Event subs are found by name, either through callSub or through the method table in htSubs, so
 * renaming a sub breaks the layout events and delayed calls that refer to it.
 */
public class fragmatnahkam extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Static, so it is shared by every instance. The first instance to initialize fills it, and
     * later instances reuse that table.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    public ACSeekBarWrapper _seek_play = null;
    public LabelWrapper _l_play = null;
    public LabelWrapper _l_speed = null;
    public LabelWrapper _l_zoom = null;
    public LabelWrapper _l_search = null;
    public LabelWrapper _l_lock = null;
    public LabelWrapper _l_background = null;
    public LabelWrapper _lab_exit = null;
    public LabelWrapper _l_name = null;
    public ImageViewWrapper _im_set = null;
    public PanelWrapper _p_bala = null;
    public PanelWrapper _p_play = null;
    public LabelWrapper _l_pdf = null;
    public PanelWrapper _panelroot = null;
    /**
     * Owns the list of text items and the player. Most buttons on this screen only update local
     * state and then forward to it.
     */
    public recmatnahkam _recycler = null;
    public Phone _phone = null;
    /**
     * Mirrored into _recycler._bool_night by _applynight. The lock and scroll-pane styles read it
     * to decide whether to force the label text colour.
     */
    public boolean _bool_night = false;
    /**
     * Mirrored into _recycler._bool_lock each time the lock button is pressed. While true, the
     * seek bar is disabled.
     */
    public boolean _bool_lock = false;
    /**
     * Holds one of seven steps in the cycle that _l_speed_click walks. It starts at 1.0 and falls
     * back to 1.0 when that method fails.
     */
    public float _playbackspeed = 0.0F;
    /**
     * Ticks every 1000 ms into _timerofline_tick once _initlayout has started it. _handleback
     * stops it when the screen is left.
     */
    public Timer _timeroftextline = null;
    /**
     * Read from the preference ahkam_Last_Neshan in _initlayout. It selects where the back key
     * returns to, and whether startup reopens the search box (value "4").
     */
    public String _ahkam_last_neshan = "";
    public LabelWrapper _lb_monde = null;
    public LabelWrapper _lb_kol = null;
    public LabelWrapper _l_prev = null;
    public LabelWrapper _l_next = null;
    /**
     * Record whether the last next/previous search loop ended with a load or a boundary stop. They
     * are written on every attempt but are not read elsewhere in this class.
     */
    public boolean _nextdone = false;
    public boolean _prevdone = false;
    public IME _ime = null;
    /**
     * True while the per-item popup (_ptarcpanel) is shown. _handleback checks it first, so the
     * back key closes the popup before anything else.
     */
    public boolean _showseclicks = false;
    public PanelWrapper _ptarcpanel = null;
    public PanelWrapper _p_bala5 = null;
    public PanelWrapper _p_pavar = null;
    public PanelWrapper _p_copy = null;
    public PanelWrapper _p_neshan = null;
    public PanelWrapper _p_share = null;
    public LabelWrapper _l_neshan = null;
    public LabelWrapper _l_neshan1 = null;
    public LabelWrapper _l_share = null;
    public LabelWrapper _l_copy = null;
    public LabelWrapper _label7 = null;
    public LabelWrapper _label5 = null;
    public LabelWrapper _l_pavar1 = null;
    public LabelWrapper _labshowa = null;
    /**
     * Index of the item whose popup is open. The copy, favourite and share actions pass it to the
     * recycler.
     */
    public int _seclickindex = 0;
    public PanelWrapper _boxsearch = null;
    public ACEditTextWrapper _ed_search = null;
    /**
     * True while the search box is shown. _handleback closes the search box before it considers
     * leaving the screen.
     */
    public boolean _showserach = false;
    public rotateLoadingWrapper _li4 = null;
    /**
     * Item positions (the hokm.pos column) of the current search matches, in ascending order.
     * _list_pos is the cursor into it used by the up and down buttons.
     */
    public List _list_aye = null;
    /**
     * Index into _list_aye, or -1 when a restored position is not among the matches (IndexOf
     * miss).
     */
    public int _list_pos = 0;
    /**
     * Opened on ahkam.db by onCreateView. _searchahkam depends on that, because it queries without
     * checking. The next, previous and seek methods replace it with a fresh connection on every
     * call.
     */
    public SQL _sql = null;
    public SQL.ResultSetWrapper _curs = null;
    public boolean _issrv = false;
    /**
     * Item number shown by the scroll pane (_panscr). Zero means no item has been chosen yet, and
     * _applybackgroundstyle then shows the button as inactive.
     */
    public int _lastahkamindex = 0;
    /**
     * True while the scroll pane is slid up above the play bar. It is cleared by closing the pane,
     * by zoom and by the timersv tick.
     */
    public boolean _paneopen = false;
    public LabelWrapper _labas = null;
    public LabelWrapper _labap = null;
    public LabelWrapper _labam = null;
    public PanelWrapper _panscr = null;
    /**
     * One-shot timer that closes the scroll pane. onCreateView sets its interval to 3000 ms, and
     * the +/- buttons restart it so the pane stays open while in use.
     */
    public Timer _timersv = null;
    public dateutils _m = null;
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
     * Builds the BA context once per instance and then runs _class_globals. In shell mode it is
     * called by reflection; otherwise it is raised as the class_globals event. Either way the
     * wrapper fields are reset to fresh objects.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (this.ba == null) {
            this.ba = new BA(_ba, this, htSubs, "com.garbelio.abtahiQuran.fragmatnahkam");
            // Only the first instance loads the sub table; every later BA is created with the
            // already-filled static map.
            if (htSubs == null) {
                this.ba.loadHtSubs(getClass());
                htSubs = this.ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(this.ba)) {
            getClass().getMethod("_class_globals", fragmatnahkam.class).invoke(this, new Object[]{null});
        } else {
            this.ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

    /**
     * Must run after _panelroot has been set, because LoadLayout adds the layout's views to it and
     * binds them to the same-named fields. After that, the recycler, backgrounds and text sizes
     * are applied to those views.
     */
    public String _initlayout() throws Exception {
        _panelroot.LoadLayout("matnahkamlayout", ba);
        func._setsinglelineellipsize(ba, _l_name, "END");
        _l_name.setText(BA.ObjectToCharSequence(func._getpreferenceornegative(ba, "NameAhkam")));
        _l_name.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)), 1));
        // Captured here once. _handleback and onCreateView state 5 use this copy rather than
        // re-reading the preference.
        _ahkam_last_neshan = func._getpreferenceornegative(ba, "ahkam_Last_Neshan");
        // The recycler is given this object and the "click" prefix, so its events come back to
        // subs of this class.
        _recycler._initialize(ba, this, "click");
        // Places the list just below the top bar (its top plus its height) and reserves the play
        // panel's height at the bottom.
        _recycler._setup(_panelroot, _p_bala.getTop() + _p_bala.getHeight(), _p_play.getHeight());
        // Brings the play bar and the exit label to the front, so they stay above the list that
        // setup has just added to the root panel.
        _p_play.BringToFront();
        _lab_exit.BringToFront();
        func._settwocolorbuttonbackground(ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _l_play.getObject()), -11756933, -16093112, 1000.0F);
        func._settwocolorbuttonbackground(ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _l_speed.getObject()), 0, -1427181842, 16.0F);
        func._settwocolorbuttonbackground(ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _l_pdf.getObject()), 0, -1427181842, 16.0F);
        func._settwocolorbuttonbackground(ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _l_zoom.getObject()), 0, -1427181842, 16.0F);
        func._settwocolorbuttonbackground(ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _l_lock.getObject()), 0, -1427181842, 16.0F);
        func._settwocolorbuttonbackground(ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _l_search.getObject()), 0, -1427181842, 16.0F);
        func._settwocolorbuttonbackground(ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _l_background.getObject()), 0, -1427181842, 16.0F);
        func._settwocolorbuttonbackground(ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _l_next.getObject()), 864015281, -2008245637, 16.0F);
        func._settwocolorbuttonbackground(ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _l_prev.getObject()), 864015281, -2008245637, 16.0F);
        func._fittextsize(ba, _l_play, 26);
        func._fittextsize(ba, _l_speed, 15);
        func._fittextsize(ba, _l_pdf, 15);
        func._fittextsize(ba, _l_zoom, 26);
        func._fittextsize(ba, _l_lock, 26);
        func._fittextsize(ba, _l_search, 26);
        func._fittextsize(ba, _l_background, 26);
        func._fittextsize(ba, _lab_exit, 23);
        // The scroll pane is brought to the front so it can slide over the list and the play bar.
        _panscr.BringToFront();
        _l_background.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(61699))));
        func._fittextsize(ba, _labap, 26);
        func._fittextsize(ba, _labam, 26);
        func._settwocolorbuttonbackground(ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _labap.getObject()), 0, -1427181842, 16.0F);
        func._settwocolorbuttonbackground(ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _labam.getObject()), 0, -1427181842, 16.0F);
        _l_speed.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)), 1));
        _lb_monde.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
        _lb_kol.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
        _l_pdf.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
        func._settwocolorbuttonbackground(ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _lab_exit.getObject()), -11756933, -2008245637, 16.0F);
        func._setviewbackground(ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _seek_play.getObject()), -11756933, -1437820293);
        // From now on, "timerofline" ticks once per second, which keeps the seek bar and time
        // labels in step with playback.
        _timeroftextline.Initialize(ba, "timerofline", 1000L);
        _timeroftextline.setEnabled(true);
        return "";
    }

    /**
     * Styles the lock button from its current glyph rather than from _bool_lock. The active glyph
     * gets the highlighted background, and anything else gets the plain one. It always ends by
     * restyling the scroll-pane button, so both follow a night-mode change.
     */
    public String _applylockstyle() throws Exception {
        if (_l_lock.getText().equals(BA.ObjectToString(Common.Chr(61475)))) {
            func._settwocolorbuttonbackground(ba,
                    (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                    (View) _l_lock.getObject()), -2008245637, -2012389314, 16.0F);
            // In night mode the text colour is left as it was; only in day mode is it forced.
            if (Common.Not(_bool_night)) {
                _l_lock.setTextColor(-1);
            }
        } else {
            _l_lock.setTextColor(-3947582);
            func._settwocolorbuttonbackground(ba,
                    (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                    (View) _l_lock.getObject()), 0, -1427181842, 16.0F);
        }
        _applybackgroundstyle();
        return "";
    }

    /**
     * Toggles night mode and saves the new state. With _fromsettings true, the flag is first
     * loaded from the preference Bool_Night so that the toggle below restores it. For example,
     * stored "1" loads false, flips to true and writes "1" again. Stored "-1" loads true, flips to
     * false and writes "-1". Any other stored text also ends in night mode and becomes "1".
     */
    public String _applynight(boolean _fromsettings) throws Exception {
        if (_fromsettings) {
            if (func._getpreferenceornegative(ba, "Bool_Night").equals(BA.NumberToString(-1))) {
                _bool_night = true;
            } else {
                _bool_night = false;
            }
        }
        // The branch is chosen on the value before flipping. Each branch writes the preference for
        // the state it enters.
        if (!_bool_night) {
            _bool_night = true;
            func._setpreferencestring(ba, "Bool_Night", BA.NumberToString(1));
            _recycler._setcolor(-12630213);
            _p_play.setColor(-13485521);
            _panscr.setColor(-13485521);
            _lb_monde.setTextColor(-1);
            _lb_kol.setTextColor(-1);
        } else {
            _bool_night = false;
            func._setpreferencestring(ba, "Bool_Night", BA.NumberToString(-1));
            _recycler._setcolor(0);
            _p_play.setColor(-1);
            _panscr.setColor(-1);
            _lb_monde.setTextColor(-1);
            _lb_kol.setTextColor(-1);
        }
        _applylockstyle();
        // Copies the flag to the recycler before the refresh. The refresh is queued with
        // CallSubDelayed, so it runs after the current event finishes.
        _recycler._bool_night = _bool_night;
        Common.CallSubDelayed(ba, this, "ref_rec");
        return "";
    }

    /**
     * Re-reads the recycler's settings first and then re-applies night mode from preferences, so
     * colours from both reflect the latest stored values.
     */
    public String _changehide_color() throws Exception {
        _recycler._reloadsettings();
        _applynight(true);
        return "";
    }

    /**
     * Styles the scroll-pane button: the plain background when _lastahkamindex is 0, and the
     * highlighted background for any chosen item.
     */
    public String _applybackgroundstyle() throws Exception {
        if (_lastahkamindex == 0) {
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
     * Disabling and then enabling timersv restarts its countdown, so the pane closes 3000 ms after
     * the last +/- press rather than after the first. It also refreshes the shown item number and
     * the button style.
     */
    public String _restartscrolltimer() throws Exception {
        _timersv.setEnabled(false);
        _timersv.setEnabled(true);
        _labas.setText(BA.ObjectToCharSequence(Integer.valueOf(_lastahkamindex)));
        _applybackgroundstyle();
        return "";
    }

    /**
     * Gives every wrapper field a fresh, uninitialized object and resets the flags. _playbackspeed
     * starts at 1.0, not 0.
     */
    public String _class_globals() throws Exception {
        _seek_play = new ACSeekBarWrapper();
        _l_play = new LabelWrapper();
        _l_speed = new LabelWrapper();
        _l_zoom = new LabelWrapper();
        _l_search = new LabelWrapper();
        _l_lock = new LabelWrapper();
        _l_background = new LabelWrapper();
        _lab_exit = new LabelWrapper();
        _l_name = new LabelWrapper();
        _im_set = new ImageViewWrapper();
        _p_bala = new PanelWrapper();
        _p_play = new PanelWrapper();
        _l_pdf = new LabelWrapper();
        _panelroot = new PanelWrapper();
        _recycler = new recmatnahkam();
        _phone = new Phone();
        _bool_night = false;
        _bool_lock = false;
        _playbackspeed = 1.0F;
        _timeroftextline = new Timer();
        _ahkam_last_neshan = "";
        _lb_monde = new LabelWrapper();
        _lb_kol = new LabelWrapper();
        _l_prev = new LabelWrapper();
        _l_next = new LabelWrapper();
        _nextdone = false;
        _prevdone = false;
        _ime = new IME();
        _showseclicks = false;
        _ptarcpanel = new PanelWrapper();
        _p_bala5 = new PanelWrapper();
        _p_pavar = new PanelWrapper();
        _p_copy = new PanelWrapper();
        _p_neshan = new PanelWrapper();
        _p_share = new PanelWrapper();
        _l_neshan = new LabelWrapper();
        _l_neshan1 = new LabelWrapper();
        _l_share = new LabelWrapper();
        _l_copy = new LabelWrapper();
        _label7 = new LabelWrapper();
        _label5 = new LabelWrapper();
        _l_pavar1 = new LabelWrapper();
        _labshowa = new LabelWrapper();
        _seclickindex = 0;
        _boxsearch = new PanelWrapper();
        _ed_search = new ACEditTextWrapper();
        _showserach = false;
        _li4 = new rotateLoadingWrapper();
        _list_aye = new List();
        _list_pos = 0;
        _sql = new SQL();
        _curs = new SQL.ResultSetWrapper();
        _issrv = false;
        _lastahkamindex = 0;
        _paneopen = false;
        _labas = new LabelWrapper();
        _labap = new LabelWrapper();
        _labam = new LabelWrapper();
        _panscr = new PanelWrapper();
        _timersv = new Timer();
        return "";
    }

    /**
     * Swaps the play label between its two glyphs. Any text other than the first glyph is treated
     * as the second.
     */
    public String _click_rec() throws Exception {
        if (_l_play.getText().equals(BA.ObjectToString(Common.Chr(57399)))) {
            _l_play.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(57396))));
        } else {
            _l_play.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(57399))));
        }
        return "";
    }

    /**
     * Opens the per-item popup for the item whose index arrives as text. The text is parsed as a
     * double, so "7" and "7.0" both give 7. The overlay is rebuilt each time. It is added one full
     * screen height down and hidden while its layout loads, then slides to the top over 300 ms.
     */
    public String _click_seclick(String _txt_seclick) throws Exception {
        _showseclicks = true;
        _seclickindex = (int) Double.parseDouble(_txt_seclick);
        // Removes any overlay left from a previous open, so only one exists in the root panel.
        if (_ptarcpanel.IsInitialized()) {
            _ptarcpanel.RemoveView();
        }
        _ptarcpanel.Initialize(ba, "pTarc");
        _panelroot.AddView(_ptarcpanel.getObject(), 0,
                Common.PerYToCurrent(100.0F, ba), Common.PerXToCurrent(100.0F, ba),
                Common.PerYToCurrent(100.0F, ba));
        _ptarcpanel.setColor(-856756498);
        _ptarcpanel.setElevation(Common.DipToCurrent(10));
        _ptarcpanel.setVisible(false);
        _ptarcpanel.LoadLayout("seclicks_book", ba);
        // Sets the menu block's top at 64% of the screen height with a height of 51%. Together
        // these reach past the bottom edge (115%).
        _p_bala5.setTop(Common.PerYToCurrent(64.0F, ba));
        _p_bala5.setHeight(Common.PerYToCurrent(51.0F, ba));
        _l_copy.setTypeface(TypefaceWrapper.LoadFromAssets("fonticon.otf"));
        _l_neshan.setTypeface(TypefaceWrapper.LoadFromAssets("fonticon.otf"));
        _l_share.setTypeface(TypefaceWrapper.LoadFromAssets("fonticon.otf"));
        _l_copy.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(61637))));
        _l_neshan.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(61486))));
        _l_share.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(61920))));
        func._settwocolorbuttonbackground(ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _p_copy.getObject()), 0, -1427181842, 16.0F);
        func._settwocolorbuttonbackground(ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _p_neshan.getObject()), 0, -1427181842, 16.0F);
        func._settwocolorbuttonbackground(ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _p_share.getObject()), 0, -1427181842, 16.0F);
        // Hides the p_pavar panel each time the popup is built.
        _p_pavar.setVisible(false);
        new List();
        // _buildmenuitems must return at least two entries. The first fills _labshowa and the second
        // fills _l_neshan1.
        List _s = _recycler._buildmenuitems((int) Double.parseDouble(_txt_seclick));
        _labshowa.setText(BA.ObjectToCharSequence(_s.Get(0)));
        _l_neshan1.setText(BA.ObjectToCharSequence(_s.Get(1)));
        _label7.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba, 11)));
        _label5.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba, 89)));
        _l_pavar1.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba, 90)));
        _labshowa.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)), 1));
        _l_neshan1.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)), 1));
        _label7.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)), 1));
        _label5.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)), 1));
        _l_pavar1.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)), 1));
        _ptarcpanel.setVisible(true);
        _ptarcpanel.SetLayoutAnimated(300, 0, 0,
                Common.PerXToCurrent(100.0F, ba), Common.PerYToCurrent(100.0F, ba));
        return "";
    }

    /**
     * This moves to exactly the next id, with no skipping of gaps. On a miss nothing is stored and
     * nothing changes. It resets the player with _reload instead of loading it, and leaves
     * the play icon as it is.
     */
    public String _click_seek() throws Exception {
        // Reads the current sub-group id from preferences. Double.parseDouble throws if it is not
        // numeric.
        String _currentid = func._getpreferenceornegative(ba, "ahkamidZirmagmoeh");
        _sql = new SQL();
        new SQL.ResultSetWrapper();
        if (!_sql.IsInitialized()) {
            _sql.Initialize(File.getDirInternal(), "ahkam.db", true);
        }
        // The next id is the current id plus one, formatted back to text; for example, "40" gives
        // "41".
        String _nextid = BA.NumberToString(Double.parseDouble(_currentid) + 1.0);
        SQL.ResultSetWrapper _cursor = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                _sql.ExecQuery2("SELECT id_magmoeh,name FROM zir_mahmoeh where id = ? ",
                new String[]{_nextid}));
        if (_cursor.getRowCount() > 0) {
            _cursor.setPosition(0);
            String _id_m = _cursor.GetString("id_magmoeh");
            String _name = _cursor.GetString("name");
            func._setpreferencestring(ba, "NameAhkam", _name);
            func._setpreferencestring(ba, "ahkamidZirmagmoeh", _nextid);
            func._setpreferencestring(ba, "ahkamidmagmoeh", _id_m);
            _lb_monde.setText(BA.ObjectToCharSequence("00:00"));
            _lb_kol.setText(BA.ObjectToCharSequence("00:00"));
            _seek_play.setValue(0);
            _l_name.setText(BA.ObjectToCharSequence(func._getpreferenceornegative(ba, "NameAhkam")));
            _recycler._reload();
        }
        // The cursor is closed on both the hit path and the miss path.
        _cursor.Close();
        return "";
    }

    /**
     * Back is handled in layers: it first closes the item popup, then the search box, and only
     * then leaves the screen. Each press undoes one layer.
     */
    public String _handleback() throws Exception {
        if (_showseclicks) {
            _showseclicks = false;
            _ptarcpanel.setVisible(false);
        } else if (_showserach) {
            _showserach = false;
            // The keyboard hide and the list refresh are queued rather than run now, so they
            // happen after the search box has been removed.
            Common.CallSubDelayed(ba, this, "hideKey");
            // Clearing the recycler's search text lets the queued refresh draw the items without
            // search highlighting.
            _recycler._searchtext = "";
            _boxsearch.RemoveView();
            Common.CallSubDelayed(ba, this, "ref_rec");
        } else {
            // Playback, its service and the line timer are all stopped before any navigation
            // request is sent to actahkam.
            _recycler._stop();
            _recycler._stopservice();
            _timeroftextline.setEnabled(false);
            // The preference typesSerchBk = "1" takes priority over _ahkam_last_neshan and
            // finishes the host activity.
            if (func._getpreferenceornegative(ba, "typesSerchBk").equals(BA.NumberToString(1))) {
                Common.CallSubNew(ba, actahkam.getObject(), "finishAct");
            } else if (_ahkam_last_neshan.equals(BA.NumberToString(1))) {
                Common.CallSubNew2(ba, actahkam.getObject(), "show_hide_frag", func._buildlist(ba, 27, this, ""));
            } else if (_ahkam_last_neshan.equals(BA.NumberToString(2))) {
                Common.CallSubNew2(ba, actahkam.getObject(), "show_hide_frag", func._buildlist(ba, 26, this, ""));
            } else if (_ahkam_last_neshan.equals(BA.NumberToString(3))) {
                Common.CallSubNew2(ba, actahkam.getObject(), "show_hide_frag", func._buildlist(ba, 31, this, ""));
            } else if (_ahkam_last_neshan.equals(BA.NumberToString(4))) {
                Common.CallSubNew2(ba, actahkam.getObject(), "show_hide_frag", func._buildlist(ba, 32, this, ""));
            } else if (_ahkam_last_neshan.equals(BA.NumberToString(6))) {
                Common.CallSubNew2(ba, actahkam.getObject(), "show_hide_frag", func._buildlist(ba, 30, this, ""));
            } else if (_ahkam_last_neshan.equals(BA.NumberToString(5))) {
                Common.CallSubNew(ba, actahkam.getObject(), "finishAct2");
            }
        }
        return "";
    }

    public String _hidekey() throws Exception {
        _ime.HideKeyboard(ba);
        return "";
    }

    /**
     * Records that settings were opened from this screen and asks actahkam for the settings
     * fragment. "changeHide" is passed with the request, which is the name of _changehide_color.
     */
    public String _im_set_click() throws Exception {
        func._setpreferencestring(ba, "setting", "ahkam");
        Common.CallSubNew2(ba, actahkam.getObject(), "show_hide_frag", func._buildlist(ba, 4, this, "changeHide"));
        return "";
    }

    /**
     * Raised when the search field's action key is pressed, because _showsearchbox registered the
     * field with AddHandleActionEvent. It runs a fresh search from the first match.
     */
    public boolean _ime_handleaction() throws Exception {
        Common.CallSubDelayed(ba, this, "hideKey");
        _lb_search_click();
        return true;
    }

    public String _initialize(BA _ba) throws Exception {
        innerInitialize(_ba);
        return "";
    }

    /**
     * Scrolls the list to the saved position and then syncs the play glyph with the player. The
     * two steps are in separate try blocks, so a failed jump still lets the glyph update. A saved
     * value of "-1" returns at once and skips both steps.
     */
    public String _restorelastseen() throws Exception {
        try {
            if (func._getpreferenceornegative(ba, "lastSeenAhkam").equals(BA.NumberToString(-1))) {
                return "";
            }
            // The saved text is parsed as a double and truncated, so "12.0" jumps to item 12.
            _recycler._jumprecycler((int) Double.parseDouble(func._getpreferenceornegative(ba,
                    "lastSeenAhkam")));
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("6126943239", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        try {
            if (_isplaying()) {
                _l_play.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(57396))));
            } else {
                _l_play.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(57399))));
            }
            // The recycler keeps its own copy of the glyph text, so it is refreshed here whenever
            // the glyph changes.
            _recycler._play_text = _l_play.getText();
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("6126943250", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        return "";
    }

    /**
     * Any exception from the recycler is recorded and reported as not playing, so callers can use
     * this inside other logic without a try block.
     */
    public boolean _isplaying() throws Exception {
        try {
            return _recycler._isplayerplaying();
        } catch (Exception e) {
            ba.setLastException(e);
            return false;
        }
    }

    /**
     * Converts a 1-based search position to the recycler's index by subtracting one; for example,
     * pos 5 jumps to item 4.
     */
    public String _jumpsearch(int _posi) throws Exception {
        _recycler._jumprecycler(_posi - 1);
        return "";
    }

    /**
     * Toggles the scroll pane. Closing moves its top to 100% of the screen height and stops
     * timersv. Opening starts timersv and moves the top to the play bar's top minus 15% of the
     * screen width. Both paths scroll the list to the chosen item, refresh the number label and
     * restyle the button.
     */
    public String _l_background_click() throws Exception {
        if (_paneopen) {
            _paneopen = false;
            _panscr.SetLayoutAnimated(500, _panscr.getLeft(), Common.PerYToCurrent(100.0F, ba), _panscr.getWidth(),
                    _panscr.getHeight());
            _timersv.setEnabled(false);
        } else {
            _timersv.setEnabled(true);
            _paneopen = true;
            _panscr.SetLayoutAnimated(500, _panscr.getLeft(), _p_play.getTop() - Common.PerXToCurrent(15.0F, ba),
                    _panscr.getWidth(), _panscr.getHeight());
            // Opening with no item chosen starts at item 1. The smooth scroll below then goes to
            // item 1 instead of 0.
            if (_lastahkamindex == 0) {
                _lastahkamindex = 1;
            }
        }
        _labas.setText(BA.ObjectToCharSequence(Integer.valueOf(_lastahkamindex)));
        _recycler._smoothscroll(_lastahkamindex);
        _applybackgroundstyle();
        return "";
    }

    /**
     * The lock glyph decides the direction. Locking switches to the locked glyph, disables the
     * seek bar and highlights the button. Any other glyph unlocks and restores the plain style.
     */
    public String _l_lock_click() throws Exception {
        if (_l_lock.getText().equals(BA.ObjectToString(Common.Chr(61758)))) {
            _l_lock.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(61475))));
            _bool_lock = true;
            _seek_play.setEnabled(false);
            func._settwocolorbuttonbackground(ba,
                    (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                    (View) _l_lock.getObject()), -2008245637, -2012389314, 16.0F);
            if (Common.Not(_bool_night)) {
                _l_lock.setTextColor(-1);
            }
        } else {
            _l_lock.setTextColor(-3947582);
            func._settwocolorbuttonbackground(ba,
                    (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                    (View) _l_lock.getObject()), 0, -1427181842, 16.0F);
            _seek_play.setEnabled(true);
            _bool_lock = false;
            _l_lock.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(61758))));
        }
        _recycler._bool_lock = _bool_lock;
        return "";
    }

    /**
     * The load itself is done by _loadnextahkam. Each miss saves the skipped id, so the next call
     * in this loop tries one further.
     */
    public String _l_next_click() throws Exception {
        // Tries up to 13 ids forward until one exists
        for (int _o = 0; _o <= 12 && !(_nextdone = _loadnextahkam()); _o++) {}
        return "";
    }

    /**
     * Saves the recycler's current page under idPdfAhkam before asking actahkam for fragment code
     * 29, so the saved page is in place before that fragment is requested.
     */
    public String _l_pdf_click() throws Exception {
        func._setpreferencestring(ba, "idPdfAhkam", BA.NumberToString(_recycler._getcurrentpage()));
        Common.CallSubNew2(ba, actahkam.getObject(), "show_hide_frag", func._buildlist(ba, 29, this, ""));
        return "";
    }

    /**
     * Gives the recycler the glyph shown right now, so it knows which state the user is toggling
     * from.
     */
    public String _l_play_click() throws Exception {
        _recycler._play_text = _l_play.getText();
        _recycler._toggleplay();
        return "";
    }

    /**
     * Each miss in _loadprevahkam saves the id it tried, so the following call steps one lower.
     */
    public String _l_prev_click() throws Exception {
        // Tries up to 13 ids backward until one exists
        for (int _o = 0; _o <= 12 && !(_prevdone = _loadprevahkam()); _o++) {}
        return "";
    }

    public String _l_search_click() throws Exception {
        _showsearchbox(true, "");
        return "";
    }

    /**
     * Cycles the speed 1 → 1.125 → 1.25 → 1.5 → 1.75 → 2 → 0.75 → 1, updating the label to match.
     * It only runs on SDK 23 or newer; older devices get a toast instead. The float comparisons
     * match exactly, because every step is a binary fraction.
     */
    public String _l_speed_click() throws Exception {
        try {
            if (Phone.getSdkVersion() >= 23) {
                if (_playbackspeed == 1.0F) {
                    _playbackspeed = 1.125F;
                    _l_speed.setText(BA.ObjectToCharSequence("1.125X"));
                } else if (_playbackspeed == 1.125) {
                    _playbackspeed = 1.25F;
                    _l_speed.setText(BA.ObjectToCharSequence("1.25X"));
                } else if (_playbackspeed == 1.25) {
                    _playbackspeed = 1.5F;
                    _l_speed.setText(BA.ObjectToCharSequence("1.5X"));
                } else if (_playbackspeed == 1.5) {
                    _playbackspeed = 1.75F;
                    _l_speed.setText(BA.ObjectToCharSequence("1.75X"));
                } else if (_playbackspeed == 1.75) {
                    _playbackspeed = 2.0F;
                    _l_speed.setText(BA.ObjectToCharSequence("2X"));
                } else if (_playbackspeed == 2.0F) {
                    _playbackspeed = 0.75F;
                    _l_speed.setText(BA.ObjectToCharSequence("0.75X"));
                } else if (_playbackspeed == 0.75) {
                    _playbackspeed = 1.0F;
                    _l_speed.setText(BA.ObjectToCharSequence("1X"));
                }
                // The label is refitted after every change, because the texts differ in length
                // ("2X" against "1.125X").
                func._fittextsize(ba, _l_speed, 15);
                _recycler._setspeed(_playbackspeed);
            } else {
                func._showtoast(ba, func._getlocalizedmapvalue(ba, 87));
            }
        } catch (Exception e) {
            // On any error, only the field and the label go back to 1X; nothing is sent to the
            // recycler on this path.
            ba.setLastException(e);
            Common.LogImpl("6128909351", BA.ObjectToString(Common.LastException(ba)), 0);
            _playbackspeed = 1.0F;
            _l_speed.setText(BA.ObjectToCharSequence("1X"));
        }
        return "";
    }

    /**
     * Enters full-screen reading. Both bars fade out over 400 ms, the exit label fades in, the
     * scroll pane is closed without stopping timersv, and the recycler expands.
     */
    public String _l_zoom_click() throws Exception {
        _p_bala.SetVisibleAnimated(400, false);
        _p_play.SetVisibleAnimated(400, false);
        _lab_exit.SetVisibleAnimated(400, true);
        _paneopen = false;
        _panscr.SetLayoutAnimated(500, _panscr.getLeft(), Common.PerYToCurrent(100.0F, ba), _panscr.getWidth(),
                _panscr.getHeight());
        _recycler._expand();
        return "";
    }

    /**
     * Undoes _l_zoom_click's bar and list changes. The scroll pane stays closed until it is opened
     * again.
     */
    public String _lab_exit_click() throws Exception {
        _p_bala.SetVisibleAnimated(400, true);
        _p_play.SetVisibleAnimated(400, true);
        _lab_exit.SetVisibleAnimated(400, false);
        _recycler._collapse();
        return "";
    }

    /**
     * Steps the chosen item back by one, staying at or above 0. If the recycler refuses the
     * scroll, the index is restored; for example, 3 becomes 2, and becomes 3 again on refusal. It
     * then restarts the pane's close timer.
     */
    public String _labam_click() throws Exception {
        int _current = _lastahkamindex;
        // At 0 (or below) nothing changes and the close timer is not restarted.
        if (_current < 1) {
            return "";
        }
        int _newvalue = _lastahkamindex = _current - 1;
        if (Common.Not(_recycler._smoothscroll(_newvalue))) {
            _lastahkamindex++;
        }
        _restartscrolltimer();
        return "";
    }

    /**
     * Steps the chosen item forward with no upper limit of its own. The recycler's _smoothscroll
     * result decides the bound: on false the increment is undone, so 9 becomes 10 and returns to
     * 9.
     */
    public String _labap_click() throws Exception {
        int _newvalue = ++_lastahkamindex;
        if (Common.Not(_recycler._smoothscroll(_newvalue))) {
            _lastahkamindex--;
        }
        _restartscrolltimer();
        return "";
    }

    /**
     * Moves to the next search match, or runs a new search when there are no matches. At the last
     * match it stops without wrapping. The reset to 0 is reached only when _list_pos lies past the
     * last index. From -1 (a restored position that was not found) it moves to 0.
     */
    public String _lb_dw_click() throws Exception {
        Common.CallSubDelayed(ba, this, "hideKey");
        if (_list_aye.getSize() > 0) {
            if (_list_pos < _list_aye.getSize() - 1) {
                _list_pos++;
            } else {
                if (_list_pos == _list_aye.getSize() - 1) {
                    return "";
                }
                _list_pos = 0;
            }
            // The list holds hokm.pos values. _jumpsearch subtracts one from each to get the
            // recycler index.
            _jumpsearch((int) BA.ObjectToNumber(_list_aye.Get(_list_pos)));
        } else {
            _searchahkam(true);
        }
        return "";
    }

    public String _lb_search_click() throws Exception {
        _searchahkam(true);
        return "";
    }

    /**
     * Moves to the previous search match, or searches again when the list is empty. At 0 it stops.
     * From -1 it jumps to the last match; for example, with 4 matches and _list_pos = -1, it jumps
     * to index 3.
     */
    public String _lb_up_click() throws Exception {
        Common.CallSubDelayed(ba, this, "hideKey");
        if (_list_aye.getSize() > 0) {
            int _current = _list_pos;
            if (_current > 0) {
                _list_pos = _current - 1;
            } else {
                if (_current == 0) {
                    return "";
                }
                _list_pos = _list_aye.getSize() - 1;
            }
            _jumpsearch((int) BA.ObjectToNumber(_list_aye.Get(_list_pos)));
        } else {
            _searchahkam(true);
        }
        return "";
    }

    public String _clickplay() throws Exception {
        _l_play_click();
        return "";
    }

    /**
     * Tries to open the sub-group whose id is one above the stored id. On a hit it stores the name
     * and both ids, resets the time labels, the seek bar and the play glyph, and starts playing
     * the new text. It returns true when the loop in _l_next_click should stop.
     */
    public boolean _loadnextahkam() throws Exception {
        String _currentid = func._getpreferenceornegative(ba, "ahkamidZirmagmoeh");
        _sql = new SQL();
        new SQL.ResultSetWrapper();
        if (!_sql.IsInitialized()) {
            _sql.Initialize(File.getDirInternal(), "ahkam.db", true);
        }
        String _nextid = BA.NumberToString(Double.parseDouble(_currentid) + 1.0);
        SQL.ResultSetWrapper _cursor = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                _sql.ExecQuery2("SELECT id_magmoeh,name FROM zir_mahmoeh where id = ? ",
                new String[]{_nextid}));
        if (_cursor.getRowCount() > 0) {
            _cursor.setPosition(0);
            String _id_m = _cursor.GetString("id_magmoeh");
            String _name = _cursor.GetString("name");
            // The cursor is closed before the preference writes and the reload, so the reload does
            // not run while it is still open.
            _cursor.Close();
            func._setpreferencestring(ba, "NameAhkam", _name);
            func._setpreferencestring(ba, "ahkamidZirmagmoeh", _nextid);
            func._setpreferencestring(ba, "ahkamidmagmoeh", _id_m);
            _lb_monde.setText(BA.ObjectToCharSequence("00:00"));
            _lb_kol.setText(BA.ObjectToCharSequence("00:00"));
            _l_play.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(57399))));
            _seek_play.setValue(0);
            _l_name.setText(BA.ObjectToCharSequence(func._getpreferenceornegative(ba, "NameAhkam")));
            // Unlike _click_seek, this path reloads and starts playback, and sets the play label
            // to its glyph first.
            _recycler._reloadandplay();
            return true;
        }
        _cursor.Close();
        // Reaching id 251 ends the search as true, without storing it.
        if (_nextid.equals(BA.NumberToString(251))) {
            return true;
        }
        // A miss stores the skipped id, so the next call builds on it. For example, with current
        // 40, where 41 is missing and 42 exists, the first call stores 41 and returns false, and
        // the second loads 42.
        func._setpreferencestring(ba, "ahkamidZirmagmoeh", _nextid);
        return false;
    }

    /**
     * Starts the startup state machine at state 0. Its sleep means the method returns before the
     * layout is built.
     */
    public void _oncreateview(PanelWrapper _rootpanel) throws Exception {
        new ResumableSub_onCreateView(this, _rootpanel).resume(ba, null);
    }

    public String _onkeypress(int _keycode) throws Exception {
        // 4 = back, 25 = volume down, 24 = volume up; 3 = music stream
        if (_keycode == 4) {
            _handleback();
        } else if (_keycode == 25) {
            // Volume keys change the stream by one step, and the true flag shows the system volume
            // UI.
            Phone.SetVolume(3, Phone.GetVolume(3) - 1, true);
        } else if (_keycode == 24) {
            Phone.SetVolume(3, Phone.GetVolume(3) + 1, true);
        }
        return "";
    }

    public String _p_copy_click() throws Exception {
        _recycler._copytext(_seclickindex);
        func._showtoast(ba, func._getlocalizedmapvalue(ba, 88));
        return "";
    }

    /**
     * After the favourite is toggled, the popup is closed and its flag is cleared.
     */
    public String _p_neshan_click() throws Exception {
        _recycler._togglefavoriteandrefresh(_seclickindex);
        _showseclicks = false;
        _ptarcpanel.setVisible(false);
        return "";
    }

    public String _p_share_click() throws Exception {
        _recycler._share(_seclickindex);
        return "";
    }

    /**
     * Mirror image of _loadnextahkam that steps one id lower. A fresh SQL object is created here,
     * so the database is opened again on every call.
     */
    public boolean _loadprevahkam() throws Exception {
        String _currentid = func._getpreferenceornegative(ba, "ahkamidZirmagmoeh");
        new SQL.ResultSetWrapper();
        if (!(_sql = new SQL()).IsInitialized()) {
            _sql.Initialize(File.getDirInternal(), "ahkam.db", true);
        }
        String _previd = BA.NumberToString(Double.parseDouble(_currentid) - 1.0);
        SQL.ResultSetWrapper _cursor = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                _sql.ExecQuery2("SELECT id_magmoeh,name FROM zir_mahmoeh where id = ? ",
                new String[]{_previd}));
        if (_cursor.getRowCount() > 0) {
            _cursor.setPosition(0);
            String _id_m = _cursor.GetString("id_magmoeh");
            String _name = _cursor.GetString("name");
            _cursor.Close();
            func._setpreferencestring(ba, "NameAhkam", _name);
            func._setpreferencestring(ba, "ahkamidZirmagmoeh", _previd);
            func._setpreferencestring(ba, "ahkamidmagmoeh", _id_m);
            _lb_monde.setText(BA.ObjectToCharSequence("00:00"));
            _lb_kol.setText(BA.ObjectToCharSequence("00:00"));
            _l_play.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(57399))));
            _seek_play.setValue(0);
            _l_name.setText(BA.ObjectToCharSequence(func._getpreferenceornegative(ba, "NameAhkam")));
            _recycler._reloadandplay();
            return true;
        }
        _cursor.Close();
        // Reaching id -1 ends the search as true without storing it. A stored id of 0 is therefore
        // the lowest id this method writes.
        if (_previd.equals(BA.NumberToString(-1))) {
            return true;
        }
        // Storing the missed id makes the next call in _l_prev_click try one lower; for example,
        // 40 missing sends the next attempt to 39.
        func._setpreferencestring(ba, "ahkamidZirmagmoeh", _previd);
        return false;
    }

    /**
     * Any touch action on the popup backdrop, whatever its position, closes the popup.
     */
    public String _ptarc_touch(int _action, float _x, float _y) throws Exception {
        _ptarcpanel.setVisible(false);
        _showseclicks = false;
        return "";
    }

    /**
     * Target of the delayed "ref_rec" calls queued by night mode, search and back.
     */
    public String _ref_rec() throws Exception {
        _recycler._ref_rec();
        return "";
    }

    /**
     * Rebuilds the search bar across the top of the root panel, with a height of the top bar's
     * height minus 5dip. It sets _showserach, so back closes the bar first. Any earlier bar is
     * removed first, so the views and their events are created again on each open.
     */
    public String _showsearchbox(boolean _showkeyboard, String _text) throws Exception {
        _showserach = true;
        if (_boxsearch.IsInitialized()) {
            _boxsearch.RemoveView();
        }
        _boxsearch.Initialize(ba, "boxSearch");
        _panelroot.AddView(_boxsearch.getObject(), 0, 0, Common.PerXToCurrent(100.0F, ba),
                _p_bala.getHeight() - Common.DipToCurrent(5));
        _boxsearch.setColor(-11756933);
        LabelWrapper _lb_search = new LabelWrapper();
        LabelWrapper _lb_up = new LabelWrapper();
        LabelWrapper _lb_dw = new LabelWrapper();
        _ed_search.Initialize(ba, "ed_Search");
        int _margin = Common.PerXToCurrent(4.0F, ba);
        // The text field starts 70dip plus 4% of the width from the left. Its width is 98% minus
        // that offset, so its right edge sits at 98% of the width.
        _boxsearch.AddView(_ed_search.getObject(), Common.DipToCurrent(70) + _margin, Common.DipToCurrent(6),
                Common.PerXToCurrent(98.0F, ba) - (Common.PerXToCurrent(4.0F, ba) + Common.DipToCurrent(70)),
                _boxsearch.getHeight() - Common.DipToCurrent(6));
        _ed_search.setHint(func._getlocalizedmapvalue(ba, 64));
        _ed_search.setSingleLine(true);
        _ed_search.setHintColor(-8617162);
        _ed_search.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
        // Android gravity RIGHT (5) combined with CENTER (17) gives right-aligned text that is
        // centred vertically.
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
        _lb_search.Initialize(ba, "lb_Search");
        // The search icon starts 5dip to the right of the text field's left edge (4% of the width
        // plus 75dip), so it sits over the left part of the field.
        _boxsearch.AddView(_lb_search.getObject(),
                Common.PerXToCurrent(4.0F, ba) + Common.DipToCurrent(70) + Common.DipToCurrent(5),
                Common.DipToCurrent(6), Common.PerXToCurrent(10.0F, ba),
                _boxsearch.getHeight() - Common.DipToCurrent(6));
        _lb_search.setTypeface(TypefaceWrapper.getMATERIALICONS());
        _lb_search.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(59574))));
        _lb_search.setGravity(Bit.Or(3, 16));
        func._fittextsize(ba, _lb_search, 25);
        _lb_search.setTextColor(-8617162);
        _lb_search.setColor(0);
        // Centres each 35dip button vertically. With a bar 120 px tall and 35dip equal to 70 px,
        // the top becomes (120 − 70) / 2 = 25.
        double _freeheight = _boxsearch.getHeight() - Common.DipToCurrent(35);
        _lb_up.Initialize(ba, "lb_Up");
        int _buttontop = (int) (_freeheight / 2.0);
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
        // The loading spinner is given the same slot as the down button (1% of the width,
        // _buttontop, 35dip square) and starts hidden. _searchahkam shows it only while it runs.
        _li4.Initialize(ba, "li4");
        _boxsearch.AddView(_li4.getObject(),
                Common.PerXToCurrent(1.0F, ba), _buttontop, Common.DipToCurrent(35), Common.DipToCurrent(35));
        _li4.setCircleWidth(5);
        _li4.setShadowColor(0);
        _li4.setCircleColor(-65536);
        _li4.setFadeInTime(10L);
        _li4.setFadeOutTime(3000L);
        _li4.BringToFront();
        _li4.setVisible(false);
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
        // The keyboard request is queued with CallSubDelayed2, so it runs after the field has been
        // added and focused. onCreateView passes false when it restores a saved search.
        if (_showkeyboard) {
            Common.CallSubDelayed2(ba, this, "ShowKeyBoard", _ed_search);
        }
        // Pressing the keyboard action key on this field raises ime_HandleAction.
        _ime.AddHandleActionEvent(_ed_search.getObject(), ba);
        // The exit label is kept above the new bar, so full-screen mode can still be left while
        // searching.
        _lab_exit.BringToFront();
        return "";
    }

    /**
     * Collects every hokm.pos in the current sub-group whose matn2 contains the normalized text,
     * in ascending order. With _fromstart it jumps to the first match. Otherwise it only restores
     * the cursor from positionSeracha. It needs _sql open and _ed_search built by _showsearchbox.
     */
    public String _searchahkam(boolean _fromstart) throws Exception {
        _li4.setVisible(true);
        _li4.start();
        // The old matches are cleared before any check, so an empty field or no results leaves
        // _list_aye empty, and up/down then search again.
        _list_aye.Clear();
        if (_ed_search.getText().length() > 0) {
            String _normalized = func._normalizepersiantext(ba, _ed_search.getText());
            // The search text is wrapped as %text% for a substring LIKE. It is bound as a
            // parameter, together with the stored sub-group id.
            if ((_curs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                    _sql.ExecQuery2("SELECT pos FROM hokm where (matn2 LIKE ?) and id_zir_majmoeh = ? order by pos asc",
                    new String[]{"%" + _normalized + "%", func._getpreferenceornegative(ba, "ahkamidZirmagmoeh")})))
                    .getRowCount() > 0) {
                // The recycler receives the normalized text, which is used in the query.
                _recycler._searchtext = _normalized;
                while (_curs.NextRow()) {
                    _list_aye.Add(_curs.GetInt("pos"));
                }
                _curs.Close();
                if (_fromstart) {
                    _list_pos = 0;
                } else {
                    int _savedpos = (int) Double.parseDouble(func._getpreferenceornegative(ba, "positionSeracha"));
                    // IndexOf returns -1 when the saved position is not among the matches. The up
                    // and down buttons treat -1 as before the first match.
                    _list_pos = _list_aye.IndexOf(_savedpos);
                }
                Common.CallSubDelayed(ba, this, "hideKey");
                Common.CallSubDelayed(ba, this, "ref_rec");
                if (_fromstart) {
                    // The list is known to be non-empty here, because the row count was above 0.
                    _jumpsearch((int) BA.ObjectToNumber(_list_aye.Get(0)));
                }
            } else {
                func._showtoast(ba, func._getlocalizedmapvalue(ba, 86));
            }
        } else {
            func._showtoast(ba, func._getlocalizedmapvalue(ba, 78));
        }
        _li4.setVisible(false);
        _li4.stop();
        return "";
    }

    /**
     * Passes the seek bar and both time labels to the recycler, which does the seeking and label
     * updates.
     */
    public String _seek_play_valuechanged(int _value, boolean _userchanged) throws Exception {
        _recycler._seek_play_valuechanged(_value, _userchanged, _seek_play, _lb_monde,
                _lb_kol);
        return "";
    }

    /**
     * Stops the recycler's scrolling, restyles the pane button and disables timersv. Any failure
     * is logged and otherwise ignored.
     */
    public String _stopautoscroll() throws Exception {
        try {
            _recycler._stopscroll();
            _applybackgroundstyle();
            _timersv.setEnabled(false);
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("6128319494", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        return "";
    }

    /**
     * Each tick of the 1000 ms line timer goes to the recycler, with the seek bar and time labels
     * to update.
     */
    public String _timerofline_tick() throws Exception {
        _recycler._timerofline_tick(_seek_play, _lb_monde, _lb_kol);
        return "";
    }

    /**
     * Closes the scroll pane. The timer disables itself first, so each tick happens once per start
     * or restart.
     */
    public String _timersv_tick() throws Exception {
        _timersv.setEnabled(false);
        _paneopen = false;
        _panscr.SetLayoutAnimated(500, _panscr.getLeft(), Common.PerYToCurrent(100.0F, ba), _panscr.getWidth(),
                _panscr.getHeight());
        return "";
    }

    /**
     * Fast dispatch for the three subs this class queues on itself (hideKey, jumpsearch, ref_rec).
     * Names are compared in upper case. Anything else returns SubNotFound and is left to the
     * method table loaded in innerInitialize.
     */
    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        if (BA.fastSubCompare(sub, "HIDEKEY")) {
            return _hidekey();
        }
        // The first argument is read as a Number and truncated to an int.
        if (BA.fastSubCompare(sub, "JUMPSEARCH")) {
            return _jumpsearch(((Number) args[0]).intValue());
        }
        if (BA.fastSubCompare(sub, "REF_REC")) {
            return _ref_rec();
        }
        return BA.SubDelegator.SubNotFound;
    }

    public String _boxsearch_touch(int _action, float _x, float _y) throws Exception {
        return "";
    }

    /**
     * Handles touches on the play panel without acting on them.
     */
    public String _p_play_touch(int _action, float _x, float _y) throws Exception {
        return "";
    }

    // Raised by name ("ShowKeyBoard") once the search box is built.
    public String _showkeyboard(ACEditTextWrapper _et) throws Exception {
        _ime.ShowKeyboard(_et.getObject());
        return "";
    }

    /**
     * State machine for startup. Each case sets the next state before doing its work, so returning
     * at the sleep resumes at the right step. The order is: open the database, show the waiting
     * label, sleep, build the layout (13), restore search (5, 7), apply night mode (8), clear
     * playQuranN3 (9, 11), and end (12).
     */
    public static class ResumableSub_onCreateView extends BA.ResumableSub {
        /**
         * The "please wait" label. It is kept as a field so that state 13 can hide it after the
         * resume.
         */
        LabelWrapper _l2n = null;
        fragmatnahkam parent;
        PanelWrapper _rootpanel;

        public ResumableSub_onCreateView(fragmatnahkam parent, PanelWrapper _rootpanel) {
            this.parent = parent;
            this._rootpanel = _rootpanel;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        // _issrv is set to true here. This class only writes it and does not read
                        // it.
                        parent._issrv = true;
                        parent._panelroot = _rootpanel;
                        parent._panelroot.setColor(-262657);
                        continue;
                    case 1:
                        state = 4;
                        if (!parent._sql.IsInitialized()) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 4;
                        parent._sql.Initialize(File.getDirInternal(), "ahkam.db", true);
                        continue;
                    case 4:
                        state = 5;
                        _l2n = new LabelWrapper();
                        _l2n.Initialize(ba, "");
                        // Centres the waiting label vertically: 60dip tall, with its top 30dip
                        // above the middle of the screen.
                        parent._panelroot.AddView(_l2n.getObject(), 0,
                                Common.PerYToCurrent(50.0F, ba) - Common.DipToCurrent(30),
                                Common.PerXToCurrent(100.0F, ba), Common.DipToCurrent(60));
                        _l2n.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)), 1));
                        _l2n.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba, 54)));
                        _l2n.setGravity(Bit.Or(17, 16));
                        _l2n.setTextColor(-16777216);
                        _l2n.setTextSize(14.0F);
                        _l2n.setVisible(true);
                        // The 5 ms sleep lets the waiting label appear before the layout build.
                        // The state is set to 13 after the call, so the resume goes to the layout
                        // step.
                        Common.Sleep(ba, this, 5);
                        state = 13;
                        return;
                    case 5:
                        state = 8;
                        // The search is restored when the screen came from origin "4" or the
                        // typesSerchBk preference is "1". This relies on _ahkam_last_neshan having
                        // already been loaded by _initlayout in state 13.
                        if (!parent._ahkam_last_neshan.equals(BA.NumberToString(4))) {
                            if (!func._getpreferenceornegative(ba, "typesSerchBk").equals(BA.NumberToString(1))) {
                                continue;
                            }
                        }
                        state = 7;
                        continue;
                    case 7:
                        state = 8;
                        // The saved text is put back without raising the keyboard. The search then
                        // keeps its saved match position instead of jumping to the first match.
                        parent._showsearchbox(false, func._getpreferenceornegative(ba, "txtSearch"));
                        parent._searchahkam(false);
                        continue;
                    case 8:
                        state = 9;
                        // The flag reset in state 13 is replaced here by the stored night-mode
                        // preference.
                        parent._applynight(true);
                        continue;
                    case 9:
                        state = 12;
                        // playQuranN3 = "1" is cleared to "-1"; nothing else in this class reads
                        // it.
                        if (func._getpreferenceornegative(ba, "playQuranN3").equals(BA.NumberToString(1))) {
                            state = 11;
                        }
                        continue;
                    case 11:
                        state = 12;
                        func._setpreferencestring(ba, "playQuranN3", BA.NumberToString(-1));
                        continue;
                    case 12:
                        state = -1;
                        continue;
                    case 13:
                        state = 5;
                        // Builds the layout after the sleep. _ahkam_last_neshan and the line timer
                        // become valid from this point.
                        parent._initlayout();
                        _l2n.setVisible(false);
                        parent._ime.Initialize("ime");
                        // The match list is initialized here, before state 7 can search into it.
                        parent._list_aye.Initialize();
                        parent._playbackspeed = 1.0F;
                        parent._bool_night = false;
                        parent._bool_lock = false;
                        parent._lastahkamindex = 0;
                        parent._paneopen = false;
                        // The pane timer is created disabled. It only starts when the scroll pane
                        // opens or a +/- button restarts it.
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
