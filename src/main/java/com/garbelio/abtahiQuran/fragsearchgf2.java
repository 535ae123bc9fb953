/*
 * Runs a date search over a local SQLite table and shows the hits in a recycler view inside a
 * panel handed in by the host. _onCreateView builds the screen through a resumable state machine:
 * a loading label, _initlayout, the database, then the day, month and year popup menus. Each menu
 * pick stores one part in the selection strings and calls _applysearch, which turns them into a
 * LIKE pattern and a mode for _lab_search_click; that fills four parallel lists and posts
 * refRecSearch, and the recycler callbacks read those lists. Tapping a row passes its values to
 * func preference setters and then calls actfilm. The posSeQur preference marks which bound row is
 * drawn as selected.
 */
package com.garbelio.abtahiQuran;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import com.aghajari.rv.Amir_RecyclerView;

/**
 * Implements BA.SubDelegator so that refRecSearch, which is called by name through CallSubDelayed,
 * can be dispatched directly in callSub.
 */
public class fragsearchgf2 extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Map of sub names to reflected methods, static so it is filled by the first instance's
     * innerInitialize and reused by every later one.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates this instance's BA once, then runs class_globals on every call, so calling
     * _initialize again resets all fields below to fresh, uninitialized wrappers.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.garbelio.abtahiQuran.fragsearchgf2");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Both branches end in _class_globals: in shell mode it is invoked by reflection with a
        // null argument, otherwise it is raised as the class_globals event through ba.
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", fragsearchgf2.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public Amir_RecyclerView _recneshan = null;
public anywheresoftware.b4a.sql.SQL _sql = null;
public anywheresoftware.b4a.sql.SQL.ResultSetWrapper _resultset = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelmain = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_back = null;
/**
 * Text most recently passed to _lab_search_click; the binder uses it to find and highlight the
 * match, and a row tap forwards it under the key vtxtSearch.
 */
public String _searchtext = "";
/**
 * Four lists filled together row by row in _lab_search_click, so index i in each refers to the
 * same result; asli and faree get identical strings, and the size of _list_id is the recycler's
 * item count.
 */
public anywheresoftware.b4a.objects.collections.List _list_tfob_asli = null;
public anywheresoftware.b4a.objects.collections.List _list_tfob_faree = null;
public anywheresoftware.b4a.objects.collections.List _list_matn = null;
public anywheresoftware.b4a.objects.collections.List _list_id = null;
public anywheresoftware.b4a.objects.LabelWrapper _labposht = null;
/**
 * popupmenu holds the day items, popupmenu2 the months and popupmenu3 the years; _onCreateView
 * anchors them to _labda, _labmo and _labye.
 */
public de.amberhome.objects.appcompat.ACPopupMenuWrapper _popupmenu = null;
public de.amberhome.objects.appcompat.ACPopupMenuWrapper _popupmenu2 = null;
public de.amberhome.objects.appcompat.ACPopupMenuWrapper _popupmenu3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _labgh = null;
public anywheresoftware.b4a.objects.LabelWrapper _labsh = null;
public anywheresoftware.b4a.objects.LabelWrapper _labda = null;
public anywheresoftware.b4a.objects.LabelWrapper _labmo = null;
public anywheresoftware.b4a.objects.LabelWrapper _labye = null;
public anywheresoftware.b4a.objects.LabelWrapper _labcenter = null;
/**
 * Year values currently offered by popupmenu3, copied from _years1404 or _years1405; a popup3 item
 * id is an index into this list, so list and menu are always rebuilt together.
 */
public anywheresoftware.b4a.objects.collections.List _popupitems1 = null;
/**
 * Filled once in _onCreateView with 1408 to 1431; loaded into the menus while _use1405mode is
 * false.
 */
public anywheresoftware.b4a.objects.collections.List _years1404 = null;
/**
 * Filled once in _onCreateView with 1366 to 1389; loaded when _labsh_click sets _use1405mode.
 */
public anywheresoftware.b4a.objects.collections.List _years1405 = null;
/**
 * Month captions currently offered by popupmenu2, copied from _months1404 or _months1405.
 */
public anywheresoftware.b4a.objects.collections.List _popupitems2 = null;
public anywheresoftware.b4a.objects.collections.List _months1404 = null;
public anywheresoftware.b4a.objects.collections.List _months1405 = null;
/**
 * Selection strings, empty when nothing is picked. _selectedyear is set from popupmenu, the day
 * menu on _labda with items 1 to 31; _selectedday from popupmenu3, the year menu on _labye;
 * _selectedmonth from popupmenu2 as a 1-based month.
 */
public String _selectedyear = "";
public String _selectedmonth = "";
public String _selectedday = "";
/**
 * False selects the ghamari column and the 1404 lists, true the shamsi column and the 1405 lists;
 * set by _labgh_click and _labsh_click and read only in _lab_search_click.
 */
public boolean _use1405mode = false;
/**
 * Host panels for the five selector labels; each carries its label's event prefix, so a tap
 * anywhere on it reaches the same click sub.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pangh = null;
public anywheresoftware.b4a.objects.PanelWrapper _pansh = null;
public anywheresoftware.b4a.objects.PanelWrapper _panda = null;
public anywheresoftware.b4a.objects.PanelWrapper _panmo = null;
public anywheresoftware.b4a.objects.PanelWrapper _panye = null;
/**
 * True when the last IME height change made the visible area smaller; the binder then pads the
 * last row by half the screen height.
 */
public boolean _keyboardopen = false;
public anywheresoftware.b4a.objects.IME _ime = null;
public boolean _viewready = false;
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
 * Resets every field to a new wrapper or default; the List wrappers created here are only
 * initialized in state 30 of _onCreateView, so nothing may add to them before that.
 */
