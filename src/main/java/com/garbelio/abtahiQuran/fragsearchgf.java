/*
 * Implements a search screen over the local database arshive_matn.db, hosted in a PanelWrapper.
 * `_onCreateView` builds the screen, opens the database, fills `searchTypes` with five localized
 * labels and initializes the result lists. Search starts from `_lab_search_click` (also reached
 * through the keyboard action and type chips). It picks one of five LIKE queries by matching the
 * `vidTypeSearchMatn` preference against `searchTypes`, then fills parallel lists indexed by
 * result row. The `_recsearch` and `_rectype` adapter callbacks render those lists, and
 * `_p_grid_asli_click` saves the chosen row into preferences and asks `actfilm` to switch
 * fragments. `_initialize` and `_onCreateView` must run before a search, because the search clears
 * lists and queries `sql`, both set up there.
 */
package com.garbelio.abtahiQuran;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.richstring.RichStringBuilder;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;

import com.aghajari.rv.Amir_RecyclerView;

import de.amberhome.objects.appcompat.ACEditTextWrapper;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Implements `BA.SubDelegator` so that names passed to `CallSubDelayed` (`hideKey`,
 * `refRecSearch`, `refRecType`, `showKey`) are resolved by `callSub` below.
 */
public class fragsearchgf extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	/**
	 * Static, so every instance shares it; the first instance to initialize fills it by reflection
	 * and later instances reuse it.
	 */
	private static HashMap<String, Method> htSubs;
	public Common __c = null;
	public ACEditTextWrapper _ed_search = null;
	public LabelWrapper _lab_search = null;
	public Amir_RecyclerView _recsearch = null;
	public Amir_RecyclerView _rectype = null;
	public IME ime = null;
	public SQL sql = null;
	public SQL.ResultSetWrapper resultSet = null;
	/**
	 * Holds five localized labels once `_onCreateView` has run; position N here is chip N in
	 * `_rectype` and case N of the query switch.
	 */
	public String[] searchTypes = null;
	/**
	 * Set by the search to 0–4 and read by binding and row clicks to decide which lists hold data
	 * and how a row is shown.
	 */
	public int searchType = 0 ;
	/**
	 * The normalized term of the last search, or "" after an empty search; binding uses it for
	 * highlighting and trimming.
	 */
	public String searchText = "" ;
	public LabelWrapper _l_number = null;
	public LabelWrapper _label1 = null;
	/**
	 * `_list_id` gets one entry per kept row, so its size is the result count; the other four
	 * lists are filled only for some search types, at the same indexes.
	 */
	public List _list_id = null;
	public List _list_onvab = null;
	public List _list_matn = null;
	public List _list_tfob_asli = null;
	public List _list_tfob_faree = null;
	public PanelWrapper parentPanel = null;
	public LabelWrapper _lab_back = null;
	/**
	 * True while the keyboard is up; binding then gives the last result row extra height.
	 */
	public boolean keyboardShown = false;
	public boolean viewCreated = false;
	public dateutils dateUtils = null;
	public MainActivity main2 = null;
	public menu menu = null;
	public support support = null;
	public starter starter = null;
	public actahkam actAhkam = null;
	public actbialogy actBialogy = null;
	public actbook actBook = null;
	public actdayspeech actDayspeech = null;
	public actdoaa actDoaa = null;
	public actfilm actFilm = null;
	public actguide actGuide = null;
	public actmatni actMatni = null;
	public actnotific actNotific = null;
	public actquran actQuran = null;
	public actsearch actSearch = null;
	public actsetting actSetting = null;
	public actspeech actSpeech = null;
	public firebasemessaging firebaseMessaging = null;
	public func funcHelper = null;
	public myservice myService = null;
	public playserviceahkam playServiceAhkam = null;
	public playservicebio playServiceBio = null;
	public playservicebook playServiceBook = null;
	public playservicedoaa playServiceDoaa = null;
	public playserviceds playServiceDs = null;
	public playservicematn playServiceMatn = null;
	public playservicequran playServiceQuran = null;
	public playservicequs playServiceQus = null;
	public playservicespeech playServiceSpeech = null;
	public playsrds playSrds = null;
	public urls urls = null;
	public xuiviewsutils xuiViewsUtils = null;

	/**
	 * Creates this instance's BA once, then runs `_class_globals`, by reflection in shell mode or
	 * as the `class_globals` event otherwise, so every field gets a fresh wrapper.
	 */
	private void innerInitialize(BA ba) throws Exception {
		if (this.ba == null) {
			this.ba = new BA(ba, this, htSubs, "com.garbelio.abtahiQuran.fragsearchgf");
			if (htSubs == null) {
				this.ba.loadHtSubs(getClass());
				htSubs = this.ba.htSubs;
			}
		}
		if (BA.isShellModeRuntimeCheck(this.ba)) {
			getClass().getMethod("_class_globals", fragsearchgf.class).invoke(this, new Object[]{null});
		} else {
			this.ba.raiseEvent2(null, true, "class_globals", false);
		}
	}

	/**
	 * Asks `actfilm`'s `show_hide_frag` to change the shown fragment, passing a list built by
	 * `func._buildlist` with this instance; used by the back label and the back key.
	 */
	public String hideFragment() throws Exception{
		Common.CallSubNew2(ba, actfilm.getObject(), "show_hide_frag", func._buildlist(ba, 40, this, ""));
		return "";
	}
	
	
	
	/**
	 * State machine for the search; `resume` starts at state 0 and re-enters at state 39 after the
	 * `Sleep`, then runs through states until 38 sets -1.
	 */
	public static class ResumableSub_lab_search_Click extends BA.ResumableSub {
		public ResumableSub_lab_search_Click(fragsearchgf parent) {
			this.parent = parent;
		}
		fragsearchgf parent;
		String titleColumn = "" ; String secondColumn = "" ; String idColumn = "" ; String searchTerm = ""; String ghamari = "";
		@Override
		public void resume(BA ba, Object[] result) throws Exception{
			while (true) {
				switch (state) {
					case -1:
					return;

					case 0:
						// Lists are cleared and `posSeQur` set to -1 before querying, so no stale
						// rows or selected-row highlight survive into the new results.
						state = 1;
						Common.CallSubDelayed(ba, parent, "hideKey");
						Common.ProgressDialogShow(ba, BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba, 146)));
						func._waitmilliseconds(ba, 5);
						parent._list_id.Clear();
						parent._list_onvab.Clear();
						parent._list_matn.Clear();
						parent._list_tfob_asli.Clear();
						parent._list_tfob_faree.Clear();
						func._setpreferencestring(ba, "posSeQur", BA.NumberToString(-1));
						// Returning here lets the progress dialog appear; the framework calls
						// `resume` again with state 39, which continues at state 1.
						Common.Sleep(ba, this, 1);
						this.state = 39;
						return;
					case 39:
						this.state = 1;
						break;
						
					case 1:
						this.state = 38;
						// An empty field goes to state 37, which clears `searchText`, refreshes
						// the list and shows a toast instead of querying.
						if (parent._ed_search.getText().length() > 0) { 
							this.state = 3;
						}
						else {
							this.state = 37;
						}
						break;
						
					case 3:
						this.state = 4;
						titleColumn = "";
						secondColumn = "";
						idColumn = "id_speech";
						// The typed text passes through `func._normalizepersiantext` and then
						// `func._persiantoenglishdigits`; the result is both the LIKE term and the
						// highlight text.
						searchTerm = func._persiantoenglishdigits(ba, func._normalizepersiantext(ba, parent._ed_search.getText()));
						parent.searchText = searchTerm;
						break;
						
					case 4:
						this.state = 17;
						// `switchObjectToInt` returns the index of the first label equal to the
						// stored preference, or -1 for the default case. For example, after the
						// third chip is tapped the preference equals `searchTypes[2]`, so state 10
						// runs the `onvan1` query.
						switch (BA.switchObjectToInt(func._getpreferenceornegative(ba, "vidTypeSearchMatn"), parent.searchTypes[0], parent.searchTypes[1], parent.searchTypes[2], parent.searchTypes[3], parent.searchTypes[4])) {
						case 0:
							this.state = 6;
							break;
						case 1:
							this.state = 8;
							break;
						case 2:
							this.state = 10;
							break;
						case 3:
							this.state = 12;
							break;
						case 4:
							this.state = 14;
							break;
						default:
							this.state = 16;
							break;
						}
						break;
					case 6:
						this.state = 17;
						// Each query wraps the term in % for a substring match, binds it as a
						// parameter and keeps only rows with `time = 1`.
						parent.resultSet = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
								parent.sql.ExecQuery2("SELECT id_speech,onvan,ghamari,shamsi FROM details where matn1 LIKE ? and time = 1",
								new String[]{"%" + searchTerm + "%"}));
						titleColumn = "id_speech";
						secondColumn = "id_speech";
						parent.searchType = 0;
						break;
					case 8:
						this.state = 17;
						parent.resultSet = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
								parent.sql.ExecQuery2("SELECT kholaseh,kholaseh1,id_index,ghamari,shamsi FROM speech where kholaseh1 LIKE ? and time = 1",
								new String[]{"%" + searchTerm + "%"}));
						// Only this branch queries the speech table, so `idColumn` changes to
						// `id_index`; the other branches keep `id_speech`.
						titleColumn = "kholaseh";
						secondColumn = "kholaseh1";
						idColumn = "id_index";
						parent.searchType = 1;
						break;
					case 10:
						this.state = 17;
						parent.resultSet = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
								parent.sql.ExecQuery2("SELECT onvan,onvan1,id_speech,ghamari,shamsi FROM details where onvan1 LIKE ? and time = 1",
								new String[]{"%" + searchTerm + "%"}));
						titleColumn = "onvan";
						secondColumn = "onvan1";
						parent.searchType = 2;
						break;
					case 12:
						this.state = 17;
						parent.resultSet = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
								parent.sql.ExecQuery2("SELECT mozooat,mozooat1,id_speech,ghamari,shamsi FROM details where mozooat1 LIKE ? and time = 1",
								new String[]{"%" + searchTerm + "%"}));
						titleColumn = "mozooat";
						secondColumn = "mozooat1";
						parent.searchType = 3;
						break;
					case 14:
						this.state = 17;
						// Dates are stored with '.' separators
						searchTerm = searchTerm.replace("/", ".");
						searchTerm = searchTerm.replace("\\", ".");
						// Updated so highlighting looks for the dotted form, for example
						// "1400/01/02" becomes "1400.01.02".
						parent.searchText = searchTerm;
						parent.resultSet = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
								parent.sql.ExecQuery2("SELECT ghamari,id_speech,shamsi,onvan FROM details where (ghamari LIKE ? or shamsi LIKE ?) and time = 1",
								new String[]{"%" + searchTerm + "%", "%" + searchTerm + "%"}));
						titleColumn = "ghamari";
						secondColumn = "shamsi";
						parent.searchType = 4;
						break;
					// If the preference matches no label, no query runs here, and state 17 onward
					// reads whatever `resultSet` currently holds.
					case 16:
						this.state = 17;
						Common.LogImpl("6196870220", "Larger than 9", 0);
						break;

					case 17:
						this.state = 18;
						// Shows the raw row count before the year filter below, so this number can
						// be larger than the number of rows listed.
						parent._l_number.setText(BA.ObjectToCharSequence(parent.resultSet.getRowCount()));
						break;

					case 18:
						this.state = 35;
						// The loop runs 18 → 20 → 21 → (23, or 25 → 26 → 28/30/32 → 33) → 34 → 18
						// until `NextRow` returns false, then goes to 35.
						if (parent.resultSet.NextRow()) {
							this.state = 20;
						}
						break;

					case 20:
						this.state = 21;
						ghamari = parent.resultSet.GetString("ghamari");
						break;

					case 21:
						this.state = 34;
						// Rows from lunar years 1408-1412 are skipped
						if (ghamari.startsWith("1408.") || ghamari.startsWith("1409.") || ghamari.startsWith("1410.") || ghamari.startsWith("1411.") || ghamari.startsWith("1412.")) { 
							// For example, "1409.05.10" is skipped while "1413.01.01" is kept,
							// because the prefix test includes the trailing dot.
							this.state = 23;
						}
						else {
							this.state = 25;
						}
						break;

					case 23:
						this.state = 34;
						break;

					case 25:
						this.state = 26;
						// The id is added before the type branch, so `_list_id` has exactly one
						// entry per kept row, whichever lists the branch fills.
						parent._list_id.Add(parent.resultSet.GetInt(idColumn));
						break;

					case 26:
						this.state = 33;
						if (parent.searchType == 4) { 
							this.state = 28;
						}
						else if (parent.searchType == 0) {
							this.state = 30;
						}
						else {
							this.state = 32;
						}
						break;

					case 28:
						this.state = 33;
						// Both lists get the same text, so the trimming and highlighting in
						// binding work on identical strings for this type.
						parent._list_tfob_asli.Add(func._getlocalizedmapvalue(ba, 358) + ": " + parent.resultSet.GetString(titleColumn) + " - " + func._getlocalizedmapvalue(ba, 359) + ": " + parent.resultSet.GetString(secondColumn));
						parent._list_tfob_faree.Add(func._getlocalizedmapvalue(ba, 358) + ": " + parent.resultSet.GetString(titleColumn) + " - " + func._getlocalizedmapvalue(ba, 359) + ": " + parent.resultSet.GetString(secondColumn));
						parent._list_matn.Add(parent.resultSet.GetString("onvan"));
						break;

					case 30:
						this.state = 33;
						// For type 0 only `_list_onvab` and `_list_matn` are filled; binding for
						// type 0 reads only these two.
						parent._list_onvab.Add(func._getlocalizedmapvalue(ba, 358) + ": " + parent.resultSet.GetString("ghamari") + " - " + func._getlocalizedmapvalue(ba, 359) + ": " + parent.resultSet.GetString("shamsi"));
						parent._list_matn.Add(parent.resultSet.GetString("onvan"));
						break;

					case 32:
						this.state = 33;
						// For types 1–3 the title column goes to `_list_tfob_asli` and the second
						// column, the one the query searched, goes to `_list_tfob_faree`, which
						// binding highlights.
						parent._list_onvab.Add(func._getlocalizedmapvalue(ba, 358) + ": " + parent.resultSet.GetString("ghamari") + " - " + func._getlocalizedmapvalue(ba, 359) + ": " + parent.resultSet.GetString("shamsi"));
						parent._list_tfob_asli.Add(parent.resultSet.GetString(titleColumn));
						parent._list_tfob_faree.Add(parent.resultSet.GetString(secondColumn));
						break;

					case 33:
						this.state = 34;
						break;

					case 34:
						this.state = 18;
						break;

					case 35:
						this.state = 38;
						// The result set is closed before the refresh; `refRecSearch` runs later
						// through the message queue, after this state machine has finished.
						parent.resultSet.Close();
						parent._recsearch.setVisible(true);
						Common.CallSubDelayed(ba, parent, "refRecSearch");
						Common.ProgressDialogHide();
						break;

					case 37:
						this.state = 38;
						parent.searchText = "";
						Common.CallSubDelayed(ba, parent, "refRecSearch");
						func._showtoast(ba, func._getlocalizedmapvalue(ba, 78));
						Common.ProgressDialogHide();
						break;

					case 38:
						this.state = -1;
						// Reached from both the result and empty-text paths, so the keyboard is
						// hidden again in either case.
						Common.CallSubDelayed(ba, parent, "hideKey");
						break;
					default: break;

					}
				}
			}
			
			
	}
	
	/**
	 * State machine that shows a centered placeholder label, pauses 5 ms so it can draw, then
	 * loads the real layout and hides the placeholder.
	 */
	public static class ResumableSub_onCreateView extends BA.ResumableSub {
		public ResumableSub_onCreateView(fragsearchgf parent,PanelWrapper _parent) {
			this.parent = parent;
			this._parent = _parent;
		}
		fragsearchgf parent;
		PanelWrapper _parent;
		LabelWrapper newLabel = null;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{
			while (true) {
				switch (state) {
					case -1:
					return;

					case 0:
						this.state = 1;
						parent.viewCreated = true;
						parent.parentPanel = _parent;
						parent.parentPanel.setColor(0xFFFBFDFF);
						newLabel = new LabelWrapper();
						newLabel.Initialize(ba, "");
						// The top is 50%y minus 30dip and the height is 60dip, so the label's
						// middle sits at half the panel height.
						parent.parentPanel.AddView(newLabel.getObject(), 0, Common.PerYToCurrent(50.0F, ba) - Common.DipToCurrent(30), Common.PerXToCurrent(100.0F, ba), Common.DipToCurrent(60));
						newLabel.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)), TypefaceWrapper.STYLE_BOLD));
						newLabel.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba, 54)));
						newLabel.setGravity(Bit.Or(Gravity.CENTER, Gravity.CENTER_VERTICAL));
						newLabel.setTextColor(Colors.Black);
						newLabel.setTextSize(14.0F);
						newLabel.setVisible(true);
						Common.Sleep(ba, this, 5);
						this.state = 5;
						return;
					case 5:
						this.state = 1;
						// The layout has to be loaded first, because the IME action registration
						// below uses the `_ed_search` view that the layout provides.
						parent.loadSearchLayout();
						newLabel.setVisible(false);
						parent.ime.Initialize("ime");
						parent.ime.AddHeightChangedEvent(ba);
						// After this, pressing the keyboard action key on the search field calls
						// `_ime_handleaction`, which runs the search.
						parent.ime.AddHandleActionEvent(parent._ed_search.getObject(), ba);
						func._setpreferencestring(ba, "posSeQur", BA.NumberToString(-1));
						break;
						
					case 1:
						this.state = 4;
						// The database is opened only on the first view creation; later creations
						// reuse the open connection.
						if (!parent.sql.IsInitialized()) { 
							this.state = 3;
						}
						break;
						
					case 3:
						this.state = 4;
						parent.sql.Initialize(File.getDirInternal(), "arshive_matn.db", true);
						break;

					case 4:
						this.state = -1;
						// The selected type is reset to the first label each time the view is
						// created, so a first search uses the `matn1` query in state 6.
						parent.searchTypes = new String[]{func._getlocalizedmapvalue(ba, 305), func._getlocalizedmapvalue(ba, 306), func._getlocalizedmapvalue(ba, 316), func._getlocalizedmapvalue(ba, 315), func._getlocalizedmapvalue(ba, 314)};
						func._setpreferencestring(ba, "vidTypeSearchMatn", parent.searchTypes[0]);
						parent.searchType = 0;
						// The lists must be initialized here, before any search, because the
						// search only clears and adds to them.
						parent._list_id.Initialize();
						parent._list_matn.Initialize();
						parent._list_onvab.Initialize();
						parent._list_tfob_asli.Initialize();
						parent._list_tfob_faree.Initialize();
						Common.CallSubDelayed(ba, parent, "showKey");
						break;
					default: break;
					}
				}
			}
			
			
	}
	
	/**
	 * Loads the designer layout into `parentPanel`; `_ed_search`, `_lab_back`, `_l_number` and
	 * `_label1` are views from that layout, styled here with the selected font.
	 */
	public String loadSearchLayout() throws Exception { 
		parentPanel.LoadLayout("searchlayout", ba);
		func._settwocolorbuttonbackground(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lab_back.getObject()), 864015281, -2008245637, 16.0F);
		_ed_search.RequestFocus();
		_ed_search.setColor(Colors.Transparent);
		_ed_search.setHint(func._getlocalizedmapvalue(ba, 64));
		_ed_search.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
		_l_number.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
		_label1.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba, 73)));
		_label1.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)), TypefaceWrapper.STYLE_BOLD));
		return "";
	}
	/**
	 * Creates fresh wrappers only; `searchTypes` holds five empty strings until `_onCreateView`
	 * fills in the labels.
	 */
	public String  _class_globals() throws Exception{
		_ed_search = new ACEditTextWrapper();
		_lab_search = new LabelWrapper();
		_recsearch = new Amir_RecyclerView();
		_rectype = new Amir_RecyclerView();
		ime = new IME();
		sql = new SQL();
		resultSet = new SQL.ResultSetWrapper();
		searchTypes = new String[5];
		Arrays.fill(searchTypes, "");
		searchType = 0;
		searchText = "";
		_l_number = new LabelWrapper();
		_label1 = new LabelWrapper();
		_list_id = new List();
		_list_onvab = new List();
		_list_matn = new List();
		_list_tfob_asli = new List();
		_list_tfob_faree = new List();
		parentPanel = new PanelWrapper();
		_lab_back = new LabelWrapper();
		keyboardShown = false;
		viewCreated = false;
		return "";
	}
	public String  _hidekey() throws Exception{
ime.HideKeyboard(ba);
return "";
}
public boolean  _ime_handleaction() throws Exception{
_lab_search_click();
return true;
}
public String  _ime_heightchanged(int NewHeight,int OldHeight) throws Exception{
// A smaller new height means the keyboard opened, for example 800 after 1400 sets true; the
// refresh then recomputes the last row's padding.
keyboardShown = NewHeight<OldHeight;
Common.CallSubDelayed(ba, this, "refRecSearch");
return "";
}
public String  _initialize(BA ba) throws Exception{
innerInitialize(ba);
return "";
}
public String  _lab_back_click() throws Exception{
hideFragment();
return "";
}
/**
 * Each call builds a new state machine starting at state 0, so a search started from a chip and
 * one started from the label run the same steps.
 */
