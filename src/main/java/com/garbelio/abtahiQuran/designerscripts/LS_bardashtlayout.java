/*
 * Places a screen's views by setting the left, top, width and height of each view named in _views,
 * working from the root size _w by _h and the factor _scale. Fixed sizes are units multiplied by
 * _scale, and the rest are fractions of _w or _h; each result is truncated toward zero by its int
 * cast. Some lines read bounds set earlier in the same call, so the statements must keep their
 * order. Every looked-up name must be in _views, or reading .vw on the null result throws
 * NullPointerException.
 */
package com.garbelio.abtahiQuran.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_bardashtlayout {

public static void LS_general (anywheresoftware.b4a.BA ba, android.view.View _rootview,anywheresoftware.b4a.keywords.LayoutValues _lv,
    java.util.Map _nm, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> _views, int _w, int _h, float _scale) throws Exception{
// Sets the library's scale rate to 0.3 before any view is placed; the bounds below use _scale as
// passed in and never read this rate.
LayoutBuilder.setScaleRate(0.3);
// The top bar spans the full width. Its height adds 35 scaled units to 4% of _h, so _w=1080,
// _h=1920 and _scale=2 give 70+76.8, cast to 146.
_views.get("panbalas").vw.setLeft((int)((0)*_scale));
_views.get("panbalas").vw.setTop((int)((0)*_scale));
_views.get("panbalas").vw.setWidth((int)((1*_w)));
_views.get("panbalas").vw.setHeight((int)((35d*_scale) + (_h*0.04)));
// The left edge is 97% of _w minus the square's own side, so its right edge sits at 0.97*_w; in
// the example, 1047.6-70=977.6 is truncated to 977.
_views.get("l_share").vw.setLeft((int)((0.97*_w)-(35d*_scale)));
_views.get("l_share").vw.setTop((int)((0.02*_h)));
_views.get("l_share").vw.setWidth((int)((35d*_scale)));
_views.get("l_share").vw.setHeight((int)((35d*_scale)));
_views.get("lab_back").vw.setLeft((int)((0.03*_w)));
_views.get("lab_back").vw.setTop((int)((0.02*_h)));
_views.get("lab_back").vw.setWidth((int)((35d*_scale)));
_views.get("lab_back").vw.setHeight((int)((35d*_scale)));
// The left edge clears lab_back's 35-unit square plus 4% of _w; in the example, 70+43.2 gives 113.
_views.get("l_name").vw.setLeft((int)((35d*_scale)+(0.04*_w)));
_views.get("l_name").vw.setTop((int)((0.02*_h)));
// The width reads the left edge set on the line above, so that line must run first. Subtracting it
// twice leaves equal margins, e.g. 1080-2*113=854.
_views.get("l_name").vw.setWidth((int)(((_w*1d)-2d*(_views.get("l_name").vw.getLeft()))));
_views.get("l_name").vw.setHeight((int)((35d*_scale)));
_views.get("labposht").vw.setLeft((int)((0)*_scale));
_views.get("labposht").vw.setTop((int)((0)*_scale));
_views.get("labposht").vw.setWidth((int)((1*_w)));
_views.get("labposht").vw.setHeight((int)((35d*_scale) + (_h*0.04)));
// The square's side is 0.1*_w and its left edge is at 0.85*_w, so its right edge is at 0.95*_w.
// Its top also scales with _w rather than _h.
_views.get("lab_exit").vw.setLeft((int)((1*_w)-(0.15*_w)));
_views.get("lab_exit").vw.setTop((int)((0.05*_w)));
_views.get("lab_exit").vw.setWidth((int)((0.1*_w)));
_views.get("lab_exit").vw.setHeight((int)((0.1*_w)));
// The bar is anchored to the bottom: its top is _h minus its own height. In the example,
// 1920-(100+151.2)=1668.8 gives 1668, and the height truncates to 251.
_views.get("p_play").vw.setLeft((int)((0*_w)));
_views.get("p_play").vw.setTop((int)(((1*_h)-((50d*_scale)+(0.14*_w)))));
_views.get("p_play").vw.setWidth((int)((1*_w)));
_views.get("p_play").vw.setHeight((int)((50d*_scale)+(0.14*_w)));
// The bar fills 0.17 to 0.82 of _w, between l_remain (0.01 to 0.16) and l_duration (0.83 to 0.98).
_views.get("seek_play").vw.setLeft((int)((0.17*_w)));
_views.get("seek_play").vw.setTop((int)((5d*_scale)));
_views.get("seek_play").vw.setWidth((int)((0.65*_w)));
_views.get("seek_play").vw.setHeight((int)((35d*_scale)));
_views.get("l_remain").vw.setLeft((int)((0.01*_w)));
_views.get("l_remain").vw.setTop((int)((5d*_scale)));
_views.get("l_remain").vw.setWidth((int)((0.15*_w)));
_views.get("l_remain").vw.setHeight((int)((35d*_scale)));
_views.get("l_duration").vw.setLeft((int)((0.83*_w)));
_views.get("l_duration").vw.setTop((int)((5d*_scale)));
_views.get("l_duration").vw.setWidth((int)((0.15*_w)));
_views.get("l_duration").vw.setHeight((int)((35d*_scale)));
// A row of seven 0.13*_w squares sits below seek_play's bottom edge, so seek_play must be set
// first. Its top is 10+70+10+10.8=100.8, which gives 100. The left edges run 0.005, 0.145, 0.285,
// 0.435, 0.585, 0.725 and 0.865, so the row ends at 0.995*_w.
_views.get("l_search").vw.setLeft((int)((0.005*_w)));
_views.get("l_search").vw.setTop((int)((_views.get("seek_play").vw.getTop()+_views.get("seek_play").vw.getHeight())+(5d*_scale)+(0.01*_w)));
_views.get("l_search").vw.setWidth((int)((0.13*_w)));
_views.get("l_search").vw.setHeight((int)((0.13*_w)));
_views.get("l_mine").vw.setLeft((int)((0.285*_w)));
_views.get("l_mine").vw.setTop((int)((_views.get("seek_play").vw.getTop()+_views.get("seek_play").vw.getHeight())+(5d*_scale)+(0.01*_w)));
_views.get("l_mine").vw.setWidth((int)((0.13*_w)));
_views.get("l_mine").vw.setHeight((int)((0.13*_w)));
_views.get("l_plus").vw.setLeft((int)((0.585*_w)));
_views.get("l_plus").vw.setTop((int)((_views.get("seek_play").vw.getTop()+_views.get("seek_play").vw.getHeight())+(5d*_scale)+(0.01*_w)));
_views.get("l_plus").vw.setWidth((int)((0.13*_w)));
_views.get("l_plus").vw.setHeight((int)((0.13*_w)));
// This square omits the 0.01*_w term, so it sits that much above the rest of the row (90 against
// 100 in the example). It keeps a 0.02*_w gap on each side instead of 0.01.
_views.get("l_play").vw.setLeft((int)((0.435*_w)));
_views.get("l_play").vw.setTop((int)((_views.get("seek_play").vw.getTop()+_views.get("seek_play").vw.getHeight())+(5d*_scale)));
_views.get("l_play").vw.setWidth((int)((0.13*_w)));
_views.get("l_play").vw.setHeight((int)((0.13*_w)));
_views.get("l_speed").vw.setLeft((int)((0.145*_w)));
_views.get("l_speed").vw.setTop((int)((_views.get("seek_play").vw.getTop()+_views.get("seek_play").vw.getHeight())+(5d*_scale)+(0.01*_w)));
_views.get("l_speed").vw.setWidth((int)((0.13*_w)));
_views.get("l_speed").vw.setHeight((int)((0.13*_w)));
_views.get("l_background").vw.setLeft((int)((0.725*_w)));
_views.get("l_background").vw.setTop((int)((_views.get("seek_play").vw.getTop()+_views.get("seek_play").vw.getHeight())+(5d*_scale)+(0.01*_w)));
_views.get("l_background").vw.setWidth((int)((0.13*_w)));
_views.get("l_background").vw.setHeight((int)((0.13*_w)));
_views.get("l_share1").vw.setLeft((int)((0.865*_w)));
_views.get("l_share1").vw.setTop((int)((_views.get("seek_play").vw.getTop()+_views.get("seek_play").vw.getHeight())+(5d*_scale)+(0.01*_w)));
_views.get("l_share1").vw.setWidth((int)((0.13*_w)));
_views.get("l_share1").vw.setHeight((int)((0.13*_w)));
// The top equals _h, so the panel starts at the root's bottom edge; it spans from 0.58*_w to the
// right edge.
_views.get("panscr").vw.setLeft((int)((0.58*_w)));
_views.get("panscr").vw.setTop((int)((1*_h)));
_views.get("panscr").vw.setWidth((int)((0.42*_w)));
_views.get("panscr").vw.setHeight((int)((0.15*_w)));
// These three squares reuse the row's first three left edges at a fixed top of 0.01*_w, and
// together they span 0.005 to 0.415 of _w.
_views.get("labam").vw.setLeft((int)((0.005*_w)));
_views.get("labam").vw.setTop((int)((0.01*_w)));
_views.get("labam").vw.setWidth((int)((0.13*_w)));
_views.get("labam").vw.setHeight((int)((0.13*_w)));
_views.get("labap").vw.setLeft((int)((0.285*_w)));
_views.get("labap").vw.setTop((int)((0.01*_w)));
_views.get("labap").vw.setWidth((int)((0.13*_w)));
_views.get("labap").vw.setHeight((int)((0.13*_w)));
_views.get("labas").vw.setLeft((int)((0.145*_w)));
_views.get("labas").vw.setTop((int)((0.01*_w)));
_views.get("labas").vw.setWidth((int)((0.13*_w)));
_views.get("labas").vw.setHeight((int)((0.13*_w)));
}
}
