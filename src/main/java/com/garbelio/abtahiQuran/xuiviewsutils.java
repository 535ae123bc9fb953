package com.garbelio.abtahiQuran;

/**
 * Support module of the custom views (b4xswitch, b4xseekbar). It keeps no process globals.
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
}
