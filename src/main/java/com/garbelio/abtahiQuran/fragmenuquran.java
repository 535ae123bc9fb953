/*
 * Builds and runs the Quran section's home screen inside a panel handed to onCreateView. The
 * screen has a right-side navigation drawer with a scrolling menu, a scrolling content area loaded
 * from the menuQuranLayout layout, a reading-progress arc and a hand-built bottom bar.
 * onCreateView starts a resumable sub that shows a loading label, sleeps briefly, calls
 * buildLayout, then opens fav.db and writes defaults for three preferences. buildLayout reads the
 * last-read verse id from preferences, looks it up in quranmatn.db and fills labels with the sura,
 * verse, juz and hizb. Most click handlers store a preference and then ask the actquran activity,
 * through CallSubNew or CallSubNew2, to finish, switch fragments or start another activity, and
 * _startact filters those activities by the lan2FaEn preference. _initialize must run before
 * anything else, because it creates ba and the global fields that every other method uses.
 */
package com.garbelio.abtahiQuran;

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

import de.amberhome.navdrawer.NavigationDrawer;
import de.amberhome.objects.appcompat.ACMenuItemWrapper;
import de.amberhome.objects.appcompat.ACPopupMenuWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

public class fragmenuquran extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Map from sub names to reflected methods. It is static, so the first instance's
     * innerInitialize loads it and every later instance reuses it when creating its own BA.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * Creates this instance's BA only on the first call, then assigns the globals by running
     * _class_globals. In shell mode it runs through reflection; otherwise it runs through a raised
     * class_globals event. A second call keeps the existing BA but still replaces every field that
     * _class_globals assigns.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new anywheresoftware.b4a.BA(_ba, this, htSubs, "com.garbelio.abtahiQuran.fragmenuquran");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", com.garbelio.abtahiQuran.fragmenuquran.class).invoke(this, new Object[] {null});
        }
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

    public Common __c = null;
	/**
	 * Panel passed to onCreateView. The navigation drawer is initialized into it, so it must be
	 * assigned before buildLayout runs.
	 */
	public PanelWrapper rootPanel;
	/**
	 * Favorites database. The onCreateView resumable steps open it from the internal folder as
	 * fav.db, and _panneshan_click queries it.
	 */
	public anywheresoftware.b4a.sql.SQL favDb;
	/**
	 * Last favorites result set. It is kept so the next _panneshan_click can close it before
	 * running a new query.
	 */
	public anywheresoftware.b4a.sql.SQL.ResultSetWrapper favResult;
	public anywheresoftware.b4a.objects.LabelWrapper _lab_back;
	public anywheresoftware.b4a.objects.LabelWrapper _lab_menu;
	public anywheresoftware.b4a.objects.LabelWrapper _label5;
	public anywheresoftware.b4a.objects.LabelWrapper _label19;
	public anywheresoftware.b4a.objects.LabelWrapper _label18;
	public anywheresoftware.b4a.objects.LabelWrapper _label15;
	public anywheresoftware.b4a.objects.LabelWrapper _label13;
	public anywheresoftware.b4a.objects.LabelWrapper _label12;
	public anywheresoftware.b4a.objects.LabelWrapper _label10;
	public anywheresoftware.b4a.objects.LabelWrapper _label9;
	public anywheresoftware.b4a.objects.LabelWrapper _label1;
	public anywheresoftware.b4a.objects.LabelWrapper _label2;
	/**
	 * Arc showing reading progress. buildLayout makes its own texts tiny and transparent, so only
	 * _labcpm1 shows the percentage.
	 */
	public circleprogressmasterwrapper.arcProgressMasterWrapper _cpm1;
	public anywheresoftware.b4a.objects.PanelWrapper _panlast;
	public anywheresoftware.b4a.objects.PanelWrapper _panfehrest;
	public anywheresoftware.b4a.objects.PanelWrapper _panneshan;
	public anywheresoftware.b4a.objects.PanelWrapper _pandownload;
	public anywheresoftware.b4a.objects.PanelWrapper _pansearch;
	public anywheresoftware.b4a.objects.PanelWrapper _panbardasht;
	/**
	 * Drawer that opens from the right. Its navigation panel holds the menu built by _slide_menu,
	 * and its content panel holds the main screen.
	 */
	public de.amberhome.navdrawer.NavigationDrawer navDrawer;
	public anywheresoftware.b4a.objects.ImageViewWrapper _imageview1;
	public anywheresoftware.b4a.objects.LabelWrapper _l_asas;
	public anywheresoftware.b4a.objects.LabelWrapper _label3;
	public anywheresoftware.b4a.objects.LabelWrapper _label4;
	public anywheresoftware.b4a.objects.LabelWrapper _labcpm1;
	/**
	 * Popup with two share items. _slide_menu anchors it to the second drawer item, and a click on
	 * the drawer item with tag 1 shows it.
	 */
	public de.amberhome.objects.appcompat.ACPopupMenuWrapper popupMenu;
	public anywheresoftware.b4a.objects.LabelWrapper _label7;
	public anywheresoftware.b4a.objects.LabelWrapper _label8;
	public anywheresoftware.b4a.objects.LabelWrapper _label16;
	/**
	 * Set true when onCreateView starts, and set false again whenever _class_globals runs.
	 */
	public boolean _viewreadyc = false;
	public b4a.example.dateutils _dateutils = null;
	public com.garbelio.abtahiQuran.MainActivity _main;
	public com.garbelio.abtahiQuran.menu _menu;
	public com.garbelio.abtahiQuran.support _support;
	public com.garbelio.abtahiQuran.starter _starter;
	public com.garbelio.abtahiQuran.actahkam _actahkam;
	public com.garbelio.abtahiQuran.actbialogy _actbialogy;
	public com.garbelio.abtahiQuran.actbook _actbook;
	public com.garbelio.abtahiQuran.actdayspeech _actdayspeech;
	public com.garbelio.abtahiQuran.actdoaa _doaaactivity;
	public com.garbelio.abtahiQuran.actfilm _actfilm;
	public com.garbelio.abtahiQuran.actguide _actguide;
	public com.garbelio.abtahiQuran.actmatni _actmatni;
	public com.garbelio.abtahiQuran.actnotific _actnotific;
	public com.garbelio.abtahiQuran.actquran _actquran;
	public com.garbelio.abtahiQuran.actsearch _actsearch;
	public com.garbelio.abtahiQuran.actsetting _actsetting;
	public com.garbelio.abtahiQuran.actspeech _actspeech;
	public com.garbelio.abtahiQuran.firebasemessaging _firebasemessaging;
	public com.garbelio.abtahiQuran.func _func;
	public com.garbelio.abtahiQuran.myservice _myservice;
	public com.garbelio.abtahiQuran.playserviceahkam _playserviceahkam;
	public com.garbelio.abtahiQuran.playservicebio _playservicebio;
	public com.garbelio.abtahiQuran.playservicebook _playservicebook;
	public com.garbelio.abtahiQuran.playservicedoaa _playservicedoaa;
	public com.garbelio.abtahiQuran.playserviceds _playserviceds;
	public com.garbelio.abtahiQuran.playservicematn _playservicematn;
	public com.garbelio.abtahiQuran.playservicequran _playservicequran;
	public com.garbelio.abtahiQuran.playservicequs _playservicequs;
	public com.garbelio.abtahiQuran.playservicespeech _playservicespeech;
	public com.garbelio.abtahiQuran.playsrds _playsrds;
	public com.garbelio.abtahiQuran.urls _urls;
	public com.garbelio.abtahiQuran.xuiviewsutils _xuiviewsutils;

    /**
     * Builds the whole main screen, and the order of its steps matters. The drawer is initialized
     * before _slide_menu adds views to its navigation panel. The layout is loaded before any of
     * its views are read or resized. The bottom bar is added last so it draws over the scroll
     * view. The verse lookup reads preferences and quranmatn.db, so a missing row or a non-numeric
     * stored id makes the method throw before the labels are filled.
     */
    public String buildLayout() throws Exception {
        ScrollViewWrapper _scrollview = new ScrollViewWrapper();
        // Uses event prefix "ah" and rootPanel as the parent, with the drawer 70% of the screen
        // width wide on the right side. For example, a 400 px wide screen gives a 280 px drawer.
        navDrawer.Initialize2(ba, "ah", rootPanel, Common.PerXToCurrent(70.0F, ba), navDrawer.GRAVITY_RIGHT);
        navDrawer.getNavigationPanel().setColor(-394759);
        // Triples the width of the right edge strip from which a swipe can pull the drawer open.
        navDrawer.SetEdgeSize(navDrawer.GRAVITY_RIGHT, navDrawer.GetEdgeSize(navDrawer.GRAVITY_RIGHT) * 3);
        _slide_menu();
        PanelWrapper _contentpanel = new PanelWrapper();
        _contentpanel.Initialize(ba, "");
        // The content panel fills the drawer's whole content area, and every other main-screen
        // view is added to it.
        navDrawer.getContentPanel().AddView(_contentpanel.getObject(), 0, 0, Common.PerXToCurrent(100.0F, ba), Common.PerYToCurrent(100.0F, ba));
        // The inner panel starts 1000dip tall. Its height is corrected once the layout has been
        // loaded.
        _scrollview.Initialize(ba, Common.DipToCurrent(1000));
        // The scroll view leaves the bottom 50dip free. That is the same strip where _addbottombar
        // places its bar, at 100%y minus 50dip.
        _contentpanel.AddView(_scrollview.getObject(), 0, 0, Common.PerXToCurrent(100.0F, ba),
                Common.PerYToCurrent(100.0F, ba) - Common.DipToCurrent(50));
        // hide the scroll bar and disable the over-scroll glow
        Reflection _reflection = new Reflection();
        _reflection.Target = _scrollview.getObject();
        _reflection.RunMethod2("setVerticalScrollBarEnabled", BA.ObjectToString(false), "java.lang.boolean");
        _reflection.RunMethod2("setOverScrollMode", BA.NumberToString(2), "java.lang.int");
        _scrollview.getPanel().LoadLayout("menuQuranLayout", ba);
        // Cuts the inner panel to the bottom of _panbardasht plus 45dip, so scrolling stops just
        // below that panel. This needs the layout loaded first, because _panbardasht's position
        // comes from it.
        _scrollview.getPanel().setHeight(_panbardasht.getTop() + _panbardasht.getHeight() + Common.DipToCurrent(45));
        _panbardasht.setVisible(true);
        String _textqjh = func._getpreferenceornegative(ba, "textQJH");
        _l_asas.setVisible(true);
        // Picks the text by the textQJH preference. The first Arabic word gives localized text
        // 238, the second gives 239, and any other stored value gives 240.
        if (_textqjh.equals("\u062c\u0632\u0621")) {
            _l_asas.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba, 238)));
        } else if (_textqjh.equals("\u062d\u0632\u0628")) {
            _l_asas.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba, 239)));
        } else {
            _l_asas.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba, 240)));
        }
        // Fits the text to the label starting from size 14. It uses the same font source as every
        // other label here.
        func._fittextsize(ba, _l_asas, 14);
        _l_asas.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
        // The menu and back labels get the same two colors and radius 16.
        func._settwocolorbuttonbackground(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lab_menu.getObject()), 864015281, -2008245637, 16.0F);
        func._settwocolorbuttonbackground(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lab_back.getObject()), 864015281, -2008245637, 16.0F);
        GradientDrawable _g1 = new GradientDrawable();
        // g1 is a five-stop left-to-right gradient with corner radius 25. g2 repeats g1's first
        // stop five times, so it is a flat fill of that color with the same corners. Both go to
        // _setstatebackground as the two state drawables of _panlast.
        _g1.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class, "LEFT_RIGHT"),
                new int[]{-11756933, -11099773, -10442869, -9851245, -9194085});
        _g1.setCornerRadius(25.0F);
        GradientDrawable _g2 = new GradientDrawable();
        _g2.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class, "LEFT_RIGHT"),
                new int[]{-11756933, -11756933, -11756933, -11756933, -11756933});
        _g2.setCornerRadius(25.0F);
        func._setstatebackground(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _panlast.getObject()), _g1, _g2);
        // The other five menu panels get the shared ripple effect instead of the gradient pair.
        func._setripple_app(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _panfehrest.getObject()));
        func._setripple_app(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _panneshan.getObject()));
        func._setripple_app(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _pandownload.getObject()));
        func._setripple_app(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _pansearch.getObject()));
        func._setripple_app(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _panbardasht.getObject()));
        // All four bounds are percentages of screen width, including top and height, so the
        // picture keeps its proportions whatever the screen height.
        _imageview1.setLeft(Common.PerXToCurrent(52.0F, ba));
        _imageview1.setTop(Common.PerXToCurrent(6.0F, ba));
        _imageview1.setWidth(Common.PerXToCurrent(29.0F, ba));
        _imageview1.setHeight(Common.PerXToCurrent(20.0F, ba));
        _imageview1.setBitmap(Common.LoadBitmap(File.getDirAssets(), "pquran1.png").getObject());
        // Last-read verse id. A stored "-1" is replaced by 1, so the progress and the lookup below
        // always get a positive id in that case.
        String _ahkam = func._getpreferenceornegative(ba, "lastJHA");
        if (_ahkam.equals(BA.NumberToString(-1))) {
            _ahkam = BA.NumberToString(1);
        }
        // reading progress in percent of all 6348 verses
        double _ilty = Common.Round(Double.parseDouble(_ahkam) / 6348.0 * 100.0);
        // The arc's bottom text, main text and suffix are emptied or shrunk to size 1, and its
        // text color is 0 (transparent), which hides them. The finished stroke is -256 drawn over
        // a -7829368 track, with the maximum 100 matching the percentage.
        _cpm1.setBottomText("");
        _cpm1.setBottomTextSize(1.0F);
        _cpm1.setTextColor(0);
        _cpm1.setUnfinishedStrokeColor(-7829368);
        _cpm1.setFinishedStrokeColor(-256);
        _cpm1.setProgress((int) _ilty);
        _cpm1.setStrokeWidth(10.0F);
        _cpm1.setMax(100);
        _cpm1.setTextSize(1.0F);
        _cpm1.setSuffixText("");
        _cpm1.setSuffixTextSize(1.0F);
        // Shows the same rounded value as the arc, followed by a percent sign.
        _labcpm1.setText(BA.ObjectToCharSequence(BA.NumberToString(_ilty) + "%"));
        func._fittextsize(ba, _labcpm1, 20);
        _labcpm1.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
        SQL _conn = new SQL();
        new SQL.ResultSetWrapper();
        // A freshly created SQL object is not initialized, so this branch opens quranmatn.db from
        // the internal folder with the create flag set.
        if (!_conn.IsInitialized()) {
            _conn.Initialize(File.getDirInternal(), "quranmatn.db", true);
        }
        // Looks up the row whose id is the last-read id. The id is bound as a query parameter, not
        // concatenated into the SQL.
        SQL.ResultSetWrapper _m_rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                _conn.ExecQuery2("SELECT aya,hizb,juz,sura FROM arabic_text where id= ?", new String[]{_ahkam}));
        String _sura = "";
        String _aya = "";
        String _juz = "";
        String _hizb = "";
        // Each row overwrites all four strings, so if several rows match, the last one wins. If
        // none match, the strings stay empty and Double.parseDouble on _sura throws during the
        // surah-name lookup below.
        while (_m_rs.NextRow()) {
            _aya = BA.NumberToString(_m_rs.GetInt("aya"));
            _hizb = BA.NumberToString(_m_rs.GetInt("hizb"));
            _juz = BA.NumberToString(_m_rs.GetInt("juz"));
            _sura = BA.NumberToString(_m_rs.GetInt("sura"));
        }
        // The result set and connection are closed right after reading, so no handle to
        // quranmatn.db outlives this method.
        _m_rs.Close();
        _conn.Close();
        // The sura number is parsed as a double and truncated to int before the name lookup.
        String _strsura = func._getsurahname(ba, (int) Double.parseDouble(_sura));
        // Every caption comes from the localized map by numeric key, so changing a key changes
        // which text a label shows.
        _label1.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba, 37)));
        _label2.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba, 65)));
        _label5.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba, 70)));
        _label19.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba, 71)));
        _label18.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba, 126)));
        _label15.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba, 73)));
        _label13.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba, 74)));
        _label12.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba, 75)));
        _label10.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba, 76)));
        _label9.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba, 77)));
        _label7.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba, 72)));
        // The digits of 114 are localized first, then localized text 84 is appended after the
        // space.
        _label8.setText(BA.ObjectToCharSequence(func._localizedigits(ba, "114 ") + func._getlocalizedmapvalue(ba, 84)));
        _label16.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba, 85)));
        _label5.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
        _label19.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
        _label13.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
        _label10.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
        _label8.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
        _label16.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
        // Style 1 in CreateNew is bold, so these eight labels use a bold version of the selected
        // font and the others use the plain one.
        _label9.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)), 1));
        _label12.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)), 1));
        _label15.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)), 1));
        _label18.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)), 1));
        _label7.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)), 1));
        _label3.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)), 1));
        _label2.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)), 1));
        _label1.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)), 1));
        // Hides four labels. The four below are moved to a top of 5.5% of screen width and aligned
        // right and vertically centered (gravity 16 | 5).
        _label10.setVisible(false);
        _label13.setVisible(false);
        _label16.setVisible(false);
        _label19.setVisible(false);
        _label9.setTop(Common.PerXToCurrent(5.5F, ba));
        _label12.setTop(Common.PerXToCurrent(5.5F, ba));
        _label15.setTop(Common.PerXToCurrent(5.5F, ba));
        _label18.setTop(Common.PerXToCurrent(5.5F, ba));
        _label9.setGravity(Bit.Or(16, 5));
        _label12.setGravity(Bit.Or(16, 5));
        _label15.setGravity(Bit.Or(16, 5));
        _label18.setGravity(Bit.Or(16, 5));
        // Builds text 210, the sura name, text 211, a separator character and the aya number. The
        // next line builds the same pattern from texts 241 and 242 with the juz and hizb.
        _label3.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba, 210) + " " + _strsura + " " + func._getlocalizedmapvalue(ba, 211) + "\u060c " + _aya));
        _label4.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba, 241) + " " + _juz + " " + func._getlocalizedmapvalue(ba, 242) + "\u060c " + _hizb));
        _label3.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
        _label4.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
        // Added last so the bar and its raised home button draw on top of the scroll view.
        _addbottombar(_contentpanel);
        return "";
    }
     
    /**
     * Body of onCreateView as a state machine, where each resume call runs the switch from the
     * saved state. The first run, state 0, ends at Sleep(5) with the next state set to 14. When
     * the sleep ends, state 14 builds the layout and hides the loading label. States 1 to 12 then
     * open favDb if needed and write defaults for three preferences, and state 13 sets -1 so the
     * next pass returns.
     */
    public static class ResumableSub_onCreateView extends BA.ResumableSub {
		public ResumableSub_onCreateView(com.garbelio.abtahiQuran.fragmenuquran parent,anywheresoftware.b4a.objects.PanelWrapper _parent) {
			this.parent = parent;
			this._parent = _parent;
		}
		/**
		 * The fragment whose fields are set. _parent is the panel passed in, and _l2n is kept
		 * between resumes so state 14 can hide it.
		 */
		com.garbelio.abtahiQuran.fragmenuquran parent;
		anywheresoftware.b4a.objects.PanelWrapper _parent;
		anywheresoftware.b4a.objects.LabelWrapper _l2n = null;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

			// A break only leaves the switch. The loop then runs the next state at once, so
			// several states can run in one resume until a case returns.
			while (true) {
				switch (state) {
					case -1:
						return;
					case 0:
						state = 1;
						// rootPanel has to be assigned here, before state 14 calls buildLayout,
						// because the drawer is initialized into it.
						parent._viewreadyc = true;
						parent.rootPanel = _parent;
						parent.rootPanel.setColor(-262657);
						// loading label shown until the layout is built
						_l2n = new anywheresoftware.b4a.objects.LabelWrapper();
						_l2n.Initialize(ba,"");
						// The label is full width and 60dip tall. Its top is at 50%y minus 30dip,
						// so it sits centered on the vertical middle of the screen.
						_parent.AddView((android.view.View)(_l2n.getObject()),0,Common.PerYToCurrent(50.0F,ba)-Common.DipToCurrent(30),Common.PerXToCurrent(100.0F,ba),Common.DipToCurrent(60));
						_l2n.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)),1));
						_l2n.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,54)));
						// Gravity 17 | 16 centers the text both ways.
						_l2n.setGravity(Bit.Or(17,16));
						_l2n.setTextColor(-16777216);
						_l2n.setTextSize(14.0F);
						_l2n.setVisible(true);
						// The sub resumes at state 14 once the sleep ends, which lets the loading
						// label be drawn before the heavier layout work. The state 1 set above is
						// overwritten by the next line.
						Common.Sleep(ba,this,5);
						state = 14;
						return;

					case 1:
						state = 4;
						// Opens favDb only when it is not already initialized, so a repeat
						// onCreateView on the same globals reuses the open handle.
						if (!parent.favDb.IsInitialized()) { 
							this.state = 3;
						}if (true) break;

					case 3:
						this.state = 4;
						parent.favDb.Initialize(File.getDirInternal(),"fav.db",true);
						if (true) break;

					case 4:
						this.state = 7;
						// Each of the next three check-and-set pairs writes a default only when
						// the preference reads "-1". what_ghari_sot becomes "3", what_ghari_tar
						// becomes "2" and int_type becomes "0", and values already stored are left
						// alone.
						if ((func._getpreferenceornegative(ba,"what_ghari_sot").equals("-1"))) { 
							this.state = 6;
						}if (true) break;

					case 6:
						this.state = 7;
						func._setpreferencestring(ba,"what_ghari_sot","3");
						if (true) break;

					case 7:
						this.state = 10;
						if ((func._getpreferenceornegative(ba,"what_ghari_tar").equals("-1"))) { 
							this.state = 9;
						}if (true) break;

					case 9:
						this.state = 10;
						func._setpreferencestring(ba,"what_ghari_tar","2");
						if (true) break;

					case 10:
						this.state = 13;
						if ((func._getpreferenceornegative(ba,"int_type").equals("-1"))) { 
							this.state = 12;
						}if (true) break;

					case 12:
						this.state = 13;
						func._setpreferencestring(ba,"int_type",BA.NumberToString(0));
						if (true) break;

					case 13:
						// State -1 makes the next loop pass hit case -1 and return, which ends the
						// sub.
						this.state = -1;
						if (true) break;

					case 14:
						this.state = 1;
						// The layout is built only after the sleep, and then the loading label is
						// hidden. The database and preference steps follow in the same resume.
						parent.buildLayout();
						_l2n.setVisible(false);
						if (true) break;
				}
			}
		}
	}
