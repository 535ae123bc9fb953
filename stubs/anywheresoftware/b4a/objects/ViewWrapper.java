// Stand-in for the B4A runtime's view wrapper base (the real library is served by no registry).
package anywheresoftware.b4a.objects;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

/**
 * Base of every view wrapper: holds the framework view, raises its click, long-click and touch
 * events to the subs {@code _<event name>_click}, {@code _longclick} and {@code _touch} with the
 * view as Sender, and places the view through its layout parameters (left, top, width and height
 * in a {@link BALayout}, margins in other parents).
 */
public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	/** Reset by the activities when they are made; this stand-in gives views no ids, so nothing reads it. */
	public static int lastId;

	protected BA ba;
	/** The event name in lower case. */
	protected String eventName;

	public void Initialize(BA ba, String eventName) {
		innerInitialize(ba, eventName.toLowerCase(BA.cul), false);
	}

	/**
	 * Hooks the events on the wrapped view. Without keepOldObject a new view is made first;
	 * subclasses make their own view and then call this with keepOldObject true.
	 */
	@SuppressWarnings("unchecked")
	public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
		if (!keepOldObject)
			setObject((T) new View(ba.context));
		this.ba = ba;
		this.eventName = eventName;
		T view = getObject();
		if (ba.subExists(eventName + "_click")) {
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					ba.raiseEvent(v, eventName + "_click");
				}
			});
		}
		if (ba.subExists(eventName + "_longclick")) {
			view.setOnLongClickListener(new View.OnLongClickListener() {
				@Override
				public boolean onLongClick(View v) {
					ba.raiseEvent(v, eventName + "_longclick");
					return true;
				}
			});
		}
		if (ba.subExists(eventName + "_touch")) {
			view.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					ba.raiseEvent(v, eventName + "_touch", event.getActionMasked(), event.getX(), event.getY());
					return true;
				}
			});
		}
	}

	// ---- position and size ----

	public int getLeft() {
		ViewGroup.LayoutParams lp = getObject().getLayoutParams();
		if (lp instanceof BALayout.LayoutParams)
			return ((BALayout.LayoutParams) lp).left;
		if (lp instanceof ViewGroup.MarginLayoutParams)
			return ((ViewGroup.MarginLayoutParams) lp).leftMargin;
		return getObject().getLeft();
	}

	public void setLeft(int left) {
		ViewGroup.LayoutParams lp = params();
		if (lp instanceof BALayout.LayoutParams)
			((BALayout.LayoutParams) lp).left = left;
		else if (lp instanceof ViewGroup.MarginLayoutParams)
			((ViewGroup.MarginLayoutParams) lp).leftMargin = left;
		getObject().requestLayout();
	}

	public int getTop() {
		ViewGroup.LayoutParams lp = getObject().getLayoutParams();
		if (lp instanceof BALayout.LayoutParams)
			return ((BALayout.LayoutParams) lp).top;
		if (lp instanceof ViewGroup.MarginLayoutParams)
			return ((ViewGroup.MarginLayoutParams) lp).topMargin;
		return getObject().getTop();
	}

	public void setTop(int top) {
		ViewGroup.LayoutParams lp = params();
		if (lp instanceof BALayout.LayoutParams)
			((BALayout.LayoutParams) lp).top = top;
		else if (lp instanceof ViewGroup.MarginLayoutParams)
			((ViewGroup.MarginLayoutParams) lp).topMargin = top;
		getObject().requestLayout();
	}

	public int getWidth() {
		return size(getObject(), true);
	}

	public void setWidth(int width) {
		params().width = width;
		getObject().requestLayout();
	}

	public int getHeight() {
		return size(getObject(), false);
	}

	public void setHeight(int height) {
		params().height = height;
		getObject().requestLayout();
	}

	/**
	 * Sets the new place at once (the getters return it immediately) and lets the view slide
	 * from its old place to the new one within the given time.
	 */
	public void SetLayoutAnimated(int duration, int left, int top, int width, int height) {
		T view = getObject();
		float dx = getLeft() - left + view.getTranslationX();
		float dy = getTop() - top + view.getTranslationY();
		setLeft(left);
		setTop(top);
		setWidth(width);
		setHeight(height);
		view.animate().cancel();
		if (duration > 0 && (dx != 0 || dy != 0) && view.isShown()) {
			view.setTranslationX(dx);
			view.setTranslationY(dy);
			view.animate().translationX(0).translationY(0).setDuration(duration).start();
		} else {
			view.setTranslationX(0);
			view.setTranslationY(0);
		}
	}

	/** The size the layout parameters give; for MATCH_PARENT/WRAP_CONTENT the laid-out size (or the parent's). */
	static int size(View view, boolean width) {
		ViewGroup.LayoutParams lp = view.getLayoutParams();
		int s = lp == null ? ViewGroup.LayoutParams.WRAP_CONTENT : (width ? lp.width : lp.height);
		if (s >= 0)
			return s;
		int laid = width ? view.getWidth() : view.getHeight();
		if (laid > 0 || s != ViewGroup.LayoutParams.MATCH_PARENT)
			return laid;
		ViewParent parent = view.getParent();
		if (parent instanceof View) {
			View p = (View) parent;
			int ps = size(p, width);
			return ps - (width ? p.getPaddingLeft() + p.getPaddingRight() : p.getPaddingTop() + p.getPaddingBottom());
		}
		return laid;
	}

	/** The view's layout parameters; a view without any gets BALayout parameters. */
	private ViewGroup.LayoutParams params() {
		T view = getObject();
		ViewGroup.LayoutParams lp = view.getLayoutParams();
		if (lp == null) {
			lp = new BALayout.LayoutParams(0, 0, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			view.setLayoutParams(lp);
		}
		return lp;
	}

	// ---- visibility and state ----

	public boolean getVisible() {
		return getObject().getVisibility() == View.VISIBLE;
	}

	public void setVisible(boolean visible) {
		getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	/** Shows the view fading in within the given time; hides it at once. */
	public void SetVisibleAnimated(int duration, boolean visible) {
		T view = getObject();
		boolean wasVisible = getVisible();
		view.animate().cancel();
		view.setAlpha(1f);
		setVisible(visible);
		if (visible && !wasVisible && duration > 0) {
			view.setAlpha(0f);
			view.animate().alpha(1f).setDuration(duration).start();
		}
	}

	public void setEnabled(boolean enabled) {
		getObject().setEnabled(enabled);
	}

	public Object getTag() {
		return getObject().getTag();
	}

	public void setTag(Object tag) {
		getObject().setTag(tag);
	}

	// ---- look ----

	/** Sets a solid background colour; a rounded background keeps its corner radius. */
	public void setColor(int color) {
		T view = getObject();
		Drawable background = view.getBackground();
		if (background instanceof GradientDrawable) {
			GradientDrawable old = (GradientDrawable) background;
			GradientDrawable g = new GradientDrawable();
			float[] radii = old.getCornerRadii();
			if (radii != null)
				g.setCornerRadii(radii);
			else
				g.setCornerRadius(old.getCornerRadius());
			g.setColor(color);
			view.setBackground(g);
		} else {
			view.setBackgroundColor(color);
		}
	}

	public Drawable getBackground() {
		return getObject().getBackground();
	}

	public void setBackground(Drawable background) {
		getObject().setBackground(background);
	}

	public void setElevation(float elevation) {
		getObject().setElevation(elevation);
	}

	/** Padding as {left, top, right, bottom}. */
	public void setPadding(int[] padding) {
		getObject().setPadding(padding[0], padding[1], padding[2], padding[3]);
	}

	// ---- order and focus ----

	public void BringToFront() {
		T view = getObject();
		view.bringToFront();
		if (view.getParent() instanceof View)
			((View) view.getParent()).invalidate();
	}

	/** Removes the view from its parent. */
	public void RemoveView() {
		T view = getObject();
		if (view.getParent() instanceof ViewGroup)
			((ViewGroup) view.getParent()).removeView(view);
	}

	public boolean RequestFocus() {
		return getObject().requestFocus();
	}
}
