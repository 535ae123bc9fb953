/*
 * Fetches one speech by id from a server and shows its text with an optional image, adding audio
 * playback, download, sharing, in-text search, font sizing, night mode and timed auto-scroll.
 * After _initialize, _showfragment builds the views through layoutViews and sends a JSON request;
 * _send2_onnext either shows the text or starts an image download whose handlers then show it
 * through displayText. The playmatnds player reports through play_* events while a one-second
 * timer keeps the seek bar current. Shared fields such as _fulltext, _searchpos, _scrolllevel and
 * _streamready link the handlers, and closeFragment unwinds the screen one layer per back press.
 */
package com.garbelio.abtahiQuran;

import aghajari.retrofit.Amir_ResponseBody;
import aghajari.retrofit.Amir_RetrofitManager;
import aghajari.retrofit.Amir_RetrofitRequest;
import aghajari.retrofit.Builder;
import aghajari.retrofit.Retrofit;

import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.ariagplib.ARIAlib;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.WebViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import com.nineoldandroids_b4a.animation.ObjectAnimator;

import de.amberhome.materialdialogs.MaterialDialogBuilderWrapper;
import de.amberhome.materialdialogs.MaterialDialogWrapper;
import de.amberhome.objects.appcompat.ACEditTextWrapper;
import de.amberhome.objects.appcompat.ACSeekBarWrapper;
import de.donmanfred.AVLoadingIndicatorViewWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * Event handlers are matched by name: an object created with an event prefix such as lb_Dw reaches
 * the method _lb_dw_click, and subs called by name through CallSubDelayed reach callSub, so
 * renaming a handler cuts it off from its event.
 */
