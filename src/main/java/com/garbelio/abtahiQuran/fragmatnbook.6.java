package com.garbelio.abtahiQuran;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.PanelWrapper;

public class fragmatnbook extends anywheresoftware.b4a.B4AClass.ImplB4AClass implements BA.SubDelegator{
public anywheresoftware.b4a.objects.PanelWrapper _mainpanel = null;
public recmatnbook _recbook = null;
public anywheresoftware.b4a.sql.SQL _sql2 = null;
public boolean _isready = false;
public anywheresoftware.b4a.objects.PanelWrapper _panelc = null;
public int _bookid = 0;
public boolean _detail_shown = false;
public anywheresoftware.b4a.objects.PanelWrapper _p_tarh = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_bala6 = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview4 = null;
public int _int_plus = 0;
public anywheresoftware.b4a.objects.LabelWrapper _l_showmtn = null;
public String _namebook = "";
public int _idbook = 0;
public int _pageid = 0;
public anywheresoftware.b4a.objects.LabelWrapper _l_namepv = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_sharepv = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_minepv = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_pluspv = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_backgroundpv = null;
public de.amberhome.navdrawer.NavigationDrawer _navdrawer = null;
public anywheresoftware.b4a.objects.collections.List _idlist = null;
public anywheresoftware.b4a.objects.collections.List _positionlist = null;
public anywheresoftware.b4a.objects.collections.List _namelist = null;
public anywheresoftware.b4a.objects.collections.List _mattnlist = null;
public anywheresoftware.b4a.objects.collections.List _numberlist = null;
public anywheresoftware.b4a.objects.collections.List _ennamelist = null;
public anywheresoftware.b4a.objects.collections.List _pagelist = null;
public anywheresoftware.b4a.sql.SQL _db = null;
public anywheresoftware.b4a.sql.SQL.ResultSetWrapper _cursor = null;
public String _lang = "";

// Reloads the saved favourites of the current book and language, newest first.
public String  _loadfavorites() throws Exception{
// The seven lists are parallel: index i in each one belongs to the same favourite row, so they
// must be cleared and filled together.
_idlist.Clear();
_positionlist.Clear();
_namelist.Clear();
_mattnlist.Clear();
_numberlist.Clear();
_ennamelist.Clear();
_pagelist.Clear();
_cursor = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), _db.ExecQuery2("SELECT id,name,number,position,mattn,enname,page FROM favebook where enname=? and lang = ? order by id desc",new String[]{func._getdata(ba,"ennameBook"),_lang}));
while (_cursor.NextRow()) {
_idlist.Add(_cursor.GetInt("id"));
_positionlist.Add(_cursor.GetString("position"));
_namelist.Add(_cursor.GetString("name"));
_mattnlist.Add(_cursor.GetString("mattn"));
_numberlist.Add(_cursor.GetString("number"));
_ennamelist.Add(_cursor.GetString("enname"));
_pagelist.Add(_cursor.GetString("page"));
}
_cursor.Close();
// Delayed so the refresh runs after this event finishes, with all lists already filled.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"ref_rec1");
return "";
}
public String  _p_bardasht_click() throws Exception{
_recbook._im_bardasht(_bookid);
return "";
}
public String  _p_copy_click() throws Exception{
_recbook._copytest(_bookid);
func._showtoast(ba,func._strings(ba,88));
return "";
}
public String  _p_neshan_click() throws Exception{
_recbook._neshan(_bookid);
// After this action the control panel is hidden and no longer counted as ready.
_isready = false;
_panelc.setVisible(false);
return "";
}
public String  _p_pavar_click() throws Exception{
// Footnotes open only when the book passes the check; otherwise a message is shown instead.
if (anywheresoftware.b4a.keywords.Common.Not(_recbook._check3(_bookid))) { 
func._showtoast(ba,func._strings(ba,159));
 }else {
_showdetail();
 };
return "";
}
public String  _p_pdf_click() throws Exception{
_openpdf();
return "";
}
public String  _p_share_click() throws Exception{
_recbook._sharetext(_bookid);
return "";
}
public String  _pans_click() throws Exception{
PanelWrapper _nn = null;
int _pos = 0;
_navdrawer.CloseDrawer2(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
_nn = new PanelWrapper();
_nn = (PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (android.view.ViewGroup) anywheresoftware.b4a.keywords.Common.Sender(ba));
// The tapped panel's tag is an index into the favourites lists and must be below their size.
_pos = (int) (BA.ObjectToNumber(_nn.getTag()));
// The jump target is the stored position string converted to a number.
_jumprecycler((int) (BA.ObjectToNumber(_positionlist.Get(_pos))));
return "";
}
// Shows the footnotes of the current book page in an animated overlay panel.
public String  _showdetail() throws Exception{
anywheresoftware.b4a.objects.StringUtils _su = null;
anywheresoftware.b4a.agraham.reflection.Reflection _reflector = null;
String _matn = "";
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _cursorbook = null;
_detail_shown = true;
// Removing the previous overlay first keeps repeated opens from stacking panels on the main panel.
if (_p_tarh.IsInitialized()) { 
_p_tarh.RemoveView();};
_p_tarh.Initialize(ba,"pTarp");
// The overlay starts one screen height down, below the visible area, and the animation further on
// slides it up to the top.
_mainpanel.AddView(_p_tarh.getObject(),0,anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,ba));
_p_tarh.setColor(0xcceeeeee);
_p_tarh.setElevation(anywheresoftware.b4a.keywords.Common.DipToCurrent(15));
_p_tarh.setVisible(false);
_p_tarh.LoadLayout("pavarBookLayout",ba);
_namebook = func._getdata(ba,"NameBook");
// Parsing as a double before the int cast accepts stored values like "12.0"; non-numeric data
// throws.
_pageid = (int)(Double.parseDouble(func._getdata(ba,"idPageBook")));
_idbook = (int)(Double.parseDouble(func._getdata(ba,"idBook")));
_l_namepv.setText(BA.ObjectToCharSequence(func._strings(ba,160)+" "+_namebook+" "+func._strings(ba,121)+" "+BA.NumberToString(_pageid)));
_l_namepv.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._getfont(ba)),anywheresoftware.b4a.keywords.Common.Typeface.STYLE_BOLD));
func._ind_backgroundcolor(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_l_sharepv.getObject()))),0,0xaaeeeeee,16);
func._ind_backgroundcolor(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_l_pluspv.getObject()))),0,0xaaeeeeee,16);
func._ind_backgroundcolor(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_l_minepv.getObject()))),0,0xaaeeeeee,16);
func._ind_backgroundcolor(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_l_backgroundpv.getObject()))),0,0xaaeeeeee,16);
func._setelevation(ba,_l_sharepv,26);
func._setelevation(ba,_l_pluspv,26);
func._setelevation(ba,_l_minepv,26);
func._setelevation(ba,_l_backgroundpv,26);
// The 10000 dip inner height is provisional; it is replaced once the text height has been
// measured.
_scrollview4.Initialize2(ba,anywheresoftware.b4a.keywords.Common.DipToCurrent(10000),"sv4");
// The scroll area starts under the title label and ends 13%x plus 5 dip above 75%y.
_p_bala6.AddView(_scrollview4.getObject(),anywheresoftware.b4a.keywords.Common.PerXToCurrent(0,ba),_l_namepv.getTop()+_l_namepv.getHeight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent(94,ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent(75,ba)-(_l_namepv.getTop()+_l_namepv.getHeight()+anywheresoftware.b4a.keywords.Common.PerXToCurrent(13,ba)+anywheresoftware.b4a.keywords.Common.DipToCurrent(5)));
_reflector = new anywheresoftware.b4a.agraham.reflection.Reflection();
_reflector.Target = _scrollview4.getObject();
_reflector.RunMethod2("setVerticalScrollBarEnabled",BA.ObjectToString(true),"java.lang.boolean");
// 2 = View.OVER_SCROLL_NEVER
_reflector.RunMethod2("setOverScrollMode",BA.NumberToString(2),"java.lang.int");
func._changefling(ba,_scrollview4);
_p_tarh.setVisible(true);
// Over 300 ms the panel moves from its off-screen top of 100%y to 0, covering the full screen.
_p_tarh.SetLayoutAnimated(300,0,0,anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,ba));
_l_showmtn.Initialize(ba,"");
_scrollview4.getPanel().AddView(_l_showmtn.getObject(),anywheresoftware.b4a.keywords.Common.PerXToCurrent(2,ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent(1,ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent(90,ba),anywheresoftware.b4a.keywords.Common.DipToCurrent(40));
_l_showmtn.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_l_showmtn.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._getdata(ba,"fontFarsi")));
// A stored "-1" means no size was chosen yet, so the default of 16 is used; any other value must
// parse as a number.
if ((func._getdata(ba,"int_plus")).equals(BA.NumberToString(-1)) == false) { 
_l_showmtn.setTextSize((float) (Double.parseDouble(func._getdata(ba,"int_plus"))));
_int_plus = (int)(Double.parseDouble(func._getdata(ba,"int_plus")));
 }else {
_l_showmtn.setTextSize(16);
_int_plus = 16;
 };
