// Stand-in for the B4A runtime's ScrollView wrapper (the real library is served by no registry).
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

/**
 * A vertical scroll view: a framework ScrollView whose only child is a panel (a {@link BALayout}).
 * The panel is as high as its height says, or as high as the scroll view while no height is set.
 * Raises {@code _scrollchanged(position)} where the module has that sub.
 */
public class ScrollViewWrapper extends ViewWrapper<ScrollView> {

	@Override
	public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
		if (!keepOldObject)
			setObject(new PanelScrollView(ba.context));
		ScrollView view = getObject();
		if (view.getChildCount() == 0)
			view.addView(new BALayout(ba.context),
					new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		super.innerInitialize(ba, eventName, true);
		if (ba.subExists(eventName + "_scrollchanged")) {
			view.setOnScrollChangeListener(new View.OnScrollChangeListener() {
				@Override
				public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
					ba.raiseEvent(v, eventName + "_scrollchanged", scrollY);
				}
			});
		}
	}

	/** Creates the scroll view, without events, with an inner panel of the given height. */
	public void Initialize(BA ba, int innerHeight) {
		Initialize2(ba, innerHeight, "");
	}

	/** Creates the scroll view with an inner panel of the given height. */
	public void Initialize2(BA ba, int innerHeight, String eventName) {
		innerInitialize(ba, eventName.toLowerCase(BA.cul), false);
		getPanel().setHeight(innerHeight);
	}

	/** The inner panel that holds the scrolled views. */
	public PanelWrapper getPanel() {
		PanelWrapper panel = new PanelWrapper();
		panel.setObject((ViewGroup) getObject().getChildAt(0));
		return panel;
	}

	public int getScrollPosition() {
		return getObject().getScrollY();
	}

	/** Scrolls to the position; when the panel isn't laid out that far yet, once more after the next layout. */
	public void setScrollPosition(final int position) {
		final ScrollView view = getObject();
		view.scrollTo(0, position);
		if (view.getScrollY() != position) {
			view.post(new Runnable() {
				@Override
				public void run() {
					view.scrollTo(0, position);
				}
			});
		}
	}

	/** A ScrollView that gives its panel the height the panel's layout parameters hold (the viewport's for MATCH_PARENT). */
	private static class PanelScrollView extends ScrollView {
		PanelScrollView(Context context) {
			super(context);
		}

		@Override
		protected void measureChildWithMargins(View child, int parentWidthMeasureSpec, int widthUsed,
				int parentHeightMeasureSpec, int heightUsed) {
			ViewGroup.LayoutParams lp = child.getLayoutParams();
			int height = lp.height;
			if (height == ViewGroup.LayoutParams.MATCH_PARENT
					&& MeasureSpec.getMode(parentHeightMeasureSpec) != MeasureSpec.UNSPECIFIED)
				height = Math.max(0, MeasureSpec.getSize(parentHeightMeasureSpec) - getPaddingTop() - getPaddingBottom());
			if (height < 0) {
				super.measureChildWithMargins(child, parentWidthMeasureSpec, widthUsed, parentHeightMeasureSpec, heightUsed);
				return;
			}
			int widthSpec = getChildMeasureSpec(parentWidthMeasureSpec, getPaddingLeft() + getPaddingRight() + widthUsed, lp.width);
			child.measure(widthSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
		}
	}
}
