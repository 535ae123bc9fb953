package com.garbelio.abtahiQuran;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.database.sqlite.SQLiteDatabase;
import android.preference.PreferenceManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

/**
 * The host's part of a run under Robolectric: the device starts the app's activities and services as Android would,
 * lets time pass, and the finger taps, types and presses Back. It prints what the screen shows.
 */
public class Device {
	final Application app = RuntimeEnvironment.getApplication();
	final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
	final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
	String lastToast;
	/** This device's android id. */
	public static final String ANDROID_ID = "5f2c0a9e71d34b68";
	String lastNotices = "";
	/** The last intent the app handed to another app (a share chooser, a browser…). */
	Intent handed;

	/** Starts the launcher activity (with the given intent's data, if any) and lets the app run for a moment. */
	public Device start(Intent intent) {
		newProcess();
		// Frames come as the virtual clock passes (every 15 ms of it), as a display's vsync does. Unpaused, Robolectric's
		// choreographer moves the clock on by itself at each frame asked for, so a smooth scroll or an animation ran all
		// its frames inside one idle and took the clock seconds ahead (the app's timers fired early).
		ShadowChoreographer.setPaused(true);
		// A device has its own id (the support chat sends it as the user).
		android.provider.Settings.Secure.putString(app.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, ANDROID_ID);
		AudioDecoder.install();
		Intent i = intent == null ? new Intent(Intent.ACTION_MAIN) : intent;
		i.setClass(app, MainActivity.class);
		open(i);
		settle(300);
		return this;
	}

