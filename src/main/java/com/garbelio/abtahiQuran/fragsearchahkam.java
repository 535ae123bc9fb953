/*
 * Runs a search screen over the hokm table of ahkam.db and shows the matches in a recycler list.
 * When the screen is created, a loading label is shown, the layout and keyboard events are set up,
 * the database is opened if needed and five result lists are prepared. A search fills those lists
 * in step, one entry per matching row, and the recycler binding reads them by position. Tapping a
 * row stores the chosen row's details in preferences and asks actahkam to swap fragments. The
 * "posSeQur" preference marks the highlighted row, and onCreateView must finish before a search,
 * since it opens the database and initializes the lists.
 */
package com.garbelio.abtahiQuran;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class fragsearchahkam extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so every instance shares one sub lookup table; it is filled by reflection only when
     * the first instance initializes.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    	/**
    	 * Builds the BA context once per instance, then resets all fields to their defaults by
    	 * running class_globals.
    	 */
    	private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.garbelio.abtahiQuran.fragsearchahkam");
            // The class's subs are loaded only once, and the table is then reused by later
            // instances through the static field.
            if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode class_globals is invoked by reflection; otherwise it is raised as an
        // event, and both paths run _class_globals.
        if (BA.isShellModeRuntimeCheck(ba)) 
			this.getClass().getMethod("_class_globals", fragsearchahkam.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _rootpanel = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_back = null;
public com.aghajari.rv.Amir_RecyclerView _recsearch = null;
public de.amberhome.objects.appcompat.ACEditTextWrapper _ed_search = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_search = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_number = null;
/**
 * Opened in onCreateView on ahkam.db in the internal folder, and only when it is not already
 * initialized.
 */
public anywheresoftware.b4a.sql.SQL _db = null;
/**
 * Reused by both queries and closed after each read loop.
 */
public anywheresoftware.b4a.sql.SQL.ResultSetWrapper _cursor = null;
/**
 * The normalized query text; row binding highlights it in each result, and it is saved for the
 * next fragment when a row is tapped.
 */
public String _searchtext = "";
/**
 * These five lists are parallel: index i in each holds one column of the i-th matching row, so
 * they must be cleared and filled together.
 */
public anywheresoftware.b4a.objects.collections.List _list_tfob_asli = null;
public anywheresoftware.b4a.objects.collections.List _list_tfob_faree = null;
public anywheresoftware.b4a.objects.collections.List _list_aye = null;
public anywheresoftware.b4a.objects.collections.List _list_pos = null;
public anywheresoftware.b4a.objects.collections.List _list_zir_majmoeh = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
/**
 * Set on each keyboard height change and read when the last row is bound.
 */
public boolean _keyboardvisible = false;
public anywheresoftware.b4a.objects.IME _ime = null;
public boolean _viewcreated1 = false;
public b4a.example.dateutils _dateutils = null;
public com.garbelio.abtahiQuran.MainActivity _main = null;
public com.garbelio.abtahiQuran.menu _menu = null;
public com.garbelio.abtahiQuran.support _support = null;
public com.garbelio.abtahiQuran.starter _starter = null;
public com.garbelio.abtahiQuran.actahkam _actahkam = null;
public com.garbelio.abtahiQuran.actbialogy _actbialogy = null;
public com.garbelio.abtahiQuran.actbook _actbook = null;
public com.garbelio.abtahiQuran.actdayspeech _actdayspeech = null;
public com.garbelio.abtahiQuran.actdoaa _doaaactivity = null;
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
public com.garbelio.abtahiQuran.xuiviewsutils _xuiviews = null;
/**
 * Creates fresh wrapper objects for every view, list and database field; the lists are not usable
 * until their Initialize runs in onCreateView.
 */
public String  _class_globals() throws Exception{
_rootpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_lab_back = new anywheresoftware.b4a.objects.LabelWrapper();
_recsearch = new com.aghajari.rv.Amir_RecyclerView();
_ed_search = new de.amberhome.objects.appcompat.ACEditTextWrapper();
_lab_search = new anywheresoftware.b4a.objects.LabelWrapper();
_l_number = new anywheresoftware.b4a.objects.LabelWrapper();
_db = new anywheresoftware.b4a.sql.SQL();
_cursor = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
_searchtext = "";
_list_tfob_asli = new anywheresoftware.b4a.objects.collections.List();
_list_tfob_faree = new anywheresoftware.b4a.objects.collections.List();
_list_aye = new anywheresoftware.b4a.objects.collections.List();
_list_pos = new anywheresoftware.b4a.objects.collections.List();
_list_zir_majmoeh = new anywheresoftware.b4a.objects.collections.List();
_label1 = new anywheresoftware.b4a.objects.LabelWrapper();
_keyboardvisible = false;
_ime = new anywheresoftware.b4a.objects.IME();
_viewcreated1 = anywheresoftware.b4a.keywords.Common.False;
return "";
}

/**
 * Asks actahkam to run show_hide_frag with a list built from code 26 and this instance, which
 * closes this screen.
 */
public String  _hidefragment() throws Exception{
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(actahkam.getObject()),"show_hide_frag",func._buildlist(ba,(int) (26),this,""));
return "";
}

