/*
 * Builds a menu screen that works with the actmatni activity: a right-side navigation drawer, a
 * scrolling column of menu panels loaded from the "menuQuranLayout" layout, a circular progress
 * arc and a bottom navigation bar. _initialize must run first to create the BA context and empty
 * view wrappers. _oncreateview then stores the host panel, opens fav.db, shows a loading label
 * and, after a short sleep, calls _buildmenulayout, which calls _slide_menu and _buildbottomnav.
 * Panel clicks record the chosen entry in preferences and ask actmatni, through show_hide_frag, to
 * show a list that func._buildlist builds for a section number. Sections that need the picture
 * archive first check for it and otherwise open a download dialog, whose answer arrives in
 * _dialog_buttonpressed.
 */
package com.garbelio.abtahiQuran;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.StrictMode;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.GradientDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4a.student.ShareApp;

import b4a.example.dateutils;

import circleprogressmasterwrapper.arcProgressMasterWrapper;

import de.amberhome.materialdialogs.MaterialDialogBuilderWrapper;
import de.amberhome.materialdialogs.MaterialDialogWrapper;
import de.amberhome.navdrawer.NavigationDrawer;
import de.amberhome.objects.appcompat.ACMenuItemWrapper;
import de.amberhome.objects.appcompat.ACPopupMenuWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Implements BA.SubDelegator so that callSub below can answer a call by name for _startact
 * directly.
 */
