/*
 * Shows a list of saved favorite entries from the favedoaa table of a local SQLite file, inside a
 * panel that the doaa activity hosts. Creating the view shows a localized waiting label, pauses
 * briefly, loads the layout, opens fav.db if needed and copies each row into six parallel lists,
 * newest id first. The recycler view callbacks take the item count from _ids and read one index
 * across every list, so the six lists must always be cleared and refilled together. Tapping a row
 * stores preferences and asks the activity to switch fragments. Tapping a row's delete label
 * removes that row, reloads the lists and queues ref_rec.
 */
package com.garbelio.abtahiQuran;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class fragneshandoaa extends  B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so every instance shares one sub lookup table; only the first instance to initialize
     * loads it.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * Builds the BA only on the first call, then runs class_globals either by reflection in shell
     * mode or as a raised event, which replaces every global with a fresh object.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.garbelio.abtahiQuran.fragneshandoaa");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", fragneshandoaa.class).invoke(this, new Object[] {null});
        }
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.sql.SQL _database = null;
public anywheresoftware.b4a.sql.SQL.ResultSetWrapper _cursor = null;
public anywheresoftware.b4a.objects.collections.List _ids = null;
public anywheresoftware.b4a.objects.collections.List _positions = null;
public anywheresoftware.b4a.objects.collections.List _names = null;
public anywheresoftware.b4a.objects.collections.List _mattns = null;
public anywheresoftware.b4a.objects.collections.List _mattn1s = null;
public anywheresoftware.b4a.objects.collections.List _numbers = null;
public com.aghajari.rv.Amir_RecyclerView _recneshan = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_back = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public boolean _loading = false;
public b4a.example.dateutils _dateutils = null;
public MainActivity _mainpage = null;
public menu _menupage = null;
public support _supportpage = null;
public starter _starterpage = null;
public actahkam _ahkamactivity = null;
public actbialogy _biologyactivity = null;
public actbook _bookactivity = null;
public actdayspeech _dayspeechactivity = null;
public actdoaa _doaaactivity = null;
public actfilm _filmactivity = null;
public actguide _guideactivity = null;
public actmatni _matniactivity = null;
public actnotific _notificactivity = null;
public actquran _quranactivity = null;
public actsearch _searchactivity = null;
public actsetting _settingactivity = null;
public actspeech _speechactivity = null;
public firebasemessaging _firebasemessaging = null;
public func _helpers = null;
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
public xuiviewsutils _viewutils = null;
/**
 * The lists are created here but not initialized; onCreateView state 4 initializes them, and they
 * must be initialized before any Add or Clear. _database is also left unopened.
 */
public String  _class_globals() throws Exception{
_database = new anywheresoftware.b4a.sql.SQL();
_cursor = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
_names = new anywheresoftware.b4a.objects.collections.List();
_positions = new anywheresoftware.b4a.objects.collections.List();
_mattns = new anywheresoftware.b4a.objects.collections.List();
_mattn1s = new anywheresoftware.b4a.objects.collections.List();
_numbers = new anywheresoftware.b4a.objects.collections.List();
_ids = new anywheresoftware.b4a.objects.collections.List();
_recneshan = new com.aghajari.rv.Amir_RecyclerView();
_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_lab_back = new anywheresoftware.b4a.objects.LabelWrapper();
_label1 = new anywheresoftware.b4a.objects.LabelWrapper();
_loading = __c.False;
return "";
}
/**
 * Asks the host doaa activity to run show_hide_frag with a list built from code 11 and this
 * instance.
 */
public String  _hidefragment() throws Exception{
__c.CallSubNew2(ba,(Object)(_doaaactivity.getObject()),"show_hide_frag",_helpers._buildlist(ba,(int) (11),this,""));
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
/**
 * The sender's tag holds the adapter position that onbindviewholder stored, so it indexes all six
 * parallel lists.
 */
public String  _l_delete_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _sender = null;
int _index = 0;
_sender = new anywheresoftware.b4a.objects.LabelWrapper();
_sender = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(__c.Sender(ba)));
_index = (int) (BA.ObjectToNumber(_sender.getTag()));
// The row id is read from _ids before the lists are cleared below; afterwards that index would no
// longer be valid.
_database.ExecNonQuery("DELETE FROM favedoaa where id = '"+BA.ObjectToString(_ids.Get(_index))+"'");
// All six lists are cleared and refilled in one pass so that their indices stay aligned with each
// other.
_ids.Clear();
_positions.Clear();
_names.Clear();
_mattns.Clear();
_mattn1s.Clear();
_numbers.Clear();
_cursor = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), _database.ExecQuery("SELECT id,name,number,position,mattn,mattn1 FROM favedoaa order by id desc "));
while (_cursor.NextRow()) {
_ids.Add((Object)(_cursor.GetInt("id")));
_positions.Add((Object)(_cursor.GetString("position")));
_names.Add((Object)(_cursor.GetString("name")));
_mattns.Add((Object)(_cursor.GetString("mattn")));
_mattn1s.Add((Object)(_cursor.GetString("mattn1")));
_numbers.Add((Object)(_cursor.GetString("number")));
 }
