/*
 * Lists rows of table asli from the internal database file arshive_matn.db in a RecyclerView,
 * filters them as the user types in a search box, and reports a tapped row to the actmatni
 * activity through preferences and a show_hide_frag call. _createview runs a resumable sub that
 * shows a waiting label, loads the layout through _initlayout, opens the database if needed, fills
 * the two index-aligned lists _list_id and _list_name, and then attaches the adapter and the
 * keyboard action handler. The RecyclerView callbacks and the search handler all read and rebuild
 * those two shared lists. Deferred subs such as hideKey and refRecSearch reach this class through
 * callSub by name.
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

public class fraglistmatn3 extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the sub lookup table is built by reflection once and shared by every later
     * instance.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * Creates the BA only on the first call, then runs _class_globals to give every view and
     * collection field a fresh wrapper.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new anywheresoftware.b4a.BA(_ba, this, htSubs, "com.garbelio.abtahiQuran.fraglistmatn3");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode the globals sub is invoked by reflection; otherwise it is raised as an
        // event through the BA.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", fraglistmatn3.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public com.aghajari.rv.Amir_RecyclerView _recsooreh = null;
public anywheresoftware.b4a.sql.SQL _db = null;
public anywheresoftware.b4a.sql.SQL.ResultSetWrapper _cursor = null;
/**
 * _list_id and _list_name are parallel: position i in both refers to the same database row, in
 * ascending id order, and both are rebuilt together whenever they change.
 */
public anywheresoftware.b4a.objects.collections.List _list_id = null;
public anywheresoftware.b4a.objects.collections.List _list_name = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _frompanmain = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_back = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_search = null;
public de.amberhome.objects.appcompat.ACEditTextWrapper _ed_search = null;
public anywheresoftware.b4a.objects.IME _ime = null;
public anywheresoftware.b4a.objects.LabelWrapper _labsh = null;
public anywheresoftware.b4a.objects.LabelWrapper _labgh = null;
public anywheresoftware.b4a.objects.PanelWrapper _panserch = null;
/**
 * Set to true when view creation starts.
 */
public boolean _viewcreated = false;
public b4a.example.dateutils _dateutils = null;
public MainActivity _mainmmm = null;
public menu _menu2 = null;
public support _support2 = null;
public starter _starter2 = null;
public actahkam _actahkam2 = null;
public actbialogy _actbialogy2 = null;
public actbook _actbook2 = null;
public actdayspeech _daySpeech = null;
public actdoaa _actdoa = null;
public actfilm _actfilm2 = null;
public actguide _actguide2 = null;
public actmatni _actmatni2 = null;
public actnotific _actnotific2 = null;
public actquran _actquran2 = null;
public actsearch _actsearch2 = null;
public actsetting _actsetting2 = null;
public actspeech _actspeech2 = null;
public firebasemessaging _messaging = null;
public func _func2 = null;
public myservice _myservice2 = null;
public playserviceahkam _serviceahkam = null;
public playservicebio _servicebio = null;
public playservicebook _servicebook = null;
public playservicedoaa _playservicedoaa2 = null;
public playserviceds _serviceds = null;
public playservicematn _servicematn = null;
public playservicequran _servicequran = null;
public playservicequs _servicequs = null;
public playservicespeech _servicespeech = null;
public playsrds _playsrds2 = null;
public urls _urls2 = null;
public xuiviewsutils _xui = null;

/**
 * Requires _frompanmain to be assigned already, which the onCreateView resumable sub does before
 * it calls this; the views used below are bound by LoadLayout.
 */
public String  _initlayout() throws Exception{
_frompanmain.LoadLayout("menulistmatnlayout", ba);
func._settwocolorbuttonbackground(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lab_back.getObject()), 864015281, -2008245637, 16.0F);
_label1.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba, 323)));
_labsh.setVisible(false);
_labgh.setVisible(false);
_ed_search.RequestFocus();
// transparent background
_ed_search.setColor(0);
_ed_search.setHint(func._getlocalizedmapvalue(ba, 64));
// the list starts just below the search panel and fills the rest of the screen
_recsooreh.setTop(_panserch.getTop() + _panserch.getHeight() + Common.PerYToCurrent(1.0F, ba));
_recsooreh.setHeight(Common.PerYToCurrent(100.0F, ba) - _recsooreh.getTop());
_label1.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)), 1));
_ed_search.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
// Resets the selected id to -1, so the highlight check in onBindViewHolder starts from -1 and not
// from an id left by an earlier selection.
func._setpreferencestring(ba, "bach4CS", BA.NumberToString(-1));
return "";
}
/**
 * Runs from innerInitialize before any layout exists, so these wrappers are placeholders until
 * LoadLayout binds the real views.
 */
