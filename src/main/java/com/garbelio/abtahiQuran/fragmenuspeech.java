/*
 * Builds a screen hosted by the actspeech activity and handles its events: a right-side navigation
 * drawer, a scrolling body loaded from the "speechquranlayout" layout with a progress ring, and a
 * bottom navigation bar. _initialize binds the BA object and runs _class_globals to create empty
 * wrappers. _oncreateview then starts a resumable sequence that shows a loading label, yields, and
 * calls _initlayout, which calls _slide_menu and _addbottomnav in turn. After that it opens
 * fav.db. Most click handlers write preference strings through func and then ask actspeech, via
 * "show_hide_frag" or "startAct", to change what is shown, so the preferences must be written
 * before each call.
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
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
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

public class fragmenuspeech extends B4AClass.ImplB4AClass implements BA.SubDelegator{

    public Common __c = null;
	/**
	 * Static map of sub names to methods, filled once per class by loadHtSubs on the first
	 * initialisation and then reused by every later instance's BA.
	 */
	private static HashMap<String, Method> htSubs;
	
	/**
	 * Creates this instance's BA only on the first call, so calling it again keeps the existing
	 * one. It then runs the class globals either reflectively (shell mode) or as a raised event,
	 * so the wrapper fields exist before any layout code uses them.
	 */
	private void innerInitialize(BA _ba) throws Exception {
		if (ba == null) {
			ba = new BA(_ba, this, htSubs, "com.garbelio.abtahiQuran.fragmenuspeech");
			if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
			}
			
		}
		if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", fragmenuspeech.class).invoke(this, new Object [] {null});
		else
			ba.raiseEvent2(null, true, "class_globals", false);
	}
	
	/**
	 * On API 18 and above, installs a VM policy built from a fresh StrictMode builder, replacing
	 * the VM policy the process had before.
	 */
	public void _onCreate() {
		if (Build.VERSION.SDK_INT >= 18) 
		{
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
				StrictMode.setVmPolicy(builder.build());
				builder.detectFileUriExposure();
			
		}
	}
	/**
	 * Dispatch point for subs called by name from other modules. Only "STARTACT" is recognised;
	 * any other name returns SubNotFound. The sender is stored first so that Common.Sender works
	 * inside the called sub.
	 */
	@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		if (BA.fastSubCompare(sub, "STARTACT")) {
			// Passes the first argument on as the activity object to open, so callers must supply
			// at least one argument.
			return _startact(args[0]);
		}
		return BA.SubDelegator.SubNotFound;
	}

/**
 * Container handed in by the host in _oncreateview. It is the parent the drawer wraps in
 * _initlayout.
 */
public PanelWrapper rootPanel = null;
public LabelWrapper _lab_back = null;
public LabelWrapper _lab_menu = null;
public arcProgressMasterWrapper _cpm1 = null;
public NavigationDrawer _drawer = null;
public LabelWrapper _labcpm1 = null;
public LabelWrapper _label1 = null;
public LabelWrapper _label2 = null;
public LabelWrapper _label5 = null;
public LabelWrapper _label7 = null;
public LabelWrapper _label8 = null;
public LabelWrapper _label12 = null;
public LabelWrapper _label13 = null;
public LabelWrapper _label15 = null;
public LabelWrapper _label16 = null;
public LabelWrapper _label9 = null;
public ImageViewWrapper _imageview2 = null;
public ImageViewWrapper _imageview1 = null;
public ACPopupMenuWrapper _popupmenu = null;
public LabelWrapper _label3 = null;
public LabelWrapper _label4 = null;
/**
 * Fields from _panlast to _panel6 are used as views of the loaded layout. They get their styling
 * and click handlers in _initlayout and the *_click subs below.
 */
public PanelWrapper _panlast = null;
public PanelWrapper _panspeech = null;
public PanelWrapper _panquestion = null;
public PanelWrapper _panrozeh = null;
public PanelWrapper _panneshan = null;
public PanelWrapper _panel2 = null;
public PanelWrapper _panel4 = null;
public PanelWrapper _panel6 = null;
/**
 * Favourites database, opened lazily at the end of the onCreateView sequence and queried by
 * _panneshan_click.
 */
public SQL _db = null;
public SQL.ResultSetWrapper _cursor = null;
/**
 * Set to true at the start of onCreateView, before the layout is actually built.
 */
public boolean _layoutready = false;
public dateutils _dateutils = null;
public MainActivity _main = null;
public menu _menu = null;
public support _support = null;
public starter _starter = null;
public actahkam _ahkam = null;
public actbialogy _bialogy = null;
public actbook _book = null;
public actdayspeech _daySPeech = null;
public actdoaa _doaa = null;
public actfilm _film = null;
public actguide _guide = null;
public actmatni _matni = null;
public actnotific _notific = null;
public actquran _quran = null;
public actsearch _search = null;
public actsetting _setting = null;
public actspeech _speech = null;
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

