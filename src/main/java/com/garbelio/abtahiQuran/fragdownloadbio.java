/*
 * Drives a screen that lists three downloadable items, queues downloads when rows are tapped and
 * deletes downloaded items after a confirmation dialog. onCreateView shows a loading label, then
 * builds the layout, the queue helper, the download helper and two parallel lists: ids 1 to 3 and
 * their localized names. Tapping a row adds its id to the multidownload queue, and the first
 * queued id is handed to selectitem to start. Each finished download reaches download_pakhsh,
 * which removes that id and starts the next one. Whether an item is on disk is judged by
 * abtahi/bialogy/<id>/1.mp3 under the internal path, and RefUlv redraws the rows to match the
 * queue and the files.
 */
package com.garbelio.abtahiQuran;

import android.view.ViewGroup;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;

import java.lang.reflect.Method;
import java.util.HashMap;

public class fragdownloadbio extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Map of sub names to methods, filled by reflection on first initialization and shared by
     * every instance through the static field.
     */
    private static HashMap<String, Method> htSubs;
	// Shows a loading label, waits briefly, then builds the layout and the data lists.
	public static class ResumableSub_onCreateView extends BA.ResumableSub {
		
		/**
		 * Keeps the owning instance so each state can reach its fields, and keeps the panel the
		 * view will be built into.
		 */
		public ResumableSub_onCreateView(fragdownloadbio parent,anywheresoftware.b4a.objects.PanelWrapper _parent) {
			this.parent = parent;
			this._parent = _parent;
		}
		fragdownloadbio parent;
		anywheresoftware.b4a.objects.PanelWrapper _parent;
		/**
		 * Kept as a field rather than a local so that state 1, which runs after the sleep, can
		 * still hide the same label.
		 */
		anywheresoftware.b4a.objects.LabelWrapper _l2n = null;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

			// Each state sets state to -1 before it does any work, so an exception or a finished
			// branch leaves the loop at case -1 instead of repeating.
			while (true) {
				switch (state) {
					case -1:
						return;

					case 0:
						this.state = -1;
						parent._initialized = true;
						parent._panel = _parent;
						parent._panel.setColor(0xfffbfdff);
						_l2n = new anywheresoftware.b4a.objects.LabelWrapper();
						_l2n.Initialize(ba,"");
						// Top is 50%y minus 30dip and height is 60dip, so the label is centred on
						// the middle of the screen; at density 1 on an 800px-tall screen it spans
						// 370 to 430.
						parent._panel.AddView((android.view.View)(_l2n.getObject()),(int) (0),Common.PerYToCurrent((float) (50),ba)-Common.DipToCurrent((int) (30)),Common.PerXToCurrent((float) (100),ba),Common.DipToCurrent((int) (60)));
						_l2n.setTypeface(Common.Typeface.CreateNew(Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)),Common.Typeface.STYLE_BOLD));
						_l2n.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (54))));
						_l2n.setGravity(Common.Bit.Or(Common.Gravity.CENTER,Common.Gravity.CENTER_VERTICAL));
						_l2n.setTextColor(Common.Colors.Black);
						_l2n.setTextSize((float) (14));
						_l2n.setVisible(Common.True);
						// Sleep schedules resume after 5 ms, and returning here lets the loading
						// label draw before the layout load in state 1.
						Common.Sleep(ba,this,(int) (5));
						this.state = 1;
						return;
					case 1:
						this.state = -1;
						// Must run before download is initialized, because initlayout is what sets
						// up the progress view passed to it below.
						parent._initlayout();
						_l2n.setVisible(Common.False);
						parent._multidownload._initialize(ba,"bio","id_bio");
						parent._list_id.Initialize();
						parent._list_bio_name.Initialize();
						// _list_id and _list_bio_name are parallel, so position i in one matches
						// position i in the other; binding, selectitem and the dialog all rely on
						// that alignment.
						parent._list_id.Add((Object)(1));
						parent._list_id.Add((Object)(2));
						parent._list_id.Add((Object)(3));
						parent._list_bio_name.AddAll(Common.ArrayToList(new String[]{func._getlocalizedmapvalue(ba,(int) (320)),func._getlocalizedmapvalue(ba,(int) (321)),func._getlocalizedmapvalue(ba,(int) (322))}));
						// Given this object as the event target with the prefix "download", so
						// events from the download helper arrive as download_* subs such as
						// download_pakhsh.
						parent._download._initialize(ba,parent,"download",parent._panel,parent._progressview);
						// Routes the search field's keyboard action to ime_handleaction.
						parent._ime.Initialize("ime");
						parent._ime.AddHandleActionEvent(parent._ed_search.getObject(),ba);

						break;

					default:
						break;
				}
			}
		}
	}
	