public void  _lab_search_click() throws Exception{
ResumableSub_lab_search_Click rsub = new ResumableSub_lab_search_Click(this);
rsub.resume(ba, null);
}
public void  _onCreateView(PanelWrapper _parent) throws Exception{
new ResumableSub_onCreateView(this,_parent).resume(ba, null);
}
/**
 * Only `KEYCODE_BACK` leaves the screen; other key codes are ignored.
 */
public String  _handlebackkey(int _keycode) throws Exception{
if (_keycode==KeyCodes.KEYCODE_BACK) { 
hideFragment();
 }
return "";
}
/**
 * Row click handler. The row index comes from the tag set during binding, and is saved to
 * `posSeQur` so the next refresh highlights this row.
 */
public String  _p_grid_asli_click() throws Exception{
PanelWrapper _btn = null;
int _pos = 0;
_btn = new PanelWrapper();
_btn = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) Common.Sender(ba));
_pos = (int)(BA.ObjectToNumber(_btn.getTag()));
Common.CallSubDelayed(ba, this, "hideKey");
func._setpreferencestring(ba,"posSeQur",BA.NumberToString(_pos));
Common.CallSubDelayed(ba, this, "refRecSearch");
func._setpreferencestring(ba,"vtxtSearch",searchText);
func._setpreferencestring(ba,"vidSpeechMatn",BA.ObjectToString(_list_id.Get(_pos)));
// Writes all result ids to the internal file `list_idMtn`, in the same order as the list shows
// them.
File.WriteList(File.getDirInternal(),"list_idMtn",_list_id);
// Looks up the clicked id in speech by `id_index`, with the id placed directly into the SQL text;
// `setPosition(0)` reads the first matching row.
resultSet = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), sql.ExecQuery("SELECT onvan,ghamari,shamsi,id_year FROM speech where id_index = '"+BA.ObjectToString(_list_id.Get(_pos))+"' "));
resultSet.setPosition(0);
func._setpreferencestring(ba,"vdateGhamari",resultSet.GetString("ghamari"));
func._setpreferencestring(ba,"vdateShamsi",resultSet.GetString("shamsi"));
func._setpreferencestring(ba,"vonvanMatn",resultSet.GetString("onvan"));
func._setpreferencestring(ba,"vidYearMatn",resultSet.GetString("id_year"));
resultSet.Close();
// The type is saved and then chooses the target: type 1 also stores both summary texts, type 0 and
// the other types each pass a different built list to `show_hide_frag`.
func._setpreferencestring(ba,"viTypeMtn",BA.NumberToString(searchType));
switch (searchType) {
case 1: {
func._setpreferencestring(ba,"vdatailSeM",BA.NumberToString(1));
func._setpreferencestring(ba,"vkholasehMatn",BA.ObjectToString(_list_tfob_asli.Get(_pos)));
func._setpreferencestring(ba,"vkholasehMatn1",BA.ObjectToString(_list_tfob_faree.Get(_pos)));
Common.CallSubNew2(ba, actfilm.getObject(), "show_hide_frag", func._buildlist(ba, 46, this, ""));
break; }
case 0: {
Common.CallSubNew2(ba, actfilm.getObject(), "show_hide_frag", func._buildlist(ba, 49, this, ""));
 break; }
default: {
Common.CallSubNew2(ba, actfilm.getObject(), "show_hide_frag", func._buildlist(ba, 44, this, ""));
 break; }
}
return "";
}
public String  _p_type_click() throws Exception{
PanelWrapper _btn = null;
int _pos = 0;
_btn = new PanelWrapper();
_btn = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) Common.Sender(ba));
_pos = (int)(BA.ObjectToNumber(_btn.getTag()));
// Stores the tapped chip's label as the current type, refreshes the chips so the border follows,
// and reruns the search with the current text.
func._setpreferencestring(ba,"vidTypeSearchMatn",searchTypes[_pos]);
Common.CallSubDelayed(ba, this, "refRecType");
_lab_search_click();
return "";
}
public int  _recsearch_getitemcount() throws Exception{
return _list_id.getSize();
}
/**
 * Binds result row `_position`. The panel and its three labels are the views
 * `_recsearch_oncreateviewholder` added, in that order.
 */