// Shows a loading message, builds the layout after a short sleep, then opens the favourites database if needed.
public static class ResumableSub_onCreateView extends BA.ResumableSub {
/**
 * Holds the host panel so the state machine can use it across the Sleep yield.
 */
public ResumableSub_onCreateView(fragmenuspeech parent,PanelWrapper _panel1) {
this.parent = parent;
this._panel1 = _panel1;
}
fragmenuspeech parent;
PanelWrapper _panel1;
LabelWrapper _messagelabel = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{


        // State machine: 0 shows the loading label and yields; 5 builds the layout; 1 checks the
        // database; 3 opens it; 4 ends; -1 returns for good. Each case sets the next state before
        // it acts, so a resume always continues from the right place.
        while (true) {
            switch (state) {
                case -1:
return;

case 0:
this.state = 1;
parent._layoutready = true;
parent.rootPanel = _panel1;
// Paints the root panel and places a full-width, 60dip-tall message label centred on the screen's
// vertical midpoint (50%y minus 30dip).
parent.rootPanel.setColor((int) (-262657));
_messagelabel = new LabelWrapper();
_messagelabel.Initialize(ba,"");
parent.rootPanel.AddView((View)(_messagelabel.getObject()),(int) (0),(int) (Common.PerYToCurrent((float) (50),ba)-Common.DipToCurrent((int) (30))),Common.PerXToCurrent((float) (100),ba),Common.DipToCurrent((int) (60)));
_messagelabel.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)),TypefaceWrapper.STYLE_BOLD));
_messagelabel.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (54))));
_messagelabel.setGravity(Bit.Or(Gravity.CENTER,Gravity.CENTER_VERTICAL));
_messagelabel.setTextColor(Colors.Black);
_messagelabel.setTextSize((float) (14));
_messagelabel.setVisible(true);
// Yields for 5 ms so the loading message can be drawn before the heavy layout work. The sub
// returns here, and the framework later calls resume with state 5.
Common.Sleep(ba,this,(int) (5));
this.state = 5;
return;
case 5:
this.state = 1;
// Builds the whole screen and then hides the loading label. The label stays attached to rootPanel
// but becomes invisible.
parent._initlayout();
_messagelabel.setVisible(false);
break;

case 1:
this.state = 4;
// Skips straight to state 4 when the database is already open, for example when the view is
// created again on the same instance.
if (parent._db.IsInitialized() == false) {
this.state = 3;
}
break;

case 3:
this.state = 4;
// The third argument (true) lets the file be created in internal storage if it does not exist yet.
parent._db.Initialize(File.getDirInternal(),"fav.db",true);
break;

case 4:
this.state = -1;
break;
}
    }
}
}
/**
 * Builds the drawer and its menu, the scrolling content, the card styling, the progress ring and
 * the label texts, and then adds the bottom bar. The layout must load before any of the
 * layout-bound fields (_panneshan, _cpm1, the labels) are touched.
 */
