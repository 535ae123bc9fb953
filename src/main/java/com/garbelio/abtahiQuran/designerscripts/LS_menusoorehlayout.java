/*
 * Sets the position and size of each named view on one screen from the screen width, height and
 * dip scale, stacking them from top to bottom. The stack is a full-width band holding lab_back and
 * label2, then the panserch group, then label1, then a row of three labels, then two views that
 * fill the rest. Most tops are chained: each one is the top of the view above, plus that view's
 * height, plus a %y gap, read back through getTop and getHeight. A view must therefore be set
 * before any later line reads it.
 */
package com.garbelio.abtahiQuran.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

/**
 * label2 starts at 8%x+35dip, and its width takes that same amount twice off 100%x, so it ends the
 * same distance from the right edge. At width 1080 and scale 3 that amount is 86.4+105 = 191.4,
 * which gives left 191 and width 697.
 */
public class LS_menusoorehlayout {

/**
 * Only views, width, height and scale are used. A percentage becomes a fraction of width or
 * height, a dip value is multiplied by scale, and the int cast truncates each result. At width
 * 1080, height 1920 and scale 3, labposht's height is 76.8+105 = 181. panserch's top is 181+38.4 =
 * 219 and label1's top is 219+165+38.4 = 422. The row of three labels sits at 422+120+19.2 = 561.
 * recsooreh and rec_juz_hezb both get top 561+108+38.4 = 707 and height 1920-707 = 1213. ed_search
 * ends at 55dip plus 90%x-65dip, which is 90%x-10dip.
 */
public static void LS_general(BA ba, View v, LayoutValues lv, Map jsonDesignerProperties, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
			// This is a static call, not tied to any one view, and it runs before any view is
			// placed.
			LayoutBuilder.setScaleRate(0.300);
 //lab_back.Left=7%x
views.get("lab_back").vw.setLeft((int)(0.07*width));
 //lab_back.Top=2%y
views.get("lab_back").vw.setTop((int)(0.02*height));
 //lab_back.Width=35dip
views.get("lab_back").vw.setWidth((int)(35.0*scale));
 //lab_back.Height=35dip
views.get("lab_back").vw.setHeight((int)(35.0*scale));
 //label2.Left=8%x+35dip
views.get("label2").vw.setLeft((int)(width*0.08+35.0*scale));
 //label2.Top=2%y
views.get("label2").vw.setTop((int)(0.02*height));
 //label2.Width=100%x-2*(8%x+35dip)
views.get("label2").vw.setWidth((int)(width*1.0-(width*0.08+35.0*scale)*2.0));
 //label2.Height=35dip
views.get("label2").vw.setHeight((int)(35.0*scale));
 //labposht.Left=0
views.get("labposht").vw.setLeft((int)(0));
 //labposht.Top=0
views.get("labposht").vw.setTop((int)(0));
 //labposht.Width=100%x
views.get("labposht").vw.setWidth((int)(100*width / 100.0));
 //labposht.Height=35dip + 4%y
views.get("labposht").vw.setHeight((int)(0.04*height+35.0*scale));
 //panserch.Left=5%x
views.get("panserch").vw.setLeft((int)(0.05*width));
 //panserch.Top=labposht.Top+labposht.Height+ 2%y
views.get("panserch").vw.setTop((int)(views.get("labposht").vw.getTop()+views.get("labposht").vw.getHeight()+0.02*height));
 //panserch.Width=90%x
views.get("panserch").vw.setWidth((int)(0.9*width));
 //panserch.Height=55dip
views.get("panserch").vw.setHeight((int)(55.0*scale));
 //ed_search.Left=55dip
views.get("ed_search").vw.setLeft((int)(55.0*scale));
 //ed_search.Top=2.5dip
views.get("ed_search").vw.setTop((int)(2.5*scale));
 //ed_search.Width=90%x-65dip
views.get("ed_search").vw.setWidth((int)(0.9*width-65.0*scale));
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
 //label1.Left=10%x
views.get("label1").vw.setLeft((int)(0.1*width));
 //label1.Top=panserch.Top+panserch.Height+ 2%y
views.get("label1").vw.setTop((int)(views.get("panserch").vw.getTop()+views.get("panserch").vw.getHeight()+0.02*height));
 //label1.Width=80%x
views.get("label1").vw.setWidth((int)(0.8*width));
 //label1.Height=40dip
views.get("label1").vw.setHeight((int)(40.0*scale));
 //labsooreh.Left=65%x
views.get("labsooreh").vw.setLeft((int)(0.65*width));
 //labsooreh.Top=label1.Top+label1.Height+ 1%y
views.get("labsooreh").vw.setTop((int)(views.get("label1").vw.getTop()+views.get("label1").vw.getHeight()+0.01*height));
 //labsooreh.Width=26%x
views.get("labsooreh").vw.setWidth((int)(0.26*width));
 //labsooreh.Height=10%x
views.get("labsooreh").vw.setHeight((int)(0.1*width));
 //labjuz.Left=37%x
views.get("labjuz").vw.setLeft((int)(width*0.37));
 //labjuz.Top=label1.Top+label1.Height+ 1%y
views.get("labjuz").vw.setTop((int)(views.get("label1").vw.getTop()+views.get("label1").vw.getHeight()+0.01*height));
 //labjuz.Width=26%x
views.get("labjuz").vw.setWidth((int)(0.26*width));
 //labjuz.Height=10%x
views.get("labjuz").vw.setHeight((int)(0.1*width));
 //labhezb.Left=8%x
views.get("labhezb").vw.setLeft((int)(width*0.08));
 //labhezb.Top=label1.Top+label1.Height+ 1%y
views.get("labhezb").vw.setTop((int)(views.get("label1").vw.getTop()+views.get("label1").vw.getHeight()+0.01*height));
 //labhezb.Width=26%x
views.get("labhezb").vw.setWidth((int)(0.26*width));
 //labhezb.Height=10%x
views.get("labhezb").vw.setHeight((int)(0.1*width));
 //recsooreh.Left=0%x
views.get("recsooreh").vw.setLeft((int)(0*width / 100.0));
 //recsooreh.Top=labhezb.Top+labhezb.Height+ 2%y
views.get("recsooreh").vw.setTop((int)(views.get("labhezb").vw.getTop()+views.get("labhezb").vw.getHeight()+0.02*height));
 //recsooreh.Width=100%x
views.get("recsooreh").vw.setWidth((int)(100*width / 100.0));
 //recsooreh.Height=100%y-recsooreh.Top
views.get("recsooreh").vw.setHeight((int)(height*1.0-views.get("recsooreh").vw.getTop()));
 //rec_juz_hezb.Left=0%x
views.get("rec_juz_hezb").vw.setLeft((int)(0*width / 100.0));
 //rec_juz_hezb.Top=labhezb.Top+labhezb.Height+ 2%y
views.get("rec_juz_hezb").vw.setTop((int)(views.get("labhezb").vw.getTop()+views.get("labhezb").vw.getHeight()+0.02*height));
 //rec_juz_hezb.Width=100%x
views.get("rec_juz_hezb").vw.setWidth((int)(100*width / 100.0));
 //rec_juz_hezb.Height=100%y-rec_juz_hezb.Top
views.get("rec_juz_hezb").vw.setHeight((int)(height*1.0-views.get("rec_juz_hezb").vw.getTop()));

}
}
