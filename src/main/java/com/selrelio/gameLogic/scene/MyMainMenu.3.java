package com.selrelio.gameLogic.scene;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.selrelio.core.action.exAction.GSimpleAction;
import com.selrelio.core.exSprite.GShapeSprite;
import com.selrelio.core.util.GAssetsManager;
import com.selrelio.core.util.GGroupEx;
import com.selrelio.core.util.GLayer;
import com.selrelio.core.util.GScreen;
import com.selrelio.core.util.GSound;
import com.selrelio.core.util.GStage;
import com.selrelio.core.util.GTools;
import com.selrelio.gameLogic.MyData;
import com.selrelio.gameLogic.MyImage;
import com.selrelio.gameLogic.MyImgButton;
import com.selrelio.gameLogic.MyInputListener;

public class MyMainMenu extends GScreen {
	
	public static int modelType;

	public static int rankId;
	
	public static GGroupEx menuBar;
	public static boolean isLoad = false;
	// -------------商店-------------
	private static TextureAtlas shopAtlas;
	static TextureAtlas childsAtlas;
	private static TextureAtlas petChoiceAtlas;
	public static TextureAtlas petRole;
	public static TextureAtlas pkheadAtlas;

	private TextureAtlas helpAtlas;
	private TextureAtlas giftAtlas;
	private TextureAtlas menuBarAtlas;
	private TextureAtlas medalAtlas;
	private TextureAtlas buttomAtlas;
	private GGroupEx medal;
	public BitmapFont helpFont;
	public BitmapFont petIntroduce;
	public static BitmapFont buyFont;// 购买时的字体
	public static BitmapFont medalFont;
	public static BitmapFont itemTitleFont;
	private TextureAtlas taskAtlas;
	private TextureAtlas pkRoomAtlas;
	private TextureAtlas timeSaleAtlas;
	public static TextureAtlas xunbaoAtlas;

	public static TextureAtlas anniuAtlas;

	protected TextureAtlas mainQuestTextureAtlas;
	
	public int keyId;
	private Actor map;
	private TextureAtlas mapObject;
	protected TextureAtlas roleChoiceAtlas;
	
	public static int saleID;

	private TextureAtlas bigMapTexture;
	private TextureAtlas bigMapTextureBase;

	// ------------------购买---------------------
	public static TextureAtlas buyItemAtlas;
	public static TextureAtlas publicAtlas;
	public static Color mengBanColor;// 蒙板颜色

	private GGroupEx group_leftUp;// 图标

	private Group group_left;
	private Group group_right;

	public static boolean isPkMode = false;
	public static MyMainMenu me;

	private boolean isFromPet = false;

	/**
	 * Runs only while MyLoading.isPause is false. The dialog's own handlers clear that flag and
	 * resume the layers, which also lets exitGame run again later.
	 */
	public static void exitGame() {
		if (!MyLoading.isPause) {
			final GGroupEx exitGroup = new GGroupEx();
			GShapeSprite mengban = new GShapeSprite();
			// The rectangle is 848x480, the same as the full-width slides used elsewhere, so the
			// mask covers the whole screen and blocks touches to the layers underneath.
			mengban.createRectangle(true, 0, 0, 848, 480);
			mengban.setColor(mengBanColor);

			// This uses the static publicAtlas and anniuAtlas, so initTextureAtlas must have run
			// first or findRegion is called on null.
			MyImage base = new MyImage(publicAtlas.findRegion("1"), 424, 240,
					4);

			MyImage base1 = new MyImage(publicAtlas.findRegion("1a"), 374, 205,
					4);

			MyImgButton noButton = new MyImgButton(
					anniuAtlas.findRegion("2"),
					anniuAtlas.findRegion("2"), 465, 263, "no", 0);

			MyImgButton yesButton = new MyImgButton(
					anniuAtlas.findRegion("3"),
					anniuAtlas.findRegion("3"), 276, 263, "yes", 0);

			exitGroup.addActor(mengban);
			exitGroup.addActor(base);
			exitGroup.addActor(base1);
			exitGroup.addActor(noButton);
			exitGroup.addActor(yesButton);

			// The most layer is drawn above every other layer, so the dialog shows over anything
			// on screen.
			GStage.addToLayer(GLayer.most, exitGroup);

			MyMainMenu.initPositionArr(23);

			if (MyTvSwitch.isTV) {
				MyImage backImage = new MyImage(publicAtlas
						.findRegion("backTitle"), 760, 20, 4);
				exitGroup.addActor(backImage);

				Actor actor_back = new Actor();
				actor_back.setBounds(748, 0, 100, 60);
				exitGroup.addActor(actor_back);

				actor_back.addListener(new InputListener() {

					@Override
					public boolean touchDown(InputEvent event, float x,
							float y, int pointer, int button) {
						GSound.playSound("u_buttom.ogg");
						return true;
					}

					@Override
					public void touchUp(InputEvent event, float x, float y,
							int pointer, int button) {
						// Leaves the same way as the no button, and also clears the TV
						// single-button flag that the no path leaves alone.
						setPause(false);
						MyLoading.isPause = false;
						MyTvSwitch.isOnlyButton = false;
						MyMainMenu.initPositionArr(0);
						MyMainMenu.handMove();
						GStage.removeActor(GLayer.most, exitGroup);
					}

				});
			}

			noButton.addListener(new MyInputListener() {

				@Override
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					setPause(false);
					MyLoading.isPause = false;
					MyMainMenu.initPositionArr(0);
					MyMainMenu.handMove();
					GStage.removeActor(GLayer.most, exitGroup);
				}

				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					return false;
				}
			});