public String  _initlayout() throws Exception{
ScrollViewWrapper _sv1 = null;
PanelWrapper _panel1 = null;
Reflection _rrf8 = null;
GradientDrawable _gd = null;
GradientDrawable _gd4 = null;
int _sumkol = 0;
int _sumyar = 0;
double _ddd = 0;
String _percent = "";
_sv1 = new ScrollViewWrapper();
// The drawer wraps rootPanel and opens from the right, taking 70% of the screen width. It must be
// initialised before _slide_menu, which adds its views to the navigation panel.
_drawer.Initialize2(ba,"ah",rootPanel,Common.PerXToCurrent((float) (70),ba),_drawer.GRAVITY_RIGHT);
_drawer.getNavigationPanel().setColor((int) (-394759));
// Triples the default swipe-edge width on the right, so the drawer can be pulled out from a wider
// strip of the screen.
_drawer.SetEdgeSize(_drawer.GRAVITY_RIGHT,(int) (_drawer.GetEdgeSize(_drawer.GRAVITY_RIGHT)*3));
_slide_menu();
_panel1 = new PanelWrapper();
_panel1.Initialize(ba,"");
_drawer.getContentPanel().AddView((View)(_panel1.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),ba),Common.PerYToCurrent((float) (100),ba));
_sv1.Initialize(ba,Common.DipToCurrent((int) (1000)));
// The scroll view stops 50dip above the bottom of the screen. That is exactly where _addbottomnav
// places the navigation bar, so the two do not overlap.
_panel1.AddView((View)(_sv1.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),ba),(int) (Common.PerYToCurrent((float) (100),ba)-Common.DipToCurrent((int) (50))));
_rrf8 = new Reflection();
_rrf8.Target = (Object)(_sv1.getObject());
// Turns off the vertical scrollbar by reflection. Overscroll mode 2 is Android's
// View.OVER_SCROLL_NEVER, so the scroll view shows no overscroll glow.
_rrf8.RunMethod2("setVerticalScrollBarEnabled",BA.ObjectToString(false),"java.lang.boolean");
_rrf8.RunMethod2("setOverScrollMode",BA.NumberToString(2),"java.lang.int");
_sv1.getPanel().LoadLayout("speechquranlayout",ba);
// Makes the inner panel end 45dip below the last card (_panneshan), replacing the 1000dip height
// set at creation. If cards are added to the layout below _panneshan, they would be cut off unless
// this line changes.
_sv1.getPanel().setHeight((int) (_panneshan.getTop()+_panneshan.getHeight()+Common.DipToCurrent((int) (45))));
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_lab_menu.getObject()))),(int) (864015281),(int) (-2008245637),(float) (16));
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_lab_back.getObject()))),(int) (864015281),(int) (-2008245637),(float) (16));
_gd = new GradientDrawable();
// Two left-to-right gradients with the same corner radius: _gd has five colour stops, while _gd4
// repeats one colour and is therefore flat. Both are passed as the two state backgrounds of
// _panlast.
_gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"LEFT_RIGHT"),new int[]{(int) (-11756933),(int) (-11099773),(int) (-10442869),(int) (-9851245),(int) (-9194085)});
_gd.setCornerRadius((float) (25));
_gd4 = new GradientDrawable();
_gd4.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"LEFT_RIGHT"),new int[]{(int) (-11756933),(int) (-11756933),(int) (-11756933),(int) (-11756933),(int) (-11756933)});
_gd4.setCornerRadius((float) (25));
func._setstatebackground(ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_panlast.getObject()))),_gd,_gd4);
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_panel2.getObject()))),(int) (-1328556),(int) (-5670114),(float) (25));
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_panel4.getObject()))),(int) (-1328556),(int) (-5670114),(float) (25));
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_panel6.getObject()))),(int) (-1328556),(int) (-5670114),(float) (25));
func._setripple_app(ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_panspeech.getObject()))));
func._setripple_app(ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_panquestion.getObject()))));
func._setripple_app(ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_panrozeh.getObject()))));
func._setripple_app(ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_panneshan.getObject()))));
// Reads two stored counts as strings and parses them through double, so a value stored as "12.0"
// also works. A non-numeric value makes Double.parseDouble throw NumberFormatException.
_sumkol = (int) (Double.parseDouble(func._getpreferenceornegative(ba,"numbspeech")));
_sumyar = (int) (Double.parseDouble(func._getpreferenceornegative(ba,"numbspeech1")));
// -1 means the value has not been stored yet
if (_sumyar==-1) { 
_sumyar = (int) (1);};
if (_sumkol==-1) { 
_sumkol = (int) (30);};
// Percentage of progress. With the defaults (1 of 30), 1/30*100 = 3.33, which rounds to "3". The
// ring then gets progress 3 out of a maximum of 100, and the label shows "3%".
_ddd = _sumyar/(double)_sumkol*100;
// Round returns a whole number, so _percent holds a string without decimals, which the ring's int
// progress and the label both use.
_percent = BA.NumberToString(Common.Round(Double.parseDouble(BA.NumberToString(_ddd))));
// The ring's own bottom, centre and suffix text are blanked (empty, transparent, size 1), so the
// percentage is shown only by _labcpm1.
_cpm1.setBottomText("");
_cpm1.setBottomTextSize((float) (1));
_cpm1.setTextColor(Colors.Transparent);
_cpm1.setUnfinishedStrokeColor(Colors.Gray);
_cpm1.setFinishedStrokeColor(Colors.Yellow);
_cpm1.setProgress((int)(Double.parseDouble(_percent)));
_cpm1.setStrokeWidth((float) (10));
_cpm1.setMax((int) (100));
_cpm1.setTextSize((float) (1));
_cpm1.setSuffixText("");
_cpm1.setSuffixTextSize((float) (1));
_labcpm1.setText(BA.ObjectToCharSequence(_percent+"%"));
func._fittextsize(ba,_labcpm1,(int) (20));
_labcpm1.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
func._setsinglelineellipsize(ba,_label4,"END");
// Shows the stored "namespeech" and "namespeech1" preference values as they are. When a key is
// unset, the text is whatever _getpreferenceornegative returns for a missing key.
_label3.setText(BA.ObjectToCharSequence(func._getpreferenceornegative(ba,"namespeech")));
_label4.setText(BA.ObjectToCharSequence(func._getpreferenceornegative(ba,"namespeech1")));
_label1.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (195))));
_label2.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (196))));
_label5.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (70))));
_label7.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (195))));
// Each count label joins a digit string, with its trailing space, converted by
// func._localizedigits, to a localized word.
_label8.setText(BA.ObjectToCharSequence(func._localizedigits(ba,"60 ")+func._getlocalizedmapvalue(ba,(int) (197))));
_label12.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (198))));
_label13.setText(BA.ObjectToCharSequence(func._localizedigits(ba,"1220 ")+func._getlocalizedmapvalue(ba,(int) (199))));
_label15.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (186))));
_label16.setText(BA.ObjectToCharSequence(func._localizedigits(ba,"151 ")+func._getlocalizedmapvalue(ba,(int) (200))));
_label9.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (77))));
_label3.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)),TypefaceWrapper.STYLE_BOLD));
_label4.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
_label1.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)),TypefaceWrapper.STYLE_BOLD));
_label2.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)),TypefaceWrapper.STYLE_BOLD));
_label5.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
_label7.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)),TypefaceWrapper.STYLE_BOLD));
_label8.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
_label12.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)),TypefaceWrapper.STYLE_BOLD));
_label13.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
_label15.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)),TypefaceWrapper.STYLE_BOLD));
_label16.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
_label9.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)),TypefaceWrapper.STYLE_BOLD));
// Both dimensions are percentages of screen width, so the image keeps the same proportions on any
// device.
_imageview1.setHeight(Common.PerXToCurrent((float) (23.2),ba));
_imageview1.setWidth(Common.PerXToCurrent((float) (29),ba));
_imageview1.setBitmap(Common.LoadBitmap(File.getDirAssets(),"soti.png").getObject());
// Added last, so the bottom bar and centre button are drawn above the scroll view in panel1.
_addbottomnav(_panel1);
return "";
}
/**
 * Resets every view and database field to a new, unbound wrapper and clears _layoutready. The
 * views become usable only after the layout loads or the build subs attach them.
 */
