/*
 * Sizes and positions a fixed set of named views on one screen, using the pixel width and height
 * passed in and the scale factor. Each view is fetched from mostCurrent by its lowercase name, and
 * its left, top, width and height are set from fractions of width or height or from multiples of
 * scale. The statements run as one top-down pass. Later views read the tops and heights already
 * written to earlier ones, so the order of the blocks is part of the layout. A header strip comes
 * first, then a wide panel, then a three-by-three grid of equal panels, and finally the contents
 * sized against the first grid panel.
 */
package com.garbelio.abtahiQuran.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

@SuppressWarnings("all")
public class LS_menulayout {

	/**
	 * Every name used below must be a key in mostCurrent. Map.get gives null for an absent key, so
	 * reading .vw on it would throw. The width, height and scale parameters are used as given. LV
	 * and settings are not read. Each (int) cast truncates toward zero.
	 */
	public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootpanel, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map settings, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> mostCurrent, int width, int height, float scale
            )throws Exception {LayoutBuilder.setScaleRate(0.3);

// The header strip spans the full width at the top. Its height is 3% of the screen height plus 40
// scaled units. With height 1920 and scale 2, that is 57.6 + 80 = 137.6, stored as 137.
mostCurrent.get("labposht").vw.setLeft(0);
mostCurrent.get("labposht").vw.setTop(0);
mostCurrent.get("labposht").vw.setWidth((int)(width*1));
mostCurrent.get("labposht").vw.setHeight((int)(height*0.03+(40d)*scale));
// The left edge is computed so the 40-unit square ends at 95% of the width. With width 1080 and
// scale 2, the left is 1026 − 80 = 946 and the right edge is 1026.
mostCurrent.get("lab_menu").vw.setLeft((int)(width*0.95-(40d)*scale));
mostCurrent.get("lab_menu").vw.setTop((int)(height*0.015));
mostCurrent.get("lab_menu").vw.setWidth((int)((40d)*scale));
mostCurrent.get("lab_menu").vw.setHeight((int)((40d)*scale));
// This square ends at 93% of the width minus one more 40-unit step. With the same numbers, the
// left is 1004.4 − 160 = 844.4, stored as 844, so there is a 22 px gap before the square at 946.
mostCurrent.get("labsearch").vw.setLeft((int)(width*0.93-(80d)*scale));
mostCurrent.get("labsearch").vw.setTop((int)(height*0.015));
mostCurrent.get("labsearch").vw.setWidth((int)((40d)*scale));
mostCurrent.get("labsearch").vw.setHeight((int)((40d)*scale));
// This 25-unit square starts 15 units left of lab_menu's right edge, so it overlaps that square's
// top-right corner. With scale 2, it runs from 996 to 1046, past lab_menu's edge at 1026.
mostCurrent.get("labbdg").vw.setLeft((int)(width*0.95-(15d)*scale));
mostCurrent.get("labbdg").vw.setTop((int)(height*0.015));
mostCurrent.get("labbdg").vw.setWidth((int)((25d)*scale));
mostCurrent.get("labbdg").vw.setHeight((int)((25d)*scale));
mostCurrent.get("lab_lan").vw.setLeft((int)(width*0.05));
mostCurrent.get("lab_lan").vw.setTop((int)(height*0.015));
mostCurrent.get("lab_lan").vw.setWidth((int)(width*0.25));
mostCurrent.get("lab_lan").vw.setHeight((int)((40d)*scale));
mostCurrent.get("panquran").vw.setLeft((int)(width*0.05));
// The top is read back from the header strip just set, so the header must be positioned first.
// With the example numbers, the top is 0 + 137 + 38.4, stored as 175. The height follows width
// rather than height: 0.38 × 1080 gives 410.
mostCurrent.get("panquran").vw.setTop((int)((mostCurrent.get("labposht").vw.getTop()+mostCurrent.get("labposht").vw.getHeight())+height*0.02));
mostCurrent.get("panquran").vw.setWidth((int)((width*0.9)*1));
mostCurrent.get("panquran").vw.setHeight((int)((width*0.38)*1));
mostCurrent.get("panbook").vw.setLeft((int)(width*0.03));
mostCurrent.get("panbook").vw.setTop((int)((mostCurrent.get("panquran").vw.getTop()+mostCurrent.get("panquran").vw.getHeight())+height*0.02));
mostCurrent.get("panbook").vw.setWidth((int)(width*0.3));
// One third of the height left below the wide panel, after reserving 8% of the screen height. With
// the example, (1920 − 585 − 153.6) / 3 = 393.8, stored as 393. The other eight grid panels copy
// this height and panbook's width.
mostCurrent.get("panbook").vw.setHeight((int)((height*1-(mostCurrent.get("panquran").vw.getTop()+mostCurrent.get("panquran").vw.getHeight())-height*0.08)/3));
// The three columns start at 3%, 35% and 67% of the width and are each 30% wide. This leaves 2%
// gaps and ends at 97%. Each row's top is read from a panel in the row above.
mostCurrent.get("pandoaa").vw.setLeft((int)(width*0.35));
mostCurrent.get("pandoaa").vw.setTop((int)(mostCurrent.get("panbook").vw.getTop()));
mostCurrent.get("pandoaa").vw.setWidth((int)(mostCurrent.get("panbook").vw.getWidth()));
mostCurrent.get("pandoaa").vw.setHeight((int)(mostCurrent.get("panbook").vw.getHeight()));
mostCurrent.get("pansot").vw.setLeft((int)(width*0.67));
mostCurrent.get("pansot").vw.setTop((int)(mostCurrent.get("panbook").vw.getTop()));
mostCurrent.get("pansot").vw.setWidth((int)(mostCurrent.get("panbook").vw.getWidth()));
mostCurrent.get("pansot").vw.setHeight((int)(mostCurrent.get("panbook").vw.getHeight()));
mostCurrent.get("panfilm").vw.setLeft((int)(width*0.03));
// The row starts 2% of the height below the row above. With the example, the top is 623 + 393 +
// 38.4, stored as 1054, and the next row starts at 1485. The last row ends at 1878, within the
// 1920 height.
mostCurrent.get("panfilm").vw.setTop((int)((mostCurrent.get("pansot").vw.getTop()+mostCurrent.get("pansot").vw.getHeight())+height*0.02));
mostCurrent.get("panfilm").vw.setWidth((int)(mostCurrent.get("panbook").vw.getWidth()));
mostCurrent.get("panfilm").vw.setHeight((int)(mostCurrent.get("panbook").vw.getHeight()));
mostCurrent.get("panbio").vw.setLeft((int)(width*0.35));
mostCurrent.get("panbio").vw.setTop((int)(mostCurrent.get("panfilm").vw.getTop()));
mostCurrent.get("panbio").vw.setWidth((int)(mostCurrent.get("panbook").vw.getWidth()));
mostCurrent.get("panbio").vw.setHeight((int)(mostCurrent.get("panbook").vw.getHeight()));
mostCurrent.get("panoth").vw.setLeft((int)(width*0.67));
mostCurrent.get("panoth").vw.setTop((int)(mostCurrent.get("panfilm").vw.getTop()));
mostCurrent.get("panoth").vw.setWidth((int)(mostCurrent.get("panbook").vw.getWidth()));
mostCurrent.get("panoth").vw.setHeight((int)(mostCurrent.get("panbook").vw.getHeight()));
mostCurrent.get("panasoti").vw.setLeft((int)(width*0.03));
mostCurrent.get("panasoti").vw.setTop((int)((mostCurrent.get("panfilm").vw.getTop()+mostCurrent.get("panfilm").vw.getHeight())+height*0.02));
mostCurrent.get("panasoti").vw.setWidth((int)(mostCurrent.get("panbook").vw.getWidth()));
mostCurrent.get("panasoti").vw.setHeight((int)(mostCurrent.get("panbook").vw.getHeight()));
mostCurrent.get("panamatni").vw.setLeft((int)(width*0.35));
mostCurrent.get("panamatni").vw.setTop((int)((mostCurrent.get("panasoti").vw.getTop())));
mostCurrent.get("panamatni").vw.setWidth((int)(mostCurrent.get("panbook").vw.getWidth()));
mostCurrent.get("panamatni").vw.setHeight((int)(mostCurrent.get("panbook").vw.getHeight()));
mostCurrent.get("pansokhan").vw.setLeft((int)(width*0.67));
mostCurrent.get("pansokhan").vw.setTop((int)((mostCurrent.get("panasoti").vw.getTop())));
mostCurrent.get("pansokhan").vw.setWidth((int)(mostCurrent.get("panbook").vw.getWidth()));
mostCurrent.get("pansokhan").vw.setHeight((int)(mostCurrent.get("panbook").vw.getHeight()));
// A 20% square at 5% from the left leaves equal 5% margins inside a 30%-wide span. The other image
// views keep this balance with different sizes: 3% + 24%, 3.5% + 23% and 4% + 22%.
mostCurrent.get("imageview1").vw.setLeft((int)(width*0.05));
mostCurrent.get("imageview1").vw.setTop((int)(width*0.04));
mostCurrent.get("imageview1").vw.setWidth((int)(width*0.2));
mostCurrent.get("imageview1").vw.setHeight((int)(width*0.2));
mostCurrent.get("label1").vw.setLeft(0);
// Placed below the image, which ends at 24% of the width. The height is whatever remains of
// panbook's height. With the example, that is 393 − 259 = 134. This stays positive only while
// panbook is taller than 24% of the width.
mostCurrent.get("label1").vw.setTop((int)(width*0.24));
mostCurrent.get("label1").vw.setWidth((int)(width*0.3));
mostCurrent.get("label1").vw.setHeight((int)(mostCurrent.get("panbook").vw.getHeight()-mostCurrent.get("label1").vw.getTop()));
mostCurrent.get("imageview2").vw.setLeft((int)(width*0.05));
mostCurrent.get("imageview2").vw.setTop((int)(width*0.04));
mostCurrent.get("imageview2").vw.setWidth((int)(width*0.2));
mostCurrent.get("imageview2").vw.setHeight((int)(width*0.2));
// Each later caption copies label1's top and height, so label1 must be laid out before any of
// them.
mostCurrent.get("label4").vw.setLeft(0);
mostCurrent.get("label4").vw.setTop((int)(mostCurrent.get("label1").vw.getTop()));
mostCurrent.get("label4").vw.setWidth((int)(width*0.3));
mostCurrent.get("label4").vw.setHeight((int)(mostCurrent.get("label1").vw.getHeight()));
mostCurrent.get("imageview3").vw.setLeft((int)(width*0.03));
mostCurrent.get("imageview3").vw.setTop((int)(width*0.04));
mostCurrent.get("imageview3").vw.setWidth((int)(width*0.24));
mostCurrent.get("imageview3").vw.setHeight((int)(width*0.2));
mostCurrent.get("label7").vw.setLeft(0);
mostCurrent.get("label7").vw.setTop((int)(mostCurrent.get("label1").vw.getTop()));
mostCurrent.get("label7").vw.setWidth((int)(width*0.3));
mostCurrent.get("label7").vw.setHeight((int)(mostCurrent.get("label1").vw.getHeight()));
mostCurrent.get("imageview4").vw.setLeft((int)(width*0.035));
mostCurrent.get("imageview4").vw.setTop((int)(width*0.04));
mostCurrent.get("imageview4").vw.setWidth((int)(width*0.23));
mostCurrent.get("imageview4").vw.setHeight((int)(width*0.2));
mostCurrent.get("label10").vw.setLeft(0);
mostCurrent.get("label10").vw.setTop((int)(mostCurrent.get("label1").vw.getTop()));
mostCurrent.get("label10").vw.setWidth((int)(width*0.3));
mostCurrent.get("label10").vw.setHeight((int)(mostCurrent.get("label1").vw.getHeight()));
mostCurrent.get("imageview5").vw.setLeft((int)(width*0.035));
mostCurrent.get("imageview5").vw.setTop((int)(width*0.04));
mostCurrent.get("imageview5").vw.setWidth((int)(width*0.23));
mostCurrent.get("imageview5").vw.setHeight((int)(width*0.2));
mostCurrent.get("label13").vw.setLeft(0);
mostCurrent.get("label13").vw.setTop((int)(mostCurrent.get("label1").vw.getTop()));
mostCurrent.get("label13").vw.setWidth((int)(width*0.3));
mostCurrent.get("label13").vw.setHeight((int)(mostCurrent.get("label1").vw.getHeight()));
mostCurrent.get("imageview6").vw.setLeft((int)(width*0.04));
mostCurrent.get("imageview6").vw.setTop((int)(width*0.045));
mostCurrent.get("imageview6").vw.setWidth((int)(width*0.22));
mostCurrent.get("imageview6").vw.setHeight((int)(width*0.19));
mostCurrent.get("label16").vw.setLeft(0);
mostCurrent.get("label16").vw.setTop((int)(mostCurrent.get("label1").vw.getTop()));
mostCurrent.get("label16").vw.setWidth((int)(width*0.3));
mostCurrent.get("label16").vw.setHeight((int)(mostCurrent.get("label1").vw.getHeight()));
// This group uses only width-based fractions. Vertically, everything stays within 34% of the
// width. Horizontally, the image ends at 43% and the text block runs from 44% to 80%.
mostCurrent.get("imageview7").vw.setLeft((int)(width*0.05));
mostCurrent.get("imageview7").vw.setTop((int)(width*0.07));
mostCurrent.get("imageview7").vw.setWidth((int)((width*0.38)*1));
mostCurrent.get("imageview7").vw.setHeight((int)(width*0.26));
mostCurrent.get("label19").vw.setLeft((int)(width*0.44));
mostCurrent.get("label19").vw.setTop((int)(width*0.05));
mostCurrent.get("label19").vw.setWidth((int)(width*0.36));
mostCurrent.get("label19").vw.setHeight((int)(width*0.08));
mostCurrent.get("label20").vw.setLeft((int)(width*0.44));
mostCurrent.get("label20").vw.setTop((int)(width*0.15));
mostCurrent.get("label20").vw.setWidth((int)(width*0.36));
mostCurrent.get("label20").vw.setHeight((int)(width*0.07));
// The left edge, 72% of the width, plus the 8% width ends at 80%. This matches the right edge of
// label19 and label20, below which it sits.
mostCurrent.get("label21").vw.setLeft((int)(width*0.72));
mostCurrent.get("label21").vw.setTop((int)(width*0.26));
mostCurrent.get("label21").vw.setWidth((int)(width*0.08));
mostCurrent.get("label21").vw.setHeight((int)(width*0.08));
mostCurrent.get("imageview8").vw.setLeft((int)(width*0.035));
mostCurrent.get("imageview8").vw.setTop((int)(width*0.04));
mostCurrent.get("imageview8").vw.setWidth((int)(width*0.23));
mostCurrent.get("imageview8").vw.setHeight((int)(width*0.2));
mostCurrent.get("label22").vw.setLeft(0);
mostCurrent.get("label22").vw.setTop((int)(mostCurrent.get("label1").vw.getTop()));
mostCurrent.get("label22").vw.setWidth((int)(width*0.3));
mostCurrent.get("label22").vw.setHeight((int)(mostCurrent.get("label1").vw.getHeight()));
mostCurrent.get("imageview9").vw.setLeft((int)(width*0.035));
mostCurrent.get("imageview9").vw.setTop((int)(width*0.04));
mostCurrent.get("imageview9").vw.setWidth((int)(width*0.23));
mostCurrent.get("imageview9").vw.setHeight((int)(width*0.2));
mostCurrent.get("label25").vw.setLeft(0);
mostCurrent.get("label25").vw.setTop((int)(mostCurrent.get("label1").vw.getTop()));
mostCurrent.get("label25").vw.setWidth((int)(width*0.3));
mostCurrent.get("label25").vw.setHeight((int)(mostCurrent.get("label1").vw.getHeight()));
mostCurrent.get("imageview10").vw.setLeft((int)(width*0.05));
mostCurrent.get("imageview10").vw.setTop((int)(width*0.04));
mostCurrent.get("imageview10").vw.setWidth((int)(width*0.2));
mostCurrent.get("imageview10").vw.setHeight((int)(width*0.2));
mostCurrent.get("label26").vw.setLeft(0);
mostCurrent.get("label26").vw.setTop((int)(mostCurrent.get("label1").vw.getTop()));
mostCurrent.get("label26").vw.setWidth((int)(width*0.3));
mostCurrent.get("label26").vw.setHeight((int)(mostCurrent.get("label1").vw.getHeight()));
// Offset a fixed 5 scaled units from the top-left rather than by screen fractions. It uses the
// same 25-unit square size as labbdg.
mostCurrent.get("labbdgds").vw.setLeft((int)(5d*scale));
mostCurrent.get("labbdgds").vw.setTop((int)(5d*scale));
mostCurrent.get("labbdgds").vw.setWidth((int)((25d)*scale));
mostCurrent.get("labbdgds").vw.setHeight((int)((25d)*scale));
}
}
