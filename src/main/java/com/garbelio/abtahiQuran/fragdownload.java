/*
 * Runs a two-page screen for queuing and managing sura downloads: one page shows the download
 * queue with a progress bar and start and cancel controls, and the other shows a searchable list
 * of suras read from the local SQLite table sooreh. _buildview starts a resumable routine that
 * shows a loading label, builds the pager through _setuppages, and fills two parallel lists,
 * _list_id and _list_arabic_name, with ids and display names. Taps on rows queue or remove suras
 * through the dbdownload helper, which is initialized with this object and the prefix "db" to
 * match _db_filename and _db_ref. Both recycler views are refreshed through delayed RefUlv and
 * RefUlvDl calls. _sorttype, chosen in the popup menu, is passed to every helper call. Back
 * handling depends on the current page and on the "dlPlay" preference, and hands control to
 * actquran's show_hide_frag.
 */
package com.garbelio.abtahiQuran;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.sql.SQL;

/**
 * Implements SubDelegator so that callSub can route the few subs called by name here without a
 * reflection lookup.
 */
public class fragdownload  extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the reflection map of subs is built once from the first instance and then shared
     * by every later instance.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA is created only once per instance, but the class_globals step below runs on every
        // call, so calling initialize again resets all view wrappers and state.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.garbelio.abtahiQuran.fragdownload");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Both branches end up running class_globals; shell mode calls it through reflection and
        // normal mode raises it as an event.
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", com.garbelio.abtahiQuran.fragdownload.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public com.aghajari.rv.Amir_RecyclerView _recdownload = null;
public de.amberhome.objects.appcompat.ACEditTextWrapper _ed_search = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_search = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_type = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_download = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_file = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_numdl = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_sura = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_back = null;
public com.aghajari.rv.Amir_RecyclerView _reclistdl = null;
public ehsan.narmani.progressnumberview.EN_ProgressNumberView _progressbar = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_dlkoli = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_laghvkoli = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.IME _ime = null;
public anywheresoftware.b4a.sql.SQL _database = null;
public anywheresoftware.b4a.sql.SQL.ResultSetWrapper _cursor = null;
/**
 * Holds sura ids in step with _list_arabic_name: index i of both lists describes the same sura.
 * Row tags in the sura list store that index, so the two lists must always be cleared and filled
 * together.
 */
public anywheresoftware.b4a.objects.collections.List _list_id = null;
/**
 * Holds the display name for each id, taken from name_en when the "lan2FaEn" preference is "3" and
 * from arabic_name otherwise.
 */
public anywheresoftware.b4a.objects.collections.List _list_arabic_name = null;
public String[] _menutitles = null;
public de.amberhome.objects.appcompat.ACPopupMenuWrapper _typepopup = null;
public anywheresoftware.b4a.objects.PanelWrapper _pagedownloadpanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _pagelistpanel = null;
public de.amberhome.viewpager.AHViewPager _pager = null;
public de.amberhome.viewpager.AHPageContainer _pagecontainer = null;
public com.garbelio.abtahiQuran.dbdownload _downloaddb = null;
/**
 * Holds a menu item id (3, 2 or 4). _setuppages sets it to 3 to match the first menu title. Every
 * insert, delete and status query on the helper receives it, so changing it changes which
 * downloads the rows reflect.
 */
public int _sorttype = 0;
/**
 * Holds the sura id saved by _ldelete_click for the confirmation dialog. Only the most recent
 * request is kept, and the positive button reads it.
 */
public int _pendingid = 0;
/**
 * The panel passed to _buildview. The pager is added to it, so it must be set before _setuppages
 * runs.
 */
public anywheresoftware.b4a.objects.PanelWrapper _listpanel = null;
public de.amberhome.objects.appcompat.ACCheckBoxWrapper _check_all = null;
public boolean _isdownloading = false;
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
 * Returns as soon as the resumable routine reaches its first Sleep, so the pager and lists do not
 * yet exist when this method returns to the caller.
 */
public void  _buildview(anywheresoftware.b4a.objects.PanelWrapper _parent) throws Exception{
new ResumableSub_onCreateView(this,_parent).resume(ba, null);
}
/**
 * Only checking the box fills the queue; unchecking it leaves the queued entries in place.
 */
public String  _check_all_checkedchange(boolean _checked) throws Exception{
if (_checked) { 
_filldownloadlist();
 };
return "";
}
/**
 * Replaces every view and helper wrapper with a new, uninitialized one. _menutitles starts as four
 * empty strings, and _setuppages later swaps it for a three-element array.
 */
