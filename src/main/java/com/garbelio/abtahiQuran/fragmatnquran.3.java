package com.garbelio.abtahiQuran;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.Timer;

import com.aghajari.rv.Amir_RecyclerView;

import de.amberhome.objects.appcompat.ACEditTextWrapper;
import de.amberhome.objects.appcompat.ACPopupMenuWrapper;
import de.amberhome.objects.appcompat.ACSeekBarWrapper;

/**
 * This class holds the text screen's views and state. The field declarations only give null, false
 * or zero; _class_globals creates the real objects.
 */
public class fragmatnquran extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public PanelWrapper contentPanel = null;
    public LabelWrapper _l_next = null;
    public LabelWrapper _l_prev = null;
    public LabelWrapper _l_name = null;
    public ACSeekBarWrapper _seek_play = null;
    public LabelWrapper _l_speed = null;
    public LabelWrapper _l_translate = null;
    public LabelWrapper _l_zoom = null;
    public LabelWrapper _l_play = null;
    public LabelWrapper _l_lock = null;
    public LabelWrapper _l_background = null;
    public LabelWrapper _l_search = null;
    public PanelWrapper _p_play = null;
    public PanelWrapper _p_bala = null;
    public LabelWrapper _lab_exit = null;
    public PanelWrapper _p_bala1 = null;
    public LabelWrapper _labsa = null;
    public LabelWrapper _labsj = null;
    public LabelWrapper _labss = null;
    public LabelWrapper _labsh = null;
    public LabelWrapper _im_boroayeh = null;
    public LabelWrapper _im_set = null;
    public boolean _bool_translate = false;
    public boolean _bool_night = false;
    public boolean _bool_lock = false;
    public PanelWrapper _p_backgroundsea = null;
    public LabelWrapper _l_balaaye = null;
    public ACEditTextWrapper _ed_aye = null;
    public ACSeekBarWrapper _seek_aye = null;
    public String ayeSuffix = "";
    public boolean _bool_backgroundsea = false;
    public PanelWrapper _p_backgroundsej = null;
    public LabelWrapper _l_balajuz = null;
    public ACEditTextWrapper _ed_juz = null;
    public ACSeekBarWrapper _seek_juz = null;
    public PanelWrapper _p_backgroundseh = null;
    public LabelWrapper _l_balahezb = null;
    public ACEditTextWrapper _ed_hezb = null;
    public ACSeekBarWrapper _seek_hezb = null;
    public boolean _bool_backgroundseh = false;
    public boolean _bool_backgroundsej = false;
    public int ayeMax = 0;
    public IME ime = null;
    public anywheresoftware.b4a.objects.Timer backTimer = null;
    public com.garbelio.abtahiQuran.recmatnquran quranState = null;
    public anywheresoftware.b4a.phone.Phone phone = null;
    public String _sooreh_last_neshan = "";
    public PanelWrapper overlayPanel = null;
    public ACEditTextWrapper _ed_search = null;
    public boolean backgroundDone = false;
    public boolean seclickShown = false;
    public rotateloadingwrapper.rotateLoadingWrapper loadingIndicator = null;
    public anywheresoftware.b4a.sql.SQL database = null;
    public anywheresoftware.b4a.sql.SQL.ResultSetWrapper searchResults = null;
    public anywheresoftware.b4a.objects.collections.List _list_aye = null;
    public int displayMode = 0;
    public float playSpeed = 0;
    public String ayeText = "";
    public PanelWrapper bottomPanel = null;
    public PanelWrapper _p_tafkik = null;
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
    public int ayaCursor = 0;
    public LabelWrapper _labas = null;
    public Timer saveTimer = null;
