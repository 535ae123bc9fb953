/*
 * Shows a title and body text read from preferences in a scrollable, justified label, with buttons
 * to change the text size, switch night colors and return to the book activity. onCreateView runs
 * the setup as a resumable sub: it takes the host panel as _rootpanel, shows a placeholder label,
 * yields briefly, then calls _buildnoteview and finally opens the note database. _buildnoteview
 * loads its layout into _rootpanel, so _rootpanel must be set first, and it then restores the
 * saved text size and night mode. Text size and night mode live both in fields and in preferences,
 * and each button change writes its preference at once.
 */
package com.garbelio.abtahiQuran;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class fragnote3 extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub lookup table shared by all instances; the first instance to initialize fills it and
     * later instances reuse it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Builds the BA context only once per instance, then runs class_globals to create fresh view
     * wrappers and reset the size and mode state; in shell mode it is invoked by reflection,
     * otherwise raised as an event.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.garbelio.abtahiQuran.fragnote3");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", fragnote3.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }
 
    public anywheresoftware.b4a.keywords.Common __c = null;
    public anywheresoftware.b4a.objects.PanelWrapper _rootpanel = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lbtn = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lab_back = null;
    public anywheresoftware.b4a.objects.LabelWrapper _labposht = null;
    public anywheresoftware.b4a.sql.SQL _database = null;
    public anywheresoftware.b4a.objects.LabelWrapper _l_showmtn = null;
    public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview = null;
    public anywheresoftware.b4a.objects.LabelWrapper _l_background = null;
    public anywheresoftware.b4a.objects.LabelWrapper _l_mine = null;
    public anywheresoftware.b4a.objects.LabelWrapper _l_plus = null;
    /**
     * Current text size of _l_showmtn; it starts at the saved value or 16, and the minus and plus
     * buttons stop stepping at 14 and 30.
     */
    public int _int_plus = 0;
    /**
     * True while night colors are shown; _toggle_night_mode flips it and mirrors it to the
     * Bool_Night preference as 1 for night and -1 for day.
     */
    public boolean _bool_night = false;
    public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
    /**
     * Set to true when onCreateView starts; class_globals sets it back to false.
     */
    public boolean _viewcreated = false;
    public b4a.example.dateutils _dateutils = null;
    public com.garbelio.abtahiQuran.MainActivity _main2 = null;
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
    public com.garbelio.abtahiQuran.firebasemessaging _playservices = null;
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
 * Loads the layout into _rootpanel, styles and labels the buttons, then builds the scroll view and
 * text label and sizes them to the text.
 */
