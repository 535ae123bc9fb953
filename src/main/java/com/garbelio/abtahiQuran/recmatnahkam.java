/*
 * Shows one sub-collection of rulings in a recycler list and drives playback, download, favorites,
 * sharing and copying for its rows. The rows are loaded from the hokm table into six parallel
 * lists, which are filled row by row so one index refers to the same row in each list. The
 * recycler's create, bind and count callbacks read those lists. Row panels are tagged "panel,N",
 * and the click handlers and the play highlighter read that tag to find the row. Playback goes
 * through the downloader when the row's mp3 is not on disk, and through the player when it is.
 * Preferences hold the reading position, the search state and the display settings that this class
 * reads and writes.
 */
package com.garbelio.abtahiQuran;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

import b4a.util.BClipboard;

import com.aghajari.rv.Amir_RecyclerView;
import com.nineoldandroids_b4a.animation.AnimatorSet;
import com.nineoldandroids_b4a.animation.ValueAnimator;

import de.amberhome.objects.appcompat.ACSeekBarWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Wraps one list screen and reports to an owner through subs named by _eventprefix. _initialize
 * must run before _setup, because _initialize creates ba and _setup opens the databases and builds
 * the views.
 */
public class recmatnahkam extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub lookup table shared by all instances; it is loaded by the first instance that
     * initializes.
     */
    private static HashMap<String, Method> htSubs;
public anywheresoftware.b4a.keywords.Common __c = null;
public Object _eventtarget = null;
public String _eventprefix = "";
public com.aghajari.rv.Amir_RecyclerView _rec_ahkam = null;
public boolean _bool_night = false;
public boolean _bool_lock = false;
public boolean _isplaying = false;
public String _play_text = "";
public anywheresoftware.b4a.sql.SQL _ahkamdb = null;
public anywheresoftware.b4a.sql.SQL.ResultSetWrapper _ahkamcursor = null;
public String _colorfarsi = "";
public String _colorfaal = "";
public String _sizefarsi = "";
public String _fontfarsi = "";
public com.nineoldandroids_b4a.animation.ValueAnimator _noa_pan_up = null;
public com.nineoldandroids_b4a.animation.ValueAnimator _noa_pan_up1 = null;
public com.nineoldandroids_b4a.animation.ValueAnimator _noa_pan_down = null;
public com.nineoldandroids_b4a.animation.ValueAnimator _noa_pan_down1 = null;
public com.nineoldandroids_b4a.animation.AnimatorSet _noa_as = null;
public com.nineoldandroids_b4a.animation.AnimatorSet _noa_as1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _listpanel = null;
/**
 * Sub-collection id used to filter hokm rows, to build the mp3 path and to fill favorite rows.
 */
public int _zirid = 0;
public int _magmoeh = 0;
/**
 * The first of six lists that are cleared and refilled together, so the same index matches across
 * number, matn, matn1, page, id and pos.
 */
public anywheresoftware.b4a.objects.collections.List _list_number = null;
public anywheresoftware.b4a.objects.collections.List _list_matn = null;
public anywheresoftware.b4a.objects.collections.List _list_matn1 = null;
public anywheresoftware.b4a.objects.collections.List _list_page = null;
public anywheresoftware.b4a.objects.collections.List _list_id = null;
public anywheresoftware.b4a.objects.collections.List _list_pos = null;
public int _topinset = 0;
public int _bottominset = 0;
public com.garbelio.abtahiQuran.downloadmatnahkam _downloader = null;
public com.garbelio.abtahiQuran.playmatnahkam _player = null;
/**
 * Row index that _rec_ahkam_onbindviewholder highlights while _isplaying is true.
 */
public int _currentplayindex = 0;
public anywheresoftware.b4a.objects.PanelWrapper _container = null;
/**
 * Marker read from the preference "ahkam_Last_Neshan"; _restoreposition uses it to pick which
 * stored position to jump to.
 */
public String _ahkam_last_neshan = "";
/**
 * Starting row for _toggleplay when nothing is playing yet; _restoreposition sets it.
 */
public int _beforsearchpositon = 0;
public anywheresoftware.b4a.sql.SQL _db = null;
public anywheresoftware.b4a.sql.SQL.ResultSetWrapper _cursor = null;
/**
 * When this is non-blank after trimming, each bound row shows the highlight overlay.
 */
public String _searchtext = "";
/**
 * Last speed given to _smoothscroll. While it is non-zero, _jumprecycler resumes that scroll
 * instead of jumping.
 */
public int _pendingscrollpos = 0;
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
     * Creates the BA context only once per instance and loads the shared sub table on first use.
     * It then runs class_globals, which resets every field to its default.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.garbelio.abtahiQuran.recmatnahkam");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode class_globals is invoked by reflection, and otherwise it is raised as an
        // event. Both paths run the same field reset.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", recmatnahkam.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

/**
 * Jumps the list to a stored row. The row depends on the marker and on whether a search is
 * pending, and it also becomes the start row for _toggleplay.
 */
