package com.selrelio.gameLogic.scene;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.selrelio.core.action.exAction.GSimpleAction;
import com.selrelio.core.exSprite.particle.GParticleSprite;
import com.selrelio.core.exSprite.particle.GParticleSystem;
import com.selrelio.core.util.GAssetsManager;
import com.selrelio.core.util.GGroupEx;
import com.selrelio.core.util.GLayer;
import com.selrelio.core.util.GRecord;
import com.selrelio.core.util.GScreen;
import com.selrelio.core.util.GSound;
import com.selrelio.core.util.GStage;
import com.selrelio.core.util.TVBigMapPlace;
import com.selrelio.gameLogic.MyData;
import com.selrelio.gameLogic.MyImage;
import com.selrelio.gameLogic.MyImgButton;
import com.selrelio.gameLogic.MyInputListener;
import com.selrelio.gameLogic.MyNumber;
import java.util.Map;
import java.util.TreeMap;

/**
 * Main menu screen with the scrolling level map. The map is built from parallax background groups,
 * step, button and particle groups, and a full-width touch actor.
 */
public class MyMainMenu extends GScreen {

	/**
	 * Static and rebuilt on each map build. Maps button index i (0-27) to that button's final x,
	 * y.
	 */
	public static Map<Integer, TVBigMapPlace> TVbigMapPlaceXY = new TreeMap<Integer, TVBigMapPlace>(); // 所有关卡id对应的x，y值

	public static TextureAtlas petRole;// 怪物行走动画
	public static TextureAtlas buyItemAtlas; // 按钮
	public static TextureAtlas publicAtlas; // 公共资源

	private TextureAtlas bigMapTexture; // 大地图资源
	private TextureAtlas bigMapTextureBase; // 大地图资源

	private GGroupEx bigMap; // 所有关卡单位
	private GGroupEx bigMap1, bigMap2, bigMap3;
	private GGroupEx bigMapButton; // button
	private GGroupEx bigMapStep; // 台阶
	private GGroupEx bigMapParticle;

	private Actor map;

	// 粒子
	private GParticleSystem xinzuo1, xinzuo2, xinzuo3, xinzuo4;
	private GParticleSprite xinzuoP1, xinzuoP2, xinzuoP3, xinzuoP4;
	private GParticleSystem yun_daiji;
	private GParticleSprite yun_daiji1, yun_daiji2, yun_daiji3, yun_daiji4,
			yun_daiji5;

	private int mapX = 0; // 设置背景移动到初始位置

	MyImage mapbutton;
	MyNumber maprankNum;

