package com.garbelio.abtahiQuran;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;

import com.aghajari.rv.Amir_RecyclerView;
import com.nineoldandroids_b4a.animation.AnimatorSet;
import com.nineoldandroids_b4a.animation.ValueAnimator;

public class recmatnquran extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public Object callbackModule = null;
    public String eventPrefix = "";
    public Amir_RecyclerView _rec_quran = null;
    public boolean _bool_translate = false;
    public boolean _bool_night = false;
    public boolean _bool_lock = false;
    public List _list_id = null;
    public List _list_aye = null;
    public List _list_arabi = null;
    public List _list_farsi = null;
    public List _list_onvan = null;
    public List _list_pavar = null;
    public List _list_sura = null;
    public List _list_hizb = null;
    public List _list_juz = null;
    public List _list_page = null;
    public List _list_arabi_search = null;
    public List _list_farsi_search = null;
    public List _list_onvan_search = null;
    public List _list_bar = null;
    public SQL database = null;
    public SQL.ResultSetWrapper cursor2 = null;
    public SQL database2 = null;
    public SQL.ResultSetWrapper cursor = null;
    public int juzNumber = 0;
    public int selectedHizb = 0;
    public int suraIndex = 0;
    public int selectedIndex = 0;
    public List _list_dissura = null;
    public String suraRangeText = "";
    public String textColorPrimary = "";
    public String selectionColor = "";
    public String arabiColor = "";
    public String arabicTextSize = "";
    public String translationTextSize = "";
    public String arabicFont = "";
    public String translationFont = "";
    public int partIndex = 0;
    public int ayaIndex = 0;
    public int pageIndex = 0;
    public String _play_text = "";
    public boolean playing = false;
    public int currentPosition = 0;
    public ValueAnimator _noa_pan_up = null;
    public ValueAnimator _noa_pan_up1 = null;
    public ValueAnimator _noa_pan_down = null;
    public ValueAnimator _noa_pan_down1 = null;
    public AnimatorSet _noa_as = null;
    public AnimatorSet _noa_as1 = null;
    public playmatnquran player = null;
    public PanelWrapper mainPanel = null;
    public String _sooreh_last_neshan = "";
    public String displayMode = "";

    public String _setSpeed(float _flt) throws Exception {
        player.playbackSpeed = _flt;
        return "";
    }

    public int _getcenterposition() throws Exception {
        return _rec_quran.getCenterItemPosition();
    }

    public String _setcolor(int _txt) throws Exception {
        _rec_quran.setColor(_txt);
        return "";
    }

    // Sends "aya;page;juz;hizb" to the callback; in juz/hizb mode the position itself is the number
    public String _sendselectionevent(int _p) throws Exception {
        int line;
        // Juz and hizb rows are numbered by their 1-based position, so position 0 sends "1". Other
        // modes send the aya number stored in _list_aye.
        if (displayMode.equals("جزء") || displayMode.equals("حزب")) {
            line = _p + 1;
        } else {
            line = (int) BA.ObjectToNumber(_list_aye.Get(_p));
        }
        // Page, juz and hizb are still read at _p in every mode, so those lists need an entry for
        // each row. The event is queued and runs after the current code returns. Unlike _rec, no
        // SubExists check is made first.
        Common.CallSubDelayed2(ba, callbackModule, eventPrefix + "_balas",
                BA.NumberToString(line) + ";" + BA.ObjectToString(_list_page.Get(_p)) + ";"
                + BA.ObjectToString(_list_juz.Get(_p)) + ";" + BA.ObjectToString(_list_hizb.Get(_p)));
        return "";
    }

    public String _fireRecEvent() throws Exception {
        // If the callback module has no _rec sub, the call is skipped.
        if (Common.SubExists(ba, callbackModule, eventPrefix + "_rec")) {
            Common.CallSubDelayed(ba, callbackModule, eventPrefix + "_rec");
        }
        return "";
    }

    public String _loadPreferences() throws Exception {
        textColorPrimary = func.getPreferenceOrNegative(ba, "colorFarsi");
        selectionColor = func.getPreferenceOrNegative(ba, "colorFaal");
        arabiColor = func.getPreferenceOrNegative(ba, "colorArabi");
        arabicTextSize = func.getPreferenceOrNegative(ba, "sizeArabi");
        translationTextSize = func.getPreferenceOrNegative(ba, "sizeFarsi");
        arabicFont = func.getPreferenceOrNegative(ba, "fontArabi");
        translationFont = func.getPreferenceOrNegative(ba, "fontFarsi");
        // The refresh is queued on this class, so it runs later with all seven values above
        // already set.
        Common.CallSubDelayed(ba, this, "ref_rec");
        return "";
    }

    public String _firenameevent(int _position) throws Exception {
        Common.CallSubDelayed2(ba, callbackModule, eventPrefix + "_name", _position);
        return "";
    }

    // Returns [label, favourite menu text, whether the item has extra sura info]
    public List _getiteminfo(int _p) throws Exception {
        String aya = BA.ObjectToString(_list_aye.Get(_p));
        String sura = BA.ObjectToString(_list_sura.Get(_p));
        // This replaces the shared cursor field on every call. Aya and sura are bound as
        // parameters, not spliced into the SQL.
        cursor = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                database2.ExecQuery2("SELECT id FROM fave where AY = ? and  Nnmber_Sure = ? ",
                new String[]{aya, sura}));
        String label = func.getLocalizedMapValue(ba, 211) + " " + aya + " " + func.getLocalizedMapValue(ba, 210) + " "
                + func.getSurahName(ba, (int) Double.parseDouble(sura));
        List result = new List();
        result.Initialize();
        result.Add(label);
        // The second entry depends only on whether a fave row exists for this aya and sura pair.
        // Any count above zero counts as present.
        if (cursor.getRowCount() > 0) {
            result.Add(func.getLocalizedMapValue(ba, 97));
        } else {
            result.Add(func.getLocalizedMapValue(ba, 98));
        }
        // An empty string from _getSurahInfo means the item has no extra sura info.
        if (_getSurahInfo(_p).equals("")) {
            result.Add(false);
        } else {
            result.Add(true);
        }
        return result;
    }

    public String _onitemclick(int _p) throws Exception {
        // Every mode other than juz or hizb uses the sura layout, including the empty default set
        // in _class_globals.
        if (!displayMode.equals("جزء") && !displayMode.equals("حزب")) {
            _buildSuraItem(_p);
        } else {
            _buildJuzItem(_p);
        }
        return "";
    }

    /**
     * This resets every field to a fresh object or default value. Earlier list contents, cursors
     * and animators are dropped, not reused.
     */
    public String _class_globals() throws Exception {
        callbackModule = new Object();
        eventPrefix = "";
        _rec_quran = new Amir_RecyclerView();
        _bool_translate = false;
        _bool_night = false;
        _bool_lock = false;
        _list_id = new List();
        _list_aye = new List();
        _list_arabi = new List();
        _list_farsi = new List();
        _list_onvan = new List();
        _list_pavar = new List();
        _list_sura = new List();
        _list_hizb = new List();
        _list_juz = new List();
        _list_page = new List();
        _list_arabi_search = new List();
        _list_farsi_search = new List();
        _list_onvan_search = new List();
        _list_bar = new List();
        database = new SQL();
        cursor2 = new SQL.ResultSetWrapper();
        database2 = new SQL();
        cursor = new SQL.ResultSetWrapper();
        juzNumber = 0;
        selectedHizb = 0;
        suraIndex = 0;
        selectedIndex = 0;
        _list_dissura = new List();
        suraRangeText = "";
        textColorPrimary = "";
        selectionColor = "";
        arabiColor = "";
        arabicTextSize = "";
        translationTextSize = "";
        arabicFont = "";
        translationFont = "";
        partIndex = 0;
        ayaIndex = 0;
        pageIndex = 0;
        _play_text = "";
        playing = false;
        currentPosition = 0;
        _noa_pan_up = new ValueAnimator();
        _noa_pan_up1 = new ValueAnimator();
        _noa_pan_down = new ValueAnimator();
        _noa_pan_down1 = new ValueAnimator();
        _noa_as = new AnimatorSet();
        _noa_as1 = new AnimatorSet();
        player = new playmatnquran();
        downloader = new downloadmatnquran();
        mainPanel = new PanelWrapper();
        headerPanel = new PanelWrapper();
        _sooreh_last_neshan = "";
        hizbIndex = 0;
        pendingPosition = 0;
        displayMode = "";
        searchText = "";
        pageNumber = 0;
        scrollPosition = 0;
        return "";
    }

    // Stops a running download and the player, if any
    public String _stopAll() throws Exception {
        // A download is stopped only while one is running.
        if (downloader.running) {
            downloader._stopDownload();
        }
        // An uninitialized player is skipped, so this is harmless before playback ever started.
        if (player.IsInitialized()) {
            player._stopPlayback();
        }
        return "";
    }

    public String _stopPlayService() throws Exception {
        // The flag is written before the service is stopped, so it is already stored when the
        // service goes down.
        func.setPreference(ba, "psquran", BA.NumberToString(1));
        Common.StopService(ba, playservicequran.getObject());
        return "";
    }
}
