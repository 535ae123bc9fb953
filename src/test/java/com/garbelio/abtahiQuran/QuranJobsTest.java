/*
 * Drives the Quran screens end to end as sequences of steps, then checks screen text, preferences,
 * database rows and downloaded files. start() fills the shipped databases once the app is past the
 * splash, and tests that need audio call serve() after it so the server's address lands in the
 * serverUrl preference. Messages are compared through lang(n), the app's own localized strings, so
 * the checks hold whatever language the app shows. Downloads run on real threads, so file checks
 * poll through waitFor and waitUntil.
 */
package com.garbelio.abtahiQuran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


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
import org.robolectric.shadows.ShadowMediaPlayer;

import contentserver.ContentServer;

/**
 * The Quran area's jobs, each run from the start as a user does it, on three suras put into the
 * shipped databases: 1 (verses 1–7), 2 (opening line and verses 1–5) and 114 (opening line and verses 1–6, with the
 * last row ids of the Quran). Verse 1 of each sura has a heading, a tafsir, a bardasht and a section; verse 2 a note.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class QuranJobsTest extends JobTest {
	/** The app started, past the splash, with the suras' rows in its databases and the bookmarks database in place. */
	Device start() throws Exception {
		d = new Device().start(null);
		d.settle(3000);
		firstRunDefaults();
		SQLiteDatabase s = d.db("quransooreh.db");
		// Sura 2 keeps its full verse count of 286 though only its opening line and verses 1–5 get
		// rows; sura 114's last two values, 60 and 30, match the hizb and juz given to its verses
		// below.
		s.execSQL("INSERT INTO sooreh VALUES (1,'الفاتحة','فاتحه','Al-Fatihah','1',7,1,1),(2,'البقرة','بقره','Al-Baqarah','2',286,1,1),"
				+ "(114,'الناس','ناس','An-Nas','1',6,60,30)");
		// Juz names go in for 1 to 30 and hizb names for 1 to 60, so both lists are complete and
		// the last hizb can be picked.
		for (int k = 1; k <= 60; k++) {
			if (k <= 30)
				s.execSQL("INSERT INTO db_juz VALUES (?,?)", new Object[] {k, "Juz " + k + " begins"});
			s.execSQL("INSERT INTO db_hezb VALUES (?,?)", new Object[] {k, "Hizb " + k + " begins"});
		}
		s.close();
		SQLiteDatabase m = d.db("quranmatn.db");
		// Row ids follow the Quran's order: sura 1 takes ids 1–7 with no opening line, sura 2
		// takes 8–13 for aya 0 to 5, and sura 114 takes 6343–6349, set in juz 30, hizb 60 and on
		// PDF page 3.
		for (int a = 1; a <= 7; a++)
			verse(m, a, 1, a, 1, 1, 1);
		for (int a = 0; a <= 5; a++)
			verse(m, 8 + a, 2, a, 1, 1, 2);
		for (int a = 0; a <= 6; a++)
			verse(m, 6343 + a, 114, a, 30, 60, 3);
		m.close();
		d.db("fav.db").close();
		return d;
	}

	static void verse(SQLiteDatabase m, int id, int sura, int aya, int juz, int hizb, int pdf) {
		// Aya 0 is a sura's opening line; any other aya gets numbered text such as "Verse 2:3
		// text", and text1 holds its lower-case copy, which the lower-case searches below type.
		String t = aya == 0 ? "Opening line of sura " + sura : "Verse " + sura + ":" + aya + " text", v = sura + ":" + aya;
		// Only aya 1 gets a heading, tafsir, bardasht, section and bar 1, and only aya 2 the pavar
		// note, so verse 2 has no tafsir for the tafsir test to find.
		boolean first = aya == 1;
		// The pdf argument fills both page and pdf; posjuz and poshizb are 0 in every row.
		m.execSQL("INSERT INTO arabic_text (id,sura,aya,juz,hizb,page,text,text1,farsi_text2,farsi_text21,onvan,onvan1,pavar,pdf,"
				+ "tafsir,tafsir1,tafsir2,bardasht,bardasht1,faraz,bar,posjuz,poshizb) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
				new Object[] {id, sura, aya, juz, hizb, pdf, t, t.toLowerCase(), "Translation " + v, "translation " + v,
						first ? "Heading " + v : "", first ? "heading " + v : "", aya == 2 ? "Note " + v : "", pdf,
						first ? "Tafsir of " + v : "", first ? "tafsir of " + v : "", first ? "More tafsir of " + v : "",
						first ? "Bardasht of " + v : "", first ? "bardasht of " + v : "", first ? "Section " + v : "", first ? 1 : 0,
						0, 0});
	}

	/** The content server with each sura's recitation (3), translation (2) and bardasht (4) audio as zips of verse files. */
	void serve() throws Exception {
		// A fresh folder from the test's temporary rule, served as the content root.
		File data = tmp.newFolder("server");
		// Four times the shipped half second of silent frames: two seconds a verse.
		byte[] frames = Files.readAllBytes(new File("src/main/assets/moghadameh.mp3").toPath());
		java.io.ByteArrayOutputStream mp3 = new java.io.ByteArrayOutputStream();
		for (int k = 0; k < 4; k++)
			mp3.write(frames);
		// Files land at bookQuran/Quran/<kind>/<sura>/0.zip: kinds 2, 3 and 4 for each of suras 1,
		// 2 and 114, nine zips in all.
		for (int kind : new int[] {2, 3, 4})
			for (int sura : new int[] {1, 2, 114}) {
				File dir = new File(data, "bookQuran/Quran/" + kind + "/" + sura);
				dir.mkdirs();
				try (ZipOutputStream z = new ZipOutputStream(new FileOutputStream(new File(dir, "0.zip")))) {
					// Entries 0.mp3 to 7.mp3 cover an opening line and up to seven verses, enough
					// for each inserted sura.
					for (int a = 0; a <= 7; a++) {
						z.putNextEntry(new ZipEntry(a + ".mp3"));
						mp3.writeTo(z);
					}
				}
			}
		// Port 0 lets the system pick a free port, read back for the serverUrl preference.
		server = ContentServer.start(0, data);
		d.pref("serverUrl", "http://localhost:" + server.getAddress().getPort());
	}

	String lang(int n) throws Exception {
		// Looks up string n of the app's localized map, so a check compares against whatever text
		// the app shows for that message.
		return func._getlocalizedmapvalue(actquran.processBA, n);
	}

	/** Waits (in real time, for the download threads) until the file is there; at most 10 s. */
	void waitFor(File f) throws Exception {
		waitUntil(f::exists);
		assertTrue(f + " downloaded", f.exists());
	}

	/** The adapter position of the first row the reader shows. */
	int firstRow() {
		RecyclerView rv = fragmatnquran().quranState._rec_quran.getObject();
		// A partly shown row above is skipped, so the value is the row scrolled to.
		return ((LinearLayoutManager) rv.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
	}

	fragmatnquran fragmatnquran() {
		return actquran.mostCurrent._fragmatnquran;
	}

	@Test
	public void picksASuraAJuzOrAHizbFromTheListAndOpensIt() throws Exception {
		start();
		// Typing "Na" filters the sura list: An-Nas stays and Al-Baqarah goes.
		steps("panquran", "panfehrest", "type:Na");
		String list = d.screen();
		assertTrue(list, list.contains("الناس") && !list.contains("البقرة"));
		steps("back", "البقرة");
		assertTrue(d.screen().contains("2- البقرة"));
		assertTrue(d.screen().contains("Verse 2:1 text(1)"));
		// Sura 114 is the only inserted sura in juz 30, so the reader opens at its verse 1.
		steps("back", "labjuz", "Juz 30 begins");
		assertTrue(d.screen().contains("Verse 114:1 text(1)"));
		// Hizb 1 opens sura 1 and is remembered as idHizb.
		steps("back", "labhezb", "Hizb 1 begins");
		String reader = d.screen();
		assertTrue(reader, reader.contains("1- الفاتحة") && reader.contains("Verse 1:1 text(1)"));
		assertEquals("1", d.pref("idHizb"));
	}

	@Test
	public void readsTheTextWithItsControls() throws Exception {
		start();
		// The first l_translate tap hides the translation and the second brings it back, so the
		// checks between them prove the toggle.
		steps("panquran", "panfehrest", "البقرة", "l_translate");
		assertFalse(d.screen().contains("Translation 2:1"));
		steps("l_translate");
		assertTrue(d.screen().contains("Translation 2:1"));
		// l_zoom hides the top bar p_bala and lab_exit shows it again.
		steps("l_zoom");
		assertFalse(fragmatnquran()._p_bala.getVisible());
		steps("lab_exit");
		assertTrue(fragmatnquran()._p_bala.getVisible());
		// l_prev from sura 2 goes to sura 1; l_next comes back before the verse jump.
		steps("l_prev");
		assertTrue(d.screen().contains("Verse 1:1 text(1)"));
		steps("l_next", "labsa", "type:3", "Go");
		// In sura 2 the opening line takes row 0, so verse 3 lands at row 3.
		assertEquals(3, firstRow());
		// The typed words are kept in the reader's state, and the reader shows verse 2:4, whose
		// lower-case translation they match.
		steps("l_search", "type:translation 2:4", "enter");
		assertEquals("translation 2:4", fragmatnquran().quranState._searchtext);
		assertTrue(d.screen().contains("Verse 2:4 text(4)"));
	}

	@Test
	public void refusesAVerseTheSuraLacksAndASearchWithoutMatch() throws Exception {
		start();
		// Verse 9 has no row here; the jump is refused with message 171 and the reader stays at
		// row 0.
		steps("panquran", "panfehrest", "البقرة", "labsa", "type:9", "Go");
		assertTrue(d.screen().contains(lang(171)));
		assertEquals(0, firstRow());
		// A search with no match shows message 86.
		steps("Cancel", "l_search", "type:nowhere", "enter");
		assertTrue(d.screen().contains(lang(86)));
	}

	@Test
	public void stopsAtTheLastHizb() throws Exception {
		start();
		// From hizb 60, the last named one, l_next shows message 262, and neither the verse nor
		// idHizb moves.
		steps("panquran", "panfehrest", "labhezb", "Hizb 60 begins", "l_next");
		assertTrue(d.screen().contains(lang(262)));
		assertTrue(d.screen().contains("Verse 114:1 text(1)"));
		assertEquals("60", d.pref("idHizb"));
	}

	@Test
	public void resumesWhereReadingStopped() throws Exception {
		start();
		// Before anything is read, the last-read entry shows message 69, the same one an empty
		// bookmark list shows.
		steps("panquran", "panlast");
		assertTrue(d.screen().contains(lang(69)));
		// Two backs lead home, whose last-read row names An-Nas at 100%; resuming then opens sura
		// 114 at verse 3.
		steps("panfehrest", "الناس", "labsa", "type:3", "Go", "back", "back");
		String home = d.screen();
		assertTrue(home, home.contains("الناس") && home.contains("100%"));
		steps("panlast");
		assertTrue(d.screen().contains("114- الناس"));
		assertTrue(d.screen().contains("Verse 114:3 text(3)"));
	}

	@Test
	public void downloadsAndPlaysTheRecitationWithItsTranslation() throws Exception {
		start();
		serve();
		// Play asks to download first; Get fetches the recitation and translation zips, unpacked
		// under sot/3/2 and trj/2/2.
		steps("panquran", "panfehrest", "البقرة", "l_play", "Get");
		waitFor(internal("abtahi/quran/sot/3/2/1.mp3"));
		assertTrue(internal("abtahi/quran/trj/2/2/1.mp3").exists());
		// The playing notice joins message 210 and the sura name.
		String playing = lang(210) + " البقرة";
		waitUntil(() -> d.notices().contains(playing));
		assertTrue(d.notices(), d.notices().contains(playing));
		assertTrue(playservicequran._player.IsPlaying());
		// The button's glyph is compared with the one shown while playing, and below with the one
		// shown after pausing.
		assertEquals("\ue034", ((TextView) d.find("l_play")).getText().toString());
		// One tap on l_speed stores 1.125.
		steps("l_speed");
		assertEquals("1.125", d.pref("speedQuran"));
		int at = playservicequran._player.mp.getCurrentPosition();
		steps("wait:400");
		// Under ShadowSpeedPlayer, 400 ms of clock at speed 1.125 moves the position 400 × 1.125 =
		// 450 ms.
		assertEquals("plays at the chosen speed", at + 450, playservicequran._player.mp.getCurrentPosition());
		steps("l_play");
		assertFalse(playservicequran._player.IsPlaying());
		assertEquals("\ue037", ((TextView) d.find("l_play")).getText().toString());
	}

	@Test
	public void playsTheRecitationAloneFromTheDeviceWhenOnlyItIsWanted() throws Exception {
		start();
		// Only the recitation is put on the device, as 0.mp3 to 6.mp3 for sura 114's opening line
		// and six verses, and no server is started.
		File sura = internal("abtahi/quran/sot/3/114");
		sura.mkdirs();
		for (int a = 0; a <= 6; a++)
			Files.copy(new File("src/main/assets/moghadameh.mp3").toPath(), new File(sura, a + ".mp3").toPath());
		steps("panquran", "panfehrest", "الناس", "l_play");
		assertTrue("the translation is missing: download first", d.screen().contains(lang(83)));
		// Closing message 83 with lang(29) and setting int_type to 1 lets the next play go ahead
		// with the recitation alone, recorded as playTrj "sot".
		steps(lang(29));
		d.pref("int_type", "1");
		steps("l_play");
		assertFalse(d.screen().contains(lang(83)));
		assertTrue(playservicequran._player.IsPlaying());
		assertEquals("sot", d.pref("playTrj"));
	}

	@Test
	public void aTapOnAVersePlaysItUnlessTheScreenIsLocked() throws Exception {
		start();
		// The first l_lock locks, so the tap on verse 2:1 shows nothing; the second unlocks, and
		// the tap tries to play and asks for the missing download with message 83.
		steps("panquran", "panfehrest", "البقرة", "l_lock", "Verse 2:1 text(1)");
		assertFalse(d.screen().contains(lang(83)));
		steps("l_lock", "Verse 2:1 text(1)");
		assertTrue(d.screen().contains(lang(83)));
	}

	@Test
	public void queuesDeletesAndOpensDownloadedSuras() throws Exception {
		start();
		serve();
		// Tapping a sura in the download list queues it; this first one arrives as recitation
		// under sot/3.
		steps("panquran", "pandownload", "2. البقرة");
		waitFor(internal("abtahi/quran/sot/3/2/1.mp3"));
		// After choosing lang(246) the same kind of tap fetches the translation into trj/2;
		// download.db's queue is empty once both finish.
		steps("l_type", lang(246), "114. الناس");
		waitFor(internal("abtahi/quran/trj/2/114/1.mp3"));
		assertEquals(0, rows("download.db", "SELECT id FROM quran"));
		// The filter "Nas" leaves sura 114's row, whose delete, confirmed with lang(26), removes
		// its translation files.
		steps("type:Nas", "ldelete", lang(26));
		assertFalse(internal("abtahi/quran/trj/2/114/1.mp3").exists());
		// Clearing the filter and choosing lang(247) makes a row tap open the sura in the reader.
		steps("type:", "l_type", lang(247), "2. البقرة");
		assertTrue(d.screen().contains("2- البقرة"));
	}

	@Test
	public void cancelsTheWholeQueue() throws Exception {
		start();
		serve();
		// check_all fills the download.db queue with more than 100 rows; l_laghvkoli empties it
		// and the page shows message 56.
		steps("panquran", "pandownload", "check_all");
		assertTrue(rows("download.db", "SELECT id FROM quran") > 100);
		steps("l_download", "l_laghvkoli");
		assertEquals(0, rows("download.db", "SELECT id FROM quran"));
		assertTrue(d.screen().contains(lang(56)));
	}

	@Test
	public void bookmarksCopiesAndSharesAVerse() throws Exception {
		start();
		steps("panquran", "panneshan");
		assertTrue(d.screen().contains(lang(69)));
		// Bookmarking verse 3 of sura 2 stores a fav.db row with AY 3 and Nnmber_Sure 2.
		steps("panfehrest", "البقرة", "labsa", "type:3", "Go", "l_more", "p_neshan");
		assertEquals(1, rows("fav.db", "SELECT id FROM fave WHERE AY=3 AND Nnmber_Sure=2"));
		steps("l_more", "p_copy");
		ClipboardManager clip = (ClipboardManager) d.app.getSystemService(Context.CLIPBOARD_SERVICE);
		// The copied text writes the verse's numbers in Persian digits.
		assertTrue(clip.getPrimaryClip().getItemAt(0).getText().toString().contains("Translation ۲:۳"));
		steps("p_share");
		// The shared text sits in the intent wrapped under EXTRA_INTENT of the one the app handed
		// on.
		Intent send = d.handed.getParcelableExtra(Intent.EXTRA_INTENT);
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(lang(210) + " البقرة"));
		steps("back", "back", "back", "panneshan");
		String list = d.screen();
		// A bookmark row reads its index, message 210, the sura name, message 211 and the verse
		// number.
		assertTrue(list, list.contains("1- " + lang(210) + " البقرة " + lang(211) + "، 3"));
		// Tapping the row reopens the reader at row 3, the bookmarked verse.
		steps("pan");
		assertEquals(3, firstRow());
		steps("back", "back", "panneshan", "l_delete");
		assertEquals(0, rows("fav.db", "SELECT id FROM fave"));
	}

	@Test
	public void searchesTheWholeQuranAndOpensAHit() throws Exception {
		start();
		// An empty search shows message 78.
		steps("panquran", "pansearch", "enter");
		assertTrue(d.screen().contains(lang(78)));
		// Lower-case "verse 114:3" finds that verse, listed with its sura name and verse number.
		steps("type:verse 114:3", "enter");
		assertTrue(d.screen().contains(lang(210) + " الناس " + lang(211) + "، 3"));
		steps("p_grid_asli");
		assertTrue(d.screen().contains("114- الناس"));
		assertEquals("4", d.pref("sooreh_Last_Neshan"));
		// After choosing lang(245), "tafsir of 2" finds verse 2:1 by its tafsir text.
		steps("back", "back", lang(245), "type:tafsir of 2", "enter", "p_grid_asli");
		assertTrue(d.screen().contains("Tafsir of 2:1"));
	}

	@Test
	public void showsAVersesTafsir() throws Exception {
		start();
		steps("panquran", "panfehrest", "الفاتحة", "l_more", "p_tafsir");
		assertTrue(d.screen().contains("Tafsir of 1:1"));
		// One l_plus tap stores int_plus as 17.
		steps("l_plus");
		assertEquals("17", d.pref("int_plus"));
		// Verse 2 has no tafsir, so its menu's tafsir item is disabled.
		steps("back", "back", "labsa", "type:2", "Go", "l_more");
		assertFalse(fragmatnquran()._p_tafsir.getObject().isEnabled());
	}

	@Test
	public void showsAndPlaysAVersesBardasht() throws Exception {
		start();
		serve();
		// labbar opens the bardasht of verse 114:1, the only verse of that sura given one.
		steps("panquran", "panfehrest", "الناس", "labsa", "type:1", "Go", "labbar");
		assertTrue(d.screen().contains("Bardasht of 114:1"));
		steps("l_play", "Get");
		// Get downloads the bardasht zip into bardasht/4/114.
		waitFor(internal("abtahi/quran/bardasht/4/114/1.mp3"));
		// the player is made when the download's end reaches the page (the file can be there a moment before)
		waitUntil(() -> actquran.mostCurrent._fragbardasht._player._player != null
				&& actquran.mostCurrent._fragbardasht._player._player.IsPlaying());
		assertTrue(actquran.mostCurrent._fragbardasht._player._player.IsPlaying());
		steps("back");
		assertTrue(d.screen().contains("114- الناس"));
	}

	@Test
	public void showsASurasSectionsAndItsPrintedPage() throws Exception {
		start();
		// The generated three-page PDF replaces any quran1.pdf in internal storage.
		Files.copy(pdf(3).toPath(), internal("quran1.pdf").toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
		steps("panquran", "panfehrest", "الفاتحة", "l_more", "p_tafkik");
		assertTrue(d.screen().contains("Section 1:1"));
		// Sura 114's verses are set on PDF page 3, so the page list holds three items and its last
		// visible one is position 2, drawn to a bitmap through ShadowPdfRenderer.
		steps("back", "back", "back", "الناس", "l_more", "p_pdf", "wait:500");
		RecyclerView pages = (RecyclerView) fragpdf()._pdfhi.getObject();
		assertEquals(3, pages.getAdapter().getItemCount());
		assertEquals(2, ((LinearLayoutManager) pages.getLayoutManager()).findLastVisibleItemPosition());
		ImageView page = (ImageView) ((LinearLayoutManager) pages.getLayoutManager()).findViewByPosition(2);
		assertNotNull(((BitmapDrawable) page.getDrawable()).getBitmap());
	}

	fragpdf fragpdf() {
		return actquran.mostCurrent._fragpdf;
	}

	/** A PDF of n pages. */
	File pdf(int n) throws Exception {
		// Each PDPage is blank at PDFBox's default size; the file lives in the test's temporary
		// folder.
		File f = tmp.newFile("quran1.pdf");
		try (org.apache.pdfbox.pdmodel.PDDocument doc = new org.apache.pdfbox.pdmodel.PDDocument()) {
			for (int k = 0; k < n; k++)
				doc.addPage(new org.apache.pdfbox.pdmodel.PDPage());
			doc.save(f);
		}
		return f;
	}

	@Test
	public void readsAndPlaysTheTranslatorsPreface() throws Exception {
		start();
		// The preface opens from the menu item lang(243).
		steps("panquran", "lab_menu", lang(243));
		assertTrue(d.screen().contains("بسم"));
		steps("l_play");
		ShadowMediaPlayer player = shadowOf(actquran.mostCurrent._fragtozih.audioPlayer._player.mp);
		// Started or already completed are both accepted, since the clip may end before the check.
		assertTrue(player.getState() == ShadowMediaPlayer.State.STARTED || player.getState() == ShadowMediaPlayer.State.PLAYBACK_COMPLETED);
		steps("l_share");
		Intent send = d.handed.getParcelableExtra(Intent.EXTRA_INTENT);
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("بسم"));
	}

	@Test
	public void leavingAnEditedNoteAsksAndTheAnswerClosesTheQuestion() throws Exception {
		start();
		// Typing in the note and leaving with back asks question 340.
		steps("panquran", "panfehrest", "الفاتحة", "l_more", "p_bardasht", "type:draft", "back");
		assertTrue(d.screen().contains(lang(340)));
		// Answering lang(27) closes the question, and the typed draft is not shown.
		steps(lang(27));
		assertFalse(d.screen().contains(lang(340)));
		assertFalse(d.screen().contains("draft"));
	}

	@Test
	public void aNewNoteSavedTwiceIsOneRowWithTheLastText() throws Exception {
		start();
		// The second lbtn updates the first save's row instead of adding one.
		steps("panquran", "panfehrest", "الفاتحة", "l_more", "p_bardasht", "type:first words", "lbtn", "type:last words", "lbtn");
		assertEquals(1, rows("private_b.db", "SELECT id FROM bardasht_1 WHERE ayeh=1"));
		assertEquals(1, rows("private_b.db", "SELECT id FROM bardasht_1 WHERE ayeh=1 AND bar='last words'"));
	}

	@Test
	public void writesBrowsesAndBacksUpPrivateNotes() throws Exception {
		start();
		steps("panquran", "panfehrest", "الفاتحة", "l_more", "p_bardasht", "type:my note on the opening", "lbtn");
		// Saving shows message 213 and stores the note in private_b.db.
		assertTrue(d.screen().contains(lang(213)));
		assertEquals(1, rows("private_b.db", "SELECT id FROM bardasht_1 WHERE ayeh=1 AND bar='my note on the opening'"));
		// From the menu item lang(126), the two pan steps reach the note's text.
		steps("back", "back", "back", "back", "lab_menu", lang(126), "pan", "pan");
		assertTrue(d.screen().contains("my note on the opening"));
		steps("back", "back", "lab_share", "lab12");
		assertTrue("nothing chosen to restore", d.screen().contains(lang(225)));
		// lab7 writes private_quran.db into anvarvahy2 under the download folder.
		steps("lab7");
		File backup = new File(func._getdownloadpath(actquran.processBA), "anvarvahy2/private_quran.db");
		waitFor(backup);
		SQLiteDatabase notes = d.db("private_b.db");
		// The rows are removed so that only the restore can bring the note back.
		notes.execSQL("DELETE FROM bardasht_1");
		notes.close();
		// lab10 with the backup picked leaves mmm.db beside it, and lab12 then restores the notes.
		steps("lab10", "pick:" + backup);
		waitFor(new File(backup.getParentFile(), "mmm.db"));
		steps("lab12");
		String restored = "SELECT id FROM bardasht_1 WHERE ayeh=1 AND bar='my note on the opening'";
		waitUntil(() -> rows("private_b.db", restored) == 1);
		assertEquals(1, rows("private_b.db", restored));
	}
}
