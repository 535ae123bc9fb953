/*
 * Plays one recorded speech, either from a downloaded mp3 at
 * abtahi/speech/<speechId>/<speechItemId>.mp3 or as a stream, and lists its timed sections in a
 * recycler view. Creation runs as a resumable state machine: it opens fav.db and speech.db, reads
 * both ids from settings, shows a loading label, loads the layout, fills three parallel lists from
 * the fehrest table and starts a one-second timer. Play buttons and row taps go through
 * _playcurrent, _playordownload and _playselected to the playmatnspeech player, whose "play"
 * events come back to the play_ handlers here to update the icon and the loading panel. Each timer
 * tick moves the seek bar and finds the active section by its start time, so the matching row can
 * be highlighted on the next refresh. Night mode, lock, favourite and play state are kept in
 * settings, in the faveSpeech table and in label glyphs.
 */
package com.garbelio.abtahiQuran;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.ariagplib.ARIAlib;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import com.aghajari.rv.Amir_RecyclerView;

import de.amberhome.objects.appcompat.ACSeekBarWrapper;
import de.donmanfred.AVLoadingIndicatorViewWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

public class fragplayspeech extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Sub lookup table loaded by the first innerInitialize call. Because it is static, every later
     * instance of this class reuses it.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    public SQL speechDb = null;
    public SQL.ResultSetWrapper speechCursor = null;
    /**
     * Filled in step with _list_name and _list_time, one entry per fehrest row in ascending id
     * order, so one index names the same section in all three lists. Its size is the recycler's
     * row count.
     */
    public List _list_id = null;
    public List _list_name = null;
    /**
     * Start time of each section. It is passed to the player as the start offset and also serves
     * as the boundaries that _updatecurrentline searches.
     */
    public List _list_time = null;
    public Amir_RecyclerView _recspeech = null;
    /**
     * Both ids come from the settings "idspeech1" and "idspeech". Together they form the local
     * file path abtahi/speech/<speechId>/<speechItemId>.mp3.
     */
    public int speechItemId = 0;
    public int speechId = 0;
    /**
     * Set when playback is started from this screen or the stream reports ready, and cleared on
     * stream error or end. The skip, seek and tick handlers act only when this and
     * player._isplaying() are both true.
     */
    public boolean isPlaying = false;
    public downloadspeech downloader = null;
    public playmatnspeech player = null;
    public PanelWrapper rootPanel = null;
    public PanelWrapper _p_date = null;
    /**
     * Initialized during creation with a 1000 ms interval and the event name "timerofline", so
     * _timerofline_tick runs about once a second until _goback disables it.
     */
    public Timer progressTimer = null;
    public Phone phone = null;
    /**
     * Holds one of the seven values that _l_speed_click cycles through. It starts at 1.
     */
    public float playSpeed = 0f;
    /**
     * Index of the highlighted row. The value -1 matches no row position, so no row is highlighted
     * until _updatecurrentline sets it.
     */
    public int currentIndex = 0;
    public LabelWrapper _l_shamsi = null;
    public LabelWrapper _l_fer = null;
    public LabelWrapper _l_ghamari = null;
    public ImageViewWrapper _im_pic = null;
    /**
     * True while the lock label shows its locked glyph. The skip buttons and row taps then return
     * early, and the seek bar is disabled.
     */
    public boolean isLocked = false;
    public downloadpdfspeech pdfDownloader = null;
    public LabelWrapper _l_name = null;
    public LabelWrapper _l_name1 = null;
    public ACSeekBarWrapper _seek_play = null;
    public PanelWrapper _p_play = null;
    public LabelWrapper _l_duration = null;
    public LabelWrapper _l_remain = null;
    public LabelWrapper _l_play = null;
    public LabelWrapper _l_speed = null;
    public LabelWrapper _l_mine = null;
    public LabelWrapper _l_plus = null;
    public LabelWrapper _lab_back = null;
    public LabelWrapper _l_neshan = null;
    public LabelWrapper _l_pdf = null;
    public LabelWrapper _l_lock = null;
    public LabelWrapper _l_background = null;
    public LabelWrapper _l_share = null;
    /**
     * True while night colours are applied. _recspeech_onbindviewholder reads it for each row it
     * binds.
     */
    public boolean _bool_night = false;
    public SQL favDb = null;
    public SQL.ResultSetWrapper cursor = null;
    public PanelWrapper _p_loading = null;
    public LabelWrapper _lab_dl = null;
    /**
     * Row whose start time the next playback uses. The play and download buttons reset it to 0,
     * and a row tap sets it from that row's tag.
     */
    public int selectedIndex = 0;
    public boolean isCreated = false;
    public dateutils dateUtils = null;
    public MainActivity main2Ref = null;
    public menu menuRef = null;
    public support supportRef = null;
    public starter starterRef = null;
    public actahkam actAhkamRef = null;
    public actbialogy actBiologyRef = null;
    public actbook actBookRef = null;
    public actdayspeech actDaySpeechRef = null;
    public actdoaa actDoaaRef = null;
    public actfilm actFilmRef = null;
    public actguide actGuideRef = null;
    public actmatni actMatniRef = null;
    public actnotific actNotificRef = null;
    public actquran actQuranRef = null;
    public actsearch actSearchRef = null;
    public actsetting actSettingRef = null;
    public actspeech actSpeechRef = null;
    public firebasemessaging firebaseRef = null;
    public func funcHelper = null;
    public myservice myServiceRef = null;
    public playserviceahkam playServiceAhkamRef = null;
    public playservicebio playServiceBioRef = null;
    public playservicebook playServiceBookRef = null;
    public playservicedoaa playServiceDoaaRef = null;
    public playserviceds playServiceDsRef = null;
    public playservicematn playServiceMatnRef = null;
    public playservicequran playServiceQuranRef = null;
    public playservicequs playServiceQusRef = null;
    public playservicespeech playServiceSpeechRef = null;
    public playsrds playSrdsRef = null;
    public urls urlsRef = null;
    public xuiviewsutils xuiViewsUtilsRef = null;

    public static class ResumableSub_onCreateView
            extends BA.ResumableSub {

        public ResumableSub_onCreateView(fragplayspeech parent, anywheresoftware.b4a.objects.PanelWrapper root) {
            this.parent = parent;
            this.root = root;
        }

        fragplayspeech parent;
        anywheresoftware.b4a.objects.PanelWrapper root;
        anywheresoftware.b4a.objects.LabelWrapper lblLoading = null;

        @Override
        public void resume(final anywheresoftware.b4a.BA ba, Object[] result) throws Exception {

            // Each pass of the loop runs one case, which sets the next state before breaking out
            // of the switch; the loop ends when state -1 returns. Steps run in the order 0, 1,
            // optional 3, 4, optional 6, 7, a pause, 22, the row loop 8 and 10, 11, 12, the
            // optional steps 14 to 17, 20 and 21.
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;

                        parent.isCreated = true;
                        // Stores "1" under lastSpeech and starts playservicespeech before any
                        // views exist.
                        func._setpreferencestring(ba, "lastSpeech", "1");
                        Common.StartService(ba, playservicespeech.getObject());
                        parent.isPlaying = false;
                        parent.isLocked = false;
                        parent._bool_night = false;

                        parent.playSpeed = 1.0f;

                        // With -1, no row position matches, so no row starts highlighted.
                        parent.currentIndex = -1;
                        if (true) break;

                    case 1:
                        state = 4;
                        // Opens fav.db in the internal folder only when it is not open yet, so a
                        // second creation reuses the open connection. The true argument creates
                        // the file if it is absent.
                        if (parent.favDb.IsInitialized() == parent.__c.False) {
                            state = 3;
                        }
                        if (true) break;

                    case 3:
                        state = 4;
                        parent.favDb.Initialize(File.getDirInternal(), "fav.db", true);
                        if (true) break;

                    case 4:
                        state = 7;
                        // Opens speech.db the same way as fav.db, only when it is not open yet.
                        if (parent.speechDb.IsInitialized() == parent.__c.False) {
                            state = 6;
                        }
                        if (true) break;

                    case 6:
                        state = 7;
                        parent.speechDb.Initialize(File.getDirInternal(), "speech.db", true);
                        if (true) break;

                    case 7:
                        state = 8;
                        // The settings hold text. Each value is parsed as a double and cast, so
                        // "42" and "42.0" both give 42, while non-numeric text throws out of
                        // resume.
                        parent.speechItemId = (int) (Double.parseDouble(func._getpreferenceornegative(ba, "idspeech1")));
                        parent.speechId = (int) (Double.parseDouble(func._getpreferenceornegative(ba, "idspeech")));
                        parent.rootPanel = root;
                        parent.rootPanel.setColor(-262657);
                        lblLoading = new anywheresoftware.b4a.objects.LabelWrapper();
                        lblLoading.Initialize(ba, "");
                        // The loading label spans the full width and is 60dip tall, with its top
                        // at half the panel height minus 30dip, so it is centred vertically.
                        parent.rootPanel.AddView((android.view.View) (lblLoading.getObject()), 0, (int) (parent.__c.PerYToCurrent((float) (50), ba) - parent.__c.DipToCurrent(30)), parent.__c.PerXToCurrent((float) (100), ba), parent.__c.DipToCurrent(60));
                        // style 1 = bold
                        lblLoading.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)), 1));
                        lblLoading.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba, (int) (54))));
                        // center | center_vertical
                        lblLoading.setGravity(Bit.Or(17, 16));
                        lblLoading.setTextColor(-16777216);
                        lblLoading.setTextSize((float) (14));
                        lblLoading.setVisible((boolean) (parent.__c.True));
                        // Returns after scheduling a 5 ms sleep with state 22, which lets the
                        // loading label draw before the layout load. Resumption continues at case
                        // 22.
                        parent.__c.Sleep(ba, this, (int) (5));
                        this.state = 22;
                        return;
                    case 8:
                        state = 11;
                        // NextRow advances the cursor. While rows remain, each one goes to case 10
                        // and back to 8; when none are left, the state stays 11.
                        while (parent.speechCursor.NextRow()) {
                            state = 10;
                            if (true) break;
                        }
                        if (true) break;

                    case 10:
                        state = 8;
                        // Adding name, id and time for the same row together keeps the three lists
                        // index-aligned.
                        parent._list_name.Add((Object) (parent.speechCursor.GetString("name")));
                        parent._list_id.Add((Object) (parent.speechCursor.GetInt("id")));
                        parent._list_time.Add((Object) (parent.speechCursor.GetInt("time")));
                        if (true) break;

                    case 11:
                        state = 12;
                        // Closes the cursor after the last row. The recycler then gets its default
                        // adapter, whose rows are served by the _recspeech_ handlers in this
                        // class.
                        parent.speechCursor.Close();
                        parent._recspeech.SetRecyclerViewStyle(ba, "VerticalScrollbarRecyclerView");
                        parent._recspeech.getScrollSettings().setScrollBarSize((int) (parent.__c.DipToCurrent(5)));
                        parent._recspeech.getScrollSettings().setVerticalFadingEdgeEnabled(parent.__c.True);
                        parent._recspeech.setAdapter((RecyclerView.Adapter) (parent._recspeech.DefaultAdapter().getObject()));
                        // The timer starts only after the lists are filled, so the first tick's
                        // _updatecurrentline sees every start time.
                        parent.progressTimer.Initialize(ba, "timerofline", (long) (1000));
                        parent.progressTimer.setEnabled(parent.__c.True);
                        if (true) break;

                    case 12:
                        state = 21;

                        // When playQuranN3 holds "2", it is reset to "-1" and the player is paused
                        // if it has been initialized.
                        if (func._getpreferenceornegative(ba, "playQuranN3").equals(BA.NumberToString(2))) {
                            state = 14;
                        }
                        if (true) break;

                    case 14:
                        state = 15;
                        func._setpreferencestring(ba, "playQuranN3", BA.NumberToString(-1));
                        if (true) break;

                    case 15:
                        state = 20;

                        if (parent.player.IsInitialized()) {
                            state = 17;
                        }
                        if (true) break;

                    case 17:
                        state = 20;
                        parent.player._pauseplayer();
                        if (true) break;

                    case 20:
                        state = 21;
                        if (true) break;

                    case 21:
                        state = -1;

                        // Runs last so the colours reach the views that _initlayout loaded. The
                        // true argument re-reads Bool_Night instead of toggling the mode.
                        parent._applynightmode(parent.__c.True);
                        if (true) break;

                    case 22:
                        state = 8;
                        // Runs after the sleep: it builds the layout, hides the loading label,
                        // empties the lists and opens the query; the row loop follows in case 8.
                        parent._initlayout();
                        lblLoading.setVisible((boolean) (parent.__c.False));
                        parent._list_id.Initialize();
                        parent._list_name.Initialize();
                        parent._list_time.Initialize();
                        // Selects the fehrest rows whose id_speech equals speechItemId, ordered by
                        // ascending id. The id is placed inside quotes in the SQL text.
                        parent.speechCursor = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), parent.speechDb.ExecQuery("SELECT id,name,time FROM fehrest where id_speech = '" + BA.NumberToString(parent.speechItemId) + "' order by id asc"));
                        if (true) break;

                    default:
                        break;
                }
            }

        }

    }

    private void innerInitialize(BA _ba) throws Exception {
        // The BA context is built only on the first call. The sub table is loaded only when the
        // static htSubs is still empty.
        if (ba == null) {
            ba = new anywheresoftware.b4a.BA(_ba, this, htSubs, "com.garbelio.abtahiQuran.fragplayspeech");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }

        }
        // Runs class globals by reflection in shell mode or by raising the class_globals event
        // otherwise; either way, _class_globals resets every field.
        if (anywheresoftware.b4a.BA.isShellModeRuntimeCheck(ba))
            this.getClass().getMethod("_class_globals", fragplayspeech.class).invoke(this, new Object[]{null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

    public String  _class_globals() throws Exception {
        // Every wrapper is replaced by a new object here. The player and the two downloaders stay
        // uninitialized until the first call that needs them checks and initializes them.
        speechDb = new SQL();
        speechCursor = new SQL.ResultSetWrapper();
        _list_id = new List();
        _list_name = new List();
        _list_time = new List();
        _recspeech = new Amir_RecyclerView();
        speechItemId = 0;
        speechId = 0;
        isPlaying = false;
        downloader = new downloadspeech();
        player = new playmatnspeech();
        rootPanel = new PanelWrapper();
        _p_date = new PanelWrapper();
        progressTimer = new Timer();
        phone = new Phone();
        // These defaults match the ones set again when the view is created.
        playSpeed = 1.0f;
        currentIndex = -1;
        _l_shamsi = new LabelWrapper();
        _l_fer = new LabelWrapper();
        _l_ghamari = new LabelWrapper();
        _im_pic = new ImageViewWrapper();
        isLocked = false;
        pdfDownloader = new downloadpdfspeech();
        _l_name = new LabelWrapper();
        _l_name1 = new LabelWrapper();
        _seek_play = new ACSeekBarWrapper();
        _p_play = new PanelWrapper();
        _l_duration = new LabelWrapper();
        _l_remain = new LabelWrapper();
        _l_play = new LabelWrapper();
        _l_speed = new LabelWrapper();
        _l_mine = new LabelWrapper();
        _l_plus = new LabelWrapper();
        _lab_back = new LabelWrapper();
        _l_neshan = new LabelWrapper();
        _l_pdf = new LabelWrapper();
        _l_lock = new LabelWrapper();
        _l_background = new LabelWrapper();
        _l_share = new LabelWrapper();
        _bool_night = false;
        favDb = new SQL();
        cursor = new SQL.ResultSetWrapper();
        _p_loading = new PanelWrapper();
        _lab_dl = new LabelWrapper();
        selectedIndex = 0;
        isCreated = false;
        return "";
    }

    public String  _click_recdl() throws Exception {
        // Sets the download label to one glyph and colour when the mp3 exists and to another when
        // it does not. For speechId 7 and speechItemId 42 the path checked is
        // abtahi/speech/7/42.mp3.
        if (__c.File.Exists(func._getinternalpath(ba),"abtahi/speech/"+BA.NumberToString(speechId)+"/"+BA.NumberToString(speechItemId)+".mp3")) {
            _lab_dl.setTypeface(__c.Typeface.getMATERIALICONS());
            _lab_dl.setTextColor(-9605778);
            _lab_dl.setText(BA.ObjectToCharSequence(__c.Chr((int) (0xe5ca))));
        }
        else {
            _lab_dl.setTypeface(__c.Typeface.getFONTAWESOME());
            _lab_dl.setTextColor(-4013373);
            _lab_dl.setText(BA.ObjectToCharSequence(__c.Chr((int) (0xf0ed))));
        }
        return "";
    }

    /**
     * Plays the downloaded file from the start time of selectedIndex. It is called from
     * _playordownload when the mp3 exists.
     */
    public String  _download_pakhsh(int _item) throws Exception {
        int _x = 0;
        // Example: with _list_time [0, 95, 210] and selectedIndex 1, the text "95" is passed as
        // the start offset.
        _x = (int) (BA.ObjectToNumber(_list_time.Get(selectedIndex)));
        // Refreshes the download icon, since the mp3 exists by the time this runs.
        _click_recdl();
        isPlaying = true;
        if (__c.Not(player.IsInitialized())) {
            player._initialize(ba,this,"play");
        }
        // The icon is flipped only when the player is not already playing, so a play request
        // during playback leaves it alone.
        if (__c.Not(player._isplaying())) {
            _toggleplayicon();
        }
        // False makes the player use the local file rather than a stream.
        player._preparespeech(speechId,speechItemId,BA.NumberToString(_x),__c.False);
        return "";
    }

    public String  _download_pakhshpdf() throws Exception {
        // Also reached directly from _l_pdf_click when the PDF already exists. It hides the
        // progress dialog and asks actspeech to show fragment 5.
        __c.ProgressDialogHide();
        __c.LogImpl("6182714371","done",0);
        __c.CallSubNew2(ba,actspeech.getObject(),"show_hide_frag",(Object)(5));
        return "";
    }

    public String  _goback() throws Exception {
        // Cancelling and pausing sit inside try, so a failure there is only logged; the service
        // stop, the timer stop and the navigation still run.
        try {
            if (downloader._initialized) {
                downloader._cancel();
            }
            if (player.IsInitialized()) {
                player._pauseplayer();
            }
        }
        catch (Exception e9) {
            ba.setLastException(e9);__c.LogImpl("6183631878",BA.ObjectToString(__c.LastException(ba)),0);
        }
        _stopplayservice();
        progressTimer.setEnabled(__c.False);
        // typeLastSpeech picks where to return. Values 1, 2, 3 and 5 ask actspeech for fragments
        // 2, 4, 12 and 10; value 4 calls finishAct2; any other value changes no screen.
        if (func._getpreferenceornegative(ba,"typeLastSpeech").equals(BA.NumberToString(1))) {
            __c.CallSubNew2(ba,actspeech.getObject(),"show_hide_frag",(Object)(2));
        }
        else if (func._getpreferenceornegative(ba,"typeLastSpeech").equals(BA.NumberToString(2))) {
            __c.CallSubNew2(ba,actspeech.getObject(),"show_hide_frag",(Object)(4));
        }
        else if (func._getpreferenceornegative(ba,"typeLastSpeech").equals(BA.NumberToString(3))) {
            __c.CallSubNew2(ba,actspeech.getObject(),"show_hide_frag",(Object)(12));
        }
        else if (func._getpreferenceornegative(ba,"typeLastSpeech").equals(BA.NumberToString(4))) {
            __c.CallSubNew(ba,actspeech.getObject(),"finishAct2");
        }
        else if (func._getpreferenceornegative(ba,"typeLastSpeech").equals(BA.NumberToString(5))) {
            __c.CallSubNew2(ba,actspeech.getObject(),"show_hide_frag",(Object)(10));
        }
        return "";
    }

    public String  _stopplayservice() throws Exception {
        // Writes "1" under psspeech before stopping playservicespeech.
        func._setpreferencestring(ba,"psspeech",BA.NumberToString(1));
        __c.StopService(ba,playservicespeech.getObject());
        return "";
    }

    public String  _initialize(anywheresoftware.b4a.BA _ban) throws Exception {
        innerInitialize(_ban);
        return "";
    }

    public String  _initlayout() throws Exception {
        de.donmanfred.AVLoadingIndicatorViewWrapper _dotloading = null;
        // The layout load must come first, because the label and panel fields styled below are the
        // views it binds.
        rootPanel.LoadLayout("matnspeechlayout",ba);
        _p_loading.setVisible(false);
        // The dot indicator goes inside the hidden p_loading: 27% of the width from the left, 40%
        // wide and 40dip tall. _setloading shows or hides it.
        _dotloading = new de.donmanfred.AVLoadingIndicatorViewWrapper();
        _dotloading.Initialize(ba,(int) (0));
        _p_loading.AddView((android.view.View)(_dotloading.getObject()),__c.PerXToCurrent((float) (27),ba),__c.DipToCurrent(2),__c.PerXToCurrent((float) (40),ba),__c.DipToCurrent(40));
        _dotloading.setIndicatorColor(-11756933);
        func._fittextsize(ba,_l_remain,(int) (13));
        func._fittextsize(ba,_l_duration,(int) (13));
        func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_l_play.getObject())),-11756933,-16093112,(float) (1000));
        func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_l_speed.getObject())),0,-1427181842,(float) (16));
        func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_l_plus.getObject())),0,-1427181842,(float) (16));
        func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_l_mine.getObject())),0,-1427181842,(float) (16));
        func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_l_lock.getObject())),0,-1427181842,(float) (16));
        func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_l_background.getObject())),0,-1427181842,(float) (16));
        func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_l_pdf.getObject())),0,-1427181842,(float) (16));
        func._fittextsize(ba,_l_play,(int) (26));
        func._fittextsize(ba,_l_speed,(int) (15));
        func._fittextsize(ba,_l_plus,(int) (26));
        func._fittextsize(ba,_l_mine,(int) (26));
        func._fittextsize(ba,_l_background,(int) (26));
        func._fittextsize(ba,_l_lock,(int) (26));
        func._fittextsize(ba,_l_pdf,(int) (15));
        func._fittextsize(ba,_lab_dl,(int) (26));
        _l_speed.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)),1));
        _l_remain.setTypeface(__c.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
        _l_duration.setTypeface(__c.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
        _l_pdf.setTypeface(__c.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
        func._setviewbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_seek_play.getObject())),-11756933,-1437820293);
        func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_lab_back.getObject())),864015281,-2008245637,(float) (16));
        func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_l_neshan.getObject())),864015281,-2008245637,(float) (16));
        func._setcolorstatebackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_l_share.getObject())),0,-1426063361,(float) (1000),(int) (1),-11756933);
        // Headers come from localized keys (191, 358, 359, 323); the names and both dates come
        // from the settings written for this speech.
        _l_name.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (191))+" "+func._getpreferenceornegative(ba,"namespeech")));
        _l_name1.setText(BA.ObjectToCharSequence(func._getpreferenceornegative(ba,"namespeech1")));
        _l_ghamari.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (358))+": "+func._getpreferenceornegative(ba,"ghspeech1")));
        _l_shamsi.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (359))+": "+func._getpreferenceornegative(ba,"shspeech1")));
        _l_fer.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (323))));
        _l_name.setTypeface(__c.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
        _l_name1.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)),1));
        _l_ghamari.setTypeface(__c.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
        _l_shamsi.setTypeface(__c.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
        _l_fer.setTypeface(__c.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
        // Picks the favourite glyph by whether faveSpeech has a row for the current idspeech1.
        // These are the same two glyphs that _l_neshan_click swaps.
        cursor = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), favDb.ExecQuery2("SELECT id FROM faveSpeech where idspeech1 = ? ",new String[]{func._getpreferenceornegative(ba,"idspeech1")}));
        if (cursor.getRowCount()>0) {
            _l_neshan.setText(BA.ObjectToCharSequence(__c.Chr((int) (59494))));
        }
        else {
            _l_neshan.setText(BA.ObjectToCharSequence(__c.Chr((int) (59495))));
        }
        cursor.Close();
        // Uses the same file check and icon choice as _click_recdl, so the download icon is right
        // from the first draw.
        if (__c.File.Exists(func._getinternalpath(ba),"abtahi/speech/"+BA.NumberToString(speechId)+"/"+BA.NumberToString(speechItemId)+".mp3")) {
            _lab_dl.setTypeface(__c.Typeface.getMATERIALICONS());
            _lab_dl.setTextColor(-9605778);
            _lab_dl.setText(BA.ObjectToCharSequence(__c.Chr((int) (0xe5ca))));
        }
        else {
            _lab_dl.setTypeface(__c.Typeface.getFONTAWESOME());
            _lab_dl.setTextColor(-4013373);
            _lab_dl.setText(BA.ObjectToCharSequence(__c.Chr((int) (0xf0ed))));
        }
        return "";
    }

    public String  _l_background_click() throws Exception {
        // With false, the current mode is simply toggled; the stored setting is not re-read.
        _applynightmode(__c.False);
        return "";
    }

    public String  _l_lock_click() throws Exception {
        // The lock state lives in the label text: glyph 61758 means unlocked, and a tap switches
        // to the locked glyph, and back again on the next tap.
        if (_l_lock.getText().equals(BA.ObjectToString(__c.Chr((int) (61758))))) {
            _l_lock.setText(BA.ObjectToCharSequence(__c.Chr((int) (61475))));
            isLocked = true;
            _seek_play.setEnabled(__c.False);
            // Text turns white only in day mode; in night mode the text colour is left as it is.
            func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_l_lock.getObject())),-2008245637,-2012389314,(float) (16));
            if (__c.Not(_bool_night)) {
                _l_lock.setTextColor(-1);
            }
        }
        else {
            _l_lock.setTextColor(0xffc3c3c2);
            func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_l_lock.getObject())),0,-1427181842,(float) (16));
            _seek_play.setEnabled(__c.True);
            isLocked = false;
            _l_lock.setText(BA.ObjectToCharSequence(__c.Chr((int) (61758))));
        }
        return "";
    }

    public String  _l_mine_click() throws Exception {
        if (isLocked) {
            return "";
        }
        if (isPlaying && player._isplaying()) {
            // Rewinds 10000 position units. Example: at 25000 the player moves to 15000; at 4000
            // the result would be negative, so nothing happens, with no clamp to 0.
            if (player._getposition()-10000<0) {
                return "";
            }
            player._setposition(player._getposition()-10000);
        }
        return "";
    }

    public String  _l_neshan_click() throws Exception {
        String _b1 = "";
        String _b2 = "";
        String _b3 = "";
        String _b4 = "";
        String _b5 = "";
        String _b6 = "";
        String _b7 = "";
        String _b8 = "";
        // The current favourite state is read from the table, not from the icon, before deciding
        // whether to delete or insert.
        cursor = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), favDb.ExecQuery2("SELECT id FROM faveSpeech where idspeech1 = ? ",new String[]{func._getpreferenceornegative(ba,"idspeech1")}));
        boolean _isfav = cursor.getRowCount()>0;
        cursor.Close();
        if (_isfav) {
            // Deletes every faveSpeech row whose idspeech1 matches, then shows message 99 and sets
            // the not-favourite glyph.
            favDb.ExecNonQuery2("DELETE FROM faveSpeech where idspeech1 = ? ",Common.ArrayToList(new Object[]{func._getpreferenceornegative(ba,"idspeech1")}));
            func._showmessage(ba,func._getlocalizedmapvalue(ba,(int) (99)));
            _l_neshan.setText(BA.ObjectToCharSequence(__c.Chr((int) (59495))));
        }
        else {
            _l_neshan.setText(BA.ObjectToCharSequence(__c.Chr((int) (59494))));
            _b1 = func._getpreferenceornegative(ba,"numbspeech1");
            _b2 = func._getpreferenceornegative(ba,"khspeech1");
            _b3 = func._getpreferenceornegative(ba,"ghspeech1");
            _b4 = func._getpreferenceornegative(ba,"shspeech1");
            _b5 = func._getpreferenceornegative(ba,"namespeech1");
            _b6 = func._getpreferenceornegative(ba,"namespeech");
            _b7 = func._getpreferenceornegative(ba,"idspeech1");
            _b8 = func._getpreferenceornegative(ba,"idspeech");
            // The variable order b1, b5, b3, b4, b2, b7, b6, b8 matches the column list, so each
            // column receives the setting of the same name.
            favDb.ExecNonQuery2("INSERT INTO faveSpeech (numbspeech1,namespeech1,ghspeech1,shspeech1,khspeech1,idspeech1,namespeech,idspeech) VALUES (?,?,?,?,?,?,?,?) ",Common.ArrayToList(new Object[]{_b1,_b5,_b3,_b4,_b2,_b7,_b6,_b8}));
            func._showmessage(ba,func._getlocalizedmapvalue(ba,(int) (100)));
        }
        return "";
    }

    public String  _l_pdf_click() throws Exception {
        boolean _exsit = false;
        // The PDF lives next to the mp3 as abtahi/speech/<speechId>/<speechItemId>.pdf.
        _exsit = __c.File.Exists(func._getinternalpath(ba),"abtahi/speech/"+BA.NumberToString(speechId)+"/"+BA.NumberToString(speechItemId)+".pdf");
        // The PDF downloader is initialized whenever its _mfirsttimelaunch flag is false, with
        // rootPanel as host and "download" as its event name.
        if (__c.Not(pdfDownloader._mfirsttimelaunch)) {
            pdfDownloader._initialize(ba,this,"download",rootPanel);
        }
        if (_exsit) {
            _download_pakhshpdf();
        }
        else {
            // A missing PDF is passed to the downloader with both ids.
            pdfDownloader._downloadpage(speechId,speechItemId);
        }
        return "";
    }

    public String  _l_play_click() throws Exception {
        // The play button always starts from the first section's start time.
        selectedIndex = 0;
        _playcurrent();
        return "";
    }

    public String  _l_plus_click() throws Exception {
        if (isLocked) {
            return "";
        }
        if (isPlaying && player._isplaying()) {
            // Skips forward 10000 units. Example: at 95000 with a duration of 100000 the target
            // would be 105000, which exceeds the duration, so nothing happens; a target exactly
            // equal to the duration is allowed.
            if (player._getposition()+10000>player._getduration()) {
                return "";
            }
            player._setposition(player._getposition()+10000);
        }
        return "";
    }

    public String  _l_share_click() throws Exception {
        String _title = "";
        String _text = "";
        // The title joins localized text 191, the speech name, a separator, the section name, a
        // line break and localized text 114. The second part adds localized text 330 and a link
        // carrying idspeech and idspeech1.
        _title = func._getlocalizedmapvalue(ba,(int) (191))+" "+func._getpreferenceornegative(ba,"namespeech")+"\u060c "+func._getpreferenceornegative(ba,"namespeech1")+"\n"+func._getlocalizedmapvalue(ba,(int) (114));
        _text = "\n\n"+func._getlocalizedmapvalue(ba,(int) (330))+" :\nhttps://www.speech-archive.example/appref?speech="+func._getpreferenceornegative(ba,"idspeech")+"&spee1ch="+func._getpreferenceornegative(ba,"idspeech1");
        // Only the prefixed title goes through _localizedigits; the link part is appended
        // afterwards, so its digits stay unchanged.
        func._sharetext(ba,func._localizedigits(ba,"\u200c\n"+_title)+_text);
        return "";
    }

    public String  _l_speed_click() throws Exception {
        try {
            // Speed changes need SDK 23 or later. Older devices get toast 87, and the speed stays
            // unchanged.
            if (Phone.getSdkVersion()>=23) {
                // Cycles 1, 1.125, 1.25, 1.5, 1.75, 2, 0.75, then back to 1. Each of these is
                // exact in binary floating point, so comparing the float with double literals
                // matches. A value outside the cycle matches no branch and is reapplied unchanged.
                if (playSpeed==1) {
                    playSpeed = 1.125f;
                    _l_speed.setText(BA.ObjectToCharSequence(("1.125X")));
                }
                else if (playSpeed==1.125) {
                    playSpeed = 1.25f;
                    _l_speed.setText(BA.ObjectToCharSequence(("1.25X")));
                }
                else if (playSpeed==1.25) {
                    playSpeed = 1.5f;
                    _l_speed.setText(BA.ObjectToCharSequence(("1.5X")));
                }
                else if (playSpeed==1.5) {
                    playSpeed = 1.75f;
                    _l_speed.setText(BA.ObjectToCharSequence(("1.75X")));
                }
                else if (playSpeed==1.75) {
                    playSpeed = 2f;
                    _l_speed.setText(BA.ObjectToCharSequence(("2X")));
                }
                else if (playSpeed==2) {
                    playSpeed = 0.75f;
                    _l_speed.setText(BA.ObjectToCharSequence(("0.75X")));
                }
                else if (playSpeed==0.75) {
                    playSpeed = 1f;
                    _l_speed.setText(BA.ObjectToCharSequence(("1X")));
                }
                func._fittextsize(ba,_l_speed,(int) (15));
                player._setspeed(playSpeed);
            }
            else {
                func._showtoast(ba,func._getlocalizedmapvalue(ba,(int) (87)));
            }
        }
        catch (Exception e19) {
            // On any exception the stored speed and its label go back to 1 and "1X".
            ba.setLastException(e19);__c.LogImpl("6182583334",BA.ObjectToString(__c.LastException(ba)),0);
            playSpeed = 1f;
            _l_speed.setText(BA.ObjectToCharSequence(("1X")));
        }
        return "";
    }

    public String  _lab_back_click() throws Exception {
        _goback();
        return "";
    }

    public String  _lab_dl_click() throws Exception {
        // The download button also works on the first section.
        selectedIndex = 0;
        _playordownload();
        return "";
    }

    public String  _playordownload() throws Exception {
        // With a local file, playback starts at once. Otherwise a download starts, unless the
        // player is playing, in which case toast 342 is shown instead.
        if (__c.File.Exists(func._getinternalpath(ba),"abtahi/speech/"+BA.NumberToString(speechId)+"/"+BA.NumberToString(speechItemId)+".mp3")) {
            _download_pakhsh(selectedIndex);
        }
        else {
            // no new download while something is playing
            if (player.IsInitialized() && player._isplaying()) {
                func._showtoast(ba,func._getlocalizedmapvalue(ba,(int) (342)));
                return "";
            }
            // The downloader is initialized only once, with rootPanel as host and "download" as
            // its event name.
            if (__c.Not(downloader._initialized)) {
                downloader._initialize(ba,this,"download",rootPanel);
            }
            // Passes a file name such as "42.mp3", the section index and speechId to the
            // downloader.
            downloader._setparameters(BA.NumberToString(speechItemId)+".mp3",selectedIndex,speechId);
        }
        return "";
    }

    public String  _playselected() throws Exception {
        int _x = 0;
        // The loading panel stays visible until _play_streamready or _play_streamerror hides it.
        _setloading(true);
        // Uses the same start-time lookup as _download_pakhsh, so selectedIndex must be a valid
        // index into _list_time.
        _x = (int) (BA.ObjectToNumber(_list_time.Get(selectedIndex)));
        isPlaying = true;
        if (__c.Not(player.IsInitialized())) {
            player._initialize(ba,this,"play");
        }
        if (__c.Not(player._isplaying())) {
            _toggleplayicon();
        }
        // last argument: play as stream
        player._preparespeech(speechId,speechItemId,BA.NumberToString(_x),__c.True);
        return "";
    }

    public String  _play_streambuffer(int _progress) throws Exception {
        // Calls the seek bar view's setSecondaryProgress by reflection, so the bar shows how much
        // of the stream is buffered.
        new JavaObject();
        ((JavaObject)(AbsObjectWrapper.ConvertToWrapper(new JavaObject(),_seek_play.getObject()))).RunMethod("setSecondaryProgress",new Object[]{_progress});
        return "";
    }

    public String  _play_streamerror() throws Exception {
        // After an error, the flag, the play glyph and the loading panel are all reset, so the
        // next tap starts a fresh stream through _playselected.
        isPlaying = false;
        _l_play.setText(BA.ObjectToCharSequence(__c.Chr((int) (0xe037))));
        _setloading(false);
        func._showtoast(ba,func._getlocalizedmapvalue(ba,(int) (3)));
        return "";
    }

    public String  _play_streamready() throws Exception {
        // Hides the loading panel that _playselected showed and marks playback as running.
        isPlaying = true;
        _setloading(false);
        return "";
    }

    /**
     * Raised by playmatnspeech ("play_nextSure") when the speech has played to its end. The player
     * UI goes back to idle, and the next tap starts the speech again.
     */
    public String  _play_nextsure() throws Exception {
        isPlaying = false;
        _seek_play.setValue(0);
        _l_play.setText(BA.ObjectToCharSequence(__c.Chr((int) (0xe037))));
        return "";
    }

    public String  _playcurrent() throws Exception {
        // Branches on whether the mp3 exists: an existing file is toggled locally, and a missing
        // one goes to the streaming path with its internet check.
        if (__c.File.Exists(func._getinternalpath(ba),"abtahi/speech/"+BA.NumberToString(speechId)+"/"+BA.NumberToString(speechItemId)+".mp3")) {
            _playorpause();
        }
        else {
            _playwithconnectioncheck();
        }
        return "";
    }

    public String  _playorpause() throws Exception {
        // Glyph 0xe037 plus isPlaying resumes through _playwithnotification, the other glyph plus
        // isPlaying pauses, and when not playing either glyph leads to _playordownload for a fresh
        // start.
        if (_l_play.getText().equals(BA.ObjectToString(__c.Chr((int) (0xe037))))) {
            if (isPlaying) {
                _toggleplayicon();
                player._playwithnotification();
            }
            else {
                _playordownload();
            }
        }
        else if (isPlaying) {
            _toggleplayicon();
            player._pauseifplaying();
        }
        else {
            _playordownload();
        }
        return "";
    }

    public int  _recspeech_getitemcount() throws Exception {
        // Returns 0 until creation has filled the lists, so the recycler shows no rows before
        // then.
        return _list_id.getSize();
    }

    public String  _recspeech_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _position) throws Exception {
        anywheresoftware.b4a.objects.PanelWrapper _root = null;
        anywheresoftware.b4a.objects.LabelWrapper _lab = null;
        anywheresoftware.b4a.objects.LabelWrapper _play = null;
        _root = new anywheresoftware.b4a.objects.PanelWrapper();
        // Follows the tree built in _recspeech_oncreateviewholder: holder child 0 is the row
        // panel, whose child 0 is the text label and child 1 the play label. This depends on the
        // AddView order there.
        _root = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (ViewGroup) (ViewGroup)(_holder.GetView((int) (0)).getObject()));
        _lab = new anywheresoftware.b4a.objects.LabelWrapper();
        _lab = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (TextView) (TextView)(_root.GetView((int) (0)).getObject()));
        _play = new anywheresoftware.b4a.objects.LabelWrapper();
        _play = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (TextView) (TextView)(_root.GetView((int) (1)).getObject()));
        // The position stored as tag is what _pan_click reads back as selectedIndex.
        _root.setTag((Object)(_position));
        _play.setText(BA.ObjectToCharSequence(__c.Chr((int) (61515))));
        _play.setTypeface(__c.Typeface.LoadFromAssets("fonticon.otf"));
        _play.setGravity(Bit.Or(17, 16));
        _play.setTextSize((float) (20));
        _play.setTextColor(-11756933);
        _lab.setText(BA.ObjectToCharSequence(_list_name.Get(_position)));
        _lab.setTypeface(__c.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
        // right | center_vertical
        _lab.setGravity(Bit.Or(5, 16));
        _lab.setTextColor(-11589632);
        _lab.setTextSize((float) (14));
        // The row at currentIndex gets the highlighted state background in either mode; other rows
        // get a plain two-colour background whose base depends on night mode.
        if (_bool_night) {
            if (currentIndex==_position) {
                func._setcolorstatebackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_root.getObject())),-3349805,-1712394514,(float) (0),(int) (1),-1429759145);
            }
            else {
                func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_root.getObject())),-13485521,-1712394514,(float) (0));
            }
            _lab.setTextColor(-1);
        }
        else {
            if (currentIndex==_position) {
                func._setcolorstatebackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_root.getObject())),-3349805,-1712394514,(float) (0),(int) (1),-1429759145);
            }
            else {
                func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_root.getObject())),-1,-1712394514,(float) (0));
            }
            _lab.setTextColor(-16777216);
        }
        // Row height is the measured text height plus 10dip, at least 40dip. Example at density 1:
        // 62px measured gives a 72px label, a 82px row panel (5 + 72 + 5), a play label top of
        // 82/2 - 20 = 21 and a holder height of 1 + 82 = 83.
        _lab.setHeight((int) (new StringUtils().MeasureMultilineTextHeight(_lab.getObject(),BA.ObjectToCharSequence(_lab.getText()))+__c.DipToCurrent(10)));
        if (_lab.getHeight()<__c.DipToCurrent(40)) {
            _lab.setHeight(__c.DipToCurrent(40));
        }
        _root.setHeight((int) (_lab.getTop()+_lab.getHeight()+__c.DipToCurrent(5)));
        _play.setTop((int) (_root.getHeight()/(double)2-__c.DipToCurrent(20)));
        _holder.setHeight((int) (_root.getTop()+_root.getHeight()));
        return "";
    }

    public String  _recspeech_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _viewtype) throws Exception {
        anywheresoftware.b4a.objects.PanelWrapper _p = null;
        anywheresoftware.b4a.objects.LabelWrapper _lab = null;
        anywheresoftware.b4a.objects.LabelWrapper _play = null;
        _p = new anywheresoftware.b4a.objects.PanelWrapper();
        // The event name "pan" routes taps on the row panel to _pan_click.
        _p.Initialize(ba,"pan");
        _holder.AddView((View)(_p.getObject()),__c.PerXToCurrent((float) (5),ba),__c.DipToCurrent(1),__c.PerXToCurrent((float) (90),ba),__c.DipToCurrent(60));
        _lab = new anywheresoftware.b4a.objects.LabelWrapper();
        _lab.Initialize(ba,"");
        // The text label is 90% of the width minus 60dip wide, leaving room for the 40dip play
        // label placed at 90% minus 50dip.
        _p.AddView((View)(_lab.getObject()),__c.DipToCurrent(10),__c.DipToCurrent(5),__c.PerXToCurrent((float) (90),ba)-__c.DipToCurrent((int) (60)),__c.DipToCurrent((int) (50)));
        _play = new anywheresoftware.b4a.objects.LabelWrapper();
        _play.Initialize(ba,"");
        _p.AddView((View)(_play.getObject()),__c.PerXToCurrent((float) (90),ba)-__c.DipToCurrent((int) (50)),__c.DipToCurrent((int) (10)),__c.DipToCurrent((int) (40)),__c.DipToCurrent((int) (40)));
        return "";
    }

    public String  _ref_rec() throws Exception {
        // Rebinds the rows so the highlight and the night or day colours are redrawn.
        _recspeech.getAdapter2().NotifyDataSetChanged();
        _recspeech.getAdapter2().NotifyItemRemoved((int) (0));
        return "";
    }

    public String  _seek_play_valuechanged(int _value,boolean _formuser) throws Exception {
        // Only user moves during playback seek. Example: value 25 with a duration of 200000 seeks
        // to 50000. The tick then refreshes labels at once, while the tick's own setValue arrives
        // with _formuser false and is ignored.
        if (isPlaying) {
            if (_formuser==false) {
                return "";
            }
            player._setposition((int) (_value/(double)100*player._getduration()));
            _timerofline_tick();
        }
        return "";
    }

    public String  _setloading(boolean _visible) throws Exception {
        _p_loading.setVisible(_visible);
        return "";
    }

    public String  _playtoggle() throws Exception {
        _l_play_click();
        return "";
    }

    public String  _playwithconnectioncheck() throws Exception {
        ARIAlib _a = null;
        _a = new ARIAlib();
        // The connection is tested only when starting or resuming (glyph 0xe037); pausing does not
        // need it. Without a connection, toast 22 is shown and nothing else happens.
        if (_l_play.getText().equals(BA.ObjectToString(__c.Chr((int) (0xe037))))) {
            if (_a.TestInterntConnection()==__c.False) {
                func._showtoast(ba,func._getlocalizedmapvalue(ba,(int) (22)));
                return "";
            }
            if (isPlaying) {
                _toggleplayicon();
                player._playwithnotification();
            }
            else {
                // When nothing is playing, a fresh stream starts from selectedIndex.
                _playselected();
            }
        }
        else {
            if (isPlaying) {
                _toggleplayicon();
                player._pauseifplaying();
            }
            else {
                _playselected();
            }
        }
        return "";
    }

    public void  _oncreateview(anywheresoftware.b4a.objects.PanelWrapper _root) throws Exception{
        // Starts the state machine with no result. The first run goes through case 7 and returns
        // at the sleep.
        new ResumableSub_onCreateView(this,_root).resume(ba, null);
    }

    public String  _onkeydown(int _keycode) throws Exception {
        // 4 = back, 25 = volume down, 24 = volume up; stream 3 = music
        if (_keycode==4) {
            _goback();
        }
        else if (_keycode==25) {
            // Volume changes one step on the music stream; the true argument shows the system
            // volume panel.
            Phone.SetVolume(3,Phone.GetVolume(3)-1,__c.True);
        }
        else if (_keycode==24) {
            Phone.SetVolume(3,Phone.GetVolume(3)+1,__c.True);
        }
        return "";
    }

    public String  _p_loading_touch(int _action,float _x,float _y) throws Exception {
        return "";
    }

    public String  _pan_click() throws Exception {
        anywheresoftware.b4a.objects.PanelWrapper _v = null;
        _v = new anywheresoftware.b4a.objects.PanelWrapper();
        // The sender is the tapped row panel, whose tag holds the position set when the row was
        // bound.
        _v = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (ViewGroup) (ViewGroup)(__c.Sender(ba)));
        if (isLocked) {
            return "";
        }
        selectedIndex = (int) (BA.ObjectToNumber(_v.getTag()));
        // With a local file, playback goes through _playordownload; otherwise the stream starts
        // from that section without the connection check of _playwithconnectioncheck.
        if (__c.File.Exists(func._getinternalpath(ba),"abtahi/speech/"+BA.NumberToString(speechId)+"/"+BA.NumberToString(speechItemId)+".mp3")) {
            _playordownload();
        }
        else {
            _playselected();
        }
        return "";
    }

    public String  _applynightmode(boolean _fromsetting) throws Exception {
        // when reading the stored mode, the current flag is set so that the switch below applies it
        if (_fromsetting) {
            if (func._getpreferenceornegative(ba,"Bool_Night").equals(BA.NumberToString(-1))) {
                _bool_night = true;
            }
            else {
                _bool_night = false;
            }
        }
        // Trace: a stored "-1" sets the flag true, so the else branch applies day colours and
        // stores "-1" again; any other stored value gives night colours and stores "1". Called
        // with false, the current flag is just flipped.
        if (_bool_night==false) {
            _bool_night = true;
            func._setpreferencestring(ba,"Bool_Night",BA.NumberToString(1));
            func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_l_background.getObject())),-2008245637,-2012389314,(float) (16));
            _p_play.setColor(-13485521);
            _l_remain.setTextColor(-1);
            _l_duration.setTextColor(-1);
            rootPanel.setColor(-12630213);
            _recspeech.setColor(-12630213);
            func._color_border(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_p_date.getObject())),-13485521,__c.DipToCurrent((int) (10)));
            _l_name1.setTextColor(-1);
            _l_ghamari.setTextColor(-1);
            _l_shamsi.setTextColor(-1);
        }
        else {
            _bool_night = false;
            func._setpreferencestring(ba,"Bool_Night",BA.NumberToString(-1));
            func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_l_background.getObject())),0,-1427181842,(float) (16));
            _p_play.setColor(-1);
            _l_remain.setTextColor(-16777216);
            _l_duration.setTextColor(-16777216);
            rootPanel.setColor(-262657);
            _recspeech.setColor(-262657);
            func._color_border(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_p_date.getObject())),-1,__c.DipToCurrent((int) (10)));
            _l_name1.setTextColor(-16777216);
            _l_ghamari.setTextColor(-16777216);
            _l_shamsi.setTextColor(-16777216);
        }
        // The lock button's style is reapplied for the new mode. The row refresh is queued through
        // CallSubDelayed, so it runs after the current event and reaches _ref_rec through callSub.
        _refreshlockstyle();
        anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"ref_rec");
        return "";
    }

    public String  _refreshlockstyle() throws Exception {
        // Uses the same locked-glyph test as _l_lock_click, so the style follows whatever the
        // label currently shows.
        if (_l_lock.getText().equals(BA.ObjectToString(__c.Chr((int) (61475))))) {
            func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_l_lock.getObject())),-2008245637,-2012389314,(float) (16));
            if (__c.Not(_bool_night)) {
                _l_lock.setTextColor(-1);
            }
        }
        else {
            _l_lock.setTextColor(0xffc3c3c2);
            func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_l_lock.getObject())),0,-1427181842,(float) (16));
        }
        return "";
    }

    /**
     * Finds the section whose start time is at or below _sec while the next start is above it.
     * Example: with _list_time [0, 30, 75] and _sec 40, index 0 fails (40 < 30 is false) and index
     * 1 matches. For _sec 100 the loop reaches the last index, 2.
     */
    public String  _updatecurrentline(int _sec) throws Exception {
        int _currv = 0;
        int _lineactiveid = 0;
        try {
            _lineactiveid = 0;
            {
                final int step21 = 1;
                // With an empty list, the limit is -1, the loop never runs, and index 0 is used.
                final int limit21 = (int) (_list_time.getSize()-1);
                _currv = (int) (0) ;
                for (;(step21 > 0 && _currv <= limit21) || (step21 < 0 && _currv >= limit21) ;_currv = ((int)(0 + _currv + step21))  ) {
                    // past the last start time the last line stays active
                    if (_currv==_list_time.getSize()-1) {
                        _lineactiveid = _currv;
                        break;
                    }
                    if (_sec>=Double.parseDouble(BA.ObjectToString(_list_time.Get(_currv))) && _sec<Double.parseDouble(BA.ObjectToString(_list_time.Get(_currv+1)))) {
                        _lineactiveid = _currv;
                        break;
                    }
                }
            }
            // A row refresh is queued only when the active section changes and playBSpeech is not
            // "-1"; currentIndex is updated either way.
            if (currentIndex!=_lineactiveid) {
                if (__c.Not(func._getpreferenceornegative(ba,"playBSpeech").equals(BA.NumberToString(-1)))) {
                    __c.CallSubDelayed(ba,this,"ref_rec");
                }
            }
            currentIndex = _lineactiveid;
        }
        catch (Exception e25) {
            // A parsing or list error is only logged, and currentIndex keeps its previous value.
            ba.setLastException(e25);__c.LogImpl("6183435300",BA.ObjectToString(__c.LastException(ba)),0);
        }
        return "";
    }

    public String  _timerofline_tick() throws Exception {
        if (isPlaying && player._isplaying()) {
            // The seek bar shows percent of duration: position 30000 of 120000 gives 25.
            _seek_play.setValue((int) (player._getposition()/(double)player._getduration()*100));
            // The player position is compared directly with the stored start times, so both must
            // use the same unit.
            _updatecurrentline(player._getposition());
            _l_remain.setText(BA.ObjectToCharSequence(func._formatduration(ba,player._getposition())));
            _l_duration.setText(BA.ObjectToCharSequence(func._formatduration(ba,player._getduration())));
        }
        return "";
    }

    public String  _toggleplayicon() throws Exception {
        // Flips between glyphs 0xe037 and 0xe034. The play and pause logic in this class compares
        // the label text with 0xe037, so this label records what the next tap does.
        if (_l_play.getText().equals(BA.ObjectToString(__c.Chr((int) (0xe037))))) {
            _l_play.setText(BA.ObjectToCharSequence(__c.Chr((int) (0xe034))));
        }
        else {
            _l_play.setText(BA.ObjectToCharSequence(__c.Chr((int) (0xe037))));
        }
        return "";
    }

    public String  _refreshplayicon() throws Exception {
        try {
            // Sets the glyph from the player's actual state rather than flipping it; an exception
            // leaves the label unchanged.
            if (_isplayerready()) {
                _l_play.setText(BA.ObjectToCharSequence(__c.Chr((int) (0xe034))));
            }
            else {
                _l_play.setText(BA.ObjectToCharSequence(__c.Chr((int) (0xe037))));
            }
        }
        catch (Exception e4) {
            ba.setLastException(e4);__c.LogImpl("6181010440",BA.ObjectToString(__c.LastException(ba)),0);
        }
        return "";
    }

    public boolean  _isplayerready() throws Exception {
        try {
            // Any exception from the player counts as not playing, so _refreshplayicon then shows
            // glyph 0xe037.
            return player._isplaying();
        }
        catch (Exception e4) {
            ba.setLastException(e4);__c.LogImpl("6181075972",BA.ObjectToString(__c.LastException(ba)),0);
            return false;
        }
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        // Stores the sender so Sender can read it. Of the sub names, only REF_REC is dispatched
        // here; the delayed "ref_rec" calls in this class arrive this way.
        BA.senderHolder.set(sender);
        if (BA.fastSubCompare(sub, "REF_REC")) {
            return _ref_rec();
        }
        return BA.SubDelegator.SubNotFound;
    }

}