public anywheresoftware.b4a.keywords.Common __c = null;
public b4a.example.dateutils _dateutils;
public MainActivity _main;
public menu _menu;
public support _support;
public starter _starter;
public actahkam _actahkam;
public actbialogy _actbialogy;
public actbook _actbook;
public actdayspeech _actdayspeech;
public actdoaa _actdoaa;
public actfilm _actfilm;
public actguide _actguide;
public actmatni _actmatni;
public actnotific _actnotific;
public actquran _actquran;
public actsearch _actsearch;
public actsetting _actsetting;
public actspeech _actspeech;
public firebasemessaging _firebasemessaging;
public func _func;
public myservice _myservice;
public playserviceahkam _playserviceahkam;
public playservicebio _playservicebio;
public playservicebook _playservicebook;
public playservicedoaa _playservicedoaa;
public playserviceds _playserviceds;
public playservicematn _playservicematn;
public playservicequran _playservicequran;
public playservicequs _playservicequs;
public playservicespeech _playservicespeech;
public playsrds _playsrds;
public urls _urls;
public xuiviewsutils _xuiviewsutils;
public com.aghajari.rv.Amir_RecyclerView _recsooreh;
public anywheresoftware.b4a.objects.LabelWrapper _lab_search;
public de.amberhome.objects.appcompat.ACEditTextWrapper _ed_search;
public anywheresoftware.b4a.objects.IME _ime;
public anywheresoftware.b4a.objects.PanelWrapper _panel;
public anywheresoftware.b4a.objects.LabelWrapper _lab_back;
public anywheresoftware.b4a.objects.LabelWrapper _label1;
public ehsan.narmani.progressnumberview.EN_ProgressNumberView _progressview;
public anywheresoftware.b4a.objects.LabelWrapper _l_file;
public download2bialogy _download;
public int _selected = 0;
public anywheresoftware.b4a.objects.LabelWrapper _l_cancel;
public multidownload _multidownload;
public anywheresoftware.b4a.objects.collections.List _list_id;
public anywheresoftware.b4a.objects.collections.List _list_bio_name;
public boolean _initialized = false;

/**
 * Creates the BA only once, since it is guarded by ba == null, and loads the sub map only for the
 * first instance. It then runs class_globals either by reflection in shell mode or through
 * raiseEvent2.
 */
private void innerInitialize(BA _ba) throws Exception {
if (ba == null) {
ba = new BA(_ba, this, htSubs, "com.garbelio.abtahiQuran.fragdownloadbio");
if (htSubs == null) {
ba.loadHtSubs(this.getClass());
htSubs = ba.htSubs;
 };
 };
if (BA.isShellModeRuntimeCheck(ba)) {
this.getClass().getMethod("_class_globals", fragdownloadbio.class).invoke(this, new Object[] {null});
 }else {
ba.raiseEvent2(null, true, "class_globals", false);
 };
}
/**
 * The first back press with text in the search field only clears it and hides the keyboard. With
 * the field empty, any running download is cancelled and the parent activity is asked to close
 * this screen.
 */
public String  _handleback() throws Exception{
if ((_ed_search.getText().equals(""))) { 
if (_download._initialized) { 
_download._canceldownload();
 };
// Calls show_hide_frag on actbialogy with the value 25.
__c.CallSubNew2(ba,(Object)(actbialogy.getObject()),"show_hide_frag",(Object)(25));
 }else {
__c.CallSubDelayed(ba,this,"hideKey");
_ed_search.setText(BA.ObjectToCharSequence(""));
 };
return "";
}
/**
 * Resets the progress bar; it is called delayed after the queue empties or the user cancels.
 */
public String  _deleh() throws Exception{
_progressview.SetProgress((int) (0));
return "";
}
/**
 * switchObjectToInt gives 0 for the positive action and 1 for the negative one; any other action
 * matches no case and the dialog stays open. The positive branch relies on _selected having been
 * set by ldelete_click before the dialog was shown.
 */
