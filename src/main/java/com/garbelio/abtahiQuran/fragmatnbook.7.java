package com.garbelio.abtahiQuran;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;

import com.aghajari.rv.Amir_RecyclerView;
import de.amberhome.objects.appcompat.ACEditTextWrapper;

import rotateloadingwrapper.rotateLoadingWrapper;

public class fragmatnbook extends  B4AClass.ImplB4AClass implements BA.SubDelegator{
public PanelWrapper _p_bala = null;
public LabelWrapper _lab_exit = null;
public PanelWrapper mainPanel = null;
public int itemCount2 = 0;
public LabelWrapper _l_balaaye = null;
public ACEditTextWrapper _ed_aye = null;
public IME ime = null;
public recmatnbook _recbook = null;
public PanelWrapper panelSearch = null;
public ACEditTextWrapper _ed_search = null;
public boolean isBusy = false;
public rotateLoadingWrapper loadingSpinner = null;
public List _list_aye = null;
public int itemCount = 0;
public SQL bookDb = null;
public SQL.ResultSetWrapper bookCursor = null;
public boolean isReady = false;
public PanelWrapper panelC = null;
public boolean detailShown = false;
public PanelWrapper panelPopup = null;
public List nameList = null;
public List mattnList = null;
public List pageList = null;
public Amir_RecyclerView _recycler = null;
/**
 * Any touch action on this overlay hides panelC and clears isReady, not just a release.
 */
public String _ptarc_touch(int _action,float _x,float _y) throws Exception{
panelC.setVisible(Common.False);
isReady = Common.False;
return "";
}
/**
 * Any touch action hides the popup and marks the detail as not shown.
 */
public String _ptarp_touch(int _action,float _x,float _y) throws Exception{
panelPopup.setVisible(Common.False);
detailShown = Common.False;
return "";
}
public String  _ref() throws Exception{
_recbook._ref_rec();
return "";
}
public String  _ref_rec() throws Exception{
_recbook._ref_rec();
return "";
}
/**
 * NotifyItemInserted(0) is sent right after a full data-set refresh.
 */
public String  _ref_rec1() throws Exception{
_recycler.getAdapter2().NotifyDataSetChanged();
_recycler.getAdapter2().NotifyItemInserted((int) (0));
return "";
}
/**
 * The row count comes from pageList alone, so nameList and mattnList must be at least as long
 * because binding reads all three at the same position.
 */
public int  _rv_getitemcount() throws Exception{
return pageList.getSize();
}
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
func.setTwoColorButtonBackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(_panelforitem.getObject())),Common.Colors.White,(int) (0xaaeeeeee),(float) (20));
_panelforitem.setElevation((float) (Common.DipToCurrent((int) (2))));
// The position is stored as a tag so touch handlers on the row can find which item was hit.
_panelforitem.setTag((Object)(_position));
// Items are numbered from the end of the list
String _ziad66 = "";
// For example, with 10 names, position 0 shows "10- ..." and position 9 shows "1- ...".
_ziad66 = (BA.NumberToString(nameList.getSize()-_position)+"- "+func.getLocalizedMapValue(ba,(int) (115))+" -"+BA.ObjectToString(nameList.Get(_position))+" "+func.getLocalizedMapValue(ba,(int) (121))+" ,"+BA.ObjectToString(pageList.Get(_position))+"_ "+BA.ObjectToString(mattnList.Get(_position)))+"";
func.setSingleLineEllipsize(ba,_lb_title,"END");
_lb_title.setText(BA.ObjectToCharSequence(_ziad66));
_lb_title.setTypeface(Common.Typeface.LoadFromAssets(func.getSelectedFontFile(ba)));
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
// Both heights are derived from the title label. A title at 5dip with a height of 40dip gives a
// 50dip panel and a 58dip item view.
_panelforitem.setHeight((int) (_lb_title.getTop()+_lb_title.getHeight()+Common.DipToCurrent((int) (5))));
_itemview.setHeight((int) (_panelforitem.getTop()+_panelforitem.getHeight()+Common.DipToCurrent((int) (8))));
return "";
}
public String  _rv_oncreateviewholder(PanelWrapper _parent,int _viewtype) throws Exception{
PanelWrapper _panelforitem = null;
LabelWrapper _lab_btn = null;
LabelWrapper _l_delete = null;
_panelforitem = new PanelWrapper();
_panelforitem.Initialize(ba,"pans");
_parent.AddView((android.view.View)(_panelforitem.getObject()),Common.PerXToCurrent((float) (2),ba),Common.DipToCurrent((int) (5)),Common.PerXToCurrent((float) (81),ba),Common.DipToCurrent((int) (50)));
_lab_btn = new LabelWrapper();
_lab_btn.Initialize(ba,"");
// The panel is 81%x wide. This label starts at 45dip and ends at 79%x, which leaves the first
// 45dip free for the l_Delete label added next.
_panelforitem.AddView((android.view.View)(_lab_btn.getObject()),Common.DipToCurrent((int) (45)),Common.DipToCurrent((int) (5)),(int) (Common.PerXToCurrent((float) (79),ba)-Common.DipToCurrent((int) (45))),Common.DipToCurrent((int) (40)));
_l_delete = new LabelWrapper();
_l_delete.Initialize(ba,"l_Delete");
_panelforitem.AddView((android.view.View)(_l_delete.getObject()),Common.DipToCurrent((int) (5)),Common.DipToCurrent((int) (5)),Common.DipToCurrent((int) (40)),Common.DipToCurrent((int) (40)));
return "";
}
/**
 * This rebuilds the whole search bar on every call. The previous panel is removed first so
 * repeated calls do not stack boxes. isBusy is set here but never cleared in this method.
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
// The box is 5dip shorter than _p_bala.
mainPanel.AddView((android.view.View)(panelSearch.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),ba),(int) (_p_bala.getHeight()-Common.DipToCurrent((int) (5))));
panelSearch.setColor((int) (0xff4c9a7b));
_lb_search = new LabelWrapper();
_lb_up = new LabelWrapper();
_lb_dw = new LabelWrapper();
_ed_search.Initialize(ba,"ed_Search");
panelSearch.AddView((android.view.View)(_ed_search.getObject()),Common.PerXToCurrent((float) (4),ba)+Common.DipToCurrent((int) (70)),Common.DipToCurrent((int) (6)),(int) (Common.PerXToCurrent((float) (98),ba)-(Common.PerXToCurrent((float) (4),ba)+Common.DipToCurrent((int) (70)))),(int) (panelSearch.getHeight()-Common.DipToCurrent((int) (6))));
_ed_search.setHint(func.getLocalizedMapValue(ba,(int) (64)));
_ed_search.setSingleLine(Common.True);
_ed_search.setHintColor((int) (0xff7c8336));
_ed_search.setTypeface(Common.Typeface.LoadFromAssets(func.getSelectedFontFile(ba)));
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
func.setScaledTextSize(ba,_lb_search,25);
_lb_search.setTextColor((int) (0xff7c8336));
_lb_search.setColor(Common.Colors.Transparent);
// Top offset that centers the 35dip buttons vertically in the search box
double _balaon = (panelSearch.getHeight()-Common.DipToCurrent((int) (35)))/(double)2;
_lb_up.Initialize(ba,"lb_Up");
// lb_Up sits 35dip to the right of 2%x, beside the spinner and lb_Dw.
panelSearch.AddView((android.view.View)(_lb_up.getObject()),(int) (Common.PerXToCurrent((float) (2),ba)+Common.DipToCurrent((int) (35))),(int) (_balaon),Common.DipToCurrent((int) (35)),Common.DipToCurrent((int) (35)));
_lb_up.setTypeface(Common.Typeface.getMATERIALICONS());
_lb_up.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xe316))));
_lb_up.setGravity(Common.Bit.Or(Common.Gravity.CENTER,Common.Gravity.CENTER_VERTICAL));
_lb_up.setTextSize((float) (25));
_lb_up.setTextColor(Common.Colors.White);
_lb_up.setColor(Common.Colors.Transparent);
func.setTwoColorButtonBackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(_lb_up.getObject())),(int) (0x337fd3b1),(int) (0x884c9a7b),(float) (16));
loadingSpinner.Initialize(ba,"li4");
// The spinner and lb_Dw occupy the same 35dip square at 1%x.
panelSearch.AddView((android.view.View)(loadingSpinner.getObject()),Common.PerXToCurrent((float) (1),ba),(int) (_balaon),Common.DipToCurrent((int) (35)),Common.DipToCurrent((int) (35)));
loadingSpinner.setCircleWidth((int) (5));
loadingSpinner.setShadowColor(Common.Colors.Transparent);
loadingSpinner.setCircleColor(Common.Colors.Red);
loadingSpinner.setFadeInTime((long) (10));
loadingSpinner.setFadeOutTime((long) (3000));
loadingSpinner.BringToFront();
loadingSpinner.setVisible(Common.False);
_lb_dw.Initialize(ba,"lb_Dw");
// lb_Dw is added after the spinner is brought to front, so it ends up above the spinner in drawing
// order.
panelSearch.AddView((android.view.View)(_lb_dw.getObject()),Common.PerXToCurrent((float) (1),ba),(int) (_balaon),Common.DipToCurrent((int) (35)),Common.DipToCurrent((int) (35)));
_lb_dw.setTypeface(Common.Typeface.getMATERIALICONS());
_lb_dw.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xe313))));
_lb_dw.setGravity(Common.Bit.Or(Common.Gravity.CENTER,Common.Gravity.CENTER_VERTICAL));
_lb_dw.setTextSize((float) (25));
_lb_dw.setTextColor(Common.Colors.White);
_lb_dw.setColor(Common.Colors.Transparent);
func.setTwoColorButtonBackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(_lb_dw.getObject())),(int) (0x337fd3b1),(int) (0x884c9a7b),(float) (16));
// The keyboard is requested through a delayed call, and only when _search is True.
if (_search==Common.True) { 
Common.CallSubDelayed2(ba,this,"ShowKeyBoard",(Object)(_ed_search));
 };
ime.AddHandleActionEvent((android.view.View)(_ed_search.getObject()),ba);
// The exit label is raised last so the freshly added search panel does not cover it.
_lab_exit.BringToFront();
return "";
}
public String  _performsearch(boolean _bool) throws Exception{
String _text_search = "";
loadingSpinner.setVisible(Common.True);
loadingSpinner.start();
_list_aye.Clear();
if (_ed_search.getText().length()>0) { 
_text_search = func.normalizePersianText(ba,_ed_search.getText());
// The search text is bound as a parameter and wrapped in % on both sides, so it matches anywhere
// inside farsi2. The ids come back in ascending order, so positions in _list_aye follow id order.
bookCursor = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), bookDb.ExecQuery2("SELECT id FROM '"+_recbook.tableName+"' where (farsi2 LIKE ?)"+" order by id asc",new String[]{"%"+_text_search+"%"}));
if (bookCursor.getRowCount()>0) { 
_recbook.searchText = _text_search;
while (bookCursor.NextRow()) {
_list_aye.Add((Object)(bookCursor.GetInt("id")));
 }
;
bookCursor.Close();
if (_bool==Common.False) { 
// Restore the position of the last saved search result
int _lastid = (int) Double.parseDouble(func.getPreferenceOrNegative(ba,"searchID"));
// List.IndexOf gives -1 when the saved id is not among the new results, so itemCount can be -1
// here.
itemCount = _list_aye.IndexOf((Object)(_lastid));
 }else {
itemCount = (int) (0);
 };
// These calls are queued and run only after this method returns, so _jumpsearch below runs before
// ref_rec refreshes the list.
Common.CallSubDelayed(ba,this,"hideKey");
Common.CallSubDelayed(ba,this,"ref_rec");
if (_bool==Common.True) { 
// Index 0 always exists here because the branch requires at least one row.
_jumpsearch((int)(BA.ObjectToNumber(_list_aye.Get((int) (0)))));};
 }else {
// With no matches, _list_aye stays empty and _recbook.searchText keeps its previous value.
func.showToast(ba,func.getLocalizedMapValue(ba,(int) (86)));
 };
 }else {
// With an empty search box, no query runs and the cleared list is left empty.
func.showToast(ba,func.getLocalizedMapValue(ba,(int) (78)));
 };
// The spinner is hidden on every path, including the two toast branches.
loadingSpinner.setVisible(Common.False);
loadingSpinner.stop();
return "";
}
public String  _seek_aye_valuechanged(int _value,boolean _userchanged) throws Exception{
// Value changes made from code are ignored, and only user drags update the text and caption.
if (_userchanged) { 
_ed_aye.setText(BA.ObjectToCharSequence(func.persianToEnglishDigits(ba,BA.NumberToString(_value))));
_ed_aye.setSelectionStart(_ed_aye.getText().length());
// The caption shows the slider value out of itemCount2, for example "(5/20)".
_l_balaaye.setText(BA.ObjectToCharSequence(func.getLocalizedMapValue(ba,(int) (157))+"  ("+BA.NumberToString(_value)+"/"+BA.NumberToString(itemCount2)+")"));
 };
return "";
}
}
