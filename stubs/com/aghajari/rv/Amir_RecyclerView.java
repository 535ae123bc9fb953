// Stand-in for the Amir_RecyclerView library (the real library is served by no registry).
package com.aghajari.rv;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

/**
 * A list on the androidx RecyclerView (vertical LinearLayoutManager unless built otherwise). Its
 * default adapter asks the module for the rows through the subs {@code _<event>_getitemcount}
 * (returns the count), {@code _<event>_oncreateviewholder(panel, viewType)} (fills a new row panel)
 * and {@code _<event>_onbindviewholder(panel, position)} (shows a row's data in it). Where the
 * module has them it also calls {@code _<event>_getitemoffsets(rect, itemView, position)} for each
 * row's outer offsets and {@code _<event>_onscrolledtoend} when a scroll reaches the end.
 */
public class Amir_RecyclerView extends ViewWrapper<RecyclerView> {
	private String styleName;

	/**
	 * The style that the view made next by Initialize or Initializer takes: a style resource of the
	 * app of this name, if there is one. A name with "VerticalScrollbar" gives the view a vertical
	 * scroll bar (also when the view is already made).
	 */
	public void SetRecyclerViewStyle(BA ba, String styleName) {
		this.styleName = styleName;
		if (IsInitialized())
			applyScrollbar(getObject(), styleName);
	}

	private static void applyScrollbar(RecyclerView rv, String styleName) {
		if (styleName == null || !styleName.contains("VerticalScrollbar") || Build.VERSION.SDK_INT < 29)
			return;
		TypedArray a = rv.getContext().obtainStyledAttributes(new int[] { android.R.attr.scrollbarThumbVertical });
		Drawable thumb = a.getDrawable(0);
		a.recycle();
		if (thumb != null)
			rv.setVerticalScrollbarThumbDrawable(thumb);
		rv.setVerticalScrollBarEnabled(true);
	}

