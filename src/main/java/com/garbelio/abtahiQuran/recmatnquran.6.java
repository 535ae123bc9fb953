package com.garbelio.abtahiQuran;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.sql.SQL;

/**
 * Binds one verse row. The lists are parallel and read at the same index, so each must hold more
 * than _index entries; the three search lists are read only when _searchtext is not blank.
 */
public class recmatnquran extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public boolean _bool_translate = false;
public boolean _bool_night = false;
public List _list_aye = null;
public List _list_arabi = null;
public List _list_farsi = null;
public List _list_onvan = null;
public List _list_pavar = null;
public List _list_sura = null;
public List _list_arabi_search = null;
public List _list_farsi_search = null;
public List _list_onvan_search = null;
public List _list_bar = null;
public SQL _db = null;
public SQL.ResultSetWrapper _cursor = null;
public String _textcolorprimary = "";
public String _selectioncolor = "";
public String _arabicolor = "";
public String _arabicsize = "";
public String _translationsize = "";
public String _arabicfont = "";
public String _translationfont = "";
public boolean _downloading = false;
public int _selectedindex = 0;
public String _searchtext = "";
public String  _rec_quran_onbindviewholder(PanelWrapper _parent,int _index) throws Exception{
PanelWrapper _itempanel = null;
LabelWrapper _lblborder = null;
LabelWrapper _lblfave = null;
LabelWrapper _lblmenu = null;
LabelWrapper _lblbar = null;
LabelWrapper _lblarabi = null;
LabelWrapper _lblonvan = null;
LabelWrapper _lblfarsi = null;
LabelWrapper _lblpavar = null;
LabelWrapper _lblarabisearch = null;
LabelWrapper _lblonvansearch = null;
LabelWrapper _lblfarsisearch = null;
ColorDrawable _selectiondrawable = null;
String _arabi = "";
String _onvan = "";
String _farsi = "";
String _pavar = "";
String _arabisearch = "";
String _onvansearch = "";
String _farsisearch = "";
_itempanel = new PanelWrapper();
// The row's panel must be child 0 of _parent. Its labels sit at fixed child positions: 0 to 3 are
// border, fave, menu and bar, 4 to 6 the search overlays, and 7 to 10 the text labels. Reordering
// the layout breaks these casts or mixes up the labels.
_itempanel = (PanelWrapper)(AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_parent.GetView((int) (0)).getObject())));
_lblborder = new LabelWrapper();
_lblborder = (LabelWrapper)(AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_itempanel.GetView((int) (0)).getObject())));
_lblfave = new LabelWrapper();
_lblfave = (LabelWrapper)(AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_itempanel.GetView((int) (1)).getObject())));
_lblmenu = new LabelWrapper();
_lblmenu = (LabelWrapper)(AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_itempanel.GetView((int) (2)).getObject())));
_lblbar = new LabelWrapper();
_lblbar = (LabelWrapper)(AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_itempanel.GetView((int) (3)).getObject())));
_lblarabi = new LabelWrapper();
_lblarabi = (LabelWrapper)(AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_itempanel.GetView((int) (7)).getObject())));
_lblonvan = new LabelWrapper();
_lblonvan = (LabelWrapper)(AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_itempanel.GetView((int) (8)).getObject())));
_lblfarsi = new LabelWrapper();
_lblfarsi = (LabelWrapper)(AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_itempanel.GetView((int) (9)).getObject())));
_lblpavar = new LabelWrapper();
_lblpavar = (LabelWrapper)(AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_itempanel.GetView((int) (10)).getObject())));
_lblarabisearch = new LabelWrapper();
_lblarabisearch = (LabelWrapper)(AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_itempanel.GetView((int) (4)).getObject())));
_lblonvansearch = new LabelWrapper();
_lblonvansearch = (LabelWrapper)(AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_itempanel.GetView((int) (5)).getObject())));
_lblfarsisearch = new LabelWrapper();
_lblfarsisearch = (LabelWrapper)(AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_itempanel.GetView((int) (6)).getObject())));
// Text tag, for example "panel,12" for index 12. The icon labels instead carry the bare int index.
_itempanel.setTag((Object)("panel,"+BA.NumberToString(_index)));
 // highlight the selected row while downloading