public String  _restoreposition() throws Exception{
// Reset first, so a marker that matches no branch below leaves the start row at 0 and no jump is
// made.
_beforsearchpositon = 0;
// The else branch runs when the marker is "4" or the preference "typesSerchBk" is "1". Marker "2"
// reads lastSeenAhkam, "3" reads neshanAhkam, and "1" or "5" reads idPlayAhkam.
if (!_ahkam_last_neshan.equals(BA.NumberToString(4))
        && !func._getpreferenceornegative(ba,"typesSerchBk").equals(BA.NumberToString(1))) {
    if (_ahkam_last_neshan.equals(BA.NumberToString(2))) {
        // Parsed through double, so a stored "12" or "12.0" both give row 12. A value that is not
        // numeric throws.
        int _position = (int) Double.parseDouble(func._getpreferenceornegative(ba,"lastSeenAhkam"));
        _jumprecycler(_position);
        _beforsearchpositon = _position;
    } else if (_ahkam_last_neshan.equals(BA.NumberToString(3))) {
        int _position = (int) Double.parseDouble(func._getpreferenceornegative(ba,"neshanAhkam"));
        _jumprecycler(_position);
        _beforsearchpositon = _position;
    } else if (_ahkam_last_neshan.equals(BA.NumberToString(1))
            || _ahkam_last_neshan.equals(BA.NumberToString(5))) {
        int _position = (int) Double.parseDouble(func._getpreferenceornegative(ba,"idPlayAhkam"));
        _jumprecycler(_position);
        _beforsearchpositon = _position;
    }
} else {
    // Coming from a search: restore the search position and the highlighted text
    _beforsearchpositon = (int) Double.parseDouble(func._getpreferenceornegative(ba,"positionSeracha"));
    // Storing the search text here makes every bound row draw the yellow match overlay.
    _searchtext = func._getpreferenceornegative(ba,"txtSearch");
    _jumprecycler(_beforsearchpositon);
}
return "";
}
/**
 * The refresh is queued rather than called, so the recycler redraws the favorite star after the
 * database change, on a later message.
 */
public String  _togglefavoriteandrefresh(int _position) throws Exception{
_togglefavorite(_position);
Common.CallSubDelayed(ba,this,"ref_rec");
return "";
}
/**
 * Builds the screen inside _parent between the two insets. It loads the rows and the display
 * preferences and prepares the expand and collapse animations. The lists must be initialized here
 * before any load, because class_globals only creates them.
 */
public String  _setup(PanelWrapper _parent,int _top,int _bottom) throws Exception{
_topinset = _top;
_bottominset = _bottom;
_container = _parent;
_list_number.Initialize();
_list_matn.Initialize();
_list_matn1.Initialize();
_list_page.Initialize();
_list_pos.Initialize();
_list_id.Initialize();
_ahkam_last_neshan = func._getpreferenceornegative(ba,"ahkam_Last_Neshan");
// The preferences "ahkamidZirmagmoeh" and "ahkamidmagmoeh" pick the sub-collection and the
// collection. Both are parsed through double, the same way as the stored positions.
_zirid = (int) Double.parseDouble(func._getpreferenceornegative(ba,"ahkamidZirmagmoeh"));
_magmoeh = (int) Double.parseDouble(func._getpreferenceornegative(ba,"ahkamidmagmoeh"));
// The databases are opened only if not yet open, so calling _setup again reuses the connections.
if (!_ahkamdb.IsInitialized()) {
    _ahkamdb.Initialize(File.getDirInternal(),"ahkam.db",true);
}
if (!_db.IsInitialized()) {
    _db.Initialize(File.getDirInternal(),"fav.db",true);
}
// Only rows whose id_zir_majmoeh equals _zirid are loaded, in the order the database returns them.
// An id with no rows leaves all six lists empty.
_ahkamcursor = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
        _ahkamdb.ExecQuery2("SELECT number,matn,page,id,matn1,pos FROM hokm where id_zir_majmoeh=?",
        new String[]{BA.NumberToString(_zirid)}));
while (_ahkamcursor.NextRow()) {
    _list_number.Add(_ahkamcursor.GetString("number"));
    _list_matn.Add(_ahkamcursor.GetString("matn"));
    _list_matn1.Add(_ahkamcursor.GetString("matn1"));
    _list_page.Add(_ahkamcursor.GetInt("page"));
    _list_pos.Add(_ahkamcursor.GetInt("pos"));
    _list_id.Add(_ahkamcursor.GetInt("id"));
}
// The cursor is closed after the loop. _reload and _reloadandplay repeat the same query and the
// same load.
_ahkamcursor.Close();
_colorfarsi = func._getpreferenceornegative(ba,"colorFarsi");
_colorfaal = func._getpreferenceornegative(ba,"colorFaal");
_sizefarsi = func._getpreferenceornegative(ba,"sizeFarsi");
_fontfarsi = func._getpreferenceornegative(ba,"fontFarsi");
_listpanel.Initialize(ba,"");
// The list panel spans the full width. Its height is 100%y minus both insets, so it ends at the
// bottom inset.
_parent.AddView(_listpanel.getObject(),0,_top,Common.PerXToCurrent(100.0F,ba),
        Common.PerYToCurrent(100.0F,ba)-_top-_bottom);
