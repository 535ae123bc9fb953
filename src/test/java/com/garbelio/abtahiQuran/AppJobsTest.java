/*
 * Robolectric tests drive the whole app through a Device helper. Each test starts the app, feeds
 * it step strings (a view name, a menu text, or a prefixed action such as "push:", "notice:",
 * "pick:", "type:" or "wait:"), then checks the top activity, view texts, preferences, files,
 * databases, notifications and handed-out intents. Tests that need the network start ContentServer
 * on a free port over a temporary folder, point the "serverUrl" preference at it and stop it in a
 * finally block. The static helpers seed the databases and recitation files, build links, chat
 * lines and MP3 data, and poll for results that arrive from the server's threads.
 */
package com.garbelio.abtahiQuran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.text.Layout;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import contentserver.ContentServer;

/** App-wide jobs: start, links, push messages, media notification, moving between areas, settings, content language, support chat. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class AppJobsTest {
	/**
	 * Gives each test fresh folders for server data and picked files; they are removed after the
	 * test.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Sura names as content() stores them in quransooreh.db; the reader titles and the sura list
	 * are compared against them.
	 */
	static final String FATIHA = "\u0627\u0644\u0641\u0627\u062a\u062d\u0629", BAQARA = "\u0627\u0644\u0628\u0642\u0631\u0629";
	/**
	 * The Persian book is stored with a prefix word in its name column, so the reader's title is
	 * that prefix plus BOOK_FA; the English title belongs to the language "3" book.
	 */
	static final String BOOK_FA = "\u067e\u0631\u0648\u0627\u0632 \u0631\u0648\u062d", BOOK_EN = "Flight of the Soul";

	// ---- launch

	@Test
	public void launchCopiesTheShippedFilesShowsTheSplashThenTheMenu() throws Exception {
		// start(null) launches MainActivity without an intent, and before any time passes the
		// splash label is still up.
		Device d = new Device().start(null);
		assertTrue(d.top() instanceof MainActivity);
		assertEquals("Please wait...", text(d, "labwait"));
		// Letting 3000 ms of app time pass moves the app from the splash to the menu.
		d.settle(3000);
		assertTrue(d.top() instanceof menu);
		assertEquals("Holy Quran", text(d, "label19"));
		File dir = d.app.getFilesDir();
		// Every listed file must exist with content, so a missing or empty copy fails with the
		// file name as the message.
		for (String f : new String[] {"quranmatn.db", "quransooreh.db", "book.db", "book_arabi.db", "bialogy.db", "speech.db",
				"question.db", "note_book.db", "private_b.db", "prv_note_book.db", "arshive_matn.db", "download.db", "quran1.pdf"})
			assertTrue(f, new File(dir, f).length() > 0);
		// font3 is a plain text file holding the chosen Persian font's file name.
		assertEquals("sahel.ttf", read(new File(dir, "font3")));
		// the reader defaults (MainActivity's own block is never reached: it stops at a database with a blanked name)
		assertEquals("24", d.pref("sizeArabi"));
		assertEquals("hezareh.ttf", d.pref("fontArabi"));
	}

	/** Later starts copy only what is missing (download.db always): the user's rows stay, the note is not shown. */
	@Test
	public void laterStartsKeepTheDataAndRenewOnlyTheDownloadList() throws Exception {
		// started() already made the first launch, so these rows go into the copied databases and
		// show whether a relaunch overwrites them.
		Device d = started();
		exec(d, "quransooreh.db", "insert into sooreh (id, arabic_name, name_en, location, count_aya, hezb, juz) values (?,?,?,?,?,?,?)",
				1, FATIHA, "Al-Fatihah", "1", 7, 1, 1);
		exec(d, "download.db", "insert into quran (whatghari, sure) values (?,?)", 3, 1);
		// The files are already present, so the wait label stays hidden on this start.
		d.relaunch(new Intent(Intent.ACTION_MAIN));
		assertFalse(MainActivity.mostCurrent._labwait.getVisible());
		d.settle(3000);
		assertTrue(d.top() instanceof menu);
		// The sooreh row survives the relaunch, while the download.db row is gone because that
		// file is copied again on every start.
		assertEquals(1, count(d, "quransooreh.db", "select * from sooreh"));
		assertEquals(0, count(d, "download.db", "select * from quran"));
	}

	// ---- links

	/** A Quran or book link opens its reader (the Quran link's verse key is blanked, so the reader stays at verse 1). */
	@Test
	public void quranAndBookLinksOpenTheirReaders() throws Exception {
		// withContent() gives sura 2 with three verse rows and book 1 with three pages, which is
		// what the links point to.
		Device d = withContent();
		// The reader's title is the sura number, "- " and the stored Arabic name; the verse key is
		// kept in jumpDeepQuran with an "aya" prefix.
		d.relaunch(link("quran=2&aya=3")).settle(3000);
		assertTrue(d.top() instanceof actquran);
		assertEquals("2- " + BAQARA, text(d, "l_name"));
		assertTrue(shown(d, verse(2, 1)));
		assertEquals("aya3", d.pref("jumpDeepQuran"));
		// A book link stores the bare page number in the same jumpDeepQuran preference.
		d.relaunch(link("book=1&page=2")).settle(3000);
		assertTrue(d.top() instanceof actbook);
		assertEquals("\u06a9\u062a\u0627\u0628 " + BOOK_FA, text(d, "l_name"));
		assertTrue(shown(d, "fa page 2 text"));
		assertEquals("2", d.pref("jumpDeepQuran"));
	}

	/**
	 * Every other kind of link falls into the branch whose keyword is blanked (it matches every link), whose split on
	 * the blank fails: the app shows the menu. A link to a book that isn't there opens an empty reader.
	 */
	@Test
	public void otherLinksEndInTheMenuAndAMissingBookInAnEmptyReader() throws Exception {
		Device d = withContent();
		// One link of each other kind; the loop's message names the link that failed.
		for (String l : new String[] {"doaa=3&faraz=2", "speech=1&spee1ch=4", "atchive=5&type=1", "day=2&types=1"}) {
			d.relaunch(link(l)).settle(3000);
			assertTrue(l, d.top() instanceof menu);
		}
		// No book row has id 99, so the reader never leaves its loading text.
		d.relaunch(link("book=99&page=2")).settle(3000);
		assertTrue(d.top() instanceof actbook);
		assertTrue(shown(d, "Loading..."));
	}

	// ---- push message

	@Test
	public void pushMessageShowsItsNotificationAndStoresItsLink() throws Exception {
		// A "push:" step delivers a message built from ';'-separated key=value pairs; as the
		// checks show, title2 chrlink1 stores body2 under link_als1 and chrlink2 stores it under
		// link_als2.
		Device d = started();
		d.step("push:title=New lesson;body=Lesson 5 is online;title2=chrlink1;body2=https://example.org/live");
		// notification(d) asserts there is exactly one notification, so the second push replaces
		// the first rather than adding one.
		Notification n = notification(d);
		assertEquals("New lesson", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
		assertEquals("Lesson 5 is online", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		assertEquals("https://example.org/live", d.pref("link_als1"));
		d.step("push:title=Reminder;body=Friday prayer;title2=chrlink2;body2=https://example.org/friday");
		assertEquals("Reminder", notification(d).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
		assertEquals("https://example.org/friday", d.pref("link_als2"));
		// a message without a link keeps the stored ones
		d.step("push:title=Hello;body=No link here");
		assertEquals("https://example.org/live", d.pref("link_als1"));
		assertEquals("https://example.org/friday", d.pref("link_als2"));
		// "notice:" with no button text taps the notification itself, which reopens the app at
		// MainActivity and then reaches the menu.
		d.step("notice:");
		assertTrue(d.top() instanceof MainActivity);
		d.settle(3000);
		assertTrue(d.top() instanceof menu);
	}

	// ---- media notification

	@Test
	public void mediaNotificationPausesAndResumesTheRecitation() throws Exception {
		// Seven verses with translation cover all of sura 1, so the default playback setting finds
		// every file it needs.
		Device d = withContent();
		recitation(d, 1, 7, true);
		// The same four steps reach the sura 1 reader and start playback in the other tests.
		d.step("panquran");
		d.step("panfehrest");
		d.step("pan");
		d.step("l_play");
		assertTrue(playservicequran._player.IsPlaying());
		// The media notification lists both action buttons.
		assertTrue(d.notices().contains("[Pause] [Play]"));
		// the reader's play button follows the player: pause glyph while it plays, play glyph while paused
		String playing = "\ue034";
		assertEquals(playing, text(d, "l_play"));
		d.step("notice:Pause");
		assertFalse(playservicequran._player.IsPlaying());
		assertEquals("\ue037", text(d, "l_play"));
		// The position is captured while paused; the same value after 1000 ms shows that the
		// player really stopped.
		int at = playservicequran._player.getPosition();
		d.settle(1000);
		assertEquals(at, playservicequran._player.getPosition());
		d.step("notice:Play");
		assertTrue(playservicequran._player.IsPlaying());
		assertEquals(playing, text(d, "l_play"));
		// a second Play while it plays changes nothing; Pause stops it again on a later verse
		d.step("notice:Play");
		assertTrue(playservicequran._player.IsPlaying());
		assertEquals(playing, text(d, "l_play"));
		d.step("notice:Pause");
		assertFalse(playservicequran._player.IsPlaying());
		// The notification under id 2 names the current verse; the pattern accepts any verse from
		// 4 to 7 because how far playback got depends on timing.
		assertTrue(notification(d, 2).extras.getCharSequence(Notification.EXTRA_TEXT).toString().matches(".*Verse [4-7]"));
	}

	/** The same for a book streamed from the server: the notification drives the stream player, the reader's clock stops and goes on. */
	@Test
	public void mediaNotificationPausesAndResumesAStreamedBook() throws Exception {
		// Thirty seconds of audio keeps the stream playing through every check below.
		File data = tmp.newFolder("server");
		File audio = new File(data, "bookQuran/Book/1/1.mp3");
		audio.getParentFile().mkdirs();
		Files.write(audio.toPath(), mp3(30));
		// Port 0 lets the system choose a free port, which is read back through
		// getAddress().getPort().
		HttpServer server = ContentServer.start(0, data);
		try {
			Device d = withContent();
			// No trailing slash is needed: urls drops any, and the app appends paths that start
			// with "/".
			d.pref("serverUrl", "http://localhost:" + server.getAddress().getPort());
			d.step("panbook");
			d.step("panfehrest");
			d.step("Read");
			d.step("l_conti");
			d.step("l_play");
			// The stream starts on the server's threads, so the test polls until the notification
			// appears.
			until(d, () -> d.notices().contains("notification \"Books\""));
			assertTrue(playservicebook._streamplayer.IsPlaying());
			d.step("notice:Pause");
			assertFalse(playservicebook._streamplayer.IsPlaying());
			// lb_monde is the reader's clock: it stays the same for a second while paused and must
			// change again after Play.
			String at = text(d, "lb_monde");
			d.step("wait:1000");
			assertEquals(at, text(d, "lb_monde"));
			d.step("notice:Play");
			assertTrue(playservicebook._streamplayer.IsPlaying());
			until(d, () -> !text(d, "lb_monde").equals(at));
		} finally {
			server.stop(0);
		}
	}

	// ---- moving between areas, sharing the app

	@Test
	public void bottomBarMovesBetweenAreasAndTheDrawerSharesTheApp() throws Exception {
		// The bottom bar buttons lead in turn to the book, speech and text areas, and lb_profile
		// leads back to the menu.
		Device d = withContent();
		d.step("panquran");
		d.step("lb_ghor");
		assertTrue(d.top() instanceof actbook);
		d.step("lb_sav");
		assertTrue(d.top() instanceof actspeech);
		d.step("lb_sabt4");
		assertTrue(d.top() instanceof actmatni);
		// After lb_sabt4, the menu's shared selected index is 1.
		assertEquals(1, menu._selectedindex);
		d.step("lb_profile");
		assertTrue(d.top() instanceof menu);
		d.step("panbook");
		d.step("lab_menu");
		d.step("Share");
		d.step("Share the file");
		// d.handed holds the last intent given to the system; sharing wraps ACTION_SEND in a
		// chooser, so the real intent is read from EXTRA_INTENT.
		Intent sent = d.handed.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, sent.getAction());
		assertEquals("Share the app", sent.getStringExtra(Intent.EXTRA_TEXT));
		d.step("lab_menu");
		d.step("Share");
		d.step("Share the text");
		sent = d.handed.getParcelableExtra(Intent.EXTRA_INTENT);
		// serverUrl is unset here, so the base address is "" and the shared link is only the path
		// of the app file after the localized text.
		assertEquals("Try this app:\n/bookQuran/app.apk", sent.getStringExtra(Intent.EXTRA_TEXT));
		d.step("lab_menu");
		d.step("Main menu");
		assertTrue(d.top() instanceof menu);
	}

	// ---- settings

	/** The reader follows what the user sets in the settings screen (from the menu) and in the area's own settings page. */
	@Test
	public void settingsChangeWhatTheReaderShows() throws Exception {
		Device d = started();
		content(d);
		d.step("lab_menu");
		d.step("Settings");
		// Two presses of "+" take the size label to 27.
		d.step("lb_plus_ar");
		d.step("lb_plus_ar");
		assertEquals("27", text(d, "lb_size_ar1"));
		d.step("p_font_ar");
		d.step("Font 3");
		// acswitch1 turns justification off, and the back step saves all three settings.
		d.step("acswitch1");
		d.step("back");
		assertTrue(d.top() instanceof menu);
		assertEquals("27", d.pref("sizeArabi"));
		assertEquals("hafs.ttf", d.pref("fontArabi"));
		assertEquals("sahel.ttf", d.pref("fontFarsi"));
		// justification, on by default, was turned off: the switch shows it off when the screen opens again
		d.step("lab_menu");
		d.step("Settings");
		// The switch view is a group whose first child is the CompoundButton that holds the state.
		assertFalse(((CompoundButton) ((ViewGroup) d.find("acswitch1")).getChildAt(0)).isChecked());
		d.step("back");
		d.step("panquran");
		d.step("panfehrest");
		d.step("pan");
		TextView aya = (TextView) d.find(verse(1, 1));
		// The text size is compared in sp, within 0.01, using sp() below.
		assertEquals(27f, sp(aya), 0.01f);
		// assertSame requires the exact Typeface object the asset loader returns for hafs.ttf.
		assertSame(TypefaceWrapper.LoadFromAssets("hafs.ttf"), aya.getTypeface());
		assertEquals(Layout.JUSTIFICATION_MODE_NONE, aya.getJustificationMode());
		// im_set opens the reader's own settings page; one "-" lowers 27 to 26, and the verse
		// shows 26 sp after back.
		d.step("im_set");
		d.step("lb_minu_ar");
		d.step("back");
		assertEquals("26", d.pref("sizeArabi"));
		assertEquals(26f, sp((TextView) d.find(verse(1, 1))), 0.01f);
	}

	/** The Arabic text size stays within the seek bar's 0..51: at the top "+" changes nothing, "-" goes down. */
	@Test
	public void textSizeStaysWithinItsBounds() throws Exception {
		Device d = started();
		// The size is read from sizeA.stg when the settings screen opens, so writing 51 first sets
		// the upper bound.
		Files.write(new File(d.app.getFilesDir(), "sizeA.stg").toPath(), "51\n".getBytes(StandardCharsets.UTF_8));
		d.step("lab_menu");
		d.step("Settings");
		assertEquals("51", text(d, "lb_size_ar1"));
		d.step("lb_plus_ar");
		assertEquals("51", text(d, "lb_size_ar1"));
		d.step("lb_minu_ar");
		assertEquals("50", text(d, "lb_size_ar1"));
		d.step("back");
		assertEquals("50", d.pref("sizeArabi"));
	}

	/** With only the recitation on the device, "recitation and translation" asks for a download; "recitation" plays. */
	@Test
	public void playbackSettingDecidesWhatTheReaderPlays() throws Exception {
		Device d = withContent();
		// Only the recitation folder is created (translation false), so the default setting finds
		// its translation file missing.
		recitation(d, 1, 7, false);
		d.step("panquran");
		d.step("panfehrest");
		d.step("pan");
		d.step("l_play");
		assertTrue(shown(d, "This file is not on your device yet. Download it now?"));
		d.step("back");
		d.step("im_set");
		d.step("p_pakhsh");
		d.step("Recitation");
		d.step("back");
		// Choosing "Recitation" stores "1" in int_type, after which the same l_play plays the
		// recitation alone.
		assertEquals("1", d.pref("int_type"));
		d.step("l_play");
		assertTrue(playservicequran._player.IsPlaying());
	}

	// ---- content language

	@Test
	public void contentLanguageChangesBooksSuraNamesFontsAndAreas() throws Exception {
		Device d = withContent();
		// English stores "3" in lan2FaEn and "english" in lanFaEn, and rewrites both the fontFarsi
		// preference and the font3 file.
		d.step("lab_lan");
		d.step("English");
		assertEquals("3", d.pref("lan2FaEn"));
		assertEquals("english", d.pref("lanFaEn"));
		assertEquals("en1font.ttf", d.pref("fontFarsi"));
		assertEquals("en1font.ttf", read(new File(d.app.getFilesDir(), "font3")));
		// panoth leaves the app on the menu while English is set.
		d.step("panoth");
		assertTrue(d.top() instanceof menu);
		d.step("panbook");
		d.step("panfehrest");
		// The English book list shows only the language "3" book.
		assertTrue(shown(d, BOOK_EN));
		assertFalse(shown(d, "\u06a9\u062a\u0627\u0628 " + BOOK_FA));
		d.step("back");
		// lb_bome_asli leads to the Quran area, as the check after lb_sav shows.
		d.step("lb_bome_asli");
		// an area English doesn't offer: its bottom bar button does nothing
		d.step("lb_sav");
		assertTrue(d.top() instanceof actquran);
		d.step("panfehrest");
		// With English set, the sura list shows name_en instead of the Arabic name.
		assertTrue(shown(d, "Al-Fatihah"));
		assertFalse(shown(d, FATIHA));
		d.step("back");
		d.step("lb_profile");
		assertTrue(d.top() instanceof menu);
		d.step("lab_lan");
		// Arabic stores "2" in lan2FaEn, brings back the Persian font, and the supplications area
		// opens again.
		d.step("Arabic");
		assertEquals("2", d.pref("lan2FaEn"));
		assertEquals("sahel.ttf", d.pref("fontFarsi"));
		d.step("pandoaa");
		assertTrue(d.top() instanceof actdoaa);
	}

	/** Choosing the language already set changes nothing: the user's display settings stay. */
	@Test
	public void theSameLanguageAgainKeepsTheSettings() throws Exception {
		Device d = withContent();
		// 30 is a value that differs from the default, so a reset would show.
		d.pref("sizeArabi", "30");
		d.step("lab_lan");
		d.step("Persian");
		assertEquals("30", d.pref("sizeArabi"));
		d.step("lab_lan");
		d.step("English");
		// A real language change resets the size to the default of 24.
		assertEquals("24", d.pref("sizeArabi"));
	}

	// ---- support chat

	@Test
	public void supportChatLoadsSendsAttachesOpensAndCopies() throws Exception {
		// The server's data folder gets the support file and chats.txt with one JSON line per
		// message; the third line (text_or_file 4) points at answer.jpg.
		File data = tmp.newFolder("server");
		File support = new File(data, "bookQuran/support");
		support.mkdirs();
		Files.copy(asset("b1.jpg"), new File(support, "answer.jpg").toPath());
		File chats = new File(data, "chats.txt");
		Files.write(chats.toPath(), (chat(1, 2, 3, "Welcome, how can we help?") + chat(2, 2, 3, "https://example.org/help") + chat(3, 2, 4, "answer.jpg"))
				.getBytes(StandardCharsets.UTF_8));
		// The picker will return this copy of b2.jpg.
		File photo = tmp.newFile("photo.jpg");
		Files.copy(asset("b2.jpg"), photo.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
		HttpServer server = ContentServer.start(0, data);
		try {
			Device d = started();
			d.pref("serverUrl", "http://localhost:" + server.getAddress().getPort());
			d.step("lab_menu");
			d.step("Support");
			until(d, () -> shown(d, "Welcome, how can we help?"));
			d.step("keyboard");
			d.step("type:Hello support");
			// The field is kept so the poll below can see it empty once the send has finished.
			TextView field = d.editText();
			d.step("l_send");
			until(d, () -> field.getText().length() == 0);
			// The server appends each sent message to chats.txt, with the text in "matn".
			assertTrue(read(chats).contains("\"matn\":\"Hello support\""));
			assertTrue(shown(d, "Hello support"));
			d.step("l_peyvast");
			d.step("Photo");
			d.step("pick:" + photo);
			// An upload is stored under support with a "picture_" name, and its chat line has
			// text_or_file 4 and that name.
			until(d, () -> read(chats).contains("\"text_or_file\":4,\"matn\":\"picture_"));
			String[] sent = support.list((dir, n) -> n.startsWith("picture_"));
			assertEquals(1, sent.length);
			// Equal sizes show that the whole file arrived.
			assertEquals(photo.length(), new File(support, sent[0]).length());
			until(d, () -> shown(d, sent[0]));
			// Tapping a link message hands the system a VIEW intent for that address.
			d.step("https://example.org/help");
			assertEquals(Uri.parse("https://example.org/help"), d.handed.getData());
			// Tapping a file message downloads it into abtahi/support under the files directory,
			// then opens it through a chooser with the app's FileProvider authority.
			d.step("answer.jpg");
			until(d, () -> d.handed.hasExtra(Intent.EXTRA_INTENT));
			assertTrue(new File(d.app.getFilesDir(), "abtahi/support/answer.jpg").exists());
			Intent view = d.handed.getParcelableExtra(Intent.EXTRA_INTENT);
			assertEquals(Intent.ACTION_VIEW, view.getAction());
			assertEquals("com.garbelio.abtahiQuran.provider", view.getData().getAuthority());
			assertEquals("answer.jpg", view.getData().getLastPathSegment());
			// A long press copies the message text to the clipboard and shows a toast.
			d.step("long:Hello support");
			ClipboardManager cb = (ClipboardManager) d.app.getSystemService(Context.CLIPBOARD_SERVICE);
			assertEquals("Hello support", cb.getPrimaryClip().getItemAt(0).getText().toString());
			assertTrue(d.screen().contains("toast \"Copied.\""));
		} finally {
			server.stop(0);
		}
	}

	/** An empty message isn't sent (a note says so); a picker closed without a choice uploads nothing. */
	@Test
	public void emptyMessageAndCancelledPickSendNothing() throws Exception {
		File data = tmp.newFolder("server");
		HttpServer server = ContentServer.start(0, data);
		try {
			Device d = started();
			d.pref("serverUrl", "http://localhost:" + server.getAddress().getPort());
			d.step("lab_menu");
			d.step("Support");
			d.step("keyboard");
			// A text of blanks counts as empty.
			d.step("type:   ");
			d.step("l_send");
			assertTrue(d.screen().contains("toast \"Write a message first.\""));
			d.step("l_peyvast");
			d.step("Photo");
			// "pick:" with no path stands for a picker closed without a choice.
			d.step("pick:");
			d.step("wait:500");
			// Neither chats.txt nor the support folder exists, so no message and no upload reached
			// the server.
			assertFalse(new File(data, "chats.txt").exists());
			assertFalse(new File(data, "bookQuran/support").exists());
		} finally {
			server.stop(0);
		}
	}

	// ---- notes backup

	/** A database without the notes tables, picked before any backup was made: it is taken, and restoring it keeps the notes. */
	@Test
	public void restoringAFileWithoutTheNotesTablesKeepsTheNotes() throws Exception {
		Device d = started();
		// A note row that must still be there after the restore.
		exec(d, "private_b.db", "insert into bardasht_1 (ayeh, bar) values (?,?)", 1, "my note");
		File other = new File(tmp.newFolder("picked"), "other.db");
		SQLiteDatabase o = SQLiteDatabase.openOrCreateDatabase(other, null);
		// The picked database has only an unrelated table t, none of the notes tables.
		o.execSQL("create table t (x)");
		o.close();
		for (String s : new String[] {"panquran", "lab_menu", "My notes", "lab_share", "Choose a backup file", "pick:" + other, "wait:500"})
			d.step(s);
		// The picked file was copied as mmm.db into Download/anvarvahy2 on external storage.
		assertTrue(new File(android.os.Environment.getExternalStorageDirectory(), "Download/anvarvahy2/mmm.db").isFile());
		d.step("Restore");
		d.step("wait:500");
		// The note is still there, so restoring a file without the notes tables leaves the notes
		// as they were.
		assertEquals(1, count(d, "private_b.db", "select * from bardasht_1 where bar='my note'"));
	}

	// ---- helpers

	static Device started() {
		Device d = new Device().start(null);
		d.settle(3000);
		return d;
	}

	/** Started, with content in the databases. */
	static Device withContent() throws Exception {
		Device d = started();
		content(d);
		return d;
	}

	/** Two suras (seven and three verses), a Persian and an English book of three pages; the databases the app doesn't copy. */
	static void content(Device d) throws Exception {
		// Sura 2 declares 286 verses in count_aya, but only three verse rows are inserted below.
		String sql = "insert into sooreh (id, arabic_name, name_farsi, name_en, location, count_aya, hezb, juz) values (?,?,?,?,?,?,?,?)";
		exec(d, "quransooreh.db", sql, 1, FATIHA, "\u0641\u0627\u062a\u062d\u0647", "Al-Fatihah", "1", 7, 1, 1);
		exec(d, "quransooreh.db", sql, 2, BAQARA, "\u0628\u0642\u0631\u0647", "Al-Baqarah", "2", 286, 1, 1);
		sql = "insert into book (id, idindex, name, name2, enname, hagm, time, intro, ta_tgh, page, lang) values (?,?,?,?,?,?,?,?,?,?,?)";
		// Each book's enname matches its pages table (parvazrooh in book.db, all_book in
		// book_eng.db); lang is "1" for the Persian book and "3" for the English one.
		exec(d, "quransooreh.db", sql, 1, 1, "\u06a9\u062a\u0627\u0628 " + BOOK_FA, BOOK_FA, "parvazrooh", "5", "10", "intro", "", 3, "1");
		exec(d, "quransooreh.db", sql, 2, 2, BOOK_EN, BOOK_EN, "all_book", "5", "10", "intro", "", 3, "3");
		// Verse text follows the same pattern as verse(), which adds the "(aya)" suffix the reader
		// shows.
		for (int sura = 1; sura <= 2; sura++)
			for (int aya = 1; aya <= (sura == 1 ? 7 : 3); aya++)
				exec(d, "quranmatn.db", "insert into arabic_text (sura, aya, juz, hizb, page, text, text1, farsi_text2, farsi_text21, pdf) values (?,?,?,?,?,?,?,?,?,?)",
						sura, aya, 1, 1, 1, "\u0622\u064a\u0629 " + aya + " \u0645\u0646 \u0633\u0648\u0631\u0629 " + sura, "\u0627\u064a\u0629 " + aya,
						"\u062a\u0631\u062c\u0645\u0647 " + aya, "\u062a\u0631\u062c\u0645\u0647 " + aya, 1);
		for (int page = 1; page <= 3; page++) {
			sql = "insert into %s (page, farsi, farsi1, farsi2, start, type, idBook) values (?,?,?,?,?,?,?)";
			exec(d, "book.db", String.format(sql, "parvazrooh"), page, "fa page " + page + " text", "", "", "0", 0, 1);
			exec(d, "book_eng.db", String.format(sql, "all_book"), page, "en page " + page + " text", "", "", "0", 0, 2);
		}
		// These databases are only opened and closed through d.db, with no rows written.
		for (String db : new String[] {"fav.db", "doaa.db", "ahkam.db", "rozeh.db"})
			d.db(db).close();
	}

	/** The recitation (and translation) files of the first verses of a sura, as the download would leave them. */
	static void recitation(Device d, int sura, int verses, boolean translation) throws Exception {
		// Recitation files go under sot/3/<sura> and translation files under trj/2/<sura>, one
		// <aya>.mp3 per verse, all copies of the same asset.
		for (String dir : translation ? new String[] {"abtahi/quran/sot/3/" + sura, "abtahi/quran/trj/2/" + sura} : new String[] {"abtahi/quran/sot/3/" + sura}) {
			File f = new File(d.app.getFilesDir(), dir);
			f.mkdirs();
			for (int aya = 1; aya <= verses; aya++)
				Files.copy(asset("parvazrooh.mp3"), new File(f, aya + ".mp3").toPath());
		}
	}

	/** An MP3 of silent frames (26 ms each) lasting about that many seconds. */
	static byte[] mp3(int seconds) throws Exception {
		// The first 417 bytes of the asset are taken as one frame and repeated.
		byte[] frame = new byte[417];
		try (InputStream in = asset("parvazrooh.mp3")) {
			new java.io.DataInputStream(in).readFully(frame);
		}
		java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
		// One frame holds 1152 samples at 44100 Hz; for 30 seconds, 30*44100/1152 = 1148 in
		// integer math, and the loop runs up to it inclusive, writing 1149 frames of about 26 ms
		// each, about 30.0 s.
		for (int k = 0; k <= seconds * 44100 / 1152; k++)
			out.write(frame);
		return out.toByteArray();
	}

	static String verse(int sura, int aya) {
		// Builds the text a verse view shows, used by find() to locate that verse.
		return "\u0622\u064a\u0629 " + aya + " \u0645\u0646 \u0633\u0648\u0631\u0629 " + sura + "(" + aya + ")";
	}

	static Intent link(String query) {
		// A VIEW intent whose query carries the link's parameters.
		return new Intent(Intent.ACTION_VIEW, Uri.parse("https://share.example/appref?" + query));
	}

	static String chat(int id, int type, int textOrFile, String matn) {
		// One chat line in the layout the server keeps: JSON ending in a newline, with the user
		// set to Device.ANDROID_ID.
		return "{\"id\":" + id + ",\"user\":\"" + Device.ANDROID_ID + "\",\"type\":" + type + ",\"text_or_file\":" + textOrFile
				+ ",\"matn\":\"" + matn + "\",\"date_fa\":\"1403/01/0" + id + "\"}\n";
	}

	static InputStream asset(String name) throws Exception {
		// Assets come from the test application's assets.
		return org.robolectric.RuntimeEnvironment.getApplication().getAssets().open(name);
	}

	static void exec(Device d, String db, String sql, Object... args) throws Exception {
		// Each call opens and closes its own connection, so the app reads the rows already stored.
		SQLiteDatabase s = d.db(db);
		try {
			s.execSQL(sql, args);
		} finally {
			s.close();
		}
	}

	static int count(Device d, String db, String sql) throws Exception {
		SQLiteDatabase s = d.db(db);
		try (Cursor c = s.rawQuery(sql, null)) {
			// Returns the number of rows the query matches.
			return c.getCount();
		} finally {
			s.close();
		}
	}

	static String text(Device d, String name) {
		// The view must be a TextView, or the cast throws.
		return String.valueOf(((TextView) d.find(name)).getText());
	}

	static boolean shown(Device d, String target) {
		try {
			// find() throws IllegalStateException when nothing matches, which counts here as not
			// shown.
			return d.find(target) != null;
		} catch (IllegalStateException none) {
			return false;
		}
	}

	static float sp(TextView v) {
		// Converts the pixel size back to sp by dividing by the scaled density.
		return v.getTextSize() / v.getResources().getDisplayMetrics().scaledDensity;
	}

	/** The app's only notification. */
	static Notification notification(Device d) {
		// The shadow lists every notification the app has posted.
		List<Notification> all = shadowOf((NotificationManager) d.app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
		assertEquals(1, all.size());
		return all.get(0);
	}

	/** The notification posted under this id. */
	static Notification notification(Device d, int id) {
		// Gives null when nothing was posted under that id.
		return shadowOf((NotificationManager) d.app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(id);
	}

	static String read(File f) {
		try {
			return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
		} catch (java.io.IOException e) {
			// A missing file reads as "", so polls on chats.txt return false instead of throwing.
			return "";
		}
	}

	/** Lets real time pass (the server answers on its own threads) until the condition holds, at most 10 s. */
	static void until(Device d, BooleanSupplier done) {
		// At most 100 waits of 100 ms; the final assert fails if the condition still does not
		// hold.
		for (int k = 0; k < 100 && !done.getAsBoolean(); k++)
			d.step("wait:100");
		assertTrue(done.getAsBoolean());
	}
}
