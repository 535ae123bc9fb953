/*
 * Shows one sura's faraz text as a scrolling list inside a panel that the caller passes in, with
 * one list item per aya row read from a local SQLite table. _createview starts a resumable sub
 * that shows a loading label, yields briefly, loads the layout, reads the display preferences,
 * fills the parallel lists _list_faraz and _list_aya from the database and then scrolls to the
 * stored aya. The recycler then calls _recfaraz_getitemcount, _recfaraz_oncreateviewholder and
 * _recfaraz_onbindviewholder. Binding splits each row's text on # and lays the pieces out as
 * two-column pairs through the style and layout helpers, which read the colour, size and font
 * fields set during view creation. The back key and the back label both call into _actquran to
 * hide the panel again.
 */
package com.garbelio.abtahiQuran;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * An instance gets its BA context only through _initialize, and every other sub relies on ba and
 * on the module references. _initialize must therefore run before _createview or any recycler
 * callback, or those subs work against a null context.
 */
public class fragfaraz extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * This table is static, so all instances share it. The first instance fills it by reflection
     * through loadHtSubs, and every later BA is built from the filled table, so the class scan
     * happens only once per process.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Builds this instance's BA only when ba is still null, so a second _initialize keeps the
     * existing context. Either branch at the end then runs the class_globals sub: by reflection in
     * shell mode, or as an event raised through ba otherwise. That sub replaces every field with a
     * fresh value, so calling _initialize again throws away any loaded lists, cursor and view
     * references.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.garbelio.abtahiQuran.fragfaraz");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.garbelio.abtahiQuran.fragfaraz.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 /**
  * Gives access to the platform keywords used throughout the class: Colors, Typeface, Gravity,
  * Bit, KeyCodes, DipToCurrent, PerXToCurrent, Sleep and CallSubNew2.
  */
 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Title label at the top of the layout. Its text is the localized value for key 233 followed by
 * the NameSooreh preference.
 */
public anywheresoftware.b4a.objects.LabelWrapper _l_name = null;
/**
 * List view whose item count, holder creation and binding are handled by the _recfaraz_ subs
 * below. Its background is switched between black and white by the night setting.
 */
public com.aghajari.rv.Amir_RecyclerView _recfaraz = null;
/**
 * Used only by _handlekey, to step the music stream volume up or down by one.
 */
public anywheresoftware.b4a.phone.Phone _phone = null;
/**
 * Colour preferences are kept as decimal number strings and parsed with Double.parseDouble each
 * time they are used. For example, night mode stores Colors.White through NumberToString as "-1",
 * which parses back to -1.0 and casts to the int colour -1.
 */
public String _farsi_color = "";
/**
 * Colour for the highlight drawable behind the selected item. It comes from the colorFaal
 * preference in both night and day mode.
 */
public String _verb_color = "";
public String _arabic_color = "";
/**
 * Text sizes are also number strings and are parsed into float sizes at use. A value such as "18"
 * gives 18.0, while a non-numeric value makes the parse throw NumberFormatException during
 * binding.
 */
public String _arabic_size = "";
public String _farsi_size = "";
/**
 * Font fields hold asset file names that are passed straight to Typeface.LoadFromAssets for the
 * Arabic and the Farsi labels.
 */
public String _arabic_font = "";
public String _farsi_font = "";
/**
 * Parallel to _list_aya: entry i of both lists comes from the same database row. Binding reads
 * both lists at the same position, so they must always have the same length.
 */
public anywheresoftware.b4a.objects.collections.List _list_faraz = null;
/**
 * Its size is the recycler's item count, and each entry is the aya number shown in an item's
 * header label.
 */
public anywheresoftware.b4a.objects.collections.List _list_aya = null;
/**
 * Sura id parsed from the idSooreh preference. It is used as the query parameter, and for values 1
 * and 9 it also shifts the scroll target back by one.
 */
public int _suraid = 0;
/**
 * The value 1 selects the night colours; any other value selects the day colours. It is read from
 * Bool_Night after the layout has loaded and only then tested.
 */
public int _bool_night = 0;
/**
 * Opened only once per instance and then kept, so re-creating the view reuses the same connection.
 * Because the cursor is replaced on each query, it is closed as soon as its rows have been copied
 * into the lists.
 */
public anywheresoftware.b4a.sql.SQL _database = null;
public anywheresoftware.b4a.sql.SQL.ResultSetWrapper _cursor = null;
/**
 * Adapter position that gets the highlight background and that the list scrolls to once loading
 * ends. It is derived from the idAye preference.
 */
public int _selected_position = 0;
/**
 * _color_farsi and _color_card are the two background colours that alternate between consecutive
 * Arabic/Farsi pairs within an item. Night mode and day mode each set both of them.
 */
public int _color_farsi = 0;
public int _color_card = 0;
/**
 * Replaced by the panel that is passed into _createview. The layout and the loading label are both
 * added to that panel.
 */
public anywheresoftware.b4a.objects.PanelWrapper _root = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_back = null;
/**
 * Set to True as soon as view creation starts, before the layout is loaded or the data is read.
 */
public boolean _isviewready = false;
/**
 * Module references. This class calls into _func for preferences, localized text, fonts, call
 * arguments and view styling, and into _actquran to hide the panel.
 */
public b4a.example.dateutils _dateutils = null;
public com.garbelio.abtahiQuran.MainActivity _main_2 = null;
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
public com.garbelio.abtahiQuran.func _func = null;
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
 * Loads farazLayout into _root and styles the views it provides. _l_name and _lab_back are used
 * right after LoadLayout, so the layout must supply views bound to these fields. The resumable sub
 * calls this only after its short sleep.
 */
public String  _loadlayout() throws Exception{
_root.LoadLayout("farazLayout",ba);
// The preference value is appended after one space. If the preference is empty, the title ends in
// a trailing space.
_l_name.setText(BA.ObjectToCharSequence(_func._getlocalizedmapvalue(ba,(int) (233))+" "+_func._getpreferenceornegative(ba,"NameSooreh")));
// Builds a bold typeface from the font file that _func picks, so the title follows the same font
// choice as the item headers.
_l_name.setTypeface(__c.Typeface.CreateNew(__c.Typeface.LoadFromAssets(_func._getselectedfontfile(ba)),__c.Typeface.STYLE_BOLD));
// _lab_back is wrapped as a plain view so that _func can give it a rounded background. The two
// colour ints and the 16 radius are passed through unchanged.
_func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lab_back.getObject()))),(int) (864015281),(int) (-2008245637),(float) (16));
return "";
}
/**
 * Gives every field its starting value: fresh wrappers for the views, lists, SQL object and
 * cursor, and empty strings and zeros for the settings. The wrappers created here are not
 * initialized yet, which is why view creation checks _database.IsInitialized before opening the
 * file.
 */
public String  _class_globals() throws Exception{
_l_name = new anywheresoftware.b4a.objects.LabelWrapper();
_recfaraz = new com.aghajari.rv.Amir_RecyclerView();
_phone = new anywheresoftware.b4a.phone.Phone();
_farsi_color = "";
_verb_color = "";
_arabic_color = "";
_arabic_size = "";
_farsi_size = "";
_arabic_font = "";
_farsi_font = "";
_list_faraz = new anywheresoftware.b4a.objects.collections.List();
_list_aya = new anywheresoftware.b4a.objects.collections.List();
_suraid = 0;
_bool_night = 0;
_database = new anywheresoftware.b4a.sql.SQL();
_cursor = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
_selected_position = 0;
_color_farsi = 0;
_color_card = 0;
_root = new anywheresoftware.b4a.objects.PanelWrapper();
_lab_back = new anywheresoftware.b4a.objects.LabelWrapper();
_isviewready = __c.False;
return "";
}
/**
 * Starts view creation as a resumable sub and runs it at once with a null result. The call returns
 * to the caller when the sub reaches its Sleep, and the rest of the loading runs later from the
 * message loop. The caller therefore gets control back before the list has any data.
 */
public void  _createview(anywheresoftware.b4a.objects.PanelWrapper _parent) throws Exception{
ResumableSub_onCreateView rsub = new ResumableSub_onCreateView(this,_parent);
rsub.resume((ba), null);
}
/**
 * Holds everything the loading sequence needs across its pause: the owning instance, the panel it
 * was given and the loading label. The state field records where the next resume continues.
 */
