/*
 * Positions and sizes each view of a settings screen from the available width and height and a
 * scale factor, writing left, top, width and height onto views looked up by name in the supplied
 * map. The views form five cards stacked down the screen, each with a header strip, a thin divider
 * and a column of rows that hold a label, a value or switch, and an icon near the right edge. Each
 * card first gets a provisional height and is filled top to bottom, with every row's top taken
 * from the row above. Once its last row is placed, the card is shrunk to end 15*scale below that
 * row, and the next card's top is read from that shrunk height. The statement order is therefore
 * part of the layout.
 */
package com.garbelio.abtahiQuran.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

/**
 * Has no fields and no instance state; the static method below is its only member.
 */
public class LS_settings  {

/**
 * Lays out the whole screen. width and height are the area to fill, and scale multiplies every
 * fixed size, so 15.0d*scale is 30 at scale 2; ba, base, lv and values are not read. Every name
 * looked up must be in views, because Map.get returns null for a missing key and the following .vw
 * then throws NullPointerException. Each (int) cast truncates toward zero, so with fractional
 * scales a result can fall short of the exact sum. The examples below use width 1000, height 2000
 * and scale 2.
 */
public static void LS_general(BA ba, View base, LayoutValues lv, Map values, final Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
// Sets LayoutBuilder's scale rate before any view is positioned; no statement below reads it,
// since every size is computed directly from width, height and scale.
LayoutBuilder.setScaleRate(0.3);
   	//p_setting 
   	views.get("p_setting").vw.setLeft((int)((width*0.05d)));
// The first card sits 0.05*width from the left and 0.04*width from the top and spans 0.9*width,
// which leaves equal side margins; at width 1000 that is left 50, top 40 and width 900.
views.get("p_setting").vw.setTop((int)((width*0.04d)));
views.get("p_setting").vw.setWidth((int)((width*0.9d)));
// height*2 is only provisional: no child in this card reads p_setting's height, and after the
// night row is placed the height is overwritten to fit the rows (704 in the running example).
views.get("p_setting").vw.setHeight((int)((height*2.0d)));
   	//p_onvan_set 
   	views.get("p_onvan_set").vw.setLeft((int)(0d));
// The header strip starts 15*scale below the card top (30 at scale 2) and takes the card's full
// width, which is read back from the assignment above, so that assignment has to come first.
views.get("p_onvan_set").vw.setTop((int)(((15.0d*(scale)))));
views.get("p_onvan_set").vw.setWidth(views.get("p_setting").vw.getWidth());
views.get("p_onvan_set").vw.setHeight((int)(((41.0d*(scale)))));
   	//img_onvan_set 
   	views.get("img_onvan_set").vw.setLeft((int)(((views.get("p_onvan_set").vw.getWidth())-(((43.0d*(scale)))))));
// The icon sits 43*scale in from the strip's right edge (left 814 in a 900 strip at scale 2); top
// 5.5*scale with height 30*scale leaves 5.5*scale below it in the 41*scale strip, which centres it
// vertically.
views.get("img_onvan_set").vw.setTop((int)(((5.5d*(scale)))));
views.get("img_onvan_set").vw.setWidth((int)(((30.0d*(scale)))));
views.get("img_onvan_set").vw.setHeight((int)(((30.0d*(scale)))));
   	//lab_back 
   	views.get("lab_back").vw.setLeft((int)(((15.0d*(scale)))));
views.get("lab_back").vw.setTop((int)(((3.0d*(scale)))));
views.get("lab_back").vw.setWidth((int)(((35.0d*(scale)))));
views.get("lab_back").vw.setHeight((int)(((35.0d*(scale)))));
   	//lb_onvan_set 
   	views.get("lb_onvan_set").vw.setLeft((int)(((60.0d*(scale)))));
views.get("lb_onvan_set").vw.setTop((int)(0d));
// The title fills the gap between the back control and the icon: the strip width minus the
// 43*scale icon offset, a 10*scale gap and its own 60*scale left, so 900-86-20-120 = 674 at scale
// 2, ending 20 before the icon at 814.
views.get("lb_onvan_set").vw.setWidth((int)((((views.get("p_onvan_set").vw.getWidth())-(((43.0d*(scale)))))-(((10.0d*(scale))))-(((60.0d*(scale)))))));
views.get("lb_onvan_set").vw.setHeight(views.get("p_onvan_set").vw.getHeight());
   	//lb_div_set 
   	views.get("lb_div_set").vw.setLeft((int)((width*0.05d)));
// The divider goes 10*scale below the bottom of the header strip; with strip top 30 and height 82
// that gives 132.
views.get("lb_div_set").vw.setTop((int)(((views.get("p_onvan_set").vw.getHeight())+(views.get("p_onvan_set").vw.getTop())+(((10.0d*(scale))))+(0d))));
// A left of 0.05*width and a width of card width minus 0.1*width centre the divider with equal
// margins: at width 1000 it is 800 wide starting at 50 inside the 900 card.
views.get("lb_div_set").vw.setWidth((int)((views.get("p_onvan_set").vw.getWidth()-(((0.1d*(width))))+(0d))));
views.get("lb_div_set").vw.setHeight((int)(((1.0d*(scale)))));
   	//p_pakhsh 
   	views.get("p_pakhsh").vw.setLeft((int)(0d));
// The first row starts right under the divider with no gap (132+2 = 134); each later row in the
// card adds 5*scale below the one above.
views.get("p_pakhsh").vw.setTop((int)((views.get("lb_div_set").vw.getTop())+(views.get("lb_div_set").vw.getHeight())+(0d)));
views.get("p_pakhsh").vw.setWidth(views.get("p_setting").vw.getWidth());
views.get("p_pakhsh").vw.setHeight((int)(((50.0d*(scale)))));
   	//img_pakhsh 
   	views.get("img_pakhsh").vw.setLeft((int)((views.get("p_pakhsh").vw.getWidth()-(((36.5d*(scale))))+(0d)) ));
// A left of width-36.5*scale with width 20*scale puts the icon's centre 26.5*scale from the right
// edge. The repeat, sleep, auto and night icons use other offsets and widths that give the same
// centre, so all five line up in one column. Top 15*scale plus height 20*scale centres it in the
// 50*scale row.
views.get("img_pakhsh").vw.setTop((int)(((15.0d*(scale)))));
views.get("img_pakhsh").vw.setWidth((int)(((20.0d*(scale)))));
views.get("img_pakhsh").vw.setHeight((int)(((20.0d*(scale)))));
   	//lb_set_pakhsh 
   	views.get("lb_set_pakhsh").vw.setLeft((int)(((10.0d*(scale)))));
views.get("lb_set_pakhsh").vw.setTop((int)(0d));
// The setting label is a fixed 0.4*width wide (400 at width 1000), starting 10*scale in.
views.get("lb_set_pakhsh").vw.setWidth((int)((width*(0.4d))));
views.get("lb_set_pakhsh").vw.setHeight(views.get("p_pakhsh").vw.getHeight());
   	//lb_pakhsh 
   	views.get("lb_pakhsh").vw.setLeft((int)((views.get("lb_set_pakhsh").vw.getLeft()+views.get("lb_set_pakhsh").vw.getWidth())+((1.0d*(scale)))));
views.get("lb_pakhsh").vw.setTop((int)(0d));
// The value label starts 1*scale after the setting label and stretches to 53*scale (40+13) short
// of the row's right edge to keep clear of the icon column: 900-(20+400+2)-80-26 = 372, ending at
// 794 while the icon begins at 827. Any extra width given to the setting label comes off this one.
views.get("lb_pakhsh").vw.setWidth((int)((views.get("p_pakhsh").vw.getWidth()-(views.get("lb_set_pakhsh").vw.getLeft()+views.get("lb_set_pakhsh").vw.getWidth()+((1.0d*(scale))))-(((40.0d*(scale))))-(((13.0d*(scale)))))));
views.get("lb_pakhsh").vw.setHeight(views.get("p_pakhsh").vw.getHeight());
   	//p_repeat 
   	views.get("p_repeat").vw.setLeft((int)(0d));
// Each later row is stacked 5*scale below the bottom of the row above, so p_repeat starts at
// 134+100+10 = 244 and the next rows at 354, 464 and 574; changing any row's height shifts every
// row beneath it.
views.get("p_repeat").vw.setTop((int)((views.get("p_pakhsh").vw.getTop()+views.get("p_pakhsh").vw.getHeight()+0+((5.0d*(scale))))));
views.get("p_repeat").vw.setWidth(views.get("p_setting").vw.getWidth());
views.get("p_repeat").vw.setHeight((int)(((50.0d*(scale)))));
   	//img_repeat 
   	views.get("img_repeat").vw.setLeft((int)((0+views.get("p_repeat").vw.getWidth()-(((36.5d*(scale))))+0)));
// Offsets of 16.125 and 17.75 keep this shorter icon centred in the 50*scale row (16.125*2+17.75 =
// 50), and left width-36.5*scale with width 20*scale keeps it on the shared 26.5*scale column.
views.get("img_repeat").vw.setTop((int)(((16.125d*(scale)))));
views.get("img_repeat").vw.setWidth((int)(((20.0d*(scale)))));
views.get("img_repeat").vw.setHeight((int)(((17.75d*(scale)))));
   	//lb_set_repeat 
   	views.get("lb_set_repeat").vw.setLeft((int)(((10.0d*(scale)))));
views.get("lb_set_repeat").vw.setTop((int)(0d));
// This setting label is 0.25*width, narrower than the 0.4*width in the row above, so the value
// label beside it comes out wider by the difference.
views.get("lb_set_repeat").vw.setWidth((int)((0.25d*(width))));
views.get("lb_set_repeat").vw.setHeight(views.get("p_repeat").vw.getHeight());
   	//lb_repeat 
   	views.get("lb_repeat").vw.setLeft((int)((views.get("lb_set_repeat").vw.getLeft()+views.get("lb_set_repeat").vw.getWidth())+((1.0d*(scale)))));
views.get("lb_repeat").vw.setTop((int)(0d));
views.get("lb_repeat").vw.setWidth((int)((views.get("p_repeat").vw.getWidth()-(views.get("lb_set_repeat").vw.getLeft()+views.get("lb_set_repeat").vw.getWidth()+((1.0d*(scale))))-(((40.0d*(scale))))-(((13.0d*(scale)))))));
views.get("lb_repeat").vw.setHeight(views.get("p_repeat").vw.getHeight());
   	//p_sleep 
   	views.get("p_sleep").vw.setLeft((int)(0d));
views.get("p_sleep").vw.setTop((int)((views.get("p_repeat").vw.getTop()+views.get("p_repeat").vw.getHeight()+0+((5.0d*(scale))))));
views.get("p_sleep").vw.setWidth(views.get("p_setting").vw.getWidth());
views.get("p_sleep").vw.setHeight((int)(((50.0d*(scale)))));
   	//img_sleep 
   	views.get("img_sleep").vw.setLeft((int)((0+views.get("p_sleep").vw.getWidth()-((41.5d*(scale)))+0)));
// The wider 30*scale icon is moved in to 41.5*scale so its centre stays 26.5*scale from the right;
// 17.5*scale above and below its 15*scale height centre it in the row.
views.get("img_sleep").vw.setTop((int)(((17.5d*(scale)))));
views.get("img_sleep").vw.setWidth((int)(((30.0d*(scale)))));
views.get("img_sleep").vw.setHeight((int)(((15.0d*(scale)))));
   	//acswitch2 
   	views.get("acswitch2").vw.setLeft((int)(((10.0d*(scale)))));
// The switch takes the setting label's slot: 10*scale in and 0.25*width wide. Top 10*scale with
// height 30*scale centres it in the 50*scale row.
views.get("acswitch2").vw.setTop((int)(((10.0d*(scale)))));
views.get("acswitch2").vw.setWidth((int)((0.25d*(width))));
views.get("acswitch2").vw.setHeight((int)(((30.0d*(scale)))));
   	//lb_sleep 
   	views.get("lb_sleep").vw.setLeft((int)((views.get("acswitch2").vw.getLeft()+views.get("acswitch2").vw.getWidth())+((1.0d*(scale)))));
views.get("lb_sleep").vw.setTop((int)(0));
// The label beside the switch is sized from the switch's left and width, so those must be set
// first; at scale 2 and width 1000 it starts at 272 and is 900-272-106 = 522 wide.
views.get("lb_sleep").vw.setWidth((int)((views.get("p_sleep").vw.getWidth()-(views.get("acswitch2").vw.getLeft()+views.get("acswitch2").vw.getWidth()+((1.0d*(scale))))-(((40.0d*(scale))))-(((13.0d*(scale)))))));
views.get("lb_sleep").vw.setHeight(views.get("p_sleep").vw.getHeight());
   	//p_auto 
   	views.get("p_auto").vw.setLeft((int)(0d));
views.get("p_auto").vw.setTop((int)((views.get("p_sleep").vw.getTop()+views.get("p_sleep").vw.getHeight()+0+((5.0d*(scale))))));
views.get("p_auto").vw.setWidth(views.get("p_setting").vw.getWidth());
views.get("p_auto").vw.setHeight((int)(((50.0d*(scale)))));
   	//img_auto 
   	views.get("img_auto").vw.setLeft((int)((0+views.get("p_auto").vw.getWidth()-(((39.0d*(scale))))+0)));
// A 25*scale icon at width-39*scale again centres on the 26.5*scale column, with 17*scale above
// and below its 16*scale height.
views.get("img_auto").vw.setTop((int)(((17.0d*(scale)))));
views.get("img_auto").vw.setWidth((int)(((25.0d*(scale)))));
views.get("img_auto").vw.setHeight((int)(((16.0d*(scale)))));
   	//acswitch3 
   	views.get("acswitch3").vw.setLeft((int)(((10.0d*(scale)))));
views.get("acswitch3").vw.setTop((int)(((10.0d*(scale)))));
views.get("acswitch3").vw.setWidth((int)((0.25d*(width))));
views.get("acswitch3").vw.setHeight((int)(((30.0d*(scale)))));
   	//lb_auto 
   	views.get("lb_auto").vw.setLeft((int)((views.get("acswitch3").vw.getLeft()+views.get("acswitch3").vw.getWidth())+((1.0d*(scale)))));
views.get("lb_auto").vw.setTop((int)(0d));
views.get("lb_auto").vw.setWidth((int)((views.get("p_auto").vw.getWidth()-(views.get("acswitch3").vw.getLeft()+views.get("acswitch3").vw.getWidth()+((1.0d*(scale))))-(((40.0d*(scale))))-(((13.0d*(scale)))))));
views.get("lb_auto").vw.setHeight(views.get("p_auto").vw.getHeight());
   	//p_night 
   	views.get("p_night").vw.setLeft((int)(0d));
// The night row is the last in this card, and the card's final height is computed from this row's
// top and height.
views.get("p_night").vw.setTop((int)((views.get("p_auto").vw.getTop()+views.get("p_auto").vw.getHeight()+0+((5.0d*(scale))))));
views.get("p_night").vw.setWidth(views.get("p_setting").vw.getWidth());
views.get("p_night").vw.setHeight((int)(((50.0d*(scale)))));
   	//img_night 
   	views.get("img_night").vw.setLeft((int)((0+views.get("p_night").vw.getWidth()-(((36.5d*(scale))))+0)));
views.get("img_night").vw.setTop((int)(((15.0d*(scale)))));
views.get("img_night").vw.setWidth((int)(((20.0d*(scale)))));
views.get("img_night").vw.setHeight((int)(((20.0d*(scale)))));
   	//acswitch4 
   	views.get("acswitch4").vw.setLeft((int)(((10.0d*(scale)))));
views.get("acswitch4").vw.setTop((int)(((10.0d*(scale)))));
views.get("acswitch4").vw.setWidth((int)((0.25d*(width))));
views.get("acswitch4").vw.setHeight((int)(((30.0d*(scale)))));
   	//lb_night 
   	views.get("lb_night").vw.setLeft((int)((views.get("acswitch4").vw.getLeft()+views.get("acswitch4").vw.getWidth())+((1.0d*(scale)))));
views.get("lb_night").vw.setTop((int)(0d));
views.get("lb_night").vw.setWidth((int)((views.get("p_night").vw.getWidth()-(views.get("acswitch4").vw.getLeft()+views.get("acswitch4").vw.getWidth()+((1.0d*(scale))))-(((40.0d*(scale))))-(((13.0d*(scale)))))));
views.get("lb_night").vw.setHeight(views.get("p_night").vw.getHeight());
   	//p_setting 
   	views.get("p_setting").vw.setHeight((int)((views.get("p_night").vw.getHeight()+views.get("p_night").vw.getTop()+0+((15.0d*(scale)))+0)));
   	//p_size 
   	views.get("p_size").vw.setLeft((int)((width*0.05d)));
// The statement just above replaces the provisional card height with the last row's bottom plus
// 15*scale (574+100+30 = 704). This card then starts 0.05*width below that: 40+704+50 = 794. If
// that reset came after this line, p_size would land about 2*height lower.
views.get("p_size").vw.setTop((int)((views.get("p_setting").vw.getHeight()+views.get("p_setting").vw.getTop()+((0.05d*(width))))));
views.get("p_size").vw.setWidth((int)((width*0.9d)));
// Provisional again; replaced once both size rows are placed.
views.get("p_size").vw.setHeight((int)((height*2.0d)));
   	//p_onvan_size 
   	views.get("p_onvan_size").vw.setLeft((int)(0));
views.get("p_onvan_size").vw.setTop((int)(((15.0d*(scale)))));
views.get("p_onvan_size").vw.setWidth(views.get("p_size").vw.getWidth());
views.get("p_onvan_size").vw.setHeight((int)(((41.0d*(scale)))));
   	//img_onvan_size 
   	views.get("img_onvan_size").vw.setLeft((int)((views.get("p_onvan_size").vw.getWidth()-((38.66d*(scale))))));
views.get("img_onvan_size").vw.setTop((int)(((scale)*6.65d)));
views.get("img_onvan_size").vw.setWidth((int)(((23.66d*(scale)))));
views.get("img_onvan_size").vw.setHeight((int)(((30.0d*(scale)))));
   	//lb_onvan_size 
   	views.get("lb_onvan_size").vw.setLeft((int)(0d));
views.get("lb_onvan_size").vw.setTop((int)(0d));
// This header has no back control, so the title starts at the strip's left edge and ends 10*scale
// before the 43*scale icon offset: 900-86-20 = 794 at scale 2.
views.get("lb_onvan_size").vw.setWidth((int)((views.get("p_onvan_size").vw.getWidth()-((43.0d*(scale)))-((10.0d*(scale))))));
views.get("lb_onvan_size").vw.setHeight(views.get("p_onvan_size").vw.getHeight());
   	//lb_div_size 
   	views.get("lb_div_size").vw.setLeft((int)((width*0.05d)));
views.get("lb_div_size").vw.setTop((int)((views.get("p_onvan_size").vw.getHeight()+views.get("p_onvan_size").vw.getTop()+((10.0d*(scale))))));
views.get("lb_div_size").vw.setWidth((int)((views.get("p_onvan_size").vw.getWidth()-((0.1d*(width))))));
views.get("lb_div_size").vw.setHeight((int)(((1.0d*(scale)))));
   	//p_size_fa 
   	views.get("p_size_fa").vw.setLeft((int)(0d));
// The row starts directly under the divider; the int sum needs no cast.
views.get("p_size_fa").vw.setTop(views.get("lb_div_size").vw.getTop()+views.get("lb_div_size").vw.getHeight());
views.get("p_size_fa").vw.setWidth(views.get("p_size").vw.getWidth());
// 50*scale is provisional: the row holds a label line and a slider line, and its height is
// replaced once the slider strip is placed.
views.get("p_size_fa").vw.setHeight((int)(((50.0d*(scale)))));
   	//img_size_fa 
   	views.get("img_size_fa").vw.setLeft((int)((views.get("p_size_fa").vw.getWidth()-((35.5d*(scale))))));
views.get("img_size_fa").vw.setTop((int)(((15.0d*(scale)))));
views.get("img_size_fa").vw.setWidth((int)(((20.0d*(scale)))));
views.get("img_size_fa").vw.setHeight((int)(((20.0d*(scale)))));
   	//lb_size_fa 
   	views.get("lb_size_fa").vw.setLeft((int)((views.get("p_size_fa").vw.getWidth()-((35.5d*(scale)))-((0.25d*(width))))));
views.get("lb_size_fa").vw.setTop((int)(0d));
// This label sits just left of the icon, at row width-35.5*scale-0.25*width = 900-71-250 = 579,
// and is 0.23*width = 230 wide, which leaves 0.02*width (20) between its right edge at 809 and the
// icon at 829.
views.get("lb_size_fa").vw.setWidth((int)((0.23d*(width))));
views.get("lb_size_fa").vw.setHeight((int)(((50.0d*(scale)))));
   	//lb_size_fa1 
   	views.get("lb_size_fa1").vw.setLeft((int)(((0.09d*(width))-((20.0d*(scale))))));
views.get("lb_size_fa1").vw.setTop((int)(0d));
// A 40*scale label placed near 0.09*width: its left is 0.09*width-20*scale, so at width 1000 and
// scale 2 it spans 50 to 130.
views.get("lb_size_fa1").vw.setWidth((int)(((40.0d*(scale)))));
views.get("lb_size_fa1").vw.setHeight((int)(((50.0d*(scale)))));
   	//lb_size_fa2 
   	views.get("lb_size_fa2").vw.setLeft((int)(((0.1d*(width))+((20.0d*(scale))))));
views.get("lb_size_fa2").vw.setTop((int)(0d));
// The width runs from this label's own left, read back from the line above so that line must come
// first, to 0.26*width before the icon offset: 900-71-260-140 = 429, ending at 569. That is 10
// short of lb_size_fa at 579, because 0.26 exceeds the 0.25 used there.
views.get("lb_size_fa2").vw.setWidth((int)((views.get("p_size_fa").vw.getWidth()-((35.5d*(scale)))-((0.26d*(width)))-views.get("lb_size_fa2").vw.getLeft())));
views.get("lb_size_fa2").vw.setHeight((int)(((50.0d*(scale)))));
   	//p_seek_fa 
   	views.get("p_seek_fa").vw.setLeft((int)(((0.03d*(width))+((40.0d*(scale))))));
// The slider strip goes 5*scale below the 50*scale label line (top 110 at scale 2) and is inset
// 0.03*width+40*scale from the left (110).
views.get("p_seek_fa").vw.setTop((int)((views.get("lb_size_fa").vw.getHeight()+views.get("lb_size_fa").vw.getTop()+((5.0d*(scale))))));
// Subtracting the left inset twice centres the strip in the card; it reads the left just set,
// giving 900-2*110 = 680.
views.get("p_seek_fa").vw.setWidth((int)((views.get("p_size").vw.getWidth()-(views.get("p_seek_fa").vw.getLeft()*2.0d))));
views.get("p_seek_fa").vw.setHeight((int)(((42.0d*(scale)))));
   	//seek_fa 
   	views.get("seek_fa").vw.setLeft((int)((0.03d*(width))));
views.get("seek_fa").vw.setTop((int)(((5.0d*(scale)))));
// Inside the strip the slider keeps 0.03*width on each side: 680-60 = 620 wide from left 30.
views.get("seek_fa").vw.setWidth((int)((views.get("p_seek_fa").vw.getWidth()-((0.06d*(width))))));
views.get("seek_fa").vw.setHeight((int)(((32.0d*(scale)))));
   	//lb_plus_fa 
   	views.get("lb_plus_fa").vw.setLeft((int)((views.get("p_seek_fa").vw.getLeft()+views.get("p_seek_fa").vw.getWidth())+((width*0.015d))));
// The plus control sits 0.015*width past the strip's right edge (110+680+15 = 805) and is 40*scale
// wide, ending at 885 inside the 900 card; its top is 1*scale below the strip's.
views.get("lb_plus_fa").vw.setTop((int)((views.get("lb_size_fa").vw.getHeight()+views.get("lb_size_fa").vw.getTop()+((6.0d*(scale))))));
views.get("lb_plus_fa").vw.setWidth((int)(((40.0d*(scale)))));
views.get("lb_plus_fa").vw.setHeight((int)(((40.0d*(scale)))));
   	//lb_minu_fa 
   	views.get("lb_minu_fa").vw.setLeft((int)((width*0.015d)));
// The minus control mirrors it at 0.015*width from the left edge, ending at 95, just before the
// strip at 110.
views.get("lb_minu_fa").vw.setTop((int)((views.get("lb_size_fa").vw.getHeight()+views.get("lb_size_fa").vw.getTop()+((6.0d*(scale))))));
views.get("lb_minu_fa").vw.setWidth((int)(((40.0d*(scale)))));
views.get("lb_minu_fa").vw.setHeight((int)(((40.0d*(scale)))));
   	//p_size_fa 
   	views.get("p_size_fa").vw.setHeight(views.get("p_seek_fa").vw.getHeight()+views.get("p_seek_fa").vw.getTop());
   	//p_size_ar 
   	views.get("p_size_ar").vw.setLeft((int)(0d));
// The statement above regrows p_size_fa to end at the slider strip's bottom (110+84 = 194),
// replacing the provisional 50*scale. This row starts 5*scale below that (134+194+10 = 338), so
// the reset must run before this line.
views.get("p_size_ar").vw.setTop((int)((views.get("p_size_fa").vw.getTop()+views.get("p_size_fa").vw.getHeight()+((5.0d*(scale))))));
views.get("p_size_ar").vw.setWidth(views.get("p_size").vw.getWidth());
views.get("p_size_ar").vw.setHeight((int)(((50.0d*(scale)))));
   	//img_size_ar 
   	views.get("img_size_ar").vw.setLeft((int)((views.get("p_size_ar").vw.getWidth()-((35.5d*(scale))))));
views.get("img_size_ar").vw.setTop((int)(((15.0d*(scale)))));
views.get("img_size_ar").vw.setWidth((int)(((20.0d*(scale)))));
views.get("img_size_ar").vw.setHeight((int)(((20.0d*(scale)))));
   	//lb_size_ar 
   	views.get("lb_size_ar").vw.setLeft((int)((views.get("p_size_ar").vw.getWidth()-((35.5d*(scale)))-((0.25d*(width))))));
views.get("lb_size_ar").vw.setTop((int)(0d));
// Each offset in this row repeats the first size row's, which keeps the two rows aligned column
// for column.
views.get("lb_size_ar").vw.setWidth((int)((0.23d*(width))));
views.get("lb_size_ar").vw.setHeight((int)(((50.0d*(scale)))));
   	//lb_size_ar1 
   	views.get("lb_size_ar1").vw.setLeft((int)(((0.09d*(width))-((20.0d*(scale))))));
views.get("lb_size_ar1").vw.setTop((int)(0d));
views.get("lb_size_ar1").vw.setWidth((int)(((40.0d*(scale)))));
views.get("lb_size_ar1").vw.setHeight((int)(((50.0d*(scale)))));
   	//lb_size_ar2 
   	views.get("lb_size_ar2").vw.setLeft((int)(((0.1d*(width))+((20.0d*(scale))))));
views.get("lb_size_ar2").vw.setTop((int)(0d));
views.get("lb_size_ar2").vw.setWidth((int)((views.get("p_size_ar").vw.getWidth()-((35.5d*(scale)))-((0.26d*(width)))-views.get("lb_size_ar2").vw.getLeft())));
views.get("lb_size_ar2").vw.setHeight((int)(((50.0d*(scale)))));
   	//p_seek_ar 
   	views.get("p_seek_ar").vw.setLeft((int)(((0.03d*(width))+((40.0d*(scale))))));
views.get("p_seek_ar").vw.setTop((int)((views.get("lb_size_ar").vw.getHeight()+views.get("lb_size_ar").vw.getTop()+((5.0d*(scale))))));
// As in the first size row, the width reads back the left assigned on the line above.
views.get("p_seek_ar").vw.setWidth((int)((views.get("p_size").vw.getWidth()-(views.get("p_seek_ar").vw.getLeft()*2.0d))));
views.get("p_seek_ar").vw.setHeight((int)(((42.0d*(scale)))));
   	//seek_ar 
   	views.get("seek_ar").vw.setLeft((int)((0.03d*(width))));
views.get("seek_ar").vw.setTop((int)(((5.0d*(scale)))));
views.get("seek_ar").vw.setWidth((int)((views.get("p_seek_ar").vw.getWidth()-((0.06d*(width))))));
views.get("seek_ar").vw.setHeight((int)(((32.0d*(scale)))));
   	//lb_plus_ar 
   	views.get("lb_plus_ar").vw.setLeft((int)((views.get("p_seek_ar").vw.getLeft()+views.get("p_seek_ar").vw.getWidth())+((width*0.015d))));
views.get("lb_plus_ar").vw.setTop((int)((views.get("lb_size_ar").vw.getHeight()+views.get("lb_size_ar").vw.getTop()+((6.0d*(scale))))));
views.get("lb_plus_ar").vw.setWidth((int)(((40.0d*(scale)))));
views.get("lb_plus_ar").vw.setHeight((int)(((40.0d*(scale)))));
   	//lb_minu_ar 
   	views.get("lb_minu_ar").vw.setLeft((int)((width*0.015d)));
views.get("lb_minu_ar").vw.setTop((int)((views.get("lb_size_ar").vw.getHeight()+views.get("lb_size_ar").vw.getTop()+((6.0d*(scale))))));
views.get("lb_minu_ar").vw.setWidth((int)(((40.0d*(scale)))));
views.get("lb_minu_ar").vw.setHeight((int)(((40.0d*(scale)))));
   	//p_size_ar 
   	views.get("p_size_ar").vw.setHeight(views.get("p_seek_ar").vw.getHeight()+views.get("p_seek_ar").vw.getTop());
   	//p_size 
   	views.get("p_size").vw.setHeight((int)((views.get("p_size_ar").vw.getHeight()+views.get("p_size_ar").vw.getTop()+((15.0d*(scale))))));
   	//p_color 
   	views.get("p_color").vw.setLeft((int)((width*0.05d)));
// Two resets run above, in order: p_size_ar grows to its slider strip's bottom (338+194 = 532),
// then p_size is set to that plus 15*scale (562). Only then is this card placed 0.05*width below
// p_size: 794+562+50 = 1406.
views.get("p_color").vw.setTop((int)((views.get("p_size").vw.getHeight()+views.get("p_size").vw.getTop()+((0.05d*(width))))));
views.get("p_color").vw.setWidth((int)((width*0.9d)));
// Provisional; replaced once the active-colour row is placed.
views.get("p_color").vw.setHeight((int)((height*2.0d)));
   	//p_onvan_color 
   	views.get("p_onvan_color").vw.setLeft((int)(0d));
views.get("p_onvan_color").vw.setTop((int)(((15.0d*(scale)))));
views.get("p_onvan_color").vw.setWidth(views.get("p_color").vw.getWidth());
views.get("p_onvan_color").vw.setHeight((int)(((41.0d*(scale)))));
   	//img_onvan_color 
   	views.get("img_onvan_color").vw.setLeft((int)((views.get("p_onvan_color").vw.getWidth()-((43.0d*(scale))))));
views.get("img_onvan_color").vw.setTop((int)(((scale)*6.65d)));
views.get("img_onvan_color").vw.setWidth((int)(((scale)*27.7d)));
views.get("img_onvan_color").vw.setHeight((int)(((30.0d*(scale)))));
   	//lb_onvan_color 
   	views.get("lb_onvan_color").vw.setLeft((int)(0d));
views.get("lb_onvan_color").vw.setTop((int)(0d));
views.get("lb_onvan_color").vw.setWidth((int)((views.get("p_onvan_color").vw.getWidth()-((43.0d*(scale)))-((10.0d*(scale))))));
views.get("lb_onvan_color").vw.setHeight(views.get("p_onvan_color").vw.getHeight());
   	//lb_div_color 
   	views.get("lb_div_color").vw.setLeft((int)((width*0.05d)));
views.get("lb_div_color").vw.setTop((int)((views.get("p_onvan_color").vw.getHeight()+views.get("p_onvan_color").vw.getTop()+((10.0d*(scale))))));
views.get("lb_div_color").vw.setWidth((int)((views.get("p_onvan_color").vw.getWidth()-((0.1d*(width))))));
views.get("lb_div_color").vw.setHeight((int)(((1.0d*(scale)))));
   	//p_color_fa 
   	views.get("p_color_fa").vw.setLeft((int)(0d));
views.get("p_color_fa").vw.setTop(views.get("lb_div_color").vw.getTop()+views.get("lb_div_color").vw.getHeight());
views.get("p_color_fa").vw.setWidth(views.get("p_color").vw.getWidth());
views.get("p_color_fa").vw.setHeight((int)(((50.0d*(scale)))));
   	//img_color_fa 
   	views.get("img_color_fa").vw.setLeft((int)((views.get("p_color_fa").vw.getWidth()-((35.5d*(scale))))));
views.get("img_color_fa").vw.setTop((int)(((15.0d*(scale)))));
views.get("img_color_fa").vw.setWidth((int)(((20.0d*(scale)))));
views.get("img_color_fa").vw.setHeight((int)(((20.0d*(scale)))));
   	//lb_set_color_fa 
   	views.get("lb_set_color_fa").vw.setLeft((int)(((15.0d*(scale)))));
// The colour swatch is a 30*scale square starting 15*scale in; top 10*scale centres it in the
// 50*scale row.
views.get("lb_set_color_fa").vw.setTop((int)(((10.0d*(scale)))));
views.get("lb_set_color_fa").vw.setWidth((int)(((30.0d*(scale)))));
views.get("lb_set_color_fa").vw.setHeight((int)(((30.0d*(scale)))));
   	//lb_color_fa 
   	views.get("lb_color_fa").vw.setLeft((int)((views.get("lb_set_color_fa").vw.getLeft()+views.get("lb_set_color_fa").vw.getWidth())+((1.0d*(scale)))));
views.get("lb_color_fa").vw.setTop((int)(0d));
// The value label keeps the same 53*scale reserve on the right; at scale 2 it starts at 30+60+2 =
// 92 and is 900-92-106 = 702 wide.
views.get("lb_color_fa").vw.setWidth((int)((views.get("p_color_fa").vw.getWidth()-(views.get("lb_set_color_fa").vw.getLeft()+views.get("lb_set_color_fa").vw.getWidth()+((1.0d*(scale))))-(((40.0d*(scale))))-(((13.0d*(scale)))))));
views.get("lb_color_fa").vw.setHeight(views.get("p_color_fa").vw.getHeight());
   	//p_color_ar 
   	views.get("p_color_ar").vw.setLeft((int)(0d));
views.get("p_color_ar").vw.setTop((int)((views.get("p_color_fa").vw.getTop()+views.get("p_color_fa").vw.getHeight()+((5.0d*(scale))))));
views.get("p_color_ar").vw.setWidth(views.get("p_color").vw.getWidth());
views.get("p_color_ar").vw.setHeight((int)(((50.0d*(scale)))));
   	//img_color_ar 
   	views.get("img_color_ar").vw.setLeft((int)((views.get("p_color_ar").vw.getWidth()-((35.5d*(scale))))));
views.get("img_color_ar").vw.setTop((int)(((15.0d*(scale)))));
views.get("img_color_ar").vw.setWidth((int)(((20.0d*(scale)))));
views.get("img_color_ar").vw.setHeight((int)(((20.0d*(scale)))));
   	//lb_set_color_ar 
   	views.get("lb_set_color_ar").vw.setLeft((int)(((15.0d*(scale)))));
views.get("lb_set_color_ar").vw.setTop((int)(((10.0d*(scale)))));
views.get("lb_set_color_ar").vw.setWidth((int)(((30.0d*(scale)))));
views.get("lb_set_color_ar").vw.setHeight((int)(((30.0d*(scale)))));
   	//lb_color_ar 
   	views.get("lb_color_ar").vw.setLeft((int)((views.get("lb_set_color_ar").vw.getLeft()+views.get("lb_set_color_ar").vw.getWidth())+((1.0d*(scale)))));
views.get("lb_color_ar").vw.setTop((int)(0d));
views.get("lb_color_ar").vw.setWidth((int)((views.get("p_color_ar").vw.getWidth()-(views.get("lb_set_color_ar").vw.getLeft()+views.get("lb_set_color_ar").vw.getWidth()+((1.0d*(scale))))-(((40.0d*(scale))))-(((13.0d*(scale)))))));
views.get("lb_color_ar").vw.setHeight(views.get("p_color_ar").vw.getHeight());
   	//p_active_color 
   	views.get("p_active_color").vw.setLeft((int)(0d));
views.get("p_active_color").vw.setTop((int)((views.get("p_color_ar").vw.getTop()+views.get("p_color_ar").vw.getHeight()+((5.0d*(scale))))));
views.get("p_active_color").vw.setWidth(views.get("p_color").vw.getWidth());
views.get("p_active_color").vw.setHeight((int)(((50.0d*(scale)))));
   	//img_active_color 
   	views.get("img_active_color").vw.setLeft((int)((views.get("p_active_color").vw.getWidth()-((35.5d*(scale))))));
views.get("img_active_color").vw.setTop((int)(((15.0d*(scale)))));
views.get("img_active_color").vw.setWidth((int)(((20.0d*(scale)))));
views.get("img_active_color").vw.setHeight((int)(((20.0d*(scale)))));
   	//lb_set_active_color 
   	views.get("lb_set_active_color").vw.setLeft((int)(((15.0d*(scale)))));
views.get("lb_set_active_color").vw.setTop((int)(((10.0d*(scale)))));
views.get("lb_set_active_color").vw.setWidth((int)(((30.0d*(scale)))));
views.get("lb_set_active_color").vw.setHeight((int)(((30.0d*(scale)))));
   	//lb_active_color 
   	views.get("lb_active_color").vw.setLeft((int)((views.get("lb_set_active_color").vw.getLeft()+views.get("lb_set_active_color").vw.getWidth())+((1.0d*(scale)))));
views.get("lb_active_color").vw.setTop((int)(0d));
views.get("lb_active_color").vw.setWidth((int)((views.get("p_active_color").vw.getWidth()-(views.get("lb_set_active_color").vw.getLeft()+views.get("lb_set_active_color").vw.getWidth()+((1.0d*(scale))))-(((40.0d*(scale))))-(((13.0d*(scale)))))));
views.get("lb_active_color").vw.setHeight(views.get("p_active_color").vw.getHeight());
   	//p_color 
   	views.get("p_color").vw.setHeight((int)((views.get("p_active_color").vw.getHeight()+views.get("p_active_color").vw.getTop()+((15.0d*(scale))))));
   	//p_line 
   	views.get("p_line").vw.setLeft((int)((width*0.05d)));
// p_color was just shrunk to end 15*scale below p_active_color, and this card is placed from that
// final height.
views.get("p_line").vw.setTop((int)((views.get("p_color").vw.getHeight()+views.get("p_color").vw.getTop()+((0.05d*(width))))));
views.get("p_line").vw.setWidth((int)((width*0.9d)));
views.get("p_line").vw.setHeight((int)((height*2.0d)));
   	//p_onvan_line 
   	views.get("p_onvan_line").vw.setLeft((int)(0d));
views.get("p_onvan_line").vw.setTop((int)(((15.0d*(scale)))));
views.get("p_onvan_line").vw.setWidth(views.get("p_line").vw.getWidth());
views.get("p_onvan_line").vw.setHeight((int)(((41.0d*(scale)))));
   	//img_onvan_line 
   	views.get("img_onvan_line").vw.setLeft((int)((views.get("p_onvan_line").vw.getWidth()-((43.0d*(scale))))));
// Top 9.7*scale with height 21.6*scale centres the icon in the 41*scale strip (9.7*2+21.6 = 41).
views.get("img_onvan_line").vw.setTop((int)(((9.7d*(scale)))));
views.get("img_onvan_line").vw.setWidth((int)(((30.0d*(scale)))));
views.get("img_onvan_line").vw.setHeight((int)(((21.6d*(scale)))));
   	//lb_onvan_line 
   	views.get("lb_onvan_line").vw.setLeft((int)(0d));
views.get("lb_onvan_line").vw.setTop((int)(0d));
views.get("lb_onvan_line").vw.setWidth((int)((views.get("p_onvan_line").vw.getWidth()-((43.0d*(scale)))-((10.0d*(scale))))));
views.get("lb_onvan_line").vw.setHeight(views.get("p_onvan_line").vw.getHeight());
   	//lb_div_line 
   	views.get("lb_div_line").vw.setLeft((int)((width*0.05d)));
views.get("lb_div_line").vw.setTop((int)((views.get("p_onvan_line").vw.getHeight()+views.get("p_onvan_line").vw.getTop()+((10.0d*(scale))))));
views.get("lb_div_line").vw.setWidth((int)((views.get("p_onvan_line").vw.getWidth()-((0.1d*(width))))));
views.get("lb_div_line").vw.setHeight((int)(((1.0d*(scale)))));
   	//p_taraz 
   	views.get("p_taraz").vw.setLeft((int)(0d));
views.get("p_taraz").vw.setTop(views.get("lb_div_line").vw.getTop()+views.get("lb_div_line").vw.getHeight());
views.get("p_taraz").vw.setWidth(views.get("p_line").vw.getWidth());
views.get("p_taraz").vw.setHeight((int)(((50.0d*(scale)))));
   	//img_taraz 
   	views.get("img_taraz").vw.setLeft((int)((views.get("p_taraz").vw.getWidth()-((32.6d*(scale))))));
// A narrow 12.2*scale icon at width-32.6*scale keeps its centre 26.5*scale from the right.
views.get("img_taraz").vw.setTop((int)(((15.0d*(scale)))));
views.get("img_taraz").vw.setWidth((int)(((12.2d*(scale)))));
views.get("img_taraz").vw.setHeight((int)(((20.0d*(scale)))));
   	//acswitch1 
   	views.get("acswitch1").vw.setLeft((int)(((15.0d*(scale)))));
views.get("acswitch1").vw.setTop((int)(((10.0d*(scale)))));
// This switch is a fixed 60*scale wide, unlike the 0.25*width switches in the first card; the
// label beside it starts at 30+120+2 = 152 at scale 2.
views.get("acswitch1").vw.setWidth((int)(((60.0d*(scale)))));
views.get("acswitch1").vw.setHeight((int)(((30.0d*(scale)))));
   	//lb_taraz 
   	views.get("lb_taraz").vw.setLeft((int)((views.get("acswitch1").vw.getLeft()+views.get("acswitch1").vw.getWidth())+((1.0d*(scale)))));
views.get("lb_taraz").vw.setTop((int)(0d));
views.get("lb_taraz").vw.setWidth((int)((views.get("p_taraz").vw.getWidth()-(views.get("acswitch1").vw.getLeft()+views.get("acswitch1").vw.getWidth()+((1.0d*(scale))))-(((40.0d*(scale))))-(((13.0d*(scale)))))));
// A fixed 50*scale gives the same height as p_taraz only as long as that row stays 50*scale tall.
views.get("lb_taraz").vw.setHeight((int)(((50.0d*(scale)))));
   	//p_taraz_center 
   	views.get("p_taraz_center").vw.setLeft((int)((width*0.05d)));
// Two option panels share one line, both 5*scale below the switch row and each 0.35*width wide;
// this one starts at 0.05*width and the other at 0.5*width, so at width 1000 they span 50 to 400
// and 500 to 850 inside the 900 card.
views.get("p_taraz_center").vw.setTop((int)((views.get("p_taraz").vw.getHeight()+views.get("p_taraz").vw.getTop()+((5.0d*(scale))))));
views.get("p_taraz_center").vw.setWidth((int)((0.35d*(width))));
views.get("p_taraz_center").vw.setHeight((int)(((45.0d*(scale)))));
   	//lg_taraz_center 
   	views.get("lg_taraz_center").vw.setLeft((int)((views.get("p_taraz_center").vw.getWidth()-((35.0d*(scale))))));
// The marker is 30*scale square, 35*scale in from the panel's right edge; top 7.5*scale centres it
// in the 45*scale panel.
views.get("lg_taraz_center").vw.setTop((int)(((7.5d*(scale)))));
views.get("lg_taraz_center").vw.setWidth((int)(((30.0d*(scale)))));
views.get("lg_taraz_center").vw.setHeight((int)(((30.0d*(scale)))));
   	//lb_taraz_center 
   	views.get("lb_taraz_center").vw.setLeft((int)(0d));
views.get("lb_taraz_center").vw.setTop((int)(0d));
// The option label runs from the panel's left edge to 5*scale before the marker, reading the
// marker's left just set: 350-70-10 = 270 at scale 2.
views.get("lb_taraz_center").vw.setWidth((int)((views.get("lg_taraz_center").vw.getLeft()-((5.0d*(scale))))));
views.get("lb_taraz_center").vw.setHeight((int)(((45.0d*(scale)))));
   	//p_taraz_right 
   	views.get("p_taraz_right").vw.setLeft((int)((0.5d*(width))));
// Uses the same top and height as p_taraz_center, so the card's final height, taken from this
// panel, also covers the other one.
views.get("p_taraz_right").vw.setTop((int)((views.get("p_taraz").vw.getHeight()+views.get("p_taraz").vw.getTop()+((5.0d*(scale))))));
views.get("p_taraz_right").vw.setWidth((int)((0.35d*(width))));
views.get("p_taraz_right").vw.setHeight((int)(((45.0d*(scale)))));
   	//lg_taraz_right 
   	views.get("lg_taraz_right").vw.setLeft((int)((views.get("p_taraz_right").vw.getWidth()-((35.0d*(scale))))));
views.get("lg_taraz_right").vw.setTop((int)(((7.5d*(scale)))));
views.get("lg_taraz_right").vw.setWidth((int)(((30.0d*(scale)))));
views.get("lg_taraz_right").vw.setHeight((int)(((30.0d*(scale)))));
   	//lb_taraz_right 
   	views.get("lb_taraz_right").vw.setLeft((int)(0d));
views.get("lb_taraz_right").vw.setTop((int)(0d));
views.get("lb_taraz_right").vw.setWidth((int)((views.get("lg_taraz_right").vw.getLeft()-((5.0d*(scale))))));
views.get("lb_taraz_right").vw.setHeight((int)(((45.0d*(scale)))));
   	//p_line 
   	views.get("p_line").vw.setHeight((int)((views.get("p_taraz_right").vw.getHeight()+views.get("p_taraz_right").vw.getTop()+((15.0d*(scale))))));
   	//p_font 
   	views.get("p_font").vw.setLeft((int)((width*0.05d)));
// p_line was just sized to end 15*scale below p_taraz_right; this card follows 0.05*width below
// it.
views.get("p_font").vw.setTop((int)((views.get("p_line").vw.getHeight()+views.get("p_line").vw.getTop()+((0.05d*(width))))));
views.get("p_font").vw.setWidth((int)((width*0.9d)));
// Provisional; replaced after the last font row.
views.get("p_font").vw.setHeight((int)((height*2.0d)));
   	//p_onvan_font 
   	views.get("p_onvan_font").vw.setLeft((int)(0d));
views.get("p_onvan_font").vw.setTop((int)(((15.0d*(scale)))));
views.get("p_onvan_font").vw.setWidth(views.get("p_font").vw.getWidth());
views.get("p_onvan_font").vw.setHeight((int)(((41.0d*(scale)))));
   	//img_onvan_font 
   	views.get("img_onvan_font").vw.setLeft((int)((views.get("p_onvan_font").vw.getWidth()-((43.0d*(scale))))));
// Top 5.5*scale and height 30*scale centre the icon in the 41*scale strip, as in the first card's
// header.
views.get("img_onvan_font").vw.setTop((int)(((5.5d*(scale)))));
views.get("img_onvan_font").vw.setWidth((int)(((30.0d*(scale)))));
views.get("img_onvan_font").vw.setHeight((int)(((30.0d*(scale)))));
   	//lb_onvan_font 
   	views.get("lb_onvan_font").vw.setLeft((int)(0d));
views.get("lb_onvan_font").vw.setTop((int)(0d));
// The title spans from the strip's left edge to 10*scale before the 43*scale icon offset.
views.get("lb_onvan_font").vw.setWidth((int)((views.get("p_onvan_font").vw.getWidth()-((43.0d*(scale)))-((10.0d*(scale))))));
views.get("lb_onvan_font").vw.setHeight(views.get("p_onvan_font").vw.getHeight());
   	//lb_div_font 
   	views.get("lb_div_font").vw.setLeft((int)((width*0.05d)));
views.get("lb_div_font").vw.setTop((int)((views.get("p_onvan_font").vw.getHeight()+views.get("p_onvan_font").vw.getTop()+((10.0d*(scale))))));
views.get("lb_div_font").vw.setWidth((int)((views.get("p_onvan_font").vw.getWidth()-((0.1d*(width))))));
views.get("lb_div_font").vw.setHeight((int)(((1.0d*(scale)))));
   	//p_font_fa 
   	views.get("p_font_fa").vw.setLeft((int)(0d));
// The first font row starts directly under the divider.
views.get("p_font_fa").vw.setTop(views.get("lb_div_font").vw.getTop()+views.get("lb_div_font").vw.getHeight());
views.get("p_font_fa").vw.setWidth(views.get("p_font").vw.getWidth());
views.get("p_font_fa").vw.setHeight((int)(((50.0d*(scale)))));
   	//img_font_fa 
   	views.get("img_font_fa").vw.setLeft((int)((views.get("p_font_fa").vw.getWidth()-((36.5d*(scale))))));
views.get("img_font_fa").vw.setTop((int)(((15.0d*(scale)))));
views.get("img_font_fa").vw.setWidth((int)(((20.0d*(scale)))));
views.get("img_font_fa").vw.setHeight((int)(((20.0d*(scale)))));
   	//lb_set_font_fa 
   	views.get("lb_set_font_fa").vw.setLeft((int)(((10.0d*(scale)))));
views.get("lb_set_font_fa").vw.setTop((int)(0d));
// The setting label is 0.35*width wide, between the 0.25*width and 0.4*width used in the first
// card.
views.get("lb_set_font_fa").vw.setWidth((int)((0.35d*(width))));
views.get("lb_set_font_fa").vw.setHeight(views.get("p_font_fa").vw.getHeight());
   	//lb_font_fa 
   	views.get("lb_font_fa").vw.setLeft((int)((views.get("lb_set_font_fa").vw.getLeft()+views.get("lb_set_font_fa").vw.getWidth())+((1.0d*(scale)))));
views.get("lb_font_fa").vw.setTop((int)(0d));
// Same 53*scale right reserve as the other rows: at scale 2 and width 1000 it starts at 20+350+2 =
// 372 and is 900-372-106 = 422 wide.
views.get("lb_font_fa").vw.setWidth((int)((views.get("p_font_fa").vw.getWidth()-(views.get("lb_set_font_fa").vw.getLeft()+views.get("lb_set_font_fa").vw.getWidth()+((1.0d*(scale))))-(((40.0d*(scale))))-(((13.0d*(scale)))))));
views.get("lb_font_fa").vw.setHeight(views.get("p_font_fa").vw.getHeight());
   	//p_font_ar 
   	views.get("p_font_ar").vw.setLeft((int)(0d));
// The second font row sits 5*scale below the first.
views.get("p_font_ar").vw.setTop((int)((views.get("p_font_fa").vw.getTop()+views.get("p_font_fa").vw.getHeight()+((5.0d*(scale))))));
views.get("p_font_ar").vw.setWidth(views.get("p_font").vw.getWidth());
views.get("p_font_ar").vw.setHeight((int)(((50.0d*(scale)))));
   	//img_font_ar 
   	views.get("img_font_ar").vw.setLeft((int)((views.get("p_font_ar").vw.getWidth()-((36.5d*(scale))))));
views.get("img_font_ar").vw.setTop((int)(((15.0d*(scale)))));
views.get("img_font_ar").vw.setWidth((int)(((20.0d*(scale)))));
views.get("img_font_ar").vw.setHeight((int)(((20.0d*(scale)))));
   	//lb_set_font_ar 
   	views.get("lb_set_font_ar").vw.setLeft((int)(((10.0d*(scale)))));
views.get("lb_set_font_ar").vw.setTop((int)(0d));
views.get("lb_set_font_ar").vw.setWidth((int)((0.35d*(width))));
views.get("lb_set_font_ar").vw.setHeight(views.get("p_font_ar").vw.getHeight());
   	//lb_font_ar 
   	views.get("lb_font_ar").vw.setLeft((int)((views.get("lb_set_font_ar").vw.getLeft()+views.get("lb_set_font_ar").vw.getWidth())+((1.0d*(scale)))));
views.get("lb_font_ar").vw.setTop((int)(0d));
views.get("lb_font_ar").vw.setWidth((int)((views.get("p_font_ar").vw.getWidth()-(views.get("lb_set_font_ar").vw.getLeft()+views.get("lb_set_font_ar").vw.getWidth()+((1.0d*(scale))))-(((40.0d*(scale))))-(((13.0d*(scale)))))));
// This is the last view placed; the statement after it shrinks p_font to end 15*scale below
// p_font_ar, and no later view reads that height.
views.get("lb_font_ar").vw.setHeight(views.get("p_font_ar").vw.getHeight());
   	//p_font 
   	views.get("p_font").vw.setHeight((int)((views.get("p_font_ar").vw.getHeight()+views.get("p_font_ar").vw.getTop()+((15.0d*(scale))))));
}

}
