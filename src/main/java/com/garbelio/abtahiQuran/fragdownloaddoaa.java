/*
 * Builds a screen that lists doaa entries from a local SQLite table, filters them by name as the
 * user types, queues downloads, opens entries that are already downloaded and deletes their
 * downloaded folders. _onCreateView stores the host panel, shows a loading label, then calls
 * setupViews and loads the parallel lists _list_id and _list_doaa_name, both indexed by row
 * position. A tap on a row that is not downloaded adds its id to the _multidownloader queue. The
 * head of that queue goes to _downloader through _selectdoaa, and _download_pakhsh pops each
 * finished id and starts the next one. List redraws are posted as "RefUlv" through CallSubDelayed,
 * and callSub dispatches those delayed calls.
 */
package com.garbelio.abtahiQuran;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import com.aghajari.rv.Amir_RecyclerView;

/**
 * A B4A class: each instance gets its own BA context, and events named by prefix (pan, lDelete,
 * Dialog, ime) reach the matching underscore methods below.
 */
public class fragdownloaddoaa
    extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Static, so it is filled once by the first instance and shared by every later one.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            // The BA context is created only on the first call, so a repeated _initialize keeps
            // the existing context.
            ba = new anywheresoftware.b4a.BA(_ba, this, htSubs, "com.garbelio.abtahiQuran.fragdownloaddoaa");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }

        }
        // Both branches run _class_globals, which creates the field objects before any view or
        // list is used.
        if (BA.isShellModeRuntimeCheck(ba)) {
            this.getClass().getMethod("_class_globals", fragdownloaddoaa.class).invoke(this, new Object[]{null});
        }
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

    public String setupViews() throws Exception{
// Needs _panel to be set already; _onCreateView assigns it before calling this method.
_panel.LoadLayout("doawnloadall",ba);
func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lab_back.getObject()))),(int) (864015281),(int) (-2008245637),(float) (16));
_ed_search.RequestFocus();
_ed_search.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_ed_search.setHint(func._getlocalizedmapvalue(ba,(int) (64)));
_label1.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (162))));
_l_file.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (56))));
_ed_search.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
_label1.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)),(int) (1)));
_l_file.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_l_cancel.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (-1427181842),(float) (5));
// The progress view is built in code, not by the layout, so it is added to _panel by hand just
// below _l_file.
_progressview.Initialize(ba,"");
// Centred with equal margins of 7%x+40dip on each side, e.g. on a 400dip-wide screen at density 1:
// left = 28+40 = 68 and width = 400-2*68 = 264.
_panel.AddView((android.view.View)(_progressview.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),ba)+anywheresoftware.b4a.keywords.Common.DipToCurrent(40)),(int) (_l_file.getTop()+_l_file.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent(5)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),ba)+anywheresoftware.b4a.keywords.Common.DipToCurrent(40))*2),anywheresoftware.b4a.keywords.Common.DipToCurrent(40));
_progressview.SetProgressColor((int) (-16711915));
_progressview.SetProgressTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_progressview.SetProgressTextSize(40);
_progressview.SetUnreachedBarColor((int) (-1427181842));
// Starts empty; _deleh puts it back to 0 after a cancel or when the queue runs out.
_progressview.SetProgress((int) (0));
return "";
	}
	public anywheresoftware.b4a.keywords.Common __c = null;
	public Amir_RecyclerView _recsooreh = null;
	public anywheresoftware.b4a.sql.SQL _database = null;
	public anywheresoftware.b4a.sql.SQL.ResultSetWrapper _cursor = null;
	public anywheresoftware.b4a.objects.collections.List _list_id = null;
	public anywheresoftware.b4a.objects.collections.List _list_doaa_name = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lab_search = null;
	public de.amberhome.objects.appcompat.ACEditTextWrapper _ed_search = null;
	public anywheresoftware.b4a.objects.IME _keyboard = null;
	public anywheresoftware.b4a.objects.PanelWrapper _panel = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lab_back = null;
	public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
	public ehsan.narmani.progressnumberview.EN_ProgressNumberView _progressview = null;
	public anywheresoftware.b4a.objects.LabelWrapper _l_file = null;
	public downloadalldoaa _downloader = null;
	/**
	 * Row position, not doaa id, saved by _ldelete_click so that _dialog_buttonpressed knows which
	 * folder to delete.
	 */
	public int _selectedindex = 0;
	public anywheresoftware.b4a.objects.LabelWrapper _l_cancel = null;
	public multidownload _multidownloader = null;
	/**
	 * Set to True as soon as _onCreateView starts.
	 */
	public boolean _viewcreated = false;
	public b4a.example.dateutils dateUtils = null;
	public MainActivity mainModule = null;
	public menu menuModule = null;
	public support supportModule = null;
	public starter starterModule = null;
	public actahkam ahkamActivity = null;
	public actbialogy bialogyActivity = null;
	public actbook bookActivity = null;
	public actdayspeech daySpeechActivity = null;
	public actdoaa doaaActivity = null;
	public actfilm filmActivity = null;
	public actguide guideActivity = null;
	public actmatni matniActivity = null;
	public actnotific notificActivity = null;
	public actquran quranActivity = null;
	public actsearch searchActivity = null;
	public actsetting settingActivity = null;
	public actspeech speechActivity = null;
	public firebasemessaging firebaseService = null;
	public func funcModule = null;
	public myservice myService = null;
	public playserviceahkam playAhkamService = null;
	public playservicebio playBioService = null;
	public playservicebook playBookService = null;
	public playservicedoaa playDoaaService = null;
	public playserviceds playDsService = null;
	public playservicematn playMatniService = null;
	public playservicequran playQuranService = null;
	public playservicequs playQusService = null;
	public playservicespeech playSpeechService = null;
	public playsrds playSrdsService = null;
	public urls urlsModule = null;
	public xuiviewsutils xuiViewsUtils = null;
	public String  _pan_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