public static class ResumableSub_onCreateView extends BA.ResumableSub {
public ResumableSub_onCreateView(com.garbelio.abtahiQuran.fragfaraz parent,anywheresoftware.b4a.objects.PanelWrapper _parent) {
this.parent = parent;
this._parent = _parent;
}
com.garbelio.abtahiQuran.fragfaraz parent;
anywheresoftware.b4a.objects.PanelWrapper _parent;
/**
 * Kept as a field rather than a local variable because it must outlive the Sleep: state 0 creates
 * it and state 21 hides it.
 */
anywheresoftware.b4a.objects.LabelWrapper _lbl_loading = null;

/**
 * Runs states in a loop until one of them returns. A return happens either at the Sleep in state
 * 0, or when a step sets the state to -1. Each case sets the next state first and then breaks out
 * of the switch, so the while loop moves straight on to that state without leaving the method.
 */
@Override
public void resume(BA ba, Object[] result) throws Exception{

    // state machine; the Sleep in state 0 resumes at state 21
    while (true) {
        switch (state) {
            case -1:
return;

// Shows the loading label on the new root panel before anything slow happens. The label is added
// directly to the panel instead of coming from the layout, because the layout is loaded only after
// the pause.
case 0:
this.state = 1;
parent._isviewready = parent.__c.True;
parent._root = _parent;
// The panel's background is set before Bool_Night is read, so it is the same in night mode and day
// mode.
parent._root.setColor((int) (-262657));
_lbl_loading = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_loading.Initialize(ba,"");
// Places the label full width and 60dip tall, centred vertically. For a 1000px-high panel at
// density 1, the top is 500 - 30 = 470, so the label spans 470 to 530 around the middle.
parent._root.AddView(((android.view.View)(_lbl_loading.getObject())),(int) (0),(int) (parent.__c.PerYToCurrent((float) (50),ba)-parent.__c.DipToCurrent((int) (30))),(int) (parent.__c.PerXToCurrent((float) (100),ba)),parent.__c.DipToCurrent((int) (60)));
_lbl_loading.setTypeface(parent.__c.Typeface.CreateNew(parent.__c.Typeface.LoadFromAssets(parent._func._getselectedfontfile(ba)),parent.__c.Typeface.STYLE_BOLD));
// The label text is the localized value for key 54, shown in bold in the font that _func picks.
_lbl_loading.setText(BA.ObjectToCharSequence(parent._func._getlocalizedmapvalue(ba,(int) (54))));
_lbl_loading.setGravity(parent.__c.Bit.Or(parent.__c.Gravity.CENTER,parent.__c.Gravity.CENTER_VERTICAL));
_lbl_loading.setTextColor(parent.__c.Colors.Black);
_lbl_loading.setTextSize((float) (14));
_lbl_loading.setVisible(parent.__c.True);
// Yields to the message loop for 5 ms so the loading label can be drawn before the layout load and
// the database work block the thread. The state set right after the call is where the next resume
// picks up.
parent.__c.Sleep(ba,this,(int) (5));
this.state = 21;
return;
// Chooses the colour branch from _bool_night. That value has already been set by state 21, which
// runs before this state.
case 1:
this.state = 6;
if (parent._bool_night==1) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

// Night colours. The Arabic and Farsi text are both white, the list background is black, and the
// pair backgrounds alternate between black and a fixed card colour.
case 3:
this.state = 6;
// Stored as number strings so that night and day values can be parsed in the same way later in the
// styling subs.
parent._farsi_color = BA.NumberToString(parent.__c.Colors.White);
parent._arabic_color = BA.NumberToString(parent.__c.Colors.White);
parent._recfaraz.setColor(parent.__c.Colors.Black);
parent._color_farsi = parent.__c.Colors.Black;
parent._color_card = (int) (-13093065);
if (true) break;

// Day colours. The text colours come from the colorFarsi and colorArabi preferences and must be
// numeric strings, because the styling subs parse them with Double.parseDouble. The list
// background is white, and the pair backgrounds alternate between white and a fixed card colour.
case 5:
this.state = 6;
parent._farsi_color = parent._func._getpreferenceornegative(ba,"colorFarsi");
parent._arabic_color = parent._func._getpreferenceornegative(ba,"colorArabi");
parent._recfaraz.setColor(parent.__c.Colors.White);
parent._color_farsi = parent.__c.Colors.White;
parent._color_card = (int) (-1118482);
if (true) break;

// Reads the settings that do not depend on night mode: highlight colour, text sizes and font file
// names. All of them stay as strings until binding parses or loads them.
case 6:
this.state = 7;
parent._verb_color = parent._func._getpreferenceornegative(ba,"colorFaal");
parent._arabic_size = parent._func._getpreferenceornegative(ba,"sizeArabi");
parent._farsi_size = parent._func._getpreferenceornegative(ba,"sizeFarsi");
parent._arabic_font = parent._func._getpreferenceornegative(ba,"fontArabi");
parent._farsi_font = parent._func._getpreferenceornegative(ba,"fontFarsi");
if (true) break;

// Opens the database file only on the first view creation of this instance. Later creations skip
// state 9 and reuse the open connection.
case 7:
this.state = 10;
if (parent.__c.Not(parent._database.IsInitialized())) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
// Opens quranmatn.db in the internal files folder; the True argument creates the file if it is
// missing. The query only works if the file already holds an arabic_text table.
parent._database.Initialize(parent.__c.File.getDirInternal(),"quranmatn.db",parent.__c.True);
if (true) break;

// Initializing both lists again empties them, so creating the view twice does not append a second
// copy of the rows.
case 10:
this.state = 11;
parent._list_faraz.Initialize();
parent._list_aya.Initialize();
// The preference is parsed as a double and truncated, so "2" and "2.0" both give 2. A non-numeric
// value throws NumberFormatException out of resume and stops the loading sequence.
parent._suraid = (int)(Double.parseDouble(parent._func._getpreferenceornegative(ba,"idSooreh")));
// Binds the sura id as a query parameter rather than building it into the SQL text. The query
// selects only the faraz and aya columns, and the loop below reads them by name.
parent._cursor = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), parent._database.ExecQuery2("SELECT faraz,aya FROM arabic_text where sura= ?",new String[]{BA.NumberToString(parent._suraid)})));
if (true) break;

// Loop head. The inner while runs at most once per visit: when NextRow finds a row, it sets state
// 13 and breaks out. When there are no rows left, the state stays 14 and the switch breaks with
// that state. Each row therefore goes 11 → 13 → 11.
case 11:
this.state = 14;
while (parent._cursor.NextRow()) {
this.state = 13;
if (true) break;
}
if (true) break;

// Copies one row into both lists at the same index, which keeps them parallel. For example, the
// third row read becomes entry 2 of _list_faraz and entry 2 of _list_aya.
case 13:
this.state = 11;
parent._list_faraz.Add((Object)(parent._cursor.GetString("faraz")));
parent._list_aya.Add((Object)(parent._cursor.GetInt("aya")));
 if (true) break;

// The cursor is closed right after the last row, because a new one is created on every view
// creation.
case 14:
this.state = 15;
parent._cursor.Close();
// The stored aya id is used as the adapter position. It goes through the same parse-and-truncate
// step as the sura id, with the same exception on non-numeric text.
parent._selected_position = (int)(Double.parseDouble(parent._func._getpreferenceornegative(ba,"idAye")));
if (true) break;

// For sura 1 or 9 the target position is moved back by one; every other sura uses the stored id as
// it is. For example, idAye 5 scrolls to position 4 in sura 9 and to position 5 in sura 2.
case 15:
this.state = 20;
if (parent._suraid==1 || parent._suraid==9) { 
this.state = 17;
}else {
this.state = 19;
}if (true) break;

case 17:
this.state = 20;
parent._selected_position = (int)(parent._selected_position-1);
 if (true) break;

case 19:
this.state = 20;
 if (true) break;

// Last step: puts the selected position at the top of the list with no offset and sets state -1,
// so the loop ends on its next pass.
case 20:
this.state = -1;
parent._recfaraz.ScrollToPositionWithOffset(parent._selected_position,(int) (0));
 if (true) break;

// Runs after the Sleep. The layout has to be loaded before states 3 and 5, because they set the
// colour of _recfaraz, which the layout provides. Bool_Night is read here so that state 1 can
// branch on it.
case 21:
this.state = 1;
parent._loadlayout();
_lbl_loading.setVisible(parent.__c.False);
parent._bool_night = (int)(Double.parseDouble(parent._func._getpreferenceornegative(ba,"Bool_Night")));
 if (true) break;
            }
        }
    }
}
/**
 * Asks _actquran to run its show_hide_frag sub. The arguments are built by _func from the value 3,
 * this instance and an empty string. CallSubNew2 goes through the platform, so the panel is hidden
 * by the activity rather than by this class.
 */
public String  _hidefragment() throws Exception{
__c.CallSubNew2(ba,(Object)(_actquran.getObject()),"show_hide_frag",_func._buildlist(ba,(int) (3),this,""));
return "";
}
/**
 * Public entry point that the owner calls with its BA. All setup work is done in innerInitialize.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
/**
 * Click handler for the back label; it has the same effect as the back key.
 */
public String  _lab_back_click() throws Exception{
_hidefragment();
return "";
}
/**
 * Handles only three key codes. Back hides the panel, and the volume keys step the music stream by
 * one; every other key does nothing.
 */
public String  _handlekey(int _keycode) throws Exception{
if (_keycode==__c.KeyCodes.KEYCODE_BACK) { 
_hidefragment();
 }else 
{ if (_keycode==__c.KeyCodes.KEYCODE_VOLUME_DOWN) { 
// Asks for one step below the current music volume, with the system volume UI shown because of the
// True argument.
_phone.SetVolume(_phone.STREAM_MUSIC,(int) (_phone.GetVolume(_phone.STREAM_MUSIC)-1),__c.True);
 }else 
{ if (_keycode==__c.KeyCodes.KEYCODE_VOLUME_UP) { 
// Asks for one step above the current music volume, again with the system volume UI shown.
_phone.SetVolume(_phone.STREAM_MUSIC,(int) (_phone.GetVolume(_phone.STREAM_MUSIC)+1),__c.True);
 }}}
;
return "";
}
/**
 * Completes one row of the item: the header label already holds styled Arabic text, and the body
 * label gets the Farsi text beside it. The linepanel argument, which is the holder when called
 * from binding, is resized to end 5dip below the row. Since every pair resizes it again, the pair
 * processed last decides the item's height.
 */
public String  _layoutheadedblock(anywheresoftware.b4a.objects.LabelWrapper _headerlabel,anywheresoftware.b4a.objects.LabelWrapper _bodylabel,anywheresoftware.b4a.objects.LabelWrapper _nextline,anywheresoftware.b4a.objects.PanelWrapper _linepanel,String _bodytext,int _backgroundcolor) throws Exception{
// The body label starts at the header's top so both columns begin level. This must happen before
// the styling call, because that call places the next line relative to the body's top.
_bodylabel.setTop(_headerlabel.getTop());
_stylefarsilabel(_bodylabel,_bodytext,_nextline,_backgroundcolor);
// the shorter of the two labels is stretched to the taller one's height
if (_headerlabel.getHeight()>_bodylabel.getHeight()) { 
_bodylabel.setHeight(_headerlabel.getHeight());
_bodylabel.setPadding(new int[]{__c.DipToCurrent((int) (5)),(int) (0),__c.DipToCurrent((int) (5)),(int) (0)});
_bodylabel.setGravity(__c.Bit.Or(__c.Gravity.CENTER,__c.Gravity.CENTER_VERTICAL));
// The holder ends 5dip below the taller label. For example, a header at top 100 with height 120
// and a 5dip gap of 5 gives a holder height of 225.
_linepanel.setHeight((int) (_headerlabel.getHeight()+_headerlabel.getTop()+__c.DipToCurrent((int) (5))));
// The header is the taller label here, so the next Arabic label moves down below the header. This
// replaces the position that the styling call set from the shorter body.
_nextline.setTop((int) (_headerlabel.getHeight()+_headerlabel.getTop()+__c.DipToCurrent((int) (5))));
 }else {
_headerlabel.setHeight(_bodylabel.getHeight());
_headerlabel.setPadding(new int[]{__c.DipToCurrent((int) (5)),(int) (0),__c.DipToCurrent((int) (5)),(int) (0)});
_headerlabel.setGravity(__c.Bit.Or(__c.Gravity.CENTER,__c.Gravity.CENTER_VERTICAL));
// The body is at least as tall as the header, so the next line keeps the position the styling call
// gave it, and only the holder height is updated.
_linepanel.setHeight((int) (_bodylabel.getHeight()+_bodylabel.getTop()+__c.DipToCurrent((int) (5))));
 };
return "";
}
/**
 * Same height matching as _layoutheadedblock but without a next label to place. Binding uses it
 * only for the final pair, l62 and l63, since no label follows them.
 */
