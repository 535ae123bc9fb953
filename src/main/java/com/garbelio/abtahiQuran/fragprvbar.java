/*
 * Shows an editor for a note tied to one ayeh, stored in a per-sooreh table of the database
 * "private_b.db". From the editor the user can save the note, share it, resize its text and switch
 * between two colour schemes. The host calls _initialize, then _oncreateview with a panel; that
 * resumable sub resets the flags, opens the database if needed, shows a placeholder label and,
 * after a short sleep, runs setupViews to load the layout and fill the editor. The sooreh, the
 * ayeh and the header texts come from preferences read through func. Back presses go through
 * _handlekeypress and _handleback, which may ask in a dialog whether to save before calling
 * show_hide_frag on actquran.
 */
package com.garbelio.abtahiQuran;

import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;

import de.amberhome.materialdialogs.MaterialDialogBuilderWrapper;
import de.amberhome.materialdialogs.MaterialDialogWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Holds the views, database handle and flags shared by the methods below; its event subs are
 * looked up through the htSubs map loaded in innerInitialize.
 */
public class fragprvbar extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Static, so the sub map is loaded by reflection for the first instance only and reused by
     * later instances.
     */
    private static HashMap<String, Method> htSubs;
    public Common common = null;
    public PanelWrapper panel = null;
    public EditTextWrapper _edmsg = null;
    public LabelWrapper _lbtn = null;
    public LabelWrapper _label1 = null;
    public LabelWrapper _lab_back = null;
    public SQL sql = null;
    public SQL.ResultSetWrapper resultSet = null;
    public String _name_db = "";
    public String barText = "";
    public LabelWrapper _l_background = null;
    public LabelWrapper _l_mine = null;
    public LabelWrapper _l_plus = null;
    /**
     * Current editor text size; setupViews sets it from preference int_plus (16 when that is
     * "-1"), and the plus and minus labels step it by one.
     */
    public int _int_plus = 0;
    /**
     * True after applyNightMode when the scheme with panel colour -12630213 and white text is
     * showing, false for the one with -262657 and black text.
     */
    public boolean _bool_night = false;
    public IME ime = null;
    /**
     * Set by _savetext and reset only in onCreateView; together with edmsgFocused it decides in
     * _handleback whether the save dialog is shown.
     */
    public boolean saveDone = false;
    /**
     * Set on any focus change of the editor, gained or lost, so after the first focus event every
     * back press counts as a possible unsaved edit.
     */
    public boolean edmsgFocused = false;
    public boolean loaded = false;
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
   * Creates the BA only once per instance, then runs class_globals so all views and flags start as
   * fresh wrappers before onCreateView assigns the panel.
   */
  private void innerInitialize(BA _ba) throws Exception {
    if (ba == null) {
      ba = new BA(_ba, this, htSubs, "com.garbelio.abtahiQuran.fragprvbar");
    if (htSubs == null) {
      ba.loadHtSubs(this.getClass());
      htSubs = ba.htSubs;
    }
    
    }
      // In shell mode the globals sub is invoked reflectively; otherwise it is raised as the
      // class_globals event, and either path ends in _class_globals.
      if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", fragprvbar.class).invoke(this, new Object[] {null});
		else
            ba.raiseEvent2(null, true, "class_globals", false);
  }

/**
 * Must run after onCreateView has set panel and opened sql, since it loads the add_prv layout into
 * panel and queries the note table; applyNightMode(true) runs last so the restored scheme
 * overrides the colours set here.
 */
public String setupViews()throws Exception {
this.panel.LoadLayout("add_prv",ba);

func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_lab_back.getObject())),864015281,-2008245637,16f);

 func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_lbtn.getObject())),-11756933,-12026522,Common.DipToCurrent((int) (10)));

 this._edmsg.setPadding(new int[]{Common.DipToCurrent((int) (10)),Common.DipToCurrent((int) (10)),Common.DipToCurrent((int) (10)),Common.DipToCurrent((int) (10))});

 func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_l_plus.getObject())),Common.Colors.Transparent,-1427181842,16f);

 func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_l_mine.getObject())),Common.Colors.Transparent,-1427181842,16f);

 func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_l_background.getObject())),Common.Colors.Transparent,-1427181842,16f);

 this._lbtn.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (138))));
 this._label1.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (143))));
 this._edmsg.setHint(func._getlocalizedmapvalue(ba,(int) (141)));

 this._lbtn.setTypeface(Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
 this._label1.setTypeface(Common.Typeface.CreateNew(Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)),1));
 this._edmsg.setTypeface(Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));

 // The table name appends the sooreh id from preferences, e.g. idSoorehP "2" gives table
 // bardasht_2; each row holds one bar text per ayeh.
 this._name_db = "bardasht_"+func._getpreferenceornegative(ba, "idSoorehP");
 this.barText = "";
 this.resultSet = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), sql.ExecQuery("SELECT bar from '"+_name_db+"' where ayeh = '"+func._getpreferenceornegative(ba, "idAye")+"' "));

 // Only the first row is read; with no row barText stays empty, which later makes _savetext insert
 // rather than update.
 if (resultSet.getRowCount()>0) { 

 resultSet.setPosition((int) (0));
 this.barText = resultSet.GetString("bar");

 } 
