/*
 * Places the same header, exit, player and small-square views as LS_bardashtlayout, and adds
 * p_loading and lab_dl, a wider seek bar, and a button row aligned to l_search. Each bound comes
 * from _w, _h and units multiplied by _scale, truncated by an int cast. l_name reads its own left
 * edge, l_search reads seek_play, and six squares copy l_search's top, so the statements must keep
 * their order. Every name must be in _views, or reading .vw on null throws NullPointerException.
 */
package com.garbelio.abtahiQuran.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_bardashtlayout2 {

public static void LS_general (anywheresoftware.b4a.BA ba, android.view.View _rootview,anywheresoftware.b4a.keywords.LayoutValues _lv,
    java.util.Map _nm, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> _views, int _w, int _h, float _scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
// The header bar, l_share, lab_back and l_name use the same formulas as the first layout.
_views.get("panbalas").vw.setLeft((int)((0)*_scale));
_views.get("panbalas").vw.setTop((int)((0)*_scale));
_views.get("panbalas").vw.setWidth((int)((1*_w)));
_views.get("panbalas").vw.setHeight((int)((35d*_scale) + (_h*0.04)));
_views.get("l_share").vw.setLeft((int)((0.97*_w)-(35d*_scale)));
_views.get("l_share").vw.setTop((int)((0.02*_h)));
_views.get("l_share").vw.setWidth((int)((35d*_scale)));
_views.get("l_share").vw.setHeight((int)((35d*_scale)));
_views.get("lab_back").vw.setLeft((int)((0.03*_w)));
_views.get("lab_back").vw.setTop((int)((0.02*_h)));
_views.get("lab_back").vw.setWidth((int)((35d*_scale)));
_views.get("lab_back").vw.setHeight((int)((35d*_scale)));
_views.get("l_name").vw.setLeft((int)((35d*_scale)+(0.04*_w)));
_views.get("l_name").vw.setTop((int)((0.02*_h)));
// The width reads the left edge set just above, so with _w=1080 and _scale=2 it is 1080-2*113=854.
_views.get("l_name").vw.setWidth((int)(((_w*1d)-2d*(_views.get("l_name").vw.getLeft()))));
_views.get("l_name").vw.setHeight((int)((35d*_scale)));
_views.get("labposht").vw.setLeft((int)((0)*_scale));
_views.get("labposht").vw.setTop((int)((0)*_scale));
_views.get("labposht").vw.setWidth((int)((1*_w)));
_views.get("labposht").vw.setHeight((int)((35d*_scale) + (_h*0.04)));
_views.get("lab_exit").vw.setLeft((int)((1*_w)-(0.15*_w)));
_views.get("lab_exit").vw.setTop((int)((0.05*_w)));
_views.get("lab_exit").vw.setWidth((int)((0.1*_w)));
_views.get("lab_exit").vw.setHeight((int)((0.1*_w)));
// The loading bar has a top of 0 and spans 0.03 to 0.97 of _w at 45 units tall; in the example the
// left edge is 32, the width 1015 and the height 90.
_views.get("p_loading").vw.setLeft((int)((0.03*_w)));
_views.get("p_loading").vw.setTop((int)(0));
_views.get("p_loading").vw.setWidth((int)((0.94*_w)));
_views.get("p_loading").vw.setHeight((int)((45d*_scale)));
_views.get("p_play").vw.setLeft((int)((0*_w)));
_views.get("p_play").vw.setTop((int)(((1*_h)-((50d*_scale)+(0.14*_w)))));
_views.get("p_play").vw.setWidth((int)((1*_w)));
_views.get("p_play").vw.setHeight((int)((50d*_scale)+(0.14*_w)));
// A 35-unit square sits 0.02*_w from the left edge with a top of 0.
_views.get("lab_dl").vw.setLeft((int)((0.02*_w)));
_views.get("lab_dl").vw.setTop((int)((0)*_scale));
_views.get("lab_dl").vw.setWidth((int)((35d*_scale)));
_views.get("lab_dl").vw.setHeight((int)((35d*_scale)));
// The bar starts 30 units plus 4% of _w in, and its width removes the same 30 units, so its right
// edge stays at 0.98*_w for any _scale. In the example the left edge is 60+43.2, giving 103, and
// the width is 1015.2-60, giving 955.
_views.get("seek_play").vw.setLeft((int)((30d*_scale)+(0.04*_w)));
_views.get("seek_play").vw.setTop((int)((5d*_scale)));
_views.get("seek_play").vw.setWidth((int)((0.94*_w)-(30d*_scale)));
_views.get("seek_play").vw.setHeight((int)((30d*_scale)));
// These two labels split 0.075 to 0.5 and 0.5 to 0.925 of _w. Their top at 30 units is 5 units
// above seek_play's bottom edge, which is 5+30 units.
_views.get("l_remain").vw.setLeft((int)((0.075*_w)));
_views.get("l_remain").vw.setTop((int)((30d*_scale)));
_views.get("l_remain").vw.setWidth((int)((0.425*_w)));
_views.get("l_remain").vw.setHeight((int)((25d*_scale)));
_views.get("l_duration").vw.setLeft((int)((0.5*_w)));
_views.get("l_duration").vw.setTop((int)((30d*_scale)));
_views.get("l_duration").vw.setWidth((int)((0.425*_w)));
_views.get("l_duration").vw.setHeight((int)((25d*_scale)));
_views.get("l_search").vw.setLeft((int)((0.005*_w)));
// The row's top is seek_play's bottom edge plus 10 units plus 0.02*_w; in the example,
// 10+60+20+21.6=111.6 gives 111.
_views.get("l_search").vw.setTop((int)((_views.get("seek_play").vw.getTop()+_views.get("seek_play").vw.getHeight())+(10d*_scale)+(0.02*_w)));
_views.get("l_search").vw.setWidth((int)((0.12*_w)));
_views.get("l_search").vw.setHeight((int)((0.12*_w)));
_views.get("l_mine").vw.setLeft((int)((0.3*_w)));
// This line copies l_search's top, which is already an int, so no cast is needed, and l_search
// must be placed first. Changing l_search's formula moves the whole row.
_views.get("l_mine").vw.setTop((_views.get("l_search").vw.getTop()));
_views.get("l_mine").vw.setWidth((int)((0.12*_w)));
_views.get("l_mine").vw.setHeight((int)((0.12*_w)));
_views.get("l_plus").vw.setLeft((int)((0.58*_w)));
_views.get("l_plus").vw.setTop((_views.get("l_search").vw.getTop()));
_views.get("l_plus").vw.setWidth((int)((0.12*_w)));
_views.get("l_plus").vw.setHeight((int)((0.12*_w)));
_views.get("l_play").vw.setLeft((int)((0.44*_w)));
// l_play sits 0.01*_w above the row; in the example, 111-10.8=100.2 gives 100.
_views.get("l_play").vw.setTop((int)((_views.get("l_search").vw.getTop())-(0.01*_w)));
_views.get("l_play").vw.setWidth((int)((0.12*_w)));
_views.get("l_play").vw.setHeight((int)((0.12*_w)));
// The row's left edges are 0.005, 0.16, 0.3, 0.44, 0.58, 0.72 and 0.865 of _w, each 0.12*_w wide,
// so the last square ends at 0.985*_w.
_views.get("l_speed").vw.setLeft((int)((0.16*_w)));
_views.get("l_speed").vw.setTop((_views.get("l_search").vw.getTop()));
_views.get("l_speed").vw.setWidth((int)((0.12*_w)));
_views.get("l_speed").vw.setHeight((int)((0.12*_w)));
_views.get("l_background").vw.setLeft((int)((0.72*_w)));
_views.get("l_background").vw.setTop((_views.get("l_search").vw.getTop()));
_views.get("l_background").vw.setWidth((int)((0.12*_w)));
_views.get("l_background").vw.setHeight((int)((0.12*_w)));
_views.get("l_share1").vw.setLeft((int)((0.865*_w)));
_views.get("l_share1").vw.setTop((_views.get("l_search").vw.getTop()));
_views.get("l_share1").vw.setWidth((int)((0.12*_w)));
_views.get("l_share1").vw.setHeight((int)((0.12*_w)));
// panscr and its three 0.13*_w squares repeat the first layout's bounds, so these squares are
// larger than the row's 0.12*_w.
_views.get("panscr").vw.setLeft((int)((0.58*_w)));
_views.get("panscr").vw.setTop((int)((1*_h)));
_views.get("panscr").vw.setWidth((int)((0.42*_w)));
_views.get("panscr").vw.setHeight((int)((0.15*_w)));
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
