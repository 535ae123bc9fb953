/*
 * Lets the user write, save and share a private note for the current page of a book, stored in a
 * local SQLite file. _oncreateview attaches the host panel, opens the database if needed, shows a
 * temporary label, yields for a moment and then runs _initlayout. _initlayout builds the views,
 * loads any saved note for the page and restores the text size and colour mode from preferences.
 * Click handlers change the text size, toggle night colours, share the text or save it.
 * _handle_back and the confirm dialog share the _isedit and _issave flags to decide whether
 * leaving needs a prompt.
 */
package com.garbelio.abtahiQuran;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Each instance holds the state of one editor screen; it must be set up by _initialize and then
 * given its panel through _oncreateview before any handler that touches views or the database
 * runs.
 */
public class fragprv_book extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the sub map is loaded once on the first instance's initialization and then passed
     * to every later instance's BA.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA is built only on the first call, but a repeated _initialize still reruns
        // _class_globals below, replacing every view wrapper and the database wrapper with new,
        // uninitialized objects.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.garbelio.abtahiQuran.fragprv_book");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Both branches end up running _class_globals; shell mode reaches it through reflection,
        // otherwise it is raised as an event.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", fragprv_book.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _main = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edmsg = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbtn = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_back = null;
/**
 * Opened lazily in _oncreateview and reused by later views while it stays initialized.
 */
public anywheresoftware.b4a.sql.SQL _db = null;
public anywheresoftware.b4a.sql.SQL.ResultSetWrapper _cursor = null;
/**
 * Table name for the current book, built in _initlayout and used by both the read and the save
 * statements.
 */
public String _name_db = "";
/**
 * Saved note text for the current page; empty means no row is known yet, which makes _savenote
 * insert rather than update.
 */
public String _n = "";
public anywheresoftware.b4a.objects.LabelWrapper _l_background = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_mine = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_plus = null;
/**
 * Current text size of the note box, mirrored into the int_plus preference on every change.
 */
public int _int_plus = 0;
/**
 * After _applynightmode returns, true means the night colours are showing and false means the day
 * colours are.
 */
public boolean _bool_night = false;
public anywheresoftware.b4a.objects.IME _imehelper = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
/**
 * _issave and _isedit are reset in _oncreateview and read only by _handle_back.
 */
public boolean _issave = false;
public boolean _isedit = false;
public boolean _isload = false;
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

public String  _initialize(BA ba) throws Exception{
innerInitialize(ba);
return "";
}
/**
 * Only records the sender and reports SubNotFound for every name, so no sub is dispatched through
 * this method.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
/**
 * Needs _main and an opened _db, so it is run only from the resumable view setup after both are
 * prepared.
 */
public String  _initlayout() throws Exception{
_main.LoadLayout("add_prv",ba);
func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lab_back.getObject())),(int) (864015281),(int) (-2008245637),(float) (16));
func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbtn.getObject())),(int) (-11756933),(int) (-12026522),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
_edmsg.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_l_plus.getObject())),anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (-1427181842),(float) (16));
func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_l_mine.getObject())),anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (-1427181842),(float) (16));
func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_l_background.getObject())),anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (-1427181842),(float) (16));
_lbtn.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (138))));
_label1.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (143))));
_edmsg.setHint(func._getlocalizedmapvalue(ba,(int) (141)));
_lbtn.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
_label1.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)),(int) (1)));
_edmsg.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
// One table per book, for example idBook 3 gives table bardasht_3.
_name_db = "bardasht_"+func._getpreferenceornegative(ba,"idBook");
_n = "";
// The page number from preferences selects the row; only the first returned row is read, and _n
// stays empty when none match.
_cursor = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), _db.ExecQuery("SELECT bar from '"+_name_db+"' where ayeh = '"+func._getpreferenceornegative(ba,"ipageBook")+"' "));
if (_cursor.getRowCount()>0) { 
_cursor.setPosition((int) (0));
_n = _cursor.GetString("bar");
 };
