// Stand-in for the JavaObject library (the real library is served by no registry).
package anywheresoftware.b4j.object;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayList;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/**
 * Reaches any object's (or class's) methods and fields by name through java.lang.reflect. After
 * InitializeStatic the wrapped object is the Class itself and its static members are used.
 * Arguments are converted to the parameter types where B4A values differ from them (numbers of
 * another width, a String for an enum constant).
 */
public class JavaObject extends AbsObjectWrapper<Object> {
	private boolean isStatic;

	@Override
	public void setObject(Object object) {
		super.setObject(object);
		isStatic = false;
	}

	/** Wraps the context of the given BA (the activity for an activity module, else the app or service context). */
	public JavaObject InitializeContext(BA ba) {
		setObject(ba.activity != null ? ba.activity : ba.context);
		return this;
	}

	/** Wraps the class with the given name, for its static members. */
	public JavaObject InitializeStatic(String className) throws ClassNotFoundException {
		super.setObject(classForName(className));
		isStatic = true;
		return this;
	}

	/** Creates an object of the named class with the constructor that takes the arguments. */
	public JavaObject InitializeNewInstance(String className, Object[] args) throws Exception {
		Class<?> c = classForName(className);
		if (args == null)
			args = new Object[0];
		for (int pass = 0; pass < 2; pass++) {
			for (Constructor<?> k : c.getConstructors()) {
				Object[] converted = convertArgs(k.getParameterTypes(), args, pass == 1);
				if (converted != null) {
					try {
						setObject(k.newInstance(converted));
					} catch (InvocationTargetException e) {
						throw unwrap(e);
					}
					return this;
				}
			}
		}
		throw new NoSuchMethodException("No constructor of " + className + " takes " + args.length + " such arguments");
	}

	/** Calls the method; args may be null for a method without parameters. */
	public Object RunMethod(String methodName, Object[] args) throws Exception {
		Object target = getObject();
		if (args == null)
			args = new Object[0];
		Class<?> c = isStatic ? (Class<?>) target : target.getClass();
		Method m = null;
		Object[] converted = null;
		java.util.List<Method> candidates = methods(c, methodName);
		// first a method that takes the arguments as they are, then one they can be converted to
		for (int pass = 0; pass < 2 && m == null; pass++) {
			for (Method candidate : candidates) {
				if (isStatic && !Modifier.isStatic(candidate.getModifiers()))
					continue;
				converted = convertArgs(candidate.getParameterTypes(), args, pass == 1);
				if (converted != null) {
					m = candidate;
					break;
				}
			}
		}
		if (m == null && isStatic) {
			// methods of the Class object itself (getName, …)
			for (Method candidate : methods(Class.class, methodName)) {
				converted = convertArgs(candidate.getParameterTypes(), args, true);
				if (converted != null) {
					m = candidate;
					break;
				}
			}
		}
		if (m == null)
			throw new NoSuchMethodException(c.getName() + "." + methodName + " with " + args.length + " such arguments");
		// a public method of a non-public class (e.g. a framework implementation class) needs this
		accessible(m);
		try {
			return m.invoke(Modifier.isStatic(m.getModifiers()) ? null : target, converted);
		} catch (InvocationTargetException e) {
			throw unwrap(e);
		}
	}

	public Object GetField(String fieldName) throws Exception {
		return field(fieldName).get(isStatic ? null : getObject());
	}

