package com.garbelio.abtahiQuran;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * The lists read by index (list_id, list_aye, list_arabi, list_farsi, list_onvan, list_pavar,
 * list_sura) are read in parallel with the same index, so they must keep the same length and
 * order.
 */
public class recmatnquran extends B4AClass.ImplB4AClass implements BA.SubDelegator{
 public Object _callbackmodule = null;
 public String _eventprefix = "";
 public boolean _bool_translate = false;
 public boolean _bool_night = false;
 public boolean _bool_lock = false;
 public anywheresoftware.b4a.objects.collections.List _list_id = null;
 public anywheresoftware.b4a.objects.collections.List _list_aye = null;
 public anywheresoftware.b4a.objects.collections.List _list_arabi = null;
 public anywheresoftware.b4a.objects.collections.List _list_farsi = null;
 public anywheresoftware.b4a.objects.collections.List _list_onvan = null;
 public anywheresoftware.b4a.objects.collections.List _list_pavar = null;
 public anywheresoftware.b4a.objects.collections.List _list_sura = null;
 public anywheresoftware.b4a.sql.SQL _database = null;
 public anywheresoftware.b4a.sql.SQL.ResultSetWrapper _cursor2 = null;
 public int _suraindex = 0;
 public int _selectedindex = 0;
 public anywheresoftware.b4a.objects.collections.List _list_dissura = null;
 public String _selectioncolor = "";
 public int _sotindex = 0;
 public int _sotfolder = 0;
 public int _mediatype = 0;
 public boolean _downloading = false;
 public int _currentstate = 0;
 public com.garbelio.abtahiQuran.playmatnquran _player = null;
 public com.garbelio.abtahiQuran.downloadmatnquran _downloader = null;
 public anywheresoftware.b4a.objects.PanelWrapper _mainpanel = null;
 public anywheresoftware.b4a.objects.PanelWrapper _headerpanel = null;
 public int _pendingindex = 0;

public String  _color_lab(String _kodam) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
// When "playBQuran" holds "-1", nothing is highlighted and ref_rec is not scheduled.
if (func._readsetting(ba,"playBQuran").equals(BA.NumberToString(-1))) { 
if (true) return "";};
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
{
final BA.IterableList group5 = _headerpanel.GetAllViewsRecursive();
final int groupLen5 = group5.getSize();
for (int index5 = 0;index5 < groupLen5 ;index5++){
_v = (anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(group5.Get(index5))));
if (_v.getObjectOrNull() instanceof android.view.ViewGroup) { 
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p = (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_v.getObject())));
if (_p.getTag()!= null) { 
// Highlight the matching panel, clear all others
if (BA.ObjectToString(_p.getTag()).equals("panel,"+_kodam)) { 
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// selectioncolor must hold a numeric string (a color int as text), or parseDouble throws; corners
// are rounded by 4 dip.
_cd.Initialize((int)(Double.parseDouble(_selectioncolor)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(4)));
_p.setBackground(_cd.getObject());
 }else {
// Panels whose tag does not match are cleared; panels with a null tag are left untouched.
_p.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
 };
 };
 };
 }
};
// Delayed, so ref_rec runs after the current event finishes.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,recmatnquran.this,"ref_rec");
return "";
}
public String  _copytext(int _index) throws Exception{
String _vers = "";
String _tarjome = "";
String _nasir = "";
String _txtnasir = "";
String _maod = "";
String _txtmaod = "";
String _rawtxt = "";
b4a.util.BClipboard _clip = null;
_vers = BA.ObjectToString(_list_arabi.Get(_index));
_tarjome = BA.ObjectToString(_list_farsi.Get(_index));
_nasir = BA.ObjectToString(_list_onvan.Get(_index));
_txtnasir = "";
if ((_nasir).equals("") == false) { 
_txtnasir = _nasir+anywheresoftware.b4a.keywords.Common.CRLF;};
_maod = BA.ObjectToString(_list_pavar.Get(_index));
_txtmaod = "";
if ((_maod).equals("") == false) { 
_txtmaod = "["+_maod+"]"+anywheresoftware.b4a.keywords.Common.CRLF;};
// Layout: a zero-width non-joiner line, the verse, a row of 25 tatweel characters, a blank line,
// the optional onvan line, the translation, then the optional bracketed pavar line. Empty onvan or
// pavar adds no line at all.
_rawtxt = func._preparetext(ba,"\u200c"+anywheresoftware.b4a.keywords.Common.CRLF+_vers+anywheresoftware.b4a.keywords.Common.CRLF+"\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640"+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+_txtnasir+_tarjome+anywheresoftware.b4a.keywords.Common.CRLF+_txtmaod);
_clip = new b4a.util.BClipboard();
b4a.util.BClipboard.setText(ba,_rawtxt);
return "";
}
public String  _dialog_buttonpressed(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog,String _action) throws Exception{
// switchObjectToInt gives -1 for any other action, so the dialog then stays open.
switch (BA.switchObjectToInt(_action,de.amberhome.materialdialogs.MaterialDialogWrapper.ACTION_POSITIVE,de.amberhome.materialdialogs.MaterialDialogWrapper.ACTION_NEGATIVE)) {
case 0: {
func._writesetting(ba,"dlPlay","play");
// The sura list is saved to internal storage under "disSura" before fragment 10 is requested.
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"disSura",_list_dissura);
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(actquran.getObject()),"show_hide_frag",func._buildfragparams(ba,(int)(10),this,""));
_dialog.Dismiss();
 break;}
