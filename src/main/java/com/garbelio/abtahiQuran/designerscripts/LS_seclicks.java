/*
 * Places a large panel, a header label, a thin bar and a vertical stack of equal rows. Each size
 * is a fraction of the screen's width or height, so the layout stretches with the screen. The
 * seven p_ rows are chained so that each top equals the previous row's bottom, which is why they
 * must be set in their listed order. The l_ squares and the full-row labels are placed at small
 * offsets from 0 and read no other view's bounds.
 */
package com.garbelio.abtahiQuran.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_seclicks {
 /**
  * A name missing from views makes get return null, and the .vw access then throws
  * NullPointerException.
  */
 public static void LS_general(BA ba, View parent, LayoutValues _lv, Map _props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
// p_bala5 begins at 0.32*height and is 0.94*width wide, leaving 0.03*width on each side.
views.get("p_bala5").vw.setLeft((int)((0.03d) * (width)));
views.get("p_bala5").vw.setTop((int)((0.32d) * (height)));
views.get("p_bala5").vw.setWidth((int)((0.94d) * (width)));
views.get("p_bala5").vw.setHeight((int)((0.83d) * (height)));
views.get("label1").vw.setLeft((int)((0.4d) * (width)));
views.get("label1").vw.setTop((int)((0.01d) * (height)));
views.get("label1").vw.setWidth((int)((0.14d) * (width)));
// label1 is 0.14*width wide but only 3*scale tall, a thin strip whose height does not follow the
// screen height.
views.get("label1").vw.setHeight((int)(3d * scale));
views.get("labshowa").vw.setLeft((int)((0.05d) * (width)));
views.get("labshowa").vw.setTop((int)((0.03d) * (height)));
views.get("labshowa").vw.setWidth((int)((0.84d) * (width)));
views.get("labshowa").vw.setHeight((int)((0.06d) * (height)));
views.get("p_tafkik").vw.setLeft((int)((0.05d) * (width)));
// p_tafkik starts exactly where labshowa ends (0.03*height + 0.06*height), with no gap; each
// following row repeats this from the row before it.
views.get("p_tafkik").vw.setTop((int)((views.get("labshowa").vw.getTop() + views.get("labshowa").vw.getHeight())));
views.get("p_tafkik").vw.setWidth((int)((0.84d) * (width)));
views.get("p_tafkik").vw.setHeight((int)((0.08d) * (height)));
views.get("p_bardasht").vw.setLeft((int)((0.05d) * (width)));
// Tops add up truncated ints, so with height 1920 the rows start at 172, 325, 478, 631, 784, 937
// and 1090, each 153 tall, and p_share ends at 1243 rather than at an exact 0.65*height of 1248.
views.get("p_bardasht").vw.setTop((int)((views.get("p_tafkik").vw.getTop() + views.get("p_tafkik").vw.getHeight())));
views.get("p_bardasht").vw.setWidth((int)((0.84d) * (width)));
views.get("p_bardasht").vw.setHeight((int)((0.08d) * (height)));
views.get("p_tafsir").vw.setLeft((int)((0.05d) * (width)));
views.get("p_tafsir").vw.setTop((int)((views.get("p_bardasht").vw.getTop() + views.get("p_bardasht").vw.getHeight())));
views.get("p_tafsir").vw.setWidth((int)((0.84d) * (width)));
views.get("p_tafsir").vw.setHeight((int)((0.08d) * (height)));
views.get("p_pdf").vw.setLeft((int)((0.05d) * (width)));
views.get("p_pdf").vw.setTop((int)((views.get("p_tafsir").vw.getTop() + views.get("p_tafsir").vw.getHeight())));
views.get("p_pdf").vw.setWidth((int)((0.84d) * (width)));
views.get("p_pdf").vw.setHeight((int)((0.08d) * (height)));
views.get("p_copy").vw.setLeft((int)((0.05d) * (width)));
views.get("p_copy").vw.setTop((int)((views.get("p_pdf").vw.getTop() + views.get("p_pdf").vw.getHeight())));
views.get("p_copy").vw.setWidth((int)((0.84d) * (width)));
views.get("p_copy").vw.setHeight((int)((0.08d) * (height)));
views.get("p_neshan").vw.setLeft((int)((0.05d) * (width)));
views.get("p_neshan").vw.setTop((int)((views.get("p_copy").vw.getTop() + views.get("p_copy").vw.getHeight())));
views.get("p_neshan").vw.setWidth((int)((0.84d) * (width)));
views.get("p_neshan").vw.setHeight((int)((0.08d) * (height)));
views.get("p_share").vw.setLeft((int)((0.05d) * (width)));
views.get("p_share").vw.setTop((int)((views.get("p_neshan").vw.getTop() + views.get("p_neshan").vw.getHeight())));
views.get("p_share").vw.setWidth((int)((0.84d) * (width)));
views.get("p_share").vw.setHeight((int)((0.08d) * (height)));
// Width and height both equal 0.05*height, so the item stays square. Its left of 0.84*width minus
// that side puts its right edge at 0.84*width, the rows' width. A top of 0.015*height leaves
// 0.015*height below it in an 0.08*height row. With width 1080 and height 1920 the left is 811 and
// the side is 96.
views.get("l_tafkik").vw.setLeft((int)(((0.84d) * (width) - 0.05d * (height))));
views.get("l_tafkik").vw.setTop((int)((0.015d) * (height)));
views.get("l_tafkik").vw.setWidth((int)((0.05d) * (height)));
views.get("l_tafkik").vw.setHeight((int)((0.05d) * (height)));
// The same numbers repeat for every l_ item; none of them reads another view, so their order among
// themselves does not change the result.
views.get("l_bardasht").vw.setLeft((int)(((0.84d) * (width) - 0.05d * (height))));
views.get("l_bardasht").vw.setTop((int)((0.015d) * (height)));
views.get("l_bardasht").vw.setWidth((int)((0.05d) * (height)));
views.get("l_bardasht").vw.setHeight((int)((0.05d) * (height)));
views.get("l_tafsir").vw.setLeft((int)(((0.84d) * (width) - 0.05d * (height))));
views.get("l_tafsir").vw.setTop((int)((0.015d) * (height)));
views.get("l_tafsir").vw.setWidth((int)((0.05d) * (height)));
views.get("l_tafsir").vw.setHeight((int)((0.05d) * (height)));
views.get("l_pdf").vw.setLeft((int)(((0.84d) * (width) - 0.05d * (height))));
views.get("l_pdf").vw.setTop((int)((0.015d) * (height)));
views.get("l_pdf").vw.setWidth((int)((0.05d) * (height)));
views.get("l_pdf").vw.setHeight((int)((0.05d) * (height)));
views.get("l_neshan").vw.setLeft((int)(((0.84d) * (width) - 0.05d * (height))));
views.get("l_neshan").vw.setTop((int)((0.015d) * (height)));
views.get("l_neshan").vw.setWidth((int)((0.05d) * (height)));
views.get("l_neshan").vw.setHeight((int)((0.05d) * (height)));
views.get("l_copy").vw.setLeft((int)(((0.84d) * (width) - 0.05d * (height))));
views.get("l_copy").vw.setTop((int)((0.015d) * (height)));
views.get("l_copy").vw.setWidth((int)((0.05d) * (height)));
views.get("l_copy").vw.setHeight((int)((0.05d) * (height)));
views.get("l_share").vw.setLeft((int)(((0.84d) * (width) - 0.05d * (height))));
views.get("l_share").vw.setTop((int)((0.015d) * (height)));
views.get("l_share").vw.setWidth((int)((0.05d) * (height)));
views.get("l_share").vw.setHeight((int)((0.05d) * (height)));
views.get("label2").vw.setLeft((int)(0));
views.get("label2").vw.setTop((int)(0));
// A width of 0.81*width - 0.05*height stops 0.03*width before the square's left edge, and the
// 0.08*height height matches a row; with width 1080 and height 1920 the label is 778 wide against
// the square's left of 811.
views.get("label2").vw.setWidth((int)((0.81d) * (width) - 0.05d * (height)));
views.get("label2").vw.setHeight((int)((0.08d) * (height)));
views.get("l_bardasht1").vw.setLeft((int)(0));
views.get("l_bardasht1").vw.setTop((int)(0));
views.get("l_bardasht1").vw.setWidth((int)((0.81d) * (width) - 0.05d * (height)));
views.get("l_bardasht1").vw.setHeight((int)((0.08d) * (height)));
views.get("l_tafsir1").vw.setLeft((int)(0));
views.get("l_tafsir1").vw.setTop((int)(0));
views.get("l_tafsir1").vw.setWidth((int)((0.81d) * (width) - 0.05d * (height)));
views.get("l_tafsir1").vw.setHeight((int)((0.08d) * (height)));
views.get("label5").vw.setLeft((int)(0));
views.get("label5").vw.setTop((int)(0));
views.get("label5").vw.setWidth((int)((0.81d) * (width) - 0.05d * (height)));
views.get("label5").vw.setHeight((int)((0.08d) * (height)));
views.get("label4").vw.setLeft((int)(0));
views.get("label4").vw.setTop((int)(0));
views.get("label4").vw.setWidth((int)((0.81d) * (width) - 0.05d * (height)));
views.get("label4").vw.setHeight((int)((0.08d) * (height)));
views.get("l_neshan1").vw.setLeft((int)(0));
views.get("l_neshan1").vw.setTop((int)(0));
views.get("l_neshan1").vw.setWidth((int)((0.81d) * (width) - 0.05d * (height)));
views.get("l_neshan1").vw.setHeight((int)((0.08d) * (height)));
// label7 is the last of the seven labels given this full-row size; like the others it depends on
// no earlier view, so moving it would not change any bounds.
views.get("label7").vw.setLeft((int)(0));
views.get("label7").vw.setTop((int)(0));
views.get("label7").vw.setWidth((int)((0.81d) * (width) - 0.05d * (height)));
views.get("label7").vw.setHeight((int)((0.08d) * (height)));
 }
}
