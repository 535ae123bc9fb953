// Stand-in for the B4A Phone library (the real library is served by no registry).
package anywheresoftware.b4a.phone;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;

import anywheresoftware.b4a.BA;

/** Device information, volume and settings through the framework. */
public class Phone {
	public static final int STREAM_MUSIC = AudioManager.STREAM_MUSIC;

	private static AudioManager audio() {
		return (AudioManager) BA.applicationContext.getSystemService(Context.AUDIO_SERVICE);
	}

	/** The volume of the stream (0 … its maximum). */
	public static int GetVolume(int channel) {
		return audio().getStreamVolume(channel);
	}

	/** Sets the volume of the stream; with showUI the system's volume panel shows it. */
	public static void SetVolume(int channel, int volume, boolean showUI) {
		audio().setStreamVolume(channel, volume, showUI ? AudioManager.FLAG_SHOW_UI : 0);
	}

	public static int getSdkVersion() {
		return Build.VERSION.SDK_INT;
	}

	public static String getManufacturer() {
		return Build.MANUFACTURER;
	}

	public static String getModel() {
		return Build.MODEL;
	}

	public static String getProduct() {
		return Build.PRODUCT;
	}

	/** A secure (or else system) setting, e.g. "android_id"; "" when it has no value. */
	public static String GetSettings(String setting) {
		String v = Settings.Secure.getString(BA.applicationContext.getContentResolver(), setting);
		if (v == null)
			v = Settings.System.getString(BA.applicationContext.getContentResolver(), setting);
		return v == null ? "" : v;
	}

	/** Keeps the device (and its screen) awake through a framework wake lock. */
	public static class PhoneWakeState {
		private static PowerManager.WakeLock screenLock;

		/** Keeps the screen on (bright, or else dimmed) until ReleaseKeepAlive. */
		@SuppressWarnings("deprecation")
		public static void KeepAlive(BA ba, boolean brightScreen) {
			if (screenLock != null && screenLock.isHeld())
				screenLock.release();
			PowerManager pm = (PowerManager) BA.applicationContext.getSystemService(Context.POWER_SERVICE);
			int level = brightScreen ? PowerManager.SCREEN_BRIGHT_WAKE_LOCK : PowerManager.SCREEN_DIM_WAKE_LOCK;
			screenLock = pm.newWakeLock(level | PowerManager.ACQUIRE_CAUSES_WAKEUP, "B4A:KeepAlive");
			screenLock.acquire();
		}

		public static void ReleaseKeepAlive() {
			if (screenLock != null && screenLock.isHeld())
				screenLock.release();
			screenLock = null;
		}
	}

	/**
	 * Lets the user pick content with the system's picker. The event {@code <name>_result(Success As
	 * Boolean, Dir As String, FileName As String)} follows; Dir is "ContentDir" and FileName the
	 * content URI, which File.OpenInput reads.
	 */
	public static class ContentChooser {
		private String eventName;

		public void Initialize(String eventName) {
			this.eventName = eventName.toLowerCase(BA.cul);
		}

		public void Show(final BA ba, String mimeType, String title) {
			Intent get = new Intent(Intent.ACTION_GET_CONTENT);
			get.setType(mimeType);
			get.addCategory(Intent.CATEGORY_OPENABLE);
			Intent chooser = Intent.createChooser(get, title);
			final ContentChooser self = this;
			ba.startActivityForResult(new BA.IOnActivityResult() {
				public void ResultArrived(int resultCode, Intent data) {
					if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null)
						ba.raiseEventFromUI(self, eventName + "_result", true, "ContentDir", data.getData().toString());
					else
						ba.raiseEventFromUI(self, eventName + "_result", false, "", "");
				}
			}, chooser);
		}
	}

	/** Intents for common actions. */
	public static class PhoneIntents {
		/** An intent that opens the URL in the browser. */
		public static Intent OpenBrowser(String url) {
			return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		}
	}
}
