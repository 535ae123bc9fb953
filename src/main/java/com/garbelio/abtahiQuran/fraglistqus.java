/*
 * Builds a screen that lists the groups of one SQLite database (rows of mahmoeh) as expandable
 * titles, with their child rows (zir_mahmoeh) beneath them, and plays a child's MP3 through a
 * player bar. The value of kind picks the database, the folder and the preference keys.
 * onCreateView's resumable state machine fills titleItems, shows a loading label, calls
 * initLayout, binds the expandable adapter and restores the saved selection. Search, clicks and
 * track-end events rebuild titleItems and refresh the adapter through delayed calls dispatched by
 * callSub. The fields started, downloadId and magmoehId, together with the play label's glyph,
 * decide whether togglePlay resumes, pauses or loads a track.
 */
package com.garbelio.abtahiQuran;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;

import com.aghajari.rv.Amir_RecyclerView;
import com.aghajari.rvplugins.Amir_RVEItem;
import com.aghajari.rvplugins.Amir_RVExpandable;

import de.amberhome.objects.appcompat.ACEditTextWrapper;
import de.amberhome.objects.appcompat.ACSeekBarWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

public class fraglistqus extends B4AClass.ImplB4AClass implements BA.SubDelegator {

    /**
     * Static, so the sub map that innerInitialize loads from the first instance is reused by every
     * later instance.
     */
    private static HashMap<String, Method> htSubs;
    public Common common = null;
    public SQL sql = null;
    /**
     * Both cursors are shared by many methods: each method reassigns one, reads it and closes it
     * before returning, so a cursor is never held open across calls.
     */
    public SQL.ResultSetWrapper magmoehCursor = null;
    public SQL.ResultSetWrapper zirCursor = null;
    public ACEditTextWrapper _ed_search = null;
    public LabelWrapper _lab_search = null;
    public LabelWrapper _label1 = null;
    /**
     * Expandable parent items whose titles are "name;id" strings; the adapter reads this list, and
     * _refulv reloads it after each rebuild.
     */
    public List titleItems = null;
    /**
     * Group ids in the order they were read; _l_neshan_click and _item_onitemclick turn an id back
     * into a list position through this list.
     */
    public List idList = null;
    public Amir_RecyclerView _recsooreh = null;
    public Amir_RVExpandable expandable = null;
    public IME ime = null;
    public boolean isReady = false;
    public PanelWrapper rootPanel = null;
    public LabelWrapper _lab_back = null;
    /**
     * First child name of the last clicked title; _lab_shea_click falls back to it when no child
     * has been selected.
     */
    public String parentName = "";
    /**
     * While true, item clicks and the ±10 s buttons do nothing and the seek bar is disabled.
     */
    public boolean locked = false;
    public ACSeekBarWrapper _seek_play = null;
    public LabelWrapper _l_play = null;
    public LabelWrapper _l_speed = null;
    public LabelWrapper _l_background = null;
    public PanelWrapper _p_play = null;
    public LabelWrapper _l_duration = null;
    public LabelWrapper _l_remain = null;
    public LabelWrapper _l_plus = null;
    public LabelWrapper _l_mine = null;
    public Phone phone = null;
    public float speed = 0.0F;
    public Timer timer = null;
    public playmatnqus player = null;
    /**
     * False until _download_pakhsh has loaded the current track into the player; while false,
     * togglePlay goes through playOrDownload instead of resuming or pausing.
     */
    public boolean started = false;
    public downloadmatnqus downloader = null;
    /**
     * The current selection: the file number, the parent group id and the child row id. The value
     * -1 means nothing is selected, and togglePlay ignores clicks in that case.
     */
    public int downloadId = 0;
    public int magmoehId = 0;
    public int _id_id = 0;
    public String selectedName = "";
    public List expandedNames = null;
    /**
     * expandedNames joined as ";a;;b;", which lets _title_onbindviewholder test a title with a
     * plain contains check.
     */
    public String expandedKeys = "";
    /**
     * Read from the "pdn" preference. "qu" selects question.db, the abtahi/question folder and the
     * ...QU keys; any other value selects rozeh.db, abtahi/rozeh and the ...RU keys.
     */
    public String kind = "";
    public LabelWrapper _l_lock = null;
    public LabelWrapper _l_neshan = null;
    public boolean _bool_night = false;
    public LabelWrapper _lab_shea = null;
    /**
     * Group names in read order, index-aligned with idList from onCreateView; _lab_shea_click
     * indexes it by posQU.
     */
    public List magmoehNames = null;
    /**
     * Parallel lists: zirNames.get(i) is the child whose row id is zirIds.get(i). buildMagmoehItem
     * appends to both.
     */
    public List zirNames = null;
    public List zirIds = null;
    public boolean viewStarted = false;
    public dateutils dateutilsModule = null;
    public MainActivity main2Module = null;
    public menu menuModule = null;
    public support supportModule = null;
    public starter starterModule = null;
    public actahkam actahkamModule = null;
    public actbialogy actbialogyModule = null;
    public actbook actbookModule = null;
    public actdayspeech actdayspeechModule = null;
    public actdoaa actdoaaModule = null;
    public actfilm actfilmModule = null;
    public actguide actguideModule = null;
    public actmatni actmatniModule = null;
    public actnotific actnotificModule = null;
    public actquran actquranModule = null;
    public actsearch actsearchModule = null;
    public actsetting actsettingModule = null;
    public actspeech actspeechModule = null;
    public firebasemessaging firebasemessagingModule = null;
    public func funcModule = null;
    public myservice myserviceModule = null;
    public playserviceahkam playserviceahkamModule = null;
    public playservicebio playservicebioModule = null;
    public playservicebook playservicebookModule = null;
    public playservicedoaa playservicedoaaModule = null;
    public playserviceds playservicedsModule = null;
    public playservicematn playservicematnModule = null;
    public playservicequran playservicequranModule = null;
    public playservicequs playservicequsModule = null;
    public playservicespeech playservicespeechModule = null;
    public playsrds playsrdsModule = null;
    public urls urlsModule = null;
    public xuiviewsutils xuiviewsutilsModule = null;

