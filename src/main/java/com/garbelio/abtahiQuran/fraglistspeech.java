/*
 * Shows a list of speech records from a local SQLite database as cards in a RecyclerView.
 * onCreateView runs as a resumable state machine. It shows a placeholder label and yields briefly,
 * then loads the layout, fills four parallel lists from the mozoat_asli table, and only after that
 * attaches the adapter. The adapter callbacks read those lists by row position. Tapping a card
 * saves that row's number, id and name as preferences and asks actspeech to switch fragments,
 * while the back label or the back key asks actspeech to hide this one.
 */
package com.garbelio.abtahiQuran;

import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class fraglistspeech extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub lookup table shared by every instance: it is filled from this class's methods on the
     * first initialize and reused afterwards.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA is created only once per instance, but the class_globals call below sits outside
        // this check, so every _initialize call resets all globals again.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.garbelio.abtahiQuran.fraglistspeech");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Both branches run _class_globals: by reflection in shell mode, otherwise through the
        // event mechanism.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.garbelio.abtahiQuran.fraglistspeech.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public com.aghajari.rv.Amir_RecyclerView _recneshan = null;
public anywheresoftware.b4a.sql.SQL database = null;
public anywheresoftware.b4a.sql.SQL.ResultSetWrapper resultSet = null;
/**
 * These four lists are parallel. Entry i of each comes from the same database row, and both the
 * RecyclerView position and the card panel tag index into all four.
 */
public anywheresoftware.b4a.objects.collections.List _list_id = null;
public anywheresoftware.b4a.objects.collections.List _list_name = null;
public anywheresoftware.b4a.objects.collections.List _list_time = null;
public anywheresoftware.b4a.objects.collections.List _list_numb = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.PanelWrapper panel = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_back = null;
/**
 * Set to true at the start of onCreateView.
 */
public boolean loaded = false;
public b4a.example.dateutils dateUtils = null;
public com.garbelio.abtahiQuran.MainActivity mainModule = null;
public com.garbelio.abtahiQuran.menu menuModule = null;
public com.garbelio.abtahiQuran.support supportModule = null;
public com.garbelio.abtahiQuran.starter starterModule = null;
public com.garbelio.abtahiQuran.actahkam ahkamAct = null;
public com.garbelio.abtahiQuran.actbialogy bialogyAct = null;
public com.garbelio.abtahiQuran.actbook bookAct = null;
public com.garbelio.abtahiQuran.actdayspeech daySpeechAct = null;
public com.garbelio.abtahiQuran.actdoaa doaaAct = null;
public com.garbelio.abtahiQuran.actfilm filmAct = null;
public com.garbelio.abtahiQuran.actguide guideAct = null;
public com.garbelio.abtahiQuran.actmatni matniAct = null;
public com.garbelio.abtahiQuran.actnotific notificAct = null;
public com.garbelio.abtahiQuran.actquran quranAct = null;
public com.garbelio.abtahiQuran.actsearch searchAct = null;
public com.garbelio.abtahiQuran.actsetting settingAct = null;
public com.garbelio.abtahiQuran.actspeech speechAct = null;
public com.garbelio.abtahiQuran.firebasemessaging firebaseService = null;
public com.garbelio.abtahiQuran.func funcModule = null;
public com.garbelio.abtahiQuran.myservice myService = null;
public com.garbelio.abtahiQuran.playserviceahkam playAhkamService = null;
public com.garbelio.abtahiQuran.playservicebio playBioService = null;
public com.garbelio.abtahiQuran.playservicebook playBookService = null;
public com.garbelio.abtahiQuran.playservicedoaa playDoaaService = null;
public com.garbelio.abtahiQuran.playserviceds playDsService = null;
public com.garbelio.abtahiQuran.playservicematn playMatnService = null;
public com.garbelio.abtahiQuran.playservicequran playQuranService = null;
public com.garbelio.abtahiQuran.playservicequs playQsService = null;
public com.garbelio.abtahiQuran.playservicespeech playSpeechService = null;
public com.garbelio.abtahiQuran.playsrds playRdsService = null;
public com.garbelio.abtahiQuran.urls urlsModule = null;
public com.garbelio.abtahiQuran.xuiviewsutils xuiViewsUtils = null;

