// Stand-in for the NineOldAndroids animation library's AnimatorSet wrapper (the real library is served by no registry).
package com.nineoldandroids_b4a.animation;

import android.animation.TimeInterpolator;
import android.view.animation.LinearInterpolator;

import anywheresoftware.b4a.AbsObjectWrapper;

/** A framework AnimatorSet that plays value animators together. */
public class AnimatorSet extends AbsObjectWrapper<android.animation.AnimatorSet> {

	public AnimatorSet() {
		setObject(new android.animation.AnimatorSet());
	}

	public static TimeInterpolator INTERPOLATOR_LINEAR() {
		return new LinearInterpolator();
	}

	public void PlayTogether(ValueAnimator first, ValueAnimator second) {
		getObject().playTogether(first.getObject(), second.getObject());
	}

	public void setDuration(long duration) {
		getObject().setDuration(duration);
	}

	public void setInterpolator(TimeInterpolator interpolator) {
		getObject().setInterpolator(interpolator);
	}

	public void Start() {
		getObject().start();
	}
}
