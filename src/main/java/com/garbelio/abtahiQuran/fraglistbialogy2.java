/*
 * Shows a searchable two-level list read from the local bialogy.db database. Each matn_4 row
 * becomes a title, and its children are the matn_3 rows whose id_bakhsh equals that title's
 * id_index. _oncreateview builds the full list in a resumable state machine, loads the layout and
 * hands titleItems to the expandable adapter; _ed_search_textchanged refills titleItems and defers
 * _refulv to push the new list into the adapter. Title clicks keep selectedTitles and the
 * ";title;" string selectedKey in step with expansion. Item clicks store the chosen row's fields
 * as preferences and ask actbialogy to switch fragments, and _goback undoes expansion, then the
 * search, then leaves. The posDr and posBio preferences carry the last clicked title and item from
 * clicks to binds.
 */
package com.garbelio.abtahiQuran;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class fraglistbialogy2 extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the first instance loads the sub-name-to-method map from the class and every
     * later instance reuses it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA object is created only once per instance, so a second _initialize call reuses it
        // and only reruns the globals reset below.
        if (ba == null) {
            ba = new anywheresoftware.b4a.BA(_ba, this, htSubs, "com.garbelio.abtahiQuran.fraglistbialogy2");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode the globals sub is called through reflection; otherwise it is raised as
        // the "class_globals" event, and both paths reach _class_globals.
        if (BA.isShellModeRuntimeCheck(ba)) {
			   this.getClass().getMethod("_class_globals", com.garbelio.abtahiQuran.fraglistbialogy2.class).invoke(this, new Object[] {null});
        }
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.sql.SQL db = null;
public anywheresoftware.b4a.sql.SQL.ResultSetWrapper matnCursor = null;
public anywheresoftware.b4a.sql.SQL.ResultSetWrapper itemCursor = null;
public de.amberhome.objects.appcompat.ACEditTextWrapper _ed_search = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_search = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.collections.List titleItems = null;
public b4a.example.dateutils dateUtils = null;
public com.aghajari.rv.Amir_RecyclerView _recsooreh = null;
public com.aghajari.rvplugins.Amir_RVExpandable expandableAdapter = null;
public anywheresoftware.b4a.objects.IME ime = null;
public boolean isReady = false;
public anywheresoftware.b4a.objects.PanelWrapper mainPanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_play = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_back = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_shea = null;
public anywheresoftware.b4a.objects.collections.List selectedTitles = null;
public String selectedKey = "";
public boolean searching = false;
public com.garbelio.abtahiQuran.MainActivity mainModule = null;
public com.garbelio.abtahiQuran.menu menuModule = null;
public com.garbelio.abtahiQuran.support supportModule = null;
public com.garbelio.abtahiQuran.starter starterModule = null;
public com.garbelio.abtahiQuran.actahkam ahkamAct = null;
public com.garbelio.abtahiQuran.actbialogy bialogyAct = null;
public com.garbelio.abtahiQuran.actbook bookAct = null;
public com.garbelio.abtahiQuran.actdayspeech daySpeechAct = null;
public com.garbelio.abtahiQuran.actdoaa doaaAct = null;
public com.garbelio.abtahiQuran.actfilm filmAct = null;
public com.garbelio.abtahiQuran.actguide guideAct = null;
public com.garbelio.abtahiQuran.actmatni matniAct = null;
public com.garbelio.abtahiQuran.actnotific notificAct = null;
public com.garbelio.abtahiQuran.actquran quranAct = null;
public com.garbelio.abtahiQuran.actsearch searchAct = null;
public com.garbelio.abtahiQuran.actsetting settingAct = null;
public com.garbelio.abtahiQuran.actspeech speechAct = null;
public com.garbelio.abtahiQuran.firebasemessaging firebaseMessagingModule = null;
public com.garbelio.abtahiQuran.func funcLib = null;
public com.garbelio.abtahiQuran.myservice myServiceModule = null;
public com.garbelio.abtahiQuran.playserviceahkam playAhkamModule = null;
public com.garbelio.abtahiQuran.playservicebio playBioModule = null;
public com.garbelio.abtahiQuran.playservicebook playBookModule = null;
public com.garbelio.abtahiQuran.playservicedoaa playDoaaModule = null;
public com.garbelio.abtahiQuran.playserviceds playDsModule = null;
public com.garbelio.abtahiQuran.playservicematn playMatnModule = null;
public com.garbelio.abtahiQuran.playservicequran playQuranModule = null;
public com.garbelio.abtahiQuran.playservicequs playQusModule = null;
public com.garbelio.abtahiQuran.playservicespeech playSpeechModule = null;
public com.garbelio.abtahiQuran.playsrds playSrdsModule = null;
public com.garbelio.abtahiQuran.urls urlsModule = null;
public com.garbelio.abtahiQuran.xuiviewsutils xuiViewsModule = null;
/**
 * Resets every view, cursor and list field to a new, uninitialized wrapper and clears the flags.
 * Lists must still be initialized before use, which _oncreateview does for titleItems and
 * selectedTitles.
 */
public String _class_globals() throws Exception{
db = new anywheresoftware.b4a.sql.SQL();
matnCursor = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
itemCursor = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
_ed_search = new de.amberhome.objects.appcompat.ACEditTextWrapper();
_lab_search = new anywheresoftware.b4a.objects.LabelWrapper();
_label1 = new anywheresoftware.b4a.objects.LabelWrapper();
titleItems = new anywheresoftware.b4a.objects.collections.List();
_recsooreh = new com.aghajari.rv.Amir_RecyclerView();
expandableAdapter = new com.aghajari.rvplugins.Amir_RVExpandable();
ime = new anywheresoftware.b4a.objects.IME();
isReady = anywheresoftware.b4a.keywords.Common.False;
mainPanel = new anywheresoftware.b4a.objects.PanelWrapper();
_p_play = new anywheresoftware.b4a.objects.PanelWrapper();
_lab_back = new anywheresoftware.b4a.objects.LabelWrapper();
_lab_shea = new anywheresoftware.b4a.objects.LabelWrapper();
selectedTitles = new anywheresoftware.b4a.objects.collections.List();
selectedKey = "";
searching = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Starts the resumable sub and returns at its first Sleep, so the caller does not wait for the
 * database load or the layout.
 */
public void  _oncreateview(anywheresoftware.b4a.objects.PanelWrapper _parent) throws Exception{
ResumableSub_onCreateView rsub = new ResumableSub_onCreateView(this,_parent);
rsub.resume(ba, null);
}
/**
 * Holds the locals of _oncreateview across the Sleep; state picks the step to run on each resume,
 * and -1 ends it.
 */
public static class ResumableSub_onCreateView extends BA.ResumableSub {
public ResumableSub_onCreateView(com.garbelio.abtahiQuran.fraglistbialogy2 parent,anywheresoftware.b4a.objects.PanelWrapper _parent) {
this.parent = parent;
this._parent = _parent;
}
com.garbelio.abtahiQuran.fraglistbialogy2 parent;
anywheresoftware.b4a.objects.PanelWrapper _parent;
anywheresoftware.b4a.objects.LabelWrapper loadLabel = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        // States run in order 0, 1, (3), 4, then loop 5 to 7 once per matn_4 row, then 8. After
        // the Sleep in state 8, the next resume enters state 9.
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent.searching = anywheresoftware.b4a.keywords.Common.True;
parent.isReady = anywheresoftware.b4a.keywords.Common.False;
parent.titleItems.Initialize();
if (true) break;

case 1:
this.state = 4;
// The database is opened only when it is not already open, so a repeated onCreateView reuses the
// same connection.
if (parent.db.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// Opens bialogy.db in the app's internal folder; the True argument lets the file be created if it
// does not exist.
parent.db.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"bialogy.db",anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 4:
this.state = 5;
// Reads every title row. Each row then triggers one more query inside _buildtitleitem, so N titles
// cost N+1 queries.
parent.matnCursor = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), (android.database.Cursor)(parent.db.ExecQuery("SELECT id_index,txt FROM matn_4")));
if (true) break;

case 5:
this.state = 8;
if (parent.matnCursor.NextRow()) {
this.state = 7;
}
if (true) break;

case 7:
this.state = 5;
// Titles start collapsed here (expanded False); only search results are built expanded.
parent.titleItems.Add((Object)(parent._buildtitleitem(parent.matnCursor.GetString("txt"),parent.matnCursor.GetInt("id_index"),anywheresoftware.b4a.keywords.Common.False)));
 if (true) break;

case 8:
this.state = -1;
parent.matnCursor.Close();
parent.mainPanel = _parent;
// mainPanel must be set before _initlayout runs in state 9, because the layout is loaded into it.
parent.mainPanel.setColor(-262657);
loadLabel = new anywheresoftware.b4a.objects.LabelWrapper();
loadLabel.Initialize(ba,"");
// Full width, 60dip tall and centred on the screen's middle: top = 50%y - 30dip. For example, on a
// 1600px-tall screen at density 2 the top is 800 - 60 = 740px.
parent.mainPanel.AddView((android.view.View)(loadLabel.getObject()),(int) (0),(int) (parent.__c.PerYToCurrent((float) (50),ba)-parent.__c.DipToCurrent((int) (30))),parent.__c.PerXToCurrent((float) (100),ba),parent.__c.DipToCurrent((int) (60)));
loadLabel.setTypeface(parent.__c.Typeface.CreateNew(parent.__c.Typeface.LoadFromAssets(com.garbelio.abtahiQuran.func._getselectedfontfile(ba)),parent.__c.Typeface.STYLE_BOLD));
loadLabel.setText(BA.ObjectToCharSequence(com.garbelio.abtahiQuran.func._getlocalizedmapvalue(ba,(int) (54))));
loadLabel.setGravity(parent.__c.Bit.Or(parent.__c.Gravity.CENTER,parent.__c.Gravity.CENTER_VERTICAL));
loadLabel.setTextColor(parent.__c.Colors.Black);
loadLabel.setTextSize((float) (14));
loadLabel.setVisible(parent.__c.True);
// Let the loading label show before the layout is built
parent.__c.Sleep(ba,this,(int) (5));
// Returning here ends this run; Sleep resumes the sub later in state 9.
this.state = 9;
return;
case 9:
this.state = -1;
parent._initlayout();
loadLabel.setVisible(parent.__c.False);
// Resetting both preferences to "-1" clears any highlight left from an earlier visit, since binds
// highlight only rows whose text or id equals the stored value.
com.garbelio.abtahiQuran.func._setpreferencestring(ba,"posDr",BA.NumberToString(-1));
com.garbelio.abtahiQuran.func._setpreferencestring(ba,"posBio",BA.NumberToString(-1));
parent.selectedTitles.Initialize();
parent.selectedKey = "";
// "ime" is the event prefix, so pressing the keyboard action key in _ed_search calls
// _ime_handleaction.
parent.ime.Initialize("ime");
parent.ime.AddHandleActionEvent((android.widget.EditText)(parent._ed_search.getObject()),ba);
// The adapter is given titleItems' underlying list; later refreshes still go through _refulv's
// ClearData and UpdateData.
parent.expandableAdapter.Initialize((java.util.List)(parent.titleItems.getObject()));
parent._recsooreh.setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter)(parent.expandableAdapter.getObject()));
// Set last, so _ed_search_textchanged ignores any text events that fire while the list and adapter
// are still being set up.
parent.isReady = parent.__c.True;
if (true) break;

            }
        }
    }
}
/**
 * Rebuilds titleItems for the current search text and then refreshes the adapter on a later
 * message-loop pass.
 */
