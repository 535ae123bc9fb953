/*
 * Shows a scrollable grid of page numbers for one book, highlights the pages that appear in a
 * notes table, and lets the user open a page, go back, or share all notes as a text file.
 * onCreateView runs as a resumable state machine. It stores the host panel, opens the notes
 * database, briefly shows a loading label and builds the layout. It then opens the
 * language-specific book database, reads page numbers into _list_aye and calls _loadayehs, which
 * fills _straye from the notes table and schedules ref_rec to refresh the recycler whose item
 * callbacks read both. Preferences supply the table names and book title, and navigation goes
 * through actbook's show_hide_frag.
 */
package com.garbelio.abtahiQuran;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Instances become usable through _initialize, which must run before any other method because
 * every member below reaches Android through the ba field it sets.
 */
public class fragprv_book2 extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by all instances: the sub-name-to-method table is loaded by reflection for the first
     * instance and reused by later ones.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA ba) throws Exception {
        // A second _initialize on the same instance keeps the existing ba, but class_globals still
        // runs again below and replaces every view and database field.
        if (this.ba == null) {
            this.ba = new BA(ba, this, htSubs, "com.garbelio.abtahiQuran.fragprv_book2");
            if (htSubs == null) {
                this.ba.loadHtSubs(this.getClass());
                htSubs = this.ba.htSubs;
            }
        }
        // Either branch runs _class_globals: in shell mode it is invoked by reflection, otherwise
        // it is raised as the class_globals event.
        if (BA.isShellModeRuntimeCheck(this.ba)) {
            this.getClass().getMethod("_class_globals", com.garbelio.abtahiQuran.fragprv_book2.class).invoke(this, new Object[] {null});
        } else {
            this.ba.raiseEvent2(null, true, "class_globals", false);
        }
    }
    /**
     * Only REF_REC is dispatched here and any other name returns SubNotFound; the sender is stored
     * first so the called code can read it.
     */
    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        if (BA.fastSubCompare(sub, "REF_REC")) {
            return _ref_rec();
        }
        return BA.SubDelegator.SubNotFound;
    }
	/**
	 * Grid of page cells; its item count, creation and binding callbacks are the _recneshan_
	 * methods below.
	 */
	public com.aghajari.rv.Amir_RecyclerView _recneshan = null;
    /**
     * Needs parentPanel already set to the host panel, so it is called from onCreateView only
     * after that assignment; loading the layout fills the view fields used below.
     */
    public String setupLayout() throws Exception{
parentPanel.LoadLayout("gridelayout",ba);
func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(),(android.view.View)(_lab_back.getObject())),((int)0x337fd3b1),((int)0x884c9a7b),(float)(16));
func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(),(android.view.View)(_lab_share.getObject())),((int)0x337fd3b1),((int)0x884c9a7b),(float)(16));
_ed_search.setHint(func._getlocalizedmapvalue(ba,(int) (64)));
_ed_search.setTypeface((android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba))));
_panserch.setVisible(anywheresoftware.b4a.keywords.Common.False);
 // the search panel is hidden, so the list takes its place
_recneshan.setTop(_panserch.getTop());
// Fills from the search panel's top to the bottom of the screen: with a 1000 px screen and a top
// of 120 px the list is 880 px tall.
_recneshan.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-_panserch.getTop());
// The title joins a localized label and the book name saved under nameBookP.
_label1.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (145))+" "+func._getpreferenceornegative(ba,"nameBookP")));
_label1.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)),(int) (anywheresoftware.b4a.keywords.Common.Typeface.STYLE_BOLD)));
return "";
}
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.sql.SQL prvDb = null;
public anywheresoftware.b4a.sql.SQL.ResultSetWrapper prvCursor = null;
public anywheresoftware.b4a.objects.collections.List _list_aye = null;
public anywheresoftware.b4a.objects.PanelWrapper parentPanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _panserch = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_back = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_share = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.sql.SQL bookDb = null;
public anywheresoftware.b4a.sql.SQL.ResultSetWrapper bookCursor = null;
/**
 * Page numbers from the notes table, each wrapped as ;;n;;, rebuilt by _loadayehs and searched by
 * the bind callback.
 */
public String _straye = "";
public de.amberhome.objects.appcompat.ACEditTextWrapper _ed_search = null;
/**
 * Set true at the start of onCreateView.
 */
public boolean isPanelReady = false;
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
 * Replaces every view and database wrapper with a new, uninitialized one, so any database opened
 * earlier is no longer held by these fields.
 */
