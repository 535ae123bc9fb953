package com.garbelio.abtahiQuran;

import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;

import de.amberhome.navdrawer.NavigationDrawer;
import de.amberhome.objects.appcompat.ACEditTextWrapper;
import de.amberhome.objects.appcompat.ACSeekBarWrapper;

public class fragmatnquran extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public PanelWrapper contentPanel = null;
    public PanelWrapper _p_backgroundsea = null;
    public LabelWrapper _l_balaaye = null;
    public ACEditTextWrapper _ed_aye = null;
    public ACSeekBarWrapper _seek_aye = null;
    public String ayeSuffix = "";
    public boolean _bool_backgroundsea = false;
    public PanelWrapper _p_backgroundsej = null;
    public PanelWrapper _p_backgroundseh = null;
    public boolean _bool_backgroundseh = false;
    public boolean _bool_backgroundsej = false;
    public int ayeMax = 0;
    public Timer backTimer = null;
    public recmatnquran quranState = null;
    public String _sooreh_last_neshan = "";
    public PanelWrapper overlayPanel = null;
    public boolean backgroundDone = false;
    public boolean seclickShown = false;
    public PanelWrapper seclickPanel = null;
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
    public NavigationDrawer drawer = null;
    public PanelWrapper _p_copy = null;
    public LabelWrapper _l_copy = null;

/**
 * Opens the slide-up action menu for the item at pos. pos is kept in selectedIndex and passed to
 * quranState.getSecItems, so it must be a position that call accepts.
 */
public String _click_seclick(int pos) throws Exception{
seclickShown = true;
selectedIndex = pos;
// Any earlier menu panel is detached first, so repeated clicks rebuild one panel instead of
// stacking copies.
if (seclickPanel.IsInitialized()) { 
seclickPanel.RemoveView();
 };
seclickPanel.Initialize(ba,"pTarc");
// the menu panel starts below the screen and slides up into view
contentPanel.AddView(seclickPanel.getObject(),(int) (0),Common.PerYToCurrent((float) (100),ba),Common.PerXToCurrent((float) (100),ba),Common.PerYToCurrent((float) (100),ba));
seclickPanel.setColor((int) (0xcceeeeee));
seclickPanel.setElevation((float) (Common.DipToCurrent((int) (10))));
// The panel stays hidden while its layout loads and is styled, and is shown only just before the
// slide animation.
seclickPanel.setVisible(Common.False);
// This layout fills _l_copy, _p_tafsir and the other menu views, so every styling step below must
// come after it.
seclickPanel.LoadLayout("seclicks",ba);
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
// Each button panel gets a rounded, semi-transparent background with a corner radius of 16.
func.setRoundBackground(ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_p_copy.getObject()))),(int) (0),(int) (0xaaeeeeee),(float) (16));
func.setRoundBackground(ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_p_tafsir.getObject()))),(int) (0),(int) (0xaaeeeeee),(float) (16));
func.setRoundBackground(ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_p_bardasht.getObject()))),(int) (0),(int) (0xaaeeeeee),(float) (16));
func.setRoundBackground(ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_p_pdf.getObject()))),(int) (0),(int) (0xaaeeeeee),(float) (16));
func.setRoundBackground(ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_p_neshan.getObject()))),(int) (0),(int) (0xaaeeeeee),(float) (16));
func.setRoundBackground(ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_p_share.getObject()))),(int) (0),(int) (0xaaeeeeee),(float) (16));
// items: 0 = header text, 1 = bookmark label, 2 = whether a tafsir is available
final List _items = quranState.getSecItems(pos);
_labshowa.setText(BA.ObjectToCharSequence(_items.Get((int) (0))));
_l_neshan1.setText(BA.ObjectToCharSequence(_items.Get((int) (1))));
_label2.setText(BA.ObjectToCharSequence(func.getText(ba,(int) (271))));
_l_bardasht1.setText(BA.ObjectToCharSequence(func.getText(ba,(int) (212))));
_l_tafsir1.setText(BA.ObjectToCharSequence(func.getText(ba,(int) (245))));
_label5.setText(BA.ObjectToCharSequence(func.getText(ba,(int) (272))));
_label4.setText(BA.ObjectToCharSequence(func.getText(ba,(int) (89))));
_label7.setText(BA.ObjectToCharSequence(func.getText(ba,(int) (11))));
_label2.setTypeface(Common.Typeface.CreateNew(Common.Typeface.LoadFromAssets(func.getFontPath(ba)),1));
_l_bardasht1.setTypeface(Common.Typeface.CreateNew(Common.Typeface.LoadFromAssets(func.getFontPath(ba)),1));
_l_tafsir1.setTypeface(Common.Typeface.CreateNew(Common.Typeface.LoadFromAssets(func.getFontPath(ba)),1));
_label5.setTypeface(Common.Typeface.CreateNew(Common.Typeface.LoadFromAssets(func.getFontPath(ba)),1));
_label4.setTypeface(Common.Typeface.CreateNew(Common.Typeface.LoadFromAssets(func.getFontPath(ba)),1));
_label7.setTypeface(Common.Typeface.CreateNew(Common.Typeface.LoadFromAssets(func.getFontPath(ba)),1));
_labshowa.setTypeface(Common.Typeface.CreateNew(Common.Typeface.LoadFromAssets(func.getFontPath(ba)),1));
_l_neshan1.setTypeface(Common.Typeface.CreateNew(Common.Typeface.LoadFromAssets(func.getFontPath(ba)),1));
// The bardasht item is always enabled; only the tafsir item depends on the item data.
_p_bardasht.setEnabled(Common.True);
_l_bardasht1.setTextColor(Common.Colors.Black);
_l_bardasht.setTextColor((int) (0xff4c9a7b));
// A false flag disables the tafsir button and greys both of its labels.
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
// The top edge moves from 100%y to 0 over 300 ms, which is the slide-up.
seclickPanel.SetLayoutAnimated((int) (300),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),ba),Common.PerYToCurrent((float) (100),ba));
return "";
}
/**
 * Each back press undoes only one step, in the order of the checks below.
 */
