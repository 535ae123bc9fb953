/*
 * Lays out a screen of views by name from the parent's width and height and from fixed sizes
 * multiplied by the scale factor. Below a header band, an image sits on the right, with a text
 * column and a row of three icons stacked upward from its bottom on the left. Three buttons with
 * divider lines come next, then panel1a, then a player strip p_play pinned to the bottom. Many
 * positions read views placed earlier, so the statement order must be kept.
 */
package com.garbelio.abtahiQuran.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_introbooklayout1 {
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues _lv, java.util.Map otherLayoutValues, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> _vws, int __width, int __height, float __scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);

_vws.get("lab_back").vw.setLeft((int)((0.07*__width)));
_vws.get("lab_back").vw.setTop((int)((0.02*__height)));
_vws.get("lab_back").vw.setWidth((int)((35.0*__scale)));
_vws.get("lab_back").vw.setHeight((int)((35.0*__scale)));
// label1t's width subtracts its left offset twice, leaving space on the right even though no icon
// is placed there.
_vws.get("label1t").vw.setLeft((int)((0.08*__width)+(35.0*__scale)));
_vws.get("label1t").vw.setTop((int)((0.02*__height)));
// full width minus the left offset on both sides
_vws.get("label1t").vw.setWidth((int)((1.00*__width)-((0.08*__width)+(35.0*__scale))*2.0));
_vws.get("label1t").vw.setHeight((int)((35.0*__scale)));
_vws.get("labposht").vw.setLeft((int)(0));
_vws.get("labposht").vw.setTop((int)(0));
_vws.get("labposht").vw.setWidth((int)(1.00*__width));
_vws.get("labposht").vw.setHeight((int)((0.04*__height)+(35.0*__scale)));
_vws.get("imageview1").vw.setLeft((int)((0.60*__width)));
// The top follows labposht's bottom plus 2% of the height: with width 1080, height 1920 and scale
// 3, this is 181 + 38.4, truncated to 219.
_vws.get("imageview1").vw.setTop((int)(_vws.get("labposht").vw.getTop()+_vws.get("labposht").vw.getHeight()+(0.02*__height)));
_vws.get("imageview1").vw.setWidth((int)((0.36*__width)));
// The height is half the width, not half the height, so the image keeps the same shape on any
// screen; in the example it ends at 219 + 540 = 759.
_vws.get("imageview1").vw.setHeight((int)((0.50*__width)));
_vws.get("l_title").vw.setLeft((int)((0.05*__width)));
_vws.get("l_title").vw.setTop((int)(_vws.get("labposht").vw.getTop()+_vws.get("labposht").vw.getHeight()+(0.03*__height)));
_vws.get("l_title").vw.setWidth((int)((0.50*__width)));
_vws.get("l_title").vw.setHeight((int)((35.0*__scale)));
// The three icons share a top 45*scale above the image's bottom (624 in the example) and run right
// to left from 0.55 of the width. Each icon's right edge sits 0.02 of the width left of the
// previous icon's left edge.
_vws.get("l_shere").vw.setLeft((int)((0.55*__width)-(40.0*__scale)));
_vws.get("l_shere").vw.setTop((int)(_vws.get("imageview1").vw.getTop()+_vws.get("imageview1").vw.getHeight()-(45.0*__scale)));
_vws.get("l_shere").vw.setWidth((int)((40.0*__scale)));
_vws.get("l_shere").vw.setHeight((int)((40.0*__scale)));
_vws.get("l_yad").vw.setLeft((int)((0.53*__width)-(80.0*__scale)));
_vws.get("l_yad").vw.setTop((int)(_vws.get("imageview1").vw.getTop()+_vws.get("imageview1").vw.getHeight()-(45.0*__scale)));
_vws.get("l_yad").vw.setWidth((int)((40.0*__scale)));
_vws.get("l_yad").vw.setHeight((int)((40.0*__scale)));
_vws.get("l_fav").vw.setLeft((int)((0.51*__width)-(120.0*__scale)));
_vws.get("l_fav").vw.setTop((int)(_vws.get("imageview1").vw.getTop()+_vws.get("imageview1").vw.getHeight()-(45.0*__scale)));
_vws.get("l_fav").vw.setWidth((int)((40.0*__scale)));
_vws.get("l_fav").vw.setHeight((int)((40.0*__scale)));
_vws.get("l_time").vw.setLeft((int)((0.05*__width)));
// The text column stacks upward: l_time sits 45*scale above l_shere and l_tal 40*scale above
// l_time.
_vws.get("l_time").vw.setTop((int)(_vws.get("l_shere").vw.getTop()-(45.0*__scale)));
// The right edge is 1*scale short of l_time1's left edge.
_vws.get("l_time").vw.setWidth((int)((0.50*__width)-(31.0*__scale)));
_vws.get("l_time").vw.setHeight((int)((35.0*__scale)));
_vws.get("l_time1").vw.setLeft((int)((0.55*__width)-(30.0*__scale)));
// The extra 2.5*scale centres this 30*scale icon vertically in l_time's 35*scale row.
_vws.get("l_time1").vw.setTop((int)(_vws.get("l_shere").vw.getTop()-(45.0*__scale)+(2.5*__scale)));
_vws.get("l_time1").vw.setWidth((int)((30.0*__scale)));
_vws.get("l_time1").vw.setHeight((int)((30.0*__scale)));
_vws.get("l_tal").vw.setLeft((int)((0.05*__width)));
_vws.get("l_tal").vw.setTop((int)(_vws.get("l_time").vw.getTop()-(40.0*__scale)));
_vws.get("l_tal").vw.setWidth((int)((0.50*__width)));
_vws.get("l_tal").vw.setHeight((int)((35.0*__scale)));
_vws.get("l_conti").vw.setLeft((int)((0.03*__width)));
// The three buttons are 0.30 of the width each, starting at 0.03, 0.35 and 0.67, which leaves gaps
// of 0.02.
_vws.get("l_conti").vw.setTop((int)(_vws.get("imageview1").vw.getTop()+_vws.get("imageview1").vw.getHeight()+(0.02*__height)));
_vws.get("l_conti").vw.setWidth((int)((0.30*__width)));
_vws.get("l_conti").vw.setHeight((int)((45.0*__scale)));
_vws.get("l_fehrest").vw.setLeft((int)((0.35*__width)));
_vws.get("l_fehrest").vw.setTop((int)(_vws.get("imageview1").vw.getTop()+_vws.get("imageview1").vw.getHeight()+(0.02*__height)));
_vws.get("l_fehrest").vw.setWidth((int)((0.30*__width)));
_vws.get("l_fehrest").vw.setHeight((int)((45.0*__scale)));
_vws.get("l_moarefi").vw.setLeft((int)((0.67*__width)));
_vws.get("l_moarefi").vw.setTop((int)(_vws.get("imageview1").vw.getTop()+_vws.get("imageview1").vw.getHeight()+(0.02*__height)));
_vws.get("l_moarefi").vw.setWidth((int)((0.30*__width)));
_vws.get("l_moarefi").vw.setHeight((int)((45.0*__scale)));
_vws.get("l_line").vw.setLeft((int)((0.03*__width)));
// All divider lines share this top, taken from l_moarefi's bottom.
_vws.get("l_line").vw.setTop((int)(_vws.get("l_moarefi").vw.getTop()+_vws.get("l_moarefi").vw.getHeight()+(0.01*__height)));
_vws.get("l_line").vw.setWidth((int)((0.94*__width)));
_vws.get("l_line").vw.setHeight((int)((2.0*__scale)));
// The three segments lie end to end (0.03 + 0.3133 ≈ 0.3433, then 0.3433 + 0.3133 ≈ 0.6566) and
// together cover about the span of l_line.
_vws.get("l_line3").vw.setLeft((int)((0.03*__width)));
_vws.get("l_line3").vw.setTop((int)(_vws.get("l_moarefi").vw.getTop()+_vws.get("l_moarefi").vw.getHeight()+(0.01*__height)));
_vws.get("l_line3").vw.setWidth((int)((0.31329999999999997*__width)));
_vws.get("l_line3").vw.setHeight((int)((2.0*__scale)));
_vws.get("l_line2").vw.setLeft((int)((0.3433*__width)));
_vws.get("l_line2").vw.setTop((int)(_vws.get("l_moarefi").vw.getTop()+_vws.get("l_moarefi").vw.getHeight()+(0.01*__height)));
_vws.get("l_line2").vw.setWidth((int)((0.31329999999999997*__width)));
_vws.get("l_line2").vw.setHeight((int)((2.0*__scale)));
_vws.get("l_line1").vw.setLeft((int)((0.6566*__width)));
_vws.get("l_line1").vw.setTop((int)(_vws.get("l_moarefi").vw.getTop()+_vws.get("l_moarefi").vw.getHeight()+(0.01*__height)));
_vws.get("l_line1").vw.setWidth((int)((0.31329999999999997*__width)));
_vws.get("l_line1").vw.setHeight((int)((2.0*__scale)));
_vws.get("panel1a").vw.setLeft((int)((0.03*__width)));
_vws.get("panel1a").vw.setTop((int)(_vws.get("l_line").vw.getTop()+_vws.get("l_line").vw.getHeight()+(0.02*__height)));
_vws.get("panel1a").vw.setWidth((int)((0.94*__width)));
// The panel stops 0.15 of the width plus 50*scale above the parent's bottom, which is 0.01 of the
// width above p_play's top. This needs the panel's own top set first.
_vws.get("panel1a").vw.setHeight((int)((1.00*__height)-(0.15*__width+(50.0*__scale)+_vws.get("panel1a").vw.getTop())));
_vws.get("p_play").vw.setLeft((int)((0.00*__width)));
// The top and the height use the same expression, so the strip's bottom lands on the parent's
// height.
_vws.get("p_play").vw.setTop((int)((1.00*__height)-(0.14*__width+(50.0*__scale))));
_vws.get("p_play").vw.setWidth((int)(1.00*__width));
_vws.get("p_play").vw.setHeight((int)((0.14*__width+(50.0*__scale))));
_vws.get("seek_play").vw.setLeft((int)((0.17*__width)));
// The seek bar spans 0.17 to 0.82 of the width, with time labels on one row at 0.01 and 0.83.
_vws.get("seek_play").vw.setTop((int)((5.0*__scale)));
_vws.get("seek_play").vw.setWidth((int)((0.65*__width)));
_vws.get("seek_play").vw.setHeight((int)((35.0*__scale)));
_vws.get("l_remain").vw.setLeft((int)((0.01*__width)));
_vws.get("l_remain").vw.setTop((int)((5.0*__scale)));
_vws.get("l_remain").vw.setWidth((int)((0.15*__width)));
_vws.get("l_remain").vw.setHeight((int)((35.0*__scale)));
_vws.get("l_duration").vw.setLeft((int)((0.83*__width)));
_vws.get("l_duration").vw.setTop((int)((5.0*__scale)));
_vws.get("l_duration").vw.setWidth((int)((0.15*__width)));
_vws.get("l_duration").vw.setHeight((int)((35.0*__scale)));
// Left to right, the row is l_speed, l_mine, l_play, l_plus and l_background, each a square of
// 0.13 of the width. The side buttons sit 0.01 of the width lower than l_play, and their bottom
// reaches 45*scale plus 0.14 of the width, 5*scale less than p_play's height.
_vws.get("l_mine").vw.setLeft((int)((0.26*__width)));
_vws.get("l_mine").vw.setTop((int)(_vws.get("seek_play").vw.getTop()+_vws.get("seek_play").vw.getHeight()+(5.0*__scale)+(0.01*__width)));
_vws.get("l_mine").vw.setWidth((int)((0.13*__width)));
_vws.get("l_mine").vw.setHeight((int)((0.13*__width)));
_vws.get("l_plus").vw.setLeft((int)((0.61*__width)));
_vws.get("l_plus").vw.setTop((int)(_vws.get("seek_play").vw.getTop()+_vws.get("seek_play").vw.getHeight()+(5.0*__scale)+(0.01*__width)));
_vws.get("l_plus").vw.setWidth((int)((0.13*__width)));
_vws.get("l_plus").vw.setHeight((int)((0.13*__width)));
// 0.435 plus half of 0.13 puts l_play's centre at half the width.
_vws.get("l_play").vw.setLeft((int)((0.435*__width)));
_vws.get("l_play").vw.setTop((int)(_vws.get("seek_play").vw.getTop()+_vws.get("seek_play").vw.getHeight()+(5.0*__scale)));
_vws.get("l_play").vw.setWidth((int)((0.13*__width)));
_vws.get("l_play").vw.setHeight((int)((0.13*__width)));
_vws.get("l_speed").vw.setLeft((int)((0.12*__width)));
_vws.get("l_speed").vw.setTop((int)(_vws.get("seek_play").vw.getTop()+_vws.get("seek_play").vw.getHeight()+(5.0*__scale)+(0.01*__width)));
_vws.get("l_speed").vw.setWidth((int)((0.13*__width)));
_vws.get("l_speed").vw.setHeight((int)((0.13*__width)));
_vws.get("l_background").vw.setLeft((int)((0.75*__width)));
_vws.get("l_background").vw.setTop((int)(_vws.get("seek_play").vw.getTop()+_vws.get("seek_play").vw.getHeight()+(5.0*__scale)+(0.01*__width)));
_vws.get("l_background").vw.setWidth((int)((0.13*__width)));
_vws.get("l_background").vw.setHeight((int)((0.13*__width)));
}
}
