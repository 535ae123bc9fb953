/*
 * Builds and runs a reading screen that shows a fixed multi-line text in a scroll view, with an
 * audio player bar and controls for text size, play speed, sharing, night colors and timed
 * auto-scrolling. _initialize must run first: it creates the runtime context and calls
 * _class_globals, which allocates every wrapper. _oncreateview then shows a waiting label, sleeps
 * briefly and calls _setupviews, which loads the layout and adds the scroll view, touch overlay
 * and text label. Click, touch, key and timer events change shared fields such as scrollLevel,
 * panelShown, playing, playSpeed and _int_plus, then repaint through _applybackground,
 * _updatetextsize or _scrolltoline, while audio is delegated to a playtozih instance created on
 * first use.
 */
package com.garbelio.abtahiQuran;

import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.phone.Phone;

import b4a.example.dateutils;

import com.nineoldandroids_b4a.animation.ObjectAnimator;

import de.amberhome.objects.appcompat.ACSeekBarWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

public class fragtozih extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	/**
	 * Sub lookup table shared by all instances; it is filled from the first instance's class and
	 * reused by later ones.
	 */
	private static HashMap<String, Method> htSubs;
	public Common __c = null;
	public PanelWrapper rootPanel = null;
	public Phone phone = null;
	/**
	 * True when night colors are on; mirrored to the "Bool_Night" setting as "1" for night and
	 * "-1" for day.
	 */
	public boolean _bool_night = false;
	/**
	 * Set once playback has been started through _startscroll and never cleared in this class; it
	 * gates pause/resume, seek forwarding and timer forwarding.
	 */
	public boolean playing = false;
	public LabelWrapper _l_name = null;
	public PanelWrapper _p_play = null;
	public ACSeekBarWrapper _seek_play = null;
	public LabelWrapper _l_play = null;
	public LabelWrapper _l_speed = null;
	public LabelWrapper _l_plus = null;
	public LabelWrapper _l_mine = null;
	public LabelWrapper _l_share = null;
	public LabelWrapper _l_background = null;
	public LabelWrapper _l_duration = null;
	public LabelWrapper _l_remain = null;
	public LabelWrapper _l_showmtn = null;
	public ScrollViewWrapper textScroll = null;
	/**
	 * Current text size of _l_showmtn; the plus and minus buttons stop at 30 and 14.
	 */
	public int _int_plus = 0;
	public playtozih audioPlayer = null;
	public Timer lineTimer = null;
	/**
	 * Current playback rate, cycled by _l_speed_click through 1, 1.125, 1.25, 1.5, 1.75, 2 and
	 * 0.75.
	 */
	public float playSpeed = 0f;
	public String bismillahText = "";
	public LabelWrapper _labposht = null;
	public LabelWrapper _lab_back = null;
	public boolean ready = false;
	/**
	 * Auto-scroll speed level; 0 means stopped and _scrolltoline rejects 7 or more, so the buttons
	 * keep it within 0 to 6.
	 */
	public int scrollLevel = 0;
	/**
	 * Whether the scroll control panel _panscr is slid up into view.
	 */
	public boolean panelShown = false;
	public LabelWrapper _labas = null;
	public LabelWrapper _labap = null;
	public LabelWrapper _labam = null;
	public PanelWrapper _panscr = null;
	public ObjectAnimator scrollAnimator = null;
	public PanelWrapper touchPanel = null;
	public Timer scrollHideTimer = null;
	public dateutils dateUtils = null;
	public MainActivity mainPage = null;
	public menu menuPage = null;
	public support supportPage = null;
	public starter starterPage = null;
	public actahkam actAhkam = null;
	public actbialogy actBialogy = null;
	public actbook actBook = null;
	public actdayspeech actDaySpeech = null;
	public actdoaa actDoaa = null;
	public actfilm actFilm = null;
	public actguide actGuide = null;
	public actmatni actMatni = null;
	public actnotific actNotific = null;
	public actquran actQuran = null;
	public actsearch actSearch = null;
	public actsetting actSetting = null;
	public actspeech actSpeech = null;
	public firebasemessaging firebaseMessaging = null;
	public func helpers = null;
	public myservice myService = null;
	public playserviceahkam playServiceAhkam = null;
	public playservicebio playServiceBio = null;
	public playservicebook playServiceBook = null;
	public playservicedoaa playServiceDoaa = null;
	public playserviceds playServiceDs = null;
	public playservicematn playServiceMatn = null;
	public playservicequran playServiceQuran = null;
	public playservicequs playServiceQus = null;
	public playservicespeech playServiceSpeech = null;
	public playsrds playSrds = null;
	public urls urls = null;
	public xuiviewsutils xuiViewsUtils = null;

/**
 * Creates the BA context only once per instance, so a second call keeps the existing one but still
 * reruns the globals step below.
 */
