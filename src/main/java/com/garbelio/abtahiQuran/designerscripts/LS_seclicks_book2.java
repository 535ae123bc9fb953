/*
 * Lays out one screen from fractions of the given width and height, looking up each view by name
 * in the views map. Below a header label, six equal-height row panels are stacked, each one
 * starting at the bottom of the row above it. Square icons are sized from the screen height and
 * sit near the right edge. Full-row labels are sized from a shared width and from the row height.
 * Each row and label reads bounds that earlier statements have already set, so the order of the
 * statements must be kept.
 */
package com.garbelio.abtahiQuran.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_seclicks_book2 {

	/**
	 * Sets each view's bounds in pixels. If a name is absent from views, get returns null and .vw
	 * throws a NullPointerException out of this method.
	 */
	public static void LS_general(BA ba, View parent, LayoutValues lv, Map DSD ,Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
		// The scale rate is set before any bound is computed.
		LayoutBuilder.setScaleRate(0.3);
		double scr_w=width;
		double scr_h=height;
		// The panel's top and height differ from those of the shorter layout, which gives this
		// panel room for six rows. The (int) cast truncates, so 0.4*1080 gives exactly 432.
		views.get("p_bala5").vw.setLeft((int)(scr_w*0.03d));
		views.get("p_bala5").vw.setTop((int)(scr_h*0.40d));
		views.get("p_bala5").vw.setWidth((int)(scr_w*0.94d));
		views.get("p_bala5").vw.setHeight((int)(scr_h*0.75d));
		views.get("label1").vw.setLeft((int)(scr_w*0.4d));
		views.get("label1").vw.setTop((int)(scr_h*0.01d));
		views.get("label1").vw.setWidth((int)(scr_w*0.14d));
		// Scales with scale rather than with the screen size.
		views.get("label1").vw.setHeight((int)(scale*3.0d));
		views.get("labshowa").vw.setLeft((int)(scr_w*0.05d));
		views.get("labshowa").vw.setTop((int)(scr_h*0.03d));
		views.get("labshowa").vw.setWidth((int)(scr_w*0.84d));
		views.get("labshowa").vw.setHeight((int)(scr_h*0.06d));
		// With 1000x2000, labshowa ends at 60+120 = 180, so p_bardasht starts at 180 and is 160
		// tall.
		views.get("p_bardasht").vw.setLeft(views.get("labshowa").vw.getLeft());
		views.get("p_bardasht").vw.setTop(views.get("labshowa").vw.getTop()+views.get("labshowa").vw.getHeight());
		views.get("p_bardasht").vw.setWidth(views.get("labshowa").vw.getWidth());
		views.get("p_bardasht").vw.setHeight((int)(scr_h*0.08d));
		// Each later row starts at the bottom of the row above it. With 1000x2000 the rows' tops
		// are 340, 500, 660, 820 and 980, and the last row ends at 1140.
		views.get("p_pdf").vw.setLeft(views.get("p_bardasht").vw.getLeft());
		views.get("p_pdf").vw.setTop(views.get("p_bardasht").vw.getTop()+views.get("p_bardasht").vw.getHeight());
		views.get("p_pdf").vw.setWidth(views.get("p_bardasht").vw.getWidth());
		views.get("p_pdf").vw.setHeight(views.get("p_bardasht").vw.getHeight());
		// Left and width come from p_bardasht, not p_pdf, but both hold the same values, so the
		// column stays aligned.
		views.get("p_copy").vw.setLeft(views.get("p_bardasht").vw.getLeft());
		views.get("p_copy").vw.setTop(views.get("p_pdf").vw.getTop()+views.get("p_pdf").vw.getHeight());
		views.get("p_copy").vw.setWidth(views.get("p_bardasht").vw.getWidth());
		views.get("p_copy").vw.setHeight(views.get("p_bardasht").vw.getHeight());
		views.get("p_neshan").vw.setLeft(views.get("p_copy").vw.getLeft());
		views.get("p_neshan").vw.setTop(views.get("p_copy").vw.getTop()+views.get("p_copy").vw.getHeight());
		views.get("p_neshan").vw.setWidth(views.get("p_copy").vw.getWidth());
		views.get("p_neshan").vw.setHeight(views.get("p_copy").vw.getHeight());
		views.get("p_share").vw.setLeft(views.get("p_neshan").vw.getLeft());
		views.get("p_share").vw.setTop(views.get("p_neshan").vw.getTop()+views.get("p_neshan").vw.getHeight());
		views.get("p_share").vw.setWidth(views.get("p_neshan").vw.getWidth());
		views.get("p_share").vw.setHeight(views.get("p_neshan").vw.getHeight());
		views.get("p_pavar").vw.setLeft(views.get("p_share").vw.getLeft());
		views.get("p_pavar").vw.setTop(views.get("p_share").vw.getTop()+views.get("p_share").vw.getHeight());
		views.get("p_pavar").vw.setWidth(views.get("p_share").vw.getWidth());
		views.get("p_pavar").vw.setHeight(views.get("p_share").vw.getHeight());
		// Because the width equals the 0.04h offset, the icon's right edge lands exactly at 0.84w.
		// With 1000x2000 that is left 760 and size 80.
		views.get("l_pavar").vw.setLeft((int)(scr_w*0.84d-scr_h*0.04d));
		views.get("l_pavar").vw.setTop((int)(scr_h*0.02d));
		views.get("l_pavar").vw.setWidth((int)(scr_h*0.04d));
		// Copying the width into the height keeps the icon square.
		views.get("l_pavar").vw.setHeight(views.get("l_pavar").vw.getWidth());
		// With 1000x2000 the left is 740, the top is 30 and the size is 100. The icons below copy
		// this frame exactly.
		views.get("l_copy").vw.setLeft((int)(scr_w*0.84d-scr_h*0.05d));
		views.get("l_copy").vw.setTop((int)(scr_h*0.015d));
		views.get("l_copy").vw.setWidth((int)(scr_h*0.05d));
		views.get("l_copy").vw.setHeight(views.get("l_copy").vw.getWidth());
		views.get("l_neshan").vw.setLeft(views.get("l_copy").vw.getLeft());
		views.get("l_neshan").vw.setTop(views.get("l_copy").vw.getTop());
		views.get("l_neshan").vw.setWidth(views.get("l_copy").vw.getWidth());
		views.get("l_neshan").vw.setHeight(views.get("l_copy").vw.getWidth());
		views.get("l_share").vw.setLeft(views.get("l_copy").vw.getLeft());
		views.get("l_share").vw.setTop(views.get("l_copy").vw.getTop());
		views.get("l_share").vw.setWidth(views.get("l_copy").vw.getWidth());
		views.get("l_share").vw.setHeight(views.get("l_copy").vw.getWidth());
		views.get("l_bardasht").vw.setLeft(views.get("l_copy").vw.getLeft());
		views.get("l_bardasht").vw.setTop(views.get("l_copy").vw.getTop());
		views.get("l_bardasht").vw.setWidth(views.get("l_copy").vw.getWidth());
		views.get("l_bardasht").vw.setHeight(views.get("l_copy").vw.getWidth());
		views.get("l_pdf").vw.setLeft(views.get("l_copy").vw.getLeft());
		views.get("l_pdf").vw.setTop(views.get("l_copy").vw.getTop());
		views.get("l_pdf").vw.setWidth(views.get("l_copy").vw.getWidth());
		views.get("l_pdf").vw.setHeight(views.get("l_copy").vw.getWidth());
		views.get("l_pavar1").vw.setLeft(0);
		views.get("l_pavar1").vw.setTop(0);
		// With 1000x2000 this is 810-100 = 710 wide, which stops 30 pixels short of the 740 where
		// l_copy starts.
		views.get("l_pavar1").vw.setWidth((int)(scr_w*0.81d-scr_h*0.05d));
		views.get("l_pavar1").vw.setHeight(views.get("p_pavar").vw.getHeight());
		// The labels below sit at 0,0 of their parent and fill one row. Their widths come from
		// l_pavar1.
		views.get("l_bardasht1").vw.setLeft(0);
		views.get("l_bardasht1").vw.setTop(0);
		views.get("l_bardasht1").vw.setWidth(views.get("l_pavar1").vw.getWidth());
		// Its height comes from p_bardasht while the others use p_pavar, but every row has the
		// same height, so they match.
		views.get("l_bardasht1").vw.setHeight(views.get("p_bardasht").vw.getHeight());
		views.get("label5").vw.setLeft(0);
		views.get("label5").vw.setTop(0);
		views.get("label5").vw.setWidth(views.get("l_pavar1").vw.getWidth());
		views.get("label5").vw.setHeight(views.get("p_pavar").vw.getHeight());
		views.get("l_neshan1").vw.setLeft(0);
		views.get("l_neshan1").vw.setTop(0);
		views.get("l_neshan1").vw.setWidth(views.get("l_pavar1").vw.getWidth());
		views.get("l_neshan1").vw.setHeight(views.get("p_pavar").vw.getHeight());
		views.get("label7").vw.setLeft(0);
		views.get("label7").vw.setTop(0);
		views.get("label7").vw.setWidth(views.get("l_pavar1").vw.getWidth());
		views.get("label7").vw.setHeight(views.get("p_pavar").vw.getHeight());
		// label2 gets the same frame as the other full-row labels.
		views.get("label2").vw.setLeft(0);
		views.get("label2").vw.setTop(0);
		views.get("label2").vw.setWidth(views.get("l_pavar1").vw.getWidth());
		views.get("label2").vw.setHeight(views.get("p_pavar").vw.getHeight());
	}

}
