// Stand-in for the aghajari Amir_Retrofit library's Builder (the real library is served by no registry).
package aghajari.retrofit;

import anywheresoftware.b4a.BA;

import java.util.LinkedHashMap;

/** Collects what a Retrofit client is made with: base address, headers and timeouts (milliseconds; 0 = none). */
public class Builder {
	String baseUrl = "";
	final LinkedHashMap<String, String> headers = new LinkedHashMap<String, String>();
	int connectTimeout, readTimeout, writeTimeout;
	boolean withManager;

	public Builder Initialize(BA ba) {
		baseUrl = "";
		headers.clear();
		connectTimeout = readTimeout = writeTimeout = 0;
		withManager = false;
		return this;
	}

	public Builder baseUrl(String url) {
		baseUrl = url;
		return this;
	}

	/** The client keeps its requests in a manager that can cancel them (Retrofit.getUtils().GetRetrofitManager). */
	public Builder WithManager() {
		withManager = true;
		return this;
	}

	/** Replies are handed over as text (Amir_ResponseBody.getString), which the callers parse themselves. */
	public Amir_Gson addGsonConverterFactory() {
		return new Amir_Gson();
	}

	/** Adds every key/value of the map as a request header. */
	public Builder addHeader(java.util.Map<?, ?> map) {
		for (java.util.Map.Entry<?, ?> e : map.entrySet())
			headers.put(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
		return this;
	}

	public Builder connectTimeout(int ms) {
		connectTimeout = ms;
		return this;
	}

	public Builder readTimeout(int ms) {
		readTimeout = ms;
		return this;
	}

	public Builder writeTimeout(int ms) {
		writeTimeout = ms;
		return this;
	}
}
