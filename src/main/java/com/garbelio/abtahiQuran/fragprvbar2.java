/*
 * Shows the verses of one surah as a grid of tappable cards and marks the verses that have saved
 * notes. onCreateView opens the notes database and the verse text database, loads the layout, and
 * fills four parallel lists from the verse rows of the surah whose id is in the idSoorehP
 * preference. It then calls loadayakeys, which collects the noted verse numbers into _ayakeys and
 * queues ref_rec to redraw the list. The recycler callbacks read those lists by position, and a
 * card tap passes the chosen verse to actquran through preferences and show_hide_frag. The share
 * button gathers every note row of the surah into one text file and offers it to other apps.
 */
package com.garbelio.abtahiQuran;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.sql.SQL;

/**
 * Event subs are looked up by name in htSubs, while callSub routes only REF_REC directly.
 */
public class fragprvbar2 extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static and shared by all instances: the sub lookup table is loaded from the class by
     * whichever instance initializes first, then reused by later instances.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA is created only on the first call, so calling initialize again keeps the existing
        // BA and only resets the globals below.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.garbelio.abtahiQuran.fragprvbar2");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode class_globals is invoked by reflection, otherwise it is raised as an
        // event; either way every field is recreated with fresh empty wrappers.
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", fragprvbar2.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Verse text database quranmatn.db and its cursor, used only while onCreateView fills the lists.
 */
public anywheresoftware.b4a.sql.SQL _matndb = null;
public anywheresoftware.b4a.sql.SQL.ResultSetWrapper _matncursor = null;
/**
 * Four parallel lists: index n in each holds the id, aya, text and farsi_text2 values of the same
 * row, and the recycler position and card tag index into all of them.
 */
public anywheresoftware.b4a.objects.collections.List _list_id = null;
public anywheresoftware.b4a.objects.collections.List _list_aye = null;
public anywheresoftware.b4a.objects.collections.List _list_arabi = null;
public anywheresoftware.b4a.objects.collections.List _list_farsi = null;
public com.aghajari.rv.Amir_RecyclerView _recneshan = null;
public anywheresoftware.b4a.objects.PanelWrapper _root = null;
public anywheresoftware.b4a.objects.PanelWrapper _panserch = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_back = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_share = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
/**
 * Notes database private_b.db; its cursor is reused by loadayakeys and the share handler, each
 * closing it when done.
 */
public anywheresoftware.b4a.sql.SQL _db = null;
public anywheresoftware.b4a.sql.SQL.ResultSetWrapper _cursor = null;
/**
 * Concatenation of ;;n;; tokens, one per noted verse, rebuilt from empty by every loadayakeys
 * call.
 */
public String _ayakeys = "";
public de.amberhome.objects.appcompat.ACEditTextWrapper _ed_search = null;
/**
 * Set to true at the start of onCreateView and set back to false only by class_globals.
 */
