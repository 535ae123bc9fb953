/*
 * Runs the Quran reading screen inside a left navigation drawer. A resumable routine loads the
 * layout, opens the text database and hands the list area to quranState, which owns the rows,
 * scrolling and playback. User actions arrive as B4A event subs named after each view's event
 * prefix (for example L_ConfirmA, lb_Up, pans). They either rewrite preference keys such as
 * textQJH, idSooreh, idJuz and idHizb and then ask quranState to reload, or pass selectedIndex to
 * quranState. The aye, juz and hezb dialogs, the search bar and the per-item action panel each
 * keep a visibility flag, and onBackPressed checks these in a fixed order. Bookmarks come from a
 * fave table in fav.db and are mirrored into eight parallel lists that back the drawer's recycler
 * view; deferred calls reach this class through callSub.
 */
package com.garbelio.abtahiQuran;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;

import com.aghajari.rv.Amir_RecyclerView;

import de.amberhome.navdrawer.NavigationDrawer;
import de.amberhome.objects.appcompat.ACEditTextWrapper;
import de.amberhome.objects.appcompat.ACMenuItemWrapper;
import de.amberhome.objects.appcompat.ACPopupMenuWrapper;
import de.amberhome.objects.appcompat.ACSeekBarWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

import rotateloadingwrapper.rotateLoadingWrapper;

/**
 * Screen with a left navigation drawer whose content holds the loaded layout. It shows the text
 * list in quranState between the top bar and the player panel, toggle buttons, and a popup of all
 * 114 surahs.
 */
public class fragmatnquran  extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by every instance: the first innerInitialize fills it from this class's methods, and
     * later instances pass the filled map into their new BA instead of loading it again.
     */
    private static HashMap<String, Method> htSubs;
	/**
	 * Creates the BA only once per instance, so a second _initialize keeps the same BA but still
	 * reruns class_globals, which replaces every wrapper field with a fresh, uninitialized one. In
	 * shell mode class_globals is invoked by reflection; otherwise it is raised as an event
	 * through the BA.
	 */
	private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.garbelio.abtahiQuran.fragmatnquran");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba))
			   this.getClass().getMethod("_class_globals", fragmatnquran.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public Common __c = null;
    /**
     * Replaced during view creation by the panel the host passes to createView; every overlay in
     * this class is added to it, so it must be set before any of them is built.
     */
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
    /**
     * _bool_translate, _bool_night and _bool_lock follow the toggle buttons and are copied into
     * quranState after each change, so the text list renders to match.
     */
    public boolean _bool_translate = false;
    public boolean _bool_night = false;
    public boolean _bool_lock = false;
    /**
     * The aye jump dialog; _bool_backgroundsea is true while it is on screen, and onBackPressed,
     * cancel and confirm each clear that flag when they remove the panel.
     */
    public PanelWrapper _p_backgroundsea = null;
    public LabelWrapper _l_balaaye = null;
    public ACEditTextWrapper _ed_aye = null;
    public ACSeekBarWrapper _seek_aye = null;
    /**
     * Tail of the aye dialog title that names the current surah, juz or hizb; buildLayout sets it
     * and both aye change handlers append it.
     */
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
    /**
     * Highest number the aye dialog accepts. buildLayout derives it from quranState.ayeCount;
     * typed values above it turn red and are refused on confirm.
     */
    public int ayeMax = 0;
    public IME ime = null;
    /**
     * Ticks every 1000 ms once _initdrawer enables it and passes each tick to quranState along
     * with the play seek bar; onBackPressed disables it when leaving.
     */
    public Timer backTimer = null;
    public recmatnquran recMatn = null;
    public Phone phone = null;
    public String _sooreh_last_neshan = "";
    public PanelWrapper overlayPanel = null;
    public ACEditTextWrapper _ed_search = null;
    /**
     * True while the search bar is shown. _showsearch sets it, and onBackPressed or a juz or hezb
     * selector that replaces the bar clears it.
     */
    public boolean backgroundDone = false;
    /**
     * True while the per-item action panel is visible; onBackPressed, background touches and the
     * bookmark toggle hide the panel and clear it.
     */
    public boolean seclickShown = false;
    public rotateLoadingWrapper loadingIndicator = null;
    public SQL database = null;
    public SQL database2 = null;
    public List _list_aye = null;
    /**
     * Row index that the scroll panel's step buttons move through; 0 means no row has been chosen,
     * which _updatebackgroundcolor shows as the inactive look.
     */
    public int ayaCursor = 0;
    /**
     * Current playback rate; starts at 1 and moves through the fixed cycle in _l_speed_click.
     */
    public float playSpeed = 0f;
    /**
     * Owns the text list, its rows and playback; this class mostly forwards user actions to it and
     * copies toggle flags into it.
     */
    public recmatnquran quranState = null;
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
    /**
     * Row the action panel was opened for; _click_seclick sets it and every _p_* click handler
     * passes it to quranState.
     */
    public int selectedIndex = 0;
    public ACPopupMenuWrapper popupMenu = null;
    public NavigationDrawer drawer = null;
    public List ayaList = null;
    /**
     * These bookmark lists, together with matnNeshan and tedadNeshan, are parallel: index i in
     * each holds one column of the same fave row, newest id first.
     */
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
    /**
     * True while _panscr is slid up into view above the player panel; false while it sits off the
     * bottom of the screen.
     */
    public boolean panelHidden = false;
    public LabelWrapper _labas = null;
    public LabelWrapper _labap = null;
    public LabelWrapper _labam = null;
    public PanelWrapper _panscr = null;
    /**
     * A 3000 ms timer with event prefix timerSv. While enabled, its first tick hides the scroll
     * panel, and _resetplayback restarts the count after each step.
     */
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
// The stored text is parsed as a double and truncated, so it must be numeric or parseDouble throws
// out of this method.
location=(int) (Double.parseDouble(func._getpreferencestring(ba,"jumpDeepQuran",BA.NumberToString(1))));
 if (quranState.suraIndex==9 || quranState.suraIndex==1)
 {
// Example: a stored 7 in surah 9 scrolls to row 6, while in any other surah it scrolls to row 7.
// _jumpsearch and _l_confirma_click apply the same one-row shift.
location=location-1;
 }
_jumprecycler(location);

// Kept in step with the scroll so that quranState records the same row as its current position.
quranState._current_position = (int) (location);
return "";
}

/**
 * Drawer-opened event (prefix ah, set in _initdrawer). It rereads the bookmarks each time, so rows
 * added while the drawer was closed appear.
 */
public String  _ah_draweropened(int position) throws Exception{
loadNeshanList();
return "";
}
/**
 * Named in the list that _im_set_click sends with its settings request. It reloads stored
 * preferences into quranState, then reapplies the stored night mode, because passing true to
 * _setnightmode reapplies rather than toggles.
 */
public String  _changehide_color() throws Exception{
quranState._loadPreferences();
_setnightmode(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Builds the whole screen inside the drawer; the resumable view creation calls it once after its
 * short sleep. Order matters: _slide_menu initializes the bookmark lists and fav.db before
 * anything reads them, and the layout must load before the labels and panels below are styled or
 * measured.
 */
public String  _initdrawer() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _tempmain = null;
int _i = 0;
// The drawer panel is 85% of screen width and opens from the left; event prefix ah sends its open
// event to _ah_draweropened.
drawer.Initialize2(ba,"ah",contentPanel,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (85),ba),drawer.GRAVITY_LEFT);
drawer.getNavigationPanel().setColor((int) (0x00f9f9f9));
// Triples the edge swipe area; for example, an edge of 20 px becomes 60 px.
drawer.SetEdgeSize(drawer.GRAVITY_LEFT,(int) (drawer.GetEdgeSize(drawer.GRAVITY_LEFT)*3));
// set the menu contents
_slide_menu();
_tempmain = new anywheresoftware.b4a.objects.PanelWrapper();
// The empty event name means this holder panel raises no events.
_tempmain.Initialize(ba,"");
drawer.getContentPanel().AddView((android.view.View)(_tempmain.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba));
// The views measured and styled below come from this layout, so none of them can be used before
// this call.
_tempmain.LoadLayout("matnQuranLayout",ba);
// The title reads "<surah number>- <name>" from the stored preferences, the same format that
// _advanceaye, goToSurah and showSurahHeader write.
_l_name.setText(BA.ObjectToCharSequence(func._getpreferenceornegative(ba,"idSooreh")+"- "+func._getpreferenceornegative(ba,"NameSooreh")));
func._fittextsize(ba,_l_name,(int) (14));
_l_name.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)),anywheresoftware.b4a.keywords.Common.Typeface.STYLE_BOLD));
_sooreh_last_neshan = func._getpreferenceornegative(ba,"sooreh_Last_Neshan");
// quranState receives this instance and the prefix click, the prefix shared by the _click_*
// methods here.
quranState._initialize(ba,this,"click");
// place the text list between the top bar and the player panel
quranState._setup(_tempmain,_p_bala1.getTop()+_p_bala1.getHeight(),_p_play.getHeight());
// The player panel, exit label and scroll panel are raised above the list that _setup just added;
// otherwise the list would cover them.
_p_play.BringToFront();
_lab_exit.BringToFront();
_panscr.BringToFront();
// The play button gets two green tones and a corner radius of 1000. The toggles below start
// transparent with radius 16, and _refreshtogglelabels recolours them when active.
func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_l_play.getObject()))),(int) (0xff4c9a7b),(int) (0xff0a7048),(float) (1000));
func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_l_speed.getObject()))),(int) (anywheresoftware.b4a.keywords.Common.Colors.Transparent),(int) (0xaaeeeeee),(float) (16));
func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_l_translate.getObject()))),(int) (anywheresoftware.b4a.keywords.Common.Colors.Transparent),(int) (0xaaeeeeee),(float) (16));
func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_l_zoom.getObject()))),(int) (anywheresoftware.b4a.keywords.Common.Colors.Transparent),(int) (0xaaeeeeee),(float) (16));
func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_l_lock.getObject()))),(int) (anywheresoftware.b4a.keywords.Common.Colors.Transparent),(int) (0xaaeeeeee),(float) (16));
func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_l_search.getObject()))),(int) (anywheresoftware.b4a.keywords.Common.Colors.Transparent),(int) (0xaaeeeeee),(float) (16));
func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_l_background.getObject()))),(int) (anywheresoftware.b4a.keywords.Common.Colors.Transparent),(int) (0xaaeeeeee),(float) (16));
func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_labap.getObject()))),(int) (anywheresoftware.b4a.keywords.Common.Colors.Transparent),(int) (0xaaeeeeee),(float) (16));
func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_labam.getObject()))),(int) (anywheresoftware.b4a.keywords.Common.Colors.Transparent),(int) (0xaaeeeeee),(float) (16));
// Text sizes are targets for func._fittextsize. Icon buttons use 26 and the speed label 15, the
// same size _l_speed_click reapplies after each change.
func._fittextsize(ba,_l_play,(int) (26));
func._fittextsize(ba,_l_speed,(int) (15));
func._fittextsize(ba,_l_translate,(int) (26));
func._fittextsize(ba,_l_zoom,(int) (26));
func._fittextsize(ba,_l_lock,(int) (26));
func._fittextsize(ba,_l_search,(int) (26));
func._fittextsize(ba,_l_background,(int) (26));
func._fittextsize(ba,_im_boroayeh,(int) (26));
func._fittextsize(ba,_im_set,(int) (26));
func._fittextsize(ba,_lab_exit,(int) (23));
func._fittextsize(ba,_labap,(int) (26));
func._fittextsize(ba,_labam,(int) (26));
_l_speed.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)),anywheresoftware.b4a.keywords.Common.Typeface.STYLE_BOLD));
func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lab_exit.getObject()))),(int) (0xff4c9a7b),(int) (0x884c9a7b),(float) (16));
func._setviewbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_seek_play.getObject()))),(int) (0xff4c9a7b),(int) (0xaa4c9a7b));
// Next, previous and the two icon buttons share one pale-to-green pair; the section labels use a
// fully transparent first colour and radius 5.
func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_l_next.getObject()))),(int) (0x337fd3b1),(int) (0x884c9a7b),(float) (16));
func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_l_prev.getObject()))),(int) (0x337fd3b1),(int) (0x884c9a7b),(float) (16));
func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_im_boroayeh.getObject()))),(int) (0x337fd3b1),(int) (0x884c9a7b),(float) (16));
func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_im_set.getObject()))),(int) (0x337fd3b1),(int) (0x884c9a7b),(float) (16));
func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_labsa.getObject()))),(int) (0x007fd3b1),(int) (0xaaeeeeee),(float) (5));
func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_labsj.getObject()))),(int) (0x007fd3b1),(int) (0xaaeeeeee),(float) (5));
func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_labsh.getObject()))),(int) (0x007fd3b1),(int) (0xaaeeeeee),(float) (5));
// The background button shows an icon glyph; _updatebackgroundcolor sets its colours from
// ayaCursor.
_l_background.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf103))));
_labsa.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
_labss.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
_labsj.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
_labsh.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
// Event prefix timerofline routes each one-second tick to _timerofline_tick; the timer stays on
// until onBackPressed leaves the screen.
backTimer.Initialize(ba,"timerofline",(long) (1000));
backTimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// The popup is anchored to the surah title label, so _l_name_click opens it at the title.
popupMenu.Initialize(ba,"popup1",(android.view.View)(_l_name.getObject()));
// one menu entry per surah
{
final int step = 1;
final int limit = (int) (114);
_i = (int) (1) ;
for (;(step > 0 && _i <= limit) || (step < 0 && _i >= limit) ;_i = ((int)(0 + _i + step))  ) {
// Each item's id equals its surah number, 1 to 114, and _popup1_itemclicked passes that id
// straight to goToSurah.
popupMenu.AddMenuItem(_i,(java.lang.CharSequence)(BA.ObjectToCharSequence(func._localizedigits(ba,BA.NumberToString(_i))+"- "+func._getsurahname(ba,_i))),(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null));
 }
};
return "";
}
/**
 * Repaints the lock, background and translate buttons from their current state without changing
 * it; _setnightmode calls it after switching colours. The lock state comes from the label glyph,
 * not _bool_lock: 0xf023 is the glyph _l_lock_click sets when locking.
 */
public String  _refreshtogglelabels() throws Exception{
if ((_l_lock.getText()).equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf023))))) { 
func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_l_lock.getObject()))),(int) (0x884c9a7b),(int) (0x880d603e),(float) (16));
// In night mode the white text colour is skipped, so an active button keeps whatever text colour
// it already had.
if (anywheresoftware.b4a.keywords.Common.Not(_bool_night)) { 
_l_lock.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);};
 }else {
// 0xffc3c3c2 is the grey used for inactive buttons; _l_lock_click writes the same value in signed
// form, -3947582.
_l_lock.setTextColor((int) (0xffc3c3c2));
func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_l_lock.getObject()))),(int) (anywheresoftware.b4a.keywords.Common.Colors.Transparent),(int) (0xaaeeeeee),(float) (16));
 };
_updatebackgroundcolor();
if (_bool_translate) { 
func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_l_translate.getObject()))),(int) (0x884c9a7b),(int) (0x880d603e),(float) (16));
if (anywheresoftware.b4a.keywords.Common.Not(_bool_night)) { 
_l_translate.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);};
 }else {
_l_translate.setTextColor((int) (0xffc3c3c2));
func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_l_translate.getObject()))),(int) (anywheresoftware.b4a.keywords.Common.Colors.Transparent),(int) (0xaaeeeeee),(float) (16));
 };