public String  _class_globals() throws Exception{
_recneshan = new Amir_RecyclerView();
_sql = new anywheresoftware.b4a.sql.SQL();
_resultset = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
_label1 = new anywheresoftware.b4a.objects.LabelWrapper();
_panelmain = new anywheresoftware.b4a.objects.PanelWrapper();
_lab_back = new anywheresoftware.b4a.objects.LabelWrapper();
_label1 = new anywheresoftware.b4a.objects.LabelWrapper();
_searchtext = "";
_list_tfob_asli = new anywheresoftware.b4a.objects.collections.List();
_list_tfob_faree = new anywheresoftware.b4a.objects.collections.List();
_list_matn = new anywheresoftware.b4a.objects.collections.List();
_list_id = new anywheresoftware.b4a.objects.collections.List();
_labposht = new anywheresoftware.b4a.objects.LabelWrapper();
_popupmenu = new de.amberhome.objects.appcompat.ACPopupMenuWrapper();
_popupmenu2 = new de.amberhome.objects.appcompat.ACPopupMenuWrapper();
_popupmenu3 = new de.amberhome.objects.appcompat.ACPopupMenuWrapper();
_labgh = new anywheresoftware.b4a.objects.LabelWrapper();
_labsh = new anywheresoftware.b4a.objects.LabelWrapper();
_labda = new anywheresoftware.b4a.objects.LabelWrapper();
_labmo = new anywheresoftware.b4a.objects.LabelWrapper();
_labye = new anywheresoftware.b4a.objects.LabelWrapper();
_labcenter = new anywheresoftware.b4a.objects.LabelWrapper();
_popupitems1 = new anywheresoftware.b4a.objects.collections.List();
_years1404 = new anywheresoftware.b4a.objects.collections.List();
_years1405 = new anywheresoftware.b4a.objects.collections.List();
_popupitems2 = new anywheresoftware.b4a.objects.collections.List();
_months1404 = new anywheresoftware.b4a.objects.collections.List();
_months1405 = new anywheresoftware.b4a.objects.collections.List();
_selectedyear = "";
_selectedmonth = "";
_selectedday = "";
_use1405mode = anywheresoftware.b4a.keywords.Common.False;
_pangh = new anywheresoftware.b4a.objects.PanelWrapper();
_pansh = new anywheresoftware.b4a.objects.PanelWrapper();
_panda = new anywheresoftware.b4a.objects.PanelWrapper();
_panmo = new anywheresoftware.b4a.objects.PanelWrapper();
_panye = new anywheresoftware.b4a.objects.PanelWrapper();
_keyboardopen = anywheresoftware.b4a.keywords.Common.False;
_ime = new anywheresoftware.b4a.objects.IME();
_viewready = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Gives a selector label its text and the shared look: the font file named by
 * func._getselectedfontfile, centred gravity, size 14 and black text.
 */
public String  _applylabelstyle(anywheresoftware.b4a.objects.LabelWrapper _lbl,String _txt) throws Exception{
_lbl.setText(BA.ObjectToCharSequence(_txt));
_lbl.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lbl.setTextSize((float) (14));
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
return "";
}
/**
 * Loads the neshanlayout layout into _panelmain and adds the selector row and the date row beneath
 * _labposht. It must run after _panelmain holds the fragment panel and before the popup menus are
 * initialized, since they anchor to _labda, _labmo and _labye initialized here.
 */
public String  _initlayout() throws Exception{
func._setpreferencestring(ba,"posBio",BA.NumberToString((-1)));
// _lab_back, _label1, _labposht and _recneshan are used below without Initialize, so they come
// from this layout, which binds its views to fields by name.
_panelmain.LoadLayout("neshanlayout",ba);
func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lab_back.getObject())),(int) (864015281),(int) (-2008245637),(float) (16));
_label1.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,362)));
_label1.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)),anywheresoftware.b4a.keywords.Common.Typeface.STYLE_BOLD));
// Each label and its host panel share an event prefix (labGh, labSh, labDa, labMo, labYe), so a
// tap on either raises the same click sub; _labcenter gets no prefix.
_labgh.Initialize(ba,"labGh");
_labsh.Initialize(ba,"labSh");
_labcenter.Initialize(ba,"");
_labda.Initialize(ba,"labDa");
_labmo.Initialize(ba,"labMo");
_labye.Initialize(ba,"labYe");
_pangh.Initialize(ba,"labGh");
_pansh.Initialize(ba,"labSh");
_pangh.setElevation(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
// Both selector panels sit 1%y below _labposht, 35%x wide and 50dip high; on a 1000px-wide screen
// _pangh spans 220 to 570 and _pansh 600 to 950.
_panelmain.AddView((android.view.View)(_pangh.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (22),ba),(int) (_labposht.getTop()+_labposht.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (35),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_pangh.AddView((android.view.View)(_labgh.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (35),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_pansh.setElevation(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
_panelmain.AddView((android.view.View)(_pansh.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),ba),(int) (_labposht.getTop()+_labposht.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (35),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_pansh.AddView((android.view.View)(_labsh.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (35),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
// _labcenter takes the left 20%x of the same row, 0 to 200 on a 1000px screen, and shows the row
// count of the last query.
_panelmain.AddView((android.view.View)(_labcenter.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),ba),(int) (_labposht.getTop()+_labposht.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
// second row (day, month, year) sits below the calendar selector panels
int _pandatop = (int) (_pansh.getTop()+_pansh.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba));
_panda.Initialize(ba,"labDa");
_panda.setElevation(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
// Day, month and year panels are each 27%x wide at 6.5, 36.5 and 66.5%x, giving equal 3%x gaps and
// 6.5%x margins: 65 to 335, 365 to 635 and 665 to 935 on a 1000px screen.
_panelmain.AddView((android.view.View)(_panda.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6.5),ba),_pandatop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (27),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_panda.AddView((android.view.View)(_labda.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (27),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_panmo.Initialize(ba,"labMo");
_panmo.setElevation(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
_panelmain.AddView((android.view.View)(_panmo.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (36.5),ba),_pandatop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (27),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_panmo.AddView((android.view.View)(_labmo.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (27),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_panye.Initialize(ba,"labYe");
_panye.setElevation(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
_panelmain.AddView((android.view.View)(_panye.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (66.5),ba),_pandatop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (27),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_panye.AddView((android.view.View)(_labye.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (27),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
// Captions come from func._getlocalizedmapvalue; the same keys 366, 370 and 369 are reapplied to
// the date labels whenever the calendar is switched.
_applylabelstyle(_labgh,func._getlocalizedmapvalue(ba,358));
_applylabelstyle(_labsh,func._getlocalizedmapvalue(ba,359));
_applylabelstyle(_labda,func._getlocalizedmapvalue(ba,366));
_applylabelstyle(_labmo,func._getlocalizedmapvalue(ba,370));
_applylabelstyle(_labye,func._getlocalizedmapvalue(ba,369));
// Starts at 0 and is overwritten with the cursor row count by each _lab_search_click.
_applylabelstyle(_labcenter,"0");
_labcenter.setTextSize((float) (14));
// The initial border state matches _use1405mode false: _pangh gets the 2dip border of
// func._color_border1 and _pansh the plain one, the same calls _labgh_click makes.
func._color_border1(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pangh.getObject())),anywheresoftware.b4a.keywords.Common.Colors.White,(int) (16),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),(int) (-15939973));
func._color_border(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pansh.getObject())),anywheresoftware.b4a.keywords.Common.Colors.White,(int) (16));
func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_panda.getObject())),anywheresoftware.b4a.keywords.Common.Colors.White,(int) (-856756498),(float) (16));
func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_panmo.getObject())),anywheresoftware.b4a.keywords.Common.Colors.White,(int) (-856756498),(float) (16));
func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_panye.getObject())),anywheresoftware.b4a.keywords.Common.Colors.White,(int) (-856756498),(float) (16));
// The recycler starts 1%y below the date row and its height is 99%y minus that top, so its bottom
// sits at 99%y; on a 2000px screen with a top of 600 the height is 1380.
_recneshan.setTop((int) (_panye.getTop()+_panye.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba)));
_recneshan.setHeight((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (99),ba)-_recneshan.getTop()));
return "";
}
/**
 * Calls show_hide_frag in actfilm with the list from func._buildlist(40, this); both the back
 * label and the back key come through here.
 */
public String  _showhidefrag() throws Exception{
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(actfilm.getObject()),"show_hide_frag",func._buildlist(ba,40,this,""));
return "";
}
/**
 * A smaller new height counts as the keyboard opening. The refresh is posted with CallSubDelayed
 * so it runs after this event returns, rebinding rows so the last one gains or loses its extra
 * padding.
 */
public String  _ime_heightchanged(int _new_height,int _old_height) throws Exception{
_keyboardopen = _new_height<_old_height;
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"refRecSearch");
return "";
}
/**
 * _onCreateView hands this instance's ba to its resumable sub, so this has to run first.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
public String  _lab_back_click() throws Exception{
_showhidefrag();
return "";
}
/**
 * Runs one query over details and rebuilds the result lists. _txt is the pattern text, _case_
 * chooses how it is wrapped in LIKE wildcards and _par2 is the suffix used only by case 5;
 * _applysearch calls it with modes 0 to 5.
 */
public String  _lab_search_click(String _txt,int _case_,String _par2) throws Exception{
String _date_search = "";
_list_id.Clear();
_list_matn.Clear();
_list_tfob_asli.Clear();
_list_tfob_faree.Clear();
// Resetting posSeQur to -1 means no row of the new result is drawn as selected by the binder.
func._setpreferencestring(ba,"posSeQur",BA.NumberToString((-1)));
_searchtext = _txt;
// column searched depends on the selected calendar
_date_search = (_use1405mode ? "shamsi" : "ghamari");
// Case 0 takes every row with time = 1; 1 matches values ending in _txt, 2 values containing it, 3
// values starting with it, 4 the whole value, and 5 values starting with _txt and ending with
// _par2, all on the column chosen above.
switch (BA.switchObjectToInt(_case_,(int) (0),(int) (1),(int) (2),(int) (3),(int) (4),(int) (5))) {
case 0: {
_resultset.setObject((android.database.Cursor)(_sql.ExecQuery("SELECT ghamari,id_speech,shamsi,onvan FROM details where time = 1")));
 break; }
case 1: {
_resultset.setObject((android.database.Cursor)(_sql.ExecQuery("SELECT ghamari,id_speech,shamsi,onvan FROM details where "+_date_search+" LIKE '%"+_txt+"' and time = 1")));
 break; }
case 2: {
_resultset.setObject((android.database.Cursor)(_sql.ExecQuery("SELECT ghamari,id_speech,shamsi,onvan FROM details where "+_date_search+" LIKE '%"+_txt+"%' and time = 1")));
 break; }
case 3: {
_resultset.setObject((android.database.Cursor)(_sql.ExecQuery("SELECT ghamari,id_speech,shamsi,onvan FROM details where "+_date_search+" LIKE '"+_txt+"%' and time = 1")));
 break; }
case 4: {
_resultset.setObject((android.database.Cursor)(_sql.ExecQuery("SELECT ghamari,id_speech,shamsi,onvan FROM details where "+_date_search+" LIKE '"+_txt+"' and time = 1")));
 break; }
case 5: {
// Example: year 1410 and day 05 give LIKE '1410.%' and LIKE '%.05', so both ends of the value must
// match.
_resultset.setObject((android.database.Cursor)(_sql.ExecQuery("SELECT ghamari,id_speech,shamsi,onvan FROM details where "+_date_search+" LIKE '"+_txt+"%' and "+_date_search+" LIKE '%"+_par2+"' and time = 1")));
 break; }
}
;
// The count is read before the loop, so it includes rows that the year filter below then skips.
_labcenter.setText(BA.ObjectToCharSequence(_resultset.getRowCount()));
while (_resultset.NextRow()) {
final String _dateghamari = _resultset.GetString("ghamari");
// rows from the lunar years 1408 to 1412 are left out
if (_dateghamari.startsWith("1408.") || _dateghamari.startsWith("1409.") || _dateghamari.startsWith("1410.") || _dateghamari.startsWith("1411.") || _dateghamari.startsWith("1412.")) { 
if (true) continue;
 };
// Each kept row adds one entry to each of the four lists, keeping their indexes aligned for the
// binder and for _p_grid_asli_click.
_list_id.Add((Object)(_resultset.GetInt("id_speech")));
// Display line: caption 358, the ghamari value, a dash, caption 359 and the shamsi value;
// _list_tfob_faree gets the same string.
_list_tfob_asli.Add((Object)(func._getlocalizedmapvalue(ba,(int) (358))+": "+_resultset.GetString("ghamari")+" - "+func._getlocalizedmapvalue(ba,(int) (359))+": "+_resultset.GetString("shamsi")));
_list_tfob_faree.Add((Object)(func._getlocalizedmapvalue(ba,(int) (358))+": "+_resultset.GetString("ghamari")+" - "+func._getlocalizedmapvalue(ba,(int) (359))+": "+_resultset.GetString("shamsi")));
_list_matn.Add((Object)(_resultset.GetString("onvan")));
 }
;
// The cursor is closed before the refresh is posted; the lists, not the cursor, feed the recycler.
_resultset.Close();
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"refRecSearch");
return "";
}
/**
 * Opens the day menu: items 1 to 31 plus the id -1 item that clears the day.
 */
