// Stand-in for the B4A runtime's BA (the real library is served by no registry).
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Locale;

/**
 * The context of one module: a process (activity, service or receiver module), an activity or a class instance.
 * Events reach the module's subs by name: the method {@code _<event>} found by {@link #loadHtSubs(Class)}.
 */
public class BA {
	public static Context applicationContext;
	public static final Handler handler = new Handler(Looper.getMainLooper());
	public static String packageName;
	public static final Locale cul = Locale.US;
	/** The Sender of the sub that runs (Common.Sender). */
	public static final ThreadLocal<Object> senderHolder = new ThreadLocal<Object>();

	public Context context;
	public Activity activity;
	public Service service;
	/** The activity's layout (activity BAs and the class BAs made from them). */
	public ViewGroup vg;
	/** The process BA this BA was made from; null for a process BA. */
	public BA processBA;
	public SharedProcessBA sharedProcessBA;
	public HashMap<String, Method> htSubs;
	public String className;
	/** The class instance whose subs this BA raises; null for the static subs of an activity or service. */
	public final Object classInstance;

	/** A process BA (parent null) or an activity BA (parent = the activity's process BA). */
	public BA(Context context, BALayout vg, BA parent, String packageName, String className) {
		this(context, vg, parent, parent == null ? new SharedProcessBA(null) : null, packageName, className);
	}

	public BA(Context context, BALayout vg, BA parent, SharedProcessBA.ModuleType type, String className) {
		this(context, vg, parent, parent == null ? new SharedProcessBA(type) : null, null, className);
	}

	private BA(Context context, BALayout vg, BA parent, SharedProcessBA shared, String pkg, String className) {
		if (parent == null) {
			applicationContext = context.getApplicationContext();
			packageName = pkg != null && pkg.length() > 0 ? pkg : context.getPackageName();
		}
		anywheresoftware.b4a.keywords.Common.Density = context.getResources().getDisplayMetrics().density;
		this.context = context;
		this.vg = vg;
		this.classInstance = null;
		this.className = className;
		if (context instanceof Activity)
			activity = (Activity) context;
		if (context instanceof Service)
			service = (Service) context;
		if (parent != null) {
			processBA = parent;
			sharedProcessBA = parent.sharedProcessBA;
			htSubs = parent.htSubs;
			if (this.className == null || this.className.length() == 0)
				this.className = parent.className;
		} else {
			sharedProcessBA = shared;
			if (shared.moduleType == null)
				shared.moduleType = context instanceof Service ? SharedProcessBA.ModuleType.SERVICE
						: SharedProcessBA.ModuleType.ACTIVITY;
		}
	}

	/** A class module's BA: its context, activity and layout come from the BA it is made with. */
	public BA(BA parent, Object classInstance, HashMap<String, Method> htSubs, String className) {
		this.classInstance = classInstance;
		this.htSubs = htSubs;
		this.className = className;
		context = parent.context;
		activity = parent.activity;
		service = parent.service;
		vg = parent.vg;
		processBA = parent.processBA != null ? parent.processBA : parent;
		sharedProcessBA = parent.sharedProcessBA;
	}

	/** Fills htSubs with the methods {@code _<name>} of the module's class, by lower-cased name. */
	public void loadHtSubs(Class<?> cls) {
		HashMap<String, Method> subs = new HashMap<String, Method>();
		for (Method m : cls.getDeclaredMethods()) {
			String n = m.getName();
			if (n.length() > 1 && n.charAt(0) == '_' && !m.isSynthetic()) {
				m.setAccessible(true);
				subs.put(n.substring(1).toLowerCase(cul), m);
			}
		}
		htSubs = subs;
		if (className == null || className.length() == 0)
			className = cls.getName();
	}

	private HashMap<String, Method> subs() {
		if (htSubs == null && classInstance == null && processBA != null)
			return processBA.subs();
		return htSubs;
	}

	public boolean subExists(String sub) {
		HashMap<String, Method> s = subs();
		return s != null && s.containsKey(sub.toLowerCase(cul));
	}

	public Object raiseEvent(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}

