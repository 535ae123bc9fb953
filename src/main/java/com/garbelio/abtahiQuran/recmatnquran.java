/*
 * Shows the verses of one sura, juz or hizb as a scrolling list, with recitation audio, favourites
 * and actions for each verse. _initialize must run first: it builds fresh state through
 * class_globals, starts the recitation service, and keeps the callback module and event prefix.
 * _setup then opens quranmatn.db and fav.db, fills the parallel row lists from arabic_text, builds
 * the recycler and the panel animations, and queues the jump to the saved position. The recycler
 * calls back into the rec_Quran subs, which draw each row from those lists and report the first
 * visible row to the callback and to the preferences. A tap on a row checks that the needed audio
 * files exist under the internal path; it then hands the row to playmatnquran, or starts
 * downloadmatnquran or a dialog when files are missing. Most settings and hand-offs to other
 * screens go through preferences read and written with func, and _loadrows or _loadarabictext
 * rebuild the lists when the selected sura, juz or hizb changes.
 */
package com.garbelio.abtahiQuran;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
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

import com.aghajari.rv.Amir_RecyclerView;
import com.nineoldandroids_b4a.animation.AnimatorSet;
import com.nineoldandroids_b4a.animation.ValueAnimator;

import de.amberhome.materialdialogs.MaterialDialogBuilderWrapper;
import de.amberhome.objects.appcompat.ACSeekBarWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

