/*
 * Shows a list of downloaded files from one folder in a recycler view, and lets the user open or
 * delete each one. _initpanel takes the host panel, initializes three parallel lists and asks
 * permitclass for storage permission. _permit_ref then starts ResumableSub_afterPer. That sub
 * shows a loading label, loads the layout and lists the folder asynchronously. It splits each file
 * name into id, title and type, then schedules _ref_rec to refresh the adapter. The recycler
 * callbacks read the same lists by position. _pan_click and _l_delete_click use a view's tag to
 * find the entry to open or delete.
 */
package com.garbelio.abtahiQuran;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class fragdownloadds extends B4AClass.ImplB4AClass implements BA.SubDelegator {

	/**
	 * Static cache from sub name to Method, shared by every instance; the first instance fills it
	 * by reflection, and later instances reuse it.
	 */
	private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	/**
	 * Creates the BA only once per instance, then runs _class_globals. It uses reflection in shell
	 * mode and an event raise otherwise, so each call resets all fields to fresh wrappers.
	 */
	private void innerInitialize(BA _ba) throws Exception {
		if (ba == null) {
			ba = new BA(_ba, this, htSubs, "com.garbelio.abtahiQuran.fragdownloadds");
			if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
			}
			
		}
		if (BA.isShellModeRuntimeCheck(ba)) 
			this.getClass().getMethod("_class_globals", com.garbelio.abtahiQuran.fragdownloadds.class).invoke(this, new Object[] {null});
		else
			ba.raiseEvent2(null, true, "class_globals", false);
	}

public anywheresoftware.b4a.keywords.Common __c = null;
public com.aghajari.rv.Amir_RecyclerView _recneshan = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_back = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
/**
 * _titles, _ids and _types are parallel: index i in each list describes the same file. Every add
 * and remove must touch all three so that recycler positions stay aligned.
 */
public anywheresoftware.b4a.objects.collections.List _titles = null;
public anywheresoftware.b4a.objects.collections.List _ids = null;
public anywheresoftware.b4a.objects.collections.List _types = null;
public com.garbelio.abtahiQuran.permitclass _permit = null;
/**
 * Set to true by _initpanel.
 */
public boolean _initialized = false;
public b4a.example.dateutils _dateutils = null;
public com.garbelio.abtahiQuran.MainActivity _main = null;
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
 * Starts the resumable listing; execution returns to the caller at the first Sleep or WaitFor
 * inside it.
 */
