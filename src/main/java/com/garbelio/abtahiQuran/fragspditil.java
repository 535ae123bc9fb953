/*
 * Shows one stored text, read from the "khspeech1" preference, in a scrollable label inside a
 * panel supplied by the host, with controls for font size, night mode, sharing and timed
 * auto-scroll. _createview must run first: it adopts the host panel, shows a loading label, yields
 * briefly, then calls _buildlayout, initializes the hide timer and fills in the text. The handlers
 * share a few fields. _pagenumber (0 = stopped, 1 to 6 = speed) drives _scrolltopage, the
 * ObjectAnimator _sv1 and the overlay _panelsv, while _panelopen and _timersv control the sliding
 * speed panel _panscr. Closing, by the back label or the Back key, resets scrolling and asks the
 * actspeech module to hide this view.
 */
package com.garbelio.abtahiQuran;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class fragspditil extends B4AClass.ImplB4AClass implements BA.SubDelegator{
   /**
    * Sub lookup table shared by every instance; it is filled from the class on the first
    * initialization and reused after that.
    */
   private static HashMap<String, Method> htSubs;
	/**
	 * Creates the BA context only once per instance. A second _initialize call skips that step but
	 * still reruns the globals sub, which puts every view field back to a fresh wrapper.
	 */
	private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.garbelio.abtahiQuran.fragspditil");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode the globals sub is invoked through reflection; otherwise it is raised as
        // an event through the BA context.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", fragspditil.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _rootpanel = null;
/**
 * True while night colours are applied; the mode is persisted as "Bool_Night", with 1 for night
 * and -1 for day.
 */
public boolean _bool_night = false;
/**
 * Current text size of the body label, also persisted as "int_plus"; the size buttons stop at 14
 * and 30.
 */
public int _int_plus = 0;
public anywheresoftware.b4a.objects.LabelWrapper _lab_back = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_name = null;
public anywheresoftware.b4a.objects.LabelWrapper _labposht = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_share = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_play = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_mine = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_plus = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_background = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_showmtn = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _v = null;
/**
 * Set True by _createview and never cleared in this class.
 */
public boolean _viewcreated = false;
public anywheresoftware.b4a.objects.LabelWrapper _l_matn = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_search = null;
/**
 * Auto-scroll speed: 0 means stopped, 1 to 6 are accepted by _scrolltopage, and 7 or more is
 * rejected.
 */
public int _pagenumber = 0;
/**
 * Whether the speed panel _panscr is currently slid into view.
 */
public boolean _panelopen = false;
public anywheresoftware.b4a.objects.LabelWrapper _labas = null;
public anywheresoftware.b4a.objects.LabelWrapper _labap = null;
public anywheresoftware.b4a.objects.LabelWrapper _labam = null;
public anywheresoftware.b4a.objects.PanelWrapper _panscr = null;
/**
 * Animator that drives the scroll view's ScrollY; it is cancelled before each restart and whenever
 * scrolling stops.
 */
public com.nineoldandroids_b4a.animation.ObjectAnimator _sv1 = null;
/**
 * Transparent overlay over the scroll view, made visible only while an auto-scroll is requested.
 */
public anywheresoftware.b4a.objects.PanelWrapper _panelsv = null;
/**
 * Auto-hide timer for the speed panel, set to 3000 ms in _createview; its tick handler disables
 * it, so each enabling gives at most one tick.
 */
public anywheresoftware.b4a.objects.Timer _timersv = null;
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
/**
 * Gives every view and state field a fresh value; _createview later replaces _rootpanel with the
 * host panel.
 */
public String  _class_globals() throws Exception{
_rootpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_bool_night = false;
_int_plus = 0;
_lab_back = new anywheresoftware.b4a.objects.LabelWrapper();
_l_name = new anywheresoftware.b4a.objects.LabelWrapper();
_labposht = new anywheresoftware.b4a.objects.LabelWrapper();
_l_share = new anywheresoftware.b4a.objects.LabelWrapper();
_p_play = new anywheresoftware.b4a.objects.PanelWrapper();
_l_mine = new anywheresoftware.b4a.objects.LabelWrapper();
_l_plus = new anywheresoftware.b4a.objects.LabelWrapper();
_l_background = new anywheresoftware.b4a.objects.LabelWrapper();
_l_showmtn = new anywheresoftware.b4a.objects.LabelWrapper();
_v = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_viewcreated = false;
_l_matn = new anywheresoftware.b4a.objects.LabelWrapper();
_l_search = new anywheresoftware.b4a.objects.LabelWrapper();
_pagenumber = (int) (0);
_panelopen = anywheresoftware.b4a.keywords.Common.False;
_labas = new anywheresoftware.b4a.objects.LabelWrapper();
_labap = new anywheresoftware.b4a.objects.LabelWrapper();
_labam = new anywheresoftware.b4a.objects.LabelWrapper();
_panscr = new anywheresoftware.b4a.objects.PanelWrapper();
_sv1 = new com.nineoldandroids_b4a.animation.ObjectAnimator();
_panelsv = new anywheresoftware.b4a.objects.PanelWrapper();
_timersv = new anywheresoftware.b4a.objects.Timer();
return "";
}
/**
 * Resets speed, overlay and hide timer before hiding, so nothing keeps animating after the view is
 * gone.
 */
public String  _closefragment() throws Exception{
_resetscroll();
// Hands control to the actspeech module's show_hide_frag sub with argument 2; this class does not
// hide itself.
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_actspeech.getObject(),"show_hide_frag",(Object)(2));
return "";
}
/**
 * Entry point used by the host; all the setup lives in innerInitialize.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
/**
 * Toggles the speed panel. Opening it with no speed set starts at speed 1. Closing it leaves
 * _pagenumber as it is, so the _scrolltopage call below restarts scrolling from the current
 * position at the same speed instead of stopping it.
 */