public String  _buildnoteview() throws Exception{
_rootpanel.LoadLayout("add_note1",ba);
_func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lab_back.getObject()))),(int) (0x337fd3b1),(int) (0x884c9a7b),16f);
_func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbtn.getObject()))),(int) (0xff4c9a7b),(int) (0xff487d66),(float) (__c.DipToCurrent((int) (10))));
_label1.setText(BA.ObjectToCharSequence(_func._getlocalizedmapvalue(ba,(int) (137))));
_lbtn.setText(BA.ObjectToCharSequence(_func._getlocalizedmapvalue(ba,(int) (139))));
_label1.setTypeface(__c.Typeface.CreateNew(__c.Typeface.LoadFromAssets(_func._getselectedfontfile(ba)),__c.Typeface.STYLE_BOLD));
_lbtn.setTypeface(__c.Typeface.LoadFromAssets(_func._getselectedfontfile(ba)));
// The 10000 dip inner height is only a starting value; the panel height is recomputed from the
// measured label at the end of this method.
_scrollview.Initialize2(ba,__c.DipToCurrent((int) (10000)),"sv4");
// the scroll view fills the space between the header and the bottom buttons
_rootpanel.AddView((android.view.View)(_scrollview.getObject()),__c.PerXToCurrent((float) (0),ba),(int) (_labposht.getTop()+_labposht.getHeight()+__c.PerYToCurrent((float) (1),ba)),__c.PerXToCurrent((float) (100),ba),(int) (__c.PerYToCurrent((float) (95),ba)-__c.DipToCurrent((int) (100))-(_labposht.getTop()+_labposht.getHeight()+__c.PerYToCurrent((float) (1),ba))));
anywheresoftware.b4a.agraham.reflection.Reflection _reflector = null;
_reflector = new anywheresoftware.b4a.agraham.reflection.Reflection();
_reflector.Target = (Object)(_scrollview.getObject());
// These calls go through reflection to the native scroll view, since the wrapper does not expose
// them.
_reflector.RunMethod2("setVerticalScrollBarEnabled",BA.ObjectToString(__c.True),"java.lang.boolean");
_reflector.RunMethod2("setOverScrollMode",BA.NumberToString(2),"java.lang.int");
_func._setscrollbarthumbcolor(ba,_scrollview);
_l_showmtn.Initialize(ba,"");
// The 40 dip height is temporary and is replaced once the text has been measured.
_scrollview.getPanel().AddView((android.view.View)(_l_showmtn.getObject()),__c.PerXToCurrent((float) (3),ba),__c.PerYToCurrent((float) (3),ba),__c.PerXToCurrent((float) (94),ba),__c.DipToCurrent((int) (40)));
_l_showmtn.setGravity(_func._getpreferredgravity(ba,"checkBook"));
_l_showmtn.setTypeface(__c.Typeface.LoadFromAssets(_func._getpreferenceornegative(ba,"fontFarsi")));
// Text is a blank line, the title, an empty line, then the body; for title "A" and body "B" the
// label gets "\nA\n\nB\n".
_l_showmtn.setText(BA.ObjectToCharSequence("\n"+_func._getpreferenceornegative(ba,"titleBookY")+"\n\n"+_func._getpreferenceornegative(ba,"matnBookY")+"\n"));
// "-1" means no text size has been saved yet
if (!_func._getpreferenceornegative(ba,"int_plus").equals("-1")) { 
// The saved size is parsed as a double, so "18" gives size 18 and _int_plus 18, while "17.5" would
// set the label to 17.5 but _int_plus to 17.
_l_showmtn.setTextSize((float) (Double.parseDouble(_func._getpreferenceornegative(ba,"int_plus"))));
_int_plus = (int) (Double.parseDouble(_func._getpreferenceornegative(ba,"int_plus")));
 }else {
_l_showmtn.setTextSize((float) (16));
_int_plus = (int) (16);
 };
// True makes the toggle restore the saved mode instead of flipping the current one; it must run
// after _l_showmtn exists because it recolors and borders that label.
_toggle_night_mode(__c.True);
// Justify before measuring so the height is taken from the final text layout.
_func._setjustifytext(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_l_showmtn.getObject()))));
_l_showmtn.setHeight(_func._measuretextheight(ba,_l_showmtn,_l_showmtn.getText())+__c.DipToCurrent((int) (5)));
// Panel height is label top plus label height plus 10 dip, so the scroll range ends just past the
// text.
_scrollview.getPanel().setHeight((int) (_l_showmtn.getTop()+_l_showmtn.getHeight()+__c.DipToCurrent((int) (10))));
return "";
}
/**
 * Creates empty wrappers for every view field; _rootpanel is later replaced by the host panel in
 * onCreateView.
 */
public String  _class_globals() throws Exception{
_rootpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_lbtn = new anywheresoftware.b4a.objects.LabelWrapper();
_lab_back = new anywheresoftware.b4a.objects.LabelWrapper();
_labposht = new anywheresoftware.b4a.objects.LabelWrapper();
_database = new anywheresoftware.b4a.sql.SQL();
_l_showmtn = new anywheresoftware.b4a.objects.LabelWrapper();
_scrollview = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_l_background = new anywheresoftware.b4a.objects.LabelWrapper();
_l_mine = new anywheresoftware.b4a.objects.LabelWrapper();
_l_plus = new anywheresoftware.b4a.objects.LabelWrapper();
_int_plus = 0;
_bool_night = false;
_label1 = new anywheresoftware.b4a.objects.LabelWrapper();
_viewcreated = false;
return "";
}
/**
 * Saves backNOB as "1", then asks the book activity's show_hide_frag sub to act on a list built
 * from code 27 and this instance.
 */
