/*
 * Drives a screen for one archive item, identified by the id in _tmp_play_posmatn. It reads the
 * item's title, dates and text lines from arshive_matn.db, shows its picture and lines in a
 * recycler list, and plays its audio through playmatnmatn from a downloaded mp3 or a stream.
 * _initialize must run first, then _oncreateview, which opens the databases, builds the layout
 * through _initlayout, fills the row lists, starts a 1000 ms progress timer and restores the saved
 * night mode. _init_speech switches to another item, and the previous/next buttons use it. Item
 * data passes between this code and other modules through preference keys such as idSpeechMatn,
 * onvanMatn, dateGhamari and matn_Last_Neshan.
 */
package com.garbelio.abtahiQuran;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.ariagplib.ARIAlib;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;

import com.aghajari.rv.Amir_RecyclerView;

import de.donmanfred.AVLoadingIndicatorViewWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Implements SubDelegator so that callSub can dispatch, by name, the two subs this class schedules
 * on itself with CallSubDelayed and CallSubDelayed2.
 */
public class fraglistmatn2 extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * The map of subs is static, so the first instance that initializes loads it by reflection and
     * later instances reuse it.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * Creates the BA context once per instance, then runs _class_globals, which sets every field
     * back to its default. _initialize is the only caller shown.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.garbelio.abtahiQuran.fraglistmatn2");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        // In shell mode _class_globals is called by reflection; otherwise it runs through the
        // class_globals event. Both paths end in the same field reset.
        if (BA.isShellModeRuntimeCheck(ba))
            this.getClass().getMethod("_class_globals", fraglistmatn2.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.sql.SQL _archivedb = null;
/**
 * Result cursor reused by _init_speech, _lab_next_click, _lab_prev_click and the onCreateView
 * resumable; each of them closes it after reading.
 */
public anywheresoftware.b4a.sql.SQL.ResultSetWrapper _speechcursor = null;
/**
 * Parallel lists: index k holds line k of the mozooat column here and line k of mozooat1 in
 * _list_mfari. The size of this list is the recycler's item count.
 */
public anywheresoftware.b4a.objects.collections.List _list_masli = null;
public anywheresoftware.b4a.objects.collections.List _list_mfari = null;
public anywheresoftware.b4a.objects.PanelWrapper _listpanel = null;
/**
 * Becomes true once the player is ready, either from _play_streamready or from _download_pakhsh
 * for a local file. It gates play/pause, seeking, the skip buttons and the timer updates.
 * Switching item or reaching the end clears it.
 */
public boolean _tmp_play_isstreamready = false;
public com.garbelio.abtahiQuran.downloadmatn _downloadmatn = null;
public com.garbelio.abtahiQuran.playmatnmatn _playmatnmatn = null;
public anywheresoftware.b4a.objects.PanelWrapper _rootpanel = null;
/**
 * Ticks every 1000 ms with the event prefix timerofline, which calls _timerofline_tick. _goback
 * stops it.
 */
public anywheresoftware.b4a.objects.Timer _timresh = null;
public anywheresoftware.b4a.phone.Phone _phone = null;
/**
 * Playback rate shown on _l_speed. It starts at 1.0 and only moves through the values in
 * _l_speed_click.
 */
public float _tmp_play_speed = 0f;
public anywheresoftware.b4a.objects.LabelWrapper _l_shamsi = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_ghamari = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _im_pic = null;
/**
 * Set by the lock button. While true, the ±10 s buttons ignore taps; the seek bar is disabled
 * separately in _l_lock_click.
 */
public boolean _tmp_play_islocked = false;
public anywheresoftware.b4a.objects.LabelWrapper _l_name = null;
public de.amberhome.objects.appcompat.ACSeekBarWrapper _seek_play = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_play = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_duration = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_remain = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_dl = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_play = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_speed = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_mine = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_plus = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_back = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_neshan = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_matn = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_pic = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_lock = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_background = null;
/**
 * Current colour mode. It is saved in the Bool_Night preference as 1 for night and -1 for day.
 */
public boolean _bool_night = false;
/**
 * Id of the item shown: it is the id_speech of the details rows, the mp3 and jpg file name, and
 * id_matn in fav_matn.
 */
public int _tmp_play_posmatn = 0;
public anywheresoftware.b4a.objects.LabelWrapper _lab_prev = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_next = null;
public anywheresoftware.b4a.sql.SQL _favdb = null;
public anywheresoftware.b4a.sql.SQL.ResultSetWrapper _fav_cursor = null;
/**
 * Read from the matn_Last_Neshan preference when the view is created. It picks the back target in
 * _goback, the filter column for next/previous, and whether rows show highlighted search text
 * (modes 4 and 8).
 */
public int _list_matn_mode = 0;
public anywheresoftware.b4a.objects.LabelWrapper _l_share = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_loading = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_pic = null;
/**
 * The time column of the item. The text "1" enables the video action in _l_pic_click and hides
 * _p_pic; any other value shows _p_pic.
 */
public String _tmp_play_timepic = "";
public boolean _frag_load = false;
public b4a.example.dateutils _dateutils = null;
public com.garbelio.abtahiQuran.MainActivity _main = null;
public com.garbelio.abtahiQuran.menu _menu = null;
public com.garbelio.abtahiQuran.support _support = null;
public com.garbelio.abtahiQuran.starter _starter = null;
public com.garbelio.abtahiQuran.actahkam _actahkam = null;
public com.garbelio.abtahiQuran.actbialogy _actbialogy = null;
public com.garbelio.abtahiQuran.actbook _actbook = null;
public com.garbelio.abtahiQuran.actdayspeech _actdayspeech = null;
public com.garbelio.abtahiQuran.actdoaa _actdoaa = null;
public com.garbelio.abtahiQuran.actfilm _actfilm = null;
public com.garbelio.abtahiQuran.actguide _actguide = null;
public com.garbelio.abtahiQuran.actmatni _actmatni = null;
public com.garbelio.abtahiQuran.actnotific _actnotific = null;
public com.garbelio.abtahiQuran.actquran _actquran = null;
public com.garbelio.abtahiQuran.actsearch _actsearch = null;
public com.garbelio.abtahiQuran.actsetting _actsetting = null;
public com.garbelio.abtahiQuran.actspeech _actspeech = null;
public com.garbelio.abtahiQuran.firebasemessaging _firebasemessaging = null;
public com.garbelio.abtahiQuran.func _func = null;
public com.garbelio.abtahiQuran.myservice _myservice = null;
public com.garbelio.abtahiQuran.playserviceahkam _playserviceahkam = null;
public com.garbelio.abtahiQuran.playservicebio _playservicebio = null;
public com.garbelio.abtahiQuran.playservicebook _playservicebook = null;
public com.garbelio.abtahiQuran.playservicedoaa _playservicedoaa = null;
public com.garbelio.abtahiQuran.playserviceds _playserviceds = null;
public com.garbelio.abtahiQuran.playservicematn _playservicematn = null;
public com.garbelio.abtahiQuran.playservicequran _playservicequran = null;
public com.garbelio.abtahiQuran.playservicequs _playservicequs = null;
public com.garbelio.abtahiQuran.playservicespeech _playservicespeech = null;
public com.garbelio.abtahiQuran.playsrds _playsrds = null;
public com.garbelio.abtahiQuran.urls _urls = null;
public com.garbelio.abtahiQuran.xuiviewsutils _xuiviewsutils = null;
/**
 * Precondition: _rootpanel must already be the parent panel passed to onCreateView, because the
 * layout is loaded into it. It styles the controls, fills the header texts from preferences,
 * places the header under the picture, and puts the recycler in the space left above the player
 * bar.
 */
public String  _initlayout() throws Exception{
_rootpanel.LoadLayout("matnarshivelayout",this.ba);
_p_loading.setVisible(false);
AVLoadingIndicatorViewWrapper _pb = new AVLoadingIndicatorViewWrapper();
_pb.Initialize(this.ba,0);
// The spinner is inset 27% of the width from the left and is 40% of the width wide, in the loading
// overlay that _startplay shows.
_p_loading.AddView(_pb.getObject(),Common.PerXToCurrent(27.0F,this.ba),Common.DipToCurrent(2),Common.PerXToCurrent(40.0F,this.ba),Common.DipToCurrent(40));
_pb.setIndicatorColor(-11756933);
func._fittextsize(this.ba,_l_remain,13);
func._fittextsize(this.ba,_l_duration,13);
// Each button gets a two-colour background with a corner radius through func helpers. The same
// neutral pair is reused in _updatelockicon and _togglenightmode to undo the highlighted state.
func._settwocolorbuttonbackground(this.ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _l_play.getObject()),-11756933,-16093112,1000.0F);
func._settwocolorbuttonbackground(this.ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _l_speed.getObject()),0,-1427181842,16.0F);
func._settwocolorbuttonbackground(this.ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _l_plus.getObject()),0,-1427181842,16.0F);
func._settwocolorbuttonbackground(this.ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _l_mine.getObject()),0,-1427181842,16.0F);
func._settwocolorbuttonbackground(this.ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _l_lock.getObject()),0,-1427181842,16.0F);
func._settwocolorbuttonbackground(this.ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _l_background.getObject()),0,-1427181842,16.0F);
func._settwocolorbuttonbackground(this.ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _lab_prev.getObject()),0,-1426063361,16.0F);
func._settwocolorbuttonbackground(this.ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _lab_next.getObject()),0,-1426063361,16.0F);
func._settwocolorbuttonbackground(this.ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _l_share.getObject()),0,-1427181842,16.0F);
func._setcolorstatebackground(this.ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _l_matn.getObject()),0,-1426063361,10.0F,1,-11756933);
func._setcolorstatebackground(this.ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _l_pic.getObject()),0,-1426063361,10.0F,1,-11756933);
func._fittextsize(this.ba,_l_pic,22);
func._fittextsize(this.ba,_l_matn,22);
func._fittextsize(this.ba,_l_share,26);
func._fittextsize(this.ba,_l_play,26);
func._fittextsize(this.ba,_l_speed,15);
func._fittextsize(this.ba,_l_plus,26);
func._fittextsize(this.ba,_lab_dl,26);
func._fittextsize(this.ba,_l_mine,26);
func._fittextsize(this.ba,_l_background,26);
func._fittextsize(this.ba,_l_lock,26);
func._fittextsize(this.ba,_lab_prev,40);
func._fittextsize(this.ba,_lab_next,40);
func._setviewbackground(this.ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _seek_play.getObject()),-11756933,-1437820293);
func._settwocolorbuttonbackground(this.ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _lab_back.getObject()),864015281,-2008245637,16.0F);
func._settwocolorbuttonbackground(this.ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _l_neshan.getObject()),864015281,-2008245637,16.0F);
// These preferences are written by _init_speech, or by whatever opened this screen, before the
// view is created.
_l_name.setText(BA.ObjectToCharSequence(func._getpreferenceornegative(this.ba,"onvanMatn")));
_l_ghamari.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(this.ba,358)+": "+func._getpreferenceornegative(this.ba,"dateGhamari")));
_l_shamsi.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(this.ba,359)+": "+func._getpreferenceornegative(this.ba,"dateShamsi")));
func._fittextsize(this.ba,_l_ghamari,14);
func._fittextsize(this.ba,_l_shamsi,14);
// Must run before the lines below: _updatepic changes _im_pic's height, and the prev/next buttons
// and the date row are placed from that height.
_updatepic();
_lab_prev.setHeight(_im_pic.getHeight());
_lab_next.setHeight(_im_pic.getHeight());
// Example: picture top 200 px and height 425 px, with 1%y = 20 px, puts the date row at 645 px.
// The picture/text toggles share that top.
_l_shamsi.setTop(_im_pic.getTop()+_im_pic.getHeight()+Common.PerYToCurrent(1.0F,this.ba));
_l_ghamari.setTop(_l_shamsi.getTop());
_l_pic.setTop(_l_shamsi.getTop());
_p_pic.setTop(_l_shamsi.getTop());
_l_matn.setTop(_l_shamsi.getTop());
// _top1 is the list's top edge: 1%y below the lunar-date label.
int _top1 = _l_ghamari.getTop()+_l_ghamari.getHeight()+Common.PerYToCurrent(1.0F,this.ba);
// remaining height below the header and above the player bar
int _height1 = Common.PerYToCurrent(100.0F,this.ba)-(Common.PerXToCurrent(14.0F,this.ba)+Common.DipToCurrent(50))-_top1;
// Example: on a 2000 × 1000 px screen at density 3, 14%x = 140 and 50 dip = 150. With _top1 = 600
// the list gets 2000 − 290 − 600 = 1110 px.
_listpanel.Initialize(this.ba,"");
_rootpanel.AddView(_listpanel.getObject(),0,_top1,Common.PerXToCurrent(100.0F,this.ba),_height1);
// The event name recSpeech routes the adapter's callbacks to _recspeech_getitemcount,
// _recspeech_oncreateviewholder and _recspeech_onbindviewholder, which read _list_masli and
// _list_mfari.
Amir_RecyclerView _recspeech = new Amir_RecyclerView();
_recspeech.SetRecyclerViewStyle(this.ba,"VerticalScrollbarRecyclerView");
_recspeech.Initializer(this.ba,"recSpeech").ListView().Vertical().Build();
_listpanel.AddView(_recspeech.getObject(),0,0,Common.PerXToCurrent(100.0F,this.ba),_height1);
_recspeech.getScrollSettings().setScrollBarSize(Common.DipToCurrent(5));
_recspeech.getScrollSettings().setVerticalFadingEdgeEnabled(true);
_recspeech.DefaultAdapter();
// The download button shows one of two glyph/colour states depending on whether
// abtahi/matn/<id>.mp3 exists under the internal path. The same check is repeated in _init_speech,
// and _download_pakhsh sets the first state directly.
if (File.Exists(func._getinternalpath(this.ba),"abtahi/matn/"+BA.NumberToString(_tmp_play_posmatn)+".mp3")) {
_lab_dl.setTypeface(TypefaceWrapper.getMATERIALICONS());
_lab_dl.setTextColor(-9605778);
_lab_dl.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(58826))));
 }else {
_lab_dl.setTypeface(TypefaceWrapper.getFONTAWESOME());
_lab_dl.setTextColor(-4013373);
_lab_dl.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(61677))));
 };
