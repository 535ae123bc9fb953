/*
 * Drives a screen that shows one biography text with its picture and plays its audio, using the
 * SQLite table matn_<dbbs> and shared preferences such as idBialogy, nameBialogy, dbbs and
 * Bialogyfg to pick the record. _initialize runs _class_globals; then _oncreateview reads the
 * record, takes over the given panel and, after a short Sleep, calls _buildlayout to create and
 * place the views. Moving to another record through _changecontent, or a REF call, ends in _ref,
 * which reloads picture and text and may start playback. Audio goes through playbialogy and
 * downloadbialogy objects whose play_ and download_ events come back here, while two timers
 * refresh the seek bar and hide the auto-scroll panel.
 */
package com.garbelio.abtahiQuran;

import android.graphics.Typeface;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.ariagplib.ARIAlib;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.WebViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import com.nineoldandroids_b4a.animation.ObjectAnimator;

import de.amberhome.objects.appcompat.ACSeekBarWrapper;
import de.donmanfred.AVLoadingIndicatorViewWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Implements BA.SubDelegator so that callSub can answer the REF sub directly; any other sub name
 * is resolved by BA through the htSubs method table.
 */
public class fragmatnbialogy extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Static, so it is shared by every instance: the first innerInitialize fills it by reflection
     * over this class, and later instances pass the filled map to their BA.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    /**
     * The wrapper created in _class_globals is replaced in onCreateView state 8 by the panel
     * handed to _oncreateview, so every view added before that point would go to a panel that is
     * never shown.
     */
    public PanelWrapper rootPanel = null;
    public Phone _phone1 = null;
    /**
     * After _togglenightmode runs, true means the white-text colour set was applied and "1" was
     * stored under Bool_Night; false means the black-text set was applied and "-1" was stored.
     */
    public boolean _bool_night = false;
    /**
     * Becomes true in _start_player before loading, and again in play_streamready; it is cleared
     * by _changecontent, play_streamerror and the end of onCreateView. While true, the play button
     * pauses or resumes instead of loading again.
     */
    public boolean _streamready = false;
    public LabelWrapper _l_name = null;
    public PanelWrapper _p_play = null;
    public PanelWrapper _panbalas = null;
    public ACSeekBarWrapper _seek_play = null;
    public LabelWrapper _l_play = null;
    public LabelWrapper _l_speed = null;
    public LabelWrapper _l_plus = null;
    public LabelWrapper _l_mine = null;
    public LabelWrapper _l_share = null;
    public LabelWrapper _l_background = null;
    public LabelWrapper _l_duration = null;
    public LabelWrapper _l_remain = null;
    public LabelWrapper _l_showmtn = null;
    public LabelWrapper _lab_next = null;
    public LabelWrapper _lab_prv = null;
    public LabelWrapper _l_showsearch = null;
    public ScrollViewWrapper _sv1 = null;
    /**
     * Current text size of the two body labels. It starts at 16 when the int_plus preference is
     * "-1", otherwise at the stored value. The plus and minus handlers stop only when it equals
     * exactly 30 or exactly 14.
     */
    public int _int_plus = 0;
    public downloadbialogy _downloader = null;
    public playbialogy _player = null;
    public Timer _timerofline = null;
    /**
     * Playback speed factor sent to the player; it is reset to 1.0 in _class_globals, at the end
     * of onCreateView, and whenever _l_speed_click catches an exception.
     */
    public float _pitchrate = 0.0F;
    /**
     * Id of the row currently shown in matn_<dbbs>. It is also part of the picture asset name and
     * of the share text, and _ref reloads it from the idBialogy preference.
     */
    public int _idbialogy = 0;
    public ImageViewWrapper _imageview1 = null;
    public LabelWrapper _lab = null;
    public SQL _sql1 = null;
    /**
     * Body text from column txt. For dbbs 3 the first blank-line-separated paragraph is moved into
     * _lab and dropped from this field.
     */
    public String _txtmatn = "";
    /**
     * Text from column txt1. For dbbs 3 its first paragraph is dropped, and it is only put on
     * screen, in _l_showsearch, when Bialogyfg is "3".
     */
    public String _txtmtrjm = "";
    public LabelWrapper _labposht = null;
    public LabelWrapper _lab_back = null;
    /**
     * Set by play_pakhsh so that the _ref run reached through _changecontent starts playing the
     * next record. Manual next and previous clear it so that browsing does not start audio.
     */
    public boolean _playnext = false;
    public WebViewWrapper _wk = null;
    public PanelWrapper _panzoom = null;
    /**
     * Asset file name of the current picture; _imgs_click reuses it to load the zoom view.
     */
    public String _strimg = "";
    public PanelWrapper _p_loading = null;
    public LabelWrapper _lab_dl = null;
    public boolean _nino = false;
    /**
     * Auto-scroll speed step. 0 means stopped, 1 to 6 are accepted, and _animatescroll rejects 7
     * or more. Each step shortens the time per line by 1000 ms.
     */
    public int _stepas = 0;
    /**
     * True while _panscr, the scroll-speed panel, is slid up into view; _l_background_click flips
     * it and _timersv_tick clears it.
     */
    public boolean _asected = false;
    public LabelWrapper _labas = null;
    public LabelWrapper _labap = null;
    public LabelWrapper _labam = null;
    public PanelWrapper _panscr = null;
    public ObjectAnimator _aniobj = null;
    /**
     * Transparent overlay with the same bounds as _sv1. It is shown while auto-scroll runs so that
     * the next touch reaches _pantosv_touch and stops the animation.
     */
    public PanelWrapper _pantosv = null;
    /**
     * A 3000 ms one-shot that hides _panscr. _refreshcounter restarts it after each speed change,
     * and _timersv_tick disables it when it fires.
     */
    public Timer _timersv = null;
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
     * Builds the BA once per instance; ba stays non-null afterwards, so a second call only re-runs
     * class_globals.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (this.ba == null) {
            this.ba = new BA(_ba, this, htSubs, "com.garbelio.abtahiQuran.fragmatnbialogy");
            // Only the first instance loads the sub table by reflection; the result is cached in
            // the static htSubs for the rest.
            if (htSubs == null) {
                this.ba.loadHtSubs(getClass());
                htSubs = this.ba.htSubs;
            }
        }
        // Both branches end up running _class_globals, in shell mode by direct reflection and
        // otherwise as a raised event. It has to run before any other sub, because every wrapper
        // field starts out null.
        if (BA.isShellModeRuntimeCheck(this.ba)) {
            getClass().getMethod("_class_globals", fragmatnbialogy.class).invoke(this, new Object[]{null});
        } else {
            this.ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

    /**
     * Creates and positions every view of the screen. It is called once from onCreateView state
     * 19, which has already set rootPanel, _idbialogy, _txtmatn and _txtmtrjm. The order matters:
     * picture height, then title, then body labels, and finally _refreshtxtoflay to size the
     * scroll content.
     */
    public String _buildlayout() throws Exception {
        // Fields used below without their own Initialize call, such as _p_loading, _l_play,
        // _p_play, _labposht and _panscr, must get their views from this layout.
        rootPanel.LoadLayout("bardashtLayout2", this.ba);
        _p_loading.setVisible(false);
        AVLoadingIndicatorViewWrapper av = new AVLoadingIndicatorViewWrapper();
        av.Initialize(this.ba, 0);
        // The indicator sits 27%x from the left, 2dip from the top, 40%x wide and 40dip tall
        // inside the loading panel, which stays hidden until _setloading(true).
        _p_loading.AddView(av.getObject(), Common.PerXToCurrent(27.0F, this.ba), Common.DipToCurrent(2),
                Common.PerXToCurrent(40.0F, this.ba), Common.DipToCurrent(40));
        av.setIndicatorColor(-11756933);
        _l_name.setText(BA.ObjectToCharSequence(func._getpreferenceornegative(this.ba, "nameBialogy")));
        func._fittextsize(this.ba, _l_name, 14);
        _l_name.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(this.ba)));
        func._fittextsize(this.ba, _l_remain, 13);
        func._fittextsize(this.ba, _l_duration, 13);
        // The same helper styles every button. It takes two colours and a last value that is 1000
        // for the play button and 16 for the smaller buttons.
        func._settwocolorbuttonbackground(this.ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _l_play.getObject()), -11756933, -16093112, 1000.0F);
        func._settwocolorbuttonbackground(this.ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _l_speed.getObject()), Colors.Transparent, -1427181842, 16.0F);
        func._settwocolorbuttonbackground(this.ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _l_plus.getObject()), Colors.Transparent, -1427181842, 16.0F);
        func._settwocolorbuttonbackground(this.ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _l_mine.getObject()), Colors.Transparent, -1427181842, 16.0F);
        func._settwocolorbuttonbackground(this.ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _l_background.getObject()), Colors.Transparent, -1427181842, 16.0F);
        func._fittextsize(this.ba, _l_play, 26);
        func._fittextsize(this.ba, _l_speed, 15);
        func._fittextsize(this.ba, _l_plus, 26);
        func._fittextsize(this.ba, _l_mine, 26);
        func._fittextsize(this.ba, _l_background, 26);
        func._fittextsize(this.ba, _lab_dl, 26);
        Typeface typeface = TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(this.ba));
        // style 1 = bold
        _l_speed.setTypeface(TypefaceWrapper.CreateNew(typeface, 1));
        _l_remain.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(this.ba)));
        _l_duration.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(this.ba)));
        // The seek bar gets a plain two-colour background through a different helper, without the
        // last numeric argument the buttons use.
        func._setviewbackground(this.ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _seek_play.getObject()), -11756933, -1437820293);
        func._settwocolorbuttonbackground(this.ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _l_share.getObject()), 864015281, -2008245637, 16.0F);
        func._settwocolorbuttonbackground(this.ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _lab_back.getObject()), 864015281, -2008245637, 16.0F);
        func._settwocolorbuttonbackground(this.ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _labap.getObject()), Colors.Transparent, -1427181842, 16.0F);
        func._settwocolorbuttonbackground(this.ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _labam.getObject()), Colors.Transparent, -1427181842, 16.0F);
        func._fittextsize(this.ba, _labap, 26);
        func._fittextsize(this.ba, _labam, 26);
        // Raised above the other views loaded from the layout. _sv1, _pantosv and _panzoom are
        // added to rootPanel after this, so they come later in its child order.
        _panscr.BringToFront();
        // The 10000dip inner height is only a starting value; _refreshtxtoflay later sets the
        // inner panel to the measured text height plus 10dip.
        _sv1.Initialize2(this.ba, Common.DipToCurrent(10000), "sv4");
        // Fills the full width between the bottom of _labposht and the top of the play bar. For
        // example, on a 2000 px screen with _labposht ending at 200 px and a 300 px play bar, the
        // view is 1500 px tall at top 200.
        rootPanel.AddView(_sv1.getObject(), Common.PerXToCurrent(0.0F, this.ba),
                _labposht.getTop() + _labposht.getHeight(), Common.PerXToCurrent(100.0F, this.ba),
                Common.PerYToCurrent(100.0F, this.ba)
                - (_labposht.getTop() + _labposht.getHeight() + _p_play.getHeight()));
        Reflection ren = new Reflection();
        ren.Target = _sv1.getObject();
        // Reflection passes the arguments as strings with their Java type names. Over-scroll mode
        // 2 is View.OVER_SCROLL_NEVER, which turns off the edge glow and bounce.
        ren.RunMethod2("setVerticalScrollBarEnabled", BA.ObjectToString(true), "java.lang.boolean");
        ren.RunMethod2("setOverScrollMode", BA.NumberToString(2), "java.lang.int");
        func._setscrollbarthumbcolor(this.ba, _sv1);
        // Given exactly the same rectangle as _sv1 so that, when made visible, it covers the
        // scroll area. Its event name panToSV routes touches to _pantosv_touch.
        _pantosv.Initialize(this.ba, "panToSV");
        rootPanel.AddView(_pantosv.getObject(), Common.PerXToCurrent(0.0F, this.ba),
                _labposht.getTop() + _labposht.getHeight(), Common.PerXToCurrent(100.0F, this.ba),
                Common.PerYToCurrent(100.0F, this.ba)
                - (_labposht.getTop() + _labposht.getHeight() + _p_play.getHeight()));
        _pantosv.setColor(Colors.Transparent);
        _pantosv.setVisible(false);
        // Event names give the click handlers _imgs_click, _lab_next_click and _lab_prv_click; the
        // three views are created in code, not taken from the layout.
        _imageview1.Initialize(this.ba, "imgs");
        _lab_next.Initialize(this.ba, "lab_next");
        _lab_prv.Initialize(this.ba, "lab_prv");
        // The picture takes the middle 70%x. The arrow labels fill the 15%x on each side:
        // _lab_next on the left, which moves to id-1, and _lab_prv on the right, which moves to
        // id+1.
        _sv1.getPanel()
                .AddView(_imageview1.getObject(), Common.PerXToCurrent(15.0F, this.ba),
                Common.PerYToCurrent(3.0F, this.ba), Common.PerXToCurrent(70.0F, this.ba), Common.DipToCurrent(150));
        _sv1.getPanel()
                .AddView(_lab_next.getObject(), Common.PerXToCurrent(0.0F, this.ba),
                Common.PerYToCurrent(1.0F, this.ba), Common.PerXToCurrent(15.0F, this.ba), Common.DipToCurrent(150));
        _sv1.getPanel()
                .AddView(_lab_prv.getObject(), Common.PerXToCurrent(85.0F, this.ba),
                Common.PerYToCurrent(1.0F, this.ba), Common.PerXToCurrent(15.0F, this.ba), Common.DipToCurrent(150));
        // The dbbs preference, default "1", is parsed as a double and then truncated, so "2.0"
        // selects case 2. Text that is not a number throws NumberFormatException.
        int nsu = (int) Double.parseDouble(func._getpreferencestring(this.ba, "dbbs", BA.NumberToString(1)));
        // Values other than 1, 2 and 3 leave _strimg as it was.
        switch (nsu) {
            case 1:
                // For example, id 12 gives b12.jpg for dbbs 1 and c12.jpg for dbbs 3; dbbs 2
                // always uses d1.png.
                _strimg = "b" + BA.NumberToString(_idbialogy) + ".jpg";
                break;
            case 2:
                _strimg = "d1.png";
                break;
            case 3:
                _strimg = "c" + BA.NumberToString(_idbialogy) + ".jpg";
                break;
        }
        CanvasWrapper.BitmapWrapper bm = new CanvasWrapper.BitmapWrapper();
        // This first load only supplies the aspect ratio, and it replaces the empty bitmap created
        // just above. The view height becomes 70%x times height/width; a 800x600 picture with 70%x
        // = 700 px gives 525 px.
        bm = Common.LoadBitmapSample(File.getDirAssets(), _strimg, _imageview1.getWidth(), _imageview1.getHeight());
        _imageview1.setHeight((int) ((float) Common.PerXToCurrent(70.0F, this.ba)
                * (float) ((double) bm.getHeight() / (double) bm.getWidth())));
        // Loaded a second time so that sampling matches the new, final size of the view.
        _imageview1.setBitmap(Common.LoadBitmapSample(File.getDirAssets(), _strimg, _imageview1.getWidth(),
                _imageview1.getHeight()).getObject());
        _imageview1.setGravity(Gravity.FILL);
        // The arrow labels are kept as tall as the picture so that they stay vertically level with
        // it.
        _lab_next.setHeight(_imageview1.getHeight());
        _lab_prv.setHeight(_imageview1.getHeight());
        // Both arrows are glyphs of the Material Icons typeface set on the next line; the code
        // points only make sense with that font.
        _lab_next.setText(BA.ObjectToCharSequence(Common.Chr(58132)));
        _lab_next.setTypeface(TypefaceWrapper.getMATERIALICONS());
        _lab_next.setGravity(Bit.Or(Gravity.CENTER, Gravity.CENTER_VERTICAL));
        _lab_next.setTextColor(-11756933);
        _lab_prv.setText(BA.ObjectToCharSequence(Common.Chr(58133)));
        _lab_prv.setTypeface(TypefaceWrapper.getMATERIALICONS());
        _lab_prv.setGravity(Bit.Or(Gravity.CENTER, Gravity.CENTER_VERTICAL));
        _lab_prv.setTextColor(-11756933);
        func._fittextsize(this.ba, _lab_prv, 40);
        func._fittextsize(this.ba, _lab_next, 40);
        func._settwocolorbuttonbackground(this.ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _lab_next.getObject()), Colors.Transparent, -1426063361, 16.0F);
        func._settwocolorbuttonbackground(this.ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _lab_prv.getObject()), Colors.Transparent, -1426063361, 16.0F);
        // An empty event name means these labels raise no click events.
        _l_showmtn.Initialize(this.ba, "");
        _l_showsearch.Initialize(this.ba, "");
        _lab.Initialize(this.ba, "");
        // Title label placed 1%y under the picture with a provisional 50dip height; in the dbbs 3
        // branch its height is replaced by the measured title height.
        _sv1.getPanel()
                .AddView(_lab.getObject(), Common.PerXToCurrent(5.0F, this.ba),
                _imageview1.getTop() + _imageview1.getHeight() + Common.PerYToCurrent(1.0F, this.ba),
                Common.PerXToCurrent(90.0F, this.ba), Common.DipToCurrent(50));
        _lab.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(this.ba)));
        _lab.setGravity(Bit.Or(Gravity.CENTER, Gravity.CENTER_VERTICAL));
        _lab.setTextColor(-5855578);
        _lab.setTextSize(13.0F);
        // Only dbbs 3 has a title paragraph. Example: "A\n\nB\n\nC" puts "A" in _lab and leaves
        // "B\n\nC" as the body. Text with no blank line leaves an empty body, because the loop
        // starts at index 1.
        if (nsu == 3) {
            // first paragraph becomes the heading label, the rest stays as body text
            String[] st = Regex.Split("\n\n", _txtmatn);
            _lab.setText(BA.ObjectToCharSequence(st[0]));
            int limit = st.length - 1;
            String str = "";
            for (int i = 1; i <= limit; i++) {
                if (i == 1) {
                    str = st[i];
                } else {
                    str = str + "\n\n" + st[i];
                }
            }
            // Height fitted to the title text plus 7dip, so that the body labels placed below it
            // start right after the title.
            _lab.setHeight(func._measuretextheight(this.ba, _lab, st[0]) + Common.DipToCurrent(7));
            _txtmatn = str;
            // Both body labels are placed at the same spot, so _l_showsearch lies over _l_showmtn;
            // _togglenightmode makes its text colour transparent.
            _sv1.getPanel()
                    .AddView(_l_showsearch.getObject(), Common.PerXToCurrent(5.0F, this.ba),
                    _lab.getTop() + _lab.getHeight() + Common.PerYToCurrent(1.0F, this.ba),
                    Common.PerXToCurrent(90.0F, this.ba), Common.DipToCurrent(40));
            _sv1.getPanel()
                    .AddView(_l_showmtn.getObject(), Common.PerXToCurrent(5.0F, this.ba),
                    _lab.getTop() + _lab.getHeight() + Common.PerYToCurrent(1.0F, this.ba),
                    Common.PerXToCurrent(90.0F, this.ba), Common.DipToCurrent(40));
            // Unlike the body, the first paragraph of txt1 is dropped entirely and not shown
            // anywhere.
            String[] st1 = Regex.Split("\n\n", _txtmtrjm);
            int limit1 = st1.length - 1;
            String str1 = "";
            for (int i = 1; i <= limit1; i++) {
                if (i == 1) {
                    str1 = st1[i];
                } else {
                    str1 = str1 + "\n\n" + st1[i];
                }
            }
            _txtmtrjm = str1;
        } else {
            // Without a title label the body labels start 1%y under the picture.
            _sv1.getPanel()
                    .AddView(_l_showsearch.getObject(), Common.PerXToCurrent(5.0F, this.ba),
                    _imageview1.getTop() + _imageview1.getHeight() + Common.PerYToCurrent(1.0F, this.ba),
                    Common.PerXToCurrent(90.0F, this.ba), Common.DipToCurrent(40));
            _sv1.getPanel()
                    .AddView(_l_showmtn.getObject(), Common.PerXToCurrent(5.0F, this.ba),
                    _imageview1.getTop() + _imageview1.getHeight() + Common.PerYToCurrent(1.0F, this.ba),
                    Common.PerXToCurrent(90.0F, this.ba), Common.DipToCurrent(40));
        }
        _l_showmtn.setGravity(Bit.Or(Gravity.CENTER, Gravity.CENTER_VERTICAL));
        _l_showmtn.setTypeface(TypefaceWrapper.LoadFromAssets(func._getpreferenceornegative(this.ba, "fontFarsi")));
        _l_showsearch.setGravity(Bit.Or(Gravity.CENTER, Gravity.CENTER_VERTICAL));
        _l_showsearch.setTypeface(TypefaceWrapper.LoadFromAssets(func._getpreferenceornegative(this.ba, "fontFarsi")));
        // "-1" is the unset marker returned for a missing preference. For example, a stored "20"
        // gives labels at size 20 and _int_plus 20; otherwise the default 16 is used.
        if (!func._getpreferenceornegative(this.ba, "int_plus").equals("-1")) {
            _l_showmtn.setTextSize((float) Double.parseDouble(func._getpreferenceornegative(this.ba, "int_plus")));
            _l_showsearch.setTextSize((float) Double.parseDouble(func._getpreferenceornegative(this.ba, "int_plus")));
            _int_plus = (int) Double.parseDouble(func._getpreferenceornegative(this.ba, "int_plus"));
        } else {
            _l_showmtn.setTextSize(16.0F);
            _l_showsearch.setTextSize(16.0F);
            _int_plus = 16;
        }
        // The same marker character is passed to _buildhighlightedrichtext here and to
        // _insertlinebreaks for the txt1 text.
        _l_showmtn.setText(BA.ObjectToCharSequence(func._buildhighlightedrichtext(this.ba, _txtmatn, "\ua784").getObject()));
        // Only when Bialogyfg is "3" does the overlay label get the txt1 text, with the txtSearch
        // preference highlighted in yellow; otherwise it keeps its previous or empty text.
        if (func._getpreferenceornegative(this.ba, "Bialogyfg").equals(BA.NumberToString(3))) {
            _txtmtrjm = func._insertlinebreaks(this.ba, _txtmtrjm, "\ua784");
            _l_showsearch.setText(BA.ObjectToCharSequence(func._highlighttext(this.ba, _txtmtrjm,
                    func._getpreferenceornegative(this.ba, "txtSearch"), Colors.Yellow).getObject()));
        }
        func._setjustifytext(this.ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _l_showmtn.getObject()));
        func._setjustifytext(this.ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _l_showsearch.getObject()));
        // Must come after the texts are set, because it measures the label text to size the labels
        // and the scroll content.
        _refreshtxtoflay();
        // The one-second timer drives _timerofline_tick, which refreshes the seek bar and time
        // labels during playback.
        _timerofline.Initialize(this.ba, "timerofline", 1000L);
        _timerofline.setEnabled(true);
        // Passing true re-reads the stored Bool_Night value and applies it, instead of flipping
        // the current mode.
        _togglenightmode(true);
        _panzoom.Initialize(this.ba, "panZoom");
        // The zoom panel covers everything below _panbalas and stays hidden until _imgs_click. Its
        // 10dip elevation keeps it drawn above the other views.
        rootPanel.AddView(_panzoom.getObject(), 0, _panbalas.getTop() + _panbalas.getHeight(),
                Common.PerXToCurrent(100.0F, this.ba),
                Common.PerYToCurrent(100.0F, this.ba) - (_panbalas.getTop() + _panbalas.getHeight()));
        func._color_border(this.ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _panzoom.getObject()), -579110278, Common.DipToCurrent(10));
        _panzoom.setVisible(false);
        _panzoom.setElevation(Common.DipToCurrent(10));
        _wk.Initialize(this.ba, "WKWebView2");
        // The web view leaves a 3%x margin at the sides and a 10%y margin at the top inside the
        // zoom panel.
        _panzoom.AddView(_wk.getObject(), Common.PerXToCurrent(3.0F, this.ba),
                Common.PerYToCurrent(10.0F, this.ba), Common.PerXToCurrent(94.0F, this.ba),
                Common.PerYToCurrent(80.0F, this.ba));
        // The presence of 1.mp3 in abtahi/bialogy/<dbbs>/ is the only test for whether the set is
        // downloaded. The same test and icon choice appear in _changecontent, _updatedownloadicon,
        // _lab_dl_click and _playcurrentbio.
        if (File.Exists(func._getinternalpath(this.ba),
                "abtahi/bialogy/" + func._getpreferencestring(this.ba, "dbbs", BA.NumberToString(1)) + "/1.mp3")) {
            _lab_dl.setTypeface(TypefaceWrapper.getMATERIALICONS());
            _lab_dl.setTextColor(-9605778);
            _lab_dl.setText(BA.ObjectToCharSequence(Common.Chr(58826)));
        } else {
            _lab_dl.setTypeface(TypefaceWrapper.getFONTAWESOME());
            _lab_dl.setTextColor(-4013373);
            _lab_dl.setText(BA.ObjectToCharSequence(Common.Chr(61677)));
        }
        return "";
    }

    /**
     * Only refreshes the speed-panel button style, since that depends on _bool_night.
     */
    public String _refreshtheme() throws Exception {
        _updatebackground();
        return "";
    }

    /**
     * With _animate true, the field is set from the preference so that the branch below reproduces
     * the stored mode: "-1" leads to the black-text branch, which stores "-1" again. With false,
     * the current field decides, so the call flips the mode.
     */
    public String _togglenightmode(boolean _animate) throws Exception {
        if (_animate) {
            if (func._getpreferenceornegative(ba, "Bool_Night").equals(BA.NumberToString(-1))) {
                _bool_night = true;
            } else {
                _bool_night = false;
            }
        }
        // Each branch stores the Bool_Night value that the next _animate=true call needs in order
        // to pick the same branch again.
        if (!_bool_night) {
            rootPanel.setColor(-12630213);
            _l_showmtn.setTextColor(Colors.White);
            _p_play.setColor(-13485521);
            _panscr.setColor(-13485521);
            _l_remain.setTextColor(Colors.White);
            _l_duration.setTextColor(Colors.White);
            _bool_night = true;
            func._setpreferencestring(ba, "Bool_Night", BA.NumberToString(1));
        } else {
            func._setpreferencestring(ba, "Bool_Night", BA.NumberToString(-1));
            _bool_night = false;
            rootPanel.setColor(-262657);
            _l_showmtn.setTextColor(Colors.Black);
            _p_play.setColor(Colors.White);
            _panscr.setColor(Colors.White);
            _l_remain.setTextColor(Colors.Black);
            _l_duration.setTextColor(Colors.Black);
        }
        _refreshtheme();
        // Reapplied on every call, so the overlay label's own text stays invisible in both modes.
        _l_showsearch.setTextColor(Colors.Transparent);
        return "";
    }

    /**
     * Step 0 gives the button the idle style used in _buildlayout. Any other step gives the active
     * colours, and white text only when _bool_night is false; otherwise the text colour is left as
     * it was.
     */
    public String _updatebackground() throws Exception {
        if (_stepas == 0) {
            _l_background.setTextColor(-3947582);
            func._settwocolorbuttonbackground(this.ba,
                    (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                    (View) _l_background.getObject()), Colors.Transparent, -1427181842, 16.0F);
        } else {
            func._settwocolorbuttonbackground(this.ba,
                    (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                    (View) _l_background.getObject()), -2008245637, -2012389314, 16.0F);
            if (Common.Not(_bool_night)) {
                _l_background.setTextColor(Colors.White);
            }
        }
        return "";
    }

    public String _refreshcounter() throws Exception {
        // restart the auto-hide timer of the scroll panel
        _timersv.setEnabled(false);
        _timersv.setEnabled(true);
        // The counter label shows the raw step number, for example "3".
        _labas.setText(BA.ObjectToCharSequence(_stepas));
        _updatebackground();
        return "";
    }

    /**
     * Runs before any other sub, through innerInitialize. It creates fresh wrapper objects and
     * resets flags; _downloader and _player are created here but are only initialized on first
     * use.
     */
    public String _class_globals() throws Exception {
        rootPanel = new PanelWrapper();
        _phone1 = new Phone();
        _bool_night = false;
        _streamready = false;
        _l_name = new LabelWrapper();
        _p_play = new PanelWrapper();
        _panbalas = new PanelWrapper();
        _seek_play = new ACSeekBarWrapper();
        _l_play = new LabelWrapper();
        _l_speed = new LabelWrapper();
        _l_plus = new LabelWrapper();
        _l_mine = new LabelWrapper();
        _l_share = new LabelWrapper();
        _l_background = new LabelWrapper();
        _l_duration = new LabelWrapper();
        _l_remain = new LabelWrapper();
        _l_showmtn = new LabelWrapper();
        _lab_next = new LabelWrapper();
        _lab_prv = new LabelWrapper();
        _l_showsearch = new LabelWrapper();
        _sv1 = new ScrollViewWrapper();
        _int_plus = 0;
        _downloader = new downloadbialogy();
        _player = new playbialogy();
        _timerofline = new Timer();
        _pitchrate = 1.0F;
        _idbialogy = 0;
        _imageview1 = new ImageViewWrapper();
        _lab = new LabelWrapper();
        _sql1 = new SQL();
        _txtmatn = "";
        _txtmtrjm = "";
        _labposht = new LabelWrapper();
        _lab_back = new LabelWrapper();
        _playnext = false;
        _wk = new WebViewWrapper();
        _panzoom = new PanelWrapper();
        _strimg = "";
        _p_loading = new PanelWrapper();
        _lab_dl = new LabelWrapper();
        _nino = false;
        _stepas = 0;
        _asected = false;
        _labas = new LabelWrapper();
        _labap = new LabelWrapper();
        _labam = new LabelWrapper();
        _panscr = new PanelWrapper();
        _aniobj = new ObjectAnimator();
        _pantosv = new PanelWrapper();
        _timersv = new Timer();
        return "";
    }

    public String _click_rec() throws Exception {
        // swap between play and pause icons
        if (_l_play.getText().equals(BA.ObjectToString(Common.Chr(57399)))) {
            _l_play.setText(BA.ObjectToCharSequence(Common.Chr(57396)));
        } else {
            _l_play.setText(BA.ObjectToCharSequence(Common.Chr(57399)));
        }
        return "";
    }

    /**
     * The first back press only closes an open zoom view. Otherwise playback, the seek timer, the
     * play service and auto-scroll are all stopped before control returns to the caller.
     */
    public String _goback() throws Exception {
        if (_panzoom.getVisible()) {
            _panzoom.setVisible(false);
            return "";
        }
        if (_player.IsInitialized()) {
            _player._stop();
        }
        _timerofline.setEnabled(false);
        _stopplayservice();
        // Bialogyfg decides where to return: "1" goes to frame 27 when dbbs is "3" and to 23
        // otherwise, "2" to 25, "3" to 26, and "4" calls finishAct2. Any other value leaves the
        // screen in place.
        String ty = func._getpreferenceornegative(ba, "Bialogyfg");
        _resetscroll();
        if (ty.equals(BA.NumberToString(1))) {
            if (func._getpreferencestring(ba, "dbbs", BA.NumberToString(1)).equals(BA.NumberToString(3))) {
                Common.CallSubNew2(ba, actbialogy.getObject(), "show_hide_frag", 27);
            } else {
                Common.CallSubNew2(ba, actbialogy.getObject(), "show_hide_frag", 23);
            }
        } else if (ty.equals(BA.NumberToString(2))) {
            Common.CallSubNew2(ba, actbialogy.getObject(), "show_hide_frag", 25);
        } else if (ty.equals(BA.NumberToString(3))) {
            Common.CallSubNew2(ba, actbialogy.getObject(), "show_hide_frag", 26);
        } else if (ty.equals(BA.NumberToString(4))) {
            Common.CallSubNew(ba, actbialogy.getObject(), "finishAct2");
        }
        return "";
    }

    public String _stopplayservice() throws Exception {
        Common.StopService(ba, playservicebio.getObject());
        return "";
    }

    /**
     * The downloader is initialized only on first use, with event prefix download, which matches
     * _download_pakhsh. _initpanel is called on every tap with the current dbbs.
     */
    public String _startdownload() throws Exception {
        if (Common.Not(_downloader._initialized)) {
            _downloader._initialize(ba, this, "download", rootPanel);
        }
        _downloader._initpanel(func._getpreferencestring(ba, "dbbs", BA.NumberToString(1)), rootPanel);
        return "";
    }

    /**
     * Refreshes the download icon first, so it reflects the new file, then plays without showing
     * the loading indicator.
     */
    public String _download_pakhsh() throws Exception {
        _updatedownloadicon();
        _toggleplay(false);
        return "";
    }

    /**
     * Before the stream is ready, this loads the track. Afterwards it compares the play glyph and
     * either pauses (from 57399 to 57396) or resumes at the current speed.
     */
    public String _toggleplay(boolean _showloading) throws Exception {
        _setloading(_showloading);
        if (_streamready) {
            if (_l_play.getText().equals(BA.ObjectToString(Common.Chr(57399)))) {
                _l_play.setText(BA.ObjectToCharSequence(Common.Chr(57396)));
                _player._pause();
            } else {
                _l_play.setText(BA.ObjectToCharSequence(Common.Chr(57399)));
                _player._playwithspeed();
            }
        } else {
            _start_player(_showloading);
        }
        return "";
    }

    /**
     * Each call resizes both body labels to the measured height of _l_showmtn at the new size and
     * sets the scroll content to the label bottom plus 10dip. _l_showsearch is given the same
     * height so that the overlay lines up.
     */
    public String _refreshtxtoflay() throws Exception {
        _l_showmtn.setTextSize(_int_plus);
        _l_showsearch.setTextSize(_int_plus);
        StringUtils su = new StringUtils();
        _l_showmtn.setHeight(su.MeasureMultilineTextHeight(_l_showmtn.getObject(),
                BA.ObjectToCharSequence(_l_showmtn.getText())));
        _l_showsearch.setHeight(_l_showmtn.getHeight());
        _sv1.getPanel()
                .setHeight(_l_showmtn.getTop() + _l_showmtn.getHeight() + Common.DipToCurrent(10));
        // The size is saved under "int_plus", which _buildlayout reads back.
        func._setpreferencestring(ba, "int_plus", BA.NumberToString(_int_plus));
        return "";
    }

    public String _imgs_click() throws Exception {
        // The zoom view shows the same asset picture as _imageview1, loaded into the web view by
        // the helper.
        func._loadassetbackgroundhtml(this.ba, File.getDirAssets(), _strimg, _wk);
        _panzoom.setVisible(true);
        return "";
    }

    public String _initialize(BA _ba) throws Exception {
        innerInitialize(_ba);
        return "";
    }

    /**
     * Opening moves the panel to 15%x above the play bar and starts the 3 s hide timer. Closing
     * moves it down to 100%y, off the bottom of the screen, and leaves the current step and any
     * running animation as they are.
     */
    public String _l_background_click() throws Exception {
        if (_asected) {
            _asected = false;
            _panscr.SetLayoutAnimated(500, _panscr.getLeft(), Common.PerYToCurrent(100.0F, ba), _panscr.getWidth(),
                    _panscr.getHeight());
            _timersv.setEnabled(false);
        } else {
            _asected = true;
            _panscr.SetLayoutAnimated(500, _panscr.getLeft(), _p_play.getTop() - Common.PerXToCurrent(15.0F, ba),
                    _panscr.getWidth(), _panscr.getHeight());
            _timersv.setEnabled(true);
            // Opening the panel with step 0 starts scrolling at step 1, so the first tap both
            // shows the controls and begins scrolling.
            if (_stepas == 0) {
                _stepas = 1;
            }
        }
        _labas.setText(BA.ObjectToCharSequence(_stepas));
        _animatescroll();
        _updatebackground();
        return "";
    }

    /**
     * Decreases the size by one until it equals 14; each change is applied and saved by
     * _refreshtxtoflay.
     */
    public String _l_mine_click() throws Exception {
        if (_int_plus != 14) {
            _int_plus = _int_plus - 1;
            _refreshtxtoflay();
        }
        return "";
    }

    public String _l_play_click() throws Exception {
        _playcurrentbio();
        return "";
    }

    /**
     * Increases the size by one until it equals 30, for example from 16 to 17, then re-measures
     * and saves.
     */
    public String _l_plus_click() throws Exception {
        if (_int_plus != 30) {
            _int_plus = _int_plus + 1;
            _refreshtxtoflay();
        }
        return "";
    }

    /**
     * Shares the record name, the visible body text and a localized line, followed by a query part
     * with the record id and dbbs. That query part is appended after _localizedigits, so its
     * digits are left unchanged.
     */
    public String _l_share_click() throws Exception {
        String str = func._getlocalizedmapvalue(ba, 104);
        String str2 = "\n\nhttps://www.app-share.example/appref?biography="
                + BA.NumberToString(_idbialogy) + "&dbbs="
                + func._getpreferencestring(ba, "dbbs", BA.NumberToString(1));
        func._sharetext(ba,
                func._localizedigits(ba,
                "\u200c\n" + func._getpreferenceornegative(ba, "nameBialogy") + "\n\n" + _l_showmtn.getText() + "\n\n" + str) + str2);
        return "";
    }

    public String _l_speed_click() throws Exception {
        try {
            // Below API 23 the speed stays unchanged and only the localized message 87 is shown.
            if (Phone.getSdkVersion() >= 23) {
                // Cycles 1 → 1.125 → 1.25 → 1.5 → 1.75 → 2 → 0.75 → 1. Comparing the float with
                // double literals works because each of these values is exact in binary. Any other
                // value matches no branch and is sent to the player unchanged.
                if (_pitchrate == 1.0F) {
                    _pitchrate = 1.125F;
                    _l_speed.setText(BA.ObjectToCharSequence("1.125X"));
                } else if (_pitchrate == 1.125) {
                    _pitchrate = 1.25F;
                    _l_speed.setText(BA.ObjectToCharSequence("1.25X"));
                } else if (_pitchrate == 1.25) {
                    _pitchrate = 1.5F;
                    _l_speed.setText(BA.ObjectToCharSequence("1.5X"));
                } else if (_pitchrate == 1.5) {
                    _pitchrate = 1.75F;
                    _l_speed.setText(BA.ObjectToCharSequence("1.75X"));
                } else if (_pitchrate == 1.75) {
                    _pitchrate = 2.0F;
                    _l_speed.setText(BA.ObjectToCharSequence("2X"));
                } else if (_pitchrate == 2.0F) {
                    _pitchrate = 0.75F;
                    _l_speed.setText(BA.ObjectToCharSequence("0.75X"));
                } else if (_pitchrate == 0.75) {
                    _pitchrate = 1.0F;
                    _l_speed.setText(BA.ObjectToCharSequence("1X"));
                }
                func._fittextsize(ba, _l_speed, 15);
                _player._setspeed(_pitchrate);
            } else {
                func._showtoast(ba, func._getlocalizedmapvalue(ba, 87));
            }
        } catch (Exception e) {
            // After a failure the field and label return to 1X, but the player is not told the new
            // speed.
            ba.setLastException(e);
            Common.LogImpl("6131661862", BA.ObjectToString(Common.LastException(ba)), 0);
            _pitchrate = 1.0F;
            _l_speed.setText(BA.ObjectToCharSequence("1X"));
        }
        return "";
    }

    public String _lab_back_click() throws Exception {
        _goback();
        return "";
    }

    /**
     * With the set already downloaded, only message 250 is shown. Without it, the download starts
     * unless the player is currently playing, in which case message 342 is shown instead.
     */
    public String _lab_dl_click() throws Exception {
        if (File.Exists(func._getinternalpath(ba), "abtahi/bialogy/" + func._getpreferencestring(ba, "dbbs", BA.NumberToString(1)) + "/1.mp3")) {
            func._showtoast(ba, func._getlocalizedmapvalue(ba, 250));
        } else {
            if (_player.IsInitialized() && _player._isplaying()) {
                func._showtoast(ba, func._getlocalizedmapvalue(ba, 342));
                return "";
            }
            _startdownload();
        }
        return "";
    }

    /**
     * Clears _playnext so that moving by hand does not start playback of the new record.
     */
    public String _lab_next_click() throws Exception {
        _playnext = false;
        _changecontent(-1);
        return "";
    }

    public String _lab_prv_click() throws Exception {
        _playnext = false;
        _changecontent(1);
        return "";
    }

    /**
     * The step never goes below 0. Going down to 0 makes _animatescroll cancel the animation and
     * return true, so that step is kept.
     */
    public String _labam_click() throws Exception {
        if (_stepas < 1) {
            return "";
        }
        _stepas = _stepas - 1;
        // revert the step when the animation could not be applied
        if (Common.Not(_animatescroll())) {
            _stepas++;
        }
        _refreshcounter();
        return "";
    }

    /**
     * From step 6, step 7 is rejected by _animatescroll and reverted to 6; the counter and timer
     * are refreshed either way.
     */
    public String _labap_click() throws Exception {
        _stepas++;
        // revert the step when the animation could not be applied
        if (Common.Not(_animatescroll())) {
            _stepas--;
        }
        _refreshcounter();
        return "";
    }

    public String _readayedownloaded() throws Exception {
        _download_pakhsh();
        return "";
    }

    public String _readayestreamfromnet() throws Exception {
        ARIAlib net = new ARIAlib();
        // The connection is checked only before a stream is started; pausing and resuming skip
        // the check.
        if (!_streamready && !net.TestInterntConnection()) {
            func._showtoast(ba, func._getlocalizedmapvalue(ba, 22));
            return "";
        }
        // With glyph 57399 shown, a ready stream is paused; otherwise a ready stream is resumed at
        // the current speed. When the stream is not ready, both cases start it with the loading
        // indicator shown.
        if (_l_play.getText().equals(BA.ObjectToString(Common.Chr(57399)))) {
            if (_streamready) {
                _click_rec();
                _player._pause();
            } else {
                _toggleplay(true);
            }
        } else if (_streamready) {
            _click_rec();
            _player._playwithspeed();
        } else {
            _toggleplay(true);
        }
        return "";
    }

    /**
     * Moves to the row whose id is the current id plus _idchanged. Playback state and the seek
     * display are reset before the query, so even a failed move, past the first or last id, leaves
     * the player stopped.
     */
    public String _changecontent(int _idchanged) throws Exception {
        _seek_play.setValue(0);
        _l_remain.setText(BA.ObjectToCharSequence("0:00"));
        _l_duration.setText(BA.ObjectToCharSequence("0:00"));
        // The idle glyph (the layout's), which _start_player flips to 57399 when playback starts.
        _l_play.setText(BA.ObjectToCharSequence(Common.Chr(57396)));
        _streamready = false;
        if (_player.IsInitialized()) {
            _player._stop();
        }
        SQL.CursorWrapper crs2 = new SQL.CursorWrapper();
        int newCurrentId = _idbialogy + _idchanged;
        // The table name comes from the dbbs preference and is joined into the SQL text; only the
        // id is passed as a bound parameter.
        String tblname = "matn_" + func._getpreferencestring(ba, "dbbs", BA.NumberToString(1));
        crs2 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                _sql1.ExecQuery2("SELECT id,mozoe FROM '" + tblname + "' where id  = ? ",
                new String[]{BA.NumberToString(newCurrentId)}));
        // A row was found, so its id and title go to the preferences that _ref reads back. posBio
        // is written after _ref returns.
        if (crs2.getRowCount() > 0) {
            _idbialogy = newCurrentId;
            crs2.setPosition(0);
            func._setpreferencestring(ba, "idBialogy", BA.NumberToString(crs2.GetInt("id")));
            func._setpreferencestring(ba, "nameBialogy", crs2.GetString("mozoe"));
            _ref();
            func._setpreferencestring(ba, "posBio", BA.NumberToString(newCurrentId));
        }
        crs2.Close();
        // The download icon is refreshed whether or not the move succeeded.
        if (File.Exists(func._getinternalpath(ba), "abtahi/bialogy/" + func._getpreferencestring(ba, "dbbs", BA.NumberToString(1)) + "/1.mp3")) {
            _lab_dl.setTypeface(TypefaceWrapper.getMATERIALICONS());
            _lab_dl.setTextColor(-9605778);
            _lab_dl.setText(BA.ObjectToCharSequence(Common.Chr(58826)));
        } else {
            _lab_dl.setTypeface(TypefaceWrapper.getFONTAWESOME());
            _lab_dl.setTextColor(-4013373);
            _lab_dl.setText(BA.ObjectToCharSequence(Common.Chr(61677)));
        }
        return "";
    }

    /**
     * Hands the work to the resumable sub below, which can pause at a Sleep and continue later on
     * the message queue.
     */
    public void _oncreateview(PanelWrapper _parent) throws Exception {
        new ResumableSub_onCreateView(this, _parent).resume(ba, null);
    }

    public String _onkeydown(int _keycode) throws Exception {
        if (_keycode == KeyCodes.KEYCODE_BACK) {
            _goback();
        } else if (_keycode == KeyCodes.KEYCODE_VOLUME_DOWN) {
            // stream 3 = music
            Phone.SetVolume(3, Phone.GetVolume(3) - 1, true);
        } else if (_keycode == KeyCodes.KEYCODE_VOLUME_UP) {
            Phone.SetVolume(3, Phone.GetVolume(3) + 1, true);
        }
        return "";
    }

    /**
     * Any touch action on the overlay, including down, stops auto-scroll. The step value and the
     * counter are left as they are.
     */
    public String _pantosv_touch(int _action, float _x, float _y) throws Exception {
        _cancelscroll();
        return "";
    }

    /**
     * Any touch on the zoom panel closes it.
     */
    public String _panzoom_touch(int _action, float _x, float _y) throws Exception {
        _panzoom.setVisible(false);
        return "";
    }

    /**
     * Marks the stream ready before loading, so a second tap pauses instead of loading again. The
     * player is initialized once with event prefix play, matching the play_ handlers here.
     */
    public String _start_player(boolean _fromclick) throws Exception {
        _streamready = true;
        if (Common.Not(_player.IsInitialized())) {
            _player._initialize(ba, this, "play");
        }
        // The glyph is flipped only when the player is not already playing, so repeated starts do
        // not swap it back.
        if (Common.Not(_player._isplaying())) {
            _click_rec();
        }
        _player._load(_idbialogy, func._getpreferencestring(ba, "dbbs", BA.NumberToString(1)), _fromclick);
        return "";
    }

    /**
     * Moves to the row with id+1 and sets _playnext so that the _ref run inside _changecontent
     * starts playback of that row.
     */
    public String _play_pakhsh() throws Exception {
        Common.LogImpl("6132513794", "nextBio", 0);
        _playnext = true;
        _changecontent(1);
        return "";
    }

    /**
     * Buffer progress is ignored while the playBBio preference is "-1"; otherwise it goes to the
     * seek bar's secondary progress.
     */
    public String _play_streambuffer(int _progress) throws Exception {
        if (func._getpreferenceornegative(ba, "playBBio").equals(BA.NumberToString(-1))) {
            return "";
        }
        _setseekprogress(_progress);
        return "";
    }

    /**
     * Returns to the not-ready state with the idle glyph 57396, so the next tap tries to load
     * again.
     */
    public String _play_streamerror() throws Exception {
        _streamready = false;
        _l_play.setText(BA.ObjectToCharSequence(Common.Chr(57396)));
        _setloading(false);
        func._showtoast(ba, func._getlocalizedmapvalue(ba, 3));
        return "";
    }

    public String _play_streamready() throws Exception {
        _streamready = true;
        _setloading(false);
        return "";
    }

    /**
     * Plays from the local file when the downloaded marker exists, otherwise from the network
     * after a connection check.
     */
    public String _playcurrentbio() throws Exception {
        if (File.Exists(func._getinternalpath(ba), "abtahi/bialogy/" + func._getpreferencestring(ba, "dbbs", BA.NumberToString(1)) + "/1.mp3")) {
            _readayedownloaded();
        } else {
            _readayestreamfromnet();
        }
        return "";
    }

    public String _updatedownloadicon() throws Exception {
        if (File.Exists(func._getinternalpath(ba), "abtahi/bialogy/" + func._getpreferencestring(ba, "dbbs", BA.NumberToString(1)) + "/1.mp3")) {
            _lab_dl.setTypeface(TypefaceWrapper.getMATERIALICONS());
            _lab_dl.setTextColor(-9605778);
            _lab_dl.setText(BA.ObjectToCharSequence(Common.Chr(58826)));
        } else {
            _lab_dl.setTypeface(TypefaceWrapper.getFONTAWESOME());
            _lab_dl.setTextColor(-4013373);
            _lab_dl.setText(BA.ObjectToCharSequence(Common.Chr(61677)));
        }
        return "";
    }

    /**
     * Reloads everything for the record named in the idBialogy preference, so callers must write
     * that preference first. It is reached from _changecontent and from the REF sub through
     * callSub.
     */
    public String _ref() throws Exception {
        _l_name.setText(BA.ObjectToCharSequence(func._getpreferenceornegative(ba, "nameBialogy")));
        func._fittextsize(ba, _l_name, 14);
        // Parsed as a double and truncated, so a missing preference ("-1") gives id -1 and an
        // image name such as b-1.jpg.
        _idbialogy = (int) Double.parseDouble(func._getpreferenceornegative(ba, "idBialogy"));
        int nsu = (int) Double.parseDouble(func._getpreferencestring(ba, "dbbs", BA.NumberToString(1)));
        switch (nsu) {
            case 1:
                _strimg = "b" + BA.NumberToString(_idbialogy) + ".jpg";
                break;
            case 2:
                _strimg = "d1.png";
                break;
            case 3:
                _strimg = "c" + BA.NumberToString(_idbialogy) + ".jpg";
                break;
        }
        CanvasWrapper.BitmapWrapper bm = new CanvasWrapper.BitmapWrapper();
        bm = Common.LoadBitmapSample(File.getDirAssets(), _strimg, _imageview1.getWidth(), _imageview1.getHeight());
        // Same aspect-ratio sizing as in _buildlayout; for example, a 800x600 picture at 70%x =
        // 700 px gives a height of 525 px.
        _imageview1.setHeight((int) ((float) Common.PerXToCurrent(70.0F, ba)
                * (float) ((double) bm.getHeight() / (double) bm.getWidth())));
        _lab_next.setHeight(_imageview1.getHeight());
        _lab_prv.setHeight(_imageview1.getHeight());
        _imageview1.setBitmap(Common.LoadBitmapSample(File.getDirAssets(), _strimg, _imageview1.getWidth(),
                _imageview1.getHeight()).getObject());
        _imageview1.setGravity(Gravity.FILL);
        SQL.ResultSetWrapper debugRS = new SQL.ResultSetWrapper();
        String dbss = "matn_" + func._getpreferencestring(ba, "dbbs", BA.NumberToString(1));
        debugRS = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                _sql1.ExecQuery2("SELECT txt,txt1 FROM '" + dbss + "' where id= ?",
                new String[]{BA.NumberToString(_idbialogy)}));
        // If several rows share the id, the last one wins; if none match, the previous texts are
        // kept.
        while (debugRS.NextRow()) {
            _txtmatn = debugRS.GetString("txt");
            _txtmtrjm = debugRS.GetString("txt1");
        }
        debugRS.Close();
        // The title label, body labels and overlay are only moved here, not re-added, because
        // _buildlayout already placed them in the scroll panel.
        if (nsu == 3) {
            _lab.setTop(_imageview1.getTop() + _imageview1.getHeight() + Common.PerYToCurrent(1.0F, ba));
            // Same split as in _buildlayout: the first paragraph goes to _lab, and the rest of the
            // text becomes the body.
            String[] st = Regex.Split("\n\n", _txtmatn);
            _lab.setText(BA.ObjectToCharSequence(st[0]));
            int limit = st.length - 1;
            String str = "";
            for (int i = 1; i <= limit; i++) {
                if (i == 1) {
                    str = st[i];
                } else {
                    str = str + "\n\n" + st[i];
                }
            }
            _txtmatn = str;
            _lab.setHeight(func._measuretextheight(ba, _lab, st[0]) + Common.DipToCurrent(7));
            _l_showmtn.setTop(_lab.getTop() + _lab.getHeight() + Common.PerYToCurrent(1.0F, ba));
            _l_showsearch.setTop(_l_showmtn.getTop());
            String[] st1 = Regex.Split("\n\n", _txtmtrjm);
            int limit1 = st1.length - 1;
            String str1 = "";
            for (int i = 1; i <= limit1; i++) {
                if (i == 1) {
                    str1 = st1[i];
                } else {
                    str1 = str1 + "\n\n" + st1[i];
                }
            }
            _txtmtrjm = str1;
        } else {
            _l_showmtn.setTop(_imageview1.getTop() + _imageview1.getHeight() + Common.PerYToCurrent(1.0F, ba));
            _l_showsearch.setTop(_l_showmtn.getTop());
        }
        // The new text is set before _refreshtxtoflay so that the label heights are measured from
        // it.
        _l_showmtn.setText(BA.ObjectToCharSequence(func._buildhighlightedrichtext(ba, _txtmatn, "\ua784").getObject()));
        if (func._getpreferenceornegative(ba, "Bialogyfg").equals(BA.NumberToString(3))) {
            _txtmtrjm = func._insertlinebreaks(ba, _txtmtrjm, "\ua784");
            _l_showsearch.setText(BA.ObjectToCharSequence(func._highlighttext(ba, _txtmtrjm,
                    func._getpreferenceornegative(ba, "txtSearch"), Colors.Yellow).getObject()));
        }
        func._setjustifytext(ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _l_showmtn.getObject()));
        func._setjustifytext(ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _l_showsearch.getObject()));
        _refreshtxtoflay();
        // Only a player event that set _playnext leads to automatic playback here.
        if (_playnext) {
            _playcurrentbio();
        }
        return "";
    }

    /**
     * Starts a linear ScrollY animation from the current position to the bottom of the content,
     * with a duration that depends on the step. It returns false when the step is 7 or more,
     * nothing is left to scroll, the line difference is negative, or an exception occurs; the step
     * buttons use that result to undo their change.
     */
    public boolean _animatescroll() throws Exception {
        try {
            // step 0 means reset
            if (_stepas == 0) {
                try {
                    _aniobj.Cancel();
                } catch (Exception e) {
                    ba.setLastException(e);
                    Common.LogImpl("6130416650", BA.ObjectToString(Common.LastException(ba)), 0);
                }
                _pantosv.setVisible(false);
                return true;
            }
            if (_stepas >= 7) {
                return false;
            }
            _pantosv.setVisible(true);
            try {
                _aniobj.Cancel();
            } catch (Exception e) {
                ba.setLastException(e);
                Common.LogImpl("6130416663", BA.ObjectToString(Common.LastException(ba)), 0);
            }
            // valdivtextLine counts the newline-separated pieces of the text, while valdivsv is
            // the label line count from _getlabellinecount.
            int valdivtextLine = Regex.Split("\n", _l_showmtn.getText()).length;
            int valdivsv = func._getlabellinecount(ba, _l_showmtn);
            // Time per line: step 1 gives 6000, step 3 gives 4000, step 6 gives 1000.
            int valspeep = 7000 - _stepas * 1000;
            Common.LogImpl("6130416673", BA.NumberToString(valdivtextLine), 0);
            Common.LogImpl("6130416674", BA.NumberToString(valdivsv), 0);
            Common.LogImpl("6130416675", BA.NumberToString(valspeep), 0);
            // Pixels of content still below the current scroll position.
            int asli = _sv1.getPanel().getHeight() - _sv1.getScrollPosition();
            if (asli < 0) {
                return false;
            }
            // Both counts are scaled to the remaining part. Example: content 10000 px, scroll 0,
            // 200 label lines and 50 text lines at step 2 give 200 and 50, so zarib is 150 and the
            // duration is 150*5000 = 750000 ms.
            int remainingHeight = (int) ((double) (valdivsv * asli) / (double) _sv1.getPanel().getHeight());
            int remainingLines = (int) ((double) (asli * valdivtextLine) / (double) _sv1.getPanel().getHeight());
            Common.LogImpl("6130416684", BA.NumberToString(remainingHeight), 0);
            Common.LogImpl("6130416685", BA.NumberToString(remainingLines), 0);
            int zarib = remainingHeight - remainingLines;
            if (zarib < 0) {
                return false;
            }
            int speeP = zarib * valspeep;
            Common.LogImpl("6130416689", BA.NumberToString(speeP), 0);
            // The end value is the full content height, and the event prefix is nino.
            _aniobj.InitializeInt(ba, _sv1.getObject(), "ScrollY",
                    _sv1.getScrollPosition(), _sv1.getPanel().getHeight(), "nino");
            _aniobj.setDuration(speeP);
            _aniobj.setInterpolator(ObjectAnimator.INTERPOLATOR_LINEAR());
            _aniobj.Start();
            return true;
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("6130416701", BA.ObjectToString(Common.LastException(ba)), 0);
            return false;
        }
    }

    public String _seek_play_valuechanged(int _value, boolean _userchanged) throws Exception {
        // Programmatic value changes, such as those made by _timerofline_tick, are ignored; only
        // user drags seek.
        if (_streamready) {
            if (!_userchanged) {
                return "";
            }
            // The bar is a 0 to 100 percentage of the duration. For example, 25 on a 200000 ms
            // track seeks to 50000 ms.
            _player._setposition((int) (_value / 100.0 * (double) _player._getduration()));
            // Ticks once at once so that the time labels follow the seek without waiting for the
            // next timer tick.
            _timerofline_tick();
        }
        return "";
    }

    public String _setsecondaryprogress(ConcreteViewWrapper _view, int _progress) throws Exception {
        JavaObject jo = new JavaObject();
        jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _view.getObject());
        // Calls the underlying Android ProgressBar.setSecondaryProgress by reflection, because the
        // wrapper does not expose it.
        jo.RunMethod("setSecondaryProgress", new Object[]{_progress});
        return "";
    }

    /**
     * Returns auto-scroll to the idle state: step 0, animation cancelled, counter and button
     * refreshed, hide timer stopped. It is called from _goback.
     */
    public String _resetscroll() throws Exception {
        try {
            _pantosv.setVisible(false);
            _stepas = 0;
            _animatescroll();
            _labas.setText(BA.ObjectToCharSequence(_stepas));
            _updatebackground();
            _timersv.setEnabled(false);
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("6130613257", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        return "";
    }

    /**
     * Cancels only the animation and the overlay; _stepas keeps its value, so the counter still
     * shows the last step.
     */
    public String _cancelscroll() throws Exception {
        _pantosv.setVisible(false);
        try {
            _aniobj.Cancel();
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("6130547719", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        return "";
    }

    public String _setseekprogress(int _progress) throws Exception {
        _setsecondaryprogress((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _seek_play.getObject()), _progress);
        return "";
    }

    public String _setloading(boolean _status) throws Exception {
        _p_loading.setVisible(_status);
        return "";
    }

    /**
     * Runs every second but updates only during active playback. The seek value is
     * position/duration as a percentage; for example, 30000 of 120000 ms gives 25.
     */
    public String _timerofline_tick() throws Exception {
        if (_streamready && _player._isplaying()) {
            double position = _player._getposition();
            double duration = _player._getduration();
            _seek_play.setValue((int) (position / duration * 100.0));
            _l_remain.setText(BA.ObjectToCharSequence(func._formatduration(ba, _player._getposition())));
            _l_duration.setText(BA.ObjectToCharSequence(func._formatduration(ba, _player._getduration())));
            func._fittextsize(ba, _l_remain, 13);
            func._fittextsize(ba, _l_duration, 13);
        }
        return "";
    }

    /**
     * Hides the speed panel after 3 s without input. A running scroll animation continues.
     */
    public String _timersv_tick() throws Exception {
        _timersv.setEnabled(false);
        _asected = false;
        _panscr.SetLayoutAnimated(500, _panscr.getLeft(), Common.PerYToCurrent(100.0F, ba), _panscr.getWidth(),
                _panscr.getHeight());
        return "";
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        // Only the REF sub is dispatched here; other names return SubNotFound so that BA looks
        // them up in htSubs.
        if (BA.fastSubCompare(sub, "REF")) {
            return _ref();
        }
        return BA.SubDelegator.SubNotFound;
    }

    public String _p_loading_touch(int _action, float _x, float _y) throws Exception {
        return "";
    }

    public String _p_play_touch(int _action, float _x, float _y) throws Exception {
        return "";
    }

    /**
     * The onCreateView body as a state machine, so that it can return at Sleep and be resumed
     * later through resume with the same field values.
     */
    public static class ResumableSub_onCreateView extends BA.ResumableSub {
        String _dbss = "";
        SQL.ResultSetWrapper _rs = null;
        LabelWrapper _l2n = null;
        fragmatnbialogy parent;
        PanelWrapper _parent;

        public ResumableSub_onCreateView(fragmatnbialogy parent, PanelWrapper _parent) {
            this.parent = parent;
            this._parent = _parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            // Each case sets the next state before doing its work. Continue moves on immediately,
            // while return suspends until BA calls resume again; state -1 ends the sub.
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        // Per-screen state is reset before the layout exists: auto-scroll stopped,
                        // panel closed, and the record id taken from the idBialogy preference.
                        parent._nino = true;
                        parent._idbialogy = (int) Double.parseDouble(func._getpreferenceornegative(ba, "idBialogy"));
                        parent._stepas = 0;
                        parent._asected = false;
                        // The hide timer is prepared here but stays off until a speed change
                        // enables it.
                        parent._timersv.Initialize(ba, "timerSv", 3000L);
                        parent._timersv.setEnabled(false);
                        Common.StartService(ba, playservicebio.getObject());
                        continue;
                    case 1:
                        state = 4;
                        // The database is opened only once per instance, and later runs reuse the
                        // open connection.
                        if (!parent._sql1.IsInitialized()) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 4;
                        // The true argument lets the database file be created in the internal
                        // folder if it is not already there.
                        parent._sql1.Initialize(File.getDirInternal(), "bialogy.db", true);
                        continue;
                    case 4:
                        state = 5;
                        _dbss = "matn_" + func._getpreferencestring(ba, "dbbs", BA.NumberToString(1));
                        _rs = new SQL.ResultSetWrapper();
                        _rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                                parent._sql1.ExecQuery2("SELECT txt,txt1 FROM '" + _dbss + "' where id= ?",
                                new String[]{BA.NumberToString(parent._idbialogy)}));
                        continue;
                    case 5:
                        state = 8;
                        // States 5 and 7 loop over the result rows; each row overwrites both
                        // texts, so the last row wins.
                        if (_rs.NextRow()) {
                            state = 7;
                        }
                        continue;
                    case 7:
                        state = 5;
                        parent._txtmatn = _rs.GetString("txt");
                        parent._txtmtrjm = _rs.GetString("txt1");
                        continue;
                    case 8:
                        state = 9;
                        _rs.Close();
                        // rootPanel must be the host panel before _buildlayout runs, because every
                        // view is added to it.
                        parent.rootPanel = _parent;
                        parent.rootPanel.setColor(-262657);
                        // temporary label shown while the layout is built
                        _l2n = new LabelWrapper();
                        _l2n.Initialize(ba, "");
                        parent.rootPanel.AddView(_l2n.getObject(), 0,
                                Common.PerYToCurrent(50.0F, ba) - Common.DipToCurrent(30),
                                Common.PerXToCurrent(100.0F, ba), Common.DipToCurrent(60));
                        Typeface typeface = TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba));
                        _l2n.setTypeface(TypefaceWrapper.CreateNew(typeface, 1));
                        _l2n.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba, 54)));
                        _l2n.setGravity(Bit.Or(Gravity.CENTER, Gravity.CENTER_VERTICAL));
                        _l2n.setTextColor(Colors.Black);
                        _l2n.setTextSize(14.0F);
                        _l2n.setVisible(true);
                        // The 5 ms Sleep returns control so that the temporary label can be drawn
                        // before the heavier layout work. On resume the machine continues at state
                        // 19.
                        Common.Sleep(ba, this, 5);
                        state = 19;
                        return;
                    case 9:
                        state = 18;
                        // When playQuranN3 is "1", the flag is reset to "-1" and the player is
                        // stopped if it was initialized. Any other value skips straight to the
                        // end.
                        if (func._getpreferenceornegative(ba, "playQuranN3").equals(BA.NumberToString(1))) {
                            state = 11;
                        }
                        continue;
                    case 11:
                        state = 12;
                        func._setpreferencestring(ba, "playQuranN3", BA.NumberToString(-1));
                        continue;
                    case 12:
                        state = 17;
                        if (parent._player.IsInitialized()) {
                            state = 14;
                        }
                        continue;
                    case 14:
                        state = 17;
                        parent._player._stop();
                        continue;
                    case 17:
                        state = 18;
                        continue;
                    case 18:
                        state = -1;
                        continue;
                    case 19:
                        state = 9;
                        // Builds the full layout, then removes the placeholder and resets stream
                        // and speed state before the playQuranN3 check in state 9.
                        parent._buildlayout();
                        _l2n.setVisible(false);
                        parent._streamready = false;
                        parent._pitchrate = 1.0F;
                        continue;
                    default:
                        continue;
                }
            }
        }
    }
}