public String  _layoutverse(anywheresoftware.b4a.objects.LabelWrapper _headerlabel,anywheresoftware.b4a.objects.LabelWrapper _bodylabel,anywheresoftware.b4a.objects.PanelWrapper _cellpanel,String _versetext,int _backgroundcolor) throws Exception{
_bodylabel.setTop(_headerlabel.getTop());
_styleverselabel(_bodylabel,_versetext,_backgroundcolor);
if (_headerlabel.getHeight()>_bodylabel.getHeight()) { 
_bodylabel.setHeight(_headerlabel.getHeight());
_bodylabel.setPadding(new int[]{__c.DipToCurrent((int) (5)),(int) (0),__c.DipToCurrent((int) (5)),(int) (0)});
_bodylabel.setGravity(__c.Bit.Or(__c.Gravity.CENTER,__c.Gravity.CENTER_VERTICAL));
// The cell ends 5dip below the stretched body, whose height now equals the header's.
_cellpanel.setHeight((int) (_headerlabel.getHeight()+_headerlabel.getTop()+__c.DipToCurrent((int) (5))));
 }else {
_headerlabel.setHeight(_bodylabel.getHeight());
_headerlabel.setPadding(new int[]{__c.DipToCurrent((int) (5)),(int) (0),__c.DipToCurrent((int) (5)),(int) (0)});
_headerlabel.setGravity(__c.Bit.Or(__c.Gravity.CENTER,__c.Gravity.CENTER_VERTICAL));
_cellpanel.setHeight((int) (_bodylabel.getHeight()+_bodylabel.getTop()+__c.DipToCurrent((int) (5))));
 };
return "";
}
/**
 * The item count is the number of aya rows loaded. It is zero until the loading sequence has
 * filled the lists.
 */
public int  _recfaraz_getitemcount() throws Exception{
return _list_aya.getSize();
}
/**
 * Fills a holder built by _recfaraz_oncreateviewholder with the item at the given position. The
 * holder's labels are fetched by index, all pair labels are hidden, and then only as many labels
 * as the text has segments are styled and placed. Because holders are reused, every property set
 * here has to be set for every item, or values from an earlier item would show through.
 */
public String  _recfaraz_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _position) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _b1 = null;
anywheresoftware.b4a.objects.LabelWrapper _l0 = null;
anywheresoftware.b4a.objects.LabelWrapper _l = null;
anywheresoftware.b4a.objects.LabelWrapper _l1 = null;
anywheresoftware.b4a.objects.LabelWrapper _l2 = null;
anywheresoftware.b4a.objects.LabelWrapper _l3 = null;
anywheresoftware.b4a.objects.LabelWrapper _l4 = null;
anywheresoftware.b4a.objects.LabelWrapper _l5 = null;
anywheresoftware.b4a.objects.LabelWrapper _l6 = null;
anywheresoftware.b4a.objects.LabelWrapper _l7 = null;
anywheresoftware.b4a.objects.LabelWrapper _l8 = null;
anywheresoftware.b4a.objects.LabelWrapper _l9 = null;
anywheresoftware.b4a.objects.LabelWrapper _l10 = null;
anywheresoftware.b4a.objects.LabelWrapper _l11 = null;
anywheresoftware.b4a.objects.LabelWrapper _l12 = null;
anywheresoftware.b4a.objects.LabelWrapper _l13 = null;
anywheresoftware.b4a.objects.LabelWrapper _l14 = null;
anywheresoftware.b4a.objects.LabelWrapper _l15 = null;
anywheresoftware.b4a.objects.LabelWrapper _l16 = null;
anywheresoftware.b4a.objects.LabelWrapper _l17 = null;
anywheresoftware.b4a.objects.LabelWrapper _l18 = null;
anywheresoftware.b4a.objects.LabelWrapper _l19 = null;
anywheresoftware.b4a.objects.LabelWrapper _l20 = null;
anywheresoftware.b4a.objects.LabelWrapper _l21 = null;
anywheresoftware.b4a.objects.LabelWrapper _l22 = null;
anywheresoftware.b4a.objects.LabelWrapper _l23 = null;
anywheresoftware.b4a.objects.LabelWrapper _l24 = null;
anywheresoftware.b4a.objects.LabelWrapper _l25 = null;
anywheresoftware.b4a.objects.LabelWrapper _l26 = null;
anywheresoftware.b4a.objects.LabelWrapper _l27 = null;
anywheresoftware.b4a.objects.LabelWrapper _l28 = null;
anywheresoftware.b4a.objects.LabelWrapper _l29 = null;
anywheresoftware.b4a.objects.LabelWrapper _l30 = null;
anywheresoftware.b4a.objects.LabelWrapper _l31 = null;
anywheresoftware.b4a.objects.LabelWrapper _l32 = null;
anywheresoftware.b4a.objects.LabelWrapper _l33 = null;
anywheresoftware.b4a.objects.LabelWrapper _l34 = null;
anywheresoftware.b4a.objects.LabelWrapper _l35 = null;
anywheresoftware.b4a.objects.LabelWrapper _l36 = null;
anywheresoftware.b4a.objects.LabelWrapper _l37 = null;
anywheresoftware.b4a.objects.LabelWrapper _l38 = null;
anywheresoftware.b4a.objects.LabelWrapper _l39 = null;
anywheresoftware.b4a.objects.LabelWrapper _l40 = null;
anywheresoftware.b4a.objects.LabelWrapper _l41 = null;
anywheresoftware.b4a.objects.LabelWrapper _l42 = null;
anywheresoftware.b4a.objects.LabelWrapper _l43 = null;
anywheresoftware.b4a.objects.LabelWrapper _l44 = null;
anywheresoftware.b4a.objects.LabelWrapper _l45 = null;
anywheresoftware.b4a.objects.LabelWrapper _l46 = null;
anywheresoftware.b4a.objects.LabelWrapper _l47 = null;
anywheresoftware.b4a.objects.LabelWrapper _l48 = null;
anywheresoftware.b4a.objects.LabelWrapper _l49 = null;
anywheresoftware.b4a.objects.LabelWrapper _l50 = null;
anywheresoftware.b4a.objects.LabelWrapper _l51 = null;
anywheresoftware.b4a.objects.LabelWrapper _l52 = null;
anywheresoftware.b4a.objects.LabelWrapper _l53 = null;
anywheresoftware.b4a.objects.LabelWrapper _l54 = null;
anywheresoftware.b4a.objects.LabelWrapper _l55 = null;
anywheresoftware.b4a.objects.LabelWrapper _l56 = null;
anywheresoftware.b4a.objects.LabelWrapper _l57 = null;
anywheresoftware.b4a.objects.LabelWrapper _l58 = null;
anywheresoftware.b4a.objects.LabelWrapper _l59 = null;
anywheresoftware.b4a.objects.LabelWrapper _l60 = null;
anywheresoftware.b4a.objects.LabelWrapper _l61 = null;
anywheresoftware.b4a.objects.LabelWrapper _l62 = null;
anywheresoftware.b4a.objects.LabelWrapper _l63 = null;
int _offset = 0;
String[] _lines = null;
int _i = 0;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
_b1 = new anywheresoftware.b4a.objects.LabelWrapper();
_l0 = new anywheresoftware.b4a.objects.LabelWrapper();
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l1 = new anywheresoftware.b4a.objects.LabelWrapper();
_l2 = new anywheresoftware.b4a.objects.LabelWrapper();
_l3 = new anywheresoftware.b4a.objects.LabelWrapper();
_l4 = new anywheresoftware.b4a.objects.LabelWrapper();
_l5 = new anywheresoftware.b4a.objects.LabelWrapper();
_l6 = new anywheresoftware.b4a.objects.LabelWrapper();
_l7 = new anywheresoftware.b4a.objects.LabelWrapper();
_l8 = new anywheresoftware.b4a.objects.LabelWrapper();
_l9 = new anywheresoftware.b4a.objects.LabelWrapper();
_l10 = new anywheresoftware.b4a.objects.LabelWrapper();
_l11 = new anywheresoftware.b4a.objects.LabelWrapper();
_l12 = new anywheresoftware.b4a.objects.LabelWrapper();
_l13 = new anywheresoftware.b4a.objects.LabelWrapper();
_l14 = new anywheresoftware.b4a.objects.LabelWrapper();
_l15 = new anywheresoftware.b4a.objects.LabelWrapper();
_l16 = new anywheresoftware.b4a.objects.LabelWrapper();
_l17 = new anywheresoftware.b4a.objects.LabelWrapper();
_l18 = new anywheresoftware.b4a.objects.LabelWrapper();
_l19 = new anywheresoftware.b4a.objects.LabelWrapper();
_l20 = new anywheresoftware.b4a.objects.LabelWrapper();
_l21 = new anywheresoftware.b4a.objects.LabelWrapper();
_l22 = new anywheresoftware.b4a.objects.LabelWrapper();
_l23 = new anywheresoftware.b4a.objects.LabelWrapper();
_l24 = new anywheresoftware.b4a.objects.LabelWrapper();
_l25 = new anywheresoftware.b4a.objects.LabelWrapper();
_l26 = new anywheresoftware.b4a.objects.LabelWrapper();
_l27 = new anywheresoftware.b4a.objects.LabelWrapper();
_l28 = new anywheresoftware.b4a.objects.LabelWrapper();
_l29 = new anywheresoftware.b4a.objects.LabelWrapper();
_l30 = new anywheresoftware.b4a.objects.LabelWrapper();
_l31 = new anywheresoftware.b4a.objects.LabelWrapper();
_l32 = new anywheresoftware.b4a.objects.LabelWrapper();
_l33 = new anywheresoftware.b4a.objects.LabelWrapper();
_l34 = new anywheresoftware.b4a.objects.LabelWrapper();
_l35 = new anywheresoftware.b4a.objects.LabelWrapper();
_l36 = new anywheresoftware.b4a.objects.LabelWrapper();
_l37 = new anywheresoftware.b4a.objects.LabelWrapper();
_l38 = new anywheresoftware.b4a.objects.LabelWrapper();
_l39 = new anywheresoftware.b4a.objects.LabelWrapper();
_l40 = new anywheresoftware.b4a.objects.LabelWrapper();
_l41 = new anywheresoftware.b4a.objects.LabelWrapper();
_l42 = new anywheresoftware.b4a.objects.LabelWrapper();
_l43 = new anywheresoftware.b4a.objects.LabelWrapper();
_l44 = new anywheresoftware.b4a.objects.LabelWrapper();
_l45 = new anywheresoftware.b4a.objects.LabelWrapper();
_l46 = new anywheresoftware.b4a.objects.LabelWrapper();
_l47 = new anywheresoftware.b4a.objects.LabelWrapper();
_l48 = new anywheresoftware.b4a.objects.LabelWrapper();
_l49 = new anywheresoftware.b4a.objects.LabelWrapper();
_l50 = new anywheresoftware.b4a.objects.LabelWrapper();
_l51 = new anywheresoftware.b4a.objects.LabelWrapper();
_l52 = new anywheresoftware.b4a.objects.LabelWrapper();
_l53 = new anywheresoftware.b4a.objects.LabelWrapper();
_l54 = new anywheresoftware.b4a.objects.LabelWrapper();
_l55 = new anywheresoftware.b4a.objects.LabelWrapper();
_l56 = new anywheresoftware.b4a.objects.LabelWrapper();
_l57 = new anywheresoftware.b4a.objects.LabelWrapper();
_l58 = new anywheresoftware.b4a.objects.LabelWrapper();
_l59 = new anywheresoftware.b4a.objects.LabelWrapper();
_l60 = new anywheresoftware.b4a.objects.LabelWrapper();
_l61 = new anywheresoftware.b4a.objects.LabelWrapper();
_l62 = new anywheresoftware.b4a.objects.LabelWrapper();
_l63 = new anywheresoftware.b4a.objects.LabelWrapper();
// GetView indexes follow the order in which _recfaraz_oncreateviewholder adds the views: 0 is b1,
// 1 is l0, 2 is l, and label lN is at N + 2. For example, l63 is at 65. Changing the add order
// there breaks this mapping.
_b1 = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_holder.GetView((int) (0)).getObject())));
_l0 = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_holder.GetView((int) (1)).getObject())));
_l = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_holder.GetView((int) (2)).getObject())));
_l1 = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_holder.GetView((int) (3)).getObject())));
_l2 = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_holder.GetView((int) (4)).getObject())));
_l3 = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_holder.GetView((int) (5)).getObject())));
_l4 = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_holder.GetView((int) (6)).getObject())));
_l5 = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_holder.GetView((int) (7)).getObject())));
_l6 = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_holder.GetView((int) (8)).getObject())));
_l7 = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_holder.GetView((int) (9)).getObject())));
_l8 = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_holder.GetView((int) (10)).getObject())));
_l9 = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_holder.GetView((int) (11)).getObject())));
_l10 = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_holder.GetView((int) (12)).getObject())));
_l11 = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_holder.GetView((int) (13)).getObject())));
_l12 = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_holder.GetView((int) (14)).getObject())));
_l13 = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_holder.GetView((int) (15)).getObject())));
_l14 = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_holder.GetView((int) (16)).getObject())));
_l15 = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_holder.GetView((int) (17)).getObject())));
_l16 = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_holder.GetView((int) (18)).getObject())));
_l17 = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_holder.GetView((int) (19)).getObject())));
_l18 = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_holder.GetView((int) (20)).getObject())));
_l19 = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_holder.GetView((int) (21)).getObject())));
_l20 = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_holder.GetView((int) (22)).getObject())));
_l21 = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_holder.GetView((int) (23)).getObject())));
_l22 = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_holder.GetView((int) (24)).getObject())));
_l23 = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_holder.GetView((int) (25)).getObject())));
_l24 = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_holder.GetView((int) (26)).getObject())));
_l25 = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_holder.GetView((int) (27)).getObject())));
_l26 = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_holder.GetView((int) (28)).getObject())));
_l27 = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_holder.GetView((int) (29)).getObject())));
_l28 = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_holder.GetView((int) (30)).getObject())));
_l29 = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_holder.GetView((int) (31)).getObject())));
_l30 = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_holder.GetView((int) (32)).getObject())));
_l31 = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_holder.GetView((int) (33)).getObject())));
_l32 = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_holder.GetView((int) (34)).getObject())));
_l33 = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_holder.GetView((int) (35)).getObject())));
_l34 = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_holder.GetView((int) (36)).getObject())));
_l35 = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_holder.GetView((int) (37)).getObject())));
_l36 = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_holder.GetView((int) (38)).getObject())));
_l37 = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_holder.GetView((int) (39)).getObject())));
_l38 = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_holder.GetView((int) (40)).getObject())));
_l39 = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_holder.GetView((int) (41)).getObject())));
_l40 = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_holder.GetView((int) (42)).getObject())));
_l41 = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_holder.GetView((int) (43)).getObject())));
_l42 = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_holder.GetView((int) (44)).getObject())));
_l43 = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_holder.GetView((int) (45)).getObject())));
_l44 = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_holder.GetView((int) (46)).getObject())));
_l45 = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_holder.GetView((int) (47)).getObject())));
_l46 = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_holder.GetView((int) (48)).getObject())));
_l47 = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_holder.GetView((int) (49)).getObject())));
_l48 = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_holder.GetView((int) (50)).getObject())));
_l49 = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_holder.GetView((int) (51)).getObject())));
_l50 = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_holder.GetView((int) (52)).getObject())));
_l51 = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_holder.GetView((int) (53)).getObject())));
_l52 = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_holder.GetView((int) (54)).getObject())));
_l53 = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_holder.GetView((int) (55)).getObject())));
_l54 = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_holder.GetView((int) (56)).getObject())));
_l55 = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_holder.GetView((int) (57)).getObject())));
_l56 = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_holder.GetView((int) (58)).getObject())));
_l57 = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_holder.GetView((int) (59)).getObject())));
_l58 = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_holder.GetView((int) (60)).getObject())));
_l59 = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_holder.GetView((int) (61)).getObject())));
_l60 = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_holder.GetView((int) (62)).getObject())));
_l61 = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_holder.GetView((int) (63)).getObject())));
_l62 = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_holder.GetView((int) (64)).getObject())));
_l63 = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_holder.GetView((int) (65)).getObject())));
// The offset is 1 when the first segment goes into l0, so the pair loop skips that segment. It
// stays 0 when every segment goes into the pair labels.
_offset = (int) (0);
// Only the item at _selected_position gets the highlight drawable. Every other item is reset to
// transparent, so a reused holder does not keep the highlight of an item bound to it earlier.
if (_position==_selected_position) { 
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// The highlight is a colour drawable in the colorFaal colour with 4dip rounded corners. The colour
// string is parsed on every bind of the selected item.
_cd.Initialize((int) (Double.parseDouble(_verb_color)),__c.DipToCurrent((int) (4)));
_holder.setBackground(_cd.getObject());
 }else {
_holder.setColor(__c.Colors.Transparent);
 };
