package com.garbelio.abtahiQuran;

import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import de.amberhome.objects.appcompat.ACEditTextWrapper;
import de.amberhome.objects.appcompat.ACSeekBarWrapper;

public class fragmatnquran extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public PanelWrapper contentPanel=null;
    public PanelWrapper _p_backgroundsea=null;
    public LabelWrapper _l_balaaye=null;
    public ACEditTextWrapper _ed_aye=null;
    public ACSeekBarWrapper _seek_aye=null;
    public String ayeSuffix="";
    public boolean _bool_backgroundsea=false;
    public int ayeMax=0;
    public IME ime=null;
    public recmatnquran quranState=null;

    // Builds the overlay for jumping to an aye: a title label, an entry box,
    // a seek bar and the confirm/cancel labels.
    public String buildLayout() throws Exception {

        _bool_backgroundsea = true;


        // A repeated call detaches the previous overlay before the wrapper is re-initialized, so
        // overlays never stack on contentPanel.
        if (_p_backgroundsea.IsInitialized()) {
            _p_backgroundsea.RemoveView();

        }
        // Events of this panel go to subs prefixed "P_BackgroundSeA".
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


        // The translucent overlay covers the whole of contentPanel.
        contentPanel.AddView((View) _p_backgroundsea.getObject(), 0, 0, Common.PerXToCurrent((float) (100), ba), Common.PerYToCurrent((float) (100), ba));

        _p_backgroundsea.AddView((View) _p_background.getObject(), Common.PerXToCurrent((float) (10), ba), Common.PerYToCurrent((float) (25), ba), Common.PerXToCurrent((float) (80), ba), Common.DipToCurrent(30));


        _p_background.AddView((View) _l_balaaye.getObject(), 0, 0, Common.PerXToCurrent((float) (80), ba), Common.DipToCurrent(40));


        // Each row is placed below the previous view's top plus height, so the views must be added
        // in this order.
        _p_background.AddView((View) _ed_aye.getObject(), Common.PerXToCurrent(32.5f, ba), _l_balaaye.getTop() + _l_balaaye.getHeight() + Common.PerYToCurrent(1, ba), Common.PerXToCurrent((float) (15), ba), Common.DipToCurrent(40));

        _p_background.AddView((View) _seek_aye.getObject(), Common.PerXToCurrent(5, ba), _ed_aye.getTop() + _ed_aye.getHeight() + Common.PerYToCurrent(1, ba), Common.PerXToCurrent((float) (70), ba), Common.DipToCurrent(35));


        _p_background.AddView((View) _label_ayekh.getObject(), Common.PerXToCurrent(3, ba), _seek_aye.getTop() + _seek_aye.getHeight() + Common.PerYToCurrent(1, ba), Common.PerXToCurrent((float) (15), ba), Common.DipToCurrent(35));

        _p_background.AddView((View) _label_anol.getObject(), Common.PerXToCurrent(20, ba), _seek_aye.getTop() + _seek_aye.getHeight() + Common.PerYToCurrent(1, ba), Common.PerXToCurrent((float) (15), ba), Common.DipToCurrent(35));

        // Only now are the final rows placed, so the 30dip height given at AddView is replaced
        // with the content height plus a 1%y margin.
        _p_background.setHeight(_label_anol.getTop() + _label_anol.getHeight() + Common.PerYToCurrent(1, ba));


        _p_backgroundsea.setColor(0xCCEEEEEE);

        _p_background.setColor(Common.Colors.White);


        int _max_aye = quranState.ayeCount;

        // Juz and hizb units, and every sura except 1 and 9, cap the seek bar at ayeCount - 1.
        // Suras 1 and 9 use ayeCount itself: with ayeCount 7, the max is 7 there and 6 elsewhere.
        // ayeMax mirrors this max for the header.
        if (quranState.unitType.equals("جزء") || quranState.unitType.equals("حزب")) {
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

        // The seek bar starts at the current aye, the same number shown in the header.
        int _selected_aye = quranState.getCurrentAye();

        _seek_aye.setValue(_selected_aye);

        func.setSeekBarColors(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View) (_seek_aye.getObject())), Colors.Black, Colors.Black);


        if (quranState.unitType.equals("جزء")) {
            ayeSuffix = func.getString(ba, 266) + " " + BA.NumberToString(quranState.juzNumber);
        } else if (quranState.unitType.equals("حزب")) {
            ayeSuffix = func.getString(ba, 264) + " " + BA.NumberToString(quranState.selectedHizb);
        } else {
            ayeSuffix = func.getString(ba, 265) + " " + func.getSuraName(ba, quranState.suraIndex);
        }


        // Header reads string 170, then "  (current/ayeMax) ", then the unit suffix. With current
        // 5 and ayeMax 6 it shows "(5/6)".
        _l_balaaye.setText(BA.ObjectToCharSequence(func.getString(ba, 170) + "  (" + BA.NumberToString(_selected_aye) + "/" + BA.NumberToString(ayeMax) + ") " + ayeSuffix));


        _l_balaaye.setTextColor(Common.Colors.White);

        _l_balaaye.setColor(0xFF4C9A7B);

        _l_balaaye.setTypeface(TypefaceWrapper.LoadFromAssets(func.getFontFile(ba)));

        _l_balaaye.setGravity(Bit.Or(Gravity.CENTER, Gravity.CENTER_VERTICAL));

        _l_balaaye.setTextSize(14);


        _ed_aye.setTypeface(TypefaceWrapper.LoadFromAssets(func.getFontFile(ba)));

        _ed_aye.setGravity(Bit.Or(Gravity.LEFT, Gravity.CENTER));

        // The box starts empty, so the hint "0" shows until a digit is typed.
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

        _ed_aye.setInputType(12290);


        // Input is capped at three characters, so at most 999. Only the digits 0-9 pass, using the
        // same input type as setInputType above.
        ime.SetLengthFilter(_ed_aye.getObject(), (int) 3);

        ime.SetCustomFilter(_ed_aye.getObject(), 12290, "0123456789");


        _label_ayekh.setText(BA.ObjectToCharSequence(func.getString(ba, 61)));

        _label_ayekh.setTextColor(Common.Colors.Black);

        _label_ayekh.setColor(Common.Colors.Transparent);

        _label_ayekh.setTypeface(TypefaceWrapper.LoadFromAssets(func.getFontFile(ba)));

        _label_ayekh.setGravity(Bit.Or(Gravity.CENTER, Gravity.CENTER_VERTICAL));

        _label_ayekh.setTextSize(14);

        func.setRoundedBorder(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View) (_label_ayekh.getObject())), 0x337FD3B1, 0x884C9A7B, (16));


        _label_anol.setText(BA.ObjectToCharSequence(func.getString(ba, 29)));

        _label_anol.setTextColor(Common.Colors.Black);

        _label_anol.setColor(Common.Colors.Transparent);

        _label_anol.setTypeface(TypefaceWrapper.LoadFromAssets(func.getFontFile(ba)));

        _label_anol.setGravity(Bit.Or(Gravity.CENTER, Gravity.CENTER_VERTICAL));

        _label_anol.setTextSize(14);

        func.setRoundedBorder(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View) (_label_anol.getObject())), 0x337FD3B1, 0x884C9A7B, (16));


        // ShowKeyBoard runs only after this method returns, once the edit box is attached and has
        // focus.
        Common.CallSubDelayed2(ba, this, "ShowKeyBoard", _ed_aye);



        // The method always returns an empty string.
        return "";
    }
}