	/**
	 * Each test gets a new process, as Android gives a new start: the app's static state and the runtime's start
	 * flags go back to their first values (Robolectric keeps the classes loaded between tests).
	 */
	static void newProcess() {
		File[] classes = new File("target/classes/com/garbelio/abtahiQuran").listFiles((f, n) -> n.endsWith(".class") && !n.contains("$"));
		try {
			for (File f : classes)
				reset(Class.forName("com.garbelio.abtahiQuran." + f.getName().replace(".class", "")));
			reset(Class.forName("anywheresoftware.b4a.objects.ServiceHelper$StarterHelper"));
			reset(Class.forName("anywheresoftware.b4a.Msgbox"));
			java.lang.reflect.Field pd = anywheresoftware.b4a.keywords.Common.class.getDeclaredField("progressDialog");
			pd.setAccessible(true);
			pd.set(null, null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	static void reset(Class<?> c) throws Exception {
		for (java.lang.reflect.Field f : c.getDeclaredFields()) {
			int m = f.getModifiers();
			if (!java.lang.reflect.Modifier.isStatic(m) || java.lang.reflect.Modifier.isFinal(m))
				continue;
			f.setAccessible(true);
			Class<?> t = f.getType();
			if (t == boolean.class)
				f.set(null, f.getName().equals("isFirst") || f.getName().equals("firstTime"));
			else if (t.isPrimitive())
				f.set(null, t == char.class ? (Object) '\0' : convert(t));
			else if (c == func.class && f.getName().equals("mostCurrent"))
				f.set(null, new func());
			else
				f.set(null, null);
		}
	}

	static Object convert(Class<?> t) {
		if (t == int.class) return 0;
		if (t == long.class) return 0L;
		if (t == float.class) return 0f;
		if (t == double.class) return 0d;
		if (t == short.class) return (short) 0;
		return (byte) 0;
	}

	/** A database in the app's internal folder, made from the shipped one (tables, no rows) when it isn't there yet. */
	public SQLiteDatabase db(String name) throws Exception {
		File f = new File(app.getFilesDir(), name);
		if (!f.exists())
			try (InputStream in = app.getAssets().open(name)) {
				Files.copy(in, f.toPath());
			}
		return SQLiteDatabase.openDatabase(f.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
	}

	/** Puts the files of a folder (and its sub-folders) into the app's internal folder, as a device that already holds them. */
	public void push(File folder) throws Exception {
		push(folder, app.getFilesDir());
	}

	static void push(File folder, File to) throws Exception {
		to.mkdirs();
		for (File f : folder.listFiles())
			if (f.isFile())
				Files.copy(f.toPath(), new File(to, f.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
			else if (f.isDirectory())
				push(f, new File(to, f.getName()));
	}

	/** Sets a preference the way the app's preference manager stores it. */
	public void pref(String key, String value) {
		PreferenceManager.getDefaultSharedPreferences(app).edit().putString(key, value).commit();
	}

	public String pref(String key) {
		return PreferenceManager.getDefaultSharedPreferences(app).getString(key, null);
	}

	public Activity top() {
		return stack.isEmpty() ? null : stack.peek().get();
	}

	/** Lets the given virtual time pass on the main looper, starting and stopping what the app asks for. */
	public void settle(long ms) {
		for (long t = 0; t <= ms; t += 50) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			pump();
		}
	}

	void pump() {
		if (keyboardOver != null)
			followKeyboard();
		Intent i;
		while ((i = shadowOf(app).getNextStoppedService()) != null)
			stopService(i);
		while ((i = shadowOf(app).getNextStartedService()) != null)
			startService(i);
		while ((i = shadowOf(app).getNextStartedActivity()) != null)
			open(i);
		while (!stack.isEmpty() && stack.peek().get().isFinishing()) {
			stack.pop().pause().stop().destroy();
			if (!stack.isEmpty())
				stack.peek().restart().resume();
		}
		stack.removeIf(c -> c != stack.peek() && c.get().isFinishing() && destroy(c));
	}

	/** An activity below the top is already stopped. */
	boolean destroy(ActivityController<? extends Activity> c) {
		c.destroy();
		return true;
	}

	@SuppressWarnings("unchecked")
	void open(Intent i) {
		Class<? extends Activity> cls = (Class<? extends Activity>) component(i);
		if (cls == null) {
			System.out.println("(handed to another app: " + i.getAction() + " " + i.getDataString() + " " + i.getExtras() + ")");
			handed = i;
			return;
		}
		if (!stack.isEmpty())
			stack.peek().pause();
		ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, i).setup();
		if (!stack.isEmpty())
			stack.peek().stop();
		stack.push(c);
	}

	@SuppressWarnings("unchecked")
	void startService(Intent i) {
		Class<? extends Service> cls = (Class<? extends Service>) component(i);
		if (cls == null)
			return;
		ServiceController<? extends Service> c = services.get(cls.getName());
		if (c == null) {
			c = Robolectric.buildService(cls, i).create();
			services.put(cls.getName(), c);
		}
		c.withIntent(i).startCommand(0, services.size());
	}

	void stopService(Intent i) {
		Class<?> cls = component(i);
		ServiceController<? extends Service> c = cls == null ? null : services.remove(cls.getName());
		if (c != null)
			c.destroy();
	}

	Class<?> component(Intent i) {
		if (i.getComponent() == null)
			return null;
		try {
			return Class.forName(i.getComponent().getClassName());
		} catch (ClassNotFoundException e) {
			return null;
		}
	}

	/**
	 * One step of a run: a view's name or text to tap, "back", "enter", "type:<text>", "long:<name>", "wait:<ms>" or
	 * "notice:<action title>" (a button on the app's notification; "notice:" taps the notification) or
	 * "push:<key>=<value>;<key>=<value>…" (a push message with that data arrives), "keyboard" / "keyboard:off"
	 * (the soft keyboard opens or closes: the activity's content gets 260dp lower or its full height back),
	 * "pick:<file>" (the picker the app opened answers with that file from the media store; "pick:" cancels it),
	 * "link:<address>" (the app, closed, is opened from a link: its files and preferences stay).
	 */
	public void step(String s) {
		if (s.equals("back")) {
			// Back goes to the window in front: a popup menu or a dialog on show gets it before the activity.
			PopupMenu p = ShadowPopupMenu.getLatestPopupMenu();
			if (p != null && shadowOf(p).isShowing()) {
				p.dismiss();
				settle(1000);
				return;
			}
			Dialog d = ShadowDialog.getLatestDialog();
			if (d != null && d.isShowing()) {
				d.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
				d.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
				settle(1000);
				return;
			}
			Activity a = top();
			a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		} else if (s.startsWith("wait:")) {
			// Downloads and server requests run on threads in real time: the same real time passes too.
			for (long t = 0, ms = Long.parseLong(s.substring(5)); t < ms; t += 50) {
				try {
					Thread.sleep(50);
				} catch (InterruptedException e) {
					throw new RuntimeException(e);
				}
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
				pump();
			}
			return;
		} else if (s.startsWith("type:")) {
			EditText e = editText();
			e.requestFocus();
			e.setText(s.substring(5));
		} else if (s.equals("enter")) {
			editText().onEditorAction(EditorInfo.IME_ACTION_DONE);
		} else if (s.startsWith("notice:")) {
			notice(s.substring(7));
		} else if (s.startsWith("push:")) {
			push(s.substring(5));
		} else if (s.startsWith("pick:")) {
			pick(s.substring(5));
		} else if (s.startsWith("link:")) {
			relaunch(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(s.substring(5))));
			settle(2000);
		} else if (s.equals("keyboard") || s.equals("keyboard:off")) {
			keyboard(s.equals("keyboard"));
		} else if (s.startsWith("long:")) {
			View v = find(s.substring(5));
			while (shadowOf(v).getOnLongClickListener() == null && v.getParent() instanceof View)
				v = (View) v.getParent();
			v.performLongClick();
		} else if (!popupItem(s)) {
			View v = find(s);
			// a tap on a text field puts the cursor there (the next "type:" writes into it)
			if (v instanceof EditText)
				v.requestFocus();
			// a custom view's base panel (b4xswitch) takes the tap on the switch it holds
			if (v instanceof ViewGroup && !v.isClickable() && ((ViewGroup) v).getChildCount() == 1
					&& ((ViewGroup) v).getChildAt(0) instanceof android.widget.CompoundButton)
				v = ((ViewGroup) v).getChildAt(0);
			while (!v.hasOnClickListeners() && v.getParent() instanceof View && !v.isClickable())
				v = (View) v.getParent();
			v.performClick();
		}
		settle(1000);
	}

	/**
	 * The app is closed (its activities and services end, its process goes) and started again with this intent, as
	 * when the user opens a link to it later: what it stored stays.
	 */
	public Device relaunch(Intent intent) {
		// the activity in front is running; those under it are stopped already
		for (boolean front = true; !stack.isEmpty(); front = false) {
			ActivityController<? extends Activity> c = stack.pop();
			if (c.get().isDestroyed())
				continue;
			c.get().finish();
			if (front)
				c.pause().stop();
			c.destroy();
		}
		for (ServiceController<? extends Service> c : services.values())
			c.destroy();
		services.clear();
		return start(intent);
	}

	/** The other app the activity asked for a result (a file picker) answers with this file, or cancels (""). */
	void pick(String path) {
		org.robolectric.shadows.ShadowActivity.IntentForResult asked = shadowOf(top()).getNextStartedActivityForResult();
		if (asked == null)
			throw new IllegalStateException("no picker is open");
		if (path.isEmpty())
			shadowOf(top()).receiveResult(asked.intent, Activity.RESULT_CANCELED, null);
		else
			shadowOf(top()).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(Gallery.add(new File(path))));
	}

	/** The activity whose content the soft keyboard covers now, or null. */
	Activity keyboardOver;

	/** The user taps into the text field: the keyboard opens. The app may close it again (IME.HideKeyboard). */
	void keyboard(boolean show) {
		android.view.inputmethod.InputMethodManager imm = (android.view.inputmethod.InputMethodManager) app
				.getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
		if (show) {
			EditText e = editText();
			e.requestFocus();
			imm.showSoftInput(e, 0);
		} else {
			imm.hideSoftInputFromWindow(top().getWindow().getDecorView().getWindowToken(), 0);
		}
		followKeyboard();
	}

	/** The open keyboard leaves the activity's content 260dp less high (as with adjustResize). */
	void followKeyboard() {
		boolean visible = shadowOf((android.view.inputmethod.InputMethodManager) app
				.getSystemService(android.content.Context.INPUT_METHOD_SERVICE)).isSoftInputVisible();
		Activity a = visible ? top() : null;
		if (a == keyboardOver)
			return;
		if (keyboardOver != null && !keyboardOver.isFinishing())
			resize(keyboardOver, ViewGroup.LayoutParams.MATCH_PARENT);
		if (a != null)
			resize(a, a.findViewById(android.R.id.content).getHeight() - (int) (260 * app.getResources().getDisplayMetrics().density));
		keyboardOver = a;
	}

	static void resize(Activity a, int height) {
		View content = a.findViewById(android.R.id.content);
		ViewGroup.LayoutParams lp = content.getLayoutParams();
		lp.height = height;
		content.setLayoutParams(lp);
	}

	/** A push message with this data ("title=…;body=…") reaches the app as the push service hands it over. */
	public void push(String data) {
		Map<String, String> m = new java.util.LinkedHashMap<>();
		for (String kv : data.split(";"))
			if (kv.contains("="))
				m.put(kv.substring(0, kv.indexOf('=')), kv.substring(kv.indexOf('=') + 1));
		anywheresoftware.b4a.objects.FirebaseNotificationsService.deliver(app, firebasemessaging.class, m);
	}

	/** The app's notifications in the status bar: title, text and action buttons. */
	String notices() {
		StringBuilder sb = new StringBuilder();
		NotificationManager nm = (NotificationManager) app.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
		for (Notification n : shadowOf(nm).getAllNotifications()) {
			sb.append("notification \"").append(n.extras.getCharSequence(Notification.EXTRA_TITLE)).append("\" \"")
					.append(n.extras.getCharSequence(Notification.EXTRA_TEXT)).append('"');
			if (n.actions != null)
				for (Notification.Action a : n.actions)
					sb.append(" [").append(a.title).append(']');
			sb.append('\n');
		}
		return sb.toString();
	}

	/**
	 * "notice:<title>" taps the action button with that title on the app's notification; "notice:" taps the
	 * notification itself (the one posted last).
	 */
	void notice(String title) {
		NotificationManager nm = (NotificationManager) app.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
		PendingIntent found = null;
		for (Notification n : shadowOf(nm).getAllNotifications()) {
			if (title.isEmpty())
				found = n.contentIntent;
			else if (n.actions != null)
				for (Notification.Action a : n.actions)
					if (title.equals(String.valueOf(a.title)))
						found = a.actionIntent;
		}
		if (found == null)
			throw new IllegalStateException("no notification " + (title.isEmpty() ? "" : "action \"" + title + "\" ") + "to tap:\n" + notices());
		try {
			found.send();
		} catch (PendingIntent.CanceledException e) {
			throw new IllegalStateException(e);
		}
	}

	boolean popupItem(String title) {
		PopupMenu p = ShadowPopupMenu.getLatestPopupMenu();
		if (p == null || !shadowOf(p).isShowing())
			return false;
		Menu m = p.getMenu();
		for (int k = 0; k < m.size(); k++)
			if (String.valueOf(m.getItem(k).getTitle()).equals(title)) {
				shadowOf(p).getOnMenuItemClickListener().onMenuItemClick(m.getItem(k));
				p.dismiss();
				return true;
			}
		return false;
	}

	EditText editText() {
		// the decor's focused view (Activity.getCurrentFocus gives null here while a field holds the focus)
		View f = top().getWindow().getDecorView().findFocus();
		if (f instanceof EditText)
			return (EditText) f;
		View[] found = new View[1];
		walk(roots(), v -> {
			if (found[0] == null && v instanceof EditText)
				found[0] = v;
		});
		if (found[0] == null)
			throw new IllegalStateException("no text field on the screen");
		return (EditText) found[0];
	}

	/** The visible view with that designer name, or else with that text. */
	public View find(String target) {
		View[] byName = new View[1], byText = new View[1];
		walk(roots(), v -> {
			if (byName[0] == null && target.equalsIgnoreCase(nameOf(v)))
				byName[0] = v;
			if (byText[0] == null && v instanceof TextView && target.equals(String.valueOf(((TextView) v).getText()).trim()))
				byText[0] = v;
		});
		View v = byName[0] != null ? byName[0] : byText[0];
		if (v == null && scrollTo(target))
			return find(target);
		if (v == null)
			throw new IllegalStateException("nothing called \"" + target + "\" on the screen:\n" + screen());
		return v;
	}

	/**
	 * A view out of sight, as the user scrolls to it: a scroll view brings it on the screen, or a list (whose rows
	 * out of sight aren't made yet) scrolls on, half a screenful at a time, until it shows.
	 */
	boolean scrollTo(String target) {
		for (View r : roots()) {
			View v = hidden(r, target);
			if (v != null && v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true)) {
				settle(100);
				return true;
			}
		}
		java.util.List<View> lists = new java.util.ArrayList<>();
		walk(roots(), v -> {
			if (v instanceof ViewGroup && (v.canScrollVertically(1) || v.canScrollHorizontally(1)))
				lists.add(v);
		});
		for (View l : lists)
			for (int k = 0; k < 40 && (l.canScrollVertically(1) || l.canScrollHorizontally(1)); k++) {
				if (l.canScrollVertically(1))
					l.scrollBy(0, l.getHeight() / 2);
				else
					l.scrollBy(l.getWidth() / 2, 0);
				settle(100);
				if (hidden(l, target) != null && shown(hidden(l, target)))
					return true;
			}
		return false;
	}

	View hidden(View v, String target) {
		if (v.getVisibility() != View.VISIBLE)
			return null;
		if (target.equalsIgnoreCase(nameOf(v)) || v instanceof TextView && target.equals(String.valueOf(((TextView) v).getText()).trim()))
			return v;
		if (v instanceof ViewGroup)
			for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++) {
				View found = hidden(((ViewGroup) v).getChildAt(k), target);
				if (found != null)
					return found;
			}
		return null;
	}

