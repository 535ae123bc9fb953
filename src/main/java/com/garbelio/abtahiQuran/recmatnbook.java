/*
 * Drives a vertical reader for the pages of one book and plays audio that follows the text. The
 * pages come from a local SQLite database and each row can carry a favorite mark and a search
 * highlight. `_initialize` must run first, then `_initrecycler`. `_initrecycler` fills five
 * parallel lists from the book table, builds the recycler and its animations, and restores the
 * saved position. Adapter callbacks bind rows from those lists and save the first visible row to
 * preferences. Row taps either play a local file or hand a download to the downloader. The
 * helper's `_download_*` events and the player's `_play_*` events come back here, and timer ticks
 * map the player position to the highlighted row.
 */
package com.garbelio.abtahiQuran;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.ariagplib.ARIAlib;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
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
 * The B4A runtime calls the underscore methods by name: the recycler prefix "rec_Quran", row
 * prefixes "P_play" and "L_More", the animator prefixes "NoA_pan_*", player prefix "play" and
 * downloader prefix "download" each route to methods named after them.
 */
public class recmatnbook extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Sub table filled by the first instance in innerInitialize and then shared by every instance
     * of this class.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    /**
     * Receives the optional events <prefix>_rec, _recDl, _svis, _strb and _seClick; each is raised
     * only when SubExists finds it on this module.
     */
    public Object _callbackmodule = null;
    public String _eventprefix = "";
    public Amir_RecyclerView _rec_quran = null;
    public boolean _bool_night = false;
    /**
     * While true, row taps, the 10000 rewind and the 10000 skip return without doing anything.
     */
    public boolean _bool_lock = false;
    /**
     * `_list_page`, `_list_farsi`, `_list_farsi1`, `_list_start` and `_list_id` are parallel. One
     * row of the book table appends to all five at the same index, so an adapter position indexes
     * every list.
     */
    public List _list_page = null;
    public List _list_farsi = null;
    public List _list_farsi1 = null;
    /**
     * Start time of each row as text, compared numerically with the player position in
     * _seektotime; an empty entry means the row has no start time and is skipped when playback
     * begins.
     */
    public List _list_start = null;
    public List _list_id = null;
    public SQL _db = null;
    public SQL.ResultSetWrapper _cursor = null;
    public String _enbookname = "";
    public int _bookid = 0;
    public int _lastpage = 0;
    public int _pagecount = 0;
    public String _colorfarsi = "";
    public String _colorfaal = "";
    public String _sizefarsi = "";
    public String _fontfarsi = "";
    /**
     * Compared with the 0xe037 glyph by the toggle methods; this class only reads it.
     */
    public String _play_text = "";
    /**
     * Set once a local file or stream is ready. Row highlighting, seeking and the toggle methods
     * only act on the player while it is true.
     */
    public boolean _streamready = false;
    /**
     * Row painted with the colorFaal background while a stream is ready; updated by _play_jump.
     */
    public int _playingindex = 0;
    public ValueAnimator _noa_pan_up = null;
    public ValueAnimator _noa_pan_up1 = null;
    public ValueAnimator _noa_pan_down = null;
    public ValueAnimator _noa_pan_down1 = null;
    public AnimatorSet _noa_as = null;
    public AnimatorSet _noa_as1 = null;
    public SQL _favdb = null;
    public SQL.ResultSetWrapper _favcursor = null;
    public PanelWrapper _parentpanel = null;
    public PanelWrapper _listpanel = null;
    public int _headerheight = 0;
    /**
     * Starts at -1 (see _class_globals), so the first _seektotime call always differs and triggers
     * _play_jump.
     */
    public int _currentposition = 0;
    public int _footerheight = 0;
    public String _selectedtext = "";
    public downloadmatnbook _downloader = null;
    public playmatnbook _player = null;
    /**
     * Restore mode read from the "sooreh_Last_NeshanBook" preference, as a number in text;
     * _restoreposition branches on "1", "2", "3", "4" and "5".
     */
    public String _sooreh_last_neshan = "";
    public String _bookname = "";
    public String _searchtext = "";
    /**
     * Start row for the toggle methods when no stream is ready yet; set by _restoreposition to the
     * row it jumped to.
     */
    public int _searchindex = 0;
    public String _selectedfont = "";
    /**
     * Once non-zero, _jumprecycler ignores its argument and scrolls with
     * _scrolltoindex(_selectedindex) instead.
     */
    public int _selectedindex = 0;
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
    public xuiviewsutils _xuiviewsutils = null;

    private void innerInitialize(BA ba) throws Exception {
        // The BA is built once per instance; a second call keeps the existing one but still
        // re-runs class_globals below.
        if (this.ba == null) {
            this.ba = new BA(ba, this, htSubs, "com.garbelio.abtahiQuran.recmatnbook");
            // Only the first instance pays for loading the sub table by reflection; later
            // instances reuse the static htSubs.
            if (htSubs == null) {
                this.ba.loadHtSubs(getClass());
                htSubs = this.ba.htSubs;
            }
        }
        // Both branches run _class_globals, which resets every field, so callers must set fields
        // only after this returns, as _initialize does.
        if (BA.isShellModeRuntimeCheck(this.ba)) {
            getClass().getMethod("_class_globals", recmatnbook.class).invoke(this, new Object[]{null});
        } else {
            this.ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

    public String _restoreposition() throws Exception {
        // Defaults to row 0 so the toggle methods start at the top when no branch below sets a
        // position.
        _searchindex = 0;
        try {
            // Mode "4" or the "typesSerchBk" flag equal to "1" means the book was opened from a
            // search; every other mode restores a saved position.
            if (!_sooreh_last_neshan.equals(BA.NumberToString(4))
                    && !func._getpreferenceornegative(ba, "typesSerchBk").equals(BA.NumberToString(1))) {
                if (_sooreh_last_neshan.equals(BA.NumberToString(2))) {
                    // Mode "2" uses the position shared across books, which
                    // _rec_quran_getitemoffsets saves as "lastSeenBook".
                    int position = (int) Double.parseDouble(func._getpreferenceornegative(ba, "lastSeenBook"));
                    _jumprecycler(position);
                    _searchindex = position;
                } else if (_sooreh_last_neshan.equals(BA.NumberToString(3))) {
                    int position = (int) Double.parseDouble(func._getpreferenceornegative(ba, "neshan"));
                    _jumprecycler(position);
                    _searchindex = position;
                } else if (_sooreh_last_neshan.equals(BA.NumberToString(1))) {
                    // Mode "1" uses this book's own key; for book 7 it reads "lastSeenBook_7", and
                    // the text "-1" means nothing saved, so no jump happens.
                    String lastSeen = func._getpreferenceornegative(ba, "lastSeenBook_" + BA.NumberToString(_bookid));
                    if (!lastSeen.equals(BA.NumberToString(-1))) {
                        int position = (int) Double.parseDouble(lastSeen);
                        _jumprecycler(position);
                        _searchindex = position;
                    }
                } else if (_sooreh_last_neshan.equals(BA.NumberToString(5))) {
                    // Mode "5" stores a page number, not a row, so it is mapped to a list index by
                    // IndexOf. The result is also written back as this book's last-seen row.
                    String lastSeen = func._getpreferenceornegative(ba, "lastSeenBook1_d");
                    int position = _list_page.IndexOf(func._parseintvalue(ba, lastSeen));
                    func._setpreferencestring(ba, "lastSeenBook_" + BA.NumberToString(_bookid),
                            BA.NumberToString(position));
                    _jumprecycler(position);
                    _searchindex = position;
                }
            } else {
                // Opened from a search result
                int page = (int) Double.parseDouble(func._getpreferenceornegative(ba, "search"));
                // The saved search hit is a page number, turned into an adapter position the same
                // way.
                int position = _list_page.IndexOf(page);
                // A non-blank _searchtext makes _rec_quran_onbindviewholder show the highlight
                // overlay on every row.
                _searchtext = func._getpreferenceornegative(ba, "txtSearchbd");
                _searchindex = position;
                _jumprecycler(position);
            }
        } catch (Exception e) {
            // A missing or non-numeric preference ends up here; the list then shows row 0 and
            // playback will start from row 0.
            ba.setLastException(e);
            _searchindex = 0;
            _jumprecycler(0);
            Common.LogImpl("6251723838", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        return "";
    }

    public String _toggleandrefreshfavorite(int index) throws Exception {
        _togglefavorite(index);
        // Delayed so the rebind of the favorite star runs after this event returns.
        Common.CallSubDelayed(ba, this, "ref_rec");
        return "";
    }

    public String _initrecycler(PanelWrapper p, int hh, int fh) throws Exception {
        _headerheight = hh;
        _footerheight = fh;
        // All five lists are reinitialized together so their indexes stay aligned.
        _list_page.Initialize();
        _list_farsi.Initialize();
        _list_start.Initialize();
        _list_id.Initialize();
        _list_farsi1.Initialize();
        _parentpanel = p;
        // The language choice also fills the lang column of favorites, so a favorite made in one
        // language does not show in another.
        _selectedfont = func._getpreferencestring(ba, "lan2FaEn", BA.NumberToString(1));
        String currentDbName = "book.db";
        // "1" (the default) keeps book.db, "3" picks book_eng.db, "2" picks book_arabi.db, and any
        // other value also keeps book.db.
        if (!_selectedfont.equals(BA.NumberToString(1))) {
            if (_selectedfont.equals(BA.NumberToString(3))) {
                currentDbName = "book_eng.db";
            } else if (_selectedfont.equals(BA.NumberToString(2))) {
                currentDbName = "book_arabi.db";
            }
        }
        // The databases are opened only once, so a later call keeps the file of the first language
        // even if lan2FaEn changed.
        if (!_db.IsInitialized()) {
            _db.Initialize(File.getDirInternal(), currentDbName, true);
        }
        if (!_favdb.IsInitialized()) {
            _favdb.Initialize(File.getDirInternal(), "fav.db", true);
        }
        _sooreh_last_neshan = func._getpreferenceornegative(ba, "sooreh_Last_NeshanBook");
        _bookname = func._getpreferenceornegative(ba, "NameBook");
        _bookid = (int) Double.parseDouble(func._getpreferenceornegative(ba, "idBook"));
        _enbookname = func._getpreferenceornegative(ba, "ennameBook");
        // Rows of type 1 are left out and the rest are sorted by page. The table is named by the
        // "ennameBook" preference, and each row feeds all five lists.
        _cursor = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                _db.ExecQuery("SELECT  page,farsi,start,farsi2,id from '" + _enbookname
                + "' where type != 1 order by page asc"));
        while (_cursor.NextRow()) {
            _list_page.Add(_cursor.GetInt("page"));
            _list_id.Add(_cursor.GetInt("id"));
            _list_farsi.Add(_cursor.GetString("farsi"));
            _list_farsi1.Add(_cursor.GetString("farsi2"));
            _list_start.Add(_cursor.GetString("start"));
        }
        _cursor.Close();
        // The query must return at least one row, because the last element is read here as the
        // last page.
        _lastpage = (int) BA.ObjectToNumber(_list_page.Get(_list_page.getSize() - 1));
        _pagecount = _list_page.getSize();
        _colorfarsi = func._getpreferenceornegative(ba, "colorFarsi");
        _colorfaal = func._getpreferenceornegative(ba, "colorFaal");
        _sizefarsi = func._getpreferenceornegative(ba, "sizeFarsi");
        _fontfarsi = func._getpreferenceornegative(ba, "fontFarsi");
        _listpanel.Initialize(ba, "");
        // The list sits under the header and above the footer. For example, with 100%y = 800, hh =
        // 60 and fh = 80 it is placed at top 60 with height 660.
        p.AddView(_listpanel.getObject(), 0, hh, Common.PerXToCurrent(100.0F, ba),
                Common.PerYToCurrent(100.0F, ba) - hh - fh);
        _rec_quran.SetRecyclerViewStyle(ba, "VerticalScrollbarRecyclerView");
        _rec_quran.Initializer(ba, "rec_Quran").ListView().Vertical().Build();
        _listpanel.AddView(_rec_quran.getObject(), 0, 0, _listpanel.getWidth(), _listpanel.getHeight());
        _rec_quran.getScrollSettings().setScrollBarSize(Common.DipToCurrent(5));
        _rec_quran.getScrollSettings().setVerticalFadingEdgeEnabled(true);
        // Items are supplied by the rec_Quran_* callbacks, with the item count taken from
        // _list_page.
        _rec_quran.DefaultAdapter();
        // The "up" set moves the list top from hh to 0 and grows its height from 100%y - hh - fh to
        // 100%y. The "down" set reverses both. Both sets run for 500 ms with linear timing.
        _noa_pan_up.InitializeInt(ba, hh, 0, "NoA_pan_up");
        _noa_pan_up1.InitializeInt(ba, Common.PerYToCurrent(100.0F, ba) - hh - fh, Common.PerYToCurrent(100.0F, ba),
                "NoA_pan_up1");
        _noa_pan_down.InitializeInt(ba, 0, hh, "NoA_pan_down");
        _noa_pan_down1.InitializeInt(ba, Common.PerYToCurrent(100.0F, ba), Common.PerYToCurrent(100.0F, ba) - hh - fh,
                "NoA_pan_down1");
        // Each set pairs a top animator with a height animator, so both edges of the panel move in
        // the same 500 ms.
        _noa_as.PlayTogether(_noa_pan_up, _noa_pan_up1);
        _noa_as.setDuration(500L);
        _noa_as.setInterpolator(AnimatorSet.INTERPOLATOR_LINEAR());
        _noa_as1.setDuration(500L);
        _noa_as1.PlayTogether(_noa_pan_down, _noa_pan_down1);
        _noa_as1.setInterpolator(AnimatorSet.INTERPOLATOR_LINEAR());
        // The position is restored only after the lists are filled, because _restoreposition
        // indexes _list_page.
        Common.CallSubDelayed(ba, this, _restoreposition());
        return "";
    }

    public String _setspeed(float v) throws Exception {
        // The speed is saved before it is applied, so it is kept for later sessions even if the
        // player call throws.
        func._setpreferencestring(ba, "speedQuran", BA.NumberToString(v));
        _player._setspeed(v);
        return "";
    }

    public String _setvolume(float v) throws Exception {
        // Written straight into the player field; nothing is persisted, unlike the speed.
        _player._volume = v;
        return "";
    }

    public int _getcenterposition() throws Exception {
        return _rec_quran.getCenterItemPosition();
    }

    public String _setreccolor(int col) throws Exception {
        _rec_quran.setColor(col);
        return "";
    }

    public String _raiseecevent() throws Exception {
        // Delayed call, so the callback runs after the current event finishes.
        if (Common.SubExists(ba, _callbackmodule, _eventprefix + "_rec")) {
            Common.CallSubDelayed(ba, _callbackmodule, _eventprefix + "_rec");
        }
        return "";
    }

    public String _reloadcolors() throws Exception {
        // Colors and size are kept as numbers in text and parsed again each time a row is bound;
        // the delayed ref_rec makes every visible row pick them up.
        _colorfarsi = func._getpreferenceornegative(ba, "colorFarsi");
        _colorfaal = func._getpreferenceornegative(ba, "colorFaal");
        _sizefarsi = func._getpreferenceornegative(ba, "sizeFarsi");
        _fontfarsi = func._getpreferenceornegative(ba, "fontFarsi");
        Common.CallSubDelayed(ba, this, "ref_rec");
        return "";
    }

    public List _buildpageinfo(int position) throws Exception {
        // Returns three entries in order: a caption with the page and book name, localized text 97
        // when this row is a favorite or 98 when not, and a boolean for a pavaragh_book row on
        // this page.
        List list = new List();
        list.Initialize();
        String page = BA.ObjectToString(_list_page.Get(position));
        // Favorites are keyed by adapter position, book id and language; see _togglefavorite.
        _favcursor = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                _favdb.ExecQuery2("SELECT id FROM favebook where position = ? and  number = ? and lang = ? ",
                new String[]{BA.NumberToString(position), BA.NumberToString(_bookid), _selectedfont}));
        list.Add(func._getlocalizedmapvalue(ba, 121) + " " + page + " " + func._getlocalizedmapvalue(ba, 115) + " "
                + _bookname);
        if (_favcursor.getRowCount() > 0) {
            list.Add(func._getlocalizedmapvalue(ba, 97));
        } else {
            list.Add(func._getlocalizedmapvalue(ba, 98));
        }
        _favcursor.Close();
        // The pavaragh lookup uses the page number, not the position, so every row of the same
        // page gives the same answer.
        _cursor = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                _db.ExecQuery2("SELECT id FROM pavaragh_book where book= ? and page=?",
                new String[]{BA.NumberToString(_bookid), BA.ObjectToString(_list_page.Get(position))}));
        if (_cursor.getRowCount() > 0) {
            list.Add(true);
        } else {
            list.Add(false);
        }
        _cursor.Close();
        return list;
    }

    public String _playlocal(int index) throws Exception {
        // Same as _startplayback; the row tap uses this when the book's audio file already exists
        // locally.
        _startplayback(index);
        return "";
    }

    public String _class_globals() throws Exception {
        _callbackmodule = new Object();
        _eventprefix = "";
        _rec_quran = new Amir_RecyclerView();
        _bool_night = false;
        _bool_lock = false;
        _list_page = new List();
        _list_farsi = new List();
        _list_farsi1 = new List();
        _list_start = new List();
        _list_id = new List();
        _db = new SQL();
        _cursor = new SQL.ResultSetWrapper();
        _enbookname = "";
        _bookid = 0;
        _lastpage = 0;
        _pagecount = 0;
        _colorfarsi = "";
        _colorfaal = "";
        _sizefarsi = "";
        _fontfarsi = "";
        _play_text = "";
        _streamready = false;
        _playingindex = 0;
        _noa_pan_up = new ValueAnimator();
        _noa_pan_up1 = new ValueAnimator();
        _noa_pan_down = new ValueAnimator();
        _noa_pan_down1 = new ValueAnimator();
        _noa_as = new AnimatorSet();
        _noa_as1 = new AnimatorSet();
        _favdb = new SQL();
        _favcursor = new SQL.ResultSetWrapper();
        _parentpanel = new PanelWrapper();
        _listpanel = new PanelWrapper();
        _headerheight = 0;
        // -1 is not a valid row, so the first computed row in _seektotime always counts as a
        // change.
        _currentposition = -1;
        _footerheight = 0;
        _selectedtext = "";
        _downloader = new downloadmatnbook();
        _player = new playmatnbook();
        _sooreh_last_neshan = "";
        _bookname = "";
        _searchtext = "";
        _searchindex = 0;
        _selectedfont = "";
        _selectedindex = 0;
        return "";
    }

    public String _releaseplayers() throws Exception {
        // The downloader is cancelled only if it was set up, and the player is stopped only if it
        // exists, so this can be called before any playback.
        if (_downloader._boolinitialize) {
            _downloader._cancel_download();
        }
        if (_player.IsInitialized()) {
            _player._stopplayer();
        }
        return "";
    }

    public String _stopplayservice() throws Exception {
        // Writes psbook = 1 before stopping the service, so the service is already flagged when it
        // shuts down.
        func._setpreferencestring(ba, "psbook", BA.NumberToString(1));
        Common.StopService(ba, playservicebook.getObject());
        return "";
    }

    public String _color_lab(String position) throws Exception {
        // The "playBBook" preference set to "-1" disables row highlighting entirely.
        if (func._getpreferenceornegative(ba, "playBBook").equals(BA.NumberToString(-1))) {
            return "";
        }
        // Walks every view under the list panel, not only the visible rows, and recolors each
        // panel that carries a tag.
        BA.IterableList views = _listpanel.GetAllViewsRecursive();
        int size = views.getSize();
        for (int i = 0; i < size; i++) {
            ConcreteViewWrapper view = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                    (View) views.Get(i));
            if (view.getObjectOrNull() instanceof ViewGroup) {
                PanelWrapper currentPanel = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                        (ViewGroup) view.getObject());
                if (currentPanel.getTag() != null) {
                    // The match is exact, so position "1" colors "panel,1" but not "panel,12";
                    // every other tagged panel is cleared to transparent.
                    if (BA.ObjectToString(currentPanel.getTag()).equals("panel," + position)) {
                        ColorDrawable cd = new ColorDrawable();
                        // colorFaal is stored as a number in text and used as a color with 4 dip
                        // corners, the same drawable the bind code uses.
                        cd.Initialize((int) Double.parseDouble(_colorfaal), Common.DipToCurrent(4));
                        currentPanel.setBackground(cd.getObject());
                    } else {
                        currentPanel.setColor(Colors.Transparent);
                    }
                }
            }
        }
        // A rebind is needed too, because recycled rows get their color from _playingindex in
        // onbindviewholder, not from this loop.
        Common.CallSubDelayed(ba, this, "ref_rec");
        return "";
    }

    public String _copytext(int i) throws Exception {
        // Six marker characters are removed and ZZZnZZZ tokens for n = 1 to 9 become " (n)".
        // Digits are localized before the text goes to the clipboard.
        String tx = BA.ObjectToString(_list_farsi.Get(i)).replace("\ua76d", "").replace("\ua7b4", "")
                .replace("\u2c79", "").replace("\uab38", "").replace("\u00cf", "").replace("\ua784", "")
                .replace("ZZZ1ZZZ", " (1)").replace("ZZZ2ZZZ", " (2)").replace("ZZZ3ZZZ", " (3)")
                .replace("ZZZ4ZZZ", " (4)").replace("ZZZ5ZZZ", " (5)").replace("ZZZ6ZZZ", " (6)")
                .replace("ZZZ7ZZZ", " (7)").replace("ZZZ8ZZZ", " (8)").replace("ZZZ9ZZZ", " (9)");
        BClipboard.setText(ba, func._localizedigits(ba, tx));
        return "";
    }

    public String _download_pakhsh(int index) throws Exception {
        // Hides the wait dialog that _download_perpakhsh showed, then marks the stream ready
        // before any row check, so the flag is set even if no row can play.
        Common.ProgressDialogHide();
        _streamready = true;
        if (Common.SubExists(ba, _callbackmodule, _eventprefix + "_recDl")) {
            Common.CallSubDelayed(ba, _callbackmodule, _eventprefix + "_recDl");
        }
        String s = BA.ObjectToString(_list_start.Get(index));
        // Rows with a start time play at once; the player gets a 1-based index, so row 4 is sent
        // as 5.
        if (_list_start.Get(index) != null && !_list_start.Get(index).equals("")) {
            int playIndex = index + 1;
            // The player is created on first use with prefix "play", which routes its events to
            // the _play_* methods.
            if (!_player.IsInitialized()) {
                _player._initialize(ba, this, "play");
            }
            // The callback's _rec event is raised only when the player was idle.
            if (!_player._isplaying()) {
                _raiseecevent();
            }
            _player._setplaydata(_bookid, playIndex, s, false);
            return "";
        }
        // Entries without a start time are skipped
        if (index + 1 < _list_start.getSize()) {
            _download_pakhsh(index + 1);
        }
        return "";
    }

    /**
     * Raised by the downloader ("download_perpakhsh") when the file is complete, before it calls
     * download_pakhsh; the wait dialog stays up until _download_pakhsh starts playback.
     */
    public String _download_perpakhsh() throws Exception {
        // Localized text 136 stays on screen until _download_pakhsh hides it.
        Common.ProgressDialogShow(ba, BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba, 136)));
        return "";
    }

    /**
     * Same row-skipping rule as _download_pakhsh. It differs by showing the visibility event and
     * passing true as the last _setplaydata argument.
     */
    public String _downloadandplay(int index) throws Exception {
        // Shows the callback's loading state, which _play_streamready or _play_streamerror hides
        // again.
        _setvisibilityevent(true);
        String s = BA.ObjectToString(_list_start.Get(index));
        if (_list_start.Get(index) != null && !_list_start.Get(index).equals("")) {
            int playIndex = index + 1;
            if (!_player.IsInitialized()) {
                _player._initialize(ba, this, "play");
            }
            if (!_player._isplaying()) {
                _raiseecevent();
            }
            // The only difference from the local path in _download_pakhsh is true as the last
            // argument.
            _player._setplaydata(_bookid, playIndex, s, true);
            return "";
        }
        if (index + 1 < _list_start.getSize()) {
            _downloadandplay(index + 1);
        }
        return "";
    }

    public String _startplayback(int index) throws Exception {
        // Only the book's first file is checked; if "abtahi/Book/<id>/1.mp3" exists, the whole
        // book is treated as present locally.
        boolean fileExist = File.Exists(func._getinternalpath(ba),
                "abtahi/Book/" + BA.NumberToString(_bookid) + "/1.mp3");
        // The downloader is built on first use against the parent panel, so _initrecycler must
        // already have run.
        if (!_downloader._boolinitialize) {
            _downloader._initialize(ba, this, "download", _parentpanel);
        }
        if (fileExist) {
            _download_pakhsh(index);
        } else {
            // Without the file the downloader fetches the book; its download_perpakhsh and
            // download_pakhsh events come back here to start playback.
            _downloader._setbook(_bookid, index);
        }
        return "";
    }

    public int _getplayposition() throws Exception {
        return _player._getposition();
    }

    public String _im_bardasht(int i) throws Exception {
        // Stores the current page for the book activity, then asks it to run show_hide_frag with a
        // list built by func._buildlist.
        func._setpreferencestring(ba, "kodamPrvB", BA.NumberToString(1));
        func._setpreferencestring(ba, "ipageBook", BA.ObjectToString(_list_page.Get(i)));
        Common.CallSubNew2(ba, actbook.getObject(), "show_hide_frag", func._buildlist(ba, 30, this, ""));
        return "";
    }

    public String _initialize(BA _ba, Object callback, String eventName) throws Exception {
        // Runs first so _class_globals resets the fields before the callback and flags below are
        // set.
        innerInitialize(_ba);
        // The book playback service starts as soon as an instance is initialized; _stopplayservice
        // stops it.
        Common.StartService(ba, playservicebook.getObject());
        _callbackmodule = callback;
        _eventprefix = eventName;
        _bool_night = false;
        _bool_lock = false;
        _streamready = false;
        _playingindex = 0;
        return "";
    }

    public boolean _isplayerready() throws Exception {
        try {
            // True only while a player exists and is playing; an exception is logged and reported
            // as false.
            if (_player.IsInitialized()) {
                return _player._isplaying();
            }
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("6255131654", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        return false;
    }

    public String _jumprecycler(int index) throws Exception {
        // The same "-1" switch that disables highlighting also disables automatic scrolling.
        if (func._getpreferenceornegative(ba, "playBBook").equals(BA.NumberToString(-1))) {
            return "";
        }
        if (_selectedindex != 0) {
            _scrolltoindex(_selectedindex);
        } else {
            // The row is scrolled to the top of the list with no offset.
            _rec_quran.ScrollToPositionWithOffset(index, 0);
        }
        return "";
    }

    public String _l_more_click() throws Exception {
        // The sender is the "more" label, whose tag is the row position set in onbindviewholder,
        // so the callback receives that position.
        String tag = BA.ObjectToString(((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                (TextView) Common.Sender(ba))).getTag());
        if (Common.SubExists(ba, _callbackmodule, _eventprefix + "_seClick")) {
            Common.CallSubNew2(ba, _callbackmodule, _eventprefix + "_seClick", tag);
        }
        return "";
    }

    public String _setvisibilityevent(boolean visible) throws Exception {
        if (Common.SubExists(ba, _callbackmodule, _eventprefix + "_svis")) {
            Common.CallSubDelayed2(ba, _callbackmodule, _eventprefix + "_svis", visible);
        }
        return "";
    }

    /**
     * Compares the label with the 0xe037 glyph (shown while idle or paused, as updatePlayIcon sets
     * it) to choose between resume and pause. When no stream is ready, both branches start playback
     * from the restored or search position.
     */
    public String _togglelocalplay() throws Exception {
        // The glyph is the idle icon, so a match means the user wants to start or resume.
        if (_play_text.equals(BA.ObjectToString(Common.Chr(0xe037)))) {
            if (_streamready) {
                _raiseecevent();
                _player._playandnotify();
            } else {
                // With no stream yet, both branches start from _searchindex, the row restored on
                // open.
                _playlocal(_searchindex);
            }
        } else if (_streamready) {
            _raiseecevent();
            _player._pauseplayer();
        } else {
            _playlocal(_searchindex);
        }
        return "";
    }

    /**
     * Only the first branch (resume or start) checks the connection before acting. A pause does
     * not.
     */
    public String _togglepwifi() throws Exception {
        ARIAlib ig = new ARIAlib();
        if (_play_text.equals(BA.ObjectToString(Common.Chr(0xe037)))) {
            // Localized text 22 is shown and nothing starts when the connection test fails.
            if (!ig.TestInterntConnection()) {
                func._showtoast(ba, func._getlocalizedmapvalue(ba, 22));
                return "";
            }
            if (_streamready) {
                _raiseecevent();
                _player._playandnotify();
            } else {
                // With no stream yet, the audio is streamed from _searchindex rather than played
                // from a local file.
                _downloadandplay(_searchindex);
            }
        } else if (_streamready) {
            _raiseecevent();
            _player._pauseplayer();
        } else {
            _downloadandplay(_searchindex);
        }
        return "";
    }

    public String _startnoaanimation() throws Exception {
        _noa_as.Start();
        return "";
    }

    public String _mine_lick() throws Exception {
        // Rewinds by 10000 in the player's position units.
        if (_bool_lock) {
            return "";
        }
        if (_streamready && _player._isplaying()) {
            // A position below 10000 is left as it is rather than moved to 0; at 7000 nothing
            // changes.
            if (_player._getposition() - 10000 < 0) {
                return "";
            }
            _player._setposition(_player._getposition() - 10000);
        }
        return "";
    }

    public String _togglefavorite(int i) throws Exception {
        // The text is stored with markers removed and footnote tokens made readable, the same
        // cleanup as _copytext; the page number is saved next to it.
        String nameText = BA.ObjectToString(_list_farsi.Get(i));
        String namePage = BA.ObjectToString(_list_page.Get(i));
        nameText = nameText.replace("\ua784", "").replace("\u2c79", "").replace("\uab38", "").replace("\ua7b4", "")
                .replace("\ua76d", "").replace("\u00cf", "").replace("ZZZ1ZZZ", " (1)").replace("ZZZ2ZZZ", " (2)")
                .replace("ZZZ3ZZZ", " (3)").replace("ZZZ4ZZZ", " (4)").replace("ZZZ5ZZZ", " (5)")
                .replace("ZZZ6ZZZ", " (6)").replace("ZZZ7ZZZ", " (7)").replace("ZZZ8ZZZ", " (8)")
                .replace("ZZZ9ZZZ", " (9)");
        // The query by position, book id and language decides the toggle: an existing row is
        // deleted, and a missing one is inserted.
        _favcursor = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                _favdb.ExecQuery2("SELECT id FROM favebook where position = ? and  number = ? and lang = ? ",
                new String[]{BA.NumberToString(i), BA.NumberToString(_bookid), _selectedfont}));
        if (_favcursor.getRowCount() > 0) {
            _favdb.ExecNonQuery2("DELETE FROM favebook where position = ? and  number = ? and lang = ? ",
                    Common.ArrayToList(new Object[]{BA.NumberToString(i), BA.NumberToString(_bookid), _selectedfont}));
            // Localized text 99 follows a removal and 100 follows an addition.
            func._showmessage(ba, func._getlocalizedmapvalue(ba, 99));
        } else {
            _favdb.ExecNonQuery2("INSERT INTO favebook (position , name , mattn , number , enname , page , lang) VALUES (?,?,?,?,?,?,?) ",
                    Common.ArrayToList(new Object[]{BA.NumberToString(i), _bookname, nameText,
                    BA.NumberToString(_bookid), _enbookname, namePage, _selectedfont}));
            func._showmessage(ba, func._getlocalizedmapvalue(ba, 100));
        }
        _favcursor.Close();
        return "";
    }

    public String _noa_pan_down_update() throws Exception {
        // Each frame moves the list panel top to the animated value.
        _listpanel.setTop((int) BA.ObjectToNumber(_noa_pan_down.getAnimatedValue()));
        return "";
    }

    public String _noa_pan_down1_update() throws Exception {
        _listpanel.setHeight((int) BA.ObjectToNumber(_noa_pan_down1.getAnimatedValue()));
        // The recycler returns to its normal height at once, while only the panel height is
        // animated.
        _rec_quran.setHeight(Common.PerYToCurrent(100.0F, ba) - _headerheight - _footerheight);
        return "";
    }

    public String _noa_pan_up_update() throws Exception {
        _listpanel.setTop((int) BA.ObjectToNumber(_noa_pan_up.getAnimatedValue()));
        return "";
    }

    public String _noa_pan_up1_update() throws Exception {
        _listpanel.setHeight((int) BA.ObjectToNumber(_noa_pan_up1.getAnimatedValue()));
        // The recycler takes the full height at once, so it fills the panel as it grows.
        _rec_quran.setHeight(Common.PerYToCurrent(100.0F, ba));
        return "";
    }

    public String _p_play_click() throws Exception {
        // With the "dlBookH" preference set to "-1", a tap only shows text 110 and nothing plays.
        if (func._getpreferenceornegative(ba, "dlBookH").equals(BA.NumberToString(-1))) {
            func._showtoast(ba, func._getlocalizedmapvalue(ba, 110));
        } else {
            if (_bool_lock) {
                return "";
            }
            PanelWrapper p = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                    (ViewGroup) Common.Sender(ba));
            // Tag format: "panel,<position>"
            String tag = BA.ObjectToString(p.getTag()).replace("panel,", "");
            // The tag set in onbindviewholder gives the row; "panel,8" becomes 8.
            int index = (int) Double.parseDouble(tag);
            // A local book file plays directly; otherwise the audio is streamed via
            // _downloadandplay.
            if (File.Exists(func._getinternalpath(ba),
                    "abtahi/Book/" + BA.NumberToString(_bookid) + "/1.mp3")) {
                _playlocal(index);
            } else {
                _downloadandplay(index);
            }
        }
        return "";
    }

    public String _p_play_longclick() throws Exception {
        PanelWrapper p = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                (ViewGroup) Common.Sender(ba));
        // A long press sends the same position text as the "more" label, so the callback handles
        // both alike.
        String tag = BA.ObjectToString(p.getTag()).replace("panel,", "");
        if (Common.SubExists(ba, _callbackmodule, _eventprefix + "_seClick")) {
            Common.CallSubNew2(ba, _callbackmodule, _eventprefix + "_seClick", tag);
        }
        return "";
    }

    public String _startnoaanimation1() throws Exception {
        _noa_as1.Start();
        return "";
    }

    public boolean _haspavaragh(int index) throws Exception {
        // Same lookup as the third entry of _buildpageinfo, keyed by book and page.
        _cursor = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                _db.ExecQuery2("SELECT id FROM pavaragh_book where book= ? and page=?",
                new String[]{BA.NumberToString(_bookid), BA.ObjectToString(_list_page.Get(index))}));
        boolean found = _cursor.getRowCount() > 0;
        _cursor.Close();
        if (found) {
            // On a hit the page is also saved as "idPageBook" for whoever opens the pavaragh view.
            func._setpreferencestring(ba, "idPageBook", BA.ObjectToString(_list_page.Get(index)));
            return true;
        }
        return false;
    }

    public String _play_jump(int index) throws Exception {
        try {
            // A failure to update the notification is logged, and the row still moves.
            String page = BA.ObjectToString(_list_page.Get(index));
            _player._shownotific(page);
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("6254148614", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        // _playingindex is set before _color_lab so the rebind it schedules highlights the new
        // row.
        _playingindex = index;
        _jumprecycler(index);
        _color_lab(BA.NumberToString(index));
        return "";
    }

    public String _play_nextclick() throws Exception {
        _raiseecevent();
        return "";
    }

    public String _play_streambuffer(int bufferPercent) throws Exception {
        // Buffer progress is forwarded to the callback unless the "playBBook" preference is "-1".
        if (func._getpreferenceornegative(ba, "playBBook").equals(BA.NumberToString(-1))) {
            return "";
        }
        if (Common.SubExists(ba, _callbackmodule, _eventprefix + "_strb")) {
            Common.CallSubDelayed2(ba, _callbackmodule, _eventprefix + "_strb", bufferPercent);
        }
        return "";
    }

    public String _play_streamerror() throws Exception {
        // The loading state is hidden and text 3 is shown; _streamready keeps its value.
        _setvisibilityevent(false);
        func._showtoast(ba, func._getlocalizedmapvalue(ba, 3));
        return "";
    }

    public String _play_streamready() throws Exception {
        // Lets the toggle, seek and tick methods act on the player from now on.
        _streamready = true;
        _setvisibilityevent(false);
        return "";
    }

    public String _plus_lick() throws Exception {
        if (_bool_lock) {
            return "";
        }
        if (_streamready && _player._isplaying()) {
            // A skip that would pass the end is dropped; at 55000 of 60000 nothing happens.
            if (_player._getposition() + 10000 > _player._getduration()) {
                return "";
            }
            _player._setposition(_player._getposition() + 10000);
        }
        return "";
    }

    public int _getcurrentpagenumber() throws Exception {
        // The center row is logged, then its page; the result is the page number, not the row.
        Common.LogImpl("6251789313", BA.NumberToString(_getcenterposition()), 0);
        Common.LogImpl("6251789314", BA.ObjectToString(_list_page.Get(_getcenterposition())), 0);
        return (int) BA.ObjectToNumber(_list_page.Get(_getcenterposition()));
    }

    public int _getpagenumber(int position) throws Exception {
        return (int) BA.ObjectToNumber(_list_page.Get(position));
    }

    public int _rec_quran_getitemcount() throws Exception {
        // All five lists have the same length, so the page list gives the row count.
        return _list_page.getSize();
    }

    public String _rec_quran_getitemoffsets(CanvasWrapper.RectWrapper outRect, Object view, int itemPosition)
            throws Exception {
        // Tries the first visible row in one mode, then the other, then falls back to 0.
        int i = _rec_quran.GetVisibleItemPosition(true, false);
        if (i == -1) {
            i = _rec_quran.GetVisibleItemPosition(true, true);
        }
        if (i == -1) {
            i = 0;
        }
        // The row is saved under both the shared key and this book's key, and the row id under
        // "lastJBook". _restoreposition reads the first two in modes "2" and "1".
        func._setpreferencestring(ba, "lastSeenBook", BA.NumberToString(i));
        func._setpreferencestring(ba, "lastSeenBook_" + BA.NumberToString(_bookid), BA.NumberToString(i));
        func._setpreferencestring(ba, "lastJBook", BA.ObjectToString(_list_id.Get(i)));
        return "";
    }

    public String _rec_quran_onbindviewholder(PanelWrapper panel, int position) throws Exception {
        // Children are fetched by index, so the order of AddView calls in
        // _rec_quran_oncreateviewholder must stay: line, fav, more, highlight, text, page panel,
        // with number and image inside the page panel.
        PanelWrapper p = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                (ViewGroup) panel.GetView(0).getObject());
        LabelWrapper line = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                (TextView) p.GetView(0).getObject());
        LabelWrapper fav = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                (TextView) p.GetView(1).getObject());
        LabelWrapper more = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                (TextView) p.GetView(2).getObject());
        LabelWrapper highlight = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                (TextView) p.GetView(3).getObject());
        LabelWrapper text = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                (TextView) p.GetView(4).getObject());
        PanelWrapper pnl = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                (ViewGroup) p.GetView(5).getObject());
        LabelWrapper numPage = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                (TextView) pnl.GetView(0).getObject());
        ImageViewWrapper bg = (ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(),
                (ImageView) pnl.GetView(1).getObject());
        // The tag "panel,<position>" is read by the click, long-click and _color_lab code.
        p.setTag("panel," + BA.NumberToString(position));
        // Recycled rows are recolored on every bind; only the playing row of a ready stream keeps
        // the colorFaal background.
        if (_streamready) {
            if (position == _playingindex) {
                ColorDrawable cd = new ColorDrawable();
                cd.Initialize((int) Double.parseDouble(_colorfaal), Common.DipToCurrent(4));
                p.setBackground(cd.getObject());
            } else {
                p.setColor(Colors.Transparent);
            }
        } else {
            p.setColor(Colors.Transparent);
        }
        func._color_border(ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) line.getObject()), -1429759145, 1000);
        more.setTypeface(TypefaceWrapper.getMATERIALICONS());
        more.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(0xe5d4))));
        more.setGravity(Bit.Or(Gravity.CENTER, Gravity.CENTER_VERTICAL));
        more.setTag(position);
        more.setTextSize(26.0F);
        bg.setGravity(Gravity.FILL);
        bg.setBitmap(Common.LoadBitmap(File.getDirAssets(), "cap1.png").getObject());
        fav.setTypeface(TypefaceWrapper.getMATERIALICONS());
        fav.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(0xe838))));
        fav.setGravity(Bit.Or(Gravity.CENTER, Gravity.CENTER_VERTICAL));
        fav.setTextColor(-21760);
        fav.setTag(position);
        fav.setTextSize(25.0F);
        // The star shows only when a favebook row exists for this position, book id and language.
        _favcursor = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                _favdb.ExecQuery2("SELECT id FROM favebook where position = ? and  number = ? and lang = ? ",
                new String[]{BA.NumberToString(position), BA.NumberToString(_bookid), _selectedfont}));
        if (_favcursor.getRowCount() > 0) {
            fav.setVisible(true);
        } else {
            fav.setVisible(false);
        }
        _favcursor.Close();
        numPage.setText(BA.ObjectToCharSequence(_list_page.Get(position)));
        numPage.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
        numPage.setGravity(Bit.Or(Gravity.CENTER, Gravity.BOTTOM));
        numPage.setTextSize(18.0F);
        if (_bool_night) {
            text.setTextColor(Colors.White);
            numPage.setTextColor(Colors.White);
            more.setTextColor(Colors.White);
        } else {
            text.setTextColor((int) Double.parseDouble(_colorfarsi));
            numPage.setTextColor(Colors.Black);
            more.setTextColor(Colors.Black);
        }
        // Text from the farsi column keeps its markers, which _buildhighlightedrichtext uses with
        // the marker passed to it; only the footnote tokens are replaced first.
        String l2 = BA.ObjectToString(_list_farsi.Get(position));
        text.setTypeface(TypefaceWrapper.LoadFromAssets(_fontfarsi));
        text.setGravity(func._getpreferredgravityflags(ba, "checkBook"));
        text.setTextSize((float) Double.parseDouble(_sizefarsi));
        l2 = l2.replace("ZZZ1ZZZ", " (1)").replace("ZZZ2ZZZ", " (2)").replace("ZZZ3ZZZ", " (3)")
                .replace("ZZZ4ZZZ", " (4)").replace("ZZZ5ZZZ", " (5)").replace("ZZZ6ZZZ", " (6)")
                .replace("ZZZ7ZZZ", " (7)").replace("ZZZ8ZZZ", " (8)").replace("ZZZ9ZZZ", " (9)");
        // The text starts 1%y below the bottom of the star.
        text.setTop(fav.getTop() + fav.getHeight() + Common.PerYToCurrent(1.0F, ba));
        text.setText(BA.ObjectToCharSequence(func._buildhighlightedrichtext(ba, l2, "\ua784").getObject()));
        func._setjustifytext(ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) text.getObject()));
        // The row grows with its text, as in the other readers: measured height plus 5 dip.
        text.setHeight(func._measuretextheight(ba, text, text.getText()) + Common.DipToCurrent(5));
        // Transparent overlay that highlights the searched words
        if (_searchtext.trim().length() > 0) {
            // The overlay uses the farsi2 column. Five markers are removed but the one
            // _insertlinebreaks splits on is kept, so its lines break like the visible text.
            String second = BA.ObjectToString(_list_farsi1.Get(position)).replace("\ua76d", "").replace("\ua7b4", "")
                    .replace("\u2c79", "").replace("\uab38", "").replace("\u00cf", "").replace("ZZZ1ZZZ", " (1)")
                    .replace("ZZZ2ZZZ", " (2)").replace("ZZZ3ZZZ", " (3)").replace("ZZZ4ZZZ", " (4)")
                    .replace("ZZZ5ZZZ", " (5)").replace("ZZZ6ZZZ", " (6)").replace("ZZZ7ZZZ", " (7)")
                    .replace("ZZZ8ZZZ", " (8)").replace("ZZZ9ZZZ", " (9)");
            second = func._insertlinebreaks(ba, second, "\ua784");
            highlight.setText(BA.ObjectToCharSequence(func._highlighttext(ba, second, _searchtext, Colors.Yellow)
                    .getObject()));
            // Top, font, gravity, size, justification and height match the text label, so its
            // transparent glyphs line up with the visible words and any coloring covers them.
            highlight.setTop(text.getTop());
            highlight.setTypeface(TypefaceWrapper.LoadFromAssets(_fontfarsi));
            highlight.setGravity(func._getpreferredgravityflags(ba, "checkBook"));
            highlight.setTextSize((float) Double.parseDouble(_sizefarsi));
            highlight.setTextColor(Colors.Transparent);
            func._setjustifytext(ba,
                    (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                    (View) highlight.getObject()));
            highlight.setHeight(text.getHeight());
            highlight.setVisible(true);
        } else {
            highlight.setVisible(false);
        }
        // The page panel goes right below the measured text. The row is the page panel bottom plus
        // 5 dip, and the item is the row bottom plus 5 dip.
        pnl.setTop(text.getTop() + text.getHeight());
        p.setHeight(pnl.getHeight() + pnl.getTop() + Common.DipToCurrent(5));
        panel.setHeight(p.getHeight() + p.getTop() + Common.DipToCurrent(5));
        return "";
    }

    public String _rec_quran_oncreateviewholder(PanelWrapper panel, int viewType) throws Exception {
        PanelWrapper p = new PanelWrapper();
        LabelWrapper text = new LabelWrapper();
        LabelWrapper numPage = new LabelWrapper();
        LabelWrapper fav = new LabelWrapper();
        LabelWrapper highlight = new LabelWrapper();
        LabelWrapper line = new LabelWrapper();
        LabelWrapper more = new LabelWrapper();
        ImageViewWrapper bg = new ImageViewWrapper();
        PanelWrapper pnl = new PanelWrapper();
        // The row panel's "P_play" prefix sends taps and long presses to _p_play_click and
        // _p_play_longclick.
        p.Initialize(ba, "P_play");
        text.Initialize(ba, "");
        numPage.Initialize(ba, "");
        fav.Initialize(ba, "");
        highlight.Initialize(ba, "");
        line.Initialize(ba, "");
        more.Initialize(ba, "L_More");
        bg.Initialize(ba, "");
        pnl.Initialize(ba, "");
        // Each row is 96%x wide with a 2%x margin; the 38 dip height is only initial, because
        // binding resizes it to its text.
        panel.AddView(p.getObject(), Common.PerXToCurrent(2.0F, ba), 0, Common.PerXToCurrent(96.0F, ba),
                Common.DipToCurrent(38));
        p.AddView(line.getObject(), Common.PerXToCurrent(10.0F, ba), Common.DipToCurrent(5),
                Common.PerXToCurrent(80.0F, ba), Common.DipToCurrent(1));
        p.AddView(fav.getObject(), Common.DipToCurrent(5), Common.DipToCurrent(15), Common.DipToCurrent(45),
                Common.DipToCurrent(45));
        p.AddView(more.getObject(), Common.PerXToCurrent(96.0F, ba) - Common.DipToCurrent(40),
                Common.DipToCurrent(15), Common.DipToCurrent(45), Common.DipToCurrent(45));
        // Highlight and text share the same box, 65 dip from the top (5 + 15 + 45). The text is
        // added later, so it draws above the overlay.
        p.AddView(highlight.getObject(), Common.PerXToCurrent(0.0F, ba),
                Common.DipToCurrent(5) + fav.getTop() + fav.getHeight(), Common.PerXToCurrent(96.0F, ba),
                Common.DipToCurrent(30));
        p.AddView(text.getObject(), Common.PerXToCurrent(0.0F, ba),
                Common.DipToCurrent(5) + fav.getTop() + fav.getHeight(), Common.PerXToCurrent(96.0F, ba),
                Common.DipToCurrent(30));
        // Page number panel shown below the text
        p.AddView(pnl.getObject(), Common.PerXToCurrent(48.0F, ba) - Common.DipToCurrent(41),
                text.getTop() + text.getHeight(), Common.DipToCurrent(82), Common.DipToCurrent(30));
        pnl.AddView(numPage.getObject(), 0, 0, Common.DipToCurrent(52), Common.DipToCurrent(30));
        pnl.AddView(bg.getObject(), Common.DipToCurrent(52), Common.DipToCurrent(5), Common.DipToCurrent(28),
                Common.DipToCurrent(20));
        return "";
    }

    public String _ref_rec() throws Exception {
        _rec_quran.getAdapter2().NotifyDataSetChanged();
        _rec_quran.getAdapter2().NotifyItemRemoved(0);
        return "";
    }

    public boolean _scrolltoindex(int i) throws Exception {
        // The index is stored first, so every later _jumprecycler call routes here even if this
        // call fails.
        _selectedindex = i;
        try {
            if (i == 0) {
                _rec_quran.StopScroll();
                return true;
            }
            // The distance is 500 - 100 * i, so i = 2 gives 300. It is positive only for i from 1
            // to 4, and i of 5 or more returns false without scrolling.
            int distance = (-100 + 600) - (i * 100);
            if (distance > 0) {
                // The list size and the computed distance are passed as the two arguments of
                // SmoothScrollToPosition3.
                _rec_quran.SmoothScrollToPosition3(ba, _list_id.getSize(), distance);
                return true;
            }
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("6254017551", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        return false;
    }

    public String _seek_play_valuechanged(int value, boolean userChanged, ACSeekBarWrapper seekPlay,
            LabelWrapper lStart, LabelWrapper lEnd) throws Exception {
        if (_streamready) {
            // Changes made by code, such as the value set in _timerofline_tick, are ignored so
            // they do not seek the player.
            if (!userChanged) {
                return "";
            }
            // The seek bar is 0 to 100, so value 25 with a duration of 200000 seeks to 50000.
            double newPosition = (value / (double) 100) * _player._getduration();
            _player._setposition((int) newPosition);
            _timerofline_tick(seekPlay, lStart, lEnd);
        }
        return "";
    }

    public String _seektotime(String farsi) throws Exception {
        try {
            int index = 0;
            // Finds the row whose start is at or below the position and whose next start is
            // greater or empty. With starts "0", "5000", "", "12000" and position 6000, row 1 is
            // chosen.
            for (int i = 0; i <= _list_start.getSize() - 1; i++) {
                // When no earlier row matches, the last row is chosen; an empty list leaves index
                // 0.
                if (i == _list_start.getSize() - 1) {
                    index = i;
                    break;
                }
                String s = BA.ObjectToString(_list_start.Get(i));
                String e = BA.ObjectToString(_list_start.Get(i + 1));
                if (!s.equals("") && Double.parseDouble(farsi) >= Double.parseDouble(s)
                        && (e.equals("") || Double.parseDouble(farsi) < Double.parseDouble(e))) {
                    index = i;
                    break;
                }
            }
            // _play_jump runs only when the row changes, so repeated ticks within one row do not
            // rescroll or recolor.
            if (_currentposition != index) {
                _play_jump(index);
            }
            _currentposition = index;
            return "";
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("6254935085", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        return "";
    }

    /**
     * The link is appended after _localizedigits, so its digits are not converted. The link
     * carries list position i; the caption shows the page number. MainActivity routes a link by the
     * first kind word its text contains ("quran", then "book") and splits it at that word, so the
     * host holds none of them.
     */
    public String _sharebooktext(int i) throws Exception {
        String tx = BA.ObjectToString(_list_farsi.Get(i));
        String page = BA.ObjectToString(_list_page.Get(i));
        tx = tx.replace("\ua784", "").replace("\u2c79", "").replace("\uab38", "").replace("\ua7b4", "")
                .replace("\ua76d", "").replace("\u00cf", "").replace("ZZZ1ZZZ", " (1)").replace("ZZZ2ZZZ", " (2)")
                .replace("ZZZ3ZZZ", " (3)").replace("ZZZ4ZZZ", " (4)").replace("ZZZ5ZZZ", " (5)")
                .replace("ZZZ6ZZZ", " (6)").replace("ZZZ7ZZZ", " (7)").replace("ZZZ8ZZZ", " (8)")
                .replace("ZZZ9ZZZ", " (9)");
        String un = "(" + func._getlocalizedmapvalue(ba, 115) + " " + _bookname + " "
                + func._getlocalizedmapvalue(ba, 121) + " ," + page + ")\n" + func._getlocalizedmapvalue(ba, 114);
        // The query carries list position i, not the page; row 12 on page 40 sends 12 here while
        // the caption shows 40.
        String uu = "\n\nhttps://www.app-link.example/appref?book=" + BA.NumberToString(_bookid) + "&page="
                + BA.NumberToString(i);
        func._sharetext(ba, func._localizedigits(ba, "\u200c\n" + tx + "\n" + un) + uu);
        return "";
    }

    public String _stoprecscroll() throws Exception {
        _rec_quran.StopScroll();
        return "";
    }

    public String _timerofline_tick(ACSeekBarWrapper seekPlay, LabelWrapper lStart, LabelWrapper lEnd)
            throws Exception {
        if (_streamready && _player._isplaying()) {
            // Progress is a percentage: position 30000 of 120000 sets the bar to 25.
            double progress = (_player._getposition() / (double) _player._getduration()) * 100.0;
            seekPlay.setValue((int) progress);
            // The same position moves the highlight and scroll to the matching row.
            _seektotime(BA.NumberToString(_player._getposition()));
            lStart.setText(BA.ObjectToCharSequence(func._formatduration(ba, _player._getposition())));
            lEnd.setText(BA.ObjectToCharSequence(func._formatduration(ba, _player._getduration())));
        }
        return "";
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        // The sender is stored so Common.Sender works inside the called sub.
        BA.senderHolder.set(sender);
        // Two subs are called directly by name here; any other name returns SubNotFound.
        if (BA.fastSubCompare(sub, "JUMPRECYCLER")) {
            return _jumprecycler(((Number) args[0]).intValue());
        }
        if (BA.fastSubCompare(sub, "REF_REC")) {
            return _ref_rec();
        }
        return BA.SubDelegator.SubNotFound;
    }
}