public String  _class_globals() throws Exception{
_recdownload = new com.aghajari.rv.Amir_RecyclerView();
_ed_search = new de.amberhome.objects.appcompat.ACEditTextWrapper();
_lab_search = new anywheresoftware.b4a.objects.LabelWrapper();
_l_type = new anywheresoftware.b4a.objects.LabelWrapper();
_l_download = new anywheresoftware.b4a.objects.LabelWrapper();
_l_file = new anywheresoftware.b4a.objects.LabelWrapper();
_l_numdl = new anywheresoftware.b4a.objects.LabelWrapper();
_l_sura = new anywheresoftware.b4a.objects.LabelWrapper();
_lab_back = new anywheresoftware.b4a.objects.LabelWrapper();
_reclistdl = new com.aghajari.rv.Amir_RecyclerView();
_progressbar = new ehsan.narmani.progressnumberview.EN_ProgressNumberView();
_l_dlkoli = new anywheresoftware.b4a.objects.LabelWrapper();
_l_laghvkoli = new anywheresoftware.b4a.objects.LabelWrapper();
_label1 = new anywheresoftware.b4a.objects.LabelWrapper();
_ime = new anywheresoftware.b4a.objects.IME();
_database = new anywheresoftware.b4a.sql.SQL();
_cursor = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
_list_id = new anywheresoftware.b4a.objects.collections.List();
_list_arabic_name = new anywheresoftware.b4a.objects.collections.List();
_menutitles = new String[(int) (4)];
java.util.Arrays.fill(_menutitles,"");
_typepopup = new de.amberhome.objects.appcompat.ACPopupMenuWrapper();
_pagedownloadpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_pagelistpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_pager = new de.amberhome.viewpager.AHViewPager();
_pagecontainer = new de.amberhome.viewpager.AHPageContainer();
_downloaddb = new com.garbelio.abtahiQuran.dbdownload();
_sorttype = 0;
_pendingid = 0;
_listpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_check_all = new de.amberhome.objects.appcompat.ACCheckBoxWrapper();
_isdownloading = __c.False;
return "";
}
/**
 * Receives "aa" from _l_laghvkoli_click as a marker for no current file: the idle text is shown
 * and the bar drops to 0. Any other name shows localized text 210, then the name, a comma and the
 * size, so a name N with size S becomes "<text> N , S".
 */
public String  _db_filename(String _n,String _size) throws Exception{
if ((_n).equals("aa")) { 
_l_file.setText(BA.ObjectToCharSequence(_func._getlocalizedmapvalue(ba,(int) (56))));
_progressbar.SetProgress((int) (0));
 }else {
_l_file.setText(BA.ObjectToCharSequence(_func._getlocalizedmapvalue(ba,(int) (210))+" "+_n+" , "+_size));
 };
return "";
}
/**
 * Both refreshes are delayed until the current event finishes. The queue count label is updated
 * right away from the size of _arrayofsuranames.
 */
public String  _db_ref() throws Exception{
__c.CallSubDelayed(ba,this,"RefUlvDl");
__c.CallSubDelayed(ba,this,"RefUlv");
_l_numdl.setText(BA.ObjectToCharSequence(_downloaddb._arrayofsuranames.getSize()));
return "";
}
/**
 * The dialog is dismissed first. The switch maps the positive action to 0 and the negative action
 * to 1; any other action matches neither case and does nothing.
 */
public String  _dialog_buttonpressed(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog,String _action) throws Exception{
_dialog.Dismiss();
switch (BA.switchObjectToInt(_action,de.amberhome.materialdialogs.MaterialDialogWrapper.ACTION_POSITIVE,de.amberhome.materialdialogs.MaterialDialogWrapper.ACTION_NEGATIVE)) {
case 0:
// Deletes the file for the sura stored in _pendingid, using the type selected at the moment the
// button is pressed.
_downloaddb._deletefile(_pendingid,_sorttype);
__c.CallSubDelayed(ba,this,"RefUlv");
 break;
case 1:
 break;
}
;
return "";
}
public String  _ed_search_textchanged(String _old,String _new) throws Exception{
String _lan2faen = "";
// The lists are initialized only after _setuppages has run in the resumable routine, so
// text-change events fired while the pages are being built are ignored here.
if (_list_id.IsInitialized()) { 
_list_id.Clear();
_list_arabic_name.Clear();
_lan2faen = _func._getpreferencestring(ba,"lan2FaEn",BA.NumberToString(1));
// Matches the typed text anywhere in the Farsi or English name. Empty text becomes "%%", which
// returns every row, so clearing the box restores the full list.
_cursor = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), _database.ExecQuery2("SELECT id,arabic_name,location,count_aya,hezb,juz,name_en FROM sooreh where name_farsi LIKE ? OR name_en LIKE ? ",new String[]{"%"+_new+"%","%"+_new+"%"}));
while (_cursor.NextRow()) {
// Uses the same language rule as the initial load, with "1" as the default, so search results and
// the full list show names the same way.
if (_lan2faen.equals(BA.NumberToString(3))) { 
_list_arabic_name.Add((Object)(_cursor.GetString("name_en")));
 }else {
_list_arabic_name.Add((Object)(_cursor.GetString("arabic_name")));
 };
_list_id.Add((Object)(_cursor.GetInt("id")));
 }
;
// The cursor is closed before the refresh is queued, so the adapter only ever reads the finished
// lists.
_cursor.Close();
__c.CallSubDelayed(ba,this,"RefUlv");
 };
return "";
}
/**
 * Queues all 114 suras one by one for the current _sorttype. Unlike _pan_click, it ignores each
 * insert status, so no toasts appear.
 */
public String  _filldownloadlist() throws Exception{
int _i = 0;
{
final int step3 = 1;
final int limit3 = (int) (114);
// The step is the constant 1, so only the first clause applies and i runs from 1 to 114 inclusive.
for (_i = (int) (1); (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3)) ) {
_downloaddb._insertsura(_i,_sorttype);
 }
};
_l_numdl.setText(BA.ObjectToCharSequence(_downloaddb._arrayofsuranames.getSize()));
__c.CallSubDelayed(ba,this,"RefUlv");
return "";
}
public String  _handleback() throws Exception{
// On page 0, the queue page, "dl" mode moves back to the list page and keeps downloads running;
// any other mode stops downloads and leaves the fragment with list argument 3.
if (_pager.getCurrentPage()==0) { 
if ((_func._getpreferenceornegative(ba,"dlPlay")).equals("dl")) { 
_l_sura_click();
 }else {
_downloaddb._stopdownload();
__c.CallSubNew2(ba,(Object)(_actquran.getObject()),"show_hide_frag",_func._buildlist(ba,(int) (3),this,""));
 };
 }else {
// On page 1, a non-empty search is cleared first. Clearing fires the text-changed handler, which
// restores the full list. Only a second back press with an empty box stops downloads and leaves:
// argument 1 in "dl" mode, 3 otherwise.
if ((_ed_search.getText()).equals("")) { 
_downloaddb._stopdownload();
if ((_func._getpreferenceornegative(ba,"dlPlay")).equals("dl")) { 
__c.CallSubNew2(ba,(Object)(_actquran.getObject()),"show_hide_frag",_func._buildlist(ba,(int) (1),this,""));
 }else {
__c.CallSubNew2(ba,(Object)(_actquran.getObject()),"show_hide_frag",_func._buildlist(ba,(int) (3),this,""));
 };
 }else {
__c.CallSubDelayed(ba,this,"hideKey");
_ed_search.setText(BA.ObjectToCharSequence(""));
 };
 };
return "";
}
public String  _hidekey() throws Exception{
_ime.HideKeyboard(ba);
return "";
}
/**
 * Hides the keyboard through a delayed call, so it happens after the action event finishes.
 */