public String  _dialog_buttonpressed(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog,String _action) throws Exception{
switch (BA.switchObjectToInt(_action,_dialog.ACTION_POSITIVE,_dialog.ACTION_NEGATIVE)) {
case 0:
_dialog.Dismiss();
// With _selected = 1, _list_id.Get(1) is 2, so the folder removed is <internal>/abtahi/bialogy/2.
func._deletepath(ba,func._getinternalpath(ba)+"/abtahi/bialogy/"+BA.ObjectToString(_list_id.Get(_selected)));
__c.CallSubDelayed(ba,this,"RefUlv");
 break;
case 1:
_dialog.Dismiss();
 break;
}
;
return "";
}
/**
 * The id is taken from the file name through func._parseintvalue, so it must produce the same id
 * string that pan_click inserted, or deleterow will not match the queued row.
 */
public String  _download_pakhsh(String _filename) throws Exception{
anywheresoftware.b4a.objects.collections.List _lid = null;
// Removes the finished file's id from the queue, then the remaining queue decides what comes next.
// When the queue is empty, the label and progress bar go back to idle.
_multidownload._deleterow(BA.NumberToString(func._parseintvalue(ba,_filename)));
_lid = new anywheresoftware.b4a.objects.collections.List();
_lid = _multidownload._getallvalues();
if (_lid.getSize()>0) { 
_showfirstitem(_lid);
__c.CallSubDelayed(ba,this,"RefUlv");
 }else {
_l_file.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (56))));
_l_file.setTextColor(__c.Colors.Black);
__c.CallSubDelayed(ba,this,"RefUlv");
__c.CallSubDelayed(ba,this,"delEh");
 };
return "";
}
/**
 * Receives an id value, not a list position. With id 3, IndexOf finds position 2 in _list_id, and
 * the label shows the name at position 2.
 */
public String  _selectitem(int _index) throws Exception{
_download._startwithfolder(BA.NumberToString(_index));
// IndexOf boxes the int to match the Integer values added in onCreateView; an id missing from the
// list would give -1 and a failing Get.
_l_file.setText(BA.ObjectToCharSequence(_list_bio_name.Get(_list_id.IndexOf((Object)(_index)))));
_l_file.setTextColor(__c.Colors.Red);
return "";
}
public String  _ed_search_textchanged(String _old,String _new) throws Exception{
return "";
}
/**
 * Runs from delayed calls so the keyboard is hidden after the current event has finished.
 */
public String  _hidekey() throws Exception{
_ime.HideKeyboard(ba);
return "";
}
public boolean  _ime_handleaction() throws Exception{
__c.CallSubDelayed(ba,this,"hideKey");
return true;
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
/**
 * Loads the designer layout that fills the wrapper fields such as _ed_search, _label1, _l_file,
 * _lab_back, _l_cancel and _recsooreh. The progress view is then placed in code below _l_file, so
 * _l_file must already be positioned by the layout.
 */
public String  _initlayout() throws Exception{
_panel.LoadLayout("doawnloadall",ba);
func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lab_back.getObject()))),(int) (864015281),(int) (-2008245637),(float) (16));
_ed_search.RequestFocus();
_ed_search.setColor(__c.Colors.Transparent);
_ed_search.setHint(func._getlocalizedmapvalue(ba,(int) (64)));
_label1.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (162))));
_l_file.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (56))));
_ed_search.setTypeface(__c.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
_label1.setTypeface(__c.Typeface.CreateNew(__c.Typeface.LoadFromAssets(func._getselectedfontfile(ba)),__c.Typeface.STYLE_BOLD));
_l_file.setTypeface(__c.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_l_cancel.getObject()))),__c.Colors.Transparent,(int) (-1427181842),(float) (5));
_progressview.Initialize(ba,"");
// Left margin is 7%x plus 40dip and width is 100%x minus twice that margin, so the bar is centred;
// at 1000px wide and density 1 it spans 110 to 890, placed 5dip below _l_file.
_panel.AddView((android.view.View)(_progressview.getObject()),__c.PerXToCurrent((float) (7),ba)+__c.DipToCurrent((int) (40)),_l_file.getTop()+_l_file.getHeight()+__c.DipToCurrent((int) (5)),__c.PerXToCurrent((float) (100),ba)-(__c.PerXToCurrent((float) (7),ba)+__c.DipToCurrent((int) (40)))*2,__c.DipToCurrent((int) (40)));
_progressview.SetProgressColor((int) (0xff00ff15));
_progressview.SetProgressTextColor(__c.Colors.Black);
_progressview.SetProgressTextSize(40);
_progressview.SetUnreachedBarColor((int) (-1427181842));
_progressview.SetProgress((int) (0));
return "";
}
/**
 * Cancels the current download and empties the whole queue. The delayed refresh and progress reset
 * run after cleartable has finished in this call, so the rows redraw without queued highlighting.
 */
