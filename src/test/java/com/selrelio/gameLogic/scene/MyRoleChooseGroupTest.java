package com.selrelio.gameLogic.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.Vector2;
import com.selrelio.atmpk.MainActivity;
import com.selrelio.core.util.GLayer;
import com.selrelio.core.util.GRecord;
import com.selrelio.core.util.GStage;
import com.selrelio.gameLogic.MyData;
import com.selrelio.gameLogic.MyGameData;
import com.selrelio.host.GameHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The role choice of the main menu, tapped on the screen. */
@RunWith(RobolectricTestRunner.class)
public class MyRoleChooseGroupTest {
	private GameHost host;

	/** A tap at design point x, y. */
	private void tap(float x, float y) {
		Vector2 screen = GStage.getStage().stageToScreenCoordinates(new Vector2(x, y));
		host.touch(screen.x, screen.y).frames(2);
	}

	@Test
	public void upgradesArePaidInGoldAndRolesBoughtWithDiamonds() {
		host = new GameHost(Robolectric.buildActivity(MainActivity.class).setup().get());
		host.until(MyMainMenu.class);
		GStage.clearLayer(GLayer.top); // the new player's head and name panel
		MyRoleChooseGroup group = new MyRoleChooseGroup();
		group.init(true);
		GStage.addToLayer(GLayer.map, group);
		MyGameData data = MyData.gameData;
		data.setGold(99);
		data.setDiamond(400);
		tap(700, 330);
		assertEquals(1, data.getRoleLev_0());
		assertEquals(99, data.getGold());
		data.setGold(100);
		tap(700, 330);
		assertEquals(2, data.getRoleLev_0());
		assertEquals(0, data.getGold());
		assertEquals(2, GRecord.readRecord(0, MyGameData.class).getRoleLev_0());

		tap(420, 240);
		tap(420, 240);
		tap(420, 240);
		tap(700, 410);
		assertTrue(data.isRolePurchased_3());
		assertEquals(0, data.getDiamond());
		assertEquals(0, data.getRoleSelectId());
		host.frames(120); // the bought role's show
		tap(700, 410);
		assertEquals(3, data.getRoleSelectId());
		assertEquals(3, GRecord.readRecord(0, MyGameData.class).getRoleSelectId());
	}
}