public boolean  _ime_handleaction() throws Exception{
__c.CallSubDelayed(ba,this,"hideKey");
return __c.True;
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Stores the sender so that __c.Sender calls inside the dispatched sub can see it.
BA.senderHolder.set(sender);
// Only these four names are dispatched directly; any other name returns SubNotFound.
if (BA.fastSubCompare(sub, "DB_FILENAME"))
	return _db_filename((String) args[0], (String) args[1]);
if (BA.fastSubCompare(sub, "HIDEKEY"))
	return _hidekey();
if (BA.fastSubCompare(sub, "REFULV"))
	return _refulv();
if (BA.fastSubCompare(sub, "REFULVDL"))
	return _refulvdl();
return BA.SubDelegator.SubNotFound;
}
/**
 * The locals _l2n and _lan2faen are fields because their values must survive the Sleep and the
 * later state steps.
 */
public static class ResumableSub_onCreateView extends BA.ResumableSub {
public ResumableSub_onCreateView(com.garbelio.abtahiQuran.fragdownload parent,anywheresoftware.b4a.objects.PanelWrapper _parent) {
this.parent = parent;
this._parent = _parent;
}
com.garbelio.abtahiQuran.fragdownload parent;
anywheresoftware.b4a.objects.PanelWrapper _parent;
anywheresoftware.b4a.objects.LabelWrapper _l2n = null;
String _lan2faen = "";

// Shows a loading label, waits briefly, then builds the pages and loads the sura list.
@Override
public void resume(BA ba, Object[] result) throws Exception{

    // The state flow is: 0 sets up and sleeps; 15 resumes and builds the pages; 1 and 3 open the
    // database if needed; 4 runs the query; 5 through 13 loop over the rows; 14 closes the cursor;
    // -1 ends.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
state = 1;
// The flag is set as soon as the view starts building.
parent._isdownloading = parent.__c.True;
parent._listpanel = _parent;
parent._listpanel.setColor((int) (0xfffbfdff));
_l2n = new anywheresoftware.b4a.objects.LabelWrapper();
_l2n.Initialize(ba,"");
// The label is 60dip tall with its top at 50%y minus 30dip, so it is vertically centered; on a
// 800px-high screen at density 1 it spans 370 to 430.
_parent.AddView((View)(_l2n.getObject()),(int) (0),parent.__c.PerYToCurrent((float) (50),ba)-parent.__c.DipToCurrent((int) (30)),parent.__c.PerXToCurrent((float) (100),ba),parent.__c.DipToCurrent((int) (60)));
_l2n.setTypeface(parent.__c.Typeface.CreateNew(parent.__c.Typeface.LoadFromAssets(parent._func._getselectedfontfile(ba)),parent.__c.Typeface.STYLE_BOLD));
_l2n.setText(BA.ObjectToCharSequence(parent._func._getlocalizedmapvalue(ba,(int) (54))));
_l2n.setGravity(parent.__c.Bit.Or(parent.__c.Gravity.CENTER,parent.__c.Gravity.CENTER_VERTICAL));
_l2n.setTextColor(parent.__c.Colors.Black);
_l2n.setTextSize((float) (14));
_l2n.setVisible(parent.__c.True);
// The state is set to 15 before returning, so the resume after the 5 ms sleep continues with page
// setup. The pause lets the loading label appear before the heavier layout work runs.
parent.__c.Sleep(ba,this,(int) (5));
this.state = 15;
return;

case 15:
this.state = 1;
// Pages are built before the lists are initialized. That order is what makes the IsInitialized
// guard in the search handler skip events raised during setup.
parent._setuppages();
_l2n.setVisible(parent.__c.False);
parent._list_id.Initialize();
parent._list_arabic_name.Initialize();
break;

case 1:
this.state = 4;
// The database is opened only once per instance; later calls reuse the open connection until
// class_globals replaces it.
if (!parent._database.IsInitialized()) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
// Opens quransooreh.db from the internal files directory; the third argument allows the file to be
// created if it is absent.
parent._database.Initialize(parent.__c.File.getDirInternal(),"quransooreh.db",parent.__c.True);
break;

case 4:
this.state = 5;
_lan2faen = parent._func._getpreferencestring(ba,"lan2FaEn",BA.NumberToString(1));
// There is no ORDER BY, so rows appear in the table's own order.
parent._cursor = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), parent._database.ExecQuery("SELECT id,arabic_name,name_en FROM sooreh"));
break;

case 5:
this.state = 14;
// When no rows remain, control goes to 14 to close the cursor; otherwise it goes through 7 to the
// name choice at 8.
if (parent._cursor.NextRow()) {
this.state = 7;
}
break;

case 7:
this.state = 8;
break;