;
 resultSet.Close();
 // The header is localized text 210, the sooreh name, localized text 211 and the ayeh number, then
 // the prvArabi and prvFarsi preferences, each framed by the same fixed separator line, with
 // digits localized at the end.
 String lineSeparator = "\n";
 String t_str97 = func._getlocalizedmapvalue(ba,(int) (210))+" "+func._getpreferenceornegative(ba, "nameSoorehP")+" "+func._getlocalizedmapvalue(ba,(int) (211))+"\u060c "+(func._getpreferenceornegative(ba, "idAye"));
 t_str97 = t_str97+lineSeparator+"\u2504\u2504\u2505\u2500\u2727\u2500\u2505\u2504\u2504"+lineSeparator+(func._getpreferenceornegative(ba, "prvArabi"));
 t_str97 = t_str97+lineSeparator+"\u2504\u2504\u2505\u2500\u2727\u2500\u2505\u2504\u2504";
 t_str97 = t_str97+lineSeparator+(func._getpreferenceornegative(ba, "prvFarsi"));
 t_str97 = t_str97+lineSeparator+"\u2504\u2504\u2505\u2500\u2727\u2500\u2505\u2504\u2504";
 t_str97 = func._localizedigits(ba,t_str97);

 // A new note starts with the header plus localized label 212 and an empty line to type under; an
 // existing note is shown as saved, so the header is inserted only once.
 if (barText.length()==0) { 

 this._edmsg.setText(BA.ObjectToCharSequence(t_str97+lineSeparator+func._getlocalizedmapvalue(ba,(int) (212))+": "+lineSeparator));

 }else {  

 this._edmsg.setText(BA.ObjectToCharSequence(barText));

 } 
;

 // "-1" means no size is stored yet, giving 16; otherwise the stored text is parsed as a double
 // and truncated, e.g. "18" gives 18, and a non-numeric value makes parseDouble throw.
 if (func._getpreferenceornegative(ba, "int_plus").equals("-1")) { 

 this._edmsg.setTextSize((float) 16);
 this._int_plus = (int) (16);

 }else {  

 this._edmsg.setTextSize((float) (double)(Double.parseDouble(func._getpreferenceornegative(ba, "int_plus"))));
 this._int_plus = (int) (double)(Double.parseDouble(func._getpreferenceornegative(ba, "int_plus")));

 } 
;
 this.applyNightMode(true);
 return "";
}
/**
 * With bool_first true the flag is first set to the opposite of the saved scheme, so the branch
 * below reapplies that scheme; with false the current scheme is flipped. Example: a saved
 * Bool_Night of "1" gives flag false, the first branch runs with panel -12630213 and white text,
 * and "1" is saved again.
 */
public String applyNightMode(boolean bool_first)throws Exception {
 if (bool_first) { 

 // Only the exact string "-1" counts; any other stored value, including "1", leads to the first
 // branch below.
 if (func._getpreferenceornegative(ba, "Bool_Night").equals(BA.NumberToString(-1))) { 

 this._bool_night = true;

 }else {  

 this._bool_night = false;

 } 
;

 } 
;

 // The flag and the stored Bool_Night always end up paired: "1" with the flag true, "-1" with it
 // false.
 if (this._bool_night==false) { 

 func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_l_background.getObject())),-2008245637,-2012389314,16f);

 this._bool_night = true;
 this.panel.setColor(-12630213);
 func._color_border1(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_edmsg.getObject())),-12630213,Common.DipToCurrent((int) (10)),(int) (2),-5194043);
 this._edmsg.setTextColor(Common.Colors.White);
 func._setpreferencestring(ba, "Bool_Night",BA.NumberToString(1));

 }else {  

 func._setpreferencestring(ba, "Bool_Night",BA.NumberToString(-1));

 func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_l_background.getObject())),Common.Colors.Transparent,-1427181842,16f);

 this._bool_night = false;
 this.panel.setColor(-262657);
 func._color_border1(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_edmsg.getObject())),Common.Colors.White,Common.DipToCurrent((int) (10)),(int) (2),-5194043);
 this._edmsg.setTextColor(Common.Colors.Black);

 } 