public String  _hidekey() throws Exception{
_ime.HideKeyboard(ba);
return "";
}

/**
 * The keyboard's action key runs the same search as the search label, then reports the action as
 * handled.
 */
public boolean  _ime_handleaction() throws Exception{
_lab_search_click();
if (true) return anywheresoftware.b4a.keywords.Common.True;
return false;
}

public String  _ime_heightchanged(int _newheight,int _oldheight) throws Exception{
// the keyboard is shown when the visible height shrinks
_keyboardvisible = _newheight<_oldheight;
// Rebinding is delayed so it runs after the keyboard change, letting the last row's height use the
// new keyboard state.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"refRecSearch");
return "";
}

public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}

/**
 * Inflates the layout into the root panel, so every view field used here must come from that
 * layout.
 */
public String  _initlayout() throws Exception{
_rootpanel.LoadLayout("searchlayouta",ba);
func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lab_back.getObject()))),(int) (864015281),(int) (-2008245637),(float)(16));
// Focus goes to the search box so that typing starts there.
_ed_search.RequestFocus();
_ed_search.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_label1.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (73))));
_ed_search.setHint(func._getlocalizedmapvalue(ba,(int) (64)));
_label1.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)),anywheresoftware.b4a.keywords.Common.Typeface.STYLE_BOLD));
_ed_search.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
_l_number.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
return "";
}

public String  _lab_back_click() throws Exception{
_hidefragment();
return "";
}

/**
 * Every search starts from empty lists, so earlier results never mix with new ones.
 */
public String  _lab_search_click() throws Exception{
_list_tfob_asli.Clear();
_list_tfob_faree.Clear();
_list_aye.Clear();
_list_pos.Clear();
_list_zir_majmoeh.Clear();
// Resets the selection marker; row positions start at 0, so -1 highlights no row.
func._setpreferencestring(ba,"posSeQur",BA.NumberToString(-1));
// An empty box shows a localized message instead of running a query.
if (_ed_search.getText().length()>0) { 
_searchtext = func._normalizepersiantext(ba,_ed_search.getText());
// The normalized text is bound as a parameter and wrapped in %, so a search for "ab" matches any
// matn2 containing "ab" anywhere.
_cursor = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), _db.ExecQuery2("SELECT matn2,matn,number,id_zir_majmoeh,pos FROM hokm where matn2 LIKE ? ",new String[]{"%"+_searchtext+"%"}));
// The match count is shown from the row count before the rows are read.
_l_number.setText(BA.ObjectToCharSequence(_cursor.getRowCount()));
// Each row adds one entry to every list in the same order, which keeps the lists aligned by index.
while (_cursor.NextRow()) {
_list_tfob_asli.Add((Object)(_cursor.GetString("matn")));
_list_tfob_faree.Add((Object)(_cursor.GetString("matn2")));
_list_aye.Add((Object)(_cursor.GetInt("number")));
_list_zir_majmoeh.Add((Object)(_cursor.GetInt("id_zir_majmoeh")));
_list_pos.Add((Object)(_cursor.GetInt("pos")));
 }
;
_cursor.Close();
_recsearch.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Refreshes the recycler after the lists are full, so it reads the new item count.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"refRecSearch");
}else {
// The search text is cleared, so no old term is highlighted on a later bind.
_searchtext = "";
func._showmessage(ba,func._getlocalizedmapvalue(ba,(int) (78)));
 };