case 8:
this.state = 13;
if (_lan2faen.equals(BA.NumberToString(3))) { 
this.state = 10;
}else {
this.state = 12;
}
break;

case 10:
this.state = 13;
parent._list_arabic_name.Add((Object)(parent._cursor.GetString("name_en")));
break;

case 12:
this.state = 13;
parent._list_arabic_name.Add((Object)(parent._cursor.GetString("arabic_name")));
break;

case 13:
this.state = 5;
// The id is added after the name for each row, keeping both lists the same length at the end of
// every pass.
parent._list_id.Add((Object)(parent._cursor.GetInt("id")));
break;

case 14:
this.state = -1;
parent._cursor.Close();
break;

            }
        }
    }
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
/**
 * Starts processing the queue held by the helper.
 */
public String  _l_dlkoli_click() throws Exception{
_downloaddb._startdownload();
return "";
}
public String  _l_download_click() throws Exception{
// Switches to the queue page with animation, then refreshes the queue list after the current event
// finishes.
_pager.GotoPage((int) (0),__c.True);
__c.CallSubDelayed(ba,this,"RefUlvDl");
return "";
}
public String  _l_laghvkoli_click() throws Exception{
// Stops, empties the queue, clears the helper's download flag, resets the file label through the
// "aa" marker and zeros the bar. Any exception is logged rather than thrown.
try {
_downloaddb._stopdownload();
_downloaddb._clearall();
_downloaddb._bool_download = __c.False;
__c.CallSubDelayed3(ba,this,"db_fileName","aa","aa");
__c.CallSubDelayed(ba,this,"RefUlvDl");
_progressbar.SetProgress((int) (0));
 } 
       catch (Exception e3) {
			ba.setLastException(e3);
__c.LogImpl("687949328",BA.ObjectToString(__c.LastException(ba)),0);
	}
return "";
}
public String  _l_sura_click() throws Exception{
// The count is refreshed before the list page is shown, so it reflects queue changes made on the
// other page.
_l_numdl.setText(BA.ObjectToCharSequence(_downloaddb._arrayofsuranames.getSize()));
__c.CallSubDelayed(ba,this,"RefUlv");
_pager.GotoPage((int) (1),__c.True);
return "";
}
public String  _l_type_click() throws Exception{
// The menu items and their ids are added in _setuppages.
_typepopup.Show();
return "";
}
public String  _lab_back_click() throws Exception{
_handleback();
return "";
}
public String  _lablaghv_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lab = null;
int _index = 0;
int _sura = 0;
int _whatghari = 0;
_lab = new anywheresoftware.b4a.objects.LabelWrapper();
_lab = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(__c.Sender(ba)));
_index = (int)(BA.ObjectToNumber((_lab.getTag())));
// Position 0 is the entry currently downloading: it is finished and stopped rather than removed,
// and the bar goes back to 0.
if (_index==0) { 
_progressbar.SetProgress((int) (0));
_downloaddb._finishcurrentdownload();
_downloaddb._stopdownload();
 }else {
// The sura and its _arrayofsurestatus entry are read before _removeentryat, because that call shifts
// the entries that follow.
_sura = (int)(BA.ObjectToNumber(_downloaddb._arrayofsurenumber.Get(_index)));
_whatghari = (int)(BA.ObjectToNumber(_downloaddb._arrayofsurestatus.Get(_index)));
_downloaddb._deleterecord(_sura,_whatghari);
_downloaddb._removeentryat(_index);
// Refreshes the count label and both lists after the removal.
_db_ref();
 };
return "";
}
public String  _ldelete_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lab = null;
int _index = 0;
_lab = new anywheresoftware.b4a.objects.LabelWrapper();
_lab = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(__c.Sender(ba)));
// The tag is the row position in the current, possibly filtered, lists, so the id and name come
// from the search results on screen.
_index = (int)(BA.ObjectToNumber((_lab.getTag())));
_pendingid = (int)(BA.ObjectToNumber(_list_id.Get(_index)));
_showdeletedialog(BA.ObjectToString(_list_arabic_name.Get(_index)));
return "";
}
public String  _onkeypress(int _keycode) throws Exception{
// Only the back key is handled; every other key code is ignored.
if (_keycode==__c.KeyCodes.KEYCODE_BACK) { 
_handleback();
 };
return "";
}
public String  _opensura(int _index) throws Exception{
// If the sura already has a record for the current type, a toast is shown and nothing is opened.
if (_downloaddb._hasrecord((int)(BA.ObjectToNumber(_list_id.Get(_index))),_sorttype)) { 
_func._showtoast(ba,_func._getlocalizedmapvalue(ba,(int) (249)));
return "";
 };
// The name and id are saved to preferences before actquran is told to switch fragments, which
// gives the receiving side the selection.
_func._setpreferencestring(ba,"NameSooreh",BA.ObjectToString(_list_arabic_name.Get(_index)));
_func._setpreferencestring(ba,"idSooreh",BA.ObjectToString(_list_id.Get(_index)));
_func._setpreferencestring(ba,"textQJH","قرآن");
__c.CallSubNew2(ba,(Object)(_actquran.getObject()),"show_hide_frag",_func._buildlist(ba,(int) (3),this,""));
return "";
}
public String  _pan_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
int _index = 0;
int _st = 0;
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_pan = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(__c.Sender(ba)));
_index = (int)(BA.ObjectToNumber(_pan.getTag()));
// The tag gives the position in the filtered lists. _insertsura returns a status code: 1 opens the
// sura, 0, 2 and 3 each show a toast (0 reuses text 249 from _opensura), and any other value only
// refreshes.
_st = _downloaddb._insertsura((int)(BA.ObjectToNumber(_list_id.Get(_index))),_sorttype);
if (_st==0) { 
_func._showtoast(ba,_func._getlocalizedmapvalue(ba,(int) (249)));
 }else if(_st==1) { 
_opensura((int)(BA.ObjectToNumber(_pan.getTag())));
 }else if(_st==2) { 
_func._showtoast(ba,_func._getlocalizedmapvalue(ba,(int) (251)));
 }else if(_st==3) { 
_func._showtoast(ba,_func._getlocalizedmapvalue(ba,(int) (252)));
 };
