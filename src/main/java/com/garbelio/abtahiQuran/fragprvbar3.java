/*
 * Builds a full-screen panel for backing up and restoring the notes kept in 114 tables, named
 * bardasht_1 to bardasht_114, of a private SQLite database. _buildpanel lays out the labels and
 * wires their click events: lab3 writes each table's notes to text files, lab7 exports the whole
 * database file, lab10 opens a file chooser and lab12 imports the chosen file. The import takes
 * two events in order. The chooser result copies the picked file to mmm.db in the download folder
 * and sets _busy, and only then does lab12 replace every table's rows with the rows from that
 * copy. The long-running steps are resumable subs that wait on asynchronous file copies or short
 * sleeps, so the UI thread keeps running while they work.
 */
package com.garbelio.abtahiQuran;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Each instance holds its own BA context, created by _initialize, which must run before any other
 * member is used.
 */
public class fragprvbar3 extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so all instances share one table of subs. It is filled by reflection on the first
     * initialization only.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	private void innerInitialize(BA _ba) throws Exception {
        // The context is built only on the first call. A repeated _initialize keeps it but still
        // runs class_globals below, which replaces _db, _msglabel and the other fields with fresh
        // objects.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.garbelio.abtahiQuran.fragprvbar3");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode the globals sub is invoked by reflection; otherwise it is raised as the
        // class_globals event.
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", fragprvbar3.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel = null;
public anywheresoftware.b4a.sql.SQL _db = null;
public anywheresoftware.b4a.sql.SQL.ResultSetWrapper _cursor = null;
public anywheresoftware.b4a.phone.Phone.ContentChooser _filechooser = null;
public anywheresoftware.b4a.objects.LabelWrapper _msglabel = null;
public com.garbelio.abtahiQuran.func _func = null;
/**
 * Set true by _cc_result once the chosen file starts copying to mmm.db, and cleared when that copy
 * fails or the chooser is reopened. _lab12_click imports only while it is true.
 */
public boolean _busy = false;
public com.garbelio.abtahiQuran.permitclass _permit = null;
/**
 * Set by _buildpanel; nothing in this class reads it.
 */
public boolean _panelready = false;
public b4a.example.dateutils _dateutils = null;
public com.garbelio.abtahiQuran.menu _menu = null;
public com.garbelio.abtahiQuran.support _support = null;
public com.garbelio.abtahiQuran.starter _starter = null;
public com.garbelio.abtahiQuran.actahkam _actahkam = null;
public com.garbelio.abtahiQuran.actbialogy _actbialogy = null;
public com.garbelio.abtahiQuran.actbook _actbook = null;
public com.garbelio.abtahiQuran.actdayspeech _actdayspeech = null;
public com.garbelio.abtahiQuran.actdoaa _actdoaa = null;
public com.garbelio.abtahiQuran.actfilm _actfilm = null;
public com.garbelio.abtahiQuran.actguide _actguide = null;
public com.garbelio.abtahiQuran.actmatni _actmatni = null;
public com.garbelio.abtahiQuran.actnotific _actnotific = null;
public com.garbelio.abtahiQuran.actquran _actquran = null;
public com.garbelio.abtahiQuran.actsearch _actsearch = null;
public com.garbelio.abtahiQuran.actsetting _actsetting = null;
public com.garbelio.abtahiQuran.actspeech _actspeech = null;
public com.garbelio.abtahiQuran.firebasemessaging _firebasemessaging = null;
public com.garbelio.abtahiQuran.MainActivity _main_2 = null;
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
public com.garbelio.abtahiQuran.xuiviewsutils _xuiviewsutils = null;
/**
 * Styles a label as a centred bold button, with size 14 black text in the selected asset font and
 * a two-colour background with radius 25 from func. It returns an empty string like every sub
 * here.
 */
public String  _stylebuttonlabel(anywheresoftware.b4a.objects.LabelWrapper _lbl,String _text) throws Exception{
_lbl.setTypeface(__c.Typeface.CreateNew(__c.Typeface.LoadFromAssets(func._getselectedfontfile(ba)),__c.Typeface.STYLE_BOLD));
_lbl.setText(BA.ObjectToCharSequence(_text));
_lbl.setGravity(__c.Bit.Or(__c.Gravity.CENTER,__c.Gravity.CENTER_VERTICAL));
_lbl.setTextColor(__c.Colors.Black);
_lbl.setTextSize((float) (14));
func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbl.getObject()))),(int) (0xffcdffd9),(int) (0xff5bdf7a),(float) (25));
return "";
}
/**
 * Same font, colour and size as the button style, but right-aligned and with no background. It is
 * used for the explanatory text blocks.
 */
