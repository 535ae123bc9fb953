package com.garbelio.abtahiQuran;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;

import com.aghajari.rv.Amir_RecyclerView;

/**
 * Holds one row of arabic_text per index, spread over parallel lists, for display in _rec_quran.
 * Index i must refer to the same row in every list, so all lists are cleared and filled together.
 */
public class recmatnquran extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public Amir_RecyclerView _rec_quran = null;
public List _list_id = null;
public List _list_aye = null;
public List _list_arabi = null;
public List _list_farsi = null;
public List _list_onvan = null;
public List _list_pavar = null;
public List _list_sura = null;
public List _list_hizb = null;
public List _list_juz = null;
public List _list_page = null;
public List _list_arabi_search = null;
public List _list_farsi_search = null;
public List _list_onvan_search = null;
public List _list_bar = null;
public SQL _database = null;
public SQL.ResultSetWrapper _cursor2 = null;
public int _juzNumber = 0;
public int _selectedHizb = 0;
public int _suraIndex = 0;
public int _ayeCount = 0;
public List _list_dissura = null;
public String _suraRangeText = "";
public String _textcolorprimary = "";
public String _selectioncolor = "";
public String _arabicolor = "";
public String _arabictextsize = "";
public String _translationtextsize = "";
public String _arabicfont = "";
public String _translationfont = "";
public int _ghariSot = 0;
public int _ghariTar = 0;
public boolean _downloading = false;
public int _selectedIndex = 0;
public String _searchtype = "";
/**
 * Builds the views for one row holder. Only P_play, L_More and labBar get event names, so only
 * they raise events; the others are initialized with an empty name and raise none.
 */
