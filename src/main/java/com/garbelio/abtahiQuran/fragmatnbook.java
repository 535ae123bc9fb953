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
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import com.aghajari.rv.Amir_RecyclerView;

import de.amberhome.navdrawer.NavigationDrawer;
import de.amberhome.objects.appcompat.ACEditTextWrapper;
import de.amberhome.objects.appcompat.ACSeekBarWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

import rotateloadingwrapper.rotateLoadingWrapper;

/**
 * B4A class object. The BA built in innerInitialize dispatches events to the subs named after
 * them, and callSub serves the subs that are posted by name with CallSubDelayed.
 */
public class fragmatnbook extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub lookup table shared by every instance. It is filled on the first innerInitialize and
     * passed to each later BA, so the reflection scan runs once per process.
     */
    static private HashMap<String, Method> htSubs;
    /**
     * Reached through _initialize. The BA is created only on the first call, and _class_globals
     * then gives every wrapper field a fresh instance. A second call keeps the BA but runs
     * _class_globals again, which replaces the wrappers.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.garbelio.abtahiQuran.fragmatnbook");

            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        // In shell mode the globals sub is found and called by reflection. Otherwise it is raised
        // as the class_globals event, which resolves to _class_globals.
        if (BA.isShellModeRuntimeCheck(ba))
        {   this.getClass().getMethod("_class_globals", fragmatnbook.class).invoke(this, new Object[]{null}); }
        else
        {   ba.raiseEvent2(null, true, "class_globals", false);}
    }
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
// The value is parsed through double, so "12" and "12.0" both give 12. A non-numeric stored value
// throws NumberFormatException out of this sub before any jump.
int _n = (int) Double.parseDouble(func._getpreferencestring(ba, "jumpDeepQuran", BA.NumberToString(1)));
_jumprecycler(_n);
// The same number is stored as _recbook._searchindex, so the helper's own index agrees with the
// jump target.
_recbook._searchindex = _n;
return "";
}
/**
 * Builds the reader on mainPanel: a left drawer whose content panel holds the "matnBookLayout"
 * views, the page list between the top bar and the player panel, and the line timer. Called once
 * from onCreateView, before the saved search is restored.
 */
public String _initcontent() throws Exception{
PanelWrapper _tempmain = null;
// The drawer is 85% of the screen width and opens from the left. Its menu with the bookmarks is
// built once here; _loadfavorites refreshes the bookmarks each time it is opened from the button.
navDrawer.Initialize2(ba,"nd",mainPanel,Common.PerXToCurrent((float) (85),ba),navDrawer.GRAVITY_LEFT);
// The alpha byte of this colour is 0, so the drawer's own panel is transparent and only the
// rounded panel added by _slide_menu shows.
navDrawer.getNavigationPanel().setColor((int) (0x00f9f9f9));
// Triples the drag strip at the left edge, so the drawer can be pulled open from a wider area than
// the library's default.
navDrawer.SetEdgeSize(navDrawer.GRAVITY_LEFT,(int) (navDrawer.GetEdgeSize(navDrawer.GRAVITY_LEFT)*3));
// _slide_menu opens fav.db and initializes the seven bookmark lists. It has to run before
// _loadfavorites or any bookmark row is built.
_slide_menu();
// The layout loads into this holder, so the views it binds exist only after LoadLayout.
_tempmain = new PanelWrapper();
_tempmain.Initialize(ba,"");
// The holder fills the whole drawer content area (100% by 100%) before the layout is loaded into
// it.
navDrawer.getContentPanel().AddView((View)(_tempmain.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),ba),Common.PerYToCurrent((float) (100),ba));
_tempmain.LoadLayout("matnBookLayout",ba);
// Starts hidden; _click_svis, the loading event raised by _recbook, shows and hides it afterwards.
_p_loading.setVisible(Common.False);
// handleBack and onCreateView choose their way from this value.
_sooreh_last_neshan = func._getpreferenceornegative(ba,"sooreh_Last_NeshanBook");
_l_name.setText(BA.ObjectToCharSequence(func._getpreferenceornegative(ba,"NameBook")));
func._fittextsize(ba,_l_name,(int) (14));
_l_name.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)),TypefaceWrapper.STYLE_BOLD));
// The search and the footnotes read the book database of the content language _ln2: 3 is
// book_eng.db, 2 is book_arabi.db and any other value book.db, as in recmatnbook.
String _dbname = "book.db";
// Worked example: _ln2 "3" picks book_eng.db and "2" picks book_arabi.db, while "1", the default
// read in onCreateView, keeps book.db.
if (_ln2.equals(BA.NumberToString(3))) { 
_dbname = "book_eng.db";
 }else if(_ln2.equals(BA.NumberToString(2))) { 
_dbname = "book_arabi.db";
 };
// bookDb is opened once per object and then reused. The True argument lets SQL.Initialize create
// the file when it is missing.
if (Common.Not(bookDb.IsInitialized())) { 
bookDb.Initialize(File.getDirInternal(),_dbname,Common.True);};
// _list_aye holds the row ids found by _performsearch. It must be initialized before the first
// search, and before lb_Up or lb_Dw read its size.
_list_aye.Initialize();
// The page list raises its events here with the "click" prefix, and it fills the space between
// the top bar and the player panel, so both must be laid out first.
_recbook._initialize(ba,this,"click");
// The list's top is the bottom edge of _p_bala: a top of 0 and a height of 120 px give 120. Its
// bottom margin is _p_play's height.
_recbook._initrecycler(_tempmain,_p_bala.getTop()+_p_bala.getHeight(),_p_play.getHeight());
// These three are raised to the front so they are drawn above whatever _initrecycler placed in the
// same holder.
_p_play.BringToFront();
_lab_exit.BringToFront();
_panscr.BringToFront();
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_l_play.getObject()))),(int) (0xff4c9a7b),(int) (0xff0a7048),(float) (1000));
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_l_speed.getObject()))),Colors.Transparent,(int) (0xaaeeeeee),(float) (16));
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_l_zoom.getObject()))),Colors.Transparent,(int) (0xaaeeeeee),(float) (16));
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_l_lock.getObject()))),Colors.Transparent,(int) (0xaaeeeeee),(float) (16));
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_l_search.getObject()))),Colors.Transparent,(int) (0xaaeeeeee),(float) (16));
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_l_background.getObject()))),Colors.Transparent,(int) (0xaaeeeeee),(float) (16));
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_l_plus.getObject()))),Colors.Transparent,(int) (0xaaeeeeee),(float) (16));
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_l_mine.getObject()))),Colors.Transparent,(int) (0xaaeeeeee),(float) (16));
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_labap.getObject()))),Colors.Transparent,(int) (0xaaeeeeee),(float) (16));
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_labam.getObject()))),Colors.Transparent,(int) (0xaaeeeeee),(float) (16));
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_lab_exit.getObject()))),(int) (0xff4c9a7b),(int) (0x884c9a7b),(float) (16));
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_im_boroayeh.getObject()))),(int) (0x337fd3b1),(int) (0x884c9a7b),(float) (16));
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_im_boroayeh2.getObject()))),(int) (0x337fd3b1),(int) (0x884c9a7b),(float) (16));
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_im_set.getObject()))),(int) (0x337fd3b1),(int) (0x884c9a7b),(float) (16));
func._setviewbackground(ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_seek_play.getObject()))),(int) (0xff4c9a7b),(int) (0xaa4c9a7b));
// Each label's text is fitted with its own size figure: _l_speed uses 15, _lab_exit 23 and the
// icon buttons 26.
func._fittextsize(ba,_l_play,(int) (26));
func._fittextsize(ba,_l_speed,(int) (15));
func._fittextsize(ba,_l_zoom,(int) (26));
func._fittextsize(ba,_l_lock,(int) (26));
func._fittextsize(ba,_l_search,(int) (26));
func._fittextsize(ba,_l_background,(int) (26));
func._fittextsize(ba,_l_plus,(int) (26));
func._fittextsize(ba,_l_mine,(int) (26));
func._fittextsize(ba,_lab_dl,(int) (26));
func._fittextsize(ba,_lab_exit,(int) (23));
func._fittextsize(ba,_labap,(int) (26));
func._fittextsize(ba,_labam,(int) (26));
_l_speed.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)),TypefaceWrapper.STYLE_BOLD));
_lb_kol.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
_lb_monde.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
// Glyph 0xf103 goes on the button whose tap runs _l_background_click and opens the page scroll
// panel.
_l_background.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xf103))));
// Fires timerofline every 1000 ms, so the seek bar and the two time labels follow the audio.
_tttime.Initialize(ba,"timerofline",(long) (1000));
// The timer runs from here until handleBack disables it when the screen is left.
_tttime.setEnabled(Common.True);
// The download label shows whether the book's audio is already stored.
_click_recdl();
return "";
}
/**
 * Repaints the lock button from the glyph it shows (0xf023 when locked) and the background button
 * from pageCounter. toggleNightMode calls it after the colours change.
 */
public String toggleLockIcon() throws Exception{
// Compares against the same glyph that _l_lock_click writes when it locks, so both states are
// repainted the way that click paints them. In night mode the text colour of a locked button is
// left as it was.
if ((_l_lock.getText()).equals(BA.ObjectToString(Common.Chr((int) (0xf023))))) { 
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_l_lock.getObject()))),(int) (0x884c9a7b),(int) (0x880d603e),(float) (16));
if (Common.Not(_bool_night)) { 
_l_lock.setTextColor(Colors.White);};
 }else {
_l_lock.setTextColor((int) (0xffc3c3c2));
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_l_lock.getObject()))),Colors.Transparent,(int) (0xaaeeeeee),(float) (16));
 };