public void  _afterper() throws Exception{
ResumableSub_afterPer rsub = new ResumableSub_afterPer(this);
rsub.resume(ba, null);
}
// Lists the downloaded files and splits each name into its id and title
public static class ResumableSub_afterPer extends BA.ResumableSub {
public ResumableSub_afterPer(com.garbelio.abtahiQuran.fragdownloadds parent) {
this.parent = parent;
}
com.garbelio.abtahiQuran.fragdownloadds parent;
anywheresoftware.b4a.objects.LabelWrapper _l2n = null;
anywheresoftware.b4a.objects.collections.List _lis = null;
boolean _success = false;
anywheresoftware.b4a.objects.collections.List _files = null;
int _i = 0;
String[] _name = null;
String _ssas = "";
int _io = 0;
int step18;
int limit18;
int step23;
int limit23;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
try {

        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Temporary loading label, centred vertically. Its top is 50%y minus 30dip and its height is
// 60dip, so its middle sits at half the screen height.
_l2n = new anywheresoftware.b4a.objects.LabelWrapper();
_l2n.Initialize(ba,"");
parent._panel.AddView((android.view.View)(_l2n.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
_l2n.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew((android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(com.garbelio.abtahiQuran.func._getselectedfontfile(ba))),anywheresoftware.b4a.keywords.Common.Typeface.STYLE_BOLD));
_l2n.setText(BA.ObjectToCharSequence(com.garbelio.abtahiQuran.func._getlocalizedmapvalue(ba,54)));
_l2n.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_l2n.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_l2n.setTextSize((float) (14));
_l2n.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Sleep hands control back to the message loop for 5 ms, so the label can show before the layout
// loads. Execution resumes in state 25.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (5));
this.state = 25;
return;

case 25:
this.state = 1;
// The layout is loaded onto _panel after the loading label was added, and the results list is
// created before the listing starts.
parent._initlayout();
_lis = new anywheresoftware.b4a.objects.collections.List();
_lis.Initialize();
break;

case 1:
//try
this.state = 24;
// While catchState is 23, any exception thrown in states 3 to 21 sends the machine to state 23
// instead of propagating.
this.catchState = 23;
this.state = 3;
break;

case 3:
this.state = 4;
this.catchState = 23;
// WaitFor suspends on the complete event of the async listing. On resume, result[0] holds the
// success flag and result[1] holds the list of file names.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, anywheresoftware.b4a.keywords.Common.File.ListFilesAsync(ba,com.garbelio.abtahiQuran.func._getdownloadpath(ba)+"/anvarvahy2/sokhan_roz"));
this.state = 26;
return;

case 26:
this.state = 4;
_success = (Boolean) result[0];
_files = (anywheresoftware.b4a.objects.collections.List) result[1];
_lis.AddAll(_files);
_l2n.setVisible(anywheresoftware.b4a.keywords.Common.False);
break;

case 4:
//for
this.state = 21;
step18 = 1;
// For an empty folder the limit is -1, so the loop body never runs and control goes straight to
// state 21.
limit18 = (int) (_lis.getSize()-1);
_i = (int) (0) ;
this.state = 27;
break;

case 27:
this.state = 21;
if ((step18 > 0 && _i <= limit18) || (step18 < 0 && _i >= limit18)) this.state = 6;
break;

case 28:
this.state = 27;
_i = ((int)(0 + _i + step18)) ;
break;

case 6:
this.state = 7;
// Regex.Split treats "-" as a pattern. For example, "12-My-Talk.mp3" gives ["12", "My",
// "Talk.mp3"].
_name = anywheresoftware.b4a.keywords.Common.Regex.Split("-",BA.ObjectToString(_lis.Get(_i)));
break;

case 7:
//if
this.state = 20;
// Names without any "-" give one element and are skipped, so they add nothing to any of the three
// lists.
if (_name.length>1) { 
this.state = 9;
}
break;

case 9:
this.state = 10;
parent._ids.Add((Object)(_name[(int) (0)]));
_ssas = "";
break;

case 10:
//for
this.state = 13;
step23 = 1;
limit23 = (int) (_name.length-1);
// Rejoins every part after the first with "-". In the example this gives the title "My-Talk.mp3",
// so hyphens inside a title are kept.
_io = (int) (1) ;
this.state = 29;
break;

case 29:
this.state = 13;
if ((step23 > 0 && _io <= limit23) || (step23 < 0 && _io >= limit23)) this.state = 12;
break;

case 30:
this.state = 29;
_io = ((int)(0 + _io + step23)) ;
break;

case 12:
this.state = 30;
_ssas = _ssas+(_io>1 ? "-" : "")+_name[_io];
break;

case 13:
this.state = 14;
// Trimming drops leading and trailing spaces before the title is stored.
_ssas = _ssas.trim();
parent._titles.Add((Object)(_ssas));
break;

case 14:
//if
this.state = 19;
// The match is on "mp3" anywhere in the title, not only as an extension. Matching titles get type
// 1 and all others get type 2, which _pan_click treats as video.
if (_ssas.contains("mp3")) { 
this.state = 16;
}else {
this.state = 18;
}
break;

case 16:
this.state = 19;
parent._types.Add((Object)(1));
break;

case 18:
this.state = 19;
parent._types.Add((Object)(2));
break;

case 19:
this.state = 20;
break;

case 20:
this.state = 28;
break;

case 21:
this.state = 24;
// CallSubDelayed runs _ref_rec after the current event finishes, once all three lists are
// complete.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,parent,"ref_rec");
break;

// Error path: logs the last exception and ends without calling _ref_rec, so the recycler is not
// refreshed after a failure.
case 23:
this.state = 24;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("695223861",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
break;

case 24:
this.state = -1;
this.catchState = 0;
break;
            }
        }
    catch (Exception e0) {
		
// With catchState 0 (outside the try region) the exception is rethrown. Otherwise the machine
// jumps to the catch state, and the loop continues there on the next pass.
if (this.catchState == 0)
    throw e0;
else {
    this.state = this.catchState;
ba.setLastException(e0);}
            }
        }
    }
}
/**
 * Only creates empty wrappers. The lists are initialized later in _initpanel, and the views get
 * real objects when a layout is loaded.
 */
public String  _class_globals() throws Exception{
_recneshan = new com.aghajari.rv.Amir_RecyclerView();
_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_lab_back = new anywheresoftware.b4a.objects.LabelWrapper();
_label1 = new anywheresoftware.b4a.objects.LabelWrapper();
_titles = new anywheresoftware.b4a.objects.collections.List();
_ids = new anywheresoftware.b4a.objects.collections.List();
_types = new anywheresoftware.b4a.objects.collections.List();
_permit = new com.garbelio.abtahiQuran.permitclass();
_initialized = false;
return "";
}
public void  _complete(boolean _b,anywheresoftware.b4a.objects.collections.List _files) throws Exception{
}