public String  _class_globals() throws Exception{
rootPanel = new anywheresoftware.b4a.objects.PanelWrapper();
_lab_back = new anywheresoftware.b4a.objects.LabelWrapper();
_lab_menu = new anywheresoftware.b4a.objects.LabelWrapper();
_cpm1 = new circleprogressmasterwrapper.arcProgressMasterWrapper();
_drawer = new de.amberhome.navdrawer.NavigationDrawer();
_labcpm1 = new anywheresoftware.b4a.objects.LabelWrapper();
_label1 = new anywheresoftware.b4a.objects.LabelWrapper();
_label2 = new anywheresoftware.b4a.objects.LabelWrapper();
_label5 = new anywheresoftware.b4a.objects.LabelWrapper();
_label7 = new anywheresoftware.b4a.objects.LabelWrapper();
_label8 = new anywheresoftware.b4a.objects.LabelWrapper();
_label12 = new anywheresoftware.b4a.objects.LabelWrapper();
_label13 = new anywheresoftware.b4a.objects.LabelWrapper();
_label15 = new anywheresoftware.b4a.objects.LabelWrapper();
_label16 = new anywheresoftware.b4a.objects.LabelWrapper();
_label9 = new anywheresoftware.b4a.objects.LabelWrapper();
_imageview2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imageview1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_popupmenu = new de.amberhome.objects.appcompat.ACPopupMenuWrapper();
_label3 = new anywheresoftware.b4a.objects.LabelWrapper();
_label4 = new anywheresoftware.b4a.objects.LabelWrapper();
_panlast = new anywheresoftware.b4a.objects.PanelWrapper();
_panspeech = new anywheresoftware.b4a.objects.PanelWrapper();
_panquestion = new anywheresoftware.b4a.objects.PanelWrapper();
_panrozeh = new anywheresoftware.b4a.objects.PanelWrapper();
_panneshan = new anywheresoftware.b4a.objects.PanelWrapper();
_panel2 = new anywheresoftware.b4a.objects.PanelWrapper();
_panel4 = new anywheresoftware.b4a.objects.PanelWrapper();
_panel6 = new anywheresoftware.b4a.objects.PanelWrapper();
_db = new anywheresoftware.b4a.sql.SQL();
_cursor = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
_layoutready = false;
return "";
}
/**
 * Shared by the back label and the hardware back key. An open right drawer is closed first; only
 * when it is already closed does actspeech's "finishAct" run.
 */
public String  _handleback() throws Exception{
if (_drawer.IsDrawerOpen2(Gravity.RIGHT)) { 
_drawer.CloseDrawer2(Gravity.RIGHT);}
else {
Common.CallSubNew(ba,actspeech.getObject(),"finishAct");
 };
return "";
}
public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
public String  _lab_back_click() throws Exception{
_handleback();
return "";
}
public String  _lab_menu_click() throws Exception{
_drawer.OpenDrawer2(_drawer.GRAVITY_RIGHT);
return "";
}
public String  _lb_bome_asli_click() throws Exception{
_startact(actquran.getObject());
return "";
}
public String  _lb_ghor_click() throws Exception{
_startact(actbook.getObject());
return "";
}
public String  _lb_profile_click() throws Exception{
_startact(menu.getObject());
return "";
}
public String  _lb_sabt_click() throws Exception{
_startact(actdoaa.getObject());
return "";
}
/**
 * Sets menu._selectedindex before starting actmatni, so that the opened activity can read the
 * value (2 here, 1 for lb_sabt4). The start may still be dropped by _startact's language filter.
 */
public String  _lb_sabt3_click() throws Exception{
menu._selectedindex = (int) (2);
_startact(actmatni.getObject());
return "";
}
public String  _lb_sabt4_click() throws Exception{
menu._selectedindex = (int) (1);
_startact(actmatni.getObject());
return "";
}
/**
 * Handler for every drawer item panel. The panel's tag holds the item index set in _slide_menu: 0
 * finishes actspeech, 1 shows the popup menu, and any other tag does nothing. The tag is also
 * written to the log.
 */
public String  _morepnl_click() throws Exception{
PanelWrapper _p1 = null;
int _a = 0;
_p1 = new PanelWrapper();
_p1 = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(Common.Sender(ba)));
_a = (int)(BA.ObjectToNumber(_p1.getTag()));
Common.LogImpl("6168099846",BA.NumberToString(_a),0);
switch (_a) {
case 0: {
Common.CallSubNew(ba,actspeech.getObject(),"finishAct");
 break; }
case 1: {
_popupmenu.Show();
 break; }
}
;
return "";
}
/**
 * Lays out a bar of six equal buttons, three on each side of a gap, and a round centre button
 * above the gap. Each panel's event prefix routes its clicks to the matching _*_click sub.
 */
