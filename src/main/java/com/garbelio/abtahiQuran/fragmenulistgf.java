/*
 * Builds a menu screen inside a right-side navigation drawer and turns taps on its panels into
 * requests to the hosting actfilm activity, through CallSubNew/CallSubNew2 with "show_hide_frag",
 * "startAct", "finishAct" or "finishAct2". _initialize must run first: it creates the BA and runs
 * _class_globals, which replaces every view wrapper with a fresh one. The host then calls
 * _oncreateview with its base panel, and a resumable sub opens fav.db, shows a loading label,
 * yields for 5 ms, and calls _buildmenulayout to build the drawer, the scrolling layout, the
 * progress ring and the bottom bar. Several panel clicks store list choices in preferences and set
 * _pendingpage. When the picture file is missing they open a dialog instead, and
 * _dialog_buttonpressed later reads _pendingpage to either start the download helper or open that
 * list anyway.
 */
package com.garbelio.abtahiQuran;

import android.graphics.Typeface;
import android.os.Build;
import android.os.StrictMode;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.drawable.GradientDrawable;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4a.student.ShareApp;

import de.amberhome.materialdialogs.MaterialDialogBuilderWrapper;
import de.amberhome.materialdialogs.MaterialDialogWrapper;
import de.amberhome.objects.appcompat.ACMenuItemWrapper;

/**
 * Implements SubDelegator so the runtime can reach _startact by name through callSub; every other
 * event sub is found through the htSubs method table built from this class.
 */
public class fragmenulistgf extends  B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so it is shared by every instance: the first instance to initialize fills it from
     * its class's methods, and later instances pass the filled map to their new BA.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * The BA is created only while ba is still null, so a second call keeps the same BA.
     * _class_globals still runs on every call, though, so calling _initialize again resets all
     * view fields, _pendingpage and _dbready.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new anywheresoftware.b4a.BA(_ba, this, htSubs, "com.garbelio.abtahiQuran.fragmenulistgf");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Both branches end up running _class_globals: by direct reflection when the shell-mode
        // runtime check is true, otherwise as the raised "class_globals" event.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.garbelio.abtahiQuran.fragmenulistgf.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

    /**
     * Entry point for the Common keywords used throughout, such as PerXToCurrent, DipToCurrent,
     * Colors, File, Typeface and Sleep.
     */
    public anywheresoftware.b4a.keywords.Common __c = null;
    /**
     * Replaced by the base panel given to _oncreateview; the drawer is attached to it, and it is
     * passed to the download helper as its parent.
     */
    public anywheresoftware.b4a.objects.PanelWrapper _parentpanel = null;
/**
 * Opened from the right, 70% of the screen wide; created with event prefix "ah" in
 * _buildmenulayout.
 */
public de.amberhome.navdrawer.NavigationDrawer _navdrawer = null;
/**
 * Anchored to the second drawer item in _slide_menu with event prefix "popup1"; holds two items
 * with ids 1 and 2.
 */
public de.amberhome.objects.appcompat.ACPopupMenuWrapper _popupmenu = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_back = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_menu = null;
public anywheresoftware.b4a.objects.LabelWrapper _label5 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
/**
 * Arc progress ring whose own texts are emptied; its value is the rounded percentage computed in
 * _buildmenulayout.
 */
public circleprogressmasterwrapper.arcProgressMasterWrapper _cpm1 = null;
/**
 * This panel and the ones below that are not created in code are first used after menuQuranLayout
 * is loaded in _buildmenulayout; their taps arrive at the matching _click methods.
 */
public anywheresoftware.b4a.objects.PanelWrapper _panlast = null;
public anywheresoftware.b4a.objects.PanelWrapper _panfehrest = null;
public anywheresoftware.b4a.objects.PanelWrapper _panneshan = null;
public anywheresoftware.b4a.objects.PanelWrapper _pandownload = null;
public anywheresoftware.b4a.objects.PanelWrapper _pansearch = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label7 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label8 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label16 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label19 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label18 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label15 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label13 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label12 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label10 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label9 = null;
/**
 * Shows the ring's percentage as text with a "%" suffix, in place of the ring's own emptied text.
 */
public anywheresoftware.b4a.objects.LabelWrapper _labcpm1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview4 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panbardasht = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel4 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pansearch2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label21 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label22 = null;
/**
 * Opened on fav.db in the internal folder by the resumable onCreateView sub, and queried by
 * _panneshan_click; it must be open before that click.
 */
public anywheresoftware.b4a.sql.SQL _database = null;
/**
 * Reused for each query and closed right after its row count is read.
 */
public anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs = null;
/**
 * Helper for the picture download; it is initialized on the first positive dialog press only, then
 * reused.
 */
public com.garbelio.abtahiQuran.downloadpicmatn _download = null;
/**
 * List id chosen by the last panel click that checks for the picture file (43, 45, 47 or 48). The
 * neutral dialog button opens this list; it stays 0 until such a click happens.
 */
public int _pendingpage = 0;
/**
 * Reset to false by _class_globals and set to true at the start of the onCreateView sub.
 */
public boolean _dbready = false;
public b4a.example.dateutils _dateutils = null;
public com.garbelio.abtahiQuran.MainActivity _main = null;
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
 * Order matters: the drawer must exist before _slide_menu fills its navigation panel, and the
 * layout must be loaded before its panels are stacked and styled. The bottom bar is added last, so
 * it sits above the scroll view in the content panel.
 */
