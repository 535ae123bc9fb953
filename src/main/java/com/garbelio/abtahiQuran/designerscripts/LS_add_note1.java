/*
 * Lays out a shorter variant of the note screen in pixels derived from width, height and a dip
 * scale. It keeps the full-width top strip with a single 35dip square at its left and a centered
 * title. It then places a 50dip bar anchored 100dip above 96%y and three 50dip squares in a row
 * beneath that bar. The row reads the bar's top and height, so the bar must be placed first.
 */
package com.garbelio.abtahiQuran.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

/**
 * Holds no state. All placement happens in the static LS_general, which looks views up by name in
 * the map it receives.
 */
public class LS_add_note1{


/**
 * Each name must exist in views, or the null returned by Map.get makes the .vw access throw.
 * label1 keeps the same 8%x+35dip margin on both sides, so it stays centered although only
 * lab_back sits beside it. With width 720, height 1280 and scale 2, lab_back lands at left 50 with
 * size 70, and label1 at left 127 with width 464. lbtn's top is 1228.8-200, which becomes 1028.
 * The row's top is 1028+100+25.6, which becomes 1153, and the row ends at 1253. l_mine,
 * l_background and l_plus start at 188, 310 and 431. Fractions are truncated by the int casts.
 */
public static void LS_general(BA ba, View rootPanel, LayoutValues LV, 
     Map DefaultScalingMap, 
     Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, 
     float scale) throws Exception
{

// The rate is set on the static LayoutBuilder before any view is placed, with the same 0.3 used by
// the other scripts in this package.
LayoutBuilder.setScaleRate(0.300);
//BA.debugLineNum = 2;BA.debugLine="views.Get(\"lab_back\").vw.Left = (0  + 7)%x";
views.get("lab_back").vw.setLeft((int)((0  + 7d)/100d*width));
//BA.debugLineNum = 3;BA.debugLine="views.Get(\"lab_back\").vw.Top  =  2%y";
views.get("lab_back").vw.setTop((int)( (2d)/100d*height));
//BA.debugLineNum = 4;BA.debugLine="views.Get(\"lab_back\").vw.Width= 35dip";
views.get("lab_back").vw.setWidth((int)(35d*scale));
//BA.debugLineNum = 5;BA.debugLine="views.Get(\"lab_back\").vw.Height=35dip";
views.get("lab_back").vw.setHeight((int)(35d*scale));
//BA.debugLineNum = 8;BA.debugLine="views.Get(\"label1\").vw.Left = 8%x+35dip";
views.get("label1").vw.setLeft((int)((8d)/100d*width+35d*scale));
//BA.debugLineNum = 9;BA.debugLine="views.Get(\"label1\").vw.Top  = 2%y";
views.get("label1").vw.setTop((int)( (2d)/100d*height));
//BA.debugLineNum = 10;BA.debugLine="views.Get(\"label1\").vw.Width=100%x - (8%x+35dip)*2";
views.get("label1").vw.setWidth((int)(100d/100d*width - ((8d)/100d*width+35d*scale)*2d));
//BA.debugLineNum = 11;BA.debugLine="views.Get(\"label1\").vw.Height=35dip";
views.get("label1").vw.setHeight((int)(35d*scale));
//BA.debugLineNum = 13;BA.debugLine="views.Get(\"labposht\").vw.Left=0";
views.get("labposht").vw.setLeft((int)(0d));
//BA.debugLineNum = 14;BA.debugLine="views.Get(\"labposht\").vw.Top =0";
views.get("labposht").vw.setTop((int)(0d));
//BA.debugLineNum = 15;BA.debugLine="views.Get(\"labposht\").vw.Width =100%x";
views.get("labposht").vw.setWidth((int)(100d/100d*width));
//BA.debugLineNum = 16;BA.debugLine="views.Get(\"labposht\").vw.Height=4%y+35dip";
views.get("labposht").vw.setHeight((int)(35d*scale+ ( (4d)/100d*height)));
//BA.debugLineNum = 19;BA.debugLine="views.Get(\"lbtn\").vw.Left = (5) %x";
views.get("lbtn").vw.setLeft((int)((5d)/100d*width));
//BA.debugLineNum = 20;BA.debugLine="views.Get(\"lbtn\").vw.Top =  (96%y)-100dip";
views.get("lbtn").vw.setTop((int) ( (96d /100d*height)-100d*scale));
//BA.debugLineNum = 21;BA.debugLine="views.Get(\"lbtn\").vw.Width=(90)%x";
views.get("lbtn").vw.setWidth((int)((90d)/100d*width));
//BA.debugLineNum = 22;BA.debugLine="views.Get(\"lbtn\").vw.Height=50dip";
views.get("lbtn").vw.setHeight((int)(50d*scale));
//BA.debugLineNum = 27;BA.debugLine="views.Get(\"l_mine\").vw.Left = 47%x-25dip-50dip";
views.get("l_mine").vw.setLeft((int)(47d /100d*width-25d*scale-50d*scale));
//BA.debugLineNum = 28;BA.debugLine="views.Get(\"l_mine\").vw.Top = views.Get(\"lbtn\").vw.";
views.get("l_mine").vw.setTop((int) ( views.get("lbtn").vw.getTop()+views.get("lbtn").vw.getHeight()+ ( (2d)/100d*height)));
//BA.debugLineNum = 29;BA.debugLine="views.Get(\"l_mine\").vw.Width = 50dip";
views.get("l_mine").vw.setWidth((int)(50d*scale));
//BA.debugLineNum = 30;BA.debugLine="views.Get(\"l_mine\").vw.Height =50dip";
views.get("l_mine").vw.setHeight((int)(50d*scale));
//BA.debugLineNum = 33;BA.debugLine="views.Get(\"l_plus\").vw.Left = 53%x+25dip";
views.get("l_plus").vw.setLeft((int)(53d /100d*width+25d*scale));
//BA.debugLineNum = 34;BA.debugLine="views.Get(\"l_plus\").vw.Top = views.Get(\"lbtn\").vw.";
views.get("l_plus").vw.setTop((int) ( views.get("lbtn").vw.getTop()+views.get("lbtn").vw.getHeight()+ ( (2d)/100d*height)));
//BA.debugLineNum = 35;BA.debugLine="views.Get(\"l_plus\").vw.Width = 50dip";
views.get("l_plus").vw.setWidth((int)(50d*scale));
//BA.debugLineNum = 36;BA.debugLine="views.Get(\"l_plus\").vw.Height =50dip";
views.get("l_plus").vw.setHeight((int)(50d*scale));
//BA.debugLineNum = 39;BA.debugLine="views.Get(\"l_background\").vw.Left = 50%x-25dip";
views.get("l_background").vw.setLeft((int)(50d /100d*width-25d*scale));
//BA.debugLineNum = 40;BA.debugLine="views.Get(\"l_background\").vw.Top = views.Get(\"lbtn";
views.get("l_background").vw.setTop((int) ( views.get("lbtn").vw.getTop()+views.get("lbtn").vw.getHeight()+ ( (2d)/100d*height)));
//BA.debugLineNum = 41;BA.debugLine="views.Get(\"l_background\").vw.Width = 50dip";
views.get("l_background").vw.setWidth((int)(50d*scale));
//BA.debugLineNum = 42;BA.debugLine="views.Get(\"l_background\").vw.Height =50dip";
views.get("l_background").vw.setHeight((int)(50d*scale));

}
}
