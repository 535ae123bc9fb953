// Stand-in for the B4A Collections library's List (the real library is served by no registry).
package anywheresoftware.b4a.objects.collections;

import java.util.ArrayList;

import anywheresoftware.b4a.ObjectWrapper;

/** A B4A List: a wrapper over a java.util.List of objects. */
@SuppressWarnings({"rawtypes", "unchecked"})
public class List extends ObjectWrapper<java.util.List> {

	/** Starts a new, empty list. */
	public void Initialize() {
		setObject(new ArrayList<Object>());
	}

	public Object Get(int index) {
		return getObject().get(index);
	}

	public void Add(Object item) {
		getObject().add(item);
	}

	public void AddAll(List items) {
		getObject().addAll(items.getObject());
	}

	public void RemoveAt(int index) {
		getObject().remove(index);
	}

	public void Clear() {
		getObject().clear();
	}

	public int getSize() {
		return getObject().size();
	}

	/** The index of the first item equal to the given one, or -1. */
	public int IndexOf(Object item) {
		return getObject().indexOf(item);
	}
}
