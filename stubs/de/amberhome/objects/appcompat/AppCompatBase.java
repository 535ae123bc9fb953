// Stand-in for the AppCompat library's helper object (the real library is served by no registry).
package de.amberhome.objects.appcompat;

import android.content.res.TypedArray;
import android.view.View;

import anywheresoftware.b4a.BA;

/** Helpers that act on any view. */
public class AppCompatBase {

	/**
	 * Gives the view the theme's touch ripple as its foreground (the background stays), bounded by
	 * the view or, when borderless, spreading past it.
	 */
	public void SetClickEffect(BA ba, View view, boolean borderless) {
		TypedArray a = view.getContext().obtainStyledAttributes(new int[] {
				borderless ? android.R.attr.selectableItemBackgroundBorderless : android.R.attr.selectableItemBackground });
		view.setForeground(a.getDrawable(0));
		a.recycle();
	}
}
