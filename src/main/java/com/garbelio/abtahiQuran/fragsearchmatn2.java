/*
 * Shows a date filter over the speech table of a local SQLite database and lists the matching rows
 * in a recycler view. onCreateView runs a resumable sequence that shows a loading label, builds
 * the views through _initlayout, opens the database and fills the day, month and year popup menus.
 * The labGh and labSh panels switch _isshamsi and swap what the year and month menus hold. Each
 * popup pick stores its choice and calls _runsearch, which turns the chosen parts into a LIKE
 * pattern and a search type for _lab_search_click; that method refills six parallel lists, one
 * entry per row, which _recneshan_onbindviewholder reads. Tapping a row writes the chosen record's
 * fields to preferences and asks actmatni to switch views through show_hide_frag.
 */
package com.garbelio.abtahiQuran;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.richstring.RichStringBuilder;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;

import com.aghajari.rv.Amir_RecyclerView;

import de.amberhome.objects.appcompat.ACMenuItemWrapper;
import de.amberhome.objects.appcompat.ACPopupMenuWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Event subs are found by name. A view initialized with event name "labGh" sends its click to
 * _labgh_click, and the popup menus "popup1" to "popup3" send picks to the _popupN_itemclicked
 * handlers. The public fields are the state those handlers share.
 */
