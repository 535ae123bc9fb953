/*
 * Lays out a menu screen by computing each named view's position and size from the layout width,
 * the layout height and the scale argument, in one straight pass with no branching. A header row
 * comes first: two square buttons 35*scale on a side, with a title between them. Below it sit a
 * caption, a summary panel, and a column of equal-width menu rows stacked downward. Each stacked
 * view reads back the top and height of the view placed just before it, so the statements depend
 * on their order. Every lookup goes through the views map, and a missing name makes get return
 * null, so the following .vw access throws a NullPointerException.
 */
package com.garbelio.abtahiQuran.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

@SuppressWarnings("ALL")
public class LS_menuquranlayout {

    // Designer script: positions the menu views from the layout size and the dip scale.
    public static void LS_general(BA ba, View rootLayout,
                                  LayoutValues newLayout,
                                  Map designerProperties,
                                  Map<String, LayoutBuilder.ViewWrapperAndAnchor> views,
                                  int width, int height,
                                  float scale) throws Exception {
// Passes 0.3 to LayoutBuilder's scale-rate setting before any view is touched; the sizes below
// multiply the scale argument themselves.
LayoutBuilder.setScaleRate(0.3d);
// The menu button's right edge lands at 93% of the width, mirroring the back button's 7% left
// margin; with width 720 and scale 2 the left is 669.6 - 70 = 599.6, truncated to 599 by the int
// cast.
views.get("lab_menu").vw.setLeft((int) (0.93d * width - 35d * scale));
views.get("lab_menu").vw.setTop((int) (0.03d * height));
views.get("lab_menu").vw.setWidth((int) (35d * scale));
views.get("lab_menu").vw.setHeight((int) (35d * scale));
views.get("lab_back").vw.setLeft((int) (0.07d * width));
views.get("lab_back").vw.setTop((int) (0.03d * height));
views.get("lab_back").vw.setWidth((int) (35d * scale));
views.get("lab_back").vw.setHeight((int) (35d * scale));
// The title starts 35*scale + 8% of width in, which is just past the back button's right edge (7%
// + 35*scale) plus a 1% gap.
views.get("label1").vw.setLeft((int) (35d * scale + 0.08d * width));
views.get("label1").vw.setTop((int) (0.03d * height));
// Width subtracts that same inset on both sides, so the title is centred; width 720 and scale 2
// give 720 - 2*127.6 = 464.8, cast to 464.
views.get("label1").vw.setWidth((int) (1d * width - (35d * scale + 0.08d * width) * 2d));
views.get("label1").vw.setHeight((int) (35d * scale));
views.get("label2").vw.setLeft((int) (0.07d * width));
// Reads label1's top and height back after they were set and adds a gap of 2% of the screen
// height; with height 1280 this gives 38 + 70 + 25.6 = 133.6, cast to 133, since label1's top is
// 38.4 truncated and its height is 70 at scale 2.
views.get("label2").vw.setTop((int) (views.get("label1").vw.getTop() + views.get("label1").vw.getHeight() + height * 0.02d));
views.get("label2").vw.setWidth((int) (0.86d * width));
views.get("label2").vw.setHeight((int) (50d * scale));
views.get("panlast").vw.setLeft((int) (0.07d * width));
// panlast sits directly under label2 with no gap; the sum of two ints needs no cast.
views.get("panlast").vw.setTop(views.get("label2").vw.getTop() + views.get("label2").vw.getHeight());
views.get("panlast").vw.setWidth((int) (0.86d * width));
// This height is overwritten further down once cpm1 is placed, so the panel's final height follows
// cpm1 rather than this 38% of width.
views.get("panlast").vw.setHeight((int) (0.38d * width));
views.get("imageview1").vw.setLeft((int) (0.52d * width));
views.get("imageview1").vw.setTop((int) (0.06d * width));
views.get("imageview1").vw.setWidth((int) (0.29d * width));
views.get("imageview1").vw.setHeight((int) (0.2d * width));
// label3 and label4 share the span from 1% to 49% of width, at tops of 6% and 15% of width and
// each 8% tall, which leaves a 1% gap between them; imageview1 runs from 6% to 26% on the right.
views.get("label3").vw.setLeft((int) (0.01d * width));
views.get("label3").vw.setTop((int) (0.06d * width));
views.get("label3").vw.setWidth((int) (0.48d * width));
views.get("label3").vw.setHeight((int) (0.08d * width));
views.get("label4").vw.setLeft((int) (0.01d * width));
views.get("label4").vw.setTop((int) (0.15d * width));
views.get("label4").vw.setWidth((int) (0.48d * width));
views.get("label4").vw.setHeight((int) (0.08d * width));
// label5 and l_asas start 2.5*scale below 26% of width and are 45*scale tall, which centres them
// vertically against the 50*scale cpm1 whose top is at 26%, right under imageview1's bottom.
views.get("label5").vw.setLeft((int) (0.05d * width));
views.get("label5").vw.setTop((int) (0.26d * width + 2.5d * scale));
views.get("label5").vw.setWidth((int) (0.25d * width));
views.get("label5").vw.setHeight((int) (45d * scale));
views.get("l_asas").vw.setLeft((int) (0.52d * width));
views.get("l_asas").vw.setTop((int) (0.26d * width + 2.5d * scale));
views.get("l_asas").vw.setWidth((int) (0.29d * width));
views.get("l_asas").vw.setHeight((int) (45d * scale));
// cpm1's right edge is fixed at 51% of width, and its left is found by subtracting its 50*scale
// width.
views.get("cpm1").vw.setLeft((int) (0.51d * width - 50d * scale));
views.get("cpm1").vw.setTop((int) (0.26d * width));
views.get("cpm1").vw.setWidth((int) (50d * scale));
views.get("cpm1").vw.setHeight((int) (50d * scale));
views.get("labcpm1").vw.setLeft((int) (0.51d * width - 42.5d * scale));
views.get("labcpm1").vw.setTop((int) (0.26d * width + scale * 7.5d));
views.get("labcpm1").vw.setWidth((int) (35d * scale));
views.get("labcpm1").vw.setHeight((int) (35d * scale));
// Sets the final panlast height to cpm1's top plus its height plus 2% of width; width 720 and
// scale 2 give 187 + 100 + 14.4 = 301.4, cast to 301. This must run before panfehrest reads
// panlast's height.
views.get("panlast").vw.setHeight((int) (views.get("cpm1").vw.getTop() + views.get("cpm1").vw.getHeight() + 0.02d * width));
// Each menu row from here on repeats one pattern: left at 7%, width of 86%, height of 20% of
// width, and a top equal to the previous row's bottom plus 2% of the screen height.
views.get("panfehrest").vw.setLeft((int) (0.07d * width));
views.get("panfehrest").vw.setTop((int) (views.get("panlast").vw.getTop() + views.get("panlast").vw.getHeight() + height * 0.02d));
views.get("panfehrest").vw.setWidth((int) (0.86d * width));
views.get("panfehrest").vw.setHeight((int) (0.2d * width));
// The row's square panel is 15% of width and offset 2.5% from the row top, so 2.5 + 15 + 2.5 fills
// the 20% row height exactly; every later row gives its panel these same numbers.
views.get("panel1").vw.setLeft((int) (0.66d * width));
views.get("panel1").vw.setTop((int) (0.025d * width));
views.get("panel1").vw.setWidth((int) (0.15d * width));
views.get("panel1").vw.setHeight((int) (0.15d * width));
// imageview2 is a 7% square at 4%, which puts its horizontal centre at 4 + 3.5 = 7.5% of width,
// half of the 15% panel width.
views.get("imageview2").vw.setLeft((int) (0.04d * width));
views.get("imageview2").vw.setTop((int) (0.04d * width));
views.get("imageview2").vw.setWidth((int) (0.07d * width));
views.get("imageview2").vw.setHeight((int) (0.07d * width));
// The 9% square label starts at 3%, so its horizontal centre is also at 7.5% of width; every row's
// label of this kind gets the same bounds.
views.get("label6").vw.setLeft((int) (0.03d * width));
views.get("label6").vw.setTop((int) (0.055d * width));
views.get("label6").vw.setWidth((int) (0.09d * width));
views.get("label6").vw.setHeight((int) (0.09d * width));
// The two text labels are stacked at tops of 0.5% and 10.5% of width, each 9% tall, covering 0.5%
// to 19.5% of the 20% row with a 1% gap between them; every row repeats this split.
views.get("label7").vw.setLeft((int) (0.12d * width));
views.get("label7").vw.setTop((int) (0.005d * width));
views.get("label7").vw.setWidth((int) (0.46d * width));
views.get("label7").vw.setHeight((int) (0.09d * width));
views.get("label8").vw.setLeft((int) (0.12d * width));
views.get("label8").vw.setTop((int) (0.105d * width));
views.get("label8").vw.setWidth((int) (0.46d * width));
views.get("label8").vw.setHeight((int) (0.09d * width));
views.get("panneshan").vw.setLeft((int) (0.07d * width));
// Chained off panfehrest's top and height set just above, so moving this block earlier would read
// panfehrest's bounds before they are assigned here.
views.get("panneshan").vw.setTop((int) (views.get("panfehrest").vw.getTop() + views.get("panfehrest").vw.getHeight() + height * 0.02d));
views.get("panneshan").vw.setWidth((int) (0.86d * width));
views.get("panneshan").vw.setHeight((int) (0.2d * width));
views.get("panel3").vw.setLeft((int) (0.66d * width));
views.get("panel3").vw.setTop((int) (0.025d * width));
views.get("panel3").vw.setWidth((int) (0.15d * width));
views.get("panel3").vw.setHeight((int) (0.15d * width));
// imageview3 is narrower, 5.5% wide by 7% tall, and starts at 4.75%, which keeps its horizontal
// centre at 4.75 + 2.75 = 7.5% of width, as with imageview2.
views.get("imageview3").vw.setLeft((int) (0.0475d * width));
views.get("imageview3").vw.setTop((int) (0.04d * width));
views.get("imageview3").vw.setWidth((int) (0.055d * width));
views.get("imageview3").vw.setHeight((int) (0.07d * width));
views.get("label11").vw.setLeft((int) (0.03d * width));
views.get("label11").vw.setTop((int) (0.055d * width));
views.get("label11").vw.setWidth((int) (0.09d * width));
views.get("label11").vw.setHeight((int) (0.09d * width));
views.get("label9").vw.setLeft((int) (0.12d * width));
views.get("label9").vw.setTop((int) (0.005d * width));
views.get("label9").vw.setWidth((int) (0.46d * width));
views.get("label9").vw.setHeight((int) (0.09d * width));
views.get("label10").vw.setLeft((int) (0.12d * width));
views.get("label10").vw.setTop((int) (0.105d * width));
views.get("label10").vw.setWidth((int) (0.46d * width));
views.get("label10").vw.setHeight((int) (0.09d * width));
views.get("pandownload").vw.setLeft((int) (0.07d * width));
// Same chaining as above; with width 720 and height 1280, each step adds 144 + 25.6 = 169.6 to an
// int top, so consecutive rows sit exactly 169 apart after truncation.
views.get("pandownload").vw.setTop((int) (views.get("panneshan").vw.getTop() + views.get("panneshan").vw.getHeight() + height * 0.02d));
views.get("pandownload").vw.setWidth((int) (0.86d * width));
views.get("pandownload").vw.setHeight((int) (0.2d * width));
views.get("panel5").vw.setLeft((int) (0.66d * width));
views.get("panel5").vw.setTop((int) (0.025d * width));
views.get("panel5").vw.setWidth((int) (0.15d * width));
views.get("panel5").vw.setHeight((int) (0.15d * width));
views.get("imageview4").vw.setLeft((int) (0.04d * width));
views.get("imageview4").vw.setTop((int) (0.04d * width));
views.get("imageview4").vw.setWidth((int) (0.07d * width));
views.get("imageview4").vw.setHeight((int) (0.07d * width));
views.get("label14").vw.setLeft((int) (0.03d * width));
views.get("label14").vw.setTop((int) (0.055d * width));
views.get("label14").vw.setWidth((int) (0.09d * width));
views.get("label14").vw.setHeight((int) (0.09d * width));
views.get("label12").vw.setLeft((int) (0.12d * width));
views.get("label12").vw.setTop((int) (0.005d * width));
views.get("label12").vw.setWidth((int) (0.46d * width));
views.get("label12").vw.setHeight((int) (0.09d * width));
views.get("label13").vw.setLeft((int) (0.12d * width));
views.get("label13").vw.setTop((int) (0.105d * width));
views.get("label13").vw.setWidth((int) (0.46d * width));
views.get("label13").vw.setHeight((int) (0.09d * width));
views.get("pansearch").vw.setLeft((int) (0.07d * width));
views.get("pansearch").vw.setTop((int) (views.get("pandownload").vw.getTop() + views.get("pandownload").vw.getHeight() + height * 0.02d));
views.get("pansearch").vw.setWidth((int) (0.86d * width));
views.get("pansearch").vw.setHeight((int) (0.2d * width));
views.get("panel7").vw.setLeft((int) (0.66d * width));
views.get("panel7").vw.setTop((int) (0.025d * width));
views.get("panel7").vw.setWidth((int) (0.15d * width));
views.get("panel7").vw.setHeight((int) (0.15d * width));
// imageview5 is a 9% square at 3.5%, so its centre falls at 8% of width, half a percent right of
// the 7.5% centre used by imageview2, imageview3 and imageview6.
views.get("imageview5").vw.setLeft((int) (0.035d * width));
views.get("imageview5").vw.setTop((int) (0.035d * width));
views.get("imageview5").vw.setWidth((int) (0.09d * width));
views.get("imageview5").vw.setHeight((int) (0.09d * width));
views.get("label17").vw.setLeft((int) (0.03d * width));
views.get("label17").vw.setTop((int) (0.055d * width));
views.get("label17").vw.setWidth((int) (0.09d * width));
views.get("label17").vw.setHeight((int) (0.09d * width));
views.get("label15").vw.setLeft((int) (0.12d * width));
views.get("label15").vw.setTop((int) (0.005d * width));
views.get("label15").vw.setWidth((int) (0.46d * width));
views.get("label15").vw.setHeight((int) (0.09d * width));
views.get("label16").vw.setLeft((int) (0.12d * width));
views.get("label16").vw.setTop((int) (0.105d * width));
views.get("label16").vw.setWidth((int) (0.46d * width));
views.get("label16").vw.setHeight((int) (0.09d * width));
views.get("panbardasht").vw.setLeft((int) (0.07d * width));
views.get("panbardasht").vw.setTop((int) (views.get("pansearch").vw.getTop() + views.get("pansearch").vw.getHeight() + height * 0.02d));
views.get("panbardasht").vw.setWidth((int) (0.86d * width));
views.get("panbardasht").vw.setHeight((int) (0.2d * width));
views.get("panel4").vw.setLeft((int) (0.66d * width));
views.get("panel4").vw.setTop((int) (0.025d * width));
views.get("panel4").vw.setWidth((int) (0.15d * width));
views.get("panel4").vw.setHeight((int) (0.15d * width));
// imageview6 is the same 9% square as imageview5 but starts at 3%, which centres it at 7.5% both
// across and down (3 + 4.5) within the 15% panel.
views.get("imageview6").vw.setLeft((int) (0.03d * width));
views.get("imageview6").vw.setTop((int) (0.03d * width));
views.get("imageview6").vw.setWidth((int) (0.09d * width));
views.get("imageview6").vw.setHeight((int) (0.09d * width));
views.get("label20").vw.setLeft((int) (0.03d * width));
views.get("label20").vw.setTop((int) (0.055d * width));
views.get("label20").vw.setWidth((int) (0.09d * width));
views.get("label20").vw.setHeight((int) (0.09d * width));
views.get("label18").vw.setLeft((int) (0.12d * width));
views.get("label18").vw.setTop((int) (0.005d * width));
views.get("label18").vw.setWidth((int) (0.46d * width));
views.get("label18").vw.setHeight((int) (0.09d * width));
views.get("label19").vw.setLeft((int) (0.12d * width));
views.get("label19").vw.setTop((int) (0.105d * width));
views.get("label19").vw.setWidth((int) (0.46d * width));
views.get("label19").vw.setHeight((int) (0.09d * width));
views.get("pansearch2").vw.setLeft((int) (0.07d * width));
views.get("pansearch2").vw.setTop((int) (views.get("panbardasht").vw.getTop() + views.get("panbardasht").vw.getHeight() + height * 0.02d));
views.get("pansearch2").vw.setWidth((int) (0.86d * width));
views.get("pansearch2").vw.setHeight((int) (0.2d * width));
views.get("panel6").vw.setLeft((int) (0.66d * width));
views.get("panel6").vw.setTop((int) (0.025d * width));
views.get("panel6").vw.setWidth((int) (0.15d * width));
views.get("panel6").vw.setHeight((int) (0.15d * width));
views.get("imageview7").vw.setLeft((int) (0.035d * width));
views.get("imageview7").vw.setTop((int) (0.035d * width));
views.get("imageview7").vw.setWidth((int) (0.09d * width));
views.get("imageview7").vw.setHeight((int) (0.09d * width));
views.get("label23").vw.setLeft((int) (0.03d * width));
views.get("label23").vw.setTop((int) (0.055d * width));
views.get("label23").vw.setWidth((int) (0.09d * width));
views.get("label23").vw.setHeight((int) (0.09d * width));
views.get("label21").vw.setLeft((int) (0.12d * width));
views.get("label21").vw.setTop((int) (0.005d * width));
views.get("label21").vw.setWidth((int) (0.46d * width));
views.get("label21").vw.setHeight((int) (0.09d * width));
views.get("label22").vw.setLeft((int) (0.12d * width));
views.get("label22").vw.setTop((int) (0.105d * width));
views.get("label22").vw.setWidth((int) (0.46d * width));
views.get("label22").vw.setHeight((int) (0.09d * width));
views.get("panspeech").vw.setLeft((int) (0.07d * width));
// panspeech and panel8 are given identical bounds, both computed from pansearch2's bottom, so the
// two occupy the same rectangle.
views.get("panspeech").vw.setTop((int) (views.get("pansearch2").vw.getTop() + views.get("pansearch2").vw.getHeight() + height * 0.02d));
views.get("panspeech").vw.setWidth((int) (0.86d * width));
views.get("panspeech").vw.setHeight((int) (0.2d * width));
views.get("panel8").vw.setLeft((int) (0.07d * width));
views.get("panel8").vw.setTop((int) (views.get("pansearch2").vw.getTop() + views.get("pansearch2").vw.getHeight() + height * 0.02d));
views.get("panel8").vw.setWidth((int) (0.86d * width));
views.get("panel8").vw.setHeight((int) (0.2d * width));
views.get("panel2").vw.setLeft((int) (0.66d * width));
views.get("panel2").vw.setTop((int) (0.025d * width));
views.get("panel2").vw.setWidth((int) (0.15d * width));
views.get("panel2").vw.setHeight((int) (0.15d * width));
// imageview8 is wider than tall, 10% by 7%, and its left of 2.5% puts its horizontal centre at
// 7.5% of width like most of the other row icons.
views.get("imageview8").vw.setLeft((int) (0.025d * width));
views.get("imageview8").vw.setTop((int) (0.04d * width));
views.get("imageview8").vw.setWidth((int) (0.1d * width));
views.get("imageview8").vw.setHeight((int) (0.07d * width));
views.get("label26").vw.setLeft((int) (0.03d * width));
views.get("label26").vw.setTop((int) (0.055d * width));
views.get("label26").vw.setWidth((int) (0.09d * width));
views.get("label26").vw.setHeight((int) (0.09d * width));
// The last row's text labels follow the same 0.5%/10.5% split; no later statement reads their
// bounds, so changing them does not move any other view.
views.get("label24").vw.setLeft((int) (0.12d * width));
views.get("label24").vw.setTop((int) (0.005d * width));
views.get("label24").vw.setWidth((int) (0.46d * width));
views.get("label24").vw.setHeight((int) (0.09d * width));
views.get("label25").vw.setLeft((int) (0.12d * width));
views.get("label25").vw.setTop((int) (0.105d * width));
views.get("label25").vw.setWidth((int) (0.46d * width));
views.get("label25").vw.setHeight((int) (0.09d * width));
}
}
