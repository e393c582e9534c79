/*
 * Writes a record and claimed gift flags, then calls start again to build a new Gdx.files over the
 * same app, as a restart would, and reads them back. Slot 0 is expected to be empty when each test
 * begins.
 */
package com.selrelio.core.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.DefaultAndroidFiles;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Records and claimed gift groups are kept across a restart. */
@RunWith(RobolectricTestRunner.class)
public class GRecordTest {
	/**
	 * Static, so a reader can construct it without an enclosing instance; the int, string and
	 * array fields check that each kind round-trips.
	 */
	public static class Save {
		int gold;
		String name;
		int[] stars;
	}

	/** Files as a freshly started app sees them. */
	@Before
	public void start() {
		Application app = RuntimeEnvironment.getApplication();
		Gdx.files = new DefaultAndroidFiles(app.getAssets(), app, false);
	}

	@Test
	public void recordReadsBackAfterRestart() {
		assertNull(GRecord.readRecord(0, Save.class));
		Save save = new Save();
		save.gold = 1888;
		save.name = "hero";
		save.stars = new int[] { 3, 0, 2 };
		GRecord.writeRecord(0, save);
		// A new files object, so what is read next comes through it and not through the one used
		// to write.
		start();
		Save read = GRecord.readRecord(0, Save.class);
		assertEquals(1888, read.gold);
		assertEquals("hero", read.name);
		assertArrayEquals(new int[] { 3, 0, 2 }, read.stars);
	}

	@Test
	public void claimedGiftGroupsStayClaimed() {
		assertFalse(GSecretUtil.isGiftGet(4));
		GSecretUtil.setGiftGet(4);
		GSecretUtil.setGiftGet(70);
		start();
		assertTrue(GSecretUtil.isGiftGet(4));
		assertTrue(GSecretUtil.isGiftGet(70));
		// Group 5 was never set, so marking 4 and 70 leaves the others unclaimed.
		assertFalse(GSecretUtil.isGiftGet(5));
	}
}