public String  _addbottomnav(PanelWrapper _panel1) throws Exception{
PanelWrapper _panbottom = null;
PanelWrapper _lb_bome_asli = null;
int _jay = 0;
int _ym = 0;
PanelWrapper _lb_profile = null;
LabelWrapper _lb_2 = null;
BitmapDrawable _b = null;
PanelWrapper _lb_sabt3 = null;
LabelWrapper _xxx3 = null;
PanelWrapper _lb_sabt = null;
LabelWrapper _xxx = null;
PanelWrapper _lb_sav = null;
LabelWrapper _lb_2_4 = null;
PanelWrapper _lb_sabt4 = null;
LabelWrapper _xxx4 = null;
PanelWrapper _lb_ghor = null;
LabelWrapper _lb_2_3 = null;
LabelWrapper _lb_1 = null;
_panbottom = new PanelWrapper();
_lb_bome_asli = new PanelWrapper();
_lb_2_4 = new LabelWrapper();
_lb_2 = new LabelWrapper();
_panbottom.Initialize(ba,"pan_nav");
// The bar starts 50dip above the screen bottom and is 80dip tall, so its lower 30dip lies past the
// screen edge.
_panel1.AddView((View)(_panbottom.getObject()),(int) (0),(int) (Common.PerYToCurrent((float) (100),ba)-Common.DipToCurrent((int) (50))),Common.PerXToCurrent((float) (100),ba),Common.DipToCurrent((int) (80)));
func._color_border1(ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_panbottom.getObject()))),Colors.White,Common.DipToCurrent((int) (35)),Common.DipToCurrent((int) (1)),(int) (-1429759145));
// Side buttons take a third of each half, leaving room for the round centre button
_jay = (int) (Common.PerXToCurrent((float) (50),ba)+Common.DipToCurrent((int) (37)));
// Worked example, 360dip wide at density 1: _jay = 180+37 = 217, and _ym = (180-37)/3 = 47 after
// the int cast. The left buttons sit at x 0, 47 and 94, the right ones at 217, 264 and 311,
// leaving 141 to 217 for the 75dip centre button at x 143.
_ym = (int) ((Common.PerXToCurrent((float) (50),ba)-Common.DipToCurrent((int) (37)))/(double)3);
_lb_profile = new PanelWrapper();
_lb_profile.Initialize(ba,"lb_profile");
_panbottom.AddView((View)(_lb_profile.getObject()),(int) (0),(int) (0),_ym,Common.DipToCurrent((int) (60)));
_lb_2.Initialize(ba,"");
// Each icon's x of half the button width minus about half the icon width centres the icon
// horizontally within its button.
_lb_profile.AddView((View)(_lb_2.getObject()),(int) (_ym/(double)2-Common.DipToCurrent((int) (8))),Common.DipToCurrent((int) (20)),Common.DipToCurrent((int) (17)),Common.DipToCurrent((int) (20)));
_b = new BitmapDrawable();
_b.Initialize(Common.LoadBitmap(File.getDirAssets(),"mn5.png").getObject());
_b.setGravity(Gravity.FILL);
_lb_2.setBackground(_b.getObject());
_lb_sabt3 = new PanelWrapper();
_lb_sabt3.Initialize(ba,"lb_sabt3");
_panbottom.AddView((View)(_lb_sabt3.getObject()),_ym,(int) (0),_ym,Common.DipToCurrent((int) (60)));
_xxx3 = new LabelWrapper();
_xxx3.Initialize(ba,"");
_lb_sabt3.AddView((View)(_xxx3.getObject()),(int) (_ym/(double)2-Common.DipToCurrent((int) (12))),Common.DipToCurrent((int) (18)),Common.DipToCurrent((int) (24)),Common.DipToCurrent((int) (24)));
_b = new BitmapDrawable();
_b.Initialize(Common.LoadBitmap(File.getDirAssets(),"mn8.png").getObject());
_b.setGravity(Gravity.FILL);
_xxx3.setBackground(_b.getObject());
_lb_sabt = new PanelWrapper();
_lb_sabt.Initialize(ba,"lb_sabt");
_panbottom.AddView((View)(_lb_sabt.getObject()),(int) (_ym*2),(int) (0),_ym,Common.DipToCurrent((int) (60)));
_xxx = new LabelWrapper();
_xxx.Initialize(ba,"");
_lb_sabt.AddView((View)(_xxx.getObject()),(int) (_ym/(double)2-Common.DipToCurrent((int) (12))),Common.DipToCurrent((int) (20)),Common.DipToCurrent((int) (24)),Common.DipToCurrent((int) (20)));
_b = new BitmapDrawable();
_b.Initialize(Common.LoadBitmap(File.getDirAssets(),"mn4.png").getObject());
_b.setGravity(Gravity.FILL);
_xxx.setBackground(_b.getObject());
_lb_sav = new PanelWrapper();
_lb_sav.Initialize(ba,"lb_sav");
_panbottom.AddView((View)(_lb_sav.getObject()),_jay,(int) (0),_ym,Common.DipToCurrent((int) (60)));
_lb_2_4.Initialize(ba,"");
_lb_sav.AddView((View)(_lb_2_4.getObject()),(int) (_ym/(double)2-Common.DipToCurrent((int) (13))),Common.DipToCurrent((int) (20)),Common.DipToCurrent((int) (27)),Common.DipToCurrent((int) (20)));
_b = new BitmapDrawable();
_b.Initialize(Common.LoadBitmap(File.getDirAssets(),"mn2.png").getObject());
_b.setGravity(Gravity.FILL);
_lb_2_4.setBackground(_b.getObject());
_lb_sabt4 = new PanelWrapper();
_lb_sabt4.Initialize(ba,"lb_sabt4");
_panbottom.AddView((View)(_lb_sabt4.getObject()),(int) (_jay+_ym),(int) (0),_ym,Common.DipToCurrent((int) (60)));
_xxx4 = new LabelWrapper();
_xxx4.Initialize(ba,"");
_lb_sabt4.AddView((View)(_xxx4.getObject()),(int) (_ym/(double)2-Common.DipToCurrent((int) (10))),Common.DipToCurrent((int) (20)),Common.DipToCurrent((int) (20)),Common.DipToCurrent((int) (20)));
_b = new BitmapDrawable();
_b.Initialize(Common.LoadBitmap(File.getDirAssets(),"mn7.png").getObject());
_b.setGravity(Gravity.FILL);
_xxx4.setBackground(_b.getObject());
_lb_ghor = new PanelWrapper();
_lb_ghor.Initialize(ba,"lb_ghor");
_panbottom.AddView((View)(_lb_ghor.getObject()),(int) (_jay+_ym*2),(int) (0),_ym,Common.DipToCurrent((int) (60)));
_lb_2_3 = new LabelWrapper();
_lb_2_3.Initialize(ba,"");
_lb_ghor.AddView((View)(_lb_2_3.getObject()),(int) (_ym/(double)2-Common.DipToCurrent((int) (8))),Common.DipToCurrent((int) (20)),Common.DipToCurrent((int) (17)),Common.DipToCurrent((int) (20)));
_b = new BitmapDrawable();
_b.Initialize(Common.LoadBitmap(File.getDirAssets(),"mn1.png").getObject());
_b.setGravity(Gravity.FILL);
_lb_2_3.setBackground(_b.getObject());
_lb_bome_asli.Initialize(ba,"lb_bome_asli");
// The centre button sits 80dip above the screen bottom and is 75dip tall, so it rises 30dip above
// the bar. It is added to panel1, not to the bar, which lets it extend past the bar's top edge.
_panel1.AddView((View)(_lb_bome_asli.getObject()),(int) (Common.PerXToCurrent((float) (50),ba)-Common.DipToCurrent((int) (37))),(int) (Common.PerYToCurrent((float) (100),ba)-Common.DipToCurrent((int) (80))),Common.DipToCurrent((int) (75)),Common.DipToCurrent((int) (75)));
func._setcolorstatebackground(ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_lb_bome_asli.getObject()))),(int) (-11756933),(int) (-15244732),(float) (1000),Common.DipToCurrent((int) (7)),(int) (-262657));
_lb_1 = new LabelWrapper();
_lb_1.Initialize(ba,"");
_lb_bome_asli.AddView((View)(_lb_1.getObject()),Common.DipToCurrent((int) (25)),Common.DipToCurrent((int) (25)),Common.DipToCurrent((int) (25)),Common.DipToCurrent((int) (25)));
_b = new BitmapDrawable();
_b.Initialize(Common.LoadBitmap(File.getDirAssets(),"mn3.png").getObject());
_b.setGravity(Gravity.FILL);
_lb_1.setBackground(_b.getObject());
// Gives all six side buttons the same transparent background with a coloured second state and
// radius 3.
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_lb_ghor.getObject()))),Colors.Transparent,(int) (-1427181842),(float) (3));
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_lb_sav.getObject()))),Colors.Transparent,(int) (-1427181842),(float) (3));
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_lb_sabt3.getObject()))),Colors.Transparent,(int) (-1427181842),(float) (3));
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_lb_profile.getObject()))),Colors.Transparent,(int) (-1427181842),(float) (3));
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_lb_sabt.getObject()))),Colors.Transparent,(int) (-1427181842),(float) (3));
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_lb_sabt4.getObject()))),Colors.Transparent,(int) (-1427181842),(float) (3));
return "";
}
/**
 * Returns as soon as the resumable sequence reaches its Sleep. The layout is built, and the
 * database opened, only on the later resume, so callers must not expect the views to exist when
 * this returns.
 */