private void innerInitialize(BA ba) throws Exception {
        if (this.ba == null) {
            this.ba = new BA(ba, this, htSubs, "com.garbelio.abtahiQuran.fragtozih");
            // The first instance loads the method table by reflection and stores it statically, so
            // later instances pass it straight to their BA.
            if (htSubs == null) {
                this.ba.loadHtSubs(getClass());
                htSubs = this.ba.htSubs;
            }

        }
        // Either path runs _class_globals, which must happen before any other method because it
        // creates every wrapper field; in shell mode it is invoked by reflection, otherwise raised
        // as an event.
        if (BA.isShellModeRuntimeCheck(this.ba))
            getClass().getMethod("_class_globals" , fragtozih.class).invoke(this, new Object[] {null});
        else
            this.ba.raiseEvent2((Object)null, true, "class_globals", false);
    }

    // Shows a loading label first, then builds the real view after a short sleep.
    public static class ResumableSub_onCreateView extends BA.ResumableSub {
        /**
         * Keeps the owning instance and the host panel so each resume step can work on them.
         */
        public ResumableSub_onCreateView(fragtozih parent, PanelWrapper _parent) {
            this.parent = parent;
            this._parent = _parent;
        }
        fragtozih parent;
        PanelWrapper _parent;
        /**
         * Temporary waiting label, kept as a field so the second state can hide it.
         */
        LabelWrapper _l2n = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{

// Each call runs one state; state 0 sets up and returns after scheduling Sleep, and the runtime
// calls resume again with state 1.
while (true) {
    switch (state) {
        case -1:
return;

case 0:
this.state = -1;
parent.ready = parent.__c.True;
parent.rootPanel = _parent;
// Same fixed background color that _togglenightmode uses for day mode.
parent.rootPanel.setColor((int) (-262657));
_l2n = new LabelWrapper();
_l2n.Initialize(ba,"");
// Centers a 60 dip tall, full-width label vertically: top is 50%y minus 30 dip, so an 800 px
// screen at density 1 gives a top of 370.
parent.rootPanel.AddView((View)(_l2n.getObject()),(int) (0),(int) (parent.__c.PerYToCurrent((float) (50),ba)-parent.__c.DipToCurrent((int) (30))),(int) (parent.__c.PerXToCurrent((float) (100),ba)),parent.__c.DipToCurrent((int) (60)));
_l2n.setTypeface(parent.__c.Typeface.CreateNew(parent.__c.Typeface.LoadFromAssets(func._getselectedfontfile(ba)),parent.__c.Typeface.STYLE_BOLD));
// The label text comes from func string entry 54.
_l2n.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (54))));
_l2n.setGravity(parent.__c.Bit.Or(parent.__c.Gravity.CENTER,parent.__c.Gravity.CENTER_VERTICAL));
_l2n.setTextColor(parent.__c.Colors.Black);
_l2n.setTextSize((float) (14));
_l2n.setVisible(parent.__c.True);
// Returning after Sleep lets the waiting label draw before the slower layout work in state 1.
parent.__c.Sleep(ba,this,(int) (5));
this.state = 1;
return;

case 1:
this.state = -1;
// Must run before the timer and color calls below, because it loads the layout that fills the
// label and panel fields they touch.
parent._setupviews();
_l2n.setVisible(parent.__c.False);
parent.scrollLevel = (int) (0);
parent.panelShown = parent.__c.False;
// Hides the scroll panel 3000 ms after it is last restarted; its ticks arrive in _timersv_tick.
parent.scrollHideTimer.Initialize(ba,"timerSv",(long) (3000));
parent.scrollHideTimer.setEnabled(parent.__c.False);
parent.playing = parent.__c.False;
parent.playSpeed = (float) (1);
// Passing true restores the saved color mode from settings instead of simply flipping it.
parent._togglenightmode(parent.__c.True);
// Leaves the switch with state -1, so the next loop pass returns and the sequence ends.
if (true) break;

            }
        }
    }
    }
/**
 * Uses fields bound by the layout right away, so it must run after rootPanel has been set in
 * _oncreateview.
 */
public String  _setupviews() throws Exception{
// Loading the layout binds its views to the matching fields such as _l_name, _p_play, _seek_play
// and _panscr.
rootPanel.LoadLayout("bardashtLayout",ba);
_l_name.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (236))));
func._fittextsize(ba,_l_name,(int) (14));
_l_name.setTypeface(__c.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
func._fittextsize(ba,_l_remain,(int) (13));
func._fittextsize(ba,_l_duration,(int) (13));
// Round play button with two fixed colors and a radius of 1000, large enough to round it fully.
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) (AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_l_play.getObject()))),(int) (-11756933),(int) (-16093112),(float) (1000));
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) (AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_l_speed.getObject()))),__c.Colors.Transparent,(int) (-1427181842),(float) (16));
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) (AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_l_plus.getObject()))),__c.Colors.Transparent,(int) (-1427181842),(float) (16));
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) (AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_l_mine.getObject()))),__c.Colors.Transparent,(int) (-1427181842),(float) (16));
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) (AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_l_background.getObject()))),__c.Colors.Transparent,(int) (-1427181842),(float) (16));
func._fittextsize(ba,_l_play,(int) (26));
func._fittextsize(ba,_l_speed,(int) (15));
func._fittextsize(ba,_l_plus,(int) (26));
func._fittextsize(ba,_l_mine,(int) (26));
func._fittextsize(ba,_l_background,(int) (26));
_l_speed.setTypeface(__c.Typeface.CreateNew(__c.Typeface.LoadFromAssets(func._getselectedfontfile(ba)),__c.Typeface.STYLE_BOLD));
_l_remain.setTypeface(__c.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
_l_duration.setTypeface(__c.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
func._setviewbackground(ba,(ConcreteViewWrapper) (AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_seek_play.getObject()))),(int) (-11756933),(int) (-1437820293));
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) (AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_l_share.getObject()))),(int) (864015281),(int) (-2008245637),(float) (16));
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) (AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_lab_back.getObject()))),(int) (864015281),(int) (-2008245637),(float) (16));
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) (AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_labap.getObject()))),__c.Colors.Transparent,(int) (-1427181842),(float) (16));
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) (AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_labam.getObject()))),__c.Colors.Transparent,(int) (-1427181842),(float) (16));
func._fittextsize(ba,_labap,(int) (26));
func._fittextsize(ba,_labam,(int) (26));
// Keeps the scroll control panel above views added later.
_panscr.BringToFront();
// Starts the inner panel at 10000 dip tall; _updatetextsize later sets it to fit the measured
// text.
textScroll.Initialize2(ba,__c.DipToCurrent((int) (10000)),"sv4");
// Fills the gap between the bottom of _labposht and the top of the player bar: for example, an 800
// px screen, a _labposht bottom of 120 and a _p_play height of 150 give a height of 530.
rootPanel.AddView((View)(textScroll.getObject()),__c.PerXToCurrent((float) (0),ba),(int) (_labposht.getTop()+_labposht.getHeight()),__c.PerXToCurrent((float) (100),ba),(int) ((__c.PerYToCurrent((float) (100),ba))-(_labposht.getTop()+_labposht.getHeight()+_p_play.getHeight())));
Reflection srcRef = new Reflection();
srcRef.Target = (Object)(textScroll.getObject());
// Reflection reaches the Android ScrollView setters that the wrapper doesn't expose; overscroll
// mode 2 is Android's OVER_SCROLL_NEVER.
srcRef.RunMethod2("setVerticalScrollBarEnabled",BA.ObjectToString(__c.True),"java.lang.boolean");
srcRef.RunMethod2("setOverScrollMode",BA.NumberToString(2),"java.lang.int");
func._setscrollbarthumbcolor(ba,textScroll);
// Transparent overlay over the text; touching it stops the auto scroll.
touchPanel.Initialize(ba,"panToSV");
// Same rectangle as textScroll; it is added after it so it sits on top and receives touches while
// visible.
rootPanel.AddView((View)(touchPanel.getObject()),__c.PerXToCurrent((float) (0),ba),(int) (_labposht.getTop()+_labposht.getHeight()),__c.PerXToCurrent((float) (100),ba),(int) ((__c.PerYToCurrent((float) (100),ba))-(_labposht.getTop()+_labposht.getHeight()+_p_play.getHeight())));
touchPanel.setColor(__c.Colors.Transparent);
// Stays hidden until _scrolltoline starts an animation, so the text can be scrolled by hand until
// then.
touchPanel.setVisible(__c.False);
_l_showmtn.Initialize(ba,"");
// The label sits inside the scroll panel, 5%x from the left and 90%x wide; its 40 dip height is
// replaced by _updatetextsize.
textScroll.getPanel().AddView((View)(_l_showmtn.getObject()),__c.PerXToCurrent((float) (5),ba),(int) (_labposht.getTop()+_labposht.getHeight()+__c.PerYToCurrent((float) (1),ba)),__c.PerXToCurrent((float) (90),ba),__c.DipToCurrent((int) (40)));
_l_showmtn.setGravity(__c.Bit.Or(__c.Gravity.CENTER,__c.Gravity.CENTER_VERTICAL));
_l_showmtn.setTypeface(__c.Typeface.LoadFromAssets(func._getpreferenceornegative(ba,"fontFarsi")));
// The "int_plus" setting holds a saved size, with "-1" meaning none, which falls back to 16; a
// non-numeric value would make parseDouble throw.
if ((func._getpreferenceornegative(ba,"int_plus")).equals("-1") == false) { 
_l_showmtn.setTextSize((float) (Double.parseDouble(func._getpreferenceornegative(ba,"int_plus"))));
_int_plus = (int) (Double.parseDouble(func._getpreferenceornegative(ba,"int_plus")));
 }else {
_l_showmtn.setTextSize((float) (16));
_int_plus = (int) (16);
 };