public String  _recsearch_onbindviewholder(PanelWrapper _record,int _position) throws Exception{
PanelWrapper _p_book = null;
LabelWrapper _lab_name = null;
LabelWrapper _lab_name1 = null;
LabelWrapper _lab_name2 = null;
RichStringBuilder.RichString _rich = null;
double _ht = 0;
String _txtlist = "";
String _txtlistfree = "";
int _startindex = 0;
_p_book = new PanelWrapper();
_p_book = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _record.GetView(0).getObject());
_lab_name = new LabelWrapper();
_lab_name = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _p_book.GetView(0).getObject());
_lab_name1 = new LabelWrapper();
_lab_name1 = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _p_book.GetView(1).getObject());
_lab_name2 = new LabelWrapper();
_lab_name2 = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _p_book.GetView(2).getObject());
_lab_name.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
_rich = new RichStringBuilder.RichString();
if (searchType==4) { 
// `Color2` colors the text between the two {o} markers black, so "1-" for position 0 is black and
// the rest uses the gray label color.
_rich.Initialize(BA.ObjectToCharSequence("{o}" + BA.NumberToString(_position + 1) + "-  {o}" + BA.ObjectToString(_list_matn.Get(_position))));
 }else {
_rich.Initialize(BA.ObjectToCharSequence("{o}" + BA.NumberToString(_position + 1) + "-   {o}" + BA.ObjectToString(_list_onvab.Get(_position))));
 }
