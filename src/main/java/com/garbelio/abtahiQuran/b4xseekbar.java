package com.garbelio.abtahiQuran;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Seek bar custom view (the settings screens' text sizes seek_fa and seek_ar), made by the layout
 * loader: a framework SeekBar that fills the base panel, from 0 to 51, the bounds the screens' -/+
 * buttons keep. In the callback module a drag raises <event>_TouchStateChanged(True), then
 * <event>_ValueChanged(Value As Int) for each step, then <event>_TouchStateChanged(False), with this
 * seek bar as Sender; _setvalue raises nothing.
 */
public class b4xseekbar extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.garbelio.abtahiQuran.b4xseekbar");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", com.garbelio.abtahiQuran.b4xseekbar.class).invoke(this, new Object[] {null});
		else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

/**
 * The base panel; its parent is the panel the seek bar sits in (callers stop it from taking the
 * touch while the bar is dragged).
 */
public static class BaseView extends anywheresoftware.b4a.objects.PanelWrapper {
	public anywheresoftware.b4a.objects.PanelWrapper getParent() {
		anywheresoftware.b4a.objects.PanelWrapper _p = new anywheresoftware.b4a.objects.PanelWrapper();
		_p.setObject((android.view.ViewGroup) getObject().getParent());
		return _p;
	}
}
 public anywheresoftware.b4a.keywords.Common __c = null;
public Object _mcallback = null;
public String _meventname = "";
public BA _callerba = null;
public BaseView _mbase = null;
public android.widget.SeekBar _bar = null;
public int _minvalue = 0;
public int _maxvalue = 0;
public int _mvalue = 0;
public String  _class_globals() throws Exception{
_mcallback = new Object();
_meventname = "";
_mbase = new BaseView();
_minvalue = 0;
_maxvalue = 51;
_mvalue = 0;
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _callback,String _eventname) throws Exception{
innerInitialize(_ba);
_callerba = _ba;
_mcallback = _callback;
_meventname = _eventname;
return "";
}
public String  _designercreateview(anywheresoftware.b4a.objects.PanelWrapper _base,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
_mbase = (BaseView) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new BaseView(), _base.getObject());
_mbase.setTag(this);
_bar = new android.widget.SeekBar(ba.context);
_bar.setMax(_maxvalue-_minvalue);
_bar.setProgress(_mvalue-_minvalue);
_bar.setOnSeekBarChangeListener(new android.widget.SeekBar.OnSeekBarChangeListener() {
@Override
public void onProgressChanged(android.widget.SeekBar seekBar, int progress, boolean fromUser) {
_mvalue = _minvalue+progress;
if (fromUser) { 
xuiviewsutils._raiseevent(_callerba,_mcallback,_meventname,b4xseekbar.this,"valuechanged",_mvalue);
 };
}
@Override
public void onStartTrackingTouch(android.widget.SeekBar seekBar) {
xuiviewsutils._raiseevent(_callerba,_mcallback,_meventname,b4xseekbar.this,"touchstatechanged",true);
}
@Override
public void onStopTrackingTouch(android.widget.SeekBar seekBar) {
xuiviewsutils._raiseevent(_callerba,_mcallback,_meventname,b4xseekbar.this,"touchstatechanged",false);
}
});
_mbase.AddView(_bar,0,0,-1,-1);
return "";
}
public int  _getvalue() throws Exception{
return _mvalue;
}
/**
 * Values outside the range are moved to its nearest end.
 */
public String  _setvalue(int _value) throws Exception{
_mvalue = Math.max(_minvalue,Math.min(_maxvalue,_value));
if (_bar!= null) { 
_bar.setProgress(_mvalue-_minvalue);
 };
return "";
}
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