public String  _goback() throws Exception{
_func._setpreferencestring(ba,"backNOB",BA.NumberToString(1));
__c.CallSubNew2(ba,_actbook.getObject(),"show_hide_frag",_func._buildlist(ba,(int) (27),this,""));
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
/**
 * Flips between night and day colors without reading the saved mode.
 */
public String  _l_background_click() throws Exception{
_toggle_night_mode(__c.False);
return "";
}
/**
 * Shrinks the text one step unless _int_plus is already 14; 16 becomes 15, then 14, and further
 * clicks do nothing. Each step saves the size, then justifies, measures and resizes the scroll
 * panel in that order so the scroll range follows the new text height.
 */
public String  _l_mine_click() throws Exception{
// lower text size limit
if (_int_plus!=14) { 
_int_plus = (int) (_int_plus-1);
_l_showmtn.setTextSize((float) (_int_plus));
_func._setpreferencestring(ba,"int_plus",BA.NumberToString(_int_plus));
_func._setjustifytext(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_l_showmtn.getObject()))));
_l_showmtn.setHeight(_func._measuretextheight(ba,_l_showmtn,_l_showmtn.getText())+__c.DipToCurrent((int) (5)));
_scrollview.getPanel().setHeight((int) (_l_showmtn.getTop()+_l_showmtn.getHeight()+__c.DipToCurrent((int) (10))));
 };
return "";
}
/**
 * Grows the text one step unless _int_plus is already 30; 29 becomes 30 and further clicks do
 * nothing. The save, justify, measure and resize steps match the minus button.
 */
public String  _l_plus_click() throws Exception{
// upper text size limit
if (_int_plus!=30) { 
_int_plus = (int) (_int_plus+1);
_l_showmtn.setTextSize((float) (_int_plus));
_func._setpreferencestring(ba,"int_plus",BA.NumberToString(_int_plus));
_func._setjustifytext(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_l_showmtn.getObject()))));
_l_showmtn.setHeight(_func._measuretextheight(ba,_l_showmtn,_l_showmtn.getText())+__c.DipToCurrent((int) (5)));
_scrollview.getPanel().setHeight((int) (_l_showmtn.getTop()+_l_showmtn.getHeight()+__c.DipToCurrent((int) (10))));
 };
return "";
}
public String  _lab_back_click() throws Exception{
_goback();
return "";
}
/**
 * Saves "sdfsd" as "2" and calls the book activity's show_hide_frag with a list built from code
 * 28, where the back path uses 27.
 */
public String  _lbtn_click() throws Exception{
_func._setpreferencestring(ba,"sdfsd",BA.NumberToString(2));
__c.CallSubNew2(ba,_actbook.getObject(),"show_hide_frag",_func._buildlist(ba,(int) (28),this,""));
return "";
}
/**
 * The first resume runs until the Sleep call and returns; the rest of the setup runs when the
 * sleep ends.
 */
