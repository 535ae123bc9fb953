// Stand-in for the B4A runtime's GradientDrawable wrapper (the real library is served by no registry).
package anywheresoftware.b4a.objects.drawable;

import anywheresoftware.b4a.AbsObjectWrapper;

/** A colour gradient: a framework GradientDrawable. */
public class GradientDrawable extends AbsObjectWrapper<android.graphics.drawable.GradientDrawable> {

	/** orientation: a GradientDrawable.Orientation or its name (e.g. "LEFT_RIGHT"). */
	public void Initialize(Object orientation, int[] colors) {
		android.graphics.drawable.GradientDrawable.Orientation o = orientation instanceof android.graphics.drawable.GradientDrawable.Orientation
				? (android.graphics.drawable.GradientDrawable.Orientation) orientation
				: android.graphics.drawable.GradientDrawable.Orientation.valueOf(String.valueOf(orientation));
		setObject(new android.graphics.drawable.GradientDrawable(o, colors));
	}

	public void setCornerRadius(float radius) {
		getObject().setCornerRadius(radius);
	}
}
