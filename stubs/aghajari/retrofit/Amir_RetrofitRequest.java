// Stand-in for the aghajari Amir_Retrofit library's Amir_RetrofitRequest (the real library is served by no registry).
package aghajari.retrofit;

import java.net.HttpURLConnection;
import java.util.concurrent.Future;

/** One running request. Once unsubscribed it raises no more events and its connection is closed. */
public class Amir_RetrofitRequest {
	volatile boolean cancelled;
	volatile HttpURLConnection connection;
	volatile Future<?> future;
	Amir_RetrofitManager manager;

	public void Unsubscribe() {
		cancelled = true;
		HttpURLConnection c = connection;
		if (c != null)
			c.disconnect();
		Future<?> f = future;
		if (f != null)
			f.cancel(true);
		if (manager != null)
			manager.remove(this);
	}
}