public String  _ed_search_textchanged(String oldText,String newText) throws Exception{
String _convertedtext = "";
// The titleItems check also stops the handler before _oncreateview has initialized the list.
if (isReady==__c.True && titleItems.IsInitialized()==__c.True) { 
// Cleared first so the old results are dropped whichever branch runs.
titleItems.Clear();
if (newText.length()>0) { 
// Digits typed in Persian form are turned into ASCII digits so they can match stored text; other
// characters are passed through to the query.
_convertedtext = com.garbelio.abtahiQuran.func._persiantoenglishdigits(ba,newText);
// Each title is handed to _addmatchingtitle, which adds it, expanded, only when at least one of
// its children matches. Titles with no matching children disappear from the results.
matnCursor = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), (android.database.Cursor)(db.ExecQuery("SELECT id_index,txt FROM matn_4")));
while (matnCursor.NextRow()) {
_addmatchingtitle(matnCursor.GetString("txt"),matnCursor.GetInt("id_index"),__c.True,_convertedtext);
 }
;
matnCursor.Close();
 }else {
// With empty text the full, collapsed list is rebuilt, the same way _oncreateview builds it.
matnCursor = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), (android.database.Cursor)(db.ExecQuery("SELECT id_index,txt FROM matn_4")));
while (matnCursor.NextRow()) {
titleItems.Add((Object)(_buildtitleitem(matnCursor.GetString("txt"),matnCursor.GetInt("id_index"),__c.False)));
 }
