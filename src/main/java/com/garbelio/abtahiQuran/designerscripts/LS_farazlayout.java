/*
 * Places lab_back and l_name side by side near the top from the parent width pw, height ph and
 * scale sr. It then puts recfaraz 0.01*ph below l_name and stretches it to ph, so recfaraz must
 * come after l_name because its top reads l_name's position.
 */
package com.garbelio.abtahiQuran.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_farazlayout {

// Positions the views from the parent width (pw), height (ph) and scale (sr).
public static void LS_general(BA ba, View rootPane, LayoutValues LV,
Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int pw, int ph, float sr) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
views.get("lab_back").vw.setLeft((int)(0.07 * pw));
views.get("lab_back").vw.setTop((int)(0.03 * ph));
(views.get("lab_back").vw).setWidth((int)(sr * 35.0));
(views.get("lab_back").vw).setHeight((int)(sr * 35.0));
// l_name's width subtracts its left inset from both sides, so it is centred; with pw=1000 and sr=2
// it starts at 150 and is 700 wide.
views.get("l_name").vw.setLeft((int)(0.08 * pw + sr * 35.0));
views.get("l_name").vw.setTop((int)(0.03 * ph));
(views.get("l_name").vw).setWidth((int)(pw * 1.0 - (0.08 * pw + sr * 35.0) * 2.0));
(views.get("l_name").vw).setHeight((int)(sr * 35.0));
views.get("recfaraz").vw.setLeft((int)(0));
views.get("recfaraz").vw.setTop((int)(views.get("l_name").vw.getTop() + views.get("l_name").vw.getHeight() + 0.01 * ph));
(views.get("recfaraz").vw).setWidth((int)(pw * 1.0));
(views.get("recfaraz").vw).setHeight((int)(ph * 1.0 - views.get("recfaraz").vw.getTop()));
}
}
