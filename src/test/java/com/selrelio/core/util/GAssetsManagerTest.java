/*
 * Boots BlankApp for real files and GL. It checks that queued atlases load only as update is
 * called, with progress seen strictly between 0 and 100 and ending at 100, and that unloading
 * removes one atlas. It also checks that the get calls load an asset at once, without the queue.
 */
package com.selrelio.core.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.selrelio.host.GameHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Queued and immediate loading of the app's assets. */
@RunWith(RobolectricTestRunner.class)
public class GAssetsManagerTest {
	@Before
	public void start() {
		new GameHost(Robolectric.buildActivity(BlankApp.class).setup().get());
	}

	@Test
	public void queuedAtlasesLoadWithProgressUntilFinished() {
		GAssetsManager.loadTextureAtlas("shop.pack");
		GAssetsManager.loadTextureAtlas("help.pack");
		// The atlases are queued but update has not run yet, so loading is not finished.
		assertFalse(GAssetsManager.isFinished());
		boolean between = false;
		while (!GAssetsManager.isFinished()) {
			GAssetsManager.update();
			between |= GAssetsManager.getProgress() > 0 && GAssetsManager.getProgress() < 100;
		}
		assertTrue(between);
		assertEquals(100, GAssetsManager.getProgress(), 0);
		// isLoaded takes the full path built by GRes, while the load and get calls take the bare
		// name.
		assertTrue(GAssetsManager.isLoaded(GRes.getTextureAtlasPath("shop.pack")));
		assertNotNull(GAssetsManager.getTextureAtlas("help.pack").findRegion("013"));
		GAssetsManager.unloadTextureAtlas("shop.pack");
		assertFalse(GAssetsManager.isLoaded(GRes.getTextureAtlasPath("shop.pack")));
	}

	@Test
	public void getLoadsAtOnce() {
		// Nothing queued this image; the get call loads it on the spot, and its region width is
		// 848.
		assertEquals(848, GAssetsManager.getTextureRegion("zhonggao.jpg").getRegionWidth());
		assertTrue(GAssetsManager.isLoaded(GRes.getTexturePath("zhonggao.jpg")));
		assertNotNull(GAssetsManager.getBitmapFont("help.fnt"));
	}
}
