/*
 * Shows a panel that exports the user's per-book notes to text files. `_initialize` must run
 * first, because it creates the `BA` context and fresh field objects. `_buildlayout` then loads
 * book ids and names into two lists from quransooreh.db, filtered by the language preference, and
 * places and styles the labels. Tapping `lab3` starts `ResumableSub_backUp`, which reads those
 * lists, queries one notes table per book in prv_note_book.db and writes one file per book. The
 * back key and `labb` both ask `actbook` to show or hide this fragment.
 */
package com.garbelio.abtahiQuran;

import android.graphics.Typeface;
import android.view.View;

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
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

public class fragprv_book3 extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	/**
	 * Static cache of this class's sub methods, shared by all instances and filled by the first
	 * `innerInitialize`.
	 */
	private static HashMap<String, Method> htSubs;
	public Common __c = null;
	public PanelWrapper panel = null;
	public SQL noteDb = null;
	public SQL.ResultSetWrapper noteRows = null;
	public SQL quranDb = null;
	public SQL.ResultSetWrapper bookRows = null;
	/**
	 * This list and `_list_arabic_name` run in parallel: index i of each describes the same book,
	 * and the backup loop relies on this.
	 */
	public List _list_id = null;
	public List _list_arabic_name = null;
	public permitclass permit = null;
	public boolean panelReady = false;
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
 * The `BA` context is created only on the first call. Either branch then runs `_class_globals`,
 * which replaces every wrapper field with a new object.
 */
private void innerInitialize(BA ba) throws Exception {
if (this.ba == null) {
this.ba = new BA(ba, this, htSubs, "com.garbelio.abtahiQuran.fragprv_book3");
if (htSubs == null) {
this.ba.loadHtSubs(getClass());
htSubs = this.ba.htSubs;
}
}
if (BA.isShellModeRuntimeCheck(this.ba)) {
getClass().getMethod("_class_globals", fragprv_book3.class).invoke(this, new Object[]{null});
} else {
this.ba.raiseEvent2(null, true, "class_globals", false);
}
}

// Bold, centered label with a rounded background
public String  _stylecenterlabel(LabelWrapper label, String text) throws Exception{
Typeface typeface = TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba));
label.setTypeface(TypefaceWrapper.CreateNew(typeface, 1));
label.setText(BA.ObjectToCharSequence(text));
label.setGravity(Bit.Or(Gravity.CENTER, Gravity.CENTER_VERTICAL));
label.setTextColor(Colors.Black);
label.setTextSize((float) (14));
// Passes two fixed colour values and a corner radius of 25 to the shared helper, which styles the
// label's underlying view.
func._settwocolorbuttonbackground(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) label.getObject()), -3276839, -10756230, (float) (25));
return "";
}
public String  _stylerightlabel(LabelWrapper label, String text) throws Exception{
label.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
label.setText(BA.ObjectToCharSequence(text));
label.setGravity(Bit.Or(Gravity.RIGHT, Gravity.CENTER_VERTICAL));
label.setTextColor(Colors.Black);
label.setTextSize((float) (14));
return "";
}
public String  _styleleftlabel(LabelWrapper label, String text) throws Exception{
label.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
label.setText(BA.ObjectToCharSequence(text));
label.setGravity(Bit.Or(Gravity.LEFT, Gravity.CENTER_VERTICAL));
label.setTextColor(Colors.Black);
label.setTextSize((float) (14));
return "";
}
/**
 * Returns as soon as the resumable sub first sleeps, so the click handler does not wait for the
 * export to finish.
 */
public void  _backup() throws Exception{
ResumableSub_backUp rsub = new ResumableSub_backUp(this);
rsub.resume(ba, null);
}
// Writes the notes of every book into its own text file under anvarvahy2/all_note_book
public static class ResumableSub_backUp extends BA.ResumableSub {
public ResumableSub_backUp(fragprv_book3 parent) {
this.parent = parent;
}
fragprv_book3 parent;
int _i = 0;
String _namefile = "";
String _note_db = "";
String _text = "";
int _rowindex = 0;
int step6;
int limit6;
int step11;
int limit11;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each case sets the next state before continuing. A `Sleep` returns out of `resume`, and the
    // framework later re-enters at the saved state, for example 19 after the first 10 ms pause.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
continue;

case 1:
this.state = 4;
// The folder is created only when it is missing; state 4 is reached either way.
if (!File.Exists(func._getdownloadpath(ba),"anvarvahy2/all_note_book")) { 
this.state = 3;
}
continue;

case 3:
this.state = 4;
File.MakeDir(func._getdownloadpath(ba),"anvarvahy2/all_note_book");
continue;

case 4:
this.state = 5;
Common.ProgressDialogShow2(ba,BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,146)),false);
// The short pause lets the progress dialog appear before the blocking database work starts.
Common.Sleep(ba,this,(int) (10));
this.state = 19;
return;
case 19:
this.state = 5;
continue;