public boolean _isready = false;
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
public String  _class_globals() throws Exception{
_matndb = new anywheresoftware.b4a.sql.SQL();
_matncursor = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
_list_id = new anywheresoftware.b4a.objects.collections.List();
_list_aye = new anywheresoftware.b4a.objects.collections.List();
_list_arabi = new anywheresoftware.b4a.objects.collections.List();
_list_farsi = new anywheresoftware.b4a.objects.collections.List();
_recneshan = new com.aghajari.rv.Amir_RecyclerView();
_root = new anywheresoftware.b4a.objects.PanelWrapper();
_panserch = new anywheresoftware.b4a.objects.PanelWrapper();
_lab_back = new anywheresoftware.b4a.objects.LabelWrapper();
_lab_share = new anywheresoftware.b4a.objects.LabelWrapper();
_label1 = new anywheresoftware.b4a.objects.LabelWrapper();
_db = new anywheresoftware.b4a.sql.SQL();
_cursor = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
_ayakeys = "";
_ed_search = new de.amberhome.objects.appcompat.ACEditTextWrapper();
_isready = __c.False;
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
public String  _lab_back_click() throws Exception{
_hidefragment();
return "";
}
public String  _lab_share_click() throws Exception{
int _count = 0;
int _i = 0;
String _tablename = "";
String _str = "";
String _fname = "";
IntentWrapper _in = null;
// A non-cancelable progress dialog stays up while the note rows are read and joined.
__c.ProgressDialogShow2(ba,BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (146))),__c.False);
// There is one notes table per surah, named by the surah id preference, for example bardasht_2
// when idSoorehP holds 2.
_tablename = "bardasht_"+func._getpreferenceornegative(ba,"idSoorehP");
_cursor = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), _db.ExecQuery("SELECT bar from '"+_tablename+"' "));
// The loop bound is inclusive, so 3 rows give _count 2 and positions 0, 1 and 2; an empty table
// gives -1, no passes, and an empty file.
_count = (int) (_cursor.getRowCount()-1);
_str = "";
{
final int step6 = 1;
final int limit6 = _count;
for (_i = (int) (0) ; (step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6); _i = ((int)(0 + _i + step6)) ) {
_cursor.setPosition(_i);
// Every note, the first one included, is preceded by a fixed separator line wrapped in blank
// lines.
_str = _str+"\n\n\u06f0\u2550\u22b0\u2022\u22b1\u2743\u22b0\u2022\u22b1\u22b0\u2022\u22b1\u2743\u22b0\u2022\u22b1\u2550\u06f0\n\n"+_cursor.GetString("bar");
 }
};
_cursor.Close();
__c.ProgressDialogHide();
// The surah id is parsed as a double and truncated to int to look up the surah name; the file name
// joins a localized prefix, that name and .txt.
_fname = func._getlocalizedmapvalue(ba,(int) (215))+" "+func._getsurahname(ba,(int)(Double.parseDouble(func._getpreferenceornegative(ba,"idSoorehP"))))+".txt";
// the text file is written to the shared folder and handed to other apps through a content uri
__c.File.WriteString(starter._fileprovider._sharedpath,_fname,_str);
_in = new IntentWrapper();
_in.Initialize("android.intent.action.SEND","");
_in.SetType("text/plain");
_in.PutExtra("android.intent.extra.STREAM",(Object)(starter._fileprovider._getfileuri(_fname)));
// Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app read the content uri.
_in.setFlags((int) (1));
__c.StartActivity(ba,(Object)(_in.getObject()));
return "";
}
public void  _onCreateView(anywheresoftware.b4a.objects.PanelWrapper _parent) throws Exception{
// The sub runs as a state machine so it can pause at Sleep; resume with state 0 starts it and
// returns at the first pause.
ResumableSub_onCreateView rsub = new ResumableSub_onCreateView(this,_parent);
rsub.resume(ba, null);
}
public static class ResumableSub_onCreateView extends BA.ResumableSub {
public ResumableSub_onCreateView(com.garbelio.abtahiQuran.fragprvbar2 parent,anywheresoftware.b4a.objects.PanelWrapper _parent) {
this.parent = parent;
this._parent = _parent;
}
com.garbelio.abtahiQuran.fragprvbar2 parent;
anywheresoftware.b4a.objects.PanelWrapper _parent;
anywheresoftware.b4a.objects.LabelWrapper _l2n = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;
case 0:
//C
this.state = 1;
// The panel passed in becomes _root, which initlayout and the placeholder label below both use.
parent._isready = parent.__c.True;
parent._root = _parent;
parent._root.setColor((int) (-262657));
if (true) break;

case 1:
//if
this.state = 4;
// The notes database is opened only once per instance; later calls go straight to the placeholder
// step.
if (parent._db.IsInitialized()==parent.__c.False) { 
this.state = 3;
}if (true) break;

case 3:
//C
this.state = 4;
func._opendatabase(ba,parent._db,"private_b.db");
 if (true) break;

case 4:
//C
this.state = 5;
;
// a temporary label is shown while the layout is being loaded
_l2n = new anywheresoftware.b4a.objects.LabelWrapper();
_l2n.Initialize(ba,"");
parent._root.AddView((View)(_l2n.getObject()),(int) (0),parent.__c.PerYToCurrent((float) (50),ba)-parent.__c.DipToCurrent((int) (30)),parent.__c.PerXToCurrent((float) (100),ba),parent.__c.DipToCurrent((int) (60)));
_l2n.setTypeface(parent.__c.Typeface.CreateNew(parent.__c.Typeface.LoadFromAssets(func._getselectedfontfile(ba)),parent.__c.Typeface.STYLE_BOLD));
_l2n.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (54))));
_l2n.setGravity(parent.__c.Bit.Or(parent.__c.Gravity.CENTER,parent.__c.Gravity.CENTER_VERTICAL));
_l2n.setTextColor(parent.__c.Colors.Black);
_l2n.setTextSize((float) (14));
_l2n.setVisible(parent.__c.True);
// Sleep returns control to the message loop for 5 ms so the placeholder is drawn before the layout
// load; the sub then resumes at state 13.
parent.__c.Sleep(ba,this,(int) (5));
this.state = 13;
return;
case 13:
//C
this.state = 5;
;
parent._initlayout();
_l2n.setVisible(parent.__c.False);
 if (true) break;

