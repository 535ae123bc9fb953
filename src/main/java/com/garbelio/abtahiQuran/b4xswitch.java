/*
 * Wraps a framework Switch in the designer's base panel and passes changes made by the user on to
 * the callback module. _initialize must run before _designercreateview, because the listener
 * raises its event through _callerba, _mcallback and _meventname. _mvalue is the state the switch
 * reports, and it is kept in step with the Switch both ways. _fromcode is raised only while
 * _setvalue moves the Switch, so that the listener still updates _mvalue but raises no event.
 */
package com.garbelio.abtahiQuran;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * On/off switch custom view (the settings screens' acswitch1..4), made by the layout loader: a
 * framework Switch that fills the base panel. A change made by the user raises
 * <event>_ValueChanged(Value As Boolean) in the callback module, with this switch as Sender;
 * _setvalue raises nothing.
 */
public class b4xswitch extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so every instance shares one table of subs; it is loaded only by the first instance
     * that initializes.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * The BA is built only once per instance, but class_globals runs on every call, so a second
     * _initialize resets _mbase, _mvalue and _fromcode.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.garbelio.abtahiQuran.b4xswitch");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", com.garbelio.abtahiQuran.b4xswitch.class).invoke(this, new Object[] {null});
		else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public Object _mcallback = null;
public String _meventname = "";
public BA _callerba = null;
public anywheresoftware.b4a.objects.PanelWrapper _mbase = null;
public android.widget.Switch _sw = null;
public boolean _mvalue = false;
public boolean _fromcode = false;
public String  _class_globals() throws Exception{
_mcallback = new Object();
_meventname = "";
_mbase = new anywheresoftware.b4a.objects.PanelWrapper();
_mvalue = false;
_fromcode = false;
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
_mbase = _base;
_mbase.setTag(this);
_sw = new android.widget.Switch(ba.context);
// A value given to _setvalue before the view exists is only stored (_sw is still null then), and
// it is applied here.
_sw.setChecked(_mvalue);
_sw.setOnCheckedChangeListener(new android.widget.CompoundButton.OnCheckedChangeListener() {
@Override
public void onCheckedChanged(android.widget.CompoundButton buttonView, boolean isChecked) {
// _mvalue is updated before the _fromcode check, so _getvalue is right after changes from code as
// well as from the user.
_mvalue = isChecked;
if (!_fromcode) { 
xuiviewsutils._raiseevent(_callerba,_mcallback,_meventname,b4xswitch.this,"valuechanged",isChecked);
 };
}
});
_mbase.AddView(_sw,0,0,-1,-1);
return "";
}
public boolean  _getvalue() throws Exception{
return _mvalue;
}
public String  _setvalue(boolean _value) throws Exception{
_mvalue = _value;
if (_sw!= null) { 
// The finally block clears the flag even if setChecked throws; a flag left set would silence every
// later user change.
_fromcode = true;
try {
_sw.setChecked(_value);
 } 
       finally {
_fromcode = false;
 };
 };
return "";
}
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception {
// Only the sender is recorded; every name reports SubNotFound, so no sub is run from here.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