_rec_ahkam.SetRecyclerViewStyle(ba,"VerticalScrollbarRecyclerView");
// The event name "rec_Ahkam" routes the adapter callbacks to the _rec_ahkam_getitemcount,
// _oncreateviewholder, _onbindviewholder and _getitemoffsets subs.
_rec_ahkam.Initializer(ba,"rec_Ahkam").ListView().Vertical().Build();
_listpanel.AddView(_rec_ahkam.getObject(),0,0,_listpanel.getWidth(),_listpanel.getHeight());
_rec_ahkam.getScrollSettings().setScrollBarSize(Common.DipToCurrent(5));
_rec_ahkam.getScrollSettings().setVerticalFadingEdgeEnabled(true);
_rec_ahkam.DefaultAdapter();
// expand runs noa_as, which moves top from _top to 0 and height from 100%y-_top-_bottom to 100%y
// together over 500ms; collapse runs noa_as1 back. With top 56 and bottom 48 on 800, top goes 56 to
// 0 and height 696 to 800. The event names route to the _noa_pan_*_update handlers.
_noa_pan_up.InitializeInt(ba,_top,0,"NoA_pan_up");
_noa_pan_up1.InitializeInt(ba,Common.PerYToCurrent(100.0F,ba)-_top-_bottom,Common.PerYToCurrent(100.0F,ba),"NoA_pan_up1");
_noa_pan_down.InitializeInt(ba,0,_top,"NoA_pan_down");
_noa_pan_down1.InitializeInt(ba,Common.PerYToCurrent(100.0F,ba),Common.PerYToCurrent(100.0F,ba)-_top-_bottom,"NoA_pan_down1");
_noa_as.PlayTogether(_noa_pan_up,_noa_pan_up1);
_noa_as.setDuration(500L);
_noa_as.setInterpolator(AnimatorSet.INTERPOLATOR_LINEAR());
_noa_as1.setDuration(500L);
_noa_as1.PlayTogether(_noa_pan_down,_noa_pan_down1);
_noa_as1.setInterpolator(AnimatorSet.INTERPOLATOR_LINEAR());
Common.CallSubDelayed(ba,this,_restoreposition());
return "";
}
/**
 * Saves the speed under the preference "speedQuran" before handing it to the player.
 */
public String  _setspeed(float _speed) throws Exception{
func._setpreferencestring(ba,"speedQuran",BA.NumberToString(_speed));
_player._applyspeed(_speed);
return "";
}
public String  _setvolume(float _value) throws Exception{
_player._volume = _value;
return "";
}
/**
 * The recycler reports which adapter position is at the center; _getcurrentpage uses this
 * position.
 */
public int  _getcenterposition() throws Exception{
return _rec_ahkam.getCenterItemPosition();
}
public String  _setcolor(int _color) throws Exception{
_rec_ahkam.setColor(_color);
return "";
}
/**
 * Calls the owner's "<prefix>_rec" sub only if it exists, and queues the call instead of running
 * it now.
 */
public String  _firerecevent() throws Exception{
if (Common.SubExists(ba,_eventtarget,_eventprefix+"_rec")) {
    Common.CallSubDelayed(ba,_eventtarget,_eventprefix+"_rec");
}
return "";
}
/**
 * Rows read these four fields on every bind, so the queued refresh redraws them with the new
 * colors, size and font.
 */
public String  _reloadsettings() throws Exception{
_colorfarsi = func._getpreferenceornegative(ba,"colorFarsi");
_colorfaal = func._getpreferenceornegative(ba,"colorFaal");
_sizefarsi = func._getpreferenceornegative(ba,"sizeFarsi");
_fontfarsi = func._getpreferenceornegative(ba,"fontFarsi");
Common.CallSubDelayed(ba,this,"ref_rec");
return "";
}
/**
 * Returns two entries. The first is a localized label with the row number, and the second is one
 * of two localized labels, picked by whether a favorite row already exists for that number.
 */
public List  _buildmenuitems(int _position) throws Exception{
List _items = new List();
_items.Initialize();
String _number = BA.ObjectToString(_list_number.Get(_position));
// Favorites are matched by number_mas alone, so the lookup does not filter by collection or
// sub-collection.
_cursor = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
        _db.ExecQuery2("SELECT id FROM fav_ahkam where number_mas = ?",new String[]{_number}));
_items.Add(func._getlocalizedmapvalue(ba,79)+" "+_number);
if (_cursor.getRowCount()>0) {
    _items.Add(func._getlocalizedmapvalue(ba,97));
} else {
    _items.Add(func._getlocalizedmapvalue(ba,98));
}
_cursor.Close();
return _items;
}
public String  _play(int _position) throws Exception{
_downloadorplay(_position);
return "";
}
/**
 * Resets every field to a fresh default. Lists and wrappers are created here but are not
 * initialized.
 */
public String  _class_globals() throws Exception{
_eventtarget = new Object();
_eventprefix = "";
_rec_ahkam = new Amir_RecyclerView();
_bool_night = false;
_bool_lock = false;
_isplaying = false;
_play_text = "";
_ahkamdb = new SQL();
_ahkamcursor = new SQL.ResultSetWrapper();
_colorfarsi = "";
_colorfaal = "";
_sizefarsi = "";
_fontfarsi = "";
_noa_pan_up = new ValueAnimator();
_noa_pan_up1 = new ValueAnimator();
_noa_pan_down = new ValueAnimator();
_noa_pan_down1 = new ValueAnimator();
_noa_as = new AnimatorSet();
_noa_as1 = new AnimatorSet();
_listpanel = new PanelWrapper();
_zirid = 0;
_magmoeh = 0;
_list_number = new List();
_list_matn = new List();
_list_matn1 = new List();
_list_page = new List();
_list_id = new List();
_list_pos = new List();
_topinset = 0;
_bottominset = 0;
_downloader = new downloadmatnahkam();
_player = new playmatnahkam();
_currentplayindex = 0;
_container = new PanelWrapper();
_ahkam_last_neshan = "";
_beforsearchpositon = 0;
_db = new SQL();
_cursor = new SQL.ResultSetWrapper();
_searchtext = "";
_pendingscrollpos = 0;
return "";
}
/**
 * The downloader is disposed only if its _mfirst flag shows it was set up, and the player is only
 * paused if it was initialized. The player is not released.
 */
public String  _stop() throws Exception{
if (_downloader._mfirst) {
    _downloader._dispose();
}
if (_player.IsInitialized()) {
    _player._pauseplayer();
}
return "";
}
/**
 * Writes "1" to the preference "psahkam" before stopping the play service.
 */
