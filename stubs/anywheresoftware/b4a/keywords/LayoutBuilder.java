// Stand-in for the B4A runtime's layout loader (the real library is served by no registry).
package anywheresoftware.b4a.keywords;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Loads a layout: the Android layout res/layout/(name in lower case).xml is inflated into the parent (the views of
 * an untagged BALayout root or of a merge root become the parent's children); each view
 * whose tag is "name" or "name:event" is bound to the loading module's field _name (wrapped as the field's type)
 * and raises its events to the subs event_*; then designerscripts.LS_name.LS_general places the views.
 */
public class LayoutBuilder {
	private static final String ANDROID = "http://schemas.android.com/apk/res/android";
	private static final WeakHashMap<View, String> names = new WeakHashMap<View, String>();
	private static double scaleRate;
	private static int width, height;

	/** A view of the layout as the designer script sees it. */
	public static class ViewWrapperAndAnchor {
		public final ViewWrapper<?> vw;

		public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
			this.vw = vw;
		}
	}

	/** The designer name of a view that a layout bound, or null. */
	public static String nameOf(View v) {
		return names.get(v);
	}

	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	/** Scales every view's place and size (and text size) with the scale rate and the size of the screen. */
	public static void scaleAll(Map<String, ViewWrapperAndAnchor> views) {
		float d = BALayout.getDeviceScale();
		double scale = 1 + scaleRate * ((width + height) / (d * (320 + 430)) - 1);
		for (ViewWrapperAndAnchor v : views.values()) {
			ViewWrapper<?> w = v.vw;
			w.setLeft((int) (w.getLeft() * scale));
			w.setTop((int) (w.getTop() * scale));
			w.setWidth((int) (w.getWidth() * scale));
			w.setHeight((int) (w.getHeight() * scale));
			if (w.getObject() instanceof TextView) {
				TextView t = (TextView) w.getObject();
				t.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, (float) (t.getTextSize() * scale));
			}
		}
	}

	public static void loadLayout(String name, BA ba, ViewGroup parent) throws Exception {
		String file = name.toLowerCase(BA.cul);
		Context ctx = parent.getContext();
		int id = ctx.getResources().getIdentifier(file, "layout", ctx.getPackageName());
		if (id == 0)
			throw new RuntimeException("Layout file not found: " + file);
		int before = parent.getChildCount();
		LayoutInflater.from(ctx).inflate(id, parent, true);
		View root = parent.getChildCount() == before + 1 ? parent.getChildAt(before) : null;
		if (root != null && root.getClass() == BALayout.class && !(root.getTag() instanceof String)) {
			// an untagged BALayout root holds the layout's views: they go straight into the parent (as with <merge>)
			ViewGroup g = (ViewGroup) root;
			parent.removeViewAt(before);
			for (int i = 0; g.getChildCount() > 0; i++) {
				View c = g.getChildAt(0);
				g.removeViewAt(0);
				parent.addView(c, before + i);
			}
		}
		ArrayList<View> tagged = new ArrayList<View>();
		for (int i = before; i < parent.getChildCount(); i++)
			collect(parent.getChildAt(i), tagged);
		// The typeface the designer gave a view: android:fontFamily names its asset file (read from the layout itself).
		HashMap<String, String> fonts = new HashMap<String, String>();
		android.content.res.XmlResourceParser x = ctx.getResources().getLayout(id);
		for (int e = x.getEventType(); e != android.content.res.XmlResourceParser.END_DOCUMENT; e = x.next()) {
			String font = e == android.content.res.XmlResourceParser.START_TAG ? x.getAttributeValue(ANDROID, "fontFamily") : null;
			if (font != null && font.contains("."))
				fonts.put(x.getAttributeValue(ANDROID, "tag").split(":")[0].toLowerCase(BA.cul), font);
		}
		LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
		for (View v : tagged) {
			String tag = (String) v.getTag();
			int colon = tag.indexOf(':');
			String vname = (colon < 0 ? tag : tag.substring(0, colon)).toLowerCase(BA.cul);
			String event = (colon < 0 ? vname : tag.substring(colon + 1)).toLowerCase(BA.cul);
			v.setTag("");
			View bound = bind(ba, v, vname, event);
			if (fonts.containsKey(vname) && bound instanceof TextView)
				((TextView) bound).setTypeface(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.LoadFromAssets(fonts.get(vname)));
			ViewWrapper<View> vw = new ViewWrapper<View>();
			vw.setObject(bound);
			views.put(vname, new ViewWrapperAndAnchor(vw));
			names.put(bound, vname);
		}
		runScript(file, ba, parent, views);
	}

	private static void collect(View v, ArrayList<View> tagged) {
		if (v.getTag() instanceof String && ((String) v.getTag()).length() > 0)
			tagged.add(v);
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				collect(((ViewGroup) v).getChildAt(i), tagged);
	}

	private static void runScript(String file, BA ba, ViewGroup parent, Map<String, ViewWrapperAndAnchor> views)
			throws Exception {
		Class<?> script;
		try {
			script = Class.forName(BA.packageName + ".designerscripts.LS_" + file);
		} catch (ClassNotFoundException e) {
			return;
		}
		ViewGroup.LayoutParams lp = parent.getLayoutParams();
		android.util.DisplayMetrics dm = parent.getResources().getDisplayMetrics();
		width = parent.getWidth() > 0 ? parent.getWidth() : lp != null && lp.width > 0 ? lp.width : dm.widthPixels;
		height = parent.getHeight() > 0 ? parent.getHeight()
				: lp != null && lp.height > 0 ? lp.height : dm.heightPixels;
		Method general = script.getMethod("LS_general", BA.class, View.class, LayoutValues.class, Map.class, Map.class,
				int.class, int.class, float.class);
		try {
			float scale = BALayout.getDeviceScale();
			general.invoke(null, ba, parent, new LayoutValues(), new HashMap<String, Object>(),
					views, width, height, scale);
		} catch (java.lang.reflect.InvocationTargetException e) {
			throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
		}
	}

	/** Sets the module's field _name to a wrapper of the view (or of the view that replaces a placeholder). */
	private static View bind(BA ba, View v, String name, String event) throws Exception {
		Object module = ba.classInstance != null ? ba.classInstance : ba.activity;
		Class<?> cls = module != null ? module.getClass() : Class.forName(ba.className);
		Field f = null;
		for (Class<?> c = cls; f == null && c != null && c != Object.class; c = c.getSuperclass()) {
			try {
				f = c.getDeclaredField("_" + name);
			} catch (NoSuchFieldException e) {
			}
		}
		if (f == null || !(AbsObjectWrapper.class.isAssignableFrom(f.getType())
				|| B4AClass.ImplB4AClass.class.isAssignableFrom(f.getType()))) {
			if (v.getClass() != View.class) {
				ViewWrapper<View> w = new ViewWrapper<View>();
				w.setObject(v);
				w.innerInitialize(ba, event, true);
			}
			return v;
		}
		f.setAccessible(true);
		Object wrapper = f.getType().getDeclaredConstructor().newInstance();
		View bound = v;
		if (wrapper instanceof B4AClass.ImplB4AClass) {
			bound = createCustomView(ba, module, (B4AClass.ImplB4AClass) wrapper, v, event);
		} else {
			Class<?> wraps = wrappedType(f.getType());
			if (v.getClass() == View.class || (wraps != null && !wraps.isInstance(v))) {
				f.getType().getMethod("Initialize", BA.class, String.class).invoke(wrapper, ba, event);
				bound = (View) ((AbsObjectWrapper<?>) wrapper).getObject();
				replace(v, bound);
				// A list the designer set to run sideways: its placeholder is a horizontal LinearLayout.
				if (v instanceof android.widget.LinearLayout
						&& ((android.widget.LinearLayout) v).getOrientation() == android.widget.LinearLayout.HORIZONTAL
						&& bound instanceof androidx.recyclerview.widget.RecyclerView
						&& ((androidx.recyclerview.widget.RecyclerView) bound).getLayoutManager() instanceof androidx.recyclerview.widget.LinearLayoutManager)
					((androidx.recyclerview.widget.LinearLayoutManager) ((androidx.recyclerview.widget.RecyclerView) bound)
							.getLayoutManager()).setOrientation(androidx.recyclerview.widget.RecyclerView.HORIZONTAL);
				// A list the designer set out as a grid: its placeholder is a GridLayout of that many columns.
				if (v instanceof android.widget.GridLayout && bound instanceof androidx.recyclerview.widget.RecyclerView)
					((androidx.recyclerview.widget.RecyclerView) bound).setLayoutManager(new androidx.recyclerview.widget.GridLayoutManager(
							bound.getContext(), ((android.widget.GridLayout) v).getColumnCount()));
			} else {
				f.getType().getMethod("setObject", Object.class).invoke(wrapper, v);
				if (wrapper instanceof ViewWrapper)
					((ViewWrapper<?>) wrapper).innerInitialize(ba, event, true);
			}
		}
		f.set(Modifier.isStatic(f.getModifiers()) ? null : module, wrapper);
		return bound;
	}

	/**
	 * A custom view written as a class module: _initialize(ba, callback, event), then _designercreateview with a
	 * base panel that takes the placeholder's place, a label and the (empty) designer properties.
	 */
	private static View createCustomView(BA ba, Object module, B4AClass.ImplB4AClass cv, View placeholder,
			String event) throws Exception {
		Method init = null, create = null;
		for (Method m : cv.getClass().getMethods()) {
			if (m.getName().equals("_initialize") && m.getParameterTypes().length == 3)
				init = m;
			else if (m.getName().equals("_designercreateview"))
				create = m;
		}
		init.invoke(cv, ba, module, event);
		if (create == null)
			return placeholder;
		Class<?>[] types = create.getParameterTypes();
		Object[] args = new Object[types.length];
		View base = placeholder;
		for (int i = 0; i < types.length; i++) {
			Object a = types[i].getDeclaredConstructor().newInstance();
			if (a instanceof ViewWrapper) {
				((ViewWrapper<?>) a).Initialize(ba, "");
				if (i == 0) {
					base = (View) ((ViewWrapper<?>) a).getObject();
					replace(placeholder, base);
				}
			} else
				types[i].getMethod("Initialize").invoke(a);
			args[i] = a;
		}
		create.invoke(cv, args);
		return base;
	}

	private static void replace(View old, View v) {
		ViewGroup p = (ViewGroup) old.getParent();
		int index = p.indexOfChild(old);
		ViewGroup.LayoutParams lp = old.getLayoutParams();
		p.removeViewAt(index);
		if (v.getParent() != null)
			((ViewGroup) v.getParent()).removeView(v);
		p.addView(v, index, lp);
	}

	/** The view class a wrapper class wraps (the type argument of its wrapper superclass), or null. */
	private static Class<?> wrappedType(Class<?> c) {
		for (; c != null && c != Object.class; c = c.getSuperclass()) {
			Type t = c.getGenericSuperclass();
			if (t instanceof ParameterizedType) {
				Type a = ((ParameterizedType) t).getActualTypeArguments()[0];
				if (a instanceof ParameterizedType)
					a = ((ParameterizedType) a).getRawType();
				if (a instanceof Class)
					return (Class<?>) a;
			}
		}
		return null;
	}
}
