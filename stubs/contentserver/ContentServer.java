// Stand-in for the app's content server (its maker's server can't be had): it serves the files the app downloads
// and streams, and answers the app's JSON API (daily speeches, gallery, support chat, attachment upload), computing
// every reply from a data folder on this machine. JDK only (com.sun.net.httpserver).
package contentserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;

/**
 * Start: {@code java -cp target/classes contentserver.ContentServer <port> <data folder>}; the app reaches it through
 * its preference "serverUrl" = http://<this machine>:<port>.
 * <p>
 * The data folder:
 * <ul>
 * <li>{@code bookQuran/…}: files, answered to GET /bookQuran/… (e.g. bookQuran/Quran/<kind>/<sura>/0.zip,
 * bookQuran/Book/<n>/1.mp3, bookQuran/arshive_video/video/<id>.mp4). Uploaded attachments are saved in
 * bookQuran/support/.</li>
 * <li>{@code sokhan.json}: the daily speeches, newest first: [{"id":1,"types":1,"title":"…","date":"…","cover":"…",
 * "mtn":"…","sound_pic_video":"…","pic_sps":"…","title2":"…"}, …]; types 1 to 4. An address that starts with "/"
 * (cover, sound_pic_video, pic_sps) is answered as http://<the host the app asked>/….</li>
 * <li>{@code gallery.json}: the albums, [{"id":1,"name":"…"}, …]. The pictures of album N are the image files in
 * bookQuran/gallery/N/, by file name; a picture's caption is its file name without the extension.</li>
 * <li>{@code seen.txt} (written): a line "<speech id>\t<user>" the first time a user opens a speech.</li>
 * <li>{@code chats.txt} (written): one JSON object a line, {"id","user","type","text_or_file","matn","date_fa"};
 * type 1 comes from the user, type 2 from support (support's replies are appended by hand). text_or_file 3 is a
 * text; any other value is an attachment whose matn is a file name in bookQuran/support/.</li>
 * </ul>
 * Requests are POSTs of {"request_params":{…}}; replies are {"response":{"code":200,"message":…}}.
 */
public class ContentServer {
	/** Rows in one page of the daily speeches list. */
	private static final int PAGE = 20;
	/**
	 * Held by answer around all JSON API work on the data folder. Requests run on a cached thread
	 * pool, so without it two send_chats could read the same highest id and store duplicate ids,
	 * or one user could be appended to seen.txt twice for one speech.
	 */
	private static final Object LOCK = new Object();

	/**
	 * Exactly two arguments, the port and the data folder, are expected; any other count prints
	 * the usage and exits with status 2.
	 */
	public static void main(String[] args) throws IOException {
		if (args.length != 2) {
			System.err.println("usage: java -cp target/classes contentserver.ContentServer <port> <data folder>");
			System.exit(2);
		}
		// The printed port is read from the bound address, so a port of 0 shows the one the system
		// actually chose.
		HttpServer server = start(Integer.parseInt(args[0]), new File(args[1]));
		System.out.println("content server on port " + server.getAddress().getPort() + ", data folder "
				+ new File(args[1]).getAbsolutePath());
	}

	/** Starts serving the data folder on the port (0 = any free port) of every address of this machine. */
	public static HttpServer start(int port, final File data) throws IOException {
		// Binds every local address; a backlog of 0 lets the system pick its default queue length.
		HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
		// Each exchange may run on its own pooled thread, which is why answer synchronizes on
		// LOCK.
		server.setExecutor(Executors.newCachedThreadPool());
		// Context paths match by prefix, so every request path under /bookQuran/ reaches
		// serveFile.
		server.createContext("/bookQuran/", new HttpHandler() {
			public void handle(HttpExchange ex) throws IOException {
				serveFile(ex, data);
			}
		});
		// Each API name gets its own context. HttpServer picks the longest matching context path,
		// so /api/gallery_pictures reaches its own handler and not the one for /api/gallery. The
		// name is captured so the shared api method can branch on it.
		for (final String name : new String[] { "get_sokhan", "get_sokhan3", "get_sokhan4", "search_sokhan",
				"get_sokhan1", "gallery", "gallery_pictures", "skill", "send_chats", "upload" }) {
			server.createContext("/api/" + name, new HttpHandler() {
				public void handle(HttpExchange ex) throws IOException {
					api(ex, data, name);
				}
			});
		}
		server.start();
		return server;
	}