;
matnCursor.Close();
 };
// Deferred through callSub ("REFULV"), so the adapter is updated after this event handler returns.
__c.CallSubDelayed(ba,this,"RefUlv");
 };
return "";
}
/**
 * Reached only through delayed calls to "hideKey" handled by callSub.
 */
public String  _hidekey() throws Exception{
ime.HideKeyboard(ba);
return "";
}
/**
 * Hides the keyboard through a delayed call and returns True to the IME.
 */
public boolean  _ime_handleaction() throws Exception{
__c.CallSubDelayed(ba,this,"hideKey");
return __c.True;
}
/**
 * Must run before any other method, because they all use the BA created in innerInitialize.
 */
public String  _initialize(anywheresoftware.b4a.BA ba) throws Exception{
innerInitialize(ba);
return "";
}
/**
 * Requires mainPanel to be set; it is called from state 9 of _oncreateview after state 8 assigns
 * it.
 */
public String  _initlayout() throws Exception{
// This layout must contain the views bound to _ed_search, _label1, _p_play, _recsooreh, _lab_back
// and _lab_shea, because they are styled straight after loading.
mainPanel.LoadLayout("menuListAhkamLayout",ba);
_label1.setText(BA.ObjectToCharSequence(com.garbelio.abtahiQuran.func._getpreferenceornegative(ba,"nameDbbs")));
_ed_search.setHint(com.garbelio.abtahiQuran.func._getlocalizedmapvalue(ba,(int) (64)));
_ed_search.RequestFocus();
_ed_search.setColor(__c.Colors.Transparent);
_ed_search.setTypeface(__c.Typeface.LoadFromAssets(com.garbelio.abtahiQuran.func._getselectedfontfile(ba)));
_label1.setTypeface(__c.Typeface.CreateNew(__c.Typeface.LoadFromAssets(com.garbelio.abtahiQuran.func._getselectedfontfile(ba)),__c.Typeface.STYLE_BOLD));
_p_play.setVisible(__c.False);
// Stretches the list to the screen bottom: height = 100%y - top. For example, 1600px minus a 200px
// top gives 1400px.
_recsooreh.setHeight((int) (__c.PerYToCurrent((float) (100),ba)-_recsooreh.getTop()));
com.garbelio.abtahiQuran.func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lab_back.getObject())),(int) (864015281),(int) (-2008245637),(float) (16));
com.garbelio.abtahiQuran.func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lab_shea.getObject())),(int) (864015281),(int) (-2008245637),(float) (16));
return "";
}
/**
 * The on-screen back label uses the same three-step back logic as the hardware back key.
 */
