// Stand-in for the B4A runtime's receiver module helper (the real library is served by no registry).
package anywheresoftware.b4a.objects;

import android.content.BroadcastReceiver;

/** The helper a receiver module makes for its receiver; nothing here needs more than that it exists. */
public class ReceiverHelper {
	public ReceiverHelper(BroadcastReceiver receiver) {
	}
}