return "";
}
/**
 * Restyles the lock button from the glyph it shows, without changing the lock state.
 * _togglenightmode calls it because the locked look sets white text only in day mode.
 */
public String  _updatelockicon() throws Exception{
if (_l_lock.getText().equals(BA.ObjectToString(Common.Chr(61475)))) {
func._settwocolorbuttonbackground(this.ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _l_lock.getObject()),-2008245637,-2012389314,16.0F);
if (Common.Not(_bool_night)) {
_l_lock.setTextColor(-1);};
 }else {
_l_lock.setTextColor(-3947582);
func._settwocolorbuttonbackground(this.ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _l_lock.getObject()),0,-1427181842,16.0F);
 };
return "";
}
/**
 * Same effect as tapping the play button.
 */
public String  _toggleplayfromkey() throws Exception{
_l_play_click();
return "";
}
/**
 * With _iscallevent false it flips the current mode. With true it first loads the inverse of the
 * saved mode, so the flip below restores it. Example: saved -1 sets _bool_night true, the else
 * branch runs, and day mode stays with -1 saved again. Any other saved value leads to night mode
 * and saves 1.
 */
public String  _togglenightmode(boolean _iscallevent) throws Exception{
if (_iscallevent) {
if (func._getpreferenceornegative(this.ba,"Bool_Night").equals(BA.NumberToString(-1))) {
_bool_night = true;
 }else {
_bool_night = false;
 };
 };
if (!_bool_night) {
_bool_night = true;
func._setpreferencestring(this.ba,"Bool_Night",BA.NumberToString(1));
func._settwocolorbuttonbackground(this.ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _l_background.getObject()),-2008245637,-2012389314,16.0F);
_p_play.setColor(-13485521);
_l_remain.setTextColor(-1);
_l_duration.setTextColor(-1);
_rootpanel.setColor(-12630213);
// Only the first RecyclerView found inside _listpanel is recoloured; the loop breaks after it.
BA.IterableList _group = _listpanel.GetAllViewsRecursive();
int _grouplen = _group.getSize();
for (int _index = 0; _index < _grouplen; _index++) {
ConcreteViewWrapper _vv = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _group.Get(_index));
if (_vv.getObjectOrNull() instanceof RecyclerView) {
((Amir_RecyclerView) AbsObjectWrapper.ConvertToWrapper(new Amir_RecyclerView(),(RecyclerView) _vv.getObject())).setColor(-12630213);
break;
 };
 }