case 5:
this.state = 18;
step6 = 1;
// With an empty book list the limit is -1, so the test in state 20 fails at once and control goes
// straight to state 18.
limit6 = (int) (parent._list_id.getSize()-1);
_i = (int) (0) ;
this.state = 20;
continue;

case 20:
this.state = 18;
// The test is written for either step sign, but the step is always 1 here, so it means `_i <=
// limit6`.
if ((step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6)) this.state = 7;
continue;

case 21:
this.state = 20;
_i = ((int)(0 + _i + step6)) ;
continue;

case 7:
this.state = 8;
// Derives the table and file names from the i-th book. For example, id 5 gives table "bardasht_5",
// and the file name is the localized prefix, a space, the book name and ".txt".
_note_db = "bardasht_"+BA.ObjectToString(parent._list_id.Get(_i));
_namefile = func._getlocalizedmapvalue(ba,147)+" "+BA.ObjectToString(parent._list_arabic_name.Get(_i))+".txt";
_text = "";
// The result set is kept in the parent's `noteRows` field, replacing the previous book's cursor.
parent.noteRows = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), parent.noteDb.ExecQuery("SELECT bar from '"+_note_db+"' "));
continue;

case 8:
this.state = 11;
step11 = 1;
limit11 = (int) (parent.noteRows.getRowCount()-1);
_rowindex = (int) (0) ;
this.state = 22;
continue;

case 22:
this.state = 11;
if ((step11 > 0 && _rowindex <= limit11) || (step11 < 0 && _rowindex >= limit11)) this.state = 10;
continue;

case 23:
this.state = 22;
_rowindex = ((int)(0 + _rowindex + step11)) ;
continue;

case 10:
this.state = 23;
parent.noteRows.setPosition(_rowindex);
// Every note, the first included, is preceded by two line breaks, a separator line and two more
// breaks. A note with an empty `bar` value therefore still makes `_text` non-empty.
_text = _text+Common.CRLF+Common.CRLF+"✧-✧-✧-✧-✧-✧-✧•❃•✧-✧-✧-✧-✧-✧-✧"+Common.CRLF+Common.CRLF+parent.noteRows.GetString("bar");
continue;

case 11:
this.state = 12;
// The cursor is closed before the next book's query, and the pause yields to the UI between books.
parent.noteRows.Close();
Common.Sleep(ba,this,(int) (10));
this.state = 24;
return;
case 24:
this.state = 12;
continue;

case 12:
this.state = 17;
// A book with no note rows leaves `_text` empty, so no file is written for it.
if (_text.length()!=0) { 
this.state = 14;
}
continue;

case 14:
this.state = 17;
File.WriteString(func._getdownloadpath(ba)+"/anvarvahy2/all_note_book",_namefile,_text);
continue;

case 17:
this.state = 21;
continue;

// Reached only after the book loop ends; it hides the progress dialog before showing the
// completion message.
case 18:
this.state = -1;
Common.ProgressDialogHide();
func._showmessage(ba,func._getlocalizedmapvalue(ba,153));
Common.Sleep(ba,this,(int) (50));
this.state = 25;
return;
case 25:
this.state = -1;
continue;

default:
continue;
            }
        }
    }
}
/**
 * Runs after `_buildlayout` returns, because it is posted with `CallSubDelayed` and dispatched
 * through `callSub`.
 */
public String  _checkpermit() throws Exception{
permit._requeststoragepermission();
return "";
}
/**
 * The two lists are created here but stay uninitialized until `_buildlayout` calls `Initialize` on
 * them.
 */
public String  _class_globals() throws Exception{
panel = new PanelWrapper();
noteDb = new SQL();
noteRows = new SQL.ResultSetWrapper();
quranDb = new SQL();
bookRows = new SQL.ResultSetWrapper();
_list_id = new List();
_list_arabic_name = new List();
permit = new permitclass();
panelReady = false;
return "";
}
public String  _showhidefrag() throws Exception{
// Hands `actbook`'s `show_hide_frag` a list built by `func._buildlist` from 31, this instance and
// an empty string.
Common.CallSubNew2(ba,actbook.getObject(),"show_hide_frag",func._buildlist(ba,31,this,""));
return "";
}
public String  _initialize(BA ba) throws Exception{
innerInitialize(ba);
return "";
}
public String  _lab3_click() throws Exception{
_backup();
return "";
}
public String  _labb_click() throws Exception{
_showhidefrag();
return "";
}
/**
 * The databases are opened only once, because of the `IsInitialized` guards. The lists are
 * re-initialized on every call, so building the layout again reloads the books without duplicating
 * entries.
 */
public String  _buildlayout(PanelWrapper _pnl) throws Exception{
panelReady = true;
panel = _pnl;
_pnl.setColor(-262657);
if (!noteDb.IsInitialized()) { 
noteDb.Initialize(File.getDirInternal(),"prv_note_book.db",true);
 }
if (!quranDb.IsInitialized()) { 
quranDb.Initialize(File.getDirInternal(),"quransooreh.db",true);
 }
_list_id.Initialize();
_list_arabic_name.Initialize();
permit._initialize(ba,this);
// The language comes from the "lan2FaEn" preference, with "1" as the default. Rows are ordered by
// `idindex`, so the export processes books in that order.
bookRows = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), quranDb.ExecQuery("SELECT idindex,name FROM book where lang = '"+func._getpreferencestring(ba,"lan2FaEn",BA.NumberToString(1))+"' order by idindex asc"));
while (bookRows.NextRow()) {
_list_arabic_name.Add(bookRows.GetString("name"));
_list_id.Add(bookRows.GetInt("idindex"));
 }
