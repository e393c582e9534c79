package com.selrelio.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.selrelio.GMain;
import com.selrelio.core.action.exAction.GSimpleAction;
import com.selrelio.core.exSprite.GShapeSprite;
import com.selrelio.core.exSprite.particle.GParticleSprite;
import com.selrelio.core.exSprite.particle.GParticleSystem;
import com.selrelio.core.util.GGroupEx;
import com.selrelio.core.util.GLayer;
import com.selrelio.core.util.GRecord;
import com.selrelio.core.util.GScreen;
import com.selrelio.core.util.GSound;
import com.selrelio.core.util.GStage;
import com.selrelio.core.util.GTools;
import com.selrelio.gameLogic.MyData;
import com.selrelio.gameLogic.MyImage;
import com.selrelio.gameLogic.MyImgButton;
import com.selrelio.gameLogic.MyInputListener;
import com.selrelio.gameLogic.MyMount;
import com.selrelio.gameLogic.MyNumber;
import com.selrelio.gameLogic.MyRole;

// Main menu screen: gift popup, role and mount purchase displays, and the
// hint message shown when a resource is short.
public class MyMainMenu extends GScreen {

	MyRoleChooseGroup roleChooseGroup;
	public static int rankId;
	public static int modelType;

	public static Color mengBanColor;

	public static TextureAtlas anniuAtlas, publicAtlas, petRole;
	private static TextureAtlas petChoiceAtlas, shopAtlas;

	private GGroupEx setupButtonDD;// 设置按钮组

	private TextureAtlas giftAtlas;// 礼包图集
	private int giftNumber;// 礼包的个数
	private MyImage giftNumBase;
	private MyNumber giftNum;// 礼包的个数

	public int goldNumber;// 金币个数
	private MyNumber goldNum;// 金币文本

	public static BitmapFont buyFont;// 购买對話字体
	private static GGroupEx hintGroup;// 金币不足，钻石不足提示组
	private Actor map;

	private GGroupEx ative;
	private int diamondNumber;
	private MyNumber diamondNum;


	private GParticleSystem particle_begin;
	GParticleSprite particleSprite_begin;

	public static boolean isRole = false;// 区分是英雄还是坐骑列表 false代表坐骑，true代表英雄
	private static float alpha = 1;

	private GGroupEx act7;

	private GParticleSystem particle_petbj;// 宠物背景特效
	private GParticleSprite petbg;

	int x;

	/**
	 * Slides the group 480 px, one screen height, to y = -480 in 0.3 s.
	 */
	private void changeAtiveAction() {
		Action action1 = Actions.moveTo(0, -480, 0.3f, Interpolation.pow5In);
		ative.addAction(action1);
	}


