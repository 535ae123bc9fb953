/*
 * Runs a searchable, paged list screen inside a panel that the host supplies, backed by JSON POST
 * requests through Retrofit. _initview sets up the lists and the HTTP client, then either jumps
 * straight to one stored item or builds the search layout and loads page 0. The five filter
 * labels, the search box and the scroll-to-end handler all feed _loadspeechlist or _searchbytext.
 * Their responses go through _jsonhandler, which appends to seven parallel lists that the recycler
 * reads by index. Tapping a row stores the choice in preferences, then either fetches its details
 * and starts playsrds, or hands off to actdayspeech.
 */
package com.garbelio.abtahiQuran;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;

/**
 * A B4A class instance whose callSub lets CallSubDelayed reach hideKey, refRecSearch and starth by
 * name without reflection.
 */
public class fragmenuds extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the sub-name-to-method table is loaded once per class and shared by every
     * instance.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * Creates this instance's BA only on the first call, and fills the shared htSubs only if no
     * earlier instance has done so. It then runs _class_globals so every field below gets a fresh
     * object before any other method runs.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.garbelio.abtahiQuran.fragmenuds");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell (debug) mode the globals sub is reached by reflection; otherwise it is raised
        // as an event through BA.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.garbelio.abtahiQuran.fragmenuds.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public com.aghajari.rv.Amir_RecyclerView _recsearch = null;
public com.aghajari.rv.Amir_RecyclerView _rectype = null;
public aghajari.retrofit.Retrofit _retrofit = null;
public aghajari.retrofit.Amir_RetrofitManager _manager_add = null;
public aghajari.retrofit.Builder _builder_add = null;
public anywheresoftware.b4a.objects.PanelWrapper _mainpanel = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_back = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public de.amberhome.objects.appcompat.ACEditTextWrapper _ed_search = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_number = null;
/**
 * Captions for the five filter labels, filled by _initsearchlayout before _addid3 reads them by
 * index 0 to 4.
 */
public String[] _arry = null;
/**
 * Total number of matching items reported by the server as "alls"; paging stops once _list_id
 * holds this many.
 */
public int _count = 0;
public anywheresoftware.b4a.objects.LabelWrapper _labh1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _labh2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _labh3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _labh4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _labh5 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panserch = null;
/**
 * _list_cover, _list_date, _list_type, _list_id, _list_number_seen and _list_title are parallel:
 * index i in each describes the same row. They must be cleared and appended together.
 */
public anywheresoftware.b4a.objects.collections.List _list_cover = null;
public anywheresoftware.b4a.objects.collections.List _list_date = null;
public anywheresoftware.b4a.objects.collections.List _list_type = null;
public anywheresoftware.b4a.objects.collections.List _list_id = null;
public anywheresoftware.b4a.objects.collections.List _list_number_seen = null;
public anywheresoftware.b4a.objects.collections.List _list_title = null;
/**
 * IDs of items already opened, persisted in the internal file "listIDA" and used to hide the
 * per-row marker.
 */
public anywheresoftware.b4a.objects.collections.List _list_ida = null;
public anywheresoftware.b4j.object.JavaObject _posti = null;
/**
 * Filter code sent as "types": labH5 sets 0, labH4 1, labH3 2, labH2 3 and labH1 4.
 */
public int _types = 0;
public com.persianglide.core.PersianGlide _glide = null;
public anywheresoftware.b4a.objects.IME _ime = null;
/**
 * Last trimmed search text read from _ed_search; an empty value means the plain list is shown
 * rather than search results.
 */
public String _ss = "";
/**
 * Offset of the next page to request; it rises by 20 per page and is reset to 0 whenever a filter
 * label is selected.
 */
public int _offset = 0;
public boolean _iscan = false;
public boolean _ishide = false;
public b4a.example.dateutils _du = null;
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
 * Gives every object field a new uninitialized wrapper and resets the scalars; the lists still
 * need Initialize, which _initview does.
 */
public String  _class_globals() throws Exception{
_recsearch = new com.aghajari.rv.Amir_RecyclerView();
_rectype = new com.aghajari.rv.Amir_RecyclerView();
_retrofit = new aghajari.retrofit.Retrofit();
_manager_add = new aghajari.retrofit.Amir_RetrofitManager();
_builder_add = new aghajari.retrofit.Builder();
_mainpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_lab_back = new anywheresoftware.b4a.objects.LabelWrapper();
_label1 = new anywheresoftware.b4a.objects.LabelWrapper();
_ed_search = new de.amberhome.objects.appcompat.ACEditTextWrapper();
_l_number = new anywheresoftware.b4a.objects.LabelWrapper();
// Five empty strings, so _arry[_div] is never null even if it is read before _initsearchlayout
// replaces the array.
_arry = new String[(int) (5)];
Arrays.fill(_arry,"");
_count = 0;
_labh1 = new anywheresoftware.b4a.objects.LabelWrapper();
_labh2 = new anywheresoftware.b4a.objects.LabelWrapper();
_labh3 = new anywheresoftware.b4a.objects.LabelWrapper();
_labh4 = new anywheresoftware.b4a.objects.LabelWrapper();
_labh5 = new anywheresoftware.b4a.objects.LabelWrapper();
_panserch = new anywheresoftware.b4a.objects.PanelWrapper();
_list_cover = new anywheresoftware.b4a.objects.collections.List();
_list_date = new anywheresoftware.b4a.objects.collections.List();
_list_type = new anywheresoftware.b4a.objects.collections.List();
_list_id = new anywheresoftware.b4a.objects.collections.List();
_list_number_seen = new anywheresoftware.b4a.objects.collections.List();
_list_title = new anywheresoftware.b4a.objects.collections.List();
_list_ida = new anywheresoftware.b4a.objects.collections.List();
_posti = new anywheresoftware.b4j.object.JavaObject();
_types = 0;
_glide = new com.persianglide.core.PersianGlide();
_ime = new anywheresoftware.b4a.objects.IME();
_ss = "";
_offset = (int) (0);
_iscan = false;
_ishide = false;
return "";
}
/**
 * Back handling in two stages. With an empty search box it cancels all pending requests and asks
 * actdayspeech to finish. Otherwise it clears the box and filter and reloads the plain list
 * through _selectlab.
 */
