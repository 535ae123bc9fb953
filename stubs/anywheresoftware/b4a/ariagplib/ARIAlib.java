// Stand-in for the ariagp ARIAlib library (the real library is served by no registry).
package anywheresoftware.b4a.ariagplib;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import anywheresoftware.b4a.BA;

/** Network helpers. */
public class ARIAlib {
	/** True when the device has a connected network. */
	@SuppressWarnings("deprecation")
	public boolean TestInterntConnection() {
		ConnectivityManager cm = (ConnectivityManager) BA.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}
}
