/*
 * Places a panel, a name label, a strip and four square labels using only width, height and scale.
 * No line reads another view's bounds, so reordering the lines would not change the result. The
 * four labels share one row and are each 11%x square at top 1%x, which matches p_playpv's 13%x
 * height as 1%x+11%x+1%x. Their lefts step by 21%x from 10%x to 73%x, leaving 10%x between
 * neighbours. Because their heights are in %x, they stay square whatever the screen's aspect
 * ratio.
 */
package com.garbelio.abtahiQuran.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_pavarbooklayout {

/**
 * p_playpv's top is 75%y minus its own 13%x height, so before truncation its bottom edge lands at
 * 75%y. At width 1080 and height 1920 that gives top 1440-140.4 = 1299 and height 140. At the same
 * width each square label is 118 wide, with lefts 108, 334, 561 and 788.
 */
public static void LS_general(BA ba, View v, LayoutValues lv, Map jsonDesignerProperties, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
			// This is a static call, made before any view is placed.
			LayoutBuilder.setScaleRate(0.300);
 //p_bala6.Left=3%x
views.get("p_bala6").vw.setLeft((int)(0.03*width));
 //p_bala6.Top=25%y
views.get("p_bala6").vw.setTop((int)(0.25*height));
 //p_bala6.Width=94%x
views.get("p_bala6").vw.setWidth((int)(0.94*width));
 //p_bala6.Height=85%y
views.get("p_bala6").vw.setHeight((int)(0.85*height));
 //l_namepv.Left=2%x
views.get("l_namepv").vw.setLeft((int)(0.02*width));
 //l_namepv.Top=2.5%y
views.get("l_namepv").vw.setTop((int)(0.025*height));
 //l_namepv.Width=90%x
views.get("l_namepv").vw.setWidth((int)(0.9*width));
 //l_namepv.Height=55dip
views.get("l_namepv").vw.setHeight((int)(55.0*scale));
 //p_playpv.Left=0%x
views.get("p_playpv").vw.setLeft((int)(0.0*width));
 //p_playpv.Top=75%y - 13%x
views.get("p_playpv").vw.setTop((int)(height*0.75-0.13*width));
 //p_playpv.Width=94%x
views.get("p_playpv").vw.setWidth((int)(0.94*width));
 //p_playpv.Height=13%x
views.get("p_playpv").vw.setHeight((int)(0.13*width));
 //l_pluspv.Left=52%x
views.get("l_pluspv").vw.setLeft((int)(0.52*width));
 //l_pluspv.Top=1%x
views.get("l_pluspv").vw.setTop((int)(0.01*width));
 //l_pluspv.Width=11%x
views.get("l_pluspv").vw.setWidth((int)(0.11*width));
 //l_pluspv.Height=11%x
views.get("l_pluspv").vw.setHeight((int)(0.11*width));
 //l_minepv.Left=31%x
views.get("l_minepv").vw.setLeft((int)(0.31*width));
 //l_minepv.Top=1%x
views.get("l_minepv").vw.setTop((int)(0.01*width));
 //l_minepv.Width=11%x
views.get("l_minepv").vw.setWidth((int)(0.11*width));
 //l_minepv.Height=11%x
views.get("l_minepv").vw.setHeight((int)(0.11*width));
 //l_sharepv.Left=10%x
views.get("l_sharepv").vw.setLeft((int)(0.1*width));
 //l_sharepv.Top=1%x
views.get("l_sharepv").vw.setTop((int)(0.01*width));
 //l_sharepv.Width=11%x
views.get("l_sharepv").vw.setWidth((int)(0.11*width));
 //l_sharepv.Height=11%x
views.get("l_sharepv").vw.setHeight((int)(0.11*width));
 //l_backgroundpv.Left=73%x
views.get("l_backgroundpv").vw.setLeft((int)(width*0.73));
 //l_backgroundpv.Top=1%x
views.get("l_backgroundpv").vw.setTop((int)(0.01*width));
 //l_backgroundpv.Width=11%x
views.get("l_backgroundpv").vw.setWidth((int)(0.11*width));
 //l_backgroundpv.Height=11%x
views.get("l_backgroundpv").vw.setHeight((int)(0.11*width));

}
}
