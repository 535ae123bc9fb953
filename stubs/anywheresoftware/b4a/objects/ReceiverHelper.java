// Stand-in for the B4A runtime's receiver module helper (the real library is served by no registry).
package anywheresoftware.b4a.objects;

import android.content.BroadcastReceiver;

/** The receiver a receiver module runs in. */
public class ReceiverHelper {
	public final BroadcastReceiver receiver;

	public ReceiverHelper(BroadcastReceiver receiver) {
		this.receiver = receiver;
	}
}
