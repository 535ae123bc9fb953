/*
 * Shows the rows of table fav_matn in fav.db whose type3 is 5 as a recycler list inside a panel
 * handed to onCreateView, highest id first. Each query result is copied column by column into
 * seven parallel lists that share one index, and the recycler callbacks read those lists to size
 * and fill the rows. Clicking a row stores its fields as preference strings and asks actfilm to
 * switch fragments; clicking its delete label removes the row, reloads the lists and schedules
 * ref_rec through callSub. The back label and the back key ask actfilm to hide the fragment.
 * _initialize must run before anything else so that class_globals creates the wrappers and lists.
 */
package com.garbelio.abtahiQuran;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Implementing SubDelegator lets CallSubDelayed reach ref_rec by name through callSub below.
 */
public class fragneshangf extends B4AClass.ImplB4AClass implements BA.SubDelegator{
/**
 * Sub-name-to-method table shared by every instance; it is filled from the first instance's class
 * and reused by later ones.
 */
private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // Only the first call builds the BA; a later call keeps it but still reruns class_globals,
        // which replaces every list and view wrapper with a new empty one.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.garbelio.abtahiQuran.fragneshangf");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode class_globals is invoked by reflection; otherwise it is raised as an event
        // by name. Either way it runs once per call.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", fragneshangf.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.sql.SQL _db = null;
public anywheresoftware.b4a.sql.SQL.ResultSetWrapper _cursor = null;
/**
 * These seven lists are filled together, one entry per row, so one index addresses one row in
 * each; the recycler item count and the click tags rely on that alignment.
 */
public anywheresoftware.b4a.objects.collections.List _list_id = null;
public anywheresoftware.b4a.objects.collections.List _list_onvan = null;
public anywheresoftware.b4a.objects.collections.List _list_gh = null;
public anywheresoftware.b4a.objects.collections.List _list_sh = null;
public anywheresoftware.b4a.objects.collections.List _list_idmatn = null;
public anywheresoftware.b4a.objects.collections.List _list_idyear = null;
public anywheresoftware.b4a.objects.collections.List _list_itype4 = null;
public com.aghajari.rv.Amir_RecyclerView _recneshan = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_back = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
/**
 * Set false by class_globals and true as soon as onCreateView starts.
 */
public boolean _loaded = false;
public b4a.example.dateutils _dateutils = null;
public com.garbelio.abtahiQuran.MainActivity _main = null;
public com.garbelio.abtahiQuran.menu _menu = null;
public com.garbelio.abtahiQuran.support _support = null;
public com.garbelio.abtahiQuran.starter _starter = null;
public com.garbelio.abtahiQuran.actahkam _actahkam = null;
public com.garbelio.abtahiQuran.actbialogy _actbialogy = null;
public com.garbelio.abtahiQuran.actbook _actbook = null;
public com.garbelio.abtahiQuran.actdayspeech _actdayspeech = null;
public com.garbelio.abtahiQuran.actdoaa _doaa = null;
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
 * Splits onCreateView into numbered states so it can pause in Sleep and continue later; state
 * records where resume picks up, and -1 ends it.
 */
public static class ResumableSub_onCreateView extends BA.ResumableSub {
public ResumableSub_onCreateView(com.garbelio.abtahiQuran.fragneshangf parent,anywheresoftware.b4a.objects.PanelWrapper _parent) {
this.parent = parent;
this._parent = _parent;
}
com.garbelio.abtahiQuran.fragneshangf parent;
anywheresoftware.b4a.objects.PanelWrapper _parent;

anywheresoftware.b4a.objects.LabelWrapper _l2n = null;

@Override
public void resume(BA ba, Object[] result) throws Exception {

// Each pass runs one state and sets the next; only case -1 and the Sleep in case 0 leave the
// method.
while (true) {
switch (state) {
case -1:
return;

case 0:
this.state = 1;
 parent._loaded = parent.__c.True;
parent._panel = _parent;
parent._panel.setColor((int) (-262657));
 // temporary label shown until the layout has been loaded
_l2n = new anywheresoftware.b4a.objects.LabelWrapper();
_l2n.Initialize(ba,"");
// Full-width label 60dip high whose top is 30dip above the vertical middle, so it sits centred on
// the screen.
parent._panel.AddView((android.view.View)(_l2n.getObject()),(int) (0),(int) (parent.__c.PerYToCurrent((float) (50),ba)-parent.__c.DipToCurrent((int) (30))),parent.__c.PerXToCurrent((float) (100),ba),parent.__c.DipToCurrent((int) (60)));
_l2n.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(parent._func._getselectedfontfile(ba)),anywheresoftware.b4a.keywords.Common.Typeface.STYLE_BOLD));
_l2n.setText(BA.ObjectToCharSequence(parent._func._getlocalizedmapvalue(ba,(int) (54))));
_l2n.setGravity(parent.__c.Bit.Or(parent.__c.Gravity.CENTER,parent.__c.Gravity.CENTER_VERTICAL));
_l2n.setTextColor(parent.__c.Colors.Black);
_l2n.setTextSize((float) (14));
_l2n.setVisible(parent.__c.True);
// Sleep hands control back at once and calls resume again later; state 9 is already set, so
// execution continues with loading the layout.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (5));
this.state = 9;
return;

case 9:
this.state = 1;
// The layout goes into _panel, which was assigned from the argument in case 0, and only then is
// the temporary label hidden.
parent._setuplayout();
_l2n.setVisible(parent.__c.False);
break;

case 1:
this.state = 4;
// The database is opened once per instance; a later onCreateView reuses the open connection.
if (parent._db.IsInitialized()==parent.__c.False) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
// The third argument true asks SQL.Initialize to create fav.db in internal storage if it does not
// exist yet.
parent._db.Initialize(parent.__c.File.getDirInternal(),"fav.db",parent.__c.True);
break;

case 4:
this.state = 5;
// Initializing the lists leaves them empty, so the rows read below are not added after earlier
// ones.
parent._list_id.Initialize();
parent._list_onvan.Initialize();
parent._list_gh.Initialize();
parent._list_sh.Initialize();
parent._list_idmatn.Initialize();
parent._list_idyear.Initialize();
parent._list_itype4.Initialize();
parent._cursor = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), parent._db.ExecQuery("SELECT * FROM fav_matn where type3 = 5 order by id desc "));
break;

case 5:
this.state = 8;
// States 5 and 7 form the row loop: 5 advances the cursor and either enters 7, which returns to 5,
// or ends at 8 when no row is left.
if (parent._cursor.NextRow()) { 
this.state = 7;
}
break;

case 7:
this.state = 5;
// Only id is read as an integer; the other six columns are stored as strings.
parent._list_id.Add((Object)(parent._cursor.GetInt("id")));
parent._list_onvan.Add((Object)(parent._cursor.GetString("onvan")));
parent._list_gh.Add((Object)(parent._cursor.GetString("date_ghamari")));
parent._list_sh.Add((Object)(parent._cursor.GetString("date_shamsi")));
parent._list_idmatn.Add((Object)(parent._cursor.GetString("id_matn")));
parent._list_idyear.Add((Object)(parent._cursor.GetString("id_year")));
parent._list_itype4.Add((Object)(parent._cursor.GetString("type4")));
break;

case 8:
this.state = -1;
parent._cursor.Close();
break;

default:
break;
}
}
}
}
   /**
    * Must run after _panel has been assigned, because the layout is loaded into it; it then styles
    * _lab_back and sets _label1's localized text and font.
    */
   public String  _setuplayout() throws Exception{
_panel.LoadLayout("neshanlayout",ba);
_func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lab_back.getObject())),(int) (864015281),(int) (-2008245637),(float) (16));
_label1.setText(BA.ObjectToCharSequence(_func._getlocalizedmapvalue(ba,(int) (77))));
_label1.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_func._getselectedfontfile(ba)),anywheresoftware.b4a.keywords.Common.Typeface.STYLE_BOLD));
return "";
}
   /**
    * Gives every field a new, not yet initialized wrapper; the lists are initialized later in
    * onCreateView before rows are added.
    */
   public String  _class_globals() throws Exception{
_db = new anywheresoftware.b4a.sql.SQL();
_cursor = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
_list_id = new anywheresoftware.b4a.objects.collections.List();
_list_onvan = new anywheresoftware.b4a.objects.collections.List();
_list_gh = new anywheresoftware.b4a.objects.collections.List();
_list_sh = new anywheresoftware.b4a.objects.collections.List();
_list_idmatn = new anywheresoftware.b4a.objects.collections.List();
_list_idyear = new anywheresoftware.b4a.objects.collections.List();
_list_itype4 = new anywheresoftware.b4a.objects.collections.List();
_recneshan = new com.aghajari.rv.Amir_RecyclerView();
_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_lab_back = new anywheresoftware.b4a.objects.LabelWrapper();
_label1 = new anywheresoftware.b4a.objects.LabelWrapper();
_loaded = __c.False;
return "";
}
   /**
    * Sends actfilm's show_hide_frag the list built from 40 and this instance; a row click sends
    * the same sub a list built from 44.
    */
   public String  _hidefragment() throws Exception{
__c.CallSubNew2(ba,(Object)(actfilm.getObject()),"show_hide_frag",(Object)(_func._buildlist(ba,(int) (40),this,"")));
return "";
}
public String  _initialize(anywheresoftware.b4a.BA ba) throws Exception {
innerInitialize(ba);
return "";
}
   /**
    * Deletes the row whose delete label was clicked and rebuilds all seven lists from a new query,
    * so indexes match the remaining rows.
    */
   public String  _l_delete_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lab = null;
