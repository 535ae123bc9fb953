/*
 * Lays out a screen with a header, a search panel and a list, writing pixel bounds onto views
 * looked up by key and derived from the root width, height and scale. panserch is positioned from
 * lab_back's bottom and recsooreh from panserch's bottom, so each of these depends on the one
 * placed before it. The list fills everything from below the search panel to the bottom of the
 * root.
 */
package com.garbelio.abtahiQuran.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_menulistdoaalayout {

    /**
     * A missing key makes get return null, and the .vw access then throws a NullPointerException.
     * Every product is truncated to int.
     */
    public static void LS_general(BA ba, View rootPanel, LayoutValues newSize, Map oldChange,
                                  Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {

        LayoutBuilder.setScaleRate(0.3d);
        views.get("lab_back").vw.setLeft((int) (((double) width) * 0.07d));
        views.get("lab_back").vw.setTop((int) (((double) height) * 0.02d));
        views.get("lab_back").vw.setWidth((int) (scale * 35.0d));
        views.get("lab_back").vw.setHeight((int) (scale * 35.0d));
        views.get("label1").vw.setLeft((int) ((((double) width) * 0.08d) + (scale * 35.0d)));
        views.get("label1").vw.setTop((int) (((double) height) * 0.02d));
        // The width subtracts the same 0.08*width+35*scale margin twice, once for the left side
        // and once for the right. With width 1080 and scale 3, that gives 1080-382.8, which
        // truncates to 697.
        views.get("label1").vw.setWidth((int) ((((double) width) * 1.0d) - (((((double) width) * 0.08d) + (scale * 35.0d)) * 2.0d)));
        views.get("label1").vw.setHeight((int) (scale * 35.0d));
        views.get("labposht").vw.setLeft(0);
        views.get("labposht").vw.setTop(0);
        views.get("labposht").vw.setWidth((int) (((double) width) * 1.0d));
        views.get("labposht").vw.setHeight((int) ((scale * 35.0d) + (((double) height) * 0.04d)));
        views.get("panserch").vw.setLeft((int) (((double) width) * 0.05d));
        // This adds a 0.03*height gap below lab_back's bottom. It needs lab_back's bounds set
        // first.
        views.get("panserch").vw.setTop((int) ((((double) height) * 0.03d) + ((double) (views.get("lab_back").vw.getTop() + views.get("lab_back").vw.getHeight()))));
        views.get("panserch").vw.setWidth((int) (((double) width) * 0.9d));
        views.get("panserch").vw.setHeight((int) (scale * 55.0d));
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
        // The height is measured from recsooreh's own top, which was set two lines earlier, so the
        // list ends at the root's bottom edge.
        views.get("recsooreh").vw.setHeight((int) ((((double) height) * 1.0d) - ((double) views.get("recsooreh").vw.getTop())));
    }
}