	/**
	 * Runs the sub {@code _<event>} with Sender set for the call. A Wait For on this event and sender takes it first.
	 * Events of a paused activity are dropped unless allowDuringPause.
	 */
	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub,
			Object... params) {
		String sub = event.toLowerCase(cul);
		if (anywheresoftware.b4a.keywords.Common.resumeWaiting(this, sender, sub, params))
			return null;
		if (!allowDuringPause && isActivityPaused())
			return null;
		Method m = subs() == null ? null : subs().get(sub);
		if (m == null) {
			if (throwErrorIfMissingSub)
				return handleError(sub, new RuntimeException("Sub " + sub + " was not found."));
			return null;
		}
		Object old = senderHolder.get();
		senderHolder.set(sender);
		try {
			return m.invoke(Modifier.isStatic(m.getModifiers()) ? null : classInstance,
					params == null ? new Object[0] : params);
		} catch (InvocationTargetException e) {
			return handleError(sub, e.getCause());
		} catch (IllegalAccessException | IllegalArgumentException e) {
			return handleError(sub, new RuntimeException("Sub " + sub + ": " + e, e));
		} finally {
			senderHolder.set(old);
		}
	}

	public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
		handler.post(new Runnable() {
			public void run() {
				raiseEvent2(sender, false, event, false, params);
			}
		});
	}

	public void raiseEventFromDifferentThread(final Object sender, Object container, int TaskId, final String event,
			final boolean throwErrorIfMissingSub, final Object[] params) {
		handler.post(new Runnable() {
			public void run() {
				raiseEvent2(sender, false, event, throwErrorIfMissingSub, params);
			}
		});
	}

	/**
	 * An error in a sub goes to the starter service's Application_Error sub; the program goes on when it returns
	 * true, otherwise the error is thrown on.
	 */
	public Object handleError(String sub, Throwable e) {
		Exception ex = e instanceof Exception ? (Exception) e : new RuntimeException(e);
		setLastException(ex);
		StringWriter sw = new StringWriter();
		e.printStackTrace(new PrintWriter(sw));
		Log.e("B4A", "Error in sub " + sub + ": " + sw);
		BA starter = null;
		try {
			java.lang.reflect.Field f = Class.forName(packageName + ".starter").getDeclaredField("processBA");
			f.setAccessible(true);
			starter = (BA) f.get(null);
		} catch (Exception notThere) {
		}
		if (!"application_error".equals(sub) && starter != null && starter.subExists("application_error")) {
			Object handled = starter.raiseEvent2(null, true, "application_error", false,
					new anywheresoftware.b4a.objects.B4AException(ex), sw.toString());
			if (Boolean.TRUE.equals(handled))
				return null;
		}
		if (e instanceof RuntimeException)
			throw (RuntimeException) e;
		if (e instanceof Error)
			throw (Error) e;
		throw new RuntimeException(e);
	}

	/** Runs the module's hook sub of this name, if it has one; true when the hook took over. */
	public boolean runHook(String hook, Object target, Object[] args) {
		HashMap<String, Method> s = subs();
		Method m = s == null ? null : s.get(hook);
		if (m == null)
			return false;
		try {
			return Boolean.TRUE.equals(m.invoke(Modifier.isStatic(m.getModifiers()) ? null : target,
					args == null ? new Object[0] : args));
		} catch (Exception e) {
			handleError(hook, e instanceof InvocationTargetException ? e.getCause() : e);
			return false;
		}
	}

	public void setActivityPaused(boolean value) {
		sharedProcessBA.isActivityPaused = value;
	}

	public boolean isActivityPaused() {
		return sharedProcessBA.moduleType == SharedProcessBA.ModuleType.ACTIVITY && sharedProcessBA.isActivityPaused;
	}

	public void setLastException(Exception e) {
		sharedProcessBA.lastException = e;
	}

	/** The BA of the activity that runs now in this BA's process, or null. */
	public BA currentActivityBA() {
		return sharedProcessBA.activityBA == null ? null : sharedProcessBA.activityBA.get();
	}

	/** This BA's activity, else the activity that runs now in its process; null when there is none. */
	public Activity currentActivity() {
		if (activity != null)
			return activity;
		BA a = currentActivityBA();
		return a == null ? null : a.activity;
	}

	/** Starts an activity for a result that comes back to the callback through the activity's onActivityResult. */
	public void startActivityForResult(IOnActivityResult callback, Intent intent) {
		BA a = currentActivityBA();
		if (a == null || a.activity == null)
			throw new RuntimeException("No activity to start the intent from.");
		int requestCode = (sharedProcessBA.nextRequestCode++ & 0xffff);
		sharedProcessBA.onActivityResultMap.put(requestCode, callback);
		a.activity.startActivityForResult(intent, requestCode);
	}

	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		IOnActivityResult callback = sharedProcessBA.onActivityResultMap.remove(requestCode);
		if (callback != null)
			callback.ResultArrived(resultCode, intent);
	}

	public interface IOnActivityResult {
		void ResultArrived(int resultCode, Intent intent);
	}

	/** There is no debugger shell here. */
	public static boolean isShellModeRuntimeCheck(BA ba) {
		return false;
	}

	public static void LogInfo(String message) {
		Log.i("B4A", message);
	}

	public static boolean fastSubCompare(String s1, String s2) {
		return s1.equalsIgnoreCase(s2);
	}

	public static String NumberToString(double value) {
		if (value == Math.rint(value) && Math.abs(value) < 1e15)
			return Long.toString((long) value);
		if (Double.isNaN(value) || Double.isInfinite(value))
			return Double.toString(value);
		return new BigDecimal(Double.toString(value)).stripTrailingZeros().toPlainString();
	}

	public static String NumberToString(float value) {
		if (value == Math.rint(value) && Math.abs(value) < 1e15)
			return Long.toString((long) value);
		if (Float.isNaN(value) || Float.isInfinite(value))
			return Float.toString(value);
		return new BigDecimal(Float.toString(value)).stripTrailingZeros().toPlainString();
	}

	public static String NumberToString(int value) {
		return Integer.toString(value);
	}

	public static String NumberToString(long value) {
		return Long.toString(value);
	}

	public static String ObjectToString(Object o) {
		if (o instanceof Double || o instanceof Float)
			return NumberToString(((Number) o).doubleValue());
		return String.valueOf(o);
	}

	public static CharSequence ObjectToCharSequence(Object o) {
		if (o instanceof CharSequence)
			return (CharSequence) o;
		return ObjectToString(o);
	}

	public static double ObjectToNumber(Object o) {
		if (o instanceof Number)
			return ((Number) o).doubleValue();
		if (o instanceof Character)
			return (Character) o;
		return Double.parseDouble(String.valueOf(o).trim());
	}

	public static boolean ObjectToBoolean(Object o) {
		if (o instanceof Boolean)
			return (Boolean) o;
		return Boolean.parseBoolean(String.valueOf(o).trim());
	}

	/** The index of the first case equal to value (numbers by value), or -1. */
	public static int switchObjectToInt(Object value, Object... cases) {
		for (int i = 0; i < cases.length; i++) {
			Object c = cases[i];
			if (value instanceof Number && c instanceof Number) {
				if (((Number) value).doubleValue() == ((Number) c).doubleValue())
					return i;
			} else if (value == null ? c == null : value.equals(c))
				return i;
		}
		return -1;
	}

	public static <T extends Enum<T>> T getEnumFromString(Class<T> cls, String name) {
		return Enum.valueOf(cls, name);
	}

	@SuppressWarnings("unchecked")
	public static <T> T numberCast(Class<T> cls, Object o) {
		Number n = o instanceof Number ? (Number) o : Double.valueOf(ObjectToNumber(o));
		Object r;
		if (cls == int.class || cls == Integer.class)
			r = n.intValue();
		else if (cls == long.class || cls == Long.class)
			r = n.longValue();
		else if (cls == float.class || cls == Float.class)
			r = n.floatValue();
		else if (cls == short.class || cls == Short.class)
			r = n.shortValue();
		else if (cls == byte.class || cls == Byte.class)
			r = n.byteValue();
		else
			r = n.doubleValue();
		return (T) r;
	}

	/** State shared by a process BA and the activity and class BAs made from it. */
	public static class SharedProcessBA {
		public enum ModuleType {
			ACTIVITY, SERVICE, RECEIVER
		}

		public ModuleType moduleType;
		public WeakReference<BA> activityBA;
		public boolean isActivityPaused = true;
		public Exception lastException;
		int nextRequestCode = 1;
		final HashMap<Integer, IOnActivityResult> onActivityResultMap = new HashMap<Integer, IOnActivityResult>();

		public SharedProcessBA(ModuleType moduleType) {
			this.moduleType = moduleType;
		}
	}

	/** Implemented by every class module: runs one of its subs by name, or returns SubNotFound. */
	public interface SubDelegator {
		Object SubNotFound = new Object();

		Object callSub(String sub, Object sender, Object[] args) throws Exception;
	}

	/** A sub that can wait (Sleep, Wait For): resume runs it on from {@code state}. */
	public abstract static class ResumableSub {
		public int state;
		public int catchState;

		public abstract void resume(BA ba, Object[] result) throws Exception;
	}

	/** The views that a panel holds (Panel.GetAllViewsRecursive). */
	public interface IterableList {
		int getSize();

		Object Get(int index);
	}
}
