/*
 * Shows the notes saved for the current book as a scrollable list, with a back button, a delete
 * button on each row and a round add button. `_onCreateView` starts a resumable sub. That sub
 * shows a waiting label, sleeps briefly, builds the layout, opens the local SQLite database if it
 * is not open yet, and fills three parallel lists with id, title and matn. The recycler callbacks
 * draw one row per entry and tag the row and delete views with the entry's index, so the click
 * handlers can read the matching values back from the lists. Back, add and open all hand control
 * to `actbook` through `show_hide_frag`, each with a list built by `func` from a different code.
 */
package com.garbelio.abtahiQuran;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;

public class fragnote1 extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by all instances; the first instance fills it by reflecting on this class and later
     * instances reuse it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Builds the `BA` only once per instance, then runs the class globals, which replaces every
     * wrapper field below with a fresh one.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.garbelio.abtahiQuran.fragnote1");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode the globals sub is called through reflection; otherwise it is raised as
        // the class_globals event.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", fragnote1.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 /**
  * Keyword helpers used throughout for sizes, colours, typefaces, logging and delayed calls.
  */
 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Replaced by the panel passed to `_onCreateView`; the layout and the add button are attached to
 * it.
 */
public anywheresoftware.b4a.objects.PanelWrapper rootPanel = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_back = null;
public com.aghajari.rv.Amir_RecyclerView _recneshan = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
/**
 * Opened lazily in the resumable sub and then kept open for the delete handler's queries.
 */
public anywheresoftware.b4a.sql.SQL database = null;
public anywheresoftware.b4a.sql.SQL.ResultSetWrapper cursor = null;
/**
 * `_list_id`, `_list_title` and `matnList` are parallel: index i in each describes the same
 * database row, in descending id order. Every reload clears or creates all three together so the
 * indexes stay aligned.
 */
public anywheresoftware.b4a.objects.collections.List _list_id = null;
public anywheresoftware.b4a.objects.collections.List _list_title = null;
public anywheresoftware.b4a.objects.collections.List matnList = null;
/**
 * Set true as soon as `_onCreateView` starts; reset to false only by the class globals.
 */
public boolean loaded = false;
public b4a.example.dateutils _dateutils = null;
public com.garbelio.abtahiQuran.MainActivity _main_2 = null;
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
 * The layout file supplies the views bound to `_lab_back`, `_label1` and `_recneshan`, which are
 * styled right after loading without being initialized here.
 */
public String  _build_layout() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _plus_panel = null;
anywheresoftware.b4a.objects.LabelWrapper _lplus = null;
rootPanel.LoadLayout("neshanlayout",ba);
_func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(_lab_back.getObject())),(int) (864015281),(int) (-2008245637),(float) (16));
_label1.setText(BA.ObjectToCharSequence(_func._getlocalizedmapvalue(ba,(int) (137))));
_label1.setTypeface(__c.Typeface.CreateNew(__c.Typeface.LoadFromAssets(_func._getselectedfontfile(ba)),(int) (1)));
 // round "add" button in the lower left corner
