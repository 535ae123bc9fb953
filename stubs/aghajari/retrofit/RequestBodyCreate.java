// Stand-in for the aghajari Amir_Retrofit library's RequestBodyCreate (the real library is served by no registry).
package aghajari.retrofit;

import anywheresoftware.b4a.BA;

import java.io.File;
import java.nio.charset.StandardCharsets;

/** Makes the bodies and form parts that Retrofit.UploadFileWithPartMap sends. */
public class RequestBodyCreate {

	/** A body: text, or a file read in chunks of bufferSize that reports <event>_onProgressUpdate as it is sent. */
	public static class Body {
		final String mediaType;
		final byte[] text;
		final File file;
		final BA ba;
		final String eventName;
		final int bufferSize;

		Body(String mediaType, byte[] text, File file, BA ba, String eventName, int bufferSize) {
			this.mediaType = mediaType;
			this.text = text;
			this.file = file;
			this.ba = ba;
			this.eventName = eventName;
			this.bufferSize = bufferSize;
		}

		long length() {
			return text != null ? text.length : file.length();
		}
	}

	/** A form-data part of a multipart body: field name, file name and body. */
	public static class Part {
		final String name;
		final String fileName;
		final Body body;

		Part(String name, String fileName, Body body) {
			this.name = name;
			this.fileName = fileName;
			this.body = body;
		}
	}

	public Body WithString(String mediaType, String value) {
		return new Body(mediaType, value.getBytes(StandardCharsets.UTF_8), null, null, null, 0);
	}

	/**
	 * The file dir/fileName as a body. While it is sent, ba raises <eventName>_onProgressUpdate(percent, total bytes,
	 * bytes sent) on the main thread, each time the whole percent changes.
	 */
	public Body WithProgressRequestBodyObservable(BA ba, String eventName, String mediaType, String dir, String fileName,
			int bufferSize) {
		return new Body(mediaType, null, new File(dir, fileName), ba, eventName.toLowerCase(BA.cul),
				bufferSize > 0 ? bufferSize : 8192);
	}

	public Part WithPartFormData2(String name, String fileName, Body body) {
		return new Part(name, fileName, body);
	}
}