// Runs for every status, so the count and row colors update even when nothing was added.
_l_numdl.setText(BA.ObjectToCharSequence(_downloaddb._arrayofsuranames.getSize()));
__c.CallSubDelayed(ba,this,"RefUlv");
return "";
}
public String  _popup1_itemclicked(de.amberhome.objects.appcompat.ACMenuItemWrapper _item) throws Exception{
// The id is one of 3, 2 or 4, as given to AddMenuItem. The refresh then recolors every row for the
// new type.
_sorttype = _item.getId();
_l_type.setText(BA.ObjectToCharSequence(_item.getTitle()));
__c.CallSubDelayed(ba,this,"RefUlv");
return "";
}
public int  _recdownload_getitemcount() throws Exception{
// Uses the filtered id list, so the row count follows the search.
return _list_id.getSize();
}
public String  _recdownload_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _position) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
anywheresoftware.b4a.objects.LabelWrapper _lab = null;
anywheresoftware.b4a.objects.LabelWrapper _bofor = null;
anywheresoftware.b4a.objects.LabelWrapper _st = null;
int _sura = 0;
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
// Children are found by index, in the order _recdownload_oncreateviewholder added them: holder
// child 0 is the panel and child 1 is the delete label; panel child 0 is the name label and child
// 1 is the status label.
_pan = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_holder.GetView((int) (0)).getObject()));
_lab = new anywheresoftware.b4a.objects.LabelWrapper();
_lab = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_pan.GetView((int) (0)).getObject()));
_st = new anywheresoftware.b4a.objects.LabelWrapper();
_st = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_pan.GetView((int) (1)).getObject()));
_bofor = new anywheresoftware.b4a.objects.LabelWrapper();
_bofor = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_holder.GetView((int) (1)).getObject()));
// The panel and delete-label tags hold the position that _pan_click and _ldelete_click read back.
_pan.setTag((Object)(_position));
_pan.setElevation((float) (__c.DipToCurrent((int) (2))));
_lab.setTypeface(__c.Typeface.LoadFromAssets(_func._getselectedfontfile(ba)));
_lab.setText(BA.ObjectToCharSequence(BA.ObjectToString(_list_id.Get(_position))+". "+BA.ObjectToString(_list_arabic_name.Get(_position))));
_lab.setGravity(__c.Bit.Or(__c.Gravity.RIGHT,__c.Gravity.CENTER_VERTICAL));
_lab.setTextColor(__c.Colors.Black);
_lab.setTextSize((float) (14));
_bofor.setText(BA.ObjectToCharSequence(__c.Chr((int) (0xf1f8))));
_bofor.setTypeface(__c.Typeface.getFONTAWESOME());
_bofor.setGravity(__c.Bit.Or(__c.Gravity.CENTER,__c.Gravity.CENTER_VERTICAL));
_bofor.setTextSize((float) (25));
_bofor.setTag((Object)(_position));
_st.setText(BA.ObjectToCharSequence(__c.Chr((int) (0xf0ed))));
_st.setTypeface(__c.Typeface.getFONTAWESOME());
_st.setGravity(__c.Bit.Or(__c.Gravity.CENTER,__c.Gravity.CENTER_VERTICAL));
_st.setTextSize((float) (25));
_func._color_border(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_st.getObject())),__c.Colors.Transparent,__c.DipToCurrent((int) (10)));
_sura = (int)(BA.ObjectToNumber(_list_id.Get(_position)));
// The checks run in order and the first match wins: the _isbardashtsura test comes before
// _isdownloaded. Only when neither matches does _hasrecord tint the panel background with the
// light color.
if (_downloaddb._isbardashtsura(_sura,_sorttype)) { 
_st.setTextColor((int) (0xffc2c1c1));
_func._setcolorstatebackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_bofor.getObject())),__c.Colors.Transparent,(int) (0xffc2c1c1),__c.DipToCurrent((int) (10)),(int) (1),(int) (0xffc2c1c1));
_bofor.setTextColor((int) (0xffc2c1c1));
_func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_pan.getObject())),__c.Colors.White,(int) (0x99eeeeee),(float) (25));
 }else if(_downloaddb._isdownloaded(_sura,_sorttype)) { 
_st.setTextColor((int) (0xff3492f0));
_func._setcolorstatebackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_bofor.getObject())),__c.Colors.Transparent,(int) (0x7dff0000),__c.DipToCurrent((int) (10)),(int) (1),__c.Colors.Red);
_bofor.setTextColor((int) (0xffce5669));
_func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_pan.getObject())),__c.Colors.White,(int) (0x99eeeeee),(float) (25));
 }else {
_st.setTextColor((int) (0xffc2c1c1));
_func._setcolorstatebackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_bofor.getObject())),__c.Colors.Transparent,(int) (0xffc2c1c1),__c.DipToCurrent((int) (10)),(int) (1),(int) (0xffc2c1c1));
_bofor.setTextColor((int) (0xffc2c1c1));
if (_downloaddb._hasrecord(_sura,_sorttype)) { 
_func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_pan.getObject())),(int) (0xffcdffd9),(int) (0x99eeeeee),(float) (25));
 }else {
_func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_pan.getObject())),__c.Colors.White,(int) (0x99eeeeee),(float) (25));
 };
 };
