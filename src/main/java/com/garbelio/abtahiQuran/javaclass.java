package com.garbelio.abtahiQuran;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * View and file helpers that func forwards to: a two-colour background, the delete of a file or a
 * folder with its contents, and a label's font and alignment.
 */
public class javaclass extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.garbelio.abtahiQuran.javaclass");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", com.garbelio.abtahiQuran.javaclass.class).invoke(this, new Object[] {null});
		else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public String  _class_globals() throws Exception{
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
/**
 * Deletes the file or the folder (with everything in it) at this absolute path. A path that does
 * not exist is left as it is; a part that cannot be deleted is logged and the rest goes on.
 */
public String  _deletepath(String _path) throws Exception{
java.io.File _f = new java.io.File(_path);
if (_f.exists()) { 
_deletetree(_f);
 };
return "";
}
public String  _deletetree(java.io.File _f) throws Exception{
if (_f.isDirectory()) { 
java.io.File[] _children = _f.listFiles();
if (_children != null) { 
for (java.io.File _c : _children) { 
_deletetree(_c);
 }
 };
 };
if (!_f.delete()) { 
__c.LogImpl("javaclass","Could not delete "+_f.getAbsolutePath(),0);
 };
return "";
}
/**
 * Sets the label's font (a file in the assets) and its gravity.
 */
public String  _applylabelstyle(anywheresoftware.b4a.objects.LabelWrapper _lbl,String _fontfile,int _ta) throws Exception{
_lbl.setTypeface(__c.Typeface.LoadFromAssets(_fontfile));
_lbl.setGravity(_ta);
return "";
}
/**
 * Gives the view a background that runs from the top colour to the bottom colour.
 */
public String  _setviewbackground(anywheresoftware.b4a.objects.ConcreteViewWrapper _v,int _topcolor,int _bottomcolor) throws Exception{
android.graphics.drawable.GradientDrawable _gd = new android.graphics.drawable.GradientDrawable(android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM,new int[]{_topcolor,_bottomcolor});
_v.setBackground(_gd);
return "";
}
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
