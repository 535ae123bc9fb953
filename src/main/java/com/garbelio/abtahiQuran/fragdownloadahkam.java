/*
 * Shows the list of items from the mahmoeh table of ahkam.db, lets the user filter it by name,
 * queue items for download, open items already on disk and delete their files. onCreateView runs
 * as a resumable sub that builds the screen and fills the parallel lists _list_id and
 * _list_doaa_name, which the recycler view callbacks read by row index. Tapping a row opens the
 * item if its folder under abtahi/Ahkam holds files; otherwise it adds the id to the multidownload
 * queue. The first queued id goes to the downloader through _selectdoaa, and _download_pakhsh
 * removes a finished id and starts the next one. Screen refreshes are scheduled as delayed calls
 * to RefUlv, delEh and hideKey, which reach this object through callSub.
 */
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
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;

import com.aghajari.rv.Amir_RecyclerView;

import de.amberhome.materialdialogs.MaterialDialogBuilderWrapper;
import de.amberhome.materialdialogs.MaterialDialogWrapper;
import de.amberhome.objects.appcompat.ACEditTextWrapper;

import ehsan.narmani.progressnumberview.EN_ProgressNumberView;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Event subs are looked up by name in the shared htSubs map; callSub handles the three subs this
 * class schedules with CallSubDelayed.
 */
public class fragdownloadahkam extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the method map is built by the first instance and then reused by every later one.
     */
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA context is created only once per instance, so calling _initialize again reruns
        // class_globals without building a new context.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.garbelio.abtahiQuran.fragdownloadahkam");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }

        }
        // Both branches run _class_globals, which replaces every view, list and helper with a new,
        // empty object.
        if (BA.isShellModeRuntimeCheck(ba))
            this.getClass().getMethod("_class_globals", fragdownloadahkam.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public Common __c = null;
public Amir_RecyclerView _recsooreh = null;
public SQL _db = null;
public SQL.ResultSetWrapper _res = null;
public List _list_id = null;
public List _list_doaa_name = null;
public LabelWrapper _lab_search = null;
public ACEditTextWrapper _ed_search = null;
public IME _ime = null;
public PanelWrapper _panel = null;
public LabelWrapper _lab_back = null;
public LabelWrapper _label1 = null;
public EN_ProgressNumberView _progressview = null;
public LabelWrapper _l_file = null;
public downloadalldoaa _downloader = null;
/**
 * Id of the item last chosen for download by _selectdoaa or marked for deletion by _ldelete_click;
 * cancel and the delete dialog both build the folder path from this value.
 */
public int _idd = 0;
public LabelWrapper _l_cancel = null;
public multidownload _multidownload = null;
public boolean _isready = false;
public dateutils _du = null;
public MainActivity _main = null;
public menu _menu = null;
public support _support = null;
public starter _starter = null;
public actahkam _actahkam = null;
public actbialogy _actbialogy = null;
public actbook _actbook = null;
public actdayspeech _actdayspeech = null;
public actdoaa _actdoaa = null;
public actfilm _actfilm = null;
public actguide _actguide = null;
public actmatni _actmatni = null;
public actnotific _actnotific = null;
public actquran _actquran = null;
public actsearch _actsearch = null;
public actsetting _actsetting = null;
public actspeech _actspeech = null;
public firebasemessaging _firebasemessaging = null;
public func _func = null;
public myservice _myservice = null;
public playserviceahkam _playserviceahkam = null;
public playservicebio _playservicebio = null;
public playservicebook _playservicebook = null;
public playservicedoaa _playservicedoaa = null;
public playserviceds _playserviceds = null;
public playservicematn _playservicematn = null;
public playservicequran _playservicequran = null;
public playservicequs _playservicequs = null;
public playservicespeech _playservicespeech = null;
public playsrds _playsrds = null;
public urls _urls = null;
public xuiviewsutils _xuiviewsutils = null;
/**
 * Needs _panel to be set already, because the layout is loaded into it; onCreateView calls this
 * only after assigning the parent panel.
 */
public String  _initlayout() throws Exception{
_panel.LoadLayout("doawnloadall",ba);
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_lab_back.getObject())),864015281,-2008245637,16.0F);
_ed_search.RequestFocus();
_ed_search.setColor(Colors.Transparent);
_ed_search.setHint(func._getlocalizedmapvalue(ba,64));
_l_file.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,56)));
_label1.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,55)));
_ed_search.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
_l_file.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
_label1.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)),TypefaceWrapper.STYLE_BOLD));
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_l_cancel.getObject())),Colors.Transparent,-1427181842,5.0F);
_progressview.Initialize(ba,"");
// The left margin is 7%x plus 40dip and the width is the full width minus twice that margin, which
// centres the bar; on a 400-pixel screen at density 1 this gives a margin of 28+40=68 and a width
// of 400-136=264, placed 5dip below _l_file.
_panel.AddView(_progressview.getObject(),Common.PerXToCurrent(7.0F,ba)+Common.DipToCurrent(40),_l_file.getTop()+_l_file.getHeight()+Common.DipToCurrent(5),Common.PerXToCurrent(100.0F,ba)-(Common.PerXToCurrent(7.0F,ba)+Common.DipToCurrent(40))*2,Common.DipToCurrent(40));
_progressview.SetProgressColor(-16711915);
_progressview.SetProgressTextColor(Colors.Black);
_progressview.SetProgressTextSize(40);
_progressview.SetUnreachedBarColor(-1427181842);
_progressview.SetProgress(0);
return "";
}
/**
 * The lists are created here but not initialized; onCreateView initializes them in state 9, and
 * the text-changed handler checks for that first.
 */