_plus_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_plus_panel.Initialize(ba,"");
// The add button is 60 dip square, 5% from the left, with its bottom edge at 97% of the height.
// For example, at a height of 800 px and density 1 the top is 776 - 60 = 716 px.
rootPanel.AddView((android.view.View)(_plus_panel.getObject()),__c.PerXToCurrent((float) (5),ba),(int) (__c.PerYToCurrent((float) (97),ba)-__c.DipToCurrent((int) (60))),__c.DipToCurrent((int) (60)),__c.DipToCurrent((int) (60)));
_func._color_border(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(_plus_panel.getObject())),(int) (-2065825),(int) (2000));
_lplus = new anywheresoftware.b4a.objects.LabelWrapper();
// The event name lplus routes taps to `_lplus_click`.
_lplus.Initialize(ba,"lplus");
// The label fills the whole 60 dip panel, so the entire circle responds to taps.
_plus_panel.AddView((android.view.View)(_lplus.getObject()),(int) (0),(int) (0),__c.DipToCurrent((int) (60)),__c.DipToCurrent((int) (60)));
_lplus.setText(BA.ObjectToCharSequence(__c.Chr((int) (0xe145))));
_lplus.setTextSize((float) (30));
_lplus.setTextColor(__c.Colors.White);
_lplus.setGravity(__c.Bit.Or(__c.Gravity.CENTER_VERTICAL,__c.Gravity.CENTER));
_lplus.setTypeface(__c.Typeface.getMATERIALICONS());
_func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(_lplus.getObject())),(int) (-11756933),(int) (-12026522),(float) (1000));
return "";
}
/**
 * The lists are created here but only Initialized in the resumable sub, just before rows are
 * added.
 */
public String  _class_globals() throws Exception{
rootPanel = new anywheresoftware.b4a.objects.PanelWrapper();
_lab_back = new anywheresoftware.b4a.objects.LabelWrapper();
_recneshan = new com.aghajari.rv.Amir_RecyclerView();
_label1 = new anywheresoftware.b4a.objects.LabelWrapper();
database = new anywheresoftware.b4a.sql.SQL();
cursor = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
_list_id = new anywheresoftware.b4a.objects.collections.List();
_list_title = new anywheresoftware.b4a.objects.collections.List();
matnList = new anywheresoftware.b4a.objects.collections.List();
loaded = false;
return "";
}
/**
 * Asks `actbook` to run `show_hide_frag` with a list that `func` builds from this instance and a
 * code. The code passed here differs from the ones used by the add and open handlers.
 */
public String  _hidefragment() throws Exception{
__c.CallSubNew2(ba,(Object)(actbook.getObject()),"show_hide_frag",(Object)(_func._buildlist(ba,(int) (21),this,"")));
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
/**
 * The sender's tag is the row index set in onbindviewholder. It selects the id to delete, and then
 * all three lists are refilled with the same query the resumable sub uses. For example, a tag of 2
 * deletes the row whose id is the third entry of `_list_id`.
 */
public String  _l_delete_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _l3d = null;
anywheresoftware.b4a.objects.collections.List _args = null;
_l3d = new anywheresoftware.b4a.objects.LabelWrapper();
_l3d.setObject((android.widget.TextView)(__c.Sender(ba)));
 // the label's tag holds the row index of the note
_args = new anywheresoftware.b4a.objects.collections.List();
_args.Initialize();
// The id is passed as a string parameter to the parameterized DELETE.
_args.Add((Object)(BA.ObjectToString(_list_id.Get((int) (BA.ObjectToNumber(_l3d.getTag()))))));
database.ExecNonQuery2("DELETE FROM ybook where id = ?",_args);
// All three lists are cleared before the reload, so no stale entry survives and the indexes match
// the new row order.
_list_title.Clear();
_list_id.Clear();
matnList.Clear();
cursor = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), database.ExecQuery2("SELECT id,title,matn FROM ybook where en_book=? order by id desc",new String[]{_func._getpreferenceornegative(ba,"ennameBook")}));
while (cursor.NextRow()) {
_list_id.Add((Object)(cursor.GetInt("id")));
_list_title.Add((Object)(cursor.GetString("title")));
matnList.Add((Object)(cursor.GetString("matn")));
 }
;
cursor.Close();
// Queued to run after the current event finishes; it reaches `_refrecbook` by name through
// `callSub`.
__c.CallSubDelayed(ba,this,"refRecBook");
return "";
}
public String  _lab_back_click() throws Exception{
_hidefragment();
return "";
}
public String  _lplus_click() throws Exception{
// Stores "1" under the preference key sdfsd before handing over to `actbook` with its own code.
_func._setpreferencestring(ba,"sdfsd",BA.NumberToString(1));
__c.CallSubNew2(ba,(Object)(actbook.getObject()),"show_hide_frag",(Object)(_func._buildlist(ba,(int) (28),this,"")));
return "";
}
/**
 * Only the back key hides the screen; every other key code falls through, and an empty string is
 * returned in all cases.
 */