/**
 * Called from innerInitialize. It gives every view, database and menu field a new wrapper that is
 * not yet initialized.
 */
public String _class_globals() throws Exception{
rootPanel = new anywheresoftware.b4a.objects.PanelWrapper();
favDb = new anywheresoftware.b4a.sql.SQL();
favResult = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
_lab_back = new anywheresoftware.b4a.objects.LabelWrapper();
_lab_menu = new anywheresoftware.b4a.objects.LabelWrapper();
_label5 = new anywheresoftware.b4a.objects.LabelWrapper();
_label19 = new anywheresoftware.b4a.objects.LabelWrapper();
_label18 = new anywheresoftware.b4a.objects.LabelWrapper();
_label15 = new anywheresoftware.b4a.objects.LabelWrapper();
_label13 = new anywheresoftware.b4a.objects.LabelWrapper();
_label12 = new anywheresoftware.b4a.objects.LabelWrapper();
_label10 = new anywheresoftware.b4a.objects.LabelWrapper();
_label9 = new anywheresoftware.b4a.objects.LabelWrapper();
_label1 = new anywheresoftware.b4a.objects.LabelWrapper();
_label2 = new anywheresoftware.b4a.objects.LabelWrapper();
_cpm1 = new circleprogressmasterwrapper.arcProgressMasterWrapper();
_panlast = new anywheresoftware.b4a.objects.PanelWrapper();
_panfehrest = new anywheresoftware.b4a.objects.PanelWrapper();
_panneshan = new anywheresoftware.b4a.objects.PanelWrapper();
_pandownload = new anywheresoftware.b4a.objects.PanelWrapper();
_pansearch = new anywheresoftware.b4a.objects.PanelWrapper();
_panbardasht = new anywheresoftware.b4a.objects.PanelWrapper();
navDrawer = new de.amberhome.navdrawer.NavigationDrawer();
_imageview1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_l_asas = new anywheresoftware.b4a.objects.LabelWrapper();
_label3 = new anywheresoftware.b4a.objects.LabelWrapper();
_label4 = new anywheresoftware.b4a.objects.LabelWrapper();
_labcpm1 = new anywheresoftware.b4a.objects.LabelWrapper();
popupMenu = new de.amberhome.objects.appcompat.ACPopupMenuWrapper();
_label7 = new anywheresoftware.b4a.objects.LabelWrapper();
_label8 = new anywheresoftware.b4a.objects.LabelWrapper();
_label16 = new anywheresoftware.b4a.objects.LabelWrapper();
_viewreadyc = false;
return "";
}
/**
 * Back handling shared by the back label and the back key. If the drawer is open on gravity 5
 * (Android's Gravity.RIGHT, the side it was set up on), it is closed. Otherwise actquran is asked
 * to run finishAct.
 */
