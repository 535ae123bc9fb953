/*
 * Shows a list of galleries inside a panel supplied by the caller, fetched from a server as JSON
 * and rendered in a recycler view. startgallery must be called first: it loads the layout, resets
 * the id and name lists, configures Retrofit and posts the request, whose result arrives in
 * send_onnext or send_onerror. Parsed entries go into two parallel lists, where index i of
 * _list_id and _list_name describes the same row, and the recycler callbacks read both by
 * position. Tapping a row stores the chosen id and name as preferences, and a tap, the back key or
 * the back label each notify actfilm through show_hide_frag.
 */
package com.garbelio.abtahiQuran;

import aghajari.retrofit.Amir_ResponseBody;
import aghajari.retrofit.Amir_RetrofitManager;
import aghajari.retrofit.Builder;
import aghajari.retrofit.Retrofit;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;

import b4a.example.dateutils;

import com.aghajari.rv.Amir_RecyclerView;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class fraggallery extends B4AClass.ImplB4AClass implements BA.SubDelegator {
/**
 * Sub lookup table shared by all instances, filled once by the first instance that initializes.
 */
private static HashMap<String, Method> htSubs;
public Common __c = null;
public PanelWrapper _panel = null;
public Amir_RecyclerView _recneshan = null;
public LabelWrapper _lab_back = null;
public Retrofit _retrofit = null;
public Amir_RetrofitManager _manager_add = null;
public Builder _builder_add = null;
/**
 * Gallery ids from the response, kept in step with _list_name so one index refers to one row; a
 * row panel's tag is that index.
 */
public List _list_id = null;
public List _list_name = null;
public LabelWrapper _label1 = null;
public boolean _loading = false;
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

private void innerInitialize(BA _ba) throws Exception {
// The BA is created only once per instance, but class_globals below runs on every initialize and
// resets all globals.
if (this.ba == null) {
this.ba = new BA(_ba, this, htSubs, "com.garbelio.abtahiQuran.fraggallery");
if (htSubs == null) {
this.ba.loadHtSubs(getClass());
htSubs = this.ba.htSubs;
}
}
// In shell mode class_globals is invoked by reflection; otherwise it is raised as an event through
// the BA.
if (BA.isShellModeRuntimeCheck(this.ba)) {
getClass().getMethod("_class_globals", fraggallery.class).invoke(this, new Object[]{null});
} else {
this.ba.raiseEvent2(null, true, "class_globals", false);
}
}
public String _initlayout() throws Exception {
// Loads into _panel, so _panel must already hold the caller's panel; startgallery assigns it
// before calling this.
_panel.LoadLayout("neshanlayout", ba);
func._settwocolorbuttonbackground(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lab_back.getObject()), 864015281, -2008245637, 16.0F);
_label1.setText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba, 176)));
// bold variant of the app font
_label1.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)), 1));
return "";
}
public String _class_globals() throws Exception {
_panel = new PanelWrapper();
_recneshan = new Amir_RecyclerView();
_lab_back = new LabelWrapper();
_retrofit = new Retrofit();
_manager_add = new Amir_RetrofitManager();
_builder_add = new Builder();
_list_id = new List();
_list_name = new List();
_label1 = new LabelWrapper();
_loading = false;
return "";
}
public String _hidefragment() throws Exception {
// Cancels requests on the manager obtained in startgallery; if called before startgallery, this is
// the unused manager created in class_globals.
_manager_add.CancelAll(ba);
// The list built with 40 here differs from the one built with 42 in pan_click, which is what
// distinguishes the two show_hide_frag calls.
Common.CallSubNew2(ba, actfilm.getObject(), "show_hide_frag", func._buildlist(ba, 40, this, ""));
return "";
}
public String _initialize(BA _ba) throws Exception {
innerInitialize(_ba);
return "";
}
public String _lab_back_click() throws Exception {
_hidefragment();
return "";
}
public String _startgallery(PanelWrapper _pn) throws Exception {
_loading = true;
// Non-cancelable dialog that stays up until send_onnext or send_onerror hides it.
Common.ProgressDialogShow2(ba, BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba, 2)), false);
_panel = _pn;
_panel.setColor(-262657);
_initlayout();
_recneshan.setAdapter((RecyclerView.Adapter) _recneshan.DefaultAdapter().getObject());
// Re-initializing both lists drops rows from any earlier startgallery, so repeated calls do not
// duplicate entries.
_list_id.Initialize();
_list_name.Initialize();
_builder_add.Initialize(ba);
_builder_add.baseUrl(urls._getbaseurl(ba)).WithManager();
_builder_add.addGsonConverterFactory();
_builder_add.addHeader((Map) Common.createMap(new Object[]{"Content-Type", "application/json"}).getObject());
_retrofit.Initialize(ba, _builder_add);
// Must follow Retrofit.Initialize because the manager comes from the configured instance;
// hidefragment cancels through it.
_manager_add = _retrofit.getUtils().GetRetrofitManager(_retrofit);
// Sent last, once the adapter and lists exist, so the response handler can append rows and
// refresh.
_sendgalleryrequest();
return "";
}
public String _onkeydown(int _keycode) throws Exception {
if (_keycode == KeyCodes.KEYCODE_BACK) {
_hidefragment();
}
return "";
}
public String _pan_click() throws Exception {
// The sender is a row panel created in oncreateviewholder with event prefix "pan", and its tag is
// the position it was last bound to.
PanelWrapper _mypan = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) Common.Sender(ba));
int _tag = (int) BA.ObjectToNumber(_mypan.getTag());
func._setpreferencestring(ba, "id_gallery", BA.ObjectToString(_list_id.Get(_tag)));
func._setpreferencestring(ba, "name_gallery", BA.ObjectToString(_list_name.Get(_tag)));
Common.CallSubNew2(ba, actfilm.getObject(), "show_hide_frag", func._buildlist(ba, 42, this, ""));
return "";
}
public int _recneshan_getitemcount() throws Exception {
// Row count follows _list_id, so _list_name must have the same size for onbindviewholder's
// Get(position).
return _list_id.getSize();
}
public String _recneshan_onbindviewholder(PanelWrapper _holder, int _position) throws Exception {
// Child indices follow the add order in oncreateviewholder: the holder's only child is the row
// panel, whose children are text (0), left icon (1) and right icon (2); changing that order breaks
// these lookups.
PanelWrapper _pan = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _holder.GetView(0).getObject());
LabelWrapper _txt = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _pan.GetView(0).getObject());
LabelWrapper _back = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _pan.GetView(1).getObject());
LabelWrapper _lab2 = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _pan.GetView(2).getObject());
// Stores the position so pan_click can find this row's id and name.
_pan.setTag(_position);
_pan.setElevation(Common.DipToCurrent(4));
func._settwocolorbuttonbackground(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _pan.getObject()), Colors.White, -1712394514, 25.0F);
_back.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(58132))));
func._color_border(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _back.getObject()), 864015281, 20);
_back.setTypeface(TypefaceWrapper.getMATERIALICONS());
_back.setGravity(Bit.Or(Gravity.CENTER, Gravity.CENTER_VERTICAL));
_back.setTextSize(25.0F);
_back.setTextColor(-11756933);
_lab2.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(61515))));
_lab2.setTypeface(TypefaceWrapper.LoadFromAssets("fonticon.otf"));
_lab2.setGravity(Bit.Or(Gravity.CENTER, Gravity.CENTER_VERTICAL));
_lab2.setTextSize(20.0F);
_lab2.setTextColor(-11756933);
_txt.setText(BA.ObjectToCharSequence(_list_name.Get(_position)));
_txt.setTypeface(TypefaceWrapper.LoadFromAssets(func._getselectedfontfile(ba)));
_txt.setGravity(Bit.Or(Gravity.RIGHT, Gravity.CENTER_VERTICAL));
_txt.setTextColor(-11589632);
_txt.setTextSize(14.0F);
// grow the label to fit its text, with a minimum height of 40dip
_txt.setHeight(new StringUtils().MeasureMultilineTextHeight(_txt.getObject(), BA.ObjectToCharSequence(_txt.getText())) + Common.DipToCurrent(10));
if (_txt.getHeight() < Common.DipToCurrent(40)) {
_txt.setHeight(Common.DipToCurrent(40));
}
// Worked example at one pixel per dip: measured text 20 plus 10 gives 30, raised to 40; the panel
// becomes 5 + 40 + 5 = 50, both icons move to 25 - 20 = 5 so their 40-high boxes are vertically
// centered, and the holder becomes 5 + 50 + 10 = 65.
_pan.setHeight(_txt.getTop() + _txt.getHeight() + Common.DipToCurrent(5));
_back.setTop((int) (_pan.getHeight() / 2.0 - Common.DipToCurrent(20)));
_lab2.setTop((int) (_pan.getHeight() / 2.0 - Common.DipToCurrent(20)));
_holder.setHeight(_pan.getTop() + _pan.getHeight() + Common.DipToCurrent(10));
return "";
}
public String _recneshan_oncreateviewholder(PanelWrapper _holder, int _viewtype) throws Exception {
PanelWrapper _lab1 = new PanelWrapper();
_lab1.Initialize(ba, "pan");
// Row panel spans 90% of the width with a 5% left margin; its event prefix "pan" routes clicks to
// pan_click.
_holder.AddView(_lab1.getObject(), Common.PerXToCurrent(5.0F, ba), Common.DipToCurrent(5), Common.PerXToCurrent(90.0F, ba), Common.DipToCurrent(60));
LabelWrapper _txt = new LabelWrapper();
_txt.Initialize(ba, "");
// Text starts at 60dip and ends 60dip before the panel's right edge (90%x - 120dip wide), leaving
// room for a 40dip icon on each side.
_lab1.AddView(_txt.getObject(), Common.DipToCurrent(60), Common.DipToCurrent(5), Common.PerXToCurrent(90.0F, ba) - Common.DipToCurrent(120), Common.DipToCurrent(50));
LabelWrapper _back = new LabelWrapper();
_back.Initialize(ba, "");
_lab1.AddView(_back.getObject(), Common.DipToCurrent(10), Common.DipToCurrent(10), Common.DipToCurrent(40), Common.DipToCurrent(40));
LabelWrapper _lab = new LabelWrapper();
_lab.Initialize(ba, "");
// Placed 10dip from the panel's right edge: 90%x - 50dip plus 40dip of width.
_lab1.AddView(_lab.getObject(), Common.PerXToCurrent(90.0F, ba) - Common.DipToCurrent(50), Common.DipToCurrent(10), Common.DipToCurrent(40), Common.DipToCurrent(40));
return "";
}
public String _ref_rec() throws Exception {
// Reached through CallSubDelayed from send_onnext after the lists have been filled, so the adapter
// redraws with the new rows.
_recneshan.getAdapter2().NotifyDataSetChanged();
_recneshan.getAdapter2().NotifyItemInserted(0);
return "";
}
public String _send_onerror(String _error) throws Exception {
Common.LogImpl("698959361", _error, 0);
func._showmessage(ba, func._getlocalizedmapvalue(ba, 3));
Common.ProgressDialogHide();
return "";
}
public String _send_onnext(Amir_ResponseBody _resp) throws Exception {
// Hidden before parsing so the dialog closes on success, on a non-200 code and on a parse failure
// alike.
Common.ProgressDialogHide();
try {
JSONParser _m1 = new JSONParser();
_m1.Initialize(_resp.getString());
anywheresoftware.b4a.objects.collections.Map _map = _m1.NextObject();
// Expected shape is {"response":{"code":200,"message":[{"id":...,"name":...}]}}; a value of the
// wrong type makes a cast fail, which the catch below handles.
anywheresoftware.b4a.objects.collections.Map _inner = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (Map) _map.Get("response"));
// Any other code shows the error message and leaves the lists unchanged.
if ((int) BA.ObjectToNumber(_inner.Get("code")) == 200) {
List _innerList = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) _inner.Get("message"));
int _size = _innerList.getSize();
for (int _i = 0; _i < _size; _i++) {
anywheresoftware.b4a.objects.collections.Map _item = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (Map) _innerList.Get(_i));
String _filmname = BA.ObjectToString(_item.Get("name"));
String _filmpath = BA.ObjectToString(_item.Get("id"));
// Id and name are appended together so both lists keep the same length.
_list_id.Add(_filmpath);
_list_name.Add(_filmname);
}
// Deferred so the adapter refresh runs after this handler returns; it is dispatched through
// callSub.
Common.CallSubDelayed(ba, this, "ref_rec");
} else {
func._showmessage(ba, func._getlocalizedmapvalue(ba, 3));
}
} catch (Exception e) {
// Recorded so Common.LastException can return it for the log line below.
ba.setLastException(e);
func._showmessage(ba, func._getlocalizedmapvalue(ba, 3));
Common.LogImpl("698893855", BA.ObjectToString(Common.LastException(ba)), 0);
}
return "";
}
public String _sendgalleryrequest() throws Exception {
anywheresoftware.b4a.objects.collections.Map _m = new anywheresoftware.b4a.objects.collections.Map();
anywheresoftware.b4a.objects.collections.Map _m2 = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_m2.Initialize();
// The posted body becomes {"request_params":{"id2":1}}.
_m.Put("id2", 1);
_m2.Put("request_params", _m.getObject());
// The event name "send" matches the send_onnext and send_onerror handlers that receive the result.
_retrofit.Json("send", urls._galleryurl(ba), _retrofit.toJson(_m2.getObject()));
return "";
}
// dispatches subs that are invoked by name, e.g. through CallSubDelayed
@Override
public Object callSub(String _sub, Object _sender, Object[] _args) throws Exception {
// Stored so Common.Sender works inside the sub being called.
BA.senderHolder.set(_sender);
// ref_rec is the only sub dispatched here; any other name returns SubNotFound.
if (BA.fastSubCompare(_sub, "REF_REC")) {
return _ref_rec();
}
return BA.SubDelegator.SubNotFound;
}
}