if (_downloading==Common.True) { 
if (_index==_selectedindex) { 
_selectiondrawable = new ColorDrawable();
// The colour is stored as decimal text and parsed through double into an int. Non-numeric text
// throws NumberFormatException. The corners are rounded by 4dip.
_selectiondrawable.Initialize((int) (Double.parseDouble(_selectioncolor)),Common.DipToCurrent((int) (4)));
_itempanel.setBackground(_selectiondrawable.getObject());
 }else {
_itempanel.setColor(Colors.Transparent);
 };
 }else {
// Every branch sets a background, so the selection drawable never stays on a row that is not the
// selected one.
_itempanel.setColor(Colors.Transparent);
 };
_lblbar.setTypeface(TypefaceWrapper.LoadFromAssets("fonticon.otf"));
_lblbar.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xf02d))));
_lblbar.setGravity(Bit.Or(Gravity.CENTER,Gravity.CENTER_VERTICAL));
_lblbar.setTextColor((int) (0xaa4c9a7b));
_lblbar.setTag((Object)(_index));
_lblbar.setTextSize((float) (22));
// Only an entry equal to 1 shows the bar icon; any other value hides it.
if ((double) (1)==BA.ObjectToNumber(_list_bar.Get(_index))) { 
_lblbar.setVisible(Common.True);
 }else {
_lblbar.setVisible(Common.False);
 };
_lblfave.setTypeface(TypefaceWrapper.getMATERIALICONS());
_lblfave.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xe838))));
_lblfave.setGravity(Bit.Or(Gravity.CENTER,Gravity.CENTER_VERTICAL));
_lblfave.setTextColor((int) (0xffffab00));
_lblfave.setTag((Object)(_index));
_lblfave.setTextSize((float) (26));
 // the icon is shown only when the verse is stored in the fave table
_cursor = (SQL.ResultSetWrapper)(AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), _db.ExecQuery2("SELECT id FROM fave where AY = ? and  Nnmber_Sure = ?",new String[]{BA.ObjectToString(_list_aye.Get(_index)),BA.ObjectToString(_list_sura.Get(_index))})));
if (_cursor.getRowCount()>0) { 
_lblfave.setVisible(Common.True);
 }else {
_lblfave.setVisible(Common.False);
 };
func._color_border(ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_lblborder.getObject()))),(int) (0xaac79b57),(int) (1000));
_lblmenu.setTypeface(TypefaceWrapper.getMATERIALICONS());
_lblmenu.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xe5d4))));
_lblmenu.setGravity(Bit.Or(Gravity.CENTER,Gravity.CENTER_VERTICAL));
_lblmenu.setTag((Object)(_index));
_lblmenu.setTextSize((float) (26));
 // verse number 0 gets no "(n)" suffix
if ((double) (0)==BA.ObjectToNumber(_list_aye.Get(_index))) { 
_arabi = BA.ObjectToString(_list_arabi.Get(_index));
 }else {
_arabi = BA.ObjectToString(_list_arabi.Get(_index))+"("+BA.ObjectToString(_list_aye.Get(_index))+")";
 };
_onvan = BA.ObjectToString(_list_onvan.Get(_index));
_farsi = BA.ObjectToString(_list_farsi.Get(_index));
_pavar = BA.ObjectToString(_list_pavar.Get(_index));
// A search text of only whitespace counts as empty and blanks all three overlays.
if (_searchtext.trim().length()>0) { 
if ((double) (0)==BA.ObjectToNumber(_list_aye.Get(_index))) { 
_arabisearch = BA.ObjectToString(_list_arabi_search.Get(_index));
 }else {
_arabisearch = BA.ObjectToString(_list_arabi_search.Get(_index))+"("+BA.ObjectToString(_list_aye.Get(_index))+")";
 };
_onvansearch = BA.ObjectToString(_list_onvan_search.Get(_index));
_farsisearch = BA.ObjectToString(_list_farsi_search.Get(_index));
_lblarabisearch.setText(BA.ObjectToCharSequence(func._highlightsearch(ba,_arabisearch,_searchtext,Colors.Yellow).getObject()));
_lblonvansearch.setText(BA.ObjectToCharSequence(func._highlightsearch(ba,_onvansearch,_searchtext,Colors.Yellow).getObject()));
_lblfarsisearch.setText(BA.ObjectToCharSequence(func._highlightsearch(ba,_farsisearch,_searchtext,Colors.Yellow).getObject()));
 }else {
_lblarabisearch.setText(BA.ObjectToCharSequence(""));
_lblonvansearch.setText(BA.ObjectToCharSequence(""));
_lblfarsisearch.setText(BA.ObjectToCharSequence(""));
 };