public String  _class_globals() throws Exception{
_recsooreh = new com.aghajari.rv.Amir_RecyclerView();
_db = new anywheresoftware.b4a.sql.SQL();
_cursor = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
_list_id = new anywheresoftware.b4a.objects.collections.List();
_list_name = new anywheresoftware.b4a.objects.collections.List();
_label1 = new anywheresoftware.b4a.objects.LabelWrapper();
_frompanmain = new anywheresoftware.b4a.objects.PanelWrapper();
_lab_back = new anywheresoftware.b4a.objects.LabelWrapper();
_label1 = new anywheresoftware.b4a.objects.LabelWrapper();
_lab_search = new anywheresoftware.b4a.objects.LabelWrapper();
_ed_search = new de.amberhome.objects.appcompat.ACEditTextWrapper();
_ime = new anywheresoftware.b4a.objects.IME();
_labsh = new anywheresoftware.b4a.objects.LabelWrapper();
_labgh = new anywheresoftware.b4a.objects.LabelWrapper();
_panserch = new anywheresoftware.b4a.objects.PanelWrapper();
_viewcreated = false;
return "";
}
/**
 * With an empty search box, back asks actmatni to switch fragments; otherwise it only clears the
 * text, which fires the text-changed handler and reloads the unfiltered list, and hides the
 * keyboard after the current event.
 */
public String  _hnadle_back() throws Exception{
if (_ed_search.getText().equals("")) { 
Common.CallSubNew2(ba, actmatni.getObject(), "show_hide_frag", func._buildlist(ba, 40, this, ""));
 }else {
Common.CallSubDelayed(ba, this, "hideKey");
_ed_search.setText(BA.ObjectToCharSequence(""));
 };
return "";
}
/**
 * Skipped until onCreateView has initialised _list_id (state 9), so text events raised while the
 * layout is still loading change nothing.
 */
public String  _ed_search_textchanged(String _old, String _new) throws Exception{
if (_list_id.IsInitialized()) {
_list_id.Clear();
_list_name.Clear();
String _searchtext = func._normalizepersiantext(ba, _new);
// The normalised text is wrapped in % wildcards: typing "ab" binds "%ab%", matching names that
// contain it anywhere. A % or _ typed by the user also acts as a LIKE wildcard.
_cursor = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
        _db.ExecQuery2("SELECT * FROM asli where name LIKE ? order by id asc", new String[] {"%" + _searchtext + "%"}));
while (_cursor.NextRow()) {
_list_name.Add(_cursor.GetString("name"));
_list_id.Add(_cursor.GetInt("id"));
}
_cursor.Close();
// The refresh is deferred so it runs after this event finishes and sees the completed lists.
Common.CallSubDelayed(ba, this, "refRecSearch");
}
return "";
}
/**
 * Called only through CallSubDelayed as "hideKey", dispatched by callSub.
 */
public String  _hidekey() throws Exception{
_ime.HideKeyboard(ba);
return "";
}
/**
 * Raised when the search box's editor action key is pressed; the keyboard is hidden after the
 * event returns.
 */