public String  _goback() throws Exception{
if (_ed_search.getText().equals("")) { 
// Cancelling before leaving keeps late responses from reaching handlers on a screen that is being
// closed.
_manager_add.CancelAll(ba);
__c.CallSubNew(ba,actdayspeech.getObject(),"finishAct");
 }else {
__c.CallSubDelayed(ba,this,"hideKey");
_ed_search.setText(BA.ObjectToCharSequence(""));
_ss = "";
_types = (int) (0);
_selectlab(_labh5);
 };
return "";
}
/**
 * Only the back key is acted on; every other key code is ignored.
 */
public String  _handlekey(int _keycode) throws Exception{
if (_keycode==__c.KeyCodes.KEYCODE_BACK) { 
_goback();
};
return "";
}
public String  _hidekey() throws Exception{
_ime.HideKeyboard(ba);
return "";
}
/**
 * The keyboard's action key runs the same search as the search button.
 */
public boolean  _ime_handleaction() throws Exception{
_lab_search_click();
return true;
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
/**
 * Builds the search screen into _mainpanel, so _initview must already have set _mainpanel and
 * initialized _ime, whose "ime" prefix drives _ime_handleaction.
 */
public String  _initsearchlayout() throws Exception{
// Loading the layout creates and binds the designer views such as _ed_search, _panserch,
// _recsearch and _l_number, which the later lines position and style.
_mainpanel.LoadLayout("searchlayout",ba);
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lab_back.getObject()), 864015281, -2008245637, (float) (16));
_ed_search.RequestFocus();
_ed_search.setColor(__c.Colors.Transparent);
_ed_search.setHint(func._getlocalizedmapvalue(ba,(int) (64)));
_label1.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (73))));
_label1.setTypeface(__c.Typeface.CreateNew(__c.Typeface.LoadFromAssets(func._getselectedfontfile(ba)),__c.Typeface.STYLE_BOLD));
_ed_search.setTypeface(__c.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
_l_number.setTypeface(__c.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
_recsearch.setVisible(true);
_rectype.setVisible(false);
// The captions must be in place before the _addid3 calls below, because each one reads its text
// from _arry by index.
_arry = new String[]{func._getlocalizedmapvalue(ba,(int) (336)),func._getlocalizedmapvalue(ba,(int) (335)),func._getlocalizedmapvalue(ba,(int) (334)),func._getlocalizedmapvalue(ba,(int) (333)),func._getlocalizedmapvalue(ba,(int) (332))};
// Labels are 18.8%x wide and start 19.8%x apart (1, 20.8, 40.6, 60.4, 80.2), leaving a 1%x gap.
// The last one ends at 80.2 + 18.8 = 99%x.
_addid3(_labh1,(int) (0),"labH1",__c.PerXToCurrent((float) (1),ba));
_addid3(_labh2,(int) (1),"labH2",__c.PerXToCurrent((float) (20.8),ba));
_addid3(_labh3,(int) (2),"labH3",__c.PerXToCurrent((float) (40.6),ba));
_addid3(_labh4,(int) (3),"labH4",__c.PerXToCurrent((float) (60.4),ba));
_addid3(_labh5,(int) (4),"labH5",__c.PerXToCurrent((float) (80.2),ba));
// Setting the highlighted id to "-1" means no row is highlighted until pan_click stores a real id.
func._setpreferencestring(ba,"posDrDs",BA.NumberToString(-1));
// The list starts 60dip below the search panel, leaving room for the 45dip filter labels placed
// 10dip below that panel.
_recsearch.setTop((int) (_panserch.getTop()+_panserch.getHeight()+__c.DipToCurrent((int) (60))));
// Fills the rest of the screen. For example, with a 1000px screen, density 1 and the search panel
// ending at 200px, the top is 260 and the height is 1000 - (200 + 55) - 10 = 735px.
_recsearch.setHeight((int) (__c.PerYToCurrent((float) (100),ba)-(_panserch.getTop()+_panserch.getHeight()+__c.DipToCurrent((int) (55)))-__c.DipToCurrent((int) (10))));
anywheresoftware.b4a.objects.LabelWrapper _labdl = new anywheresoftware.b4a.objects.LabelWrapper();
_labdl.Initialize(ba,"labDl");
// An icon label in the top-right corner, with its right edge at 93%x; the event name "labDl"
// routes taps to _labdl_click.
_mainpanel.AddView(_labdl.getObject(),(int) (__c.PerXToCurrent((float) (93),ba)-__c.DipToCurrent((int) (35))),__c.PerYToCurrent((float) (2),ba),__c.DipToCurrent((int) (35)),__c.DipToCurrent((int) (35)));
_labdl.setTypeface(__c.Typeface.getFONTAWESOME());
_labdl.setText(BA.ObjectToCharSequence(Character.valueOf(__c.Chr((int) (61677)))));
_labdl.setGravity(__c.Bit.Or(__c.Gravity.CENTER,__c.Gravity.CENTER_VERTICAL));
_labdl.setTextColor(__c.Colors.White);
_labdl.setTextSize((float) (20));
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _labdl.getObject()), 864015281, -2008245637, (float) (16));
// Connects the search box's keyboard action to the "ime" event prefix, so the action key raises
// _ime_handleaction.
_ime.AddHandleActionEvent(_ed_search.getObject(),ba);
return "";
}
/**
 * Entry point from the host with the panel to draw into. It initializes the lists and the Retrofit
 * client, then picks between a direct item load and the normal search screen.
 */
