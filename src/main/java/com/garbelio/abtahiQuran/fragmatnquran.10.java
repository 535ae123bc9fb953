package com.garbelio.abtahiQuran;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import de.amberhome.objects.appcompat.ACEditTextWrapper;
import de.amberhome.objects.appcompat.ACSeekBarWrapper;

import rotateloadingwrapper.rotateLoadingWrapper;

public class fragmatnquran extends B4AClass.ImplB4AClass implements BA.SubDelegator{

public PanelWrapper contentPanel = null;
public LabelWrapper _l_name = null;
public ACSeekBarWrapper _seek_play = null;
public LabelWrapper _l_play = null;
public PanelWrapper _p_bala = null;
public LabelWrapper _lab_exit = null;
public IME ime = null;
public recmatnquran quranState = null;
public PanelWrapper overlayPanel = null;
public ACEditTextWrapper _ed_search = null;
public boolean backgroundDone = false;
public rotateLoadingWrapper loadingIndicator = null;
public List _list_aye = null;
public List matnNeshan = null;
public List _listname_neshan = null;
public List tedadNeshan = null;
public List _listqjh_neshan = null;
public List _listay_neshan = null;

/**
 * Resets playback and the seek bar before reloading the surah text, then builds the header as "id-
 * name" from the stored preferences. Both values must be saved before this is called.
 */
public String showSurahHeader() throws Exception {
quranState.resetPlayback();
_seek_play.setValue((int) (0));
_l_play.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xe037))));
quranState.loadSurahText();
_l_name.setText(BA.ObjectToCharSequence(func.getPreferenceOrNegative(ba, "idSooreh") + "- " + func.getPreferenceOrNegative(ba, "NameSooreh")));
return "";
}
/**
 * The row count comes from matnNeshan alone. The other per-row lists are read at the same index in
 * binding, so each must be at least this long.
 */
public int _rv_getitemcount() throws Exception{
return (int) (matnNeshan.getSize());
}
public String _rv_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _index) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
anywheresoftware.b4a.objects.LabelWrapper _nameaye = null;
anywheresoftware.b4a.objects.LabelWrapper _lbldelet = null;
String _tempstr = "";
_pnl = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_holder.GetView((int) (0)).getObject()));
_nameaye = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_pnl.GetView((int) (0)).getObject()));
_lbldelet = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_pnl.GetView((int) (1)).getObject()));
func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pnl.getObject())),anywheresoftware.b4a.keywords.Common.Colors.White,-1427181842,20.0F);
_pnl.setElevation(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
// The row index is stored as a tag so an event raised by this panel can be mapped back to its list
// position.
_pnl.setTag((Object)(_index));
// Juz and hizb markers also show the division number
if ((_listqjh_neshan.Get(_index).equals(("جزء")) == false && _listqjh_neshan.Get(_index).equals(("حزب")) == false)) { 
// Rows are numbered downward from the size of _listname_neshan. With 5 entries, index 0 shows "5-"
// and index 4 shows "1-".
_tempstr = BA.NumberToString((_listname_neshan.getSize()-_index)) + "- "+func.getLocalizedMapValue(ba,210)+" "+BA.ObjectToString(_listname_neshan.Get(_index))+" "+func.getLocalizedMapValue(ba,211)+"، "+BA.ObjectToString(_listay_neshan.Get(_index))+"_ "+BA.ObjectToString(matnNeshan.Get(_index));}
else {
_tempstr = BA.NumberToString((_listname_neshan.getSize()-_index)) + "- "+BA.ObjectToString(_listqjh_neshan.Get(_index))+BA.ObjectToString(tedadNeshan.Get(_index)) +"، "+func.getLocalizedMapValue(ba,210)+" "+BA.ObjectToString(_listname_neshan.Get(_index))+" "+func.getLocalizedMapValue(ba,211)+"، "+BA.ObjectToString(_listay_neshan.Get(_index))+"_ "+
			BA.ObjectToString(matnNeshan.Get(_index));};
// Long entries are cut to one line with a trailing ellipsis. The label keeps the fixed 40 dip
// height it was given on creation.
func._setsinglelineellipsize(ba,_nameaye,"END");
_nameaye.setText(BA.ObjectToCharSequence(_tempstr));
_nameaye.setTypeface(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.LoadFromAssets(func._get_selected_font_file(ba)));
_nameaye.setTextSize((float) (14));
_nameaye.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_nameaye.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lbldelet.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe872))));
_lbldelet.setTypeface(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.getMATERIALICONS());
_lbldelet.setTextSize((float) (25));
_lbldelet.setTextColor(-11756933);
_lbldelet.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
func._color_border(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbldelet.getObject())),864015281,(int) (20));
// The index is stored here too, so the delete label's event can tell which row was tapped.
_lbldelet.setTag((Object)(_index));
// The panel is sized to the label's bottom plus 5 dip, and the holder adds 8 dip below the panel.
// With a label at 5 dip that is 40 dip high, the panel is 50 dip and the holder is 5 + 50 + 8 = 63
// dip.
_pnl.setHeight((int) (_nameaye.getTop()+_nameaye.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
_holder.setHeight((int) (_pnl.getTop()+_pnl.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))));
return "";
}
/**
 * The child order here is a contract with binding, which finds views by position. The panel is
 * holder child 0, the text label is panel child 0 and the delete label is panel child 1. Adding
 * views in another order breaks the casts in _rv_onbindviewholder.
 */