/**
 * Needs panel to already hold the parent panel, which onCreateView assigns before calling this.
 * The back label and the play buttons in the rows get the same two-colour background with radius
 * 16.
 */
public String  _initlayout() throws Exception{
panel.LoadLayout("neshanlayout",ba);
com.garbelio.abtahiQuran.func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lab_back.getObject()))),(int) (864015281),(int) (-2008245637),(float) (16));
_label1.setText(BA.ObjectToCharSequence(com.garbelio.abtahiQuran.func._getlocalizedmapvalue(ba,(int) (190))));
_label1.setTypeface(__c.Typeface.CreateNew(__c.Typeface.LoadFromAssets(com.garbelio.abtahiQuran.func._getselectedfontfile(ba)),__c.Typeface.STYLE_BOLD));
return "";
}
public String  _class_globals() throws Exception{
_recneshan = new com.aghajari.rv.Amir_RecyclerView();
database = new anywheresoftware.b4a.sql.SQL();
resultSet = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
_list_id = new anywheresoftware.b4a.objects.collections.List();
_list_name = new anywheresoftware.b4a.objects.collections.List();
_list_time = new anywheresoftware.b4a.objects.collections.List();
_list_numb = new anywheresoftware.b4a.objects.collections.List();
_label1 = new anywheresoftware.b4a.objects.LabelWrapper();
panel = new anywheresoftware.b4a.objects.PanelWrapper();
_lab_back = new anywheresoftware.b4a.objects.LabelWrapper();
loaded = false;
return "";
}
public String  _hidefragment() throws Exception{
// Passes 4 to actspeech's show_hide_frag, whereas a card tap passes 2; what each value does is
// decided by actspeech.
__c.CallSubNew2(ba,(Object)(com.garbelio.abtahiQuran.actspeech.getObject()),"show_hide_frag",(Object)(4));
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
/**
 * Runs when the lab_back view from the loaded layout is clicked, and leaves the fragment the same
 * way the back key does.
 */
public String  _lab_back_click() throws Exception{
_hidefragment();
return "";
}
/**
 * Puts the title and value into one label, right-aligned and vertically centred, with the title
 * span recoloured through RichString markers.
 */
public String  _setrichlabel(anywheresoftware.b4a.objects.LabelWrapper _lbl,String _title,String _value) throws Exception{
anywheresoftware.b4a.agraham.richstring.RichStringBuilder.RichString _rs = null;
_lbl.setTypeface(__c.Typeface.LoadFromAssets(com.garbelio.abtahiQuran.func._getselectedfontfile(ba)));
_lbl.setGravity(__c.Bit.Or(__c.Gravity.RIGHT,__c.Gravity.CENTER_VERTICAL));
_lbl.setTextColor(__c.Colors.Black);
_rs = new anywheresoftware.b4a.agraham.richstring.RichStringBuilder.RichString();
// If _title or _value itself contains {o}, the markers pair up differently and a different span
// gets the colour.
_rs.Initialize(BA.ObjectToCharSequence("{o}"+_title+"{o}"+_value));
// the part between the {o} markers (the title) is drawn in gray
_lbl.setText(BA.ObjectToCharSequence(_rs.Color2((int) (-6447715),"{o}").getObject()));
_lbl.setTextSize((float) (13));
return "";
}
/**
 * Runs until the Sleep in state 0, then returns; the rest of the work continues on a later resume
 * call.
 */
public void  _oncreateview(anywheresoftware.b4a.objects.PanelWrapper _parent) throws Exception{
new ResumableSub_onCreateView(this,_parent).resume(ba, null);
}
public static class ResumableSub_onCreateView extends BA.ResumableSub {
public ResumableSub_onCreateView(com.garbelio.abtahiQuran.fraglistspeech parent,anywheresoftware.b4a.objects.PanelWrapper _parent) {
this.parent = parent;
this._parent = _parent;
}
com.garbelio.abtahiQuran.fraglistspeech parent;
anywheresoftware.b4a.objects.PanelWrapper _parent;
/**
 * Kept in the resumable sub rather than as a local, so that state 9 can still hide it after the
 * sleep.
 */
anywheresoftware.b4a.objects.LabelWrapper _l2n = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // State order: 0, then the sleep, then 9, then 1, then 3 only when the database is not yet
    // open, then 4, then the 5/7 row loop, then 8, ending at -1.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
parent.loaded = parent.__c.True;
parent.panel = _parent;
parent.panel.setColor((int) (-262657));
// temporary label shown while the list is being loaded
_l2n = new anywheresoftware.b4a.objects.LabelWrapper();
_l2n.Initialize(ba,"");
// Top is 50%y minus 30dip and height is 60dip, so the label is centred vertically across the full
// panel width.
parent.panel.AddView((android.view.View)(_l2n.getObject()),(int) (0),(int) (parent.__c.PerYToCurrent((float) (50),ba)-parent.__c.DipToCurrent((int) (30))),parent.__c.PerXToCurrent((float) (100),ba),parent.__c.DipToCurrent((int) (60)));
_l2n.setTypeface(parent.__c.Typeface.CreateNew(parent.__c.Typeface.LoadFromAssets(parent.funcModule._getselectedfontfile(ba)),parent.__c.Typeface.STYLE_BOLD));
_l2n.setText(BA.ObjectToCharSequence(parent.funcModule._getlocalizedmapvalue(ba,(int) (54))));
_l2n.setGravity(parent.__c.Bit.Or(parent.__c.Gravity.CENTER,parent.__c.Gravity.CENTER_VERTICAL));
_l2n.setTextColor(parent.__c.Colors.Black);
_l2n.setTextSize((float) (14));
_l2n.setVisible(parent.__c.True);
// Hands control back to the message loop so the placeholder can be drawn before the layout load
// and the query run; when the sleep ends, resume re-enters at state 9.
parent.__c.Sleep(ba,this,(int) (5));
this.state = 9;
return;
case 1:
//if
this.state = 4;
// database is a field that survives later onCreateView calls, so the file is opened only the first
// time.
if (parent.database.IsInitialized()==parent.__c.False) { 
this.state = 3;
}if (true) break;

case 3:
//C
this.state = 4;
// The third argument lets SQL create speech.db in the internal directory if it does not exist.
parent.database.Initialize(parent.__c.File.getDirInternal(),"speech.db",parent.__c.True);
 if (true) break;

case 4:
//C
this.state = 5;
// Rows come back sorted by id ascending, so list position follows id order.
parent.resultSet = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), parent.database.ExecQuery("SELECT id,name,numb,time FROM mozoat_asli order by id asc")));
if (true) break;