// The header sits 5dip from the holder's top, and l0 starts right at the header's bottom. With the
// 40dip header height from holder creation, l0 starts 45dip down.
_b1.setTop(__c.DipToCurrent((int) (5)));
_l0.setTop((int) (_b1.getTop()+_b1.getHeight()));
// Header text is the localized value for key 211, one space, then the aya number. Aya 7, for
// example, shows that label followed by " 7".
_b1.setText(BA.ObjectToCharSequence(_func._getlocalizedmapvalue(ba,(int) (211))+" "+BA.ObjectToString(_list_aya.Get(_position))));
_b1.setTextColor(__c.Colors.White);
// Gives the header its border through _func. The colour int and the 15 are passed through
// unchanged.
_func._color_border(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_b1.getObject()))),(int) (-11756933),(int) (15));
_b1.setTypeface(__c.Typeface.CreateNew(__c.Typeface.LoadFromAssets(_func._getselectedfontfile(ba)),__c.Typeface.STYLE_BOLD));
_b1.setTextSize((float) (13));
_b1.setGravity(__c.Bit.Or(__c.Gravity.CENTER,__c.Gravity.CENTER_VERTICAL));
// Splits the row text on # (a literal character in the regex), giving the segments that fill the
// labels. For example, "a#b#c" gives three segments.
_lines = __c.Regex.Split("#",BA.ObjectToString(_list_faraz.Get(_position)));
_l0.setText(BA.ObjectToCharSequence(_lines[(int) (0)]));
_l0.setTextColor(__c.Colors.Black);
// l0 uses the Farsi font and size on a fixed light background, whatever the night setting is.
_l0.setTypeface(__c.Typeface.LoadFromAssets(_farsi_font));
_l0.setTextSize((float) (Double.parseDouble(_farsi_size)));
_l0.setColor((int) (0xffeeeeee));
_l0.setGravity(__c.Bit.Or(__c.Gravity.CENTER,__c.Gravity.CENTER_VERTICAL));
// Height is measured after the text, font and size are set, since the measurement depends on them.
// 5dip is added below the text.
_l0.setHeight((int) (new anywheresoftware.b4a.objects.StringUtils().MeasureMultilineTextHeight((android.widget.TextView)(_l0.getObject()),BA.ObjectToCharSequence(_l0.getText()))+__c.DipToCurrent((int) (5))));
// a first segment starting with « is shown on its own in l0, the rest follows below it
if (_lines[(int) (0)].startsWith("«")) { 
// l0 is shown and l goes 5dip below it, so the pairs start under this first segment.
_l0.setVisible(__c.True);
_l.setTop((int) (_l0.getTop()+_l0.getHeight()+__c.DipToCurrent((int) (5))));
_offset = (int) (1);
 }else {
// l0 is hidden and l goes 5dip below the header, so the pairs take l0's place.
_l0.setVisible(__c.False);
_l.setTop((int) (_b1.getTop()+_b1.getHeight()+__c.DipToCurrent((int) (5))));
 };
