/*
 * Shows a screen for writing a new note or editing a stored one, with a title field and a body
 * field saved as rows of the ybook table in a SQLite database. The resumable onCreateView adopts
 * the host panel and shows a loading label. It then calls _setupviews to load the layout and fill
 * it from preferences, and opens the database if it is not open yet. Preferences carry the mode
 * (new or edit), the edited note's fields, the body text size and the night flag between this
 * screen and the rest of the app. The back key and the back button both go through _handleback,
 * which may raise a confirmation dialog; closing asks actbook to run show_hide_frag.
 */
package com.garbelio.abtahiQuran;

import android.graphics.Typeface;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.streams.File;

import de.amberhome.materialdialogs.MaterialDialogBuilderWrapper;
import de.amberhome.materialdialogs.MaterialDialogWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

public class fragnote2 extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Maps sub names to methods and is shared by all instances; only the first instance that finds
     * it null fills it by reflection, and later instances reuse it when building their BA.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * Must run before any other sub, because every call uses ba; on a second call the null check
     * keeps the existing BA and only reruns the globals reset.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.garbelio.abtahiQuran.fragnote2");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode the globals sub is reached by reflection, otherwise it is raised as an
        // event through the sub table, so the fields below get fresh wrappers either way.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.garbelio.abtahiQuran.fragnote2.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public anywheresoftware.b4a.keywords.Common __c = null;
    public anywheresoftware.b4a.objects.PanelWrapper _panel = null;
    public anywheresoftware.b4a.objects.EditTextWrapper _edphon = null;
    public anywheresoftware.b4a.objects.EditTextWrapper _edmsg = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lbtn = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lab_back = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lab_confirm = null;
    public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
    public anywheresoftware.b4a.sql.SQL _database = null;
    public anywheresoftware.b4a.objects.LabelWrapper _l_background = null;
    public anywheresoftware.b4a.objects.LabelWrapper _l_mine = null;
    public anywheresoftware.b4a.objects.LabelWrapper _l_plus = null;
    /**
     * Body text size, kept between 14 and 30 by the minus and plus buttons and mirrored in the
     * int_plus preference.
     */
    public int _int_plus = 0;
    /**
     * Theme as last applied: true after night colors were painted, false after day colors.
     */
    public boolean _bool_night = false;
    public anywheresoftware.b4a.objects.IME _imehelper = null;
    /**
     * Set once a save attempt passes the empty check; _handleback then skips the confirmation
     * dialog.
     */
    public boolean _saving = false;
    /**
     * Marks that the body field has had a focus change at least once; _handleback uses it to
     * decide whether leaving needs confirmation.
     */
    public boolean _msgfocused = false;
    public boolean _loaded = false;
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

// Loads the note layout, styles its views and fills them for a new or an existing note.
public String  _setupviews() throws Exception{
// The layout must be loaded first, because it binds the view fields styled below; until then they
// hold uninitialized wrappers.
_panel.LoadLayout("add_note", ba);
func._settwocolorbuttonbackground(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lab_back.getObject()), 864015281, -2008245637, 16.0F);
func._settwocolorbuttonbackground(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lab_confirm.getObject()), 864015281, -2008245637, 16.0F);
func._settwocolorbuttonbackground(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lbtn.getObject()), -11756933, -12026522, Common.DipToCurrent(10));
_edphon.setPadding(new int[] {0, 0, Common.DipToCurrent(10), 0});
_edmsg.setPadding(new int[] {Common.DipToCurrent(10), Common.DipToCurrent(10), Common.DipToCurrent(10), Common.DipToCurrent(10)});
func._color_border1(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _edphon.getObject()), Colors.White, Common.DipToCurrent(10), 2, -5194043);
func._color_border1(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _edmsg.getObject()), Colors.White, Common.DipToCurrent(10), 2, -5194043);
// Texts come from the localized map by numeric key, so the screen follows the app language.
_label1.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba, 137)));
_edmsg.setHint(func._getlocalizedmapvalue(ba, 141));
_edphon.setHint(func._getlocalizedmapvalue(ba, 142));
// "sdfsd" = 1 means a new note; otherwise the stored note is edited
if (func._getpreferenceornegative(ba, "sdfsd").equals(BA.NumberToString(1))) { 
_lbtn.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba, 138)));
 }else {
// Edit mode fills both fields from the titleBookY and matnBookY preferences, so these must hold
// the note being edited before the screen opens.
_edphon.setText(BA.ObjectToCharSequence(func._getpreferenceornegative(ba, "titleBookY")));
_edmsg.setText(BA.ObjectToCharSequence(func._getpreferenceornegative(ba, "matnBookY")));
_lbtn.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba, 139)));
 };