public String  _class_globals() throws Exception{
prvDb = new anywheresoftware.b4a.sql.SQL();
prvCursor = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
_list_aye = new anywheresoftware.b4a.objects.collections.List();
_recneshan = new com.aghajari.rv.Amir_RecyclerView();
parentPanel = new anywheresoftware.b4a.objects.PanelWrapper();
_panserch = new anywheresoftware.b4a.objects.PanelWrapper();
_lab_back = new anywheresoftware.b4a.objects.LabelWrapper();
_lab_share = new anywheresoftware.b4a.objects.LabelWrapper();
_label1 = new anywheresoftware.b4a.objects.LabelWrapper();
bookDb = new anywheresoftware.b4a.sql.SQL();
bookCursor = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
_straye = "";
_ed_search = new de.amberhome.objects.appcompat.ACEditTextWrapper();
isPanelReady = false;
return "";
}
public String  _initialize(BA ba) throws Exception{
innerInitialize(ba);
return "";
}
/**
 * The back label and the back key both end up in _hide_fragment.
 */
public String  _lab_back_click() throws Exception{
_hide_fragment();
return "";
}
public String  _lab_share_click() throws Exception{
 anywheresoftware.b4a.objects.IntentWrapper _share = null;
 String _nameshare = "";
 String _tab = "";
 String _prvt = "";
 int _nums = 0;
// Not cancelable, so the user waits while every note is read; it is hidden before the file is
// written.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(ba,BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (146))),anywheresoftware.b4a.keywords.Common.False);
_share = new anywheresoftware.b4a.objects.IntentWrapper();
_nameshare = func._getlocalizedmapvalue(ba,(int) (147))+" "+func._getpreferenceornegative(ba,"nameBookP")+".txt";
// Same notes table that _loadayehs reads, chosen by the book id preference.
_tab = "bardasht_"+func._getpreferenceornegative(ba,"idIndBop");
bookCursor = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), bookDb.ExecQuery("SELECT bar from '"+_tab+"' "));
_prvt = "";
{
final int step7 = 1;
// With no rows the limit is -1, the loop never runs and an empty file is shared.
final int limit7 = (int) (bookCursor.getRowCount()-1);
_nums = (int) (0) ;
for (;_nums <= limit7 ;_nums = _nums + step7 ) {
bookCursor.setPosition(_nums);
// Each note is preceded by two line breaks, the separator line and two more, so notes a and b give
// breaks, separator, breaks, a, then the same pattern before b.
_prvt = _prvt+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"۰═⊰•⊱❃⊰•⊱⊰•⊱❃⊰•⊱═۰"+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+bookCursor.GetString("bar");
 }
};
bookCursor.Close();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
// The file name written here is the same one passed to _getfileuri, which ties the intent's stream
// to this file; a file with that name from an earlier share is overwritten.
anywheresoftware.b4a.keywords.Common.File.WriteString(starter._fileprovider._sharedpath,_nameshare,_prvt);
_share.Initialize("android.intent.action.SEND","");
_share.SetType("text/plain");
_share.PutExtra("android.intent.extra.STREAM",(java.lang.Object)(starter._fileprovider._getfileuri(_nameshare)));
 // grant read permission on the shared file URI
_share.setFlags((int) (1));
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_share.getObject()));
return "";
}
/**
 * Returns at the first Sleep, so the caller gets control back before the layout and the lists are
 * ready.
 */
public void  _onCreateView(anywheresoftware.b4a.objects.PanelWrapper _panel1) throws Exception{
ResumableSub_onCreateView rsub = new ResumableSub_onCreateView(this,_panel1);
rsub.resume(ba, null);
}
public String  _reloadayehs() throws Exception{
_loadayehs();
return "";
}
/**
 * Each case is one step: a break after setting a new state loops back into the switch, a return
 * after Sleep pauses until resume is called again, and state -1 ends it.
 */
public static class ResumableSub_onCreateView extends BA.ResumableSub {
public ResumableSub_onCreateView(com.garbelio.abtahiQuran.fragprv_book2 parent,anywheresoftware.b4a.objects.PanelWrapper _parent) {
this.parent = parent;
this._parent = _parent;
}
anywheresoftware.b4a.objects.LabelWrapper _l2n = null;
String _bookdbpae = "";
String _lan2faen = "";
com.garbelio.abtahiQuran.fragprv_book2 parent;
anywheresoftware.b4a.objects.PanelWrapper _parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent.isPanelReady = anywheresoftware.b4a.keywords.Common.True;
// Must be set before setupLayout, which loads the layout into this panel.
parent.parentPanel = _parent;
parent.parentPanel.setColor(((int)0xfffbfdff));
if (true) break;

case 1:
//if
this.state = 4;
// The notes database is opened only once per instance; the true flag lets it be created when the
// file is missing.
if (parent.bookDb.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 3;
;}
if (true) break;

case 3:
this.state = 4;
parent.bookDb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"prv_note_book.db",anywheresoftware.b4a.keywords.Common.True);
if (true) break;