public String  _buildmenulayout() throws Exception{
ScrollViewWrapper _svmain = new ScrollViewWrapper();
// Width is 70% of the screen; for example 756 px on a 1080 px wide screen.
_navdrawer.Initialize2(ba,"ah",_parentpanel,__c.PerXToCurrent((float) (70),ba),_navdrawer.GRAVITY_RIGHT);
_navdrawer.getNavigationPanel().setColor((int) (-394759));
// Triples the swipe edge on the right: a default edge of 20 px becomes 60 px, so the drawer can be
// pulled from a wider strip.
_navdrawer.SetEdgeSize(_navdrawer.GRAVITY_RIGHT,_navdrawer.GetEdgeSize(_navdrawer.GRAVITY_RIGHT)*3);
// Also initializes _popupmenu, which must happen before the popup gets its items.
_slide_menu();
PanelWrapper _content = new PanelWrapper();
_content.Initialize(ba,"");
_navdrawer.getContentPanel().AddView((View)(_content.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (100),ba),__c.PerYToCurrent((float) (100),ba));
// Starts with a 1000 dip inner panel; the real inner height is set after the layout's panels are
// stacked.
_svmain.Initialize(ba,__c.DipToCurrent((int) (1000)));
// Made 50 dip shorter than the screen because the bottom bar's top edge sits at 100%y minus 50
// dip, so the list does not run under the bar.
_content.AddView((View)(_svmain.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (100),ba),__c.PerYToCurrent((float) (100),ba)-__c.DipToCurrent((int) (50)));
Reflection _r = new Reflection();
_r.Target = _svmain.getObject();
// Through reflection, hides the vertical scroll bar and sets overscroll mode 2, which is
// View.OVER_SCROLL_NEVER, so no edge glow appears.
_r.RunMethod2("setVerticalScrollBarEnabled",BA.ObjectToString(__c.False),"java.lang.boolean");
_r.RunMethod2("setOverScrollMode",BA.NumberToString((int) (2)),"java.lang.int");
_svmain.getPanel().LoadLayout("menuQuranLayout",ba);
// These two panels are forced visible, whatever the layout says.
_panbardasht.setVisible(__c.True);
_pansearch2.setVisible(__c.True);
// Each panel is placed 2% of screen height below the bottom of the previous one, in the order
// fehrest, bardasht, neshan, search, search2, download. Example: with fehrest at top 100 and
// height 200 on a 1000 px tall screen, bardasht lands at 100 + 200 + 20 = 320.
_panbardasht.setTop((int) (_panfehrest.getTop()+_panfehrest.getHeight()+__c.PerYToCurrent((float) (2),ba)));
_panneshan.setTop((int) (_panbardasht.getTop()+_panbardasht.getHeight()+__c.PerYToCurrent((float) (2),ba)));
_pansearch.setTop((int) (_panneshan.getTop()+_panneshan.getHeight()+__c.PerYToCurrent((float) (2),ba)));
_pansearch2.setTop((int) (_pansearch.getTop()+_pansearch.getHeight()+__c.PerYToCurrent((float) (2),ba)));
_pandownload.setTop((int) (_pansearch2.getTop()+_pansearch2.getHeight()+__c.PerYToCurrent((float) (2),ba)));
// The inner height reaches 45 dip past the last panel, so the download panel can be scrolled fully
// into view.
_svmain.getPanel().setHeight((int) (_pandownload.getTop()+_pandownload.getHeight()+__c.DipToCurrent((int) (45))));
// Gives the menu and back labels the same two-color button background with a 16 radius.
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_lab_menu.getObject())),(int) (864015281),(int) (-2008245637),(float) (16));
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_lab_back.getObject())),(int) (864015281),(int) (-2008245637),(float) (16));
// Five-stop left-to-right gradient with rounded corners, used as one of panlast's two state
// drawables.
GradientDrawable _gradient = new GradientDrawable();
_gradient.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"LEFT_RIGHT"),new int[]{(int) (-11756933),(int) (-11099773),(int) (-10442869),(int) (-9851245),(int) (-9194085)});
_gradient.setCornerRadius((float) (25));
// Uses the gradient's first color at all five stops, so this second state drawable is a flat
// version with the same base color and radius.
GradientDrawable _gradientflat = new GradientDrawable();
_gradientflat.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"LEFT_RIGHT"),new int[]{(int) (-11756933),(int) (-11756933),(int) (-11756933),(int) (-11756933),(int) (-11756933)});
_gradientflat.setCornerRadius((float) (25));
func._setstatebackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_panlast.getObject())),_gradient,_gradientflat);
// Adds the app's ripple to the six tappable list panels.
func._setripple_app(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_panfehrest.getObject())));
func._setripple_app(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_panneshan.getObject())));
func._setripple_app(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_pandownload.getObject())));
func._setripple_app(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_pansearch.getObject())));
func._setripple_app(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_panbardasht.getObject())));
func._setripple_app(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_pansearch2.getObject())));
func._color_border(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_panel4.getObject())),(int) (-11683033),__c.DipToCurrent((int) (14)));
// Progress in percent of the last watched item out of 1460
double _progress = __c.Round(func._getpreferenceornegative(ba,"vidSpeechMatn").equals(BA.NumberToString(-1)) ? 0 : Double.parseDouble(func._getpreferenceornegative(ba,"vidSpeechMatn"))/1460.0*100.0);
// The ring's own texts are emptied, set to size 1 and made transparent, and the percentage is
// shown in labcpm1 instead. Example: a stored value of 730 gives 730 / 1460 * 100 = 50, so the
// ring shows 50 of 100. An unset value ("-1") gives 0. A stored value that is
// not a number makes the parse throw.
_cpm1.setBottomText("");
// The ring's own texts are shrunk to size 1, so labcpm1 carries the visible number.
_cpm1.setBottomTextSize((float) (1));
_cpm1.setTextColor(__c.Colors.Transparent);
_cpm1.setUnfinishedStrokeColor(__c.Colors.Gray);
_cpm1.setFinishedStrokeColor(__c.Colors.Yellow);
// The double percentage is cast to int here; since it was already rounded, nothing more is lost.
_cpm1.setProgress((int) (_progress));
_cpm1.setStrokeWidth((float) (10));
_cpm1.setMax((int) (100));
_cpm1.setTextSize((float) (1));
_cpm1.setSuffixText("");
_cpm1.setSuffixTextSize((float) (1));
// Shows the same rounded value with "%" appended, sized by fittextsize with 20 and set in the
// selected asset font.
_labcpm1.setText(BA.ObjectToCharSequence(BA.NumberToString(_progress)+"%"));
func._fittextsize(ba,_labcpm1,(int) (20));
_labcpm1.setTypeface(__c.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
// Keeps the title on one line and cuts it with an ellipsis at the end.
func._setsinglelineellipsize(ba,_label3,"END");
// getpreferenceornegative returns "-1" for an unset key; both values fall back to an empty string
// in that case.
String _title = func._getpreferenceornegative(ba,"vonvanMatn");
String _date = func._getpreferenceornegative(ba,"vdateGhamari");
if (_title.equals(BA.NumberToString(-1))) {
_title = "";
}
if (_date.equals(BA.NumberToString(-1))) {
_date = "";
}
func._setsinglelineellipsize(ba,_label3,"END");
_label3.setText(BA.ObjectToCharSequence(_title));
// When matn_Last_Film is "5" (stored by _panbardasht_click), the date is shown alone. Any other
// value, unset included, appends localized entry 358 after a space.
String _subtitle = !func._getpreferenceornegative(ba,"matn_Last_Film").equals(BA.NumberToString(5)) ? _date+" "+func._getlocalizedmapvalue(ba,(int) (358)) : _date;
_label4.setText(BA.ObjectToCharSequence(_subtitle));
_label2.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (65))));
_label5.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (70))));
// localizedigits turns the digits of "37 " into the current language's form before entry 324 is
// appended; label8 does the same with "560 ".
_label19.setText(BA.ObjectToCharSequence(func._localizedigits(ba,"37 ")+func._getlocalizedmapvalue(ba,(int) (324))));
_label18.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (323))));
_label15.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (73))));
_label13.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (74))));
_label12.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (75))));
_label10.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (76))));
_label9.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (77))));
_label1.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (47))));
_label7.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (178))));
_label8.setText(BA.ObjectToCharSequence(func._localizedigits(ba,"560 ")+func._getlocalizedmapvalue(ba,(int) (203))));
_label16.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (181))));
_label21.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (361))));
_label22.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (362))));
// label12 and label13 were set from entries 75 and 74 above; these later calls replace that text,
// so entries 363 and 364 are what shows.
_label12.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (363))));
_label13.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (364))));
// These labels get the selected asset font in regular style; the group below gets the same font in
// bold through CreateNew.
_label5.setTypeface(__c.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
_label19.setTypeface(__c.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
_label13.setTypeface(__c.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
_label10.setTypeface(__c.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
_label8.setTypeface(__c.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
_label16.setTypeface(__c.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
_label22.setTypeface(__c.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
_label13.setTypeface(__c.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
_label9.setTypeface(__c.Typeface.CreateNew(__c.Typeface.LoadFromAssets(func._getselectedfontfile(ba)),__c.Typeface.STYLE_BOLD));
_label12.setTypeface(__c.Typeface.CreateNew(__c.Typeface.LoadFromAssets(func._getselectedfontfile(ba)),__c.Typeface.STYLE_BOLD));
_label15.setTypeface(__c.Typeface.CreateNew(__c.Typeface.LoadFromAssets(func._getselectedfontfile(ba)),__c.Typeface.STYLE_BOLD));
_label18.setTypeface(__c.Typeface.CreateNew(__c.Typeface.LoadFromAssets(func._getselectedfontfile(ba)),__c.Typeface.STYLE_BOLD));
_label7.setTypeface(__c.Typeface.CreateNew(__c.Typeface.LoadFromAssets(func._getselectedfontfile(ba)),__c.Typeface.STYLE_BOLD));
_label3.setTypeface(__c.Typeface.CreateNew(__c.Typeface.LoadFromAssets(func._getselectedfontfile(ba)),__c.Typeface.STYLE_BOLD));
_label2.setTypeface(__c.Typeface.CreateNew(__c.Typeface.LoadFromAssets(func._getselectedfontfile(ba)),__c.Typeface.STYLE_BOLD));
_label1.setTypeface(__c.Typeface.CreateNew(__c.Typeface.LoadFromAssets(func._getselectedfontfile(ba)),__c.Typeface.STYLE_BOLD));
_label21.setTypeface(__c.Typeface.CreateNew(__c.Typeface.LoadFromAssets(func._getselectedfontfile(ba)),__c.Typeface.STYLE_BOLD));
// Every text label is fitted with fittextsize and 14, label4 and label3 included.
func._fittextsize(ba,_label5,(int) (14));
func._fittextsize(ba,_label19,(int) (14));
func._fittextsize(ba,_label18,(int) (14));
func._fittextsize(ba,_label15,(int) (14));
func._fittextsize(ba,_label13,(int) (14));
func._fittextsize(ba,_label12,(int) (14));
func._fittextsize(ba,_label10,(int) (14));
func._fittextsize(ba,_label9,(int) (14));
func._fittextsize(ba,_label1,(int) (14));
func._fittextsize(ba,_label7,(int) (14));
func._fittextsize(ba,_label8,(int) (14));
func._fittextsize(ba,_label16,(int) (14));
func._fittextsize(ba,_label4,(int) (14));
func._fittextsize(ba,_label3,(int) (14));
func._fittextsize(ba,_label21,(int) (14));
func._fittextsize(ba,_label22,(int) (14));
// Both sizes are taken from screen width, so the image keeps a 29:25 shape on any screen.
_imageview1.setWidth(__c.PerXToCurrent((float) (29),ba));
_imageview1.setHeight(__c.PerXToCurrent((float) (25),ba));
_imageview1.setBitmap((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"tasviry.png").getObject()));
_imageview4.setBitmap((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"album.png").getObject()));
// Four labels are hidden, and the four labels after them are moved to 5.5% of screen width from
// their panel top and aligned right and vertically centered.
_label13.setVisible(__c.False);
_label16.setVisible(__c.False);
_label10.setVisible(__c.False);
_label22.setVisible(__c.False);
_label12.setTop(__c.PerXToCurrent((float) (5.5),ba));
_label15.setTop(__c.PerXToCurrent((float) (5.5),ba));
_label9.setTop(__c.PerXToCurrent((float) (5.5),ba));
_label21.setTop(__c.PerXToCurrent((float) (5.5),ba));
_label12.setGravity(__c.Bit.Or(__c.Gravity.CENTER_VERTICAL,__c.Gravity.RIGHT));
_label15.setGravity(__c.Bit.Or(__c.Gravity.CENTER_VERTICAL,__c.Gravity.RIGHT));
_label9.setGravity(__c.Bit.Or(__c.Gravity.CENTER_VERTICAL,__c.Gravity.RIGHT));
_label21.setGravity(__c.Bit.Or(__c.Gravity.CENTER_VERTICAL,__c.Gravity.RIGHT));
// Added to the same content panel as the scroll view, after it, so the bar and home button are
// drawn on top.
_addbottombar(_content);
return "";
}
/**
 * Runs from innerInitialize on every _initialize call and replaces each wrapper with an
 * uninitialized one; views are bound later by LoadLayout or by code.
 */
public String  _class_globals() throws Exception{
_parentpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_navdrawer = new de.amberhome.navdrawer.NavigationDrawer();
_popupmenu = new de.amberhome.objects.appcompat.ACPopupMenuWrapper();
_lab_back = new anywheresoftware.b4a.objects.LabelWrapper();
_lab_menu = new anywheresoftware.b4a.objects.LabelWrapper();
_label5 = new anywheresoftware.b4a.objects.LabelWrapper();
_label2 = new anywheresoftware.b4a.objects.LabelWrapper();
_cpm1 = new circleprogressmasterwrapper.arcProgressMasterWrapper();
_panlast = new anywheresoftware.b4a.objects.PanelWrapper();
_panfehrest = new anywheresoftware.b4a.objects.PanelWrapper();
_panneshan = new anywheresoftware.b4a.objects.PanelWrapper();
_pandownload = new anywheresoftware.b4a.objects.PanelWrapper();
_pansearch = new anywheresoftware.b4a.objects.PanelWrapper();
_navdrawer = new de.amberhome.navdrawer.NavigationDrawer();
_label1 = new anywheresoftware.b4a.objects.LabelWrapper();
_label3 = new anywheresoftware.b4a.objects.LabelWrapper();
_label4 = new anywheresoftware.b4a.objects.LabelWrapper();
_label7 = new anywheresoftware.b4a.objects.LabelWrapper();
_label8 = new anywheresoftware.b4a.objects.LabelWrapper();
_label16 = new anywheresoftware.b4a.objects.LabelWrapper();
_label19 = new anywheresoftware.b4a.objects.LabelWrapper();
_label18 = new anywheresoftware.b4a.objects.LabelWrapper();
_label15 = new anywheresoftware.b4a.objects.LabelWrapper();
_label13 = new anywheresoftware.b4a.objects.LabelWrapper();
_label12 = new anywheresoftware.b4a.objects.LabelWrapper();
_label10 = new anywheresoftware.b4a.objects.LabelWrapper();
_label9 = new anywheresoftware.b4a.objects.LabelWrapper();
_labcpm1 = new anywheresoftware.b4a.objects.LabelWrapper();
_imageview1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imageview4 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_popupmenu = new de.amberhome.objects.appcompat.ACPopupMenuWrapper();
_panbardasht = new anywheresoftware.b4a.objects.PanelWrapper();
_panel4 = new anywheresoftware.b4a.objects.PanelWrapper();
_pansearch2 = new anywheresoftware.b4a.objects.PanelWrapper();
_label21 = new anywheresoftware.b4a.objects.LabelWrapper();
_label22 = new anywheresoftware.b4a.objects.LabelWrapper();
_database = new anywheresoftware.b4a.sql.SQL();
_rs = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
_download = new com.garbelio.abtahiQuran.downloadpicmatn();
_pendingpage = (int) (0);
_dbready = __c.False;
return "";
}
/**
 * Used by both the back label and the hardware back key: an open right drawer is closed first, and
 * only otherwise is actfilm asked to run finishAct2.
 */
public String  _goback() throws Exception{
if (_navdrawer.IsDrawerOpen2(__c.Gravity.RIGHT)) {
_navdrawer.CloseDrawer2(__c.Gravity.RIGHT);
 }else {
__c.CallSubNew(ba,(Object)(actfilm.getObject()),"finishAct2");
 };
return "";
}
/**
 * Receives the buttons of the dialog built with event name "Dialog". switchObjectToInt returns 0
 * for positive, 1 for neutral and -1 for anything else, so other buttons only hide the dialog.
 */
public String  _dialog_buttonpressed(MaterialDialogWrapper _dialog,String _button) throws Exception{
_dialog.Hide();
switch (BA.switchObjectToInt(_button,MaterialDialogWrapper.ACTION_POSITIVE,MaterialDialogWrapper.ACTION_NEUTRAL)) {
case 0:
// The helper is set up once, with event prefix "download" and the parent panel, and then reused on
// later presses.
if (__c.Not(_download._initialized /*boolean*/ )) {
_download._initialize /*String*/ (ba,this,"download",_parentpanel);
 };
_download._restartdownload /*String*/ ();
 break;
case 1:
// Opens the list chosen by the last click. Example: after _pansearch_click sets _pendingpage to
// 47, the neutral button opens list 47 even though the picture file is missing.
__c.CallSubNew2(ba,(Object)(actfilm.getObject()),"show_hide_frag",func._buildlist(ba,_pendingpage,(Object)(this),""));
 break;
}
;
return "";
}
/**
 * The builder's event name "Dialog" routes presses to _dialog_buttonpressed. Only positive text
 * (entry 31) and neutral text (entry 118) are set; the title is entry 82, and the body is entries
 * 317 and 318 on two lines.
 */
public String  _showdownloaddialog() throws Exception{
MaterialDialogBuilderWrapper _dialog = null;
Typeface _font = null;
Typeface _mykh = null;
_dialog = new MaterialDialogBuilderWrapper();
_dialog.Initialize(ba,"Dialog");
_dialog.Title(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (82))));
_dialog.Content(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (317))+"\n"+func._getlocalizedmapvalue(ba,(int) (318))));
_dialog.PositiveText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (31)))).NeutralText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (118))));
// The same asset font is loaded twice and passed as both of the dialog's typefaces.
_font = __c.Typeface.LoadFromAssets(func._getselectedfontfile(ba));
_mykh = __c.Typeface.LoadFromAssets(func._getselectedfontfile(ba));
_dialog.Typeface(_font,_mykh);
_dialog.BackgroundColor(__c.Colors.White);
_dialog.ItemsColor(__c.Colors.Black);
_dialog.NegativeColor(__c.Colors.Red);
_dialog.NeutralColor(__c.Colors.Red);
_dialog.PositiveColor(__c.Colors.Red);
_dialog.ButtonRippleColor(__c.Colors.Black);
_dialog.TitleColor(__c.Colors.Black);
_dialog.ContentColor(__c.Colors.Black);
_dialog.ContentGravity(MaterialDialogBuilderWrapper.GRAVITY_START);
_dialog.TitleGravity(MaterialDialogBuilderWrapper.GRAVITY_START);
_dialog.ButtonsGravity(MaterialDialogBuilderWrapper.GRAVITY_START);
_dialog.Show();
return "";
}
/**
 * Its name matches the "download" event prefix given to the helper in _dialog_buttonpressed; it
 * only shows localized entry 319 as a toast.
 */