_cursor.Close();
// CallSubDelayed queues ref_rec until the current event finishes; callSub dispatches it by the
// name REF_REC.
__c.CallSubDelayed(ba,this,"ref_rec");
// Shows localized message 81 once the delete and reload are done.
_helpers._showmessage(ba,_helpers._getlocalizedmapvalue(ba,(int) (81)));
return "";
}
public String  _lab_back_click() throws Exception{
_hidefragment();
return "";
}
/**
 * Runs as a resumable sub that returns at the Sleep, so this method returns to its caller before
 * the layout and data are ready.
 */
public void  _oncreateview(anywheresoftware.b4a.objects.PanelWrapper _panel1) throws Exception{
ResumableSub_onCreateView rsub = new ResumableSub_onCreateView(this,_panel1);
rsub.resume(ba, null);
}
// Shows a waiting label, builds the layout and then loads the favorites from the database.
public static class ResumableSub_onCreateView extends BA.ResumableSub {
/**
 * Keeps the parent and the target panel so that later resumes can keep working on the same
 * objects.
 */
public ResumableSub_onCreateView(fragneshandoaa parent,anywheresoftware.b4a.objects.PanelWrapper _panel1) {
this.parent = parent;
this._panel1 = _panel1;
}
fragneshandoaa parent;
anywheresoftware.b4a.objects.PanelWrapper _panel1;
/**
 * Held as a field so the waiting label survives between the first run and the resume after Sleep.
 */
anywheresoftware.b4a.objects.LabelWrapper _newlabel = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // The state order is 0, a sleep, 9, 1, then 3 only if the database is not open, then 4, 5 and
    // 7 in a loop, then 8, and -1 ends.
    while (true) {
        switch (state) {
            case -1:
return;
case 0:
this.state = 1;
parent._loading = parent.__c.True;
parent._panel = _panel1;
parent._panel.setColor((int) (0xfffbfdff));
_newlabel = new anywheresoftware.b4a.objects.LabelWrapper();
_newlabel.Initialize(ba,"");
// The label is 60dip tall with its top at half the panel height minus 30dip, so it is centered
// vertically. For example, on an 800px screen at density 1 its top is 400 − 30 = 370.
parent._panel.AddView((android.view.View)(_newlabel.getObject()),(int) (0),(int) (parent.__c.PerYToCurrent((float) (50),ba)-parent.__c.DipToCurrent((int) (30))),(int) (parent.__c.PerXToCurrent((float) (100),ba)),parent.__c.DipToCurrent((int) (60)));
_newlabel.setTypeface(parent.__c.Typeface.CreateNew(parent.__c.Typeface.LoadFromAssets(parent._helpers._getselectedfontfile(ba)),parent.__c.Typeface.STYLE_BOLD));
_newlabel.setText(BA.ObjectToCharSequence(parent._helpers._getlocalizedmapvalue(ba,(int) (54))));
_newlabel.setGravity(parent.__c.Bit.Or(parent.__c.Gravity.CENTER,parent.__c.Gravity.CENTER_VERTICAL));
_newlabel.setTextColor(parent.__c.Colors.Black);
_newlabel.setTextSize((float) (14));
_newlabel.setVisible(parent.__c.True);
// Sleep saves this object and returns. The framework later calls resume again, which continues at
// state 9 so the waiting label can be drawn first.
parent.__c.Sleep(ba,this,5);
this.state = 9;
return;
case 9:
this.state = 1;
parent._setuplayout();
_newlabel.setVisible(parent.__c.False);
 // This break only leaves the switch; the while loop then runs the next state.
 if (true) break;

case 1:
//if
this.state = 4;
// The database is opened only if it is not already open; when it is, state 3 is skipped.
if (parent._database.IsInitialized()==parent.__c.False) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// Opens fav.db in the app's internal folder; the true flag creates the file if it does not exist.
parent._database.Initialize(parent.__c.File.getDirInternal(),"fav.db",parent.__c.True);
 if (true) break;

case 4:
this.state = 5;
// Initializing the lists also empties them, so running onCreateView again starts from empty lists.
parent._ids.Initialize();
parent._positions.Initialize();
parent._names.Initialize();
parent._mattns.Initialize();
parent._mattn1s.Initialize();
parent._numbers.Initialize();
// Sorting by id in descending order puts the most recently added favorite at index 0.
parent._cursor = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), parent._database.ExecQuery("SELECT id,name,number,position,mattn,mattn1 FROM favedoaa order by id desc "));
if (true) break;

case 5:
//do while
this.state = 8;
// State 5 tests for another row. State 7 adds that row to every list and returns to 5, and state 8
// runs once no rows are left.
if (parent._cursor.NextRow()) { 
this.state = 7;
}if (true) break;

case 7:
this.state = 5;
parent._ids.Add((Object)(parent._cursor.GetInt("id")));
parent._positions.Add((Object)(parent._cursor.GetString("position")));
parent._names.Add((Object)(parent._cursor.GetString("name")));
parent._mattns.Add((Object)(parent._cursor.GetString("mattn")));
parent._mattn1s.Add((Object)(parent._cursor.GetString("mattn1")));
parent._numbers.Add((Object)(parent._cursor.GetString("number")));
 if (true) break;

case 8:
this.state = -1;
// The cursor is closed before the state machine ends at -1.
parent._cursor.Close();
if (true) break;

            }
        }
    }
}
/**
 * Refills the lists in the same way as the delete handler. It needs the lists initialized and the
 * database opened, which onCreateView reaches at state 4.
 */