// Hides every pair label first, so that a reused holder shows only the labels this item's segments
// make visible again in the styling subs.
_l.setVisible(__c.False);
_l1.setVisible(__c.False);
_l2.setVisible(__c.False);
_l3.setVisible(__c.False);
_l4.setVisible(__c.False);
_l5.setVisible(__c.False);
_l6.setVisible(__c.False);
_l7.setVisible(__c.False);
_l8.setVisible(__c.False);
_l9.setVisible(__c.False);
_l10.setVisible(__c.False);
_l11.setVisible(__c.False);
_l12.setVisible(__c.False);
_l13.setVisible(__c.False);
_l14.setVisible(__c.False);
_l15.setVisible(__c.False);
_l16.setVisible(__c.False);
_l17.setVisible(__c.False);
_l18.setVisible(__c.False);
_l19.setVisible(__c.False);
_l20.setVisible(__c.False);
_l21.setVisible(__c.False);
_l22.setVisible(__c.False);
_l23.setVisible(__c.False);
_l24.setVisible(__c.False);
_l25.setVisible(__c.False);
_l26.setVisible(__c.False);
_l27.setVisible(__c.False);
_l28.setVisible(__c.False);
_l29.setVisible(__c.False);
_l30.setVisible(__c.False);
_l31.setVisible(__c.False);
_l32.setVisible(__c.False);
_l33.setVisible(__c.False);
_l34.setVisible(__c.False);
_l35.setVisible(__c.False);
_l36.setVisible(__c.False);
_l37.setVisible(__c.False);
_l38.setVisible(__c.False);
_l39.setVisible(__c.False);
_l40.setVisible(__c.False);
_l41.setVisible(__c.False);
_l42.setVisible(__c.False);
_l43.setVisible(__c.False);
_l44.setVisible(__c.False);
_l45.setVisible(__c.False);
_l46.setVisible(__c.False);
_l47.setVisible(__c.False);
_l48.setVisible(__c.False);
_l49.setVisible(__c.False);
_l50.setVisible(__c.False);
_l51.setVisible(__c.False);
_l52.setVisible(__c.False);
_l53.setVisible(__c.False);
_l54.setVisible(__c.False);
_l55.setVisible(__c.False);
_l56.setVisible(__c.False);
_l57.setVisible(__c.False);
_l58.setVisible(__c.False);
_l59.setVisible(__c.False);
_l60.setVisible(__c.False);
_l61.setVisible(__c.False);
_l62.setVisible(__c.False);
_l63.setVisible(__c.False);
// even segments are Arabic text, odd ones the Farsi text placed beside it; row colours alternate per pair
{
// Visits every segment, but only indices 0 + offset to 63 + offset match a branch. So at most 64
// segments fill pairs, and any further segments are ignored. With offset 1, index 0 matches no
// branch, because l0 already shows it.
final int step817 = 1;
final int limit817 = (int) (_lines.length-1);
_i = (int) (0) ;
for (;_i <= limit817 ;_i = _i + step817 ) {
// Even steps from the offset style the right-hand label of a pair. Odd steps fill the left-hand
// label and size the pair. Example: "«a#b#c" gives offset 1, so "b" goes to l, and "c" goes to l1
// through _layoutheadedblock(l, l1, l2). A row with five segments and no « fills l, l1, l2, l3 and
// l4, and l4 has no partner.
if (_i==0+_offset) { 
_stylearabictext(_l,_lines[_i],_color_farsi);}
else if(_i==1+_offset) { 
// Must run after the Arabic label of the same pair has been styled, because it compares that
// label's measured height. The ascending loop guarantees this order.
_layoutheadedblock(_l,_l1,_l2,_holder,_lines[_i],_color_farsi);}
else if(_i==2+_offset) { 
_stylearabictext(_l2,_lines[_i],_color_card);}
else if(_i==3+_offset) { 
_layoutheadedblock(_l2,_l3,_l4,_holder,_lines[_i],_color_card);}
else if(_i==4+_offset) { 
_stylearabictext(_l4,_lines[_i],_color_farsi);}
else if(_i==5+_offset) { 
_layoutheadedblock(_l4,_l5,_l6,_holder,_lines[_i],_color_farsi);}
else if(_i==6+_offset) { 
_stylearabictext(_l6,_lines[_i],_color_card);}
else if(_i==7+_offset) { 
_layoutheadedblock(_l6,_l7,_l8,_holder,_lines[_i],_color_card);}
else if(_i==8+_offset) { 
_stylearabictext(_l8,_lines[_i],_color_farsi);}
else if(_i==9+_offset) { 
_layoutheadedblock(_l8,_l9,_l10,_holder,_lines[_i],_color_farsi);}
else if(_i==10+_offset) { 
_stylearabictext(_l10,_lines[_i],_color_card);}
else if(_i==11+_offset) { 
_layoutheadedblock(_l10,_l11,_l12,_holder,_lines[_i],_color_card);}
else if(_i==12+_offset) { 
_stylearabictext(_l12,_lines[_i],_color_farsi);}
else if(_i==13+_offset) { 
_layoutheadedblock(_l12,_l13,_l14,_holder,_lines[_i],_color_farsi);}
else if(_i==14+_offset) { 
_stylearabictext(_l14,_lines[_i],_color_card);}
else if(_i==15+_offset) { 
_layoutheadedblock(_l14,_l15,_l16,_holder,_lines[_i],_color_card);}
else if(_i==16+_offset) { 
_stylearabictext(_l16,_lines[_i],_color_farsi);}
else if(_i==17+_offset) { 
_layoutheadedblock(_l16,_l17,_l18,_holder,_lines[_i],_color_farsi);}
else if(_i==18+_offset) { 
_stylearabictext(_l18,_lines[_i],_color_card);}
else if(_i==19+_offset) { 
_layoutheadedblock(_l18,_l19,_l20,_holder,_lines[_i],_color_card);}
else if(_i==20+_offset) { 
_stylearabictext(_l20,_lines[_i],_color_farsi);}
else if(_i==21+_offset) { 
_layoutheadedblock(_l20,_l21,_l22,_holder,_lines[_i],_color_farsi);}
else if(_i==22+_offset) { 
_stylearabictext(_l22,_lines[_i],_color_card);}
else if(_i==23+_offset) { 
_layoutheadedblock(_l22,_l23,_l24,_holder,_lines[_i],_color_card);}
else if(_i==24+_offset) { 
_stylearabictext(_l24,_lines[_i],_color_farsi);}
else if(_i==25+_offset) { 
_layoutheadedblock(_l24,_l25,_l26,_holder,_lines[_i],_color_farsi);}
else if(_i==26+_offset) { 
_stylearabictext(_l26,_lines[_i],_color_card);}
else if(_i==27+_offset) { 
_layoutheadedblock(_l26,_l27,_l28,_holder,_lines[_i],_color_card);}
else if(_i==28+_offset) { 
_stylearabictext(_l28,_lines[_i],_color_farsi);}
else if(_i==29+_offset) { 
_layoutheadedblock(_l28,_l29,_l30,_holder,_lines[_i],_color_farsi);}
else if(_i==30+_offset) { 
_stylearabictext(_l30,_lines[_i],_color_card);}
else if(_i==31+_offset) { 
_layoutheadedblock(_l30,_l31,_l32,_holder,_lines[_i],_color_card);}
else if(_i==32+_offset) { 
_stylearabictext(_l32,_lines[_i],_color_farsi);}
else if(_i==33+_offset) { 
_layoutheadedblock(_l32,_l33,_l34,_holder,_lines[_i],_color_farsi);}
else if(_i==34+_offset) { 
_stylearabictext(_l34,_lines[_i],_color_card);}
else if(_i==35+_offset) { 
_layoutheadedblock(_l34,_l35,_l36,_holder,_lines[_i],_color_card);}
else if(_i==36+_offset) { 
_stylearabictext(_l36,_lines[_i],_color_farsi);}
else if(_i==37+_offset) { 
_layoutheadedblock(_l36,_l37,_l38,_holder,_lines[_i],_color_farsi);}
else if(_i==38+_offset) { 
_stylearabictext(_l38,_lines[_i],_color_card);}
else if(_i==39+_offset) { 
_layoutheadedblock(_l38,_l39,_l40,_holder,_lines[_i],_color_card);}
else if(_i==40+_offset) { 
_stylearabictext(_l40,_lines[_i],_color_farsi);}
else if(_i==41+_offset) { 
_layoutheadedblock(_l40,_l41,_l42,_holder,_lines[_i],_color_farsi);}
else if(_i==42+_offset) { 
_stylearabictext(_l42,_lines[_i],_color_card);}
else if(_i==43+_offset) { 
_layoutheadedblock(_l42,_l43,_l44,_holder,_lines[_i],_color_card);}
else if(_i==44+_offset) { 
_stylearabictext(_l44,_lines[_i],_color_farsi);}
else if(_i==45+_offset) { 
_layoutheadedblock(_l44,_l45,_l46,_holder,_lines[_i],_color_farsi);}
else if(_i==46+_offset) { 
_stylearabictext(_l46,_lines[_i],_color_card);}
else if(_i==47+_offset) { 
_layoutheadedblock(_l46,_l47,_l48,_holder,_lines[_i],_color_card);}
else if(_i==48+_offset) { 
_stylearabictext(_l48,_lines[_i],_color_farsi);}
else if(_i==49+_offset) { 
_layoutheadedblock(_l48,_l49,_l50,_holder,_lines[_i],_color_farsi);}
else if(_i==50+_offset) { 
_stylearabictext(_l50,_lines[_i],_color_card);}
else if(_i==51+_offset) { 
_layoutheadedblock(_l50,_l51,_l52,_holder,_lines[_i],_color_card);}
else if(_i==52+_offset) { 
_stylearabictext(_l52,_lines[_i],_color_farsi);}
else if(_i==53+_offset) { 
_layoutheadedblock(_l52,_l53,_l54,_holder,_lines[_i],_color_farsi);}
else if(_i==54+_offset) { 
_stylearabictext(_l54,_lines[_i],_color_card);}
else if(_i==55+_offset) { 
_layoutheadedblock(_l54,_l55,_l56,_holder,_lines[_i],_color_card);}
else if(_i==56+_offset) { 
_stylearabictext(_l56,_lines[_i],_color_farsi);}
else if(_i==57+_offset) { 
_layoutheadedblock(_l56,_l57,_l58,_holder,_lines[_i],_color_farsi);}
else if(_i==58+_offset) { 
_stylearabictext(_l58,_lines[_i],_color_card);}
else if(_i==59+_offset) { 
_layoutheadedblock(_l58,_l59,_l60,_holder,_lines[_i],_color_card);}
else if(_i==60+_offset) { 
_stylearabictext(_l60,_lines[_i],_color_farsi);}
else if(_i==61+_offset) { 
_layoutheadedblock(_l60,_l61,_l62,_holder,_lines[_i],_color_farsi);}
else if(_i==62+_offset) { 
_stylearabictext(_l62,_lines[_i],_color_card);}
else if(_i==63+_offset) { 
// The last reachable pair has no following label, so it uses _layoutverse, which only sizes the
// cell.
_layoutverse(_l62,_l63,_holder,_lines[_i],_color_card);}
 }
};
return "";
}
/**
 * Builds a holder once: a header, a full-width first-segment label and 64 pair labels, all added
 * in a fixed order that binding relies on. The tops and heights set here are only starting values,
 * because binding recomputes them for each item. Every label is created even when an item needs
 * only a few.
 */