public class recmatnquran extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Sub lookup table shared by every instance; the first innerInitialize fills it from this
     * class and later instances reuse it.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    public Object _callback = null;
    public String _eventname = "";
    /**
     * The verse list; _setup builds it with the event name rec_Quran, which ties its adapter to
     * the _rec_quran_getitemcount, _oncreateviewholder, _onbindviewholder and _getitemoffsets subs
     * below.
     */
    public Amir_RecyclerView _rec_quran = null;
    /**
     * When true the binder hides the onvan, farsi and pavar labels and sizes each row to its
     * Arabic text alone; _initialize sets it false.
     */
    public boolean _bool_translate = false;
    /**
     * When true the binder paints the text labels and the menu icon white instead of using the
     * colours read from preferences.
     */
    public boolean _bool_night = false;
    /**
     * While true, _p_play_click ignores taps on a row panel; a long press still opens the row
     * menu.
     */
    public boolean _bool_lock = false;
    /**
     * The lists declared from here down to _list_bar are parallel: element n of each belongs to
     * recycler row n. Every loader empties all of them and fills them in one cursor loop, so they
     * keep equal length, and the size of _list_id is the item count.
     */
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
    /**
     * Copies of the row text from the text1, farsi_text21 and onvan1 columns; they are drawn with
     * the search word highlighted only while _searchtext is not blank.
     */
    public List _list_arabi_search = null;
    public List _list_farsi_search = null;
    public List _list_onvan_search = null;
    /**
     * Value of the bar column for each row; the binder shows the bar icon only where it equals 1,
     * and a tap on that icon goes to _labbar_click.
     */
    public List _list_bar = null;
    public SQL _sql = null;
    public SQL.ResultSetWrapper _cursor = null;
    public SQL _sql2 = null;
    public SQL.ResultSetWrapper _cursor2 = null;
    public int _firstvisible = 0;
    public int _lastvisible = 0;
    public int _itemcount = 0;
    public int _selectedsura = 0;
    /**
     * Distinct sura numbers of the selected juz or hizb, in query order; stays empty in sura mode.
     * It drives suraRangeText, the audio check in _checkfilesandplaylist and the disSura file
     * written when the dialog is accepted.
     */
    public List _list_dissura = null;
    public String _str_title = "";
    public String _str_sura = "";
    public String _str_aye = "";
    public String _str_juz = "";
    public String _str_hizb = "";
    public String _str_page = "";
    public String _str_translate = "";
    public String _str_arabic = "";
    public int _text_size = 0;
    public int _arabic_size = 0;
    public int _play_index = 0;
    public String _play_text = "";
    public boolean _bool_first = false;
    public int _scroll_offset = 0;
    /**
     * The up pair and the down pair move the top and height of headerPanel; _setup wires them into
     * _noa_as and _noa_as1, and their _update subs copy each animated value.
     */
    public ValueAnimator _noa_pan_up = null;
    public ValueAnimator _noa_pan_up1 = null;
    public ValueAnimator _noa_pan_down = null;
    public ValueAnimator _noa_pan_down1 = null;
    public AnimatorSet _noa_as = null;
    public AnimatorSet _noa_as1 = null;
    public playmatnquran _playmatnquran = null;
    public downloadmatnquran _downloadmatnquran = null;
    public PanelWrapper _pnl_top = null;
    public PanelWrapper _pnl_bottom = null;
    /**
     * Read from the sooreh_Last_Neshan preference in _setup; _showlastposition compares it with
     * "2", "3" and "4" to choose which saved position to jump to.
     */
    public String _sooreh_last_neshan = "";
    public int _pos_start = 0;
    public int _pos_end = 0;
    public String _str_sura_name = "";
    public String _search_text = "";
    /**
     * Row that togglePlay hands to _onitemclick; _showlastposition and _jumpneshan set it.
     */
    public int _current_position = 0;
    public int _item_height = 0;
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
     * Creates this instance's BA once, loads the sub table once for the class, then runs
     * class_globals. That must happen before any other member is used, because class_globals
     * creates the lists, databases, panels and animators.
     */
    private void innerInitialize(BA ba) throws Exception {
        if (this.ba == null) {
            this.ba = new BA(ba, this, htSubs, "com.garbelio.abtahiQuran.recmatnquran");
            if (htSubs == null) {
                this.ba.loadHtSubs(getClass());
                htSubs = this.ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(this.ba)) {
            getClass().getMethod("_class_globals", recmatnquran.class).invoke(this, new Object[]{null});
        } else {
            this.ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

    // Jumps to the last seen position, the bookmark, or the saved search result.
    public String _showlastposition() throws Exception {
        // Starts at 0, so a mode other than the ones tested below leaves playback to begin at the
        // first row and makes no jump.
        _current_position = 0;
        // The search result wins when the saved mode is "4", or when the typesSerchBk preference
        // is "1" whatever the mode.
        if (!_sooreh_last_neshan.equals(BA.NumberToString(4))
                && !func._getpreferenceornegative(ba, "typesSerchBk").equals(BA.NumberToString(1))) {
            if (_sooreh_last_neshan.equals(BA.NumberToString(2))) {
                // lastSeen holds a row index written by _rec_quran_getitemoffsets. It is parsed as
                // a double and truncated, so "12" and "12.0" both give row 12, while a non-numeric
                // value throws NumberFormatException.
                int i = (int) Double.parseDouble(func._getpreferenceornegative(ba, "lastSeen"));
                _jumprecycler(i);
                _current_position = i;
            } else if (_sooreh_last_neshan.equals(BA.NumberToString(3))) {
                int i = (int) Double.parseDouble(func._getpreferenceornegative(ba, "neshan"));
                _jumprecycler(i);
                _current_position = i;
            }
        } else {
            // The saved search position becomes both the scroll target and the row that playback
            // starts from.
            int i = _current_position = (int) Double.parseDouble(func._getpreferenceornegative(ba,
                    "positionSerach"));
            // Set before the jump, so the rows bound after scrolling already draw their search
            // labels with the word highlighted; a blank value turns the highlighting off.
            _searchtext = func._getpreferenceornegative(ba, "txtSearch");
            _jumprecycler(i);
        }
        return "";
    }

    /**
     * Marks row i and queues ref_rec, so the rebinding happens after the current event returns and
     * picks up the new _selectedindex; the highlight itself shows only while _downloading is true.
     */
    public String _selectandrefresh(int i)
            throws Exception {
        _setcurrentitem(i);
        Common.CallSubDelayed(ba, this, "ref_rec");
        return "";
    }

    // The class's own BA, which showSuraRangeDialog hands to the dialog and to the func helpers.
    public BA getBA() {
        return ba;
    }

    // Marks row i as the selected one; the binder highlights it while a recitation is loaded.
    public String _setcurrentitem(int i) throws Exception {
        _selectedindex = i;
        return "";
    }

    // Opens the row's option menu on the callback (its _seClick sub), as recmatnbook does for a
    // book row.
    public String _selectayeat(int i) throws Exception {
        if (Common.SubExists(ba, callbackModule, eventPrefix + "_seClick")) {
            Common.CallSubNew2(ba, callbackModule, eventPrefix + "_seClick", i);
        }
        return "";
    }

    /**
     * Scrolls the list on its own at step i, as recmatnbook's _scrolltoindex does: 0 stops it and
     * steps 1 to 4 scroll smoothly towards the end. Any other step is refused with false, so the
     * caller can undo it. The step is kept in pendingPosition, which _jumprecycler follows.
     */
    public boolean scrollToRow(int i) throws Exception {
        // A failure from the recycler is recorded as the last exception and logged, and the method
        // then returns false instead of throwing.
        try {
            if (i == 0) {
                pendingPosition = 0;
                _rec_quran.StopScroll();
                return true;
            }
            // distance = 500 - i * 100, so step 1 gives 400 and step 4 gives 100.
            int distance = (-100 + 600) - (i * 100);
            // Step 5 gives a distance of 0 and is refused, leaving pendingPosition unchanged; any
            // step below 5 passes this test.
            if (distance > 0) {
                pendingPosition = i;
                // The scroll runs towards the item count of _list_id, with the computed distance
                // as its last argument.
                _rec_quran.SmoothScrollToPosition3(ba, _list_id.getSize(), distance);
                return true;
            }
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("6261226498", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        return false;
    }

    // Starts the recitation service again when its player is not ready, for example after
    // _stopPlayService stopped it. _initialize starts it the same way.
    public String _initplayer() throws Exception {
        Common.StartService(ba, playservicequran.getObject());
        return "";
    }

    /**
     * Shares the aya at row index as text, laid out as _copytext lays it out, followed by the aya
     * and sura it comes from. No link is added: the aya key of the quran link that MainActivity
     * reads is one of its hidden strings.
     */
    public String shareMatn(int index) throws Exception {
        // Every list is read at the same index, so index must be a valid row of the current lists;
        // List.Get fails on an index out of range.
        String vers = BA.ObjectToString(_list_arabi.Get(index));
        String tarjome = BA.ObjectToString(_list_farsi.Get(index));
        String nasir = BA.ObjectToString(_list_onvan.Get(index));
        String maod = BA.ObjectToString(_list_pavar.Get(index));
        String aya = BA.ObjectToString(_list_aye.Get(index));
        int sura = (int) BA.ObjectToNumber(_list_sura.Get(index));
        // An empty onvan adds no line and an empty pavar adds no bracketed line; for example,
        // onvan "" and pavar "x" give the translation followed directly by "[x]".
        String txtnasir = nasir.equals("") ? "" : nasir + Common.CRLF;
        String txtmaod = maod.equals("") ? "" : "[" + maod + "]" + Common.CRLF;
        // The source line puts the aya number and the sura name, each after its localized label,
        // inside parentheses.
        String source = "(" + func._getlocalizedmapvalue(ba, 211) + " " + aya + " "
                + func._getlocalizedmapvalue(ba, 210) + " " + func._getsurahname(ba, sura) + ")";
        // Digits are localized across the whole text, source line included, before func._sharetext
        // receives it.
        func._sharetext(ba, func._localizedigits(ba, "\u200c" + Common.CRLF + vers + Common.CRLF
                + "\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640"
                + Common.CRLF + Common.CRLF + txtnasir + tarjome + Common.CRLF + txtmaod + source));
        return "";
    }
    /**
     * Opened on quranmatn.db in the internal directory by _setup; every verse query and the pdf
     * and tafsir lookups run on it.
     */
    public SQL _database = null;
    /**
     * Opened on fav.db by _setup; it holds the fave table, which the binder, _getiteminfo and
     * toggleFavourite query by aya and sura number.
     */
    public SQL database2 = null;
    /**
     * juzNumber, selectedHizb and suraIndex are parsed from the idJuz, idHizb and idSooreh
     * preferences on each load, and qjhText decides which of them filters the rows.
     */
    public int juzNumber = 0;
    public int selectedHizb = 0;
    public int suraIndex = 0;
    /**
     * Number of rows loaded; it is passed to player._initplayer as the count for a single-sura
     * recitation.
     */
    public int ayeCount = 0;
    /**
     * Localized range of the suras in _list_dissura, shown in the dialog. It is rewritten only
     * when that list is not empty, so in sura mode it keeps its last value.
     */
    public String suraRangeText = "";
    /**
     * Colour, size and font settings are kept as preference strings and parsed each time a row is
     * bound, so a non-numeric colour or size throws during binding.
     */
    public String _textcolorprimary = "";
    public String _selectioncolor = "";
    public String _arabicolor = "";
    public String _arabicsize = "";
    public String _translationsize = "";
    public String _arabicfont = "";
    public String _translationfont = "";
    /**
     * Folder numbers that pick the sot and trj audio directories checked before playback; they are
     * read from what_ghari_sot and what_ghari_tar.
     */
    public int _sotindex = 0;
    public int _sotfolder = 0;
    /**
     * Created in class_globals and initialized on the first play request, with the event prefix
     * play and _list_id.
     */
    public playmatnquran player = null;
    /**
     * Panel passed to _setup; the downloader is initialized with it.
     */
    public PanelWrapper mainPanel = null;
    /**
     * Container added to mainPanel below the top offset; the recycler fills it, and the panel
     * animations move its top and height.
     */
    public PanelWrapper headerPanel = null;
    /**
     * Top and bottom margins given to _setup; the list height is the screen height minus both.
     */
    public int topOffset = 0;
    public int bottomOffset = 0;
    /**
     * Value of the textQJH preference. The juz and hizb texts switch loading, favourites, playback
     * and the reported line number to juz or hizb mode; any other value means a single sura.
     */
    public String qjhText = "";

    /**
     * _initialize must have run first, since the lists, both databases, the panels and the
     * animators used here are created by class_globals.
     */
    public String _setup(PanelWrapper wrapper, int i, int i1) throws Exception {
        topOffset = i;
        bottomOffset = i1;
        mainPanel = wrapper;
        // Initialize empties each list, so the loop below starts from zero rows.
        _list_id.Initialize();
        _list_bar.Initialize();
        _list_aye.Initialize();
        _list_arabi.Initialize();
        _list_farsi.Initialize();
        _list_onvan.Initialize();
        _list_pavar.Initialize();
        _list_sura.Initialize();
        _list_dissura.Initialize();
        _list_arabi_search.Initialize();
        _list_farsi_search.Initialize();
        _list_onvan_search.Initialize();
        _list_hizb.Initialize();
        _list_juz.Initialize();
        _list_page.Initialize();
        // Each database is opened only once; the third argument creates the file when it does not
        // exist.
        if (!_database.IsInitialized()) {
            SQL sql = _database;
            File file = Common.File;
            sql.Initialize(File.getDirInternal(), "quranmatn.db", true);
        }
        if (!database2.IsInitialized()) {
            SQL sql = database2;
            File file = Common.File;
            sql.Initialize(File.getDirInternal(), "fav.db", true);
        }
        _sooreh_last_neshan = func._getpreferenceornegative(ba, "sooreh_Last_Neshan");
        qjhText = func._getpreferenceornegative(ba, "textQJH");
        // Numeric preferences are parsed as doubles and truncated to int; a value that is not a
        // number throws here and stops the setup.
        suraIndex = (int) Double.parseDouble(func._getpreferenceornegative(ba, "idSooreh"));
        juzNumber = (int) Double.parseDouble(func._getpreferenceornegative(ba, "idJuz"));
        selectedHizb = (int) Double.parseDouble(func._getpreferenceornegative(ba, "idHizb"));
        // Load the verses of the selected juz (\u062c\u0632\u0621), hizb (\u062d\u0632\u0628) or sura
        if (qjhText.equals("\u062c\u0632\u0621")) {
            _cursor2 = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                    _database.ExecQuery2("SELECT id,aya,text,farsi_text2,onvan,pavar,sura,text1,farsi_text21,onvan1,hizb,juz,page,bar FROM arabic_text where juz= ?",
                    new String[]{BA.NumberToString(juzNumber)}));
        } else if (qjhText.equals("\u062d\u0632\u0628")) {
            _cursor2 = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                    _database.ExecQuery2("SELECT id,aya,text,farsi_text2,onvan,pavar,sura,text1,farsi_text21,onvan1,hizb,juz,page,bar FROM arabic_text where hizb= ?",
                    new String[]{BA.NumberToString(selectedHizb)}));
        } else {
            _cursor2 = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                    _database.ExecQuery2("SELECT id,aya,text,farsi_text2,onvan,pavar,sura,text1,farsi_text21,onvan1,hizb,juz,page,bar FROM arabic_text where sura= ?",
                    new String[]{BA.NumberToString(suraIndex)}));
        }
        // Each row appends one value to every parallel list in the same order, which keeps index n
        // pointing at the same verse in all of them.
        while (_cursor2.NextRow()) {
            _list_id.Add(_cursor2.GetInt("id"));
            _list_aye.Add(_cursor2.GetInt("aya"));
            _list_arabi.Add(_cursor2.GetString("text"));
            _list_farsi.Add(_cursor2.GetString("farsi_text2"));
            _list_onvan.Add(_cursor2.GetString("onvan"));
            _list_pavar.Add(_cursor2.GetString("pavar"));
            _list_arabi_search.Add(_cursor2.GetString("text1"));
            _list_farsi_search.Add(_cursor2.GetString("farsi_text21"));
            _list_onvan_search.Add(_cursor2.GetString("onvan1"));
            _list_sura.Add(_cursor2.GetInt("sura"));
            _list_hizb.Add(_cursor2.GetInt("hizb"));
            _list_juz.Add(_cursor2.GetInt("juz"));
            _list_page.Add(_cursor2.GetInt("page"));
            _list_bar.Add(_cursor2.GetInt("bar"));
        }
        // Closed before _cursor2 is reassigned, since the next query reuses the same field.
        _cursor2.Close();
        // Collect the suras covered by the selected juz or hizb
        if (qjhText.equals("\u062c\u0632\u0621")) {
            _cursor2 = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                    _database.ExecQuery2("SELECT DISTINCT sura FROM arabic_text where juz= ?",
                    new String[]{BA.NumberToString(juzNumber)}));
            while (_cursor2.NextRow()) {
                _list_dissura.Add(_cursor2.GetInt("sura"));
            }
            _cursor2.Close();
        } else if (qjhText.equals("\u062d\u0632\u0628")) {
            _cursor2 = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                    _database.ExecQuery2("SELECT DISTINCT sura FROM arabic_text where hizb= ?",
                    new String[]{BA.NumberToString(selectedHizb)}));
            while (_cursor2.NextRow()) {
                _list_dissura.Add(_cursor2.GetInt("sura"));
            }
            _cursor2.Close();
        }
        // Example: a juz covering suras 2, 3 and 4 gives text 275, 2, text 277, 4; suras 2 and 3
        // give text 274, 2, text 276, 3; sura 2 alone gives text 274 followed by 2.
        if (_list_dissura.getSize() > 0) {
            if (_list_dissura.getSize() != 1 && _list_dissura.getSize() != Double.parseDouble("1")) {
                if (_list_dissura.getSize() != 2 && _list_dissura.getSize() != Double.parseDouble("2")) {
                    String s = func._getlocalizedmapvalue(ba, 275);
                    String s1 = BA.ObjectToString(_list_dissura.Get(0));
                    String s2 = func._getlocalizedmapvalue(ba, 277);
                    List list = _list_dissura;
                    suraRangeText = s + " "
                            + s1 + " " + s2 + " " + BA.ObjectToString(list.Get(list.getSize() - 1));
                } else {
                    String s = func._getlocalizedmapvalue(ba, 274);
                    String s1 = BA.ObjectToString(_list_dissura.Get(0));
                    String s2 = func._getlocalizedmapvalue(ba, 276);
                    List list = _list_dissura;
                    suraRangeText = s + " "
                            + s1 + " " + s2 + " " + BA.ObjectToString(list.Get(list.getSize() - 1));
                }
            } else {
                suraRangeText = func._getlocalizedmapvalue(ba,
                        274) + " " + BA.ObjectToString(_list_dissura.Get(0));
            }
        }
        ayeCount = _list_aye.getSize();
        _textcolorprimary = func._getpreferenceornegative(ba, "colorFarsi");
        _selectioncolor = func._getpreferenceornegative(ba, "colorFaal");
        _arabicolor = func._getpreferenceornegative(ba, "colorArabi");
        _arabicsize = func._getpreferenceornegative(ba, "sizeArabi");
        _translationsize = func._getpreferenceornegative(ba, "sizeFarsi");
        _arabicfont = func._getpreferenceornegative(ba, "fontArabi");
        _translationfont = func._getpreferenceornegative(ba, "fontFarsi");
        // These audio folder numbers build the file paths that _checkfilesandplay and
        // _checkfilesandplaylist look for.
        _sotindex = (int) Double.parseDouble(func._getpreferenceornegative(ba, "what_ghari_sot"));
        _sotfolder = (int) Double.parseDouble(func._getpreferenceornegative(ba, "what_ghari_tar"));
        // headerPanel spans the full width starting at top offset i, with a height of the screen
        // height minus i and i1.
        headerPanel.Initialize(ba, "");
        wrapper.AddView(headerPanel.getObject(), 0, i, Common.PerXToCurrent(100.0F, ba),
                Common.PerYToCurrent(100.0F, ba) - i - i1);
        // The recycler is built as a vertical list with a scrollbar style, then sized to
        // headerPanel with a 5 dip scrollbar and a faded vertical edge.
        _rec_quran.SetRecyclerViewStyle(ba, "VerticalScrollbarRecyclerView");
        _rec_quran.Initializer(ba, "rec_Quran").ListView().Vertical().Build();
        headerPanel.AddView(_rec_quran.getObject(), 0, 0, headerPanel.getWidth(),
                headerPanel.getHeight());
        _rec_quran.getScrollSettings().setScrollBarSize(Common.DipToCurrent(5));
        _rec_quran.getScrollSettings().setVerticalFadingEdgeEnabled(true);
        _rec_quran.DefaultAdapter();
        // The up pair moves from i to 0 and from full height minus i and i1 to full height. With
        // i = 150, i1 = 200 and 1920 px these are 150→0 and 1570→1920. The down pair plays the
        // same moves in reverse.
        _noa_pan_up.InitializeInt(ba, i, 0, "NoA_pan_up");
        _noa_pan_up1.InitializeInt(ba, Common.PerYToCurrent(100.0F, ba) - i - i1, Common.PerYToCurrent(100.0F, ba),
                "NoA_pan_up1");
        _noa_pan_down.InitializeInt(ba, 0, i, "NoA_pan_down");
        _noa_pan_down1.InitializeInt(ba, Common.PerYToCurrent(100.0F, ba), Common.PerYToCurrent(100.0F, ba) - i - i1,
                "NoA_pan_down1");
        // _noa_as runs the up pair and _noa_as1 the down pair, each pair together over 500 ms with
        // linear timing; startPanelAnim and startPanelAnim1 start them.
        _noa_as.PlayTogether(_noa_pan_up, _noa_pan_up1);
        _noa_as.setDuration(500L);
        _noa_as.setInterpolator(AnimatorSet.INTERPOLATOR_LINEAR());
        _noa_as1.setDuration(500L);
        _noa_as1.PlayTogether(_noa_pan_down, _noa_pan_down1);
        _noa_as1.setInterpolator(AnimatorSet.INTERPOLATOR_LINEAR());
        // Java evaluates _showlastposition() here, before CallSubDelayed, and its returned string is used
        // as the name of the sub to call later.
        Common.CallSubDelayed(ba, this, _showlastposition());
        return "";
    }

    /**
     * Stores the speed in the speedQuran preference so it is kept, then applies it to the player.
     */
    public String _setspeed(float f) throws Exception {
        func._setpreferencestring(ba, "speedQuran", BA.NumberToString(f));
        player._setspeed(f);
        return "";
    }
    /**
     * Module that receives this class's events, and the prefix put before each event name, as in
     * prefix plus _balas or _pause; both are set in _initialize.
     */
    public Object callbackModule = null;
    public String eventPrefix = "";
    /**
     * Cursor for fav.db queries, kept apart from _cursor2, which serves quranmatn.db.
     */
    public SQL.ResultSetWrapper cursor = null;
    /**
     * Audio choice read from int_type in _checkfilesandplay.
     */
    public int _mediatype = 0;
    /**
     * True from the moment playback is requested until the next reload; it gates the row
     * highlight, the progress timer, seeking and what togglePlay does.
     */
    public boolean _downloading = false;
    /**
     * Row to highlight; the loaders set it to -1 so that no row matches after a reload.
     */
    public int _selectedindex = 0;

    /**
     * Only sets the player's _speed field; unlike _setspeed it neither saves the preference nor
     * calls the player's _setspeed.
     */
    public String _setSpeed(float _flt) throws Exception {
        player._speed = _flt;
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
        // Example: row 9 with aya 3 sends "3;..." in sura mode, but "10;..." in juz mode, from
        // position 9 plus one.
        int line;
        if (qjhText.equals("جزء") || qjhText.equals("حزب")) {
            line = _p + 1;
        } else {
            line = (int) BA.ObjectToNumber(_list_aye.Get(_p));
        }
        // Queued with CallSubDelayed2, so the callback runs after the current scroll or bind event
        // has returned.
        Common.CallSubDelayed2(ba, callbackModule, eventPrefix + "_balas",
                BA.NumberToString(line) + ";" + BA.ObjectToString(_list_page.Get(_p)) + ";"
                + BA.ObjectToString(_list_juz.Get(_p)) + ";" + BA.ObjectToString(_list_hizb.Get(_p)));
        return "";
    }

    public String _fireRecEvent() throws Exception {
        // The callback's _rec sub is optional and is queued only when it exists.
        if (Common.SubExists(ba, callbackModule, eventPrefix + "_rec")) {
            Common.CallSubDelayed(ba, callbackModule, eventPrefix + "_rec");
        }
        return "";
    }

    /**
     * Re-reads only the display settings and redraws; the audio folder numbers and the row lists
     * stay as they were.
     */
    public String _loadPreferences() throws Exception {
        _textcolorprimary = func._getpreferenceornegative(ba, "colorFarsi");
        _selectioncolor = func._getpreferenceornegative(ba, "colorFaal");
        _arabicolor = func._getpreferenceornegative(ba, "colorArabi");
        _arabicsize = func._getpreferenceornegative(ba, "sizeArabi");
        _translationsize = func._getpreferenceornegative(ba, "sizeFarsi");
        _arabicfont = func._getpreferenceornegative(ba, "fontArabi");
        _translationfont = func._getpreferenceornegative(ba, "fontFarsi");
        Common.CallSubDelayed(ba, this, "ref_rec");
        return "";
    }

    public String _firenameevent(int _position) throws Exception {
        // Queues the callback's _name sub with a sura number; _rec_quran_getitemoffsets calls this
        // in juz and hizb mode, where the visible sura changes while scrolling.
        Common.CallSubDelayed2(ba, callbackModule, eventPrefix + "_name", _position);
        return "";
    }

    // Returns [label, favourite menu text, whether the aya has a tafsir]
    public List _getiteminfo(int _p) throws Exception {
        String aya = BA.ObjectToString(_list_aye.Get(_p));
        String sura = BA.ObjectToString(_list_sura.Get(_p));
        // A verse counts as a favourite when fave has any row with the same aya and sura number;
        // the menu text is localized string 97 for a favourite and 98 otherwise.
        cursor = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                database2.ExecQuery2("SELECT id FROM fave where AY = ? and  Nnmber_Sure = ? ",
                new String[]{aya, sura}));
        String label = func._getlocalizedmapvalue(ba, 211) + " " + aya + " " + func._getlocalizedmapvalue(ba, 210) + " "
                + func._getsurahname(ba, (int) Double.parseDouble(sura));
        List result = new List();
        result.Initialize();
        result.Add(label);
        if (cursor.getRowCount() > 0) {
            result.Add(func._getlocalizedmapvalue(ba, 97));
        } else {
            result.Add(func._getlocalizedmapvalue(ba, 98));
        }
        // Closed before _gettafsir runs, which queries quranmatn.db through _cursor2.
        cursor.Close();
        // An empty string from _gettafsir means the aya has no tafsir.
        if (_gettafsir(_p).equals("")) {
            result.Add(false);
        } else {
            result.Add(true);
        }
        return result;
    }

    public String _onitemclick(int _p) throws Exception {
        // In sura mode only the current sura's audio is checked; in juz or hizb mode every sura of
        // the range is checked.
        if (!qjhText.equals("جزء") && !qjhText.equals("حزب")) {
            _checkfilesandplay(_p);
        } else {
            _checkfilesandplaylist(_p);
        }
        return "";
    }

    /**
     * Puts every field back to a fresh state and is reached through the class_globals event in
     * innerInitialize. It creates new lists, database handles, animators, panels, player and
     * downloader, replacing any this object held before.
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
        _database = new SQL();
        _cursor2 = new SQL.ResultSetWrapper();
        database2 = new SQL();
        cursor = new SQL.ResultSetWrapper();
        juzNumber = 0;
        selectedHizb = 0;
        suraIndex = 0;
        ayeCount = 0;
        _list_dissura = new List();
        suraRangeText = "";
        _textcolorprimary = "";
        _selectioncolor = "";
        _arabicolor = "";
        _arabicsize = "";
        _translationsize = "";
        _arabicfont = "";
        _translationfont = "";
        _sotindex = 0;
        _sotfolder = 0;
        _mediatype = 0;
        _play_text = "";
        _downloading = false;
        // 0 here, but each loader sets -1 so that no row is marked after a reload.
        _selectedindex = 0;
        _noa_pan_up = new ValueAnimator();
        _noa_pan_up1 = new ValueAnimator();
        _noa_pan_down = new ValueAnimator();
        _noa_pan_down1 = new ValueAnimator();
        _noa_as = new AnimatorSet();
        _noa_as1 = new AnimatorSet();
        player = new playmatnquran();
        _downloader = new downloadmatnquran();
        mainPanel = new PanelWrapper();
        headerPanel = new PanelWrapper();
        _sooreh_last_neshan = "";
        topOffset = 0;
        bottomOffset = 0;
        qjhText = "";
        _searchtext = "";
        _current_position = 0;
        pendingPosition = 0;
        return "";
    }

    // Stops a running download and the player, if any
    public String _stopAll() throws Exception {
        if (_downloader._atwork) {
            _downloader._canceldownload();
        }
        if (player.IsInitialized()) {
            player._pauseifplaying();
        }
        return "";
    }

    public String _stopPlayService() throws Exception {
        // The psquran preference is set to "1" before the service is stopped.
        func._setpreferencestring(ba, "psquran", BA.NumberToString(1));
        Common.StopService(ba, playservicequran.getObject());
        return "";
    }
 /**
  * Created in class_globals. _checkfilesandplay initializes it whenever it is not at work, and
  * _stopAll cancels it while _atwork is true.
  */
 public com.garbelio.abtahiQuran.downloadmatnquran _downloader = null;
 /**
  * Auto-scroll step from scrollToRow; while it is not 0, _jumprecycler resumes the auto-scroll
  * instead of jumping to the requested row.
  */
 public int pendingPosition = 0;