	// ---- files

	private static void serveFile(HttpExchange ex, File data) throws IOException {
		try {
			// getPath gives the decoded path, so "%20" in the request is already a space when the
			// file is looked up.
			String path = ex.getRequestURI().getPath();
			// Dropping the leading "/" keeps the URL prefix as a folder: /bookQuran/Book/3/1.mp3
			// maps to <data>/bookQuran/Book/3/1.mp3.
			File f = new File(data, path.substring(1));
			boolean head = ex.getRequestMethod().equals("HEAD");
			// A path holding "..", anything that is not a regular file (a folder or a missing
			// name) and any method other than GET or HEAD all get the same 404 text.
			if (path.contains("..") || !f.isFile() || !(head || ex.getRequestMethod().equals("GET"))) {
				send(ex, 404, "text/plain", ("not found: " + path).getBytes(StandardCharsets.UTF_8));
				return;
			}
			// The type is guessed from the file name's extension alone; when the JDK has no match
			// the file goes out as application/octet-stream.
			String type = URLConnection.guessContentTypeFromName(f.getName());
			ex.getResponseHeaders().set("Content-Type", type != null ? type : "application/octet-stream");
			// For HEAD, a length of -1 tells HttpServer that no body follows, while Content-Type
			// is still sent; for GET the file size is announced up front as a fixed
			// Content-Length.
			ex.sendResponseHeaders(200, head ? -1 : f.length());
			if (!head) {
				OutputStream out = ex.getResponseBody();
				Files.copy(f.toPath(), out);
				out.close();
			}
		} finally {
			// Closing in finally ends the exchange even when copying the file throws.
			ex.close();
		}
	}

	// ---- JSON API

	private static void api(HttpExchange ex, File data, String name) throws IOException {
		try {
			// The whole body is read before branching because upload needs the raw bytes, while
			// every other endpoint decodes them as UTF-8 JSON.
			byte[] body = readAll(ex.getRequestBody());
			Object reply;
			if (name.equals("upload")) {
				reply = upload(data, ex.getRequestHeaders().getFirst("Content-Type"), body);
			} else {
				Object request = Json.parse(new String(body, StandardCharsets.UTF_8));
				// Valid JSON that is not an object, or an object without an object under
				// "request_params", falls to the 400 below.
				Object params = request instanceof Map ? ((Map<?, ?>) request).get("request_params") : null;
				if (!(params instanceof Map)) {
					send(ex, 400, "text/plain", "expected {\"request_params\":{…}}".getBytes(StandardCharsets.UTF_8));
					return;
				}
				reply = answer(ex, data, name, (Map<?, ?>) params);
			}
			// The HTTP status is 200 for every reply that answer or upload returns, including
			// their own 400 and 404 codes, which the app reads from response.code inside the JSON.
			send(ex, 200, "application/json; charset=utf-8", Json.write(reply).getBytes(StandardCharsets.UTF_8));
		} catch (IllegalArgumentException e) {
			send(ex, 400, "text/plain", String.valueOf(e.getMessage()).getBytes(StandardCharsets.UTF_8));
		} catch (Exception e) {
			// Any other failure, such as an IOException from a data file, becomes 500 with the
			// exception text.
			send(ex, 500, "text/plain", e.toString().getBytes(StandardCharsets.UTF_8));
		} finally {
			ex.close();
		}
	}

	private static Object answer(HttpExchange ex, File data, String name, Map<?, ?> p) throws IOException {
		// The three get_sokhan names share one listing. All reads of the data files, and the
		// appends that depend on them, run as one step under LOCK.
		synchronized (LOCK) {
			if (name.equals("get_sokhan") || name.equals("get_sokhan3") || name.equals("get_sokhan4"))
				return speeches(ex, data, p, null);
			if (name.equals("search_sokhan"))
				return speeches(ex, data, p, str(p.get("tstxs")));
			// The speech id comes from "id2" and the user from "offsets", in the order speech
			// takes them.
			if (name.equals("get_sokhan1"))
				return speech(ex, data, str(p.get("id2")), str(p.get("offsets")));
			if (name.equals("gallery"))
				return albums(data);
			if (name.equals("gallery_pictures"))
				return pictures(ex, data, str(p.get("id2")));
			if (name.equals("skill"))
				return chats(ex, data, str(p.get("user")));
			// Only send_chats reaches this line: upload is handled before answer is called, and
			// every other registered name returns above.
			return sendChat(data, p);
		}
	}

