/*
 * Shows the user's saved favourite speeches from the local SQLite table faveSpeech as a list
 * inside a panel hosted by the actspeech activity. On creation it shows a placeholder label,
 * yields briefly, loads the layout, opens fav.db if needed and copies every row into nine parallel
 * lists that share one index per row. The recycler callbacks build each row and tag its views with
 * that index. Tapping a row stores the row's fields as preferences and asks actspeech to switch
 * fragments. The delete label removes the row, reloads all lists and schedules ref_rec to redraw.
 * All nine lists must stay the same length and order, because every handler reads them by the same
 * position.
 */
package com.garbelio.abtahiQuran;

import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.richstring.RichStringBuilder;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;

import com.aghajari.rv.Amir_RecyclerView;

/**
 * Holds the state for one favourites panel. Event subs are found by name, so the
 * underscore-prefixed method names must stay as they are for layout events and callSub to reach
 * them.
 */
public class fragneshanspeech extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Cache of sub name to method, shared by every instance. It is filled once, when the first
     * instance initializes.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    public Common __c = null;
    public SQL _database = null;
    public SQL.ResultSetWrapper _cursor = null;
    /**
     * Each list below gets one entry per faveSpeech row, in the query's id-descending order, so
     * index n in any list describes the same favourite.
     */
    public List _list_id = null;
    public List _list_idspeech = null;
    public List _list_namespeech = null;
    public List _list_idspeech1 = null;
    public List _list_numb = null;
    public List _list_name = null;
    public List _list_gh = null;
    public List _list_sh = null;
    public List _list_kh = null;
    public Amir_RecyclerView _recneshan = null;
    public PanelWrapper _panel = null;
    public LabelWrapper _lab_back = null;
    public LabelWrapper _label1 = null;
    /**
     * Set to true once onCreateView has run.
     */
    public boolean _viewready = false;
    public dateutils _dateutils = null;
    public MainActivity _main_2 = null;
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
     * Builds the BA context only on the first call, then runs _class_globals so that every field
     * gets a fresh wrapper. In shell mode it calls the method by reflection; otherwise it raises
     * the class_globals event.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.garbelio.abtahiQuran.fragneshanspeech");
          if (htSubs == null) {
              ba.loadHtSubs(this.getClass());
              htSubs = ba.htSubs;
          }
          
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", fragneshanspeech.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

    /**
     * Needs _panel to be the container from onCreateView already. The layout file supplies
     * _lab_back, _label1 and the recycler view that the other methods use.
     */
    public java.lang.String  applyLayout() throws Exception{
_panel.LoadLayout("neshanlayout", ba);
func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), ((android.view.View)(_lab_back.getObject()))),(int) (864015281),(int) (-2008245637),(float) (16));
_label1.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (0x4d))));
_label1.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)),anywheresoftware.b4a.keywords.Common.Typeface.STYLE_BOLD));
return "";
}
/**
 * Replaces every field with a new, uninitialized wrapper. The lists only become usable after
 * Initialize in onCreateView, and the database only after Initialize there.
 */
public java.lang.String  _class_globals() throws Exception{
_database = new anywheresoftware.b4a.sql.SQL();
_cursor = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
_list_id = new anywheresoftware.b4a.objects.collections.List();
_list_idspeech = new anywheresoftware.b4a.objects.collections.List();
_list_namespeech = new anywheresoftware.b4a.objects.collections.List();
_list_idspeech1 = new anywheresoftware.b4a.objects.collections.List();
_list_numb = new anywheresoftware.b4a.objects.collections.List();
_list_name = new anywheresoftware.b4a.objects.collections.List();
_list_gh = new anywheresoftware.b4a.objects.collections.List();
_list_sh = new anywheresoftware.b4a.objects.collections.List();
_list_kh = new anywheresoftware.b4a.objects.collections.List();
_recneshan = new com.aghajari.rv.Amir_RecyclerView();
_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_lab_back = new anywheresoftware.b4a.objects.LabelWrapper();
_label1 = new anywheresoftware.b4a.objects.LabelWrapper();
_viewready = false;
return "";
}
/**
 * Asks the actspeech activity to run show_hide_frag with argument 4. The back label and the back
 * key both come through here.
 */