// Runs on both branches, so the keyboard hides after any search attempt.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"hideKey");
return "";
}

/**
 * Starts a resumable sub so the loading label can be drawn before the heavier layout load.
 */
public void  _oncreateview(anywheresoftware.b4a.objects.PanelWrapper _panel) throws Exception{
ResumableSub_onCreateView rsub = new ResumableSub_onCreateView(this,_panel);
rsub.resume(ba, null);
}
/**
 * Keeps the panel passed by the host and the temporary loading label across the sleep.
 */
public static class ResumableSub_onCreateView extends BA.ResumableSub {
public ResumableSub_onCreateView(com.garbelio.abtahiQuran.fragsearchahkam parent,anywheresoftware.b4a.objects.PanelWrapper _panel) {
this.parent = parent;
this._parent = _panel;
}
com.garbelio.abtahiQuran.fragsearchahkam parent;
anywheresoftware.b4a.objects.PanelWrapper _parent;
anywheresoftware.b4a.objects.LabelWrapper _l2n = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // state machine: 0 shows a loading label and sleeps, 5 loads the layout,
    // 1 and 3 open the database if needed, 4 prepares the result lists
    while (true) {
        switch (state) {
            case -1:
return;

// Runs first: it takes the host's panel as the root, paints its background and shows the loading
// label.
case 0:
this.state = 1;
parent._viewcreated1 = anywheresoftware.b4a.keywords.Common.True;
parent._rootpanel = _parent;
parent._rootpanel.setColor((int) (0xFFFBFDFF));
_l2n = new anywheresoftware.b4a.objects.LabelWrapper();
_l2n.Initialize(ba,"");
// The label spans the full width and is 60 dip tall, with its top at 50%y minus 30 dip, so it is
// centred vertically.
parent._rootpanel.AddView((android.view.View)(_l2n.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
_l2n.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)),anywheresoftware.b4a.keywords.Common.Typeface.STYLE_BOLD));
_l2n.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (54))));
_l2n.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_l2n.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_l2n.setTextSize((float) (14));
_l2n.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Sleep yields to the message loop so the label shows; the resume re-enters at state 5.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (5));
this.state = 5;
return;
// Loads the layout, hides the loading label and registers keyboard height and action events for
// the search box.
case 5:
this.state = 1;
parent._initlayout();
_l2n.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent._ime.Initialize("ime");
parent._ime.AddHeightChangedEvent(ba);
parent._ime.AddHandleActionEvent((android.widget.EditText)(parent._ed_search.getObject()),ba);
// Clears any earlier selection so that no row starts highlighted.
func._setpreferencestring(ba,"posSeQur",BA.NumberToString(-1));
if (true) break;

case 1:
this.state = 4;
// Jumps to state 3 only when the database is not open; otherwise it goes straight to state 4.
if (parent._db.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// The third argument lets the database file be created if it is missing.
parent._db.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"ahkam.db",anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

// Last step: it readies the five lists and then, after this sub ends, shows the keyboard.
case 4:
this.state = -1;
parent._list_tfob_asli.Initialize();
parent._list_tfob_faree.Initialize();
parent._list_aye.Initialize();
parent._list_pos.Initialize();
parent._list_zir_majmoeh.Initialize();
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,parent,"showKey");
if (true) break;

            }
        }
    }
}
/**
 * Only the back key closes the screen; other key codes do nothing.
 */
public String  _handlebackkey(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
_hidefragment();
 };
return "";
}

/**
 * Handles a tap on a result row panel and passes that row's details on to actahkam through
 * preferences.
 */
public String  _p_grid_asli_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p_grid_asli = null;
int _i = 0;
String _nameahkam = "";
String _id_magmoeh = "";
// Hiding is delayed, so it runs after this handler ends.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"hideKey");
_p_grid_asli = new anywheresoftware.b4a.objects.PanelWrapper();
// Sender is the tapped row panel, created in OnCreateViewHolder with the p_grid_asli event prefix.
_p_grid_asli = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
// the tag holds the row position set in OnBindViewHolder
_i = (int)(BA.ObjectToNumber(_p_grid_asli.getTag()));
// Storing the position and then rebinding makes the tapped row draw with the selected colours.
func._setpreferencestring(ba,"posSeQur",BA.NumberToString(_i));
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"refRecSearch");
// Saves the search text so the next fragment can read it.
func._setpreferencestring(ba,"txtSearch",_searchtext);
// Looks up the group for the row's id_zir_majmoeh; with several rows the loop keeps the last one,
// and with none both values stay empty.
_cursor = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), _db.ExecQuery2("SELECT name,id_magmoeh FROM zir_mahmoeh where id = ? ",new String[]{BA.ObjectToString(_list_zir_majmoeh.Get(_i))}));
_nameahkam = "";
_id_magmoeh = "";
while (_cursor.NextRow()) {
_id_magmoeh = _cursor.GetString("id_magmoeh");
_nameahkam = _cursor.GetString("name");
 }