public void  _oncreateview(anywheresoftware.b4a.objects.PanelWrapper _parent) throws Exception{
ResumableSub_onCreateView rsub = new ResumableSub_onCreateView(this,_parent);
rsub.resume(ba, null);
}
// shows a placeholder label, then builds the note view and opens the notes database
public static class ResumableSub_onCreateView extends BA.ResumableSub {
public ResumableSub_onCreateView(com.garbelio.abtahiQuran.fragnote3 parent,anywheresoftware.b4a.objects.PanelWrapper _parent) {
this.parent = parent;
this._parent = _parent;
}
com.garbelio.abtahiQuran.fragnote3 parent;
anywheresoftware.b4a.objects.PanelWrapper _parent;
/**
 * Placeholder label kept as a field of the sub so it survives the yield and can be hidden
 * afterwards.
 */
anywheresoftware.b4a.objects.LabelWrapper _l2n = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each case sets the next state and breaks to loop again; the method returns only at the Sleep
    // yield or when state reaches -1.
    while (true) {
switch (state) {
case -1:
return;

case 0:
this.state = 1;
parent._viewcreated = anywheresoftware.b4a.keywords.Common.True;
// Must be set before _buildnoteview, which loads the layout into this panel and colors it.
parent._rootpanel = _parent;
parent._rootpanel.setColor((int) (0xfffbfdff));
_l2n = new anywheresoftware.b4a.objects.LabelWrapper();
_l2n.Initialize(ba,"");
_parent.AddView((android.view.View)(_l2n.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
_l2n.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(parent._func._getselectedfontfile(ba)),anywheresoftware.b4a.keywords.Common.Typeface.STYLE_BOLD));
_l2n.setText(BA.ObjectToCharSequence(parent._func._getlocalizedmapvalue(ba,(int) (54))));
_l2n.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_l2n.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_l2n.setTextSize((float) (14));
_l2n.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Yields for 5 ms so the placeholder can be drawn before the view is built; the next resume enters
// state 5.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (5));
this.state = 5;
return;
case 5:
this.state = 1;
parent._buildnoteview();
// The placeholder is hidden only after the full view is built, so it covers the gap while
// building.
_l2n.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (true) break;

case 1:
this.state = 4;
// Opens the database only when this instance has not opened it yet; otherwise it goes straight to
// the end state.
if (parent._database.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 3;
}
if (true) break;

case 3:
this.state = 4;
// Opens note_book.db in internal storage; the true argument lets it be created when the file is
// absent.
parent._database.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"note_book.db",anywheresoftware.b4a.keywords.Common.True);
if (true) break;

case 4:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * The back key takes the same path as the back label.
 */
public String  _onkeydown(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
_goback();
 };
return "";
}
/**
 * With reset true, the saved mode is read and inverted into _bool_night so the toggle below
 * reapplies it. Saved "1" gives false, which takes the night branch and stores "1" again; saved
 * "-1" gives true, which takes the day branch and stores "-1". Any value other than "-1" is
 * treated as night.
 */
public String  _toggle_night_mode(boolean _reset) throws Exception{
// on reset the saved mode is read first, so the toggle below restores it
if (_reset) { 
if (_func._getpreferenceornegative(ba,"Bool_Night").equals(BA.NumberToString(-1))) { 
_bool_night = __c.True;
 }else {
_bool_night = __c.False;
 };
 };
// Night branch: dark background and text border fill, white text, and the button gets the
// highlighted colors.
if (_bool_night==__c.False) { 
_func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_l_background.getObject()))),(int) (0x884c9a7b),(int) (0x880d603e),16f);
_bool_night = __c.True;
_rootpanel.setColor((int) (0xff3f473b));
_func._color_border1(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_l_showmtn.getObject()))),(int) (0xff3f473b),__c.DipToCurrent((int) (10)),(int) (2),(int) (0xffb0bec5));
_l_showmtn.setTextColor(__c.Colors.RGB((int) (255),(int) (255),(int) (255)));
_func._setpreferencestring(ba,"Bool_Night",BA.NumberToString(1));
 }else {
// Day branch: light background, white border fill, black text, and the button goes back to
// transparent.
_func._setpreferencestring(ba,"Bool_Night",BA.NumberToString(-1));
_func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_l_background.getObject()))),(int) (__c.Colors.Transparent),(int) (0xaaeeeeee),16f);
_bool_night = __c.False;
_rootpanel.setColor((int) (0xfffbfdff));
_func._color_border1(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_l_showmtn.getObject()))),__c.Colors.White,__c.DipToCurrent((int) (10)),(int) (2),(int) (0xffb0bec5));
_l_showmtn.setTextColor(__c.Colors.Black);
 };
return "";
}
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