// The holder height is the panel top (5dip), plus 60dip, plus 10dip, which gives a 75dip row.
_pan.setHeight(__c.DipToCurrent((int) (60)));
_holder.setHeight(_pan.getTop()+_pan.getHeight()+__c.DipToCurrent((int) (10)));
return "";
}
public String  _recdownload_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
anywheresoftware.b4a.objects.LabelWrapper _lab = null;
anywheresoftware.b4a.objects.LabelWrapper _boflan = null;
anywheresoftware.b4a.objects.LabelWrapper _st = null;
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
// The event names "pan" and "lDelete" connect taps to _pan_click and _ldelete_click.
_pan.Initialize(ba,"pan");
_lab = new anywheresoftware.b4a.objects.LabelWrapper();
_boflan = new anywheresoftware.b4a.objects.LabelWrapper();
_st = new anywheresoftware.b4a.objects.LabelWrapper();
_lab.Initialize(ba,"");
_boflan.Initialize(ba,"lDelete");
_st.Initialize(ba,"");
// The panel starts at 5%x plus 70dip and is 90%x minus 70dip wide, so it ends at 95%x. On a
// 400px-wide screen at density 1 it spans 90 to 380, while the delete label at 5%x spans 20 to 80,
// leaving a 10dip gap.
_holder.AddView((View)(_pan.getObject()),__c.PerXToCurrent((float) (5),ba)+__c.DipToCurrent((int) (70)),__c.DipToCurrent((int) (5)),__c.PerXToCurrent((float) (90),ba)-__c.DipToCurrent((int) (70)),__c.DipToCurrent((int) (60)));
// The order of these AddView calls sets the child indexes that binding relies on. The name label
// ends 20dip before the panel's right edge, and the status label sits at its left.
_pan.AddView((View)(_lab.getObject()),__c.DipToCurrent((int) (60)),(int) (0),_pan.getWidth()-__c.DipToCurrent((int) (80)),__c.DipToCurrent((int) (60)));
_pan.AddView((View)(_st.getObject()),__c.DipToCurrent((int) (5)),__c.DipToCurrent((int) (5)),__c.DipToCurrent((int) (40)),__c.DipToCurrent((int) (50)));
_holder.AddView((View)(_boflan.getObject()),__c.PerXToCurrent((float) (5),ba),__c.DipToCurrent((int) (5)),__c.DipToCurrent((int) (60)),__c.DipToCurrent((int) (60)));
return "";
}
/**
 * The count comes from _arrayofsurestatustext, while binding also reads _arrayofsuranames at the same position.
 * Both lists must therefore be the same length.
 */
public int  _reclistdl_getitemcount() throws Exception{
return _downloaddb._arrayofsurestatustext.getSize();
}
public String  _reclistdl_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _position) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _para = null;
anywheresoftware.b4a.objects.LabelWrapper _nam = null;
anywheresoftware.b4a.objects.LabelWrapper _progress = null;
anywheresoftware.b4a.objects.LabelWrapper _icon = null;
_para = new anywheresoftware.b4a.objects.LabelWrapper();
// Children are read in creation order: number, name, status text, then the cancel label at index
// 3.
_para = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_holder.GetView((int) (0)).getObject()));
_nam = new anywheresoftware.b4a.objects.LabelWrapper();
_nam = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_holder.GetView((int) (1)).getObject()));
_progress = new anywheresoftware.b4a.objects.LabelWrapper();
_progress = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_holder.GetView((int) (2)).getObject()));
_icon = new anywheresoftware.b4a.objects.LabelWrapper();
_icon = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_holder.GetView((int) (3)).getObject()));
_para.setTypeface(__c.Typeface.CreateNew(__c.Typeface.LoadFromAssets(_func._getselectedfontfile(ba)),__c.Typeface.STYLE_BOLD));
// Shows a 1-based position, so the first queue entry shows "1".
_para.setText(BA.ObjectToCharSequence(_position+1));
_para.setTextColor(__c.Colors.Black);
_para.setGravity(__c.Bit.Or(__c.Gravity.CENTER,__c.Gravity.CENTER_VERTICAL));
_para.setTextSize((float) (17));
_icon.setText(BA.ObjectToCharSequence(__c.Chr((int) (0xf00d))));
_icon.setTypeface(__c.Typeface.getFONTAWESOME());
_icon.setTextColor(__c.Colors.Black);
_icon.setGravity(__c.Bit.Or(__c.Gravity.CENTER,__c.Gravity.CENTER_VERTICAL));
_icon.setTextSize((float) (30));
_func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_icon.getObject())),__c.Colors.Transparent,(int) (0x66835e1a),__c.DipToCurrent((int) (10)));
_nam.setTypeface(__c.Typeface.LoadFromAssets(_func._getselectedfontfile(ba)));
_nam.setText(BA.ObjectToCharSequence(_downloaddb._arrayofsuranames.Get(_position)));
_nam.setTextColor(__c.Colors.Black);
_nam.setGravity(__c.Bit.Or(__c.Gravity.RIGHT,__c.Gravity.CENTER_VERTICAL));
_nam.setTextSize((float) (14));
_progress.setTypeface(__c.Typeface.LoadFromAssets(_func._getselectedfontfile(ba)));
_progress.setTextColor(__c.Colors.Black);
_progress.setText(BA.ObjectToCharSequence(_downloaddb._arrayofsurestatustext.Get(_position)));
// The tag holds the queue position that _lablaghv_click reads back; position 0 is the active
// download.
_icon.setTag((Object)(_position));
_progress.setGravity(__c.Bit.Or(__c.Gravity.RIGHT,__c.Gravity.CENTER_VERTICAL));
_progress.setTextSize((float) (14));
_holder.setHeight(__c.DipToCurrent((int) (65)));
return "";
}
public String  _reclistdl_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _para = null;
anywheresoftware.b4a.objects.LabelWrapper _nam = null;
anywheresoftware.b4a.objects.LabelWrapper _progress = null;
anywheresoftware.b4a.objects.LabelWrapper _lablaghv = null;
_para = new anywheresoftware.b4a.objects.LabelWrapper();
_nam = new anywheresoftware.b4a.objects.LabelWrapper();
_progress = new anywheresoftware.b4a.objects.LabelWrapper();
_lablaghv = new anywheresoftware.b4a.objects.LabelWrapper();
_para.Initialize(ba,"");
_nam.Initialize(ba,"");
_progress.Initialize(ba,"");
_lablaghv.Initialize(ba,"LabLaghv");
// The number label takes the rightmost 15%x. The name and status labels share the space between
// 55dip and 80%x.
_holder.AddView((View)(_para.getObject()),__c.PerXToCurrent((float) (85),ba),__c.DipToCurrent((int) (2)),__c.PerXToCurrent((float) (15),ba),__c.DipToCurrent((int) (60)));
_holder.AddView((View)(_nam.getObject()),__c.DipToCurrent((int) (55)),__c.DipToCurrent((int) (2)),__c.PerXToCurrent((float) (80),ba)-__c.DipToCurrent((int) (55)),__c.DipToCurrent((int) (30)));
// Placed right under the 30dip name label, at 2 plus 30, which is 32dip from the top.
_holder.AddView((View)(_progress.getObject()),__c.DipToCurrent((int) (55)),_nam.getTop()+_nam.getHeight(),__c.PerXToCurrent((float) (80),ba)-__c.DipToCurrent((int) (55)),__c.DipToCurrent((int) (30)));
// The event name "LabLaghv" connects taps to _lablaghv_click.
_holder.AddView((View)(_lablaghv.getObject()),__c.DipToCurrent((int) (10)),__c.DipToCurrent((int) (12)),__c.DipToCurrent((int) (40)),__c.DipToCurrent((int) (40)));
return "";
}
/**
 * Refreshes both lists and the queue count.
 */
