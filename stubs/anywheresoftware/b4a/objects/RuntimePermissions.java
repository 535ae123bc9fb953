// Stand-in for the B4A RuntimePermissions library (the real library is served by no registry).
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

/** Storage folders that need no permission. */
public class RuntimePermissions {

	/**
	 * The subfolder of the app's own external folder (created when missing); the internal files
	 * folder's subfolder when there is no external storage.
	 */
	public String GetSafeDirDefaultExternal(String subFolder) {
		java.io.File base = BA.applicationContext.getExternalFilesDir(null);
		if (base == null)
			base = BA.applicationContext.getFilesDir();
		java.io.File dir = subFolder.length() == 0 ? base : new java.io.File(base, subFolder);
		dir.mkdirs();
		return dir.toString();
	}
}