/**
 * Highlights the row panel whose tag is "panel," followed by _kodam, clears the others, then
 * queues a redraw. The binder sets the background again from _selectedindex, which is why
 * _play_jump updates _selectedindex before calling this.
 */
public String  _color_lab(String _kodam) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
// When playBQuran is "-1", nothing is highlighted or redrawn; _jumprecycler skips its scroll on
// the same value.
if (func._getpreferenceornegative(ba,"playBQuran").equals(BA.NumberToString(-1))) { 
if (true) return "";};
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
{
// Every descendant of headerPanel is visited, which reaches only the row panels currently in the
// view tree; rows bound later take their look from the binder.
final BA.IterableList group5 = headerPanel.GetAllViewsRecursive();
final int groupLen5 = group5.getSize();
for (int index5 = 0;index5 < groupLen5 ;index5++){
_v = (anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(group5.Get(index5))));
if (_v.getObjectOrNull() instanceof android.view.ViewGroup) { 
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p = (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_v.getObject())));
// Views without a tag are left as they are; any tagged ViewGroup other than the match becomes
// transparent.
if (_p.getTag()!= null) { 
// Highlight the matching panel, clear all others
if (BA.ObjectToString(_p.getTag()).equals("panel,"+_kodam)) { 
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// The selection colour is a preference string parsed as a number, and the 4 dip argument rounds
// the corners.
_cd.Initialize((int)(Double.parseDouble(_selectioncolor)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(4)));
_p.setBackground(_cd.getObject());
 }else {
_p.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
 };
 };
 };
 }
};
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,recmatnquran.this,"ref_rec");
return "";
}
/**
 * Copies the verse, a separator line, the optional onvan line, the translation and the optional
 * bracketed pavar line to the clipboard; shareMatn builds the same text and adds a source line.
 */
public String  _copytext(int _index) throws Exception{
String _vers = "";
String _tarjome = "";
String _nasir = "";
String _txtnasir = "";
String _maod = "";
String _txtmaod = "";
String _rawtxt = "";
b4a.util.BClipboard _clip = null;
_vers = BA.ObjectToString(_list_arabi.Get(_index));
_tarjome = BA.ObjectToString(_list_farsi.Get(_index));
_nasir = BA.ObjectToString(_list_onvan.Get(_index));
_txtnasir = "";
if ((_nasir).equals("") == false) { 
_txtnasir = _nasir+anywheresoftware.b4a.keywords.Common.CRLF;};
_maod = BA.ObjectToString(_list_pavar.Get(_index));
_txtmaod = "";
if ((_maod).equals("") == false) { 
_txtmaod = "["+_maod+"]"+anywheresoftware.b4a.keywords.Common.CRLF;};
// Digits are localized in the final text, so any digits in the verse or translation are converted
// together.
_rawtxt = func._localizedigits(ba,"\u200c"+anywheresoftware.b4a.keywords.Common.CRLF+_vers+anywheresoftware.b4a.keywords.Common.CRLF+"\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640"+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+_txtnasir+_tarjome+anywheresoftware.b4a.keywords.Common.CRLF+_txtmaod);
_clip = new b4a.util.BClipboard();
b4a.util.BClipboard.setText(ba,_rawtxt);
return "";
}
/**
 * Button handler for the dialog from showSuraRangeDialog, which is created with the event name
 * Dialog. Only the positive and negative actions are handled; switchObjectToInt gives -1 for any
 * other action, which leaves the dialog open.
 */
