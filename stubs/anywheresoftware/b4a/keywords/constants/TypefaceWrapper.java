// Stand-in for the B4A runtime's Typeface keyword (the real library is served by no registry).
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;

import anywheresoftware.b4a.BA;

import java.util.HashMap;

/** Fonts from the app's assets (names looked up in lower case, loaded once) and styles. */
public class TypefaceWrapper {
	public static final int STYLE_BOLD = Typeface.BOLD;
	private static final HashMap<String, Typeface> cache = new HashMap<String, Typeface>();

	public static Typeface LoadFromAssets(String fileName) {
		String name = fileName.toLowerCase(BA.cul);
		Typeface t = cache.get(name);
		if (t == null) {
			t = Typeface.createFromAsset(BA.applicationContext.getAssets(), name);
			cache.put(name, t);
		}
		return t;
	}

	public static Typeface CreateNew(Typeface typeface, int style) {
		return Typeface.create(typeface, style);
	}

	/** The Material Design icons font (asset materialicons.ttf). */
	public static Typeface getMATERIALICONS() {
		return LoadFromAssets("materialicons.ttf");
	}

	/** The FontAwesome icons font (asset fontawesome.ttf). */
	public static Typeface getFONTAWESOME() {
		return LoadFromAssets("fontawesome.ttf");
	}
}