return "";
}
/**
 * With true, it reapplies the stored mode instead of flipping. A stored -1 sets _bool_night true,
 * which the branch below turns back into day mode, storing -1 again. Any other stored value leads
 * to night mode and stores 1. With false, it flips the current _bool_night.
 */
public String  _setnightmode(boolean _bool_check_night) throws Exception{
// when asked, take the current mode from the stored preference before toggling
if (_bool_check_night) { 
if ((func._getpreferenceornegative(ba,"Bool_Night")).equals(BA.NumberToString(-1))) { 
_bool_night = anywheresoftware.b4a.keywords.Common.True;
 }else {
_bool_night = anywheresoftware.b4a.keywords.Common.False;
 };
 };
if (anywheresoftware.b4a.keywords.Common.Not(_bool_night)) { 
// switch to night colours
_bool_night = anywheresoftware.b4a.keywords.Common.True;
// A stored 1 means night and -1 means day; the check at the top relies on this pairing.
func._setpreferencestring(ba,"Bool_Night",BA.NumberToString(1));
quranState._setcolor((int) (0xff3f473b));
_p_play.setColor((int) (0xff323a2f));
_panscr.setColor((int) (0xff323a2f));
 }else {
// switch to day colours
_bool_night = anywheresoftware.b4a.keywords.Common.False;
func._setpreferencestring(ba,"Bool_Night",BA.NumberToString(-1));
quranState._setcolor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_p_play.setColor((int) (0xffffffff));
_panscr.setColor((int) (0xffffffff));
 };
// Copied into quranState before the delayed refresh, so the redrawn rows see the new flag.
quranState._bool_night = _bool_night;
_refreshtogglelabels();
// Deferred through callSub, so the list refresh runs after this method has returned and the colour
// changes are already in place.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"ref_rec");
return "";
}
/**
 * Repaints the background button from ayaCursor and the night flag.
 */
public String  _updatebackgroundcolor() throws Exception{
// Cursor 0 means no row is chosen, so the button gets the inactive grey look; any other row gets
// the active green pair.
if (ayaCursor == 0) { 
_l_background.setTextColor((int) (0xffc3c3c2));
func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_l_background.getObject()))),(int) (anywheresoftware.b4a.keywords.Common.Colors.Transparent),(int) (0xaaeeeeee),(float) (16));
 }else {
func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_l_background.getObject()))),(int) (0x884c9a7b),(int) (0x880d603e),(float) (16));
if (anywheresoftware.b4a.keywords.Common.Not(_bool_night)) { 
_l_background.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);};
 };
return "";
}
    public anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rsdata = null;
    public int listPosition = 0;
    public String _columnname = "";
    public PanelWrapper seclickPanel = null;
// Moves on to the next juz, hizb or surah, depending on the current text mode.
public String  _advanceaye(boolean forward) throws Exception{
String mode = "";
String sooreh = "";
String juz = "";
String hizb = "";
// The mode is the textQJH preference. Its juz and hizb values are the strings compared below, and
// any other value is handled as surah mode.
mode = func._getpreferenceornegative(ba,"textQJH");
sooreh = func._getpreferenceornegative(ba,"idSooreh");
juz = func._getpreferenceornegative(ba,"idJuz");
hizb = func._getpreferenceornegative(ba,"idHizb");
if ((mode).equals("\u062c\u0632\u0621")) { 
// Stops at the last juz with a toast. New values are written with BA.NumberToString, so this check
// compares text in the same form.
if ((juz).equals(BA.NumberToString(30))) { 
func._showtoast(ba,func._getlocalizedmapvalue(ba,(int)(261)));
 }else {
// Example: a stored juz of 4 becomes 5, and quranState then reloads its rows from the preference
// just written.
String newJuz = BA.NumberToString(Double.parseDouble(juz)+1.0);
func._setpreferencestring(ba,"idJuz",newJuz);
// forward is passed through unchanged: _l_next_click passes false and _click_next passes true.
quranState._loadrows(forward);
 };
 }else if((mode).equals("\u062d\u0632\u0628")) { 
// This follows the same rule as the juz path, with hizb capped at 60.
if ((hizb).equals(BA.NumberToString(60))) { 
func._showtoast(ba,func._getlocalizedmapvalue(ba,(int)(262)));
 }else {
String newHizb = BA.NumberToString(Double.parseDouble(hizb)+1.0);
func._setpreferencestring(ba,"idHizb",newHizb);
quranState._loadrows(forward);
 };
 }else {
if ((sooreh).equals(BA.NumberToString(114))) { 
func._showtoast(ba,func._getlocalizedmapvalue(ba,(int)(263)));
 }else {
String newSooreh = BA.NumberToString(Double.parseDouble(sooreh)+1.0);
func._setpreferencestring(ba,"idSooreh",newSooreh);
// The name is written before the reload, so quranState and the title below both read the new
// surah.
func._setpreferencestring(ba,"NameSooreh",func._getsurahname(ba,(int) Double.parseDouble(newSooreh)));
quranState._loadrows(forward);
_l_name.setText(BA.ObjectToCharSequence(func._getpreferenceornegative(ba,"idSooreh")+"- "+func._getpreferenceornegative(ba,"NameSooreh")));
 };
 };
return "";
}
/**
 * Called after each cursor step. Turning saveTimer off and on restarts its 3000 ms count, so the
 * scroll panel stays up while the user keeps stepping. The label then shows the new cursor and the
 * background button is repainted.
 */
public String  _resetplayback() throws Exception{
// restart the timer
saveTimer.setEnabled(false);
saveTimer.setEnabled(true);
_labas.setText(BA.ObjectToCharSequence(ayaCursor));
_updatebackgroundcolor();
return "";
}
/**
 * Runs from innerInitialize and gives each field a fresh, uninitialized wrapper; real views are
 * attached later by Initialize calls or layout loads. The List fields are created but not
 * initialized here, so _slide_menu must initialize them before any bookmark load. contentPanel is
 * replaced later by the panel passed to createView.
 */
public String _class_globals() throws Exception{
contentPanel = new PanelWrapper();
_l_next = new LabelWrapper();
_l_prev = new LabelWrapper();
_l_name = new LabelWrapper();
_seek_play = new ACSeekBarWrapper();
_l_speed = new LabelWrapper();
_l_translate = new LabelWrapper();
_l_zoom = new LabelWrapper();
_l_play = new LabelWrapper();
_l_lock = new LabelWrapper();
_l_background = new LabelWrapper();
_l_search = new LabelWrapper();
_p_play = new PanelWrapper();
_p_bala = new PanelWrapper();
_lab_exit = new LabelWrapper();
_p_bala1 = new PanelWrapper();
_labsa = new LabelWrapper();
_labsj = new LabelWrapper();
_labss = new LabelWrapper();
_labsh = new LabelWrapper();
_im_boroayeh = new LabelWrapper();
_im_set = new LabelWrapper();
_bool_translate = false;
_bool_night = false;
_bool_lock = false;
_p_backgroundsea = new PanelWrapper();
_l_balaaye = new LabelWrapper();
_ed_aye = new ACEditTextWrapper();
_seek_aye = new ACSeekBarWrapper();
ayeSuffix = "";
_bool_backgroundsea = false;
_p_backgroundsej = new PanelWrapper();
_l_balajuz = new LabelWrapper();
_ed_juz = new ACEditTextWrapper();
_seek_juz = new ACSeekBarWrapper();
_p_backgroundseh = new PanelWrapper();
_l_balahezb = new LabelWrapper();
_ed_hezb = new ACEditTextWrapper();
_seek_hezb = new ACSeekBarWrapper();
_bool_backgroundseh = false;
_bool_backgroundsej = false;
ayeMax = 0;
ime = new IME();
backTimer = new anywheresoftware.b4a.objects.Timer();
// Created here but initialized only in _initdrawer, so quranState must not be used before that
// call.
quranState = new recmatnquran();
phone = new anywheresoftware.b4a.phone.Phone();
_sooreh_last_neshan = "";
overlayPanel = new PanelWrapper();
_ed_search = new ACEditTextWrapper();
backgroundDone = false;
seclickShown = false;
loadingIndicator = new rotateloadingwrapper.rotateLoadingWrapper();
// The text database wrapper is opened during view creation, and only if it is not already
// initialized.
database = new anywheresoftware.b4a.sql.SQL();
_rsdata = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
_list_aye = new anywheresoftware.b4a.objects.collections.List();
listPosition = (int) (0);
// Speed starts at 1, the first value in the _l_speed_click cycle.
playSpeed = (float) (1);
_columnname = "";
seclickPanel = new PanelWrapper();
_p_tafkik = new PanelWrapper();
_l_tafkik = new LabelWrapper();
_l_bardasht1 = new LabelWrapper();
_p_bardasht = new PanelWrapper();
_l_bardasht = new LabelWrapper();
_p_tafsir = new PanelWrapper();
_l_tafsir = new LabelWrapper();
_l_tafsir1 = new LabelWrapper();
_p_pdf = new PanelWrapper();
_l_pdf = new LabelWrapper();
_p_neshan = new PanelWrapper();
_l_neshan = new LabelWrapper();
_l_neshan1 = new LabelWrapper();
_p_share = new PanelWrapper();
_l_share = new LabelWrapper();
_label2 = new LabelWrapper();
_label5 = new LabelWrapper();
_label4 = new LabelWrapper();
_label7 = new LabelWrapper();
_labshowa = new LabelWrapper();
selectedIndex = 0;
popupMenu = new ACPopupMenuWrapper();
drawer = new de.amberhome.navdrawer.NavigationDrawer();
matnNeshan = new anywheresoftware.b4a.objects.collections.List();
_listid_neshan = new anywheresoftware.b4a.objects.collections.List();
_listpos_neshan = new anywheresoftware.b4a.objects.collections.List();
_listname_neshan = new anywheresoftware.b4a.objects.collections.List();
tedadNeshan = new anywheresoftware.b4a.objects.collections.List();
_listsura_neshan = new anywheresoftware.b4a.objects.collections.List();
_listqjh_neshan = new anywheresoftware.b4a.objects.collections.List();
_listay_neshan = new anywheresoftware.b4a.objects.collections.List();
database2 = new anywheresoftware.b4a.sql.SQL();
resultSet = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
_recycler = new Amir_RecyclerView();
_p_copy = new PanelWrapper();
_l_copy = new LabelWrapper();
ayaCursor = 0;
panelHidden = false;
_labas = new LabelWrapper();
_labap = new LabelWrapper();
_labam = new LabelWrapper();
_panscr = new PanelWrapper();
saveTimer = new anywheresoftware.b4a.objects.Timer();
viewReady = false;
return "";
}
/**
 * Called back with a surah number. It updates the title and the stored name only, leaving idSooreh
 * and the loaded rows unchanged.
 */
public String  _click_name(int i) throws Exception{
_l_name.setText(BA.ObjectToCharSequence(BA.NumberToString(i)+"- "+func._getsurahname(ba,i)));
func._setpreferencestring(ba,"NameSooreh",func._getsurahname(ba,i));
return "";
}
/**
 * Resets the play bar, then moves to the next division unless the check_next preference holds -1,
 * in which case it stops after the reset.
 */
public String  _click_next() throws Exception{
_seek_play.setValue((int) (0));
if ((func._getpreferenceornegative(ba,"check_next")).equals("-1")) { 
 }else {
_advanceaye(true);
 };
return "";
}
public String  _click_pause() throws Exception{
// 57399 is the same code as 0xe037, the glyph that _l_next_click and goToSurah set after stopping
// playback.
_l_play.setText(BA.ObjectToCharSequence(Common.Chr((int) (57399))));
return "";
}
public String  _click_rec() throws Exception{
// toggle the play button glyph
if ((_l_play.getText()).equals(BA.ObjectToString(Common.Chr((int) (57399))))) { 
// 57396 equals 0xe034, the glyph jumpToLastSeen shows when the player is ready, so the label flips
// between those two codes.
_l_play.setText(BA.ObjectToCharSequence(Common.Chr((int) (57396))));
 }else {
_l_play.setText(BA.ObjectToCharSequence(Common.Chr((int) (57399))));
 };
return "";
}
/**
 * Forces the 0xe034 glyph regardless of the current one.
 */
public String  _click_rec1() throws Exception{
_l_play.setText(BA.ObjectToCharSequence(Common.Chr((int) (57396))));
return "";
}
// result holds four ';'-separated values shown in labsa, labss, labsj and labsh.
public String  _click_balas(String result) throws Exception{
// Regex.Split takes ';' as a pattern, which matches a literal semicolon; fewer than four parts
// makes an index below throw. Example: "12;2;1;3" shows 12, 2, 1 and 3, each after its localized
// caption.
String[] parts = Regex.Split(";",result);
_labsa.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int)(211))+" "+parts[(int) (0)]));
_labss.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int)(121))+" "+parts[(int) (1)]));
// The juz and hezb selectors later strip this caption plus one space from the label to read the
// number back, so the caption-space-number form must stay.
_labsj.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int)(241))+" "+parts[(int) (2)]));
_labsh.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int)(242))+" "+parts[(int) (3)]));
return "";
}

/**
 * Opens the action panel for list row pos. The panel is rebuilt on every call: the previous one is
 * removed so only one exists, and seclicks is loaded fresh, supplying the _p_* and _l_* views
 * styled below.
 */
