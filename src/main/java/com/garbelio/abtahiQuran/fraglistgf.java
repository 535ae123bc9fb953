/*
 * Shows rows of a local SQLite table `years` in a recycler view, filters them as the user types,
 * and records the tapped row in preferences. `_initialize` creates the BA object and empty
 * wrappers. `_oncreateview` then shows a placeholder label, yields once, loads the layout, opens
 * the database and fills three parallel lists before attaching the adapter and the keyboard-action
 * hook. Search, row taps and the back key all work on those same lists. Keyboard hiding and list
 * refreshes are deferred through `CallSubDelayed` and dispatched back through `callSub`.
 */
package com.garbelio.abtahiQuran;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;

import com.aghajari.rv.Amir_RecyclerView;

import de.amberhome.objects.appcompat.ACEditTextWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Implementing `SubDelegator` lets deferred calls by name ("hideKey", "refRecSearch") reach this
 * instance through `callSub`.
 */
public class fraglistgf extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by every instance: the first instance fills it through `loadHtSubs`, and later
     * instances reuse it when building their BA.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * The BA is built only when `ba` is still null, so repeated calls reuse it. Each call still
     * reruns `class_globals`, which replaces every wrapper field with a fresh one.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.garbelio.abtahiQuran.fraglistgf");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", fraglistgf.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public Common __c = null;
public Amir_RecyclerView _recsooreh = null;
public SQL _db = null;
public SQL.ResultSetWrapper _cursor = null;
/**
 * The three lists are parallel: index i in `_list_id`, `_list_gh` and `_list_sh` holds the id,
 * ghamari and shamsi of one row, and a row panel's tag is that index.
 */
public List _list_id = null;
public List _list_gh = null;
public List _list_sh = null;
public LabelWrapper _label1 = null;
public PanelWrapper _panel = null;
public LabelWrapper _lab_back = null;
public LabelWrapper _lab_search = null;
public ACEditTextWrapper _ed_search = null;
public IME _ime = null;
public LabelWrapper _labgh = null;
public LabelWrapper _labsh = null;
public boolean _myloaded = false;
public dateutils _dateutils = null;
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
 * Requires `_panel` to be the parent assigned in `onCreateView`. The views styled below are usable
 * only after `LoadLayout` has filled the panel.
 */
public String _setuplayout() throws Exception{
_panel.LoadLayout("menulistmatnlayout",ba);
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lab_back.getObject()),(int) (864015281),(int) (-2008245637),(float) (16));
_label1.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (178))));
_ed_search.RequestFocus();
_ed_search.setColor(Colors.Transparent);
_ed_search.setHint(func._getlocalizedmapvalue(ba,(int) (64)));
_labgh.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
_labsh.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
_labgh.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (358))));
_labsh.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (359))));
_label1.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)),TypefaceWrapper.STYLE_BOLD));
_ed_search.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
// Resets "bach1CS" to "-1". Until `_pan_click` stores a real id, the bind highlight compares each
// row id against "-1".
func._setpreferencestring(ba,"bach1CS",BA.NumberToString(-1));
return "";
}
/**
 * The lists get new wrappers here but are not initialized. Until step 15 of `onCreateView`
 * initializes them, `_ed_search_textchanged` does nothing.
 */
public String _class_globals() throws Exception{
_recsooreh = new Amir_RecyclerView();
_db = new SQL();
_cursor = new SQL.ResultSetWrapper();
_list_id = new List();
_list_gh = new List();
_list_sh = new List();
_label1 = new LabelWrapper();
_panel = new PanelWrapper();
_lab_back = new LabelWrapper();
_label1 = new LabelWrapper();
_lab_search = new LabelWrapper();
_ed_search = new ACEditTextWrapper();
_ime = new IME();
_labgh = new LabelWrapper();
_labsh = new LabelWrapper();
_myloaded = false;
return "";
}
/**
 * Works in two stages. With an empty search box it asks `actfilm` to switch fragments. Otherwise
 * it clears the text, which raises the text-changed event and reloads the list with an empty
 * search pattern.
 */