public String  _stopservice() throws Exception{
func._setpreferencestring(ba,"psahkam",BA.NumberToString(1));
Common.StopService(ba,playserviceahkam.getObject());
return "";
}
/**
 * Walks every view under the list panel. Tagged panels whose tag equals "panel,"+_position get a
 * background in _colorfaal with 4dip corners, and other tagged panels turn transparent. Nothing
 * happens when the preference "playBAhkam" is "-1".
 */
public String  _color_lab(String _position) throws Exception{
if (func._getpreferenceornegative(ba,"playBAhkam").equals(BA.NumberToString(-1))) {
    return "";
}
BA.IterableList _views = _listpanel.GetAllViewsRecursive();
int _size = _views.getSize();
for (int _index = 0; _index < _size; _index++) {
    ConcreteViewWrapper _view = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
            (View) _views.Get(_index));
    // Only ViewGroups are checked, because only the row panels carry a "panel,N" tag.
    if (_view.getObjectOrNull() instanceof ViewGroup) {
        PanelWrapper _panel = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                (ViewGroup) _view.getObject());
        if (_panel.getTag() != null) {
            // Highlight the row being played, clear the others
            if (BA.ObjectToString(_panel.getTag()).equals("panel,"+_position)) {
                ColorDrawable _cd = new ColorDrawable();
                _cd.Initialize((int) Double.parseDouble(_colorfaal),Common.DipToCurrent(4));
                _panel.setBackground(_cd.getObject());
            } else {
                _panel.setColor(Colors.Transparent);
            }
        }
    }
}
// Queued so that rows bound later also pick up _currentplayindex through
// _rec_ahkam_onbindviewholder.
Common.CallSubDelayed(ba,this,"ref_rec");
return "";
}
/**
 * Removes the same six marker characters that _share and _togglefavorite remove, localizes the
 * digits, and puts the result on the clipboard.
 */
public String  _copytext(int _position) throws Exception{
String _text = BA.ObjectToString(_list_matn.Get(_position)).replace("\ua784","").replace("\u2c79","")
        .replace("\uab38","").replace("\ua7b4","").replace("\ua76d","").replace("\u00cf","");
BClipboard.setText(ba,func._localizedigits(ba,_text));
return "";
}
/**
 * Plays a row whose file is already on disk. The player is created on first use with the "play"
 * prefix and the id list.
 */
public String  _download_pakhsh(int _position) throws Exception{
_isplaying = true;
int _number = (int) BA.ObjectToNumber(_list_number.Get(_position));
if (Common.Not(_player.IsInitialized())) {
    _player._initialize(ba,this,"play",_list_id);
}
// The owner's "_rec" event fires only when playback starts from a stopped player, not when
// switching rows during playback.
if (Common.Not(_player._isplaying())) {
    _firerecevent();
}
_player._playahkam(_magmoeh,_zirid,_number,_position);
return "";
}
/**
 * Same as _download_pakhsh but without firing the owner event; _play_next uses it to move to the
 * next row during playback.
 */
public String  _download_pakhsh2(int _position) throws Exception{
_isplaying = true;
int _number = (int) BA.ObjectToNumber(_list_number.Get(_position));
if (Common.Not(_player.IsInitialized())) {
    _player._initialize(ba,this,"play",_list_id);
}
_player._playahkam(_magmoeh,_zirid,_number,_position);
return "";
}
public String  _downloadorplay(int _position) throws Exception{
// With magmoeh 3, zirid 12 and number "7", this checks abtahi/Ahkam/3/12/7.mp3 under the root
// directory.
boolean _exists = File.Exists(func._getinternalpath(ba),
        "abtahi/Ahkam/"+BA.NumberToString(_magmoeh)+"/"+BA.NumberToString(_zirid)
        +"/"+BA.ObjectToString(_list_number.Get(_position))+".mp3");
// The downloader is initialized lazily with the container, so its UI is drawn over this screen.
if (Common.Not(_downloader._mfirst)) {
    _downloader._initialize(ba,this,"download",_container);
}
// If the file exists, it plays now. Otherwise a download starts for this collection and row.
if (_exists) {
    _download_pakhsh(_position);
} else {
    _downloader._startdownload(_magmoeh,_position);
}
return "";
}
public int  _getposition() throws Exception{
return _player._getposition();
}
/**
 * Entry point. It must be called before _setup, because innerInitialize creates ba. It also starts
 * the play service and stores the target and prefix for the owner events.
 */
public String  _initialize(BA _ba,Object _target,String _prefix) throws Exception{
innerInitialize(_ba);
Common.StartService(ba,playserviceahkam.getObject());
_eventtarget = _target;
_eventprefix = _prefix;
_bool_night = false;
_bool_lock = false;
_isplaying = false;
_currentplayindex = 0;
_beforsearchpositon = 0;
return "";
}
/**
 * Reports false if the player was never initialized. It also reports false after logging if the
 * query throws.
 */
public boolean  _isplayerplaying() throws Exception{
try {
    if (_player.IsInitialized()) {
        return _player._isplaying();
    }
    return false;
} catch (Exception e) {
    ba.setLastException(e);
    Common.LogImpl("6250806279",BA.ObjectToString(Common.LastException(ba)),0);
    return false;
}
}
/**
 * Does nothing when "playBAhkam" is "-1". Otherwise it jumps with no offset, so row _pos sits at
 * the top of the list.
 */
public String  _jumprecycler(int _pos) throws Exception{
if (func._getpreferenceornegative(ba,"playBAhkam").equals(BA.NumberToString(-1))) {
    return "";
}
// When a smooth scroll speed is pending, that scroll is resumed and _pos is not used.
int _speed = _pendingscrollpos;
if (_speed != 0) {
    _smoothscroll(_speed);
} else {
    _rec_ahkam.ScrollToPositionWithOffset(_pos,0);
}
return "";
}
/**
 * The tag of the more button holds the row index, which is passed on as text to the owner's
 * seClick sub.
 */