public String  _l_background_click() throws Exception{
if (_panelopen) { 
_panelopen = anywheresoftware.b4a.keywords.Common.False;
// Slides the panel over 500 ms to a top of 100% of the height, which puts it below the visible
// area.
_panscr.SetLayoutAnimated((int) (500),_panscr.getLeft(),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba),_panscr.getWidth(),_panscr.getHeight());
_timersv.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 } 
else {
_panelopen = anywheresoftware.b4a.keywords.Common.True;
// Places the panel's top 15% of the screen width above the top of the bottom bar _p_play.
_panscr.SetLayoutAnimated((int) (500),_panscr.getLeft(),_p_play.getTop()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),ba),_panscr.getWidth(),_panscr.getHeight());
_timersv.setEnabled(anywheresoftware.b4a.keywords.Common.True);
if (_pagenumber==0) { 
_pagenumber = (int) (1);
 };
 };
// The page label, the scroll and the button colour are refreshed on both branches.
_labas.setText(BA.ObjectToCharSequence(_pagenumber));
_scrolltopage();
_updatebackgroundcolor();
return "";
}
/**
 * Shrinks the text by one, remeasures the body label, stretches the scroll panel to the label
 * bottom plus 10 dip, then saves the size. The guard stops only at exactly 14: from the default
 * 16, two presses reach 14 and further presses do nothing.
 */
