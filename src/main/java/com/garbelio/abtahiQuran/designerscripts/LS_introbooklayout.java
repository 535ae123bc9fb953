/*
 * Sizes the single view l_matn to cover the parent exactly, at the origin with the full width and
 * height; the map lookup throws if no view of that name is present.
 */
package com.garbelio.abtahiQuran.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_introbooklayout {
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues _lv, java.util.Map otherLayoutValues, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> _vws, int __width, int __height, float __scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);

_vws.get("l_matn").vw.setLeft((int)(0));
_vws.get("l_matn").vw.setTop((int)(0));
_vws.get("l_matn").vw.setWidth((int)(1.00*__width));
_vws.get("l_matn").vw.setHeight((int)(1.00*__height));
}
}