_l_ghamari.setTextColor(-1);
_l_shamsi.setTextColor(-1);
 }else {
_bool_night = false;
func._setpreferencestring(this.ba,"Bool_Night",BA.NumberToString(-1));
func._settwocolorbuttonbackground(this.ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _l_background.getObject()),0,-1427181842,16.0F);
_p_play.setColor(-1);
_l_remain.setTextColor(-16777216);
_l_duration.setTextColor(-16777216);
_rootpanel.setColor(-262657);
BA.IterableList _group = _listpanel.GetAllViewsRecursive();
int _grouplen = _group.getSize();
for (int _index = 0; _index < _grouplen; _index++) {
ConcreteViewWrapper _vv = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _group.Get(_index));
if (_vv.getObjectOrNull() instanceof RecyclerView) {
((Amir_RecyclerView) AbsObjectWrapper.ConvertToWrapper(new Amir_RecyclerView(),(RecyclerView) _vv.getObject())).setColor(-262657);
break;
 };
 }
_l_ghamari.setTextColor(-16777216);
_l_shamsi.setTextColor(-16777216);
 };
// Rows are recoloured in _recspeech_onbindviewholder from _bool_night, so ref_rec is queued with
// false to rebind them without scrolling.
_updatelockicon();
Common.CallSubDelayed2(this.ba,this,"ref_rec",false);
return "";
}
public String  _l_background_click() throws Exception{
_togglenightmode(false);
return "";
}
/**
 * The lock toggles on the button's glyph: the unlocked glyph switches to the locked glyph, which
 * sets the flag and disables the seek bar. The else branch reverses all of this. Play/pause stays
 * usable while locked.
 */
public String  _l_lock_click() throws Exception{
if (_l_lock.getText().equals(BA.ObjectToString(Common.Chr(61758)))) {
_l_lock.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(61475))));
_tmp_play_islocked = true;
_seek_play.setEnabled(false);
func._settwocolorbuttonbackground(this.ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _l_lock.getObject()),-2008245637,-2012389314,16.0F);
if (Common.Not(_bool_night)) {
_l_lock.setTextColor(-1);};
 }else {
_l_lock.setTextColor(-3947582);
func._settwocolorbuttonbackground(this.ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _l_lock.getObject()),0,-1427181842,16.0F);
_seek_play.setEnabled(true);
_tmp_play_islocked = false;
_l_lock.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(61758))));
 };
return "";
}
/**
 * Clearing menu._backtolist before showing fragment 49 lets that screen tell this path apart from
 * the one in _goback, which sets it true.
 */
public String  _l_matn_click() throws Exception{
menu._backtolist = false;
Common.CallSubNew2(ba,actmatni.getObject(),"show_hide_frag",func._buildlist(ba,49,this,""));
return "";
}
/**
 * Works only while the player is ready and playing. Within the first 10 s the tap is ignored
 * instead of going back to 0: at 7000 ms, 7000 − 10000 < 0 returns, and at 25000 ms the position
 * becomes 15000.
 */
public String  _l_mine_click() throws Exception{
if (_tmp_play_islocked) {
return "";};
// jump back 10 seconds
if (_tmp_play_isstreamready && _playmatnmatn._isplaying()) {
if (_playmatnmatn._getposition()-10000<0) {
return "";};
_playmatnmatn._setposition(_playmatnmatn._getposition()-10000);
 };
return "";
}
/**
 * Toggles a fav_matn row keyed by id_matn = current id and type3 = 2. An existing row is deleted
 * and the unmarked glyph shown; otherwise a row is inserted and the marked glyph shown. The glyphs
 * match those set by _refreshfav. The cursor is closed on both paths.
 */
public String  _l_neshan_click() throws Exception{
String _onvan = "";
String _datega = "";
String _datesh = "";
_fav_cursor = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), _favdb.ExecQuery("SELECT id FROM fav_matn where id_matn = '"+BA.NumberToString(_tmp_play_posmatn)+"' and type3 = '"+BA.NumberToString(2)+"' "));
if (_fav_cursor.getRowCount()>0) {
_favdb.ExecNonQuery("DELETE FROM fav_matn where id_matn = '"+BA.NumberToString(_tmp_play_posmatn)+"' and type3 = '"+BA.NumberToString(2)+"' ");
func._showtoast(ba,func._getlocalizedmapvalue(ba,99));
_l_neshan.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(59495))));
 }else {
_l_neshan.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(59494))));
_onvan = func._getpreferenceornegative(ba,"onvanMatn");
_datega = func._getpreferenceornegative(ba,"dateGhamari");
_datesh = func._getpreferenceornegative(ba,"dateShamsi");
// The seven arguments bind in column order: title, lunar date, solar date, item id, the constant 2
// for type3, the year id, and the matn_Last_Neshan mode for type4.
List _args = new List();
_args.Initialize();
_args.Add(_onvan);
_args.Add(_datega);
_args.Add(_datesh);
_args.Add(BA.NumberToString(_tmp_play_posmatn));
_args.Add(BA.NumberToString(2));
_args.Add(func._getpreferenceornegative(ba,"idYearMatn"));
_args.Add(func._getpreferenceornegative(ba,"matn_Last_Neshan"));
_favdb.ExecNonQuery2("INSERT INTO fav_matn (onvan,date_ghamari,date_shamsi,id_matn,type3,id_year,type4) VALUES (?,?,?,?,?,?,?) ",_args);
func._showtoast(ba,func._getlocalizedmapvalue(ba,100));
 };
_fav_cursor.Close();
return "";
}
/**
 * When the item's time value is "1", any audio playback is paused (errors only logged). The video
 * address and title are stored in preferences for playsrds, and the activity start is deferred
 * through _sert. Otherwise a localized message is shown.
 */
public String  _l_pic_click() throws Exception{
String _pat_page = "";
if (_tmp_play_timepic.equals(BA.NumberToString(1))) {
try {
if (_playmatnmatn.IsInitialized()) {
_playmatnmatn._pauseplayback();
 };
 }
       catch (Exception e9) {
			ba.setLastException(e9);
Common.LogImpl("635848199",BA.ObjectToString(Common.LastException(ba)),0);
 };
_pat_page = urls._getbaseurl(ba)+"/bookQuran/arshive_video/video/"+BA.NumberToString(_tmp_play_posmatn)+".mp4";
Common.LogImpl("635848204",_pat_page,0);
func._setpreferencestring(ba,"name_zirFilm",func._getpreferenceornegative(ba,"onvanMatn"));
func._setpreferencestring(ba,"list_film",_pat_page);
// CallSubDelayed runs _sert after the current click event completes; callSub dispatches it by the
// name SERT.
Common.CallSubDelayed(ba,this,"sert");
 }else {
func._showmessage(ba,func._getlocalizedmapvalue(ba,346));
 };
return "";
}
/**
 * typePlats is written before playsrds starts, so that activity can read it on launch.
 */
public String  _sert() throws Exception{
func._setpreferencestring(ba,"typePlats",BA.NumberToString(2));
Common.StartActivity(ba,playsrds.getObject());
return "";
}
public String  _l_play_click() throws Exception{
_playpause();
return "";
}
/**
 * Streaming start: the loading overlay stays up until _play_streamready or _play_streamerror hides
 * it. The player is created on first use with the event prefix play, which routes its events to
 * the _play_* methods here. This path passes true to _settrack; _download_pakhsh passes false.
 */
public String  _startplay() throws Exception{
_p_loading.setVisible(true);
if (Common.Not(_playmatnmatn.IsInitialized())) {
_playmatnmatn._initialize(ba,this,"play");};
_playmatnmatn._settrack(_tmp_play_posmatn,true);
return "";
}
/**
 * Ignored if the jump would pass the end: with duration 60000 ms and position 55000 ms, 65000 >
 * 60000, so nothing happens. At 20000 ms the position becomes 30000.
 */
public String  _l_plus_click() throws Exception{
if (_tmp_play_islocked) {
return "";};
// jump forward 10 seconds
if (_tmp_play_isstreamready && _playmatnmatn._isplaying()) {
if (_playmatnmatn._getposition()+10000>_playmatnmatn._getduration()) {
return "";};
_playmatnmatn._setposition(_playmatnmatn._getposition()+10000);
 };
return "";
}
/**
 * The shared text is the title and a localized line with the lunar date, with a zero-width
 * non-joiner and a newline in front. Only that part goes through _localizedigits; the link part is
 * appended afterwards with the item id and type 2.
 */
