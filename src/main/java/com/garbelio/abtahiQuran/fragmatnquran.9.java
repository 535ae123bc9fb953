package com.garbelio.abtahiQuran;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

import com.aghajari.rv.Amir_RecyclerView;
import de.amberhome.objects.appcompat.ACEditTextWrapper;
import de.amberhome.objects.appcompat.ACMenuItemWrapper;
import de.amberhome.objects.appcompat.ACSeekBarWrapper;

public class fragmatnquran extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	public PanelWrapper contentPanel = null;
public LabelWrapper _labsj,_labsh;
public PanelWrapper _p_backgroundsej;
 public LabelWrapper _l_balajuz;
 public ACEditTextWrapper _ed_juz;
 public ACSeekBarWrapper _seek_juz;
 public PanelWrapper _p_backgroundseh ;
 public LabelWrapper _l_balahezb ;
public ACEditTextWrapper _ed_hezb;
 public ACSeekBarWrapper _seek_hezb ;
 public boolean _bool_backgroundseh,_bool_backgroundsej;
public IME ime;
public recmatnquran quranState;
public PanelWrapper overlayPanel;
public boolean backgroundDone;
public boolean seclickShown;
public PanelWrapper menuPanel;
public Amir_RecyclerView _recycler ;
	/**
	 * Shows hezb selector dialog
	 */
	public String showHezbSelector() throws Exception {
		// Closes an open overlay before the dialog is built. The hideKey and ref calls are
		// deferred, so they run only after this method returns, once the new dialog already
		// exists.
		if (backgroundDone) {
			backgroundDone = false;
			Common.CallSubDelayed(ba, this, "hideKey");
			Common.CallSubDelayed(ba, this, "ref");
			quranState.filterText = "";
			overlayPanel.RemoveView();
		}
		_bool_backgroundseh = true;
		// Removes the previous background before re-initializing it, so repeated calls do not
		// stack overlays.
		if (_p_backgroundseh.IsInitialized())
			_p_backgroundseh.RemoveView();
		// The event prefix routes touches on the dimmed background to the P_BackgroundSeH
		// handlers.
		_p_backgroundseh.Initialize(ba, "P_BackgroundSeH");
		PanelWrapper p_seh = new PanelWrapper();
		LabelWrapper result_seh = new LabelWrapper();
		LabelWrapper cancel_seh = new LabelWrapper();
		p_seh.Initialize(ba, "");
		_l_balahezb.Initialize(ba, "");
		// These event names send edit, seek, confirm and cancel events to the Ed_Hezb, Seek_Hezb,
		// L_ConfirmH and L_CancelH handlers.
		_ed_hezb.Initialize(ba, "Ed_Hezb");
		_seek_hezb.Initialize(ba, "Seek_Hezb");
		result_seh.Initialize(ba, "L_ConfirmH");
		cancel_seh.Initialize(ba, "L_CancelH");
		contentPanel.AddView(_p_backgroundseh.getObject(),0,0,
				Common.PerXToCurrent(100f, ba), Common.PerYToCurrent(100f, ba));
		// The 30dip height is provisional. The card is resized to fit its rows once they are
		// placed.
		_p_backgroundseh.AddView((p_seh.getObject()),
				Common.PerXToCurrent(10f, ba), Common.PerYToCurrent(25f, ba),
				Common.PerXToCurrent(80f, ba), Common.DipToCurrent(30));
		p_seh.AddView((_l_balahezb.getObject()), 0,
				0, Common.PerXToCurrent(80f, ba), Common.DipToCurrent(40));
		// Each row's top comes from the previous view's top plus height plus a 1% gap, so the
		// views must be added in this order. The 15% edit at 32.5% is centred in the 80% card,
		// since 32.5 + 7.5 = 40.
		p_seh.AddView(_ed_hezb.getObject(),
				Common.PerXToCurrent(32.5f, ba), _l_balahezb.getTop()
						+ _l_balahezb.getHeight() + Common.PerYToCurrent(1f, ba),
				Common.PerXToCurrent(15f, ba), Common.DipToCurrent(40));
		// 5% left and 70% wide leaves a 5% margin on each side of the 80% card.
		p_seh.AddView(_seek_hezb.getObject(), Common.PerXToCurrent(5f,
				ba), _ed_hezb.getTop() + _ed_hezb.getHeight()
				+ Common.PerYToCurrent(1f, ba), Common.PerXToCurrent(70f, ba),
				Common.DipToCurrent(35));
		// Confirm and cancel share one row, at 3% and 20% from the left.
		p_seh.AddView(result_seh.getObject(), Common.PerXToCurrent(
				3f, ba), _seek_hezb.getTop() + _seek_hezb.getHeight()
				+ Common.PerYToCurrent(1f, ba), Common.PerXToCurrent(15f,
				ba), Common.DipToCurrent(35));

		p_seh.AddView(cancel_seh.getObject(),
				Common.PerXToCurrent(20f, ba), _seek_hezb.getTop()
						+ _seek_hezb.getHeight() + Common.PerYToCurrent(1f, ba),
				Common.PerXToCurrent(15f, ba), Common.DipToCurrent(35));
		// The final height is the bottom of the button row plus a 1% gap.
		p_seh.setHeight(cancel_seh.getTop()
				+ cancel_seh.getHeight() + Common.PerYToCurrent(1f, ba));
		_p_backgroundseh.setColor(0xccEEEEEE);
		p_seh.setColor(Common.Colors.White);
		// The hezb slider ranges from 0 to 60, and its header shows the same 60.
		_seek_hezb.setMax(60);
// Strips the localized prefix and one space from the hezb label and parses the rest. With a label
// like "<prefix> 12" the slider starts at 12 and the header reads "(12/60)". A fraction is
// truncated by the int cast. Any other label text throws NumberFormatException out of this method.
double txt=Double.parseDouble(_labsh.getText().replace(func.getLocalizedMapValue(ba,242)+" ", ""));
		_seek_hezb.setValue((int)(txt));
		func.setViewBackground(ba,(ConcreteViewWrapper)(ConcreteViewWrapper.ConvertToWrapper(new ConcreteViewWrapper(), _seek_hezb.getObject())), Common.Colors.Black, Common.Colors.Black);
		_l_balahezb.setText(BA.ObjectToCharSequence(func.getLocalizedMapValue(ba,269)+"  ("+BA.NumberToString((int)(txt))+"/"+BA.NumberToString(60)+")"));
		_l_balahezb.setTextColor(Common.Colors.White);
		_l_balahezb.setColor(0xff4c9a7b);
		_l_balahezb.setTypeface(Common.Typeface.LoadFromAssets(func.getSelectedFontFile(ba)));
		_l_balahezb.setGravity(Bit.Or(Common.Gravity.CENTER, Common.Gravity.CENTER_VERTICAL));
		_l_balahezb.setTextSize(14f);
		_ed_hezb.setTypeface(Common.Typeface.LoadFromAssets(func.getSelectedFontFile(ba)));
		_ed_hezb.setGravity(Bit.Or(Common.Gravity.LEFT, Common.Gravity.CENTER));
		// The edit starts empty and shows the hint "0" until a number is typed.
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
		_ed_hezb.setInputType(0x00003002);
		// Input is limited to three characters, all digits, so the edit accepts up to 999
		// regardless of the slider maximum.
		ime.SetLengthFilter(_ed_hezb.getObject(), 3);
   	    ime.SetCustomFilter(_ed_hezb.getObject(),0x00003002,"0123456789");

		result_seh.setText(BA.ObjectToCharSequence(func.getLocalizedMapValue(ba,61)));
		result_seh.setTextColor(Common.Colors.Black);
		result_seh.setColor(0);
		result_seh.setTypeface(Common.Typeface.LoadFromAssets(func.getSelectedFontFile(ba)));
		result_seh.setGravity(Bit.Or(Common.Gravity.CENTER, Common.Gravity.CENTER_VERTICAL));
		result_seh.setTextSize(14f);
		func.setTwoColorButtonBackground(ba,(ConcreteViewWrapper)(ConcreteViewWrapper.ConvertToWrapper(new ConcreteViewWrapper(), result_seh.getObject())),0x337fd3b1,0x884c9a7b,16f);
	
		cancel_seh.setText(BA.ObjectToCharSequence(func.getLocalizedMapValue(ba,29)));
		cancel_seh.setTextColor(Common.Colors.Black);
		cancel_seh.setColor(0);	
		cancel_seh.setTypeface(Common.Typeface.LoadFromAssets(func.getSelectedFontFile(ba)));
		cancel_seh.setGravity(Bit.Or(Common.Gravity.CENTER, Common.Gravity.CENTER_VERTICAL));
		cancel_seh.setTextSize(14f);
		func.setTwoColorButtonBackground(ba,(ConcreteViewWrapper)(ConcreteViewWrapper.ConvertToWrapper(new ConcreteViewWrapper(), cancel_seh.getObject())),0x337fd3b1,0x884c9a7b,16f);

		// The keyboard is requested with a delay, so it opens after this method returns and the
		// focused edit is already in the layout.
		Common.CallSubDelayed2(ba, this, "ShowKeyBoard", _ed_hezb);
		return "";
	}

	/**
	 * Shows juz selector dialog
	 */
	public String showJuzSelector() throws Exception {
		// Builds the same dialog as showHezbSelector, but for juz, with its own views and event
		// names.
		if (backgroundDone) {
			backgroundDone = false;
			Common.CallSubDelayed(ba, this, "hideKey");
			Common.CallSubDelayed(ba, this, "ref");
			quranState.filterText = "";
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
		// The juz slider ranges from 0 to 30, and its header shows the same 30.
		_seek_juz.setMax(30);
		// The same parse as for hezb, using the juz label and its own prefix. Text that is not a
		// number throws.
		double txt=Double.parseDouble(_labsj.getText().replace(func.getLocalizedMapValue(ba,241)+" ", ""));
		_seek_juz.setValue((int)(txt));
		func.setViewBackground(ba,(ConcreteViewWrapper)(ConcreteViewWrapper.ConvertToWrapper(new ConcreteViewWrapper(), _seek_juz.getObject())), Common.Colors.Black, Common.Colors.Black);
		_l_balajuz.setText(BA.ObjectToCharSequence(func.getLocalizedMapValue(ba,267)+"  ("+BA.NumberToString((int)(txt))+"/"+BA.NumberToString(30)+")"));
		_l_balajuz.setTextColor(Common.Colors.White);
		_l_balajuz.setColor(0xff4c9a7b);
		_l_balajuz.setTypeface(Common.Typeface.LoadFromAssets(func.getSelectedFontFile(ba)));
		_l_balajuz.setGravity(Bit.Or(
				Common.Gravity.CENTER,
				Common.Gravity.CENTER_VERTICAL));
		_l_balajuz.setTextSize(14f);
		_ed_juz.setTypeface(Common.Typeface.LoadFromAssets(func.getSelectedFontFile(ba)));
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
		result_sej.setText(BA.ObjectToCharSequence(func.getLocalizedMapValue(ba,61)));
		result_sej.setTextColor(Common.Colors.Black);
		result_sej.setColor(0);
		result_sej.setTypeface(Common.Typeface.LoadFromAssets(func.getSelectedFontFile(ba)));
		result_sej.setGravity(Bit.Or(Common.Gravity.CENTER, Common.Gravity.CENTER_VERTICAL));
		result_sej.setTextSize(14f);
		func.setTwoColorButtonBackground(ba,(ConcreteViewWrapper)(ConcreteViewWrapper.ConvertToWrapper(new ConcreteViewWrapper(), result_sej.getObject())),0x337fd3b1,0x884c9a7b,16f);
		cancel_sej.setText(BA.ObjectToCharSequence(func.getLocalizedMapValue(ba,29)));
		cancel_sej.setTextColor(Common.Colors.Black);
		cancel_sej.setColor(0);
		cancel_sej.setTypeface(Common.Typeface.LoadFromAssets(func.getSelectedFontFile(ba)));
		cancel_sej.setGravity(Bit.Or(Common.Gravity.CENTER, Common.Gravity.CENTER_VERTICAL));
		cancel_sej.setTextSize(14f);
		func.setTwoColorButtonBackground(ba,(ConcreteViewWrapper)(ConcreteViewWrapper.ConvertToWrapper(new ConcreteViewWrapper(), cancel_sej.getObject())),0x337fd3b1,0x884c9a7b,16f);
		// The keyboard is requested with a delay, for the same reason as in the hezb dialog.
		Common.CallSubDelayed2(ba, this, "ShowKeyBoard", _ed_juz);
		return "";
	}

	/**
	 * Menu item click handler
	 */
	public String _popup1_itemclicked(ACMenuItemWrapper item) throws Exception {
		handleMenuItem(item.getId());
		return "";
	}

/**
 * Handles background touch
 */
	public String _ptarc_touch(int action, float x, float y) throws Exception {
		// Any touch on this background hides the menu and clears seclickShown.
		menuPanel.setVisible(false);
				seclickShown=false;
		return "";
	}

	/**
	 * Triggers list refresh
	 */
	public String _ref() throws Exception {
		// This is the target of the deferred "ref" call made when a selector closes an overlay.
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
		_recycler.getAdapter2().NotifyDataSetChanged();
		_recycler.getAdapter2().NotifyItemInserted(0);
		return "";
	}
}
