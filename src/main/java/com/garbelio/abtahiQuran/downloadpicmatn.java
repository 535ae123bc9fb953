/*
 * Downloads a picture archive from the server into internal storage, shows download progress on an
 * overlay panel, unpacks the archive and then tells the calling module it is done. _initialize
 * must run first: it builds the download URL and adds a hidden overlay to the host panel.
 * _startdownload checks the connection, shows the overlay and schedules download_ayeh_tar, which
 * starts the downloader under the "PAD" event prefix. The PAD started, update and finished events
 * then draw the dialog, track the percent in _i_down and, at exactly 100, schedule fini. fini
 * checks where each zip entry would land, unzips, deletes the archive and raises
 * "<eventname>_pakhsh" on the caller.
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

import ehsan.narmani.progressnumberview.EN_ProgressNumberView;

import java.lang.reflect.Method;
import java.util.HashMap;

public class downloadpicmatn extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub lookup table shared by all instances; the first innerInitialize fills it and later
     * instances reuse it.
     */
    private static HashMap<String, Method> htSubs;
    
    public Common __c = null;
    public Object _callback = null;
    public String _eventname = "";
    public ActivityWrapper _activity = null;
    public ARIAlib _test_conn = null;
    public ParsAsyncDownloader _downloader = null;
    public String _s_download = "";
    public EN_ProgressNumberView _progressview = null;
    public PanelWrapper _pan_taeed = null;
    public LabelWrapper _lab_load = null;
    /**
     * Last percent reported by PAD update; PAD finished treats only exactly 100 as a complete
     * download.
     */
    public int _i_down = 0;
    /**
     * True while a download runs, and still true after one ends short of 100; _cancel_download
     * only cancels and deletes the file when this is set.
     */
    public boolean _bool_download = false;
    /**
     * Overlay that covers the whole host panel and holds the progress dialog.
     */
    public PanelWrapper _p_tar = null;
    public boolean _initialized = false;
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
     * Creates the BA wrapper only once, then runs _class_globals either by reflection in shell
     * mode or through the class_globals event.
     */
    private void innerInitialize(BA ba) throws Exception {
        if (this.ba == null) {
            this.ba = new BA(ba, this, htSubs, "com.garbelio.abtahiQuran.downloadpicmatn");
            if (htSubs == null) {
                this.ba.loadHtSubs(getClass());
                htSubs = this.ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(this.ba)) {
            getClass().getMethod("_class_globals", downloadpicmatn.class).invoke(this, new Object[]{null});
        } else {
            this.ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

    public String _class_globals() throws Exception {
        _callback = new Object();
        _eventname = "";
        _activity = new ActivityWrapper();
        _test_conn = new ARIAlib();
        _downloader = new ParsAsyncDownloader();
        _s_download = "";
        _progressview = new EN_ProgressNumberView();
        _pan_taeed = new PanelWrapper();
        _lab_load = new LabelWrapper();
        _i_down = 0;
        _bool_download = false;
        _p_tar = new PanelWrapper();
        _initialized = false;
        return "";
    }

    /**
     * Always clears _initialized, but touches the downloader, overlay and partial archive only
     * when a download is flagged as running or incomplete.
     */
    public String _cancel_download() throws Exception {
        _initialized = false;
        if (_bool_download) {
            _downloader.Cancel(true);
            _p_tar.setVisible(false);
            if (File.Exists(func._getinternalpath(ba), "pic_archive.zip")) {
                func._deletepath(ba, func._getinternalpath(ba) + "/pic_archive.zip");
            }
        }
        return "";
    }

    public String _startdownload() throws Exception {
        if (!_test_conn.TestInterntConnection()) {
            func._showtoast(ba, func._getlocalizedmapvalue(ba, 3));
        } else {
            _p_tar.setVisible(true);
            // Runs later through callSub, which matches the name "DOWNLOAD_AYEH_TAR".
            Common.CallSubDelayed(ba, this, "download_ayeh_tar");
        }
        return "";
    }

    /**
     * Clears the flag and the stored percent so a previous incomplete run cannot affect the new
     * one.
     */
    public String _restartdownload() throws Exception {
        _bool_download = false;
        _i_down = 0;
        _startdownload();
        return "";
    }

    public String _download_ayeh_tar() throws Exception {
        AriaFile _filedownload = new AriaFile();
        // remove a leftover archive before downloading again
        if (File.Exists(func._getinternalpath(ba), "pic_archive.zip")) {
            func._deletepath(ba, func._getinternalpath(ba) + "/pic_archive.zip");
        }
        _filedownload.initialize(func._getinternalpath(ba), "pic_archive.zip");
        // The "PAD" prefix routes downloader events to _pad_started, _pad_update and
        // _pad_finished.
        _downloader.Initialize(ba, "PAD", _s_download);
        _downloader.setPath(_filedownload.GetPath(), "");
        Common.LogImpl("671499788", _s_download, 0);
        return "";
    }

    public String _fini() throws Exception {
        _p_tar.setVisible(false);
        // Because && short-circuits, unzipping is skipped when any entry fails the location check;
        // the archive is deleted on both branches.
        if (_entriesinside(func._getinternalpath(ba) + "/pic_archive.zip", func._getinternalpath(ba))
                && new ABZipUnzip().ABUnzip(func._getinternalpath(ba) + "/pic_archive.zip", func._getinternalpath(ba))) {
            func._deletepath(ba, func._getinternalpath(ba) + "/pic_archive.zip");
            _notifycallback();
        } else {
            func._deletepath(ba, func._getinternalpath(ba) + "/pic_archive.zip");
            Common.LogImpl("671827469", "fail unzip", 0);
            func._showtoast(ba, func._getlocalizedmapvalue(ba, 32));
        }
        return "";
    }

    /**
     * Returns true only if every entry, once resolved, lies inside _dir or is _dir itself. An
     * empty archive returns true, and any IOException returns false.
     */
    private boolean _entriesinside(String _zippath, String _dir) {
        java.util.zip.ZipFile _zip = null;
        try {
            java.io.File _base = new java.io.File(_dir).getCanonicalFile();
            // The trailing separator stops a sibling from matching: a base of "/data/files" gives
            // the prefix "/data/files/", so "/data/files2/a" fails the test.
            String _prefix = _base.getPath().endsWith(java.io.File.separator)
                    ? _base.getPath() : _base.getPath() + java.io.File.separator;
            _zip = new java.util.zip.ZipFile(_zippath);
            java.util.Enumeration<? extends java.util.zip.ZipEntry> _entries = _zip.entries();
            while (_entries.hasMoreElements()) {
                // Canonicalising resolves ".." segments, so an entry named "../x" becomes a path
                // in the parent folder and fails the prefix test.
                java.io.File _target = new java.io.File(_base, _entries.nextElement().getName()).getCanonicalFile();
                // An entry that resolves to the base itself, such as "./", passes.
                if (!_target.equals(_base) && !_target.getPath().startsWith(_prefix)) {
                    return false;
                }
            }
            return true;
        } catch (java.io.IOException e) {
            return false;
        } finally {
            // Runs on every return path, including the early false, so the zip handle is closed
            // each time.
            if (_zip != null) {
                try {
                    _zip.close();
                } catch (java.io.IOException e) {
                }
            }
        }
    }

    /**
     * Must be called before _startdownload. The overlay takes _p's width and height at this
     * moment, so _p should already be laid out.
     */
    public String _initialize(BA _ba, Object _caller, String _event, PanelWrapper _p) throws Exception {
        innerInitialize(_ba);
        _initialized = true;
        _callback = _caller;
        _eventname = _event;
        _s_download = urls._getbaseurl(this.ba) + "/bookQuran/pic_archive.zip";
        _p_tar.Initialize(this.ba, "pTar");
        _p.AddView(_p_tar.getObject(), 0, 0, _p.getWidth(), _p.getHeight());
        _p_tar.setColor(-1428300323);
        // Kept hidden until _startdownload or _layoutviews shows it.
        _p_tar.setVisible(false);
        // The 50dip elevation keeps the overlay drawn above sibling views in the host panel.
        _p_tar.setElevation(Common.DipToCurrent(50));
        return "";
    }

    /**
     * Rebuilds the dialog on every download start. RemoveAllViews stops a restart from stacking a
     * second dialog, and the 85dip panel starts 40dip above the overlay's vertical middle.
     */
    public String _layoutviews() throws Exception {
        _p_tar.setVisible(true);
        _p_tar.RemoveAllViews();
        _pan_taeed.Initialize(ba, "");
        _progressview.Initialize(ba, "");
        _lab_load.Initialize(ba, "");
        // centered dialog panel with the label on top and the progress bar below it
        _p_tar.AddView(_pan_taeed.getObject(), Common.PerXToCurrent(5.0F, ba),
                (int) (_p_tar.getHeight() / 2.0 - Common.DipToCurrent(40)), Common.PerXToCurrent(90.0F, ba),
                Common.DipToCurrent(85));
        _pan_taeed.AddView(_lab_load.getObject(), Common.PerXToCurrent(2.0F, ba), Common.DipToCurrent(10),
                Common.PerXToCurrent(86.0F, ba), Common.DipToCurrent(35));
        // Placed after the label is added so getTop and getHeight are set: 10dip top + 35dip
        // height + 5dip gap puts the progress bar at 50dip.
        _pan_taeed.AddView(_progressview.getObject(), Common.PerXToCurrent(15.0F, ba),
                Common.DipToCurrent(5) + _lab_load.getTop() + _lab_load.getHeight(), Common.PerXToCurrent(60.0F, ba),
                Common.DipToCurrent(40));
        ColorDrawable _cd = new ColorDrawable();
        _cd.Initialize2(Colors.White, Common.DipToCurrent(6), Common.DipToCurrent(0), -12627531);
        _pan_taeed.setBackground(_cd.getObject());
        func._setsinglelineellipsize(ba, _lab_load, "END");
        Typeface _typeface = TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba));
        _lab_load.setTypeface(TypefaceWrapper.CreateNew(_typeface, TypefaceWrapper.STYLE_BOLD));
        _lab_load.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba, 28)));
        _lab_load.setGravity(Bit.Or(Gravity.CENTER, Gravity.CENTER_VERTICAL));
        _lab_load.setTextColor(Colors.Black);
        _lab_load.setTextSize(14.0F);
        _progressview.SetProgressColor(-9806096);
        _progressview.SetProgressTextColor(Colors.Black);
        _progressview.SetProgressTextSize(40);
        _progressview.SetUnreachedBarColor(Colors.RGB(223, 223, 223));
        return "";
    }

    /**
     * Judges completion by the last percent seen, not by the event itself. A stop at 99 shows an
     * error toast and keeps _bool_download true; 100 schedules fini through callSub.
     */
    public String _pad_finished(String _filename) throws Exception {
        try {
            _lab_load.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba, 136)));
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
            Common.LogImpl("671761938", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        return "";
    }

    public String _pad_started() throws Exception {
        _bool_download = true;
        _layoutviews();
        return "";
    }

    /**
     * Stores the percent as well as showing it, because _pad_finished reads _i_down to decide
     * whether the download succeeded.
     */
    public String _pad_update(int _downloadpercent) throws Exception {
        _progressview.SetProgress(_downloadpercent);
        _i_down = _downloadpercent;
        return "";
    }

    /**
     * The caller is notified only if it defines "<eventname>_pakhsh", so a caller without that
     * handler gets nothing and raises no error.
     */
    public String _notifycallback() throws Exception {
        if (Common.SubExists(ba, _callback, _eventname + "_pakhsh")) {
            Common.CallSubDelayed(ba, _callback, _eventname + "_pakhsh");
        }
        return "";
    }

    /**
     * Handles only the two names scheduled with CallSubDelayed in this class; any other name
     * returns SubNotFound.
     */
    @Override
    public Object callSub(String _sub, Object _sender, Object[] _args) throws Exception {
        BA.senderHolder.set(_sender);
        if (BA.fastSubCompare(_sub, "DOWNLOAD_AYEH_TAR")) {
            return _download_ayeh_tar();
        }
        if (BA.fastSubCompare(_sub, "FINI")) {
            return _fini();
        }
        return BA.SubDelegator.SubNotFound;
    }

    /**
     * Tied to the overlay by the "pTar" event prefix; it does nothing with the touch.
     */
    public String _ptar_touch(int _action, float _x, float _y) throws Exception {
        return "";
    }
}