public String onBackPressed() throws Exception{
// closes the topmost open element; with nothing open, leaves this fragment
if (drawer.IsDrawerOpen2(Common.Gravity.LEFT)) { 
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
// hideKey and ref are queued with CallSubDelayed, so they run after this method returns and after
// overlayPanel has been removed.
backgroundDone = Common.False;
Common.CallSubDelayed(ba,this,"hideKey");
Common.CallSubDelayed(ba,this,"ref");
quranState.overlayText = "";
overlayPanel.RemoveView();
 }else if(seclickShown) { 
seclickShown = Common.False;
// The menu is only hidden here; the panel stays attached until the next _click_seclick removes it.
seclickPanel.setVisible(Common.False);
 }else {
// The timer is stopped and the search is reset before leaving, whichever branch follows.
backTimer.setEnabled(Common.False);
quranState.hideSearch();
quranState.resetSearch();
// A typesSerchBk setting of "1" closes the activity whatever _sooreh_last_neshan holds.
if ((func.readSetting(ba,"typesSerchBk")).equals(BA.NumberToString(1))) { 
Common.CallSubNew(ba,(Object)(actquran.getObject()),"finishAct");
 }else if(_sooreh_last_neshan.equals(BA.NumberToString(1))) { 
Common.CallSubNew2(ba,(Object)(actquran.getObject()),"show_hide_frag",(Object)(func.fragmentArgs(ba,(int) (2),(Object)(this),(Object)(""))));
 }else if(_sooreh_last_neshan.equals(BA.NumberToString(2))) { 
Common.CallSubNew2(ba,(Object)(actquran.getObject()),"show_hide_frag",(Object)(func.fragmentArgs(ba,(int) (1),(Object)(this),(Object)(""))));
 }else if(_sooreh_last_neshan.equals(BA.NumberToString(3))) { 
Common.CallSubNew2(ba,(Object)(actquran.getObject()),"show_hide_frag",(Object)(func.fragmentArgs(ba,(int) (8),(Object)(this),(Object)(""))));
 }else if(_sooreh_last_neshan.equals(BA.NumberToString(4))) { 
Common.CallSubNew2(ba,(Object)(actquran.getObject()),"show_hide_frag",(Object)(func.fragmentArgs(ba,(int) (9),(Object)(this),(Object)(""))));
 }else if(_sooreh_last_neshan.equals(BA.NumberToString(6))) { 
Common.CallSubNew2(ba,(Object)(actquran.getObject()),"show_hide_frag",(Object)(func.fragmentArgs(ba,(int) (10),(Object)(this),(Object)(""))));
 }else if(_sooreh_last_neshan.equals(BA.NumberToString(5))) { 
Common.CallSubNew(ba,(Object)(actquran.getObject()),"finishAct2");
 };
 };
return "";
}
public String _ed_aye_textchanged(String op,String np) throws Exception{
// An empty field is skipped because parsing "" would throw, so the label and the text colour keep
// their last state.
if ((np).equals("") == false) { 
final String _v = func.normalizeDigits(ba,np);
// The int cast drops any fraction of the parsed value. The bar gets the value before the range
// check, so numbers above ayeMax reach it too.
_seek_aye.setValue((int) (Double.parseDouble(_v)));
// numbers past the last aye are shown in red
if (Double.parseDouble(_v)>ayeMax) { 
_ed_aye.setTextColor(Common.Colors.Red);
 }else {
_ed_aye.setTextColor(Common.Colors.Black);
 };
// With 12 typed and ayeMax of 20, the label reads text 170 followed by "  (12/20) " and ayeSuffix.
_l_balaaye.setText(BA.ObjectToCharSequence(func.getText(ba,(int) (170))+"  ("+_v+"/"+BA.NumberToString(ayeMax)+") "+ayeSuffix));
 };
return "";
}
}
