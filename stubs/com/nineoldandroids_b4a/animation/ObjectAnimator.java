// Stand-in for the NineOldAndroids animation library's ObjectAnimator wrapper (the real library is served by no registry).
package com.nineoldandroids_b4a.animation;

import android.animation.TimeInterpolator;
import android.view.animation.LinearInterpolator;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/**
 * A framework ObjectAnimator that moves an int property of a target (for example "ScrollY" of a
 * scroll view) between two values; raises {@code _<event>_update} and {@code _<event>_animationend}.
 */
public class ObjectAnimator extends AbsObjectWrapper<android.animation.ObjectAnimator> {

	/** The property is set through the target's setter of that name (ScrollY: setScrollY). */
	public void InitializeInt(BA ba, Object target, String propertyName, int from, int to, String eventName) {
		android.animation.ObjectAnimator animator = android.animation.ObjectAnimator.ofInt(target, propertyName, from, to);
		ValueAnimator.hook(ba, eventName, this, animator);
		setObject(animator);
	}

	public static TimeInterpolator INTERPOLATOR_LINEAR() {
		return new LinearInterpolator();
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

	/** Stops the animation where it is; does nothing before Initialize. */
	public void Cancel() {
		if (IsInitialized())
			getObject().cancel();
	}
}