public String  _dialog_buttonpressed(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog,String _action) throws Exception{
switch (BA.switchObjectToInt(_action,de.amberhome.materialdialogs.MaterialDialogWrapper.ACTION_POSITIVE,de.amberhome.materialdialogs.MaterialDialogWrapper.ACTION_NEGATIVE)) {
case 0: {
func._setpreferencestring(ba,"dlPlay","play");
// The distinct suras are written one per line to disSura in the internal directory, after dlPlay
// has been set to play and before actquran's show_hide_frag runs with func._buildlist of 10.
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"disSura",_list_dissura);
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(actquran.getObject()),"show_hide_frag",func._buildlist(ba,(int)(10),this,""));
_dialog.Dismiss();
 break;}
case 1: {
_dialog.Dismiss();
 break;}
}
;
return "";
}
/**
 * Starts single-sura playback at row _index: it marks the session with _downloading, creates the
 * player on first use, restarts the service when the player is not playing, and then loads the
 * sura.
 */
public String  _download_pakhsh(int _index) throws Exception{
int _actualindex = 0;
_downloading = anywheresoftware.b4a.keywords.Common.True;
_actualindex = _index;
// Suras 1 and 9 use an index shifted by one
if (suraIndex==1 || suraIndex==9) { 
// Example: in sura 9, row 0 goes to the player as 1; in sura 2, row 0 stays 0.
_actualindex = _index+1;
 };
if (anywheresoftware.b4a.keywords.Common.Not(player.IsInitialized())) { 
player._initialize(ba,this,"play",_list_id);
 };
// checkPlayerReady is false both when nothing is playing and when the player throws, so either
// case fires the callback's _rec sub and starts playservicequran again.
if (anywheresoftware.b4a.keywords.Common.Not(checkPlayerReady())) { 
// The reader's play button shows the playing glyph from here on.
_fireRecEvent();
_initplayer();
 };
// The sura number, the possibly shifted row and ayeCount go to the player.
player._initplayer(suraIndex,_actualindex,ayeCount);
return "";
}
/**
 * Juz and hizb counterpart of _download_pakhsh: there is no index shift, and the player gets the
 * start row together with the aya and sura lists instead of a sura number and count.
 */
public String  _download_pakhshjh(int _index) throws Exception{
_downloading = anywheresoftware.b4a.keywords.Common.True;
if (anywheresoftware.b4a.keywords.Common.Not(player.IsInitialized())) { 
player._initialize(ba,this,"play",_list_id);
 };
if (anywheresoftware.b4a.keywords.Common.Not(checkPlayerReady())) { 
_fireRecEvent();
_initplayer();
 };
player._setlists(_index,_list_aye,_list_sura);
return "";
}
public String  _checkfilesandplaylist(int _index) throws Exception{
boolean _hassot = false;
boolean _hastrj = false;
// Every sura in list_dissura needs both its sot and trj audio before the list can play
final int _last = _list_dissura.getSize()-1;
for (int _i = 0;_i <= _last ;_i++){
// Example: _sotindex 3 and sura 2 check abtahi/quran/sot/3/2/1.mp3 under the internal path; only
// that first file of each folder is looked for.
_hassot = anywheresoftware.b4a.keywords.Common.File.Exists(func._getinternalpath(ba),"abtahi/quran/sot/"+BA.NumberToString(_sotindex)+"/"+BA.ObjectToString(_list_dissura.Get(_i))+"/1.mp3");
_hastrj = anywheresoftware.b4a.keywords.Common.File.Exists(func._getinternalpath(ba),"abtahi/quran/trj/"+BA.NumberToString(_sotfolder)+"/"+BA.ObjectToString(_list_dissura.Get(_i))+"/1.mp3");
// Stopping at the first gap leaves at least one flag false, and the test after the loop reads that
// flag.
if (!_hassot || !_hastrj) { 
break;
 };
 }
;
// An empty _list_dissura never enters the loop, so both flags stay false and the dialog opens.
if (_hassot && _hastrj) { 
_download_pakhshjh(_index);
 }else {
showSuraRangeDialog();
 };
return "";
}
/**
 * Plays a single sura at row _index when the audio that the int_type setting needs is present;
 * otherwise it hands both presence flags and the row index to the downloader.
 */
public String  _checkfilesandplay(int _index) throws Exception{
boolean _hassot = false;
boolean _hastrj = false;
_hassot = anywheresoftware.b4a.keywords.Common.File.Exists(func._getinternalpath(ba),"abtahi/quran/sot/"+BA.NumberToString(_sotindex)+"/"+BA.NumberToString(suraIndex)+"/1.mp3");
_hastrj = anywheresoftware.b4a.keywords.Common.File.Exists(func._getinternalpath(ba),"abtahi/quran/trj/"+BA.NumberToString(_sotfolder)+"/"+BA.NumberToString(suraIndex)+"/1.mp3");
// The downloader is initialized again with mainPanel only when it is idle, so a running download
// keeps its state.
if (anywheresoftware.b4a.keywords.Common.Not(_downloader._atwork)) { 
_downloader._initialize(ba,this,"download",mainPanel);};
// 0: sot and trj audio, 1: sot only, 2: trj only (the setting the player follows too)
_mediatype = (int) (Double.parseDouble(func._getpreferenceornegative(ba,"int_type")));
// Example: with int_type 1 only the sot file is needed, so the sura plays even when its trj file
// is missing.
switch (_mediatype) {
case 0: {
if (_hassot && _hastrj) { 
_download_pakhsh(_index);
 }else {
_downloader._download_new(_hastrj,_hassot,_sotindex,_sotfolder,suraIndex,_index);
 };
 break;}
case 1: {
if (_hassot) { 
_download_pakhsh(_index);
 }else {
_downloader._download_new(_hastrj,_hassot,_sotindex,_sotfolder,suraIndex,_index);
 };
 break;}
case 2: {
if (_hastrj) { 
_download_pakhsh(_index);
 }else {
_downloader._download_new(_hastrj,_hassot,_sotindex,_sotfolder,suraIndex,_index);
 };
 break;}
// Any other int_type value only writes a log line; nothing plays or downloads.
default: {
anywheresoftware.b4a.keywords.Common.LogImpl("6261685282","Larger than 9",0);
 break;}
}
;
return "";
}
/**
 * Returns the pdf column for the row's id, or 0 when no row matches; _im_pdf uses it.
 */
public int  _getpdfid(int _index) throws Exception{
int _id = 0;
int _pdf = 0;
_id = (int)(BA.ObjectToNumber(_list_id.Get(_index)));
// Shares _cursor2 with the loaders, so it must not be called while a loader is still reading its
// cursor.
_cursor2 = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), _database.ExecQuery2("SELECT pdf FROM arabic_text where id= ?",new String[]{BA.NumberToString(_id)})));
while (_cursor2.NextRow()) {
_pdf = _cursor2.GetInt("pdf");
 }
;
_cursor2.Close();
return _pdf;
}
public int  _getplayingindex() throws Exception{
return player._currentindex;
}
/**
 * Returns the tafsir text for the row's id, or "" when no row matches; when several rows match,
 * the last one read wins.
 */
public String  _gettafsir(int _index) throws Exception{
int _id = 0;
String _tafsir = "";
_id = (int)(BA.ObjectToNumber(_list_id.Get(_index)));
_cursor2 = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), _database.ExecQuery2("SELECT tafsir FROM arabic_text where id= ? ",new String[]{BA.NumberToString(_id)})));
while (_cursor2.NextRow()) {
_tafsir = _cursor2.GetString("tafsir");
 }
;
_cursor2.Close();
return _tafsir;
}
/**
 * Saves the row's sura name and number, aya, translation and Arabic text in preferences, sets
 * kodamPrv to 1, then calls actquran's show_hide_frag with func._buildlist of 13.
 */
public String  _im_bardasht(int _index) throws Exception{
int _soos = 0;
String _ostr = "";
_soos = (int)(BA.ObjectToNumber(_list_sura.Get(_index)));
_ostr = func._getsurahname(ba,_soos);
func._setpreferencestring(ba,"nameSoorehP",_ostr);
func._setpreferencestring(ba,"idSoorehP",BA.NumberToString(_soos));
func._setpreferencestring(ba,"idAye",BA.ObjectToString(_list_aye.Get(_index)));
func._setpreferencestring(ba,"prvFarsi",BA.ObjectToString(_list_farsi.Get(_index)));
func._setpreferencestring(ba,"prvArabi",BA.ObjectToString(_list_arabi.Get(_index)));
func._setpreferencestring(ba,"kodamPrv",BA.NumberToString(1));
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(actquran.getObject()),"show_hide_frag",func._buildlist(ba,(int)(13),this,""));
return "";
}
/**
 * Saves the row's sura name, sura number and aya, then calls actquran's show_hide_frag with
 * func._buildlist of 6.
 */
public String  _im_faraz(int _index) throws Exception{
int _soos = 0;
_soos = (int)(BA.ObjectToNumber(_list_sura.Get(_index)));
func._setpreferencestring(ba,"NameSooreh",func._getsurahname(ba,_soos));
// idSooreh is also the sura that _loadrows and _loadarabictext load in sura mode, so a later
// reload shows this row's sura.
func._setpreferencestring(ba,"idSooreh",BA.NumberToString(_soos));
func._setpreferencestring(ba,"idAye",BA.ObjectToString(_list_aye.Get(_index)));
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(actquran.getObject()),"show_hide_frag",func._buildlist(ba,(int)(6),this,""));
return "";
}
/**
 * Saves the pdf id from _getpdfid, then calls actquran's show_hide_frag with func._buildlist of 7.
 */
public String  _im_pdf(int _index) throws Exception{
func._setpreferencestring(ba,"idPdf",BA.NumberToString(_getpdfid(_index)));
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(actquran.getObject()),"show_hide_frag",func._buildlist(ba,(int)(7),this,""));
return "";
}
/**
 * Saves the same preferences as _im_faraz plus typeTafsir set to 1, then uses func._buildlist of
 * 11.
 */
public String  _im_tafsir(int _index) throws Exception{
int _soos = 0;
_soos = (int)(BA.ObjectToNumber(_list_sura.Get(_index)));
func._setpreferencestring(ba,"NameSooreh",func._getsurahname(ba,_soos));
func._setpreferencestring(ba,"idSooreh",BA.NumberToString(_soos));
func._setpreferencestring(ba,"idAye",BA.ObjectToString(_list_aye.Get(_index)));
func._setpreferencestring(ba,"typeTafsir",BA.NumberToString(1));
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(actquran.getObject()),"show_hide_frag",func._buildlist(ba,(int)(11),this,""));
return "";
}
/**
 * Entry point that must run before _setup: innerInitialize creates the BA and the fresh fields,
 * then the recitation service starts and the callback target and event prefix are kept for all
 * later events.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _callback,String _eventname) throws Exception{
innerInitialize(_ba);
anywheresoftware.b4a.keywords.Common.StartService(ba,playservicequran.getObject());
callbackModule = _callback;
eventPrefix = _eventname;
// All flags start off, so rows show translations in normal colours, accept taps and carry no
// highlight.
_bool_translate = anywheresoftware.b4a.keywords.Common.False;
_bool_night = anywheresoftware.b4a.keywords.Common.False;
_bool_lock = anywheresoftware.b4a.keywords.Common.False;
_downloading = anywheresoftware.b4a.keywords.Common.False;
_selectedindex = (int)(0);
pendingPosition = (int)(0);
return "";
}
/**
 * Returns whether the player reports playing; any exception it raises is logged and gives false.
 */
public boolean checkPlayerReady() throws Exception{
try {
return player._isplaying();
} 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("6262602756",BA.ObjectToString(Common.LastException(ba)),0);
return Common.False;
 }
}
/**
 * _current_position is set so the next togglePlay starts from this row.
 */
