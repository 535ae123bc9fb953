/*
 * Makes the view recycler cover the whole width-by-height area, starting from 0,0.
 */
package com.garbelio.abtahiQuran.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_recall {

/**
 * Any int width or height comes back unchanged from the percentage form, since 100*n/100.0 is
 * exact.
 */
public static void LS_general(BA ba, View v, LayoutValues lv, Map jsonDesignerProperties, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
			// This is a static call, made before the view is placed.
			LayoutBuilder.setScaleRate(0.300);
 //recycler.Left=0
views.get("recycler").vw.setLeft((int)(0));
 //recycler.Top=0
views.get("recycler").vw.setTop((int)(0));
 //recycler.Width=100%x
views.get("recycler").vw.setWidth((int)(100*width / 100.0));
 //recycler.Height=100%y
views.get("recycler").vw.setHeight((int)(100*height / 100.0));

}
}