case 4:
this.state = 5;
_l2n = new anywheresoftware.b4a.objects.LabelWrapper();
_l2n.Initialize(ba,"");
// Centered vertically: the top is half the screen height minus half of the label's 60 dip height.
_parent.AddView((android.view.View)(_l2n.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
_l2n.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)),(int) (anywheresoftware.b4a.keywords.Common.Typeface.STYLE_BOLD)));
_l2n.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (54))));
_l2n.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_l2n.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_l2n.setTextSize((float) (14));
_l2n.setVisible(anywheresoftware.b4a.keywords.Common.True);
 // let the loading label show before the layout is built
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (5));
// Execution continues at case 22 once the sleep ends.
this.state = 22;
return;
case 22:
this.state = 5;
;
parent.setupLayout();
// The loading label is only hidden once the layout is built; it stays in the panel.
_l2n.setVisible(anywheresoftware.b4a.keywords.Common.False);
_bookdbpae = "";
_lan2faen = func._getpreferencestring(ba,"lan2FaEn",BA.NumberToString(1));
if (true) break;

case 5:
//if
 // the language setting picks the book database
this.state = 14;
// Value 1 or any unlisted value gives book.db, 3 gives book_eng.db and 2 gives book_arabi.db; with
// no stored value the default 1 applies.
if ((_lan2faen).equals(BA.NumberToString(1))) { 
this.state = 7;
}else if((_lan2faen).equals(BA.NumberToString(3))) { 
this.state = 9;
}else if((_lan2faen).equals(BA.NumberToString(2))) { 
this.state = 11;
}else {
this.state = 13;
}if (true) break;

case 7:
this.state = 14;
_bookdbpae = "book.db";
 if (true) break;

case 9:
this.state = 14;
_bookdbpae = "book_eng.db";
 if (true) break;

case 11:
this.state = 14;
_bookdbpae = "book_arabi.db";
 if (true) break;

case 13:
this.state = 14;
_bookdbpae = "book.db";
 if (true) break;

case 14:
//if
this.state = 17;
// Opened only if not already open, so once prvDb holds a file it keeps it for this instance even
// if lan2FaEn changes later.
if (parent.prvDb.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 16;
;}
if (true) break;

case 16:
this.state = 17;
parent.prvDb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_bookdbpae,anywheresoftware.b4a.keywords.Common.True);
if (true) break;

case 17:
this.state = 18;
parent._list_aye.Initialize();
// The table name comes from the ennameBP preference; each row's page becomes one grid item, in
// query order.
parent.prvCursor = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), parent.prvDb.ExecQuery("SELECT page FROM '"+func._getpreferenceornegative(ba,"ennameBP")+"' "));
if (true) break;

case 18:
//do while
this.state = 21;
// Loops through state 20 until NextRow returns false; an empty table leaves _list_aye empty and
// the grid shows nothing.
if (parent.prvCursor.NextRow()) {
this.state = 20;
}
if (true) break;

case 20:
this.state = 18;
parent._list_aye.Add((Object)(parent.prvCursor.GetInt("page")));
 if (true) break;

case 21:
this.state = -1;
;
parent.prvCursor.Close();
// Runs last, after both the page list and the notes database are ready, since the refresh it
// schedules binds items that need both.
parent._loadayehs();
if (true) break;

            }
        }
    }
}
/**
 * Item count for the grid; zero until onCreateView has filled the list.
 */
public int  _recneshan_getitemcount() throws Exception{
return _list_aye.getSize();
}
/**
 * Relies on the view tree built in _recneshan_oncreateviewholder: child 0 of the item is the card
 * panel and child 0 of that is the label.
 */
public String  _recneshan_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _itemview,int _position) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _mainpan = null;
anywheresoftware.b4a.objects.LabelWrapper _mainlab = null;
_mainpan = new anywheresoftware.b4a.objects.PanelWrapper();
_mainpan = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_itemview.GetView((int) (0)).getObject()));
_mainlab = new anywheresoftware.b4a.objects.LabelWrapper();
_mainlab = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_mainpan.GetView((int) (0)).getObject()));
_mainlab.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (121))+" "+BA.ObjectToString(_list_aye.Get(_position))));
_mainlab.setTypeface((android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba))));
_mainlab.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_mainlab.setTextSize((float) (14));
_mainlab.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// The position stored as tag is what _pan_click uses to find the page in _list_aye.
_mainpan.setTag((Object)(_position));
_mainpan.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
 // pages that have notes get a different background