_lab_name.setText(BA.ObjectToCharSequence(_rich.Color2(Colors.Black,"{o}").getObject()));
_lab_name.setGravity(Bit.Or(Gravity.RIGHT,Gravity.CENTER_VERTICAL));
_lab_name.setTextColor(Colors.Gray);
_lab_name.setTextSize(14.0F);
// The header label's height is set to its measured multiline height, and both lower labels are
// placed directly under it.
_ht = new StringUtils().MeasureMultilineTextHeight(_lab_name.getObject(),BA.ObjectToCharSequence(_lab_name.getText()));
_lab_name.setHeight((int) (_ht));
_lab_name1.setTop(_lab_name.getTop()+_lab_name.getHeight());
_lab_name1.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)),TypefaceWrapper.STYLE_BOLD));
_lab_name2.setTop(_lab_name.getTop()+_lab_name.getHeight());
_lab_name2.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)),TypefaceWrapper.STYLE_BOLD));
if (searchType==0) { 
_lab_name1.setText(BA.ObjectToCharSequence(""));
_lab_name2.setText(BA.ObjectToCharSequence(_list_matn.Get(_position)));
 }else {
_txtlist = BA.ObjectToString(_list_tfob_asli.Get(_position));
_txtlistfree = BA.ObjectToString(_list_tfob_faree.Get(_position));
if (searchType != 0) {
// Keep up to 40 characters before the match
_startindex = _txtlistfree.indexOf(searchText)-40;
if (_startindex>=0) { 
_txtlistfree = _txtlistfree.substring(_startindex,_txtlistfree.length());
_txtlist = _txtlist.substring(_startindex,_txtlist.length());
 }
}
// `_lab_name1` gets the highlighted copy and `_lab_name2` the plain text; both are cut from the
// same index.
_lab_name1.setText(BA.ObjectToCharSequence(func._highlighttext(ba,_txtlistfree,searchText,Colors.Yellow).getObject()));
_lab_name2.setText(BA.ObjectToCharSequence(_txtlist));
 }
