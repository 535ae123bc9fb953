// Stand-in for the aghajari Amir_Retrofit library's Amir_ResponseBody (the real library is served by no registry).
package aghajari.retrofit;

import java.nio.charset.StandardCharsets;

/** The body of a server reply, raised with <event>_onNext. */
public class Amir_ResponseBody {
	private final byte[] bytes;

	Amir_ResponseBody(byte[] bytes) {
		this.bytes = bytes;
	}

	/** The body as UTF-8 text. */
	public String getString() {
		return new String(bytes, StandardCharsets.UTF_8);
	}
}