	/**
	 * A LinkedHashMap keeps "code" ahead of "message" in the written JSON; the result is wrapped
	 * as {"response":{…}}.
	 */
	private static Map<String, Object> response(int code, Object message) {
		Map<String, Object> r = new LinkedHashMap<String, Object>();
		r.put("code", code);
		r.put("message", message);
		return map("response", r);
	}

	/**
	 * A page of the speeches of kind "types" (0 = all kinds), and, with a search text, only those whose title or
	 * text holds it: {"slide":[rows from "offsets" on, at most PAGE], "seens":[{"id"} of every speech the user id2
	 * has opened], "alls": number of matching speeches}.
	 */
	private static Object speeches(HttpExchange ex, File data, Map<?, ?> p, String search) throws IOException {
		// number reads "offsets" and "types" whether they come as JSON numbers or as digit text; a
		// missing field gives 0, which means the first page and all kinds.
		String user = str(p.get("id2"));
		int offset = number(p.get("offsets"));
		int types = number(p.get("types"));
		// The search text goes through the same normalize as each speech's title and text, so
		// matching ignores case, vowel marks and the folded letter variants.
		String needle = search == null ? null : normalize(search.trim());
		List<Map<?, ?>> items = readArray(new File(data, "sokhan.json"));
		Map<String, Set<String>> seen = readSeen(data);
		List<Map<?, ?>> hits = new ArrayList<Map<?, ?>>();
		// Filtering keeps the order of sokhan.json, so pages stay newest first.
		for (Map<?, ?> item : items) {
			if (types != 0 && number(item.get("types")) != types)
				continue;
			if (needle != null && !normalize(str(item.get("title")) + "\n" + str(item.get("mtn"))).contains(needle))
				continue;
			hits.add(item);
		}
		List<Object> slide = new ArrayList<Object>();
		// Example: with 45 hits and offsets 40, rows 40 to 44 are returned and alls is 45; with
		// offsets 60 the slide is empty.
		for (int i = offset; i < hits.size() && i < offset + PAGE; i++) {
			Map<?, ?> item = hits.get(i);
			Map<String, Object> row = new LinkedHashMap<String, Object>();
			row.put("id", item.get("id"));
			row.put("types", item.get("types"));
			row.put("title", item.get("title"));
			row.put("date", item.get("date"));
			row.put("cover", address(ex, item.get("cover")));
			// number_seen counts distinct users, since readSeen gathers each speech's users into a
			// set.
			row.put("number_seen", seenBy(seen, item).size());
			slide.add(row);
		}
		// seens covers every speech in the file, not only this page, kind or search.
		List<Object> seens = new ArrayList<Object>();
		for (Map<?, ?> item : items)
			if (seenBy(seen, item).contains(user))
				seens.add(map("id", item.get("id")));
		Map<String, Object> message = new LinkedHashMap<String, Object>();
		message.put("slide", slide);
		message.put("seens", seens);
		message.put("alls", hits.size());
		return response(200, message);
	}

	/** The speech with its text and media, as a one-row list; the user is recorded as having opened it. */
	private static Object speech(HttpExchange ex, File data, String id, String user) throws IOException {
		// Ids are compared as text through str, so a stored 7 or 7.0 matches a request for "7".
		for (Map<?, ?> item : readArray(new File(data, "sokhan.json"))) {
			if (!str(item.get("id")).equals(id))
				continue;
			Map<String, Set<String>> seen = readSeen(data);
			// An empty user records nothing, and a user already in the set is not appended again,
			// so seen.txt holds at most one line per speech and user. The file is read again after
			// the append so that number_seen includes this visit.
			if (user.length() > 0 && !seenBy(seen, item).contains(user)) {
				append(new File(data, "seen.txt"), id + "\t" + user);
				seen = readSeen(data);
			}
			Map<String, Object> row = new LinkedHashMap<String, Object>();
			// Every stored field is copied; then only the three media fields are rewritten to full
			// addresses.
			for (Map.Entry<?, ?> e : item.entrySet())
				row.put(String.valueOf(e.getKey()), e.getValue());
			for (String k : new String[] { "cover", "sound_pic_video", "pic_sps" })
				if (row.containsKey(k))
					row.put(k, address(ex, row.get(k)));
			row.put("number_seen", seenBy(seen, item).size());
			return response(200, Arrays.asList(row));
		}
		// The 404 is inside the JSON; the HTTP status stays 200.
		return response(404, "no speech " + id);
	}

