/*
 * Sets each named view's bounds from w, h and scale alone. These views are a full-width top strip
 * (labposht), 35 dip back and share buttons at the 7% margins, a name label between them, a
 * full-width bottom bar (p_play) holding 0.13w squares, and panscr with three more squares. No
 * statement reads another view's bounds, so the order of the assignments does not change the
 * result.
 */
package com.garbelio.abtahiQuran.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_tafsirlayout {

        // Positions are fractions of the width w and height h plus dip sizes.
        public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPane , anywheresoftware.b4a.keywords.LayoutValues lv , java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> v, int w, int h, float scale ) throws java.lang.Exception{
LayoutBuilder.setScaleRate(0.3d);
v.get("l_share").vw.setLeft((int)((0.93d * (double)w) - (35d * (double)scale)));
v.get("l_share").vw.setTop((int)(0.02d * (double)h));
v.get("l_share").vw.setWidth((int)(35d * (double)scale));
v.get("l_share").vw.setHeight((int)(35d * (double)scale));
v.get("lab_back").vw.setLeft((int)(0.07d * (double)w));
v.get("lab_back").vw.setTop((int)(0.02d * (double)h));
v.get("lab_back").vw.setWidth((int)(35d * (double)scale));
v.get("lab_back").vw.setHeight((int)(35d * (double)scale));
// l_name begins 0.01w past lab_back's right edge, and the width formula leaves the same gap before
// l_share; with w=1080 and scale=3, it spans 191 to 888.
v.get("l_name").vw.setLeft((int)((0.08d * (double)w) + (35d * (double)scale)));
v.get("l_name").vw.setTop((int)(0d * (double)h));
v.get("l_name").vw.setWidth((int)(1d * (double)w - (2d * ((0.08d * (double)w) + (35d * (double)scale)))));
v.get("l_name").vw.setHeight((int)((35d * (double)scale) + (0.04d * (double)h)));
v.get("labposht").vw.setLeft((int)(0d * (double)w));
v.get("labposht").vw.setTop((int)(0d * (double)h));
v.get("labposht").vw.setWidth((int)(1d * (double)w));
v.get("labposht").vw.setHeight((int)((35d * (double)scale) + (0.04d * (double)h)));
v.get("p_play").vw.setLeft((int)(0d * (double)w));
// p_play's top is measured up from h by 0.14w; with w=1080 and h=1920, top = 1920 - 151.2 =
// 1768.8, truncated to 1768.
v.get("p_play").vw.setTop((int)((1d * (double)h) - (0.14d * (double)w)));
v.get("p_play").vw.setWidth((int)(1d * (double)w));
v.get("p_play").vw.setHeight((int)(0.15d * (double)w));
// The bar's buttons step by 0.175w (0.085, 0.26, 0.435, 0.61); l_background and l_matn share the
// 0.435w slot, whose center falls at 0.5w.
v.get("l_mine").vw.setLeft((int)(0.26d * (double)w));
v.get("l_mine").vw.setTop((int)(0.01d * (double)w));
v.get("l_mine").vw.setWidth((int)(0.13d * (double)w));
v.get("l_mine").vw.setHeight((int)(0.13d * (double)w));
v.get("l_plus").vw.setLeft((int)(0.61d * (double)w));
v.get("l_plus").vw.setTop((int)(0.01d * (double)w));
v.get("l_plus").vw.setWidth((int)(0.13d * (double)w));
v.get("l_plus").vw.setHeight((int)(0.13d * (double)w));
v.get("l_background").vw.setLeft((int)(0.435d * (double)w));
v.get("l_background").vw.setTop((int)(0.01d * (double)w));
v.get("l_background").vw.setWidth((int)(0.13d * (double)w));
v.get("l_background").vw.setHeight((int)(0.13d * (double)w));
v.get("l_matn").vw.setLeft((int)(0.435d * (double)w));
v.get("l_matn").vw.setTop((int)(0.01d * (double)w));
v.get("l_matn").vw.setWidth((int)(0.13d * (double)w));
v.get("l_matn").vw.setHeight((int)(0.13d * (double)w));
v.get("l_search").vw.setLeft((int)(0.085d * (double)w));
v.get("l_search").vw.setTop((int)(0.01d * (double)w));
v.get("l_search").vw.setWidth((int)(0.13d * (double)w));
v.get("l_search").vw.setHeight((int)(0.13d * (double)w));
v.get("panscr").vw.setLeft((int)(0.58d * (double)w));
// panscr's top equals h, so it begins at the lower edge of the h-tall area.
v.get("panscr").vw.setTop((int)(1d * (double)h));
v.get("panscr").vw.setWidth((int)(0.42d * (double)w));
v.get("panscr").vw.setHeight((int)(0.15d * (double)w));
// labam, labas and labap step by 0.14w, leaving 0.01w gaps between the 0.13w squares; labap ends
// at 0.415w, within panscr's 0.42w width.
v.get("labam").vw.setLeft((int)(0.005d * (double)w));
v.get("labam").vw.setTop((int)(0.01d * (double)w));
v.get("labam").vw.setWidth((int)(0.13d * (double)w));
v.get("labam").vw.setHeight((int)(0.13d * (double)w));
v.get("labap").vw.setLeft((int)(0.285d * (double)w));
v.get("labap").vw.setTop((int)(0.01d * (double)w));
v.get("labap").vw.setWidth((int)(0.13d * (double)w));
v.get("labap").vw.setHeight((int)(0.13d * (double)w));
v.get("labas").vw.setLeft((int)(0.145d * (double)w));
v.get("labas").vw.setTop((int)(0.01d * (double)w));
v.get("labas").vw.setWidth((int)(0.13d * (double)w));
v.get("labas").vw.setHeight((int)(0.13d * (double)w));
        }
}