// Fixed text whose paragraphs are joined with "\n"; _scrolltoline splits on the same separator to
// count paragraphs.
bismillahText = "\u00ab\u0628\u0633\u0645 \u0627\u0644\u0644\u0651\u0647 \u0627\u0644\u0631\u0651\u062d\u0645\u0646 \u0627\u0644\u0631\u0651\u062d\u064a\u0645\u00bb"
+"\n"+"\u062d\u0645\u062f \u062e\u062f\u0627\u0648\u0646\u062f\u06cc \u0631\u0627 \u06a9\u0647 \u0639\u0646\u0627\u06cc\u062a \u0641\u0631\u0645\u0648\u062f \u062a\u0627 \u0645\u0627 \u0628\u062a\u0648\u0627\u0646\u06cc\u0645 \u0642\u0631\u0622\u0646 \u0631\u0627 \u062a\u0631\u062c\u0645\u0647 \u06a9\u0646\u06cc\u0645 \u0648 \u0627\u0645\u062a\u06cc\u0627\u0632\u0627\u062a \u0632\u06cc\u0631 \u0631\u0627 \u0628\u0631\u0627\u06cc \u0627\u0648\u0644\u06cc\u0646 \u0628\u0627\u0631 \u062f\u0631 \u0627\u06cc\u0646 \u062a\u0631\u062c\u0645\u0647 \u0628\u06af\u0646\u062c\u0627\u0646\u06cc\u0645 \u0648 \u0635\u0644\u0648\u0627\u062a \u0648 \u0633\u0644\u0627\u0645 \u062e\u062f\u0627 \u0628\u0631 \u0648\u0627\u0633\u0637\u0647 \u0648\u062d\u06cc \u062d\u0636\u0631\u062a \u0631\u0633\u0648\u0644 \u0627\u06a9\u0631\u0645 \u0648 \u0622\u0644 \u0627\u0648 \u0628\u0627\u062f \u06a9\u0647 \u0627\u06cc\u0646 \u0686\u0646\u06cc\u0646 \u06a9\u062a\u0627\u0628\u06cc \u0631\u0627 \u0628\u0647 \u062f\u0633\u062a \u0645\u0627 \u062f\u0627\u062f\u0646\u062f \u0648 \u0622\u0646 \u0631\u0627 \u0627\u0632 \u0647\u0631 \u0627\u0646\u062d\u0631\u0627\u0641 \u0648 \u062a\u062d\u0631\u06cc\u0641 \u062d\u0641\u0638 \u0641\u0631\u0645\u0648\u062f\u0646\u062f."
+"\n"+"\u067e\u0631\u0648\u0631\u062f\u06af\u0627\u0631\u0627 \u0627\u06cc\u0646 \u062a\u0631\u062c\u0645\u0647 \u0631\u0627 \u0627\u0632 \u0645\u0627 \u0642\u0628\u0648\u0644 \u0628\u0641\u0631\u0645\u0627 \u0648 \u0622\u0646 \u0631\u0627 \u0627\u0632 \u0628\u0627\u0642\u06cc\u0627\u062a \u0627\u0644\u0635\u0627\u0644\u062d\u0627\u062a \u0645\u0627 \u0642\u0631\u0627\u0631 \u0628\u062f\u0647."
+"\n"+"\u0627\u0648\u0651\u0644 \u0627\u0645\u062a\u06cc\u0627\u0632\u06cc \u06a9\u0647 \u0627\u06cc\u0646 \u062a\u0631\u062c\u0645\u0647 \u062f\u0627\u0631\u062f \u0627\u06cc\u0646 \u0627\u0633\u062a \u06a9\u0647 \u0647\u0645\u0647 \u0645\u0637\u0627\u0644\u0628 \u0642\u0631\u0622\u0646 \u062a\u06cc\u062a\u0631\u06af\u0630\u0627\u0631\u06cc \u0634\u062f\u0647 \u0648 \u06a9\u0645\u06a9 \u062e\u0648\u0628\u06cc \u0628\u0631\u0627\u06cc \u0645\u062d\u0642\u0651\u0642\u06cc\u0646 \u062e\u0648\u0627\u0647\u062f \u0628\u0648\u062f."
+"\n"+"\u062f\u0648\u0651\u0645 \u06a9\u0648\u0634\u0634 \u0634\u062f\u0647 \u06a9\u0647 \u0627\u06cc\u0646 \u062a\u0631\u062c\u0645\u0647 \u0633\u0644\u06cc\u0633 \u0628\u0627\u0634\u062f \u0648 \u0627\u0632 \u0647\u0631\u06af\u0648\u0646\u0647 \u0627\u0635\u0637\u0644\u0627\u062d\u0627\u062a \u063a\u06cc\u0631 \u0645\u0623\u0646\u0648\u0633 \u062f\u0648\u0631 \u0628\u0627\u0634\u062f."
+"\n"+"\u0633\u0648\u0651\u0645 \u0622\u0646\u06a9\u0647 \u0631\u0648\u06cc \u0635\u062d\u0651\u062a \u0648 \u062f\u0631\u0633\u062a\u06cc \u0627\u06cc\u0646 \u062a\u0631\u062c\u0645\u0647 \u0635\u062f\u0647\u0627 \u0646\u0641\u0631 \u062f\u0631 \u0645\u062f\u0651\u062a \u062f\u0648 \u0633\u0627\u0644 \u06a9\u0647 \u0622\u0646 \u0631\u0627 \u062e\u0648\u0627\u0646\u062f\u0647 \u0648 \u062f\u0642\u0651\u062a \u06a9\u0631\u062f\u0647\u200c\u200c\u0627\u0646\u062f\u060c \u06a9\u0648\u0686\u06a9\u062a\u0631\u06cc\u0646 \u063a\u0644\u0637\u06cc \u062f\u0631 \u0622\u0646 \u0646\u06af\u0630\u0627\u0634\u062a\u0647\u200c\u200c\u0627\u0646\u062f \u06a9\u0647 \u0628\u0627\u0642\u06cc \u0628\u0645\u0627\u0646\u062f."
+"\n"+"\u062f\u0631 \u0639\u06cc\u0646 \u062d\u0627\u0644 \u0645\u062f\u0651\u0639\u06cc \u0646\u06cc\u0633\u062a\u06cc\u0645 \u06a9\u0647 \u062a\u0648\u0627\u0646\u0633\u062a\u0647 \u0628\u0627\u0634\u06cc\u0645 \u06a9\u0644\u0627\u0645 \u0627\u0644\u0647\u06cc \u0631\u0627 \u0628\u0647 \u0632\u0628\u0627\u0646 \u0641\u0627\u0631\u0633\u06cc \u0628\u0631\u06af\u0631\u062f\u0627\u0646\u062f\u0647 \u0648 \u0627\u0632 \u0639\u0647\u062f\u0647 \u0627\u06cc\u0646 \u06a9\u0627\u0631 \u0628\u0647 \u062e\u0648\u0628\u06cc \u0628\u0631\u0622\u0645\u062f\u0647 \u0628\u0627\u0634\u06cc\u0645."
+"\n"+"\u0686\u0647\u0627\u0631\u0645 \u0628\u0639\u0636\u06cc \u0627\u0632 \u06a9\u0644\u0645\u0627\u062a \u0642\u0631\u0622\u0646 \u0645\u0627\u0646\u0646\u062f \u00ab\u0627\u0650\u0646\u0651\u064e\u00bb \u06a9\u0647 \u062f\u0631 \u062a\u0631\u062c\u0645\u0647\u200c\u200c\u0647\u0627 \u06cc\u0627 \u062a\u0631\u062c\u0645\u0647 \u0646\u0634\u062f\u0647 \u0648 \u06cc\u0627 \u0645\u062b\u0644\u0627\u064b (\u0628\u062f\u0631\u0633\u062a\u06cc \u0648 \u062a\u062d\u0642\u06cc\u0642) \u062a\u0631\u062c\u0645\u0647 \u0634\u062f\u0647 \u0627\u0633\u062a\u060c \u0628\u0647 \u0645\u0639\u0646\u06cc \u0635\u062d\u06cc\u062d \u0622\u0646 \u062a\u0631\u062c\u0645\u0647 \u06af\u0631\u062f\u06cc\u062f\u0647 \u0648 \u0628\u0627\u0644\u0627\u062e\u0631\u0647 \u0647\u0645\u0647 \u0627\u0644\u0641\u0627\u0638 \u0642\u0631\u0622\u0646 \u06a9\u0631\u06cc\u0645 \u062f\u0631 \u062d\u062f \u062a\u0648\u0627\u0646 \u062a\u0631\u062c\u0645\u0647 \u0634\u062f\u0647 \u0627\u0633\u062a."
+"\n"+"\u067e\u0646\u062c\u0645 \u062f\u0631 \u062a\u0631\u062c\u0645\u0647 \u00ab\u0628\u0633\u0645 \u0627\u0644\u0644\u0651\u0647 \u0627\u0644\u0631\u062d\u0645\u0646 \u0627\u0644\u0631\u062d\u06cc\u0645\u00bb \u0647\u0645\u0627\u0646 \u062a\u0631\u062c\u0645\u0647\u200c\u200c\u0627\u06cc \u0631\u0627 \u06a9\u0647 \u0645\u06cc\u200c\u200c\u06af\u0648\u06cc\u0646\u062f \u062d\u0636\u0631\u062a \u0633\u0644\u0645\u0627\u0646 \u0628\u0631\u0627\u06cc \u0622\u0646 \u06a9\u0631\u062f\u0647 \u06a9\u0647 \u0628\u0647\u062a\u0631\u06cc\u0646 \u062a\u0631\u062c\u0645\u0647 \u0627\u0633\u062a \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0645\u0648\u062f\u0647\u200c\u200c\u0627\u06cc\u0645 \u0632\u06cc\u0631\u0627 \u0645\u0639\u0646\u06cc \u0648\u0627\u0642\u0639\u06cc \u0622\u0646 \u0637\u0628\u0642 \u0631\u0648\u0627\u06cc\u0627\u062a \u062c\u0632 \u0627\u06cc\u0646 \u0686\u06cc\u0632 \u062f\u06cc\u06af\u0631\u06cc \u0646\u0645\u06cc\u200c\u200c\u062a\u0648\u0627\u0646\u062f \u0628\u0627\u0634\u062f."
+"\n"+"\u0634\u0634\u0645 \u0637\u0628\u0642 \u062f\u0633\u062a\u0648\u0631\u06cc \u06a9\u0647 \u0628\u0647 \u0627\u0647\u0644 \u062a\u0632\u06a9\u06cc\u0647 \u0646\u0641\u0633 \u062f\u0627\u062f\u0647\u200c\u200c\u0627\u0645 \u06a9\u0647 \u062d\u062f\u0648\u062f\u0627\u064b \u0642\u0631\u06cc\u0628 \u0628\u0647 \u062f\u0648 \u0647\u0632\u0627\u0631 \u0646\u0641\u0631 \u0628\u0648\u062f\u0647\u200c\u200c\u0627\u0646\u062f \u062f\u0631 \u0647\u0641\u062a\u0647 \u0633\u06cc \u0622\u06cc\u0647 \u0627\u0632 \u0642\u0631\u0622\u0646 \u0648 \u0627\u06cc\u0646 \u062a\u0631\u062c\u0645\u0647 \u0631\u0627 \u0647\u0631 \u0631\u0648\u0632 \u062a\u06a9\u0631\u0627\u0631 \u0645\u06cc\u200c\u200c\u06a9\u0631\u062f\u0647\u200c\u200c\u0627\u0646\u062f \u0648 \u0622\u0646 \u0631\u0627 \u062f\u0631 \u0627\u0630\u0647\u0627\u0646 \u062e\u0648\u062f \u062b\u0628\u062a \u0645\u06cc\u200c\u200c\u0646\u0645\u0648\u062f\u0647 \u0648 \u0644\u0630\u0627 \u0628\u0647 \u0647\u0645\u06cc\u0646 \u062c\u0647\u062a \u0645\u06cc\u200c\u200c\u06af\u0648\u06cc\u06cc\u0645 \u0628\u0639\u06cc\u062f \u0627\u0633\u062a \u06a9\u0647 \u062f\u06cc\u06af\u0631 \u063a\u0644\u0637\u06cc \u062f\u0627\u0634\u062a\u0647 \u0628\u0627\u0634\u062f."
+"\n"+"\u0636\u0645\u0646\u0627\u064b \u0627\u0632 \u062f\u0648\u0633\u062a\u0627\u0646\u06cc \u06a9\u0647 \u062f\u0631 \u0627\u06cc\u0646 \u0631\u0627\u0647 \u0628\u0647 \u0645\u0627 \u06a9\u0645\u06a9 \u06a9\u0631\u062f\u0647\u200c\u200c\u0627\u0646\u062f \u06a9\u0645\u0627\u0644 \u062a\u0634\u06a9\u0631 \u0631\u0627 \u062f\u0627\u0631\u06cc\u0645 \u0648 \u0627\u0632 \u062e\u062f\u0627\u06cc \u062a\u0639\u0627\u0644\u06cc \u0628\u0631\u0627\u06cc \u0622\u0646\u0647\u0627 \u0627\u062c\u0631 \u0648 \u067e\u0627\u062f\u0627\u0634 \u062e\u0648\u0628\u06cc \u0627\u0646\u062a\u0638\u0627\u0631 \u062e\u0648\u0627\u0647\u06cc\u0645 \u062f\u0627\u0634\u062a."
+"\n"+"\u0627\u0645\u06cc\u062f \u0627\u0633\u062a \u0641\u0631\u062c \u062d\u0636\u0631\u062a \u0628\u0642\u06cc\u0629 \u0627\u0644\u0644\u0651\u0647 (\u0631\u0648\u062d\u06cc \u0641\u062f\u0627\u0647) \u0647\u0631 \u0686\u0647 \u0632\u0648\u062f\u062a\u0631 \u0628\u0631\u0633\u062f \u0648 \u0645\u0639\u0646\u06cc \u0648 \u062a\u0641\u0633\u06cc\u0631 \u0648\u0627\u0642\u0639\u06cc \u0642\u0631\u0622\u0646 \u06a9\u0631\u06cc\u0645 \u0631\u0627 \u0627\u0632 \u062f\u0648 \u0644\u0628 \u0645\u0628\u0627\u0631\u06a9 \u0622\u0646 \u062d\u0636\u0631\u062a \u0628\u0634\u0646\u0648\u06cc\u0645 \u0648 \u0633\u0639\u0627\u062f\u062a \u062f\u0646\u06cc\u0627 \u0648 \u0622\u062e\u0631\u062a \u0631\u0627 \u0627\u0632 \u0627\u06cc\u0646 \u0631\u0627\u0647 \u062f\u0631\u06cc\u0627\u0641\u062a \u0646\u0645\u0627\u0626\u06cc\u0645."
+"\n"+"\u0645\u062a\u0631\u062c\u0645 \u0646\u0645\u0648\u0646\u0647";
_l_showmtn.setText(BA.ObjectToCharSequence(bismillahText));
// Applies right-to-left direction to the text label through func._setrtl.
func._setjustifytext(ba,(ConcreteViewWrapper) (AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_l_showmtn.getObject()))));
// Sizes the label and scroll panel to the text now that both the text and the size are known.
_updatetextsize();
// Fires every 1000 ms into _timerofline_tick, which forwards to the player only while playing.
lineTimer.Initialize(ba,"timerofline",(long) (1000));
lineTimer.setEnabled(__c.True);
rootPanel.setColor((int) (-262657));
_l_showmtn.setTextColor(__c.Colors.Black);
return "";
}
/**
 * Color changes refresh the background button through this one call.
 */