public String  _jumpneshan(int _poss) throws Exception{
_jumprecycler(_poss);
_current_position = _poss;
return "";
}
/**
 * Scrolls so that row _pos sits at the top of the list with no offset, unless playBQuran is "-1"
 * or an auto-scroll step is pending.
 */
public String  _jumprecycler(int _pos) throws Exception{
if (func._getpreferenceornegative(ba,"playBQuran").equals(BA.NumberToString(-1))) { 
return "";};
// With a pending step, the requested row is ignored and scrollToRow starts the smooth scroll again
// at that step.
if (pendingPosition!=0) { 
scrollToRow(pendingPosition);
 }else {
_rec_quran.ScrollToPositionWithOffset(_pos,(int) (0));
 };
return "";
}
/**
 * Tap handler for the L_More label of a row; its tag holds the row index set during binding.
 */
public String  _l_more_click() throws Exception{
LabelWrapper _l = null;
_l = new LabelWrapper();
_l = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(_l, (TextView)(Common.Sender(ba)));
_selectayeat((int) (BA.ObjectToNumber(_l.getTag())));
return "";
}
/**
 * Tap handler for a row's bar icon: it saves the row's sura name, number and aya with typeBardasht
 * 1, then calls actquran's show_hide_frag with func._buildlist of 5, this instance and "me".
 */
public String  _labbar_click() throws Exception{
LabelWrapper _l = null;
int _id = 0;
int _surenumber = 0;
_l = new LabelWrapper();
_l = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(_l, (TextView)(Common.Sender(ba)));
_id = (int) (BA.ObjectToNumber(_l.getTag()));
_surenumber = (int) (BA.ObjectToNumber(_list_sura.Get(_id)));
func._setpreferencestring(ba,"NameSooreh",func._getsurahname(ba,_surenumber));
func._setpreferencestring(ba,"idSooreh",BA.NumberToString(_surenumber));
func._setpreferencestring(ba,"idAye",BA.ObjectToString(_list_aye.Get(_id)));
func._setpreferencestring(ba,"typeBardasht",BA.NumberToString(1));
Common.CallSubNew2(ba,(Object)(actquran.getObject()),"show_hide_frag",func._buildlist(ba,(int) (5),(Object)(recmatnquran.this),"me"));
return "";
}
public String  togglePlay() throws Exception{
// With downloading on, this comparison only decides whether the current download or all downloads
// are cancelled; without downloading both branches play from _current_position.
if ((_play_text).equals(BA.ObjectToString(Common.Chr((int) (57399))))) { 
if (_downloading) { 
_stopAll();
// _me_pause also queues the callback's _pause sub, after _stopAll has cancelled any download.
_me_pause();
 }else {
_onitemclick(_current_position);
 };
 }else {
if (_downloading) { 
_stopAll();
_me_pause();
 }else {
_onitemclick(_current_position);
 };
 };
return "";
}
/**
 * Stops the download and the player when a session is marked and does nothing otherwise; unlike
 * togglePlay, it never tells the callback to pause.
 */
public String  stopPlaybackIfActive() throws Exception{
if ((_play_text).equals(BA.ObjectToString(Common.Chr((int) (57399))))) { 
if (_downloading) { 
_stopAll();};
 }else {
if (_downloading) { 
_stopAll();};
 };
return "";
}
/**
 * Runs the up pair: headerPanel's top moves from the top offset to 0, and its height grows to the
 * full screen.
 */
public String  startPanelAnim() throws Exception{
_noa_as.Start();
return "";
}
/**
 * The callback's _pause sub is queued only if it exists, and the player is paused only when it was
 * initialized.
 */
public String  _me_pause() throws Exception{
if (Common.SubExists(ba,callbackModule,eventPrefix+"_pause")) { 
Common.CallSubDelayed(ba,callbackModule,eventPrefix+"_pause");};
if (player.IsInitialized()==Common.True) { 
player._pauseplayer();};
return "";
}
/**
 * Adds the row to fave when no entry has its aya and sura number, and otherwise removes every such
 * entry; it then shows message 100 or 99.
 */
public String  toggleFavourite(int _i) throws Exception{
String _getmatn = "";
String _noneshan = "";
String _numb = "";
String _al = "";
String _namesureh = "";
_getmatn = BA.ObjectToString(_list_arabi.Get(_i));
_noneshan = BA.ObjectToString(_list_aye.Get(_i));
// Example: in juz mode with juz 30 the Tedad_Ayat column gets "30"; in sura mode it gets "0".
_numb = (qjhText).equals("جزء") ? BA.NumberToString(juzNumber) : ((qjhText).equals("حزب") ? BA.NumberToString(selectedHizb) : BA.NumberToString(0));
_al = BA.ObjectToString(_list_sura.Get(_i));
_namesureh = func._getsurahname(ba,(int)(Double.parseDouble(_al)));
cursor = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), database2.ExecQuery2("SELECT * FROM fave where AY = ? and  Nnmber_Sure = ? ", new String[] {_noneshan, _al}));
final boolean _found = cursor.getRowCount()>0;
cursor.Close();
if (_found) { 
database2.ExecNonQuery2("DELETE FROM fave where AY = ? and  Nnmber_Sure = ? ", Common.ArrayToList(new Object[] {_noneshan, _al}));
func._showmessage(ba,func._getlocalizedmapvalue(ba,(int) (99)));
 }else {
// Position stores the row index within the current list and QJH stores the mode text, so together
// they only locate the verse again in the same mode and selection.
database2.ExecNonQuery2("INSERT INTO fave (Position , Name_Sure , Matn_Arabi , Nnmber_Sure , Tedad_Ayat , QJH , AY ) VALUES (?,?,?,?,?,?,?) ", Common.ArrayToList(new Object[] {BA.NumberToString(_i), _namesureh, _getmatn, _al, _numb, qjhText, _noneshan}));
func._showmessage(ba,func._getlocalizedmapvalue(ba,(int) (100)));
 };
return "";
}
/**
 * Animation frame handlers: each copies its animator's current value into the top or the height of
 * headerPanel.
 */
public String  _noa_pan_down_update() throws Exception{
headerPanel.setTop((int) (BA.ObjectToNumber(_noa_pan_down.getAnimatedValue())));
return "";
}
public String  _noa_pan_down1_update() throws Exception{
headerPanel.setHeight((int) (BA.ObjectToNumber(_noa_pan_down1.getAnimatedValue())));
// On each frame of the down animation the recycler returns to the screen height minus both
// offsets, for example 1920 - 150 - 200 = 1570 px.
_rec_quran.setHeight((int) (Common.PerYToCurrent((float) (100),ba)-topOffset-bottomOffset));
return "";
}
public String  _noa_pan_up_update() throws Exception{
headerPanel.setTop((int) (BA.ObjectToNumber(_noa_pan_up.getAnimatedValue())));
return "";
}
public String  _noa_pan_up1_update() throws Exception{
headerPanel.setHeight((int) (BA.ObjectToNumber(_noa_pan_up1.getAnimatedValue())));
// The up animation gives the recycler the full screen height.
_rec_quran.setHeight(Common.PerYToCurrent((float) (100),ba));
return "";
}
/**
 * Ignored while _bool_lock is true. The sender is the row panel, and a tag of "panel,12" yields
 * row 12.
 */
public String  _p_play_click() throws Exception{
PanelWrapper _p = null;
if (Common.Not(_bool_lock)) { 
_p = new PanelWrapper();
_p = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(_p, (ViewGroup)(Common.Sender(ba)));
// panel tags have the form "panel,<index>"
_onitemclick((int)(Double.parseDouble(BA.ObjectToString(_p.getTag()).replace("panel,",""))));
 };
return "";
}
/**
 * Opens the row menu through _selectayeat even while _bool_lock is set.
 */
public String  _p_play_longclick() throws Exception{
PanelWrapper _p = null;
_p = new PanelWrapper();
_p = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(_p, (ViewGroup)(Common.Sender(ba)));
_selectayeat((int)(Double.parseDouble(BA.ObjectToString(_p.getTag()).replace("panel,",""))));
return "";
}
public String  startPanelAnim1() throws Exception{
_noa_as1.Start();
return "";
}
/**
 * Named for the play event prefix that player._initialize received: it marks row _i, scrolls to it
 * and highlights its panel.
 */
public String  _play_jump(int _i) throws Exception{
_selectedindex = _i;
_jumprecycler(_i);
_color_lab(BA.NumberToString(_i));
return "";
}
/**
 * Calls the callback's _next sub at once with CallSubNew, unlike the queued calls elsewhere, and
 * only if that sub exists.
 */
public String  _play_nextclick() throws Exception{
if (Common.SubExists(ba,callbackModule,eventPrefix+"_next")) { 
Common.CallSubNew(ba,callbackModule,eventPrefix+"_next");};
return "";
}
/**
 * Restarts playback from the first row, then queues the callback's _rec1 sub if it exists.
 */
public String  _playrefresh() throws Exception{
_onitemclick((int) (0));
if (Common.SubExists(ba,callbackModule,eventPrefix+"_rec1")) { 
Common.CallSubDelayed(ba,callbackModule,eventPrefix+"_rec1");};
return "";
}
/**
 * The recycler's item count is the size of _list_id, so every parallel list must hold at least
 * this many items.
 */
public int  _rec_quran_getitemcount() throws Exception{
return _list_id.getSize();
}
/**
 * Ignores _rect, _item and _position and works from the first visible row instead.
 */
public String  _rec_quran_getitemoffsets(CanvasWrapper.RectWrapper _rect,Object _item,int _position) throws Exception{
int _position2 = 0;
_position2 = _rec_quran.GetVisibleItemPosition(Common.True,Common.False);
// -1 means no visible row was found, so row 0 is used instead.
if (_position2==-1) { 
_position2 = (int) (0);};
// In juz or hizb mode the callback also gets the sura number of the visible row.
if (qjhText.equals("جزء") || qjhText.equals("حزب")) { 
_firenameevent((int) (BA.ObjectToNumber(_list_sura.Get(_position2))));
 };
_sendselectionevent(_position2);
// remember the first visible row as the last seen position
func._setpreferencestring(ba,"lastSeen",BA.NumberToString(_position2));
// lastSeen keeps the row index for _showlastposition, while lastJHA keeps the verse id of that
// row.
func._setpreferencestring(ba,"lastJHA",BA.ObjectToString(_list_id.Get(_position2)));
return "";
}
/**
 * Word highlighted in the search labels; a blank value means no highlight.
 */
public String _searchtext = "";
/**
 * Fills one recycled row for _index: it picks the labels by child index, sets the tag, highlight
 * and icons, sets texts and fonts, stacks the labels by their measured heights, and finally sets
 * the row height.
 */