anywheresoftware.b4a.objects.collections.List _mlist = null;
// Posted, so the keyboard hides after this click handler has returned.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"hideKey");
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
// The tapped holder panel carries its row position as its tag, set in _recsooreh_onbindviewholder.
_pan.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
// A row counts as downloaded when abtahi/doaa/<id>/1.mp3 exists under the internal path, e.g. tag
// 3 with _list_id[3] = 12 checks abtahi/doaa/12/1.mp3.
if (anywheresoftware.b4a.keywords.Common.File.Exists(func._getinternalpath(ba),"abtahi/doaa/"+BA.ObjectToString(_list_id.Get((int)(BA.ObjectToNumber(_pan.getTag()))))+"/1.mp3")) {
_opendoaa((int) (BA.ObjectToNumber(_pan.getTag())));
 }else {
// The queue is keyed by the doaa id as a string, not by row position, so entries stay valid when a
// search reorders the list.
_multidownloader._insertrow(BA.ObjectToString(_list_id.Get((int)(BA.ObjectToNumber(_pan.getTag())))));
_mlist = new anywheresoftware.b4a.objects.collections.List();
_mlist = _multidownloader._getallvalues();
 // the first queued item starts downloading right away
if (_mlist.getSize()==1) { 
_selectfirstdoaa(_mlist);
 };
// Redraws so the newly queued row takes the queued background.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"RefUlv");
 };
return "";
}
public int  _recsooreh_getitemcount() throws Exception{
// Follows _list_id, so the list shrinks or grows when _ed_search_textchanged refills it.
return _list_id.getSize();
}
public String  _recsooreh_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _itemview,int _index) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _hoder = null;
anywheresoftware.b4a.objects.LabelWrapper _labtitle = null;
anywheresoftware.b4a.objects.LabelWrapper _ldelete = null;
anywheresoftware.b4a.objects.LabelWrapper _lplay = null;
_hoder = new anywheresoftware.b4a.objects.PanelWrapper();
// Child order follows _recsooreh_oncreateviewholder, so here _ldelete is the holder's second child
// (created there as _lplay), and _lplay is the item view's second child, the label with the
// lDelete event.
_hoder.setObject((android.view.ViewGroup)(_itemview.GetView((int) (0)).getObject()));
_labtitle = new anywheresoftware.b4a.objects.LabelWrapper();
_labtitle.setObject((android.widget.TextView)(_hoder.GetView((int) (0)).getObject()));
_ldelete = new anywheresoftware.b4a.objects.LabelWrapper();
_ldelete.setObject((android.widget.TextView)(_hoder.GetView((int) (1)).getObject()));
_lplay = new anywheresoftware.b4a.objects.LabelWrapper();
_lplay.setObject((android.widget.TextView)(_itemview.GetView((int) (1)).getObject()));
// The row position becomes the tag that _pan_click reads back as the index into _list_id.
_hoder.setTag((Object)(_index));
_hoder.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
 // rows already queued for download get a different background
