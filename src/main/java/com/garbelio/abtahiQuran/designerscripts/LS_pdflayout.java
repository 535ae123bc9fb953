/*
 * Stretches the single view pdfhi over the whole width-by-height area passed in, starting at 0,0.
 */
package com.garbelio.abtahiQuran.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_pdflayout {

/**
 * For any int width, 100*width/100.0 is exact in double, so the cast gives back width itself.
 */
public static void LS_general(BA ba, View v, LayoutValues lv, Map jsonDesignerProperties, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
			// This is a static call, made before the view is placed.
			LayoutBuilder.setScaleRate(0.300);
 //pdfhi.Top=0
views.get("pdfhi").vw.setTop((int)(0));
 //pdfhi.Left=0
views.get("pdfhi").vw.setLeft((int)(0));
 //pdfhi.Width=100%x
views.get("pdfhi").vw.setWidth((int)(100*width / 100.0));
 //pdfhi.Height=100%y
views.get("pdfhi").vw.setHeight((int)(100*height / 100.0));

}
}