_label1.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)), Typeface.BOLD));
_edmsg.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
_edphon.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
_lbtn.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
// The stored size is a string, and -1 counts as no saved size, which gives the default 16.
// Example: "18" parses to 18.0, so the body uses 18 and _int_plus starts at 18, twelve plus steps
// below the cap of 30.
if (!func._getpreferenceornegative(ba, "int_plus").equals("-1")) { 
_edmsg.setTextSize((float) Double.parseDouble(func._getpreferenceornegative(ba, "int_plus")));
_int_plus = (int) Double.parseDouble(func._getpreferenceornegative(ba, "int_plus"));
 }else {
_edmsg.setTextSize(16.0F);
_int_plus = 16;
 };
// Passing true makes _applytheme restore the saved mode instead of flipping the current one.
_applytheme(true);
return "";
}
      public String  _class_globals() throws Exception{
// Resets every view field to a fresh wrapper and the flags to false; LoadLayout binds the real
// views later.
_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_edphon = new anywheresoftware.b4a.objects.EditTextWrapper();
_edmsg = new anywheresoftware.b4a.objects.EditTextWrapper();
_lbtn = new anywheresoftware.b4a.objects.LabelWrapper();
_lab_back = new anywheresoftware.b4a.objects.LabelWrapper();
_lab_confirm = new anywheresoftware.b4a.objects.LabelWrapper();
_label1 = new anywheresoftware.b4a.objects.LabelWrapper();
_database = new anywheresoftware.b4a.sql.SQL();
_l_background = new anywheresoftware.b4a.objects.LabelWrapper();
_l_mine = new anywheresoftware.b4a.objects.LabelWrapper();
_l_plus = new anywheresoftware.b4a.objects.LabelWrapper();
_int_plus = 0;
_bool_night = false;
_imehelper = new anywheresoftware.b4a.objects.IME();
_saving = false;
_msgfocused = false;
_loaded = false;
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Records the sender, then reports every name as not found, so no sub is dispatched through this
// method.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
// Toggles between night and day colors; with init set, the saved mode is read first.
public String  _applytheme(boolean _init) throws Exception{
// The saved flag is loaded inverted because the branch below always flips _bool_night. Trace:
// stored "1" gives false here, so the first branch paints night colors, stores "1" again and sets
// true; stored "-1" gives true, so the else branch paints day colors and stores "-1". Without
// init, each call switches to the other mode.
if (_init) { 
if (func._getpreferenceornegative(ba, "Bool_Night").equals(BA.NumberToString(-1))) { 
_bool_night = anywheresoftware.b4a.keywords.Common.True;
 }else {
_bool_night = anywheresoftware.b4a.keywords.Common.False;
 };
 };
// Night branch: dark panel and field backgrounds with white text; the preference is written at
// once, so the choice is restored by the next init call.
if (_bool_night==anywheresoftware.b4a.keywords.Common.False) { 
func._settwocolorbuttonbackground(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _l_background.getObject()), -2008245637, -2012389314, 16.0F);
_bool_night = anywheresoftware.b4a.keywords.Common.True;
_panel.setColor(-12630213);
func._color_border1(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _edmsg.getObject()), -12630213, Common.DipToCurrent(10), 2, -5194043);
func._color_border1(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _edphon.getObject()), -12630213, Common.DipToCurrent(10), 2, -5194043);
_edmsg.setTextColor(Colors.White);
_edphon.setTextColor(Colors.White);
func._setpreferencestring(ba, "Bool_Night", BA.NumberToString(1));
 }else {
// Day branch: light panel, white field backgrounds and black text, with -1 saved as the day
// marker.
func._setpreferencestring(ba, "Bool_Night", BA.NumberToString(-1));
func._settwocolorbuttonbackground(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _l_background.getObject()), Colors.Transparent, -1427181842, 16.0F);
_bool_night = anywheresoftware.b4a.keywords.Common.False;
_panel.setColor(-262657);
func._color_border1(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _edmsg.getObject()), Colors.White, Common.DipToCurrent(10), 2, -5194043);
func._color_border1(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _edphon.getObject()), Colors.White, Common.DipToCurrent(10), 2, -5194043);
_edmsg.setTextColor(Colors.Black);
_edphon.setTextColor(Colors.Black);
 };