public String  _onkeypress(int _keycode) throws Exception{
if (_keycode==__c.KeyCodes.KEYCODE_BACK) { 
_hidefragment();
 };
return "";
}
public String  _pan_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
// The sender is the row panel, whose tag is the index set during binding.
_pan.setObject((android.view.ViewGroup)(__c.Sender(ba)));
__c.LogImpl("6175702019",BA.ObjectToString(_pan.getTag()),0);
// The id, title and matn of the tapped row are copied into preferences so the screen opened next
// can read them.
_func._setpreferencestring(ba,"idBookY",BA.ObjectToString(_list_id.Get((int) (BA.ObjectToNumber(_pan.getTag())))));
_func._setpreferencestring(ba,"titleBookY",BA.ObjectToString(_list_title.Get((int) (BA.ObjectToNumber(_pan.getTag())))));
_func._setpreferencestring(ba,"matnBookY",BA.ObjectToString(matnList.Get((int) (BA.ObjectToNumber(_pan.getTag())))));
__c.CallSubNew2(ba,(Object)(actbook.getObject()),"show_hide_frag",(Object)(_func._buildlist(ba,(int) (29),this,"")));
return "";
}
/**
 * The row count comes from `_list_id` alone, so binding relies on `_list_title` having at least as
 * many entries.
 */
public int  _recneshan_getitemcount() throws Exception{
return _list_id.getSize();
}
/**
 * `_pan` is the holder built in oncreateviewholder: child 0 is the row panel with the title label
 * inside it, and child 1 is the delete label. Both are re-tagged with the current index because
 * holders are reused for other positions.
 */
public String  _recneshan_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _pan,int _index) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _item = null;
anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
anywheresoftware.b4a.objects.LabelWrapper _lbldelete = null;
_item = new anywheresoftware.b4a.objects.PanelWrapper();
_item.setObject((android.view.ViewGroup)(_pan.GetView((int) (0)).getObject()));
_lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
_lbltitle.setObject((android.widget.TextView)(_item.GetView((int) (0)).getObject()));
_lbldelete = new anywheresoftware.b4a.objects.LabelWrapper();
_lbldelete.setObject((android.widget.TextView)(_pan.GetView((int) (1)).getObject()));
_item.setTag((Object)(_index));
_item.setElevation((float) (__c.DipToCurrent((int) (2))));
_func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(_item.getObject())),__c.Colors.White,(int) (-1712394514),(float) (25));
_func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(_item.getObject())),__c.Colors.White,(int) (-1427181842),(float) (20));
_lbldelete.setText(BA.ObjectToCharSequence(__c.Chr((int) (0xe872))));
_func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(_lbldelete.getObject())),(int) (-11756933),(int) (-16093112),(float) (16));
_lbldelete.setTypeface(__c.Typeface.getMATERIALICONS());
_lbldelete.setGravity(__c.Bit.Or(__c.Gravity.CENTER,__c.Gravity.CENTER_VERTICAL));
_lbldelete.setTextSize((float) (25));
_lbldelete.setTextColor(__c.Colors.White);
_lbldelete.setTag((Object)(_index));
_func._setsinglelineellipsize(ba,_lbltitle,"END");
_lbltitle.setText(BA.ObjectToCharSequence(_list_title.Get(_index)));
_lbltitle.setTypeface(__c.Typeface.LoadFromAssets(_func._getselectedfontfile(ba)));
_lbltitle.setGravity(__c.Bit.Or(__c.Gravity.RIGHT,__c.Gravity.CENTER_VERTICAL));
_lbltitle.setTextColor((int) (-11589632));
_lbltitle.setTextSize((float) (14));
_item.setHeight(__c.DipToCurrent((int) (60)));
// The item's top is 5 dip, so the holder becomes 5 + 60 + 5 = 70 dip tall. At density 2 that is
// 140 px.
_pan.setHeight((int) (_item.getTop()+_item.getHeight()+__c.DipToCurrent((int) (5))));
return "";
}
/**
 * Views are added in a fixed order so that GetView(0) and GetView(1) in the bind step find the row
 * panel and the delete label. The row spans from 60 dip + 5% to 95% of the width, leaving the 60
 * dip gap at 5% for the 45 dip delete label. For example, at a width of 1000 px and density 1 the
 * row runs from 110 to 950 px and the delete label from 50 to 95 px.
 */