public String  _l_share_click() throws Exception{
String _matnmin = "";
String _gmatn = "";
String _txt = "";
_matnmin = func._getlocalizedmapvalue(ba,203)+": "+func._getlocalizedmapvalue(ba,314)+" "+func._getpreferenceornegative(ba,"dateGhamari")+"\n"+func._getlocalizedmapvalue(ba,114);
_gmatn = func._getpreferenceornegative(ba,"onvanMatn");
_txt = "\n\n"+func._getlocalizedmapvalue(ba,330)+" :\nhttps://www.app.example/appref?atchive="+BA.NumberToString(_tmp_play_posmatn)+"&type="+BA.NumberToString(2);
func._sharetext(ba,func._localizedigits(ba,"\u200c\n"+_gmatn+"\n"+_matnmin)+_txt);
return "";
}
/**
 * Below SDK 23 only a localized message is shown. On any exception the field and label go back to
 * 1X.
 */
public String  _l_speed_click() throws Exception{
try {
if (Phone.getSdkVersion()>=23) {
// cycles 1 -> 1.125 -> 1.25 -> 1.5 -> 1.75 -> 2 -> 0.75 -> 1
if (_tmp_play_speed==1.0F) {
_tmp_play_speed = 1.125F;
_l_speed.setText(BA.ObjectToCharSequence("1.125X"));
 }else if(_tmp_play_speed==1.125) {
_tmp_play_speed = 1.25F;
_l_speed.setText(BA.ObjectToCharSequence("1.25X"));
 }else if(_tmp_play_speed==1.25) {
_tmp_play_speed = 1.5F;
_l_speed.setText(BA.ObjectToCharSequence("1.5X"));
 }else if(_tmp_play_speed==1.5) {
_tmp_play_speed = 1.75F;
_l_speed.setText(BA.ObjectToCharSequence("1.75X"));
 }else if(_tmp_play_speed==1.75) {
_tmp_play_speed = 2.0F;
_l_speed.setText(BA.ObjectToCharSequence("2X"));
 }else if(_tmp_play_speed==2.0F) {
_tmp_play_speed = 0.75F;
_l_speed.setText(BA.ObjectToCharSequence("0.75X"));
 }else if(_tmp_play_speed==0.75) {
_tmp_play_speed = 1.0F;
_l_speed.setText(BA.ObjectToCharSequence("1X"));
 };
func._fittextsize(ba,_l_speed,15);
_playmatnmatn._setspeed(_tmp_play_speed);
 }else {
func._showmessage(ba,func._getlocalizedmapvalue(ba,87));
 };
 }
       catch (Exception e98) {
			ba.setLastException(e98);
Common.LogImpl("636175910",BA.ObjectToString(Common.LastException(ba)),0);
_tmp_play_speed = 1.0F;
_l_speed.setText(BA.ObjectToCharSequence("1X"));
 };
return "";
}
public String  _lab_back_click() throws Exception{
_goback();
return "";
}
/**
 * Cancels any download and stops playback (failures only logged), stops the timer and the play
 * service, then picks where to go. The checks run in order: the typesSerchBk preference, then
 * matn_Last2_Neshan, then _list_matn_mode. A mode not listed, such as 0 or 7, leaves the screen in
 * place.
 */
public String  _goback() throws Exception{
try {
if (_downloadmatn._initialized) {
_downloadmatn._canceldownload();
 };
if (_playmatnmatn.IsInitialized()) {
_playmatnmatn._stopplayback();
 };
 }
       catch (Exception e8) {
			ba.setLastException(e8);
Common.LogImpl("636962310",BA.ObjectToString(Common.LastException(ba)),0);
 };
_timresh.setEnabled(false);
_stopplayservice();
if (func._getpreferenceornegative(ba,"typesSerchBk").equals(BA.NumberToString(1))) {
Common.CallSubNew(ba,actmatni.getObject(),"finishAct");
 }else if(func._getpreferenceornegative(ba,"matn_Last2_Neshan").equals(BA.NumberToString(2))) {
Common.CallSubNew2(ba,actmatni.getObject(),"show_hide_frag",func._buildlist(ba,40,this,""));
 }else if(_list_matn_mode==1 || _list_matn_mode==5) {
// Modes 1 and 5 go to fragment 42 when opened from that list (`_backpressed`, which 49's play
// button clears). Otherwise they go back to 49 with `_backtolist` true. `_l_matn_click` opens 49
// with it false.
if (menu._backpressed) {
Common.CallSubNew2(ba,actmatni.getObject(),"show_hide_frag",func._buildlist(ba,42,this,""));
 }else {
menu._backtolist = true;
Common.CallSubNew2(ba,actmatni.getObject(),"show_hide_frag",func._buildlist(ba,49,this,""));
 };
 }else if(_list_matn_mode==2) {
Common.CallSubNew2(ba,actmatni.getObject(),"show_hide_frag",func._buildlist(ba,40,this,""));
 }else if(_list_matn_mode==3) {
Common.CallSubNew2(ba,actmatni.getObject(),"show_hide_frag",func._buildlist(ba,45,this,""));
 }else if(_list_matn_mode==4) {
Common.CallSubNew2(ba,actmatni.getObject(),"show_hide_frag",func._buildlist(ba,47,this,""));
 }else if(_list_matn_mode==8) {
Common.CallSubNew2(ba,actmatni.getObject(),"show_hide_frag",func._buildlist(ba,50,this,""));
 }else if(_list_matn_mode==6) {
Common.CallSubNew2(ba,actmatni.getObject(),"show_hide_frag",func._buildlist(ba,46,this,""));
 }else if(_list_matn_mode==9) {
Common.CallSubNew(ba,actmatni.getObject(),"finishAct2");
 };
return "";
}
/**
 * psmatn is set to 1 before playservicematn is stopped.
 */
public String  _stopplayservice() throws Exception{
func._setpreferencestring(ba,"psmatn",BA.NumberToString(1));
Common.StopService(ba,playservicematn.getObject());
return "";
}
/**
 * If the mp3 is already on disk, only a message is shown. A download is refused while the player
 * is playing. The downloader is created on first use with the prefix download and the root panel,
 * and its completion reaches _download_pakhsh.
 */
public String  _lab_dl_click() throws Exception{
if (File.Exists(func._getinternalpath(ba),"abtahi/matn/"+BA.NumberToString(_tmp_play_posmatn)+".mp3")) {
func._showmessage(ba,func._getlocalizedmapvalue(ba,250));
 }else {
if (_playmatnmatn.IsInitialized() && _playmatnmatn._isplaying()) {
func._showmessage(ba,func._getlocalizedmapvalue(ba,342));
return "";
 };
if (Common.Not(_downloadmatn._initialized)) {
_downloadmatn._initialize(ba,this,"download",_rootpanel);
 };
_downloadmatn._downloadfile(BA.NumberToString(_tmp_play_posmatn)+".mp3");
 };
return "";
}
/**
 * The year id is parsed as a double and truncated, so a stored "3.0" gives 3. Mode 5, or mode 3
 * with type4Matn 5, filters by id_asli; every other case filters by id_year. The first row with
 * id_index above the current id, in ascending id order, becomes the next item.
 */
public String  _lab_next_click() throws Exception{
int _idyear = 0;
_idyear = (int) (Double.parseDouble(func._getpreferenceornegative(ba,"idYearMatn")));
if (_list_matn_mode==5) {
_speechcursor = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),_archivedb.ExecQuery("SELECT id_index FROM speech where id_asli= '"+BA.NumberToString(_idyear)+"' and id_index > '"+BA.NumberToString(_tmp_play_posmatn)+"' order by id asc"));
 }else if(_list_matn_mode==3) {
if (func._getpreferenceornegative(ba,"type4Matn").equals(BA.NumberToString(5))) {
_speechcursor = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),_archivedb.ExecQuery("SELECT id_index FROM speech where id_asli= '"+BA.NumberToString(_idyear)+"' and id_index > '"+BA.NumberToString(_tmp_play_posmatn)+"' order by id asc"));
 }else {
_speechcursor = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),_archivedb.ExecQuery("SELECT id_index FROM speech where id_year= '"+BA.NumberToString(_idyear)+"' and id_index > '"+BA.NumberToString(_tmp_play_posmatn)+"' order by id asc"));
 };
 }else {
_speechcursor = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),_archivedb.ExecQuery("SELECT id_index FROM speech where id_year= '"+BA.NumberToString(_idyear)+"' and id_index > '"+BA.NumberToString(_tmp_play_posmatn)+"' order by id asc"));
 };
