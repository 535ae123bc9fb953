/*
 * Shows a gallery of captioned pictures inside a panel that the caller supplies. loadgallery
 * builds the layout, sets up a Retrofit client and posts a JSON request carrying the gallery id
 * stored in preferences. send_OnNext parses the reply into two parallel lists, list_pic and
 * list_name, then schedules ref_rec to refresh the recycler, which reads its item count and row
 * contents from those lists. Tapping a row shows its picture in a full-screen web view overlay;
 * touching the overlay hides it, and back closes the overlay first, then cancels pending requests
 * and asks actfilm to swap fragments.
 */
package com.garbelio.abtahiQuran;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class fragplaygallery extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by all instances: maps sub names to their methods, filled once by reflection when the
     * first instance initializes.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the BA context only on the first call for an instance, but runs class_globals on
     * every call, so each call rebuilds every wrapper field.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.garbelio.abtahiQuran.fragplaygallery");
            // Only the first instance pays for the reflective scan; later instances pass the
            // cached map into their BA constructor.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode class_globals is reached by reflection; otherwise it goes through the
        // event system. Both paths run the same method.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", fragplaygallery.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 /**
  * Name-based dispatch used by CallSubDelayed. REF_REC is the only name handled here; any other
  * name returns SubNotFound. The sender is stored first so that Sender reads it during the call.
  */
 @Override
 public Object callSub(String sub, Object sender, Object[] args) throws Exception {
	BA.senderHolder.set(sender);
	// ref_rec is raised through CallSubDelayed
	if (BA.fastSubCompare(sub, "REF_REC"))
		return _ref_rec();
	return BA.SubDelegator.SubNotFound;
}
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Replaced by the caller's panel in loadgallery, so the layout and overlay are added directly into
 * that panel.
 */
public anywheresoftware.b4a.objects.PanelWrapper _mainpanel = null;
public com.aghajari.rv.Amir_RecyclerView _recneshan = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_back = null;
public aghajari.retrofit.Retrofit _retrofit = null;
public aghajari.retrofit.Amir_RetrofitManager _manager_add = null;
public aghajari.retrofit.Builder _builder_add = null;
/**
 * Captions, kept in step with list_pic: entry i of each belongs to row i, and both lists are
 * indexed by the same position when a row is bound.
 */
public anywheresoftware.b4a.objects.collections.List _list_name = null;
public anywheresoftware.b4a.objects.collections.List _list_pic = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _labposht = null;
public anywheresoftware.b4a.objects.PanelWrapper _zoompanel = null;
public anywheresoftware.b4a.objects.WebViewWrapper _zoomwebview = null;
public com.persianglide.core.PersianGlide _glide = null;
public boolean _loading = false;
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
 * Creates fresh, unattached wrappers. The views become usable only after initlayout loads the
 * layout or initializes them.
 */
public String  _class_globals() throws Exception{
_mainpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_recneshan = new com.aghajari.rv.Amir_RecyclerView();
_lab_back = new anywheresoftware.b4a.objects.LabelWrapper();
_retrofit = new aghajari.retrofit.Retrofit();
_manager_add = new aghajari.retrofit.Amir_RetrofitManager();
_builder_add = new aghajari.retrofit.Builder();
_list_name = new anywheresoftware.b4a.objects.collections.List();
_list_pic = new anywheresoftware.b4a.objects.collections.List();
_label1 = new anywheresoftware.b4a.objects.LabelWrapper();
_labposht = new anywheresoftware.b4a.objects.LabelWrapper();
_zoompanel = new anywheresoftware.b4a.objects.PanelWrapper();
_zoomwebview = new anywheresoftware.b4a.objects.WebViewWrapper();
_glide = new com.persianglide.core.PersianGlide();
_loading = __c.False;
return "";
}
/**
 * Back works in two stages: an open zoom overlay is closed first, and only a second back leaves
 * the gallery.
 */
