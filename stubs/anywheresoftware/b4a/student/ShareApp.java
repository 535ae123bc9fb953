// Stand-in for the ShareApp library (the real library is served by no registry).
package anywheresoftware.b4a.student;

import android.content.Intent;

import anywheresoftware.b4a.BA;

/** The framework's share sheet for a text. */
public class ShareApp {

	/** A chooser intent that shares the text as plain text; the caller starts it. */
	public Intent ShareApps(BA ba, String text) {
		Intent send = new Intent(Intent.ACTION_SEND);
		send.setType("text/plain");
		send.putExtra(Intent.EXTRA_TEXT, text);
		return Intent.createChooser(send, null);
	}
}