// On success posMatn1 goes up by one, mirroring the decrement in _lab_prev_click. With no later
// row, a localized message is shown and the item stays the same.
if (_speechcursor.getRowCount()>0) {
_speechcursor.setPosition(0);
int _nextid = _speechcursor.GetInt("id_index");
_speechcursor.Close();
_init_speech(_nextid);
func._setpreferencestring(ba,"posMatn1",BA.NumberToString(Double.parseDouble(func._getpreferenceornegative(ba,"posMatn1"))+1.0));
 }else {
func._showmessage(ba,func._getlocalizedmapvalue(ba,385));
 };
_speechcursor.Close();
return "";
}
/**
 * Switches the screen to item _idspeech. It stops playback, resets the player UI to idle, loads
 * the details row, and writes title, dates and idSpeechMatn to preferences. Then it refills the
 * row lists, download icon, picture and favourite mark. Setting actmatni._tmpshowpan true makes
 * the next _onhiddenchanged2 reload the item from idSpeechMatn.
 */
public String  _init_speech(int _idspeech) throws Exception{
String[] _s1 = null;
String[] _s2 = null;
actmatni._tmpshowpan = true;
try {
if (_playmatnmatn.IsInitialized()) {
_playmatnmatn._stopplayback();
 };
 }
       catch (Exception e7) {
			ba.setLastException(e7);
Common.LogImpl("635651591",BA.ObjectToString(Common.LastException(ba)),0);
 };
_seek_play.setValue(0);
_l_play.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(57399))));
_tmp_play_isstreamready = false;
_l_duration.setText(BA.ObjectToCharSequence("00:00"));
_l_remain.setText(BA.ObjectToCharSequence("00:00"));
_tmp_play_posmatn = _idspeech;
// Only the first details row, by id, is read, so the item needs at least one details row.
_speechcursor = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),_archivedb.ExecQuery("SELECT mozooat,mozooat1,ghamari,shamsi,onvan,time FROM details where id_speech = "+BA.NumberToString(_tmp_play_posmatn)+" order by id asc"));
_speechcursor.setPosition(0);
// Row k pairs line k of mozooat with line k of mozooat1. The loop runs over the mozooat lines, so
// mozooat1 needs at least as many lines.
_s1 = Regex.Split("\n",_speechcursor.GetString("mozooat"));
_s2 = Regex.Split("\n",_speechcursor.GetString("mozooat1"));
_tmp_play_timepic = _speechcursor.GetString("time");
func._setpreferencestring(ba,"onvanMatn",_speechcursor.GetString("onvan"));
func._setpreferencestring(ba,"dateGhamari",_speechcursor.GetString("ghamari"));
func._setpreferencestring(ba,"dateShamsi",_speechcursor.GetString("shamsi"));
_speechcursor.Close();
func._setpreferencestring(ba,"idSpeechMatn",BA.NumberToString(_tmp_play_posmatn));
_l_name.setText(BA.ObjectToCharSequence(func._getpreferenceornegative(ba,"onvanMatn")));
_l_ghamari.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,358)+": "+func._getpreferenceornegative(ba,"dateGhamari")));
_l_shamsi.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,359)+": "+func._getpreferenceornegative(ba,"dateShamsi")));
func._fittextsize(ba,_l_ghamari,14);
func._fittextsize(ba,_l_shamsi,14);
_list_masli.Clear();
_list_mfari.Clear();
final int _limit = _s1.length-1;
for (int _k = 0; _k <= _limit; _k++) {
_list_masli.Add(_s1[_k]);
_list_mfari.Add(_s2[_k]);
 }
if (File.Exists(func._getinternalpath(ba),"abtahi/matn/"+BA.NumberToString(_tmp_play_posmatn)+".mp3")) {
_lab_dl.setTypeface(TypefaceWrapper.getMATERIALICONS());
_lab_dl.setTextColor(-9605778);
_lab_dl.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(58826))));
 }else {
_lab_dl.setTypeface(TypefaceWrapper.getFONTAWESOME());
_lab_dl.setTextColor(-4013373);
_lab_dl.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(61677))));
 };
// Same rule as in onCreateView: a time value other than "1" shows _p_pic and one toggle glyph, and
// "1" hides it.
if (!_tmp_play_timepic.equals(BA.NumberToString(1)) && !_tmp_play_timepic.equals("1")) {
_l_pic.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(57420))));
_p_pic.setVisible(true);
 }else {
_l_pic.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(57419))));
_p_pic.setVisible(false);
 };
_updatepic();
_refreshfav();
// When playBMtn is -1 the method stops here, and the list is not rebound or scrolled. Otherwise
// ref_rec(true) is queued to rebind the new rows and scroll to the first.
if (func._getpreferenceornegative(ba,"playBMtn").equals(BA.NumberToString(-1))) {
return "";
 };
Common.CallSubDelayed2(ba,this,"ref_rec",true);
return "";
}
/**
 * Mirror of _lab_next_click: same filter choice, id_index below the current id, descending id
 * order. The first row becomes the previous item, and posMatn1 goes down by one. With none, a
 * localized message is shown.
 */
public String  _lab_prev_click() throws Exception{
int _idyear = 0;
_idyear = (int) (Double.parseDouble(func._getpreferenceornegative(ba,"idYearMatn")));
if (_list_matn_mode==5) {
_speechcursor = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),_archivedb.ExecQuery("SELECT id_index FROM speech where id_asli= '"+BA.NumberToString(_idyear)+"' and id_index < '"+BA.NumberToString(_tmp_play_posmatn)+"' order by id desc"));
 }else if(_list_matn_mode==3) {
if (func._getpreferenceornegative(ba,"type4Matn").equals(BA.NumberToString(5))) {
_speechcursor = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),_archivedb.ExecQuery("SELECT id_index FROM speech where id_asli= '"+BA.NumberToString(_idyear)+"' and id_index < '"+BA.NumberToString(_tmp_play_posmatn)+"' order by id desc"));
 }else {
_speechcursor = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),_archivedb.ExecQuery("SELECT id_index FROM speech where id_year= '"+BA.NumberToString(_idyear)+"' and id_index < '"+BA.NumberToString(_tmp_play_posmatn)+"' order by id desc"));
 };
 }else {
_speechcursor = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),_archivedb.ExecQuery("SELECT id_index FROM speech where id_year= '"+BA.NumberToString(_idyear)+"' and id_index < '"+BA.NumberToString(_tmp_play_posmatn)+"' order by id desc"));
 };
if (_speechcursor.getRowCount()>0) {
_speechcursor.setPosition(0);
int _previd = _speechcursor.GetInt("id_index");
_speechcursor.Close();
_init_speech(_previd);
func._setpreferencestring(ba,"posMatn1",BA.NumberToString(Double.parseDouble(func._getpreferenceornegative(ba,"posMatn1"))-1.0));
 }else {
func._showmessage(ba,func._getlocalizedmapvalue(ba,384));
 };
_speechcursor.Close();
return "";
}
/**
 * Sets the favourite glyph from whether a fav_matn row exists for the current id with type3 = 2.
 */
public String  _refreshfav() throws Exception{
_fav_cursor = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), _favdb.ExecQuery("SELECT id FROM fav_matn where id_matn = '"+BA.NumberToString(_tmp_play_posmatn)+"' and type3 = '"+BA.NumberToString(2)+"' "));
if (_fav_cursor.getRowCount()>0) {
_l_neshan.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(59494))));
 }else {
_l_neshan.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(59495))));
 };
_fav_cursor.Close();
return "";
}
/**
 * Gives every view wrapper and state field a fresh default, so an instance starts unplayed,
 * unlocked, in day mode at 1x speed with item id 0.
 */
