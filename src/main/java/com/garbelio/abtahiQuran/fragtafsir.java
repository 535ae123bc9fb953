/*
 * Shows one aya's tafsir text in a scrolling view, with font size buttons, day/night colours,
 * sharing and timed auto-scrolling. _initialize resets every field through _class_globals.
 * _oncreateview then adopts the host panel, builds the views with _initlayout, and reads the
 * tafsir and tafsir2 columns for the sura and aya ids held in preferences. Last, it applies the
 * saved font size and theme. _displaymode is the scroll speed counter shared by the +/-,
 * background, timer and close handlers, and each change is handed to _animatescroll. Closing the
 * fragment asks actquran to switch fragments through show_hide_frag.
 */
package com.garbelio.abtahiQuran;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import com.nineoldandroids_b4a.animation.ObjectAnimator;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Shows the tafsir of the selected aya, read from the local database, with optional auto scrolling.
 */
public class fragtafsir extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Static map of sub names to methods, shared by all instances; innerInitialize fills it from
     * the first instance's BA and later instances reuse it.
     */
    private static HashMap<String, Method> htSubs;

    /** A reference to the framework Common instance. */
    public anywheresoftware.b4a.keywords.Common __c = null;

    /** Root panel for this fragment's view. */
    public anywheresoftware.b4a.objects.PanelWrapper _rootpanel = null;

    /** True if night mode is enabled. Managed by _togglenightmode. */
    public boolean _bool_night = false;

    /**
     * Created with a tall inner panel in _initlayout; its inner panel height is later fitted to
     * the text by _updatefontsize.
     */
    public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview = null;
    /**
     * Current text size of both tafsir labels, saved under the "int_plus" preference; the buttons
     * move it by one between 14 and 30.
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
    public anywheresoftware.b4a.objects.LabelWrapper _l_matn = null;
    public anywheresoftware.b4a.objects.LabelWrapper _l_search = null;
    /**
     * Read from the "idAye" preference in _oncreateview and used with _suraid as the query key.
     */
    public int _ayaid = 0;
    public int _suraid = 0;
    public anywheresoftware.b4a.objects.LabelWrapper _l_showmtn = null;
    public anywheresoftware.b4a.objects.LabelWrapper _l_showsearch = null;
    /**
     * Read from the "typeTafsir" preference; 2 fills the search layer, and 1 picks the first
     * argument list in _closefragment.
     */
    public int _tafsirtype = 0;
    public boolean _viewcreated = false;
    /**
     * Auto-scroll speed step: 0 means stopped, 1 to 6 run _animatescroll, and 7 or more is refused
     * by it.
     */
    public int _displaymode = 0;
    /**
     * Tracks whether _panscr is slid into view, so _l_background_click knows which way to move it.
     */
    public boolean _panelopen = false;
    public anywheresoftware.b4a.objects.LabelWrapper _labas = null;
    public anywheresoftware.b4a.objects.LabelWrapper _labap = null;
    public anywheresoftware.b4a.objects.LabelWrapper _labam = null;
    /**
     * Speed panel holding the +/- labels; it is hidden by moving its top to the bottom of the
     * screen.
     */
    public anywheresoftware.b4a.objects.PanelWrapper _panscr = null;
    /**
     * One animator reused for every scroll run; it is cancelled before each restart so runs never
     * overlap.
     */
    public ObjectAnimator _scrollanimator = null;
    /**
     * Transparent overlay with the same bounds as _scrollview; it is visible only while a scroll
     * runs, so a touch can stop it.
     */
    public anywheresoftware.b4a.objects.PanelWrapper _paneltouch = null;
    /**
     * Set to 3000 ms in _oncreateview; each tick hides the speed panel, and _updatecount restarts
     * the countdown.
     */
    public anywheresoftware.b4a.objects.Timer _hidetimer = null;
    public b4a.example.dateutils dateUtils = null;
    public MainActivity mainModule = null;
    public menu menuModule = null;
    public support supportModule = null;
    public starter starterModule = null;
    public actahkam ahkamAct = null;
    public actbialogy bialogyAct = null;
    public actbook bookAct = null;
    public actdayspeech daySpeechAct = null;
    public actdoaa doaaActivity = null;
    public actfilm filmAct = null;
    public actguide guideAct = null;
    public actmatni matniAct = null;
    public actnotific notificAct = null;
    public actquran quranAct = null;
    public actsearch searchAct = null;
    public actsetting settingAct = null;
    public actspeech speechAct = null;
    public firebasemessaging firebaseMessagingModule = null;
    public func funcModule = null;
    public myservice myServiceModule = null;
    public playserviceahkam playAhkamService = null;
    public playservicebio playBioService = null;
    public playservicebook playBookService = null;
    public playservicedoaa playDoaaService = null;
    public playserviceds playDsService = null;
    public playservicematn playMatnService = null;
    public playservicequran playQuranService = null;
    public playservicequs playQsService = null;
    public playservicespeech playSpeechService = null;
    public playsrds playRdsService = null;
    public urls urlsModule = null;
    public xuiviewsutils xuiViewsUtils = null;

    /**
     * Builds this instance's BA once, then resets the fields by running _class_globals, so calling
     * it again clears all state.
     */
    private void innerInitialize(anywheresoftware.b4a.BA ba) throws Exception {
        if (this.ba == null) {
            this.ba = new anywheresoftware.b4a.BA(ba, this, htSubs, "com.garbelio.abtahiQuran.fragtafsir");
            // Only the first instance loads the sub map; the static field then skips that
            // reflection for later instances.
            if (htSubs == null) {
                this.ba.loadHtSubs(this.getClass());
                htSubs = this.ba.htSubs;
            }

        }
        // In shell mode the globals sub is called by reflection, and otherwise it goes through the
        // event system; both run _class_globals.
        if (anywheresoftware.b4a.BA.isShellModeRuntimeCheck(this.ba)) {
            this.getClass().getMethod("_class_globals", fragtafsir.class).invoke(this, new Object[]{null});
        } else {
            this.ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

    /**
     * Starts a share chooser with the tafsir text wrapped between a fixed leading string and a
     * localized trailing line.
     */
    public String _sharetafsir() throws Exception {
        String shareSuffix = func._getlocalizedmapvalue(ba, 235);
        String shareBlankLine = "\u200C";
        anywheresoftware.b4a.objects.IntentWrapper sendIntent = new anywheresoftware.b4a.objects.IntentWrapper();
        sendIntent.Initialize("android.intent.action.SEND", "");
        sendIntent.SetType("text/plain");
        // Reads the visible label text, so any highlighting set in _oncreateview is sent only as
        // its plain text.
        sendIntent.PutExtra("android.intent.extra.TEXT", shareBlankLine + "\n" + _l_showmtn.getText() + "\n" + shareSuffix);
        sendIntent.WrapAsIntentChooser("Select");
        anywheresoftware.b4a.keywords.Common.StartActivity(ba, sendIntent.getObject());
        return "";
    }
    /**
     * Loads the layout and creates the code-built views; it must run before any method that
     * touches the scroll view, labels or overlay.
     */
    public String _initlayout() throws Exception {
        _rootpanel.LoadLayout("tafsirlayout", ba);
        // Title is a localized prefix and the stored sura name joined by a space.
        _l_name.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int)(234))+" "+func._getpreferenceornegative(ba,"NameSooreh")));
        _l_name.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)),anywheresoftware.b4a.keywords.Common.Typeface.STYLE_BOLD));
        func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_l_plus.getObject())),anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (0xaaeeeeee),(float) (16));
        func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_l_mine.getObject())),anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (0xaaeeeeee),(float) (16));
        func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_l_background.getObject())),anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (0xaaeeeeee),(float) (16));
        func._fittextsize(ba,(anywheresoftware.b4a.objects.LabelWrapper) (_l_plus),(int) (26));
        func._fittextsize(ba,(anywheresoftware.b4a.objects.LabelWrapper) (_l_mine),(int) (26));
        func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_l_share.getObject())),(int) (0x337fd3b1),(int) (0x884c9a7b),(float) (16));
        func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lab_back.getObject())),(int) (0x337fd3b1),(int) (0x884c9a7b),(float) (16));
        _l_search.setVisible(anywheresoftware.b4a.keywords.Common.True);
        // Left edge set as a percentage of screen width, for example 78.5% of 1080 px puts it at
        // about 848 px.
        _l_background.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (78.5),ba));
        _l_search.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME());
        _l_search.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf186))));
        _l_background.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf103))));
        func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_l_search.getObject())),anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (0xaaeeeeee),(float) (16));
        func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_labap.getObject())),anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (0xaaeeeeee),(float) (16));
        func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_labam.getObject())),anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (0xaaeeeeee),(float) (16));
        func._fittextsize(ba,(anywheresoftware.b4a.objects.LabelWrapper) (_labap),(int) (26));
        func._fittextsize(ba,(anywheresoftware.b4a.objects.LabelWrapper) (_labam),(int) (26));
        _panscr.BringToFront();
        func._fittextsize(ba,(anywheresoftware.b4a.objects.LabelWrapper) (_l_background),(int) (26));
        func._fittextsize(ba,(anywheresoftware.b4a.objects.LabelWrapper) (_l_search),(int) (26));
        // The inner panel starts 10000 dip tall; _updatefontsize later shrinks it to fit the
        // measured text.
        _scrollview.Initialize2(ba,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10000)),"sv4");
        // The top sits 1% of screen height below _labposht; the height is the screen height minus
        // that top and minus _p_play's height, so the view fills the space between header and
        // player.
        _rootpanel.AddView((android.view.View)(_scrollview.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),ba),(int) (_labposht.getTop()+_labposht.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-(_labposht.getTop()+_labposht.getHeight()+_p_play.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba))));
        // Scroll bar and over-scroll options are set by calling the view's own methods through
        // reflection.
        final anywheresoftware.b4a.agraham.reflection.Reflection r = new anywheresoftware.b4a.agraham.reflection.Reflection();
        r.Target = (Object)(_scrollview.getObject());
        r.RunMethod2("setVerticalScrollBarEnabled",BA.ObjectToString(true),"java.lang.boolean");
        r.RunMethod2("setOverScrollMode",BA.NumberToString(2),"java.lang.int");
        func._setscrollbarthumbcolor(ba,_scrollview);
        // Transparent panel over the text that stops auto scrolling when touched.
        _paneltouch.Initialize(ba,"panToSV");
        // Placed with exactly the same rectangle as the scroll view, so it covers only the text
        // area.
        _rootpanel.AddView((android.view.View)(_paneltouch.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),ba),(int) (_labposht.getTop()+_labposht.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-(_labposht.getTop()+_labposht.getHeight()+_p_play.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba))));
        _paneltouch.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
        // Starts hidden so normal scrolling and text selection work until an auto-scroll begins.
        _paneltouch.setVisible(anywheresoftware.b4a.keywords.Common.False);
        _l_showsearch.Initialize(ba,"");
        // The search layer and the main text share one rectangle; _l_showmtn is added later and is
        // drawn on top of it.
        _scrollview.getPanel().AddView((android.view.View)(_l_showsearch.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
        _l_showsearch.setGravity(func._getpreferredgravity(ba,"checkquran"));
        _l_showsearch.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._getpreferenceornegative(ba,"fontFarsi")));
        _l_showmtn.Initialize(ba,"");
        _scrollview.getPanel().AddView((android.view.View)(_l_showmtn.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
        _l_showmtn.setGravity(func._getpreferredgravity(ba,"checkquran"));
        _l_showmtn.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._getpreferenceornegative(ba,"fontFarsi")));
        // A stored value that reads -1 means no size was saved, so 16 is used; any other value
        // must parse as a number or parseDouble throws.
        if (func._getpreferenceornegative(ba,"int_plus").equals(BA.NumberToString(-1)) == false) {
            _l_showmtn.setTextSize((float) (Double.parseDouble(func._getpreferenceornegative(ba,"int_plus"))));
            _l_showsearch.setTextSize((float) (Double.parseDouble(func._getpreferenceornegative(ba,"int_plus"))));
            _int_plus = (int) (Double.parseDouble(func._getpreferenceornegative(ba,"int_plus")));
        }
        else {
            _l_showmtn.setTextSize((float) (16));
            _l_showsearch.setTextSize((float) (16));
            _int_plus = (int) (16);
        }
        return "";
    }
    /**
     * Only forwards to _updatebackground; it is kept as the entry point that _togglenightmode
     * calls.
     */
    public String _refreshbackground() throws Exception {
        _updatebackground();
        return "";
    }

    // "Bool_Night" holds -1 while the day theme is shown and 1 in night mode.
    public String _togglenightmode(boolean refreshTypeface) throws Exception {
        if (refreshTypeface) {
            if (func._getpreferenceornegative(ba,"Bool_Night").equals(BA.NumberToString(-1))) {
                _bool_night = anywheresoftware.b4a.keywords.Common.True;
            }
            else {
                _bool_night = anywheresoftware.b4a.keywords.Common.False;
            }
        }
        // Each branch flips _bool_night and saves the matching preference value, so two calls with
        // false restore the first theme.
        if (_bool_night==anywheresoftware.b4a.keywords.Common.False) {
            func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_l_search.getObject())),(int) (0x884c9a7b),(int) (0x880d603e),(float) (16));
            _bool_night = anywheresoftware.b4a.keywords.Common.True;
            _p_play.setColor((int) (0xff323a2f));
            _panscr.setColor((int) (0xff323a2f));
            _rootpanel.setColor((int) (0xff3f473b));
            _l_showmtn.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
            func._setpreferencestring(ba,"Bool_Night",BA.NumberToString(1));
        }
        else {
            func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_l_search.getObject())),anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (0xaaeeeeee),(float) (16));
            func._setpreferencestring(ba,"Bool_Night",BA.NumberToString(-1));
            _bool_night = anywheresoftware.b4a.keywords.Common.False;
            _rootpanel.setColor((int) (0xfffbfdff));
            _l_showmtn.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
            _p_play.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
            _panscr.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
        }
        // The speed button colours depend on _bool_night, so they are redrawn after the switch.
        _refreshbackground();
        // The search layer's text is set fully transparent in both themes, so only its highlight
        // colours show under the main text.
        _l_showsearch.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (0),(int) (0),(int) (0),(int) (0)));
        return "";
    }

    /**
     * Colours the background label by speed: idle at mode 0, highlighted otherwise. In night mode
     * the highlighted text keeps its earlier colour because the white text is set only in day
     * mode.
     */
    public String _updatebackground() throws Exception {
        if (_displaymode==0) {
            _l_background.setTextColor((int) (0xffc3c3c2));
            func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_l_background.getObject())),anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (0xaaeeeeee),(float) (16));
        }
        else {
            func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_l_background.getObject())),(int) (0x884c9a7b),(int) (0x880d603e),(float) (16));
            if (anywheresoftware.b4a.keywords.Common.Not(_bool_night)) {
                _l_background.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
            }
        }
        return "";
    }

    /**
     * Turning the timer off and on again restarts its 3000 ms countdown, so each speed change
     * keeps the panel open for another full interval.
     */
    public String _updatecount() throws Exception {
        _hidetimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
        _hidetimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
        _labas.setText(BA.ObjectToCharSequence(_displaymode));
        _updatebackground();
        return "";
    }
    /**
     * Creates new, uninitialized wrappers; they become usable only after the layout loads or
     * Initialize is called in _initlayout and _oncreateview.
     */
    public String  _class_globals() throws Exception{
_rootpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_bool_night = false;
_scrollview = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_int_plus = 0;
_lab_back = new anywheresoftware.b4a.objects.LabelWrapper();
_l_name = new anywheresoftware.b4a.objects.LabelWrapper();
_labposht = new anywheresoftware.b4a.objects.LabelWrapper();
_l_share = new anywheresoftware.b4a.objects.LabelWrapper();
_p_play = new anywheresoftware.b4a.objects.PanelWrapper();
_l_mine = new anywheresoftware.b4a.objects.LabelWrapper();
_l_plus = new anywheresoftware.b4a.objects.LabelWrapper();
_l_background = new anywheresoftware.b4a.objects.LabelWrapper();
_l_matn = new anywheresoftware.b4a.objects.LabelWrapper();
_l_search = new anywheresoftware.b4a.objects.LabelWrapper();
_ayaid = 0;
_suraid = 0;
_l_showmtn = new anywheresoftware.b4a.objects.LabelWrapper();
_l_showsearch = new anywheresoftware.b4a.objects.LabelWrapper();
_tafsirtype = 0;
_viewcreated = false;
_displaymode = 0;
_panelopen = false;
_labas = new anywheresoftware.b4a.objects.LabelWrapper();
_labap = new anywheresoftware.b4a.objects.LabelWrapper();
_labam = new anywheresoftware.b4a.objects.LabelWrapper();
_panscr = new anywheresoftware.b4a.objects.PanelWrapper();
_scrollanimator = new ObjectAnimator();
_paneltouch = new anywheresoftware.b4a.objects.PanelWrapper();
_hidetimer = new anywheresoftware.b4a.objects.Timer();
return "";
}
/**
 * Stops any scroll and resets the speed state before asking actquran to switch fragments; the list
 * value depends only on whether _tafsirtype is 1.
 */