public class fragmenulistmatn extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Method table shared by every instance: the first instance's innerInitialize fills it, and
     * later instances receive it through the BA constructor.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    /**
     * Host panel; _oncreateview replaces the empty wrapper created in _class_globals with the
     * panel it receives, and every build step adds its views to that panel.
     */
    public PanelWrapper _mainpanel = null;
    public LabelWrapper _lab_back = null;
    public LabelWrapper _lab_menu = null;
    public LabelWrapper _label5 = null;
    public LabelWrapper _label2 = null;
    public arcProgressMasterWrapper _cpm1 = null;
    public PanelWrapper _panlast = null;
    public PanelWrapper _panfehrest = null;
    public PanelWrapper _panneshan = null;
    public PanelWrapper _pandownload = null;
    public PanelWrapper _pansearch = null;
    public NavigationDrawer _navdrawer = null;
    public LabelWrapper _label1 = null;
    public LabelWrapper _label3 = null;
    public LabelWrapper _label4 = null;
    public LabelWrapper _label7 = null;
    public LabelWrapper _label8 = null;
    public LabelWrapper _label16 = null;
    public LabelWrapper _label19 = null;
    public LabelWrapper _label18 = null;
    public LabelWrapper _label15 = null;
    public LabelWrapper _label13 = null;
    public LabelWrapper _label12 = null;
    public LabelWrapper _label10 = null;
    public LabelWrapper _label9 = null;
    public LabelWrapper _labcpm1 = null;
    public ImageViewWrapper _imageview1 = null;
    public ACPopupMenuWrapper _popupmenu = null;
    /**
     * Opened on fav.db in the internal directory by _oncreateview when not yet initialized;
     * _panneshan_click runs its favourites query on it.
     */
    public SQL _db = null;
    /**
     * Result of the last favourites query; _panneshan_click closes the previous result before each
     * new query and leaves the new one open.
     */
    public SQL.ResultSetWrapper _cursor = null;
    /**
     * A new object is created in _class_globals, but it is initialized only on the first positive
     * answer of the download dialog, which checks its _initialized flag.
     */
    public downloadpicmatn _downloader = null;
    public PanelWrapper _panbardasht = null;
    public PanelWrapper _panel4 = null;
    public PanelWrapper _pansearch2 = null;
    public LabelWrapper _label21 = null;
    public LabelWrapper _label22 = null;
    public PanelWrapper _panspeech = null;
    public PanelWrapper _panel8 = null;
    public ImageViewWrapper _imageview8 = null;
    public LabelWrapper _label24 = null;
    public LabelWrapper _label25 = null;
    /**
     * Section number stored by a panel click just before the download dialog can open, so that
     * _dialog_buttonpressed can open the same list on the neutral answer; the shown handlers set
     * 41, 47, 48 or 50.
     */
    public int _matnsection = 0;
    public boolean _downloadinitialized = false;
    public dateutils _dateutils = null;
    public MainActivity _main = null;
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

    private void innerInitialize(BA _ba) throws Exception {
        if (this.ba == null) {
            // The BA is created once per instance. A second call keeps the existing context but
            // still reruns the class globals below, which replaces every view field with a new
            // empty wrapper.
            this.ba = new BA(_ba, this, htSubs, "com.garbelio.abtahiQuran.fragmenulistmatn");
            // Only the first instance loads the method table from this class; afterwards the
            // static table is passed in above.
            if (htSubs == null) {
                this.ba.loadHtSubs(getClass());
                htSubs = this.ba.htSubs;
            }
        }
        // In shell mode _class_globals is invoked through reflection with a null argument;
        // otherwise it is raised as the class_globals event. Both paths reset the fields the same
        // way.
        if (BA.isShellModeRuntimeCheck(this.ba)) {
            getClass().getMethod("_class_globals", fragmenulistmatn.class).invoke(this, new Object[]{null});
        } else {
            this.ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

    /**
     * Builds the whole screen once the host panel is known. It is called only from state 5 of
     * ResumableSub_onCreateView, so _mainpanel is set and _db is already open when it runs.
     */
    public String _buildmenulayout() throws Exception {
        ScrollViewWrapper scrollView = new ScrollViewWrapper();
        // The drawer is attached to _mainpanel, opens from the right and is 70% of the screen
        // width wide. It must be initialized before _slide_menu, which adds its views to the
        // drawer's navigation panel.
        _navdrawer.Initialize2(ba, "ah", _mainpanel, Common.PerXToCurrent(70.0F, ba), _navdrawer.GRAVITY_RIGHT);
        _navdrawer.getNavigationPanel().setColor(-394759);
        // Triples the current swipe edge on the right side, so the drawer can be dragged open from
        // a wider strip.
        _navdrawer.SetEdgeSize(_navdrawer.GRAVITY_RIGHT, _navdrawer.GetEdgeSize(_navdrawer.GRAVITY_RIGHT) * 3);
        _slide_menu();
        PanelWrapper contentPanel = new PanelWrapper();
        contentPanel.Initialize(ba, "");
        // The scroll view and the bottom bar both live in this full-screen panel inside the
        // drawer's content area.
        _navdrawer.getContentPanel()
                .AddView(contentPanel.getObject(), 0, 0, Common.PerXToCurrent(100.0F, ba), Common.PerYToCurrent(100.0F, ba));
        // The inner panel starts 1000dip tall and is resized once the panels below have been
        // stacked.
        scrollView.Initialize(ba, Common.DipToCurrent(1000));
        // Ends 50dip above the bottom of the screen, where _buildbottomnav places the visible part
        // of the bar at 100%y - 50dip.
        contentPanel.AddView(scrollView.getObject(), 0, 0, Common.PerXToCurrent(100.0F, ba),
                Common.PerYToCurrent(100.0F, ba) - Common.DipToCurrent(50));
        Reflection reflector = new Reflection();
        reflector.Target = scrollView.getObject();
        // Called through reflection on the underlying Android view: the vertical scrollbar is
        // hidden, and over-scroll mode 2 is Android's OVER_SCROLL_NEVER.
        reflector.RunMethod2("setVerticalScrollBarEnabled", BA.ObjectToString(false), "java.lang.boolean");
        reflector.RunMethod2("setOverScrollMode", BA.NumberToString(2), "java.lang.int");
        // Loading the layout binds the panel and label fields used below; _class_globals gave them
        // only empty wrappers, so none of them may be touched before this line.
        scrollView.getPanel().LoadLayout("menuQuranLayout", ba);
        _panbardasht.setVisible(true);
        _pansearch2.setVisible(true);
        // Stack the menu panels below each other
        _panbardasht.setTop(_panfehrest.getTop() + _panfehrest.getHeight() + Common.PerYToCurrent(2.0F, ba));
        _panneshan.setTop(_panbardasht.getTop() + _panbardasht.getHeight() + Common.PerYToCurrent(2.0F, ba));
        _pandownload.setTop(_panneshan.getTop() + _panneshan.getHeight() + Common.PerYToCurrent(2.0F, ba));
        _pansearch.setTop(_pandownload.getTop() + _pandownload.getHeight() + Common.PerYToCurrent(2.0F, ba));
        _pansearch2.setTop(_pansearch.getTop() + _pansearch.getHeight() + Common.PerYToCurrent(2.0F, ba));
        _panspeech.setTop(_pansearch2.getTop() + _pansearch2.getHeight() + Common.PerYToCurrent(2.0F, ba));
        // _panel8 gets the same top as _panspeech, so the two start on the same line.
        _panel8.setTop(_panspeech.getTop());
        // Scroll content height is _panspeech's top plus _pansearch2's height plus 45dip. With
        // _panspeech at 1500 px, _pansearch2 200 px tall and 45dip = 45 px, the scrollable content
        // is 1745 px.
        scrollView.getPanel().setHeight(_panspeech.getTop() + _pansearch2.getHeight() + Common.DipToCurrent(45));
        // The back and menu labels receive the same two-colour button background; the colour pair
        // and 16 are passed through to func unchanged.
        func._settwocolorbuttonbackground(ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _lab_menu.getObject()), 864015281, -2008245637, 16.0F);
        func._settwocolorbuttonbackground(ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _lab_back.getObject()), 864015281, -2008245637, 16.0F);
        // _panlast gets a state background: this five-stop left-to-right gradient in one state and
        // the flat first colour in the other, both with corner radius 25.
        GradientDrawable gradient = new GradientDrawable();
        gradient.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,
                "LEFT_RIGHT"), new int[]{-11756933, -11099773, -10442869, -9851245, -9194085});
        gradient.setCornerRadius(25.0F);
        GradientDrawable plain = new GradientDrawable();
        plain.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,
                "LEFT_RIGHT"), new int[]{-11756933, -11756933, -11756933, -11756933, -11756933});
        plain.setCornerRadius(25.0F);
        func._setstatebackground(ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _panlast.getObject()), gradient, plain);
        // Ripple feedback goes on six tappable menu panels; _panlast has its state background
        // instead, and _panspeech gets neither here.
        func._setripple_app(ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _panfehrest.getObject()));
        func._setripple_app(ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _panneshan.getObject()));
        func._setripple_app(ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _pandownload.getObject()));
        func._setripple_app(ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _pansearch.getObject()));
        func._setripple_app(ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _panbardasht.getObject()));
        func._setripple_app(ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _pansearch2.getObject()));
        func._color_border(ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _panel4.getObject()), -11683033, Common.DipToCurrent(14));
        // Reading progress in percent
        double progress = Common.Round(func._getpreferenceornegative(ba, "idSpeechMatn").equals(BA.NumberToString(-1)) ? 0
                : Double.parseDouble(func._getpreferenceornegative(ba, "idSpeechMatn")) / 1460.0 * 100.0);
        // All of the arc's own texts are blanked or shrunk to size 1 with colour 0, so only the
        // arc is drawn and _labcpm1 shows the percentage.
        _cpm1.setBottomText("");
        _cpm1.setBottomTextSize(1.0F);
        _cpm1.setTextColor(0);
        _cpm1.setUnfinishedStrokeColor(-7829368);
        _cpm1.setFinishedStrokeColor(-256);
        // progress is already rounded, so the int cast keeps its value.
        _cpm1.setProgress((int) progress);
        _cpm1.setStrokeWidth(10.0F);
        _cpm1.setMax(100);
        _cpm1.setTextSize(1.0F);
        _cpm1.setSuffixText("");
        _cpm1.setSuffixTextSize(1.0F);
        // Shows the same rounded value as the arc, followed by a percent sign.
        _labcpm1.setText(BA.ObjectToCharSequence(BA.NumberToString(progress) + "%"));
        func._fittextsize(ba, _labcpm1, 20);
        _labcpm1.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
        func._setsinglelineellipsize(ba, _label3, "END");
        // The title and date of the last item are written only when idSpeechMatn is set; otherwise
        // _label3 and _label4 keep their text from the layout.
        if (!func._getpreferenceornegative(ba, "idSpeechMatn").equals(BA.NumberToString(-1))) {
            _label3.setText(BA.ObjectToCharSequence(func._getpreferenceornegative(ba, "onvanMatn")));
            _label4.setText(BA.ObjectToCharSequence(func._getpreferenceornegative(ba, "dateGhamari") + " "
                    + func._getlocalizedmapvalue(ba, 358)));
        }
        // Label texts come from the localization map by numeric key; the keys are used as they
        // stand.
        _label2.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba, 65)));
        _label5.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba, 70)));
        _label19.setText(BA.ObjectToCharSequence(func._localizedigits(ba, "37 ") + func._getlocalizedmapvalue(ba, 324)));
        _label18.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba, 323)));
        _label15.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba, 73)));
        _label13.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba, 74)));
        _label12.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba, 75)));
        _label10.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba, 76)));
        _label9.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba, 77)));
        // menu._selectedindex is set to 2 or 1 by the bottom-bar buttons lb_sabt3 and lb_sabt4. It
        // chooses this title, the list opened by _panlast_click, and the favourites filter in
        // _panneshan_click.
        if (menu._selectedindex == 2) {
            _label1.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba, 383)));
        } else {
            _label1.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba, 180)));
        }
        _label7.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba, 178)));
        _label8.setText(BA.ObjectToCharSequence(func._localizedigits(ba, "1374 ") + func._getlocalizedmapvalue(ba, 203)));
        _label16.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba, 203)));
        _label21.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba, 361)));
        _label22.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba, 362)));
        _label24.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba, 391)));
        _label25.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba, 21) + "..."));
        // Secondary labels use the regular face of the user-selected font, which is loaded from
        // assets again for each label.
        _label4.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
        _label5.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
        _label19.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
        _label13.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
        _label10.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
        _label8.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
        _label16.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
        _label22.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
        // Bold variants of the selected font
        _label9.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)), 1));
        _label12.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)), 1));
        _label15.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)), 1));
        _label18.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)), 1));
        _label7.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)), 1));
        _label3.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)), 1));
        _label2.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)), 1));
        _label1.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)), 1));
        _label21.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)), 1));
        _label24.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)), 1));
        // Text sizes are fitted with the limit 14 only after all texts and typefaces above are
        // set, so the fit is computed on the final text.
        func._fittextsize(ba, _label5, 14);
        func._fittextsize(ba, _label19, 14);
        func._fittextsize(ba, _label18, 14);
        func._fittextsize(ba, _label15, 14);
        func._fittextsize(ba, _label13, 14);
        func._fittextsize(ba, _label12, 14);
        func._fittextsize(ba, _label10, 14);
        func._fittextsize(ba, _label9, 14);
        func._fittextsize(ba, _label1, 14);
        func._fittextsize(ba, _label7, 14);
        func._fittextsize(ba, _label8, 14);
        func._fittextsize(ba, _label16, 14);
        func._fittextsize(ba, _label4, 14);
        func._fittextsize(ba, _label3, 14);
        func._fittextsize(ba, _label21, 14);
        func._fittextsize(ba, _label22, 14);
        func._fittextsize(ba, _label24, 14);
        func._fittextsize(ba, _label25, 14);
        // Both sides are taken from screen width (23%x by 27.7%x), so the picture keeps the same
        // proportions on any device.
        _imageview1.setHeight(Common.PerXToCurrent(23.0F, ba));
        _imageview1.setWidth(Common.PerXToCurrent(27.7F, ba));
        _imageview1.setBitmap(Common.LoadBitmap(File.getDirAssets(), "pAm.png").getObject());
        // These four labels are hidden, and the four labels below are moved to a fixed top of
        // 5.5%x and vertically centred.
        _label13.setVisible(false);
        _label16.setVisible(false);
        _label10.setVisible(false);
        _label22.setVisible(false);
        _label12.setTop(Common.PerXToCurrent(5.5F, ba));
        _label15.setTop(Common.PerXToCurrent(5.5F, ba));
        _label9.setTop(Common.PerXToCurrent(5.5F, ba));
        _label21.setTop(Common.PerXToCurrent(5.5F, ba));
        // CENTER_VERTICAL | RIGHT
        _label12.setGravity(Bit.Or(16, 5));
        _label15.setGravity(Bit.Or(16, 5));
        _label9.setGravity(Bit.Or(16, 5));
        _label21.setGravity(Bit.Or(16, 5));
        // Built last so the bottom bar and its round button are added after the scroll view and
        // are drawn over it.
        _buildbottomnav(contentPanel);
        return "";
    }

    /**
     * Resets every view and data field to a new, uninitialized wrapper and the two plain fields to
     * their defaults. It runs from innerInitialize, so a later _initialize discards any views
     * built earlier.
     */
    public String _class_globals() throws Exception {
        _mainpanel = new PanelWrapper();
        _lab_back = new LabelWrapper();
        _lab_menu = new LabelWrapper();
        _label5 = new LabelWrapper();
        _label2 = new LabelWrapper();
        _cpm1 = new arcProgressMasterWrapper();
        _panlast = new PanelWrapper();
        _panfehrest = new PanelWrapper();
        _panneshan = new PanelWrapper();
        _pandownload = new PanelWrapper();
        _pansearch = new PanelWrapper();
        _navdrawer = new NavigationDrawer();
        _label1 = new LabelWrapper();
        _label3 = new LabelWrapper();
        _label4 = new LabelWrapper();
        _label7 = new LabelWrapper();
        _label8 = new LabelWrapper();
        _label16 = new LabelWrapper();
        _label19 = new LabelWrapper();
        _label18 = new LabelWrapper();
        _label15 = new LabelWrapper();
        _label13 = new LabelWrapper();
        _label12 = new LabelWrapper();
        _label10 = new LabelWrapper();
        _label9 = new LabelWrapper();
        _labcpm1 = new LabelWrapper();
        _imageview1 = new ImageViewWrapper();
        _popupmenu = new ACPopupMenuWrapper();
        _db = new SQL();
        _cursor = new SQL.ResultSetWrapper();
        _downloader = new downloadpicmatn();
        _panbardasht = new PanelWrapper();
        _panel4 = new PanelWrapper();
        _pansearch2 = new PanelWrapper();
        _label21 = new LabelWrapper();
        _label22 = new LabelWrapper();
        _panspeech = new PanelWrapper();
        _panel8 = new PanelWrapper();
        _imageview8 = new ImageViewWrapper();
        _label24 = new LabelWrapper();
        _label25 = new LabelWrapper();
        _matnsection = 0;
        _downloadinitialized = false;
        return "";
    }

    /**
     * Back is handled in two steps: if the right drawer is open it is only closed, and only when
     * the drawer is closed is actmatni asked to run finishAct.
     */
    public String _handlebackpress() throws Exception {
        // 5 = Gravity.RIGHT
        if (_navdrawer.IsDrawerOpen2(5)) {
            _navdrawer.CloseDrawer2(5);
        } else {
            // Runs actmatni's finishAct by name; no value is expected back.
            Common.CallSubNew(ba, actmatni.getObject(), "finishAct");
        }
        return "";
    }

    /**
     * Receives the answer from the dialog built in _showdownloaddialog, whose event name "Dialog"
     * routes here. The dialog is hidden first in every case.
     */
    public String _dialog_buttonpressed(MaterialDialogWrapper _dialog, String _which) throws Exception {
        _dialog.Hide();
        // switchObjectToInt returns the index of the matching constant: positive gives 0, neutral
        // gives 1, and any other button gives -1, which does nothing.
        int action = BA.switchObjectToInt(_which, MaterialDialogWrapper.ACTION_POSITIVE,
                MaterialDialogWrapper.ACTION_NEUTRAL);
        if (action != 0) {
            if (action == 1) {
                // Neutral opens the list for the section saved in _matnsection without
                // downloading, so the caller must set _matnsection before showing the dialog.
                Common.CallSubNew2(ba, actmatni.getObject(), "show_hide_frag",
                        func._buildlist(ba, _matnsection, this, ""));
            }
        } else {
            // Positive starts the download. The downloader is initialized only on first use, with
            // the event prefix "download" and the host panel, and each later press restarts it.
            if (Common.Not(_downloader._initialized)) {
                _downloader._initialize(ba, this, "download", _mainpanel);
            }
            _downloader._restartdownload();
        }
        return "";
    }

    /**
     * Shows a dialog with positive and neutral buttons in the selected font and returns at once;
     * the choice arrives later in _dialog_buttonpressed, which reads the _matnsection set by the
     * caller.
     */
    public String _showdownloaddialog() throws Exception {
        MaterialDialogBuilderWrapper myDialog = new MaterialDialogBuilderWrapper();
        myDialog.Initialize(ba, "Dialog");
        myDialog.Title(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba, 82)));
        myDialog.Content(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba, 317) + "\n"
                + func._getlocalizedmapvalue(ba, 318)));
        myDialog.PositiveText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba, 31)))
                .NeutralText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba, 118)));
        Typeface typeface = TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba));
        myDialog.Typeface(typeface, TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
        myDialog.BackgroundColor(-1);
        myDialog.ItemsColor(-16777216);
        myDialog.NegativeColor(-65536);
        myDialog.NeutralColor(-65536);
        myDialog.PositiveColor(-65536);
        myDialog.ButtonRippleColor(-16777216);
        myDialog.TitleColor(-16777216);
        myDialog.ContentColor(-16777216);
        myDialog.ContentGravity(MaterialDialogBuilderWrapper.GRAVITY_START);
        myDialog.TitleGravity(MaterialDialogBuilderWrapper.GRAVITY_START);
        myDialog.ButtonsGravity(MaterialDialogBuilderWrapper.GRAVITY_START);
        myDialog.Show();
        return "";
    }

    /**
     * Its name matches the "download" event prefix given to the downloader; it only shows
     * localized message 319 as a toast.
     */
    public String _download_pakhsh() throws Exception {
        func._showtoast(ba, func._getlocalizedmapvalue(ba, 319));
        return "";
    }

    /**
     * Only one file, 169.jpg under <internal path>/pic_archive, is checked. When it is missing,
     * the fehrest, bardasht, search and search2 panels show the download dialog instead of their
     * lists.
     */
    public boolean _isdownloaded() throws Exception {
        return File.Exists(func._getinternalpath(ba) + "/pic_archive", "169.jpg");
    }

    /**
     * Must be called before any other method, since all of them use ba.
     */
    public String _initialize(BA _ba) throws Exception {
        innerInitialize(_ba);
        return "";
    }

    /**
     * The back label behaves exactly like the hardware back key.
     */
    public String _lab_back_click() throws Exception {
        _handlebackpress();
        return "";
    }

    /**
     * Opens the drawer from the same right side it was initialized on.
     */
    public String _lab_menu_click() throws Exception {
        _navdrawer.OpenDrawer2(_navdrawer.GRAVITY_RIGHT);
        return "";
    }

    /**
     * Each bottom-bar panel's event name from _buildbottomnav plus "_click" selects one of these
     * handlers. All of them go through _startact, so the language filter there can turn a tap into
     * no action.
     */
    public String _lb_bome_asli_click() throws Exception {
        _startact(actquran.getObject());
        return "";
    }

    public String _lb_ghor_click() throws Exception {
        _startact(actbook.getObject());
        return "";
    }

    public String _lb_profile_click() throws Exception {
        _startact(menu.getObject());
        return "";
    }

    public String _lb_sabt_click() throws Exception {
        _startact(actdoaa.getObject());
        return "";
    }

    /**
     * Sets the shared index to 2 before asking actmatni to start again; with 2, this menu shows
     * title 383, _panlast_click opens list 43, and favourites are filtered on type3 '2'. If
     * _startact blocks actmatni, the index still changes.
     */
    public String _lb_sabt3_click() throws Exception {
        menu._selectedindex = 2;
        _startact(actmatni.getObject());
        return "";
    }

    /**
     * Same as lb_sabt3 but with index 1, which selects title 180, list 49 in _panlast_click and
     * favourites of type3 '1'.
     */
    public String _lb_sabt4_click() throws Exception {
        menu._selectedindex = 1;
        _startact(actmatni.getObject());
        return "";
    }

    public String _lb_sav_click() throws Exception {
        _startact(actspeech.getObject());
        return "";
    }

    /**
     * All drawer rows share the event name morepnl, and the tag set in _slide_menu tells them
     * apart. Tag 0 finishes actmatni, 1 shows the share popup, and 2 stores "matn1" under
     * "setting" and shows list 4; any other tag does nothing.
     */
    public String _morepnl_click() throws Exception {
        PanelWrapper asPanel = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                (ViewGroup) Common.Sender(ba));
        int which = (int) BA.ObjectToNumber(asPanel.getTag());
        // Logs the chosen row index under a fixed log id.
        Common.LogImpl("6162594822", BA.NumberToString(which), 0);
        if (which != 0) {
            if (which != 1) {
                if (which == 2) {
                    func._setpreferencestring(ba, "setting", "matn1");
                    Common.CallSubNew2(ba, actmatni.getObject(), "show_hide_frag", func._buildlist(ba, 4, this, ""));
                }
            } else {
                _popupmenu.Show();
            }
        } else {
            Common.CallSubNew(ba, actmatni.getObject(), "finishAct");
        }
        return "";
    }

    /**
     * Builds the bottom bar inside _parent: three equal buttons on each side and a gap in the
     * middle that the round main button covers. Example with 100%x = 1080 px and 1dip = 1 px:
     * leftWidth = 503 and third = 167. The left buttons start at 0, 167 and 334, the right ones at
     * 577, 744 and 911, and the 75 px round button spans 503 to 578.
     */
    public String _buildbottomnav(PanelWrapper _parent) throws Exception {
        PanelWrapper nav = new PanelWrapper();
        PanelWrapper mid = new PanelWrapper();
        LabelWrapper sav_icon = new LabelWrapper();
        LabelWrapper lb_profile_icon = new LabelWrapper();
        nav.Initialize(ba, "pan_nav");
        // The bar is 80dip tall but starts 50dip above the bottom, so 30dip of it lies below the
        // screen edge; the scroll view above ends at the same 100%y - 50dip.
        _parent.AddView(nav.getObject(), 0, Common.PerYToCurrent(100.0F, ba) - Common.DipToCurrent(50),
                Common.PerXToCurrent(100.0F, ba), Common.DipToCurrent(80));
        func._color_border1(ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) nav.getObject()), -1, Common.DipToCurrent(35), Common.DipToCurrent(1), -1429759145);
        // The right-hand group starts at the screen centre plus 37dip, about half the 75dip width
        // of the round button.
        int center_icon_x = Common.PerXToCurrent(50.0F, ba) + Common.DipToCurrent(37);
        double leftWidth = Common.PerXToCurrent(50.0F, ba) - Common.DipToCurrent(37);
        // Truncates a third of the left width, so up to a few pixels before the round button stay
        // empty (503 - 3 × 167 = 2 px in the example).
        int third = (int) (leftWidth / 3.0);
        PanelWrapper lb_profile = new PanelWrapper();
        // The event name lb_profile routes this panel's clicks to _lb_profile_click; each button
        // below is wired the same way.
        lb_profile.Initialize(ba, "lb_profile");
        nav.AddView(lb_profile.getObject(), 0, 0, third, Common.DipToCurrent(60));
        lb_profile_icon.Initialize(ba, "");
        // Icons are centred by subtracting half the icon width from half the button width: a 167
        // px button and a 17dip icon give 83.5 - 8 = 75.5, which the cast turns into 75 px.
        double halfThird = third / 2.0;
        lb_profile.AddView(lb_profile_icon.getObject(), (int) (halfThird - Common.DipToCurrent(8)), Common.DipToCurrent(20),
                Common.DipToCurrent(17), Common.DipToCurrent(20));
        BitmapDrawable profileDrawable = new BitmapDrawable();
        profileDrawable.Initialize(Common.LoadBitmap(File.getDirAssets(), "mn5.png").getObject());
        // Gravity 119 is Android's Gravity.FILL, so the bitmap stretches over the whole icon
        // label; every icon below uses the same value.
        profileDrawable.setGravity(119);
        lb_profile_icon.setBackground(profileDrawable.getObject());
        PanelWrapper lb_sabt3 = new PanelWrapper();
        lb_sabt3.Initialize(ba, "lb_sabt3");
        nav.AddView(lb_sabt3.getObject(), third, 0, third, Common.DipToCurrent(60));
        LabelWrapper lb_sabt3_icon = new LabelWrapper();
        lb_sabt3_icon.Initialize(ba, "");
        lb_sabt3.AddView(lb_sabt3_icon.getObject(), (int) (halfThird - Common.DipToCurrent(12)), Common.DipToCurrent(18),
                Common.DipToCurrent(24), Common.DipToCurrent(24));
        BitmapDrawable sabt3Drawable = new BitmapDrawable();
        sabt3Drawable.Initialize(Common.LoadBitmap(File.getDirAssets(), "mn8.png").getObject());
        sabt3Drawable.setGravity(119);
        lb_sabt3_icon.setBackground(sabt3Drawable.getObject());
        PanelWrapper lb_sabt = new PanelWrapper();
        lb_sabt.Initialize(ba, "lb_sabt");
        int twoThirds = third * 2;
        nav.AddView(lb_sabt.getObject(), twoThirds, 0, third, Common.DipToCurrent(60));
        LabelWrapper lb_sabt_icon = new LabelWrapper();
        lb_sabt_icon.Initialize(ba, "");
        lb_sabt.AddView(lb_sabt_icon.getObject(), (int) (halfThird - Common.DipToCurrent(12)), Common.DipToCurrent(20),
                Common.DipToCurrent(24), Common.DipToCurrent(20));
        BitmapDrawable sabtDrawable = new BitmapDrawable();
        sabtDrawable.Initialize(Common.LoadBitmap(File.getDirAssets(), "mn4.png").getObject());
        sabtDrawable.setGravity(119);
        lb_sabt_icon.setBackground(sabtDrawable.getObject());
        PanelWrapper lb_sav = new PanelWrapper();
        lb_sav.Initialize(ba, "lb_sav");
        // The right group is placed from center_icon_x, not from three thirds, which leaves room
        // for the round button.
        nav.AddView(lb_sav.getObject(), center_icon_x, 0, third, Common.DipToCurrent(60));
        sav_icon.Initialize(ba, "");
        lb_sav.AddView(sav_icon.getObject(), (int) (halfThird - Common.DipToCurrent(13)), Common.DipToCurrent(20),
                Common.DipToCurrent(27), Common.DipToCurrent(20));
        BitmapDrawable savDrawable = new BitmapDrawable();
        savDrawable.Initialize(Common.LoadBitmap(File.getDirAssets(), "mn2.png").getObject());
        savDrawable.setGravity(119);
        sav_icon.setBackground(savDrawable.getObject());
        PanelWrapper lb_sabt4 = new PanelWrapper();
        lb_sabt4.Initialize(ba, "lb_sabt4");
        nav.AddView(lb_sabt4.getObject(), center_icon_x + third, 0, third, Common.DipToCurrent(60));
        LabelWrapper lb_sabt4_icon = new LabelWrapper();
        lb_sabt4_icon.Initialize(ba, "");
        lb_sabt4.AddView(lb_sabt4_icon.getObject(), (int) (halfThird - Common.DipToCurrent(10)), Common.DipToCurrent(20),
                Common.DipToCurrent(20), Common.DipToCurrent(20));
        BitmapDrawable sabt4Drawable = new BitmapDrawable();
        sabt4Drawable.Initialize(Common.LoadBitmap(File.getDirAssets(), "mn7.png").getObject());
        sabt4Drawable.setGravity(119);
        lb_sabt4_icon.setBackground(sabt4Drawable.getObject());
        PanelWrapper lb_ghor = new PanelWrapper();
        lb_ghor.Initialize(ba, "lb_ghor");
        nav.AddView(lb_ghor.getObject(), center_icon_x + twoThirds, 0, third, Common.DipToCurrent(60));
        LabelWrapper lb_ghor_icon = new LabelWrapper();
        lb_ghor_icon.Initialize(ba, "");
        lb_ghor.AddView(lb_ghor_icon.getObject(), (int) (halfThird - Common.DipToCurrent(8)), Common.DipToCurrent(20),
                Common.DipToCurrent(17), Common.DipToCurrent(20));
        BitmapDrawable ghorDrawable = new BitmapDrawable();
        ghorDrawable.Initialize(Common.LoadBitmap(File.getDirAssets(), "mn1.png").getObject());
        ghorDrawable.setGravity(119);
        lb_ghor_icon.setBackground(ghorDrawable.getObject());
        // Round main button in the middle of the bar
        mid.Initialize(ba, "lb_bome_asli");
        // Added to _parent after the bar, so it is drawn on top. Its top is 80dip above the
        // bottom, 30dip higher than the bar, so its upper part stands above the bar.
        _parent.AddView(mid.getObject(), Common.PerXToCurrent(50.0F, ba) - Common.DipToCurrent(37),
                Common.PerYToCurrent(100.0F, ba) - Common.DipToCurrent(80), Common.DipToCurrent(75),
                Common.DipToCurrent(75));
        func._setcolorstatebackground(ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) mid.getObject()), -11756933, -15244732, 1000.0F, Common.DipToCurrent(7), -262657);
        LabelWrapper midicon = new LabelWrapper();
        midicon.Initialize(ba, "");
        mid.AddView(midicon.getObject(), Common.DipToCurrent(25), Common.DipToCurrent(25),
                Common.DipToCurrent(25), Common.DipToCurrent(25));
        BitmapDrawable midDrawable = new BitmapDrawable();
        midDrawable.Initialize(Common.LoadBitmap(File.getDirAssets(), "mn3.png").getObject());
        midDrawable.setGravity(119);
        midicon.setBackground(midDrawable.getObject());
        // All six bar buttons get the same two-colour background arguments; the round button keeps
        // the state background set above.
        func._settwocolorbuttonbackground(ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) lb_ghor.getObject()), 0, -1427181842, 3.0F);
        func._settwocolorbuttonbackground(ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) lb_sav.getObject()), 0, -1427181842, 3.0F);
        func._settwocolorbuttonbackground(ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) lb_sabt3.getObject()), 0, -1427181842, 3.0F);
        func._settwocolorbuttonbackground(ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) lb_profile.getObject()), 0, -1427181842, 3.0F);
        func._settwocolorbuttonbackground(ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) lb_sabt.getObject()), 0, -1427181842, 3.0F);
        func._settwocolorbuttonbackground(ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) lb_sabt4.getObject()), 0, -1427181842, 3.0F);
        return "";
    }

    /**
     * Starts the resumable build and returns at its first sleep, before _buildmenulayout has run,
     * so the layout views are not ready when this method returns.
     */
    public void _oncreateview(PanelWrapper _panel) throws Exception {
        new ResumableSub_onCreateView(this, _panel).resume(ba, null);
    }

    /**
     * Only the back key is handled; any other key code is ignored, and "" is returned either way.
     */
    public String _handlekeypress(int _keycode) throws Exception {
        // 4 = KEYCODE_BACK
        if (_keycode == 4) {
            _handlebackpress();
        }
        return "";
    }

    /**
     * Like the other panel handlers, it stores matn_Last_Neshan as the panel code (here 5) and
     * matn_Last2_Neshan as 1; _panlast_click writes 2 to the latter instead.
     */
    public String _panbardasht_click() throws Exception {
        func._setpreferencestring(ba, "matn_Last_Neshan", BA.NumberToString(5));
        func._setpreferencestring(ba, "matn_Last2_Neshan", BA.NumberToString(1));
        // Saved so that _dialog_buttonpressed can open section 48 if the neutral button is chosen.
        _matnsection = 48;
        if (Common.Not(_isdownloaded())) {
            _showdownloaddialog();
        } else {
            Common.CallSubNew2(ba, actmatni.getObject(), "show_hide_frag", func._buildlist(ba, 48, this, ""));
        }
        return "";
    }

    /**
     * Unlike the archive panels, it skips the download check, leaves _matnsection unchanged and
     * opens list 46 directly.
     */
    public String _pandownload_click() throws Exception {
        func._setpreferencestring(ba, "matn_Last_Neshan", BA.NumberToString(6));
        func._setpreferencestring(ba, "matn_Last2_Neshan", BA.NumberToString(1));
        Common.CallSubNew2(ba, actmatni.getObject(), "show_hide_frag", func._buildlist(ba, 46, this, ""));
        return "";
    }

    public String _panfehrest_click() throws Exception {
        func._setpreferencestring(ba, "matn_Last_Neshan", BA.NumberToString(1));
        func._setpreferencestring(ba, "matn_Last2_Neshan", BA.NumberToString(1));
        _matnsection = 41;
        if (Common.Not(_isdownloaded())) {
            _showdownloaddialog();
        } else {
            Common.CallSubNew2(ba, actmatni.getObject(), "show_hide_frag", func._buildlist(ba, 41, this, ""));
        }
        return "";
    }

    /**
     * Opens the last item only when a title is stored under onvanMatn; otherwise it shows
     * localized message 69 as a toast. It writes matn_Last2_Neshan = 2 and sets menu's two static
     * flags, then chooses the list from menu._selectedindex: 1 gives list 49, and any other value
     * gives list 43.
     */
    public String _panlast_click() throws Exception {
        if (!func._getpreferenceornegative(ba, "onvanMatn").equals(BA.NumberToString(-1))) {
            func._setpreferencestring(ba, "matn_Last2_Neshan", BA.NumberToString(2));
            menu._mainpage = true;
            menu._matniopen = true;
            if (menu._selectedindex == 1) {
                Common.CallSubNew2(ba, actmatni.getObject(), "show_hide_frag", func._buildlist(ba, 49, this, ""));
            } else {
                Common.CallSubNew2(ba, actmatni.getObject(), "show_hide_frag", func._buildlist(ba, 43, this, ""));
            }
        } else {
            func._showtoast(ba, func._getlocalizedmapvalue(ba, 69));
        }
        return "";
    }

    /**
     * Favourites: selects the fav_matn rows whose type3 equals the current menu._selectedindex as
     * text, e.g. '2'. One or more rows opens list 45; no rows shows toast 69. _db must already be
     * open, which _oncreateview ensures before this panel exists.
     */
    public String _panneshan_click() throws Exception {
        // The previous result is closed before being replaced, so repeated taps do not leave
        // earlier cursors open.
        if (_cursor.IsInitialized()) {
            _cursor.Close();
        }
        _cursor = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                _db.ExecQuery("SELECT id FROM fav_matn where type3 = '" + BA.NumberToString(menu._selectedindex) + "' "));
        if (_cursor.getRowCount() > 0) {
            func._setpreferencestring(ba, "matn_Last_Neshan", BA.NumberToString(3));
            func._setpreferencestring(ba, "matn_Last2_Neshan", BA.NumberToString(1));
            Common.CallSubNew2(ba, actmatni.getObject(), "show_hide_frag", func._buildlist(ba, 45, this, ""));
        } else {
            func._showtoast(ba, func._getlocalizedmapvalue(ba, 69));
        }
        return "";
    }

    /**
     * Panel code 4 and section 47; without the archive file it shows the download dialog instead
     * of the list.
     */
    public String _pansearch_click() throws Exception {
        func._setpreferencestring(ba, "matn_Last_Neshan", BA.NumberToString(4));
        func._setpreferencestring(ba, "matn_Last2_Neshan", BA.NumberToString(1));
        _matnsection = 47;
        if (Common.Not(_isdownloaded())) {
            _showdownloaddialog();
        } else {
            Common.CallSubNew2(ba, actmatni.getObject(), "show_hide_frag", func._buildlist(ba, 47, this, ""));
        }
        return "";
    }

    /**
     * Panel code 8 and section 50, following the same pattern as _pansearch_click.
     */
    public String _pansearch2_click() throws Exception {
        func._setpreferencestring(ba, "matn_Last_Neshan", BA.NumberToString(8));
        func._setpreferencestring(ba, "matn_Last2_Neshan", BA.NumberToString(1));
        _matnsection = 50;
        if (Common.Not(_isdownloaded())) {
            _showdownloaddialog();
        } else {
            Common.CallSubNew2(ba, actmatni.getObject(), "show_hide_frag", func._buildlist(ba, 50, this, ""));
        }
        return "";
    }

    /**
     * Item ids are those added in _slide_menu. Id 1 starts the chooser built by ShareApp with text
     * 16; any other id, here only 2, shares text 17 followed by a newline and the address from
     * urls._geturl.
     */
    public String _popup1_itemclicked(ACMenuItemWrapper _item) throws Exception {
        if (_item.getId() == 1) {
            ShareApp sh = new ShareApp();
            Common.StartActivity(ba, sh.ShareApps(ba, func._getlocalizedmapvalue(ba, 16)));
        } else {
            String txt = func._getlocalizedmapvalue(ba, 17) + "\n" + urls._geturl(ba);
            func._sharetext(ba, txt);
        }
        return "";
    }

    /**
     * Fills the drawer's navigation panel with a 35%y header (logo and title), a lower area
     * holding a three-row scroll list, a 2dip strip on the left edge and a version label at the
     * bottom. It must run after the drawer is initialized, since every view is added to the
     * drawer's navigation panel.
     */
    public String _slide_menu() throws Exception {
        PanelWrapper panel_menu_nav = new PanelWrapper();
        PanelWrapper menuHere = new PanelWrapper();
        ScrollViewWrapper sv_menu_nav = new ScrollViewWrapper();
        panel_menu_nav.Initialize(ba, "p_menu");
        _navdrawer.getNavigationPanel()
                .AddView(panel_menu_nav.getObject(), 0, 0, Common.PerXToCurrent(70.0F, ba),
                Common.PerYToCurrent(100.0F, ba));
        func._color_border(ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) panel_menu_nav.getObject()), -1, 0);
        panel_menu_nav.setElevation(Common.DipToCurrent(6));
        PanelWrapper menuHeader = new PanelWrapper();
        menuHeader.Initialize(ba, "");
        panel_menu_nav.AddView(menuHeader.getObject(), 0, 0, Common.PerXToCurrent(70.0F, ba),
                Common.PerYToCurrent(35.0F, ba));
        func._color_border(ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) menuHeader.getObject()), -11756933, 0);
        ImageViewWrapper logo_app = new ImageViewWrapper();
        logo_app.Initialize(ba, "");
        // The logo is a square of 12%y, centred on 35%x, the middle of the 70%x drawer, by
        // subtracting half its size (6%y).
        menuHeader.AddView(logo_app.getObject(),
                Common.PerXToCurrent(35.0F, ba) - Common.PerYToCurrent(6.0F, ba),
                Common.PerYToCurrent(3.0F, ba), Common.PerYToCurrent(12.0F, ba),
                Common.PerYToCurrent(12.0F, ba));
        logo_app.setBitmap(Common.LoadBitmap(File.getDirAssets(), "logo.png").getObject());
        logo_app.setGravity(119);
        LabelWrapper ahLabelMain = new LabelWrapper();
        ahLabelMain.Initialize(ba, "");
        menuHeader.AddView(ahLabelMain.getObject(), Common.PerXToCurrent(1.0F, ba),
                Common.PerYToCurrent(16.0F, ba), Common.PerXToCurrent(68.0F, ba),
                Common.PerYToCurrent(9.0F, ba));
        ahLabelMain.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba, 6)));
        ahLabelMain.setTextSize(14.0F);
        ahLabelMain.setTextColor(-1);
        // 17 is Gravity.CENTER, so the title is centred both ways.
        ahLabelMain.setGravity(Bit.Or(16, 17));
        ahLabelMain.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
        menuHere.Initialize(ba, "");
        // Starts at 25%y + 10dip, so it overlaps the lower 10%y - 10dip of the 35%y header and,
        // being added later, is drawn over that part.
        panel_menu_nav.AddView(menuHere.getObject(), 0, Common.PerYToCurrent(25.0F, ba) + Common.DipToCurrent(10),
                Common.PerXToCurrent(70.0F, ba),
                Common.PerYToCurrent(100.0F, ba) - (Common.PerYToCurrent(25.0F, ba) + Common.DipToCurrent(10)));
        func._color_border(ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) menuHere.getObject()), -1, Common.DipToCurrent(20));
        sv_menu_nav.Initialize2(ba, Common.DipToCurrent(1000), "sv_menu_nav");
        // The height is measured from the header's bottom (35%y + 10dip), not from this panel's
        // own top. With 100%y = 2000 px and 1dip = 1 px, the list is 1290 px tall inside a 1490 px
        // panel.
        menuHere.AddView(sv_menu_nav.getObject(), 0, 0, Common.PerXToCurrent(65.0F, ba),
                Common.PerYToCurrent(100.0F, ba)
                - (menuHeader.getTop() + menuHeader.getHeight() + Common.DipToCurrent(10)));
        Reflection reflector = new Reflection();
        reflector.Target = sv_menu_nav.getObject();
        reflector.RunMethod2("setVerticalScrollBarEnabled", BA.ObjectToString(false), "java.lang.boolean");
        reflector.RunMethod2("setOverScrollMode", BA.NumberToString(2), "java.lang.int");
        // Parallel lists: row i shows text mrows(i) and icon micons(i), so both must keep the same
        // length and order; that order also fixes the tags 0, 1 and 2 handled in _morepnl_click.
        List mrows = new List();
        List micons = new List();
        mrows.Initialize();
        mrows.AddAll(Common.ArrayToList(new String[]{func._getlocalizedmapvalue(ba, 7), func._getlocalizedmapvalue(ba, 11),
                func._getlocalizedmapvalue(ba, 8)}));
        micons.Initialize();
        micons.AddAll(Common.ArrayToList(new String[]{"m1.png", "m3.png", "m5.png"}));
        // Rows are 50dip tall and placed every 60dip starting at 15dip: tops at 15, 75 and 135dip,
        // which leaves place at 195dip after the loop.
        int place = Common.DipToCurrent(15);
        int last = mrows.getSize() - 1;
        for (int i = 0; i <= last; i++) {
            PanelWrapper rowPanel = new PanelWrapper();
            rowPanel.Initialize(ba, "morepnl");
            sv_menu_nav.getPanel()
                    .AddView(rowPanel.getObject(), Common.PerXToCurrent(0.5F, ba), place,
                    Common.PerXToCurrent(64.0F, ba), Common.DipToCurrent(50));
            // The loop index becomes the tag that _morepnl_click reads to choose the action.
            rowPanel.setTag(i);
            func._settwocolorbuttonbackground(ba,
                    (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                    (View) rowPanel.getObject()), 0, -1427181842, Common.DipToCurrent(10));
            LabelWrapper rowLabel = new LabelWrapper();
            rowLabel.Initialize(ba, "lb_item");
            rowPanel.AddView(rowLabel.getObject(), 0, 0,
                    Common.PerXToCurrent(59.0F, ba) - Common.DipToCurrent(25), Common.DipToCurrent(50));
            rowLabel.setText(BA.ObjectToCharSequence(mrows.Get(i)));
            rowLabel.setTextSize(16.0F);
            rowLabel.setTextColor(-16777216);
            rowLabel.setGravity(Bit.Or(16, 5));
            rowLabel.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
            // The second row opens the share popup, anchored to that row
            if (i == 1) {
                // The popup is initialized inside the loop because it needs this row as its
                // anchor; its items can only be added after the loop, below.
                _popupmenu.Initialize(ba, "popup1", rowPanel.getObject());
            }
            ImageViewWrapper rowIcon = new ImageViewWrapper();
            rowIcon.Initialize(ba, "lb_icon1");
            rowPanel.AddView(rowIcon.getObject(), Common.PerXToCurrent(62.0F, ba) - Common.DipToCurrent(25),
                    Common.DipToCurrent(12), Common.DipToCurrent(25), Common.DipToCurrent(25));
            rowIcon.setBitmap(Common.LoadBitmap(File.getDirAssets(), BA.ObjectToString(micons.Get(i))).getObject());
            rowIcon.setGravity(119);
            place += Common.DipToCurrent(60);
        }
        // Items are added once the popup exists; their ids 1 and 2 are what _popup1_itemclicked
        // tests.
        _popupmenu.AddMenuItem(1, BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba, 12)),
                (Drawable) Common.Null);
        _popupmenu.AddMenuItem(2, BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba, 13)),
                (Drawable) Common.Null);
        // Inner height is the final place plus 10dip: 195 + 10 = 205dip for the three rows.
        sv_menu_nav.getPanel().setHeight(place + Common.DipToCurrent(10));
        PanelWrapper group1 = new PanelWrapper();
        group1.Initialize(ba, "");
        // A 2dip full-height strip on the drawer's left edge, which faces the content when the
        // drawer opens from the right.
        panel_menu_nav.AddView(group1.getObject(), 0, 0, Common.DipToCurrent(2), Common.PerYToCurrent(100.0F, ba));
        func._color_border(ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) group1.getObject()), -11756933, 0);
        LabelWrapper lab = new LabelWrapper();
        lab.Initialize(ba, "lb_icon");
        panel_menu_nav.AddView(lab.getObject(), Common.PerXToCurrent(3.0F, ba),
                Common.PerYToCurrent(100.0F, ba) - Common.DipToCurrent(60), Common.PerXToCurrent(64.0F, ba),
                Common.DipToCurrent(50));
        String versionTitle = func._getlocalizedmapvalue(ba, 14);
        String versionWord = func._getlocalizedmapvalue(ba, 15);
        // The version line is two localized words followed by the app's version name.
        lab.setText(BA.ObjectToCharSequence(versionTitle + " " + versionWord + " " + B4AApplication.getVersionName()));
        lab.setTextSize(12.0F);
        lab.setTextColor(-16777216);
        lab.setGravity(Bit.Or(16, 17));
        lab.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
        return "";
    }

    /**
     * Forwards navigation to actmatni's startAct unless the "lan2FaEn" preference (default "1")
     * restricts targets. With "3" only actquran, actbook and menu pass; with "2" actdoaa also
     * passes; any other value lets every target through. Blocked targets are dropped silently, so
     * with "3" the lb_sav, lb_sabt, lb_sabt3 and lb_sabt4 buttons show no effect.
     */
    public String _startact(Object _activ) throws Exception {
        String fa_en = func._getpreferencestring(ba, "lan2FaEn", BA.NumberToString(1));
        if (fa_en.equals(BA.NumberToString(3))) {
            if (_activ.equals(actquran.getObject()) || _activ.equals(actbook.getObject()) || _activ.equals(menu.getObject())) {
                Common.CallSubNew2(ba, actmatni.getObject(), "startAct", _activ);
            }
        } else if (fa_en.equals(BA.NumberToString(2))) {
            if (_activ.equals(actquran.getObject()) || _activ.equals(actbook.getObject()) || _activ.equals(menu.getObject())
                    || _activ.equals(actdoaa.getObject())) {
                Common.CallSubNew2(ba, actmatni.getObject(), "startAct", _activ);
            }
        } else {
            Common.CallSubNew2(ba, actmatni.getObject(), "startAct", _activ);
        }
        return "";
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        if (BA.fastSubCompare(sub, "STARTACT")) {
            return _startact(args[0]);
        }
        return BA.SubDelegator.SubNotFound;
    }

    public void _onCreate() {
        if (Build.VERSION.SDK_INT >= 18) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
            builder.detectFileUriExposure();
        }
    }

    public String _pan_nav_touch(int _action, float _x, float _y) throws Exception {
        return "";
    }

    /**
     * Runs _oncreateview as a state machine so it can pause at Common.Sleep and continue later on
     * the same object. State 0 stores the host panel, 1 checks the database, 3 opens it, 4 shows a
     * loading label and sleeps, and 5 builds the menu; -1 ends the machine.
     */
    public static class ResumableSub_onCreateView extends BA.ResumableSub {
        /**
         * Loading label, kept in a field so that state 5 can hide it after the pause.
         */
        LabelWrapper _l2n = null;
        fragmenulistmatn parent;
        PanelWrapper _parent;

        public ResumableSub_onCreateView(fragmenulistmatn parent, PanelWrapper _panel) {
            this.parent = parent;
            _parent = _panel;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            // Each case sets the next state before doing its work; break loops back into the
            // switch, while return leaves until the framework calls resume again.
            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        this.state = 1;
                        parent._downloadinitialized = true;
                        // The host panel replaces _mainpanel here, before any build step uses it.
                        parent._mainpanel = _parent;
                        parent._mainpanel.setColor(-262657);
                        break;

                    case 1:
                        this.state = 4;
                        // The database is opened only once per object; a later run reuses the open
                        // connection.
                        if (!parent._db.IsInitialized()) {
                            this.state = 3;
                        }
                        break;

                    case 3:
                        this.state = 4;
                        // Opens fav.db in the app's internal directory and creates the file if it
                        // does not exist (third argument true).
                        parent._db.Initialize(File.getDirInternal(), "fav.db", true);
                        break;

                    case 4:
                        this.state = -1;
                        // Loading label shown while the menu layout is built
                        _l2n = new LabelWrapper();
                        _l2n.Initialize(ba, "");
                        parent._mainpanel.AddView(_l2n.getObject(), 0,
                                Common.PerYToCurrent(50.0F, ba) - Common.DipToCurrent(30),
                                Common.PerXToCurrent(100.0F, ba), Common.DipToCurrent(60));
                        _l2n.setTypeface(TypefaceWrapper.CreateNew(
                                TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)), 1));
                        _l2n.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba, 54)));
                        _l2n.setGravity(Bit.Or(17, 16));
                        _l2n.setTextColor(-16777216);
                        _l2n.setTextSize(14.0F);
                        _l2n.setVisible(true);
                        // Sleep returns control to the message loop so the loading label can be
                        // drawn before the long build; after 5 ms, resume is called again in state
                        // 5.
                        Common.Sleep(ba, this, 5);
                        this.state = 5;
                        return;

                    case 5:
                        this.state = -1;
                        parent._buildmenulayout();
                        // The loading label is only hidden, not removed, once the menu has been
                        // built.
                        _l2n.setVisible(false);
                        break;
                }
            }
        }
    }
}