public String  _class_globals() throws Exception{
_archivedb = new anywheresoftware.b4a.sql.SQL();
_speechcursor = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
_list_masli = new anywheresoftware.b4a.objects.collections.List();
_list_mfari = new anywheresoftware.b4a.objects.collections.List();
_listpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_tmp_play_isstreamready = false;
_downloadmatn = new com.garbelio.abtahiQuran.downloadmatn();
_playmatnmatn = new com.garbelio.abtahiQuran.playmatnmatn();
_rootpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_timresh = new anywheresoftware.b4a.objects.Timer();
_phone = new anywheresoftware.b4a.phone.Phone();
_tmp_play_speed = 1.0F;
_l_shamsi = new anywheresoftware.b4a.objects.LabelWrapper();
_l_ghamari = new anywheresoftware.b4a.objects.LabelWrapper();
_im_pic = new anywheresoftware.b4a.objects.ImageViewWrapper();
_tmp_play_islocked = false;
_l_name = new anywheresoftware.b4a.objects.LabelWrapper();
_seek_play = new de.amberhome.objects.appcompat.ACSeekBarWrapper();
_p_play = new anywheresoftware.b4a.objects.PanelWrapper();
_l_duration = new anywheresoftware.b4a.objects.LabelWrapper();
_l_remain = new anywheresoftware.b4a.objects.LabelWrapper();
_lab_dl = new anywheresoftware.b4a.objects.LabelWrapper();
_l_play = new anywheresoftware.b4a.objects.LabelWrapper();
_l_speed = new anywheresoftware.b4a.objects.LabelWrapper();
_l_mine = new anywheresoftware.b4a.objects.LabelWrapper();
_l_plus = new anywheresoftware.b4a.objects.LabelWrapper();
_lab_back = new anywheresoftware.b4a.objects.LabelWrapper();
_l_neshan = new anywheresoftware.b4a.objects.LabelWrapper();
_l_matn = new anywheresoftware.b4a.objects.LabelWrapper();
_l_pic = new anywheresoftware.b4a.objects.LabelWrapper();
_l_lock = new anywheresoftware.b4a.objects.LabelWrapper();
_l_background = new anywheresoftware.b4a.objects.LabelWrapper();
_bool_night = false;
_tmp_play_posmatn = 0;
_lab_prev = new anywheresoftware.b4a.objects.LabelWrapper();
_lab_next = new anywheresoftware.b4a.objects.LabelWrapper();
_favdb = new anywheresoftware.b4a.sql.SQL();
_fav_cursor = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
_list_matn_mode = 0;
_l_share = new anywheresoftware.b4a.objects.LabelWrapper();
_p_loading = new anywheresoftware.b4a.objects.PanelWrapper();
_p_pic = new anywheresoftware.b4a.objects.PanelWrapper();
_tmp_play_timepic = "";
_frag_load = false;
return "";
}
/**
 * The value from the player is passed unchanged as the seek bar's secondary (buffer) progress, on
 * the same scale the timer uses for the main value.
 */
public String  _play_streambuffer(int _seconds) throws Exception{
_setbufferprogress((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _seek_play.getObject()),_seconds);
return "";
}
/**
 * Hides the overlay shown by _startplay and shows a localized error message; the ready flag stays
 * false, so the next tap tries _startplay again.
 */
public String  _play_streamerror() throws Exception{
_p_loading.setVisible(false);
func._showmessage(ba,func._getlocalizedmapvalue(ba,3));
return "";
}
/**
 * The play glyph is toggled here because _startplay leaves it idle until the stream can actually
 * play.
 */
public String  _play_streamready() throws Exception{
_tmp_play_isstreamready = true;
_toggleplayicon();
_p_loading.setVisible(false);
return "";
}
/**
 * Raised by playmatnmatn ("play_nextSure") when a recording has played to its end. The player UI
 * goes back to idle, and the next tap starts the recording again.
 */
public String  _play_nextsure() throws Exception{
_seek_play.setValue(0);
_l_play.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(57399))));
_tmp_play_isstreamready = false;
return "";
}
/**
 * Swaps between the idle glyph (the one _init_speech and _play_nextsure set) and the playing
 * glyph. _playpause decides play or pause by comparing against the idle glyph.
 */
public String  _toggleplayicon() throws Exception{
if (_l_play.getText().equals(BA.ObjectToString(Common.Chr(57399)))) {
_l_play.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(57396))));
 }else {
_l_play.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(57399))));
 };
return "";
}
/**
 * Reloads the item from idSpeechMatn only when actmatni._tmpshowpan is set, then clears the flag
 * so later calls skip the reload. The play service is started on every call.
 */
public String  _onhiddenchanged2() throws Exception{
Common.LogImpl("634209794","onHiddenChanged2: "+BA.ObjectToString(actmatni._tmpshowpan),0);
if (actmatni._tmpshowpan) {
_init_speech((int) (Double.parseDouble(func._getpreferenceornegative(ba,"idSpeechMatn"))));
actmatni._tmpshowpan = false;
 };
Common.StartService(ba,playservicematn.getObject());
return "";
}
/**
 * Loads <id>.jpg from pic_archive and sets the view height to 70% of screen width times the
 * image's height/width ratio. It then loads the bitmap again at that size. Example: 800 × 450 px
 * with 70%x = 756 gives 0.5625 and 425 px.
 */
public String  _updatepic() throws Exception{
try {
CanvasWrapper.BitmapWrapper _bm = Common.LoadBitmapSample(func._getinternalpath(ba)+"/pic_archive",BA.NumberToString(_tmp_play_posmatn)+".jpg",_im_pic.getWidth(),_im_pic.getHeight());
float _ratiowh = (float) ((double) _bm.getHeight()/(double) _bm.getWidth());
_im_pic.setHeight((int) (Common.PerXToCurrent(70.0F,ba)*_ratiowh));
_im_pic.setBitmap(Common.LoadBitmapSample(func._getinternalpath(ba)+"/pic_archive",BA.NumberToString(_tmp_play_posmatn)+".jpg",_im_pic.getWidth(),_im_pic.getHeight()).getObject());
// Gravity.FILL
_im_pic.setGravity(119);
return "";
 }
       catch (Exception e9) {
			// Any failure, such as a missing file, goes on to the asset 169.jpg, sized the same
			// way, and the exception is logged.
			ba.setLastException(e9);
 };
// no picture for this item: fall back to the bundled placeholder
CanvasWrapper.BitmapWrapper _bm = Common.LoadBitmapSample(File.getDirAssets(),"169.jpg",_im_pic.getWidth(),_im_pic.getHeight());
double _height = _bm.getHeight();
double _width = _bm.getWidth();
_im_pic.setHeight((int) ((float) Common.PerXToCurrent(70.0F,ba)*(float) (_height/_width)));
_im_pic.setBitmap(Common.LoadBitmapSample(File.getDirAssets(),"169.jpg",_im_pic.getWidth(),_im_pic.getHeight()).getObject());
_im_pic.setGravity(119);
Common.LogImpl("634537491",BA.ObjectToString(Common.LastException(ba)),0);
return "";
}
public String  _onkeyevent(int _keycode) throws Exception{
// 4 = KEYCODE_BACK, 25 = KEYCODE_VOLUME_DOWN, 24 = KEYCODE_VOLUME_UP; stream 3 is the music stream
if (_keycode==4) {
// Other key codes are ignored; the volume changes by one step with the system volume UI shown.
_goback();
 }else if(_keycode==25) {
Phone.SetVolume(3,Phone.GetVolume(3)-1,true);
 }else if(_keycode==24) {
Phone.SetVolume(3,Phone.GetVolume(3)+1,true);
 };
return "";
}
public String  _p_loading_touch(int _action,float _x,float _y) throws Exception{
return "";
}
/**
 * Reached through callSub as REF_REC. It notifies the first RecyclerView under _listpanel that its
 * data changed, optionally scrolls it to the top, and stops there.
 */
public String  _ref_rec(boolean _scrolltop) throws Exception{
BA.IterableList _group = _listpanel.GetAllViewsRecursive();
int _grouplen = _group.getSize();
for (int _index = 0; _index < _grouplen; _index++) {
ConcreteViewWrapper _view = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _group.Get(_index));
if (!(_view.getObjectOrNull() instanceof RecyclerView)) {
continue;
 };
Amir_RecyclerView _recs = (Amir_RecyclerView) AbsObjectWrapper.ConvertToWrapper(new Amir_RecyclerView(),(RecyclerView) _view.getObject());
_recs.getAdapter2().NotifyDataSetChanged();
_recs.getAdapter2().NotifyItemRemoved(0);
if (_scrolltop) {
_recs.ScrollToPosition(0);};
break;
 }
return "";
}
/**
 * Calls setSecondaryProgress by reflection on the seek bar view.
 */
