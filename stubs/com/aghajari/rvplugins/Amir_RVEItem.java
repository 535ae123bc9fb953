// Stand-in for the Amir_RecyclerView plugins' expandable item (the real library is served by no registry).
package com.aghajari.rvplugins;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;

/**
 * One row of an {@link Amir_RVExpandable} list: a value, the size of its row panel, whether its
 * children show, and its children (other items). Its rows call the module's subs
 * {@code _<event>_oncreateviewholder(panel, item, value)},
 * {@code _<event>_onbindviewholder(panel, item, position, value)} and
 * {@code _<event>_onitemclick(panel, item, value)}.
 */
public class Amir_RVEItem {
	BA ba;
	String eventName;
	Object value;
	int width, height;
	boolean expanded;
	java.util.List<Object> children = new ArrayList<Object>();

	/** Sets the event name and the value; {@code .Expandable(...)} then sets the rest. */
	public Amir_RVEItem Initializer(BA ba, String eventName, Object value) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
		this.value = value;
		return this;
	}

	/**
	 * The row panel's width and height in pixels, whether the children show at first, and the
	 * children (Amir_RVEItem objects; an empty list for a row without any).
	 */
	@SuppressWarnings("unchecked")
	public Amir_RVEItem Expandable(int width, int height, boolean expanded, java.util.List<?> children) {
		this.width = width;
		this.height = height;
		this.expanded = expanded;
		this.children = children == null ? new ArrayList<Object>() : (java.util.List<Object>) children;
		return this;
	}

	public boolean getIsExpanded() {
		return expanded;
	}
}