public String closeDrawerOrFinish() throws Exception{
if (navDrawer.IsDrawerOpen2(5)) {
navDrawer.CloseDrawer2(5);
 }else {
Common.CallSubNew(ba,actquran.getObject(),"finishAct");
 };
return "";
}
/**
 * Public entry point. It must be called before _oncreateview, because it creates ba and all the
 * globals.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
public String  _lab_back_click() throws Exception{
closeDrawerOrFinish();
return "";
}
/**
 * Opens the drawer on the same right side it was initialized with.
 */
public String  _lab_menu_click() throws Exception{
navDrawer.OpenDrawer2(navDrawer.GRAVITY_RIGHT);
return "";
}
/**
 * _addbottombar creates buttons with the event names lb_ghor, lb_profile, lb_sabt, lb_sabt3,
 * lb_sabt4 and lb_sav. Their clicks reach these handlers, and each one passes a target activity to
 * _startact.
 */
public String  _lb_ghor_click() throws Exception{
_startact((Object)(actbook.getObject()));
return "";
}
public String  _lb_profile_click() throws Exception{
_startact((Object)(menu.getObject()));
return "";
}
public String  _lb_sabt_click() throws Exception{
_startact((Object)(actdoaa.getObject()));
return "";
}
/**
 * _selectedindex is written before _startact runs. It therefore stays set even when _startact's
 * language filter does not start actmatni.
 */