public String  _handleback() throws Exception{
if (_zoompanel.getVisible()) { 
_zoompanel.setVisible(__c.False);
 }else {
// Stops in-flight requests so that send_OnNext or send_OnError do not run for a gallery the user
// has already left.
_manager_add.CancelAll(ba);
// Asks the actfilm activity to run show_hide_frag, passing it the value func.buildlist returns for
// this instance.
__c.CallSubNew2(ba,(Object)(_actfilm.getObject()),"show_hide_frag",(Object)(_func._buildlist(ba,BA.numberCast(int.class, (Object)(41)),fragplaygallery.this,(Object)(""))));
 };
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
/**
 * Requires mainpanel to already hold the parent panel, which loadgallery sets just before calling.
 * lab_back, label1, labposht and recneshan are used here and later but are never initialized in
 * code, so the neshanlayout layout has to supply them.
 */
public String  _initlayout() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _back = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _zoom_backbtn = null;
_mainpanel.LoadLayout("neshanlayout",ba);
_back = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
// Wraps the label as a plain view so it can be passed to the func helper, which takes generic
// views.
_back = (anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_back, (android.view.View)(_lab_back.getObject())));
_func._settwocolorbuttonbackground(ba,_back,(int)(864015281),(int)(-2008245637),(float)(16));
// The gallery title comes from the name_gallery preference.
_label1.setText(BA.ObjectToCharSequence(_func._getpreferenceornegative(ba,"name_gallery")));
_label1.setTypeface(__c.Typeface.CreateNew(__c.Typeface.LoadFromAssets(_func._getselectedfontfile(ba)),__c.Typeface.STYLE_BOLD));
// The panZoom event prefix sends the overlay's touches to panzoom_touch.
_zoompanel.Initialize(ba,"panZoom");
// Added after the layout loads, so the overlay sits on top of the loaded views and covers 100% of
// the panel's width and height.
_mainpanel.AddView((android.view.View)(_zoompanel.getObject()),(int)(0),(int)(0),__c.PerXToCurrent((float)(100),ba),__c.PerYToCurrent((float)(100),ba));
_zoom_backbtn = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_zoom_backbtn = (anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_zoom_backbtn, (android.view.View)(_zoompanel.getObject())));
_func._color_border(ba,_zoom_backbtn,(int)(-293897606),__c.DipToCurrent((int)(10)));
// Stays hidden until a row is tapped in pan_click.
_zoompanel.setVisible(__c.False);
_zoomwebview.Initialize(ba,"WKWebView2");
// Leaves a 3% margin on each side: 3% left offset plus 94% width puts the right edge at 97%.
_zoompanel.AddView((android.view.View)(_zoomwebview.getObject()),__c.PerXToCurrent((float)(3),ba),(int)(0),__c.PerXToCurrent((float)(94),ba),__c.PerYToCurrent((float)(100),ba));
_zoomwebview.setColor(__c.Colors.Transparent);
return "";
}
public String  _lab_back_click() throws Exception{
_handleback();
return "";
}
/**
 * Order matters: mainpanel must be set before initlayout, and both lists must be initialized
 * before the request, because send_OnNext appends to them. Calling this again re-initializes the
 * lists and the client.
 */
public String  _loadgallery(anywheresoftware.b4a.objects.PanelWrapper _parent) throws Exception{
_loading = __c.True;
// The dialog cannot be cancelled by the user. It is hidden only in send_OnNext or send_OnError.
__c.ProgressDialogShow2(ba,BA.ObjectToCharSequence(_func._getlocalizedmapvalue(ba,BA.numberCast(int.class, 2))),__c.False);
_mainpanel = _parent;
_parent.setColor((int)(0xfffbfdff));
_initlayout();
// The default adapter sends item count, create and bind calls to the recneshan_ subs below.
_recneshan.setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter)(_recneshan.DefaultAdapter().getObject()));
_list_pic.Initialize();
_list_name.Initialize();
_builder_add.Initialize(ba);
// WithManager makes the client expose the manager that is fetched below and later used by
// CancelAll in handleback.
_builder_add.baseUrl(_urls._getbaseurl(ba)).WithManager();
_builder_add.addGsonConverterFactory();
_builder_add.addHeader((java.util.Map)(__c.createMap(new Object[] {(Object)("Content-Type"),(Object)("application/json")}).getObject()));
_retrofit.Initialize(ba,_builder_add);
// Must come after Retrofit.Initialize, because the manager is taken from the built client.
_manager_add = _retrofit.getUtils().GetRetrofitManager(_retrofit);
_sendrequest();
return "";
}
/**
 * switchObjectToInt returns 0 only when keycode equals KEYCODE_BACK, so any other key falls
 * through and does nothing.
 */