public String  _labda_click() throws Exception{
_popupmenu.Show();
return "";
}
/**
 * Switches to the ghamari calendar: moves the highlighted border to _pangh, rebuilds the year and
 * month menus from the 1404 lists, resets the three date labels and selections, and hides the
 * recycler until the next pick runs _applysearch. The day menu is left as it is.
 */
public String  _labgh_click() throws Exception{
int _i = 0;
func._color_border1(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pangh.getObject())),anywheresoftware.b4a.keywords.Common.Colors.White,(int) (16),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),(int) (-15939973));
func._color_border(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pansh.getObject())),anywheresoftware.b4a.keywords.Common.Colors.White,(int) (16));
int _pos = (int) (-1);
_use1405mode = anywheresoftware.b4a.keywords.Common.False;
{
// Removes items by id from -1, the header item's id, up to the old last index; the limit is read
// before _popupitems1 is cleared below, so the old size decides how many ids are removed.
final int step6 = 1;
final int limit6 = (int) (_popupitems1.getSize()-1);
_i = (int) (-1) ;
for (;_i <= limit6 ;_i = _i + step6 ) {
_popupmenu3.RemoveMenuItem(_i);
 }
};
{
// Same removal for the month menu, sized by _popupitems2 before it is cleared.
final int step8 = 1;
final int limit8 = (int) (_popupitems2.getSize()-1);
_i = (int) (-1) ;
for (;_i <= limit8 ;_i = _i + step8 ) {
_popupmenu2.RemoveMenuItem(_i);
 }
};
// Lists are emptied only after the removals and then refilled with the 1404 values, so item ids 0
// to n-1 again match list indexes.
_popupitems1.Clear();
_popupitems2.Clear();
_popupitems1.AddAll(_years1404);
_popupitems2.AddAll(_months1404);
// Header item with id -1, which _popup3_itemclicked treats as clearing the year selection.
_popupmenu3.AddMenuItem(_pos,BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (367))),(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null));
{
final int step15 = 1;
final int limit15 = (int) (_popupitems1.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit15 ;_i = _i + step15 ) {
// Caption is key 369 plus the year with digits passed through func._localizedigits; the id is the
// list index, not the year.
_popupmenu3.AddMenuItem(_i,BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (369))+" "+func._localizedigits(ba,BA.ObjectToString(_popupitems1.Get(_i)))),(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null));
 }
};
// Month header item, also id -1.
_popupmenu2.AddMenuItem(_pos,BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (368))),(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null));
{
final int step19 = 1;
final int limit19 = (int) (_popupitems2.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit19 ;_i = _i + step19 ) {
_popupmenu2.AddMenuItem(_i,BA.ObjectToCharSequence(_popupitems2.Get(_i)),(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null));
 }
};
// Captions go back to their defaults because the selections are cleared just below.
_labda.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (366))));
_labmo.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (370))));
_labye.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (369))));
_selectedyear = "";
_selectedmonth = "";
_selectedday = "";
// Hidden rather than emptied; the old lists remain until the next search clears them.
_recneshan.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public String  _labmo_click() throws Exception{
_popupmenu2.Show();
return "";
}
/**
 * Mirror of _labgh_click for the shamsi calendar: the border moves to _pansh, _use1405mode becomes
 * true and the menus are rebuilt from _years1405 and _months1405.
 */
