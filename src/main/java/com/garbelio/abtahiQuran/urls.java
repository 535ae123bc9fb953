package com.garbelio.abtahiQuran;

import anywheresoftware.b4a.BA;

/**
 * Server addresses. The base address is the preference "serverUrl", the content server's address
 * ("http://<host>:<port>"); every other address is built on it. With the preference unset the base is "" and
 * requests fail as with no connection.
 */
public class urls {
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
 * Without a trailing "/", since callers append paths that start with one ("/bookQuran/...").
 */
public static String  _getbaseurl(BA ba) throws Exception{
String _url = func._getpreferencestring(ba,"serverUrl","").trim();
while (_url.endsWith("/")) {
_url = _url.substring(0,_url.length()-1);
}
return _url;
}
// Daily speeches. The list endpoints take {"request_params":{"id2":user,"offsets":first row,"types":kind}}.
public static String  _get_sokhan(BA ba) throws Exception{
return _getbaseurl(ba)+"/api/get_sokhan";
}
public static String  _get_sokhan3(BA ba) throws Exception{
return _getbaseurl(ba)+"/api/get_sokhan3";
}
public static String  _get_sokhan4(BA ba) throws Exception{
return _getbaseurl(ba)+"/api/get_sokhan4";
}
// One speech: {"request_params":{"id2":speech id,"offsets":user}}.
public static String  _get_sokhan1(BA ba) throws Exception{
return _getbaseurl(ba)+"/api/get_sokhan1";
}
public static String  _search_sokhan(BA ba) throws Exception{
return _getbaseurl(ba)+"/api/search_sokhan";
}
// Gallery albums.
public static String  _galleryurl(BA ba) throws Exception{
return _getbaseurl(ba)+"/api/gallery";
}
// Pictures of the album id2.
public static String  _gallery_url(BA ba) throws Exception{
return _getbaseurl(ba)+"/api/gallery_pictures";
}
// Support chat: the user's messages, sending one, and uploading an attachment.
public static String  _skillurl(BA ba) throws Exception{
return _getbaseurl(ba)+"/api/skill";
}
public static String  _send_chats(BA ba) throws Exception{
return _getbaseurl(ba)+"/api/send_chats";
}
public static String  _uploadurl(BA ba) throws Exception{
return _getbaseurl(ba)+"/api/upload";
}
/**
 * The app's download link (the file bookQuran/app.apk of the content server), which the menus share
 * after the localized text 17.
 */
public static String  _getappurl(BA ba) throws Exception{
return _getbaseurl(ba)+"/bookQuran/app.apk";
}
public static String  _getshareurl(BA ba) throws Exception{
return _getappurl(ba);
}
public static String  _getsharelink(BA ba) throws Exception{
return _getappurl(ba);
}
public static String  _geturl(BA ba) throws Exception{
return _getappurl(ba);
}
public static String  _geturlfori97(BA ba) throws Exception{
return _getappurl(ba);
}
}
