// Stand-in for the B4A Firebase Notifications library: a plain stand-in without the push service (the real library is served by no registry).
package anywheresoftware.b4a.objects;

import java.util.LinkedHashMap;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

/**
 * No push service is reached. A message is handed to the app's receiver module as the service
 * would hand it: {@link #deliver} broadcasts an intent for the receiver; the receiver passes it to
 * FirebaseMessageWrapper.HandleIntent, which raises {@code <name>_messagearrived(RemoteMessageWrapper)}.
 * No token is ever handed out, so {@code <name>_tokenrefresh} is not raised.
 */
public class FirebaseNotificationsService {
	private static final String ACTION_MESSAGE = "anywheresoftware.b4a.objects.firebase.MESSAGE";
	private static final String EXTRA_DATA = "b4a_fcm_data";

	/** The intent for the receiver class carrying a message with this data. */
	private static Intent newMessageIntent(Context context, Class<?> receiver, java.util.Map<String, String> data) {
		Bundle b = new Bundle();
		for (java.util.Map.Entry<String, String> e : data.entrySet())
			b.putString(e.getKey(), e.getValue());
		Intent i = new Intent(context, receiver);
		i.setAction(ACTION_MESSAGE);
		i.putExtra(EXTRA_DATA, b);
		return i;
	}

	/** What the service does with an arriving message: broadcasts it to the receiver class. */
	public static void deliver(Context context, Class<?> receiver, java.util.Map<String, String> data) {
		context.sendBroadcast(newMessageIntent(context, receiver, data));
	}

	/** The app's side of the messaging service. */
	public static class FirebaseMessageWrapper {
		private BA ba;
		private String eventName;

		public void Initialize(BA ba, String eventName) {
			this.ba = ba;
			this.eventName = eventName.toLowerCase(BA.cul);
		}

		/** Raises the event for a message intent; false for any other intent. */
		public boolean HandleIntent(Object intent) {
			if (!(intent instanceof Intent))
				return false;
			Intent i = (Intent) intent;
			if (ACTION_MESSAGE.equals(i.getAction())) {
				Bundle b = i.getBundleExtra(EXTRA_DATA);
				java.util.Map<Object, Object> data = new LinkedHashMap<Object, Object>();
				if (b != null)
					for (String key : b.keySet())
						data.put(key, b.get(key));
				RemoteMessageWrapper message = new RemoteMessageWrapper();
				message.setObject(data);
				ba.raiseEvent(this, eventName + "_messagearrived", message);
				return true;
			}
			return false;
		}

		/** No push service is reached; the subscription is only logged. */
		public void SubscribeToTopic(String topic) {
			BA.LogInfo("Firebase messaging stand-in: subscribe to topic " + topic + " (not sent).");
		}
	}

	/** An arrived message: its data map. */
	public static class RemoteMessageWrapper extends AbsObjectWrapper<java.util.Map<Object, Object>> {
		@SuppressWarnings("rawtypes")
		public Map GetData() {
			Map m = new Map();
			m.setObject((java.util.Map) getObject());
			return m;
		}
	}
}
