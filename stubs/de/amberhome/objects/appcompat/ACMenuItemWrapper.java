// Stand-in for the AppCompat library's menu item wrapper (the real library is served by no registry).
package de.amberhome.objects.appcompat;

import android.view.MenuItem;

import anywheresoftware.b4a.AbsObjectWrapper;

/** A framework MenuItem, as handed to {@code _itemclicked}. */
public class ACMenuItemWrapper extends AbsObjectWrapper<MenuItem> {

	public int getId() {
		return getObject().getItemId();
	}

	public String getTitle() {
		CharSequence title = getObject().getTitle();
		return title == null ? "" : title.toString();
	}
}