public String  _l_mine_click() throws Exception{
if (_int_plus!=14) { 
_int_plus = (int) (_int_plus-1);
_l_showmtn.setTextSize((float) (_int_plus));
anywheresoftware.b4a.objects.StringUtils _utils = new anywheresoftware.b4a.objects.StringUtils();
_l_showmtn.setHeight(_utils.MeasureMultilineTextHeight((android.widget.TextView)(_l_showmtn.getObject()),BA.ObjectToCharSequence(_l_showmtn.getText())));
// The scroll panel height has to follow the label, otherwise the scroll range would end early or
// leave blank space below the text.
_v.getPanel().setHeight((int) (_l_showmtn.getTop()+_l_showmtn.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
_func._setpreferencestring(ba,"int_plus",BA.NumberToString(_int_plus));
 };
return "";
}
/**
 * Mirror of _l_mine_click that grows the size by one until it equals 30; from 16 that takes 14
 * presses.
 */
public String  _l_plus_click() throws Exception{
if (_int_plus!=30) { 
_int_plus = (int) (_int_plus+1);
_l_showmtn.setTextSize((float) (_int_plus));
anywheresoftware.b4a.objects.StringUtils _utils = new anywheresoftware.b4a.objects.StringUtils();
_l_showmtn.setHeight(_utils.MeasureMultilineTextHeight((android.widget.TextView)(_l_showmtn.getObject()),BA.ObjectToCharSequence(_l_showmtn.getText())));
_v.getPanel().setHeight((int) (_l_showmtn.getTop()+_l_showmtn.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
_func._setpreferencestring(ba,"int_plus",BA.NumberToString(_int_plus));
 };
return "";
}
/**
 * This label is the night-mode switch. Passing False toggles the current mode instead of loading
 * the saved one.
 */
public String  _l_search_click() throws Exception{
_togglenightmode(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Shares the body text followed by two localized strings; entry 202 is the same one shown as the
 * title in _buildlayout.
 */
public String  _l_share_click() throws Exception{
String _textt = _func._getlocalizedmapvalue(ba,(int) (202))+" \n"+_func._getlocalizedmapvalue(ba,(int) (114));
// Digit localization is applied to the whole assembled text, body included.
_func._sharetext(ba,_func._localizedigits(ba,"\u200c\n"+_l_showmtn.getText()+"\n\n"+_textt));
return "";
}
/**
 * Same effect as pressing the Back key.
 */
public String  _lab_back_click() throws Exception{
_closefragment();
return "";
}
/**
 * Lowers the speed by one and does nothing at 0. Going from 1 to 0 makes _scrolltopage cancel the
 * animation and return True, so that change is kept.
 */
public String  _labam_click() throws Exception{
if (_pagenumber<1) { 
if (true) return "";};
_pagenumber = (int) (_pagenumber-1);
// If the new speed cannot be applied, the previous value is restored before the label is updated.
if (anywheresoftware.b4a.keywords.Common.Not(_scrolltopage())) { 
_pagenumber = (int) (_pagenumber+1);};
_updatepagelabel();
return "";
}
/**
 * Raises the speed by one. At speed 6 the step to 7 is rejected by _scrolltopage and undone, so 6
 * is the top speed; a failed scroll computation also leaves the old speed.
 */
public String  _labap_click() throws Exception{
_pagenumber = (int) (_pagenumber+1);
if (anywheresoftware.b4a.keywords.Common.Not(_scrolltopage())) { 
_pagenumber = (int) (_pagenumber-1);};
// Runs even when the change was undone, and it also restarts the auto-hide timer.
_updatepagelabel();
return "";
}
/**
 * Builds the views inside _rootpanel, so _createview must have set the host panel first. It styles
 * the buttons, creates the scroll view and the overlay with the same bounds, adds the body label
 * inside the scroll panel and restores the saved text size.
 */
public String  _buildlayout() throws Exception{
// Loading the layout fills the view fields declared above, and the code below depends on them, for
// example on _labposht and _p_play for the scroll view bounds.
_rootpanel.LoadLayout("tafsirlayout",ba);
_l_name.setText(BA.ObjectToCharSequence(_func._getlocalizedmapvalue(ba,(int) (202))));
_l_name.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_func._getselectedfontfile(ba)),anywheresoftware.b4a.keywords.Common.Typeface.STYLE_BOLD));
_func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_l_plus.getObject()))),(int) (0x0),(int) (0xaaeeeeee),(float) (16));
_func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_l_mine.getObject()))),(int) (0x0),(int) (0xaaeeeeee),(float) (16));
_func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_l_background.getObject()))),(int) (0x0),(int) (0xaaeeeeee),(float) (16));
_func._fittextsize(ba,_l_plus,(int) (26));
_func._fittextsize(ba,_l_mine,(int) (26));
_func._fittextsize(ba,_l_background,(int) (26));
_func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_l_share.getObject()))),(int) (0x337fd3b1),(int) (0x884c9a7b),(float) (16));
_func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lab_back.getObject()))),(int) (0x337fd3b1),(int) (0x884c9a7b),(float) (16));
_l_search.setVisible(anywheresoftware.b4a.keywords.Common.True);
_l_background.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (78.5),ba));
_l_search.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME());
_l_search.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf186))));
_l_background.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf103))));
_func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_l_search.getObject()))),(int) (0x0),(int) (0xaaeeeeee),(float) (16));
_func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_labap.getObject()))),(int) (0x0),(int) (0xaaeeeeee),(float) (16));
_func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_labam.getObject()))),(int) (0x0),(int) (0xaaeeeeee),(float) (16));
_func._fittextsize(ba,_labap,(int) (26));
_func._fittextsize(ba,_labam,(int) (26));
// Raises the speed panel above the other views loaded from the layout at this point.
_panscr.BringToFront();
_func._fittextsize(ba,_l_background,(int) (26));
_func._fittextsize(ba,_l_search,(int) (26));
// Creates the scroll view with an inner height of 10000 dip and event prefix "sv4"; _createview
// replaces that height once the text is measured.
_v.Initialize2(ba,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10000)),"sv4");
// Fills the space between the header label _labposht and the bottom bar. The top is the header
// bottom plus 1% of the height, and the height is the full height minus header bottom, bar height
// and that 1%. For example, with a 1000 px screen, header bottom at 120 and a 100 px bar, the top
// is 130 and the height is 770.
_rootpanel.AddView((android.view.View)(_v.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),ba),(int) (_labposht.getTop()+_labposht.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-(_labposht.getTop()+_labposht.getHeight()+_p_play.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba))));
anywheresoftware.b4a.agraham.reflection.Reflection _r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_v.getObject());
// Calls the Android View setters by reflection on the underlying view; overscroll mode 2 is
// View.OVER_SCROLL_NEVER.
_r.RunMethod2("setVerticalScrollBarEnabled",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True),"java.lang.boolean");
_r.RunMethod2("setOverScrollMode",BA.NumberToString(2),"java.lang.int");
_func._setscrollbarthumbcolor(ba,_v);
// transparent overlay above the scroll view; touching it stops the auto scroll
_panelsv.Initialize(ba,"panToSV");
// Uses the same bounds as the scroll view and is added after it, so when visible it lies over the
// text and its touches go to _pantosv_touch.
_rootpanel.AddView((android.view.View)(_panelsv.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),ba),(int) (_labposht.getTop()+_labposht.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-(_labposht.getTop()+_labposht.getHeight()+_p_play.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba))));
_panelsv.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_panelsv.setVisible(anywheresoftware.b4a.keywords.Common.False);
_l_showmtn.Initialize(ba,"");
// The 40 dip height is only a starting value; _createview sets the measured height after the text
// is loaded.
_v.getPanel().AddView((android.view.View)(_l_showmtn.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_l_showmtn.setGravity((int) (_func._getpreferredgravity(ba,"checkquran")));
_l_showmtn.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_func._getpreferenceornegative(ba,"fontFarsi")));
// A stored value of "-1" is treated as no saved size, and 16 is used instead.
if ((_func._getpreferenceornegative(ba,"int_plus")).equals(BA.NumberToString(-1))==false) { 
_l_showmtn.setTextSize((float) (Double.parseDouble(_func._getpreferenceornegative(ba,"int_plus"))));
_int_plus = (int) (Double.parseDouble(_func._getpreferenceornegative(ba,"int_plus")));
 }else {
_l_showmtn.setTextSize((float) (16));
_int_plus = (int) (16);
 };