    /**
     * Creates the BA context only on the first call. Later calls reuse it and only rerun the class
     * globals, which resets every field.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.garbelio.abtahiQuran.fraglistqus");
            // The sub map is loaded once per process and then stored in the static field for the
            // other instances.
            if (htSubs == null)  {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        // Shell mode invokes _class_globals by reflection; otherwise it is raised as the
        // class_globals event. Either way every field gets a fresh wrapper.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals",fraglistqus.class).invoke(this,new Object[] {null});
        else
            ba.raiseEvent2(null,true,"class_globals",false);
    }

    /**
     * Must run after rootPanel is set and kind is known, because it loads the layout into
     * rootPanel and picks the heading from kind. It styles the player controls, starts the play
     * service and the player, and starts the one-second progress timer.
     */
    public String initLayout() throws Exception {
        // Loading the layout is what binds _label1, _ed_search, _recsooreh and the player
        // controls; every view call below depends on it.
        rootPanel.LoadLayout("menuListAhkamLayout", ba);

        if (kind.equals("qu")) {
            _label1.setText(BA.ObjectToCharSequence((func._getlocalizedmapvalue(ba, 185))));
        }
        else {
            _label1.setText(BA.ObjectToCharSequence((func._getlocalizedmapvalue(ba, 186))));
        }

        _ed_search.RequestFocus();
        _ed_search.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
        _ed_search.setHint(func._getlocalizedmapvalue(ba, 64));
        _label1.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)), 1));
        _ed_search.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
        // Resetting posQU to -1 means that sharing shows message 225 until a title or item sets a
        // position.
        func._setpreferencestring(ba, "posQU", BA.NumberToString((-1)));
        // The play service is started before the player is initialised; the player raises its
        // events with the "playQus" prefix, so the track-end event arrives in _playqus_next.
        Common.StartService(ba, playservicequs.getObject());
        player._initialize(ba, this, "playQus");
        func._fittextsize(ba, _l_remain, 13);
        func._fittextsize(ba, _l_duration, 13);
        func._settwocolorbuttonbackground(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(_l_play.getObject())), -11756933, -16093112, 1000);
        func._settwocolorbuttonbackground(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(_l_speed.getObject())), 0, -1427181842, 16);
        func._settwocolorbuttonbackground(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(_l_plus.getObject())), 0, -1427181842, 16);
        func._settwocolorbuttonbackground(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(_l_mine.getObject())), 0, -1427181842, 16);
        func._settwocolorbuttonbackground(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(_l_background.getObject())), 0, -1427181842, 16);
        func._settwocolorbuttonbackground(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(_l_lock.getObject())), 0, -1427181842, 16);
        func._settwocolorbuttonbackground(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(_l_neshan.getObject())), 0, -1427181842, 16);
        func._fittextsize(ba, _l_play, 26);
        func._fittextsize(ba, _l_speed, 15);
        func._fittextsize(ba, _l_plus, 26);
        func._fittextsize(ba, _l_mine, 26);
        func._fittextsize(ba, _l_background, 26);
        func._fittextsize(ba, _l_lock, 26);
        func._fittextsize(ba, _l_neshan, 26);
        _l_speed.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)), 1));
        _l_remain.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
        _l_duration.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
        func._setviewbackground(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(_seek_play.getObject())), -11756933, -1437820293);
        func._settwocolorbuttonbackground(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(_lab_back.getObject())), 864015281, -2008245637, 16);
        func._settwocolorbuttonbackground(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(_lab_shea.getObject())), 864015281, -2008245637, 16);
        _lab_shea.setText(BA.ObjectToCharSequence((char)(0xe80d)));
        // Resets the speed cycle in _l_speed_click to its 1X starting point; started=false forces
        // the first play to go through playOrDownload.
        speed = (float) (1);
        started = false;
        // Each tick calls _timerofline_tick, which moves the seek bar and the time labels only
        // while a started track is playing.
        timer.Initialize(ba, "timerofline", (long) (1000));
        timer.setEnabled(true);
        return "";
    }

    /**
     * Re-applies the lock button style that matches its current glyph. It is needed after a
     * night-mode switch because the white text in the locked state is set only in day mode.
     */
    public String refreshLockStyle() throws Exception {
        // The glyph 0xf023 is the one _l_lock_click shows while locked, so the label text doubles
        // as the lock state here.
        if ((_l_lock.getText()).equals(BA.ObjectToString((char)(0xf023)))) {
            func._settwocolorbuttonbackground(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(_l_lock.getObject())), -2008245637, -2012389314, 16);
            if ((anywheresoftware.b4a.keywords.Common.Not(_bool_night))) {
                _l_lock.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
            }
        } else {
            _l_lock.setTextColor(-3947582);
            func._settwocolorbuttonbackground(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(_l_lock.getObject())), 0, -1427181842, 16);
        }
        return "";
    }

    // With _fromsettings set, the saved mode is read first and then flipped.
    public String toggleNightMode(boolean _fromsettings) throws Exception {
        // Example: a stored "-1" sets _bool_night to true, the test below then takes the day
        // branch and stores -1 again. A stored "1" (or any other value) sets false, takes the
        // night branch and stores 1, so the saved mode is re-applied.
        if (_fromsettings) {
            if ((func._getpreferenceornegative(ba, "Bool_Night")).equals(BA.NumberToString((-1)))) {
                _bool_night = true;
            } else {
                _bool_night = false;
            }
        }
        // Without _fromsettings this is a plain flip of the current mode. The preference is
        // written in both branches, so the next screen start restores whichever mode was last
        // shown.
        if ((_bool_night) == (false)) {
            _bool_night = true;
            func._setpreferencestring(ba, "Bool_Night", BA.NumberToString((1)));
            func._settwocolorbuttonbackground(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(_l_background.getObject())), -2008245637, -2012389314, 16);
            _p_play.setColor(-13485521);
            _l_remain.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
            _l_duration.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
            rootPanel.setColor(-12630213);
            _recsooreh.setColor(-12630213);
        } else {
            _bool_night = false;
            func._setpreferencestring(ba, "Bool_Night", BA.NumberToString((-1)));
            func._settwocolorbuttonbackground(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(_l_background.getObject())), 0, -1427181842, 16);
            _p_play.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
            _l_remain.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
            _l_duration.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
            rootPanel.setColor(-262657);
            _recsooreh.setColor(-262657);
        }
        // The lock button's text colour depends on _bool_night, so it is restyled after every
        // switch.
        refreshLockStyle();
        // The title cards read _bool_night in _title_onbindviewholder, so a rebind is queued for
        // them to pick up the new colours.
        anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba, this, "refRecSearch");
        return "";
    }

    /**
     * Fresh wrappers for every field. The lists are created but not initialised; onCreateView
     * initialises them, and until then the IsInitialized guard in _ed_search_textchanged keeps
     * search from touching them.
     */
    public String _class_globals() throws Exception {
        sql = new SQL();
        magmoehCursor = new SQL.ResultSetWrapper();
        zirCursor = new SQL.ResultSetWrapper();
        _ed_search = new ACEditTextWrapper();
        _lab_search = new LabelWrapper();
        _label1 = new LabelWrapper();
        titleItems = new List();
        idList = new List();
        _recsooreh = new Amir_RecyclerView();
        expandable = new Amir_RVExpandable();
        ime = new IME();
        isReady = false;
        rootPanel = new PanelWrapper();
        _lab_back = new LabelWrapper();
        _label1 = new LabelWrapper();
        parentName = "";
        locked = false;
        _seek_play = new ACSeekBarWrapper();
        _l_play = new LabelWrapper();
        _l_speed = new LabelWrapper();
        _l_background = new LabelWrapper();
        _p_play = new PanelWrapper();
        _l_duration = new LabelWrapper();
        _l_remain = new LabelWrapper();
        _l_plus = new LabelWrapper();
        _l_mine = new LabelWrapper();
        phone = new Phone();
        speed = 1f;
        timer = new Timer();
        player = new playmatnqus();
        started = false;
        downloader = new downloadmatnqus();
        downloadId = 0;
        magmoehId = 0;
        _id_id = 0;
        selectedName = "";
        expandedNames = new List();
        expandedKeys = "";
        kind = "";
        _l_lock = new LabelWrapper();
        _l_neshan = new LabelWrapper();
        _bool_night = false;
        _lab_shea = new LabelWrapper();
        magmoehNames = new List();
        zirNames = new List();
        zirIds = new List();
        viewStarted = false;
        return "";
    }

    /**
     * Swaps the play label between its two glyphs without touching the player; callers pair it
     * with a play or pause so that the glyph keeps matching the player state.
     */
    public String _click_rec() throws Exception {
        if ((_l_play.getText()).equals(BA.ObjectToString((char)(0xe037)))) {
            _l_play.setText(BA.ObjectToCharSequence((char)(0xe034)));
        } else {
            _l_play.setText(BA.ObjectToCharSequence((char)(0xe037)));
        }
        return "";
    }

    /**
     * Back is handled in three levels: open titles are collapsed first; if none are open,
     * non-empty search text is cleared; only with nothing expanded and an empty search does the
     * screen stop playback and hand control back to actspeech.
     */
    public String handleBack() throws Exception {
        // trim() ignores whitespace-only text, but expandedKeys is only ever built from ";name;"
        // blocks, so any expanded title makes it non-empty.
        if (expandedKeys.trim().length() > 0) {
            expandedNames.Clear();
            expandedKeys = "";
            expandable.CollapseAllParents();
            anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba, this, "refRecSearch");
        }
        else {
            if ((_ed_search.getText()).equals("")) {
                // Teardown order: pause, then stop the service, the timer and any running
                // download, so that no tick or download callback touches the screen after it
                // leaves.
                player._pauseifplaying();
                stopPlayService();
                timer.setEnabled(false);
                // The downloader is initialised lazily in playOrDownload, so this check skips the
                // cancel when no download was ever started.
                if (downloader._initialized) {
                    downloader._cancel_download();
                }
                // When playQuranN3 is "1", it is reset to -1 and the hosting activity is finished.
                // Otherwise actspeech is asked to show fragment 11 when rsdd is "2", or fragment 4
                // in every other case.
                if ((func._getpreferenceornegative(ba, "playQuranN3")).equals(BA.NumberToString(1))) {
                    func._setpreferencestring(ba, "playQuranN3", BA.NumberToString((-1)));
                    anywheresoftware.b4a.keywords.Common.CallSubNew(ba, actspeech.getObject(), "finishAct2");
                }
                else {
                    if ((func._getpreferenceornegative(ba, "rsdd")).equals(BA.NumberToString(2))) {
                        anywheresoftware.b4a.keywords.Common.CallSubNew2(ba, actspeech.getObject(), "show_hide_frag", (int) (11));
                    }
                    else {
                        anywheresoftware.b4a.keywords.Common.CallSubNew2(ba, actspeech.getObject(), "show_hide_frag", (int) (4));
                    }
                }
            }
            else {
                // The keyboard is hidden through a delayed call, and clearing the text then fires
                // _ed_search_textchanged with an empty value, which restores the full list.
                anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba, this, "hideKey");
                _ed_search.setText(BA.ObjectToCharSequence(""));
            }
        }
        return "";
    }

    /**
     * The psqus flag is written before the stop request is sent to playservicequs.
     */
    public String stopPlayService() throws Exception {
        func._setpreferencestring(ba, "psqus", BA.NumberToString(1));
        Common.StopService(ba, playservicequs.getObject());
        return "";
    }

    /**
     * Loads the track named by magmoehId and downloadId and starts it; _posq is not read, as the
     * ids come from the fields. started=true makes togglePlay pause and resume from now on.
     */
    public String _download_pakhsh(int _posq) throws Exception {
        started = true;
        // The glyph is flipped only when the player is not yet playing, which leaves the label on
        // the playing glyph once the track starts.
        if (Common.Not(player._isplaying())) {
            _click_rec();
        }
        player._loadandplay(magmoehId, downloadId);
        return "";
    }

    /**
     * Plays the selected file if it already exists locally, otherwise hands the ids to the
     * downloader. Example: kind "qu", magmoehId 3 and downloadId 12 look for
     * abtahi/question/3/12.mp3 under the internal path.
     */
    public String playOrDownload() throws Exception {
        String folderPath = "";
        if (kind.equals("qu")) {
            folderPath = "abtahi/question";
        } else {
            folderPath = "abtahi/rozeh";
        }
        boolean isDownloaded = File.Exists(func._getinternalpath(ba), folderPath + "/" +
            BA.NumberToString(magmoehId) + "/" + BA.NumberToString(downloadId) + ".mp3");
        // The downloader is initialised on first use with rootPanel, and later calls reuse it.
        if (Common.Not(downloader._initialized)) {
            downloader._initialize(ba, this, "download", rootPanel);
        }
        if (isDownloaded) {
            _download_pakhsh(downloadId);
        } else {
            // A missing file is not played here; this call only passes the target ids to the
            // downloader.
            downloader._setdownloadtarget(magmoehId, downloadId);
        }
        return "";
    }

    /**
     * Rebuilds titleItems and idList from the database on every text change. Non-empty text keeps
     * only the groups that have matching children and opens them; empty text lists every group
     * closed.
     */
    public String _ed_search_textchanged(String _old, String _new) throws Exception {
        String filter = "";
        // Events raised before onCreateView has finished are ignored, since the lists and the
        // adapter do not exist yet.
        if ((isReady) && (titleItems.IsInitialized())) {
            titleItems.Clear();
            idList.Clear();
            if (_new.length() > 0) {
                // The search text goes through func's Persian normalisation before it is used in
                // the LIKE pattern; the children are matched on their name1 column but shown by
                // their name column.
                filter = func._normalizepersiantext(ba, _new);
                magmoehCursor = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                    sql.ExecQuery("SELECT name,id_magmoeh FROM mahmoeh "));
                while (magmoehCursor.NextRow()) {
                    // The title is the group name joined with its id by ';', the format that the
                    // title binder and click handler split apart again.
                    addFilteredMagmoeh(magmoehCursor.GetString("name") + ";" +
                        BA.NumberToString(magmoehCursor.GetInt("id_magmoeh")),
                        magmoehCursor.GetInt("id_magmoeh"), true, filter);
                    idList.Add(magmoehCursor.GetInt("id_magmoeh"));
                }
                magmoehCursor.Close();
            } else {
                magmoehCursor = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                    sql.ExecQuery("SELECT name,id_magmoeh FROM mahmoeh"));
                while (magmoehCursor.NextRow()) {
                    titleItems.Add(buildMagmoehItem(magmoehCursor.GetString("name") + ";" +
                        BA.NumberToString(magmoehCursor.GetInt("id_magmoeh")),
                        magmoehCursor.GetInt("id_magmoeh"), false));
                    idList.Add(magmoehCursor.GetInt("id_magmoeh"));
                }
                magmoehCursor.Close();
            }
            // The adapter is reloaded through a delayed RefUlv call, after the event handler has
            // returned.
            anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba, this, "RefUlv");
        }
        return "";
    }

    public String _hidekey() throws Exception {
        ime.HideKeyboard(ba);
        return "";
    }

    /**
     * Defers hiding the keyboard and returns True to the IME action event.
     */
    public boolean _ime_handleaction() throws Exception {
        anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba, this, "hideKey");
        return anywheresoftware.b4a.keywords.Common.True;
    }

    public String _initialize(BA _ba) throws Exception {
        innerInitialize(_ba);
        return "";
    }

    /**
     * Builds one group item, opened or closed, whose children are every zir_mahmoeh row with
     * id_zirmagmoeh equal to _id. Each child name and id is appended to zirNames and zirIds, so
     * repeated calls append again.
     */
    public Amir_RVEItem buildMagmoehItem(String _title, int _id, boolean _expand) throws Exception {
        Amir_RVEItem item = new Amir_RVEItem();
        List children = new List();
        children.Initialize();
        List status = new List();
        status.Initialize();
        zirCursor = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
            sql.ExecQuery2("SELECT name,id FROM zir_mahmoeh where id_zirmagmoeh = ?", new String[]{BA.NumberToString(_id)}));
        while (zirCursor.NextRow()) {
            Amir_RVEItem child = new Amir_RVEItem();
            // Each child is given the empty status list as its own children, so child rows have
            // nothing to expand.
            child.Initializer(ba, "Item", zirCursor.GetString("name")).Expandable(
                Common.PerXToCurrent(100, ba), Common.DipToCurrent(100), false,
                (java.util.List)(status.getObject()));
            children.Add(child);
            zirNames.Add(zirCursor.GetString("name"));
            zirIds.Add(zirCursor.GetInt("id"));
        }
        zirCursor.Close();
        // Parent rows are 50dip high and child rows 100dip before the binders resize them; both
        // are 100%x wide.
        item.Initializer(ba, "Title", _title).Expandable(Common.PerXToCurrent(100, ba),
            Common.DipToCurrent(50), _expand, (java.util.List)(children.getObject()));
        return item;
    }

    /**
     * Adds a group to titleItems only if at least one of its children has name1 containing
     * _search. Example: a search of "ab" against children named "xaby" and "cd" adds the group
     * with a single child.
     */
    public String addFilteredMagmoeh(String _title, int _id, boolean _expand, String _search) throws Exception {
        List childItems = new List();
        childItems.Initialize();
        List expanded = new List();
        expanded.Initialize();
        // The search text is wrapped in % on both sides and passed as a parameter, so it is
        // matched as a substring anywhere in name1.
        zirCursor = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
            sql.ExecQuery2("SELECT name FROM zir_mahmoeh where name1 LIKE ? and id_zirmagmoeh = ? ",
            new String[]{"%" + _search + "%", BA.NumberToString(_id)}));
        while (zirCursor.NextRow()) {
            Amir_RVEItem child = new Amir_RVEItem();
            child.Initializer(ba, "Item", zirCursor.GetString("name")).Expandable(
                Common.PerXToCurrent(100, ba), Common.DipToCurrent(100), false,
                (java.util.List)(expanded.getObject()));
            childItems.Add(child);
        }
        zirCursor.Close();
        // A group with no matching children is skipped entirely, so a search hides empty groups
        // instead of showing bare titles.
        if (childItems.getSize() > 0) {
            Amir_RVEItem item = new Amir_RVEItem();
            item.Initializer(ba, "Title", _title).Expandable(Common.PerXToCurrent(100, ba),
                Common.DipToCurrent(50), _expand, (java.util.List)(childItems.getObject()));
            titleItems.Add(item);
        }
        return "";
    }

    /**
     * Same children as buildMagmoehItem but without touching zirNames and zirIds; the group is
     * opened only when its id equals the current magmoehId, which reveals the newly selected child
     * after _playqus_next.
     */
    public Amir_RVEItem buildMagmoehRow(String _title, int _id) throws Exception {
        Amir_RVEItem item = new Amir_RVEItem();
        List children = new List();
        children.Initialize();
        List status = new List();
        status.Initialize();
        zirCursor = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
            sql.ExecQuery2("SELECT name FROM zir_mahmoeh where id_zirmagmoeh = ?",
            new String[]{BA.NumberToString(_id)}));
        while (zirCursor.NextRow()) {
            Amir_RVEItem child = new Amir_RVEItem();
            child.Initializer(ba, "Item", zirCursor.GetString("name")).Expandable(
                Common.PerXToCurrent(100, ba), Common.DipToCurrent(100), false,
                (java.util.List)(status.getObject()));
            children.Add(child);
        }
        zirCursor.Close();
        // Example: after moving to a row whose id_zirmagmoeh is 7, only the group with id 7 is
        // built open.
        boolean expand = _id == magmoehId;
        item.Initializer(ba, "Title", _title).Expandable(Common.PerXToCurrent(100, ba),
            Common.DipToCurrent(50), expand, (java.util.List)(children.getObject()));
        return item;
    }

    /**
     * Sets the play label from the player's real state: 0xe034 while playing and 0xe037 otherwise.
     * A failing player query is logged and treated as not playing.
     */
    public String updatePlayIcon() throws Exception {
        try {
            if (isPlayingSafe()) {
                _l_play.setText(BA.ObjectToCharSequence((char)(0xe034)));
            } else {
                _l_play.setText(BA.ObjectToCharSequence((char)(0xe037)));
            }
        }
        catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("6122159112", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        return "";
    }

    /**
     * Wraps player._isplaying so that an exception is logged and returns false instead of
     * propagating.
     */
    public boolean isPlayingSafe() throws Exception {
        try {
            return player._isplaying();
        }
        catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("6122224644", BA.ObjectToString(Common.LastException(ba)), 0);
            return false;
        }
    }

    /**
     * Binds one child row. vh holds the card made in _item_oncreateviewholder, whose views 0 and 1
     * are the text label and the icon, in the order they were added. o is the child's name.
     */
    public String _item_onbindviewholder(PanelWrapper vh, Amir_RVEItem item, int index, Object o) throws Exception {
        new PanelWrapper();
        new LabelWrapper();
        new LabelWrapper();
        PanelWrapper card = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
            (android.view.ViewGroup)vh.GetView(0).getObject());
        LabelWrapper text = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
            (TextView)card.GetView(0).getObject());
        LabelWrapper icon = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
            (TextView)card.GetView(1).getObject());
        // The card's tag holds the adapter index of the row.
        card.setTag(index);
        icon.setText(BA.ObjectToCharSequence((char)(0xf04b)));
        icon.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("fonticon.otf"));
        icon.setGravity(Bit.Or(Gravity.CENTER, Gravity.CENTER_VERTICAL));
        icon.setTextSize((float) (20));
        // The card's two colours are swapped for the child whose name equals selectedName, which
        // marks the current selection.
        if (o.equals(selectedName)) {
            func._settwocolorbuttonbackground(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(card.getObject())), -2824757, -1712394514, 0);
        } else {
            func._settwocolorbuttonbackground(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(card.getObject())), -1712394514, -2824757, 0);
        }
        text.setText(BA.ObjectToCharSequence(o));
        text.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
        text.setGravity(Bit.Or(Gravity.RIGHT, Gravity.CENTER_VERTICAL));
        text.setTextSize((float) (14));
        boolean active = false;
        // The text turns red for the child last saved for this kind, even after the screen is
        // rebuilt, because the name is read from preferences rather than from selectedName.
        if (kind.equals("qu")) {
            active = (func._getpreferenceornegative(ba, "lastNeItQU")).equals(BA.ObjectToString(o));
        } else {
            active = (func._getpreferenceornegative(ba, "lastNeItRU")).equals(BA.ObjectToString(o));
        }
        if (active) {
            text.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
            icon.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
        } else {
            text.setTextColor(-11589632);
            icon.setTextColor(-11756933);
        }
        // Height grows with the wrapped text. Example: text measuring 62 plus 10dip gives 72,
        // above the 40dip floor; with the top at 5dip the card is 82 and the 40dip icon sits at
        // 82/2-20 = 21, which centres it.
        text.setHeight((int) (new StringUtils().MeasureMultilineTextHeight(text.getObject(), BA.ObjectToCharSequence(text.getText())) +
            Common.DipToCurrent(10)));
        if (text.getHeight() < Common.DipToCurrent(40)) {
            text.setHeight(Common.DipToCurrent(40));
        }
        card.setHeight(text.getTop() + text.getHeight() + Common.DipToCurrent(5));
        icon.setTop((int) (card.getHeight() / 2.0 - Common.DipToCurrent(20)));
        vh.setHeight(card.getTop() + card.getHeight());
        return "";
    }

    /**
     * Creates the empty views for a child row: a card 85%x wide with the text label on the left
     * and a 40dip icon on its right edge. The binder sizes and fills them.
     */
    public String _item_oncreateviewholder(PanelWrapper container, Amir_RVEItem item, Object tag) throws Exception {
        PanelWrapper card = new PanelWrapper();
        card.Initialize(ba, "pan");
        // The 60dip height is only initial; _item_onbindviewholder recalculates the card and
        // holder heights for each row.
        container.AddView((android.view.View)(card.getObject()),
            Common.PerXToCurrent(5, ba), Common.DipToCurrent(1),
            Common.PerXToCurrent(85, ba), Common.DipToCurrent(60));
        LabelWrapper text = new LabelWrapper();
        text.Initialize(ba, "");
        card.AddView((android.view.View)(text.getObject()),
            Common.DipToCurrent(10), Common.DipToCurrent(5),
            Common.PerXToCurrent(85, ba) - Common.DipToCurrent(60),
            Common.DipToCurrent(50));
        LabelWrapper icon = new LabelWrapper();
        icon.Initialize(ba, "");
        card.AddView((android.view.View)(icon.getObject()),
            Common.PerXToCurrent(85, ba) - Common.DipToCurrent(50),
            Common.DipToCurrent(10),
            Common.DipToCurrent(40), Common.DipToCurrent(40));
        return "";
    }

    /**
     * Selects a child by its name, stores it as the last item for this kind, resets the player bar
     * and starts it through togglePlay. Nothing happens while the screen is locked.
     */
    public String _item_onitemclick(PanelWrapper view, Amir_RVEItem item, Object tag) throws Exception {
        if (locked) {
            return "";
        }
        _hidekey();
        selectedName = BA.ObjectToString(tag);
        // The child is looked up by name; if several rows share the name, the loop keeps the
        // values of the last one.
        zirCursor = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
            sql.ExecQuery2("SELECT download,id_zirmagmoeh,id FROM zir_mahmoeh where name = ? ", new String[]{BA.ObjectToString(tag)}));
        // The columns are read as strings and parsed as doubles, so values stored as text or as
        // whole-number reals both become ints.
        while (zirCursor.NextRow()) {
            downloadId = (int) Double.parseDouble(zirCursor.GetString("download"));
            magmoehId = (int) Double.parseDouble(zirCursor.GetString("id_zirmagmoeh"));
            _id_id = (int) Double.parseDouble(zirCursor.GetString("id"));
        }
        zirCursor.Close();
        _seek_play.setValue(0);
        _l_remain.setText(BA.ObjectToCharSequence("00:00"));
        _l_duration.setText(BA.ObjectToCharSequence("00:00"));
        // posQU becomes the list position of the parent group, or -1 if its id is not in idList.
        func._setpreferencestring(ba, "posQU", BA.NumberToString(idList.IndexOf(magmoehId)));
        if (kind.equals("qu")) {
            func._setpreferencestring(ba, "lastIdTiQU", BA.NumberToString(magmoehId));
            func._setpreferencestring(ba, "lastNeItQU", BA.ObjectToString(tag));
        } else {
            func._setpreferencestring(ba, "lastIdTiRU", BA.NumberToString(magmoehId));
            func._setpreferencestring(ba, "lastNeItRU", BA.ObjectToString(tag));
        }
        // Stores the parent's name under NameQus.
        magmoehCursor = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
            sql.ExecQuery2("SELECT name FROM mahmoeh where id_magmoeh = ? ", new String[]{BA.NumberToString(magmoehId)}));
        while (magmoehCursor.NextRow()) {
            func._setpreferencestring(ba, "NameQus", magmoehCursor.GetString("name"));
        }
        magmoehCursor.Close();
        // With started false and the label on the paused glyph, togglePlay below always goes to
        // playOrDownload, so the new file is loaded or downloaded instead of the old track
        // resuming.
        started = false;
        _l_play.setText(BA.ObjectToCharSequence((char)(0xe037)));
        player._pause();
        togglePlay();
        anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba, this, "refRecSearch");
        return "";
    }

    /**
     * Scrolls the list so that group _mi sits at the top, records it as posQU and opens it. It
     * runs through a delayed call from _l_neshan_click.
     */
    public String _jumprecycler1(int _mi) throws Exception {
        _recsooreh.ScrollToPosition(_mi);
        _recsooreh.ScrollToPositionWithOffset(_mi, (int) (0));
        func._setpreferencestring(ba, "posQU", BA.NumberToString(_mi));
        expandable.ExpandParent(_mi);
        return "";
    }

    public String _l_background_click() throws Exception {
        toggleNightMode(false);
        return "";
    }

    /**
     * Toggles the lock. The label glyph is the lock state: 0xf13e means unlocked, so clicking it
     * locks the screen and shows 0xf023; any other glyph unlocks it.
     */
    public String _l_lock_click() throws Exception {
        if ((_l_lock.getText()).equals(BA.ObjectToString((char)(0xf13e)))) {
            _l_lock.setText(BA.ObjectToCharSequence((char)(0xf023)));
            locked = true;
            _seek_play.setEnabled(false);
            func._settwocolorbuttonbackground(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(_l_lock.getObject())), -2008245637, -2012389314, 16);
            if ((anywheresoftware.b4a.keywords.Common.Not(_bool_night))) {
                _l_lock.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
            }
        } else {
            _l_lock.setTextColor(-3947582);
            func._settwocolorbuttonbackground(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(_l_lock.getObject())), 0, -1427181842, 16);
            _seek_play.setEnabled(true);
            locked = false;
            _l_lock.setText(BA.ObjectToCharSequence((char)(0xf13e)));
        }
        return "";
    }

    /**
     * Skips back 10 s, only for a started track that is playing. Example: at 8000 ms the jump
     * would go below zero, so nothing happens; it is not clamped to 0.
     */
    public String _l_mine_click() throws Exception {
        if (locked) {
            return "";
        }
        if (started && player._isplaying()) {
            if (player._getposition() - 10000 < 0) {
                return "";
            }
            player._setposition(player._getposition() - 10000);
        }
        return "";
    }

    /**
     * Scrolls to the group of the last saved item for this kind. It finds that id's position in
     * idList and falls back to 0 when the id is absent. Example: idList [4, 7, 9] with a saved id
     * of 7 gives index 1.
     */
    public String _l_neshan_click() throws Exception {
        int midq = 0;
        int targetIndex = 0;
        if (kind.equals("qu")) {
            midq = (int) Double.parseDouble(func._getpreferenceornegative(ba, "lastIdTiQU"));
        } else {
            midq = (int) Double.parseDouble(func._getpreferenceornegative(ba, "lastIdTiRU"));
        }
        targetIndex = 0;
        for (int i = 0; i <= idList.getSize() - 1; i++) {
            double currentId = BA.ObjectToNumber(idList.Get(i));
            if (midq == currentId) {
                targetIndex = i;
                break;
            }
        }
        // The jump is queued with CallSubDelayed2 so that it runs after the current event, once
        // the adapter holds the rows.
        anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba, this, "JumpRecycler1", targetIndex);
        return "";
    }

    public String _l_play_click() throws Exception {
        togglePlay();
        return "";
    }

    /**
     * Skips ahead 10 s, only for a started track that is playing. Example: at 175000 ms of a
     * 180000 ms track the jump would pass the end, so nothing happens.
     */
    public String _l_plus_click() throws Exception {
        if (locked) {
            return "";
        }
        if (started && player._isplaying()) {
            if (player._getposition() + 10000 > player._getduration()) {
                return "";
            }
            player._setposition(player._getposition() + 10000);
        }
        return "";
    }

    /**
     * Cycles the playback speed 1 → 1.125 → 1.25 → 1.5 → 1.75 → 2 → 0.75 → 1 on each click. Below
     * SDK 23 it only shows message 87; if any step fails, the field and label fall back to 1X.
     */
    public String _l_speed_click() throws Exception {
        try {
            if (Phone.getSdkVersion() >= 23) {
                // Every value in the cycle is exactly representable in binary, so comparing the
                // float field with double literals matches each step.
                if (speed == 1) {
                    speed = 1.125f;
                    _l_speed.setText(BA.ObjectToCharSequence("1.125X"));
                }
                else if (speed == 1.125) {
                    speed = 1.25f;
                    _l_speed.setText(BA.ObjectToCharSequence("1.25X"));
                }
                else if (speed == 1.25) {
                    speed = 1.5f;
                    _l_speed.setText(BA.ObjectToCharSequence("1.5X"));
                }
                else if (speed == 1.5) {
                    speed = 1.75f;
                    _l_speed.setText(BA.ObjectToCharSequence("1.75X"));
                }
                else if (speed == 1.75) {
                    speed = 2f;
                    _l_speed.setText(BA.ObjectToCharSequence("2X"));
                }
                else if (speed == 2) {
                    speed = 0.75f;
                    _l_speed.setText(BA.ObjectToCharSequence("0.75X"));
                }
                else if (speed == 0.75) {
                    speed = 1f;
                    _l_speed.setText(BA.ObjectToCharSequence("1X"));
                }
                func._fittextsize(ba, _l_speed, 15);
                player._setspeed(speed);
            }
            else {
                func._showmessage(ba, func._getlocalizedmapvalue(ba, 87));
            }
        }
        catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("6123469864", BA.ObjectToString(Common.LastException(ba)), 0);
            speed = 1f;
            _l_speed.setText(BA.ObjectToCharSequence("1X"));
        }
        return "";
    }

    public String _lab_back_click() throws Exception {
        handleBack();
        return "";
    }

    /**
     * Shares a text about the current group and child, plus a link carrying the kind number, posQU
     * and the child's row id. Nothing is shared while posQU is -1.
     */
    public String _lab_shea_click() throws Exception {
        String typeText = "";
        String qusTypeId = "";
        String link = "";
        String text = "";
        if ((func._getpreferenceornegative(ba, "posQU")).equals(BA.NumberToString((-1)))) {
            func._showmessage(ba, func._getlocalizedmapvalue(ba, 225));
        }
        else {
            if (kind.equals("qu")) {
                typeText = func._getlocalizedmapvalue(ba, 185);
                qusTypeId = BA.NumberToString(1);
            } else {
                typeText = func._getlocalizedmapvalue(ba, 186);
                qusTypeId = BA.NumberToString(2);
            }
            // When no child is selected, the first child of the last clicked title is used.
            if (selectedName.length() == 0) {
                selectedName = parentName;
            }
            // posQU indexes magmoehNames, which holds the group names in their database order.
            text = typeText + " \u060c " + BA.ObjectToString(magmoehNames.Get((int) Double.parseDouble(func._getpreferenceornegative
                (ba, "posQU")))) + "\u060c " + selectedName + "\n" + func._getlocalizedmapvalue(ba, 114);
            // The child id comes from the parallel lists: the first zirNames entry equal to
            // selectedName gives the index into zirIds.
            link = "\n\n" + func._getlocalizedmapvalue(ba, 330) + " :\nhttps://www.share.example/appref?qus=" + qusTypeId +
                "&tag=" + func._getpreferenceornegative(ba, "posQU") + "&page=" +
                BA.ObjectToString(zirIds.Get(zirNames.IndexOf(selectedName)));
            func._sharetext(ba, func._localizedigits(ba, "\u200c\n" + text) + link);
        }
        return "";
    }

    public String playClick() throws Exception {
        _l_play_click();
        return "";
    }

    /**
     * Play/pause entry point. When no file is selected it does nothing. For a started track it
     * flips the glyph and resumes or pauses the player; otherwise either glyph leads to
     * playOrDownload.
     */
    public String togglePlay() throws Exception {
        if (downloadId == (-1)) {
            return "";
        }
        // Per updatePlayIcon, 0xe037 is the glyph shown while not playing, so a click on it means
        // play.
        if ((_l_play.getText()).equals(BA.ObjectToString((char)(0xe037)))) {
            if (started) {
                _click_rec();
                player._play();
            } else {
                playOrDownload();
            }
        } else {
            if (started) {
                _click_rec();
                player._pause();
            } else {
                playOrDownload();
            }
        }
        return "";
    }

    /**
     * Runs the resumable setup below with the panel that will host the layout.
     */
    public void onCreateView(PanelWrapper _parent) throws Exception {
        new ResumableSub_onCreateView(this, _parent).resume(ba, null);
    }

    /**
     * The back key goes through handleBack; the volume keys move stream 3 up or down by one step,
     * with the last flag of SetVolume set to true.
     */
    public String handleKey(int _keycode) throws Exception {
        if ((_keycode) == (anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK)) {
            handleBack();
        } else {
            if ((_keycode) == (anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_VOLUME_DOWN)) {
                Phone.SetVolume((int) (3), (int) (Phone.GetVolume((int) (3)) - 1), (boolean) (true));
            } else {
                if ((_keycode) == (anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_VOLUME_UP)) {
                    Phone.SetVolume((int) (3), (int) (Phone.GetVolume((int) (3)) + 1), (boolean) (true));
                }
            }
        }
        return "";
    }

    /**
     * Handles the player's "next" event, which arrives under the "playQus" prefix set in
     * initLayout. It steps to the row whose id is one higher, saves it, rebuilds the list with its
     * group open and starts it.
     */
    public String _playqus_next() throws Exception {
        Common.LogImpl("6123600897", "next", 0);
        _hidekey();
        // The next track is the row with id _id_id+1. If no such row exists, only the cursor is
        // closed and the bar stays reset and paused.
        _id_id++;
        _seek_play.setValue(0);
        _l_remain.setText(BA.ObjectToCharSequence("00:00"));
        _l_duration.setText(BA.ObjectToCharSequence("00:00"));
        started = false;
        _l_play.setText(BA.ObjectToCharSequence((char)(0xe037)));
        player._pause();
        // The reset above runs before the lookup, so even a failed lookup leaves the player paused
        // with started false.
        zirCursor = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
            sql.ExecQuery2("SELECT download,id_zirmagmoeh,id,name FROM zir_mahmoeh where id = ? ", new String[]{BA.NumberToString(_id_id)}));
        if ((zirCursor.getRowCount()) > 0) {
            while (zirCursor.NextRow()) {
                downloadId = (int) Double.parseDouble(zirCursor.GetString("download"));
                magmoehId = (int) Double.parseDouble(zirCursor.GetString("id_zirmagmoeh"));
                _id_id = (int) Double.parseDouble(zirCursor.GetString("id"));
                selectedName = zirCursor.GetString("name");
            }
            zirCursor.Close();
            if (kind.equals("qu")) {
                func._setpreferencestring(ba, "lastIdTiQU", BA.NumberToString(magmoehId));
                func._setpreferencestring(ba, "lastNeItQU", selectedName);
            } else {
                func._setpreferencestring(ba, "lastIdTiRU", BA.NumberToString(magmoehId));
                func._setpreferencestring(ba, "lastNeItRU", selectedName);
            }
            // The list is rebuilt with buildMagmoehRow so that only the new item's group opens;
            // this rebuild does not add to zirNames and zirIds.
            titleItems.Clear();
            idList.Clear();
            magmoehCursor = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                sql.ExecQuery("SELECT name,id_magmoeh FROM mahmoeh"));
            while (magmoehCursor.NextRow()) {
                titleItems.Add(buildMagmoehRow(magmoehCursor.GetString("name") + ";" +
                    BA.NumberToString(magmoehCursor.GetInt("id_magmoeh")),
                    magmoehCursor.GetInt("id_magmoeh")));
                idList.Add(magmoehCursor.GetInt("id_magmoeh"));
            }
            magmoehCursor.Close();
            anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba, this, "RefUlv");
            magmoehCursor = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                sql.ExecQuery2("SELECT name FROM mahmoeh where id_magmoeh = ? ", new String[]{BA.NumberToString(magmoehId)}));
            while (magmoehCursor.NextRow()) {
                func._setpreferencestring(ba, "NameQus", magmoehCursor.GetString("name"));
            }
            magmoehCursor.Close();
            // started was set to false above, so togglePlay loads or downloads the new file
            // through playOrDownload.
            togglePlay();
            anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba, this, "refRecSearch");
        } else {
            zirCursor.Close();
        }
        return "";
    }

    /**
     * Asks the adapter to rebind every visible row, which reapplies selection, night colours and
     * chevrons without reloading the data.
     */
    public String _refrecsearch() throws Exception {
        _recsooreh.getAdapter2().NotifyDataSetChanged();
        _recsooreh.getAdapter2().NotifyItemRemoved(0);
        return "";
    }

    /**
     * Replaces the expandable's data with the current titleItems and then notifies the adapter;
     * callers queue it after rebuilding titleItems.
     */
    public String _refulv() throws Exception {
        expandable.ClearData();
        expandable.UpdateData((java.util.List)(titleItems.getObject()));
        _recsooreh.getAdapter2().NotifyDataSetChanged();
        _recsooreh.getAdapter2().NotifyItemRemoved(0);
        return "";
    }

    /**
     * Seeks only on user drags of a started track; changes set in code, such as those from the
     * timer tick, return at once. The bar runs in percent: value 40 of a 300000 ms track seeks to
     * 120000 ms.
     */
    public String _seek_play_valuechanged(int _value, boolean _userchanged) throws Exception {
        if (started) {
            if ((_userchanged) == (false)) {
                return "";
            }
            player._setposition((int) (_value / 100.0 * player._getduration()));
            // Refreshes the bar and the time labels right after the seek instead of waiting for
            // the next timer tick.
            _timerofline_tick();
        }
        return "";
    }

    /**
     * Runs every second from the timer and mirrors the player position on the bar in percent.
     * Example: 45000 ms of 180000 ms sets the bar to 25.
     */
    public String _timerofline_tick() throws Exception {
        if (started) {
            if (player._isplaying()) {
                _seek_play.setValue((int) ((player._getposition() / (double) player._getduration()) * 100));
                _l_remain.setText(BA.ObjectToCharSequence(func._formatduration(ba, player._getposition())));
                _l_duration.setText(BA.ObjectToCharSequence(func._formatduration(ba, player._getduration())));
            }
        }
        return "";
    }

    /**
     * Binds one group title. vh holds the card made in _title_oncreateviewholder, whose views 0, 1
     * and 2 are the text, the chevron and the marker icon, in the order they were added.
     */
    public String _title_onbindviewholder(PanelWrapper vh, Amir_RVEItem item, int index, Object o) throws Exception {
        new PanelWrapper();
        new LabelWrapper();
        new LabelWrapper();
        new LabelWrapper();
        PanelWrapper card = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
            (android.view.ViewGroup)vh.GetView(0).getObject());
        LabelWrapper text = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
            (TextView)card.GetView(0).getObject());
        LabelWrapper chevron = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
            (TextView)card.GetView(1).getObject());
        LabelWrapper favouriteIcon = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
            (TextView)card.GetView(2).getObject());
        card.setElevation((float) (Common.DipToCurrent(2)));
        card.setTag(index);
        // The item's text is "name;id"; part 0 is shown and part 1 is compared with the last saved
        // group id.
        String[] titleParts = anywheresoftware.b4a.keywords.Common.Regex.Split(";", BA.ObjectToString(o));
        text.setText(BA.ObjectToCharSequence(titleParts[0]));
        text.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
        text.setTextSize((float) (14));
        text.setGravity(Bit.Or(Gravity.CENTER, Gravity.CENTER_VERTICAL));
        text.setHeight((int) (new StringUtils().MeasureMultilineTextHeight(text.getObject(), BA.ObjectToCharSequence(text.getText())) +
            Common.DipToCurrent(10)));
        if (text.getHeight() < Common.DipToCurrent(50)) {
            text.setHeight(Common.DipToCurrent(50));
        }
        // The ';' on both sides prevents partial matches. Example: a title "Ab" is not found in
        // ";Abc;", while "Abc" is.
        if (expandedKeys.contains(";" + titleParts[0] + ";")) {
            chevron.setText(BA.ObjectToCharSequence((char)(0xe313)));
        } else {
            chevron.setText(BA.ObjectToCharSequence((char)(0xe314)));
        }
        if (_bool_night) {
            // posQU is parsed as a double, so a stored "4" or "4.0" both match index 4. The card
            // at that index gets the highlight colours in both day and night modes.
            if (index == Double.parseDouble(func._getpreferenceornegative(ba, "posQU"))) {
                func._settwocolorbuttonbackground(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(card.getObject())), -3276839, 866757033, 25);
            } else {
                func._settwocolorbuttonbackground(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(card.getObject())), -13485521, -1427181842, 20);
            }
            text.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
        } else {
            if (index == Double.parseDouble(func._getpreferenceornegative(ba, "posQU"))) {
                func._settwocolorbuttonbackground(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(card.getObject())), -3276839, 866757033, 25);
            } else {
                func._settwocolorbuttonbackground(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(card.getObject())), -1, -1427181842, 20);
            }
            text.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
        }
        chevron.setTypeface(TypefaceWrapper.getMATERIALICONS());
        chevron.setTextSize((float) (25));
        chevron.setTextColor(-11756933);
        chevron.setGravity(Bit.Or(Gravity.CENTER, Gravity.CENTER_VERTICAL));
        func._color_border(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(chevron.getObject())), 864015281, 20);
        favouriteIcon.setText(BA.ObjectToCharSequence((char)(0xe867)));
        favouriteIcon.setTypeface(TypefaceWrapper.getMATERIALICONS());
        favouriteIcon.setTextSize((float) (25));
        favouriteIcon.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
        favouriteIcon.setGravity(Bit.Or(Gravity.CENTER, Gravity.CENTER_VERTICAL));
        boolean selected = false;
        // The marker is shown only on the group that holds the last saved item for this kind.
        if (kind.equals("qu")) {
            selected = (func._getpreferenceornegative(ba, "lastIdTiQU")).equals(titleParts[1]);
        } else {
            selected = (func._getpreferenceornegative(ba, "lastIdTiRU")).equals(titleParts[1]);
        }
        if (selected) {
            favouriteIcon.setVisible(true);
        } else {
            favouriteIcon.setVisible(false);
        }
        // Same sizing as the child rows but with a 50dip minimum, and the holder is 8dip taller
        // than the card to leave a gap between titles.
        card.setHeight(text.getTop() + text.getHeight() + Common.DipToCurrent(5));
        chevron.setTop((int) (card.getHeight() / 2.0 - Common.DipToCurrent(20)));
        vh.setHeight(card.getTop() + card.getHeight() + Common.DipToCurrent(8));
        return "";
    }

    /**
     * Creates the empty views for a group title: a card 90%x wide with the chevron on the left,
     * the text label in the middle and the marker icon at the right edge.
     */
    public String _title_oncreateviewholder(PanelWrapper container, Amir_RVEItem item, Object tag) throws Exception {
        PanelWrapper card = new PanelWrapper();
        card.Initialize(ba, "pans");
        container.AddView((android.view.View)(card.getObject()),
            Common.PerXToCurrent(5, ba), Common.DipToCurrent(5),
            Common.PerXToCurrent(90, ba), Common.DipToCurrent(50));
        LabelWrapper text = new LabelWrapper();
        text.Initialize(ba, "");
        card.AddView((android.view.View)(text.getObject()),
            Common.DipToCurrent(50), Common.DipToCurrent(5),
            Common.PerXToCurrent(90, ba) - Common.DipToCurrent(100),
            Common.DipToCurrent(40));
        LabelWrapper chevron = new LabelWrapper();
        chevron.Initialize(ba, "");
        card.AddView((android.view.View)(chevron.getObject()),
            Common.DipToCurrent(5), Common.DipToCurrent(5),
            Common.DipToCurrent(40), Common.DipToCurrent(40));
        LabelWrapper favouriteIcon = new LabelWrapper();
        favouriteIcon.Initialize(ba, "");
        card.AddView((android.view.View)(favouriteIcon.getObject()),
            Common.PerXToCurrent(90, ba) - Common.DipToCurrent(45),
            Common.DipToCurrent(10),
            Common.DipToCurrent(40), Common.DipToCurrent(40));
        return "";
    }

    /**
     * Records the clicked title's open state in expandedNames and expandedKeys, saves its name and
     * the first child's name, and sets posQU. Nothing happens while the screen is locked.
     */
    public String _title_onitemclick(PanelWrapper parent, Amir_RVEItem item, Object tag) throws Exception {
        if (locked) {
            return "";
        }
        String[] titleParts = anywheresoftware.b4a.keywords.Common.Regex.Split(";", BA.ObjectToString(tag));
        func._setpreferencestring(ba, "NameQus", titleParts[0]);
        // A title reported as expanded is removed from expandedNames and any other is added; the
        // IndexOf checks keep the list free of duplicates.
        if (item.getIsExpanded()) {
            if (expandedNames.IndexOf(titleParts[0]) != -1) {
                expandedNames.RemoveAt(expandedNames.IndexOf(titleParts[0]));
            }
        } else {
            if (expandedNames.IndexOf(titleParts[0]) == -1) {
                expandedNames.Add(titleParts[0]);
            }
        }
        // Only the first child row is read, to fill parentName for _lab_shea_click.
        zirCursor = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
            sql.ExecQuery2("SELECT name,id FROM zir_mahmoeh where id_zirmagmoeh = ?", new String[]{titleParts[1]}));
        zirCursor.setPosition(0);
        parentName = zirCursor.GetString("name");
        zirCursor.Close();
        String keys = "";
        // Example: expandedNames ["A", "B"] gives ";A;;B;".
        for (int i = 0; i <= expandedNames.getSize() - 1; i++) {
            keys = keys + ";" + BA.ObjectToString(expandedNames.Get(i)) + ";";
        }
        expandedKeys = keys;
        // posQU is set to the group id minus one, e.g. id 5 gives 4, and the title binder
        // highlights the card at that index.
        func._setpreferencestring(ba, "posQU", BA.NumberToString(Double.parseDouble(titleParts[1]) - 1));
        anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba, this, "refRecSearch");
        return "";
    }
    /**
     * Dispatches the subs that this class queues with CallSubDelayed; names are compared through
     * BA.fastSubCompare against their upper-case forms. Any other name returns SubNotFound.
     */
    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        if (BA.fastSubCompare(sub, "HIDEKEY")) {
            return _hidekey();
        }
        if (BA.fastSubCompare(sub, "JUMPRECYCLER1")) {
            // JUMPRECYCLER1 is the only one with an argument: the group position queued by
            // _l_neshan_click.
            return _jumprecycler1((int) ((Number)(args[0])).intValue());
        }
        if (BA.fastSubCompare(sub, "REFRECSEARCH")) {
            return _refrecsearch();
        }
        if (BA.fastSubCompare(sub, "REFULV")) {
            return _refulv();
        }
        return BA.SubDelegator.SubNotFound;
    }
    /**
     * Touch events from the player panel are accepted and return without acting.
     */
    public String _p_play_touch(int Action,float X,float Y) throws Exception{
 return "";
}

    // Opens the database, fills the title list, shows a loading label for a short sleep and then builds the layout.
    public static class ResumableSub_onCreateView extends BA.ResumableSub {
        /**
         * _l2n is the loading label, kept as a field so that the step after the sleep can hide it.
         */
        LabelWrapper _l2n = null;
        fraglistqus parent;
        PanelWrapper _parent;

        public ResumableSub_onCreateView(fraglistqus parent, PanelWrapper _parent) {
            this.parent = parent;
            this._parent = _parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            // Each case sets the next state and breaks back into the loop. The only return besides
            // state -1 is the Sleep in case 10, after which the runtime calls resume again and
            // continues at state 36.
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    // The lists are initialised before any row is read, since buildMagmoehItem
                    // appends to zirNames and zirIds and the search guard checks titleItems.
                    case 0:
                        state = 1;
                        parent.viewStarted = true;
                        parent.isReady = false;
                        parent.titleItems.Initialize();
                        parent.idList.Initialize();
                        parent.magmoehNames.Initialize();
                        parent.zirNames.Initialize();
                        parent.zirIds.Initialize();
                        parent.kind = func._getpreferenceornegative(ba, "pdn");
                        break;
                    case 1:
                        // kind picks the database file; the cases 3 and 5 below both go on to
                        // state 6.
                        state = 6;
                        if (parent.kind.equals("qu")) {
                            state = 3;
                        } else {
                            state = 5;
                        }
                        break;
                    case 3:
                        state = 6;
                        parent.sql.Initialize(File.getDirInternal(), "question.db", true);
                        break;
                    case 5:
                        state = 6;
                        parent.sql.Initialize(File.getDirInternal(), "rozeh.db", true);
                        break;
                    case 6:
                        state = 7;
                        // States 7 and 9 form a loop: 7 advances the cursor, 9 adds the row to
                        // titleItems, idList and magmoehNames, and an exhausted cursor goes on to
                        // 10.
                        parent.magmoehCursor = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                            parent.sql.ExecQuery("SELECT name,id_magmoeh FROM mahmoeh"));
                        break;
                    case 7:
                        state = 10;
                        if (parent.magmoehCursor.NextRow()) {
                            state = 9;
                        }
                        break;
                    case 9:
                        state = 7;
                        parent.titleItems.Add(parent.buildMagmoehItem(parent.magmoehCursor.GetString("name") + ";" +
                            BA.NumberToString(parent.magmoehCursor.GetInt("id_magmoeh")),
                            parent.magmoehCursor.GetInt("id_magmoeh"), false));
                        parent.idList.Add(parent.magmoehCursor.GetInt("id_magmoeh"));
                        parent.magmoehNames.Add(parent.magmoehCursor.GetString("name"));
                        break;
                    case 10:
                        state = 11;
                        parent.magmoehCursor.Close();
                        // rootPanel must be set here, before initLayout in state 36 loads the
                        // layout into it.
                        parent.rootPanel = _parent;
                        parent.rootPanel.setColor(-262657);
                        _l2n = new LabelWrapper();
                        _l2n.Initialize(ba, "");
                        // The loading label spans the full width and is centred on the screen's
                        // vertical middle: 50%y minus half its 60dip height.
                        parent.rootPanel.AddView((View) _l2n.getObject(), 0,
                            Common.PerYToCurrent(50, ba) - Common.DipToCurrent(30),
                            Common.PerXToCurrent(100, ba), Common.DipToCurrent(60));
                        _l2n.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)), 1));
                        _l2n.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba, 54)));
                        _l2n.setGravity(Bit.Or(Gravity.CENTER, Gravity.CENTER_VERTICAL));
                        _l2n.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
                        _l2n.setTextSize((float) (14));
                        _l2n.setVisible(true);
                        // A 5 ms sleep lets the loading label be drawn before the heavier layout
                        // work runs in state 36.
                        Common.Sleep(ba, this, 5);
                        state = 36;
                        return;
                    case 11:
                        state = 26;
                        // When playQuranN3 is "1", the player is paused if initialised and the
                        // last item for this kind is restored from the Down2Qus and id2tagItem
                        // preferences; otherwise states 13 to 25 are skipped.
                        if ((func._getpreferenceornegative(ba, "playQuranN3")).equals(BA.NumberToString(1))) {
                            state = 13;
                        }
                        break;
                    case 13:
                        state = 14;
                        break;
                    case 14:
                        state = 19;
                        // The player is initialised in initLayout, which has already run in state
                        // 36; the check still guards the pause call.
                        if (parent.player.IsInitialized()) {
                            state = 16;
                        }
                        break;
                    case 16:
                        state = 19;
                        parent.player._pauseifplaying();
                        break;
                    case 19:
                        state = 20;
                        break;
                    case 20:
                        state = 25;
                        if (parent.kind.equals("qu")) {
                            state = 22;
                        } else {
                            state = 24;
                        }
                        break;
                    case 22:
                        state = 25;
                        // These restores override the -1 defaults set in state 36, so togglePlay
                        // can act on the restored ids.
                        parent.magmoehId = (int) Double.parseDouble(func._getpreferenceornegative(ba, "lastIdTiQU"));
                        parent.selectedName = func._getpreferenceornegative(ba, "lastNeItQU");
                        break;
                    case 24:
                        state = 25;
                        parent.magmoehId = (int) Double.parseDouble(func._getpreferenceornegative(ba, "lastIdTiRU"));
                        parent.selectedName = func._getpreferenceornegative(ba, "lastNeItRU");
                        break;
                    case 25:
                        state = 26;
                        parent.downloadId = (int) Double.parseDouble(func._getpreferenceornegative(ba, "Down2Qus"));
                        parent._id_id = (int) Double.parseDouble(func._getpreferenceornegative(ba, "id2tagItem"));
                        // Scrolls to the restored group and queues a rebind so that its highlight
                        // shows.
                        parent._l_neshan_click();
                        Common.CallSubDelayed(ba, parent, "refRecSearch");
                        break;
                    case 26:
                        state = 35;
                        // An rsdd value of "2" restores the selection a second time from
                        // idDownloadRU and id_idRU; when both conditions hold, these values
                        // replace the ones set in state 25.
                        if ((func._getpreferenceornegative(ba, "rsdd")).equals(BA.NumberToString(2))) {
                            state = 28;
                        }
                        break;
                    case 28:
                        state = 29;
                        break;
                    case 29:
                        state = 34;
                        if (parent.kind.equals("qu")) {
                            state = 31;
                        } else {
                            state = 33;
                        }
                        break;
                    case 31:
                        state = 34;
                        parent.magmoehId = (int) Double.parseDouble(func._getpreferenceornegative(ba, "lastIdTiQU"));
                        parent.selectedName = func._getpreferenceornegative(ba, "lastNeItQU");
                        break;
                    case 33:
                        state = 34;
                        parent.magmoehId = (int) Double.parseDouble(func._getpreferenceornegative(ba, "lastIdTiRU"));
                        parent.selectedName = func._getpreferenceornegative(ba, "lastNeItRU");
                        break;
                    case 34:
                        state = 35;
                        parent.downloadId = (int) Double.parseDouble(func._getpreferenceornegative(ba, "idDownloadRU"));
                        parent._id_id = (int) Double.parseDouble(func._getpreferenceornegative(ba, "id_idRU"));
                        parent._l_neshan_click();
                        Common.CallSubDelayed(ba, parent, "refRecSearch");
                        break;
                    case 35:
                        state = -1;
                        // Runs last, once per start, and re-applies the saved day or night mode,
                        // as traced in toggleNightMode.
                        parent.toggleNightMode(true);
                        break;
                    case 36:
                        state = 11;
                        // State 36 is where the first resume lands after the sleep. It loads the
                        // layout, binds the search IME, attaches the adapter to titleItems and
                        // then continues at state 11.
                        parent.initLayout();
                        _l2n.setVisible(false);
                        parent.expandedNames.Initialize();
                        parent.expandedKeys = "";
                        parent.ime.Initialize("ime");
                        parent.ime.AddHandleActionEvent(parent._ed_search.getObject(), ba);
                        // The adapter is created from titleItems, which the cursor loop has
                        // already filled.
                        parent.expandable.Initialize((java.util.List) parent.titleItems.getObject());
                        parent._recsooreh.setAdapter((RecyclerView.Adapter) parent.expandable.getObject());
                        // From here on search events are processed and clicks are accepted.
                        parent.isReady = true;
                        parent.locked = false;
                        // The day default is set here so that toggleNightMode(true) in state 35
                        // starts from a known value.
                        parent._bool_night = false;
                        // All three ids are set to -1 so that togglePlay ignores the play button
                        // until an item is chosen or restored.
                        parent._id_id = -1;
                        parent.downloadId = -1;
                        parent.magmoehId = -1;
                        parent.selectedName = "";
                        break;
                    default:
                        break;
                }
            }
        }
    }
}
