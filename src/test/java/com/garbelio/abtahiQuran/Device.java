package com.garbelio.abtahiQuran;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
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

	/** Starts the launcher activity (with the given intent's data, if any) and lets the app run for a moment. */
	public Device start(Intent intent) {
		newProcess();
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

	/** Puts the files of a folder into the app's internal folder, as a device that already holds them. */
	public void push(File folder) throws Exception {
		for (File f : folder.listFiles())
			if (f.isFile())
				Files.copy(f.toPath(), new File(app.getFilesDir(), f.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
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

	/** One step of a run: a view's name or text to tap, "back", "enter", "type:<text>", "long:<name>" or "wait:<ms>". */
	public void step(String s) {
		if (s.equals("back")) {
			Activity a = top();
			a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		} else if (s.startsWith("wait:")) {
			settle(Long.parseLong(s.substring(5)));
			return;
		} else if (s.startsWith("type:")) {
			EditText e = editText();
			e.requestFocus();
			e.setText(s.substring(5));
		} else if (s.equals("enter")) {
			editText().onEditorAction(EditorInfo.IME_ACTION_DONE);
		} else if (s.startsWith("long:")) {
			find(s.substring(5)).performLongClick();
		} else if (!popupItem(s)) {
			View v = find(s);
			while (!v.hasOnClickListeners() && v.getParent() instanceof View && !v.isClickable())
				v = (View) v.getParent();
			v.performClick();
		}
		settle(1000);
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
		View f = top().getCurrentFocus();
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
			if (byName[0] == null && target.equalsIgnoreCase(LayoutBuilder.nameOf(v)))
				byName[0] = v;
			if (byText[0] == null && v instanceof TextView && target.equals(String.valueOf(((TextView) v).getText()).trim()))
				byText[0] = v;
		});
		View v = byName[0] != null ? byName[0] : byText[0];
		if (v == null)
			throw new IllegalStateException("nothing called \"" + target + "\" on the screen:\n" + screen());
		return v;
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
		return sb.toString();
	}

	void print(View v, int depth, StringBuilder sb) {
		if (!shown(v))
			return;
		String name = LayoutBuilder.nameOf(v);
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
