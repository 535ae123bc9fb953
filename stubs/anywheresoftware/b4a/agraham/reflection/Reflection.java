// Stand-in for the Reflection library (the real library is served by no registry).
package anywheresoftware.b4a.agraham.reflection;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Reaches members of {@link #Target} by name through java.lang.reflect, non-public ones too
 * (searched on the target's class and its superclasses). Parameter types are given by name;
 * "java.lang.int", "java.lang.boolean" … name the primitive types.
 */
public class Reflection {
	public Object Target;

	/** The value of the named field of Target. */
	public Object GetField(String fieldName) throws Exception {
		for (Class<?> c = Target.getClass(); c != null; c = c.getSuperclass()) {
			try {
				Field f = c.getDeclaredField(fieldName);
				f.setAccessible(true);
				return f.get(Target);
			} catch (NoSuchFieldException e) {
				// look in the superclass
			}
		}
		throw new NoSuchFieldException(fieldName);
	}

	/** Calls the method that takes one parameter of the named type, the value given as a string. */
	public Object RunMethod2(String method, String arg1, String type1) throws Exception {
		Class<?> t = typeForName(type1);
		return invoke(method, new Class<?>[] { t }, new Object[] { fromString(arg1, t) });
	}

	/** Calls the method whose parameters have the named types. */
	public Object RunMethod4(String method, Object[] args, String[] types) throws Exception {
		Class<?>[] t = new Class<?>[types.length];
		for (int i = 0; i < types.length; i++)
			t[i] = typeForName(types[i]);
		return invoke(method, t, args);
	}

	private Object invoke(String name, Class<?>[] types, Object[] args) throws Exception {
		Method m = null;
		for (Class<?> c = Target.getClass(); c != null && m == null; c = c.getSuperclass()) {
			try {
				m = c.getDeclaredMethod(name, types);
			} catch (NoSuchMethodException e) {
				// look in the superclass
			}
		}
		if (m == null)
			m = Target.getClass().getMethod(name, types);
		m.setAccessible(true);
		try {
			return m.invoke(Target, args);
		} catch (InvocationTargetException e) {
			Throwable t = e.getCause();
			if (t instanceof Exception)
				throw (Exception) t;
			throw e;
		}
	}

	private static Class<?> typeForName(String name) throws ClassNotFoundException {
		String n = name.startsWith("java.lang.") ? name.substring("java.lang.".length()) : name;
		switch (n) {
		case "int":
			return int.class;
		case "long":
			return long.class;
		case "float":
			return float.class;
		case "double":
			return double.class;
		case "boolean":
			return boolean.class;
		case "short":
			return short.class;
		case "byte":
			return byte.class;
		case "char":
			return char.class;
		default:
			return Class.forName(name);
		}
	}

	private static Object fromString(String s, Class<?> t) {
		if (t == int.class || t == Integer.class)
			return (int) Double.parseDouble(s);
		if (t == long.class || t == Long.class)
			return (long) Double.parseDouble(s);
		if (t == float.class || t == Float.class)
			return Float.parseFloat(s);
		if (t == double.class || t == Double.class)
			return Double.parseDouble(s);
		if (t == boolean.class || t == Boolean.class)
			return Boolean.parseBoolean(s);
		if (t == short.class || t == Short.class)
			return (short) Double.parseDouble(s);
		if (t == byte.class || t == Byte.class)
			return (byte) Double.parseDouble(s);
		if (t == char.class || t == Character.class)
			return s.charAt(0);
		return s;
	}
}