// updateBackground also depends on _bool_night, so it runs again here after a mode change.
updateBackground();
return "";
}
	public Phone phone = null;
	public PanelWrapper mainPanel = null;
	public IME ime = null;
	/**
	 * Line timer with the event prefix "timerofline". Once _initcontent enables it, it ticks every
	 * second.
	 */
	public Timer _tttime = null;
	/**
	 * Search box panel laid over the top bar; isBusy marks that it exists.
	 */
	public PanelWrapper panelSearch = null;
	/**
	 * True while the search box is open. _showsearchbox sets it and handleBack clears it.
	 */
	public boolean isBusy = false;
	public rotateLoadingWrapper loadingSpinner = null;
	public SQL bookDb = null;
	public SQL.ResultSetWrapper bookCursor = null;
	public SQL pdfSql = null;
	/**
	 * Created on first use by _openbook with the event prefix "download", so its events resolve to
	 * subs such as _download_pakhsh.
	 */
	public downloadpdfbook downloader = null;
	/**
	 * Page numbers of the book, taken from _recbook._list_page when the go-to-page dialog opens.
	 * _l_confirm_click turns an entered page number into its list position through this list.
	 */
	public List downloadList = null;
	/**
	 * True while the options panel panelC is on screen.
	 */
	public boolean isReady = false;
	public PanelWrapper panelC = null;
	/**
	 * Index shown in the page scroll panel (_labas). 0 means nothing is chosen yet, and
	 * _l_background_click moves it to 1.
	 */
	public int pageCounter = 0;
	/**
	 * Hide timer for the page scroll panel. Its "timerSv" tick reaches _timersv_tick 3000 ms after
	 * the timer was last enabled.
	 */
	public Timer counterTimer = null;

	/**
	 * With manual true, the stored mode is applied again; with false, the current mode flips.
	 * Worked example: with "-1" stored, the flag becomes true, the else branch runs, day colours
	 * are applied and "-1" is stored again. With "1" stored, the flag becomes false and night is
	 * applied. With manual false and the flag true, day is applied and "-1" is stored.
	 */
	public String toggleNightMode(boolean manual) throws Exception {
		if (manual) {
			Object val = func._getpreferenceornegative(ba, "Bool_Night");
			// The flag is set to the opposite of the stored mode, because the branch below
			// switches away from the flag's value and so lands on the stored mode. Any stored
			// value other than "-1" therefore leads to night.
			_bool_night = val.equals(BA.NumberToString(-1));
		}
		if (!_bool_night) {
			_bool_night = true;
			func._setpreferencestring(ba, "Bool_Night", BA.NumberToString(1));
			_recbook._setreccolor(-12630213);
			_p_play.setColor(-13485521);
			_panscr.setColor(-13485521);
			_lb_monde.setTextColor(Colors.White);
			_lb_kol.setTextColor(Colors.White);
		} else {
			_bool_night = false;
			func._setpreferencestring(ba, "Bool_Night", BA.NumberToString(-1));
			_recbook._setreccolor(Colors.Transparent);
			_p_play.setColor(Colors.White);
			_panscr.setColor(Colors.White);
			_lb_monde.setTextColor(Colors.Black);
			_lb_kol.setTextColor(Colors.Black);
		}
		// _recbook keeps its own copy of the flag for drawing rows. ref_rec redraws them after
		// this call returns to the message loop.
		_recbook._bool_night = _bool_night;
		Common.CallSubDelayed(ba, this, "ref_rec");
		// The footnotes panel, when shown, takes the mode just applied to the reader (the flag and
		// the stored preference keep the values set above).
		if (detailShown) {
			ConcreteViewWrapper background = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _l_backgroundpv.getObject());

			if (_bool_night) {

				func._settwocolorbuttonbackground(ba, background, -2008245637, -2012389314, 16.0F);
				_bool_night = true;
				func._setpreferencestring(ba, "Bool_Night", BA.NumberToString(1));
				_p_bala6.setColor(-12630213);
				_l_showmtn.setTextColor(Colors.White);
				_l_namepv.setTextColor(Colors.White);
				_p_playpv.setColor(-13485521);
			} else {

				func._settwocolorbuttonbackground(ba, background, Colors.Transparent, -1427181842, 16.0F);

				_bool_night = false;
				func._setpreferencestring(ba, "Bool_Night", BA.NumberToString(-1));
				_p_bala6.setColor(-262657);
				_l_showmtn.setTextColor(Colors.Black);
				_l_namepv.setTextColor(Colors.Black);
				_p_playpv.setColor(-526345);

			}
		}
		// Repaints the lock and background buttons, whose colours depend on _bool_night.
		toggleLockIcon();
		return "";
	}

	/**
	 * Reloads the page list's colours first, then applies the stored night mode on top of them.
	 */
	public String _changehide_color() throws Exception {
		_recbook._reloadcolors();
		toggleNightMode(true);
		return "";
	}

	/**
	 * Colours the background button from pageCounter. A value of 0 gives a transparent button with
	 * grey text. Any other value gives the filled colour pair, and white text only in day mode; in
	 * night mode the text colour is left as it was.
	 */
	public String updateBackground() throws Exception {
		if (pageCounter == 0) {
			_l_background.setTextColor(-3947582);

			ConcreteViewWrapper lbl = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(
				new ConcreteViewWrapper(),
				(View) _l_background.getObject());

			func._settwocolorbuttonbackground(ba, lbl, Colors.Transparent, -1427181842, 16.0F);

		} else {

			ConcreteViewWrapper lbl = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(
				new ConcreteViewWrapper(),
				(View) _l_background.getObject());

			func._settwocolorbuttonbackground(ba, lbl, -2008245637, -2012389314, 16.0F);
			if (Common.Not(_bool_night)) {
				_l_background.setTextColor(Colors.White);
			}
		}
		return "";
	}

	/**
	 * Disabling and then enabling counterTimer starts its 3000 ms interval again, so the scroll
	 * panel hides 3 s after the last step. Worked example: steps at 0 s and 2 s make _timersv_tick
	 * fire at 5 s.
	 */
	public String refreshCounter() throws Exception {
		// restart the timer
		counterTimer.setEnabled(false);
		counterTimer.setEnabled(true);

		_labas.setText(BA.ObjectToCharSequence(Integer.valueOf(pageCounter)));
		updateBackground();
		return "";
	}

	/**
	 * Gives the wrappers new, unbound instances and resets counters and flags. Views are bound
	 * later, either by LoadLayout or by Initialize calls in code; until then they are not
	 * initialized, which is what the IsInitialized checks on panelC, _p_tarh and the overlays
	 * test.
	 */
	public String _class_globals() throws Exception {
		phone = new Phone();
		_l_name = new LabelWrapper();
		_seek_play = new ACSeekBarWrapper();
		_l_speed = new LabelWrapper();
		_l_play = new LabelWrapper();
		_l_lock = new LabelWrapper();
		_l_background = new LabelWrapper();
		_l_search = new LabelWrapper();
		_p_play = new PanelWrapper();
		_p_bala = new PanelWrapper();
		_lab_exit = new LabelWrapper();
		_l_plus = new LabelWrapper();
		_l_mine = new LabelWrapper();
		_lb_monde = new LabelWrapper();
		_lb_kol = new LabelWrapper();
		mainPanel = new PanelWrapper();
		itemCount2 = 0;
		_bool_backgroundneshan = false;
		_bool_night = false;
		_bool_lock = false;
		_p_backgroundneshan = new PanelWrapper();
		_l_balaaye = new LabelWrapper();
		_ed_aye = new ACEditTextWrapper();
		_seek_aye = new ACSeekBarWrapper();
		ime = new IME();
		_tttime = new Timer();
		_recbook = new recmatnbook();
		fontScale = 1.0F;
		_sooreh_last_neshan = "";
		panelSearch = new PanelWrapper();
		_ed_search = new ACEditTextWrapper();
		isBusy = false;
		loadingSpinner = new rotateLoadingWrapper();
		_list_aye = new List();
		matchIndex = 0;
		bookDb = new SQL();
		bookCursor = new SQL.ResultSetWrapper();
		pdfSql = new SQL();
		downloader = new downloadpdfbook();
		downloadList = new List();
		_im_boroayeh = new LabelWrapper();
		_im_set = new LabelWrapper();
		_l_zoom = new LabelWrapper();
		_im_boroayeh2 = new LabelWrapper();
		isReady = false;
		panelC = new PanelWrapper();
		_p_playpv = new PanelWrapper();
		_p_pavar = new PanelWrapper();
		_p_copy = new PanelWrapper();
		_p_neshan = new PanelWrapper();
		_p_share = new PanelWrapper();
		_l_neshan = new LabelWrapper();
		_l_neshan1 = new LabelWrapper();
		_l_share = new LabelWrapper();
		_l_copy = new LabelWrapper();
		_l_pdf = new LabelWrapper();
		_l_pavar = new LabelWrapper();
		_l_pavar1 = new LabelWrapper();
		_l_bardasht1 = new LabelWrapper();
		_p_bardasht = new PanelWrapper();
		_l_bardasht = new LabelWrapper();
		_label7 = new LabelWrapper();
		_label5 = new LabelWrapper();
		_label2 = new LabelWrapper();
		_labshowa = new LabelWrapper();
		currentSooreh = 0;
		detailShown = false;
		_p_tarh = new PanelWrapper();
		_p_bala6 = new PanelWrapper();
		_scrollview4 = new ScrollViewWrapper();
		_int_plus = 0;
		_l_showmtn = new LabelWrapper();
		_namebook = "";
		_idbook = 0;
		_pageid = 0;
		_l_namepv = new LabelWrapper();
		_l_sharepv = new LabelWrapper();
		_l_minepv = new LabelWrapper();
		_l_pluspv = new LabelWrapper();
		_l_backgroundpv = new LabelWrapper();
		navDrawer = new NavigationDrawer();
		nameList = new List();
		positionList = new List();
		idList = new List();
		mattnList = new List();
		numberList = new List();
		enNameList = new List();
		pageList = new List();
		db = new SQL();
		cursor = new SQL.ResultSetWrapper();
		_recycler = new Amir_RecyclerView();
		_p_loading = new PanelWrapper();
		_lab_dl = new LabelWrapper();
		_ln2 = "";
		_isloaded = false;
		pageCounter = 0;
		isPanelShown = false;
		_labas = new LabelWrapper();
		_labap = new LabelWrapper();
		_labam = new LabelWrapper();
		_panscr = new PanelWrapper();
		counterTimer = new Timer();
		return "";
	}

	/**
	 * Swaps _l_play between glyphs 57399 (0xe037) and 57396 (0xe034), the same pair updatePlayIcon
	 * picks from; any other text becomes 57399. A failure is logged, not thrown.
	 */
	public String _click_rec() throws Exception {
		try {
			// toggle between play and pause icons
			if (_l_play.getText().equals(BA.ObjectToString(Common.Chr(57399)))) {
				_l_play.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(57396))));
			} else {
				_l_play.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(57399))));
			}
		} catch (Exception e) {
			ba.setLastException(e);
			Common.LogImpl("6138805256", BA.ObjectToString(Common.LastException(ba)), 0);
		}
		return "";
	}

	/**
	 * Only 1.mp3 in the book's folder is tested; for book id 7 that is abtahi/Book/7/1.mp3 under
	 * the internal path. The result picks the icon font, the colour and the glyph.
	 */
	public String _click_recdl() throws Exception {
		// shows whether the book's audio is already downloaded
		if (File.Exists(func._getinternalpath(ba),
				"abtahi/Book/" + BA.NumberToString(_recbook._bookid) + "/1.mp3")) {
			_lab_dl.setTypeface(TypefaceWrapper.getMATERIALICONS());
			_lab_dl.setTextColor(-9605778);
			_lab_dl.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(58826))));
		} else {
			_lab_dl.setTypeface(TypefaceWrapper.getFONTAWESOME());
			_lab_dl.setTextColor(-4013373);
			_lab_dl.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(61677))));
		}
		return "";
	}
    public int currentSooreh = 0;
    public boolean detailShown = false;
    public NavigationDrawer navDrawer = null;

// Shows the options panel for the item with the given id, sliding it up from the bottom.
public String _click_seclick(String _id) throws Exception{
// Marks the options panel open, so handleBack closes it before leaving. currentSooreh becomes the
// item that the panel's _p_ buttons act on.
isReady = true;
// The id is parsed through double, so "12" and "12.0" both give 12.
currentSooreh = (int)(Double.parseDouble(_id));
// Any earlier panel is removed and a new one is built, so repeated taps leave only one options
// panel in mainPanel.
if (panelC.IsInitialized()) { 
panelC.RemoveView();};
// The event prefix "pTarc" sends touches on this panel to _ptarc_touch, which hides it.
panelC.Initialize(ba,"pTarc");
// The panel is placed one screen height down, below the bottom edge. SetLayoutAnimated below then
// moves it to top 0 over 300 ms, so it slides up.
mainPanel.AddView((View)(panelC.getObject()),(int) (0),Common.PerYToCurrent((float) (100),ba),Common.PerXToCurrent((float) (100),ba),Common.PerYToCurrent((float) (100),ba));
panelC.setColor(-856756498);
panelC.setElevation((float)(Common.DipToCurrent((int) (10))));
panelC.setVisible(false);
// The layout binds the _p_, _l_ and _label fields set below, so every line that styles them must
// come after LoadLayout.
panelC.LoadLayout("seclicks_book2",ba);
// icon labels use the icon font
_l_copy.setTypeface(TypefaceWrapper.LoadFromAssets("fonticon.otf"));
_l_neshan.setTypeface(TypefaceWrapper.LoadFromAssets("fonticon.otf"));
_l_share.setTypeface(TypefaceWrapper.LoadFromAssets("fonticon.otf"));
_l_bardasht.setTypeface(TypefaceWrapper.LoadFromAssets("fonticon.otf"));
_l_pdf.setTypeface(TypefaceWrapper.LoadFromAssets("fonticon.otf"));
_l_copy.setText(BA.ObjectToCharSequence(Common.Chr((int) (61637))));
_l_neshan.setText(BA.ObjectToCharSequence(Common.Chr((int) (61486))));
_l_share.setText(BA.ObjectToCharSequence(Common.Chr((int) (61920))));
_l_bardasht.setText(BA.ObjectToCharSequence(Common.Chr((int) (61485))));
_l_pdf.setText(BA.ObjectToCharSequence(Common.Chr((int) (61889))));
// Label texts come from the localized table by the keys 11, 89, 90, 143 and 272.
_label7.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (11))));
_label5.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (89))));
_l_pavar1.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (90))));
_l_bardasht1.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (143))));
_label2.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (272))));
_label7.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)),TypefaceWrapper.STYLE_BOLD));
_l_neshan1.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)),TypefaceWrapper.STYLE_BOLD));
_label5.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)),TypefaceWrapper.STYLE_BOLD));
_l_pavar1.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)),TypefaceWrapper.STYLE_BOLD));
_l_bardasht1.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)),TypefaceWrapper.STYLE_BOLD));
_label2.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)),TypefaceWrapper.STYLE_BOLD));
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_p_pavar.getObject()))),(int) (0),(int) (-1427181842),(float) (16));
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_p_copy.getObject()))),(int) (0),(int) (-1427181842),(float) (16));
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_p_neshan.getObject()))),(int) (0),(int) (-1427181842),(float) (16));
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_p_share.getObject()))),(int) (0),(int) (-1427181842),(float) (16));
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_p_bardasht.getObject()))),(int) (0),(int) (-1427181842),(float) (16));
// item info: 0 = text, 1 = title, 2 = whether it has a note
List _l = new List();
// _buildpageinfo gets the same parsed id that was stored in currentSooreh.
_l = _recbook._buildpageinfo((int)(Double.parseDouble(_id)));
_labshowa.setText(BA.ObjectToCharSequence(_l.Get((int) (0))));
_l_neshan1.setText(BA.ObjectToCharSequence(_l.Get((int) (1))));
_labshowa.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)),TypefaceWrapper.STYLE_BOLD));
// _p_bardasht is enabled, with black label text and its icon colour, each time the panel opens.
_p_bardasht.setEnabled(true);
_l_bardasht1.setTextColor(Colors.Black);
_l_bardasht.setTextColor(-11756933);
panelC.setVisible(true);
panelC.SetLayoutAnimated((int) (300),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),ba),Common.PerYToCurrent((float) (100),ba));
// Index 2 decides how the note button looks: pavar.png with black text when true, pavar1.png with
// grey text otherwise. _p_pavar_click checks the same condition again through _haspavaragh.
boolean _pavar = BA.ObjectToBoolean(_l.Get((int) (2)));
BitmapDrawable _b = new BitmapDrawable();
if (_pavar) { 
_l_pavar1.setTextColor(Colors.Black);
_b.Initialize((android.graphics.Bitmap)(Common.LoadBitmap(File.getDirAssets(),"pavar.png").getObject()));
 }else {
_l_pavar1.setTextColor(Colors.Gray);
_b.Initialize((android.graphics.Bitmap)(Common.LoadBitmap(File.getDirAssets(),"pavar1.png").getObject()));
 };