public String  _refreshbackground() throws Exception{
_applybackground();
return "";
}
/**
 * With _changebool false this simply flips the current mode; with true it first loads the saved
 * mode.
 */
public String  _togglenightmode(boolean _changebool) throws Exception{
if (_changebool) { 
// The stored value is inverted here because the toggle below flips it back.
if ((func._getpreferenceornegative(ba,"Bool_Night")).equals(BA.NumberToString(-1))) { 
_bool_night = __c.True;
 }else {
_bool_night = __c.False;
 };
 };
// Each branch saves the new mode immediately, so the setting always matches what is on screen.
if (_bool_night==__c.False) { 
_bool_night = __c.True;
func._setpreferencestring(ba,"Bool_Night",BA.NumberToString(1));
rootPanel.setColor((int) (-12630213));
_l_showmtn.setTextColor(__c.Colors.White);
_p_play.setColor((int) (-13485521));
_panscr.setColor((int) (-13485521));
_l_remain.setTextColor(__c.Colors.White);
_l_duration.setTextColor(__c.Colors.White);
 }else {
_bool_night = __c.False;
func._setpreferencestring(ba,"Bool_Night",BA.NumberToString(-1));
rootPanel.setColor((int) (-262657));
_l_showmtn.setTextColor(__c.Colors.Black);
_p_play.setColor(__c.Colors.White);
_panscr.setColor(__c.Colors.White);
_l_remain.setTextColor(__c.Colors.Black);
_l_duration.setTextColor(__c.Colors.Black);
 };
// The background button's look depends on both _bool_night and scrollLevel, so it is redrawn after
// every mode change.
_refreshbackground();
return "";
}
/**
 * Shows whether auto-scroll is active: level 0 draws a transparent button, any other level draws a
 * filled one.
 */