case 5:
//if
this.state = 8;
if (parent._matndb.IsInitialized()==parent.__c.False) { 
this.state = 7;
}if (true) break;

case 7:
//C
this.state = 8;
// The true argument lets the database file be created in the internal directory if it is absent.
parent._matndb.Initialize(parent.__c.File.getDirInternal(),"quranmatn.db",parent.__c.True);
 if (true) break;

case 8:
//C
this.state = 9;
;
// Initializing clears the lists, so reopening the view reloads the surah instead of appending to
// the old rows.
parent._list_id.Initialize();
parent._list_aye.Initialize();
parent._list_arabi.Initialize();
parent._list_farsi.Initialize();
parent._matncursor = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), parent._matndb.ExecQuery2("SELECT id,aya,text,farsi_text2 FROM arabic_text where sura= ?",new String[]{func._getpreferenceornegative(ba,"idSoorehP")}));
if (true) break;

case 9:
//do while
this.state = 12;
// States 9 and 11 form a do-while that adds one row to each list per NextRow until the cursor is
// exhausted, which keeps the four lists the same length.
while (!(parent._matncursor.NextRow()==parent.__c.False)) {
this.state = 11;
if (true) break;
}
if (true) break;

case 11:
//C
this.state = 9;
parent._list_id.Add((Object)(parent._matncursor.GetInt("id")));
parent._list_aye.Add((Object)(parent._matncursor.GetInt("aya")));
parent._list_arabi.Add((Object)(parent._matncursor.GetString("text")));
parent._list_farsi.Add((Object)(parent._matncursor.GetString("farsi_text2")));
 if (true) break;

case 12:
//C
this.state = -1;
;
parent._matncursor.Close();
// The noted-verse keys are loaded only after the lists are full, since ref_rec, queued by
// loadayakeys, redraws cards that read both.
parent._loadayakeys();
if (true) break;

            }
        }
    }
}
public String  _hidefragment() throws Exception{
// actquran's show_hide_frag receives a list built by func._buildlist from code 14 and this
// instance; pan_click makes the same call with 13.
__c.CallSubNew2(ba,actquran.getObject(),"show_hide_frag",(Object)(func._buildlist(ba,(int) (14),this,"")));
return "";
}
public String  _initlayout() throws Exception{
_root.LoadLayout("gridelayout",ba);
// Both buttons get the same two-color background with corner value 16.
func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lab_back.getObject()))),(int) (864015281),(int) (-2008245637),(float) (16));
func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lab_share.getObject()))),(int) (864015281),(int) (-2008245637),(float) (16));
_ed_search.RequestFocus();
_ed_search.setColor(__c.Colors.Transparent);
_ed_search.setHint(func._getlocalizedmapvalue(ba,(int) (64)));
// The search panel is hidden, and the recycler moves up to its top and stretches to the screen
// bottom, so a panel top of 10%y leaves a list 90%y high.
_panserch.setVisible(__c.False);
_recneshan.setTop(_panserch.getTop());
_recneshan.setHeight((int) (__c.PerYToCurrent((float) (100),ba)-_panserch.getTop()));
_label1.setText(BA.ObjectToCharSequence((func._getlocalizedmapvalue(ba,(int) (214))+" "+func._getpreferenceornegative(ba,"nameSoorehP"))));
_ed_search.setTypeface(__c.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
_label1.setTypeface(__c.Typeface.CreateNew(__c.Typeface.LoadFromAssets(func._getselectedfontfile(ba)),__c.Typeface.STYLE_BOLD));
return "";
}
public String  _keypressed(int _keycode) throws Exception{
// Only the back key is acted on; other key codes fall through and return an empty string.
if (_keycode==__c.KeyCodes.KEYCODE_BACK) { 
_hidefragment();
 };
return "";
}
public String  _loadayakeys() throws Exception{
int _count = 0;
int _i = 0;
String _tablename = "";
_ayakeys = "";
_tablename = "bardasht_"+func._getpreferenceornegative(ba,"idSoorehP");
_cursor = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), _db.ExecQuery("SELECT ayeh from '"+_tablename+"' "));
// Same inclusive bound as the share loop: an empty notes table leaves _ayakeys empty and no card
// is marked.
_count = (int) (_cursor.getRowCount()-1);
{
final int step3 = 1;
final int limit3 = _count;
for (_i = (int) (0) ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3)) ) {
_cursor.setPosition(_i);
// verse numbers are stored as ";;n;;" so a lookup cannot match part of another number
_ayakeys = _ayakeys+";;"+BA.NumberToString(_cursor.GetInt("ayeh"))+";;";
 }
};
_cursor.Close();
// The redraw is queued with CallSubDelayed rather than run at once, and it reaches ref_rec through
// callSub below.
__c.CallSubDelayed(ba,this,"ref_rec");
return "";
}
public String  _pan_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _lab = null;
_lab = new anywheresoftware.b4a.objects.PanelWrapper();
_lab = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) __c.Sender(ba));
// The tag set in onbindviewholder is the item position, so it indexes the parallel lists directly.
int _nid = (int) (BA.ObjectToNumber(_lab.getTag()));
func._setpreferencestring(ba,"idAye",BA.ObjectToString(_list_aye.Get(_nid)));
func._setpreferencestring(ba,"prvFarsi",BA.ObjectToString(_list_farsi.Get(_nid)));
func._setpreferencestring(ba,"prvArabi",BA.ObjectToString(_list_arabi.Get(_nid)));
// kodamPrv is set to 2 alongside the verse number and both texts, all stored as preference
// strings, before actquran is asked to switch fragments.
func._setpreferencestring(ba,"kodamPrv",BA.NumberToString(2));
__c.CallSubNew2(ba,actquran.getObject(),"show_hide_frag",(Object)(func._buildlist(ba,(int) (13),this,"")));
return "";
}
public int  _recneshan_getitemcount() throws Exception{
// The item count follows _list_id, which stays empty until onCreateView has read the surah.
if (true) return _list_id.getSize();
return 0;
}
public String  _recneshan_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _position) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _w1 = null;
anywheresoftware.b4a.objects.LabelWrapper _l1 = null;
_w1 = new anywheresoftware.b4a.objects.PanelWrapper();
// The holder's first child is the card panel made in oncreateviewholder, and that panel's first
// child is its label.
_w1 = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _holder.GetView((int) (0)).getObject());
_l1 = new anywheresoftware.b4a.objects.LabelWrapper();
_l1 = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _w1.GetView((int) (0)).getObject());
_l1.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (211))+"  "+BA.ObjectToString(_list_aye.Get(_position))));
_l1.setTypeface(__c.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
_l1.setGravity(__c.Bit.Or(__c.Gravity.CENTER,__c.Gravity.CENTER_VERTICAL));
_l1.setTextSize((float) (14));
_l1.setTextColor(__c.Colors.Black);
// The tag carries the current position to pan_click, because recycled cards are rebound with new
// positions.
_w1.setTag((Object)(_position));
_w1.setElevation((float) (__c.DipToCurrent((int) (4))));
// verses that already have a note get a different background
if (_ayakeys.contains(";;"+BA.ObjectToString(_list_aye.Get(_position))+";;")) { 
func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_w1.getObject()))),(int) (-3276839),(int) (866757033),(float) (25));
 }else {
func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_w1.getObject()))),__c.Colors.White,(int) (-1712394514),(float) (25));
 };