public String  _setbufferprogress(ConcreteViewWrapper _vv,int _progress) throws Exception{
((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),_vv.getObject())).RunMethod("setSecondaryProgress",new Object[]{_progress});
return "";
}
/**
 * Runs every second, but updates only while ready and playing. The seek bar gets the percent
 * played, e.g. 30000 of 120000 ms gives 25. _l_remain shows the elapsed position and _l_duration
 * the total, both formatted by func._formatduration.
 */
public String  _timerofline_tick() throws Exception{
if (_tmp_play_isstreamready && _playmatnmatn._isplaying()) {
double _position = _playmatnmatn._getposition();
double _duration = _playmatnmatn._getduration();
_seek_play.setValue((int) (_position/_duration*100.0));
_l_remain.setText(BA.ObjectToCharSequence(func._formatduration(ba,_playmatnmatn._getposition())));
_l_duration.setText(BA.ObjectToCharSequence(func._formatduration(ba,_playmatnmatn._getduration())));
 };
return "";
}
/**
 * Called when a download finishes and by _playpause for an mp3 already on disk. The ready flag is
 * set before the player reports ready. The icon is toggled only if the player is not already
 * playing, so the idle glyph becomes the playing one.
 */
public String  _download_pakhsh() throws Exception{
_lab_dl.setTypeface(TypefaceWrapper.getMATERIALICONS());
_lab_dl.setTextColor(-9605778);
_lab_dl.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(58826))));
_tmp_play_isstreamready = true;
if (Common.Not(_playmatnmatn.IsInitialized())) {
_playmatnmatn._initialize(ba,this,"play");
 };
if (Common.Not(_playmatnmatn._isplaying())) {
_toggleplayicon();
 };
_playmatnmatn._settrack(_tmp_play_posmatn,false);
return "";
}
public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
/**
 * Sets the glyph from the player's real state instead of toggling it; errors are only logged.
 */
public String  _refreshplayicon() throws Exception{
try {
if (_isplaying()) {
_l_play.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(57396))));
 }else {
_l_play.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(57399))));
 };
 }
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("634275336",BA.ObjectToString(Common.LastException(ba)),0);
 };
return "";
}
/**
 * Returns false and logs when the player call throws, for example before the player is created.
 */
public boolean  _isplaying() throws Exception{
try {
return _playmatnmatn._isplaying();
 }
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("634340868",BA.ObjectToString(Common.LastException(ba)),0);
return false;
 }
}
/**
 * Starts the onCreateView state machine; this call returns when it reaches its first Sleep, and
 * the rest runs when it resumes.
 */
public void  _oncreateview(PanelWrapper _parentpanel) throws Exception{
new ResumableSub_onCreateView(this,_parentpanel).resume(ba,null);
}
/**
 * Choice by file, glyph and ready flag. Local file: idle glyph and ready plays; the playing glyph
 * and ready pauses; any case not ready goes through _download_pakhsh. Stream: the idle glyph first
 * needs an internet connection (else message 22). Then ready resumes, not ready calls _startplay.
 * The playing glyph pauses if ready, else _startplay.
 */
public String  _playpause() throws Exception{
if (File.Exists(func._getinternalpath(ba),"abtahi/matn/"+BA.NumberToString(_tmp_play_posmatn)+".mp3")) {
// local file
if (_l_play.getText().equals(BA.ObjectToString(Common.Chr(57399)))) {
if (_tmp_play_isstreamready) {
_toggleplayicon();
_playmatnmatn._onplay();
 }else {
_download_pakhsh();
 };
 }else if(_tmp_play_isstreamready) {
_toggleplayicon();
_playmatnmatn._pauseplayback();
 }else {
_download_pakhsh();
 };
 }else {
// streamed from the network
ARIAlib _aria = new ARIAlib();
if (_l_play.getText().equals(BA.ObjectToString(Common.Chr(57399)))) {
if (!_aria.TestInterntConnection()) {
func._showmessage(ba,func._getlocalizedmapvalue(ba,22));
return "";
 };
if (_tmp_play_isstreamready) {
_toggleplayicon();
_playmatnmatn._onplay();
 }else {
_startplay();
 };
 }else if(_tmp_play_isstreamready) {
_toggleplayicon();
_playmatnmatn._pauseplayback();
 }else {
_startplay();
 };
 };
return "";
}
/**
 * The row count follows _list_masli only; _list_mfari is read at the same index.
 */
public int  _recspeech_getitemcount() throws Exception{
return _list_masli.getSize();
}
/**
 * The holder's child 0 is the row panel, and its children 0, 1 and 2 are the search label, text
 * label and icon, in the order _recspeech_oncreateviewholder adds them. The panel's tag records
 * the row position.
 */
public String  _recspeech_onbindviewholder(PanelWrapper _holder,int _position) throws Exception{
PanelWrapper _pan = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),(ViewGroup) _holder.GetView(0).getObject());
LabelWrapper _lblsearch = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),(TextView) _pan.GetView(0).getObject());
LabelWrapper _lbltext = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),(TextView) _pan.GetView(1).getObject());
LabelWrapper _lblicon = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),(TextView) _pan.GetView(2).getObject());
_pan.setTag(_position);
_lblicon.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(58278))));
_lblicon.setTypeface(TypefaceWrapper.getMATERIALICONS());
// 17|16 is Gravity.CENTER with CENTER_VERTICAL, and 5|16 below is RIGHT with CENTER_VERTICAL.
_lblicon.setGravity(Bit.Or(17,16));
_lblicon.setTextSize(15.0F);
_lblicon.setTextColor(-3947582);
_lbltext.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(this.ba)));
_lbltext.setGravity(Bit.Or(5,16));
_lbltext.setTextSize(14.0F);
_lblsearch.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(this.ba)));
_lblsearch.setGravity(Bit.Or(5,16));
_lblsearch.setTextSize(14.0F);
_lbltext.setText(BA.ObjectToCharSequence(_list_masli.Get(_position)));
// search modes show the matched text highlighted
if (_list_matn_mode==4 || _list_matn_mode==8) {
_lblsearch.setText(BA.ObjectToCharSequence(func._highlighttext(this.ba,BA.ObjectToString(_list_mfari.Get(_position)),func._getpreferenceornegative(this.ba,"txtSearch"),-256).getObject()));
 };
if (_bool_night) {
func._settwocolorbuttonbackground(this.ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _pan.getObject()),-13485521,-1712394514,0.0F);
_lbltext.setTextColor(-1);
 }else {
func._settwocolorbuttonbackground(this.ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _pan.getObject()),-1,-1712394514,0.0F);
_lbltext.setTextColor(-16777216);
 };
_lblsearch.setTextColor(0);
// Row height is the measured text height plus 10 dip, with a floor of 40 dip. At density 3, a
// measured 60 px gives 90 px and is raised to 120 px, while 150 px gives 180 px.
_lbltext.setHeight(new StringUtils().MeasureMultilineTextHeight(_lbltext.getObject(),BA.ObjectToCharSequence(_lbltext.getText()))+Common.DipToCurrent(10));
if (_lbltext.getHeight()<Common.DipToCurrent(40)) {
_lbltext.setHeight(Common.DipToCurrent(40));
 };
_lblsearch.setHeight(_lbltext.getHeight());
// The panel wraps the text plus 5 dip. The 40 dip icon is centred by subtracting 20 dip from half
// the panel height, and the holder is then sized to the panel.
_pan.setHeight(_lbltext.getTop()+_lbltext.getHeight()+Common.DipToCurrent(5));
_lblicon.setTop((int) ((double) _pan.getHeight()/2.0-(double) Common.DipToCurrent(20)));
_holder.setHeight(_pan.getTop()+_pan.getHeight());
return "";
}
/**
 * Builds the row skeleton: a panel inset 5% of width with 90% width. The search and text labels
 * sit at identical bounds, overlapping, and the 40 dip icon sits in the right-hand 50 dip strip.
 * Bind sizes it all per row.
 */