public String _closesearch() throws Exception{
if (_ed_search.getText().equals("")) { 
Common.CallSubNew2(ba,actfilm.getObject(),"show_hide_frag",func._buildlist(ba,(int) (40),this,""));
 }else {
// Deferred so the keyboard is hidden after the current event returns; `callSub` routes "hideKey"
// to `_hidekey`.
Common.CallSubDelayed(ba,this,"hideKey");
_ed_search.setText(BA.ObjectToCharSequence(""));
 };
return "";
}
/**
 * Rebuilds all three lists from a LIKE search over both columns, ordered by id. Example: typing
 * "14" binds "%14%" twice, keeping rows whose ghamari or shamsi contains 14. The search query has
 * no year exclusion, unlike the initial load.
 */
public String _ed_search_textchanged(String _old,String _new) throws Exception{
if (_list_id.IsInitialized()) { 
_list_id.Clear();
_list_gh.Clear();
_list_sh.Clear();
// Normalizing first means the pattern is built from the normalized text, not the raw input.
_new = func._normalizepersiantext(ba,_new);
// The text goes in as bound parameters, so quotes or percent signs in the input never change the
// SQL itself.
_cursor = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), _db.ExecQuery2("SELECT * FROM years where ghamari LIKE ? or shamsi LIKE ? order by id asc",new String[] {"%"+_new+"%","%"+_new+"%"}));
while (_cursor.NextRow()) {
_list_gh.Add((Object)(_cursor.GetString("ghamari")));
_list_sh.Add((Object)(_cursor.GetString("shamsi")));
_list_id.Add((Object)(_cursor.GetInt("id")));
 }
;
_cursor.Close();
// The adapter is notified only after the lists are complete and the cursor is closed.
Common.CallSubDelayed(ba,this,"refRecSearch");
 };
return "";
}
public String _hidekey() throws Exception{
_ime.HideKeyboard(ba);
return "";
}
/**
 * Raised through `AddHandleActionEvent` on `_ed_search`, which is registered only at the end of
 * `onCreateView`.
 */
public boolean _ime_handleaction() throws Exception{
Common.CallSubDelayed(ba,this,"hideKey");
return true;
}
/**
 * Must run before any other member, because every call below uses `ba`.
 */
public String _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
public String _lab_back_click() throws Exception{
_closesearch();
return "";
}
/**
 * The work runs in a resumable sub so `Sleep` can yield. This method returns at the first sleep,
 * before the lists are loaded.
 */
public void _oncreateview(PanelWrapper _parent) throws Exception{
ResumableSub_onCreateView rsub = new ResumableSub_onCreateView(this,_parent);
rsub.resume(ba, null);
}
public String _scheduleref() throws Exception{
Common.CallSubDelayed(ba,this,"refRecSearch");
return "";
}
/**
 * Only the back key is handled; it follows the same two-stage close as the back label.
 */
public String _onkeypressed(int _keycode) throws Exception{
if (_keycode==KeyCodes.KEYCODE_BACK) { 
_closesearch();};
return "";
}
/**
 * `Sender` is the tapped row panel, whose tag is its adapter position. Example: tapping the third
 * row gives tag 2, which reads index 2 of each list. The id is stored under both "bach1CS" and
 * "vidYearMatn", and the ghamari under "vghamariMatn".
 */
public String _pan_click() throws Exception{
PanelWrapper _pan = null;
Common.CallSubDelayed(ba,this,"hideKey");
_pan = new PanelWrapper();
_pan = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(Common.Sender(ba)));
func._setpreferencestring(ba,"bach1CS",BA.ObjectToString(_list_id.Get((int)(BA.ObjectToNumber(_pan.getTag())))));
func._setpreferencestring(ba,"vghamariMatn",BA.ObjectToString(_list_gh.Get((int)(BA.ObjectToNumber(_pan.getTag())))));
func._setpreferencestring(ba,"vidYearMatn",BA.ObjectToString(_list_id.Get((int)(BA.ObjectToNumber(_pan.getTag())))));
Common.CallSubNew2(ba,actfilm.getObject(),"show_hide_frag",func._buildlist(ba,(int) (44),this,""));
return "";
}
/**
 * All three lists grow and clear together, so the id list's size is the row count.
 */
public int _recsooreh_getitemcount() throws Exception{
return _list_id.getSize();
}
/**
 * Expects the layout built in `_recsooreh_oncreateviewholder`: the row panel is child 0 of the
 * holder, with the shamsi label at child 0 and the ghamari label at child 1. The local labels
 * shadow the fields of the same names.
 */
