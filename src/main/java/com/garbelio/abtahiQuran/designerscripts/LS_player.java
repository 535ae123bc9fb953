/*
 * Makes simpleexoplayerview1 fill the full width and height, starting from the top-left corner.
 */
package com.garbelio.abtahiQuran.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_player {

/**
 * The key looked up in views is all lowercase, unlike the name in the line comments. A lookup with
 * the mixed-case name would not find that key in a standard map.
 */
public static void LS_general(BA ba, View v, LayoutValues lv, Map jsonDesignerProperties, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
			// This is a static call, made before the view is placed.
			LayoutBuilder.setScaleRate(0.300);
 //SimpleExoPlayerView1.Left=0
views.get("simpleexoplayerview1").vw.setLeft((int)(0));
 //SimpleExoPlayerView1.Top=0
views.get("simpleexoplayerview1").vw.setTop((int)(0));
 //SimpleExoPlayerView1.Width=100%x
views.get("simpleexoplayerview1").vw.setWidth((int)(100*width / 100.0));
 //SimpleExoPlayerView1.Height=100%y
views.get("simpleexoplayerview1").vw.setHeight((int)(100*height / 100.0));

}
}