public String  _download_pakhsh() throws Exception{
func._showtoast(ba,func._getlocalizedmapvalue(ba,(int) (319)));
return "";
}
// Checks whether the picture archive is already on the device
public boolean  _ispicdownloaded() throws Exception{
// The presence of this single file under pic_archive decides the result; no other file in the
// folder is checked.
return __c.File.Exists(func._getinternalpath(ba)+"/pic_archive","169.jpg");
}
/**
 * Must be called before _oncreateview, because it creates the BA and the wrappers that the rest of
 * the class uses.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
public String  _lab_back_click() throws Exception{
_goback();
return "";
}
public String  _lab_menu_click() throws Exception{
_navdrawer.OpenDrawer2(_navdrawer.GRAVITY_RIGHT);
return "";
}
/**
 * All bottom-bar taps go through _startact, which may drop the request depending on the stored
 * language.
 */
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
 * Stores index 2 in the shared menu module before requesting actmatni; _lb_sabt4_click does the
 * same with 1, so both buttons open actmatni and differ only in this index.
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
public String  _lb_sav_click() throws Exception{
_startact(actspeech.getObject());
return "";
}
/**
 * Handles the three drawer items created in _slide_menu. Sender is the tapped panel, and its Tag
 * holds its loop index 0, 1 or 2, which picks the action; the index is also logged.
 */