public String  _labsh_click() throws Exception{
int _i = 0;
func._color_border1(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pansh.getObject())),anywheresoftware.b4a.keywords.Common.Colors.White,(int) (16),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),(int) (-15939973));
func._color_border(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pangh.getObject())),anywheresoftware.b4a.keywords.Common.Colors.White,(int) (16));
_use1405mode = anywheresoftware.b4a.keywords.Common.True;
int _pos = (int) (-1);
{
final int step6 = 1;
final int limit6 = (int) (_popupitems1.getSize()-1);
// Same -1 start, so the header item is removed along with the year items.
_i = (int) (-1) ;
for (;_i <= limit6 ;_i = _i + step6 ) {
_popupmenu3.RemoveMenuItem(_i);
 }
};
{
final int step8 = 1;
final int limit8 = (int) (_popupitems2.getSize()-1);
_i = (int) (-1) ;
for (;_i <= limit8 ;_i = _i + step8 ) {
_popupmenu2.RemoveMenuItem(_i);
 }
};
_popupitems1.Clear();
_popupitems2.Clear();
_popupitems1.AddAll(_years1405);
_popupitems2.AddAll(_months1405);
_popupmenu3.AddMenuItem(_pos,BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (367))),(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null));
{
final int step16 = 1;
final int limit16 = (int) (_popupitems1.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit16 ;_i = _i + step16 ) {
_popupmenu3.AddMenuItem(_i,BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (369))+" "+func._localizedigits(ba,BA.ObjectToString(_popupitems1.Get(_i)))),(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null));
 }
};
_popupmenu2.AddMenuItem(_pos,BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (368))),(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null));
{
final int step20 = 1;
final int limit20 = (int) (_popupitems2.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit20 ;_i = _i + step20 ) {
_popupmenu2.AddMenuItem(_i,BA.ObjectToCharSequence(_popupitems2.Get(_i)),(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null));
 }
};
_labda.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (366))));
_labmo.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (370))));
_labye.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (369))));
_selectedyear = "";
_selectedmonth = "";
_selectedday = "";
_recneshan.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Opens the year menu built for the calendar chosen last.
 */
public String  _labye_click() throws Exception{
_popupmenu3.Show();
return "";
}
/**
 * Starts the resumable setup for the fragment panel _frag; this call returns at the first Sleep
 * and the rest runs when the sub resumes.
 */
public void  _onCreateView(anywheresoftware.b4a.objects.PanelWrapper _frag) throws Exception{
ResumableSub_onCreateView rsub = new ResumableSub_onCreateView(this,_frag);
rsub.resume(ba, null);
}
/**
 * Holds the setup's locals and loop counters as fields so they survive each return from resume;
 * state picks the block to run next and -1 ends the sub.
 */