public String  _class_globals() throws Exception{
_recsooreh = new Amir_RecyclerView();
_db = new SQL();
_res = new SQL.ResultSetWrapper();
_list_id = new List();
_list_doaa_name = new List();
_lab_search = new LabelWrapper();
_ed_search = new ACEditTextWrapper();
_ime = new IME();
_panel = new PanelWrapper();
_lab_back = new LabelWrapper();
_label1 = new LabelWrapper();
_progressview = new EN_ProgressNumberView();
_l_file = new LabelWrapper();
_downloader = new downloadalldoaa();
_idd = 0;
_l_cancel = new LabelWrapper();
_multidownload = new multidownload();
_isready = false;
return "";
}
public String  _goback() throws Exception{
// The first back press only clears an active search; the screen is left only when the search box
// is already empty.
if (_ed_search.getText().equals("")) { 
if (_downloader.IsInitialized()) { 
_downloader._canceldownload();
 };
// Any running download is cancelled before actahkam is asked to switch fragments with the list
// built from code 26.
Common.CallSubNew2(ba,actahkam.getObject(),"show_hide_frag",func._buildlist(ba,26,this,""));
 }else {
Common.CallSubDelayed(ba,this,"hideKey");
// Clearing the text fires the text-changed handler, which reloads the full, unfiltered list.
_ed_search.setText(BA.ObjectToCharSequence(""));
 };
return "";
}
/**
 * Scheduled with a delay after a download ends or is cancelled, so the bar goes back to zero after
 * the list refresh.
 */
public String  _deleh() throws Exception{
_progressview.SetProgress(0);
return "";
}
public String  _dialog_buttonpressed(MaterialDialogWrapper _dialog,String _button) throws Exception{
// switchObjectToInt gives 0 for the positive action and 1 for the negative one; any other button
// matches neither case and leaves the dialog open.
switch (BA.switchObjectToInt(_button,MaterialDialogWrapper.ACTION_POSITIVE,MaterialDialogWrapper.ACTION_NEGATIVE)) {
case 0: {
_dialog.Dismiss();
// Removes the whole folder of the item stored in _idd, then schedules a refresh so the row's icons
// show it as not downloaded.
func._deletepath(ba,func._getinternalpath(ba)+"/abtahi/Ahkam/"+BA.NumberToString(_idd));
Common.CallSubDelayed(ba,this,"RefUlv");
 break; }
case 1: {
_dialog.Dismiss();
 break; }
}
;
return "";
}
/**
 * If the queue still has entries after removing the finished id, the first one is selected as the current
 * download. Otherwise the status label and the progress bar are reset.
 */
public String  _download_pakhsh(int _id) throws Exception{
// The finished id has to be removed from the queue table before reading it again, or the same id
// would be picked as the next download.
_multidownload._deleterow(BA.NumberToString(_id));
List _f = _multidownload._getallvalues();
if (_f.getSize()>0) { 
_selectfirst(_f);
Common.CallSubDelayed(ba,this,"RefUlv");
 }else {
_l_file.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,56)));
_l_file.setTextColor(Colors.Black);
Common.CallSubDelayed(ba,this,"RefUlv");
Common.CallSubDelayed(ba,this,"delEh");
 };
