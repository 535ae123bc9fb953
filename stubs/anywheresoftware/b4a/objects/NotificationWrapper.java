// Stand-in for the B4A Notification object (the real library is served by no registry).
package anywheresoftware.b4a.objects;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/**
 * A built android.app.Notification (set with setObject by whoever builds it, e.g. the notification
 * builder class), posted through the framework's NotificationManager.
 */
public class NotificationWrapper extends AbsObjectWrapper<Notification> {

	/** Shows the notification under the id; a later one with the same id replaces it. */
	public void Notify(int id) {
		NotificationManager nm = (NotificationManager) BA.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE);
		nm.notify(id, getObject());
	}
}