public String  _refresh() throws Exception{
_db_ref();
return "";
}
public String  _refulv() throws Exception{
_recdownload.getAdapter2().NotifyDataSetChanged();
_recdownload.getAdapter2().NotifyItemRemoved((int) (0));
return "";
}
public String  _refulvdl() throws Exception{
_reclistdl.getAdapter2().NotifyDataSetChanged();
_reclistdl.getAdapter2().NotifyItemRemoved((int) (0));
return "";
}
public String  _setuppages() throws Exception{
_pager.Initialize(ba,"vp");
// The pager fills the whole host panel. Paging is disabled further down, so pages change only
// through GotoPage.
_listpanel.AddView((View)(_pager.getObject()),__c.PerXToCurrent((float) (0),ba),(int) (0),__c.PerXToCurrent((float) (100),ba),__c.PerYToCurrent((float) (100),ba));
_pagecontainer.Initialize(ba);
_pager.setPageContainer(_pagecontainer);
_pagedownloadpanel.Initialize(ba,"");
_pagelistpanel.Initialize(ba,"");
_pagedownloadpanel.setColor((int) (0xfffbfdff));
_pagelistpanel.setColor((int) (0xfffbfdff));
// Page 0 is the queue page and page 1 is the sura list, the indexes used by _handleback and the
// click handlers.
_pagecontainer.AddPage((View)(_pagedownloadpanel.getObject()),"");
_pagecontainer.AddPage((View)(_pagelistpanel.getObject()),"");
// Both layouts must be loaded before the lines below, which use views such as _l_file, _l_numdl
// and _ed_search.
_pagedownloadpanel.LoadLayout("downloadlayout1",ba);
_pagelistpanel.LoadLayout("downloadlayout",ba);
_pager.setPagingEnabled(__c.False);
// The helper is initialized after the layouts and before _l_numdl reads its name list. The prefix
// "db" routes its events to _db_filename and _db_ref.
_downloaddb._initialize(ba,this,"db");
_l_numdl.setText(BA.ObjectToCharSequence(_downloaddb._arrayofsuranames.getSize()));
_ed_search.RequestFocus();
_ed_search.setColor(__c.Colors.Transparent);
_ed_search.setHint(_func._getlocalizedmapvalue(ba,(int) (64)));
_l_file.setText(BA.ObjectToCharSequence(_func._getlocalizedmapvalue(ba,(int) (56))));
_l_sura.setText(BA.ObjectToCharSequence(_func._getlocalizedmapvalue(ba,(int) (254))));
_check_all.setText(BA.ObjectToCharSequence(_func._getlocalizedmapvalue(ba,(int) (255))));
_l_download.setText(BA.ObjectToCharSequence(_func._getlocalizedmapvalue(ba,(int) (256))));
_label1.setText(BA.ObjectToCharSequence(_func._getlocalizedmapvalue(ba,(int) (75))));
_l_numdl.setTypeface(__c.Typeface.LoadFromAssets(_func._getselectedfontfile(ba)));
_ed_search.setTypeface(__c.Typeface.LoadFromAssets(_func._getselectedfontfile(ba)));
_l_file.setTypeface(__c.Typeface.LoadFromAssets(_func._getselectedfontfile(ba)));
_l_sura.setTypeface(__c.Typeface.LoadFromAssets(_func._getselectedfontfile(ba)));
_check_all.setTypeface(__c.Typeface.LoadFromAssets(_func._getselectedfontfile(ba)));
_l_download.setTypeface(__c.Typeface.LoadFromAssets(_func._getselectedfontfile(ba)));
_label1.setTypeface(__c.Typeface.CreateNew(__c.Typeface.LoadFromAssets(_func._getselectedfontfile(ba)),__c.Typeface.STYLE_BOLD));
_ime.Initialize("ime");
// Routes the search box's keyboard action to _ime_handleaction.
_ime.AddHandleActionEvent((android.widget.EditText)(_ed_search.getObject()),ba);
_menutitles = new String[]{_func._getlocalizedmapvalue(ba,(int) (247)),_func._getlocalizedmapvalue(ba,(int) (246)),_func._getlocalizedmapvalue(ba,(int) (248))};
_l_type.setText(BA.ObjectToCharSequence(_menutitles[(int) (0)]));
// The value 3 matches both the id of the first menu item and the title shown in _l_type, so label
// and type agree at start.
_sorttype = (int) (3);
_typepopup.Initialize(ba,"popup1",(View)(_l_type.getObject()));
_func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_l_type.getObject())),__c.Colors.White,(int) (0x99eeeeee),(float) (1000));
_func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_l_download.getObject())),__c.Colors.White,(int) (0x99eeeeee),(float) (1000));
_func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_l_sura.getObject())),__c.Colors.White,(int) (0x99eeeeee),(float) (1000));
_func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_lab_back.getObject())),(int) (0x337fd3b1),(int) (0x884c9a7b),(float) (16));
_func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_l_dlkoli.getObject())),__c.Colors.Transparent,(int) (0x66835e1a),__c.DipToCurrent((int) (10)));
_func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_l_laghvkoli.getObject())),__c.Colors.Transparent,(int) (0x66835e1a),__c.DipToCurrent((int) (10)));
_progressbar.Initialize(ba,"");
// The bar is placed 10dip below _l_file, so it depends on the position _l_file received from the
// layout.
_pagedownloadpanel.AddView((View)(_progressbar.getObject()),__c.PerXToCurrent((float) (10),ba),_l_file.getTop()+_l_file.getHeight()+__c.DipToCurrent((int) (10)),__c.PerXToCurrent((float) (80),ba),__c.DipToCurrent((int) (40)));
_progressbar.SetProgressColor((int) (0xff00ff15));
_progressbar.SetProgressTextColor(__c.Colors.Black);
_progressbar.SetProgressTextSize((int) (40));
_progressbar.SetUnreachedBarColor((int) (0xaaeeeeee));
_progressbar.SetProgress((int) (0));
// Menu ids 3, 2 and 4 become _sorttype values through _popup1_itemclicked; the titles follow
// _menutitles order.
_typepopup.AddMenuItem((int) (3),BA.ObjectToCharSequence(_menutitles[(int) (0)]),(Drawable)(__c.Null));
_typepopup.AddMenuItem((int) (2),BA.ObjectToCharSequence(_menutitles[(int) (1)]),(Drawable)(__c.Null));
_typepopup.AddMenuItem((int) (4),BA.ObjectToCharSequence(_menutitles[(int) (2)]),(Drawable)(__c.Null));
// Hands the progress bar to the helper once the bar is set up.
_downloaddb._download(_progressbar);
// In "dl" mode the list page opens first; otherwise the queue page does. Neither jump is animated.
if ((_func._getpreferenceornegative(ba,"dlPlay")).equals("dl")) { 
_pager.GotoPage((int) (1),__c.False);
 }else {
_pager.GotoPage((int) (0),__c.False);
 };
