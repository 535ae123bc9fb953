/*
 * Shows a searchable list of doaa entries read from the local SQLite database and opens the one
 * the user taps. onCreateView builds the layout, fills the two parallel lists with every row, and
 * hooks the search box's keyboard action. Each text change re-queries the database into those same
 * lists and schedules RefUlv, which tells the recycler view to redraw. Row clicks store the chosen
 * name and id as preferences and ask actdoaa to swap fragments. Keyboard hiding and list refreshes
 * run as delayed calls that come back through callSub.
 */
package com.garbelio.abtahiQuran;

import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.sql.SQL;

import java.lang.reflect.Method;
import java.util.HashMap;

public class fragmenulistdoaa extends B4AClass.ImplB4AClass implements BA.SubDelegator {

    /**
     * Sub lookup table shared by every instance; it is filled by reflection on the first instance
     * and reused after that.
     */
    private static HashMap<String, Method> htSubs;

    /**
     * Creates the BA context once per instance, then runs class_globals to create the field
     * wrappers. In shell mode it is called by reflection, otherwise it is raised as an event.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.garbelio.abtahiQuran." +
                "fragmenulistdoaa");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) {
            this.getClass().getMethod("_class_globals", com.garbelio.abtahiQuran.fragmenulistdoaa.class).invoke(this, new Object[] {null});
        }
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

    /**
     * Entry point for the CallSubDelayed calls made in this class. Names are compared in upper
     * case, so "hideKey" matches HIDEKEY and "RefUlv" matches REFULV. A new delayed sub needs its
     * own branch here, or it falls through to SubNotFound. The sender is stored first so that
     * Sender(ba) works inside the called sub.
     */
    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        if (BA.fastSubCompare(sub, "HIDEKEY")) {
            return _hidekey();
        }
        if (BA.fastSubCompare(sub, "REFULV")) {
            return _refulv();
        }
        return BA.SubDelegator.SubNotFound;
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public com.aghajari.rv.Amir_RecyclerView _recsooreh = null;
public anywheresoftware.b4a.sql.SQL _db = null;
public anywheresoftware.b4a.sql.SQL.ResultSetWrapper _cursor = null;
/**
 * Kept in step with _list_doaa_name: the same index holds the idindex and name of one row. Both
 * are cleared and refilled together.
 */
public anywheresoftware.b4a.objects.collections.List _list_id = null;
public anywheresoftware.b4a.objects.collections.List _list_doaa_name = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_search = null;
public de.amberhome.objects.appcompat.ACEditTextWrapper _ed_search = null;
public anywheresoftware.b4a.objects.IME _ime = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_back = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public boolean _viewcreated = false;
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
 * LoadLayout binds the layout's views to the fields that have matching names. Every view touched
 * below must therefore exist in menulistdoaalayout, or these calls act on uninitialized wrappers.
 */
public String  _buildlayout() throws Exception{
_panel.LoadLayout("menulistdoaalayout",ba);
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_lab_back.getObject())),864015281,-2008245637,16.0F);
_ed_search.RequestFocus();
_ed_search.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_ed_search.setHint(func._getlocalizedmapvalue(ba,(int) (64)));
_recsooreh.setVisible(anywheresoftware.b4a.keywords.Common.True);
_label1.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (165))));
_ed_search.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
_label1.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)),anywheresoftware.b4a.keywords.Common.Typeface.STYLE_BOLD));
// no item is highlighted until one is picked
func._setpreferencestring(ba,"bach5CS",BA.NumberToString(-1));
return "";
}
public String  _class_globals() throws Exception{
_recsooreh = new com.aghajari.rv.Amir_RecyclerView();
_db = new anywheresoftware.b4a.sql.SQL();
_cursor = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
_list_id = new anywheresoftware.b4a.objects.collections.List();
_list_doaa_name = new anywheresoftware.b4a.objects.collections.List();
_lab_search = new anywheresoftware.b4a.objects.LabelWrapper();
_ed_search = new de.amberhome.objects.appcompat.ACEditTextWrapper();
_ime = new anywheresoftware.b4a.objects.IME();
_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_lab_back = new anywheresoftware.b4a.objects.LabelWrapper();
_label1 = new anywheresoftware.b4a.objects.LabelWrapper();
_viewcreated = false;
return "";
}
/**
 * Shared by the back key and the back label.
 */
public String  _onbackpressed() throws Exception{
// with an empty search box the fragment is closed, otherwise the search is cleared
if ((_ed_search.getText()).equals("")) { 
// Hands actdoaa a list built by func from 11, this fragment and an empty string.
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(actdoaa.getObject()),"show_hide_frag",(Object)(func._buildlist(ba,(int) (11),this,"")));
 }else {
// Delayed, so the keyboard hides after the current event finishes. Setting the text to empty then
// fires ed_search_TextChanged, which re-runs the query with the cleared text.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"hideKey");
_ed_search.setText(BA.ObjectToCharSequence(""));
 };
