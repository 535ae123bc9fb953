/*
 * Shows saved favourite entries from the fav_ahkam table of fav.db in a recycler view inside a
 * panel the host supplies. onCreateView runs a resumable sequence: it shows a centred placeholder
 * label, sleeps briefly, loads the layout, opens the database if needed, and fills seven parallel
 * lists with one element per row. The recycler callbacks read those lists by position. The row
 * panel and its delete label carry that position as their tag, so the click handlers can index the
 * same lists. Deleting or reloading re-runs the query and schedules ref_rec to refresh the adapter
 * once the current event has finished. A row click stores the chosen row's values as preferences
 * and then calls show_hide_frag on actahkam.
 */
package com.garbelio.abtahiQuran;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import b4a.example.dateutils;

import java.util.HashMap;

public class frsgneshanahkam extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so one sub table is shared by every instance; it is filled reflectively the first
     * time any instance initializes.
     */
    private static HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA context is created once per instance, so repeated initialize calls reuse it and
        // do not rebuild it.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.garbelio.abtahiQuran.frsgneshanahkam");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass()); 
                htSubs = ba.htSubs;
            }
            
        }
        
        // Both branches run _class_globals, which replaces every list, the database wrapper and
        // the views with fresh empty objects, so _initialize must run before onCreateView or any
        // callback touches those fields.
        if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", frsgneshanahkam.class).invoke(this, new Object[] {null});
		}
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }
    // Shows a loading label, waits briefly, then loads the layout and reads the saved items from fav.db
    public static class ResumableSub_onCreateView extends BA.ResumableSub {
        /**
         * Keeps the outer instance so each state can write its fields, and keeps the panel that
         * becomes _names.
         */
        public ResumableSub_onCreateView(com.garbelio.abtahiQuran.frsgneshanahkam parent, anywheresoftware.b4a.objects.PanelWrapper _parent) {
            this.parent = parent;
            this._parent = _parent;
        }
        com.garbelio.abtahiQuran.frsgneshanahkam parent;
        anywheresoftware.b4a.objects.PanelWrapper _parent;
        /**
         * Held as a field of the resumable sub rather than a local so that state 9, which runs
         * after the sleep, can still hide the same label.
         */
        anywheresoftware.b4a.objects.LabelWrapper _l2n = null;
        
        @Override
		public void resume(BA ba, Object[] result) throws Exception{
            // Each case sets the next state and breaks back into this loop. A plain return
            // suspends the sequence until Sleep resumes it, and state -1 ends it.
            while (true) {
            switch (state) {
                case -1:
return;

case 0:
    this.state = 1;
// Marked ready at the very start, before the layout is loaded or any row is read.
parent._layoutready = anywheresoftware.b4a.keywords.Common.True;
parent._names = _parent;
parent._names.setColor((int) (-262657));
_l2n = new anywheresoftware.b4a.objects.LabelWrapper();
_l2n.Initialize(ba,"");
// The label is 60dip tall and its top is half the height minus 30dip, so it is vertically centred.
// For example, at density 1 on an 800px-tall area it spans 370 to 430 around the middle at 400.
parent._names.AddView((android.view.View)(_l2n.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
_l2n.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)),(int) (1)));
_l2n.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (54))));
_l2n.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_l2n.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_l2n.setTextSize((float) (14));
_l2n.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Sleep resumes in state 9, which loads the layout and hides this label before moving to state 1.
// The layout is therefore in place before the database is opened and read.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (5));
    this.state = 9;
    return;
case 1:
    this.state = 4;
// fav.db is opened only if the wrapper is not yet initialized, so a second onCreateView on the
// same instance reuses the open connection. The True argument lets SQL create the file if it is
// missing.
if (parent._db.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) {
    this.state = 3;
}
if (true) break;

case 3:
    this.state = 4;
parent._db.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"fav.db",anywheresoftware.b4a.keywords.Common.True);
    if (true) break;

case 4:
    this.state = 5;
// Reinitializing empties all seven lists, so rows from an earlier run are not appended twice.
parent._ids.Initialize();
parent._positions.Initialize();
parent._nameahkams.Initialize();
parent._matns.Initialize();
parent._numbers.Initialize();
parent._listid_mag.Initialize();
parent._listid_zir.Initialize();
// Descending id puts the newest row at index 0, and the recycler shows it first.
parent._cursor = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), parent._db.ExecQuery("SELECT * FROM fav_ahkam order by id desc "));
if (true) break;

case 5:
    this.state = 8;
    // States 5 and 7 form the row loop: state 7 appends one row and returns to 5 until NextRow is
    // false, then state 8 closes the cursor.
    if (parent._cursor.NextRow()) this.state = 7;
    if (true) break;