public String  _recfaraz_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _b1 = null;
anywheresoftware.b4a.objects.LabelWrapper _l0 = null;
anywheresoftware.b4a.objects.LabelWrapper _l = null;
anywheresoftware.b4a.objects.LabelWrapper _l1 = null;
anywheresoftware.b4a.objects.LabelWrapper _l2 = null;
anywheresoftware.b4a.objects.LabelWrapper _l3 = null;
anywheresoftware.b4a.objects.LabelWrapper _l4 = null;
anywheresoftware.b4a.objects.LabelWrapper _l5 = null;
anywheresoftware.b4a.objects.LabelWrapper _l6 = null;
anywheresoftware.b4a.objects.LabelWrapper _l7 = null;
anywheresoftware.b4a.objects.LabelWrapper _l8 = null;
anywheresoftware.b4a.objects.LabelWrapper _l9 = null;
anywheresoftware.b4a.objects.LabelWrapper _l10 = null;
anywheresoftware.b4a.objects.LabelWrapper _l11 = null;
anywheresoftware.b4a.objects.LabelWrapper _l12 = null;
anywheresoftware.b4a.objects.LabelWrapper _l13 = null;
anywheresoftware.b4a.objects.LabelWrapper _l14 = null;
anywheresoftware.b4a.objects.LabelWrapper _l15 = null;
anywheresoftware.b4a.objects.LabelWrapper _l16 = null;
anywheresoftware.b4a.objects.LabelWrapper _l17 = null;
anywheresoftware.b4a.objects.LabelWrapper _l18 = null;
anywheresoftware.b4a.objects.LabelWrapper _l19 = null;
anywheresoftware.b4a.objects.LabelWrapper _l20 = null;
anywheresoftware.b4a.objects.LabelWrapper _l21 = null;
anywheresoftware.b4a.objects.LabelWrapper _l22 = null;
anywheresoftware.b4a.objects.LabelWrapper _l23 = null;
anywheresoftware.b4a.objects.LabelWrapper _l24 = null;
anywheresoftware.b4a.objects.LabelWrapper _l25 = null;
anywheresoftware.b4a.objects.LabelWrapper _l26 = null;
anywheresoftware.b4a.objects.LabelWrapper _l27 = null;
anywheresoftware.b4a.objects.LabelWrapper _l28 = null;
anywheresoftware.b4a.objects.LabelWrapper _l29 = null;
anywheresoftware.b4a.objects.LabelWrapper _l30 = null;
anywheresoftware.b4a.objects.LabelWrapper _l31 = null;
anywheresoftware.b4a.objects.LabelWrapper _l32 = null;
anywheresoftware.b4a.objects.LabelWrapper _l33 = null;
anywheresoftware.b4a.objects.LabelWrapper _l34 = null;
anywheresoftware.b4a.objects.LabelWrapper _l35 = null;
anywheresoftware.b4a.objects.LabelWrapper _l36 = null;
anywheresoftware.b4a.objects.LabelWrapper _l37 = null;
anywheresoftware.b4a.objects.LabelWrapper _l38 = null;
anywheresoftware.b4a.objects.LabelWrapper _l39 = null;
anywheresoftware.b4a.objects.LabelWrapper _l40 = null;
anywheresoftware.b4a.objects.LabelWrapper _l41 = null;
anywheresoftware.b4a.objects.LabelWrapper _l42 = null;
anywheresoftware.b4a.objects.LabelWrapper _l43 = null;
anywheresoftware.b4a.objects.LabelWrapper _l44 = null;
anywheresoftware.b4a.objects.LabelWrapper _l45 = null;
anywheresoftware.b4a.objects.LabelWrapper _l46 = null;
anywheresoftware.b4a.objects.LabelWrapper _l47 = null;
anywheresoftware.b4a.objects.LabelWrapper _l48 = null;
anywheresoftware.b4a.objects.LabelWrapper _l49 = null;
anywheresoftware.b4a.objects.LabelWrapper _l50 = null;
anywheresoftware.b4a.objects.LabelWrapper _l51 = null;
anywheresoftware.b4a.objects.LabelWrapper _l52 = null;
anywheresoftware.b4a.objects.LabelWrapper _l53 = null;
anywheresoftware.b4a.objects.LabelWrapper _l54 = null;
anywheresoftware.b4a.objects.LabelWrapper _l55 = null;
anywheresoftware.b4a.objects.LabelWrapper _l56 = null;
anywheresoftware.b4a.objects.LabelWrapper _l57 = null;
anywheresoftware.b4a.objects.LabelWrapper _l58 = null;
anywheresoftware.b4a.objects.LabelWrapper _l59 = null;
anywheresoftware.b4a.objects.LabelWrapper _l60 = null;
anywheresoftware.b4a.objects.LabelWrapper _l61 = null;
anywheresoftware.b4a.objects.LabelWrapper _l62 = null;
anywheresoftware.b4a.objects.LabelWrapper _l63 = null;
// Each label is initialized with an empty event name, so none of them raises events.
_b1 = new anywheresoftware.b4a.objects.LabelWrapper();
_b1.Initialize(ba,"");
_l0 = new anywheresoftware.b4a.objects.LabelWrapper();
_l0.Initialize(ba,"");
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l.Initialize(ba,"");
_l1 = new anywheresoftware.b4a.objects.LabelWrapper();
_l1.Initialize(ba,"");
_l2 = new anywheresoftware.b4a.objects.LabelWrapper();
_l2.Initialize(ba,"");
_l3 = new anywheresoftware.b4a.objects.LabelWrapper();
_l3.Initialize(ba,"");
_l4 = new anywheresoftware.b4a.objects.LabelWrapper();
_l4.Initialize(ba,"");
_l5 = new anywheresoftware.b4a.objects.LabelWrapper();
_l5.Initialize(ba,"");
_l6 = new anywheresoftware.b4a.objects.LabelWrapper();
_l6.Initialize(ba,"");
_l7 = new anywheresoftware.b4a.objects.LabelWrapper();
_l7.Initialize(ba,"");
_l8 = new anywheresoftware.b4a.objects.LabelWrapper();
_l8.Initialize(ba,"");
_l9 = new anywheresoftware.b4a.objects.LabelWrapper();
_l9.Initialize(ba,"");
_l10 = new anywheresoftware.b4a.objects.LabelWrapper();
_l10.Initialize(ba,"");
_l11 = new anywheresoftware.b4a.objects.LabelWrapper();
_l11.Initialize(ba,"");
_l12 = new anywheresoftware.b4a.objects.LabelWrapper();
_l12.Initialize(ba,"");
_l13 = new anywheresoftware.b4a.objects.LabelWrapper();
_l13.Initialize(ba,"");
_l14 = new anywheresoftware.b4a.objects.LabelWrapper();
_l14.Initialize(ba,"");
_l15 = new anywheresoftware.b4a.objects.LabelWrapper();
_l15.Initialize(ba,"");
_l16 = new anywheresoftware.b4a.objects.LabelWrapper();
_l16.Initialize(ba,"");
_l17 = new anywheresoftware.b4a.objects.LabelWrapper();
_l17.Initialize(ba,"");
_l18 = new anywheresoftware.b4a.objects.LabelWrapper();
_l18.Initialize(ba,"");
_l19 = new anywheresoftware.b4a.objects.LabelWrapper();
_l19.Initialize(ba,"");
_l20 = new anywheresoftware.b4a.objects.LabelWrapper();
_l20.Initialize(ba,"");
_l21 = new anywheresoftware.b4a.objects.LabelWrapper();
_l21.Initialize(ba,"");
_l22 = new anywheresoftware.b4a.objects.LabelWrapper();
_l22.Initialize(ba,"");
_l23 = new anywheresoftware.b4a.objects.LabelWrapper();
_l23.Initialize(ba,"");
_l24 = new anywheresoftware.b4a.objects.LabelWrapper();
_l24.Initialize(ba,"");
_l25 = new anywheresoftware.b4a.objects.LabelWrapper();
_l25.Initialize(ba,"");
_l26 = new anywheresoftware.b4a.objects.LabelWrapper();
_l26.Initialize(ba,"");
_l27 = new anywheresoftware.b4a.objects.LabelWrapper();
_l27.Initialize(ba,"");
_l28 = new anywheresoftware.b4a.objects.LabelWrapper();
_l28.Initialize(ba,"");
_l29 = new anywheresoftware.b4a.objects.LabelWrapper();
_l29.Initialize(ba,"");
_l30 = new anywheresoftware.b4a.objects.LabelWrapper();
_l30.Initialize(ba,"");
_l31 = new anywheresoftware.b4a.objects.LabelWrapper();
_l31.Initialize(ba,"");
_l32 = new anywheresoftware.b4a.objects.LabelWrapper();
_l32.Initialize(ba,"");
_l33 = new anywheresoftware.b4a.objects.LabelWrapper();
_l33.Initialize(ba,"");
_l34 = new anywheresoftware.b4a.objects.LabelWrapper();
_l34.Initialize(ba,"");
_l35 = new anywheresoftware.b4a.objects.LabelWrapper();
_l35.Initialize(ba,"");
_l36 = new anywheresoftware.b4a.objects.LabelWrapper();
_l36.Initialize(ba,"");
_l37 = new anywheresoftware.b4a.objects.LabelWrapper();
_l37.Initialize(ba,"");
_l38 = new anywheresoftware.b4a.objects.LabelWrapper();
_l38.Initialize(ba,"");
_l39 = new anywheresoftware.b4a.objects.LabelWrapper();
_l39.Initialize(ba,"");
_l40 = new anywheresoftware.b4a.objects.LabelWrapper();
_l40.Initialize(ba,"");
_l41 = new anywheresoftware.b4a.objects.LabelWrapper();
_l41.Initialize(ba,"");
_l42 = new anywheresoftware.b4a.objects.LabelWrapper();
_l42.Initialize(ba,"");
_l43 = new anywheresoftware.b4a.objects.LabelWrapper();
_l43.Initialize(ba,"");
_l44 = new anywheresoftware.b4a.objects.LabelWrapper();
_l44.Initialize(ba,"");
_l45 = new anywheresoftware.b4a.objects.LabelWrapper();
_l45.Initialize(ba,"");
_l46 = new anywheresoftware.b4a.objects.LabelWrapper();
_l46.Initialize(ba,"");
_l47 = new anywheresoftware.b4a.objects.LabelWrapper();
_l47.Initialize(ba,"");
_l48 = new anywheresoftware.b4a.objects.LabelWrapper();
_l48.Initialize(ba,"");
_l49 = new anywheresoftware.b4a.objects.LabelWrapper();
_l49.Initialize(ba,"");
_l50 = new anywheresoftware.b4a.objects.LabelWrapper();
_l50.Initialize(ba,"");
_l51 = new anywheresoftware.b4a.objects.LabelWrapper();
_l51.Initialize(ba,"");
_l52 = new anywheresoftware.b4a.objects.LabelWrapper();
_l52.Initialize(ba,"");
_l53 = new anywheresoftware.b4a.objects.LabelWrapper();
_l53.Initialize(ba,"");
_l54 = new anywheresoftware.b4a.objects.LabelWrapper();
_l54.Initialize(ba,"");
_l55 = new anywheresoftware.b4a.objects.LabelWrapper();
_l55.Initialize(ba,"");
_l56 = new anywheresoftware.b4a.objects.LabelWrapper();
_l56.Initialize(ba,"");
_l57 = new anywheresoftware.b4a.objects.LabelWrapper();
_l57.Initialize(ba,"");
_l58 = new anywheresoftware.b4a.objects.LabelWrapper();
_l58.Initialize(ba,"");
_l59 = new anywheresoftware.b4a.objects.LabelWrapper();
_l59.Initialize(ba,"");
_l60 = new anywheresoftware.b4a.objects.LabelWrapper();
_l60.Initialize(ba,"");
_l61 = new anywheresoftware.b4a.objects.LabelWrapper();
_l61.Initialize(ba,"");
_l62 = new anywheresoftware.b4a.objects.LabelWrapper();
_l62.Initialize(ba,"");
_l63 = new anywheresoftware.b4a.objects.LabelWrapper();
_l63.Initialize(ba,"");
// The header spans 96% of the width from a 2% left margin and is 40dip tall, starting 5dip from
// the top.
_holder.AddView((android.view.View)(_b1.getObject()),__c.PerXToCurrent((float) (2),ba),__c.DipToCurrent((int) (5)),__c.PerXToCurrent((float) (96),ba),__c.DipToCurrent((int) (40)));
// l0 has the same width as the header and starts at the header's bottom, 45dip down at first.
_holder.AddView((android.view.View)(_l0.getObject()),__c.PerXToCurrent((float) (2),ba),(int) (_b1.getTop()+_b1.getHeight()),__c.PerXToCurrent((float) (96),ba),__c.DipToCurrent((int) (40)));
// Even-numbered pair labels form the right column, starting at 50.25%, and odd-numbered ones form
// the left column, starting at 2%. Both are 47.75% wide. The left column ends at 49.75%, which
// leaves a 0.5% gap, and the right column ends at 98%, which mirrors the 2% left margin.
_holder.AddView((android.view.View)(_l.getObject()),__c.PerXToCurrent((float) (50.25),ba),(int) (_l0.getTop()+_l0.getHeight()),__c.PerXToCurrent((float) (47.75),ba),__c.DipToCurrent((int) (40)));
_holder.AddView((android.view.View)(_l1.getObject()),__c.PerXToCurrent((float) (2),ba),(int) (_l0.getTop()+_l0.getHeight()),__c.PerXToCurrent((float) (47.75),ba),__c.DipToCurrent((int) (40)));
// Each new pair starts at the bottom of the previous pair's left label. At first, l and l1 sit at
// 85dip, l2 and l3 at 125dip, and so on in 40dip steps.
_holder.AddView((android.view.View)(_l2.getObject()),__c.PerXToCurrent((float) (50.25),ba),(int) (_l1.getTop()+_l1.getHeight()),__c.PerXToCurrent((float) (47.75),ba),__c.DipToCurrent((int) (40)));
_holder.AddView((android.view.View)(_l3.getObject()),__c.PerXToCurrent((float) (2),ba),(int) (_l1.getTop()+_l1.getHeight()),__c.PerXToCurrent((float) (47.75),ba),__c.DipToCurrent((int) (40)));
_holder.AddView((android.view.View)(_l4.getObject()),__c.PerXToCurrent((float) (50.25),ba),(int) (_l3.getTop()+_l3.getHeight()),__c.PerXToCurrent((float) (47.75),ba),__c.DipToCurrent((int) (40)));
_holder.AddView((android.view.View)(_l5.getObject()),__c.PerXToCurrent((float) (2),ba),(int) (_l3.getTop()+_l3.getHeight()),__c.PerXToCurrent((float) (47.75),ba),__c.DipToCurrent((int) (40)));
_holder.AddView((android.view.View)(_l6.getObject()),__c.PerXToCurrent((float) (50.25),ba),(int) (_l5.getTop()+_l5.getHeight()),__c.PerXToCurrent((float) (47.75),ba),__c.DipToCurrent((int) (40)));
_holder.AddView((android.view.View)(_l7.getObject()),__c.PerXToCurrent((float) (2),ba),(int) (_l5.getTop()+_l5.getHeight()),__c.PerXToCurrent((float) (47.75),ba),__c.DipToCurrent((int) (40)));
_holder.AddView((android.view.View)(_l8.getObject()),__c.PerXToCurrent((float) (50.25),ba),(int) (_l7.getTop()+_l7.getHeight()),__c.PerXToCurrent((float) (47.75),ba),__c.DipToCurrent((int) (40)));
_holder.AddView((android.view.View)(_l9.getObject()),__c.PerXToCurrent((float) (2),ba),(int) (_l7.getTop()+_l7.getHeight()),__c.PerXToCurrent((float) (47.75),ba),__c.DipToCurrent((int) (40)));
_holder.AddView((android.view.View)(_l10.getObject()),__c.PerXToCurrent((float) (50.25),ba),(int) (_l9.getTop()+_l9.getHeight()),__c.PerXToCurrent((float) (47.75),ba),__c.DipToCurrent((int) (40)));
_holder.AddView((android.view.View)(_l11.getObject()),__c.PerXToCurrent((float) (2),ba),(int) (_l9.getTop()+_l9.getHeight()),__c.PerXToCurrent((float) (47.75),ba),__c.DipToCurrent((int) (40)));
_holder.AddView((android.view.View)(_l12.getObject()),__c.PerXToCurrent((float) (50.25),ba),(int) (_l11.getTop()+_l11.getHeight()),__c.PerXToCurrent((float) (47.75),ba),__c.DipToCurrent((int) (40)));
_holder.AddView((android.view.View)(_l13.getObject()),__c.PerXToCurrent((float) (2),ba),(int) (_l11.getTop()+_l11.getHeight()),__c.PerXToCurrent((float) (47.75),ba),__c.DipToCurrent((int) (40)));
_holder.AddView((android.view.View)(_l14.getObject()),__c.PerXToCurrent((float) (50.25),ba),(int) (_l13.getTop()+_l13.getHeight()),__c.PerXToCurrent((float) (47.75),ba),__c.DipToCurrent((int) (40)));
_holder.AddView((android.view.View)(_l15.getObject()),__c.PerXToCurrent((float) (2),ba),(int) (_l13.getTop()+_l13.getHeight()),__c.PerXToCurrent((float) (47.75),ba),__c.DipToCurrent((int) (40)));
_holder.AddView((android.view.View)(_l16.getObject()),__c.PerXToCurrent((float) (50.25),ba),(int) (_l15.getTop()+_l15.getHeight()),__c.PerXToCurrent((float) (47.75),ba),__c.DipToCurrent((int) (40)));
_holder.AddView((android.view.View)(_l17.getObject()),__c.PerXToCurrent((float) (2),ba),(int) (_l15.getTop()+_l15.getHeight()),__c.PerXToCurrent((float) (47.75),ba),__c.DipToCurrent((int) (40)));
_holder.AddView((android.view.View)(_l18.getObject()),__c.PerXToCurrent((float) (50.25),ba),(int) (_l17.getTop()+_l17.getHeight()),__c.PerXToCurrent((float) (47.75),ba),__c.DipToCurrent((int) (40)));
_holder.AddView((android.view.View)(_l19.getObject()),__c.PerXToCurrent((float) (2),ba),(int) (_l17.getTop()+_l17.getHeight()),__c.PerXToCurrent((float) (47.75),ba),__c.DipToCurrent((int) (40)));
_holder.AddView((android.view.View)(_l20.getObject()),__c.PerXToCurrent((float) (50.25),ba),(int) (_l19.getTop()+_l19.getHeight()),__c.PerXToCurrent((float) (47.75),ba),__c.DipToCurrent((int) (40)));
_holder.AddView((android.view.View)(_l21.getObject()),__c.PerXToCurrent((float) (2),ba),(int) (_l19.getTop()+_l19.getHeight()),__c.PerXToCurrent((float) (47.75),ba),__c.DipToCurrent((int) (40)));
_holder.AddView((android.view.View)(_l22.getObject()),__c.PerXToCurrent((float) (50.25),ba),(int) (_l21.getTop()+_l21.getHeight()),__c.PerXToCurrent((float) (47.75),ba),__c.DipToCurrent((int) (40)));
_holder.AddView((android.view.View)(_l23.getObject()),__c.PerXToCurrent((float) (2),ba),(int) (_l21.getTop()+_l21.getHeight()),__c.PerXToCurrent((float) (47.75),ba),__c.DipToCurrent((int) (40)));
_holder.AddView((android.view.View)(_l24.getObject()),__c.PerXToCurrent((float) (50.25),ba),(int) (_l23.getTop()+_l23.getHeight()),__c.PerXToCurrent((float) (47.75),ba),__c.DipToCurrent((int) (40)));
_holder.AddView((android.view.View)(_l25.getObject()),__c.PerXToCurrent((float) (2),ba),(int) (_l23.getTop()+_l23.getHeight()),__c.PerXToCurrent((float) (47.75),ba),__c.DipToCurrent((int) (40)));
_holder.AddView((android.view.View)(_l26.getObject()),__c.PerXToCurrent((float) (50.25),ba),(int) (_l25.getTop()+_l25.getHeight()),__c.PerXToCurrent((float) (47.75),ba),__c.DipToCurrent((int) (40)));
_holder.AddView((android.view.View)(_l27.getObject()),__c.PerXToCurrent((float) (2),ba),(int) (_l25.getTop()+_l25.getHeight()),__c.PerXToCurrent((float) (47.75),ba),__c.DipToCurrent((int) (40)));
_holder.AddView((android.view.View)(_l28.getObject()),__c.PerXToCurrent((float) (50.25),ba),(int) (_l27.getTop()+_l27.getHeight()),__c.PerXToCurrent((float) (47.75),ba),__c.DipToCurrent((int) (40)));
_holder.AddView((android.view.View)(_l29.getObject()),__c.PerXToCurrent((float) (2),ba),(int) (_l27.getTop()+_l27.getHeight()),__c.PerXToCurrent((float) (47.75),ba),__c.DipToCurrent((int) (40)));
_holder.AddView((android.view.View)(_l30.getObject()),__c.PerXToCurrent((float) (50.25),ba),(int) (_l29.getTop()+_l29.getHeight()),__c.PerXToCurrent((float) (47.75),ba),__c.DipToCurrent((int) (40)));
_holder.AddView((android.view.View)(_l31.getObject()),__c.PerXToCurrent((float) (2),ba),(int) (_l29.getTop()+_l29.getHeight()),__c.PerXToCurrent((float) (47.75),ba),__c.DipToCurrent((int) (40)));
_holder.AddView((android.view.View)(_l32.getObject()),__c.PerXToCurrent((float) (50.25),ba),(int) (_l31.getTop()+_l31.getHeight()),__c.PerXToCurrent((float) (47.75),ba),__c.DipToCurrent((int) (40)));
_holder.AddView((android.view.View)(_l33.getObject()),__c.PerXToCurrent((float) (2),ba),(int) (_l31.getTop()+_l31.getHeight()),__c.PerXToCurrent((float) (47.75),ba),__c.DipToCurrent((int) (40)));
_holder.AddView((android.view.View)(_l34.getObject()),__c.PerXToCurrent((float) (50.25),ba),(int) (_l33.getTop()+_l33.getHeight()),__c.PerXToCurrent((float) (47.75),ba),__c.DipToCurrent((int) (40)));
_holder.AddView((android.view.View)(_l35.getObject()),__c.PerXToCurrent((float) (2),ba),(int) (_l33.getTop()+_l33.getHeight()),__c.PerXToCurrent((float) (47.75),ba),__c.DipToCurrent((int) (40)));
_holder.AddView((android.view.View)(_l36.getObject()),__c.PerXToCurrent((float) (50.25),ba),(int) (_l35.getTop()+_l35.getHeight()),__c.PerXToCurrent((float) (47.75),ba),__c.DipToCurrent((int) (40)));
_holder.AddView((android.view.View)(_l37.getObject()),__c.PerXToCurrent((float) (2),ba),(int) (_l35.getTop()+_l35.getHeight()),__c.PerXToCurrent((float) (47.75),ba),__c.DipToCurrent((int) (40)));
_holder.AddView((android.view.View)(_l38.getObject()),__c.PerXToCurrent((float) (50.25),ba),(int) (_l37.getTop()+_l37.getHeight()),__c.PerXToCurrent((float) (47.75),ba),__c.DipToCurrent((int) (40)));
_holder.AddView((android.view.View)(_l39.getObject()),__c.PerXToCurrent((float) (2),ba),(int) (_l37.getTop()+_l37.getHeight()),__c.PerXToCurrent((float) (47.75),ba),__c.DipToCurrent((int) (40)));
_holder.AddView((android.view.View)(_l40.getObject()),__c.PerXToCurrent((float) (50.25),ba),(int) (_l39.getTop()+_l39.getHeight()),__c.PerXToCurrent((float) (47.75),ba),__c.DipToCurrent((int) (40)));
_holder.AddView((android.view.View)(_l41.getObject()),__c.PerXToCurrent((float) (2),ba),(int) (_l39.getTop()+_l39.getHeight()),__c.PerXToCurrent((float) (47.75),ba),__c.DipToCurrent((int) (40)));
_holder.AddView((android.view.View)(_l42.getObject()),__c.PerXToCurrent((float) (50.25),ba),(int) (_l41.getTop()+_l41.getHeight()),__c.PerXToCurrent((float) (47.75),ba),__c.DipToCurrent((int) (40)));
_holder.AddView((android.view.View)(_l43.getObject()),__c.PerXToCurrent((float) (2),ba),(int) (_l41.getTop()+_l41.getHeight()),__c.PerXToCurrent((float) (47.75),ba),__c.DipToCurrent((int) (40)));
_holder.AddView((android.view.View)(_l44.getObject()),__c.PerXToCurrent((float) (50.25),ba),(int) (_l43.getTop()+_l43.getHeight()),__c.PerXToCurrent((float) (47.75),ba),__c.DipToCurrent((int) (40)));
_holder.AddView((android.view.View)(_l45.getObject()),__c.PerXToCurrent((float) (2),ba),(int) (_l43.getTop()+_l43.getHeight()),__c.PerXToCurrent((float) (47.75),ba),__c.DipToCurrent((int) (40)));
_holder.AddView((android.view.View)(_l46.getObject()),__c.PerXToCurrent((float) (50.25),ba),(int) (_l45.getTop()+_l45.getHeight()),__c.PerXToCurrent((float) (47.75),ba),__c.DipToCurrent((int) (40)));
_holder.AddView((android.view.View)(_l47.getObject()),__c.PerXToCurrent((float) (2),ba),(int) (_l45.getTop()+_l45.getHeight()),__c.PerXToCurrent((float) (47.75),ba),__c.DipToCurrent((int) (40)));
_holder.AddView((android.view.View)(_l48.getObject()),__c.PerXToCurrent((float) (50.25),ba),(int) (_l47.getTop()+_l47.getHeight()),__c.PerXToCurrent((float) (47.75),ba),__c.DipToCurrent((int) (40)));
_holder.AddView((android.view.View)(_l49.getObject()),__c.PerXToCurrent((float) (2),ba),(int) (_l47.getTop()+_l47.getHeight()),__c.PerXToCurrent((float) (47.75),ba),__c.DipToCurrent((int) (40)));
_holder.AddView((android.view.View)(_l50.getObject()),__c.PerXToCurrent((float) (50.25),ba),(int) (_l49.getTop()+_l49.getHeight()),__c.PerXToCurrent((float) (47.75),ba),__c.DipToCurrent((int) (40)));
_holder.AddView((android.view.View)(_l51.getObject()),__c.PerXToCurrent((float) (2),ba),(int) (_l49.getTop()+_l49.getHeight()),__c.PerXToCurrent((float) (47.75),ba),__c.DipToCurrent((int) (40)));
_holder.AddView((android.view.View)(_l52.getObject()),__c.PerXToCurrent((float) (50.25),ba),(int) (_l51.getTop()+_l51.getHeight()),__c.PerXToCurrent((float) (47.75),ba),__c.DipToCurrent((int) (40)));
_holder.AddView((android.view.View)(_l53.getObject()),__c.PerXToCurrent((float) (2),ba),(int) (_l51.getTop()+_l51.getHeight()),__c.PerXToCurrent((float) (47.75),ba),__c.DipToCurrent((int) (40)));
_holder.AddView((android.view.View)(_l54.getObject()),__c.PerXToCurrent((float) (50.25),ba),(int) (_l53.getTop()+_l53.getHeight()),__c.PerXToCurrent((float) (47.75),ba),__c.DipToCurrent((int) (40)));
_holder.AddView((android.view.View)(_l55.getObject()),__c.PerXToCurrent((float) (2),ba),(int) (_l53.getTop()+_l53.getHeight()),__c.PerXToCurrent((float) (47.75),ba),__c.DipToCurrent((int) (40)));
_holder.AddView((android.view.View)(_l56.getObject()),__c.PerXToCurrent((float) (50.25),ba),(int) (_l55.getTop()+_l55.getHeight()),__c.PerXToCurrent((float) (47.75),ba),__c.DipToCurrent((int) (40)));
_holder.AddView((android.view.View)(_l57.getObject()),__c.PerXToCurrent((float) (2),ba),(int) (_l55.getTop()+_l55.getHeight()),__c.PerXToCurrent((float) (47.75),ba),__c.DipToCurrent((int) (40)));
_holder.AddView((android.view.View)(_l58.getObject()),__c.PerXToCurrent((float) (50.25),ba),(int) (_l57.getTop()+_l57.getHeight()),__c.PerXToCurrent((float) (47.75),ba),__c.DipToCurrent((int) (40)));
_holder.AddView((android.view.View)(_l59.getObject()),__c.PerXToCurrent((float) (2),ba),(int) (_l57.getTop()+_l57.getHeight()),__c.PerXToCurrent((float) (47.75),ba),__c.DipToCurrent((int) (40)));
_holder.AddView((android.view.View)(_l60.getObject()),__c.PerXToCurrent((float) (50.25),ba),(int) (_l59.getTop()+_l59.getHeight()),__c.PerXToCurrent((float) (47.75),ba),__c.DipToCurrent((int) (40)));
_holder.AddView((android.view.View)(_l61.getObject()),__c.PerXToCurrent((float) (2),ba),(int) (_l59.getTop()+_l59.getHeight()),__c.PerXToCurrent((float) (47.75),ba),__c.DipToCurrent((int) (40)));
_holder.AddView((android.view.View)(_l62.getObject()),__c.PerXToCurrent((float) (50.25),ba),(int) (_l61.getTop()+_l61.getHeight()),__c.PerXToCurrent((float) (47.75),ba),__c.DipToCurrent((int) (40)));
_holder.AddView((android.view.View)(_l63.getObject()),__c.PerXToCurrent((float) (2),ba),(int) (_l61.getTop()+_l61.getHeight()),__c.PerXToCurrent((float) (47.75),ba),__c.DipToCurrent((int) (40)));
return "";
}
/**
 * Styles a Farsi body label and places the next label 5dip below it. The text colour, font and
 * size come from the Farsi fields set during view creation. The height is measured from the
 * label's current width, which is the 47.75% column width set at holder creation.
 */