return "";
}
public String  _closefragment() throws Exception{
// The keyboard is hidden before the host hides this screen, so it is not left showing.
_imehelper.HideKeyboard(ba);
func._setpreferencestring(ba, "backNOB", BA.NumberToString(1));
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba, actbook.getObject(), "show_hide_frag", func._buildlist(ba, 27, this, ""));
return "";
}
public String  _dialog_type_buttonpressed(MaterialDialogWrapper _dialog,String _action) throws Exception{
// The action strings map to 0, 1 and 2 in the order given; an action that matches none of them
// does nothing.
switch (BA.switchObjectToInt(_action,MaterialDialogWrapper.ACTION_POSITIVE,MaterialDialogWrapper.ACTION_NEGATIVE,MaterialDialogWrapper.ACTION_NEUTRAL)) {
case 0:
// Positive saves, then closes; if a field is empty the save only shows a toast, yet the screen
// still closes.
_savenote();
_closefragment();
 break;
case 1:
// Negative leaves without saving.
_closefragment();
 break;
case 2:
// Neutral only hides the dialog, keeping the screen open with its text intact.
_dialog.Hide();
 break;
}
;
return "";
}
public String  _edmsg_focuschanged(boolean _hasfocus) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("6176881665","Edmsg_FocusChanged",0);
// Set to true whatever _hasfocus is, so losing focus also counts; only a new onCreateView resets
// it.
_msgfocused = anywheresoftware.b4a.keywords.Common.True;
return "";
}
public String  _handleback() throws Exception{
_imehelper.HideKeyboard(ba);
// With no focus change on the body field the screen closes at once, even if the title was edited.
if (anywheresoftware.b4a.keywords.Common.Not(_msgfocused)) { 
_closefragment();
if (true) return "";
 };
// an edited note that was not saved yet asks for confirmation first
if (anywheresoftware.b4a.keywords.Common.Not(_saving)) { 
_showconfirmdialog();
if (true) return "";
 };
// Reached only when the body had focus and a save attempt passed the empty check.
_closefragment();
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
public String  _l_background_click() throws Exception{
_applytheme(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public String  _l_mine_click() throws Exception{
// The stop test is equality, so from the default 16 two presses reach 14 (16, 15, 14) and further
// presses change nothing; each step is saved so the size is reused next time.
if (_int_plus!=14) { 
_int_plus = (int) (_int_plus-1);
_edmsg.setTextSize((float) (_int_plus));
func._setpreferencestring(ba, "int_plus", BA.NumberToString(_int_plus));
 };
return "";
}
public String  _l_plus_click() throws Exception{
// The plus button stops the same way at 30: from 16, fourteen presses reach it.
if (_int_plus!=30) { 
_int_plus = (int) (_int_plus+1);
_edmsg.setTextSize((float) (_int_plus));
func._setpreferencestring(ba, "int_plus", BA.NumberToString(_int_plus));
 };
return "";
}
public String  _lab_back_click() throws Exception{
_handleback();
return "";
}
public String  _lab_confirm_click() throws Exception{
// Saving from either button keeps the screen open; only _handleback or the dialog closes it.
_savenote();
return "";
}
public String  _lbtn_click() throws Exception{
_savenote();
return "";
}
public void  _oncreateview(PanelWrapper _parent) throws Exception{
// The coroutine runs until its Sleep and returns here; the rest continues when the sleep ends.
new ResumableSub_onCreateView(this, _parent).resume(ba, null);
}
public String  _onkeydown(int _keycode) throws Exception{
// Only the back key is handled; other key codes are ignored.
if (_keycode==KeyCodes.KEYCODE_BACK) { 
_handleback();};
return "";
}
public String  _savenote() throws Exception{
// Both fields must be non-empty; otherwise a localized toast is shown and _saving stays as it was.
if (!(_edmsg.getText()).equals("") && !(_edphon.getText()).equals("")) { 
// Set before the write, so a later back press closes without the dialog.
_saving = anywheresoftware.b4a.keywords.Common.True;
if (func._getpreferenceornegative(ba, "sdfsd").equals(BA.NumberToString(1))) { 
// New note: inserts title, body and the ennameBook preference as en_book; the mode preference is
// not changed here, so each further press inserts another row.
_database.ExecNonQuery2("INSERT INTO ybook (title , matn , en_book) VALUES (?, ?, ?) ", Common.ArrayToList(new Object[] {_edphon.getText(), _edmsg.getText(), func._getpreferenceornegative(ba, "ennameBook")}));
 }else {
// Edit: updates the row whose id equals the idBookY preference; if no row has that id, nothing
// changes.
_database.ExecNonQuery2("UPDATE ybook SET title = ? , matn = ?  WHERE id = ? ", Common.ArrayToList(new Object[] {_edphon.getText(), _edmsg.getText(), func._getpreferenceornegative(ba, "idBookY")}));
 };
 }else {
func._showtoast(ba, func._getlocalizedmapvalue(ba, 140));
 };
return "";
}
public String  _showconfirmdialog() throws Exception{
MaterialDialogBuilderWrapper _mdialog = null;
_mdialog = new MaterialDialogBuilderWrapper();
// Dialog_type is the event prefix, so button presses arrive in _dialog_type_buttonpressed.
_mdialog.Initialize(ba,"Dialog_type");
_mdialog.Title(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba, 339)));
_mdialog.Content(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba, 340)));
_mdialog.PositiveText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba, 26)));
_mdialog.NegativeText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba, 27)));
_mdialog.NeutralText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba, 341)));
// Both typeface arguments load the same selected font file from assets.
_mdialog.Typeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)),TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
_mdialog.ItemsGravity(MaterialDialogBuilderWrapper.GRAVITY_END);
_mdialog.Show();
return "";
}