case 7:
    this.state = 5;
// All seven lists grow together, one element per row, so index i in every list describes the same
// database row. The position-based callbacks and click handlers depend on this.
parent._ids.Add((Object)(parent._cursor.GetInt("id")));
parent._nameahkams.Add((Object)(parent._cursor.GetString("name_ahkam")));
parent._positions.Add((Object)(parent._cursor.GetString("pos")));
parent._matns.Add((Object)(parent._cursor.GetString("matn")));
parent._numbers.Add((Object)(parent._cursor.GetString("number_mas")));
parent._listid_mag.Add((Object)(parent._cursor.GetInt("id_magmoeh")));
parent._listid_zir.Add((Object)(parent._cursor.GetInt("id_zirMagmoeh")));
    if (true) break;

case 8:
    this.state = -1;
parent._cursor.Close();
    if (true) break;

case 9:
    this.state = 1;
parent._loadlabellayout();
_l2n.setVisible(anywheresoftware.b4a.keywords.Common.False);
    if (true) break;

default:
    break;
            }
        }
    }
}
/**
 * Loads the layout into _names, so it can run only after onCreateView has assigned that panel. It
 * then styles _lab_back and _label1, which must therefore be filled by the loaded layout.
 */
public String  _loadlabellayout() throws Exception{
_names.LoadLayout("neshanlayout",ba);
func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lab_back.getObject())),(int) (864015281),(int) (-2008245637),(float) (16));
_label1.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (77))));
_label1.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)),(int) (1)));
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "REF_REC")) {
        return _ref_rec();
}
        return BA.SubDelegator.SubNotFound;
}
    public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.sql.SQL _db = null;
public anywheresoftware.b4a.sql.SQL.ResultSetWrapper _cursor = null;
public anywheresoftware.b4a.objects.collections.List _ids = null;
public anywheresoftware.b4a.objects.collections.List _positions = null;
public anywheresoftware.b4a.objects.collections.List _nameahkams = null;
public anywheresoftware.b4a.objects.collections.List _matns = null;
public anywheresoftware.b4a.objects.collections.List _numbers = null;
public anywheresoftware.b4a.objects.collections.List _listid_mag = null;
public anywheresoftware.b4a.objects.collections.List _listid_zir = null;
public com.aghajari.rv.Amir_RecyclerView _recneshan = null;
public anywheresoftware.b4a.objects.PanelWrapper _names = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_back = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public boolean _layoutready = false;
public dateutils _dateutils = null;
public com.garbelio.abtahiQuran.MainActivity _mainscreen = null;
public com.garbelio.abtahiQuran.menu _menuscreen = null;
public com.garbelio.abtahiQuran.support _supportscreen = null;
public com.garbelio.abtahiQuran.starter _starterservice = null;
public com.garbelio.abtahiQuran.actahkam _ahkamactivity = null;
public com.garbelio.abtahiQuran.actbialogy _biologyactivity = null;
public com.garbelio.abtahiQuran.actbook _bookactivity = null;
public com.garbelio.abtahiQuran.actdayspeech _dayspeechactivity = null;
public com.garbelio.abtahiQuran.actdoaa _doaaactivity = null;
public com.garbelio.abtahiQuran.actfilm _filmactivity = null;
public com.garbelio.abtahiQuran.actguide _guideactivity = null;
public com.garbelio.abtahiQuran.actmatni _matnactivity = null;
public com.garbelio.abtahiQuran.actnotific _notificationactivity = null;
public com.garbelio.abtahiQuran.actquran _quranactivity = null;
public com.garbelio.abtahiQuran.actsearch _searchactivity = null;
public com.garbelio.abtahiQuran.actsetting _settingactivity = null;
public com.garbelio.abtahiQuran.actspeech _speechactivity = null;
public com.garbelio.abtahiQuran.firebasemessaging _firebaseservice = null;
public com.garbelio.abtahiQuran.func _functions = null;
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
 * Creates unopened wrappers; _db is opened later in onCreateView, and the lists are initialized
 * there too.
 */
