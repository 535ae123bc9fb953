/*
 * Downloads one zip archive for a given pair of numbers, unzips it into local storage and then
 * tells a caller it is ready, showing a full-size overlay with progress while it works. The caller
 * runs _initialize with a parent panel, then _pakham_moajez, which stores the pair and shows a
 * confirmation dialog. On confirm, the connection check posts download_ayeh_tar, and the
 * downloader's PAD events then drive _pad_started, _pad_update and _pad_finished. A complete
 * transfer posts fini, which unzips and deletes the archive, and on success raises the caller's
 * event with the suffix _pakhsh. The stored pair, the progress value and the download flag are
 * shared by all these steps.
 */
package com.garbelio.abtahiQuran;

import android.graphics.Typeface;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.ariagplib.ARIAlib;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;

import ariagp.amin.shahedi.files.AriaFile;

import b4a.example.dateutils;

import com.AB.ABZipUnzip.ABZipUnzip;
import com.ParsAsyncDownloader.ParsAsyncDownloader;

import de.amberhome.materialdialogs.MaterialDialogBuilderWrapper;
import de.amberhome.materialdialogs.MaterialDialogWrapper;

import ehsan.narmani.progressnumberview.EN_ProgressNumberView;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Each instance keeps its own target pair and download state, so one instance handles one download
 * at a time.
 */
