/*
 * Shows the text of one prayer from the local "doaa.db" file in a list owned by a recmatndoaa
 * instance, with playback, download, lock, translation, night-mode, auto-scroll, go-to, search and
 * per-item copy, bookmark and share controls. _initialize must run first, because _class_globals
 * creates the view wrappers that everything else uses. onCreateView then starts a resumable sub
 * that shows a placeholder, pauses, and calls setupLayout, which loads the layout, opens the
 * database and builds the list; only after that does toggleNightMode repaint the views. View
 * events reach the handler methods through their event prefixes, and deferred calls come back
 * through callSub. The flags this class keeps (night, lock, translate, play text, search text) are
 * copied into recRef after each change, so the two objects stay in step.
 */
package com.garbelio.abtahiQuran;

import android.graphics.Typeface;
import android.view.View;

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
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import de.amberhome.objects.appcompat.ACEditTextWrapper;
import de.amberhome.objects.appcompat.ACSeekBarWrapper;
import de.donmanfred.AVLoadingIndicatorViewWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

import rotateloadingwrapper.rotateLoadingWrapper;

/**
 * Implements SubDelegator so that names queued with CallSubDelayed on this object are run by
 * callSub instead of by reflection.
 */
public class fragmatndoaa
		extends B4AClass.ImplB4AClass
		implements BA.SubDelegator
{
	/**
	 * Shared by every instance: the first innerInitialize fills it with loadHtSubs, and later
	 * instances pass the same table to their BA.
	 */
	private static HashMap<String, Method> htSubs;
	public Common __c = null;
	/**
	 * Runs onCreateView as a state machine. Each resume call loops over the states until one
	 * returns. Sleep suspends the sub, and the runtime calls resume again afterwards, continuing
	 * from whatever state was stored.
	 */
	public static class ResumableSub_onCreateView
			extends BA.ResumableSub
	{
		public ResumableSub_onCreateView(fragmatndoaa parent, PanelWrapper _parent)
		{
			this.parent = parent;
			this._parent = _parent;
		}
		fragmatndoaa parent;
		PanelWrapper _parent;
		/**
		 * Held as a field rather than a local because the label is created in state 0 and hidden
		 * in state 5, and those run in separate resume calls.
		 */
		LabelWrapper newLabel = null;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

			// A break only leaves the switch, so the loop carries on into the next state. Only
			// case -1 and the return after Sleep end the call.
			while (true) {
				switch (state) {
					case -1:
						return;

					case 0:
						// show a placeholder label, then wait briefly before building the layout
						this.state = 1;
						// The root panel is stored before anything else, because setupLayout and
						// every overlay add their views to it.
						parent.viewReady = true;
						parent.rootPanel = _parent;
						parent.rootPanel.setColor(-855310);
						newLabel = new LabelWrapper();
						newLabel.Initialize(ba,"");
						// Centres a 60dip-tall label vertically. For example, on an 800px-tall
						// screen at density 1 the top is 400 - 30 = 370 and the bottom is 430.
						parent.rootPanel.AddView(newLabel.getObject(),0,Common.PerYToCurrent(50f,ba)-Common.DipToCurrent(30),Common.PerXToCurrent(100f,ba),Common.DipToCurrent(60));
						newLabel.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)),Typeface.BOLD));
						newLabel.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,54)));
						newLabel.setGravity(Bit.Or(Gravity.CENTER,Gravity.CENTER_VERTICAL));
						newLabel.setTextColor(Colors.Black);
						newLabel.setTextSize(14f);
						newLabel.setVisible(true);
						// The state is set to 5 after Sleep is queued but before returning, which
						// replaces the 1 set above. The resumed call therefore starts with the
						// layout build in case 5.
						Common.Sleep(ba,this,5);
						this.state = 5;
						return;
					case 1:
						this.state = 4;
						// Case 1 runs after case 5. When the stored "playQuranN3" preference is
						// "1", it goes to state 3 to restore the saved position; otherwise it
						// finishes.
						if (func._getpreferenceornegative(ba,"playQuranN3").equals(BA.NumberToString(1))) {
							this.state = 3;
						}
						break;

					case 3:
						this.state = 4;
						// The flag is set to -1 before the jump, so the saved position is restored
						// only once for each time the flag is set to "1".
						func._setpreferencestring(ba,"playQuranN3",BA.NumberToString(-1));
						parent.restoreLastPage();
						break;

					case 4:
						// State -1 makes the next pass of the loop return, which ends the
						// resumable sub.
						this.state = -1;
						break;

					case 5:
						this.state = 1;
						// The layout is built first, because every reset below and toggleNightMode
						// use views and timers that setupLayout and the layout load prepare.
						parent.setupLayout();
						newLabel.setVisible(false);
						parent.ime.Initialize("ime");
						parent._bool_backgroundneshan = false;
						parent._bool_translate = false;
						parent._bool_night = false;
						parent._bool_lock = false;
						parent.searchVisible = false;
						parent.playSpeed = 1f;
						parent.pageNumber = 0;
						parent.panelExpanded = false;
						// Ticks every 3000 ms as timerSv. It stays off until the auto-scroll panel
						// is opened, and it hides that panel again when it fires.
						parent.scrollTimer.Initialize(ba,"timerSv",3000L);
						parent.scrollTimer.setEnabled(false);
						// Passing true reads the stored night-mode preference and repaints to
						// match it, instead of flipping the current state.
						parent.toggleNightMode(true);
						break;

					default:
						break;
				}
			}
		}
	}
	public Phone phone = null;
	public LabelWrapper _l_name = null;
	public ACSeekBarWrapper _seek_play = null;
	public LabelWrapper _l_speed = null;
	public LabelWrapper _l_zoom = null;
	public LabelWrapper _l_play = null;
	public LabelWrapper _l_lock = null;
	public LabelWrapper _l_background = null;
	public LabelWrapper _l_search = null;
	public PanelWrapper _p_play = null;
	public PanelWrapper _p_bala = null;
	public LabelWrapper _lab_exit = null;
	public LabelWrapper _lb_monde = null;
	public LabelWrapper _lb_kol = null;
	/**
	 * The panel given to onCreateView. The layout, the placeholder, and the search, go-to and
	 * action overlays are all added to it.
	 */
	public PanelWrapper rootPanel = null;
	/**
	 * highest entry allowed in the go-to dialog, taken from recRef._itemcount
	 */
	public int pageMax = 0;
	/**
	 * True while the go-to overlay is open. handleBack and the cancel and confirm handlers clear
	 * it.
	 */
	public boolean _bool_backgroundneshan = false;
	public boolean _bool_translate = false;
	public boolean _bool_night = false;
	/**
	 * Copied into recRef._bool_lock in _l_lock_click. While it is true, the playback seek bar is
	 * disabled.
	 */
	public boolean _bool_lock = false;
	public PanelWrapper _p_backgroundneshan = null;
	public LabelWrapper _l_balaaye = null;
	public ACEditTextWrapper _ed_aye = null;
	public ACSeekBarWrapper _seek_aye = null;
	public IME ime = null;
	/**
	 * One-second timer whose ticks go to recRef._timerofline_tick together with the seek bar and
	 * the two time labels.
	 */
	public Timer lineTimer = null;
	public recmatndoaa recRef = null;
	/**
	 * Current playback rate. _l_speed_click cycles it and passes it to recRef._setspeed.
	 */
	public float playSpeed = 0f;
	/**
	 * Preference value read in setupLayout. handleBack uses it to pick which screen to return to.
	 */
	public String _sooreh_last_neshan = "";
	public PanelWrapper searchBox = null;
	public ACEditTextWrapper _ed_search = null;
	public boolean searchVisible = false;
	public rotateLoadingWrapper loadingSpinner = null;
	/**
	 * Holds the "faraz" values of the current search's matches, in id order. searchIndex points at
	 * the one last jumped to.
	 */
	public List _list_aye = null;
	public int searchIndex = 0;
	/**
	 * Opened on first use in setupLayout and queried by runSearch.
	 */
	public SQL sqlDb = null;
	public SQL.ResultSetWrapper resultSet = null;
	public LabelWrapper _l_translate = null;
	public LabelWrapper _im_boroayeh = null;
	public LabelWrapper _im_set = null;
	/**
	 * True while the per-item action sheet is shown. seclickIndex holds the item it acts on.
	 */
	public boolean seclickActive = false;
	public PanelWrapper tarcPanel = null;
	public PanelWrapper _p_bala5 = null;
	public PanelWrapper _p_pavar = null;
	public PanelWrapper _p_copy = null;
	public PanelWrapper _p_neshan = null;
	public PanelWrapper _p_share = null;
	public LabelWrapper _l_neshan = null;
	public LabelWrapper _l_neshan1 = null;
	public LabelWrapper _l_share = null;
	public LabelWrapper _l_copy = null;
	public LabelWrapper _labshowa = null;
	public LabelWrapper _label7 = null;
	public LabelWrapper _label5 = null;
	public LabelWrapper _l_pavar1 = null;
	public int seclickIndex = 0;
	public PanelWrapper _p_loading = null;
	public LabelWrapper _lab_dl = null;
	public boolean viewReady = false;
	/**
	 * Auto-scroll level: 0 means off, and higher values are passed to recRef._autoscroll.
	 */
	public int pageNumber = 0;
	/**
	 * True while the auto-scroll stepper panel is slid up into view.
	 */
	public boolean panelExpanded = false;
	public LabelWrapper _labas = null;
	public LabelWrapper _labap = null;
	public LabelWrapper _labam = null;
	public PanelWrapper _panscr = null;
	public Timer scrollTimer = null;
	public dateutils _dateutils = null;
	public MainActivity _main = null;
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

	/**
	 * Creates the BA context only once per instance and the shared sub table only once per
	 * process. Both paths end in _class_globals, which creates the field wrappers.
	 */
	private void innerInitialize(BA _ref) throws Exception {
		if (ba == null) {
			ba = new BA(_ref, this, htSubs, "com.garbelio.abtahiQuran.fragmatndoaa");
			if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
			}

		}
		if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", com.garbelio.abtahiQuran.fragmatndoaa.class).invoke(this, new Object[] {null});
		}
		else
			ba.raiseEvent2(null, true, "class_globals", false);
	}

	public String restoreLastPage() throws Exception{
		int _jumpdoo = 0;
		// Parsed as a double and then truncated, so a stored "3.0" gives 3. Without the preference
		// the default is 1. Text that is not a number throws here.
		_jumpdoo = (int)(Double.parseDouble(func._getpreferencestring(ba,"jumpDeepQuran",BA.NumberToString(1))));
		_jumprecycler(_jumpdoo);
		// Also saved as recRef's start index, so the list starts from the restored position.
		recRef._startindex = _jumpdoo;
		return "";
	}

	/**
	 * Builds the screen once per view. It loads the layout, which binds views to the fields,
	 * styles the controls, and creates the list between the top bar and the play bar.
	 */
	public String setupLayout() throws Exception{
		AVLoadingIndicatorViewWrapper _loadingindicator = null;
		rootPanel.LoadLayout("matnDoaaLayout",ba);
		_p_loading.setVisible(false);
		_loadingindicator = new AVLoadingIndicatorViewWrapper();
		_loadingindicator.Initialize(ba,0);
		// The indicator is placed at 27% of the width, 40% wide and 40dip tall inside the hidden
		// loading panel. _click_svis shows and hides that panel.
		_p_loading.AddView(_loadingindicator.getObject(),Common.PerXToCurrent(27f,ba),Common.DipToCurrent(2),Common.PerXToCurrent(40f,ba),Common.DipToCurrent(40));
		_loadingindicator.setIndicatorColor(-11756933);
		_sooreh_last_neshan = func._getpreferenceornegative(ba,"sooreh_Last_NeshanDoaa");
		_l_name.setText(BA.ObjectToCharSequence(func._getpreferenceornegative(ba,"NameDoaa")));
		func._fittextsize(ba,_l_name,14);
		_l_name.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)),Typeface.BOLD));
		if (!sqlDb.IsInitialized()) {
			// Opens or creates doaa.db in the app's internal directory. The IsInitialized check
			// keeps an open connection from being opened again.
			sqlDb.Initialize(File.getDirInternal(),"doaa.db",true);
		}
		_list_aye.Initialize();
		// Registers this class as recRef's target with the event prefix "click", which matches the
		// _click_* handlers below.
		recRef._initialize(ba,this,"click");
		// The list's top is the bottom edge of the top bar, and the play bar's height is passed so
		// the list can leave that much room.
		recRef._createview(rootPanel,_p_bala.getTop()+_p_bala.getHeight(),_p_play.getHeight());
		// These are brought forward after the list is created, because a view added later would
		// otherwise be drawn over them.
		_p_play.BringToFront();
		_lab_exit.BringToFront();
		func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _l_play.getObject()),-11756933,-16093112,1000f);
		func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _l_speed.getObject()),Colors.Transparent,-1427181842,16f);
		func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _l_translate.getObject()),Colors.Transparent,-1427181842,16f);
		func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _l_zoom.getObject()),Colors.Transparent,-1427181842,16f);
		func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _l_lock.getObject()),Colors.Transparent,-1427181842,16f);
		func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _l_search.getObject()),Colors.Transparent,-1427181842,16f);
		func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _l_background.getObject()),Colors.Transparent,-1427181842,16f);
		func._fittextsize(ba,_l_play,26);
		func._fittextsize(ba,_l_speed,15);
		func._fittextsize(ba,_l_translate,26);
		func._fittextsize(ba,_l_zoom,26);
		func._fittextsize(ba,_l_lock,26);
		func._fittextsize(ba,_l_search,26);
		func._fittextsize(ba,_l_background,26);
		func._fittextsize(ba,_lab_exit,23);
		func._fittextsize(ba,_lab_dl,26);
		_l_speed.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)),Typeface.BOLD));
		_lb_kol.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
		_lb_monde.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
		_panscr.BringToFront();
		_l_background.setText(BA.ObjectToCharSequence(Common.Chr(61699)));
		func._fittextsize(ba,_labap,26);
		func._fittextsize(ba,_labam,26);
		func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _labap.getObject()),Colors.Transparent,-1427181842,16f);
		func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _labam.getObject()),Colors.Transparent,-1427181842,16f);
		func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lab_exit.getObject()),-11756933,-2008245637,16f);
		func._setviewbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _seek_play.getObject()),-11756933,-1437820293);
		_lb_kol.setPadding(new int[]{0,0,Common.DipToCurrent(10),Common.DipToCurrent(5)});
		_lb_monde.setPadding(new int[]{Common.DipToCurrent(10),0,0,Common.DipToCurrent(5)});
		// Starts the one-second position updates as soon as the layout exists.
		lineTimer.Initialize(ba,"timerofline",1000L);
		lineTimer.setEnabled(true);
		// the download icon depends on whether the audio file is already on the device
		if (File.Exists(func._getinternalpath(ba),"abtahi/doaa/"+BA.NumberToString(recRef._currentdoaaid)+"/1.mp3")) {
			_lab_dl.setTypeface(TypefaceWrapper.getMATERIALICONS());
			_lab_dl.setTextColor(-9605778);
			_lab_dl.setText(BA.ObjectToCharSequence(Common.Chr(58826)));
		}else {
			_lab_dl.setTypeface(TypefaceWrapper.getFONTAWESOME());
			_lab_dl.setTextColor(-4013373);
			_lab_dl.setText(BA.ObjectToCharSequence(Common.Chr(61677)));
		}
		return "";
	}

	/**
	 * Repaints the lock and translate buttons and the auto-scroll button for their current states.
	 * The lock state is read from the lock label's glyph, not from _bool_lock. In night mode the
	 * text colour of an active button is left as it was.
	 */
	public String updateLockTranslateColors() throws Exception{
		if (_l_lock.getText().equals(BA.ObjectToString(Common.Chr(61475)))) {
			func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _l_lock.getObject()),-2008245637,-2012389314,16f);
			if (Common.Not(_bool_night)) {
				_l_lock.setTextColor(Colors.White);
			}
		}else {
			_l_lock.setTextColor(-3947582);
			func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _l_lock.getObject()),Colors.Transparent,-1427181842,16f);
		}
		updateBackgroundLabel();
		if (_bool_translate) {
			func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _l_translate.getObject()),-2008245637,-2012389314,16f);
			if (Common.Not(_bool_night)) {
				_l_translate.setTextColor(Colors.White);
			}
		}else {
			_l_translate.setTextColor(-3947582);
			func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _l_translate.getObject()),Colors.Transparent,-1427181842,16f);
		}
		return "";
	}

	/**
	 * Without repaint it flips the current mode. With repaint, for example with a stored "-1", it
	 * first sets _bool_night to true so the else branch below returns to day mode and stores "-1"
	 * again.
	 */
	public String toggleNightMode(boolean _repaint) throws Exception{
		// when repainting, start from the inverse of the stored state so the toggle below restores it
		if (_repaint) {
			if (func._getpreferenceornegative(ba,"Bool_Night").equals(BA.NumberToString(-1))) {
				_bool_night = true;
			}else {
				_bool_night = false;
			}
		}
		if (!_bool_night) {
			_bool_night = true;
			func._setpreferencestring(ba,"Bool_Night",BA.NumberToString(1));
			// The mode is written to the "Bool_Night" preference as "1" for night or "-1" for day,
			// which is the value the repaint path above reads back.
			recRef._setcolor(-12630213);
			_p_play.setColor(-13485521);
			_panscr.setColor(-13485521);
			_lb_monde.setTextColor(Colors.White);
			_lb_kol.setTextColor(Colors.White);
		}else {
			_bool_night = false;
			func._setpreferencestring(ba,"Bool_Night",BA.NumberToString(-1));
			recRef._setcolor(Colors.Transparent);
			_p_play.setColor(Colors.White);
			_panscr.setColor(Colors.White);
			_lb_monde.setTextColor(Colors.Black);
			_lb_kol.setTextColor(Colors.Black);
		}
		// Runs after _bool_night changes, because the button colours depend on it.
		updateLockTranslateColors();
		recRef._bool_night = _bool_night;
		// Deferred through callSub's REF_REC entry, so the list is refreshed after the current
		// event has finished and after _bool_night has been copied to recRef.
		Common.CallSubDelayed(ba,this,"ref_rec");
		return "";
	}

	/**
	 * _im_set_click names "changeHide" when it opens settings. This reloads recRef's settings and
	 * repaints with the stored night mode.
	 */
	public String  _changehide_color() throws Exception{
		recRef._reloadsettings();
		toggleNightMode(true);
		return "";
	}

	/**
	 * Highlights the auto-scroll button while pageNumber is nonzero and shows it plain at 0.
	 */
	public String updateBackgroundLabel() throws Exception{
		if (pageNumber==0) {
			_l_background.setTextColor(-3947582);
			func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _l_background.getObject()),Colors.Transparent,-1427181842,16f);
		}else {
			func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _l_background.getObject()),-2008245637,-2012389314,16f);
			if (Common.Not(_bool_night)) {
				_l_background.setTextColor(Colors.White);
			}
		}
		return "";
	}

	/**
	 * Restarting the timer gives the user another 3 s before _timersv_tick hides the stepper,
	 * counted from this press.
	 */
	public String refreshPageLabel() throws Exception{
		// restart the auto-hide timer
		scrollTimer.setEnabled(false);
		scrollTimer.setEnabled(true);
		_labas.setText(BA.ObjectToCharSequence(pageNumber));
		updateBackgroundLabel();
		return "";
	}

	/**
	 * Gives every field a fresh, uninitialized wrapper and resets the plain values. Views become
	 * usable only after LoadLayout binds them or Initialize is called.
	 */
	public String _class_globals() throws Exception{
		phone = new Phone();
		_l_name = new LabelWrapper();
		_seek_play = new ACSeekBarWrapper();
		_l_speed = new LabelWrapper();
		_l_zoom = new LabelWrapper();
		_l_play = new LabelWrapper();
		_l_lock = new LabelWrapper();
		_l_background = new LabelWrapper();
		_l_search = new LabelWrapper();
		_p_play = new PanelWrapper();
		_p_bala = new PanelWrapper();
		_lab_exit = new LabelWrapper();
		_lb_monde = new LabelWrapper();
		_lb_kol = new LabelWrapper();
		rootPanel = new PanelWrapper();
		pageMax = 0;
		_bool_backgroundneshan = false;
		_bool_translate = false;
		_bool_night = false;
		_bool_lock = false;
		_p_backgroundneshan = new PanelWrapper();
		_l_balaaye = new LabelWrapper();
		_ed_aye = new ACEditTextWrapper();
		_seek_aye = new ACSeekBarWrapper();
		ime = new IME();
		lineTimer = new Timer();
		recRef = new recmatndoaa();
		playSpeed = 1f;
		_sooreh_last_neshan = "";
		searchBox = new PanelWrapper();
		_ed_search = new ACEditTextWrapper();
		searchVisible = false;
		loadingSpinner = new rotateLoadingWrapper();
		_list_aye = new List();
		searchIndex = 0;
		sqlDb = new SQL();
		resultSet = new SQL.ResultSetWrapper();
		_l_translate = new LabelWrapper();
		_im_boroayeh = new LabelWrapper();
		_im_set = new LabelWrapper();
		seclickActive = false;
		tarcPanel = new PanelWrapper();
		_p_bala5 = new PanelWrapper();
		_p_pavar = new PanelWrapper();
		_p_copy = new PanelWrapper();
		_p_neshan = new PanelWrapper();
		_p_share = new PanelWrapper();
		_l_neshan = new LabelWrapper();
		_l_neshan1 = new LabelWrapper();
		_l_share = new LabelWrapper();
		_l_copy = new LabelWrapper();
		_labshowa = new LabelWrapper();
		_label7 = new LabelWrapper();
		_label5 = new LabelWrapper();
		_l_pavar1 = new LabelWrapper();
		seclickIndex = 0;
		_p_loading = new PanelWrapper();
		_lab_dl = new LabelWrapper();
		viewReady = false;
		pageNumber = 0;
		panelExpanded = false;
		_labas = new LabelWrapper();
		_labap = new LabelWrapper();
		_labam = new LabelWrapper();
		_panscr = new PanelWrapper();
		scrollTimer = new Timer();
		return "";
	}

	/**
	 * Swaps the play label between its two glyphs. Any text other than the first glyph becomes the
	 * first glyph. Errors are logged and not rethrown.
	 */
	public String _click_rec() throws Exception{
		try {
			if (_l_play.getText().equals(BA.ObjectToString(Common.Chr(57399)))) {
				_l_play.setText(BA.ObjectToCharSequence(Common.Chr(57396)));
			}else {
				_l_play.setText(BA.ObjectToCharSequence(Common.Chr(57399)));
			}
		}
		catch (Exception e10) {
			ba.setLastException(e10);
			Common.LogImpl("6142606344",BA.ObjectToString(Common.LastException(ba)),0);
		}
		return "";
	}

	/**
	 * Repeats the file check from the end of setupLayout so the download icon matches whether the
	 * audio file is now present.
	 */
	public String _click_recdl() throws Exception{
		if (File.Exists(func._getinternalpath(ba),"abtahi/doaa/"+BA.NumberToString(recRef._currentdoaaid)+"/1.mp3")) {
			_lab_dl.setTypeface(TypefaceWrapper.getMATERIALICONS());
			_lab_dl.setTextColor(-9605778);
			_lab_dl.setText(BA.ObjectToCharSequence(Common.Chr(58826)));
		}else {
			_lab_dl.setTypeface(TypefaceWrapper.getFONTAWESOME());
			_lab_dl.setTextColor(-4013373);
			_lab_dl.setText(BA.ObjectToCharSequence(Common.Chr(61677)));
		}
		return "";
	}

	/**
	 * Builds the action sheet anew on each call. It removes any previous one, adds it one full
	 * screen-height below the top, hidden, loads its layout, and then slides it to 0.
	 */
	public String _click_seclick(String _index) throws Exception{
		List _str1 = null;
		seclickActive = true;
		// The index arrives as text and is parsed as a double, then truncated, so "4" gives 4.
		seclickIndex = (int)(Double.parseDouble(_index));
		if (tarcPanel.IsInitialized()) {
			tarcPanel.RemoveView();
		}
		tarcPanel.Initialize(ba,"pTarc");
		rootPanel.AddView(tarcPanel.getObject(),0,Common.PerYToCurrent(100f,ba),Common.PerXToCurrent(100f,ba),Common.PerYToCurrent(100f,ba));
		tarcPanel.setColor(-856756498);
		tarcPanel.setElevation(Common.DipToCurrent(10));
		tarcPanel.setVisible(false);
		tarcPanel.LoadLayout("seclicks_book",ba);
		_p_bala5.setTop(Common.PerYToCurrent(64f,ba));
		_p_bala5.setHeight(Common.PerYToCurrent(51f,ba));
		_l_copy.setTypeface(TypefaceWrapper.LoadFromAssets("fonticon.otf"));
		_l_neshan.setTypeface(TypefaceWrapper.LoadFromAssets("fonticon.otf"));
		_l_share.setTypeface(TypefaceWrapper.LoadFromAssets("fonticon.otf"));
		_l_copy.setText(BA.ObjectToCharSequence(Common.Chr(61637)));
		_l_neshan.setText(BA.ObjectToCharSequence(Common.Chr(61486)));
		_l_share.setText(BA.ObjectToCharSequence(Common.Chr(61920)));
		func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _p_copy.getObject()),Colors.Transparent,-1427181842,16f);
		func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _p_neshan.getObject()),Colors.Transparent,-1427181842,16f);
		func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _p_share.getObject()),Colors.Transparent,-1427181842,16f);
		_p_pavar.setVisible(false);
		_str1 = new List();
		// _getmenuitems must return at least two entries: the item text first, the second text next
		_str1 = recRef._getmenuitems((int)(Double.parseDouble(_index)));
		_labshowa.setText(BA.ObjectToCharSequence(_str1.Get(0)));
		_l_neshan1.setText(BA.ObjectToCharSequence(_str1.Get(1)));
		_label7.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,11)));
		_label5.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,89)));
		_l_pavar1.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,90)));
		_labshowa.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)),Typeface.BOLD));
		_l_neshan1.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)),Typeface.BOLD));
		_label7.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)),Typeface.BOLD));
		_label5.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)),Typeface.BOLD));
		_l_pavar1.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)),Typeface.BOLD));
		tarcPanel.setVisible(true);
		// slide the panel up from the bottom of the screen
		tarcPanel.SetLayoutAnimated(300,0,0,Common.PerXToCurrent(100f,ba),Common.PerYToCurrent(100f,ba));
		return "";
	}

	/**
	 * Shows buffering progress on the playback seek bar as its secondary progress.
	 */
	public String  _click_strb(int _p) throws Exception{
		setBufferProgress((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _seek_play.getObject()),_p);
		return "";
	}

	/**
	 * Shows or hides the loading panel that holds the indicator added in setupLayout.
	 */
	public String _click_svis(boolean _v) throws Exception{
		_p_loading.setVisible(_v);
		return "";
	}

	/**
	 * Each press closes only one layer, in this order: the action sheet, the go-to overlay, the
	 * search bar, and finally the screen itself.
	 */
	public String  handleBack() throws Exception{
		// close the topmost overlay first; with none open, leave the fragment
		if (seclickActive) {
			seclickActive = false;
			tarcPanel.setVisible(false);
		}else if(_bool_backgroundneshan) {
			_p_backgroundneshan.RemoveView();
			_bool_backgroundneshan = false;
		}else if(searchVisible) {
			searchVisible = false;
			// Both calls are deferred, so the keyboard is hidden and the list refreshed after this
			// handler returns. The search text is cleared before the refresh runs.
			Common.CallSubDelayed(ba,this,"hideKey");
			Common.CallSubDelayed(ba,this,"ref");
			recRef._searchtext = "";
			searchBox.RemoveView();
		}else {
			// Before leaving, the screen stops the line timer, the player and the service.
			lineTimer.setEnabled(false);
			recRef._stop();
			recRef._stopservice();
			// Values 1, 2, 3, 4 and 6 ask actdoaa to show another screen, built from codes 12, 11,
			// 17, 19 and 20. Value 5 finishes the activity. Any other value leaves after only
			// stopping playback.
			if (_sooreh_last_neshan.equals(BA.NumberToString(1))) {
				Common.CallSubNew2(ba,actdoaa.getObject(),"show_hide_frag",func._buildlist(ba,12,this,""));
			}else if(_sooreh_last_neshan.equals(BA.NumberToString(2))) {
				Common.CallSubNew2(ba,actdoaa.getObject(),"show_hide_frag",func._buildlist(ba,11,this,""));
			}else if(_sooreh_last_neshan.equals(BA.NumberToString(3))) {
				Common.CallSubNew2(ba,actdoaa.getObject(),"show_hide_frag",func._buildlist(ba,17,this,""));
			}else if(_sooreh_last_neshan.equals(BA.NumberToString(4))) {
				Common.CallSubNew2(ba,actdoaa.getObject(),"show_hide_frag",func._buildlist(ba,19,this,""));
			}else if(_sooreh_last_neshan.equals(BA.NumberToString(6))) {
				Common.CallSubNew2(ba,actdoaa.getObject(),"show_hide_frag",func._buildlist(ba,20,this,""));
			}else if(_sooreh_last_neshan.equals(BA.NumberToString(5))) {
				Common.CallSubNew(ba,actdoaa.getObject(),"finishAct2");
			}
		}
		return "";
	}

	/**
	 * Mirrors typed digits into the seek bar and the heading. For example, with pageMax 40, typing
	 * "45" moves the bar, turns the text red, and shows "(45/40)". An empty field changes nothing.
	 */
	public String  _ed_aye_textchanged(String _old,String _new) throws Exception{
		String _aye = "";
		if (!_new.equals("")) {
			_aye = func._persiantoenglishdigits(ba,_new);
			// The input filter allows only digits, so the parse works once Persian digits are
			// converted.
			_seek_aye.setValue((int)(Double.parseDouble(_aye)));
			if (Double.parseDouble(_aye)>pageMax) {
				_ed_aye.setTextColor(Colors.Red);
			}else {
				_ed_aye.setTextColor(Colors.Black);
			}
			_l_balaaye.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,170)+"  ("+_aye+"/"+BA.NumberToString(pageMax)+")"));
		}
		return "";
	}

	public String  _hidekey() throws Exception{
		ime.HideKeyboard(ba);
		return "";
	}

	/**
	 * Opens the go-to overlay. A dimmed full-screen panel holds a white box with a heading, a
	 * number field, a seek bar, and confirm and cancel buttons. The shared wrappers are
	 * initialized again each time with the event names that the handlers below answer to.
	 */
	public String  _im_boroayeh_click() throws Exception{
		PanelWrapper _panel1 = null;
		LabelWrapper _confirm = null;
		LabelWrapper _cancel = null;
		int _max = 0;
		int _value = 0;
		_bool_backgroundneshan = true;
		if (_p_backgroundneshan.IsInitialized()) {
			_p_backgroundneshan.RemoveView();
		}
		// Any previous overlay is removed first, so repeated taps never stack two overlays.
		_p_backgroundneshan.Initialize(ba,"P_BackgroundNeshan");
		_panel1 = new PanelWrapper();
		_confirm = new LabelWrapper();
		_cancel = new LabelWrapper();
		_panel1.Initialize(ba,"");
		_l_balaaye.Initialize(ba,"");
		_ed_aye.Initialize(ba,"Ed_Aye");
		_seek_aye.Initialize(ba,"Seek_Aye");
		_confirm.Initialize(ba,"L_Confirm");
		_cancel.Initialize(ba,"L_Cancel");
		rootPanel.AddView(_p_backgroundneshan.getObject(),0,0,Common.PerXToCurrent(100f,ba),Common.PerYToCurrent(100f,ba));
		_p_backgroundneshan.AddView(_panel1.getObject(),Common.PerXToCurrent(10f,ba),Common.PerYToCurrent(25f,ba),Common.PerXToCurrent(80f,ba),Common.DipToCurrent(30));
		_panel1.AddView(_l_balaaye.getObject(),0,0,Common.PerXToCurrent(80f,ba),Common.DipToCurrent(40));
		_panel1.AddView(_ed_aye.getObject(),Common.PerXToCurrent(32.5f,ba),_l_balaaye.getTop()+_l_balaaye.getHeight()+Common.PerYToCurrent(1f,ba),Common.PerXToCurrent(15f,ba),Common.DipToCurrent(40));
		_panel1.AddView(_seek_aye.getObject(),Common.PerXToCurrent(5f,ba),_ed_aye.getTop()+_ed_aye.getHeight()+Common.PerYToCurrent(1f,ba),Common.PerXToCurrent(70f,ba),Common.DipToCurrent(35));
		_panel1.AddView(_confirm.getObject(),Common.PerXToCurrent(3f,ba),_seek_aye.getTop()+_seek_aye.getHeight()+Common.PerYToCurrent(1f,ba),Common.PerXToCurrent(15f,ba),Common.DipToCurrent(35));
		_panel1.AddView(_cancel.getObject(),Common.PerXToCurrent(20f,ba),_seek_aye.getTop()+_seek_aye.getHeight()+Common.PerYToCurrent(1f,ba),Common.PerXToCurrent(15f,ba),Common.DipToCurrent(35));
		// The box is sized to its contents after they are placed. At density 1 on an 800px-tall
		// screen (1%y = 8), the heading spans 0–40, the field 48–88, the bar 96–131 and the
		// buttons 139–174, giving a height of 182.
		_panel1.setHeight(_cancel.getTop()+_cancel.getHeight()+Common.PerYToCurrent(1f,ba));
		_p_backgroundneshan.setColor(-856756498);
		_panel1.setColor(Colors.White);
		// The list's item count is the upper bound for both the bar and the range check in
		// _l_confirm_click. The bar starts at the list's centre position.
		_max = recRef._itemcount;
		_seek_aye.setMax(_max);
		pageMax = _max;
		_value = recRef._getcenterposition();
		_seek_aye.setValue(_value);
		func._setviewbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _seek_aye.getObject()),-3689830,-3689830);
		_l_balaaye.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,170)+"  ("+BA.NumberToString(_value)+"/"+BA.NumberToString(pageMax)+")"));
		_l_balaaye.setTextColor(Colors.Black);
		_l_balaaye.setColor(Colors.Gray);
		_l_balaaye.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
		_l_balaaye.setGravity(Bit.Or(Gravity.CENTER,Gravity.CENTER_VERTICAL));
		_l_balaaye.setTextSize(14f);
		_ed_aye.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
		_ed_aye.setGravity(Bit.Or(Gravity.LEFT,Gravity.CENTER));
		_ed_aye.setText(BA.ObjectToCharSequence(""));
		_ed_aye.setHint("0");
		_ed_aye.setHintColor(-8617162);
		_ed_aye.setWrap(false);
		_ed_aye.setSingleLine(true);
		_ed_aye.RequestFocus();
		_ed_aye.setForceDoneButton(false);
		_ed_aye.setTextColor(Colors.Black);
		_ed_aye.setColor(-2631721);
		_ed_aye.setTextSize(15f);
		_ed_aye.setInputType(12290);
		// at most three digits
		ime.SetLengthFilter(_ed_aye.getObject(),3);
		// Only the characters 0–9 can be typed, so the confirm handler receives digits or an empty
		// string.
		ime.SetCustomFilter(_ed_aye.getObject(),12290,"0123456789");
		_confirm.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,61)));
		_confirm.setTextColor(Colors.Black);
		_confirm.setColor(Colors.Transparent);
		_confirm.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
		_confirm.setGravity(Bit.Or(Gravity.CENTER,Gravity.CENTER_VERTICAL));
		_confirm.setTextSize(14f);
		func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _confirm.getObject()),Colors.Transparent,-1712394514,0f);
		_cancel.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,29)));
		_cancel.setTextColor(Colors.Black);
		_cancel.setColor(Colors.Transparent);
		_cancel.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
		_cancel.setGravity(Bit.Or(Gravity.CENTER,Gravity.CENTER_VERTICAL));
		_cancel.setTextSize(14f);
		func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _cancel.getObject()),Colors.Transparent,-1712394514,0f);
		// Deferred through callSub's SHOWKEYBOARD entry, so the keyboard opens after the field has
		// been attached and focused.
		Common.CallSubDelayed2(ba,this,"ShowKeyBoard",_ed_aye);
		return "";
	}

	/**
	 * Saves "doaa" as the settings context, then asks actdoaa to show the settings screen built
	 * with code 4 and the callback name "changeHide".
	 */
	public String  _im_set_click() throws Exception{
		func._setpreferencestring(ba,"setting","doaa");
		Common.CallSubNew2(ba,actdoaa.getObject(),"show_hide_frag",func._buildlist(ba,4,this,"changeHide"));
		return "";
	}

	/**
	 * Triggered by the keyboard action key on the search field, which was registered in
	 * showSearchBox. It hides the keyboard after this event and runs the search.
	 */
	public boolean  _ime_handleaction() throws Exception{
		Common.CallSubDelayed(ba,this,"hideKey");
		_lb_search_click();
		return true;
	}

	/**
	 * Entry point that must run before onCreateView.
	 */
	public String  _initialize(BA ba) throws Exception{
		innerInitialize(ba);
		return "";
	}

	/**
	 * The two blocks fail independently, so an error while colouring the playing item still lets
	 * the play glyph update. The resulting glyph is then copied to recRef.
	 */
	public String  syncPlayState() throws Exception{
		try {
			recRef._color_lab(BA.NumberToString(recRef._playindex));
		}
		catch (Exception e6) {
			ba.setLastException(e6);
			Common.LogImpl("6139329541",BA.ObjectToString(Common.LastException(ba)),0);
		}
		try {
			if (isRecPlaying()) {
				_l_play.setText(BA.ObjectToCharSequence(Common.Chr(57396)));
			}else {
				_l_play.setText(BA.ObjectToCharSequence(Common.Chr(57399)));
			}
			recRef._play_text = _l_play.getText();
		}
		catch (Exception e7) {
			ba.setLastException(e7);
			Common.LogImpl("6139329552",BA.ObjectToString(Common.LastException(ba)),0);
		}
		return "";
	}

	/**
	 * Returns false when recRef is not initialized or the check throws. An exception is logged
	 * instead of being passed on.
	 */
	public boolean  isRecPlaying() throws Exception{
		try {
			if (recRef.IsInitialized()) {
				return recRef._isplayeractive();
			}
		}
		catch (Exception e5) {
			ba.setLastException(e5);
			Common.LogImpl("6141295622",BA.ObjectToString(Common.LastException(ba)),0);
		}
		return false;
	}

	public String _jumprecycler(int _index) throws Exception{
		recRef._jumprecycler(_index);
		return "";
	}

	/**
	 * Subtracts one from the match number to get the list position, so a "faraz" value of 5 jumps
	 * to position 4.
	 */
	public String _jumpsearch(int _id) throws Exception{
		_jumprecycler(_id-1);
		return "";
	}

	/**
	 * Toggles the auto-scroll stepper. Closing slides it below the screen and stops its timer.
	 * Opening starts the timer, slides it to just above the play bar, and raises pageNumber from 0
	 * to 1.
	 */
	public String _l_background_click() throws Exception{
		if (panelExpanded) {
			panelExpanded = false;
			_panscr.SetLayoutAnimated(500,_panscr.getLeft(),Common.PerYToCurrent(100f,ba),_panscr.getWidth(),_panscr.getHeight());
			scrollTimer.setEnabled(false);
		}else {
			scrollTimer.setEnabled(true);
			panelExpanded = true;
			_panscr.SetLayoutAnimated(500,_panscr.getLeft(),_p_play.getTop()-Common.PerXToCurrent(15f,ba),_panscr.getWidth(),_panscr.getHeight());
			if (pageNumber==0) {
				pageNumber = 1;
			}
		}
		_labas.setText(BA.ObjectToCharSequence(pageNumber));
		// Called on both open and close with the current level, so closing the panel keeps
		// scrolling at that level and only opening can switch it on.
		recRef._autoscroll(pageNumber);
		updateBackgroundLabel();
		return "";
	}

	/**
	 * Closes the go-to overlay without jumping.
	 */
	public String  _l_cancel_click() throws Exception{
		_bool_backgroundneshan = false;
		ime.HideKeyboard(ba);
		if (_p_backgroundneshan.IsInitialized()) {
			_p_backgroundneshan.RemoveView();
		}
		return "";
	}

	/**
	 * Accepts 1 to pageMax. For example, with pageMax 40, entering "12" closes the overlay and
	 * jumps to position 11. An empty entry or an out-of-range number shows the same message, the
	 * empty one through the catch block.
	 */
	public String  _l_confirm_click() throws Exception{
		try {
			double _part = Double.parseDouble(func._persiantoenglishdigits(ba,_ed_aye.getText()));
			if (_part>pageMax || _part<1) {
				func._showmessage(ba,func._getlocalizedmapvalue(ba,171));
			}else {
				ime.HideKeyboard(ba);
				if (_p_backgroundneshan.IsInitialized()) {
					_p_backgroundneshan.RemoveView();
				}
				_bool_backgroundneshan = false;
				// The value minus 1 is turned into text and parsed again, so "12" becomes 11.0,
				// then "11", then 11.
				_jumprecycler((int)(Double.parseDouble(func._persiantoenglishdigits(ba,BA.NumberToString(Double.parseDouble(_ed_aye.getText())-1.0)))));
			}
		}
		catch (Exception e6) {
			ba.setLastException(e6);
			func._showmessage(ba,func._getlocalizedmapvalue(ba,171));
			Common.LogImpl("6139853842",BA.ObjectToString(Common.LastException(ba)),0);
		}
		return "";
	}

	/**
	 * The branch is chosen by the lock label's glyph. The first glyph locks the screen and
	 * disables the seek bar; any other text unlocks it. The result is copied to recRef.
	 */
	public String _l_lock_click() throws Exception{
		if (_l_lock.getText().equals(BA.ObjectToString(Common.Chr(61758)))) {
			_l_lock.setText(BA.ObjectToCharSequence(Common.Chr(61475)));
			_bool_lock = true;
			_seek_play.setEnabled(false);
			func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _l_lock.getObject()),-2008245637,-2012389314,16f);
			if (Common.Not(_bool_night)) {
				_l_lock.setTextColor(Colors.White);
			}
		}else {
			_l_lock.setTextColor(-3947582);
			func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _l_lock.getObject()),Colors.Transparent,-1427181842,16f);
			_seek_play.setEnabled(true);
			_bool_lock = false;
			_l_lock.setText(BA.ObjectToCharSequence(Common.Chr(61758)));
		}
		recRef._bool_lock = _bool_lock;
		return "";
	}

	public String _l_play_click() throws Exception{
		// recRef receives the glyph before the play or stream toggle, so it sees the state from
		// before the press.
		recRef._play_text = _l_play.getText();
		updateDownloadState();
		return "";
	}

	public String _l_search_click() throws Exception{
		showSearchBox();
		return "";
	}

	/**
	 * Cycles 1 → 1.125 → 1.25 → 1.5 → 1.75 → 2 → 0.75 → 1. The float-to-double comparisons match
	 * because each of these values is exactly representable in binary. Any other value is left as
	 * it is but still sent.
	 */
	public String _l_speed_click() throws Exception{
		try {
			// playback speed can only be changed from API 23 on
			if (Phone.getSdkVersion()>=23) {
				if (playSpeed==1f) {
					playSpeed = 1.125f;
					_l_speed.setText(BA.ObjectToCharSequence("1.125X"));
				}else if(playSpeed==1.125) {
					playSpeed = 1.25f;
					_l_speed.setText(BA.ObjectToCharSequence("1.25X"));
				}else if(playSpeed==1.25) {
					playSpeed = 1.5f;
					_l_speed.setText(BA.ObjectToCharSequence("1.5X"));
				}else if(playSpeed==1.5) {
					playSpeed = 1.75f;
					_l_speed.setText(BA.ObjectToCharSequence("1.75X"));
				}else if(playSpeed==1.75) {
					playSpeed = 2f;
					_l_speed.setText(BA.ObjectToCharSequence("2X"));
				}else if(playSpeed==2f) {
					playSpeed = 0.75f;
					_l_speed.setText(BA.ObjectToCharSequence("0.75X"));
				}else if(playSpeed==0.75) {
					playSpeed = 1f;
					_l_speed.setText(BA.ObjectToCharSequence("1X"));
				}
				func._fittextsize(ba,_l_speed,15);
				recRef._setspeed(playSpeed);
			}else {
				func._showmessage(ba,func._getlocalizedmapvalue(ba,87));
			}
		}
		catch (Exception e25) {
			ba.setLastException(e25);
			Common.LogImpl("6142016551",BA.ObjectToString(Common.LastException(ba)),0);
			// After an error the label and field go back to 1X, but recRef is not sent the reset
			// speed.
			playSpeed = 1f;
			_l_speed.setText(BA.ObjectToCharSequence("1X"));
		}
		return "";
	}

	/**
	 * Flips translation, recolours its button, copies the flag to recRef and defers a list refresh
	 * so the change is shown.
	 */
	public String _l_translate_click() throws Exception{
		if (!_bool_translate) {
			_bool_translate = true;
			func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _l_translate.getObject()),-2008245637,-2012389314,16f);
			if (Common.Not(_bool_night)) {
				_l_translate.setTextColor(Colors.White);
			}
		}else {
			_l_translate.setTextColor(-3947582);
			func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _l_translate.getObject()),Colors.Transparent,-1427181842,16f);
			_bool_translate = false;
		}
		recRef._bool_translate = _bool_translate;
		Common.CallSubDelayed(ba,this,"ref_rec");
		return "";
	}

	/**
	 * Full-screen reading: fades out both bars, shows the exit label, slides the stepper away and
	 * lets recRef expand the list. _lab_exit_click reverses this, except for the stepper.
	 */
	public String _l_zoom_click() throws Exception{
		_p_bala.SetVisibleAnimated(400,false);
		_p_play.SetVisibleAnimated(400,false);
		_lab_exit.SetVisibleAnimated(400,true);
		panelExpanded = false;
		_panscr.SetLayoutAnimated(500,_panscr.getLeft(),Common.PerYToCurrent(100f,ba),_panscr.getWidth(),_panscr.getHeight());
		recRef._expand();
		return "";
	}

	/**
	 * If the file already exists, only a message is shown. Otherwise the download is refused while
	 * playback is active and started when it is not.
	 */
	public String _lab_dl_click() throws Exception{
		recRef._play_text = _l_play.getText();
		if (File.Exists(func._getinternalpath(ba),"abtahi/doaa/"+BA.NumberToString(recRef._currentdoaaid)+"/1.mp3")) {
			func._showmessage(ba,func._getlocalizedmapvalue(ba,250));
		}else {
			// no download while playing
			if (recRef.IsInitialized() && recRef._isplayeractive()) {
				func._showmessage(ba,func._getlocalizedmapvalue(ba,342));
				return "";
			}
			recRef._downloadorplay(0);
		}
		return "";
	}

	public String _lab_exit_click() throws Exception{
		_p_bala.SetVisibleAnimated(400,true);
		_p_play.SetVisibleAnimated(400,true);
		_lab_exit.SetVisibleAnimated(400,false);
		recRef._collapse();
		return "";
	}

	/**
	 * Lowers the level but never below 0. If recRef._autoscroll rejects the new level, the old one
	 * is restored. Going from 1 to 0, when accepted, returns the auto-scroll button to its plain
	 * look.
	 */
	public String _labam_click() throws Exception{
		if (pageNumber<1) {
			return "";
		}
		pageNumber = pageNumber-1;
		if (Common.Not(recRef._autoscroll(pageNumber))) {
			pageNumber = pageNumber+1;
		}
		refreshPageLabel();
		return "";
	}

	/**
	 * No upper bound is set here; recRef._autoscroll decides. For example, level 3 becomes 4, and
	 * if 4 is rejected it returns to 3.
	 */
	public String _labap_click() throws Exception{
		pageNumber = pageNumber+1;
		if (Common.Not(recRef._autoscroll(pageNumber))) {
			pageNumber = pageNumber-1;
		}
		refreshPageLabel();
		return "";
	}

	/**
	 * Moves to the next match and stops at the last one. For example, with three matches the index
	 * goes 0 → 1 → 2 and then stays. The reset to 0 happens only if the index has gone past the
	 * end.
	 */
	public String _lb_dw_click() throws Exception{
		Common.CallSubDelayed(ba,this,"hideKey");
		if (_list_aye.getSize()>0) {
			if (searchIndex<_list_aye.getSize()-1) {
				searchIndex = searchIndex+1;
			}else if(searchIndex==_list_aye.getSize()-1) {
				return "";
			}else {
				searchIndex = 0;
			}
			_jumpsearch((int)(BA.ObjectToNumber(_list_aye.Get(searchIndex))));
		}else {
			func._showmessage(ba,func._getlocalizedmapvalue(ba,86));
		}
		return "";
	}

	public String  _lb_search_click() throws Exception{
		runSearch();
		return "";
	}

	/**
	 * Moves to the previous match and stops at the first. The jump to the last match happens only
	 * if the index is negative.
	 */
	public String  _lb_up_click() throws Exception{
		Common.CallSubDelayed(ba,this,"hideKey");
		if (_list_aye.getSize()>0) {
			if (searchIndex>0) {
				searchIndex = searchIndex-1;
			}else if(searchIndex==0) {
				return "";
			}else {
				searchIndex = _list_aye.getSize()-1;
			}
			_jumpsearch((int)(BA.ObjectToNumber(_list_aye.Get(searchIndex))));
		}else {
			func._showmessage(ba,func._getlocalizedmapvalue(ba,86));
		}
		return "";
	}

	public String  playClicked() throws Exception{
		_l_play_click();
		return "";
	}

	/**
	 * Returns as soon as the resumable sub reaches Sleep, so the layout does not exist yet when
	 * this method returns.
	 */
	public void  onCreateView(PanelWrapper _root) throws Exception{
		ResumableSub_onCreateView rsub = new ResumableSub_onCreateView(this,_root);
		rsub.resume(ba, null);
	}

	public String  handleKeyDown(int _keycode) throws Exception{
		// stream 3 is the music stream
		if (_keycode==KeyCodes.KEYCODE_BACK) {
			handleBack();
		}else if(_keycode==KeyCodes.KEYCODE_VOLUME_DOWN) {
			// Each key press changes the volume by one step, and the system volume indicator is
			// shown.
			Phone.SetVolume(3,Phone.GetVolume(3)-1,true);
		}else if(_keycode==KeyCodes.KEYCODE_VOLUME_UP) {
			Phone.SetVolume(3,Phone.GetVolume(3)+1,true);
		}
		return "";
	}

	/**
	 * These three actions use the item chosen when the action sheet was opened.
	 */
	public String  _p_copy_click() throws Exception{
		recRef._copyitem(seclickIndex);
		func._showmessage(ba,func._getlocalizedmapvalue(ba,88));
		return "";
	}

	public String  _p_neshan_click() throws Exception{
		// Bookmarking also closes the sheet; copying and sharing leave it open.
		recRef._togglefavoriteandrefresh(seclickIndex);
		seclickActive = false;
		tarcPanel.setVisible(false);
		return "";
	}

	public String  _p_share_click() throws Exception{
		recRef._shareitem(seclickIndex);
		return "";
	}

	public String  updateDownloadState() throws Exception{
		// play the downloaded file if present, otherwise stream it
		if (File.Exists(func._getinternalpath(ba),"abtahi/doaa/"+BA.NumberToString(recRef._currentdoaaid)+"/1.mp3")) {
			recRef._toggleplay();
		}else {
			recRef._togglestream();
		}
		return "";
	}

	/**
	 * Any touch on the sheet's backdrop, whatever its action, hides the sheet.
	 */
	public String  _ptarc_touch(int _action,float _x,float _y) throws Exception{
		tarcPanel.setVisible(false);
		seclickActive = false;
		return "";
	}

	/**
	 * REF and REF_REC both refresh the list the same way; they are two names for deferred calls.
	 */
	public String _ref() throws Exception{
		recRef._ref_rec();
		return "";
	}

	public String _ref_rec() throws Exception{
		recRef._ref_rec();
		return "";
	}

	/**
	 * Builds the search bar over the top bar, 5dip shorter than it. From the left it holds the up
	 * button with the hidden spinner in the same place, then the down button, then the search icon
	 * inside the left end of the text field.
	 */
	public String  showSearchBox() throws Exception{
		LabelWrapper _searchicon = null;
		LabelWrapper _up = null;
		LabelWrapper _dw = null;
		double _h = 0;
		int _buttontop = 0;
		searchVisible = true;
		if (searchBox.IsInitialized()) {
			searchBox.RemoveView();
		}
		searchBox.Initialize(ba,"boxSearch");
		rootPanel.AddView(searchBox.getObject(),0,0,Common.PerXToCurrent(100f,ba),_p_bala.getHeight()-Common.DipToCurrent(5));
		searchBox.setColor(-11756933);
		_searchicon = new LabelWrapper();
		_up = new LabelWrapper();
		_dw = new LabelWrapper();
		_ed_search.Initialize(ba,"ed_Search");
		// The field starts 4%x + 70dip from the left and ends at 98%x. At 400px wide and density 1
		// that gives left 86 and width 306, ending at 392.
		searchBox.AddView(_ed_search.getObject(),Common.PerXToCurrent(4f,ba)+Common.DipToCurrent(70),Common.DipToCurrent(6),Common.PerXToCurrent(98f,ba)-(Common.PerXToCurrent(4f,ba)+Common.DipToCurrent(70)),searchBox.getHeight()-Common.DipToCurrent(6));
		_ed_search.setHint(func._getlocalizedmapvalue(ba,64));
		_ed_search.setSingleLine(true);
		_ed_search.setHintColor(-8617162);
		_ed_search.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
		_ed_search.setGravity(Bit.Or(Gravity.RIGHT,Gravity.CENTER));
		_ed_search.setText(BA.ObjectToCharSequence(""));
		_ed_search.RequestFocus();
		_ed_search.setTextColor(-8617162);
		_ed_search.setTextSize(14f);
		_ed_search.setPadding(new int[]{Common.PerYToCurrent(3f,ba),Common.PerYToCurrent(0.3f,ba),Common.DipToCurrent(10),Common.PerYToCurrent(0.3f,ba)});
		func._color_border(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _ed_search.getObject()),Colors.White,16);
		_searchicon.Initialize(ba,"lb_Search");
		searchBox.AddView(_searchicon.getObject(),Common.PerXToCurrent(4f,ba)+Common.DipToCurrent(70)+Common.DipToCurrent(5),Common.DipToCurrent(6),Common.PerXToCurrent(10f,ba),searchBox.getHeight()-Common.DipToCurrent(6));
		_searchicon.setTypeface(TypefaceWrapper.getMATERIALICONS());
		_searchicon.setText(BA.ObjectToCharSequence(Common.Chr(59574)));
		_searchicon.setGravity(Bit.Or(Gravity.LEFT,Gravity.CENTER_VERTICAL));
		func._fittextsize(ba,_searchicon,25);
		_searchicon.setTextColor(-8617162);
		_searchicon.setColor(Colors.Transparent);
		// vertically centre the 35dip buttons in the box
		_h = searchBox.getHeight()-Common.DipToCurrent(35);
		// With a 60px-tall box, 60 - 35 = 25, and 25 / 2 truncates to 12 for the buttons' top.
		_buttontop = (int) (_h/2.0);
		_up.Initialize(ba,"lb_Up");
		searchBox.AddView(_up.getObject(),Common.PerXToCurrent(1f,ba),_buttontop,Common.DipToCurrent(35),Common.DipToCurrent(35));
		_up.setTypeface(TypefaceWrapper.getMATERIALICONS());
		_up.setText(BA.ObjectToCharSequence(Common.Chr(58134)));
		_up.setGravity(Bit.Or(Gravity.CENTER,Gravity.CENTER_VERTICAL));
		_up.setTextSize(25f);
		_up.setTextColor(Colors.White);
		_up.setColor(Colors.Transparent);
		func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _up.getObject()),864015281,-2008245637,16f);
		loadingSpinner.Initialize(ba,"li4");
		searchBox.AddView(loadingSpinner.getObject(),Common.PerXToCurrent(1f,ba),_buttontop,Common.DipToCurrent(35),Common.DipToCurrent(35));
		loadingSpinner.setCircleWidth(5);
		loadingSpinner.setShadowColor(Colors.Transparent);
		loadingSpinner.setCircleColor(Colors.Red);
		loadingSpinner.setFadeInTime(10L);
		loadingSpinner.setFadeOutTime(3000L);
		loadingSpinner.BringToFront();
		loadingSpinner.setVisible(false);
		_dw.Initialize(ba,"lb_Dw");
		searchBox.AddView(_dw.getObject(),Common.PerXToCurrent(2f,ba)+Common.DipToCurrent(35),_buttontop,Common.DipToCurrent(35),Common.DipToCurrent(35));
		_dw.setTypeface(TypefaceWrapper.getMATERIALICONS());
		_dw.setText(BA.ObjectToCharSequence(Common.Chr(58131)));
		_dw.setGravity(Bit.Or(Gravity.CENTER,Gravity.CENTER_VERTICAL));
		_dw.setTextSize(25f);
		_dw.setTextColor(Colors.White);
		_dw.setColor(Colors.Transparent);
		func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _dw.getObject()),864015281,-2008245637,16f);
		Common.CallSubDelayed2(ba,this,"ShowKeyBoard",_ed_search);
		// Sends the keyboard action key of this field to _ime_handleaction.
		ime.AddHandleActionEvent(_ed_search.getObject(),ba);
		_lab_exit.BringToFront();
		return "";
	}

	/**
	 * Searches both text columns of the current prayer for the normalized keyword anywhere in the
	 * text. It collects the "faraz" values in id order and jumps to the first match. The keyword
	 * is bound as a parameter, not spliced into the SQL.
	 */
	public String  runSearch() throws Exception{
		String _keyword = "";
		String _pattern = "";
		loadingSpinner.setVisible(true);
		loadingSpinner.start();
		// The list is cleared before the checks, so a search with no hits also leaves the up and
		// down buttons with no matches.
		_list_aye.Clear();
		if (_ed_search.getText().length()>0) {
			_keyword = func._normalizepersiantext(ba,_ed_search.getText());
			_pattern = "%"+_keyword+"%";
			resultSet = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), sqlDb.ExecQuery2("SELECT faraz FROM matndoaa where (farsi1 LIKE ? or arabi1 LIKE ?) and iddoaa = ? order by id asc",new String[]{_pattern,_pattern,BA.NumberToString(recRef._currentdoaaid)}));
			if (resultSet.getRowCount()>0) {
				// recRef gets the search text only when there is at least one match.
				recRef._searchtext = _keyword;
				while (resultSet.NextRow()) {
					_list_aye.Add(resultSet.GetInt("faraz"));
				}
				resultSet.Close();
				searchIndex = 0;
				Common.CallSubDelayed(ba,this,"hideKey");
				Common.CallSubDelayed(ba,this,"ref");
				_jumpsearch((int)(BA.ObjectToNumber(_list_aye.Get(0))));
			}else {
				resultSet.Close();
				func._showmessage(ba,func._getlocalizedmapvalue(ba,86));
			}
		}else {
			func._showmessage(ba,func._getlocalizedmapvalue(ba,78));
		}
		loadingSpinner.setVisible(false);
		loadingSpinner.stop();
		return "";
	}

	/**
	 * Only changes made by the user are copied to the field. The setValue in _ed_aye_textchanged
	 * arrives here with userchanged false, so the two handlers never echo each other.
	 */
	public String _seek_aye_valuechanged(int _value,boolean _userchanged) throws Exception{
		if (_userchanged) {
			_ed_aye.setText(BA.ObjectToCharSequence(func._persiantoenglishdigits(ba,BA.NumberToString(_value))));
			// Moves the cursor to the end so the user can keep typing after the new number.
			_ed_aye.setSelectionStart(_ed_aye.getText().length());
			_l_balaaye.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,170)+"  ("+BA.NumberToString(_value)+"/"+BA.NumberToString(pageMax)+")"));
		}
		return "";
	}

	public String _seek_play_valuechanged(int _value,boolean _userchanged) throws Exception{
		recRef._seek_play_valuechanged(_value,_userchanged,_seek_play,_lb_monde,_lb_kol);
		return "";
	}

	/**
	 * Reaches the underlying Android view through JavaObject and calls
	 * ProgressBar.setSecondaryProgress, which the wrapper does not expose.
	 */
	public String setBufferProgress(ConcreteViewWrapper _v,int _progress) throws Exception{
		JavaObject _jo = null;
		_jo = new JavaObject();
		_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _v.getObject());
		_jo.RunMethod("setSecondaryProgress",new Object[]{_progress});
		return "";
	}

	public String  _showkeyboard(ACEditTextWrapper _et) throws Exception{
		ime.ShowKeyboard(_et.getObject());
		return "";
	}

	/**
	 * Stops playback, repaints the auto-scroll button and halts the stepper's hide timer. Any
	 * error is logged.
	 */
	public String  resetPlayer() throws Exception{
		try {
			recRef._stop();
			updateBackgroundLabel();
			scrollTimer.setEnabled(false);
		}
		catch (Exception e6) {
			ba.setLastException(e6);
			Common.LogImpl("6141492230",BA.ObjectToString(Common.LastException(ba)),0);
		}
		return "";
	}

	public String  _timerofline_tick() throws Exception{
		recRef._timerofline_tick(_seek_play,_lb_monde,_lb_kol);
		return "";
	}

	/**
	 * Fires 3 s after the last stepper press and slides the panel away. pageNumber is kept, so
	 * scrolling continues at the chosen level.
	 */
	public String  _timersv_tick() throws Exception{
		scrollTimer.setEnabled(false);
		panelExpanded = false;
		_panscr.SetLayoutAnimated(500,_panscr.getLeft(),Common.PerYToCurrent(100f,ba),_panscr.getWidth(),_panscr.getHeight());
		return "";
	}

	/**
	 * Dispatches the six names queued with CallSubDelayed. Numeric arguments are cast through
	 * Number and truncated to int. Any other name returns SubNotFound.
	 */
	@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		// Stored first, so code inside the sub that asks for the sender sees the caller.
		BA.senderHolder.set(sender);
		if (BA.fastSubCompare(sub, "HIDEKEY"))
			return _hidekey();
		if (BA.fastSubCompare(sub, "JUMPRECYCLER"))
			return _jumprecycler(((Number)args[0]).intValue());
		if (BA.fastSubCompare(sub, "JUMPSEARCH"))
			return _jumpsearch(((Number)args[0]).intValue());
		if (BA.fastSubCompare(sub, "REF"))
			return _ref();
		if (BA.fastSubCompare(sub, "REF_REC"))
			return _ref_rec();
		if (BA.fastSubCompare(sub, "SHOWKEYBOARD"))
			return _showkeyboard((ACEditTextWrapper) args[0]);
		return BA.SubDelegator.SubNotFound;
	}

	/**
	 * Does nothing with the event; because a handler exists, touches on the search bar are
	 * consumed there instead of reaching the list below.
	 */
	public String  _boxsearch_touch(int _action,float _x,float _y) throws Exception{
		return "";
	}

	/**
	 * Does nothing with the event; it stops touches on the go-to overlay from reaching the views
	 * below.
	 */
	public String _p_backgroundneshan_touch(int _action,float _x,float _y) throws Exception{
		return "";
	}

	/**
	 * Does nothing with the event; it stops touches on the loading panel from reaching the views
	 * below.
	 */
	public String _p_loading_touch(int _action,float _x,float _y) throws Exception{
		return "";
	}
}
