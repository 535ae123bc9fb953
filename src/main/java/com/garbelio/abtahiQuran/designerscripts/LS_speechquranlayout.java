/*
 * Sets the bounds of every named view on one screen. The screen has a top bar, a full-width label,
 * a summary panel (panlast), then three rows that each pair a 0.15w square panel with a 0.69w
 * panel, and a last full-width panel (panneshan). Vertical placement is chained: each block's top
 * is read back from the bottom of the block above, so the statements must keep their order.
 * panlast's height is set twice, the second time after cpm1 is placed, so that it encloses cpm1
 * before the rows below read it. A name missing from v makes get return null, and the .vw access
 * then throws.
 */
package com.garbelio.abtahiQuran.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_speechquranlayout {

        // Positions are fractions of the width w and height h plus dip sizes; chained views read back earlier bounds.
        public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPane , anywheresoftware.b4a.keywords.LayoutValues lv , java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> v, int w, int h, float scale ) throws java.lang.Exception{
LayoutBuilder.setScaleRate(0.3d);
// lab_menu's right edge lands at 0.93w, mirroring lab_back's left edge at 0.07w; with w=1080 and
// scale=3, left = 1004.4 - 105 = 899.4, truncated to 899.
v.get("lab_menu").vw.setLeft((int)((0.93d * (double)w) - (35d * (double)scale)));
v.get("lab_menu").vw.setTop((int)(0.03d * (double)h));
v.get("lab_menu").vw.setWidth((int)(35d * (double)scale));
v.get("lab_menu").vw.setHeight((int)(35d * (double)scale));
v.get("lab_back").vw.setLeft((int)(0.07d * (double)w));
v.get("lab_back").vw.setTop((int)(0.03d * (double)h));
v.get("lab_back").vw.setWidth((int)(35d * (double)scale));
v.get("lab_back").vw.setHeight((int)(35d * (double)scale));
// label1 starts 0.01w past lab_back's right edge, and the width formula leaves the same gap before
// lab_menu, so the label is centered; with w=1080 and scale=3, left = 86.4 + 105 = 191 and width =
// 1080 - 2*191.4 = 697, ending at 888, before lab_menu's 899.
v.get("label1").vw.setLeft((int)((0.08d * (double)w) + (35d * (double)scale)));
v.get("label1").vw.setTop((int)(0.03d * (double)h));
v.get("label1").vw.setWidth((int)(1d * (double)w - (2d * ((35d * (double)scale) + (0.08d * (double)w)))));
v.get("label1").vw.setHeight((int)(35d * (double)scale));
v.get("label2").vw.setLeft((int)(0.07d * (double)w));
// Reads label1's bounds back after they were truncated to int, so label1 must already be placed;
// label2 then sits 0.02h below it.
v.get("label2").vw.setTop((int)((double)(v.get("label1").vw.getTop() + v.get("label1").vw.getHeight()) + (0.02d * (double)h)));
v.get("label2").vw.setWidth((int)(0.86d * (double)w));
v.get("label2").vw.setHeight((int)(35d * (double)scale));
v.get("panlast").vw.setLeft((int)(0.07d * (double)w));
v.get("panlast").vw.setTop((int)((double)(v.get("label2").vw.getTop() + v.get("label2").vw.getHeight()) + (10d * (double)scale)));
v.get("panlast").vw.setWidth((int)(0.86d * (double)w));
// Provisional height only; it is replaced once cpm1 has been placed, further down.
v.get("panlast").vw.setHeight((int)(0.38d * (double)w));
// Up to labcpm1, offsets and sizes are in w units, as panlast's own width and height are, so these
// views scale together with it; imageview1 spans 0.52w to 0.81w, while label3 and label4 stack at
// 0.01w to 0.49w.
v.get("imageview1").vw.setLeft((int)(0.52d * (double)w));
v.get("imageview1").vw.setTop((int)(0.06d * (double)w));
v.get("imageview1").vw.setWidth((int)(0.29d * (double)w));
v.get("imageview1").vw.setHeight((int)(0.2d * (double)w));
v.get("label3").vw.setLeft((int)(0.01d * (double)w));
v.get("label3").vw.setTop((int)(0.06d * (double)w));
v.get("label3").vw.setWidth((int)(0.48d * (double)w));
v.get("label3").vw.setHeight((int)(0.08d * (double)w));
v.get("label4").vw.setLeft((int)(0.01d * (double)w));
v.get("label4").vw.setTop((int)(0.15d * (double)w));
v.get("label4").vw.setWidth((int)(0.48d * (double)w));
v.get("label4").vw.setHeight((int)(0.08d * (double)w));
v.get("label5").vw.setLeft((int)(0.05d * (double)w));
// The 2.5 dip offset and 45 dip height center label5 vertically on cpm1, which spans 50 dip down
// from 0.26w (2.5 + 45 + 2.5 = 50).
v.get("label5").vw.setTop((int)(0.26d * (double)w + 2.5d * (double)scale));
v.get("label5").vw.setWidth((int)(0.25d * (double)w));
v.get("label5").vw.setHeight((int)(45d * (double)scale));
// cpm1's right edge stays at 0.51w whatever the scale.
v.get("cpm1").vw.setLeft((int)(0.51d * (double)w - 50d * (double)scale));
v.get("cpm1").vw.setTop((int)(0.26d * (double)w));
v.get("cpm1").vw.setWidth((int)(50d * (double)scale));
v.get("cpm1").vw.setHeight((int)(50d * (double)scale));
// labcpm1 is a 35 dip square inset 7.5 dip from cpm1's left and top, so it is centered in cpm1
// (7.5 + 35 + 7.5 = 50).
v.get("labcpm1").vw.setLeft((int)(0.51d * (double)w - 42.5d * (double)scale));
v.get("labcpm1").vw.setTop((int)(0.26d * (double)w + 7.5d * (double)scale));
v.get("labcpm1").vw.setWidth((int)(35d * (double)scale));
v.get("labcpm1").vw.setHeight((int)(35d * (double)scale));
// Resets panlast's height to cpm1's bottom plus 0.02w. This must stay after cpm1 is placed and
// before panel2 and panspeech read panlast; with w=1080 and scale=3, cpm1's top is 280 and its
// height 150, giving 430 + 21.6 = 451 instead of the provisional 410.
v.get("panlast").vw.setHeight((int)((double)(v.get("cpm1").vw.getTop() + v.get("cpm1").vw.getHeight()) + (0.02d * (double)w)));
v.get("panel2").vw.setLeft((int)(0.07d * (double)w));
// panel2 is 0.15w tall beside panspeech's 0.2w, so the extra 0.025w centers it vertically in the
// row (0.025 + 0.15 + 0.025 = 0.2).
v.get("panel2").vw.setTop((int)((double)(v.get("panlast").vw.getTop() + v.get("panlast").vw.getHeight()) + (0.02d * (double)h) + (0.025d * (double)w)));
v.get("panel2").vw.setWidth((int)(0.15d * (double)w));
v.get("panel2").vw.setHeight((int)(0.15d * (double)w));
// 0.04w + 0.07w + 0.04w = 0.15w, centering imageview7 in panel2.
v.get("imageview7").vw.setLeft((int)(0.04d * (double)w));
v.get("imageview7").vw.setTop((int)(0.04d * (double)w));
v.get("imageview7").vw.setWidth((int)(0.07d * (double)w));
v.get("imageview7").vw.setHeight((int)(0.07d * (double)w));
// panspeech spans 0.24w to 0.93w, leaving 0.02w after panel2, which ends at 0.22w.
v.get("panspeech").vw.setLeft((int)(0.24d * (double)w));
v.get("panspeech").vw.setTop((int)((double)(v.get("panlast").vw.getTop() + v.get("panlast").vw.getHeight()) + (0.02d * (double)h)));
v.get("panspeech").vw.setWidth((int)(0.69d * (double)w));
v.get("panspeech").vw.setHeight((int)(0.2d * (double)w));
// A 0.025w top centers this 0.15w square in the 0.2w row height; it ends at 0.67w, inside
// panspeech's 0.69w width.
v.get("panel1").vw.setLeft((int)(0.52d * (double)w));
v.get("panel1").vw.setTop((int)(0.025d * (double)w));
v.get("panel1").vw.setWidth((int)(0.15d * (double)w));
v.get("panel1").vw.setHeight((int)(0.15d * (double)w));
v.get("imageview2").vw.setLeft((int)(0.0d * (double)w));
v.get("imageview2").vw.setTop((int)(0.02d * (double)w));
v.get("imageview2").vw.setWidth((int)(0.15d * (double)w));
v.get("imageview2").vw.setHeight((int)(0.11d * (double)w));
v.get("label6").vw.setLeft((int)(0.02d * (double)w));
v.get("label6").vw.setTop((int)(0.055d * (double)w));
v.get("label6").vw.setWidth((int)(0.09d * (double)w));
v.get("label6").vw.setHeight((int)(0.09d * (double)w));
// label7 and label8 stack two 0.09w rows with 0.01w between them (0.005 to 0.095, then 0.105 to
// 0.195) inside the 0.2w height, both ending at 0.49w, before panel1 at 0.52w.
v.get("label7").vw.setLeft((int)(0.11d * (double)w));
v.get("label7").vw.setTop((int)(0.005d * (double)w));
v.get("label7").vw.setWidth((int)(0.38d * (double)w));
v.get("label7").vw.setHeight((int)(0.09d * (double)w));
v.get("label8").vw.setLeft((int)(0.11d * (double)w));
v.get("label8").vw.setTop((int)(0.105d * (double)w));
v.get("label8").vw.setWidth((int)(0.38d * (double)w));
v.get("label8").vw.setHeight((int)(0.09d * (double)w));
// Repeats the panel2/panspeech pattern, chained from panspeech's bottom, so panspeech's bounds
// must be final by this point.
v.get("panel4").vw.setLeft((int)(0.07d * (double)w));
v.get("panel4").vw.setTop((int)((double)(v.get("panspeech").vw.getTop() + v.get("panspeech").vw.getHeight()) + (0.02d * (double)h) + (0.025d * (double)w)));
v.get("panel4").vw.setWidth((int)(0.15d * (double)w));
v.get("panel4").vw.setHeight((int)(0.15d * (double)w));
v.get("imageview5").vw.setLeft((int)(0.04d * (double)w));
v.get("imageview5").vw.setTop((int)(0.04d * (double)w));
v.get("imageview5").vw.setWidth((int)(0.07d * (double)w));
v.get("imageview5").vw.setHeight((int)(0.07d * (double)w));
v.get("panquestion").vw.setLeft((int)(0.24d * (double)w));
v.get("panquestion").vw.setTop((int)((double)(v.get("panspeech").vw.getTop() + v.get("panspeech").vw.getHeight()) + (0.02d * (double)h)));
v.get("panquestion").vw.setWidth((int)(0.69d * (double)w));
v.get("panquestion").vw.setHeight((int)(0.2d * (double)w));
v.get("panel5").vw.setLeft((int)(0.52d * (double)w));
v.get("panel5").vw.setTop((int)(0.025d * (double)w));
v.get("panel5").vw.setWidth((int)(0.15d * (double)w));
v.get("panel5").vw.setHeight((int)(0.15d * (double)w));
// 0.025w + 0.1w + 0.025w centers imageview4 across 0.15w, and 0.04w + 0.07w + 0.04w centers it
// vertically.
v.get("imageview4").vw.setLeft((int)(0.025d * (double)w));
v.get("imageview4").vw.setTop((int)(0.04d * (double)w));
v.get("imageview4").vw.setWidth((int)(0.1d * (double)w));
v.get("imageview4").vw.setHeight((int)(0.07d * (double)w));
v.get("label14").vw.setLeft((int)(0.02d * (double)w));
v.get("label14").vw.setTop((int)(0.055d * (double)w));
v.get("label14").vw.setWidth((int)(0.09d * (double)w));
v.get("label14").vw.setHeight((int)(0.09d * (double)w));
// Same two row slots as label8 and label7, set in the opposite order; order is free here because
// neither label reads the other.
v.get("label13").vw.setLeft((int)(0.11d * (double)w));
v.get("label13").vw.setTop((int)(0.105d * (double)w));
v.get("label13").vw.setWidth((int)(0.38d * (double)w));
v.get("label13").vw.setHeight((int)(0.09d * (double)w));
v.get("label12").vw.setLeft((int)(0.11d * (double)w));
v.get("label12").vw.setTop((int)(0.005d * (double)w));
v.get("label12").vw.setWidth((int)(0.38d * (double)w));
v.get("label12").vw.setHeight((int)(0.09d * (double)w));
// Third row, chained from panquestion's bottom in the same way.
v.get("panel6").vw.setLeft((int)(0.07d * (double)w));
v.get("panel6").vw.setTop((int)((double)(v.get("panquestion").vw.getTop() + v.get("panquestion").vw.getHeight()) + (0.02d * (double)h) + (0.025d * (double)w)));
v.get("panel6").vw.setWidth((int)(0.15d * (double)w));
v.get("panel6").vw.setHeight((int)(0.15d * (double)w));
v.get("imageview8").vw.setLeft((int)(0.04d * (double)w));
v.get("imageview8").vw.setTop((int)(0.04d * (double)w));
v.get("imageview8").vw.setWidth((int)(0.07d * (double)w));
v.get("imageview8").vw.setHeight((int)(0.07d * (double)w));
v.get("panrozeh").vw.setLeft((int)(0.24d * (double)w));
v.get("panrozeh").vw.setTop((int)((double)(v.get("panquestion").vw.getTop() + v.get("panquestion").vw.getHeight()) + (0.02d * (double)h)));
v.get("panrozeh").vw.setWidth((int)(0.69d * (double)w));
v.get("panrozeh").vw.setHeight((int)(0.2d * (double)w));
v.get("panel7").vw.setLeft((int)(0.52d * (double)w));
v.get("panel7").vw.setTop((int)(0.025d * (double)w));
v.get("panel7").vw.setWidth((int)(0.15d * (double)w));
v.get("panel7").vw.setHeight((int)(0.15d * (double)w));
// 0.025w on each side of a 0.1w square centers imageview6 both ways in its 0.15w panel.
v.get("imageview6").vw.setLeft((int)(0.025d * (double)w));
v.get("imageview6").vw.setTop((int)(0.025d * (double)w));
v.get("imageview6").vw.setWidth((int)(0.1d * (double)w));
v.get("imageview6").vw.setHeight((int)(0.1d * (double)w));
v.get("label17").vw.setLeft((int)(0.02d * (double)w));
v.get("label17").vw.setTop((int)(0.055d * (double)w));
v.get("label17").vw.setWidth((int)(0.09d * (double)w));
v.get("label17").vw.setHeight((int)(0.09d * (double)w));
v.get("label16").vw.setLeft((int)(0.11d * (double)w));
v.get("label16").vw.setTop((int)(0.105d * (double)w));
v.get("label16").vw.setWidth((int)(0.38d * (double)w));
v.get("label16").vw.setHeight((int)(0.09d * (double)w));
v.get("label15").vw.setLeft((int)(0.11d * (double)w));
v.get("label15").vw.setTop((int)(0.005d * (double)w));
v.get("label15").vw.setWidth((int)(0.38d * (double)w));
v.get("label15").vw.setHeight((int)(0.09d * (double)w));
// panneshan takes the full 0.86w width with no square panel beside it, so its top adds only the
// 0.02h gap below panrozeh.
v.get("panneshan").vw.setLeft((int)(0.07d * (double)w));
v.get("panneshan").vw.setTop((int)((double)(v.get("panrozeh").vw.getTop() + v.get("panrozeh").vw.getHeight()) + (0.02d * (double)h)));
v.get("panneshan").vw.setWidth((int)(0.86d * (double)w));
v.get("panneshan").vw.setHeight((int)(0.2d * (double)w));
// panel3 ends at 0.84w, inside panneshan's 0.86w width.
v.get("panel3").vw.setLeft((int)(0.69d * (double)w));
v.get("panel3").vw.setTop((int)(0.025d * (double)w));
v.get("panel3").vw.setWidth((int)(0.15d * (double)w));
v.get("panel3").vw.setHeight((int)(0.15d * (double)w));
// 0.0475w + 0.055w + 0.0475w = 0.15w and 0.04w + 0.07w + 0.04w = 0.15w, so imageview3 is centered
// in panel3 both ways.
v.get("imageview3").vw.setLeft((int)(0.0475d * (double)w));
v.get("imageview3").vw.setTop((int)(0.04d * (double)w));
v.get("imageview3").vw.setWidth((int)(0.055d * (double)w));
v.get("imageview3").vw.setHeight((int)(0.07d * (double)w));
v.get("label11").vw.setLeft((int)(0.03d * (double)w));
v.get("label11").vw.setTop((int)(0.055d * (double)w));
v.get("label11").vw.setWidth((int)(0.09d * (double)w));
v.get("label11").vw.setHeight((int)(0.09d * (double)w));
v.get("label9").vw.setLeft((int)(0.12d * (double)w));
v.get("label9").vw.setTop((int)(0.055d * (double)w));
v.get("label9").vw.setWidth((int)(0.54d * (double)w));
v.get("label9").vw.setHeight((int)(0.09d * (double)w));
        }
}