public String  _rec_quran_onbindviewholder(PanelWrapper _parent,int _index) throws Exception{
PanelWrapper _itempanel = null;
LabelWrapper _lblborder = null;
LabelWrapper _lblfave = null;
LabelWrapper _lblmenu = null;
LabelWrapper _lblbar = null;
LabelWrapper _lblarabi = null;
LabelWrapper _lblonvan = null;
LabelWrapper _lblfarsi = null;
LabelWrapper _lblpavar = null;
LabelWrapper _lblarabisearch = null;
LabelWrapper _lblonvansearch = null;
LabelWrapper _lblfarsisearch = null;
ColorDrawable _selectiondrawable = null;
String _arabi = "";
String _onvan = "";
String _farsi = "";
String _pavar = "";
String _arabisearch = "";
String _onvansearch = "";
String _farsisearch = "";
_itempanel = new PanelWrapper();
// Children are fetched in the order _rec_quran_oncreateviewholder added them: 0 _line, 1 _labr, 2
// _l_more, 3 _labbar, 4 _l_info, 5 _labm, 6 _labt, 7 _labp, 8 _labl, 9 _btcopy, 10 _labs.
_itempanel = (PanelWrapper)(AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_parent.GetView((int) (0)).getObject())));
_lblborder = new LabelWrapper();
_lblborder = (LabelWrapper)(AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_itempanel.GetView((int) (0)).getObject())));
_lblfave = new LabelWrapper();
_lblfave = (LabelWrapper)(AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_itempanel.GetView((int) (1)).getObject())));
_lblmenu = new LabelWrapper();
_lblmenu = (LabelWrapper)(AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_itempanel.GetView((int) (2)).getObject())));
_lblbar = new LabelWrapper();
_lblbar = (LabelWrapper)(AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_itempanel.GetView((int) (3)).getObject())));
_lblarabi = new LabelWrapper();
_lblarabi = (LabelWrapper)(AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_itempanel.GetView((int) (7)).getObject())));
_lblonvan = new LabelWrapper();
_lblonvan = (LabelWrapper)(AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_itempanel.GetView((int) (8)).getObject())));
_lblfarsi = new LabelWrapper();
_lblfarsi = (LabelWrapper)(AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_itempanel.GetView((int) (9)).getObject())));
_lblpavar = new LabelWrapper();
_lblpavar = (LabelWrapper)(AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_itempanel.GetView((int) (10)).getObject())));
_lblarabisearch = new LabelWrapper();
_lblarabisearch = (LabelWrapper)(AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_itempanel.GetView((int) (4)).getObject())));
_lblonvansearch = new LabelWrapper();
_lblonvansearch = (LabelWrapper)(AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_itempanel.GetView((int) (5)).getObject())));
_lblfarsisearch = new LabelWrapper();
_lblfarsisearch = (LabelWrapper)(AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_itempanel.GetView((int) (6)).getObject())));
// The tag "panel," plus the index lets _p_play_click, _p_play_longclick and _color_lab find the
// row.
_itempanel.setTag((Object)("panel,"+BA.NumberToString(_index)));
 // highlight the selected row while downloading
if (_downloading==Common.True) { 
// After a reload _selectedindex is -1, so no row matches even while _downloading is true.
if (_index==_selectedindex) { 
_selectiondrawable = new ColorDrawable();
_selectiondrawable.Initialize((int) (Double.parseDouble(_selectioncolor)),Common.DipToCurrent((int) (4)));
_itempanel.setBackground(_selectiondrawable.getObject());
 }else {
_itempanel.setColor(Colors.Transparent);
 };
 }else {
_itempanel.setColor(Colors.Transparent);
 };
_lblbar.setTypeface(TypefaceWrapper.LoadFromAssets("fonticon.otf"));
_lblbar.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xf02d))));
_lblbar.setGravity(Bit.Or(Gravity.CENTER,Gravity.CENTER_VERTICAL));
_lblbar.setTextColor((int) (0xaa4c9a7b));
_lblbar.setTag((Object)(_index));
_lblbar.setTextSize((float) (22));
// The bar icon's tag holds the row index that _labbar_click reads.
if ((double) (1)==BA.ObjectToNumber(_list_bar.Get(_index))) { 
_lblbar.setVisible(Common.True);
 }else {
_lblbar.setVisible(Common.False);
 };
_lblfave.setTypeface(TypefaceWrapper.getMATERIALICONS());
_lblfave.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xe838))));
_lblfave.setGravity(Bit.Or(Gravity.CENTER,Gravity.CENTER_VERTICAL));
_lblfave.setTextColor((int) (0xffffab00));
_lblfave.setTag((Object)(_index));
_lblfave.setTextSize((float) (26));
 // the icon is shown only when the verse is stored in the fave table
cursor = (SQL.ResultSetWrapper)(AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), database2.ExecQuery2("SELECT id FROM fave where AY = ? and  Nnmber_Sure = ?",new String[]{BA.ObjectToString(_list_aye.Get(_index)),BA.ObjectToString(_list_sura.Get(_index))})));
// fav.db is queried once per bind, so a change made by toggleFavourite shows only after the next
// redraw.
if (cursor.getRowCount()>0) { 
_lblfave.setVisible(Common.True);
 }else {
_lblfave.setVisible(Common.False);
 };
cursor.Close();
func._color_border(ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_lblborder.getObject()))),(int) (0xaac79b57),(int) (1000));
_lblmenu.setTypeface(TypefaceWrapper.getMATERIALICONS());
_lblmenu.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xe5d4))));
_lblmenu.setGravity(Bit.Or(Gravity.CENTER,Gravity.CENTER_VERTICAL));
_lblmenu.setTag((Object)(_index));
_lblmenu.setTextSize((float) (26));
 // verse number 0 gets no "(n)" suffix
if ((double) (0)==BA.ObjectToNumber(_list_aye.Get(_index))) { 
_arabi = BA.ObjectToString(_list_arabi.Get(_index));
 }else {
// Example: aya 5 shows the Arabic text followed by "(5)".
_arabi = BA.ObjectToString(_list_arabi.Get(_index))+"("+BA.ObjectToString(_list_aye.Get(_index))+")";
 };
_onvan = BA.ObjectToString(_list_onvan.Get(_index));
_farsi = BA.ObjectToString(_list_farsi.Get(_index));
_pavar = BA.ObjectToString(_list_pavar.Get(_index));
// With a search word, each search label gets the text of its visible counterpart with the matches
// highlighted in yellow; without one, the search labels are emptied.
if (_searchtext.trim().length()>0) { 
if ((double) (0)==BA.ObjectToNumber(_list_aye.Get(_index))) { 
_arabisearch = BA.ObjectToString(_list_arabi_search.Get(_index));
 }else {
_arabisearch = BA.ObjectToString(_list_arabi_search.Get(_index))+"("+BA.ObjectToString(_list_aye.Get(_index))+")";
 };
_onvansearch = BA.ObjectToString(_list_onvan_search.Get(_index));
_farsisearch = BA.ObjectToString(_list_farsi_search.Get(_index));
_lblarabisearch.setText(BA.ObjectToCharSequence(func._highlighttext(ba,_arabisearch,_searchtext,Colors.Yellow).getObject()));
_lblonvansearch.setText(BA.ObjectToCharSequence(func._highlighttext(ba,_onvansearch,_searchtext,Colors.Yellow).getObject()));
_lblfarsisearch.setText(BA.ObjectToCharSequence(func._highlighttext(ba,_farsisearch,_searchtext,Colors.Yellow).getObject()));
 }else {
_lblarabisearch.setText(BA.ObjectToCharSequence(""));
_lblonvansearch.setText(BA.ObjectToCharSequence(""));
_lblfarsisearch.setText(BA.ObjectToCharSequence(""));
 };
// The Arabic label starts 1 dip below the favourite icon, and each later label starts at the
// bottom of the one above it.
_lblarabi.setTop((int) (_lblfave.getTop()+_lblfave.getHeight()+Common.DipToCurrent((int) (1))));
_lblarabi.setText(BA.ObjectToCharSequence(_arabi));
_lblarabi.setTypeface(TypefaceWrapper.LoadFromAssets(_arabicfont));
_lblarabi.setGravity(func._getpreferredgravity(ba,"checkquran"));
_lblarabi.setTextSize((float) (Double.parseDouble(_arabicsize)));
func._setjustifytext(ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_lblarabi.getObject()))));
// Each text label is as tall as its measured text plus 5 dip; its search twin copies that height
// so the highlights line up.
_lblarabi.setHeight((int) (func._measuretextheight(ba,_lblarabi,_arabi)+Common.DipToCurrent((int) (5))));
_lblarabisearch.setTop((int) (_lblfave.getTop()+_lblfave.getHeight()+Common.DipToCurrent((int) (1))));
_lblarabisearch.setTypeface(TypefaceWrapper.LoadFromAssets(_arabicfont));
_lblarabisearch.setGravity(func._getpreferredgravity(ba,"checkquran"));
_lblarabisearch.setTextSize((float) (Double.parseDouble(_arabicsize)));
func._setjustifytext(ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_lblarabisearch.getObject()))));
_lblarabisearch.setHeight(_lblarabi.getHeight());
_lblonvan.setTop((int) (_lblarabi.getTop()+_lblarabi.getHeight()));
_lblonvan.setText(BA.ObjectToCharSequence(_onvan));
_lblonvan.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(_translationfont),TypefaceWrapper.STYLE_BOLD));
_lblonvan.setGravity(Bit.Or(Gravity.CENTER,Gravity.CENTER_VERTICAL));
_lblonvan.setTextSize((float) (Double.parseDouble(_translationsize)));
_lblonvan.setHeight((int) (func._measuretextheight(ba,_lblonvan,_onvan)+Common.DipToCurrent((int) (5))));
_lblonvansearch.setTop(_lblonvan.getTop());
_lblonvansearch.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(_translationfont),TypefaceWrapper.STYLE_BOLD));
_lblonvansearch.setGravity(Bit.Or(Gravity.CENTER,Gravity.CENTER_VERTICAL));
_lblonvansearch.setTextSize((float) (Double.parseDouble(_translationsize)));
_lblonvansearch.setHeight(_lblonvan.getHeight());
// An empty onvan moves the translation up to the bottom of the Arabic text instead of leaving room
// for an empty title.
if ((_onvan).equals("")) { 
_lblfarsi.setTop((int) (_lblarabi.getTop()+_lblarabi.getHeight()));
 }else {
_lblfarsi.setTop((int) (_lblonvan.getTop()+_lblonvan.getHeight()));
 };
_lblfarsi.setText(BA.ObjectToCharSequence(_farsi));
_lblfarsi.setTypeface(TypefaceWrapper.LoadFromAssets(_translationfont));
_lblfarsi.setGravity(func._getpreferredgravity(ba,"checkquran"));
_lblfarsi.setTextSize((float) (Double.parseDouble(_translationsize)));
func._setjustifytext(ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_lblfarsi.getObject()))));
_lblfarsi.setHeight((int) (func._measuretextheight(ba,_lblfarsi,_farsi)+Common.DipToCurrent((int) (5))));
_lblfarsisearch.setTop(_lblfarsi.getTop());
_lblfarsisearch.setTypeface(TypefaceWrapper.LoadFromAssets(_translationfont));
_lblfarsisearch.setGravity(func._getpreferredgravity(ba,"checkquran"));
_lblfarsisearch.setTextSize((float) (Double.parseDouble(_translationsize)));
func._setjustifytext(ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_lblfarsisearch.getObject()))));
_lblfarsisearch.setHeight(_lblfarsi.getHeight());
_lblpavar.setTop((int) (_lblfarsi.getTop()+_lblfarsi.getHeight()));
_lblpavar.setText(BA.ObjectToCharSequence(_pavar));
_lblpavar.setTypeface(TypefaceWrapper.LoadFromAssets(_translationfont));
_lblpavar.setGravity(func._getpreferredgravity(ba,"checkquran"));
_lblpavar.setTextSize((float) (Double.parseDouble(_translationsize)));
func._setjustifytext(ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_lblpavar.getObject()))));
_lblpavar.setHeight((int) (func._measuretextheight(ba,_lblpavar,_pavar)+Common.DipToCurrent((int) (5))));
// Night mode paints the text and the menu icon white; otherwise the colours come from the
// preference strings.
if (_bool_night) { 
_lblpavar.setTextColor(Colors.White);
_lblarabi.setTextColor(Colors.White);
_lblonvan.setTextColor(Colors.White);
_lblfarsi.setTextColor(Colors.White);
_lblmenu.setTextColor(Colors.White);
 }else {
_lblpavar.setTextColor((int) (Double.parseDouble(_textcolorprimary)));
_lblfarsi.setTextColor((int) (Double.parseDouble(_textcolorprimary)));
_lblonvan.setTextColor((int) (Double.parseDouble(_textcolorprimary)));
_lblarabi.setTextColor((int) (Double.parseDouble(_arabicolor)));
_lblmenu.setTextColor(Colors.Black);
 };
 // the search labels lie over the text labels and show only their highlighted spans