int _ii = 0;
_lab = new anywheresoftware.b4a.objects.LabelWrapper();
_lab.setObject((android.widget.TextView)(__c.Sender(ba)));
// The tag is the recycler position set in onBindViewHolder; for example with stored ids 9, 7 and 4
// a click on position 1 deletes id 7.
_ii = (int) (BA.ObjectToNumber(_lab.getTag()));
// The row is matched on its id and on type3 = 5, so rows with the same id but another type3 stay.
_db.ExecNonQuery("DELETE FROM fav_matn where id = '"+BA.ObjectToString(_list_id.Get(_ii))+"' and type3 = 5 ");
_list_id.Clear();
_list_onvan.Clear();
_list_gh.Clear();
_list_sh.Clear();
_list_idyear.Clear();
_list_itype4.Clear();
_list_idmatn.Clear();
_cursor = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), _db.ExecQuery("SELECT * FROM fav_matn where type3 = 5 order by id desc "));
while (_cursor.NextRow()) {
_list_id.Add((Object)(_cursor.GetInt("id")));
_list_onvan.Add((Object)(_cursor.GetString("onvan")));
_list_gh.Add((Object)(_cursor.GetString("date_ghamari")));
_list_sh.Add((Object)(_cursor.GetString("date_shamsi")));
_list_idmatn.Add((Object)(_cursor.GetString("id_matn")));
_list_idyear.Add((Object)(_cursor.GetString("id_year")));
_list_itype4.Add((Object)(_cursor.GetString("type4")));
 }