// FILL stretches the bitmap over the whole label.
_b.setGravity(Gravity.FILL);
_l_pavar.setBackground((android.graphics.drawable.Drawable)(_b.getObject()));
return "";
}
/**
 * Forwards a buffering value from _recbook to the play seek bar's secondary progress.
 */
public String _click_strb(int _per) throws Exception{
_setbufferprogress((ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_seek_play.getObject()))),_per);
return "";
}
/**
 * Shows or hides the loading panel when _recbook asks.
 */
public String _click_svis(boolean _vis) throws Exception{
_p_loading.setVisible(_vis);
return "";
}
// Back navigation: closes the topmost open layer, otherwise leaves the book screen.
public String handleBack() throws Exception {
// Layers are tested in this order: drawer, go-to-page dialog, search box, footnotes, options
// panel. One back press closes only the first of them that is open.
if (navDrawer.IsDrawerOpen2(Gravity.LEFT)) { 
navDrawer.CloseDrawer2(Gravity.LEFT);
 }else if(_bool_backgroundneshan) { 
_p_backgroundneshan.RemoveView();
_bool_backgroundneshan = false;
 }else if(isBusy) { 
isBusy = false;
// The keyboard is hidden on a delayed call, and _recbook's search text is cleared before ref_rec
// redraws the rows.
Common.CallSubDelayed(ba,this,"hideKey");
_recbook._searchtext = "";
panelSearch.RemoveView();
Common.CallSubDelayed(ba,this,"ref_rec");
 }else if(detailShown) { 
detailShown = false;
_p_tarh.setVisible(false);
 }else if(isReady) { 
isReady = false;
panelC.setVisible(false);
 }else {
// Leaving the screen: the line timer stops, the PDF downloader is told to cancel if it was
// created, and the players and play service are released before actbook is asked to change.
_tttime.setEnabled(false);
if (downloader._initialized) { 
downloader._cancel_file();};
_recbook._releaseplayers();
_recbook._stopplayservice();
// With typesSerchBk "1", actbook's finishAct runs. Otherwise _sooreh_last_neshan picks the list
// passed to show_hide_frag: "1" or "5" gives 21, "2" gives 14, "3" gives 18, "4" gives 20 and "7"
// gives 26, while "6" calls finishAct2. Any other value stops the audio and does nothing more.
if ((func._getpreferenceornegative(ba,"typesSerchBk")).equals(BA.NumberToString(1))) { 
Common.CallSubNew(ba,(Object)(actbook.getObject()),"finishAct");
 }else {
if (_sooreh_last_neshan.equals(BA.NumberToString(1)) || _sooreh_last_neshan.equals(BA.NumberToString(5))) { 
Common.CallSubNew2(ba,(Object)(actbook.getObject()),"show_hide_frag",(Object)(func._buildlist(ba,(int) (21),this,"")));
 }else if(_sooreh_last_neshan.equals(BA.NumberToString(2))) { 
Common.CallSubNew2(ba,(Object)(actbook.getObject()),"show_hide_frag",(Object)(func._buildlist(ba,(int) (14),this,"")));
 }else if(_sooreh_last_neshan.equals(BA.NumberToString(3))) { 
Common.CallSubNew2(ba,(Object)(actbook.getObject()),"show_hide_frag",(Object)(func._buildlist(ba,(int) (18),this,"")));
 }else if(_sooreh_last_neshan.equals(BA.NumberToString(4))) { 
Common.CallSubNew2(ba,(Object)(actbook.getObject()),"show_hide_frag",(Object)(func._buildlist(ba,(int) (20),this,"")));
 }else if(_sooreh_last_neshan.equals(BA.NumberToString(7))) { 
Common.CallSubNew2(ba,(Object)(actbook.getObject()),"show_hide_frag",(Object)(func._buildlist(ba,(int) (26),this,"")));
 }else if(_sooreh_last_neshan.equals(BA.NumberToString(6))) { 
Common.CallSubNew(ba,(Object)(actbook.getObject()),"finishAct2");
 };
 };
 };
return "";
}
/**
 * Stores the page number it receives under idPdfbook, closes the progress dialog and asks actbook
 * for the fragment list built with code 22. _openbook calls it directly when the PDF is already on
 * disk, and its name matches the "download" prefix given to downloader.
 */