public void  _oncreateview(PanelWrapper _panel1) throws Exception{
new ResumableSub_onCreateView(this,_panel1).resume(ba, null);
}
/**
 * Only the back key is handled. All other key codes return without any effect.
 */
public String  _onkeypress(int _keycode) throws Exception{
if (_keycode==KeyCodes.KEYCODE_BACK) { 
_handleback();
 };
return "";
}
/**
 * Each card handler stores the preference values the target content reads, and only then asks
 * actspeech to show the content for the given number.
 */
public String  _panel2_click() throws Exception{
func._setpreferencestring(ba,"typeLastSpeech",BA.NumberToString(5));
Common.CallSubNew2(ba,actspeech.getObject(),"show_hide_frag",(Object)(10));
return "";
}
public String  _panel4_click() throws Exception{
// _panel4 and _panel6 both set "rsdd" to "2" and show 11. They differ only in "pdn" ("qu" versus
// "ru"), just as _panquestion and _panrozeh do with "rsdd" "1" and content 7.
func._setpreferencestring(ba,"rsdd","2");
func._setpreferencestring(ba,"pdn","qu");
Common.CallSubNew2(ba,actspeech.getObject(),"show_hide_frag",(Object)(11));
return "";
}
public String  _panel6_click() throws Exception{
func._setpreferencestring(ba,"rsdd","2");
func._setpreferencestring(ba,"pdn","ru");
Common.CallSubNew2(ba,actspeech.getObject(),"show_hide_frag",(Object)(11));
return "";
}
public String  _panlast_click() throws Exception{
// Does nothing while "lastSpeech" is still unset, that is, when it equals "-1". Otherwise it marks
// the type as "2" and shows content 3.
if ((func._getpreferenceornegative(ba,"lastSpeech")).equals(BA.NumberToString(-1)) == false) { 
func._setpreferencestring(ba,"typeLastSpeech","2");
Common.CallSubNew2(ba,actspeech.getObject(),"show_hide_frag",(Object)(3));
 };
return "";
}
public String  _panneshan_click() throws Exception{
// Counts favourites by selecting their ids. With at least one row, it stores type 3 and shows
// content 12; with none, it shows a localized toast instead. The cursor is closed in both
// branches.
_cursor = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), _db.ExecQuery("SELECT id FROM faveSpeech "));
if (_cursor.getRowCount()>0) { 
func._setpreferencestring(ba,"typeLastSpeech",BA.NumberToString(3));
Common.CallSubNew2(ba,actspeech.getObject(),"show_hide_frag",(Object)(12));
 }else {
func._showtoast(ba,func._getlocalizedmapvalue(ba,(int) (69)));
 };
_cursor.Close();
return "";
}
public String  _panquestion_click() throws Exception{
func._setpreferencestring(ba,"rsdd","1");
func._setpreferencestring(ba,"pdn","qu");
Common.CallSubNew2(ba,actspeech.getObject(),"show_hide_frag",(Object)(7));
return "";
}
public String  _panrozeh_click() throws Exception{
func._setpreferencestring(ba,"rsdd","1");
func._setpreferencestring(ba,"pdn","ru");
Common.CallSubNew2(ba,actspeech.getObject(),"show_hide_frag",(Object)(7));
return "";
}
public String  _panspeech_click() throws Exception{
Common.CallSubNew2(ba,actspeech.getObject(),"show_hide_frag",(Object)(1));
return "";
}
/**
 * Item 1 starts the share-apps activity with a localized title. Any other item id, here item 2,
 * shares a localized message, a newline and the link from urls._getsharelink as plain text.
 */
