// Stand-in for the B4A runtime's keywords (the real library is served by no registry).
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.ProgressDialog;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Message;
import android.os.MessageQueue;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.Toast;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4AException;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Random;

/** The keywords: every member is static (the modules reach them through a null {@code __c} too). */
public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	public static final String CRLF = "\n";
	/** The display density; set when the first BA is made. */
	public static float Density = 1;

	public static final Colors Colors = new Colors();
	public static final Gravity Gravity = new Gravity();
	public static final KeyCodes KeyCodes = new KeyCodes();
	public static final TypefaceWrapper Typeface = new TypefaceWrapper();
	public static final File File = new File();
	public static final Bit Bit = new Bit();
	public static final Regex Regex = new Regex();
	public static final B4AApplication Application = new B4AApplication();

	private static ProgressDialog progressDialog;
	private static final Random random = new Random();

	public static int DipToCurrent(int length) {
		return (int) (Density * length);
	}

	public static int PerXToCurrent(float percentage, BA ba) {
		int w = ba.vg != null && ba.vg.getWidth() > 0 ? ba.vg.getWidth() : metrics(ba).widthPixels;
		return (int) (percentage / 100 * w);
	}

	public static int PerYToCurrent(float percentage, BA ba) {
		int h = ba.vg != null && ba.vg.getHeight() > 0 ? ba.vg.getHeight() : metrics(ba).heightPixels;
		return (int) (percentage / 100 * h);
	}

	private static DisplayMetrics metrics(BA ba) {
		return ba.context.getResources().getDisplayMetrics();
	}

	public static void LogImpl(String line, String message, int color) {
		Log.i("B4A", message);
	}

	public static boolean Not(boolean value) {
		return !value;
	}

	public static char Chr(int code) {
		return (char) code;
	}

	public static double Round(double value) {
		return Math.round(value);
	}

	public static int Rnd(int min, int max) {
		return min + random.nextInt(max - min);
	}

	/** The number with at least minimumIntegers integer digits and at most maximumFractions fraction digits. */
	public static String NumberFormat(double number, int minimumIntegers, int maximumFractions) {
		DecimalFormat f = new DecimalFormat();
		f.setGroupingUsed(true);
		f.setMinimumIntegerDigits(minimumIntegers);
		f.setMaximumFractionDigits(maximumFractions);
		f.setDecimalFormatSymbols(java.text.DecimalFormatSymbols.getInstance(BA.cul));
		return f.format(number);
	}

	/** A smart-string value; the code uses only the empty format: the value as text. */
	public static String SmartStringFormatter(String format, Object value) {
		return BA.ObjectToString(value);
	}

	public static B4AException LastException(BA ba) {
		return new B4AException(ba.sharedProcessBA.lastException);
	}

	public static Object Sender(BA ba) {
		return BA.senderHolder.get();
	}

	public static List ArrayToList(Object[] array) {
		List l = new List();
		l.Initialize();
		for (Object o : array)
			l.Add(o);
		return l;
	}

	public static List ArrayToList(int[] array) {
		List l = new List();
		l.Initialize();
		for (int o : array)
			l.Add(o);
		return l;
	}

	/** A map of the keys and values that alternate in the array. */
	public static Map createMap(Object[] data) {
		Map m = new Map();
		m.Initialize();
		for (int i = 0; i < data.length; i += 2)
			m.Put(data[i], data[i + 1]);
		return m;
	}

	public static void ToastMessageShow(CharSequence message, boolean longDuration) {
		Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	public static void ProgressDialogShow(BA ba, CharSequence text) {
		ProgressDialogShow2(ba, text, true);
	}

	public static void ProgressDialogShow2(BA ba, CharSequence text, boolean cancelable) {
		ProgressDialogHide();
		Activity a = ba.currentActivity();
		if (a == null || a.isFinishing())
			return;
		progressDialog = new ProgressDialog(a);
		progressDialog.setMessage(text);
		progressDialog.setCancelable(cancelable);
		progressDialog.show();
		Msgbox.setVisible(progressDialog);
	}

	public static void ProgressDialogHide() {
		if (progressDialog != null && progressDialog.isShowing())
			progressDialog.dismiss();
		progressDialog = null;
	}

	/** Runs the main looper's messages that are due now (for the code that waits in a loop). */
	public static void DoEvents() {
		try {
			MessageQueue q = android.os.Looper.myQueue();
			Field head = MessageQueue.class.getDeclaredField("mMessages");
			Field when = Message.class.getDeclaredField("when");
			Method next = MessageQueue.class.getDeclaredMethod("next");
			head.setAccessible(true);
			when.setAccessible(true);
			next.setAccessible(true);
			for (int i = 0; i < 100; i++) {
				Message m = (Message) head.get(q);
				if (m == null || m.getTarget() == null || when.getLong(m) > SystemClock.uptimeMillis())
					break;
				m = (Message) next.invoke(q);
				m.getTarget().dispatchMessage(m);
			}
		} catch (Exception e) {
			Thread.yield();
		}
	}

	public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws java.io.IOException {
		CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
		b.Initialize(dir, fileName);
		return b;
	}

	public static CanvasWrapper.BitmapWrapper LoadBitmapSample(String dir, String fileName, int maxWidth,
			int maxHeight) throws java.io.IOException {
		CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
		b.InitializeSample(dir, fileName, maxWidth, maxHeight);
		return b;
	}

	public static CanvasWrapper.BitmapWrapper LoadBitmapResize(String dir, String fileName, int width, int height,
			boolean keepAspectRatio) throws java.io.IOException {
		CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
		b.InitializeResize(dir, fileName, width, height, keepAspectRatio);
		return b;
	}

	// ---- modules: start, stop, call subs ----

	/** The Class of an activity or service module given as its Class, its instance or a wrapper of it. */
	private static Class<?> moduleClass(Object module) {
		if (module instanceof Class)
			return (Class<?>) module;
		if (module instanceof Activity || module instanceof Service || module instanceof BroadcastReceiver)
			return module.getClass();
		return null;
	}

	/** The process BA of a module class (its static field processBA), or null while it is not running. */
	private static BA processBAOf(Class<?> cls) {
		try {
			Field f = cls.getDeclaredField("processBA");
			f.setAccessible(true);
			return (BA) f.get(null);
		} catch (Exception e) {
			return null;
		}
	}

	private static Intent intentOf(BA ba, Object o) {
		if (o instanceof Intent)
			return (Intent) o;
		return new Intent(ba.context, moduleClass(o));
	}

	public static void StartActivity(BA ba, Object activity) {
		Intent i = intentOf(ba, activity);
		Activity a = ba.currentActivity();
		if (a != null)
			a.startActivity(i);
		else {
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			BA.applicationContext.startActivity(i);
		}
	}

	public static void StartService(BA ba, Object service) {
		BA.applicationContext.startService(intentOf(ba, service));
	}

	public static void StopService(BA ba, Object service) {
		BA.applicationContext.stopService(intentOf(ba, service));
	}

	/** True when the activity module is not in the foreground (or the module is not running). */
	public static boolean IsPaused(BA ba, Object module) {
		Class<?> c = moduleClass(module);
		BA p = c == null ? null : processBAOf(c);
		return p == null || p.isActivityPaused();
	}

	public static boolean SubExists(BA ba, Object module, String sub) {
		if (module instanceof B4AClass.ImplB4AClass) {
			BA cba = ((B4AClass.ImplB4AClass) module).ba;
			return cba != null && cba.subExists(sub);
		}
		Class<?> c = moduleClass(module);
		BA p = c == null ? null : processBAOf(c);
		return p != null && !p.isActivityPaused() && p.subExists(sub);
	}

	public static Object CallSubNew(BA ba, Object module, String sub) throws Exception {
		return callSub(ba, module, sub, new Object[0], false);
	}

	public static Object CallSubNew2(BA ba, Object module, String sub, Object arg) throws Exception {
		return callSub(ba, module, sub, new Object[] { arg }, false);
	}

	public static Object CallSubNew3(BA ba, Object module, String sub, Object arg1, Object arg2) throws Exception {
		return callSub(ba, module, sub, new Object[] { arg1, arg2 }, false);
	}

	public static void CallSubDelayed(BA ba, Object module, String sub) {
		callSubDelayed(ba, module, sub, new Object[0]);
	}

	public static void CallSubDelayed2(BA ba, Object module, String sub, Object arg) {
		callSubDelayed(ba, module, sub, new Object[] { arg });
	}

	public static void CallSubDelayed3(BA ba, Object module, String sub, Object arg1, Object arg2) {
		callSubDelayed(ba, module, sub, new Object[] { arg1, arg2 });
	}

	/**
	 * Calls a sub of a class instance (its callSub, else its subs by name) or of an activity or service module.
	 * A module that is not running (or a paused activity) is called only when startIt: it is started first and
	 * called once it runs; returns null when the call did not happen.
	 */
	private static Object callSub(BA ba, Object module, String sub, Object[] args, boolean startIt) throws Exception {
		if (module instanceof B4AClass.ImplB4AClass) {
			B4AClass.ImplB4AClass c = (B4AClass.ImplB4AClass) module;
			if (module instanceof BA.SubDelegator) {
				Object sender = BA.senderHolder.get(), r;
				try {
					r = ((BA.SubDelegator) module).callSub(sub, null, args);
				} finally {
					BA.senderHolder.set(sender);
				}
				if (r != BA.SubDelegator.SubNotFound)
					return r;
			}
			if (c.ba == null)
				return null;
			return c.ba.raiseEvent2(null, true, sub, false, args);
		}
		Class<?> cls = moduleClass(module);
		if (cls == null)
			throw new RuntimeException("CallSub: not a module: " + module);
		BA p = processBAOf(cls);
		if (p == null || p.isActivityPaused()) {
			if (startIt)
				startAndCall(ba, cls, sub, args);
			return null;
		}
		return p.raiseEvent2(null, true, sub, false, args);
	}

	private static void callSubDelayed(final BA ba, final Object module, final String sub, final Object[] args) {
		BA.handler.post(new Runnable() {
			public void run() {
				try {
					callSub(ba, module, sub, args, true);
				} catch (Exception e) {
					ba.handleError(sub, e);
				}
			}
		});
	}

	/** Starts the activity, service or receiver module and makes the call as soon as it runs (and is not paused). */
	private static void startAndCall(final BA ba, final Class<?> cls, final String sub, final Object[] args) {
		if (Service.class.isAssignableFrom(cls))
			StartService(ba, cls);
		else if (Activity.class.isAssignableFrom(cls))
			StartActivity(ba, cls);
		else if (BroadcastReceiver.class.isAssignableFrom(cls))
			BA.applicationContext.sendBroadcast(new Intent(BA.applicationContext, cls));
		final long until = SystemClock.uptimeMillis() + 30000;
		BA.handler.postDelayed(new Runnable() {
			public void run() {
				BA p = processBAOf(cls);
				if (p != null && !p.isActivityPaused())
					p.raiseEvent2(null, true, sub, false, args);
				else if (SystemClock.uptimeMillis() < until)
					BA.handler.postDelayed(this, 20);
				else
					Log.w("B4A", "CallSubDelayed: " + cls.getSimpleName() + " did not start; " + sub + " not called.");
			}
		}, 20);
	}

	// ---- Sleep and Wait For ----

	private static final ArrayList<Object[]> waiting = new ArrayList<Object[]>();

	/** Resumes the sub after the given milliseconds, on the main looper. */
	public static void Sleep(final BA ba, final BA.ResumableSub rs, int milliseconds) {
		BA.handler.postDelayed(new Runnable() {
			public void run() {
				resume(ba, rs, null);
			}
		}, Math.max(0, milliseconds));
	}

	/** Resumes the sub with the parameters of the next event {@code event} raised with this sender. */
	public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object senderFilter) {
		synchronized (waiting) {
			waiting.add(new Object[] { event.toLowerCase(BA.cul), ba, rs, senderFilter });
		}
	}

	/** Called by BA for every event: hands it to the sub that waits for it, if any. */
	public static boolean resumeWaiting(BA ba, Object sender, String event, Object[] params) {
		Object[] w = null;
		synchronized (waiting) {
			for (int i = 0; i < waiting.size(); i++) {
				Object[] x = waiting.get(i);
				if (x[0].equals(event) && (x[3] != null ? x[3] == sender : x[1] == ba)) {
					w = waiting.remove(i);
					break;
				}
			}
		}
		if (w == null)
			return false;
		resume((BA) w[1], (BA.ResumableSub) w[2], params == null ? new Object[0] : params);
		return true;
	}

	private static void resume(BA ba, BA.ResumableSub rs, Object[] result) {
		try {
			rs.resume(ba, result);
		} catch (Exception e) {
			ba.handleError(rs.getClass().getSimpleName(), e);
		}
	}
}