;
 return "";
}
/**
 * Asks actquran to run show_hide_frag with a list from func._buildlist whose number is 15 when
 * preference kodamPrv is "2" and 3 for any other value.
 */
public String  _showhidefrag() throws Exception{
if (func._getpreferenceornegative(ba,"kodamPrv").equals(BA.NumberToString(2))) { 
Common.CallSubNew2(ba,actquran.getObject(),"show_hide_frag",func._buildlist(ba,15,this,""));
 }else {
Common.CallSubNew2(ba,actquran.getObject(),"show_hide_frag",func._buildlist(ba,3,this,""));
 };
return "";
}
/**
 * Replaces every view and handle with a new, uninitialized wrapper and clears the flags;
 * onCreateView later replaces panel with the real one.
 */
public String _class_globals() throws Exception{
panel = new PanelWrapper();
_edmsg = new EditTextWrapper();
_lbtn = new LabelWrapper();
_label1 = new LabelWrapper();
_lab_back = new LabelWrapper();
sql = new SQL();
resultSet = new SQL.ResultSetWrapper();
_name_db = "";
barText = "";
_l_background = new LabelWrapper();
_l_mine = new LabelWrapper();
_l_plus = new LabelWrapper();
_int_plus = 0;
_bool_night = false;
ime = new IME();
saveDone = false;
edmsgFocused = false;
loaded = false;
return "";
}
/**
 * The keyboard is hidden first. Leaving is immediate unless the editor has had a focus event and
 * nothing was saved since onCreateView; in that case the save dialog decides.
 */
public String  _handleback() throws Exception{
ime.HideKeyboard(ba);
if (Common.Not(edmsgFocused)) { 
_showhidefrag();
 }else {
if (Common.Not(saveDone)) { 
_showdialog();
 }else {
_showhidefrag();
 };
 };
return "";
}
/**
 * Marks the note saved before writing and shows localized toast 213 on both paths; the fragment
 * stays open.
 */
public String  _savetext() throws Exception{
saveDone = true;
// the note text is bound as a parameter so quotes in it cannot break the statement
if (barText.length()==0) { 
// barText holds the note read in setupViews or inserted here; if it is empty no row exists for this
// ayeh, so one is inserted, otherwise the row is updated.
sql.ExecNonQuery2("INSERT INTO '"+_name_db+"' (ayeh , bar) VALUES (? , ? ) ",Common.ArrayToList(new Object[]{func._getpreferenceornegative(ba,"idAye"),_edmsg.getText()}));
// barText changes only here, so after the first insert every later save of this ayeh takes the
// UPDATE path.
barText = _edmsg.getText();
 }else {
sql.ExecNonQuery2("UPDATE '"+_name_db+"' SET bar = ? WHERE ayeh = ? ",Common.ArrayToList(new Object[]{_edmsg.getText(),func._getpreferenceornegative(ba,"idAye")}));
 };
func._showtoast(ba,func._getlocalizedmapvalue(ba,(int) (213)));
return "";
}
/**
 * Raised for the dialog built in _showdialog, whose event prefix is Dialog_type. Positive saves
 * then leaves, negative leaves without saving, neutral only hides the dialog and keeps the editor;
 * any other action does nothing.
 */
public String  _dialog_type_buttonpressed(MaterialDialogWrapper _dialog1,String _action) throws Exception{
switch (BA.switchObjectToInt(_action,MaterialDialogWrapper.ACTION_POSITIVE,MaterialDialogWrapper.ACTION_NEGATIVE,MaterialDialogWrapper.ACTION_NEUTRAL)) {
case 0: {
_savetext();
_showhidefrag();
 break; }
case 1: {
_showhidefrag();
 break; }
case 2: {
_dialog1.Hide();
 break; }
}
;
return "";
}
/**
 * _hasfocus is ignored, so losing focus sets the flag too.
 */
public String  _edmsg_focuschanged(boolean _hasfocus) throws Exception{
Common.LogImpl("6188612609","Edmsg_FocusChanged",0);
edmsgFocused = true;
return "";
}
public String  _initialize(BA ba) throws Exception{
innerInitialize(ba);
return "";
}
public String  _l_background_click() throws Exception{
applyNightMode(false);
return "";
}
/**
 * Steps the size down by one and stores it, except when it is already 14; e.g. 16 becomes 15 and
 * "15" is stored under int_plus.
 */
public String  _l_mine_click() throws Exception{
if (_int_plus==14) { 
 }else {
_int_plus = (int) (_int_plus-1);
_edmsg.setTextSize((float) (_int_plus));
func._setpreferencestring(ba,"int_plus",BA.NumberToString(_int_plus));
 };
return "";
}
/**
 * Works like the minus label in the other direction and stops at 30; e.g. 29 becomes 30, and a
 * further click changes nothing.
 */
