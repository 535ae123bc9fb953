// Stand-in for the B4A runtime's Regex keyword (the real library is served by no registry).
package anywheresoftware.b4a.keywords;

import java.util.regex.Pattern;

/** Regular expressions. */
public class Regex {
	public static String[] Split(String pattern, String text) {
		return Pattern.compile(pattern).split(text);
	}
}