;
_cursor.Close();
// ref_rec runs after this click handler returns, and the confirmation message is shown right away.
__c.CallSubDelayed(ba,this,"ref_rec");
_func._showmessage(ba,_func._getlocalizedmapvalue(ba,(int) (81)));
return "";
}
   public String  _lab_back_click() throws Exception{
_hidefragment();
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "REF_REC"))
	return _ref_rec();
return BA.SubDelegator.SubNotFound;
}
/**
 * Starts the resumable sub, which runs until its Sleep and finishes on later resume calls, so the
 * lists may still be empty when this method returns.
 */
public void  _onCreateView(anywheresoftware.b4a.objects.PanelWrapper _panel1) throws Exception{
ResumableSub_onCreateView rsub = new ResumableSub_onCreateView(this,_panel1);
rsub.resume(ba, null);
}
/**
 * Same refresh as the delete handler without the delete or the message: clears the lists, queries
 * the rows again and schedules ref_rec.
 */
public String  _loadfavorites() throws Exception{
_list_id.Clear();
_list_onvan.Clear();
_list_gh.Clear();
_list_sh.Clear();
_list_idmatn.Clear();
_list_idyear.Clear();
_list_itype4.Clear();
_cursor = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), _db.ExecQuery("SELECT * FROM fav_matn where type3 = 5 order by id desc "));
while (_cursor.NextRow()) {
_list_id.Add((Object)(_cursor.GetInt("id")));
_list_onvan.Add((Object)(_cursor.GetString("onvan")));
_list_gh.Add((Object)(_cursor.GetString("date_ghamari")));
_list_sh.Add((Object)(_cursor.GetString("date_shamsi")));
_list_idmatn.Add((Object)(_cursor.GetString("id_matn")));
_list_idyear.Add((Object)(_cursor.GetString("id_year")));
_list_itype4.Add((Object)(_cursor.GetString("type4")));
 }