// Moves on to the next juz, hizb or surah, depending on the current text mode.
public String  _advanceaye(boolean forward) throws Exception{
String mode = "";
String sooreh = "";
String juz = "";
String hizb = "";
mode = func.getPreferenceOrNegative(ba,"textQJH");
sooreh = func.getPreferenceOrNegative(ba,"idSooreh");
juz = func.getPreferenceOrNegative(ba,"idJuz");
hizb = func.getPreferenceOrNegative(ba,"idHizb");
if ((mode).equals("\u062c\u0632\u0621")) { 
// Ids are stored as text, so each limit check is a string match against the same NumberToString
// form the increment writes back. At the last juz (30), only a toast is shown: neither the
// preference nor the recitation changes.
if ((juz).equals(BA.NumberToString(30))) { 
func.showToast(ba,func.getLocalizedMapValue(ba,(int)(261)));
 }else {
// The id is parsed as a double and formatted back, e.g. "7" becomes "8", so it stays in the text
// form the limit check compares against.
String newJuz = BA.NumberToString(Double.parseDouble(juz)+1.0);
func.setPreferenceString(ba,"idJuz",newJuz);
quranState.advanceRecitation(forward);
 };
 }else if((mode).equals("\u062d\u0632\u0628")) { 
// This follows the same rule as the juz path, with hizb capped at 120.
if ((hizb).equals(BA.NumberToString(120))) { 
func.showToast(ba,func.getLocalizedMapValue(ba,(int)(262)));
 }else {
String newHizb = BA.NumberToString(Double.parseDouble(hizb)+1.0);
func.setPreferenceString(ba,"idHizb",newHizb);
quranState.advanceRecitation(forward);
 };
 }else {
// The surah path is capped at 114. Unlike the juz and hizb paths, it also refreshes the stored
// name and the title label.
if ((sooreh).equals(BA.NumberToString(114))) { 
func.showToast(ba,func.getLocalizedMapValue(ba,(int)(263)));
 }else {
String newSooreh = BA.NumberToString(Double.parseDouble(sooreh)+1.0);
func.setPreferenceString(ba,"idSooreh",newSooreh);
// NameSooreh has to be stored before the title line below, because that line reads both the id and
// the name back from preferences.
func.setPreferenceString(ba,"NameSooreh",func.getSurahName(ba,(int) Double.parseDouble(newSooreh)));
quranState.advanceRecitation(forward);
_l_name.setText(BA.ObjectToCharSequence(func.getPreferenceOrNegative(ba,"idSooreh")+"- "+func.getPreferenceOrNegative(ba,"NameSooreh")));
 };
 };
return "";
}
public String  _resetplayback() throws Exception{
// restart the timer
saveTimer.setEnabled(false);
// Disabling the timer first restarts its interval, so every call pushes the next tick back by a
// full period.
saveTimer.setEnabled(true);
_labas.setText(BA.ObjectToCharSequence(ayaCursor));
_updatebackgroundcolor();
return "";
}
public String _class_globals() throws Exception{
// Every view and helper gets its object here. Any member that touches one before this runs finds
// null.
contentPanel = new PanelWrapper();
_l_next = new LabelWrapper();
_l_prev = new LabelWrapper();
_l_name = new LabelWrapper();
_seek_play = new ACSeekBarWrapper();
_l_speed = new LabelWrapper();
_l_translate = new LabelWrapper();
_l_zoom = new LabelWrapper();
_l_play = new LabelWrapper();
_l_lock = new LabelWrapper();
_l_background = new LabelWrapper();
_l_search = new LabelWrapper();
_p_play = new PanelWrapper();
_p_bala = new PanelWrapper();
_lab_exit = new LabelWrapper();
_p_bala1 = new PanelWrapper();
_labsa = new LabelWrapper();
_labsj = new LabelWrapper();
_labss = new LabelWrapper();
_labsh = new LabelWrapper();
_im_boroayeh = new LabelWrapper();
_im_set = new LabelWrapper();
_bool_translate = false;
_bool_night = false;
_bool_lock = false;
_p_backgroundsea = new PanelWrapper();
_l_balaaye = new LabelWrapper();
_ed_aye = new ACEditTextWrapper();
_seek_aye = new ACSeekBarWrapper();
ayeSuffix = "";
_bool_backgroundsea = false;
_p_backgroundsej = new PanelWrapper();
_l_balajuz = new LabelWrapper();
_ed_juz = new ACEditTextWrapper();
_seek_juz = new ACSeekBarWrapper();
_p_backgroundseh = new PanelWrapper();
_l_balahezb = new LabelWrapper();
_ed_hezb = new ACEditTextWrapper();
_seek_hezb = new ACSeekBarWrapper();
_bool_backgroundseh = false;
_bool_backgroundsej = false;
ayeMax = 0;
ime = new IME();
backTimer = new anywheresoftware.b4a.objects.Timer();
quranState = new recmatnquran();
phone = new anywheresoftware.b4a.phone.Phone();
_sooreh_last_neshan = "";
overlayPanel = new PanelWrapper();
_ed_search = new ACEditTextWrapper();
backgroundDone = false;
seclickShown = false;
loadingIndicator = new rotateloadingwrapper.rotateLoadingWrapper();
database = new anywheresoftware.b4a.sql.SQL();
searchResults = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
_list_aye = new anywheresoftware.b4a.objects.collections.List();
displayMode = (int) (0);
// Playback speed starts at 1 here, while the field declaration gives 0.
playSpeed = (float) (1);
ayeText = "";
bottomPanel = new PanelWrapper();
_p_tafkik = new PanelWrapper();
_l_tafkik = new LabelWrapper();
_l_bardasht1 = new LabelWrapper();
_p_bardasht = new PanelWrapper();
_l_bardasht = new LabelWrapper();
_p_tafsir = new PanelWrapper();
_l_tafsir = new LabelWrapper();
_l_tafsir1 = new LabelWrapper();
_p_pdf = new PanelWrapper();
_l_pdf = new LabelWrapper();
_p_neshan = new PanelWrapper();
_l_neshan = new LabelWrapper();
_l_neshan1 = new LabelWrapper();
_p_share = new PanelWrapper();
_l_share = new LabelWrapper();
_label2 = new LabelWrapper();
_label5 = new LabelWrapper();
_label4 = new LabelWrapper();
_label7 = new LabelWrapper();
_labshowa = new LabelWrapper();
selectedIndex = 0;
popupMenu = new ACPopupMenuWrapper();
drawer = new de.amberhome.navdrawer.NavigationDrawer();
matnNeshan = new anywheresoftware.b4a.objects.collections.List();
_listid_neshan = new anywheresoftware.b4a.objects.collections.List();
_listpos_neshan = new anywheresoftware.b4a.objects.collections.List();
_listname_neshan = new anywheresoftware.b4a.objects.collections.List();
tedadNeshan = new anywheresoftware.b4a.objects.collections.List();
_listsura_neshan = new anywheresoftware.b4a.objects.collections.List();
_listqjh_neshan = new anywheresoftware.b4a.objects.collections.List();
_listay_neshan = new anywheresoftware.b4a.objects.collections.List();
db = new anywheresoftware.b4a.sql.SQL();
cursor = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
_recycler = new Amir_RecyclerView();
_p_copy = new PanelWrapper();
_l_copy = new LabelWrapper();
ayaCursor = 0;
panelOpen = false;
_labas = new LabelWrapper();
_labap = new LabelWrapper();
_labam = new LabelWrapper();
_panscr = new PanelWrapper();
saveTimer = new anywheresoftware.b4a.objects.Timer();
viewReady = false;
return "";
}
public String  _click_name(int i) throws Exception{
// This uses the same "number- name" title format that _advanceaye writes. Only NameSooreh is
// stored here, and idSooreh is left unchanged.
_l_name.setText(BA.ObjectToCharSequence(BA.NumberToString(i)+"- "+func.getSurahName(ba,i)));
func.setPreferenceString(ba,"NameSooreh",func.getSurahName(ba,i));
return "";
}
public String  _click_next() throws Exception{
// The seek bar goes back to 0 on every press, even when check_next is "-1" and no advance happens.
_seek_play.setValue((int) (0));
if ((func.getPreferenceOrNegative(ba,"check_next")).equals("-1")) { 
 }else {
_advanceaye(true);
 };
return "";
}
public String  _click_pause() throws Exception{
_l_play.setText(BA.ObjectToCharSequence(Common.Chr((int) (57399))));
return "";
}
public String  _click_rec() throws Exception{
// toggle the play button glyph
if ((_l_play.getText()).equals(BA.ObjectToString(Common.Chr((int) (57399))))) { 
_l_play.setText(BA.ObjectToCharSequence(Common.Chr((int) (57396))));
 }else {
_l_play.setText(BA.ObjectToCharSequence(Common.Chr((int) (57399))));
 };
return "";
}
public String  _click_rec1() throws Exception{
_l_play.setText(BA.ObjectToCharSequence(Common.Chr((int) (57396))));
return "";
}
// result holds four ';'-separated values shown in labsa, labss, labsj and labsh.
public String  _click_balas(String result) throws Exception{
// The result needs at least four fields, or the parts lookups below throw. Fields past the fourth
// are ignored.
String[] parts = Regex.Split(";",result);
_labsa.setText(BA.ObjectToCharSequence(func.getLocalizedMapValue(ba,(int)(211))+" "+parts[(int) (0)]));
_labss.setText(BA.ObjectToCharSequence(func.getLocalizedMapValue(ba,(int)(121))+" "+parts[(int) (1)]));
_labsj.setText(BA.ObjectToCharSequence(func.getLocalizedMapValue(ba,(int)(241))+" "+parts[(int) (2)]));
_labsh.setText(BA.ObjectToCharSequence(func.getLocalizedMapValue(ba,(int)(242))+" "+parts[(int) (3)]));
return "";
}
}