public String _download_pakhsh(int _id) throws Exception{
func._setpreferencestring(ba,"idPdfbook",BA.NumberToString(_id));
Common.ProgressDialogHide();
Common.LogImpl("6138149893","done",0);
Common.CallSubNew2(ba,(Object)(actbook.getObject()),"show_hide_frag",(Object)(func._buildlist(ba,(int) (22),this,"")));
return "";
}
// Opens the current book's PDF if it is stored locally, otherwise starts its download.
public String _openbook() throws Exception{
String _bk = "";
int _idbook = 0;
_bk = func._getpreferenceornegative(ba,"idBook");
// idBook is parsed through double; a non-numeric value throws before any file check.
_idbook = (int)(Double.parseDouble(_bk));
// Example: an idBook of 7 looks for abtahi/Book/7.pdf under the internal path.
boolean _yn = File.Exists(func._getinternalpath(ba),"abtahi/Book/"+BA.NumberToString(_idbook)+".pdf");
// The downloader is set up once, with the "download" prefix and mainPanel, and then reused.
if (Common.Not(downloader._initialized)) { 
downloader._initialize(ba,this,"download",mainPanel);};
if (_yn) { 
// Both branches use the page number of the item chosen in the options panel, found from
// currentSooreh.
_download_pakhsh(_recbook._getpagenumber(currentSooreh));
 }else {
downloader._prepaedownload(_idbook,_recbook._getpagenumber(currentSooreh));
 };
return "";
}
    /**
     * Last page number of the book, copied from _recbook._lastpage when the go-to-page dialog
     * opens. It is the upper bound for entered numbers.
     */
    public int itemCount2 = 0;
    /**
     * True while the page scroll panel _panscr is slid up.
     */
    public boolean isPanelShown = false;

    /**
     * Keeps the slider and the header in step with the typed text, after turning Persian digits
     * into ASCII. Example with 120 pages: typing 150 passes 150 to the slider, turns the text red
     * and shows (150/120); typing 40 gives black text and (40/120). Empty text is skipped, since
     * parsing it would throw.
     */
    public String _ed_aye_textchanged(String oldText, String newText) throws Exception {
        if (!newText.equals("")) {
            String english = func._persiantoenglishdigits(ba, newText);
            _seek_aye.setValue((int)(Double.parseDouble(english)));
            if (Double.parseDouble(english) > itemCount2) {
                _ed_aye.setTextColor(Colors.Red);
            } else {
                _ed_aye.setTextColor(Colors.Black);
            }
            _l_balaaye.setText(BA.ObjectToCharSequence((func._getlocalizedmapvalue(ba, 157)) + "  (" + english + "/" + (BA.NumberToString(itemCount2)) + ")"));
        }
        return "";
    }

    /**
     * Reached through callSub when hideKey is posted with CallSubDelayed, so the keyboard closes
     * after the current event has finished.
     */
    public String _hidekey() throws Exception {
        ime.HideKeyboard(ba);
        return "";
    }

    /**
     * Builds the go-to-page dialog in code on each open. The overlay covers mainPanel, and a white
     * inner panel at 10% left and 25% top holds the header, the number field, the slider and two
     * buttons. Its height is set from the cancel button's bottom. _bool_backgroundneshan marks it
     * open for handleBack.
     */
    public String _im_boroayeh_click() throws Exception {
        _bool_backgroundneshan = true;
        if (_p_backgroundneshan.IsInitialized()) {
            _p_backgroundneshan.RemoveView();
        }
        // Event names: P_BackgroundNeshan goes to the empty _p_backgroundneshan_touch, Ed_Aye to
        // _ed_aye_textchanged, Seek_Aye to _seek_aye_valuechanged, and L_Confirm and L_Cancel to
        // their click subs.
        _p_backgroundneshan.Initialize(ba, "P_BackgroundNeshan");
        PanelWrapper p = new PanelWrapper();
        LabelWrapper ok = new LabelWrapper();
        LabelWrapper cancel = new LabelWrapper();
        p.Initialize(ba, "");
        _l_balaaye.Initialize(ba, "");
        _ed_aye.Initialize(ba, "Ed_Aye");
        _seek_aye.Initialize(ba, "Seek_Aye");
        ok.Initialize(ba, "L_Confirm");
        cancel.Initialize(ba, "L_Cancel");
        mainPanel.AddView((_p_backgroundneshan.getObject()), 0, 0, Common.PerXToCurrent(100, ba), Common.PerYToCurrent(100, ba));
        _p_backgroundneshan.AddView((p.getObject()), Common.PerXToCurrent(10, ba), Common.PerYToCurrent(25, ba), Common.PerXToCurrent(80, ba), Common.DipToCurrent(30));
        p.AddView((_l_balaaye.getObject()), 0, 0, Common.PerXToCurrent(80, ba), Common.DipToCurrent(40));
        // Each child is placed under the one before it, at that child's top plus height plus 1% of
        // the screen height, so the order of the AddView calls matters.
        p.AddView((_ed_aye.getObject()), Common.PerXToCurrent(32.5f, ba), _l_balaaye.getTop() + _l_balaaye.getHeight() + Common.PerYToCurrent(1, ba), Common.PerXToCurrent(15, ba), Common.DipToCurrent(40));
        p.AddView((_seek_aye.getObject()), Common.PerXToCurrent(5, ba), _ed_aye.getTop() + _ed_aye.getHeight() + Common.PerYToCurrent(1, ba), Common.PerXToCurrent(70, ba), Common.DipToCurrent(35));
        p.AddView((ok.getObject()), Common.PerXToCurrent(3, ba), _seek_aye.getTop() + _seek_aye.getHeight() + Common.PerYToCurrent(1, ba), Common.PerXToCurrent(15, ba), Common.DipToCurrent(35));
        p.AddView((cancel.getObject()), Common.PerXToCurrent(20, ba), _seek_aye.getTop() + _seek_aye.getHeight() + Common.PerYToCurrent(1, ba), Common.PerXToCurrent(15, ba), Common.DipToCurrent(35));
        p.setHeight(cancel.getTop() + cancel.getHeight() + Common.PerYToCurrent(1, ba));
        _p_backgroundneshan.setColor((int)(0xcceeeeee));
        p.setColor(Colors.White);
        // The slider and itemCount2 both take _recbook._lastpage, and the slider then starts at
        // the page now shown.
        _seek_aye.setMax(_recbook._lastpage);
        itemCount2 = _recbook._lastpage;
        downloadList = _recbook._list_page;
        int aye = _recbook._getcurrentpagenumber();
        _seek_aye.setValue(aye);
        func._setviewbackground(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) (_seek_aye.getObject())), Colors.Black, Colors.Black);
        _l_balaaye.setText(BA.ObjectToCharSequence((func._getlocalizedmapvalue(ba, 157)) + "  (" + (BA.NumberToString(aye)) + "/" + (BA.NumberToString(itemCount2)) + ")"));
        _l_balaaye.setTextColor(Colors.White);
        _l_balaaye.setColor(0xff4c9a7b);
        _l_balaaye.setTypeface(TypefaceWrapper.LoadFromAssets((func._getselectedfontfile(ba))));
        _l_balaaye.setGravity((int)(Bit.Or(Gravity.CENTER,Gravity.CENTER_VERTICAL)));
        _l_balaaye.setTextSize((int)(14));
        _ed_aye.setTypeface(TypefaceWrapper.LoadFromAssets((func._getselectedfontfile(ba))));
        _ed_aye.setGravity((int)(Bit.Or(Gravity.LEFT,Gravity.CENTER)));
        _ed_aye.setText(BA.ObjectToCharSequence(""));
        _ed_aye.setHint("0");
        _ed_aye.setHintColor((int)(0xff7c8336));
        _ed_aye.setWrap(false);
        _ed_aye.setSingleLine(true);
        _ed_aye.RequestFocus();
        _ed_aye.setForceDoneButton(false);
        _ed_aye.setTextColor(Colors.Black);
        func._color_border(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) (_ed_aye.getObject())), 0x337fd3b1, (int)(8));
        _ed_aye.setTextSize((float)(15));
        // signed decimal number input
        _ed_aye.setInputType(12290);
        // With a length of 3 and a digits-only filter, the largest number the field accepts is
        // 999.
        ime.SetLengthFilter(_ed_aye.getObject(), (int)(3));
        ime.SetCustomFilter(_ed_aye.getObject(), 12290, ("0123456789"));
        ok.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba, 61)));
        ok.setTextColor(Colors.Black);
        ok.setColor(Colors.Transparent);
        ok.setTypeface(TypefaceWrapper.LoadFromAssets((func._getselectedfontfile(ba))));
        ok.setGravity((int)(Bit.Or(Gravity.CENTER,Gravity.CENTER_VERTICAL)));
        ok.setTextSize(14);
        func._settwocolorbuttonbackground(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) (ok.getObject())), 0x337fd3b1, 0x884c9a7b, 16);
        cancel.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba, 29)));
        cancel.setTextColor(Colors.Black);
        cancel.setColor(Colors.Transparent);
        cancel.setTypeface(TypefaceWrapper.LoadFromAssets((func._getselectedfontfile(ba))));
        cancel.setGravity((int)(Bit.Or(Gravity.CENTER,Gravity.CENTER_VERTICAL)));
        cancel.setTextSize(14);
        func._settwocolorbuttonbackground(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) (cancel.getObject())), 0x337fd3b1, 0x884c9a7b, 16);
        // Delayed, so the field is attached and focused before ShowKeyBoard runs through callSub.
        Common.CallSubDelayed2(ba, this, "ShowKeyBoard", _ed_aye);
        return "";
    }

    /**
     * Bookmarks are reloaded before the drawer opens, so it lists the rows added since
     * _slide_menu.
     */
    public String _im_boroayeh2_click() throws Exception {
        _loadfavorites();
        navDrawer.OpenDrawer2(navDrawer.GRAVITY_LEFT);
        return "";
    }

    /**
     * Copies distancLine into distancLine1 and stores "Book" under setting before actbook switches
     * to fragment list 4, built with "changeHide".
     */
    public String _im_set_click() throws Exception {
        func._setpreferencestring(ba, "distancLine1", func._getpreferenceornegative(ba, "distancLine"));
        func._setpreferencestring(ba, "setting", "Book");
        Common.CallSubNew2(ba, (Object)(actbook.getObject()), "show_hide_frag", func._buildlist(ba, 4, this, "changeHide"));
        return "";
    }

    /**
     * _showsearchbox registers this for _ed_search. The keyboard's action key hides the keyboard
     * and runs a search that jumps to the first hit.
     */
    public boolean _ime_handleaction() throws Exception {
        Common.CallSubDelayed(ba, this, "hideKey");
        _lb_search_click();
        return true;
    }

    /**
     * Must run before initView, since innerInitialize builds ba and the wrappers that onCreateView
     * uses.
     */
    public String _initialize(BA ba) throws Exception {
        innerInitialize(ba);
        return "";
    }

    public String updatePlayIcon() throws Exception {
        try {
            // The rows follow the player only once a file or stream is loaded (as in the line timer);
            // before that the position is 0 and would move the list to the first page.
            if (_recbook._streamready) {
                _recbook._seektotime(BA.NumberToString(_recbook._getplayposition()));
            }
        } catch (Exception e) {
			ba.setLastException(e);
            Common.LogImpl("6133758981",BA.ObjectToString(Common.LastException(ba)),0);
        }
        // Each try block logs its own failure, so a failed seek still lets the icon update.
        try {
            // glyphs of the icon font
            if (isPlaying()) { 
                _l_play.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xe034))));
            }
            else {
                _l_play.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xe037))));
            };
            // _l_play_click and _lab_dl_click copy the glyph to _recbook the same way before
            // starting audio.
            _recbook._play_text = _l_play.getText();
        } catch (Exception e) {
			ba.setLastException(e);
            Common.LogImpl("6133758992",BA.ObjectToString(Common.LastException(ba)),0);
        }
        return "";
    }

    /**
     * Returns _recbook._isplayerready() when the helper is initialized. It returns false when the
     * helper is not initialized or the call throws, and the error is logged.
     */
    public boolean isPlaying() throws Exception {
        try {
            if (_recbook.IsInitialized()) { 
                return _recbook._isplayerready();
            }
            else {
                return false;
            }
        } catch (Exception e) {
			ba.setLastException(e);
            Common.LogImpl("6137101318",BA.ObjectToString(Common.LastException(ba)),0);
        }
        return false;
    }

    /**
     * Jumps from search, bookmarks, the go-to-page dialog and the deep link reach _recbook through
     * here, each with a list position.
     */
    public String _jumprecycler(int _aye) throws Exception {
        _recbook._jumprecycler(_aye);
        return "";
    }

    /**
     * Example: search id 12 goes to position 11.
     */
    public String _jumpsearch(int _aye) throws Exception {
        // recycler positions are zero-based
        _jumprecycler((int) (_aye-1));
        return "";
    }

    /**
     * Shows or hides the page scroll panel. Showing slides _panscr over 500 ms to 15% of the
     * screen width above _p_play's top, starts the hide timer and moves a counter of 0 to 1.
     * Hiding slides it below the screen and stops the timer. Both paths show the counter, scroll
     * _recbook to that index and repaint the button.
     */
    public String _l_background_click() throws Exception {
        if (isPanelShown) { 
            isPanelShown = false;
            _panscr.SetLayoutAnimated((int) (500),_panscr.getLeft(),Common.PerYToCurrent((float) (100),ba),_panscr.getWidth(),_panscr.getHeight());
            counterTimer.setEnabled(false);
        }
        else {
            counterTimer.setEnabled(true);
            isPanelShown = true;
            _panscr.SetLayoutAnimated((int) (500),_panscr.getLeft(),(int) (_p_play.getTop()-Common.PerXToCurrent((float) (15),ba)),_panscr.getWidth(),_panscr.getHeight());
            if (pageCounter==0) { 
                pageCounter = (int) (1);};
        };
        _labas.setText(BA.ObjectToCharSequence(pageCounter));
        _recbook._scrolltoindex(pageCounter);
        updateBackground();
        return "";
    }

    /**
     * Flips the current mode; manual false skips reading the stored value.
     */
    public String _l_backgroundpv_click() throws Exception {
        toggleNightMode(false);
        return "";
    }

    /**
     * Closes the go-to-page dialog without jumping. The flag is cleared so handleBack no longer
     * treats the dialog as open.
     */
    public String _l_cancel_click() throws Exception {
        _bool_backgroundneshan = false;
        ime.HideKeyboard(ba);
        if (_p_backgroundneshan.IsInitialized()) { 
            _p_backgroundneshan.RemoveView();};
        return "";
    }

    /**
     * Example: if downloadList holds 1, 2, 5 and 8 and the user enters 5, its position 2 goes to
     * _jumprecycler. Entering 3 finds -1 and shows toast 158. Empty or unparsable text throws
     * inside the try and shows the same toast.
     */
    public String _l_confirm_click() throws Exception {
        try {
            int _aye = (int) (Double.parseDouble(func._persiantoenglishdigits(ba,_ed_aye.getText())));
            int _index = downloadList.IndexOf((Object)(_aye));
            if (_index<0 || _index>itemCount2) { 
                func._showtoast(ba,func._getlocalizedmapvalue(ba,158));
            }
            else {
                ime.HideKeyboard(ba);
                if (_p_backgroundneshan.IsInitialized()) { 
                    _p_backgroundneshan.RemoveView();};
                _bool_backgroundneshan = false;
                _jumprecycler(downloadList.IndexOf((Object)(_aye)));
            };
        } catch (Exception e) {
			ba.setLastException(e);
            func._showtoast(ba,func._getlocalizedmapvalue(ba,158));
            Common.LogImpl("6135135252",BA.ObjectToString(Common.LastException(ba)),0);
        }
        return "";
    }
	/**
	 * Speed factor that _l_speed_click cycles through and passes to _recbook._setspeed; 1 is the
	 * starting value.
	 */
	public float fontScale;
	/**
	 * Position in _list_aye of the current search hit. It is -1 after a restore that did not find
	 * the saved id.
	 */
	public int matchIndex; 
	/**
	 * Seven parallel bookmark lists, filled row by row from favebook, so index i in each list
	 * belongs to the same bookmark. idList holds the row ids that _l_delete_click deletes by.
	 */
	public List idList;
	public List positionList;
	public List nameList;
	public List mattnList;
	public List numberList;
	public List enNameList;
	public List pageList;
	/**
	 * fav.db, opened in _slide_menu.
	 */
	public SQL db;
	public SQL.ResultSetWrapper cursor;

	/**
	 * The sender's tag is the row position set in _rv_onbindviewholder, and idList at that
	 * position holds the row id. After the delete, the lists are refilled with the same query and
	 * order as _loadfavorites, so positions match the rows shown once ref_rec1 has notified the
	 * adapter. ref also redraws _recbook's page rows.
	 */
	public String _l_delete_click() throws Exception{
		LabelWrapper issa = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) Common.Sender(ba));
		int id2 = (int)BA.ObjectToNumber(issa.getTag());
		
		db.ExecNonQuery("DELETE FROM favebook where id = '"+BA.ObjectToString(idList.Get(id2))+"'");
		
		idList.Clear();
		positionList.Clear();
		nameList.Clear();
		mattnList.Clear();
		numberList.Clear();
		enNameList.Clear();
		pageList.Clear();
		
		cursor = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
				db.ExecQuery2("SELECT id,name,number,position,mattn,enname,page FROM favebook where enname=? and lang = ? order by id desc",
				new String[] {func._getpreferenceornegative(ba,"ennameBook"),_ln2}));
		
		while (cursor.NextRow()) {
			idList.Add(cursor.GetInt("id"));
			positionList.Add(cursor.GetString("position"));
			nameList.Add(cursor.GetString("name"));
			mattnList.Add(cursor.GetString("mattn"));
			numberList.Add(cursor.GetString("number"));
			enNameList.Add(cursor.GetString("enname"));
			pageList.Add(cursor.GetString("page"));
		}
		
		cursor.Close();
		
		Common.CallSubDelayed(ba,this,"ref_rec1");
		Common.CallSubDelayed(ba,this,"ref");
		
		func._showtoast(ba,func._getlocalizedmapvalue(ba,156));
		
		return "";
	}
	/**
	 * Glyph 0xf13e means unlocked: a tap writes 0xf023, disables the play seek bar and fills the
	 * button. Any other text takes the unlock path. _recbook gets the flag last, after the views
	 * have changed.
	 */
	public String _l_lock_click() throws Exception{
		if (_l_lock.getText().equals(BA.ObjectToString(Common.Chr(0xf13e)))) {
			//锁定
			_l_lock.setText(BA.ObjectToCharSequence(Common.Chr(0xf023)));
			_bool_lock = true;

			_seek_play.setEnabled(false);
			func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper)AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_l_lock.getObject())),0x884C9A7B ,0x880D603E,16);
			if (Common.Not(_bool_night)) {
				_l_lock.setTextColor(Colors.White);
			}
		} else {
			//解锁
			_l_lock.setTextColor(0xFFC3C3C2);
			func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper)AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_l_lock.getObject())),Colors.Transparent ,0xAAEEEEEE,16);

			_seek_play.setEnabled(true);
			_bool_lock = false;
			_l_lock.setText(BA.ObjectToCharSequence(Common.Chr(0xf13e)));
		}
		_recbook._bool_lock = _bool_lock;
		
		return "";
	}
	/**
	 * Forwarded to _recbook without any state kept here; _l_plus_click does the same.
	 */
	public String _l_mine_click() throws Exception{
		_recbook._mine_lick();
		return "";
	}
	/**
	 * Steps the footnote text size down by 1 until it reaches 14. It then measures the new text
	 * height, sets the scroll content to the label's bottom plus 10 dip, and saves the size as
	 * int_plus, which _showdetail reads next time. Example: 16, then 15, then 14, after which taps
	 * do nothing.
	 */
	public String _l_minepv_click() throws Exception{
		if (_int_plus != 14) {
			_int_plus -= 1;
			
			_l_showmtn.setTextSize(_int_plus);
			StringUtils measurer = new StringUtils();
			_l_showmtn.setHeight(measurer.MeasureMultilineTextHeight((TextView)_l_showmtn.getObject(),BA.ObjectToCharSequence(_l_showmtn.getText())));
			
			_scrollview4.getPanel().setHeight((int) (_l_showmtn.getTop() + _l_showmtn.getHeight()) + Common.DipToCurrent(10));
			func._setpreferencestring(ba,"int_plus",BA.NumberToString(_int_plus));
		}
		return "";
	}
	/**
	 * When dlBookH is "-1", only message 110 is shown. Otherwise the displayed glyph is given to
	 * _recbook and playback starts, locally or online, through _playordownloadaudio.
	 */
	public String _l_play_click() throws Exception{
		if (func._getpreferenceornegative(ba,"dlBookH").equals(BA.NumberToString(-1))) {
			func._showmessage(ba,func._getlocalizedmapvalue(ba,110));
		}
		else{
			_recbook._play_text = _l_play.getText();
			
			_playordownloadaudio();
		}
		return "";
	}
	public String _l_plus_click() throws Exception{
		_recbook._plus_lick();
		return "";
	}
	/**
	 * Same steps as _l_minepv_click, but upward until 30; for example 29 becomes 30, and further
	 * taps do nothing.
	 */
	public String _l_pluspv_click() throws Exception{
		if (_int_plus != 30) {
			_int_plus += 1;
			_l_showmtn.setTextSize(_int_plus);
			StringUtils measurer = new StringUtils();
			_l_showmtn.setHeight(measurer.MeasureMultilineTextHeight((TextView)_l_showmtn.getObject(),BA.ObjectToCharSequence(_l_showmtn.getText())));
			
			_scrollview4.getPanel().setHeight((int) (_l_showmtn.getTop() + _l_showmtn.getHeight()) + Common.DipToCurrent(10));
			func._setpreferencestring(ba,"int_plus",BA.NumberToString(_int_plus));
		}
		return "";
	}
	public String _l_search_click() throws Exception{
		_showsearchbox(true, "");
		return "";
	}
	/**
	 * Shared text: a zero-width non-joiner and a newline, the footnote header, the footnotes, a
	 * blank line, and localized text 356 in parentheses.
	 */
	public String _l_sharepv_click() throws Exception{
		String comp = "( " + func._getlocalizedmapvalue(ba,356) + " )";
		func._sharetext(ba,"\u200C\n" + _l_namepv.getText() + "\n" + _l_showmtn.getText() + "\n\n" + comp);
		return "";
	}
	/**
	 * Each tap moves along 1, 1.125, 1.25, 1.5, 1.75, 2, 0.75 and back to 1, then passes the new
	 * factor to _recbook._setspeed. All of these are exact binary fractions, so comparing the
	 * float with the double literals matches. Below SDK 23 only message 87 is shown. A failure
	 * resets the factor and the label to 1X without calling _setspeed again.
	 */
	public String _l_speed_click() throws Exception{
		try {
			int sdk = Phone.getSdkVersion();
			if (sdk >= 23) {
				if (fontScale == 1.0f) {
					fontScale = 1.125f;
					_l_speed.setText(BA.ObjectToCharSequence("1.125X"));
				} else if (fontScale == 1.125) {
					fontScale = 1.25f;
					_l_speed.setText(BA.ObjectToCharSequence("1.25X"));
				} else if (fontScale == 1.25) {
					fontScale = 1.5f;
					_l_speed.setText(BA.ObjectToCharSequence("1.5X"));
				} else if (fontScale == 1.5) {
					fontScale = 1.75f;
					_l_speed.setText(BA.ObjectToCharSequence("1.75X"));
				} else if (fontScale == 1.75) {
					fontScale = 2.0f;
					_l_speed.setText(BA.ObjectToCharSequence("2X"));
				} else if (fontScale == 2.0f) {
					fontScale = 0.75f;
					_l_speed.setText(BA.ObjectToCharSequence("0.75X"));
				} else if (fontScale == 0.75f) {
					fontScale = 1.0f;
					_l_speed.setText(BA.ObjectToCharSequence("1X"));
				}
				func._fittextsize(ba,_l_speed, 15);
				_recbook._setspeed(fontScale);
			}
			else{
				func._showmessage(ba,func._getlocalizedmapvalue(ba,87));
			}

		} catch (Exception e) {
			ba.setLastException(e);
			Common.LogImpl("6137822246", BA.ObjectToString(Common.LastException(ba)), 0);
			fontScale = 1.0f;
			_l_speed.setText(BA.ObjectToCharSequence("1X"));
		}
		return "";
	}
	/**
	 * Full-screen reading: the top bar and the player fade out over 400 ms, the exit button
	 * appears, and the page scroll panel slides away before _recbook starts its animation.
	 */
	public String _l_zoom_click() throws Exception{
		_p_bala.SetVisibleAnimated(400, false);
		_p_play.SetVisibleAnimated(400, false);
		_lab_exit.SetVisibleAnimated(400, true);
		
		isPanelShown = false;
		_panscr.SetLayoutAnimated(500, _panscr.getLeft(),Common.PerYToCurrent(100.0f , ba),_panscr.getWidth(),_panscr.getHeight());
		
		_recbook._startnoaanimation();
		return "";
	}
	/**
	 * The download starts only when dlBookH is not "-1", 1.mp3 is missing and _recbook reports no
	 * ready player. Otherwise message 110, 250 or 342 is shown, in that order of checks. The glyph
	 * is copied to _recbook first, as in _l_play_click.
	 */
	public String _lab_dl_click() throws Exception{
		if (func._getpreferenceornegative(ba,"dlBookH").equals(BA.NumberToString(-1))) {
			func._showmessage(ba,func._getlocalizedmapvalue(ba,110));
		}
		else{
			_recbook._play_text = _l_play.getText();
			
			if (File.Exists(func._getinternalpath(ba), "abtahi/Book/" + BA.NumberToString(_recbook._bookid) + "/1.mp3")) {
				func._showmessage(ba,func._getlocalizedmapvalue(ba,250));
			}else{
				// 如果已经在下载中，显示提示而不是重新开始
				if (_recbook.IsInitialized() && _recbook._isplayerready()) {
					func._showmessage(ba,func._getlocalizedmapvalue(ba,342));
				}else{
					_recbook._startplayback(0);
				}
			}
		}
		return "";
	}
	/**
	 * Brings back the bars hidden by _l_zoom_click and ends _recbook's animation. The scroll panel
	 * stays down until _l_background_click.
	 */
	public String _lab_exit_click() throws Exception{
		_p_bala.SetVisibleAnimated(400, true);
		_p_play.SetVisibleAnimated(400, true);
		_lab_exit.SetVisibleAnimated(400, false);

		_recbook._startnoaanimation1();
		return "";
	}
	public String _labam_click() throws Exception{
		// pageCounter never goes below 0. A step onto a page that _recbook rejects is undone, so
		// it only ever lands on valid pages.
		if(pageCounter < 1) return "";
		pageCounter -= 1;
		if(Common.Not(_recbook._scrolltoindex(pageCounter))) {
			pageCounter += 1;
		}
		
		refreshCounter();
		return "";
	}
	/**
	 * Example: with pageCounter 5, a tap tries index 6; if _recbook rejects it, the counter goes
	 * back to 5. refreshCounter restarts the hide timer either way.
	 */
	public String _labap_click() throws Exception{
		pageCounter += 1;
		if (Common.Not(_recbook._scrolltoindex(pageCounter))) {
			pageCounter -= 1;
		}
		
		refreshCounter();
		return "";
	}
	// 搜索结果上下浏览
	public String _lb_dw_click() throws Exception{
		Common.CallSubDelayed(ba,this,"hideKey");
		// Example with hits [4, 9, 15]: matchIndex 0 moves to 1 and jumps to id 9, which is
		// position 8. At 2 nothing happens. A restored -1 is below the last index, so it becomes 0
		// and jumps to id 4.
		if (_list_aye.getSize() > 0) {
			// 向下浏览
			if (matchIndex < _list_aye.getSize() - 1) {
				matchIndex += 1;
			} else if (matchIndex == _list_aye.getSize() - 1) {
				return ""; // 已经在最后一个了，什么都不做
			} else {
				matchIndex = 0; // 跳回第一个
			}
			_jumpsearch((int)BA.ObjectToNumber(_list_aye.Get(matchIndex)));
		} else {
			// 没有结果时执行搜索
			_performsearch(true);
		}
		return "";
	}
	/**
	 * The search icon runs a search that jumps to the first hit.
	 */
	public String _lb_search_click() throws Exception{
		_performsearch(true);
		return "";
	}
	public String _lb_up_click() throws Exception{
		Common.CallSubDelayed(ba,this,"hideKey");
		// Example with hits [4, 9, 15]: from 2 it moves to 1 and jumps to id 9. At 0 nothing
		// happens. A restored -1 goes to 2, id 15. An empty hit list runs a new search instead.
		if (_list_aye.getSize() > 0) {
			// 向上浏览
			if (matchIndex > 0) {
				matchIndex -= 1;
			} else if (matchIndex == 0) {
				return ""; // 已经在第一个了，不动作
			} else {
				matchIndex = _list_aye.getSize() - 1; // 跳到最后一个
			}
			_jumpsearch((int)BA.ObjectToNumber(_list_aye.Get(matchIndex)));
		} else {
			// 没有结果时执行搜索
			_performsearch(true);
		}
		return "";
	}
	/**
	 * Used by onCreateView after a deep link, with the same dlBookH check as a tap on _l_play.
	 */
	public String playBook() throws Exception{
		_l_play_click();
		return "";
	}

	public void initView(PanelWrapper act) throws Exception{
		// The state machine returns at its 5 ms Sleep, so initView returns before the content is
		// built; the building happens on resume.
		new ResumableSub_onCreateView(this, act).resume(ba, null);
	}
	// 统一按键处理
	public String handleKey(int keyCode) throws Exception{
		// Keys other than back and the two volume keys are ignored. The volume moves one step, and
		// the true argument shows the system volume UI.
		if (keyCode == KeyCodes.KEYCODE_BACK) {
			handleBack();
		} else if (keyCode == KeyCodes.KEYCODE_VOLUME_DOWN) {
			// 3 为媒体音量流
			Phone.SetVolume(3, Phone.GetVolume(3) - 1, true);
		} else if (keyCode == KeyCodes.KEYCODE_VOLUME_UP) {
			Phone.SetVolume(3, Phone.GetVolume(3) + 1, true);
		}
		return "";
	}