public String  _closefragment() throws Exception{
_resetscroll();
if (_tafsirtype==1) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,actquran.getObject(),"show_hide_frag",func._buildlist(ba,3,this,""));
 }else {
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,actquran.getObject(),"show_hide_frag",func._buildlist(ba,9,this,""));
 };
return "";
}
/**
 * Applies _int_plus, then measures the text at that size; the order matters because the height
 * depends on the new size.
 */
public String  _updatefontsize() throws Exception{
_l_showmtn.setTextSize((float) (_int_plus));
_l_showsearch.setTextSize((float) (_int_plus));
anywheresoftware.b4a.objects.StringUtils stringUtils = new anywheresoftware.b4a.objects.StringUtils();
_l_showmtn.setHeight(stringUtils.MeasureMultilineTextHeight((android.widget.TextView)(_l_showmtn.getObject()),BA.ObjectToCharSequence(_l_showmtn.getText())));
// The search layer copies the main text's height, so the two stay the same size.
_l_showsearch.setHeight(_l_showmtn.getHeight());
// Inner panel height is the text bottom plus 10 dip. _animatescroll uses this height as both its
// scroll target and its ratio base.
_scrollview.getPanel().setHeight((int) (_l_showmtn.getTop()+_l_showmtn.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
// The size is saved on every change, so _initlayout restores it on the next open.
func._setpreferencestring(ba,"int_plus",BA.NumberToString(_int_plus));
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
/**
 * Opening slides the panel to 15% of screen width above _p_play, starts the hide timer and starts
 * speed 1 if scrolling was stopped. Closing moves the panel off-screen and keeps the current
 * speed.
 */
public String  _l_background_click() throws Exception{
if (_panelopen) { 
_panelopen = anywheresoftware.b4a.keywords.Common.False;
_panscr.SetLayoutAnimated((int) (500),_panscr.getLeft(),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba),_panscr.getWidth(),_panscr.getHeight());
_hidetimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 }else {
_panelopen = anywheresoftware.b4a.keywords.Common.True;
_panscr.SetLayoutAnimated((int) (500),_panscr.getLeft(),(int) (_p_play.getTop()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),ba)),_panscr.getWidth(),_panscr.getHeight());
_hidetimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
if (_displaymode==0) { 
_displaymode = (int) (1);};
 };
_labas.setText(BA.ObjectToCharSequence(_displaymode));
// Runs in both directions, so closing the panel with a non-zero speed restarts the scroll from the
// current position.
_animatescroll();
_updatebackground();
return "";
}
public String  _l_mine_click() throws Exception{
// Equality test: lowers the size by one unless it already equals 14.
if (_int_plus!=14) { 
_int_plus = (int) (_int_plus-1);
_updatefontsize();
 };
return "";
}
public String  _l_plus_click() throws Exception{
// Raises the size by one unless it already equals 30.
if (_int_plus!=30) { 
_int_plus = (int) (_int_plus+1);
_updatefontsize();
 };
return "";
}
public String  _l_search_click() throws Exception{
// Passing false makes the call flip the theme instead of reloading it.
_togglenightmode(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public String  _l_share_click() throws Exception{
_sharetafsir();
return "";
}
public String  _lab_back_click() throws Exception{
_closefragment();
return "";
}
/**
 * Lowers speed by one, refusing below 0. Dropping to 0 stops the scroll and _animatescroll returns
 * true, so the change stands.
 */
public String  _labam_click() throws Exception{
if (_displaymode<1) { 
return "";};
_displaymode = (int) (_displaymode-1);
// If the scroll cannot start, the mode is put back so the counter matches what is running.
if (anywheresoftware.b4a.keywords.Common.Not(_animatescroll())) { 
_displaymode = (int) (_displaymode+1);
 };
_updatecount();
return "";
}
/**
 * Raises speed by one and undoes it when _animatescroll refuses. For example, 6 becomes 7, is
 * refused, and returns to 6.
 */
public String  _labap_click() throws Exception{
_displaymode = (int) (_displaymode+1);
if (anywheresoftware.b4a.keywords.Common.Not(_animatescroll())) { 
_displaymode = (int) (_displaymode-1);
 };
_updatecount();
return "";
}
/**
 * Runs the view setup as a resumable sub so it can pause between showing the loading label and the
 * slower layout and database work.
 */
public void  _oncreateview(final anywheresoftware.b4a.objects.PanelWrapper _p) throws Exception{
new ResumableSub_onCreateView(this,_p).resume(ba, null);
}
public static class ResumableSub_onCreateView extends BA.ResumableSub {
public ResumableSub_onCreateView(fragtafsir parent,anywheresoftware.b4a.objects.PanelWrapper _parent) {
this.parent = parent;
this._parent = _parent;
}
fragtafsir parent;
anywheresoftware.b4a.objects.PanelWrapper _parent;
anywheresoftware.b4a.objects.LabelWrapper _l2n = null;
anywheresoftware.b4a.sql.SQL _sql = null;
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs = null;
String _bardasht = "";
String _bardasht1 = "";

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
// Only set to true here.
parent._viewcreated = anywheresoftware.b4a.keywords.Common.True;
parent._rootpanel = _parent;
parent._rootpanel.setColor((int) (0xfffbfdff));
// Loading label shown until the layout is built.
_l2n = new anywheresoftware.b4a.objects.LabelWrapper();
_l2n.Initialize(ba,"");
parent._rootpanel.AddView((android.view.View)(_l2n.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
_l2n.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(parent.funcModule._getselectedfontfile(ba)),anywheresoftware.b4a.keywords.Common.Typeface.STYLE_BOLD));
_l2n.setText(BA.ObjectToCharSequence(parent.funcModule._getlocalizedmapvalue(ba,(int) (54))));
_l2n.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_l2n.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_l2n.setTextSize((float) (14));
_l2n.setVisible(anywheresoftware.b4a.keywords.Common.True);
// The 5 ms pause returns control so the loading label can be drawn; execution resumes at state 13.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (5));
this.state = 13;
return;

case 13:
//C
this.state = 1;
// Layout is built only after the pause, then the loading label is hidden.
parent._initlayout();
_l2n.setVisible(anywheresoftware.b4a.keywords.Common.False);
_sql = new anywheresoftware.b4a.sql.SQL();
_rs = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
break;

case 1:
//if
this.state = 4;
// The SQL object was just created, so this branch opens the database on every view creation.
if (_sql.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 3;
}
break;

case 3:
//C
this.state = 4;
// Opens quranmatn.db from the app's internal folder; the true flag lets the library create the
// file if it is absent.
_sql.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"quranmatn.db",anywheresoftware.b4a.keywords.Common.True);
break;

case 4:
//C
this.state = 5;
// Scrolling starts idle with the speed panel closed on every new view.
parent._displaymode = (int) (0);
parent._panelopen = anywheresoftware.b4a.keywords.Common.False;
// The hide timer is created disabled; it starts only when the speed panel opens or the speed
// changes.
parent._hidetimer.Initialize(ba,"timerSv",(long) (3000));
parent._hidetimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_bardasht = "";
_bardasht1 = "";
// Both ids are parsed from preferences as doubles and cut to int; a value that is not a number
// throws here.
parent._ayaid = (int) (Double.parseDouble(parent.funcModule._getpreferenceornegative(ba,"idAye")));
parent._suraid = (int) (Double.parseDouble(parent.funcModule._getpreferenceornegative(ba,"idSooreh")));
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), _sql.ExecQuery2("SELECT tafsir,tafsir2 FROM arabic_text where sura= ? and aya=?",new String[]{BA.NumberToString(parent._suraid),BA.NumberToString(parent._ayaid)}));
break;