public String _rv_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _viewholder,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
anywheresoftware.b4a.objects.LabelWrapper _nameaye = null;
anywheresoftware.b4a.objects.LabelWrapper _delet = null;
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.Initialize(ba,"pans");
// The panel sits at 2%x and is 81%x wide. Its 50 dip height is only a starting value, because
// binding recomputes it.
_viewholder.AddView((android.view.View)(_pnl.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (81),ba)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_nameaye = new anywheresoftware.b4a.objects.LabelWrapper();
_nameaye.Initialize(ba,"");
// The text label starts at 45 dip, leaving the 5 to 45 dip strip for the delete label added below.
_pnl.AddView((android.view.View)(_nameaye.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (79),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_delet = new anywheresoftware.b4a.objects.LabelWrapper();
_delet.Initialize(ba,"l_Delete");
_pnl.AddView((android.view.View)(_delet.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
return "";
}
/**
 * Rebuilds the search bar from scratch on every call. When _boohastchanged is true, the editor
 * takes the full remaining width, the left and right buttons are hidden and the keyboard is
 * requested. When it is false, the editor is narrowed to leave room for those buttons.
 */
public String _showsearch(boolean _boohastchanged,String _str) throws Exception{
backgroundDone = true;
_list_aye.Clear();
// A previous overlay is detached before re-initializing, so repeated calls do not stack overlays
// on contentPanel.
if (overlayPanel.IsInitialized()) { 
overlayPanel.RemoveView();
 };
overlayPanel.Initialize(ba,"boxSearch");
// The overlay covers the full width at the top of contentPanel and is 15 dip shorter than _p_bala.
contentPanel.AddView((android.view.View)(overlayPanel.getObject()),(int) (0),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)),(int) (_p_bala.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))));
overlayPanel.setColor(-11756933);
anywheresoftware.b4a.objects.LabelWrapper _lb_find = new anywheresoftware.b4a.objects.LabelWrapper();
anywheresoftware.b4a.objects.LabelWrapper _lb_up = new anywheresoftware.b4a.objects.LabelWrapper();
anywheresoftware.b4a.objects.LabelWrapper _lb_dw = new anywheresoftware.b4a.objects.LabelWrapper();
anywheresoftware.b4a.objects.LabelWrapper _lb_left = new anywheresoftware.b4a.objects.LabelWrapper();
anywheresoftware.b4a.objects.LabelWrapper _lb_right = new anywheresoftware.b4a.objects.LabelWrapper();
// A fresh editor is created each call, so hint, font, text and border must all be applied again
// below.
_ed_search.Initialize(ba,"ed_Search");
if (_boohastchanged==anywheresoftware.b4a.keywords.Common.True) { 
// The editor runs from 4%x + 70 dip to 98%x.
overlayPanel.AddView((android.view.View)(_ed_search.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),ba)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (98),ba)-(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),ba)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70)))),(int) (overlayPanel.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12))));
 }else {
// Subtracting the left offset twice ends the editor at 96%x - 70 dip. That stays clear of the left
// button at 98%x - 70 dip and the right button at 99%x - 35 dip.
overlayPanel.AddView((android.view.View)(_ed_search.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),ba)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),ba)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70)))*2)),(int) (overlayPanel.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12))));
 };
_ed_search.setHint(func.getLocalizedMapValue(ba,64));
_ed_search.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_ed_search.setHintColor(-8617162);
_ed_search.setTypeface(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.LoadFromAssets(func._get_selected_font_file(ba)));
_ed_search.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_ed_search.setText(BA.ObjectToCharSequence(_str));
_ed_search.RequestFocus();
_ed_search.setTextColor(-8617162);
_ed_search.setTextSize((float) (14));
_ed_search.setPadding(new int[]{(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),ba)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0.3),ba)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0.3),ba))});
func._color_border(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_ed_search.getObject())),anywheresoftware.b4a.keywords.Common.Colors.White,(int) (16));
_lb_find.Initialize(ba,"lb_Search");
// The search icon sits 5 dip inside the editor's left edge and is sized by 3%y, not by an x
// measure.
overlayPanel.AddView((android.view.View)(_lb_find.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),ba)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),ba),(int) (overlayPanel.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12))));
_lb_find.setTypeface(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.getMATERIALICONS());
_lb_find.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe8b6))));
_lb_find.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lb_find.setTextSize((float) (25));
_lb_find.setTextColor(-8617162);
_lb_find.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// This centers a 35 dip button in the band from 12 dip to the overlay's bottom. The top is (height
// - 35 + 12) / 2, so a 60 dip overlay gives (60 - 35 + 12) / 2 = 18.5 dip.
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
// The loading indicator occupies the same 35 dip square as the down button added next. It starts
// hidden and is brought to the front, so when shown it draws over that button.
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
// The keyboard call is queued instead of run directly, so it happens after this method returns and
// the new editor is already in the layout.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,this,"ShowKeyBoard",(_ed_search));
 };
// The action handler is attached to the newly created editor, so it has to be registered again on
// every call.
ime.AddHandleActionEvent(_ed_search.getObject(),ba);
// The exit label is raised again because the overlay added above would otherwise be drawn over it.
_lab_exit.BringToFront();
return "";
}
}