public java.lang.String  _hidefragment() throws Exception{
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(actspeech.getObject()),"show_hide_frag",(int) (4));
return "";
}
public java.lang.String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
/**
 * Runs as the click event of a row's delete label. That label's tag holds the row position set in
 * onbindviewholder.
 */
public java.lang.String  _l_delete_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _i = null;
int _num = 0;
_i = new anywheresoftware.b4a.objects.LabelWrapper();
_i = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_i, (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
// The tag turns a position into a database id. For example, with rows of id 9, 7 and 2 in that
// order, tag 1 deletes id 7.
_num = (int)(anywheresoftware.b4a.BA.ObjectToNumber(_i.getTag()));
_database.ExecNonQuery("DELETE FROM faveSpeech where id = '"+anywheresoftware.b4a.BA.ObjectToString(_list_id.Get(_num))+"'");
// The reload below repeats _loadfavorites without the toast. Every list is cleared first so the
// positions match the new query result.
_list_id.Clear();
_list_namespeech.Clear();
_list_numb.Clear();
_list_name.Clear();
_list_gh.Clear();
_list_sh.Clear();
_list_kh.Clear();
_list_idspeech1.Clear();
_list_idspeech.Clear();
_cursor = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), _database.ExecQuery("SELECT * FROM faveSpeech order by id desc "));
while (_cursor.NextRow()) {
_list_id.Add((Object)(_cursor.GetInt("id")));
_list_numb.Add((Object)(_cursor.GetString("numbspeech1")));
_list_name.Add((Object)(_cursor.GetString("namespeech1")));
_list_gh.Add((Object)(_cursor.GetString("ghspeech1")));
_list_sh.Add((Object)(_cursor.GetString("shspeech1")));
_list_kh.Add((Object)(_cursor.GetString("khspeech1")));
_list_idspeech1.Add((Object)(_cursor.GetString("idspeech1")));
_list_namespeech.Add((Object)(_cursor.GetString("namespeech")));
_list_idspeech.Add((Object)(_cursor.GetString("idspeech")));
 }
_cursor.Close();
// CallSubDelayed runs ref_rec after this click event returns. It dispatches through callSub, which
// handles REF_REC directly.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"ref_rec");
func._showtoast(ba,func._getlocalizedmapvalue(ba,(int) (0x51)));
return "";
}
public java.lang.String  _lab_back_click() throws Exception{
_hidefragment();
return "";
}
/**
 * Runs as a resumable sub so that Sleep can hand control back to the UI thread while the
 * placeholder is on screen.
 */
public void  _onCreateView(anywheresoftware.b4a.objects.PanelWrapper _container) throws Exception{
new ResumableSub_onCreateView(this,_container).resume(ba, null);
}
/**
 * Holds the steps of onCreateView as a state machine. The order is: 0 shows the placeholder and
 * sleeps, 9 loads the layout, 1 and 3 open the database if needed, 4 resets the lists and queries,
 * 5 and 7 loop over the rows, and 8 closes the cursor.
 */
