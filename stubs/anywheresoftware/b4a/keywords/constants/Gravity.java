// Stand-in for the B4A runtime's Gravity keyword (the real library is served by no registry).
package anywheresoftware.b4a.keywords.constants;

/** The framework's gravity values. */
public class Gravity {
	public static final int CENTER = android.view.Gravity.CENTER;
	public static final int CENTER_VERTICAL = android.view.Gravity.CENTER_VERTICAL;
	public static final int CENTER_HORIZONTAL = android.view.Gravity.CENTER_HORIZONTAL;
	public static final int FILL = android.view.Gravity.FILL;
	public static final int LEFT = android.view.Gravity.LEFT;
	public static final int RIGHT = android.view.Gravity.RIGHT;
	public static final int BOTTOM = android.view.Gravity.BOTTOM;
}
