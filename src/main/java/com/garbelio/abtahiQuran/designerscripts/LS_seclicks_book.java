/*
 * Sizes and places the views of one screen layout as fractions of the given width and height,
 * reading each view from the views map by name. A header label comes first, then a stack of
 * equal-height row panels, each placed directly under the one before it. Square icons are then
 * sized from the screen height and anchored near the right edge, and full-height labels are sized
 * to fill the rows. Later rows read earlier rows' final bounds, so every statement depends on the
 * ones above it having already run.
 */
package com.garbelio.abtahiQuran.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_seclicks_book {

	/**
	 * Sets each view's bounds in pixels from width and height. A name missing from views makes get
	 * return null and the following .vw throws a NullPointerException.
	 */
	public static void LS_general(BA ba, View parent, LayoutValues lv, Map DSD ,Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
		// The scale rate is set before any view is sized, so every bound below is computed after
		// it takes effect.
		LayoutBuilder.setScaleRate(0.3);
		// Widening to double keeps the fractional products exact until each (int) cast truncates
		// them; for example 1080*0.03 = 32.4 gives a left of 32.
		double scr_w=width;
		double scr_h=height;
		views.get("p_bala5").vw.setLeft((int)(scr_w*0.03d));
		views.get("p_bala5").vw.setTop((int)(scr_h*0.56d));
		views.get("p_bala5").vw.setWidth((int)(scr_w*0.94d));
		views.get("p_bala5").vw.setHeight((int)(scr_h*0.59d));
		views.get("label1").vw.setLeft((int)(scr_w*0.4d));
		views.get("label1").vw.setTop((int)(scr_h*0.01d));
		views.get("label1").vw.setWidth((int)(scr_w*0.14d));
		// This height scales with scale, not with the screen, so label1 keeps the same scaled
		// height on any screen size.
		views.get("label1").vw.setHeight((int)(scale*3.0d));
		views.get("labshowa").vw.setLeft((int)(scr_w*0.05d));
		views.get("labshowa").vw.setTop((int)(scr_h*0.03d));
		views.get("labshowa").vw.setWidth((int)(scr_w*0.84d));
		views.get("labshowa").vw.setHeight((int)(scr_h*0.06d));
		// Each row copies the left and width of the view above it and starts at that view's
		// bottom, so no rows overlap or leave gaps. With 1000x2000, labshowa spans tops 60 to 180,
		// so p_neshan starts at 180.
		views.get("p_neshan").vw.setLeft(views.get("labshowa").vw.getLeft());
		views.get("p_neshan").vw.setTop(views.get("labshowa").vw.getTop()+views.get("labshowa").vw.getHeight());
		views.get("p_neshan").vw.setWidth(views.get("labshowa").vw.getWidth());
		// Only this row's height comes from the screen; p_copy, p_share and p_pavar copy it. With
		// height 2000 they sit at tops 340, 500 and 660.
		views.get("p_neshan").vw.setHeight((int)(scr_h*0.08d));
		views.get("p_copy").vw.setLeft(views.get("p_neshan").vw.getLeft());
		views.get("p_copy").vw.setTop(views.get("p_neshan").vw.getTop()+views.get("p_neshan").vw.getHeight());
		views.get("p_copy").vw.setWidth(views.get("p_neshan").vw.getWidth());
		views.get("p_copy").vw.setHeight(views.get("p_neshan").vw.getHeight());
		views.get("p_share").vw.setLeft(views.get("p_copy").vw.getLeft());
		views.get("p_share").vw.setTop(views.get("p_copy").vw.getTop()+views.get("p_copy").vw.getHeight());
		views.get("p_share").vw.setWidth(views.get("p_copy").vw.getWidth());
		views.get("p_share").vw.setHeight(views.get("p_copy").vw.getHeight());
		views.get("p_pavar").vw.setLeft(views.get("p_share").vw.getLeft());
		views.get("p_pavar").vw.setTop(views.get("p_share").vw.getTop()+views.get("p_share").vw.getHeight());
		views.get("p_pavar").vw.setWidth(views.get("p_share").vw.getWidth());
		views.get("p_pavar").vw.setHeight(views.get("p_share").vw.getHeight());
		// The left is taken from the width and the size from the height, so the icon's right edge
		// is 0.84w-0.01h. With 1000x2000 it is left 760 and size 60.
		views.get("l_pavar").vw.setLeft((int)(scr_w*0.84d-scr_h*0.04d));
		views.get("l_pavar").vw.setTop((int)(scr_h*0.025d));
		views.get("l_pavar").vw.setWidth((int)(scr_h*0.03d));
		// Copying the width into the height makes the icon square.
		views.get("l_pavar").vw.setHeight(views.get("l_pavar").vw.getWidth());
		// Same pattern as l_pavar, but larger. With 1000x2000 the left is 840-100 = 740, the top
		// is 30 and the size is 100.
		views.get("l_copy").vw.setLeft((int)(scr_w*0.84d-scr_h*0.05d));
		views.get("l_copy").vw.setTop((int)(scr_h*0.015d));
		views.get("l_copy").vw.setWidth((int)(scr_h*0.05d));
		views.get("l_copy").vw.setHeight(views.get("l_copy").vw.getWidth());
		// l_neshan and l_share copy l_copy's whole frame, so all three icons share one position
		// and size.
		views.get("l_neshan").vw.setLeft(views.get("l_copy").vw.getLeft());
		views.get("l_neshan").vw.setTop(views.get("l_copy").vw.getTop());
		views.get("l_neshan").vw.setWidth(views.get("l_copy").vw.getWidth());
		views.get("l_neshan").vw.setHeight(views.get("l_copy").vw.getWidth());
		views.get("l_share").vw.setLeft(views.get("l_copy").vw.getLeft());
		views.get("l_share").vw.setTop(views.get("l_copy").vw.getTop());
		views.get("l_share").vw.setWidth(views.get("l_copy").vw.getWidth());
		views.get("l_share").vw.setHeight(views.get("l_copy").vw.getWidth());
		// These labels sit at 0,0 of their parent and take its full row height from p_pavar. All
		// rows share that height.
		views.get("l_pavar1").vw.setLeft(0);
		views.get("l_pavar1").vw.setTop(0);
		// With 1000x2000 the width is 810-100 = 710, which ends 30 pixels before the icon's left
		// of 740.
		views.get("l_pavar1").vw.setWidth((int)(scr_w*0.81d-scr_h*0.05d));
		views.get("l_pavar1").vw.setHeight(views.get("p_pavar").vw.getHeight());
		views.get("label5").vw.setLeft(0);
		views.get("label5").vw.setTop(0);
		// The labels below reuse this width, so changing it here resizes all of them.
		views.get("label5").vw.setWidth(views.get("l_pavar1").vw.getWidth());
		views.get("label5").vw.setHeight(views.get("p_pavar").vw.getHeight());
		views.get("l_neshan1").vw.setLeft(0);
		views.get("l_neshan1").vw.setTop(0);
		views.get("l_neshan1").vw.setWidth(views.get("l_pavar1").vw.getWidth());
		views.get("l_neshan1").vw.setHeight(views.get("p_pavar").vw.getHeight());
		views.get("label7").vw.setLeft(0);
		views.get("label7").vw.setTop(0);
		views.get("label7").vw.setWidth(views.get("l_neshan1").vw.getWidth());
		views.get("label7").vw.setHeight(views.get("p_pavar").vw.getHeight());
	}

}
