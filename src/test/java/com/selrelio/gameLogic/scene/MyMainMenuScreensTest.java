package com.selrelio.gameLogic.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.selrelio.atmpk.MainActivity;
import com.selrelio.core.util.GLayer;
import com.selrelio.core.util.GStage;
import com.selrelio.gameLogic.MyImage;
import com.selrelio.host.GameHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The title page's exit dialog, story mode's map and value gift, and the shop, reached by the remote. */
@RunWith(RobolectricTestRunner.class)
public class MyMainMenuScreensTest {

	/** How many visible images in actor's tree show the atlas region of this name. */
	private static int shown(Actor actor, String region) {
		if (!actor.isVisible())
			return 0;
		if (actor instanceof MyImage && ((MyImage) actor).getTextureRegion() instanceof TextureAtlas.AtlasRegion)
			return region.equals(((TextureAtlas.AtlasRegion) ((MyImage) actor).getTextureRegion()).name) ? 1 : 0;
		int n = 0;
		if (actor instanceof Group)
			for (Actor child : ((Group) actor).getChildren())
				n += shown(child, region);
		return n;
	}

	@Test
	public void theRemoteOpensEachScreenWithItsArt() {
		GameHost host = new GameHost(Robolectric.buildActivity(MainActivity.class).setup().get());
		host.until(MyMainMenu.class);
		host.keys("left ok down ok ok back"); // the new player's head, name and login award; the title page's back
		assertTrue(MyLoading.isPause); // the exit dialog holds the menu
		host.keys("back");
		assertFalse(MyLoading.isPause);

		host.keys("ok"); // story mode
		assertEquals(27, shown(GStage.getLayer(GLayer.bottom), "step1")); // the steps to levels 2 to 28, locked
		assertEquals(1, shown(GStage.getLayer(GLayer.top), "czlb2")); // the value gift offers the first mount
		host.key(KeyEvent.KEYCODE_BACK).frames(10);
		assertEquals(1, shown(GStage.getLayer(GLayer.top), "czlb2")); // it slides away over 0.3 s
		host.frames(30);

		MySwitch.isSikai = true; // a flavor whose shop has 7 cards
		host.keys("down down down down right right right ok");
		assertEquals(5, MyTvSwitch.screenPosition);
		assertEquals(7, shown(GStage.getLayer(GLayer.map), "b11"));
		host.keys("back");
		assertEquals(1, MyTvSwitch.screenPosition);
		float scale = host.graphics.getWidth() / 848f;
		host.touch(500 * scale, 25 * scale).frames(30); // a tap on the menu bar's diamonds
		assertEquals(5, MyTvSwitch.screenPosition);

		float x = MyTvSwitch.xTV, y = MyTvSwitch.yTV;
		MyMainMenu.initPositionArr(10); // a menu with no focus points of its own
		assertEquals(x, MyTvSwitch.xTV, 0);
		assertEquals(y, MyTvSwitch.yTV, 0);
	}
}
