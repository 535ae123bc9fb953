package com.garbelio.abtahiQuran;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;

import com.aghajari.rv.Amir_RecyclerView;

import de.amberhome.navdrawer.NavigationDrawer;
import de.amberhome.objects.appcompat.ACEditTextWrapper;
import de.amberhome.objects.appcompat.ACSeekBarWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

import rotateloadingwrapper.rotateLoadingWrapper;

/**
 * B4A class module whose subs are reached by name through BA, via the SubDelegator interface and
 * the static sub table.
 */
public class fragmatnbook extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the reflected sub table is built once for the first instance and then shared by
     * every later instance.
     */
    static private HashMap<String, Method> htSubs;
    /**
     * A BA is created only on the first call. The globals are reset on every call, because the
     * class_globals step sits outside that guard.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.garbelio.abtahiQuran.fragmatnbook");

            // Needs the BA from the line above, since loadHtSubs fills ba.htSubs, which is then
            // copied into the shared static.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        // In shell mode, class_globals is called directly by reflection with a null argument.
        // Otherwise it is raised as an event through BA.
        if (BA.isShellModeRuntimeCheck(ba))
        {   this.getClass().getMethod("_class_globals", fragmatnbook.class).invoke(this, new Object[]{null}); }
        else
        {   ba.raiseEvent2(null, true, "class_globals", false);}
    }
    /**
     * All view, list, SQL and module references start as null or zero. They must be set before the
     * subs that use them run.
     */
    public Common __c = null;
    public Phone _p = null;
    public LabelWrapper _l_name = null;
    public ACSeekBarWrapper _seek_play = null;
    public LabelWrapper _l_speed = null;
    public LabelWrapper _l_play = null;
    public LabelWrapper _l_lock = null;
    public LabelWrapper _l_background = null;
    public LabelWrapper _l_search = null;
    public PanelWrapper _p_play = null;
    public PanelWrapper _p_bala = null;
    public LabelWrapper _lab_exit = null;
    public LabelWrapper _l_plus = null;
    public LabelWrapper _l_mine = null;
    public LabelWrapper _lb_monde = null;
    public LabelWrapper _lb_kol = null;
    public PanelWrapper _basepanel = null;
    public int _int_mode = 0;
    public boolean _bool_backgroundneshan = false;
    public boolean _bool_night = false;
    public boolean _bool_lock = false;
    public PanelWrapper _p_backgroundneshan = null;
    public LabelWrapper _l_balaaye = null;
    public ACEditTextWrapper _ed_aye = null;
    public ACSeekBarWrapper _seek_aye = null;
    public IME _ime = null;
    public Timer _timer = null;
    public recmatnbook _recbook = null;
    public float _frag_font = 0f;
    public String _sooreh_last_neshan = "";
    public PanelWrapper _pan_serach = null;
    public ACEditTextWrapper _ed_search = null;
    public boolean _bool_anime_p_bala = false;
    public rotateLoadingWrapper _loadinglab2 = null;
    public List _list_aye = null;
    public int _dl_index = 0;
    public SQL _sql = null;
    public SQL.ResultSetWrapper _cur = null;
    public SQL _sqlpdf = null;
    public downloadpdfbook _dl = null;
    public List _mylist = null;
    public LabelWrapper _im_boroayeh = null;
    public LabelWrapper _im_set = null;
    public LabelWrapper _l_zoom = null;
    public LabelWrapper _im_boroayeh2 = null;
    public boolean _ready = false;
    public PanelWrapper _c = null;
    public PanelWrapper _p_playpv = null;
    public PanelWrapper _p_pavar = null;
    public PanelWrapper _p_copy = null;
    public PanelWrapper _p_neshan = null;
    public PanelWrapper _p_share = null;
    public LabelWrapper _l_neshan = null;
    public LabelWrapper _l_neshan1 = null;
    public LabelWrapper _l_share = null;
    public LabelWrapper _l_copy = null;
    public LabelWrapper _l_pdf = null;
    public LabelWrapper _l_pavar = null;
    public LabelWrapper _l_pavar1 = null;
    public LabelWrapper _l_bardasht1 = null;
    public PanelWrapper _p_bardasht = null;
    public LabelWrapper _l_bardasht = null;
    public LabelWrapper _label7 = null;
    public LabelWrapper _label5 = null;
    public LabelWrapper _label2 = null;
    public LabelWrapper _labshowa = null;
    public int _int_position = 0;
    public boolean _bool_state = false;
    public PanelWrapper _pan_container = null;
    public PanelWrapper _p_bala6 = null;
    public ScrollViewWrapper _scrollview = null;
    public int _int_plus = 0;
    public LabelWrapper _l_showmtn = null;
    public String _str_text = "";
    public int _int_begin = 0;
    public int _int_end = 0;
    public LabelWrapper _l_namepv = null;
    public LabelWrapper _l_sharepv = null;
    public LabelWrapper _l_minepv = null;
    public LabelWrapper _l_pluspv = null;
    public LabelWrapper _l_backgroundpv = null;
    public NavigationDrawer _navdrawer = null;
    public List _listpos = null;
    public List _listdl = null;
    public List _list_items = null;
    public List _list_data = null;
    public List _list_keys = null;
    public List _list_values = null;
    public List _list_pages = null;
    public SQL _sqldb = null;
    public SQL.ResultSetWrapper _cursor = null;
    public Amir_RecyclerView _recycler = null;
    public PanelWrapper _p_loading = null;
    public LabelWrapper _lab_dl = null;
    public String _str_path = "";
    public boolean _bool_active = false;
    public int _int_count = 0;
    public boolean _bool_done = false;
    public LabelWrapper _labas = null;
    public LabelWrapper _labap = null;
    public LabelWrapper _labam = null;
    public PanelWrapper _panscr = null;
    public Timer _timer2 = null;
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

// Jumps the recycler to the position stored in the "jumpDeepQuran" preference (default 1)
public String _gotojump() throws Exception{
// The preference is kept as a string and parsed as a double, then truncated, so "7" and "7.9" both
// give 7. A value that is not numeric throws NumberFormatException. When the key is absent, the
// default becomes "1".
int _n = (int) Double.parseDouble(func._getpreferencestring(ba, "jumpDeepQuran", BA.NumberToString(1)));
// The recycler is moved first, and only then is the same index recorded on _recbook, so the two
// stay equal after this sub returns.
_jumprecycler(_n);
_recbook._jumpindex = _n;
return "";
}
}