public String _click_seclick(int pos) throws Exception{
seclickShown = true;
selectedIndex = pos;
if (seclickPanel.IsInitialized()) { 
seclickPanel.RemoveView();
 };
// Event prefix pTarc sends touches on the panel to _ptarc_touch, which hides it.
seclickPanel.Initialize(ba,"pTarc");
// the menu panel starts below the screen and slides up into view
contentPanel.AddView(seclickPanel.getObject(),(int) (0),Common.PerYToCurrent((float) (100),ba),Common.PerXToCurrent((float) (100),ba),Common.PerYToCurrent((float) (100),ba));
seclickPanel.setColor((int) (0xcceeeeee));
seclickPanel.setElevation((float) (Common.DipToCurrent((int) (10))));
seclickPanel.setVisible(Common.False);
seclickPanel.LoadLayout("seclicks",ba);
// Icon labels use fonticon.otf; the caption labels further down use the selected app font.
_l_copy.setTypeface(Common.Typeface.LoadFromAssets("fonticon.otf"));
_l_tafkik.setTypeface(Common.Typeface.LoadFromAssets("fonticon.otf"));
_l_bardasht.setTypeface(Common.Typeface.LoadFromAssets("fonticon.otf"));
_l_tafsir.setTypeface(Common.Typeface.LoadFromAssets("fonticon.otf"));
_l_pdf.setTypeface(Common.Typeface.LoadFromAssets("fonticon.otf"));
_l_neshan.setTypeface(Common.Typeface.LoadFromAssets("fonticon.otf"));
_l_share.setTypeface(Common.Typeface.LoadFromAssets("fonticon.otf"));
// icon glyphs from the icon font
_l_copy.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xf0c5))));
_l_tafkik.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xf518))));
_l_bardasht.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xf02d))));
_l_tafsir.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xf5db))));
_l_pdf.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xf1c1))));
_l_neshan.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xf02e))));
_l_share.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xf1e0))));
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_p_copy.getObject()))),(int) (0),(int) (0xaaeeeeee),(float) (16));
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_p_tafsir.getObject()))),(int) (0),(int) (0xaaeeeeee),(float) (16));
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_p_bardasht.getObject()))),(int) (0),(int) (0xaaeeeeee),(float) (16));
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_p_pdf.getObject()))),(int) (0),(int) (0xaaeeeeee),(float) (16));
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_p_neshan.getObject()))),(int) (0),(int) (0xaaeeeeee),(float) (16));
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_p_share.getObject()))),(int) (0),(int) (0xaaeeeeee),(float) (16));
// items: 0 = header text, 1 = bookmark label, 2 = whether a tafsir is available
final List _items = quranState._getiteminfo(pos);
_labshowa.setText(BA.ObjectToCharSequence(_items.Get((int) (0))));
_l_neshan1.setText(BA.ObjectToCharSequence(_items.Get((int) (1))));
_label2.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (271))));
_l_bardasht1.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (212))));
_l_tafsir1.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (245))));
_label5.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (272))));
_label4.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (89))));
_label7.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (11))));
_label2.setTypeface(Common.Typeface.CreateNew(Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)),1));
_l_bardasht1.setTypeface(Common.Typeface.CreateNew(Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)),1));
_l_tafsir1.setTypeface(Common.Typeface.CreateNew(Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)),1));
_label5.setTypeface(Common.Typeface.CreateNew(Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)),1));
_label4.setTypeface(Common.Typeface.CreateNew(Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)),1));
_label7.setTypeface(Common.Typeface.CreateNew(Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)),1));
_labshowa.setTypeface(Common.Typeface.CreateNew(Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)),1));
_l_neshan1.setTypeface(Common.Typeface.CreateNew(Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)),1));
// The bookmark-save entry is always enabled; only the tafsir entry depends on the item.
_p_bardasht.setEnabled(Common.True);
_l_bardasht1.setTextColor(Common.Colors.Black);
_l_bardasht.setTextColor((int) (0xff4c9a7b));
// With no tafsir, the panel is disabled and both its labels turn grey, so taps on it do not reach
// _p_tafsir_click.
if (BA.ObjectToBoolean(_items.Get((int) (2)))) { 
_p_tafsir.setEnabled(Common.True);
_l_tafsir1.setTextColor(Common.Colors.Black);
_l_tafsir.setTextColor((int) (0xff4c9a7b));
 }else {
_p_tafsir.setEnabled(Common.False);
_l_tafsir1.setTextColor(Common.Colors.Gray);
_l_tafsir.setTextColor(Common.Colors.Gray);
 };
seclickPanel.setVisible(Common.True);
// Slides the panel from the off-screen top it was given when added (100% of screen height) up to 0
// over 300 ms.
seclickPanel.SetLayoutAnimated((int) (300),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),ba),Common.PerYToCurrent((float) (100),ba));
return "";
}
public String onBackPressed() throws Exception{
// closes the topmost open element; with nothing open, leaves this fragment
if (drawer.IsDrawerOpen2(Common.Gravity.LEFT)) { 
// The checks run in this order, so when both the drawer and an overlay are open the drawer closes
// first and the overlay needs a second press.
drawer.CloseDrawer2(Common.Gravity.LEFT);
 }else if(_bool_backgroundsea) { 
_p_backgroundsea.RemoveView();
_bool_backgroundsea = Common.False;
 }else if(_bool_backgroundsej) { 
_p_backgroundsej.RemoveView();
_bool_backgroundsej = Common.False;
 }else if(_bool_backgroundseh) { 
_p_backgroundseh.RemoveView();
_bool_backgroundseh = Common.False;
 }else if(backgroundDone) { 
// Closing the search bar also empties quranState's search text, and a delayed ref redraws the list
// without it.
backgroundDone = Common.False;
Common.CallSubDelayed(ba,this,"hideKey");
Common.CallSubDelayed(ba,this,"ref");
quranState._searchtext = "";
overlayPanel.RemoveView();
 }else if(seclickShown) { 
seclickShown = Common.False;
seclickPanel.setVisible(Common.False);
 }else {
// The timer, the recitation and its service are stopped before leaving, whichever branch follows.
backTimer.setEnabled(Common.False);
quranState._stopAll();
quranState._stopPlayService();
// typesSerchBk equal to 1 takes precedence over _sooreh_last_neshan. If neither matches, the
// method has only stopped the timer and playback.
if ((func._getpreferenceornegative(ba,"typesSerchBk")).equals(BA.NumberToString(1))) { 
Common.CallSubNew(ba,(Object)(actquran.getObject()),"finishAct");
 }else if(_sooreh_last_neshan.equals(BA.NumberToString(1))) { 
// Each stored origin value maps to a show_hide_frag list built from a number, this instance and an
// empty string: 1 gives 2, 2 gives 1, 3 gives 8, 4 gives 9 and 6 gives 10. Value 5 finishes
// through finishAct2 instead.
Common.CallSubNew2(ba,(Object)(actquran.getObject()),"show_hide_frag",(Object)(func._buildlist(ba,(int) (2),(Object)(this),(Object)(""))));
 }else if(_sooreh_last_neshan.equals(BA.NumberToString(2))) { 
Common.CallSubNew2(ba,(Object)(actquran.getObject()),"show_hide_frag",(Object)(func._buildlist(ba,(int) (1),(Object)(this),(Object)(""))));
 }else if(_sooreh_last_neshan.equals(BA.NumberToString(3))) { 
Common.CallSubNew2(ba,(Object)(actquran.getObject()),"show_hide_frag",(Object)(func._buildlist(ba,(int) (8),(Object)(this),(Object)(""))));
 }else if(_sooreh_last_neshan.equals(BA.NumberToString(4))) { 
Common.CallSubNew2(ba,(Object)(actquran.getObject()),"show_hide_frag",(Object)(func._buildlist(ba,(int) (9),(Object)(this),(Object)(""))));
 }else if(_sooreh_last_neshan.equals(BA.NumberToString(6))) { 
Common.CallSubNew2(ba,(Object)(actquran.getObject()),"show_hide_frag",(Object)(func._buildlist(ba,(int) (10),(Object)(this),(Object)(""))));
 }else if(_sooreh_last_neshan.equals(BA.NumberToString(5))) { 
Common.CallSubNew(ba,(Object)(actquran.getObject()),"finishAct2");
 };
 };
return "";
}
/**
 * Keeps the seek bar and title in step as the user types. Empty text is ignored, so clearing the
 * box leaves the last title. Example with ayeMax 7: typing 9 turns the text red and the title
 * shows (9/7).
 */
public String _ed_aye_textchanged(String op,String np) throws Exception{
if ((np).equals("") == false) { 
// Digits are converted before parsing; buildLayout already restricts input to 0-9 and at most
// three characters.
final String _v = func._persiantoenglishdigits(ba,np);
_seek_aye.setValue((int) (Double.parseDouble(_v)));
// numbers past the last aye are shown in red
if (Double.parseDouble(_v)>ayeMax) { 
_ed_aye.setTextColor(Common.Colors.Red);
 }else {
_ed_aye.setTextColor(Common.Colors.Black);
 };
_l_balaaye.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (170))+"  ("+_v+"/"+BA.NumberToString(ayeMax)+") "+ayeSuffix));
 };