public String _recsooreh_onbindviewholder(PanelWrapper _either,int _item) throws Exception{
PanelWrapper _pan = null;
LabelWrapper _labsh = null;
LabelWrapper _labgh = null;
BitmapDrawable _btmp = null;
_pan = new PanelWrapper();
_pan = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_either.GetView((int) (0)).getObject()));
_labsh = new LabelWrapper();
_labsh = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_pan.GetView((int) (0)).getObject()));
_labgh = new LabelWrapper();
_labgh = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_pan.GetView((int) (1)).getObject()));
// Stores the position for `_pan_click`, which uses it to index the parallel lists.
_pan.setTag((Object)(_item));
_btmp = new BitmapDrawable();
// the selected year gets the highlighted background
if ((func._getpreferenceornegative(ba,"bach1CS")).equals(BA.ObjectToString(_list_id.Get(_item)))) { 
_btmp.Initialize(Common.LoadBitmap(File.getDirAssets(),"soorehluy3.png").getObject());
 }else {
_btmp.Initialize(Common.LoadBitmap(File.getDirAssets(),"soorehLuy.png").getObject());
 };
_btmp.setGravity(Gravity.FILL);
_pan.setBackground(_btmp.getObject());
_labsh.setText(BA.ObjectToCharSequence(_list_sh.Get(_item)));
_labsh.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)),TypefaceWrapper.STYLE_BOLD));
_labsh.setGravity(Bit.Or(Gravity.CENTER,Gravity.CENTER_VERTICAL));
_labsh.setTextColor((int) (0xff4f2800));
_labsh.setTextSize((float) (15));
_labgh.setText(BA.ObjectToCharSequence(_list_gh.Get(_item)));
_labgh.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)),TypefaceWrapper.STYLE_BOLD));
_labgh.setGravity(Bit.Or(Gravity.CENTER,Gravity.CENTER_VERTICAL));
_labgh.setTextColor((int) (0xff4f2800));
_labgh.setTextSize((float) (15));
// With the labels placed at 5dip and 50dip tall, the panel becomes 5+50+5 = 60dip. The holder
// becomes the panel top 5dip + 60 + 10 = 75dip.
_pan.setHeight((int) (_labsh.getTop()+_labsh.getHeight()+Common.DipToCurrent((int) (5))));
_either.setHeight((int) (_pan.getTop()+_pan.getHeight()+Common.DipToCurrent((int) (10))));
return "";
}
/**
 * The event name "pan" sends row clicks to `_pan_click`. The shamsi label spans 5%x+10dip with
 * width 45%x-10dip, and the ghamari label starts at 50%x. The order of the `AddView` calls fixes
 * the child indexes that bind reads.
 */
public String _recsooreh_oncreateviewholder(PanelWrapper _either,int _viewtype) throws Exception{
PanelWrapper _pan = null;
LabelWrapper _labsh = null;
LabelWrapper _labgh = null;
_pan = new PanelWrapper();
_pan.Initialize(ba,"pan");
_either.AddView((View)(_pan.getObject()),Common.PerXToCurrent((float) (5),ba),Common.DipToCurrent((int) (5)),Common.PerXToCurrent((float) (90),ba),Common.DipToCurrent((int) (60)));
_labsh = new LabelWrapper();
_labsh.Initialize(ba,"");
_pan.AddView((View)(_labsh.getObject()),(int) (Common.PerXToCurrent((float) (5),ba)+Common.DipToCurrent((int) (10))),Common.DipToCurrent((int) (5)),(int) (Common.PerXToCurrent((float) (45),ba)-Common.DipToCurrent((int) (10))),Common.DipToCurrent((int) (50)));
_labgh = new LabelWrapper();
_labgh.Initialize(ba,"");
_pan.AddView((View)(_labgh.getObject()),Common.PerXToCurrent((float) (50),ba),Common.DipToCurrent((int) (5)),(int) (Common.PerXToCurrent((float) (35),ba)-Common.DipToCurrent((int) (10))),Common.DipToCurrent((int) (50)));
return "";
}
public String _refrecsearch() throws Exception{
_recsooreh.getAdapter2().NotifyDataSetChanged();
_recsooreh.getAdapter2().NotifyItemRemoved((int) (0));
return "";
}
/**
 * Dispatches the two names used with `CallSubDelayed` and records the sender first. Any other name
 * returns `SubNotFound`.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "HIDEKEY"))
	return _hidekey();
if (BA.fastSubCompare(sub, "REFRECSEARCH"))
	return _refrecsearch();
return BA.SubDelegator.SubNotFound;
}
/**
 * Each case sets the next state before acting. The `resume` loop runs until it reaches -1 or
 * returns at a sleep, and the next `resume` continues at state 15.
 */