_lblfarsisearch.setTextColor(Colors.Transparent);
_lblonvansearch.setTextColor(Colors.Transparent);
_lblarabisearch.setTextColor(Colors.Transparent);
// When _bool_translate is true the row ends after the Arabic label, and the search twins of the
// hidden labels are hidden as well.
if (_bool_translate==Common.True) { 
_lblfarsi.setVisible(Common.False);
_lblfarsisearch.setVisible(Common.False);
_lblpavar.setVisible(Common.False);
_lblonvan.setVisible(Common.False);
_lblonvansearch.setVisible(Common.False);
// Example: an Arabic label with top 61 and height 120 gives an item panel of 186 and a holder of
// 206 at a density where one dip is one pixel.
_itempanel.setHeight((int) (_lblarabi.getHeight()+_lblarabi.getTop()+Common.DipToCurrent((int) (5))));
_parent.setHeight((int) (_lblarabi.getHeight()+_lblarabi.getTop()+Common.DipToCurrent((int) (25))));
 }else {
_lblfarsi.setVisible(Common.True);
_lblfarsisearch.setVisible(Common.True);
_lblpavar.setVisible(Common.True);
_lblonvan.setVisible(Common.True);
_lblonvansearch.setVisible(Common.True);
// Without pavar text the row ends at the translation label.
if (_pavar.length()==0) { 
_itempanel.setHeight((int) (_lblfarsi.getHeight()+_lblfarsi.getTop()+Common.DipToCurrent((int) (5))));
_parent.setHeight((int) (_lblfarsi.getHeight()+_lblfarsi.getTop()+Common.DipToCurrent((int) (25))));
 }else {
_itempanel.setHeight((int) (_lblpavar.getHeight()+_lblpavar.getTop()+Common.DipToCurrent((int) (5))));
_parent.setHeight((int) (_lblpavar.getHeight()+_lblpavar.getTop()+Common.DipToCurrent((int) (25))));
 };
 };
return "";
}
/**
 * Builds the view tree of one row: the P_play panel holds eleven labels, and the order in which
 * they are added sets the child indices the binder reads. Positions set here are only starting
 * values; the binder moves and resizes the text labels.
 */
public String  _rec_quran_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p_play = null;
anywheresoftware.b4a.objects.LabelWrapper _labl = null;
anywheresoftware.b4a.objects.LabelWrapper _labr = null;
anywheresoftware.b4a.objects.LabelWrapper _labm = null;
anywheresoftware.b4a.objects.LabelWrapper _labp = null;
anywheresoftware.b4a.objects.LabelWrapper _btcopy = null;
anywheresoftware.b4a.objects.LabelWrapper _line = null;
anywheresoftware.b4a.objects.LabelWrapper _l_more = null;
anywheresoftware.b4a.objects.LabelWrapper _l_info = null;
anywheresoftware.b4a.objects.LabelWrapper _labs = null;
anywheresoftware.b4a.objects.LabelWrapper _labt = null;
anywheresoftware.b4a.objects.LabelWrapper _labbar = null;
_p_play = new anywheresoftware.b4a.objects.PanelWrapper();
_l_more = new anywheresoftware.b4a.objects.LabelWrapper();
_labr = new anywheresoftware.b4a.objects.LabelWrapper();
_labp = new anywheresoftware.b4a.objects.LabelWrapper();
_labm = new anywheresoftware.b4a.objects.LabelWrapper();
_labt = new anywheresoftware.b4a.objects.LabelWrapper();
_labl = new anywheresoftware.b4a.objects.LabelWrapper();
_btcopy = new anywheresoftware.b4a.objects.LabelWrapper();
_labs = new anywheresoftware.b4a.objects.LabelWrapper();
_line = new anywheresoftware.b4a.objects.LabelWrapper();
_l_info = new anywheresoftware.b4a.objects.LabelWrapper();
_labbar = new anywheresoftware.b4a.objects.LabelWrapper();
// Only three children raise events: the panel (P_play click and long click), the more label
// (L_More) and the bar label (labBar).
_p_play.Initialize(ba,"P_play");
_labr.Initialize(ba,"");
_labp.Initialize(ba,"");
_labm.Initialize(ba,"");
_labt.Initialize(ba,"");
_labl.Initialize(ba,"");
_btcopy.Initialize(ba,"");
_labs.Initialize(ba,"");
_line.Initialize(ba,"");
_l_more.Initialize(ba,"L_More");
_l_info.Initialize(ba,"");
_labbar.Initialize(ba,"labBar");
// The panel starts 2% from the left, 96% wide and 38 dip high; the binder later sets the real
// heights.
_holder.AddView((android.view.View)(_p_play.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (96),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (38)));
_p_play.AddView((android.view.View)(_line.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_p_play.AddView((android.view.View)(_labr.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (65)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
_p_play.AddView((android.view.View)(_l_more.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (96),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
_p_play.AddView((android.view.View)(_labbar.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
// each text row is stacked below the previous one
_p_play.AddView((android.view.View)(_l_info.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),ba),_labr.getTop()+_labr.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (96),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
_p_play.AddView((android.view.View)(_labm.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),ba),_l_info.getTop()+_l_info.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (96),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
_p_play.AddView((android.view.View)(_labt.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),ba),_labm.getTop()+_labm.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (96),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
// _labp starts at the same top as _l_info; the binder places both again.
_p_play.AddView((android.view.View)(_labp.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),ba),_labr.getTop()+_labr.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (96),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
_p_play.AddView((android.view.View)(_labl.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),ba),_labp.getTop()+_labp.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (96),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
_p_play.AddView((android.view.View)(_btcopy.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),ba),_labl.getTop()+_labl.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (96),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
_p_play.AddView((android.view.View)(_labs.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),ba),_btcopy.getTop()+_btcopy.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (96),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
return "";
}
/**
 * Redraws every row; the loaders, _loadPreferences, _selectandrefresh and _color_lab queue it by
 * name through callSub.
 */
public String  _ref_rec() throws Exception{
_rec_quran.getAdapter2().NotifyDataSetChanged();
_rec_quran.getAdapter2().NotifyItemRemoved((int) (0));
return "";
}
/**
 * Same redraw, then a scroll back to row 0; the loaders run it after the lists are rebuilt.
 */
public String  _ref_rec1() throws Exception{
_rec_quran.getAdapter2().NotifyDataSetChanged();
_rec_quran.getAdapter2().NotifyItemRemoved((int) (0));
// start the list from the top
_rec_quran.ScrollToPosition((int) (0));
return "";
}
/**
 * Reloads the rows for the sura, juz or hizb now saved in preferences, as _setup does, then
 * redraws at once; when _refresh_play is true, it also starts playing from the first row.
 */
public String  _loadrows(boolean _refresh_play) throws Exception{
// Resets the session, so the highlight, the timer and togglePlay treat the new list as not
// playing.
_downloading = anywheresoftware.b4a.keywords.Common.False;
_selectedindex = (int) (-1);
_list_bar.Clear();
_list_id.Clear();
_list_aye.Clear();
_list_arabi.Clear();
_list_farsi.Clear();
_list_onvan.Clear();
_list_pavar.Clear();
_list_sura.Clear();
_list_dissura.Clear();
_list_hizb.Clear();
_list_juz.Clear();
_list_page.Clear();
_list_arabi_search.Clear();
_list_farsi_search.Clear();
_list_onvan_search.Clear();
// Mode and selection are read again here, so changes that other screens made to textQJH, idSooreh,
// idJuz or idHizb take effect.
qjhText = func._getpreferenceornegative(ba,"textQJH");
suraIndex = (int) (Double.parseDouble(func._getpreferenceornegative(ba,"idSooreh")));
juzNumber = (int) (Double.parseDouble(func._getpreferenceornegative(ba,"idJuz")));
selectedHizb = (int) (Double.parseDouble(func._getpreferenceornegative(ba,"idHizb")));
// rows are selected by juz, by hizb or otherwise by sura
if ((qjhText).equals("جزء")) { 
_cursor2 = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), _database.ExecQuery2("SELECT id,aya,bardasht,text,farsi_text2,onvan,pavar,pdf,sura,hizb,juz,page,text1,farsi_text21,onvan1,bar FROM arabic_text where juz= ?",new String[]{BA.NumberToString(juzNumber)}));
 }else if((qjhText).equals("حزب")) { 
_cursor2 = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), _database.ExecQuery2("SELECT id,aya,bardasht,text,farsi_text2,onvan,pavar,pdf,sura,hizb,juz,page,text1,farsi_text21,onvan1,bar FROM arabic_text where hizb= ?",new String[]{BA.NumberToString(selectedHizb)}));
 }else {
_cursor2 = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), _database.ExecQuery2("SELECT id,aya,bardasht,text,farsi_text2,onvan,pavar,pdf,sura,hizb,juz,page,text1,farsi_text21,onvan1,bar FROM arabic_text where sura= ?",new String[]{BA.NumberToString(suraIndex)}));
 };
// The same one-row-per-pass fill as in _setup, which keeps all the parallel lists aligned.
while (_cursor2.NextRow()) {
_list_id.Add((Object)(_cursor2.GetInt("id")));
_list_aye.Add((Object)(_cursor2.GetInt("aya")));
_list_arabi.Add((Object)(_cursor2.GetString("text")));
_list_farsi.Add((Object)(_cursor2.GetString("farsi_text2")));
_list_onvan.Add((Object)(_cursor2.GetString("onvan")));
_list_pavar.Add((Object)(_cursor2.GetString("pavar")));
_list_sura.Add((Object)(_cursor2.GetInt("sura")));
_list_hizb.Add((Object)(_cursor2.GetInt("hizb")));
_list_juz.Add((Object)(_cursor2.GetInt("juz")));
_list_page.Add((Object)(_cursor2.GetInt("page")));
_list_arabi_search.Add((Object)(_cursor2.GetString("text1")));
_list_farsi_search.Add((Object)(_cursor2.GetString("farsi_text21")));
_list_onvan_search.Add((Object)(_cursor2.GetString("onvan1")));
_list_bar.Add((Object)(_cursor2.GetInt("bar")));
 }
;
_cursor2.Close();
// collect the suras covered by the selected juz or hizb
if ((qjhText).equals("جزء")) { 
_cursor2 = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), _database.ExecQuery2("SELECT DISTINCT sura FROM arabic_text where juz= ?",new String[]{BA.NumberToString(juzNumber)}));
while (_cursor2.NextRow()) {
_list_dissura.Add((Object)(_cursor2.GetInt("sura")));
 }
;
_cursor2.Close();
 }else if((qjhText).equals("حزب")) { 
_cursor2 = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), _database.ExecQuery2("SELECT DISTINCT sura FROM arabic_text where hizb= ?",new String[]{BA.NumberToString(selectedHizb)}));
while (_cursor2.NextRow()) {
_list_dissura.Add((Object)(_cursor2.GetInt("sura")));
 }
;
_cursor2.Close();
 };
if (_list_dissura.getSize()>0) { 
if (_list_dissura.getSize()==1 || _list_dissura.getSize()==Double.parseDouble("1")) { 
suraRangeText = func._getlocalizedmapvalue(ba,(int) (274))+" "+BA.ObjectToString(_list_dissura.Get((int) (0)));
 }else if(_list_dissura.getSize()==2 || _list_dissura.getSize()==Double.parseDouble("2")) { 
suraRangeText = func._getlocalizedmapvalue(ba,(int) (274))+" "+BA.ObjectToString(_list_dissura.Get((int) (0)))+" "+func._getlocalizedmapvalue(ba,(int) (276))+" "+BA.ObjectToString(_list_dissura.Get((int) (_list_dissura.getSize()-1)));
 }else {
suraRangeText = func._getlocalizedmapvalue(ba,(int) (275))+" "+BA.ObjectToString(_list_dissura.Get((int) (0)))+" "+func._getlocalizedmapvalue(ba,(int) (277))+" "+BA.ObjectToString(_list_dissura.Get((int) (_list_dissura.getSize()-1)));
 };
 };
