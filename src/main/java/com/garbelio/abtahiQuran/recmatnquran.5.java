package com.garbelio.abtahiQuran;

import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.sql.SQL;

import com.aghajari.rv.Amir_RecyclerView;
import com.nineoldandroids_b4a.animation.AnimatorSet;
import com.nineoldandroids_b4a.animation.ValueAnimator;

/**
 * Backs a Quran text list; _list_id, _list_aye, _list_arabi and _list_sura are parallel lists
 * indexed by row position, and the row count comes from _list_id alone.
 */
public class recmatnquran extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public Object callbackModule = null;
public String eventPrefix = "";
public Amir_RecyclerView _rec_quran = null;
public boolean _bool_lock = false;
public List _list_id = null;
public List _list_aye = null;
public List _list_arabi = null;
public List _list_sura = null;
public SQL database2 = null;
public SQL.ResultSetWrapper cursor = null;
public int juzNumber = 0;
public int selectedHizb = 0;
public String _play_text = "";
public boolean downloading = false;
public int selectedIndex = 0;
public ValueAnimator _noa_pan_up = null;
public ValueAnimator _noa_pan_up1 = null;
public ValueAnimator _noa_pan_down = null;
public ValueAnimator _noa_pan_down1 = null;
public AnimatorSet _noa_as = null;
public AnimatorSet _noa_as1 = null;
public playmatnquran player = null;
public PanelWrapper headerPanel = null;
public int headerHeight = 0;
public int footerHeight = 0;
public String typeBardasht = "";
public int playIndex = 0;
public int pendingPosition = 0;
/**
 * Any exception is logged and reported as not ready.
 */
public boolean checkPlayerReady() throws Exception{
try {
return player.checkPlayerReady();
} 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("6262602756",BA.ObjectToString(Common.LastException(ba)),0);
return Common.False;
 }
}
/**
 * playIndex is set so the next togglePlay starts from this row.
 */
public String  _jumpneshan(int _poss) throws Exception{
_jumprecycler(_poss);
playIndex = _poss;
return "";
}
public String  _jumprecycler(int _pos) throws Exception{
// When the "playBQuran" setting is "-1", the list is never scrolled.
if (func._getsetting(ba,"playBQuran").equals(BA.NumberToString(-1))) { 
return "";};
// A nonzero pendingPosition overrides _pos, and 0 means nothing is pending, so row 0 can never be
// a pending target.
if (pendingPosition!=0) { 
scrollToRow(pendingPosition);
 }else {
_rec_quran.ScrollToPositionWithOffset(_pos,(int) (0));
 };
return "";
}
public String  _l_more_click() throws Exception{
LabelWrapper _l = null;
_l = new LabelWrapper();
_l = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(_l, (TextView)(Common.Sender(ba)));
_selectayeat((int) (BA.ObjectToNumber(_l.getTag())));
return "";
}
public String  _labbar_click() throws Exception{
LabelWrapper _l = null;
int _id = 0;
int _surenumber = 0;
_l = new LabelWrapper();
_l = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(_l, (TextView)(Common.Sender(ba)));
_id = (int) (BA.ObjectToNumber(_l.getTag()));
// The label tag is the row index into the parallel lists.
_surenumber = (int) (BA.ObjectToNumber(_list_sura.Get(_id)));
func._savesetting(ba,"NameSooreh",func._suraname(ba,_surenumber));
func._savesetting(ba,"idSooreh",BA.NumberToString(_surenumber));
func._savesetting(ba,"idAye",BA.ObjectToString(_list_aye.Get(_id)));
func._savesetting(ba,"typeBardasht",BA.NumberToString(1));
Common.CallSubNew2(ba,(Object)(actquran.getObject()),"show_hide_frag",func._buildfragargs(ba,(int) (5),(Object)(recmatnquran.this),"me"));
return "";
}
public String  togglePlay() throws Exception{
// With downloading on, this comparison only decides whether the current download or all downloads
// are cancelled; without downloading both branches play from playIndex.
if ((_play_text).equals(BA.ObjectToString(Common.Chr((int) (57399))))) { 
if (downloading) { 
_stopaudio();
player._canceldownload();
 }else {
_playat(playIndex);
 };
 }else {
if (downloading) { 
_stopaudio();
player._cancelalldownloads();
 }else {
_playat(playIndex);
 };
 };
return "";
}
public String  stopPlaybackIfActive() throws Exception{
if ((_play_text).equals(BA.ObjectToString(Common.Chr((int) (57399))))) { 
if (downloading) { 
_stopaudio();};
 }else {
if (downloading) { 
_stopaudio();};
 };
return "";
}
public String  startPanelAnim() throws Exception{
_noa_as.Start();
return "";
}
public String  _me_pause() throws Exception{
if (Common.SubExists(ba,callbackModule,eventPrefix+"_pause")) { 
Common.CallSubDelayed(ba,callbackModule,eventPrefix+"_pause");};
if (player.IsInitialized()==Common.True) { 
player._pauseplayback();};
return "";
}
public String  toggleFavourite(int _i) throws Exception{
String _getmatn = "";
String _noneshan = "";
String _numb = "";
String _al = "";
String _namesureh = "";
_getmatn = BA.ObjectToString(_list_arabi.Get(_i));
_noneshan = BA.ObjectToString(_list_aye.Get(_i));
// The Tedad_Ayat column gets the juz number in juz mode, the hizb number in hizb mode, and "0"
// otherwise.
_numb = (typeBardasht).equals("جزء") ? BA.NumberToString(juzNumber) : ((typeBardasht).equals("حزب") ? BA.NumberToString(selectedHizb) : BA.NumberToString(0));
_al = BA.ObjectToString(_list_sura.Get(_i));
// Parsing through Double lets a value such as "2.0" still yield sura 2.
_namesureh = func._suraname(ba,(int)(Double.parseDouble(_al)));
// A favourite is identified by the pair of aye and sura number, so an existing match is deleted
// and otherwise a row is inserted.
cursor = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), database2.ExecQuery2("SELECT * FROM fave where AY = ? and  Nnmber_Sure = ? ", new String[] {_noneshan, _al}));
if (cursor.getRowCount()>0) { 
database2.ExecNonQuery2("DELETE FROM fave where AY = ? and  Nnmber_Sure = ? ", Common.ArrayToList(new Object[] {_noneshan, _al}));
func._showmessage(ba,func._getstring(ba,(int) (99)));
 }else {
database2.ExecNonQuery2("INSERT INTO fave (Position , Name_Sure , Matn_Arabi , Nnmber_Sure , Tedad_Ayat , QJH , AY ) VALUES (?,?,?,?,?,?,?) ", Common.ArrayToList(new Object[] {BA.NumberToString(_i), _namesureh, _getmatn, _al, _numb, typeBardasht, _noneshan}));
func._showmessage(ba,func._getstring(ba,(int) (100)));
 };