public String  _morepnl_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
int _index = 0;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(__c.Sender(ba)));
_index = (int) (BA.ObjectToNumber(_p.getTag()));
anywheresoftware.b4a.keywords.Common.LogImpl("6160497670",BA.NumberToString(_index),0);
switch (_index) {
case 0:
// Item 0 asks actfilm to run finishAct.
__c.CallSubNew(ba,(Object)(actfilm.getObject()),"finishAct");
 break;
case 1:
_popupmenu.Show();
 break;
case 2:
// Item 2 stores "film1" under the key "setting" before opening list 4.
func._setpreferencestring(ba,"setting","film1");
__c.CallSubNew2(ba,(Object)(actfilm.getObject()),"show_hide_frag",func._buildlist(ba,(int) (4),(Object)(this),""));
 break;
}
;
return "";
}
/**
 * Lays out six icon buttons, three on each side of a raised round home button, in a bar at the
 * bottom of parent. Each button is a panel with event name lb_* that holds a centered icon label.
 */
public String  _addbottombar(anywheresoftware.b4a.objects.PanelWrapper _parent) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pannav = null;
anywheresoftware.b4a.objects.PanelWrapper _homebtn = null;
anywheresoftware.b4a.objects.LabelWrapper _savlab = null;
anywheresoftware.b4a.objects.LabelWrapper _profilelab = null;
anywheresoftware.b4a.objects.LabelWrapper _sabtlab = null;
anywheresoftware.b4a.objects.LabelWrapper _sabt4lab = null;
anywheresoftware.b4a.objects.LabelWrapper _ghorlab = null;
int _rightstart = 0;
int _itemwidth = 0;
double _center = 0;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bd = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlprofile = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_sabt3 = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlsabt3 = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlsabt = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlsav = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlsabt4 = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlghor = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_bome_asli = null;
_pannav = new anywheresoftware.b4a.objects.PanelWrapper();
_homebtn = new anywheresoftware.b4a.objects.PanelWrapper();
_savlab = new anywheresoftware.b4a.objects.LabelWrapper();
_profilelab = new anywheresoftware.b4a.objects.LabelWrapper();
// Event prefix "pan_nav" routes the bar's touch events to _pan_nav_touch.
_pannav.Initialize(ba,"pan_nav");
// Top is 50 dip above the bottom of the screen and height is 80 dip, so only the upper 50 dip lie
// within 100%y.
_parent.AddView((android.view.View)(_pannav.getObject()),(int) (0),__c.PerYToCurrent((float) (100),ba)-__c.DipToCurrent((int) (50)),__c.PerXToCurrent((float) (100),ba),__c.DipToCurrent((int) (80)));
// White background with a 35 dip corner radius and a 1 dip border.
func._color_border1(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pannav.getObject()))),__c.Colors.White,__c.DipToCurrent((int) (35)),__c.DipToCurrent((int) (1)),(int) (-1429759145));
// Three buttons on each side of the centered home button
_rightstart = __c.PerXToCurrent((float) (50),ba)+__c.DipToCurrent((int) (37));
_itemwidth = (int) ((double) (__c.PerXToCurrent((float) (50),ba)-__c.DipToCurrent((int) (37)))/3.0);
_center = _itemwidth/2.0;
_pnlprofile = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlprofile.Initialize(ba,"lb_profile");
// Leftmost item; tapping it requests the menu module through _startact.
_pannav.AddView((android.view.View)(_pnlprofile.getObject()),(int) (0),(int) (0),_itemwidth,__c.DipToCurrent((int) (60)));
_profilelab.Initialize(ba,"");
// Each icon is offset from _center by about half its own width (17 dip wide minus 8, 24 minus 12,
// 27 minus 13, 20 minus 10), so it sits near the middle of its item.
_pnlprofile.AddView((android.view.View)(_profilelab.getObject()),(int) (_center-__c.DipToCurrent((int) (8))),__c.DipToCurrent((int) (20)),__c.DipToCurrent((int) (17)),__c.DipToCurrent((int) (20)));
_bd = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bd.Initialize((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"mn5.png").getObject()));
_bd.setGravity(__c.Gravity.FILL);
_profilelab.setBackground((android.graphics.drawable.Drawable)(_bd.getObject()));
_pnlsabt3 = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlsabt3.Initialize(ba,"lb_sabt3");
// Second from the left; it opens actmatni with menu index 2.
_pannav.AddView((android.view.View)(_pnlsabt3.getObject()),_itemwidth,(int) (0),_itemwidth,__c.DipToCurrent((int) (60)));
_lb_sabt3 = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_sabt3.Initialize(ba,"");
_pnlsabt3.AddView((android.view.View)(_lb_sabt3.getObject()),(int) (_center-__c.DipToCurrent((int) (12))),__c.DipToCurrent((int) (18)),__c.DipToCurrent((int) (24)),__c.DipToCurrent((int) (24)));
_bd = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bd.Initialize((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"mn8.png").getObject()));
_bd.setGravity(__c.Gravity.FILL);
_lb_sabt3.setBackground((android.graphics.drawable.Drawable)(_bd.getObject()));
_pnlsabt = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlsabt.Initialize(ba,"lb_sabt");
// Third from the left, ending at the home button's left edge; it opens actdoaa.
_pannav.AddView((android.view.View)(_pnlsabt.getObject()),_itemwidth*2,(int) (0),_itemwidth,__c.DipToCurrent((int) (60)));
_sabtlab = new anywheresoftware.b4a.objects.LabelWrapper();
_sabtlab.Initialize(ba,"");
_pnlsabt.AddView((android.view.View)(_sabtlab.getObject()),(int) (_center-__c.DipToCurrent((int) (12))),__c.DipToCurrent((int) (20)),__c.DipToCurrent((int) (24)),__c.DipToCurrent((int) (20)));
_bd = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bd.Initialize((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"mn4.png").getObject()));
_bd.setGravity(__c.Gravity.FILL);
_sabtlab.setBackground((android.graphics.drawable.Drawable)(_bd.getObject()));
_pnlsav = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlsav.Initialize(ba,"lb_sav");
// First item right of the home button; it opens actspeech.
_pannav.AddView((android.view.View)(_pnlsav.getObject()),_rightstart,(int) (0),_itemwidth,__c.DipToCurrent((int) (60)));
_savlab.Initialize(ba,"");
_pnlsav.AddView((android.view.View)(_savlab.getObject()),(int) (_center-__c.DipToCurrent((int) (13))),__c.DipToCurrent((int) (20)),__c.DipToCurrent((int) (27)),__c.DipToCurrent((int) (20)));
_bd = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bd.Initialize((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"mn2.png").getObject()));
_bd.setGravity(__c.Gravity.FILL);
_savlab.setBackground((android.graphics.drawable.Drawable)(_bd.getObject()));
_pnlsabt4 = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlsabt4.Initialize(ba,"lb_sabt4");
// Opens actmatni with menu index 1.
_pannav.AddView((android.view.View)(_pnlsabt4.getObject()),_rightstart+_itemwidth,(int) (0),_itemwidth,__c.DipToCurrent((int) (60)));
_sabt4lab = new anywheresoftware.b4a.objects.LabelWrapper();
_sabt4lab.Initialize(ba,"");
_pnlsabt4.AddView((android.view.View)(_sabt4lab.getObject()),(int) (_center-__c.DipToCurrent((int) (10))),__c.DipToCurrent((int) (20)),__c.DipToCurrent((int) (20)),__c.DipToCurrent((int) (20)));
_bd = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bd.Initialize((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"mn7.png").getObject()));
_bd.setGravity(__c.Gravity.FILL);
_sabt4lab.setBackground((android.graphics.drawable.Drawable)(_bd.getObject()));
_pnlghor = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlghor.Initialize(ba,"lb_ghor");
// Rightmost item; it opens actbook.
_pannav.AddView((android.view.View)(_pnlghor.getObject()),_rightstart+_itemwidth*2,(int) (0),_itemwidth,__c.DipToCurrent((int) (60)));
_ghorlab = new anywheresoftware.b4a.objects.LabelWrapper();
_ghorlab.Initialize(ba,"");
_pnlghor.AddView((android.view.View)(_ghorlab.getObject()),(int) (_center-__c.DipToCurrent((int) (8))),__c.DipToCurrent((int) (20)),__c.DipToCurrent((int) (17)),__c.DipToCurrent((int) (20)));
_bd = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bd.Initialize((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"mn1.png").getObject()));
_bd.setGravity(__c.Gravity.FILL);
_ghorlab.setBackground((android.graphics.drawable.Drawable)(_bd.getObject()));
// The home button is added to parent, not to the bar. Its top is 80 dip above the bottom, so it
// rises 30 dip above the bar's 50 dip top, and its left edge at 50%x minus 37 dip centers its 75
// dip width.
_homebtn.Initialize(ba,"lb_bome_asli");
_parent.AddView((android.view.View)(_homebtn.getObject()),__c.PerXToCurrent((float) (50),ba)-__c.DipToCurrent((int) (37)),__c.PerYToCurrent((float) (100),ba)-__c.DipToCurrent((int) (80)),__c.DipToCurrent((int) (75)),__c.DipToCurrent((int) (75)));
func._setcolorstatebackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_homebtn.getObject()))),(int) (-11756933),(int) (-15244732),(float) (1000),__c.DipToCurrent((int) (7)),(int) (-262657));
_lb_bome_asli = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_bome_asli.Initialize(ba,"");
// The 25 dip icon at offset 25 leaves 25 dip on each side of the 75 dip button, so it is centered.
_homebtn.AddView((android.view.View)(_lb_bome_asli.getObject()),__c.DipToCurrent((int) (25)),__c.DipToCurrent((int) (25)),__c.DipToCurrent((int) (25)),__c.DipToCurrent((int) (25)));
_bd = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bd.Initialize((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"mn3.png").getObject()));
_bd.setGravity(__c.Gravity.FILL);
_lb_bome_asli.setBackground((android.graphics.drawable.Drawable)(_bd.getObject()));
// Each of the six item panels gets a transparent normal background and a pressed color with a 3
// radius.
func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pnlghor.getObject()))),__c.Colors.Transparent,(int) (-1427181842),(float) (3));
func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pnlsav.getObject()))),__c.Colors.Transparent,(int) (-1427181842),(float) (3));
func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pnlsabt3.getObject()))),__c.Colors.Transparent,(int) (-1427181842),(float) (3));
func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pnlprofile.getObject()))),__c.Colors.Transparent,(int) (-1427181842),(float) (3));
func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pnlsabt.getObject()))),__c.Colors.Transparent,(int) (-1427181842),(float) (3));
func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pnlsabt4.getObject()))),__c.Colors.Transparent,(int) (-1427181842),(float) (3));
return "";
}
/**
 * Starts the resumable sub and returns once the sub first sleeps, so the caller does not wait for
 * the menu layout to be built.
 */