bookRows.Close();
LabelWrapper labb = new LabelWrapper();
LabelWrapper lab1 = new LabelWrapper();
LabelWrapper lab2 = new LabelWrapper();
LabelWrapper lab3 = new LabelWrapper();
LabelWrapper lab4 = new LabelWrapper();
LabelWrapper lab5 = new LabelWrapper();
LabelWrapper lab6 = new LabelWrapper();
labb.Initialize(ba,"labb");
lab1.Initialize(ba,"lab1");
lab2.Initialize(ba,"lab2");
lab3.Initialize(ba,"lab3");
lab4.Initialize(ba,"lab4");
lab5.Initialize(ba,"lab5");
lab6.Initialize(ba,"lab6");
// `lab1` is a full-width header whose height is 4% of the screen height plus 35 dip. Each later
// label is placed below the previous one, at that label's top plus its height plus a percentage
// gap.
_pnl.AddView((View)(lab1.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),ba),(int) (Common.PerYToCurrent((float) (4),ba)+Common.DipToCurrent((int) (35))));
// `labb` is placed over the header: 7% in from the left, 2% down, 35 dip square.
_pnl.AddView((View)(labb.getObject()),Common.PerXToCurrent((float) (7),ba),Common.PerYToCurrent((float) (2),ba),Common.DipToCurrent((int) (35)),Common.DipToCurrent((int) (35)));
_pnl.AddView((View)(lab2.getObject()),Common.PerXToCurrent((float) (5),ba),(int) (lab1.getTop()+lab1.getHeight()+Common.PerYToCurrent((float) (3),ba)),Common.PerXToCurrent((float) (90),ba),Common.DipToCurrent((int) (45)));
_pnl.AddView((View)(lab3.getObject()),Common.PerXToCurrent((float) (25),ba),(int) (lab2.getTop()+lab2.getHeight()+Common.PerYToCurrent((float) (1),ba)),Common.PerXToCurrent((float) (50),ba),Common.DipToCurrent((int) (45)));
_pnl.AddView((View)(lab4.getObject()),Common.PerXToCurrent((float) (5),ba),(int) (lab3.getTop()+lab3.getHeight()+Common.PerYToCurrent((float) (3),ba)),Common.PerXToCurrent((float) (90),ba),Common.DipToCurrent((int) (50)));
_pnl.AddView((View)(lab5.getObject()),Common.PerXToCurrent((float) (5),ba),(int) (lab4.getTop()+lab4.getHeight()+Common.PerYToCurrent((float) (0.5),ba)),Common.PerXToCurrent((float) (90),ba),Common.DipToCurrent((int) (45)));
_pnl.AddView((View)(lab6.getObject()),Common.PerXToCurrent((float) (25),ba),(int) (lab5.getTop()+lab5.getHeight()+Common.PerYToCurrent((float) (1),ba)),Common.PerXToCurrent((float) (50),ba),Common.DipToCurrent((int) (45)));
lab1.setColor(-11756933);
_stylerightlabel(lab2,func._getlocalizedmapvalue(ba,148));
_stylecenterlabel(lab3,func._getlocalizedmapvalue(ba,151));
_stylerightlabel(lab4,func._getlocalizedmapvalue(ba,149));
_styleleftlabel(lab5,"android / "+func._getlocalizedmapvalue(ba,150)+" / Download / anvarvahy2 / all_note_book");
_stylecenterlabel(lab6,func._getlocalizedmapvalue(ba,152));
// `lab6` starts hidden, and nothing in this class makes it visible.
lab6.setVisible(false);
labb.setTypeface(TypefaceWrapper.getMATERIALICONS());
// Shows a single Material Icons glyph selected by character code; tapping it calls `_labb_click`.
labb.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(58132))));
labb.setGravity(Bit.Or(Gravity.CENTER,Gravity.CENTER_VERTICAL));
labb.setTextColor(Colors.White);
labb.setTextSize((float) (20));
func._settwocolorbuttonbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) labb.getObject()),864015281,-2008245637,(float) (16));
// Posting the call defers the storage permission request until the layout code has finished.
Common.CallSubDelayed(ba,this,"checkPermit");
return "";
}
/**
 * Only the back key has an effect, toggling the fragment; other key codes are ignored.
 */
public String  _handlekey(int keyCode) throws Exception{
if (keyCode == KeyCodes.KEYCODE_BACK) {
_showhidefrag();
}
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "CHECKPERMIT")) {
return _checkpermit();
}
return BA.SubDelegator.SubNotFound;
}
}
