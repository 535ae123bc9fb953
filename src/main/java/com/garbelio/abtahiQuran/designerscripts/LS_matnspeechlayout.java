/*
 * Sets the absolute pixel bounds of one screen's named views from three inputs: the drawer width,
 * the total height and a density scale. One static method works down the screen in blocks. Each
 * block looks up a view by name and writes its left, top, width and height. Some blocks read
 * bounds already written earlier in the same call, so the blocks must stay in this order. Sizes
 * mix fractions of the width or height with fixed units multiplied by scale.
 */
package com.garbelio.abtahiQuran.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.Map;

public class LS_matnspeechlayout {

    /**
     * Each lookup uses Map.get followed by .vw, so a name missing from the views map ends the
     * layout with a NullPointerException. Any views already placed keep their new bounds.
     */
    public static void LS_general(BA ba, View com_garbelio_matnpanel_matnspeechlayout, LayoutValues layoutValues, Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int drawerWidth, int totalHeight, float scale) throws Exception {
        LayoutBuilder.setScaleRate(0.3);
        // lab_back
        views.get("lab_back").vw.setLeft(((int) (0.03d * ((double) drawerWidth))));
        // lab_back, l_neshan and l_name share this header row. The row sits 2% of the total height
        // down and is 35 units tall.
        views.get("lab_back").vw.setTop(((int) (0.02d * ((double) totalHeight))));
        views.get("lab_back").vw.setWidth(((int) (35.0d * ((double) scale))));
        views.get("lab_back").vw.setHeight(((int) (35.0d * ((double) scale))));
        // l_neshan
        views.get("l_neshan").vw.setLeft(((int) ((0.97d * ((double) drawerWidth)) - ((double) (35.0d * ((double) scale))))));
        views.get("l_neshan").vw.setTop(((int) (0.02d * ((double) totalHeight))));
        views.get("l_neshan").vw.setWidth(((int) (35.0d * ((double) scale))));
        views.get("l_neshan").vw.setHeight(((int) (35.0d * ((double) scale))));
        // l_name
        views.get("l_name").vw.setLeft(((int) (((double) (35.0d * ((double) scale))) + (((double) drawerWidth) * 0.04d))));
        views.get("l_name").vw.setTop(((int) (0.02d * ((double) totalHeight))));
        // The width reads back the left set on the line above, so both lines must stay in this
        // order. The width leaves equal margins on both sides: 1000 - 2 * 110 = 780, spanning 110
        // to 890.
        views.get("l_name").vw.setWidth(((int) ((((double) drawerWidth) * 1.0d) - (((double) views.get("l_name").vw.getLeft()) * 2.0d))));
        views.get("l_name").vw.setHeight(((int) (35.0d * ((double) scale))));
        // labposht
        views.get("labposht").vw.setLeft(0);
        views.get("labposht").vw.setTop(0);
        views.get("labposht").vw.setWidth(((int) (((double) drawerWidth) * 1.0d)));
        // The height is the 35-unit header row plus a 2% margin above and below it. With total
        // height 2000 and scale 2, that gives 80 + 70 = 150.
        views.get("labposht").vw.setHeight(((int) ((0.04d * ((double) totalHeight)) + ((double) (35.0d * ((double) scale))))));
        // p_date
        views.get("p_date").vw.setLeft(((int) (0.05d * ((double) drawerWidth))));
        // The top sits a 2% gap below labposht: 0 + 150 + 40 = 190. The height on the next line
        // comes from the width, not the total height, so a width of 1000 gives 380.
        views.get("p_date").vw.setTop(((int) (((double) (views.get("labposht").vw.getTop() + views.get("labposht").vw.getHeight())) + (0.02d * ((double) totalHeight)))));
        views.get("p_date").vw.setWidth(((int) (0.9d * ((double) drawerWidth))));
        views.get("p_date").vw.setHeight(((int) (0.38d * ((double) drawerWidth))));
        // im_pic
        views.get("im_pic").vw.setLeft(((int) (0.53d * ((double) drawerWidth))));
        // These four views are placed by width fractions only. Their tops and heights all end at
        // or before 0.36 of the width, inside p_date's 0.38. For example, im_pic runs from 10 to
        // 360 and l_ghamari from 260 to 360 when the width is 1000.
        views.get("im_pic").vw.setTop(((int) (0.01d * ((double) drawerWidth))));
        views.get("im_pic").vw.setWidth(((int) (0.35d * ((double) drawerWidth))));
        views.get("im_pic").vw.setHeight(((int) (0.35d * ((double) drawerWidth))));
        // l_name1
        views.get("l_name1").vw.setLeft(((int) (0.02d * ((double) drawerWidth))));
        views.get("l_name1").vw.setTop(((int) (0.01d * ((double) drawerWidth))));
        views.get("l_name1").vw.setWidth(((int) (0.49d * ((double) drawerWidth))));
        views.get("l_name1").vw.setHeight(((int) (0.14d * ((double) drawerWidth))));
        // l_shamsi
        views.get("l_shamsi").vw.setLeft(((int) (0.02d * ((double) drawerWidth))));
        views.get("l_shamsi").vw.setTop(((int) (0.16d * ((double) drawerWidth))));
        views.get("l_shamsi").vw.setWidth(((int) (0.49d * ((double) drawerWidth))));
        views.get("l_shamsi").vw.setHeight(((int) (0.1d * ((double) drawerWidth))));
        // l_ghamari
        views.get("l_ghamari").vw.setLeft(((int) (0.02d * ((double) drawerWidth))));
        views.get("l_ghamari").vw.setTop(((int) (0.26d * ((double) drawerWidth))));
        views.get("l_ghamari").vw.setWidth(((int) (0.49d * ((double) drawerWidth))));
        views.get("l_ghamari").vw.setHeight(((int) (0.1d * ((double) drawerWidth))));
        // l_fer
        views.get("l_fer").vw.setLeft(((int) ((0.5d * ((double) drawerWidth)) - (100.0d * ((double) scale)))));
        // The top depends on p_date's final bounds, 190 + 380 + 40 = 610, so p_date must be placed
        // first. l_share uses the same top.
        views.get("l_fer").vw.setTop(((int) (((double) (views.get("p_date").vw.getTop() + views.get("p_date").vw.getHeight())) + (0.02d * ((double) totalHeight)))));
        views.get("l_fer").vw.setWidth(((int) (200.0d * ((double) scale))));
        views.get("l_fer").vw.setHeight(((int) (40.0d * ((double) scale))));
        // l_share
        views.get("l_share").vw.setLeft(((int) (((double) drawerWidth) * 1.0d - (60.0d * ((double) scale)))));
        views.get("l_share").vw.setTop(((int) (((double) (views.get("p_date").vw.getTop() + views.get("p_date").vw.getHeight())) + (0.02d * ((double) totalHeight)))));
        views.get("l_share").vw.setWidth(((int) (40.0d * ((double) scale))));
        views.get("l_share").vw.setHeight(((int) (40.0d * ((double) scale))));
        // recspeech
        views.get("recspeech").vw.setLeft(0);
        // The top sits below l_fer plus 1% of the total height: 610 + 80 + 20 = 710.
        views.get("recspeech").vw.setTop(((int) (((double) (views.get("l_fer").vw.getTop() + views.get("l_fer").vw.getHeight())) + (0.01d * ((double) totalHeight)))));
        views.get("recspeech").vw.setWidth(((int) (((double) drawerWidth) * 1.0d)));
        // The height fills the space down to p_play's top. It reads back the top just set: 2000 -
        // (140 + 100) - 710 = 1050. If the content above pushes the top past p_play's top, this
        // value goes negative.
        views.get("recspeech").vw.setHeight(((int) (((((double) totalHeight) * 1.0d) - ((0.14d * ((double) drawerWidth)) + (50.0d * ((double) scale)))) - ((double) views.get("recspeech").vw.getTop()))));
        // p_loading
        views.get("p_loading").vw.setLeft(((int) (0.03d * ((double) drawerWidth))));
        views.get("p_loading").vw.setTop(0);
        views.get("p_loading").vw.setWidth(((int) (((double) drawerWidth) * 0.94d)));
        views.get("p_loading").vw.setHeight(((int) (45.0d * ((double) scale))));
        // p_play
        views.get("p_play").vw.setLeft(((int) (0.0d * ((double) drawerWidth))));
        // p_play's top and height use the same expression, so its bottom edge lands exactly on the
        // total height. With the example numbers, it spans 1760 to 2000.
        views.get("p_play").vw.setTop(((int) ((((double) totalHeight) * 1.0d) - ((0.14d * ((double) drawerWidth)) + (50.0d * ((double) scale))))));
        views.get("p_play").vw.setWidth(((int) (((double) drawerWidth) * 1.0d)));
        views.get("p_play").vw.setHeight(((int) ((0.14d * ((double) drawerWidth)) + (50.0d * ((double) scale)))));
        // lab_dl
        views.get("lab_dl").vw.setLeft(((int) (0.02d * ((double) drawerWidth))));
        views.get("lab_dl").vw.setTop(0);
        views.get("lab_dl").vw.setWidth(((int) (35.0d * ((double) scale))));
        views.get("lab_dl").vw.setHeight(((int) (35.0d * ((double) scale))));
        // seek_play
        views.get("seek_play").vw.setLeft(((int) ((30.0d * ((double) scale)) + (((double) drawerWidth) * 0.04d))));
        views.get("seek_play").vw.setTop(((int) (5.0d * ((double) scale))));
        views.get("seek_play").vw.setWidth(((int) ((((double) drawerWidth) * 0.94d) - (30.0d * ((double) scale)))));
        views.get("seek_play").vw.setHeight(((int) (30.0d * ((double) scale))));
        // l_remain
        views.get("l_remain").vw.setLeft(((int) (0.075d * ((double) drawerWidth))));
        // l_remain and l_duration split the row at half the width. l_remain covers 75 to 500 and
        // l_duration covers 500 to 925. Their top of 30 units falls inside seek_play's vertical
        // span.
        views.get("l_remain").vw.setTop(((int) (30.0d * ((double) scale))));
        views.get("l_remain").vw.setWidth(((int) (0.425d * ((double) drawerWidth))));
        views.get("l_remain").vw.setHeight(((int) (25.0d * ((double) scale))));
        // l_duration
        views.get("l_duration").vw.setLeft(((int) (((double) drawerWidth) * 0.5d)));
        views.get("l_duration").vw.setTop(((int) (30.0d * ((double) scale))));
        views.get("l_duration").vw.setWidth(((int) (0.425d * ((double) drawerWidth))));
        views.get("l_duration").vw.setHeight(((int) (25.0d * ((double) scale))));
        // l_speed
        views.get("l_speed").vw.setLeft(((int) (0.02d * ((double) drawerWidth))));
        // The top is 20 + 70 + 20 = 110 for the example numbers. The six buttons below copy this
        // top, so l_speed must be placed before them. The row bottom at 230 stays within p_play's
        // height of 240.
        views.get("l_speed").vw.setTop(((int) ((10.0d * ((double) scale)) + ((double) (views.get("seek_play").vw.getTop() + views.get("seek_play").vw.getHeight())) + (0.02d * ((double) drawerWidth)))));
        views.get("l_speed").vw.setWidth(((int) (0.12d * ((double) drawerWidth))));
        views.get("l_speed").vw.setHeight(((int) (0.12d * ((double) drawerWidth))));
        // l_mine
        views.get("l_mine").vw.setLeft(((int) (0.295d * ((double) drawerWidth))));
        views.get("l_mine").vw.setTop(views.get("l_speed").vw.getTop());
        views.get("l_mine").vw.setWidth(((int) (0.12d * ((double) drawerWidth))));
        views.get("l_mine").vw.setHeight(((int) (0.12d * ((double) drawerWidth))));
        // l_play
        views.get("l_play").vw.setLeft(((int) (0.44d * ((double) drawerWidth))));
        // l_play alone is raised by 1% of the width, to 110 - 10 = 100 in the example.
        views.get("l_play").vw.setTop(((int) (((double) views.get("l_speed").vw.getTop()) - (0.01d * ((double) drawerWidth)))));
        views.get("l_play").vw.setWidth(((int) (0.12d * ((double) drawerWidth))));
        views.get("l_play").vw.setHeight(((int) (0.12d * ((double) drawerWidth))));
        // l_plus
        views.get("l_plus").vw.setLeft(((int) (0.575d * ((double) drawerWidth))));
        views.get("l_plus").vw.setTop(views.get("l_speed").vw.getTop());
        views.get("l_plus").vw.setWidth(((int) (0.12d * ((double) drawerWidth))));
        views.get("l_plus").vw.setHeight(((int) (0.12d * ((double) drawerWidth))));
        // l_lock
        views.get("l_lock").vw.setLeft(((int) (0.16d * ((double) drawerWidth))));
        views.get("l_lock").vw.setTop(views.get("l_speed").vw.getTop());
        views.get("l_lock").vw.setWidth(((int) (0.12d * ((double) drawerWidth))));
        views.get("l_lock").vw.setHeight(((int) (0.12d * ((double) drawerWidth))));
        // l_background
        views.get("l_background").vw.setLeft(((int) (0.715d * ((double) drawerWidth))));
        views.get("l_background").vw.setTop(views.get("l_speed").vw.getTop());
        views.get("l_background").vw.setWidth(((int) (0.12d * ((double) drawerWidth))));
        views.get("l_background").vw.setHeight(((int) (0.12d * ((double) drawerWidth))));
        // l_pdf
        views.get("l_pdf").vw.setLeft(((int) (0.855d * ((double) drawerWidth))));
        views.get("l_pdf").vw.setTop(views.get("l_speed").vw.getTop());
        views.get("l_pdf").vw.setWidth(((int) (0.12d * ((double) drawerWidth))));
        views.get("l_pdf").vw.setHeight(((int) (0.12d * ((double) drawerWidth))));
    }
}