public String  _initialize(anywheresoftware.b4a.BA ba) throws Exception{
innerInitialize(ba);
return "";
}
/**
 * _lab_back and _label1 are used right after LoadLayout, so that layout must provide views bound
 * to them.
 */
public String  _initlayout() throws Exception{
_panel.LoadLayout("neshanlayout",ba);
com.garbelio.abtahiQuran.func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lab_back.getObject()))),0x337fd3b1,(int) (0x884c9a7b),(float) (16));
_label1.setText(BA.ObjectToCharSequence(com.garbelio.abtahiQuran.func._getlocalizedmapvalue(ba,74)));
_label1.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew((android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(com.garbelio.abtahiQuran.func._getselectedfontfile(ba))),anywheresoftware.b4a.keywords.Common.Typeface.STYLE_BOLD));
return "";
}
/**
 * Sender is the delete label, whose tag holds its row position from _recneshan_onbindviewholder.
 */
public String  _l_delete_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _b = null;
int _ind = 0;
_b = new anywheresoftware.b4a.objects.LabelWrapper();
_b.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
_ind = (int)(BA.ObjectToNumber(_b.getTag()));
// The file path is rebuilt as id + "-" + title, the reverse of the split in afterPer. For example,
// 12 and "My-Talk.mp3" give ".../sokhan_roz/12-My-Talk.mp3".
com.garbelio.abtahiQuran.func._deletepath(ba,com.garbelio.abtahiQuran.func._getdownloadpath(ba)+"/anvarvahy2/sokhan_roz/"+BA.ObjectToString(_ids.Get(_ind))+"-"+BA.ObjectToString(_titles.Get(_ind)));
// Removes the same index from all three lists so they stay parallel, then schedules the adapter
// refresh.
_ids.RemoveAt(_ind);
_titles.RemoveAt(_ind);
_types.RemoveAt(_ind);
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"ref_rec");
com.garbelio.abtahiQuran.func._showmessage(ba,com.garbelio.abtahiQuran.func._getlocalizedmapvalue(ba,130));
return "";
}
public String  _lab_back_click() throws Exception{
_togglefrag();
return "";
}
/**
 * Must run before _afterper, because it initializes the three lists and sets _panel, which
 * afterPer draws into. The permission request comes last, after the lists exist.
 */
public String  _initpanel(anywheresoftware.b4a.objects.PanelWrapper _p) throws Exception{
_initialized = anywheresoftware.b4a.keywords.Common.True;
_titles.Initialize();
_ids.Initialize();
_types.Initialize();
_panel = _p;
_p.setColor(((int)0xfffbfdff));
// permitclass is initialized with this instance as its target.
_permit._initialize(ba,this);
_permit._requeststoragepermission();
return "";
}
public String  _handlekey(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
_togglefrag();
 };
return "";
}
/**
 * Sender is the row panel, whose tag holds the position set in _recneshan_onbindviewholder.
 */
public String  _pan_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _b = null;
int _ind = 0;
String _nn = "";
_b = new anywheresoftware.b4a.objects.PanelWrapper();
_b.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
_ind = (int)(BA.ObjectToNumber(_b.getTag()));
// Saves the chosen entry to preferences for the next screen to read.
com.garbelio.abtahiQuran.func._setpreferencestring(ba,"idDs",BA.ObjectToString(_ids.Get(_ind)));
com.garbelio.abtahiQuran.func._setpreferencestring(ba,"titleDs",BA.ObjectToString(_titles.Get(_ind)));
com.garbelio.abtahiQuran.func._setpreferencestring(ba,"typeDs",BA.ObjectToString(_types.Get(_ind)));
com.garbelio.abtahiQuran.func._setpreferencestring(ba,"sNameDS",BA.ObjectToString(_titles.Get(_ind)));
// The type is read back from preferences as a string, so the number 2 is compared as "2".
if ((com.garbelio.abtahiQuran.func._getpreferenceornegative(ba,"typeDs")).equals(BA.NumberToString(2))) { 
_nn = BA.ObjectToString(_titles.Get(_ind));
// For type 2, the display name has ".mp4" removed. The full file path, rebuilt as in
// _l_delete_click, is stored before playsrds starts.
com.garbelio.abtahiQuran.func._setpreferencestring(ba,"name_zirFilm",_nn.replace(".mp4",""));
com.garbelio.abtahiQuran.func._setpreferencestring(ba,"list_film",com.garbelio.abtahiQuran.func._getdownloadpath(ba)+"/anvarvahy2/sokhan_roz/"+BA.ObjectToString(_ids.Get(_ind))+"-"+BA.ObjectToString(_titles.Get(_ind)));
com.garbelio.abtahiQuran.func._setpreferencestring(ba,"typePlats",BA.NumberToString(1));
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(com.garbelio.abtahiQuran.playsrds.getObject()));
 }else {
// Every other type records 4 as the last day-speech type and asks actdayspeech to switch
// fragments.
com.garbelio.abtahiQuran.func._setpreferencestring(ba,"typeLastDaySpeech",BA.NumberToString(4));
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(com.garbelio.abtahiQuran.actdayspeech.getObject()),"show_hide_frag",com.garbelio.abtahiQuran.func._buildlist(ba,21,this,""));
 };