	private static Object albums(File data) throws IOException {
		List<Object> rows = new ArrayList<Object>();
		for (Map<?, ?> a : readArray(new File(data, "gallery.json"))) {
			Map<String, Object> row = new LinkedHashMap<String, Object>();
			row.put("id", a.get("id"));
			row.put("name", a.get("name"));
			rows.add(row);
		}
		return response(200, rows);
	}

	private static Object pictures(HttpExchange ex, File data, String album) throws IOException {
		boolean known = false;
		// An album counts only when gallery.json lists its id; a folder alone is not enough.
		for (Map<?, ?> a : readArray(new File(data, "gallery.json")))
			known |= str(a.get("id")).equals(album);
		if (!known)
			return response(404, "no album " + album);
		// listFiles gives null for a missing folder, so a listed album without a folder returns an
		// empty list.
		File[] files = new File(data, "bookQuran/gallery/" + album).listFiles();
		List<String> names = new ArrayList<String>();
		// The extension test runs on the lower-cased name, so "A.JPG" is kept; the pattern needs a
		// dot, so the caption below always finds one.
		for (File f : files == null ? new File[0] : files)
			if (f.isFile() && f.getName().toLowerCase(Locale.ROOT).matches(".*\\.(jpe?g|png|gif|webp)"))
				names.add(f.getName());
		// Names sort as plain strings, so "10.jpg" comes before "2.jpg".
		java.util.Collections.sort(names);
		List<Object> rows = new ArrayList<Object>();
		for (String n : names) {
			Map<String, Object> row = new LinkedHashMap<String, Object>();
			// Example: "Sunset 2.jpg" gives matn "Sunset 2" and a link_pic ending in
			// "Sunset%202.jpg".
			row.put("link_pic", address(ex, "/bookQuran/gallery/" + album + "/" + n));
			row.put("matn", n.substring(0, n.lastIndexOf('.')));
			rows.add(row);
		}
		return response(200, rows);
	}

	/** The user's conversation, oldest first; an attachment's matn is its download address. */
	private static Object chats(HttpExchange ex, File data, String user) throws IOException {
		List<Object> rows = new ArrayList<Object>();
		// chats.txt is only ever appended to, so keeping its order gives the conversation oldest
		// first.
		for (Map<?, ?> c : readChats(data)) {
			if (!str(c.get("user")).equals(user))
				continue;
			Map<String, Object> row = new LinkedHashMap<String, Object>();
			row.put("id", c.get("id"));
			row.put("type", c.get("type"));
			row.put("text_or_file", c.get("text_or_file"));
			String matn = str(c.get("matn"));
			// A bare attachment name becomes /bookQuran/support/<name>, and a path starting with
			// "/" stays as it is; either becomes an address on the host the app asked. Texts (3)
			// and values that already start with "http" pass through unchanged.
			if (number(c.get("text_or_file")) != 3 && !matn.startsWith("http"))
				matn = str(address(ex, matn.startsWith("/") ? matn : "/bookQuran/support/" + matn));
			row.put("matn", matn);
			row.put("date_fa", c.get("date_fa"));
			rows.add(row);
		}
		return response(200, rows);
	}

