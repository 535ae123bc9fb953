/*
 * Lists groups read from the SQLite table mahmoeh, filters them by name, queues them for download,
 * and deletes their downloaded folders. The resumable onCreateView sub reads the "pdn" preference
 * and picks one of two databases and folder roots. It then fills the parallel _list_id and
 * _list_doaa_name lists, and after a short Sleep it loads and styles the layout through
 * _setupviews. The recycler callbacks read those two lists. Clicks either open a group that is
 * already on disk or add it to the _multidownload queue. Delayed calls to RefUlv, delEh and
 * hideKey are routed by callSub.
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
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;

import com.aghajari.rv.Amir_RecyclerView;

import de.amberhome.materialdialogs.MaterialDialogBuilderWrapper;
import de.amberhome.materialdialogs.MaterialDialogWrapper;
import de.amberhome.objects.appcompat.ACEditTextWrapper;

import ehsan.narmani.progressnumberview.EN_ProgressNumberView;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * B4A class that implements BA.SubDelegator so that callSub can route the sub names passed to
 * CallSubDelayed back to this instance.
 */
public class fragdownloadqr extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Static, so the reflected sub table is loaded once by the first instance and reused by every
     * later one.
     */
    private static HashMap<String, Method> htSubs;

    /**
     * Creates the BA only on the first call, then runs the class globals either by reflection in
     * shell mode or by raising the class_globals event, so the field wrappers exist before any
     * other sub touches them.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.garbelio.abtahiQuran.fragdownloadqr");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba)) {
            this.getClass().getMethod("_class_globals", fragdownloadqr.class).invoke(this, new Object[] {null});
        } else {
            ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

    public Common __c = null;
    public Amir_RecyclerView _recsooreh = null;
    public SQL _sql = null;
    public SQL.ResultSetWrapper _rs = null;
    /**
     * _list_id and _list_doaa_name are parallel: index i of one always describes the same row as
     * index i of the other, because both are cleared and appended together in
     * _ed_search_textchanged and in state 9 of the resumable sub.
     */
    public List _list_id = null;
    public List _list_doaa_name = null;
    public LabelWrapper _lab_search = null;
    public ACEditTextWrapper _ed_search = null;
    public IME _ime = null;
    public PanelWrapper _ppp = null;
    public LabelWrapper _lab_back = null;
    public LabelWrapper _label1 = null;
    /**
     * Created in _class_globals but only initialized and added to the panel in _setupviews, after
     * which it is handed to _download in state 10.
     */
    public EN_ProgressNumberView _progressd = null;
    public LabelWrapper _l_file = null;
    public downloadqr _download = null;
    /**
     * Id of the part last started by _selectitem or picked by a delete label; _l_cancel_click and
     * the positive dialog button both build the folder to delete from it.
     */
    public int _id = 0;
    public LabelWrapper _l_cancel = null;
    /**
     * "qu" selects question.db, the question folder and the QU preference keys; any other value
     * selects the rozeh database and the RU keys.
     */
    public String _kind = "";
    /**
     * Relative folder under the internal path; each group id gets its own subfolder, e.g.
     * "abtahi/rozeh/12".
     */
    public String _folderfile = "";
    /**
     * Queue of group ids, stored as strings, waiting to download; its first row is the one being
     * downloaded.
     */
    public multidownload _multidownload = null;
    public boolean _fragloaded = false;
    public dateutils _dateutils = null;
    public MainActivity _main_2 = null;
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
     * Must run after _ppp has been set to the fragment panel (state 0) because it loads the layout
     * into that panel before styling the views it uses.
     */
    public String _setupviews() throws Exception {
        _ppp.LoadLayout("doawnloadall", ba);
        func._settwocolorbuttonbackground(ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _lab_back.getObject()), 864015281, -2008245637, 16.0F);
        _ed_search.RequestFocus();
        _ed_search.setColor(Colors.Transparent);
        _ed_search.setHint(func._getlocalizedmapvalue(ba, 64));
        _l_file.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba, 56)));
        // The heading text depends on _kind, so _kind must already be read from preferences before
        // this runs.
        if (_kind.equals("qu")) {
            _label1.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba, 183)));
        } else {
            _label1.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba, 184)));
        }
        _ed_search.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
        _l_file.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
        Typeface typeface = TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba));
        // Style 1 is the bold variant of the selected asset font.
        _label1.setTypeface(TypefaceWrapper.CreateNew(typeface, 1));
        func._settwocolorbuttonbackground(ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _l_cancel.getObject()), Colors.Transparent, -1427181842, 5.0F);
        _progressd.Initialize(ba, "");
        // Left margin is 7% of the width plus 40dip, and the width subtracts it twice so the bar
        // is centred; e.g. 1000px wide at density 2 gives 70+80=150, so the bar is 700px wide.
        int sideMargin = Common.PerXToCurrent(7.0F, ba) + Common.DipToCurrent(40);
        // Reads _l_file's position from the loaded layout, so the bar sits 5dip under the file
        // label; this needs LoadLayout to have run first.
        int belowFileLabel = _l_file.getTop() + _l_file.getHeight();
        _ppp.AddView(_progressd.getObject(), sideMargin, belowFileLabel + Common.DipToCurrent(5),
                Common.PerXToCurrent(100.0F, ba) - sideMargin * 2, Common.DipToCurrent(40));
        _progressd.SetProgressColor(-16711915);
        _progressd.SetProgressTextColor(Colors.Black);
        _progressd.SetProgressTextSize(40);
        _progressd.SetUnreachedBarColor(-1427181842);
        _progressd.SetProgress(0);
        return "";
    }

    /**
     * Entry point callers must use before any other sub, since it creates the BA and all field
     * wrappers.
     */
    public String _initialize(BA _ba) throws Exception {
        innerInitialize(_ba);
        return "";
    }

    /**
     * The two lists are only created here, not initialized, so _ed_search_textchanged does nothing
     * until state 6 of onCreateView initializes them.
     */
    public String _class_globals() throws Exception {
        _recsooreh = new Amir_RecyclerView();
        _sql = new SQL();
        _rs = new SQL.ResultSetWrapper();
        _list_id = new List();
        _list_doaa_name = new List();
        _lab_search = new LabelWrapper();
        _ed_search = new ACEditTextWrapper();
        _ime = new IME();
        _ppp = new PanelWrapper();
        _lab_back = new LabelWrapper();
        _label1 = new LabelWrapper();
        _progressd = new EN_ProgressNumberView();
        _l_file = new LabelWrapper();
        _download = new downloadqr();
        _id = 0;
        _l_cancel = new LabelWrapper();
        _kind = "";
        _folderfile = "";
        _multidownload = new multidownload();
        _fragloaded = false;
        return "";
    }

    /**
     * Back acts in two steps: a non-empty search box is first cleared, which refills the full list
     * through _ed_search_textchanged, and only an empty box leaves the fragment.
     */
    public String _goback() throws Exception {
        if (_ed_search.getText().equals("")) {
            // Any running download is ended before switching away, so no download keeps running
            // after leaving.
            if (_download.IsInitialized()) {
                _download._end_down();
            }
            // Asks actspeech to run show_hide_frag with code 4.
            Common.CallSubNew2(ba, actspeech.getObject(), "show_hide_frag", 4);
        } else {
            // Hiding is queued rather than called directly, so it runs after the current event has
            // finished.
            Common.CallSubDelayed(ba, this, "hideKey");
            _ed_search.setText(BA.ObjectToCharSequence(""));
        }
        return "";
    }

    /**
     * Reached through callSub as "delEh" after the queue empties or a download is cancelled; it
     * resets the bar to zero.
     */
    public String _deleh() throws Exception {
        _progressd.SetProgress(0);
        return "";
    }

    /**
     * Raised by the dialog built in _showdeletedialog with the event name "Dialog".
     * switchObjectToInt maps the positive action to 0 and the negative to 1, and any other action
     * matches neither case.
     */
    public String _dialog_buttonpressed(MaterialDialogWrapper md, String action) throws Exception {
        switch (BA.switchObjectToInt(action, MaterialDialogWrapper.ACTION_POSITIVE, MaterialDialogWrapper.ACTION_NEGATIVE)) {
            case 0: {
                md.Dismiss();
                // Deletes the folder of _id, which _ldelete_click set just before the dialog
                // opened, then refreshes the rows so their icons show the folder as gone.
                func._deletepath(ba, func._getinternalpath(ba) + "/" + _folderfile + "/" + BA.NumberToString(_id));
                Common.CallSubDelayed(ba, this, "RefUlv");
                break;
            }
            case 1: {
                md.Dismiss();
                break;
            }
        }
        return "";
    }

    public String _download_pakhsh(int idmag) throws Exception {
        // Removes the finished idmag from the queue before reading it. The first queued part, if any, starts
        // next.
        _multidownload._deleterow(BA.NumberToString(idmag));
        new List();
        List list = _multidownload._getallvalues();
        // A non-empty remainder starts its first id at once. An empty queue instead resets the
        // file label to its default text in black and clears the bar through delEh.
        if (list.getSize() > 0) {
            _selectfirstitem(list);
            Common.CallSubDelayed(ba, this, "RefUlv");
        } else {
            _l_file.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba, 56)));
            _l_file.setTextColor(Colors.Black);
            Common.CallSubDelayed(ba, this, "RefUlv");
            Common.CallSubDelayed(ba, this, "delEh");
        }
        return "";
    }

    /**
     * _id is set before the download starts, so a cancel made during this download deletes this
     * id's folder.
     */
    public String _selectitem(int iid) throws Exception {
        _id = iid;
        _download._start_download(iid);
        // The name shown is the one at the same index in _list_doaa_name, since the two lists are
        // always filled in step. An id hidden by the current search is looked up in the database.
        int index = _list_id.IndexOf(Integer.valueOf(iid));
        // IndexOf returns -1 when the id is absent from the filtered lists.
        if (index > -1) {
            _l_file.setText(BA.ObjectToCharSequence(_list_doaa_name.Get(index)));
        } else {
            _l_file.setText(BA.ObjectToCharSequence(_sql.ExecQuerySingleResult2(
                    "SELECT name FROM mahmoeh where id_magmoeh = ?", new String[]{BA.NumberToString(iid)})));
        }
        // Red marks the label of an active download; the empty-queue path and _l_cancel_click set
        // it back to black.
        _l_file.setTextColor(Colors.Red);
        return "";
    }

    /**
     * Rebuilds both lists from a LIKE query on the normalized text, in id order like the first
     * load. Typing "ab" searches "%ab%", and an empty box searches "%%", which matches every
     * non-null name.
     */
    public String _ed_search_textchanged(String oldText, String newText) throws Exception {
        if (_list_id.IsInitialized()) {
            _list_id.Clear();
            _list_doaa_name.Clear();
            String normalized = func._normalizepersiantext(ba, newText);
            _rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                    _sql.ExecQuery2("SELECT name,id_magmoeh FROM mahmoeh where name LIKE ?  order by id_magmoeh asc",
                    new String[]{"%" + normalized + "%"}));
            while (_rs.NextRow()) {
                _list_doaa_name.Add(_rs.GetString("name"));
                _list_id.Add(_rs.GetInt("id_magmoeh"));
            }
            // The cursor is closed before the refresh, and the refresh is queued so the adapter
            // reads the finished lists.
            _rs.Close();
            Common.CallSubDelayed(ba, this, "RefUlv");
        }
        return "";
    }

    /**
     * True only when the folder exists and holds at least one entry, so an empty folder counts as
     * not downloaded.
     */
    public boolean _hasdownloadedfiles(String basePath, String folder) throws Exception {
        if (Common.Not(File.Exists(basePath, folder))) {
            return false;
        }
        return File.ListFiles(basePath + "/" + folder).getSize() > 0;
    }

    public String _hidekey() throws Exception {
        _ime.HideKeyboard(ba);
        return "";
    }

    /**
     * Hides the keyboard through a delayed call when the search box's IME action fires.
     */
    public boolean _ime_handleaction() throws Exception {
        Common.CallSubDelayed(ba, this, "hideKey");
        return true;
    }

    /**
     * A queued id is refused with a toast. Otherwise the chosen id and name are stored in
     * preferences, keyed by _kind for the last id and last item name. The download id, item id and
     * name of the matching zir_mahmoeh row are stored too, and actspeech is asked to show fragment
     * 7.
     */
    public String _onitemclick(int position) throws Exception {
        if (_multidownload._rowexists(BA.ObjectToString(_list_id.Get(position)))) {
            func._showtoast(ba, func._getlocalizedmapvalue(ba, 249));
            return "";
        }
        if (_kind.equals("qu")) {
            func._setpreferencestring(ba, "lastIdTiQU", BA.ObjectToString(_list_id.Get(position)));
        } else {
            func._setpreferencestring(ba, "lastIdTiRU", BA.ObjectToString(_list_id.Get(position)));
        }
        func._setpreferencestring(ba, "NameQus", BA.ObjectToString(_list_doaa_name.Get(position)));
        _rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                _sql.ExecQuery2("SELECT download,id,name FROM zir_mahmoeh where id_zirmagmoeh = ? ",
                new String[]{BA.ObjectToString(_list_id.Get(position))}));
        // Only the first row returned for this group is read.
        _rs.setPosition(0);
        String download = _rs.GetString("download");
        String idId = _rs.GetString("id");
        String nameIt = _rs.GetString("name");
        if (_kind.equals("qu")) {
            func._setpreferencestring(ba, "lastNeItQU", nameIt);
        } else {
            func._setpreferencestring(ba, "lastNeItRU", nameIt);
        }
        func._setpreferencestring(ba, "idDownloadRU", download);
        func._setpreferencestring(ba, "id_idRU", idId);
        _rs.Close();
        Common.CallSubNew2(ba, actspeech.getObject(), "show_hide_frag", 7);
        return "";
    }

    /**
     * Stops the download, deletes the partly written folder of _id and resets the label and the
     * bar. It also clears the whole queue, so every waiting id is dropped, not only the current
     * one.
     */
    public String _l_cancel_click() throws Exception {
        _download._end_down();
        func._deletepath(ba, func._getinternalpath(ba) + "/" + _folderfile + "/" + BA.NumberToString(_id));
        _l_file.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba, 56)));
        _l_file.setTextColor(Colors.Black);
        Common.CallSubDelayed(ba, this, "RefUlv");
        Common.CallSubDelayed(ba, this, "delEh");
        _multidownload._cleartable();
        return "";
    }

    public String _lab_back_click() throws Exception {
        _goback();
        return "";
    }

    /**
     * The sender's tag is a list position set in _recsooreh_onbindviewholder, not an id, so it is
     * mapped through _list_id.
     */
    public String _ldelete_click() throws Exception {
        Common.CallSubDelayed(ba, this, "hideKey");
        new LabelWrapper();
        LabelWrapper l = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                (TextView) Common.Sender(ba));
        // Stored here because _dialog_buttonpressed deletes the folder of _id; the dialog opens
        // only when that folder has files.
        _id = (int) BA.ObjectToNumber(_list_id.Get((int) BA.ObjectToNumber(l.getTag())));
        if (_hasdownloadedfiles(func._getinternalpath(ba),
                _folderfile + "/" + BA.ObjectToString(_list_id.Get((int) BA.ObjectToNumber(l.getTag()))))) {
            _showdeletedialog();
        }
        return "";
    }

    /**
     * Starts the resumable sub; this call returns at its first Sleep, before the layout and lists
     * are ready.
     */
    public void _oncreateview(PanelWrapper ppp) throws Exception {
        new ResumableSub_onCreateView(this, ppp).resume(ba, null);
    }

    public String _onkeypress(int keyCode) throws Exception {
        if (keyCode == KeyCodes.KEYCODE_BACK) {
            _goback();
        }
        return "";
    }

    /**
     * The panel's tag is its list position. A group whose folder has files is opened through
     * _onitemclick; otherwise its id is added to the download queue.
     */
    public String _pan_click() throws Exception {
        Common.CallSubDelayed(ba, this, "hideKey");
        new PanelWrapper();
        PanelWrapper pan = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                (ViewGroup) Common.Sender(ba));
        if (_hasdownloadedfiles(func._getinternalpath(ba),
                _folderfile + "/" + BA.ObjectToString(_list_id.Get((int) BA.ObjectToNumber(pan.getTag()))))) {
            _onitemclick((int) BA.ObjectToNumber(pan.getTag()));
        } else {
            _multidownload._insertrow(BA.ObjectToString(_list_id.Get((int) BA.ObjectToNumber(pan.getTag()))));
            new List();
            List list = _multidownload._getallvalues();
            // Start right away only when this is the sole queued part
            if (list.getSize() == 1) {
                _selectfirstitem(list);
            }
            // The refresh repaints the row with its queued background.
            Common.CallSubDelayed(ba, this, "RefUlv");
        }
        return "";
    }

    /**
     * Counts the filtered list, so a search immediately changes the number of rows.
     */
    public int _recsooreh_getitemcount() throws Exception {
        return _list_id.getSize();
    }

    /**
     * Children are fetched by index in the order _recsooreh_oncreateviewholder adds them: item
     * holds pan then labDelete, and pan holds txttable1 then icon1. Changing that order breaks
     * these casts.
     */
    public String _recsooreh_onbindviewholder(PanelWrapper item, int position) throws Exception {
        new PanelWrapper();
        PanelWrapper pan = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                (ViewGroup) item.GetView(0).getObject());
        new LabelWrapper();
        LabelWrapper txttable1 = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                (TextView) pan.GetView(0).getObject());
        new LabelWrapper();
        LabelWrapper icon1 = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                (TextView) pan.GetView(1).getObject());
        new LabelWrapper();
        LabelWrapper labDelete = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                (TextView) item.GetView(1).getObject());
        // The position is stored as the tag that _pan_click and _ldelete_click read back.
        pan.setTag(position);
        pan.setElevation(Common.DipToCurrent(2));
        // Queued ids get a different fill colour from other rows.
        if (_multidownload._rowexists(BA.ObjectToString(_list_id.Get(position)))) {
            func._settwocolorbuttonbackground(ba,
                    (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                    (View) pan.getObject()), -3276839, -1712394514, 25.0F);
        } else {
            func._settwocolorbuttonbackground(ba,
                    (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                    (View) pan.getObject()), Colors.White, -1712394514, 25.0F);
        }
        func._setsinglelineellipsize(ba, txttable1, "END");
        txttable1.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
        // Row text is the id, "- " and the name, e.g. "12- " followed by the name.
        txttable1.setText(BA.ObjectToCharSequence(BA.ObjectToString(_list_id.Get(position)) + "- "
                + BA.ObjectToString(_list_doaa_name.Get(position))));
        txttable1.setGravity(Bit.Or(Gravity.RIGHT, Gravity.CENTER_VERTICAL));
        txttable1.setTextColor(Colors.Black);
        txttable1.setTextSize(14.0F);
        // Both icons are FontAwesome glyphs given by code point.
        labDelete.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(0xF1F8))));
        labDelete.setTypeface(TypefaceWrapper.getFONTAWESOME());
        labDelete.setGravity(Bit.Or(Gravity.CENTER, Gravity.CENTER_VERTICAL));
        labDelete.setTextSize(25.0F);
        labDelete.setTag(position);
        icon1.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(0xF0ED))));
        icon1.setTypeface(TypefaceWrapper.getFONTAWESOME());
        icon1.setGravity(Bit.Or(Gravity.CENTER, Gravity.CENTER_VERTICAL));
        icon1.setTextSize(25.0F);
        func._color_border(ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) icon1.getObject()), Colors.Transparent, Common.DipToCurrent(10));
        // The file system is checked on every bind, so the icon and delete colours follow folders
        // that were downloaded or removed since the last refresh.
        if (_hasdownloadedfiles(func._getinternalpath(ba), _folderfile + "/" + BA.ObjectToString(_list_id.Get(position)))) {
            icon1.setTextColor(-13331728);
            func._setcolorstatebackground(ba,
                    (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                    (View) labDelete.getObject()), Colors.Transparent, 2113863680, Common.DipToCurrent(10), 1, Colors.Red);
            labDelete.setTextColor(-3254679);
        } else {
            icon1.setTextColor(-4013631);
            func._setcolorstatebackground(ba,
                    (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                    (View) labDelete.getObject()), Colors.Transparent, -4013631, Common.DipToCurrent(10), 1, -4013631);
            labDelete.setTextColor(-4013631);
        }
        pan.setHeight(Common.DipToCurrent(60));
        // The item height is pan top (5dip) + 60dip + 10dip = 75dip, which leaves a gap under each
        // row.
        item.setHeight(pan.getTop() + pan.getHeight() + Common.DipToCurrent(10));
        return "";
    }

    /**
     * Builds one row. labDelete starts at 5% of the width and is 60dip wide, and pan starts 70dip
     * further right with width 90% minus 70dip, so it ends at 95%. At 1000px and density 2 that
     * gives labDelete 50–170px and pan 190–950px.
     */
    public String _recsooreh_oncreateviewholder(PanelWrapper parent, int viewType) throws Exception {
        PanelWrapper pan = new PanelWrapper();
        // The event names "pan" and "lDelete" route clicks to _pan_click and _ldelete_click.
        pan.Initialize(ba, "pan");
        LabelWrapper txttable1 = new LabelWrapper();
        LabelWrapper labDelete = new LabelWrapper();
        LabelWrapper icon1 = new LabelWrapper();
        txttable1.Initialize(ba, "");
        labDelete.Initialize(ba, "lDelete");
        icon1.Initialize(ba, "");
        parent.AddView(pan.getObject(), Common.PerXToCurrent(5.0F, ba) + Common.DipToCurrent(70),
                Common.DipToCurrent(5), Common.PerXToCurrent(90.0F, ba) - Common.DipToCurrent(70),
                Common.DipToCurrent(60));
        // pan.getWidth() uses the width just given in AddView; the text starts 60dip in and is
        // 80dip narrower than the panel.
        pan.AddView(txttable1.getObject(), Common.DipToCurrent(60), 0,
                pan.getWidth() - Common.DipToCurrent(80), Common.DipToCurrent(60));
        pan.AddView(icon1.getObject(), Common.DipToCurrent(5), Common.DipToCurrent(5), Common.DipToCurrent(40),
                Common.DipToCurrent(50));
        parent.AddView(labDelete.getObject(), Common.PerXToCurrent(5.0F, ba), Common.DipToCurrent(5),
                Common.DipToCurrent(60), Common.DipToCurrent(60));
        return "";
    }

    public String _refulv() throws Exception {
        _recsooreh.getAdapter2().NotifyDataSetChanged();
        _recsooreh.getAdapter2().NotifyItemRemoved(0);
        return "";
    }

    /**
     * Reads index 0, so the list must be non-empty; both callers check its size first.
     */
    public String _selectfirstitem(List list) throws Exception {
        _selectitem((int) BA.ObjectToNumber(list.Get(0)));
        return "";
    }

    /**
     * Only positive and negative buttons are set, and their presses come back to
     * _dialog_buttonpressed through the "Dialog" event name.
     */
    public String _showdeletedialog() throws Exception {
        MaterialDialogBuilderWrapper dialog = new MaterialDialogBuilderWrapper();
        dialog.Initialize(ba, "Dialog");
        dialog.Title(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba, 58)));
        dialog.Content(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba, 59)));
        dialog.PositiveText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba, 30)))
                .NegativeText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba, 29)));
        Typeface typeface = TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba));
        dialog.Typeface(typeface, TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
        dialog.BackgroundColor(Colors.White);
        dialog.ItemsColor(Colors.Black);
        dialog.NegativeColor(Colors.Red);
        dialog.NeutralColor(Colors.Red);
        dialog.PositiveColor(Colors.Red);
        dialog.ButtonRippleColor(Colors.Black);
        dialog.TitleColor(Colors.Black);
        dialog.ContentColor(Colors.Black);
        dialog.ContentGravity(MaterialDialogBuilderWrapper.GRAVITY_START);
        dialog.TitleGravity(MaterialDialogBuilderWrapper.GRAVITY_START);
        dialog.ButtonsGravity(MaterialDialogBuilderWrapper.GRAVITY_START);
        dialog.Show();
        return "";
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        if (BA.fastSubCompare(sub, "DELEH")) {
            return _deleh();
        }
        if (BA.fastSubCompare(sub, "HIDEKEY")) {
            return _hidekey();
        }
        if (BA.fastSubCompare(sub, "REFULV")) {
            return _refulv();
        }
        return BA.SubDelegator.SubNotFound;
    }

    /**
     * State machine for onCreateView. It runs 0, then the sleep, then 11, 1, 3 or 5, 6, a loop
     * through 7 and 9 while rows remain, then 10, and finally -1. The layout is loaded before the
     * database is read.
     */
    public static class ResumableSub_onCreateView extends BA.ResumableSub {
        /**
         * Loading label, centred vertically with top at 50% of the height minus 30dip and height
         * 60dip, and hidden once _setupviews finishes.
         */
        LabelWrapper _l2n = null;
        fragdownloadqr parent;
        PanelWrapper _parent;

        public ResumableSub_onCreateView(fragdownloadqr parent, PanelWrapper ppp) {
            this.parent = parent;
            _parent = ppp;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    // State -1 leaves the switch and reaches the return, ending the sub.
                    case -1:
                        break;
                    case 0: {
                        state = 1;
                        parent._fragloaded = true;
                        parent._kind = func._getpreferenceornegative(ba, "pdn");
                        // The panel passed in replaces the one from _class_globals, so _setupviews
                        // loads the layout into the fragment's own panel.
                        parent._ppp = _parent;
                        parent._ppp.setColor(-262657);
                        _l2n = new LabelWrapper();
                        _l2n.Initialize(ba, "");
                        parent._ppp.AddView(_l2n.getObject(), 0,
                                Common.PerYToCurrent(50.0F, ba) - Common.DipToCurrent(30),
                                Common.PerXToCurrent(100.0F, ba), Common.DipToCurrent(60));
                        Typeface typeface = TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba));
                        _l2n.setTypeface(TypefaceWrapper.CreateNew(typeface, 1));
                        _l2n.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba, 54)));
                        _l2n.setGravity(Bit.Or(Gravity.CENTER, Gravity.CENTER_VERTICAL));
                        _l2n.setTextColor(Colors.Black);
                        _l2n.setTextSize(14.0F);
                        _l2n.setVisible(true);
                        // The sub returns here, and when the sleep ends resume re-enters at state
                        // 11.
                        Common.Sleep(ba, this, 5);
                        state = 11;
                        break;
                    }
                    case 1:
                        state = 6;
                        // "qu" goes to state 3 and any other _kind to state 5; both then continue
                        // at state 6.
                        if (parent._kind.equals("qu")) {
                            state = 3;
                            continue;
                        }
                        state = 5;
                        continue;
                    case 3:
                        state = 6;
                        // The third argument creates the database file when it is missing.
                        parent._sql.Initialize(File.getDirInternal(), "question.db", true);
                        parent._folderfile = "abtahi/question";
                        parent._multidownload._initialize(ba, "questions", "id_questions");
                        continue;
                    case 5:
                        state = 6;
                        parent._sql.Initialize(File.getDirInternal(), "rozeh.db", true);
                        parent._folderfile = "abtahi/rozeh";
                        parent._multidownload._initialize(ba, "rozeh", "id_rozeh");
                        continue;
                    case 6:
                        state = 7;
                        // Initializing the lists here is what makes _ed_search_textchanged start
                        // filtering.
                        parent._list_id.Initialize();
                        parent._list_doaa_name.Initialize();
                        parent._rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                                parent._sql.ExecQuery("SELECT  name,id_magmoeh FROM mahmoeh order by id_magmoeh asc"));
                        continue;
                    case 7:
                        state = 10;
                        // Each row that exists goes through state 9 and returns to 7; when no row
                        // is left, control moves to 10.
                        if (parent._rs.NextRow()) {
                            state = 9;
                        }
                        continue;
                    case 9:
                        state = 7;
                        parent._list_doaa_name.Add(parent._rs.GetString("name"));
                        parent._list_id.Add(parent._rs.GetInt("id_magmoeh"));
                        continue;
                    case 10:
                        state = -1;
                        parent._rs.Close();
                        // Runs after state 11, so _progressd is already initialized and placed
                        // when it is handed to _download along with this instance and the panel.
                        parent._download._initialize(ba, parent, "download", parent._ppp, parent._progressd);
                        parent._ime.Initialize("ime");
                        // Routes the search box's IME action to _ime_handleaction.
                        parent._ime.AddHandleActionEvent(parent._ed_search.getObject(), ba);
                        continue;
                    case 11:
                        state = 1;
                        parent._setupviews();
                        _l2n.setVisible(false);
                        continue;
                    default:
                        continue;
                }
                return;
            }
        }
    }
}