public String  _l_more_click() throws Exception{
LabelWrapper _lb = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
        (TextView) Common.Sender(ba));
_fireseclick(BA.ObjectToString(_lb.getTag()));
return "";
}
public String  _toggleplay() throws Exception{
// Chr(57399) is the play icon shown while playback is paused
if (_play_text.equals(BA.ObjectToString(Common.Chr(57399)))) {
    // While paused with a row loaded, playback resumes. With nothing loaded, playback starts from
    // the restored row.
    if (_isplaying) {
        _firerecevent();
        _player._resumeplayback();
    } else {
        _play(_beforsearchpositon);
    }
} else if (_isplaying) {
    _firerecevent();
    _player._pause();
} else {
    _play(_beforsearchpositon);
}
return "";
}
public String  _expand() throws Exception{
_noa_as.Start();
return "";
}
/**
 * Adds the row to fav_ahkam or removes it, keyed by its number, and shows a localized toast for
 * each case. The stored matn has the marker characters stripped.
 */
public String  _togglefavorite(int _position) throws Exception{
String _text = BA.ObjectToString(_list_matn.Get(_position)).replace("\ua784","").replace("\u2c79","")
        .replace("\uab38","").replace("\ua7b4","").replace("\ua76d","").replace("\u00cf","");
String _number = BA.ObjectToString(_list_number.Get(_position));
_cursor = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
        _db.ExecQuery2("SELECT id FROM fav_ahkam where number_mas = ?",new String[]{_number}));
if (_cursor.getRowCount()>0) {
    // Deletes every favorite row that has this number, so duplicate rows are removed together.
    _db.ExecNonQuery2("DELETE FROM fav_ahkam where number_mas = ?",Common.ArrayToList(new Object[]{_number}));
    func._showtoast(ba,func._getlocalizedmapvalue(ba,99));
} else {
    _db.ExecNonQuery2("INSERT INTO fav_ahkam (name_ahkam,id_magmoeh,id_zirMagmoeh,pos,matn,number_mas) VALUES (?,?,?,?,?,?)",
            Common.ArrayToList(new Object[]{func._getpreferenceornegative(ba,"NameAhkam"),
            BA.NumberToString(_magmoeh),BA.NumberToString(_zirid),BA.NumberToString(_position),_text,_number}));
    func._showtoast(ba,func._getlocalizedmapvalue(ba,100));
}
_cursor.Close();
return "";
}
/**
 * The four update handlers get their animated value from the animator in their own name, and move
 * or resize the list panel on each frame.
 */
public String  _noa_pan_down_update() throws Exception{
_listpanel.setTop((int) BA.ObjectToNumber(_noa_pan_down.getAnimatedValue()));
return "";
}
public String  _noa_pan_down1_update() throws Exception{
_listpanel.setHeight((int) BA.ObjectToNumber(_noa_pan_down1.getAnimatedValue()));
// While collapsing, the recycler is set at once to the height inside the insets while the panel
// shrinks toward it.
_rec_ahkam.setHeight(Common.PerYToCurrent(100.0F,ba)-_topinset-_bottominset);
return "";
}
public String  _noa_pan_up_update() throws Exception{
_listpanel.setTop((int) BA.ObjectToNumber(_noa_pan_up.getAnimatedValue()));
return "";
}
public String  _noa_pan_up1_update() throws Exception{
_listpanel.setHeight((int) BA.ObjectToNumber(_noa_pan_up1.getAnimatedValue()));
// While expanding, the recycler takes the full screen height at once while the panel grows.
_rec_ahkam.setHeight(Common.PerYToCurrent(100.0F,ba));
return "";
}
/**
 * A tap is ignored while _bool_lock is true. Otherwise the "panel,N" tag gives the row, so a tag
 * of "panel,7" plays row 7.
 */
public String  _p_play_click() throws Exception{
if (Common.Not(_bool_lock)) {
    PanelWrapper _panel = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
            (ViewGroup) Common.Sender(ba));
    _play((int) Double.parseDouble(BA.ObjectToString(_panel.getTag()).replace("panel,","")));
}
return "";
}
/**
 * A long press passes the row index, taken from the panel tag without its prefix, to the owner's
 * seClick sub.
 */
public String  _p_play_longclick() throws Exception{
PanelWrapper _panel = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
        (ViewGroup) Common.Sender(ba));
_fireseclick(BA.ObjectToString(_panel.getTag()).replace("panel,",""));
return "";
}
public String  _collapse() throws Exception{
_noa_as1.Start();
return "";
}
/**
 * Called from playback with the row now playing. It records the row, scrolls to it and highlights
 * it.
 */
public String  _play_jump(int _position) throws Exception{
_currentplayindex = _position;
_jumprecycler(_position);
_color_lab(BA.NumberToString(_position));
return "";
}
/**
 * With 10 rows and current index 9, the next index is 10, which is past the last index. The "_rec"
 * and "_seek" owner events then fire instead of playing.
 */
public String  _play_next(int _currentindex) throws Exception{
int _nextindex = _currentindex+1;
if (_nextindex>_list_number.getSize()-1) {
    _firerecevent();
    if (Common.SubExists(ba,_eventtarget,_eventprefix+"_seek")) {
        Common.CallSubDelayed(ba,_eventtarget,_eventprefix+"_seek");
    }
} else {
    _download_pakhsh2(_nextindex);
}
return "";
}
/**
 * Stops playback and the download, then reloads the rows for the sub-collection stored in
 * preferences and queues a redraw. Playback is not restarted.
 */