return "";
}
/**
 * The id's position in _list_id picks the name shown in the status label; when a search has
 * narrowed the list and the id is not there, the name is read from the database.
 */
public String  _selectdoaa(int _id) throws Exception{
_idd = _id;
// The download starts before the label text is looked up.
_downloader._downloadpart(_id);
int _pos = _list_id.IndexOf(Integer.valueOf(_id));
if (_pos > -1) {
_l_file.setText(BA.ObjectToCharSequence(_list_doaa_name.Get(_pos)));
 }else {
// Reached when a search has filtered the id out of _list_id, so the name comes from the database
// instead.
_l_file.setText(BA.ObjectToCharSequence(_db.ExecQuerySingleResult2("SELECT name FROM mahmoeh where id = ?",new String[]{BA.NumberToString(_id)})));
 };
// Red marks the active download; cancel and the end of the queue set the label back to black.
_l_file.setTextColor(Colors.Red);
return "";
}
public String  _ed_search_textchanged(String _oldtext,String _newtext) throws Exception{
// Text changes that arrive before onCreateView has initialized the lists are ignored.
if (_list_id.IsInitialized()) { 
_list_id.Clear();
_list_doaa_name.Clear();
// The search text is bound as a parameter so quotes in it cannot break the query.
_res = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), _db.ExecQuery2("SELECT id,name FROM mahmoeh where name LIKE ?  order by id asc",new String[]{"%"+_newtext+"%"}));
// The lists are rebuilt in id order, so recycler row indexes refer to the filtered set; an empty
// search becomes "%%", which matches every non-null name.
while (_res.NextRow()) {
_list_doaa_name.Add(_res.GetString("name"));
_list_id.Add(_res.GetInt("id"));
 }
;
_res.Close();
Common.CallSubDelayed(ba,this,"RefUlv");
 };
return "";
}
/**
 * Returns true only when the folder exists and holds at least one entry, so an empty folder counts
 * as not downloaded.
 */
public boolean  _hasfiles(String _path,String _subfolder) throws Exception{
if (Common.Not(File.Exists(_path,_subfolder))) { 
return false;
 };
return File.ListFiles(_path+"/"+_subfolder).getSize()>0;
}
public String  _hidekey() throws Exception{
_ime.HideKeyboard(ba);
return "";
}
public boolean  _ime_handleaction() throws Exception{
// Returning true consumes the action key; the keyboard is hidden by the delayed hideKey call
// instead.
Common.CallSubDelayed(ba,this,"hideKey");
return true;
}
public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
/**
 * A queued item cannot be opened; a message is shown and nothing else happens.
 */
public String  _openahkam(int _index) throws Exception{
if (_multidownload._rowexists(BA.ObjectToString(_list_id.Get(_index)))) { 
func._showmessage(ba,func._getlocalizedmapvalue(ba,249));
return "";
 };
String _groupid = BA.ObjectToString(_list_id.Get(_index));
(_res = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), _db.ExecQuery2("SELECT id,name FROM zir_mahmoeh where id_magmoeh = ? ",new String[]{_groupid}))).setPosition(0);
String _subgroupid = _res.GetString("id");
String _name = _res.GetString("name");
_res.Close();
func._setpreferencestring(ba,"NameAhkam",_name);
func._setpreferencestring(ba,"ahkamidZirmagmoeh",_subgroupid);
func._setpreferencestring(ba,"ahkamidmagmoeh",_groupid);
// Play position is reset to 0 before actahkam is asked to switch fragments with the list built
// from code 28.
func._setpreferencestring(ba,"idPlayAhkam",BA.NumberToString(0));
Common.CallSubNew2(ba,actahkam.getObject(),"show_hide_frag",func._buildlist(ba,28,this,""));
return "";
}
/**
 * Stops the current download, deletes the partial folder for _idd, resets the label and progress
 * bar, and then clears the whole queue table, so every pending item is dropped, not only the
 * current one.
 */