public class fragmatnds extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Name-to-method table shared by every instance; the first innerInitialize fills it and later
     * instances reuse it.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    public PanelWrapper _rootpanel = null;
    public LabelWrapper _l_name = null;
    public PanelWrapper _p_play = null;
    public LabelWrapper _l_plus = null;
    public LabelWrapper _l_mine = null;
    public LabelWrapper _l_share = null;
    public LabelWrapper _l_set = null;
    public LabelWrapper _l_backg = null;
    public LabelWrapper _l_background = null;
    public LabelWrapper _l_search = null;
    public LabelWrapper _l_showmtn = null;
    public LabelWrapper _l_showsearch = null;
    public LabelWrapper _l_show1search = null;
    public LabelWrapper _labposht = null;
    public LabelWrapper _lab_back = null;
    public ScrollViewWrapper _textscrollview = null;
    public Phone _phone = null;
    /**
     * Current text size of the speech labels; the plus and minus buttons keep it between 14 and 30
     * when it starts inside that range, and updateFontSize saves it as sizeFarsi.
     */
    public int _int_plus = 0;
    /**
     * True while night colors are applied; its stored counterpart is the Bool_Night preference, 1
     * for night and -1 for day.
     */
    public boolean _bool_night = false;
    public Retrofit _retrofit = null;
    public Amir_RetrofitManager _manager_add = null;
    public Builder _builder_add = null;
    public ImageViewWrapper _lab_image = null;
    public PanelWrapper _searchbox = null;
    public ACEditTextWrapper _ed_search = null;
    /**
     * True while the search bar is on screen; closeFragment checks it first, so back closes the
     * search before anything else.
     */
    public boolean _searchopen = false;
    public IME _ime = null;
    /**
     * Normalized speech text with line breaks inserted; every search offset, in _searchpos and
     * _searchhits, is an index into this string.
     */
    public String _fulltext = "";
    /**
     * Raw speech text from the server reply, turned into rich text by displayText.
     */
    public String _searchtext = "";
    /**
     * Keyword of the last successful search, used by Down to find the next match and by jumpSearch
     * to highlight it.
     */
    public String _currentsearch = "";
    /**
     * Index in _fulltext of the match now shown.
     */
    public int _searchpos = 0;
    /**
     * Match offsets in the order they were first reached, so Up can step back through them; Down
     * and a new search append unseen ones.
     */
    public List _searchhits = null;
    public PanelWrapper _zoompanel = null;
    public WebViewWrapper _wkwebview2 = null;
    public String _imageurl = "";
    public String _audiourl = "";
    /**
     * Speech kind from the typeDs preference: 1 is audio with the second player panel, 3 and 4 may
     * carry an image in sound_pic_video, and every other value shows text with the first player
     * panel.
     */
    public int _speechtype = 0;
    /**
     * Id from the idDs preference, sent as id2 and used as the prefix of the local audio file
     * name.
     */
    public int _speechid = 0;
    public PanelWrapper _p_play2 = null;
    public LabelWrapper _l_duration2 = null;
    public LabelWrapper _l_remain2 = null;
    public ACSeekBarWrapper _seek_play2 = null;
    public LabelWrapper _l_play2 = null;
    public LabelWrapper _l_speed2 = null;
    public LabelWrapper _l_mine2 = null;
    public LabelWrapper _l_plus2 = null;
    public LabelWrapper _l_search2 = null;
    public LabelWrapper _l_lock2 = null;
    public LabelWrapper _l_background2 = null;
    public PanelWrapper _p_loading2 = null;
    public LabelWrapper _lab_dl2 = null;
    /**
     * One-second timer whose tick refreshes the seek bar and the time labels.
     */
    public Timer _offlinetimer = null;
    /**
     * Playback rate cycled by the speed button; starts at 1.0.
     */
    public float _playspeed = 0.0F;
    /**
     * When true the seek bar is disabled and the ten-second skip buttons return without acting.
     */
    public boolean _seeklocked = false;
    /**
     * True once the player holds a source that can be resumed or paused; false means the next play
     * tap must load a source again.
     */
    public boolean _streamready = false;
    public downloadds _downloader = null;
    public playmatnds _player = null;
    /**
     * Title with spaces turned into underscores; together with the id it forms the local file name
     * id-filename.mp3.
     */
    public String _filename = "";
    public Retrofit _downloadretrofit = null;
    public Amir_RetrofitRequest _retrofitrequest = null;
    public boolean _started = false;
    /**
     * Auto-scroll speed step, 0 meaning off; _startautoscroll refuses 7 or more, so the usable
     * values are 0 to 6.
     */
    public int _scrolllevel = 0;
    /**
     * True while the scroll speed panel is slid into view.
     */
    public boolean _panelopen = false;
    public LabelWrapper _labas = null;
    public LabelWrapper _labap = null;
    public LabelWrapper _labam = null;
    public PanelWrapper _panscr = null;
    public ObjectAnimator _scrollanimator = null;
    /**
     * Transparent overlay over the text, visible only while auto-scroll runs so that a touch on
     * the text stops it.
     */
    public PanelWrapper _touchpanel = null;
    /**
     * Three-second timer that slides the scroll speed panel away after the last open or level
     * change.
     */
    public Timer _synctimer = null;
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
     * Creates the BA context once per instance and loads the shared handler table only for the
     * first instance. In shell mode _class_globals is invoked by reflection, otherwise it is
     * raised as the class_globals event; either way all wrappers and defaults are reset, so this
     * must run before _showfragment.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.garbelio.abtahiQuran.fragmatnds");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", com.garbelio.abtahiQuran.fragmatnds.class).invoke(this, new Object[] {null});
		else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

    /**
     * Loads the layout into _rootpanel and then builds the views made in code, so _rootpanel and
     * _speechtype must be set first, as _showfragment does. It styles the buttons, picks which
     * player panel stays visible, and places the scroll view and its touch overlay between the
     * header label _labposht and that player panel.
     */
    public String layoutViews() throws Exception {
        _rootpanel.LoadLayout("shkhanlayout", ba);
        _l_name.setText(BA.ObjectToCharSequence(""));
        func._settwocolorbuttonbackground(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _l_plus.getObject()), __c.Colors.Transparent, -1427181842, (float) (16));
        func._settwocolorbuttonbackground(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _l_mine.getObject()), __c.Colors.Transparent, -1427181842, (float) (16));
        func._settwocolorbuttonbackground(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _l_background.getObject()), __c.Colors.Transparent, -1427181842, (float) (16));
        func._settwocolorbuttonbackground(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _l_search.getObject()), __c.Colors.Transparent, -1427181842, (float) (16));
        func._fittextsize(ba, _l_plus, (int) (26));
        func._fittextsize(ba, _l_mine, (int) (26));
        func._fittextsize(ba, _l_background, (int) (26));
        func._fittextsize(ba, _l_search, (int) (26));
        func._settwocolorbuttonbackground(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lab_back.getObject()), 864015281, -2008245637, (float) (16));
        func._settwocolorbuttonbackground(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _l_share.getObject()), 864015281, -2008245637, (float) (16));
        func._settwocolorbuttonbackground(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _l_set.getObject()), 864015281, -2008245637, (float) (16));
        func._settwocolorbuttonbackground(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _l_backg.getObject()), 864015281, -2008245637, (float) (16));
        // Preference value 2 hides the share and settings buttons; closeFragment treats the same
        // value by finishing the hosting activity.
        if ((func._getpreferenceornegative(ba, "typeLastDaySpeech")).equals(BA.NumberToString(2))) {
            _l_share.setVisible(__c.False);
            _l_set.setVisible(__c.False);
        }
        func._fittextsize(ba, _l_remain2, (int) (13));
        func._fittextsize(ba, _l_duration2, (int) (13));
        func._settwocolorbuttonbackground(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _l_play2.getObject()), -11756933, -16093112, (float) (1000));
        func._settwocolorbuttonbackground(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _l_speed2.getObject()), __c.Colors.Transparent, -1427181842, (float) (16));
        func._settwocolorbuttonbackground(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _l_plus2.getObject()), __c.Colors.Transparent, -1427181842, (float) (16));
        func._settwocolorbuttonbackground(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _l_mine2.getObject()), __c.Colors.Transparent, -1427181842, (float) (16));
        func._settwocolorbuttonbackground(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _l_lock2.getObject()), __c.Colors.Transparent, -1427181842, (float) (16));
        func._settwocolorbuttonbackground(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _l_background2.getObject()), __c.Colors.Transparent, -1427181842, (float) (16));
        func._settwocolorbuttonbackground(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _l_search2.getObject()), __c.Colors.Transparent, -1427181842, (float) (16));
        func._fittextsize(ba, _l_play2, (int) (26));
        func._fittextsize(ba, _l_speed2, (int) (15));
        func._fittextsize(ba, _l_plus2, (int) (26));
        func._fittextsize(ba, _lab_dl2, (int) (26));
        func._fittextsize(ba, _l_mine2, (int) (26));
        func._fittextsize(ba, _l_background2, (int) (26));
        func._fittextsize(ba, _l_lock2, (int) (26));
        func._fittextsize(ba, _l_search2, (int) (26));
        _l_speed2.setTypeface(__c.Typeface.CreateNew(__c.Typeface.LoadFromAssets(func._getselectedfontfile(ba)), __c.Typeface.STYLE_BOLD));
        _l_remain2.setTypeface(__c.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
        _l_duration2.setTypeface(__c.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
        func._setviewbackground(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _seek_play2.getObject()), -11756933, -1437820293);
        // The loading panel starts hidden and holds a spinner; startStreamPlay shows it and the
        // stream ready or error events hide it again.
        _p_loading2.setVisible(__c.False);
        AVLoadingIndicatorViewWrapper progress = new AVLoadingIndicatorViewWrapper();
        progress.Initialize(ba, 0);
        _p_loading2.AddView(progress.getObject(), __c.PerXToCurrent((float) (27), ba), __c.DipToCurrent((int) (2)), __c.PerXToCurrent((float) (40), ba), __c.DipToCurrent((int) (40)));
        progress.setIndicatorColor(-11756933);
        // hPlay is the height of whichever player panel stays visible and is kept clear below the
        // scroll view: type 1 keeps _p_play2, every other type keeps _p_play.
        int hPlay;
        if (_speechtype == 1) {
            _p_play.setVisible(__c.False);
            hPlay = _p_play2.getHeight();
        } else {
            _p_play2.setVisible(__c.False);
            hPlay = _p_play.getHeight();
        }
        func._settwocolorbuttonbackground(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _labap.getObject()), __c.Colors.Transparent, -1427181842, (float) (16));
        func._settwocolorbuttonbackground(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _labam.getObject()), __c.Colors.Transparent, -1427181842, (float) (16));
        func._fittextsize(ba, _labap, (int) (26));
        func._fittextsize(ba, _labam, (int) (26));
        _panscr.BringToFront();
        // The inner panel starts 10000 dip tall; _changehide_color and updateFontSize later cut it
        // to the text's bottom plus 10 dip, which sets the range auto-scroll runs over.
        _textscrollview.Initialize2(ba, __c.DipToCurrent((int) (10000)), "sv4");
        // Worked example: on a 2000 px tall screen with _labposht ending at 200 px, hPlay 300 px
        // and 1%y = 20 px, the scroll view gets top 220 and height 2000 - (200 + 300 + 20) = 1480.
        _rootpanel.AddView(_textscrollview.getObject(), __c.PerXToCurrent((float) (0), ba), (int) (_labposht.getTop() + _labposht.getHeight() + __c.PerYToCurrent((float) (1), ba)), __c.PerXToCurrent((float) (100), ba), (int) (__c.PerYToCurrent((float) (100), ba) - (_labposht.getTop() + _labposht.getHeight() + hPlay + __c.PerYToCurrent((float) (1), ba))));
        Reflection reflection = new Reflection();
        reflection.Target = _textscrollview.getObject();
        reflection.RunMethod2("setVerticalScrollBarEnabled", BA.ObjectToString(__c.True), "java.lang.boolean");
        // 2 = View.OVER_SCROLL_NEVER
        reflection.RunMethod2("setOverScrollMode", BA.NumberToString(2), "java.lang.int");
        func._setscrollbarthumbcolor(ba, _textscrollview);
        // The overlay takes exactly the scroll view's rectangle; its event prefix panToSV routes
        // touches to _pantosv_touch.
        _touchpanel.Initialize(ba, "panToSV");
        _rootpanel.AddView(_touchpanel.getObject(), __c.PerXToCurrent((float) (0), ba), (int) (_labposht.getTop() + _labposht.getHeight() + __c.PerYToCurrent((float) (1), ba)), __c.PerXToCurrent((float) (100), ba), (int) (__c.PerYToCurrent((float) (100), ba) - (_labposht.getTop() + _labposht.getHeight() + hPlay + __c.PerYToCurrent((float) (1), ba))));
        _touchpanel.setColor(__c.Colors.Transparent);
        _touchpanel.setVisible(__c.False);
        // The image sits at the top of the scrolled content with a placeholder height;
        // _onresourceready resizes it, and its click opens the zoom panel.
        _lab_image.Initialize(ba, "panimg");
        _textscrollview.getPanel().AddView(_lab_image.getObject(), (int) (0), (int) (0), __c.PerXToCurrent((float) (100), ba), __c.DipToCurrent((int) (40)));
        // Three labels share one position: _l_showsearch carries the highlight layer, _l_showmtn,
        // added after it and so drawn above, carries the visible text, and the hidden
        // _l_show1search only measures the text before a match.
        _l_showsearch.Initialize(ba, "");
        _textscrollview.getPanel().AddView(_l_showsearch.getObject(), __c.PerXToCurrent((float) (5), ba), __c.PerYToCurrent((float) (1), ba), __c.PerXToCurrent((float) (90), ba), __c.DipToCurrent((int) (40)));
        _l_showsearch.setGravity(func._getpreferredgravity(ba, "checkmatn"));
        _l_showsearch.setTypeface(__c.Typeface.LoadFromAssets(func._getpreferenceornegative(ba, "fontFarsi")));
        _l_showmtn.Initialize(ba, "");
        _textscrollview.getPanel().AddView(_l_showmtn.getObject(), __c.PerXToCurrent((float) (5), ba), __c.PerYToCurrent((float) (1), ba), __c.PerXToCurrent((float) (90), ba), __c.DipToCurrent((int) (40)));
        _l_showmtn.setGravity(func._getpreferredgravity(ba, "checkmatn"));
        _l_showmtn.setTypeface(__c.Typeface.LoadFromAssets(func._getpreferenceornegative(ba, "fontFarsi")));
        _l_show1search.Initialize(ba, "");
        _textscrollview.getPanel().AddView(_l_show1search.getObject(), __c.PerXToCurrent((float) (5), ba), __c.PerYToCurrent((float) (1), ba), __c.PerXToCurrent((float) (90), ba), __c.DipToCurrent((int) (40)));
        _l_show1search.setGravity(func._getpreferredgravity(ba, "checkmatn"));
        _l_show1search.setTypeface(__c.Typeface.LoadFromAssets(func._getpreferenceornegative(ba, "fontFarsi")));
        _l_show1search.setVisible(__c.False);
        // The value "-1" is read as no stored size, so 16 is used; otherwise the stored number
        // sets both labels and _int_plus.
        if ((func._getpreferenceornegative(ba, "int_plus")).equals("-1") == false) {
            _l_showmtn.setTextSize((float) (Double.parseDouble(func._getpreferenceornegative(ba, "int_plus"))));
            _l_showsearch.setTextSize((float) (Double.parseDouble(func._getpreferenceornegative(ba, "int_plus"))));
            _int_plus = (int) (Double.parseDouble(func._getpreferenceornegative(ba, "int_plus")));
        } else {
            _l_showmtn.setTextSize((float) (16));
            _l_showsearch.setTextSize((float) (16));
            _int_plus = (int) (16);
        }
        func._settextselectable(ba, _l_showmtn, __c.True);
        // Full-screen zoom panel holding a web view for the image; hidden until the image is
        // clicked and hidden again on any touch.
        _zoompanel.Initialize(ba, "panZoom");
        _rootpanel.AddView(_zoompanel.getObject(), (int) (0), (int) (0), __c.PerXToCurrent((float) (100), ba), __c.PerYToCurrent((float) (100), ba));
        func._color_border(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _zoompanel.getObject()), -293897606, __c.DipToCurrent((int) (10)));
        _zoompanel.setVisible(__c.False);
        _zoompanel.setElevation((float) (__c.DipToCurrent((int) (10))));
        _wkwebview2.Initialize(ba, "WKWebView2");
        _zoompanel.AddView(_wkwebview2.getObject(), __c.PerXToCurrent((float) (3), ba), (int) (0), __c.PerXToCurrent((float) (94), ba), __c.PerYToCurrent((float) (100), ba));
        _wkwebview2.setColor(__c.Colors.Transparent);
        return "";
    }

    /**
     * Reapplies the lock button look from its current glyph: 61475 is the glyph _l_lock2_click
     * sets when locking, so that case gets the active colors and, in day mode, white text. It then
     * restyles the scroll buttons, since both looks depend on night mode.
     */
    public String refreshLockStyle() throws Exception {
        if ((_l_lock2.getText()).equals(BA.ObjectToString(__c.Chr((int) (61475))))) {
            func._settwocolorbuttonbackground(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _l_lock2.getObject()), -2008245637, -2012389314, (float) (16));
            if (__c.Not(_bool_night)) {
                _l_lock2.setTextColor(__c.Colors.White);
            }
        } else {
            _l_lock2.setTextColor(-3947582);
            func._settwocolorbuttonbackground(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _l_lock2.getObject()), __c.Colors.Transparent, -1427181842, (float) (16));
        }
        updateBackgroundColors();
        return "";
    }

    /**
     * Flips between night and day colors, saves the result as Bool_Night, and restyles the lock
     * and scroll buttons. With _restore true the flag is first set against the stored mode, so the
     * flip lands on the stored mode; _showfragment and _changehide_color use this to reapply the
     * saved choice.
     */
    public String toggleNightMode(boolean _restore) throws Exception {
        if (_restore) {
            // the stored value "-1" means day mode, so the toggle below switches back to it
            if ((func._getpreferenceornegative(ba, "Bool_Night")).equals(BA.NumberToString(-1))) {
                _bool_night = __c.True;
            } else {
                _bool_night = __c.False;
            }
        }
        if (_bool_night == __c.False) {
            _bool_night = __c.True;
            func._setpreferencestring(ba, "Bool_Night", BA.NumberToString(1));
            _rootpanel.setColor(-12630213);
            _l_showmtn.setTextColor(__c.Colors.White);
            _p_play2.setColor(-13485521);
            _p_play.setColor(-13485521);
            _panscr.setColor(-13485521);
        } else {
            _bool_night = __c.False;
            func._setpreferencestring(ba, "Bool_Night", BA.NumberToString(-1));
            _rootpanel.setColor(-262657);
            _l_showmtn.setTextColor(__c.Colors.Black);
            _p_play.setColor(__c.Colors.White);
            _p_play2.setColor(__c.Colors.White);
            _panscr.setColor(__c.Colors.White);
        }
        refreshLockStyle();
        // The highlight layer's text is made transparent so only its highlight spans show under
        // _l_showmtn; this runs on every mode change.
        _l_showsearch.setTextColor(__c.Colors.Transparent);
        return "";
    }

    /**
     * Swaps the play button between glyph 57399, which the rest of the code treats as idle (a tap
     * starts or resumes), and glyph 57396. It flips without asking the player, so callers call it
     * once per real state change.
     */
    public String togglePlayIcon() throws Exception {
        if ((_l_play2.getText()).equals(BA.ObjectToString(__c.Chr((int) (57399))))) {
            _l_play2.setText(BA.ObjectToCharSequence(__c.Chr((int) (57396))));
        } else {
            _l_play2.setText(BA.ObjectToCharSequence(__c.Chr((int) (57399))));
        }
        return "";
    }

    /**
     * Reapplies font, gravity and size from the preferences after the settings screen or a text
     * load. It copies sizeFarsi into int_plus, so the settings size replaces any plus or minus
     * change, then measures the text so the label height is text height plus 2%y and the scroll
     * panel ends 10 dip below it. It ends by reapplying the saved night mode.
     */
    public String _changehide_color() throws Exception {
        _l_showsearch.setTypeface(__c.Typeface.LoadFromAssets(func._getpreferenceornegative(ba, "fontFarsi")));
        _l_showmtn.setTypeface(__c.Typeface.LoadFromAssets(func._getpreferenceornegative(ba, "fontFarsi")));
        _l_show1search.setTypeface(__c.Typeface.LoadFromAssets(func._getpreferenceornegative(ba, "fontFarsi")));
        _l_show1search.setGravity(func._getpreferredgravity(ba, "checkmatn"));
        _l_showmtn.setGravity(func._getpreferredgravity(ba, "checkmatn"));
        _l_showsearch.setGravity(func._getpreferredgravity(ba, "checkmatn"));
        func._setpreferencestring(ba, "int_plus", func._getpreferenceornegative(ba, "sizeFarsi"));
        _int_plus = (int) (Double.parseDouble(func._getpreferenceornegative(ba, "int_plus")));
        _l_showmtn.setTextSize((float) (_int_plus));
        _l_showsearch.setTextSize((float) (_int_plus));
        _l_show1search.setTextSize((float) (_int_plus));
        StringUtils m = new StringUtils();
        _l_showmtn.setHeight((int) (m.MeasureMultilineTextHeight(_l_showmtn.getObject(), BA.ObjectToCharSequence(_l_showmtn.getText())) + __c.PerYToCurrent((float) (2), ba)));
        _l_showsearch.setHeight(_l_showmtn.getHeight());
        _textscrollview.getPanel().setHeight((int) (_l_showmtn.getTop() + _l_showmtn.getHeight() + __c.DipToCurrent((int) (10))));
        toggleNightMode(__c.True);
        return "";
    }

    /**
     * Styles both scroll buttons from _scrolllevel: level 0 gives the idle look with grey text,
     * any other level the active look, with white text set only in day mode.
     */
    public String updateBackgroundColors() throws Exception {
        if (_scrolllevel == 0) {
            _l_background.setTextColor(-3947582);
            _l_background2.setTextColor(-3947582);
            func._settwocolorbuttonbackground(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _l_background.getObject()), __c.Colors.Transparent, -1427181842, (float) (16));
            func._settwocolorbuttonbackground(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _l_background2.getObject()), __c.Colors.Transparent, -1427181842, (float) (16));
        } else {
            func._settwocolorbuttonbackground(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _l_background.getObject()), -2008245637, -2012389314, (float) (16));
            func._settwocolorbuttonbackground(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _l_background2.getObject()), -2008245637, -2012389314, (float) (16));
            if (__c.Not(_bool_night)) {
                _l_background.setTextColor(__c.Colors.White);
                _l_background2.setTextColor(__c.Colors.White);
            }
        }
        return "";
    }

    /**
     * Shows _searchtext once it is non-empty and not the literal "null". The rich text built from
     * it becomes the label text, and _fulltext is rebuilt from that label so search offsets match
     * what is displayed, with line breaks inserted at the same marker the rich text builder got.
     * The progress dialog from sendRequest closes at the end.
     */
    public String displayText() throws Exception {
        String text = _searchtext.toLowerCase().trim();
        if (text.length() != 0 && !text.equals("null") && text != null) {
            func._setjustifytext(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _l_showmtn.getObject()));
            _l_showmtn.setText(BA.ObjectToCharSequence(func._buildhighlightedrichtext(ba, _searchtext, "\ua784").getObject()));
            _fulltext = func._normalizepersiantext(ba, _l_showmtn.getText());
            _fulltext = BA.ObjectToString(func._insertlinebreaks(ba, _fulltext, "\ua784"));
            // The old highlight layer is hidden because its text belonged to the previous content.
            _l_showsearch.setVisible(__c.False);
            _changehide_color();
            __c.ProgressDialogHide();
        }
        return "";
    }

    public String updateLevelLabel() throws Exception {
        // restarts the timer that hides the scroll panel
        _synctimer.setEnabled(__c.False);
        _synctimer.setEnabled(__c.True);
        // Shows the new level and restyles the scroll buttons, since level 0 and higher levels
        // look different.
        _labas.setText(BA.ObjectToCharSequence(_scrolllevel));
        updateBackgroundColors();
        return "";
    }

    /**
     * Gives every view, timer and helper field a fresh wrapper and resets the state flags;
     * playback speed defaults to 1.0. Views are attached later, by the layout or by layoutViews.
     */
    public String _class_globals() throws Exception {
        _rootpanel = new PanelWrapper();
        _l_name = new LabelWrapper();
        _p_play = new PanelWrapper();
        _l_plus = new LabelWrapper();
        _l_mine = new LabelWrapper();
        _l_share = new LabelWrapper();
        _l_set = new LabelWrapper();
        _l_backg = new LabelWrapper();
        _l_background = new LabelWrapper();
        _l_search = new LabelWrapper();
        _l_showmtn = new LabelWrapper();
        _l_showsearch = new LabelWrapper();
        _l_show1search = new LabelWrapper();
        _labposht = new LabelWrapper();
        _lab_back = new LabelWrapper();
        _textscrollview = new ScrollViewWrapper();
        _phone = new Phone();
        _int_plus = 0;
        _bool_night = false;
        _retrofit = new Retrofit();
        _manager_add = new Amir_RetrofitManager();
        _builder_add = new Builder();
        _lab_image = new ImageViewWrapper();
        _searchbox = new PanelWrapper();
        _ed_search = new ACEditTextWrapper();
        _searchopen = false;
        _ime = new IME();
        _fulltext = "";
        _searchtext = "";
        _currentsearch = "";
        _searchpos = 0;
        _searchhits = new List();
        _zoompanel = new PanelWrapper();
        _wkwebview2 = new WebViewWrapper();
        _imageurl = "";
        _audiourl = "";
        _speechtype = 0;
        _speechid = 0;
        _p_play2 = new PanelWrapper();
        _l_duration2 = new LabelWrapper();
        _l_remain2 = new LabelWrapper();
        _seek_play2 = new ACSeekBarWrapper();
        _l_play2 = new LabelWrapper();
        _l_speed2 = new LabelWrapper();
        _l_mine2 = new LabelWrapper();
        _l_plus2 = new LabelWrapper();
        _l_search2 = new LabelWrapper();
        _l_lock2 = new LabelWrapper();
        _l_background2 = new LabelWrapper();
        _p_loading2 = new PanelWrapper();
        _lab_dl2 = new LabelWrapper();
        _offlinetimer = new Timer();
        _playspeed = (float) (1.0);
        _seeklocked = false;
        _streamready = false;
        _downloader = new downloadds();
        _player = new playmatnds();
        _filename = "";
        _downloadretrofit = new Retrofit();
        _retrofitrequest = new Amir_RetrofitRequest();
        _started = false;
        _scrolllevel = 0;
        _panelopen = false;
        _labas = new LabelWrapper();
        _labap = new LabelWrapper();
        _labam = new LabelWrapper();
        _panscr = new PanelWrapper();
        _scrollanimator = new ObjectAnimator();
        _touchpanel = new PanelWrapper();
        _synctimer = new Timer();
        return "";
    }

    /**
     * Undoes one layer per call: an open search bar first, then the zoom panel, and only then the
     * whole screen. The full close cancels any download, stops the player and its service, stops
     * the one-second timer, cancels pending requests, deletes the picc image folder, stops
     * auto-scroll and tells the hosting actdayspeech activity how to leave.
     */
    public String closeFragment() throws Exception {
        if (_searchopen) {
            _searchopen = __c.False;
            // hideKey runs after this handler returns, through callSub.
            __c.CallSubDelayed(ba, this, "hideKey");
            // Clearing _currentsearch leaves nothing for Down to look for until a new search runs.
            _currentsearch = "";
            _searchbox.RemoveView();
            _l_showsearch.setVisible(__c.False);
        } else if (_zoompanel.getVisible()) {
            _zoompanel.setVisible(__c.False);
        } else {
            // Downloader and player may never have been set up; failures here are logged so the
            // rest of the teardown still runs.
            try {
                if (_downloader.IsInitialized()) {
                    _downloader._cancel();
                }
                if (_player.IsInitialized()) {
                    _player._stop();
                }
            } catch (Exception e) {
                ba.setLastException(e);
                Common.LogImpl("69633813", BA.ObjectToString(__c.LastException(ba)), 0);
            }
            stopPlayService();
            _offlinetimer.setEnabled(__c.False);
            // Cancelling requests is wrapped the same way, so a failure does not skip the cleanup
            // below.
            try {
                _manager_add.CancelAll(ba);
                _retrofitrequest.Unsubscribe();
            } catch (Exception e) {
                ba.setLastException(e);
                Common.LogImpl("69633824", BA.ObjectToString(__c.LastException(ba)), 0);
            }
            func._deletepath(ba, __c.File.getDirInternal() + "/picc");
            _resetplayer();
            // Value 2 finishes the activity; values 4 and 3 call show_hide_frag with lists built
            // from 22 and 20; any other value makes no call.
            if ((func._getpreferenceornegative(ba, "typeLastDaySpeech")).equals(BA.NumberToString(2))) {
                __c.CallSubNew(ba, actdayspeech.getObject(), "finishAct2");
            } else if ((func._getpreferenceornegative(ba, "typeLastDaySpeech")).equals(BA.NumberToString(4))) {
                __c.CallSubNew2(ba, actdayspeech.getObject(), "show_hide_frag", func._buildlist(ba, (int) (22), this, ""));
            } else if ((func._getpreferenceornegative(ba, "typeLastDaySpeech")).equals(BA.NumberToString(3))) {
                __c.CallSubNew2(ba, actdayspeech.getObject(), "show_hide_frag", func._buildlist(ba, (int) (20), this, ""));
            }
        }
        return "";
    }

    /**
     * Writes psDS = 1 before stopping playserviceds, which _showfragment started.
     */
    public String stopPlayService() throws Exception {
        func._setpreferencestring(ba, "psDS", BA.NumberToString(1));
        __c.StopService(ba, playserviceds.getObject());
        return "";
    }

    /**
     * Opens the given URL in a browser through an intent.
     */
    public String _cs_click(Object _url) throws Exception {
        Phone.PhoneIntents pi = new Phone.PhoneIntents();
        __c.StartActivity(ba, pi.OpenBrowser(BA.ObjectToString(_url)));
        return "";
    }

    /**
     * Handles the audio share dialog from _l_share_click: item 0 shares the downloaded audio file,
     * any other item shares the text.
     */
    public String _dialog_type_itemselected(MaterialDialogWrapper _dialog, int _index, String _text) throws Exception {
        if (_index == 0) {
            _playifdownloaded();
        } else {
            _sharetext();
        }
        return "";
    }

    /**
     * Plays the audio already on disk: gives the download button the done look, flags the source
     * ready, creates the player on first use with event prefix play, and sets the source with the
     * last argument False. The glyph flips only when nothing is playing, so it moves from idle
     * once.
     */
    public String _download_pakhsh() throws Exception {
        _lab_dl2.setTypeface(__c.Typeface.getMATERIALICONS());
        _lab_dl2.setTextColor(-9605778);
        _lab_dl2.setText(BA.ObjectToCharSequence(__c.Chr((int) (58826))));
        _streamready = __c.True;
        if (__c.Not(_player.IsInitialized())) {
            _player._initialize(ba, this, "play");
        }
        if (__c.Not(_player._isplayingnow())) {
            togglePlayIcon();
        }
        // The source key id-filename matches the local file name without .mp3.
        _player._setsource(BA.NumberToString(_speechid) + "-" + _filename, _audiourl, __c.False);
        return "";
    }

    /**
     * Streams _audiourl with the last argument True and shows the spinner; _play_streamready or
     * _play_streamerror hides it again, and the play glyph changes only on ready.
     */
    public String startStreamPlay() throws Exception {
        _p_loading2.setVisible(__c.True);
        if (__c.Not(_player.IsInitialized())) {
            _player._initialize(ba, this, "play");
        }
        _player._setsource(BA.NumberToString(_speechid) + "-" + _filename, _audiourl, __c.True);
        return "";
    }

    /**
     * Image download failed: shows message 360, collapses the image to zero height, moves the text
     * 10 dip below it and shows the text anyway, so a failed image does not block the text.
     */
    public String _eventdl_onerror(String _error, int _responsecode) throws Exception {
        __c.LogImpl("66160385", "Logs : Error" + __c.CRLF + "Error Message : " + _error + __c.CRLF + "Error Code : " + BA.NumberToString(_responsecode), 0);
        func._showtoast(ba, func._getlocalizedmapvalue(ba, (int) (360)));
        __c.ProgressDialogHide();
        _lab_image.setHeight((int) (0));
        _l_showmtn.setTop((int) (_lab_image.getTop() + _lab_image.getHeight() + __c.DipToCurrent((int) (10))));
        _l_showsearch.setTop(_l_showmtn.getTop());
        displayText();
        return "";
    }

    /**
     * Defers _onresourceready through callSub with the folder and file name, so the bitmap is
     * loaded after this download event returns.
     */
    public String _eventdl_onsucess(String _downloadedfile, String _path, String _prepareddownloadpath, long _expectedfilesize) throws Exception {
        __c.LogImpl("66094850", "Logs : Sucess", 0);
        __c.CallSubDelayed3(ba, this, "onResourceReady", _path, _prepareddownloadpath);
        return "";
    }

    /**
     * Target of the delayed hideKey calls made by the search handlers and closeFragment.
     */
    public String _hidekey() throws Exception {
        _ime.HideKeyboard(ba);
        return "";
    }

    /**
     * Applies _int_plus to the text labels, re-measures the text so the label and the scroll range
     * follow the new size, and stores it as sizeFarsi, which _changehide_color later reads back.
     * Unlike _changehide_color, no extra 2%y is added to the height.
     */
    public String updateFontSize() throws Exception {
        _l_showmtn.setTextSize((float) (_int_plus));
        _l_showsearch.setTextSize((float) (_int_plus));
        StringUtils m = new StringUtils();
        _l_showmtn.setHeight((int) (m.MeasureMultilineTextHeight(_l_showmtn.getObject(), BA.ObjectToCharSequence(_l_showmtn.getText()))));
        _l_showsearch.setHeight(_l_showmtn.getHeight());
        _textscrollview.getPanel().setHeight((int) (_l_showmtn.getTop() + _l_showmtn.getHeight() + __c.DipToCurrent((int) (10))));
        func._setpreferencestring(ba, "sizeFarsi", BA.NumberToString(_int_plus));
        return "";
    }

    /**
     * Handles the keyboard action key in the search field: the keyboard is hidden once this event
     * returns and the search runs now.
     */
    public boolean _ime_handleaction() throws Exception {
        __c.CallSubDelayed(ba, this, "hideKey");
        _lb_search_click();
        return __c.True;
    }

    /**
     * Empties the picc folder by deleting and recreating it, then points _downloadretrofit at it
     * with streaming downloads, so each screen open starts without leftover images. Downloads
     * started through it report to the eventDl handlers.
     */
    public String prepareDownloadDir() throws Exception {
        if (__c.File.Exists(__c.File.getDirInternal(), "picc")) {
            func._deletepath(ba, __c.File.getDirInternal() + "/picc");
        }
        if (__c.Not(__c.File.Exists(__c.File.getDirInternal(), "picc"))) {
            __c.File.MakeDir(__c.File.getDirInternal(), "picc");
        }
        _downloadretrofit.Initialize2(ba, urls._getbaseurl(ba));
        _downloadretrofit.SetDownloadOptions().WithPath(__c.File.getDirInternal() + "/picc/").Streaming(__c.True).Build();
        return "";
    }

    /**
     * Entry point for creating the object; must run before _showfragment.
     */
    public String _initialize(BA _ba) throws Exception {
        innerInitialize(_ba);
        return "";
    }

    /**
     * Sets the play glyph from the player's state instead of flipping it; if the player throws,
     * _isplaying reports not playing and the idle glyph is shown.
     */
    public String updatePlayIcon() throws Exception {
        try {
            if (_isplaying()) {
                _l_play2.setText(BA.ObjectToCharSequence(__c.Chr((int) (57396))));
            } else {
                _l_play2.setText(BA.ObjectToCharSequence(__c.Chr((int) (57399))));
            }
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("64980744", BA.ObjectToString(__c.LastException(ba)), 0);
        }
        return "";
    }

    /**
     * Reads the player's playing state; any exception is logged and counts as not playing, so
     * callers can ask before the player is set up.
     */
    public boolean _isplaying() throws Exception {
        try {
            return _player._isplayingnow();
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("65046276", BA.ObjectToString(__c.LastException(ba)), 0);
            return __c.False;
        }
    }

    /**
     * Highlights the match at _index in _fulltext and scrolls it to about the middle of the view.
     * The text before the match goes into the hidden _l_show1search with the same font, size and
     * gravity as the visible text, so its measured height tells how far down the match lies.
     */
    public String _jumpsearch(int _index) throws Exception {
        // -1 is the not-found value from indexOf, so there is nothing to show.
        if (_index == -1) {
            return "";
        }
        try {
            __c.LogImpl("68192006", BA.NumberToString((_index - 1)), 0);
            _l_showsearch.setVisible(__c.True);
            _l_showsearch.setText(BA.ObjectToCharSequence(func._highlighttextwithbackground(ba, _fulltext, _currentsearch, __c.Colors.Yellow, _index).getObject()));
            _l_show1search.setTop(_l_showsearch.getTop());
            _l_show1search.setGravity(_l_showsearch.getGravity());
            _l_show1search.setTextSize(_l_showsearch.getTextSize());
            _l_show1search.setTypeface(_l_showsearch.getTypeface());
            // The measured prefix ends one character before the match index.
            _l_show1search.setText(BA.ObjectToCharSequence(_fulltext.substring((int) (0), (int) (_index - 1))));
            func._setjustifytext(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _l_show1search.getObject()));
            func._setjustifytext(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _l_showsearch.getObject()));
            StringUtils m = new StringUtils();
            _l_show1search.setHeight((int) (m.MeasureMultilineTextHeight(_l_show1search.getObject(), BA.ObjectToCharSequence(_l_show1search.getText())) + __c.PerYToCurrent((float) (2), ba)));
            // Example: prefix top 20 px, measured height 1500 px, scroll view 1480 px and 10%y =
            // 200 px give 20 + 1500 - 740 + 200 = 980.
            int scrollTo = (int) (_l_show1search.getTop() + _l_show1search.getHeight() - _textscrollview.getHeight() / (double) 2 + __c.PerYToCurrent((float) (10), ba));
            _textscrollview.setScrollPosition(scrollTo);
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("68192029", BA.ObjectToString(__c.LastException(ba)), 0);
        }
        return "";
    }

    /**
     * Flips night mode from its current state.
     */
    public String _l_backg_click() throws Exception {
        toggleNightMode(__c.False);
        return "";
    }

    /**
     * Opens or closes the scroll speed panel. Opening slides it over 500 ms to 15%x above the
     * player panel in use, starts the three-second hide timer and raises level 0 to 1, so opening
     * also starts scrolling; closing slides it to the bottom edge and keeps the level. In both
     * cases auto-scroll restarts from the current position at the current level.
     */
    public String _l_background_click() throws Exception {
        if (_panelopen) {
            _panelopen = __c.False;
            _panscr.SetLayoutAnimated((int) (500), _panscr.getLeft(), __c.PerYToCurrent((float) (100), ba), _panscr.getWidth(), _panscr.getHeight());
            _synctimer.setEnabled(__c.False);
        } else {
            _panelopen = __c.True;
            if (_speechtype == 1) {
                _panscr.SetLayoutAnimated((int) (500), _panscr.getLeft(), (int) (_p_play2.getTop() - __c.PerXToCurrent((float) (15), ba)), _panscr.getWidth(), _panscr.getHeight());
            } else {
                _p_play2.setVisible(__c.False);
                _panscr.SetLayoutAnimated((int) (500), _panscr.getLeft(), (int) (_p_play.getTop() - __c.PerXToCurrent((float) (15), ba)), _panscr.getWidth(), _panscr.getHeight());
            }
            _synctimer.setEnabled(__c.True);
            if (_scrolllevel == 0) {
                _scrolllevel = (int) (1);
            }
        }
        _labas.setText(BA.ObjectToCharSequence(_scrolllevel));
        _startautoscroll();
        updateBackgroundColors();
        return "";
    }

    /**
     * Scroll button on the audio player panel; behaves as the first one.
     */
    public String _l_background2_click() throws Exception {
        _l_background_click();
        return "";
    }

    /**
     * Toggles the seek lock by glyph: 61758 means unlocked, so a tap locks, disables the seek bar
     * and sets _seeklocked; any other glyph unlocks. refreshLockStyle repeats the same styling
     * rules when colors change.
     */
    public String _l_lock2_click() throws Exception {
        if ((_l_lock2.getText()).equals(BA.ObjectToString(__c.Chr((int) (61758))))) {
            _l_lock2.setText(BA.ObjectToCharSequence(__c.Chr((int) (61475))));
            _seeklocked = __c.True;
            _seek_play2.setEnabled(__c.False);
            func._settwocolorbuttonbackground(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _l_lock2.getObject()), -2008245637, -2012389314, (float) (16));
            if (__c.Not(_bool_night)) {
                _l_lock2.setTextColor(__c.Colors.White);
            }
        } else {
            _l_lock2.setTextColor(-3947582);
            func._settwocolorbuttonbackground(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _l_lock2.getObject()), __c.Colors.Transparent, -1427181842, (float) (16));
            _seek_play2.setEnabled(__c.True);
            _seeklocked = __c.False;
            _l_lock2.setText(BA.ObjectToCharSequence(__c.Chr((int) (61758))));
        }
        return "";
    }

    /**
     * Shrinks the text by one step with 14 as the floor: from 16, two taps reach 14 and further
     * taps do nothing.
     */
    public String _l_mine_click() throws Exception {
        if (_int_plus != 14) {
            _int_plus = (int) (_int_plus - 1);
            updateFontSize();
        }
        return "";
    }

    /**
     * Rewinds 10 seconds while a ready source plays; a position under 10000 ms returns without
     * moving rather than going to zero.
     */
    public String _l_mine2_click() throws Exception {
        if (_seeklocked) {
            return "";
        }
        if (_streamready && _player._isplayingnow()) {
            if ((_player._getposition() - 10000) < 0) {
                return "";
            }
            _player._setposition((int) (_player._getposition() - 10000));
        }
        return "";
    }

    /**
     * Play button; the whole decision happens in _playordownload.
     */
    public String _l_play2_click() throws Exception {
        __c.LogImpl("68585217", "L_Play2_Click", 0);
        _playordownload();
        return "";
    }

    /**
     * Grows the text by one step up to 30.
     */
    public String _l_plus_click() throws Exception {
        if (_int_plus != 30) {
            _int_plus = (int) (_int_plus + 1);
            updateFontSize();
        }
        return "";
    }

    /**
     * Skips ahead 10 seconds; a jump past the end returns without moving, so at 115000 ms of a
     * 120000 ms track nothing happens.
     */
    public String _l_plus2_click() throws Exception {
        if (_seeklocked) {
            return "";
        }
        if (_streamready && _player._isplayingnow()) {
            if ((_player._getposition() + 10000) > _player._getduration()) {
                return "";
            }
            _player._setposition((int) (_player._getposition() + 10000));
        }
        return "";
    }

    /**
     * Both search buttons open the same search bar.
     */
    public String _l_search_click() throws Exception {
        showSearchBox();
        return "";
    }

    public String _l_search2_click() throws Exception {
        showSearchBox();
        return "";
    }

    /**
     * Stops auto-scroll, stores daySpeech under the setting preference and calls show_hide_frag on
     * actdayspeech with a list built from 4, this object and "changeHide".
     */
    public String _l_set_click() throws Exception {
        _resetplayer();
        func._setpreferencestring(ba, "setting", "daySpeech");
        __c.CallSubNew2(ba, actdayspeech.getObject(), "show_hide_frag", func._buildlist(ba, (int) (4), this, "changeHide"));
        return "";
    }

    /**
     * Audio speeches ask whether to share the file or the text, with localized title 11 and items
     * 12 and 13; the dialog's event prefix Dialog_type routes the choice to
     * _dialog_type_itemselected. Other types share the text directly.
     */
    public String _l_share_click() throws Exception {
        if (_speechtype == 1) {
            MaterialDialogBuilderWrapper builder = new MaterialDialogBuilderWrapper();
            builder.Initialize(ba, "Dialog_type");
            builder.Title(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba, (int) (11))));
            builder.Items((CharSequence[]) (new String[]{func._getlocalizedmapvalue(ba, (int) (12)), func._getlocalizedmapvalue(ba, (int) (13))}));
            builder.Typeface(__c.Typeface.LoadFromAssets(func._getselectedfontfile(ba)), __c.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
            builder.ItemsCallback();
            builder.ItemsGravity(MaterialDialogBuilderWrapper.GRAVITY_START);
            builder.ItemsGravity(MaterialDialogBuilderWrapper.GRAVITY_START);
            builder.Show();
        } else {
            _sharetext();
        }
        return "";
    }

    /**
     * Cycles the rate 1 → 1.125 → 1.25 → 1.5 → 1.75 → 2 → 0.75 → 1 on SDK 23 and later; older
     * versions show message 87. Comparing the float to these literals works because each is exact
     * in binary. If setting the speed throws, the field and label go back to 1X.
     */
    public String _l_speed2_click() throws Exception {
        try {
            if (Phone.getSdkVersion() >= 23) {
                if (_playspeed == 1.0) {
                    _playspeed = (float) (1.125);
                    _l_speed2.setText(BA.ObjectToCharSequence("1.125X"));
                } else if (_playspeed == 1.125) {
                    _playspeed = (float) (1.25);
                    _l_speed2.setText(BA.ObjectToCharSequence("1.25X"));
                } else if (_playspeed == 1.25) {
                    _playspeed = (float) (1.5);
                    _l_speed2.setText(BA.ObjectToCharSequence("1.5X"));
                } else if (_playspeed == 1.5) {
                    _playspeed = (float) (1.75);
                    _l_speed2.setText(BA.ObjectToCharSequence("1.75X"));
                } else if (_playspeed == 1.75) {
                    _playspeed = (float) (2.0);
                    _l_speed2.setText(BA.ObjectToCharSequence("2X"));
                } else if (_playspeed == 2.0) {
                    _playspeed = (float) (0.75);
                    _l_speed2.setText(BA.ObjectToCharSequence("0.75X"));
                } else if (_playspeed == 0.75) {
                    _playspeed = (float) (1.0);
                    _l_speed2.setText(BA.ObjectToCharSequence("1X"));
                }
                func._fittextsize(ba, _l_speed2, (int) (15));
                _player._setspeed(_playspeed);
            } else {
                func._showtoast(ba, func._getlocalizedmapvalue(ba, (int) (87)));
            }
        } catch (Exception e) {
            ba.setLastException(e);
            __c.LogImpl("68454182", BA.ObjectToString(__c.LastException(ba)), 0);
            _playspeed = (float) (1.0);
            _l_speed2.setText(BA.ObjectToCharSequence("1X"));
        }
        return "";
    }

    /**
     * Back arrow in the header; acts like the back key.
     */
    public String _lab_back_click() throws Exception {
        closeFragment();
        return "";
    }

    /**
     * Starts downloading the audio unless the file already exists (message 250) or the player is
     * playing (message 342). The downloader is created on first use with prefix download and
     * _rootpanel, and gets the name id-filename.mp3, the same name _playordownload checks for.
     */
    public String _lab_dl2_click() throws Exception {
        if (__c.File.Exists(func._getdownloadpath(ba), "anvarvahy2/sokhan_roz/" + BA.NumberToString(_speechid) + "-" + _filename + ".mp3")) {
            func._showtoast(ba, func._getlocalizedmapvalue(ba, (int) (250)));
        } else {
            if (_player.IsInitialized() && _player._isplayingnow()) {
                func._showtoast(ba, func._getlocalizedmapvalue(ba, (int) (342)));
                return "";
            }
            if (__c.Not(_downloader.IsInitialized())) {
                _downloader._initialize(ba, this, "download", _rootpanel);
            }
            _downloader._setdowninfo(_audiourl, BA.NumberToString(_speechid) + "-" + _filename + ".mp3");
        }
        return "";
    }

    /**
     * Lowers the level by one, never below 0; if scrolling cannot restart at the new level the old
     * level is put back. Level 0 stops scrolling and counts as success.
     */
    public String _labam_click() throws Exception {
        if (_scrolllevel < 1) {
            return "";
        }
        _scrolllevel = (int) (_scrolllevel - 1);
        if (__c.Not(_startautoscroll())) {
            _scrolllevel = (int) (_scrolllevel + 1);
        }
        updateLevelLabel();
        return "";
    }

    /**
     * Raises the level by one; _startautoscroll refuses 7, so from 6 the tap is undone and 6 stays
     * the maximum.
     */
    public String _labap_click() throws Exception {
        _scrolllevel = (int) (_scrolllevel + 1);
        if (__c.Not(_startautoscroll())) {
            _scrolllevel = (int) (_scrolllevel - 1);
        }
        updateLevelLabel();
        return "";
    }

    /**
     * Finds the next match after the current one. Example: in "abab" searching "ab" at position 0,
     * the lookup starts at 1 and finds 2; from 2 it starts at 3, gets -1 and stays. New positions
     * are appended to _searchhits so Up can return to them.
     */
    public String _lb_dw_click() throws Exception {
        __c.CallSubDelayed(ba, this, "hideKey");
        int nextPos = _fulltext.indexOf(_currentsearch, (int) (_searchpos + 1));
        __c.LogImpl("67995401", "kk: " + BA.NumberToString(nextPos), __c.Colors.Red);
        if (nextPos != -1) {
            if (_searchhits.IndexOf(Integer.valueOf(nextPos)) == -1) {
                _searchhits.Add(nextPos);
            }
            _searchpos = nextPos;
            __c.CallSubDelayed2(ba, this, "jumpSearch", _searchpos);
        }
        return "";
    }

    public String _lb_search_click() throws Exception {
        runSearch();
        return "";
    }

    /**
     * Steps back to the hit listed before the current one. At the first hit the index is -1, Get
     * throws and the catch logs it, so the view stays where it is.
     */
    public String _lb_up_click() throws Exception {
        __c.CallSubDelayed(ba, this, "hideKey");
        int idx = (int) (_searchhits.IndexOf(_searchpos) - 1);
        try {
            _searchpos = (int) (BA.ObjectToNumber(_searchhits.Get(idx)));
            __c.CallSubDelayed2(ba, this, "jumpSearch", _searchpos);
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("68060941", BA.ObjectToString(__c.LastException(ba)), 0);
        }
        return "";
    }

    /**
     * Same as tapping the play button.
     */
    public String _toggleplayback() throws Exception {
        _l_play2_click();
        return "";
    }

    /**
     * Builds and fills the screen in the given panel. The order matters: state is reset and the
     * typeDs and idDs preferences read before layoutViews, which needs _speechtype to pick the
     * player panel, and the HTTP client is built before sendRequest uses it.
     */
    public String _showfragment(PanelWrapper _panel) throws Exception {
        _started = __c.True;
        _searchhits.Initialize();
        // Starts playserviceds; stopPlayService stops it on close.
        __c.StartService(ba, playserviceds.getObject());
        _streamready = __c.False;
        _seeklocked = __c.False;
        _bool_night = __c.False;
        _playspeed = (float) (1.0);
        _scrolllevel = 0;
        _panelopen = __c.False;
        // Timers call timerSv every 3000 ms, kept off until the speed panel opens, and timerofline
        // every 1000 ms.
        _synctimer.Initialize(ba, "timerSv", 3000L);
        _synctimer.setEnabled(__c.False);
        _offlinetimer.Initialize(ba, "timerofline", 1000L);
        _offlinetimer.setEnabled(__c.True);
        // Both preferences must hold numbers; parseDouble throws on anything else.
        _speechtype = (int) (Double.parseDouble(func._getpreferenceornegative(ba, "typeDs")));
        _speechid = (int) (Double.parseDouble(func._getpreferenceornegative(ba, "idDs")));
        _rootpanel = _panel;
        _panel.setColor(-262657);
        layoutViews();
        _searchopen = __c.False;
        _ime.Initialize("ime");
        func._setjustifytext(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _l_showmtn.getObject()));
        func._setjustifytext(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _l_showsearch.getObject()));
        func._setjustifytext(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _l_show1search.getObject()));
        toggleNightMode(__c.True);
        // The client posts JSON to the base URL from urls with a Gson converter; its manager is
        // kept so closeFragment can cancel pending calls.
        _builder_add.Initialize(ba);
        _builder_add.baseUrl(urls._getbaseurl(ba)).WithManager();
        _builder_add.addGsonConverterFactory();
        _builder_add.addHeader((Map) __c.createMap(new Object[]{"Content-Type", "application/json"}).getObject());
        _retrofit.Initialize(ba, _builder_add);
        _manager_add = _retrofit.getUtils().GetRetrofitManager(_retrofit);
        prepareDownloadDir();
        // Offline, only a typeLastDaySpeech of 4 sets a file name, taken from sNameDS without
        // .mp3, and gives the download button the done look; in no offline case is a request sent.
        if (!new ARIAlib().TestInterntConnection()) {
            if ((func._getpreferenceornegative(ba, "typeLastDaySpeech")).equals(BA.NumberToString(4))) {
                _filename = func._getpreferenceornegative(ba, "sNameDS").replace(".mp3", "");
                _lab_dl2.setTypeface(__c.Typeface.getMATERIALICONS());
                _lab_dl2.setTextColor(-9605778);
                _lab_dl2.setText(BA.ObjectToCharSequence(__c.Chr((int) (58826))));
            }
        } else {
            sendRequest();
        }
        return "";
    }

    /**
     * Back closes one layer through closeFragment; the volume keys move that stream by one step
     * and show the volume UI.
     */
    public String _onkeypress(int _keycode) throws Exception {
        if (_keycode == __c.KeyCodes.KEYCODE_BACK) {
            closeFragment();
        } else if (_keycode == __c.KeyCodes.KEYCODE_VOLUME_DOWN) {
            // 3 = music stream
            Phone.SetVolume(3, Phone.GetVolume(3) - 1, true);
        } else if (_keycode == __c.KeyCodes.KEYCODE_VOLUME_UP) {
            Phone.SetVolume(3, Phone.GetVolume(3) + 1, true);
        }
        return "";
    }

    /**
     * Loads the downloaded image and keeps its aspect ratio at the 86%x width _send2_onnext set.
     * If loading fails the image moves to top 0 and keeps its size; either way the text goes 10
     * dip below it and displayText runs.
     */
    public String _onresourceready(String _dir, String _filenameparam) throws Exception {
        __c.LogImpl("66029314", "glide_onResourceReady", 0);
        try {
            CanvasWrapper.BitmapWrapper bitmap = __c.LoadBitmap(_dir, _filenameparam);
            float ratio = (float) ((double) bitmap.getHeight() / (double) bitmap.getWidth());
            // Example: an 800 by 600 bitmap gives ratio 0.75, so on a 1080 px wide screen (86%x
            // about 928 px) the height is 696 px.
            _lab_image.setHeight((int) (__c.PerXToCurrent((float) (86), ba) * ratio));
            _lab_image.setGravity(__c.Gravity.FILL);
            _lab_image.setBitmap(bitmap.getObject());
        } catch (Exception e) {
            ba.setLastException(e);
            _lab_image.setTop((int) (0));
            Common.LogImpl("66029326", BA.ObjectToString(__c.LastException(ba)), 0);
        }
        _l_showmtn.setTop((int) (_lab_image.getTop() + _lab_image.getHeight() + __c.DipToCurrent((int) (10))));
        _l_showsearch.setTop(_l_showmtn.getTop());
        displayText();
        return "";
    }

    /**
     * Shows the zoom panel with _imageurl loaded into the web view, then brings the header views
     * to the front so they stay usable above it.
     */
    public String _panimg_click() throws Exception {
        func._loadimagehtml(ba, _imageurl, _wkwebview2);
        _zoompanel.setVisible(__c.True);
        _labposht.BringToFront();
        _lab_back.BringToFront();
        _l_name.BringToFront();
        _l_share.BringToFront();
        _l_set.BringToFront();
        _l_backg.BringToFront();
        return "";
    }

    /**
     * Any touch on the overlay stops auto-scroll; the level and the speed panel stay as they are.
     */
    public String _pantosv_touch(int _action, float _x, float _y) throws Exception {
        _stopautoscroll();
        return "";
    }

    /**
     * Any touch on the zoom panel hides it.
     */
    public String _panzoom_touch(int _action, float _x, float _y) throws Exception {
        _zoompanel.setVisible(__c.False);
        return "";
    }

    /**
     * The player's buffer percentage becomes the seek bar's secondary progress, on the same 0 to
     * 100 scale the timer uses for the main progress.
     */
    public String _play_streambuffer(int _percentbuf) throws Exception {
        _setsecondaryprogress((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _seek_play2.getObject()), _percentbuf);
        return "";
    }

    /**
     * Stream failed: hides the spinner and shows message 3; _streamready stays false, so the next
     * tap tries again.
     */
    public String _play_streamerror() throws Exception {
        _p_loading2.setVisible(__c.False);
        func._showtoast(ba, func._getlocalizedmapvalue(ba, (int) (3)));
        return "";
    }

    /**
     * Stream loaded: flags the source ready, flips the glyph from idle and hides the spinner.
     */
    public String _play_streamready() throws Exception {
        _streamready = __c.True;
        togglePlayIcon();
        _p_loading2.setVisible(__c.False);
        return "";
    }

    /**
     * Raised by playmatnds ("play_nextSure") when the track has played to its end. The player UI
     * goes back to idle, and the next tap starts the track again.
     */
    public String _play_nextsure() throws Exception {
        _seek_play2.setValue(0);
        _l_play2.setText(BA.ObjectToCharSequence(__c.Chr((int) (57399))));
        _streamready = __c.False;
        return "";
    }

    /**
     * Decides what a play tap does. With the audio file on disk, an idle glyph resumes a ready
     * source or plays the file, and the other glyph pauses a ready source or plays the file.
     * Without it the same rules use the stream instead, except that an idle tap without internet
     * shows message 22 and stops; pausing skips the network check.
     */
    public String _playordownload() throws Exception {
        if (__c.File.Exists(func._getdownloadpath(ba), "anvarvahy2/sokhan_roz/" + BA.NumberToString(_speechid) + "-" + _filename + ".mp3")) {
            if ((_l_play2.getText()).equals(BA.ObjectToString(__c.Chr((int) (57399))))) {
                if (_streamready) {
                    togglePlayIcon();
                    _player._resume();
                } else {
                    _download_pakhsh();
                }
            } else if (_streamready) {
                togglePlayIcon();
                _player._pauseone();
            } else {
                _download_pakhsh();
            }
        } else {
            ARIAlib net = new ARIAlib();
            if ((_l_play2.getText()).equals(BA.ObjectToString(__c.Chr((int) (57399))))) {
                if (!net.TestInterntConnection()) {
                    func._showtoast(ba, func._getlocalizedmapvalue(ba, (int) (22)));
                    return "";
                }
                if (_streamready) {
                    togglePlayIcon();
                    _player._resume();
                } else {
                    startStreamPlay();
                }
            } else if (_streamready) {
                togglePlayIcon();
                _player._pauseone();
            } else {
                startStreamPlay();
            }
        }
        return "";
    }

    /**
     * Starts, restarts or stops the linear auto-scroll for _scrolllevel and returns whether that
     * level is usable. Level 0 cancels the animation, hides the touch overlay and returns true;
     * level 7 or more returns false and leaves any running animation alone. Otherwise the running
     * animation is cancelled and a new one runs from the current scroll position to the inner
     * panel's height.
     */
    public boolean _startautoscroll() throws Exception {
        try {
            if (_scrolllevel == 0) {
                try {
                    _scrollanimator.Cancel();
                } catch (Exception e) {
                    ba.setLastException(e);
                    Common.LogImpl("65373962", BA.ObjectToString(__c.LastException(ba)), 0);
                }
                _touchpanel.setVisible(__c.False);
                return __c.True;
            }
            if (_scrolllevel >= 7) {
                return __c.False;
            }
            _touchpanel.setVisible(__c.True);
            try {
                _scrollanimator.Cancel();
            } catch (Exception e) {
                ba.setLastException(e);
                Common.LogImpl("65373975", BA.ObjectToString(__c.LastException(ba)), 0);
            }
            // Line and paragraph counts come from splitting the label text on one and on two line
            // breaks.
            String[] lines = __c.Regex.Split("\n", _l_showmtn.getText());
            String[] paragraphs = __c.Regex.Split("\n" + "\n", _l_showmtn.getText());
            int totalLines = lines.length;
            int paragraphCount = paragraphs.length;
            int lineHeight = func._getlabellinecount(ba, _l_showmtn);
            // Each level takes 1000 ms off the time per line: level 1 gives 6000 ms, level 6 gives
            // 1000 ms, and level 7 would give 0, which is why it is refused above.
            int msPerLine = 7000 - _scrolllevel * 1000;
            __c.LogImpl("65373987", BA.NumberToString(paragraphCount), 0);
            __c.LogImpl("65373988", BA.NumberToString(totalLines), 0);
            __c.LogImpl("65373989", BA.NumberToString(lineHeight), 0);
            __c.LogImpl("65373990", BA.NumberToString(msPerLine), 0);
            // Example: 21 lines and 5 paragraphs give (21 - 5) / 2 = 8.
            int textLines = (int) ((totalLines - paragraphCount) / 2.0);
            __c.LogImpl("65373994", BA.NumberToString(textLines), 0);
            // Pixels of content from the current scroll position to the end; both counts are
            // scaled by this share of the whole content.
            int remainingPixels = _textscrollview.getPanel().getHeight() - _textscrollview.getScrollPosition();
            if (remainingPixels < 0) {
                return __c.False;
            }
            if (textLines < 0) {
                return __c.False;
            }
            // Example: content 4000 px scrolled by 1000 px leaves 3000 px; a count of 40 from
            // _getlabellinecount scales to 30, and 8 text lines scale to 6.
            int scaledLineHeight = (int) ((double) (lineHeight * remainingPixels) / (double) _textscrollview.getPanel().getHeight());
            int scaledTextLines = (int) ((double) (remainingPixels * textLines) / (double) _textscrollview.getPanel().getHeight());
            __c.LogImpl("65374004", BA.NumberToString(scaledLineHeight), 0);
            __c.LogImpl("65374005", BA.NumberToString(scaledTextLines), 0);
            // Continuing the example, 30 - 6 = 24 lines at 6000 ms give a 144000 ms animation at
            // level 1; a negative result returns false.
            int remainingLines = scaledLineHeight - scaledTextLines;
            if (remainingLines < 0) {
                return __c.False;
            }
            int duration = remainingLines * msPerLine;
            __c.LogImpl("65374009", BA.NumberToString(duration), 0);
            // Animates the ScrollY property, with event prefix nino, from the current position to
            // the panel's full height.
            _scrollanimator.InitializeInt(ba, _textscrollview.getObject(), "ScrollY", _textscrollview.getScrollPosition(), _textscrollview.getPanel().getHeight(), "nino");
            _scrollanimator.setDuration(duration);
            _scrollanimator.setInterpolator(ObjectAnimator.INTERPOLATOR_LINEAR());
            _scrollanimator.Start();
            return __c.True;
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("65374021", BA.ObjectToString(__c.LastException(ba)), 0);
        }
        // Reached after a caught failure; returning false makes the level buttons undo their
        // change.
        return __c.False;
    }

    /**
     * Builds a fresh search bar over the header each call, removing any earlier one, with an edit
     * field, a search button and up and down buttons wired by prefix to ed_Search, lb_Search,
     * lb_Up and lb_Dw. The keyboard is shown through a delayed ShowKeyBoard call, after the field
     * has been added and focused, and its action key reaches _ime_handleaction.
     */
    public String showSearchBox() throws Exception {
        _searchopen = __c.True;
        if (_searchbox.IsInitialized()) {
            _searchbox.RemoveView();
        }
        _searchbox.Initialize(ba, "boxSearch");
        // Bar height is the header height less 10 dip.
        _rootpanel.AddView(_searchbox.getObject(), (int) (0), (int) (0), __c.PerXToCurrent((float) (100), ba), (int) (_labposht.getHeight() - __c.DipToCurrent((int) (10))));
        _searchbox.setColor(-11756933);
        LabelWrapper btnSearch = new LabelWrapper();
        LabelWrapper btnUp = new LabelWrapper();
        LabelWrapper btnDown = new LabelWrapper();
        _ed_search.Initialize(ba, "ed_Search");
        _searchbox.AddView(_ed_search.getObject(), (int) (__c.DipToCurrent((int) (70)) + __c.PerXToCurrent((float) (4), ba)), __c.DipToCurrent((int) (12)), (int) (__c.PerXToCurrent((float) (98), ba) - (__c.PerXToCurrent((float) (4), ba) + __c.DipToCurrent((int) (70)))), (int) (_searchbox.getHeight() - __c.DipToCurrent((int) (12))));
        _ed_search.setHint(func._getlocalizedmapvalue(ba, (int) (64)));
        _ed_search.setSingleLine(__c.True);
        _ed_search.setHintColor(-8617162);
        _ed_search.setTypeface(__c.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
        _ed_search.setGravity(__c.Bit.Or(__c.Gravity.RIGHT, __c.Gravity.CENTER));
        _ed_search.setText(BA.ObjectToCharSequence(""));
        _ed_search.RequestFocus();
        _ed_search.setTextColor(-8617162);
        _ed_search.setTextSize((float) (14));
        _ed_search.setPadding(new int[]{__c.PerYToCurrent((float) (3), ba), __c.PerYToCurrent((float) (0.3), ba), __c.DipToCurrent((int) (10)), __c.PerYToCurrent((float) (0.3), ba)});
        func._color_border(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _ed_search.getObject()), __c.Colors.White, 16);
        btnSearch.Initialize(ba, "lb_Search");
        _searchbox.AddView(btnSearch.getObject(), (int) (__c.PerXToCurrent((float) (4), ba) + __c.DipToCurrent((int) (70)) + __c.DipToCurrent((int) (5))), __c.DipToCurrent((int) (12)), __c.PerYToCurrent((float) (3), ba), (int) (_searchbox.getHeight() - __c.DipToCurrent((int) (12))));
        btnSearch.setTypeface(__c.Typeface.getMATERIALICONS());
        btnSearch.setText(BA.ObjectToCharSequence(__c.Chr((int) (59574))));
        btnSearch.setGravity(__c.Bit.Or(__c.Gravity.CENTER, __c.Gravity.CENTER_VERTICAL));
        btnSearch.setTextSize((float) (25));
        btnSearch.setTextColor(-8617162);
        btnSearch.setColor(__c.Colors.Transparent);
        // Centres the 35 dip arrow buttons in the part of the bar below the 12 dip inset. Example:
        // bar 150 px, 35 dip = 105 px and 12 dip = 36 px give (150 - 105 + 36) / 2 = 40.
        int btnTop = (int) ((_searchbox.getHeight() - __c.DipToCurrent((int) (35)) + __c.DipToCurrent((int) (12))) / 2.0);
        btnUp.Initialize(ba, "lb_Up");
        _searchbox.AddView(btnUp.getObject(), (int) (__c.PerXToCurrent((float) (2), ba) + __c.DipToCurrent((int) (35))), btnTop, __c.DipToCurrent((int) (35)), __c.DipToCurrent((int) (35)));
        btnUp.setTypeface(__c.Typeface.getMATERIALICONS());
        btnUp.setText(BA.ObjectToCharSequence(__c.Chr((int) (58134))));
        btnUp.setGravity(__c.Bit.Or(__c.Gravity.CENTER, __c.Gravity.CENTER_VERTICAL));
        btnUp.setTextSize((float) (25));
        btnUp.setTextColor(__c.Colors.White);
        btnUp.setColor(__c.Colors.Transparent);
        func._settwocolorbuttonbackground(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) btnUp.getObject()), 864015281, -2008245637, (float) (16));
        btnDown.Initialize(ba, "lb_Dw");
        _searchbox.AddView(btnDown.getObject(), __c.PerXToCurrent((float) (1), ba), btnTop, __c.DipToCurrent((int) (35)), __c.DipToCurrent((int) (35)));
        btnDown.setTypeface(__c.Typeface.getMATERIALICONS());
        btnDown.setText(BA.ObjectToCharSequence(__c.Chr((int) (58131))));
        btnDown.setGravity(__c.Bit.Or(__c.Gravity.CENTER, __c.Gravity.CENTER_VERTICAL));
        btnDown.setTextSize((float) (25));
        btnDown.setTextColor(__c.Colors.White);
        btnDown.setColor(__c.Colors.Transparent);
        func._settwocolorbuttonbackground(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) btnDown.getObject()), 864015281, -2008245637, (float) (16));
        __c.CallSubDelayed2(ba, this, "ShowKeyBoard", _ed_search);
        _ime.AddHandleActionEvent(_ed_search.getObject(), ba);
        return "";
    }

    /**
     * Runs the search as a resumable sub, so it can pause for one Sleep and return to its caller
     * before finishing.
     */
    public void runSearch() throws Exception {
        new ResumableSub_searchClick(this).resume(ba, null);
    }

    /**
     * Only user drags move the player; the timer's setValue calls arrive with userchanged false
     * and return early, which keeps progress updates from seeking. The value is a percentage: 25
     * on a 200000 ms track seeks to 50000 ms, and the tick then runs at once so the labels follow
     * while playing.
     */
    public String _seek_play2_valuechanged(int _value, boolean _userchanged) throws Exception {
        if (_streamready) {
            if (__c.Not(_userchanged)) {
                return "";
            }
            _player._setposition((int) ((_value / (double) 100) * _player._getduration()));
            _timerofline_tick();
        }
        return "";
    }

    /**
     * Request failed: logs the error, shows message 3 and closes the progress dialog from
     * sendRequest.
     */
    public String _send2_onerror(String _error) throws Exception {
        __c.LogImpl("65963777", _error, 0);
        func._showtoast(ba, func._getlocalizedmapvalue(ba, (int) (3)));
        __c.ProgressDialogHide();
        return "";
    }

    /**
     * Parses the reply to sendRequest: a response code of 200 carries a list of items, anything
     * else shows message 3. On success it records the id in listIDA, starts the image download or
     * places the text directly, and sets the title, file name and download button.
     */
    public String _send2_onnext(Amir_ResponseBody _responsebody) throws Exception {
        try {
            JSONParser parser = new JSONParser();
            parser.Initialize(_responsebody.getString());
            anywheresoftware.b4a.objects.collections.Map result = parser.NextObject();
            anywheresoftware.b4a.objects.collections.Map response = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (Map) result.Get("response"));
            if ((int) BA.ObjectToNumber(response.Get("code")) == 200) {
                List list1 = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) response.Get("message"));
                int size = list1.getSize();
                String mediaUrl = "";
                String picUrl = "";
                String text = "";
                String title = "";
                // Each item overwrites the four values, so with several items the last one is
                // used; with none all four stay empty.
                for (int i = 0; i < size; i++) {
                    anywheresoftware.b4a.objects.collections.Map item = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (Map) list1.Get(i));
                    text = BA.ObjectToString(item.Get("mtn"));
                    mediaUrl = BA.ObjectToString(item.Get("sound_pic_video"));
                    picUrl = BA.ObjectToString(item.Get("pic_sps"));
                    title = BA.ObjectToString(item.Get("title2"));
                }
                // The internal file listIDA holds ids; this id is appended and the file rewritten
                // only when IndexOf does not find it.
                List listIda = __c.File.ReadList(__c.File.getDirInternal(), "listIDA");
                if (listIda.IndexOf(BA.NumberToString(_speechid)) == -1) {
                    listIda.Add(_speechid);
                    __c.File.WriteList(__c.File.getDirInternal(), "listIDA", listIda);
                }
                // Stays true only when an image download starts; displayText is then left to the
                // download handlers.
                boolean imageLoading = true;
                if (_speechtype != 1) {
                    // Types 3 and 4 take sound_pic_video as an image URL; other text types skip
                    // the image.
                    if (_speechtype == 3 || _speechtype == 4) {
                        String m = mediaUrl.toLowerCase().trim();
                        // A URL counts as present when it is non-empty and not the literal "null".
                        if (m.length() != 0 && !m.equals("null") && m != null) {
                            _lab_image.setLeft(__c.PerXToCurrent((float) (7), ba));
                            _lab_image.setWidth(__c.PerXToCurrent((float) (86), ba));
                            _lab_image.setTop(__c.PerYToCurrent((float) (1), ba));
                            _lab_image.setGravity(__c.Gravity.FILL);
                            _imageurl = mediaUrl;
                            // The download reports to _eventdl_onsucess or _eventdl_onerror;
                            // showing the text then waits for _onresourceready or _eventdl_onerror.
                            _retrofitrequest = _downloadretrofit.Download("eventDl", mediaUrl);
                        } else {
                            _lab_image.setHeight((int) (0));
                            _lab_image.setTop(__c.PerYToCurrent((float) (1), ba));
                            _l_showmtn.setTop((int) (_lab_image.getTop() + _lab_image.getHeight() + __c.DipToCurrent((int) (10))));
                            _l_showsearch.setTop(_l_showmtn.getTop());
                            imageLoading = false;
                        }
                    } else {
                        imageLoading = false;
                    }
                } else {
                    // In audio mode sound_pic_video is the audio URL and pic_sps the optional
                    // image.
                    _audiourl = mediaUrl;
                    String m = picUrl.toLowerCase().trim();
                    if (m.length() != 0 && !m.equals("null") && m != null) {
                        _lab_image.setLeft(__c.PerXToCurrent((float) (7), ba));
                        _lab_image.setWidth(__c.PerXToCurrent((float) (86), ba));
                        _lab_image.setTop(__c.PerYToCurrent((float) (1), ba));
                        _lab_image.setGravity(__c.Gravity.FILL);
                        _imageurl = picUrl;
                        _retrofitrequest = _downloadretrofit.Download("eventDl", picUrl);
                    } else {
                        _lab_image.setHeight((int) (0));
                        _lab_image.setTop(__c.PerYToCurrent((float) (1), ba));
                        _l_showmtn.setTop((int) (_lab_image.getTop() + _lab_image.getHeight() + __c.DipToCurrent((int) (10))));
                        _l_showsearch.setTop(_l_showmtn.getTop());
                        imageLoading = false;
                    }
                }
                // _searchtext is set before displayText can run, either below or from the download
                // handlers.
                _searchtext = text;
                // without an image to wait for, the text is shown right away
                if (__c.Not(imageLoading)) {
                    __c.ProgressDialogHide();
                    displayText();
                }
                _l_name.setText(BA.ObjectToCharSequence(title));
                func._setpreferencestring(ba, "onvanDS", _l_name.getText());
                // Example: title "a b" with id 12 gives the file name 12-a_b.mp3 under
                // anvarvahy2/sokhan_roz.
                _filename = _l_name.getText();
                _filename = _filename.replace(" ", "_");
                // An existing file gives the download button the same done look _download_pakhsh
                // sets; otherwise it gets the download glyph.
                if (__c.File.Exists(func._getdownloadpath(ba), "anvarvahy2/sokhan_roz/" + BA.NumberToString(_speechid) + "-" + _filename + ".mp3")) {
                    _lab_dl2.setTypeface(__c.Typeface.getMATERIALICONS());
                    _lab_dl2.setTextColor(-9605778);
                    _lab_dl2.setText(BA.ObjectToCharSequence(__c.Chr((int) (58826))));
                } else {
                    _lab_dl2.setTypeface(__c.Typeface.getFONTAWESOME());
                    _lab_dl2.setTextColor(-4013373);
                    _lab_dl2.setText(BA.ObjectToCharSequence(__c.Chr((int) (61677))));
                }
            } else {
                __c.ProgressDialogHide();
                func._showtoast(ba, func._getlocalizedmapvalue(ba, (int) (3)));
            }
        } catch (Exception e) {
            // Any parse or view failure closes the dialog and shows message 3.
            ba.setLastException(e);
            __c.ProgressDialogHide();
            func._showtoast(ba, func._getlocalizedmapvalue(ba, (int) (3)));
            __c.LogImpl("65898369", BA.ObjectToString(__c.LastException(ba)), 0);
        }
        return "";
    }

    /**
     * Calls the native setSecondaryProgress through JavaObject on whatever seek bar the wrapper
     * holds.
     */
    public String _setsecondaryprogress(ConcreteViewWrapper _seekbar, int _percentreached) throws Exception {
        JavaObject seekBarObject = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _seekbar.getObject());
        seekBarObject.RunMethod("setSecondaryProgress", new Object[]{_percentreached});
        return "";
    }

    /**
     * Shares the audio file when it has been downloaded, otherwise shows message 338.
     */
    public String _playifdownloaded() throws Exception {
        if (__c.File.Exists(func._getdownloadpath(ba), "anvarvahy2/sokhan_roz/" + BA.NumberToString(_speechid) + "-" + _filename + ".mp3")) {
            _sharefile();
        } else {
            func._showtoast(ba, func._getlocalizedmapvalue(ba, (int) (338)));
        }
        return "";
    }

    /**
     * Builds the text from localized message 331 and the titleDs preference with line breaks at
     * the marker, localizes its digits, and then appends a link carrying the idDs and typeDs
     * preferences, so the link's numbers are left as they are.
     */
    public String _sharetext() throws Exception {
        String shareText = func._getlocalizedmapvalue(ba, (int) (331)) + "\n\n" + BA.ObjectToString(func._insertlinebreaks(ba, func._getpreferenceornegative(ba, "titleDs"), "\ua784"));
        String shareLink = "\n\nhttps://www.speech-app.example/appref?day=" + func._getpreferenceornegative(ba, "idDs") + "&types=" + func._getpreferenceornegative(ba, "typeDs");
        func._sharetext(ba, func._localizedigits(ba, "\u200c\n" + shareText) + shareLink);
        return "";
    }

    /**
     * Copies the downloaded file into the file provider's shared folder, then sends it as
     * audio/mpeg with a content URI from that provider. Errors, such as a missing file, are logged
     * and nothing is shared.
     */
    public String _sharefile() throws Exception {
        try {
            __c.File.Copy(func._getdownloadpath(ba), "anvarvahy2/sokhan_roz/" + BA.NumberToString(_speechid) + "-" + _filename + ".mp3", starter._fileprovider._sharedpath, BA.NumberToString(_speechid) + "-" + _filename + ".mp3");
            IntentWrapper intent = new IntentWrapper();
            intent.Initialize("android.intent.action.SEND", "");
            intent.SetType("audio/mpeg");
            intent.PutExtra("android.intent.extra.STREAM", starter._fileprovider._getfileuri(BA.NumberToString(_speechid) + "-" + _filename + ".mp3"));
            // 1 = FLAG_GRANT_READ_URI_PERMISSION
            intent.setFlags(1);
            __c.StartActivity(ba, intent.getObject());
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("66881292", BA.ObjectToString(__c.LastException(ba)), 0);
        }
        return "";
    }

    /**
     * Target of the delayed ShowKeyBoard call from showSearchBox.
     */
    public String _showkeyboard(ACEditTextWrapper _txt) throws Exception {
        _ime.ShowKeyboard(_txt.getObject());
        return "";
    }

    /**
     * Stops auto-scroll by dropping the level to 0, resets the level label and button look, and
     * stops the hide timer; the audio player itself is left as it is.
     */
    public String _resetplayer() throws Exception {
        try {
            _touchpanel.setVisible(__c.False);
            _scrolllevel = (int) (0);
            _startautoscroll();
            _labas.setText(BA.ObjectToCharSequence(_scrolllevel));
            updateBackgroundColors();
            _synctimer.setEnabled(__c.False);
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("65570569", BA.ObjectToString(__c.LastException(ba)), 0);
        }
        return "";
    }

    /**
     * Cancels the scroll animation and hides the overlay but keeps _scrolllevel, so the speed
     * buttons still show a level.
     */
    public String _stopautoscroll() throws Exception {
        _touchpanel.setVisible(__c.False);
        try {
            _scrollanimator.Cancel();
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("65505031", BA.ObjectToString(__c.LastException(ba)), 0);
        }
        return "";
    }

    /**
     * Runs every second; while a ready source plays it sets the seek bar to a percentage and the
     * elapsed and total time labels. Example: 30000 ms of 120000 ms gives 25. When paused the bar
     * keeps its last value.
     */
    public String _timerofline_tick() throws Exception {
        if (_streamready && _player._isplayingnow()) {
            _seek_play2.setValue((int) ((_player._getposition() / (double) _player._getduration()) * 100));
            _l_remain2.setText(BA.ObjectToCharSequence(func._formatduration(ba, _player._getposition())));
            _l_duration2.setText(BA.ObjectToCharSequence(func._formatduration(ba, _player._getduration())));
        }
        return "";
    }

    /**
     * Fires three seconds after the last open or level change and slides the speed panel below the
     * screen; the level stays, so scrolling goes on.
     */
    public String _timersv_tick() throws Exception {
        _synctimer.setEnabled(__c.False);
        _panelopen = __c.False;
        _panscr.SetLayoutAnimated((int) (500), _panscr.getLeft(), __c.PerYToCurrent((float) (100), ba), _panscr.getWidth(), _panscr.getHeight());
        return "";
    }

    /**
     * Shows a progress dialog that cannot be cancelled and posts {"request_params": {"id2": id,
     * "offsets": value of func._android_id}} as JSON to the sokhan1 URL. Event prefix send2 routes
     * the reply to _send2_onnext or _send2_onerror; failures close the dialog at once, success
     * closes it once the text is shown.
     */
    public String sendRequest() throws Exception {
        __c.ProgressDialogShow2(ba, BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba, (int) (2))), __c.False);
        anywheresoftware.b4a.objects.collections.Map data = new anywheresoftware.b4a.objects.collections.Map();
        anywheresoftware.b4a.objects.collections.Map map = new anywheresoftware.b4a.objects.collections.Map();
        data.Initialize();
        map.Initialize();
        data.Put("id2", _speechid);
        data.Put("offsets", func._android_id(ba));
        map.Put("request_params", data.getObject());
        _retrofit.Json("send2", urls._get_sokhan1(ba), _retrofit.toJson(map.getObject()));
        return "";
    }

    /**
     * Dispatches subs called by name through CallSubDelayed: hideKey, jumpSearch, onResourceReady
     * and ShowKeyBoard. Names are compared in upper case and any other name returns SubNotFound;
     * the sender is stored first so handlers can read it.
     */
    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        if (BA.fastSubCompare(sub, "HIDEKEY")) {
            return _hidekey();
        }
        if (BA.fastSubCompare(sub, "JUMPSEARCH")) {
            return _jumpsearch(((Number) args[0]).intValue());
        }
        if (BA.fastSubCompare(sub, "ONRESOURCEREADY")) {
            return _onresourceready((String) args[0], (String) args[1]);
        }
        if (BA.fastSubCompare(sub, "SHOWKEYBOARD")) {
            return _showkeyboard((ACEditTextWrapper) args[0]);
        }
        return BA.SubDelegator.SubNotFound;
    }

    /**
     * Touch target of the search bar panel created with prefix boxSearch; it returns without
     * acting.
     */
    public String _boxsearch_touch(int _action, float _x, float _y) throws Exception {
        return "";
    }

    public String _btnsharefile_click() throws Exception {
        return "";
    }

    /**
     * Touch target named after the loading panel; it returns without acting.
     */
    public String _p_loading2_touch(int _action, float _x, float _y) throws Exception {
        return "";
    }

    /**
     * Search as a state machine: each resume call continues from state, and the keyword and match
     * index are fields so they survive the one-tick Sleep. State -1 ends it.
     */
    public static class ResumableSub_searchClick extends BA.ResumableSub {
        String _keyword = "";
        int _pos = 0;
        fragmatnds parent;

        public ResumableSub_searchClick(fragmatnds parent) {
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
                        // An empty field goes to state 15, which shows message 78.
                        if (parent._ed_search.getText().length() > 0) {
                            state = 3;
                        } else {
                            state = 15;
                        }
                        continue;
                    case 3:
                        state = 4;
                        // The keyword is normalized like _fulltext, and the lookup starts from the
                        // first match in the text.
                        _keyword = func._normalizepersiantext(ba, parent._ed_search.getText());
                        _pos = parent._fulltext.indexOf(_keyword);
                        // Sleep(1) hands control back to the message loop; the next resume enters
                        // state 17.
                        Common.Sleep(ba, this, 1);
                        state = 17;
                        return;
                    case 17:
                        state = 4;
                        Common.LogImpl("68126474", "kk: " + BA.NumberToString(_pos), Common.Colors.Red);
                        continue;
                    case 4:
                        state = 13;
                        if (_pos != -1) {
                            state = 6;
                        } else {
                            state = 12;
                        }
                        continue;
                    case 6:
                        state = 7;
                        Common.CallSubDelayed(ba, parent, "hideKey");
                        parent._currentsearch = _keyword;
                        // The highlight layer gets the full text now; jumpSearch adds the
                        // highlight afterwards.
                        parent._l_showsearch.setText(BA.ObjectToCharSequence(parent._fulltext));
                        func._setjustifytext(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) parent._l_showsearch.getObject()));
                        parent._searchpos = _pos;
                        continue;
                    case 7:
                        state = 10;
                        // A match already in _searchhits is not added again, so repeating a search
                        // keeps one entry for it.
                        if (parent._searchhits.IndexOf(Integer.valueOf(_pos)) == -1) {
                            state = 9;
                        }
                        continue;
                    case 9:
                        state = 10;
                        Common.LogImpl("68126488", "adds", Common.Colors.Green);
                        parent._searchhits.Add(_pos);
                        continue;
                    case 10:
                        state = 13;
                        Common.CallSubDelayed2(ba, parent, "jumpSearch", parent._searchpos);
                        continue;
                    // No match: the highlight layer is hidden and message 86 shown; _currentsearch
                    // keeps the previous keyword.
                    case 12:
                        state = 13;
                        parent._l_showsearch.setVisible(false);
                        func._showtoast(ba, func._getlocalizedmapvalue(ba, (int) (86)));
                        continue;
                    case 13:
                        state = 16;
                        continue;
                    case 15:
                        state = 16;
                        func._showtoast(ba, func._getlocalizedmapvalue(ba, (int) (78)));
                        continue;
                    case 16:
                        state = -1;
                        continue;
                    default:
                        continue;
                }
            }
        }
    }
}