	/** Stores the user's message (type 1); the reply's message is the date it was stored with. */
	private static Object sendChat(File data, Map<?, ?> p) throws IOException {
		String user = str(p.get("user")), matn = str(p.get("matn"));
		// A missing or empty user or matn stores nothing and returns code 400.
		if (user.length() == 0 || matn.length() == 0)
			return response(400, "user and matn are needed");
		// The new id is one more than the highest stored id, or 1 when chats.txt is empty or
		// missing.
		long id = 0;
		for (Map<?, ?> c : readChats(data))
			id = Math.max(id, number(c.get("id")));
		String date = persianDate(Calendar.getInstance());
		Map<String, Object> row = new LinkedHashMap<String, Object>();
		row.put("id", id + 1);
		row.put("user", user);
		row.put("type", 1);
		// number turns both 3 and "3" into 3, which is the form chats compares later.
		row.put("text_or_file", number(p.get("text_or_file")));
		row.put("matn", matn);
		row.put("date_fa", date);
		// info_mobile and version_app are stored with the row, but chats does not return them.
		row.put("info_mobile", str(p.get("info_mobile")));
		row.put("version_app", str(p.get("version_app")));
		append(new File(data, "chats.txt"), Json.write(row));
		return response(200, date);
	}

	/** Saves each file part of a multipart/form-data body in bookQuran/support/ under its file name. */
	private static Object upload(File data, String contentType, byte[] body) throws IOException {
		int b = contentType == null ? -1 : contentType.indexOf("boundary=");
		if (b < 0)
			throw new IllegalArgumentException("expected a multipart/form-data body");
		// "boundary=" is 9 characters, so b + 9 starts the value; quotes are removed and anything
		// after a ";" is dropped. Example: boundary="xyz" gives the delimiter "--xyz".
		String boundary = contentType.substring(b + 9).replace("\"", "").split(";")[0].trim();
		byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
		int saved = 0;
		int at = indexOf(body, delimiter, 0);
		while (at >= 0) {
			// The + 2 skips the CRLF after the delimiter. The closing "--xyz--" has no later
			// delimiter, so the loop ends there.
			int start = at + delimiter.length + 2;
			int next = indexOf(body, delimiter, start);
			if (next < 0)
				break;
			int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
			// The blank line must come before the next delimiter, or it belongs to a later part
			// and this part is skipped.
			if (headEnd > 0 && headEnd < next) {
				String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
				int f = head.indexOf("filename=\"");
				if (f >= 0) {
					String name = head.substring(f + 10, head.indexOf('"', f + 10));
					// Only the text after the last / or \ is kept, so "C:\photos\a.jpg" gives
					// "a.jpg". An empty name or ".." saves nothing; an existing file with the same
					// name is overwritten.
					name = name.substring(Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\')) + 1);
					if (name.length() > 0 && !name.equals("..")) {
						File dir = new File(data, "bookQuran/support");
						dir.mkdirs();
						OutputStream out = new FileOutputStream(new File(dir, name));
						// The content starts after the blank line (headEnd + 4) and ends 2 bytes
						// before the next delimiter, leaving out the CRLF that precedes it. Parts
						// without a filename, such as plain form fields, are skipped.
						out.write(body, headEnd + 4, next - 2 - (headEnd + 4));
						out.close();
						saved++;
					}
				}
			}
			at = next;
		}
		// The reply is 400 only when no part was saved; several saved files still give a single
		// "successfully".
		return saved > 0 ? response(200, "successfully") : response(400, "no file part");
	}

	// ---- data folder

	private static List<Map<?, ?>> readArray(File f) throws IOException {
		List<Map<?, ?>> r = new ArrayList<Map<?, ?>>();
		// A missing file reads as an empty array, so an empty data folder serves empty lists.
		if (!f.isFile())
			return r;
		Object o = Json.parse(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8));
		// A top level that is not an array throws IOException, which api turns into 500; elements
		// that are not objects are skipped.
		if (!(o instanceof List))
			throw new IOException(f + ": expected a JSON array");
		for (Object e : (List<?>) o)
			if (e instanceof Map)
				r.add((Map<?, ?>) e);
		return r;
	}

	private static List<Map<?, ?>> readChats(File data) throws IOException {
		List<Map<?, ?>> r = new ArrayList<Map<?, ?>>();
		// Blank lines are dropped by lines. A non-blank line that is not valid JSON throws
		// IllegalArgumentException, which fails the whole request with 400.
		for (String line : lines(new File(data, "chats.txt"))) {
			Object o = Json.parse(line);
			if (o instanceof Map)
				r.add((Map<?, ?>) o);
		}
		return r;
	}