public String  _stylerightlabel(anywheresoftware.b4a.objects.LabelWrapper _lbl,String _text) throws Exception{
_lbl.setTypeface(__c.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
_lbl.setText(BA.ObjectToCharSequence(_text));
_lbl.setGravity(__c.Bit.Or(__c.Gravity.RIGHT,__c.Gravity.CENTER_VERTICAL));
_lbl.setTextColor(__c.Colors.Black);
_lbl.setTextSize((float) (14));
return "";
}
/**
 * The left-aligned variant, used only for the folder path shown in lab5.
 */
public String  _styleleftlabel(anywheresoftware.b4a.objects.LabelWrapper _lbl,String _text) throws Exception{
_lbl.setTypeface(__c.Typeface.LoadFromAssets(func._getselectedfontfile(ba)));
_lbl.setText(BA.ObjectToCharSequence(_text));
_lbl.setGravity(__c.Bit.Or(__c.Gravity.LEFT,__c.Gravity.CENTER_VERTICAL));
_lbl.setTextColor(__c.Colors.Black);
_lbl.setTextSize((float) (14));
return "";
}
/**
 * Must run after _initialize, since it uses _db, _permit, _filechooser and _msglabel created by
 * class_globals. The labels are added first with placeholder heights, then styled, and any label
 * whose text is measured is followed by re-positioning every label below it.
 */
public String  _buildpanel(anywheresoftware.b4a.objects.PanelWrapper _panel1) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _labb = null;
anywheresoftware.b4a.objects.LabelWrapper _lab1 = null;
anywheresoftware.b4a.objects.LabelWrapper _lab2 = null;
anywheresoftware.b4a.objects.LabelWrapper _lab3 = null;
anywheresoftware.b4a.objects.LabelWrapper _lab4 = null;
anywheresoftware.b4a.objects.LabelWrapper _lab5 = null;
anywheresoftware.b4a.objects.LabelWrapper _lab6 = null;
anywheresoftware.b4a.objects.LabelWrapper _lab66 = null;
anywheresoftware.b4a.objects.LabelWrapper _lab7 = null;
anywheresoftware.b4a.objects.LabelWrapper _lab8 = null;
anywheresoftware.b4a.objects.LabelWrapper _lab9 = null;
anywheresoftware.b4a.objects.LabelWrapper _lab99 = null;
anywheresoftware.b4a.objects.LabelWrapper _lab10 = null;
anywheresoftware.b4a.objects.LabelWrapper _lab11 = null;
anywheresoftware.b4a.objects.LabelWrapper _lab12 = null;
anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview1 = null;
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_panelready = __c.True;
// Keeps the given panel so other code can reach it after building.
_panel = _panel1;
_panel1.setColor((int) (0xfffbfdff));
// The "CC" prefix routes the chooser's result to _cc_result.
_filechooser.Initialize("CC");
// Opens the database only if it is not open yet, so rebuilding the panel reuses the same
// connection that _backup queries.
if (_db.IsInitialized()==__c.False) {
func._opendatabase(ba,_db,"private_b.db");
 };
_busy = __c.False;
// Initialises the permission helper with this instance before checkPermit asks it for storage
// access.
_permit._initialize(ba,this);
_labb = new anywheresoftware.b4a.objects.LabelWrapper();
_lab1 = new anywheresoftware.b4a.objects.LabelWrapper();
_lab2 = new anywheresoftware.b4a.objects.LabelWrapper();
_lab3 = new anywheresoftware.b4a.objects.LabelWrapper();
_lab4 = new anywheresoftware.b4a.objects.LabelWrapper();
_lab5 = new anywheresoftware.b4a.objects.LabelWrapper();
_lab6 = new anywheresoftware.b4a.objects.LabelWrapper();
_lab66 = new anywheresoftware.b4a.objects.LabelWrapper();
_lab7 = new anywheresoftware.b4a.objects.LabelWrapper();
_lab8 = new anywheresoftware.b4a.objects.LabelWrapper();
_lab9 = new anywheresoftware.b4a.objects.LabelWrapper();
_lab99 = new anywheresoftware.b4a.objects.LabelWrapper();
_lab10 = new anywheresoftware.b4a.objects.LabelWrapper();
_lab11 = new anywheresoftware.b4a.objects.LabelWrapper();
_lab12 = new anywheresoftware.b4a.objects.LabelWrapper();
_labb.Initialize(ba,"labb");
_lab1.Initialize(ba,"lab1");
_lab2.Initialize(ba,"lab2");
_lab3.Initialize(ba,"lab3");
_lab4.Initialize(ba,"lab4");
_lab5.Initialize(ba,"lab5");
// An empty event name means these labels raise no click events. Only labels with a named prefix
// reach subs such as _lab7_click.
_lab6.Initialize(ba,"");
_lab66.Initialize(ba,"");
_lab7.Initialize(ba,"lab7");
_lab8.Initialize(ba,"");
_lab9.Initialize(ba,"");
_lab99.Initialize(ba,"");
_lab10.Initialize(ba,"lab10");
_lab11.Initialize(ba,"");
_lab12.Initialize(ba,"lab12");
_msglabel.Initialize(ba,"");
// The header bar spans the full width, and its height is 4%y plus 35dip, so the 35dip labb button
// placed at 2%y fits inside it.
_panel1.AddView((android.view.View)(_lab1.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (100),ba),__c.PerYToCurrent((float) (4),ba)+__c.DipToCurrent((int) (35)));
_panel1.AddView((android.view.View)(_labb.getObject()),__c.PerXToCurrent((float) (7),ba),__c.PerYToCurrent((float) (2),ba),__c.DipToCurrent((int) (35)),__c.DipToCurrent((int) (35)));
_scrollview1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
// The 2000dip inner height is only a starting value. It is replaced at the end of this sub by the
// real bottom of the last label.
_scrollview1.Initialize(ba,__c.DipToCurrent((int) (2000)));
// The scroll view fills the space from the header's bottom down to 99%y.
_panel1.AddView((android.view.View)(_scrollview1.getObject()),(int) (0),(int) (_lab1.getTop()+_lab1.getHeight()),__c.PerXToCurrent((float) (100),ba),(int) (__c.PerYToCurrent((float) (99),ba)-(_lab1.getTop()+_lab1.getHeight())));
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_scrollview1.getObject());
// Reflection calls the Android View setters that this wrapper lacks: the vertical scrollbar is
// hidden, and over-scroll mode 2 (OVER_SCROLL_NEVER) turns off the over-scroll glow.
_r.RunMethod2("setVerticalScrollBarEnabled",BA.ObjectToString(__c.False),"java.lang.boolean");
_r.RunMethod2("setOverScrollMode",BA.NumberToString(2),"java.lang.int");
// Each label's top is the previous label's bottom plus a gap in %y, so the stack stays ordered.
// The 45dip heights of the multi-line labels are placeholders corrected further down.
_scrollview1.getPanel().AddView((android.view.View)(_lab2.getObject()),__c.PerXToCurrent((float) (5),ba),__c.PerYToCurrent((float) (3),ba),__c.PerXToCurrent((float) (90),ba),__c.DipToCurrent((int) (45)));
_scrollview1.getPanel().AddView((android.view.View)(_lab3.getObject()),__c.PerXToCurrent((float) (25),ba),(int) (_lab2.getTop()+_lab2.getHeight()+__c.PerYToCurrent((float) (1),ba)),__c.PerXToCurrent((float) (50),ba),__c.DipToCurrent((int) (45)));
_scrollview1.getPanel().AddView((android.view.View)(_lab4.getObject()),__c.PerXToCurrent((float) (5),ba),(int) (_lab3.getTop()+_lab3.getHeight()+__c.PerYToCurrent((float) (3),ba)),__c.PerXToCurrent((float) (90),ba),__c.DipToCurrent((int) (50)));
_scrollview1.getPanel().AddView((android.view.View)(_lab5.getObject()),__c.PerXToCurrent((float) (5),ba),(int) (_lab4.getTop()+_lab4.getHeight()+__c.PerYToCurrent((float) (0.5),ba)),__c.PerXToCurrent((float) (90),ba),__c.DipToCurrent((int) (45)));
// lab6 and lab9 are thin black lines of 2dip and 1dip that separate the sections.
_scrollview1.getPanel().AddView((android.view.View)(_lab6.getObject()),__c.PerXToCurrent((float) (10),ba),(int) (_lab5.getTop()+_lab5.getHeight()+__c.PerYToCurrent((float) (2),ba)),__c.PerXToCurrent((float) (80),ba),__c.DipToCurrent((int) (2)));
_scrollview1.getPanel().AddView((android.view.View)(_lab66.getObject()),__c.PerXToCurrent((float) (5),ba),(int) (_lab6.getTop()+_lab6.getHeight()+__c.PerYToCurrent((float) (2),ba)),__c.PerXToCurrent((float) (90),ba),__c.DipToCurrent((int) (45)));
_scrollview1.getPanel().AddView((android.view.View)(_lab7.getObject()),__c.PerXToCurrent((float) (25),ba),(int) (_lab66.getTop()+_lab66.getHeight()+__c.PerYToCurrent((float) (2),ba)),__c.PerXToCurrent((float) (50),ba),__c.DipToCurrent((int) (50)));
_scrollview1.getPanel().AddView((android.view.View)(_lab8.getObject()),__c.PerXToCurrent((float) (5),ba),(int) (_lab7.getTop()+_lab7.getHeight()+__c.PerYToCurrent((float) (2),ba)),__c.PerXToCurrent((float) (90),ba),__c.DipToCurrent((int) (45)));
_scrollview1.getPanel().AddView((android.view.View)(_lab9.getObject()),__c.PerXToCurrent((float) (20),ba),(int) (_lab8.getTop()+_lab8.getHeight()+__c.PerYToCurrent((float) (2),ba)),__c.PerXToCurrent((float) (60),ba),__c.DipToCurrent((int) (1)));
_scrollview1.getPanel().AddView((android.view.View)(_lab99.getObject()),__c.PerXToCurrent((float) (5),ba),(int) (_lab9.getTop()+_lab9.getHeight()+__c.PerYToCurrent((float) (2),ba)),__c.PerXToCurrent((float) (90),ba),__c.DipToCurrent((int) (45)));
_scrollview1.getPanel().AddView((android.view.View)(_lab10.getObject()),__c.PerXToCurrent((float) (25),ba),(int) (_lab99.getTop()+_lab99.getHeight()+__c.PerYToCurrent((float) (2),ba)),__c.PerXToCurrent((float) (50),ba),__c.DipToCurrent((int) (50)));
_scrollview1.getPanel().AddView((android.view.View)(_msglabel.getObject()),__c.PerXToCurrent((float) (25),ba),(int) (_lab10.getTop()+_lab10.getHeight()+__c.PerYToCurrent((float) (2),ba)),__c.PerXToCurrent((float) (50),ba),__c.DipToCurrent((int) (30)));
_scrollview1.getPanel().AddView((android.view.View)(_lab11.getObject()),__c.PerXToCurrent((float) (5),ba),(int) (_msglabel.getTop()+_msglabel.getHeight()+__c.PerYToCurrent((float) (2),ba)),__c.PerXToCurrent((float) (90),ba),__c.DipToCurrent((int) (45)));
_scrollview1.getPanel().AddView((android.view.View)(_lab12.getObject()),__c.PerXToCurrent((float) (25),ba),(int) (_lab11.getTop()+_lab11.getHeight()+__c.PerYToCurrent((float) (2),ba)),__c.PerXToCurrent((float) (50),ba),__c.DipToCurrent((int) (45)));
_labb.setTypeface(__c.Typeface.getMATERIALICONS());
_labb.setText(BA.ObjectToCharSequence(__c.Chr((int) (0xe314))));
_labb.setGravity(__c.Bit.Or(__c.Gravity.CENTER,__c.Gravity.CENTER_VERTICAL));
_labb.setTextColor(__c.Colors.White);
_labb.setTextSize((float) (20));
// The back button gets a two-colour background with radius 16, built from semi-transparent
// colours.
func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_labb.getObject()))),(int) (0x337fd3b1),(int) (0x884c9a7b),(float) (16));
_lab1.setColor((int) (0xff4c9a7b));
_stylerightlabel(_lab2,func._getlocalizedmapvalue(ba,(int) (216)));
_stylebuttonlabel(_lab3,func._getlocalizedmapvalue(ba,(int) (151)));
_stylerightlabel(_lab4,func._getlocalizedmapvalue(ba,(int) (217)));
_styleleftlabel(_lab5,"android / "+func._getlocalizedmapvalue(ba,(int) (150))+" / Download / anvarvahy2 / all_bardasht");
_lab6.setColor(__c.Colors.Black);
_lab9.setColor(__c.Colors.Black);
String _s = func._getlocalizedmapvalue(ba,(int) (218))+"\n"+"\n"+func._getlocalizedmapvalue(ba,(int) (219));
_stylerightlabel(_lab66,_s);
// The height is measured from the text, since the block holds two paragraphs and could overflow
// 45dip. Because of that, lab7 must be moved down on the next line.
_lab66.setHeight(func._measuretextheight(ba,_lab66,_s));
_lab7.setTop((int) (_lab66.getTop()+_lab66.getHeight()+__c.PerYToCurrent((float) (2),ba)));
_stylebuttonlabel(_lab7,func._getlocalizedmapvalue(ba,(int) (220)));
_lab8.setTop((int) (_lab7.getTop()+_lab7.getHeight()+__c.PerYToCurrent((float) (2),ba)));
// Embeds the export path in the text so it matches the folder and file name that _lab7_click
// writes to.
_s = func._getlocalizedmapvalue(ba,(int) (221))+"\n"+"\n"+"android / "+func._getlocalizedmapvalue(ba,(int) (150))+" / Download / anvarvahy2 / private_quran.db"+"\n"+"\n"+func._getlocalizedmapvalue(ba,(int) (222));
_stylerightlabel(_lab8,_s);
_lab8.setHeight(func._measuretextheight(ba,_lab8,_s));
_lab9.setTop((int) (_lab8.getTop()+_lab8.getHeight()+__c.PerYToCurrent((float) (3),ba)));
_lab99.setTop((int) (_lab9.getTop()+_lab9.getHeight()+__c.PerYToCurrent((float) (2),ba)));
_stylerightlabel(_lab99,func._getlocalizedmapvalue(ba,(int) (223)));
_lab10.setTop((int) (_lab99.getTop()+_lab99.getHeight()+__c.PerYToCurrent((float) (2),ba)));
_stylebuttonlabel(_lab10,func._getlocalizedmapvalue(ba,(int) (224)));
// This gap is 2dip, not the 2%y used when the label was added, so msglabel sits right under the
// choose-file button.
_msglabel.setTop((int) (_lab10.getTop()+_lab10.getHeight()+__c.DipToCurrent((int) (2))));
_stylerightlabel(_msglabel,func._getlocalizedmapvalue(ba,(int) (225)));
_msglabel.setTextColor(__c.Colors.Red);
_lab11.setTop((int) (_msglabel.getTop()+_msglabel.getHeight()+__c.PerYToCurrent((float) (2),ba)));
_s = func._getlocalizedmapvalue(ba,(int) (226))+"\n"+"\n"+func._getlocalizedmapvalue(ba,(int) (227));
_stylerightlabel(_lab11,_s);
_lab11.setHeight(func._measuretextheight(ba,_lab11,_s));
_lab12.setTop((int) (_lab11.getTop()+_lab11.getHeight()+__c.PerYToCurrent((float) (2),ba)));
_stylebuttonlabel(_lab12,func._getlocalizedmapvalue(ba,(int) (228)));
// Sets the scrollable content height to lab12's bottom plus 2%y, so the scroll range ends exactly
// at the last button.
_scrollview1.getPanel().setHeight((int) (_lab12.getTop()+_lab12.getHeight()+__c.PerYToCurrent((float) (2),ba)));
// Delayed so the permission request runs after this sub returns and the panel is in place. It
// reaches _checkpermit through callSub.
__c.CallSubDelayed(ba,this,"checkPermit");
return "";
}
/**
 * Handles the chooser's "CC" result by starting a resumable sub that copies the picked file.
 */