public String  _lb_sabt3_click() throws Exception{
menu._selectedindex = 2;
_startact((Object)(actmatni.getObject()));
return "";
}
public String  _lb_sabt4_click() throws Exception{
menu._selectedindex = 1;
_startact((Object)(actmatni.getObject()));
return "";
}
public String  _lb_sav_click() throws Exception{
_startact((Object)(actspeech.getObject()));
return "";
}
/**
 * Drawer items are the panels created in _slide_menu with event name morepnl, each tagged with its
 * list index 0 to 4. The tag read from the sender selects the action, and any other tag is only
 * logged.
 */
public String  _morepnl_click() throws Exception{
new PanelWrapper();
int _tag = (int) BA.ObjectToNumber(((PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),(ViewGroup) Common.Sender(ba))).getTag());
Common.LogImpl("6164691974",BA.NumberToString(_tag),0);
switch (_tag) {
case 0: {
// Tag 0 finishes through actquran and tag 1 shows the share popup. Tags 2, 3 and 4 ask actquran to
// switch fragments with lists built from codes 12, 14 and 4. Tag 4 first stores "quran1" under the
// setting preference.
Common.CallSubNew(ba,actquran.getObject(),"finishAct");
 break; }
case 1: {
popupMenu.Show();
 break; }
case 2: {
Common.CallSubNew2(ba,actquran.getObject(),"show_hide_frag",func._buildlist(ba,12,this,""));
 break; }
case 3: {
Common.CallSubNew2(ba,actquran.getObject(),"show_hide_frag",func._buildlist(ba,14,this,""));
 break; }
case 4: {
func._setpreferencestring(ba,"setting","quran1");
Common.CallSubNew2(ba,actquran.getObject(),"show_hide_frag",func._buildlist(ba,4,this,""));
 break; }
}
;
return "";
}
/**
 * Adds a rounded bar with three buttons on each side and a round home button over its middle. Each
 * side spans 50%x minus 37dip and is split into three buttons of equal integer width. For example,
 * at density 1 on a 360dip screen, rightstart is 217, sidewidth is 143 and buttonwidth is 47. The
 * left buttons start at 0, 47 and 94, the right ones at 217, 264 and 311, and the 75dip home
 * button covers 143 to 218.
 */