public String  _initview(anywheresoftware.b4a.objects.PanelWrapper _pmain) throws Exception{
_ishide = true;
_ime.Initialize("ime");
_posti.InitializeContext(ba);
_list_cover.Initialize();
_list_date.Initialize();
_list_type.Initialize();
_list_id.Initialize();
_list_number_seen.Initialize();
_list_title.Initialize();
_list_ida.Initialize();
// All later AddView and LoadLayout calls target the host's panel through this field.
_mainpanel = _pmain;
_pmain.setColor((int) (-262657));
// Every request goes to urls._getbaseurl with Gson conversion and a JSON content-type header. The
// manager taken from the built client is what _goback cancels.
_builder_add.Initialize(ba);
_builder_add.baseUrl(urls._getbaseurl(ba)).WithManager();
_builder_add.addGsonConverterFactory();
_builder_add.addHeader((java.util.Map) __c.createMap(new Object[]{"Content-Type","application/json"}).getObject());
_retrofit.Initialize(ba,_builder_add);
_manager_add = _retrofit.getUtils().GetRetrofitManager(_retrofit);
_offset = (int) (0);
_iscan = false;
// "playQuranN3" equal to "1" acts as a one-shot flag: it is reset to "-1" right away so the next
// _initview shows the search screen.
if (func._getpreferenceornegative(ba,"playQuranN3").equals(BA.NumberToString(1))) { 
func._setpreferencestring(ba,"playQuranN3",BA.NumberToString(-1));
__c.LogImpl("6153419808",func._getpreferenceornegative(ba,"typeDs"),0);
// A stored typeDs of "2" loads details here, the same as tapping a type-2 row; any other value
// lets actdayspeech switch fragments instead.
if (func._getpreferenceornegative(ba,"typeDs").equals(BA.NumberToString(2))) { 
_loadspeechdetails();
 }else {
__c.CallSubDelayed2(ba,actdayspeech.getObject(),"show_hide_frag",func._buildlist(ba,(int) (21),this,""));
 };
 }else {
// Selecting labH5 with type 0 shows the progress dialog and requests page 0. This is how the first
// list load starts.
_initsearchlayout();
_types = (int) (0);
_selectlab(_labh5);
 };
return "";
}
/**
 * Creates one filter label under the search panel with an event prefix such as "labH1", so taps
 * reach the matching _labhN_click. _div picks the caption from _arry and _leftindx is the x
 * position in pixels.
 */
public String  _addid3(anywheresoftware.b4a.objects.LabelWrapper _lab,int _div,final String _prefix,int _leftindx) throws Exception{
_lab.Initialize(ba,_prefix);
_mainpanel.AddView(_lab.getObject(),_leftindx,(int) (_panserch.getTop()+_panserch.getHeight()+__c.DipToCurrent((int) (10))),__c.PerXToCurrent((float) (18.8),ba),__c.DipToCurrent((int) (45)));
_lab.setTypeface(__c.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
_lab.setText(BA.ObjectToCharSequence(_arry[_div]));
_lab.setGravity(__c.Bit.Or(__c.Gravity.CENTER,__c.Gravity.CENTER_VERTICAL));
_lab.setTextColor(__c.Colors.Black);
_lab.setTextSize((float) (14));
return "";
}
public String  _labdl_click() throws Exception{
__c.CallSubNew2(ba,actdayspeech.getObject(),"show_hide_frag",func._buildlist(ba,(int) (22),this,""));
return "";
}
/**
 * The five filter handlers differ only in the code written to _types and the label highlighted;
 * _selectlab then reloads from offset 0.
 */
public String  _labh1_click() throws Exception{
_types = (int) (4);
_selectlab(_labh1);
return "";
}
public String  _labh2_click() throws Exception{
_types = (int) (3);
_selectlab(_labh2);
return "";
}
public String  _labh3_click() throws Exception{
_types = (int) (2);
_selectlab(_labh3);
return "";
}
public String  _labh4_click() throws Exception{
_types = (int) (1);
_selectlab(_labh4);
return "";
}
public String  _labh5_click() throws Exception{
_types = (int) (0);
_selectlab(_labh5);
return "";
}
public String  _lab_back_click() throws Exception{
_goback();
return "";
}
public String  _lab_search_click() throws Exception{
_searchbytext((int) (0));
return "";
}
/**
 * Replaces the in-memory seen IDs with those stored in "listIDA", then queues a redraw so the
 * markers match.
 */
public String  _loadids() throws Exception{
_list_ida = __c.File.ReadList(__c.File.getDirInternal(),"listIDA");
__c.CallSubDelayed(ba,this,"refRecSearch");
return "";
}
/**
 * Requests the details of the item whose id is stored in "idDs"; the answer is handled by the
 * send2 handlers.
 */
public String  _loadspeechdetails() throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
anywheresoftware.b4a.objects.collections.Map _headers = null;
__c.ProgressDialogShow2(ba,BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (2))),false);
_m = new anywheresoftware.b4a.objects.collections.Map();
_headers = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_headers.Initialize();
// Body shape is {"request_params": {"id2": ..., "offsets": ...}}, here with the stored item id and
// the device id from func._android_id.
_m.Put((Object)("id2"),(Object)(func._getpreferenceornegative(ba,"idDs")));
_m.Put((Object)("offsets"),(Object)(func._android_id(ba)));
_headers.Put((Object)("request_params"),(Object)(_m.getObject()));
_retrofit.Json("send2",urls._get_sokhan1(ba),_retrofit.toJson(_headers.getObject()));
return "";
}
/**
 * Requests one page of the unfiltered list at offset _indx for the current _types. Results go
 * through the send handlers into _jsonhandler, which appends to the lists.
 */