public String  _l_cancel_click() throws Exception{
_downloader._canceldownload();
func._deletepath(ba,func._getinternalpath(ba)+"/abtahi/Ahkam/"+BA.NumberToString(_idd));
_l_file.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,56)));
_l_file.setTextColor(Colors.Black);
Common.CallSubDelayed(ba,this,"RefUlv");
Common.CallSubDelayed(ba,this,"delEh");
_multidownload._cleartable();
return "";
}
public String  _lab_back_click() throws Exception{
_goback();
return "";
}
public String  _ldelete_click() throws Exception{
Common.CallSubDelayed(ba,this,"hideKey");
// The label's tag is the row index set in onBindViewHolder; _list_id maps it to the item id.
LabelWrapper _l = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) Common.Sender(ba));
_idd = (int)(BA.ObjectToNumber(_list_id.Get((int)(BA.ObjectToNumber(_l.getTag())))));
// The delete dialog opens only when the item's folder holds files.
if (_hasfiles(func._getinternalpath(ba),"abtahi/Ahkam/"+BA.ObjectToString(_list_id.Get((int)(BA.ObjectToNumber(_l.getTag())))))) { 
_showdeletedialog();
 };
return "";
}
/**
 * Runs as a resumable sub so the short Sleep lets the waiting label be drawn before the layout is
 * built.
 */
public void  _onCreateView(PanelWrapper _parent) throws Exception{
new ResumableSub_onCreateView(this,_parent).resume(ba, null);
}
public String  _refreshlist() throws Exception{
Common.CallSubDelayed(ba,this,"RefUlv");
return "";
}
public String  _onkeypress(int _keycode) throws Exception{
if (_keycode==KeyCodes.KEYCODE_BACK) { 
_goback();
 };
return "";
}
/**
 * A state machine: each state sets the next one, and a return hands control back to the runtime
 * until Sleep resumes it.
 */
public static class ResumableSub_onCreateView extends BA.ResumableSub {
public ResumableSub_onCreateView(fragdownloadahkam parent,PanelWrapper _parent) {
this.parent = parent;
this._parent = _parent;
}
LabelWrapper _l2n = null;
fragdownloadahkam parent;
PanelWrapper _parent;
@Override
public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            switch (state) {
                case -1:
return;

case 0:
// Shows a waiting label, then yields briefly before building the layout.
this.state = 1;
parent._isready = true;
parent._panel = _parent;
parent._panel.setColor(-262657);
_l2n = new LabelWrapper();
_l2n.Initialize(ba,"");
parent._panel.AddView(_l2n.getObject(),0,Common.PerYToCurrent(50.0F,ba)-Common.DipToCurrent(30),Common.PerXToCurrent(100.0F,ba),Common.DipToCurrent(60));
_l2n.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)),TypefaceWrapper.STYLE_BOLD));
_l2n.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,54)));
_l2n.setGravity(Bit.Or(Gravity.CENTER,Gravity.CENTER_VERTICAL));
_l2n.setTextColor(Colors.Black);
_l2n.setTextSize(14.0F);
_l2n.setVisible(true);
// State 9 is set after Sleep is called, so the layout is built when the runtime resumes this sub.
Common.Sleep(ba,this,5);
this.state = 9;
return;

case 9:
this.state = 1;
parent._initlayout();
_l2n.setVisible(false);
// The queue is opened with the names "ahkam" and "id_ahkam", and the lists become usable from this
// point on.
parent._multidownload._initialize(ba,"ahkam","id_ahkam");
parent._list_id.Initialize();
parent._list_doaa_name.Initialize();
continue;

case 1:
this.state = 4;
// The database is opened only if it is not already open, so a later onCreateView on the same
// instance reuses it.
if (!parent._db.IsInitialized()) { 
this.state = 3;
}
continue;

case 3:
this.state = 4;
parent._db.Initialize(File.getDirInternal(),"ahkam.db",true);
continue;

case 4:
this.state = 5;
// Loads every row without a filter; states 5 and 7 loop until NextRow returns false.
parent._res = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), parent._db.ExecQuery("SELECT id,name FROM mahmoeh order by id asc"));
continue;

case 5:
this.state = 8;
if (parent._res.NextRow()) {
this.state = 7;
}
continue;

case 7:
this.state = 5;
parent._list_doaa_name.Add(parent._res.GetString("name"));
parent._list_id.Add(parent._res.GetInt("id"));
continue;

