/*
 * Computes pixel bounds for each view of a screen from the root width, height and scale factor,
 * and writes left, top, width and height onto each view looked up by its string key in views. The
 * work runs top to bottom: a header row, a search panel, a list, and then a player panel anchored
 * to the bottom with a seek bar and a row of buttons. Later views read back the bounds already set
 * on earlier ones, so the statements must keep their order.
 */
package com.garbelio.abtahiQuran.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_menulistahkamlayout {

    /**
     * Each value is a double product that the int cast truncates toward zero. If a key is missing
     * from views, get yields null and the .vw access throws a NullPointerException.
     */
    public static void LS_general(BA ba, View rootPanel, LayoutValues newSize, Map oldChange,
                                  Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {

        LayoutBuilder.setScaleRate(0.3d);
        views.get("lab_back").vw.setLeft((int) (((double) width) * 0.07d));
        views.get("lab_back").vw.setTop((int) (((double) height) * 0.02d));
        views.get("lab_back").vw.setWidth((int) (scale * 35.0d));
        views.get("lab_back").vw.setHeight((int) (scale * 35.0d));
        // lab_shea mirrors lab_back, with its right edge at 0.93*width where lab_back's left is at
        // 0.07*width. For example, width 1080 and scale 3 give a left of 1004.4-105, which
        // truncates to 899.
        views.get("lab_shea").vw.setLeft((int) ((((double) width) * 0.93d) - (scale * 35.0d)));
        views.get("lab_shea").vw.setTop((int) (((double) height) * 0.02d));
        views.get("lab_shea").vw.setWidth((int) (scale * 35.0d));
        views.get("lab_shea").vw.setHeight((int) (scale * 35.0d));
        // label1 fills the space between the two header squares with a 0.01*width gap on each
        // side. With width 1080 and scale 3, left = 86.4+105 = 191 and width = 1080-2*191.4 = 697.
        views.get("label1").vw.setLeft((int) ((((double) width) * 0.08d) + (scale * 35.0d)));
        views.get("label1").vw.setTop((int) (((double) height) * 0.02d));
        views.get("label1").vw.setWidth((int) ((((double) width) * 1.0d) - (((((double) width) * 0.08d) + (scale * 35.0d)) * 2.0d)));
        views.get("label1").vw.setHeight((int) (scale * 35.0d));
        views.get("labposht").vw.setLeft(0);
        views.get("labposht").vw.setTop(0);
        views.get("labposht").vw.setWidth((int) (((double) width) * 1.0d));
        // labposht covers the full width from the top, down through the 35*scale header row plus
        // 0.02*height below it.
        views.get("labposht").vw.setHeight((int) ((scale * 35.0d) + (((double) height) * 0.04d)));
        views.get("panserch").vw.setLeft((int) (((double) width) * 0.05d));
        // The top is read back from lab_back's bounds, so lab_back must already be placed. With
        // height 1920 and scale 3, lab_back's bottom is 38+105 = 143, so the top is 57.6+143,
        // which truncates to 200.
        views.get("panserch").vw.setTop((int) ((((double) height) * 0.03d) + ((double) (views.get("lab_back").vw.getTop() + views.get("lab_back").vw.getHeight()))));
        views.get("panserch").vw.setWidth((int) (((double) width) * 0.9d));
        views.get("panserch").vw.setHeight((int) (scale * 55.0d));
        // The ed_search and lab_search numbers fit a 0.9*width by 55*scale box like panserch's.
        // ed_search leaves 2.5*scale above and below and ends 10*scale short of 0.9*width, and
        // lab_search's 35*scale square is centred vertically.
        views.get("ed_search").vw.setLeft((int) (scale * 55.0d));
        views.get("ed_search").vw.setTop((int) (scale * 2.5d));
        views.get("ed_search").vw.setWidth((int) ((((double) width) * 0.9d) - (scale * 65.0d)));
        views.get("ed_search").vw.setHeight((int) (scale * 50.0d));
        views.get("lab_search").vw.setLeft((int) (10.0d * scale));
        views.get("lab_search").vw.setTop((int) (10.0d * scale));
        views.get("lab_search").vw.setWidth((int) (scale * 35.0d));
        views.get("lab_search").vw.setHeight((int) (scale * 35.0d));
        views.get("recsooreh").vw.setLeft((int) (((double) width) * 0.0d));
        views.get("recsooreh").vw.setTop((int) ((((double) height) * 0.01d) + ((double) (views.get("panserch").vw.getTop() + views.get("panserch").vw.getHeight()))));
        views.get("recsooreh").vw.setWidth((int) (((double) width) * 1.0d));
        // The list runs from its newly set top down to p_play's top. The subtracted
        // width*0.14+scale*50 equals p_play's height, so the two views meet without overlapping.
        views.get("recsooreh").vw.setHeight((int) (((((double) height) * 1.0d) - ((double) views.get("recsooreh").vw.getTop())) - ((((double) width) * 0.14d) + (scale * 50.0d))));
        views.get("p_play").vw.setLeft((int) (((double) width) * 0.0d));
        // p_play is anchored to the bottom. With width 1080 and scale 3, its height is 151.2+150 =
        // 301.2, so its top is 1920-301.2, which truncates to 1618.
        views.get("p_play").vw.setTop((int) ((((double) height) * 1.0d) - ((((double) width) * 0.14d) + (scale * 50.0d))));
        views.get("p_play").vw.setWidth((int) (((double) width) * 1.0d));
        views.get("p_play").vw.setHeight((int) ((((double) width) * 0.14d) + (scale * 50.0d)));
        views.get("seek_play").vw.setLeft((int) (((double) width) * 0.17d));
        views.get("seek_play").vw.setTop((int) (5.0d * scale));
        views.get("seek_play").vw.setWidth((int) (((double) width) * 0.65d));
        views.get("seek_play").vw.setHeight((int) (scale * 35.0d));
        views.get("l_remain").vw.setLeft((int) (((double) width) * 0.01d));
        views.get("l_remain").vw.setTop((int) (5.0d * scale));
        views.get("l_remain").vw.setWidth((int) (((double) width) * 0.15d));
        views.get("l_remain").vw.setHeight((int) (scale * 35.0d));
        views.get("l_duration").vw.setLeft((int) (((double) width) * 0.83d));
        views.get("l_duration").vw.setTop((int) (5.0d * scale));
        views.get("l_duration").vw.setWidth((int) (((double) width) * 0.15d));
        views.get("l_duration").vw.setHeight((int) (scale * 35.0d));
        // The seven 0.13*width square buttons sit 0.14*width apart, with lefts from 0.015 to
        // 0.855, leaving 0.01*width gaps and ending at 0.985*width. Each top is measured from
        // seek_play's bottom, which must already be set.
        views.get("l_mine").vw.setLeft((int) (((double) width) * 0.295d));
        views.get("l_mine").vw.setTop((int) ((((double) (views.get("seek_play").vw.getTop() + views.get("seek_play").vw.getHeight())) + (5.0d * scale)) + (((double) width) * 0.01d)));
        views.get("l_mine").vw.setWidth((int) (((double) width) * 0.13d));
        views.get("l_mine").vw.setHeight((int) (((double) width) * 0.13d));
        views.get("l_plus").vw.setLeft((int) (((double) width) * 0.575d));
        views.get("l_plus").vw.setTop((int) ((((double) (views.get("seek_play").vw.getTop() + views.get("seek_play").vw.getHeight())) + (5.0d * scale)) + (((double) width) * 0.01d)));
        views.get("l_plus").vw.setWidth((int) (((double) width) * 0.13d));
        views.get("l_plus").vw.setHeight((int) (((double) width) * 0.13d));
        views.get("l_play").vw.setLeft((int) (((double) width) * 0.435d));
        // l_play leaves out the +0.01*width term, so it sits 0.01*width higher than the other
        // buttons in the row.
        views.get("l_play").vw.setTop((int) (((double) (views.get("seek_play").vw.getTop() + views.get("seek_play").vw.getHeight())) + (5.0d * scale)));
        views.get("l_play").vw.setWidth((int) (((double) width) * 0.13d));
        views.get("l_play").vw.setHeight((int) (((double) width) * 0.13d));
        views.get("l_speed").vw.setLeft((int) (((double) width) * 0.015d));
        views.get("l_speed").vw.setTop((int) ((((double) (views.get("seek_play").vw.getTop() + views.get("seek_play").vw.getHeight())) + (5.0d * scale)) + (((double) width) * 0.01d)));
        views.get("l_speed").vw.setWidth((int) (((double) width) * 0.13d));
        views.get("l_speed").vw.setHeight((int) (((double) width) * 0.13d));
        views.get("l_neshan").vw.setLeft((int) (((double) width) * 0.855d));
        views.get("l_neshan").vw.setTop((int) ((((double) (views.get("seek_play").vw.getTop() + views.get("seek_play").vw.getHeight())) + (5.0d * scale)) + (((double) width) * 0.01d)));
        views.get("l_neshan").vw.setWidth((int) (((double) width) * 0.13d));
        views.get("l_neshan").vw.setHeight((int) (((double) width) * 0.13d));
        views.get("l_lock").vw.setLeft((int) (((double) width) * 0.155d));
        views.get("l_lock").vw.setTop((int) ((((double) (views.get("seek_play").vw.getTop() + views.get("seek_play").vw.getHeight())) + (5.0d * scale)) + (((double) width) * 0.01d)));
        views.get("l_lock").vw.setWidth((int) (((double) width) * 0.13d));
        views.get("l_lock").vw.setHeight((int) (((double) width) * 0.13d));
        views.get("l_background").vw.setLeft((int) (((double) width) * 0.715d));
        views.get("l_background").vw.setTop((int) ((((double) (views.get("seek_play").vw.getTop() + views.get("seek_play").vw.getHeight())) + (5.0d * scale)) + (((double) width) * 0.01d)));
        views.get("l_background").vw.setWidth((int) (((double) width) * 0.13d));
        views.get("l_background").vw.setHeight((int) (((double) width) * 0.13d));
    }
}
