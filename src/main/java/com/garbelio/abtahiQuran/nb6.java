package com.garbelio.abtahiQuran;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Notification builder over the framework's Notification.Builder and notification channel. Set it
 * up with _initialize, give it an icon, actions and defaults, then _build a notification (or _show
 * one under an id).
 */
public class nb6 extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.garbelio.abtahiQuran.nb6");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", com.garbelio.abtahiQuran.nb6.class).invoke(this, new Object[] {null});
		else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public android.app.Notification.Builder _nbuilder = null;
public String _channelname = "";
public boolean _smalliconset = false;
public String  _class_globals() throws Exception{
_nbuilder = null;
_channelname = "";
_smalliconset = false;
return "";
}
/**
 * Importance is "MIN", "LOW", "DEFAULT" or "HIGH". From Android 8 the channel is created (or kept,
 * when it exists) with this id, name and importance; before that the importance sets the priority.
 */
public nb6  _initialize(anywheresoftware.b4a.BA _ba,String _channelid,String _channelname1,String _importance) throws Exception{
innerInitialize(_ba);
_channelname = _channelname1;
android.content.Context _ctx = BA.applicationContext;
int _imp = android.app.NotificationManager.IMPORTANCE_DEFAULT;
int _priority = android.app.Notification.PRIORITY_DEFAULT;
switch (BA.switchObjectToInt(_importance.toUpperCase(BA.cul),"MIN","LOW","DEFAULT","HIGH")) {
case 0: {
_imp = android.app.NotificationManager.IMPORTANCE_MIN;
_priority = android.app.Notification.PRIORITY_MIN;
 break; }
case 1: {
_imp = android.app.NotificationManager.IMPORTANCE_LOW;
_priority = android.app.Notification.PRIORITY_LOW;
 break; }
case 3: {
_imp = android.app.NotificationManager.IMPORTANCE_HIGH;
_priority = android.app.Notification.PRIORITY_HIGH;
 break; }
}
if (android.os.Build.VERSION.SDK_INT>=26) { 
android.app.NotificationChannel _channel = new android.app.NotificationChannel(_channelid,_channelname1,_imp);
((android.app.NotificationManager) _ctx.getSystemService(android.content.Context.NOTIFICATION_SERVICE)).createNotificationChannel(_channel);
_nbuilder = new android.app.Notification.Builder(_ctx,_channelid);
 }else {
_nbuilder = new android.app.Notification.Builder(_ctx);
_nbuilder.setPriority(_priority);
 };
_nbuilder.setAutoCancel(true);
return this;
}
/**
 * The small icon, drawn from the bitmap (Android 6 and newer); before that, and when no icon is
 * given, the application's icon.
 */
public nb6  _seticon(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _icon) throws Exception{
if (android.os.Build.VERSION.SDK_INT>=23 && _icon.IsInitialized()) { 
_nbuilder.setSmallIcon(android.graphics.drawable.Icon.createWithBitmap(_icon.getObject()));
 }else {
_nbuilder.setSmallIcon(BA.applicationContext.getApplicationInfo().icon);
 };
_smalliconset = true;
return this;
}
/**
 * Sound, lights and vibration of the notification (Android 8 and newer take them from the channel).
 */
public nb6  _setdefaults(boolean _sound,boolean _light,boolean _vibrate) throws Exception{
int _flags = 0;
if (_sound) { 
_flags = _flags | android.app.Notification.DEFAULT_SOUND;
 };
if (_light) { 
_flags = _flags | android.app.Notification.DEFAULT_LIGHTS;
 };
if (_vibrate) { 
_flags = _flags | android.app.Notification.DEFAULT_VIBRATE;
 };
_nbuilder.setDefaults(_flags);
return this;
}
/**
 * A button that sends an intent with this action to the target module (a service, an activity or a
 * receiver), e.g. "pause;;quran" to myservice, which reads it as the starting intent's action. The
 * icon may be uninitialized.
 */
public nb6  _addaction(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _icon,String _title,Object _target,String _action) throws Exception{
android.app.PendingIntent _pi = _pendingintent(_target,_action,"");
android.app.Notification.Action.Builder _ab = null;
if (android.os.Build.VERSION.SDK_INT>=23) { 
android.graphics.drawable.Icon _ic = _icon.IsInitialized() ? android.graphics.drawable.Icon.createWithBitmap(_icon.getObject()) : null;
_ab = new android.app.Notification.Action.Builder(_ic,_title,_pi);
 }else {
_ab = new android.app.Notification.Action.Builder(0,_title,_pi);
 };
_nbuilder.addAction(_ab.build());
return this;
}
/**
 * Builds the notification with this title and text; tapping it opens the activity module (none when
 * it is null). The tag goes with the opening intent as the extra "Notification_Tag".
 */
public anywheresoftware.b4a.objects.NotificationWrapper  _build(String _title,String _body,String _tag,Object _activity) throws Exception{
if (!_smalliconset) { 
_seticon(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper());
 };
_nbuilder.setContentTitle(_title);
_nbuilder.setContentText(_body);
if (_activity!= null) { 
_nbuilder.setContentIntent(_pendingintent(_activity,"",_tag));
 };
anywheresoftware.b4a.objects.NotificationWrapper _nw = new anywheresoftware.b4a.objects.NotificationWrapper();
_nw.setObject(_nbuilder.build());
return _nw;
}
/**
 * Posts the notification as set so far, titled with the channel name, under this id.
 */
public String  _show(int _id) throws Exception{
_build(_channelname,"","",null).Notify(_id);
return "";
}
public android.app.PendingIntent  _pendingintent(Object _module,String _action,String _tag) throws Exception{
Class<?> _cls = _module instanceof Class ? (Class<?>) _module : _module.getClass();
android.content.Context _ctx = BA.applicationContext;
android.content.Intent _in = new android.content.Intent(_ctx,_cls);
if (_action.length()>0) { 
_in.setAction(_action);
 };
if (_tag.length()>0) { 
_in.putExtra("Notification_Tag",_tag);
 };
int _flags = android.app.PendingIntent.FLAG_UPDATE_CURRENT;
if (android.os.Build.VERSION.SDK_INT>=23) { 
_flags = _flags | android.app.PendingIntent.FLAG_IMMUTABLE;
 };
if (android.app.Activity.class.isAssignableFrom(_cls)) { 
_in.addFlags(android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP);
return android.app.PendingIntent.getActivity(_ctx,_tag.hashCode(),_in,_flags);
 }else if(android.content.BroadcastReceiver.class.isAssignableFrom(_cls)) { 
return android.app.PendingIntent.getBroadcast(_ctx,0,_in,_flags);
 };
return android.app.PendingIntent.getService(_ctx,0,_in,_flags);
}
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
