/*
 * Runs the speech, question, elegy and daily-speech screens end to end against a local content
 * server whose files are made per test, then checks players, preferences, databases, toasts and
 * saved files. start() builds the server before the app starts so its address is in serverUrl from
 * the first settle, then inserts the rows. Requests and downloads run in real time, so the tests
 * poll with waitFor, which steps the clock 100 ms at a time and fails after 100 polls.
 */
package com.garbelio.abtahiQuran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;


import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import contentserver.ContentServer;

/**
 * The speeches, Q&A/elegy and daily-speech jobs, each run from the start as a user does it.
 * Rows: topics 1 "Patience" (speeches 11 and 12) and 2 "Gratitude" (speech 21), with chapters in fehrest; question.db
 * and rozeh.db each with groups 1 (items 1, 2) and 2 (item 3). The content server holds the speeches' audio (60 s; 12 has
 * no PDF and 21 no audio), the groups' zips (30 s an item) and 23 daily speeches, newest first (ids 23..1; by id % 4:
 * 0 audio, 1 video, 2 text, 3 picture).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class SpeechJobsTest extends JobTest {
	/**
	 * The server's root folder, kept so a test can delete or rewrite files after start.
	 */
	File data;
	/**
	 * The server's address, also compared with the players' data sources.
	 */
	String base;

	/** The app started past the splash, pointed at the content server, with the rows in its databases. */
	Device start() throws Exception {
		serve();
		d = new Device().start(null);
		d.pref("serverUrl", base);
		d.settle(3000);
		firstRunDefaults();
		SQLiteDatabase s = d.db("speech.db");
		s.execSQL("INSERT INTO mozoat_asli VALUES (1,'Patience','2','95'),(2,'Gratitude','1','40')");
		// Speeches 11 and 12 belong to topic 1 and 21 to topic 2, the number that names the
		// server's speech folder and the local one.
		s.execSQL("INSERT INTO speech VALUES (11,'Patience in hardship','Patience',1,'1402/01/05','1444/09/03',"
				+ "'Patience is the key to relief.',1),(12,'Patience and prayer','Patience',1,'1402/02/10','1444/10/09',"
				+ "'Seeking help through patience and prayer.',2),(21,'Thanks for blessings','Gratitude',2,'1403/03/01',"
				+ "'1445/11/14','Gratitude keeps blessings.',1)");
		// fehrest rows give each speech's chapters with start times in ms: speech 11's begin at 0,
		// 20000 and 45000.
		s.execSQL("INSERT INTO fehrest VALUES (1,11,'Opening',0),(2,11,'Three kinds of patience',20000),"
				+ "(3,11,'Closing prayer',45000),(4,12,'Opening',0),(5,21,'Opening',0)");
		s.close();
		// Both databases get the same two groups and three items, prefixed Q or R so their rows
		// can be told apart.
		for (String db : new String[] {"question.db", "rozeh.db"}) {
			String k = db.startsWith("q") ? "Q" : "R";
			SQLiteDatabase q = d.db(db);
			q.execSQL("INSERT INTO mahmoeh VALUES (1,'" + k + " group one'),(2,'" + k + " group two')");
			q.execSQL("INSERT INTO zir_mahmoeh VALUES (1,1,'" + k + " item one','first answer','1'),(2,1,'" + k
					+ " item two','second answer','2'),(3,2,'" + k + " item three','third answer','3')");
			q.close();
		}
		d.db("fav.db").close();
		return d;
	}

	/** MPEG frames of the shipped silent audio, repeated to last about the given seconds. */
	static byte[] mp3(int seconds) throws Exception {
		// Only the first 417 bytes of the asset are kept as the frame, repeated seconds × 1000 /
		// 26 times: 60 seconds gives 2307 copies, 30 gives 1153.
		byte[] frame = java.util.Arrays.copyOf(Files.readAllBytes(new File("src/main/assets/parvazrooh.mp3").toPath()), 417);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		for (int k = 0; k < seconds * 1000 / 26; k++)
			out.write(frame);
		return out.toByteArray();
	}

	void serve() throws Exception {
		data = tmp.newFolder("server");
		File speech = new File(data, "bookQuran/speech");
		// Only speech 11 gets a PDF, and speech 21 no audio, so tests can reach both failures.
		new File(speech, "1").mkdirs();
		new File(speech, "0pdf").mkdirs();
		Files.write(new File(speech, "1/11.mp3").toPath(), mp3(60));
		Files.write(new File(speech, "1/12.mp3").toPath(), mp3(60));
		Files.copy(new File("src/main/assets/quran1.pdf").toPath(), new File(speech, "0pdf/11.pdf").toPath());
		// Each group's zip holds its items as <item>.mp3: group 1 has 1 and 2, group 2 has 3, so
		// one download brings a whole group.
		for (String kind : new String[] {"questions", "Rozeh"})
			for (int group = 1; group <= 2; group++) {
				File dir = new File(data, "bookQuran/" + kind + "/" + group);
				dir.mkdirs();
				try (ZipOutputStream z = new ZipOutputStream(new FileOutputStream(new File(dir, "0.zip")))) {
					for (int item : group == 1 ? new int[] {1, 2} : new int[] {3}) {
						z.putNextEntry(new ZipEntry(item + ".mp3"));
						z.write(mp3(30));
					}
				}
			}
		File sokhan = new File(data, "bookQuran/sokhan");
		sokhan.mkdirs();
		Files.copy(new File("src/main/assets/b1.jpg").toPath(), new File(sokhan, "cover.jpg").toPath());
		// The video is 1000 zero bytes; only its address is checked.
		Files.write(new File(sokhan, "v.mp4").toPath(), new byte[1000]);
		StringBuilder json = new StringBuilder("[");
		for (int id = 23; id >= 1; id--) {
			// The type follows id % 4: 20 gives 0 and type 1, audio with a 20-second 20.mp3; 21
			// gives type 2, video; 22 type 3 and 23 type 4, both pointing at the cover picture.
			// Ids 1 to 23 thus hold five audio and six video entries.
			int type = new int[] {1, 2, 3, 4}[id % 4];
			String media = type == 1 ? "/bookQuran/sokhan/" + id + ".mp3" : type == 2 ? "/bookQuran/sokhan/v.mp4" : "/bookQuran/sokhan/cover.jpg";
			if (type == 1)
				Files.write(new File(sokhan, id + ".mp3").toPath(), mp3(20));
			// Entry 23 comes first, takes no leading comma and alone is titled "Gratitude at
			// dawn", which the search finds.
			json.append(id == 23 ? "" : ",").append("{\"id\":").append(id).append(",\"types\":").append(type)
					.append(",\"title\":\"").append(id == 23 ? "Gratitude at dawn" : "Saying " + id).append("\",\"date\":\"1403/05/")
					.append(id).append("\",\"cover\":\"/bookQuran/sokhan/cover.jpg\",\"mtn\":\"Text of saying ").append(id)
					.append(".\",\"sound_pic_video\":\"").append(media).append("\",\"pic_sps\":\"/bookQuran/sokhan/cover.jpg\",")
					.append("\"title2\":\"Saying ").append(id).append(" full title\"}");
		}
		Files.write(new File(data, "sokhan.json").toPath(), json.append("]").toString().getBytes(StandardCharsets.UTF_8));
		// Port 0 lets the system pick a free port.
		server = ContentServer.start(0, data);
		base = "http://localhost:" + server.getAddress().getPort();
	}

	/** The folder that daily speeches are downloaded into (made if missing). */
	File savedSayings() throws Exception {
		// Saved sayings are named "<id>-<title2 with underscores>.mp3" here.
		File dir = new File(func._getdownloadpath(null), "anvarvahy2/sokhan_roz");
		dir.mkdirs();
		return dir;
	}

	/** Opens a daily speech of the audio tab from the list, once its text shows. */
	void openAudioSaying(int id) throws Exception {
		steps("pansokhan", "labh4");
		// The audio tab lists five entries, ids 20, 16, 12, 8 and 4; that count means the tab's
		// request has been answered.
		waitFor(() -> "5".equals(text("l_number")));
		d.step("Saying " + id);
		waitFor(() -> shows("Text of saying " + id + "."));
	}

	boolean shows(String target) {
		// find throws IllegalStateException when no view matches, taken here as not shown.
		try {
			d.find(target);
			return true;
		} catch (IllegalStateException e) {
			return false;
		}
	}

	String text(String name) {
		return String.valueOf(((TextView) d.find(name)).getText());
	}

	/** Real time for a download or request on the server's threads, with the app's clock going on too. */
	void waitFor(java.util.function.BooleanSupplier done) {
		// Like JobTest's waitUntil, but fails with "timed out" when the condition never holds.
		for (int k = 0; k < 100 && !done.getAsBoolean(); k++)
			d.step("wait:100");
		assertTrue("timed out", done.getAsBoolean());
	}

	/** The view beside a list row's text: the row's delete button. */
	View beside(String rowText) {
		// Two parents up from the text's view is the row; its second child is taken.
		return ((android.view.ViewGroup) d.find(rowText).getParent().getParent()).getChildAt(1);
	}

	@Test
	public void browseTopicsAndPlayASpeechFromTheServer() throws Exception {
		start();
		steps("pansot", "panspeech");
		// Topic rows read "Speech <name>".
		assertEquals("Speech Gratitude", text("Speech Gratitude"));
		steps("Speech Patience", "Patience in hardship", "l_play");
		waitFor(() -> playservicespeech._streamplayer.IsPlaying());
		// Not downloaded, speech 11 streams from its server address under topic folder 1.
		assertEquals(DataSource.toDataSource(base + "/bookQuran/speech/1/11.mp3"),
				shadowOf(playservicespeech._streamplayer.mp).getDataSource());
		d.settle(1000);
		// The 60-second file shows its length as 01:00.
		assertEquals("01:00", text("l_duration"));
		// A chapter plays from its start time, and becomes the highlighted line.
		d.step("Three kinds of patience");
		waitFor(() -> playservicespeech._streamplayer.getPosition() >= 20000);
		d.settle(1000);
		assertTrue(playservicespeech._streamplayer.getPosition() < 23000);
		// currentIndex 1 is the second of speech 11's chapters.
		assertEquals(1, actspeech.mostCurrent._fragplayspeech.currentIndex);
	}

	@Test
	public void playerSkipsLocksChangesSpeedAndNightMode() throws Exception {
		start();
		steps("pansot", "panspeech", "Speech Patience", "Patience in hardship", "l_play");
		waitFor(() -> playservicespeech._streamplayer.IsPlaying());
		MediaPlayer mp = playservicespeech._streamplayer.mp;
		int at = mp.getCurrentPosition();
		d.step("l_plus");
		// l_plus skips at least 10 s ahead and l_mine goes back.
		assertTrue(mp.getCurrentPosition() >= at + 10000);
		at = mp.getCurrentPosition();
		d.step("l_mine");
		assertTrue(mp.getCurrentPosition() < at);
		// Locked, the skip buttons and the chapters do nothing.
		d.step("l_lock");
		at = mp.getCurrentPosition();
		steps("l_plus", "Closing prayer");
		// Under 5 s further means neither the skip nor the 45-second chapter took effect.
		assertTrue(mp.getCurrentPosition() < at + 5000);
		d.step("l_lock");
		d.step("l_plus");
		// Unlocked, the skip works again, checked from the position read before locking.
		assertTrue(mp.getCurrentPosition() >= at + 10000);
		d.step("l_speed");
		// One speed tap gives 1.125, shown with an X and set on the player through
		// ShadowSpeedPlayer.
		assertEquals("1.125X", text("l_speed"));
		assertEquals(1.125f, ShadowSpeedPlayer.speed(mp), 0f);
		assertTrue(mp.isPlaying());
		// The play button pauses what plays.
		d.step("l_play");
		assertFalse(mp.isPlaying());
		d.step("l_background");
		// l_background stores Bool_Night as 1.
		assertEquals("1", d.pref("Bool_Night"));
	}

	@Test
	public void resumesTheLastSpeechFromTheMenu() throws Exception {
		start();
		// Opening speech 12 and backing out to the menu records it as the last speech, shown in
		// label4 at 100%.
		steps("pansot", "panspeech", "Speech Patience", "Patience and prayer", "back", "back", "back");
		assertEquals("Patience and prayer", text("label4"));
		assertEquals("100%", text("labcpm1"));
		// panlast reopens it, and playing streams 12.mp3.
		steps("panlast", "l_play");
		waitFor(() -> playservicespeech._streamplayer.IsPlaying());
		assertEquals("Patience and prayer", text("l_name1"));
		assertEquals(DataSource.toDataSource(base + "/bookQuran/speech/1/12.mp3"),
				shadowOf(playservicespeech._streamplayer.mp).getDataSource());
	}

	@Test
	public void aSpeechTheServerDoesNotHaveShowsThatItCannotPlay() throws Exception {
		start();
		steps("pansot", "panspeech", "Speech Gratitude", "Thanks for blessings", "l_play");
		// the stream player reports the missing address through its error listener: the page's own message
		assertEquals("No internet connection.", ShadowToast.getTextOfLatestToast());
		assertFalse(playservicespeech._streamplayer.IsPlaying());
	}

	@Test
	public void readsTheSummaryAndThePdfDownloadedOnDemand() throws Exception {
		start();
		steps("pansot", "panspeech", "Speech Patience");
		// The first row's "More" opens its speech's summary.
		d.step("More");
		// The summary shows the speech's text column.
		assertEquals("Patience is the key to relief.", text("Patience is the key to relief."));
		steps("back", "Patience in hardship", "l_play");
		waitFor(() -> playservicespeech._streamplayer.IsPlaying());
		steps("l_pdf", "Get");
		// The download is done once _shownid reads 5 and the PDF sits under abtahi/speech/1; a
		// drawn page follows.
		waitFor(() -> actspeech.mostCurrent._shownid == 5);
		assertTrue(internal("abtahi/speech/1/11.pdf").isFile());
		waitFor(() -> pdfPage() != null);
		// Back goes to the player as it was: still playing, its button still the pause button.
		d.step("back");
		assertEquals("Patience in hardship", text("l_name1"));
		assertTrue(playservicespeech._streamplayer.IsPlaying());
		assertEquals("\ue034", text("l_play"));
	}

	ImageView pdfPage() {
		// A one-element array lets the walk's lambda store its find; only the first match is kept.
		View[] found = new View[1];
		d.walk(d.roots(), v -> {
			// A page counts once its ImageView holds a bitmap and sits directly under the view
			// named pdfhi.
			if (found[0] == null && v instanceof ImageView && ((ImageView) v).getDrawable() instanceof BitmapDrawable
					&& "pdfhi".equals(Device.nameOf((View) v.getParent())))
				found[0] = v;
		});
		return (ImageView) found[0];
	}

	@Test
	public void aPdfTheServerDoesNotHaveFailsToDownload() throws Exception {
		start();
		steps("pansot", "panspeech", "Speech Patience", "Patience and prayer", "l_pdf", "Get");
		waitFor(() -> "Download failed. Please try again.".equals(ShadowToast.getTextOfLatestToast()));
		// _shownid stays 3, so the screen does not move on after the failure.
		assertEquals(3, actspeech.mostCurrent._shownid);
		assertFalse(internal("abtahi/speech/1/12.pdf").isFile());
	}

	@Test
	public void bookmarksSharesAndDownloadsSpeeches() throws Exception {
		start();
		steps("pansot", "panspeech", "Speech Patience", "Patience and prayer", "l_neshan");
		try (Cursor c = d.db("fav.db").rawQuery("SELECT namespeech1, idspeech1, idspeech FROM faveSpeech", null)) {
			assertTrue(c.moveToFirst());
			// The bookmark stores the speech name, the speech id 12 and the topic id 1.
			assertEquals("Patience and prayer|12|1", c.getString(0) + "|" + c.getString(1) + "|" + c.getString(2));
		}
		d.step("l_share");
		// Share links carry the topic as speech and the speech id as spee1ch.
		assertTrue(d.handed.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class).getStringExtra(Intent.EXTRA_TEXT)
				.contains("?speech=1&spee1ch=12"));
		// lab_dl saves the audio to abtahi/speech/1/12.mp3 and plays it with the audio player, not
		// the stream player.
		steps("lab_dl", "Get");
		waitFor(() -> playservicespeech._audioplayer.IsPlaying());
		assertTrue(internal("abtahi/speech/1/12.mp3").isFile());
		// The bookmark list opens the speech again; the downloads list plays the downloaded file.
		steps("l_play", "back", "back", "back", "panneshan");
		// Bookmark rows number from 1 and put two spaces after the topic's colon; download rows
		// begin with the speech id, 12, instead.
		assertEquals("1- Patience:  Patience and prayer", text("1- Patience:  Patience and prayer"));
		steps("1- Patience:  Patience and prayer", "back", "back", "panel2", "12- Patience:  Patience and prayer");
		assertEquals("Patience and prayer", text("l_name1"));
		d.step("back");
		// The row's delete view is clicked directly, then a settle lets the confirmation show.
		beside("12- Patience:  Patience and prayer").performClick();
		d.settle(500);
		d.step("Delete");
		assertFalse(internal("abtahi/speech/1/12.mp3").exists());
	}

	@Test
	public void aSpeechDownloadedWhileItStreamsPlaysFromTheFileAlone() throws Exception {
		start();
		steps("pansot", "panspeech", "Speech Patience", "Patience and prayer", "l_play");
		waitFor(() -> playservicespeech._streamplayer.IsPlaying());
		// the file got onto the device meanwhile (downloaded from the downloads page): the download button plays it
		internal("abtahi/speech/1").mkdirs();
		Files.copy(new File(data, "bookQuran/speech/1/12.mp3").toPath(), internal("abtahi/speech/1/12.mp3").toPath());
		d.step("lab_dl");
		waitFor(() -> playservicespeech._audioplayer.IsPlaying());
		assertFalse("the stream stops once the file plays", playservicespeech._streamplayer.IsPlaying());
	}

	@Test
	public void downloadsTheNextQueuedSpeechThatASearchHides() throws Exception {
		start();
		// speech 11's audio comes only once the search is typed
		java.util.concurrent.CountDownLatch typed = new java.util.concurrent.CountDownLatch(1);
		byte[] audio = mp3(60);
		// The latch holds the server's answer for speech 11, so speech 12 still waits in the queue
		// when the search hides its row.
		serveWhenLet("/bookQuran/speech/1/11.mp3", audio, typed);
		// speech 12 waits behind speech 11; then a search shows only speech 11
		steps("pansot", "panel2", "11- Patience:  Patience in hardship", "12- Patience:  Patience and prayer", "type:hardship");
		assertFalse(shows("12- Patience:  Patience and prayer"));
		typed.countDown();
		// Speech 12's file reaching the full served length shows the hidden row was still
		// downloaded.
		waitFor(() -> internal("abtahi/speech/1/12.mp3").length() == audio.length);
	}

	@Test
	public void noBookmarksYetShowsSo() throws Exception {
		start();
		steps("pansot", "panneshan");
		assertEquals("Nothing saved yet.", ShadowToast.getTextOfLatestToast());
		assertEquals(4, actspeech.mostCurrent._shownid);
	}

	@Test
	public void playsQuestionsByGroupFiltersThemAndGoesOnToTheNext() throws Exception {
		start();
		// Get downloads group 1's zip; item 2's file appearing too shows the whole group came at
		// once.
		steps("pansot", "panquestion", "Q group one", "Q item one", "Get");
		waitFor(() -> playservicequs._player.IsPlaying());
		assertTrue(internal("abtahi/question/1/2.mp3").isFile());
		MediaPlayer mp = playservicequs._player.mp;
		d.step("l_speed");
		assertEquals(1.125f, ShadowSpeedPlayer.speed(mp), 0f);
		d.step("lab_shea");
		// Question share links carry qus, tag and page, here 1, 0 and 1.
		assertTrue(d.handed.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class).getStringExtra(Intent.EXTRA_TEXT)
				.contains("?qus=1&tag=0&page=1"));
		// At its end the next item of the group plays.
		mp.seekTo(mp.getDuration() - 500);
		// After the seek to 500 ms before the end, 2 s of settling lets the track end and the next
		// item, remembered in lastNeItQU, start near its beginning.
		d.settle(2000);
		assertTrue(mp.isPlaying());
		assertEquals("Q item two", d.pref("lastNeItQU"));
		assertTrue(mp.getCurrentPosition() < 5000);
		// The filter keeps the items whose text holds the words.
		steps("back", "type:third answer");
		d.settle(1000);
		assertEquals("Q item three", text("Q item three"));
		assertTrue(d.screen().indexOf("Q item one") < 0);
		// Text matching no item leaves titleItems empty.
		d.step("type:no such answer");
		assertEquals(0, actspeech.mostCurrent._fraglistqus.titleItems.getSize());
	}

	@Test
	public void downloadsElegiesByGroupPlaysAndDeletesThem() throws Exception {
		start();
		// Tapping both groups queues them; group 2 comes second, so its item 3 appearing means
		// group 1 is there too.
		steps("pansot", "panel6", "1- R group one", "2- R group two");
		waitFor(() -> internal("abtahi/rozeh/2/3.mp3").isFile());
		assertTrue(internal("abtahi/rozeh/1/2.mp3").isFile());
		steps("1- R group one", "R item two");
		waitFor(() -> playservicequs._player.IsPlaying());
		// The item plays from its local file path, not the server.
		assertEquals(DataSource.toDataSource(internal("abtahi/rozeh/1/2.mp3").getPath()), shadowOf(playservicequs._player.mp).getDataSource());
		// ldelete confirmed with Delete removes group 1's whole folder.
		steps("back", "ldelete", "Delete");
		assertFalse(internal("abtahi/rozeh/1").exists());
	}

	@Test
	public void browsesTheLatestSpeechesByTabPageByPageAndSearchesThem() throws Exception {
		start();
		d.step("pansokhan");
		// The first page holds 20 entries, ids 23 down to 4, while l_number shows the full count,
		// 23.
		waitFor(() -> actdayspeech.mostCurrent._fragmenuds._list_id.getSize() == 20);
		assertEquals("23", text("l_number"));
		// Scrolled to the end of the first page, the next one comes.
		assertTrue(d.scrollTo("Saying 4"));
		waitFor(() -> actdayspeech.mostCurrent._fragmenuds._list_id.getSize() == 23);
		assertEquals("Saying 1", text("Saying 1"));
		d.step("labh3");
		// The video tab holds six entries: ids 21, 17, 13, 9, 5 and 1.
		waitFor(() -> "6".equals(text("l_number")));
		assertEquals("Saying 21", text("Saying 21"));
		// Lower-case "gratitude" finds only entry 23, the one title with that word; no other title
		// or text has it.
		steps("labh5", "type:gratitude", "enter");
		waitFor(() -> "1".equals(text("l_number")));
		assertEquals("Gratitude at dawn", text("Gratitude at dawn"));
		steps("type:nothing like this", "enter");
		// A search with no result toasts and sets the count to 0.
		waitFor(() -> "Nothing was found.".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("0", text("l_number"));
	}

	@Test
	public void aServerErrorShowsNoConnection() throws Exception {
		start();
		// The server now answers sokhan.json with text that is not JSON, written after start so
		// the setup is untouched.
		Files.write(new File(data, "sokhan.json").toPath(), "not json".getBytes(StandardCharsets.UTF_8));
		d.step("pansokhan");
		waitFor(() -> "No internet connection.".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(0, actdayspeech.mostCurrent._fragmenuds._list_id.getSize());
	}

	@Test
	public void readsPlaysDownloadsAndSharesOneSpeechAndOpensAVideo() throws Exception {
		start();
		openAudioSaying(20);
		d.step("l_play2");
		waitFor(() -> playserviceds._streamplayer.IsPlaying());
		// Saying 20 streams from its server address until the same button pauses it.
		assertEquals(DataSource.toDataSource(base + "/bookQuran/sokhan/20.mp3"), shadowOf(playserviceds._streamplayer.mp).getDataSource());
		d.step("l_play2");
		assertFalse(playserviceds._streamplayer.IsPlaying());
		steps("lab_dl2", "Get");
		// Saved files are named by id and title2, spaces turned to underscores.
		File saved = new File(savedSayings(), "20-Saying_20_full_title.mp3");
		waitFor(() -> playserviceds._player.IsPlaying());
		assertTrue(saved.isFile());
		steps("l_share", "Share the text");
		// Daily-speech share links carry the id and the type.
		assertTrue(d.handed.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class).getStringExtra(Intent.EXTRA_TEXT)
				.contains("?day=20&types=1"));
		steps("back", "labh3");
		waitFor(() -> "6".equals(text("l_number")));
		d.step("Saying 21");
		// Saying 21 is a video, so opening it starts playsrds with the video's address in
		// list_film.
		waitFor(() -> d.top() instanceof playsrds);
		assertEquals(base + "/bookQuran/sokhan/v.mp4", d.pref("list_film"));
	}

	@Test
	public void saysADownloadFailedWhenTheNextSpeechIsNotOnTheServer() throws Exception {
		start();
		// With 16.mp3 gone from the server, its download fails while saying 12's succeeds.
		assertTrue(new File(data, "bookQuran/sokhan/16.mp3").delete());
		// not speech 20, which another test downloads into the same shared folder
		openAudioSaying(12);
		steps("lab_dl2", "Get");
		waitFor(() -> playserviceds._player.IsPlaying());
		// the earlier download's 100 percent does not make this one count as done
		steps("back", "Saying 16");
		waitFor(() -> shows("Text of saying 16."));
		steps("lab_dl2", "Get");
		waitFor(() -> "Download failed. Please try again.".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(new File(savedSayings(), "16-Saying_16_full_title.mp3").exists());
		assertFalse(playserviceds._player.IsPlaying());
	}

	@Test
	public void showsTheTextWhenItsPictureFailsToLoad() throws Exception {
		start();
		assertTrue(new File(data, "bookQuran/sokhan/cover.jpg").delete());
		// openAudioSaying waits for the saying's text, so the test passes only if the text shows
		// without its picture.
		openAudioSaying(20);
	}

	@Test
	public void replaysAndDeletesDownloadedSpeeches() throws Exception {
		start();
		File dir = savedSayings();
		// Two saved files; the list shows each by the part after its id and dash.
		Files.write(new File(dir, "16-Saying_16_full_title.mp3").toPath(), mp3(20));
		Files.write(new File(dir, "20-Saying_20_full_title.mp3").toPath(), mp3(20));
		// the downloads page reads its folder on a thread
		steps("pansokhan", "labdl");
		waitFor(() -> shows("Saying_16_full_title.mp3"));
		steps("Saying_16_full_title.mp3", "l_play2");
		waitFor(() -> playserviceds._player.IsPlaying());
		assertEquals(DataSource.toDataSource(new File(dir, "16-Saying_16_full_title.mp3").getPath()),
				shadowOf(playserviceds._player.mp).getDataSource());
		// Back goes to the downloads once the page's request is answered (its wait dialog ignores Back);
		// a row's bin deletes its file.
		steps("l_play2");
		// Polls until the latest dialog is gone or hidden.
		waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() == null || !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
		steps("back", "l_delete");
		String[] left = dir.list();
		// One file remains, and its title part is still listed.
		assertEquals(1, left.length);
		assertNotNull(d.find(left[0].substring(left[0].indexOf('-') + 1)));
	}

	@Test
	public void showsAndDeletesADownloadedSpeechWhoseTitleHasADash() throws Exception {
		start();
		File dir = savedSayings();
		// Only the first dash separates the id, so the row reads "Saying-16.mp3" and its delete
		// still finds the file.
		Files.write(new File(dir, "16-Saying-16.mp3").toPath(), mp3(20));
		steps("pansokhan", "labdl");
		waitFor(() -> shows("Saying-16.mp3"));
		d.step("l_delete");
		assertFalse(new File(dir, "16-Saying-16.mp3").exists());
	}
}
