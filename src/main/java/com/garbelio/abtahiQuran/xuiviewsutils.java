package com.garbelio.abtahiQuran;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Support module of the custom views (b4xswitch, b4xseekbar): it raises their events. It keeps no
 * process globals.
 */
public class xuiviewsutils {
	public anywheresoftware.b4a.keywords.Common __c = null;

/**
 * Always throws; this module is used only through its static methods.
 */
public static Object getObject() {
   throw new RuntimeException("Code module does not support this method.");
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Runs <event>_<sub> of a custom view's callback with the view as Sender: a class instance through
 * its own BA, else the module (_callerba) the view was loaded by.
 */
public static String  _raiseevent(BA _callerba,Object _callback,String _eventname,Object _view,String _sub,Object _arg) {
BA _target = _callback instanceof B4AClass.ImplB4AClass ? ((B4AClass.ImplB4AClass) _callback).ba : _callerba;
if (_target!= null) { 
_target.raiseEvent(_view,_eventname+"_"+_sub,_arg);
 };
return "";
}
}
