/*
 * Shows a searchable grid of book entries read from the local SQLite file quransooreh.db, filtered
 * by the language preference lan2FaEn. _initialize builds the BA context and runs _class_globals
 * to create the wrappers. _onCreateView then runs a resumable state machine: it shows a loading
 * label, builds the views, opens the database and fills four parallel lists. The recycler
 * callbacks read those lists by position, and typing in ed_search refills them and schedules
 * ref_rec. Taps and back presses hand control to actbook's show_hide_frag, and an item tap also
 * stores the chosen entry in preferences.
 */
package com.garbelio.abtahiQuran;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.sql.SQL;

public class fragprv_book1 extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static cache of sub-name to Method, filled by the first instance and then passed to every
     * later BA so the reflection scan runs only once.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	private void innerInitialize(BA _ba) throws Exception {
        // Creates the BA only on the first call for this instance, so calling _initialize twice
        // keeps the same context.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.garbelio.abtahiQuran.fragprv_book1");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode globals are set up through reflection; otherwise the class_globals event
        // is raised, and both paths end in _class_globals.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", fragprv_book1.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Four parallel lists follow, where the same index in each belongs to the same database row.
 */
public anywheresoftware.b4a.sql.SQL _db = null;
public anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs = null;
/**
 * Holds the id column, shown as the number before each name; _list_id holds idindex, the sort key
 * that is saved when an item is tapped.
 */
public anywheresoftware.b4a.objects.collections.List _list_idfake = null;
public anywheresoftware.b4a.objects.collections.List _list_id = null;
public anywheresoftware.b4a.objects.collections.List _list_arabic_name = null;
public anywheresoftware.b4a.objects.collections.List _list_en_name = null;
public com.aghajari.rv.Amir_RecyclerView _recneshan = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_back = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_share = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public de.amberhome.objects.appcompat.ACEditTextWrapper _ed_search = null;
public anywheresoftware.b4a.objects.IME _ime = null;
/**
 * Set to true as soon as onCreateView starts running.
 */
public boolean _laout_d = false;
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
 * Runs from state 9 of onCreateView, after _pnl has been replaced by the fragment's base panel, so
 * the layout is loaded into that panel.
 */
public String  _setupviews() throws Exception{
_pnl.LoadLayout("gridelayout",ba);
_func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _lab_back.getObject()),(int) (864015281),(int) (-2008245637),(float) (16));
_lab_share.setText(BA.ObjectToCharSequence(""));
_lab_share.setColor(__c.Colors.Transparent);
// a bordered panel placed over lab_share holds the share icon
PanelWrapper _sharepanel = new PanelWrapper();
_sharepanel.Initialize(ba,"lab_share");
_pnl.AddView((View)(_sharepanel.getObject()),_lab_share.getLeft(),_lab_share.getTop(),_lab_share.getWidth(),_lab_share.getHeight());
_func._color_border(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _sharepanel.getObject()),(int) (864015281),(int) (16));
LabelWrapper _shareicon = new LabelWrapper();
_shareicon.Initialize(ba,"");
// Icon is inset 4dip on every side: width and height shrink by 8dip, e.g. a 48dip label gives a
// 40dip icon.
_sharepanel.AddView((View)(_shareicon.getObject()),__c.DipToCurrent((int) (4)),__c.DipToCurrent((int) (4)),_lab_share.getWidth()-__c.DipToCurrent((int) (8)),_lab_share.getHeight()-__c.DipToCurrent((int) (8)));
BitmapDrawable _icon = new BitmapDrawable();
_icon.Initialize(__c.LoadBitmap(__c.File.getDirAssets(),"file-transfer.png").getObject());
_icon.setGravity(__c.Gravity.FILL);
_shareicon.setBackground(_icon.getObject());
_label1.setText(BA.ObjectToCharSequence(_func._getlocalizedmapvalue(ba,(int) (143))));
_ed_search.RequestFocus();
_ed_search.setColor(__c.Colors.Transparent);
_ed_search.setHint(_func._getlocalizedmapvalue(ba,(int) (64)));
_label1.setTypeface(__c.Typeface.CreateNew(__c.Typeface.LoadFromAssets(_func._getselectedfontfile(ba)),__c.Typeface.STYLE_BOLD));
_ed_search.setTypeface(__c.Typeface.LoadFromAssets(_func._getselectedfontfile(ba)));
return "";
}
public String  _back_pressed() throws Exception{
// With an empty search box, back asks actbook to handle the fragment; otherwise it only clears the
// search and hides the keyboard.
if ((_ed_search.getText()).equals("") ) { 
__c.CallSubNew2(ba,actbook.getObject(),"show_hide_frag",_func._buildlist(ba,(int) (14),(Object)(this),""));
 }else {
__c.CallSubDelayed(ba,this,"hideKey");
// Clearing the text raises ed_search_textchanged with an empty string, whose pattern "%%" reloads
// every row for the language.
_ed_search.setText(BA.ObjectToCharSequence(""));
 };
return "";
}
public String  _class_globals() throws Exception{
// The Lists created here are not initialized; they become initialized only in state 4 of
// onCreateView.
_db = new anywheresoftware.b4a.sql.SQL();
_rs = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
_list_idfake = new anywheresoftware.b4a.objects.collections.List();
_list_id = new anywheresoftware.b4a.objects.collections.List();
_list_arabic_name = new anywheresoftware.b4a.objects.collections.List();
_list_en_name = new anywheresoftware.b4a.objects.collections.List();
_recneshan = new com.aghajari.rv.Amir_RecyclerView();
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_lab_back = new anywheresoftware.b4a.objects.LabelWrapper();
_lab_share = new anywheresoftware.b4a.objects.LabelWrapper();
_label1 = new anywheresoftware.b4a.objects.LabelWrapper();
_ed_search = new de.amberhome.objects.appcompat.ACEditTextWrapper();
_ime = new anywheresoftware.b4a.objects.IME();
_laout_d = __c.False;
return "";
}
public String  _ed_search_textchanged(String _old,String _new) throws Exception{
// Guard that skips searching until onCreateView has initialized the lists and opened the database,
// since text events can arrive earlier.
if (_list_idfake.IsInitialized()) { 
_list_idfake.Clear();
_list_id.Clear();
_list_arabic_name.Clear();
_list_en_name.Clear();
// Typed text is bound as a LIKE parameter wrapped in %, e.g. "ab" becomes "%ab%" and matches any
// name containing ab; the language defaults to "1" when the preference is unset.
_rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),_db.ExecQuery2("SELECT idindex,name,id,enname FROM book where lang = ? and name LIKE ? order by idindex asc",new String[]{_func._getpreferencestring(ba,"lan2FaEn",BA.NumberToString(1)),"%"+_new+"%"}));
while (_rs.NextRow()) {
_list_arabic_name.Add((Object)(_rs.GetString("name")));
_list_idfake.Add((Object)(_rs.GetInt("id")));
_list_id.Add((Object)(_rs.GetInt("idindex")));
_list_en_name.Add((Object)(_rs.GetString("enname")));
 }