public static class ResumableSub_onCreateView extends BA.ResumableSub {
public ResumableSub_onCreateView(com.garbelio.abtahiQuran.fragsearchgf2 parent,anywheresoftware.b4a.objects.PanelWrapper _frag) {
this.parent = parent;
this._frag = _frag;
}
com.garbelio.abtahiQuran.fragsearchgf2 parent;
anywheresoftware.b4a.objects.PanelWrapper _frag;
anywheresoftware.b4a.objects.LabelWrapper _lboading = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.List _ghmonthlist = null;
anywheresoftware.b4a.objects.collections.List _shmonthlist = null;
int step1;
int limit1;
int step2;
int limit2;
int step3;
int limit3;
int step4;
int limit4;
int step5;
int limit5;
int step6;
int limit6;
int step7;
int limit7;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    // Each case sets the next state and breaks back into this loop; only the Sleep in state 0 and
    // state -1 return. Run order: 0, 30, 1, 3 when the database is not open, 4, the seven loops,
    // then 29.
    while (true) {
        switch (state) {
            case -1:
return;

// _panelmain is replaced by the host's panel here, so _initlayout later loads into it.
case 0:
this.state = 1;
parent._viewready = anywheresoftware.b4a.keywords.Common.True;
parent._panelmain = _frag;
parent._panelmain.setColor((int) (0xfffbfdff));
// loading label shown until the layout is built
_lboading = new anywheresoftware.b4a.objects.LabelWrapper();
_lboading.Initialize(ba,"");
// The loading label is 60dip tall with its top at 50%y minus 30dip, centring it vertically across
// the full width.
parent._panelmain.AddView((android.view.View)(_lboading.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
_lboading.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)),anywheresoftware.b4a.keywords.Common.Typeface.STYLE_BOLD));
_lboading.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (54))));
_lboading.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lboading.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lboading.setTextSize((float) (14));
_lboading.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Sleeping 5ms returns control so the loading label can be drawn before the heavier layout work;
// the sub then resumes at state 30.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (5));
this.state = 30;
return;
// Opens the database only if this instance has not already done so, so a second _onCreateView
// reuses the open connection.
case 1:
this.state = 4;
if (parent._sql.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 3;
}if (true) break;
case 3:
this.state = 4;
// Opens arshive_matn.db in the internal files folder, with the create flag set.
parent._sql.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"arshive_matn.db",anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

// Menus are created here, after state 30 ran _initlayout, because each is anchored to a date label
// that _initlayout initialized; the event names popup1, popup2 and popup3 route picks to the
// matching _itemclicked subs.
case 4:
this.state = 5;
parent._selectedyear = "";
parent._selectedmonth = "";
parent._selectedday = "";
parent._popupmenu.Initialize(ba,"popup1",(android.view.View)(parent._labda.getObject()));
parent._popupmenu2.Initialize(ba,"popup2",(android.view.View)(parent._labmo.getObject()));
parent._popupmenu3.Initialize(ba,"popup3",(android.view.View)(parent._labye.getObject()));
// Header item id -1 in the day menu clears _selectedyear when picked.
parent._popupmenu.AddMenuItem(-1,BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (365))),(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null));
 if (true) break;

// States 5, 31, 7 and 32 add day items with ids 1 to 31, so a picked id is the day number itself.
case 5:
this.state = 8;
step1 = 1;
limit1 = (int) (31);
_i = (int) (1) ;
this.state = 31;
if (true) break;

case 7:
this.state = 32;
parent._popupmenu.AddMenuItem(_i,BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (366))+" "+func._localizedigits(ba,BA.NumberToString(_i))),(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null));
 if (true) break;

// Fills _years1404 with 1408 to 1431, 24 values.
case 8:
this.state = 11;
step2 = 1;
limit2 = (int) (1431);
_i = (int) (1408) ;
this.state = 33;
if (true) break;

case 10:
this.state = 34;
parent._years1404.Add((Object)(_i));
 if (true) break;

// Fills _years1405 with 1366 to 1389, also 24 values.
case 11:
this.state = 14;
step3 = 1;
limit3 = (int) (1389);
_i = (int) (1366) ;
this.state = 35;
if (true) break;

case 13:
this.state = 36;
parent._years1405.Add((Object)(_i));
 if (true) break;

// Two twelve-entry month lists, each entry prefixed with its number and a colon; they live only
// long enough to build the localized month lists below.
case 14:
this.state = 15;
_ghmonthlist = new anywheresoftware.b4a.objects.collections.List();
_shmonthlist = new anywheresoftware.b4a.objects.collections.List();
_ghmonthlist.Initialize();
_shmonthlist.Initialize();
_ghmonthlist.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"1: \u0645\u062d\u0631\u0645",
        "2: \u0635\u0641\u0631",
        "3: \u0631\u0628\u06cc\u0639\u200c\u0627\u0644\u0627\u0648\u0644",
        "4: \u0631\u0628\u06cc\u0639\u200c\u0627\u0644\u062b\u0627\u0646\u06cc",
        "5: \u062c\u0645\u0627\u062f\u06cc \u0627\u0644\u0627\u0648\u0644",
        "6: \u062c\u0645\u0627\u062f\u06cc \u0627\u0644\u0627\u062e\u0631",
        "7: \u0631\u062c\u0628", "8: \u0634\u0639\u0628\u0627\u0646",
        "9: \u0631\u0645\u0636\u0627\u0646", "10: \u0634\u0648\u0627\u0644",
        "11: \u0630\u06cc \u0627\u0644\u0642\u0639\u062f\u0647",
        "12: \u0630\u06cc\u200c\u0627\u0644\u062d\u062c\u0647"}));
_shmonthlist.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"1: \u0641\u0631\u0648\u0631\u062f\u06cc\u0646",
        "2: \u0627\u0631\u062f\u06cc\u0628\u0647\u0634\u062a",
        "3: \u062e\u0631\u062f\u0627\u062f", "4: \u062a\u06cc\u0631",
        "5: \u0645\u0631\u062f\u0627\u062f", "6: \u0634\u0647\u0631\u06cc\u0648\u0631",
        "7: \u0645\u0647\u0631", "8: \u0622\u0628\u0627\u0646", "9: \u0622\u0630\u0631",
        "10: \u062f\u06cc", "11: \u0628\u0647\u0645\u0646",
        "12: \u0627\u0633\u0641\u0646\u062f"}));
 if (true) break;

// Copies each entry through func._localizedigits into _months1404, keeping order so index 0 is
// month 1.
case 15:
this.state = 18;
step4 = 1;
limit4 = (int) (_ghmonthlist.getSize()-1);
_i = (int) (0) ;
this.state = 37;
if (true) break;

case 17:
this.state = 38;
parent._months1404.Add((Object)(func._localizedigits(ba,BA.ObjectToString(_ghmonthlist.Get(_i)))));
 if (true) break;

// Same copy into _months1405 from the second list.
case 18:
this.state = 21;
step5 = 1;
limit5 = (int) (_shmonthlist.getSize()-1);
_i = (int) (0) ;
this.state = 39;
if (true) break;

case 20:
this.state = 40;
parent._months1405.Add((Object)(func._localizedigits(ba,BA.ObjectToString(_shmonthlist.Get(_i)))));
 if (true) break;

// The initial menus follow _use1405mode false: years and months from the 1404 lists, matching what
// _labgh_click builds.
case 21:
this.state = 22;
parent._popupitems1.AddAll(parent._years1404);
parent._popupitems2.AddAll(parent._months1404);
parent._popupmenu3.AddMenuItem(-1,BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (367))),(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null));
 if (true) break;

// Adds year items with ids equal to their list index.
case 22:
this.state = 25;
step6 = 1;
limit6 = (int) (parent._popupitems1.getSize()-1);
_i = (int) (0) ;
this.state = 41;
if (true) break;