public String  _handlekey(int _keycode) throws Exception{
switch (BA.switchObjectToInt(_keycode,__c.KeyCodes.KEYCODE_BACK)) {
case 0: {
_handleback();
 break; }
}
;
return "";
}
/**
 * Sender is the row panel created in oncreateviewholder with the pan event prefix.
 */
public String  _pan_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
int _i = 0;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p = (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(__c.Sender(ba))));
// the tag holds the item position set in OnBindViewHolder
_i = (int)(BA.ObjectToNumber(_p.getTag()));
// The picture URL at the tapped position is rendered as HTML inside the overlay's web view.
_func._loadimagehtml(ba,BA.ObjectToString(_list_pic.Get(_i)),_zoomwebview);
_zoompanel.setVisible(__c.True);
// The header views are raised above the full-screen overlay so the back label can still be seen
// and tapped while zoomed.
_labposht.BringToFront();
_lab_back.BringToFront();
_label1.BringToFront();
return "";
}
/**
 * Any touch action hides the overlay; action and coordinates are ignored.
 */
public String  _panzoom_touch(int _action,float _x,float _y) throws Exception{
_zoompanel.setVisible(__c.False);
return "";
}
/**
 * The row count comes from list_name alone. Binding also indexes list_pic, so it must be at least
 * as long.
 */
public int  _recneshan_getitemcount() throws Exception{
return _list_name.getSize();
}
/**
 * Finds views by child index, in the order oncreateviewholder added them: holder child 0 is the
 * row panel, and inside it 0 is the image, 1 the caption and 2 the side strip.
 */