case 5:
//do while
this.state = 8;
// Each pass through state 5 advances one row. When a row is present, state 7 appends it and
// returns to 5; when rows run out, control falls through to state 8.
while (parent.resultSet.NextRow()) {
this.state = 7;
if (true) break;
}
if (true) break;

case 7:
//C
this.state = 5;
// All four lists are appended in the same step, which keeps them the same length and aligned by
// index.
parent._list_name.Add((Object)(parent.resultSet.GetString("name")));
parent._list_id.Add((Object)(parent.resultSet.GetInt("id")));
parent._list_time.Add((Object)(parent.resultSet.GetString("time")));
parent._list_numb.Add((Object)(parent.resultSet.GetString("numb")));
 if (true) break;

case 8:
//C
this.state = -1;
;
// The adapter is attached only after every row is loaded, so its first item count already covers
// the whole result.
parent.resultSet.Close();
parent._recneshan.setAdapter((RecyclerView.Adapter)(parent._recneshan.DefaultAdapter().getObject()));
 if (true) break;

case 9:
//C
this.state = 1;
parent._initlayout();
_l2n.setVisible(parent.__c.False);
// Initialize empties the lists, so a repeated onCreateView rebuilds them instead of appending
// duplicate rows.
parent._list_id.Initialize();
parent._list_name.Initialize();
parent._list_time.Initialize();
parent._list_numb.Initialize();
 if (true) break;

            }
        }
    }
    }
