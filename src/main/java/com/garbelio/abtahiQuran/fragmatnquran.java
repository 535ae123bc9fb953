package com.garbelio.abtahiQuran;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;

import com.aghajari.rv.Amir_RecyclerView;

import de.amberhome.navdrawer.NavigationDrawer;
import de.amberhome.objects.appcompat.ACEditTextWrapper;
import de.amberhome.objects.appcompat.ACPopupMenuWrapper;
import de.amberhome.objects.appcompat.ACSeekBarWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

import rotateloadingwrapper.rotateLoadingWrapper;

public class fragmatnquran  extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * This cache is static, so every instance shares one sub table. It stays null until the first
     * instance initializes.
     */
    private static HashMap<String, Method> htSubs;
	/**
	 * A BA is created only when this instance has none yet. The class_globals sub still runs on
	 * every call, so calling this again re-runs the global initializers.
	 */
	private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.garbelio.abtahiQuran.fragmatnquran");
            // The sub table is loaded by reflection only once per process. Later instances reuse
            // the table cached by the first instance.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode, _class_globals is looked up by reflection with a fragmatnquran parameter
        // and invoked with null. getMethod throws NoSuchMethodException if no such public method
        // exists. Outside shell mode, the same sub is raised as an event.
        if (BA.isShellModeRuntimeCheck(ba))
			   this.getClass().getMethod("_class_globals", fragmatnquran.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public Common __c = null;
    public PanelWrapper contentPanel = null;
    public LabelWrapper _l_next = null;
    public LabelWrapper _l_prev = null;
    public LabelWrapper _l_name = null;
    public ACSeekBarWrapper _seek_play = null;
    public LabelWrapper _l_speed = null;
    public LabelWrapper _l_translate = null;
    public LabelWrapper _l_zoom = null;
    public LabelWrapper _l_play = null;
    public LabelWrapper _l_lock = null;
    public LabelWrapper _l_background = null;
    public LabelWrapper _l_search = null;
    public PanelWrapper _p_play = null;
    public PanelWrapper _p_bala = null;
    public LabelWrapper _lab_exit = null;
    public PanelWrapper _p_bala1 = null;
    public LabelWrapper _labsa = null;
    public LabelWrapper _labsj = null;
    public LabelWrapper _labss = null;
    public LabelWrapper _labsh = null;
    public LabelWrapper _im_boroayeh = null;
    public LabelWrapper _im_set = null;
    public boolean _bool_translate = false;
    public boolean _bool_night = false;
    public boolean _bool_lock = false;
    public PanelWrapper _p_backgroundsea = null;
    public LabelWrapper _l_balaaye = null;
    public ACEditTextWrapper _ed_aye = null;
    public ACSeekBarWrapper _seek_aye = null;
    public String ayeSuffix = "";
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
    public IME ime = null;
    public Timer backTimer = null;
    public recmatnquran recMatn = null;
    public Phone phone = null;
    public String _sooreh_last_neshan = "";
    public PanelWrapper overlayPanel = null;
    public ACEditTextWrapper _ed_search = null;
    public boolean backgroundDone = false;
    public boolean seclickShown = false;
    public rotateLoadingWrapper loadingIndicator = null;
    public SQL database = null;
    public SQL.ResultSetWrapper database2 = null;
    public List _list_aye = null;
    public int ayaCursor = 0;
    public float playSpeed = 0f;
    public String quranState = "";
    public PanelWrapper topPanel = null;
    public PanelWrapper _p_tafkik = null;
    public LabelWrapper _l_tafkik = null;
    public LabelWrapper _l_bardasht1 = null;
    public PanelWrapper _p_bardasht = null;
    public LabelWrapper _l_bardasht = null;
    public PanelWrapper _p_tafsir = null;
    public LabelWrapper _l_tafsir = null;
    public LabelWrapper _l_tafsir1 = null;
    public PanelWrapper _p_pdf = null;
    public LabelWrapper _l_pdf = null;
    public PanelWrapper _p_neshan = null;
    public LabelWrapper _l_neshan = null;
    public LabelWrapper _l_neshan1 = null;
    public PanelWrapper _p_share = null;
    public LabelWrapper _l_share = null;
    public LabelWrapper _label2 = null;
    public LabelWrapper _label5 = null;
    public LabelWrapper _label4 = null;
    public LabelWrapper _label7 = null;
    public LabelWrapper _labshowa = null;
    public int selectedIndex = 0;
    public ACPopupMenuWrapper popupMenu = null;
    public NavigationDrawer drawer = null;
    public List ayaList = null;
    public List _listid_neshan = null;
    public List _listpos_neshan = null;
    public List _listname_neshan = null;
    public List listNeshanOther = null;
    public List _listsura_neshan = null;
    public List _listqjh_neshan = null;
    public List _listay_neshan = null;
    public SQL db = null;
    public SQL.ResultSetWrapper resultSet = null;
    public Amir_RecyclerView _recycler = null;
    public PanelWrapper _p_copy = null;
    public LabelWrapper _l_copy = null;
    public int suraNumber = 0;
    public boolean panelHidden = false;
    public LabelWrapper _labas = null;
    public LabelWrapper _labap = null;
    public LabelWrapper _labam = null;
    public PanelWrapper _panscr = null;
    public Timer saveTimer = null;
    public boolean viewReady = false;
    public dateutils dateUtils = null;
    public MainActivity mainPage = null;
    public menu menuScreen = null;
    public support supportScreen = null;
    public starter starterScreen = null;
    public actahkam ahkamAct = null;
    public actbialogy bialogyAct = null;
    public actbook bookAct = null;
    public actdayspeech daySpeechAct = null;
    public actdoaa doaaAct = null;
    public actfilm filmAct = null;
    public actguide guideAct = null;
    public actmatni matniAct = null;
    public actnotific notificAct = null;
    public actquran quranAct = null;
    public actsearch searchAct = null;
    public actsetting settingAct = null;
    public actspeech speechAct = null;
    public firebasemessaging firebaseService = null;
    public func funcHelper = null;
    public myservice myService = null;
    public playserviceahkam playServiceAhkam = null;
    public playservicebio playServiceBio = null;
    public playservicebook playServiceBook = null;
    public playservicedoaa playServiceDoaa = null;
    public playserviceds playServiceDs = null;
    public playservicematn playServiceMatn = null;
    public playservicequran playServiceQuran = null;
    public playservicequs playServiceQus = null;
    public playservicespeech playServiceSpeech = null;
    public playsrds playSrds = null;
    public urls urls = null;
    public xuiviewsutils xuiViewsUtils = null;
// Scrolls to the stored deep-link position; for suras 1 and 9 the index is shifted back by one.
public String  _jumpdeepquran() throws Exception{
int location;
// The preference is stored as text (default "1") and parsed as a double, then truncated to int, so
// "12.0" gives 12. A non-numeric stored value throws NumberFormatException out of this sub.
location=(int) (Double.parseDouble(func.getPreferenceString(ba,"jumpDeepQuran",BA.NumberToString(1))));
 // Only suras 1 and 9 get the shift. Any other sura uses the stored position unchanged. A stored 1
 // in either of these suras becomes 0.
 if (recMatn.suraIndex==9 || recMatn.suraIndex==1)
 {
location=location-1;
 }
// The recycler is scrolled first, and the same adjusted position is then recorded. Both places
// therefore hold the shifted value, not the raw preference value.
_jumprecycler(location);

recMatn.jumpIndex = (int) (location);
// This sub always returns an empty string. Callers get no result value from it.
return "";
}
}