public String  _popup1_itemclicked(ACMenuItemWrapper _item) throws Exception{
ShareApp _shareapp = null;
String _sshhh = "";
if (_item.getId()==1) { 
_shareapp = new ShareApp();
Common.StartActivity(ba,_shareapp.ShareApps(ba,func._getlocalizedmapvalue(ba,(int) (16))));
}
else { 
_sshhh = func._getlocalizedmapvalue(ba,(int) (17))+"\n"+urls._getsharelink(ba);
func._sharetext(ba,_sshhh);
 };
return "";
}
public String  _pan_nav_touch(int _action,float _x,float _y) throws Exception{
return "";
}
/**
 * Fills the drawer's navigation panel with a coloured header (logo and title), a scrolling list of
 * item panels, a 2dip strip at the left edge and a footer with the app version.
 */
public String  _slide_menu() throws Exception{
PanelWrapper _p_menu = null;
PanelWrapper _p1 = null;
ScrollViewWrapper _sv_menu_nav = null;
Reflection _ref = null;
List _li = null;
List _img = null;
int _y = 0;
int _a = 0;
PanelWrapper _p5 = null;
LabelWrapper _lb_item = null;
ImageViewWrapper _lb_icon1 = null;
ImageViewWrapper _lb_logo = null;
LabelWrapper _title_label = null;
PanelWrapper _p = null;
LabelWrapper _lb_icon = null;
_p_menu = new PanelWrapper();
_p = new PanelWrapper();
_sv_menu_nav = new ScrollViewWrapper();
_p_menu.Initialize(ba,"p_menu");
_drawer.getNavigationPanel().AddView((View)(_p_menu.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (70),ba),Common.PerYToCurrent((float) (100),ba));
func._color_border(ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_p_menu.getObject()))),Colors.White,(int) (0));
_p_menu.setElevation(Common.DipToCurrent((int) (6)));
_p1 = new PanelWrapper();
_p1.Initialize(ba,"");
_p_menu.AddView((View)(_p1.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (70),ba),Common.PerYToCurrent((float) (35),ba));
func._color_border(ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_p1.getObject()))),(int) (-11756933),(int) (0));
_lb_logo = new ImageViewWrapper();
_lb_logo.Initialize(ba,"");
// The logo is 12%y square at x = 35%x - 6%y, which centres it horizontally in the 70%x-wide
// header.
_p1.AddView((View)(_lb_logo.getObject()),(int) (Common.PerXToCurrent((float) (35),ba)-Common.PerYToCurrent((float) (6),ba)),Common.PerYToCurrent((float) (3),ba),Common.PerYToCurrent((float) (12),ba),Common.PerYToCurrent((float) (12),ba));
_lb_logo.setBitmap(Common.LoadBitmap(File.getDirAssets(),"logo.png").getObject());
_lb_logo.setGravity(Gravity.FILL);
_title_label = new LabelWrapper();
_title_label.Initialize(ba,"");
_p1.AddView((View)(_title_label.getObject()),Common.PerXToCurrent((float) (1),ba),Common.PerYToCurrent((float) (16),ba),Common.PerXToCurrent((float) (68),ba),Common.PerYToCurrent((float) (9),ba));
_title_label.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (6))));
_title_label.setTextSize((float) (14));
_title_label.setTextColor(Colors.White);
_title_label.setGravity(Bit.Or(Gravity.CENTER_VERTICAL,Gravity.CENTER));
_title_label.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
_p.Initialize(ba,"");
// The white body panel starts at 25%y + 10dip, while the header is 35%y tall, so the body overlaps
// the lower part of the header. It fills the rest of the screen height.
_p_menu.AddView((View)(_p.getObject()),(int) (0),(int) (Common.PerYToCurrent((float) (25),ba)+Common.DipToCurrent((int) (10))),Common.PerXToCurrent((float) (70),ba),(int) (Common.PerYToCurrent((float) (100),ba)-(Common.PerYToCurrent((float) (25),ba)+Common.DipToCurrent((int) (10)))));
func._color_border(ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_p.getObject()))),Colors.White,Common.DipToCurrent((int) (20)));
_sv_menu_nav.Initialize2(ba,Common.DipToCurrent((int) (1000)),"sv_menu_nav");
_p.AddView((View)(_sv_menu_nav.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (65),ba),(int) (Common.PerYToCurrent((float) (100),ba)-(_p1.getTop()+_p1.getHeight()+Common.DipToCurrent((int) (10)))));
_ref = new Reflection();
_ref.Target = (Object)(_sv_menu_nav.getObject());
_ref.RunMethod2("setVerticalScrollBarEnabled",BA.ObjectToString(false),"java.lang.boolean");
_ref.RunMethod2("setOverScrollMode",BA.NumberToString(2),"java.lang.int");
_li = new List();
_img = new List();
_li.Initialize();
// Item labels and icon files are matched by position, so both lists must have the same length and
// order.
_li.AddAll(Common.ArrayToList(new String[]{func._getlocalizedmapvalue(ba,(int) (7)),func._getlocalizedmapvalue(ba,(int) (11))}));
_img.Initialize();
_img.AddAll(Common.ArrayToList(new String[]{"m1.png","m3.png"}));
_y = Common.DipToCurrent((int) (15));
{
// Each item is a 50dip panel placed 60dip below the previous one, starting at 15dip. With two
// items, _y ends at 135dip and the inner panel gets 145dip.
final int step36 = 1;
final int limit36 = (int) (_li.getSize()-1);
_a = (int) (0) ;
for (;_a <= limit36 ;_a = _a + step36 ) {
_p5 = new PanelWrapper();
_p5.Initialize(ba,"morepnl");
_sv_menu_nav.getPanel().AddView((View)(_p5.getObject()),Common.PerXToCurrent((float) (0.5),ba),_y,Common.PerXToCurrent((float) (64),ba),Common.DipToCurrent((int) (50)));
// The tag stores the item index that _morepnl_click switches on.
_p5.setTag((Object)(_a));
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_p5.getObject()))),Colors.Transparent,(int) (-1427181842),Common.DipToCurrent((int) (10)));
_lb_item = new LabelWrapper();
_lb_item.Initialize(ba,"lb_item");
_p5.AddView((View)(_lb_item.getObject()),(int) (0),(int) (0),(int) (Common.PerXToCurrent((float) (59),ba)-Common.DipToCurrent((int) (25))),Common.DipToCurrent((int) (50)));
_lb_item.setText(BA.ObjectToCharSequence(_li.Get(_a)));
_lb_item.setTextSize((float) (16));
_lb_item.setTextColor(Colors.Black);
_lb_item.setGravity(Bit.Or(Gravity.CENTER_VERTICAL,Gravity.RIGHT));
_lb_item.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
// The second item opens the popup menu, anchored to its panel
if (_a==1) { 
// The popup is initialised only when the loop reaches index 1. The AddMenuItem calls after the
// loop therefore need at least two list entries.
_popupmenu.Initialize(ba,"popup1",(View)(_p5.getObject()));};
_lb_icon1 = new ImageViewWrapper();
_lb_icon1.Initialize(ba,"lb_icon1");
_p5.AddView((View)(_lb_icon1.getObject()),(int) (Common.PerXToCurrent((float) (62),ba)-Common.DipToCurrent((int) (25))),Common.DipToCurrent((int) (12)),Common.DipToCurrent((int) (25)),Common.DipToCurrent((int) (25)));
_lb_icon1.setBitmap(Common.LoadBitmap(File.getDirAssets(),BA.ObjectToString(_img.Get(_a))).getObject());
_lb_icon1.setGravity(Gravity.FILL);
_y = (int) (_y+Common.DipToCurrent((int) (60)));
 }
};
// Ids 1 and 2 are the values _popup1_itemclicked checks when deciding which share action to run.
_popupmenu.AddMenuItem((int) (1),BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (12))),(Drawable)(Common.Null));
_popupmenu.AddMenuItem((int) (2),BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (13))),(Drawable)(Common.Null));
_sv_menu_nav.getPanel().setHeight((int) ((_y+Common.DipToCurrent((int) (10)))));
// _p is reused for a new 2dip full-height strip on the drawer's left edge. The body panel added
// earlier stays attached.
_p = new PanelWrapper();
_p.Initialize(ba,"");
_p_menu.AddView((View)(_p.getObject()),(int) (0),(int) (0),Common.DipToCurrent((int) (2)),Common.PerYToCurrent((float) (100),ba));
func._color_border(ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_p.getObject()))),(int) (-11756933),(int) (0));
_lb_icon = new LabelWrapper();
_lb_icon.Initialize(ba,"lb_icon");
_p_menu.AddView((View)(_lb_icon.getObject()),Common.PerXToCurrent((float) (3),ba),(int) (Common.PerYToCurrent((float) (100),ba)-Common.DipToCurrent((int) (60))),Common.PerXToCurrent((float) (64),ba),Common.DipToCurrent((int) (50)));
_lb_icon.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (14))+" "+func._getlocalizedmapvalue(ba,(int) (15))+" "+B4AApplication.getVersionName()));
_lb_icon.setTextSize((float) (12));
_lb_icon.setTextColor(Colors.Black);
_lb_icon.setGravity(Bit.Or(Gravity.CENTER_VERTICAL,Gravity.CENTER));
_lb_icon.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
return "";
}
/**
 * Filters activity start requests by the "lan2FaEn" preference, which defaults to "1". For "3",
 * only actquran, actbook and menu pass; "2" adds actdoaa; any other value lets everything through.
 * A filtered request is dropped with no message. Allowed requests are handed to actspeech's
 * "startAct", which does the actual start.
 */
public String  _startact(Object _formstart) throws Exception{
String _a = "";
_a = func._getpreferencestring(ba,"lan2FaEn",BA.NumberToString(1));
// Setting values 3 and 2 only allow some of the activities to be opened
if ((_a).equals(BA.NumberToString(3))) { 
if ((_formstart.equals(actquran.getObject())) || (_formstart.equals(actbook.getObject())) || (_formstart.equals(menu.getObject()))) { 
Common.CallSubNew2(ba,actspeech.getObject(),"startAct",_formstart);
 };
 }else if((_a).equals(BA.NumberToString(2))) { 
if ((_formstart.equals(actquran.getObject())) || (_formstart.equals(actbook.getObject())) || (_formstart.equals(menu.getObject())) || (_formstart.equals(actdoaa.getObject()))) { 
Common.CallSubNew2(ba,actspeech.getObject(),"startAct",_formstart);
 };
 }else {
Common.CallSubNew2(ba,actspeech.getObject(),"startAct",_formstart);
 };
return "";
}
public String  _lb_sav_click() throws Exception{
return "";
}
}
