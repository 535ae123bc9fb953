/*
 * Shows a searchable list of speech records read from a local SQLite file, inside a panel that the
 * actmatni module shows and hides. _oncreateview starts a resumable routine. It shows a loading
 * label, pauses briefly, builds the views, opens the database, and loads every matching row into
 * six parallel lists. Those lists feed the recycler's count and bind callbacks. Typing in the
 * search box reruns the query with LIKE filters and refreshes the list. Row taps write the chosen
 * row's fields into preferences and call show_hide_frag on actmatni. The stored matn_Last_Neshan
 * value (1 or 5) picks both the filter column and the fragment codes used.
 */
package com.garbelio.abtahiQuran;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;

import com.aghajari.rv.Amir_RecyclerView;

import de.amberhome.objects.appcompat.ACEditTextWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Implements SubDelegator so that subs called by name (JumpRecycler, JumpRecycler1, refRecSearch)
 * reach the matching method through callSub. Other event subs are looked up in the htSubs table.
 */
public class fraglistmatn1 extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so it is shared by all instances; the first instance fills it in innerInitialize and
     * later instances pass it to their BA.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    /**
     * Its item count and bind callbacks read the parallel lists below.
     */
    public Amir_RecyclerView _recsooreh = null;
    public SQL _sqldatabase = null;
    public SQL.ResultSetWrapper _resultcursor = null;
    /**
     * _list_id and the five lists after it are parallel: index i in each one describes the same
     * database row. They are always cleared and filled together, and _list_id's size is the
     * recycler's item count.
     */
    public List _list_id = null;
    public List _list_ghamari = null;
    public List _list_shamsi = null;
    public List _list_kholaseh = null;
    public List _list_1kholaseh = null;
    public List _list_onvan = null;
    public LabelWrapper _label1 = null;
    public PanelWrapper _root = null;
    public LabelWrapper _lab_back = null;
    /**
     * Holds the idYearMatn preference; it is matched against id_year in mode 1 and against id_asli
     * in mode 5.
     */
    public int _id_year = 0;
    public ACEditTextWrapper _ed_search = null;
    public LabelWrapper _labgh = null;
    public LabelWrapper _labsh = null;
    public PanelWrapper _panserch = null;
    public LabelWrapper _lblcount = null;
    public boolean _viewcreated = false;
    public dateutils _dateutils = null;
    /**
     * These module references are not assigned here; the code reaches func, menu and actmatni
     * through their static members instead.
     */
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
     * Creates this instance's BA only once and loads the sub table only once per class, then runs
     * class_globals. In shell mode class_globals is invoked by reflection; otherwise it is raised
     * as an event.
     */
    private void innerInitialize(BA ba) throws Exception {
        if (this.ba == null) {
            this.ba = new BA(ba, this, htSubs, "com.garbelio.abtahiQuran.fraglistmatn1");
            if (htSubs == null) {
                this.ba.loadHtSubs(getClass());
                htSubs = this.ba.htSubs;
            }
        }
        // Either path resets every field to a fresh wrapper, so this must run before any view or
        // list is used.
        if (BA.isShellModeRuntimeCheck(this.ba)) {
            getClass().getMethod("_class_globals", fraglistmatn1.class).invoke(this, new Object[] {null});
        } else {
            this.ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

    // Loads the layout and styles the header, search box and result counter.
    public String _setupviews() throws Exception {
        // Sets the selected position to -1, which matches no row index (rows start at 0), so no
        // row is highlighted until one is tapped.
        func._setpreferencestring(ba, "posMatn1", BA.NumberToString(-1));
        // The lines that follow style views that the loaded layout supplies, so this must come
        // first.
        _root.LoadLayout("menulistmatnlayout", ba);
        func._settwocolorbuttonbackground(ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _lab_back.getObject()), 864015281, -2008245637, 16.0F);
        // The title starts as the stored ghamariMatn value. Mode 1 wraps it in localized words,
        // mode 5 prefixes one word, and any other mode leaves it unchanged.
        String _title = func._getpreferenceornegative(ba, "ghamariMatn");
        // The preference is stored as text and goes through a double before becoming an int, so a
        // value such as "5.0" still compares equal to 5.
        int _neshan = (int) Double.parseDouble(func._getpreferenceornegative(ba, "matn_Last_Neshan"));
        if (_neshan == 1) {
            _title = func._getlocalizedmapvalue(ba, 195) + " " + func._getlocalizedmapvalue(ba, 182) + " " + _title + " "
                    + func._getlocalizedmapvalue(ba, 358);
        } else if (_neshan == 5) {
            _title = func._getlocalizedmapvalue(ba, 195) + " " + _title;
        }
        _label1.setText(BA.ObjectToCharSequence(_title));
        _label1.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)), 1));
        _ed_search.RequestFocus();
        _ed_search.setColor(Colors.Transparent);
        _ed_search.setHint(func._getlocalizedmapvalue(ba, 64));
        _ed_search.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
        // The header labels sit over the row columns. For a 1000 px wide screen at density 1, each
        // is 450-55=395 px wide. _labsh starts at 50+100=150 px and _labgh starts at 150+395=545
        // px, matching the row labels' positions inside the row panel that starts at 5%.
        _labgh.setWidth(Common.PerXToCurrent(45.0F, ba) - Common.DipToCurrent(55));
        _labsh.setWidth(Common.PerXToCurrent(45.0F, ba) - Common.DipToCurrent(55));
        _labgh.setLeft(Common.PerXToCurrent(5.0F, ba) + Common.DipToCurrent(100) + Common.PerXToCurrent(45.0F, ba)
                - Common.DipToCurrent(55));
        _labsh.setLeft(Common.PerXToCurrent(5.0F, ba) + Common.DipToCurrent(100));
        _labgh.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
        _labsh.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
        _labgh.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba, 358)));
        _labsh.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba, 359)));
        // The count label is created in code, not by the layout. It sits at the left edge, 1% of
        // the screen height below the search panel, and is 5%+100 dip wide and 35 dip tall.
        _lblcount.Initialize(ba, "");
        _root.AddView(_lblcount.getObject(), 0,
                _panserch.getTop() + _panserch.getHeight() + Common.PerYToCurrent(1.0F, ba),
                Common.PerXToCurrent(5.0F, ba) + Common.DipToCurrent(100), Common.DipToCurrent(35));
        _lblcount.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
        _lblcount.setGravity(Bit.Or(Gravity.CENTER, Gravity.CENTER_VERTICAL));
        _lblcount.setTextSize(14.0F);
        _lblcount.setTextColor(Colors.Black);
        // Uses the same background color that onCreateView gives the root panel.
        _recsooreh.setColor(-262657);
        return "";
    }

    /**
     * Creates fresh, uninitialized lists. They only become usable when onCreateView calls
     * Initialize, and ed_search_textchanged relies on that to ignore early text changes.
     */
    public String _class_globals() throws Exception {
        _recsooreh = new Amir_RecyclerView();
        _sqldatabase = new SQL();
        _resultcursor = new SQL.ResultSetWrapper();
        _list_id = new List();
        _list_ghamari = new List();
        _list_shamsi = new List();
        _list_kholaseh = new List();
        _list_1kholaseh = new List();
        _list_onvan = new List();
        _label1 = new LabelWrapper();
        _root = new PanelWrapper();
        _lab_back = new LabelWrapper();
        _label1 = new LabelWrapper();
        _id_year = 0;
        _ed_search = new ACEditTextWrapper();
        _labgh = new LabelWrapper();
        _labsh = new LabelWrapper();
        _panserch = new PanelWrapper();
        _lblcount = new LabelWrapper();
        _viewcreated = false;
        return "";
    }

    // Clears a non-empty search first; otherwise leaves this list.
    public String _backpressed() throws Exception {
        // With an empty search box, back closes this list through show_hide_frag, using a code
        // chosen by the mode; modes other than 1 and 5 do nothing. With text present, back only
        // clears it.
        if (_ed_search.getText().equals("")) {
            int _neshan = (int) Double.parseDouble(func._getpreferenceornegative(ba, "matn_Last_Neshan"));
            if (_neshan == 1) {
                Common.CallSubNew2(ba, actmatni.getObject(), "show_hide_frag", func._buildlist(ba, 41, this, ""));
            } else if (_neshan == 5) {
                Common.CallSubNew2(ba, actmatni.getObject(), "show_hide_frag", func._buildlist(ba, 48, this, ""));
            }
        } else {
            // Delayed, so the keyboard is hidden after this event has finished.
            Common.CallSubDelayed(ba, this, "hideKey");
            // Setting empty text fires ed_search_textchanged. The pattern becomes "%%", which
            // reloads every row whose ghamari, shamsi or onvan is not null.
            _ed_search.setText(BA.ObjectToCharSequence(""));
        }
        return "";
    }

    // Raised by name ("hideKey"), delayed, from the back and row handlers.
    public String _hidekey() throws Exception {
        new anywheresoftware.b4a.objects.IME().HideKeyboard(ba);
        return "";
    }

    public String _ed_search_textchanged(String _old, String _new) throws Exception {
        // Ignores changes until onCreateView has initialized the lists, because the search
        // rebuilds them in place.
        if (_list_id.IsInitialized()) {
            // All six lists are cleared together so that they keep the same length and index
            // alignment.
            _list_id.Clear();
            _list_ghamari.Clear();
            _list_shamsi.Clear();
            _list_onvan.Clear();
            _list_kholaseh.Clear();
            _list_1kholaseh.Clear();
            // Converts Persian digits to English ones so that typed numbers are matched in their
            // English form.
            _new = func._persiantoenglishdigits(ba, _new);
            // For the input "12" the pattern is "%12%", which matches any row where one of the
            // three columns contains 12. The text is bound as a parameter, so quotes in the input
            // do not change the query.
            String _pattern = "%" + _new + "%";
            int _neshan = (int) Double.parseDouble(func._getpreferenceornegative(ba, "matn_Last_Neshan"));
            if (_neshan == 1) {
                _resultcursor = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                        _sqldatabase.ExecQuery2("SELECT * FROM speech where id_year = " + BA.NumberToString(_id_year)
                        + " and ( ghamari LIKE ? or shamsi LIKE ? or onvan LIKE ? ) order by ghamari asc",
                        new String[] {_pattern, _pattern, _pattern}));
            } else if (_neshan == 5) {
                _resultcursor = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                        _sqldatabase.ExecQuery2("SELECT * FROM speech where id_asli = " + BA.NumberToString(_id_year)
                        + " and ( ghamari LIKE ? or shamsi LIKE ? or onvan LIKE ? ) order by ghamari asc",
                        new String[] {_pattern, _pattern, _pattern}));
            }
            // Rows are appended in query order (ghamari ascending), so position i in each list
            // refers to the same row.
            while (_resultcursor.NextRow()) {
                _list_shamsi.Add(_resultcursor.GetString("shamsi"));
                _list_ghamari.Add(_resultcursor.GetString("ghamari"));
                _list_kholaseh.Add(_resultcursor.GetString("kholaseh"));
                _list_1kholaseh.Add(_resultcursor.GetString("kholaseh1"));
                _list_onvan.Add(_resultcursor.GetString("onvan"));
                _list_id.Add(_resultcursor.GetInt("id_index"));
            }
            _resultcursor.Close();
            // The count label shows the number of matches followed by a localized word.
            _lblcount.setText(BA.ObjectToCharSequence(BA.NumberToString(_list_id.getSize()) + " "
                    + func._getlocalizedmapvalue(ba, 203)));
            // The recycler is notified on a later message, after this handler has refilled the
            // lists.
            Common.CallSubDelayed(ba, this, "refRecSearch");
        }
        return "";
    }

    /**
     * Entry point used to set up a new instance; it must run before _oncreateview so that ba and
     * the fields exist.
     */
    public String _initialize(BA ba) throws Exception {
        innerInitialize(ba);
        return "";
    }

    /**
     * Scrolls to the stored selected position with a 100 dip offset. It then schedules
     * JumpRecycler1 with the same position so the scroll is repeated on a later message.
     */
    public String _jumprecycler() throws Exception {
        int _step1 = (int) Double.parseDouble(func._getpreferenceornegative(ba, "posMatn1"));
        _recsooreh.ScrollToPositionWithOffset(_step1, Common.DipToCurrent(100));
        Common.CallSubDelayed2(ba, this, "JumpRecycler1", _step1);
        return "";
    }

    /**
     * Runs a plain scroll and then the offset scroll, so the row ends up 100 dip below the top
     * when the list allows it.
     */
    public String _jumprecycler1(int _step) throws Exception {
        _recsooreh.ScrollToPosition(_step);
        _recsooreh.ScrollToPositionWithOffset(_step, Common.DipToCurrent(100));
        return "";
    }

    /**
     * The header back label uses the same logic as the hardware back key.
     */
    public String _lab_back_click() throws Exception {
        _backpressed();
        return "";
    }

    /**
     * Raised by both the icon label and the text label of a row, since both are created with the
     * event name "lab3" and carry the row position as their tag.
     */
    public String _lab3_click() throws Exception {
        LabelWrapper _lb33 = new LabelWrapper();
        _lb33 = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) Common.Sender(ba));
        // The tag is the row position. Storing it as posMatn1 moves the highlight to this row when
        // refRecSearch rebinds.
        func._setpreferencestring(ba, "posMatn1", BA.ObjectToString(_lb33.getTag()));
        Common.CallSubDelayed(ba, this, "refRecSearch");
        // Copies the tapped row's fields from the parallel lists into preferences, for the
        // fragment that show_hide_frag opens next.
        func._setpreferencestring(ba, "kholasehMatn",
                BA.ObjectToString(_list_kholaseh.Get((int) BA.ObjectToNumber(_lb33.getTag()))));
        func._setpreferencestring(ba, "onvanMatn", BA.ObjectToString(_list_onvan.Get((int) BA.ObjectToNumber(_lb33.getTag()))));
        func._setpreferencestring(ba, "dateGhamari",
                BA.ObjectToString(_list_ghamari.Get((int) BA.ObjectToNumber(_lb33.getTag()))));
        func._setpreferencestring(ba, "idSpeechMatn", BA.ObjectToString(_list_id.Get((int) BA.ObjectToNumber(_lb33.getTag()))));
        func._setpreferencestring(ba, "kholasehMatn1",
                BA.ObjectToString(_list_1kholaseh.Get((int) BA.ObjectToNumber(_lb33.getTag()))));
        // datailSeM is reset to -1 before switching fragments.
        func._setpreferencestring(ba, "datailSeM", BA.NumberToString(-1));
        Common.CallSubNew2(ba, actmatni.getObject(), "show_hide_frag", func._buildlist(ba, 44, this, ""));
        return "";
    }

    public void _oncreateview(PanelWrapper _parent) throws Exception {
        new ResumableSub_onCreateView(this, _parent).resume(ba, null);
    }

    public String _scheduleJumpRecycler() throws Exception {
        Common.CallSubDelayed(ba, this, "JumpRecycler");
        return "";
    }

    public String _onkeydown(int _keycode) throws Exception {
        if (_keycode == KeyCodes.KEYCODE_BACK) {
            _backpressed();
        }
        return "";
    }

    /**
     * Raised by a tap on the whole row panel, which is created with the event name "pan". Like
     * lab3_click, it stores the row position and fields. It also stores dateShamsi, which
     * lab3_click does not.
     */
    public String _pan_click() throws Exception {
        Common.CallSubDelayed(ba, this, "hideKey");
        PanelWrapper _pn = new PanelWrapper();
        _pn = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) Common.Sender(ba));
        func._setpreferencestring(ba, "posMatn1", BA.ObjectToString(_pn.getTag()));
        Common.CallSubDelayed(ba, this, "refRecSearch");
        func._setpreferencestring(ba, "dateGhamari",
                BA.ObjectToString(_list_ghamari.Get((int) BA.ObjectToNumber(_pn.getTag()))));
        func._setpreferencestring(ba, "dateShamsi", BA.ObjectToString(_list_shamsi.Get((int) BA.ObjectToNumber(_pn.getTag()))));
        func._setpreferencestring(ba, "onvanMatn", BA.ObjectToString(_list_onvan.Get((int) BA.ObjectToNumber(_pn.getTag()))));
        func._setpreferencestring(ba, "idSpeechMatn", BA.ObjectToString(_list_id.Get((int) BA.ObjectToNumber(_pn.getTag()))));
        // Sets menu's static flags before switching. menu._selectedindex then picks between two
        // fragment codes: 49 when it is 1, and 43 otherwise.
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
     * The recycler asks for this count; it changes whenever the lists are refilled.
     */
    public int _recsooreh_getitemcount() throws Exception {
        return _list_id.getSize();
    }

    /**
     * The holder _v contains the row panel at child 0. The panel's children 0 to 4 are _lb1, _lb3,
     * _lb5, _lb2 and _lb6, in the order oncreateviewholder adds them, so reordering AddView calls
     * there breaks this lookup.
     */
    public String _recsooreh_onbindviewholder(PanelWrapper _v, int _pos) throws Exception {
        PanelWrapper _pn = new PanelWrapper();
        _pn = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                (ViewGroup) _v.GetView(0).getObject());
        LabelWrapper _lb1 = new LabelWrapper();
        _lb1 = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                (TextView) _pn.GetView(0).getObject());
        LabelWrapper _lb3 = new LabelWrapper();
        _lb3 = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                (TextView) _pn.GetView(1).getObject());
        LabelWrapper _lb5 = new LabelWrapper();
        _lb5 = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                (TextView) _pn.GetView(2).getObject());
        LabelWrapper _lb2 = new LabelWrapper();
        _lb2 = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                (TextView) _pn.GetView(3).getObject());
        LabelWrapper _lb6 = new LabelWrapper();
        _lb6 = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                (TextView) _pn.GetView(4).getObject());
        // pan_click reads this tag to find the row.
        _pn.setTag(_pos);
        _pn.setElevation(Common.DipToCurrent(4));
        // Highlight the last selected row
        if (_pos == Double.parseDouble(func._getpreferenceornegative(ba, "posMatn1"))) {
            func._settwocolorbuttonbackground(ba,
                    (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                    (View) _pn.getObject()), -3276839, -1712394514, 25.0F);
        } else {
            func._setcolorstatebackground(ba,
                    (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                    (View) _pn.getObject()), Colors.White, -1712394514, 25.0F, Colors.Transparent, -2053575);
        }
        // Shows a glyph from the Material Icons font set just below.
        _lb3.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(58132))));
        _lb3.setTypeface(TypefaceWrapper.getMATERIALICONS());
        _lb3.setGravity(Bit.Or(Gravity.CENTER, Gravity.CENTER_VERTICAL));
        _lb3.setTextSize(23.0F);
        _lb3.setTextColor(-11756933);
        _lb5.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba, 179)));
        _lb5.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
        _lb5.setGravity(Bit.Or(Gravity.LEFT, Gravity.CENTER_VERTICAL));
        _lb5.setTextSize(14.0F);
        _lb5.setTextColor(-11756933);
        // lab3_click reads these tags, so both labels must carry the current position, because
        // holders are reused for other rows.
        _lb5.setTag(_pos);
        _lb3.setTag(_pos);
        // The right-hand column shows ghamari and the left-hand column shows shamsi, under the
        // _labgh and _labsh headers.
        _lb1.setText(BA.ObjectToCharSequence(_list_ghamari.Get(_pos)));
        _lb1.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
        _lb1.setGravity(Bit.Or(Gravity.CENTER, Gravity.CENTER_VERTICAL));
        _lb1.setTextColor(Colors.Black);
        _lb1.setTextSize(14.0F);
        _lb2.setText(BA.ObjectToCharSequence(_list_shamsi.Get(_pos)));
        _lb2.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
        _lb2.setGravity(Bit.Or(Gravity.CENTER, Gravity.CENTER_VERTICAL));
        _lb2.setTextColor(Colors.Black);
        _lb2.setTextSize(14.0F);
        // The onvan title is kept to one line and cut with an ellipsis at the end.
        func._setsinglelineellipsize(ba, _lb6, "END");
        _lb6.setText(BA.ObjectToCharSequence(_list_onvan.Get(_pos)));
        _lb6.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
        _lb6.setGravity(Bit.Or(Gravity.RIGHT, Gravity.CENTER_VERTICAL));
        _lb6.setTextColor(-11756933);
        _lb6.setTextSize(14.0F);
        // The panel is 80 dip tall and starts 5 dip down, so the holder is 5+80+7 = 92 dip tall,
        // leaving a 7 dip gap below each card.
        _pn.setHeight(Common.DipToCurrent(80));
        _v.setHeight(_pn.getTop() + _pn.getHeight() + Common.DipToCurrent(7));
        return "";
    }

    /**
     * Builds an empty row once per holder; text and colors are applied later in the bind callback.
     * The panel sits at 5% of the width, 5 dip down, and is 90% wide and 80 dip tall. Labels
     * created with an empty event name raise no click events.
     */
    public String _recsooreh_oncreateviewholder(PanelWrapper _parent, int _viewtype) throws Exception {
        PanelWrapper _pan = new PanelWrapper();
        _pan.Initialize(ba, "pan");
        _parent.AddView(_pan.getObject(), Common.PerXToCurrent(5.0F, ba), Common.DipToCurrent(5),
                Common.PerXToCurrent(90.0F, ba), Common.DipToCurrent(80));
        LabelWrapper _lb1 = new LabelWrapper();
        _lb1.Initialize(ba, "");
        // The left edge is 100 dip + 45% - 55 dip. At 1000 px and density 1 that is 495 px inside
        // the panel, or 545 px on screen, the same as _labgh.
        _pan.AddView(_lb1.getObject(),
                Common.DipToCurrent(100) + Common.PerXToCurrent(45.0F, ba) - Common.DipToCurrent(55), 0,
                Common.PerXToCurrent(45.0F, ba) - Common.DipToCurrent(55), Common.DipToCurrent(35));
        LabelWrapper _lb3 = new LabelWrapper();
        _lb3.Initialize(ba, "lab3");
        // The icon label and the label after it share the event name "lab3", so a tap on either
        // one goes to _lab3_click.
        _pan.AddView(_lb3.getObject(), Common.DipToCurrent(5), Common.DipToCurrent(29), Common.DipToCurrent(25),
                Common.DipToCurrent(25));
        LabelWrapper _lb5 = new LabelWrapper();
        _lb5.Initialize(ba, "lab3");
        _pan.AddView(_lb5.getObject(), Common.DipToCurrent(30), Common.DipToCurrent(25),
                Common.DipToCurrent(60), Common.DipToCurrent(30));
        LabelWrapper _lb2 = new LabelWrapper();
        _lb2.Initialize(ba, "");
        _pan.AddView(_lb2.getObject(), Common.DipToCurrent(100), 0,
                Common.PerXToCurrent(45.0F, ba) - Common.DipToCurrent(55), Common.DipToCurrent(35));
        LabelWrapper _lb6 = new LabelWrapper();
        _lb6.Initialize(ba, "");
        // The title label fills the lower part of the row, from 70 dip to 10 dip short of the
        // panel's right edge, and is 45 dip tall.
        _pan.AddView(_lb6.getObject(), Common.DipToCurrent(70), Common.DipToCurrent(35),
                Common.PerXToCurrent(90.0F, ba) - Common.DipToCurrent(80), Common.DipToCurrent(45));
        return "";
    }

    /**
     * Rebinds every visible row, which applies new search results and moves the highlight.
     */
    public String _refrecsearch() throws Exception {
        _recsooreh.getAdapter2().NotifyDataSetChanged();
        _recsooreh.getAdapter2().NotifyItemRemoved(0);
        return "";
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        if (BA.fastSubCompare(sub, "JUMPRECYCLER")) {
            return _jumprecycler();
        }
        if (BA.fastSubCompare(sub, "JUMPRECYCLER1")) {
            return _jumprecycler1(((Number) args[0]).intValue());
        }
        if (BA.fastSubCompare(sub, "REFRECSEARCH")) {
            return _refrecsearch();
        }
        return BA.SubDelegator.SubNotFound;
    }

    /**
     * Runs onCreateView as a state machine so that it can pause at Sleep and continue later. The
     * fields hold the locals that must survive the pause.
     */
    public static class ResumableSub_onCreateView extends BA.ResumableSub {
        public ResumableSub_onCreateView(fraglistmatn1 parent, PanelWrapper _parent) {
            this.parent = parent;
            this._parent = _parent;
        }
        fraglistmatn1 parent;
        PanelWrapper _parent;
        LabelWrapper _l2n = null;
        int _iio = 0;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{

            // Each case sets the next state before doing its work. "if (true) break" leaves the
            // switch and loops to the next state, and a return leaves resume until the runtime
            // calls it again.
            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        // Show a loading label, then wait briefly before building the list
                        state = 1;
                        // The root must be set to the given panel before _setupviews, because the
                        // layout is loaded into it.
                        parent._viewcreated = true;
                        parent._root = _parent;
                        parent._root.setColor(-262657);
                        _l2n = new LabelWrapper();
                        _l2n.Initialize(ba, "");
                        // The loading label is centered vertically: its top is at half the screen
                        // height minus half of its 60 dip height.
                        parent._root.AddView(_l2n.getObject(), 0, Common.PerYToCurrent(50.0F, ba) - Common.DipToCurrent(30),
                                Common.PerXToCurrent(100.0F, ba), Common.DipToCurrent(60));
                        _l2n.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)), 1));
                        _l2n.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba, 54)));
                        _l2n.setGravity(Bit.Or(Gravity.CENTER, Gravity.CENTER_VERTICAL));
                        _l2n.setTextColor(Colors.Black);
                        _l2n.setTextSize(14.0F);
                        _l2n.setVisible(true);
                        // Sleep returns control so the loading label can be drawn. The runtime
                        // then calls resume again, with state 14 set on the next line.
                        Common.Sleep(ba, this, 5);
                        this.state = 14;
                        return;

                    case 14:
                        this.state = 1;
                        parent._setupviews();
                        _l2n.setVisible(false);
                        // Initializing the lists here is what lets ed_search_textchanged start
                        // working.
                        parent._list_id.Initialize();
                        parent._list_ghamari.Initialize();
                        parent._list_shamsi.Initialize();
                        parent._list_onvan.Initialize();
                        parent._list_kholaseh.Initialize();
                        parent._list_1kholaseh.Initialize();
                        if (true) break;

                    case 1:
                        this.state = 4;
                        // The database is opened only once per instance; later view creations
                        // reuse the open connection.
                        if (!parent._sqldatabase.IsInitialized()) {
                            this.state = 3;
                        }
                        if (true) break;

                    case 3:
                        this.state = 4;
                        // Opens arshive_matn.db in the internal files folder; the true flag
                        // creates the file if it is absent.
                        parent._sqldatabase.Initialize(File.getDirInternal(), "arshive_matn.db", true);
                        if (true) break;

                    case 4:
                        this.state = 5;
                        // Reads the id to filter on and the mode that selects the filter column.
                        parent._id_year = (int) Double.parseDouble(func._getpreferenceornegative(ba, "idYearMatn"));
                        _iio = (int) Double.parseDouble(func._getpreferenceornegative(ba, "matn_Last_Neshan"));
                        if (true) break;

                    case 5:
                        // Only modes 1 and 5 run a query: state 7 filters by id_year and state 9
                        // by id_asli.
                        this.state = 10;
                        if (_iio == 1) {
                            this.state = 7;
                        } else if (_iio == 5) {
                            this.state = 9;
                        }
                        if (true) break;

                    case 7:
                        this.state = 10;
                        parent._resultcursor = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                                parent._sqldatabase.ExecQuery("SELECT * FROM speech where id_year = "
                                + BA.NumberToString(parent._id_year) + " order by ghamari asc"));
                        if (true) break;

                    case 9:
                        this.state = 10;
                        parent._resultcursor = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                                parent._sqldatabase.ExecQuery("SELECT * FROM speech where id_asli = "
                                + BA.NumberToString(parent._id_year) + " order by ghamari asc"));
                        if (true) break;

                    case 10:
                        this.state = 13;
                        // States 10 and 12 form a read loop. State 10 advances the cursor and
                        // state 12 appends the row to all six lists. When no rows remain, state 13
                        // finishes.
                        if (parent._resultcursor.NextRow()) {
                            this.state = 12;
                        }
                        if (true) break;

                    case 12:
                        this.state = 10;
                        parent._list_shamsi.Add(parent._resultcursor.GetString("shamsi"));
                        parent._list_ghamari.Add(parent._resultcursor.GetString("ghamari"));
                        parent._list_kholaseh.Add(parent._resultcursor.GetString("kholaseh"));
                        parent._list_1kholaseh.Add(parent._resultcursor.GetString("kholaseh1"));
                        parent._list_onvan.Add(parent._resultcursor.GetString("onvan"));
                        parent._list_id.Add(parent._resultcursor.GetInt("id_index"));
                        if (true) break;

                    case 13:
                        // State -1 makes the next loop pass return, which ends the routine.
                        this.state = -1;
                        parent._resultcursor.Close();
                        // The adapter is attached only after the lists are full, so its first
                        // count and binds see all loaded rows.
                        parent._recsooreh.setAdapter((RecyclerView.Adapter) parent._recsooreh.DefaultAdapter().getObject());
                        parent._lblcount.setText(BA.ObjectToCharSequence(BA.NumberToString(parent._list_id.getSize()) + " "
                                + func._getlocalizedmapvalue(ba, 203)));
                        if (true) break;
                }
            }
        }
    }
}