public String  _addbottombar(PanelWrapper _container) throws Exception{
PanelWrapper _navpanel = new PanelWrapper();
PanelWrapper _homebutton = new PanelWrapper();
LabelWrapper _speechicon = new LabelWrapper();
LabelWrapper _profileicon = new LabelWrapper();
_navpanel.Initialize(ba,"pan_nav");
// The bar is 80dip tall but starts 50dip above the container's bottom, so its lower 30dip lie past
// the container's edge.
_container.AddView(_navpanel.getObject(),0,Common.PerYToCurrent(100.0F,ba)-Common.DipToCurrent(50),Common.PerXToCurrent(100.0F,ba),Common.DipToCurrent(80));
func._color_border1(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _navpanel.getObject()),-1,Common.DipToCurrent(35),Common.DipToCurrent(1),-1429759145);
// three buttons on each side of the round home button in the middle
int _rightstart = Common.PerXToCurrent(50.0F,ba)+Common.DipToCurrent(37);
double _sidewidth = Common.PerXToCurrent(50.0F,ba)-Common.DipToCurrent(37);
int _buttonwidth = (int) (_sidewidth/3.0);
PanelWrapper _profilebutton = new PanelWrapper();
_profilebutton.Initialize(ba,"lb_profile");
_navpanel.AddView(_profilebutton.getObject(),0,0,_buttonwidth,Common.DipToCurrent(60));
_profileicon.Initialize(ba,"");
// Half the button width. Since all six buttons share that width, each icon is placed left of this
// point by about half its own width; for example, the 17dip profile icon sits at center minus
// 8dip.
double _center = _buttonwidth/2.0;
_profilebutton.AddView(_profileicon.getObject(),(int) (_center-Common.DipToCurrent(8)),Common.DipToCurrent(20),Common.DipToCurrent(17),Common.DipToCurrent(20));
BitmapDrawable _profiledrawable = new BitmapDrawable();
_profiledrawable.Initialize(Common.LoadBitmap(File.getDirAssets(),"mn5.png").getObject());
// Gravity 119 stretches the bitmap over the whole icon label. The same value is used for every
// icon here.
_profiledrawable.setGravity(119);
_profileicon.setBackground(_profiledrawable.getObject());
PanelWrapper _sabt3button = new PanelWrapper();
_sabt3button.Initialize(ba,"lb_sabt3");
_navpanel.AddView(_sabt3button.getObject(),_buttonwidth,0,_buttonwidth,Common.DipToCurrent(60));
LabelWrapper _sabt3icon = new LabelWrapper();
_sabt3icon.Initialize(ba,"");
_sabt3button.AddView(_sabt3icon.getObject(),(int) (_center-Common.DipToCurrent(12)),Common.DipToCurrent(18),Common.DipToCurrent(24),Common.DipToCurrent(24));
BitmapDrawable _sabt3drawable = new BitmapDrawable();
_sabt3drawable.Initialize(Common.LoadBitmap(File.getDirAssets(),"mn8.png").getObject());
_sabt3drawable.setGravity(119);
_sabt3icon.setBackground(_sabt3drawable.getObject());
PanelWrapper _sabtbutton = new PanelWrapper();
_sabtbutton.Initialize(ba,"lb_sabt");
int _doublewidth = _buttonwidth*2;
_navpanel.AddView(_sabtbutton.getObject(),_doublewidth,0,_buttonwidth,Common.DipToCurrent(60));
LabelWrapper _sabticon = new LabelWrapper();
_sabticon.Initialize(ba,"");
_sabtbutton.AddView(_sabticon.getObject(),(int) (_center-Common.DipToCurrent(12)),Common.DipToCurrent(20),Common.DipToCurrent(24),Common.DipToCurrent(20));
BitmapDrawable _sabtdrawable = new BitmapDrawable();
_sabtdrawable.Initialize(Common.LoadBitmap(File.getDirAssets(),"mn4.png").getObject());
_sabtdrawable.setGravity(119);
_sabticon.setBackground(_sabtdrawable.getObject());
PanelWrapper _speechbutton = new PanelWrapper();
_speechbutton.Initialize(ba,"lb_sav");
_navpanel.AddView(_speechbutton.getObject(),_rightstart,0,_buttonwidth,Common.DipToCurrent(60));
_speechicon.Initialize(ba,"");
_speechbutton.AddView(_speechicon.getObject(),(int) (_center-Common.DipToCurrent(13)),Common.DipToCurrent(20),Common.DipToCurrent(27),Common.DipToCurrent(20));
BitmapDrawable _speechdrawable = new BitmapDrawable();
_speechdrawable.Initialize(Common.LoadBitmap(File.getDirAssets(),"mn2.png").getObject());
_speechdrawable.setGravity(119);
_speechicon.setBackground(_speechdrawable.getObject());
PanelWrapper _sabt4button = new PanelWrapper();
_sabt4button.Initialize(ba,"lb_sabt4");
_navpanel.AddView(_sabt4button.getObject(),_rightstart+_buttonwidth,0,_buttonwidth,Common.DipToCurrent(60));
LabelWrapper _sabt4icon = new LabelWrapper();
_sabt4icon.Initialize(ba,"");
_sabt4button.AddView(_sabt4icon.getObject(),(int) (_center-Common.DipToCurrent(10)),Common.DipToCurrent(20),Common.DipToCurrent(20),Common.DipToCurrent(20));
BitmapDrawable _sabt4drawable = new BitmapDrawable();
_sabt4drawable.Initialize(Common.LoadBitmap(File.getDirAssets(),"mn7.png").getObject());
_sabt4drawable.setGravity(119);
_sabt4icon.setBackground(_sabt4drawable.getObject());
PanelWrapper _ghorbutton = new PanelWrapper();
_ghorbutton.Initialize(ba,"lb_ghor");
_navpanel.AddView(_ghorbutton.getObject(),_rightstart+_doublewidth,0,_buttonwidth,Common.DipToCurrent(60));
LabelWrapper _ghoricon = new LabelWrapper();
_ghoricon.Initialize(ba,"");
_ghorbutton.AddView(_ghoricon.getObject(),(int) (_center-Common.DipToCurrent(8)),Common.DipToCurrent(20),Common.DipToCurrent(17),Common.DipToCurrent(20));
BitmapDrawable _ghordrawable = new BitmapDrawable();
_ghordrawable.Initialize(Common.LoadBitmap(File.getDirAssets(),"mn1.png").getObject());
_ghordrawable.setGravity(119);
_ghoricon.setBackground(_ghordrawable.getObject());
// The home button uses event name lb_bome_asli and is 75dip square. Its top is 80dip above the
// container's bottom, so it rises 30dip above the bar, and its 25dip icon sits centered at 25,25.
_homebutton.Initialize(ba,"lb_bome_asli");
_container.AddView(_homebutton.getObject(),Common.PerXToCurrent(50.0F,ba)-Common.DipToCurrent(37),Common.PerYToCurrent(100.0F,ba)-Common.DipToCurrent(80),Common.DipToCurrent(75),Common.DipToCurrent(75));
func._setcolorstatebackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _homebutton.getObject()),-11756933,-15244732,1000.0F,Common.DipToCurrent(7),-262657);
LabelWrapper _homeicon = new LabelWrapper();
_homeicon.Initialize(ba,"");
_homebutton.AddView(_homeicon.getObject(),Common.DipToCurrent(25),Common.DipToCurrent(25),Common.DipToCurrent(25),Common.DipToCurrent(25));
BitmapDrawable _homedrawable = new BitmapDrawable();
_homedrawable.Initialize(Common.LoadBitmap(File.getDirAssets(),"mn3.png").getObject());
_homedrawable.setGravity(119);
_homeicon.setBackground(_homedrawable.getObject());
// All six side buttons get a transparent first color, the same second color and radius 3.
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _ghorbutton.getObject()),0,-1427181842,3.0F);
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _speechbutton.getObject()),0,-1427181842,3.0F);
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _sabt3button.getObject()),0,-1427181842,3.0F);
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _profilebutton.getObject()),0,-1427181842,3.0F);
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _sabtbutton.getObject()),0,-1427181842,3.0F);
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _sabt4button.getObject()),0,-1427181842,3.0F);
return "";
}
/**
 * Runs the resumable sub until its first sleep, so the layout is not yet built when this method
 * returns.
 */
