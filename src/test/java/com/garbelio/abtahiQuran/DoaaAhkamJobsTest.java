/*
 * Drives the prayer (doaa) and rulings (ahkam) screens end to end on a Robolectric device,
 * checking what is shown, toasts, preferences, database rows and files in internal storage. Every
 * test calls start() first, because it creates the device d that steps, pref, db and find act on
 * and seeds ids that line up across quransooreh.db, doaa.db and ahkam.db. Tests that need audio
 * then call serve(), which depends on d to store the server address. The audio is built by mp3(),
 * so each recitation's length comes from a frame count.
 */
package com.garbelio.abtahiQuran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;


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

import contentserver.ContentServer;

/**
 * The prayers' and rulings' jobs, each run from the start as a user does it. Two prayers:
 * 1 "دعای کمیل" (passages 1–8, 5 s of audio each) and 2 "دعای ندبه" (passages 1–3); two ruling groups: 1 "تقلید"
 * (sub-group 1, rulings 1–2) and 2 "طهارت" (sub-groups 2 "آب مطلق", rulings 3–4, and 3 "آب مضاف", rulings 5–6).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class DoaaAhkamJobsTest extends JobTest {
	/**
	 * Pairs of Arabic text and Persian translation, indexed from zero; start() gives indexes 0–7
	 * to prayer 1 and indexes 8–10 to prayer 2, so PASSAGES[5] is prayer 1's part 6 and
	 * PASSAGES[8] is prayer 2's part 1.
	 */
	static final String[][] PASSAGES = {{"اللّهُمَّ إِنِّي أَسْأَلُكَ", "خدایا از تو می‌خواهم"}, {"بِرَحْمَتِكَ الَّتِي", "به رحمتت که"},
			{"وَسِعَتْ كُلَّ شَيْءٍ", "همه چیز را فرا گرفته"}, {"وَبِقُوَّتِكَ الَّتِي", "و به نیرویت که"},
			{"قَهَرْتَ بِها كُلَّ شَيْءٍ", "با آن بر همه چیره شدی"}, {"يا نُورُ يا قُدُّوسُ", "ای نور ای پاک"},
			{"يا أَوَّلَ الْأَوَّلِينَ", "ای آغاز آغازها"}, {"اغْفِرْ لِيَ الذُّنُوبَ", "گناهانم را بیامرز"},
			{"الْحَمْدُ لِلَّهِ رَبِّ الْعالَمِينَ", "ستایش خدای را پروردگار جهانیان"}, {"وَصَلَّى اللَّهُ عَلى مُحَمَّدٍ", "و درود خدا بر محمد"},
			{"نَبِيِّهِ وَآلِهِ", "پیامبرش و خاندانش"}};
	/**
	 * Indexed by ruling number minus one; (n + 1) / 2 puts rulings 1–2, 3–4 and 5–6 into
	 * sub-groups 1, 2 and 3.
	 */
	static final String[] RULINGS = {"عقیده به اصول دین باید از روی دلیل باشد", "تقلید عمل به دستور مجتهد است",
			"آب مطلق پاک کننده است", "آب کر با ملاقات نجاست نجس نمی‌شود", "آب مضاف چیزی را پاک نمی‌کند",
			"آب مضاف با ملاقات نجاست نجس می‌شود"};

	/** The app past its splash, with the prayers and rulings in the databases MainActivity's blanked lines would copy. */
	Device start() throws Exception {
		// The fresh device must exist before any database or preference below is touched; the 3000
		// ms settle lets the app get past its splash first.
		d = new Device().start(null);
		d.settle(3000);
		SQLiteDatabase q = d.db("quransooreh.db");
		// The fourth value in each row is the passage count, 8 and 3, which must agree with how
		// the loop below splits PASSAGES.
		q.execSQL("INSERT INTO doaa VALUES (1,'دعای کمیل','دعای کمیل',8,1),(2,'دعای ندبه','دعای ندبه',3,2)");
		q.close();
		// passage ids from 3595, the row the prayers' home shows before anything was read (as in the shipped text)
		SQLiteDatabase t = d.db("doaa.db");
		// Passage ids run from 3595 to 3605, one per PASSAGES entry, in order.
		for (int k = 0; k < PASSAGES.length; k++) {
			// Worked example: k = 5 gives prayer 1, part 6; k = 9 gives prayer 2, part 2.
			int prayer = k < 8 ? 1 : 2, part = k < 8 ? k + 1 : k - 7;
			// Each text is stored beside its normalized form, and the last value is the part's
			// start in milliseconds, as text: part 6 gets "25000", which is 5 s per part.
			t.execSQL("INSERT INTO matndoaa VALUES (?,?,?,?,?,?,?,?)", new Object[] {3595 + k, prayer, part, PASSAGES[k][0],
					func._normalizepersiantext(null, PASSAGES[k][0]), PASSAGES[k][1], func._normalizepersiantext(null, PASSAGES[k][1]),
					String.valueOf((part - 1) * 5000)});
		}
		t.close();
		SQLiteDatabase a = d.db("ahkam.db");
		// Group ids 1 and 2 here are the parents named in the sub-group rows below: sub-group 1
		// belongs to group 1, and sub-groups 2 and 3 belong to group 2.
		a.execSQL("INSERT INTO mahmoeh VALUES (1,'تقلید'),(2,'طهارت')");
		a.execSQL("INSERT INTO zir_mahmoeh VALUES (1,1,'احکام تقلید','احکام تقلید'),(2,2,'آب مطلق','اب مطلق'),(3,2,'آب مضاف','اب مضاف')");
		for (int n = 1; n <= 6; n++) {
			String text = "مسئله " + n + ": " + RULINGS[n - 1], plain = func._normalizepersiantext(null, text);
			// For n = 5 the row is (5, 3, 5, text, plain, normalized ruling, 3, 1); the last value
			// is 1 for odd rulings and 2 for even ones, so it is the ruling's place within its
			// sub-group.
			a.execSQL("INSERT INTO hokm VALUES (?,?,?,?,?,?,?,?)", new Object[] {n, (n + 1) / 2, n, text, plain,
					func._normalizepersiantext(null, RULINGS[n - 1]), (n + 1) / 2, 2 - n % 2});
		}
		a.close();
		d.db("fav.db").close();
		// The rulings PDF is copied into internal storage for the tests that open it with l_pdf.
		Files.copy(new File("src/main/assets/ahkam.pdf").toPath(), internal("ahkam.pdf").toPath());
		return d;
	}

	/** The content server with each prayer's recitation (40 s) and each ruling group's audio (a zip, 3 s a ruling). */
	void serve() throws Exception {
		// Files are laid out as the server's paths: bookQuran/Doaa/<prayer>/1.mp3 and
		// bookQuran/ahkam/<group>/1.zip.
		File data = tmp.newFolder("server");
		for (int prayer = 1; prayer <= 2; prayer++)
			write(new File(data, "bookQuran/Doaa/" + prayer + "/1.mp3"), mp3(40));
		for (int group = 1; group <= 2; group++) {
			File zip = new File(data, "bookQuran/ahkam/" + group + "/1.zip");
			zip.getParentFile().mkdirs();
			try (ZipOutputStream z = new ZipOutputStream(new FileOutputStream(zip))) {
				// Group 1 covers rulings 1–2 and group 2 covers rulings 3–6, matching the groups
				// start() seeds.
				for (int n = group * 2 - 1; n <= (group == 1 ? 2 : 6); n++) {
					// Entries are named sub-group/ruling, so n = 5 is stored as "3/5.mp3"; after
					// download this appears as abtahi/Ahkam/<group>/3/5.mp3.
					z.putNextEntry(new ZipEntry((n + 1) / 2 + "/" + n + ".mp3"));
					z.write(mp3(3));
				}
			}
		}
		server = ContentServer.start(0, data);
		// The port the server reports is stored as the serverUrl preference, so the app's
		// downloads and streams reach this server; tests that skip serve() leave it unset.
		d.pref("serverUrl", "http://localhost:" + server.getAddress().getPort());
	}

	/** MPEG-1 layer III frames (32 kbit/s, 44.1 kHz) of the given length. */
	static byte[] mp3(int seconds) {
		// At 32 kbit/s and 44.1 kHz an MPEG-1 layer III frame holds 144 × 32000 / 44100 bytes, 104
		// after truncation, and every frame here is an identical copy.
		byte[] frame = new byte[104];
		frame[0] = (byte) 0xFF;
		frame[1] = (byte) 0xFB;
		frame[2] = 0x10;
		frame[3] = (byte) 0xC4;
		java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
		// Each frame carries 1152 samples; for 40 s, 40 × 44100 / 1152 is 1531, and the inclusive
		// bound writes 1532 frames (about 40.02 s); for 3 s it writes 115 frames.
		for (int k = 0; k <= seconds * 44100 / 1152; k++)
			out.write(frame, 0, frame.length);
		return out.toByteArray();
	}

	static void write(File f, byte[] bytes) throws Exception {
		// Parent folders are created first, so nested server paths need no setup.
		f.getParentFile().mkdirs();
		Files.write(f.toPath(), bytes);
	}

	String lang(int n) throws Exception {
		// Looks up the app's text for key n, so assertions follow whatever language the app shows.
		return func._getlocalizedmapvalue(actdoaa.processBA, n);
	}

	recmatndoaa prayer() {
		// The list of the prayer text being read; the tests read its fields for play position,
		// search text, sizes and night mode.
		return actdoaa.mostCurrent._fragmatndoaa.recRef;
	}

	@Test
	public void picksAPrayerReadsItWithItsTranslationJumpsAndResumes() throws Exception {
		start();
		steps("pandoaa", "panfehrest", "2- دعای ندبه");
		assertShows("دعای ندبه", "1- " + PASSAGES[8][0], PASSAGES[8][1], "3- " + PASSAGES[10][0]);
		// Part 6 of prayer 1 is typed into the jump dialog, so the text opens at passage 6 instead
		// of passage 1.
		steps("back", "back", "panfehrest", "1- دعای کمیل", "im_boroayeh", "type:6", "l_confirm");
		assertShows("6- " + PASSAGES[5][0], PASSAGES[5][1]);
		assertHides("1- " + PASSAGES[0][0]);
		// the home shows where reading stopped; "Continue" opens the prayer there again
		steps("back", "back");
		assertShows("دعای کمیل", lang(163) + " 6");
		steps("panlast");
		assertShows("6- " + PASSAGES[5][0]);
		assertHides("1- " + PASSAGES[0][0]);
	}

	@Test
	public void scrollsByItselfAtTheSpeedChosenWhileThePanelStays3sAfterEachTap() throws Exception {
		start();
		// one tap a second: the panel would have hidden at the third tap if the taps didn't keep it; speed 5 is refused
		steps("pandoaa", "panfehrest", "1- دعای کمیل", "l_background", "labap", "labap", "labap", "labap", "labam");
		// Four taps up and one down leave speed 3, both on screen and in the list's field.
		assertEquals("3", ((android.widget.TextView) d.find("labas")).getText().toString());
		assertEquals(3, prayer()._scrollspeed);
		// Three seconds without a tap is enough for the speed panel to hide.
		steps("wait:3000");
		assertHides("labas");
	}

	@Test
	public void searchesWithinAPrayerAndSetsTranslationLockNightAndSize() throws Exception {
		start();
		// An unvowelled word finds the vowelled passage 6, the only passage with that word.
		steps("pandoaa", "panfehrest", "1- دعای کمیل", "l_search", "type:نور", "enter");
		assertShows("6- " + PASSAGES[5][0]);
		assertEquals("نور", prayer()._searchtext);
		// The first l_translate hides the translation while the Arabic stays shown.
		steps("back", "l_translate");
		assertShows(PASSAGES[5][0]);
		assertHides(PASSAGES[5][1]);
		// locked, a tap on a passage plays nothing
		steps("l_translate", "l_lock", PASSAGES[5][1]);
		assertFalse(prayer()._isplayeractive() || prayer()._player.IsInitialized());
		String size = prayer()._sizearabi;
		// acswitch4 turns night mode on and lb_plus_ar changes the Arabic size; both are checked
		// in the preferences and in the list.
		steps("im_set", "acswitch4", "lb_plus_ar", "back");
		assertEquals("1", d.pref("Bool_Night"));
		assertTrue(prayer()._bool_night);
		assertFalse(size.equals(prayer()._sizearabi));
		assertEquals(d.pref("sizeArabi"), prayer()._sizearabi);
	}

	@Test
	public void refusesAPartPastTheEndAnEmptySearchAndAMiss() throws Exception {
		start();
		// nothing read yet, nothing saved yet
		steps("pandoaa", "panlast");
		assertToast(lang(69));
		steps("panneshan");
		assertToast(lang(69));
		// Prayer 2 has only 3 parts, so 9 is refused with the same message as 0 in
		// refusesPartZero.
		steps("panfehrest", "2- دعای ندبه", "im_boroayeh", "type:9", "l_confirm");
		assertToast(lang(171));
		steps("l_cancel", "l_search", "enter");
		assertToast(lang(78));
		// This word appears only in prayer 1, so a search inside prayer 2 finds nothing.
		steps("type:قدوس", "enter");
		assertToast(lang(86));
	}

	@Test
	public void refusesPartZero() throws Exception {
		start();
		steps("pandoaa", "panfehrest", "2- دعای ندبه", "im_boroayeh", "type:0", "l_confirm");
		assertToast(lang(171));
	}

	@Test
	public void streamsAPrayerAndFollowsThePassageBeingRecited() throws Exception {
		start();
		serve();
		steps("pandoaa", "panfehrest", "1- دعای کمیل", "l_play");
		// Index 1 is the second passage, reached once the recitation passes the 5000 ms start
		// stored for part 2.
		waitUntil(() -> prayer()._playindex == 1);
		assertTrue(prayer()._player._isplaying());
		assertEquals(1, prayer()._playindex);
		assertShows("2- " + PASSAGES[1][0]);
		// Streaming plays without saving the file locally.
		assertFalse(internal("abtahi/doaa/1/1.mp3").exists());
		// the play button pauses it, the notification's play goes on
		steps("l_play");
		assertFalse(prayer()._player._isplaying());
		steps("notice:" + lang(95));
		assertTrue(prayer()._player._isplaying());
	}

	@Test
	public void downloadsPrayersPlaysOneOfflineAndDeletesIt() throws Exception {
		start();
		serve();
		// lang(31) confirms the download dialog; playback then comes from the saved file rather
		// than a stream.
		steps("pandoaa", "panfehrest", "2- دعای ندبه", "lab_dl", lang(31));
		waitUntil(() -> playservicedoaa._doaaplayer.IsPlaying());
		assertTrue(internal("abtahi/doaa/2/1.mp3").exists());
		assertFalse(prayer()._player._isstreaming);
		// the downloads page queues prayer 1; then opens it, downloaded, and deletes prayer 2's audio
		steps("back", "back", "pandownload", "1- دعای کمیل");
		waitUntil(() -> internal("abtahi/doaa/1/1.mp3").exists());
		// Once prayer 1 has arrived, its queue row is gone and the download queue is empty.
		assertEquals(0, rows("download.db", "SELECT * FROM doaa"));
		steps("1- دعای کمیل");
		assertShows("1- " + PASSAGES[0][0]);
		steps("back", "ldelete");
		// ldelete only asks; the file stays until lang(30) confirms.
		assertTrue(internal("abtahi/doaa/1/1.mp3").exists());
		steps(lang(30));
		assertFalse(internal("abtahi/doaa/1/1.mp3").exists());
	}

	@Test
	public void downloadsTheNextQueuedPrayerThatASearchHidesAndNamesIt() throws Exception {
		start();
		serve();
		// each prayer's audio comes only when the test lets it
		java.util.concurrent.CountDownLatch[] let = {new java.util.concurrent.CountDownLatch(1), new java.util.concurrent.CountDownLatch(1)};
		serveWhenLet("/bookQuran/Doaa/1/", mp3(40), let[0]);
		serveWhenLet("/bookQuran/Doaa/2/", mp3(40), let[1]);
		// prayer 2 waits behind prayer 1; then a search shows only prayer 1
		steps("pandoaa", "pandownload", "1- دعای کمیل", "2- دعای ندبه", "type:کمیل");
		assertHides("2- دعای ندبه");
		let[0].countDown();
		waitUntil(() -> rows("download.db", "SELECT * FROM doaa WHERE id_doaa = '1'") == 0);
		// A short wait lets the page switch to the next queued download before its name is read.
		d.step("wait:300");
		// l_file names prayer 2, which is now downloading even though the search hides its row.
		assertEquals("دعای ندبه", ((android.widget.TextView) d.find("l_file")).getText().toString());
		let[1].countDown();
		waitUntil(() -> rows("download.db", "SELECT * FROM doaa") == 0);
		assertTrue(internal("abtahi/doaa/2/1.mp3").exists());
	}

	@Test
	public void reportsAFailedDownload() throws Exception {
		start();
		// no content server is set: every download fails as with no connection
		steps("pandoaa", "panfehrest", "1- دعای کمیل", "lab_dl", lang(31), "wait:1500");
		assertToast(lang(32));
		assertFalse(internal("abtahi/doaa/1/1.mp3").exists());
	}

	@Test
	public void aStreamThatFailsSaysSo() throws Exception {
		start();
		serve();
		// the server lacks this prayer's audio: the stream player reports the address it can't play
		new File(tmp.getRoot(), "server/bookQuran/Doaa/1/1.mp3").delete();
		steps("pandoaa", "panfehrest", "1- دعای کمیل", "l_play", "wait:1000");
		assertToast(lang(3));
		assertFalse(playservicedoaa._doaastreamplayer.IsPlaying());
	}

	@Test
	public void bookmarksCopiesAndSharesAPassageAndOpensItFromTheList() throws Exception {
		start();
		// Part 5 is bookmarked, and the favedoaa row stores it as position 5 of prayer 1.
		steps("pandoaa", "panfehrest", "1- دعای کمیل", "im_boroayeh", "type:5", "l_confirm", "l_more", "p_neshan");
		assertEquals(1, rows("fav.db", "SELECT * FROM favedoaa WHERE position='5' AND number='1'"));
		steps("l_more", "p_copy");
		ClipboardManager cm = (ClipboardManager) d.app.getSystemService(Context.CLIPBOARD_SERVICE);
		assertTrue(cm.getPrimaryClip().getItemAt(0).getText().toString().contains(PASSAGES[4][1]));
		steps("p_share");
		String shared = d.handed.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class).getStringExtra(Intent.EXTRA_TEXT);
		// The shared link gives the passage as faraz=4, so the part is counted from zero there.
		assertTrue(shared, shared.contains(PASSAGES[4][0]) && shared.contains("doaa=1&faraz=4"));
		steps("back", "back", "back", "panneshan");
		assertShows(PASSAGES[4][0]);
		steps("pan");
		assertShows("5- " + PASSAGES[4][0]);
		assertHides("1- " + PASSAGES[0][0]);
		steps("back", "l_delete");
		assertEquals(0, rows("fav.db", "SELECT * FROM favedoaa"));
	}

	@Test
	public void searchesPrayersInArabicAndPersianAndOpensAHit() throws Exception {
		start();
		steps("pandoaa", "pansearch", "type:الله", "enter");
		assertShows("1- دعای کمیل", "2- دعای ندبه " + lang(163) + "، 2");
		// Translation switches the search to the Persian text, where the first match for this word
		// is prayer 1's passage 3.
		steps("Translation", "type:همه", "enter");
		assertShows("1- دعای کمیل " + lang(163) + "، 3");
		assertHides("دعای ندبه");
		steps("1- دعای کمیل " + lang(163) + "، 3");
		assertShows("3- " + PASSAGES[2][0]);
		assertEquals("همه", prayer()._searchtext);
		// Searching again with an empty box is refused with the same message as in the other
		// empty-search checks.
		steps("back", "enter");
		assertToast(lang(78));
	}

	@Test
	public void browsesGroupsReadsRulingsAndMovesBetweenSubGroups() throws Exception {
		start();
		steps("panoth", "panfehrest", "طهارت");
		assertShows("آب مطلق", "آب مضاف");
		steps("آب مطلق");
		assertShows(RULINGS[2], RULINGS[3]);
		// locked, a tap on a ruling doesn't start it (unlocked it would ask to download it)
		steps("l_lock", "مسئله 3: " + RULINGS[2]);
		android.app.Dialog asked = org.robolectric.shadows.ShadowDialog.getLatestDialog();
		assertFalse(asked != null && asked.isShowing());
		steps("l_lock");
		// next and previous sub-group; the next one starts to play, so it asks to download (cancelled here)
		steps("l_next", lang(29));
		assertShows("آب مضاف", RULINGS[4]);
		steps("l_prev", lang(29), "l_search", "type:نجس", "enter");
		assertShows("آب مطلق");
		assertEquals("نجس", actahkam.mostCurrent._fragmatnahkam._recycler._searchtext);
		steps("back", "back", "back");
		// The rulings home remembers the sub-group and the ruling number, 3, where reading
		// stopped.
		assertShows("آب مطلق", lang(79) + " 3");
		steps("panlast");
		assertShows("آب مطلق", RULINGS[2]);
	}

	@Test
	public void theListTakesBackItsHeightAboveThePlayerAfterFullScreen() throws Exception {
		start();
		steps("panoth", "panfehrest", "طهارت", "آب مطلق");
		recmatnahkam list = actahkam.mostCurrent._fragmatnahkam._recycler;
		int height = list._listpanel.getHeight();
		// Entering and leaving full screen must give the list back its earlier height above the
		// player.
		steps("l_zoom", "lab_exit");
		assertEquals(height, list._listpanel.getHeight());
	}

	@Test
	public void opensThePdfFromASubGroupWhoseRulingsFillLessThanHalfTheList() throws Exception {
		start();
		// A small Persian size keeps sub-group 1's two rulings under half the list's height before
		// l_pdf is tapped.
		d.pref("sizeFarsi", "12");
		steps("panoth", "panfehrest", "تقلید", "احکام تقلید", "l_pdf", "wait:500");
		assertEquals("1", d.pref("idPdfAhkam"));
		assertEquals(1, actahkam.mostCurrent._fragpdfahkam._pdfhi.getObject().getAdapter().getItemCount());
	}

	@Test
	public void jumpsToARulingNumberAndRefusesOneThatDoesNotExist() throws Exception {
		start();
		// No ruling 99 exists, so the jump is refused; ruling 6 then opens in sub-group 3.
		steps("panoth", "panfehrest", "lab_shea", "type:99", "l_confirm");
		assertToast(lang(63));
		steps("lab_shea", "type:6", "l_confirm");
		assertShows("آب مضاف", RULINGS[5]);
		assertEquals("1", d.pref("idPlayAhkam"));
	}

	@Test
	public void downloadsARulingGroupPlaysItAndManagesDownloads() throws Exception {
		start();
		serve();
		// Tapping ruling 2 asks to download group 1's zip; lang(31) accepts it.
		steps("panoth", "panfehrest", "تقلید", "احکام تقلید", "مسئله 2: " + RULINGS[1], lang(31));
		waitUntil(() -> internal("abtahi/Ahkam/1/1/2.mp3").exists() && playserviceahkam._player.IsPlaying());
		assertTrue(internal("abtahi/Ahkam/1/1/1.mp3").exists());
		assertFalse(internal("abtahi/Ahkam/1/moabpa").exists());
		// Index 1 is ruling 2, the second ruling in its sub-group, counted from zero.
		assertEquals(1, actahkam.mostCurrent._fragmatnahkam._recycler._currentplayindex);
		// the downloads page fetches group 2, opens it and deletes group 1
		steps("back", "back", "pandownload", "2- طهارت");
		// 6.mp3 is the zip's last entry, so its presence shows group 2 was fully unpacked.
		waitUntil(() -> internal("abtahi/Ahkam/2/3/6.mp3").exists());
		steps("2- طهارت");
		assertShows("آب مطلق", RULINGS[2]);
		steps("back", "ldelete", lang(30));
		// Deleting removes group 1's whole folder and leaves group 2's files in place.
		assertFalse(internal("abtahi/Ahkam/1").exists());
		assertTrue(internal("abtahi/Ahkam/2/2/3.mp3").exists());
	}

	@Test
	public void bookmarksCopiesAndSharesARulingAndOpensItFromTheList() throws Exception {
		start();
		steps("panoth", "panfehrest", "طهارت", "آب مضاف", "l_more", "p_neshan");
		// Ruling 5 is the first one in sub-group 3, which is what the bookmark records.
		assertEquals(1, rows("fav.db", "SELECT * FROM fav_ahkam WHERE number_mas='5' AND id_zirMagmoeh=3"));
		steps("l_more", "p_copy");
		ClipboardManager cm = (ClipboardManager) d.app.getSystemService(Context.CLIPBOARD_SERVICE);
		assertTrue(cm.getPrimaryClip().getItemAt(0).getText().toString().contains(RULINGS[4]));
		steps("p_share");
		String shared = d.handed.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class).getStringExtra(Intent.EXTRA_TEXT);
		// The shared link names the ruling's sub-group as mge=3.
		assertTrue(shared, shared.contains(RULINGS[4]) && shared.contains("mge=3"));
		steps("back", "back", "back", "panneshan");
		assertShows(RULINGS[4]);
		steps("pan");
		assertShows("آب مضاف", RULINGS[4]);
		steps("back", "l_delete");
		assertEquals(0, rows("fav.db", "SELECT * FROM fav_ahkam"));
	}

	@Test
	public void searchesRulingsOpensAHitAndTheRulingsPdf() throws Exception {
		start();
		// An empty query is refused before anything is searched.
		steps("panoth", "pansearch", "enter");
		assertToast(lang(78));
		steps("type:نجس", "enter");
		// each hit shows its ruling's number and its searchable text
		assertShows(lang(80) + " 4", lang(80) + " 6", func._normalizepersiantext(null, RULINGS[5]));
		// Ruling 3 does not contain the word, so it gets no hit.
		assertHides(lang(80) + " 3");
		// the first hit, ruling 4, in its sub-group
		steps("p_grid_asli");
		assertShows("آب مطلق", RULINGS[3]);
		assertEquals("نجس", actahkam.mostCurrent._fragmatnahkam._recycler._searchtext);
		steps("l_pdf", "wait:500");
		// The PDF view shows one item after l_pdf is tapped from the search hit.
		assertEquals(1, actahkam.mostCurrent._fragpdfahkam._pdfhi.getObject().getAdapter().getItemCount());
		steps("back");
		assertShows(RULINGS[3]);
	}
}