public String  _stylefarsilabel(anywheresoftware.b4a.objects.LabelWrapper _thelabel,String _textcontent,anywheresoftware.b4a.objects.LabelWrapper _nextline,int _backcolor) throws Exception{
// Makes the label visible again after binding hid it. Only labels that receive a segment are
// shown.
_thelabel.setVisible(__c.True);
_thelabel.setText(BA.ObjectToCharSequence(_textcontent));
_thelabel.setColor(_backcolor);
// Parses the stored colour string on every call. Night mode stores "-1" for white, which gives the
// int -1.
_thelabel.setTextColor((int) (Double.parseDouble(_farsi_color)));
_thelabel.setTypeface(__c.Typeface.LoadFromAssets(_farsi_font));
_thelabel.setTextSize((float) (Double.parseDouble(_farsi_size)));
_thelabel.setPadding(new int[]{__c.DipToCurrent((int) (5)),(int) (0),__c.DipToCurrent((int) (5)),(int) (0)});
_thelabel.setGravity(__c.Bit.Or(__c.Gravity.CENTER,__c.Gravity.CENTER_VERTICAL));
// Measures after the typeface and size are applied, because the measurement uses the label's
// current text settings. 5dip is added below the text.
_thelabel.setHeight((int) (new anywheresoftware.b4a.objects.StringUtils().MeasureMultilineTextHeight((android.widget.TextView)(_thelabel.getObject()),BA.ObjectToCharSequence(_textcontent))+__c.DipToCurrent((int) (5))));
// The next label goes 5dip below this one. For example, a label at top 200 with height 80 puts the
// next one at 285 when 5dip is 5.
_nextline.setTop((int) (_thelabel.getTop()+_thelabel.getHeight()+__c.DipToCurrent((int) (5))));
return "";
}
/**
 * Same as _stylefarsilabel but without placing a next label. It serves _layoutverse, where no
 * label follows.
 */