if (_multidownloader._rowexists(BA.ObjectToString(_list_id.Get(_index)))==anywheresoftware.b4a.keywords.Common.True) { 
func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_hoder.getObject()))),(int) (-3276839),(int) (-1712394514),(float) (25));
 }else {
func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_hoder.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.White,(int) (-1712394514),(float) (25));
 };
func._setsinglelineellipsize(ba,_labtitle,"END");
_labtitle.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
// Shows "id- name", e.g. id 12 gives "12- " followed by the name.
_labtitle.setText(BA.ObjectToCharSequence(BA.ObjectToString(_list_id.Get(_index))+"- "+BA.ObjectToString(_list_doaa_name.Get(_index))));
_labtitle.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_labtitle.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_labtitle.setTextSize((float) (14));
_lplay.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf1f8))));
_lplay.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME());
_lplay.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lplay.setTextSize((float) (25));
// Tags the lDelete-event label with the row position; _ldelete_click reads it through Sender.
_lplay.setTag((Object)(_index));
_ldelete.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf0ed))));
_ldelete.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME());
_ldelete.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_ldelete.setTextSize((float) (25));
func._color_border(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_ldelete.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
// Same 1.mp3 test as _pan_click; downloaded rows get the stronger glyph colors, others the muted
// ones.
if (anywheresoftware.b4a.keywords.Common.File.Exists(func._getinternalpath(ba),"abtahi/doaa/"+BA.ObjectToString(_list_id.Get(_index))+"/1.mp3")) {
_ldelete.setTextColor((int) (-13331728));
func._setcolorstatebackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lplay.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (2113863680),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),(int) (1),anywheresoftware.b4a.keywords.Common.Colors.Red);
_lplay.setTextColor((int) (-3254679));
 }else {
_ldelete.setTextColor((int) (-4013631));
func._setcolorstatebackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lplay.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (-4013631),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (1),(int) (-4013631));
_lplay.setTextColor((int) (-4013631));
 };