public String  _loadspeechlist(int _indx) throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
anywheresoftware.b4a.objects.collections.Map _headers = null;
__c.CallSubDelayed(ba,this,"hideKey");
_m = new anywheresoftware.b4a.objects.collections.Map();
_headers = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_headers.Initialize();
_m.Put((Object)("id2"),(Object)(func._android_id(ba)));
_m.Put((Object)("offsets"),(Object)(func._inttostring(ba,_indx)));
_m.Put((Object)("types"),(Object)(_types));
_headers.Put((Object)("request_params"),(Object)(_m.getObject()));
// Endpoint choice: with the alternate server off, a version code above 43 uses get_sokhan4 and 43
// or lower uses get_sokhan. With it on, get_sokhan3 is used whatever the version.
if (__c.Not(MainActivity._altserverenabled)) { 
if (__c.Application.getVersionCode()>43) { 
_retrofit.Json("send",urls._get_sokhan4(ba),_retrofit.toJson(_headers.getObject()));
 }else {
_retrofit.Json("send",urls._get_sokhan(ba),_retrofit.toJson(_headers.getObject()));
 };
 }else {
_retrofit.Json("send",urls._get_sokhan3(ba),_retrofit.toJson(_headers.getObject()));
 };
return "";
}
/**
 * Row tap. It recovers the row index from the tapped panel's tag, stores the item's id, title and
 * type in preferences, then branches on the type.
 */
public String  _pan_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _xpnl = null;
int _pos = 0;
int _type = 0;
__c.CallSubDelayed(ba,this,"hideKey");
_xpnl = (anywheresoftware.b4a.objects.PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (ViewGroup) __c.Sender(ba));
// The tag was set to the adapter position in _recsearch_onbindviewholder, so it indexes the
// parallel lists directly.
_pos = (int) (BA.ObjectToNumber(_xpnl.getTag()));
func._setpreferencestring(ba,"posDrDs",BA.ObjectToString(_list_id.Get(_pos)));
_type = (int) (BA.ObjectToNumber(_list_type.Get(_pos)));
func._setpreferencestring(ba,"idDs",BA.ObjectToString(_list_id.Get(_pos)));
func._setpreferencestring(ba,"titleDs",BA.ObjectToString(_list_title.Get(_pos)));
func._setpreferencestring(ba,"typeDs",BA.NumberToString(_type));
// For type 2 the details are fetched here and the list is redrawn so the highlight moves to the
// tapped row. The send2 success path then opens playsrds.
if (_type==2) { 
_loadspeechdetails();
__c.CallSubDelayed(ba,this,"refRecSearch");
 }else {
// For other types actdayspeech switches fragments. The "3" stored here keeps refRecSearch active,
// since it only skips redraws when this preference is "2".
func._setpreferencestring(ba,"typeLastDaySpeech",BA.NumberToString(3));
__c.CallSubNew2(ba,actdayspeech.getObject(),"show_hide_frag",func._buildlist(ba,(int) (21),this,""));
 };
return "";
}
/**
 * Fills a recycled row. Children are read by index, so the order must match the AddView order in
 * _recsearch_oncreateviewholder: image 0, title 1, date 2, count 3, type icon 4, marker 5.
 */
public String  _recsearch_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _p,int _position) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imageview = null;
anywheresoftware.b4a.objects.LabelWrapper _labtitle = null;
anywheresoftware.b4a.objects.LabelWrapper _labdate = null;
anywheresoftware.b4a.objects.LabelWrapper _labtype = null;
anywheresoftware.b4a.objects.LabelWrapper _labtypex = null;
anywheresoftware.b4a.objects.LabelWrapper _labseen = null;
int _typex = 0;
int _ttt = 0;
_pnl = (anywheresoftware.b4a.objects.PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (ViewGroup) _p.GetView((int) (0)).getObject());
_imageview = (anywheresoftware.b4a.objects.ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (ImageView) _pnl.GetView((int) (0)).getObject());
_labtitle = (anywheresoftware.b4a.objects.LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (TextView) _pnl.GetView((int) (1)).getObject());
_labdate = (anywheresoftware.b4a.objects.LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (TextView) _pnl.GetView((int) (2)).getObject());
_labtype = (anywheresoftware.b4a.objects.LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (TextView) _pnl.GetView((int) (3)).getObject());
_labtypex = (anywheresoftware.b4a.objects.LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (TextView) _pnl.GetView((int) (4)).getObject());
_labseen = (anywheresoftware.b4a.objects.LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (TextView) _pnl.GetView((int) (5)).getObject());
// The tag carries the position that _pan_click reads back when the row is tapped.
_pnl.setTag((Object)(_position));
_pnl.setElevation((float) (__c.DipToCurrent((int) (4))));
// The row whose id equals the stored "posDrDs" gets the highlighted background; all others get the
// plain one.
if (_list_id.Get(_position).equals(func._getpreferenceornegative(ba,"posDrDs"))) {
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _pnl.getObject()), -3276839, 866757033,(float) (25));
 }else {
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _pnl.getObject()), __c.Colors.White, -1712394514,(float) (25));
 };