_cursorbook = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
_cursorbook = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), _sql2.ExecQuery2("SELECT number,matn FROM pavaragh_book where book= ? and page=?",new String[]{BA.NumberToString(_idbook),BA.NumberToString(_pageid)}));
while (_cursorbook.NextRow()) {
// Each footnote is prefixed by two newlines and its number, e.g. "\n\n3) text", so the text also
// starts with a blank line. With no rows the label stays empty.
_matn = _matn+"\n\n"+_cursorbook.GetString("number")+")"+" "+_cursorbook.GetString("matn");
 }
;
_cursorbook.Close();
_l_showmtn.setText(BA.ObjectToCharSequence(_matn));
_su = new anywheresoftware.b4a.objects.StringUtils();
// Measuring after the text, typeface and size are set gives the height the label really needs.
_l_showmtn.setHeight(_su.MeasureMultilineTextHeight(_l_showmtn.getObject(),BA.ObjectToCharSequence(_l_showmtn.getText())));
// The inner panel ends 10 dip below the label so the last line can scroll fully into view.
_scrollview4.getPanel().setHeight(_l_showmtn.getTop()+_l_showmtn.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent(10));
_togglenightmode(true);
return "";
}
// Plays the book audio from local storage when it was downloaded, otherwise online.
public String  _playordownloadaudio() throws Exception{
// Only the first file is checked, e.g. book 7 means "abtahi/Book/7/1.mp3" under the storage
// directory.
if (anywheresoftware.b4a.keywords.Common.File.Exists(func._getstoragedir(ba),"abtahi/Book/"+BA.NumberToString(_recbook._audiobookid)+"/1.mp3")) { 
_recbook._playoffline();
 }else {
_recbook._playonline();
 };
return "";
}
}