_hoder.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
// The item height is the holder top (5dip) + 60dip + 10dip, i.e. 75dip per row.
_itemview.setHeight((int) (_hoder.getTop()+_hoder.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
return "";
}
public String  _recsooreh_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _itemview,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _hoder = null;
anywheresoftware.b4a.objects.LabelWrapper _labtitle = null;
anywheresoftware.b4a.objects.LabelWrapper _ldelete = null;
anywheresoftware.b4a.objects.LabelWrapper _lplay = null;
_hoder = new anywheresoftware.b4a.objects.PanelWrapper();
// The "pan" prefix sends clicks on the holder panel to _pan_click.
_hoder.Initialize(ba,"pan");
_labtitle = new anywheresoftware.b4a.objects.LabelWrapper();
_ldelete = new anywheresoftware.b4a.objects.LabelWrapper();
_lplay = new anywheresoftware.b4a.objects.LabelWrapper();
_labtitle.Initialize(ba,"");
// The "lDelete" prefix sends clicks on this label to _ldelete_click.
_ldelete.Initialize(ba,"lDelete");
_lplay.Initialize(ba,"");
// The holder spans from 5%x+70dip to 95%x, e.g. on 400dip: left 90, width 360-70 = 290, right edge
// 380.
_itemview.AddView((android.view.View)(_hoder.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
// The title starts 60dip into the holder and stops 20dip short of its right edge, leaving the left
// strip for the glyph label.
_hoder.AddView((android.view.View)(_labtitle.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)),(int) (0),(int) (_hoder.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
_hoder.AddView((android.view.View)(_lplay.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
// Placed in the item view itself, in the band from 5%x to 5%x+60dip, 10dip left of the holder.
_itemview.AddView((android.view.View)(_ldelete.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
return "";
}
public String  _refulv() throws Exception{
// Redraws every row, so backgrounds and glyph colors are recomputed from the current queue and
// files.
_recsooreh.getAdapter2().NotifyDataSetChanged();
_recsooreh.getAdapter2().NotifyItemRemoved((int) (0));
return "";
}
public String  _selectdoaa(int _selindex) throws Exception{
// The downloader gets the doaa id, the same value stored in the queue.
_downloader._downloadpart(_selindex);
// _selindex is a doaa id taken from the queue, not a row position. The name is read from the
// database, so the id need not be in the current, possibly filtered, _list_id.
_l_file.setText(BA.ObjectToCharSequence(_database.ExecQuerySingleResult2("SELECT name FROM doaa where idindex = ?",new String[]{BA.NumberToString(_selindex)})));
// Red marks the label as showing the item now downloading; black is set again on cancel or when
// the queue empties.
_l_file.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
return "";
}
public String  _ed_search_textchanged(String _oldtext,String _newtext) throws Exception{
// The lists are initialized only at the end of _onCreateView's setup, so text changes before then
// are ignored.
if (_list_id.IsInitialized()) {
_list_id.Clear();
_list_doaa_name.Clear();
// The text is bound as a parameter inside %...%, so an empty search matches every row with a
// non-null name, in id order.
_cursor.setObject((android.database.Cursor)(_database.ExecQuery2("SELECT idindex,name FROM doaa where name LIKE ?  order by idindex asc",new String[]{"%"+_newtext+"%"})));
while (_cursor.NextRow()) {
_list_doaa_name.Add((Object)(_cursor.GetString("name")));
_list_id.Add((Object)(_cursor.GetInt("idindex")));
 }
;
// The shared cursor is closed after each use, so it can be reused by the next search.
_cursor.Close();
// Posted after the lists are refilled, so the adapter redraws from the new contents.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"RefUlv");
 };
return "";
}
public String  _show_dialog() throws Exception{
de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _dialog1 = null;
_dialog1 = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
// The "Dialog" prefix sends the button result to _dialog_buttonpressed.
_dialog1.Initialize(ba,"Dialog");
_dialog1.Title(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (58))));
_dialog1.Content(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (59))));
// The localized positive and negative labels map to ACTION_POSITIVE and ACTION_NEGATIVE in the
// button handler.
_dialog1.PositiveText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (30)))).NegativeText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (29))));
_dialog1.Typeface((android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba))),(android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba))));
_dialog1.BackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_dialog1.ItemsColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_dialog1.NegativeColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
_dialog1.NeutralColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
_dialog1.PositiveColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
_dialog1.ButtonRippleColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_dialog1.TitleColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_dialog1.ContentColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_dialog1.ContentGravity(de.amberhome.materialdialogs.MaterialDialogBuilderWrapper.GRAVITY_START);
_dialog1.TitleGravity(de.amberhome.materialdialogs.MaterialDialogBuilderWrapper.GRAVITY_START);
_dialog1.ButtonsGravity(de.amberhome.materialdialogs.MaterialDialogBuilderWrapper.GRAVITY_START);
_dialog1.Show();
return "";
}
public boolean  _ime_handleaction() throws Exception{
// Hides the keyboard through a delayed call, like the other handlers, so it happens after the
// event returns.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"hideKey");
return anywheresoftware.b4a.keywords.Common.True;
}
public String  _deleh() throws Exception{
// Run by a delayed "delEh" call from _l_cancel_click and from _download_pakhsh when the queue is
// empty.
_progressview.SetProgress((int) (0));
return "";
}
public String  _initialize(anywheresoftware.b4a.BA ba) throws Exception{
// Must run before anything else, since it creates ba and the field objects.
innerInitialize(ba);
return "";
}
public String  _class_globals() throws Exception{
// Only empty wrappers are created here; views get real objects from the layout or from setupViews,
// and the lists are initialized in _onCreateView.
_recsooreh = new Amir_RecyclerView();
_database = new anywheresoftware.b4a.sql.SQL();
_cursor = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
_list_id = new anywheresoftware.b4a.objects.collections.List();
_list_doaa_name = new anywheresoftware.b4a.objects.collections.List();
_lab_search = new anywheresoftware.b4a.objects.LabelWrapper();
_ed_search = new de.amberhome.objects.appcompat.ACEditTextWrapper();
_keyboard = new anywheresoftware.b4a.objects.IME();
_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_lab_back = new anywheresoftware.b4a.objects.LabelWrapper();
_label1 = new anywheresoftware.b4a.objects.LabelWrapper();
_progressview = new ehsan.narmani.progressnumberview.EN_ProgressNumberView();
_l_file = new anywheresoftware.b4a.objects.LabelWrapper();
_downloader = new downloadalldoaa();
_selectedindex = 0;
_l_cancel = new anywheresoftware.b4a.objects.LabelWrapper();
_multidownloader = new multidownload();
_viewcreated = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public String  _l_cancel_click() throws Exception{
// The current transfer is stopped before the queue is cleared.
_downloader._canceldownload();
_l_file.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (56))));
_l_file.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"RefUlv");
// Posted like RefUlv, so the progress reset runs after this handler returns.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"delEh");
// This runs right away, before the posted RefUlv, so the redraw already sees an empty queue and
// shows every row as not queued.
_multidownloader._cleartable();
return "";
}
public String  _lab_back_click() throws Exception{
_closefragment();
return "";
}
public void  _onCreateView(final anywheresoftware.b4a.objects.PanelWrapper _panel) throws Exception{
// Runs as a resumable sub, so the Sleep inside can give control back to the message loop.
ResumableSub_onCreateView rsub = new ResumableSub_onCreateView(this,_panel);
rsub.resume(ba, null);
}
// Shows a loading label, yields briefly, then builds the views and fills the list from the database
public static class ResumableSub_onCreateView extends BA.ResumableSub {
public ResumableSub_onCreateView(fragdownloaddoaa parent,anywheresoftware.b4a.objects.PanelWrapper _panel) {
this.parent = parent;
this._panel = _panel;
}
fragdownloaddoaa parent;
anywheresoftware.b4a.objects.PanelWrapper _panel;
anywheresoftware.b4a.objects.LabelWrapper _lab = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each case is one step; returning leaves the state saved for the next resume, and state -1
    // ends the sub.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Stores the host panel before anything else, because setupViews loads its layout into
// parent._panel.
parent._viewcreated = anywheresoftware.b4a.keywords.Common.True;
parent._panel = _panel;
parent._panel.setColor((int) (-262657));
_lab = new anywheresoftware.b4a.objects.LabelWrapper();
_lab.Initialize(ba,"");
// A full-width loading label, vertically centred: top = 50%y-30dip, height 60dip.
parent._panel.AddView((android.view.View)(_lab.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
_lab.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)),(int) (1)));
_lab.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (54))));
_lab.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lab.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lab.setTextSize((float) (14));
_lab.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Sleep returns to the message loop so the loading label can be drawn; the sub resumes in case 9.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (5));
this.state = 9;
return;
case 9:
this.state = 1;
parent.setupViews();
_lab.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The queue needs to exist before any row is bound, because binding calls _rowexists.
parent._multidownloader._initialize(ba,"doaa","id_doaa");
// The lists are initialized here, which also turns on the guard in _ed_search_textchanged.
parent._list_id.Initialize();
parent._list_doaa_name.Initialize();
break;