public void _oncreateview(anywheresoftware.b4a.objects.PanelWrapper _base) throws Exception{
new ResumableSub_onCreateView(this,_base).resume(ba, null);
}
/**
 * Only the back key is handled; it goes through _goback. All other key codes are ignored.
 */
public String  _onkeypress(int _keycode) throws Exception{
if (_keycode==__c.KeyCodes.KEYCODE_BACK) {
_goback();
 };
return "";
}
/**
 * Stores "5" as matn_Last_Film and "1" as matn_Last_2Film, and remembers list 45 for the dialog.
 * When the picture file is missing, the dialog opens instead of the list.
 */
public String  _panbardasht_click() throws Exception{
func._setpreferencestring(ba,"matn_Last_Film",BA.NumberToString(5));
func._setpreferencestring(ba,"matn_Last_2Film",BA.NumberToString(1));
_pendingpage = (int) (45);
if (__c.Not(_ispicdownloaded())) {
_showdownloaddialog();
 }else {
__c.CallSubNew2(ba,(Object)(actfilm.getObject()),"show_hide_frag",func._buildlist(ba,(int) (45),(Object)(this),""));
 };
return "";
}
/**
 * Opens list 41 directly, with no preference writes and no picture check.
 */
public String  _pandownload_click() throws Exception{
__c.CallSubNew2(ba,(Object)(actfilm.getObject()),"show_hide_frag",func._buildlist(ba,(int) (41),(Object)(this),""));
return "";
}
/**
 * Same flow as _panbardasht_click, with matn_Last_Film "1" and list 43.
 */