public String  _applybackground() throws Exception{
if (scrollLevel==0) { 
_l_background.setTextColor((int) (-3947582));
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) (AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_l_background.getObject()))),__c.Colors.Transparent,(int) (-1427181842),(float) (16));
 }else {
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) (AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_l_background.getObject()))),(int) (-2008245637),(int) (-2012389314),(float) (16));
// In night mode the text color set earlier is left as it is.
if (__c.Not(_bool_night)) { 
_l_background.setTextColor(__c.Colors.White);
 };
 };
return "";
}
/**
 * Called after each level change made by the plus and minus scroll buttons.
 */
public String  _refreshscrolllabel() throws Exception{
// Restarting the timer postpones hiding the scroll panel.
scrollHideTimer.setEnabled(__c.False);
scrollHideTimer.setEnabled(__c.True);
// Shows the level number in _labas.
_labas.setText(BA.ObjectToCharSequence(scrollLevel));
_applybackground();
return "";
}
/**
 * Resets every field to a fresh wrapper or default; the wrappers are not usable views until they
 * are initialized or bound by the layout.
 */
public String  _class_globals() throws Exception{
rootPanel = new PanelWrapper();
phone = new Phone();
_bool_night = false;
playing = false;
_l_name = new LabelWrapper();
_p_play = new PanelWrapper();
_seek_play = new ACSeekBarWrapper();
_l_play = new LabelWrapper();
_l_speed = new LabelWrapper();
_l_plus = new LabelWrapper();
_l_mine = new LabelWrapper();
_l_share = new LabelWrapper();
_l_background = new LabelWrapper();
_l_duration = new LabelWrapper();
_l_remain = new LabelWrapper();
_l_showmtn = new LabelWrapper();
textScroll = new ScrollViewWrapper();
_int_plus = 0;
// Only created here; it is initialized on demand in _startscroll or _l_speed_click.
audioPlayer = new playtozih();
lineTimer = new Timer();
playSpeed = (float) (1);
bismillahText = "";
_labposht = new LabelWrapper();
_lab_back = new LabelWrapper();
ready = false;
scrollLevel = 0;
panelShown = false;
_labas = new LabelWrapper();
_labap = new LabelWrapper();
_labam = new LabelWrapper();
_panscr = new PanelWrapper();
scrollAnimator = new ObjectAnimator();
touchPanel = new PanelWrapper();
scrollHideTimer = new Timer();
return "";
}
/**
 * Order of steps: stop the tick timer and the scroll animation, stop audio if the player was ever
 * initialized, then ask actquran to hide this view.
 */