public class fragsearchmatn2 extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Sub lookup table shared by every instance; the first innerInitialize fills it from this
     * class's methods, and later instances reuse it.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    public Amir_RecyclerView _recneshan = null;
    public SQL _database = null;
    public SQL.ResultSetWrapper _resultcursor = null;
    public LabelWrapper _label1 = null;
    public PanelWrapper _mainpanel = null;
    public LabelWrapper _lab_back = null;
    /**
     * Pattern passed to the last search; row binding uses it for highlighting and trimming, and
     * row taps store it under txtSearch.
     */
    public String _searchtext = "";
    /**
     * _list_id, _list_matn, _list_tfob_asli, _list_tfob_faree, _list_kh and _list_kh1 are filled
     * together, one entry per result row, so one index addresses the same record in each;
     * _recneshan_getitemcount takes _list_id's size as the row count.
     */
    public List _list_tfob_asli = null;
    public List _list_tfob_faree = null;
    public List _list_matn = null;
    public List _list_id = null;
    public LabelWrapper _labposht = null;
    public ACPopupMenuWrapper _popupmenu = null;
    public ACPopupMenuWrapper _monthmenu = null;
    public ACPopupMenuWrapper _yearmenu = null;
    public LabelWrapper _labgh = null;
    public LabelWrapper _labsh = null;
    public LabelWrapper _labda = null;
    public LabelWrapper _labmo = null;
    public LabelWrapper _labye = null;
    public LabelWrapper _lab6 = null;
    /**
     * _popupitems and _monthitems hold what the year and month menus currently show. They are
     * refilled from _hijriyears and _monthvalues, or from _yearoptions and _shamsimonths, whenever
     * the calendar is switched.
     */
    public List _popupitems = null;
    public List _hijriyears = null;
    public List _yearoptions = null;
    public List _monthitems = null;
    public List _monthvalues = null;
    public List _shamsimonths = null;
    public List _list_kh = null;
    public List _list_kh1 = null;
    /**
     * Choices from the popups; empty means no filter on that part. _runsearch rewrites month and
     * day to two digits.
     */
    public String _selectedday = "";
    public String _selectedmonth = "";
    public String _selectedyear = "";
    /**
     * false makes _lab_search_click search column ghamari, true makes it search shamsi.
     */
    public boolean _isshamsi = false;
    public PanelWrapper _panelgh = null;
    public PanelWrapper _panelsh = null;
    public PanelWrapper _panelda = null;
    public PanelWrapper _panelmo = null;
    public PanelWrapper _panelye = null;
    /**
     * Set by _ime_heightchanged; when true, the last row is padded by half the activity height.
     */
    public boolean _keyboardshown = false;
    public IME _ime = null;
    public boolean _listready = false;
    public dateutils _dateutils = null;
    public MainActivity _mainpage = null;
    public menu _menupage = null;
    public support _supportpage = null;
    public starter _starterpage = null;
    public actahkam _ahkamactivity = null;
    public actbialogy _bialogyactivity = null;
    public actbook _bookactivity = null;
    public actdayspeech _dayspeechactivity = null;
    public actdoaa _doaaactivity = null;
    public actfilm _filmactivity = null;
    public actguide _guideactivity = null;
    public actmatni _matniactivity = null;
    public actnotific _notificactivity = null;
    public actquran _quranactivity = null;
    public actsearch _searchactivity = null;
    public actsetting _settingactivity = null;
    public actspeech _speechactivity = null;
    public firebasemessaging _firebasemessaging = null;
    public func _funclib = null;
    public myservice _myservice1 = null;
    public playserviceahkam _playserviceahkam1 = null;
    public playservicebio _playservicebio1 = null;
    public playservicebook _playservicebook1 = null;
    public playservicedoaa _playservicedoaa1 = null;
    public playserviceds _playserviceds1 = null;
    public playservicematn _playservicematn1 = null;
    public playservicequran _playservicequran1 = null;
    public playservicequs _playservicequs1 = null;
    public playservicespeech _playservicespeech1 = null;
    public playsrds _playsrds1 = null;
    public urls _urlshelper = null;
    public xuiviewsutils _xuiviewsutils1 = null;

    /**
     * The BA is created only once per instance. Later calls skip straight to running
     * _class_globals again, which replaces every field with new objects.
     */
    private void innerInitialize(BA ba) throws Exception {
        if (this.ba == null) {
            this.ba = new BA(ba, this, htSubs, "com.garbelio.abtahiQuran.fragsearchmatn2");
            // Only the first instance loads the sub table by reflection; later instances get the
            // static table through the BA constructor.
            if (htSubs == null) {
                this.ba.loadHtSubs(getClass());
                htSubs = this.ba.htSubs;
            }
        }
        // In shell mode _class_globals is invoked by reflection; otherwise it is raised as the
        // class_globals event. Either way the field defaults below are applied.
        if (BA.isShellModeRuntimeCheck(this.ba)) {
            getClass().getMethod("_class_globals", fragsearchmatn2.class).invoke(this, new Object[]{null});
        } else {
            this.ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

    /**
     * Gives a selector label its text, the font file from func._getselectedfontfile, centred
     * gravity, text size 14 and black text. The returned empty string carries no value, as with
     * the other subs here.
     */
    public String _stylelabel(LabelWrapper _label, String _text) throws Exception {
        _label.setText(BA.ObjectToCharSequence(_text));
        _label.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
        _label.setGravity(Bit.Or(Gravity.CENTER, Gravity.CENTER_VERTICAL));
        _label.setTextSize(14.0F);
        _label.setTextColor(Colors.Black);
        return "";
    }

    /**
     * Builds the views on _mainpanel, which onCreateView must set first. The layout file is loaded
     * first because the rows below are placed from _labposht's top and height, and _recneshan is
     * resized at the end. The calendar row holds _lab6 (0 to 20%x, later the result count),
     * _panelgh (22 to 57%x) and _panelsh (60 to 95%x). The date row holds three 27%x panels at
     * 6.5, 36.5 and 66.5%x, leaving 3%x gaps. All panels are 50 dip tall.
     */
    public String _initlayout() throws Exception {
        // Resets the posBio preference to -1 each time the views are built.
        func._setpreferencestring(this.ba, "posBio", BA.NumberToString(-1));
        _mainpanel.LoadLayout("neshanlayout", this.ba);
        func._settwocolorbuttonbackground(this.ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _lab_back.getObject()), 864015281, -2008245637, 16.0F);
        _label1.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(this.ba, 362)));
        _label1.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(this.ba)),
                TypefaceWrapper.STYLE_BOLD));
        // These labels are initialized in code rather than loaded from the layout. Their event
        // names make taps call _labgh_click, _labsh_click, _labda_click, _labmo_click and
        // _labye_click; _lab6 gets no events.
        _labgh.Initialize(this.ba, "labGh");
        _labsh.Initialize(this.ba, "labSh");
        _lab6.Initialize(this.ba, "");
        _labda.Initialize(this.ba, "labDa");
        _labmo.Initialize(this.ba, "labMo");
        _labye.Initialize(this.ba, "labYe");
        // Each panel shares its label's event name, so the panel and the label it wraps report
        // clicks to the same sub.
        _panelgh.Initialize(this.ba, "labGh");
        _panelsh.Initialize(this.ba, "labSh");
        _panelgh.setElevation(Common.DipToCurrent(8));
        // The calendar row's top edge is 1%y below the bottom of _labposht. _panelgh starts at
        // 22%x and is 35%x wide.
        _mainpanel.AddView(_panelgh.getObject(),
                Common.PerXToCurrent(22.0F, this.ba),
                _labposht.getTop() + _labposht.getHeight() + Common.PerYToCurrent(1.0F, this.ba),
                Common.PerXToCurrent(35.0F, this.ba), Common.DipToCurrent(50));
        _panelgh.AddView(_labgh.getObject(), 0, 0,
                Common.PerXToCurrent(35.0F, this.ba), Common.DipToCurrent(50));
        _panelsh.setElevation(Common.DipToCurrent(8));
        _mainpanel.AddView(_panelsh.getObject(),
                Common.PerXToCurrent(60.0F, this.ba),
                _labposht.getTop() + _labposht.getHeight() + Common.PerYToCurrent(1.0F, this.ba),
                Common.PerXToCurrent(35.0F, this.ba), Common.DipToCurrent(50));
        _panelsh.AddView(_labsh.getObject(), 0, 0,
                Common.PerXToCurrent(35.0F, this.ba), Common.DipToCurrent(50));
        _mainpanel.AddView(_lab6.getObject(),
                Common.PerXToCurrent(0.0F, this.ba),
                _labposht.getTop() + _labposht.getHeight() + Common.PerYToCurrent(1.0F, this.ba),
                Common.PerXToCurrent(20.0F, this.ba), Common.DipToCurrent(50));
        // second row: day, month and year selectors
        int _posy = _panelsh.getTop() + _panelsh.getHeight() + Common.PerYToCurrent(1.0F, this.ba);
        // _posy comes from _panelsh's top and height, so it can only be computed after _panelsh is
        // added. Each date panel wraps one label that fills it.
        _panelda.Initialize(this.ba, "labDa");
        _panelda.setElevation(Common.DipToCurrent(8));
        _mainpanel.AddView(_panelda.getObject(),
                Common.PerXToCurrent(6.5F, this.ba), _posy, Common.PerXToCurrent(27.0F, this.ba), Common.DipToCurrent(50));
        _panelda.AddView(_labda.getObject(),
                0, 0, Common.PerXToCurrent(27.0F, this.ba), Common.DipToCurrent(50));
        _panelmo.Initialize(this.ba, "labMo");
        _panelmo.setElevation(Common.DipToCurrent(8));
        _mainpanel.AddView(_panelmo.getObject(),
                Common.PerXToCurrent(36.5F, this.ba), _posy, Common.PerXToCurrent(27.0F, this.ba), Common.DipToCurrent(50));
        _panelmo.AddView(_labmo.getObject(),
                0, 0, Common.PerXToCurrent(27.0F, this.ba), Common.DipToCurrent(50));
        _panelye.Initialize(this.ba, "labYe");
        _panelye.setElevation(Common.DipToCurrent(8));
        _mainpanel.AddView(_panelye.getObject(),
                Common.PerXToCurrent(66.5F, this.ba), _posy, Common.PerXToCurrent(27.0F, this.ba), Common.DipToCurrent(50));
        _panelye.AddView(_labye.getObject(),
                0, 0, Common.PerXToCurrent(27.0F, this.ba), Common.DipToCurrent(50));
        // Placeholder texts come from func._getlocalizedmapvalue. The same keys 366, 370 and 369
        // reset the day, month and year labels again when the calendar is switched.
        _stylelabel(_labgh, func._getlocalizedmapvalue(this.ba, 358));
        _stylelabel(_labsh, func._getlocalizedmapvalue(this.ba, 359));
        _stylelabel(_labda, func._getlocalizedmapvalue(this.ba, 366));
        _stylelabel(_labmo, func._getlocalizedmapvalue(this.ba, 370));
        _stylelabel(_labye, func._getlocalizedmapvalue(this.ba, 369));
        // _lab6 starts at "0" and each search overwrites it with the row count.
        _stylelabel(_lab6, "0");
        _lab6.setTextSize(14.0F);
        // The first borders match the starting calendar. _panelgh gets the color_border1 style
        // with a 2 dip stroke and _panelsh the plain border, the same pair _labgh_click sets;
        // _labsh_click swaps them.
        func._color_border1(this.ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _panelgh.getObject()), Colors.White, 16, Common.DipToCurrent(2), -15939973);
        func._color_border(this.ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _panelsh.getObject()), Colors.White, 16);
        func._settwocolorbuttonbackground(this.ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _panelda.getObject()), Colors.White, -856756498, 16.0F);
        func._settwocolorbuttonbackground(this.ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _panelmo.getObject()), Colors.White, -856756498, 16.0F);
        func._settwocolorbuttonbackground(this.ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _panelye.getObject()), Colors.White, -856756498, 16.0F);
        // The list starts 1%y below the date row and reaches down to 99%y. For a 2000 px tall
        // activity whose date row ends at 400 px, top is 420 and height is 1980 - 420 = 1560.
        _recneshan.setTop(_panelye.getTop() + _panelye.getHeight() + Common.PerYToCurrent(1.0F, this.ba));
        _recneshan.setHeight(Common.PerYToCurrent(99.0F, this.ba) - _recneshan.getTop());
        return "";
    }

    /**
     * Replaces every field with a new wrapper and resets the strings and flags. The List wrappers
     * are only constructed here; the onCreateView sequence initializes them before anything is
     * added. This runs from innerInitialize, so calling _initialize again discards any loaded
     * results and menus.
     */
    public String _class_globals() throws Exception {
        _recneshan = new Amir_RecyclerView();
        _database = new SQL();
        _resultcursor = new SQL.ResultSetWrapper();
        _label1 = new LabelWrapper();
        _mainpanel = new PanelWrapper();
        _lab_back = new LabelWrapper();
        _label1 = new LabelWrapper();
        _searchtext = "";
        _list_tfob_asli = new List();
        _list_tfob_faree = new List();
        _list_matn = new List();
        _list_id = new List();
        _labposht = new LabelWrapper();
        _popupmenu = new ACPopupMenuWrapper();
        _monthmenu = new ACPopupMenuWrapper();
        _yearmenu = new ACPopupMenuWrapper();
        _labgh = new LabelWrapper();
        _labsh = new LabelWrapper();
        _labda = new LabelWrapper();
        _labmo = new LabelWrapper();
        _labye = new LabelWrapper();
        _lab6 = new LabelWrapper();
        _popupitems = new List();
        _hijriyears = new List();
        _yearoptions = new List();
        _monthitems = new List();
        _monthvalues = new List();
        _shamsimonths = new List();
        _list_kh = new List();
        _list_kh1 = new List();
        _selectedday = "";
        _selectedmonth = "";
        _selectedyear = "";
        _isshamsi = false;
        _panelgh = new PanelWrapper();
        _panelsh = new PanelWrapper();
        _panelda = new PanelWrapper();
        _panelmo = new PanelWrapper();
        _panelye = new PanelWrapper();
        _keyboardshown = false;
        _ime = new IME();
        _listready = false;
        return "";
    }

    /**
     * Asks actmatni to run its show_hide_frag sub, passing the single list that func._buildlist
     * builds for code 40.
     */
    public String _hidefragment() throws Exception {
        Common.CallSubNew2(ba, actmatni.getObject(), "show_hide_frag", func._buildlist(ba, 40, this, ""));
        return "";
    }

    /**
     * Fired on height changes of the IME registered in onCreateView. The flag is true when the new
     * height is larger than the old one. The list refresh is posted to run after this event
     * returns, so the last row's height is recomputed in _recneshan_onbindviewholder.
     */
    public String _ime_heightchanged(int _oldheight, int _newheight) throws Exception {
        _keyboardshown = _oldheight < _newheight;
        Common.CallSubDelayed(ba, this, "refRecSearch");
        return "";
    }

    /**
     * Sets up BA and the field defaults; no views exist until onCreateView runs.
     */
    public String _initialize(BA _ba) throws Exception {
        innerInitialize(_ba);
        return "";
    }

    /**
     * The back label and the device back key (_handlekeypress) both lead to the same _hidefragment
     * call.
     */
    public String _lab_back_click() throws Exception {
        _hidefragment();
        return "";
    }

    // searchType: 0 all rows, 1 ends with, 2 contains, 3 starts with, 4 equal, 5 starts with search and ends with search2
    public String _lab_search_click(String _search, int _searchtype, String _search2) throws Exception {
        // All six lists are cleared together so their indexes stay aligned with the new result
        // rows.
        _list_id.Clear();
        _list_matn.Clear();
        _list_tfob_asli.Clear();
        _list_tfob_faree.Clear();
        _list_kh.Clear();
        _list_kh1.Clear();
        // A posSeQur of -1 matches no row position, so no row of the new result gets the selected
        // background.
        func._setpreferencestring(ba, "posSeQur", BA.NumberToString(-1));
        // Stored before the query so that row binding and row taps see this search's pattern.
        _searchtext = _search;
        String _datetype;
        // The column name is one of two fixed strings spliced into the SQL text; the search values
        // go in as bound parameters.
        if (_isshamsi) {
            _datetype = "shamsi";
        } else {
            _datetype = "ghamari";
        }
        switch (BA.switchObjectToInt(_searchtype, 0, 1, 2, 3, 4, 5)) {
            case 0:
                _resultcursor = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                        _database.ExecQuery("SELECT ghamari,id_index,shamsi,onvan,kholaseh,kholaseh1 FROM speech"));
                break;
            case 1:
                // Types 1 to 4 wrap _search with % to make ends-with, contains, starts-with or
                // exact LIKE patterns. For example, _search ".05" with type 1 becomes '%.05'.
                _resultcursor = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                        _database.ExecQuery2("SELECT ghamari,id_index,shamsi,onvan,kholaseh,kholaseh1 FROM speech where "
                        + _datetype + " LIKE ?", new String[]{"%" + _search}));
                break;
            case 2:
                _resultcursor = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                        _database.ExecQuery2("SELECT ghamari,id_index,shamsi,onvan,kholaseh,kholaseh1 FROM speech where "
                        + _datetype + " LIKE ?", new String[]{"%" + _search + "%"}));
                break;
            case 3:
                _resultcursor = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                        _database.ExecQuery2("SELECT ghamari,id_index,shamsi,onvan,kholaseh,kholaseh1 FROM speech where "
                        + _datetype + " LIKE ?", new String[]{_search + "%"}));
                break;
            case 4:
                _resultcursor = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                        _database.ExecQuery2("SELECT ghamari,id_index,shamsi,onvan,kholaseh,kholaseh1 FROM speech where "
                        + _datetype + " LIKE ?", new String[]{_search}));
                break;
            case 5:
                // Type 5 applies two patterns to the same column. With _search "1420." and
                // _search2 ".05" on ghamari, a row must match both '1420.%' and '%.05'.
                _resultcursor = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                        _database.ExecQuery2("SELECT ghamari,id_index,shamsi,onvan,kholaseh,kholaseh1 FROM speech where "
                        + _datetype + " LIKE ? and " + _datetype + " LIKE ?",
                        new String[]{_search + "%", "%" + _search2}));
                break;
        }
        // The count is read before the loop, so _lab6 shows the total number of matching rows.
        _lab6.setText(BA.ObjectToCharSequence(Integer.valueOf(_resultcursor.getRowCount())));
        while (_resultcursor.NextRow()) {
            _list_id.Add(_resultcursor.GetInt("id_index"));
            // _list_tfob_asli and _list_tfob_faree receive the same text: both dates, each with
            // its localized label. Binding trims the two strings by the same offset, which depends
            // on their being identical.
            _list_tfob_asli.Add(func._getlocalizedmapvalue(ba, 358) + ": " + _resultcursor.GetString("ghamari") + " - "
                    + func._getlocalizedmapvalue(ba, 359) + ": " + _resultcursor.GetString("shamsi"));
            _list_tfob_faree.Add(func._getlocalizedmapvalue(ba, 358) + ": " + _resultcursor.GetString("ghamari")
                    + " - " + func._getlocalizedmapvalue(ba, 359) + ": " + _resultcursor.GetString("shamsi"));
            _list_matn.Add(_resultcursor.GetString("onvan"));
            _list_kh.Add(_resultcursor.GetString("kholaseh"));
            _list_kh1.Add(_resultcursor.GetString("kholaseh1"));
        }
        // The cursor is closed once every row is copied, so all later reads of this result go
        // through the lists.
        _resultcursor.Close();
        // The refresh is posted to run after this sub returns, not at once.
        Common.CallSubDelayed(ba, this, "refRecSearch");
        return "";
    }

    /**
     * Runs for taps on a row's icon or "more" label, both initialized with event name lab3. Their
     * tag holds the row position set in _recneshan_onbindviewholder, which indexes the parallel
     * lists.
     */
    public String _lab3_click() throws Exception {
        LabelWrapper _lab_sender = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                (TextView) Common.Sender(ba));
        int _pos = (int) BA.ObjectToNumber(_lab_sender.getTag());
        // The tapped position becomes posSeQur. The posted refresh runs after this sub returns, so
        // it redraws the rows with this one given the selected background.
        func._setpreferencestring(ba, "posSeQur", BA.NumberToString(_pos));
        Common.CallSubDelayed(ba, this, "refRecSearch");
        func._setpreferencestring(ba, "txtSearch", _searchtext);
        func._setpreferencestring(ba, "idSpeechMatn", BA.ObjectToString(_list_id.Get(_pos)));
        // Saves the whole id list of this result to list_idMtn in the internal directory,
        // alongside the single selected id stored above.
        File.WriteList(File.getDirInternal(), "list_idMtn", _list_id);
        // Rereads the chosen row by id_index to get id_year, which the search query does not
        // select; setPosition(0) takes the first match.
        _resultcursor = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                _database.ExecQuery("SELECT onvan,ghamari,shamsi,id_year FROM speech where id_index = '"
                + BA.ObjectToString(_list_id.Get(_pos)) + "' "));
        _resultcursor.setPosition(0);
        func._setpreferencestring(ba, "dateGhamari", _resultcursor.GetString("ghamari"));
        func._setpreferencestring(ba, "dateShamsi", _resultcursor.GetString("shamsi"));
        func._setpreferencestring(ba, "onvanMatn", _resultcursor.GetString("onvan"));
        func._setpreferencestring(ba, "idYearMatn", _resultcursor.GetString("id_year"));
        _resultcursor.Close();
        // Unlike the row tap in _p_grid_asli_click, this path also stores iTypeMtn, datailSeM and
        // both summary texts. It then asks actmatni for the view built from code 44.
        func._setpreferencestring(ba, "iTypeMtn", BA.NumberToString(0));
        func._setpreferencestring(ba, "datailSeM", BA.NumberToString(1));
        func._setpreferencestring(ba, "kholasehMatn", BA.ObjectToString(_list_kh.Get(_pos)));
        func._setpreferencestring(ba, "kholasehMatn1", BA.ObjectToString(_list_kh1.Get(_pos)));
        Common.CallSubNew2(ba, actmatni.getObject(), "show_hide_frag", func._buildlist(ba, 44, this, ""));
        return "";
    }

    /**
     * Opens the day menu anchored to _labda; its picks arrive in _popup1_itemclicked.
     */
    public String _labda_click() throws Exception {
        _popupmenu.Show();
        return "";
    }

    /**
     * Switches to the ghamari calendar. It highlights _panelgh's border, sets _isshamsi to false
     * and rebuilds the year and month menus from the hijri sources.
     */
    public String _labgh_click() throws Exception {
        func._color_border1(this.ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _panelgh.getObject()), Colors.White, 16, Common.DipToCurrent(2), -15939973);
        func._color_border(this.ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _panelsh.getObject()), Colors.White, 16);
        _isshamsi = false;
        // Removes the current year items by id, from the -1 entry up to size - 1, matching the ids
        // they were added with.
        int _limit = _popupitems.getSize() - 1;
        for (int _i = -1; _i <= _limit; _i++) {
            _yearmenu.RemoveMenuItem(_i);
        }
        int _limitndx = _monthitems.getSize() - 1;
        for (int _ndx = -1; _ndx <= _limitndx; _ndx++) {
            _monthmenu.RemoveMenuItem(_ndx);
        }
        // Both lists are cleared before AddAll so the previous calendar's entries do not remain.
        _popupitems.Clear();
        _monthitems.Clear();
        _popupitems.AddAll(_hijriyears);
        _monthitems.AddAll(_monthvalues);
        // The handler treats id -1 as no year filter. Each year item's id is its index in
        // _popupitems, and its title is the text for key 369 plus the year with localized digits.
        _yearmenu.AddMenuItem(-1,
                BA.ObjectToCharSequence(func._getlocalizedmapvalue(this.ba, 367)), (Drawable) Common.Null);
        int _limityear = _popupitems.getSize() - 1;
        for (int _i = 0; _i <= _limityear; _i++) {
            _yearmenu.AddMenuItem(_i,
                    BA.ObjectToCharSequence(func._getlocalizedmapvalue(this.ba, 369) + " " + func._localizedigits(this.ba,
                    BA.ObjectToString(_popupitems.Get(_i)))),
                    (Drawable) Common.Null);
        }
        _monthmenu.AddMenuItem(-1,
                BA.ObjectToCharSequence(func._getlocalizedmapvalue(this.ba, 368)), (Drawable) Common.Null);
        int _limitmonth = _monthitems.getSize() - 1;
        for (int _ndx = 0; _ndx <= _limitmonth; _ndx++) {
            _monthmenu.AddMenuItem(_ndx,
                    BA.ObjectToCharSequence(_monthitems.Get(_ndx)),
                    (Drawable) Common.Null);
        }
        // The day, month and year labels and choices are reset on a calendar switch; the day menu
        // itself stays as it is.
        _labda.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(this.ba, 366)));
        _labmo.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(this.ba, 370)));
        _labye.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(this.ba, 369)));
        _selectedday = "";
        _selectedmonth = "";
        _selectedyear = "";
        // The list stays hidden until the next popup pick calls _runsearch, which shows it again.
        _recneshan.setVisible(false);
        return "";
    }

    public String _labmo_click() throws Exception {
        _monthmenu.Show();
        return "";
    }

    /**
     * Mirror of _labgh_click for the shamsi calendar. It highlights _panelsh, sets _isshamsi to
     * true and refills the menus from _yearoptions and _shamsimonths.
     */
    public String _labsh_click() throws Exception {
        func._color_border1(this.ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _panelsh.getObject()), Colors.White, 16, Common.DipToCurrent(2), -15939973);
        func._color_border(this.ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _panelgh.getObject()), Colors.White, 16);
        _isshamsi = true;
        int _limit = _popupitems.getSize() - 1;
        for (int _i = -1; _i <= _limit; _i++) {
            _yearmenu.RemoveMenuItem(_i);
        }
        int _limitndx = _monthitems.getSize() - 1;
        for (int _ndx = -1; _ndx <= _limitndx; _ndx++) {
            _monthmenu.RemoveMenuItem(_ndx);
        }
        _popupitems.Clear();
        _monthitems.Clear();
        _popupitems.AddAll(_yearoptions);
        _monthitems.AddAll(_shamsimonths);
        _yearmenu.AddMenuItem(-1,
                BA.ObjectToCharSequence(func._getlocalizedmapvalue(this.ba, 367)), (Drawable) Common.Null);
        int _limityear = _popupitems.getSize() - 1;
        for (int _i = 0; _i <= _limityear; _i++) {
            _yearmenu.AddMenuItem(_i,
                    BA.ObjectToCharSequence(func._getlocalizedmapvalue(this.ba, 369) + " " + func._localizedigits(this.ba,
                    BA.ObjectToString(_popupitems.Get(_i)))),
                    (Drawable) Common.Null);
        }
        _monthmenu.AddMenuItem(-1,
                BA.ObjectToCharSequence(func._getlocalizedmapvalue(this.ba, 368)), (Drawable) Common.Null);
        int _limitmonth = _monthitems.getSize() - 1;
        for (int _ndx = 0; _ndx <= _limitmonth; _ndx++) {
            _monthmenu.AddMenuItem(_ndx,
                    BA.ObjectToCharSequence(_monthitems.Get(_ndx)),
                    (Drawable) Common.Null);
        }
        _labda.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(this.ba, 366)));
        _labmo.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(this.ba, 370)));
        _labye.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(this.ba, 369)));
        _selectedday = "";
        _selectedmonth = "";
        _selectedyear = "";
        _recneshan.setVisible(false);
        return "";
    }

    public String _labye_click() throws Exception {
        _yearmenu.Show();
        return "";
    }

    /**
     * Starts the setup sequence in ResumableSub_onCreateView. This call returns as soon as the
     * sequence first sleeps; the rest continues when it resumes.
     */
    public void onCreateView(PanelWrapper _panel1) throws Exception {
        new ResumableSub_onCreateView(this, _panel1).resume(ba, null);
    }

    /**
     * Only the back key is handled; every other key code is ignored.
     */
    public String _handlekeypress(int _keycode) throws Exception {
        if (_keycode == KeyCodes.KEYCODE_BACK) {
            _hidefragment();
        }
        return "";
    }

    /**
     * Handles a tap on a row panel. Like _lab3_click, it stores the position, search text, id, and
     * the row's dates, title and id_year. It then sets the two menu flags and picks the view code
     * by menu._selectedindex: 49 when it is 1, 43 otherwise.
     */
    public String _p_grid_asli_click() throws Exception {
        PanelWrapper _panel_sender = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                (ViewGroup) Common.Sender(ba));
        int _pos = (int) BA.ObjectToNumber(_panel_sender.getTag());
        func._setpreferencestring(ba, "posSeQur", BA.NumberToString(_pos));
        Common.CallSubDelayed(ba, this, "refRecSearch");
        func._setpreferencestring(ba, "txtSearch", _searchtext);
        func._setpreferencestring(ba, "idSpeechMatn", BA.ObjectToString(_list_id.Get(_pos)));
        _resultcursor = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                _database.ExecQuery("SELECT onvan,ghamari,shamsi,id_year FROM speech where id_index = '"
                + BA.ObjectToString(_list_id.Get(_pos)) + "' "));
        _resultcursor.setPosition(0);
        func._setpreferencestring(ba, "dateGhamari", _resultcursor.GetString("ghamari"));
        func._setpreferencestring(ba, "dateShamsi", _resultcursor.GetString("shamsi"));
        func._setpreferencestring(ba, "onvanMatn", _resultcursor.GetString("onvan"));
        func._setpreferencestring(ba, "idYearMatn", _resultcursor.GetString("id_year"));
        _resultcursor.Close();
        // These static flags on menu are set before the switch request is sent.
        menu._backtolist = true;
        menu._backpressed = true;
        if (menu._selectedindex == 1) {
            Common.CallSubNew2(ba, actmatni.getObject(), "show_hide_frag", func._buildlist(ba, 49, this, ""));
        } else {
            Common.CallSubNew2(ba, actmatni.getObject(), "show_hide_frag", func._buildlist(ba, 43, this, ""));
        }
        return "";
    }

    /**
     * Day ids 1 to 31 are day numbers, and -1 clears the day. The label shows the picked title,
     * fitted by func._fittextsize with 14 passed as the size.
     */
    public String _popup1_itemclicked(ACMenuItemWrapper _item) throws Exception {
        _labda.setText(BA.ObjectToCharSequence(_item.getTitle()));
        func._fittextsize(ba, _labda, 14);
        if (_item.getId() == -1) {
            _selectedday = "";
        } else {
            _selectedday = BA.NumberToString(_item.getId());
        }
        _runsearch();
        return "";
    }

    /**
     * Month items were added with ids 0 to 11, so adding 1 gives the month number: id 2 gives "3",
     * which _runsearch pads to "03".
     */
    public String _popup2_itemclicked(ACMenuItemWrapper _item) throws Exception {
        _labmo.setText(BA.ObjectToCharSequence(_item.getTitle()));
        func._fittextsize(ba, _labmo, 14);
        if (_item.getId() == -1) {
            _selectedmonth = "";
        } else {
            _selectedmonth = BA.NumberToString(_item.getId() + 1);
        }
        _runsearch();
        return "";
    }

    /**
     * Year ids are indexes into _popupitems, so the stored year is the value at that index; for
     * example, id 0 in the hijri menu gives 1408.
     */
    public String _popup3_itemclicked(ACMenuItemWrapper _item) throws Exception {
        _labye.setText(BA.ObjectToCharSequence(_item.getTitle()));
        func._fittextsize(ba, _labye, 14);
        if (_item.getId() == -1) {
            _selectedyear = "";
        } else {
            _selectedyear = BA.ObjectToString(_popupitems.Get(_item.getId()));
        }
        _runsearch();
        return "";
    }

    /**
     * Row count for the recycler; _list_id stands in for all six lists.
     */
    public int _recneshan_getitemcount() throws Exception {
        return _list_id.getSize();
    }

    /**
     * Fills a row built by _recneshan_oncreateviewholder. The holder's first child is the row
     * panel, whose children in creation order are read as _lab1, _lab2, _lab2_boj, _labicon and
     * _labmore. The title gets its measured height, both date labels are placed just under it, and
     * the panel and holder heights follow from there.
     */
    public String _recneshan_onbindviewholder(PanelWrapper _holder, int _position) throws Exception {
        PanelWrapper _p2 = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                (ViewGroup) _holder.GetView(0).getObject());
        LabelWrapper _lab1 = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                (TextView) _p2.GetView(0).getObject());
        LabelWrapper _lab2 = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                (TextView) _p2.GetView(1).getObject());
        LabelWrapper _lab2_boj = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                (TextView) _p2.GetView(2).getObject());
        LabelWrapper _labicon = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                (TextView) _p2.GetView(3).getObject());
        LabelWrapper _labmore = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                (TextView) _p2.GetView(4).getObject());
        _lab1.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(this.ba)));
        RichStringBuilder.RichString _rs = new RichStringBuilder.RichString();
        // The {o} markers bracket the row number so Color2 paints it black while the title keeps
        // the gray text color. Position 2 shows "3-  " followed by the title.
        _rs.Initialize(BA.ObjectToCharSequence("{o}" + BA.NumberToString(_position + 1) + "-  {o}"
                + BA.ObjectToString(_list_matn.Get(_position))));
        _lab1.setText(BA.ObjectToCharSequence(_rs.Color2(Colors.Black, "{o}").getObject()));
        _lab1.setGravity(Bit.Or(Gravity.RIGHT, Gravity.CENTER_VERTICAL));
        _lab1.setTextColor(Colors.Gray);
        _lab1.setTextSize(14.0F);
        // The height is measured from the text so a long title wraps fully; _lab2 and _lab2_boj
        // are then placed right below it.
        _lab1.setHeight(new StringUtils()
                .MeasureMultilineTextHeight(_lab1.getObject(), BA.ObjectToCharSequence(_lab1.getText())));
        _lab2.setTop(_lab1.getTop() + _lab1.getHeight());
        _lab2.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(this.ba)),
                TypefaceWrapper.STYLE_BOLD));
        _lab2_boj.setTop(_lab1.getTop() + _lab1.getHeight());
        _lab2_boj.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(this.ba)),
                TypefaceWrapper.STYLE_BOLD));
        String _det = BA.ObjectToString(_list_tfob_asli.Get(_position));
        String _det_faree = BA.ObjectToString(_list_tfob_faree.Get(_position));
        // If the search text starts at index 40 or later, both strings are cut to begin 40
        // characters before it; a match at 55 cuts from 15. When the text is absent, indexOf gives
        // -1, so the offset is -41 and nothing is cut. An empty search text gives 0 - 40, also
        // uncut.
        int _pos1 = _det_faree.indexOf(_searchtext) - 40;
        if (_pos1 >= 0) {
            _det_faree = _det_faree.substring(_pos1, _det_faree.length());
            _det = _det.substring(_pos1, _det.length());
        }
        // _lab2 gets the copy run through func._highlighttext; _lab2_boj gets the plain text.
        _lab2.setText(BA.ObjectToCharSequence(func._highlighttext(this.ba, _det_faree, _searchtext, Colors.Yellow)
                .getObject()));
        _lab2_boj.setText(BA.ObjectToCharSequence(_det));
        func._setsinglelineellipsize(this.ba, _lab2, "END");
        _lab2.setGravity(Bit.Or(Gravity.RIGHT, Gravity.CENTER_VERTICAL));
        _lab2.setTextSize(14.0F);
        func._setsinglelineellipsize(this.ba, _lab2_boj, "END");
        _lab2_boj.setGravity(Bit.Or(Gravity.RIGHT, Gravity.CENTER_VERTICAL));
        _lab2_boj.setTextSize(14.0F);
        // The two date labels overlap. _lab2's text color is transparent. _lab2_boj was added
        // after it in the row, so it is drawn above it, with a transparent background and black
        // text. The text is therefore seen once, over whatever _highlighttext added to _lab2
        // behind it.
        _lab2_boj.setColor(0);
        _lab2_boj.setTextColor(Colors.Black);
        _lab2.setTextColor(0);
        _lab2_boj.setVisible(true);
        // Code point 0xE314 is drawn with the Material Icons typeface; the icon and the "more"
        // label share one text color.
        _labicon.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(0xE314))));
        _labicon.setTypeface(TypefaceWrapper.getMATERIALICONS());
        _labicon.setGravity(Bit.Or(Gravity.CENTER, Gravity.CENTER_VERTICAL));
        _labicon.setTextSize(23.0F);
        _labicon.setTextColor(-11756933);
        _labmore.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(this.ba, 179)));
        _labmore.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(this.ba)));
        _labmore.setGravity(Bit.Or(Gravity.LEFT, Gravity.CENTER_VERTICAL));
        _labmore.setTextSize(14.0F);
        _labmore.setTextColor(-11756933);
        // The tags carry the position to _lab3_click; _p2's tag below does the same for
        // _p_grid_asli_click.
        _labmore.setTag(_position);
        _labicon.setTag(_position);
        // selected row first, then alternating row colors
        if (_position == Double.parseDouble(func._getpreferenceornegative(this.ba, "posSeQur"))) {
            // posSeQur is compared as a number. After a new search it is -1, so no position
            // matches and only the alternating colors apply.
            func._settwocolorbuttonbackground(this.ba,
                    (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                    (View) _p2.getObject()), -3276839, 866757033, 0.0F);
        } else if (_position % 2 == 0) {
            func._settwocolorbuttonbackground(this.ba,
                    (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                    (View) _p2.getObject()), Colors.White, 866757033, 0.0F);
        } else {
            func._settwocolorbuttonbackground(this.ba,
                    (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                    (View) _p2.getObject()), -1118482, 872415231, 0.0F);
        }
        _p2.setTag(_position);
        // The panel ends 2 dip below _lab2. At density 2, with _lab1 at 5 dip (10 px) and measured
        // 60 px tall, _lab2 starts at 70 and is 40 dip (80 px). The panel is then 70 + 80 + 4 =
        // 154 px and the holder 164 px.
        _p2.setHeight(_lab2.getTop() + _lab2.getHeight() + Common.DipToCurrent(2));
        // Only the last row grows, by half the activity height while the keyboard flag is set;
        // every row keeps 5 dip below its panel.
        if (_position == _list_id.getSize() - 1) {
            // extra space under the last row while the keyboard is shown
            if (_keyboardshown) {
                _holder.setHeight(_p2.getHeight() + Common.DipToCurrent(5) + Common.PerYToCurrent(50.0F, this.ba));
            } else {
                _holder.setHeight(_p2.getHeight() + Common.DipToCurrent(5));
            }
        } else {
            _holder.setHeight(_p2.getHeight() + Common.DipToCurrent(5));
        }
        // Centers the 25 dip icon and the 30 dip label vertically in the holder. For a 164 px
        // holder at density 2, the icon top is 82 - 24 = 58.
        _labicon.setTop((int) (_holder.getHeight() / 2.0 - Common.DipToCurrent(12)));
        _labmore.setTop((int) (_holder.getHeight() / 2.0 - Common.DipToCurrent(15)));
        return "";
    }

    /**
     * Creates the row structure once per view holder: one panel 98%x wide with five labels. The
     * first two labels are stacked, and the third starts at the same 5 dip top as the first; bind
     * repositions these. Only the panel and the last two labels get click events.
     */
    public String _recneshan_oncreateviewholder(PanelWrapper _holder, int _viewtype) throws Exception {
        PanelWrapper _p = new PanelWrapper();
        // Event name p_grid_asli sends panel taps to _p_grid_asli_click.
        _p.Initialize(ba, "p_grid_asli");
        _holder.AddView(_p.getObject(), Common.PerXToCurrent(1.0F, ba), 0, Common.PerXToCurrent(98.0F, ba),
                Common.DipToCurrent(85));
        LabelWrapper _lab = new LabelWrapper();
        _lab.Initialize(ba, "");
        _p.AddView(_lab.getObject(), Common.PerXToCurrent(1.0F, ba), Common.DipToCurrent(5),
                Common.PerXToCurrent(96.0F, ba), Common.DipToCurrent(40));
        LabelWrapper _lab1 = new LabelWrapper();
        _lab1.Initialize(ba, "");
        _p.AddView(_lab1.getObject(), Common.PerXToCurrent(1.0F, ba),
                _lab.getTop() + _lab.getHeight() + Common.DipToCurrent(5), Common.PerXToCurrent(96.0F, ba),
                Common.DipToCurrent(40));
        LabelWrapper _lab2 = new LabelWrapper();
        _lab2.Initialize(ba, "");
        _p.AddView(_lab2.getObject(), Common.PerXToCurrent(1.0F, ba), Common.DipToCurrent(5),
                Common.PerXToCurrent(96.0F, ba), Common.DipToCurrent(40));
        LabelWrapper _labicon = new LabelWrapper();
        _labicon.Initialize(ba, "lab3");
        _p.AddView(_labicon.getObject(), Common.DipToCurrent(5), Common.DipToCurrent(30), Common.DipToCurrent(25),
                Common.DipToCurrent(25));
        LabelWrapper _labmore = new LabelWrapper();
        _labmore.Initialize(ba, "lab3");
        _p.AddView(_labmore.getObject(), Common.DipToCurrent(30), Common.DipToCurrent(27),
                Common.DipToCurrent(60), Common.DipToCurrent(30));
        return "";
    }

    /**
     * Makes the rows rebind from the current lists. It is posted with CallSubDelayed from the
     * search, the row taps and keyboard changes, and dispatched through callSub.
     */
    public String _refrecsearch() throws Exception {
        _recneshan.getAdapter2().NotifyDataSetChanged();
        _recneshan.getAdapter2().NotifyItemRemoved(0);
        return "";
    }

    // builds the year.month.day pattern from the selected parts and runs the search
    public String _runsearch() throws Exception {
        // Each part sets a flag, and the flags form a three-character year-month-day code; for
        // example, "101" means a year and a day with no month.
        int _yearlength = _selectedyear.length();
        int _type = 0;
        int _yearflag = _yearlength != 0 ? 1 : 0;
        int _monthflag;
        if (_selectedmonth.length() != 0) {
            // Month and day are padded to two digits and written back, so "3" becomes "03";
            // running again on "03" gives "03" again.
            _selectedmonth = Common.NumberFormat(Double.parseDouble(_selectedmonth), 2, 0);
            _monthflag = 1;
        } else {
            _monthflag = 0;
        }
        int _dayflag;
        if (_selectedday.length() != 0) {
            _selectedday = Common.NumberFormat(Double.parseDouble(_selectedday), 2, 0);
            _dayflag = 1;
        } else {
            _dayflag = 0;
        }
        String _key1;
        String _keyword;
        // switchObjectToInt returns the code's index in the list. "000" is index 0 and falls to
        // default, which runs type 0 and returns all rows.
        switch (BA.switchObjectToInt(BA.NumberToString(_yearflag) + BA.NumberToString(_monthflag) + BA.NumberToString(_dayflag), "000",
                "001", "010", "011", "100", "101", "110", "111")) {
            // Day only: ".05" with type 1 matches values ending in .05.
            case 1:
                _key1 = "." + _selectedday;
                _keyword = "";
                _type = 1;
                break;
            // Month only: ".03." with type 2 matches values containing .03. anywhere.
            case 2:
                _key1 = "." + _selectedmonth + ".";
                _keyword = "";
                _type = 2;
                break;
            // Month and day: ".03.05" as an ends-with match.
            case 3:
                _key1 = "." + _selectedmonth + "." + _selectedday;
                _keyword = "";
                _type = 1;
                break;
            // Year only: "1420." as a starts-with match.
            case 4:
                _key1 = _selectedyear + ".";
                _keyword = "";
                _type = 3;
                break;
            // Year and day: the value must start with "1420." and end with ".05", through type 5.
            // This is the only case that fills _keyword.
            case 5:
                _key1 = _selectedyear + ".";
                _keyword = "." + _selectedday;
                _type = 5;
                break;
            // Year and month: "1420.03." as a starts-with match.
            case 6:
                _key1 = _selectedyear + "." + _selectedmonth + ".";
                _keyword = "";
                _type = 3;
                break;
            // All three: "1420.03.05" with type 4, an exact LIKE match with no wildcards.
            case 7:
                _key1 = _selectedyear + "." + _selectedmonth + "." + _selectedday;
                _keyword = "";
                _type = 4;
                break;
            default:
                _key1 = "";
                _keyword = "";
                break;
        }
        // The list is shown again here after a calendar switch hid it.
        _recneshan.setVisible(true);
        _lab_search_click(_key1, _type, _keyword);
        return "";
    }

    @Override
    public Object callSub(String s, Object o, Object[] os) throws Exception {
        // Stores the sender so Common.Sender works inside the called sub.
        BA.senderHolder.set(o);
        // Only refRecSearch is matched here, by its upper-case name; any other name returns
        // SubNotFound.
        if (BA.fastSubCompare(s, "REFRECSEARCH")) {
            return _refrecsearch();
        }
        return BA.SubDelegator.SubNotFound;
    }

    /**
     * Setup sequence for onCreateView, written as a resumable state machine. Each call to resume
     * runs states until one sleeps or the state becomes -1. State 0 shows a loading label and
     * sleeps. State 30 builds the layout and initializes the lists. States 1 to 4 open the
     * database and set up the menus. States 5 to 29 run seven counted loops that fill the day
     * menu, the year lists, the month lists and the first hijri year and month menus.
     */
    public static class ResumableSub_onCreateView extends BA.ResumableSub {
        /**
         * Bounds and steps for the seven loops, one pair per loop; every step is 1.
         */
        int limit42;
        int limit45;
        int limit48;
        int limit57;
        int limit60;
        int limit66;
        int limit70;
        int step42;
        int step45;
        int step48;
        int step57;
        int step60;
        int step66;
        int step70;
        LabelWrapper _loading = null;
        /**
         * Counter reused by every loop in turn; each loop's setup state resets it.
         */
        int _i = 0;
        List _islamicmonths = null;
        List _persianmonths = null;
        /**
         * parent is the owning screen; _parent is the panel passed to onCreateView, which becomes
         * its _mainpanel.
         */
        fragsearchmatn2 parent;
        PanelWrapper _parent;

        public ResumableSub_onCreateView(fragsearchmatn2 parent, PanelWrapper _parent) {
            this.parent = parent;
            this._parent = _parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            // Case -1 and the sleep in case 0 both leave the switch with break and reach the
            // return after it. Every other case continues the loop with its new state.
            while (true) {
                switch (state) {
                    case -1:
                        break;
                    case 0:
                        {
                            // state is set to 1 and then to 30 before the break, so the sequence
                            // resumes at 30 after the sleep; state 30 then sets it to 1.
                            state = 1;
                            parent._listready = true;
                            // _mainpanel now refers to the passed panel, so _initlayout loads the
                            // layout into it.
                            parent._mainpanel = _parent;
                            parent._mainpanel.setColor(-262657);
                            _loading = new LabelWrapper();
                            _loading.Initialize(ba, "");
                            parent._mainpanel.AddView(_loading.getObject(), 0,
                                    Common.PerYToCurrent(50.0F, ba) - Common.DipToCurrent(30),
                                    Common.PerXToCurrent(100.0F, ba), Common.DipToCurrent(60));
                            _loading.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)),
                                    TypefaceWrapper.STYLE_BOLD));
                            _loading.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba, 54)));
                            _loading.setGravity(Bit.Or(Gravity.CENTER, Gravity.CENTER_VERTICAL));
                            _loading.setTextColor(Colors.Black);
                            _loading.setTextSize(14.0F);
                            _loading.setVisible(true);
                            // Sleep returns control to the message loop for 5 ms, so the loading
                            // label can be drawn before the layout work in state 30.
                            Common.Sleep(ba, this, 5);
                            state = 30;
                            break;
                        }
                    case 1:
                        state = 4;
                        // The database is opened only when not yet initialized, so state 3 is
                        // skipped on later runs with the same SQL object.
                        if (!parent._database.IsInitialized()) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 4;
                        // Opens arshive_matn.db in the internal directory; the true argument
                        // creates the file if it is missing.
                        parent._database.Initialize(File.getDirInternal(), "arshive_matn.db", true);
                        continue;
                    case 4:
                        state = 5;
                        parent._selectedday = "";
                        parent._selectedmonth = "";
                        parent._selectedyear = "";
                        // The menus anchor to _labda, _labmo and _labye, which _initlayout has
                        // already initialized in state 30. Event names popup1 to popup3 route
                        // picks to the three item handlers.
                        parent._popupmenu.Initialize(ba, "popup1", parent._labda.getObject());
                        parent._monthmenu.Initialize(ba, "popup2", parent._labmo.getObject());
                        parent._yearmenu.Initialize(ba, "popup3", parent._labye.getObject());
                        // Id -1 leads the day menu; _popup1_itemclicked turns it into an empty
                        // day.
                        parent._popupmenu.AddMenuItem(-1, BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba, 365)),
                                (Drawable) Common.Null);
                        continue;
                    case 5:
                        // days 1..31
                        state = 8;
                        // Day loop: _i runs from 1 to 31, and each pass adds one item whose id is
                        // the day number, giving 31 items after the -1 entry.
                        step42 = 1;
                        limit42 = 31;
                        _i = 1;
                        state = 31;
                        continue;
                    case 7:
                        state = 32;
                        parent._popupmenu.AddMenuItem(_i,
                                BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba, 366) + " "
                                + func._localizedigits(ba, BA.NumberToString(_i))),
                                (Drawable) Common.Null);
                        continue;
                    case 8:
                        // hijri years
                        state = 11;
                        // _hijriyears receives 1408 through 1431, 24 values.
                        step45 = 1;
                        limit45 = 1431;
                        _i = 1408;
                        state = 33;
                        continue;
                    case 10:
                        state = 34;
                        parent._hijriyears.Add(_i);
                        continue;
                    case 11:
                        // shamsi years
                        state = 14;
                        // _yearoptions receives 1366 through 1389, 24 values.
                        step48 = 1;
                        limit48 = 1389;
                        _i = 1366;
                        state = 35;
                        continue;
                    case 13:
                        state = 36;
                        parent._yearoptions.Add(_i);
                        continue;
                    case 14:
                        state = 15;
                        // Both month lists hold twelve entries, each starting with its number 1 to
                        // 12. The loops that follow copy them with their digits passed through
                        // func._localizedigits.
                        _islamicmonths = new List();
                        _persianmonths = new List();
                        _islamicmonths.Initialize();
                        _persianmonths.Initialize();
                        _islamicmonths.AddAll(Common.ArrayToList(new String[]{"1: \u0645\u062d\u0631\u0645",
                                "2: \u0635\u0641\u0631",
                                "3: \u0631\u0628\u06cc\u0639\u200c\u0627\u0644\u0627\u0648\u0644",
                                "4: \u0631\u0628\u06cc\u0639\u200c\u0627\u0644\u062b\u0627\u0646\u06cc",
                                "5: \u062c\u0645\u0627\u062f\u06cc \u0627\u0644\u0627\u0648\u0644",
                                "6: \u062c\u0645\u0627\u062f\u06cc \u0627\u0644\u0627\u062e\u0631",
                                "7: \u0631\u062c\u0628", "8: \u0634\u0639\u0628\u0627\u0646",
                                "9: \u0631\u0645\u0636\u0627\u0646", "10: \u0634\u0648\u0627\u0644",
                                "11: \u0630\u06cc \u0627\u0644\u0642\u0639\u062f\u0647",
                                "12: \u0630\u06cc\u200c\u0627\u0644\u062d\u062c\u0647"}));
                        _persianmonths.AddAll(Common.ArrayToList(new String[]{"1: \u0641\u0631\u0648\u0631\u062f\u06cc\u0646",
                                "2: \u0627\u0631\u062f\u06cc\u0628\u0647\u0634\u062a",
                                "3: \u062e\u0631\u062f\u0627\u062f", "4: \u062a\u06cc\u0631",
                                "5: \u0645\u0631\u062f\u0627\u062f", "6: \u0634\u0647\u0631\u06cc\u0648\u0631",
                                "7: \u0645\u0647\u0631", "8: \u0622\u0628\u0627\u0646", "9: \u0622\u0630\u0631",
                                "10: \u062f\u06cc", "11: \u0628\u0647\u0645\u0646",
                                "12: \u0627\u0633\u0641\u0646\u062f"}));
                        continue;
                    case 15:
                        state = 18;
                        step57 = 1;
                        limit57 = _islamicmonths.getSize() - 1;
                        _i = 0;
                        state = 37;
                        continue;
                    case 17:
                        state = 38;
                        // _islamicmonths entries go to _monthvalues and _persianmonths entries to
                        // _shamsimonths, in the same order.
                        parent._monthvalues.Add(func._localizedigits(ba, BA.ObjectToString(_islamicmonths.Get(_i))));
                        continue;
                    case 18:
                        state = 21;
                        step60 = 1;
                        limit60 = _persianmonths.getSize() - 1;
                        _i = 0;
                        state = 39;
                        continue;
                    case 20:
                        state = 40;
                        parent._shamsimonths.Add(func._localizedigits(ba, BA.ObjectToString(_persianmonths.Get(_i))));
                        continue;
                    // The first menus built are the hijri ones, matching the _isshamsi false set
                    // in state 30 and the _panelgh border drawn in _initlayout.
                    case 21:
                        state = 22;
                        parent._popupitems.AddAll(parent._hijriyears);
                        parent._monthitems.AddAll(parent._monthvalues);
                        parent._yearmenu.AddMenuItem(-1, BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba, 367)),
                                (Drawable) Common.Null);
                        continue;
                    case 22:
                        state = 25;
                        step66 = 1;
                        limit66 = parent._popupitems.getSize() - 1;
                        _i = 0;
                        state = 41;
                        continue;
                    // Year items get ids 0 to 23, the indexes that _popup3_itemclicked looks up in
                    // _popupitems.
                    case 24:
                        state = 42;
                        parent._yearmenu.AddMenuItem(_i,
                                BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba, 369) + " " + func._localizedigits(ba,
                                BA.ObjectToString(parent._popupitems.Get(_i)))),
                                (Drawable) Common.Null);
                        continue;
                    case 25:
                        state = 26;
                        parent._monthmenu.AddMenuItem(-1, BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba, 368)),
                                (Drawable) Common.Null);
                        continue;
                    case 26:
                        state = 29;
                        step70 = 1;
                        limit70 = parent._monthitems.getSize() - 1;
                        _i = 0;
                        state = 43;
                        continue;
                    // Month items get ids 0 to 11; _popup2_itemclicked adds 1.
                    case 28:
                        state = 44;
                        parent._monthmenu.AddMenuItem(_i, BA.ObjectToCharSequence(parent._monthitems.Get(_i)),
                                (Drawable) Common.Null);
                        continue;
                    // State -1 ends the sequence on the next pass through the switch.
                    case 29:
                        state = -1;
                        continue;
                    case 30:
                        state = 1;
                        // _initlayout runs first so the labels exist before the popup menus are
                        // anchored to them in state 4.
                        parent._initlayout();
                        _loading.setVisible(false);
                        parent._isshamsi = false;
                        // Registers the IME height event under the name ime, which reaches
                        // _ime_heightchanged.
                        parent._ime.Initialize("ime");
                        parent._ime.AddHeightChangedEvent(ba);
                        // The lists constructed in _class_globals are initialized here, before
                        // states 8 to 28 add to them.
                        parent._list_matn.Initialize();
                        parent._list_tfob_asli.Initialize();
                        parent._list_tfob_faree.Initialize();
                        parent._list_id.Initialize();
                        parent._list_kh.Initialize();
                        parent._list_kh1.Initialize();
                        parent._popupitems.Initialize();
                        parent._hijriyears.Initialize();
                        parent._yearoptions.Initialize();
                        parent._monthitems.Initialize();
                        parent._monthvalues.Initialize();
                        parent._shamsimonths.Initialize();
                        // No row is selected when the screen first opens.
                        func._setpreferencestring(ba, "posSeQur", BA.NumberToString(-1));
                        continue;
                    // States 31, 33, 35, 37, 39, 41 and 43 share this loop test. While the step is
                    // positive and _i is at most the limit, control goes to the body; otherwise it
                    // goes to the next setup state. Each body then moves to an increment state
                    // that adds the step and returns here.
                    case 31:
                        state = 8;
                        if (step42 > 0 && _i <= limit42 || step42 < 0 && _i >= limit42) {
                            state = 7;
                        }
                        continue;
                    case 32:
                        state = 31;
                        _i = _i + 0 + step42;
                        continue;
                    case 33:
                        state = 11;
                        if (step45 > 0 && _i <= limit45 || step45 < 0 && _i >= limit45) {
                            state = 10;
                        }
                        continue;
                    case 34:
                        state = 33;
                        _i = _i + 0 + step45;
                        continue;
                    case 35:
                        state = 14;
                        if (step48 > 0 && _i <= limit48 || step48 < 0 && _i >= limit48) {
                            state = 13;
                        }
                        continue;
                    case 36:
                        state = 35;
                        _i = _i + 0 + step48;
                        continue;
                    case 37:
                        state = 18;
                        if (step57 > 0 && _i <= limit57 || step57 < 0 && _i >= limit57) {
                            state = 17;
                        }
                        continue;
                    case 38:
                        state = 37;
                        _i = _i + 0 + step57;
                        continue;
                    case 39:
                        state = 21;
                        if (step60 > 0 && _i <= limit60 || step60 < 0 && _i >= limit60) {
                            state = 20;
                        }
                        continue;
                    case 40:
                        state = 39;
                        _i = _i + 0 + step60;
                        continue;
                    case 41:
                        state = 25;
                        if (step66 > 0 && _i <= limit66 || step66 < 0 && _i >= limit66) {
                            state = 24;
                        }
                        continue;
                    case 42:
                        state = 41;
                        _i = _i + 0 + step66;
                        continue;
                    case 43:
                        state = 29;
                        if (step70 > 0 && _i <= limit70 || step70 < 0 && _i >= limit70) {
                            state = 28;
                        }
                        continue;
                    case 44:
                        state = 43;
                        _i = _i + 0 + step70;
                        continue;
                    default:
                        continue;
                }
                return;
            }
        }
    }
}