/**
 * Only the back key is handled; any other key code returns without doing anything.
 */
public String  _onkeydown(int _keycode) throws Exception{
if (_keycode==__c.KeyCodes.KEYCODE_BACK) { 
_hidefragment();
 };
return "";
}
public String  _pankoli_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
// Sender is the card panel that raised the panKoli click, and its tag was set to the row position
// during binding.
_p = (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(__c.Sender(ba))));
// the panel tag holds the row index
com.garbelio.abtahiQuran.func._setpreferencestring(ba,"numbspeech",BA.ObjectToString(_list_numb.Get((int) (BA.ObjectToNumber(_p.getTag())))));
com.garbelio.abtahiQuran.func._setpreferencestring(ba,"idspeech",BA.ObjectToString(_list_id.Get((int) (BA.ObjectToNumber(_p.getTag())))));
com.garbelio.abtahiQuran.func._setpreferencestring(ba,"namespeech",BA.ObjectToString(_list_name.Get((int) (BA.ObjectToNumber(_p.getTag())))));
// The three preferences are written before actspeech is called, so its handler can read the chosen
// row's values.
__c.CallSubNew2(ba,(Object)(com.garbelio.abtahiQuran.actspeech.getObject()),"show_hide_frag",(Object)(2));
return "";
}
public int  _recneshan_getitemcount() throws Exception{
// The count comes from _list_id. The other three lists always have the same length because they
// are filled together.
if (true) return _list_id.getSize();
return 0;
}
public String  _recneshan_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _index) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
anywheresoftware.b4a.objects.ImageViewWrapper _pic1 = null;
anywheresoftware.b4a.objects.LabelWrapper _txt1 = null;
anywheresoftware.b4a.objects.LabelWrapper _txt2 = null;
anywheresoftware.b4a.objects.LabelWrapper _txt3 = null;
anywheresoftware.b4a.objects.LabelWrapper _favbut = null;
anywheresoftware.b4a.objects.LabelWrapper _playbutton = null;
String _str = "";
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
// Child 0 of the holder is the card panel added in the create-viewholder callback.
_pan = (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_holder.GetView((int) (0)).getObject())));
// Recycled holders get the current position here, which overwrites the tag from any earlier bind.
_pan.setTag(_index);
_pan.setElevation((int) (__c.DipToCurrent((int) (4))));
com.garbelio.abtahiQuran.func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pan.getObject()))),__c.Colors.White,(int) (-1712394514),(float) (25));
_pic1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
// Child indices 0 to 5 follow the AddView order in the create-viewholder callback (image, three
// texts, fav, play), so both methods must be reordered together.
_pic1 = (anywheresoftware.b4a.objects.ImageViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(_pan.GetView((int) (0)).getObject())));
_txt1 = new anywheresoftware.b4a.objects.LabelWrapper();
_txt1 = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_pan.GetView((int) (1)).getObject())));
_txt2 = new anywheresoftware.b4a.objects.LabelWrapper();
_txt2 = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_pan.GetView((int) (2)).getObject())));
_txt3 = new anywheresoftware.b4a.objects.LabelWrapper();
_txt3 = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_pan.GetView((int) (3)).getObject())));
_favbut = new anywheresoftware.b4a.objects.LabelWrapper();
_favbut = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_pan.GetView((int) (4)).getObject())));
_playbutton = new anywheresoftware.b4a.objects.LabelWrapper();
_playbutton = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_pan.GetView((int) (5)).getObject())));
// The title row joins localized text 191, a space and the row's name.
_str = com.garbelio.abtahiQuran.func._getlocalizedmapvalue(ba,(int) (191))+" "+BA.ObjectToString(_list_name.Get(_index));
_setlabelstyle2(_txt1,_str,__c.Colors.Black,(float) (14));
_setrichlabel(_txt2,com.garbelio.abtahiQuran.func._getlocalizedmapvalue(ba,(int) (192))+": ",BA.ObjectToString(_list_time.Get(_index))+" "+com.garbelio.abtahiQuran.func._getlocalizedmapvalue(ba,(int) (113)));
_setrichlabel(_txt3,com.garbelio.abtahiQuran.func._getlocalizedmapvalue(ba,(int) (193))+": ",BA.ObjectToString(_list_numb.Get(_index))+" "+com.garbelio.abtahiQuran.func._getlocalizedmapvalue(ba,(int) (194)));
_pic1.setGravity(__c.Gravity.FILL);
// The image file name is built from the position, so position 0 loads hagi0.jpg from assets,
// sampled to the image view's size.
_pic1.setBitmap((android.graphics.Bitmap)(__c.LoadBitmapSample(__c.File.getDirAssets(),"hagi"+BA.NumberToString(_index)+".jpg",_pic1.getWidth(),_pic1.getHeight()).getObject()));
_playbutton.setText(BA.ObjectToCharSequence(__c.Chr((int) (0xe314))));
com.garbelio.abtahiQuran.func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_playbutton.getObject()))),(int) (864015281),(int) (-2008245637),(float) (16));
_playbutton.setTypeface(__c.Typeface.getMATERIALICONS());
_playbutton.setGravity(__c.Bit.Or(__c.Gravity.CENTER,__c.Gravity.CENTER_VERTICAL));
_playbutton.setTextSize((float) (23));
_playbutton.setTextColor((int) (-11756933));
_favbut.setText(BA.ObjectToCharSequence(__c.Chr((int) (0xe310))));
_favbut.setTypeface(__c.Typeface.getMATERIALICONS());
_favbut.setGravity(__c.Bit.Or(__c.Gravity.CENTER,__c.Gravity.CENTER_VERTICAL));
_favbut.setTextSize((float) (23));
// The fav label gets one colour when the row's id is 0 and a different colour for any other id.
if (0.0==BA.ObjectToNumber(_list_id.Get(_index))) { 
_favbut.setTextColor((int) (-6447715));
 }else {
_favbut.setTextColor((int) (-11756933));
 };