public String  _l_plus_click() throws Exception{
if (_int_plus==30) { 
 }else {
_int_plus = (int) (_int_plus+1);
_edmsg.setTextSize((float) (_int_plus));
func._setpreferencestring(ba,"int_plus",BA.NumberToString(_int_plus));
 };
return "";
}
/**
 * Shares the current editor text, unsaved edits included, after a fixed leading character and a
 * newline.
 */
public String  _lab_back_click() throws Exception{
func._sharetext(ba,"\u200c\n"+_edmsg.getText());
return "";
}
public String  _lab_confirm_click() throws Exception{
_savetext();
return "";
}
/**
 * Both this and _lab_confirm_click only save; neither closes the fragment.
 */
public String  _lbtn_click() throws Exception{
_savetext();
return "";
}
/**
 * Builds a dialog with localized title 339, content 340 and buttons 26, 27 and 341 in the selected
 * font; its button presses come back to _dialog_type_buttonpressed.
 */
public String  _showdialog() throws Exception{
MaterialDialogBuilderWrapper _d1 = new MaterialDialogBuilderWrapper();
_d1.Initialize(ba,"Dialog_type");
_d1.Title(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (339))));
_d1.Content(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (340))));
_d1.PositiveText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (26)))).NegativeText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (27)))).NeutralText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (341))));
_d1.Typeface(Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)),Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
_d1.ItemsGravity(MaterialDialogBuilderWrapper.GRAVITY_END);
_d1.Show();
return "";
}
/**
 * Starts the resumable sub, which runs until the Sleep in state 4 and returns; the rest,
 * setupViews included, runs when the sleep resumes.
 */
public  void  _oncreateview(PanelWrapper _parent) throws Exception{
ResumableSub_onCreateView rsub = new ResumableSub_onCreateView(this,_parent);
rsub.resume(ba, null);
}
/**
 * Only the back key is handled; other codes are ignored, and the result is the same empty string
 * either way.
 */
public String  _handlekeypress(int _keycode) throws Exception{
if (_keycode==Common.KeyCodes.KEYCODE_BACK) { 
_handleback();};
return "";
}
/**
 * Records the sender and reports every sub name as not found here.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
/**
 * A state machine in which each case sets the next state and the loop keeps going until a case
 * returns; state -1 ends it.
 */
public static class ResumableSub_onCreateView extends  BA.ResumableSub {
public ResumableSub_onCreateView(fragprvbar parent,
     PanelWrapper _parent) {
this.parent = parent;
this._parent = _parent;
}
fragprvbar parent;
PanelWrapper _parent;
LabelWrapper _l2n = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{


while (true) {
switch (state) {
case -1:
return;

// The flags are reset on every creation, so a new editing session starts unsaved and unfocused.
case 0:
this.state = 1;
this.parent.loaded = true;
this.parent.saveDone = false;
this.parent.edmsgFocused = false;
this.parent.panel = _parent;
parent.panel.setColor(-262657);
parent.ime.Initialize("");
break;

case 1:
// open the database only when it is not open yet
this.state = 4;
if (!parent.sql.IsInitialized()) { 
this.state = 3;
}
break;

// After opening, control goes to state 4 just as when the database was already open.
case 3:
this.state = 4;
func._opendatabase(ba,parent.sql,"private_b.db");
break;

case 4:
// show a temporary label while the layout is being built
this.state = -1;
// The label sits 30dip above the vertical middle and is 60dip tall, so it is centred: on an 800 px
// high screen at density 1 it spans 370 to 430.
_l2n = new LabelWrapper();
_l2n.Initialize(ba,"");
parent.panel.AddView((View)(_l2n.getObject()),(int) (0),(int) (Common.PerYToCurrent((float) (50),ba)-Common.DipToCurrent((int) (30))),(int) (Common.PerXToCurrent((float) (100),ba)),Common.DipToCurrent((int) (60)));
_l2n.setTypeface(Common.Typeface.CreateNew(Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)),1));
_l2n.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (54))));
_l2n.setGravity(Bit.Or(Common.Gravity.CENTER,Common.Gravity.CENTER_VERTICAL));
_l2n.setTextColor(Common.Colors.Black);
_l2n.setTextSize((float) (14));
_l2n.setVisible(true);
// Returning after Sleep lets the label be drawn before the layout work, and the resume re-enters
// at state 5.
Common.Sleep(ba,this,(int) (5));
this.state = 5;
return;

// Once setupViews has filled the panel the placeholder is hidden, and state -1 ends the loop on
// the next pass.
case 5:
this.state = -1;
parent.setupViews();
_l2n.setVisible(false);
break;
}
}
}
}
}
