/*
 * Drives the app's text archive, film archive, gallery and biography screens through a user's
 * steps, then checks what shows, toasts, files in internal storage, database rows and player
 * state. start launches the app and fills the archive and biography databases with fixed rows.
 * serve then lays recordings, videos, pictures and zips out in a temporary folder, starts a server
 * on them and points serverUrl at it; it must come after start, since it writes that preference
 * through the Device that start stores in d. Tests that fetch anything call serve, and the gallery
 * test does so only after a first request has failed.
 */
package com.garbelio.abtahiQuran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;


import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import contentserver.ContentServer;

/**
 * The written and audio archive's, the film archive's and gallery's, and the biography's jobs, each run
 * from the start as a user does it. The archive holds two years (1374/1415, 1375/1416) and two topics
 * ("Ethics", "Prayer") with four speeches: 101 "On patience" and 102 "On prayer" (year 1), 103 "On gratitude" (year 2)
 * and 104 "On justice" (year 1); 102 and 104 have a video. The biography holds three parts in each of its four tables.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class ArchiveJobsTest extends JobTest {
	String base;

	/** The app past its splash, with the archive and the biography in their databases (fav.db put there as MainActivity's blanked line would). */
	Device start() throws Exception {
		// Rows go in only after the app has started and settled, and the inserts rely on the
		// years, asli, speech, details and matn_N tables already existing, since nothing here
		// creates them.
		d = new Device().start(null);
		d.settle(3000);
		SQLiteDatabase a = d.db("arshive_matn.db");
		// Each year row holds its id, then the lunar year, then the solar year; tapping 1374 in
		// the tests opens year 1.
		a.execSQL("INSERT INTO years VALUES (1,'1415','1374'),(2,'1416','1375')");
		a.execSQL("INSERT INTO asli VALUES (1,'Ethics'),(2,'Prayer')");
		// Speeches 101, 102 and 104 share year 1, so 1374 lists those three and hides 103; topic 1
		// gathers 101 and 103, topic 2 gathers 102 and 104, and only 102 and 104 have the video
		// flag set.
		speech(a, 101, 1, 1, "1415.02.10", "1374.04.20", "On patience", "Patience is half of faith.", "Be patient in hardship.", 0);
		speech(a, 102, 1, 2, "1415.03.05", "1374.05.14", "On prayer", "Prayer is the pillar of religion.", "Pray on time.", 1);
		speech(a, 103, 2, 1, "1416.01.01", "1375.03.01", "On gratitude", "Gratitude keeps blessings.", "Thank the giver.", 0);
		speech(a, 104, 1, 2, "1415.08.20", "1374.10.01", "On justice", "Justice is the base of rule.", "Be just.", 1);
		a.close();
		SQLiteDatabase b = d.db("bialogy.db");
		// Twelve rows: tables 1 to 3 hold titles such as Part 2.3, and table 4 puts Book group 1
		// to 3 in its title and the column after it; every last column ends in about childhood.,
		// which the biography search test depends on.
		for (int t = 1; t <= 4; t++)
			for (int k = 1; k <= 3; k++)
				b.execSQL("INSERT INTO matn_" + t + " VALUES (?,?,?,?,?,?,?)", new Object[] {k, k, 1,
						t == 4 ? "Book group " + k : "Part " + t + "." + k, "Summary " + t + "." + k,
						t == 4 ? "Book group " + k : "Story text " + t + "." + k + " about childhood.", "Story text " + t + "." + k + " about childhood."});
		b.close();
		d.db("fav.db").close();
		return d;
	}

	/** A speech and its one details row (topics in mozooat); dates as the archive keeps them (year.month.day). */
	static void speech(SQLiteDatabase a, int id, int year, int topic, String lunar, String solar, String title, String summary,
			String text, int video) {
		// title.substring(3) drops the leading "On ", so On prayer gives "Text of the prayer
		// speech. Pray on time." and "Topic of prayer"; every title needs at least three
		// characters to drop.
		String matn = "Text of the " + title.substring(3) + " speech. " + text;
		// The row id is the speech id less 100, so 101 is stored as row 1; the summary fills two
		// columns, and the last value is the video flag.
		a.execSQL("INSERT INTO speech VALUES (?,?,?,?,?,?,?,?,?,?)",
				new Object[] {id - 100, id, year, topic, lunar, solar, title, summary, summary, video});
		a.execSQL("INSERT INTO details VALUES (?,?,?,?,?,?,?,?,?,?,?,?)", new Object[] {id - 100, id, matn, matn, matn,
				"Topic of " + title.substring(3), "Topic of " + title.substring(3), title, title, lunar, solar, video});
	}

	/**
	 * The content server: the picture pack (pic_archive.zip), each speech's recording (20 s), the two videos, the gallery's
	 * albums "Journeys" (Mashhad, Qom) and "Lessons" (Class), and the biography's audio (streamed, and as a zip per part).
	 */
	void serve() throws Exception {
		// The folder is named server because tests later delete files at server/bookQuran/...
		// under tmp's root, and those paths hold only while this name is kept.
		File data = tmp.newFolder("server");
		File pack = new File(data, "bookQuran/pic_archive.zip");
		pack.getParentFile().mkdirs();
		try (ZipOutputStream z = new ZipOutputStream(new FileOutputStream(pack))) {
			// Entry 169 is packed with the four speech pictures; the first test waits for
			// pic_archive/169.jpg to appear in internal storage before it goes on.
			for (String n : new String[] {"169", "101", "102", "103", "104"}) {
				z.putNextEntry(new ZipEntry("pic_archive/" + n + ".jpg"));
				z.write(picture(0xFF3366CC));
			}
		}
		// Every speech gets a 20-second recording, so download checks can compare a saved file's
		// length with mp3(20).length.
		for (int id = 101; id <= 104; id++)
			write(new File(data, "bookQuran/arshive_sot/" + id + ".mp3"), mp3(20));
		// Videos exist only for the two speeches whose flag is 1; their 64 zero bytes are never
		// played, since the tests read only the address handed to the player.
		for (int id : new int[] {102, 104})
			write(new File(data, "bookQuran/arshive_video/video/" + id + ".mp4"), new byte[64]);
		write(new File(data, "gallery.json"), "[{\"id\":1,\"name\":\"Journeys\"},{\"id\":2,\"name\":\"Lessons\"}]".getBytes("UTF-8"));
		write(new File(data, "bookQuran/gallery/1/Mashhad.png"), picture(0xFF996633));
		write(new File(data, "bookQuran/gallery/1/Qom.png"), picture(0xFF336699));
		write(new File(data, "bookQuran/gallery/2/Class.png"), picture(0xFF669966));
		// Each of the four parts gets three streamable recordings, plus a 0.zip that packs the
		// same three as 1.mp3 to 3.mp3.
		for (int part = 1; part <= 4; part++) {
			for (int k = 1; k <= 3; k++)
				write(new File(data, "bookQuran/bialogy/" + part + "/" + k + ".mp3"), mp3(20));
			try (ZipOutputStream z = new ZipOutputStream(new FileOutputStream(new File(data, "bookQuran/bialogy/" + part + "/0.zip")))) {
				for (int k = 1; k <= 3; k++) {
					z.putNextEntry(new ZipEntry(k + ".mp3"));
					z.write(mp3(20));
				}
			}
		}
		// The port is read back after the server starts, so base always matches the address it
		// listens on.
		server = ContentServer.start(0, data);
		base = "http://localhost:" + server.getAddress().getPort();
		// Because serverUrl is set only here, the gallery test sees its request fail before it
		// calls serve.
		d.pref("serverUrl", base);
	}

	static byte[] picture(int color) {
		// A 32 by 24 bitmap filled with one colour; PNG is lossless, so the quality of 100 has no
		// effect.
		Bitmap b = Bitmap.createBitmap(32, 24, Bitmap.Config.ARGB_8888);
		b.eraseColor(color);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		b.compress(Bitmap.CompressFormat.PNG, 100, out);
		return out.toByteArray();
	}

	/** MPEG-1 layer III frames (32 kbit/s, 44.1 kHz) of the given length. */
	static byte[] mp3(int seconds) {
		// At 32 kbit/s and 44.1 kHz, an unpadded MPEG-1 layer III frame is 144 × 32000 / 44100 =
		// 104.49 bytes, rounded down to 104, so these 104-byte frames follow one another with no
		// gap.
		byte[] frame = new byte[104];
		frame[0] = (byte) 0xFF;
		// 0xFF and 0xFB hold the frame sync, MPEG-1, layer III and no CRC; 0x10 next gives bitrate
		// index 1 (32 kbit/s), sample-rate index 0 (44.1 kHz) and no padding.
		frame[1] = (byte) 0xFB;
		frame[2] = 0x10;
		frame[3] = (byte) 0xC4;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Each frame holds 1152 samples, about 26.1 ms. For 20 s the bound is 882000 / 1152 = 765
		// by integer division, and the inclusive loop writes 766 frames, 79664 bytes, just over 20
		// s.
		for (int k = 0; k <= seconds * 44100 / 1152; k++)
			out.write(frame, 0, frame.length);
		return out.toByteArray();
	}

	static void write(File f, byte[] bytes) throws Exception {
		// Parent folders are made first, since server paths such as bookQuran/bialogy/3/2.mp3 nest
		// several levels deep.
		f.getParentFile().mkdirs();
		Files.write(f.toPath(), bytes);
	}

	@Override
	void waitUntil(Check done) throws Exception {
		// The assertion fails the test when the check is still false after the inherited wait,
		// instead of letting later steps run on a state that never came.
		super.waitUntil(done);
		assertTrue("waited 10 s in vain", done.holds());
	}

	/**
	 * The app's own localized text for key n, taken through menu's processBA, so assertions
	 * compare against exactly what the app shows.
	 */
	String lang(int n) throws Exception {
		return func._getlocalizedmapvalue(menu.processBA, n);
	}

	/** The address the video player plays. */
	String video() {
		// Fails if any other screen is on top; String.valueOf turns a missing URI into "null"
		// rather than throwing.
		assertTrue("the video player is open", d.top() instanceof playsrds);
		return String.valueOf(shadowOf(playsrds.mostCurrent._videoview).getVideoURIString());
	}

	fraglistmatn2 audio() {
		// The audio fragment of the actmatni screen now showing; the audio tests poll its
		// _playmatnmatn player.
		return actmatni.mostCurrent._fraglistmatn2;
	}

	@Test
	public void browsesByYearAndTopicReadsATextAndItsSummary() throws Exception {
		start();
		serve();
		// the picture pack comes first (its dialog's OK), then the years
		steps("panamatni", "panfehrest", lang(31));
		// The wait keeps the year list from being opened until the pack's picture 169 is in
		// internal storage.
		waitUntil(() -> internal("pic_archive/169.jpg").exists());
		steps("panfehrest", "1374");
		assertShows("On patience", "On prayer", "On justice");
		// 103 belongs to year 2 (1375), so the 1374 list leaves it out.
		assertHides("On gratitude");
		steps("On prayer");
		assertShows("On prayer", "Text of the prayer speech. Pray on time.", "1415.03.05");
		// back from the text goes to the list it was opened from
		steps("back");
		assertShows("On patience", "On justice");
		// Topic 1 gathers 101 and 103 across both years, while 102 is filed under topic 2.
		steps("back", "back", "panbardasht", "1- Ethics");
		assertShows("On patience", "On gratitude");
		assertHides("On prayer");
		steps("On gratitude");
		assertShows("Text of the gratitude speech. Thank the giver.");
		steps("back", lang(179));
		assertShows("On patience", "Patience is half of faith.");
		// the summary opens again at the size chosen
		steps("l_plus", "l_plus", "back", lang(179));
		assertEquals(18, actmatni.mostCurrent._fragdetailmatn._int_plus);
	}

	@Test
	public void streamsARecordingPausesItDownloadsItAndStepsToThePreviousOne() throws Exception {
		start();
		serve();
		steps("panasoti", "panfehrest", lang(118), "1374", "On prayer", "l_play");
		waitUntil(() -> audio()._playmatnmatn._isplaying());
		// The recording is streamed from the server, so no local copy exists yet.
		assertFalse(internal("abtahi/matn/102.mp3").exists());
		steps("l_play");
		assertFalse(audio()._playmatnmatn._isplaying());
		steps("lab_dl", lang(31));
		waitUntil(() -> internal("abtahi/matn/102.mp3").exists() && audio()._playmatnmatn._isplaying());
		// The saved length equals the generated bytes, so the whole file arrived.
		assertEquals(mp3(20).length, internal("abtahi/matn/102.mp3").length());
		// In the 1374 list 101 comes before 102, so the previous step from On prayer lands on On
		// patience, shows its solar date and topic, and stops playback.
		steps("l_play", "lab_prev");
		assertShows("On patience", "1374.04.20", "Topic of patience");
		assertFalse(audio()._playmatnmatn._isplaying());
	}

	@Test
	public void saysADownloadFailedWhenTheNextRecordingIsNotOnTheServer() throws Exception {
		start();
		serve();
		// With 101.mp3 removed, the later download of the previous item, On patience, finds no
		// file.
		assertTrue(new File(tmp.getRoot(), "server/bookQuran/arshive_sot/101.mp3").delete());
		steps("panasoti", "panfehrest", lang(118), "1374", "On prayer", "lab_dl", lang(31));
		waitUntil(() -> internal("abtahi/matn/102.mp3").exists() && audio()._playmatnmatn._isplaying());
		// the earlier download's 100 percent does not make this one count as done
		steps("l_play", "lab_prev", "lab_dl", lang(31));
		// The failure message is waited for rather than checked at once, and the download must
		// leave no file behind.
		waitUntil(() -> lang(32).equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(internal("abtahi/matn/101.mp3").exists());
		assertFalse(audio()._playmatnmatn._isplaying());
	}

	@Test
	public void refusesADownloadWhilePlayingAVideoThatIsNotThereAndAStepPastTheLast() throws Exception {
		start();
		serve();
		// 104 is the last of the three 1374 items, so lab_next there has nothing to move to.
		steps("panasoti", "panfehrest", lang(118), "1374", "On justice", "lab_next");
		assertToast(lang(385));
		assertShows("On justice");
		steps("l_play");
		waitUntil(() -> audio()._playmatnmatn._isplaying());
		steps("lab_dl");
		assertToast(lang(342));
		assertFalse(internal("abtahi/matn/104.mp3").exists());
		// "On patience" has no video
		steps("lab_prev", "lab_prev", "l_pic");
		assertToast(lang(346));
		assertShows("On patience");
		assertTrue(d.top() instanceof actmatni);
	}

	@Test
	public void searchesTextAndDateBookmarksAndSharesAnItem() throws Exception {
		start();
		steps("panamatni", "pansearch", lang(118), "lab_search");
		assertToast(lang(78));
		// Only 102 has prayer in its texts, so the other three stay hidden.
		steps("type:prayer", "lab_search");
		assertShows("On prayer");
		assertHides("On patience");
		steps("On prayer");
		assertShows("Text of the prayer speech. Pray on time.", "1 / 1");
		steps("l_neshan");
		assertToast(lang(100));
		// Text archive bookmarks are stored with type3 1; the film test looks for 5 instead.
		assertEquals(1, rows("fav.db", "SELECT * FROM fav_matn WHERE id_matn = '102' AND type3 = '1'"));
		steps("l_share1");
		String shared = d.handed.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class).getStringExtra(Intent.EXTRA_TEXT);
		assertTrue(shared, shared.contains("Text of the prayer speech.") && shared.endsWith("atchive=102&type=1"));
		// 1374.04 matches only 101's solar date, 1374.04.20, and not 102's 1374.05.14.
		steps("back", "back", "type:1374.04", lang(314));
		assertShows("On patience");
		assertHides("On prayer");
		steps("back", "panneshan");
		assertShows("On prayer");
		steps("l_delete");
		assertToast(lang(99));
		assertEquals(0, rows("fav.db", "SELECT * FROM fav_matn"));
	}

	@Test
	public void searchesInATextForAPlainTermAndThenForAnother() throws Exception {
		start();
		steps("panamatni", "pansearch", lang(118), "type:prayer", "lab_search", "On prayer");
		fraglistmatn4 reader = actmatni.mostCurrent._fraglistmatn4;
		// "h." is plain text: once in "speech.", though as a pattern it would match "he" too
		steps("type:h.", "lb_search");
		assertEquals("1 / 1", reader._lab_taf2.getText());
		// the steps through the matches of "e" are not steps back through those of "P"
		steps("type:e", "lb_search", "lb_dw", "lb_dw", "type:P", "lb_search");
		// The index after the P search is saved, so the up step is measured against it and not
		// against where the e steps had reached.
		int at = reader._searchindex;
		steps("lb_up");
		assertEquals(at, reader._searchindex);
		assertEquals("1 / 1", reader._lab_taf2.getText());
	}

	@Test
	public void searchesByYearAndMonthAndFindsNothingForADateWithNoItem() throws Exception {
		start();
		steps("panamatni", "pansearch2", lang(118), "labSh", "labYe", lang(369) + " ۱۳۷۴");
		// Solar year 1374 holds 101 (month 4), 102 (month 5) and 104 (month 10), so picking the
		// fifth month leaves only 102.
		assertShows("On patience", "On prayer", "On justice");
		steps("labMo", "۵: مرداد");
		assertShows("On prayer");
		assertHides("On patience", "On justice");
		steps("1-  On prayer");
		assertShows("Text of the prayer speech. Pray on time.");
		// 1375 holds only 103, dated in month 3, so month 5 then shows nothing.
		steps("back", "labSh", "labYe", lang(369) + " ۱۳۷۵");
		assertShows("On gratitude");
		steps("labMo", "۵: مرداد");
		assertHides("On prayer", "On gratitude");
	}

	@Test
	public void downloadsTwoRecordingsFromTheDownloadsPageAndOpensOne() throws Exception {
		start();
		serve();
		// Tapping two list items queues both downloads before either one ends.
		steps("panasoti", "pandownload", "101- On patience", "103- On gratitude");
		// the queue's row goes when the download ends, a moment after its file appears
		waitUntil(() -> internal("abtahi/matn/101.mp3").exists() && internal("abtahi/matn/103.mp3").exists()
				&& rows("download.db", "SELECT * FROM matn") == 0);
		steps("wait:500", "103- On gratitude");
		assertShows("On gratitude", "Topic of gratitude");
		steps("l_play");
		waitUntil(() -> audio()._playmatnmatn._isplaying());
	}

	@Test
	public void playsTheVideoOfAnArchiveItem() throws Exception {
		start();
		serve();
		steps("panasoti", "panfehrest", lang(118), "1374", "On prayer", "l_pic");
		// The address is base plus the video path for 102, so the item's id picks the file.
		assertEquals(base + "/bookQuran/arshive_video/video/102.mp4", video());
		assertEquals("On prayer", d.pref("name_zirFilm"));
	}

	@Test
	public void browsesTheVideoArchiveReadsASummaryAndPlaysVideos() throws Exception {
		start();
		serve();
		steps("panfilm", "panfehrest", lang(118), "1374");
		// The film list holds only the flagged items of year 1374, 102 then 104, read from the
		// list's backing object.
		assertEquals("[On prayer, On justice]", actfilm.mostCurrent._fraglistgf1._list_onvan.getObject().toString());
		steps("On justice");
		assertEquals(base + "/bookQuran/arshive_video/video/104.mp4", video());
		steps("back", "pan3");
		assertShows("Prayer is the pillar of religion.");
		steps("back", "pan6");
		assertShows("Text of the prayer speech. Pray on time.");
		steps("back", "back", "back", "panbardasht", lang(118), "2- Prayer", "On prayer");
		assertEquals(base + "/bookQuran/arshive_video/video/102.mp4", video());
	}

	@Test
	public void searchesVideosAndBookmarksOne() throws Exception {
		start();
		// Every speech text contains speech ("Text of the ... speech."), so only the video flag
		// keeps 101 and 103 out.
		steps("panfilm", "pansearch", lang(118), "type:speech", "lab_search");
		assertShows("On prayer", "On justice");
		assertHides("On patience", "On gratitude");
		steps("back", "panfehrest", lang(118), "1374", "pane", "p_bardasht");
		assertToast(lang(100));
		assertEquals(1, rows("fav.db", "SELECT * FROM fav_matn WHERE id_matn = '102' AND type3 = '5'"));
		steps("back", "back", "panneshan");
		assertShows("On prayer");
		assertHides("On justice");
	}

	@Test
	public void searchesTheVideosOfABookmarkedTopic() throws Exception {
		start();
		// Topic 2 is bookmarked here, and both of its items, 102 and 104, have videos.
		steps("panfilm", "panbardasht", lang(118), "2- Prayer", "pane", "p_bardasht");
		assertToast(lang(100));
		steps("back", "back", "panneshan", "pan");
		assertEquals("[On prayer, On justice]", actfilm.mostCurrent._fraglistgf1._list_onvan.getObject().toString());
		steps("type:justice");
		assertEquals("[On justice]", actfilm.mostCurrent._fraglistgf1._list_onvan.getObject().toString());
		assertShows("On justice");
	}

	@Test
	public void menusShowNoProgressBeforeAnythingWasRead() throws Exception {
		start();
		steps("panamatni");
		// With nothing read yet, each menu's progress label reads 0%.
		assertEquals("0%", String.valueOf(actmatni.mostCurrent._fragmenulistmatn._labcpm1.getText()));
		steps("back", "panfilm");
		assertEquals("0%", String.valueOf(actfilm.mostCurrent._fragmenulistgf._labcpm1.getText()));
		steps("back", "panbio");
		assertEquals("0%", String.valueOf(actbialogy.mostCurrent._fraglistbialogy1._labcpm1.getText()));
	}

	@Test
	public void showsTheGallerysAlbumsAndPicturesAndSaysSoWithoutAConnection() throws Exception {
		start();
		// no content server set yet: the request fails
		steps("panfilm", "pandownload");
		waitUntil(() -> ShadowToast.shownToastCount() > 0);
		assertToast(lang(3));
		assertHides("Journeys");
		serve();
		steps("back", "pandownload");
		waitUntil(() -> d.screen().contains("Lessons"));
		assertShows("Journeys", "Lessons");
		steps("Journeys");
		waitUntil(() -> d.screen().contains("Qom"));
		assertShows("Mashhad", "Qom");
		steps("Qom");
		// The picture is shown through HTML loaded into the zoom web view, and that HTML holds the
		// picture's server address.
		assertTrue(actfilm.mostCurrent._fragplaygallery._zoompanel.getVisible());
		assertTrue(shadowOf(actfilm.mostCurrent._fragplaygallery._zoomwebview.getObject()).getLastLoadDataWithBaseURL().data
				.contains(base + "/bookQuran/gallery/1/Qom.png"));
		// back on the albums, which it loads again
		steps("back", "back");
		waitUntil(() -> d.screen().contains("Lessons"));
		steps("Lessons");
		waitUntil(() -> d.screen().contains("Class"));
		// Lessons holds only Class, so nothing from the Journeys album stays on screen.
		assertHides("Qom");
	}

	@Test
	public void readsPartsListensStepsAndResumes() throws Exception {
		start();
		serve();
		steps("panbio", "panfehrest", "Part 1.2");
		assertShows("Part 1.2", "Story text 1.2 about childhood.");
		steps("l_play");
		// The player is read once; the later checks rely on the same object playing the next part
		// too.
		playbialogy player = actbialogy.mostCurrent._fragmatnbialogy._player;
		waitUntil(() -> player._isplaying());
		steps("l_play");
		assertFalse(player._isplaying());
		steps("l_play");
		assertTrue(player._isplaying());
		steps("lab_next");
		assertShows("Part 1.1", "Story text 1.1 about childhood.");
		assertFalse(player._isplaying());
		// the next part plays and pauses the same way
		steps("l_play");
		waitUntil(() -> player._isplaying());
		steps("l_play");
		assertFalse(player._isplaying());
		steps("back", "back", "panlast");
		// panlast brings back the last part shown, 1.1, not 1.2, which was opened first.
		assertShows("Part 1.1", "Story text 1.1 about childhood.");
	}

	@Test
	public void saysSoWhenAPartsRecordingIsNotOnTheServer() throws Exception {
		start();
		serve();
		// Without 1/2.mp3, streaming Part 1.2 gets no 200 answer from the server.
		assertTrue(new File(tmp.getRoot(), "server/bookQuran/bialogy/1/2.mp3").delete());
		steps("panbio", "panfehrest", "Part 1.2", "l_play");
		assertToast(lang(3));
		assertFalse(actbialogy.mostCurrent._fragmatnbialogy._player._isplaying());
	}

	@Test
	public void playsAPartsRecordingOnATapAfterItFailedToLoad() throws Exception {
		start();
		serve();
		File rec = new File(tmp.getRoot(), "server/bookQuran/bialogy/1/2.mp3");
		assertTrue(rec.delete());
		steps("panbio", "panfehrest", "Part 1.2", "l_play");
		assertToast(lang(3));
		// The file is put back, and the next tap must fetch it again instead of keeping the
		// earlier failure.
		write(rec, mp3(20));
		steps("l_play");
		waitUntil(() -> actbialogy.mostCurrent._fragmatnbialogy._player._isplaying());
	}

	@Test
	public void keepsTheTextSizeChosenForTheNextPart() throws Exception {
		start();
		steps("panbio", "panfehrest", "Part 1.2", "l_plus", "l_plus", "back", "Part 1.3");
		assertEquals(18, actbialogy.mostCurrent._fragmatnbialogy._int_plus);
	}

	@Test
	public void downloadsAPartsAudioAndPlaysItOffline() throws Exception {
		start();
		serve();
		steps("panbio", "pandownload", "Book group 1", "Part 3.2", "lab_dl", lang(31));
		waitUntil(() -> internal("abtahi/bialogy/3/2.mp3").exists() && actbialogy.mostCurrent._fragmatnbialogy._player._isplaying());
		// After the download the player is out of stream mode, so it plays the local copy.
		assertFalse(actbialogy.mostCurrent._fragmatnbialogy._player._streammode);
		steps("back", "back", "panbardasht", "1- Life");
		waitUntil(() -> internal("abtahi/bialogy/1/3.mp3").exists());
	}

	@Test
	public void searchesThePartsAndRefusesAnEmptySearch() throws Exception {
		start();
		steps("panbio", "pansearch", "lab_search");
		assertToast(lang(78));
		steps("type:childhood", "lab_search");
		// Every part's story text contains childhood, and the results are numbered in the form "1-
		// " with two spaces.
		assertShows("1-  Part 1.1", "3-  Part 1.3");
		steps("2-  Part 1.2");
		assertShows("Part 1.2", "Story text 1.2 about childhood.");
	}
}