public String  _hidefragment() throws Exception{
lineTimer.setEnabled(__c.False);
_resetscroll();
if (audioPlayer.IsInitialized()) { 
audioPlayer._pauseifplaying();
 };
// CallSubNew2 calls "show_hide_frag" in actquran with the argument object that func._fragmentargs
// builds from 1, this instance and an empty string.
__c.CallSubNew2(ba,(Object)(actquran.getObject()),"show_hide_frag",(Object)(func._buildlist(ba,(int) (1),this,"")));
return "";
}
/**
 * Before the first playback the click starts audio; afterwards it toggles pause and resume based
 * on the character shown on _l_play.
 */
public String  _download_pakhsh() throws Exception{
if (playing) { 
// The label shows Chr(57399) after a pause, so seeing it means playback is paused and should
// resume.
if ((_l_play.getText()).equals(BA.ObjectToString(__c.Chr((int) (57399))))) { 
_l_play.setText(BA.ObjectToCharSequence(__c.Chr((int) (57396))));
audioPlayer._playwithspeed();
 }else {
_l_play.setText(BA.ObjectToCharSequence(__c.Chr((int) (57399))));
audioPlayer._pauseplayer();
 };
 }else {
_startscroll();
 };
return "";
}
/**
 * Applies _int_plus, measures the full wrapped text height and sets the label to it, then sizes
 * the scroll panel to the label bottom plus 10 dip so the end of the text can be reached.
 */
public String  _updatetextsize() throws Exception{
StringUtils su = null;
_l_showmtn.setTextSize((float) (_int_plus));
su = new StringUtils();
_l_showmtn.setHeight(su.MeasureMultilineTextHeight((android.widget.TextView)(_l_showmtn.getObject()),BA.ObjectToCharSequence(_l_showmtn.getText())));
textScroll.getPanel().setHeight((int) (_l_showmtn.getTop()+_l_showmtn.getHeight()+__c.DipToCurrent((int) (10))));
// Saves the size under the "int_plus" setting on every change.
func._setpreferencestring(ba,"int_plus",BA.NumberToString(_int_plus));
return "";
}
/**
 * Public entry point; it must be called before _oncreateview.
 */
public String  _initialize(BA ba) throws Exception{
innerInitialize(ba);
return "";
}
/**
 * Toggles the scroll control panel by animating it over 500 ms between off-screen at 100%y and a
 * spot just above the player bar.
 */