case 24:
this.state = 42;
parent._popupmenu3.AddMenuItem(_i,BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (369))+" "+func._localizedigits(ba,BA.ObjectToString(parent._popupitems1.Get(_i)))),(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null));
 if (true) break;

// Month header item, id -1.
case 25:
this.state = 26;
parent._popupmenu2.AddMenuItem(-1,BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (368))),(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null));
 if (true) break;

// Month items with ids 0 to 11, which _popup2_itemclicked turns into months 1 to 12.
case 26:
this.state = 29;
step7 = 1;
limit7 = (int) (parent._popupitems2.getSize()-1);
_i = (int) (0) ;
this.state = 43;
if (true) break;

case 28:
this.state = 44;
parent._popupmenu2.AddMenuItem(_i,BA.ObjectToCharSequence(parent._popupitems2.Get(_i)),(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null));
 if (true) break;

// End of setup; no search has run, so the recycler reports zero items until the first menu pick.
case 29:
this.state = -1;
;
 if (true) break;

// Runs after the Sleep: builds the layout, hides the loading label, registers IME height events
// under the ime prefix and initializes every list before states 4 to 29 add to them. It then
// continues at state 1, not back at 0.
case 30:
this.state = 1;
parent._initlayout();
_lboading.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent._use1405mode = anywheresoftware.b4a.keywords.Common.False;
parent._ime.Initialize("ime");
parent._ime.AddHeightChangedEvent(ba);
parent._list_matn.Initialize();
parent._list_tfob_asli.Initialize();
parent._list_tfob_faree.Initialize();
parent._list_id.Initialize();
parent._popupitems1.Initialize();
parent._years1404.Initialize();
parent._years1405.Initialize();
parent._popupitems2.Initialize();
parent._months1404.Initialize();
parent._months1405.Initialize();
func._setpreferencestring(ba,"posSeQur",BA.NumberToString((-1)));
if (true) break;

// States 31 to 44 are loop tests and increments: each test moves to the loop body while _i is
// within the limit for the step's sign, otherwise to the state after the loop; each increment adds
// the step and returns to its test.
case 31:
this.state = 8;
if ((step1 > 0 && _i <= limit1) || (step1 < 0 && _i >= limit1)) this.state = 7;
if (true) break;

case 32:
this.state = 31;
_i = ((int)(0 + _i + step1)) ;
if (true) break;

case 33:
this.state = 11;
if ((step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2)) this.state = 10;
if (true) break;

case 34:
this.state = 33;
_i = ((int)(0 + _i + step2)) ;
if (true) break;

case 35:
this.state = 14;
if ((step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3)) this.state = 13;
if (true) break;

case 36:
this.state = 35;
_i = ((int)(0 + _i + step3)) ;
if (true) break;

case 37:
this.state = 18;
if ((step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4)) this.state = 17;
if (true) break;

case 38:
this.state = 37;
_i = ((int)(0 + _i + step4)) ;
if (true) break;

case 39:
this.state = 21;
if ((step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5)) this.state = 20;
if (true) break;

case 40:
this.state = 39;
_i = ((int)(0 + _i + step5)) ;
if (true) break;

case 41:
this.state = 25;
if ((step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6)) this.state = 24;
if (true) break;

case 42:
this.state = 41;
_i = ((int)(0 + _i + step6)) ;
if (true) break;

case 43:
this.state = 29;
if ((step7 > 0 && _i <= limit7) || (step7 < 0 && _i >= limit7)) this.state = 28;
if (true) break;

case 44:
this.state = 43;
_i = ((int)(0 + _i + step7)) ;
if (true) break;
            }
        }
    }
}
/**
 * Acts only on the back key, hiding this fragment through actfilm; other key codes do nothing.
 */
public String  _handlekey(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
_showhidefrag();
 };
return "";
}
/**
 * Opens the tapped result: the panel's Tag gives its position, which is stored as posSeQur so the
 * row is redrawn highlighted, then its id and the matching speech row's fields are passed on
 * before actfilm is called.
 */
public String  _p_grid_asli_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
int _pos = 0;
String _sql1 = "";
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_pan.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
// The Tag was set to the row position by _recneshan_onbindviewholder.
_pos = (int)(BA.ObjectToNumber(_pan.getTag()));
func._setpreferencestring(ba,"posSeQur",BA.NumberToString(_pos));
// The refresh is posted, so it runs only after this handler, including the actfilm call, has
// returned.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"refRecSearch");
func._setpreferencestring(ba,"vtxtSearch",_searchtext);
// The position indexes _list_id, which is aligned with the bound rows, giving the id_speech of
// that result.
func._setpreferencestring(ba,"vidSpeechMatn",BA.ObjectToString(_list_id.Get(_pos)));
// Looks up the speech row whose id_index equals that id_speech value.
_sql1 = ("SELECT onvan,ghamari,shamsi,id_year FROM speech where id_index = '"+BA.ObjectToString(_list_id.Get(_pos))+"' ");
_resultset.setObject((android.database.Cursor)(_sql.ExecQuery(_sql1)));
// Reads from the first row of the cursor; the four values go under vdateGhamari, vdateShamsi,
// vonvanMatn and vidYearMatn.
_resultset.setPosition((int) (0));
func._setpreferencestring(ba,"vdateGhamari",_resultset.GetString("ghamari"));
func._setpreferencestring(ba,"vdateShamsi",_resultset.GetString("shamsi"));
func._setpreferencestring(ba,"vonvanMatn",_resultset.GetString("onvan"));
func._setpreferencestring(ba,"vidYearMatn",_resultset.GetString("id_year"));
_resultset.Close();
// Called last, so every value above is already passed when actfilm runs show_hide_frag with the
// list from func._buildlist(44, this).
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(actfilm.getObject()),"show_hide_frag",func._buildlist(ba,(int) (44),this,""));
return "";
}
/**
 * Day pick: the label shows the item title, resized by func._fittextsize; id -1 clears the day,
 * otherwise the id, 1 to 31, is the day number.
 */
public String  _popup1_itemclicked(de.amberhome.objects.appcompat.ACMenuItemWrapper _item) throws Exception{
_labda.setText(BA.ObjectToCharSequence(_item.getTitle()));
func._fittextsize(ba,_labda,14);
if (_item.getId()==-1) { 
_selectedyear = "";
 }else {
// Stored in _selectedyear, which _applysearch uses as the last part of the date.
_selectedyear = BA.NumberToString(_item.getId());
 };
_applysearch();
return "";
}
/**
 * Month pick, same pattern as the day pick; the third month item has id 2, becomes "3" and is
 * later padded to "03".
 */
