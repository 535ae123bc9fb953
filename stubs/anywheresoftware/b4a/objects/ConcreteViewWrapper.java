// Stand-in for the B4A runtime's generic view wrapper (the real library is served by no registry).
package anywheresoftware.b4a.objects;

import android.view.View;

/** Wraps any framework view with the members of {@link ViewWrapper}. */
public class ConcreteViewWrapper extends ViewWrapper<View> {
}
