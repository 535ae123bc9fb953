package com.garbelio.abtahiQuran;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;

import com.aghajari.rv.Amir_RecyclerView;
import com.nineoldandroids_b4a.animation.AnimatorSet;
import com.nineoldandroids_b4a.animation.ValueAnimator;

import java.lang.reflect.Method;
import java.util.HashMap;

public class recmatnquran extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    public Object _callback = null;
    public String _eventname = "";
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
    public SQL _sql = null;
    public SQL.ResultSetWrapper _cursor = null;
    public SQL _sql2 = null;
    public SQL.ResultSetWrapper _cursor2 = null;
    public int _firstvisible = 0;
    public int _lastvisible = 0;
    public int _itemcount = 0;
    public int _selectedsura = 0;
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
    public String _sooreh_last_neshan = "";
    public int _pos_start = 0;
    public int _pos_end = 0;
    public String _str_sura_name = "";
    public String _search_text = "";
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

    private void innerInitialize(BA ba) throws Exception {
        // The BA is built only once per instance, so calling this again keeps the existing one.
        if (this.ba == null) {
            this.ba = new BA(ba, this, htSubs, "com.garbelio.abtahiQuran.recmatnquran");
            // htSubs is static, so the sub table is loaded by the first instance and shared by all
            // later ones.
            if (htSubs == null) {
                this.ba.loadHtSubs(getClass());
                htSubs = this.ba.htSubs;
            }
        }
        // Shell mode calls _class_globals by reflection; otherwise it is raised as the
        // "class_globals" event. Either way the globals are set before the instance is used.
        if (BA.isShellModeRuntimeCheck(this.ba)) {
            getClass().getMethod("_class_globals", recmatnquran.class).invoke(this, new Object[]{null});
        } else {
            this.ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

    // Jumps to the last seen position, the bookmark, or the saved search result.
    public String _showlastposition() throws Exception {
        // Reset first so that any other value of _sooreh_last_neshan leaves the position at 0 and
        // makes no jump.
        _current_position = 0;
        // Value "4" or a search-type setting of "1" takes the search branch; either test alone is
        // enough.
        if (!_sooreh_last_neshan.equals(BA.NumberToString(4))
                && !func._readsetting(ba, "typesSerchBk").equals(BA.NumberToString(1))) {
            if (_sooreh_last_neshan.equals(BA.NumberToString(2))) {
                // Settings are parsed as double and then truncated, so a stored "12.0" gives 12;
                // an empty or non-numeric value throws NumberFormatException.
                int i = (int) Double.parseDouble(func._readsetting(ba, "lastSeen"));
                _jumprecycler(i);
                _current_position = i;
            } else if (_sooreh_last_neshan.equals(BA.NumberToString(3))) {
                int i = (int) Double.parseDouble(func._readsetting(ba, "neshan"));
                _jumprecycler(i);
                _current_position = i;
            }
        } else {
            // Here the position is stored before the jump and the search text is restored with it,
            // so both match the saved result.
            int i = _current_position = (int) Double.parseDouble(func._readsetting(ba,
                    "positionSerach"));
            _search_text = func._readsetting(ba, "txtSearch");
            _jumprecycler(i);
        }
        return "";
    }

    public String _selectandrefresh(int i)
            throws Exception {
        _setcurrentitem(i);
        // CallSubDelayed queues ref_rec to run after the current event finishes, so the refresh
        // sees the item set on the line above.
        Common.CallSubDelayed(ba, this, "ref_rec");
        return "";
    }
}
