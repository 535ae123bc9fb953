/*
 * Lays out a screen with a header strip, one large text area, a bottom bar and three small
 * squares, all in pixels computed from the root's width, height and dip scale. The header matches
 * the note screen: lab_back at the right, lab_confirm at the left and a centered title. The text
 * area starts 2%y below the strip and fills down to 110dip above 96%y. The bar starts 100dip above
 * 96%y and the squares go under it. Tops chain from view to view, so the statement order must be
 * kept.
 */
package com.garbelio.abtahiQuran.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

/**
 * Holds no state. The static LS_general does all the work on the name-keyed map of views it is
 * given.
 */
public class LS_add_prv{


/**
 * All the names used must be present in views, or the null from Map.get causes a
 * NullPointerException part way through. edmsg takes its height from its own top, which is set
 * just before, so those two statements cannot be swapped. With width 1080, height 1920 and scale
 * 3, labposht is 181 high, and edmsg's top is 0+181+38.4, which becomes 219. Its height is
 * 1843.2-219-330, which becomes 1294, so it ends at 1513, 30 pixels (10dip) above lbtn at 1543.
 * edmsg spans 94%x from 3%x, wider than the bar's 90%x from 5%x. Each coordinate is truncated to
 * int on its own.
 */
public static void LS_general(BA ba, View rootPanel, LayoutValues LV, 
     Map DefaultScalingMap, 
     Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, 
     float scale) throws Exception
{

LayoutBuilder.setScaleRate(0.300);
//BA.debugLineNum = 2;BA.debugLine="views.Get(\"lab_back\").vw.Left = (100  - 7)%x-35dip";
views.get("lab_back").vw.setLeft((int)((100d  - 7d)/100d*width - ((35d )*scale)));
//BA.debugLineNum = 3;BA.debugLine="views.Get(\"lab_back\").vw.Top  =  2%y";
views.get("lab_back").vw.setTop((int)( (2d)/100d*height));
//BA.debugLineNum = 4;BA.debugLine="views.Get(\"lab_back\").vw.Width= 35dip";
views.get("lab_back").vw.setWidth((int)(35d*scale));
//BA.debugLineNum = 5;BA.debugLine="views.Get(\"lab_back\").vw.Height=35dip";
views.get("lab_back").vw.setHeight((int)(35d*scale));
//BA.debugLineNum = 7;BA.debugLine="views.Get(\"lab_confirm\").vw.Left = (0 + 7)%x";
views.get("lab_confirm").vw.setLeft((int)((0 + 7d)/100d*width));
//BA.debugLineNum = 8;BA.debugLine="views.Get(\"lab_confirm\").vw.Top  = 2%y";
views.get("lab_confirm").vw.setTop((int)( (2d)/100d*height));
//BA.debugLineNum = 9;BA.debugLine="views.Get(\"lab_confirm\").vw.Width=35dip";
views.get("lab_confirm").vw.setWidth((int)(35d*scale));
//BA.debugLineNum = 10;BA.debugLine="views.Get(\"lab_confirm\").vw.Height=35dip";
views.get("lab_confirm").vw.setHeight((int)(35d*scale));
//BA.debugLineNum = 12;BA.debugLine="views.Get(\"label1\").vw.Left = 8%x+35dip";
views.get("label1").vw.setLeft((int)((8d)/100d*width+35d*scale));
//BA.debugLineNum = 13;BA.debugLine="views.Get(\"label1\").vw.Top  = 2%y";
views.get("label1").vw.setTop((int)( (2d)/100d*height));
//BA.debugLineNum = 14;BA.debugLine="views.Get(\"label1\").vw.Width=100%x - (8%x+35dip)*2";
views.get("label1").vw.setWidth((int)(100d/100d*width - ((8d)/100d*width+35d*scale)*2d));
//BA.debugLineNum = 15;BA.debugLine="views.Get(\"label1\").vw.Height=35dip";
views.get("label1").vw.setHeight((int)(35d*scale));
//BA.debugLineNum = 17;BA.debugLine="views.Get(\"labposht\").vw.Left=0";
views.get("labposht").vw.setLeft((int)(0d));
//BA.debugLineNum = 18;BA.debugLine="views.Get(\"labposht\").vw.Top =0";
views.get("labposht").vw.setTop((int)(0d));
//BA.debugLineNum = 19;BA.debugLine="views.Get(\"labposht\").vw.Width =100%x";
views.get("labposht").vw.setWidth((int)(100d/100d*width));
//BA.debugLineNum = 20;BA.debugLine="views.Get(\"labposht\").vw.Height=4%y+35dip";
views.get("labposht").vw.setHeight((int)(35d*scale+ ( (4d)/100d*height)));
//BA.debugLineNum = 23;BA.debugLine="views.Get(\"edmsg\").vw.Left = 3%x";
views.get("edmsg").vw.setLeft((int)(3d /100d*width));
//BA.debugLineNum = 24;BA.debugLine="views.Get(\"edmsg\").vw.Top = views.Get(\"labposht\").";
views.get("edmsg").vw.setTop((int) ( views.get("labposht").vw.getTop()+views.get("labposht").vw.getHeight()+ ( (2d)/100d*height)));
//BA.debugLineNum = 25;BA.debugLine="views.Get(\"edmsg\").vw.Width = 94%x";
views.get("edmsg").vw.setWidth((int)(94d /100d*width));
//BA.debugLineNum = 26;BA.debugLine="views.Get(\"edmsg\").vw.Height =((96%y)- views.Get(\"e";
views.get("edmsg").vw.setHeight((int)(((96d /100d*height))- views.get("edmsg").vw.getTop()-110d*scale));
//BA.debugLineNum = 28;BA.debugLine="views.Get(\"lbtn\").vw.Left =5%x";
views.get("lbtn").vw.setLeft((int)(5d /100d*width));
//BA.debugLineNum = 29;BA.debugLine="views.Get(\"lbtn\").vw.Top =(96%y)-100dip";
views.get("lbtn").vw.setTop((int)((96d /100d*height)-100d*scale));
//BA.debugLineNum = 30;BA.debugLine="views.Get(\"lbtn\").vw.Width = 90%x";
views.get("lbtn").vw.setWidth((int)(90d /100d*width));
//BA.debugLineNum = 31;BA.debugLine="views.Get(\"lbtn\").vw.Height=50dip";
views.get("lbtn").vw.setHeight((int)(50d*scale));
//BA.debugLineNum = 34;BA.debugLine="views.Get(\"l_mine\").vw.Left = 47%x-25dip-50dip";
views.get("l_mine").vw.setLeft((int)(47d /100d*width-25d*scale-50d*scale));
//BA.debugLineNum = 35;BA.debugLine="views.Get(\"l_mine\").vw.Top = views.Get(\"lbtn\").vw.";
views.get("l_mine").vw.setTop((int) ( views.get("lbtn").vw.getTop()+views.get("lbtn").vw.getHeight()+ ( (2d)/100d*height)));
//BA.debugLineNum = 36;BA.debugLine="views.Get(\"l_mine\").vw.Width = 50dip";
views.get("l_mine").vw.setWidth((int)(50d*scale));
//BA.debugLineNum = 37;BA.debugLine="views.Get(\"l_mine\").vw.Height =50dip";
views.get("l_mine").vw.setHeight((int)(50d*scale));
//BA.debugLineNum = 40;BA.debugLine="views.Get(\"l_plus\").vw.Left = 53%x+25dip";
views.get("l_plus").vw.setLeft((int)(53d /100d*width+25d*scale));
//BA.debugLineNum = 41;BA.debugLine="views.Get(\"l_plus\").vw.Top = views.Get(\"lbtn\").vw.";
views.get("l_plus").vw.setTop((int) ( views.get("lbtn").vw.getTop()+views.get("lbtn").vw.getHeight()+ ( (2d)/100d*height)));
//BA.debugLineNum = 42;BA.debugLine="views.Get(\"l_plus\").vw.Width = 50dip";
views.get("l_plus").vw.setWidth((int)(50d*scale));
//BA.debugLineNum = 43;BA.debugLine="views.Get(\"l_plus\").vw.Height =50dip";
views.get("l_plus").vw.setHeight((int)(50d*scale));
//BA.debugLineNum = 46;BA.debugLine="views.Get(\"l_background\").vw.Left = 50%x-25dip";
views.get("l_background").vw.setLeft((int)(50d /100d*width-25d*scale));
//BA.debugLineNum = 47;BA.debugLine="views.Get(\"l_background\").vw.Top = views.Get(\"lbtn";
views.get("l_background").vw.setTop((int) ( views.get("lbtn").vw.getTop()+views.get("lbtn").vw.getHeight()+ ( (2d)/100d*height)));
//BA.debugLineNum = 48;BA.debugLine="views.Get(\"l_background\").vw.Width = 50dip";
views.get("l_background").vw.setWidth((int)(50d*scale));
//BA.debugLineNum = 49;BA.debugLine="views.Get(\"l_background\").vw.Height =50dip";
views.get("l_background").vw.setHeight((int)(50d*scale));

}
}