return "";
}
/**
 * Runs as a resumable sub so the loading label can appear before the layout work starts.
 */
public void  _createview(final anywheresoftware.b4a.objects.PanelWrapper _panel1) throws Exception{
ResumableSub_onCreateView rsub = new ResumableSub_onCreateView(this,_panel1);
rsub.resume(ba, null);
}
/**
 * State machine for _createview: state 0 shows the loading label and sleeps, state 1 builds and
 * fills the view, and -1 ends it.
 */
public static class ResumableSub_onCreateView extends BA.ResumableSub {
public ResumableSub_onCreateView(com.garbelio.abtahiQuran.fragspditil parent,anywheresoftware.b4a.objects.PanelWrapper _panel1) {
this.parent = parent;
this._panel1 = _panel1;
}
com.garbelio.abtahiQuran.fragspditil parent;
anywheresoftware.b4a.objects.PanelWrapper _panel1;
anywheresoftware.b4a.objects.LabelWrapper _label = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
parent._viewcreated = anywheresoftware.b4a.keywords.Common.True;
// The host panel becomes the root, replacing the wrapper made in _class_globals.
parent._rootpanel = _panel1;
parent._rootpanel.setColor((int) (0xfffbfdff));
// temporary loading label shown until the layout is built
_label = new anywheresoftware.b4a.objects.LabelWrapper();
_label.Initialize(ba,"");
parent._rootpanel.AddView((android.view.View)(_label.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
_label.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(parent._func._getselectedfontfile(ba)),anywheresoftware.b4a.keywords.Common.Typeface.STYLE_BOLD));
_label.setText(BA.ObjectToCharSequence(parent._func._getlocalizedmapvalue(ba,(int) (54))));
_label.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_label.setTextSize((float) (14));
_label.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Sleep schedules a resume in state 1 and returns, so the loading label can be drawn before
// _buildlayout runs.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (5));
this.state = 1;
return;
case 1:
this.state = -1;
parent._buildlayout();
_label.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Every new view starts with scrolling stopped and the speed panel closed.
parent._pagenumber = (int) (0);
parent._panelopen = anywheresoftware.b4a.keywords.Common.False;
// The timer is initialized only here, so the speed panel handlers depend on this step having run.
parent._timersv.Initialize(ba,"timerSv",(long) (3000));
parent._timersv.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// The body text comes from the "khspeech1" preference and passes through the highlighting helper
// before display.
parent._l_showmtn.setText(BA.ObjectToCharSequence(parent._func._buildhighlightedrichtext(ba,parent._func._getpreferenceornegative(ba,"khspeech1"),"\ua784").getObject()));
parent._func._setjustifytext(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(parent._l_showmtn.getObject()))));
// The label height is the measured text height plus 5 dip, and the scroll panel ends 10 dip below
// the label.
parent._l_showmtn.setHeight(parent._func._measuretextheight(ba,parent._l_showmtn,parent._l_showmtn.getText())+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
parent._v.getPanel().setHeight((int) (parent._l_showmtn.getTop()+parent._l_showmtn.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
// With firstrun True, the saved night or day setting is loaded and its colours are applied.
parent._togglenightmode(anywheresoftware.b4a.keywords.Common.True);
if (true) break;

            }
        }
    }
}
/**
 * Reapplies the speed button colours, which depend on both _pagenumber and _bool_night.
 */
