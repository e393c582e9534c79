/*
 * Writes a save slot as if the game had closed five minutes ago, then starts MainActivity on it.
 * It checks the power regained and the countdown left on the main menu's clock.
 */
package com.selrelio.gameLogic.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.utils.Json;
import com.selrelio.atmpk.MainActivity;
import com.selrelio.gameLogic.MyData;
import com.selrelio.gameLogic.MyGameData;
import com.selrelio.host.GameHost;

import java.io.File;
import java.nio.file.Files;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Power earned while the game was closed, from the time saved at exit. */
@RunWith(RobolectricTestRunner.class)
public class MyMainMenuPowerTest {

	@Test
	public void powerRefillsWhileAwayAndTheCountdownGoesOnInTheNextPeriod() throws Exception {
		// saved 5 minutes ago with 2 power and 2:00 to the next point: one point came, 7:00 are left
		MyGameData saved = new MyGameData();
		saved.setPower(2);
		saved.setTimeM(2);
		Calendar then = Calendar.getInstance();
		saved.setFirstlandingYear(then.get(Calendar.YEAR)); // landed today, today's free power taken
		// Calendar.MONTH counts from 0, so +1 is stored here.
		saved.setFirstlandingMounth(then.get(Calendar.MONTH) + 1);
		saved.setFirstlandingDay(then.get(Calendar.DATE));
		saved.setGetPower1(true);
		saved.setGetPower2(true);
		// The first-landing date is read before this step back, so it stays today while the exit
		// time moves 300 s earlier.
		then.add(Calendar.SECOND, -300);
		saved.setLastYear(then.get(Calendar.YEAR));
		saved.setLastMonth(then.get(Calendar.MONTH) + 1);
		saved.setLastDay(then.get(Calendar.DAY_OF_MONTH));
		saved.setLastHour(then.get(Calendar.HOUR_OF_DAY));
		saved.setLastMin(then.get(Calendar.MINUTE));
		saved.setLastSecond(then.get(Calendar.SECOND));
		// record0.json is written in the app's files folder before the activity is built, so the
		// game loads this save on start.
		Files.writeString(new File(RuntimeEnvironment.getApplication().getFilesDir(), "record0.json").toPath(),
				new Json().toJson(saved));
		new GameHost(Robolectric.buildActivity(MainActivity.class).setup().get()).until(MyMainMenu.class);
		assertEquals(3, MyData.gameData.getPower());
		int left = MyMainMenu.timeCount.getClock().getMin() * 60 + MyMainMenu.timeCount.getClock().getSecond();
		// 420 s is the 7:00 left at load, and the lower bound allows for the time the startup
		// frames run after it.
		assertTrue(left + " s left", left > 360 && left <= 420);
	}
}