public String  _recneshan_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _viewholder,int _position) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img_ponit = null;
anywheresoftware.b4a.objects.LabelWrapper _name_ponit = null;
anywheresoftware.b4a.objects.LabelWrapper _btn = null;
String _name = "";
anywheresoftware.b4a.objects.drawable.ColorDrawable _border2 = null;
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_pan = (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_viewholder.GetView((int)(0)).getObject())));
_img_ponit = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img_ponit = (anywheresoftware.b4a.objects.ImageViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(_pan.GetView((int)(0)).getObject())));
_name_ponit = new anywheresoftware.b4a.objects.LabelWrapper();
_name_ponit = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_pan.GetView((int)(1)).getObject())));
_btn = new anywheresoftware.b4a.objects.LabelWrapper();
_btn = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_pan.GetView((int)(2)).getObject())));
// position is read back in pan_Click
_pan.setTag((Object)(_position));
_pan.setElevation((float)(__c.DipToCurrent((int)(4))));
_func._color_border(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pan.getObject())),__c.Colors.White,(int)(0));
_func._setcornerradii(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pan.getObject())),(float)(__c.DipToCurrent((int)(0))),(float)(0),(float)(0),(float)(0),(float)(25),(float)(25),(float)(25),(float)(25));
_img_ponit.setGravity(__c.Gravity.FILL);
// Loads the picture URL at this position into the reused image view, letting the library choose
// its disk caching.
_glide.With("glide").asBitmap(ba).diskCacheStrategy(com.persianglide.core.PersianGlide.CacheStrategy_AUTOMATIC).load(_list_pic.Get(_position)).into(_img_ponit);
_name = BA.ObjectToString(_list_name.Get(_position));
// The caption is passed through func's rich-text builder with a marker character before being
// shown.
_name_ponit.setText(BA.ObjectToCharSequence(_func._buildhighlightedrichtext(ba,_name,"\uA784").getObject()));
_name_ponit.setTypeface(__c.Typeface.LoadFromAssets(_func._getselectedfontfile(ba)));
_name_ponit.setTextSize((float)(14));
_name_ponit.setTextColor(__c.Colors.Gray);
_name_ponit.setGravity(__c.Bit.Or(__c.Gravity.RIGHT,__c.Gravity.CENTER_VERTICAL));
_name_ponit.setPadding(new int[]{(int)(0),(int)(0),__c.DipToCurrent((int)(10)),(int)(0)});
// Sizes the caption to its measured multi-line height, so long captions wrap instead of being cut
// at the 60dip set when the row was created.
_name_ponit.setHeight((int)(new anywheresoftware.b4a.objects.StringUtils().MeasureMultilineTextHeight((android.widget.TextView)(_name_ponit.getObject()),_name_ponit.getText())));
_border2 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// Rounded drawable with corner radius 14 and no border width.
_border2.Initialize2(__c.Colors.ARGB((int)(255),(int)(76),(int)(154),(int)(123)),(int)(14),(int)(0),__c.Colors.DarkGray);
_btn.setBackground((android.graphics.drawable.Drawable)(_border2.getObject()));
// Row heights are derived from the caption's bottom. With caption top T and height H, the panel is
// T+H+5dip tall and starts 10dip down, so it ends at T+H+15dip; the holder's T+H+18dip leaves a
// 3dip gap below.
_btn.setHeight((int)(_name_ponit.getHeight()+_name_ponit.getTop()+__c.DipToCurrent((int)(5))));
_btn.setVisible(__c.False);
_pan.setHeight((int)(_name_ponit.getHeight()+_name_ponit.getTop()+__c.DipToCurrent((int)(5))));
_viewholder.setHeight((int)(_name_ponit.getTop()+_name_ponit.getHeight()+__c.DipToCurrent((int)(18))));
return "";
}
/**
 * Runs once per new holder and only builds the views; content and final heights are set each time
 * a row is bound.
 */
public String  _recneshan_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _viewholder,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img_ponit = null;
anywheresoftware.b4a.objects.LabelWrapper _name_ponit = null;
anywheresoftware.b4a.objects.LabelWrapper _btn = null;
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
// The pan prefix makes a click on the row reach pan_click.
_pan.Initialize(ba,"pan");
_viewholder.AddView((android.view.View)(_pan.getObject()),__c.PerXToCurrent((float)(5),ba),__c.DipToCurrent((int)(10)),__c.PerXToCurrent((float)(90),ba),__c.DipToCurrent((int)(105)));
_img_ponit = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img_ponit.Initialize(ba,"");
// Image height is 65% of screen width, so its shape follows the device width and not its height.
_pan.AddView((android.view.View)(_img_ponit.getObject()),(int)(0),(int)(0),__c.PerXToCurrent((float)(90),ba),__c.PerXToCurrent((float)(65),ba));
_name_ponit = new anywheresoftware.b4a.objects.LabelWrapper();
_name_ponit.Initialize(ba,"");
// The caption starts 5dip below the image's bottom. Its 60dip height is only a starting value that
// binding replaces.
_pan.AddView((android.view.View)(_name_ponit.getObject()),__c.PerXToCurrent((float)(2),ba),(int)(_img_ponit.getTop()+_img_ponit.getHeight()+__c.DipToCurrent((int)(5))),__c.PerXToCurrent((float)(86),ba),__c.DipToCurrent((int)(60)));
_btn = new anywheresoftware.b4a.objects.LabelWrapper();
_btn.Initialize(ba,"");
// A narrow strip 1% of the width wide, at 89% from the left, on the panel's right side.
_pan.AddView((android.view.View)(_btn.getObject()),__c.PerXToCurrent((float)(89),ba),(int)(0),__c.PerXToCurrent((float)(1),ba),__c.DipToCurrent((int)(105)));
return "";
}
/**
 * Runs from the CallSubDelayed in send_OnNext, after both lists are filled, and redraws every row.
 */