_pan.setTag(_index);
// Worked example on a 1000 px wide screen at density 2: the play button's top is 314 and its
// height is 70, so 314 + 70 + 30 (3%x) gives a card height of 414, replacing the 36%x set at
// creation.
_pan.setHeight((int) (_playbutton.getTop()+_playbutton.getHeight()+__c.PerXToCurrent((float) (3),ba)));
// Continuing the example: the card top of 10 (1%x) plus 414 plus 20 (10dip) gives a holder height
// of 444.
_holder.setHeight((int) (_pan.getTop()+_pan.getHeight()+__c.DipToCurrent((int) (10))));
return "";
}
public String  _recneshan_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
anywheresoftware.b4a.objects.ImageViewWrapper _pic1 = null;
anywheresoftware.b4a.objects.LabelWrapper _txt1 = null;
anywheresoftware.b4a.objects.LabelWrapper _txt2 = null;
anywheresoftware.b4a.objects.LabelWrapper _txt3 = null;
anywheresoftware.b4a.objects.LabelWrapper _fav = null;
anywheresoftware.b4a.objects.LabelWrapper _play = null;
int _h = 0;
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
// The event prefix panKoli is what routes a card tap to _pankoli_click.
_pan.Initialize(ba,"panKoli");
_pic1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_txt1 = new anywheresoftware.b4a.objects.LabelWrapper();
_txt2 = new anywheresoftware.b4a.objects.LabelWrapper();
_txt3 = new anywheresoftware.b4a.objects.LabelWrapper();
_fav = new anywheresoftware.b4a.objects.LabelWrapper();
_play = new anywheresoftware.b4a.objects.LabelWrapper();
_pic1.Initialize(ba,"");
_txt1.Initialize(ba,"");
_txt2.Initialize(ba,"");
_txt3.Initialize(ba,"");
_fav.Initialize(ba,"");
_play.Initialize(ba,"");
// The card is 90%x wide with a 5%x left margin. Its 36%x height is only a starting value, since
// binding resizes it.
_holder.AddView((android.view.View)(_pan.getObject()),__c.PerXToCurrent((float) (5),ba),__c.PerXToCurrent((float) (1),ba),__c.PerXToCurrent((float) (90),ba),__c.PerXToCurrent((float) (36),ba));
_pan.AddView((android.view.View)(_pic1.getObject()),__c.PerXToCurrent((float) (53),ba),__c.PerXToCurrent((float) (5.5),ba),__c.PerXToCurrent((float) (35),ba),__c.PerXToCurrent((float) (30),ba));
// height of each of the three text rows
_h = (int) ((__c.PerXToCurrent((float) (35),ba)-__c.DipToCurrent((int) (35)))/(double)3);
_pan.AddView((android.view.View)(_txt1.getObject()),__c.PerXToCurrent((float) (2),ba),__c.PerXToCurrent((float) (2),ba),__c.PerXToCurrent((float) (49),ba),_h);
// Each text row starts 0.5%x below the previous one. In the example the tops are 20, 118 and 216.
_pan.AddView((android.view.View)(_txt2.getObject()),__c.PerXToCurrent((float) (2),ba),(int) (_txt1.getTop()+_txt1.getHeight()+__c.PerXToCurrent((float) (0.5),ba)),__c.PerXToCurrent((float) (49),ba),_h);
_pan.AddView((android.view.View)(_txt3.getObject()),__c.PerXToCurrent((float) (2),ba),(int) (_txt2.getTop()+_txt2.getHeight()+__c.PerXToCurrent((float) (0.5),ba)),__c.PerXToCurrent((float) (49),ba),_h);
// The fav label's right edge sits at 51%x, lining up with the right edge of the text column (2%x +
// 49%x); fav and play both start below the third text row, at 314 in the example.
_pan.AddView((android.view.View)(_fav.getObject()),(int) (__c.PerXToCurrent((float) (51),ba)-__c.DipToCurrent((int) (35))),(int) (_txt3.getTop()+_txt3.getHeight()+__c.PerXToCurrent((float) (0.5),ba)),__c.DipToCurrent((int) (35)),__c.DipToCurrent((int) (35)));
_pan.AddView((android.view.View)(_play.getObject()),__c.PerXToCurrent((float) (5),ba),(int) (_txt3.getTop()+_txt3.getHeight()+__c.PerXToCurrent((float) (0.5),ba)),__c.DipToCurrent((int) (35)),__c.DipToCurrent((int) (35)));
return "";
}
public String  _setlabelstyle2(anywheresoftware.b4a.objects.LabelWrapper _lab,String _s,int _cl,float _sz) throws Exception{
_lab.setText(BA.ObjectToCharSequence(_s));
_lab.setTypeface(__c.Typeface.CreateNew(__c.Typeface.LoadFromAssets(com.garbelio.abtahiQuran.func._getselectedfontfile(ba)),__c.Typeface.STYLE_BOLD));
_lab.setGravity(__c.Bit.Or(__c.Gravity.RIGHT,__c.Gravity.CENTER_VERTICAL));
_lab.setTextSize(_sz);
_lab.setTextColor(_cl);
return "";
}
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
