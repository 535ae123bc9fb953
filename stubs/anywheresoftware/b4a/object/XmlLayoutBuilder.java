// Stand-in for the B4A XmlLayoutBuilder library (the real library is served by no registry).
package anywheresoftware.b4a.object;

import android.content.Context;

import anywheresoftware.b4a.BA;

/** Looks up the app's own resources by type and name. */
public class XmlLayoutBuilder {

	/** The id of the resource (e.g. type "style", name "CustomStyle"); 0 when there is none. */
	public int GetResourceId(String type, String name) {
		Context context = BA.applicationContext;
		return context.getResources().getIdentifier(name, type, context.getPackageName());
	}
}