// The card is 30%x inside a 32.5%x holder, leaving the 1.25%x margin from oncreateviewholder on
// each side; the 60dip card sits in an 80dip row.
_w1.setWidth(__c.PerXToCurrent((float) (30),ba));
_holder.setWidth(__c.PerXToCurrent((float) (32.5),ba));
_w1.setHeight(__c.DipToCurrent((int) (60)));
_holder.setHeight(__c.DipToCurrent((int) (80)));
return "";
}
public String  _recneshan_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.LabelWrapper _l = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
// The event prefix pan makes a click on any card raise pan_click.
_p.Initialize(ba,"pan");
_holder.AddView((android.view.View)(_p.getObject()),__c.PerXToCurrent((float) (1.25),ba),__c.DipToCurrent((int) (5)),__c.PerXToCurrent((float) (30),ba),__c.DipToCurrent((int) (60)));
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l.Initialize(ba,"");
_p.AddView((android.view.View)(_l.getObject()),__c.PerXToCurrent((float) (1),ba),__c.DipToCurrent((int) (5)),__c.PerXToCurrent((float) (28),ba),__c.DipToCurrent((int) (50)));
return "";
}
public String  _ref_rec() throws Exception{
// The adapter is told of both a full data change and an insert at position 0.
_recneshan.getAdapter2().NotifyDataSetChanged();
_recneshan.getAdapter2().NotifyItemInserted((int) (0));
return "";
}
public String  _refreshview() throws Exception{
// Rebuilds the noted-verse keys from the notes table and, through ref_rec, redraws the cards.
_loadayakeys();
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// The sender is stored so __c.Sender works inside the called sub; any name other than REF_REC
// returns SubNotFound.
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "REF_REC"))
	return _ref_rec();
return BA.SubDelegator.SubNotFound;
}
}