case 1: {
_dialog.Dismiss();
 break;}
}
;
return "";
}
public String  _download_pakhsh(int _index) throws Exception{
int _actualindex = 0;
// Set before playback starts, for both single-sura and list playback.
_downloading = anywheresoftware.b4a.keywords.Common.True;
_actualindex = _index;
// Suras 1 and 9 use an index shifted by one
if (_suraindex==1 || _suraindex==9) { 
// For example, index 0 in sura 9 is played as 1.
_actualindex = _index+1;
 };
if (anywheresoftware.b4a.keywords.Common.Not(_player.IsInitialized())) { 
_player._initialize(ba,this,"play",_list_id);
 };
if (anywheresoftware.b4a.keywords.Common.Not(_checkplayerready())) { 
_initplayer();
 };
_player._playsura(_suraindex,_actualindex,_selectedindex);
return "";
}
public String  _download_pakhshjh(int _index) throws Exception{
_downloading = anywheresoftware.b4a.keywords.Common.True;
if (anywheresoftware.b4a.keywords.Common.Not(_player.IsInitialized())) { 
_player._initialize(ba,this,"play",_list_id);
 };
if (anywheresoftware.b4a.keywords.Common.Not(_checkplayerready())) { 
_initplayer();
 };
_player._playlist(_index,_list_aye,_list_sura);
return "";
}
public String  _checkfilesandplaylist(int _index) throws Exception{
boolean _hassot = false;
boolean _hastrj = false;
// Every sura in list_dissura needs both its sot and trj audio before the list can play
final int _last = _list_dissura.getSize()-1;
for (int _i = 0;_i <= _last ;_i++){
_hassot = anywheresoftware.b4a.keywords.Common.File.Exists(func._getrootdir(ba),"abtahi/quran/sot/"+BA.NumberToString(_sotindex)+"/"+BA.ObjectToString(_list_dissura.Get(_i))+"/1.mp3");
_hastrj = anywheresoftware.b4a.keywords.Common.File.Exists(func._getrootdir(ba),"abtahi/quran/trj/"+BA.NumberToString(_sotfolder)+"/"+BA.ObjectToString(_list_dissura.Get(_i))+"/1.mp3");
// Breaking keeps the flags of the first incomplete sura, so the check after the loop sees the
// failure.
if (!_hassot || !_hastrj) { 
break;
 };
 }
;
if (_hassot && _hastrj) { 
_download_pakhshjh(_index);
 }else {
_downloadmissing();
 };
return "";
}
public String  _checkfilesandplay(int _index) throws Exception{
boolean _hassot = false;
boolean _hastrj = false;
// Only 1.mp3 is checked as the marker for each sura folder, under sot/<sotindex> and
// trj/<sotfolder>.
_hassot = anywheresoftware.b4a.keywords.Common.File.Exists(func._getrootdir(ba),"abtahi/quran/sot/"+BA.NumberToString(_sotindex)+"/"+BA.NumberToString(_suraindex)+"/1.mp3");
_hastrj = anywheresoftware.b4a.keywords.Common.File.Exists(func._getrootdir(ba),"abtahi/quran/trj/"+BA.NumberToString(_sotfolder)+"/"+BA.NumberToString(_suraindex)+"/1.mp3");
// The downloader is initialized only once, on first use.
if (anywheresoftware.b4a.keywords.Common.Not(_downloader._initialized)) { 
_downloader._initialize(ba,this,"download",_mainpanel);};
// 0: sot and trj audio, 1: sot only, 2: trj only
switch (_mediatype) {
case 0: {
if (_hassot && _hastrj) { 
_download_pakhsh(_index);
 }else {
// The downloader is given which parts already exist, so it receives the same arguments whichever
// media type is missing.
_downloader._startdownload(_hastrj,_hassot,_sotindex,_sotfolder,_suraindex,_index);
 };
 break;}
case 1: {
if (_hassot) { 
_download_pakhsh(_index);
 }else {
_downloader._startdownload(_hastrj,_hassot,_sotindex,_sotfolder,_suraindex,_index);
 };
 break;}
case 2: {
if (_hastrj) { 
_download_pakhsh(_index);
 }else {
_downloader._startdownload(_hastrj,_hassot,_sotindex,_sotfolder,_suraindex,_index);
 };
 break;}
default: {
// Any other media type only logs; nothing plays or downloads.
anywheresoftware.b4a.keywords.Common.LogImpl("6261685282","Larger than 9",0);
 break;}
}
;
return "";
}
public int  _getpdfid(int _index) throws Exception{
int _id = 0;
int _pdf = 0;
// list_id maps the list position to the arabic_text row id.
_id = (int)(BA.ObjectToNumber(_list_id.Get(_index)));
_cursor2 = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), _database.ExecQuery2("SELECT pdf FROM arabic_text where id= ?",new String[]{BA.NumberToString(_id)})));
// Returns 0 when no row matches; if several match, the last one wins.
while (_cursor2.NextRow()) {
_pdf = _cursor2.GetInt("pdf");
 }