public String  _lab_back_click() throws Exception{
_goback();
return "";
}
public String  _goback() throws Exception{
// Collapse open titles first, then clear the search, then leave the fragment
if (selectedKey.trim().length()>0) { 
selectedTitles.Clear();
selectedKey = "";
expandableAdapter.CollapseAllParents();
// selectedKey is cleared before the refresh, so every title rebinds with the collapsed arrow icon.
__c.CallSubDelayed(ba,this,"refRecSearch");
 }else {
// Only with no expanded title and empty search text does back leave this fragment.
if ((_ed_search.getText()).equals("")) { 
// Leaving the fragment is up to actbialogy's show_hide_frag, called with code 25.
__c.CallSubNew2(ba,(Object)(com.garbelio.abtahiQuran.actbialogy.getObject()),"show_hide_frag",(int) (25));
 }else {
__c.CallSubDelayed(ba,this,"hideKey");
// Clearing the text fires _ed_search_textchanged, which rebuilds the unfiltered, collapsed list.
_ed_search.setText(BA.ObjectToCharSequence(""));
 };
 };
return "";
}
/**
 * Other key codes are ignored.
 */
public String  _backkeypressed(int keyCode) throws Exception{
if (keyCode==__c.KeyCodes.KEYCODE_BACK) { 
_goback();
 };
return "";
}
/**
 * Redraws the current rows without changing adapter data, so highlights and arrow icons follow the
 * latest preferences and selectedKey.
 */
public String  _refrecsearch() throws Exception{
_recsooreh.getAdapter2().NotifyDataSetChanged();
_recsooreh.getAdapter2().NotifyItemRemoved((int) (0));
return "";
}
/**
 * Replaces the adapter's data with the current titleItems, then redraws. This is the only path by
 * which a rebuilt titleItems reaches the list.
 */
