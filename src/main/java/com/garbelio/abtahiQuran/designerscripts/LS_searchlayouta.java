/*
 * Positions the views of a search screen from the layout's width, height and scale. It builds a
 * full-width top band holding lab_back and label1, a row below it with l_number on the left and
 * panserch on the right, and recsearch filling the rest down to the bottom. The single method sets
 * each view's left, top, width and height in a fixed order. Later views read the bounds already
 * set on earlier ones, so that order must be kept.
 */
package com.garbelio.abtahiQuran.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_searchlayouta {
 /**
  * Each view is fetched by name, and a name missing from the map makes get return null, so the .vw
  * access throws NullPointerException out of this method. Every (int) cast truncates toward zero.
  */
 public static void LS_general(BA ba, View parent, LayoutValues _lv, Map _props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
views.get("lab_back").vw.setLeft((int)((0.07d) * (width)));
views.get("lab_back").vw.setTop((int)((0.02d) * (height)));
views.get("lab_back").vw.setWidth((int)((35d) * (scale)));
views.get("lab_back").vw.setHeight((int)((35d) * (scale)));
// label1 starts 0.01*width after lab_back's right edge (0.07*width + 35*scale), and its width
// subtracts that offset twice, which leaves equal margins on both sides; width 1080 and scale 3
// give left 191 and width 697.
views.get("label1").vw.setLeft((int)((35d * scale) + (0.08d) * (width)));
views.get("label1").vw.setTop((int)((0.02d) * (height)));
views.get("label1").vw.setWidth((int)((width) - ((35d * scale) + (0.08d) * (width)) * 2));
views.get("label1").vw.setHeight((int)((35d) * (scale)));
views.get("labposht").vw.setLeft((int)(0));
views.get("labposht").vw.setTop((int)(0));
views.get("labposht").vw.setWidth((int)(100d * width / 100d));
views.get("labposht").vw.setHeight((int)((0.04d) * (height) + 35d * scale));
views.get("panserch").vw.setLeft((int)((0.2d) * (width)));
// Reads the labposht bounds set just above, so panserch lands 0.01*height under the band; with
// height 1920 and scale 3 the band is 181 tall and panserch's top is 200.
views.get("panserch").vw.setTop((int)((views.get("labposht").vw.getTop() + views.get("labposht").vw.getHeight()) + (0.01d) * (height)));
views.get("panserch").vw.setWidth((int)((0.77d) * (width)));
views.get("panserch").vw.setHeight((int)(55d * scale));
views.get("ed_search").vw.setLeft((int)(55d * scale));
views.get("ed_search").vw.setTop((int)(2.5d * scale));
// Uses panserch's width, so panserch must be sized first; 55*scale plus this width ends 10*scale
// short of panserch's width, and a 2.5*scale top with 50*scale height centres it in the 55*scale
// row.
views.get("ed_search").vw.setWidth((int)(views.get("panserch").vw.getWidth() - 65d * scale));
views.get("ed_search").vw.setHeight((int)(50d * scale));
views.get("lab_search").vw.setLeft((int)(10d * scale));
views.get("lab_search").vw.setTop((int)(10d * scale));
views.get("lab_search").vw.setWidth((int)((35d) * (scale)));
views.get("lab_search").vw.setHeight((int)((35d) * (scale)));
views.get("l_number").vw.setLeft((int)((0.01d) * (width)));
views.get("l_number").vw.setTop((int)((views.get("labposht").vw.getTop() + views.get("labposht").vw.getHeight()) + (0.01d) * (height)));
views.get("l_number").vw.setWidth((int)((0.18d) * (width)));
views.get("l_number").vw.setHeight((int)(55d * scale));
views.get("recsearch").vw.setLeft((int)(0));
views.get("recsearch").vw.setTop((int)((views.get("panserch").vw.getTop() + views.get("panserch").vw.getHeight()) + 0.015d * (height)));
views.get("recsearch").vw.setWidth((int)(100d * width / 100d));
// The height is whatever remains below recsearch's top, so the list reaches the bottom edge.
views.get("recsearch").vw.setHeight((int)((height) - (views.get("recsearch").vw.getTop())));
 }
}
