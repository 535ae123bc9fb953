// Stand-in for the B4A runtime's modal dialogs (the real library is served by no registry).
package anywheresoftware.b4a;

import android.app.Dialog;

import java.lang.ref.WeakReference;

/** Tracks the dialog the runtime shows, so that an activity's pause can dismiss it. */
public class Msgbox {
	public static boolean isDismissing;
	private static WeakReference<Dialog> visible;

	/** Remembers the dialog shown last (the progress dialog of Common). */
	public static void setVisible(Dialog dialog) {
		visible = dialog == null ? null : new WeakReference<Dialog>(dialog);
	}

	public static void dismiss(boolean onPause) {
		Dialog d = visible == null ? null : visible.get();
		if (d != null && d.isShowing()) {
			isDismissing = true;
			d.dismiss();
		}
		visible = null;
	}
}