public String  _refulv() throws Exception{
expandableAdapter.ClearData();
expandableAdapter.UpdateData((java.util.List)(titleItems.getObject()));
_recsooreh.getAdapter2().NotifyDataSetChanged();
_recsooreh.getAdapter2().NotifyItemRemoved((int) (0));
return "";
}
// Child item data is "mozoe;;id;;mozoe_kholase"
public com.aghajari.rvplugins.Amir_RVEItem  _buildtitleitem(String _txt,int _id,boolean _expanded) throws Exception{
anywheresoftware.b4a.objects.collections.List _itemstask = null;
anywheresoftware.b4a.objects.collections.List _nochildren = null;
com.aghajari.rvplugins.Amir_RVEItem _newitem = null;
com.aghajari.rvplugins.Amir_RVEItem _titleitem = null;
_itemstask = new anywheresoftware.b4a.objects.collections.List();
_itemstask.Initialize();
_nochildren = new anywheresoftware.b4a.objects.collections.List();
_nochildren.Initialize();
// Children are the matn_3 rows whose id_bakhsh equals this title's id, passed as a string
// parameter.
itemCursor = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), (android.database.Cursor)(db.ExecQuery2("SELECT mozoe,id,mozoe_kholase FROM matn_3 where id_bakhsh = ?",new String[]{BA.NumberToString(_id)})));
while (itemCursor.NextRow()) {
_newitem = new com.aghajari.rvplugins.Amir_RVEItem();
// "Item" is the event prefix, which routes this row's view events to the _item_* handlers. Each
// child is 100%x by 100dip, collapsed, and shares the one empty _nochildren list.
_newitem.Initializer(ba,"Item",itemCursor.GetString("mozoe")+";;"+itemCursor.GetString("id")+";;"+itemCursor.GetString("mozoe_kholase")).Expandable(__c.PerXToCurrent((float) (100),ba),__c.DipToCurrent((int) (100)),__c.False,(java.util.List)(_nochildren.getObject()));
_itemstask.Add((Object)(_newitem));
 }
;
itemCursor.Close();
_titleitem = new com.aghajari.rvplugins.Amir_RVEItem();
// "Title" routes to the _title_* handlers. A title with no matching rows is still returned, with
// an empty child list.
_titleitem.Initializer(ba,"Title",_txt).Expandable(__c.PerXToCurrent((float) (100),ba),__c.DipToCurrent((int) (50)),_expanded,(java.util.List)(_itemstask.getObject()));
return _titleitem;
}
// Adds the title only when some of its items match the search text
public String  _addmatchingtitle(String _title,int _id,boolean _expanded,String _utext) throws Exception{
anywheresoftware.b4a.objects.collections.List _itemstask = null;
anywheresoftware.b4a.objects.collections.List _nochildren = null;
com.aghajari.rvplugins.Amir_RVEItem _newitem = null;
com.aghajari.rvplugins.Amir_RVEItem _titleitem = null;
_itemstask = new anywheresoftware.b4a.objects.collections.List();
_itemstask.Initialize();
_nochildren = new anywheresoftware.b4a.objects.collections.List();
_nochildren.Initialize();
// The search text is wrapped in % on both sides, so a child matches when its mozoe contains the
// text anywhere. Any % or _ typed by the user act as LIKE wildcards.
itemCursor = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), (android.database.Cursor)(db.ExecQuery2("SELECT id,mozoe,mozoe_kholase FROM matn_3 where mozoe LIKE ? and id_bakhsh = ? ",new String[]{"%"+_utext+"%",BA.NumberToString(_id)})));
while (itemCursor.NextRow()) {
_newitem = new com.aghajari.rvplugins.Amir_RVEItem();
_newitem.Initializer(ba,"Item",itemCursor.GetString("mozoe")+";;"+itemCursor.GetString("id")+";;"+itemCursor.GetString("mozoe_kholase")).Expandable(__c.PerXToCurrent((float) (100),ba),__c.DipToCurrent((int) (100)),__c.False,(java.util.List)(_nochildren.getObject()));
_itemstask.Add((Object)(_newitem));
 }
;
itemCursor.Close();
// An empty child list means no match, and nothing is added to titleItems.
if (_itemstask.getSize()>0) { 
_titleitem = new com.aghajari.rvplugins.Amir_RVEItem();
_titleitem.Initializer(ba,"Title",_title).Expandable(__c.PerXToCurrent((float) (100),ba),__c.DipToCurrent((int) (50)),_expanded,(java.util.List)(_itemstask.getObject()));
titleItems.Add((Object)(_titleitem));
 };
return "";
}
/**
 * Fills a child row built by _item_oncreateviewholder; the panel's child order must stay title at
 * index 0 and icon at index 1.
 */
