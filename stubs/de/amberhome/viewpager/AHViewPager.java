// Stand-in for the AHViewPager library (the real library is served by no registry).
package de.amberhome.viewpager;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

/**
 * A pager on the framework: the pages of its {@link AHPageContainer} side by side, one filling the
 * view; a sideways swipe (unless paging is off) or GotoPage moves to another, and the new page
 * raises {@code _<event>_pageselected(position)}.
 */
public class AHViewPager extends ViewWrapper<AHViewPager.PagerLayout> {

	@Override
	public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
		if (!keepOldObject)
			setObject(new PagerLayout(ba.context, ba, eventName));
		super.innerInitialize(ba, eventName, true);
	}

	private PagerLayout pager() {
		return getObject();
	}

	/** Shows the container's pages (instead of any shown before), from the first. */
	public void setPageContainer(AHPageContainer container) {
		PagerLayout pager = pager();
		pager.removeAllViews();
		pager.current = 0;
		container.pager = pager;
		for (View page : container.pages)
			pager.addPage(page);
	}

	/** Moves to the page, sliding when smooth is true. */
	public void GotoPage(int page, boolean smooth) {
		pager().select(page, smooth);
	}

	public int getCurrentPage() {
		return pager().current;
	}

	/** With paging off the pages change only through GotoPage. */
	public void setPagingEnabled(boolean enabled) {
		pager().pagingEnabled = enabled;
	}

	/** The pager's view. */
	public static class PagerLayout extends FrameLayout {
		private final BA ba;
		private final String eventName;
		int current;
		boolean pagingEnabled = true;
		/** The position shown, fractional while sliding. */
		private float position;
		private ValueAnimator animator;
		private final int touchSlop, minFling;
		private float downX, downY, downPosition;
		private boolean dragging;
		private VelocityTracker velocity;

		PagerLayout(Context context, BA ba, String eventName) {
			super(context);
			this.ba = ba;
			this.eventName = eventName;
			ViewConfiguration vc = ViewConfiguration.get(context);
			touchSlop = vc.getScaledTouchSlop();
			minFling = vc.getScaledMinimumFlingVelocity();
		}

		void addPage(View page) {
			if (page.getParent() instanceof ViewGroup)
				((ViewGroup) page.getParent()).removeView(page);
			// Every page stays attached as a child from the moment it is added, unlike Android's
			// ViewPager, which gets pages from an adapter and keeps only the current page and its
			// neighbours within the offscreen limit attached.
			addView(page, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
			place();
		}

		void select(int page, boolean smooth) {
			if (getChildCount() == 0)
				return;
			page = Math.max(0, Math.min(page, getChildCount() - 1));
			boolean changed = page != current;
			current = page;
			if (animator != null)
				animator.cancel();
			if (smooth && isLaidOut()) {
				animator = ValueAnimator.ofFloat(position, page);
				animator.setDuration((long) (300 * Math.min(1f, Math.abs(page - position))) + 1);
				animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
					@Override
					public void onAnimationUpdate(ValueAnimator animation) {
						position = (Float) animation.getAnimatedValue();
						place();
					}
				});
				animator.start();
			} else {
				position = page;
				place();
			}
			if (changed)
				ba.raiseEvent(this, eventName + "_pageselected", page);
		}

		/** Puts each page at its place beside the shown position (mirrored right to left). */
		private void place() {
			int width = getWidth();
			int direction = getLayoutDirection() == LAYOUT_DIRECTION_RTL ? -1 : 1;
			for (int i = 0; i < getChildCount(); i++) {
				View page = getChildAt(i);
				page.setTranslationX(direction * (i - position) * width);
				page.setVisibility(Math.abs(i - position) < 1f ? VISIBLE : INVISIBLE);
			}
		}

		@Override
		protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
			super.onLayout(changed, left, top, right, bottom);
			place();
		}

		@Override
		public boolean onInterceptTouchEvent(MotionEvent ev) {
			if (!pagingEnabled || getChildCount() < 2)
				return false;
			switch (ev.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				downX = ev.getX();
				downY = ev.getY();
				downPosition = position;
				dragging = false;
				if (velocity != null)
					velocity.clear();
				break;
			case MotionEvent.ACTION_MOVE:
				float dx = ev.getX() - downX, dy = ev.getY() - downY;
				if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
					dragging = true;
					downX = ev.getX();
					if (animator != null)
						animator.cancel();
					getParent().requestDisallowInterceptTouchEvent(true);
				}
				break;
			default:
				break;
			}
			track(ev);
			return dragging;
		}

		@Override
		public boolean onTouchEvent(MotionEvent ev) {
			if (!dragging)
				return super.onTouchEvent(ev);
			track(ev);
			int direction = getLayoutDirection() == LAYOUT_DIRECTION_RTL ? -1 : 1;
			switch (ev.getActionMasked()) {
			case MotionEvent.ACTION_MOVE:
				position = Math.max(0, Math.min(getChildCount() - 1,
						downPosition - direction * (ev.getX() - downX) / Math.max(1, getWidth())));
				place();
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				dragging = false;
				velocity.computeCurrentVelocity(1000);
				float vx = -direction * velocity.getXVelocity();
				int target = Math.abs(vx) > minFling ? (vx > 0 ? (int) Math.ceil(position) : (int) Math.floor(position))
						: Math.round(position);
				select(target, true);
				break;
			default:
				break;
			}
			return true;
		}

		private void track(MotionEvent ev) {
			if (velocity == null)
				velocity = VelocityTracker.obtain();
			velocity.addMovement(ev);
		}
	}
}