;
_cursor.Close();
func._setpreferencestring(ba,"NameAhkam",_nameahkam);
func._setpreferencestring(ba,"ahkamidmagmoeh",_id_magmoeh);
// The sub-group id and the position come from the parallel lists at the same index i as the tapped
// row.
func._setpreferencestring(ba,"ahkamidZirmagmoeh",BA.ObjectToString(_list_zir_majmoeh.Get(_i)));
func._setpreferencestring(ba,"positionSeracha",BA.ObjectToString(_list_pos.Get(_i)));
// Sends code 28 instead of the 26 used when closing, with the stored preferences in place for the
// receiver.
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(actahkam.getObject()),"show_hide_frag",func._buildlist(ba,(int) (28),this,""));
return "";
}

/**
 * The item count follows _list_aye, which always has the same size as the other four lists.
 */
public int  _recsearch_getitemcount() throws Exception{
if (true) return _list_aye.getSize();
return 0;
}

/**
 * Fills one row: lab1 shows the index and number, lab2 shows matn2 with the term highlighted, and
 * lab3 holds matn but stays hidden.
 */
public String  _recsearch_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _position) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _item = null;
anywheresoftware.b4a.objects.LabelWrapper _lab1 = null;
anywheresoftware.b4a.objects.LabelWrapper _lab2 = null;
anywheresoftware.b4a.objects.LabelWrapper _lab3 = null;
String _asli = "";
String _faree = "";
_item = new anywheresoftware.b4a.objects.PanelWrapper();
// The child indexes match the add order in OnCreateViewHolder: the row panel, then lab1, lab2 and
// lab3.
_item = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_holder.GetView((int) (0)).getObject()));
_lab1 = new anywheresoftware.b4a.objects.LabelWrapper();
_lab1 = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_item.GetView((int) (0)).getObject()));
_lab2 = new anywheresoftware.b4a.objects.LabelWrapper();
_lab2 = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_item.GetView((int) (1)).getObject()));
_lab3 = new anywheresoftware.b4a.objects.LabelWrapper();
_lab3 = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_item.GetView((int) (2)).getObject()));
_lab1.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)),anywheresoftware.b4a.keywords.Common.Typeface.STYLE_BOLD));
// Shows a 1-based index, e.g. position 0 with number 12 reads "1-  " then the localized word, a
// space and 12.
_lab1.setText(BA.ObjectToCharSequence(BA.NumberToString((_position+1))+"-  "+func._getlocalizedmapvalue(ba,(int) (80))+" "+BA.ObjectToString(_list_aye.Get(_position))));
_lab1.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lab1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lab1.setTextSize((float) (15));
// lab1 is resized to fit its wrapped text, and lab2 and lab3 are then placed right under it.
_lab1.setHeight((int) (new anywheresoftware.b4a.objects.StringUtils().MeasureMultilineTextHeight((android.widget.TextView)(_lab1.getObject()),BA.ObjectToCharSequence(_lab1.getText()))));
_lab2.setTop((int) (_lab1.getTop()+_lab1.getHeight()));
_lab2.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
_lab3.setTop((int) (_lab1.getTop()+_lab1.getHeight()));
_lab3.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
_asli = BA.ObjectToString(_list_tfob_asli.Get(_position));
_faree = BA.ObjectToString(_list_tfob_faree.Get(_position));
// The highlight comes from _searchtext, so it matches the same normalized text that the query
// used.
_lab2.setText(BA.ObjectToCharSequence(func._highlighttext(ba,_faree,_searchtext,anywheresoftware.b4a.keywords.Common.Colors.Yellow).getObject()));
func._setsinglelineellipsize(ba,_lab2,"END");
_lab2.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lab2.setTextSize((float) (14));
func._setsinglelineellipsize(ba,_lab3,"END");
_lab3.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lab3.setTextSize((float) (14));
_lab3.setText(BA.ObjectToCharSequence(_asli));
_lab3.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_lab3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
_lab2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
// lab3 is filled with matn but hidden, so lab2 alone sets the row's height.
_lab3.setVisible(anywheresoftware.b4a.keywords.Common.False);
// highlight the selected row, otherwise alternate the row backgrounds
if (_position==(double)(Double.parseDouble(func._getpreferenceornegative(ba,"posSeQur")))) { 
func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_item.getObject()))),(int) (-3276839),(int) (866757033),(float) (0));
 }else if (_position%2==0) { 
func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_item.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.White,(int) (866757033),(float) (0));
}else {
func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_item.getObject()))),(int) (0xffeeeeee),(int) (872415231),(float) (0));
 };
