package com.garbelio.abtahiQuran;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

import com.aghajari.rv.Amir_RecyclerView;
import com.nineoldandroids_b4a.animation.AnimatorSet;
import com.nineoldandroids_b4a.animation.ValueAnimator;

/**
 * Holds one juz, hizb or sura of verses as parallel lists and shows them in a vertical recycler
 * view inside a panel placed between a top and a bottom offset.
 */
public class recmatnquran extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public Amir_RecyclerView _rec_quran = null;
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
    public int juzNumber = 0;
    public int selectedHizb = 0;
    public int suraIndex = 0;
    public int ayeCount = 0;
    public List _list_dissura = null;
    public String suraRangeText = "";
    public String textColorPrimary = "";
    public String selectionColor = "";
    public String arabiColor = "";
    public String arabicTextSize = "";
    public String translationTextSize = "";
    public String arabicFont = "";
    public String translationFont = "";
    public int ghariSot = 0;
    public int ghariTar = 0;
    public ValueAnimator _noa_pan_up = null;
    public ValueAnimator _noa_pan_up1 = null;
    public ValueAnimator _noa_pan_down = null;
    public ValueAnimator _noa_pan_down1 = null;
    public AnimatorSet _noa_as = null;
    public AnimatorSet _noa_as1 = null;
    public playmatnquran player = null;
    public PanelWrapper mainPanel = null;
    public PanelWrapper headerPanel = null;
    public String _sooreh_last_neshan = "";
    public int topOffset = 0;
    public int bottomOffset = 0;
    public String qjhText = "";

    /**
     * i is the top offset and i1 the bottom offset in pixels. Every list is initialized again
     * here, so a later call starts from empty lists before reloading.
     */
    public String _setup(PanelWrapper wrapper, int i, int i1) throws Exception {
        topOffset = i;
        bottomOffset = i1;
        mainPanel = wrapper;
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
        // Each database is opened only on the first call. The true argument lets the file be
        // created if it does not exist.
        if (!database.IsInitialized()) {
            SQL sql = database;
            File file = Common.File;
            sql.Initialize(File.getDirInternal(), "quranmatn.db", true);
        }
        if (!database2.IsInitialized()) {
            SQL sql = database2;
            File file = Common.File;
            sql.Initialize(File.getDirInternal(), "fav.db", true);
        }
        _sooreh_last_neshan = func._readsetting(ba, "sooreh_Last_Neshan");
        qjhText = func._readsetting(ba, "textQJH");
        // Settings come back as strings that may hold a decimal form, so they go through Double
        // and are truncated. A non-numeric value throws NumberFormatException.
        suraIndex = (int) Double.parseDouble(func._readsetting(ba, "idSooreh"));
        juzNumber = (int) Double.parseDouble(func._readsetting(ba, "idJuz"));
        selectedHizb = (int) Double.parseDouble(func._readsetting(ba, "idHizb"));
        // Load the verses of the selected juz (\u062c\u0632\u0621), hizb (\u062d\u0632\u0628) or sura
        if (qjhText.equals("\u062c\u0632\u0621")) {
            cursor2 = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                    database.ExecQuery2("SELECT id,aya,text,farsi_text2,onvan,pavar,sura,text1,farsi_text21,onvan1,hizb,juz,page,bar FROM arabic_text where juz= ?",
                    new String[]{BA.NumberToString(juzNumber)}));
        } else if (qjhText.equals("\u062d\u0632\u0628")) {
            cursor2 = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                    database.ExecQuery2("SELECT id,aya,text,farsi_text2,onvan,pavar,sura,text1,farsi_text21,onvan1,hizb,juz,page,bar FROM arabic_text where hizb= ?",
                    new String[]{BA.NumberToString(selectedHizb)}));
        } else {
            cursor2 = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                    database.ExecQuery2("SELECT id,aya,text,farsi_text2,onvan,pavar,sura,text1,farsi_text21,onvan1,hizb,juz,page,bar FROM arabic_text where sura= ?",
                    new String[]{BA.NumberToString(suraIndex)}));
        }
        // The lists stay index-aligned: position k in every list comes from the same row. Adding
        // to one list without the others would mix up verses.
        while (cursor2.NextRow()) {
            _list_id.Add(cursor2.GetInt("id"));
            _list_aye.Add(cursor2.GetInt("aya"));
            _list_arabi.Add(cursor2.GetString("text"));
            _list_farsi.Add(cursor2.GetString("farsi_text2"));
            _list_onvan.Add(cursor2.GetString("onvan"));
            _list_pavar.Add(cursor2.GetString("pavar"));
            _list_arabi_search.Add(cursor2.GetString("text1"));
            _list_farsi_search.Add(cursor2.GetString("farsi_text21"));
            _list_onvan_search.Add(cursor2.GetString("onvan1"));
            _list_sura.Add(cursor2.GetInt("sura"));
            _list_hizb.Add(cursor2.GetInt("hizb"));
            _list_juz.Add(cursor2.GetInt("juz"));
            _list_page.Add(cursor2.GetInt("page"));
            _list_bar.Add(cursor2.GetInt("bar"));
        }
        // The cursor is closed before the variable is reused for the next query.
        cursor2.Close();
        // Collect the suras covered by the selected juz or hizb
        if (qjhText.equals("\u062c\u0632\u0621")) {
            // Sura lists are built only in juz or hizb mode. In sura mode _list_dissura stays
            // empty and suraRangeText is left unchanged.
            cursor2 = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                    database.ExecQuery2("SELECT DISTINCT sura FROM arabic_text where juz= ?",
                    new String[]{BA.NumberToString(juzNumber)}));
            while (cursor2.NextRow()) {
                _list_dissura.Add(cursor2.GetInt("sura"));
            }
            cursor2.Close();
        } else if (qjhText.equals("\u062d\u0632\u0628")) {
            cursor2 = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                    database.ExecQuery2("SELECT DISTINCT sura FROM arabic_text where hizb= ?",
                    new String[]{BA.NumberToString(selectedHizb)}));
            while (cursor2.NextRow()) {
                _list_dissura.Add(cursor2.GetInt("sura"));
            }
            cursor2.Close();
        }
        // One sura gives text 274 and that sura. Two suras give texts 274 and 276 around the first
        // and last sura. More give texts 275 and 277. For suras 2 and 3 the result is "<274> 2
        // <276> 3".
        if (_list_dissura.getSize() > 0) {
            if (_list_dissura.getSize() != 1 && _list_dissura.getSize() != Double.parseDouble("1")) {
                if (_list_dissura.getSize() != 2 && _list_dissura.getSize() != Double.parseDouble("2")) {
                    String s = func._gettext(ba, 275);
                    String s1 = BA.ObjectToString(_list_dissura.Get(0));
                    String s2 = func._gettext(ba, 277);
                    List list = _list_dissura;
                    suraRangeText = s + " "
                            + s1 + " " + s2 + " " + BA.ObjectToString(list.Get(list.getSize() - 1));
                } else {
                    String s = func._gettext(ba, 274);
                    String s1 = BA.ObjectToString(_list_dissura.Get(0));
                    String s2 = func._gettext(ba, 276);
                    List list = _list_dissura;
                    suraRangeText = s + " "
                            + s1 + " " + s2 + " " + BA.ObjectToString(list.Get(list.getSize() - 1));
                }
            } else {
                suraRangeText = func._gettext(ba,
                        274) + " " + BA.ObjectToString(_list_dissura.Get(0));
            }
        }
        // This is the number of rows loaded, not a verse number.
        ayeCount = _list_aye.getSize();
        textColorPrimary = func._readsetting(ba, "colorFarsi");
        selectionColor = func._readsetting(ba, "colorFaal");
        arabiColor = func._readsetting(ba, "colorArabi");
        arabicTextSize = func._readsetting(ba, "sizeArabi");
        translationTextSize = func._readsetting(ba, "sizeFarsi");
        arabicFont = func._readsetting(ba, "fontArabi");
        translationFont = func._readsetting(ba, "fontFarsi");
        ghariSot = (int) Double.parseDouble(func._readsetting(ba, "what_ghari_sot"));
        ghariTar = (int) Double.parseDouble(func._readsetting(ba, "what_ghari_tar"));
        headerPanel.Initialize(ba, "");
        // The panel fills the width, and its height is the screen minus both offsets. With 1920
        // px, i = 150 and i1 = 200, the height is 1570.
        wrapper.AddView(headerPanel.getObject(), 0, i, Common.PerXToCurrent(100.0F, ba),
                Common.PerYToCurrent(100.0F, ba) - i - i1);
        _rec_quran.SetRecyclerViewStyle(ba, "VerticalScrollbarRecyclerView");
        _rec_quran.Initializer(ba, "rec_Quran").ListView().Vertical().Build();
        // The list is added after headerPanel is placed, so its width and height are already
        // known.
        headerPanel.AddView(_rec_quran.getObject(), 0, 0, headerPanel.getWidth(),
                headerPanel.getHeight());
        _rec_quran.getScrollSettings().setScrollBarSize(Common.DipToCurrent(5));
        _rec_quran.getScrollSettings().setVerticalFadingEdgeEnabled(true);
        _rec_quran.DefaultAdapter();
        // The up pair moves from i to 0 and from full height minus i to full height. With i = 150
        // and 1920 px these are 150→0 and 1770→1920. The down pair plays the same moves in
        // reverse.
        _noa_pan_up.InitializeInt(ba, i, 0, "NoA_pan_up");
        _noa_pan_up1.InitializeInt(ba, Common.PerYToCurrent(100.0F, ba) - i, Common.PerYToCurrent(100.0F, ba),
                "NoA_pan_up1");
        _noa_pan_down.InitializeInt(ba, 0, i, "NoA_pan_down");
        _noa_pan_down1.InitializeInt(ba, Common.PerYToCurrent(100.0F, ba), Common.PerYToCurrent(100.0F, ba) - i,
                "NoA_pan_down1");
        // Both sets run their pair together, linearly, over 500 ms.
        _noa_as.PlayTogether(_noa_pan_up, _noa_pan_up1);
        _noa_as.setDuration(500L);
        _noa_as.setInterpolator(AnimatorSet.INTERPOLATOR_LINEAR());
        _noa_as1.setDuration(500L);
        _noa_as1.PlayTogether(_noa_pan_down, _noa_pan_down1);
        _noa_as1.setInterpolator(AnimatorSet.INTERPOLATOR_LINEAR());
        // Java evaluates _showlist() here, before CallSubDelayed, and its returned string is used
        // as the name of the sub to call later.
        Common.CallSubDelayed(ba, this, _showlist());
        return "";
    }

    /**
     * The speed is saved first and then passed on, so player must already be set.
     */
    public String _setspeed(float f) throws Exception {
        func._writesetting(ba, "speedQuran", BA.NumberToString(f));
        player._setspeed(f);
        return "";
    }
}
