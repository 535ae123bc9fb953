// Stand-in for the B4A runtime's menu item (the real library is served by no registry).
package anywheresoftware.b4a;

import android.graphics.drawable.Drawable;

/** An options-menu item of an activity module; its click raises {@code <eventName>_click}. */
public class B4AMenuItem {
	public String title;
	public Drawable drawable;
	public String eventName;
	public boolean addToBar;
}