public String  _recneshan_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _parent,int _index) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
anywheresoftware.b4a.objects.LabelWrapper _l_delete = null;
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
// The event name pan routes row taps to `_pan_click`.
_pan.Initialize(ba,"pan");
_parent.AddView((android.view.View)(_pan.getObject()),(int) (__c.DipToCurrent((int) (60))+__c.PerXToCurrent((float) (5),ba)),__c.DipToCurrent((int) (5)),(int) (__c.PerXToCurrent((float) (90),ba)-__c.DipToCurrent((int) (60))),__c.DipToCurrent((int) (60)));
_lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
_lbltitle.Initialize(ba,"");
// The title width is read from the panel's width at creation: 20 dip narrower, starting 5 dip in.
_pan.AddView((android.view.View)(_lbltitle.getObject()),__c.DipToCurrent((int) (5)),__c.DipToCurrent((int) (5)),_pan.getWidth()-__c.DipToCurrent((int) (20)),__c.DipToCurrent((int) (50)));
_l_delete = new anywheresoftware.b4a.objects.LabelWrapper();
// The event name L_Delete routes taps to `_l_delete_click`.
_l_delete.Initialize(ba,"L_Delete");
_parent.AddView((android.view.View)(_l_delete.getObject()),__c.PerXToCurrent((float) (5),ba),__c.DipToCurrent((int) (12)),__c.DipToCurrent((int) (45)),__c.DipToCurrent((int) (45)));
return "";
}
/**
 * Redraws the list from the reloaded data after a delete.
 */
public String  _refrecbook() throws Exception{
_recneshan.getAdapter2().NotifyDataSetChanged();
_recneshan.getAdapter2().NotifyItemRemoved((int) (0));
return "";
}
/**
 * The resumable sub returns at its sleep and is resumed later, so this method returns before
 * loading has finished.
 */
public void  _onCreateView(final anywheresoftware.b4a.objects.PanelWrapper _parent) throws Exception{
ResumableSub_onCreateView rsub = new ResumableSub_onCreateView(this,_parent);
rsub.resume(ba, null);
}
/**
 * Lets delayed calls reach the refresh method by name. Any other name returns SubNotFound, and the
 * sender is stored first so Sender works inside the called sub.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "REFRECBOOK"))
	return _refrecbook();
return BA.SubDelegator.SubNotFound;
}
/**
 * A state machine: `state` holds the next case to run, each case sets its successor before
 * breaking, and -1 ends the sub.
 */