;
_cursor.Close();
__c.CallSubDelayed(ba,this,"ref_rec");
return "";
}
   /**
    * Only the back key hides the fragment; any other key code is ignored.
    */
   public String  _handlekey(int _key) throws Exception{
if (_key==__c.KeyCodes.KEYCODE_BACK) { 
_hidefragment();};
return "";
}
   /**
    * The clicked panel's tag is the row position; the six values at that index are saved as
    * preference strings before actfilm is asked to switch fragments.
    */
   public String  _pan_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _panel = null;
_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_panel.setObject((android.view.ViewGroup)(__c.Sender(ba)));
_func._setpreferencestring(ba,"vdateGhamari",BA.ObjectToString(_list_gh.Get((int) (BA.ObjectToNumber(_panel.getTag())))));
_func._setpreferencestring(ba,"vdateShamsi",BA.ObjectToString(_list_sh.Get((int) (BA.ObjectToNumber(_panel.getTag())))));
_func._setpreferencestring(ba,"vonvanMatn",BA.ObjectToString(_list_onvan.Get((int) (BA.ObjectToNumber(_panel.getTag())))));
_func._setpreferencestring(ba,"vidSpeechMatn",BA.ObjectToString(_list_idmatn.Get((int) (BA.ObjectToNumber(_panel.getTag())))));
_func._setpreferencestring(ba,"vidYearMatn",BA.ObjectToString(_list_idyear.Get((int) (BA.ObjectToNumber(_panel.getTag())))));
_func._setpreferencestring(ba,"vtype4Matn",BA.ObjectToString(_list_itype4.Get((int) (BA.ObjectToNumber(_panel.getTag())))));
__c.CallSubNew2(ba,(Object)(actfilm.getObject()),"show_hide_frag",(Object)(_func._buildlist(ba,(int) (44),this,"")));
return "";
}
   /**
    * Size of _list_id, which always has the same length as the other six lists since all are
    * filled in one loop.
    */
   public int  _recneshan_getitemcount() throws Exception{
return _list_id.getSize();
}
   /**
    * Fills a holder built by onCreateViewHolder: child 0 of the holder is the row panel, whose
    * child 0 is the text label, and child 1 of the holder is the delete label.
    */
   public String  _recneshan_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _position) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _panel = null;
anywheresoftware.b4a.objects.LabelWrapper _lab = null;
anywheresoftware.b4a.objects.LabelWrapper _l_icons = null;
anywheresoftware.b4a.agraham.richstring.RichStringBuilder.RichString _rs = null;
_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_panel.setObject((android.view.ViewGroup)(_holder.GetView((int) (0)).getObject()));
_lab = new anywheresoftware.b4a.objects.LabelWrapper();
_lab.setObject((android.widget.TextView)(_panel.GetView((int) (0)).getObject()));
_l_icons = new anywheresoftware.b4a.objects.LabelWrapper();
_l_icons.setObject((android.widget.TextView)(_holder.GetView((int) (1)).getObject()));
// The row panel and the delete label both carry the position as tag, which pan_click and the
// delete handler use as the list index.
_panel.setTag((Object)(_position));
_panel.setElevation((float) (__c.DipToCurrent((int) (4))));
_func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_panel.getObject())),(int) (-1),(int) (-1712394514),(float) (25));
 // entries are numbered in reverse order; "{o}" marks the styled span