public String  _l_cancel_click() throws Exception{
_download._canceldownload();
_l_file.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (56))));
_l_file.setTextColor(__c.Colors.Black);
__c.CallSubDelayed(ba,this,"RefUlv");
__c.CallSubDelayed(ba,this,"delEh");
_multidownload._cleartable();
return "";
}
public String  _lab_back_click() throws Exception{
_handleback();
return "";
}
/**
 * The sending label's tag is the row position set in recsooreh_onbindviewholder; the dialog is
 * offered only when that item's 1.mp3 exists.
 */
public String  _ldelete_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _l = null;
__c.CallSubDelayed(ba,this,"hideKey");
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l.setObject((android.widget.TextView)(__c.Sender(ba)));
if (__c.File.Exists(func._getinternalpath(ba),"abtahi/bialogy/"+BA.ObjectToString(_list_id.Get((int) (BA.ObjectToNumber(_l.getTag()))))+"/1.mp3")) { 
_selected = (int) (BA.ObjectToNumber(_l.getTag()));
_showdeletedialog();
 };
return "";
}
/**
 * Returns as soon as the resumable sub reaches its sleep; the rest of the setup finishes later in
 * state 1.
 */
public void  _oncreateview(PanelWrapper _parent) throws Exception{
new ResumableSub_onCreateView(this,_parent).resume(ba, null);
}
public String  _handlekeypress(int _keycode) throws Exception{
if (_keycode == __c.KeyCodes.KEYCODE_BACK) { 
_handleback();
 };
return "";
}
/**
 * Only items not yet on disk are queued. A queue size of exactly 1 after the insert means nothing
 * else was downloading, so this id starts at once; otherwise it waits for download_pakhsh to reach
 * it.
 */
public String  _pan_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
List _lid = null;
__c.CallSubDelayed(ba,this,"hideKey");
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_pan.setObject((ViewGroup)(__c.Sender(ba)));
if (!__c.File.Exists(func._getinternalpath(ba),"abtahi/bialogy/"+BA.ObjectToString(_list_id.Get((int) (BA.ObjectToNumber(_pan.getTag()))))+"/1.mp3")) { 
_multidownload._insertrow(BA.ObjectToString(_list_id.Get((int) (BA.ObjectToNumber(_pan.getTag())))));
_lid = new List();
_lid = _multidownload._getallvalues();
if (_lid.getSize()==1) { 
_showfirstitem(_lid);
 };
__c.CallSubDelayed(ba,this,"RefUlv");
 };
return "";
}
/**
 * Creates fresh wrapper objects for every field; it is reached from innerInitialize before the
 * view is built.
 */
public String  _class_globals() throws Exception{
_recsooreh = new com.aghajari.rv.Amir_RecyclerView();
_lab_search = new anywheresoftware.b4a.objects.LabelWrapper();
_ed_search = new de.amberhome.objects.appcompat.ACEditTextWrapper();
_ime = new anywheresoftware.b4a.objects.IME();
_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_lab_back = new anywheresoftware.b4a.objects.LabelWrapper();
_label1 = new anywheresoftware.b4a.objects.LabelWrapper();
_progressview = new ehsan.narmani.progressnumberview.EN_ProgressNumberView();
_l_file = new anywheresoftware.b4a.objects.LabelWrapper();
_download = new download2bialogy();
_selected = 0;
_l_cancel = new anywheresoftware.b4a.objects.LabelWrapper();
_multidownload = new multidownload();
_list_id = new anywheresoftware.b4a.objects.collections.List();
_list_bio_name = new anywheresoftware.b4a.objects.collections.List();
_initialized = __c.False;
return "";
}
/**
 * Child indices follow the AddView order in recsooreh_oncreateviewholder: view 0 is the row panel,
 * holding the name at 0 and the download icon at 1, and view 1 is the delete label.
 */