public static class ResumableSub_onCreateView extends BA.ResumableSub {
public ResumableSub_onCreateView(com.garbelio.abtahiQuran.fragnote1 parent,anywheresoftware.b4a.objects.PanelWrapper _parent) {
this.parent = parent;
this._parent = _parent;
}
com.garbelio.abtahiQuran.fragnote1 parent;
anywheresoftware.b4a.objects.PanelWrapper _parent;
anywheresoftware.b4a.objects.LabelWrapper _l2n = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
state = 1;
parent.loaded = parent.__c.True;
parent.rootPanel = _parent;
parent.rootPanel.setColor((int) (-262657));
 // placeholder label shown while the layout is being built
_l2n = new anywheresoftware.b4a.objects.LabelWrapper();
_l2n.Initialize(ba,"");
// The waiting label spans the full width and is 60 dip tall, with its top at half the height minus
// 30 dip so it is vertically centred.
parent.rootPanel.AddView((android.view.View)(_l2n.getObject()),(int) (0),(int) (parent.__c.PerYToCurrent((float) (50),ba)-parent.__c.DipToCurrent((int) (30))),parent.__c.PerXToCurrent((float) (100),ba),parent.__c.DipToCurrent((int) (60)));
_l2n.setTypeface(parent.__c.Typeface.CreateNew(parent.__c.Typeface.LoadFromAssets(parent._func._getselectedfontfile(ba)),(int) (1)));
_l2n.setText(BA.ObjectToCharSequence(parent._func._getlocalizedmapvalue(ba,(int) (54))));
_l2n.setGravity(parent.__c.Bit.Or(parent.__c.Gravity.CENTER,parent.__c.Gravity.CENTER_VERTICAL));
_l2n.setTextColor(parent.__c.Colors.Black);
_l2n.setTextSize((float) (14));
_l2n.setVisible(parent.__c.True);
// Sleeping returns control so the waiting label can be drawn; the next resume enters case 19,
// builds the real layout and hides the label.
parent.__c.Sleep(ba,this,5);
state = 19;
return;
case 19:
 // resumed after the sleep
state = 1;
parent._build_layout();
_l2n.setVisible(parent.__c.False);
parent._list_title.Initialize();
parent._list_id.Initialize();
parent.matnList.Initialize();
if (true) break;

case 1:
state = 4;
// The database is opened only when it is not already initialized, so reopening the screen reuses
// the same connection.
if (parent.database.IsInitialized()==parent.__c.False) { 
state = 3;
}if (true) break;

case 3:
state = 4;
// The third argument creates note_book.db in the internal directory if it does not exist yet.
parent.database.Initialize(parent.__c.File.getDirInternal(),"note_book.db",parent.__c.True);
 if (true) break;

case 4:
state = 5;
// Rows are filtered by the book stored under the ennameBook preference and ordered from the
// highest id down.
parent.cursor = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), parent.database.ExecQuery2("SELECT id,title,matn FROM ybook where en_book=? order by id desc",new String[]{parent._func._getpreferenceornegative(ba,"ennameBook")}));
if (true) break;

case 5:
state = 18;
// With rows present, the loop in cases 8 and 10 runs; with none, cases 13 to 16 close the cursor
// and may open the add action.
if (parent.cursor.getRowCount()>0) { 
state = 7;
}else {
state = 13;
}if (true) break;

case 7:
state = 8;
if (true) break;

case 8:
state = 11;
// Case 10 appends one row to all three lists and returns to case 8, until NextRow fails and case
// 11 closes the cursor.
if (parent.cursor.NextRow()) { 
state = 10;
}if (true) break;

case 10:
state = 8;
parent._list_id.Add((Object)(parent.cursor.GetInt("id")));
parent._list_title.Add((Object)(parent.cursor.GetString("title")));
parent.matnList.Add((Object)(parent.cursor.GetString("matn")));
 if (true) break;

case 11:
state = 18;
parent.cursor.Close();
 if (true) break;

case 13:
state = 14;
parent.cursor.Close();
if (true) break;

case 14:
 // no notes yet: open the editor directly when requested
state = 17;
// The preference value is compared as text with "-1", the string form of -1.
if ((parent._func._getpreferenceornegative(ba,"backNOB")).equals(BA.NumberToString(-1))) { 
state = 16;
}if (true) break;

case 16:
state = 17;
parent._lplus_click();
 if (true) break;

case 17:
state = 18;
 if (true) break;

case 18:
// The next loop pass hits case -1 and returns, finishing the sub.
state = -1;
;
if (true) break;

            }
        }
    }
}
}
