// Stand-in for the Dexter permissions library wrapper (the real library is served by no registry).
package com.porya.dexter;

import java.util.ArrayList;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.pm.PackageManager;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

/**
 * Asks for runtime permissions through the framework and raises
 * {@code <name>_onpermissionsgranted(AllGranted As Boolean, Granted As List)}. Permissions already
 * held are answered at once; the others are requested from the current activity through a
 * headless framework Fragment, whose onRequestPermissionsResult brings the answer back.
 */
public class DexterWrapper {
	private static final String TAG = "b4a.dexter";
	private static final int REQUEST_CODE = 0x5d;

	public void Initialize2(final BA ba, String eventName, final String[] permissions) {
		final String event = eventName.toLowerCase(BA.cul) + "_onpermissionsgranted";
		final Object sender = this;
		java.util.List<String> missing = new ArrayList<String>();
		for (String p : permissions)
			if (BA.applicationContext.checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED)
				missing.add(p);
		if (missing.isEmpty()) {
			ba.raiseEventFromUI(sender, event, true, grantedList(permissions));
			return;
		}
		Activity activity = ba.currentActivity();
		if (activity == null) {
			ba.raiseEventFromUI(sender, event, false, grantedList(permissions));
			return;
		}
		RequestFragment f = new RequestFragment();
		f.callback = new Callback() {
			public void done(String[] asked, int[] results) {
				boolean all = true;
				for (String p : permissions)
					if (BA.applicationContext.checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED)
						all = false;
				ba.raiseEventFromUI(sender, event, all, grantedList(permissions));
			}
		};
		f.permissions = missing.toArray(new String[0]);
		FragmentManager fm = activity.getFragmentManager();
		fm.beginTransaction().add(f, TAG).commitAllowingStateLoss();
	}

	/** The permissions now held, as a List. */
	private static List grantedList(String[] permissions) {
		List l = new List();
		l.Initialize();
		for (String p : permissions)
			if (BA.applicationContext.checkSelfPermission(p) == PackageManager.PERMISSION_GRANTED)
				l.Add(p);
		return l;
	}

	interface Callback {
		void done(String[] asked, int[] results);
	}

	/** Asks for the permissions when attached and removes itself when answered. */
	@SuppressWarnings("deprecation")
	public static class RequestFragment extends Fragment {
		Callback callback;
		String[] permissions;

		@Override
		public void onCreate(android.os.Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			if (permissions != null)
				requestPermissions(permissions, REQUEST_CODE);
		}

		@Override
		public void onRequestPermissionsResult(int requestCode, String[] asked, int[] results) {
			if (requestCode != REQUEST_CODE)
				return;
			getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
			if (callback != null)
				callback.done(asked, results);
		}
	}
}
