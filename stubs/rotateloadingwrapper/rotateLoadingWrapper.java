// Stand-in for the RotateLoading wrapper library (the real library is served by no registry).
package rotateloadingwrapper;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.LinearInterpolator;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

/**
 * A spinner: two arcs turning round the middle of the view, with a shadow below them. It shows
 * nothing until start, which fades it in and turns it; stop fades it out and ends the turning.
 */
public class rotateLoadingWrapper extends ViewWrapper<rotateLoadingWrapper.Spinner> {

	@Override
	public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
		if (!keepOldObject)
			setObject(new Spinner(ba.context));
		super.innerInitialize(ba, eventName, true);
	}

	private Spinner spinner() {
		return getObject();
	}

	public void setCircleColor(int color) {
		spinner().arc.setColor(color);
		spinner().invalidate();
	}

	/** The arc thickness in pixels. */
	public void setCircleWidth(int width) {
		spinner().arc.setStrokeWidth(width);
		spinner().shadow.setStrokeWidth(width);
		spinner().invalidate();
	}

	public void setShadowColor(int color) {
		spinner().shadow.setColor(color);
		spinner().invalidate();
	}

	/** Milliseconds the fade-in at start takes. */
	public void setFadeInTime(long ms) {
		spinner().fadeIn = ms;
	}

	/** Milliseconds the fade-out at stop takes. */
	public void setFadeOutTime(long ms) {
		spinner().fadeOut = ms;
	}

	public void start() {
		Spinner s = spinner();
		s.turn.start();
		s.animate().cancel();
		s.setAlpha(0f);
		s.animate().alpha(1f).setDuration(s.fadeIn).start();
	}

	public void stop() {
		final Spinner s = spinner();
		s.animate().cancel();
		s.animate().alpha(0f).setDuration(s.fadeOut).withEndAction(new Runnable() {
			@Override
			public void run() {
				s.turn.cancel();
			}
		}).start();
	}

	/** The spinner's view. */
	public static class Spinner extends View {
		final Paint arc = new Paint(Paint.ANTI_ALIAS_FLAG), shadow = new Paint(Paint.ANTI_ALIAS_FLAG);
		final ValueAnimator turn = ValueAnimator.ofFloat(0f, 360f);
		long fadeIn = 300, fadeOut = 300;
		private final RectF box = new RectF();

		Spinner(Context context) {
			super(context);
			float density = context.getResources().getDisplayMetrics().density;
			for (Paint p : new Paint[] { arc, shadow }) {
				p.setStyle(Paint.Style.STROKE);
				p.setStrokeCap(Paint.Cap.ROUND);
				p.setStrokeWidth(4 * density);
			}
			arc.setColor(0xffffffff);
			shadow.setColor(0x44000000);
			turn.setDuration(1200);
			turn.setRepeatCount(ValueAnimator.INFINITE);
			turn.setInterpolator(new LinearInterpolator());
			turn.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
				@Override
				public void onAnimationUpdate(ValueAnimator animation) {
					invalidate();
				}
			});
		}

		@Override
		protected void onDetachedFromWindow() {
			turn.cancel();
			super.onDetachedFromWindow();
		}

		@Override
		protected void onDraw(Canvas canvas) {
			float w = arc.getStrokeWidth();
			float size = Math.min(getWidth(), getHeight()) - 2 * w - w / 2;
			if (size <= 0 || !turn.isStarted())
				return;
			Object value = turn.getAnimatedValue();
			float angle = value instanceof Float ? (Float) value : 0f;
			float sweep = 30 + 60 * (float) Math.abs(Math.sin(Math.toRadians(angle)));
			float left = (getWidth() - size) / 2, top = (getHeight() - size) / 2;
			box.set(left, top + w / 2, left + size, top + size + w / 2);
			canvas.drawArc(box, angle, sweep, false, shadow);
			canvas.drawArc(box, angle + 180, sweep, false, shadow);
			box.offset(0, -w / 2);
			canvas.drawArc(box, angle, sweep, false, arc);
			canvas.drawArc(box, angle + 180, sweep, false, arc);
		}
	}
}
