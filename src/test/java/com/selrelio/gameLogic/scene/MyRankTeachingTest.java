/*
 * Starts the teaching run as the menu's teach button would, by setting MyMainMenu's teach flags
 * and screen, then drives it with remote keys. The step helper waits for each teaching pause
 * (rankStatus 4) and checks which step it is. It then proves that a wrong key leaves the run
 * paused while the right one resumes play (status 1).
 */
package com.selrelio.gameLogic.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.selrelio.GMain;
import com.selrelio.atmpk.MainActivity;
import com.selrelio.gameLogic.MyData;
import com.selrelio.host.GameHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The teaching run on TV, entered as the menu's teach button does and played by the remote. */
@RunWith(RobolectricTestRunner.class)
public class MyRankTeachingTest {
	private GameHost host;

	/** Runs until the next teaching step waits and checks that it takes only its own key. */
	private void step(int number, int wrongKey, int key) {
		// Waits up to 30 s of game frames for the pause.
		for (int i = 0; i < 60 * 30 && MyRank.rankStatus != 4; i++)
			host.frames(1);
		assertEquals(4, MyRank.rankStatus);
		assertEquals(number, MyTvSwitch.TvteachNum);
		host.key(wrongKey).frames(5);
		assertEquals(4, MyRank.rankStatus);
		host.key(key).frames(1);
		assertEquals(1, MyRank.rankStatus);
	}

	@Test
	public void eachStepWaitsForItsKeyAndTheEndOffersTheTwoButtons() {
		host = new GameHost(Robolectric.buildActivity(MainActivity.class).setup().get());
		host.until(MyMainMenu.class);
		MyMainMenu.isTeach = true;
		MyMainMenu.modelType = 2;
		MyMainMenu.me.setScreen(GMain.rank);
		host.until(MyRank.class);
		assertEquals(4, MyRank.rankStatus);
		assertEquals(1, MyTvSwitch.TvteachNum);
		// Center clears the first step; 120 frames later play has resumed and the TV teaching flag
		// is off until the end.
		host.key(KeyEvent.KEYCODE_DPAD_CENTER).frames(120);
		assertEquals(1, MyRank.rankStatus);
		assertFalse(MyTvSwitch.isTVTeach);
		step(2, KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_DOWN);
		step(3, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_UP);
		step(4, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_UP);
		// Waits up to 60 s for the run to end (status 6).
		for (int i = 0; i < 60 * 60 && MyRank.rankStatus != 6; i++)
			host.frames(1);
		assertEquals(1, MyData.gameData.getFirstTraining());
		assertTrue(MyTvSwitch.isTVTeach);
		assertEquals(6, MyTvSwitch.TvteachNum);
		// Right then center take the second of the two end buttons, which leads back to the main
		// menu.
		host.key(KeyEvent.KEYCODE_DPAD_RIGHT).key(KeyEvent.KEYCODE_DPAD_CENTER);
		host.until(MyMainMenu.class);
		assertFalse(MyTvSwitch.isTVTeach);
		assertFalse(MyMainMenu.isTeach);
	}
}