case 1:
this.state = 4;
// The database is opened only once; later views reuse the open connection.
if (parent._database.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
// Opens quransooreh.db in the internal directory; the True argument lets SQL create the file if it
// is missing.
parent._database.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"quransooreh.db",anywheresoftware.b4a.keywords.Common.True);
break;

case 4:
this.state = 5;
parent._cursor.setObject((android.database.Cursor)(parent._database.ExecQuery("SELECT idindex,name FROM doaa order by idindex asc")));
break;

case 5:
this.state = 8;
// Loops between cases 5 and 7, one row per pass, until NextRow returns False.
if (parent._cursor.NextRow()) {
this.state = 7;
}
break;

case 7:
this.state = 5;
parent._list_doaa_name.Add((Object)(parent._cursor.GetString("name")));
// Name and id are added together, so both lists keep the same length and row order.
parent._list_id.Add((Object)(parent._cursor.GetInt("idindex")));
break;

case 8:
this.state = -1;
parent._cursor.Close();
// The downloader gets the "download" event prefix plus the panel and progress view it drives.
parent._downloader._initialize(ba,parent,"download",parent._panel,parent._progressview,"doaa");
parent._keyboard.Initialize("ime");
// Hooks the search box's keyboard action to the "ime" prefix, i.e. _ime_handleaction.
parent._keyboard.AddHandleActionEvent((android.view.View)(parent._ed_search.getObject()),ba);
break;

            }
        }
    }
}
public String  _closefragment() throws Exception{
 // with an empty search box the fragment closes, otherwise the search is cleared
if ((_ed_search.getText()).equals("")) { 
if (_downloader.IsInitialized()) { 
// Checked first, so closing before the downloader was initialized does not call into it.
_downloader._canceldownload();
 };
// Hands the screen back to actdoaa's show_hide_frag with a list built from code 11, this instance
// and an empty string.
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(actdoaa.getObject()),"show_hide_frag",func._buildlist(ba,(int) (11),this,""));
 }else {
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"hideKey");
// Setting the text to empty fires _ed_search_textchanged, which reloads the full list.
_ed_search.setText(BA.ObjectToCharSequence(""));
 };
