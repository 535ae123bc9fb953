/*
 * Sets the left, top, width and height of each named view in the views map from the width, height
 * and scale arguments, in one straight run of setter calls. Most values are a fraction of width or
 * height plus a fixed amount times scale, truncated to int by the casts. A few views take their
 * top from a view set earlier in the method (l_search, l_mine2, seek_play2), so those lines must
 * stay ahead of the lines that read them. The ba, view, LV and args parameters are not read.
 */
package com.garbelio.abtahiQuran.designerscripts;

public class LS_shkhanlayout {
// Positions and sizes the layout's views relative to the available width, height and scale.
public static void LS_general(anywheresoftware.b4a.BA ba,
        android.view.View view, anywheresoftware.b4a.keywords.LayoutValues LV,
        java.util.Map args,
        java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,
        int width, int height, float scale) throws java.lang.Exception{
// This is called before any view is placed. Every key looked up below must be in the map, or get
// returns null and the .vw access throws.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// panbalas spans the full width from the top. Its height mixes a fraction of height with a scaled
// constant; for example, height 1600 and scale 2 give 64+70=134.
views.get("panbalas").vw.setLeft(0);
views.get("panbalas").vw.setWidth((int)(0d+1*width));
views.get("panbalas").vw.setTop((int)(0d+0*height));
views.get("panbalas").vw.setHeight((int)(0d+0.04*height+35d*scale));
// The right edge lands at 0.97*width because left subtracts the 35*scale width set below. For
// example, width 1000 and scale 1 give left 935.
views.get("l_share").vw.setLeft((int)(0d+0.97*width-35d*scale));
views.get("l_share").vw.setTop((int)(0d+0.02*height));
views.get("l_share").vw.setWidth((int)(35d*scale));
views.get("l_share").vw.setHeight((int)(35d*scale));
// Its right edge is at 0.96*width-35*scale, which leaves a 0.01*width gap before l_share's left.
views.get("l_set").vw.setLeft((int)(0d+0.96*width-70d*scale));
views.get("l_set").vw.setTop((int)(0d+0.02*height));
views.get("l_set").vw.setWidth((int)(35d*scale));
views.get("l_set").vw.setHeight((int)(35d*scale));
views.get("lab_back").vw.setLeft((int)(0d+0.03*width));
views.get("lab_back").vw.setTop((int)(0d+0.02*height));
views.get("lab_back").vw.setWidth((int)(35d*scale));
views.get("lab_back").vw.setHeight((int)(35d*scale));
// Left must be set before width, because the width line reads it back. Width = width - 2*left
// keeps equal margins on both sides; for width 1000 and scale 1, left is 40+74=114 and width is
// 1000-228=772.
views.get("l_name").vw.setLeft((int)(0d+0.04*width+74d*scale));
views.get("l_name").vw.setTop((int)(0d+0.02*height));
views.get("l_name").vw.setWidth((int)(0d+1*width-(views.get("l_name").vw.getLeft())*2d));
views.get("l_name").vw.setHeight((int)(35d*scale));
views.get("l_backg").vw.setLeft((int)(0d+0.04*width+35d*scale));
views.get("l_backg").vw.setTop((int)(0d+0.02*height));
views.get("l_backg").vw.setWidth((int)(35d*scale));
views.get("l_backg").vw.setHeight((int)(35d*scale));
// labposht gets exactly the same frame as panbalas.
views.get("labposht").vw.setLeft(0);
views.get("labposht").vw.setWidth((int)(0d+1*width));
views.get("labposht").vw.setTop((int)(0d+0*height));
views.get("labposht").vw.setHeight((int)(0d+0.04*height+35d*scale));
views.get("p_play").vw.setLeft((int)(0d+0*width));
views.get("p_play").vw.setWidth((int)(0d+1*width));
// Top is height minus the view's own 0.15*width height, so p_play ends at the bottom edge. For
// example, width 1000 and height 1600 give top 1450 and height 150.
views.get("p_play").vw.setTop((int)(0d+1*height-0.15*width));
views.get("p_play").vw.setHeight((int)(0d+0.15*width));
// l_search must be placed before l_mine, l_plus and l_background, because those three copy its top
// through getTop.
views.get("l_search").vw.setLeft((int)(0d+0.12*width));
views.get("l_search").vw.setTop((int)(0d+0.01*width));
views.get("l_search").vw.setWidth((int)(0d+0.13*width));
views.get("l_search").vw.setHeight((int)(0d+0.13*width));
views.get("l_mine").vw.setLeft((int)(0d+0.285*width));
views.get("l_mine").vw.setTop((int)(views.get("l_search").vw.getTop()));
views.get("l_mine").vw.setWidth((int)(0d+0.13*width));
views.get("l_mine").vw.setHeight((int)(0d+0.13*width));
views.get("l_plus").vw.setLeft((int)(0d+0.585*width));
views.get("l_plus").vw.setTop((int)(views.get("l_search").vw.getTop()));
views.get("l_plus").vw.setWidth((int)(0d+0.13*width));
views.get("l_plus").vw.setHeight((int)(0d+0.13*width));
// Left works out to 0.75*width, for example 750 for width 1000.
views.get("l_background").vw.setLeft((int)(0d+1*width-0.25*width));
views.get("l_background").vw.setTop((int)(views.get("l_search").vw.getTop()));
views.get("l_background").vw.setWidth((int)(0d+0.13*width));
views.get("l_background").vw.setHeight((int)(0d+0.13*width));
views.get("p_loading2").vw.setLeft((int)(0d+0.03*width));
views.get("p_loading2").vw.setWidth((int)(0d+0.94*width));
views.get("p_loading2").vw.setTop((int)(0d+0*height));
views.get("p_loading2").vw.setHeight((int)(45d*scale));
views.get("p_play2").vw.setLeft((int)(0d+0*width));
views.get("p_play2").vw.setWidth((int)(0d+1*width));
// This uses the same bottom-aligned pattern as p_play, with height 0.14*width+50*scale. Width 1000
// and scale 1 give a height of 190 and a top of height-190.
views.get("p_play2").vw.setTop((int)(0d+1*height-(0.14*width+50d*scale)));
views.get("p_play2").vw.setHeight((int)(0.14*width+50d*scale));
views.get("lab_dl2").vw.setLeft((int)(0d+0.02*width));
views.get("lab_dl2").vw.setTop((int)(0d+0*height));
views.get("lab_dl2").vw.setWidth((int)(35d*scale));
views.get("lab_dl2").vw.setHeight((int)(35d*scale));
// Left 0.04*width+30*scale plus width 0.94*width-30*scale puts the right edge at 0.98*width for
// any scale.
views.get("seek_play2").vw.setLeft((int)(0d+0.04*width+30d*scale));
views.get("seek_play2").vw.setTop((int)(0d+5d*scale));
views.get("seek_play2").vw.setWidth((int)(0d+0.94*width-30d*scale));
views.get("seek_play2").vw.setHeight((int)(30d*scale));
// l_remain2 and l_duration2 are each 0.425*width wide, starting at 0.05 and 0.525 of width. That
// leaves a 0.05*width gap between them, and the pair ends at 0.95*width.
views.get("l_remain2").vw.setLeft((int)(0d+0.05*width));
views.get("l_remain2").vw.setTop((int)(35d*scale));
views.get("l_remain2").vw.setWidth((int)(0d+0.425*width));
views.get("l_remain2").vw.setHeight((int)(25d*scale));
views.get("l_duration2").vw.setLeft((int)(0d+0.525*width));
views.get("l_duration2").vw.setTop((int)(35d*scale));
views.get("l_duration2").vw.setWidth((int)(0d+0.425*width));
views.get("l_duration2").vw.setHeight((int)(25d*scale));
views.get("l_mine2").vw.setLeft((int)(0d+0.3*width));
// Top is built from seek_play2's final top and height, so those lines must run first; width 1000
// and scale 1 give 5+30+10+20=65. The other 0.12*width views in this row copy this top.
views.get("l_mine2").vw.setTop((int)(0d+views.get("seek_play2").vw.getTop()+views.get("seek_play2").vw.getHeight()+10d*scale+0.02*width));
views.get("l_mine2").vw.setWidth((int)(0d+0.12*width));
views.get("l_mine2").vw.setHeight((int)(0d+0.12*width));
views.get("l_plus2").vw.setLeft((int)(0d+0.58*width));
views.get("l_plus2").vw.setTop((int)(views.get("l_mine2").vw.getTop()));
views.get("l_plus2").vw.setWidth((int)(0d+0.12*width));
views.get("l_plus2").vw.setHeight((int)(0d+0.12*width));
views.get("l_play2").vw.setLeft((int)(0d+0.44*width));
// l_play2 sits 0.01*width above the row's shared top.
views.get("l_play2").vw.setTop((int)(views.get("l_mine2").vw.getTop()-0.01*width));
views.get("l_play2").vw.setWidth((int)(0d+0.12*width));
views.get("l_play2").vw.setHeight((int)(0d+0.12*width));
// Row lefts run 0.02, 0.16, 0.30, 0.44, 0.58, 0.72 and 0.86 of width. That is a 0.14 step for
// views 0.12 wide, so each gap is 0.02*width and the last view ends at 0.98*width.
views.get("l_speed2").vw.setLeft((int)(0d+0.02*width));
views.get("l_speed2").vw.setTop((int)(views.get("l_mine2").vw.getTop()));
views.get("l_speed2").vw.setWidth((int)(0d+0.12*width));
views.get("l_speed2").vw.setHeight((int)(0d+0.12*width));
views.get("l_search2").vw.setLeft((int)(0d+0.86*width));
views.get("l_search2").vw.setTop((int)(views.get("l_mine2").vw.getTop()));
views.get("l_search2").vw.setWidth((int)(0d+0.12*width));
views.get("l_search2").vw.setHeight((int)(0d+0.12*width));
views.get("l_lock2").vw.setLeft((int)(0d+0.16*width));
views.get("l_lock2").vw.setTop((int)(views.get("l_mine2").vw.getTop()));
views.get("l_lock2").vw.setWidth((int)(0d+0.12*width));
views.get("l_lock2").vw.setHeight((int)(0d+0.12*width));
views.get("l_background2").vw.setLeft((int)(0d+0.72*width));
views.get("l_background2").vw.setTop((int)(views.get("l_mine2").vw.getTop()));
views.get("l_background2").vw.setWidth((int)(0d+0.12*width));
views.get("l_background2").vw.setHeight((int)(0d+0.12*width));
views.get("panscr").vw.setLeft((int)(0d+0.58*width));
// Top equals height, so panscr starts at the bottom edge of the given height and lies wholly below
// it.
views.get("panscr").vw.setTop((int)(0d+1*height));
views.get("panscr").vw.setWidth((int)(0d+0.42*width));
views.get("panscr").vw.setHeight((int)(0d+0.15*width));
// The lefts of labam, labas and labap step by 0.14*width (0.005, 0.145, 0.285), though they are
// set here in a different order.
views.get("labam").vw.setLeft((int)(0d+0.005*width));
views.get("labam").vw.setTop((int)(0d+0.01*width));
views.get("labam").vw.setWidth((int)(0d+0.13*width));
views.get("labam").vw.setHeight((int)(0d+0.13*width));
views.get("labap").vw.setLeft((int)(0d+0.285*width));
views.get("labap").vw.setTop((int)(0d+0.01*width));
views.get("labap").vw.setWidth((int)(0d+0.13*width));
views.get("labap").vw.setHeight((int)(0d+0.13*width));
views.get("labas").vw.setLeft((int)(0d+0.145*width));
views.get("labas").vw.setTop((int)(0d+0.01*width));
views.get("labas").vw.setWidth((int)(0d+0.13*width));
views.get("labas").vw.setHeight((int)(0d+0.13*width));

}
}