public boolean  _ime_handleaction() throws Exception{
Common.CallSubDelayed(ba, this, "hideKey");
return true;
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
public String  _lab_back_click() throws Exception{
_hnadle_back();
return "";
}
/**
 * Only starts the resumable sub; control comes back here at its first Sleep, and the rest of the
 * setup runs later.
 */
public void  _createview(anywheresoftware.b4a.objects.PanelWrapper _parent) throws Exception{
ResumableSub_onCreateView rsub = new ResumableSub_onCreateView(this,_parent);
rsub.resume(ba, null);
}
public String  _refreshrecycler() throws Exception{
Common.CallSubDelayed(ba, this, "refRecSearch");
return "";
}
/**
 * Expects the host to forward key codes here.
 */
public String  _onkeypress(int _keycode) throws Exception{
// back key
if (_keycode == 4) {
_hnadle_back();
}
return "";
}
/**
 * Fired by the row panels created with event prefix "pan". The chosen name and id are saved as
 * preferences before actmatni is called, so that call happens after both values are stored.
 */
public String  _pan_click() throws Exception{
Common.CallSubDelayed(ba, this, "hideKey");
new PanelWrapper();
PanelWrapper _panel = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) Common.Sender(ba));
// the panel's tag holds the row index set in onBindViewHolder
func._setpreferencestring(ba, "ghamariMatn", BA.ObjectToString(_list_name.Get((int) BA.ObjectToNumber(_panel.getTag()))));
func._setpreferencestring(ba, "bach4CS", BA.ObjectToString(_list_id.Get((int) BA.ObjectToNumber(_panel.getTag()))));
func._setpreferencestring(ba, "idYearMatn", BA.ObjectToString(_list_id.Get((int) BA.ObjectToNumber(_panel.getTag()))));
Common.CallSubNew2(ba, actmatni.getObject(), "show_hide_frag", func._buildlist(ba, 42, this, ""));
return "";
}
/**
 * A state machine: 0 shows the label and sleeps, 9 loads the layout, 1 and 3 open the database
 * only when needed, 4 runs the query, 5 and 7 loop over rows, 8 closes the cursor and wires the
 * adapter and IME, and -1 ends.
 */
public static class ResumableSub_onCreateView extends BA.ResumableSub {
public ResumableSub_onCreateView(com.garbelio.abtahiQuran.fraglistmatn3 parent,
anywheresoftware.b4a.objects.PanelWrapper _parent) {
this.parent = parent;
this._parent = _parent;
}
com.garbelio.abtahiQuran.fraglistmatn3 parent;
anywheresoftware.b4a.objects.PanelWrapper _parent;
anywheresoftware.b4a.objects.LabelWrapper _l2n = null;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent._viewcreated = true;
parent._frompanmain = _parent;
parent._frompanmain.setColor(-262657);
// waiting label shown while the list is loaded
_l2n = new anywheresoftware.b4a.objects.LabelWrapper();
_l2n.Initialize(ba,"");
// The label is 60dip tall with its top at 50%y minus 30dip, so its middle sits at the vertical
// centre of the screen.
parent._frompanmain.AddView((android.view.View)(_l2n.getObject()),(int) (0),Common.PerYToCurrent((float) (50),ba)-Common.DipToCurrent((int) (30)),Common.PerXToCurrent((float) (100),ba),Common.DipToCurrent((int) (60)));
_l2n.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)),1));
_l2n.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba, 54)));
_l2n.setGravity(Bit.Or(17,16));
_l2n.setTextColor(-16777216);
_l2n.setTextSize((float) (14));
_l2n.setVisible(true);
// The short sleep returns control so the waiting label can be drawn before the slower layout and
// database work.
Common.Sleep(ba,this,(int) (5));
this.state = 9;
return;
case 9:
this.state = 1;
parent._initlayout();
_l2n.setVisible(false);
parent._list_id.Initialize();
parent._list_name.Initialize();
break;

case 1:
this.state = 4;
if (!parent._db.IsInitialized()) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
// The last argument true lets SQL create the file if it does not exist yet.
parent._db.Initialize(File.getDirInternal(),"arshive_matn.db",true);
break;

case 4:
this.state = 5;
// The unfiltered query; the search handler reuses the same columns and ordering with a LIKE
// filter.
parent._cursor = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), parent._db.ExecQuery("SELECT * FROM asli order by id asc"));
break;

case 5:
this.state = 8;
// Each NextRow that succeeds goes to state 7 to append the row, which returns here; when rows run
// out, state 8 follows.
if (parent._cursor.NextRow()) {
this.state = 7;
}
break;

case 7:
this.state = 5;
parent._list_name.Add((Object)(parent._cursor.GetString("name")));
parent._list_id.Add((Object)(parent._cursor.GetInt("id")));
break;

