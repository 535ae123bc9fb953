package contentserver;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The rules the daily-speech list (DS1) and the support chat (G8) rest on. */
public class ContentServerTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	private HttpServer server;

	@Before
	public void start() throws Exception {
		StringBuilder items = new StringBuilder("[");
		for (int i = 1; i <= 45; i++)
			items.append(i > 1 ? "," : "").append("{\"id\":").append(i).append(",\"types\":").append(i % 2 + 1)
					.append(",\"title\":\"t").append(i).append("\",\"mtn\":\"").append(i == 30 ? "كتاب" : "x").append("\"}");
		Files.write(new File(tmp.getRoot(), "sokhan.json").toPath(), (items + "]").getBytes(StandardCharsets.UTF_8));
		server = ContentServer.start(0, tmp.getRoot());
	}

	@After
	public void stop() {
		server.stop(0);
	}

	private Map<?, ?> post(String api, String params) throws Exception {
		HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:" + server.getAddress().getPort() + "/api/" + api)
				.openConnection();
		c.setDoOutput(true);
		OutputStream out = c.getOutputStream();
		out.write(("{\"request_params\":" + params + "}").getBytes(StandardCharsets.UTF_8));
		out.close();
		InputStream in = c.getInputStream();
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		in.transferTo(b);
		Map<?, ?> response = (Map<?, ?>) ((Map<?, ?>) ContentServer.Json.parse(b.toString("UTF-8"))).get("response");
		assertEquals(200L, response.get("code"));
		return response;
	}

	private static Object message(Map<?, ?> response, String key) {
		return ((Map<?, ?>) response.get("message")).get(key);
	}

	@Test
	public void speechesComeInPagesOf20FromTheOffsetOfTheirKind() throws Exception {
		Map<?, ?> last = post("get_sokhan4", "{\"id2\":\"u\",\"offsets\":\"40\",\"types\":0}");
		assertEquals(45L, message(last, "alls"));
		assertEquals(5, ((List<?>) message(last, "slide")).size());
		assertEquals(41L, ((Map<?, ?>) ((List<?>) message(last, "slide")).get(0)).get("id"));
		Map<?, ?> kind = post("get_sokhan", "{\"id2\":\"u\",\"offsets\":\"0\",\"types\":2}");
		assertEquals(23L, message(kind, "alls"));
		assertEquals(20, ((List<?>) message(kind, "slide")).size());
	}

	@Test
	public void searchFindsTheNormalizedTextAndOpeningMarksASpeechSeen() throws Exception {
		Map<?, ?> found = post("search_sokhan", "{\"id2\":\"u\",\"offsets\":\"0\",\"types\":0,\"tstxs\":\"کتاب\"}");
		assertEquals(1L, message(found, "alls"));
		post("get_sokhan1", "{\"id2\":\"30\",\"offsets\":\"u\"}");
		Map<?, ?> again = post("search_sokhan", "{\"id2\":\"u\",\"offsets\":\"0\",\"types\":0,\"tstxs\":\"کتاب\"}");
		assertEquals(1L, ((Map<?, ?>) ((List<?>) message(again, "slide")).get(0)).get("number_seen"));
		assertEquals(30L, ((Map<?, ?>) ((List<?>) message(again, "seens")).get(0)).get("id"));
	}

	@Test
	public void aSentChatMessageIsInTheNextChatList() throws Exception {
		post("send_chats", "{\"user\":\"u\",\"matn\":\"salam\",\"text_or_file\":3}");
		post("send_chats", "{\"user\":\"other\",\"matn\":\"x\",\"text_or_file\":3}");
		List<?> chats = (List<?>) post("skill", "{\"user\":\"u\"}").get("message");
		assertEquals(1, chats.size());
		assertEquals("salam", ((Map<?, ?>) chats.get(0)).get("matn"));
		assertEquals(1L, ((Map<?, ?>) chats.get(0)).get("type"));
	}
}