public String  _popup2_itemclicked(de.amberhome.objects.appcompat.ACMenuItemWrapper _item) throws Exception{
_labmo.setText(BA.ObjectToCharSequence(_item.getTitle()));
func._fittextsize(ba,_labmo,14);
if (_item.getId()==-1) { 
_selectedmonth = "";
 }else {
// menu item ids start at 0, months at 1
_selectedmonth = BA.NumberToString(_item.getId()+1);
 };
_applysearch();
return "";
}
/**
 * Year pick: id -1 clears the year, otherwise the id indexes _popupitems1, so the stored value is
 * the year itself, not the menu position.
 */
public String  _popup3_itemclicked(de.amberhome.objects.appcompat.ACMenuItemWrapper _item) throws Exception{
_labye.setText(BA.ObjectToCharSequence(_item.getTitle()));
func._fittextsize(ba,_labye,14);
if (_item.getId()==-1) { 
_selectedday = "";
 }else {
// Example: with the 1404 lists, id 2 gives 1410, kept as "1410" in _selectedday.
_selectedday = BA.ObjectToString(_popupitems1.Get(_item.getId()));
 };
_applysearch();
return "";
}
/**
 * The count comes from _list_id only; the other three lists must hold as many entries for the
 * binder's index lookups.
 */
public int  _recneshan_getitemcount() throws Exception{
return _list_id.getSize();
}
/**
 * Fills a row built by _recneshan_oncreateviewholder: the title line with its number, the date
 * line with the match highlighted, a background by selection or parity, and the heights of the row
 * and its host.
 */
public String  _recneshan_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _panelhost,int _position) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _panitem = null;
anywheresoftware.b4a.objects.LabelWrapper _labnum = null;
anywheresoftware.b4a.objects.LabelWrapper _labtarh = null;
anywheresoftware.b4a.objects.LabelWrapper _labghamari = null;
String _str1 = "";
anywheresoftware.b4a.agraham.richstring.RichStringBuilder.RichString _btext = null;
int _pos1 = 0;
String _txarsi = "";
String _tfarsi = "";
anywheresoftware.b4a.agraham.richstring.RichStringBuilder.RichString _str = null;
_panitem = new anywheresoftware.b4a.objects.PanelWrapper();
// Child 0 of the host is the panel p; its children 0, 1 and 2 are the labels added in that order,
// so these indexes depend on the AddView order there.
_panitem = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_panelhost.GetView((int) (0)).getObject()));
_labnum = new anywheresoftware.b4a.objects.LabelWrapper();
_labtarh = new anywheresoftware.b4a.objects.LabelWrapper();
_labghamari = new anywheresoftware.b4a.objects.LabelWrapper();
_labnum.setObject((android.widget.TextView)(_panitem.GetView((int) (0)).getObject()));
_labtarh.setObject((android.widget.TextView)(_panitem.GetView((int) (1)).getObject()));
_labghamari.setObject((android.widget.TextView)(_panitem.GetView((int) (2)).getObject()));
_labnum.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
// Example: position 0 with title T gives "{o}1-  {o}T"; Color2 makes the text between the two
// markers, "1-  ", black while the rest keeps the gray text colour set below.
_str1 = "{o}"+BA.NumberToString(_position+1)+"-  {o}"+BA.ObjectToString(_list_matn.Get(_position));
_btext = new anywheresoftware.b4a.agraham.richstring.RichStringBuilder.RichString();
_btext.Initialize(BA.ObjectToCharSequence(_str1));
_labnum.setText(BA.ObjectToCharSequence(_btext.Color2(anywheresoftware.b4a.keywords.Common.Colors.Black,"{o}").getObject()));
_labnum.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_labnum.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
_labnum.setTextSize((float) (14));
// The number label grows to the measured height of its text, so long titles wrap, and both date
// labels are then placed right below it.
_labnum.setHeight(new anywheresoftware.b4a.objects.StringUtils().MeasureMultilineTextHeight((android.widget.TextView)(_labnum.getObject()),BA.ObjectToCharSequence(_labnum.getText())));
_labtarh.setTop((int) (_labnum.getTop()+_labnum.getHeight()));
_labtarh.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)),anywheresoftware.b4a.keywords.Common.Typeface.STYLE_BOLD));
_labghamari.setTop((int) (_labnum.getTop()+_labnum.getHeight()));
_labghamari.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)),anywheresoftware.b4a.keywords.Common.Typeface.STYLE_BOLD));
_txarsi = BA.ObjectToString(_list_tfob_asli.Get(_position));
_tfarsi = BA.ObjectToString(_list_tfob_faree.Get(_position));
// show the text starting 40 characters before the match
_pos1 = (int) (_tfarsi.indexOf(_searchtext)-40);
// Example: a match at index 55 gives 15, and both strings are cut from 15; a match before index
// 40, or none at all (-1 gives -41), leaves them whole. One offset fits both strings because they
// are identical.
if (_pos1>=0) { 
_tfarsi = _tfarsi.substring(_pos1,_tfarsi.length());
_txarsi = _txarsi.substring(_pos1,_txarsi.length());
 };
// The highlighted copy goes to _labtarh, while _labghamari at the same position shows the plain
// text.
_str = _func_highlight(_tfarsi);
_labtarh.setText(BA.ObjectToCharSequence(_str.getObject()));
_labghamari.setText(BA.ObjectToCharSequence(_txarsi));
func._setsinglelineellipsize(ba,_labtarh,"END");
_labtarh.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_labtarh.setTextSize((float) (14));
func._setsinglelineellipsize(ba,_labghamari,"END");
_labghamari.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_labghamari.setTextSize((float) (14));
_labghamari.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_labghamari.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// _labtarh's base text colour is transparent, while _labghamari, laid over the same area, draws
// the same date line in black.
_labtarh.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_labghamari.setVisible(anywheresoftware.b4a.keywords.Common.True);
// posSeQur is read as a number; the row whose position equals it gets the selection colours, and
// -1, set after each search, matches no row.
if (_position==(double)(Double.parseDouble(func._getpreferenceornegative(ba,"posSeQur")))) { 
func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_panitem.getObject())),(int) (-3276839),(int) (866757033),(float) (0));
 }else {
// Other rows alternate background pairs by even and odd position.
if (_position%2==0) { 
func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_panitem.getObject())),anywheresoftware.b4a.keywords.Common.Colors.White,(int) (866757033),(float) (0));
 }else {
func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_panitem.getObject())),(int) (-1118482),(int) (872415231),(float) (0));
 };
 };