public String  _l_background_click() throws Exception{
if (panelShown) { 
panelShown = __c.False;
_panscr.SetLayoutAnimated((int) (500),_panscr.getLeft(),__c.PerYToCurrent((float) (100),ba),_panscr.getWidth(),_panscr.getHeight());
scrollHideTimer.setEnabled(__c.False);
 }else {
panelShown = __c.True;
_panscr.SetLayoutAnimated((int) (500),_panscr.getLeft(),(int) (_p_play.getTop()-__c.PerXToCurrent((float) (15),ba)),_panscr.getWidth(),_panscr.getHeight());
scrollHideTimer.setEnabled(__c.True);
// Opening the panel at level 0 raises the level to 1, so scrolling starts right away.
if (scrollLevel==0) { 
scrollLevel = (int) (1);};
 };
_labas.setText(BA.ObjectToCharSequence(scrollLevel));
// The result is ignored here; if the animation can't start, the level stays as set.
_scrolltoline();
_applybackground();
return "";
}
public String  _l_mine_click() throws Exception{
// Returns early at 14, so the minus button never goes below it.
if (_int_plus==14) { 
if (true) return "";};
_int_plus = (int) (_int_plus-1);
_updatetextsize();
return "";
}
public String  _l_play_click() throws Exception{
_download_pakhsh();
return "";
}
public String  _l_plus_click() throws Exception{
// Upper bound for the plus button; together with the minus check this keeps the size between 14
// and 30.
if (_int_plus==30) { 
if (true) return "";};
_int_plus = (int) (_int_plus+1);
_updatetextsize();
return "";
}
/**
 * Shares Chr(0x200C), a CRLF, the displayed text, two CRLFs and string 237 as one block of text.
 */
public String  _l_share_click() throws Exception{
String shareFooter = func._getlocalizedmapvalue(ba,(int) (237));
func._sharetext(ba,BA.ObjectToString(__c.Chr((int) (0x200c)))+__c.CRLF+_l_showmtn.getText()+__c.CRLF+__c.CRLF+shareFooter);
return "";
}
public String  _l_speed_click() throws Exception{
try { 
// Playback speed can only be changed from Android 6.0 (API 23) on.
if (Phone.getSdkVersion()>=23) { 
// Exact float comparisons work because every step value is exactly representable in binary; any
// other value matches no branch and keeps the current rate.
if (playSpeed==1) { 
playSpeed = (float) (1.125);
_l_speed.setText(BA.ObjectToCharSequence("1.125X"));
 }else if(playSpeed==1.125) { 
playSpeed = (float) (1.25);
_l_speed.setText(BA.ObjectToCharSequence("1.25X"));
 }else if(playSpeed==1.25) { 
playSpeed = (float) (1.5);
_l_speed.setText(BA.ObjectToCharSequence("1.5X"));
 }else if(playSpeed==1.5) { 
playSpeed = (float) (1.75);
_l_speed.setText(BA.ObjectToCharSequence("1.75X"));
 }else if(playSpeed==1.75) { 
playSpeed = (float) (2);
_l_speed.setText(BA.ObjectToCharSequence("2X"));
 }else if(playSpeed==2) { 
playSpeed = (float) (0.75);
_l_speed.setText(BA.ObjectToCharSequence("0.75X"));
 }else if(playSpeed==0.75) { 
playSpeed = (float) (1);
_l_speed.setText(BA.ObjectToCharSequence("1X"));
 };
func._fittextsize(ba,_l_speed,(int) (15));
// The player is created on demand, so the rate can be set before playback has begun.
if (__c.Not(audioPlayer.IsInitialized())) { 
audioPlayer._initialize(ba,this,"play");};
audioPlayer.setSpeed(playSpeed);
 }else {
func._showmessage(ba,func._getlocalizedmapvalue(ba,(int) (87)));
 };
 } 
       catch (Exception e77) {
			ba.setLastException(e77);
__c.LogImpl("6212074536",BA.ObjectToString(__c.LastException(ba)),0);
playSpeed = (float) (1);
_l_speed.setText(BA.ObjectToCharSequence("1X"));
 };
return "";
}
public String  _lab_back_click() throws Exception{
_hidefragment();
return "";
}
/**
 * Lowers the level by one; at 0 nothing happens.
 */
public String  _labam_click() throws Exception{
if (scrollLevel<1) { 
if (true) return "";};
scrollLevel = (int) (scrollLevel-1);
// If the animation for the new level can't start, the old level is put back, so scrollLevel only
// holds levels that worked.
if (__c.Not(_scrolltoline())) { 
scrollLevel = (int) (scrollLevel+1);
 };
_refreshscrolllabel();
return "";
}
public String  _labap_click() throws Exception{
// Example: at 6 the level becomes 7, _scrolltoline returns false for 7 or more, and the level goes
// back to 6.
scrollLevel = (int) (scrollLevel+1);
if (__c.Not(_scrolltoline())) { 
scrollLevel = (int) (scrollLevel-1);
 };
_refreshscrolllabel();
return "";
}
/**
 * Starts the resumable sequence; this method returns as soon as the first Sleep is reached.
 */
public void  _oncreateview(PanelWrapper _parent) throws Exception{
new ResumableSub_onCreateView(this,_parent).resume(ba, null);
}
/**
 * Back hides the view; the volume keys change stream 3 by one step and show the system volume UI.
 */
public String  _onkeydown(int _keycode) throws Exception{
if (_keycode==__c.KeyCodes.KEYCODE_BACK) { 
_hidefragment();
 }else if(_keycode==__c.KeyCodes.KEYCODE_VOLUME_DOWN) { 
Phone.SetVolume((int) (3),(int) (Phone.GetVolume((int) (3))-1),__c.True);
 }else if(_keycode==__c.KeyCodes.KEYCODE_VOLUME_UP) { 
Phone.SetVolume((int) (3),(int) (Phone.GetVolume((int) (3))+1),__c.True);
 };
return "";
}
/**
 * Any touch action on the overlay cancels the animation; scrollLevel is kept, so the label still
 * shows the old level.
 */
public String  _pantosv_touch(int _action,float _x,float _y) throws Exception{
_stopscroll();
return "";
}
/**
 * Starts audio playback and marks it as playing; the player is initialized on first use with the
 * event prefix "play".
 */
public String  _startscroll() throws Exception{
playing = __c.True;
if (__c.Not(audioPlayer.IsInitialized())) { 
audioPlayer._initialize(ba,this,"play");};
audioPlayer._playintro();
// 0xe034 equals 57396, the same character that is set on resume.
_l_play.setText(BA.ObjectToCharSequence(__c.Chr((int) (0xe034))));
return "";
}
/**
 * Resets the seek bar and remaining-time label to zero and sets _l_play to 0xe037, which equals
 * 57399, the paused-state character; playing stays true.
 */