public String  _class_globals() throws Exception{
_db = new anywheresoftware.b4a.sql.SQL();
_cursor = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
_ids = new anywheresoftware.b4a.objects.collections.List();
_positions = new anywheresoftware.b4a.objects.collections.List();
_nameahkams = new anywheresoftware.b4a.objects.collections.List();
_matns = new anywheresoftware.b4a.objects.collections.List();
_numbers = new anywheresoftware.b4a.objects.collections.List();
_listid_mag = new anywheresoftware.b4a.objects.collections.List();
_listid_zir = new anywheresoftware.b4a.objects.collections.List();
_recneshan = new com.aghajari.rv.Amir_RecyclerView();
_names = new anywheresoftware.b4a.objects.PanelWrapper();
_lab_back = new anywheresoftware.b4a.objects.LabelWrapper();
_label1 = new anywheresoftware.b4a.objects.LabelWrapper();
_layoutready = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public String  _goback() throws Exception{
// Asks actahkam to run show_hide_frag with a list that func builds from 26 and this instance;
// _pan_click makes the same call with 28.
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,actahkam.getObject(),"show_hide_frag",func._buildlist(ba,(int) (26),this,""));
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
// Deletes the tapped favourite and reloads the list
public String  _l_delete_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _ma = null;
int _index = 0;
// The sender is the delete label created with the L_Delete prefix, and its tag is the row position
// stored in onBindViewHolder.
_ma = new anywheresoftware.b4a.objects.LabelWrapper();
_ma.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
_index = (int)(BA.ObjectToNumber(_ma.getTag()));
// The id is looked up in _ids at the tapped position, so the lists must still match the displayed
// rows when this runs.
_db.ExecNonQuery("DELETE FROM fav_ahkam where id = '"+BA.ObjectToString(_ids.Get(_index))+"'");
// After the delete, all seven lists are cleared and re-read, exactly as _reloadlist does, so
// positions stay aligned with the new table contents.
_ids.Clear();
_positions.Clear();
_nameahkams.Clear();
_matns.Clear();
_numbers.Clear();
_listid_mag.Clear();
_listid_zir.Clear();
_cursor = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), _db.ExecQuery("SELECT * FROM fav_ahkam order by id desc "));
while (_cursor.NextRow()) {
_ids.Add((Object)(_cursor.GetInt("id")));
_nameahkams.Add((Object)(_cursor.GetString("name_ahkam")));
_positions.Add((Object)(_cursor.GetString("pos")));
_matns.Add((Object)(_cursor.GetString("matn")));
_numbers.Add((Object)(_cursor.GetString("number_mas")));
_listid_mag.Add((Object)(_cursor.GetInt("id_magmoeh")));
_listid_zir.Add((Object)(_cursor.GetInt("id_zirMagmoeh")));
 }
_cursor.Close();
// CallSubDelayed runs ref_rec through callSub only after this click handler returns, so the
// adapter is refreshed after the lists are rebuilt.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"ref_rec");
func._showmessage(ba,func._getlocalizedmapvalue(ba,(int) (81)));
return "";
}
public String  _lab_back_click() throws Exception{
_goback();
return "";
}
public void  _oncreateview(anywheresoftware.b4a.objects.PanelWrapper _panel) throws Exception{
new ResumableSub_onCreateView(this,_panel).resume(ba, null);
}
/**
 * Rebuilds the seven lists from a fresh query and schedules an adapter refresh. It assumes _db was
 * already opened by onCreateView.
 */
public String  _reloadlist() throws Exception{
_ids.Clear();
_positions.Clear();
_nameahkams.Clear();
_matns.Clear();
_numbers.Clear();
_listid_mag.Clear();
_listid_zir.Clear();
_cursor = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), _db.ExecQuery("SELECT * FROM fav_ahkam order by id desc "));
while (_cursor.NextRow()) {
_ids.Add((Object)(_cursor.GetInt("id")));
_nameahkams.Add((Object)(_cursor.GetString("name_ahkam")));
_positions.Add((Object)(_cursor.GetString("pos")));
_matns.Add((Object)(_cursor.GetString("matn")));
_numbers.Add((Object)(_cursor.GetString("number_mas")));
_listid_mag.Add((Object)(_cursor.GetInt("id_magmoeh")));
_listid_zir.Add((Object)(_cursor.GetInt("id_zirMagmoeh")));
 }
_cursor.Close();
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"ref_rec");
return "";
}
public String  _onkeyevent(int _keycode) throws Exception{
// Only the back key triggers navigation; every other key code is ignored, and an empty string is
// returned either way.
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
_goback();
 };
