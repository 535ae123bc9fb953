/*
 * Positions the views of one screen by name, setting each view's left, top, width and height from
 * the parent's width and height and from fixed sizes multiplied by the scale factor. A top band
 * labposht holds a back icon on the left, a share icon mirrored on the right and a title between
 * them. A search panel sits below the band and recneshan fills the rest of the height. Later views
 * read the already-set top and height of earlier ones, so the statement order must be kept.
 */
package com.garbelio.abtahiQuran.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_gridelayout {
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues _lv, java.util.Map otherLayoutValues, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> _vws, int __width, int __height, float __scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);

// Every name must be a key in the map, since a missing key returns null and the .vw access throws.
// The int casts drop fractions: with width 1080 and scale 3, the left is 75 from 75.6 and the size
// is 105.
_vws.get("lab_back").vw.setLeft((int)((0.07*__width)));
_vws.get("lab_back").vw.setTop((int)((0.02*__height)));
_vws.get("lab_back").vw.setWidth((int)((35.0*__scale)));
_vws.get("lab_back").vw.setHeight((int)((35.0*__scale)));
// Subtracting the icon width mirrors lab_back, so the right edge lands at 0.93 of the width, the
// same margin from the right as lab_back's from the left.
_vws.get("lab_share").vw.setLeft((int)((0.93*__width)-(35.0*__scale)));
_vws.get("lab_share").vw.setTop((int)((0.02*__height)));
_vws.get("lab_share").vw.setWidth((int)((35.0*__scale)));
_vws.get("lab_share").vw.setHeight((int)((35.0*__scale)));
_vws.get("label1").vw.setLeft((int)((0.08*__width)+(35.0*__scale)));
_vws.get("label1").vw.setTop((int)((0.02*__height)));
// full width minus the left offset on both sides
_vws.get("label1").vw.setWidth((int)((1.00*__width)-((0.08*__width)+(35.0*__scale))*2.0));
_vws.get("label1").vw.setHeight((int)((35.0*__scale)));
_vws.get("labposht").vw.setLeft((int)(0));
_vws.get("labposht").vw.setTop((int)(0));
_vws.get("labposht").vw.setWidth((int)(1.00*__width));
_vws.get("labposht").vw.setHeight((int)((0.04*__height)+(35.0*__scale)));
_vws.get("panserch").vw.setLeft((int)((0.05*__width)));
// Reads labposht's top and height, so labposht must be placed first; the gap below it is 2% of the
// height.
_vws.get("panserch").vw.setTop((int)(_vws.get("labposht").vw.getTop()+_vws.get("labposht").vw.getHeight()+(0.02*__height)));
_vws.get("panserch").vw.setWidth((int)((0.90*__width)));
_vws.get("panserch").vw.setHeight((int)((55.0*__scale)));
// ed_search ends 10*scale short of 0.90 of the width, matching lab_search's 10*scale inset, and
// begins 10*scale after lab_search's right edge at 45*scale.
_vws.get("ed_search").vw.setLeft((int)((55.0*__scale)));
_vws.get("ed_search").vw.setTop((int)((2.5*__scale)));
_vws.get("ed_search").vw.setWidth((int)((0.90*__width)-(65.0*__scale)));
_vws.get("ed_search").vw.setHeight((int)((50.0*__scale)));
_vws.get("lab_search").vw.setLeft((int)((10.0*__scale)));
_vws.get("lab_search").vw.setTop((int)((10.0*__scale)));
_vws.get("lab_search").vw.setWidth((int)((35.0*__scale)));
_vws.get("lab_search").vw.setHeight((int)((35.0*__scale)));
_vws.get("recneshan").vw.setLeft((int)(0));
_vws.get("recneshan").vw.setTop((int)((_vws.get("panserch").vw.getTop()+_vws.get("panserch").vw.getHeight()+(0.01*__height))));
_vws.get("recneshan").vw.setWidth((int)(1.00*__width));
// Uses the top set just above, so the bottom lands on the parent's height.
_vws.get("recneshan").vw.setHeight((int)((1.00*__height)-(_vws.get("recneshan").vw.getTop())));
}
}
