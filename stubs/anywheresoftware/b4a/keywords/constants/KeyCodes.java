// Stand-in for the B4A runtime's KeyCodes keyword (the real library is served by no registry).
package anywheresoftware.b4a.keywords.constants;

import android.view.KeyEvent;

/** The framework's key codes. */
public class KeyCodes {
	public static final int KEYCODE_BACK = KeyEvent.KEYCODE_BACK;
	public static final int KEYCODE_VOLUME_UP = KeyEvent.KEYCODE_VOLUME_UP;
	public static final int KEYCODE_VOLUME_DOWN = KeyEvent.KEYCODE_VOLUME_DOWN;
}