public class downloadbardasht extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Static, so the sub table loaded by the first instance is reused by every later instance.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    /**
     * The object that receives the completion event; it is set in _initialize and used only by
     * _notifyfinished.
     */
    public Object _callback = null;
    public String _event = "";
    public ActivityWrapper _activity = null;
    public PanelWrapper _panel = null;
    public ARIAlib _test_conn = null;
    public ParsAsyncDownloader _downloader = null;
    /**
     * Base download URL ending in a slash; the two numbers and 0.zip are appended to it.
     */
    public String _s_download = "";
    public EN_ProgressNumberView _progv = null;
    public PanelWrapper _pan_taeed = null;
    public LabelWrapper _lab_load = null;
    /**
     * Last percentage reported by _pad_update; _pad_finished treats only exactly 100 as a full
     * transfer.
     */
    public int _i_down = 0;
    /**
     * True from the start of a transfer until it completes at 100, and it stays true after an
     * incomplete one, so _cancel_download knows there may be a partial archive to delete.
     */
    public boolean _bool_download = false;
    /**
     * Both numbers name the folder and the URL path, always with _ayeh_1 first and _sooreh_1
     * second, e.g. ayeh 5 and sooreh 2 give bardasht/5/2 and .../5/2/0.zip.
     */
    public int _sooreh_1 = 0;
    public int _ayeh_1 = 0;
    public boolean _inited = false;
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
     * The BA object is created only on the first call, so calling this again keeps the existing
     * runtime state.
     */
    private void innerInitialize(BA ba) throws Exception {
        if (this.ba == null) {
            this.ba = new BA(ba, this, htSubs, "com.garbelio.abtahiQuran.downloadbardasht");
            if (htSubs == null) {
                this.ba.loadHtSubs(getClass());
                htSubs = this.ba.htSubs;
            }
        }
        // In shell mode globals are set through reflection; otherwise they are set by raising the
        // class_globals event, which reaches _class_globals.
        if (BA.isShellModeRuntimeCheck(this.ba)) {
            getClass().getMethod("_class_globals", downloadbardasht.class).invoke(this, new Object[]{null});
        } else {
            this.ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

    /**
     * Resets every field to a fresh object or zero value; this runs before _initialize assigns its
     * own values.
     */
    public String _class_globals() throws Exception {
        _callback = new Object();
        _event = "";
        _activity = new ActivityWrapper();
        _panel = new PanelWrapper();
        _test_conn = new ARIAlib();
        _downloader = new ParsAsyncDownloader();
        _s_download = "";
        _progv = new EN_ProgressNumberView();
        _pan_taeed = new PanelWrapper();
        _lab_load = new LabelWrapper();
        _i_down = 0;
        _bool_download = false;
        _sooreh_1 = 0;
        _ayeh_1 = 0;
        _inited = false;
        return "";
    }

    /**
     * Clears _inited, and acts only when _bool_download is set, that is, during a transfer or
     * after one that ended below 100.
     */
    public String _cancel_download() throws Exception {
        _inited = false;
        if (_bool_download) {
            _downloader.Cancel(true);
            _panel.setVisible(false);
            // Remove the partially downloaded archive
            if (File.Exists(func._getinternalpath(ba),
                    "abtahi/quran/bardasht/" + BA.NumberToString(_ayeh_1) + "/"
                    + BA.NumberToString(_sooreh_1) + "/moabpa")) {
                func._deletepath(ba,
                        func._getinternalpath(ba) + "/abtahi/quran/bardasht/"
                        + BA.NumberToString(_ayeh_1) + "/"
                        + BA.NumberToString(_sooreh_1) + "/moabpa");
            }
        }
        return "";
    }

    /**
     * The panel is shown before the download is posted, so the overlay covers the parent while the
     * download starts.
     */
    public String _checkconnectionandstart() throws Exception {
        if (!_test_conn.TestInterntConnection()) {
            func._showtoast(ba, func._getlocalizedmapvalue(ba, 3));
        } else {
            _panel.setVisible(true);
            // Posted rather than called directly; it runs after the current event returns and
            // reaches _download_ayeh_tar through callSub.
            Common.CallSubDelayed(ba, this, "download_ayeh_tar");
        }
        return "";
    }

    /**
     * Handles the dialog built in _showconfirmdialog, whose event prefix is Dialog. The positive
     * button starts the download and the negative one only closes the dialog; other actions are
     * ignored.
     */
    public String _dialog_buttonpressed(MaterialDialogWrapper _dialog, String _action) throws Exception {
        switch (BA.switchObjectToInt(_action, MaterialDialogWrapper.ACTION_POSITIVE, MaterialDialogWrapper.ACTION_NEGATIVE)) {
            case 0:
                _checkconnectionandstart();
                _dialog.Dismiss();
                break;
            case 1:
                _dialog.Dismiss();
                break;
        }
        return "";
    }

    /**
     * Entry point for a download: the numbers must be stored before the dialog, because every
     * later step builds its paths from these fields.
     */
    public String _pakham_moajez(int _sooreh, int _ayeh) throws Exception {
        _sooreh_1 = _sooreh;
        _ayeh_1 = _ayeh;
        _showconfirmdialog();
        return "";
    }

    /**
     * Prepares the target folder, removes any old archive, and starts the download with event
     * prefix PAD, so progress arrives in _pad_started, _pad_update and _pad_finished.
     */
    public String _download_ayeh_tar() throws Exception {
        AriaFile _arialib = new AriaFile();
        if (!File.Exists(func._getinternalpath(ba),
                "abtahi/quran/bardasht/" + BA.NumberToString(_ayeh_1) + "/"
                + BA.NumberToString(_sooreh_1))) {
            // Creates the folder for this pair if it is not there yet, so the downloader has
            // somewhere to write moabpa.
            File.MakeDir(func._getinternalpath(ba),
                    "abtahi/quran/bardasht/" + BA.NumberToString(_ayeh_1) + "/"
                    + BA.NumberToString(_sooreh_1));
        }
        if (File.Exists(func._getinternalpath(ba),
                "abtahi/quran/bardasht/" + BA.NumberToString(_ayeh_1) + "/"
                + BA.NumberToString(_sooreh_1) + "/moabpa")) {
            // Deletes an archive left from an earlier try so the new download does not start on
            // top of it.
            func._deletepath(ba,
                    func._getinternalpath(ba) + "/abtahi/quran/bardasht/"
                    + BA.NumberToString(_ayeh_1) + "/"
                    + BA.NumberToString(_sooreh_1) + "/moabpa");
        }
        _arialib.initialize(func._getinternalpath(ba),
                "abtahi/quran/bardasht/" + BA.NumberToString(_ayeh_1) + "/"
                + BA.NumberToString(_sooreh_1) + "/moabpa");
        _downloader.Initialize(ba, "PAD",
                _s_download + BA.NumberToString(_ayeh_1) + "/"
                + BA.NumberToString(_sooreh_1) + "/0.zip");
        // The archive is written to the moabpa path held by AriaFile, with an empty file name
        // argument.
        _downloader.setPath(_arialib.GetPath(), "");
        Common.LogImpl("658654736",
                _s_download + BA.NumberToString(_ayeh_1) + "/"
                + BA.NumberToString(_sooreh_1) + "/0.zip", 0);
        return "";
    }

    /**
     * Runs only through the delayed call from _pad_finished, after a transfer reached 100.
     */
    public String _fini() throws Exception {
        _panel.setVisible(false);
        // The archive is unzipped into its own directory. Both outcomes run the same _deletepath
        // call on the archive path, but only success notifies the caller.
        if (new ABZipUnzip()
                .ABUnzip(func._getinternalpath(ba) + "/abtahi/quran/bardasht/"
                + BA.NumberToString(_ayeh_1) + "/"
                + BA.NumberToString(_sooreh_1) + "/moabpa",
                func._getinternalpath(ba) + "/abtahi/quran/bardasht/" + BA.NumberToString(_ayeh_1)
                + "/" + BA.NumberToString(_sooreh_1))) {
            func._deletepath(ba,
                    func._getinternalpath(ba) + "/abtahi/quran/bardasht/"
                    + BA.NumberToString(_ayeh_1) + "/"
                    + BA.NumberToString(_sooreh_1) + "/moabpa");
            _notifyfinished();
        } else {
            func._deletepath(ba,
                    func._getinternalpath(ba) + "/abtahi/quran/bardasht/"
                    + BA.NumberToString(_ayeh_1) + "/"
                    + BA.NumberToString(_sooreh_1) + "/moabpa");
            Common.LogImpl("658982413", "fail unzip", 0);
            func._showtoast(ba, func._getlocalizedmapvalue(ba, 32));
        }
        return "";
    }

    /**
     * Must be called before any other method: it sets up the BA object, the URL base, the callback
     * target and the overlay panel.
     */
    public String _initialize(BA _ba, Object _callbackcallback, String _eventname, PanelWrapper _parent) throws Exception {
        innerInitialize(_ba);
        _inited = true;
        _s_download = urls._getbaseurl(this.ba) + "/bookQuran/Quran/";
        _callback = _callbackcallback;
        _event = _eventname;
        _panel.Initialize(this.ba, "pTar");
        // The overlay is sized from the parent's current width and height, so it covers the whole
        // parent.
        _parent.AddView(_panel.getObject(), 0, 0, _parent.getWidth(), _parent.getHeight());
        _panel.setColor(-1428300323);
        // The panel stays hidden until a download is confirmed.
        _panel.setVisible(false);
        _panel.setElevation(Common.DipToCurrent(50));
        return "";
    }

    /**
     * Rebuilds the overlay's content on every call, since RemoveAllViews first clears the card
     * from an earlier download.
     */
    public String _showprogressview(String _title) throws Exception {
        _panel.setVisible(true);
        _panel.RemoveAllViews();
        _pan_taeed.Initialize(ba, "");
        double panelHeight = _panel.getHeight();
        double offset = Common.DipToCurrent(40);
        // The card's top is half the panel height minus 40dip, e.g. a 1000 px panel at density 1
        // gives 460, so the 85dip card spans 460 to 545, close to the middle.
        _panel.AddView(_pan_taeed.getObject(), Common.PerXToCurrent(5.0F, ba), (int) (panelHeight / 2.0 - offset),
                Common.PerXToCurrent(90.0F, ba), Common.DipToCurrent(85));
        _lab_load.Initialize(ba, "");
        _pan_taeed.AddView(_lab_load.getObject(), Common.PerXToCurrent(2.0F, ba), Common.DipToCurrent(10),
                Common.PerXToCurrent(86.0F, ba), Common.DipToCurrent(35));
        _progv.Initialize(ba, "");
        // The progress view's top is computed from the label's position, 10 + 35 + 5 = 50dip at
        // density 1, so the label must be added first.
        _pan_taeed.AddView(_progv.getObject(), Common.PerXToCurrent(15.0F, ba),
                _lab_load.getTop() + _lab_load.getHeight() + Common.DipToCurrent(5), Common.PerXToCurrent(60.0F, ba),
                Common.DipToCurrent(40));
        ColorDrawable _cd = new ColorDrawable();
        _cd.Initialize2(Colors.White, Common.DipToCurrent(6), Common.DipToCurrent(0), -12627531);
        _pan_taeed.setBackground(_cd.getObject());
        func._setsinglelineellipsize(ba, _lab_load, "END");
        Typeface typeface = TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba));
        _lab_load.setTypeface(TypefaceWrapper.CreateNew(typeface, TypefaceWrapper.STYLE_BOLD));
        // The label joins a localized prefix, the title, a second localized word and the stored
        // NameSooreh preference.
        _lab_load.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba, 28) + " " + _title + " "
                + func._getlocalizedmapvalue(ba, 210) + " "
                + func._getpreferenceornegative(ba, "NameSooreh")));
        _lab_load.setGravity(Bit.Or(Gravity.CENTER, Gravity.CENTER_VERTICAL));
        _lab_load.setTextColor(Colors.Black);
        _lab_load.setTextSize(14.0F);
        _progv.SetProgressColor(-9806096);
        _progv.SetProgressTextColor(Colors.Black);
        _progv.SetProgressTextSize(40);
        _progv.SetUnreachedBarColor(Colors.RGB(223, 223, 223));
        return "";
    }

    /**
     * Decides from _i_down rather than from the success argument. E.g. a last update of 100 posts
     * fini; a last update of 73 shows the failure toast and leaves _bool_download true.
     */
    public String _pad_finished(String _success) throws Exception {
        try {
            // Resets the bar in both cases, so the next download starts from zero.
            _progv.SetProgress(0);
            if (_i_down != 100) {
                _bool_download = true;
                func._showtoast(ba, func._getlocalizedmapvalue(ba, 32));
            } else {
                _bool_download = false;
                Common.CallSubDelayed(ba, this, "fini");
            }
        } catch (Exception e) {
            ba.setLastException(e);
            func._showtoast(ba, func._getlocalizedmapvalue(ba, 32));
            Common.LogImpl("658916880", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        return "";
    }

    /**
     * The flag is set as soon as the transfer starts, so a cancel during the download deletes the
     * partial file.
     */
    public String _pad_started() throws Exception {
        _bool_download = true;
        _showprogressview(func._getlocalizedmapvalue(ba, 205));
        return "";
    }

    /**
     * Shows the percentage and keeps it for _pad_finished's completeness check.
     */
    public String _pad_update(int _completed) throws Exception {
        _progv.SetProgress(_completed);
        _i_down = _completed;
        return "";
    }

    /**
     * Hides any progress dialog, then raises the caller's event, e.g. event name quran gives
     * quran_pakhsh; if the caller has no such sub, nothing is called.
     */
    public String _notifyfinished() throws Exception {
        Common.ProgressDialogHide();
        if (Common.SubExists(ba, _callback, _event + "_pakhsh")) {
            Common.CallSubDelayed(ba, _callback, _event + "_pakhsh");
        }
        return "";
    }

    /**
     * The dialog's event prefix Dialog routes its buttons to _dialog_buttonpressed; it only starts
     * a download when the positive button is pressed.
     */
    public String _showconfirmdialog() throws Exception {
        MaterialDialogBuilderWrapper _dlg = new MaterialDialogBuilderWrapper();
        _dlg.Initialize(ba, "Dialog");
        _dlg.Title(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba, 82)));
        _dlg.Content(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba, 83)));
        _dlg.PositiveText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba, 31)))
                .NegativeText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba, 29)));
        Typeface typeface = TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba));
        _dlg.Typeface(typeface, TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
        _dlg.BackgroundColor(Colors.White);
        _dlg.ItemsColor(Colors.Black);
        _dlg.NegativeColor(Colors.Red);
        _dlg.NeutralColor(Colors.Red);
        _dlg.PositiveColor(Colors.Red);
        _dlg.ButtonRippleColor(Colors.Black);
        _dlg.TitleColor(Colors.Black);
        _dlg.ContentColor(Colors.Black);
        _dlg.ContentGravity(MaterialDialogBuilderWrapper.GRAVITY_START);
        _dlg.TitleGravity(MaterialDialogBuilderWrapper.GRAVITY_START);
        _dlg.ButtonsGravity(MaterialDialogBuilderWrapper.GRAVITY_START);
        _dlg.Show();
        return "";
    }

    /**
     * Lets delayed calls reach the two subs posted by name; any other name returns SubNotFound.
     */
    @Override
    public Object callSub(String s, Object o, Object[] os) throws Exception {
        BA.senderHolder.set(o);
        // Names are compared in upper case, matching the names posted with CallSubDelayed.
        if (BA.fastSubCompare(s, "DOWNLOAD_AYEH_TAR")) {
            return _download_ayeh_tar();
        }
        if (BA.fastSubCompare(s, "FINI")) {
            return _fini();
        }
        return BA.SubDelegator.SubNotFound;
    }

    // Consumes touches on the overlay panel
    public String _ptar_touch(int _action, float _x, float _y) throws Exception {
        return "";
    }
}