public String  _ref_rec() throws Exception{
_recneshan.getAdapter2().NotifyDataSetChanged();
_recneshan.getAdapter2().NotifyItemInserted((int)(0));
return "";
}
/**
 * Network failure: log the message, show the localized toast and close the loading dialog opened
 * in loadgallery.
 */
public String  _send_onerror(String _errormessage) throws Exception{
__c.LogImpl("6180224001",_errormessage,0);
_func._showtoast(ba,_func._getlocalizedmapvalue(ba,BA.numberCast(int.class, 3)));
__c.ProgressDialogHide();
return "";
}
/**
 * The dialog is hidden before parsing so that it closes even when parsing throws.
 */
public String  _send_onnext(aghajari.retrofit.Amir_ResponseBody _response) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _json = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
anywheresoftware.b4a.objects.collections.Map _response_m = null;
anywheresoftware.b4a.objects.collections.List _list = null;
anywheresoftware.b4a.objects.collections.Map _data = null;
int _i = 0;
String _pic = "";
String _name = "";
__c.ProgressDialogHide();
try {
_json = new anywheresoftware.b4a.objects.collections.JSONParser();
_json.Initialize(_response.getString());
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_json.NextObject().getObject())));
_response_m = new anywheresoftware.b4a.objects.collections.Map();
_response_m = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_m.Get((Object)("response")))));
// Expects a JSON object whose response.code is 200 and whose response.message is an array of
// objects with link_pic and matn. Any other code shows a toast and leaves the lists unchanged.
if ((int)(BA.ObjectToNumber(_response_m.Get((Object)("code"))))==200) { 
_list = new anywheresoftware.b4a.objects.collections.List();
_list = (anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_response_m.Get((Object)("message")))));
_data = new anywheresoftware.b4a.objects.collections.Map();
{
final int step = 1;
// For an empty message array the limit is -1, so the loop body never runs, but ref_rec is still
// scheduled.
final int limit = (int)(_list.getSize()-1);
_i = (int)(0) ;
for (;_i <= limit ;_i = _i + step ) {
_data = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_list.Get(_i))));
_pic = BA.ObjectToString(_data.Get((Object)("link_pic")));
_name = BA.ObjectToString(_data.Get((Object)("matn")));
// Both lists grow in the same iteration, which keeps their lengths equal. Entries are appended to
// what the lists already hold.
_list_pic.Add((Object)(_pic));
_list_name.Add((Object)(_name));
 }
};
// Deferred so that the refresh runs after this event handler returns; it reaches ref_rec through
// callSub's REF_REC branch.
__c.CallSubDelayed(ba,this,"ref_rec");
 }else {
_func._showtoast(ba,_func._getlocalizedmapvalue(ba,BA.numberCast(int.class, 3)));
 };
 } 
       catch (Exception e) {
			// Any parse or cast failure, such as a missing key or a wrong type, ends here: the
			// error is recorded, a toast is shown and it is logged.
			ba.setLastException(e);
_func._showtoast(ba,_func._getlocalizedmapvalue(ba,BA.numberCast(int.class, 3)));
__c.LogImpl("6180158496",BA.ObjectToString(__c.LastException(ba)),0);
 };
return "";
}
/**
 * Posts {"request_params":{"id2":<id_gallery preference>}} as JSON to the gallery URL. The send
 * event prefix routes the reply to send_OnNext or send_OnError.
 */
public String  _sendrequest() throws Exception{
anywheresoftware.b4a.objects.collections.Map _param = null;
anywheresoftware.b4a.objects.collections.Map _mapdata = null;
_param = new anywheresoftware.b4a.objects.collections.Map();
_mapdata = new anywheresoftware.b4a.objects.collections.Map();
_param.Initialize();
_mapdata.Initialize();
_param.Put((Object)("id2"),(Object)(_func._getpreferenceornegative(ba,"id_gallery")));
_mapdata.Put((Object)("request_params"),(Object)(_param.getObject()));
_retrofit.Json("send",_urls._gallery_url(ba),_retrofit.toJson(_mapdata.getObject()));
return "";
}
}