// Read back by _p_grid_asli_click to know which result was tapped; it is set on every bind because
// holders are reused for other positions.
_panitem.setTag((Object)(_position));
// Row height is the bottom of _labtarh plus 2dip, and the host is 5dip taller, leaving a gap
// between rows.
_panitem.setHeight((int) (_labtarh.getTop()+_labtarh.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
// Example at density 1 on a 2000px screen: a 100px item gives a host of 105px, or 1105px when it
// is the last item and the keyboard is open.
if (_position==_list_id.getSize()-1) { 
// extra room under the last item while the keyboard is open
if (_keyboardopen) { 
_panelhost.setHeight((int) (_panitem.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),ba)));
 }else {
_panelhost.setHeight((int) (_panitem.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
 };
}else {
_panelhost.setHeight((int) (_panitem.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
 };
return "";
}
/**
 * Passes the text, the current search text and yellow to func._highlighttext.
 */
private anywheresoftware.b4a.agraham.richstring.RichStringBuilder.RichString _func_highlight(String _text) throws Exception{
return func._highlighttext(ba,_text,_searchtext,anywheresoftware.b4a.keywords.Common.Colors.Yellow);
}
/**
 * Builds the reusable row: a tappable panel with event prefix p_grid_asli, 98%x wide and 85dip
 * tall, holding three labels whose order sets the child indexes the binder reads. Tops and heights
 * here are starting values that the binder moves and resizes.
 */
public String  _recneshan_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _panelhost,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.LabelWrapper _labnum = null;
anywheresoftware.b4a.objects.LabelWrapper _labinttime = null;
anywheresoftware.b4a.objects.LabelWrapper _labghamari = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(ba,"p_grid_asli");
_panelhost.AddView((android.view.View)(_p.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (98),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (85)));
_labnum = new anywheresoftware.b4a.objects.LabelWrapper();
_labinttime = new anywheresoftware.b4a.objects.LabelWrapper();
_labghamari = new anywheresoftware.b4a.objects.LabelWrapper();
_labnum.Initialize(ba,"");
_p.AddView((android.view.View)(_labnum.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (96),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_labinttime.Initialize(ba,"");
// The second label starts 5dip below the first, at 50dip, but the binder places it right under the
// measured number label.
_p.AddView((android.view.View)(_labinttime.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba),(int) (_labnum.getTop()+_labnum.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (96),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_labghamari.Initialize(ba,"");
_p.AddView((android.view.View)(_labghamari.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (96),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
return "";
}
/**
 * Reached through the calls posted by the IME handler, the search and the row tap, dispatched by
 * callSub; it tells the adapter that its data changed and that item 0 was removed.
 */
public String  _refrecsearch() throws Exception{
_recneshan.getAdapter2().NotifyDataSetChanged();
_recneshan.getAdapter2().NotifyItemRemoved((int) (0));
return "";
}
/**
 * Turns the current selection strings into a pattern and a mode and runs the search. Month and
 * day-number parts are padded to two digits; the year from _selectedday is used as stored.
 */
public String  _applysearch() throws Exception{
int _hasday = 0;
int _hasmonth = 0;
int _hasyear = 0;
int _mode = 0;
String _clearsearch = "";
String _clearwhere2 = "";
// One flag each for the year (_selectedday), the month and the day number (_selectedyear); joined
// in that order they form the switch key.
_hasday = _selectedday.length()!=0 ? 1 : 0;
if (_selectedmonth.length()!=0) { 
// NumberFormat with two minimum integer digits and no decimals turns "3" into "03"; the result is
// written back, and reformatting "03" on a later call gives "03" again.
_selectedmonth = anywheresoftware.b4a.keywords.Common.NumberFormat(Double.parseDouble(_selectedmonth),(int) (2),(int) (0));
_hasmonth = 1;
 };
if (_selectedyear.length()!=0) { 
_selectedyear = anywheresoftware.b4a.keywords.Common.NumberFormat(Double.parseDouble(_selectedyear),(int) (2),(int) (0));
_hasyear = 1;
 };
// the three flags pick the LIKE pattern and the search mode
switch (BA.switchObjectToInt(BA.NumberToString(_hasday)+BA.NumberToString(_hasmonth)+BA.NumberToString(_hasyear),"000","001","010","011","100","101","110","111")) {
// Key "001", only the day number: a suffix match, so day 5 gives LIKE '%.05' with mode 1.
case 1: {
_clearsearch = "."+_selectedyear;
_clearwhere2 = "";
_mode = 1;
 break; }
// Key "010", only the month: ".03." anywhere in the value, mode 2.
case 2: {
_clearsearch = "."+_selectedmonth+".";
_clearwhere2 = "";
_mode = 2;
 break; }
// Key "011", month and day number: suffix ".03.05", mode 1.
case 3: {
_clearsearch = "."+_selectedmonth+"."+_selectedyear;
_clearwhere2 = "";
_mode = 1;
 break; }
// Key "100", only the year: prefix "1410.", mode 3.
case 4: {
_clearsearch = _selectedday+".";
_clearwhere2 = "";
_mode = 3;
 break; }
// Key "101", year and day number: prefix "1410." and suffix ".05" together, mode 5, the only case
// that fills the second pattern.
case 5: {
_clearsearch = _selectedday+".";
_clearwhere2 = "."+_selectedyear;
_mode = 5;
 break; }
// Key "110", year and month: prefix "1410.03.", mode 3.
case 6: {
_clearsearch = _selectedday+"."+_selectedmonth+".";
_clearwhere2 = "";
_mode = 3;
 break; }
// Key "111", all three: the whole value "1410.03.05", mode 4.
case 7: {
_clearsearch = _selectedday+"."+_selectedmonth+"."+_selectedyear;
_clearwhere2 = "";
_mode = 4;
 break; }
// Key "000": an empty pattern with _mode still 0, so every row with time = 1 is listed.
default: {
_clearsearch = "";
_clearwhere2 = "";
 break; }
}
;
// Shows the recycler again, undoing the hide done when the calendar is switched.
_recneshan.setVisible(anywheresoftware.b4a.keywords.Common.True);
_lab_search_click(_clearsearch,_mode,_clearwhere2);
return "";
}
/**
 * Sets the sender, then runs _refrecsearch for the name REFRECSEARCH and returns SubNotFound for
 * any other name.
 */
@Override
public Object callSub(String _sub, Object _sender, Object[] _args) throws Exception{
BA.senderHolder.set(_sender);
if (BA.fastSubCompare(_sub, "REFRECSEARCH"))
	return _refrecsearch();
return BA.SubDelegator.SubNotFound;
}
}