public String  _item_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _parent,com.aghajari.rvplugins.Amir_RVEItem _item,int _position,Object _value) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pans = null;
anywheresoftware.b4a.objects.LabelWrapper _title = null;
anywheresoftware.b4a.objects.LabelWrapper _lab_play = null;
String[] _strlist = null;
_pans = new anywheresoftware.b4a.objects.PanelWrapper();
// The row's first child is the panel added in _item_oncreateviewholder.
_pans.setObject((android.view.ViewGroup)(_parent.GetView((int) (0)).getObject()));
_title = new anywheresoftware.b4a.objects.LabelWrapper();
_title.setObject((android.widget.TextView)(_pans.GetView((int) (0)).getObject()));
_lab_play = new anywheresoftware.b4a.objects.LabelWrapper();
_lab_play.setObject((android.widget.TextView)(_pans.GetView((int) (1)).getObject()));
_pans.setTag((Object)(_position));
_lab_play.setText(BA.ObjectToCharSequence(__c.Chr((int) (61515))));
_lab_play.setTypeface(__c.Typeface.LoadFromAssets("fonticon.otf"));
_lab_play.setGravity(__c.Bit.Or(__c.Gravity.CENTER,__c.Gravity.CENTER_VERTICAL));
_lab_play.setTextSize((float) (20));
_lab_play.setTextColor((int) (-11756933));
// Splits the item data into [mozoe, id, mozoe_kholase]; index 1 holds the id only while mozoe
// itself contains no ";;".
_strlist = __c.Regex.Split(";;",BA.ObjectToString(_value));
// Highlight the item that was opened last
if ((_strlist[(int) (1)]).equals(com.garbelio.abtahiQuran.func._getpreferenceornegative(ba,"posBio"))) { 
com.garbelio.abtahiQuran.func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pans.getObject())),(int) (-3276839),(int) (866757033),(float) (25));
 }else {
com.garbelio.abtahiQuran.func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pans.getObject())),(int) (-1712394514),(int) (-861296215),(float) (0));
 };
_title.setText(BA.ObjectToCharSequence(_strlist[(int) (0)]));
_title.setTypeface(__c.Typeface.LoadFromAssets(com.garbelio.abtahiQuran.func._getselectedfontfile(ba)));
_title.setGravity(__c.Bit.Or(__c.Gravity.RIGHT,__c.Gravity.CENTER_VERTICAL));
_title.setTextColor((int) (-11589632));
_title.setTextSize((float) (14));
// Row height follows the text: measured height + 10dip, at least 40dip. For example, a 30dip-tall
// text gives 40dip, which is kept.
_title.setHeight((int) (new anywheresoftware.b4a.objects.StringUtils().MeasureMultilineTextHeight((android.widget.TextView)(_title.getObject()),BA.ObjectToCharSequence(_title.getText()))+__c.DipToCurrent((int) (10))));
if (_title.getHeight()<__c.DipToCurrent((int) (40))) { 
_title.setHeight(__c.DipToCurrent((int) (40)));};
_pans.setHeight((int) (_title.getTop()+_title.getHeight()+__c.DipToCurrent((int) (5))));
// Centres the 40dip icon: top = panel height / 2 - 20dip. For a 50dip panel (5 + 40 + 5) that
// gives 5dip.
_lab_play.setTop((int) (_pans.getHeight()/(double)2-__c.DipToCurrent((int) (20))));
// The outer row grows to the panel's 1dip top plus its height, for example 51dip, so long text is
// not clipped.
_parent.setHeight((int) (_pans.getTop()+_pans.getHeight()));
return "";
}
/**
 * Builds the child row views once per view holder. Content and heights are set later in
 * _item_onbindviewholder, which reads the views back by index.
 */
public String  _item_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _parent,com.aghajari.rvplugins.Amir_RVEItem _item,Object _value) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pans = null;
anywheresoftware.b4a.objects.LabelWrapper _title = null;
anywheresoftware.b4a.objects.LabelWrapper _lab_play = null;
_pans = new anywheresoftware.b4a.objects.PanelWrapper();
_pans.Initialize(ba,"pan");
// The panel sits 5%x from the left and is 85%x wide; its 60dip height is replaced on each bind.
_parent.AddView((android.view.View)(_pans.getObject()),__c.PerXToCurrent((float) (5),ba),__c.DipToCurrent((int) (1)),__c.PerXToCurrent((float) (85),ba),__c.DipToCurrent((int) (60)));
_title = new anywheresoftware.b4a.objects.LabelWrapper();
_title.Initialize(ba,"");
_pans.AddView((android.view.View)(_title.getObject()),__c.DipToCurrent((int) (10)),__c.DipToCurrent((int) (5)),(int) (__c.PerXToCurrent((float) (85),ba)-__c.DipToCurrent((int) (60))),__c.DipToCurrent((int) (50)));
_lab_play = new anywheresoftware.b4a.objects.LabelWrapper();
_lab_play.Initialize(ba,"");
// The icon sits in the panel's last 50dip, so the title (85%x - 60dip wide from 10dip) stays clear
// of it.
_pans.AddView((android.view.View)(_lab_play.getObject()),(int) (__c.PerXToCurrent((float) (85),ba)-__c.DipToCurrent((int) (50))),__c.DipToCurrent((int) (10)),__c.DipToCurrent((int) (40)),__c.DipToCurrent((int) (40)));
return "";
}
/**
 * Stores the clicked row's id and mozoe_kholase for actbialogy, then asks it to switch fragments
 * with code 24.
 */