// Loads the cover URL or path for this position into the image view, with Glide's automatic disk
// cache strategy.
_glide.With("glide").asBitmap(ba).diskCacheStrategy(com.persianglide.core.PersianGlide.CacheStrategy_AUTOMATIC).load(_list_cover.Get(_position)).into(_imageview);
_labtypex.setTypeface(__c.Typeface.LoadFromAssets("fonticon.otf"));
_labtypex.setGravity(__c.Bit.Or(__c.Gravity.CENTER,__c.Gravity.CENTER_VERTICAL));
_labtypex.setTextSize((float) (18));
_labtypex.setTextColor(__c.Colors.White);
// The type is stored as a string and converted to a number here. Types 1 to 4 each get their own
// glyph and border color, and anything else falls through to a red-bordered default.
_typex = (int) (BA.ObjectToNumber(_list_type.Get(_position)));
if (_typex==1) { 
_labtypex.setText(BA.ObjectToCharSequence(Character.valueOf(__c.Chr((int) (61744)))));
func._color_border(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _labtypex.getObject()),-15150432,__c.DipToCurrent((int) (10)));
 }else if(_typex==2) { 
_labtypex.setText(BA.ObjectToCharSequence(Character.valueOf(__c.Chr((int) (61501)))));
func._color_border(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _labtypex.getObject()),-13261044,__c.DipToCurrent((int) (10)));
 }else if(_typex==3) { 
_labtypex.setText(BA.ObjectToCharSequence(Character.valueOf(__c.Chr((int) (61788)))));
func._color_border(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _labtypex.getObject()),-12933154,__c.DipToCurrent((int) (10)));
 }else if(_typex==4) { 
_labtypex.setText(BA.ObjectToCharSequence(Character.valueOf(__c.Chr((int) (61502)))));
func._color_border(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _labtypex.getObject()),-1354557,__c.DipToCurrent((int) (10)));
 }else {
_labtypex.setText(BA.ObjectToCharSequence(Character.valueOf(__c.Chr((int) (57399)))));
func._color_border(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _labtypex.getObject()),__c.Colors.Red,__c.DipToCurrent((int) (10)));
 };
_labtitle.setText(BA.ObjectToCharSequence(func._buildhighlightedrichtext(ba,BA.ObjectToString(_list_title.Get(_position)),"\ua784").getObject()));
_labtitle.setTypeface(__c.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
_labtitle.setGravity(__c.Bit.Or(__c.Gravity.RIGHT,__c.Gravity.CENTER_VERTICAL));
_labtitle.setTextSize((float) (14));
_labtitle.setTextColor(__c.Colors.Black);
// The title is sized to its text but never shorter than the 25%x cover image. For example, at
// 1000px width, a title measured at 180px is raised to 250px.
_labtitle.setHeight(func._measuretextheight(ba,_labtitle,_labtitle.getText()));
if (_labtitle.getHeight()<__c.PerXToCurrent((float) (25),ba)) { 
_labtitle.setHeight((int) (__c.PerXToCurrent((float) (25),ba)));
 };
// Date and view count sit 1%x below the title, so in the 250px example they start at 260px.
_ttt = (int) (_labtitle.getHeight()+__c.PerXToCurrent((float) (1),ba));
_labdate.setTop(_ttt);
_labtype.setTop(_ttt);
_labdate.setText(BA.ObjectToCharSequence(_list_date.Get(_position)));
_labdate.setTypeface(__c.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
_labdate.setGravity(__c.Bit.Or(__c.Gravity.LEFT,__c.Gravity.CENTER_VERTICAL));
_labdate.setTextSize((float) (13));
_labdate.setTextColor(__c.Colors.Black);
// The date is shown only when the alternate server is enabled.
_labdate.setVisible(MainActivity._altserverenabled);
_labdate.setPadding(new int[]{__c.DipToCurrent((int) (10)),(int) (0),(int) (0),(int) (0)});
_labtype.setText(BA.ObjectToCharSequence(_list_number_seen.Get(_position)));
_labtype.setTypeface(__c.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
_labtype.setGravity(__c.Bit.Or(__c.Gravity.CENTER,__c.Gravity.CENTER_VERTICAL));
_labtype.setTextSize((float) (13));
_labtype.setTextColor(__c.Colors.Black);
_labseen.setText(BA.ObjectToCharSequence(Character.valueOf(__c.Chr((int) (58278)))));
_labseen.setTypeface(__c.Typeface.getMATERIALICONS());
_labseen.setGravity(__c.Bit.Or(__c.Gravity.CENTER_VERTICAL,__c.Gravity.CENTER));
_labseen.setTextSize((float) (17));
_labseen.setTextColor(__c.Colors.Red);
func._color_border(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _labseen.getObject()),__c.Colors.White,(int) (100));
// the marker shows only for items not yet seen
if (_list_ida.IndexOf(_list_id.Get(_position))==-1) { 
_labseen.setVisible(true);
 }else {
_labseen.setVisible(false);
 };
// The card ends 1%x below the count label, and the outer holder adds 10dip below the card. In the
// 1000px example, with a 100px label at 260 the card is 370px tall.
_pnl.setHeight((int) (_labtype.getTop()+_labtype.getHeight()+__c.PerXToCurrent((float) (1),ba)));
_p.setHeight((int) (_pnl.getTop()+_pnl.getHeight()+__c.DipToCurrent((int) (10))));
return "";
}
/**
 * The row count comes from _list_id alone, which relies on the parallel lists keeping the same
 * length.
 */
public int  _recsearch_getitemcount() throws Exception{
return _list_id.getSize();
}
/**
 * Builds the row's view tree once per holder: a clickable card with event prefix "pan" holding six
 * children, whose content is set later in onBindViewHolder.
 */
public String  _recsearch_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _p,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imageview = null;
anywheresoftware.b4a.objects.LabelWrapper _labtitle = null;
anywheresoftware.b4a.objects.LabelWrapper _labdate = null;
anywheresoftware.b4a.objects.LabelWrapper _labtype = null;
anywheresoftware.b4a.objects.LabelWrapper _labtypex = null;
anywheresoftware.b4a.objects.LabelWrapper _labseen = null;
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.Initialize(ba,"pan");
// The card is 90%x wide with a 5%x left margin. Its 40%x starting height is replaced with a
// measured height on each bind.
_p.AddView(_pnl.getObject(),__c.PerXToCurrent((float) (5),ba),__c.DipToCurrent((int) (5)),__c.PerXToCurrent((float) (90),ba),__c.PerXToCurrent((float) (40),ba));
_imageview = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imageview.Initialize(ba,"");
_pnl.AddView(_imageview.getObject(),__c.PerXToCurrent((float) (63),ba),__c.PerXToCurrent((float) (3),ba),__c.PerXToCurrent((float) (25),ba),__c.PerXToCurrent((float) (25),ba));
_labtitle = new anywheresoftware.b4a.objects.LabelWrapper();
_labtitle.Initialize(ba,"");
_pnl.AddView(_labtitle.getObject(),__c.PerXToCurrent((float) (10),ba),__c.PerXToCurrent((float) (3),ba),__c.PerXToCurrent((float) (49),ba),__c.PerXToCurrent((float) (25),ba));
_labdate = new anywheresoftware.b4a.objects.LabelWrapper();
_labdate.Initialize(ba,"");
_pnl.AddView(_labdate.getObject(),__c.PerXToCurrent((float) (0),ba),__c.PerXToCurrent((float) (29),ba),__c.PerXToCurrent((float) (45),ba),__c.PerXToCurrent((float) (10),ba));
_labtype = new anywheresoftware.b4a.objects.LabelWrapper();
_labtype.Initialize(ba,"");
_pnl.AddView(_labtype.getObject(),__c.PerXToCurrent((float) (22.5),ba),__c.PerXToCurrent((float) (29),ba),__c.PerXToCurrent((float) (45),ba),__c.PerXToCurrent((float) (10),ba));
_labtypex = new anywheresoftware.b4a.objects.LabelWrapper();
_labtypex.Initialize(ba,"");
_pnl.AddView(_labtypex.getObject(),__c.PerXToCurrent((float) (1),ba),__c.PerXToCurrent((float) (1),ba),__c.PerXToCurrent((float) (9),ba),__c.PerXToCurrent((float) (9),ba));
_labseen = new anywheresoftware.b4a.objects.LabelWrapper();
_labseen.Initialize(ba,"");
// The marker sits at 82%x, so its 8%x width ends at 90%x, the card's right edge.
_pnl.AddView(_labseen.getObject(),(int) (__c.PerXToCurrent((float) (88),ba)-__c.PerXToCurrent((float) (6),ba)),__c.PerXToCurrent((float) (1),ba),__c.PerXToCurrent((float) (8),ba),__c.PerXToCurrent((float) (8),ba));
return "";
}
/**
 * Paging trigger. It asks for the next 20 items only while fewer than _count are loaded and no
 * page request is outstanding.
 */
