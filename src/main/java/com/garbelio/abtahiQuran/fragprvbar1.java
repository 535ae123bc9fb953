/*
 * Displays a searchable grid of sura names read from the local SQLite database "quransooreh.db",
 * inside a panel handed over by its host. _oncreateview starts a resumable routine: it shows a
 * loading label, pauses briefly, builds the views, opens the database if needed and fills two
 * parallel lists with every sura's id and display name. Typing in the search box reruns a filtered
 * query into the same lists, then refreshes the recycler through a delayed ref_rec call. The back,
 * share and item clicks ask actquran's show_hide_frag to change the shown fragment, and an item
 * click also stores the chosen sura in preferences.
 */
package com.garbelio.abtahiQuran;

import android.graphics.Typeface;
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
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;

import com.aghajari.rv.Amir_RecyclerView;

import de.amberhome.objects.appcompat.ACEditTextWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

public class fragprvbar1 extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	/**
	 * Filled by the first instance to initialize, then reused by every later instance's BA.
	 */
	private static HashMap<String, Method> htSubs;
	public Common __c = null;
	public SQL _sqldb = null;
	public SQL.ResultSetWrapper _resultset = null;
	/**
	 * Parallel to _list_arabic_name: index i of both lists describes the same database row, so the
	 * binder and the click handler read both lists with one position.
	 */
	public List _list_id = null;
	public List _list_arabic_name = null;
	public Amir_RecyclerView _recneshan = null;
	public PanelWrapper _panel = null;
	public LabelWrapper _lab_back = null;
	public LabelWrapper _lab_share = null;
	public LabelWrapper _label1 = null;
	public ACEditTextWrapper _ed_search = null;
	public IME _ime = null;
	public boolean _viewready = false;
	public dateutils _dateutils = null;
	public MainActivity _main = null;
	public menu _menu = null;
	public support _support = null;
	public starter _starter = null;
	public actahkam _actahkam = null;
	public actbialogy _actbialogy = null;
	public actbook _actbook = null;
	public actdayspeech _actdayspeech = null;
	public actdoaa _actdoaa = null;
	public actfilm _actfilm = null;
	public actguide _actguide = null;
	public actmatni _actmatni = null;
	public actnotific _actnotific = null;
	public actquran _actquran = null;
	public actsearch _actsearch = null;
	public actsetting _actsetting = null;
	public actspeech _actspeech = null;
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

	/**
	 * The BA is built only once per instance. The class-wide sub table is loaded on the first call
	 * only. Fields are then reset through _class_globals, either directly by reflection in shell
	 * mode or as a raised event.
	 */
	private void innerInitialize(BA ba) throws Exception {
		if (this.ba == null) {
			this.ba = new BA(ba, this, htSubs, "com.garbelio.abtahiQuran.fragprvbar1");
			if (htSubs == null) {
				this.ba.loadHtSubs(getClass());
				htSubs = this.ba.htSubs;
			}
		}
		if (BA.isShellModeRuntimeCheck(this.ba)) {
			getClass().getMethod("_class_globals", fragprvbar1.class).invoke(this, new Object[]{null});
		} else {
			this.ba.raiseEvent2(null, true, "class_globals", false);
		}
	}

	/**
	 * Needs _panel to already hold the host panel, which the resumable routine assigns before it
	 * calls this.
	 */
	public String _setupviews() throws Exception {
		// The loaded layout supplies the views behind _lab_back, _lab_share, _label1, _ed_search
		// and _recneshan, so those fields are styled only after this line.
		_panel.LoadLayout("gridelayout", ba);
		func._settwocolorbuttonbackground(ba,
				(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
				(View) _lab_back.getObject()), 864015281, -2008245637, 16.0F);
		_lab_share.setText(BA.ObjectToCharSequence(""));
		_lab_share.setColor(Colors.Transparent);
		// A bordered panel placed over the share label, holding the share icon
		PanelWrapper sharePanel = new PanelWrapper();
		// The event name "lab_share" makes taps on this overlay panel raise _lab_share_click,
		// while the original label is blanked and made transparent underneath.
		sharePanel.Initialize(ba, "lab_share");
		_panel.AddView(sharePanel.getObject(), _lab_share.getLeft(), _lab_share.getTop(),
				_lab_share.getWidth(), _lab_share.getHeight());
		func._color_border(ba,
				(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
				(View) sharePanel.getObject()), 864015281, 16);
		LabelWrapper shareIcon = new LabelWrapper();
		shareIcon.Initialize(ba, "");
		// The icon is inset 4dip on each side. A 48dip-wide share label therefore gives a
		// 40dip-wide icon, starting 4dip from the panel edge.
		sharePanel.AddView(shareIcon.getObject(), Common.DipToCurrent(4), Common.DipToCurrent(4),
				_lab_share.getWidth() - Common.DipToCurrent(8), _lab_share.getHeight() - Common.DipToCurrent(8));
		BitmapDrawable drawable = new BitmapDrawable();
		drawable.Initialize(Common.LoadBitmap(File.getDirAssets(), "file-transfer.png").getObject());
		drawable.setGravity(Gravity.FILL);
		shareIcon.setBackground(drawable.getObject());
		_label1.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba, 126)));
		_ed_search.RequestFocus();
		_ed_search.setColor(Colors.Transparent);
		_ed_search.setHint(func._getlocalizedmapvalue(ba, 64));
		_ed_search.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
		Typeface typeface = TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba));
		_label1.setTypeface(TypefaceWrapper.CreateNew(typeface, TypefaceWrapper.STYLE_BOLD));
		return "";
	}

	/**
	 * Creates uninitialized wrappers only. The lists stay uninitialized until the resumable
	 * routine's state 4, which is what _ed_search_textchanged checks.
	 */
	public String _class_globals() throws Exception {
		_sqldb = new SQL();
		_resultset = new SQL.ResultSetWrapper();
		_list_id = new List();
		_list_arabic_name = new List();
		_recneshan = new Amir_RecyclerView();
		_panel = new PanelWrapper();
		_lab_back = new LabelWrapper();
		_lab_share = new LabelWrapper();
		_label1 = new LabelWrapper();
		_ed_search = new ACEditTextWrapper();
		_ime = new IME();
		_viewready = false;
		return "";
	}

	// Closes the fragment when the search box is empty, otherwise clears the search
	public String _goback() throws Exception {
		// An empty search box means there is no filter to clear, so the back action leaves the
		// fragment.
		if (_ed_search.getText().equals("")) {
			// Code 1 together with this instance is packed into a list for actquran's
			// show_hide_frag.
			Common.CallSubNew2(ba, actquran.getObject(), "show_hide_frag", func._buildlist(ba, 1, this, ""));
		} else {
			// Dispatched later through callSub as HIDEKEY, so the keyboard hides after the current
			// event finishes.
			Common.CallSubDelayed(ba, this, "hideKey");
			_ed_search.setText(BA.ObjectToCharSequence(""));
		}
		return "";
	}

	public String _ed_search_textchanged(String oldText, String newText) throws Exception {
		// Ignores edits made before the resumable routine has initialized the lists and opened the
		// database.
		if (_list_id.IsInitialized()) {
			_list_id.Clear();
			_list_arabic_name.Clear();
			String language = func._getpreferencestring(ba, "lan2FaEn", BA.NumberToString(1));
			// The wildcards give a substring match: "Ba" becomes "%Ba%". Empty text gives "%%",
			// which matches every row whose name_farsi or name_en is not null.
			String pattern = "%" + newText + "%";
			_resultset = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
					_sqldb.ExecQuery2("SELECT id,arabic_name,name_en FROM sooreh where name_farsi LIKE ? OR name_en LIKE ? ",
					new String[]{pattern, pattern}));
			while (_resultset.NextRow()) {
				// Preference value "3" shows English names. Any other value, including the default
				// "1", shows arabic_name, the same rule the initial load applies.
				if (language.equals(BA.NumberToString(3))) {
					_list_arabic_name.Add(_resultset.GetString("name_en"));
				} else {
					_list_arabic_name.Add(_resultset.GetString("arabic_name"));
				}
				_list_id.Add(_resultset.GetInt("id"));
			}
			_resultset.Close();
			// Delayed, so the adapter is notified after the lists are fully rebuilt and this event
			// returns.
			Common.CallSubDelayed(ba, this, "ref_rec");
		}
		return "";
	}

	public String _hidekey() throws Exception {
		_ime.HideKeyboard(ba);
		return "";
	}

	/**
	 * Returns true after scheduling hideKey for later.
	 */
	public boolean _ime_handleaction() throws Exception {
		Common.CallSubDelayed(ba, this, "hideKey");
		return true;
	}

	public String _initialize(BA ba) throws Exception {
		innerInitialize(ba);
		return "";
	}

	public String _lab_back_click() throws Exception {
		_goback();
		return "";
	}

	public String _lab_share_click() throws Exception {
		// Code 16 is passed to actquran's show_hide_frag, in the same form _goback uses with code
		// 1.
		Common.CallSubNew2(ba, actquran.getObject(), "show_hide_frag", func._buildlist(ba, 16, this, ""));
		return "";
	}

	public void _oncreateview(PanelWrapper parentPanel) throws Exception {
		new ResumableSub_onCreateView(this, parentPanel).resume(ba, null);
	}

	public String _onkeypress(int keyCode) throws Exception {
		if (keyCode == KeyCodes.KEYCODE_BACK) {
			_goback();
		}
		return "";
	}

	public String _pan_click() throws Exception {
		// The clicked item's panel holds its list position in its tag
		int position = (int) BA.ObjectToNumber(((PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
				(ViewGroup) Common.Sender(ba))).getTag());
		// The fragment switch is requested first with code 15, and the chosen id and name are
		// written to preferences afterwards.
		Common.CallSubNew2(ba, actquran.getObject(), "show_hide_frag", func._buildlist(ba, 15, this, ""));
		func._setpreferencestring(ba, "idSoorehP", BA.ObjectToString(_list_id.Get(position)));
		func._setpreferencestring(ba, "nameSoorehP", BA.ObjectToString(_list_arabic_name.Get(position)));
		return "";
	}

	/**
	 * Item count follows _list_id, so both lists must keep the same size.
	 */
	public int _recneshan_getitemcount() throws Exception {
		return _list_id.getSize();
	}

	public String _recneshan_onbindviewholder(PanelWrapper holder, int position) throws Exception {
		// The holder's first child is the item panel added in _recneshan_oncreateviewholder, and
		// that panel's first child is its label.
		PanelWrapper itemPanel = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
				(ViewGroup) holder.GetView(0).getObject());
		LabelWrapper itemLabel = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
				(TextView) itemPanel.GetView(0).getObject());
		// Text is the id, a dash and the name, e.g. id 2 with name X shows "2- X".
		itemLabel.setText(BA.ObjectToCharSequence(BA.ObjectToString(_list_id.Get(position)) + "- "
				+ BA.ObjectToString(_list_arabic_name.Get(position))));
		itemLabel.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(this.ba)));
		itemLabel.setGravity(Bit.Or(Gravity.CENTER, Gravity.CENTER_VERTICAL));
		itemLabel.setTextSize(14.0F);
		itemLabel.setTextColor(Colors.Black);
		// The stored position is what _pan_click reads back from the sender.
		itemPanel.setTag(position);
		itemPanel.setElevation(Common.DipToCurrent(4));
		ConcreteViewWrapper itemView = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
				(View) itemPanel.getObject());
		func._settwocolorbuttonbackground(this.ba, itemView, Colors.White, -1712394514, 25.0F);
		// A 30% wide item placed at 1.25% inside a 32.5% wide holder leaves 1.25% margin on each
		// side. The 60dip item at top 5dip leaves 15dip below it in the 80dip holder.
		itemPanel.setWidth(Common.PerXToCurrent(30.0F, this.ba));
		holder.setWidth(Common.PerXToCurrent(32.5F, this.ba));
		itemPanel.setHeight(Common.DipToCurrent(60));
		holder.setHeight(Common.DipToCurrent(80));
		return "";
	}

	public String _recneshan_oncreateviewholder(PanelWrapper holder, int viewType) throws Exception {
		PanelWrapper itemPanel = new PanelWrapper();
		itemPanel.Initialize(ba, "pan");
		// These offsets and sizes are set again in the binder, which also fixes the holder's own
		// width and height.
		holder.AddView(itemPanel.getObject(), Common.PerXToCurrent(1.25F, ba), Common.DipToCurrent(5),
				Common.PerXToCurrent(30.0F, ba), Common.DipToCurrent(60));
		LabelWrapper itemLabel = new LabelWrapper();
		itemLabel.Initialize(ba, "");
		// The label sits 1% in from the left and is 28% wide, leaving 1% at the right of the 30%
		// panel. It has 5dip above and below within the 60dip height.
		itemPanel.AddView(itemLabel.getObject(), Common.PerXToCurrent(1.0F, ba), Common.DipToCurrent(5),
				Common.PerXToCurrent(28.0F, ba), Common.DipToCurrent(50));
		return "";
	}

	public String _ref_rec() throws Exception {
		// Called after the lists are replaced, so the whole adapter is told its data changed.
		_recneshan.getAdapter2().NotifyDataSetChanged();
		_recneshan.getAdapter2().NotifyItemInserted(0);
		return "";
	}

	@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		// Records the sender so that Common.Sender works inside the dispatched sub.
		BA.senderHolder.set(sender);
		if (BA.fastSubCompare(sub, "HIDEKEY")) {
			return _hidekey();
		}
		if (BA.fastSubCompare(sub, "REF_REC")) {
			return _ref_rec();
		}
		// Only HIDEKEY and REF_REC are resolved here, which are the two names this class passes to
		// CallSubDelayed. Any other name yields SubNotFound.
		return BA.SubDelegator.SubNotFound;
	}

	/**
	 * Runs _oncreateview as a state machine so that it can pause in Sleep and continue on a later
	 * resume.
	 */
	public static class ResumableSub_onCreateView extends BA.ResumableSub {
		LabelWrapper _l2n = null;
		String _lan2faen = "";
		fragprvbar1 parent;
		PanelWrapper _parent;

		public ResumableSub_onCreateView(fragprvbar1 parent, PanelWrapper parentPanel) {
			this.parent = parent;
			_parent = parentPanel;
		}

		/**
		 * Each pass runs states until one breaks out of the switch. State 0 breaks to wait for the
		 * Sleep, and state -1 breaks to end.
		 */
		@Override
		public void resume(BA ba, Object[] result) throws Exception {
			while (true) {
				switch (state) {
					case -1:
						break;
					case 0:
						{
							// This is immediately replaced by 15 before the break, so the routine
							// resumes at state 15.
							state = 1;
							parent._viewready = true;
							parent._panel = _parent;
							parent._panel.setColor(-262657);
							// Loading label shown until the layout is ready
							(_l2n = new LabelWrapper()).Initialize(ba, "");
							parent._panel.AddView(_l2n.getObject(), 0,
									Common.PerYToCurrent(50.0F, ba) - Common.DipToCurrent(30),
									Common.PerXToCurrent(100.0F, ba), Common.DipToCurrent(60));
							Typeface typeface = TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba));
							_l2n.setTypeface(TypefaceWrapper.CreateNew(typeface, TypefaceWrapper.STYLE_BOLD));
							_l2n.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba, 54)));
							_l2n.setGravity(Bit.Or(Gravity.CENTER, Gravity.CENTER_VERTICAL));
							_l2n.setTextColor(Colors.Black);
							_l2n.setTextSize(14.0F);
							_l2n.setVisible(true);
							// The short sleep lets the loading label show before the heavier
							// layout and database work begins.
							Common.Sleep(ba, this, 5);
							state = 15;
							break;
						}
					case 1:
						state = 4;
						// The database is opened only once per instance, so a repeated
						// onCreateView skips state 3.
						if (!parent._sqldb.IsInitialized()) {
							state = 3;
						}
						continue;
					case 3:
						state = 4;
						// The true argument asks SQL to create the file if it is missing.
						parent._sqldb.Initialize(File.getDirInternal(), "quransooreh.db", true);
						continue;
					case 4:
						state = 5;
						// Initializing here empties both lists, so a repeated onCreateView reloads
						// them instead of appending duplicates.
						parent._list_id.Initialize();
						parent._list_arabic_name.Initialize();
						_lan2faen = func._getpreferencestring(ba, "lan2FaEn", BA.NumberToString(1));
						parent._resultset = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
								parent._sqldb.ExecQuery("SELECT id,arabic_name,name_en FROM sooreh"));
						continue;
					case 5:
						state = 14;
						// Loops through states 5, 8, 10 or 12, and 13 once per row. When no row
						// remains it moves to state 14.
						if (parent._resultset.NextRow()) {
							state = 7;
						}
						continue;
					case 7:
						state = 8;
						continue;
					case 8:
						state = 13;
						// Preference value "3" selects name_en, matching the rule in
						// _ed_search_textchanged.
						if (_lan2faen.equals(BA.NumberToString(3))) {
							state = 10;
							continue;
						}
						state = 12;
						continue;
					case 10:
						state = 13;
						parent._list_arabic_name.Add(parent._resultset.GetString("name_en"));
						continue;
					case 12:
						state = 13;
						parent._list_arabic_name.Add(parent._resultset.GetString("arabic_name"));
						continue;
					case 13:
						state = 5;
						parent._list_id.Add(parent._resultset.GetInt("id"));
						continue;
					case 14:
						state = -1;
						// The result set is closed after the last row, and state -1 then ends the
						// routine. No adapter refresh is issued on this path.
						parent._resultset.Close();
						continue;
					case 15:
						// Set to 1 so that database loading follows view setup in the same pass.
						state = 1;
						parent._setupviews();
						_l2n.setVisible(false);
						// The IME handle-action event is attached to the search box only after
						// _setupviews has loaded it from the layout.
						parent._ime.Initialize("ime");
						parent._ime.AddHandleActionEvent(parent._ed_search.getObject(), ba);
						continue;
					default:
						continue;
				}
				return;
			}
		}
	}
}