public String  _styleverselabel(anywheresoftware.b4a.objects.LabelWrapper _thelabel,String _textcontent,int _backcolor) throws Exception{
_thelabel.setVisible(__c.True);
_thelabel.setText(BA.ObjectToCharSequence(_textcontent));
_thelabel.setColor(_backcolor);
_thelabel.setTextColor((int) (Double.parseDouble(_farsi_color)));
_thelabel.setTypeface(__c.Typeface.LoadFromAssets(_farsi_font));
_thelabel.setTextSize((float) (Double.parseDouble(_farsi_size)));
_thelabel.setPadding(new int[]{__c.DipToCurrent((int) (5)),(int) (0),__c.DipToCurrent((int) (5)),(int) (0)});
_thelabel.setGravity(__c.Bit.Or(__c.Gravity.CENTER,__c.Gravity.CENTER_VERTICAL));
_thelabel.setHeight((int) (new anywheresoftware.b4a.objects.StringUtils().MeasureMultilineTextHeight((android.widget.TextView)(_thelabel.getObject()),BA.ObjectToCharSequence(_textcontent))+__c.DipToCurrent((int) (5))));
return "";
}
/**
 * Styles the right-hand Arabic label of a pair with the Arabic colour, font and size, and measures
 * its height. It does not set the label's top: l is placed during binding, and every later Arabic
 * label is placed by the preceding Farsi styling call.
 */
public String  _stylearabictext(anywheresoftware.b4a.objects.LabelWrapper _thelabel,String _textcontent,int _backcolor) throws Exception{
_thelabel.setVisible(__c.True);
_thelabel.setText(BA.ObjectToCharSequence(_textcontent));
_thelabel.setColor(_backcolor);
// The Arabic colour string is parsed here, so a non-numeric colorArabi preference makes binding
// throw as soon as the first pair is styled.
_thelabel.setTextColor((int) (Double.parseDouble(_arabic_color)));
_thelabel.setTypeface(__c.Typeface.LoadFromAssets(_arabic_font));
_thelabel.setTextSize((float) (Double.parseDouble(_arabic_size)));
_thelabel.setPadding(new int[]{__c.DipToCurrent((int) (5)),(int) (0),__c.DipToCurrent((int) (5)),(int) (0)});
_thelabel.setGravity(__c.Bit.Or(__c.Gravity.CENTER,__c.Gravity.CENTER_VERTICAL));
_thelabel.setHeight((int) (new anywheresoftware.b4a.objects.StringUtils().MeasureMultilineTextHeight((android.widget.TextView)(_thelabel.getObject()),BA.ObjectToCharSequence(_textcontent))+__c.DipToCurrent((int) (5))));
return "";
}
/**
 * Never runs a sub itself. It records the sender and reports every name as not found, so the sub
 * calls raised through ba are resolved through the reflected sub table instead.
 */
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception{
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