public void _oncreateview(PanelWrapper _parent) throws Exception{
new ResumableSub_onCreateView(this,_parent).resume(ba,null);
}
/**
 * Only the back key is handled. It goes through the same close-drawer-or-finish logic as the back
 * label.
 */
public String  _handlekeypress(int _keycode) throws Exception{
// 4 is KEYCODE_BACK
if (_keycode==4) { 
closeDrawerOrFinish();
 };
return "";
}
/**
 * Asks for the same fragment code, 14, as drawer item tag 3.
 */
public String  _panbardasht_click() throws Exception{
Common.CallSubNew2(ba,actquran.getObject(),"show_hide_frag",func._buildlist(ba,14,this,""));
return "";
}
/**
 * Stores 6 under sooreh_Last_Neshan and "dl" under dlPlay before asking actquran for the fragment
 * built from code 10.
 */
public String  _pandownload_click() throws Exception{
func._setpreferencestring(ba,"sooreh_Last_Neshan",BA.NumberToString(6));
func._setpreferencestring(ba,"dlPlay","dl");
Common.CallSubNew2(ba,actquran.getObject(),"show_hide_frag",func._buildlist(ba,10,this,""));
return "";
}
/**
 * Stores 1 under sooreh_Last_Neshan, then asks for the fragment built from code 2.
 */
