/*
 * Sets the frame of each named view in a second screen layout from the screen width, height and
 * scale, fetching each view by name and giving it a left, top, width and height. A top band is
 * sized first. Below it are stacked a picture row with a label on each side, a row of two labels
 * and small icons, and a bottom panel with a seek bar and a row of buttons. Several tops are
 * copied from views set earlier (labposht, im_pic, l_ghamari, seek_play, l_mine), so those views
 * must stay ahead of the views that read them.
 */
package com.garbelio.abtahiQuran.designerscripts;

public class LS_matnarshivelayout {

// Positions and sizes the layout's views relative to the screen width, height and scale.
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map devicescasting, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception
{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// lab_back and l_neshan take opposite corners, one with its left at 0.03 of the width and the
// other with its right edge at 0.97.
views.get("lab_back").vw.setLeft((int)(0.03*width));
views.get("lab_back").vw.setTop((int)(0.02*height));
views.get("lab_back").vw.setWidth((int)(35.0*scale));
views.get("lab_back").vw.setHeight((int)(35.0*scale));
views.get("l_neshan").vw.setLeft((int)((0.97*width-35.0*scale)));
views.get("l_neshan").vw.setTop((int)(0.02*height));
views.get("l_neshan").vw.setWidth((int)(35.0*scale));
views.get("l_neshan").vw.setHeight((int)(35.0*scale));
// The width below reads back this left and subtracts it twice for equal margins: width 1000 and
// scale 2 give left 70 + 40 = 110 and width 780.
views.get("l_name").vw.setLeft((int)(35.0*scale+ 0.04*width));
views.get("l_name").vw.setTop((int)(0.02*height));
views.get("l_name").vw.setWidth((int)(1*width-views.get("l_name").vw.getLeft()*2));
views.get("l_name").vw.setHeight((int)(35.0*scale));
views.get("labposht").vw.setLeft((int)(0));
views.get("labposht").vw.setTop((int)(0));
views.get("labposht").vw.setWidth((int)(width));
// With scale 2 and height 1600 the band is 70 + 64 = 134 tall, so the picture row below starts at
// 134 + 32 = 166.
views.get("labposht").vw.setHeight((int)(35.0*scale + 0.04*height));
// im_pic (0.15 to 0.85), lab_prev (0 to 0.15) and lab_next (0.85 to 1.0) share one top and the
// 0.38-width height, together covering the full width.
views.get("im_pic").vw.setLeft((int)(0.15*width));
views.get("im_pic").vw.setTop((int)(views.get("labposht").vw.getTop()+views.get("labposht").vw.getHeight()+0.02*height));
views.get("im_pic").vw.setWidth((int)(0.7*width));
views.get("im_pic").vw.setHeight((int)(0.38*width));
views.get("lab_next").vw.setLeft((int)(0.85*width));
views.get("lab_next").vw.setTop((int)(views.get("labposht").vw.getTop()+views.get("labposht").vw.getHeight()+0.02*height));
views.get("lab_next").vw.setWidth((int)(0.15*width));
views.get("lab_next").vw.setHeight((int)(0.38*width));
views.get("lab_prev").vw.setLeft((int)(0));
views.get("lab_prev").vw.setTop((int)(views.get("labposht").vw.getTop()+views.get("labposht").vw.getHeight()+0.02*height));
views.get("lab_prev").vw.setWidth((int)(0.15*width));
views.get("lab_prev").vw.setHeight((int)(0.38*width));
views.get("l_shamsi").vw.setLeft((int)(0.05*width));
// l_shamsi and l_ghamari sit 0.01 height below im_pic and split 0.05 to 0.75 of the width evenly.
views.get("l_shamsi").vw.setTop((int)(views.get("im_pic").vw.getTop()+views.get("im_pic").vw.getHeight()+0.01*height));
views.get("l_shamsi").vw.setWidth((int)(0.35*width));
views.get("l_shamsi").vw.setHeight((int)(35.0*scale));
views.get("l_ghamari").vw.setLeft((int)(0.4*width));
views.get("l_ghamari").vw.setTop((int)(views.get("im_pic").vw.getTop()+views.get("im_pic").vw.getHeight()+0.01*height));
views.get("l_ghamari").vw.setWidth((int)(0.35*width));
views.get("l_ghamari").vw.setHeight((int)(35.0*scale));
views.get("l_matn").vw.setLeft((int)(0.95*width-35.0*scale));
views.get("l_matn").vw.setTop((int)(views.get("l_ghamari").vw.getTop()));
views.get("l_matn").vw.setWidth((int)(35.0*scale));
views.get("l_matn").vw.setHeight((int)(35.0*scale));
views.get("l_pic").vw.setLeft((int)(0.93*width-70.0*scale));
views.get("l_pic").vw.setTop((int)(views.get("l_ghamari").vw.getTop()));
views.get("l_pic").vw.setWidth((int)(35.0*scale));
views.get("l_pic").vw.setHeight((int)(35.0*scale));
views.get("p_pic").vw.setLeft((int)(0.93*width-70.0*scale));
views.get("p_pic").vw.setTop((int)(views.get("l_ghamari").vw.getTop()));
views.get("p_pic").vw.setWidth((int)(35.0*scale));
views.get("p_pic").vw.setHeight((int)(35.0*scale));
views.get("p_loading").vw.setLeft((int)(0.03*width));
views.get("p_loading").vw.setTop((int)(0));
views.get("p_loading").vw.setWidth((int)(0.94*width));
views.get("p_loading").vw.setHeight((int)(45.0*scale));
views.get("p_play").vw.setLeft((int)(0*width));
// Subtracting its own height, 50 scale plus 0.14 width, from the full height pins the panel to the
// bottom edge.
views.get("p_play").vw.setTop((int)(1*height-(50.0*scale+0.14*width)));
views.get("p_play").vw.setWidth((int)(1*width));
views.get("p_play").vw.setHeight((int)((50.0*scale + 0.14*width)));
views.get("lab_dl").vw.setLeft((int)(0.02*width));
views.get("lab_dl").vw.setTop((int)(0));
views.get("lab_dl").vw.setWidth((int)(35.0*scale));
views.get("lab_dl").vw.setHeight((int)(35.0*scale));
// The left clears lab_dl, which starts at 0.02 width: with width 1000 and scale 2, left is 100 and
// width 880, so the bar ends at 0.98 of the width.
views.get("seek_play").vw.setLeft((int)(0.04*width+30.0*scale));
views.get("seek_play").vw.setTop((int)(5.0*scale));
views.get("seek_play").vw.setWidth((int)(0.94*width-(30.0*scale)));
views.get("seek_play").vw.setHeight((int)(30.0*scale));
views.get("l_remain").vw.setLeft((int)(0.05*width));
views.get("l_remain").vw.setTop((int)(35.0*scale));
views.get("l_remain").vw.setWidth((int)(0.425*width));
views.get("l_remain").vw.setHeight((int)(25.0*scale));
views.get("l_duration").vw.setLeft((int)(0.525*width));
views.get("l_duration").vw.setTop((int)(35.0*scale));
views.get("l_duration").vw.setWidth((int)(0.425*width));
views.get("l_duration").vw.setHeight((int)(25.0*scale));
views.get("l_mine").vw.setLeft((int)(0.3*width));
// Every button below copies this top: seek_play's bottom of 35 scale plus 10 scale and 0.02 width,
// which is 70 + 20 + 20 = 110 for scale 2 and width 1000.
views.get("l_mine").vw.setTop((int)((views.get("seek_play").vw.getTop()+views.get("seek_play").vw.getHeight())+10.0*scale+0.02*width));
views.get("l_mine").vw.setWidth((int)(0.12*width));
views.get("l_mine").vw.setHeight((int)(0.12*width));
// Buttons are 0.12 width square and step by 0.14 width from speed at 0.02 through lock, mine,
// play, plus and background to share at 0.86, ending at 0.98.
views.get("l_plus").vw.setLeft((int)(0.58*width));
views.get("l_plus").vw.setTop(views.get("l_mine").vw.getTop());
views.get("l_plus").vw.setWidth((int)(0.12*width));
views.get("l_plus").vw.setHeight((int)(0.12*width));
views.get("l_play").vw.setLeft((int)(0.44*width));
// l_play is raised 0.01 width above the rest of the row, to 100 instead of 110 in the example
// above.
views.get("l_play").vw.setTop((int)(views.get("l_mine").vw.getTop()-0.01*width));
views.get("l_play").vw.setWidth((int)(0.12*width));
views.get("l_play").vw.setHeight((int)(0.12*width));
views.get("l_speed").vw.setLeft((int)(0.02*width));
views.get("l_speed").vw.setTop(views.get("l_mine").vw.getTop());
views.get("l_speed").vw.setWidth((int)(0.12*width));
views.get("l_speed").vw.setHeight((int)(0.12*width));
views.get("l_share").vw.setLeft((int)(0.86*width));
views.get("l_share").vw.setTop(views.get("l_mine").vw.getTop());
views.get("l_share").vw.setWidth((int)(0.12*width));
views.get("l_share").vw.setHeight((int)(0.12*width));
views.get("l_lock").vw.setLeft((int)(0.16*width));
views.get("l_lock").vw.setTop(views.get("l_mine").vw.getTop());
views.get("l_lock").vw.setWidth((int)(0.12*width));
views.get("l_lock").vw.setHeight((int)(0.12*width));
views.get("l_background").vw.setLeft((int)(0.72*width));
views.get("l_background").vw.setTop(views.get("l_mine").vw.getTop());
views.get("l_background").vw.setWidth((int)(0.12*width));
views.get("l_background").vw.setHeight((int)(0.12*width));
return;
}
}