			yesButton.addListener(new MyInputListener() {

				@Override
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					// Gdx.app.exit only asks the app to shut down. System.exit(0) then ends the
					// process at once, so no further frame runs.
					Gdx.app.exit();
					System.exit(0);
				}

				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					return false;
				}

			});
		}
	}

	/**
	 * This walks the same eight layers as setDisabled and setEnabled. A new layer must be added to
	 * all three or it will miss pause and touch changes.
	 */
	public static void setPause(boolean isPause) {
		GStage.getLayer(GLayer.sprite).setPause(isPause);
		GStage.getLayer(GLayer.bottom).setPause(isPause);
		GStage.getLayer(GLayer.button).setPause(isPause);
		GStage.getLayer(GLayer.map).setPause(isPause);
		GStage.getLayer(GLayer.ui).setPause(isPause);
		GStage.getLayer(GLayer.particle).setPause(isPause);
		GStage.getLayer(GLayer.top).setPause(isPause);
		GStage.getLayer(GLayer.most).setPause(isPause);

	}

	public static void setDisabled() {
		GStage.getLayer(GLayer.sprite).setTouchable(Touchable.disabled);
		GStage.getLayer(GLayer.bottom).setTouchable(Touchable.disabled);
		GStage.getLayer(GLayer.button).setTouchable(Touchable.disabled);
		GStage.getLayer(GLayer.map).setTouchable(Touchable.disabled);
		GStage.getLayer(GLayer.ui).setTouchable(Touchable.disabled);
		GStage.getLayer(GLayer.particle).setTouchable(Touchable.disabled);
		GStage.getLayer(GLayer.top).setTouchable(Touchable.disabled);
		GStage.getLayer(GLayer.most).setTouchable(Touchable.disabled);
	}

	public static void setEnabled() {

		GStage.getLayer(GLayer.sprite).setTouchable(Touchable.enabled);
		GStage.getLayer(GLayer.bottom).setTouchable(Touchable.enabled);
		GStage.getLayer(GLayer.button).setTouchable(Touchable.enabled);
		GStage.getLayer(GLayer.map).setTouchable(Touchable.enabled);
		GStage.getLayer(GLayer.ui).setTouchable(Touchable.enabled);
		GStage.getLayer(GLayer.particle).setTouchable(Touchable.enabled);
		GStage.getLayer(GLayer.top).setTouchable(Touchable.enabled);
		GStage.getLayer(GLayer.most).setTouchable(Touchable.enabled);
	}

	private boolean isBuyMenu = false;

	/**
	 * This is the back handler. keyId says which screen is showing, rankId says whether the item
	 * list was opened from a rank (non-zero) or from the bottom menu (0), and modelType picks
	 * between the two layouts of screens.
	 */
	private void backListener() {
		// The top layer is cleared before any branch runs, so popups are dropped even on the
		// buy-menu path.
		GStage.clearLayer(GLayer.top);

		if (MyTvSwitch.isTV)
			MyTvSwitch.isOnlyButton = false;

		if (MyMainMenu.modelType == 1) {

			if (!isBuyMenu) {
				// The 0.3 s delay matches the 0.3 s slide-out animations, so the map layer is
				// cleared and rebuilt only after the old panel has left.
				Action delay = Actions.delay(0.3f);
				Action action = GSimpleAction
						.simpleAction(new GSimpleAction.GActInterface() {
							@Override
							public boolean run(float delta, Actor self) {
								GStage.clearLayer(GLayer.map);
								leftAddition();
								initItem();
								// In modelType 1 the rebuilt item list answers back as screen 7.
								// In the other mode the same step sets keyId to 0.
								keyId = 7;
								return true;
							}
						});
				final Action actionBottom = GSimpleAction
						.simpleAction(new GSimpleAction.GActInterface() {
							@Override
							public boolean run(float delta, Actor self) {
								GStage.clearLayer(GLayer.map);
								initBeginBottom(true);
								return true;
							}
						});
				System.out.println("keyId:" + keyId);
				switch (keyId) {

				case 1:// 返回标题界面
					// A rank of 0 means the player came from the title, so every layer is cleared.
					// Otherwise the player goes back to the bottom menu and the rank is reset.
					if (rankId == 0) {
						GStage.clearAllLayers();
						initTitlePage();
					} else {
						changeRightAddition();
						initBeginBottom(true);
						rankId = 0;
					}
					break;

				case 2:// 返回坐骑选择list
					changeMountChoiceAction();// 改变坐骑选择时的 LEFT

					if (rankId == 0)
						menuBar.addAction(Actions.sequence(delay, actionBottom));
					else
						menuBar.addAction(Actions.sequence(delay, action));

					break;

				case 3:// 返回乌鸦选择list
					System.err.println("TV exitrole");
					changRoleChoiceAction();

					if (rankId == 0)
						menuBar.addAction(Actions.sequence(delay, actionBottom));
					else
						menuBar.addAction(Actions.sequence(delay, action));
					break;

				case 4:
					changePetAction();

					if (rankId == 0)
						menuBar.addAction(Actions.sequence(delay, actionBottom));
					else
						menuBar.addAction(Actions.sequence(delay, action));

					break;

				case 5:
					changeAtiveAction();
					// This waits 0.4 s, which is longer than the other returns, before clearing
					// top again and rebuilding the bottom menu.
					Action acView9 = Actions.delay(0.4f);
					Action remove9 = GSimpleAction
							.simpleAction(new GSimpleAction.GActInterface() {

								@Override
								public boolean run(float delta, Actor self) {
									GStage.clearLayer(GLayer.top);
									initBeginBottom(true);
									return true;
								}

							});
					Action repeatView9 = Actions.sequence(acView9, remove9);
					menuBar.addAction(repeatView9);
					break;

				case 6:

					// Each group slides 848 px, a full screen width, off to its own side in 0.3 s.
					group_left.addAction(Actions.sequence(Actions.moveBy(
							-848, 0, 0.3f, Interpolation.pow3In)));
					group_leftUp.addAction(Actions.sequence(Actions.moveBy(
							-848, 0, 0.3f, Interpolation.pow3In)));
					group_right.addAction(Actions.sequence(Actions.moveBy(
							848, 0, 0.3f, Interpolation.pow3In)));
					final Action action2 = GSimpleAction
							.simpleAction(new GSimpleAction.GActInterface() {

								@Override
								public boolean run(float delta, Actor self) {
									keyId = 1;
									GStage.clearLayer(GLayer.particle);
									return true;
								}
							});
					// keyId returns to 1 after 0.2 s, while the groups are still sliding, so a
					// second back press during the slide is handled as screen 1.
					medal.addAction(Actions
							.sequence(Actions.delay(0.2f), action2));
					break;

				case 7:
					changeLeftAddition();
					changeItemAction();
					menuBar.addAction(Actions.sequence(delay, actionBottom));
					rankId = 0;
					break;

				case 8:// 设置界面
					changeSetAction();
					initBeginBottom(true);
					break;

				case 10:// 从转盘退出
					changeLuckDrawAction();

					// isFromPet makes the wheel return to the pet screen instead of the rank or
					// bottom screen.
					if (isFromPet) {
						Action actionPet = GSimpleAction
								.simpleAction(new GSimpleAction.GActInterface() {
									@Override
									public boolean run(float delta, Actor self) {
										GStage.clearLayer(GLayer.map);
										initPetChoice(true);
										return true;
									}
								});
						menuBar.addAction(Actions.sequence(delay, actionPet));

					} else {
						if (rankId == 0)
							menuBar.addAction(Actions
									.sequence(delay, actionBottom));
						else
							menuBar.addAction(Actions.sequence(delay, action));
					}

					break;
				}
			} else {
				changeBuyMenuBack();
			}

		} else {
			Action delayAction = Actions.delay(0.3f);
			Action action = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
				@Override
				public boolean run(float delta, Actor self) {
					GStage.clearLayer(GLayer.map);
					leftAddition();
					initItem();
					keyId = 0;
					return true;
				}
			});

			if (isBuyMenu) {
				changeBuyMenuBack();
			} else {
				switch (keyId) {
				case 9:
					GStage.clearAllLayers();
					initTitlePage();
					isPkMode = false;
					break;

				case 0:// 返回标题界面
					// In PK mode, back from the item screen returns to the PK room instead of the
					// title.
					if (isPkMode) {
						changeLeftAddition();
						changeItemAction();

						Action delay = Actions.delay(0.3f);

						final Action initoRoom = GSimpleAction
								.simpleAction(new GSimpleAction.GActInterface() {

									@Override
									public boolean run(float delta, Actor self) {
										GStage.clearLayer(GLayer.map);
										initPkRoom();
										return true;
									}
								});
						menuBar.addAction(Actions.sequence(delay, initoRoom));

					} else {
						GStage.clearAllLayers();
						initTitlePage();
					}

					break;
				case 2:// 返回坐骑选择list
					changeMountChoiceAction();
					menuBar.addAction(Actions.sequence(delayAction, action));
					break;
				case 3:// 返回乌鸦选择list
					changRoleChoiceAction();
					menuBar.addAction(Actions.sequence(delayAction, action));
					break;
				case 4:// 返回
					changePetAction();
					
					menuBar.addAction(Actions.sequence(delayAction, action));
					break;

				case 10: // 从转盘退回
					changeLuckDrawAction();
					if (isFromPet) {
						
						Action actionPet = GSimpleAction
								.simpleAction(new GSimpleAction.GActInterface() {

									@Override
									public boolean run(float delta, Actor self) {
										GStage.clearLayer(GLayer.map);
										initPetChoice(true);
										return true;
									}
								});
						menuBar.addAction(Actions.sequence(delayAction,
								actionPet));

					} else if (isPkMode) {
						Action initoRoom = GSimpleAction
								.simpleAction(new GSimpleAction.GActInterface() {

									@Override
									public boolean run(float delta, Actor self) {
										GStage.clearLayer(GLayer.map);
										initPkRoom();
										return true;
									}
								});

						menuBar.addAction(Actions.sequence(delayAction,
								initoRoom));

					} else
						menuBar.addAction(Actions.sequence(delayAction, action));
					break;
				default:
					break;
				}

			}

		}
		// The cancel sound plays on every path, including the buy-menu path.
		GSound.playSound("u_cancel.ogg");
	}

	private void initData() {
		// Atlases and particles are fetched on every call. Everything below is loaded only once
		// per process.
		initTextureAtlas();
		initParticle();
		if (isLoad == false) {

			initStataicParticle();

			// isLoad is set before the loads run, so a load that fails part-way is not tried again
			// on a later call.
			isLoad = true;

			MyData.loadObjData(1);

			MyData.loadObjData(0);

			MyData.loadBG("bg");

			MyData.loadMainQuestData("mainQuest");// 主线
			MyData.loadDropRankIDData("dropRankID");

			// This loads the coin lump files named "1" to "137".
			for (int i = 1; i < 138; i++)
				MyData.loadCoinLumpData(i + "");

			MyData.loadTaskData("task");// 加载任务数据

			MyData.loadRoleSkillData("roleSkill");

			// Saved game data must be loaded before saleID, the music override and the timers
			// below, because they all read or write MyData.gameData.
			MyData.loadGameData();

			// The sale offers an item that has not been bought. If neither is bought, it picks 4
			// or 5 at random. If both are bought, saleID is 0.
			if (MyData.gameData.isRolePurchased_2() == false
					&& MyData.gameData.isMountPurchased_2() == false)
				saleID = GTools.getRandom(4, 5);
			else if (MyData.gameData.isRolePurchased_2() == false)
				saleID = 4;
			else if (MyData.gameData.isMountPurchased_2() == false)
				saleID = 5;
			else
				saleID = 0;

			// When MySwitch.isMusicSet is on, it overrides the saved settings and turns music and
			// sound on or off together.
			if (MySwitch.isMusicSet) {
				if (MySwitch.isMusic) {
					MyData.gameData.setMusic(true);
					MyData.gameData.setSound(true);
				} else {
					MyData.gameData.setMusic(false);
					MyData.gameData.setSound(false);
				}
			}
			MyData.loadLuckData("luck");// 转盘

			initTimeCount();// 时间转换，计时开始

			initTimeSaleTime();

			isPetFull();

		}
	}

	private void clearSound() {
	}

	/**
	 * Several of these atlases and fonts go into static fields, so the static exitGame and other
	 * screens read whatever the latest call stored.
	 */
	private void initTextureAtlas() {

		childsAtlas = GAssetsManager.getTextureAtlas("childsday.pack");

		menuBarAtlas = GAssetsManager.getTextureAtlas("menuBar.pack");
		
		petChoiceAtlas = GAssetsManager.getTextureAtlas("petChoice.pack");
		
		petRole = GAssetsManager.getTextureAtlas("petRole.pack");

		shopAtlas = GAssetsManager.getTextureAtlas("shop.pack");

		helpAtlas = GAssetsManager.getTextureAtlas("help.pack");

		giftAtlas = GAssetsManager.getTextureAtlas("gift.pack");
		medalAtlas = GAssetsManager.getTextureAtlas("medal.pack");
		roleChoiceAtlas = GAssetsManager.getTextureAtlas("roleChoice.pack");
		buttomAtlas = GAssetsManager.getTextureAtlas("bottom.pack");

		bigMapTexture = GAssetsManager.getTextureAtlas("bigMap.pack");
		bigMapTextureBase = GAssetsManager.getTextureAtlas("bigMapBase.pack");

		mapObject = GAssetsManager.getTextureAtlas("mapObjects.pack");

		helpFont = GAssetsManager.getBitmapFont("help.fnt");
		buyFont = GAssetsManager.getBitmapFont("buy.fnt");

		petIntroduce = GAssetsManager.getBitmapFont("petIntroduce.fnt");

		itemTitleFont = GAssetsManager.getBitmapFont("itemTitle.fnt");

		medalFont = GAssetsManager.getBitmapFont("medal.fnt");

		buyItemAtlas = GAssetsManager.getTextureAtlas("buyItem.pack");

		publicAtlas = GAssetsManager.getTextureAtlas("public.pack");

		taskAtlas = GAssetsManager.getTextureAtlas("task.pack");

		pkRoomAtlas = GAssetsManager.getTextureAtlas("pkroom.pack");

		pkheadAtlas = GAssetsManager.getTextureAtlas("pkhead.pack");// 匹配界面使用的图片

		timeSaleAtlas = GAssetsManager.getTextureAtlas("timesale.pack");

		xunbaoAtlas = GAssetsManager.getTextureAtlas("xunbao.pack");

		anniuAtlas = GAssetsManager.getTextureAtlas("anniu.pack");

		// 添加main quest
		mainQuestTextureAtlas = GAssetsManager
				.getTextureAtlas("mainQuest.pack");
	}

}
