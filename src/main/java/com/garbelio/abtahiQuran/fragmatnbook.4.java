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
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;

import de.amberhome.navdrawer.NavigationDrawer;
import de.amberhome.objects.appcompat.ACEditTextWrapper;
import de.amberhome.objects.appcompat.ACSeekBarWrapper;

public class fragmatnbook extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public LabelWrapper _l_play = null;
    public PanelWrapper _p_play = null;
    public PanelWrapper mainPanel = null;
    public int itemCount2 = 0;
    public boolean _bool_backgroundneshan = false;
    public PanelWrapper _p_backgroundneshan = null;
    public LabelWrapper _l_balaaye = null;
    public ACEditTextWrapper _ed_aye = null;
    public ACSeekBarWrapper _seek_aye = null;
    public IME ime = null;
    public recmatnbook _recbook = null;
    public List downloadList = null;
    public NavigationDrawer navDrawer = null;
    public int pageCounter = 0;
    public boolean isPanelShown = false;
    public LabelWrapper _labas = null;
    public PanelWrapper _panscr = null;
    public Timer counterTimer = null;

    /**
     * Runs on every edit of the verse box. An empty box is skipped, so clearing the field leaves
     * the seek bar and header as they were.
     */
    public String _ed_aye_textchanged(String oldText, String newText) throws Exception {
        // The IME filter allows at most three characters, all digits, so the parsed value is 0 to
        // 999. The seek bar gets the value even when it is above itemCount2; only the colour marks
        // it as out of range. For example, with itemCount2 = 286, typing "300" turns the text red
        // and the header ends in "(300/286)".
        if (!newText.equals("")) {
            String english = func._persiantoenglishdigits(ba, newText);
            _seek_aye.setValue((int)(Double.parseDouble(english)));
            if (Double.parseDouble(english) > itemCount2) {
                _ed_aye.setTextColor(Colors.Red);
            } else {
                _ed_aye.setTextColor(Colors.Black);
            }
            _l_balaaye.setText(BA.ObjectToCharSequence((func._get_speciallabel(ba, 157)) + "  (" + english + "/" + (BA.NumberToString(itemCount2)) + ")"));
        }
        return "";
    }

    public String _hidekey() throws Exception {
        ime.HideKeyboard(ba);
        return "";
    }

    public String _im_boroayeh_click() throws Exception {
        _bool_backgroundneshan = true;
        // Any earlier overlay is detached before the panel is re-initialized, so repeated taps
        // leave only one overlay on mainPanel.
        if (_p_backgroundneshan.IsInitialized()) {
            _p_backgroundneshan.RemoveView();
        }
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
        // Each child's top is computed from the previous child's top and height, so the views must
        // be added in this order. The panel height is set only after the last row exists.
        mainPanel.AddView((_p_backgroundneshan.getObject()), 0, 0, Common.PerXToCurrent(100, ba), Common.PerYToCurrent(100, ba));
        _p_backgroundneshan.AddView((p.getObject()), Common.PerXToCurrent(10, ba), Common.PerYToCurrent(25, ba), Common.PerXToCurrent(80, ba), Common.DipToCurrent(30));
        p.AddView((_l_balaaye.getObject()), 0, 0, Common.PerXToCurrent(80, ba), Common.DipToCurrent(40));
        p.AddView((_ed_aye.getObject()), Common.PerXToCurrent(32.5f, ba), _l_balaaye.getTop() + _l_balaaye.getHeight() + Common.PerYToCurrent(1, ba), Common.PerXToCurrent(15, ba), Common.DipToCurrent(40));
        p.AddView((_seek_aye.getObject()), Common.PerXToCurrent(5, ba), _ed_aye.getTop() + _ed_aye.getHeight() + Common.PerYToCurrent(1, ba), Common.PerXToCurrent(70, ba), Common.DipToCurrent(35));
        p.AddView((ok.getObject()), Common.PerXToCurrent(3, ba), _seek_aye.getTop() + _seek_aye.getHeight() + Common.PerYToCurrent(1, ba), Common.PerXToCurrent(15, ba), Common.DipToCurrent(35));
        p.AddView((cancel.getObject()), Common.PerXToCurrent(20, ba), _seek_aye.getTop() + _seek_aye.getHeight() + Common.PerYToCurrent(1, ba), Common.PerXToCurrent(15, ba), Common.DipToCurrent(35));
        p.setHeight(cancel.getTop() + cancel.getHeight() + Common.PerYToCurrent(1, ba));
        // The alpha byte 0xCC makes the full-screen backdrop partly see-through.
        _p_backgroundneshan.setColor((int)(0xcceeeeee));
        p.setColor(Colors.White);
        // The seek range, item count and page list are copied from _recbook each time the dialog
        // opens. Later confirm and text-change handlers read these copies.
        _seek_aye.setMax(_recbook._maxindex);
        itemCount2 = _recbook._itemcount;
        downloadList = _recbook._list_page;
        int aye = _recbook._currentposition();
        _seek_aye.setValue(aye);
        func._selectormanually(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) (_seek_aye.getObject())), Colors.Black, Colors.Black);
        _l_balaaye.setText(BA.ObjectToCharSequence((func._get_speciallabel(ba, 157)) + "  (" + (BA.NumberToString(aye)) + "/" + (BA.NumberToString(itemCount2)) + ")"));
        _l_balaaye.setTextColor(Colors.White);
        _l_balaaye.setColor(0xff4c9a7b);
        _l_balaaye.setTypeface(TypefaceWrapper.LoadFromAssets((func._selectedfont_name(ba))));
        _l_balaaye.setGravity((int)(Bit.Or(Gravity.CENTER,Gravity.CENTER_VERTICAL)));
        _l_balaaye.setTextSize((int)(14));
        _ed_aye.setTypeface(TypefaceWrapper.LoadFromAssets((func._selectedfont_name(ba))));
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
        ime.SetLengthFilter(_ed_aye.getObject(), (int)(3));
        ime.SetCustomFilter(_ed_aye.getObject(), 12290, ("0123456789"));
        ok.setText(BA.ObjectToCharSequence(func._get_speciallabel(ba, 61)));
        ok.setTextColor(Colors.Black);
        ok.setColor(Colors.Transparent);
        ok.setTypeface(TypefaceWrapper.LoadFromAssets((func._selectedfont_name(ba))));
        ok.setGravity((int)(Bit.Or(Gravity.CENTER,Gravity.CENTER_VERTICAL)));
        ok.setTextSize(14);
        func._selectormanually_twocolor(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) (ok.getObject())), 0x337fd3b1, 0x884c9a7b, 16);
        cancel.setText(BA.ObjectToCharSequence(func._get_speciallabel(ba, 29)));
        cancel.setTextColor(Colors.Black);
        cancel.setColor(Colors.Transparent);
        cancel.setTypeface(TypefaceWrapper.LoadFromAssets((func._selectedfont_name(ba))));
        cancel.setGravity((int)(Bit.Or(Gravity.CENTER,Gravity.CENTER_VERTICAL)));
        cancel.setTextSize(14);
        func._selectormanually_twocolor(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) (cancel.getObject())), 0x337fd3b1, 0x884c9a7b, 16);
        // The keyboard is shown through a delayed call, so it runs after this click event has
        // finished.
        Common.CallSubDelayed2(ba, this, "ShowKeyBoard", _ed_aye);
        return "";
    }

    public String _im_boroayeh2_click() throws Exception {
        updateDrawer();
        navDrawer.OpenDrawer2(navDrawer.GRAVITY_LEFT);
        return "";
    }

    public String _im_set_click() throws Exception {
        // distancLine is copied to distancLine1 before the setting switches to "Book".
        func._savesetting(ba, "distancLine1", func._loadsetting(ba, "distancLine"));
        func._savesetting(ba, "setting", "Book");
        Common.CallSubNew2(ba, (Object)(actbook.getObject()), "show_hide_frag", func._build_list(ba, 4, this, "changeHide"));
        return "";
    }

    public boolean _ime_handleaction() throws Exception {
        // Hiding the keyboard is queued, while the search runs at once inside this event.
        Common.CallSubDelayed(ba, this, "hideKey");
        _lb_search_click();
        return true;
    }

    public String _initialize(BA ba) throws Exception {
        innerInitialize(ba);
        return "";
    }

    public String updatePlayIcon() throws Exception {
        // The two try blocks are independent. A failure while re-applying the position still lets
        // the play icon update.
        try {
            _recbook._setposition(BA.NumberToString(_recbook._getposition()));
        } catch (Exception e) {
			ba.setLastException(e);
            Common.LogImpl("6133758981",BA.ObjectToString(Common.LastException(ba)),0);
        }
        try {
            // glyphs of the icon font
            if (isPlaying()) { 
                _l_play.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xe034))));
            }
            else {
                _l_play.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xe037))));
            };
            // The chosen glyph is also stored on _recbook.
            _recbook._play_text = _l_play.getText();
        } catch (Exception e) {
			ba.setLastException(e);
            Common.LogImpl("6133758992",BA.ObjectToString(Common.LastException(ba)),0);
        }
        return "";
    }

    /**
     * Returns false when _recbook is not initialized or the check throws.
     */
    public boolean isPlaying() throws Exception {
        try {
            if (_recbook.IsInitialized()) { 
                return _recbook._isplaying();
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

    public String _jumprecycler(int _aye) throws Exception {
        _recbook._jumprecycler(_aye);
        return "";
    }

    public String _jumpsearch(int _aye) throws Exception {
        // recycler positions are zero-based
        _jumprecycler((int) (_aye-1));
        return "";
    }

    public String _l_background_click() throws Exception {
        // The panel slides off the bottom edge (100%y) when hidden, and to 15%x above the play bar
        // when shown. counterTimer runs only while the panel is visible.
        if (isPanelShown) { 
            isPanelShown = false;
            _panscr.SetLayoutAnimated((int) (500),_panscr.getLeft(),Common.PerYToCurrent((float) (100),ba),_panscr.getWidth(),_panscr.getHeight());
            counterTimer.setEnabled(false);
        }
        else {
            counterTimer.setEnabled(true);
            isPanelShown = true;
            _panscr.SetLayoutAnimated((int) (500),_panscr.getLeft(),(int) (_p_play.getTop()-Common.PerXToCurrent((float) (15),ba)),_panscr.getWidth(),_panscr.getHeight());
            // The counter is raised to at least 1 whenever the panel opens.
            if (pageCounter==0) { 
                pageCounter = (int) (1);};
        };
        // The label and _recbook receive the counter on both branches.
        _labas.setText(BA.ObjectToCharSequence(pageCounter));
        _recbook._setcounter(pageCounter);
        updateBackground();
        return "";
    }

    public String _l_backgroundpv_click() throws Exception {
        toggleNightMode(false);
        return "";
    }

    public String _l_cancel_click() throws Exception {
        _bool_backgroundneshan = false;
        ime.HideKeyboard(ba);
        // The overlay is only detached when it exists, so cancelling before it was ever built does
        // nothing beyond clearing the flag and keyboard.
        if (_p_backgroundneshan.IsInitialized()) { 
            _p_backgroundneshan.RemoveView();};
        return "";
    }

    public String _l_confirm_click() throws Exception {
        try {
            // An empty box makes parseDouble throw. The catch then shows the same toast (label
            // 158) as an out-of-range entry.
            int _aye = (int) (Double.parseDouble(func._persiantoenglishdigits(ba,_ed_aye.getText())));
            // The range check and the jump both use the entry's index in downloadList, not the
            // typed number itself.
            if (downloadList.IndexOf((Object)(_aye))>itemCount2) { 
                func._showtoast(ba,func._get_speciallabel(ba,158));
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
            func._showtoast(ba,func._get_speciallabel(ba,158));
            Common.LogImpl("6135135252",BA.ObjectToString(Common.LastException(ba)),0);
        }
        return "";
    }
}