return "";
}
    /**
     * matnNeshan holds each bookmark's Arabic text and sets the drawer list's item count.
     * tedadNeshan holds the Tedad_Ayat column, which _pans_click and the row text use as the juz
     * or hizb number.
     */
    public anywheresoftware.b4a.objects.collections.List matnNeshan = null;
    public anywheresoftware.b4a.objects.collections.List tedadNeshan = null;

    /**
     * Works like the aye handler with a fixed limit of 60: values above it turn red and the title
     * reads (n/60).
     */
    public String _ed_hezb_textchanged(String _a, String _b) throws Exception {
        if (!_b.equals("")) {
            String _cv = func._persiantoenglishdigits(ba, _b);
            _seek_hezb.setValue((int) (Double.parseDouble(_cv)));

            if (Double.parseDouble(_cv) > 60) {
                _ed_hezb.setTextColor(Colors.Red);
            } else {
                _ed_hezb.setTextColor(Colors.Black);
            }
            _l_balahezb.setText(BA.ObjectToCharSequence((func._getlocalizedmapvalue(ba, 269)) + ("  (" + _cv + ("/" + BA.NumberToString(60) + ")"))));
        }
        return "";
    }

    /**
     * Juz counterpart of the hezb handler, with a fixed limit of 30.
     */
    public String _ed_juz_textchanged(String _a, String _b) throws Exception {
        if (!_b.equals("")) {
            String _cv = func._persiantoenglishdigits(ba, _b);
            _seek_juz.setValue((int) (Double.parseDouble(_cv)));

            if (Double.parseDouble(_cv) > 30) {
                _ed_juz.setTextColor(Colors.Red);
            } else {
                _ed_juz.setTextColor(Colors.Black);
            }
            _l_balajuz.setText(BA.ObjectToCharSequence((func._getlocalizedmapvalue(ba, 267)) + ("  (" + _cv + ("/" + BA.NumberToString(30) + ")"))));
        }
        return "";
    }

    /**
     * Reached through callSub as HIDEKEY. Callers defer it with CallSubDelayed, so the keyboard
     * closes after the current event finishes.
     */
    public String _hidekey() throws Exception {
        ime.HideKeyboard(ba);
        return "";
    }

    /**
     * Reloads bookmarks before opening, like the drawer-opened event, so the list is current when
     * this button opens the drawer.
     */
    public String _im_boroayeh_click() throws Exception {
        loadNeshanList();
        drawer.OpenDrawer2(drawer.GRAVITY_LEFT);
        return "";
    }

    /**
     * Marks the settings request as coming from this screen, then asks the host activity for
     * show_hide_frag with a list of 4, this instance and the name changeHide, which matches
     * _changehide_color here.
     */
    public String _im_set_click() throws Exception {
        func._setpreferencestring(ba, "setting", "quran");
        Common.CallSubNew2(ba, actquran.getObject(), "show_hide_frag", (Object) (func._buildlist(ba, 4, (Object) fragmatnquran.this, "changeHide")));
        return "";
    }

    /**
     * Handles the keyboard's action key in the search box: hides the keyboard after this event and
     * runs the search. _showsearch registers it through ime.AddHandleActionEvent.
     */
    public boolean _ime_handleaction() throws Exception {
        Common.CallSubDelayed(ba, this, "hideKey");
        _lb_search_click();
        return true;
    }

    /**
     * Entry point for the host after construction; it builds the BA and runs class_globals.
     */
    public String _initialize(anywheresoftware.b4a.BA _ba) throws Exception {
        innerInitialize(_ba);
        return "";
    }

    /**
     * Restores the stored scroll row, then syncs the play glyph with the player. The two steps
     * have separate try blocks, so a failed jump, such as a non-numeric lastSeen, is logged and
     * the glyph still updates. A stored -1 returns from the whole method before the glyph step.
     */
    public String jumpToLastSeen() throws Exception {
        try {
            Common.LogImpl("6143392771", "IsJump: " + (func._getpreferenceornegative(ba, "lastSeen")), 0);
            if (func._getpreferenceornegative(ba, "lastSeen").equals(BA.NumberToString(-1))) {
                return "";
            }

            _jumprecycler((int) ((Double.parseDouble(func._getpreferenceornegative(ba, "lastSeen")))));
        }

        catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("6143392776", BA.ObjectToString(Common.LastException(ba)), 0);
        }

        try {
            // Shows 0xe034 when the player is ready, otherwise 0xe037. quranState._play_text then
            // holds the same text that _l_play_click passes on each tap.
            if (isPlayerReady()) {
                _l_play.setText(BA.ObjectToCharSequence(Common.Chr(0xe034)));
            } else {
                _l_play.setText(BA.ObjectToCharSequence(Common.Chr(0xe037)));
            }
            quranState._play_text = _l_play.getText();
        }

        catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("6143392787", BA.ObjectToString(Common.LastException(ba)), 0);
        }

        return "";
    }

    /**
     * Any exception from quranState counts as not ready, so callers only see true or false.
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
     * Thin pass-through so that callSub and other code can reach quranState's scroll by name.
     */
    public String _jumprecycler(int count) throws Exception {
        this.quranState._jumprecycler(count);
        return "";
    }

    /**
     * Converts a search hit into a list row. Surah searches return aya numbers, used as they are
     * except in surahs 1 and 9, where they shift back one. Juz and hizb searches return positions,
     * which always shift back one. Example: posjuz 12 scrolls to row 11, and aya 5 in surah 2 to
     * row 5.
     */
    public String _jumpsearch(int _where) throws Exception {
        if (_columnname.equals("aya")) {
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

    /**
     * Toggles the scroll panel. Showing slides _panscr to 15% of screen width above p_play's top,
     * starts the 3000 ms auto-hide timer and raises the cursor to at least row 1. Hiding slides it
     * below the screen and stops the timer. Both paths repaint the button and scroll to the
     * cursor.
     */
    public String _l_background_click() throws Exception {
        if (panelHidden) {
            panelHidden = false;
            _panscr.SetLayoutAnimated(500, _panscr.getLeft(), (int) (Common.PerYToCurrent(100f, ba)), _panscr.getWidth(), _panscr.getHeight());
            saveTimer.setEnabled(false);
        } else {
            saveTimer.setEnabled(true);
            panelHidden = true;
            _panscr.SetLayoutAnimated(500, _panscr.getLeft(), (int) (_p_play.getTop() - (Common.PerXToCurrent(15f, ba))), _panscr.getWidth(), _panscr.getHeight());
            if (ayaCursor == 0) {
                ayaCursor = 1;
            }
        }
        _updatebackgroundcolor();
        _labas.setText(BA.ObjectToCharSequence(ayaCursor));
        // Scrolls on both paths, so the list stays on the last stepped row even when the panel
        // hides.
        this.quranState.scrollToRow(ayaCursor);
        return "";
    }

    /**
     * Clears the flag first so onBackPressed no longer tries to remove this dialog, then removes
     * the panel only if it was ever built. The keyboard hides on a later pass through callSub.
     */
    public String _l_cancela_click() throws Exception {
        _bool_backgroundsea = false;
        Common.CallSubDelayed(ba, this, "hideKey");
        if (_p_backgroundsea.IsInitialized()) {
            _p_backgroundsea.RemoveView();
        }
        return "";
    }

    /**
     * Hezb counterpart of _l_cancela_click.
     */
    public String _l_cancelh_click() throws Exception {
        _bool_backgroundseh = false;
        Common.CallSubDelayed(ba, this, "hideKey");
        if (_p_backgroundseh.IsInitialized()) {
            _p_backgroundseh.RemoveView();
        }
        return "";
    }

    /**
     * Juz counterpart of _l_cancela_click.
     */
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
            // Above ayeMax, or 0 where suras 1 and 9 jump to the typed aya minus 1, is refused.
            // Empty or non-numeric text throws from parseDouble and lands in the catch, which
            // shows the same toast.
            double aya = Double.parseDouble(func._persiantoenglishdigits(ba, _ed_aye.getText()));
            if (aya > ayeMax || aya < 1 && (quranState.suraIndex == 1 || quranState.suraIndex == 9)) {
                func._showtoast(ba, func._getlocalizedmapvalue(ba, 171));
            } else {

                // On success the keyboard and dialog are dismissed before the jump, and the flag
                // is cleared so back no longer targets the dialog.
                Common.CallSubDelayed(ba, this, "hideKey");
                if (_p_backgroundsea.IsInitialized()) {
                    _p_backgroundsea.RemoveView();
                }
                _bool_backgroundsea = false;

                if (quranState.suraIndex == 1 || quranState.suraIndex == 9) {
                    // Example in surah 1: typing 3 scrolls to row 2 and records 2 as the current
                    // position; in other surahs typing 3 gives row 3. Combined with ayeMax from
                    // buildLayout, the highest reachable row is ayeCount - 1 either way.
                    _jumprecycler((int) (Double.parseDouble(func._persiantoenglishdigits(ba, BA.NumberToString(Double.parseDouble(_ed_aye.getText()) - 1)))));
                    quranState._current_position = (int) (Double.parseDouble(func._persiantoenglishdigits(ba, BA.NumberToString(Double.parseDouble(_ed_aye.getText()) - 1))));
                } else {
                    _jumprecycler((int) (Double.parseDouble(func._persiantoenglishdigits(ba, _ed_aye.getText()))));
                    quranState._current_position = (int) (Double.parseDouble(func._persiantoenglishdigits(ba, _ed_aye.getText())));
                }
            }
        }

        catch (Exception e) {
            ba.setLastException(e);
            func._showtoast(ba, func._getlocalizedmapvalue(ba, 171));
            Common.LogImpl("6145358875", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        return "";
    }

    /**
     * Accepts hezb numbers 1 to 60. It stores the typed value minus one, switches textQJH to hizb
     * mode, then calls _l_next_click, whose advance adds one back and reloads. Example: typing 5
     * stores 4, the advance writes 5 and loads hizb 5. Typing 60 stores 59, which stays below the
     * cap of 60 that would block the advance.
     */
    public String _l_confirmh_click() throws Exception {
        try {
            if (_ed_hezb.getText().length() > 0) {
                double hizb = Double.parseDouble(func._persiantoenglishdigits(ba, _ed_hezb.getText()));
                if (hizb > 60 || hizb < 1) {
                    func._showtoast(ba, func._getlocalizedmapvalue(ba, 270));

                } else {
                    Common.CallSubDelayed(ba, this, "hideKey");
                    if (_p_backgroundseh.IsInitialized()) {
                        _p_backgroundseh.RemoveView();
                    }
                    _bool_backgroundseh = false;

                    int idHizb = (int) Double.parseDouble(func._persiantoenglishdigits(ba, _ed_hezb.getText())) - 1;
                    func._setpreferencestring(ba, "textQJH", "حزب");
                    func._setpreferencestring(ba, "idHizb", BA.NumberToString(idHizb));
                    _l_next_click();
                }
            } else {
                func._showtoast(ba, func._getlocalizedmapvalue(ba, 270));
            }
        }

        catch (Exception e) {
            ba.setLastException(e);
            func._showtoast(ba, func._getlocalizedmapvalue(ba, 270));
            Common.LogImpl("6146341918", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        return "";
    }

    /**
     * Juz version of the same store-minus-one-then-advance step, over 1 to 30. Here idJuz is
     * written before textQJH, with the same result, since both are written before _l_next_click
     * reads them.
     */
    public String _l_confirmj_click() throws Exception {
        try {
            if (_ed_juz.getText().length() > 0) {
                double juz = Double.parseDouble(func._persiantoenglishdigits(ba, _ed_juz.getText()));
                if (juz > 30 || juz < 1) {
                    func._showtoast(ba, func._getlocalizedmapvalue(ba, 268));

                } else {
                    Common.CallSubDelayed(ba, this, "hideKey");
                    if (_p_backgroundsej.IsInitialized()) {
                        _p_backgroundsej.RemoveView();
                    }
                    _bool_backgroundsej = false;

                    int idJuz = (int) Double.parseDouble(func._persiantoenglishdigits(ba, _ed_juz.getText())) -
                            1;
                    func._setpreferencestring(ba, "idJuz", BA.NumberToString(idJuz));
                    func._setpreferencestring(ba, "textQJH", "جزء");
                    _l_next_click();
                }
            } else {
                func._showtoast(ba, func._getlocalizedmapvalue(ba, 268));
            }
        }

        catch (Exception e) {
            ba.setLastException(e);
            func._showtoast(ba, func._getlocalizedmapvalue(ba, 268));
            Common.LogImpl("6145948701", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        return "";
    }

    /**
     * Deletes the bookmark whose delete icon was tapped. The sender's tag is the row index set in
     * _rv_onbindviewholder, and the row's id is read from _listid_neshan at that index, so the
     * lists must not change between binding and the tap.
     */
    public String _l_delete_click() throws Exception {
        LabelWrapper l = new LabelWrapper();
        l = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(l, (TextView) Common.Sender(ba));
        int idd = (int) (BA.ObjectToNumber(l.getTag()));
        // The id is bound as a query parameter rather than joined into the statement text.
        database2.ExecNonQuery2("DELETE FROM fave where id = ?", Common.ArrayToList(new Object[]{BA.ObjectToString(_listid_neshan.Get(idd))}));
        // All eight parallel lists are cleared and refilled together from the same id-descending
        // query as loadNeshanList, which keeps their indexes aligned with the new rows.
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

        // The drawer list and the text list refresh after this method returns; the confirmation
        // message is shown right away.
        Common.CallSubDelayed(ba, this, "ref_rec1");
        Common.CallSubDelayed(ba, this, "ref");
        func._showmessage(ba, func._getlocalizedmapvalue(ba, 81));
        return "";
    }

    /**
     * Toggles the lock between glyphs 0xf13e (unlocked) and 0xf023 (locked); locking disables the
     * play seek bar. The signed colour numbers equal 0x884c9a7b, 0x880d603e and 0xaaeeeeee as used
     * in _refreshtogglelabels. The new flag is copied into quranState at the end.
     */
    public String _l_lock_click() throws Exception {

        if (_l_lock.getText().equals(BA.ObjectToString(Common.Chr(0xf13e)))) {
            _l_lock.setText(BA.ObjectToCharSequence(Common.Chr(0xf023)));

            _bool_lock = true;
            _seek_play.setEnabled(false);
            func._settwocolorbuttonbackground(ba, (anywheresoftware.b4a.objects.ConcreteViewWrapper) (anywheresoftware.b4a.objects.ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View) (_l_lock.getObject())), -2008245637, -2012389314, 16);
            if (Common.Not(_bool_night)) {
                _l_lock.setTextColor(Colors.White);
            }
        } else {

            _l_lock.setTextColor(-3947582);
            func._settwocolorbuttonbackground(ba, (anywheresoftware.b4a.objects.ConcreteViewWrapper) (anywheresoftware.b4a.objects.ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View) (_l_lock.getObject())), Colors.Transparent, -1427181842, 16);
            _seek_play.setEnabled(true);
            _bool_lock = false;
            // Casting the code to char yields the same text as Chr(0xf13e), which the check above
            // compares against.
            _l_lock.setText(BA.ObjectToCharSequence((char) (0xf13e)));
        }
        quranState._bool_lock = _bool_lock;
        return "";
    }

    public String _l_name_click() throws Exception {
        popupMenu.Show();
        return "";
    }

	/**
	 * Stops any playback and resets the bar and play glyph before advancing, so the new division
	 * starts stopped.
	 */
	public String _l_next_click() throws Exception {
		quranState.stopPlaybackIfActive();
		_seek_play.setValue((int)(0));
		 _l_play.setText(BA.ObjectToCharSequence(Common.Chr(0xe037)));
		_advanceaye(false);
		return "";
	}
	public String _l_play_click() throws Exception {
		// The glyph currently on the button is handed over first, so quranState sees the state the
		// user tapped.
		quranState._play_text = _l_play.getText();
		quranState.togglePlay();
		return "";
	}

	/**
	 * Mirror of _l_next_click with a lower bound of 1 in each mode. Juz, hizb and surah show
	 * toasts 258, 259 and 260 there, and _lb_left_click reuses 260 for surah 1. Example: a stored
	 * hizb of 12 becomes 11 and quranState reloads.
	 */
	public String _l_prev_click() throws Exception {
		quranState.stopPlaybackIfActive();
		_seek_play.setValue((int)(0));
		 _l_play.setText(BA.ObjectToCharSequence(Common.Chr(0xe037)));
		String _texthj="";
		String _idsooreh="";
		String _idjuz="";
		String _idhizb="";

		_texthj = func._getpreferenceornegative(ba,"textQJH");
		_idsooreh = func._getpreferenceornegative(ba,"idSooreh");
		_idjuz = func._getpreferenceornegative(ba,"idJuz");
		_idhizb = func._getpreferenceornegative(ba,"idHizb");
		if (_texthj.equals("\u062c\u0632\u0621")) {
			if (_idjuz.equals(BA.NumberToString(1))) {
				func._showtoast(ba,func._getlocalizedmapvalue(ba,258));  
			}
			else {
				 
				func._setpreferencestring(ba,"idJuz",BA.NumberToString(Double.parseDouble(_idjuz)-1));
				quranState._loadrows(false);
			} 
		}
		else if (_texthj.equals("\u062d\u0632\u0628")) {
			if (_idhizb.equals(BA.NumberToString(1))) {
				func._showtoast(ba,func._getlocalizedmapvalue(ba,259));  
			}
			else {
				 
				func._setpreferencestring(ba,"idHizb",BA.NumberToString(Double.parseDouble(_idhizb)-1));
				quranState._loadrows(false);
			} 
		}
		else {
			
			if (_idsooreh.equals(BA.NumberToString(1))) {
				func._showtoast(ba,func._getlocalizedmapvalue(ba,260));  
			}
			else {
				String _previd = BA.NumberToString(Double.parseDouble(_idsooreh)-1);
				func._setpreferencestring(ba,"idSooreh",_previd);
				func._setpreferencestring(ba,"NameSooreh",func._getsurahname(ba,(int)(Double.parseDouble(_previd))));
				quranState._loadrows(false);
				_l_name.setText(BA.ObjectToCharSequence(func._getpreferenceornegative(ba,"idSooreh")+"- "+func._getpreferenceornegative(ba,"NameSooreh")));
			} 
		};
		return "";
	}
	public String _l_search_click() throws Exception {
		_showsearch(true,"");
		return "";
	}
	public String _l_speed_click() throws Exception {
		try {
			// playback speed can only be changed from Android 6.0 (API 23) on
			if (Phone.getSdkVersion()>=23) {
				// cycles 1 -> 1.125 -> 1.25 -> 1.5 -> 1.75 -> 2 -> 0.75 -> 1
				if (playSpeed==1) {
					// Every value in the cycle (0.75, 1, 1.125, 1.25, 1.5, 1.75, 2) is exactly
					// representable in binary, so the float field compares equal to these double
					// literals.
					playSpeed = (float) (1.125);
					_l_speed.setText(BA.ObjectToCharSequence("1.125X"));
				}
				else if (playSpeed==1.125) {
					playSpeed = (float) (1.25);
					_l_speed.setText(BA.ObjectToCharSequence("1.25X"));
				}
				else if (playSpeed==1.25) {
					playSpeed = (float) (1.5);
					_l_speed.setText(BA.ObjectToCharSequence("1.5X"));
				}
				else if (playSpeed==1.5) {
					playSpeed = (float) (1.75);
					_l_speed.setText(BA.ObjectToCharSequence("1.75X"));
				}
				else if (playSpeed==1.75) {
					playSpeed = (float) (2.0);
					_l_speed.setText(BA.ObjectToCharSequence("2X"));
				}
				else if (playSpeed==2) {
					playSpeed = (float) (0.75);
					_l_speed.setText(BA.ObjectToCharSequence("0.75X"));
				}
				else if (playSpeed==0.75) {
					playSpeed = (float) (1.0);
					_l_speed.setText(BA.ObjectToCharSequence("1X"));
				};
				func._fittextsize(ba,_l_speed,15);
				// The rate reaches quranState after the label updates. Below API 23, only the
				// toast appears and nothing else changes.
				quranState._setspeed(playSpeed);
			}
			else {
				func._showtoast(ba,func._getlocalizedmapvalue(ba,87));
			};
		} 
       catch (Exception e10) {
			ba.setLastException(e10);
			Common.LogImpl("6148570150",BA.ObjectToString(Common.LastException(ba)),0);
			// On any failure the field and label fall back to 1X.
			playSpeed = (float) (1.0);
			_l_speed.setText(BA.ObjectToCharSequence("1X"));
		};
		return "";
	}
	/**
	 * Toggles translation display. The flag goes to quranState, and a delayed ref_rec redraws the
	 * rows with or without translation.
	 */
	public String _l_translate_click() throws Exception {
		if (_bool_translate==false) {
			_bool_translate = true;
			func._settwocolorbuttonbackground(this.ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _l_translate.getObject()),(int) (0x884c9a7b),(int) (0x880d603e),(float) (16));
			if (Common.Not(_bool_night)) {
				_l_translate.setTextColor(Common.Colors.White);
			};
		}
		else {
			_l_translate.setTextColor((int) (0xffc3c3c2));
			func._settwocolorbuttonbackground(this.ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _l_translate.getObject()),Common.Colors.Transparent,(int) (0xaaeeeeee),(float) (16));
			_bool_translate = false;
		};
		quranState._bool_translate = _bool_translate;
		Common.CallSubDelayed(this.ba,this,"ref_rec");
		return "";
	}
	/**
	 * Enters full-screen reading. It closes the search bar if built, fades out the top bars and
	 * player panel, shows the exit label, and sends the scroll panel below the screen, clearing
	 * panelHidden to match. quranState then runs its own animation.
	 */
	public String _l_zoom_click() throws Exception {
		if (overlayPanel.IsInitialized()) {
			overlayPanel.RemoveView();
		};
		_p_bala.SetVisibleAnimated((int) (400),false);
		_p_bala1.SetVisibleAnimated((int) (400),false);
		_p_play.SetVisibleAnimated((int) (400),false);
		_lab_exit.SetVisibleAnimated((int) (400),true);
		panelHidden = false;
		// slide the scroll panel down out of the screen
		_panscr.SetLayoutAnimated((int) (500),_panscr.getLeft(),Common.PerYToCurrent((float) (100),ba),_panscr.getWidth(),_panscr.getHeight());
		quranState.startPanelAnim();
		return "";
	}
	/**
	 * Reverses the fades from _l_zoom_click. The scroll panel is not brought back and stays hidden
	 * until the background button is pressed.
	 */
	public String _lab_exit_click() throws Exception {
		_p_bala.SetVisibleAnimated((int) (400),true);
		_p_bala1.SetVisibleAnimated((int) (400),true);
		_p_play.SetVisibleAnimated((int) (400),true);
		_lab_exit.SetVisibleAnimated((int) (400),false);
		quranState.startPanelAnim1();
		return "";
	}
	/**
	 * Steps the cursor back one row. At 0 nothing happens; otherwise the cursor is restored if
	 * quranState cannot scroll to the new row. Example: cursor 1 becomes 0, which _resetplayback
	 * then shows as the inactive look.
	 */
	public String _labam_click() throws Exception {
		if (ayaCursor<1) { 
		return "";};
		ayaCursor = (int) (ayaCursor-1);
		if (Common.Not(quranState.scrollToRow(ayaCursor))) { 
		ayaCursor = (int) (ayaCursor+1);};
		_resetplayback();
		return "";
	}
	/**
	 * Steps forward. When scrollToRow refuses, the cursor returns to its old value, so it never
	 * points past the reachable rows; _resetplayback restarts the auto-hide countdown either way.
	 */
	public String _labap_click() throws Exception {
		ayaCursor = (int) (ayaCursor+1);
		if (Common.Not(quranState.scrollToRow(ayaCursor))) { 
		ayaCursor = (int) (ayaCursor-1);};
		_resetplayback();
		return "";
	}
	/**
	 * The section labels open the matching jump dialogs: aye here, hezb and juz below.
	 */
	public String _labsa_click() throws Exception {
		buildLayout();
		return "";
	}
	public String _labsh_click() throws Exception {
		showHezbSelector();
		return "";
	}
	public String _labsj_click() throws Exception {
		showJuzSelector();
		return "";
	}
	/**
	 * Moves to the next search hit. At the last hit it returns without jumping; the reset to 0
	 * runs only when listPosition is past the end. Example with 3 hits: positions 0, 1, 2, and
	 * further taps stay on 2. With no hits, toast 86 appears.
	 */
	public String _lb_dw_click() throws Exception {
		Common.CallSubDelayed(ba,this,"hideKey");
		if (_list_aye.getSize()>0) {
			if (listPosition<_list_aye.getSize()-1) {
				listPosition = (int) (listPosition+1);
			}
			else if (listPosition==_list_aye.getSize()-1) {
				if (true) return "";
			}
			else {
				listPosition = (int) (0);
			};
			_jumpsearch((int)(BA.ObjectToNumber(_list_aye.Get(listPosition))));
		}
		else {
			func._showtoast(ba,func._getlocalizedmapvalue(ba,86));
		};
		return "";
	}
	/**
	 * Moves the search to the previous surah with the same query. goToSurah forces surah mode and
	 * reloads before _run_search queries the new surah.
	 */
	public String _lb_left_click() throws Exception {
		String _idsooreh = func._getpreferenceornegative(ba,"idSooreh");
		if (_idsooreh.equals(BA.NumberToString(1))) {
			func._showtoast(ba,func._getlocalizedmapvalue(ba,260));
		}
		else {
			goToSurah((int) (Double.parseDouble(BA.NumberToString(Double.parseDouble(_idsooreh)-1))));
			_run_search();
		};
		return "";
	}
	/**
	 * Next-surah counterpart, refused at surah 114.
	 */
	public String _lb_right_click() throws Exception {
		String _idsooreh = func._getpreferenceornegative(ba,"idSooreh");
		if (_idsooreh.equals(BA.NumberToString(114))) {
			func._showtoast(ba,func._getlocalizedmapvalue(ba,263));
		}
		else {
			goToSurah((int) (Double.parseDouble(BA.NumberToString(Double.parseDouble(_idsooreh)+1))));
			_run_search();
		};
		return "";
	}
	public String _lb_search_click() throws Exception {
		_run_search();
		return "";
	}
	/**
	 * Reverse of _lb_dw_click: it stops at hit 0, and the wrap to the last hit runs only for a
	 * negative position.
	 */
	public String _lb_up_click() throws Exception {
		Common.CallSubDelayed(ba,this,"hideKey");
		if (_list_aye.getSize()>0) {
			if (listPosition>0) {
				listPosition = (int) (listPosition-1);
			}
			else if (listPosition==0) {
				if (true) return "";
			}
			else {
				listPosition = (int) (_list_aye.getSize()-1);
			};
			_jumpsearch((int)(BA.ObjectToNumber(_list_aye.Get(listPosition))));
		}
		else {
			func._showtoast(ba,func._getlocalizedmapvalue(ba,86));
		};
		return "";
	}
	/**
	 * Used when view creation finds a pending playback request; behaves like a tap on play.
	 */
	public String playCurrent() throws Exception {
		_l_play_click();
		return "";
	}
	/**
	 * Switches to surah mode for the given number. It stops playback, resets the bar and glyph,
	 * writes idSooreh, NameSooreh and the surah-mode textQJH, then reloads through _loadarabictext
	 * and updates the title. Any juz or hizb mode in effect is dropped.
	 */
	public String goToSurah(int _tosurah) throws Exception {
		quranState.stopPlaybackIfActive();
		_seek_play.setValue((int)(0));
		_l_play.setText(BA.ObjectToCharSequence(Common.Chr(0xe037)));
		func._setpreferencestring(ba,"idSooreh",BA.NumberToString(_tosurah));
		func._setpreferencestring(ba,"NameSooreh",func._getsurahname(ba,_tosurah));
		func._setpreferencestring(ba,"textQJH","\u0642\u0631\u0622\u0646");
		quranState._loadarabictext();
		_l_name.setText(BA.ObjectToCharSequence(func._getpreferenceornegative(ba,"idSooreh")+"- "+func._getpreferenceornegative(ba,"NameSooreh")));
		return "";
	}
	/**
	 * Runs the view setup as a resumable sub, so the Sleep inside can pause without blocking; this
	 * call returns after the first state.
	 */
	public void createView(final anywheresoftware.b4a.objects.PanelWrapper _pnl) throws Exception{
ResumableSub_onCreateView rsub = new ResumableSub_onCreateView(this,_pnl);
rsub.resume(ba, null);
}
// back key leaves the page, volume keys change the music stream volume
public String  handleKey(int _keycode) throws Exception{
// These are Android key codes: 4 is back, 24 volume up and 25 volume down; other codes are
// ignored. Stream 3 is the music stream, and the true flag shows the system volume UI.
if (_keycode==4) { 
onBackPressed();
 }else if(_keycode==25) { 
Phone.SetVolume(3,Phone.GetVolume(3)-1,true);
 }else if(_keycode==24) { 
Phone.SetVolume(3,Phone.GetVolume(3)+1,true);
 };
return "";
}

  /**
   * Reloads the bookmark lists from fav.db in id-descending order, so the newest bookmark is index
   * 0, then refreshes the drawer's recycler after returning. _slide_menu must have initialized the
   * lists first.
   */
  public String loadNeshanList() throws Exception {
    matnNeshan.Clear();
    _listid_neshan.Clear();
    _listpos_neshan.Clear();
    _listname_neshan.Clear();
    tedadNeshan.Clear();
    _listsura_neshan.Clear();
    _listqjh_neshan.Clear();
    _listay_neshan.Clear();
    resultSet = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(
        new SQL.ResultSetWrapper(), database2.ExecQuery(
        "SELECT id,Position,Name_Sure,Matn_Arabi,Nnmber_Sure,QJH,AY,Tedad_Ayat FROM fave order by id desc "));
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

    Common.CallSubDelayed(ba, this,  "ref_rec1");
    return "";
  }

  /**
   * Each _p_* handler acts on selectedIndex, the row _click_seclick opened the panel for.
   */
  public String _p_bardasht_click() throws Exception {
    quranState._im_bardasht(selectedIndex);
    return "";
  }

  public String _p_copy_click() throws Exception {
    quranState._copytext(selectedIndex);
    func._showtoast(ba, func._getlocalizedmapvalue(ba, 88));
    return "";
  }

  /**
   * Only this action closes the panel afterwards; the other _p_* actions leave it open.
   */
  public String _p_neshan_click() throws Exception {
    quranState.toggleFavourite(selectedIndex);
    seclickShown = false;
    seclickPanel.setVisible(false);
    return "";
  }

  public String _p_pdf_click() throws Exception {
    quranState._im_pdf(selectedIndex);
    return "";
  }

  public String _p_share_click() throws Exception {
    quranState.shareMatn(selectedIndex);
    return "";
  }

  public String _p_tafkik_click() throws Exception {
    quranState._im_faraz(selectedIndex);
    return "";
  }

  public String _p_tafsir_click() throws Exception {
    quranState._im_tafsir(selectedIndex);
    return "";
  }

  /**
   * Opens a bookmark tapped in the drawer; the tapped card's tag is its row index, and its
   * Position is saved as neshan first. If the bookmark's mode and number match what is loaded, it
   * scrolls with _jumpneshan. Otherwise it rewrites the mode preferences and reloads through
   * showSurahHeader. Juz compares Tedad_Ayat with idJuz, hizb compares with idHizb, and surah
   * compares Nnmber_Sure with idSooreh.
   */
  public String _pans_click() throws Exception {
    drawer.CloseDrawer2(Common.Gravity.LEFT);
    new PanelWrapper();
    PanelWrapper ob = (PanelWrapper) (AbsObjectWrapper.ConvertToWrapper(
        new PanelWrapper(), ((ViewGroup) Common.Sender(ba))));
    int i = (int)(BA.ObjectToNumber(ob.getTag()));
    func._setpreferencestring( ba, "neshan", BA.ObjectToString(_listpos_neshan.Get(i)));

    // Bookmarks in neither juz nor hizb mode are handled as surah bookmarks.
    if ((_listqjh_neshan.Get(i)).equals("جزء")) {
      if ((func._getpreferenceornegative( ba, "textQJH")).equals("جزء")) {
        if ((tedadNeshan.Get(i)).equals(func._getpreferenceornegative( ba, "idJuz"))) {
          quranState._jumpneshan((int)(BA.ObjectToNumber(_listpos_neshan.Get(i))));
        }
        else {
          // Reads the same index again through the tag, so the value equals tedadNeshan.Get(i).
          func._setpreferencestring( ba, "idJuz", BA.ObjectToString(tedadNeshan.Get((int)(BA.ObjectToNumber(ob.getTag())))));
          func._setpreferencestring( ba, "textQJH", "جزء");
          showSurahHeader();
        } 
      }
      else {
        func._setpreferencestring( ba, "idJuz", BA.ObjectToString(tedadNeshan.Get((int)(BA.ObjectToNumber(ob.getTag())))));
        func._setpreferencestring( ba, "textQJH", "جزء");
        showSurahHeader();
      } 
    }
    else {
      if ((_listqjh_neshan.Get(i)).equals("حزب")) {
        if ((func._getpreferenceornegative( ba, "textQJH")).equals("حزب")) {
          if ((tedadNeshan.Get(i)).equals(func._getpreferenceornegative( ba, "idHizb"))) {
            quranState._jumpneshan((int)(BA.ObjectToNumber(_listpos_neshan.Get(i))));
          }
          else {
            func._setpreferencestring( ba, "idHizb", BA.ObjectToString(tedadNeshan.Get((int)(BA.ObjectToNumber(ob.getTag())))));
            func._setpreferencestring( ba, "textQJH", "حزب");
            showSurahHeader();
          } 
        }
        else {
          func._setpreferencestring( ba, "idHizb", BA.ObjectToString(tedadNeshan.Get((int)(BA.ObjectToNumber(ob.getTag())))));
          func._setpreferencestring( ba, "textQJH", "حزب");
          showSurahHeader();
        } 
      }
      else {
        if ((func._getpreferenceornegative( ba, "textQJH")).equals("قرآن")) {
          if ((_listsura_neshan.Get(i)).equals(func._getpreferenceornegative( ba, "idSooreh"))) {
            quranState._jumpneshan((int)(BA.ObjectToNumber(_listpos_neshan.Get(i))));
          }
          else {
            func._setpreferencestring( ba, "NameSooreh", BA.ObjectToString(_listname_neshan.Get(i)));
            func._setpreferencestring( ba, "idSooreh", BA.ObjectToString(_listsura_neshan.Get(i)));
            func._setpreferencestring( ba, "textQJH", "قرآن");
            showSurahHeader();
          } 
        }
        else {
          func._setpreferencestring( ba, "NameSooreh", BA.ObjectToString(_listname_neshan.Get(i)));
          func._setpreferencestring( ba, "idSooreh", BA.ObjectToString(_listsura_neshan.Get(i)));
          func._setpreferencestring( ba, "textQJH", "قرآن");
          showSurahHeader();
        } 
      } 
    } 
    return "";
  }

    // Builds the overlay for jumping to an aye: a title label, an entry box,
    // a seek bar and the confirm/cancel labels.
    public String buildLayout() throws Exception {

        // Set before the panel exists, so onBackPressed treats the dialog as open from here on.
        _bool_backgroundsea = true;


        // Any previous dialog panel is removed first, so repeated taps never stack overlays.
        if (_p_backgroundsea.IsInitialized()) {
            _p_backgroundsea.RemoveView();

        }
        _p_backgroundsea.Initialize(ba, "P_BackgroundSeA");


        PanelWrapper _p_background = new PanelWrapper();

        LabelWrapper _label_ayekh = new LabelWrapper();

        LabelWrapper _label_anol = new LabelWrapper();


		_p_background.Initialize(ba, "");

		_l_balaaye.Initialize(ba, "");

		_ed_aye.Initialize(ba, "Ed_Aye");

		_seek_aye.Initialize(ba, "Seek_Aye");

		_label_ayekh.Initialize(ba, "L_ConfirmA");

		_label_anol.Initialize(ba, "L_CancelA");


        // The dim background covers the whole content panel; its event prefix routes touches to
        // the empty _p_backgroundsea_touch.
        contentPanel.AddView((View) _p_backgroundsea.getObject(), 0, 0, Common.PerXToCurrent((float) (100), ba), Common.PerYToCurrent((float) (100), ba));

        // The white card starts 30 dip tall and is resized once its children are placed.
        _p_backgroundsea.AddView((View) _p_background.getObject(), Common.PerXToCurrent((float) (10), ba), Common.PerYToCurrent((float) (25), ba), Common.PerXToCurrent((float) (80), ba), Common.DipToCurrent(30));


        _p_background.AddView((View) _l_balaaye.getObject(), 0, 0, Common.PerXToCurrent((float) (80), ba), Common.DipToCurrent(40));


        // Children go in top to bottom, each placed at the previous one's top plus height plus 1%
        // of screen height, so this order must be kept. The 15%-wide box at 32.5% sits centred in
        // the 80% card: (80 - 15) / 2 = 32.5.
        _p_background.AddView((View) _ed_aye.getObject(), Common.PerXToCurrent(32.5f, ba), _l_balaaye.getTop() + _l_balaaye.getHeight() + Common.PerYToCurrent(1, ba), Common.PerXToCurrent((float) (15), ba), Common.DipToCurrent(40));

        // The 70%-wide seek bar at 5% is centred the same way: (80 - 70) / 2 = 5.
        _p_background.AddView((View) _seek_aye.getObject(), Common.PerXToCurrent(5, ba), _ed_aye.getTop() + _ed_aye.getHeight() + Common.PerYToCurrent(1, ba), Common.PerXToCurrent((float) (70), ba), Common.DipToCurrent(35));


        _p_background.AddView((View) _label_ayekh.getObject(), Common.PerXToCurrent(3, ba), _seek_aye.getTop() + _seek_aye.getHeight() + Common.PerYToCurrent(1, ba), Common.PerXToCurrent((float) (15), ba), Common.DipToCurrent(35));

        _p_background.AddView((View) _label_anol.getObject(), Common.PerXToCurrent(20, ba), _seek_aye.getTop() + _seek_aye.getHeight() + Common.PerYToCurrent(1, ba), Common.PerXToCurrent((float) (15), ba), Common.DipToCurrent(35));

        // The card height ends 1% of screen height below the cancel label.
        _p_background.setHeight(_label_anol.getTop() + _label_anol.getHeight() + Common.PerYToCurrent(1, ba));


        _p_backgroundsea.setColor(0xCCEEEEEE);

        _p_background.setColor(Common.Colors.White);


        int _max_aye = quranState.ayeCount;

        // The maximum depends on mode: juz, hizb and most surahs use ayeCount - 1, while surahs 1
        // and 9 use ayeCount, matching the one-row shift on confirm. Example with ayeCount 8:
        // surah 1 allows 8 (row 7), and surah 2 allows 7 (row 7).
        if (quranState.qjhText.equals("جزء") || quranState.qjhText.equals("حزب")) {
            _seek_aye.setMax(_max_aye - 1);

            ayeMax = _max_aye - 1;

        } else {
            if (quranState.suraIndex == 1 || quranState.suraIndex == 9) {
                _seek_aye.setMax(_max_aye);

                ayeMax = _max_aye;

            } else {
                _seek_aye.setMax(_max_aye - 1);

                ayeMax = _max_aye - 1;

            }

        }

        // The seek bar and title start at the row centred in the list; the entry box itself starts
        // empty.
        int _selected_aye = quranState._getcenterposition();

        _seek_aye.setValue(_selected_aye);

        func._setviewbackground(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View) (_seek_aye.getObject())), Colors.Black, Colors.Black);


        // The suffix names the current juz, hizb or surah, so the title reads like "<caption>
        // (5/7) <caption> <surah name>".
        if (quranState.qjhText.equals("جزء")) {
            ayeSuffix = func._getlocalizedmapvalue(ba, 266) + " " + BA.NumberToString(quranState.juzNumber);
        } else if (quranState.qjhText.equals("حزب")) {
            ayeSuffix = func._getlocalizedmapvalue(ba, 264) + " " + BA.NumberToString(quranState.selectedHizb);
        } else {
            ayeSuffix = func._getlocalizedmapvalue(ba, 265) + " " + func._getsurahname(ba, quranState.suraIndex);
        }


        _l_balaaye.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba, 170) + "  (" + BA.NumberToString(_selected_aye) + "/" + BA.NumberToString(ayeMax) + ") " + ayeSuffix));


        _l_balaaye.setTextColor(Common.Colors.White);

        _l_balaaye.setColor(0xFF4C9A7B);

        _l_balaaye.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));

        _l_balaaye.setGravity(Bit.Or(Gravity.CENTER, Gravity.CENTER_VERTICAL));

        _l_balaaye.setTextSize(14);


        _ed_aye.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));

        _ed_aye.setGravity(Bit.Or(Gravity.LEFT, Gravity.CENTER));

        _ed_aye.setText(BA.ObjectToCharSequence(""));

        _ed_aye.setHint("0");

        _ed_aye.setHintColor(0xFF7C8336);

        _ed_aye.setWrap(false);

        _ed_aye.setSingleLine(true);

        _ed_aye.RequestFocus();

        _ed_aye.setForceDoneButton(false);

        _ed_aye.setTextColor(Common.Colors.Black);

        func._color_border(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View) (_ed_aye.getObject())), 0x337FD3B1, (8));

        _ed_aye.setTextSize(15);

        // 12290 is 0x3002, Android's number input class with its signed and decimal flags. The
        // custom filter below still allows only the digits 0-9, and the length filter caps entry
        // at three characters.
        _ed_aye.setInputType(12290);


        ime.SetLengthFilter(_ed_aye.getObject(), (int) 3);

        ime.SetCustomFilter(_ed_aye.getObject(), 12290, "0123456789");


        _label_ayekh.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba, 61)));

        _label_ayekh.setTextColor(Common.Colors.Black);

        _label_ayekh.setColor(Common.Colors.Transparent);

        _label_ayekh.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));

        _label_ayekh.setGravity(Bit.Or(Gravity.CENTER, Gravity.CENTER_VERTICAL));

        _label_ayekh.setTextSize(14);

        func._settwocolorbuttonbackground(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View) (_label_ayekh.getObject())), 0x337FD3B1, 0x884C9A7B, (16));


        _label_anol.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba, 29)));

        _label_anol.setTextColor(Common.Colors.Black);

        _label_anol.setColor(Common.Colors.Transparent);

        _label_anol.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));

        _label_anol.setGravity(Bit.Or(Gravity.CENTER, Gravity.CENTER_VERTICAL));

        _label_anol.setTextSize(14);

        func._settwocolorbuttonbackground(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View) (_label_anol.getObject())), 0x337FD3B1, 0x884C9A7B, (16));


        // The keyboard opens after this method returns, once the box is attached and focused.
        Common.CallSubDelayed2(ba, this, "ShowKeyBoard", _ed_aye);



        return "";
    }
	/**
	 * Shows hezb selector dialog
	 */
	public String showHezbSelector() throws Exception {
		// Builds the hezb jump dialog with the same card layout as buildLayout, closing any open
		// search bar first. The seek bar is fixed at 60 and starts at the number read back from
		// _labsh after its caption and one space are stripped; if the label lacks that form,
		// parseDouble throws out of this method.
		if (backgroundDone) {
			backgroundDone = false;
			Common.CallSubDelayed(ba, this, "hideKey");
			Common.CallSubDelayed(ba, this, "ref");
			quranState._searchtext = "";
			overlayPanel.RemoveView();
		}
		_bool_backgroundseh = true;
		if (_p_backgroundseh.IsInitialized())
			_p_backgroundseh.RemoveView();
		// Event prefix P_BackgroundSeH routes touches to _p_backgroundseh_touch; the confirm and
		// cancel labels use L_ConfirmH and L_CancelH.
		_p_backgroundseh.Initialize(ba, "P_BackgroundSeH");
		PanelWrapper p_seh = new PanelWrapper();
		LabelWrapper result_seh = new LabelWrapper();
		LabelWrapper cancel_seh = new LabelWrapper();
		p_seh.Initialize(ba, "");
		_l_balahezb.Initialize(ba, "");
		_ed_hezb.Initialize(ba, "Ed_Hezb");
		_seek_hezb.Initialize(ba, "Seek_Hezb");
		result_seh.Initialize(ba, "L_ConfirmH");
		cancel_seh.Initialize(ba, "L_CancelH");
		contentPanel.AddView(_p_backgroundseh.getObject(),0,0,
				Common.PerXToCurrent(100f, ba), Common.PerYToCurrent(100f, ba));
		_p_backgroundseh.AddView((p_seh.getObject()),
				Common.PerXToCurrent(10f, ba), Common.PerYToCurrent(25f, ba),
				Common.PerXToCurrent(80f, ba), Common.DipToCurrent(30));
		p_seh.AddView((_l_balahezb.getObject()), 0,
				0, Common.PerXToCurrent(80f, ba), Common.DipToCurrent(40));
		p_seh.AddView(_ed_hezb.getObject(),
				Common.PerXToCurrent(32.5f, ba), _l_balahezb.getTop()
						+ _l_balahezb.getHeight() + Common.PerYToCurrent(1f, ba),
				Common.PerXToCurrent(15f, ba), Common.DipToCurrent(40));
		p_seh.AddView(_seek_hezb.getObject(), Common.PerXToCurrent(5f,
				ba), _ed_hezb.getTop() + _ed_hezb.getHeight()
				+ Common.PerYToCurrent(1f, ba), Common.PerXToCurrent(70f, ba),
				Common.DipToCurrent(35));
		p_seh.AddView(result_seh.getObject(), Common.PerXToCurrent(
				3f, ba), _seek_hezb.getTop() + _seek_hezb.getHeight()
				+ Common.PerYToCurrent(1f, ba), Common.PerXToCurrent(15f,
				ba), Common.DipToCurrent(35));

		p_seh.AddView(cancel_seh.getObject(),
				Common.PerXToCurrent(20f, ba), _seek_hezb.getTop()
						+ _seek_hezb.getHeight() + Common.PerYToCurrent(1f, ba),
				Common.PerXToCurrent(15f, ba), Common.DipToCurrent(35));
		p_seh.setHeight(cancel_seh.getTop()
				+ cancel_seh.getHeight() + Common.PerYToCurrent(1f, ba));
		_p_backgroundseh.setColor(0xccEEEEEE);
		p_seh.setColor(Common.Colors.White);
		_seek_hezb.setMax(60);
// Example: a label reading "<caption> 12" leaves "12" after the replace, so the bar starts at 12
// and the title shows (12/60).
double txt=Double.parseDouble(_labsh.getText().replace(func._getlocalizedmapvalue(ba,242)+" ", ""));
		_seek_hezb.setValue((int)(txt));
		func._setviewbackground(ba,(ConcreteViewWrapper)(ConcreteViewWrapper.ConvertToWrapper(new ConcreteViewWrapper(), _seek_hezb.getObject())), Common.Colors.Black, Common.Colors.Black);
		_l_balahezb.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,269)+"  ("+BA.NumberToString((int)(txt))+"/"+BA.NumberToString(60)+")"));
		_l_balahezb.setTextColor(Common.Colors.White);
		_l_balahezb.setColor(0xff4c9a7b);
		_l_balahezb.setTypeface(Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
		_l_balahezb.setGravity(Bit.Or(Common.Gravity.CENTER, Common.Gravity.CENTER_VERTICAL));
		_l_balahezb.setTextSize(14f);
		_ed_hezb.setTypeface(Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
		_ed_hezb.setGravity(Bit.Or(Common.Gravity.LEFT, Common.Gravity.CENTER));
		_ed_hezb.setText(BA.ObjectToCharSequence(""));
		_ed_hezb.setHint("0");
		_ed_hezb.setHintColor(0xff7c8336);
		 _ed_hezb.setWrap(false);
		_ed_hezb.setSingleLine(true);
		 _ed_hezb.RequestFocus();
         _ed_hezb.setForceDoneButton(false);
		_ed_hezb.setTextColor(Common.Colors.Black);
		func._color_border(ba,(ConcreteViewWrapper)(ConcreteViewWrapper.ConvertToWrapper(new ConcreteViewWrapper(),_ed_hezb.getObject())),0x337fd3b1,8);
		_ed_hezb.setTextSize(15f);
		// Same numeric input type and digit filter as the aye dialog.
		_ed_hezb.setInputType(0x00003002);
		ime.SetLengthFilter(_ed_hezb.getObject(), 3);
   	    ime.SetCustomFilter(_ed_hezb.getObject(),0x00003002,"0123456789");

		result_seh.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,61)));
		result_seh.setTextColor(Common.Colors.Black);
		result_seh.setColor(0);
		result_seh.setTypeface(Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
		result_seh.setGravity(Bit.Or(Common.Gravity.CENTER, Common.Gravity.CENTER_VERTICAL));
		result_seh.setTextSize(14f);
		func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper)(ConcreteViewWrapper.ConvertToWrapper(new ConcreteViewWrapper(), result_seh.getObject())),0x337fd3b1,0x884c9a7b,16f);
	
		cancel_seh.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,29)));
		cancel_seh.setTextColor(Common.Colors.Black);
		cancel_seh.setColor(0);	
		cancel_seh.setTypeface(Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
		cancel_seh.setGravity(Bit.Or(Common.Gravity.CENTER, Common.Gravity.CENTER_VERTICAL));
		cancel_seh.setTextSize(14f);
		func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper)(ConcreteViewWrapper.ConvertToWrapper(new ConcreteViewWrapper(), cancel_seh.getObject())),0x337fd3b1,0x884c9a7b,16f);

		Common.CallSubDelayed2(ba, this, "ShowKeyBoard", _ed_hezb);
		return "";
	}

	/**
	 * Shows juz selector dialog
	 */
	public String showJuzSelector() throws Exception {
		// Juz counterpart of showHezbSelector, with bar maximum 30, the start value read back from
		// _labsj, and event prefixes P_BackgroundSeJ, L_ConfirmJ and L_CancelJ.
		if (backgroundDone) {
			backgroundDone = false;
			Common.CallSubDelayed(ba, this, "hideKey");
			Common.CallSubDelayed(ba, this, "ref");
			quranState._searchtext = "";
            overlayPanel.RemoveView();
		}
		_bool_backgroundsej = true;
		if (_p_backgroundsej.IsInitialized())
			_p_backgroundsej.RemoveView();
		_p_backgroundsej.Initialize(ba, "P_BackgroundSeJ");
		PanelWrapper p_sej = new PanelWrapper();
		LabelWrapper result_sej = new LabelWrapper();
		LabelWrapper cancel_sej = new LabelWrapper();
		p_sej.Initialize(ba, "");
		_l_balajuz.Initialize(ba, "");
		_ed_juz.Initialize(ba, "Ed_Juz");
		_seek_juz.Initialize(ba,"Seek_Juz");
		result_sej.Initialize(ba, "L_ConfirmJ");
		cancel_sej.Initialize(ba, "L_CancelJ");

		contentPanel.AddView(_p_backgroundsej.getObject(),
				0, 0, Common.PerXToCurrent(100f, ba), Common.PerYToCurrent(100f, ba));
		_p_backgroundsej.AddView((p_sej.getObject()),
				Common.PerXToCurrent(10f, ba), Common.PerYToCurrent(25f, ba),
				Common.PerXToCurrent(80f, ba), Common.DipToCurrent(30));
		p_sej.AddView((_l_balajuz.getObject()), 0,
				0, Common.PerXToCurrent(80f, ba), Common.DipToCurrent(40));
		p_sej.AddView(_ed_juz.getObject(),
				Common.PerXToCurrent(32.5f, ba), _l_balajuz.getTop()
						+ _l_balajuz.getHeight() + Common.PerYToCurrent(1f, ba),
				Common.PerXToCurrent(15f, ba), Common.DipToCurrent(40));
		p_sej.AddView(_seek_juz.getObject(), Common.PerXToCurrent(5f,
				ba), _ed_juz.getTop() + _ed_juz.getHeight()
				+ Common.PerYToCurrent(1f, ba), Common.PerXToCurrent(70f, ba),
				Common.DipToCurrent(35));
		p_sej.AddView(result_sej.getObject(), Common.PerXToCurrent(
				3f, ba), _seek_juz.getTop() + _seek_juz.getHeight()
				+ Common.PerYToCurrent(1f, ba), Common.PerXToCurrent(15f,
				ba), Common.DipToCurrent(35));
		p_sej.AddView(cancel_sej.getObject(),
				Common.PerXToCurrent(20f, ba), _seek_juz.getTop()
						+ _seek_juz.getHeight() + Common.PerYToCurrent(1f, ba),
				Common.PerXToCurrent(15f, ba), Common.DipToCurrent(35));
		p_sej.setHeight(cancel_sej.getTop()
				+ cancel_sej.getHeight() + Common.PerYToCurrent(1f, ba));
					_p_backgroundsej.setColor(0xccEEEEEE);
		p_sej.setColor(Common.Colors.White);
		_seek_juz.setMax(30);
		double txt=Double.parseDouble(_labsj.getText().replace(func._getlocalizedmapvalue(ba,241)+" ", ""));
		_seek_juz.setValue((int)(txt));
		func._setviewbackground(ba,(ConcreteViewWrapper)(ConcreteViewWrapper.ConvertToWrapper(new ConcreteViewWrapper(), _seek_juz.getObject())), Common.Colors.Black, Common.Colors.Black);
		_l_balajuz.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,267)+"  ("+BA.NumberToString((int)(txt))+"/"+BA.NumberToString(30)+")"));
		_l_balajuz.setTextColor(Common.Colors.White);
		_l_balajuz.setColor(0xff4c9a7b);
		_l_balajuz.setTypeface(Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
		_l_balajuz.setGravity(Bit.Or(
				Common.Gravity.CENTER,
				Common.Gravity.CENTER_VERTICAL));
		_l_balajuz.setTextSize(14f);
		_ed_juz.setTypeface(Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
		_ed_juz.setGravity(Bit.Or(
				Common.Gravity.LEFT,
				Common.Gravity.CENTER));
		_ed_juz.setText(BA.ObjectToCharSequence(""));
		_ed_juz.setHint("0");
		_ed_juz.setHintColor(0xff7c8336);
		_ed_juz.setWrap(false);
		_ed_juz.setSingleLine(true);
		_ed_juz.RequestFocus();
	        _ed_juz.setForceDoneButton(false);
		_ed_juz.setTextColor(Common.Colors.Black);
		func._color_border(ba,(ConcreteViewWrapper)(ConcreteViewWrapper.ConvertToWrapper(new ConcreteViewWrapper(),_ed_juz.getObject())),0x337fd3b1,8);
		_ed_juz.setTextSize(15f);
		_ed_juz.setInputType(0x00003002);
		ime.SetLengthFilter(_ed_juz.getObject(), 3);
		ime.SetCustomFilter(_ed_juz.getObject(),0x00003002,"0123456789");
		result_sej.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,61)));
		result_sej.setTextColor(Common.Colors.Black);
		result_sej.setColor(0);
		result_sej.setTypeface(Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
		result_sej.setGravity(Bit.Or(Common.Gravity.CENTER, Common.Gravity.CENTER_VERTICAL));
		result_sej.setTextSize(14f);
		func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper)(ConcreteViewWrapper.ConvertToWrapper(new ConcreteViewWrapper(), result_sej.getObject())),0x337fd3b1,0x884c9a7b,16f);
		cancel_sej.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,29)));
		cancel_sej.setTextColor(Common.Colors.Black);
		cancel_sej.setColor(0);
		cancel_sej.setTypeface(Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
		cancel_sej.setGravity(Bit.Or(Common.Gravity.CENTER, Common.Gravity.CENTER_VERTICAL));
		cancel_sej.setTextSize(14f);
		func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper)(ConcreteViewWrapper.ConvertToWrapper(new ConcreteViewWrapper(), cancel_sej.getObject())),0x337fd3b1,0x884c9a7b,16f);
		Common.CallSubDelayed2(ba, this, "ShowKeyBoard", _ed_juz);
		return "";
	}

	/**
	 * Menu item click handler
	 */
	public String _popup1_itemclicked(ACMenuItemWrapper item) throws Exception {
		// The item id is the surah number assigned in _initdrawer's loop.
		goToSurah(item.getId());
		return "";
	}