public static class ResumableSub_onCreateView extends BA.ResumableSub {
public ResumableSub_onCreateView(fragneshanspeech parent,anywheresoftware.b4a.objects.PanelWrapper _container) {
this.parent = parent;
this._container = _container;
}
fragneshanspeech parent;
anywheresoftware.b4a.objects.PanelWrapper _container;
anywheresoftware.b4a.objects.LabelWrapper _lb = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
    switch (state) {
    case -1:
        return;

    case 0:
this.state = 1;
parent._viewready = anywheresoftware.b4a.keywords.Common.True;
parent._panel = _container;
parent._panel.setColor((int) (-262657));
// placeholder label shown while the layout is being loaded
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb.Initialize(ba,"");
// The top is 50%y minus 30dip and the height is 60dip, so the label sits centred vertically on the
// screen.
parent._panel.AddView((android.view.View)(_lb.getObject()),(int) (0),(int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
_lb.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)),anywheresoftware.b4a.keywords.Common.Typeface.STYLE_BOLD));
_lb.setText(anywheresoftware.b4a.BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (0x36))));
_lb.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lb.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lb.setTextSize((float) (14));
_lb.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Sleep returns at once and schedules a resume. State is set to 9 so that the resume loads the
// layout next.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (5));
this.state = 9;
return;
case 1:
this.state = 4;
// The database stays open across later onCreateView calls, so it is only opened when not yet
// initialized.
if (parent._database.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
// The true flag creates fav.db in the internal directory if the file does not exist.
parent._database.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"fav.db",anywheresoftware.b4a.keywords.Common.True);
break;

case 4:
this.state = 5;
// Initialize gives each list a new, empty backing list, so data from an earlier view is discarded
// before the rows are read.
parent._list_id.Initialize();
parent._list_namespeech.Initialize();
parent._list_numb.Initialize();
parent._list_name.Initialize();
parent._list_gh.Initialize();
parent._list_sh.Initialize();
parent._list_kh.Initialize();
parent._list_idspeech1.Initialize();
parent._list_idspeech.Initialize();
// The newest favourite, the one with the highest id, lands at index 0.
parent._cursor = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), parent._database.ExecQuery("SELECT * FROM faveSpeech order by id desc "));
break;

case 5:
this.state = 8;
// Moves to state 7 while a row remains. State 7 sets state back to 5, so the two states loop until
// NextRow returns false.
if (parent._cursor.NextRow()) {
this.state = 7;
}
break;

case 7:
this.state = 5;
// Each row is appended to all nine lists together, which keeps them aligned by index.
parent._list_id.Add((Object)(parent._cursor.GetInt("id")));
parent._list_numb.Add((Object)(parent._cursor.GetString("numbspeech1")));
parent._list_name.Add((Object)(parent._cursor.GetString("namespeech1")));
parent._list_gh.Add((Object)(parent._cursor.GetString("ghspeech1")));
parent._list_sh.Add((Object)(parent._cursor.GetString("shspeech1")));
parent._list_kh.Add((Object)(parent._cursor.GetString("khspeech1")));
parent._list_idspeech1.Add((Object)(parent._cursor.GetString("idspeech1")));
parent._list_namespeech.Add((Object)(parent._cursor.GetString("namespeech")));
parent._list_idspeech.Add((Object)(parent._cursor.GetString("idspeech")));
break;

case 8:
this.state = -1;
parent._cursor.Close();
break;

// Runs after the sleep. The layout is loaded into the panel, the placeholder is hidden, and then
// state 1 goes on to the database.
case 9:
this.state = 1;
parent.applyLayout();
_lb.setVisible(anywheresoftware.b4a.keywords.Common.False);
break;

default:
break;
    }
}
}
}
/**
 * Re-reads faveSpeech into the lists and schedules a redraw. It expects the lists and the database
 * to be initialized already, as onCreateView does.
 */
public java.lang.String  _loadfavorites() throws Exception{
_list_id.Clear();
_list_namespeech.Clear();
_list_numb.Clear();
_list_name.Clear();
_list_gh.Clear();
_list_sh.Clear();
_list_kh.Clear();
_list_idspeech1.Clear();
_list_idspeech.Clear();
_cursor = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), _database.ExecQuery("SELECT * FROM faveSpeech order by id desc "));
while (_cursor.NextRow()) {
_list_id.Add((Object)(_cursor.GetInt("id")));
_list_numb.Add((Object)(_cursor.GetString("numbspeech1")));
_list_name.Add((Object)(_cursor.GetString("namespeech1")));
_list_gh.Add((Object)(_cursor.GetString("ghspeech1")));
_list_sh.Add((Object)(_cursor.GetString("shspeech1")));
_list_kh.Add((Object)(_cursor.GetString("khspeech1")));
_list_idspeech1.Add((Object)(_cursor.GetString("idspeech1")));
_list_namespeech.Add((Object)(_cursor.GetString("namespeech")));
_list_idspeech.Add((Object)(_cursor.GetString("idspeech")));
 }