public String  _recsearch_onscrolledtoend() throws Exception{
// _iscan is true while a page request is pending
if (_iscan) { 
return "";};
_iscan = true;
__c.LogImpl("6154468357","recSearch_onScrolledToEnd || "+BA.NumberToString(_list_id.getSize())+" || "+BA.NumberToString(_count),0);
// For example, with _count 45, pages load at offsets 20 and 40. Once 45 rows are held the else
// branch clears _iscan and no further request is sent.
if (_list_id.getSize()<_count) { 
__c.ProgressDialogShow2(ba,BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (2))),false);
// The offset grows in steps of 20; this is the page size assumed when the next offset is derived.
_offset = (int) (_offset+20);
__c.LogImpl("6154468364","iOffset: "+BA.NumberToString(_offset),0);
_loadspeechlist(_offset);
 }else {
_iscan = false;
 };
return "";
}
/**
 * Refreshes the list adapter unless the "typeLastDaySpeech" preference is "2". Because it is
 * queued with CallSubDelayed, it runs after the handler that queued it returns.
 */
public String  _refrecsearch() throws Exception{
if (func._getpreferenceornegative(ba,"typeLastDaySpeech").equals(BA.NumberToString(2))) { 
return "";
 };
_recsearch.getAdapter2().NotifyDataSetChanged();
_recsearch.getAdapter2().NotifyItemRemoved((int) (0));
return "";
}
/**
 * Runs a text search with the current _types. It clears all eight lists first, because
 * _jsonhandler only appends. Results arrive in the send3 handlers.
 */
public String  _searchbytext(int _indx) throws Exception{
anywheresoftware.b4a.objects.collections.Map _headers = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
__c.CallSubDelayed(ba,this,"hideKey");
_ss = _ed_search.getText().trim();
// A blank box does not send a search: it resets the filter to type 0 and reloads the plain list
// through _selectlab with labH5.
if (_ss.length()==0) { 
_types = (int) (0);
_selectlab(_labh5);
return "";
 };
__c.ProgressDialogShow2(ba,BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (2))),false);
_list_cover.Clear();
_list_date.Clear();
_list_type.Clear();
_list_id.Clear();
_list_number_seen.Clear();
_list_title.Clear();
_list_ida.Clear();
// The trimmed text is normalized by func._normalizepersiantext before being sent as "tstxs". The
// raw trimmed value was already used for the empty check.
_ss = func._normalizepersiantext(ba,_ss);
_headers = new anywheresoftware.b4a.objects.collections.Map();
_m = new anywheresoftware.b4a.objects.collections.Map();
_headers.Initialize();
_m.Initialize();
// Body shape is {"request_params": {"id2": device id, "offsets": _indx as text, "types": _types,
// "tstxs": search text}}.
_headers.Put((Object)("id2"),(Object)(func._android_id(ba)));
_headers.Put((Object)("offsets"),(Object)(func._inttostring(ba,_indx)));
_headers.Put((Object)("types"),(Object)(_types));
_headers.Put((Object)("tstxs"),(Object)(_ss));
_m.Put((Object)("request_params"),(Object)(_headers.getObject()));
_retrofit.Json("send3",urls._search_sokhan(ba),_retrofit.toJson(_m.getObject()));
return "";
}
/**
 * Highlights _lab and reloads from offset 0. It first repaints all five filter labels with the
 * plain white style, so only the chosen one keeps the other fill.
 */