public void  _cc_result(boolean _success,String _dir,String _filename) throws Exception{
ResumableSub_CC_Result rsub = new ResumableSub_CC_Result(this,_success,_dir,_filename);
rsub.resume(ba, null);
}
/**
 * Like every resumable sub here, it is a state machine. Each return after WaitFor or Sleep leaves
 * state set, so the next resume continues from that case, and state -1 ends it.
 */
public static class ResumableSub_CC_Result extends BA.ResumableSub {
public ResumableSub_CC_Result(com.garbelio.abtahiQuran.fragprvbar3 parent,boolean _success,String _dir,String _filename) {
this.parent = parent;
this._success = _success;
this._dir = _dir;
this._filename = _filename;
}
com.garbelio.abtahiQuran.fragprvbar3 parent;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _input = null;
String _folder = "";
String _newfilename = "";
boolean _success;
String _dir;
String _filename;

@Override
public void resume(BA ba, Object[] result) throws Exception{

while (true) {

        switch (state) {
            case -1:
return;
case 0:
this.state = 1;
parent.__c.LogImpl("6191692802","SuccessFile: "+BA.ObjectToString(_success),0);
if (true) break;

case 1:
this.state = 6;
// A cancelled or failed choice leads to state 3, which clears _busy and shows message 229 in red;
// a success leads to state 5.
if (parent.__c.Not(_success)) { 
this.state = 3;
}else 
{this.state = 5;
}if (true) break;

case 3:
this.state = 6;
parent._busy = parent.__c.False;
parent._msglabel.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (229))));
parent._msglabel.setTextColor(parent.__c.Colors.Red);
 if (true) break;

case 5:
this.state = 6;
// _busy is set before the copy finishes, as soon as the file has been picked.
parent._busy = parent.__c.True;
parent._msglabel.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (230))));
parent._msglabel.setTextColor((int) (0xff0dcc26));
// Copy the chosen file into the download folder as mmm.db
_folder = func._getdownloadpath(ba)+"/anvarvahy2";
_newfilename = "mmm.db";
// Creates the anvarvahy2 folder so that OpenOutput below has a directory to write into. The false
// flag overwrites any earlier mmm.db instead of appending.
parent.__c.File.MakeDir(func._getdownloadpath(ba),"anvarvahy2");
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
_input = new anywheresoftware.b4a.objects.streams.File.InputStreamWrapper();
_input = parent.__c.File.OpenInput(_dir,_filename);
_out = parent.__c.File.OpenOutput(_folder,_newfilename,parent.__c.False);
// Pauses until Copy2Async raises "complete"; resume then receives its success flag in result[0].
parent.__c.WaitFor("complete", ba, this, (Object)(parent.__c.File.Copy2Async(ba,(java.io.InputStream)(_input.getObject()),(java.io.OutputStream)(_out.getObject()))));
this.state = 7;
return;
case 7:
this.state = 6;
// Overwrites the chooser's flag with the copy's own result.
_success = (Boolean) result[0];
_out.Close();
// A failed copy clears _busy again, so lab12 refuses to import a partial mmm.db.
if (parent.__c.Not(_success)) {
parent._busy = parent.__c.False;
parent._msglabel.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (229))));
parent._msglabel.setTextColor(parent.__c.Colors.Red);
}
 if (true) break;

