/*
 * Lays out one screen from the parent width pw, height ph and scale sr. lab_back and panel2 are
 * placed from ph alone; then l_file, p_cancelconfirm and reclistdl are stacked, each top read from
 * the view set just before it, so the order must be kept. The int cast truncates each value, and
 * each name must be in views or .vw throws NullPointerException.
 */
package com.garbelio.abtahiQuran.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_downloadlayout1 {

// Positions the views from the parent width (pw), height (ph) and scale (sr).
public static void LS_general(BA ba, View rootPane, LayoutValues LV,
Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int pw, int ph, float sr) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
views.get("lab_back").vw.setLeft((int)(0.07 * pw));
views.get("lab_back").vw.setTop((int)(ph * 0.03));
(views.get("lab_back").vw).setWidth((int)(35.0 * sr));
(views.get("lab_back").vw).setHeight((int)(35.0 * sr));
views.get("panel2").vw.setLeft((int)(0.6 * pw));
views.get("panel2").vw.setTop((int)(ph * 0.05));
(views.get("panel2").vw).setWidth((int)(0.35 * pw));
(views.get("panel2").vw).setHeight((int)(50.0 * sr));
views.get("l_sura").vw.setLeft((int)(0));
views.get("l_sura").vw.setTop((int)(0));
(views.get("l_sura").vw).setWidth((int)(0.35 * pw));
(views.get("l_sura").vw).setHeight((int)(50.0 * sr));
// A 0.03*pw margin on each side of the 0.94*pw width centres l_file.
views.get("l_file").vw.setLeft((int)(0.03 * pw));
views.get("l_file").vw.setTop((int)(views.get("panel2").vw.getTop() + views.get("panel2").vw.getHeight() + sr * 10.0));
(views.get("l_file").vw).setWidth((int)(0.94 * pw));
(views.get("l_file").vw).setHeight((int)(40.0 * sr));
views.get("p_cancelconfirm").vw.setLeft((int)(0.05 * pw));
views.get("p_cancelconfirm").vw.setTop((int)(views.get("l_file").vw.getTop() + views.get("l_file").vw.getHeight() + 60.0 * sr));
(views.get("p_cancelconfirm").vw).setWidth((int)(0.9 * pw));
(views.get("p_cancelconfirm").vw).setHeight((int)(50.0 * sr));
// A top of 5*sr with a 40*sr height centres both labels in the 50*sr p_cancelconfirm; l_laghvkoli
// ends at 50*sr, which leaves 20*sr before l_dlkoli at 70*sr.
views.get("l_laghvkoli").vw.setLeft((int)(sr * 10.0));
views.get("l_laghvkoli").vw.setTop((int)(5.0 * sr));
(views.get("l_laghvkoli").vw).setWidth((int)(40.0 * sr));
(views.get("l_laghvkoli").vw).setHeight((int)(40.0 * sr));
views.get("l_dlkoli").vw.setLeft((int)(sr * 70.0));
views.get("l_dlkoli").vw.setTop((int)(5.0 * sr));
(views.get("l_dlkoli").vw).setWidth((int)(40.0 * sr));
(views.get("l_dlkoli").vw).setHeight((int)(40.0 * sr));
views.get("reclistdl").vw.setLeft((int)(0.0 * pw));
// The height on the line after next reads this top, so reclistdl runs down to ph; with ph=2000 and
// a top of 600, it is 1400 high.
views.get("reclistdl").vw.setTop((int)(views.get("p_cancelconfirm").vw.getTop() + views.get("p_cancelconfirm").vw.getHeight() + sr * 10.0));
(views.get("reclistdl").vw).setWidth((int)(pw * 1.0));
(views.get("reclistdl").vw).setHeight((int)(1.0 * ph - views.get("reclistdl").vw.getTop()));
}
}