public String  _reload() throws Exception{
_isplaying = false;
_stop();
_list_number.Clear();
_list_matn.Clear();
_list_matn1.Clear();
_list_page.Clear();
_list_pos.Clear();
_list_id.Clear();
_zirid = (int) Double.parseDouble(func._getpreferenceornegative(ba,"ahkamidZirmagmoeh"));
_magmoeh = (int) Double.parseDouble(func._getpreferenceornegative(ba,"ahkamidmagmoeh"));
_ahkamcursor = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
        _ahkamdb.ExecQuery2("SELECT number,matn,page,id,matn1,pos FROM hokm where id_zir_majmoeh=?",
        new String[]{BA.NumberToString(_zirid)}));
while (_ahkamcursor.NextRow()) {
    _list_number.Add(_ahkamcursor.GetString("number"));
    _list_matn.Add(_ahkamcursor.GetString("matn"));
    _list_matn1.Add(_ahkamcursor.GetString("matn1"));
    _list_page.Add(_ahkamcursor.GetInt("page"));
    _list_pos.Add(_ahkamcursor.GetInt("pos"));
    _list_id.Add(_ahkamcursor.GetInt("id"));
}
_ahkamcursor.Close();
Common.CallSubDelayed(ba,this,"ref_rec");
return "";
}
/**
 * Returns the page value of the center row, after logging the center position and its page.
 */
public int  _getcurrentpage() throws Exception{
Common.LogImpl("6249233409",BA.NumberToString(_getcenterposition()),0);
Common.LogImpl("6249233410",BA.ObjectToString(_list_page.Get(_getcenterposition())),0);
return (int) BA.ObjectToNumber(_list_page.Get(_getcenterposition()));
}
/**
 * The item count is the size of the matn list, so the recycler shows one item per loaded row.
 */
public int  _rec_ahkam_getitemcount() throws Exception{
return _list_matn.getSize();
}
/**
 * Runs during layout and is used here to save the reading position. The first fully visible row is
 * stored under lastSeenAhkam, and its id under lastJAhkam.
 */
public String  _rec_ahkam_getitemoffsets(anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rect,Object _itemview,int _pos) throws Exception{
int _positionm = 0;
int _visible = _rec_ahkam.GetVisibleItemPosition(true,false);
// The value -1 means no row is fully visible, and row 0 is stored instead.
if (_visible != -1) {
    _positionm = _visible;
}
func._setpreferencestring(ba,"lastSeenAhkam",BA.NumberToString(_positionm));
func._setpreferencestring(ba,"lastJAhkam",BA.ObjectToString(_list_id.Get(_positionm)));
return "";
}
/**
 * Fills a recycled row. Children are read by index, so they must keep the order used in
 * _rec_ahkam_oncreateviewholder: seq, favorite, more, overlay, then text.
 */
public String  _rec_ahkam_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _itemview,int _position) throws Exception{
PanelWrapper _panel = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
        (ViewGroup) _itemview.GetView(0).getObject());
LabelWrapper _seq = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
        (TextView) _panel.GetView(0).getObject());
LabelWrapper _lblfav = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
        (TextView) _panel.GetView(1).getObject());
LabelWrapper _l_more = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
        (TextView) _panel.GetView(2).getObject());
LabelWrapper _lb1 = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
        (TextView) _panel.GetView(3).getObject());
LabelWrapper _lb = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
        (TextView) _panel.GetView(4).getObject());
// This tag is the only link from the panel back to the row for clicks and for _color_lab, so it
// must be set on every bind.
_panel.setTag("panel,"+BA.NumberToString(_position));
// Recycled panels keep their old background. Each branch sets it again, so only the playing row
// stays highlighted.
if (_isplaying) {
    if (_position==_currentplayindex) {
        ColorDrawable _cd = new ColorDrawable();
        _cd.Initialize((int) Double.parseDouble(_colorfaal),Common.DipToCurrent(4));
        _panel.setBackground(_cd.getObject());
    } else {
        _panel.setColor(Colors.Transparent);
    }
} else {
    _panel.setColor(Colors.Transparent);
}
_lblfav.setTypeface(TypefaceWrapper.getMATERIALICONS());
_lblfav.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(59448))));
_lblfav.setGravity(Bit.Or(Gravity.CENTER,Gravity.CENTER_VERTICAL));
_lblfav.setTextColor(0xffffab00);
_lblfav.setTag(_position);
_lblfav.setTextSize(25.0F);
// One favorite query per bound row. The star is visible only when a row with this number exists.
_cursor = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
        _db.ExecQuery2("SELECT id FROM fav_ahkam where number_mas = ?",
        new String[]{BA.ObjectToString(_list_number.Get(_position))}));
