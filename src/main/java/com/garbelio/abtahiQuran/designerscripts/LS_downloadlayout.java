/*
 * Places the named views of one screen in rows from the parent width pw, height ph and scale sr,
 * and the int cast truncates each value. The rows, from the top, are lab_back, label1 and
 * labposht, then panserch with ed_search and lab_search, then check_all, panel1, panel3 and panel2
 * side by side, and last recdownload, which fills the rest. Each row's top comes from getTop plus
 * getHeight of a view set earlier, so the statement order must be kept. A name absent from views
 * gives null, and .vw then throws NullPointerException.
 */
package com.garbelio.abtahiQuran.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_downloadlayout {

// Positions the views from the parent width (pw), height (ph) and scale (sr).
public static void LS_general(BA ba, View rootPane, LayoutValues LV,
Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int pw, int ph, float sr) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
views.get("lab_back").vw.setLeft((int)(0.07 * pw));
views.get("lab_back").vw.setTop((int)(0.02 * ph));
(views.get("lab_back").vw).setWidth((int)(35.0 * sr));
(views.get("lab_back").vw).setHeight((int)(35.0 * sr));
views.get("label1").vw.setLeft((int)(0.08 * pw + 35.0 * sr));
views.get("label1").vw.setTop((int)(0.02 * ph));
(views.get("label1").vw).setWidth((int)(pw * 1.0 - (0.08 * pw + 35.0 * sr) * 2.0));
(views.get("label1").vw).setHeight((int)(35.0 * sr));
// labposht's height of 0.04*ph+35*sr reaches 0.02*ph below lab_back's bottom, which sits at
// 0.02*ph plus 35*sr; with ph=2000 and sr=2 the height is 150.
views.get("labposht").vw.setLeft((int)(0));
views.get("labposht").vw.setTop((int)(0));
(views.get("labposht").vw).setWidth((int)(pw * 1.0));
(views.get("labposht").vw).setHeight((int)(0.04 * ph + 35.0 * sr));
views.get("panserch").vw.setLeft((int)(0.05 * pw));
views.get("panserch").vw.setTop((int)(views.get("labposht").vw.getTop() + views.get("labposht").vw.getHeight() + 0.03 * ph));
(views.get("panserch").vw).setWidth((int)(0.9 * pw));
(views.get("panserch").vw).setHeight((int)(sr * 55.0));
// ed_search starts at 55*sr and is 0.9*pw-65*sr wide, so it ends 10*sr short of panserch's width.
views.get("ed_search").vw.setLeft((int)(sr * 55.0));
views.get("ed_search").vw.setTop((int)(2.5 * sr));
(views.get("ed_search").vw).setWidth((int)(0.9 * pw - 65.0 * sr));
(views.get("ed_search").vw).setHeight((int)(50.0 * sr));
views.get("lab_search").vw.setLeft((int)(10.0 * sr));
views.get("lab_search").vw.setTop((int)(10.0 * sr));
(views.get("lab_search").vw).setWidth((int)(35.0 * sr));
(views.get("lab_search").vw).setHeight((int)(35.0 * sr));
views.get("panel2").vw.setLeft((int)(0.6 * pw));
views.get("panel2").vw.setTop((int)(views.get("panserch").vw.getTop() + views.get("panserch").vw.getHeight() + 0.015 * ph));
(views.get("panel2").vw).setWidth((int)(0.35 * pw));
(views.get("panel2").vw).setHeight((int)(50.0 * sr));
views.get("l_type").vw.setLeft((int)(0));
views.get("l_type").vw.setTop((int)(0));
(views.get("l_type").vw).setWidth((int)(0.35 * pw));
(views.get("l_type").vw).setHeight((int)(50.0 * sr));
// panel1 covers 0.22*pw to 0.57*pw and panel2 covers 0.6*pw to 0.95*pw, which leaves a 0.03*pw
// gap; with pw=1000 these are 220–570 and 600–950.
views.get("panel1").vw.setLeft((int)(pw * 0.22));
views.get("panel1").vw.setTop((int)(views.get("panserch").vw.getTop() + views.get("panserch").vw.getHeight() + 0.015 * ph));
(views.get("panel1").vw).setWidth((int)(0.35 * pw));
(views.get("panel1").vw).setHeight((int)(50.0 * sr));
views.get("l_download").vw.setLeft((int)(0));
views.get("l_download").vw.setTop((int)(0));
(views.get("l_download").vw).setWidth((int)(0.35 * pw));
(views.get("l_download").vw).setHeight((int)(50.0 * sr));
views.get("recdownload").vw.setLeft((int)(0));
views.get("recdownload").vw.setTop((int)(views.get("panel1").vw.getTop() + views.get("panel1").vw.getHeight() + 0.015 * ph));
(views.get("recdownload").vw).setWidth((int)(pw * 1.0));
(views.get("recdownload").vw).setHeight((int)(ph * 1.0 - views.get("recdownload").vw.getTop()));
// panel3 has the same left and top as panel1 but is only 30*sr square, so it covers panel1's
// top-left corner.
views.get("panel3").vw.setLeft((int)(pw * 0.22));
views.get("panel3").vw.setTop((int)(views.get("panserch").vw.getTop() + views.get("panserch").vw.getHeight() + 0.015 * ph));
(views.get("panel3").vw).setWidth((int)(30.0 * sr));
(views.get("panel3").vw).setHeight((int)(30.0 * sr));
views.get("l_numdl").vw.setLeft((int)(0));
views.get("l_numdl").vw.setTop((int)(0));
(views.get("l_numdl").vw).setWidth((int)(30.0 * sr));
(views.get("l_numdl").vw).setHeight((int)(30.0 * sr));
views.get("check_all").vw.setLeft((int)(0.05 * pw));
// The extra 5*sr on a 40*sr height centres check_all in the 50*sr row; it spans 0.05*pw to 0.21*pw
// and ends 0.01*pw before panel1.
views.get("check_all").vw.setTop((int)(views.get("panserch").vw.getTop() + views.get("panserch").vw.getHeight() + 0.015 * ph + sr * 5.0));
(views.get("check_all").vw).setWidth((int)(0.16 * pw));
(views.get("check_all").vw).setHeight((int)(sr * 40.0));
}
}
