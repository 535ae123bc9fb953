// Stand-in for the B4A runtime's Panel wrapper (the real library is served by no registry).
package anywheresoftware.b4a.objects;

import java.util.ArrayList;

import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;

/** A panel: a {@link BALayout} (absolute positions) whose children are placed by left, top, width and height. */
public class PanelWrapper extends ViewWrapper<ViewGroup> {

	@Override
	public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
		if (!keepOldObject)
			setObject(new BALayout(ba.context));
		super.innerInitialize(ba, eventName, true);
	}

	/** Adds the view at the given place; in a parent that is no BALayout the place becomes margins. */
	public void AddView(View view, int left, int top, int width, int height) {
		ViewGroup group = getObject();
		if (group instanceof BALayout) {
			group.addView(view, new BALayout.LayoutParams(left, top, width, height));
		} else {
			ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(width, height);
			lp.leftMargin = left;
			lp.topMargin = top;
			group.addView(view, lp);
		}
	}

	public ConcreteViewWrapper GetView(int index) {
		ConcreteViewWrapper w = new ConcreteViewWrapper();
		w.setObject(getObject().getChildAt(index));
		return w;
	}

	public void RemoveAllViews() {
		getObject().removeAllViews();
	}

	/** Inflates the layout into this panel and binds its views to the fields of the module that ba belongs to. */
	public void LoadLayout(String layoutFile, BA ba) throws Exception {
		LayoutBuilder.loadLayout(layoutFile, ba, getObject());
	}

	/** Every view below this panel, depth first. */
	public BA.IterableList GetAllViewsRecursive() {
		final ArrayList<View> views = new ArrayList<View>();
		collect(getObject(), views);
		return new BA.IterableList() {
			@Override
			public int getSize() {
				return views.size();
			}

			@Override
			public Object Get(int index) {
				return views.get(index);
			}
		};
	}

	private static void collect(ViewGroup group, ArrayList<View> views) {
		for (int i = 0; i < group.getChildCount(); i++) {
			View child = group.getChildAt(i);
			views.add(child);
			if (child instanceof ViewGroup)
				collect((ViewGroup) child, views);
		}
	}
}