/**
 * Handles background touch
 */
	public String _ptarc_touch(int action, float x, float y) throws Exception {
		// Any touch action, including the initial press, hides the panel and clears its flag.
		seclickPanel.setVisible(false);
				seclickShown=false;
		return "";
	}

	/**
	 * Triggers list refresh
	 */
	public String _ref() throws Exception {
		// _ref and _ref_rec both refresh quranState's rows; both names exist so that each
		// delayed-call name used in this class resolves through callSub.
		quranState._ref_rec();
		return "";
	}

	/**
	 * Triggers list refresh
	 */
	public String _ref_rec() throws Exception {
		quranState._ref_rec();
		return "";
	}

	/**
	 * Actually refreshes the list
	 */
	public String _ref_rec1() throws Exception {
		// Refreshes the drawer's bookmark list, not the text list; the count comes from
		// _rv_getitemcount.
		_recycler.getAdapter2().NotifyDataSetChanged();
		_recycler.getAdapter2().NotifyItemInserted(0);
		return "";
	}

/**
 * Reloads the text from whatever mode preferences are stored, after stopping playback, and updates
 * the title; _pans_click writes those preferences just before calling it.
 */
public String showSurahHeader() throws Exception {
quranState.stopPlaybackIfActive();
_seek_play.setValue((int) (0));
_l_play.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xe037))));
quranState._loadarabictext();
_l_name.setText(BA.ObjectToCharSequence(func._getpreferenceornegative(ba, "idSooreh") + "- " + func._getpreferenceornegative(ba, "NameSooreh")));
return "";
}
public int _rv_getitemcount() throws Exception{
// The count comes from matnNeshan, so all eight bookmark lists must hold the same number of
// entries.
return (int) (matnNeshan.getSize());
}
/**
 * Fills one bookmark row using the view tree from _rv_oncreateviewholder: holder child 0 is the
 * card, whose child 0 is the text label and child 1 the delete label. The card and the delete
 * label are both tagged with the index, which _pans_click and _l_delete_click read back.
 */