public String  _rec_quran_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p_play = null;
anywheresoftware.b4a.objects.LabelWrapper _labl = null;
anywheresoftware.b4a.objects.LabelWrapper _labr = null;
anywheresoftware.b4a.objects.LabelWrapper _labm = null;
anywheresoftware.b4a.objects.LabelWrapper _labp = null;
anywheresoftware.b4a.objects.LabelWrapper _btcopy = null;
anywheresoftware.b4a.objects.LabelWrapper _line = null;
anywheresoftware.b4a.objects.LabelWrapper _l_more = null;
anywheresoftware.b4a.objects.LabelWrapper _l_info = null;
anywheresoftware.b4a.objects.LabelWrapper _labs = null;
anywheresoftware.b4a.objects.LabelWrapper _labt = null;
anywheresoftware.b4a.objects.LabelWrapper _labbar = null;
_p_play = new anywheresoftware.b4a.objects.PanelWrapper();
_l_more = new anywheresoftware.b4a.objects.LabelWrapper();
_labr = new anywheresoftware.b4a.objects.LabelWrapper();
_labp = new anywheresoftware.b4a.objects.LabelWrapper();
_labm = new anywheresoftware.b4a.objects.LabelWrapper();
_labt = new anywheresoftware.b4a.objects.LabelWrapper();
_labl = new anywheresoftware.b4a.objects.LabelWrapper();
_btcopy = new anywheresoftware.b4a.objects.LabelWrapper();
_labs = new anywheresoftware.b4a.objects.LabelWrapper();
_line = new anywheresoftware.b4a.objects.LabelWrapper();
_l_info = new anywheresoftware.b4a.objects.LabelWrapper();
_labbar = new anywheresoftware.b4a.objects.LabelWrapper();
_p_play.Initialize(ba,"P_play");
_labr.Initialize(ba,"");
_labp.Initialize(ba,"");
_labm.Initialize(ba,"");
_labt.Initialize(ba,"");
_labl.Initialize(ba,"");
_btcopy.Initialize(ba,"");
_labs.Initialize(ba,"");
_line.Initialize(ba,"");
_l_more.Initialize(ba,"L_More");
_l_info.Initialize(ba,"");
_labbar.Initialize(ba,"labBar");
// The panel starts at 2% of the width and spans 96%, leaving a 2% margin on each side.
_holder.AddView((android.view.View)(_p_play.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (96),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (38)));
_p_play.AddView((android.view.View)(_line.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_p_play.AddView((android.view.View)(_labr.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (65)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
_p_play.AddView((android.view.View)(_l_more.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (96),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
_p_play.AddView((android.view.View)(_labbar.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
// each text row is stacked below the previous one
_p_play.AddView((android.view.View)(_l_info.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),ba),_labr.getTop()+_labr.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (96),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
_p_play.AddView((android.view.View)(_labm.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),ba),_l_info.getTop()+_l_info.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (96),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
_p_play.AddView((android.view.View)(_labt.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),ba),_labm.getTop()+_labm.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (96),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
_p_play.AddView((android.view.View)(_labp.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),ba),_labr.getTop()+_labr.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (96),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
_p_play.AddView((android.view.View)(_labl.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),ba),_labp.getTop()+_labp.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (96),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
_p_play.AddView((android.view.View)(_btcopy.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),ba),_labl.getTop()+_labl.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (96),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
_p_play.AddView((android.view.View)(_labs.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),ba),_btcopy.getTop()+_btcopy.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (96),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
return "";
}
/**
 * Tells the adapter to redraw every row from the current lists.
 */
public String  _ref_rec() throws Exception{
_rec_quran.getAdapter2().NotifyDataSetChanged();
_rec_quran.getAdapter2().NotifyItemRemoved((int) (0));
return "";
}
/**
 * _loadrows calls this by the name "ref_rec1" through CallSubNew, so renaming it breaks that call
 * without a compile error.
 */
public String  _ref_rec1() throws Exception{
_rec_quran.getAdapter2().NotifyDataSetChanged();
_rec_quran.getAdapter2().NotifyItemRemoved((int) (0));
// start the list from the top
_rec_quran.ScrollToPosition((int) (0));
return "";
}
/**
 * Reloads every list for the juz, hizb or sura stored in preferences, then refreshes the view.
 * Display settings are re-read here, so changes to them take effect only on the next load.
 */
public String  _loadrows(boolean _refresh_play) throws Exception{
_downloading = anywheresoftware.b4a.keywords.Common.False;
// -1 means no row is selected, so an index from the previous load cannot point into the new rows.
_selectedIndex = (int) (-1);
_list_bar.Clear();
_list_id.Clear();
_list_aye.Clear();
_list_arabi.Clear();
_list_farsi.Clear();
_list_onvan.Clear();
_list_pavar.Clear();
_list_sura.Clear();
_list_dissura.Clear();
_list_hizb.Clear();
_list_juz.Clear();
_list_page.Clear();
_list_arabi_search.Clear();
_list_farsi_search.Clear();
_list_onvan_search.Clear();
_searchtype = func.getPreferenceOrNegative(ba,"textQJH");
// The stored value is parsed as a double and then truncated, so "12.0" gives 12. Text that is not
// numeric throws NumberFormatException.
_suraIndex = (int) (Double.parseDouble(func.getPreferenceOrNegative(ba,"idSooreh")));
_juzNumber = (int) (Double.parseDouble(func.getPreferenceOrNegative(ba,"idJuz")));
_selectedHizb = (int) (Double.parseDouble(func.getPreferenceOrNegative(ba,"idHizb")));
// rows are selected by juz, by hizb or otherwise by sura
if ((_searchtype).equals("جزء")) { 
// All three queries return the same columns, so the reading loop below works with any of them.
_cursor2 = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), _database.ExecQuery2("SELECT id,aya,bardasht,text,farsi_text2,onvan,pavar,pdf,sura,hizb,juz,page,text1,farsi_text21,onvan1,bar FROM arabic_text where juz= ?",new String[]{BA.NumberToString(_juzNumber)}));
 }else if((_searchtype).equals("حزب")) { 
_cursor2 = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), _database.ExecQuery2("SELECT id,aya,bardasht,text,farsi_text2,onvan,pavar,pdf,sura,hizb,juz,page,text1,farsi_text21,onvan1,bar FROM arabic_text where hizb= ?",new String[]{BA.NumberToString(_selectedHizb)}));
 }else {
_cursor2 = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), _database.ExecQuery2("SELECT id,aya,bardasht,text,farsi_text2,onvan,pavar,pdf,sura,hizb,juz,page,text1,farsi_text21,onvan1,bar FROM arabic_text where sura= ?",new String[]{BA.NumberToString(_suraIndex)}));
 };
// Each row adds one entry to every list in the same pass, which keeps the lists index-aligned.
while (_cursor2.NextRow()) {
_list_id.Add((Object)(_cursor2.GetInt("id")));
_list_aye.Add((Object)(_cursor2.GetInt("aya")));
_list_arabi.Add((Object)(_cursor2.GetString("text")));
_list_farsi.Add((Object)(_cursor2.GetString("farsi_text2")));
_list_onvan.Add((Object)(_cursor2.GetString("onvan")));
_list_pavar.Add((Object)(_cursor2.GetString("pavar")));
_list_sura.Add((Object)(_cursor2.GetInt("sura")));
_list_hizb.Add((Object)(_cursor2.GetInt("hizb")));
_list_juz.Add((Object)(_cursor2.GetInt("juz")));
_list_page.Add((Object)(_cursor2.GetInt("page")));
_list_arabi_search.Add((Object)(_cursor2.GetString("text1")));
_list_farsi_search.Add((Object)(_cursor2.GetString("farsi_text21")));
_list_onvan_search.Add((Object)(_cursor2.GetString("onvan1")));
_list_bar.Add((Object)(_cursor2.GetInt("bar")));
 }
;
_cursor2.Close();
// collect the suras covered by the selected juz or hizb
if ((_searchtype).equals("جزء")) { 
_cursor2 = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), _database.ExecQuery2("SELECT DISTINCT sura FROM arabic_text where juz= ?",new String[]{BA.NumberToString(_juzNumber)}));
while (_cursor2.NextRow()) {
_list_dissura.Add((Object)(_cursor2.GetInt("sura")));
 }
;
_cursor2.Close();
 }else if((_searchtype).equals("حزب")) { 
_cursor2 = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), _database.ExecQuery2("SELECT DISTINCT sura FROM arabic_text where hizb= ?",new String[]{BA.NumberToString(_selectedHizb)}));
while (_cursor2.NextRow()) {
_list_dissura.Add((Object)(_cursor2.GetInt("sura")));
 }