public String  _panfehrest_click() throws Exception{
func._setpreferencestring(ba,"sooreh_Last_Neshan",BA.NumberToString(1));
Common.CallSubNew2(ba,actquran.getObject(),"show_hide_frag",func._buildlist(ba,2,this,""));
return "";
}
/**
 * Opens the fragment built from code 3, after storing 2 under sooreh_Last_Neshan, only when
 * lastSeen is not "-1". Otherwise it shows localized message 69.
 */
public String  _panlast_click() throws Exception{
if ((func._getpreferenceornegative(ba,"lastSeen").equals(BA.NumberToString(-1)))==false) { 
func._setpreferencestring(ba,"sooreh_Last_Neshan",BA.NumberToString(2));
Common.CallSubNew2(ba,actquran.getObject(),"show_hide_frag",func._buildlist(ba,3,this,""));
 }else {
func._showmessage(ba,func._getlocalizedmapvalue(ba,69));
 };
return "";
}
/**
 * Closes the previous favorites result set before querying again, so repeated clicks do not leave
 * earlier result sets open. It reads the fave table through favDb, which the onCreateView steps
 * open. With at least one row it stores 3 and opens the fragment built from code 8; with none it
 * shows message 69.
 */
public String  _panneshan_click() throws Exception{
if (favResult.IsInitialized()) {
favResult.Close();
}
favResult = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),favDb.ExecQuery("SELECT id FROM fave "));
if (favResult.getRowCount()>0) { 
func._setpreferencestring(ba,"sooreh_Last_Neshan",BA.NumberToString(3));
Common.CallSubNew2(ba,actquran.getObject(),"show_hide_frag",func._buildlist(ba,8,this,""));
 }else {
func._showmessage(ba,func._getlocalizedmapvalue(ba,69));
 };
return "";
}
/**
 * Asks for the fragment built from code 9, with no preference written first.
 */
public String  _pansearch_click() throws Exception{
Common.CallSubNew2(ba,actquran.getObject(),"show_hide_frag",func._buildlist(ba,9,this,""));
return "";
}
/**
 * Item id 1 starts the chooser activity that ShareApp builds, using text 16 as its title. Any
 * other id, which here means item 2, shares text 17 followed on a new line by the app URL.
 */
public String  _popup1_itemclicked(de.amberhome.objects.appcompat.ACMenuItemWrapper _item) throws Exception{
if (_item.getId()==1) { 
ShareApp _gs = new ShareApp();
Common.StartActivity(ba,_gs.ShareApps(ba,func._getlocalizedmapvalue(ba,16)));
 }else {
String _text = func._getlocalizedmapvalue(ba,17)+"\n"+urls._getappurl(ba);
func._sharetext(ba,_text);
 };
return "";
}
/**
 * Fills the drawer's navigation panel, which buildLayout must already have initialized. It adds a
 * menu panel 70%x wide (the drawer width) with a colored header holding a logo and title, and a
 * body with a scrolling list of five items. It also adds a 2dip colored strip along the left edge
 * and a version label near the bottom.
 */
