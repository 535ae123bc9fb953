// Stand-in for the DateUtils code module of a B4X library (the real library is served by no registry).
package b4a.example;

/**
 * The module as the generated code uses it: a field type in every module, and its process globals
 * set up once from the main activity. The code calls none of its subs, so it holds no globals.
 */
public class dateutils {

	public static String _process_globals() throws Exception {
		return "";
	}
}