_cursor.Close();
// Header text combines book name and page number; its digits are localized after the decorative
// line is appended.
String _header = func._getlocalizedmapvalue(ba,(int) (115))+" "+func._getpreferenceornegative(ba,"NameBook")+" "+func._getlocalizedmapvalue(ba,(int) (121))+" ,"+func._getpreferenceornegative(ba,"ipageBook");
String _headerwithline = _header+"\n\u2504\u2504\u2505\u2500\u2727\u2500\u2505\u2504\u2504";
String _formattedheader = func._localizedigits(ba,_headerwithline);
// A new note starts as the header plus a labelled empty line; an existing note is shown exactly as
// stored.
if (_n.length()==0) { 
_edmsg.setText(BA.ObjectToCharSequence(_formattedheader+"\n"+func._getlocalizedmapvalue(ba,(int) (143))+": \n"));
 }else {
_edmsg.setText(BA.ObjectToCharSequence(_n));
 };
// A stored size is parsed as a double and truncated, so 18.0 becomes 18; without one the size
// falls back to 16.
if (!func._getpreferenceornegative(ba,"int_plus").equals("-1")) { 
_edmsg.setTextSize((float) (Double.parseDouble(func._getpreferenceornegative(ba,"int_plus"))));
_int_plus = (int) (Double.parseDouble(func._getpreferenceornegative(ba,"int_plus")));
 }else {
_edmsg.setTextSize((float) (16));
_int_plus = (int) (16);
 };
// Passing true reads the stored mode first, so the screen opens in the mode last saved.
_applynightmode(anywheresoftware.b4a.keywords.Common.True);
return "";
}
// Switches between the night and day colours; with _loadsaved the stored mode is read first.
public String  _applynightmode(boolean _loadsaved) throws Exception{
if (_loadsaved) { 
// The flag is set opposite to the stored mode because the branch below flips it: stored -1 sets
// true, the else branch then applies day colours and stores -1 again, while stored 1 sets false
// and the night branch reapplies night and stores 1.
if (func._getpreferenceornegative(ba,"Bool_Night").equals(BA.NumberToString(-1))) { 
_bool_night = anywheresoftware.b4a.keywords.Common.True;
 }else {
_bool_night = anywheresoftware.b4a.keywords.Common.False;
 };
 };
// When called from a click without loading, this simply toggles: day to night stores 1, night to
// day stores -1.
if (_bool_night==anywheresoftware.b4a.keywords.Common.False) { 
func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_l_background.getObject())),(int) (-2008245637),(int) (-2012389314),(float) (16));
_bool_night = anywheresoftware.b4a.keywords.Common.True;
_main.setColor((int) (-12630213));
func._color_border1(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_edmsg.getObject())),(int) (-12630213),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (2),(int) (-5194043));
_edmsg.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
func._setpreferencestring(ba,"Bool_Night",BA.NumberToString(1));
 }else {
func._setpreferencestring(ba,"Bool_Night",BA.NumberToString(-1));
func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_l_background.getObject())),anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (-1427181842),(float) (16));
_bool_night = anywheresoftware.b4a.keywords.Common.False;
_main.setColor((int) (-262657));
func._color_border1(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_edmsg.getObject())),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (2),(int) (-5194043));
_edmsg.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 };
return "";
}
public String  _class_globals() throws Exception{
_main = new anywheresoftware.b4a.objects.PanelWrapper();
_edmsg = new anywheresoftware.b4a.objects.EditTextWrapper();
_lbtn = new anywheresoftware.b4a.objects.LabelWrapper();
_lab_back = new anywheresoftware.b4a.objects.LabelWrapper();
_db = new anywheresoftware.b4a.sql.SQL();
_cursor = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
_name_db = "";
_n = "";
_l_background = new anywheresoftware.b4a.objects.LabelWrapper();
_l_mine = new anywheresoftware.b4a.objects.LabelWrapper();
_l_plus = new anywheresoftware.b4a.objects.LabelWrapper();
_int_plus = 0;
_bool_night = false;
_imehelper = new anywheresoftware.b4a.objects.IME();
_label1 = new anywheresoftware.b4a.objects.LabelWrapper();
_issave = false;
_isedit = false;
_isload = false;
return "";
}
/**
 * The positive button saves then closes, the negative one closes without saving, and the neutral
 * one only dismisses the dialog so editing can continue.
 */
