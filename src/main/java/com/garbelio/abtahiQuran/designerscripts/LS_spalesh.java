/*
 * Places panel1, eleven imageviews and two labels from the width, height and scale arguments. No
 * view reads another view's values. Most imageview widths and heights are fractions of height
 * only, so their shapes follow the height and not the width. Horizontal centring uses 0.5*width
 * minus half of a height-based width. The ba, view, LV and args parameters are not read.
 */
package com.garbelio.abtahiQuran.designerscripts;

public class LS_spalesh {
// Positions and sizes the layout's views relative to the available width, height and scale.
public static void LS_general(anywheresoftware.b4a.BA ba,
        android.view.View view, anywheresoftware.b4a.keywords.LayoutValues LV,
        java.util.Map args,
        java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,
        int width, int height, float scale) throws java.lang.Exception{
// Every key below must be in the map, or get returns null and the .vw access throws.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// panel1 overhangs every side but the bottom: it spans -0.2*width to 1.3*width across and
// -0.35*height to 0.38*height down.
views.get("panel1").vw.setLeft((int)(0d+0-0.2*width));
views.get("panel1").vw.setWidth((int)(0d+1.5*width));
views.get("panel1").vw.setTop((int)(0d+0-0.35*height));
views.get("panel1").vw.setHeight((int)(0d+0.73*height));
// Left 0.5*width-0.13*height with width 0.26*height centres the view. For example, height 1600 and
// width 900 give left 242 and width 416.
views.get("imageview1").vw.setLeft((int)(0d+0.5*width-0.13*height));
views.get("imageview1").vw.setWidth((int)(0d+0.26*height));
views.get("imageview1").vw.setTop((int)(0d+0.55*height));
views.get("imageview1").vw.setHeight((int)(0d+0.18*height));
// This has the same left as imageview1 and imageview3 but is only 0.24*height wide, so its left
// edge lines up with theirs while its centre does not.
views.get("imageview2").vw.setLeft((int)(0d+0.5*width-0.13*height));
views.get("imageview2").vw.setTop((int)(0d+0.17*height));
views.get("imageview2").vw.setWidth((int)(0d+0.24*height));
views.get("imageview2").vw.setHeight((int)(0d+0.32*height));
views.get("imageview3").vw.setLeft((int)(0d+0.5*width-0.13*height));
views.get("imageview3").vw.setWidth((int)(0d+0.26*height));
views.get("imageview3").vw.setTop((int)(0d+0.15*height));
views.get("imageview3").vw.setHeight((int)(0d+0.355*height));
views.get("imageview4").vw.setLeft((int)(0d+0*width));
views.get("imageview4").vw.setWidth((int)(0d+0.11*height));
views.get("imageview4").vw.setTop((int)(0d+0.05*height));
views.get("imageview4").vw.setHeight((int)(0d+0.15*height));
// Width 0.18*height set against an offset of 0.175*height puts the right edge 0.005*height past
// width.
views.get("imageview5").vw.setLeft((int)(0d+1*width-0.175*height));
views.get("imageview5").vw.setWidth((int)(0d+0.18*height));
views.get("imageview5").vw.setTop((int)(0d+0.4*height));
views.get("imageview5").vw.setHeight((int)(0d+0.14*height));
// Starts 0.02*height left of zero and, with top 0.88*height and height 0.14*height, ends at
// 1.02*height.
views.get("imageview6").vw.setLeft((int)(0d+0-0.02*height));
views.get("imageview6").vw.setWidth((int)(0d+0.12*height));
views.get("imageview6").vw.setTop((int)(0d+0.88*height));
views.get("imageview6").vw.setHeight((int)(0d+0.14*height));
// The right edge equals width and the bottom equals 0.92+0.08 = 1.0 of height.
views.get("imageview7").vw.setLeft((int)(0d+1*width-0.14*height));
views.get("imageview7").vw.setWidth((int)(0d+0.14*height));
views.get("imageview7").vw.setTop((int)(0d+0.92*height));
views.get("imageview7").vw.setHeight((int)(0d+0.08*height));
views.get("imageview8").vw.setLeft((int)(0d+0*width));
views.get("imageview8").vw.setWidth((int)(0d+0.045*height));
views.get("imageview8").vw.setTop((int)(0d+0.43*height));
views.get("imageview8").vw.setHeight((int)(0d+0.14*height));
views.get("imageview9").vw.setLeft((int)(0d+0.03*height));
views.get("imageview9").vw.setWidth((int)(0d+0.02*height));
views.get("imageview9").vw.setTop((int)(0d+0+0.02*height));
views.get("imageview9").vw.setHeight((int)(0d+0.02*height));
views.get("imageview10").vw.setLeft((int)(0d+0.5*width+0.09*height));
views.get("imageview10").vw.setWidth((int)(0d+0.02*height));
views.get("imageview10").vw.setTop((int)(0d+0.15*height));
views.get("imageview10").vw.setHeight((int)(0d+0.02*height));
views.get("imageview11").vw.setLeft((int)(0d+0.5*width-0.17*height));
views.get("imageview11").vw.setWidth((int)(0d+0.02*height));
views.get("imageview11").vw.setTop((int)(0d+0.65*height));
views.get("imageview11").vw.setHeight((int)(0d+0.02*height));
// Centred the same way as imageview1, using half of its 0.24*height width.
views.get("label1").vw.setLeft((int)(0d+0.5*width-0.12*height));
views.get("label1").vw.setWidth((int)(0d+0.24*height));
views.get("label1").vw.setTop((int)(0d+0.79*height));
views.get("label1").vw.setHeight((int)(50d*scale));
views.get("labwait").vw.setLeft((int)(0d+0.15*width));
views.get("labwait").vw.setWidth((int)(0d+0.7*width));
// Top is 0.98*height minus the 60*scale height, so labwait ends at 0.98*height.
views.get("labwait").vw.setTop((int)(0d+0.98*height-60d*scale));
views.get("labwait").vw.setHeight((int)(60d*scale));
}
}