public String  _panfehrest_click() throws Exception{
func._setpreferencestring(ba,"matn_Last_Film",BA.NumberToString(1));
func._setpreferencestring(ba,"matn_Last_2Film",BA.NumberToString(1));
_pendingpage = (int) (43);
if (__c.Not(_ispicdownloaded())) {
_showdownloaddialog();
 }else {
__c.CallSubNew2(ba,(Object)(actfilm.getObject()),"show_hide_frag",func._buildlist(ba,(int) (43),(Object)(this),""));
 };
return "";
}
/**
 * Works only when vidSpeechMatn was stored; otherwise it shows toast entry 69. It writes
 * matn_Last_2Film as "2", where the other panels write "1", leaves matn_Last_Film unchanged and
 * opens list 44.
 */
public String  _panlast_click() throws Exception{
if (!func._getpreferenceornegative(ba,"vidSpeechMatn").equals(BA.NumberToString(-1))) {
func._setpreferencestring(ba,"matn_Last_2Film",BA.NumberToString(2));
__c.CallSubNew2(ba,(Object)(actfilm.getObject()),"show_hide_frag",func._buildlist(ba,(int) (44),(Object)(this),""));
 }else {
func._showtoast(ba,func._getlocalizedmapvalue(ba,(int) (69)));
 };
return "";
}
/**
 * Needs _database opened by the onCreateView sub. The query is used only to count fav_matn rows
 * whose type3 is 5.
 */
public String  _panneshan_click() throws Exception{
_rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), _database.ExecQuery("SELECT id FROM fav_matn where type3 = 5 "));
int _count = _rs.getRowCount();
// The cursor is closed before branching because only the count is needed.
_rs.Close();
// At least one matching row stores "6" and "1" and opens list 50; zero rows shows the same toast
// entry 69 as _panlast_click.
if (_count>0) {
func._setpreferencestring(ba,"matn_Last_Film",BA.NumberToString(6));
func._setpreferencestring(ba,"matn_Last_2Film",BA.NumberToString(1));
__c.CallSubNew2(ba,(Object)(actfilm.getObject()),"show_hide_frag",func._buildlist(ba,(int) (50),(Object)(this),""));
 }else {
func._showtoast(ba,func._getlocalizedmapvalue(ba,(int) (69)));
 };
return "";
}
/**
 * Same flow as _panbardasht_click, with matn_Last_Film "2" and list 47.
 */
public String  _pansearch_click() throws Exception{
func._setpreferencestring(ba,"matn_Last_Film",BA.NumberToString(2));
func._setpreferencestring(ba,"matn_Last_2Film",BA.NumberToString(1));
_pendingpage = (int) (47);
if (__c.Not(_ispicdownloaded())) {
_showdownloaddialog();
 }else {
__c.CallSubNew2(ba,(Object)(actfilm.getObject()),"show_hide_frag",func._buildlist(ba,(int) (47),(Object)(this),""));
 };
return "";
}
/**
 * Same flow as _panbardasht_click, with matn_Last_Film "3" and list 48.
 */
public String  _pansearch2_click() throws Exception{
func._setpreferencestring(ba,"matn_Last_Film",BA.NumberToString(3));
func._setpreferencestring(ba,"matn_Last_2Film",BA.NumberToString(1));
_pendingpage = (int) (48);
if (__c.Not(_ispicdownloaded())) {
_showdownloaddialog();
 }else {
__c.CallSubNew2(ba,(Object)(actfilm.getObject()),"show_hide_frag",func._buildlist(ba,(int) (48),(Object)(this),""));
 };
return "";
}
/**
 * Item id 1 starts the app-sharing activity with entry 16 as its title. Any other id, which is 2
 * from _slide_menu, shares entry 17 followed by the app URL on a new line.
 */
public String  _popup1_itemclicked(ACMenuItemWrapper _item) throws Exception{
if (_item.getId()==1) {
ShareApp _share = new ShareApp();
__c.StartActivity(ba,_share.ShareApps(ba,func._getlocalizedmapvalue(ba,(int) (16))));
 }else {
String _text = func._getlocalizedmapvalue(ba,(int) (17))+"\n"+urls._getappurl(ba);
func._sharetext(ba,_text);
 };
return "";
}
/**
 * Fills the drawer's navigation panel with a 70%x-wide card: a colored header with the logo and
 * title, a rounded white board with a scrolling list of three items, a thin colored strip on the
 * left edge and a footer with the version text.
 */