	private void initGetGift(final boolean isMenu) {
		GShapeSprite gs = null;
		gs = new GShapeSprite();
		// Full-screen 848x480 mask under the popup; clearing the top layer later removes it
		// together with the gift.
		gs.createRectangle(true, 0, 0, 848, 480);
		gs.setColor(mengBanColor);
		GStage.addToLayer(GLayer.top, gs);

		final String giftName[] = { "giftGold", "giftRelay", "giftOpenFly", "giftShield", "giftSoul" };
		final int num[] = { 2, 1 };
		Group gift = new Group();
		gift.setScale(0, 0);
		// Scaling pivots on the 848x480 screen centre, so the popup grows out of the middle from
		// the zero scale set above.
		gift.setOrigin(GMain.sceenWidth / 2f, 240);
		MyImage baseImage = new MyImage(publicAtlas.findRegion("011"), 424, 240, 4, true);
		MyImage getGift = new MyImage(giftAtlas.findRegion("003"), 424, 83, 4);
		MyImage giftLight1 = new MyImage(giftAtlas.findRegion("015"), 424, 213, 4);

		final MyImage gift2 = new MyImage(giftAtlas.findRegion("001"), 424, 213, 4);
		// The shake pivot sits 15 px off the image centre along y, so the box swings from a point
		// away from its middle.
		gift2.setOrigin(gift2.getWidth() / 2, gift2.getHeight() / 2 + 15);
		final MyImgButton openGift = new MyImgButton(anniuAtlas.findRegion("002"), anniuAtlas.findRegion("002"), 357, 363, "openGift", 0);

		gift.addActor(baseImage);
		gift.addActor(getGift);
		gift.addActor(giftLight1);
		gift.addActor(gift2);
		gift.addActor(openGift);

		final Action action = Actions.scaleTo(1, 1, 0.5f, Interpolation.pow5Out);
		gift.addAction(action);

		final Group fgift = gift;
		openGift.addListener(new MyInputListener() {
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				return true;
			}

			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound("u_btn_click.ogg");
				Action action1 = Actions.rotateTo(-10, 0.1f);
				Action action2 = Actions.rotateTo(10, 0.1f);
				Action action3 = Actions.rotateTo(-10, 0.1f);
				Action action4 = Actions.rotateTo(10, 0.1f);
				Action action5 = Actions.rotateTo(-10, 0.1f);
				Action action6 = Actions.rotateTo(10, 0.1f);
				Action action7 = Actions.rotateTo(0, 0.1f);
				Action particle = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
					@Override
					public boolean run(float delta, Actor arg1) {
						particleSprite_begin = particle_begin.create(424, 220, fgift);
						fgift.removeActor(giftLight1);
						fgift.removeActor(gift2);
						return true;
					}
				});
				// The particle step follows five 0.1 s shakes, so it fires 0.5 s after the tap and
				// removes the closed box and its light mid-shake.
				SequenceAction action = Actions.sequence(action1, action2, action3, action4, action5, particle, action6, action7);
				gift2.addAction(action);
				// The open button goes as soon as it is released, so the shake and reveal cannot
				// be started twice.
				fgift.removeActor(openGift);
				// The reveal waits 1 s, after the 0.7 s of shaking, so particleSprite_begin is
				// already set when the collect button appears and is freed below.
				Action action8 = Actions.delay(1);
				Action action9 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
					public boolean run(float delta, Actor arg1) {

						GSound.playSound("gongxinin.ogg");

						int rand = GTools.getRandom(4);
						String name = giftName[rand];
						int rand2 = GTools.getRandom(0, num.length - 1);
						int propsNum = num[rand2];
						MyImage x;
						MyNumber goldNumber;
						if (name.equals("giftGold")) {
							GSound.playSound("u_get_coin.ogg");
							MyImage giftGet = new MyImage(publicAtlas.findRegion("016"), 424, 213, 4);

							x = new MyImage(shopAtlas.findRegion("030"), 367, 293, 0);

							// The gold reward always shows and credits 1000; propsNum only applies
							// to the item gifts.
							goldNumber = new MyNumber(shopAtlas.findRegion("029"), x.getX() + x.getWidth(), 294, 0, 0, 1000, 10);
							fgift.addActor(giftGet);
							fgift.addActor(x);
							fgift.addActor(goldNumber);
						} else {
							GSound.playSound("u_unlock.ogg");
							MyImage giftGet = new MyImage(publicAtlas.findRegion(name), 424, 213, 4);
							if (name.equals("giftShield")) {
								giftGet.setPosition(418, 216);
							}
							x = new MyImage(shopAtlas.findRegion("030"), 397, 292, 0);
							goldNumber = new MyNumber(shopAtlas.findRegion("029"), x.getX() + x.getWidth(), 293, 0, 0, propsNum, 10);
							fgift.addActor(giftGet);
							fgift.addActor(x);
							fgift.addActor(goldNumber);
						}
						MyImgButton getButton = new MyImgButton(anniuAtlas.findRegion("021"), anniuAtlas.findRegion("021"), 357, 363, "getGift", 0);
						getButton.setPosition(424 - getButton.getWidth() / 2, 240 - getButton.getHeight() / 2 + 150);
						fgift.addActor(getButton);
						getButton.addListener(new MyInputListener() {
							public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
								return true;
							}

							public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
								GSound.playSound("u_btn_click.ogg");
								if (name.equals("giftGold")) {
									// The on-screen gold counter is only kept in step on the menu;
									// the saved gold is raised either way.
									if (isMenu) {
										MyMainMenu.this.goldNumber += 1000;
										goldNum.setNum(MyMainMenu.this.goldNumber);
									}
									MyData.gameData.setGold(MyData.gameData.getGold() + 1000);
								}
								if (name.equals("giftShield"))
									MyData.gameData.setShield(MyData.gameData.getShield() + propsNum);
								if (name.equals("giftRelay"))
									MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay() + propsNum);
								if (name.equals("giftOpenFly"))
									MyData.gameData.setOpenSprint(MyData.gameData.getOpenSprint() + propsNum);
								if (name.equals("giftSoul"))
									MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly() + propsNum);
								// Once the count reaches 0 the badge is removed from whichever
								// group holds it: act7 on the menu, setupButtonDD otherwise.
								giftNumber--;
								if (giftNumber == 0) {
									if (isMenu) {
										act7.removeActor(giftNum);
										act7.removeActor(giftNumBase);
									} else {
										setupButtonDD.removeActor(giftNum);
										setupButtonDD.removeActor(giftNumBase);
									}
								}
								giftNum.setNum(giftNumber);
								MyData.gameData.setGiftNum(giftNumber);
								// Frees the burst made by the particle step; it is cleared here so
								// a later popup starts without it.
								particleSprite_begin.free();
								particleSprite_begin = null;
								Action action1 = Actions.scaleTo(0, 0, 0.4f, Interpolation.pow3In);
								Action action2 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
									public boolean run(float delta, Actor arg1) {
										// Clears the whole top layer, taking the mask and the gift
										// group together.
										GStage.clearLayer(GLayer.top);
										if (modelType == 1 && rankId != 0) {
											rightAddition(rankId);
											leftAddition();
										}
										return true;
									}
								});
								SequenceAction action = Actions.sequence(action1, action2);

								Action action3 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
									public boolean run(float delta, Actor arg1) {
										GStage.clearLayer(GLayer.top);

										return true;
									}
								});
								if (isMenu) {
									fgift.addAction(action);
								} else
									fgift.addAction(Actions.sequence(action1, action3));
								// In TV mode the popup locks focus to a single button (set where
								// the popup opens); collecting releases that lock.
								if (MyTvSwitch.isTV) {
									MyTvSwitch.isOnlyButton = false;
									handMove();
								}
								// Persists the reward and the new gift count to record slot 0.
								GRecord.writeRecord(0, MyData.gameData);
							}
						});

						return true;
					}
				});
				Action action10 = Actions.sequence(action8, action9);
				fgift.addAction(action10);
				GTools.getRandom(4);
			}
		});

		GStage.addToLayer(GLayer.top, gift);
		// TV focus point is the centre of the open button.
		if (MyTvSwitch.isTV) {
			MyTvSwitch.isOnlyButton = true;
			MyTvSwitch.tvOkX = (int) (openGift.getWidth() / 2 + openGift.getX());
			MyTvSwitch.tvOkY = (int) (openGift.getHeight() / 2 + openGift.getY());
			MyMainMenu.handMove();
		}
	}

	private void initRoleChoice(boolean f) {
		roleChooseGroup = new MyRoleChooseGroup() {
			@Override
			public void free() {
				// Empties and detaches the group before the base cleanup, so the role list leaves
				// the map layer when freed.
				roleChooseGroup.clear();
				roleChooseGroup.remove();
				super.free();
			}
		};
		roleChooseGroup.init(true);
		// true marks the hero list; initMountChoice sets false for the mount list.
		isRole = true;
		GStage.addToLayer(GLayer.map, roleChooseGroup);
	}

	void buyRole(MyRole role) {
		GSound.playSound("u_shoping.ogg");
		// An exact balance is enough: 100 diamonds and a cost of 100 leave 0.
		if (diamondNumber - role.getBuyCost() >= 0) {
			diamondNumber -= role.getBuyCost();
			diamondNum.setNum(diamondNumber);
			MyData.gameData.setDiamond(diamondNumber);
			// Only ids 1 and 2 set a purchased flag and a medal record.
			if ((role.getId() == 1)) {
				MyData.gameData.setRolePurchased_1(true);
				saveMedalData(14, 0);
			}
			if ((role.getId() == 2)) {
				MyData.gameData.setRolePurchased_2(true);
				saveMedalData(16, 0);
			}
		} else {
			System.out.println("没钱买英雄，玩屁啊");
		}

	}

	// 相当于init方法
	private void initMountChoice(boolean f) {
		roleChooseGroup = new MyRoleChooseGroup();
		roleChooseGroup.init(false);
		isRole = false;
		GStage.addToLayer(GLayer.map, roleChooseGroup);
	}

	public void buyMount(MyMount mount) {
		final GShapeSprite gs = new GShapeSprite();
		gs.createRectangle(true, 0, 0, 848, 480);
		gs.setColor(mengBanColor);
		// Starts at half size, grows to full in 0.3 s, holds 1 s, shrinks back in 0.3 s, then
		// closes.
		Group buyMountGroup = new Group();
		buyMountGroup.setScale(0.5f);
		GStage.addToLayer(GLayer.top, gs);
		MyImage gongxi = new MyImage(petChoiceAtlas.findRegion("023"), 424, 90, 4, true);
		MyImage petImg = new MyImage(petRole.findRegion(mount.getName() + "Img"), 424, 240, 4, true);
		petImg.setOrigin(petImg.getWidth() / 2, petImg.getHeight() / 2);
		petbg = particle_petbj.create(424, 240, buyMountGroup);
		buyMountGroup.addActor(petImg);
		buyMountGroup.addActor(gongxi);
		petImg.setScale(1.5f);
		buyMountGroup.setOrigin(424, 240);
		Action action1 = Actions.scaleTo(1, 1, 0.3f, Interpolation.pow2Out);
		Action action2 = Actions.scaleTo(0.5f, 0.5f, 0.3f, Interpolation.pow2In);
		Action delayAction2 = Actions.delay(1);

		Action action3 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			public boolean run(float delta, Actor arg1) {
				GStage.removeActor(GLayer.top, gs);
				// Clears the entire top layer, including the mount group and anything else placed
				// there.
				GStage.clearLayer(GLayer.top);
				return true;
			}
		});
		buyMountGroup.addAction(Actions.sequence(action1, delayAction2, action2, action3));
		GStage.addToLayer(GLayer.top, buyMountGroup);
	}

	public void buyRoleSuccess(MyRole role) {
		final GShapeSprite gs = new GShapeSprite();
		gs.createRectangle(true, 0, 0, 848, 480);
		gs.setColor(mengBanColor);
		final Group buyMOuntGroup = new Group();
		buyMOuntGroup.setScale(0.5f);
		GStage.addToLayer(GLayer.top, gs);
		MyImage gongxi = new MyImage(petChoiceAtlas.findRegion("023"), 424, 60, 4, true);
		MyImage petImg = new MyImage(petRole.findRegion(role.getName() + "Img"), 424, 240, 4, true);
		petImg.setOrigin(petImg.getWidth() / 2, petImg.getHeight() / 2);
		petbg = particle_petbj.create(424, 240, buyMOuntGroup);
		buyMOuntGroup.addActor(petImg);
		buyMOuntGroup.addActor(gongxi);
		petImg.setScale(1.2f);
		buyMOuntGroup.setOrigin(424, 240);
		Action action1 = Actions.scaleTo(1, 1, 0.3f, Interpolation.pow2Out);
		Action action2 = Actions.scaleTo(0.5f, 0.5f, 0.3f, Interpolation.pow2In);
		Action delayAction2 = Actions.delay(1);

		Action action3 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			public boolean run(float delta, Actor arg1) {
				// Removes only its own mask and group, so other top-layer actors stay.
				GStage.removeActor(GLayer.top, gs);
				GStage.removeActor(GLayer.top, buyMOuntGroup);
				return true;
			}
		});
		buyMOuntGroup.addAction(Actions.sequence(action1, delayAction2, action2, action3));
		GStage.addToLayer(GLayer.top, buyMOuntGroup);
	}

	private void changRoleChoiceAction() {
		roleChooseGroup.exitRoleChoose();

	}

	void initPrompt(int type) {
		// Only one hint shows at a time; a new one drops the old group and its children first.
		if (hintGroup != null) {
			hintGroup.clear();
			hintGroup.remove();
		}
		String buyString = null;

		switch (type) {
		case 0:
			if (MyTvSwitch.isTanjifei) {
				initLibao2(false);
			} else
				buyString = "金币不足!~";
			break;
		case 1:
			if (MyTvSwitch.isTanjifei) {
				initLibao2(false);
			} else
				buyString = "钻石不足!~";
			break;
		case 2:
			if (MyTvSwitch.isTanjifei) {
				initLibao2(false);
			} else
				buyString = "能量不足!~";
			break;
		case 3:
			if (MyTvSwitch.isTanjifei) {
				initLibao2(false);
			} else
				buyString = "碎片不足!~";
			break;
		default:
			break;
		}
		// Slides in over 0.15 s, holds 3 s, fades over 11 steps of 0.04 s (about 0.44 s), then
		// removes itself.
		hintGroup = new GGroupEx();
		hintGroup.setOrigin(424, 110);
		
		
		final Label hintString = new Label(buyString, new Label.LabelStyle(buyFont, new Color(1, 1, 1, 1)));
		hintString.setPosition(424 - hintString.getWidth() / 2, 240 - hintString.getHeight() / 2 - 220);
		final MyImage base = new MyImage(publicAtlas.findRegion("017"), 424, 23, 4);

		// Starts 60 px off along y and moves by 60 back to 0.
		hintGroup.setPosition(0, -60);
		Action move = Actions.moveBy(0, 60, 0.15f, Interpolation.pow3Out);
		Action delay = Actions.delay(3);
		Action action = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			public boolean run(float delta, Actor actor) {
				// alpha is static and shared by every hint, so a value above 1 is clamped here.
				if (alpha >= 1) {
					alpha = 1;
				}
				hintGroup.setColor(1f, 1f, 1f, alpha);
				// Steps run 1.0, 0.9, … down to about 0.0 on the eleventh pass; float rounding
				// makes each value approximate.
				alpha -= 0.1;
				return true;
			}
		});
		Action delay1 = Actions.delay(0.04f);
		Action Alpha = Actions.repeat(11, Actions.sequence(action, delay1));
		Action remove5 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			public boolean run(float delta, Actor actor) {
				// Reset so the next hint starts fully opaque.
				alpha = 1;
				hintGroup.remove();
				base.remove();
				hintString.remove();
				GStage.removeActor(GLayer.most, hintGroup);
				return true;
			}
		});
		SequenceAction show = Actions.sequence(move, delay, Alpha, remove5);
		hintGroup.addAction(show);
		hintGroup.addActor(base);
		hintGroup.addActor(hintString);

		GStage.addToLayer(GLayer.most, hintGroup);
	}

}