case 6:
this.state = -1;
if (true) break;

            }
    }
}
}
/**
 * Runs through callSub when CallSubDelayed fires "checkPermit".
 */
public String  _checkpermit() throws Exception{
_permit._requeststoragepermission();
return "";
}
/**
 * Called from innerInitialize on each initialization. It gives every working field a new,
 * uninitialised object and resets both flags.
 */
public String  _class_globals() throws Exception{
_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_db = new anywheresoftware.b4a.sql.SQL();
_cursor = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
_filechooser = new anywheresoftware.b4a.phone.Phone.ContentChooser();
_msglabel = new anywheresoftware.b4a.objects.LabelWrapper();
_busy = false;
_permit = new com.garbelio.abtahiQuran.permitclass();
_panelready = __c.False;
return "";
}
public String  _showhidefrag() throws Exception{
// Asks actquran to run show_hide_frag with a list that func._buildlist builds from 14 and this
// instance.
__c.CallSubNew2(ba,(Object)(com.garbelio.abtahiQuran.actquran.getObject()),"show_hide_frag",func._buildlist(ba,(int) (14),this,""));
return "";
}
// Target of the "complete" event; the results are handled by Wait For in the resumable subs.
public void  _complete(boolean _success) throws Exception{
}
/**
 * Entry point for creating the instance; all other subs depend on the context it builds.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
/**
 * Back button: it shows or hides the panel through the same path as the hardware back key.
 */