return "";
}
public String  _pan_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
int _index = 0;
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
// The sender is the row panel created with the pan prefix in onCreateViewHolder; its tag is the
// position set at bind time.
_pan.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
_index = (int)(BA.ObjectToNumber(_pan.getTag()));
// All four preferences are written before show_hide_frag is called, so the code handling that call
// can read the chosen row's values.
func._setpreferencestring(ba,"neshanAhkam",BA.ObjectToString(_positions.Get(_index)));
func._setpreferencestring(ba,"NameAhkam",BA.ObjectToString(_nameahkams.Get(_index)));
func._setpreferencestring(ba,"ahkamidZirmagmoeh",BA.ObjectToString(_listid_zir.Get(_index)));
func._setpreferencestring(ba,"ahkamidmagmoeh",BA.ObjectToString(_listid_mag.Get(_index)));
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,actahkam.getObject(),"show_hide_frag",func._buildlist(ba,(int) (28),this,""));
return "";
}
public int  _recneshan_getitemcount() throws Exception{
// The count comes from _ids alone; the other six lists always have the same size because they are
// filled and cleared together.
return _ids.getSize();
}
public String  _recneshan_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _position) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pancell = null;
anywheresoftware.b4a.objects.LabelWrapper _titr = null;
anywheresoftware.b4a.objects.LabelWrapper _lab = null;
String _name = "";
_pancell = new anywheresoftware.b4a.objects.PanelWrapper();
// Child 0 of the holder is the row panel and child 1 is the delete label, matching the order in
// which onCreateViewHolder adds them.
_pancell.setObject((android.view.ViewGroup)(_holder.GetView((int) (0)).getObject()));
_titr = new anywheresoftware.b4a.objects.LabelWrapper();
_lab = new anywheresoftware.b4a.objects.LabelWrapper();
_titr.setObject((android.widget.TextView)(_pancell.GetView((int) (0)).getObject()));
_lab.setObject((android.widget.TextView)(_holder.GetView((int) (1)).getObject()));
// Tags are rewritten on every bind because a holder can be reused for a different position.
_pancell.setTag((Object)(_position));
_pancell.setElevation(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pancell.getObject())),anywheresoftware.b4a.keywords.Common.Colors.White,(int) (-1712394514),(float) (25));
// Items are numbered from the newest down
_name = BA.NumberToString((_nameahkams.getSize()-_position))+" -"+func._getlocalizedmapvalue(ba,(int) (79))+" "+BA.ObjectToString(_numbers.Get(_position))+" - "+BA.ObjectToString(_matns.Get(_position));
// The delete label shows a single character code, drawn with the Material Icons typeface set a few
// lines below.
_lab.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe872))));
func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lab.getObject())),(int) (-11756933),(int) (-16093112),(float) (16));
_lab.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
_lab.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lab.setTextSize((float) (25));
_lab.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// _l_delete_click reads this tag to find the row to delete.
_lab.setTag((Object)(_position));
func._setsinglelineellipsize(ba,_titr,"END");
// With 5 saved items, position 0 begins with 5 and position 4 begins with 1, followed by the
// localized text, the number and the matn value.
_titr.setText(BA.ObjectToCharSequence(_name));
_titr.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
_titr.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_titr.setTextColor((int) (-11589632));
_titr.setTextSize((float) (14));
_pancell.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
// The holder height is the panel's top (5dip) plus its height (60dip) plus 5dip, which gives 70dip
// and leaves a 5dip gap below each card.
_holder.setHeight((int) (_pancell.getTop()+_pancell.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
return "";
}
public String  _recneshan_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pancell = null;
anywheresoftware.b4a.objects.LabelWrapper _titr = null;
anywheresoftware.b4a.objects.LabelWrapper _lab = null;
_pancell = new anywheresoftware.b4a.objects.PanelWrapper();
_pancell.Initialize(ba,"pan");
// The panel starts at 60dip plus 5% of the width and is 90% minus 60dip wide, so its right edge is
// at 95%. For example, at density 1 on a 1000px width it spans 110 to 950, which leaves room on
// the left for the 45dip delete label placed at 5%.
_holder.AddView((android.view.View)(_pancell.getObject()),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
_titr = new anywheresoftware.b4a.objects.LabelWrapper();
_titr.Initialize(ba,"");
// The title starts 5dip in and is 20dip narrower than the panel's width as read right after the
// panel is added.
_pancell.AddView((android.view.View)(_titr.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (_pancell.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_lab = new anywheresoftware.b4a.objects.LabelWrapper();
// The L_Delete prefix routes this label's clicks to _l_delete_click, just as the pan prefix routes
// row panel clicks to _pan_click.
_lab.Initialize(ba,"L_Delete");
_holder.AddView((android.view.View)(_lab.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
return "";
}
public String  _ref_rec() throws Exception{
// Invoked through callSub after a delayed call. It signals a full data change and then an
// insertion at position 0 on the adapter.
_recneshan.getAdapter2().NotifyDataSetChanged();
_recneshan.getAdapter2().NotifyItemInserted((int) (0));
return "";
}
}
