/*
 * Builds the save through GameVariable, with libGDX's Android files over the app's assets, and
 * checks the defaults a new player gets. It then checks that a written save reloads as an equal
 * object. The second test loads every data table and checks the sizes, ids and cross-links that
 * other code indexes into. files nulls MyData.gameData before each test so that GameVariable never
 * starts from a save left in memory.
 */
package com.selrelio.gameLogic;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.app.Application;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.DefaultAndroidFiles;
import com.badlogic.gdx.utils.Json;
import com.selrelio.core.util.GRecord;
import com.selrelio.gameLogic.scene.PkInformation;

/** The save and the data tables, read through libGDX's Android files (the app's assets and files dir). */
@RunWith(RobolectricTestRunner.class)
public class MyDataTest {
	@Before
	public void files() {
		Application app = RuntimeEnvironment.getApplication();
		Gdx.files = new DefaultAndroidFiles(app.getAssets(), app, false);
		MyData.gameData = null;
	}

	@Test
	public void newPlayerStartsAsTheMenuExpectsAndTheSaveReadsBackAfterANewStart() {
		// With gameData null and no saved record, GameVariable creates the default player.
		new GameVariable();
		MyGameData d = MyData.gameData;
		assertTrue(d.isMusic() && d.isSound() && d.isUseRushFirst());
		assertEquals(5, d.getPower());
		assertEquals("", d.getPlayerName());
		assertEquals(0, d.getRoleSelectId());
		assertFalse(d.isRolePurchased_1() || d.isMountPurchased_0() || d.isTakePet() || d.isTakeMount());
		assertEquals(1, d.getRoleLev_0());
		// There are 62 level flags with only the first open, 60 star entries, 8 unlocks and 78
		// medals, and the last medal is already set.
		assertEquals(62, d.getRankOpen().length);
		assertEquals(1, d.getRankOpen()[0]);
		assertEquals(0, d.getRankOpen()[1]);
		assertEquals(60, d.getRankStar().length);
		assertArrayEquals(new int[] { 1, 0, 0, 0, 0, 0 }, d.getBigRankOpen());
		assertEquals(8, d.getUnlock().length);
		assertEquals(78, d.getMedalGet().length);
		assertEquals(1, d.getMedalGet()[77]);

		// Fields of several kinds are changed, including a nested list of PkInformation, so the
		// reload covers each kind.
		d.setGold(1234);
		d.setRolePurchased_2(true);
		d.getRankOpen()[1] = 1;
		d.getPetHave().add(7);
		d.setPlayerName("王子轩");
		d.getPkTitle().add(new PkInformation("hero4821", true, 900, 1200, 3, 50, true, 800, 1000, 6, 1, 20, 30, 40, 0));
		GRecord.writeRecord(0, d);
		MyData.gameData = null;
		// Reloading from slot 0 gives a new object whose JSON equals that of the one written.
		new GameVariable();
		assertNotSame(d, MyData.gameData);
		assertEquals(new Json().toJson(d), new Json().toJson(MyData.gameData));
		assertEquals(Integer.valueOf(7), MyData.gameData.getPetHave().get(0));
		assertEquals(900, MyData.gameData.getPkTitle().get(0).getOpScore());
	}