// Layout runs top-down, and each top reads the height set just before it, so these steps cannot be
// reordered. With the fave label at top 10 and height 40, and 1dip equal to 2px, the Arabic label
// starts at 52.
_lblarabi.setTop((int) (_lblfave.getTop()+_lblfave.getHeight()+Common.DipToCurrent((int) (1))));
_lblarabi.setText(BA.ObjectToCharSequence(_arabi));
_lblarabi.setTypeface(TypefaceWrapper.LoadFromAssets(_arabicfont));
_lblarabi.setGravity(func._getgravity(ba,"checkquran"));
// Sizes and colours are kept as numeric strings, so each parse here throws on non-numeric text.
_lblarabi.setTextSize((float) (Double.parseDouble(_arabicsize)));
func._prepareview(ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_lblarabi.getObject()))));
// Measure only after text, font, gravity and size are set, since all of them change the result.
// The height is the measured height plus 5dip.
_lblarabi.setHeight((int) (func._measuretextheight(ba,_lblarabi,_arabi)+Common.DipToCurrent((int) (5))));
_lblarabisearch.setTop((int) (_lblfave.getTop()+_lblfave.getHeight()+Common.DipToCurrent((int) (1))));
_lblarabisearch.setTypeface(TypefaceWrapper.LoadFromAssets(_arabicfont));
_lblarabisearch.setGravity(func._getgravity(ba,"checkquran"));
_lblarabisearch.setTextSize((float) (Double.parseDouble(_arabicsize)));
func._prepareview(ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_lblarabisearch.getObject()))));
// Each overlay copies its text label's top and height so the highlighted spans line up with the
// visible text.
_lblarabisearch.setHeight(_lblarabi.getHeight());
_lblonvan.setTop((int) (_lblarabi.getTop()+_lblarabi.getHeight()));
_lblonvan.setText(BA.ObjectToCharSequence(_onvan));
_lblonvan.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(_translationfont),TypefaceWrapper.STYLE_BOLD));
_lblonvan.setGravity(Bit.Or(Gravity.CENTER,Gravity.CENTER_VERTICAL));
_lblonvan.setTextSize((float) (Double.parseDouble(_translationsize)));
_lblonvan.setHeight((int) (func._measuretextheight(ba,_lblonvan,_onvan)+Common.DipToCurrent((int) (5))));
_lblonvansearch.setTop(_lblonvan.getTop());
_lblonvansearch.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(_translationfont),TypefaceWrapper.STYLE_BOLD));
_lblonvansearch.setGravity(Bit.Or(Gravity.CENTER,Gravity.CENTER_VERTICAL));
_lblonvansearch.setTextSize((float) (Double.parseDouble(_translationsize)));
_lblonvansearch.setHeight(_lblonvan.getHeight());
// With an empty title the Persian text moves up under the Arabic. The title label keeps its
// measured height but is stepped over.
if ((_onvan).equals("")) { 
_lblfarsi.setTop((int) (_lblarabi.getTop()+_lblarabi.getHeight()));
 }else {
_lblfarsi.setTop((int) (_lblonvan.getTop()+_lblonvan.getHeight()));
 };