return "";
}
public String  _ldelete_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _ldelete = null;
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"hideKey");
_ldelete = new anywheresoftware.b4a.objects.LabelWrapper();
_ldelete.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
// Only a row whose 1.mp3 exists prompts for deletion; taps on other rows do nothing.
if (anywheresoftware.b4a.keywords.Common.File.Exists(func._getinternalpath(ba),"abtahi/doaa/"+BA.ObjectToString(_list_id.Get((int)(BA.ObjectToNumber(_ldelete.getTag()))))+"/1.mp3")) { 
// The row position is kept, not the id, and is read back when the dialog returns.
_selectedindex = (int) (BA.ObjectToNumber(_ldelete.getTag()));
_show_dialog();
 };
return "";
}
public String  _opendoaa(int _indx) throws Exception{
// A queued entry is not opened; a localized toast is shown instead.
if (_multidownloader._rowexists(BA.ObjectToString(_list_id.Get(_indx)))==anywheresoftware.b4a.keywords.Common.True) { 
func._showtoast(ba,func._getlocalizedmapvalue(ba,(int) (249)));
 }else {
// The name and id are saved as preferences before actdoaa is asked to switch, using code 13.
func._setpreferencestring(ba,"NameDoaa",BA.ObjectToString(_list_doaa_name.Get(_indx)));
func._setpreferencestring(ba,"idDoaa",BA.ObjectToString(_list_id.Get(_indx)));
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(actdoaa.getObject()),"show_hide_frag",func._buildlist(ba,(int) (13),this,""));
 };
return "";
}
public String  _selectfirstdoaa(anywheresoftware.b4a.objects.collections.List _mlist) throws Exception{
// The queue values must be numeric doaa ids, since element 0 is converted with ObjectToNumber.
_selectdoaa((int) (BA.ObjectToNumber(_mlist.Get((int) (0)))));
return "";
}
public String  _hidekey() throws Exception{
_keyboard.HideKeyboard(ba);
return "";
}
public String  _download_pakhsh(int _pkhsh) throws Exception{
anywheresoftware.b4a.objects.collections.List _mlist = null;
// Removes the finished id from the queue first, so element 0 of the remaining list is the next
// item.
_multidownloader._deleterow(BA.NumberToString(_pkhsh));
_mlist = new anywheresoftware.b4a.objects.collections.List();
_mlist = _multidownloader._getallvalues();
 // continue with the next queued item, or reset the status when the queue is empty
if (_mlist.getSize()>0) { 
_selectfirstdoaa(_mlist);
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"RefUlv");
 }else {
// Restores the idle text and color that setupViews first set.
_l_file.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (56))));
_l_file.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"RefUlv");
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"delEh");
 };
return "";
}
public String  _scheduleref() throws Exception{
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"RefUlv");
return "";
}
public String  _handlekey(int _key) throws Exception{
// Any key other than Back is ignored here.
if (_key == anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) {
_closefragment();
 };
return "";
}
public String  _dialog_buttonpressed(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog,String _action) throws Exception{
// switchObjectToInt gives 0 for positive and 1 for negative; any other action matches neither case
// and only falls through.
switch (BA.switchObjectToInt(_action,de.amberhome.materialdialogs.MaterialDialogWrapper.ACTION_POSITIVE,de.amberhome.materialdialogs.MaterialDialogWrapper.ACTION_NEGATIVE)) {
case 0: {
_dialog.Dismiss();
// Deletes the whole abtahi/doaa/<id> folder, with the id found by looking up the saved position in
// the current _list_id.
func._deletepath(ba,func._getinternalpath(ba)+"/abtahi/doaa/"+BA.ObjectToString(_list_id.Get(_selectedindex)));
// The redraw turns the row's glyphs back to the not-downloaded colors, because 1.mp3 no longer
// exists.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"RefUlv");
 break; }
case 1: {
_dialog.Dismiss();
 break; }
}
;
return "";
}

@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
	// Stores the sender so that Sender calls inside the dispatched sub can read it.
	BA.senderHolder.set(sender);
	// Handles only the three subs posted by name in this class, matched case-insensitively by
	// their upper-case form.
	if (BA.fastSubCompare(sub, "DELEH"))
		return _deleh();
	if (BA.fastSubCompare(sub, "HIDEKEY"))
		return _hidekey();
	if (BA.fastSubCompare(sub, "REFULV"))
		return _refulv();
	// Any other name returns SubNotFound, so the framework looks up the method itself.
	return BA.SubDelegator.SubNotFound;
}
}
