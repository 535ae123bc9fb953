/*
 * Stretches two views, rcver and panpish, over the whole root area, setting each to left 0, top 0
 * and the full width and height passed in. Neither view depends on the other, so the order of the
 * two blocks does not change the bounds.
 */
package com.garbelio.abtahiQuran.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_agahi_layout{


/**
 * Both names must be keys in views, or Map.get yields null and the .vw access throws. 100%x and
 * 100%y reduce to exactly width and height here.
 */
public static void LS_general(BA ba, View rootPanel, LayoutValues LV, 
     Map DefaultScalingMap, 
     Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, 
     float scale) throws Exception
{

// The rate is set on the static LayoutBuilder before either view is placed.
LayoutBuilder.setScaleRate(0.300);
//BA.debugLineNum = 2;BA.debugLine="views.Get(\"rcver\").vw.Left = 0";
views.get("rcver").vw.setLeft((int)(0d));
//BA.debugLineNum = 3;BA.debugLine="views.Get(\"rcver\").vw.Top = 0";
views.get("rcver").vw.setTop((int)(0d));
//BA.debugLineNum = 4;BA.debugLine="views.Get(\"rcver\").vw.Width =100%x";
views.get("rcver").vw.setWidth((int)(100d/100d*width));
//BA.debugLineNum = 5;BA.debugLine="views.Get(\"rcver\").vw.Height =100%y";
views.get("rcver").vw.setHeight((int)(100d/100d*height));
//BA.debugLineNum = 8;BA.debugLine="views.Get(\"panpish\").vw.Left = 0";
views.get("panpish").vw.setLeft((int)(0d));
//BA.debugLineNum = 9;BA.debugLine="views.Get(\"panpish\").vw.Top = 0";
views.get("panpish").vw.setTop((int)(0d));
//BA.debugLineNum = 10;BA.debugLine="views.Get(\"panpish\").vw.Width =100%x";
views.get("panpish").vw.setWidth((int)(100d/100d*width));
//BA.debugLineNum = 11;BA.debugLine="views.Get(\"panpish\").vw.Height =100%y";
views.get("panpish").vw.setHeight((int)(100d/100d*height));

}
}
