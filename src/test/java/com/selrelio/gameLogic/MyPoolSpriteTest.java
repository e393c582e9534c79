/*
 * Checks that pool and pet sprites show the right atlas frames as time passes. A GameHost brings
 * up a bare Robolectric app and the animation parser is set. Each frame a sprite shows is then
 * matched to the named region of animation.pack by its texture coordinates.
 */
package com.selrelio.gameLogic;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.selrelio.core.animation.GAnimationManager;
import com.selrelio.core.util.BlankApp;
import com.selrelio.core.util.GAssetsManager;
import com.selrelio.host.GameHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Animations read from animation/*.txt play their frames in pool and pet sprites. */
@RunWith(RobolectricTestRunner.class)
public class MyPoolSpriteTest {
	private TextureAtlas atlas;

	@Before
	public void start() {
		new GameHost(Robolectric.buildActivity(BlankApp.class).setup().get());
		GAnimationManager.setAnimationInitParser(new MyAnimationInitParser());
		atlas = GAssetsManager.getTextureAtlas("animation.pack");
	}

	private void assertShows(String region, TextureRegion frame) {
		TextureRegion r = atlas.findRegion(region);
		// The lesser of V and V2 is compared so that a vertically flipped region still matches.
		assertEquals(region, r.getU() + "," + Math.min(r.getV(), r.getV2()), frame.getU() + "," + Math.min(frame.getV(), frame.getV2()));
	}

	@Test
	public void poolSpritePlaysTheNamedActionAroundItsAnchor() {
		MyPoolSprite sprite = MyPoolSprite.getInstance("zuoji", "g_2", 100, 50, null, 4);
		assertEquals(100 - 48, sprite.getX(), 0);
		assertShows("zuoji_g_2_0", sprite.frame());
		sprite.act(0.25f);
		assertShows("zuoji_g_2_1", sprite.frame());
		// 0.45 s in total brings the action back to frame 0, so it loops.
		sprite.act(0.2f);
		assertShows("zuoji_g_2_0", sprite.frame());
	}

	@Test
	public void petSpriteTakesItsPlayMode() {
		MyPetSprite pet = new MyPetSprite("tama", "move", (byte) 0, false);
		pet.act(1.3f);
		assertShows("tama_move_1", pet.frame());
	}
}
