/*
 * Drives the Books area end to end under Robolectric, as a user would. Each test calls start() to
 * seed three books into the app's shipped databases. Tests that need audio or a PDF then call
 * serve(), which puts the files on a local content server and stores its address in the serverUrl
 * preference. Steps are strings handed one at a time to the Device through steps(), which splits
 * on commas. Virtual time passes inside each step, while await() also lets real time pass for the
 * download and server threads. Results are checked on the screen dump, toasts, notifications,
 * preferences, database row counts and files.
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
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import contentserver.ContentServer;

/**
 * The Books area's jobs, each run from the start as a user does it, on three books put into the
 * shipped databases: 1 "Flight of the Soul" (table parvazrooh, 12 pages, audio of 12 MB, chapters, footnotes on
 * page 2), 2 "Second Book" (table book2, 2 pages, no audio) and 3, an English book that the Persian list must not show.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class BookJobsTest extends JobTest {
	/**
	 * One word per page, indexed by page minus one, so each page's first sentence is unique: the
	 * search test relies on "stars" appearing only on page 3, and the reader's search on "stone"
	 * appearing only on page 11.
	 */
	static final String[] WORDS = {"light", "water", "stars", "wind", "earth", "fire", "rain", "night", "dawn", "sea", "stone",
			"tree"};
	/** The app started, past the splash, with the books' rows in its databases and the bookmarks database in place. */
	Device start() throws Exception {
		// A fresh Device resets the app's static fields before the launcher starts, so nothing
		// carries over from an earlier test.
		d = new Device().start(null);
		// Three seconds of virtual time take the app past the splash before the databases are
		// filled.
		d.settle(3000);
		SQLiteDatabase q = d.db("quransooreh.db");
		// Books 1 and 2 carry lang '1' and book 3 carries '3', which is how the list test tells
		// the shown language from another. enname names each book's page table in book.db
		// (parvazrooh, book2). page is the count the jump box shows, as in (999/12) for book 1.
		q.execSQL("INSERT INTO book (idindex,name,name2,enname,hagm,time,intro,ta_tgh,page,lang) VALUES "
				+ "(1,'Flight of the Soul','Flight of the Soul','parvazrooh','12','60','An introduction to the flight of the soul.','1',12,'1'),"
				+ "(2,'Second Book','Second Book','book2','0','5','The second book speaks of patience.','2',2,'1'),"
				+ "(3,'Third Book','Third Book','book3','4','9','An English book.','1',1,'3')");
		q.close();
		// db() copies the shipped file when it is not yet in the internal folder, so parvazrooh
		// already exists there; only book2 has to be created, with the eight columns the inserts
		// below fill.
		SQLiteDatabase b = d.db("book.db");
		b.execSQL("CREATE TABLE book2 (id INTEGER PRIMARY KEY, page INTEGER, farsi TEXT, farsi1 TEXT, farsi2 TEXT, start TEXT, "
				+ "type INTEGER, idBook INTEGER)");
		for (int p = 1; p <= 12; p++) {
			// Page 1 reads "Page 1 speaks of light." followed by one sentence four times. The row
			// is long enough to wrap, which the row-height check needs, and other tests find rows
			// by rebuilding this exact text.
			String t = "Page " + p + " speaks of " + WORDS[p - 1] + ". " + "The soul travels far and returns home again. ".repeat(4).trim();
			// The lowercase copies go into the two extra text columns, and the search test also
			// sees the page in lowercase. start grows by 5000 per page (page 2 at "5000"). The
			// listening test relies on this when it expects page 2 after six seconds of audio.
			b.execSQL("INSERT INTO parvazrooh VALUES (?,?,?,?,?,?,0,1)", new Object[] {p, p, t, t.toLowerCase(), t.toLowerCase(),
					String.valueOf((p - 1) * 5000)});
		}
		// Book 2 has "patience" on both pages, so the cross-book search counts 2 hits, none of
		// them in book 1.
		b.execSQL("INSERT INTO book2 VALUES (1,1,'Patience is a door.','patience is a door','patience is a door','',0,2),"
				+ "(2,2,'Patience and light.','patience and light','patience and light','',0,2)");
		// Chapter rows are keyed by book id: book 1's second chapter starts on page 10, which the
		// contents test opens.
		b.execSQL("INSERT INTO mozooat_book (id_index,matn,page) VALUES (1,'Chapter on light',1),(1,'Chapter on the sea',10),"
				+ "(2,'Chapter on patience',1)");
		// Both footnotes are on book 1's page 2, so page 2 shows a numbered list and page 5 gives
		// the no-footnotes toast.
		b.execSQL("INSERT INTO pavaragh_book (book,page,number,matn) VALUES (1,2,1,'Footnote one of page two.'),"
				+ "(1,2,2,'Footnote two of page two.')");
		b.close();
		// Opening fav.db only to close it puts the shipped bookmarks database into the internal
		// folder before the app uses it.
		d.db("fav.db").close();
		return d;
	}

	/** The content server with book 1's audio (60 s), the intro audio zip and book 1's PDF (13 pages). */
	void serve() throws Exception {
		// The files sit under the server root at the paths the app fetches them from.
		File data = tmp.newFolder("server");
		File audio = new File(data, "bookQuran/Book/1/1.mp3");
		audio.getParentFile().mkdirs();
		// This is 60 s of audio, so the player's total reads "01:00".
		Files.write(audio.toPath(), mp3(60));
		File intro = new File(data, "bookQuran/Book/moaerfi/mm.zip");
		intro.getParentFile().mkdirs();
		// The intro audio comes zipped, holding a 7 s 2.mp3. The listening test expects it
		// unpacked to abtahi/moarefi/2.mp3 with a duration of "00:07".
		try (ZipOutputStream z = new ZipOutputStream(new FileOutputStream(intro))) {
			z.putNextEntry(new ZipEntry("2.mp3"));
			z.write(mp3(7));
		}
		File pdf = new File(data, "bookQuran/Book/pdf/1.pdf");
		pdf.getParentFile().mkdirs();
		// This is a blank 13-page PDF; the PDF test waits until the viewer's adapter reports all
		// 13 pages.
		try (PDDocument doc = new PDDocument()) {
			for (int k = 0; k < 13; k++)
				doc.addPage(new PDPage());
			doc.save(pdf);
		}
		// The app's URL uses the port the running server reports, so the number passed here never
		// reaches the app.
		server = ContentServer.start(0, data);
		d.pref("serverUrl", "http://localhost:" + server.getAddress().getPort());
	}

	/** Silent MPEG-1 layer III frames (128 kbit/s, 44.1 kHz, 26 ms each) lasting about that many seconds. */
	static byte[] mp3(int seconds) {
		// Each frame holds 1152 samples at 44100 Hz, and the added frame rounds up. For 60 s,
		// 2646000 / 1152 = 2296, plus 1 gives 2297 frames, lasting just over 60 s. For 7 s it
		// gives 268 frames.
		int frames = seconds * 44100 / 1152 + 1;
		// Each frame takes 417 bytes; only the four header bytes at the start of each frame are
		// set below, and the rest stays zero.
		byte[] b = new byte[frames * 417];
		for (int k = 0; k < frames; k++) {
			b[k * 417] = (byte) 0xff;
			b[k * 417 + 1] = (byte) 0xfb;
			b[k * 417 + 2] = (byte) 0x90;
			b[k * 417 + 3] = (byte) 0xc4;
		}
		return b;
	}

	/**
	 * Splits on commas and runs each part as one Device step, most of which let a second of
	 * virtual time pass after them; a text holding a comma can't be tapped this way.
	 */
	void steps(String taps) {
		for (String s : taps.split(","))
			d.step(s);
	}

	/** Lets real time pass (downloads and the server run on threads) until the condition holds, at most 15 s. */
	void await(BooleanSupplier done) {
		// Runs at most 60 turns of 250 ms, real and virtual time together, so about 15 s. The
		// condition is checked before each turn and once more for the assertion, whose message is
		// the screen dump.
		for (int k = 0; k < 60 && !done.getAsBoolean(); k++)
			d.step("wait:250");
		assertTrue(d.screen(), done.getAsBoolean());
	}

	String text(String name) {
		// Throws a ClassCastException when the named view is not a TextView; find throws when
		// nothing matches, even after scrolling.
		return ((TextView) d.find(name)).getText().toString();
	}

	String toast() {
		// Returns the latest toast of the whole run, not only of the last step, so a test
		// expecting the same message twice resets the shadow in between.
		return ShadowToast.getTextOfLatestToast();
	}

	int count(String db, String sql, Object... args) throws Exception {
		// Every argument is bound as a string, and the database and cursor close even when the
		// query fails; the result is the number of rows returned.
		try (SQLiteDatabase s = d.db(db); Cursor c = s.rawQuery(sql, toStrings(args))) {
			return c.getCount();
		}
	}

	/**
	 * String.valueOf turns a null argument into the text "null".
	 */
	static String[] toStrings(Object[] args) {
		String[] s = new String[args.length];
		for (int k = 0; k < args.length; k++)
			s[k] = String.valueOf(args[k]);
		return s;
	}

	/** The reader opened on book 1 from the books' home: the list's "Read", then the intro's "Continue". */
	void openReader() {
		// Starts from the books' home, so callers tap panbook first. Read opens book 1's intro
		// because it is the first Read in screen order.
		steps("panfehrest,Read,l_conti");
		assertTrue(d.screen().contains("Page 1 speaks of light."));
	}

	/** The reader's jump box: page number typed and confirmed. */
	void jump(int page) {
		// im_boroayeh opens the jump box, typing goes into the focused or first text field, and Go
		// confirms.
		steps("im_boroayeh,type:" + page + ",Go");
	}

	@Test
	public void browseTheBooksOfTheLanguageAndOpenIntroAndContents() throws Exception {
		start();
		steps("panbook,panfehrest");
		String list = d.screen();
		assertTrue(list, list.contains("Flight of the Soul") && list.contains("Second Book"));
		// Book 3 has lang '3', so the list must leave it out.
		assertFalse("a book of another language", list.contains("Third Book"));
		int[] first = new int[2], second = new int[2];
		d.find("Flight of the Soul").getLocationOnScreen(first);
		d.find("Second Book").getLocationOnScreen(second);
		// Equal top coordinates mean the two cards share a row.
		assertEquals("the cards lie two to a row", first[1], second[1]);
		// Typing into the search field filters the list by name.
		steps("type:Second");
		assertFalse(d.screen().contains("Flight of the Soul"));
		steps("back,Read");
		assertTrue(d.screen().contains("An introduction to the flight of the soul."));
		// The contents list opens the reader at the chapter's page, 10, not at page 1.
		steps("l_fehrest,Chapter on the sea");
		String reader = d.screen();
		assertTrue(reader, reader.contains("Page 10 speaks of sea."));
		assertFalse(reader.contains("Page 1 speaks"));
	}

	@Test
	public void readJumpSearchAndFootnotes() throws Exception {
		start();
		steps("panbook");
		openReader();
		// each row is as high as its text
		TextView first = (TextView) d.find("Page 1 speaks of light. " + "The soul travels far and returns home again. ".repeat(4).trim());
		// The text wraps to more than one line, and the view is at least as tall as its laid-out
		// text, so no line is cut off.
		assertTrue(first.getLayout().getLineCount() > 1 && first.getLayout().getHeight() <= first.getHeight());
		jump(2);
		assertFalse(d.screen().contains("Page 1 speaks"));
		// long: walks up from p_play to the first parent with a long-click listener, whose menu
		// offers p_pavar.
		steps("long:p_play,p_pavar");
		String notes = d.screen();
		assertTrue(notes, notes.contains("1) Footnote one of page two.") && notes.contains("2) Footnote two of page two."));
		// shown in the reader's (day) colours, which stay stored
		assertEquals("-1", d.pref("Bool_Night"));
		// Black text on the footnote view matches the day colours; the expected text is both
		// footnotes joined by a blank line.
		assertEquals(0xff000000, ((TextView) d.find("1) Footnote one of page two.\n\n2) Footnote two of page two.")).getCurrentTextColor());
		// enter sends the field's done action, which runs the search.
		steps("back,back,l_search,type:stone,enter");
		String found = d.screen();
		assertTrue(found, found.contains("Page 11 speaks of stone."));
		// the search box's highlight layer over the page text
		assertTrue(found.contains("page 11 speaks of stone."));
	}

	@Test
	public void jumpBoxRefusesAnEmptyPageAndStaysOnAPagePastTheEnd() throws Exception {
		start();
		steps("panbook");
		openReader();
		jump(5);
		// Go with nothing typed is refused with a toast.
		steps("im_boroayeh,Go");
		assertEquals("There is no such page.", toast());
		steps("type:999");
		EditText box = (EditText) d.editText();
		// 999 is past the 12 pages, so the box turns its text red and shows (999/12) while typing.
		assertEquals("past the book's 12 pages", 0xffff0000, box.getCurrentTextColor());
		assertTrue(d.screen().contains("(999/12)"));
		steps("Go");
		String after = d.screen();
		// Go on a page past the end leaves the reader on page 5.
		assertTrue(after, after.contains("Page 5 speaks of earth."));
		// footnotes of a page that has none
		steps("long:p_play,p_pavar");
		assertEquals("This page has no footnotes.", toast());
	}

	@Test
	public void jumpBoxRefusesAPageTheBookLacks() throws Exception {
		start();
		steps("panbook");
		openReader();
		jump(999);
		assertEquals("There is no such page.", toast());
		// The reader stays on page 1.
		assertTrue(d.screen().contains("Page 1 speaks of light."));
	}

	@Test
	public void lastPositionIsResumedFromTheHome() throws Exception {
		start();
		steps("panbook");
		openReader();
		jump(7);
		steps("back,back,back");
		assertEquals("page 7", text("label4"));
		// Page 7 of 12 is 58.3%, shown as 58%.
		assertEquals("58%", text("labcpm1"));
		// panlast opens the reader at the stored page, 7.
		steps("panlast");
		String reader = d.screen();
		assertTrue(reader, reader.contains("Page 7 speaks of rain.") && !reader.contains("Page 1 speaks"));
	}

	@Test
	public void nightAndTextSizeFromTheSettingsAndLockStopsRowTaps() throws Exception {
		start();
		steps("panbook");
		openReader();
		float size = ((TextView) d.find("Page 1 speaks of light. " + "The soul travels far and returns home again. ".repeat(4).trim())).getTextSize();
		// acswitch4 turns night mode on, and each lb_plus_fa tap raises the size stored as
		// sizeFarsi.
		steps("im_set,acswitch4,lb_plus_fa,lb_plus_fa,back");
		assertEquals("1", d.pref("Bool_Night"));
		assertEquals("22", d.pref("sizeFarsi"));
		TextView row = (TextView) d.find("Page 1 speaks of light. " + "The soul travels far and returns home again. ".repeat(4).trim());
		assertTrue(row.getTextSize() > size);
		// In night mode the row's text is white.
		assertEquals(0xffffffff, row.getCurrentTextColor());
		// The row's third parent is the reader's list, whose background colour is checked.
		RecyclerView list = (RecyclerView) row.getParent().getParent().getParent();
		assertEquals(-12630213, ((ColorDrawable) list.getBackground()).getColor());
		// locked, a tap on a row plays nothing
		steps("l_lock,p_play");
		assertEquals("\uf023", text("l_lock"));
		// With the lock on, the tap on p_play posts no Books notification, so nothing plays.
		assertFalse(d.notices().contains("notification \"Books\""));
	}

	@Test
	public void aSharedLinkOpensTheBookAtItsPageAndBackLeavesForTheMenu() throws Exception {
		start();
		// the link a shared page carries (recmatnbook._sharebooktext: the row's position, here page 7's)
		d.relaunch(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.app-link.example/appref?book=1&page=6")));
		d.settle(3000);
		String reader = d.screen();
		assertTrue(reader, reader.contains("Page 7 speaks of rain.") && !reader.contains("Page 1 speaks"));
		steps("back");
		// Back from a reader opened by a link goes to the menu activity.
		assertEquals("menu", d.top().getClass().getSimpleName());
	}

	@Test
	public void listenStreamedThenDownloadedAndTheIntroAudio() throws Exception {
		start();
		serve();
		steps("panbook");
		openReader();
		steps("l_play");
		// The elapsed time leaves 00:00 once the stream has started.
		await(() -> !text("lb_monde").isEmpty() && !text("lb_monde").equals("00:00"));
		assertEquals("01:00", text("lb_kol"));
		assertTrue(d.notices(), d.notices().contains("notification \"Books\" \"Book Flight of the Soul page 1\""));
		steps("wait:6000");
		// Six seconds in, the audio is past page 2's start at 5000, and the notification follows
		// it.
		assertTrue("the rows follow the audio", d.notices().contains("Book Flight of the Soul page 2"));
		steps("l_play");
		// A second l_play pauses, so the elapsed time must not move over the next two seconds.
		String paused = text("lb_monde");
		steps("wait:2000");
		assertEquals(paused, text("lb_monde"));
		// downloaded: the file is fetched, then played from the device
		long size = new File(tmp.getRoot(), "server/bookQuran/Book/1/1.mp3").length();
		steps("lab_dl,Get");
		// The download is done when the local file is as long as the served one.
		await(() -> internal("abtahi/Book/1/1.mp3").length() == size);
		await(() -> !text("lb_monde").isEmpty() && text("lb_kol").equals("01:00"));
		steps("lab_dl");
		assertEquals("This file is already downloaded.", toast());
		// the intro audio of a book without it on the device comes in the intro zip
		steps("back,back,type:Second,Read,l_play,Get");
		await(() -> internal("abtahi/moarefi/2.mp3").isFile());
		await(() -> text("l_duration").equals("00:07"));
	}

	@Test
	public void aFileDownloadedWhileTheStreamPlaysTakesItsPlace() throws Exception {
		start();
		serve();
		steps("panbook");
		openReader();
		steps("l_play");
		await(() -> playservicebook._streamplayer.IsPlaying());
		// the audio got onto the device meanwhile (downloaded from the downloads page): a tapped page plays from it
		internal("abtahi/Book/1").mkdirs();
		Files.copy(new File(tmp.getRoot(), "server/bookQuran/Book/1/1.mp3").toPath(), internal("abtahi/Book/1/1.mp3").toPath());
		d.step("Page 2 speaks of water. " + "The soul travels far and returns home again. ".repeat(4).trim());
		await(() -> playservicebook._player.IsPlaying());
		assertFalse("the stream stops once the file plays", playservicebook._streamplayer.IsPlaying());
	}

	@Test
	public void aBookWithoutAudioOffersNothingToPlayOrDownload() throws Exception {
		start();
		// labdl on book 2's card is the first of three places that offer the download.
		steps("panbook,panfehrest,type:Second,labdl");
		assertEquals("This file is not available for download yet.", toast());
		// Clears the toast so the next assertion can only pass on a new one.
		ShadowToast.reset();
		steps("Read,l_conti,l_play");
		assertEquals("This file is not available for download yet.", toast());
		// The downloads page lists book 2 as "2- Second Book", and a tap there gives the same
		// toast.
		steps("back,back,back,pandownload,2- Second Book");
		assertEquals("This file is not available for download yet.", toast());
	}

	@Test
	public void downloadAndDeleteABooksAudio() throws Exception {
		start();
		serve();
		steps("panbook,panfehrest,labdl,Get");
		// the file is there from the first byte: the download ends when the screen's flag drops
		await(() -> internal("abtahi/Book/1/1.mp3").isFile() && !actbook.mostCurrent._fragmenulistbook.downloading);
		steps("labdl");
		assertEquals("This book is already downloaded.", toast());
		// A long press on labdl asks to delete, and Yes removes the audio file.
		steps("long:labdl,Yes");
		assertFalse(internal("abtahi/Book/1/1.mp3").exists());
		// the downloads page: a tap queues the download, a tap on a downloaded book opens it, the bin deletes it
		steps("back,pandownload,1- Flight of the Soul");
		// l_file reads "No file is downloading." once the queued download has ended.
		await(() -> internal("abtahi/Book/1/1.mp3").isFile() && text("l_file").equals("No file is downloading."));
		steps("1- Flight of the Soul");
		assertTrue(d.screen().contains("Page 1 speaks of light."));
		// ldelete with Delete confirmed removes book 1's whole folder, not only the file.
		steps("back,ldelete,Delete");
		assertFalse(internal("abtahi/Book/1").exists());
	}

	@Test
	public void bookmarkCopyShareAndListBookmarks() throws Exception {
		start();
		steps("panbook,panneshan");
		// With no bookmarks, panneshan only shows a toast, so the test stays on the home for
		// openReader.
		assertEquals("Nothing saved yet.", toast());
		openReader();
		jump(2);
		steps("long:p_play,p_neshan");
		jump(7);
		steps("long:p_play,p_neshan,long:p_play,p_copy");
		// Both bookmarks, pages 2 and 7, are rows of book 1 with lang '1'.
		assertEquals(2, count("fav.db", "SELECT id FROM favebook WHERE number=1 AND lang='1'"));
		ClipboardManager clip = (ClipboardManager) d.app.getSystemService(Context.CLIPBOARD_SERVICE);
		// The copied text writes the page number with the Persian digit ۷.
		assertTrue(clip.getPrimaryClip().getItemAt(0).getText().toString().startsWith("Page ۷ speaks of rain."));
		steps("p_share");
		String shared = ((Intent) d.handed.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
		// The shared text ends with the link the link test opens: page=6 for page 7.
		assertTrue(shared, shared.contains("Page ۷ speaks of rain.") && shared.endsWith("appref?book=1&page=6"));
		// the list on the home page, newest first; a tap opens the book at that page
		steps("back,back,back,back,panneshan");
		String list = d.screen();
		// Newest first: page 7's entry comes before page 2's, and a positive index proves page 2's
		// is present.
		assertTrue(list, list.indexOf("page ,7_") < list.indexOf("page ,2_") && list.indexOf("page ,2_") > 0);
		// pan is the first entry in the list, page 7's.
		steps("pan");
		assertTrue(d.screen().contains("Page 7 speaks of rain."));
		// a second tap on the bookmark removes it
		steps("long:p_play,p_neshan");
		// Only page 2's row remains.
		assertEquals(1, count("fav.db", "SELECT id FROM favebook WHERE number=1"));
	}

	@Test
	public void searchAcrossBooksAndOpenAHit() throws Exception {
		start();
		steps("panbook,pansearch,lab_search");
		// An empty search is refused with a toast.
		assertEquals("Enter a word to search.", toast());
		steps("type:patience,lab_search");
		// Across all books "patience" is found twice, both times in book 2.
		assertEquals("2", text("l_number"));
		// Tapping a book's name limits the search to that book, and book 1 has no "patience".
		steps("Flight of the Soul,type:patience,lab_search");
		assertEquals("0", text("l_number"));
		// laball searches all books again; "stars" is only on page 3 of book 1.
		steps("laball,type:stars,lab_search");
		assertEquals("1", text("l_number"));
		assertTrue(d.screen().contains("1- page 3 - Book Flight of the Soul"));
		steps("p_grid_asli");
		String reader = d.screen();
		assertTrue(reader, reader.contains("Page 3 speaks of stars.") && !reader.contains("Page 1 speaks"));
		// The reader opens with the search word in its box.
		assertEquals("stars", ((EditText) d.editText()).getText().toString());
	}

	@Test
	public void readABooksPdfDownloadedOnDemand() throws Exception {
		start();
		serve();
		steps("panbook");
		openReader();
		jump(2);
		steps("long:p_play,p_pdf,Get");
		// Get downloads the PDF to abtahi/Book/1.pdf, and the viewer, named pdfhi, shows once the
		// file is there.
		await(() -> internal("abtahi/Book/1.pdf").isFile() && d.screen().contains("pdfhi"));
		RecyclerView pages = (RecyclerView) d.find("pdfhi");
		await(() -> pages.getAdapter().getItemCount() == 13);
		d.settle(1000);
		// the page of the book's page 2, as the reader passes it to the viewer
		assertEquals(2, ((LinearLayoutManager) pages.getLayoutManager()).findFirstVisibleItemPosition());
		// the second time the PDF is on the device: no download is offered
		steps("back,long:p_play,p_pdf");
		assertTrue(d.screen().contains("pdfhi"));
	}

	@Test
	public void addEditAndDeleteNotesOnABook() throws Exception {
		start();
		steps("panbook,panfehrest,Read,l_yad");
		// no notes yet: the editor opens at once
		steps("edphon,type:First note,lbtn");
		// A title without a text is refused with a toast.
		assertEquals("Write a title and a text first.", toast());
		// The first note is saved, then lplus opens the editor again for a second one.
		steps("edmsg,type:Light on page one,lbtn,back,lplus,edphon,type:Second note,edmsg,type:Water on page two,lbtn,back");
		String list = d.screen();
		// Newest first: Second note comes above First note.
		assertTrue(list, list.indexOf("Second note") < list.indexOf("First note") && list.indexOf("Second note") > 0);
		steps("First note");
		assertTrue(d.screen().contains("Light on page one"));
		steps("lbtn,edmsg,type:Edited text,lbtn,back");
		// A book's notes are stored under its enname, parvazrooh.
		assertEquals(1, count("note_book.db", "SELECT id FROM ybook WHERE title='First note' AND matn='Edited text' AND en_book='parvazrooh'"));
		steps("l_delete");
		// l_delete removes the open note, leaving only the other row.
		assertEquals(1, count("note_book.db", "SELECT id FROM ybook"));
		assertFalse(d.screen().contains("Second note"));
	}

	@Test
	public void aPageNoteSavedTwiceIsOneRowWithTheLastText() throws Exception {
		start();
		steps("panbook");
		openReader();
		jump(3);
		// Saving twice on the same page keeps one row and replaces its text.
		steps("long:p_play,p_bardasht,edmsg,type:First draft,lbtn,edmsg,type:Last text,lbtn");
		// bardasht_1 is book 1's notes table, and ayeh holds the page number, 3.
		assertEquals(1, count("prv_note_book.db", "SELECT id FROM bardasht_1 WHERE ayeh=3"));
		assertEquals(1, count("prv_note_book.db", "SELECT id FROM bardasht_1 WHERE ayeh=3 AND bar='Last text'"));
	}

	@Test
	public void privatePageNotesBrowseShareAndBackup() throws Exception {
		start();
		steps("panbook");
		openReader();
		jump(3);
		steps("long:p_play,p_bardasht,edmsg,type:My note on page three,lbtn");
		// adddb made the book's notes table when the books were first opened
		assertEquals(1, count("prv_note_book.db", "SELECT id FROM bardasht_1 WHERE ayeh=3 AND bar='My note on page three'"));
		// Five Backs leave the reader for the app's menu, where My notes lists the books by
		// number.
		steps("back,back,back,back,back,lab_menu,My notes,1- Flight of the Soul");
		assertTrue(d.screen().contains("Notes of Flight of the Soul"));
		steps("page 3");
		assertEquals("My note on page three", ((EditText) d.editText()).getText().toString());
		steps("back,lab_share");
		// The share hands over a file stream whose text ends with the note.
		Uri file = d.handed.getParcelableExtra(Intent.EXTRA_STREAM);
		try (java.io.InputStream in = d.app.getContentResolver().openInputStream(file)) {
			assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).endsWith("My note on page three"));
		}
		// lab3 writes the backup for book 1 into the Download folder; book 2 has no notes and gets
		// no file.
		steps("back,lab_share,lab3");
		File backup = new File(android.os.Environment.getExternalStorageDirectory(),
				"Download/anvarvahy2/all_note_book/Notes Flight of the Soul.txt");
		await(backup::isFile);
		assertTrue(new String(Files.readAllBytes(backup.toPath()), StandardCharsets.UTF_8).endsWith("My note on page three"));
		assertFalse(new File(backup.getParentFile(), "Notes Second Book.txt").exists());
	}
}