public String  _labb_click() throws Exception{
_showhidefrag();
return "";
}
public String  _lab10_click() throws Exception{
_busy = __c.False;
_filechooser.Show(ba,"*/*","Choose file");
return "";
}
/**
 * Import button; the work runs as a resumable sub so the copies and queries can wait.
 */
public void  _lab12_click() throws Exception{
ResumableSub_lab12_Click rsub = new ResumableSub_lab12_Click(this);
rsub.resume(ba, null);
}
public static class ResumableSub_lab12_Click extends BA.ResumableSub {
public ResumableSub_lab12_Click(com.garbelio.abtahiQuran.fragprvbar3 parent) {
this.parent = parent;
}
com.garbelio.abtahiQuran.fragprvbar3 parent;
/**
 * The limit and step fields hold the three for-loops' bounds across states. The loops are unrolled
 * into a test case, a body case and an increment case.
 */
int limit17;
int limit21;
int limit25;
int step17;
int step21;
int step25;
String _folder = "";
String _newfilename = "";
String _newfilename2 = "";
boolean _success = false;
anywheresoftware.b4a.sql.SQL _sql99 = null;
anywheresoftware.b4a.sql.SQL _sql77 = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor99 = null;
int _i5 = 0;
String _name_db = "";
int _ioy = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

while (true) {

        switch (state) {
            case -1:
return;
case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 27;
// With _busy false, meaning no successful pick, it skips to state 26, which only shows message
// 225.
if (parent._busy==parent.__c.True) { 
this.state = 3;
}else {
this.state = 26;
}if (true) break;

case 3:
this.state = 4;
parent.__c.ProgressDialogShow2(ba,BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (146))),parent.__c.False);
_folder = func._getdownloadpath(ba)+"/anvarvahy2";
_newfilename = "mmm.db";
// The random prefix gives a working-copy name such as "a3Fk0pmmm.db", so the import does not read
// mmm.db in place.
_newfilename2 = parent._randomstring((int) (6))+"mmm.db";
// Copies mmm.db into internal storage and waits for the "complete" event. The success flag in
// result[0] is read, but the steps after it do not check it.
parent.__c.WaitFor("complete", ba, this, (Object)(parent.__c.File.CopyAsync(ba,_folder,_newfilename,parent.__c.File.getDirInternal(),_newfilename2)));
this.state = 28;
return;
case 28:
this.state = 4;
_success = (Boolean) result[0];
parent.__c.ProgressDialogHide();
_sql99 = new anywheresoftware.b4a.sql.SQL();
_sql77 = new anywheresoftware.b4a.sql.SQL();
_cursor99 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
if (true) break;

case 4:
this.state = 7;
if (_sql99.IsInitialized()==parent.__c.False) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
// The true flag lets SQL create the file if the copy produced none, so the open does not fail on a
// missing file.
_sql99.Initialize(parent.__c.File.getDirInternal(),_newfilename2,parent.__c.True);
 if (true) break;

case 7:
this.state = 10;
if (_sql77.IsInitialized()==parent.__c.False) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
// The target is the app's own private_b.db, opened as a separate connection from the panel's _db.
func._opendatabase(ba,_sql77,"private_b.db");
 if (true) break;

case 10:
// Clear the existing notes of all 114 tables
this.state = 13;
// The imported copy is checked for all 114 tables before anything is deleted. If any is missing,
// both connections are closed, the working copy is removed and the sub ends at state 27 without a
// message, leaving the current notes as they were.
if (parent._hasalltables(_sql99)==parent.__c.False) {
this.state = 27;
_sql99.Close();
_sql77.Close();
parent.__c.File.Delete(parent.__c.File.getDirInternal(),_newfilename2);
break;
}
this.step17 = 1;
this.limit17 = (int) (114);
_i5 = (int) (1) ;
// Case 29 tests _i5 <= 114, case 12 empties bardasht_<_i5>, and case 30 adds 1 and returns to the
// test. For example, _i5 = 115 goes to state 13.
this.state = 29;
if (true) break;

case 29:
this.state = 13;
if ((step17 > 0 && _i5 <= limit17) || (step17 < 0 && _i5 >= limit17)) this.state = 12;
if (true) break;

case 30:
this.state = 29;
_i5 = ((int)(0 + _i5 + step17)) ;
if (true) break;

case 12:
this.state = 30;
_name_db = "bardasht_"+BA.NumberToString(_i5);
// Every row of the local table is removed first, so the import replaces the notes rather than
// merging them.
_sql77.ExecNonQuery("DELETE from "+_name_db);
 if (true) break;

case 13:
// Copy the notes of each table from the imported database
this.state = 24;
this.step21 = 1;
this.limit21 = (int) (114);
_i5 = (int) (1) ;
this.state = 31;
if (true) break;

case 31:
this.state = 24;
if ((step21 > 0 && _i5 <= limit21) || (step21 < 0 && _i5 >= limit21)) this.state = 15;
if (true) break;

case 32:
this.state = 31;
_i5 = ((int)(0 + _i5 + step21)) ;
if (true) break;

case 15:
this.state = 16;
_name_db = "bardasht_"+BA.NumberToString(_i5);
// Reads the same-named table from the imported copy with all its columns; only ayeh and bar are
// used.
_cursor99 = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql99.ExecQuery("SELECT * FROM "+_name_db)));
if (true) break;