public String  _loadfavorites() throws Exception{
_ids.Clear();
_positions.Clear();
_names.Clear();
_mattns.Clear();
_mattn1s.Clear();
_numbers.Clear();
_cursor = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), _database.ExecQuery("SELECT id,name,number,position,mattn,mattn1 FROM favedoaa order by id desc "));
while (_cursor.NextRow()) {
_ids.Add((Object)(_cursor.GetInt("id")));
_positions.Add((Object)(_cursor.GetString("position")));
_names.Add((Object)(_cursor.GetString("name")));
_mattns.Add((Object)(_cursor.GetString("mattn")));
_mattn1s.Add((Object)(_cursor.GetString("mattn1")));
_numbers.Add((Object)(_cursor.GetString("number")));
 }
_cursor.Close();
__c.CallSubDelayed(ba,this,"ref_rec");
return "";
}
/**
 * Only the back key hides the fragment; every other key code is ignored.
 */
public String  _onkeydown(int _keycode) throws Exception{
if (_keycode==__c.KeyCodes.KEYCODE_BACK) { 
_hidefragment();
 }
return "";
}
/**
 * Handles clicks from the row panels, which were initialized with the event prefix pan; the tag
 * holds the row's position.
 */
public String  _pan_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _sender = null;
int _index = 0;
_sender = new anywheresoftware.b4a.objects.PanelWrapper();
_sender = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(__c.Sender(ba)));
_index = (int) (BA.ObjectToNumber(_sender.getTag()));
// The position column is parsed as a number and stored one lower; for example, "5" is saved as
// "4".
_helpers._setpreferencestring(ba,"neshan",BA.NumberToString(BA.ObjectToNumber(_positions.Get(_index))+-1));
_helpers._setpreferencestring(ba,"NameDoaa",BA.ObjectToString(_names.Get(_index)));
// The number column, not the id, is stored under idDoaa.
_helpers._setpreferencestring(ba,"idDoaa",BA.ObjectToString(_numbers.Get(_index)));
// After the preferences are saved, asks the host activity to run show_hide_frag with code 13.
__c.CallSubNew2(ba,(Object)(_doaaactivity.getObject()),"show_hide_frag",_helpers._buildlist(ba,(int) (13),this,""));
return "";
}
/**
 * _ids decides the item count, and the other five lists are expected to have the same size.
 */
public int  _recneshan_getitemcount() throws Exception{
return _ids.getSize();
}
/**
 * Finds views by child index in the order oncreateviewholder added them: vh child 0 is the row
 * panel, its child 0 is the title label, and vh child 1 is the delete label.
 */
