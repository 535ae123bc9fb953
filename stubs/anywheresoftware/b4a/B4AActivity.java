// Stand-in for the B4A runtime's activity interface (the real library is served by no registry).
package anywheresoftware.b4a;

/** An activity module: its menu items are added by the runtime. */
public interface B4AActivity {
	void addMenuItem(B4AMenuItem item);
}