public String  _selectlab(anywheresoftware.b4a.objects.LabelWrapper _lab) throws Exception{
__c.ProgressDialogShow2(ba,BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (2))),false);
_offset = (int) (0);
func._color_border1(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _labh1.getObject()),__c.Colors.White,__c.DipToCurrent((int) (10)),__c.DipToCurrent((int) (1)),(int) (-6435707));
func._color_border1(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _labh2.getObject()),__c.Colors.White,__c.DipToCurrent((int) (10)),__c.DipToCurrent((int) (1)),(int) (-6435707));
func._color_border1(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _labh3.getObject()),__c.Colors.White,__c.DipToCurrent((int) (10)),__c.DipToCurrent((int) (1)),(int) (-6435707));
func._color_border1(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _labh4.getObject()),__c.Colors.White,__c.DipToCurrent((int) (10)),__c.DipToCurrent((int) (1)),(int) (-6435707));
func._color_border1(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _labh5.getObject()),__c.Colors.White,__c.DipToCurrent((int) (10)),__c.DipToCurrent((int) (1)),(int) (-6435707));
func._color_border1(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lab.getObject()),(int) (-2824757),__c.DipToCurrent((int) (10)),__c.DipToCurrent((int) (1)),(int) (-6435707));
_ss = _ed_search.getText().trim();
// The current box text decides the source: empty means a fresh plain-list page 0 after clearing
// the lists, otherwise a text search that clears them itself.
if (_ss.length()==0) { 
_list_cover.Clear();
_list_date.Clear();
_list_type.Clear();
_list_id.Clear();
_list_number_seen.Clear();
_list_title.Clear();
_list_ida.Clear();
_loadspeechlist((int) (0));
 }else {
_searchbytext((int) (0));
 };
return "";
}
/**
 * Failure of a list-page request. It clears _iscan so scrolling to the end can retry, shows the
 * generic error message and closes the progress dialog.
 */
public String  _send_onerror(String _error) throws Exception{
_iscan = false;
__c.LogImpl("6154206210",_error,0);
func._showmessage(ba,func._getlocalizedmapvalue(ba,(int) (3)));
__c.ProgressDialogHide();
return "";
}
/**
 * Success of a list-page request. The dialog is closed and _iscan cleared before parsing, so a
 * parse failure still leaves paging usable. Parse errors are recorded, shown and logged.
 */
public String  _send_onnext(aghajari.retrofit.Amir_ResponseBody _job) throws Exception{
__c.ProgressDialogHide();
_iscan = false;
try { 
_jsonhandler(_job.getString());
 } 
       catch (Exception e15) {
			ba.setLastException(e15);
func._showmessage(ba,func._getlocalizedmapvalue(ba,(int) (3)));
__c.LogImpl("6154075145",BA.ObjectToString(__c.LastException(ba)),0);
 };
return "";
}
public String  _send2_onerror(String _error) throws Exception{
__c.LogImpl("6154730497",_error,0);
func._showmessage(ba,func._getlocalizedmapvalue(ba,(int) (3)));
__c.ProgressDialogHide();
return "";
}
/**
 * Handles the details response for the item in "idDs". It stores the media value and title in
 * preferences, marks the item as seen, then queues a redraw and the player start.
 */
public String  _send2_onnext(aghajari.retrofit.Amir_ResponseBody _job) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _json = null;
anywheresoftware.b4a.objects.collections.Map _map = null;
anywheresoftware.b4a.objects.collections.Map _response = null;
anywheresoftware.b4a.objects.collections.List _mymessage = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
String _sound = "";
String _title2 = "";
__c.ProgressDialogHide();
try { 
_json = new anywheresoftware.b4a.objects.collections.JSONParser();
_json.Initialize(_job.getString());
_map = _json.NextObject();
_response = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_map.Get((Object)("response"))));
if ((int) (BA.ObjectToNumber(_response.Get((Object)("code"))))==200) { 
_mymessage = (anywheresoftware.b4a.objects.collections.List) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_response.Get((Object)("message"))));
_sound = "";
_title2 = "";
// Each entry overwrites _sound and _title2, so the last entry's values are stored. With an empty
// list both stay empty strings.
final int limit23 = _mymessage.getSize();
for (int _i = 0 ; _i < limit23 ; _i++ ) {
_m = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_mymessage.Get(_i)));
_sound = BA.ObjectToString(_m.Get((Object)("sound_pic_video")));
_title2 = BA.ObjectToString(_m.Get((Object)("title2")));
 }
func._setpreferencestring(ba,"name_zirFilm",_title2);
func._setpreferencestring(ba,"list_film",_sound);
// The id is added only once. The whole list is rewritten to "listIDA" so the seen marker stays
// hidden after a restart.
if (_list_ida.IndexOf((Object)(func._getpreferenceornegative(ba,"idDs")))==-1) { 
_list_ida.Add((Object)(func._getpreferenceornegative(ba,"idDs")));
__c.File.WriteList(__c.File.getDirInternal(),"listIDA",_list_ida);
 };
// Both calls are queued, so the list redraw runs before starth opens playsrds.
__c.CallSubDelayed(ba,this,"refRecSearch");
__c.CallSubDelayed(ba,this,"starth");
 }else {
func._showmessage(ba,func._getlocalizedmapvalue(ba,(int) (3)));
 };
 } 
       catch (Exception e44) {
			ba.setLastException(e44);
func._showmessage(ba,func._getlocalizedmapvalue(ba,(int) (3)));
__c.LogImpl("6154664998",BA.ObjectToString(__c.LastException(ba)),0);
 };