case 5:
//do while
this.state = 8;
// Loops over all matching rows and keeps the last one; with no row both texts stay empty.
if (_rs.NextRow()) { 
this.state = 7;
}
break;

case 7:
//C
this.state = 5;
_bardasht = _rs.GetString("tafsir");
_bardasht1 = _rs.GetString("tafsir2");
break;

case 8:
//C
this.state = 9;
// Result set and database are closed as soon as the strings are read, before any view work.
_rs.Close();
_sql.Close();
// The main text becomes rich text built by func from the tafsir column and a marker string.
parent._l_showmtn.setText(BA.ObjectToCharSequence(parent.funcModule._buildhighlightedrichtext(ba,_bardasht,"\ua784").getObject()));
parent._tafsirtype = (int) (Double.parseDouble(parent.funcModule._getpreferenceornegative(ba,"typeTafsir")));
break;

case 9:
//if
this.state = 12;
// Only type 2 fills the search layer; for other types it keeps no text.
if (parent._tafsirtype==2) { 
this.state = 11;
}
break;

case 11:
//C
this.state = 12;
// The second column has one marker removed, gets line breaks at another, and then has the saved
// search term highlighted in yellow.
_bardasht1 = _bardasht1.replace("\uab38","");
_bardasht1 = parent.funcModule._insertlinebreaks(ba,_bardasht1,"\ua784");
parent._l_showsearch.setText(BA.ObjectToCharSequence(parent.funcModule._highlighttext(ba,_bardasht1,parent.funcModule._getpreferenceornegative(ba,"txtSearch"),anywheresoftware.b4a.keywords.Common.Colors.Yellow).getObject()));
break;