func._setsinglelineellipsize(ba,_lab_name1,"END");
_lab_name1.setGravity(Bit.Or(Gravity.RIGHT,Gravity.CENTER_VERTICAL));
_lab_name1.setTextSize(14.0F);
func._setsinglelineellipsize(ba,_lab_name2,"END");
_lab_name2.setGravity(Bit.Or(Gravity.RIGHT,Gravity.CENTER_VERTICAL));
_lab_name2.setTextSize(14.0F);
_lab_name2.setColor(Colors.Transparent);
_lab_name2.setTextColor(Colors.Black);
// The two labels share one top, and `_lab_name2`, added later and with a transparent background,
// draws the black text over `_lab_name1`, whose own text is transparent.
_lab_name1.setTextColor(Colors.Transparent);
_lab_name2.setVisible(true);
// `posSeQur` is -1 after a new search, which matches no position, so no row gets the selected
// colors until one is clicked.
if (_position==Double.parseDouble(func._getpreferenceornegative(ba,"posSeQur"))) { 
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _p_book.getObject()),-3276839,866757033,0.0F);
 }else {
// Unselected rows alternate between two backgrounds by even and odd position.
if (_position%2==0) { 
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _p_book.getObject()),Colors.White,866757033,0.0F);
 }else {
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _p_book.getObject()),-1118482,872415231,0.0F);
 }
 }
