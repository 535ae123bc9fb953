// Stand-in for the aghajari Amir_Retrofit library's Amir_RetrofitManager (the real library is served by no registry).
package aghajari.retrofit;

import anywheresoftware.b4a.BA;

import java.util.ArrayList;

/** Keeps the running requests of one Retrofit client so that they can be cancelled together. */
public class Amir_RetrofitManager {
	private final ArrayList<Amir_RetrofitRequest> running = new ArrayList<Amir_RetrofitRequest>();

	synchronized void add(Amir_RetrofitRequest r) {
		r.manager = this;
		running.add(r);
	}

	synchronized void remove(Amir_RetrofitRequest r) {
		running.remove(r);
	}

	/** Cancels every request still running; none of them raises an event afterwards. */
	public void CancelAll(BA ba) {
		ArrayList<Amir_RetrofitRequest> copy;
		synchronized (this) {
			copy = new ArrayList<Amir_RetrofitRequest>(running);
		}
		for (Amir_RetrofitRequest r : copy)
			r.Unsubscribe();
	}
}