return "";
}
public String  _noa_pan_down_update() throws Exception{
headerPanel.setTop((int) (BA.ObjectToNumber(_noa_pan_down.getAnimatedValue())));
return "";
}
public String  _noa_pan_down1_update() throws Exception{
headerPanel.setHeight((int) (BA.ObjectToNumber(_noa_pan_down1.getAnimatedValue())));
// The list fills the screen height minus header and footer; for example, 1920 minus 200 and 150
// gives 1570.
_rec_quran.setHeight((int) (Common.PerYToCurrent((float) (100),ba)-headerHeight-footerHeight));
return "";
}
public String  _noa_pan_up_update() throws Exception{
headerPanel.setTop((int) (BA.ObjectToNumber(_noa_pan_up.getAnimatedValue())));
return "";
}
public String  _noa_pan_up1_update() throws Exception{
headerPanel.setHeight((int) (BA.ObjectToNumber(_noa_pan_up1.getAnimatedValue())));
// With the header hidden, the list takes the full screen height.
_rec_quran.setHeight(Common.PerYToCurrent((float) (100),ba));
return "";
}
public String  _p_play_click() throws Exception{
PanelWrapper _p = null;
if (Common.Not(_bool_lock)) { 
_p = new PanelWrapper();
_p = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(_p, (ViewGroup)(Common.Sender(ba)));
// panel tags have the form "panel,<index>"
_playat((int)(Double.parseDouble(BA.ObjectToString(_p.getTag()).replace("panel,",""))));
 };
return "";
}
public String  _p_play_longclick() throws Exception{
PanelWrapper _p = null;
_p = new PanelWrapper();
_p = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(_p, (ViewGroup)(Common.Sender(ba)));
_selectayeat((int)(Double.parseDouble(BA.ObjectToString(_p.getTag()).replace("panel,",""))));
return "";
}
public String  startPanelAnim1() throws Exception{
_noa_as1.Start();
return "";
}
public String  _play_jump(int _i) throws Exception{
selectedIndex = _i;
_jumprecycler(_i);
_color_lab(BA.NumberToString(_i));
return "";
}
public String  _play_nextclick() throws Exception{
if (Common.SubExists(ba,callbackModule,eventPrefix+"_next")) { 
Common.CallSubNew(ba,callbackModule,eventPrefix+"_next");};
return "";
}
public String  _playrefresh() throws Exception{
// Playback restarts from row 0 before the callback runs.
_playat((int) (0));
if (Common.SubExists(ba,callbackModule,eventPrefix+"_rec1")) { 
Common.CallSubDelayed(ba,callbackModule,eventPrefix+"_rec1");};
return "";
}
public int  _rec_quran_getitemcount() throws Exception{
return _list_id.getSize();
}
/**
 * The rect, item and position arguments are not used; this callback serves as a scroll hook,
 * saving settings on every call.
 */
public String  _rec_quran_getitemoffsets(CanvasWrapper.RectWrapper _rect,Object _item,int _position) throws Exception{
int _position2 = 0;
_position2 = _rec_quran.GetVisibleItemPosition(Common.True,Common.False);
// A result of -1 means no visible row, so row 0 is used instead.
if (_position2==-1) { 
_position2 = (int) (0);};
// Only in "جزء" or "حزب" mode does the sura follow the first visible row; other modes leave it
// unchanged.
if (typeBardasht.equals("جزء") || typeBardasht.equals("حزب")) { 
_setsura((int) (BA.ObjectToNumber(_list_sura.Get(_position2))));
 };
_markvisibleaye(_position2);
// remember the first visible row as the last seen position
func._savesetting(ba,"lastSeen",BA.NumberToString(_position2));
func._savesetting(ba,"lastJHA",BA.ObjectToString(_list_id.Get(_position2)));
return "";
}
}