/**
 * Footnotes overlay, visible while detailShown is true.
 */
public anywheresoftware.b4a.objects.PanelWrapper _p_tarh = null;
/**
 * Scroll view for the footnotes, rebuilt by each _showdetail.
 */
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview4 = null;
/**
 * _namebook, _idbook and _pageid are read from preferences by _showdetail for the header and the
 * footnote query.
 */
public String _namebook = "";
public int _idbook = 0;
public int _pageid = 0;

// Reloads the saved favourites of the current book and language, newest first.
public String  _loadfavorites() throws Exception{
// Every list is cleared before the query so the seven stay aligned. ref_rec1 runs later and tells
// the drawer's adapter that the data changed.
idList.Clear();
positionList.Clear();
nameList.Clear();
mattnList.Clear();
numberList.Clear();
enNameList.Clear();
pageList.Clear();
cursor = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), db.ExecQuery2("SELECT id,name,number,position,mattn,enname,page FROM favebook where enname=? and lang = ? order by id desc",new String[]{func._getpreferenceornegative(ba,"ennameBook"),_ln2}));
while (cursor.NextRow()) {
idList.Add(cursor.GetInt("id"));
positionList.Add(cursor.GetString("position"));
nameList.Add(cursor.GetString("name"));
mattnList.Add(cursor.GetString("mattn"));
numberList.Add(cursor.GetString("number"));
enNameList.Add(cursor.GetString("enname"));
pageList.Add(cursor.GetString("page"));
}
cursor.Close();
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"ref_rec1");
return "";
}
/**
 * The options-panel buttons act on currentSooreh, set by the latest _click_seclick.
 */