if (_cursor.getRowCount()>0) {
    _lblfav.setVisible(true);
} else {
    _lblfav.setVisible(false);
}
_cursor.Close();
func._color_border(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) _seq.getObject()),-1429759145,1000);
_l_more.setTypeface(TypefaceWrapper.getMATERIALICONS());
_l_more.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(58836))));
_l_more.setGravity(Bit.Or(Gravity.CENTER,Gravity.CENTER_VERTICAL));
_l_more.setTag(_position);
_l_more.setTextSize(26.0F);
// The text label is placed under the more button with a gap of 1%y, so its top does not depend on
// the text.
_lb.setTop(_l_more.getTop()+_l_more.getHeight()+Common.PerYToCurrent(1.0F,ba));
String _matn = BA.ObjectToString(_list_matn.Get(_position));
_lb.setTypeface(TypefaceWrapper.LoadFromAssets(_fontfarsi));
// The size and color preferences are parsed as numbers on each bind, and a value that is not
// numeric throws here.
_lb.setTextSize((float) Double.parseDouble(_sizefarsi));
_lb.setTypeface(TypefaceWrapper.LoadFromAssets(_fontfarsi));
_lb.setGravity(func._getpreferredgravity(ba,"checkahkam"));
_lb.setTextSize((float) Double.parseDouble(_sizefarsi));
_lb.setTextColor((int) Double.parseDouble(_colorfarsi));
_lb.setText(BA.ObjectToCharSequence(func._buildhighlightedrichtext(ba,_matn,"\ua784").getObject()));
func._setjustifytext(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) _lb.getObject()));
// The height is the measured text height plus 5dip, so long rulings are not cut off.
_lb.setHeight(func._measuretextheight(ba,_lb,_matn)+Common.DipToCurrent(5));
// Night mode turns the text white and the more icon white. Day mode uses the Farsi color
// preference and a black icon.
if (_bool_night) {
    _lb.setTextColor(Colors.White);
    _l_more.setTextColor(Colors.White);
} else {
    _lb.setTextColor((int) Double.parseDouble(_colorfarsi));
    _l_more.setTextColor(Colors.Black);
}
if (_searchtext.trim().length()>0) {
    // Transparent overlay that only shows the highlighted search matches
    String _matn1 = BA.ObjectToString(_list_matn1.Get(_position)).replace("\ua76d","").replace("\ua7b4","")
            .replace("\u2c79","").replace("\uab38","").replace("\u00cf","");
    // The overlay text is derived from matn1, not matn, and has its own set of markers stripped,
    // then line breaks inserted, before the search highlight.
    _matn1 = func._insertlinebreaks(ba,_matn1,"\ua784");
    _lb1.setTop(_lb.getTop());
    _lb1.setText(BA.ObjectToCharSequence(func._highlighttext(ba,_matn1,_searchtext,Colors.Yellow).getObject()));
    func._setjustifytext(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
            (View) _lb1.getObject()));
    // The overlay copies the text label's top, height, font, size and gravity so that the
    // highlight spans line up with the visible words.
    _lb1.setHeight(_lb.getHeight());
    _lb1.setTextColor(Colors.Transparent);
    _lb1.setTypeface(TypefaceWrapper.LoadFromAssets(_fontfarsi));
    _lb1.setTextSize((float) Double.parseDouble(_sizefarsi));
    _lb1.setTypeface(TypefaceWrapper.LoadFromAssets(_fontfarsi));
    _lb1.setGravity(func._getpreferredgravity(ba,"checkahkam"));
    _lb1.setTextSize((float) Double.parseDouble(_sizefarsi));
    _lb1.setVisible(true);
} else {
    _lb1.setVisible(false);
}
// With density 1, text top 68 and measured height 200, the label is 205 tall, the panel 278 and
// the item 283.
_panel.setHeight(_lb.getHeight()+_lb.getTop()+Common.DipToCurrent(5));
_itemview.setHeight(_panel.getHeight()+_panel.getTop()+Common.DipToCurrent(5));
return "";
}
/**
 * Builds the view tree of a row once per view holder. The row panel raises P_play events and the
 * more label raises L_More events. Sizes set here are only starting values that binding replaces.
 */
public String  _rec_ahkam_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _itemview,int _viewtype) throws Exception{
PanelWrapper _b = new PanelWrapper();
ImageViewWrapper _icon = new ImageViewWrapper();
LabelWrapper _lb = new LabelWrapper();
LabelWrapper _lb1 = new LabelWrapper();
LabelWrapper _lblfav = new LabelWrapper();
LabelWrapper _seq = new LabelWrapper();
LabelWrapper _l_more = new LabelWrapper();
_b.Initialize(ba,"P_play");
_icon.Initialize(ba,"");
_lb.Initialize(ba,"");
_lblfav.Initialize(ba,"");
_seq.Initialize(ba,"");
_lb1.Initialize(ba,"");
_l_more.Initialize(ba,"L_More");
// The row panel starts 2%x from the left and is 96%x wide, so each row has a margin on both sides.
_itemview.AddView(_b.getObject(),Common.PerXToCurrent(2.0F,ba),0,Common.PerXToCurrent(96.0F,ba),
        Common.DipToCurrent(38));
_b.AddView(_seq.getObject(),Common.PerXToCurrent(10.0F,ba),Common.DipToCurrent(5),
        Common.PerXToCurrent(80.0F,ba),Common.DipToCurrent(1));
_b.AddView(_lblfav.getObject(),Common.DipToCurrent(5),Common.DipToCurrent(15),Common.DipToCurrent(45),
        Common.DipToCurrent(45));
// The more button sits 40dip in from the right edge of the row panel, level with the favorite
// star.
_b.AddView(_l_more.getObject(),Common.PerXToCurrent(96.0F,ba)-Common.DipToCurrent(40),
        Common.DipToCurrent(15),Common.DipToCurrent(45),Common.DipToCurrent(45));
// The overlay is added before the text label, so the label is the later child and draws over it.
_b.AddView(_lb1.getObject(),Common.PerXToCurrent(0.0F,ba),
        Common.DipToCurrent(5)+_lblfav.getTop()+_lblfav.getHeight(),Common.PerXToCurrent(96.0F,ba),
        Common.DipToCurrent(30));
_b.AddView(_lb.getObject(),Common.PerXToCurrent(0.0F,ba),
        Common.DipToCurrent(5)+_lblfav.getTop()+_lblfav.getHeight(),Common.PerXToCurrent(96.0F,ba),
        Common.DipToCurrent(30));
return "";
}
/**
 * Redraws every row, so the favorite, highlight and style changes made elsewhere appear.
 */
