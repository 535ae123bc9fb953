/*
 * Shows a searchable list of rows from the speech table of the local arshive_matn.db database as
 * image cards in a recycler view. It adds a slide-up action sheet for favoriting and sharing a
 * row, and taps that hand the chosen row to other screens through preferences. After _initialize,
 * _createview runs a resumable state machine: it opens the favorites and speech databases, loads
 * the search layout, fills six parallel lists from a query chosen by the matn_Last_Film and
 * vtype4Matn preferences, attaches the adapter and may scroll to the stored selection. Adapter
 * callbacks and the search handler read and rebuild those lists, indexed by the adapter position
 * carried in view tags. The preference pos2Matn holds the selected position (-1 for none) and
 * drives the row highlight and scroll jumps; several steps are queued with CallSubDelayed, some of
 * them dispatched in callSub.
 */
package com.garbelio.abtahiQuran;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;

import com.aghajari.rv.Amir_RecyclerView;

import de.amberhome.objects.appcompat.ACEditTextWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Implements BA.SubDelegator so names queued with CallSubDelayed can reach callSub. The view
 * wrappers and lists are fields so that event handlers, adapter callbacks and the loading state
 * machine all share them.
 */
public class fraglistgf1 extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Static sub lookup table: the first instance fills it in innerInitialize, and later instances
     * reuse it through the BA constructor.
     */
    private static HashMap<String, Method> htSubs;
    public anywheresoftware.b4a.keywords.Common __c = null;
    /**
     * Recycler view whose item count and bindings come from the _list_* fields through the
     * recsooreh_ event subs.
     */
    public Amir_RecyclerView _recsooreh = null;
    /**
     * Opened from arshive_matn.db in the internal directory during view creation; both the initial
     * load and the text filter query it.
     */
    public SQL _matn = null;
    /**
     * Shared result set: each query reassigns it, and the loop that reads it closes it.
     */
    public anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs1 = null;
    /**
     * _list_id and the five lists below are parallel: entry i of each describes the row at adapter
     * position i, so every add and clear must touch all six to keep their sizes equal. _list_id
     * holds Integer values from the id_index column.
     */
    public anywheresoftware.b4a.objects.collections.List _list_id = null;
    public anywheresoftware.b4a.objects.collections.List _list_ghamari = null;
    public anywheresoftware.b4a.objects.collections.List _list_shamsi = null;
    public anywheresoftware.b4a.objects.collections.List _list_kholaseh = null;
    public anywheresoftware.b4a.objects.collections.List _list_1kholaseh = null;
    public anywheresoftware.b4a.objects.collections.List _list_onvan = null;
    public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pmain = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lab_back = null;
    /**
     * Filter value for the id_year or id_asli column, read from the vidYearMatn preference; it is
     * also stored with each favorite.
     */
    public int _vid_year = 0;
    public de.amberhome.objects.appcompat.ACEditTextWrapper _ed_search = null;
    public anywheresoftware.b4a.objects.LabelWrapper _labgh = null;
    public anywheresoftware.b4a.objects.LabelWrapper _labsh = null;
    public anywheresoftware.b4a.objects.PanelWrapper _panserch = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lab_count = null;
    /**
     * Favorites database fav.db; the rows this screen reads and writes carry type3 = 5.
     */
    public SQL _fav = null;
    public anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs22 = null;
    /**
     * True while the sheet built by _click_seclick is shown; _handleback checks it first, so back
     * closes the sheet before anything else.
     */
    public boolean _isseclickopen = false;
    /**
     * Adapter position the open action sheet acts on; the sheet's favorite and share buttons pass
     * it on.
     */
    public int _currentseclickindex = 0;
    public anywheresoftware.b4a.objects.PanelWrapper _pseclickroot = null;
    public anywheresoftware.b4a.objects.LabelWrapper _labshowa = null;
    public anywheresoftware.b4a.objects.PanelWrapper _p_tafkik = null;
    public anywheresoftware.b4a.objects.LabelWrapper _l_tafkik = null;
    public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
    public anywheresoftware.b4a.objects.PanelWrapper _p_bardasht = null;
    public anywheresoftware.b4a.objects.LabelWrapper _l_bardasht = null;
    public anywheresoftware.b4a.objects.LabelWrapper _l_bardasht1 = null;
    public anywheresoftware.b4a.objects.PanelWrapper _p_bala5 = null;
    public anywheresoftware.b4a.objects.PanelWrapper _p_tafsir = null;
    public anywheresoftware.b4a.objects.PanelWrapper _p_pdf = null;
    public anywheresoftware.b4a.objects.PanelWrapper _p_copy = null;
    public anywheresoftware.b4a.objects.PanelWrapper _p_neshan = null;
    public anywheresoftware.b4a.objects.PanelWrapper _p_share = null;
    /**
     * Set true at the start of view creation, in state 0 of the state machine.
     */
    public boolean _isdatareadyforrefresh = false;
    public b4a.example.dateutils _dateutils = null;
    public com.garbelio.abtahiQuran.MainActivity _main_2 = null;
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
     * Creates the BA only once per instance; a second call keeps the existing BA but still reruns
     * class_globals, which replaces every view wrapper and list with new uninitialized objects.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (this.ba == null) {
            this.ba = new BA(_ba, this, htSubs, "com.garbelio.abtahiQuran.fraglistgf1");
            // Only the first instance fills the static table; later instances get it through the
            // BA constructor argument.
            if (htSubs == null) {
                this.ba.loadHtSubs(this.getClass());
                htSubs = this.ba.htSubs;
            }
        }
        // In shell mode class_globals is looked up and invoked by reflection; otherwise it is
        // raised as an event through the BA.
        if (BA.isShellModeRuntimeCheck(this.ba)) {
            this.getClass().getMethod("_class_globals", fraglistgf1.class).invoke(this, new Object[] {null});
        } else {
            this.ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

    /**
     * Loads the search layout into _pmain and styles its views; state 40 of the loading state
     * machine calls it before the lists are initialized. It resets pos2Matn to -1 first, so no row
     * is highlighted and the offset callback may publish the first visible row.
     */
    public String _setupsearchview() throws Exception {
        func._setpreferencestring(ba, "pos2Matn", BA.NumberToString(-1));
        // In B4A, LoadLayout binds layout views to fields of the same name; the styling below
        // depends on that binding, so it must stay after this call.
        _pmain.LoadLayout("menulistmatnlayout", ba);
        func._settwocolorbuttonbackground(ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _lab_back.getObject()), 864015281, -2008245637, 16.0F);
        // The title starts from the vghamariMatn preference and gets localized words around it by
        // matn_Last_Film. For 1, 2, 3, 6 or 7 it becomes entries 195 and 182, the value and entry
        // 358, joined by spaces; for 5 only entry 195 is put in front; any other value leaves it
        // as is.
        String _v_matn = func._getpreferenceornegative(ba, "vghamariMatn");
        // The preference is text, so it is parsed as a double and truncated to int; for example
        // "6" and "6.0" both give 6.
        int _lastfilm = (int) Double.parseDouble(func._getpreferenceornegative(ba, "matn_Last_Film"));
        if (_lastfilm == 1 || _lastfilm == 2 || _lastfilm == 3 || _lastfilm == 6 || _lastfilm == 7) {
            _v_matn = func._getlocalizedmapvalue(ba, 195) + " " + func._getlocalizedmapvalue(ba, 182) + " " + _v_matn
                    + " " + func._getlocalizedmapvalue(ba, 358);
        } else if (_lastfilm == 5) {
            _v_matn = func._getlocalizedmapvalue(ba, 195) + " " + _v_matn;
        }
        _label1.setText(BA.ObjectToCharSequence(_v_matn));
        _ed_search.RequestFocus();
        _ed_search.setColor(0);
        _ed_search.setHint(func._getlocalizedmapvalue(ba, 64));
        _ed_search.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
        _label1.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)), 1));
        // The two labels get the same width, 45%x minus 55dip, and sit side by side: _labsh starts
        // at 5%x + 100dip and _labgh starts where _labsh ends. On a 400px-wide screen at density 1
        // that is width 180 − 55 = 125, _labsh left 20 + 100 = 120 and _labgh left 120 + 125 =
        // 245.
        _labgh.setWidth(Common.PerXToCurrent(45.0F, ba) - Common.DipToCurrent(55));
        _labsh.setWidth(Common.PerXToCurrent(45.0F, ba) - Common.DipToCurrent(55));
        _labgh.setLeft(Common.PerXToCurrent(5.0F, ba) + Common.DipToCurrent(100) + Common.PerXToCurrent(45.0F, ba)
                - Common.DipToCurrent(55));
        _labsh.setLeft(Common.PerXToCurrent(5.0F, ba) + Common.DipToCurrent(100));
        _labgh.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
        _labsh.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
        _labgh.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba, 358)));
        _labsh.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba, 359)));
        // The count label is created in code rather than by the layout; it fills the strip from x
        // = 0 to where _labsh begins, 1%y below the search panel.
        _lab_count.Initialize(ba, "");
        _pmain.AddView(_lab_count.getObject(), 0,
                _panserch.getTop() + _panserch.getHeight() + Common.PerYToCurrent(1.0F, ba),
                Common.PerXToCurrent(5.0F, ba) + Common.DipToCurrent(100), Common.DipToCurrent(35));
        _lab_count.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
        _lab_count.setGravity(Bit.Or(17, 16));
        _lab_count.setTextSize(14.0F);
        _lab_count.setTextColor(-16777216);
        _recsooreh.setColor(-262657);
        return "";
    }

    /**
     * Replaces every view wrapper, result set and list with a new, uninitialized object and resets
     * the flags. The lists stay uninitialized until state 40 of the loading state machine calls
     * Initialize, which _ed_search_textchanged checks for.
     */
    public String _class_globals() throws Exception {
        _recsooreh = new Amir_RecyclerView();
        _matn = new SQL();
        _rs1 = new SQL.ResultSetWrapper();
        _list_id = new List();
        _list_ghamari = new List();
        _list_shamsi = new List();
        _list_kholaseh = new List();
        _list_1kholaseh = new List();
        _list_onvan = new List();
        _label1 = new LabelWrapper();
        _pmain = new PanelWrapper();
        _lab_back = new LabelWrapper();
        _label1 = new LabelWrapper();
        _vid_year = 0;
        _ed_search = new ACEditTextWrapper();
        _labgh = new LabelWrapper();
        _labsh = new LabelWrapper();
        _panserch = new PanelWrapper();
        _lab_count = new LabelWrapper();
        _fav = new SQL();
        _rs22 = new SQL.ResultSetWrapper();
        _isseclickopen = false;
        _currentseclickindex = 0;
        _pseclickroot = new PanelWrapper();
        _labshowa = new LabelWrapper();
        _p_tafkik = new PanelWrapper();
        _l_tafkik = new LabelWrapper();
        _label2 = new LabelWrapper();
        _p_bardasht = new PanelWrapper();
        _l_bardasht = new LabelWrapper();
        _l_bardasht1 = new LabelWrapper();
        _p_bala5 = new PanelWrapper();
        _p_tafsir = new PanelWrapper();
        _p_pdf = new PanelWrapper();
        _p_copy = new PanelWrapper();
        _p_neshan = new PanelWrapper();
        _p_share = new PanelWrapper();
        _isdatareadyforrefresh = false;
        return "";
    }

    /**
     * Opens the action sheet for the row at _index. It rebuilds the sheet from the seclicks layout
     * on each call, slides it up from below the screen and labels the favorite button from a
     * fav_matn lookup.
     */
    public String _click_seclick(int _index) throws Exception {
        _isseclickopen = true;
        _currentseclickindex = _index;
        // Removing the previous root keeps repeated opens from stacking sheets on _pmain.
        if (_pseclickroot.IsInitialized()) {
            _pseclickroot.RemoveView();
        }
        // The "pTarc" event prefix routes touches on the sheet background to _ptarc_touch, which
        // hides the sheet.
        _pseclickroot.Initialize(ba, "pTarc");
        // Added with its top at 100%y, just below the visible area, so the animated layout further
        // down can slide it up to top 0.
        _pmain.AddView(_pseclickroot.getObject(), 0, Common.PerYToCurrent(100.0F, ba),
                Common.PerXToCurrent(100.0F, ba), Common.PerYToCurrent(100.0F, ba));
        _pseclickroot.setColor(-856756498);
        _pseclickroot.setElevation(Common.DipToCurrent(10));
        _pseclickroot.LoadLayout("seclicks", ba);
        // The bottom panel starts at 72%y and is 36%y high, so it reaches 8%y past the sheet's
        // bottom edge.
        _p_bala5.setTop(Common.PerYToCurrent(72.0F, ba));
        _p_bala5.setHeight(Common.PerYToCurrent(36.0F, ba));
        // Five panels from the layout are hidden; the favorite panel p_bardasht and the share
        // panel p_tafkik are the ones styled below.
        _p_tafsir.setVisible(false);
        _p_pdf.setVisible(false);
        _p_copy.setVisible(false);
        _p_neshan.setVisible(false);
        _p_share.setVisible(false);
        // The sheet stays invisible while its contents are filled and is made visible just before
        // the slide animation.
        _pseclickroot.setVisible(false);
        _labshowa.setText(BA.ObjectToCharSequence(_list_onvan.Get(_index)));
        _label2.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba, 11)));
        _labshowa.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)), 1));
        _label2.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)), 1));
        _l_tafkik.setTypeface(TypefaceWrapper.LoadFromAssets("fonticon.otf"));
        _l_bardasht.setTypeface(TypefaceWrapper.LoadFromAssets("fonticon.otf"));
        // These glyphs come from fonticon.otf, so they depend on the typeface set on the two lines
        // above.
        _l_tafkik.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(61920))));
        _l_bardasht.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(61486))));
        func._settwocolorbuttonbackground(ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _p_bardasht.getObject()), 0, -1427181842, 16.0F);
        func._settwocolorbuttonbackground(ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _p_tafkik.getObject()), 0, -1427181842, 16.0F);
        _pseclickroot.setVisible(true);
        // Animates over 300 ms from the off-screen position to full screen at the top.
        _pseclickroot.SetLayoutAnimated(300, 0, 0, Common.PerXToCurrent(100.0F, ba), Common.PerYToCurrent(100.0F, ba));
        // Checks whether this row's id is already a type 5 favorite: a row count above 0 selects
        // text 97, otherwise text 98, and the result set is closed afterwards.
        _rs22 = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                _fav.ExecQuery("SELECT id FROM fav_matn where id_matn = '" + BA.ObjectToString(_list_id.Get(_index))
                + "' and type3 = '" + BA.NumberToString(5) + "' "));
        if (_rs22.getRowCount() > 0) {
            _l_bardasht1.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba, 97)));
        } else {
            _l_bardasht1.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba, 98)));
        }
        _rs22.Close();
        _l_bardasht1.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)), 1));
        return "";
    }

    /**
     * Back handling in three tiers: close an open action sheet; else, when the search box is
     * empty, leave this list for a screen chosen by preferences; else clear the search.
     */
    public String _handleback() throws Exception {
        if (_isseclickopen) {
            _isseclickopen = false;
            _pseclickroot.setVisible(false);
        } else if (_ed_search.getText().equals("")) {
            // matn_Last_2Film = 2 wins over matn_Last_Film. Otherwise matn_Last_Film picks the
            // argument passed to func._buildlist for actfilm's show_hide_frag: 1→43, 5→45, 2→47,
            // 3→48, 6→50. A value of 7 starts the menu activity instead, and any other value does
            // nothing.
            if ((int) Double.parseDouble(func._getpreferenceornegative(ba, "matn_Last_2Film")) == 2) {
                Common.CallSubNew2(ba, actfilm.getObject(), "show_hide_frag", func._buildlist(ba, 40, this, ""));
            } else {
                int _lastfilm = (int) Double.parseDouble(func._getpreferenceornegative(ba, "matn_Last_Film"));
                if (_lastfilm == 1) {
                    Common.CallSubNew2(ba, actfilm.getObject(), "show_hide_frag", func._buildlist(ba, 43, this, ""));
                } else if (_lastfilm == 5) {
                    Common.CallSubNew2(ba, actfilm.getObject(), "show_hide_frag", func._buildlist(ba, 45, this, ""));
                } else if (_lastfilm == 2) {
                    Common.CallSubNew2(ba, actfilm.getObject(), "show_hide_frag", func._buildlist(ba, 47, this, ""));
                } else if (_lastfilm == 3) {
                    Common.CallSubNew2(ba, actfilm.getObject(), "show_hide_frag", func._buildlist(ba, 48, this, ""));
                } else if (_lastfilm == 6) {
                    Common.CallSubNew2(ba, actfilm.getObject(), "show_hide_frag", func._buildlist(ba, 50, this, ""));
                } else if (_lastfilm == 7) {
                    Common.CallSubNew2(ba, actfilm.getObject(), "startAct", menu.getObject());
                }
            }
        } else {
            // Setting the text to "" raises the text-changed event, which reloads the list with
            // the pattern %%; hiding the keyboard is queued for a later message pass.
            Common.CallSubDelayed(ba, this, "hideKey");
            _ed_search.setText(BA.ObjectToCharSequence(""));
        }
        return "";
    }

    // Raised by name ("hideKey"), delayed, from the back and row handlers.
    public String _hidekey() throws Exception {
        new anywheresoftware.b4a.objects.IME().HideKeyboard(ba);
        return "";
    }

    /**
     * Rebuilds the six lists from a LIKE search each time the search text changes. Nothing happens
     * until the loading state machine has initialized the lists, so events raised while the layout
     * is being set up are ignored.
     */
    public String _ed_search_textchanged(String _old, String _new) throws Exception {
        if (_list_id.IsInitialized()) {
            // All six lists are cleared together so they stay parallel.
            _list_id.Clear();
            _list_ghamari.Clear();
            _list_shamsi.Clear();
            _list_onvan.Clear();
            _list_kholaseh.Clear();
            _list_1kholaseh.Clear();
            // Digits in the typed text are normalized through func._persiantoenglishdigits before
            // matching.
            _new = func._persiantoenglishdigits(ba, _new);
            // the search text is bound as a parameter, not pasted into the query
            String _pattern = "%" + _new + "%";
            int _lastfilm = (int) Double.parseDouble(func._getpreferenceornegative(ba, "matn_Last_Film"));
            // Uses the same column choice as the initial load: matn_Last_Film 6 with vtype4Matn
            // "5", or matn_Last_Film 5, filters on id_asli; 1, 2, 3, 7 and the other 6 cases
            // filter on id_year. Unlike the initial load, neither query here has the time = 1
            // condition.
            boolean _byasli = _lastfilm == 6 && func._getpreferenceornegative(ba, "vtype4Matn").equals(BA.NumberToString(5));
            if (!_byasli && (_lastfilm == 1 || _lastfilm == 2 || _lastfilm == 3 || _lastfilm == 6 || _lastfilm == 7)) {
                _rs1 = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                        _matn.ExecQuery2("SELECT * FROM speech where id_year = " + BA.NumberToString(_vid_year)
                        + " and ( ghamari LIKE ? or shamsi LIKE ? or onvan LIKE ? ) order by ghamari asc",
                        new String[] {_pattern, _pattern, _pattern}));
            } else if (_lastfilm == 5 || _byasli) {
                _rs1 = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                        _matn.ExecQuery2("SELECT * FROM speech where id_asli = " + BA.NumberToString(_vid_year)
                        + " and ( ghamari LIKE ? or shamsi LIKE ? or onvan LIKE ? ) order by ghamari asc",
                        new String[] {_pattern, _pattern, _pattern}));
            }
            // Rows are appended in the same order as in state 28 of the loading state machine, so
            // both paths fill the lists the same way.
            while (_rs1.NextRow()) {
                _list_shamsi.Add(_rs1.GetString("shamsi"));
                _list_ghamari.Add(_rs1.GetString("ghamari"));
                _list_kholaseh.Add(_rs1.GetString("kholaseh"));
                _list_onvan.Add(_rs1.GetString("onvan"));
                _list_id.Add(_rs1.GetInt("id_index"));
                _list_1kholaseh.Add(_rs1.GetString("kholaseh1"));
            }
            _rs1.Close();
            // Shows the match count followed by localized entry 203; the adapter refresh is
            // queued, so it runs after this event returns.
            _lab_count.setText(BA.ObjectToCharSequence(BA.NumberToString(_list_id.getSize()) + " "
                    + func._getlocalizedmapvalue(ba, 203)));
            Common.CallSubDelayed(ba, this, "refRecSearch");
        }
        return "";
    }

    public String _initialize(BA ba) throws Exception {
        innerInitialize(ba);
        return "";
    }

    /**
     * Finds the adapter position of the row whose id is stored in vidSpeechMatn, stores it in
     * pos2Matn, then queues the jump. The id is boxed as Integer because _list_id holds Integers
     * from GetInt and IndexOf compares with equals; when the id is missing, IndexOf gives -1.
     */
    public String _scrolltoselected() throws Exception {
        func._setpreferencestring(ba, "pos2Matn",
                BA.NumberToString(_list_id.IndexOf(Integer.valueOf(func._parseintvalue(ba,
                func._getpreferenceornegative(ba, "vidSpeechMatn"))))));
        Common.CallSubDelayed(ba, this, "JumpRecycler");
        return "";
    }

    /**
     * Scrolls so the stored position sits 60dip below the top, then queues JumpRecycler1 with the
     * same position to repeat the scroll on a later message pass.
     */
    public String _jumprecycler() throws Exception {
        int _jumpposition = (int) Double.parseDouble(func._getpreferenceornegative(ba, "pos2Matn"));
        _recsooreh.ScrollToPositionWithOffset(_jumpposition, Common.DipToCurrent(60));
        Common.CallSubDelayed2(ba, this, "JumpRecycler1", _jumpposition);
        return "";
    }

    /**
     * Second scroll pass: a plain ScrollToPosition, then the offset scroll again.
     */
    public String _jumprecycler1(int _jumpposition) throws Exception {
        _recsooreh.ScrollToPosition(_jumpposition);
        _recsooreh.ScrollToPositionWithOffset(_jumpposition, Common.DipToCurrent(60));
        return "";
    }

    /**
     * The back label and the hardware back key both go through _handleback.
     */
    public String _lab_back_click() throws Exception {
        _handleback();
        return "";
    }

    /**
     * Adds or removes the row at _index in fav_matn with type3 = 5: an existing match is deleted,
     * otherwise a new row is inserted. A toast with localized text 99 or 100 reports which
     * happened, and the action sheet is hidden either way.
     */
    public String _togglefavorite(int _index) throws Exception {
        _rs22 = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                _fav.ExecQuery("SELECT id FROM fav_matn where id_matn = '" + BA.ObjectToString(_list_id.Get(_index))
                + "' and type3 = 5 "));
        if (_rs22.getRowCount() > 0) {
            _fav.ExecNonQuery("DELETE FROM fav_matn where id_matn = '" + BA.ObjectToString(_list_id.Get(_index))
                    + "' and type3 = 5 ");
            func._showtoast(ba, func._getlocalizedmapvalue(ba, 99));
        } else {
            // values are bound as parameters so quotes in titles do not break the statement
            List _args = new List();
            // Arguments are bound in the column order of the INSERT: onvan, date_ghamari,
            // date_shamsi, id_matn, type3, id_year, type4. type4 takes the raw matn_Last_Film
            // text.
            _args.Initialize();
            _args.Add(BA.ObjectToString(_list_onvan.Get(_index)));
            _args.Add(BA.ObjectToString(_list_ghamari.Get(_index)));
            _args.Add(BA.ObjectToString(_list_shamsi.Get(_index)));
            _args.Add(BA.ObjectToString(_list_id.Get(_index)));
            _args.Add(BA.NumberToString(5));
            _args.Add(BA.NumberToString(_vid_year));
            _args.Add(func._getpreferenceornegative(ba, "matn_Last_Film"));
            _fav.ExecNonQuery2("INSERT INTO fav_matn (onvan,date_ghamari,date_shamsi,id_matn,type3,id_year,type4) VALUES (?,?,?,?,?,?,?) ",
                    _args);
            func._showtoast(ba, func._getlocalizedmapvalue(ba, 100));
        }
        _rs22.Close();
        _pseclickroot.setVisible(false);
        _isseclickopen = false;
        return "";
    }

    /**
     * Entry point for building the screen on the given panel. It runs the resumable sub up to its
     * first Sleep and then returns; the rest of the loading runs when the sleep ends.
     */
    public void _createview(PanelWrapper _pmain1) throws Exception {
        new ResumableSub_onCreateView(this, _pmain1).resume(ba, null);
    }

    /**
     * Jumps to whatever pos2Matn already holds, without recomputing it from vidSpeechMatn as
     * _scrolltoselected does.
     */
    public String _requestjump() throws Exception {
        Common.CallSubDelayed(ba, this, "JumpRecycler");
        return "";
    }

    public String _onkeyevent(int _keycode) throws Exception {
        // 4 is the back key
        if (_keycode == 4) {
            _handleback();
        }
        return "";
    }

    /**
     * Both sheet buttons act on the row stored by _click_seclick.
     */
    public String _p_bardasht_click() throws Exception {
        _togglefavorite(_currentseclickindex);
        return "";
    }

    public String _p_tafkik_click() throws Exception {
        _sharespeech(_currentseclickindex);
        return "";
    }

    /**
     * Tap on a card, the "pan" panel, whose tag is the adapter position set in
     * _recsooreh_onbindviewholder. The row becomes the selection in pos2Matn and its details go
     * into preferences. A video URL is then built from the base URL and the row id, and playback
     * starts through the queued sert call.
     */
    public String _pan_click() throws Exception {
        Common.CallSubDelayed(ba, this, "hideKey");
        PanelWrapper _p55 = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                (ViewGroup) Common.Sender(ba));
        func._setpreferencestring(ba, "pos2Matn", BA.ObjectToString(_p55.getTag()));
        // The refresh is queued, so it runs after all the preferences below are written; rebinding
        // then highlights the row now stored in pos2Matn.
        Common.CallSubDelayed(ba, this, "refRecSearch");
        func._setpreferencestring(ba, "vidSpeechMatn", BA.ObjectToString(_list_id.Get((int) BA.ObjectToNumber(_p55.getTag()))));
        func._setpreferencestring(ba, "vonvanMatn", BA.ObjectToString(_list_onvan.Get((int) BA.ObjectToNumber(_p55.getTag()))));
        func._setpreferencestring(ba, "vdateGhamari",
                BA.ObjectToString(_list_ghamari.Get((int) BA.ObjectToNumber(_p55.getTag()))));
        func._setpreferencestring(ba, "vdateShamsi",
                BA.ObjectToString(_list_shamsi.Get((int) BA.ObjectToNumber(_p55.getTag()))));
        // For example, id 812 gives the base URL followed by
        // /bookQuran/arshive_video/video/812.mp4.
        String _url = urls._getbaseurl(ba) + "/bookQuran/arshive_video/video/"
                + BA.ObjectToString(_list_id.Get((int) BA.ObjectToNumber(_p55.getTag()))) + ".mp4";
        Common.LogImpl("6110100496", _url, 0);
        func._setpreferencestring(ba, "name_zirFilm",
                BA.ObjectToString(_list_onvan.Get((int) BA.ObjectToNumber(_p55.getTag()))));
        func._setpreferencestring(ba, "list_film", _url);
        // sert sets typePlats to 2 and starts the playsrds activity.
        Common.CallSubDelayed(ba, this, "sert");
        return "";
    }

    /**
     * Tap on the left panel under the image ("pan3"). It records the row as selected and stores
     * its details, including both kholaseh texts. It then resets vdatailSeM to -1 and calls
     * actfilm's show_hide_frag with the list built from 46.
     */
    public String _pan3_click() throws Exception {
        PanelWrapper _p66 = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                (ViewGroup) Common.Sender(ba));
        func._setpreferencestring(ba, "pos2Matn", BA.ObjectToString(_p66.getTag()));
        Common.CallSubDelayed(ba, this, "refRecSearch");
        func._setpreferencestring(ba, "vidSpeechMatn", BA.ObjectToString(_list_id.Get((int) BA.ObjectToNumber(_p66.getTag()))));
        func._setpreferencestring(ba, "vonvanMatn", BA.ObjectToString(_list_onvan.Get((int) BA.ObjectToNumber(_p66.getTag()))));
        func._setpreferencestring(ba, "vdateGhamari",
                BA.ObjectToString(_list_ghamari.Get((int) BA.ObjectToNumber(_p66.getTag()))));
        func._setpreferencestring(ba, "vdateShamsi",
                BA.ObjectToString(_list_shamsi.Get((int) BA.ObjectToNumber(_p66.getTag()))));
        func._setpreferencestring(ba, "vkholasehMatn",
                BA.ObjectToString(_list_kholaseh.Get((int) BA.ObjectToNumber(_p66.getTag()))));
        func._setpreferencestring(ba, "vkholasehMatn1",
                BA.ObjectToString(_list_1kholaseh.Get((int) BA.ObjectToNumber(_p66.getTag()))));
        func._setpreferencestring(ba, "vdatailSeM", BA.NumberToString(-1));
        Common.CallSubNew2(ba, actfilm.getObject(), "show_hide_frag", func._buildlist(ba, 46, this, ""));
        return "";
    }

    /**
     * Tap on the right panel under the image ("pan6"). It does the same selection and preference
     * writes as pan3 but without the kholaseh texts, then calls show_hide_frag with the list built
     * from 49.
     */
    public String _pan6_click() throws Exception {
        PanelWrapper _p66 = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                (ViewGroup) Common.Sender(ba));
        func._setpreferencestring(ba, "pos2Matn", BA.ObjectToString(_p66.getTag()));
        Common.CallSubDelayed(ba, this, "refRecSearch");
        func._setpreferencestring(ba, "vidSpeechMatn", BA.ObjectToString(_list_id.Get((int) BA.ObjectToNumber(_p66.getTag()))));
        func._setpreferencestring(ba, "vonvanMatn", BA.ObjectToString(_list_onvan.Get((int) BA.ObjectToNumber(_p66.getTag()))));
        func._setpreferencestring(ba, "vdateGhamari",
                BA.ObjectToString(_list_ghamari.Get((int) BA.ObjectToNumber(_p66.getTag()))));
        func._setpreferencestring(ba, "vdateShamsi",
                BA.ObjectToString(_list_shamsi.Get((int) BA.ObjectToNumber(_p66.getTag()))));
        Common.CallSubNew2(ba, actfilm.getObject(), "show_hide_frag", func._buildlist(ba, 49, this, ""));
        return "";
    }

    /**
     * Tap on the small panel at the image's top-left ("panE") opens the action sheet for that row.
     */
    public String _pane_click() throws Exception {
        PanelWrapper _p55 = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                (ViewGroup) Common.Sender(ba));
        _click_seclick((int) BA.ObjectToNumber(_p55.getTag()));
        return "";
    }

    /**
     * Any touch action on the sheet's root, including the first down event, hides the sheet; the
     * view stays attached until the next _click_seclick removes it.
     */
    public String _ptarc_touch(int _action, float _x, float _y) throws Exception {
        _pseclickroot.setVisible(false);
        _isseclickopen = false;
        return "";
    }

    /**
     * The item count is the size of _list_id; the other five lists must be at least as long, since
     * binding reads them at the same index.
     */
    public int _recsooreh_getitemcount() throws Exception {
        return _list_id.getSize();
    }

    /**
     * While no row is selected (pos2Matn is -1), each call publishes the details of the row at the
     * position from GetVisibleItemPosition to preferences. A returned -1 falls back to position 0.
     */
    public String _recsooreh_getitemoffsets(CanvasWrapper.RectWrapper _rect, Object _item, int _index) throws Exception {
        int _first = _recsooreh.GetVisibleItemPosition(true, false);
        if (_first == -1) {
            _first = 0;
        }
        if (-1.0 == Double.parseDouble(func._getpreferenceornegative(ba, "pos2Matn"))) {
            func._setpreferencestring(ba, "vidSpeechMatn", BA.ObjectToString(_list_id.Get(_first)));
            func._setpreferencestring(ba, "vonvanMatn", BA.ObjectToString(_list_onvan.Get(_first)));
            func._setpreferencestring(ba, "vdateGhamari", BA.ObjectToString(_list_ghamari.Get(_first)));
            func._setpreferencestring(ba, "vdateShamsi", BA.ObjectToString(_list_shamsi.Get(_first)));
        }
        return "";
    }

    /**
     * Fills a recycled row. Child views are fetched by index, so these indexes must match the
     * order of AddView calls in _recsooreh_oncreateviewholder: 0 image, 1 time label, 2 left
     * panel, 3 right panel, 4 hint, 5 title, 6 play panel. Inside panels 2 and 3, index 0 is the
     * icon and 1 is the text.
     */
    public String _recsooreh_onbindviewholder(PanelWrapper _viewpanel, int _index) throws Exception {
        PanelWrapper _pmain = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                (ViewGroup) _viewpanel.GetView(0).getObject());
        ImageViewWrapper _p_img = (ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(),
                (ImageView) _pmain.GetView(0).getObject());
        LabelWrapper _lbl_time = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                (TextView) _pmain.GetView(1).getObject());
        PanelWrapper _p_shareflow = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                (ViewGroup) _pmain.GetView(2).getObject());
        LabelWrapper _l_shareicon = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                (TextView) _p_shareflow.GetView(0).getObject());
        LabelWrapper _l_sharetext = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                (TextView) _p_shareflow.GetView(1).getObject());
        PanelWrapper _p_bookmarkflow = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                (ViewGroup) _pmain.GetView(3).getObject());
        LabelWrapper _l_bookmarkicon = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                (TextView) _p_bookmarkflow.GetView(0).getObject());
        LabelWrapper _l_bookmarktext = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                (TextView) _p_bookmarkflow.GetView(1).getObject());
        LabelWrapper _lbl_hint = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                (TextView) _pmain.GetView(4).getObject());
        LabelWrapper _lbl_title = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                (TextView) _pmain.GetView(5).getObject());
        PanelWrapper _p_playflow = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                (ViewGroup) _pmain.GetView(6).getObject());
        LabelWrapper _l_playflow = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                (TextView) _p_playflow.GetView(0).getObject());
        // The tags on the card and its three sub-panels carry the position to the pan, pan3, pan6
        // and panE click handlers.
        _pmain.setTag(_index);
        _pmain.setElevation(Common.DipToCurrent(4));
        // the selected item gets a highlighted background
        if (_index == Double.parseDouble(func._getpreferenceornegative(ba, "pos2Matn"))) {
            func._settwocolorbuttonbackground(ba,
                    (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                    (View) _pmain.getObject()), -3276839, -1712394514, 25.0F);
        } else {
            func._setcolorstatebackground(ba,
                    (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                    (View) _pmain.getObject()), -1, -1712394514, 25.0F, 0, -2053575);
        }
        _p_bookmarkflow.setTag(_index);
        _p_shareflow.setTag(_index);
        try {
            // Loads <internal path>/pic_archive/<id>.jpg, sampled to the view size; if loading
            // throws, the asset 169.jpg is used instead and the exception is logged.
            _p_img.setBitmap(Common.LoadBitmapSample(func._getinternalpath(ba) + "/pic_archive",
                    BA.ObjectToString(_list_id.Get(_index)) + ".jpg", _p_img.getWidth(), _p_img.getHeight()).getObject());
        } catch (Exception e) {
            ba.setLastException(e);
            _p_img.setBitmap(Common.LoadBitmapSample(File.getDirAssets(), "169.jpg", _p_img.getWidth(),
                    _p_img.getHeight()).getObject());
            Common.LogImpl("6109903913", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        _p_img.setGravity(119);
        _l_playflow.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(58836))));
        _l_playflow.setTypeface(TypefaceWrapper.getMATERIALICONS());
        _l_playflow.setGravity(Bit.Or(17, 16));
        _l_playflow.setTextSize(23.0F);
        _l_playflow.setTextColor(-1);
        func._settwocolorbuttonbackground(ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _l_playflow.getObject()), -1442840576, -16777216, Common.DipToCurrent(5));
        _p_playflow.setTag(_index);
        _l_bookmarkicon.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(58133))));
        _l_bookmarkicon.setTypeface(TypefaceWrapper.getMATERIALICONS());
        _l_bookmarkicon.setGravity(Bit.Or(17, 16));
        _l_bookmarkicon.setTextSize(23.0F);
        _l_bookmarkicon.setTextColor(-11756933);
        _l_bookmarktext.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba, 305)));
        _l_bookmarktext.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
        _l_bookmarktext.setGravity(Bit.Or(5, 16));
        _l_bookmarktext.setTextSize(14.0F);
        _l_bookmarktext.setTextColor(-11756933);
        // The time label is filled and styled here, then hidden a few lines below.
        _lbl_time.setText(BA.ObjectToCharSequence("13:57"));
        _lbl_time.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
        _lbl_time.setGravity(Bit.Or(17, 16));
        _lbl_time.setTextColor(-1);
        _lbl_time.setTextSize(13.0F);
        func._color_border(ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _lbl_time.getObject()), -1442840576, Common.DipToCurrent(5));
        _lbl_time.setVisible(false);
        _l_shareicon.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(58132))));
        _l_shareicon.setTypeface(TypefaceWrapper.getMATERIALICONS());
        _l_shareicon.setGravity(Bit.Or(17, 16));
        _l_shareicon.setTextSize(23.0F);
        _l_shareicon.setTextColor(-11756933);
        _l_sharetext.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba, 179)));
        _l_sharetext.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
        _l_sharetext.setGravity(Bit.Or(3, 16));
        _l_sharetext.setTextSize(14.0F);
        _l_sharetext.setTextColor(-11756933);
        // The hint shows the shamsi and ghamari dates separated by four spaces.
        _lbl_hint.setText(BA.ObjectToCharSequence(BA.ObjectToString(_list_shamsi.Get(_index)) + "    "
                + BA.ObjectToString(_list_ghamari.Get(_index))));
        _lbl_hint.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
        _lbl_hint.setGravity(Bit.Or(17, 16));
        _lbl_hint.setTextColor(-11756933);
        _lbl_hint.setTextSize(14.0F);
        // Long titles are cut to a single line ending in an ellipsis.
        func._setsinglelineellipsize(ba, _lbl_title, "END");
        _lbl_title.setText(BA.ObjectToCharSequence(_list_onvan.Get(_index)));
        _lbl_title.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)), 1));
        _lbl_title.setGravity(Bit.Or(17, 16));
        _lbl_title.setTextColor(-16777216);
        _lbl_title.setTextSize(14.0F);
        // Final heights: the card is 66%x + 75dip, and the row is the card top (5dip) plus the
        // card height plus 15dip. On a 400px-wide screen at density 1 that gives a card of 264 +
        // 75 = 339 and a row of 5 + 339 + 15 = 359.
        _pmain.setHeight(Common.PerXToCurrent(66.0F, ba) + Common.DipToCurrent(75));
        _viewpanel.setHeight(_pmain.getTop() + _pmain.getHeight() + Common.DipToCurrent(15));
        return "";
    }

    /**
     * Builds the view tree for one row. Binding later finds the children by position, so adding,
     * removing or reordering AddView calls here needs matching changes to the GetView indexes in
     * _recsooreh_onbindviewholder.
     */
    public String _recsooreh_oncreateviewholder(PanelWrapper _viewpanel, int _viewtype) throws Exception {
        PanelWrapper _pmain = new PanelWrapper();
        _pmain.Initialize(ba, "pan");
        // The card is inset 5%x from the left and 90%x wide, leaving 5%x margins on both sides;
        // its height is set again on every bind.
        _viewpanel.AddView(_pmain.getObject(), Common.PerXToCurrent(5.0F, ba), Common.DipToCurrent(5),
                Common.PerXToCurrent(90.0F, ba), Common.PerXToCurrent(66.0F, ba) + Common.DipToCurrent(70));
        ImageViewWrapper _p_img = new ImageViewWrapper();
        _p_img.Initialize(ba, "");
        // The image spans the card width with a height of 66%x, a 90:66 ratio.
        _pmain.AddView(_p_img.getObject(), 0, 0, Common.PerXToCurrent(90.0F, ba), Common.PerXToCurrent(66.0F, ba));
        LabelWrapper _lbl_time = new LabelWrapper();
        _lbl_time.Initialize(ba, "");
        // Placed 10dip from the image's left and bottom edges: top = 66%x − 30dip − 10dip.
        _pmain.AddView(_lbl_time.getObject(), Common.DipToCurrent(10),
                _p_img.getHeight() + _p_img.getTop() - Common.DipToCurrent(30) - Common.DipToCurrent(10),
                Common.DipToCurrent(60), Common.DipToCurrent(30));
        PanelWrapper _p_shareflow = new PanelWrapper();
        _p_shareflow.Initialize(ba, "pan3");
        // The two 90dip panels sit directly under the image; the right one starts at 90%x − 90dip,
        // so it ends at the card's right edge.
        _pmain.AddView(_p_shareflow.getObject(), 0, _p_img.getHeight() + _p_img.getTop(), Common.DipToCurrent(90),
                Common.DipToCurrent(70));
        LabelWrapper _l_shareicon = new LabelWrapper();
        _l_shareicon.Initialize(ba, "");
        _p_shareflow.AddView(_l_shareicon.getObject(), Common.DipToCurrent(5), Common.DipToCurrent(27),
                Common.DipToCurrent(25), Common.DipToCurrent(25));
        LabelWrapper _l_sharetext = new LabelWrapper();
        _l_sharetext.Initialize(ba, "");
        _p_shareflow.AddView(_l_sharetext.getObject(), Common.DipToCurrent(30), Common.DipToCurrent(20),
                Common.DipToCurrent(60), Common.DipToCurrent(30));
        PanelWrapper _p_bookmarkflow = new PanelWrapper();
        _p_bookmarkflow.Initialize(ba, "pan6");
        _pmain.AddView(_p_bookmarkflow.getObject(), Common.PerXToCurrent(90.0F, ba) - Common.DipToCurrent(90),
                _p_img.getTop() + _p_img.getHeight(), Common.DipToCurrent(90), Common.DipToCurrent(70));
        LabelWrapper _l_bookmarkicon = new LabelWrapper();
        _l_bookmarkicon.Initialize(ba, "");
        _p_bookmarkflow.AddView(_l_bookmarkicon.getObject(), Common.DipToCurrent(60), Common.DipToCurrent(27),
                Common.DipToCurrent(25), Common.DipToCurrent(25));
        LabelWrapper _l_bookmarktext = new LabelWrapper();
        _l_bookmarktext.Initialize(ba, "");
        _p_bookmarkflow.AddView(_l_bookmarktext.getObject(), Common.DipToCurrent(0), Common.DipToCurrent(20),
                Common.DipToCurrent(60), Common.DipToCurrent(30));
        LabelWrapper _lbl_hint = new LabelWrapper();
        _lbl_hint.Initialize(ba, "");
        // Title and hint sit between the two side panels with 70dip margins, so their width is
        // 90%x − 140dip; the hint is 35dip below the title.
        _pmain.AddView(_lbl_hint.getObject(), Common.DipToCurrent(70),
                Common.DipToCurrent(35) + _p_img.getHeight() + _p_img.getTop(),
                Common.PerXToCurrent(90.0F, ba) - Common.DipToCurrent(140), Common.DipToCurrent(35));
        LabelWrapper _lbl_title = new LabelWrapper();
        _lbl_title.Initialize(ba, "");
        _pmain.AddView(_lbl_title.getObject(), Common.DipToCurrent(70), _p_img.getTop() + _p_img.getHeight(),
                Common.PerXToCurrent(90.0F, ba) - Common.DipToCurrent(140), Common.DipToCurrent(35));
        PanelWrapper _p_playflow = new PanelWrapper();
        _p_playflow.Initialize(ba, "panE");
        // The play panel covers the image's top-left corner and is added last, so it draws above
        // the image.
        _pmain.AddView(_p_playflow.getObject(), 0, 0, Common.DipToCurrent(60), Common.DipToCurrent(60));
        LabelWrapper _l_playflow = new LabelWrapper();
        _l_playflow.Initialize(ba, "");
        _p_playflow.AddView(_l_playflow.getObject(), Common.DipToCurrent(10), Common.DipToCurrent(10),
                Common.DipToCurrent(20), Common.DipToCurrent(35));
        return "";
    }

    /**
     * Makes the recycler view rebind its rows, which updates the highlight and shows replaced list
     * contents.
     */
    public String _refrecsearch() throws Exception {
        _recsooreh.getAdapter2().NotifyDataSetChanged();
        _recsooreh.getAdapter2().NotifyItemRemoved(0);
        return "";
    }

    /**
     * Runs from the queue after _pan_click has written the video preferences.
     */
    public String _sert() throws Exception {
        func._setpreferencestring(ba, "typePlats", BA.NumberToString(2));
        Common.StartActivity(ba, playsrds.getObject());
        return "";
    }

    /**
     * Builds the share text: the title; then a line with localized entries 203 and 314 and the
     * ghamari date; then entry 114. All of that goes through func._localizedigits, and the link
     * line with the row id and type=5 is appended after that call, so its digits stay unchanged.
     * The text starts with a zero-width non-joiner and a newline.
     */
    public String _sharespeech(int _index) throws Exception {
        String _info = func._getlocalizedmapvalue(ba, 203) + ": " + func._getlocalizedmapvalue(ba, 314) + " "
                + BA.ObjectToString(_list_ghamari.Get(_index)) + "\n" + func._getlocalizedmapvalue(ba, 114);
        String _tit = BA.ObjectToString(_list_onvan.Get(_index));
        String _link = "\n\n" + func._getlocalizedmapvalue(ba, 330) + " :\nhttps://www.quranarchive.example/appref?atchive="
                + BA.ObjectToString(_list_id.Get(_index)) + "&type=" + BA.NumberToString(5);
        func._sharetext(ba, func._localizedigits(ba, "\u200c\n" + _tit + "\n" + _info) + _link);
        return "";
    }

    /**
     * Dispatches names queued with CallSubDelayed. The sender is stored first so that
     * Common.Sender works inside the called sub; names other than these four return SubNotFound.
     */
    @Override
    public Object callSub(String _sub, Object _sender, Object[] _args) throws Exception {
        BA.senderHolder.set(_sender);
        if (BA.fastSubCompare(_sub, "JUMPRECYCLER")) {
            return _jumprecycler();
        }
        if (BA.fastSubCompare(_sub, "JUMPRECYCLER1")) {
            // JumpRecycler1's position arrives boxed in _args.
            return _jumprecycler1(((Number) _args[0]).intValue());
        }
        if (BA.fastSubCompare(_sub, "REFRECSEARCH")) {
            return _refrecsearch();
        }
        if (BA.fastSubCompare(_sub, "SERT")) {
            return _sert();
        }
        return BA.SubDelegator.SubNotFound;
    }

    /**
     * View-creation state machine: each case sets the next state before acting, and returning from
     * resume pauses it until the sleep ends. Path: open fav.db (1, 3); show the waiting label and
     * sleep (4); set up search and initialize the lists (40); open the speech database (5, 7);
     * read the filter values (8); choose a query (9 to 25); copy rows (26, 28); attach the adapter
     * (29); then scroll to the selection if the preferences ask for it (30 to 38).
     */
    public static class ResumableSub_onCreateView extends BA.ResumableSub {
        LabelWrapper _lwait = null;
        /**
         * Holds matn_Last_Film for choosing the query, is then reused for matn_Last_2Film, and
         * again for matn_Last_Film when deciding whether to scroll.
         */
        int _lastfilm = 0;
        /**
         * The vtype4Matn text, read only when matn_Last_Film is 6.
         */
        String _type4 = "";
        fraglistgf1 parent;
        PanelWrapper _pmain1;

        public ResumableSub_onCreateView(fraglistgf1 parent, PanelWrapper _pmain1) {
            this.parent = parent;
            this._pmain1 = _pmain1;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        parent._isdatareadyforrefresh = true;
                        continue;
                    case 1:
                        state = 4;
                        // fav.db is opened, and created if missing, only when the handle is not
                        // already initialized, so a repeated call keeps the open handle.
                        if (!parent._fav.IsInitialized()) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 4;
                        parent._fav.Initialize(File.getDirInternal(), "fav.db", true);
                        continue;
                    case 4:
                        state = 5;
                        parent._pmain = _pmain1;
                        parent._pmain.setColor(-262657);
                        _lwait = new LabelWrapper();
                        _lwait.Initialize(ba, "");
                        parent._pmain.AddView(_lwait.getObject(), 0,
                                Common.PerYToCurrent(50.0F, ba) - Common.DipToCurrent(30),
                                Common.PerXToCurrent(100.0F, ba), Common.DipToCurrent(60));
                        _lwait.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)), 1));
                        _lwait.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba, 54)));
                        _lwait.setGravity(Bit.Or(17, 16));
                        _lwait.setTextColor(-16777216);
                        _lwait.setTextSize(14.0F);
                        _lwait.setVisible(true);
                        // let the waiting label be drawn before the list is loaded
                        Common.Sleep(ba, this, 5);
                        // Resuming continues at state 40, which is out of numeric order and leads
                        // back to state 5.
                        state = 40;
                        return;
                    case 5:
                        state = 8;
                        if (!parent._matn.IsInitialized()) {
                            state = 7;
                        }
                        continue;
                    case 7:
                        state = 8;
                        parent._matn.Initialize(File.getDirInternal(), "arshive_matn.db", true);
                        continue;
                    case 8:
                        state = 9;
                        parent._vid_year = (int) Double.parseDouble(func._getpreferenceornegative(ba, "vidYearMatn"));
                        _lastfilm = (int) Double.parseDouble(func._getpreferenceornegative(ba, "matn_Last_Film"));
                        continue;
                    case 9:
                        state = 26;
                        // Values 1, 2, 3, 6 and 7 go through the id_year/id_asli choice at state
                        // 11, and 5 queries by id_asli at state 25. Any other value goes straight
                        // to reading rows.
                        if (_lastfilm == 1 || _lastfilm == 2 || _lastfilm == 3 || _lastfilm == 6 || _lastfilm == 7) {
                            state = 11;
                        } else if (_lastfilm == 5) {
                            state = 25;
                        }
                        continue;
                    case 11:
                        state = 12;
                        continue;
                    case 12:
                        state = 23;
                        if (_lastfilm == 6) {
                            state = 14;
                            continue;
                        }
                        state = 22;
                        continue;
                    case 14:
                        state = 15;
                        _type4 = func._getpreferenceornegative(ba, "vtype4Matn");
                        continue;
                    case 15:
                        state = 20;
                        // With matn_Last_Film 6, vtype4Matn "5" filters by id_asli, otherwise by
                        // id_year. Every query in this machine keeps only rows with time = 1,
                        // sorted by ghamari.
                        if (_type4.equals(BA.NumberToString(5))) {
                            state = 17;
                            continue;
                        }
                        state = 19;
                        continue;
                    case 17:
                        state = 20;
                        parent._rs1 = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                                parent._matn.ExecQuery("SELECT * FROM speech where id_asli = "
                                + BA.NumberToString(parent._vid_year) + " and time = 1 order by ghamari asc"));
                        continue;
                    case 19:
                        state = 20;
                        parent._rs1 = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                                parent._matn.ExecQuery("SELECT * FROM speech where id_year = "
                                + BA.NumberToString(parent._vid_year) + " and time = 1 order by ghamari asc"));
                        continue;
                    case 20:
                        state = 23;
                        continue;
                    case 22:
                        state = 23;
                        parent._rs1 = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                                parent._matn.ExecQuery("SELECT * FROM speech where id_year = "
                                + BA.NumberToString(parent._vid_year) + " and time = 1 order by ghamari asc"));
                        continue;
                    case 23:
                        state = 26;
                        continue;
                    case 25:
                        state = 26;
                        parent._rs1 = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                                parent._matn.ExecQuery("SELECT * FROM speech where id_asli = "
                                + BA.NumberToString(parent._vid_year) + " and time = 1 order by ghamari asc"));
                        continue;
                    case 26:
                        state = 29;
                        // Loop: state 26 tests for another row, and state 28 appends one entry to
                        // each of the six lists and returns to 26; state 29 is reached when the
                        // rows run out.
                        if (parent._rs1.NextRow()) {
                            state = 28;
                        }
                        continue;
                    case 28:
                        state = 26;
                        parent._list_shamsi.Add(parent._rs1.GetString("shamsi"));
                        parent._list_ghamari.Add(parent._rs1.GetString("ghamari"));
                        parent._list_kholaseh.Add(parent._rs1.GetString("kholaseh"));
                        parent._list_onvan.Add(parent._rs1.GetString("onvan"));
                        parent._list_id.Add(parent._rs1.GetInt("id_index"));
                        parent._list_1kholaseh.Add(parent._rs1.GetString("kholaseh1"));
                        continue;
                    case 29:
                        state = 30;
                        parent._rs1.Close();
                        // The default adapter is attached only after the lists are filled, so its
                        // first item count already reflects the loaded rows.
                        parent._recsooreh.setAdapter((RecyclerView.Adapter) parent._recsooreh.DefaultAdapter().getObject());
                        parent._lab_count.setText(BA.ObjectToCharSequence(BA.NumberToString(parent._list_id.getSize()) + " "
                                + func._getlocalizedmapvalue(ba, 203)));
                        parent._lab_count.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
                        // matn_Last_2Film = 2 scrolls to the stored selection; otherwise it
                        // scrolls only when matn_Last_Film is 2, 3, 6 or 7, so 1 and 5 do not
                        // scroll.
                        _lastfilm = (int) Double.parseDouble(func._getpreferenceornegative(ba, "matn_Last_2Film"));
                        continue;
                    case 30:
                        state = 39;
                        if (_lastfilm == 2) {
                            state = 32;
                            continue;
                        }
                        state = 34;
                        continue;
                    case 32:
                        state = 39;
                        parent._scrolltoselected();
                        continue;
                    case 34:
                        state = 35;
                        _lastfilm = (int) Double.parseDouble(func._getpreferenceornegative(ba, "matn_Last_Film"));
                        continue;
                    case 35:
                        state = 38;
                        if (_lastfilm == 2 || _lastfilm == 3 || _lastfilm == 6 || _lastfilm == 7) {
                            state = 37;
                        }
                        continue;
                    case 37:
                        state = 38;
                        parent._scrolltoselected();
                        continue;
                    case 38:
                        state = 39;
                        continue;
                    case 39:
                        state = -1;
                        continue;
                    case 40:
                        state = 5;
                        // The search view is set up before the lists are initialized, so
                        // _ed_search_textchanged ignores any text events raised during setup; the
                        // waiting label is then hidden.
                        parent._setupsearchview();
                        _lwait.setVisible(false);
                        // All six lists are initialized together here, before state 5 loads any
                        // rows into them.
                        parent._list_id.Initialize();
                        parent._list_ghamari.Initialize();
                        parent._list_shamsi.Initialize();
                        parent._list_onvan.Initialize();
                        parent._list_kholaseh.Initialize();
                        parent._list_1kholaseh.Initialize();
                        continue;
                    default:
                        continue;
                }
            }
        }
    }
}