case 12:
//C
this.state = -1;
parent.funcModule._donothing(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(parent._l_showmtn.getObject())));
parent.funcModule._donothing(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(parent._l_showsearch.getObject())));
parent.funcModule._settextselectable(ba,parent._l_showmtn,anywheresoftware.b4a.keywords.Common.True);
// Runs after the text is set, because it measures the text to size the scroll panel.
parent._updatefontsize();
// True reloads the saved theme instead of flipping it, so the fragment opens in the last chosen
// colours.
parent._togglenightmode(anywheresoftware.b4a.keywords.Common.True);
break;

default:
break;
            }
        }
    }
}
/**
 * Back key closes the fragment; other key codes are ignored.
 */
public String  _handlekeypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
_closefragment();
 };
return "";
}
/**
 * Any touch action on the overlay stops the scroll, whatever the coordinates.
 */
public String  _pantosv_touch(int _action,float _x,float _y) throws Exception{
_stopscroll();
return "";
}
// Starts auto scrolling of the tafsir text; a higher display mode (1 to 6) scrolls faster.
public boolean  _animatescroll() throws Exception{
int _n = 0;
int _ni = 0;
int _dur = 0;
int _frac = 0;
int _totallines = 0;
int _totalscrolllines = 0;
int _extralines = 0;
int _scrollduration = 0;
try { 
if (_displaymode==0) { 
try { 
_scrollanimator.Cancel();
 } 
       catch (Exception e8) {
			ba.setLastException(e8);
anywheresoftware.b4a.keywords.Common.LogImpl("6209321994",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),(int) (0));
 };
_paneltouch.setVisible(anywheresoftware.b4a.keywords.Common.False);
return anywheresoftware.b4a.keywords.Common.True;
 }
// Mode 7 or more would give a step time of 0 ms or less, so it is refused before the overlay is
// shown.
if (_displaymode>=7) { 
return anywheresoftware.b4a.keywords.Common.False;
 }
_paneltouch.setVisible(anywheresoftware.b4a.keywords.Common.True);
try { 
_scrollanimator.Cancel();
 } 
       catch (Exception e18) {
			ba.setLastException(e18);
anywheresoftware.b4a.keywords.Common.LogImpl("6209322007",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),(int) (0));
 };