_cursor.Close();
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"ref_rec");
return "";
}
/**
 * Only the back key has an effect; it closes the panel the same way as the back label.
 */
public java.lang.String  _handlekey(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
_hidefragment();
 };
return "";
}
/**
 * Runs as the click event of a row panel, whose tag is the row position. The same index is read
 * from eight of the lists and stored as string preferences under the column names.
 */
public java.lang.String  _pan_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_p, (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
func._setpreferencestring(ba,"numbspeech1",anywheresoftware.b4a.BA.ObjectToString(_list_numb.Get((int)(anywheresoftware.b4a.BA.ObjectToNumber(_p.getTag())))));
func._setpreferencestring(ba,"idspeech1",anywheresoftware.b4a.BA.ObjectToString(_list_idspeech1.Get((int)(anywheresoftware.b4a.BA.ObjectToNumber(_p.getTag())))));
func._setpreferencestring(ba,"idspeech",anywheresoftware.b4a.BA.ObjectToString(_list_idspeech.Get((int)(anywheresoftware.b4a.BA.ObjectToNumber(_p.getTag())))));
func._setpreferencestring(ba,"namespeech",anywheresoftware.b4a.BA.ObjectToString(_list_namespeech.Get((int)(anywheresoftware.b4a.BA.ObjectToNumber(_p.getTag())))));
func._setpreferencestring(ba,"namespeech1",anywheresoftware.b4a.BA.ObjectToString(_list_name.Get((int)(anywheresoftware.b4a.BA.ObjectToNumber(_p.getTag())))));
func._setpreferencestring(ba,"ghspeech1",anywheresoftware.b4a.BA.ObjectToString(_list_gh.Get((int)(anywheresoftware.b4a.BA.ObjectToNumber(_p.getTag())))));
func._setpreferencestring(ba,"shspeech1",anywheresoftware.b4a.BA.ObjectToString(_list_sh.Get((int)(anywheresoftware.b4a.BA.ObjectToNumber(_p.getTag())))));
func._setpreferencestring(ba,"khspeech1",anywheresoftware.b4a.BA.ObjectToString(_list_kh.Get((int)(anywheresoftware.b4a.BA.ObjectToNumber(_p.getTag())))));
// Records "3" as typeLastSpeech before asking actspeech to run show_hide_frag with argument 3.
func._setpreferencestring(ba,"typeLastSpeech","3");
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(actspeech.getObject()),"show_hide_frag",(int) (3));
return "";
}
/**
 * The row count comes from _list_id, so it equals the number of rows the last query read.
 */
public int  _recneshan_getitemcount() throws Exception{
return _list_id.getSize();
}
/**
 * Finds the views by child index, in the order oncreateviewholder added them. Child 0 of _pround
 * is the main panel, whose child 0 is the name label, and child 1 of _pround is the delete label.
 */