/**
 * Runs onCreateView as a state machine so Sleep can pause it: state 0 prepares, 5 builds the views
 * after the sleep, 1 checks the database, 3 opens it, and 4 ends at -1.
 */
public static class ResumableSub_onCreateView extends BA.ResumableSub {
public ResumableSub_onCreateView(com.garbelio.abtahiQuran.fragnote2 parent,PanelWrapper _parent) {
this.parent = parent;
this._parent = _parent;
}
com.garbelio.abtahiQuran.fragnote2 parent;
PanelWrapper _parent;
/**
 * Loading label added in state 0 and hidden in state 5; it stays in the panel, only invisible.
 */
LabelWrapper _l2n = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1: return;
            case 0:
// shows a loading label, then sleeps before the layout is built
    state = 1;
    // The flags are reset each time the view is created, so a reopened screen starts unsaved and
    // unfocused.
    parent._loaded = true;
    parent._saving = false;
    parent._msgfocused = false;
    // The host panel becomes _panel, which _setupviews loads the layout into.
    parent._panel = _parent;
    parent._panel.setColor(-262657);
    parent._imehelper.Initialize("");
    _l2n = new LabelWrapper();
    _l2n.Initialize(ba,"");
    // Vertically centered: the top is half the screen height minus 30dip and the height is 60dip.
    // On an 800px-high screen at density 1, the label spans 370 to 430, centered on 400.
    parent._panel.AddView((View)(_l2n.getObject()),0,Common.PerYToCurrent(50.0F,ba)-Common.DipToCurrent(30),Common.PerXToCurrent(100.0F,ba),Common.DipToCurrent(60));
    _l2n.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)), Typeface.BOLD));
    _l2n.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba, 54)));
    _l2n.setGravity(Bit.Or(Gravity.CENTER, Gravity.CENTER_VERTICAL));
    _l2n.setTextColor(Colors.Black);
    _l2n.setTextSize(14.0F);
    _l2n.setVisible(true);
    // Sleep returns control to the caller; the state set next, 5, decides where resume continues.
    Common.Sleep(ba,this,5);
    this.state = 5;
    return;
case 1:
    state = 4;
    // The database is opened only once per instance; later creations reuse the open connection.
    if (Common.Not(parent._database.IsInitialized())) { 
    this.state = 3;
} 
    break;
case 3:
    state = 4;
    // note_book.db is in the app's internal folder and is created if absent, since the last
    // argument is true.
    parent._database.Initialize(File.getDirInternal(),"note_book.db",true);
    break;
case 4:
        this.state = -1;
    break;
case 5:
// after the sleep: build the layout and hide the loading label
this.state = 1;
// Layout loading and theming run here, after the pause, so the loading label can be drawn first.
parent._setupviews();
_l2n.setVisible(false);
break;

            }
        }
}
}
}