return "";
}
public String  _permit_ref() throws Exception{
_afterper();
return "";
}
public int  _recneshan_getitemcount() throws Exception{
// _ids serves as the count because all three lists have the same length.
return _ids.getSize();
}
public String  _recneshan_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _position) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _n = null;
anywheresoftware.b4a.objects.LabelWrapper _t = null;
anywheresoftware.b4a.objects.LabelWrapper _icon = null;
_n = new anywheresoftware.b4a.objects.PanelWrapper();
// Child indexes follow the AddView order in _recneshan_oncreateviewholder. Holder child 0 is the
// row panel, whose child 0 is the title, and holder child 1 is the delete label.
_n.setObject((android.view.ViewGroup)(_holder.GetView((int) (0)).getObject()));
_t = new anywheresoftware.b4a.objects.LabelWrapper();
_t.setObject((android.widget.TextView)(_n.GetView((int) (0)).getObject()));
_icon = new anywheresoftware.b4a.objects.LabelWrapper();
_icon.setObject((android.widget.TextView)(_holder.GetView((int) (1)).getObject()));
// Both the row panel and the delete label are tagged with the position; the click handlers use
// this tag to index the lists.
_n.setTag((Object)(_position));
_n.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
com.garbelio.abtahiQuran.func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_n.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.White,(int) (0x99eeeeee),(float) (25));
_icon.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe872))));
com.garbelio.abtahiQuran.func._settwocolorbuttonbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_icon.getObject()))),0xff4c9a7b,(int) (0xff0a7048),(float) (16));
_icon.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
_icon.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_icon.setTextSize((float) (25));
_icon.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_icon.setTag((Object)(_position));
com.garbelio.abtahiQuran.func._setsinglelineellipsize(ba,_t,"END");
_t.setText(BA.ObjectToCharSequence(_titles.Get(_position)));
_t.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(com.garbelio.abtahiQuran.func._getselectedfontfile(ba)));
_t.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_t.setTextColor(((int)0xff4f2800));
_t.setTextSize((float) (14));
_n.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
// The row panel's top is 5dip and its height is 60dip, so the holder gets 5 + 60 + 5 = 70dip.
_holder.setHeight((int) (_n.getTop()+_n.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
return "";
}
public String  _recneshan_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _n = null;
anywheresoftware.b4a.objects.LabelWrapper _title = null;
anywheresoftware.b4a.objects.LabelWrapper _l_delete = null;
_n = new anywheresoftware.b4a.objects.PanelWrapper();
// The event prefix "pan" routes clicks to _pan_click. Likewise, "L_Delete" below routes clicks to
// _l_delete_click.
_n.Initialize(ba,"pan");
// The row starts at 5%x plus 60dip and is 90%x minus 60dip wide, so it ends at 95%x. On a
// 400px-wide screen at density 1, the row spans 80 to 380.
_holder.AddView((android.view.View)(_n.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
_title = new anywheresoftware.b4a.objects.LabelWrapper();
_title.Initialize(ba,"");
_n.AddView((android.view.View)(_title.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (_n.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_l_delete = new anywheresoftware.b4a.objects.LabelWrapper();
_l_delete.Initialize(ba,"L_Delete");
// The 45dip delete label sits at 5%x, inside the 60dip gap to the left of the row. In the example
// above it spans 20 to 65.
_holder.AddView((android.view.View)(_l_delete.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
return "";
}
/**
 * Called after the lists change; the adapter reads them again through the item-count and bind
 * callbacks.
 */
public String  _ref_rec() throws Exception{
_recneshan.getAdapter2().NotifyDataSetChanged();
_recneshan.getAdapter2().NotifyItemInserted((int) (0));
return "";
}
/**
 * Asks actdayspeech to show or hide fragments using the list built for code 20.
 */
public String  _togglefrag() throws Exception{
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(com.garbelio.abtahiQuran.actdayspeech.getObject()),"show_hide_frag",com.garbelio.abtahiQuran.func._buildlist(ba,20,this,""));
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
	// The sender is stored before dispatch so that Sender(ba) works inside the called sub. Only
	// REF_REC is matched here; any other name returns SubNotFound.
	BA.senderHolder.set(sender);
	if (BA.fastSubCompare(sub, "REF_REC")) return _ref_rec();
return BA.SubDelegator.SubNotFound;}
}