case 16:
this.state = 23;
// An empty source table skips the row loop and goes straight to closing the cursor.
if (_cursor99.getRowCount()>0) { 
this.state = 18;
}if (true) break;

case 18:
this.state = 19;
if (true) break;

case 19:
this.state = 22;
this.step25 = 1;
// Rows are indexed from 0, so a table with 3 rows gives limit 2 and positions 0, 1 and 2.
this.limit25 = (int) (_cursor99.getRowCount()-1);
_ioy = (int) (0) ;
this.state = 33;
if (true) break;

case 33:
this.state = 22;
if ((step25 > 0 && _ioy <= limit25) || (step25 < 0 && _ioy >= limit25)) this.state = 21;
if (true) break;

case 34:
this.state = 33;
_ioy = ((int)(0 + _ioy + step25)) ;
if (true) break;

case 21:
this.state = 34;
_cursor99.setPosition(_ioy);
// Values are bound as parameters, so quotes in the note text do not break the statement.
_sql77.ExecNonQuery2("INSERT INTO "+_name_db+" (ayeh,bar) VALUES (?, ?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_cursor99.GetString("ayeh"),_cursor99.GetString("bar")}));
 if (true) break;

case 22:
this.state = 23;
 if (true) break;

case 23:
this.state = 32;
_cursor99.Close();
 if (true) break;

case 24:
this.state = 27;
_sql99.Close();
_sql77.Close();
// The working copy is deleted after both connections close, so it is not removed while still open.
parent.__c.File.Delete(parent.__c.File.getDirInternal(),_newfilename2);
func._showtoast(ba,func._getlocalizedmapvalue(ba,(int) (231)));
 if (true) break;

case 26:
this.state = 27;
// Message 225 is the same text that msglabel shows when the panel is first built.
func._showtoast(ba,func._getlocalizedmapvalue(ba,(int) (225)));
 if (true) break;

case 27:
this.state = -1;
if (true) break;

            }
    }
}
}
/**
 * Writes every table's notes to text files through the resumable _backup.
 */