case 8:
this.state = -1;
parent._res.Close();
// The downloader receives the panel and the progress view added in _initlayout, so this step has
// to come after state 9.
parent._downloader._initialize(ba,parent,"download",parent._panel,parent._progressview,"ahkam");
parent._ime.Initialize("ime");
// Registers the search box so its keyboard action key raises ime_HandleAction.
parent._ime.AddHandleActionEvent(parent._ed_search.getObject(),ba);
continue;

default:
continue;
            }
        }
    }
}
public String  _pan_click() throws Exception{
Common.CallSubDelayed(ba,this,"hideKey");
// The panel's tag is the row index; the same index picks the id from _list_id.
PanelWrapper _p = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) Common.Sender(ba));
if (_hasfiles(func._getinternalpath(ba),"abtahi/Ahkam/"+BA.ObjectToString(_list_id.Get((int)(BA.ObjectToNumber(_p.getTag())))))) { 
_openahkam((int)(BA.ObjectToNumber(_p.getTag())));
 }else {
_multidownload._insertrow(BA.ObjectToString(_list_id.Get((int)(BA.ObjectToNumber(_p.getTag())))));
List _f = _multidownload._getallvalues();
// A size of exactly 1 means no other item was waiting, so the new one starts at once; otherwise it
// waits until _download_pakhsh moves to it.
if (_f.getSize()==1) { 
_selectfirst(_f);
 };
Common.CallSubDelayed(ba,this,"RefUlv");
 };
return "";
}
public int  _recsooreh_getitemcount() throws Exception{
// The count follows the current, possibly filtered, list, so bind indexes stay within it.
return _list_id.getSize();
}
public String  _recsooreh_onbindviewholder(PanelWrapper _holder,int _index) throws Exception{
// Children are read by position in the order onCreateViewHolder added them: holder child 0 is the
// panel and child 1 the delete label; panel child 0 is the name and child 1 the file icon.
PanelWrapper _panel1 = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _holder.GetView(0).getObject());
LabelWrapper _l_name = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _panel1.GetView(0).getObject());
LabelWrapper _l_file = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _panel1.GetView(1).getObject());
LabelWrapper _l_del = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _holder.GetView(1).getObject());
_panel1.setTag(_index);
_panel1.setElevation(Common.DipToCurrent(2));
// Queued items get a different panel background from the others.
if (_multidownload._rowexists(BA.ObjectToString(_list_id.Get(_index)))) { 
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_panel1.getObject())),-3276839,-1712394514,25.0F);
 }else {
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_panel1.getObject())),Colors.White,-1712394514,25.0F);
 };
func._setsinglelineellipsize(ba,_l_name,"END");
_l_name.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
// Shows the id and the name together, for example id 12 appears as "12- " followed by its name.
_l_name.setText(BA.ObjectToCharSequence(BA.ObjectToString(_list_id.Get(_index))+"- "+BA.ObjectToString(_list_doaa_name.Get(_index))));
_l_name.setGravity(Bit.Or(Gravity.RIGHT,Gravity.CENTER_VERTICAL));
_l_name.setTextColor(Colors.Black);
_l_name.setTextSize(14.0F);
_l_del.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(61944))));
_l_del.setTypeface(TypefaceWrapper.getFONTAWESOME());
_l_del.setGravity(Bit.Or(Gravity.CENTER,Gravity.CENTER_VERTICAL));
_l_del.setTextSize(25.0F);
_l_del.setTag(_index);
_l_file.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(61677))));
_l_file.setTypeface(TypefaceWrapper.getFONTAWESOME());
_l_file.setGravity(Bit.Or(Gravity.CENTER,Gravity.CENTER_VERTICAL));
_l_file.setTextSize(25.0F);
func._color_border(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_l_file.getObject())),Colors.Transparent,Common.DipToCurrent(10));
// Icon and delete-button colors show whether the item's folder holds files.
if (_hasfiles(func._getinternalpath(ba),"abtahi/Ahkam/"+BA.ObjectToString(_list_id.Get(_index)))) { 
_l_file.setTextColor(-13331728);
func._setcolorstatebackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_l_del.getObject())),Colors.Transparent,2113863680,Common.DipToCurrent(10),1,Colors.Red);
_l_del.setTextColor(-3254679);
 }else {
_l_file.setTextColor(-4013631);
func._setcolorstatebackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_l_del.getObject())),Colors.Transparent,-4013631,Common.DipToCurrent(10),1,-4013631);
_l_del.setTextColor(-4013631);
 };