return "";
}
/**
 * The IsInitialized guard skips text changes that arrive before onCreateView initializes the
 * lists, which happens only after buildlayout. The query matches the normalized input against
 * name2 but fills the list from name. For example, input x becomes LIKE '%x%' ordered by position.
 * The view is refreshed through a delayed RefUlv, not directly.
 */
public String  _ed_search_textchanged(String _old,String _new) throws Exception{
String _doaa_name2 = "";
if (_list_id.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
_list_id.Clear();
_list_doaa_name.Clear();
_doaa_name2 = func._normalizepersiantext(ba,_new);
_cursor = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), _db.ExecQuery2("SELECT idindex,name FROM doaa where name2 LIKE ?  order by position asc",new String[] {"%"+_doaa_name2+"%"}));
while (_cursor.NextRow()) {
_list_doaa_name.Add((Object)(_cursor.GetString("name")));
_list_id.Add((Object)(_cursor.GetInt("idindex")));
 }
;
_cursor.Close();
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"RefUlv");
 };
return "";
}
public String  _hidekey() throws Exception{
_ime.HideKeyboard(ba);
return "";
}
/**
 * Returning true consumes the keyboard action; the keyboard is then closed by the delayed hideKey.
 */
public boolean  _ime_handleaction() throws Exception{
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"hideKey");
return true;
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
public String  _lab_back_click() throws Exception{
_onbackpressed();
return "";
}
/**
 * Refreshes the list so rows are bound again; their sizes depend on the current screen width.
 */
public String  _onconfigurationchanged() throws Exception{
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"RefUlv");
return "";
}
public void  _onCreateView(final anywheresoftware.b4a.objects.PanelWrapper _parent) throws Exception{
ResumableSub_onCreateView rsub = new ResumableSub_onCreateView(this,_parent);
rsub.resume(ba, null);
}
/**
 * Runs onCreateView as a state machine so it can pause at Sleep. Case 0 shows a loading label and
 * sleeps. Case 9 builds the layout and initializes the lists. Cases 1 and 3 open the database if
 * needed, 4 to 7 read every row, and 8 closes the cursor and wires the IME action. State -1 ends
 * the machine.
 */
public static class ResumableSub_onCreateView extends BA.ResumableSub {
public ResumableSub_onCreateView(com.garbelio.abtahiQuran.fragmenulistdoaa parent,anywheresoftware.b4a.objects.PanelWrapper _parent) {
this.parent = parent;
this._parent = _parent;
}
com.garbelio.abtahiQuran.fragmenulistdoaa parent;
anywheresoftware.b4a.objects.PanelWrapper _parent;
anywheresoftware.b4a.objects.LabelWrapper _l2n = null;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
state = 1;
parent._viewcreated = anywheresoftware.b4a.keywords.Common.True;
// From here on, _panel is the parent supplied by the host, replacing the panel created in
// class_globals.
parent._panel = _parent;
parent._panel.setColor(-262657);
// loading label shown while the layout is built
_l2n = new anywheresoftware.b4a.objects.LabelWrapper();
_l2n.Initialize(ba,"");
// Centred vertically: its top is 50% of the height minus 30dip, half of its 60dip height.
parent._panel.AddView((android.view.View)(_l2n.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
_l2n.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)),anywheresoftware.b4a.keywords.Common.Typeface.STYLE_BOLD));
_l2n.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (54))));
_l2n.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_l2n.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_l2n.setTextSize((float) (14));
_l2n.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Yields for 5 ms so the loading label can be drawn before the heavier layout load. resume is then
// called again with state 9.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (5));
this.state = 9;
return;
case 9:
//C
this.state = 1;
parent._buildlayout();
_l2n.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent._list_id.Initialize();
parent._list_doaa_name.Initialize();
if (true) break;

case 1:
//if
this.state = 4;
if (!parent._db.IsInitialized()) { 
this.state = 3;
}if (true) break;

case 3:
//C
this.state = 4;
// Opens quransooreh.db in the internal directory; the true argument lets SQL create the file if it
// is missing.
parent._db.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"quransooreh.db",anywheresoftware.b4a.keywords.Common.True);
if (true) break;

case 4:
//C
this.state = 5;
parent._cursor = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), parent._db.ExecQuery("SELECT idindex,name FROM doaa order by position asc")));
if (true) break;

case 5:
//do while
this.state = 8;
if (parent._cursor.NextRow()) {
this.state = 7;
}
if (true) break;

case 7:
//C
this.state = 5;
parent._list_doaa_name.Add((Object)(parent._cursor.GetString("name")));
parent._list_id.Add((Object)(parent._cursor.GetInt("idindex")));
if (true) break;