public String  _slide_menu() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.PanelWrapper _pheader = null;
anywheresoftware.b4a.objects.ImageViewWrapper _logo = null;
anywheresoftware.b4a.objects.LabelWrapper _lblapptitle = null;
anywheresoftware.b4a.objects.PanelWrapper _pmenuBoard = null;
anywheresoftware.b4a.objects.ScrollViewWrapper _svmenu = null;
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
anywheresoftware.b4a.objects.collections.List _lst = null;
anywheresoftware.b4a.objects.collections.List _listicon = null;
int _topm = 0;
int _ii = 0;
anywheresoftware.b4a.objects.PanelWrapper _p1 = null;
anywheresoftware.b4a.objects.LabelWrapper _lb2 = null;
anywheresoftware.b4a.objects.ImageViewWrapper _icon = null;
anywheresoftware.b4a.objects.PanelWrapper _panneshan = null;
anywheresoftware.b4a.objects.LabelWrapper _lb3 = null;
String _serial = "";
String _appversion = "";
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_pmenuBoard = new anywheresoftware.b4a.objects.PanelWrapper();
_svmenu = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_p.Initialize(ba,"p_menu");
// Event prefix "p_menu" is given to the card panel; it is raised 6 dip so it casts a shadow.
_navdrawer.getNavigationPanel().AddView((android.view.View)(_p.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (70),ba),__c.PerYToCurrent((float) (100),ba));
func._color_border(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p.getObject()))),__c.Colors.White,(int) (0));
_p.setElevation((float) (__c.DipToCurrent((int) (6))));
_pheader = new anywheresoftware.b4a.objects.PanelWrapper();
_pheader.Initialize(ba,"");
_p.AddView((android.view.View)(_pheader.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (70),ba),__c.PerYToCurrent((float) (35),ba));
func._color_border(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pheader.getObject()))),(int) (-11756933),(int) (0));
_logo = new anywheresoftware.b4a.objects.ImageViewWrapper();
_logo.Initialize(ba,"");
// Left is 35%x minus 6%y and width is 12%y, so the logo's center lands at 35%x, the middle of the
// 70%x card.
_pheader.AddView((android.view.View)(_logo.getObject()),__c.PerXToCurrent((float) (35),ba)-__c.PerYToCurrent((float) (6),ba),__c.PerYToCurrent((float) (3),ba),__c.PerYToCurrent((float) (12),ba),__c.PerYToCurrent((float) (12),ba));
_logo.setBitmap((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"logo.png").getObject()));
_logo.setGravity(__c.Gravity.FILL);
_lblapptitle = new anywheresoftware.b4a.objects.LabelWrapper();
_lblapptitle.Initialize(ba,"");
_pheader.AddView((android.view.View)(_lblapptitle.getObject()),__c.PerXToCurrent((float) (1),ba),__c.PerYToCurrent((float) (16),ba),__c.PerXToCurrent((float) (68),ba),__c.PerYToCurrent((float) (9),ba));
_lblapptitle.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (6))));
_lblapptitle.setTextSize((float) (14));
_lblapptitle.setTextColor(__c.Colors.White);
_lblapptitle.setGravity(__c.Bit.Or(__c.Gravity.CENTER_VERTICAL,__c.Gravity.CENTER));
_lblapptitle.setTypeface(__c.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
_pmenuBoard.Initialize(ba,"");
// The board starts at 25%y plus 10 dip while the header is 35%y tall, so it overlaps the header's
// lower part; added after the header, it is drawn over it.
_p.AddView((android.view.View)(_pmenuBoard.getObject()),(int) (0),__c.PerYToCurrent((float) (25),ba)+__c.DipToCurrent((int) (10)),__c.PerXToCurrent((float) (70),ba),__c.PerYToCurrent((float) (100),ba)-(__c.PerYToCurrent((float) (25),ba)+__c.DipToCurrent((int) (10))));
func._color_border(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pmenuBoard.getObject()))),__c.Colors.White,__c.DipToCurrent((int) (20)));
_svmenu.Initialize2(ba,__c.DipToCurrent((int) (1000)),"sv_menu_nav");
// Height is 100%y minus the header's bottom and 10 dip, which is shorter than the board itself by
// the header's extra 10%y.
_pmenuBoard.AddView((android.view.View)(_svmenu.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (65),ba),__c.PerYToCurrent((float) (100),ba)-(_pheader.getTop()+_pheader.getHeight()+__c.DipToCurrent((int) (10))));
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = _svmenu.getObject();
_r.RunMethod2("setVerticalScrollBarEnabled",BA.ObjectToString(__c.False),"java.lang.boolean");
_r.RunMethod2("setOverScrollMode",BA.NumberToString((int) (2)),"java.lang.int");
_lst = new anywheresoftware.b4a.objects.collections.List();
_listicon = new anywheresoftware.b4a.objects.collections.List();
_lst.Initialize();
// Item texts (entries 7, 11 and 8) and icon files pair up by index, so both lists must have the
// same length; the loop reads _listicon.Get(_ii) for each text.
_lst.AddAll(__c.ArrayToList(new String[]{func._getlocalizedmapvalue(ba,(int) (7)),func._getlocalizedmapvalue(ba,(int) (11)),func._getlocalizedmapvalue(ba,(int) (8))}));
_listicon.Initialize();
_listicon.AddAll(__c.ArrayToList(new String[]{"m1.png","m3.png","m5.png"}));
_topm = __c.DipToCurrent((int) (15));
{
// Runs _ii from 0 up to size minus 1 in steps of 1, so three items give 0, 1 and 2.
final int step848 = 1;
final int limit848 = (int) (_lst.getSize()-1);
for (_ii = (int) (0) ; (step848 > 0 && _ii <= limit848) || (step848 < 0 && _ii >= limit848); _ii = ((int)(0 + _ii + step848)) ) {
_p1 = new anywheresoftware.b4a.objects.PanelWrapper();
_p1.Initialize(ba,"morepnl");
// Items are 50 dip tall and _topm grows by 60 dip per item, leaving 10 dip gaps. Example: tops of
// 15, 75 and 135 dip leave _topm at 195 dip after the loop.
_svmenu.getPanel().AddView((android.view.View)(_p1.getObject()),__c.PerXToCurrent((float) (0.5),ba),_topm,__c.PerXToCurrent((float) (64),ba),__c.DipToCurrent((int) (50)));
// The loop index saved as Tag is what _morepnl_click reads to pick the action.
_p1.setTag((Object)(_ii));
func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p1.getObject()))),__c.Colors.Transparent,(int) (-1427181842),(float) (__c.DipToCurrent((int) (10))));
_lb2 = new anywheresoftware.b4a.objects.LabelWrapper();
_lb2.Initialize(ba,"lb_item");
_p1.AddView((android.view.View)(_lb2.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (59),ba)-__c.DipToCurrent((int) (25)),__c.DipToCurrent((int) (50)));
_lb2.setText(BA.ObjectToCharSequence(_lst.Get(_ii)));
_lb2.setTextSize((float) (16));
_lb2.setTextColor(__c.Colors.Black);
_lb2.setGravity(__c.Bit.Or(__c.Gravity.CENTER_VERTICAL,__c.Gravity.RIGHT));
_lb2.setTypeface(__c.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
// The popup is anchored to the second item's panel, so its initialization must happen inside the
// loop while _p1 is that panel; the items added after the loop rely on this having run.
if (_ii==1) { 
_popupmenu.Initialize(ba,"popup1",(android.view.View)(_p1.getObject()));
 };
_icon = new anywheresoftware.b4a.objects.ImageViewWrapper();
_icon.Initialize(ba,"lb_icon1");
_p1.AddView((android.view.View)(_icon.getObject()),__c.PerXToCurrent((float) (62),ba)-__c.DipToCurrent((int) (25)),__c.DipToCurrent((int) (12)),__c.DipToCurrent((int) (25)),__c.DipToCurrent((int) (25)));
_icon.setBitmap((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),BA.ObjectToString(_listicon.Get(_ii))).getObject()));
_icon.setGravity(__c.Gravity.FILL);
_topm = (int) (_topm+__c.DipToCurrent((int) (60)));
 }
};
// Ids 1 and 2 are the values tested by _popup1_itemclicked; the labels are entries 12 and 13.
_popupmenu.AddMenuItem((int) (1),BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (12))),(android.graphics.drawable.Drawable)(__c.Null));
_popupmenu.AddMenuItem((int) (2),BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (13))),(android.graphics.drawable.Drawable)(__c.Null));
// Inner height is the last _topm plus 10 dip; 205 dip in the three-item example.
_svmenu.getPanel().setHeight((int) (_topm+__c.DipToCurrent((int) (10))));
// This local shares the field's name, so the layout panel stored in the field is not touched here;
// it becomes a 2 dip full-height strip at the card's left edge.
_panneshan = new anywheresoftware.b4a.objects.PanelWrapper();
_panneshan.Initialize(ba,"");
_p.AddView((android.view.View)(_panneshan.getObject()),(int) (0),(int) (0),__c.DipToCurrent((int) (2)),__c.PerYToCurrent((float) (100),ba));
func._color_border(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_panneshan.getObject()))),(int) (-11756933),(int) (0));
_lb3 = new anywheresoftware.b4a.objects.LabelWrapper();
_lb3.Initialize(ba,"lb_icon");
// Footer 60 dip above the bottom, showing entries 14 and 15 followed by the app's version name.
_p.AddView((android.view.View)(_lb3.getObject()),__c.PerXToCurrent((float) (3),ba),__c.PerYToCurrent((float) (100),ba)-__c.DipToCurrent((int) (60)),__c.PerXToCurrent((float) (64),ba),__c.DipToCurrent((int) (50)));
_serial = func._getlocalizedmapvalue(ba,(int) (14));
_appversion = func._getlocalizedmapvalue(ba,(int) (15));
_lb3.setText(BA.ObjectToCharSequence(_serial+" "+_appversion+" "+__c.Application.getVersionName()));
_lb3.setTextSize((float) (12));
_lb3.setTextColor(__c.Colors.Black);
_lb3.setGravity(__c.Bit.Or(__c.Gravity.CENTER_VERTICAL,__c.Gravity.CENTER));
_lb3.setTypeface(__c.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
return "";
}
/**
 * Reads "lan2FaEn" with default "1". "3" lets only actquran, actbook and menu through, and "2"
 * adds actdoaa. Any other value passes every target, and dropped targets do nothing. Example:
 * under "3", tapping the lb_sav button requests nothing.
 */
