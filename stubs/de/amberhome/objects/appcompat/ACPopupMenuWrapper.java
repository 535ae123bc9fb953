// Stand-in for the AppCompat library's popup menu wrapper (the real library is served by no registry).
package de.amberhome.objects.appcompat;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/** The framework's PopupMenu at an anchor view; a chosen item raises {@code _itemclicked(item)}. */
public class ACPopupMenuWrapper extends AbsObjectWrapper<PopupMenu> {

	public void Initialize(final BA ba, String eventName, View anchor) {
		final String event = eventName.toLowerCase(BA.cul) + "_itemclicked";
		PopupMenu menu = new PopupMenu(anchor.getContext(), anchor);
		menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
			@Override
			public boolean onMenuItemClick(MenuItem item) {
				ACMenuItemWrapper w = new ACMenuItemWrapper();
				w.setObject(item);
				ba.raiseEvent(ACPopupMenuWrapper.this, event, w);
				return true;
			}
		});
		setObject(menu);
	}

	/** Adds an item with this id at the end; the icon may be null. */
	public void AddMenuItem(int id, CharSequence title, Drawable icon) {
		MenuItem item = getObject().getMenu().add(Menu.NONE, id, Menu.NONE, title);
		if (icon != null) {
			item.setIcon(icon);
			if (Build.VERSION.SDK_INT >= 29)
				getObject().setForceShowIcon(true);
		}
	}

	/** Removes the item with this id, if there is one. */
	public void RemoveMenuItem(int id) {
		getObject().getMenu().removeItem(id);
	}

	public void Show() {
		getObject().show();
	}
}
