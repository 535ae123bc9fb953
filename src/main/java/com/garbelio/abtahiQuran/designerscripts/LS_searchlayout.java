/*
 * Places named views from top to bottom. First comes a top band made of lab_back, label1 and
 * labposht. Below it is a row holding l_number on the left and panserch on the right, then
 * rectype, then recsearch reaching down to the bottom edge. Each lower view takes its top from the
 * top and height already set on the view above it, and ed_search's width is read from panserch, so
 * these lines depend on their order.
 */
package com.garbelio.abtahiQuran.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

/**
 * l_number spans 1%x to 19%x and panserch starts at 20%x, so the two share one row with a 1%x gap.
 * Both get the same top and the same 55dip height.
 */
public class LS_searchlayout {

/**
 * ed_search's width is 65dip less than panserch's already truncated width, not a direct fraction
 * of width. At width 1080 and scale 3, panserch is 831 wide and ed_search 666. With height 1920,
 * labposht's height of 181 gives panserch a top of 200. rectype's top is then 200+165+19.2 = 384,
 * recsearch's top is 384+180+28.8 = 592, and recsearch's height is 1920-592 = 1328.
 */
public static void LS_general(BA ba, View v, LayoutValues lv, Map jsonDesignerProperties, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
			// This is a static call, made before any view is placed.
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
 //label1.Top=2%y
views.get("label1").vw.setTop((int)(0.02*height));
 //label1.Width=100%x-2*(8%x+35dip)
views.get("label1").vw.setWidth((int)(width*1.0-(0.08*width+35.0*scale)*2.0));
 //label1.Height=35dip
views.get("label1").vw.setHeight((int)(35.0*scale));
 //labposht.Left=0
views.get("labposht").vw.setLeft((int)(0));
 //labposht.Top=0
views.get("labposht").vw.setTop((int)(0));
 //labposht.Width=100%x
views.get("labposht").vw.setWidth((int)(100*width / 100.0));
 //labposht.Height=35dip + 4%y
views.get("labposht").vw.setHeight((int)(0.04*height+35.0*scale));
 //panserch.Left=20%x
views.get("panserch").vw.setLeft((int)(0.2*width));
 //panserch.Top=labposht.Top+labposht.Height+ 1%y
views.get("panserch").vw.setTop((int)(views.get("labposht").vw.getTop()+views.get("labposht").vw.getHeight()+height*0.01));
 //panserch.Width=77%x
views.get("panserch").vw.setWidth((int)(0.77*width));
 //panserch.Height=55dip
views.get("panserch").vw.setHeight((int)(55.0*scale));
 //ed_search.Left=55dip
views.get("ed_search").vw.setLeft((int)(55.0*scale));
 //ed_search.Top=2.5dip
views.get("ed_search").vw.setTop((int)(scale*2.5));
 //ed_search.Width=panserch.Width-65dip
views.get("ed_search").vw.setWidth((int)(views.get("panserch").vw.getWidth()-65.0*scale));
 //ed_search.Height=50dip
views.get("ed_search").vw.setHeight((int)(50.0*scale));
 //lab_search.Left=10dip
views.get("lab_search").vw.setLeft((int)(10.0*scale));
 //lab_search.Top=10dip
views.get("lab_search").vw.setTop((int)(10.0*scale));
 //lab_search.Width=35dip
views.get("lab_search").vw.setWidth((int)(35.0*scale));
 //lab_search.Height=35dip
views.get("lab_search").vw.setHeight((int)(35.0*scale));
 //l_number.Left=1%x
views.get("l_number").vw.setLeft((int)(0.01*width));
 //l_number.Top=labposht.Top+labposht.Height+ 1%y
views.get("l_number").vw.setTop((int)(views.get("labposht").vw.getTop()+views.get("labposht").vw.getHeight()+height*0.01));
 //l_number.Width=18%x
views.get("l_number").vw.setWidth((int)(width*0.18));
 //l_number.Height=55dip
views.get("l_number").vw.setHeight((int)(55.0*scale));
 //rectype.Left=0
views.get("rectype").vw.setLeft((int)(0));
 //rectype.Top=panserch.Top+panserch.Height+ 1%y
views.get("rectype").vw.setTop((int)(views.get("panserch").vw.getTop()+views.get("panserch").vw.getHeight()+height*0.01));
 //rectype.Width=100%x
views.get("rectype").vw.setWidth((int)(100*width / 100.0));
 //rectype.Height=60dip
views.get("rectype").vw.setHeight((int)(scale*60.0));
 //recsearch.Left=0
views.get("recsearch").vw.setLeft((int)(0));
 //recsearch.Top=rectype.Top+rectype.Height+ 1.5%y
views.get("recsearch").vw.setTop((int)(views.get("rectype").vw.getTop()+views.get("rectype").vw.getHeight()+0.015*height));
 //recsearch.Width=100%x
views.get("recsearch").vw.setWidth((int)(100*width / 100.0));
 //recsearch.Height=100%y-recsearch.Top
views.get("recsearch").vw.setHeight((int)(height*1.0-views.get("recsearch").vw.getTop()));

}
}