public static class ResumableSub_onCreateView extends BA.ResumableSub {
public ResumableSub_onCreateView(fraglistgf parent,PanelWrapper _parent) {
this.parent = parent;
this._parent = _parent;
}
fraglistgf parent;
PanelWrapper _parent;
LabelWrapper _lab = null;
String _gh = "";

@Override
public void resume(BA _ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent._myloaded = true;
parent._panel = _parent;
parent._panel.setColor((int) (0xfffbfdff));
_lab = new LabelWrapper();
_lab.Initialize(_ba,"");
// The placeholder is centered vertically: its top is 50%y-30dip and its height is 60dip.
parent._panel.AddView((View)(_lab.getObject()),(int) (0),(int) (Common.PerYToCurrent((float) (50),_ba)-Common.DipToCurrent((int) (30))),Common.PerXToCurrent((float) (100),_ba),Common.DipToCurrent((int) (60)));
_lab.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(_ba)),TypefaceWrapper.STYLE_BOLD));
_lab.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(_ba,(int) (54))));
_lab.setGravity(Bit.Or(Gravity.CENTER,Gravity.CENTER_VERTICAL));
_lab.setTextColor(Colors.Black);
_lab.setTextSize((float) (14));
_lab.setVisible(true);
// Yields so the placeholder can be drawn before the layout and database work. Execution continues
// in case 15.
Common.Sleep(_ba,this,(int) (5));
this.state = 15;
return;
case 15:
this.state = 1;
;
parent._setuplayout();
_lab.setVisible(false);
// Once these lists are initialized, `_ed_search_textchanged` starts responding to input.
parent._list_id.Initialize();
parent._list_gh.Initialize();
parent._list_sh.Initialize();
if (true) break;

case 1:
this.state = 4;
// `_db` stays on the instance, so a recreated view reuses the open database instead of reopening
// it.
if (!parent._db.IsInitialized()) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// The last argument asks `SQL` to create the file if it is missing in the internal directory. The
// `years` query that follows still needs that table to exist.
parent._db.Initialize(File.getDirInternal(),"arshive_matn.db",true);
 if (true) break;

case 4:
this.state = 5;
parent._cursor = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), parent._db.ExecQuery("SELECT * FROM years order by id asc"));
if (true) break;

case 5:
this.state = 14;
// This `while` acts as a branch: a row sends control to state 7, and no more rows send it to state
// 14. Each row returns to state 5 through state 13.
while (parent._cursor.NextRow()) {
this.state = 7;
if (true) break;
}
if (true) break;

case 7:
this.state = 8;
_gh = parent._cursor.GetString("ghamari");
if (true) break;

case 8:
// the years 1408 to 1412 are left out of the list
this.state = 13;
// The check compares text against the number formatted as a string, so only an exact match such as
// "1410" is skipped.
if (_gh.equals(BA.NumberToString(1408)) || _gh.equals(BA.NumberToString(1409)) || _gh.equals(BA.NumberToString(1410)) || _gh.equals(BA.NumberToString(1411)) || _gh.equals(BA.NumberToString(1412))) { 
this.state = 10;
}else {
this.state = 12;
}if (true) break;

case 10:
this.state = 13;
if (true) break;

case 12:
this.state = 13;
// All three lists are appended together, which keeps the indexes aligned.
parent._list_gh.Add((Object)(parent._cursor.GetString("ghamari")));
parent._list_sh.Add((Object)(parent._cursor.GetString("shamsi")));
parent._list_id.Add((Object)(parent._cursor.GetInt("id")));
 if (true) break;

case 13:
this.state = 5;
;
 if (true) break;

case 14:
this.state = -1;
;
parent._cursor.Close();
// The adapter is attached only after the lists are filled, so its first count covers the whole
// table minus the skipped years.
parent._recsooreh.setAdapter((RecyclerView.Adapter) parent._recsooreh.DefaultAdapter().getObject());
// The "ime" event prefix routes the editor's action key to `_ime_handleaction`.
parent._ime.Initialize("ime");
parent._ime.AddHandleActionEvent(parent._ed_search.getObject(),_ba);
if (true) break;

            }
        }
    }
}
}