public String  _item_onitemclick(anywheresoftware.b4a.objects.PanelWrapper _v,com.aghajari.rvplugins.Amir_RVEItem _item,Object _itemdata) throws Exception{
String[] _strlist = null;
__c.CallSubDelayed(ba,this,"hideKey");
_strlist = __c.Regex.Split(";;",BA.ObjectToString(_itemdata));
// Index 1 is the id and index 2 is mozoe_kholase from the "mozoe;;id;;mozoe_kholase" data.
com.garbelio.abtahiQuran.func._setpreferencestring(ba,"idBialogy",_strlist[(int) (1)]);
com.garbelio.abtahiQuran.func._setpreferencestring(ba,"nameBialogy",_strlist[(int) (2)]);
com.garbelio.abtahiQuran.func._setpreferencestring(ba,"posBio",_strlist[(int) (1)]);
// The refresh moves the highlight to this row, since binds compare each row's id with posBio.
__c.CallSubDelayed(ba,this,"refRecSearch");
__c.CallSubNew2(ba,(Object)(com.garbelio.abtahiQuran.actbialogy.getObject()),"show_hide_frag",(int) (24));
return "";
}
/**
 * Fills a title row built by _title_oncreateviewholder; _value is the title text.
 */
public String  _title_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _parent,com.aghajari.rvplugins.Amir_RVEItem _item,int _position,Object _value) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pans = null;
anywheresoftware.b4a.objects.LabelWrapper _title = null;
anywheresoftware.b4a.objects.LabelWrapper _lab_play = null;
_pans = new anywheresoftware.b4a.objects.PanelWrapper();
_pans.setObject((android.view.ViewGroup)(_parent.GetView((int) (0)).getObject()));
_title = new anywheresoftware.b4a.objects.LabelWrapper();
_title.setObject((android.widget.TextView)(_pans.GetView((int) (0)).getObject()));
_lab_play = new anywheresoftware.b4a.objects.LabelWrapper();
_lab_play.setObject((android.widget.TextView)(_pans.GetView((int) (1)).getObject()));
// Highlights the title whose text equals posDr, which _title_onitemclick sets to the last clicked
// title.
if (_value.equals((Object)(com.garbelio.abtahiQuran.func._getpreferenceornegative(ba,"posDr")))) { 
com.garbelio.abtahiQuran.func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pans.getObject())),(int) (-3276839),(int) (866757033),(float) (25));
 }else {
com.garbelio.abtahiQuran.func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pans.getObject())),__c.Colors.White,(int) (-1427181842),(float) (20));
 };
_pans.setElevation(__c.DipToCurrent((int) (2)));
_pans.setTag((Object)(_position));
_title.setText(BA.ObjectToCharSequence(_value));
_title.setTypeface(__c.Typeface.LoadFromAssets(com.garbelio.abtahiQuran.func._getselectedfontfile(ba)));
_title.setTextSize((float) (14));
_title.setTextColor(__c.Colors.Black);
_title.setGravity(__c.Bit.Or(__c.Gravity.CENTER,__c.Gravity.CENTER_VERTICAL));
// Title height is measured text height + 10dip, at least 50dip. The panel then becomes 5 + 50 + 5
// = 60dip, the icon top is 30 - 20 = 10dip, and the outer row is 5 + 60 + 8 = 73dip.
_title.setHeight((int) (new anywheresoftware.b4a.objects.StringUtils().MeasureMultilineTextHeight((android.widget.TextView)(_title.getObject()),BA.ObjectToCharSequence(_title.getText()))+__c.DipToCurrent((int) (10))));
if (_title.getHeight()<__c.DipToCurrent((int) (50))) { 
_title.setHeight(__c.DipToCurrent((int) (50)));};
// Expanded titles show a different arrow icon
if (selectedKey.contains(";"+BA.ObjectToString(_value)+";")) { 
_lab_play.setText(BA.ObjectToCharSequence(__c.Chr((int) (58131))));
 }else {
_lab_play.setText(BA.ObjectToCharSequence(__c.Chr((int) (58132))));
 };