if (_straye.contains(";;"+BA.ObjectToString(_list_aye.Get(_position))+";;")) { 
func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(),(android.view.View)(_mainpan.getObject())),((int)0xffcdffd9),((int)0x33a9a9a9),(float)(25));
 }else {
func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(),(android.view.View)(_mainpan.getObject())),anywheresoftware.b4a.keywords.Common.Colors.White,((int)0x99eeeeee),(float)(25));
 };
// The card is 30 %x inside a 32.5 %x item, placed at 1.25 %x, leaving 1.25 %x on each side; its 60
// dip height sits in an 80 dip item.
_mainpan.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),ba));
_itemview.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (32.5),ba));
_mainpan.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
_itemview.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)));
return "";
}
public String  _recneshan_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _itemview,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _mainpan = null;
anywheresoftware.b4a.objects.LabelWrapper _mainlab = null;
_mainpan = new anywheresoftware.b4a.objects.PanelWrapper();
// The event prefix pan routes clicks on every card to _pan_click.
_mainpan.Initialize(ba,"pan");
_itemview.AddView((android.view.View)(_mainpan.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1.25),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
_mainlab = new anywheresoftware.b4a.objects.LabelWrapper();
_mainlab.Initialize(ba,"");
// The label at 1 %x with width 28 %x leaves a 1 %x margin on each side of the 30 %x card, and 50
// dip at top 5 leaves 5 dip below it.
_mainpan.AddView((android.view.View)(_mainlab.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (28),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
return "";
}
/**
 * Scheduled by _loadayehs with CallSubDelayed, so it runs after the current code returns;
 * redrawing all items makes the highlight follow the new _straye.
 */
public String  _ref_rec() throws Exception{
_recneshan.getAdapter2().NotifyDataSetChanged();
_recneshan.getAdapter2().NotifyItemInserted((int) (0));
return "";
}
/**
 * The shift by zero leaves the key code unchanged; keys other than 4 are ignored.
 */
public String  _handlekey(int _keycode) throws Exception{
switch (anywheresoftware.b4a.keywords.Common.Bit.ShiftRight(_keycode,(int) (0))) {
case 4:
 // back key
_hide_fragment();
 break;
}
;
return "";
}
/**
 * Clears and rebuilds _straye from the ayeh column of the notes table named by idIndBop, then
 * schedules a grid refresh; the page list is not reread.
 */
public String  _loadayehs() throws Exception{
String _strtab = "";
int _i = 0;
_straye = "";
_strtab = "bardasht_"+func._getpreferenceornegative(ba,"idIndBop");
bookCursor = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), bookDb.ExecQuery("SELECT ayeh from '"+_strtab+"' "));
 // builds ";;n;;" markers for quick lookup while binding items
{
final int step5 = 1;
// An empty table leaves _straye empty, so no card is highlighted.
final int limit5 = (int) (bookCursor.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit5 ;_i = _i + step5 ) {
bookCursor.setPosition(_i);
_straye = _straye+";;"+BA.NumberToString(bookCursor.GetInt("ayeh"))+";;";
 }
};
bookCursor.Close();
anywheresoftware.b4a.keywords.Common.LogImpl("6186318857","strAyeh: "+_straye,0);
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,fragprv_book2.this,"ref_rec");
return "";
}
/**
 * Reads the clicked card from Sender, so it must run as the pan click event; the tag set during
 * binding gives the index into _list_aye.
 */
public String  _pan_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
int _ind = 0;
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_pan = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
_ind = (int) (BA.ObjectToNumber(_pan.getTag()));
// Book id, page, name and kodamPrvB set to 2 are all written before the call to actbook below.
func._setpreferencestring(ba,"idBook",func._getpreferenceornegative(ba,"idIndBop"));
func._setpreferencestring(ba,"ipageBook",BA.ObjectToString(_list_aye.Get(_ind)));
func._setpreferencestring(ba,"NameBook",func._getpreferenceornegative(ba,"nameBookP"));
func._setpreferencestring(ba,"kodamPrvB",BA.NumberToString(2));
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(actbook.getObject()),"show_hide_frag",(Object)(func._buildlist(ba,(int) (30),this,"")));
return "";
}
/**
 * Same call as in _pan_click but with 31 in place of 30 and no preferences written.
 */
public String  _hide_fragment() throws Exception{
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(actbook.getObject()),"show_hide_frag",(Object)(func._buildlist(ba,(int) (31),this,"")));
return "";
}
}