	/** Speech id → users who opened it. */
	private static Map<String, Set<String>> readSeen(File data) throws IOException {
		Map<String, Set<String>> r = new HashMap<String, Set<String>>();
		for (String line : lines(new File(data, "seen.txt"))) {
			// A limit of 2 splits only at the first tab, so a user name keeps any later tabs; a
			// line without a tab is skipped.
			String[] s = line.split("\t", 2);
			if (s.length == 2) {
				if (!r.containsKey(s[0]))
					r.put(s[0], new HashSet<String>());
				r.get(s[0]).add(s[1]);
			}
		}
		return r;
	}

	private static Set<String> seenBy(Map<String, Set<String>> seen, Map<?, ?> item) {
		Set<String> s = seen.get(str(item.get("id")));
		// A speech that no one has opened gets a fresh empty set instead of null.
		return s != null ? s : new HashSet<String>();
	}

	private static List<String> lines(File f) throws IOException {
		List<String> r = new ArrayList<String>();
		if (f.isFile())
			for (String line : Files.readAllLines(f.toPath(), StandardCharsets.UTF_8))
				if (line.trim().length() > 0)
					r.add(line);
		return r;
	}

	private static void append(File f, String line) throws IOException {
		// Append mode adds to the end of the file and creates it when missing.
		OutputStream out = new FileOutputStream(f, true);
		out.write((line + "\n").getBytes(StandardCharsets.UTF_8));
		out.close();
	}

	// ---- helpers

	/** A path that starts with "/" as an address on the host the app asked; anything else unchanged. */
	private static Object address(HttpExchange ex, Object value) {
		String s = str(value);
		// Values that do not start with "/", including null (which str makes ""), are returned
		// unchanged.
		if (!s.startsWith("/"))
			return value;
		// The Host header is used as the app sent it, port included, so links use the same name or
		// address the app reached; without that header the local socket address is used.
		String host = ex.getRequestHeaders().getFirst("Host");
		if (host == null)
			host = ex.getLocalAddress().getHostString() + ":" + ex.getLocalAddress().getPort();
		try {
			// The URI constructor percent-encodes spaces and other illegal characters in the path,
			// and toASCIIString also encodes non-ASCII ones. A path the constructor rejects is
			// appended raw.
			return "http://" + host + new URI(null, null, s, null).toASCIIString();
		} catch (URISyntaxException e) {
			return "http://" + host + s;
		}
	}

	private static Map<String, Object> map(String key, Object value) {
		Map<String, Object> m = new LinkedHashMap<String, Object>();
		m.put(key, value);
		return m;
	}

	private static String str(Object o) {
		if (o == null)
			return "";
		// Whole Doubles print without a fraction: 2.0 gives "2" and 1000.0 gives "1000", so ids
		// and codes compare as text the same way whether they were parsed as Long or Double.
		if (o instanceof Double && (Double) o == Math.rint((Double) o))
			return String.valueOf(((Double) o).longValue());
		return String.valueOf(o);
	}

	/** A whole number from a number or from text in any script's digits ("20", "۲۰"); 0 when there is none. */
	private static int number(Object o) {
		// Number values are truncated, so 2.9 gives 2.
		if (o instanceof Number)
			return ((Number) o).intValue();
		int n = 0;
		for (char ch : str(o).toCharArray()) {
			// Parsing stops at "." or U+066B, the Arabic decimal separator, so "12.5" gives 12.
			// Characters that are not digits are skipped, so "-12" gives 12. Character.digit reads
			// digits of any script, so "۲۰" gives 20.
			if (ch == '.' || ch == '\u066b')
				break;
			int d = Character.digit(ch, 10);
			if (d >= 0)
				n = n * 10 + d;
		}
		return n;
	}

	/** Folds the letter forms and drops the vowel marks, as the app does to a search text before sending it. */
	private static String normalize(String s) {
		StringBuilder b = new StringBuilder(s.length());
		// Lower-casing first makes Latin text case-insensitive.
		for (char ch : s.toLowerCase(Locale.ROOT).toCharArray()) {
			// The marks U+064B to U+0656 and U+0670 are dropped, so a word written with marks
			// matches the same word written without them.
			if ((ch >= '\u064b' && ch <= '\u0656') || ch == '\u0670')
				continue;
			switch (ch) {
			// Each variant letter maps to one form, for example Arabic yeh U+064A to U+06CC and
			// Arabic kaf U+0643 to U+06A9, so two texts that spell a letter differently still
			// match.
			case '\u0626': case '\u064a': b.append('\u06cc'); break;
			case '\u06c0': case '\u0629': b.append('\u0647'); break;
			case '\u0624': b.append('\u0648'); break;
			case '\u0625': case '\u0623': case '\u0622': b.append('\u0627'); break;
			case '\u0643': b.append('\u06a9'); break;
			default: b.append(ch);
			}
		}
		return b.toString();
	}