;
_rs.Close();
// Refresh is delayed so the recycler is notified after this event returns, once all four lists are
// rebuilt.
__c.CallSubDelayed(ba,this,"ref_rec");
 };
return "";
}
public String  _hidekey() throws Exception{
_ime.HideKeyboard(ba);
return "";
}
public boolean  _ime_handleaction() throws Exception{
// Keyboard is hidden through a delayed call to hideKey, routed by callSub.
__c.CallSubDelayed(ba,this,"hideKey");
return true;
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
public String  _lab_back_click() throws Exception{
_back_pressed();
return "";
}
public String  _lab_share_click() throws Exception{
__c.CallSubNew2(ba,actbook.getObject(),"show_hide_frag",_func._buildlist(ba,(int) (33),(Object)(this),""));
return "";
}
/**
 * Starts the resumable sub, which runs up to its Sleep and then returns to the caller; the rest
 * continues later.
 */
public void  _onCreateView(anywheresoftware.b4a.objects.PanelWrapper _base_panel) throws Exception{
ResumableSub_onCreateView rsub = new ResumableSub_onCreateView(this,_base_panel);
rsub.resume(ba, null);
}
public static class ResumableSub_onCreateView extends BA.ResumableSub {
public ResumableSub_onCreateView(com.garbelio.abtahiQuran.fragprv_book1 parent,anywheresoftware.b4a.objects.PanelWrapper _base_panel) {
this.parent = parent;
this._base_panel = _base_panel;
}
com.garbelio.abtahiQuran.fragprv_book1 parent;
anywheresoftware.b4a.objects.PanelWrapper _base_panel;
anywheresoftware.b4a.objects.LabelWrapper _lblmsg = null;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    // Order of states: 0 shows the label and sleeps, then 9 builds the views, 1 and 3 open the
    // database if needed, 4 runs the query, 5 and 7 loop over rows, 8 closes the cursor and -1
    // ends.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent._laout_d = true;
// From here _pnl is the base panel handed in, not the wrapper made in _class_globals.
parent._pnl = _base_panel;
parent._pnl.setColor((int) (0xfffbfdff));
// loading message shown until the list is filled
_lblmsg = new anywheresoftware.b4a.objects.LabelWrapper();
_lblmsg.Initialize(ba,"");
// Label is 60dip tall with its top at 50% height minus 30dip, so its middle sits on the vertical
// center line.
parent._pnl.AddView((android.view.View)(_lblmsg.getObject()),(int) (0),parent.__c.PerYToCurrent((float) (50),ba)-parent.__c.DipToCurrent((int) (30)),parent.__c.PerXToCurrent((float) (100),ba),parent.__c.DipToCurrent((int) (60)));
_lblmsg.setTypeface(parent.__c.Typeface.CreateNew(parent.__c.Typeface.LoadFromAssets(parent._func._getselectedfontfile(ba)),parent.__c.Typeface.STYLE_BOLD));
_lblmsg.setText(BA.ObjectToCharSequence(parent._func._getlocalizedmapvalue(ba,(int) (54))));
_lblmsg.setGravity(parent.__c.Bit.Or(parent.__c.Gravity.CENTER,parent.__c.Gravity.CENTER_VERTICAL));
_lblmsg.setTextColor(parent.__c.Colors.Black);
_lblmsg.setTextSize((float) (14));
_lblmsg.setVisible(true);
// A 5ms sleep yields so the loading label is drawn; resume continues at state 9 with state already
// set.
parent.__c.Sleep(ba,this,(int) (5));
this.state = 9;
return;
case 1:
//if
this.state = 4;
if (parent._db.IsInitialized()==parent.__c.False) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
// Opens the database file in the internal directory; the true argument lets the file be created if
// it is absent.
parent._db.Initialize(parent.__c.File.getDirInternal(),"quransooreh.db",true);
break;

case 4:
this.state = 5;
parent._list_idfake.Initialize();
parent._list_id.Initialize();
parent._list_arabic_name.Initialize();
parent._list_en_name.Initialize();
// Unlike the search query, the language value is concatenated straight into the SQL text here.
parent._rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),parent._db.ExecQuery("SELECT id,idindex,name,enname FROM book where lang = '"+parent._func._getpreferencestring(ba,"lan2FaEn",BA.NumberToString(1))+"' order by idindex asc"));
break;