return "";
}
public String  _send3_onerror(String _error) throws Exception{
__c.LogImpl("6155189249",_error,0);
func._showmessage(ba,func._getlocalizedmapvalue(ba,(int) (3)));
__c.ProgressDialogHide();
return "";
}
/**
 * Search results are parsed by the same _jsonhandler as list pages, appending into the lists that
 * _searchbytext cleared.
 */
public String  _send3_onnext(aghajari.retrofit.Amir_ResponseBody _job) throws Exception{
__c.ProgressDialogHide();
try { 
_jsonhandler(_job.getString());
 } 
       catch (Exception e4) {
			ba.setLastException(e4);
func._showmessage(ba,func._getlocalizedmapvalue(ba,(int) (3)));
__c.LogImpl("6155123719",BA.ObjectToString(__c.LastException(ba)),0);
 };
return "";
}
/**
 * Stores "typePlats" as "1" before starting the playsrds activity.
 */
public String  _starth() throws Exception{
func._setpreferencestring(ba,"typePlats",BA.NumberToString(1));
__c.StartActivity(ba,playsrds.getObject());
return "";
}
/**
 * Parses {"response": {"code", "message": {"slide", "seens", "alls"}}}. On code 200 it appends
 * rows and seen IDs, persists the seen IDs, updates _count and the counter label, then queues a
 * redraw.
 */
public String  _jsonhandler(String _jsonstring) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _json = null;
anywheresoftware.b4a.objects.collections.Map _map = null;
anywheresoftware.b4a.objects.collections.Map _response = null;
anywheresoftware.b4a.objects.collections.Map _message = null;
anywheresoftware.b4a.objects.collections.List _slide = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
String _date = "";
String _idz = "";
String _numberseen = "";
String _cover = "";
String _title = "";
String _too = "";
anywheresoftware.b4a.objects.collections.List _myseens = null;
anywheresoftware.b4a.objects.collections.Map _cmap = null;
_json = new anywheresoftware.b4a.objects.collections.JSONParser();
_json.Initialize(_jsonstring);
_map = _json.NextObject();
_response = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_map.Get((Object)("response"))));
// Any code other than 200 zeroes the counter label and shows the generic error, leaving the lists
// as they were.
if ((int) (BA.ObjectToNumber(_response.Get((Object)("code"))))==200) { 
_message = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_message_get(_response)));
_slide = (anywheresoftware.b4a.objects.collections.List) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_message.Get((Object)("slide"))));
// An empty page shows a no-results message and sets the label to 0. In this branch "seens" and
// "alls" are not read, so _count keeps its previous value.
if (_slide.getSize()==0) { 
func._showmessage(ba,func._getlocalizedmapvalue(ba,(int) (337)));
_l_number.setText(BA.ObjectToCharSequence(0));
 }else {
// Each slide entry adds one value to each of the six row lists in the same step, which keeps index
// i aligned across them.
final int limit13 = _slide.getSize();
for (int _i = 0 ; _i < limit13 ; _i++ ) {
_m = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_slide.Get(_i)));
_cover = BA.ObjectToString(_m.Get((Object)("cover")));
_date = BA.ObjectToString(_m.Get((Object)("date")));
_too = BA.ObjectToString(_m.Get((Object)("types")));
_idz = BA.ObjectToString(_m.Get((Object)("id")));
_numberseen = BA.ObjectToString(_m.Get((Object)("number_seen")));
_title = BA.ObjectToString(_m.Get((Object)("title")));
_list_cover.Add((Object)(_cover));
_list_date.Add((Object)(_date));
_list_type.Add((Object)(_too));
_list_id.Add((Object)(_idz));
_list_number_seen.Add((Object)(_numberseen));
_list_title.Add((Object)(_title));
 }
// Seen IDs from the response are added to _list_ida as strings, so they compare against the string
// ids stored in _list_id.
_myseens = (anywheresoftware.b4a.objects.collections.List) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_message.Get((Object)("seens"))));
final int limit29 = _myseens.getSize();
for (int _i = 0 ; _i < limit29 ; _i++ ) {
_cmap = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_myseens.Get(_i)));
_list_ida.Add((Object)(BA.ObjectToString(_cmap.Get((Object)("id")))));
 }
__c.File.WriteList(__c.File.getDirInternal(),"listIDA",_list_ida);
// "alls" becomes the paging limit that _recsearch_onscrolledtoend compares with _list_id's size.
_count = (int)(BA.ObjectToNumber(_message.Get((Object)("alls"))));
_l_number.setText(BA.ObjectToCharSequence(Integer.valueOf(_count)));
__c.LogImpl("6154140721","alls: "+BA.NumberToString(_count),0);
 };
// Queued after both the empty and non-empty cases, so the adapter refreshes even when the page
// added nothing.
__c.CallSubDelayed(ba,this,"refRecSearch");
 }else {
_l_number.setText(BA.ObjectToCharSequence(0));
func._showmessage(ba,func._getlocalizedmapvalue(ba,(int) (3)));
 };
return "";
}
/**
 * Reads the "message" entry from the response map for _jsonhandler, which wraps it as a Map.
 */
private Object _message_get(anywheresoftware.b4a.objects.collections.Map _response) {
return _response.Get((Object)("message"));
}
/**
 * Dispatches the names used with CallSubDelayed on this object. Matching is by BA.fastSubCompare
 * against the upper-case names.
 */
@Override
public Object callSub(String _sub, Object _sender, Object[] _args) throws Exception {
// Stores the sender first, so code run from these subs can read it through Sender.
BA.senderHolder.set(_sender);
if (BA.fastSubCompare(_sub, "HIDEKEY"))
	return _hidekey();
if (BA.fastSubCompare(_sub, "REFRECSEARCH"))
	return _refrecsearch();
if (BA.fastSubCompare(_sub, "STARTH"))
	return _starth();
// Any other name yields SubNotFound from this delegator.
return BA.SubDelegator.SubNotFound;
}
}
