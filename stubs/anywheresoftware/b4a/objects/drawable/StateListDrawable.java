// Stand-in for the B4A runtime's StateListDrawable wrapper (the real library is served by no registry).
package anywheresoftware.b4a.objects.drawable;

import android.graphics.drawable.Drawable;

import anywheresoftware.b4a.AbsObjectWrapper;

/** Drawables by view state: a framework StateListDrawable. */
public class StateListDrawable extends AbsObjectWrapper<android.graphics.drawable.StateListDrawable> {

	public void Initialize() {
		setObject(new android.graphics.drawable.StateListDrawable());
	}

	/** Adds a drawable for one state (an android.R.attr.state_* id; negative: the state is not set). */
	public void AddState(int state, Drawable drawable) {
		getObject().addState(new int[] { state }, drawable);
	}
}