public String  _p_bardasht_click() throws Exception{
_recbook._im_bardasht(currentSooreh);
return "";
}
public String  _p_copy_click() throws Exception{
_recbook._copytext(currentSooreh);
func._showtoast(ba,func._getlocalizedmapvalue(ba,88));
return "";
}
public String  _p_neshan_click() throws Exception{
// After the bookmark is toggled, the options panel closes and isReady is cleared, as handleBack
// would do.
_recbook._toggleandrefreshfavorite(currentSooreh);
isReady = false;
panelC.setVisible(false);
return "";
}
public String  _p_pavar_click() throws Exception{
// Without a note, toast 159 is shown; otherwise the footnotes panel opens over the options panel.
if (anywheresoftware.b4a.keywords.Common.Not(_recbook._haspavaragh(currentSooreh))) { 
func._showtoast(ba,func._getlocalizedmapvalue(ba,159));
 }else {
_showdetail();
 };
return "";
}
public String  _p_pdf_click() throws Exception{
_openbook();
return "";
}
public String  _p_share_click() throws Exception{
_recbook._sharebooktext(currentSooreh);
return "";
}
/**
 * Tap on a bookmark row: the row panel's tag is its position, and positionList at that position
 * holds the stored list position as text, converted here. The drawer closes before the jump.
 */
public String  _pans_click() throws Exception{
PanelWrapper _nn = null;
int _pos = 0;
navDrawer.CloseDrawer2(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
_nn = new PanelWrapper();
_nn = (PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (android.view.ViewGroup) anywheresoftware.b4a.keywords.Common.Sender(ba));
_pos = (int) (BA.ObjectToNumber(_nn.getTag()));
_jumprecycler((int) (BA.ObjectToNumber(positionList.Get(_pos))));
return "";
}
// Shows the footnotes of the current book page in an animated overlay panel.
public String  _showdetail() throws Exception{
anywheresoftware.b4a.objects.StringUtils _su = null;
anywheresoftware.b4a.agraham.reflection.Reflection _reflector = null;
String _matn = "";
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _cursorbook = null;
// Set first, so the toggleNightMode call at the end colours the new panel as well.
detailShown = true;
if (_p_tarh.IsInitialized()) { 
_p_tarh.RemoveView();};
// The prefix "pTarp" sends touches to _ptarp_touch, which hides the panel.
_p_tarh.Initialize(ba,"pTarp");
// Starts one screen height down and slides to top 0 over 300 ms once visible, like panelC.
mainPanel.AddView(_p_tarh.getObject(),0,anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,ba));
_p_tarh.setColor(0xcceeeeee);
_p_tarh.setElevation(anywheresoftware.b4a.keywords.Common.DipToCurrent(15));
_p_tarh.setVisible(false);
// The layout binds _p_bala6, _l_namepv, _p_playpv and the share, plus, minus and mode buttons
// styled below.
_p_tarh.LoadLayout("pavarBookLayout",ba);
_namebook = func._getpreferenceornegative(ba,"NameBook");
// Page and book ids come from idPageBook and idBook; non-numeric values throw here.
_pageid = (int)(Double.parseDouble(func._getpreferenceornegative(ba,"idPageBook")));
_idbook = (int)(Double.parseDouble(func._getpreferenceornegative(ba,"idBook")));
_l_namepv.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,160)+" "+_namebook+" "+func._getlocalizedmapvalue(ba,121)+" "+BA.NumberToString(_pageid)));
_l_namepv.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)),anywheresoftware.b4a.keywords.Common.Typeface.STYLE_BOLD));
func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_l_sharepv.getObject()))),0,0xaaeeeeee,16);
func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_l_pluspv.getObject()))),0,0xaaeeeeee,16);
func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_l_minepv.getObject()))),0,0xaaeeeeee,16);
func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_l_backgroundpv.getObject()))),0,0xaaeeeeee,16);
func._fittextsize(ba,_l_sharepv,26);
func._fittextsize(ba,_l_pluspv,26);
func._fittextsize(ba,_l_minepv,26);
func._fittextsize(ba,_l_backgroundpv,26);
// The 10000 dip content height is only a starting value. Once the text is set, the content panel
// is resized to fit it.
_scrollview4.Initialize2(ba,anywheresoftware.b4a.keywords.Common.DipToCurrent(10000),"sv4");
// Height is 75% of the screen height minus the header's bottom, 13% of the screen width and 5 dip.
_p_bala6.AddView(_scrollview4.getObject(),anywheresoftware.b4a.keywords.Common.PerXToCurrent(0,ba),_l_namepv.getTop()+_l_namepv.getHeight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent(94,ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent(75,ba)-(_l_namepv.getTop()+_l_namepv.getHeight()+anywheresoftware.b4a.keywords.Common.PerXToCurrent(13,ba)+anywheresoftware.b4a.keywords.Common.DipToCurrent(5)));
_reflector = new anywheresoftware.b4a.agraham.reflection.Reflection();
_reflector.Target = _scrollview4.getObject();
// Reflection calls Android's View methods setVerticalScrollBarEnabled and setOverScrollMode on the
// scroll view.
_reflector.RunMethod2("setVerticalScrollBarEnabled",BA.ObjectToString(true),"java.lang.boolean");
// 2 = View.OVER_SCROLL_NEVER
_reflector.RunMethod2("setOverScrollMode",BA.NumberToString(2),"java.lang.int");
func._setscrollbarthumbcolor(ba,_scrollview4);
_p_tarh.setVisible(true);
_p_tarh.SetLayoutAnimated(300,0,0,anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,ba));
_l_showmtn.Initialize(ba,"");
_scrollview4.getPanel().AddView(_l_showmtn.getObject(),anywheresoftware.b4a.keywords.Common.PerXToCurrent(2,ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent(1,ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent(90,ba),anywheresoftware.b4a.keywords.Common.DipToCurrent(40));
_l_showmtn.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_l_showmtn.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._getpreferenceornegative(ba,"fontFarsi")));
// A stored int_plus, written by the plus and minus buttons, sets the size; with "-1" stored, 16 is
// used. _int_plus takes the same value, so the buttons step from it.
if ((func._getpreferenceornegative(ba,"int_plus")).equals(BA.NumberToString(-1)) == false) { 
_l_showmtn.setTextSize((float) (Double.parseDouble(func._getpreferenceornegative(ba,"int_plus"))));
_int_plus = (int)(Double.parseDouble(func._getpreferenceornegative(ba,"int_plus")));
 }else {
_l_showmtn.setTextSize(16);
_int_plus = 16;
 };
_cursorbook = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
_cursorbook = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), bookDb.ExecQuery2("SELECT number,matn FROM pavaragh_book where book= ? and page=?",new String[]{BA.NumberToString(_idbook),BA.NumberToString(_pageid)}));
// Example: rows (1, "a") and (2, "b") give "\n\n1) a\n\n2) b". No rows leave the label empty.
while (_cursorbook.NextRow()) {
_matn = _matn+"\n\n"+_cursorbook.GetString("number")+")"+" "+_cursorbook.GetString("matn");
 }
;
_cursorbook.Close();
_l_showmtn.setText(BA.ObjectToCharSequence(_matn));
_su = new anywheresoftware.b4a.objects.StringUtils();
// The label takes its measured text height, and the content panel ends 10 dip below it, so the
// scroll range matches the text.
_l_showmtn.setHeight(_su.MeasureMultilineTextHeight(_l_showmtn.getObject(),BA.ObjectToCharSequence(_l_showmtn.getText())));
_scrollview4.getPanel().setHeight(_l_showmtn.getTop()+_l_showmtn.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent(10));
toggleNightMode(true);
return "";
}
// Plays the book audio from local storage when it was downloaded, otherwise online.
public String  _playordownloadaudio() throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(func._getinternalpath(ba),"abtahi/Book/"+BA.NumberToString(_recbook._bookid)+"/1.mp3")) { 
_recbook._togglelocalplay();
 }else {
_recbook._togglepwifi();
 };
return "";
}
/**
 * Every touch action value hides the options panel and clears isReady.
 */
public String _ptarc_touch(int _action,float _x,float _y) throws Exception{
panelC.setVisible(Common.False);
isReady = Common.False;
return "";
}
/**
 * Every touch action value hides the footnotes panel and clears detailShown.
 */
public String _ptarp_touch(int _action,float _x,float _y) throws Exception{
_p_tarh.setVisible(Common.False);
detailShown = Common.False;
return "";
}
/**
 * _ref and _ref_rec both redraw _recbook's rows. _l_delete_click posts ref, and the other callers
 * post ref_rec.
 */
public String  _ref() throws Exception{
_recbook._ref_rec();
return "";
}
public String  _ref_rec() throws Exception{
_recbook._ref_rec();
return "";
}
/**
 * Tells the drawer's bookmark adapter that its data changed, once the lists have been refilled.
 */
public String  _ref_rec1() throws Exception{
_recycler.getAdapter2().NotifyDataSetChanged();
_recycler.getAdapter2().NotifyItemInserted((int) (0));
return "";
}
/**
 * The row count follows pageList, which gets one entry per bookmark together with the other six
 * lists.
 */
public int  _rv_getitemcount() throws Exception{
return pageList.getSize();
}
/**
 * The row panel and the delete label both get the position as their tag, which _pans_click and
 * _l_delete_click read back. Binding depends on the child order built in _rv_oncreateviewholder:
 * item child 0 is the row panel, and inside it child 0 is the title and child 1 the delete label.
 */
