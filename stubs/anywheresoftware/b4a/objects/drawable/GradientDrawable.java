// Stand-in for the B4A runtime's GradientDrawable wrapper (the real library is served by no registry).
package anywheresoftware.b4a.objects.drawable;

import anywheresoftware.b4a.AbsObjectWrapper;

/** A colour gradient: a framework GradientDrawable. */
public class GradientDrawable extends AbsObjectWrapper<android.graphics.drawable.GradientDrawable> {

	/** orientation: a GradientDrawable.Orientation (the callers make it with BA.getEnumFromString). */
	public void Initialize(Object orientation, int[] colors) {
		setObject(new android.graphics.drawable.GradientDrawable(
				(android.graphics.drawable.GradientDrawable.Orientation) orientation, colors));
	}

	public void setCornerRadius(float radius) {
		getObject().setCornerRadius(radius);
	}
}
