package com.garbelio.abtahiQuran;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.sql.SQL;

public class recmatnquran extends B4AClass.ImplB4AClass implements BA.SubDelegator {
public anywheresoftware.b4a.objects.collections.List _list_id = null;

public anywheresoftware.b4a.objects.collections.List _list_aye = null;

public anywheresoftware.b4a.objects.collections.List _list_arabi = null;

public anywheresoftware.b4a.objects.collections.List _list_farsi = null;

public anywheresoftware.b4a.objects.collections.List _list_onvan = null;

public anywheresoftware.b4a.objects.collections.List _list_pavar = null;

public anywheresoftware.b4a.objects.collections.List _list_sura = null;

public anywheresoftware.b4a.objects.collections.List _list_hizb = null;

public anywheresoftware.b4a.objects.collections.List _list_juz = null;

public anywheresoftware.b4a.objects.collections.List _list_page = null;

public anywheresoftware.b4a.objects.collections.List _list_arabi_search = null;

public anywheresoftware.b4a.objects.collections.List _list_farsi_search = null;

public anywheresoftware.b4a.objects.collections.List _list_onvan_search = null;

public anywheresoftware.b4a.objects.collections.List _list_bar = null;

public anywheresoftware.b4a.sql.SQL _database = null;

public anywheresoftware.b4a.sql.SQL.ResultSetWrapper _cursor2 = null;

public int _juznumber = 0;

public int _selectedhizb = 0;

public int _suraindex = 0;

public int _ayecount = 0;

public anywheresoftware.b4a.objects.collections.List _list_dissura = null;

public String _surarange = "";

public String _textcolorprimary = "";

public String _selectioncolor = "";

public String _arabicolor = "";

public String _arabicsize = "";

public String _farsisize = "";

public String _arabifont = "";

public String _farsifont = "";

public int _sotfolder = 0;

public int _whatgharitar = 0;

public boolean _downloading = false;

public int _selectedindex = 0;

public String _qtext = "";
/**
 * Reloads every row of the sura, juz or hizb chosen in preferences into the parallel lists, then
 * reads the display settings and queues the view refresh and the jump. All state is reset first,
 * so a failed parse part way through leaves the lists empty or partly filled.
 */
public String  _loadarabictext() throws Exception{
int _i = 0;
_downloading = false;
_selectedindex = (int) (-1);
// Every list is cleared together so that index i still names the same row in all of them after the
// reload.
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
_qtext = func._readpreferenceornegative(ba,"textQJH");
// Numbers are parsed as double and then truncated, so "12.0" gives 12. Non-numeric text throws
// NumberFormatException.
_suraindex = (int) (Double.parseDouble(func._readpreferenceornegative(ba,"idSooreh")));
_juznumber = (int) (Double.parseDouble(func._readpreferenceornegative(ba,"idJuz")));
_selectedhizb = (int) (Double.parseDouble(func._readpreferenceornegative(ba,"idHizb")));
// "جزء" selects the juz query and "حزب" the hizb query. Any other value, including an unset one,
// falls through to filtering by sura.
if ((_qtext).equals("جزء")) { 
_cursor2 = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), _database.ExecQuery2("SELECT id,aya,bardasht,text,farsi_text2,onvan,pavar,pdf,sura,hizb,juz,page,text1,farsi_text21,onvan1,bar FROM arabic_text where juz= ?",new String[]{BA.NumberToString(_juznumber)}));
 }else if((_qtext).equals("حزب")) { 
_cursor2 = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), _database.ExecQuery2("SELECT id,aya,bardasht,text,farsi_text2,onvan,pavar,pdf,sura,hizb,juz,page,text1,farsi_text21,onvan1,bar FROM arabic_text where hizb= ?",new String[]{BA.NumberToString(_selectedhizb)}));
 }else {
_cursor2 = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), _database.ExecQuery2("SELECT id,aya,bardasht,text,farsi_text2,onvan,pavar,pdf,sura,hizb,juz,page,text1,farsi_text21,onvan1,bar FROM arabic_text where sura= ?",new String[]{BA.NumberToString(_suraindex)}));
 };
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
// The cursor is closed before the field is reused for the distinct-sura query.
_cursor2.Close();
// Collect the distinct suras covered by the selected juz or hizb
if ((_qtext).equals("جزء")) { 
_cursor2 = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), _database.ExecQuery2("SELECT DISTINCT sura FROM arabic_text where juz= ?",new String[]{BA.NumberToString(_juznumber)}));
while (_cursor2.NextRow()) {
_list_dissura.Add((Object)(_cursor2.GetInt("sura")));
 }
;
_cursor2.Close();
 }else if((_qtext).equals("حزب")) { 
_cursor2 = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), _database.ExecQuery2("SELECT DISTINCT sura FROM arabic_text where hizb= ?",new String[]{BA.NumberToString(_selectedhizb)}));
while (_cursor2.NextRow()) {
_list_dissura.Add((Object)(_cursor2.GetInt("sura")));
 }
;
_cursor2.Close();
 };
// With suras 2 and 3 the text is string 274, then 2, string 276, 3. With suras 2, 3 and 4 it is
// string 275, then 2, string 277, 4. Only the first and last entries in query order are used.
if ((_list_dissura.getSize()>0)) { 
if ((_list_dissura.getSize()==1 || _list_dissura.getSize()==Double.parseDouble("1"))) { 
_surarange = func._getstringbyid(ba,274)+" "+BA.ObjectToString(_list_dissura.Get((int) (0)));
 }else if((_list_dissura.getSize()==2 || _list_dissura.getSize()==Double.parseDouble("2"))) { 
_surarange = func._getstringbyid(ba,274)+" "+BA.ObjectToString(_list_dissura.Get((int) (0)))+" "+func._getstringbyid(ba,276)+" "+BA.ObjectToString(_list_dissura.Get((int) (_list_dissura.getSize()-1)));
 }else {
_surarange = func._getstringbyid(ba,275)+" "+BA.ObjectToString(_list_dissura.Get((int) (0)))+" "+func._getstringbyid(ba,277)+" "+BA.ObjectToString(_list_dissura.Get((int) (_list_dissura.getSize()-1)));
 };
 };
// This counts the loaded rows, not the verses of a single sura.
_ayecount = _list_aye.getSize();
_textcolorprimary = func._readpreferenceornegative(ba,"colorFarsi");
_selectioncolor = func._readpreferenceornegative(ba,"colorFaal");
_arabicolor = func._readpreferenceornegative(ba,"colorArabi");
_arabicsize = func._readpreferenceornegative(ba,"sizeArabi");
_farsisize = func._readpreferenceornegative(ba,"sizeFarsi");
_arabifont = func._readpreferenceornegative(ba,"fontArabi");
_farsifont = func._readpreferenceornegative(ba,"fontFarsi");
_sotfolder = (int) (Double.parseDouble(func._readpreferenceornegative(ba,"what_ghari_sot")));
_whatgharitar = (int) (Double.parseDouble(func._readpreferenceornegative(ba,"what_ghari_tar")));
// Both calls are queued and run after this method returns, in order. The list refresh therefore
// happens before jumpNeshan receives the saved position.
Common.CallSubDelayed(ba,this,"ref_rec1");
_i = (int) (Double.parseDouble(func._readpreferenceornegative(ba,"neshan")));
Common.CallSubDelayed2(ba,this,"jumpNeshan",(Object)(_i));
return "";
}
}