public String _rv_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _index) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
anywheresoftware.b4a.objects.LabelWrapper _nameaye = null;
anywheresoftware.b4a.objects.LabelWrapper _lbldelet = null;
String _tempstr = "";
_pnl = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_holder.GetView((int) (0)).getObject()));
_nameaye = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_pnl.GetView((int) (0)).getObject()));
_lbldelet = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_pnl.GetView((int) (1)).getObject()));
// -1427181842 is 0xaaeeeeee in signed form, the same second colour the toggle buttons get.
func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pnl.getObject())),anywheresoftware.b4a.keywords.Common.Colors.White,-1427181842,20.0F);
_pnl.setElevation(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
_pnl.setTag((Object)(_index));
// Juz and hizb markers also show the division number
if ((_listqjh_neshan.Get(_index).equals(("جزء")) == false && _listqjh_neshan.Get(_index).equals(("حزب")) == false)) { 
// The display number is list size minus index, so the newest bookmark (index 0) gets the highest
// number. Example with 5 bookmarks: index 0 shows 5- and index 4 shows 1-.
_tempstr = BA.NumberToString((_listname_neshan.getSize()-_index)) + "- "+func._getlocalizedmapvalue(ba,210)+" "+BA.ObjectToString(_listname_neshan.Get(_index))+" "+func._getlocalizedmapvalue(ba,211)+"، "+BA.ObjectToString(_listay_neshan.Get(_index))+"_ "+BA.ObjectToString(matnNeshan.Get(_index));}
else {
_tempstr = BA.NumberToString((_listname_neshan.getSize()-_index)) + "- "+BA.ObjectToString(_listqjh_neshan.Get(_index))+BA.ObjectToString(tedadNeshan.Get(_index)) +"، "+func._getlocalizedmapvalue(ba,210)+" "+BA.ObjectToString(_listname_neshan.Get(_index))+" "+func._getlocalizedmapvalue(ba,211)+"، "+BA.ObjectToString(_listay_neshan.Get(_index))+"_ "+
			BA.ObjectToString(matnNeshan.Get(_index));};
func._setsinglelineellipsize(ba,_nameaye,"END");
_nameaye.setText(BA.ObjectToCharSequence(_tempstr));
_nameaye.setTypeface(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
_nameaye.setTextSize((float) (14));
_nameaye.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_nameaye.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lbldelet.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe872))));
_lbldelet.setTypeface(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.getMATERIALICONS());
_lbldelet.setTextSize((float) (25));
// -11756933 is 0xff4c9a7b, the green used elsewhere, and 864015281 below is 0x337fd3b1.
_lbldelet.setTextColor(-11756933);
_lbldelet.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
func._color_border(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbldelet.getObject())),864015281,(int) (20));
_lbldelet.setTag((Object)(_index));
// Heights are built bottom-up: card = label bottom + 5 dip, holder = card bottom + 8 dip. With the
// 5 dip tops and 40 dip label from _rv_oncreateviewholder, the card is 50 dip and the holder 63
// dip.
_pnl.setHeight((int) (_nameaye.getTop()+_nameaye.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
_holder.setHeight((int) (_pnl.getTop()+_pnl.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))));
return "";
}
/**
 * Builds the reusable row views once per holder: a card with event prefix pans, which opens via
 * _pans_click, holding the text label and, at its left, a 40 dip delete label with prefix
 * l_Delete. The text label starts at 45 dip so it clears the delete icon.
 */