public String  _recsooreh_onbindviewholder(PanelWrapper _viewholder,int _position) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pannel = null;
anywheresoftware.b4a.objects.LabelWrapper _lname = null;
anywheresoftware.b4a.objects.LabelWrapper _lbtndown = null;
anywheresoftware.b4a.objects.LabelWrapper _ldelete = null;
_pannel = new anywheresoftware.b4a.objects.PanelWrapper();
_pannel.setObject((android.view.ViewGroup)(_viewholder.GetView((int) (0)).getObject()));
_lname = new anywheresoftware.b4a.objects.LabelWrapper();
_lname.setObject((android.widget.TextView)(_pannel.GetView((int) (0)).getObject()));
_lbtndown = new anywheresoftware.b4a.objects.LabelWrapper();
_lbtndown.setObject((android.widget.TextView)(_pannel.GetView((int) (1)).getObject()));
_ldelete = new anywheresoftware.b4a.objects.LabelWrapper();
_ldelete.setObject((android.widget.TextView)(_viewholder.GetView((int) (1)).getObject()));
// The position tag is how pan_click and ldelete_click later find which item was tapped.
_pannel.setTag((Object)(_position));
_pannel.setElevation(__c.DipToCurrent((int) (2)));
// Rows whose id is in the download queue get a different fill colour from the white one used for
// other rows.
if (_multidownload._rowexists(BA.ObjectToString(_list_id.Get(_position)))) { 
func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pannel.getObject()))),(int) (-3276839),(int) (-1712394514),(float) (25));
 }else {
func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pannel.getObject()))),__c.Colors.White,(int) (-1712394514),(float) (25));
 };
func._setsinglelineellipsize(ba,_lname,"END");
_lname.setTypeface(__c.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
// For position 0 this shows "1- " followed by the first localized name.
_lname.setText(BA.ObjectToCharSequence(BA.ObjectToString(_list_id.Get(_position))+"- "+BA.ObjectToString(_list_bio_name.Get(_position))));
_lname.setGravity(__c.Bit.Or(__c.Gravity.RIGHT,__c.Gravity.CENTER_VERTICAL));
_lname.setTextColor(__c.Colors.Black);
_lname.setTextSize((float) (14));
_ldelete.setText(BA.ObjectToCharSequence(__c.Chr((int) (0xf1f8))));
_ldelete.setTypeface(__c.Typeface.getFONTAWESOME());
_ldelete.setGravity(__c.Bit.Or(__c.Gravity.CENTER,__c.Gravity.CENTER_VERTICAL));
_ldelete.setTextSize((float) (25));
_ldelete.setTag((Object)(_position));
_lbtndown.setText(BA.ObjectToCharSequence(__c.Chr((int) (0xf0ed))));
_lbtndown.setTypeface(__c.Typeface.getFONTAWESOME());
_lbtndown.setGravity(__c.Bit.Or(__c.Gravity.CENTER,__c.Gravity.CENTER_VERTICAL));
_lbtndown.setTextSize((float) (25));
func._color_border(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbtndown.getObject()))),__c.Colors.Transparent,__c.DipToCurrent((int) (10)));
// Items already on disk get coloured download and delete icons with a red pressed state; other
// items get both icons greyed out.
if (__c.File.Exists(func._getinternalpath(ba),"abtahi/bialogy/"+BA.ObjectToString(_list_id.Get(_position))+"/1.mp3")) { 
_lbtndown.setTextColor((int) (0xff3492f0));
func._setcolorstatebackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_ldelete.getObject()))),(int) (0),(int) (0x7dff0000),__c.DipToCurrent((int) (10)),(int) (1),__c.Colors.Red);
_ldelete.setTextColor((int) (0xffce5669));
 }else {
_lbtndown.setTextColor((int) (0xffc2c1c1));
func._setcolorstatebackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_ldelete.getObject()))),(int) (0),(int) (0xffc2c1c1),__c.DipToCurrent((int) (10)),(int) (1),(int) (0xffc2c1c1));
_ldelete.setTextColor((int) (0xffc2c1c1));
 };
_pannel.setHeight(__c.DipToCurrent((int) (60)));
// Panel top is 5dip and its height 60dip, so each row is 75dip tall, including a 10dip gap below.
_viewholder.setHeight(_pannel.getTop()+_pannel.getHeight()+__c.DipToCurrent((int) (10)));
return "";
}
public int  _recsooreh_getitemcount() throws Exception{
return _list_id.getSize();
}
/**
 * The delete label sits at 5%x and is 60dip wide; the panel starts 70dip further right and is 90%x
 * minus 70dip wide, so it ends at 95%x with a 10dip gap after the delete label. Inside the panel
 * the name starts at 60dip and leaves 20dip on the right, while the download icon occupies the
 * left 5dip to 45dip.
 */