// `_p_grid_asli_click` reads this tag to find which result was tapped.
_p_book.setTag(_position);
// The panel height ends 2dip below `_lab_name1`, and the record adds 5dip more as row spacing.
_p_book.setHeight(_lab_name1.getTop()+_lab_name1.getHeight()+Common.DipToCurrent(2));
if (_position==_list_id.getSize()-1) { 
// On the last row with the keyboard up, half the screen height is added so the row can scroll
// clear of the keyboard.
if (keyboardShown) { 
_record.setHeight(_p_book.getHeight()+Common.DipToCurrent(5)+Common.PerYToCurrent(50.0F,ba));
 }else {
_record.setHeight(_p_book.getHeight()+Common.DipToCurrent(5));
 }
 }else {
_record.setHeight(_p_book.getHeight()+Common.DipToCurrent(5));
 }
return "";
}
/**
 * `_lab_name2` is first placed at `_lab_name`'s position; binding moves both lower labels below
 * the measured header.
 */
public String  _recsearch_oncreateviewholder(PanelWrapper _record,int _viewtype) throws Exception{
PanelWrapper _p_book = null;
LabelWrapper _lab_name = null;
LabelWrapper _lab_name1 = null;
LabelWrapper _lab_name2 = null;
_p_book = new PanelWrapper();
_p_book.Initialize(ba,"p_grid_asli");
_record.AddView(_p_book.getObject(),Common.PerXToCurrent(1.0F,ba),0,Common.PerXToCurrent(98.0F,ba),Common.DipToCurrent(85));
_lab_name = new LabelWrapper();
_lab_name.Initialize(ba,"");
_p_book.AddView(_lab_name.getObject(),Common.PerXToCurrent(1.0F,ba),Common.DipToCurrent(5),Common.PerXToCurrent(96.0F,ba),Common.DipToCurrent(40));
_lab_name1 = new LabelWrapper();
_lab_name1.Initialize(ba,"");
_p_book.AddView(_lab_name1.getObject(),Common.PerXToCurrent(1.0F,ba),_lab_name.getTop()+_lab_name.getHeight()+Common.DipToCurrent(5),Common.PerXToCurrent(96.0F,ba),Common.DipToCurrent(40));
_lab_name2 = new LabelWrapper();
_lab_name2.Initialize(ba,"");
_p_book.AddView(_lab_name2.getObject(),Common.PerXToCurrent(1.0F,ba),Common.DipToCurrent(5),Common.PerXToCurrent(96.0F,ba),Common.DipToCurrent(40));
return "";
}
/**
 * Always five chips, one per entry in `searchTypes`.
 */