public String  _dialog_type_buttonpressed(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog,String _action) throws Exception{
switch (BA.switchObjectToInt(_action,_dialog.ACTION_POSITIVE,_dialog.ACTION_NEGATIVE,_dialog.ACTION_NEUTRAL)) {
case 0: {
_savenote();
_hide_fragment();
 break; }
case 1: {
_hide_fragment();
 break; }
case 2: {
_dialog.Hide();
 break; }
}
;
return "";
}
/**
 * Runs on gaining or losing focus alike, so merely touching the box counts as an edit for
 * _handle_back.
 */
public String  _edmsg_focuschanged(boolean _hasfocus) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("6184614913","Edmsg_FocusChanged",0);
_isedit = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Leaves at once when nothing was edited or the note was saved since the last edit flag was set;
 * only an edited, unsaved note shows the confirm dialog.
 */
public String  _handle_back() throws Exception{
_imehelper.HideKeyboard(ba);
if (_isedit==anywheresoftware.b4a.keywords.Common.False) { 
_hide_fragment();
 }else {
if (_issave==anywheresoftware.b4a.keywords.Common.False) { 
_showconfirmdialog();
 }else {
_hide_fragment();
 };
 };
return "";
}
/**
 * Asks the book screen to hide this view, passing this instance with a code of 16 or 32 chosen by
 * the kodamPrvB preference.
 */
public String  _hide_fragment() throws Exception{
_imehelper.HideKeyboard(ba);
// Only the exact string 1 selects 16; any other stored value, including a missing one, selects 32.
if (func._getpreferenceornegative(ba,"kodamPrvB").equals(BA.NumberToString(1))) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,actbook.getObject(),"show_hide_frag",func._buildlist(ba,(int) (16),this,""));
 }else {
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,actbook.getObject(),"show_hide_frag",func._buildlist(ba,(int) (32),this,""));
 };