case 8:
this.state = -1;
parent._cursor.Close();
// The adapter is attached only after both lists are filled, so the first item count it asks for is
// the full row count.
parent._recsooreh.setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter)(parent._recsooreh.DefaultAdapter().getObject()));
parent._ime.Initialize("ime");
// Routes the search box's editor action to the ime_HandleAction event.
parent._ime.AddHandleActionEvent(parent._ed_search.getObject(),ba);
break;

default:
break;
}
        }
    }
}
/**
 * Counts from _list_id, so _list_name must be at least as long or binding would index past its
 * end.
 */
public int  _recsooreh_getitemcount() throws Exception{
return _list_id.getSize();
}
/**
 * Looks up the panel and label that onCreateViewHolder added as child 0, and stores the row index
 * in the panel's tag for _pan_click. Index 0 with name "X" shows "1- X".
 */
public String  _recsooreh_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _index) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _panel = null;
anywheresoftware.b4a.objects.LabelWrapper _label = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _icondrawable = null;
new PanelWrapper();
_panel = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_holder.GetView((int) (0)).getObject()));
new LabelWrapper();
_label = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_panel.GetView((int) (0)).getObject()));
_panel.setTag((Object)(_index));
_icondrawable = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
// the currently selected item gets a different background
if ((func._getpreferenceornegative(ba,"bach4CS").equals(BA.ObjectToString(_list_id.Get(_index))))) { 
_icondrawable.Initialize((android.graphics.Bitmap)(Common.LoadBitmap(File.getDirAssets(),"soorehluy3.png").getObject()));
 }else {
_icondrawable.Initialize((android.graphics.Bitmap)(Common.LoadBitmap(File.getDirAssets(),"soorehLuy.png").getObject()));
 };
_icondrawable.setGravity(119);
_panel.setBackground((android.graphics.drawable.Drawable)(_icondrawable.getObject()));
_label.setText(BA.ObjectToCharSequence(BA.NumberToString((_index+1))+"- "+BA.ObjectToString(_list_name.Get(_index))));
_label.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)),1));
_label.setGravity(Bit.Or(17,16));
_label.setTextColor((int) (-11589632));
_label.setTextSize((float) (14));
// With the label at 5dip and 50dip tall, the panel becomes 60dip, and the holder, with the panel
// at 5dip, becomes 5 + 60 + 10 = 75dip.
_panel.setHeight((int) (_label.getTop()+_label.getHeight()+Common.DipToCurrent((int) (5))));
_holder.setHeight((int) (_panel.getTop()+_panel.getHeight()+Common.DipToCurrent((int) (10))));
return "";
}
/**
 * Builds the reusable row: a panel at 5%x and 90%x wide whose clicks go to _pan_click, holding a
 * label 86%x wide. Content is filled per row in onBindViewHolder.
 */
public String  _recsooreh_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
anywheresoftware.b4a.objects.LabelWrapper _label = null;
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_pan.Initialize(ba,"pan");
_holder.AddView((android.view.View)(_pan.getObject()),Common.PerXToCurrent((float) (5),ba),Common.DipToCurrent((int) (5)),Common.PerXToCurrent((float) (90),ba),Common.DipToCurrent((int) (60)));
_label = new anywheresoftware.b4a.objects.LabelWrapper();
_label.Initialize(ba,"");
_pan.AddView((android.view.View)(_label.getObject()),Common.PerXToCurrent((float) (2),ba),Common.DipToCurrent((int) (5)),Common.PerXToCurrent((float) (86),ba),Common.DipToCurrent((int) (50)));
return "";
}
/**
 * Called through CallSubDelayed as "refRecSearch"; NotifyDataSetChanged makes the view ask for the
 * item count again and rebind all rows from the current lists.
 */
public String  _refrecsearch() throws Exception{
_recsooreh.getAdapter2().NotifyDataSetChanged();
_recsooreh.getAdapter2().NotifyItemRemoved((int) (0));
return "";
}
/**
 * Dispatches subs requested by name, such as the CallSubDelayed targets; the sender is stored
 * first so that Sender works inside the sub, and any other name returns SubNotFound.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "HIDEKEY")) {
return _hidekey();
}
if (BA.fastSubCompare(sub, "REFRECSEARCH")) {
return _refrecsearch();
}
return BA.SubDelegator.SubNotFound;
}
}