_panel1.setHeight(Common.DipToCurrent(60));
// The holder height is the panel top of 5dip plus its 60dip height plus a 10dip gap, giving 75dip.
_holder.setHeight(_panel1.getTop()+_panel1.getHeight()+Common.DipToCurrent(10));
return "";
}
/**
 * The event prefixes tie row clicks to _pan_click and delete-label clicks to _ldelete_click.
 */
public String  _recsooreh_oncreateviewholder(PanelWrapper _holder,int _viewtype) throws Exception{
PanelWrapper _panel1 = new PanelWrapper();
_panel1.Initialize(ba,"pan");
LabelWrapper _l_name = new LabelWrapper();
LabelWrapper _l_del = new LabelWrapper();
LabelWrapper _l_file = new LabelWrapper();
_l_name.Initialize(ba,"");
_l_del.Initialize(ba,"lDelete");
_l_file.Initialize(ba,"");
// The panel starts at 5%x plus 70dip and spans 90%x minus 70dip, so it ends at 95%x; on a
// 400-pixel screen at density 1 that is x=90 with width 290, ending at 380.
_holder.AddView(_panel1.getObject(),Common.PerXToCurrent(5.0F,ba)+Common.DipToCurrent(70),Common.DipToCurrent(5),Common.PerXToCurrent(90.0F,ba)-Common.DipToCurrent(70),Common.DipToCurrent(60));
_panel1.AddView(_l_name.getObject(),Common.DipToCurrent(60),0,_panel1.getWidth()-Common.DipToCurrent(80),Common.DipToCurrent(60));
_panel1.AddView(_l_file.getObject(),Common.DipToCurrent(5),Common.DipToCurrent(5),Common.DipToCurrent(40),Common.DipToCurrent(50));
// The delete label sits at the 5%x margin and is 60dip wide, leaving a 10dip gap before the panel.
_holder.AddView(_l_del.getObject(),Common.PerXToCurrent(5.0F,ba),Common.DipToCurrent(5),Common.DipToCurrent(60),Common.DipToCurrent(60));
return "";
}
public String  _refulv() throws Exception{
// Redraws every row so queue highlights and file icons show the latest state.
_recsooreh.getAdapter2().NotifyDataSetChanged();
_recsooreh.getAdapter2().NotifyItemRemoved(0);
return "";
}
public String  _selectfirst(List _e) throws Exception{
// The queue values are ids, and the first one is converted to an int before being passed to
// _selectdoaa.
_selectdoaa((int) (BA.ObjectToNumber(_e.Get(0))));
return "";
}
public String  _showdeletedialog() throws Exception{
MaterialDialogBuilderWrapper _mb = new MaterialDialogBuilderWrapper();
// The "Dialog" prefix sends button presses to _dialog_buttonpressed, which acts on _idd as it was
// set before the dialog opened.
_mb.Initialize(ba,"Dialog");
_mb.Title(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,58)));
_mb.Content(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,59)));
_mb.PositiveText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,30))).NegativeText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,29)));
_mb.Typeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)),TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
_mb.BackgroundColor(Colors.White);
_mb.ItemsColor(Colors.Black);
_mb.NegativeColor(Colors.Red);
_mb.NeutralColor(Colors.Red);
_mb.PositiveColor(Colors.Red);
_mb.ButtonRippleColor(Colors.Black);
_mb.TitleColor(Colors.Black);
_mb.ContentColor(Colors.Black);
_mb.ContentGravity(MaterialDialogBuilderWrapper.GRAVITY_START);
_mb.TitleGravity(MaterialDialogBuilderWrapper.GRAVITY_START);
_mb.ButtonsGravity(MaterialDialogBuilderWrapper.GRAVITY_START);
_mb.Show();
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// The sender is stored first so Sender works inside the called sub; names are compared in upper
// case, and any other name returns SubNotFound.
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "DELEH"))
	return _deleh();
if (BA.fastSubCompare(sub, "HIDEKEY"))
	return _hidekey();
if (BA.fastSubCompare(sub, "REFULV"))
	return _refulv();
return BA.SubDelegator.SubNotFound;
}
}