public int  _rectype_getitemcount() throws Exception{
return searchTypes.length;
}
public String  _rectype_onbindviewholder(PanelWrapper _record,int _position) throws Exception{
PanelWrapper _p_type = null;
LabelWrapper _lab_name = null;
_p_type = new PanelWrapper();
_p_type = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _record.GetView(0).getObject());
_lab_name = new LabelWrapper();
_lab_name = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _p_type.GetView(0).getObject());
_p_type.setElevation(Common.DipToCurrent(1));
_p_type.setTag(_position);
_lab_name.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
_lab_name.setText(BA.ObjectToCharSequence(searchTypes[_position]));
_lab_name.setGravity(Bit.Or(Gravity.CENTER,Gravity.CENTER_VERTICAL));
// The chip whose label equals the stored type gets the highlighted fill; when the preference reads
// -1, every chip gets the plain white fill.
if (!func._getpreferenceornegative(ba,"vidTypeSearchMatn").equals(BA.NumberToString(-1))) { 
if (searchTypes[_position].equals(func._getpreferenceornegative(ba,"vidTypeSearchMatn"))) { 
func._color_border1(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _p_type.getObject()),-2824757,Common.DipToCurrent(10),Common.DipToCurrent(1),-6435707);
 }else {
func._color_border1(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _p_type.getObject()),Colors.White,Common.DipToCurrent(10),Common.DipToCurrent(1),-6435707);
 }
 }else {
func._color_border1(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _p_type.getObject()),Colors.White,Common.DipToCurrent(10),Common.DipToCurrent(1),-6435707);
 }
