/*
 * Plays whole runs through GameHost with the remote and checks what each outcome stores. An unpaid
 * revive ends level 1 and saves the gold won. With PaidBilling installed as paid, every revive
 * offer is accepted, so the run reaches its end and opens level 2. Last, a PK run is started by
 * setting MyMainMenu's PK fields directly, and its result is read back from the saved record. All
 * parts share one game, so each starts from the state the previous one left.
 */
package com.selrelio.gameLogic.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.badlogic.gdx.audio.Music;
import com.lordalia.ysdk.api.PaidBilling;
import com.selrelio.GMain;
import com.selrelio.atmpk.MainActivity;
import com.selrelio.core.util.GRecord;
import com.selrelio.core.util.GSound;
import com.selrelio.gameLogic.MyData;
import com.selrelio.gameLogic.MyGameData;
import com.selrelio.host.GameHost;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Level 1 played from the title page with the remote alone, then a PK run. */
@RunWith(RobolectricTestRunner.class)
public class MyRankTest {
	private GameHost host;

	/** From the map's level 1: its panel, the item screen, begin, and the run's start overlay. */
	private void startLevelOne() {
		host.keys("ok ok down down down down down ok");
		// The 200 frames come before the center key that begins the run; until() then waits for
		// the run's screen.
		host.frames(200).key(KeyEvent.KEYCODE_DPAD_CENTER).until(MyRank.class);
		assertEquals(1, MyMainMenu.rankId);
	}

	@After
	public void unpaid() {
		// Puts billing back to unpaid so a paid setting does not carry into other tests.
		PaidBilling.install(false);
	}

	@Test
	public void anUnpaidReviveEndsTheRunAndPaidRevivesCarryTheRoleToTheNextLevel() {
		host = new GameHost(Robolectric.buildActivity(MainActivity.class).setup().get());
		host.until(MyMainMenu.class);
		assertTrue(musicPlaying());
		MyData.gameData.setShield(1);
		// the new player's head, name and login award; story mode; its value gift pop-up closed
		host.keys("left ok down ok ok ok back");
		assertEquals(1, MyMainMenu.modelType);
		startLevelOne();
		int gold = MyData.gameData.getGold();
		// Waits up to 60 s of frames for status 2, the revive offer.
		for (int i = 0; i < 60 * 60 && MyRank.rankStatus != 2; i++)
			host.frames(1);
		assertEquals(2, MyRank.rankStatus);
		assertEquals(0, MyData.gameData.getShield()); // broke an obstacle
		// Unpaid, accepting the revive ends the run instead.
		host.key(KeyEvent.KEYCODE_DPAD_CENTER).frames(10);
		assertTrue(MyRank.isRankOver);
		assertEquals(6, MyRank.rankStatus);
		assertTrue(MyData.gameData.getGold() > gold);
		assertTrue(MyData.gameData.getPlaymaker() > 0);
		// The best gold of a run equals what this first run earned.
		assertEquals(MyData.gameData.getGold() - gold, MyData.gameData.getMaxGold());
		assertEquals(MyData.gameData.getGold(), GRecord.readRecord(0, MyGameData.class).getGold());
		assertEquals(0, MyData.gameData.getRankOpen()[1]);
		host.key(KeyEvent.KEYCODE_DPAD_CENTER);
		host.until(MyMainMenu.class);
		// back on the map leads to the title page
		host.keys("back");
		assertEquals(0, MyMainMenu.modelType);
		assertEquals(0, MyTvSwitch.screenPosition);

		// The relay set here is used up by the run below.
		MyData.gameData.setOpenRelay(1);
		host.keys("ok");
		startLevelOne();
		PaidBilling.install(true);
		// Waits up to 300 s; each revive offer is accepted and, being paid, starts the revive
		// flight within 5 frames.
		for (int i = 0; i < 60 * 300 && MyRank.rankStatus != 6; i++) {
			if (MyRank.rankStatus == 2) {
				host.key(KeyEvent.KEYCODE_DPAD_CENTER).frames(5);
				assertTrue(MyRank.isDeathFlyTime);
			}
			host.frames(1);
		}
		assertTrue(MyRank.isRankOver);
		assertEquals(0, MyData.gameData.getOpenRelay());
		assertEquals(1, MyData.gameData.getRankOpen()[1]);
		assertTrue(MyRank.isRankJustOpen);
		assertTrue(MyData.gameData.getRankStar()[0] >= 1);
		assertEquals(1, GRecord.readRecord(0, MyGameData.class).getRankOpen()[1]);
		assertEquals(1, MyData.gameData.getUnlock()[1]);
		assertEquals(0, MyData.gameData.getUnlock()[2]);
		assertEquals(2, MyData.gameData.getParkourTalent());
		assertTrue(MyData.gameData.getReBrithTimes() >= 1);
		// The star-catcher count matches level 1's stars.
		assertEquals(MyData.gameData.getRankStar()[0], MyData.gameData.getStarCatcher());
		host.key(KeyEvent.KEYCODE_DPAD_CENTER);
		host.until(MyMainMenu.class);

		// a PK run (the TV's title page shows no PK button) keeps its record against the opponent
		PaidBilling.install(false);
		MyMainMenu.isPkMode = true;
		MyMainMenu.opponentName = "rival";
		MyMainMenu.pkGetReward = 1000;
		MyMainMenu.me.setScreen(GMain.rank);
		host.until(MyRank.class);
		for (int i = 0; i < 60 * 60 && MyRank.rankStatus != 2; i++)
			host.frames(1);
		host.key(KeyEvent.KEYCODE_DPAD_CENTER).frames(10);
		// The saved slot's first PK entry is this run's.
		PkInformation pk = GRecord.readRecord(0, MyGameData.class).getPkTitle().get(0);
		assertEquals("rival", pk.getOpName());
		assertEquals(1000, pk.getWinRward());
		assertEquals(pk.getMyScore() > pk.getOpScore(), pk.isWin());
		assertEquals(1, MyData.gameData.getPkTitleSize());
	}

	/**
	 * Reads GSound's private static music field and gives false when it is null. A reflection
	 * failure fails the test as an AssertionError.
	 */
	private static boolean musicPlaying() {
		try {
			Field music = GSound.class.getDeclaredField("music");
			music.setAccessible(true);
			return music.get(null) != null && ((Music) music.get(null)).isPlaying();
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}
}