public String  _rv_onbindviewholder(PanelWrapper _itemview,int _position) throws Exception{
PanelWrapper _panelforitem = null;
LabelWrapper _lb_title = null;
LabelWrapper _lb_arr = null;
// The views were created in _rv_oncreateviewholder: a panel holding the title label and the delete label
_panelforitem = new PanelWrapper();
_panelforitem = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(_panelforitem, (ViewGroup)(_itemview.GetView((int) (0)).getObject()));
_lb_title = new LabelWrapper();
_lb_title = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(_lb_title, (TextView)(_panelforitem.GetView((int) (0)).getObject()));
_lb_arr = new LabelWrapper();
_lb_arr = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(_lb_arr, (TextView)(_panelforitem.GetView((int) (1)).getObject()));
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(_panelforitem.getObject())),Common.Colors.White,(int) (0xaaeeeeee),(float) (20));
_panelforitem.setElevation((float) (Common.DipToCurrent((int) (2))));
_panelforitem.setTag((Object)(_position));
// Items are numbered from the end of the list
String _ziad66 = "";
// Example: with 5 bookmarks, position 0 is numbered 5 and position 4 is numbered 1. The text joins
// the name, page and mattn values with localized texts 115 and 121.
_ziad66 = (BA.NumberToString(nameList.getSize()-_position)+"- "+func._getlocalizedmapvalue(ba,(int) (115))+" -"+BA.ObjectToString(nameList.Get(_position))+" "+func._getlocalizedmapvalue(ba,(int) (121))+" ,"+BA.ObjectToString(pageList.Get(_position))+"_ "+BA.ObjectToString(mattnList.Get(_position)))+"";
func._setsinglelineellipsize(ba,_lb_title,"END");
_lb_title.setText(BA.ObjectToCharSequence(_ziad66));
_lb_title.setTypeface(Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
_lb_title.setTextSize((float) (14));
_lb_title.setTextColor(Common.Colors.Black);
_lb_title.setGravity(Common.Bit.Or(Common.Gravity.RIGHT,Common.Gravity.CENTER_VERTICAL));
_lb_arr.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xe872))));
_lb_arr.setTypeface(Common.Typeface.getMATERIALICONS());
_lb_arr.setTextSize((float) (25));
_lb_arr.setTextColor((int) (0xff4c9a7b));
_lb_arr.setGravity(Common.Bit.Or(Common.Gravity.CENTER,Common.Gravity.CENTER_VERTICAL));
func._color_border(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(_lb_arr.getObject())),(int) (0x337fd3b1),(int) (20));
_lb_arr.setTag((Object)(_position));
// The row panel ends 5 dip under the title, and the item view 8 dip under the row, so the item
// height follows the label.
_panelforitem.setHeight((int) (_lb_title.getTop()+_lb_title.getHeight()+Common.DipToCurrent((int) (5))));
_itemview.setHeight((int) (_panelforitem.getTop()+_panelforitem.getHeight()+Common.DipToCurrent((int) (8))));
return "";
}
/**
 * Builds one empty row: a panel with events "pans", 2% from the left and 81% wide, holding a title
 * label that starts at 45 dip and an "l_Delete" label in the first 40 dip square.
 */
public String  _rv_oncreateviewholder(PanelWrapper _parent,int _viewtype) throws Exception{
PanelWrapper _panelforitem = null;
LabelWrapper _lab_btn = null;
LabelWrapper _l_delete = null;
_panelforitem = new PanelWrapper();
_panelforitem.Initialize(ba,"pans");
_parent.AddView((android.view.View)(_panelforitem.getObject()),Common.PerXToCurrent((float) (2),ba),Common.DipToCurrent((int) (5)),Common.PerXToCurrent((float) (81),ba),Common.DipToCurrent((int) (50)));
_lab_btn = new LabelWrapper();
_lab_btn.Initialize(ba,"");
_panelforitem.AddView((android.view.View)(_lab_btn.getObject()),Common.DipToCurrent((int) (45)),Common.DipToCurrent((int) (5)),(int) (Common.PerXToCurrent((float) (79),ba)-Common.DipToCurrent((int) (45))),Common.DipToCurrent((int) (40)));
_l_delete = new LabelWrapper();
_l_delete.Initialize(ba,"l_Delete");
_panelforitem.AddView((android.view.View)(_l_delete.getObject()),Common.DipToCurrent((int) (5)),Common.DipToCurrent((int) (5)),Common.DipToCurrent((int) (40)),Common.DipToCurrent((int) (40)));
return "";
}
/**
 * Rebuilds the search box over the top bar on each call and marks it open with isBusy. _wordsearch
 * becomes the field's first text. With _search true the keyboard opens through a delayed
 * ShowKeyBoard; onCreateView passes false when it restores a saved search.
 */
public String  _showsearchbox(boolean _search,String _wordsearch) throws Exception{
LabelWrapper _lb_search = null;
LabelWrapper _lb_up = null;
LabelWrapper _lb_dw = null;
isBusy = Common.True;
if (panelSearch.IsInitialized()) { 
panelSearch.RemoveView();
 };
panelSearch.Initialize(ba,"boxSearch");
// Height is _p_bala's height less 5 dip; for example 120 px less 10 px (5 dip at density 2) gives
// 110 px.
mainPanel.AddView((android.view.View)(panelSearch.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),ba),(int) (_p_bala.getHeight()-Common.DipToCurrent((int) (5))));
panelSearch.setColor((int) (0xff4c9a7b));
_lb_search = new LabelWrapper();
_lb_up = new LabelWrapper();
_lb_dw = new LabelWrapper();
_ed_search.Initialize(ba,"ed_Search");
panelSearch.AddView((android.view.View)(_ed_search.getObject()),Common.PerXToCurrent((float) (4),ba)+Common.DipToCurrent((int) (70)),Common.DipToCurrent((int) (6)),(int) (Common.PerXToCurrent((float) (98),ba)-(Common.PerXToCurrent((float) (4),ba)+Common.DipToCurrent((int) (70)))),(int) (panelSearch.getHeight()-Common.DipToCurrent((int) (6))));
_ed_search.setHint(func._getlocalizedmapvalue(ba,(int) (64)));
_ed_search.setSingleLine(Common.True);
_ed_search.setHintColor((int) (0xff7c8336));
_ed_search.setTypeface(Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
_ed_search.setGravity(Common.Bit.Or(Common.Gravity.RIGHT,Common.Gravity.CENTER));
_ed_search.setText(BA.ObjectToCharSequence(_wordsearch));
_ed_search.RequestFocus();
_ed_search.setTextColor((int) (0xff7c8336));
_ed_search.setTextSize((float) (14));
_ed_search.setPadding(new int[]{Common.PerYToCurrent((float) (3),ba),Common.PerYToCurrent((float) (0.3),ba),Common.DipToCurrent((int) (10)),Common.PerYToCurrent((float) (0.3),ba)});
func._color_border(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(_ed_search.getObject())),Common.Colors.White,(int) (16));
_lb_search.Initialize(ba,"lb_Search");
_panelsearchAddSearchLabel:
panelSearch.AddView((android.view.View)(_lb_search.getObject()),(int) (Common.PerXToCurrent((float) (4),ba)+Common.DipToCurrent((int) (70))+Common.DipToCurrent((int) (5))),Common.DipToCurrent((int) (6)),Common.PerXToCurrent((float) (10),ba),(int) (panelSearch.getHeight()-Common.DipToCurrent((int) (6))));
_lb_search.setTypeface(Common.Typeface.getMATERIALICONS());
_lb_search.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xe8b6))));
_lb_search.setGravity(Common.Bit.Or(Common.Gravity.LEFT,Common.Gravity.CENTER_VERTICAL));
func._fittextsize(ba,_lb_search,25);
_lb_search.setTextColor((int) (0xff7c8336));
_lb_search.setColor(Common.Colors.Transparent);
// Top offset that centers the 35dip buttons vertically in the search box
double _balaon = (panelSearch.getHeight()-Common.DipToCurrent((int) (35)))/(double)2;
// Example for the offset above: a 110 px box with 35 dip = 70 px gives a top of 20 px.
_lb_up.Initialize(ba,"lb_Up");
panelSearch.AddView((android.view.View)(_lb_up.getObject()),(int) (Common.PerXToCurrent((float) (2),ba)+Common.DipToCurrent((int) (35))),(int) (_balaon),Common.DipToCurrent((int) (35)),Common.DipToCurrent((int) (35)));
_lb_up.setTypeface(Common.Typeface.getMATERIALICONS());
_lb_up.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xe316))));
_lb_up.setGravity(Common.Bit.Or(Common.Gravity.CENTER,Common.Gravity.CENTER_VERTICAL));
_lb_up.setTextSize((float) (25));
_lb_up.setTextColor(Common.Colors.White);
_lb_up.setColor(Common.Colors.Transparent);
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(_lb_up.getObject())),(int) (0x337fd3b1),(int) (0x884c9a7b),(float) (16));
// The spinner shares _lb_dw's position and stays hidden until _performsearch shows it.
loadingSpinner.Initialize(ba,"li4");
panelSearch.AddView((android.view.View)(loadingSpinner.getObject()),Common.PerXToCurrent((float) (1),ba),(int) (_balaon),Common.DipToCurrent((int) (35)),Common.DipToCurrent((int) (35)));
loadingSpinner.setCircleWidth((int) (5));
loadingSpinner.setShadowColor(Common.Colors.Transparent);
loadingSpinner.setCircleColor(Common.Colors.Red);
loadingSpinner.setFadeInTime((long) (10));
loadingSpinner.setFadeOutTime((long) (3000));
loadingSpinner.BringToFront();
loadingSpinner.setVisible(Common.False);
_lb_dw.Initialize(ba,"lb_Dw");
panelSearch.AddView((android.view.View)(_lb_dw.getObject()),Common.PerXToCurrent((float) (1),ba),(int) (_balaon),Common.DipToCurrent((int) (35)),Common.DipToCurrent((int) (35)));
_lb_dw.setTypeface(Common.Typeface.getMATERIALICONS());
_lb_dw.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xe313))));
_lb_dw.setGravity(Common.Bit.Or(Common.Gravity.CENTER,Common.Gravity.CENTER_VERTICAL));
_lb_dw.setTextSize((float) (25));
_lb_dw.setTextColor(Common.Colors.White);
_lb_dw.setColor(Common.Colors.Transparent);
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(_lb_dw.getObject())),(int) (0x337fd3b1),(int) (0x884c9a7b),(float) (16));
if (_search==Common.True) { 
Common.CallSubDelayed2(ba,this,"ShowKeyBoard",(Object)(_ed_search));
 };
// Registers the field's action key, which then reaches _ime_handleaction.
ime.AddHandleActionEvent((android.view.View)(_ed_search.getObject()),ba);
// Keeps _lab_exit above the new box.
_lab_exit.BringToFront();
return "";
}
/**
 * Collects the ids of rows whose farsi2 column contains the normalized text, from the table named
 * by _recbook._enbookname, in id order. _bool true is a fresh search: matchIndex 0 and a jump to
 * the first hit. False restores matchIndex from searchID without jumping. Example: hits 4, 9 and
 * 15 give _list_aye [4, 9, 15]; with true it jumps to id 4 at position 3; with false and searchID
 * 9, matchIndex is 1.
 */
public String  _performsearch(boolean _bool) throws Exception{
String _text_search = "";
loadingSpinner.setVisible(Common.True);
loadingSpinner.start();
// Cleared first, so a search with empty text or no hits leaves no old hits for lb_Up and lb_Dw.
_list_aye.Clear();
if (_ed_search.getText().length()>0) { 
_text_search = func._normalizepersiantext(ba,_ed_search.getText());
// The text is wrapped in % on both sides, so a match anywhere inside farsi2 counts.
bookCursor = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), bookDb.ExecQuery2("SELECT id FROM '"+_recbook._enbookname+"' where (farsi2 LIKE ?)"+" order by id asc",new String[]{"%"+_text_search+"%"}));
if (bookCursor.getRowCount()>0) { 
_recbook._searchtext = _text_search;
while (bookCursor.NextRow()) {
_list_aye.Add((Object)(bookCursor.GetInt("id")));
 }
;
bookCursor.Close();
if (_bool==Common.False) { 
// Restore the position of the last saved search result
int _lastid = (int) Double.parseDouble(func._getpreferenceornegative(ba,"searchID"));
// List.IndexOf gives -1 when the saved id is not among the new results, so matchIndex can be -1
// here.
matchIndex = _list_aye.IndexOf((Object)(_lastid));
 }else {
matchIndex = (int) (0);
 };
Common.CallSubDelayed(ba,this,"hideKey");
Common.CallSubDelayed(ba,this,"ref_rec");
if (_bool==Common.True) { 
_jumpsearch((int)(BA.ObjectToNumber(_list_aye.Get((int) (0)))));};
 }else {
// With no matches, _list_aye stays empty and _recbook._searchtext keeps its previous value.
bookCursor.Close();
func._showtoast(ba,func._getlocalizedmapvalue(ba,(int) (86)));
 };
 }else {
// Empty field: toast 78 and no query.
func._showtoast(ba,func._getlocalizedmapvalue(ba,(int) (78)));
 };