	@Test
	public void everyDataFileGivesTheEntriesItsCallersIndex() {
		new GameVariable();
		MyData.loadAchievementData("medal");
		MyData.loadBigMapPlaceData("bigMapPlace");
		MyData.loadOpenWish("openWish");
		MyData.loadObjData(1);
		MyData.loadObjData(0);
		MyData.loadBG("bg");
		MyData.loadMainQuestData("mainQuest");
		MyData.loadDropRankIDData("dropRankID");
		// The coin lump tables are files named 1 to 137.
		for (int i = 1; i < 138; i++)
			MyData.loadCoinLumpData(i + "");
		MyData.loadTaskData("task");
		MyData.loadRoleSkillData("roleSkill");
		MyData.loadLuckData("luck");

		assertEquals(78, MyData.achievementData.size());
		// Each medal's id equals its index, so a medal can be looked up by position.
		for (int i = 0; i < 78; i++)
			assertEquals(i, MyData.achievementData.get(i).getId());
		assertEquals(120, MyData.bigMapPlace.size());
		assertEquals("step", MyData.bigMapPlace.get(118).getImgName());
		assertEquals("rankButton", MyData.bigMapPlace.get(119).getImgName());
		assertEquals(27, MyData.openWish.size());
		assertEquals("wish", MyData.openWish.get(5).getImgName());
		assertEquals(61, MyData.taskData.size());
		for (MyData.Task t : MyData.taskData)
			assertTrue(t.getType() >= 1 && t.getType() <= 12 && t.getLength() >= 10);
		assertEquals(10, MyData.mainQuestData.size());
		assertEquals(7, MyData.bg.length);

		String[] roles = { "mengbiyousi", "sailuo", "beiliya", "gongzhu", "yinhe" };
		int[] levelMax = { 80, 100, 120 }; // GMessage's caps
		// Role ids 0 to 4 give these names, and the first three give level caps of 80, 100 and
		// 120.
		for (int i = 0; i < 5; i++)
			assertEquals(roles[i], new MyRole(i, 1, 0).getName());
		for (int i = 0; i < 3; i++)
			assertEquals(levelMax[i], new MyRole(i, 1, 0).getLevelMax());
		// The teaching gives 100 gold for role 0's first upgrade (MyMainMenu, unlock step 2).
		assertEquals(100, new MyRole(0, 1, 0).getUpCost());
		assertEquals("locust", new MyMount(1, 1).getName());
		assertEquals("lion", new MyMount(2, 1).getName());
		assertEquals("baozi", MyData.mountData.get(3).getName());

		// The lucky draw counts 116 drawable pets, 72 of four stars or more (MyMainMenu.getLuckDraw1).
		assertEquals(117, MyData.petData.size());
		ArrayList<Integer> small = new ArrayList<Integer>(), big = new ArrayList<Integer>();
		// Pets 0 to 115 have an id equal to their index and a level from 0 to 5; those of four
		// stars or more go into big, the rest into small.
		for (int i = 0; i < 116; i++) {
			MyPet p = MyData.petData.get(i);
			assertEquals(i, p.getId());
			assertTrue(p.getLv() >= 0 && p.getLv() <= 5);
			(p.getStar() >= 4 ? big : small).add(i);
		}
		assertEquals(72, big.size());
		// Type rolls 0..1100 each pick one prize kind; pet rolls 0..750 give each small pet once,
		// 751..1470 each big one, so the redraw loop always ends on a pet not yet owned.
		int next = 0;
		// Each type band starts one past the end of the one before, from 0, so the bands cover
		// 0..1100 with no gap or overlap.
		for (MyData.Luck l : MyData.luckData) {
			assertEquals(next, l.percentMin);
			next = l.percentMax + 1;
		}
		assertEquals(1101, next);
		// Band 7 holds the pet items, and its range must include 980.
		MyData.Luck pets = MyData.luckData.get(7);
		assertTrue(pets.percentMin <= 980 && 980 <= pets.percentMax);
		ArrayList<Integer> drawn = new ArrayList<Integer>();
		next = 0;
		// The pet items cover 0..1470 in the same way, and their pet ids in order must be all the
		// small pets and then all the big ones.
		for (MyData.LuckItem item : pets.luck) {
			assertEquals(next, item.chanceMin);
			next = item.chanceMax + 1;
			drawn.add(item.luckPetId);
		}
		assertEquals(1471, next);
		small.addAll(big);
		assertEquals(small, drawn);

		// Each object that any level's lumps place must point, through o[2] and o[3], at an
		// objData entry with an image name.
		for (int[] level : MyData.dropRankID)
			for (int lump : level)
				for (int[] o : MyData.coinLump.get(lump + ""))
					assertNotNull(MyData.objData[o[2]][o[3]].imgName);
		assertEquals(61, MyData.dropRankID.length);
	}
}