public String  _play_pakhsh() throws Exception{
__c.LogImpl("6212533250","nextBio",0);
_seek_play.setValue((int) (0));
_l_remain.setText(BA.ObjectToCharSequence("0:00"));
func._fittextsize(ba,_l_remain,(int) (13));
_l_play.setText(BA.ObjectToCharSequence(__c.Chr((int) (0xe037))));
return "";
}
/**
 * Returns true when the animation for scrollLevel has started, or when the level is 0 and
 * scrolling was stopped; returns false when the level is out of range, nothing is left to scroll,
 * or an error occurs.
 */
public boolean  _scrolltoline() throws Exception{
String[] _r = null;
int _numlines = 0;
int _anitime = 0;
int _y = 0;
int _h = 0;
try { 
// Level 0 cancels any animation and hides the overlay, which counts as success.
if (scrollLevel==0) { 
try { 
scrollAnimator.Cancel();
 } 
       catch (Exception e6) {
			ba.setLastException(e6);
__c.LogImpl("6211025930",BA.ObjectToString(__c.LastException(ba)),0);
 };
touchPanel.setVisible(__c.False);
if (true) return __c.True;
 };
if (scrollLevel>=7) { 
if (true) return __c.False;
 };
touchPanel.setVisible(__c.True);
// A running animation is canceled first, so the new one starts from the current position.
try { 
scrollAnimator.Cancel();
 } 
       catch (Exception e17) {
			ba.setLastException(e17);
__c.LogImpl("6211025943",BA.ObjectToString(__c.LastException(ba)),0);
 };
// _r counts paragraphs split on "\n"; _numlines is the count that func._countlines gives for the
// label.
_r = __c.Regex.Split("\n",_l_showmtn.getText());
_numlines = func._getlabellinecount(ba,_l_showmtn);
// Higher levels scroll faster: less time per remaining line.
_anitime = (int) (7000-(scrollLevel*1000));
__c.LogImpl("6211025953",BA.NumberToString(_r.length),0);
__c.LogImpl("6211025954",BA.NumberToString(_numlines),0);
__c.LogImpl("6211025955",BA.NumberToString(_anitime),0);
// _y is the height still below the current scroll position; a negative value means the position is
// past the panel end.
_y = (int) (textScroll.getPanel().getHeight()-textScroll.getScrollPosition());
if (_y<0) { 
if (true) return __c.False;};
// Scales both counts to the remaining part. Example: panel 2000, position 500, 40 lines and 12
// paragraphs give _y 1500, _h 30 and a new _y of 9, so _h becomes 21.
_h = (int) ((_y*_numlines)/(double)textScroll.getPanel().getHeight());
_y = (int) ((_y*_r.length)/(double)textScroll.getPanel().getHeight());
__c.LogImpl("6211025964",BA.NumberToString(_h),0);
__c.LogImpl("6211025965",BA.NumberToString(_y),0);
_h = (int) (_h-_y);
if (_h<=0) { 
if (true) return __c.False;};
// Continuing the example at level 2: a base of 5000 ms per line times 21 gives a duration of
// 105000 ms.
_anitime = (int) (_h*_anitime);
__c.LogImpl("6211025969",BA.NumberToString(_anitime),0);
// Animates the ScrollY property from the current position to the panel height with a linear
// interpolator, so the speed is constant; events use the prefix "nino".
scrollAnimator.InitializeInt(ba,(Object)(textScroll.getObject()),"ScrollY",textScroll.getScrollPosition(),textScroll.getPanel().getHeight(),"nino");
scrollAnimator.setDuration(_anitime);
scrollAnimator.setInterpolator(ObjectAnimator.INTERPOLATOR_LINEAR());
scrollAnimator.Start();
if (true) return __c.True;
 } 
       catch (Exception e52) {
			ba.setLastException(e52);
__c.LogImpl("6211025981",BA.ObjectToString(__c.LastException(ba)),0);
 };
return __c.False;
}
/**
 * Seek bar changes are forwarded, along with the bar and both time labels, only after playback has
 * started.
 */
public String  _seek_play_valuechanged(int _value,boolean _userchanged) throws Exception{
if (playing) { 
audioPlayer._seek_play_valuechanged(_value,_userchanged,_seek_play,_l_remain,_l_duration);};
return "";
}
/**
 * Stops auto-scroll completely: the level goes back to 0, the animation is canceled through
 * _scrolltoline, the label and background button are refreshed, and the hide timer stops.
 */
public String  _resetscroll() throws Exception{
try { 
touchPanel.setVisible(__c.False);
scrollLevel = (int) (0);
_scrolltoline();
_labas.setText(BA.ObjectToCharSequence(scrollLevel));
_applybackground();
scrollHideTimer.setEnabled(__c.False);
 } 
       catch (Exception e10) {
			ba.setLastException(e10);
__c.LogImpl("6211222537",BA.ObjectToString(__c.LastException(ba)),0);
 };
return "";
}
/**
 * Hides the overlay so the text can be scrolled by hand, and cancels the animation.
 */
public String  _stopscroll() throws Exception{
touchPanel.setVisible(__c.False);
try { 
scrollAnimator.Cancel();
 } 
       catch (Exception e4) {
			ba.setLastException(e4);
__c.LogImpl("6211156999",BA.ObjectToString(__c.LastException(ba)),0);
 };
return "";
}
/**
 * Lets the player update the seek bar and time labels once a second while playing.
 */
public String  _timerofline_tick() throws Exception{
if (playing) { 
audioPlayer._timerofline_tick(_seek_play,_l_remain,_l_duration);};
return "";
}
/**
 * Slides the scroll panel back off-screen when the 3000 ms timer fires, and stops the timer so it
 * fires only once per restart.
 */
public String  _timersv_tick() throws Exception{
scrollHideTimer.setEnabled(__c.False);
panelShown = __c.False;
_panscr.SetLayoutAnimated((int) (500),_panscr.getLeft(),__c.PerYToCurrent((float) (100),ba),_panscr.getWidth(),_panscr.getHeight());
return "";
}
/**
 * Stores the sender for the runtime and returns SubNotFound for every name, so no sub is
 * dispatched directly here.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
public String  _p_play_touch(int _action,float _x,float _y) throws Exception{
return "";
}
}
