/*
 * Shows the lines of one doaa, read from the matndoaa table of doaa.db, in a vertical recycler
 * inside a content panel, and drives per-line audio playback, favorites, copying and sharing.
 * _initialize must run first: it sets up the runtime object, starts playservicedoaa and stores the
 * callback target and event prefix. _createview then loads the rows into eight parallel lists,
 * reads the display preferences, builds the recycler and the expand/collapse animators, and
 * restores the saved scroll position. Row binding reads those lists and the favedoaa table of
 * fav.db, and tags each row panel "panel,<index>"; click handlers and _color_lab parse that tag
 * back into a list index. Playback goes through a playmatndoaa player, or through a
 * downloadmatndoaa module when the doaa's first audio file is missing, and the player's position
 * ticks drive _setplayposition to highlight and scroll to the line being read.
 */
package com.garbelio.abtahiQuran;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.ariagplib.ARIAlib;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;
import b4a.util.BClipboard;

import com.aghajari.rv.Amir_RecyclerView;
import com.nineoldandroids_b4a.animation.AnimatorSet;
import com.nineoldandroids_b4a.animation.ValueAnimator;

import de.amberhome.objects.appcompat.ACSeekBarWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Keeps all of its state in instance fields that _class_globals resets. As a SubDelegator it
 * answers some sub calls by name through callSub.
 */
