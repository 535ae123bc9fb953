// Stand-in for the B4A Firebase Analytics library: a plain stand-in, no analytics are sent (the real library is served by no registry).
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

/** Analytics are not collected here; Initialize only notes it in the log. */
public class FirebaseAnalyticsWrapper {
	public void Initialize() {
		BA.LogInfo("Firebase analytics stand-in: nothing is sent.");
	}
}
