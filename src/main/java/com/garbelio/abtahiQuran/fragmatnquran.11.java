package com.garbelio.abtahiQuran;

import android.graphics.Typeface;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

import com.aghajari.rv.Amir_RecyclerView;

import de.amberhome.navdrawer.NavigationDrawer;
import de.amberhome.objects.appcompat.ACEditTextWrapper;
import de.amberhome.objects.appcompat.ACSeekBarWrapper;

import rotateloadingwrapper.rotateLoadingWrapper;

public class fragmatnquran extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public ACSeekBarWrapper _seek_play = null;
    public LabelWrapper _l_balaaye = null;
    public ACEditTextWrapper _ed_aye = null;
    public String _ayesuffix = "";
    public LabelWrapper _l_balajuz = null;
    public ACEditTextWrapper _ed_juz = null;
    public LabelWrapper _l_balahezb = null;
    public ACEditTextWrapper _ed_hezb = null;
    public int _ayemax = 0;
    public IME _ime = null;
    public recmatnquran _quranstate = null;
    public ACEditTextWrapper _ed_search = null;
    public rotateLoadingWrapper _loadingindicator = null;
    public SQL _database = null;
    public SQL.ResultSetWrapper _rsdata = null;
    public List _list_aye = null;
    public int _searchindex = 0;
    public String _columnname = "";
    public NavigationDrawer _navigationdrawer1 = null;
    public List _lv = null;
    public List _listid_neshan = null;
    public List _listpos_neshan = null;
    public List _listname_neshan = null;
    public List _listtedad_neshan = null;
    public List _listsura_neshan = null;
    public List _listqjh_neshan = null;
    public List _listay_neshan = null;
    public SQL _db = null;
    public SQL.ResultSetWrapper _rs = null;
    public Amir_RecyclerView _recycler = null;
    public boolean _panelhidden = false;
    public PanelWrapper _panscr = null;
    public Timer _timersv = null;

    // Searches the current sura, juz or hezb for the entered text and jumps to the first match.
    public String _run_search() throws Exception {
        // The indicator is stopped at the end of every path that returns normally.
        _loadingindicator.setVisible(true);
        _loadingindicator.start();
        // Results from an earlier search are dropped first, so on empty input or no match the list
        // stays empty.
        _list_aye.Clear();
        if (_ed_search.getText().length() > 0) {
            String searchText = func._normalize(ba, _ed_search.getText());
            // The normalized text is wrapped for a substring LIKE match, so "abc" becomes "%abc%"
            // and is tried against three text columns.
            String pattern = "%" + searchText + "%";
            // Any mode other than these two strings falls back to a sura search, reading positions
            // from aya.
            if (_quranstate._searchmode.equals("\u062c\u0632\u0621")) {
                _rsdata = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                        _database.ExecQuery2("SELECT posjuz FROM arabic_text where (text1 LIKE ? or farsi_text21 LIKE ? or onvan1 LIKE ? ) and juz = ? order by id asc",
                        new String[] {pattern, pattern, pattern, BA.NumberToString(_quranstate._juznumber)}));
                _columnname = "posjuz";
            } else if (_quranstate._searchmode.equals("\u062d\u0632\u0628")) {
                _rsdata = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                        _database.ExecQuery2("SELECT poshizb FROM arabic_text where (text1 LIKE ? or farsi_text21 LIKE ? or onvan1 LIKE ? ) and hizb = ? order by id asc",
                        new String[] {pattern, pattern, pattern, BA.NumberToString(_quranstate._hezbnumber)}));
                _columnname = "poshizb";
            } else {
                _rsdata = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                        _database.ExecQuery2("SELECT aya FROM arabic_text where (text1 LIKE ? or farsi_text21 LIKE ? or onvan1 LIKE ? ) and sura = ? order by id asc",
                        new String[] {pattern, pattern, pattern, BA.NumberToString(_quranstate._suranumber)}));
                _columnname = "aya";
            }
            // Rows are checked before reading, so _searcheditem changes only when something
            // matched, and the list is never empty at Get(0).
            if (_rsdata.getRowCount() > 0) {
                _quranstate._searcheditem = searchText;
                while (_rsdata.NextRow()) {
                    _list_aye.Add(_rsdata.GetInt(_columnname));
                }
                _rsdata.Close();
                // The index points at the first match, in id order.
                _searchindex = 0;
                // These two calls are queued through callSub and run after this sub returns, so
                // _jumpsearch below runs before the keyboard hides and the screen refreshes.
                Common.CallSubDelayed(ba, this, "hideKey");
                Common.CallSubDelayed(ba, this, "ref");
                _jumpsearch((int) BA.ObjectToNumber(_list_aye.Get(0)));
            } else {
                func._showtoast(ba, func._langtext(ba, 86));
            }
        } else {
            func._showtoast(ba, func._langtext(ba, 78));
        }
        _loadingindicator.setVisible(false);
        _loadingindicator.stop();
        return "";
    }

    public String _seek_aye_valuechanged(int value, boolean userChanged) throws Exception {
        // Only user drags are echoed into the text field and label, and the cursor is placed at
        // the end of the new text.
        if (userChanged) {
            _ed_aye.setText(BA.ObjectToCharSequence(func._persian2english(ba, BA.NumberToString(value))));
            _ed_aye.setSelectionStart(_ed_aye.getText().length());
            // The total is _ayemax, not a constant, so it must be set before the user drags.
            _l_balaaye.setText(BA.ObjectToCharSequence(func._langtext(ba, 170) + "  (" + BA.NumberToString(value) + "/"
                    + BA.NumberToString(_ayemax) + ") " + _ayesuffix));
        }
        return "";
    }

    public String _seek_hezb_valuechanged(int value, boolean userChanged) throws Exception {
        if (userChanged) {
            _ed_hezb.setText(BA.ObjectToCharSequence(func._persian2english(ba, BA.NumberToString(value))));
            _ed_hezb.setSelectionStart(_ed_hezb.getText().length());
            // The hezb label uses a fixed total of 60, so value 12 shows "(12/60)".
            _l_balahezb.setText(BA.ObjectToCharSequence(func._langtext(ba, 269) + "  (" + BA.NumberToString(value) + "/"
                    + BA.NumberToString(60) + ")"));
        }
        return "";
    }

    public String _seek_juz_valuechanged(int value, boolean userChanged) throws Exception {
        if (userChanged) {
            _ed_juz.setText(BA.ObjectToCharSequence(func._persian2english(ba, BA.NumberToString(value))));
            _ed_juz.setSelectionStart(_ed_juz.getText().length());
            // The juz label uses a fixed total of 30, so value 7 shows "(7/30)".
            _l_balajuz.setText(BA.ObjectToCharSequence(func._langtext(ba, 267) + "  (" + BA.NumberToString(value) + "/"
                    + BA.NumberToString(30) + ")"));
        }
        return "";
    }

    public String _seek_play_valuechanged(int value, boolean userChanged) throws Exception {
        _quranstate._seek_play_valuechanged(value, userChanged, _seek_play);
        return "";
    }

    public String _showkeyboard(ACEditTextWrapper editText) throws Exception {
        _ime.ShowKeyboard(editText.getObject());
        return "";
    }

    public String _slide_menu() throws Exception {
        PanelWrapper menuPanel = new PanelWrapper();
        menuPanel.Initialize(ba, "p_menu");
        // The panel starts 15% of the width left of the drawer, and the list below sits at 15%
        // inside it, so the list begins at the drawer's edge.
        _navigationdrawer1.getNavigationPanel()
                .AddView(menuPanel.getObject(), -Common.PerXToCurrent(15.0F, ba), 0,
                Common.PerXToCurrent(100.0F, ba), Common.PerYToCurrent(100.0F, ba));
        ConcreteViewWrapper menuView = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) menuPanel.getObject());
        func._color_border(ba, menuView, -1, Common.DipToCurrent(30));
        menuPanel.setElevation(Common.DipToCurrent(20));
        LabelWrapper titleLabel = new LabelWrapper();
        titleLabel.Initialize(ba, "lb_item");
        menuPanel.AddView(titleLabel.getObject(), Common.PerXToCurrent(16.0F, ba), Common.PerYToCurrent(2.0F, ba),
                Common.PerXToCurrent(81.0F, ba), Common.DipToCurrent(35));
        titleLabel.setText(BA.ObjectToCharSequence(func._langtext(ba, 77)));
        titleLabel.setTextSize(14.0F);
        // -16777216 is 0xFF000000, opaque black.
        titleLabel.setTextColor(-16777216);
        // 16 | 17 gives 17, which is Gravity.CENTER.
        titleLabel.setGravity(Bit.Or(16, 17));
        Typeface typeface = TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba));
        // Style 1 is bold.
        titleLabel.setTypeface(TypefaceWrapper.CreateNew(typeface, 1));
        // All eight lists are reset on every call, so reopening the menu does not append
        // duplicates. They stay parallel, one entry per fave row.
        _lv.Initialize();
        _listid_neshan.Initialize();
        _listpos_neshan.Initialize();
        _listname_neshan.Initialize();
        _listtedad_neshan.Initialize();
        _listsura_neshan.Initialize();
        _listqjh_neshan.Initialize();
        _listay_neshan.Initialize();
        // fav.db is opened once and created if it does not exist.
        if (!_db.IsInitialized()) {
            _db.Initialize(File.getDirInternal(), "fav.db", true);
        }
        menuPanel.LoadLayout("recall", ba);
        _recycler.setLeft(Common.PerXToCurrent(15.0F, ba));
        _recycler.setTop(titleLabel.getTop() + titleLabel.getHeight() + Common.PerYToCurrent(1.0F, ba));
        _recycler.setWidth(Common.PerXToCurrent(85.0F, ba));
        // The list starts 1%y below the title and ends 1%y above the panel bottom: height = H -
        // (titleBottom + 2%y).
        _recycler.setHeight(menuPanel.getHeight()
                - (titleLabel.getTop() + titleLabel.getHeight() + Common.PerYToCurrent(2.0F, ba)));
        _recycler.SetRecyclerViewStyle(ba, "VerticalScrollbarRecyclerView");
        _recycler.getScrollSettings().setScrollBarSize(Common.DipToCurrent(5));
        _recycler.getScrollSettings().setVerticalFadingEdgeEnabled(true);
        _recycler.setAdapter((RecyclerView.Adapter) _recycler.DefaultAdapter().getObject());
        _rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                _db.ExecQuery("SELECT id,Position,Name_Sure,Matn_Arabi,Nnmber_Sure,QJH,AY,Tedad_Ayat FROM fave order by id desc "));
        while (_rs.NextRow()) {
            _lv.Add(_rs.GetString("Matn_Arabi"));
            _listid_neshan.Add(_rs.GetString("id"));
            _listpos_neshan.Add(_rs.GetString("Position"));
            _listname_neshan.Add(_rs.GetString("Name_Sure"));
            _listsura_neshan.Add(_rs.GetString("Nnmber_Sure"));
            _listqjh_neshan.Add(_rs.GetString("QJH"));
            _listay_neshan.Add(_rs.GetString("AY"));
            _listtedad_neshan.Add(_rs.GetString("Tedad_Ayat"));
        }
        _rs.Close();
        return "";
    }

    public String _startscreen() throws Exception {
        // A failure in loading or refreshing is logged, not rethrown, and then the timer is left
        // as it was.
        try {
            _quranstate._loadstate();
            _refreshscreen();
            _timersv.setEnabled(false);
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("6148111366", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        return "";
    }

    public String _timerofline_tick() throws Exception {
        _quranstate._timerofline_tick(_seek_play);
        return "";
    }

    public String _timersv_tick() throws Exception {
        // The timer is disabled first, so each start gives one tick.
        _timersv.setEnabled(false);
        _panelhidden = false;
        // Moving the panel's top to 100%y slides it below the screen over 500 ms.
        _panscr.SetLayoutAnimated(500, _panscr.getLeft(), Common.PerYToCurrent(100.0F, ba), _panscr.getWidth(),
                _panscr.getHeight());
        return "";
    }

    @Override
    public Object callSub(String subName, Object sender, Object[] args) throws Exception {
        // The sender is stored so the called sub can read it.
        BA.senderHolder.set(sender);
        if (BA.fastSubCompare(subName, "HIDEKEY")) {
            return _hidekey();
        }
        if (BA.fastSubCompare(subName, "JUMPRECYCLER")) {
            // Any boxed number is accepted and truncated to int. A non-number argument throws
            // ClassCastException.
            return _jumprecycler(((Number) args[0]).intValue());
        }
        if (BA.fastSubCompare(subName, "JUMPSEARCH")) {
            return _jumpsearch(((Number) args[0]).intValue());
        }
        if (BA.fastSubCompare(subName, "REF")) {
            return _ref();
        }
        if (BA.fastSubCompare(subName, "REF_REC")) {
            return _ref_rec();
        }
        if (BA.fastSubCompare(subName, "REF_REC1")) {
            return _ref_rec1();
        }
        if (BA.fastSubCompare(subName, "SHOWKEYBOARD")) {
            return _showkeyboard((ACEditTextWrapper) args[0]);
        }
        // Unknown names return SubNotFound so the framework can report or route them.
        return BA.SubDelegator.SubNotFound;
    }

    public String _boxsearch_touch(int action, float x, float y) throws Exception {
        return "";
    }

    public String _p_backgroundsea_touch(int action, float x, float y) throws Exception {
        return "";
    }

    public String _p_backgroundseh_touch(int action, float x, float y) throws Exception {
        return "";
    }

    public String _p_backgroundsej_touch(int action, float x, float y) throws Exception {
        return "";
    }

    public String _p_play_touch(int action, float x, float y) throws Exception {
        return "";
    }
}