	@Override
	public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
		if (!keepOldObject)
			setObject(newView(ba));
		super.innerInitialize(ba, eventName, true);
		hook(ba, eventName, getObject());
	}

	/** Starts building the view: {@code Initializer(ba, "ev").ListView().Vertical().Build()}. */
	public Initializer Initializer(BA ba, String eventName) {
		return new Initializer(ba, eventName.toLowerCase(BA.cul));
	}

	public class Initializer {
		private final BA ba;
		private final String eventName;

		Initializer(BA ba, String eventName) {
			this.ba = ba;
			this.eventName = eventName;
		}

		public ListViewBuilder ListView() {
			return new ListViewBuilder(ba, eventName);
		}
	}

	/** A vertical linear list. */
	public class ListViewBuilder {
		private final BA ba;
		private final String eventName;

		ListViewBuilder(BA ba, String eventName) {
			this.ba = ba;
			this.eventName = eventName;
		}

		public ListViewBuilder Vertical() {
			return this;
		}

		/** Makes the view, with the default adapter set. */
		public Amir_RecyclerView Build() {
			setObject(newView(ba));
			innerInitialize(ba, eventName, true);
			return Amir_RecyclerView.this;
		}
	}

	private RecyclerView newView(BA ba) {
		Context context = ba.context;
		int style = styleName == null ? 0
				: context.getResources().getIdentifier(styleName, "style", context.getPackageName());
		if (style != 0)
			context = new ContextThemeWrapper(context, style);
		B4ARecyclerView rv = new B4ARecyclerView(context);
		rv.setLayoutManager(new LinearLayoutManager(context));
		if (style == 0)
			applyScrollbar(rv, styleName);
		return rv;
	}

	/** Sets the default adapter of the module's subs and the listeners the module has subs for. */
	private static void hook(final BA ba, final String eventName, final RecyclerView rv) {
		DefaultAdapter adapter = new DefaultAdapter(ba, eventName);
		if (rv instanceof B4ARecyclerView)
			((B4ARecyclerView) rv).defaultAdapter = adapter;
		rv.setAdapter(adapter);
		if (ba.subExists(eventName + "_getitemoffsets")) {
			rv.addItemDecoration(new RecyclerView.ItemDecoration() {
				@Override
				public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
					CanvasWrapper.RectWrapper rect = new CanvasWrapper.RectWrapper();
					rect.setObject(outRect);
					ba.raiseEvent2(parent, true, eventName + "_getitemoffsets", false, rect, view,
							parent.getChildAdapterPosition(view));
				}
			});
		}
		if (ba.subExists(eventName + "_onscrolledtoend")) {
			rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
				@Override
				public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
					boolean vertical = recyclerView.getLayoutManager() != null
							&& recyclerView.getLayoutManager().canScrollVertically();
					if (vertical ? dy > 0 && !recyclerView.canScrollVertically(1)
							: dx > 0 && !recyclerView.canScrollHorizontally(1))
						ba.raiseEvent(recyclerView, eventName + "_onscrolledtoend");
				}
			});
		}
	}

	/** The default adapter of this view (set on it again if another adapter replaced it). */
	public AdapterWrapper DefaultAdapter() {
		RecyclerView rv = getObject();
		DefaultAdapter adapter = rv instanceof B4ARecyclerView ? ((B4ARecyclerView) rv).defaultAdapter : null;
		if (adapter == null) {
			adapter = new DefaultAdapter(ba, eventName);
			if (rv instanceof B4ARecyclerView)
				((B4ARecyclerView) rv).defaultAdapter = adapter;
		}
		if (rv.getAdapter() != adapter)
			rv.setAdapter(adapter);
		AdapterWrapper w = new AdapterWrapper();
		w.setObject(adapter);
		return w;
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	public void setAdapter(RecyclerView.Adapter adapter) {
		getObject().setAdapter(adapter);
	}

	/** The adapter the view shows now. */
	public AdapterWrapper getAdapter2() {
		AdapterWrapper w = new AdapterWrapper();
		w.setObject(getObject().getAdapter());
		return w;
	}

	public ScrollSettings getScrollSettings() {
		return new ScrollSettings(getObject());
	}

	public void ScrollToPosition(int position) {
		getObject().scrollToPosition(position);
	}

	/** Scrolls so that the row at this position starts offset pixels from the top (or start). */
	public void ScrollToPositionWithOffset(int position, int offset) {
		RecyclerView.LayoutManager lm = getObject().getLayoutManager();
		if (lm instanceof LinearLayoutManager)
			((LinearLayoutManager) lm).scrollToPositionWithOffset(position, offset);
		else
			getObject().scrollToPosition(position);
	}

	/**
	 * Scrolls smoothly towards the position (the last row when it is past the end), moving one inch
	 * of the screen in the given number of milliseconds.
	 */
	public void SmoothScrollToPosition3(BA ba, int position, final int millisecondsPerInch) {
		RecyclerView rv = getObject();
		RecyclerView.Adapter<?> adapter = rv.getAdapter();
		RecyclerView.LayoutManager lm = rv.getLayoutManager();
		if (adapter == null || lm == null || adapter.getItemCount() == 0)
			return;
		LinearSmoothScroller scroller = new LinearSmoothScroller(rv.getContext()) {
			@Override
			protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
				return (float) millisecondsPerInch / displayMetrics.densityDpi;
			}
		};
		scroller.setTargetPosition(Math.max(0, Math.min(position, adapter.getItemCount() - 1)));
		lm.startSmoothScroll(scroller);
	}

	public void StopScroll() {
		getObject().stopScroll();
	}

	/**
	 * The adapter position of the first (or else last) row on screen, counting only rows wholly on
	 * screen when completely is true; -1 when there is none.
	 */
	public int GetVisibleItemPosition(boolean first, boolean completely) {
		RecyclerView.LayoutManager lm = getObject().getLayoutManager();
		if (!(lm instanceof LinearLayoutManager))
			return RecyclerView.NO_POSITION;
		LinearLayoutManager l = (LinearLayoutManager) lm;
		if (first)
			return completely ? l.findFirstCompletelyVisibleItemPosition() : l.findFirstVisibleItemPosition();
		return completely ? l.findLastCompletelyVisibleItemPosition() : l.findLastVisibleItemPosition();
	}

	/** The adapter position of the shown row nearest the middle of the view; -1 when no row shows. */
	public int getCenterItemPosition() {
		RecyclerView rv = getObject();
		float centre = rv.getHeight() / 2f, best = Float.MAX_VALUE;
		View nearest = null;
		for (int i = 0; i < rv.getChildCount(); i++) {
			View child = rv.getChildAt(i);
			float distance = Math.abs((child.getTop() + child.getBottom()) / 2f - centre);
			if (distance < best) {
				best = distance;
				nearest = child;
			}
		}
		return nearest == null ? RecyclerView.NO_POSITION : rv.getChildAdapterPosition(nearest);
	}

	/** The view this wrapper makes: it remembers its default adapter. */
	static class B4ARecyclerView extends RecyclerView {
		DefaultAdapter defaultAdapter;

		B4ARecyclerView(Context context) {
			super(context);
		}
	}

	/** An adapter as the code casts it, with the notifications it sends. */
	@SuppressWarnings("rawtypes")
	public static class AdapterWrapper extends AbsObjectWrapper<RecyclerView.Adapter> {
		public void NotifyDataSetChanged() {
			getObject().notifyDataSetChanged();
		}

		public void NotifyItemInserted(int position) {
			getObject().notifyItemInserted(position);
		}

		public void NotifyItemRemoved(int position) {
			getObject().notifyItemRemoved(position);
		}
	}

	/** The scroll bar and fading edge of the view. */
	public static class ScrollSettings {
		private final RecyclerView view;

		ScrollSettings(RecyclerView view) {
			this.view = view;
		}

		/** The thickness of the scroll bar in pixels (from Android 10 on). */
		public void setScrollBarSize(int size) {
			if (Build.VERSION.SDK_INT >= 29)
				view.setScrollBarSize(size);
		}

		public void setVerticalFadingEdgeEnabled(boolean enabled) {
			view.setVerticalFadingEdgeEnabled(enabled);
		}
	}

	/** A row's view holder: the row panel and its wrapper. */
	public static class PanelHolder extends RecyclerView.ViewHolder {
		public final PanelWrapper panel;

		public PanelHolder(PanelWrapper panel) {
			super(panel.getObject());
			this.panel = panel;
		}
	}

	/**
	 * A new row panel of this size (MATCH_PARENT and WRAP_CONTENT allowed); a WRAP_CONTENT height
	 * is as high as its lowest child reaches, until the code sets a height.
	 */
	public static PanelWrapper newRowPanel(Context context, int width, int height) {
		PanelWrapper panel = new PanelWrapper();
		panel.setObject(new RowLayout(context));
		panel.getObject().setLayoutParams(new RecyclerView.LayoutParams(width, height));
		return panel;
	}

	/** A panel that, without a fixed height, takes the height its children need. */
	static class RowLayout extends BALayout {
		RowLayout(Context context) {
			super(context);
		}

		@Override
		protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
			if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY)
				return;
			int bottom = 0;
			for (int i = 0; i < getChildCount(); i++) {
				View child = getChildAt(i);
				if (child.getVisibility() == GONE)
					continue;
				ViewGroup.LayoutParams lp = child.getLayoutParams();
				int top = lp instanceof BALayout.LayoutParams ? ((BALayout.LayoutParams) lp).top : 0;
				bottom = Math.max(bottom, top + child.getMeasuredHeight());
			}
			setMeasuredDimension(getMeasuredWidth(), resolveSize(bottom, heightMeasureSpec));
		}
	}

	/** The adapter that asks the module's subs for the rows. */
	static class DefaultAdapter extends RecyclerView.Adapter<PanelHolder> {
		private final BA ba;
		private final String eventName;

		DefaultAdapter(BA ba, String eventName) {
			this.ba = ba;
			this.eventName = eventName;
		}

		@Override
		public int getItemCount() {
			Object count = ba.raiseEvent2(this, true, eventName + "_getitemcount", false);
			return count instanceof Number ? ((Number) count).intValue() : 0;
		}

		@Override
		public PanelHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			PanelWrapper panel = newRowPanel(ba.context, ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			ba.raiseEvent2(this, true, eventName + "_oncreateviewholder", false, panel, viewType);
			return new PanelHolder(panel);
		}

		@Override
		public void onBindViewHolder(PanelHolder holder, int position) {
			ba.raiseEvent2(this, true, eventName + "_onbindviewholder", false, holder.panel, position);
		}
	}
}