public java.lang.String  _recneshan_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _pround,int _position) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pmain = null;
anywheresoftware.b4a.objects.LabelWrapper _txtname = null;
anywheresoftware.b4a.objects.LabelWrapper _lab = null;
RichStringBuilder.RichString _txt = null;
_pmain = new anywheresoftware.b4a.objects.PanelWrapper();
_pmain = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_pmain, (android.view.ViewGroup)(_pround.GetView((int) (0)).getObject()));
_txtname = new anywheresoftware.b4a.objects.LabelWrapper();
_txtname = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_txtname, (android.widget.TextView)(_pmain.GetView((int) (0)).getObject()));
_lab = new anywheresoftware.b4a.objects.LabelWrapper();
_lab = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_lab, (android.widget.TextView)(_pround.GetView((int) (1)).getObject()));
// This tag is what _pan_click reads to find the row.
_pmain.setTag((Object)(_position));
_pmain.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_pmain.getObject())),Common.Colors.White,(int) (-1712394514),(float) (25));
_txt = new RichStringBuilder.RichString();
// Numbers the rows in reverse order. With 5 favourites, position 0 shows "5- " and position 4
// shows "1- ". The text between the two {o} markers, the number and the speech name, is the part
// styled below.
_txt.Initialize(anywheresoftware.b4a.BA.ObjectToCharSequence("{o}"+BA.NumberToString(_list_namespeech.getSize()-_position)+"- "+anywheresoftware.b4a.BA.ObjectToString(_list_namespeech.Get(_position))+":  {o}"+anywheresoftware.b4a.BA.ObjectToString(_list_name.Get(_position))));
// Shows one character from the Material Icons font, set just below, as the delete icon.
_lab.setText(anywheresoftware.b4a.BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (59506))));
func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), ((android.view.View)(_lab.getObject()))),(int) (-11756933),(int) (-16093112),(float) (16));
_lab.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
_lab.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lab.setTextSize((float) (25));
_lab.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// This tag is what _l_delete_click reads to find the id to delete.
_lab.setTag((Object)(_position));
func._setsinglelineellipsize(ba,_txtname,"END");
// Style2 applies style 1, which is bold in Android's Typeface constants, to the text inside the
// {o} markers and removes the markers.
_txtname.setText(anywheresoftware.b4a.BA.ObjectToCharSequence(_txt.Style2((int) (1),"{o}").getObject()));
_txtname.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
_txtname.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_txtname.setTextColor((int) (-11589632));
_txtname.setTextSize((float) (14));
_pmain.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
// The main panel sits 5dip down with a height of 60dip, so each row is 70dip tall, leaving a 5dip
// gap below.
_pround.setHeight((int) (_pmain.getTop()+_pmain.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
return "";
}
/**
 * The event prefixes connect the views to the handlers: "pan" to _pan_click and "L_Delete" to
 * _l_delete_click. The main panel runs from 5%x+60dip to 95%x, which leaves room on its left for
 * the 45dip delete label placed at 5%x.
 */
public java.lang.String  _recneshan_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _pround,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pmain = null;
anywheresoftware.b4a.objects.LabelWrapper _txtname = null;
anywheresoftware.b4a.objects.LabelWrapper _lab = null;
_pmain = new anywheresoftware.b4a.objects.PanelWrapper();
_pmain.Initialize(ba,"pan");
_pround.AddView((android.view.View)(_pmain.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
_txtname = new anywheresoftware.b4a.objects.LabelWrapper();
_txtname.Initialize(ba,"");
// The label's width is taken from the panel width just set in AddView, less 20dip, so there is a
// margin on the right.
_pmain.AddView((android.view.View)(_txtname.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (_pmain.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_lab = new anywheresoftware.b4a.objects.LabelWrapper();
_lab.Initialize(ba,"L_Delete");
_pround.AddView((android.view.View)(_lab.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
return "";
}
/**
 * Tells the adapter that the whole data set has changed, then that an item was inserted at
 * position 0. It runs after each reload.
 */
public java.lang.String  _ref_rec() throws Exception{
_recneshan.getAdapter2().NotifyDataSetChanged();
_recneshan.getAdapter2().NotifyItemInserted((int) (0));
return "";
}
/**
 * Stores the sender so that Sender works inside the called sub. Only REF_REC is matched here; any
 * other name returns SubNotFound.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "REF_REC"))
	return _ref_rec();
return BA.SubDelegator.SubNotFound;
}
}
