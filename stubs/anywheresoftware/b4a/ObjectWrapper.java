// Stand-in for the B4A runtime's plain wrapper base (the real library is served by no registry).
package anywheresoftware.b4a;

/** A wrapper whose object is set from outside. */
public class ObjectWrapper<T> extends AbsObjectWrapper<T> {
}