return "";
}
public String  _showdeletedialog(String _sooreh) throws Exception{
de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _builder = null;
String _typetext = "";
_builder = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
// The prefix "Dialog" routes button presses to _dialog_buttonpressed.
_builder.Initialize(ba,"Dialog");
_typetext = "";
// Maps each sort type to its localized label; a value other than 2, 3 or 4 leaves the label empty.
switch (_sorttype) {
case 2:
_typetext = _func._getlocalizedmapvalue(ba,(int) (169));
 break;
case 3:
_typetext = _func._getlocalizedmapvalue(ba,(int) (247));
 break;
case 4:
_typetext = _func._getlocalizedmapvalue(ba,(int) (205));
 break;
}
;
// The title joins localized text 30, the type label, text 210 and the sura name, separated by
// spaces.
_builder.Title(BA.ObjectToCharSequence(_func._getlocalizedmapvalue(ba,(int) (30))+" "+_typetext+" "+_func._getlocalizedmapvalue(ba,(int) (210))+" "+_sooreh));
_builder.Content(BA.ObjectToCharSequence(_func._getlocalizedmapvalue(ba,(int) (253))));
_builder.PositiveText(BA.ObjectToCharSequence(_func._getlocalizedmapvalue(ba,(int) (26)))).NegativeText(BA.ObjectToCharSequence(_func._getlocalizedmapvalue(ba,(int) (27))));
_builder.Typeface(__c.Typeface.LoadFromAssets(_func._getselectedfontfile(ba)),__c.Typeface.LoadFromAssets(_func._getselectedfontfile(ba)));
_builder.BackgroundColor(__c.Colors.White);
_builder.ItemsColor(__c.Colors.Black);
_builder.NegativeColor(__c.Colors.Red);
_builder.NeutralColor(__c.Colors.Red);
_builder.PositiveColor(__c.Colors.Red);
_builder.ButtonRippleColor(__c.Colors.Black);
_builder.TitleColor(__c.Colors.Black);
_builder.ContentColor(__c.Colors.Black);
_builder.ContentGravity(_builder.GRAVITY_START);
_builder.TitleGravity(_builder.GRAVITY_START);
_builder.ButtonsGravity(_builder.GRAVITY_START);
_builder.Show();
return "";
}
}