;
_cursor2.Close();
return _pdf;
}
public int  _getplayingindex() throws Exception{
return _player._getplayingindex();
}
public String  _gettafsir(int _index) throws Exception{
int _id = 0;
String _tafsir = "";
_id = (int)(BA.ObjectToNumber(_list_id.Get(_index)));
_cursor2 = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), _database.ExecQuery2("SELECT tafsir FROM arabic_text where id= ? ",new String[]{BA.NumberToString(_id)})));
// Returns an empty string when no row matches.
while (_cursor2.NextRow()) {
_tafsir = _cursor2.GetString("tafsir");
 }
;
_cursor2.Close();
return _tafsir;
}
public String  _im_bardasht(int _index) throws Exception{
int _soos = 0;
String _ostr = "";
_soos = (int)(BA.ObjectToNumber(_list_sura.Get(_index)));
_ostr = func._getsuraname(ba,_soos);
func._writesetting(ba,"nameSoorehP",_ostr);
func._writesetting(ba,"idSoorehP",BA.NumberToString(_soos));
func._writesetting(ba,"idAye",BA.ObjectToString(_list_aye.Get(_index)));
func._writesetting(ba,"prvFarsi",BA.ObjectToString(_list_farsi.Get(_index)));
func._writesetting(ba,"prvArabi",BA.ObjectToString(_list_arabi.Get(_index)));
// Settings are written before fragment 13 is requested, with kodamPrv fixed to 1.
func._writesetting(ba,"kodamPrv",BA.NumberToString(1));
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(actquran.getObject()),"show_hide_frag",func._buildfragparams(ba,(int)(13),this,""));
return "";
}
public String  _im_faraz(int _index) throws Exception{
int _soos = 0;
_soos = (int)(BA.ObjectToNumber(_list_sura.Get(_index)));
// Fragments 6 and 11 get the same sura name, sura id and aya settings; tafsir also sets typeTafsir
// to 1.
func._writesetting(ba,"NameSooreh",func._getsuraname(ba,_soos));
func._writesetting(ba,"idSooreh",BA.NumberToString(_soos));
func._writesetting(ba,"idAye",BA.ObjectToString(_list_aye.Get(_index)));
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(actquran.getObject()),"show_hide_frag",func._buildfragparams(ba,(int)(6),this,""));
return "";
}
public String  _im_pdf(int _index) throws Exception{
// A missing row stores idPdf as "0".
func._writesetting(ba,"idPdf",BA.NumberToString(_getpdfid(_index)));
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(actquran.getObject()),"show_hide_frag",func._buildfragparams(ba,(int)(7),this,""));
return "";
}
public String  _im_tafsir(int _index) throws Exception{
int _soos = 0;
_soos = (int)(BA.ObjectToNumber(_list_sura.Get(_index)));
func._writesetting(ba,"NameSooreh",func._getsuraname(ba,_soos));
func._writesetting(ba,"idSooreh",BA.NumberToString(_soos));
func._writesetting(ba,"idAye",BA.ObjectToString(_list_aye.Get(_index)));
func._writesetting(ba,"typeTafsir",BA.NumberToString(1));
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(actquran.getObject()),"show_hide_frag",func._buildfragparams(ba,(int)(11),this,""));
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _callback,String _eventname) throws Exception{
innerInitialize(_ba);
// The playback service is started before any field is set. The lists are not created here and stay
// null until assigned.
anywheresoftware.b4a.keywords.Common.StartService(ba,playservicequran.getObject());
_callbackmodule = _callback;
_eventprefix = _eventname;
_bool_translate = anywheresoftware.b4a.keywords.Common.False;
_bool_night = anywheresoftware.b4a.keywords.Common.False;
_bool_lock = anywheresoftware.b4a.keywords.Common.False;
_downloading = anywheresoftware.b4a.keywords.Common.False;
_currentstate = (int)(0);
_pendingindex = (int)(0);
return "";
}
}
