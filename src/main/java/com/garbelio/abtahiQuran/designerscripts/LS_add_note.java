/*
 * Places the views of one screen at absolute pixel bounds computed from the root's width and
 * height and a scale factor applied to every dip amount. The single static method runs in a fixed
 * order. It places a header row of two 35dip squares and a centered title over a full-width strip,
 * then two stacked full-width fields, a 50dip bar anchored near the bottom, and three 50dip
 * squares under that bar. Later views read the top and height already set on earlier ones, so
 * moving a statement changes the result.
 */
package com.garbelio.abtahiQuran.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

/**
 * The header row is symmetric about the center. lab_confirm spans 7%x to 7%x+35dip, and label1
 * starts 1%x after that. label1's width removes the same margin from both sides, so it ends 1%x
 * before lab_back, which ends at 93%x. With width 1080 and scale 3 this gives lab_confirm at
 * 75..180, label1 at 191..888 (191.4 and 697.2 truncated) and lab_back at 899..1004.
 */
public class LS_add_note{


/**
 * Every name used must be a key in views. Map.get returns null for an absent key, so the following
 * .vw access throws NullPointerException, and the views already moved stay moved. Each value is
 * computed in double and cast to int, which drops the fraction. With width 1080, height 1920 and
 * scale 3, labposht is 181 high, edphon's top is 0+181+57.6 and becomes 238, and edmsg's top is
 * 238+150+57.6 and becomes 445. edmsg's height is 1843.2-445-330, which becomes 1068, so edmsg
 * ends at 1513, 10dip above lbtn's top of 1543. The bottom squares start at 1543+150+38.4, which
 * becomes 1731. Their gaps are each 3%x, centered on 50%x.
 */
public static void LS_general(BA ba, View rootPanel, LayoutValues LV, 
     Map DefaultScalingMap, 
     Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, 
     float scale) throws Exception
{

// This is a static call on LayoutBuilder, so the rate is held there and not in this class. It runs
// before any view is moved, and every script in this package passes the same 0.3.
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
//BA.debugLineNum = 22;BA.debugLine="views.Get(\"edphon\").vw.Left = (5) %x";
views.get("edphon").vw.setLeft((int)((5d)/100d*width));
//BA.debugLineNum = 23;BA.debugLine="views.Get(\"edphon\").vw.Top =  views.Get(\"labposht\")";
views.get("edphon").vw.setTop((int) ( views.get("labposht").vw.getTop()+views.get("labposht").vw.getHeight()+ ( (3d)/100d*height)));
//BA.debugLineNum = 24;BA.debugLine="views.Get(\"edphon\").vw.Width=(90)%x";
views.get("edphon").vw.setWidth((int)((90d)/100d*width));
//BA.debugLineNum = 25;BA.debugLine="views.Get(\"edphon\").vw.Height=50dip";
views.get("edphon").vw.setHeight((int)(50d*scale));
//BA.debugLineNum = 27;BA.debugLine="views.Get(\"edmsg\").vw.Left = (5) %x";
views.get("edmsg").vw.setLeft((int)((5d)/100d*width));
//BA.debugLineNum = 28;BA.debugLine="views.Get(\"edmsg\").vw.Top = views.Get(\"edphon\").vw";
views.get("edmsg").vw.setTop((int)( views.get("edphon").vw.getTop()+views.get("edphon").vw.getHeight()+ ( (3d)/100d*height)));
//BA.debugLineNum = 29;BA.debugLine="views.Get(\"edmsg\").vw.Width = (90)%x";
views.get("edmsg").vw.setWidth((int)((90d)/100d*width));
//BA.debugLineNum = 30;BA.debugLine="views.Get(\"edmsg\").vw.Height =((96%y)- views.Get(\"e";
views.get("edmsg").vw.setHeight((int)(((96d /100d*height))- views.get("edmsg").vw.getTop()-110d*scale));
//BA.debugLineNum = 32;BA.debugLine="views.Get(\"lbtn\").vw.Left =5%x";
views.get("lbtn").vw.setLeft((int)(5d /100d*width));
//BA.debugLineNum = 33;BA.debugLine="views.Get(\"lbtn\").vw.Top =(96%y)-100dip";
views.get("lbtn").vw.setTop((int)((96d /100d*height)-100d*scale));
//BA.debugLineNum = 34;BA.debugLine="views.Get(\"lbtn\").vw.Width = 90%x";
views.get("lbtn").vw.setWidth((int)(90d /100d*width));
//BA.debugLineNum = 35;BA.debugLine="views.Get(\"lbtn\").vw.Height=50dip";
views.get("lbtn").vw.setHeight((int)(50d*scale));
//BA.debugLineNum = 38;BA.debugLine="views.Get(\"l_mine\").vw.Left = 47%x-25dip-50dip";
views.get("l_mine").vw.setLeft((int)(47d /100d*width-25d*scale-50d*scale));
//BA.debugLineNum = 39;BA.debugLine="views.Get(\"l_mine\").vw.Top = views.Get(\"lbtn\").vw.";
views.get("l_mine").vw.setTop((int) ( views.get("lbtn").vw.getTop()+views.get("lbtn").vw.getHeight()+ ( (2d)/100d*height)));
//BA.debugLineNum = 40;BA.debugLine="views.Get(\"l_mine\").vw.Width = 50dip";
views.get("l_mine").vw.setWidth((int)(50d*scale));
//BA.debugLineNum = 41;BA.debugLine="views.Get(\"l_mine\").vw.Height =50dip";
views.get("l_mine").vw.setHeight((int)(50d*scale));
//BA.debugLineNum = 44;BA.debugLine="views.Get(\"l_plus\").vw.Left = 53%x+25dip";
views.get("l_plus").vw.setLeft((int)(53d /100d*width+25d*scale));
//BA.debugLineNum = 45;BA.debugLine="views.Get(\"l_plus\").vw.Top = views.Get(\"lbtn\").vw.";
views.get("l_plus").vw.setTop((int) ( views.get("lbtn").vw.getTop()+views.get("lbtn").vw.getHeight()+ ( (2d)/100d*height)));
//BA.debugLineNum = 46;BA.debugLine="views.Get(\"l_plus\").vw.Width = 50dip";
views.get("l_plus").vw.setWidth((int)(50d*scale));
//BA.debugLineNum = 47;BA.debugLine="views.Get(\"l_plus\").vw.Height =50dip";
views.get("l_plus").vw.setHeight((int)(50d*scale));
//BA.debugLineNum = 50;BA.debugLine="views.Get(\"l_background\").vw.Left = 50%x-25dip";
views.get("l_background").vw.setLeft((int)(50d /100d*width-25d*scale));
//BA.debugLineNum = 51;BA.debugLine="views.Get(\"l_background\").vw.Top = views.Get(\"lbtn\"";
views.get("l_background").vw.setTop((int) ( views.get("lbtn").vw.getTop()+views.get("lbtn").vw.getHeight()+ ( (2d)/100d*height)));
//BA.debugLineNum = 52;BA.debugLine="views.Get(\"l_background\").vw.Width = 50dip";
views.get("l_background").vw.setWidth((int)(50d*scale));
//BA.debugLineNum = 53;BA.debugLine="views.Get(\"l_background\").vw.Height =50dip";
views.get("l_background").vw.setHeight((int)(50d*scale));

}
}