public String  _ref_rec() throws Exception{
_rec_ahkam.getAdapter2().NotifyDataSetChanged();
_rec_ahkam.getAdapter2().NotifyItemRemoved(0);
return "";
}
/**
 * Reloads the rows the same way as _reload, but without stopping anything, and then starts playing
 * from row 0.
 */
public String  _reloadandplay() throws Exception{
_list_number.Clear();
_list_matn.Clear();
_list_matn1.Clear();
_list_page.Clear();
_list_pos.Clear();
_list_id.Clear();
_zirid = (int) Double.parseDouble(func._getpreferenceornegative(ba,"ahkamidZirmagmoeh"));
_magmoeh = (int) Double.parseDouble(func._getpreferenceornegative(ba,"ahkamidmagmoeh"));
_ahkamcursor = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
        _ahkamdb.ExecQuery2("SELECT number,matn,page,id,matn1,pos FROM hokm where id_zir_majmoeh=?",
        new String[]{BA.NumberToString(_zirid)}));
while (_ahkamcursor.NextRow()) {
    _list_number.Add(_ahkamcursor.GetString("number"));
    _list_matn.Add(_ahkamcursor.GetString("matn"));
    _list_matn1.Add(_ahkamcursor.GetString("matn1"));
    _list_page.Add(_ahkamcursor.GetInt("page"));
    _list_pos.Add(_ahkamcursor.GetInt("pos"));
    _list_id.Add(_ahkamcursor.GetInt("id"));
}
_ahkamcursor.Close();
Common.CallSubDelayed(ba,this,"ref_rec");
_play(0);
return "";
}
/**
 * Stores the speed so _jumprecycler can resume it. A speed of 0 stops scrolling and returns true.
 */
public boolean  _smoothscroll(int _speed) throws Exception{
_pendingscrollpos = _speed;
try {
    if (_speed == 0) {
        _rec_ahkam.StopScroll();
        return true;
    }
    // Higher speed levels give a shorter scroll duration
    int _duration = 500-_speed*100;
    if (_duration > 0) {
        // The target is the list size, which is one past the last index, so the scroll runs toward
        // the end of the list.
        _rec_ahkam.SmoothScrollToPosition3(ba,_list_id.getSize(),_duration);
        return true;
    }
} catch (Exception e) {
    ba.setLastException(e);
    Common.LogImpl("6250609679",BA.ObjectToString(Common.LastException(ba)),0);
}
return false;
}
/**
 * Queues the owner's "<prefix>_seClick" sub with the value, only if the owner defines it.
 */
public String  _fireseclick(String _value) throws Exception{
if (Common.SubExists(ba,_eventtarget,_eventprefix+"_seClick")) {
    Common.CallSubDelayed2(ba,_eventtarget,_eventprefix+"_seClick",_value);
}
return "";
}
/**
 * Acts only while playing and only when the user moved the bar. With value 50 and a duration of
 * 200000, the player seeks to 100000.
 */
public String  _seek_play_valuechanged(int _value,boolean _userchanged,ACSeekBarWrapper _p_seek,LabelWrapper _l_playinfromto,LabelWrapper _l_pos) throws Exception{
if (_isplaying) {
    if (!_userchanged) {
        return "";
    }
    double _newpos = (double) _value / 100.0 * (double) _player._getduration();
    _player._setposition((int) _newpos);
    _timerofline_tick(_p_seek,_l_playinfromto,_l_pos);
}
return "";
}
/**
 * Builds the shared text from the stripped ruling, a localized title with the row number, and a
 * link that carries the row's pos value and the current _zirid. Only the text and title part has
 * its digits localized.
 */
public String  _share(int _position) throws Exception{
String _text = BA.ObjectToString(_list_matn.Get(_position)).replace("\ua784","").replace("\u2c79","")
        .replace("\uab38","").replace("\ua7b4","").replace("\ua76d","").replace("\u00cf","");
String _number = BA.ObjectToString(_list_number.Get(_position));
String _title = func._getlocalizedmapvalue(ba,79)+" "+_number+"\n"+func._getlocalizedmapvalue(ba,101);
String _link = "\n\nhttps://www.app-share.example/appref?ahkam="+BA.ObjectToString(_list_pos.Get(_position))+"&mge="
        +BA.NumberToString(_zirid);
func._sharetext(ba,func._localizedigits(ba,"\u200c\n"+_text+"\n"+_title)+_link);
return "";
}
public String  _stopscroll() throws Exception{
_rec_ahkam.StopScroll();
return "";
}
/**
 * Updates the seek bar and labels only while both this class and the player report playing. A
 * position of 30000 in a 120000 duration sets the bar to 25.
 */
public String  _timerofline_tick(ACSeekBarWrapper _p_seek,LabelWrapper _l_playinfromto,LabelWrapper _l_pos) throws Exception{
if (_isplaying && _player._isplaying()) {
    double _position = _player._getposition();
    double _duration = _player._getduration();
    _p_seek.setValue((int) (_position/_duration*100.0));
    _l_playinfromto.setText(BA.ObjectToCharSequence(func._formatduration(ba,_player._getposition())));
    _l_pos.setText(BA.ObjectToCharSequence(func._formatduration(ba,_player._getduration())));
}
return "";
}
/**
 * Dispatches by name only JUMPRECYCLER and REF_REC, the subs this class queues or calls by name.
 * Any other name returns SubNotFound.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Stores the sender so that Common.Sender in the called sub can return it.
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "JUMPRECYCLER")) {
    return _jumprecycler(((Number) args[0]).intValue());
}
if (BA.fastSubCompare(sub, "REF_REC")) {
    return _ref_rec();
}
return BA.SubDelegator.SubNotFound;
}
}
