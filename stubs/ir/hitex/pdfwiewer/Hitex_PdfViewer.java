// Stand-in for the Hitex PdfViewer library (the real library is served by no registry).
package ir.hitex.pdfwiewer;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

/**
 * Shows the pages of a PDF file one below the other (or side by side), each drawn at the view's
 * width by the framework's PdfRenderer. When the file is open {@code _<event>_loadcomplete(pageCount)}
 * is raised.
 */
public class Hitex_PdfViewer extends ViewWrapper<RecyclerView> {

	@Override
	public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
		if (!keepOldObject) {
			RecyclerView rv = new RecyclerView(ba.context);
			rv.setLayoutManager(new LinearLayoutManager(ba.context));
			setObject(rv);
		}
		super.innerInitialize(ba, eventName, true);
	}

	/**
	 * Opens dir/fileName and shows it from page defaultPage (counted from 0). Files with a password
	 * can't be opened by PdfRenderer, so the password is not used. nightMode shows the pages with
	 * their colours inverted, antialiasing smooths the scaled page images, and spacing is the gap
	 * between pages in pixels.
	 */
	public void LoadAdvanced(String dir, String fileName, int defaultPage, String password, boolean swipeHorizontal,
			boolean nightMode, boolean antialiasing, int spacing) throws IOException {
		RecyclerView rv = getObject();
		if (rv.getAdapter() instanceof Pages)
			((Pages) rv.getAdapter()).close();
		ParcelFileDescriptor fd = ParcelFileDescriptor.open(new File(dir, fileName), ParcelFileDescriptor.MODE_READ_ONLY);
		Pages pages = new Pages(new PdfRenderer(fd), nightMode, antialiasing, spacing, swipeHorizontal);
		rv.setLayoutManager(new LinearLayoutManager(rv.getContext(),
				swipeHorizontal ? RecyclerView.HORIZONTAL : RecyclerView.VERTICAL, false));
		rv.setAdapter(pages);
		if (defaultPage > 0)
			JumpTo(defaultPage);
		ba.raiseEventFromUI(this, eventName + "_loadcomplete", pages.count);
	}

	/** Shows the page with this index (counted from 0) at the top. */
	public void JumpTo(int page) {
		RecyclerView rv = getObject();
		RecyclerView.Adapter<?> adapter = rv.getAdapter();
		if (adapter == null || adapter.getItemCount() == 0)
			return;
		int position = Math.max(0, Math.min(page, adapter.getItemCount() - 1));
		((LinearLayoutManager) rv.getLayoutManager()).scrollToPositionWithOffset(position, 0);
	}

	static class PageHolder extends RecyclerView.ViewHolder {
		/** The page the row shows now; a drawing for another page is dropped. */
		volatile int page = -1;

		PageHolder(ImageView view) {
			super(view);
		}
	}

	/** The pages as image rows; each page is drawn on a worker thread when its row is shown. */
	static class Pages extends RecyclerView.Adapter<PageHolder> {
		private final PdfRenderer renderer;
		private final ExecutorService worker = Executors.newSingleThreadExecutor();
		private final boolean nightMode, antialiasing, horizontal;
		private final int spacing;
		final int count;
		/** Height / width of the first page, used until a page's own size is known. */
		private final float aspect;
		private RecyclerView view;

		Pages(PdfRenderer renderer, boolean nightMode, boolean antialiasing, int spacing, boolean horizontal) {
			this.renderer = renderer;
			this.nightMode = nightMode;
			this.antialiasing = antialiasing;
			this.spacing = spacing;
			this.horizontal = horizontal;
			count = renderer.getPageCount();
			float a = 1.414f;
			if (count > 0) {
				PdfRenderer.Page first = renderer.openPage(0);
				if (first.getWidth() > 0)
					a = (float) first.getHeight() / first.getWidth();
				first.close();
			}
			aspect = a;
		}

		void close() {
			worker.execute(new Runnable() {
				@Override
				public void run() {
					renderer.close();
				}
			});
			worker.shutdown();
		}

		@Override
		public int getItemCount() {
			return count;
		}

		@Override
		public void onAttachedToRecyclerView(RecyclerView recyclerView) {
			view = recyclerView;
		}

		@Override
		public PageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			ImageView image = new ImageView(parent.getContext());
			image.setScaleType(ImageView.ScaleType.FIT_CENTER);
			image.setBackgroundColor(nightMode ? Color.BLACK : Color.WHITE);
			if (nightMode) {
				ColorMatrix invert = new ColorMatrix(new float[] { -1, 0, 0, 0, 255, 0, -1, 0, 0, 255, 0, 0, -1, 0, 255,
						0, 0, 0, 1, 0 });
				image.setColorFilter(new ColorMatrixColorFilter(invert));
			}
			return new PageHolder(image);
		}

		@Override
		public void onBindViewHolder(final PageHolder holder, final int position) {
			final ImageView image = (ImageView) holder.itemView;
			final int width = pageWidth(image.getContext(), view);
			RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(width, Math.round(width * aspect));
			if (horizontal)
				lp.rightMargin = spacing;
			else
				lp.bottomMargin = spacing;
			image.setLayoutParams(lp);
			image.setImageDrawable(null);
			holder.page = position;
			worker.execute(new Runnable() {
				@Override
				public void run() {
					if (holder.page != position)
						return;
					PdfRenderer.Page page = renderer.openPage(position);
					int w = Math.max(1, width);
					int h = page.getWidth() > 0 ? Math.max(1, Math.round((float) w * page.getHeight() / page.getWidth()))
							: Math.round(w * aspect);
					final Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
					bitmap.eraseColor(Color.WHITE);
					page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
					page.close();
					final int height = h;
					image.post(new Runnable() {
						@Override
						public void run() {
							if (holder.page != position)
								return;
							image.getLayoutParams().height = height;
							image.setImageBitmap(bitmap);
							if (!antialiasing && image.getDrawable() != null)
								image.getDrawable().setFilterBitmap(false);
							image.requestLayout();
						}
					});
				}
			});
		}

		/** The width a page is drawn at: the view's width, or the screen's before the view is laid out. */
		private static int pageWidth(Context context, View parent) {
			int w = parent == null ? 0 : parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
			return w > 0 ? w : context.getResources().getDisplayMetrics().widthPixels;
		}
	}
}
