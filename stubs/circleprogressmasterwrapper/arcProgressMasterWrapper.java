// Stand-in for the CircleProgress arc wrapper library (the real library is served by no registry).
package circleprogressmasterwrapper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

/**
 * An arc open at the bottom (270 degrees) filled in proportion to progress / max, with the value
 * and a suffix in the middle and a text below.
 */
public class arcProgressMasterWrapper extends ViewWrapper<arcProgressMasterWrapper.Arc> {

	@Override
	public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
		if (!keepOldObject)
			setObject(new Arc(ba.context));
		super.innerInitialize(ba, eventName, true);
	}

	private Arc arc() {
		return getObject();
	}

	public void setMax(int max) {
		arc().max = Math.max(1, max);
		arc().invalidate();
	}

	public void setProgress(int progress) {
		arc().progress = progress;
		arc().invalidate();
	}

	/** The arc thickness in pixels. */
	public void setStrokeWidth(float width) {
		arc().finished.setStrokeWidth(width);
		arc().unfinished.setStrokeWidth(width);
		arc().invalidate();
	}

	public void setFinishedStrokeColor(int color) {
		arc().finished.setColor(color);
		arc().invalidate();
	}

	public void setUnfinishedStrokeColor(int color) {
		arc().unfinished.setColor(color);
		arc().invalidate();
	}

	/** The colour of the value, suffix and bottom texts. */
	public void setTextColor(int color) {
		arc().text.setColor(color);
		arc().invalidate();
	}

	/** The size of the value in pixels. */
	public void setTextSize(float size) {
		arc().textSize = size;
		arc().invalidate();
	}

	public void setSuffixText(String suffix) {
		arc().suffix = suffix;
		arc().invalidate();
	}

	/** The size of the suffix in pixels. */
	public void setSuffixTextSize(float size) {
		arc().suffixSize = size;
		arc().invalidate();
	}

	public void setBottomText(String text) {
		arc().bottom = text;
		arc().invalidate();
	}

	/** The size of the bottom text in pixels. */
	public void setBottomTextSize(float size) {
		arc().bottomSize = size;
		arc().invalidate();
	}

	/** The arc's view. */
	public static class Arc extends View {
		int max = 100, progress;
		String suffix = "%", bottom = "";
		float textSize, suffixSize, bottomSize;
		final Paint finished = new Paint(Paint.ANTI_ALIAS_FLAG), unfinished = new Paint(Paint.ANTI_ALIAS_FLAG),
				text = new Paint(Paint.ANTI_ALIAS_FLAG);
		private final RectF box = new RectF();

		Arc(Context context) {
			super(context);
			float sd = context.getResources().getDisplayMetrics().scaledDensity;
			for (Paint p : new Paint[] { finished, unfinished }) {
				p.setStyle(Paint.Style.STROKE);
				p.setStrokeCap(Paint.Cap.ROUND);
				p.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
			}
			finished.setColor(0xffffffff);
			unfinished.setColor(0xff48aff0);
			text.setColor(0xffffffff);
			textSize = 40 * sd;
			suffixSize = 15 * sd;
			bottomSize = 10 * sd;
		}

		@Override
		protected void onDraw(Canvas canvas) {
			float w = finished.getStrokeWidth();
			float size = Math.min(getWidth(), getHeight()) - w;
			if (size <= 0)
				return;
			float left = (getWidth() - size) / 2, top = (getHeight() - size) / 2;
			box.set(left, top, left + size, top + size);
			float fraction = Math.max(0, Math.min(1, (float) progress / max));
			canvas.drawArc(box, 135, 270, false, unfinished);
			if (fraction > 0)
				canvas.drawArc(box, 135, 270 * fraction, false, finished);
			float cx = getWidth() / 2f, cy = getHeight() / 2f;
			String value = String.valueOf(progress);
			text.setTextSize(textSize);
			float valueWidth = text.measureText(value);
			float baseline = cy - (text.descent() + text.ascent()) / 2;
			canvas.drawText(value, cx - valueWidth / 2, baseline, text);
			if (suffix != null && suffix.length() > 0) {
				text.setTextSize(suffixSize);
				canvas.drawText(suffix, cx + valueWidth / 2, baseline, text);
			}
			if (bottom != null && bottom.length() > 0) {
				text.setTextSize(bottomSize);
				canvas.drawText(bottom, cx - text.measureText(bottom) / 2, top + size - bottomSize / 2, text);
			}
		}
	}
}