	/**
	 * Makes an object of the named interface whose method calls raise the sub
	 * {@code <eventName>_event(MethodName As String, Args() As Object)} later on the main thread;
	 * the method itself returns defaultReturnValue.
	 */
	public Object CreateEventFromUI(final BA ba, String interfaceName, String eventName, final Object defaultReturnValue) throws ClassNotFoundException {
		Class<?> iface = classForName(interfaceName);
		final String sub = eventName.toLowerCase(BA.cul) + "_event";
		return Proxy.newProxyInstance(iface.getClassLoader(), new Class<?>[] { iface }, new InvocationHandler() {
			public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
				if (method.getDeclaringClass() == Object.class) {
					if (method.getName().equals("equals"))
						return proxy == args[0];
					if (method.getName().equals("hashCode"))
						return System.identityHashCode(proxy);
					return "Proxy(" + sub + ")";
				}
				ba.raiseEventFromUI(proxy, sub, method.getName(), args == null ? new Object[0] : args);
				return returnValue(method.getReturnType(), defaultReturnValue);
			}
		});
	}

	private static Object returnValue(Class<?> type, Object result) {
		if (type == void.class)
			return null;
		if (result == null && type.isPrimitive()) {
			if (type == boolean.class)
				return false;
			if (type == char.class)
				return (char) 0;
			result = 0;
		}
		Object[] converted = convertArgs(new Class<?>[] { type }, new Object[] { result }, true);
		return converted == null ? result : converted[0];
	}

	/** Finds a class by its name, also a nested class written with dots (a.b.Outer.Inner). */
	private static Class<?> classForName(String name) throws ClassNotFoundException {
		ClassNotFoundException first = null;
		String n = name;
		while (true) {
			try {
				return Class.forName(n);
			} catch (ClassNotFoundException e) {
				if (first == null)
					first = e;
			}
			int dot = n.lastIndexOf('.');
			if (dot < 0)
				throw first;
			n = n.substring(0, dot) + "$" + n.substring(dot + 1);
		}
	}

	/** The public methods of c with the name, then the non-public ones declared on c and its superclasses. */
	private static java.util.List<Method> methods(Class<?> c, String name) {
		java.util.List<Method> list = new ArrayList<Method>();
		for (Method m : c.getMethods())
			if (m.getName().equals(name))
				list.add(m);
		for (Class<?> k = c; k != null; k = k.getSuperclass()) {
			for (Method m : k.getDeclaredMethods()) {
				if (m.getName().equals(name) && !Modifier.isPublic(m.getModifiers())) {
					accessible(m);
					list.add(m);
				}
			}
		}
		return list;
	}

	private Field field(String name) throws NoSuchFieldException {
		Class<?> c = isStatic ? (Class<?>) getObject() : getObject().getClass();
		try {
			return c.getField(name);
		} catch (NoSuchFieldException e) {
			for (Class<?> k = c; k != null; k = k.getSuperclass()) {
				try {
					Field f = k.getDeclaredField(name);
					accessible(f);
					return f;
				} catch (NoSuchFieldException e2) {
					// look in the superclass
				}
			}
			throw e;
		}
	}

	private static void accessible(Member m) {
		try {
			((java.lang.reflect.AccessibleObject) m).setAccessible(true);
		} catch (RuntimeException e) {
			// not accessible from here; invoking it will tell
		}
	}

	private static Exception unwrap(InvocationTargetException e) {
		Throwable t = e.getCause();
		if (t instanceof Exception)
			return (Exception) t;
		if (t instanceof Error)
			throw (Error) t;
		return e;
	}

	/**
	 * The arguments converted to the parameter types, or null when they don't fit. With convert,
	 * numbers are converted between widths, a String names an enum constant or a char, and object
	 * arrays are copied to the array type; null fits any reference type.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static Object[] convertArgs(Class<?>[] types, Object[] args, boolean convert) {
		if (types.length != args.length)
			return null;
		Object[] out = new Object[args.length];
		for (int i = 0; i < args.length; i++) {
			Class<?> t = types[i];
			Object a = args[i];
			if (a == null) {
				if (t.isPrimitive())
					return null;
				out[i] = null;
				continue;
			}
			Class<?> boxed = box(t);
			if (boxed.isInstance(a)) {
				out[i] = a;
			} else if (!convert) {
				return null;
			} else if (a instanceof Number && Number.class.isAssignableFrom(boxed)) {
				Number n = (Number) a;
				if (boxed == Integer.class)
					out[i] = n.intValue();
				else if (boxed == Long.class)
					out[i] = n.longValue();
				else if (boxed == Float.class)
					out[i] = n.floatValue();
				else if (boxed == Double.class)
					out[i] = n.doubleValue();
				else if (boxed == Short.class)
					out[i] = n.shortValue();
				else if (boxed == Byte.class)
					out[i] = n.byteValue();
				else
					return null;
			} else if (a instanceof String && t.isEnum()) {
				try {
					out[i] = Enum.valueOf((Class<Enum>) t, (String) a);
				} catch (IllegalArgumentException e) {
					return null;
				}
			} else if (a instanceof String && boxed == Character.class && ((String) a).length() == 1) {
				out[i] = ((String) a).charAt(0);
			} else if (a.getClass().isArray() && t.isArray() && !t.getComponentType().isPrimitive()
					&& !a.getClass().getComponentType().isPrimitive()) {
				int len = Array.getLength(a);
				Object arr = Array.newInstance(t.getComponentType(), len);
				for (int j = 0; j < len; j++) {
					Object item = Array.get(a, j);
					if (item != null && !t.getComponentType().isInstance(item))
						return null;
					Array.set(arr, j, item);
				}
				out[i] = arr;
			} else {
				return null;
			}
		}
		return out;
	}

	private static Class<?> box(Class<?> t) {
		if (!t.isPrimitive())
			return t;
		if (t == int.class)
			return Integer.class;
		if (t == long.class)
			return Long.class;
		if (t == float.class)
			return Float.class;
		if (t == double.class)
			return Double.class;
		if (t == boolean.class)
			return Boolean.class;
		if (t == short.class)
			return Short.class;
		if (t == byte.class)
			return Byte.class;
		if (t == char.class)
			return Character.class;
		return t;
	}
}
