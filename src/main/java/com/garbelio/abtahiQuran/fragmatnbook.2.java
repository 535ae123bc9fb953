package com.garbelio.abtahiQuran;

import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;

import com.aghajari.rv.Amir_RecyclerView;

import de.amberhome.navdrawer.NavigationDrawer;
import de.amberhome.objects.appcompat.ACEditTextWrapper;
import de.amberhome.objects.appcompat.ACSeekBarWrapper;

import rotateloadingwrapper.rotateLoadingWrapper;

public class fragmatnbook extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	public Phone phone = null;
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
	public PanelWrapper mainPanel = null;
	public int selectedIndex = 0;
	public boolean _bool_backgroundneshan = false;
	public boolean _bool_night = false;
	public boolean _bool_lock = false;
	public PanelWrapper _p_backgroundneshan = null;
	public LabelWrapper _l_balaaye = null;
	public ACEditTextWrapper _ed_aye = null;
	public ACSeekBarWrapper _seek_aye = null;
	public IME ime = null;
	public Timer _tttime = null;
	public recmatnbook _recbook = null;
	public float _fontscale = 0.0F;
	public String _sooreh_last_neshan = "";
	public PanelWrapper panelSearch = null;
	public ACEditTextWrapper _ed_search = null;
	public boolean isBusy = false;
	public rotateLoadingWrapper loadingSpinner = null;
	public List _list_aye = null;
	public int pageIndex = 0;
	public SQL bookDb = null;
	public SQL.ResultSetWrapper bookCursor = null;
	public SQL pdfSql = null;
	public downloadpdfbook downloader = null;
	public List downloadList = null;
	public LabelWrapper _im_boroayeh = null;
	public LabelWrapper _im_set = null;
	public LabelWrapper _l_zoom = null;
	public LabelWrapper _im_boroayeh2 = null;
	public boolean isReady = false;
	public PanelWrapper panelC = null;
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
	public boolean nightPanelEnabled = false;
	public PanelWrapper _p_bala6 = null;
	public int _int_plus = 0;
	public LabelWrapper _l_showmtn = null;
	public LabelWrapper _l_namepv = null;
	public LabelWrapper _l_backgroundpv = null;
	public int pageCounter = 0;
	public LabelWrapper _labas = null;
	public PanelWrapper _panscr = null;
	public Timer counterTimer = null;

	/**
	 * Applies or flips day/night colours and stores the mode under "Bool_Night", with "1" for
	 * night and "-1" for day. With manual false the current flag is flipped; with manual true the
	 * stored mode is re-applied instead of flipped.
	 */
	public String toggleNightMode(boolean manual) throws Exception {
		if (manual) {
			// The flag is set to the opposite of the stored mode, so the branch below restores it:
			// a stored "-1" gives day, and any other value gives night.
			Object val = func.getPreferenceOrNegative(ba, "Bool_Night");
			_bool_night = val.equals(BA.NumberToString(-1));
		}
		if (!_bool_night) {
			_bool_night = true;
			func.setPreferenceString(ba, "Bool_Night", BA.NumberToString(1));
			_recbook.setBackColor(-12630213);
			_p_play.setColor(-13485521);
			_panscr.setColor(-13485521);
			_lb_monde.setTextColor(Colors.White);
			_lb_kol.setTextColor(Colors.White);
		} else {
			_bool_night = false;
			func.setPreferenceString(ba, "Bool_Night", BA.NumberToString(-1));
			_recbook.setBackColor(Colors.Transparent);
			_p_play.setColor(Colors.White);
			_panscr.setColor(Colors.White);
			_lb_monde.setTextColor(Colors.Black);
			_lb_kol.setTextColor(Colors.Black);
		}
		// The recycler gets the flag from the first block, before the panel block below can change
		// it again.
		_recbook._bool_night = _bool_night;
		// Queued rather than called directly, so "ref_rec" runs after this method has finished and
		// sees the new colours.
		Common.CallSubDelayed(ba, this, "ref_rec");
		// The flag set above is tested again here, so this block flips _bool_night and the stored
		// preference a second time. With the panel enabled, both end as they were on entry.
		if (nightPanelEnabled) {
			ConcreteViewWrapper background = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _l_backgroundpv.getObject());

			if (_bool_night == false) {

				func.setTwoColorButtonBackground(ba, background, -2008245637, -2012389314, 16.0F);
				_bool_night = true;
				func.setPreferenceString(ba, "Bool_Night", BA.NumberToString(1));
				_p_bala6.setColor(-12630213);
				_l_showmtn.setTextColor(Colors.White);
				_l_namepv.setTextColor(Colors.White);
				_p_playpv.setColor(-13485521);
			} else {

				func.setTwoColorButtonBackground(ba, background, Colors.Transparent, -1427181842, 16.0F);

				_bool_night = false;
				func.setPreferenceString(ba, "Bool_Night", BA.NumberToString(-1));
				_p_bala6.setColor(-262657);
				_l_showmtn.setTextColor(Colors.Black);
				_l_namepv.setTextColor(Colors.Black);
				_p_playpv.setColor(-526345);

			}
		}
		toggleLockIcon();
		return "";
	}


	/**
	 * Clears the recycler's colours first, then re-applies the stored mode so its colours are
	 * drawn over the reset.
	 */
	public String _changehide_color() throws Exception {
		_recbook.resetColors();
		toggleNightMode(true);
		return "";
	}

	/**
	 * A pageCounter of 0 gets the plain style, and any other value gets the two-colour style.
	 */
	public String updateBackground() throws Exception {
		if (pageCounter == 0) {
			_l_background.setTextColor(-3947582);

			ConcreteViewWrapper lbl = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(
				new ConcreteViewWrapper(),
				(View) _l_background.getObject());

			func.setTwoColorButtonBackground(ba, lbl, Colors.Transparent, -1427181842, 16.0F);

		} else {

			ConcreteViewWrapper lbl = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(
				new ConcreteViewWrapper(),
				(View) _l_background.getObject());

			func.setTwoColorButtonBackground(ba, lbl, -2008245637, -2012389314, 16.0F);
			// In night mode the label's text colour is left as it was.
			if (Common.Not(_bool_night)) {
				_l_background.setTextColor(Colors.White);
			}
		}
		return "";
	}

	/**
	 * Shows pageCounter in _labas and restyles _l_background to match it.
	 */
	public String refreshCounter() throws Exception {
		// restart the timer
		counterTimer.setEnabled(false);
		// Disabling before enabling makes the timer count a full interval again from now, instead
		// of keeping the time already elapsed.
		counterTimer.setEnabled(true);

		_labas.setText(BA.ObjectToCharSequence(Integer.valueOf(pageCounter)));
		updateBackground();
		return "";
	}

	/**
	 * Creates every wrapper and resets every flag. This must run before any other method, because
	 * all fields start out null.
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
		selectedIndex = 0;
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
		// 1.0 means no scaling, whereas the field's declared default is 0.
		_fontscale = 1.0F;
		_sooreh_last_neshan = "";
		panelSearch = new PanelWrapper();
		_ed_search = new ACEditTextWrapper();
		isBusy = false;
		loadingSpinner = new rotateLoadingWrapper();
		_list_aye = new List();
		pageIndex = 0;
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
		bookId = 0;
		nightPanelEnabled = false;
		panelTop = new PanelWrapper();
		_p_bala6 = new PanelWrapper();
		scrollView = new ScrollViewWrapper();
		_int_plus = 0;
		_l_showmtn = new LabelWrapper();
		bookKey = "";
		previewIndex = 0;
		previewCount = 0;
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
		pageId = "";
		isLoaded = false;
		// Starting at 0 makes updateBackground draw the plain style until the counter changes.
		pageCounter = 0;
		isPanelShown = false;
		_labas = new LabelWrapper();
		_labap = new LabelWrapper();
		_labam = new LabelWrapper();
		_panscr = new PanelWrapper();
		counterTimer = new Timer();
		return "";
	}

	public String _click_rec() throws Exception {
		try {
			// toggle between play and pause icons
			if (_l_play.getText().equals(BA.ObjectToString(Common.Chr(57399)))) {
				_l_play.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(57396))));
			} else {
				_l_play.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(57399))));
			}
		} catch (Exception e) {
			// Errors are only logged and not rethrown, so a failed toggle leaves the label
			// unchanged.
			ba.setLastException(e);
			Common.LogImpl("6138805256", BA.ObjectToString(Common.LastException(ba)), 0);
		}
		return "";
	}

	public String _click_recdl() throws Exception {
		// shows whether the book's audio is already downloaded
		if (File.Exists(func.getStorageDir(ba),
				"abtahi/Book/" + BA.NumberToString(_recbook.bookId) + "/1.mp3")) {
			// The two states use different icon fonts, so the typeface must be set together with
			// the glyph.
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
}