public String  _lab3_click() throws Exception{
_backup();
return "";
}
/**
 * Export button: it copies the whole private database file out to the download folder.
 */
public void  _lab7_click() throws Exception{
ResumableSub_lab7_Click rsub = new ResumableSub_lab7_Click(this);
rsub.resume(ba, null);
}
public static class ResumableSub_lab7_Click extends BA.ResumableSub {
public ResumableSub_lab7_Click(com.garbelio.abtahiQuran.fragprvbar3 parent) {
this.parent = parent;
}
com.garbelio.abtahiQuran.fragprvbar3 parent;
boolean _success = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            switch (state) {
                case -1:
return;
case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 4;
// The folder is created only if missing, since CopyAsync needs the target directory to exist.
if (parent.__c.File.Exists(func._getdownloadpath(ba),"anvarvahy2")==parent.__c.False) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent.__c.File.MakeDir(func._getdownloadpath(ba),"anvarvahy2");
 if (true) break;

case 4:
this.state = -1;
parent.__c.ProgressDialogShow2(ba,BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (146))),parent.__c.False);
// The 10ms sleep lets the progress dialog draw before the copy starts.
parent.__c.Sleep(ba,this,(int) (10));
this.state = 5;
return;
case 5:
this.state = -1;
// Export the private database to the download folder
parent.__c.WaitFor("complete", ba, this, (Object)(parent.__c.File.CopyAsync(ba,parent.__c.File.getDirInternal(),"private_b.db",func._getdownloadpath(ba)+"/anvarvahy2","private_quran.db")));
this.state = 6;
return;
case 6:
this.state = -1;
_success = (Boolean) result[0];
parent.__c.ProgressDialogHide();
// A toast appears only on success; a failed copy just hides the dialog.
if (_success) {
func._showtoast(ba,func._getlocalizedmapvalue(ba,(int) (153)));
}
if (true) break;
            }
        }
    }
}
/**
 * Builds a random string of exactly _length characters by drawing until enough are accepted. A
 * length of 0 or less returns an empty string.
 */
public String  _randomstring(int _length) throws Exception{
String _ch = "";
int _c = 0;
_ch = "";
while (_ch.length()<_length) {
// Rnd excludes its upper bound, so codes 48 to 122 are drawn.
_c = __c.Rnd((int) (48),(int) (123));
// Only the digits, the capitals A to Z and the lowercase letters a to p are accepted; any other
// code is dropped and the loop draws again.
if ((_c>=48 && _c<=57) || (_c>=65 && _c<=90) || (_c>=97 && _c<=112)) { 
_ch = _ch+BA.ObjectToString(__c.Chr(_c));
 };
 }
;
return _ch;
}
/**
 * Returns false as soon as one of bardasht_1 to bardasht_114 is missing from sqlite_master, and
 * true only when all 114 exist.
 */
private boolean _hasalltables(anywheresoftware.b4a.sql.SQL _sql) throws Exception{
for (int _i = 1; _i <= 114; _i++) {
// count(*) comes back as a string, so a missing table reads as "0". The name is bound as a
// parameter.
if ("0".equals(_sql.ExecQuerySingleResult2("SELECT count(*) FROM sqlite_master WHERE type='table' AND name=?",new String[]{"bardasht_"+BA.NumberToString(_i)}))) {
return false;
}
}
return true;
}
/**
 * Only the back key is handled, by toggling the panel; other key codes do nothing.
 */