_rs = new anywheresoftware.b4a.agraham.richstring.RichStringBuilder.RichString();
// Numbers count down from the list size: with 5 rows, position 0 reads 5 and position 4 reads 1.
// The two {o} markers enclose the number and title.
_rs.Initialize(BA.ObjectToCharSequence("{o}"+BA.NumberToString((_list_onvan.getSize()-_position))+" - "+BA.ObjectToString(_list_onvan.Get(_position))+" : {o}"+BA.ObjectToString(_list_gh.Get(_position))+" "+_func._getlocalizedmapvalue(ba,(int) (358))));
_l_icons.setText(BA.ObjectToCharSequence(__c.Chr((int) (0xe872))));
_func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_l_icons.getObject())),(int) (-11756933),(int) (-16093112),(float) (16));
_l_icons.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
_l_icons.setGravity(__c.Bit.Or(__c.Gravity.CENTER,__c.Gravity.CENTER_VERTICAL));
_l_icons.setTextSize((float) (25));
_l_icons.setTextColor(__c.Colors.White);
_l_icons.setTag((Object)(_position));
_func._setsinglelineellipsize(ba,_lab,"END");
// Style2 applies style 1 to the text between the {o} markers and removes the markers.
_lab.setText(BA.ObjectToCharSequence(_rs.Style2((int) (1),"{o}").getObject()));
_lab.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_func._getselectedfontfile(ba)));
_lab.setGravity(__c.Bit.Or(__c.Gravity.RIGHT,__c.Gravity.CENTER_VERTICAL));
_lab.setTextColor((int) (0xff4f2800));
_lab.setTextSize((float) (14));
_panel.setHeight(__c.DipToCurrent((int) (60)));
// The holder height becomes the panel's 5dip top plus its 60dip height plus a 5dip gap, so each
// row takes 70dip.
_holder.setHeight((int) (_panel.getTop()+_panel.getHeight()+__c.DipToCurrent((int) (5))));
return "";
}
   /**
    * Builds the views of one row; sizes come from the screen width, and contents are set later in
    * onBindViewHolder.
    */
   public String  _recneshan_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _panel = null;
anywheresoftware.b4a.objects.LabelWrapper _lab = null;
anywheresoftware.b4a.objects.LabelWrapper _l_icons = null;
_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_panel.Initialize(ba,"pan");
// The row panel starts 60dip to the right of 5% of the width and is 60dip narrower than 90%, so
// its right edge is at 95%; at 400px width and density 1 it spans 80 to 380.
_holder.AddView((android.view.View)(_panel.getObject()),__c.PerXToCurrent((float) (5),ba)+__c.DipToCurrent((int) (60)),__c.DipToCurrent((int) (5)),__c.PerXToCurrent((float) (90),ba)-__c.DipToCurrent((int) (60)),__c.DipToCurrent((int) (60)));
_lab = new anywheresoftware.b4a.objects.LabelWrapper();
_lab.Initialize(ba,"");
// The text label is 20dip narrower than the panel width given in the AddView call above and 50dip
// high, inset 5dip.
_panel.AddView((android.view.View)(_lab.getObject()),__c.DipToCurrent((int) (5)),__c.DipToCurrent((int) (5)),_panel.getWidth()-__c.DipToCurrent((int) (20)),__c.DipToCurrent((int) (50)));
 // delete button beside each entry
_l_icons = new anywheresoftware.b4a.objects.LabelWrapper();
_l_icons.Initialize(ba,"L_Delete");
// The 45dip delete label sits in the 60dip gap left of the row panel, starting at 5% of the width
// and 12dip from the top.
_holder.AddView((android.view.View)(_l_icons.getObject()),__c.PerXToCurrent((float) (5),ba),__c.DipToCurrent((int) (12)),__c.DipToCurrent((int) (45)),__c.DipToCurrent((int) (45)));
return "";
}
   /**
    * Tells the adapter that all data changed and then that an item was inserted at position 0,
    * making the recycler rebind from the current lists.
    */
   public String  _ref_rec() throws Exception{
_recneshan.getAdapter2().NotifyDataSetChanged();
_recneshan.getAdapter2().NotifyItemInserted((int) (0));
return "";
}
}
