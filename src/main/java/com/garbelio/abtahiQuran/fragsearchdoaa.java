/*
 * Runs a text-search screen hosted by the actdoaa activity. When the view is created, a resumable
 * routine shows a loading label, pauses briefly, loads the layout and keyboard hooks, opens two
 * SQLite databases, and caches id/name pairs from one of them in two parallel lists. Each search
 * runs a LIKE query on the column pair chosen by the "idTypeSearchDoaa" preference and fills four
 * index-aligned lists, which the two recycler callbacks read when binding rows. Tapping a row
 * writes its details to preferences and asks the host to switch fragments. Refreshes and keyboard
 * actions are queued with CallSubDelayed and reach their methods through callSub.
 */
package com.garbelio.abtahiQuran;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;

import com.aghajari.rv.Amir_RecyclerView;

import de.amberhome.objects.appcompat.ACEditTextWrapper;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;

public class fragsearchdoaa extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static cache of sub lookups shared by all instances; it is filled by loadHtSubs only on the
     * first initialization and reused after that.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * Creates the BA context only when the instance has none yet, but runs class_globals on every
     * call, so calling it again replaces every view, list and SQL field with a fresh object.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.garbelio.abtahiQuran.fragsearchdoaa");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        // The shell-mode check decides whether class_globals is reached by reflection or by
        // raising it as an event.
        if (BA.isShellModeRuntimeCheck(ba))
            this.getClass().getMethod("_class_globals", fragsearchdoaa.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

    /**
     * Never assigned in the shown code; all framework calls in this class are written through this
     * reference.
     */
    public Common common = null;

    /**
     * Result list; its item count is the size of _list_sura.
     */
    public Amir_RecyclerView _recsearch =null;
    public ACEditTextWrapper _ed_search =null;
    public LabelWrapper _lab_search =null;
    /**
     * Shows the row count of the last query, set before the rows are read.
     */
    public LabelWrapper _l_number =null;
    public IME ime = null;
    /**
     * Opened on doaa.db and searched by _lab_search_click.
     */
    public SQL doaaSql = null;
    /**
     * Opened on quransooreh.db and read once per view creation to build the id/name lists.
     */
    public SQL quranSql = null;
    /**
     * Shared cursor: the name load and each search assign it, read it to the end, then close it.
     */
    public SQL.ResultSetWrapper resultSet = null;
    /**
     * The four result lists stay index-aligned: entry i of each comes from row i of the last
     * search (faraz, iddoaa, display text, searched text).
     */
    public List _list_aye =null;
    public List _list_sura =null;
    public List _list_tfob_asli =null;
    public List _list_tfob_faree =null;
    /**
     * Normalized query, used for highlighting and trimming in bind; cleared when the input is
     * empty.
     */
    public String searchText = "";
    /**
     * Labels of the search types, whose values are compared with the "idTypeSearchDoaa" preference
     * to pick the column pair.
     */
    public String[] typeNames = null;
    /**
     * 0 after a search on the arabi columns and 1 after a search on the farsi columns; any nonzero
     * value turns on trimming in bind.
     */
    public int searchMode = 0;
    public Amir_RecyclerView _rectype =null;
    public PanelWrapper container = null;
    public LabelWrapper _lab_back =null;
    public LabelWrapper _label1 =null;
    /**
     * Parallel to _list_doaa_name: the id at position i belongs to the name at position i.
     */
    public List _list_id =null;
    public List _list_doaa_name =null;
    /**
     * True while the keyboard is taller than before; it adds padding to the last result row.
     */
    public boolean keyboardOpen = false;
    public boolean viewCreated = false;
    public dateutils dateUtils = null;
    /**
     * None of the module references below is assigned in the shown code; the class reaches func
     * and actdoaa through their static members instead.
     */
    public MainActivity mainModule = null;
    public menu menuModule = null;
    public support supportModule = null;
    public starter starterModule = null;
    public actahkam ahkamActivity = null;
    public actbialogy bialogyActivity = null;
    public actbook bookActivity = null;
    public actdayspeech dayspeechActivity = null;
    public actdoaa doaaActivity = null;
    public actfilm filmActivity = null;
    public actguide guideActivity = null;
    public actmatni matniActivity = null;
    public actnotific notificActivity = null;
    public actquran quranActivity = null;
    public actsearch searchActivity = null;
    public actsetting settingActivity = null;
    public actspeech speechActivity = null;
    public firebasemessaging firebaseMessaging = null;
    public func funcHelper = null;
    public myservice myService = null;
    public playserviceahkam playAhkamService = null;
    public playservicebio playBioService = null;
    public playservicebook playBookService = null;
    public playservicedoaa playDoaaService = null;
    public playserviceds playDsService = null;
    public playservicematn playMatnService = null;
    public playservicequran playQuranService = null;
    public playservicequs playQusService = null;
    public playservicespeech playSpeechService = null;
    public playsrds playSrdsService = null;
    public urls urlsModule = null;
    public xuiviewsutils xuiViewsUtils = null;

    /**
     * Lists are only constructed here; onCreateView initializes them before they are filled.
     */
    public String  _class_globals() throws Exception{
        _recsearch = new Amir_RecyclerView();
        _ed_search = new ACEditTextWrapper();
        _lab_search = new LabelWrapper();
        _l_number = new LabelWrapper();
        ime = new IME();
        doaaSql = new SQL();
        quranSql = new SQL();
        resultSet = new SQL.ResultSetWrapper();
        _list_aye = new List();
        _list_sura = new List();
        _list_tfob_asli = new List();
        _list_tfob_faree = new List();
        searchText = "";
        // Four empty strings keep indexes 0 and 1 valid until onCreateView replaces the array with
        // two labels.
        typeNames = new String[4];
        Arrays.fill(typeNames,"");
        searchMode = 0;
        _rectype = new Amir_RecyclerView();
        container = new PanelWrapper();
        _lab_back = new LabelWrapper();
        _label1 = new LabelWrapper();
        _list_id = new List();
        _list_doaa_name = new List();
        keyboardOpen = false;
        viewCreated = false;
        return "";
    }

    /**
     * Calls show_hide_frag on the host activity at once, passing a list built from the code 11 and
     * this instance.
     */
    public String  _closefragment() throws Exception{
        common.CallSubNew2(ba,(Object)(actdoaa.getObject()),"show_hide_frag",(Object)(func._buildlist(ba,11,this,"")));
        return "";
    }

    public String  _hidekey() throws Exception{
        ime.HideKeyboard(ba);
        return "";
    }

    /**
     * Finds the id's position in _list_id and returns the name at that position; for example ids
     * [1,2,5] with names [a,b,c] give "c" for 5. An unknown id makes IndexOf return -1, Get
     * throws, and the catch logs the error and returns localized text 360.
     */
    public String  _getdoaaname(int _number_doaa) throws Exception{
        try {
            return BA.ObjectToString(_list_doaa_name.Get(_list_id.IndexOf((Object)(_number_doaa))));
        } catch (Exception e2) {
            ba.setLastException(e2);
            common.LogImpl("6195690501",BA.ObjectToString(common.LastException(ba)),0);
            return func._getlocalizedmapvalue(ba,360);
        }
    }

    /**
     * Fired by the keyboard action button; it runs the same search as the search label and reports
     * the action as handled.
     */
    public boolean  _ime_handleaction() throws Exception{
        _lab_search_click();
        return true;
    }

    /**
     * A smaller new height means the keyboard opened, for example 1800 to 1000 gives true. The
     * refresh is delayed so the last row is rebound with the new padding.
     */
    public String  _ime_heightchanged(int _newheight,int _oldheight) throws Exception{
        keyboardOpen = _newheight<_oldheight;
        common.CallSubDelayed(ba,this,"refRecSearch");
        return "";
    }

    public String  _initialize(BA _ba) throws Exception{
        innerInitialize(_ba);
        return "";
    }

    public String  _lab_back_click() throws Exception{
        _closefragment();
        return "";
    }

    /**
     * Empties all four result lists first, so a failed or empty search never shows stale rows.
     */
    public String  _lab_search_click() throws Exception{
        _list_aye.Clear();
        _list_sura.Clear();
        _list_tfob_asli.Clear();
        _list_tfob_faree.Clear();
        // -1 matches no row index, so bind highlights no row.
        func._setpreferencestring(ba,"posSeQur",BA.NumberToString(-1));
        if (_ed_search.getText().length()>0) {
            // The same normalized text feeds both the query and the highlight, so the two stay
            // consistent.
            final String _search = func._normalizepersiantext(ba,_ed_search.getText());
            searchText = _search;
            String _tfob_asli = "";
            String _tfob_faree = "";
            // The preference is matched against typeNames[0] and typeNames[1], giving case 0 or
            // case 1. Any other value runs no query in this call.
            switch (BA.switchObjectToInt(func._getpreferenceornegative(ba,"idTypeSearchDoaa"),new Object[]{typeNames[0],typeNames[1]})) {
                case 0: {
                    // The parameter wraps the text in wildcards, so "abc" becomes "%abc%" and
                    // matches anywhere in arabi1; the row also returns arabi for display.
                    resultSet = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                            doaaSql.ExecQuery2("SELECT faraz,iddoaa,arabi,arabi1 FROM matndoaa where arabi1 LIKE ?",new String[]{"%"+_search+"%"}));
                    searchMode = 0;
                    // The chosen column names tell the read loop which display and searched text
                    // to take from each row.
                    _tfob_asli = "arabi";
                    _tfob_faree = "arabi1";
                    break; }
                case 1: {
                    resultSet = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                            doaaSql.ExecQuery2("SELECT faraz,iddoaa,farsi,farsi1 FROM matndoaa where farsi1 LIKE ?",new String[]{"%"+_search+"%"}));
                    searchMode = 1;
                    _tfob_asli = "farsi";
                    _tfob_faree = "farsi1";
                    break; }
                default: {
                    common.LogImpl("6195362854","Larger than 9",0);
                    break; }
            }
            _l_number.setText(BA.ObjectToCharSequence(resultSet.getRowCount()));
            // Each row appends exactly one entry to each list, which keeps the four lists the same
            // length and aligned.
            while (resultSet.NextRow()) {
                _list_aye.Add((Object)(resultSet.GetInt("faraz")));
                _list_sura.Add((Object)(resultSet.GetInt("iddoaa")));
                _list_tfob_asli.Add((Object)(resultSet.GetString(_tfob_asli)));
                _list_tfob_faree.Add((Object)(resultSet.GetString(_tfob_faree)));
            }
            resultSet.Close();
            _recsearch.setVisible(common.True);
            // Queued instead of called directly, so the adapter refreshes after this event handler
            // finishes.
            common.CallSubDelayed(ba,this,"refRecSearch");
        }else {
            searchText = "";
            // Empty input shows localized text 78 as a toast; the lists were already emptied
            // above.
            func._showtoast(ba,func._getlocalizedmapvalue(ba,78));
        }
        // Queued on both paths, so the keyboard hides after the search or the toast.
        common.CallSubDelayed(ba,this,"hideKey");
        return "";
    }

    /**
     * Starts the resumable routine at state 0; it continues on its own after the Sleep.
     */
    public void  _oncreateview(PanelWrapper _panel) throws Exception{
        new ResumableSub_onCreateView(this,_panel).resume(ba, null);
    }

    // State machine of onCreateView; it pauses once (Sleep) so the loading label is drawn first.
    public static class ResumableSub_onCreateView extends BA.ResumableSub {
        /**
         * Holds the owning fragment and the target panel across the pause; _l2n is kept so state
         * 13 can hide it.
         */
        public ResumableSub_onCreateView(fragsearchdoaa parent,PanelWrapper _panel) {
            this.parent = parent;
            this._panel = _panel;
        }
        fragsearchdoaa parent;
        PanelWrapper _panel;
        LabelWrapper _l2n = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{
            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        // State 1 is set here but overwritten with 13 before the return, so the
                        // resume continues at 13.
                        state = 1;
                        parent.viewCreated = true;
                        parent.container = _panel;
                        parent.container.setColor(0xFFFBFDFF);
                        _l2n = new LabelWrapper();
                        _l2n.Initialize(ba,"");
                        // Centers a 60dip-tall, full-width label vertically: its top is 50% of the
                        // height minus 30dip.
                        parent.container.AddView(_l2n.getObject(),0,parent.common.PerYToCurrent(50f,ba)-parent.common.DipToCurrent(30),parent.common.PerXToCurrent(100f,ba),parent.common.DipToCurrent(60));
                        _l2n.setTypeface(parent.common.Typeface.CreateNew(parent.common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)),1));
                        _l2n.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,54)));
                        _l2n.setGravity(parent.common.Bit.Or(parent.common.Gravity.CENTER,parent.common.Gravity.CENTER_VERTICAL));
                        _l2n.setTextColor(parent.common.Colors.Black);
                        _l2n.setTextSize(14f);
                        _l2n.setVisible(true);
                        // Returns control so the loading label can be drawn; the framework calls
                        // resume again after 5 ms.
                        parent.common.Sleep(ba,this,5);
                        this.state = 13;
                        return;

                    case 1:
                        this.state = 4;
                        // Opens the database only if it is not open yet, so a recreated view
                        // reuses the existing connection.
                        if (!parent.doaaSql.IsInitialized()) {
                            this.state = 3;
                        }
                        break;

                    case 3:
                        this.state = 4;
                        // The true flag creates the file in the internal directory if it is
                        // missing.
                        parent.doaaSql.Initialize(parent.common.File.getDirInternal(),"doaa.db",true);
                        break;

                    case 4:
                        this.state = 5;
                        // Both lists are initialized before states 9 and 11 fill them, and again
                        // on each view creation, which resets them.
                        parent._list_id.Initialize();
                        parent._list_doaa_name.Initialize();
                        break;

                    case 5:
                        this.state = 8;
                        if (!parent.quranSql.IsInitialized()) {
                            this.state = 7;
                        }
                        break;

                    case 7:
                        this.state = 8;
                        parent.quranSql.Initialize(parent.common.File.getDirInternal(),"quransooreh.db",true);
                        break;

                    case 8:
                        this.state = 9;
                        // Ordering by idindex adds ids to _list_id in ascending order, each next
                        // to its name.
                        parent.resultSet = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                                parent.quranSql.ExecQuery("SELECT idindex,name FROM doaa order by idindex asc"));
                        break;

                    case 9:
                        this.state = 12;
                        // While rows remain, state 11 stores one pair and returns here; once they
                        // run out, state 12 finishes.
                        if (parent.resultSet.NextRow()) {
                            this.state = 11;
                        }
                        break;

                    case 11:
                        this.state = 9;
                        parent._list_doaa_name.Add((Object)(parent.resultSet.GetString("name")));
                        parent._list_id.Add((Object)(parent.resultSet.GetInt("idindex")));
                        break;

                    case 12:
                        // Resets the search state: the first type label becomes the stored
                        // preference and searchMode 0, so each new view starts on the first type.
                        this.state = -1;
                        parent.resultSet.Close();
                        parent._list_aye.Initialize();
                        parent._list_sura.Initialize();
                        parent._list_tfob_asli.Initialize();
                        parent._list_tfob_faree.Initialize();
                        parent.typeNames = new String[]{func._getlocalizedmapvalue(ba,168),func._getlocalizedmapvalue(ba,169)};
                        func._setpreferencestring(ba,"idTypeSearchDoaa",parent.typeNames[0]);
                        parent.searchMode = 0;
                        // Queued so the keyboard opens after the routine returns.
                        parent.common.CallSubDelayed(ba,parent,"showKey");
                        break;

                    case 13:
                        // The layout must load before the IME hooks because _ed_search comes from
                        // it. The "ime" prefix routes the keyboard events to _ime_heightchanged
                        // and _ime_handleaction.
                        this.state = 1;
                        parent._setupsearchview();
                        _l2n.setVisible(false);
                        parent.ime.Initialize("ime");
                        parent.ime.AddHeightChangedEvent(ba);
                        parent.ime.AddHandleActionEvent(parent._ed_search.getObject(),ba);
                        func._setpreferencestring(ba,"posSeQur",BA.NumberToString(-1));
                        break;

                    default:
                        break;
                }
            }
        }
    }

    /**
     * Only the back key closes the fragment; other key codes are ignored.
     */
    public String  _onbackkey(int _keycode) throws Exception{
        if (_keycode==common.KeyCodes.KEYCODE_BACK) {
            _closefragment();
        }
        return "";
    }

    /**
     * The tapped panel's tag is the row index set in bind. That index becomes the highlighted row,
     * and its list entries are written to preferences before the host gets code 13.
     */
    public String  _p_grid_asli_click() throws Exception{
        PanelWrapper _pana = null;
        int _ht = 0;
        common.CallSubDelayed(ba,this,"hideKey");
        _pana = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),(ViewGroup) common.Sender(ba));
        _ht = (int) (BA.ObjectToNumber(_pana.getTag()));
        func._setpreferencestring(ba,"posSeQur",BA.NumberToString(_ht));
        common.CallSubDelayed(ba,this,"refRecSearch");
        // Stores faraz minus one, so a faraz of 7 is saved as "6".
        func._setpreferencestring(ba,"search",BA.NumberToString(BA.ObjectToNumber(_list_aye.Get(_ht))-1));
        // The id is mapped to its cached name; an unknown id saves the fallback text.
        func._setpreferencestring(ba,"NameDoaa",_getdoaaname((int) (BA.ObjectToNumber(_list_sura.Get(_ht)))));
        func._setpreferencestring(ba,"idDoaa",BA.ObjectToString(_list_sura.Get(_ht)));
        func._setpreferencestring(ba,"txtSearchbd",searchText);
        common.CallSubNew2(ba,(Object)(actdoaa.getObject()),"show_hide_frag",(Object)(func._buildlist(ba,13,this,"")));
        return "";
    }

    /**
     * The chip's tag indexes typeNames, so chip 1 stores the second label; the search then runs
     * again on the current input with the new column pair.
     */
    public String  _p_type_click() throws Exception{
        PanelWrapper _pana = null;
        int _ht = 0;
        _pana = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),(ViewGroup) common.Sender(ba));
        _ht = (int) (BA.ObjectToNumber(_pana.getTag()));
        func._setpreferencestring(ba,"idTypeSearchDoaa",typeNames[_ht]);
        common.CallSubDelayed(ba,this,"refRecType");
        _lab_search_click();
        return "";
    }

    /**
     * _list_sura is used as the length, which is correct because the search loop keeps all four
     * lists the same size.
     */
    public int  _recsearch_getitemcount() throws Exception{
        return _list_sura.getSize();
    }

    /**
     * Child views are fetched by position and match the AddView order in oncreateviewholder: the
     * holder's child 0 is the row panel, whose children 0, 1 and 2 are the title, searched-text
     * and display-text labels.
     */
    public String  _recsearch_onbindviewholder(PanelWrapper _holder,int _index) throws Exception{
        PanelWrapper _tmppanel = null;
        LabelWrapper _lbtext = null;
        LabelWrapper _lbtfobasli = null;
        LabelWrapper _lstfobfaree = null;
        String _s1 = "";
        String _s2 = "";
        int _h = 0;
        _tmppanel = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),(ViewGroup) _holder.GetView(0).getObject());
        _lbtext = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),(TextView) _tmppanel.GetView(0).getObject());
        _lstfobfaree = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),(TextView) _tmppanel.GetView(1).getObject());
        _lbtfobasli = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),(TextView) _tmppanel.GetView(2).getObject());
        _lbtext.setTypeface(common.Typeface.CreateNew(common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)),1));
        // Title format is "n- name label، faraz"; index 0 with faraz 7 starts with "1- " and ends
        // with "، 7".
        _lbtext.setText(BA.ObjectToCharSequence(BA.NumberToString((_index+1))+"- "+_getdoaaname((int) (BA.ObjectToNumber(_list_sura.Get(_index))))+" "+func._getlocalizedmapvalue(ba,163)+"\u060c "+BA.ObjectToString(_list_aye.Get(_index))));
        _lbtext.setGravity(common.Bit.Or(common.Gravity.RIGHT,common.Gravity.CENTER_VERTICAL));
        _lbtext.setTextColor(common.Colors.Black);
        _lbtext.setTextSize((float) (15));
        // The title height is measured from its wrapped text, and both text labels are placed
        // directly under it at the same top.
        _lbtext.setHeight(new StringUtils().MeasureMultilineTextHeight(_lbtext.getObject(),BA.ObjectToCharSequence(_lbtext.getText())));
        _lstfobfaree.setTop((int) (_lbtext.getTop()+_lbtext.getHeight()));
        _lstfobfaree.setTypeface(common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
        _lbtfobasli.setTop((int) (_lbtext.getTop()+_lbtext.getHeight()));
        _lbtfobasli.setTypeface(common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
        _s1 = BA.ObjectToString(_list_tfob_asli.Get(_index));
        _s2 = BA.ObjectToString(_list_tfob_faree.Get(_index));
        // Start the shown text a little before the match so it stays visible.
        if (searchMode!=0) {
            // A match at position 100 gives 60, so both strings are cut from character 60; a match
            // at 30, or no match (-1), gives a negative value and leaves both strings whole. The
            // same offset is cut from the display text.
            _h = (int) (_s2.indexOf(searchText)-40);
            if (_h>=0) {
                _s2 = _s2.substring(_h,_s2.length());
                _s1 = _s1.substring(_h,_s1.length());
            }
        }
        // This label's text is made transparent further down, so only the highlighting from
        // func._highlighttext shows, under the gray display label that sits on top at the same
        // position.
        _lstfobfaree.setText(BA.ObjectToCharSequence(func._highlighttext(ba,_s2,searchText,common.Colors.Yellow).getObject()));
        func._setsinglelineellipsize(ba,_lstfobfaree,"END");
        _lstfobfaree.setGravity(common.Bit.Or(common.Gravity.RIGHT,common.Gravity.CENTER_VERTICAL));
        _lstfobfaree.setTextSize((float) (14));
        func._setsinglelineellipsize(ba,_lbtfobasli,"END");
        _lbtfobasli.setGravity(common.Bit.Or(common.Gravity.RIGHT,common.Gravity.CENTER_VERTICAL));
        _lbtfobasli.setTextSize((float) (14));
        _lbtfobasli.setText(BA.ObjectToCharSequence(_s1));
        _lbtfobasli.setColor(common.Colors.Transparent);
        _lbtfobasli.setTextColor(common.Colors.Gray);
        _lstfobfaree.setTextColor(common.Colors.Transparent);
        _lbtfobasli.setVisible(common.True);
        // The stored position is parsed as a number and compared with the index; the matching row
        // gets its own background, and the rest alternate between even and odd colors.
        if (_index==(double)(Double.parseDouble(func._getpreferenceornegative(ba,"posSeQur")))) {
            func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _tmppanel.getObject()),-3276839,866757033,(float) (0));
        }else if(_index%2==0) {
            func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _tmppanel.getObject()),common.Colors.White,866757033,(float) (0));
        }else {
            func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _tmppanel.getObject()),(int) (0xffeeeeee),872415231,(float) (0));
        }
        // The row panel ends 2dip below the searched-text label.
        _tmppanel.setHeight((int) (_lstfobfaree.getTop()+_lstfobfaree.getHeight()+common.DipToCurrent(2)));
        // The last item gets extra room while the keyboard is open.
        if (_index==_list_sura.getSize()-1) {
            if (keyboardOpen) {
                // The padding is half the screen height on top of the usual 5dip margin.
                _holder.setHeight((int) (_tmppanel.getHeight()+common.DipToCurrent(5)+common.PerYToCurrent((float) (50),ba)));
            }else {
                _holder.setHeight((int) (_tmppanel.getHeight()+common.DipToCurrent(5)));
            }
        }else {
            _holder.setHeight((int) (_tmppanel.getHeight()+common.DipToCurrent(5)));
        }
        // p_grid_asli_click reads this tag to find the row.
        _tmppanel.setTag((Object)(_index));
        return "";
    }

    /**
     * The "p_grid_asli" event prefix routes row taps to _p_grid_asli_click. The starting sizes
     * (85dip panel, 40dip labels) are replaced in bind.
     */
    public String  _recsearch_oncreateviewholder(PanelWrapper _parent,int _viewtype) throws Exception{
        PanelWrapper _tmppanel = null;
        LabelWrapper _lbtext = null;
        LabelWrapper _lstfobfaree = null;
        LabelWrapper _lbtotfobasli = null;
        _tmppanel = new PanelWrapper();
        _tmppanel.Initialize(ba,"p_grid_asli");
        _parent.AddView(_tmppanel.getObject(),common.PerXToCurrent((float) (1),ba),(int) (0),common.PerXToCurrent((float) (98),ba),common.DipToCurrent(85));
        _lbtext = new LabelWrapper();
        _lbtext.Initialize(ba,"");
        _tmppanel.AddView(_lbtext.getObject(),common.PerXToCurrent((float) (1),ba),common.DipToCurrent(5),common.PerXToCurrent((float) (96),ba),common.DipToCurrent(40));
        _lstfobfaree = new LabelWrapper();
        _lstfobfaree.Initialize(ba,"");
        // Starts 5dip below the title: 5 + 40 + 5 gives a top of 50dip.
        _tmppanel.AddView(_lstfobfaree.getObject(),common.PerXToCurrent((float) (1),ba),(int) (_lbtext.getTop()+_lbtext.getHeight()+common.DipToCurrent(5)),common.PerXToCurrent((float) (96),ba),common.DipToCurrent(40));
        _lbtotfobasli = new LabelWrapper();
        _lbtotfobasli.Initialize(ba,"");
        _tmppanel.AddView(_lbtotfobasli.getObject(),common.PerXToCurrent((float) (1),ba),common.DipToCurrent(5),common.PerXToCurrent((float) (96),ba),common.DipToCurrent(40));
        return "";
    }

    /**
     * Returns 4 before onCreateView replaces the array and 2 after it.
     */
    public int  _rectype_getitemcount() throws Exception{
        return typeNames.length;
    }

    /**
     * Chip styling has three cases: an unset preference ("-1") leaves every chip white; the chip
     * whose label equals the preference gets the selected border and text color; the others stay
     * white with black text.
     */
    public String  _rectype_onbindviewholder(PanelWrapper _holder,int _index) throws Exception{
        PanelWrapper _tmppanel = null;
        LabelWrapper _lbtype = null;
        _tmppanel = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),(ViewGroup) _holder.GetView(0).getObject());
        _lbtype = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),(TextView) _tmppanel.GetView(0).getObject());
        _tmppanel.setElevation((float) (common.DipToCurrent(5)));
        _tmppanel.setTag((Object)(_index));
        _lbtype.setTypeface(common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
        _lbtype.setText(BA.ObjectToCharSequence(typeNames[_index]));
        _lbtype.setGravity(common.Bit.Or(common.Gravity.CENTER,common.Gravity.CENTER_VERTICAL));
        if ((func._getpreferenceornegative(ba,"idTypeSearchDoaa")).equals(BA.NumberToString(-1))) {
            func._color_border(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _tmppanel.getObject()),common.Colors.White,common.DipToCurrent(5));
            _lbtype.setTextColor(common.Colors.Black);
        }else if(typeNames[_index].equals(func._getpreferenceornegative(ba,"idTypeSearchDoaa"))) {
            func._color_border(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _tmppanel.getObject()),864015281,common.DipToCurrent(5));
            _lbtype.setTextColor(-11756933);
        }else {
            func._color_border(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _tmppanel.getObject()),common.Colors.White,common.DipToCurrent(5));
            _lbtype.setTextColor(common.Colors.Black);
        }
        _lbtype.setTextSize((float) (14));
        _holder.setWidth(common.PerXToCurrent((float) (29),ba));
        _holder.setHeight((int) (common.DipToCurrent(60)));
        return "";
    }

    /**
     * The "P_Type" prefix routes chip taps to _p_type_click.
     */
    public String  _rectype_oncreateviewholder(PanelWrapper _parent,int _viewtype) throws Exception{
        PanelWrapper _tmppanel = null;
        LabelWrapper _lbtype = null;
        _tmppanel = new PanelWrapper();
        _tmppanel.Initialize(ba,"P_Type");
        _parent.AddView(_tmppanel.getObject(),common.PerXToCurrent((float) (2),ba),common.DipToCurrent(5),common.PerXToCurrent((float) (27),ba),common.DipToCurrent(50));
        _lbtype = new LabelWrapper();
        _lbtype.Initialize(ba,"");
        _tmppanel.AddView(_lbtype.getObject(),(int) (0),(int) (0),common.PerXToCurrent((float) (27),ba),common.DipToCurrent(50));
        return "";
    }

    /**
     * Reached through callSub by the delayed "refRecSearch" calls; it rebinds every row, so
     * highlight and padding changes appear.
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

    /**
     * Loads the views this class works with, so it must run before any of them are used; focus is
     * requested at once for typing.
     */
    public String  _setupsearchview() throws Exception{
        container.LoadLayout("searchlayout",ba);
        func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _lab_back.getObject()),864015281,-2008245637,(float) (16));
        _ed_search.RequestFocus();
        _ed_search.setColor(common.Colors.Transparent);
        _ed_search.setHint(func._getlocalizedmapvalue(ba,64));
        _label1.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,73)));
        _label1.setTypeface(common.Typeface.CreateNew(common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)),1));
        _ed_search.setTypeface(common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
        _l_number.setTypeface(common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
        return "";
    }

    public String  _showkey() throws Exception{
        ime.ShowKeyboard(_ed_search.getObject());
        return "";
    }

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