public String _rv_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _viewholder,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
anywheresoftware.b4a.objects.LabelWrapper _nameaye = null;
anywheresoftware.b4a.objects.LabelWrapper _delet = null;
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.Initialize(ba,"pans");
_viewholder.AddView((android.view.View)(_pnl.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (81),ba)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_nameaye = new anywheresoftware.b4a.objects.LabelWrapper();
_nameaye.Initialize(ba,"");
_pnl.AddView((android.view.View)(_nameaye.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (79),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_delet = new anywheresoftware.b4a.objects.LabelWrapper();
_delet.Initialize(ba,"l_Delete");
_pnl.AddView((android.view.View)(_delet.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
return "";
}
/**
 * Builds the search bar over the top of the screen, replacing any earlier one, and marks it open
 * with backgroundDone. With true (the search button) the entry field is wider, the surah arrows
 * are hidden and the keyboard opens. With false (restoring a search during view creation) the
 * arrows stay, the field narrows to make room, and _str refills the query.
 */
public String _showsearch(boolean _boohastchanged,String _str) throws Exception{
backgroundDone = true;
_list_aye.Clear();
if (overlayPanel.IsInitialized()) { 
overlayPanel.RemoveView();
 };
overlayPanel.Initialize(ba,"boxSearch");
// The bar height is the top panel's height minus 15 dip, and the children below size themselves
// from it.
contentPanel.AddView((android.view.View)(overlayPanel.getObject()),(int) (0),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)),(int) (_p_bala.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))));
overlayPanel.setColor(-11756933);
anywheresoftware.b4a.objects.LabelWrapper _lb_find = new anywheresoftware.b4a.objects.LabelWrapper();
anywheresoftware.b4a.objects.LabelWrapper _lb_up = new anywheresoftware.b4a.objects.LabelWrapper();
anywheresoftware.b4a.objects.LabelWrapper _lb_dw = new anywheresoftware.b4a.objects.LabelWrapper();
anywheresoftware.b4a.objects.LabelWrapper _lb_left = new anywheresoftware.b4a.objects.LabelWrapper();
anywheresoftware.b4a.objects.LabelWrapper _lb_right = new anywheresoftware.b4a.objects.LabelWrapper();
_ed_search.Initialize(ba,"ed_Search");
if (_boohastchanged==anywheresoftware.b4a.keywords.Common.True) { 
overlayPanel.AddView((android.view.View)(_ed_search.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),ba)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (98),ba)-(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),ba)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70)))),(int) (overlayPanel.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12))));
 }else {
// The narrow width is 100% minus twice (4% + 70 dip), reserving equal space on both sides for the
// arrow buttons.
overlayPanel.AddView((android.view.View)(_ed_search.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),ba)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),ba)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70)))*2)),(int) (overlayPanel.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12))));
 };
_ed_search.setHint(func._getlocalizedmapvalue(ba,64));
_ed_search.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_ed_search.setHintColor(-8617162);
_ed_search.setTypeface(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
_ed_search.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_ed_search.setText(BA.ObjectToCharSequence(_str));
_ed_search.RequestFocus();
_ed_search.setTextColor(-8617162);
_ed_search.setTextSize((float) (14));
_ed_search.setPadding(new int[]{(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),ba)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0.3),ba)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0.3),ba))});
func._color_border(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_ed_search.getObject())),anywheresoftware.b4a.keywords.Common.Colors.White,(int) (16));
_lb_find.Initialize(ba,"lb_Search");
overlayPanel.AddView((android.view.View)(_lb_find.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),ba)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),ba),(int) (overlayPanel.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12))));
_lb_find.setTypeface(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.getMATERIALICONS());
_lb_find.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe8b6))));
_lb_find.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lb_find.setTextSize((float) (25));
_lb_find.setTextColor(-8617162);
_lb_find.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// Top offset that centres a 35 dip button between 12 dip and the bar bottom: (height - 35 + 12) /
// 2. Example: an 80 dip bar gives 28.5 dip.
double _di = (overlayPanel.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)));
_lb_up.Initialize(ba,"lb_Up");
overlayPanel.AddView((android.view.View)(_lb_up.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35))),(int) (_di/(double)2),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)));
_lb_up.setTypeface(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.getMATERIALICONS());
_lb_up.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe316))));
_lb_up.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lb_up.setTextSize((float) (25));
_lb_up.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lb_up.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lb_up.getObject())),864015281,-2008245637,16.0F);
loadingIndicator.Initialize(ba,"li4");
// The loading indicator shares the down button's position and stays hidden until _run_search shows
// it.
overlayPanel.AddView((android.view.View)(loadingIndicator.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba)),(int) (_di/(double)2),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)));
loadingIndicator.setCircleWidth((int) (5));
loadingIndicator.setShadowColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
loadingIndicator.setCircleColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
loadingIndicator.setFadeInTime((long) (10));
loadingIndicator.setFadeOutTime((long) (3000));
loadingIndicator.BringToFront();
loadingIndicator.setVisible(anywheresoftware.b4a.keywords.Common.False);
_lb_dw.Initialize(ba,"lb_Dw");
overlayPanel.AddView((android.view.View)(_lb_dw.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba)),(int) (_di/(double)2),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)));
_lb_dw.setTypeface(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.getMATERIALICONS());
_lb_dw.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe313))));
_lb_dw.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lb_dw.setTextSize((float) (25));
_lb_dw.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lb_dw.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lb_dw.getObject())),864015281,-2008245637,16.0F);
_lb_left.Initialize(ba,"lb_left");
overlayPanel.AddView((android.view.View)(_lb_left.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (98),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70))),(int) (_di/(double)2),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)));
_lb_left.setTypeface(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.getMATERIALICONS());
_lb_left.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe5cb))));
_lb_left.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lb_left.setTextSize((float) (25));
_lb_left.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lb_left.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lb_left.getObject())),864015281,-2008245637,16.0F);
_lb_right.Initialize(ba,"lb_right");
overlayPanel.AddView((android.view.View)(_lb_right.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (99),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35))),(int) (_di/(double)2),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)));
_lb_right.setTypeface(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.getMATERIALICONS());
_lb_right.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe315))));
_lb_right.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lb_right.setTextSize((float) (25));
_lb_right.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lb_right.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lb_right.getObject())),864015281,-2008245637,16.0F);
if (_boohastchanged==anywheresoftware.b4a.keywords.Common.True) { 
_lb_left.setVisible(anywheresoftware.b4a.keywords.Common.False);
_lb_right.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
if (_boohastchanged==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,this,"ShowKeyBoard",(_ed_search));
 };
