// Stand-in for the B4A runtime's service module helper (the real library is served by no registry).
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import anywheresoftware.b4a.BA;

import java.util.ArrayList;

/** A service module's foreground state, and (StarterHelper) the start order: the starter service first. */
public class ServiceHelper {
	private static final String FOREGROUND_EXTRA = "b4a_foreground_start";
	private static final String CHANNEL = "b4a_automatic";
	/** 0: never foreground on its own; otherwise a start made as a foreground start is shown until it is handled. */
	public int AutomaticForegroundMode;
	private final Service service;
	private boolean automaticForeground;

	public ServiceHelper(Service service) {
		this.service = service;
	}

	/** Makes the notification channel of the automatic foreground notification. */
	public static void init() {
		if (Build.VERSION.SDK_INT >= 26) {
			NotificationManager nm = (NotificationManager) BA.applicationContext
					.getSystemService(Context.NOTIFICATION_SERVICE);
			if (nm.getNotificationChannel(CHANNEL) == null)
				nm.createNotificationChannel(new NotificationChannel(CHANNEL,
						BA.applicationContext.getApplicationInfo().loadLabel(BA.applicationContext.getPackageManager()),
						NotificationManager.IMPORTANCE_LOW));
		}
	}

	public void StartForeground(int id, Notification notification) {
		automaticForeground = false;
		service.startForeground(id, notification);
	}

	public void StopForeground(int id) {
		service.stopForeground(true);
		((NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(id);
	}

	public void StopAutomaticForeground() {
		if (automaticForeground) {
			automaticForeground = false;
			service.stopForeground(true);
		}
	}

	private void startAutomaticForeground() {
		Notification.Builder b = Build.VERSION.SDK_INT >= 26 ? new Notification.Builder(service, CHANNEL)
				: new Notification.Builder(service);
		b.setSmallIcon(service.getApplicationInfo().icon != 0 ? service.getApplicationInfo().icon
				: android.R.drawable.ic_media_play)
				.setContentTitle(service.getApplicationInfo().loadLabel(service.getPackageManager()));
		automaticForeground = true;
		service.startForeground(51042, b.build());
	}

	/**
	 * Keeps the modules from running before the starter service has run its Service_Create: their creates and
	 * starts wait in a list that the starter runs (runWaitForLayouts) once it is created.
	 */
	public static class StarterHelper {
		private static final ArrayList<Runnable> waitForLayouts = new ArrayList<Runnable>();
		private static final ArrayList<BA> createPending = new ArrayList<BA>();
		private static boolean starterCreated, starterRequested;
		private static Runnable current;

		private static void startStarter(Context context) {
			if (starterRequested)
				return;
			try {
				starterRequested = true;
				context.startService(new Intent(context, Class.forName(context.getPackageName() + ".starter")));
			} catch (ClassNotFoundException e) {
				starterCreated = true;
				runWaitForLayouts();
			}
		}

		/** True when the activity can go on now; otherwise it goes on (wl) when the starter is created. */
		public static boolean startFromActivity(Activity activity, BA ba, Runnable wl, boolean service) {
			if (starterCreated)
				return true;
			addWaitForLayout(wl);
			startStarter(activity.getApplicationContext());
			return false;
		}

		/** True when the service can raise Service_Create now; otherwise its first start raises it. */
		public static boolean startFromServiceCreate(BA ba, boolean service) {
			if (starterCreated)
				return true;
			createPending.add(ba);
			startStarter(ba.context.getApplicationContext());
			return false;
		}

		/** Runs the start now and returns true, or returns false when the caller must queue create and start. */
		public static boolean onStartCommand(BA ba, Runnable handleStart) {
			if (starterCreated && !createPending.remove(ba)) {
				handleStart.run();
				return true;
			}
			createPending.remove(ba);
			return false;
		}

		public static void addWaitForLayout(Runnable r) {
			if (starterCreated)
				BA.handler.post(r);
			else
				waitForLayouts.add(r);
		}

		public static void removeWaitForLayout() {
			waitForLayouts.remove(current);
		}

		/** Called by the starter after its create: runs what waited; false when nothing waited for it. */
		public static boolean runWaitForLayouts() {
			boolean wanted = starterRequested || !waitForLayouts.isEmpty();
			starterCreated = true;
			ArrayList<Runnable> list = new ArrayList<Runnable>(waitForLayouts);
			waitForLayouts.clear();
			for (Runnable r : list) {
				current = r;
				r.run();
			}
			current = null;
			return wanted;
		}

		/** The service's start intent; a start made from a receiver carries the broadcast as an extra. */
		public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper helper, BA ba) {
			if (intent != null && intent.getBooleanExtra(FOREGROUND_EXTRA, false)
					&& helper.AutomaticForegroundMode != 0)
				helper.startAutomaticForeground();
			IntentWrapper iw = new IntentWrapper();
			if (intent != null && intent.hasExtra("b4a_internal_intent"))
				intent = intent.getParcelableExtra("b4a_internal_intent");
			iw.setObject(intent);
			return iw;
		}

		/** Starts the service of the intent; as a foreground start when asked (API 26+). */
		public static void startServiceFromReceiver(Context context, Intent intent, boolean foreground,
				Class<?> baClass) {
			if (foreground && Build.VERSION.SDK_INT >= 26) {
				intent.putExtra(FOREGROUND_EXTRA, true);
				context.startForegroundService(intent);
			} else
				context.startService(intent);
		}
	}
}