_lab_name.setTextColor(Colors.Black);
_lab_name.setTextSize(14.0F);
// Each chip record is 29%x wide and 60dip high, wrapping the 27%x by 50dip panel that starts 2%x
// and 5dip in.
_record.setWidth(Common.PerXToCurrent(29.0F,ba));
_record.setHeight(Common.DipToCurrent(60));
return "";
}
public String  _rectype_oncreateviewholder(PanelWrapper _record,int _viewtype) throws Exception{
PanelWrapper _p_type = null;
LabelWrapper _lab_name = null;
_p_type = new PanelWrapper();
_p_type.Initialize(ba,"P_Type");
_record.AddView(_p_type.getObject(),Common.PerXToCurrent(2.0F,ba),Common.DipToCurrent(5),Common.PerXToCurrent(27.0F,ba),Common.DipToCurrent(50));
_lab_name = new LabelWrapper();
_lab_name.Initialize(ba,"");
_p_type.AddView(_lab_name.getObject(),0,0,Common.PerXToCurrent(27.0F,ba),Common.DipToCurrent(50));
return "";
}
/**
 * Redraws all rows, so highlight colors and the last row's padding are recomputed from current
 * state.
 */
public String  _refrecsearch() throws Exception{
_recsearch.getAdapter2().NotifyDataSetChanged();
_recsearch.getAdapter2().NotifyItemRemoved(0);
return "";
}
public String  _refrectype() throws Exception{
_rectype.getAdapter2().NotifyDataSetChanged();
_rectype.getAdapter2().NotifyItemRemoved(0);
return "";
}
public String  _showkey() throws Exception{
ime.ShowKeyboard(_ed_search.getObject());
return "";
}
/**
 * Stores the sender before dispatching, then matches the upper-case sub name; any name not listed
 * returns `SubNotFound`.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "HIDEKEY")) {
return _hidekey();
}
if (BA.fastSubCompare(sub, "REFRECSEARCH")) {
return _refrecsearch();
}
if (BA.fastSubCompare(sub, "REFRECTYPE")) {
return _refrectype();
}
if (BA.fastSubCompare(sub, "SHOWKEY")) {
return _showkey();
}
return BA.SubDelegator.SubNotFound;
}
}
