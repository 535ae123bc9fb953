/*
 * Lays out the search screen with the same top band and search row arithmetic as the single-list
 * version, but splits the space below into two side-by-side columns. The left column stacks laball
 * above recbook, and the right column holds recsearch. Both lists run to the bottom edge. Bounds
 * are assigned in one pass, and several tops are read back from views placed earlier, so
 * reordering the statements would use stale positions.
 */
package com.garbelio.abtahiQuran.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_searchlayoutbd {
 public static void LS_general(BA ba, View parent, LayoutValues _lv, Map _props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
views.get("lab_back").vw.setLeft((int)((0.07d) * (width)));
views.get("lab_back").vw.setTop((int)((0.02d) * (height)));
views.get("lab_back").vw.setWidth((int)((35d) * (scale)));
views.get("lab_back").vw.setHeight((int)((35d) * (scale)));
views.get("label1").vw.setLeft((int)((35d * scale) + (0.08d) * (width)));
views.get("label1").vw.setTop((int)((0.02d) * (height)));
views.get("label1").vw.setWidth((int)((width) - ((35d * scale) + (0.08d) * (width)) * 2));
views.get("label1").vw.setHeight((int)((35d) * (scale)));
views.get("labposht").vw.setLeft((int)(0));
views.get("labposht").vw.setTop((int)(0));
views.get("labposht").vw.setWidth((int)(100d * width / 100d));
views.get("labposht").vw.setHeight((int)((0.04d) * (height) + 35d * scale));
views.get("panserch").vw.setLeft((int)((0.2d) * (width)));
views.get("panserch").vw.setTop((int)((views.get("labposht").vw.getTop() + views.get("labposht").vw.getHeight()) + (0.01d) * (height)));
views.get("panserch").vw.setWidth((int)((0.77d) * (width)));
views.get("panserch").vw.setHeight((int)(55d * scale));
views.get("ed_search").vw.setLeft((int)(55d * scale));
views.get("ed_search").vw.setTop((int)(2.5d * scale));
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
// recsearch starts at 0.35*width and is 0.65*width wide, so its right edge is the full width and
// it begins exactly where recbook, spanning 0 to 0.35*width, ends.
views.get("recsearch").vw.setLeft((int)(0.35d * width));
views.get("recsearch").vw.setTop((int)((views.get("panserch").vw.getTop()+views.get("panserch").vw.getHeight()) + 0.015d * (height)));
views.get("recsearch").vw.setWidth((int)((0.65d)*(width)));
// 100d*height/100d is just height, so the list fills from its top to the bottom; with width 1080,
// height 1920 and scale 3 the panserch row ends at 365 and recsearch spans 393 to 1920.
views.get("recsearch").vw.setHeight((int)(100d * height / 100d - (views.get("recsearch").vw.getTop())));
views.get("laball").vw.setLeft((int)((0.01d) * (width)));
// laball sits 0.01*height under the search row, a slightly smaller gap than recsearch's
// 0.015*height.
views.get("laball").vw.setTop((int)((views.get("panserch").vw.getTop()+views.get("panserch").vw.getHeight()) + (0.01d) * (height)));
views.get("laball").vw.setWidth((int)((0.33d) * (width)));
views.get("laball").vw.setHeight((int)(50d * scale));
views.get("recbook").vw.setLeft((int)(0));
// Depends on laball being placed first; in the example above laball covers 384 to 534, so recbook
// starts at 562 and is 1358 tall.
views.get("recbook").vw.setTop((int)(views.get("laball").vw.getTop() + views.get("laball").vw.getHeight() + 0.015d * (height)));
views.get("recbook").vw.setWidth((int)((0.35d)*(width)));
views.get("recbook").vw.setHeight((int)(100d * height / 100d - (views.get("recbook").vw.getTop())));
 }
}