public String  _handlekeypress(int _keycode) throws Exception{
if (_keycode==__c.KeyCodes.KEYCODE_BACK) { 
_showhidefrag();
 }
return "";
}
/**
 * Runs the notes backup as a resumable sub so the sleeps between tables keep the UI responsive.
 */
public void  _backup() throws Exception{
ResumableSub_backUp rsub = new ResumableSub_backUp(this);
rsub.resume(ba, null);
}
public static class ResumableSub_backUp extends BA.ResumableSub {
public ResumableSub_backUp(com.garbelio.abtahiQuran.fragprvbar3 parent) {
this.parent = parent;
}
com.garbelio.abtahiQuran.fragprvbar3 parent;
int limit11;
int limit6;
int step11;
int step6;
int _i5 = 0;
String _name_db = "";
String _filename = "";
String _sbar = "";
int _i6 = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

while (true) {

        switch (state) {
            case -1:
return;
case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 4;
// MakeDir receives the nested path in one call, creating the all_bardasht folder under anvarvahy2.
if (parent.__c.File.Exists(func._getdownloadpath(ba),"anvarvahy2/all_bardasht")==parent.__c.False) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent.__c.File.MakeDir(func._getdownloadpath(ba),"anvarvahy2/all_bardasht");
 if (true) break;

case 4:
this.state = 5;
parent.__c.ProgressDialogShow2(ba,BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (146))),parent.__c.False);
// The short sleep lets the progress dialog show before the loop starts.
parent.__c.Sleep(ba,this,(int) (10));
this.state = 19;
return;
case 19:
this.state = 5;
if (true) break;

case 5:
// Write the notes of each of the 114 tables to its own text file
this.state = 18;
this.step6 = 1;
this.limit6 = (int) (114);
_i5 = (int) (1) ;
this.state = 20;
if (true) break;

case 20:
this.state = 18;
if ((step6 > 0 && _i5 <= limit6) || (step6 < 0 && _i5 >= limit6)) this.state = 7;
if (true) break;

case 21:
this.state = 20;
_i5 = ((int)(0 + _i5 + step6)) ;
if (true) break;

case 7:
this.state = 8;
_name_db = "bardasht_"+BA.NumberToString(_i5);
// Each table gets a file named from localized text 215, a space, func._getsurahname for the table
// number and ".txt".
_filename = func._getlocalizedmapvalue(ba,(int) (215))+" "+func._getsurahname(ba,_i5)+".txt";
_sbar = "";
// Uses the panel's _db, which _buildpanel opens, and stores the cursor in the shared _cursor
// field, so _buildpanel must have run first.
parent._cursor = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), parent._db.ExecQuery("SELECT bar from '"+_name_db+"' ")));
if (true) break;

case 8:
this.state = 11;
this.step11 = 1;
// An empty table gives limit -1, so the row loop is skipped and _sbar stays empty.
this.limit11 = (int) (parent._cursor.getRowCount()-1);
_i6 = (int) (0) ;
this.state = 22;
if (true) break;

case 22:
this.state = 11;
if ((step11 > 0 && _i6 <= limit11) || (step11 < 0 && _i6 >= limit11)) this.state = 10;
if (true) break;

case 23:
this.state = 22;
_i6 = ((int)(0 + _i6 + step11)) ;
if (true) break;

case 10:
this.state = 23;
parent._cursor.setPosition(_i6);
// Every note is preceded by a separator line between blank lines. Two rows "a" and "b" give "\n\n"
// + sep + "\n\na" + "\n\n" + sep + "\n\nb", so the file starts with a separator.
_sbar = _sbar+"\n\n"+"✧-✧-✧-✧-✧-✧-✧•❃•✧-✧-✧-✧-✧-✧-✧"+"\n\n"+parent._cursor.GetString("bar");
 if (true) break;

case 11:
this.state = 12;
parent._cursor.Close();
// A 10ms pause after each table lets UI events run during the 114-table loop.
parent.__c.Sleep(ba,this,(int) (10));
this.state = 24;
return;
case 24:
this.state = 12;
if (true) break;

case 12:
this.state = 17;
// No file is written for a table with no notes, so empty tables leave no file behind. A non-empty
// one overwrites any file of the same name.
if (_sbar.length()!=0) { 
this.state = 14;
}if (true) break;

case 14:
this.state = 17;
parent.__c.File.WriteString(func._getdownloadpath(ba)+"/anvarvahy2/all_bardasht",_filename,_sbar);
 if (true) break;

case 17:
this.state = 21;
 if (true) break;

case 18:
this.state = -1;
parent.__c.ProgressDialogHide();
func._showtoast(ba,func._getlocalizedmapvalue(ba,(int) (153)));
// The final pause gives the toast time to appear before the sub ends.
parent.__c.Sleep(ba,this,(int) (50));
this.state = 25;
return;
case 25:
this.state = -1;
if (true) break;

            }
    }
}
}
/**
 * Lets the runtime call subs by name. Only checkPermit is handled here, as used by CallSubDelayed.
 */
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception {
// Stores the sender so the called sub can read it.
BA.senderHolder.set(sender);
if (BA.fastSubCompare(method, "CHECKPERMIT"))
	return _checkpermit();
// Any other name reports SubNotFound, which leaves the lookup to the runtime.
return BA.SubDelegator.SubNotFound;
}
}