// _n counts text segments split on newlines, and _ni is the label's line count from func, which
// includes wrapped lines.
_n = anywheresoftware.b4a.keywords.Common.Regex.Split("\n",_l_showmtn.getText()).length;
_ni = func._getlabellinecount(ba,_l_showmtn);
// Milliseconds per line: 7000 minus 1000 per step, so mode 1 gives 6000 and mode 6 gives 1000.
_dur = (int) (7000-(_displaymode*1000));
anywheresoftware.b4a.keywords.Common.LogImpl("6209322017",BA.NumberToString(_n),(int) (0));
anywheresoftware.b4a.keywords.Common.LogImpl("6209322018",BA.NumberToString(_ni),(int) (0));
anywheresoftware.b4a.keywords.Common.LogImpl("6209322019",BA.NumberToString(_dur),(int) (0));
// Remaining height below the current scroll position; a negative value means the position is past
// the panel end.
_frac = (int) (_scrollview.getPanel().getHeight()-_scrollview.getScrollPosition());
if (_frac<0) { 
return anywheresoftware.b4a.keywords.Common.False;};
// Both counts scale to the remaining fraction of the panel. Example: height 2000, position 0, _ni
// 40, _n 10 gives 40 and 10, so 30 extra lines.
_totallines = (int) ((double)(_ni*_frac)/(double)(_scrollview.getPanel().getHeight()));
_totalscrolllines = (int) ((double)(_frac*_n)/(double)(_scrollview.getPanel().getHeight()));
anywheresoftware.b4a.keywords.Common.LogImpl("6209322028",BA.NumberToString(_totallines),(int) (0));
anywheresoftware.b4a.keywords.Common.LogImpl("6209322029",BA.NumberToString(_totalscrolllines),(int) (0));
_extralines = _totallines-_totalscrolllines;
// No extra lines (zero or negative) abort without animating, and the false return makes the +/-
// handlers undo their mode change.
if (_extralines<=0) { 
return anywheresoftware.b4a.keywords.Common.False;};
// Continuing the example, 30 extra lines at mode 2 (5000 ms) gives 150000 ms.
_scrollduration = _extralines*_dur;
anywheresoftware.b4a.keywords.Common.LogImpl("6209322033",BA.NumberToString(_scrollduration),(int) (0));
// Animates the view's ScrollY from the current position to the full inner panel height at a
// constant rate.
_scrollanimator.InitializeInt(ba,_scrollview.getObject(),"ScrollY",_scrollview.getScrollPosition(),_scrollview.getPanel().getHeight(),"nino");
_scrollanimator.setDuration(_scrollduration);
_scrollanimator.setInterpolator(ObjectAnimator.INTERPOLATOR_LINEAR());
_scrollanimator.Start();
return anywheresoftware.b4a.keywords.Common.True;
 } 
       catch (Exception e49) {
			ba.setLastException(e49);
anywheresoftware.b4a.keywords.Common.LogImpl("6209322045",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),(int) (0));
 };