public String  _recsooreh_oncreateviewholder(PanelWrapper _viewholder,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pannel = null;
anywheresoftware.b4a.objects.LabelWrapper _lname = null;
anywheresoftware.b4a.objects.LabelWrapper _ldelete = null;
anywheresoftware.b4a.objects.LabelWrapper _ldown = null;
_pannel = new anywheresoftware.b4a.objects.PanelWrapper();
_lname = new anywheresoftware.b4a.objects.LabelWrapper();
_ldelete = new anywheresoftware.b4a.objects.LabelWrapper();
_ldown = new anywheresoftware.b4a.objects.LabelWrapper();
// The "pan" and "lDelete" prefixes route clicks to pan_click and ldelete_click; the name and
// download-icon labels have empty prefixes, so they raise no handlers of their own.
_pannel.Initialize(ba,"pan");
_lname.Initialize(ba,"");
_ldelete.Initialize(ba,"lDelete");
_ldown.Initialize(ba,"");
_viewholder.AddView((android.view.View)(_pannel.getObject()),__c.PerXToCurrent((float) (5),ba)+__c.DipToCurrent((int) (70)),__c.DipToCurrent((int) (5)),__c.PerXToCurrent((float) (90),ba)-__c.DipToCurrent((int) (70)),__c.DipToCurrent((int) (60)));
_pannel.AddView((android.view.View)(_lname.getObject()),__c.DipToCurrent((int) (60)),(int) (0),_pannel.getWidth()-__c.DipToCurrent((int) (80)),__c.DipToCurrent((int) (60)));
_pannel.AddView((android.view.View)(_ldown.getObject()),__c.DipToCurrent((int) (5)),__c.DipToCurrent((int) (5)),__c.DipToCurrent((int) (40)),__c.DipToCurrent((int) (50)));
_viewholder.AddView((android.view.View)(_ldelete.getObject()),__c.PerXToCurrent((float) (5),ba),__c.DipToCurrent((int) (5)),__c.DipToCurrent((int) (60)),__c.DipToCurrent((int) (60)));
return "";
}
/**
 * Rebinds all rows so the queue highlight and the downloaded state reflect the current queue and
 * files.
 */
public String  _refulv() throws Exception{
_recsooreh.getAdapter2().NotifyDataSetChanged();
_recsooreh.getAdapter2().NotifyItemRemoved((int) (0));
return "";
}
/**
 * Defers the refresh through the message queue so it runs after the caller's current event.
 */
public String  _requestrefresh() throws Exception{
__c.CallSubDelayed(ba,this,"RefUlv");
return "";
}
/**
 * The "Dialog" event prefix makes the button presses arrive at dialog_buttonpressed.
 */
public String  _showdeletedialog() throws Exception{
de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _builder = null;
_builder = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
_builder.Initialize(ba,"Dialog");
_builder.Title(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (58))));
_builder.Content(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (59))));
_builder.PositiveText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (30)))).NegativeText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (29))));
_builder.Typeface(__c.Typeface.LoadFromAssets(func._getselectedfontfile(ba)),__c.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
_builder.BackgroundColor(__c.Colors.White);
_builder.ItemsColor(__c.Colors.Black);
_builder.NegativeColor(__c.Colors.Red);
_builder.NeutralColor(__c.Colors.Red);
_builder.PositiveColor(__c.Colors.Red);
_builder.ButtonRippleColor(__c.Colors.Black);
_builder.TitleColor(__c.Colors.Black);
_builder.ContentColor(__c.Colors.Black);
_builder.ContentGravity(_builder.GRAVITY_START);
_builder.TitleGravity(_builder.GRAVITY_START);
_builder.ButtonsGravity(_builder.GRAVITY_START);
_builder.Show();
return "";
}
/**
 * Expects a non-empty list; both callers check the size before calling. The first queued value is
 * converted to a number and started through selectitem.
 */
public String  _showfirstitem(anywheresoftware.b4a.objects.collections.List _l) throws Exception{
_selectitem((int) (BA.ObjectToNumber(_l.Get((int) (0)))));
return "";
}

@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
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
