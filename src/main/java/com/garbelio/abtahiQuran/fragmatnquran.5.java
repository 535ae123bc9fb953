package com.garbelio.abtahiQuran;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

import de.amberhome.navdrawer.NavigationDrawer;
import de.amberhome.objects.appcompat.ACEditTextWrapper;
import de.amberhome.objects.appcompat.ACPopupMenuWrapper;
import de.amberhome.objects.appcompat.ACSeekBarWrapper;

public class fragmatnquran extends B4AClass.ImplB4AClass implements BA.SubDelegator {

    public ACSeekBarWrapper _seek_play = null;

    public LabelWrapper _l_play = null;

    public LabelWrapper _l_lock = null;

    public PanelWrapper _p_play = null;
    public boolean _bool_night = false;
    public boolean _bool_lock = false;

    public PanelWrapper _p_backgroundsea = null;
    public ACEditTextWrapper _ed_aye = null;
    public boolean _bool_backgroundsea = false;
    public PanelWrapper _p_backgroundsej = null;
    public LabelWrapper _l_balajuz = null;
    public ACEditTextWrapper _ed_juz = null;
    public ACSeekBarWrapper _seek_juz = null;
    public PanelWrapper _p_backgroundseh = null;
    public LabelWrapper _l_balahezb = null;
    public ACEditTextWrapper _ed_hezb = null;
    public ACSeekBarWrapper _seek_hezb = null;
    public boolean _bool_backgroundseh = false;
    public boolean _bool_backgroundsej = false;
    public int ayeMax = 0;
    public anywheresoftware.b4a.objects.IME ime = null;
    public com.garbelio.abtahiQuran.recmatnquran quranState = null;
    public String searchMode = "";

    public ACPopupMenuWrapper popupMenu = null;
    public NavigationDrawer drawer = null;
    public anywheresoftware.b4a.objects.collections.List matnNeshan = null;
    public anywheresoftware.b4a.objects.collections.List _listid_neshan = null;
    public anywheresoftware.b4a.objects.collections.List _listpos_neshan = null;

    public anywheresoftware.b4a.objects.collections.List _listname_neshan = null;

    public anywheresoftware.b4a.objects.collections.List tedadNeshan = null;

    public anywheresoftware.b4a.objects.collections.List _listsura_neshan = null;

    public anywheresoftware.b4a.objects.collections.List _listqjh_neshan = null;

    public anywheresoftware.b4a.objects.collections.List _listay_neshan = null;

    public anywheresoftware.b4a.sql.SQL database2 = null;

    public anywheresoftware.b4a.sql.SQL.ResultSetWrapper resultSet = null;
    public int ayaCursor = 0;
    public boolean panelHidden = false;

    public anywheresoftware.b4a.objects.LabelWrapper _labas = null;

    public anywheresoftware.b4a.objects.PanelWrapper _panscr = null;

    public anywheresoftware.b4a.objects.Timer saveTimer = null;

    public String _ed_hezb_textchanged(String _a, String _b) throws Exception {
        // Empty text is skipped, so clearing the box leaves the seek bar and label unchanged.
        if (!_b.equals("")) {
            String _cv = func.persianToEnglishDigits(ba, _b);
            // The value is truncated to int for the seek bar. A value above 60 is still applied
            // and only shown in red.
            _seek_hezb.setValue((int) (Double.parseDouble(_cv)));

            if (Double.parseDouble(_cv) > 60) {
                _ed_hezb.setTextColor(Colors.Red);
            } else {
                _ed_hezb.setTextColor(Colors.Black);
            }
            _l_balahezb.setText(BA.ObjectToCharSequence((func.getLocalizedMapValue(ba, 269)) + ("  (" + _cv + ("/" + BA.NumberToString(60) + ")"))));
        }
        return "";
    }

    public String _ed_juz_textchanged(String _a, String _b) throws Exception {
        if (!_b.equals("")) {
            String _cv = func.persianToEnglishDigits(ba, _b);
            // Same as the hezb handler, with a limit of 30.
            _seek_juz.setValue((int) (Double.parseDouble(_cv)));

            if (Double.parseDouble(_cv) > 30) {
                _ed_juz.setTextColor(Colors.Red);
            } else {
                _ed_juz.setTextColor(Colors.Black);
            }
            _l_balajuz.setText(BA.ObjectToCharSequence((func.getLocalizedMapValue(ba, 267)) + ("  (" + _cv + ("/" + BA.NumberToString(30) + ")"))));
        }
        return "";
    }

    public String _hidekey() throws Exception {
        ime.HideKeyboard(ba);
        return "";
    }

