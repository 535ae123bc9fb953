// Stand-in for the NineOldAndroids animation library's ValueAnimator wrapper (the real library is served by no registry).
package com.nineoldandroids_b4a.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/**
 * A framework ValueAnimator between two ints; each frame raises {@code _<event>_update} (read the
 * value with getAnimatedValue) and the end raises {@code _<event>_animationend}.
 */
public class ValueAnimator extends AbsObjectWrapper<android.animation.ValueAnimator> {

	public void InitializeInt(BA ba, int from, int to, String eventName) {
		android.animation.ValueAnimator animator = android.animation.ValueAnimator.ofInt(from, to);
		hook(ba, eventName, this, animator);
		setObject(animator);
	}

	/** Raises the update and end events of the animator to the module's subs. */
	static void hook(final BA ba, String eventName, final Object sender, android.animation.ValueAnimator animator) {
		final String event = eventName.toLowerCase(BA.cul);
		if (ba.subExists(event + "_update")) {
			animator.addUpdateListener(new android.animation.ValueAnimator.AnimatorUpdateListener() {
				@Override
				public void onAnimationUpdate(android.animation.ValueAnimator animation) {
					ba.raiseEvent(sender, event + "_update");
				}
			});
		}
		if (ba.subExists(event + "_animationend")) {
			animator.addListener(new AnimatorListenerAdapter() {
				@Override
				public void onAnimationEnd(Animator animation) {
					ba.raiseEvent(sender, event + "_animationend");
				}
			});
		}
	}

	public Object getAnimatedValue() {
		return getObject().getAnimatedValue();
	}
}