case 8:
//C
this.state = -1;
parent._cursor.Close();
parent._ime.Initialize("ime");
// Without this call, the search box's keyboard action never reaches ime_HandleAction.
parent._ime.AddHandleActionEvent((android.widget.EditText)(parent._ed_search.getObject()),ba);
if (true) break;

default:
if (true) break;
            }
        }
    }
}
public String  _onkeydown(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
_onbackpressed();
 };
return "";
}
/**
 * Sender is the row panel created in oncreateviewholder with the "pan" prefix. Its tag is the
 * adapter position set in onbindviewholder, so the index refers to the current filtered lists. For
 * example, tag 2 selects the third search result. Storing its id in bach5CS makes that row
 * highlighted on its next bind.
 */
public String  _pan_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _sendpanel = null;
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"hideKey");
_sendpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_sendpanel = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
func._setpreferencestring(ba,"NameDoaa",BA.ObjectToString(_list_doaa_name.Get((int) (BA.ObjectToNumber(_sendpanel.getTag())))));
func._setpreferencestring(ba,"idDoaa",BA.ObjectToString(_list_id.Get((int) (BA.ObjectToNumber(_sendpanel.getTag())))));
func._setpreferencestring(ba,"bach5CS",BA.ObjectToString(_list_id.Get((int) (BA.ObjectToNumber(_sendpanel.getTag())))));
// Hands actdoaa a list built by func from 13, this fragment and an empty string.
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(actdoaa.getObject()),"show_hide_frag",(Object)(func._buildlist(ba,(int) (13),this,"")));
return "";
}
/**
 * Uses the size of the id list; it equals the name list's size because both are filled row by row
 * together.
 */
public int  _recsooreh_getitemcount() throws Exception{
return _list_id.getSize();
}
/**
 * The holder's view 0 is the panel added in oncreateviewholder, and that panel's view 0 is the
 * label.
 */
public String  _recsooreh_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _position) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _panel2 = null;
anywheresoftware.b4a.objects.LabelWrapper _lable = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bmp = null;
_panel2 = new anywheresoftware.b4a.objects.PanelWrapper();
_panel2 = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_holder.GetView((int) (0)).getObject()));
_lable = new anywheresoftware.b4a.objects.LabelWrapper();
_lable = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_panel2.GetView((int) (0)).getObject()));
_bmp = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
// the last selected item gets a different background
if (func._getpreferenceornegative(ba,"bach5CS").equals(BA.ObjectToString(_list_id.Get(_position)))) { 
_bmp.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"soorehluy3.png").getObject()));
 }else {
_bmp.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"soorehLuy.png").getObject()));
 };
_bmp.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_panel2.setBackground((android.graphics.drawable.Drawable)(_bmp.getObject()));
_lable.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)),anywheresoftware.b4a.keywords.Common.Typeface.STYLE_BOLD));
// Numbering follows the displayed position, not the id. For example, position 2 shows "3- "
// followed by the name.
_lable.setText(BA.ObjectToCharSequence(BA.NumberToString((_position+1))+"- "+BA.ObjectToString(_list_doaa_name.Get(_position))));
_lable.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lable.setTextColor(-11589632);
_lable.setTextSize((float) (14));
_panel2.setTag(_position);
_panel2.setHeight(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13.5),ba));
// Holder height is the 5dip top offset, plus the panel height, plus a 5dip gap. For a
// 1080-pixel-wide activity at density 3, that is 15 + 145.8 (13.5% of the width, truncated to 145)
// + 15 = 175 pixels.
_holder.setHeight(_panel2.getTop()+_panel2.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
return "";
}
/**
 * Rows span 10% to 90% of the width. The label is inset by 2% and 1.5% of the width inside the 80%
 * × 13.5% panel. The "pan" event prefix routes row clicks to pan_Click.
 */
public String  _recsooreh_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _panel2 = null;
anywheresoftware.b4a.objects.LabelWrapper _lable = null;
_panel2 = new anywheresoftware.b4a.objects.PanelWrapper();
_panel2.Initialize(ba,"pan");
_lable = new anywheresoftware.b4a.objects.LabelWrapper();
_lable.Initialize(ba,"");
_holder.AddView((android.view.View)(_panel2.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13.5),ba));
_panel2.AddView((android.view.View)(_lable.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1.5),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (76),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10.5),ba));
return "";
}
/**
 * Called after the lists change, through a delayed call, so the adapter reads the new sizes and
 * items.
 */
public String  _refulv() throws Exception{
_recsooreh.getAdapter2().NotifyDataSetChanged();
_recsooreh.getAdapter2().NotifyItemRemoved((int) (0));
return "";
}
}