	/**
	 * Builds every map group from MyData.gameData and adds the groups to the bottom layer. Reads
	 * getRankOpen() up to index 61, so it needs at least 62 entries. Resets MyRank.isRankJustOpen
	 * at the end.
	 */
	private void initBigMap() {

		bigMap = new GGroupEx();
		bigMap1 = new GGroupEx();
		bigMap2 = new GGroupEx();
		bigMap3 = new GGroupEx();
		bigMapButton = new GGroupEx();
		bigMapStep = new GGroupEx();
		bigMapParticle = new GGroupEx();

		// Finds the frontier level (open, next one closed). Odd bigMapPlace entries hold buttons,
		// so i*2+1 is that level's button position.
		for (int i = 0; i < 60; i++) {
			if (MyData.gameData.getRankOpen()[i] == 1
					&& MyData.gameData.getRankOpen()[i + 1] == 0) {
				mapX = MyData.bigMapPlace.get(i * 2 + 1).getX();
				break;
			}
		}

		// Caps the scroll target at 6278.
		mapX = Math.min(6278, mapX);

		// Scroll offset is mapX - 600, never negative, so the frontier sits about 600 px from the
		// left. For mapX 1000, bigMap moves 400 px left.
		bigMap.setPosition(bigMap.getX() - Math.max(0, mapX - 600), 0);
		bigMapStep.setPosition(bigMapStep.getX() - Math.max(0, mapX - 600), 0);
		bigMapButton
				.setPosition(bigMapButton.getX() - Math.max(0, mapX - 600), 0);
		// Background layers move at fractions of the offset for parallax. For an offset of 400:
		// bigMap1 moves 35.2, bigMap2 156.5 and bigMap3 210.
		bigMap1.setPosition(
				(float) (bigMap1.getX() - Math.max(0, mapX - 600) * 0.08799299),
				0);
		bigMap2.setPosition(
				(float) (bigMap2.getX() - Math.max(0, mapX - 600) * 0.39123576),
				0);
		bigMap3.setPosition((float) (bigMap3.getX() - Math.max(0, mapX - 600)
				* 0.525), 0);
		bigMapParticle.setPosition(bigMapParticle.getX()
				- Math.max(0, mapX - 600), 0);

		GAssetsManager.getTextureRegion("001.jpg");

		MyImage base1 = new MyImage("001.jpg", 0, 0, 0);
		bigMap1.addActor(base1);

		MyImage base2_1 = new MyImage(bigMapTextureBase.findRegion("006"), 35,
				363, 0, true);
		MyImage base2_2 = new MyImage(bigMapTextureBase.findRegion("007"), 87,
				0, 0, true);
		MyImage base2_3 = new MyImage(bigMapTextureBase.findRegion("008"), 724,
				0, 0, true);
		MyImage base2_4 = new MyImage(bigMapTextureBase.findRegion("009"), 444,
				243, 0, true);
		MyImage base2_5 = new MyImage(bigMapTextureBase.findRegion("010"), 918,
				210, 0, true);
		MyImage base2_6 = new MyImage(bigMapTexture.findRegion("s056"), 778,
				16, 0, true);

		MyImage base2_7 = new MyImage(bigMapTextureBase.findRegion("002"),
				1308, 0, 0, true);
		MyImage base2_9 = new MyImage(bigMapTextureBase.findRegion("000"),
				1768, 80, 0, true);
		MyImage base2_8 = new MyImage(bigMapTextureBase.findRegion("001"),
				2508, 70, 0, true);
		MyImage base2_10 = new MyImage(bigMapTextureBase.findRegion("003"),
				1900, 68, 0, true);

		MyImage base2_11 = new MyImage(bigMapTextureBase.findRegion("004"),
				2508, 0, 0, true);
		MyImage base2_12 = new MyImage(bigMapTextureBase.findRegion("005"),
				2238, 100, 0, true);

		bigMap2.addActor(base2_1);
		bigMap2.addActor(base2_2);
		bigMap2.addActor(base2_3);
		bigMap2.addActor(base2_4);
		bigMap2.addActor(base2_5);
		bigMap2.addActor(base2_6);

		bigMap2.addActor(base2_7);
		bigMap2.addActor(base2_10);
		bigMap2.addActor(base2_9);
		bigMap2.addActor(base2_11);
		bigMap2.addActor(base2_12);
		bigMap2.addActor(base2_8);

		MyImage base3;
		// Six images "a002".."a007", spaced 600 apart from x 270. Only the first four get a
		// particle emitter, centred on the image.
		for (int i = 2; i < 8; i++) {
			base3 = new MyImage(bigMapTexture.findRegion("a00" + i),
					(i - 2) * 600 + 270, 30, 0, true);
			switch (i) {
			case 2:
				xinzuoP1 = xinzuo1.create(base3.getX() + base3.getWidth() / 2,
						base3.getY() + base3.getHeight() / 2, bigMap3);
				break;
			case 3:
				xinzuoP2 = xinzuo2.create(base3.getX() + base3.getWidth() / 2,
						base3.getY() + base3.getHeight() / 2, bigMap3);
				break;
			case 4:
				xinzuoP3 = xinzuo3.create(base3.getX() + base3.getWidth() / 2,
						base3.getY() + base3.getHeight() / 2, bigMap3);
				break;
			case 5:
				xinzuoP4 = xinzuo4.create(base3.getX() + base3.getWidth() / 2,
						base3.getY() + base3.getHeight() / 2, bigMap3);
				break;
			}
			bigMap3.addActor(base3);
		}

		// 大BOSS开启播放动画
		boolean isAddBossRankAction = false;
		boolean isAddNormalRankAction = false;
		// Chapter of the first closed level. For i = 11 this is 2. Java division truncates, so i =
		// 0 also gives 1. If all 62 levels are open, rank stays 0.
		int rank = 0;
		for (int i = 0; i < 62; i++) {
			if (MyData.gameData.getRankOpen()[i] == 0) {

				rank = (i - 1) / 10 + 1;
				break;
			}
		}

		String bossName = null;
		switch (rank) {
		case 1:
			bossName = "jieluoni1";
			break;
		case 2:
			bossName = "yinsaiketasi1";
			break;
		case 3:
			bossName = "hundunjinghua1";
			break;
		case 4:
			bossName = "kuluonuomu1";
			break;
		case 5:
			bossName = "jiazuote1";
			break;
		case 6:
			bossName = "zuoge1";
			break;
		}

		MyImage boss = null;
		// Entry rank*20-1 is the button of the chapter's tenth level. For rank 2 that is entry 39,
		// level index 19.
		if (rank <= 6) {
			boss = new MyImage(petRole.findRegion(bossName),
					MyData.bigMapPlace.get(rank * 20 - 1).getX() + 35,
					MyData.bigMapPlace.get(rank * 20 - 1).getY() + 35, 5, true);
			// Bottom-centre origin, so scaling keeps the figure standing on its spot.
			boss.setOrigin(boss.getWidth() / 2.0f, boss.getHeight());
			boss.setScale(0.76f);
		}

		// Unlike rank, this keeps the raw index of the first closed level. Only 5, 15, ... 55 have
		// their own figure; every other index uses "tama1".
		int smallBossRank = 0;
		for (int i = 0; i < 62; i++) {
			if (MyData.gameData.getRankOpen()[i] == 0) {
				smallBossRank = i;
				break;
			}
		}
		String smallBossName;
		switch (smallBossRank) {
		case 5:
			smallBossName = "tama1";
			break;
		case 15:
			smallBossName = "dijiarugu1";
			break;
		case 25:
			smallBossName = "luobeilage1";
			break;
		case 35:
			smallBossName = "yaligaila1";
			break;
		case 45:
			smallBossName = "badun1";
			break;
		case 55:
			smallBossName = "geerzan1";
			break;
		default:
			smallBossName = "tama1";
			break;
		}

		// Entry smallBossRank*2-1 is the button of the last open level.
		MyImage smallBoss = new MyImage(petRole.findRegion(smallBossName),
				MyData.bigMapPlace.get(smallBossRank * 2 - 1).getX() + 35,
				MyData.bigMapPlace.get(smallBossRank * 2 - 1).getY() + 35, 5,
				true);
		smallBoss.setScale(0.5f);
		smallBoss.setOrigin(smallBoss.getWidth() / 2.0f, smallBoss.getHeight());

		// 28 buttons in four rows of seven, 100 px apart. Row y values are 85, 170, 255 and 340.
		// For i = 9: x 260, y 170.
		for (int i = 0; i < 28; i++) {

			// 大BOSS开启播放动画关卡限定
			if (MyRank.isRankJustOpen) { // 上一关卡打完，就触发
				if (MyData.gameData.getRankOpen()[i] == 1
						&& MyData.gameData.getRankOpen()[i + 1] == 0) {
					// (i+1)%10 == 1 means the frontier is the first level after a tenth level. For
					// i = 10: 11 % 10 = 1.
					if ((i + 1) % 10 == 1) { // 打完大BOSS播放动画
						isAddBossRankAction = true;
					} else if ((i + 1) % 10 != 1) { // boss1后，其余关卡
						isAddNormalRankAction = true;
					}
				}
			}
			// First entry with only level 0 open: plays the intro once. The flag is saved to
			// record slot 0, so the intro does not repeat.
			if (MyData.gameData.getRankOpen()[0] == 1
					&& MyData.gameData.getRankOpen()[1] == 0
					&& !MyData.gameData.isPlayCg()) {
				isAddBossRankAction = true;
				MyData.gameData.setPlayCg(true);
				GRecord.writeRecord(0, MyData.gameData);
			}

			String buttonImg = MyData.bigMapPlace.get(i * 2 + 1).getImgName();
			System.err.println("buttonImg::" + buttonImg);
			mapbutton = new MyImage(buyItemAtlas.findRegion(buttonImg), i * 100
					+ 60, 85, 0, true);
			// Shows the 1-based level number, centred on the button and 21 px below its centre.
			maprankNum = new MyNumber(bigMapTexture.findRegion("s055"),
					mapbutton.getWidth() / 2 + mapbutton.getX(),
					mapbutton.getHeight() / 2 + mapbutton.getY() - 21, 4, 0, i
							+ 1, 10);

			if (7 <= i && i < 14) {
				mapbutton.setPosition((i - 7) * 100 + 60, 170);
				maprankNum.setPosition(mapbutton.getWidth() / 2
						+ mapbutton.getX(), mapbutton.getHeight() / 2
						+ mapbutton.getY() - 21);
			} else if (14 <= i && i < 21) {
				mapbutton.setPosition((i - 14) * 100 + 60, 255);
				maprankNum.setPosition(mapbutton.getWidth() / 2
						+ mapbutton.getX(), mapbutton.getHeight() / 2
						+ mapbutton.getY() - 21);
			} else if (21 <= i && i < 28) {
				mapbutton.setPosition((i - 21) * 100 + 60, 340);
				maprankNum.setPosition(mapbutton.getWidth() / 2
						+ mapbutton.getX(), mapbutton.getHeight() / 2
						+ mapbutton.getY() - 21);
			}

			// 将所有关卡的坐标依次对应加入到Map中
			TVbigMapPlaceXY.put(i, new TVBigMapPlace(mapbutton.getX(),
					mapbutton.getY()));

			// 按钮上的星星
			MyImage star1;
			MyImage star2;
			MyImage star3;
			// Star counts outside 1-3 draw no stars.
			switch (MyData.gameData.getRankStar()[i]) { // 关卡对应的星星
			case 1:
				star1 = new MyImage(bigMapTexture.findRegion("s052"),
						mapbutton.getX() + 3, mapbutton.getY() + 48, 0, true);
				bigMapButton.addActor(star1);
				break;
			case 2:
				star1 = new MyImage(bigMapTexture.findRegion("s052"),
						mapbutton.getX() + 3, mapbutton.getY() + 48, 0, true);
				star2 = new MyImage(bigMapTexture.findRegion("s053"),
						mapbutton.getX() + 25, mapbutton.getY() + 52, 0, true);
				bigMapButton.addActor(star1);
				bigMapButton.addActor(star2);
				break;
			case 3:
				star1 = new MyImage(bigMapTexture.findRegion("s052"),
						mapbutton.getX() + 3, mapbutton.getY() + 48, 0, true);
				star2 = new MyImage(bigMapTexture.findRegion("s053"),
						mapbutton.getX() + 25, mapbutton.getY() + 52, 0, true);
				star3 = new MyImage(bigMapTexture.findRegion("s054"),
						mapbutton.getX() + 47, mapbutton.getY() + 48, 0, true);
				bigMapButton.addActor(star1);
				bigMapButton.addActor(star2);
				bigMapButton.addActor(star3);
				break;
			}

			MyImage step = null;
			// Level 0 has no step, so step stays null. The lock branch below checks i != 0 before
			// using it.
			if (i != 0) {
				// 关卡台阶更新
				String stepImg = MyData.bigMapPlace.get(i * 2).getImgName();
				step = new MyImage(bigMapTexture.findRegion(stepImg),
						MyData.bigMapPlace.get(i * 2).getX(),
						MyData.bigMapPlace.get(i * 2).getY(), 0, true);
				// 关卡开启播放动画
				if (MyData.gameData.getRankOpen()[i] == 1
						&& MyData.gameData.getRankOpen()[i + 1] == 0) {
					if (isAddBossRankAction) {
						addStepAction(step, stepImg, true);
					} else if (isAddNormalRankAction) {
						// 非boss打完播放动画
						addStepAction(step, stepImg, false);
					}
				}
			}

			// 关卡开启，按钮播放动画
			if (MyData.gameData.getRankOpen()[i] == 1
					&& MyData.gameData.getRankOpen()[i + 1] == 0) {
				// 大BOSS按钮播放动画
				if (isAddBossRankAction) {
					addBossRankAction(boss, buttonImg, i + 1);
					addNormalRankAction(mapbutton, buttonImg, true, false);
					addRankNumAction(maprankNum, mapbutton, true, i == 0);
					// 非boss按钮播放动画
				} else if (isAddNormalRankAction) {
					// 每第十关的按钮单独处理
					if ((i + 1) % 10 == 0) {
						addNormalRankAction(mapbutton, buttonImg, false, true);
					} else if ((i + 1) % 5 == 0) {
						addNormalRankAction(mapbutton, buttonImg, false, false);
					} else {
						addNormalRankAction(mapbutton, buttonImg, false, false);
					}
					addRankNumAction(maprankNum, mapbutton, false, i == 0);
				}
			}

			// 大关卡未开启时加锁
			if ((i == 10 || i == 20 || i == 30 || i == 40 || i == 50)
					&& MyData.gameData.getBigRankOpen()[i / 10] == 0
					&& MyData.gameData.getRankOpen()[i] == 1
					&& MyData.gameData.getRankOpen()[i + 1] == 0
					&& !MyRank.isRankJustOpen) {
				addBigRankSuo(mapbutton, maprankNum);
			}

			// Added before the stars are placed after it. The re-adds below move the button to the
			// end of the group's children, so it draws over its stars.
			bigMapButton.addActor(mapbutton);

			// Locked levels use the step image name plus "1" and button region "m007".
			if (MyData.gameData.getRankOpen()[i] == 0 && i != 0) { // 锁住的关卡按钮
				step.setTextureRegion(bigMapTexture.findRegion(MyData.bigMapPlace
						.get(i * 2).getImgName() + "1"));
				mapbutton.setTextureRegion(buyItemAtlas.findRegion("m007"));
			} else if (i == 4 || i == 14 || i == 24 || i == 34 || i == 44
					|| i == 54) {
				if ((MyData.gameData.getRankOpen()[i] == 1 && MyData.gameData
						.getRankOpen()[i + 1] == 0) || (i + 1) / 10 == rank) {
				} else {
					bigMapButton.addActor(mapbutton);
				}
			} else if ((i + 1) / 10 != rank) {
				bigMapButton.addActor(mapbutton);
			}

			bigMapButton.addActor(maprankNum);

			// 关卡结束后大头像播放动画期间，添加，播放动画后添加
			if (i == 4 || i == 14 || i == 24 || i == 34 || i == 44 || i == 54) {
				if (MyData.gameData.getRankOpen()[i] == 1
						&& MyData.gameData.getRankOpen()[i + 1] == 0) {
					if (isAddNormalRankAction) {
						smallBoss.setScale(0);
						Action act = Actions.scaleTo(0.5f, 0.5f, 0.5f,
								Interpolation.swingOut);
						smallBoss.addAction(Actions
								.sequence(Actions.delay(1.8f), act));
					}
					bigMapButton.addActor(smallBoss);
				}
			}
		}

		// 最后一关未开启时添加大BOSS
		if (MyData.gameData.getRankOpen()[60] != 1) {
			bigMapButton.addActor(boss);
		}

		map = new Actor();
		// Invisible actor spanning the whole map width. It gives bigMap a hit area for its drag
		// listener.
		map.setBounds(0, 0, 6553, 480);
		bigMap.addActor(map);
		bigMap.addListener(bigMapListener);

		// 未开启区域的云
		if (MyData.gameData.getRankOpen()[10] == 0) {
			yun_daiji1 = yun_daiji.create(1500, 240, bigMap);
			yun_daiji2 = yun_daiji.create(2630, 240, bigMap);
			yun_daiji3 = yun_daiji.create(3740, 240, bigMap);
			yun_daiji4 = yun_daiji.create(4750, 240, bigMap);
			yun_daiji5 = yun_daiji.create(5770, 240, bigMap);
		} else if (MyData.gameData.getRankOpen()[20] == 0) {
			yun_daiji2 = yun_daiji.create(2630, 240, bigMap);
			yun_daiji3 = yun_daiji.create(3740, 240, bigMap);
			yun_daiji4 = yun_daiji.create(4750, 240, bigMap);
			yun_daiji5 = yun_daiji.create(5770, 240, bigMap);
		} else if (MyData.gameData.getRankOpen()[30] == 0) {
			yun_daiji3 = yun_daiji.create(3740, 240, bigMap);
			yun_daiji4 = yun_daiji.create(4750, 240, bigMap);
			yun_daiji5 = yun_daiji.create(5770, 240, bigMap);
		} else if (MyData.gameData.getRankOpen()[40] == 0) {
			yun_daiji4 = yun_daiji.create(4750, 240, bigMap);
			yun_daiji5 = yun_daiji.create(5770, 240, bigMap);
		} else if (MyData.gameData.getRankOpen()[50] == 0) {
			yun_daiji5 = yun_daiji.create(5770, 240, bigMap);
		}

		GStage.addToLayer(GLayer.bottom, bigMap1); // 建立图层
		GStage.addToLayer(GLayer.bottom, bigMap2); // 建立图层
		GStage.addToLayer(GLayer.bottom, bigMap3); // 建立图层
		GStage.addToLayer(GLayer.bottom, bigMapParticle);
		GStage.addToLayer(GLayer.bottom, bigMapButton);
		GStage.addToLayer(GLayer.bottom, bigMap);

		// Cleared here, after every check above has read it.
		MyRank.isRankJustOpen = false;

		// 寻宝
		MyImgButton xunbao = new MyImgButton(publicAtlas.findRegion("xunbao"),
				publicAtlas.findRegion("xunbao"), 490, 415, "xunbao", 0);
		xunbao.addListener(new MyInputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return false;

			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {

				changeBeginBottom();

				// The 0.2 s delay runs on bigMap before the layers are cleared and the luck draw
				// opens.
				Action wait = Actions.delay(0.2f);
				Action act = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

					@Override
					public boolean run(float delta, Actor actor) {
						GStage.clearLayer(GLayer.map);
						GStage.clearLayer(GLayer.sprite);
						initLuckDraw();
						return true;
					}
				});
				Action sq = Actions.sequence(wait, act);
				bigMap.addAction(sq);
			}

		});

		// 进入游戏
		for (int i = 0; i < 28; i++) {
			if (MyData.gameData.getRankOpen()[i] == 0) {
				break;
			}
			int x = i + 1;
			addBigMapRankEnter(x);
		}

		if (MyTvSwitch.isTV) {
			MyTvSwitch.isFirstEnterMap = true;
			// Starting scroll offset for TV navigation, the same offset applied to all groups
			// above.
			MyTvSwitch.mapMoveOne = bigMapStep.getX();
			MyTvSwitch.mapMoveNow = bigMapStep.getX();
			MyTvSwitch.mapBeginID = 0;
			// Counts the open levels among the first 28.
			for (int i = 0; i < 28; i++) {
				if (MyData.gameData.getRankOpen()[i] == 1) {
					MyTvSwitch.mapBeginID++;
				}
			}

			// On TV, touch and drag listeners are removed from every group.
			bigMap1.clearListeners();
			bigMap2.clearListeners();
			bigMap3.clearListeners();
			bigMapParticle.clearListeners();
			bigMapStep.clearListeners();
			bigMap.clearListeners();
			bigMapButton.clearListeners();
		}

		System.err
				.println("TVmap1++++++++++++++++++++++++++++++++++++++++++++++++++++");
		initBigMapMoveZero();
	}

}