public String  _startact(Object _act) throws Exception{
String _lang = "";
_lang = func._getpreferencestring(ba,"lan2FaEn",BA.NumberToString(1));
if ((_lang).equals(BA.NumberToString(3))) { 
if ((_act).equals((Object)(actquran.getObject())) || (_act).equals((Object)(actbook.getObject())) || (_act).equals((Object)(menu.getObject()))) { 
__c.CallSubNew2(ba,(Object)(actfilm.getObject()),"startAct",_act);
 };
 }else if((_lang).equals(BA.NumberToString(2))) { 
if ((_act).equals((Object)(actquran.getObject())) || (_act).equals((Object)(actbook.getObject())) || (_act).equals((Object)(menu.getObject())) || (_act).equals((Object)(actdoaa.getObject()))) { 
__c.CallSubNew2(ba,(Object)(actfilm.getObject()),"startAct",_act);
 };
 }else {
__c.CallSubNew2(ba,(Object)(actfilm.getObject()),"startAct",_act);
 };
return "";
}
/**
 * Fast dispatch path: the sender is stored first, so Sender works inside the sub. Only "STARTACT"
 * is matched, and every other name returns SubNotFound.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "STARTACT"))
	return _startact(args[0]);
return BA.SubDelegator.SubNotFound;
}
// Replaces the VM policy with an empty one so file URIs can be handed to other apps
public void _onCreate() {
// Below API level 18 the VM policy is left untouched.
if (Build.VERSION.SDK_INT >= 18) {
StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
StrictMode.setVmPolicy(builder.build());
builder.detectFileUriExposure();
}
}
/**
 * Empty handler for the bar's "pan_nav" touch event; it does nothing and returns an empty string.
 */
public String  _pan_nav_touch(int _action,float _x,float _y) throws Exception{
return "";
}

/**
 * State machine for onCreateView: 0 sets up the panel, 1 checks the database, 3 opens it, 4 shows
 * the loading label and sleeps, and 5 builds the menu and hides the label; -1 ends.
 */
public static class ResumableSub_onCreateView extends BA.ResumableSub {
public ResumableSub_onCreateView(com.garbelio.abtahiQuran.fragmenulistgf parent,anywheresoftware.b4a.objects.PanelWrapper _base) {
this.parent = parent;
this._base = _base;
}
com.garbelio.abtahiQuran.fragmenulistgf parent;
anywheresoftware.b4a.objects.PanelWrapper _base;
anywheresoftware.b4a.objects.LabelWrapper _lb = null;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
// The base panel replaces the wrapper made by _class_globals, so every view built later goes into
// the host's panel.
parent._dbready = parent.__c.True;
parent._parentpanel = _base;
parent._parentpanel.setColor((int) (-262657));
 if (true) break;

case 1:
//if
this.state = 4;
// The database is opened only when it is not yet initialized, so a later call with the same
// instance keeps the existing connection.
if (parent._database.IsInitialized()==parent.__c.False) { 
this.state = 3;
}if (true) break;

case 3:
//C
this.state = 4;
// The third argument asks SQL to create fav.db in the internal folder when it does not exist.
parent._database.Initialize(parent.__c.File.getDirInternal(),"fav.db",parent.__c.True);
 if (true) break;

case 4:
//C
this.state = -1;
// Loading label shown while the menu layout is built
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb.Initialize(ba,"");
// Centered vertically: a 60 dip band whose top is 30 dip above the middle of the screen, showing
// entry 54.
parent._parentpanel.AddView((android.view.View)(_lb.getObject()),(int) (0),parent.__c.PerYToCurrent((float) (50),ba)-parent.__c.DipToCurrent((int) (30)),parent.__c.PerXToCurrent((float) (100),ba),parent.__c.DipToCurrent((int) (60)));
_lb.setTypeface(parent.__c.Typeface.CreateNew(parent.__c.Typeface.LoadFromAssets(func._getselectedfontfile(ba)),parent.__c.Typeface.STYLE_BOLD));
_lb.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (54))));
_lb.setGravity(parent.__c.Bit.Or(parent.__c.Gravity.CENTER,parent.__c.Gravity.CENTER_VERTICAL));
_lb.setTextColor(parent.__c.Colors.Black);
_lb.setTextSize((float) (14));
_lb.setVisible(parent.__c.True);
// The short Sleep returns control to the message loop so the loading label can be drawn. The state
// is set to 5 first, so the sub resumes at the build step when it is called back.
parent.__c.Sleep(ba,this,(int) (5));
this.state = 5;
return;

case 5:
//C
this.state = -1;
// Builds the whole menu; afterwards the loading label is only hidden and stays in the panel.
parent._buildmenulayout();
_lb.setVisible(parent.__c.False);
 if (true) break;
            }
        }
    }
}
}