public String  _refreshtheme() throws Exception{
_updatebackgroundcolor();
return "";
}
/**
 * Only the Back key is handled; any other key code does nothing.
 */
public String  _onkeydown(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
_closefragment();
 };
return "";
}
/**
 * Any touch action on the overlay cancels the auto-scroll; _pagenumber is left unchanged.
 */
public String  _pantosv_touch(int _action,float _x,float _y) throws Exception{
_stopscrollanimation();
return "";
}
/**
 * Applies _pagenumber to the auto-scroll and returns whether it was accepted. Speed 0 cancels the
 * animation and hides the overlay, and 7 or more is rejected. Otherwise it estimates how much is
 * left and starts a linear ScrollY animation. Any exception is logged and gives False, which the
 * speed buttons use to undo their change.
 */
public boolean  _scrolltopage() throws Exception{
int _totallines = 0;
int _idletimems = 0;
int _pxtobottom = 0;
int _totalremaininglines = 0;
int _estimatedlinesleft = 0;
int _pagediff = 0;
int _animationduration = 0;
int _pxperline = 0;
try {
if (_pagenumber==0) { 
try { 
_sv1.Cancel();
 } 
       catch (Exception e4) {
			ba.setLastException(e4); 
anywheresoftware.b4a.keywords.Common.LogImpl("6207749130",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
_panelsv.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
// Rejected before any view is touched, so an animation that is already running continues.
if (_pagenumber>=7) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
// The overlay is shown before the new animation starts, so a touch can stop it.
_panelsv.setVisible(anywheresoftware.b4a.keywords.Common.True);
try { 
_sv1.Cancel();
 } 
       catch (Exception e10) {
			ba.setLastException(e10); 
anywheresoftware.b4a.keywords.Common.LogImpl("6207749143",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
// Counts the newline-separated parts of the text; three paragraphs give 3.
_totallines = anywheresoftware.b4a.keywords.Common.Regex.Split("\n",_l_showmtn.getText()).length;
// Holds the value returned by the label line-count helper; below it is used as a line total, not
// as a pixel size.
_pxperline = (int) (_func._getlabellinecount(ba,_l_showmtn));
// the higher the page number, the faster the scroll
_idletimems = (int) (7000-_pagenumber*1000);
anywheresoftware.b4a.keywords.Common.LogImpl("6207749153",BA.NumberToString(_totallines),0);
anywheresoftware.b4a.keywords.Common.LogImpl("6207749154",BA.NumberToString(_pxperline),0);
anywheresoftware.b4a.keywords.Common.LogImpl("6207749155",BA.NumberToString(_idletimems),0);
// Distance left to scroll in pixels; a negative value means the position is past the panel end,
// and the request fails.
_pxtobottom = (int) (_v.getPanel().getHeight()-_v.getScrollPosition());
if (_pxtobottom<0) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
// Both estimates scale a line total by the fraction of the panel not yet scrolled. Example: a 2000
// px panel at position 500 leaves 1500 px; with 40 from the helper and 10 newline parts this gives
// 30 and 7.
_totalremaininglines = (int) ((_pxperline*_pxtobottom)/(double)_v.getPanel().getHeight());
_estimatedlinesleft = (int) ((_pxtobottom*_totallines)/(double)_v.getPanel().getHeight());
anywheresoftware.b4a.keywords.Common.LogImpl("6207749164",BA.NumberToString(_totalremaininglines),0);
anywheresoftware.b4a.keywords.Common.LogImpl("6207749165",BA.NumberToString(_estimatedlinesleft),0);
// In the example above the difference is 30 - 7 = 23; a negative difference rejects the request.
_pagediff = (int) (_totalremaininglines-_estimatedlinesleft);
if (_pagediff<0) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
// The duration is that difference times the per-speed time. With 23 at speed 2 (5000 ms) the
// animation lasts 115000 ms, and a difference of 0 gives a zero duration.
_animationduration = (int) (_pagediff*_idletimems);
anywheresoftware.b4a.keywords.Common.LogImpl("6207749169",BA.NumberToString(_animationduration),0);
// The animation runs from the current scroll position to the full panel height rather than to the
// largest scroll offset.
_sv1.InitializeInt(ba,(Object)(_v.getObject()),"ScrollY",_v.getScrollPosition(),_v.getPanel().getHeight(),"nino");
_sv1.setDuration(_animationduration);
_sv1.setInterpolator(com.nineoldandroids_b4a.animation.ObjectAnimator.INTERPOLATOR_LINEAR());
_sv1.Start();
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }
catch (Exception e52) {
			ba.setLastException(e52); 
anywheresoftware.b4a.keywords.Common.LogImpl("6207749181",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
// Reached only when an exception was caught above.
return false;
}
/**
 * Returns the view to the stopped state: speed 0, animation cancelled, overlay hidden, label and
 * colours reset and hide timer off. Exceptions are logged and not rethrown, so closing goes on.
 */
public String  _resetscroll() throws Exception{
try { 
_panelsv.setVisible(anywheresoftware.b4a.keywords.Common.False);
_pagenumber = (int) (0);
_scrolltopage();
_labas.setText(BA.ObjectToCharSequence(_pagenumber));
_updatebackgroundcolor();
_timersv.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 } 
       catch (Exception e6) {
			ba.setLastException(e6); 
anywheresoftware.b4a.keywords.Common.LogImpl("6207945737",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
return "";
}
/**
 * Cancels the running animation and hides the overlay but keeps _pagenumber, so the speed label
 * still shows the last speed.
 */
public String  _stopscrollanimation() throws Exception{
_panelsv.setVisible(anywheresoftware.b4a.keywords.Common.False);
try { 
_sv1.Cancel();
 } 
       catch (Exception e4) {
			ba.setLastException(e4); 
anywheresoftware.b4a.keywords.Common.LogImpl("6207880199",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
return "";
}
/**
 * Auto-hide after 3000 ms: slides the speed panel below the screen and disables the timer, while
 * scrolling continues.
 */
public String  _timersv_tick() throws Exception{
_timersv.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_panelopen = anywheresoftware.b4a.keywords.Common.False;
_panscr.SetLayoutAnimated((int) (500),_panscr.getLeft(),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba),_panscr.getWidth(),_panscr.getHeight());
return "";
}
/**
 * Switches between night and day colours and saves the new mode as 1 for night or -1 for day.
 */
public String  _togglenightmode(boolean _firstrun) throws Exception{
// on the first run the stored flag is loaded inverted so that the toggle below restores the saved mode
if (_firstrun) { 
// Only the exact string "-1" counts as saved day mode; any other stored value ends in night mode
// after the toggle below.
if (_func._getpreferenceornegative(ba,"Bool_Night").equals(BA.NumberToString(-1))) { 
_bool_night = anywheresoftware.b4a.keywords.Common.True;
 }else {
_bool_night = anywheresoftware.b4a.keywords.Common.False;
 };
 };
if (_bool_night==false) { 
_func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_l_search.getObject()))),(int) (0x884c9a7b),(int) (0x880d603e),(float) (16));
_bool_night = anywheresoftware.b4a.keywords.Common.True;
_rootpanel.setColor((int) (0xff3f473b));
_l_showmtn.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_p_play.setColor((int) (0xff323a2f));
_panscr.setColor((int) (0xff323a2f));
_func._setpreferencestring(ba,"Bool_Night",BA.NumberToString(1));
 }else {
_func._setpreferencestring(ba,"Bool_Night",BA.NumberToString(-1));
_func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_l_search.getObject()))),(int) (0x0),(int) (0xaaeeeeee),(float) (16));
_bool_night = anywheresoftware.b4a.keywords.Common.False;
_rootpanel.setColor((int) (0xfffbfdff));
_l_showmtn.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_p_play.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_panscr.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 };
// Runs on every toggle, so the speed button's colours follow the new mode.
_refreshtheme();
return "";
}
/**
 * At speed 0 the speed button gets grey text and the neutral background. Otherwise it gets the
 * highlighted pair also used by the night-mode button, and white text is set only in day mode.
 */
public String  _updatebackgroundcolor() throws Exception{
if (_pagenumber==0) { 
_l_background.setTextColor((int) (0xffc3c3c2));
_func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_l_background.getObject()))),(int) (0x0),(int) (0xaaeeeeee),(float) (16));
 }else {
_func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_l_background.getObject()))),(int) (0x884c9a7b),(int) (0x880d603e),(float) (16));
if (anywheresoftware.b4a.keywords.Common.Not(_bool_night)) { 
_l_background.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);};
 };
return "";
}
/**
 * Runs after each speed change, whether or not the change was kept.
 */
public String  _updatepagelabel() throws Exception{
// restart the timer that hides the page panel
_timersv.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_timersv.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// Shows the current speed number, 0 when stopped.
_labas.setText(BA.ObjectToCharSequence(_pagenumber));
_updatebackgroundcolor();
return "";
}
/**
 * Stores the sender and reports every sub name as not found here.
 */
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
/**
 * Empty: touches on the bottom bar run no code.
 */
public String  _p_play_touch(int _action,float _x,float _y) throws Exception{
return "";
}
}
