/*
 * Lays out a fixed set of named views using absolute pixel arithmetic on the screen width, screen
 * height and a scale factor. The single static method receives a map from view names to wrapped
 * views and sets each view's left, top, width and height in turn. Some later views read geometry
 * set earlier: p_bala1 reads l_prev, p_bala's height reads p_bala1, and the button row reads
 * seek_play. So the order of statements matters. Every lookup assumes the name is present, since a
 * missing key yields null and the call throws; the repeated (int)((0 / 100.0) * size) terms always
 * evaluate to zero.
 */
package com.garbelio.abtahiQuran.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_matnquranlayout {

// Designer script: positions and sizes the layout's views from the current screen size and scale.
public static void LS_general(BA ba, View rootPanel, LayoutValues originalSize, Map stringMap, Map<String, LayoutBuilder.ViewWrapperAndAnchor> map, int currentWidth, int currentHeight, float scale) throws Exception  {
LayoutBuilder.setScaleRate(0.3);
// p_bala gets its origin and full width here, but its height waits until the p_bala1 geometry has
// been set further down.
map.get("p_bala").vw.setLeft(0);
map.get("p_bala").vw.setTop(0);
map.get("p_bala").vw.setWidth((int)(1.0d * currentWidth));
map.get("im_boroayeh").vw.setLeft((int)((0.05d * (currentWidth + (int) ((0 / 100.0) * currentWidth)))));
map.get("im_boroayeh").vw.setTop((int)((0.015d * (currentHeight + (int) ((0 / 100.0) * currentHeight)))));
map.get("im_boroayeh").vw.setWidth((int)((35d * scale) + (int) ((0 / 100.0) * currentWidth)));
map.get("im_boroayeh").vw.setHeight((int)((35d * scale) + (int) ((0 / 100.0) * currentHeight)));
// Mirrors im_boroayeh, so the right edge sits at 95% of the width: with the same numbers, 1026 -
// 105 gives a left of 921.
map.get("im_set").vw.setLeft((int)((0.95d * (currentWidth + (int) ((0 / 100.0) * currentWidth))) - (35d*scale)));
map.get("im_set").vw.setTop((int)((0.015d * (currentHeight + (int) ((0 / 100.0) * currentHeight)))));
map.get("im_set").vw.setWidth((int)((35d * scale) + (int) ((0 / 100.0) * currentWidth)));
map.get("im_set").vw.setHeight((int)((35d * scale) + (int) ((0 / 100.0) * currentHeight)));
// The left edge is 10% of the width plus two icon widths, for example 108 + 210 = 318.
map.get("l_name").vw.setLeft((int)((0.1d * (currentWidth + (int) ((0 / 100.0) * currentWidth))) + ((70d*scale))));
map.get("l_name").vw.setTop((int)((0.015d * (currentHeight + (int) ((0 / 100.0) * currentHeight)))));
// Reads back the left just set, so it must stay after setLeft; subtracting it twice centres the
// label, for example 1080 - 636 = 444 wide.
map.get("l_name").vw.setWidth((int)((1 * (currentWidth + (int) ((0 / 100.0) * currentWidth))) - map.get("l_name").vw.getLeft() *2));
map.get("l_name").vw.setHeight((int)((35d * scale) + (int) ((0 / 100.0) * currentHeight)));
// l_next and l_prev are 35*scale squares placed inward from the icons; with the sample numbers
// l_next is at left 202 (97.2 + 105) and l_prev at 772 (982.8 - 210).
map.get("l_next").vw.setLeft((int)((0.09d * (currentWidth + (int) ((0 / 100.0) * currentWidth))) + ((35d*scale))));
map.get("l_next").vw.setTop((int)((0.015d * (currentHeight + (int) ((0 / 100.0) * currentHeight)))));
map.get("l_next").vw.setWidth((int)((35d * scale) + (int) ((0 / 100.0) * currentWidth)));
map.get("l_next").vw.setHeight((int)((35d * scale) + (int) ((0 / 100.0) * currentHeight)));
map.get("l_prev").vw.setLeft((int)((0.91d * (currentWidth + (int) ((0 / 100.0) * currentWidth))) - ((70d*scale))));
map.get("l_prev").vw.setTop((int)((0.015d * (currentHeight + (int) ((0 / 100.0) * currentHeight)))));
map.get("l_prev").vw.setWidth((int)((35d * scale) + (int) ((0 / 100.0) * currentWidth)));
map.get("l_prev").vw.setHeight((int)((35d * scale) + (int) ((0 / 100.0) * currentHeight)));
map.get("p_bala1").vw.setLeft((int)((0)+(int) ((0 / 100.0) * currentWidth)));
// Starts 10*scale below l_prev's bottom edge, for example 28 + 105 + 30 = 163, so l_prev must
// already be placed.
map.get("p_bala1").vw.setTop((int)((map.get("l_prev").vw.getTop()+map.get("l_prev").vw.getHeight()) + 10d*scale));
map.get("p_bala1").vw.setWidth((int)(1.0d * currentWidth));
map.get("p_bala1").vw.setHeight((int)((35d * scale) + (int) ((0 / 100.0) * currentHeight)));
// labss, labsj, labsh and labsa each take a quarter of the width at 0, 25, 50 and 75 percent,
// covering the full width in one row with top 0.
map.get("labsa").vw.setLeft((int)((0.75d * (currentWidth + (int) ((0 / 100.0) * currentWidth)))));
map.get("labsa").vw.setTop(0);
map.get("labsa").vw.setWidth((int)((0.25d * (currentWidth + (int) ((0 / 100.0) * currentWidth)))));
map.get("labsa").vw.setHeight((int)((35d * scale) + (int) ((0 / 100.0) * currentHeight)));
map.get("labsj").vw.setLeft((int)((0.25d * (currentWidth + (int) ((0 / 100.0) * currentWidth)))));
map.get("labsj").vw.setTop(0);
map.get("labsj").vw.setWidth((int)((0.25d * (currentWidth + (int) ((0 / 100.0) * currentWidth)))));
map.get("labsj").vw.setHeight((int)((35d * scale) + (int) ((0 / 100.0) * currentHeight)));
map.get("labss").vw.setLeft((int)((0d * (currentWidth + (int) ((0 / 100.0) * currentWidth)))));
map.get("labss").vw.setTop(0);
map.get("labss").vw.setWidth((int)((0.25d * (currentWidth + (int) ((0 / 100.0) * currentWidth)))));
map.get("labss").vw.setHeight((int)((35d * scale) + (int) ((0 / 100.0) * currentHeight)));
map.get("labsh").vw.setLeft((int)((0.5d * (currentWidth + (int) ((0 / 100.0) * currentWidth)))));
map.get("labsh").vw.setTop(0);
map.get("labsh").vw.setWidth((int)((0.25d * (currentWidth + (int) ((0 / 100.0) * currentWidth)))));
map.get("labsh").vw.setHeight((int)((35d * scale) + (int) ((0 / 100.0) * currentHeight)));
// Runs only after p_bala1 is placed; the height is p_bala1's bottom minus 20*scale, for example
// 163 + 105 - 60 = 208.
map.get("p_bala").vw.setHeight((int)((map.get("p_bala1").vw.getTop()+map.get("p_bala1").vw.getHeight()) -  (20d*scale)));
map.get("p_play").vw.setLeft((int)((0d)+(int) ((0 / 100.0) * currentWidth)));
// Anchored to the bottom: the height 45*scale + 13% of width is, for example, 135 + 140.4, and the
// top is 1920 - 275.4, truncated to 1644.
map.get("p_play").vw.setTop((int)((1.0d * currentHeight) - (45d * scale + 0.13d * currentWidth)));
map.get("p_play").vw.setWidth((int)(1.0d * currentWidth));
map.get("p_play").vw.setHeight((int)((45d * scale) + 0.13d * currentWidth));
map.get("seek_play").vw.setLeft((int)((0.05d * (currentWidth + (int) ((0 / 100.0) * currentWidth)))));
// The seek bar spans 90% of the width from a 5% margin, with a top of 15 and a height of 90 when
// scale is 3.
map.get("seek_play").vw.setTop((int)((5d * scale)));
map.get("seek_play").vw.setWidth((int)((0.9d * (currentWidth + (int) ((0 / 100.0) * currentWidth)))));
map.get("seek_play").vw.setHeight((int)((30d * scale) + (int) ((0 / 100.0) * currentHeight)));
map.get("l_speed").vw.setLeft((int)((0.015d * (currentWidth + (int) ((0 / 100.0) * currentWidth)))));
// Seven square buttons, each 13% of the width, start at 1.5% and step by 14%, leaving a 1% gap, so
// the last ends at 98.5%. Each top is seek_play's bottom plus 5*scale, for example 15 + 90 + 15 =
// 120.
map.get("l_speed").vw.setTop((int)((map.get("seek_play").vw.getTop()+map.get("seek_play").vw.getHeight()) + 5d * scale));
map.get("l_speed").vw.setWidth((int)(0.13d * currentWidth));
map.get("l_speed").vw.setHeight((int)(0.13d * currentWidth));
map.get("l_search").vw.setLeft((int)((0.155d * (currentWidth + (int) ((0 / 100.0) * currentWidth)))));
map.get("l_search").vw.setTop((int)((map.get("seek_play").vw.getTop()+map.get("seek_play").vw.getHeight()) + 5d * scale));
map.get("l_search").vw.setWidth((int)(0.13d * currentWidth));
map.get("l_search").vw.setHeight((int)(0.13d * currentWidth));
map.get("l_zoom").vw.setLeft((int)((0.295d * (currentWidth + (int) ((0 / 100.0) * currentWidth)))));
map.get("l_zoom").vw.setTop((int)((map.get("seek_play").vw.getTop()+map.get("seek_play").vw.getHeight()) + 5d * scale));
map.get("l_zoom").vw.setWidth((int)(0.13d * currentWidth));
map.get("l_zoom").vw.setHeight((int)(0.13d * currentWidth));
map.get("l_play").vw.setLeft((int)((0.435d * (currentWidth + (int) ((0 / 100.0) * currentWidth)))));
map.get("l_play").vw.setTop((int)((map.get("seek_play").vw.getTop()+map.get("seek_play").vw.getHeight()) + 5d * scale));
map.get("l_play").vw.setWidth((int)(0.13d * currentWidth));
map.get("l_play").vw.setHeight((int)(0.13d * currentWidth));
map.get("l_lock").vw.setLeft((int)((0.575d * (currentWidth + (int) ((0 / 100.0) * currentWidth)))));
map.get("l_lock").vw.setTop((int)((map.get("seek_play").vw.getTop()+map.get("seek_play").vw.getHeight()) + 5d * scale));
map.get("l_lock").vw.setWidth((int)(0.13d * currentWidth));
map.get("l_lock").vw.setHeight((int)(0.13d * currentWidth));
map.get("l_background").vw.setLeft((int)((0.715d * (currentWidth + (int) ((0 / 100.0) * currentWidth)))));
map.get("l_background").vw.setTop((int)((map.get("seek_play").vw.getTop()+map.get("seek_play").vw.getHeight()) + 5d * scale));
map.get("l_background").vw.setWidth((int)(0.13d * currentWidth));
map.get("l_background").vw.setHeight((int)(0.13d * currentWidth));
map.get("l_translate").vw.setLeft((int)((0.855d * (currentWidth + (int) ((0 / 100.0) * currentWidth)))));
map.get("l_translate").vw.setTop((int)((map.get("seek_play").vw.getTop()+map.get("seek_play").vw.getHeight()) + 5d * scale));
map.get("l_translate").vw.setWidth((int)(0.13d * currentWidth));
map.get("l_translate").vw.setHeight((int)(0.13d * currentWidth));
// The exit square is 10% of the width and starts at 85%, with its top also taken from the width:
// at 1080 that is left 918, top 54, side 108.
map.get("lab_exit").vw.setLeft((int)((1 * (currentWidth + (int) ((0 / 100.0) * currentWidth))) - (0.15d * (currentWidth + (int) ((0 / 100.0) * currentWidth)))));
map.get("lab_exit").vw.setTop((int)((0.05d * (currentWidth + (int) ((0 / 100.0) * currentWidth)))));
map.get("lab_exit").vw.setWidth((int)((0.1d * (currentWidth + (int) ((0 / 100.0) * currentWidth)))));
map.get("lab_exit").vw.setHeight((int)((0.1d * (currentWidth + (int) ((0 / 100.0) * currentWidth)))));
map.get("panscr").vw.setLeft((int)((0.58d * (currentWidth + (int) ((0 / 100.0) * currentWidth)))));
// The top equals the full height, placing this panel at the lower edge of the given area; it is
// 42% of the width wide, starting at 58%, so it reaches the right edge.
map.get("panscr").vw.setTop((int)((1 * (currentHeight + (int) ((0 / 100.0) * currentHeight)))));
map.get("panscr").vw.setWidth((int)((0.42d * (currentWidth + (int) ((0 / 100.0) * currentWidth)))));
map.get("panscr").vw.setHeight((int)((0.15d * (currentWidth + (int) ((0 / 100.0) * currentWidth)))));
// labam, labas and labap are 13% squares at 0.5%, 14.5% and 28.5% of the width with a top of 1%,
// so the row ends at 41.5% of the width and 14% of the width down.
map.get("labam").vw.setLeft((int)((0.005d * (currentWidth + (int) ((0 / 100.0) * currentWidth)))));
map.get("labam").vw.setTop((int)((0.01d * (currentWidth + (int) ((0 / 100.0) * currentWidth)))));
map.get("labam").vw.setWidth((int)(0.13d * currentWidth));
map.get("labam").vw.setHeight((int)(0.13d * currentWidth));
map.get("labap").vw.setLeft((int)((0.285d * (currentWidth + (int) ((0 / 100.0) * currentWidth)))));
map.get("labap").vw.setTop((int)((0.01d * (currentWidth + (int) ((0 / 100.0) * currentWidth)))));
map.get("labap").vw.setWidth((int)(0.13d * currentWidth));
map.get("labap").vw.setHeight((int)(0.13d * currentWidth));
map.get("labas").vw.setLeft((int)((0.145d * (currentWidth + (int) ((0 / 100.0) * currentWidth)))));
map.get("labas").vw.setTop((int)((0.01d * (currentWidth + (int) ((0 / 100.0) * currentWidth)))));
map.get("labas").vw.setWidth((int)(0.13d * currentWidth));
map.get("labas").vw.setHeight((int)(0.13d * currentWidth));
return;
}
}