// Routes the keyboard's action key in this box to _ime_handleaction.
ime.AddHandleActionEvent(_ed_search.getObject(),ba);
// Keeps the full-screen exit label above the new bar.
_lab_exit.BringToFront();
return "";
}

    // Searches the current sura, juz or hezb for the entered text and jumps to the first match.
    public String _run_search() throws Exception {
        loadingIndicator.setVisible(true);
        loadingIndicator.start();
        _list_aye.Clear();
        if (_ed_search.getText().length() > 0) {
            // The query is normalized by func before matching, and quranState later receives this
            // normalized text.
            String searchText = func._normalizepersiantext(ba, _ed_search.getText());
            // Wrapped in % on both sides, so LIKE matches the text anywhere in any of the three
            // searched columns; all values are bound as parameters.
            String pattern = "%" + searchText + "%";
            // Each mode filters by its current number and reads the column _jumpsearch expects:
            // posjuz for juz, poshizb for hizb and aya for surah.
            if (quranState.qjhText.equals("\u062c\u0632\u0621")) {
                _rsdata = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                        database.ExecQuery2("SELECT posjuz FROM arabic_text where (text1 LIKE ? or farsi_text21 LIKE ? or onvan1 LIKE ? ) and juz = ? order by id asc",
                        new String[] {pattern, pattern, pattern, BA.NumberToString(quranState.juzNumber)}));
                _columnname = "posjuz";
            } else if (quranState.qjhText.equals("\u062d\u0632\u0628")) {
                _rsdata = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                        database.ExecQuery2("SELECT poshizb FROM arabic_text where (text1 LIKE ? or farsi_text21 LIKE ? or onvan1 LIKE ? ) and hizb = ? order by id asc",
                        new String[] {pattern, pattern, pattern, BA.NumberToString(quranState.selectedHizb)}));
                _columnname = "poshizb";
            } else {
                _rsdata = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                        database.ExecQuery2("SELECT aya FROM arabic_text where (text1 LIKE ? or farsi_text21 LIKE ? or onvan1 LIKE ? ) and sura = ? order by id asc",
                        new String[] {pattern, pattern, pattern, BA.NumberToString(quranState.suraIndex)}));
                _columnname = "aya";
            }
            // Rows are checked before reading, so _searchtext changes only when something
            // matched, and the list is never empty at Get(0).
            if (_rsdata.getRowCount() > 0) {
                quranState._searchtext = searchText;
                while (_rsdata.NextRow()) {
                    // Hits arrive in id order, so listPosition 0 is the earliest match in the
                    // division.
                    _list_aye.Add(_rsdata.GetInt(_columnname));
                }
                _rsdata.Close();
                listPosition = 0;
                Common.CallSubDelayed(ba, this, "hideKey");
                Common.CallSubDelayed(ba, this, "ref");
                _jumpsearch((int) BA.ObjectToNumber(_list_aye.Get(0)));
            } else {
                _rsdata.Close();
                func._showtoast(ba, func._getlocalizedmapvalue(ba, 86));
            }
        } else {
            func._showtoast(ba, func._getlocalizedmapvalue(ba, 78));
        }
        // Hidden again on every path, including the empty-query and no-match toasts.
        loadingIndicator.setVisible(false);
        loadingIndicator.stop();
        return "";
    }

    /**
     * Only user drags update the box and title. setValue calls from the text handler report
     * userChanged as false, so the two handlers do not keep triggering each other.
     */
    public String _seek_aye_valuechanged(int value, boolean userChanged) throws Exception {
        if (userChanged) {
            _ed_aye.setText(BA.ObjectToCharSequence(func._persiantoenglishdigits(ba, BA.NumberToString(value))));
            _ed_aye.setSelectionStart(_ed_aye.getText().length());
            // The total is ayeMax, not a constant, so it must be set before the user drags.
            _l_balaaye.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba, 170) + "  (" + BA.NumberToString(value) + "/"
                    + BA.NumberToString(ayeMax) + ") " + ayeSuffix));
        }
        return "";
    }

    /**
     * Hezb counterpart with the fixed total of 60.
     */
    public String _seek_hezb_valuechanged(int value, boolean userChanged) throws Exception {
        if (userChanged) {
            _ed_hezb.setText(BA.ObjectToCharSequence(func._persiantoenglishdigits(ba, BA.NumberToString(value))));
            _ed_hezb.setSelectionStart(_ed_hezb.getText().length());
            _l_balahezb.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba, 269) + "  (" + BA.NumberToString(value) + "/"
                    + BA.NumberToString(60) + ")"));
        }
        return "";
    }

    /**
     * Juz counterpart with the fixed total of 30.
     */
    public String _seek_juz_valuechanged(int value, boolean userChanged) throws Exception {
        if (userChanged) {
            _ed_juz.setText(BA.ObjectToCharSequence(func._persiantoenglishdigits(ba, BA.NumberToString(value))));
            _ed_juz.setSelectionStart(_ed_juz.getText().length());
            _l_balajuz.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba, 267) + "  (" + BA.NumberToString(value) + "/"
                    + BA.NumberToString(30) + ")"));
        }
        return "";
    }

    /**
     * Every change to the play bar, whether from the user or from code, goes to quranState
     * together with the bar itself.
     */
    public String _seek_play_valuechanged(int value, boolean userChanged) throws Exception {
        quranState._seek_play_valuechanged(value, userChanged, _seek_play);
        return "";
    }

    /**
     * Reached through callSub as SHOWKEYBOARD after a delay, when the given box is attached.
     */
    public String _showkeyboard(ACEditTextWrapper editText) throws Exception {
        ime.ShowKeyboard(editText.getObject());
        return "";
    }

    /**
     * Builds the drawer's bookmark pane and must run before any bookmark reload. It initializes
     * all eight lists and opens fav.db in the internal folder, creating it if needed, only when
     * the database is not already open. The pane and recycler are then sized and the lists filled
     * from the fave table.
     */
    public String _slide_menu() throws Exception {
        PanelWrapper menuPanel = new PanelWrapper();
        menuPanel.Initialize(ba, "p_menu");
        // The pane's x is -15% of screen width. With the drawer 85% wide, only its last 85% shows,
        // which is where the title (at 16%) and the recycler (at 15%, 85% wide) are placed.
        drawer.getNavigationPanel()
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
        titleLabel.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba, 77)));
        titleLabel.setTextSize(14.0F);
        titleLabel.setTextColor(-16777216);
        titleLabel.setGravity(Bit.Or(16, 17));
        Typeface typeface = TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba));
        titleLabel.setTypeface(TypefaceWrapper.CreateNew(typeface, 1));
        matnNeshan.Initialize();
        _listid_neshan.Initialize();
        _listpos_neshan.Initialize();
        _listname_neshan.Initialize();
        tedadNeshan.Initialize();
        _listsura_neshan.Initialize();
        _listqjh_neshan.Initialize();
        _listay_neshan.Initialize();
        if (!database2.IsInitialized()) {
            database2.Initialize(File.getDirInternal(), "fav.db", true);
        }
        // The recall layout supplies _recycler, which is positioned below the title and extends to
        // 2% of screen height above the pane bottom.
        menuPanel.LoadLayout("recall", ba);
        _recycler.setLeft(Common.PerXToCurrent(15.0F, ba));
        _recycler.setTop(titleLabel.getTop() + titleLabel.getHeight() + Common.PerYToCurrent(1.0F, ba));
        _recycler.setWidth(Common.PerXToCurrent(85.0F, ba));
        _recycler.setHeight(menuPanel.getHeight()
                - (titleLabel.getTop() + titleLabel.getHeight() + Common.PerYToCurrent(2.0F, ba)));
        _recycler.SetRecyclerViewStyle(ba, "VerticalScrollbarRecyclerView");
        _recycler.getScrollSettings().setScrollBarSize(Common.DipToCurrent(5));
        _recycler.getScrollSettings().setVerticalFadingEdgeEnabled(true);
        // Uses the library's default adapter; _ref_rec1 later notifies it of changes.
        _recycler.setAdapter((RecyclerView.Adapter) _recycler.DefaultAdapter().getObject());
        // The first fill uses the same query and column order as loadNeshanList.
        resultSet = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                database2.ExecQuery("SELECT id,Position,Name_Sure,Matn_Arabi,Nnmber_Sure,QJH,AY,Tedad_Ayat FROM fave order by id desc "));
        while (resultSet.NextRow()) {
            matnNeshan.Add(resultSet.GetString("Matn_Arabi"));
            _listid_neshan.Add(resultSet.GetString("id"));
            _listpos_neshan.Add(resultSet.GetString("Position"));
            _listname_neshan.Add(resultSet.GetString("Name_Sure"));
            _listsura_neshan.Add(resultSet.GetString("Nnmber_Sure"));
            _listqjh_neshan.Add(resultSet.GetString("QJH"));
            _listay_neshan.Add(resultSet.GetString("AY"));
            tedadNeshan.Add(resultSet.GetString("Tedad_Ayat"));
        }
        resultSet.Close();
        return "";
    }

    /**
     * Loads the rows for the stored mode, restores the last-seen row and play glyph, and keeps the
     * auto-hide timer off; any failure is logged and the screen stays as it is.
     */
    public String _startscreen() throws Exception {
        try {
            quranState._loadrows(false);
            jumpToLastSeen();
            saveTimer.setEnabled(false);
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("6148111366", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        return "";
    }

    /**
     * On each one-second tick, quranState updates the play seek bar.
     */
    public String _timerofline_tick() throws Exception {
        quranState._timerofline_tick(_seek_play);
        return "";
    }

    /**
     * Fires once: the timer disables itself, then the scroll panel slides below the screen and
     * panelHidden is cleared to match.
     */
    public String _timersv_tick() throws Exception {
        saveTimer.setEnabled(false);
        panelHidden = false;
        _panscr.SetLayoutAnimated(500, _panscr.getLeft(), Common.PerYToCurrent(100.0F, ba), _panscr.getWidth(),
                _panscr.getHeight());
        return "";
    }

    /**
     * Dispatches subs called by name, as CallSubDelayed does for the names used here; the sender
     * is stored first so Sender inside the sub sees it. Names are compared against upper-case
     * forms with BA.fastSubCompare. JUMPRECYCLER and JUMPSEARCH need a Number and SHOWKEYBOARD an
     * ACEditTextWrapper, or the casts throw; any other name returns SubNotFound.
     */
    @Override
    public Object callSub(String subName, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        if (BA.fastSubCompare(subName, "HIDEKEY")) {
            return _hidekey();
        }
        if (BA.fastSubCompare(subName, "JUMPRECYCLER")) {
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
        return BA.SubDelegator.SubNotFound;
    }

    /**
     * These empty touch handlers give the overlays and the player panel a touch event sub that
     * returns without acting.
     */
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
public com.garbelio.abtahiQuran.func _prefs = null;

// Resumable body of onCreateView: shows a loading label, pauses briefly (Sleep), then builds the view state.
public static class ResumableSub_onCreateView extends BA.ResumableSub {
public ResumableSub_onCreateView(com.garbelio.abtahiQuran.fragmatnquran parent,anywheresoftware.b4a.objects.PanelWrapper _parent) {
this.parent = parent;
this._parent = _parent;
}
com.garbelio.abtahiQuran.fragmatnquran parent;
anywheresoftware.b4a.objects.PanelWrapper _parent;
/**
 * The loading label shown during the pause; it is hidden once _initdrawer has built the screen.
 */
anywheresoftware.b4a.objects.LabelWrapper _l2n = null;

@Override
public void resume(BA ba, Object[] result) throws Exception {

    // Each pass runs one state and sets the next. State -1 ends the sub, and returning from inside
    // the loop pauses it until Sleep resumes it.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_l2n = new anywheresoftware.b4a.objects.LabelWrapper();
// contentPanel is replaced here by the host's panel before _initdrawer adds the drawer to it.
parent.viewReady = parent.__c.True;
parent.contentPanel = _parent;
parent.contentPanel.setColor((int)(0xfffbfdff));
_l2n.Initialize(ba,"");
// Centres the label vertically: its top is half the screen height minus half its 60 dip height.
parent.contentPanel.AddView((android.view.View)(_l2n.getObject()),(int) (0),(int) (parent.__c.PerYToCurrent((float) (50),ba)-parent.__c.DipToCurrent((int) (30))),parent.__c.PerXToCurrent((float) (100),ba),parent.__c.DipToCurrent((int) (60)));
_l2n.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)),anywheresoftware.b4a.keywords.Common.Typeface.STYLE_BOLD));
_l2n.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (54))));
_l2n.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_l2n.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_l2n.setTextSize((float) (14));
_l2n.setVisible(anywheresoftware.b4a.keywords.Common.True);
// execution resumes at state 13 after the sleep
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (5));
this.state = 13;
return;
case 13:
// After the pause, the screen is built and the flags reset to defaults. _bool_night is reset here,
// but state 8 reapplies the stored mode.
this.state = 1;
parent._initdrawer();
_l2n.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.ime.Initialize("ime");
parent._bool_backgroundsea = anywheresoftware.b4a.keywords.Common.False;
parent._bool_backgroundseh = anywheresoftware.b4a.keywords.Common.False;
parent._bool_backgroundsej = anywheresoftware.b4a.keywords.Common.False;
parent._bool_translate = anywheresoftware.b4a.keywords.Common.False;
parent._bool_night = anywheresoftware.b4a.keywords.Common.False;
parent._bool_lock = anywheresoftware.b4a.keywords.Common.False;
parent.backgroundDone = anywheresoftware.b4a.keywords.Common.False;
parent.seclickShown = anywheresoftware.b4a.keywords.Common.False;
parent.playSpeed = (float) (1);
parent.ayaCursor = (int) (0);
parent.panelHidden = anywheresoftware.b4a.keywords.Common.False;
// Creates the 3000 ms auto-hide timer in the disabled state; _l_background_click and
// _resetplayback start it.
parent.saveTimer.Initialize(ba,"timerSv",(long) (3000));
parent.saveTimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (true) break;

case 1:
this.state = 4;
// The while only chooses the next state: a closed database goes to 3 to be opened, an open one
// skips to 4.
while (!parent.database.IsInitialized()) {
this.state = 3;
if (true) break;
}
if (true) break;

case 3:
this.state = 4;
// Opens quranmatn.db in the internal folder, creating it if it is missing.
parent.database.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"quranmatn.db",anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 4:
this.state = 5;
// The search-hit list is initialized here, before state 7 can call _showsearch, which clears it.
parent._list_aye.Initialize();
if (true) break;

case 5:
this.state = 8;
// A search is restored when the stored origin is 4 or typesSerchBk is 1, refilling the bar with
// quranState's saved search text.
if (parent._sooreh_last_neshan.equals(BA.NumberToString(4)) || func._getpreferenceornegative(ba,"typesSerchBk").equals(BA.NumberToString(1))) { 
this.state = 7;
}if (true) break;

case 7:
this.state = 8;
parent._showsearch(anywheresoftware.b4a.keywords.Common.False,parent.quranState._searchtext);
 if (true) break;

case 8:
this.state = 9;
// Passing true reapplies the stored day or night mode rather than toggling it.
parent._setnightmode(anywheresoftware.b4a.keywords.Common.True);
if (true) break;

case 9:
this.state = 12;
// A playQuranN3 value of 1 requests playback on arrival.
if (func._getpreferenceornegative(ba,"playQuranN3").equals(BA.NumberToString(1))) { 
this.state = 11;
}if (true) break;

case 11:
this.state = 12;
// clear the pending-playback flag before starting playback
func._setpreferencestring(ba,"playQuranN3",BA.NumberToString(-1));
parent.playCurrent();
 if (true) break;

case 12:
this.state = -1;
if (true) break;

            }
        }
}
}
}
