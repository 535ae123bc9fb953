/*
 * Sets the frame of each named view in one screen layout from the screen width, height and scale,
 * giving each view a left, top, width and height in turn. Views are looked up by name in the views
 * map, so a name missing from the map ends in an exception. Some values read back a frame set a
 * few lines earlier, so those lines must keep their order. A band at the top, a panel pinned to
 * the bottom with a seek bar row and a row of square buttons, and a few views placed by width
 * alone make up the layout.
 */
package com.garbelio.abtahiQuran.designerscripts;

public class LS_matnahkamlayout {

// Positions and sizes the layout's views relative to the screen width, height and scale.
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map devicescasting, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception
{
// Runs first, so the scale rate is set in LayoutBuilder before any frame below is set.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
views.get("p_bala").vw.setLeft((int)(0));
views.get("p_bala").vw.setTop((int)(0));
views.get("p_bala").vw.setWidth((int)(width*1));
// This keeps the right edge at 0.97 of the width whatever the scale: with width 1000 and scale 2,
// left is 970 - 70 = 900 and the icon ends at 970.
views.get("im_set").vw.setLeft((int)((0.97*width-35.0*scale)));
views.get("im_set").vw.setTop((int)(0.02*height));
views.get("im_set").vw.setWidth((int)(35.0*scale));
views.get("im_set").vw.setHeight((int)(35.0*scale));
// The width set two lines below reads back this left and subtracts it twice, giving equal margins:
// width 1000 and scale 2 give left 140 + 70 = 210 and width 580.
views.get("l_name").vw.setLeft((int)(70.0*scale+ 0.07*width));
views.get("l_name").vw.setTop((int)(0.02*height));
views.get("l_name").vw.setWidth((int)(1*width-views.get("l_name").vw.getLeft()*2));
views.get("l_name").vw.setHeight((int)(35.0*scale));
// l_next and l_prev mirror each other about the centre: with width 1000 and scale 2, l_next spans
// 130 to 200 and l_prev spans 800 to 870.
views.get("l_next").vw.setLeft((int)(35.0*scale+ 0.06*width));
views.get("l_next").vw.setTop((int)(0.02*height));
views.get("l_next").vw.setWidth((int)(35.0*scale));
views.get("l_next").vw.setHeight((int)(35.0*scale));
views.get("l_prev").vw.setLeft((int)(0.94*width-70.0*scale));
views.get("l_prev").vw.setTop((int)(0.02*height));
views.get("l_prev").vw.setWidth((int)(35.0*scale));
views.get("l_prev").vw.setHeight((int)(35.0*scale));
// Height comes from im_set's frame, so this must follow im_set's lines: margin, icon and margin
// give 32 + 70 + 32 = 134 for height 1600 and scale 2.
views.get("p_bala").vw.setHeight((int)((views.get("im_set").vw.getTop()+views.get("im_set").vw.getHeight())+0.02*height));
views.get("p_play").vw.setLeft((int)(0*width));
// Subtracting the panel's own height from the full height pins it to the bottom edge.
views.get("p_play").vw.setTop((int)(1*height-(50.0*scale+0.14*width)));
views.get("p_play").vw.setWidth((int)(1*width));
views.get("p_play").vw.setHeight((int)((50.0*scale + 0.14*width)));
// seek_play spans 0.17 to 0.82 of the width, between lb_monde (0.01 to 0.16) and lb_kol (0.83 to
// 0.98).
views.get("seek_play").vw.setLeft((int)(0.17*width));
views.get("seek_play").vw.setTop((int)(5.0*scale));
views.get("seek_play").vw.setWidth((int)(0.65*width));
views.get("seek_play").vw.setHeight((int)(35.0*scale));
views.get("lb_kol").vw.setLeft((int)(0.83*width));
views.get("lb_kol").vw.setTop((int)(5.0*scale));
views.get("lb_kol").vw.setWidth((int)(0.15*width));
views.get("lb_kol").vw.setHeight((int)(35.0*scale));
views.get("lb_monde").vw.setLeft((int)(0.01*width));
views.get("lb_monde").vw.setTop((int)(5.0*scale));
views.get("lb_monde").vw.setWidth((int)(0.15*width));
views.get("lb_monde").vw.setHeight((int)(35.0*scale));
views.get("l_speed").vw.setLeft((int)(0.015*width));
// The button row starts at seek_play's bottom plus 5 scale and 0.01 width: with scale 2 and width
// 1000, 80 + 10 + 10 = 100. Buttons are 0.13 width square and step by 0.14 width.
views.get("l_speed").vw.setTop((int)((views.get("seek_play").vw.getTop()+views.get("seek_play").vw.getHeight())+5.0*scale+0.01*width));
views.get("l_speed").vw.setWidth((int)(0.13*width));
views.get("l_speed").vw.setHeight((int)(0.13*width));
views.get("l_search").vw.setLeft((int)(0.155*width));
views.get("l_search").vw.setTop((int)((views.get("seek_play").vw.getTop()+views.get("seek_play").vw.getHeight())+5.0*scale+0.01*width));
views.get("l_search").vw.setWidth((int)(0.13*width));
views.get("l_search").vw.setHeight((int)(0.13*width));
views.get("l_zoom").vw.setLeft((int)(0.295*width));
views.get("l_zoom").vw.setTop((int)((views.get("seek_play").vw.getTop()+views.get("seek_play").vw.getHeight())+5.0*scale+0.01*width));
views.get("l_zoom").vw.setWidth((int)(0.13*width));
views.get("l_zoom").vw.setHeight((int)(0.13*width));
views.get("l_play").vw.setLeft((int)(0.435*width));
// Without the 0.01-width term, l_play sits higher than the rest of the row, at 90 instead of 100
// in the example above.
views.get("l_play").vw.setTop((int)((views.get("seek_play").vw.getTop()+views.get("seek_play").vw.getHeight())+5.0*scale));
views.get("l_play").vw.setWidth((int)(0.13*width));
views.get("l_play").vw.setHeight((int)(0.13*width));
views.get("l_lock").vw.setLeft((int)(0.575*width));
views.get("l_lock").vw.setTop((int)((views.get("seek_play").vw.getTop()+views.get("seek_play").vw.getHeight())+5.0*scale+0.01*width));
views.get("l_lock").vw.setWidth((int)(0.13*width));
views.get("l_lock").vw.setHeight((int)(0.13*width));
views.get("l_background").vw.setLeft((int)(0.715*width));
views.get("l_background").vw.setTop((int)((views.get("seek_play").vw.getTop()+views.get("seek_play").vw.getHeight())+5.0*scale+0.01*width));
views.get("l_background").vw.setWidth((int)(0.13*width));
views.get("l_background").vw.setHeight((int)(0.13*width));
views.get("l_pdf").vw.setLeft((int)(0.855*width));
views.get("l_pdf").vw.setTop((int)((views.get("seek_play").vw.getTop()+views.get("seek_play").vw.getHeight())+5.0*scale+0.01*width));
views.get("l_pdf").vw.setWidth((int)(0.13*width));
views.get("l_pdf").vw.setHeight((int)(0.13*width));
// l_translate gets the same frame as l_pdf.
views.get("l_translate").vw.setLeft((int)(0.855*width));
views.get("l_translate").vw.setTop((int)((views.get("seek_play").vw.getTop()+views.get("seek_play").vw.getHeight())+5.0*scale+0.01*width));
views.get("l_translate").vw.setWidth((int)(0.13*width));
views.get("l_translate").vw.setHeight((int)(0.13*width));
views.get("lab_exit").vw.setLeft((int)(1*width-0.15*width));
views.get("lab_exit").vw.setTop((int)(0.05*width));
views.get("lab_exit").vw.setWidth((int)(0.1*width));
views.get("lab_exit").vw.setHeight((int)(0.1*width));
views.get("panscr").vw.setLeft((int)(0.58*width));
// Top equals the full height, so the panel begins at the lower edge of the given height.
views.get("panscr").vw.setTop((int)(1*height));
views.get("panscr").vw.setWidth((int)(0.42*width));
views.get("panscr").vw.setHeight((int)(0.15*width));
views.get("labam").vw.setLeft((int)(0.005*width));
views.get("labam").vw.setTop((int)(0.01*width));
views.get("labam").vw.setWidth((int)(0.13*width));
views.get("labam").vw.setHeight((int)(0.13*width));
// The three labels run labam at 0.005, labas at 0.145 and labap at 0.285 of the width, so labap is
// set first but sits rightmost.
views.get("labap").vw.setLeft((int)(0.285*width));
views.get("labap").vw.setTop((int)(0.01*width));
views.get("labap").vw.setWidth((int)(0.13*width));
views.get("labap").vw.setHeight((int)(0.13*width));
views.get("labas").vw.setLeft((int)(0.145*width));
views.get("labas").vw.setTop((int)(0.01*width));
views.get("labas").vw.setWidth((int)(0.13*width));
views.get("labas").vw.setHeight((int)(0.13*width));
return;
}
}