public class recmatndoaa
extends
B4AClass.ImplB4AClass
implements
BA.SubDelegator
{
    /**
     * Maps sub names to methods and is shared by every instance. The first instance fills it in
     * innerInitialize, and later instances pass the cached table to their BA.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    /**
     * Receives the events this class raises. Each raise first checks that a sub named eventPrefix
     * plus a suffix (_rec, _recDl, _svis, _strb, _seClick) exists on this object, then calls it
     * delayed.
     */
    public Object callbackTarget = null;
    public String eventPrefix = "";
    public Amir_RecyclerView _rec_quran = null;
    public boolean _bool_translate = false;
    public boolean _bool_night = false;
    public boolean _bool_lock = false;
    /**
     * _createview fills these eight lists together, one entry per matndoaa row, so index i in
     * every list describes the same line. Every position argument in this class is an index into
     * them and must lie between 0 and the row count minus 1.
     */
    public List _list_iddoaa = null;
    public List _list_faraz = null;
    public List _list_arabi = null;
    public List _list_farsi = null;
    /**
     * Holds each line's start time as text. _setplayposition compares these values numerically
     * with the player position to find the line being played.
     */
    public List _list_start = null;
    public List _list_arabi1 = null;
    public List _list_farsi1 = null;
    public List _list_id = null;
    public SQL _doaadb = null;
    public SQL.ResultSetWrapper _doaacursor = null;
    public int _currentdoaaid = 0;
    public int _itemcount = 0;
    public String _colorfarsi = "";
    /**
     * Colour, stored as numeric text, for the background of the row being played. _color_lab and
     * row binding use it.
     */
    public String _colorfaal = "";
    public String _colorarabi = "";
    public String _sizearabi = "";
    public String _sizefarsi = "";
    public String _fontarabi = "";
    public String _fontfarsi = "";
    /**
     * The toggle methods compare this with one fixed glyph character to choose between resuming
     * and pausing.
     */
    public String _play_text = "";
    /**
     * Set true when playback or streaming starts. It gates row highlighting, seek handling and the
     * timer's progress updates.
     */
    public boolean _isplaying = false;
    /**
     * Index of the line being played. Row binding gives that row the highlighted background while
     * _isplaying is true.
     */
    public int _playindex = 0;
    public ValueAnimator _noa_pan_up = null;
    public ValueAnimator _noa_pan_up1 = null;
    public ValueAnimator _noa_pan_down = null;
    public ValueAnimator _noa_pan_down1 = null;
    public AnimatorSet _noa_as = null;
    public AnimatorSet _noa_as1 = null;
    public PanelWrapper _parentpanel = null;
    public PanelWrapper _contentpanel = null;
    public int _topmargin = 0;
    /**
     * Index of the line last reached through _setplayposition. It starts at -1 in _class_globals,
     * so the first position tick always differs and triggers a jump.
     */
    public int _lastseekindex = 0;
    public int _bottommargin = 0;
    public String _selecteditemtag = "";
    public downloadmatndoaa _downloadmodule = null;
    public playmatndoaa _player = null;
    /**
     * Restore mode read from preferences: "2", "3" or "4" select the last-seen line, the bookmark
     * or the search result. Any other value leaves the view at the top.
     */
    public String _sooreh_last_neshan = "";
    public SQL _favdb = null;
    public SQL.ResultSetWrapper _favcursor = null;
    public String _doaaname = "";
    public String _searchtext = "";
    /**
     * Line where playback begins when a toggle starts from idle. _restoreposition sets it.
     */
    public int _startindex = 0;
    /**
     * A non-zero value means auto-scroll is active. While it is, _jumprecycler restarts the
     * auto-scroll instead of jumping to a given line.
     */
    public int _scrollspeed = 0;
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
     * Creates the BA runtime object only once per instance, then runs the field initialisation in
     * _class_globals. _initialize calls this before touching any field.
     */
    private void innerInitialize(BA ba) throws Exception {
        if (this.ba == null) {
            this.ba = new BA(ba, this, htSubs, "com.garbelio.abtahiQuran.recmatndoaa");
            if (htSubs == null) {
                this.ba.loadHtSubs(getClass());
                htSubs = this.ba.htSubs;
            }
        }
        // In shell mode _class_globals is invoked by reflection with a single null argument.
        // Otherwise it runs through the BA event path under the name "class_globals".
        if (BA.isShellModeRuntimeCheck(this.ba)) {
            getClass().getMethod("_class_globals", recmatndoaa.class).invoke(this, new Object[]{null});
        } else {
            this.ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

    // Scrolls to the saved position: 2 = last seen, 3 = bookmark, 4 = search result.
    public String _restoreposition() throws Exception {
        // Resetting to 0 first means that an unrecognised mode starts playback at the first line.
        _startindex = 0;
        if (_sooreh_last_neshan.equals(BA.NumberToString(2))) {
            int position = (int) Double.parseDouble(func._getpreferenceornegative(ba, "lastSeenDoaa"));
            _jumprecycler(position);
            _startindex = position;
        } else if (_sooreh_last_neshan.equals(BA.NumberToString(3))) {
            int position = (int) Double.parseDouble(func._getpreferenceornegative(ba, "neshan"));
            _jumprecycler(position);
            _startindex = position;
        } else if (_sooreh_last_neshan.equals(BA.NumberToString(4))) {
            int position = (int) Double.parseDouble(func._getpreferenceornegative(ba, "search"));
            // The saved search text is loaded too, so that row binding fills the highlight
            // overlays for the restored search.
            _searchtext = func._getpreferenceornegative(ba, "txtSearchbd");
            _startindex = position;
            _jumprecycler(position);
        }
        return "";
    }

    /**
     * Records or removes the favorite, then queues ref_rec so the rows rebind and each favorite
     * label's visibility matches fav.db again.
     */
    public String _togglefavoriteandrefresh(int position) throws Exception {
        _togglefavorite(position);
        Common.CallSubDelayed(ba, this, "ref_rec");
        return "";
    }

    /**
     * Must run after _initialize, because it uses ba and the objects that _class_globals created.
     * top and bottom are margins in pixels and are kept for the expand/collapse animation and the
     * height updates.
     */
    public String _createview(PanelWrapper parent, int top, int bottom) throws Exception {
        _topmargin = top;
        _bottommargin = bottom;
        // Initialize empties each list, so calling this again for another doaa id does not append
        // to the previous rows.
        _list_iddoaa.Initialize();
        _list_faraz.Initialize();
        _list_arabi.Initialize();
        _list_farsi.Initialize();
        _list_start.Initialize();
        _list_arabi1.Initialize();
        _list_farsi1.Initialize();
        _list_id.Initialize();
        _parentpanel = parent;
        // Both databases live in the internal directory and are opened only once, with create set
        // to true, so a missing file is created rather than failing.
        if (!_doaadb.IsInitialized()) {
            _doaadb.Initialize(File.getDirInternal(), "doaa.db", true);
        }
        if (!_favdb.IsInitialized()) {
            _favdb.Initialize(File.getDirInternal(), "fav.db", true);
        }
        _doaaname = func._getpreferenceornegative(ba, "NameDoaa");
        _sooreh_last_neshan = func._getpreferenceornegative(ba, "sooreh_Last_NeshanDoaa");
        _currentdoaaid = (int) Double.parseDouble(func._getpreferenceornegative(ba, "idDoaa"));
        // Loads every row for the current doaa id. Each field goes into its parallel list, so a
        // doaa with no rows leaves all eight lists empty and the recycler shows nothing.
        _doaacursor = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                _doaadb.ExecQuery2("SELECT  iddoaa,faraz,arabi,farsi,start,arabi1,farsi1,id from matndoaa where iddoaa= ?",
                new String[]{BA.NumberToString(_currentdoaaid)}));
        while (_doaacursor.NextRow()) {
            _list_iddoaa.Add(_doaacursor.GetInt("iddoaa"));
            _list_faraz.Add(_doaacursor.GetInt("faraz"));
            _list_arabi.Add(_doaacursor.GetString("arabi"));
            _list_farsi.Add(_doaacursor.GetString("farsi"));
            _list_start.Add(_doaacursor.GetString("start"));
            _list_id.Add(_doaacursor.GetInt("id"));
            _list_arabi1.Add(_doaacursor.GetString("arabi1"));
            _list_farsi1.Add(_doaacursor.GetString("farsi1"));
        }
        _doaacursor.Close();
        // _itemcount is the row count. It matches _rec_quran_getitemcount, because all lists grow
        // together.
        _itemcount = _list_faraz.getSize();
        // These display settings stay text until binding parses them as numbers. _reloadsettings
        // re-reads the same keys.
        _colorfarsi = func._getpreferenceornegative(ba, "colorFarsi");
        _colorfaal = func._getpreferenceornegative(ba, "colorFaal");
        _colorarabi = func._getpreferenceornegative(ba, "colorArabi");
        _sizearabi = func._getpreferenceornegative(ba, "sizeArabi");
        _sizefarsi = func._getpreferenceornegative(ba, "sizeFarsi");
        _fontarabi = func._getpreferenceornegative(ba, "fontArabi");
        _fontfarsi = func._getpreferenceornegative(ba, "fontFarsi");
        _contentpanel.Initialize(ba, "");
        // The content panel spans the full width and the screen height minus both margins. For
        // example, a 1920 px screen with top 56 and bottom 0 gives a height of 1864.
        parent.AddView(_contentpanel.getObject(), 0, top, Common.PerXToCurrent(100.0F, ba),
                Common.PerYToCurrent(100.0F, ba) - top - bottom);
        _rec_quran.SetRecyclerViewStyle(ba, "VerticalScrollbarRecyclerView");
        // The event prefix "rec_Quran" routes the recycler's callbacks to the _rec_quran_* subs of
        // this class.
        _rec_quran.Initializer(ba, "rec_Quran").ListView().Vertical().Build();
        _contentpanel.AddView(_rec_quran.getObject(), 0, 0, _contentpanel.getWidth(), _contentpanel.getHeight());
        _rec_quran.getScrollSettings().setScrollBarSize(Common.DipToCurrent(5));
        _rec_quran.getScrollSettings().setVerticalFadingEdgeEnabled(true);
        _rec_quran.DefaultAdapter();
        // Expanding moves the panel's top from the top margin to 0 and its height from 100%y - top
        // - bottom to 100%y, e.g. 56 to 0 and 1864 to 1920. The down animators run the same values
        // in reverse.
        _noa_pan_up.InitializeInt(ba, top, 0, "NoA_pan_up");
        _noa_pan_up1.InitializeInt(ba, Common.PerYToCurrent(100.0F, ba) - top - bottom, Common.PerYToCurrent(100.0F, ba),
                "NoA_pan_up1");
        _noa_pan_down.InitializeInt(ba, 0, top, "NoA_pan_down");
        _noa_pan_down1.InitializeInt(ba, Common.PerYToCurrent(100.0F, ba), Common.PerYToCurrent(100.0F, ba) - top - bottom,
                "NoA_pan_down1");
        // Each set plays the top animator and the height animator together over 500 ms with linear
        // timing. _expand starts the first set and _collapse starts the second.
        _noa_as.PlayTogether(_noa_pan_up, _noa_pan_up1);
        _noa_as.setDuration(500L);
        _noa_as.setInterpolator(AnimatorSet.INTERPOLATOR_LINEAR());
        _noa_as1.setDuration(500L);
        _noa_as1.PlayTogether(_noa_pan_down, _noa_pan_down1);
        _noa_as1.setInterpolator(AnimatorSet.INTERPOLATOR_LINEAR());
        // _restoreposition is evaluated as the argument, before the delayed call is queued, so the
        // saved position is applied right after the recycler is built.
        Common.CallSubDelayed(ba, this, _restoreposition());
        return "";
    }

    public String _setspeed(float speed) throws Exception {
        // The speed is saved as text under "speedQuran" before the player gets it, so it persists
        // across sessions.
        func._setpreferencestring(ba, "speedQuran", BA.NumberToString(speed));
        _player._setspeed(speed);
        return "";
    }

    public String _setvolume(float value) throws Exception {
        // Writes straight to the player's field. Nothing is saved to preferences.
        _player._volume = value;
        return "";
    }

    public int _getcenterposition() throws Exception {
        return _rec_quran.getCenterItemPosition();
    }

    public String _setcolor(int color) throws Exception {
        _rec_quran.setColor(color);
        return "";
    }

    /**
     * Tells the owner, through a delayed call, that playback state is about to change. It is
     * skipped when the owner has no matching sub.
     */
    public String _raiserecevent() throws Exception {
        if (Common.SubExists(ba, callbackTarget, eventPrefix + "_rec")) {
            Common.CallSubDelayed(ba, callbackTarget, eventPrefix + "_rec");
        }
        return "";
    }

    /**
     * Re-reads the colour, size and font preferences and queues a rebind, so the visible rows pick
     * up the new values without reloading the rows.
     */
    public String _reloadsettings() throws Exception {
        _colorfarsi = func._getpreferenceornegative(ba, "colorFarsi");
        _colorfaal = func._getpreferenceornegative(ba, "colorFaal");
        _colorarabi = func._getpreferenceornegative(ba, "colorArabi");
        _sizearabi = func._getpreferenceornegative(ba, "sizeArabi");
        _sizefarsi = func._getpreferenceornegative(ba, "sizeFarsi");
        _fontarabi = func._getpreferenceornegative(ba, "fontArabi");
        _fontfarsi = func._getpreferenceornegative(ba, "fontFarsi");
        Common.CallSubDelayed(ba, this, "ref_rec");
        return "";
    }

    /**
     * Returns two strings: a title built from the line's faraz number and the doaa name, and one
     * of two localized entries. The second entry is chosen by whether fav.db holds a favorite
     * keyed by this faraz and the current doaa id.
     */
    public List _getmenuitems(int position) throws Exception {
        String faraz = BA.ObjectToString(_list_faraz.Get(position));
        List list = new List();
        list.Initialize();
        _favcursor = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                _favdb.ExecQuery2("SELECT id FROM favedoaa where position = ? and  number = ?",
                new String[]{faraz, BA.NumberToString(_currentdoaaid)}));
        list.Add(func._getlocalizedmapvalue(ba, 163) + " " + faraz + " " + _doaaname);
        if (_favcursor.getRowCount() > 0) {
            list.Add(func._getlocalizedmapvalue(ba, 97));
        } else {
            list.Add(func._getlocalizedmapvalue(ba, 98));
        }
        _favcursor.Close();
        return list;
    }

    /**
     * Delegates to _downloadorplay, so a missing audio file leads to a download instead of
     * playback.
     */
    public String _playitem(int position) throws Exception {
        _downloadorplay(position);
        return "";
    }

    /**
     * Resets every field to a fresh object or default value. The lists, databases and animators
     * created here still need the Initialize calls in _createview before use.
     */
    public String _class_globals() throws Exception {
        callbackTarget = new Object();
        eventPrefix = "";
        _rec_quran = new Amir_RecyclerView();
        _bool_translate = false;
        _bool_night = false;
        _bool_lock = false;
        _list_iddoaa = new List();
        _list_faraz = new List();
        _list_arabi = new List();
        _list_farsi = new List();
        _list_start = new List();
        _list_arabi1 = new List();
        _list_farsi1 = new List();
        _list_id = new List();
        _doaadb = new SQL();
        _doaacursor = new SQL.ResultSetWrapper();
        _currentdoaaid = 0;
        _itemcount = 0;
        _colorfarsi = "";
        _colorfaal = "";
        _colorarabi = "";
        _sizearabi = "";
        _sizefarsi = "";
        _fontarabi = "";
        _fontfarsi = "";
        _play_text = "";
        _isplaying = false;
        _playindex = 0;
        _noa_pan_up = new ValueAnimator();
        _noa_pan_up1 = new ValueAnimator();
        _noa_pan_down = new ValueAnimator();
        _noa_pan_down1 = new ValueAnimator();
        _noa_as = new AnimatorSet();
        _noa_as1 = new AnimatorSet();
        _parentpanel = new PanelWrapper();
        _contentpanel = new PanelWrapper();
        _topmargin = 0;
        _lastseekindex = -1;
        _bottommargin = 0;
        _selecteditemtag = "";
        _downloadmodule = new downloadmatndoaa();
        _player = new playmatndoaa();
        _sooreh_last_neshan = "";
        _favdb = new SQL();
        _favcursor = new SQL.ResultSetWrapper();
        _doaaname = "";
        _searchtext = "";
        _startindex = 0;
        _scrollspeed = 0;
        return "";
    }

    /**
     * Cancels a download and pauses the player, each only if its module was ever initialized, so
     * calling this before any playback does nothing.
     */
    public String _stop() throws Exception {
        if (_downloadmodule.IsInitialized()) {
            _downloadmodule._canceldownload();
        }
        if (_player.IsInitialized()) {
            _player._pause();
        }
        return "";
    }

    /**
     * Stores "1" under "psdoaa" before stopping playservicedoaa.
     */
    public String _stopservice() throws Exception {
        func._setpreferencestring(ba, "psdoaa", BA.NumberToString(1));
        Common.StopService(ba, playservicedoaa.getObject());
        return "";
    }

    // Highlights the panel tagged with the given item index and clears the others.
    public String _color_lab(String index) throws Exception {
        // When "playBDoaa" holds "-1", highlighting is skipped entirely. _jumprecycler and
        // _play_streambuffer check the same value.
        if (func._getpreferenceornegative(ba, "playBDoaa").equals(BA.NumberToString(-1))) {
            return "";
        }
        new ConcreteViewWrapper();
        // Walks every view under the content panel recursively. Only ViewGroups carrying a tag are
        // row panels built by the recycler.
        BA.IterableList list = _contentpanel.GetAllViewsRecursive();
        int size = list.getSize();
        for (int i = 0; i < size; i++) {
            ConcreteViewWrapper view = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                    (View) list.Get(i));
            if (view.getObjectOrNull() instanceof ViewGroup) {
                new PanelWrapper();
                PanelWrapper panel = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                        (ViewGroup) view.getObject());
                if (panel.getTag() != null) {
                    // The exact tag match means index "3" highlights the panel tagged "panel,3"
                    // and clears panels such as "panel,30". The highlight is the colorfaal colour
                    // with 4 dip rounded corners.
                    if (BA.ObjectToString(panel.getTag()).equals("panel," + index)) {
                        ColorDrawable drawable = new ColorDrawable();
                        drawable.Initialize((int) Double.parseDouble(_colorfaal), Common.DipToCurrent(4));
                        panel.setBackground(drawable.getObject());
                    } else {
                        panel.setColor(0);
                    }
                }
            }
        }
        // Queues a full rebind, because recycled rows that are off screen are not in the view
        // tree. Binding repaints them from _playindex, which _play_jump sets before calling here.
        Common.CallSubDelayed(ba, this, "ref_rec");
        return "";
    }

    public String _copyitem(int position) throws Exception {
        String arabic = BA.ObjectToString(_list_arabi.Get(position));
        String farsi = BA.ObjectToString(_list_farsi.Get(position));
        new BClipboard();
        // The text starts with a zero-width non-joiner and a newline, followed by the Arabic and
        // Farsi lines. Digits are localized by func before copying.
        BClipboard.setText(ba, func._localizedigits(ba, "\u200c\n" + arabic + "\n" + farsi));
        return "";
    }

    /**
     * Plays from local files. The owner is told through _recDl, and through _rec too if the player
     * is not already playing.
     */
    public String _download_pakhsh(int position) throws Exception {
        _isplaying = true;
        if (Common.SubExists(ba, callbackTarget, eventPrefix + "_recDl")) {
            Common.CallSubDelayed(ba, callbackTarget, eventPrefix + "_recDl");
        }
        String start = BA.ObjectToString(_list_start.Get(position));
        // The player numbers lines from 1, so list index 0 is sent as item 1.
        int itemNumber = position + 1;
        if (Common.Not(_player.IsInitialized())) {
            _player._initialize(ba, this, "play");
        }
        if (Common.Not(_player._isplaying())) {
            _raiserecevent();
        }
        // The last argument is false here and true in _streamitem. It is the only difference in
        // how the two paths call the player.
        _player._playdoaa(_currentdoaaid, itemNumber, start, false);
        return "";
    }

    /**
     * Streams the line from the network. _svis is raised with true, and _play_streamready or
     * _play_streamerror later raise it with false.
     */
    public String _streamitem(int position) throws Exception {
        _raisevisibility(true);
        _isplaying = true;
        String start = BA.ObjectToString(_list_start.Get(position));
        int itemNumber = position + 1;
        if (Common.Not(_player.IsInitialized())) {
            _player._initialize(ba, this, "play");
        }
        if (Common.Not(_player._isplaying())) {
            _raiserecevent();
        }
        _player._playdoaa(_currentdoaaid, itemNumber, start, true);
        return "";
    }

    public String _downloadorplay(int position) throws Exception {
        // Only the doaa's file 1.mp3 is checked. If it exists, the whole doaa is treated as
        // downloaded and every line plays locally.
        boolean exists = File.Exists(func._getinternalpath(ba),
                "abtahi/doaa/" + BA.NumberToString(_currentdoaaid) + "/1.mp3");
        if (Common.Not(_downloadmodule.IsInitialized())) {
            // The download module is created lazily, with the parent panel so it can show its own
            // views there.
            _downloadmodule._initialize(ba, this, "download", _parentpanel);
        }
        if (exists) {
            _download_pakhsh(position);
        } else {
            // Hands the doaa id and the requested line to the download module.
            _downloadmodule._initdownload(_currentdoaaid, position);
        }
        return "";
    }

    public int _getposition() throws Exception {
        return _player._getposition();
    }

    public String _initialize(BA ba, Object callback, String eventName) throws Exception {
        innerInitialize(ba);
        // Starts playservicedoaa as soon as the class is initialized, then stores the owner and
        // prefix that every raised event uses.
        Common.StartService(this.ba, playservicedoaa.getObject());
        callbackTarget = callback;
        eventPrefix = eventName;
        _bool_translate = false;
        _bool_night = false;
        _bool_lock = false;
        _isplaying = false;
        _playindex = 0;
        return "";
    }

    /**
     * Returns false when the player was never initialized. Exceptions from the player are logged
     * and also give false, so callers never see them.
     */
    public boolean _isplayeractive() throws Exception {
        boolean active = false;
        try {
            return _player.IsInitialized() ? _player._isplaying() : active;
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("6257622023", BA.ObjectToString(Common.LastException(ba)), 0);
            return false;
        }
    }

    public String _jumprecycler(int position) throws Exception {
        // Jumps are skipped when "playBDoaa" holds "-1".
        if (func._getpreferenceornegative(ba, "playBDoaa").equals(BA.NumberToString(-1))) {
            return "";
        }
        int speed = _scrollspeed;
        // While auto-scroll is active, the requested position is ignored and the smooth scroll
        // toward the end is restarted at the same speed.
        if (speed != 0) {
            _autoscroll(speed);
        } else {
            _rec_quran.ScrollToPositionWithOffset(position, 0);
        }
        return "";
    }

    /**
     * Click handler for the "more" label. Its tag holds the row index set during binding, which is
     * passed to the owner as text.
     */
    public String _l_more_click() throws Exception {
        new LabelWrapper();
        _raisemoreclick(BA.ObjectToString(((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                (TextView) Common.Sender(ba))).getTag()));
        return "";
    }

    /**
     * Forwards a visibility flag to the owner's _svis sub. Stream start sends true, and stream
     * ready or error sends false.
     */
    public String _raisevisibility(boolean visible) throws Exception {
        if (Common.SubExists(ba, callbackTarget, eventPrefix + "_svis")) {
            Common.CallSubDelayed2(ba, callbackTarget, eventPrefix + "_svis", visible);
        }
        return "";
    }

    /**
     * When _play_text holds the glyph, a current session resumes with its notification; otherwise
     * a pause is requested. With no session, either branch starts at _startindex.
     */
    public String _toggleplay() throws Exception {
        if (_play_text.equals(BA.ObjectToString(Common.Chr(57399)))) {
            if (_isplaying) {
                _raiserecevent();
                _player._playwithnotific();
            } else {
                _playitem(_startindex);
            }
        } else if (_isplaying) {
            _raiserecevent();
            _player._pauseplaying();
        } else {
            _playitem(_startindex);
        }
        return "";
    }

    /**
     * Same decision as _toggleplay, but it streams. An internet check runs only on the glyph
     * branch, and a failed check shows a toast and changes nothing.
     */
    public String _togglestream() throws Exception {
        ARIAlib alib = new ARIAlib();
        if (_play_text.equals(BA.ObjectToString(Common.Chr(57399)))) {
            if (!alib.TestInterntConnection()) {
                func._showtoast(ba, func._getlocalizedmapvalue(ba, 22));
                return "";
            }
            if (_isplaying) {
                _raiserecevent();
                _player._playwithnotific();
            } else {
                _streamitem(_startindex);
            }
        } else if (_isplaying) {
            _raiserecevent();
            _player._pauseplaying();
        } else {
            _streamitem(_startindex);
        }
        return "";
    }

    /**
     * Runs the animators that move the panel to the top and grow it to full height. The
     * _noa_pan_up* update subs apply each frame.
     */
    public String _expand() throws Exception {
        _noa_as.Start();
        return "";
    }

    /**
     * Favorites are keyed by the line's faraz value in the position column and the doaa id in the
     * number column. The list index is not part of the key.
     */
    public String _togglefavorite(int position) throws Exception {
        String arabic = BA.ObjectToString(_list_arabi.Get(position));
        String farsi = BA.ObjectToString(_list_farsi.Get(position));
        String faraz = BA.ObjectToString(_list_faraz.Get(position));
        // An existing row means the line is already a favorite, so it is deleted. Otherwise a row
        // is inserted with the doaa name and both texts. The cursor is closed after either branch.
        if ((_favcursor = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                _favdb.ExecQuery2("SELECT id FROM favedoaa where position = ? and  number = ?",
                new String[]{faraz, BA.NumberToString(_currentdoaaid)}))).getRowCount() > 0) {
            _favdb.ExecNonQuery2("DELETE FROM favedoaa where position = ? and  number = ?",
                    Common.ArrayToList(new Object[]{faraz, BA.NumberToString(_currentdoaaid)}));
            func._showmessage(ba, func._getlocalizedmapvalue(ba, 99));
        } else {
            _favdb.ExecNonQuery2("INSERT INTO favedoaa (position , name , mattn , mattn1 , number) VALUES (?,?,?,?,?) ",
                    Common.ArrayToList(new Object[]{faraz, _doaaname, arabic, farsi,
                    BA.NumberToString(_currentdoaaid)}));
            func._showmessage(ba, func._getlocalizedmapvalue(ba, 100));
        }
        _favcursor.Close();
        return "";
    }

    /**
     * Each animation tick moves the panel's top toward the top margin while collapsing.
     */
    public String _noa_pan_down_update() throws Exception {
        _contentpanel.setTop((int) BA.ObjectToNumber(_noa_pan_down.getAnimatedValue()));
        return "";
    }

    /**
     * The height follows the animator, while the recycler is set at once to the collapsed height.
     * The recycler therefore never extends below the panel during the shrink.
     */
    public String _noa_pan_down1_update() throws Exception {
        _contentpanel.setHeight((int) BA.ObjectToNumber(_noa_pan_down1.getAnimatedValue()));
        _rec_quran.setHeight(Common.PerYToCurrent(100.0F, ba) - _topmargin - _bottommargin);
        return "";
    }

    public String _noa_pan_up_update() throws Exception {
        _contentpanel.setTop((int) BA.ObjectToNumber(_noa_pan_up.getAnimatedValue()));
        return "";
    }

    /**
     * While expanding, the recycler takes the full screen height on the first tick, and the
     * panel's height grows up to it frame by frame.
     */
    public String _noa_pan_up1_update() throws Exception {
        _contentpanel.setHeight((int) BA.ObjectToNumber(_noa_pan_up1.getAnimatedValue()));
        _rec_quran.setHeight(Common.PerYToCurrent(100.0F, ba));
        return "";
    }

    /**
     * Row taps are ignored while _bool_lock is true.
     */
    public String _p_play_click() throws Exception {
        if (Common.Not(_bool_lock)) {
            new PanelWrapper();
            // The tag "panel,7" becomes index 7. A tag that does not parse as a number throws.
            int position = (int) Double.parseDouble(BA.ObjectToString(((PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                    (ViewGroup) Common.Sender(ba))).getTag()).replace("panel,", ""));
            // With the first audio file present, the tap goes through _playitem, which checks
            // again and plays locally. Otherwise the line is streamed.
            if (File.Exists(func._getinternalpath(ba),
                    "abtahi/doaa/" + BA.NumberToString(_currentdoaaid) + "/1.mp3")) {
                _playitem(position);
            } else {
                _streamitem(position);
            }
        }
        return "";
    }

    /**
     * A long press sends the row index to the owner as text through _seClick, the same event that
     * the "more" label uses.
     */
    public String _p_play_longclick() throws Exception {
        new PanelWrapper();
        _raisemoreclick(BA.ObjectToString(((PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                (ViewGroup) Common.Sender(ba))).getTag()).replace("panel,", ""));
        return "";
    }

    /**
     * Runs the animators that restore the top margin and the reduced height.
     */
    public String _collapse() throws Exception {
        _noa_as1.Start();
        return "";
    }

    public String _play_jump(int position) throws Exception {
        try {
            // The notification shows the 1-based line number. A failure there is logged and
            // swallowed, so scrolling and highlighting still run.
            _player._shownotific(BA.NumberToString(position + 1));
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("6257884165", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        // _playindex must be set before _color_lab, because the rebind it queues highlights the
        // row at _playindex.
        _playindex = position;
        _jumprecycler(position);
        _color_lab(BA.NumberToString(position));
        return "";
    }

    public String _play_nextclick() throws Exception {
        _raiserecevent();
        return "";
    }

    /**
     * Forwards the buffering percentage to the owner's _strb sub, unless "playBDoaa" holds "-1".
     */
    public String _play_streambuffer(int percent) throws Exception {
        if (func._getpreferenceornegative(ba, "playBDoaa").equals(BA.NumberToString(-1))) {
            return "";
        }
        if (Common.SubExists(ba, callbackTarget, eventPrefix + "_strb")) {
            Common.CallSubDelayed2(ba, callbackTarget, eventPrefix + "_strb", percent);
        }
        return "";
    }

    public String _play_streamerror() throws Exception {
        _raisevisibility(false);
        // Hides the loading state and shows a localized error toast. _isplaying is left unchanged.
        func._showtoast(ba, func._getlocalizedmapvalue(ba, 3));
        return "";
    }

    public String _play_streamready() throws Exception {
        _isplaying = true;
        _raisevisibility(false);
        return "";
    }

    /**
     * The recycler's item count is the number of loaded rows. It is 0 until _createview has filled
     * the lists.
     */
    public int _rec_quran_getitemcount() throws Exception {
        return _list_iddoaa.getSize();
    }

    // Saves the first visible item as the last seen position.
    public String _rec_quran_getitemoffsets(CanvasWrapper.RectWrapper outRect, Object view, int position)
            throws Exception {
        Amir_RecyclerView recycler = _rec_quran;
        int firstVisible = 0;
        // An index of -1 means no item is visible, and the code stores 0 for it. _list_id.Get(0)
        // therefore needs at least one loaded row.
        int visible = recycler.GetVisibleItemPosition(true, false);
        if (visible != -1) {
            firstVisible = visible;
        }
        func._setpreferencestring(ba, "lastSeenDoaa", BA.NumberToString(firstVisible));
        // Saves the database id of that first visible line next to its list index.
        func._setpreferencestring(ba, "lastJDoaa", BA.ObjectToString(_list_id.Get(firstVisible)));
        return "";
    }

    /**
     * Fills a recycled row for the given index. GetView(0) to GetView(6) rely on the order in
     * which _rec_quran_oncreateviewholder adds the views: line, favorite, more, Arabic overlay,
     * Farsi overlay, Arabic, Farsi.
     */
    public String _rec_quran_onbindviewholder(PanelWrapper parent, int position) throws Exception {
        new PanelWrapper();
        PanelWrapper panel = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                (ViewGroup) parent.GetView(0).getObject());
        new LabelWrapper();
        LabelWrapper lblLine = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                (TextView) panel.GetView(0).getObject());
        new LabelWrapper();
        LabelWrapper lblFavorite = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                (TextView) panel.GetView(1).getObject());
        new LabelWrapper();
        LabelWrapper lblMore = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                (TextView) panel.GetView(2).getObject());
        new LabelWrapper();
        LabelWrapper lblArabicHighlight = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                (TextView) panel.GetView(3).getObject());
        new LabelWrapper();
        LabelWrapper lblFarsiHighlight = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                (TextView) panel.GetView(4).getObject());
        new LabelWrapper();
        LabelWrapper lblArabic = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                (TextView) panel.GetView(5).getObject());
        new LabelWrapper();
        LabelWrapper lblFarsi = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                (TextView) panel.GetView(6).getObject());
        // The tag format "panel,<index>" is what _color_lab, _p_play_click and _p_play_longclick
        // parse.
        panel.setTag("panel," + BA.NumberToString(position));
        // Only the row at _playindex gets the highlighted background, and only while playing.
        // Every other row is reset to transparent, because recycled views keep their old
        // background.
        if (_isplaying) {
            if (position == _playindex) {
                ColorDrawable drawable = new ColorDrawable();
                drawable.Initialize((int) Double.parseDouble(_colorfaal), Common.DipToCurrent(4));
                panel.setBackground(drawable.getObject());
            } else {
                panel.setColor(0);
            }
        } else {
            panel.setColor(0);
        }
        func._color_border(ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) lblLine.getObject()), -1429759145, 1000);
        lblMore.setTypeface(TypefaceWrapper.getMATERIALICONS());
        lblMore.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(58836))));
        lblMore.setGravity(Bit.Or(17, 16));
        // The label tags hold the raw int index, which _l_more_click reads back as text.
        lblMore.setTag(position);
        lblMore.setTextSize(26.0F);
        lblFavorite.setTypeface(TypefaceWrapper.getMATERIALICONS());
        lblFavorite.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(59448))));
        lblFavorite.setGravity(Bit.Or(17, 16));
        lblFavorite.setTextColor(-21760);
        lblFavorite.setTag(position);
        lblFavorite.setTextSize(25.0F);
        // Queries fav.db for each bound row, using the same key as _togglefavorite, and shows the
        // favorite label only when a row exists.
        if ((_favcursor = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                _favdb.ExecQuery2("SELECT id FROM favedoaa where position = ? and  number = ?",
                new String[]{BA.ObjectToString(_list_faraz.Get(position)),
                BA.NumberToString(_currentdoaaid)}))).getRowCount() > 0) {
            lblFavorite.setVisible(true);
        } else {
            lblFavorite.setVisible(false);
        }
        _favcursor.Close();
        // Prefixes the line's faraz number; faraz 12 gives "12- " followed by the Arabic text.
        String arabicText = BA.ObjectToString(_list_faraz.Get(position)) + "- " + BA.ObjectToString(_list_arabi.Get(position));
        String farsiText = BA.ObjectToString(_list_farsi.Get(position));
        // Transparent overlay labels that show only the highlighted search matches.
        if (_searchtext.trim().length() > 0) {
            String farsiPlain = BA.ObjectToString(_list_farsi1.Get(position));
            String arabicPlain = BA.ObjectToString(_list_faraz.Get(position)) + "- " + BA.ObjectToString(_list_arabi1.Get(position));
            lblFarsiHighlight.setText(BA.ObjectToCharSequence(func._highlighttext(ba, farsiPlain, _searchtext, -256).getObject()));
            lblArabicHighlight.setText(BA.ObjectToCharSequence(func._highlighttext(ba, arabicPlain, _searchtext, -256).getObject()));
        } else {
            lblFarsiHighlight.setText(BA.ObjectToCharSequence(""));
            lblArabicHighlight.setText(BA.ObjectToCharSequence(""));
        }
        // The Arabic label starts 1 dip below the favorite label. Its height is the measured text
        // height plus 5 dip, so rows grow to fit their text.
        lblArabic.setTop(lblFavorite.getTop() + lblFavorite.getHeight() + Common.DipToCurrent(1));
        lblArabic.setText(BA.ObjectToCharSequence(arabicText));
        lblArabic.setTypeface(TypefaceWrapper.LoadFromAssets(_fontarabi));
        lblArabic.setGravity(func._getpreferredgravity(ba, "checkdoaa"));
        lblArabic.setTextSize((float) Double.parseDouble(_sizearabi));
        func._setjustifytext(ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) lblArabic.getObject()));
        lblArabic.setHeight(func._measuretextheight(ba, lblArabic, arabicText) + Common.DipToCurrent(5));
        lblArabicHighlight.setTop(lblFavorite.getTop() + lblFavorite.getHeight() + Common.DipToCurrent(1));
        lblArabicHighlight.setTypeface(TypefaceWrapper.LoadFromAssets(_fontarabi));
        lblArabicHighlight.setGravity(func._getpreferredgravity(ba, "checkdoaa"));
        lblArabicHighlight.setTextSize((float) Double.parseDouble(_sizearabi));
        func._setjustifytext(ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) lblArabicHighlight.getObject()));
        // The overlay copies the top, font, size, gravity and height of the Arabic label, so any
        // highlighted spans sit exactly over the visible text.
        lblArabicHighlight.setHeight(lblArabic.getHeight());
        // The Farsi label is placed directly under the Arabic one, and its overlay copies its
        // position and height in the same way.
        lblFarsi.setTop(lblArabic.getTop() + lblArabic.getHeight());
        lblFarsi.setText(BA.ObjectToCharSequence(farsiText));
        lblFarsi.setTypeface(TypefaceWrapper.LoadFromAssets(_fontfarsi));
        lblFarsi.setGravity(func._getpreferredgravity(ba, "checkdoaa"));
        lblFarsi.setTextSize((float) Double.parseDouble(_sizefarsi));
        func._setjustifytext(ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) lblFarsi.getObject()));
        lblFarsi.setHeight(func._measuretextheight(ba, lblFarsi, farsiText) + Common.DipToCurrent(5));
        lblFarsiHighlight.setTop(lblFarsi.getTop());
        lblFarsiHighlight.setTypeface(TypefaceWrapper.LoadFromAssets(_fontfarsi));
        lblFarsiHighlight.setGravity(func._getpreferredgravity(ba, "checkdoaa"));
        lblFarsiHighlight.setTextSize((float) Double.parseDouble(_sizefarsi));
        func._setjustifytext(ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) lblFarsiHighlight.getObject()));
        lblFarsiHighlight.setHeight(lblFarsi.getHeight());
        // In night mode the main labels and the more icon use fixed colours. Otherwise the
        // preference colours, stored as numeric text, are parsed through a double into ints.
        if (_bool_night) {
            lblArabic.setTextColor(-1);
            lblFarsi.setTextColor(-1);
            lblMore.setTextColor(-1);
        } else {
            lblFarsi.setTextColor((int) Double.parseDouble(_colorfarsi));
            lblArabic.setTextColor((int) Double.parseDouble(_colorarabi));
            lblMore.setTextColor(-16777216);
        }
        lblFarsiHighlight.setTextColor(0);
        lblArabicHighlight.setTextColor(0);
        // When _bool_translate is true, the Farsi labels are hidden and the row ends after the
        // Arabic text. Otherwise it ends after the Farsi text.
        if (_bool_translate) {
            lblFarsi.setVisible(false);
            lblFarsiHighlight.setVisible(false);
            panel.setHeight(lblArabic.getHeight() + lblArabic.getTop() + Common.DipToCurrent(5));
            // The inner panel gets 5 dip below the last text and the outer row 25 dip, which
            // leaves a 20 dip gap between rows. Arabic at top 60 with height 100 gives 165 and 185
            // in dip-equivalent units.
            parent.setHeight(lblArabic.getHeight() + lblArabic.getTop() + Common.DipToCurrent(25));
        } else {
            lblFarsi.setVisible(true);
            lblFarsiHighlight.setVisible(true);
            panel.setHeight(lblFarsi.getHeight() + lblFarsi.getTop() + Common.DipToCurrent(5));
            parent.setHeight(lblFarsi.getHeight() + lblFarsi.getTop() + Common.DipToCurrent(25));
        }
        return "";
    }

    /**
     * Builds the view tree for one row once. The heights given here are placeholders that binding
     * replaces with measured values.
     */
    public String _rec_quran_oncreateviewholder(PanelWrapper parent, int viewType) throws Exception {
        PanelWrapper panel = new PanelWrapper();
        LabelWrapper lblArabic = new LabelWrapper();
        LabelWrapper lblFarsi = new LabelWrapper();
        LabelWrapper lblFavorite = new LabelWrapper();
        LabelWrapper lblMore = new LabelWrapper();
        LabelWrapper lblArabicHighlight = new LabelWrapper();
        LabelWrapper lblFarsiHighlight = new LabelWrapper();
        LabelWrapper lblLine = new LabelWrapper();
        // The event name "P_play" routes the panel's clicks and long clicks to _p_play_click and
        // _p_play_longclick, and "L_More" routes the more label's clicks to _l_more_click.
        panel.Initialize(ba, "P_play");
        lblArabic.Initialize(ba, "");
        lblFarsi.Initialize(ba, "");
        lblFavorite.Initialize(ba, "");
        lblLine.Initialize(ba, "");
        lblMore.Initialize(ba, "L_More");
        lblArabicHighlight.Initialize(ba, "");
        lblFarsiHighlight.Initialize(ba, "");
        // The row panel is inset 2% on the left and spans 96% of the width.
        parent.AddView(panel.getObject(), Common.PerXToCurrent(2.0F, ba), 0, Common.PerXToCurrent(96.0F, ba),
                Common.DipToCurrent(38));
        panel.AddView(lblLine.getObject(), Common.PerXToCurrent(10.0F, ba), Common.DipToCurrent(5),
                Common.PerXToCurrent(80.0F, ba), Common.DipToCurrent(1));
        panel.AddView(lblFavorite.getObject(), Common.DipToCurrent(5), Common.DipToCurrent(15), Common.DipToCurrent(45),
                Common.DipToCurrent(45));
        panel.AddView(lblMore.getObject(), Common.PerXToCurrent(96.0F, ba) - Common.DipToCurrent(40),
                Common.DipToCurrent(15), Common.DipToCurrent(45), Common.DipToCurrent(45));
        View arabicHighlightView = lblArabicHighlight.getObject();
        int arabicHighlightLeft = Common.PerXToCurrent(0.0F, ba);
        int arabicHighlightTopBase = lblFavorite.getTop() + lblFavorite.getHeight();
        // The Arabic overlay and the Arabic label are both placed 1 dip below the favorite label's
        // bottom, so they start stacked on each other.
        panel.AddView(arabicHighlightView, arabicHighlightLeft, Common.DipToCurrent(1) + arabicHighlightTopBase,
                Common.PerXToCurrent(96.0F, ba), Common.DipToCurrent(30));
        View farsiHighlightView = lblFarsiHighlight.getObject();
        int farsiHighlightLeft = Common.PerXToCurrent(0.0F, ba);
        // The Farsi views are positioned from the Arabic overlay's bottom. That overlay must
        // therefore be added first, and binding later repositions all four.
        int farsiHighlightTopBase = lblArabicHighlight.getTop() + lblArabicHighlight.getHeight();
        panel.AddView(farsiHighlightView, farsiHighlightLeft, Common.DipToCurrent(5) + farsiHighlightTopBase,
                Common.PerXToCurrent(96.0F, ba), Common.DipToCurrent(30));
        View arabicView = lblArabic.getObject();
        int arabicLeft = Common.PerXToCurrent(0.0F, ba);
        int arabicTopBase = lblFavorite.getTop() + lblFavorite.getHeight();
        panel.AddView(arabicView, arabicLeft, Common.DipToCurrent(1) + arabicTopBase, Common.PerXToCurrent(96.0F, ba),
                Common.DipToCurrent(30));
        View farsiView = lblFarsi.getObject();
        int farsiLeft = Common.PerXToCurrent(0.0F, ba);
        int farsiTopBase = lblArabicHighlight.getTop() + lblArabicHighlight.getHeight();
        panel.AddView(farsiView, farsiLeft, Common.DipToCurrent(5) + farsiTopBase, Common.PerXToCurrent(96.0F, ba),
                Common.DipToCurrent(30));
        return "";
    }

    /**
     * Rebinds every row and then signals the removal of item 0. This sub runs only through the
     * delayed calls queued elsewhere in this class.
     */
    public String _ref_rec() throws Exception {
        _rec_quran.getAdapter2().NotifyDataSetChanged();
        _rec_quran.getAdapter2().NotifyItemRemoved(0);
        return "";
    }

    // Speed 0 stops scrolling; higher speeds scroll to the end with a shorter duration.
    public boolean _autoscroll(int speed) throws Exception {
        // The speed is stored before anything else, so even a failed scroll leaves _jumprecycler
        // deferring to auto-scroll for any non-zero value.
        _scrollspeed = speed;
        try {
            if (speed == 0) {
                _rec_quran.StopScroll();
                return true;
            }
            // Each speed step takes 100 ms off a 500 ms base: speed 1 gives 400 ms and speed 4
            // gives 100. Speed 5 or more gives 0 or less, and the method returns false without
            // scrolling.
            int duration = 500 - speed * 100;
            if (duration > 0) {
                // The target is the row count, one past the last index, so the scroll runs to the
                // end of the list.
                _rec_quran.SmoothScrollToPosition3(ba, _list_id.getSize(), duration);
                return true;
            }
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("6257753103", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        return false;
    }

    /**
     * Passes a row index, as text, to the owner's _seClick sub if that sub exists.
     */
    public String _raisemoreclick(String tag) throws Exception {
        if (Common.SubExists(ba, callbackTarget, eventPrefix + "_seClick")) {
            Common.CallSubDelayed2(ba, callbackTarget, eventPrefix + "_seClick", tag);
        }
        return "";
    }

    public String _seek_play_valuechanged(int value, boolean userChanged, ACSeekBarWrapper seekBar,
            LabelWrapper lblPosition, LabelWrapper lblDuration) throws Exception {
        if (_isplaying) {
            // Only moves made by the user seek. The timer's own setValue calls arrive with
            // userChanged false and are ignored, which prevents a feedback loop.
            if (!userChanged) {
                return "";
            }
            playmatndoaa player = _player;
            double percent = value;
            double duration = player._getduration();
            // The seek bar works in percent. Value 25 on a 120000 ms track seeks to 30000 ms, and
            // the timer tick then updates the labels and the current line at once.
            player._setposition((int) (percent / 100.0 * duration));
            _timerofline_tick(seekBar, lblPosition, lblDuration);
        }
        return "";
    }

    // Finds the item whose start range contains the position; the last item is used when none does.
    public String _setplayposition(String position) throws Exception {
        // If the list is empty, last is -1, the loop never runs and index stays 0.
        int last = _list_start.getSize() - 1;
        int index = 0;
        int i = 0;
        while (i <= last) {
            if (i != _list_start.getSize() - 1) {
                String start = BA.ObjectToString(_list_start.Get(i));
                List list = _list_start;
                int next = i + 1;
                String nextStart = BA.ObjectToString(list.Get(next));
                // A line matches when its start is at or below the position and the next line's
                // start is above it. With starts 0, 5000 and 9000, position 6000 gives index 1.
                if (!(Double.parseDouble(position) >= Double.parseDouble(start))
                        || !(Double.parseDouble(position) < Double.parseDouble(nextStart))) {
                    i = next;
                    continue;
                }
            }
            // The last line is taken without a range check, so a position past every range, or
            // before the first start, ends on the last index. With starts 0, 5000 and 9000,
            // position 12000 gives index 2.
            index = i;
            break;
        }
        // Jumps and rehighlights only when the line changes, so repeated ticks within one line do
        // not scroll again.
        if (_lastseekindex != index) {
            _play_jump(index);
        }
        _lastseekindex = index;
        return "";
    }

    public String _shareitem(int position) throws Exception {
        String arabic = BA.ObjectToString(_list_arabi.Get(position));
        String farsi = BA.ObjectToString(_list_farsi.Get(position));
        String faraz = BA.ObjectToString(_list_faraz.Get(position));
        // The source line holds the doaa name, a localized label and the faraz number, separated
        // by an Arabic comma.
        String source = "( " + _doaaname + " " + func._getlocalizedmapvalue(ba, 163) + "\u060c " + faraz + ")";
        // The appended link carries the doaa id and the list index, not the faraz number, and is
        // added after digit localization, so its digits stay ASCII.
        String link = "\n\nhttps://www.quranapp.example/appref?doaa="
                + BA.NumberToString(_currentdoaaid) + "&faraz=" + BA.NumberToString(position);
        func._sharetext(ba, func._localizedigits(ba, "\u200c\n" + arabic + "\n" + farsi + "\n" + source) + link);
        return "";
    }

    public String _stopscroll() throws Exception {
        _rec_quran.StopScroll();
        return "";
    }

    /**
     * Runs only while a session is active and the player reports playing. It updates the seek bar,
     * the current line and both time labels from the player.
     */
    public String _timerofline_tick(ACSeekBarWrapper seekBar, LabelWrapper lblPosition, LabelWrapper lblDuration)
            throws Exception {
        if (_isplaying && _player._isplaying()) {
            double current = _player._getposition();
            double duration = _player._getduration();
            // Progress is a percentage of the duration, so 30000 ms of 120000 ms sets the bar to
            // 25.
            seekBar.setValue((int) (current / duration * 100.0));
            // Feeds the position in milliseconds to _setplayposition, which jumps only when the
            // matched line changes.
            _setplayposition(BA.NumberToString(_player._getposition()));
            lblPosition.setText(BA.ObjectToCharSequence(func._formatduration(ba, _player._getposition())));
            lblDuration.setText(BA.ObjectToCharSequence(func._formatduration(ba, _player._getduration())));
        }
        return "";
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        // Stores the sender so that Common.Sender works inside the called sub.
        BA.senderHolder.set(sender);
        if (BA.fastSubCompare(sub, "JUMPRECYCLER")) {
            return _jumprecycler(((Number) args[0]).intValue());
        }
        if (BA.fastSubCompare(sub, "REF_REC")) {
            return _ref_rec();
        }
        // Only JUMPRECYCLER and REF_REC are handled here. Any other name returns SubNotFound.
        return BA.SubDelegator.SubNotFound;
    }
}