_lab_play.setTypeface(__c.Typeface.getMATERIALICONS());
_lab_play.setTextSize((float) (25));
_lab_play.setTextColor((int) (-11756933));
_lab_play.setGravity(__c.Bit.Or(__c.Gravity.CENTER,__c.Gravity.CENTER_VERTICAL));
com.garbelio.abtahiQuran.func._color_border(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lab_play.getObject())),(int) (864015281),(int) (20));
_pans.setHeight((int) (_title.getTop()+_title.getHeight()+__c.DipToCurrent((int) (5))));
_lab_play.setTop((int) (_pans.getHeight()/(double)2-__c.DipToCurrent((int) (20))));
// The extra 8dip leaves a gap below each title card.
_parent.setHeight((int) (_pans.getTop()+_pans.getHeight()+__c.DipToCurrent((int) (8))));
return "";
}
/**
 * Builds the title row views once per view holder; binding relies on the title being child 0 and
 * the icon child 1.
 */
public String  _title_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _parent,com.aghajari.rvplugins.Amir_RVEItem _item,Object _value) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pans = null;
anywheresoftware.b4a.objects.LabelWrapper _title = null;
anywheresoftware.b4a.objects.LabelWrapper _lab_play = null;
_pans = new anywheresoftware.b4a.objects.PanelWrapper();
_pans.Initialize(ba,"pans");
_parent.AddView((android.view.View)(_pans.getObject()),__c.PerXToCurrent((float) (5),ba),__c.DipToCurrent((int) (5)),__c.PerXToCurrent((float) (90),ba),__c.DipToCurrent((int) (50)));
_title = new anywheresoftware.b4a.objects.LabelWrapper();
_title.Initialize(ba,"");
// The text starts 50dip from the left, past the 40dip icon placed at 5dip.
_pans.AddView((android.view.View)(_title.getObject()),__c.DipToCurrent((int) (50)),__c.DipToCurrent((int) (5)),(int) (__c.PerXToCurrent((float) (88),ba)-__c.DipToCurrent((int) (50))),__c.DipToCurrent((int) (40)));
_lab_play = new anywheresoftware.b4a.objects.LabelWrapper();
_lab_play.Initialize(ba,"");
_pans.AddView((android.view.View)(_lab_play.getObject()),__c.DipToCurrent((int) (5)),__c.DipToCurrent((int) (5)),__c.DipToCurrent((int) (40)),__c.DipToCurrent((int) (40)));
return "";
}
/**
 * Updates the expanded-title set before the adapter redraws the rows.
 */
public String  _title_onitemclick(anywheresoftware.b4a.objects.PanelWrapper _v,com.aghajari.rvplugins.Amir_RVEItem _item,Object _itemdata) throws Exception{
int _i = 0;
String _newkey = "";
com.garbelio.abtahiQuran.func._setpreferencestring(ba,"NameQus",BA.ObjectToString(_itemdata));
// A title that is expanded when clicked is removed from selectedTitles; otherwise it is added.
// IndexOf checks keep each title at most once.
if (_item.getIsExpanded()) { 
if (selectedTitles.IndexOf(_itemdata)!=-1) { 
selectedTitles.RemoveAt(selectedTitles.IndexOf(_itemdata));
 };
 }else {
if (selectedTitles.IndexOf(_itemdata)==-1) { 
selectedTitles.Add(_itemdata);
 };
 };
// Rebuild the ";title;" key of all expanded titles
{
final int step58 = 1;
// With an empty selectedTitles the limit is -1, the loop does not run, and selectedKey ends up
// empty.
final int limit58 = (int) (selectedTitles.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit58 ;_i = _i + step58 ) {
// Each title is wrapped in semicolons, so ["A", "B"] gives ";A;;B;". A contains check for ";A;"
// then matches only the whole title A, not a title that merely contains A.
_newkey = _newkey+";"+BA.ObjectToString(selectedTitles.Get(_i))+";";
 }
};
selectedKey = _newkey;
// Marks this title for highlighting on the next bind, which the delayed refRecSearch triggers.
com.garbelio.abtahiQuran.func._setpreferencestring(ba,"posDr",BA.ObjectToString(_itemdata));
__c.CallSubDelayed(ba,this,"refRecSearch");
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "HIDEKEY"))
	return _hidekey();
if (BA.fastSubCompare(sub, "REFRECSEARCH"))
	return _refrecsearch();
if (BA.fastSubCompare(sub, "REFULV"))
	return _refulv();
return BA.SubDelegator.SubNotFound;
}
}