	View[] roots() {
		Dialog d = ShadowDialog.getLatestDialog();
		View top = top().getWindow().getDecorView();
		return d != null && d.isShowing() ? new View[] {d.getWindow().getDecorView(), top} : new View[] {top};
	}

	interface Visit {
		void at(View v);
	}

	void walk(View[] roots, Visit visit) {
		for (View r : roots)
			walk(r, visit);
	}

	void walk(View v, Visit visit) {
		if (!shown(v))
			return;
		visit.at(v);
		if (v instanceof ViewGroup)
			for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++)
				walk(((ViewGroup) v).getChildAt(k), visit);
	}

	static boolean shown(View v) {
		return v.getVisibility() == View.VISIBLE && v.getGlobalVisibleRect(new Rect());
	}

	/** Each visible view that has a name, a text or an image: name, kind, text and place on the screen. */
	public String screen() {
		StringBuilder sb = new StringBuilder("== " + top().getClass().getSimpleName() + " ==\n");
		View[] roots = roots();
		for (int k = roots.length - 1; k >= 0; k--) {
			if (k == 0 && roots.length > 1)
				sb.append("-- dialog --\n");
			print(roots[k], 0, sb);
		}
		PopupMenu p = ShadowPopupMenu.getLatestPopupMenu();
		if (p != null && shadowOf(p).isShowing())
			for (int k = 0; k < p.getMenu().size(); k++)
				sb.append("menu item \"").append(p.getMenu().getItem(k).getTitle()).append("\"\n");
		String toast = ShadowToast.getTextOfLatestToast();
		if (toast != null && !toast.equals(lastToast))
			sb.append("toast \"").append(toast).append("\"\n");
		lastToast = toast;
		String notices = notices();
		if (!notices.equals(lastNotices))
			sb.append(notices);
		lastNotices = notices;
		return sb.toString();
	}

	/**
	 * A view's designer name; for a view the code made, the event name its click sub is hooked under (e.g. a bottom
	 * bar's "lb_ghor"), or null.
	 */
	static String nameOf(View v) {
		String name = LayoutBuilder.nameOf(v);
		if (name != null || !v.hasOnClickListeners())
			return name;
		Object listener = shadowOf(v).getOnClickListener();
		try {
			java.lang.reflect.Field f = listener.getClass().getDeclaredField("val$eventName");
			f.setAccessible(true);
			String event = (String) f.get(listener);
			return event == null || event.isEmpty() ? null : event;
		} catch (ReflectiveOperationException notHooked) {
			return null;
		}
	}

	void print(View v, int depth, StringBuilder sb) {
		if (!shown(v))
			return;
		String name = nameOf(v);
		CharSequence text = v instanceof TextView ? ((TextView) v).getText() : null;
		boolean line = name != null || (text != null && text.length() > 0) || v instanceof ImageView || v instanceof EditText;
		if (line) {
			Rect r = new Rect();
			v.getGlobalVisibleRect(r);
			sb.append("  ".repeat(depth)).append(name == null ? "-" : name).append(' ').append(v.getClass().getSimpleName());
			if (text != null && text.length() > 0)
				sb.append(" \"").append(text.toString().replace("\n", "\\n")).append('"');
			sb.append(" @").append(r.left).append(',').append(r.top).append(' ').append(r.width()).append('x').append(r.height()).append('\n');
		}
		if (v instanceof ViewGroup)
			for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++)
				print(((ViewGroup) v).getChildAt(k), line ? depth + 1 : depth, sb);
	}

	/** Draws the screen (and a dialog over it) into a PNG file. */
	public void shot(File file) throws Exception {
		View v = top().getWindow().getDecorView();
		Bitmap b = Bitmap.createBitmap(Math.max(1, v.getWidth()), Math.max(1, v.getHeight()), Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(b);
		v.draw(c);
		Dialog d = ShadowDialog.getLatestDialog();
		if (d != null && d.isShowing()) {
			View dv = d.getWindow().getDecorView();
			c.translate((v.getWidth() - dv.getWidth()) / 2f, (v.getHeight() - dv.getHeight()) / 2f);
			dv.draw(c);
		}
		file.getParentFile().mkdirs();
		try (FileOutputStream o = new FileOutputStream(file)) {
			b.compress(Bitmap.CompressFormat.PNG, 100, o);
		}
	}
}