	/** The date and time in the Persian (solar hijri) calendar, "1403/05/12 14:30". */
	private static String persianDate(Calendar c) {
		int[] gMonth = { 31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31 };
		int[] jMonth = { 31, 31, 31, 31, 31, 31, 30, 30, 30, 30, 30, 29 };
		// gy counts years from 1600; gm is the 0-based month and gd the 0-based day of the month.
		int gy = c.get(Calendar.YEAR) - 1600, gm = c.get(Calendar.MONTH), gd = c.get(Calendar.DAY_OF_MONTH) - 1;
		// Counts leap days in the years before gy: one for every fourth year, minus century years,
		// plus those divisible by 400. Example: for 1601 (gy 1) this gives 1 + 0 − 1 + 1 = 1, for
		// 1600's leap day.
		long days = 365L * gy + (gy + 3) / 4 - (gy + 99) / 100 + (gy + 399) / 400;
		for (int i = 0; i < gm; i++)
			days += gMonth[i];
		int year = gy + 1600;
		// February 29 of the current year is counted only once the date is past February (gm > 1).
		if (gm > 1 && ((year % 4 == 0 && year % 100 != 0) || year % 400 == 0))
			days++;
		days += gd - 79;
		// np counts whole blocks of 12053 days, each worth 33 years in jy; the remainder is then
		// split into blocks of 1461 days, each worth 4 years.
		long np = days / 12053;
		days %= 12053;
		long jy = 979 + 33 * np + 4 * (days / 1461);
		days %= 1461;
		// The first year of a 1461-day block has 366 days; past it, (days − 1) / 365 adds one to
		// three years. Example: days 400 gives jy + 1 and day index 34, which the month loop turns
		// into month 2, day 4.
		if (days >= 366) {
			jy += (days - 1) / 365;
			days = (days - 1) % 365;
		}
		int jm = 0;
		// Months run six of 31 days, five of 30 and one of 29. The jm < 11 cap keeps a day index
		// of 29 in month 12, so a 366-day year ends on 12/30.
		while (jm < 11 && days >= jMonth[jm])
			days -= jMonth[jm++];
		// The hour and minute come from the Calendar's own time zone and are zero-padded.
		return String.format(Locale.ROOT, "%d/%02d/%02d %02d:%02d", jy, jm + 1, days + 1,
				c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE));
	}

	private static int indexOf(byte[] hay, byte[] needle, int from) {
		// A plain byte-by-byte search: a negative from is treated as 0, and a needle longer than
		// hay gives -1.
		outer: for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
			for (int j = 0; j < needle.length; j++)
				if (hay[i + j] != needle[j])
					continue outer;
			return i;
		}
		return -1;
	}

	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		byte[] buf = new byte[16384];
		int n;
		// read returns -1 at the end of the stream; the loop stops on any count that is not
		// positive.
		while ((n = in.read(buf)) > 0)
			b.write(buf, 0, n);
		return b.toByteArray();
	}

	private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
		ex.getResponseHeaders().set("Content-Type", type);
		// Content-Length is announced from the byte count before the body is written.
		ex.sendResponseHeaders(code, body.length);
		OutputStream out = ex.getResponseBody();
		out.write(body);
		out.close();
	}

	/** JSON text ↔ Map (keys in order) / List / String / Long / Double / Boolean / null. */
	static class Json {
		/**
		 * i is the read position in s, shared by every parsing method; error messages report it.
		 */
		private final String s;
		private int i;

		private Json(String s) {
			this.s = s;
		}

		static Object parse(String text) {
			Json p = new Json(text);
			Object v = p.value();
			p.space();
			// Trailing whitespace is allowed, but any other leftover text fails: "{} x" throws.
			if (p.i != text.length())
				throw p.error();
			return v;
		}

		private IllegalArgumentException error() {
			return new IllegalArgumentException("bad JSON at " + i);
		}

		private void space() {
			while (i < s.length() && Character.isWhitespace(s.charAt(i)))
				i++;
		}

		private Object value() {
			space();
			if (i >= s.length())
				throw error();
			char c = s.charAt(i);
			if (c == '{') {
				Map<String, Object> m = new LinkedHashMap<String, Object>();
				i++;
				space();
				// Empty {} and [] are handled before the loops, because the loops expect a key or
				// a value first.
				if (s.charAt(i) == '}') {
					i++;
					return m;
				}
				while (true) {
					space();
					if (s.charAt(i) != '"')
						throw error();
					String k = string();
					space();
					if (s.charAt(i++) != ':')
						throw error();
					// A repeated key keeps its first position, but the later value wins.
					m.put(k, value());
					space();
					c = s.charAt(i++);
					if (c == '}')
						return m;
					if (c != ',')
						throw error();
				}
			}
			if (c == '[') {
				List<Object> l = new ArrayList<Object>();
				i++;
				space();
				if (s.charAt(i) == ']') {
					i++;
					return l;
				}
				while (true) {
					l.add(value());
					space();
					c = s.charAt(i++);
					if (c == ']')
						return l;
					if (c != ',')
						throw error();
				}
			}
			if (c == '"')
				return string();
			// Literals are matched as prefixes; the separator or end check that follows catches
			// "truex".
			for (String w : new String[] { "true", "false", "null" })
				if (s.startsWith(w, i)) {
					i += w.length();
					return w.equals("null") ? null : Boolean.valueOf(w.equals("true"));
				}
			int start = i;
			while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0)
				i++;
			String n = s.substring(start, i);
			if (n.length() == 0)
				throw error();
			try {
				// "-?\d+" gives a Long ("20" gives 20, "-3" gives -3) and anything else a Double
				// ("2.5", "1e3"). Too many digits for a long throw NumberFormatException, reported
				// as bad JSON.
				return n.matches("-?\\d+") ? (Object) Long.valueOf(n) : (Object) Double.valueOf(n);
			} catch (NumberFormatException e) {
				throw error();
			}
		}

		private String string() {
			StringBuilder b = new StringBuilder();
			i++;
			while (true) {
				if (i >= s.length())
					throw error();
				char c = s.charAt(i++);
				if (c == '"')
					return b.toString();
				if (c != '\\') {
					b.append(c);
					continue;
				}
				c = s.charAt(i++);
				switch (c) {
				case 'n': b.append('\n'); break;
				case 'r': b.append('\r'); break;
				case 't': b.append('\t'); break;
				case 'b': b.append('\b'); break;
				case 'f': b.append('\f'); break;
				case 'u': b.append((char) Integer.parseInt(s.substring(i, i + 4), 16)); i += 4; break;
				default: b.append(c);
				}
			}
		}

		static String write(Object v) {
			StringBuilder b = new StringBuilder();
			write(b, v);
			return b.toString();
		}

		private static void write(StringBuilder b, Object v) {
			if (v == null || v instanceof Boolean || v instanceof Number) {
				// Whole Doubles are written without ".0"; Long, Integer, Boolean and null are
				// written by String.valueOf.
				b.append(v instanceof Double && (Double) v == Math.rint((Double) v) ? str(v) : String.valueOf(v));
			} else if (v instanceof Map) {
				b.append('{');
				boolean first = true;
				for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
					if (!first)
						b.append(',');
					first = false;
					// Keys go through the same string escaping as values.
					write(b, String.valueOf(e.getKey()));
					b.append(':');
					write(b, e.getValue());
				}
				b.append('}');
			} else if (v instanceof List) {
				b.append('[');
				boolean first = true;
				for (Object e : (List<?>) v) {
					if (!first)
						b.append(',');
					first = false;
					write(b, e);
				}
				b.append(']');
			} else {
				b.append('"');
				for (char c : String.valueOf(v).toCharArray()) {
					if (c == '"' || c == '\\')
						b.append('\\').append(c);
					else if (c == '\n')
						b.append("\\n");
					else if (c == '\r')
						b.append("\\r");
					else if (c == '\t')
						b.append("\\t");
					else if (c < 0x20)
						b.append(String.format(Locale.ROOT, "\\u%04x", (int) c));
					else
						b.append(c);
				}
				b.append('"');
			}
		}
	}
}
