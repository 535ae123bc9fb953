// Stand-in for the B4A Collections library's Map (the real library is served by no registry).
package anywheresoftware.b4a.objects.collections;

import java.util.LinkedHashMap;

import anywheresoftware.b4a.ObjectWrapper;

/** A B4A Map: a wrapper over a java.util.Map that keeps the order in which keys were put. */
@SuppressWarnings({"rawtypes", "unchecked"})
public class Map extends ObjectWrapper<java.util.Map> {

	/** Starts a new, empty map. */
	public void Initialize() {
		setObject(new LinkedHashMap<Object, Object>());
	}

	/** Puts the value under the key, replacing the value that was there. */
	public Object Put(Object key, Object value) {
		return getObject().put(key, value);
	}

	/** The value under the key, or null when there is none. */
	public Object Get(Object key) {
		return getObject().get(key);
	}

	public boolean ContainsKey(Object key) {
		return getObject().containsKey(key);
	}
}
