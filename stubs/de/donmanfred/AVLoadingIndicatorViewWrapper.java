// Stand-in for the AVLoadingIndicatorView wrapper library (the real library is served by no registry).
package de.donmanfred;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.animation.LinearInterpolator;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

/** A loading indicator: three dots in a row that grow and shrink one after another while shown. */
public class AVLoadingIndicatorViewWrapper extends ViewWrapper<AVLoadingIndicatorViewWrapper.Dots> {

	@Override
	public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
		if (!keepOldObject)
			setObject(new Dots(ba.context));
		super.innerInitialize(ba, eventName, true);
	}

	/** Makes the indicator; every indicator kind is drawn as the pulsing dots. */
	public void Initialize(BA ba, int indicatorKind) {
		innerInitialize(ba, "", false);
	}

	public void setIndicatorColor(int color) {
		getObject().paint.setColor(color);
		getObject().invalidate();
	}

	/** The indicator's view. */
	public static class Dots extends View {
		final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		private final ValueAnimator pulse = ValueAnimator.ofFloat(0f, 1f);

		Dots(Context context) {
			super(context);
			paint.setColor(0xffffffff);
			pulse.setDuration(750);
			pulse.setRepeatCount(ValueAnimator.INFINITE);
			pulse.setInterpolator(new LinearInterpolator());
			pulse.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
				@Override
				public void onAnimationUpdate(ValueAnimator animation) {
					invalidate();
				}
			});
		}

		@Override
		protected void onAttachedToWindow() {
			super.onAttachedToWindow();
			pulse.start();
		}

		@Override
		protected void onDetachedFromWindow() {
			pulse.cancel();
			super.onDetachedFromWindow();
		}

		@Override
		protected void onDraw(Canvas canvas) {
			float gap = 4 * getResources().getDisplayMetrics().density;
			float radius = Math.min((getWidth() - 2 * gap) / 6f, getHeight() / 2f);
			if (radius <= 0)
				return;
			Object value = pulse.getAnimatedValue();
			float t = value instanceof Float ? (Float) value : 0f;
			float x = (getWidth() - 6 * radius - 2 * gap) / 2 + radius;
			for (int i = 0; i < 3; i++) {
				float phase = (t + (3 - i) / 6f) % 1f;
				float scale = 0.3f + 0.7f * (float) Math.abs(Math.cos(Math.PI * phase));
				canvas.drawCircle(x, getHeight() / 2f, radius * scale, paint);
				x += 2 * radius + gap;
			}
		}
	}
}
