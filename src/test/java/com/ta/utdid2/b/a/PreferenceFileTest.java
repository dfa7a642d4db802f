/*
 * Robolectric tests that write through d and b into a JUnit temporary folder, then check the files
 * left behind and what a fresh d reads back. They check that committed values persist and that one
 * object is returned per file name. They also check that a leftover .bak file wins over a broken
 * main file, that a clear in an edit keeps that edit's puts, and that bad directories or names are
 * refused.
 */
package com.ta.utdid2.b.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PreferenceFileTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void committedValuesAreReadBackByANewStore() {
		String dir = folder.getRoot().getPath();
		b prefs = new d(dir).a("user", 0);
		assertTrue(prefs.a().a("id", "abc").a("time", 42L).commit());
		assertTrue(new File(dir, "user.xml").exists());
		// After a successful commit, no user.xml.bak may remain next to user.xml.
		assertFalse(new File(dir, "user.xml.bak").exists());

		b again = new d(dir).a("user", 0);
		assertEquals("abc", again.getString("id", null));
		assertEquals(42L, again.getLong("time", 0));
		assertEquals("none", again.getString("other", "none"));
	}

	@Test
	public void cacheKeepsOneObjectPerFileAndReloadsAfterCommit() throws Exception {
		String dir = folder.getRoot().getPath();
		d store = new d(dir);
		b prefs = store.a("user", 0);
		// assertSame checks identity, so asking twice for the same name must return the very same
		// object.
		assertSame(prefs, store.a("user", 0));
		prefs.a().a("id", "one").commit();
		// Another writer changes the file; the committed (stale) object reloads it.
		b other = new d(dir).a("user", 0);
		other.a().a("id", "two").commit();
		assertSame(prefs, store.a("user", 0));
		assertEquals("two", prefs.getString("id", null));
	}

	@Test
	public void leftoverBackupReplacesTheMainFile() throws Exception {
		String dir = folder.getRoot().getPath();
		new d(dir).a("user", 0).a().a("id", "good").commit();
		File main = new File(dir, "user.xml");
		// Turning the good file into the backup and then writing a cut-off XML main file
		// reproduces a write that stopped halfway.
		assertTrue(main.renameTo(new File(dir, "user.xml.bak")));
		FileOutputStream half = new FileOutputStream(main);
		half.write("<map><string name=\"id\">ha".getBytes("utf-8"));
		half.close();

		assertEquals("good", new d(dir).a("user", 0).getString("id", null));
		assertFalse(new File(dir, "user.xml.bak").exists());
	}

	@Test
	public void clearDropsOldValuesButKeepsThePutsOfTheSameEdit() {
		b prefs = new d(folder.getRoot().getPath()).a("user", 0);
		prefs.a().a("old", "x").a("keep", 1L).commit();
		prefs.a().a("new", "y").b().commit();
		assertEquals("y", prefs.getString("new", null));
		assertEquals(null, prefs.getString("old", null));
		// keep was written by the earlier edit, so the clear removes it as well; -1 is the default
		// returned for a missing key.
		assertEquals(-1L, prefs.getLong("keep", -1L));
	}

	@Test(expected = RuntimeException.class)
	public void emptyDirectoryIsRejected() {
		new d("");
	}

	@Test(expected = IllegalArgumentException.class)
	public void nameWithSeparatorIsRejected() {
		new d(folder.getRoot().getPath()).a("a" + File.separator + "b", 0);
	}
}
