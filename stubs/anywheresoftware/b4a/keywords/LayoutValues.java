// Stand-in for the B4A runtime's layout values (the real library is served by no registry).
package anywheresoftware.b4a.keywords;

/** The size and scale a layout is loaded with, handed to the designer script. */
public class LayoutValues {
	public final int Width, Height;
	public final float Scale;

	public LayoutValues(int width, int height, float scale) {
		Width = width;
		Height = height;
		Scale = scale;
	}
}
