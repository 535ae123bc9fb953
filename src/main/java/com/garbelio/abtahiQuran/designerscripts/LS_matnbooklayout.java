/*
 * Sets the position and size of each view in one screen layout, looked up by name, from the root's
 * width, height and density scale, all in one pass. Each value is a percentage of width or height,
 * or a multiple of scale, truncated to int. Some views read back values set earlier, so the order
 * of the statements matters. The top bar's height follows the icon sizing, and the bottom button
 * row follows the seek bar and the first button.
 */
package com.garbelio.abtahiQuran.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_matnbooklayout {
    // Places and sizes the layout's views from the screen width, height and scale.
    public static void LS_general(BA ba, View rootPane, LayoutValues LV, Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.30);
views.get("p_bala").vw.setLeft((int)(0d));
views.get("p_bala").vw.setTop((int)(0d));
views.get("p_bala").vw.setWidth((int)(100d/100*width));
views.get("im_boroayeh2").vw.setLeft((int)(3d/100*width));
views.get("im_boroayeh2").vw.setTop((int)(2d/100*height));
views.get("im_boroayeh2").vw.setWidth((int)(35d*scale));
views.get("im_boroayeh2").vw.setHeight((int)(35d*scale));
// Starts 1.5% of width past im_boroayeh2's right edge, which is at 3% + 35*scale.
views.get("im_boroayeh").vw.setLeft((int)(4.5d/100*width+35d*scale));
views.get("im_boroayeh").vw.setTop((int)(2d/100*height));
views.get("im_boroayeh").vw.setWidth((int)(35d*scale));
views.get("im_boroayeh").vw.setHeight((int)(35d*scale));
// Right-aligned so its right edge is at 97% of width; with width 1080 and scale 3 the left is
// 1047.6 - 105 = 942.
views.get("im_set").vw.setLeft((int)(97d/100*width-35d*scale));
views.get("im_set").vw.setTop((int)(2d/100*height));
views.get("im_set").vw.setWidth((int)(35d*scale));
views.get("im_set").vw.setHeight((int)(35d*scale));
// Mirrors the left icons: it sits one icon width plus a 1.5% gap left of im_set.
views.get("l_zoom").vw.setLeft((int)(95.5d/100*width-70d*scale));
views.get("l_zoom").vw.setTop((int)(2d/100*height));
views.get("l_zoom").vw.setWidth((int)(35d*scale));
views.get("l_zoom").vw.setHeight((int)(35d*scale));
// Clears both left icons and their gaps: 3% + 1.5% + 1.5% of width plus two 35*scale icons.
views.get("l_name").vw.setLeft((int)(6d/100*width+70d*scale));
views.get("l_name").vw.setTop((int)(2d/100*height));
// Reads the left set just above to leave equal margins on both sides; with width 1080 and scale 3
// the left is 274 and the width is 1080 - 548 = 532.
views.get("l_name").vw.setWidth((int)(100d/100*width-views.get("l_name").vw.getLeft()*2d));
views.get("l_name").vw.setHeight((int)(35d*scale));
// Must run after im_set is sized, because the bar ends at im_set's bottom plus a 2% height margin:
// 38 + 105 + 38.4 = 181 for height 1920 and scale 3.
views.get("p_bala").vw.setHeight((int)(views.get("im_set").vw.getTop() +views.get("im_set").vw.getHeight()+2d/100*height));
views.get("p_loading").vw.setLeft((int)(3d/100*width));
views.get("p_loading").vw.setTop((int)(0d));
views.get("p_loading").vw.setWidth((int)(94d/100*width));
views.get("p_loading").vw.setHeight((int)(45d*scale));
views.get("p_play").vw.setLeft((int)(0d/100*width));
// Anchors the panel to the bottom by subtracting from the full height the same expression used for
// its height; with width 1080, scale 3 and height 1920 this is 1920 - 301.2 = 1618.
views.get("p_play").vw.setTop((int)(100d/100*height-(14d/100*width+50d*scale)));
views.get("p_play").vw.setWidth((int)(100d/100*width));
views.get("p_play").vw.setHeight((int)(14d/100*width+50d*scale));
views.get("lab_dl").vw.setLeft((int)(2d/100*width));
views.get("lab_dl").vw.setTop((int)(0d));
views.get("lab_dl").vw.setWidth((int)(35d*scale));
views.get("lab_dl").vw.setHeight((int)(35d*scale));
// The right edge lands at 98% of width because the added 30*scale in the left is taken back out of
// the width.
views.get("seek_play").vw.setLeft((int)(4d/100*width+30d*scale));
views.get("seek_play").vw.setTop((int)(5d*scale));
views.get("seek_play").vw.setWidth((int)(94d/100*width-30d*scale));
views.get("seek_play").vw.setHeight((int)(30d*scale));
// lb_monde and lb_kol split the span from 7.5% to 92.5% of width at the midpoint, and each is
// 42.5% wide.
views.get("lb_monde").vw.setLeft((int)(7.5d/100*width));
views.get("lb_monde").vw.setTop((int)(30d*scale));
views.get("lb_monde").vw.setWidth((int)(42.5d/100*width));
views.get("lb_monde").vw.setHeight((int)(25d*scale));
views.get("lb_kol").vw.setLeft((int)(50d/100*width));
views.get("lb_kol").vw.setTop((int)(30d*scale));
views.get("lb_kol").vw.setWidth((int)(42.5d/100*width));
views.get("lb_kol").vw.setHeight((int)(25d*scale));
// Seven square buttons, each 12% of width, start at 2%, 16%, 30% and so on up to 86%, so each gap
// is 2% and the row ends at 98%.
views.get("l_speed").vw.setLeft((int)(2d/100*width));
// Must follow the seek bar's sizing: the top is the bar's bottom plus 10*scale plus 2% of width,
// and the other buttons in the row copy this top.
views.get("l_speed").vw.setTop((int)((views.get("seek_play").vw.getTop() +views.get("seek_play").vw.getHeight()+10d*scale)+2d/100*width));
views.get("l_speed").vw.setWidth((int)(12d/100*width));
views.get("l_speed").vw.setHeight((int)(12d/100*width));
views.get("l_search").vw.setLeft((int)(16d/100*width));
views.get("l_search").vw.setTop(views.get("l_speed").vw.getTop());
views.get("l_search").vw.setWidth((int)(12d/100*width));
views.get("l_search").vw.setHeight((int)(12d/100*width));
views.get("l_mine").vw.setLeft((int)(30d/100*width));
views.get("l_mine").vw.setTop(views.get("l_speed").vw.getTop());
views.get("l_mine").vw.setWidth((int)(12d/100*width));
views.get("l_mine").vw.setHeight((int)(12d/100*width));
views.get("l_play").vw.setLeft((int)(44d/100*width));
// Raised 1% of width above the other buttons in the row.
views.get("l_play").vw.setTop((int)(views.get("l_speed").vw.getTop() -1d/100*width));
views.get("l_play").vw.setWidth((int)(12d/100*width));
views.get("l_play").vw.setHeight((int)(12d/100*width));
views.get("l_plus").vw.setLeft((int)(58d/100*width));
views.get("l_plus").vw.setTop(views.get("l_speed").vw.getTop());
views.get("l_plus").vw.setWidth((int)(12d/100*width));
views.get("l_plus").vw.setHeight((int)(12d/100*width));
views.get("l_lock").vw.setLeft((int)(72d/100*width));
views.get("l_lock").vw.setTop(views.get("l_speed").vw.getTop());
views.get("l_lock").vw.setWidth((int)(12d/100*width));
views.get("l_lock").vw.setHeight((int)(12d/100*width));
views.get("l_background").vw.setLeft((int)(86d/100*width));
views.get("l_background").vw.setTop(views.get("l_speed").vw.getTop());
views.get("l_background").vw.setWidth((int)(12d/100*width));
views.get("l_background").vw.setHeight((int)(12d/100*width));
// Left at 85% with a 10% size leaves a 5% right margin, the same as its 5% top.
views.get("lab_exit").vw.setLeft((int)(100d/100*width-(15d/100*width)));
views.get("lab_exit").vw.setTop((int)(5d/100*width));
views.get("lab_exit").vw.setWidth((int)(10d/100*width));
views.get("lab_exit").vw.setHeight((int)(10d/100*width));
views.get("panscr").vw.setLeft((int)(58d/100*width));
// The top equals the full height, so the panel starts at the bottom edge of the root.
views.get("panscr").vw.setTop((int)(100d/100*height));
views.get("panscr").vw.setWidth((int)(42d/100*width));
views.get("panscr").vw.setHeight((int)(15d/100*width));
// The three 13% squares at 0.5%, 14.5% and 28.5% reach 41.5% of width, which is within the 42%
// given to panscr.
views.get("labam").vw.setLeft((int)(0.5d/100*width));
views.get("labam").vw.setTop((int)(1d/100*width));
views.get("labam").vw.setWidth((int)(13d/100*width));
views.get("labam").vw.setHeight((int)(13d/100*width));
views.get("labap").vw.setLeft((int)(28.5d/100*width));
views.get("labap").vw.setTop((int)(1d/100*width));
views.get("labap").vw.setWidth((int)(13d/100*width));
views.get("labap").vw.setHeight((int)(13d/100*width));
views.get("labas").vw.setLeft((int)(14.5d/100*width));
views.get("labas").vw.setTop((int)(1d/100*width));
views.get("labas").vw.setWidth((int)(13d/100*width));
views.get("labas").vw.setHeight((int)(13d/100*width));
}
}