;
_cursor2.Close();
 };
// With one sura the label is text 274 plus that number. With two it is 274 plus the first, then
// 276 plus the last. With three or more it is 275 plus the first, then 277 plus the last. For
// example, suras 2, 3 and 4 give "<275> 2 <277> 4". First and last follow the order the DISTINCT
// query returns them in.
if (_list_dissura.getSize()>0) { 
if (_list_dissura.getSize()==1 || _list_dissura.getSize()==Double.parseDouble("1")) { 
_suraRangeText = func.getLocalizedMapValue(ba,(int) (274))+" "+BA.ObjectToString(_list_dissura.Get((int) (0)));
 }else if(_list_dissura.getSize()==2 || _list_dissura.getSize()==Double.parseDouble("2")) { 
_suraRangeText = func.getLocalizedMapValue(ba,(int) (274))+" "+BA.ObjectToString(_list_dissura.Get((int) (0)))+" "+func.getLocalizedMapValue(ba,(int) (276))+" "+BA.ObjectToString(_list_dissura.Get((int) (_list_dissura.getSize()-1)));
 }else {
_suraRangeText = func.getLocalizedMapValue(ba,(int) (275))+" "+BA.ObjectToString(_list_dissura.Get((int) (0)))+" "+func.getLocalizedMapValue(ba,(int) (277))+" "+BA.ObjectToString(_list_dissura.Get((int) (_list_dissura.getSize()-1)));
 };
 };
// Equals the number of rows loaded, because each row adds exactly one aya.
_ayeCount = _list_aye.getSize();
_textcolorprimary = func.getPreferenceOrNegative(ba,"colorFarsi");
_selectioncolor = func.getPreferenceOrNegative(ba,"colorFaal");
_arabicolor = func.getPreferenceOrNegative(ba,"colorArabi");
_arabictextsize = func.getPreferenceOrNegative(ba,"sizeArabi");
_translationtextsize = func.getPreferenceOrNegative(ba,"sizeFarsi");
_arabicfont = func.getPreferenceOrNegative(ba,"fontArabi");
_translationfont = func.getPreferenceOrNegative(ba,"fontFarsi");
_ghariSot = (int) (Double.parseDouble(func.getPreferenceOrNegative(ba,"what_ghari_sot")));
_ghariTar = (int) (Double.parseDouble(func.getPreferenceOrNegative(ba,"what_ghari_tar")));
// This call comes after all lists are filled, so the adapter draws the new rows.
Common.CallSubNew(ba, this, "ref_rec1");
if (_refresh_play) { 
// playRefresh is also called by name, and only when the caller asks for it.
Common.CallSubNew(ba, this, "playRefresh");
 };
return "";
}
}
