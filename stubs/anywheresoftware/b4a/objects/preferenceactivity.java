// Stand-in for the B4A PreferenceActivity library (the real library is served by no registry).
package anywheresoftware.b4a.objects;

import android.content.SharedPreferences;

import anywheresoftware.b4a.BA;

/**
 * Holder of the library's types, imported by the code as
 * {@code anywheresoftware.b4a.objects.preferenceactivity} and used as
 * {@code preferenceactivity.PreferenceManager}.
 */
public class preferenceactivity {

	/** Reads and writes the app's default shared preferences. */
	public static class PreferenceManager {

		@SuppressWarnings("deprecation")
		private static SharedPreferences prefs() {
			return android.preference.PreferenceManager.getDefaultSharedPreferences(BA.applicationContext);
		}

		/** The stored string, or "" when the key has none. */
		public String GetString(String key) {
			return prefs().getString(key, "");
		}

		public void SetString(String key, String value) {
			prefs().edit().putString(key, value).commit();
		}
	}
}