ayeCount = _list_aye.getSize();
_textcolorprimary = func._getpreferenceornegative(ba,"colorFarsi");
_selectioncolor = func._getpreferenceornegative(ba,"colorFaal");
_arabicolor = func._getpreferenceornegative(ba,"colorArabi");
_arabicsize = func._getpreferenceornegative(ba,"sizeArabi");
_translationsize = func._getpreferenceornegative(ba,"sizeFarsi");
_arabicfont = func._getpreferenceornegative(ba,"fontArabi");
_translationfont = func._getpreferenceornegative(ba,"fontFarsi");
_sotindex = (int) (Double.parseDouble(func._getpreferenceornegative(ba,"what_ghari_sot")));
_sotfolder = (int) (Double.parseDouble(func._getpreferenceornegative(ba,"what_ghari_tar")));
// CallSubNew runs ref_rec1 before this method returns, so the list is back at the top before
// playRefresh starts playback.
Common.CallSubNew(ba, this, "ref_rec1");
if (_refresh_play) { 
Common.CallSubNew(ba, this, "playRefresh");
 };
return "";
}
/**
 * The same reload as _loadrows, except that the redraw is queued and the list then jumps to the
 * bookmarked row from the neshan preference.
 */
public String  _loadarabictext() throws Exception{
int _i = 0;
_downloading = false;
_selectedindex = (int) (-1);
_list_bar.Clear();
_list_id.Clear();
_list_aye.Clear();
_list_arabi.Clear();
_list_farsi.Clear();
_list_onvan.Clear();
_list_pavar.Clear();
_list_sura.Clear();
_list_dissura.Clear();
_list_hizb.Clear();
_list_juz.Clear();
_list_page.Clear();
_list_arabi_search.Clear();
_list_farsi_search.Clear();
_list_onvan_search.Clear();
qjhText = func._getpreferenceornegative(ba,"textQJH");
suraIndex = (int) (Double.parseDouble(func._getpreferenceornegative(ba,"idSooreh")));
juzNumber = (int) (Double.parseDouble(func._getpreferenceornegative(ba,"idJuz")));
selectedHizb = (int) (Double.parseDouble(func._getpreferenceornegative(ba,"idHizb")));
if ((qjhText).equals("جزء")) { 
_cursor2 = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), _database.ExecQuery2("SELECT id,aya,bardasht,text,farsi_text2,onvan,pavar,pdf,sura,hizb,juz,page,text1,farsi_text21,onvan1,bar FROM arabic_text where juz= ?",new String[]{BA.NumberToString(juzNumber)}));
 }else if((qjhText).equals("حزب")) { 
_cursor2 = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), _database.ExecQuery2("SELECT id,aya,bardasht,text,farsi_text2,onvan,pavar,pdf,sura,hizb,juz,page,text1,farsi_text21,onvan1,bar FROM arabic_text where hizb= ?",new String[]{BA.NumberToString(selectedHizb)}));
 }else {
_cursor2 = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), _database.ExecQuery2("SELECT id,aya,bardasht,text,farsi_text2,onvan,pavar,pdf,sura,hizb,juz,page,text1,farsi_text21,onvan1,bar FROM arabic_text where sura= ?",new String[]{BA.NumberToString(suraIndex)}));
 };
while (_cursor2.NextRow()) {
_list_id.Add((Object)(_cursor2.GetInt("id")));
_list_aye.Add((Object)(_cursor2.GetInt("aya")));
_list_arabi.Add((Object)(_cursor2.GetString("text")));
_list_farsi.Add((Object)(_cursor2.GetString("farsi_text2")));
_list_onvan.Add((Object)(_cursor2.GetString("onvan")));
_list_pavar.Add((Object)(_cursor2.GetString("pavar")));
_list_sura.Add((Object)(_cursor2.GetInt("sura")));
_list_hizb.Add((Object)(_cursor2.GetInt("hizb")));
_list_juz.Add((Object)(_cursor2.GetInt("juz")));
_list_page.Add((Object)(_cursor2.GetInt("page")));
_list_arabi_search.Add((Object)(_cursor2.GetString("text1")));
_list_farsi_search.Add((Object)(_cursor2.GetString("farsi_text21")));
_list_onvan_search.Add((Object)(_cursor2.GetString("onvan1")));
_list_bar.Add((Object)(_cursor2.GetInt("bar")));
 }
;
_cursor2.Close();
// Collect the distinct suras covered by the selected juz or hizb
if ((qjhText).equals("جزء")) { 
_cursor2 = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), _database.ExecQuery2("SELECT DISTINCT sura FROM arabic_text where juz= ?",new String[]{BA.NumberToString(juzNumber)}));
while (_cursor2.NextRow()) {
_list_dissura.Add((Object)(_cursor2.GetInt("sura")));
 }
;
_cursor2.Close();
 }else if((qjhText).equals("حزب")) { 
_cursor2 = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), _database.ExecQuery2("SELECT DISTINCT sura FROM arabic_text where hizb= ?",new String[]{BA.NumberToString(selectedHizb)}));
while (_cursor2.NextRow()) {
_list_dissura.Add((Object)(_cursor2.GetInt("sura")));
 }
;
_cursor2.Close();
 };
if ((_list_dissura.getSize()>0)) { 
if ((_list_dissura.getSize()==1 || _list_dissura.getSize()==Double.parseDouble("1"))) { 
suraRangeText = func._getlocalizedmapvalue(ba,274)+" "+BA.ObjectToString(_list_dissura.Get((int) (0)));
 }else if((_list_dissura.getSize()==2 || _list_dissura.getSize()==Double.parseDouble("2"))) { 
suraRangeText = func._getlocalizedmapvalue(ba,274)+" "+BA.ObjectToString(_list_dissura.Get((int) (0)))+" "+func._getlocalizedmapvalue(ba,276)+" "+BA.ObjectToString(_list_dissura.Get((int) (_list_dissura.getSize()-1)));
 }else {
suraRangeText = func._getlocalizedmapvalue(ba,275)+" "+BA.ObjectToString(_list_dissura.Get((int) (0)))+" "+func._getlocalizedmapvalue(ba,277)+" "+BA.ObjectToString(_list_dissura.Get((int) (_list_dissura.getSize()-1)));
 };
 };
ayeCount = _list_aye.getSize();
_textcolorprimary = func._getpreferenceornegative(ba,"colorFarsi");
_selectioncolor = func._getpreferenceornegative(ba,"colorFaal");
_arabicolor = func._getpreferenceornegative(ba,"colorArabi");
_arabicsize = func._getpreferenceornegative(ba,"sizeArabi");
_translationsize = func._getpreferenceornegative(ba,"sizeFarsi");
_arabicfont = func._getpreferenceornegative(ba,"fontArabi");
_translationfont = func._getpreferenceornegative(ba,"fontFarsi");
_sotindex = (int) (Double.parseDouble(func._getpreferenceornegative(ba,"what_ghari_sot")));
_sotfolder = (int) (Double.parseDouble(func._getpreferenceornegative(ba,"what_ghari_tar")));
// Both calls are queued in order, so the scroll to the top runs first and the bookmark jump runs
// second.
Common.CallSubDelayed(ba,this,"ref_rec1");
// neshan is parsed as a double and truncated; a non-numeric value throws before the jump is
// queued.
_i = (int) (Double.parseDouble(func._getpreferenceornegative(ba,"neshan")));
Common.CallSubDelayed2(ba,this,"jumpNeshan",(Object)(_i));
return "";
}

    /**
     * Updates the slider with playback progress, but only while a session is marked and the player
     * is playing.
     */
    public String _timerofline_tick(ACSeekBarWrapper slider) throws Exception
    {
        if (_downloading && checkPlayerReady()){
            double curPos = player._getposition();
            double totalDu = player._getduration();
            // playback progress as a percentage
            slider.setValue((int)(curPos / totalDu*100));
        }
        return "";
    }

    // Seeks the recitation when the user drags the slider; the value is a percentage of the
    // duration, as _timerofline_tick sets it. Values set by the timer itself do not seek.
    public String _seek_play_valuechanged(int value, boolean userChanged, ACSeekBarWrapper slider) throws Exception
    {
        if (userChanged && _downloading && checkPlayerReady()) {
            // Example: value 25 with a duration of 120000 seeks to 30000; the timer step that
            // follows then moves the slider to the new position.
            player._setposition((int) (value / 100.0 * player._getduration()));
            _timerofline_tick(slider);
        }
        return "";
    }

    /**
     * Shows the range of suras with positive and negative buttons; the event name Dialog routes
     * the button presses to _dialog_buttonpressed.
     */
    public String showSuraRangeDialog() throws Exception
    {
        MaterialDialogBuilderWrapper dialog = new MaterialDialogBuilderWrapper();
        dialog.Initialize(getBA(), "Dialog");
        dialog.Title(BA.ObjectToCharSequence(func._getlocalizedmapvalue(getBA(), 82)));
        // The content is localized text 278, a colon and suraRangeText, so it shows the range from
        // the last load that had a juz or hizb.
        dialog.Content(BA.ObjectToCharSequence(func._getlocalizedmapvalue(getBA(), 278) + ": " + suraRangeText));
        dialog.PositiveText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(getBA(), 31))).NegativeText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(getBA(), 29)));
        // Title and content both use the font file returned by func._getselectedfontfile.
        dialog.Typeface(Common.Typeface.LoadFromAssets(func._getselectedfontfile(getBA())), Common.Typeface.LoadFromAssets(func._getselectedfontfile(getBA())));
        dialog.BackgroundColor(Common.Colors.White);
        dialog.ItemsColor(Common.Colors.Black);
        dialog.NegativeColor(Common.Colors.Red);
        dialog.NeutralColor(Common.Colors.Red);
        dialog.PositiveColor(Common.Colors.Red);
        dialog.ButtonRippleColor(Common.Colors.Black);
        dialog.TitleColor(Common.Colors.Black);
        dialog.ContentColor(Common.Colors.Black);
        dialog.ContentGravity(MaterialDialogBuilderWrapper.GRAVITY_START);
        dialog.TitleGravity(MaterialDialogBuilderWrapper.GRAVITY_START);
        dialog.ButtonsGravity(MaterialDialogBuilderWrapper.GRAVITY_START);
        dialog.Show();
        return "";
    }

    /**
     * Dispatches the five subs that this class calls by name with CallSubDelayed or CallSubNew;
     * names are compared in upper case, and numeric arguments are unboxed from Number.
     */
    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        // The sender is stored first, so Common.Sender works inside the called sub.
        BA.senderHolder.set(sender);
        if (BA.fastSubCompare(sub, "JUMPNESHAN"))
            return _jumpneshan(((Number) args[0]).intValue());
        if (BA.fastSubCompare(sub, "JUMPRECYCLER"))
            return _jumprecycler(((Number) args[0]).intValue());
        if (BA.fastSubCompare(sub, "PLAYREFRESH"))
            return _playrefresh();
        if (BA.fastSubCompare(sub, "REF_REC"))
            return _ref_rec();
        if (BA.fastSubCompare(sub, "REF_REC1"))
            return _ref_rec1();
        // Any other name returns SubNotFound to the framework.
        return BA.SubDelegator.SubNotFound;
    }
}
