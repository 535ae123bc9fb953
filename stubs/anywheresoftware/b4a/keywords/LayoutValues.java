// Stand-in for the B4A runtime's layout values (the real library is served by no registry).
package anywheresoftware.b4a.keywords;

/**
 * The layout variant handed to the designer script; the scripts read nothing of it (they get the size and scale
 * as arguments of their own).
 */
public class LayoutValues {
}