    public String _im_boroayeh_click() throws Exception {
        // The drawer is prepared before it opens, so it shows current content.
        prepareDrawer();
        drawer.OpenDrawer2(drawer.GRAVITY_LEFT);
        return "";
    }

    public String _im_set_click() throws Exception {
        // The "setting" preference is written before the activity is asked to switch fragments.
        func.setPreferenceString(ba, "setting", "quran");
        Common.CallSubNew2(ba, actquran.getObject(), "show_hide_frag", (Object) (func.buildList(ba, 4, (Object) fragmatnquran.this, "changeHide")));
        return "";
    }

    /**
     * Returning true consumes the IME action. The keyboard is hidden after this event returns, and
     * the search runs right away.
     */
    public boolean _ime_handleaction() throws Exception {
        Common.CallSubDelayed(ba, this, "hideKey");
        _lb_search_click();
        return true;
    }

    public String _initialize(anywheresoftware.b4a.BA _ba) throws Exception {
        innerInitialize(_ba);
        return "";
    }

    public String jumpToLastSeen() throws Exception {
        try {
            Common.LogImpl("6143392771", "IsJump: " + (func.getPreferenceOrNegative(ba, "lastSeen")), 0);
            // The "-1" string means no position has been saved, so nothing is jumped to.
            if (func.getPreferenceOrNegative(ba, "lastSeen").equals(BA.NumberToString(-1))) {
                return "";
            }

            _jumprecycler((int) ((Double.parseDouble(func.getPreferenceOrNegative(ba, "lastSeen")))));
        }

        catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("6143392776", BA.ObjectToString(Common.LastException(ba)), 0);
        }

        // This is a separate try so that a failed jump still lets the play icon update.
        try {
            if (isPlayerReady()) {
                _l_play.setText(BA.ObjectToCharSequence(Common.Chr(0xe034)));
            } else {
                _l_play.setText(BA.ObjectToCharSequence(Common.Chr(0xe037)));
            }
            // The chosen icon is copied into quranState so both hold the same glyph.
            quranState._play_text = _l_play.getText();
        }

        catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("6143392787", BA.ObjectToString(Common.LastException(ba)), 0);
        }

        return "";
    }

    /**
     * Any exception while checking the player counts as not ready.
     */
    public boolean isPlayerReady() throws Exception {
        try {
            return quranState.checkPlayerReady();
        }

        catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("6143458308", BA.ObjectToString(Common.LastException(ba)), 0);
            return false;
        }
    }

    /**
     * Thin pass-through; all row positioning is done by quranState, so row numbers here are
     * whatever quranState expects.
     */
    public String _jumprecycler(int count) throws Exception {
        this.quranState._jumprecycler(count);
        return "";
    }

    /**
     * In "aya" mode, suras 1 and 9 shift the target back one row and other suras pass the number
     * unchanged; every other search mode always shifts back one. Example: aya 5 of sura 9 jumps to
     * row 4, aya 5 of sura 2 to row 5.
     */
    public String _jumpsearch(int _where) throws Exception {
        if (searchMode.equals("aya")) {
            if (this.quranState.suraIndex == 1 || this.quranState.suraIndex == 9) {
                this._jumprecycler(_where - 1);
            } else {
                this._jumprecycler(_where);
            }
        } else {
            this._jumprecycler(_where - 1);
        }
        return "";
    }

    public String _l_background_click() throws Exception {
        // This toggles the bottom panel. Showing it slides it off-screen to 100% of the height and
        // stops saveTimer. Hiding it slides it to 15% of the width above _p_play and starts
        // saveTimer.
        if (panelHidden) {
            panelHidden = false;
            _panscr.SetLayoutAnimated(500, _panscr.getLeft(), (int) (Common.PerYToCurrent(100f, ba)), _panscr.getWidth(), _panscr.getHeight());
            saveTimer.setEnabled(false);
        } else {
            saveTimer.setEnabled(true);
            panelHidden = true;
            _panscr.SetLayoutAnimated(500, _panscr.getLeft(), (int) (_p_play.getTop() - (Common.PerXToCurrent(15f, ba))), _panscr.getWidth(), _panscr.getHeight());
            // ayaCursor is kept at 1 or more while the panel is up, so row 0 is never shown or
            // scrolled to.
            if (ayaCursor == 0) {
                ayaCursor = 1;
            }
        }
        // Both branches end with the same colour update, label text and scroll to ayaCursor.
        updateBackgroundColor();
        _labas.setText(BA.ObjectToCharSequence(ayaCursor));
        this.quranState.scrollToRow(ayaCursor);
        return "";
    }

    public String _l_cancela_click() throws Exception {
        _bool_backgroundsea = false;
        Common.CallSubDelayed(ba, this, "hideKey");
        // RemoveView is called only on an initialized panel, so cancelling before the panel is
        // built just resets the flag.
        if (_p_backgroundsea.IsInitialized()) {
            _p_backgroundsea.RemoveView();
        }
        return "";
    }

    public String _l_cancelh_click() throws Exception {
        _bool_backgroundseh = false;
        Common.CallSubDelayed(ba, this, "hideKey");
        if (_p_backgroundseh.IsInitialized()) {
            _p_backgroundseh.RemoveView();
        }
        return "";
    }

    public String _l_cancelj_click() throws Exception {
        _bool_backgroundsej = false;
        Common.CallSubDelayed(ba, this, "hideKey");
        if (_p_backgroundsej.IsInitialized()) {
            _p_backgroundsej.RemoveView();
        }
        return "";
    }

    public String _l_confirma_click() throws Exception {
        try {
            // Only the upper bound ayeMax is checked here. Empty or non-numeric text throws from
            // parseDouble and lands in the catch, which shows the same toast.
            if (Double.parseDouble(func.persianToEnglishDigits(ba, _ed_aye.getText())) > ayeMax) {
                func.showToast(ba, func.getLocalizedMapValue(ba, 171));
            } else {

                // The keyboard is hidden through a delayed call so it runs after this click
                // handler returns.
                Common.CallSubDelayed(ba, this, "hideKey");
                if (_p_backgroundsea.IsInitialized()) {
                    _p_backgroundsea.RemoveView();
                }
                _bool_backgroundsea = false;

                // Same sura 1 and 9 offset as _jumpsearch, and pendingAya gets the same value as
                // the jump. Example: aya 7 in sura 1 gives 6 for both.
                if (quranState.suraIndex == 1 || quranState.suraIndex == 9) {
                    _jumprecycler((int) (Double.parseDouble(func.persianToEnglishDigits(ba, BA.NumberToString(Double.parseDouble(_ed_aye.getText()) - 1)))));
                    quranState.pendingAya = (int) (Double.parseDouble(func.persianToEnglishDigits(ba, BA.NumberToString(Double.parseDouble(_ed_aye.getText()) - 1))));
                } else {
                    _jumprecycler((int) (Double.parseDouble(func.persianToEnglishDigits(ba, _ed_aye.getText()))));
                    quranState.pendingAya = (int) (Double.parseDouble(func.persianToEnglishDigits(ba, _ed_aye.getText())));
                }
            }
        }

        catch (Exception e) {
            ba.setLastException(e);
            func.showToast(ba, func.getLocalizedMapValue(ba, 171));
            Common.LogImpl("6145358875", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        return "";
    }

    public String _l_confirmh_click() throws Exception {
        try {
            // Empty text is refused with toast 270, the same message as an out-of-range value or a
            // parse failure.
            if (_ed_hezb.getText().length() > 0) {
                if (Double.parseDouble(func.persianToEnglishDigits(ba, _ed_hezb.getText())) > 60) {
                    func.showToast(ba, func.getLocalizedMapValue(ba, 270));

                } else {
                    Common.CallSubDelayed(ba, this, "hideKey");
                    if (_p_backgroundseh.IsInitialized()) {
                        _p_backgroundseh.RemoveView();
                    }
                    _bool_backgroundseh = false;

                    // The typed hezb is 1-based and the stored idHizb is 0-based. Example: 60 is
                    // saved as "59".
                    int idHizb = (int) Double.parseDouble(func.persianToEnglishDigits(ba, _ed_hezb.getText())) - 1;
                    // Both preferences are written before _l_next_click so they are already set
                    // when it runs.
                    func.setPreferenceString(ba, "textQJH", "حزب");
                    func.setPreferenceString(ba, "idHizb", BA.NumberToString(idHizb));
                    _l_next_click();
                }
            } else {
                func.showToast(ba, func.getLocalizedMapValue(ba, 270));
            }
        }

        catch (Exception e) {
            ba.setLastException(e);
            func.showToast(ba, func.getLocalizedMapValue(ba, 270));
            Common.LogImpl("6146341918", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        return "";
    }

    public String _l_confirmj_click() throws Exception {
        try {
            if (_ed_juz.getText().length() > 0) {
                if (Double.parseDouble(func.persianToEnglishDigits(ba, _ed_juz.getText())) > 30) {
                    func.showToast(ba, func.getLocalizedMapValue(ba, 268));

                } else {
                    Common.CallSubDelayed(ba, this, "hideKey");
                    if (_p_backgroundsej.IsInitialized()) {
                        _p_backgroundsej.RemoveView();
                    }
                    _bool_backgroundsej = false;

                    // The typed juz is 1-based and the stored idJuz is 0-based. Example: 30 is
                    // saved as "29".
                    int idJuz = (int) Double.parseDouble(func.persianToEnglishDigits(ba, _ed_juz.getText())) -
                            1;
                    func.setPreferenceString(ba, "idJuz", BA.NumberToString(idJuz));
                    func.setPreferenceString(ba, "textQJH", "جزء");
                    _l_next_click();
                }
            } else {
                func.showToast(ba, func.getLocalizedMapValue(ba, 268));
            }
        }

        catch (Exception e) {
            ba.setLastException(e);
            func.showToast(ba, func.getLocalizedMapValue(ba, 268));
            Common.LogImpl("6145948701", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        return "";
    }

    public String _l_delete_click() throws Exception {
        LabelWrapper l = new LabelWrapper();
        l = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(l, (TextView) Common.Sender(ba));
        // The sender's tag is a position in the bookmark lists, not a database id; the id is
        // looked up from _listid_neshan before the lists are cleared.
        int idd = (int) (BA.ObjectToNumber(l.getTag()));
        database2.ExecNonQuery2("DELETE FROM fave where id = ?", Common.ArrayToList(new Object[]{BA.ObjectToString(_listid_neshan.Get(idd))}));
        // All eight lists are parallel, one entry per fave row. They are cleared and refilled
        // together in the same "id desc" order so a given index points at the same bookmark in
        // each list.
        matnNeshan.Clear();
        _listid_neshan.Clear();
        _listpos_neshan.Clear();
        _listname_neshan.Clear();
        tedadNeshan.Clear();
        _listsura_neshan.Clear();
        _listqjh_neshan.Clear();
        _listay_neshan.Clear();

        resultSet = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), database2.ExecQuery("SELECT id,Position,Name_Sure,Matn_Arabi,Nnmber_Sure,QJH,AY,Tedad_Ayat FROM fave order by id desc "));

        while (resultSet.NextRow()) {
            matnNeshan.Add((resultSet.GetString("Matn_Arabi")));
            _listid_neshan.Add((resultSet.GetString("id")));
            _listpos_neshan.Add((resultSet.GetString("Position")));
            _listname_neshan.Add((resultSet.GetString("Name_Sure")));
            _listsura_neshan.Add((resultSet.GetString("Nnmber_Sure")));
            _listqjh_neshan.Add((resultSet.GetString("QJH")));
            _listay_neshan.Add((resultSet.GetString("AY")));
            tedadNeshan.Add((resultSet.GetString("Tedad_Ayat")));
        }

        resultSet.Close();

        // The refreshes are queued only after the lists are rebuilt, so they read the new
        // contents.
        Common.CallSubDelayed(ba, this, "ref_rec1");
        Common.CallSubDelayed(ba, this, "ref");
        func.showMessage(ba, func.getLocalizedMapValue(ba, 81));
        return "";
    }

    public String _l_lock_click() throws Exception {

        // The lock state is read from the label's glyph, so the label text and _bool_lock must
        // change together.
        if (_l_lock.getText().equals(BA.ObjectToString(Common.Chr(0xf13e)))) {
            _l_lock.setText(BA.ObjectToCharSequence(Common.Chr(0xf023)));

            _bool_lock = true;
            _seek_play.setEnabled(false);
            func.setTwoColorButtonBackground(ba, (anywheresoftware.b4a.objects.ConcreteViewWrapper) (anywheresoftware.b4a.objects.ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View) (_l_lock.getObject())), -2008245637, -2012389314, 16);
            // White text is applied only outside night mode; otherwise the current colour stays.
            if (Common.Not(_bool_night)) {
                _l_lock.setTextColor(Colors.White);
            }
        } else {

            _l_lock.setTextColor(-3947582);
            func.setTwoColorButtonBackground(ba, (anywheresoftware.b4a.objects.ConcreteViewWrapper) (anywheresoftware.b4a.objects.ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View) (_l_lock.getObject())), Colors.Transparent, -1427181842, 16);
            _seek_play.setEnabled(true);
            _bool_lock = false;
            _l_lock.setText(BA.ObjectToCharSequence((char) (0xf13e)));
        }
        // quranState gets the new lock state after every toggle.
        quranState._bool_lock = _bool_lock;
        return "";
    }

    public String _l_name_click() throws Exception {
        popupMenu.Show();
        return "";
    }
}