return "";
}
public String  _l_background_click() throws Exception{
_applynightmode(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public String  _l_mine_click() throws Exception{
// The size steps down by one until it reaches 14, for example 16 then 15 then 14, after which
// clicks do nothing.
if (_int_plus!=14) { 
_int_plus = (int) (_int_plus-1);
_edmsg.setTextSize((float) (_int_plus));
func._setpreferencestring(ba,"int_plus",BA.NumberToString(_int_plus));
 };
return "";
}
public String  _l_plus_click() throws Exception{
// The size steps up by one until it reaches 30, and each new size is saved so _initlayout restores
// it next time.
if (_int_plus!=30) { 
_int_plus = (int) (_int_plus+1);
_edmsg.setTextSize((float) (_int_plus));
func._setpreferencestring(ba,"int_plus",BA.NumberToString(_int_plus));
 };
return "";
}
public String  _lab_back_click() throws Exception{
// Shares the whole note text, preceded by a zero-width non-joiner and a newline.
func._sharetext(ba,"\u200c\n"+_edmsg.getText());
return "";
}
public String  _lab_confirm_click() throws Exception{
_savenote();
return "";
}
public String  _lbtn_click() throws Exception{
_savenote();
return "";
}
public String  _onkeypressed(int _keycode) throws Exception{
// Only the back key is handled; every other key code is ignored.
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
_handle_back();
 };
return "";
}
public void  _oncreateview(final anywheresoftware.b4a.objects.PanelWrapper _parent) throws Exception{
// Runs the setup as a resumable sub so the Sleep inside can yield to the message loop before the
// layout is loaded.
ResumableSub_onCreateView rsub = new ResumableSub_onCreateView(this,_parent);
rsub.resume(ba, null);
}
/**
 * State machine form of the view setup: states 0, 1, 3 and 4 run in one pass, state 4 returns
 * after scheduling Sleep, and state 5 runs when the sleep resumes it.
 */
public static class ResumableSub_onCreateView extends BA.ResumableSub {
public ResumableSub_onCreateView(com.garbelio.abtahiQuran.fragprv_book parent,anywheresoftware.b4a.objects.PanelWrapper _parent) {
this.parent = parent;
this._parent = _parent;
}
com.garbelio.abtahiQuran.fragprv_book parent;
anywheresoftware.b4a.objects.PanelWrapper _parent;
anywheresoftware.b4a.objects.LabelWrapper _lb = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{


    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Clears the edit flags so a view reopened on the same instance does not carry over the previous
// edit state.
parent._isload = anywheresoftware.b4a.keywords.Common.True;
parent._issave = anywheresoftware.b4a.keywords.Common.False;
parent._isedit = anywheresoftware.b4a.keywords.Common.False;
parent._main = _parent;
parent._main.setColor((int) (-262657));
parent._imehelper.Initialize("");
 if (true) break;

case 1:
this.state = 4;
// State 3, which opens the database, is entered only when _db is not yet initialized; otherwise
// control goes straight to state 4.
if (parent._db.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 3;
 }
if (true) break;

case 3:
this.state = 4;
// Opens prv_note_book.db in internal storage, creating the file if it does not exist.
parent._db.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"prv_note_book.db",anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 4:
this.state = -1;
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb.Initialize(ba,"");
// The label spans the full width and is 60dip tall, with its top at half the screen height minus
// 30dip so it sits vertically centred.
parent._main.AddView((android.view.View)(_lb.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
_lb.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)),(int) (1)));
_lb.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (54))));
_lb.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lb.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lb.setTextSize((float) (14));
_lb.setVisible(anywheresoftware.b4a.keywords.Common.True);
// A 5 ms sleep lets the label be drawn before the heavier layout loading; resume then continues at
// state 5.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (5));
this.state = 5;
return;

case 5:
this.state = -1;
// The layout is loaded only now, after the pause, and the temporary label is hidden once it is in
// place.
parent._initlayout();
_lb.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (true) break;

            }
        }
    }
}
public String  _showconfirmdialog() throws Exception{
de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _dd = null;
_dd = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
// The Dialog_type event name routes the button presses to _dialog_type_buttonpressed.
_dd.Initialize(ba,"Dialog_type");
_dd.Title(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (339))));
_dd.Content(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (340))));
_dd.PositiveText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (26))));
_dd.NegativeText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (27))));
_dd.NeutralText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (341))));
_dd.Typeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)),anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
_dd.ItemsGravity(_dd.GRAVITY_END);
_dd.Show();
return "";
}
public String  _savenote() throws Exception{
// Marking the note saved before writing lets _handle_back close without asking, even though a
// later focus change can set _isedit again.
_issave = anywheresoftware.b4a.keywords.Common.True;
// INSERT or UPDATE depends on whether a row for this page is known; _initlayout's read or an
// earlier insert here sets _n.
if (_n.length()==0) { 
// After the insert, _n holds the saved text, so a later save on the same page updates that row
// instead of inserting another.
_db.ExecNonQuery2("INSERT INTO '"+_name_db+"' (ayeh , bar) VALUES (? , ? ) ",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(func._getpreferenceornegative(ba,"ipageBook")),(Object)(_edmsg.getText())}));
_n = _edmsg.getText();
 }else {
_db.ExecNonQuery2("UPDATE '"+_name_db+"' SET bar = ? WHERE ayeh = ? ",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_edmsg.getText()),(Object)(func._getpreferenceornegative(ba,"ipageBook"))}));
 };
// The saved message is shown after either the insert or the update.
func._showmessage(ba,func._getlocalizedmapvalue(ba,(int) (144)));
return "";
}
}