// The row panel's height is lab2's bottom plus 2 dip.
_item.setHeight((int) (_lab2.getTop()+_lab2.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
// the last row gets extra space so it is not hidden behind the keyboard
if (_position==_list_aye.getSize()-1) { 
if (_keyboardvisible) { 
// While the keyboard is shown the last holder gets half the screen height added, so the final row
// can scroll above the keyboard.
_holder.setHeight((int) (_item.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),ba)));
 }else {
_holder.setHeight((int) (_item.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
 };
 }else {
_holder.setHeight((int) (_item.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
 };
// The tag is the position that the click handler reads back to index the lists.
_item.setTag((Object)(_position));
return "";
}

/**
 * Builds the view tree of each row once, and OnBindViewHolder then fills and sizes it for every
 * position.
 */
public String  _recsearch_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _inputpanel = null;
anywheresoftware.b4a.objects.LabelWrapper _lab1 = null;
anywheresoftware.b4a.objects.LabelWrapper _lab2 = null;
anywheresoftware.b4a.objects.LabelWrapper _lab3 = null;
_inputpanel = new anywheresoftware.b4a.objects.PanelWrapper();
// The event prefix routes taps on this panel to _p_grid_asli_click.
_inputpanel.Initialize(ba,"p_grid_asli");
// The row spans 98% of the width from a 1% inset and starts 85 dip tall; binding changes its
// height.
_holder.AddView((android.view.View)(_inputpanel.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (98),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (85)));
_lab1 = new anywheresoftware.b4a.objects.LabelWrapper();
_lab1.Initialize(ba,"");
_inputpanel.AddView((android.view.View)(_lab1.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (96),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_lab2 = new anywheresoftware.b4a.objects.LabelWrapper();
_lab2.Initialize(ba,"");
// lab2 starts 5 dip below lab1, and binding later moves it to lab1's measured bottom.
_inputpanel.AddView((android.view.View)(_lab2.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba),(int) (_lab1.getTop()+_lab1.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (96),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_lab3 = new anywheresoftware.b4a.objects.LabelWrapper();
_lab3.Initialize(ba,"");
// lab3 starts at the same place as lab1, and binding moves it under lab1 and hides it.
_inputpanel.AddView((android.view.View)(_lab3.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (96),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
return "";
}

/**
 * Runs through CallSubDelayed, after the lists or keyboard state have changed, so every visible
 * row is rebound.
 */
public String  _refrecsearch() throws Exception{
_recsearch.getAdapter2().NotifyDataSetChanged();
_recsearch.getAdapter2().NotifyItemRemoved((int) (0));
return "";
}

/**
 * Called after onCreateView finishes, so the search box already exists and has focus.
 */
public String  _showkey() throws Exception{
_ime.ShowKeyboard((android.widget.EditText)(_ed_search.getObject()));
return "";
}

/**
 * Dispatches subs called by name; this class handles only hideKey, refRecSearch and showKey, which
 * are its delayed calls.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
// The sender is stored before dispatch so the called sub can read it.
if (BA.fastSubCompare(sub, "HIDEKEY"))
	return _hidekey();
if (BA.fastSubCompare(sub, "REFRECSEARCH"))
	return _refrecsearch();
if (BA.fastSubCompare(sub, "SHOWKEY"))
	return _showkey();
return BA.SubDelegator.SubNotFound;
}
}
