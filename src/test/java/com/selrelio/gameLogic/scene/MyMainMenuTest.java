package com.selrelio.gameLogic.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.lordalia.ysdk.api.PaidBilling;
import com.selrelio.atmpk.MainActivity;
import com.selrelio.core.util.GStage;
import com.selrelio.gameLogic.MyData;
import com.selrelio.host.GameHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The teachings that passing the first levels starts on the map, followed with the remote. */
@RunWith(RobolectricTestRunner.class)
public class MyMainMenuTest {
	private GameHost host;

	@After
	public void unpaid() {
		PaidBilling.install(false);
	}

	/** Plays the focused level from its panel and item screen, revived (paid) until it is passed. */
	private void passLevel() {
		host.keys("ok ok down down down down down ok");
		host.frames(200).key(KeyEvent.KEYCODE_DPAD_CENTER).until(MyRank.class);
		for (int i = 0; i < 60 * 300 && MyRank.rankStatus != 6; i++) {
			if (MyRank.rankStatus == 2)
				host.key(KeyEvent.KEYCODE_DPAD_CENTER);
			host.frames(1);
		}
		host.key(KeyEvent.KEYCODE_DPAD_CENTER).until(MyMainMenu.class).frames(240); // the map's opening show
	}

	@Test
	public void eachTeachingLeadsTheRemoteThroughItsStepsAndLeavesItFree() {
		host = new GameHost(Robolectric.buildActivity(MainActivity.class).setup().get());
		host.until(MyMainMenu.class);
		// the new player's head, name and login award; story mode; its value gift pop-up closed
		host.keys("left ok down ok ok ok back");
		PaidBilling.install(true);
		passLevel();
		int gold = MyData.gameData.getGold();
		// the achievements prompt, its teaching to the bar's button and to a reward, back to the map
		host.keys("ok ok ok right ok");
		assertEquals(gold + 100, MyData.gameData.getGold());
		assertEquals(1, MyTvSwitch.screenPosition);
		passLevel(); // level 2, focused on the way back
		assertTrue(GameHost.shows(GStage.getStage().getRoot(), "恭喜！开启角色和坐骑系统！\n      快去看看吧！"));
		host.keys("ok ok ok"); // the prompt, the teaching's role button, its upgrade
		assertEquals(28, MyTvSwitch.screenPosition);
		assertEquals(2, MyData.gameData.getRoleLev_0());
		assertFalse(MyTvSwitch.isOnlyButton);
		host.keys("back"); // the map, on level 3
		passLevel();
		assertEquals(1, MyData.gameData.getUnlock()[3]);
		// the items prompt, its teaching through level 4's button, its begin, a bonus for the run
		host.keys("ok ok ok ok");
		assertTrue(GameHost.shows(GStage.getStage().getRoot(), "复活一次"));
		host.keys("ok").until(MyRank.class);
		assertEquals(4, MyMainMenu.rankId);
	}
}
