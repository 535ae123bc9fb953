// Stand-in for the B4A runtime's exception object (the real library is served by no registry).
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.AbsObjectWrapper;

/** An exception as the subs see it (LastException, Application_Error); its text is the exception's. */
public class B4AException extends AbsObjectWrapper<Exception> {
	public B4AException(Exception e) {
		setObject(e);
	}
}
