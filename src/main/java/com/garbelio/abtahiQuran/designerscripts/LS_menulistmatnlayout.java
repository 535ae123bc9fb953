/*
 * Lays out a screen's views in pixels from the parent width w, the height h and the scale factor
 * SLRate, working from top to bottom. The order is a back label and title bar, a search panel with
 * its field and icon, two labels side by side, and a list that fills the rest. Later views read
 * the top and height already set on earlier ones, so the order of the calls matters.
 */
package com.garbelio.abtahiQuran.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.Map;

public class LS_menulistmatnlayout{
public static void LS_general(BA ba, android.view.View _view, LayoutValues _lv,Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> pojo, int w, int h, float SLRate) throws Exception
{
LayoutBuilder.setScaleRate(0.3);
pojo.get("lab_back").vw.setLeft((int)(0.07*w));
pojo.get("lab_back").vw.setTop((int)(0.02*h));
pojo.get("lab_back").vw.setWidth((int)(35.0*SLRate));
pojo.get("lab_back").vw.setHeight((int)(35.0*SLRate));
// Puts the title 0.01*w to the right of lab_back's right edge, then subtracts that offset twice
// for the width so the margins match; with w=1000 and SLRate=1 this gives left 115 and width 770.
pojo.get("label1").vw.setLeft((int)(0.08*w+35.0*SLRate));
pojo.get("label1").vw.setTop((int)(0));
pojo.get("label1").vw.setWidth((int)(w*1.0-(0.08*w+35.0*SLRate)*2.0));
pojo.get("label1").vw.setHeight((int)(0.04*h+35.0*SLRate));
pojo.get("labposht").vw.setLeft((int)(0));
pojo.get("labposht").vw.setTop((int)(0));
pojo.get("labposht").vw.setWidth((int)(w*1.0));
pojo.get("labposht").vw.setHeight((int)(0.04*h+35.0*SLRate));
pojo.get("panserch").vw.setLeft((int)(0.05*w));
pojo.get("panserch").vw.setTop((int)((double)(pojo.get("lab_back").vw.getTop()+pojo.get("lab_back").vw.getHeight())+0.03*h));
pojo.get("panserch").vw.setWidth((int)(0.9*w));
pojo.get("panserch").vw.setHeight((int)(55.0*SLRate));
pojo.get("ed_search").vw.setLeft((int)(55.0*SLRate));
pojo.get("ed_search").vw.setTop((int)(2.5*SLRate));
// Sized to fit panserch's 0.9*w width, leaving 55*SLRate on the left for lab_search and 10*SLRate
// on the right.
pojo.get("ed_search").vw.setWidth((int)((0.9*w)-(65.0*SLRate)));
pojo.get("ed_search").vw.setHeight((int)(50.0*SLRate));
pojo.get("lab_search").vw.setLeft((int)(10.0*SLRate));
pojo.get("lab_search").vw.setTop((int)(10.0*SLRate));
pojo.get("lab_search").vw.setWidth((int)(35.0*SLRate));
pojo.get("lab_search").vw.setHeight((int)(35.0*SLRate));
pojo.get("labsh").vw.setLeft((int)(0.1*w+(10.0*SLRate)));
pojo.get("labsh").vw.setTop((int)((double)(pojo.get("panserch").vw.getTop()+pojo.get("panserch").vw.getHeight())+0.01*h));
pojo.get("labsh").vw.setWidth((int)(0.45*w-(10.0*SLRate)));
pojo.get("labsh").vw.setHeight((int)(35.0*SLRate));
pojo.get("labgh").vw.setLeft((int)(0.55*w));
pojo.get("labgh").vw.setTop((int)((double)(pojo.get("panserch").vw.getTop()+pojo.get("panserch").vw.getHeight())+0.01*h));
pojo.get("labgh").vw.setWidth((int)(0.35*w-(10.0*SLRate)));
pojo.get("labgh").vw.setHeight((int)(35.0*SLRate));
pojo.get("recsooreh").vw.setLeft((int)(w*0.0));
pojo.get("recsooreh").vw.setTop((int)((double)(pojo.get("labgh").vw.getTop()+pojo.get("labgh").vw.getHeight())+0.01*h));
pojo.get("recsooreh").vw.setWidth((int)(w*1.0));
// Uses the top set just above, so the list reaches exactly to the bottom edge h.
pojo.get("recsooreh").vw.setHeight((int)(h*1.0-(double)(pojo.get("recsooreh").vw.getTop())));
}
}
