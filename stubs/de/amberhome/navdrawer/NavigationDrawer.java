// Stand-in for the NavigationDrawer library (the real library is served by no registry).
package de.amberhome.navdrawer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.PanelWrapper;

/**
 * A drawer on the framework: a layout filling the parent panel, with a content panel and a
 * navigation panel of the given width that slides in over it from the left or the right (a swipe
 * from that edge or OpenDrawer2), dimming the content; a tap on the dimmed content, a swipe back or
 * CloseDrawer2 closes it. Raises {@code _<event>_draweropened(gravity)} and
 * {@code _<event>_drawerclosed(gravity)} when it has opened or closed.
 */
public class NavigationDrawer extends AbsObjectWrapper<ViewGroup> {
	public static final int GRAVITY_LEFT = Gravity.LEFT;
	public static final int GRAVITY_RIGHT = Gravity.RIGHT;

	private final PanelWrapper content = new PanelWrapper();
	private final PanelWrapper navigation = new PanelWrapper();

	/** Puts the drawer into the parent panel, filling it. */
	public void Initialize2(BA ba, String eventName, PanelWrapper parent, int drawerWidth, int gravity) {
		Context context = parent.getObject().getContext();
		DrawerLayout layout = new DrawerLayout(context, ba, eventName.toLowerCase(BA.cul),
				Gravity.getAbsoluteGravity(gravity, parent.getObject().getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK);
		content.setObject(new BALayout(context));
		navigation.setObject(new BALayout(context));
		layout.addView(content.getObject(), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		layout.addView(layout.scrim, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		layout.setNavigation(navigation.getObject(), drawerWidth);
		parent.AddView(layout, 0, 0, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		setObject(layout);
	}

	/** The panel under the drawer, for the screen's views. */
	public PanelWrapper getContentPanel() {
		return content;
	}

	/** The panel that slides in, for the menu's views. */
	public PanelWrapper getNavigationPanel() {
		return navigation;
	}

	private DrawerLayout layout() {
		return (DrawerLayout) getObject();
	}

	public void OpenDrawer2(int gravity) {
		if (layout().isSide(gravity))
			layout().animateTo(1f);
	}

	public void CloseDrawer2(int gravity) {
		if (layout().isSide(gravity))
			layout().animateTo(0f);
	}

	public boolean IsDrawerOpen2(int gravity) {
		return layout().isSide(gravity) && layout().open;
	}

	/** The width in pixels of the strip at the drawer's edge where a swipe opens it. */
	public int GetEdgeSize(int gravity) {
		return layout().edge;
	}

	public void SetEdgeSize(int gravity, int size) {
		if (layout().isSide(gravity))
			layout().edge = size;
	}

	static class DrawerLayout extends FrameLayout {
		final View scrim;
		private final BA ba;
		private final String eventName;
		private final int side;
		private final int touchSlop, minFling;
		private View panel;
		private int panelWidth;
		int edge;
		/** 0 closed, 1 open. */
		private float offset;
		boolean open;
		private ValueAnimator animator;
		private float downX, downY, downOffset;
		private boolean dragging, maybeDrag;
		private VelocityTracker velocity;

		DrawerLayout(Context context, BA ba, String eventName, int side) {
			super(context);
			this.ba = ba;
			this.eventName = eventName;
			this.side = side;
			ViewConfiguration vc = ViewConfiguration.get(context);
			touchSlop = vc.getScaledTouchSlop();
			minFling = vc.getScaledMinimumFlingVelocity();
			float density = context.getResources().getDisplayMetrics().density;
			edge = Math.round(20 * density);
			scrim = new View(context);
			scrim.setBackgroundColor(0x99000000);
			scrim.setAlpha(0f);
			scrim.setVisibility(GONE);
			scrim.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					animateTo(0f);
				}
			});
		}

		void setNavigation(View panel, int width) {
			this.panel = panel;
			panelWidth = width;
			LayoutParams lp = new LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT, side);
			panel.setElevation(16 * getResources().getDisplayMetrics().density);
			panel.setClickable(true);
			addView(panel, lp);
			setOffset(0f);
		}

		boolean isSide(int gravity) {
			return (Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK) == side;
		}

		private void setOffset(float value) {
			offset = Math.max(0f, Math.min(1f, value));
			float hidden = (side == Gravity.LEFT ? -1 : 1) * panelWidth * (1f - offset);
			panel.setTranslationX(hidden);
			panel.setVisibility(offset > 0f ? VISIBLE : INVISIBLE);
			scrim.setAlpha(offset);
			scrim.setVisibility(offset > 0f ? VISIBLE : GONE);
		}

		void animateTo(final float target) {
			if (animator != null)
				animator.cancel();
			if (offset == target) {
				settled(target);
				return;
			}
			animator = ValueAnimator.ofFloat(offset, target);
			animator.setDuration((long) (250 * Math.abs(target - offset)) + 1);
			animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
				@Override
				public void onAnimationUpdate(ValueAnimator animation) {
					setOffset((Float) animation.getAnimatedValue());
				}
			});
			animator.addListener(new AnimatorListenerAdapter() {
				private boolean canceled;

				@Override
				public void onAnimationCancel(Animator animation) {
					canceled = true;
				}

				@Override
				public void onAnimationEnd(Animator animation) {
					if (!canceled)
						settled(target);
				}
			});
			animator.start();
		}

		/** Raises the opened or closed event when the state changes. */
		private void settled(float target) {
			setOffset(target);
			boolean nowOpen = target == 1f;
			if (nowOpen == open)
				return;
			open = nowOpen;
			ba.raiseEvent(this, eventName + (open ? "_draweropened" : "_drawerclosed"), side);
		}

		/** How far the finger has pulled the drawer open, from the offset at touch down. */
		private float dragOffset(float x) {
			float dx = (x - downX) * (side == Gravity.LEFT ? 1 : -1);
			return downOffset + dx / Math.max(1, panelWidth);
		}

		@Override
		public boolean onInterceptTouchEvent(MotionEvent ev) {
			switch (ev.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				downX = ev.getX();
				downY = ev.getY();
				downOffset = offset;
				dragging = false;
				boolean atEdge = side == Gravity.LEFT ? downX <= edge : downX >= getWidth() - edge;
				maybeDrag = open || offset == 0f && atEdge;
				if (velocity != null)
					velocity.clear();
				break;
			case MotionEvent.ACTION_MOVE:
				startDrag(ev);
				break;
			default:
				break;
			}
			track(ev);
			return dragging;
		}

		/** Starts dragging once the finger has moved far enough sideways, towards opening or closing. */
		private void startDrag(MotionEvent ev) {
			if (!maybeDrag || dragging)
				return;
			float dx = ev.getX() - downX, dy = ev.getY() - downY;
			boolean towardOpen = (side == Gravity.LEFT) == (dx > 0);
			if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy) && towardOpen != open) {
				dragging = true;
				if (animator != null)
					animator.cancel();
				downX = ev.getX();
				getParent().requestDisallowInterceptTouchEvent(true);
			}
		}

		@Override
		public boolean onTouchEvent(MotionEvent ev) {
			if (!dragging) {
				// A touch at the edge that no child takes stays here, so that a swipe can follow.
				if (ev.getActionMasked() == MotionEvent.ACTION_MOVE)
					startDrag(ev);
				if (!dragging)
					return maybeDrag && ev.getActionMasked() != MotionEvent.ACTION_UP || super.onTouchEvent(ev);
			}
			track(ev);
			switch (ev.getActionMasked()) {
			case MotionEvent.ACTION_MOVE:
				setOffset(dragOffset(ev.getX()));
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				dragging = false;
				float vx = 0;
				if (velocity != null) {
					velocity.computeCurrentVelocity(1000);
					vx = velocity.getXVelocity() * (side == Gravity.LEFT ? 1 : -1);
				}
				animateTo(Math.abs(vx) > minFling ? (vx > 0 ? 1f : 0f) : offset > 0.5f ? 1f : 0f);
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
