// Stand-in for the EN_ProgressNumberView library (the real library is served by no registry).
package ehsan.narmani.progressnumberview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

/**
 * A horizontal progress bar (0 to 100) that shows the value as "n%" where the reached part ends:
 * a thick reached bar, the text, then a thin unreached bar.
 */
public class EN_ProgressNumberView extends ViewWrapper<EN_ProgressNumberView.NumberBar> {

	@Override
	public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
		if (!keepOldObject)
			setObject(new NumberBar(ba.context));
		super.innerInitialize(ba, eventName, true);
	}

	private NumberBar bar() {
		return getObject();
	}

	/** The value, kept within 0 to 100. */
	public void SetProgress(int progress) {
		bar().progress = Math.max(0, Math.min(100, progress));
		bar().invalidate();
	}

	public void SetProgressColor(int color) {
		bar().reached.setColor(color);
		bar().invalidate();
	}

	public void SetUnreachedBarColor(int color) {
		bar().unreached.setColor(color);
		bar().invalidate();
	}

	public void SetProgressTextColor(int color) {
		bar().text.setColor(color);
		bar().invalidate();
	}

	/** The text size in pixels. */
	public void SetProgressTextSize(int size) {
		bar().text.setTextSize(size);
		bar().invalidate();
	}

	/** The bar's view. */
	public static class NumberBar extends View {
		int progress;
		final Paint reached = new Paint(Paint.ANTI_ALIAS_FLAG), unreached = new Paint(Paint.ANTI_ALIAS_FLAG),
				text = new Paint(Paint.ANTI_ALIAS_FLAG);

		NumberBar(Context context) {
			super(context);
			float density = context.getResources().getDisplayMetrics().density;
			reached.setColor(0xff3498db);
			reached.setStrokeWidth(3 * density);
			unreached.setColor(0xffcccccc);
			unreached.setStrokeWidth(1.5f * density);
			text.setColor(0xff3498db);
			text.setTextSize(10 * context.getResources().getDisplayMetrics().scaledDensity);
		}

		@Override
		protected void onDraw(Canvas canvas) {
			float left = getPaddingLeft(), right = getWidth() - getPaddingRight();
			float cy = getHeight() / 2f;
			String label = progress + "%";
			float textWidth = text.measureText(label);
			float gap = text.getTextSize() / 4;
			float reachedEnd = left + (right - left - textWidth - 2 * gap) * progress / 100f;
			if (progress > 0) {
				canvas.drawLine(left, cy, reachedEnd, cy, reached);
			}
			float textStart = progress > 0 ? reachedEnd + gap : left;
			canvas.drawText(label, textStart, cy - (text.descent() + text.ascent()) / 2, text);
			float unreachedStart = textStart + textWidth + gap;
			if (unreachedStart < right)
				canvas.drawLine(unreachedStart, cy, right, cy, unreached);
		}
	}
}