return false;
}
/**
 * Sets speed to 0 and lets _animatescroll cancel the run, then refreshes the counter label and
 * colours and stops the hide timer; failures are only logged.
 */
public String  _resetscroll() throws Exception{
try { 
_paneltouch.setVisible(anywheresoftware.b4a.keywords.Common.False);
_displaymode = (int) (0);
_animatescroll();
_labas.setText(BA.ObjectToCharSequence(_displaymode));
_updatebackground();
_hidetimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 } 
       catch (Exception e15) {
			ba.setLastException(e15);
anywheresoftware.b4a.keywords.Common.LogImpl("6209518601",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),(int) (0));
 };
return "";
}
/**
 * Hides the overlay and cancels the run but keeps _displaymode and its label, so the next +/-
 * press starts from that speed.
 */
public String  _stopscroll() throws Exception{
_paneltouch.setVisible(anywheresoftware.b4a.keywords.Common.False);
try { 
_scrollanimator.Cancel();
 } 
       catch (Exception e4) {
			ba.setLastException(e4);
anywheresoftware.b4a.keywords.Common.LogImpl("6209453063",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),(int) (0));
 };
return "";
}
/**
 * Fires 3000 ms after the last restart. It slides the speed panel off-screen but leaves any scroll
 * running.
 */
public String  _timersv_tick() throws Exception{
_hidetimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_panelopen = anywheresoftware.b4a.keywords.Common.False;
_panscr.SetLayoutAnimated((int) (500),_panscr.getLeft(),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba),_panscr.getWidth(),_panscr.getHeight());
return "";
}
/**
 * Stores the sender and answers SubNotFound for every sub name.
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
