/*
 * Places four views. lab_back sits at the top left. label1 and labposht both cover the top band of
 * 35dip+4%y, with label1 inset by 8%x+35dip on each side. recneshan fills from 1%y below that band
 * down to the bottom edge. recneshan's top reads labposht's bounds and its height reads its own
 * top, so those lines must stay after the lines that set what they read.
 */
package com.garbelio.abtahiQuran.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_neshanlayout {

/**
 * At width 1080, height 1920 and scale 3, labposht's height is 181. recneshan's top is 181+19.2,
 * which truncates to 200, and its height is 1920-200 = 1720.
 */
public static void LS_general(BA ba, View v, LayoutValues lv, Map jsonDesignerProperties, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
			// This is a static call, made once before any view is placed.
			LayoutBuilder.setScaleRate(0.300);
 //lab_back.Left=7%x
views.get("lab_back").vw.setLeft((int)(0.07*width));
 //lab_back.Top=2%y
views.get("lab_back").vw.setTop((int)(0.02*height));
 //lab_back.Width=35dip
views.get("lab_back").vw.setWidth((int)(35.0*scale));
 //lab_back.Height=35dip
views.get("lab_back").vw.setHeight((int)(35.0*scale));
 //label1.Left=8%x+35dip
views.get("label1").vw.setLeft((int)(0.08*width+35.0*scale));
 //label1.Top=0
views.get("label1").vw.setTop((int)(0));
 //label1.Width=100%x-2*(8%x+35dip)
views.get("label1").vw.setWidth((int)(width*1.0-(0.08*width+35.0*scale)*2.0));
 //label1.Height=35dip + 4%y
views.get("label1").vw.setHeight((int)(0.04*height+35.0*scale));
 //labposht.Left=0
views.get("labposht").vw.setLeft((int)(0));
 //labposht.Top=0
views.get("labposht").vw.setTop((int)(0));
 //labposht.Width=100%x
views.get("labposht").vw.setWidth((int)(100*width / 100.0));
 //labposht.Height=35dip + 4%y
views.get("labposht").vw.setHeight((int)(0.04*height+35.0*scale));
 //recneshan.Left=0
views.get("recneshan").vw.setLeft((int)(0));
 //recneshan.Top=labposht.Top+labposht.Height+ 1%y
views.get("recneshan").vw.setTop((int)(views.get("labposht").vw.getTop()+views.get("labposht").vw.getHeight()+0.01*height));
 //recneshan.Width=100%x
views.get("recneshan").vw.setWidth((int)(100*width / 100.0));
 //recneshan.Height=100%y-recneshan.Top
views.get("recneshan").vw.setHeight((int)(height*1.0-views.get("recneshan").vw.getTop()));

}
}