// The spinner is hidden at the end of every path that does not throw.
loadingSpinner.setVisible(Common.False);
loadingSpinner.stop();
return "";
}
/**
 * Only moves made by the user update the field. When _ed_aye_textchanged sets the slider, this
 * event comes back with _userchanged false and stops here, so the two subs do not call each other
 * in a loop. The cursor is placed after the last digit.
 */
public String  _seek_aye_valuechanged(int _value,boolean _userchanged) throws Exception{
if (_userchanged) { 
_ed_aye.setText(BA.ObjectToCharSequence(func._persiantoenglishdigits(ba,BA.NumberToString(_value))));
_ed_aye.setSelectionStart(_ed_aye.getText().length());
_l_balaaye.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (157))+"  ("+BA.NumberToString(_value)+"/"+BA.NumberToString(itemCount2)+")"));
 };
return "";
}
/**
 * Content language code read from lan2FaEn in onCreateView. It selects the book database in
 * _initcontent and filters the bookmarks by lang.
 */
public String _ln2 = "";
/**
 * Set true as soon as onCreateView starts.
 */
public boolean _isloaded = false;
public func _functions = null;
/**
 * Seek bar moves go to _recbook together with the bar and the two time labels.
 */
public String  _seek_play_valuechanged(int _value,boolean _userchanged) throws Exception{
_recbook._seek_play_valuechanged(_value,_userchanged,_seek_play,_lb_monde,_lb_kol);
 return "";
}
/**
 * setSecondaryProgress is Android's ProgressBar method, reached through JavaObject on the seek
 * bar's view.
 */
public String  _setbufferprogress(final anywheresoftware.b4a.objects.ConcreteViewWrapper _seek,final int _value) throws Exception{
((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _seek.getObject())).RunMethod("setSecondaryProgress",new Object[]{(Object)(_value)});
return "";
}
/**
 * Reached through callSub, under SHOWKEYBOARD, from the delayed calls in _im_boroayeh_click and
 * _showsearchbox.
 */
public String  _showkeyboard(final ACEditTextWrapper _ets) throws Exception{
ime.ShowKeyboard(_ets.getObject());
return "";
}
/**
 * Builds the drawer's menu panel, title label and bookmark list, then loads the bookmarks of the
 * current book and language into the seven lists.
 */
public String  _slide_menu() throws Exception{
PanelWrapper _navigationpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_navigationpanel.Initialize(ba,"p_menu");
// The panel starts 15% of the screen width left of the drawer and is 100% wide. On a 1000 px
// screen it spans -150 to 850, which exactly covers the 85% drawer.
navDrawer.getNavigationPanel().AddView((android.view.View)(_navigationpanel.getObject()),-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),ba),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba));
func._color_border(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_navigationpanel.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
_navigationpanel.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))));
LabelWrapper _lb_item = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_item.Initialize(ba,"lb_item");
_navigationpanel.AddView((android.view.View)(_lb_item.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (16),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (81),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)));
_lb_item.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (77))));
_lb_item.setTextSize((float) (14));
_lb_item.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lb_item.setGravity(Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_lb_item.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)),TypefaceWrapper.STYLE_BOLD));
// fav.db is opened once; _loadfavorites and _l_delete_click use the same connection.
if (!db.IsInitialized()) { 
db.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"fav.db",anywheresoftware.b4a.keywords.Common.True);
 };
// The seven lists are initialized here, before any bookmark query; _loadfavorites and
// _l_delete_click only clear them.
idList.Initialize();
positionList.Initialize();
nameList.Initialize();
mattnList.Initialize();
numberList.Initialize();
enNameList.Initialize();
pageList.Initialize();
// The "recall" layout binds _recycler.
_navigationpanel.LoadLayout("recall",ba);
// A left of 15% inside a panel that starts at -15% puts the list at screen x 0, and its 85% width
// matches the drawer.
_recycler.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),ba));
_recycler.setTop((int) (_lb_item.getTop()+_lb_item.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba)));
_recycler.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (85),ba));
// The height leaves room above for the title's bottom plus 2% of the screen height.
_recycler.setHeight((int) (_navigationpanel.getHeight()-(_lb_item.getTop()+_lb_item.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),ba))));
_recycler.SetRecyclerViewStyle(ba,"VerticalScrollbarRecyclerView");
_recycler.getScrollSettings().setScrollBarSize(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
_recycler.getScrollSettings().setVerticalFadingEdgeEnabled(anywheresoftware.b4a.keywords.Common.True);
_recycler.setAdapter((RecyclerView.Adapter)(_recycler.DefaultAdapter().getObject()));
// load the saved bookmarks of the current book and language, newest first
cursor = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), db.ExecQuery2("SELECT id,name,number,position,mattn,enname,page FROM favebook where enname=? and lang = ? order by id desc",new String[]{func._getpreferenceornegative(ba,"ennameBook"),_ln2}));
while (cursor.NextRow()) {
idList.Add((Object)(cursor.GetInt("id")));
positionList.Add((Object)(cursor.GetString("position")));
nameList.Add((Object)(cursor.GetString("name")));
mattnList.Add((Object)(cursor.GetString("mattn")));
numberList.Add((Object)(cursor.GetString("number")));
enNameList.Add((Object)(cursor.GetString("enname")));
pageList.Add((Object)(cursor.GetString("page")));
 }
;
cursor.Close();
return "";
}
/**
 * Releases the players, repaints the background button and stops the hide timer. A failure is
 * logged and not rethrown.
 */
public String  _stopplayback() throws Exception{
try {
            _recbook._releaseplayers();
            updateBackground();
            counterTimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
        } 
       catch (Exception e10) {
			ba.setLastException(e10);anywheresoftware.b4a.keywords.Common.LogImpl("6133824518",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
        };
return "";
}
/**
 * Each line-timer tick hands the seek bar and the two time labels to _recbook.
 */
public String  _timerofline_tick() throws Exception{
_recbook._timerofline_tick(_seek_play,_lb_monde,_lb_kol);
return "";
}
/**
 * Fires 3000 ms after counterTimer was last enabled. isPanelShown is cleared, so the next
 * _l_background_click shows the panel again.
 */
public String  _timersv_tick() throws Exception{
counterTimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
isPanelShown = anywheresoftware.b4a.keywords.Common.False;
// slide the panel out below the bottom edge
_panscr.SetLayoutAnimated((int) (500),_panscr.getLeft(),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba),_panscr.getWidth(),_panscr.getHeight());
return "";
}
/**
 * Each delayed call in this class, hideKey, ref, ref_rec, ref_rec1 and ShowKeyBoard, is matched
 * here against the upper-case names; JUMPRECYCLER and JUMPSEARCH take a number argument. The
 * sender is stored first so Common.Sender works inside the sub. Unknown names return SubNotFound.
 */
@Override
public Object callSub(String _sub, Object _sender, Object[] _args) throws Exception{
BA.senderHolder.set(_sender);
if (BA.fastSubCompare(_sub, "HIDEKEY"))
	return _hidekey();
if (BA.fastSubCompare(_sub, "JUMPRECYCLER"))
	return _jumprecycler(((Number)_args[0]).intValue());
if (BA.fastSubCompare(_sub, "JUMPSEARCH"))
	return _jumpsearch(((Number)_args[0]).intValue());
if (BA.fastSubCompare(_sub, "REF"))
	return _ref();
if (BA.fastSubCompare(_sub, "REF_REC"))
	return _ref_rec();
if (BA.fastSubCompare(_sub, "REF_REC1"))
	return _ref_rec1();
if (BA.fastSubCompare(_sub, "SHOWKEYBOARD"))
	return _showkeyboard((ACEditTextWrapper) _args[0]);
return BA.SubDelegator.SubNotFound;
}
/**
 * Empty touch handlers for the search box ("boxSearch"), the go-to-page overlay
 * ("P_BackgroundNeshan"), the loading panel and the player panel.
 */
public String  _boxsearch_touch(int _action,float _x,float _y) throws Exception{
return "";
}
public String  _p_backgroundneshan_touch(int _action,float _x,float _y) throws Exception{
return "";
}
public String  _p_loading_touch(int _action,float _x,float _y) throws Exception{
return "";
}
public String  _p_play_touch(int _action,float _x,float _y) throws Exception{
return "";
}
/**
 * State machine for onCreateView. A normal run goes 0, Sleep, 9, 1, then 3 when a saved search
 * must be restored, then 4, 5, then 7 when a deep link is pending, then 8 and -1.
 */
public static class ResumableSub_onCreateView extends BA.ResumableSub {
LabelWrapper _l2n = null;
fragmatnbook parent;
PanelWrapper _parent;
public ResumableSub_onCreateView(fragmatnbook parent, PanelWrapper _parent) {
this.parent = parent;
this._parent = _parent;
}
@Override
public void resume(BA ba, Object[] result) throws Exception{
// Each case sets the next state before doing its work, so when Sleep resumes this method the loop
// continues from that state. Case 0 returns right after calling Sleep.
while (true) {
switch (state) {
case -1:
return;
case 0:{
state = 1;
parent._isloaded = true;
parent.mainPanel = _parent;
parent.mainPanel.setColor(-262657);
// "1" is the language used when nothing is stored, which makes _initcontent pick book.db.
parent._ln2 = func._getpreferencestring(ba,"lan2FaEn",BA.NumberToString(1));
// centered label shown while the content is being prepared
_l2n = new LabelWrapper();
_l2n.Initialize(ba,"");
View _view = _l2n.getObject();
parent.mainPanel.AddView(_view,(int) (0),Common.PerYToCurrent((float) (50),ba)-Common.DipToCurrent((int) (30)),Common.PerXToCurrent((float) (100),ba),Common.DipToCurrent((int) (60)));
Typeface _typeface = TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba));
_l2n.setTypeface(TypefaceWrapper.CreateNew(_typeface,TypefaceWrapper.STYLE_BOLD));
_l2n.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (54))));
_l2n.setGravity(Bit.Or(Common.Gravity.CENTER,Common.Gravity.CENTER_VERTICAL));
_l2n.setTextColor(Common.Colors.Black);
_l2n.setTextSize((float) (14));
_l2n.setVisible(Common.True);
// The 5 ms Sleep lets the waiting label appear before _initcontent runs on resume.
Common.Sleep(ba,this,(int) (5));
state = 9;
return;
}
case 1:{
state = 4;
// Reads _sooreh_last_neshan, which _initcontent set in state 9 just before. A saved search is
// restored when it is "4" or typesSerchBk is "1".
if (parent._sooreh_last_neshan.equals(BA.NumberToString(4)) || func._getpreferenceornegative(ba,"typesSerchBk").equals(BA.NumberToString(1))) {
state = 3;
}
break;
}
case 3:{
state = 4;
// The box is rebuilt with the saved txtSearchbd text and no keyboard. The search with false then
// takes matchIndex from searchID and does not jump.
parent._showsearchbox(Common.False,func._getpreferenceornegative(ba,"txtSearchbd"));
parent._performsearch(Common.False);
break;
}
case 4:{
state = 5;
// Applies the stored day or night mode after state 9 has reset the flags.
parent.toggleNightMode(Common.True);
break;
}
case 5:{
state = 8;
if (func._getpreferenceornegative(ba,"playQuranN3").equals(BA.NumberToString(1))) {
state = 7;
}
break;
}
case 7:{
state = 8;
// The flag is reset before the link is followed, so a stored "1" is acted on only once: the list
// goes to the linked position (jumpDeepQuran), where playback then starts.
func._setpreferencestring(ba,"playQuranN3",BA.NumberToString(-1));
parent._gotojump();
parent.playBook();
break;
}
case 8:{
state = -1;
break;
}
case 9:{
state = 1;
// _initcontent runs first and the flags are reset after it. The counter timer is created only
// here, disabled, with a 3000 ms interval; _l_background_click enables it.
parent._initcontent();
_l2n.setVisible(Common.False);
parent.fontScale = (float) (1);
parent.ime.Initialize("ime");
parent._bool_backgroundneshan = Common.False;
parent._bool_night = Common.False;
parent._bool_lock = Common.False;
parent.isBusy = Common.False;
parent.fontScale = (float) (1);
parent.isReady = Common.False;
parent.detailShown = Common.False;
parent.pageCounter = (int) (0);
parent.isPanelShown = Common.False;
parent.counterTimer.Initialize(ba,"timerSv",(long) (3000));
parent.counterTimer.setEnabled(Common.False);
break;
}
}
}
}
}
}
