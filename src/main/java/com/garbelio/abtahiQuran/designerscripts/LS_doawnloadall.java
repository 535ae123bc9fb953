/*
 * Sets the position and size of each named view of one screen from the parent width pw, height ph
 * and scale sr, and the int cast truncates each result toward zero. Views are stacked top to
 * bottom, and several tops read getTop and getHeight of a view set earlier, so the statements must
 * keep their order. Every name must be a key of views, because a missing key gives null and .vw
 * then throws NullPointerException.
 */
package com.garbelio.abtahiQuran.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_doawnloadall {

// Positions the views from the parent width (pw), height (ph) and scale (sr).
public static void LS_general(BA ba, View rootPane, LayoutValues LV,
Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int pw, int ph, float sr) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
views.get("lab_back").vw.setLeft((int)(0.07 * pw));
views.get("lab_back").vw.setTop((int)(ph * 0.02));
(views.get("lab_back").vw).setWidth((int)(35.0 * sr));
(views.get("lab_back").vw).setHeight((int)(35.0 * sr));
// label1 starts 0.01*pw right of lab_back's right edge, and its width subtracts that same inset on
// both sides, so it stays centred; with pw=1000 and sr=2 it gets left 150 and width 700.
views.get("label1").vw.setLeft((int)(0.08 * pw + 35.0 * sr));
views.get("label1").vw.setTop((int)(ph * 0.02));
(views.get("label1").vw).setWidth((int)(pw * 1.0 - (0.08 * pw + 35.0 * sr) * 2.0));
(views.get("label1").vw).setHeight((int)(35.0 * sr));
views.get("labposht").vw.setLeft((int)(0));
views.get("labposht").vw.setTop((int)(0));
(views.get("labposht").vw).setWidth((int)(pw * 1.0));
(views.get("labposht").vw).setHeight((int)(0.04 * ph + 35.0 * sr));
views.get("panserch").vw.setLeft((int)(0.05 * pw));
views.get("panserch").vw.setTop((int)(views.get("lab_back").vw.getTop() + views.get("lab_back").vw.getHeight() + 0.03 * ph));
(views.get("panserch").vw).setWidth((int)(0.9 * pw));
(views.get("panserch").vw).setHeight((int)(sr * 55.0));
views.get("ed_search").vw.setLeft((int)(sr * 55.0));
views.get("ed_search").vw.setTop((int)(2.5 * sr));
(views.get("ed_search").vw).setWidth((int)(0.9 * pw - 65.0 * sr));
(views.get("ed_search").vw).setHeight((int)(50.0 * sr));
views.get("lab_search").vw.setLeft((int)(sr * 10.0));
views.get("lab_search").vw.setTop((int)(sr * 10.0));
(views.get("lab_search").vw).setWidth((int)(35.0 * sr));
(views.get("lab_search").vw).setHeight((int)(35.0 * sr));
views.get("l_file").vw.setLeft((int)(pw * 0.01));
views.get("l_file").vw.setTop((int)(views.get("panserch").vw.getTop() + views.get("panserch").vw.getHeight() + sr * 10.0));
(views.get("l_file").vw).setWidth((int)(0.98 * pw));
(views.get("l_file").vw).setHeight((int)(35.0 * sr));
views.get("panel1").vw.setLeft((int)(0.02 * pw));
views.get("panel1").vw.setTop((int)(views.get("l_file").vw.getTop() + views.get("l_file").vw.getHeight() + 2.5 * sr));
(views.get("panel1").vw).setWidth((int)(0.96 * pw));
(views.get("panel1").vw).setHeight((int)(sr * 45.0));
views.get("l_cancel").vw.setLeft((int)(0.05 * pw));
// l_cancel spans 5*sr to 45*sr below l_file, which lies inside panel1's span of 2.5*sr to 47.5*sr;
// recsooreh then starts at 50*sr, just under panel1.
views.get("l_cancel").vw.setTop((int)(views.get("l_file").vw.getTop() + views.get("l_file").vw.getHeight() + sr * 5.0));
(views.get("l_cancel").vw).setWidth((int)(sr * 40.0));
(views.get("l_cancel").vw).setHeight((int)(sr * 40.0));
views.get("recsooreh").vw.setLeft((int)(pw * 0.0));
// The height on the next line reads this top, so the list reaches down to ph; these two lines must
// stay in this order.
views.get("recsooreh").vw.setTop((int)(views.get("l_file").vw.getTop() + views.get("l_file").vw.getHeight() + 50.0 * sr));
(views.get("recsooreh").vw).setWidth((int)(pw * 1.0));
(views.get("recsooreh").vw).setHeight((int)(ph * 1.0 - views.get("recsooreh").vw.getTop()));
}
}
