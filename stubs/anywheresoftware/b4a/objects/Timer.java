// Stand-in for the B4A runtime's Timer (the real library is served by no registry).
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

/** Raises {@code <event name>_tick} every interval on the main looper while enabled. */
public class Timer {
	private BA ba;
	private String eventName;
	private long interval;
	private boolean enabled;
	private final Runnable tick = new Runnable() {
		public void run() {
			if (!enabled)
				return;
			BA.handler.postDelayed(this, interval);
			ba.raiseEvent2(Timer.this, false, eventName + "_tick", false);
		}
	};

	public void Initialize(BA ba, String eventName, long interval) {
		setEnabled(false);
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
		this.interval = interval;
	}

	public void setEnabled(boolean value) {
		if (value == enabled)
			return;
		enabled = value;
		BA.handler.removeCallbacks(tick);
		if (value) {
			if (ba == null)
				throw new RuntimeException("Timer should first be initialized.");
			BA.handler.postDelayed(tick, interval);
		}
	}
}