public String  _recspeech_oncreateviewholder(PanelWrapper _holder,int _viewtype) throws Exception{
PanelWrapper _pan = new PanelWrapper();
_pan.Initialize(ba,"pan");
_holder.AddView(_pan.getObject(),Common.PerXToCurrent(5.0F,ba),Common.DipToCurrent(1),Common.PerXToCurrent(90.0F,ba),Common.DipToCurrent(60));
LabelWrapper _lblsearch = new LabelWrapper();
_lblsearch.Initialize(ba,"");
_pan.AddView(_lblsearch.getObject(),Common.DipToCurrent(10),Common.DipToCurrent(5),Common.PerXToCurrent(90.0F,ba)-Common.DipToCurrent(60),Common.DipToCurrent(50));
LabelWrapper _lbltext = new LabelWrapper();
_lbltext.Initialize(ba,"");
_pan.AddView(_lbltext.getObject(),Common.DipToCurrent(10),Common.DipToCurrent(5),Common.PerXToCurrent(90.0F,ba)-Common.DipToCurrent(60),Common.DipToCurrent(50));
LabelWrapper _lblicon = new LabelWrapper();
_lblicon.Initialize(ba,"");
_pan.AddView(_lblicon.getObject(),Common.PerXToCurrent(90.0F,ba)-Common.DipToCurrent(50),Common.DipToCurrent(10),Common.DipToCurrent(40),Common.DipToCurrent(40));
return "";
}
/**
 * Seeks only when ready and the change came from the user, so the timer's own setValue calls are
 * ignored. The value is a percent: 40 of a 150000 ms track seeks to 60000 ms. An immediate tick
 * updates the labels.
 */
public String  _seek_play_valuechanged(int _value,boolean _userchanged) throws Exception{
if (_tmp_play_isstreamready) {
if (!_userchanged) {
return "";
 };
double _percent = _value;
double _duration = _playmatnmatn._getduration();
_playmatnmatn._setposition((int) (_percent/100.0*_duration));
_timerofline_tick();
 };
return "";
}
/**
 * Handles the two names queued with CallSubDelayed/CallSubDelayed2 (REF_REC with a boolean
 * argument, and SERT). Any other name returns SubNotFound.
 */
@Override
public Object callSub(String _sub,Object _sender,Object[] _args) throws Exception{
BA.senderHolder.set(_sender);
if (BA.fastSubCompare(_sub,"REF_REC")) {
return _ref_rec((Boolean) _args[0]);
 };
if (BA.fastSubCompare(_sub,"SERT")) {
return _sert();
 };
return BA.SubDelegator.SubNotFound;
}
/**
 * onCreateView rewritten as a state machine so it can pause at Sleep. Locals such as the split
 * lines and loop counters live in fields so they survive the suspension.
 */
public static class ResumableSub_onCreateView extends BA.ResumableSub {
int limit39;
int step39;
LabelWrapper _l2n = null;
String[] _sss = null;
String[] _sss2 = null;
int _i = 0;
fraglistmatn2 parent;
PanelWrapper _parent;

public ResumableSub_onCreateView(fraglistmatn2 parent,PanelWrapper _parent) {
this.parent = parent;
this._parent = _parent;
}

@Override
public void resume(BA ba,Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
return;
case 0:
// Marks the view as loaded and clears actmatni._tmpshowpan. It starts the play service and resets
// playback flags, lock and speed, then reads the list mode and item id from preferences.
state = 1;
this.parent._frag_load = true;
Common.LogImpl("634406404","fragListMatn2_onCreateView",0);
actmatni._tmpshowpan = false;
Common.StartService(ba,playservicematn.getObject());
this.parent._tmp_play_isstreamready = false;
this.parent._tmp_play_islocked = false;
this.parent._bool_night = false;
this.parent._tmp_play_speed = 1.0F;
this.parent._list_matn_mode = (int) Double.parseDouble(func._getpreferenceornegative(ba,"matn_Last_Neshan"));
this.parent._tmp_play_posmatn = (int) Double.parseDouble(func._getpreferenceornegative(ba,"idSpeechMatn"));
continue;
case 1:
state = 4;
// The archive database is opened only if not yet open, so a recreated view reuses the open
// connection; states 4 and 6 do the same for fav.db.
if (!this.parent._archivedb.IsInitialized()) {
state = 3;
 }
continue;
case 3:
state = 4;
this.parent._archivedb.Initialize(File.getDirInternal(),"arshive_matn.db",true);
continue;
case 4:
state = 7;
if (!this.parent._favdb.IsInitialized()) {
state = 6;
 }
continue;
case 6:
state = 7;
this.parent._favdb.Initialize(File.getDirInternal(),"fav.db",true);
continue;
case 7:
{
state = 8;
// The parent panel becomes _rootpanel here, which _initlayout needs. A centred loading label is
// shown while a 5 ms Sleep lets it draw; resumption continues at state 27.
this.parent._rootpanel = _parent;
this.parent._rootpanel.setColor(-262657);
// temporary loading label shown while the layout is built
_l2n = new LabelWrapper();
_l2n.Initialize(ba,"");
this.parent._rootpanel.AddView(_l2n.getObject(),0,Common.PerYToCurrent(50.0F,ba)-Common.DipToCurrent(30),Common.PerXToCurrent(100.0F,ba),Common.DipToCurrent(60));
Typeface typeface = TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba));
_l2n.setTypeface(TypefaceWrapper.CreateNew(typeface,1));
_l2n.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,54)));
_l2n.setGravity(Bit.Or(17,16));
_l2n.setTextColor(-16777216);
_l2n.setTextSize(14.0F);
_l2n.setVisible(true);
Common.Sleep(ba,this,5);
state = 27;
return;
}
// Sets up the row loop over the split lines. Example: three mozooat lines give limit 2 and _i runs
// 0, 1, 2 through states 28, 10 and 29, adding three rows.
case 8:
state = 11;
step39 = 1;
limit39 = _sss.length-1;
_i = 0;
state = 28;
continue;
case 10:
state = 29;
this.parent._list_masli.Add(_sss[_i]);
this.parent._list_mfari.Add(_sss2[_i]);
continue;
// Same picture/video toggle rule as _init_speech: any time value other than "1" shows _p_pic.
case 11:
state = 16;
if (!this.parent._tmp_play_timepic.equals(BA.NumberToString(1)) && !this.parent._tmp_play_timepic.equals("1")) {
state = 15;
continue;
 }
state = 13;
continue;
case 13:
state = 16;
this.parent._l_pic.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(57419))));
this.parent._p_pic.setVisible(false);
continue;
case 15:
state = 16;
this.parent._l_pic.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(57420))));
this.parent._p_pic.setVisible(true);
continue;
case 16:
state = 17;
// The timer's event prefix timerofline routes each tick to _timerofline_tick. The favourite glyph
// is also set for the item.
this.parent._timresh.Initialize(ba,"timerofline",1000L);
this.parent._timresh.setEnabled(true);
this.parent._refreshfav();
continue;
case 17:
state = 26;
// When playQuranN3 is 2, the preference is reset to -1 and any existing player is stopped.
if (func._getpreferenceornegative(ba,"playQuranN3").equals(BA.NumberToString(2))) {
state = 19;
 }
continue;
case 19:
state = 20;
func._setpreferencestring(ba,"playQuranN3",BA.NumberToString(-1));
continue;
case 20:
state = 25;
if (this.parent._playmatnmatn.IsInitialized()) {
state = 22;
 }
continue;
case 22:
state = 25;
this.parent._playmatnmatn._stopplayback();
continue;
case 25:
state = 26;
continue;
case 26:
state = -1;
// Restores the saved night mode; _bool_night was cleared in state 0, but _togglenightmode(true)
// reloads it from the preference. Its queued ref_rec(false) also notifies the adapter of the rows
// filled above.
this.parent._togglenightmode(true);
continue;
case 27:
state = 8;
// Runs the layout build after the Sleep, then hides the loading label. The row lists start empty
// here, so a recreated view does not add rows on top of old ones.
this.parent._initlayout();
_l2n.setVisible(false);
this.parent._list_masli.Initialize();
this.parent._list_mfari.Initialize();
// Reads the first details row for the item, by id, and splits its two text columns into lines for
// the loop in states 8 to 29.
this.parent._speechcursor = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),this.parent._archivedb.ExecQuery("SELECT mozooat,mozooat1,time FROM details where id_speech = "+BA.NumberToString(this.parent._tmp_play_posmatn)+" order by id asc"));
this.parent._speechcursor.setPosition(0);
_sss = Regex.Split("\n",this.parent._speechcursor.GetString("mozooat"));
_sss2 = Regex.Split("\n",this.parent._speechcursor.GetString("mozooat1"));
this.parent._tmp_play_timepic = this.parent._speechcursor.GetString("time");
this.parent._speechcursor.Close();
continue;
case 28:
state = 11;
if (step39 > 0 && _i <= limit39 || step39 < 0 && _i >= limit39) {
state = 10;
 }
continue;
case 29:
state = 28;
_i = _i + step39;
continue;
default:
continue;
 }
 }
}
}
}
