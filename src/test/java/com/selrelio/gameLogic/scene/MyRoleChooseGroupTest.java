package com.selrelio.gameLogic.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.selrelio.atmpk.MainActivity;
import com.selrelio.core.util.GRecord;
import com.selrelio.gameLogic.MyData;
import com.selrelio.gameLogic.MyGameData;
import com.selrelio.host.GameHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The role and mount choice of the main menu, opened and played with the remote. */
@RunWith(RobolectricTestRunner.class)
public class MyRoleChooseGroupTest {
	@Test
	public void upgradesArePaidInGoldAndCountedAsSpentRolesBoughtWithDiamondsAndBackReturnsWhereItOpened() {
		GameHost host = new GameHost(Robolectric.buildActivity(MainActivity.class).setup().get());
		host.until(MyMainMenu.class);
		// the new player's head, name and login award; story mode; its value gift pop-up closed
		host.keys("left ok down ok ok ok back");
		host.keys("ok ok left ok"); // level 1's panel, its item screen's role button
		assertEquals(28, MyTvSwitch.screenPosition);
		MyGameData data = MyData.gameData;
		data.setGold(99);
		data.setDiamond(400);
		host.keys("up ok");
		assertEquals(1, data.getRoleLev_0());
		assertEquals(99, data.getGold());
		data.setGold(100);
		host.keys("ok");
		assertEquals(2, data.getRoleLev_0());
		assertEquals(0, data.getGold());
		assertEquals(100, data.getSpendMoney()); // the spending medal
		assertEquals(2, GRecord.readRecord(0, MyGameData.class).getRoleLev_0());

		host.keys("left ok ok ok down down ok");
		assertTrue(data.isRolePurchased_3());
		assertEquals(0, data.getDiamond());
		assertEquals(0, data.getRoleSelectId());
		host.frames(120); // the bought role's show
		host.keys("ok");
		assertEquals(3, data.getRoleSelectId());
		assertEquals(3, GRecord.readRecord(0, MyGameData.class).getRoleSelectId());

		host.keys("back");
		assertEquals(2, MyTvSwitch.screenPosition); // the item screen
		host.keys("back down down down down right ok"); // the map, its bar's role button
		assertEquals(28, MyTvSwitch.screenPosition);
		host.keys("back");
		assertEquals(1, MyTvSwitch.screenPosition); // the map
		host.keys("left ok"); // the bar's mount button
		assertEquals(10, MyTvSwitch.screenPosition);
		host.keys("back");
		assertEquals(1, MyTvSwitch.screenPosition);
	}
}