case 5:
//do while
this.state = 8;
// Each row sends control to state 7, which returns to 5; when no rows remain, state 8 runs.
if (parent._rs.NextRow()) { 
this.state = 7;
}
break;

case 7:
this.state = 5;
parent._list_arabic_name.Add((Object)(parent._rs.GetString("name")));
parent._list_idfake.Add((Object)(parent._rs.GetInt("id")));
parent._list_id.Add((Object)(parent._rs.GetInt("idindex")));
parent._list_en_name.Add((Object)(parent._rs.GetString("enname")));
break;

case 8:
this.state = -1;
parent._rs.Close();
break;

case 9:
// After the views are built, control goes to state 1 to load the data.
this.state = 1;
parent._setupviews();
_lblmsg.setVisible(false);
parent._ime.Initialize("ime");
// Attaching the IME handler to ed_search makes its keyboard action raise _ime_handleaction.
parent._ime.AddHandleActionEvent(parent._ed_search.getObject(),ba);
break;

            }
        }
    }
}
public String  _onkeydown(int _keycode) throws Exception{
if (_keycode==__c.KeyCodes.KEYCODE_BACK) { 
_back_pressed();};
return "";
}
public String  _pan_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _obg = null;
int _i2 = 0;
_obg = new anywheresoftware.b4a.objects.PanelWrapper();
// Sender is the tapped item panel, whose tag holds the adapter position set in onbindviewholder.
_obg = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),(ViewGroup)(__c.Sender(ba)));
_i2 = (int)(BA.ObjectToNumber(_obg.getTag()));
// actbook is called first, and the selected row's idindex, name and English name are written to
// preferences only after that call returns.
__c.CallSubNew2(ba,actbook.getObject(),"show_hide_frag",_func._buildlist(ba,(int) (32),(Object)(this),""));
_func._setpreferencestring(ba,"idIndBop",BA.ObjectToString(_list_id.Get(_i2)));
_func._setpreferencestring(ba,"nameBookP",BA.ObjectToString(_list_arabic_name.Get(_i2)));
_func._setpreferencestring(ba,"ennameBP",BA.ObjectToString(_list_en_name.Get(_i2)));
return "";
}
public int  _recneshan_getitemcount() throws Exception{
// Item count follows _list_idfake, so all four lists must stay the same length or Get calls will
// go out of range.
return _list_idfake.getSize();
}
public String  _recneshan_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _position) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
anywheresoftware.b4a.objects.LabelWrapper _lab = null;
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
// Reaches the panel as the holder's child 0 and the label as the panel's child 0, which depends on
// the order in oncreateviewholder.
_pnl.setObject((ViewGroup)(_holder.GetView((int) (0)).getObject()));
_lab = new anywheresoftware.b4a.objects.LabelWrapper();
_lab.setObject((TextView)(_pnl.GetView((int) (0)).getObject()));
// Text is id, a dash and the name, e.g. id 3 with name X shows "3- X".
_lab.setText(BA.ObjectToCharSequence(BA.ObjectToString(_list_idfake.Get(_position))+"- "+BA.ObjectToString(_list_arabic_name.Get(_position))));
_lab.setTypeface(__c.Typeface.LoadFromAssets(_func._getselectedfontfile(ba)));
_lab.setGravity(__c.Bit.Or(__c.Gravity.CENTER,__c.Gravity.CENTER_VERTICAL));
_lab.setTextSize((float) (14));
_lab.setTextColor(__c.Colors.Black);
// Tag stores the position so _pan_click can index the lists.
_pnl.setTag((Object)(_position));
_pnl.setElevation(__c.DipToCurrent((int) (4)));
_func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _pnl.getObject()),__c.Colors.White,(int) (0x99eeeeee),(float) (25));
_pnl.setWidth(__c.PerXToCurrent((float) (30),ba));
// Item panel is 30% wide inside a 32.5% holder with a 1.25% left offset, leaving 1.25% on each
// side; height is 5dip + 60dip inside an 80dip holder.
_holder.setWidth(__c.PerXToCurrent((float) (32.5),ba));
_pnl.setHeight(__c.DipToCurrent((int) (60)));
_holder.setHeight(__c.DipToCurrent((int) (80)));
return "";
}
public String  _recneshan_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
anywheresoftware.b4a.objects.LabelWrapper _lab = null;
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
// Event prefix pan makes item taps raise _pan_click.
_pnl.Initialize(ba,"pan");
_holder.AddView((android.view.View)(_pnl.getObject()),__c.PerXToCurrent((float) (1.25),ba),__c.DipToCurrent((int) (5)),__c.PerXToCurrent((float) (30),ba),__c.DipToCurrent((int) (60)));
_lab = new anywheresoftware.b4a.objects.LabelWrapper();
_lab.Initialize(ba,"");
// Label spans 1% + 28% + 1% = 30% of the screen width, centered in the panel.
_pnl.AddView((android.view.View)(_lab.getObject()),__c.PerXToCurrent((float) (1),ba),__c.DipToCurrent((int) (5)),__c.PerXToCurrent((float) (28),ba),__c.DipToCurrent((int) (50)));
return "";
}
public String  _ref_rec() throws Exception{
_recneshan.getAdapter2().NotifyDataSetChanged();
_recneshan.getAdapter2().NotifyItemInserted((int) (0));
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Stores the sender so Sender can return it inside the called sub.
BA.senderHolder.set(sender);
// Only hideKey and ref_rec can be reached by name here; any other name returns SubNotFound.
if (BA.fastSubCompare(sub, "HIDEKEY"))
	return _hidekey();
if (BA.fastSubCompare(sub, "REF_REC"))
	return _ref_rec();
return BA.SubDelegator.SubNotFound;
}
}