_lblfarsi.setText(BA.ObjectToCharSequence(_farsi));
_lblfarsi.setTypeface(TypefaceWrapper.LoadFromAssets(_translationfont));
_lblfarsi.setGravity(func._getgravity(ba,"checkquran"));
_lblfarsi.setTextSize((float) (Double.parseDouble(_translationsize)));
func._prepareview(ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_lblfarsi.getObject()))));
_lblfarsi.setHeight((int) (func._measuretextheight(ba,_lblfarsi,_farsi)+Common.DipToCurrent((int) (5))));
_lblfarsisearch.setTop(_lblfarsi.getTop());
_lblfarsisearch.setTypeface(TypefaceWrapper.LoadFromAssets(_translationfont));
_lblfarsisearch.setGravity(func._getgravity(ba,"checkquran"));
_lblfarsisearch.setTextSize((float) (Double.parseDouble(_translationsize)));
func._prepareview(ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_lblfarsisearch.getObject()))));
_lblfarsisearch.setHeight(_lblfarsi.getHeight());
_lblpavar.setTop((int) (_lblfarsi.getTop()+_lblfarsi.getHeight()));
_lblpavar.setText(BA.ObjectToCharSequence(_pavar));
_lblpavar.setTypeface(TypefaceWrapper.LoadFromAssets(_translationfont));
_lblpavar.setGravity(func._getgravity(ba,"checkquran"));
_lblpavar.setTextSize((float) (Double.parseDouble(_translationsize)));
func._prepareview(ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_lblpavar.getObject()))));
_lblpavar.setHeight((int) (func._measuretextheight(ba,_lblpavar,_pavar)+Common.DipToCurrent((int) (5))));
if (_bool_night) { 
_lblpavar.setTextColor(Colors.White);
_lblarabi.setTextColor(Colors.White);
_lblonvan.setTextColor(Colors.White);
_lblfarsi.setTextColor(Colors.White);
_lblmenu.setTextColor(Colors.White);
 }else {
_lblpavar.setTextColor((int) (Double.parseDouble(_textcolorprimary)));
_lblfarsi.setTextColor((int) (Double.parseDouble(_textcolorprimary)));
_lblonvan.setTextColor((int) (Double.parseDouble(_textcolorprimary)));
_lblarabi.setTextColor((int) (Double.parseDouble(_arabicolor)));
_lblmenu.setTextColor(Colors.Black);
 };
 // the search labels lie over the text labels and show only their highlighted spans
_lblfarsisearch.setTextColor(Colors.Transparent);
_lblonvansearch.setTextColor(Colors.Transparent);
_lblarabisearch.setTextColor(Colors.Transparent);
// When this flag is true, only the Arabic text and its overlay remain, and the row ends below the
// Arabic.
if (_bool_translate==Common.True) { 
_lblfarsi.setVisible(Common.False);
_lblfarsisearch.setVisible(Common.False);
_lblpavar.setVisible(Common.False);
_lblonvan.setVisible(Common.False);
_lblonvansearch.setVisible(Common.False);
// The parent is always 20dip taller than the item panel (25dip against 5dip). With the Arabic
// label at top 52, height 100 and 1dip equal to 2px, the panel is 162 and the parent 202.
_itempanel.setHeight((int) (_lblarabi.getHeight()+_lblarabi.getTop()+Common.DipToCurrent((int) (5))));
_parent.setHeight((int) (_lblarabi.getHeight()+_lblarabi.getTop()+Common.DipToCurrent((int) (25))));
 }else {
_lblfarsi.setVisible(Common.True);
_lblfarsisearch.setVisible(Common.True);
_lblpavar.setVisible(Common.True);
_lblonvan.setVisible(Common.True);
_lblonvansearch.setVisible(Common.True);
// With an empty pavar text the row ends below the Persian label, even though the pavar label stays
// visible.
if (_pavar.length()==0) { 
_itempanel.setHeight((int) (_lblfarsi.getHeight()+_lblfarsi.getTop()+Common.DipToCurrent((int) (5))));
_parent.setHeight((int) (_lblfarsi.getHeight()+_lblfarsi.getTop()+Common.DipToCurrent((int) (25))));
 }else {
_itempanel.setHeight((int) (_lblpavar.getHeight()+_lblpavar.getTop()+Common.DipToCurrent((int) (5))));
_parent.setHeight((int) (_lblpavar.getHeight()+_lblpavar.getTop()+Common.DipToCurrent((int) (25))));
 };
 };
// Always returns an empty string.
return "";
}
}