public String  _recneshan_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _vh,int _position) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _lay = null;
anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
String _title = "";
_lay = new anywheresoftware.b4a.objects.PanelWrapper();
_lay = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_vh.GetView((int) (0)).getObject()));
_label1 = new anywheresoftware.b4a.objects.LabelWrapper();
_label1 = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_lay.GetView((int) (0)).getObject()));
_label2 = new anywheresoftware.b4a.objects.LabelWrapper();
_label2 = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_vh.GetView((int) (1)).getObject()));
// Both the panel and the delete label are tagged with the position so their click handlers can
// index the lists.
_lay.setTag((Object)(_position));
_lay.setElevation((float) (__c.DipToCurrent((int) (4))));
_helpers._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lay.getObject())),__c.Colors.White,(int) (0x99eeeeee),(float) (25));
// Rows are numbered from the list size downwards; with 3 items, position 0 shows "3-". Then come
// the name, localized text 163, an Arabic comma and the position, mattn and mattn1 values, each
// separated by "_ ".
_title = BA.NumberToString(_names.getSize()-_position)+"- "+BA.ObjectToString(_names.Get(_position))+" "+_helpers._getlocalizedmapvalue(ba,(int) (163))+"\u060c "+BA.ObjectToString(_positions.Get(_position))+"_ "+BA.ObjectToString(_mattns.Get(_position))+"_ "+BA.ObjectToString(_mattn1s.Get(_position));
// The code point is shown as a glyph from the Material Icons typeface set below.
_label2.setText(BA.ObjectToCharSequence(__c.Chr((int) (0xe872))));
_helpers._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_label2.getObject())),(int) (0xff4c9a7b),(int) (0xff0a7048),(float) (16));
_label2.setTypeface(__c.Typeface.getMATERIALICONS());
_label2.setGravity(__c.Bit.Or(__c.Gravity.CENTER,__c.Gravity.CENTER_VERTICAL));
_label2.setTextSize((float) (25));
_label2.setTextColor(__c.Colors.White);
_label2.setTag((Object)(_position));
_helpers._setsinglelineellipsize(ba,_label1,"END");
_label1.setText(BA.ObjectToCharSequence(_title));
_label1.setTypeface(__c.Typeface.LoadFromAssets(_helpers._getselectedfontfile(ba)));
_label1.setGravity(__c.Bit.Or(__c.Gravity.RIGHT,__c.Gravity.CENTER_VERTICAL));
_label1.setTextColor((int) (0xff4f2800));
_label1.setTextSize((float) (14));
_lay.setHeight(__c.DipToCurrent((int) (60)));
// The row panel starts 5dip down and is 60dip tall, so the holder is 5 + 60 + 5 = 70dip.
_vh.setHeight((int) (_lay.getTop()+_lay.getHeight()+__c.DipToCurrent((int) (5))));
return "";
}
/**
 * The row panel spans from 5% of the width plus 60dip to 95%, and the 45dip delete label sits at
 * 5%. On a 360dip-wide screen the panel runs from 78 to 342dip and the label from 18 to 63dip.
 */
public String  _recneshan_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _vh,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _lay = null;
anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
anywheresoftware.b4a.objects.LabelWrapper _label = null;
_lay = new anywheresoftware.b4a.objects.PanelWrapper();
_lay.Initialize(ba,"pan");
_vh.AddView((android.view.View)(_lay.getObject()),__c.PerXToCurrent((float) (5),ba)+__c.DipToCurrent((int) (60)),__c.DipToCurrent((int) (5)),__c.PerXToCurrent((float) (90),ba)-__c.DipToCurrent((int) (60)),__c.DipToCurrent((int) (60)));
_label1 = new anywheresoftware.b4a.objects.LabelWrapper();
_label1.Initialize(ba,"");
// The title label is inset 5dip and is 20dip narrower than the panel width given just above.
_lay.AddView((android.view.View)(_label1.getObject()),__c.DipToCurrent((int) (5)),__c.DipToCurrent((int) (5)),_lay.getWidth()-__c.DipToCurrent((int) (20)),__c.DipToCurrent((int) (50)));
_label = new anywheresoftware.b4a.objects.LabelWrapper();
// The event prefix L_Delete sends taps on this label to _l_delete_click.
_label.Initialize(ba,"L_Delete");
_vh.AddView((android.view.View)(_label.getObject()),__c.PerXToCurrent((float) (5),ba),__c.DipToCurrent((int) (12)),__c.DipToCurrent((int) (45)),__c.DipToCurrent((int) (45)));
return "";
}
/**
 * Notifies the adapter that the whole data set changed and then that an item was inserted at
 * position 0.
 */
public String  _ref_rec() throws Exception{
_recneshan.getAdapter2().NotifyDataSetChanged();
_recneshan.getAdapter2().NotifyItemInserted((int) (0));
return "";
}
public String  _setuplayout() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _wr1 = null;
// LoadLayout assigns the designer views with matching names to _lab_back, _label1 and _recneshan,
// so this must run before those views are styled.
_panel.LoadLayout("neshanlayout",ba);
_wr1 = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lab_back.getObject()));
_helpers._settwocolorbuttonbackground(ba,_wr1,(int) (0x337fd3b1),(int) (0x884c9a7b),(float) (16));
// The heading label gets localized text 77 in the bold form of the selected font.
_label1.setText(BA.ObjectToCharSequence(_helpers._getlocalizedmapvalue(ba,(int) (77))));
_label1.setTypeface(__c.Typeface.CreateNew(__c.Typeface.LoadFromAssets(_helpers._getselectedfontfile(ba)),__c.Typeface.STYLE_BOLD));
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Stores the sender so that a Sender call made inside the dispatched sub can find it.
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "REF_REC")) {
return _ref_rec();
}
// Only REF_REC is handled here; for any other name SubNotFound is returned.
return BA.SubDelegator.SubNotFound;
}
}