public String  _slide_menu() throws Exception{
PanelWrapper _menupanel = new PanelWrapper();
PanelWrapper _bodypanel = new PanelWrapper();
ScrollViewWrapper _menuscroll = new ScrollViewWrapper();
_menupanel.Initialize(ba,"p_menu");
navDrawer.getNavigationPanel().AddView(_menupanel.getObject(),0,0,Common.PerXToCurrent(70.0F,ba),Common.PerYToCurrent(100.0F,ba));
func._color_border(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _menupanel.getObject()),-1,0);
_menupanel.setElevation(Common.DipToCurrent(6));
PanelWrapper _headerpanel = new PanelWrapper();
_headerpanel.Initialize(ba,"");
_menupanel.AddView(_headerpanel.getObject(),0,0,Common.PerXToCurrent(70.0F,ba),Common.PerYToCurrent(35.0F,ba));
func._color_border(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _headerpanel.getObject()),-11756933,0);
ImageViewWrapper _logo = new ImageViewWrapper();
_logo.Initialize(ba,"");
// The logo is 12%y square with its left edge at 35%x minus 6%y, so its center sits at 35%x, the
// middle of the 70%x menu.
_headerpanel.AddView(_logo.getObject(),Common.PerXToCurrent(35.0F,ba)-Common.PerYToCurrent(6.0F,ba),Common.PerYToCurrent(3.0F,ba),Common.PerYToCurrent(12.0F,ba),Common.PerYToCurrent(12.0F,ba));
_logo.setBitmap(Common.LoadBitmap(File.getDirAssets(),"logo.png").getObject());
_logo.setGravity(119);
LabelWrapper _titlelabel = new LabelWrapper();
_titlelabel.Initialize(ba,"");
_headerpanel.AddView(_titlelabel.getObject(),Common.PerXToCurrent(1.0F,ba),Common.PerYToCurrent(16.0F,ba),Common.PerXToCurrent(68.0F,ba),Common.PerYToCurrent(9.0F,ba));
_titlelabel.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,6)));
_titlelabel.setTextSize(14.0F);
_titlelabel.setTextColor(-1);
_titlelabel.setGravity(Bit.Or(16,17));
_titlelabel.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
_bodypanel.Initialize(ba,"");
// The body starts at 25%y plus 10dip, inside the 35%y header, and is added after it, so it covers
// the header's lower part.
_menupanel.AddView(_bodypanel.getObject(),0,Common.PerYToCurrent(25.0F,ba)+Common.DipToCurrent(10),Common.PerXToCurrent(70.0F,ba),Common.PerYToCurrent(100.0F,ba)-(Common.PerYToCurrent(25.0F,ba)+Common.DipToCurrent(10)));
func._color_border(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _bodypanel.getObject()),-1,Common.DipToCurrent(20));
_menuscroll.Initialize2(ba,Common.DipToCurrent(1000),"sv_menu_nav");
// The scroll height is 100%y minus the header's bottom (35%y) minus 10dip.
_bodypanel.AddView(_menuscroll.getObject(),0,0,Common.PerXToCurrent(65.0F,ba),Common.PerYToCurrent(100.0F,ba)-(_headerpanel.getTop()+_headerpanel.getHeight()+Common.DipToCurrent(10)));
Reflection _reflection = new Reflection();
_reflection.Target = _menuscroll.getObject();
_reflection.RunMethod2("setVerticalScrollBarEnabled",BA.ObjectToString(false),"java.lang.boolean");
_reflection.RunMethod2("setOverScrollMode",BA.NumberToString(2),"java.lang.int");
List _titles = new List();
List _icons = new List();
_titles.Initialize();
// Titles and icons are matched by index, so both lists must keep the same length and order. The
// index also becomes the tag that _morepnl_click switches on, so reordering the lists changes
// which action each item runs.
_titles.AddAll(Common.ArrayToList(new String[]{func._getlocalizedmapvalue(ba,7),func._getlocalizedmapvalue(ba,11),func._getlocalizedmapvalue(ba,243),func._getlocalizedmapvalue(ba,126),func._getlocalizedmapvalue(ba,8)}));
_icons.Initialize();
_icons.AddAll(Common.ArrayToList(new String[]{"m1.png","m3.png","m6.png","m8.png","m5.png"}));
int _top = Common.DipToCurrent(15);
int _last = _titles.getSize()-1;
// Items are 50dip tall and _top grows by 60dip per pass, which leaves 10dip gaps. The five items
// start at 15, 75, 135, 195 and 255dip, and _top ends at 315dip.
for (int _index = 0; _index <= _last; _index++) {
PanelWrapper _itempanel = new PanelWrapper();
_itempanel.Initialize(ba,"morepnl");
_menuscroll.getPanel().AddView(_itempanel.getObject(),Common.PerXToCurrent(0.5F,ba),_top,Common.PerXToCurrent(64.0F,ba),Common.DipToCurrent(50));
_itempanel.setTag(_index);
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _itempanel.getObject()),0,-1427181842,Common.DipToCurrent(10));
LabelWrapper _itemlabel = new LabelWrapper();
_itemlabel.Initialize(ba,"lb_item");
_itempanel.AddView(_itemlabel.getObject(),0,0,Common.PerXToCurrent(59.0F,ba)-Common.DipToCurrent(25),Common.DipToCurrent(50));
_itemlabel.setText(BA.ObjectToCharSequence(_titles.Get(_index)));
_itemlabel.setTextSize(14.0F);
_itemlabel.setTextColor(-16777216);
_itemlabel.setGravity(Bit.Or(16,5));
_itemlabel.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
// the popup menu is anchored to the second item
if (_index==1) {
popupMenu.Initialize(ba,"popup1",_itempanel.getObject());
}
ImageViewWrapper _itemicon = new ImageViewWrapper();
_itemicon.Initialize(ba,"lb_icon1");
_itempanel.AddView(_itemicon.getObject(),Common.PerXToCurrent(62.0F,ba)-Common.DipToCurrent(25),Common.DipToCurrent(12),Common.DipToCurrent(25),Common.DipToCurrent(25));
_itemicon.setBitmap(Common.LoadBitmap(File.getDirAssets(),BA.ObjectToString(_icons.Get(_index))).getObject());
_itemicon.setGravity(119);
_top += Common.DipToCurrent(60);
}
// These items go to the popup initialized at index 1, so the list needs at least two entries for
// the popup to be set up before this point. Ids 1 and 2 are the values _popup1_itemclicked tests.
popupMenu.AddMenuItem(1,BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,12)),(Drawable) Common.Null);
popupMenu.AddMenuItem(2,BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,13)),(Drawable) Common.Null);
// With five items the inner height becomes 315 + 10 = 325dip, just enough for the last item plus a
// margin.
_menuscroll.getPanel().setHeight(_top+Common.DipToCurrent(10));
PanelWrapper _edgepanel = new PanelWrapper();
_edgepanel.Initialize(ba,"");
_menupanel.AddView(_edgepanel.getObject(),0,0,Common.DipToCurrent(2),Common.PerYToCurrent(100.0F,ba));
func._color_border(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _edgepanel.getObject()),-11756933,0);
LabelWrapper _versionlabel = new LabelWrapper();
_versionlabel.Initialize(ba,"lb_icon");
_menupanel.AddView(_versionlabel.getObject(),Common.PerXToCurrent(3.0F,ba),Common.PerYToCurrent(100.0F,ba)-Common.DipToCurrent(60),Common.PerXToCurrent(64.0F,ba),Common.DipToCurrent(50));
String _versionprefix = func._getlocalizedmapvalue(ba,14);
String _versiontext = func._getlocalizedmapvalue(ba,15);
// Shows localized texts 14 and 15 followed by the application's version name.
_versionlabel.setText(BA.ObjectToCharSequence(_versionprefix+" "+_versiontext+" "+B4AApplication.getVersionName()));
_versionlabel.setTextSize(12.0F);
_versionlabel.setTextColor(-16777216);
_versionlabel.setGravity(Bit.Or(16,17));
_versionlabel.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
return "";
}
/**
 * Forwards an activity to actquran's startAct according to lan2FaEn, which defaults to "1". With
 * "3" only actquran, actbook and menu pass. With "2", actdoaa passes as well. Any other value lets
 * every target through. For example, with "3" the speech button's actspeech is dropped, so nothing
 * starts.
 */
public String  _startact(Object _nextact) throws Exception{
String _profile1 = "";
_profile1 = func._getpreferencestring(ba,"lan2FaEn",BA.NumberToString(1));
if ((_profile1).equals(BA.NumberToString(3))) { 
if (_nextact.equals(actquran.getObject()) || _nextact.equals(actbook.getObject()) || _nextact.equals(menu.getObject())) { 
Common.CallSubNew2(ba,actquran.getObject(),"startAct",_nextact);
 };
 }else if((_profile1).equals(BA.NumberToString(2))) { 
if (_nextact.equals(actquran.getObject()) || _nextact.equals(actbook.getObject()) || _nextact.equals(menu.getObject()) || _nextact.equals(actdoaa.getObject())) { 
Common.CallSubNew2(ba,actquran.getObject(),"startAct",_nextact);
 };
 }else {
Common.CallSubNew2(ba,actquran.getObject(),"startAct",_nextact);
 };
return "";
}

/**
 * Only STARTACT is routed by name. The sender is stored first so Common.Sender works inside the
 * called sub, and any other name returns SubNotFound.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "STARTACT")) {
return _startact(args[0]);
}
return BA.SubDelegator.SubNotFound;
}

/**
 * On API level 18 and above, installs a StrictMode VM policy built from a new builder.
 */
public void _onCreate() {
if (Build.VERSION.SDK_INT >= 18) {
StrictMode.VmPolicy.Builder _builder = new StrictMode.VmPolicy.Builder();
StrictMode.setVmPolicy(_builder.build());
_builder.detectFileUriExposure();
}
}
/**
 * Click target of the bottom bar's home button. It does nothing and returns an empty string.
 */
public String  _lb_bome_asli_click() throws Exception{
return "";
}
/**
 * Touch events of the bar panel, whose event name is pan_nav, arrive here and are ignored.
 */
public String  _pan_nav_touch(int _action, float _x, float _y) throws Exception{
return "";
}
}
