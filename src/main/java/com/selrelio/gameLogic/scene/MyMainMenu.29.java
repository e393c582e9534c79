package com.selrelio.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.selrelio.core.action.exAction.GSimpleAction;
import com.selrelio.core.exSprite.GShapeSprite;
import com.selrelio.core.exSprite.particle.GParticleSprite;
import com.selrelio.core.exSprite.particle.GParticleSystem;
import com.selrelio.core.util.GAssetsManager;
import com.selrelio.core.util.GGroupEx;
import com.selrelio.core.util.GLayer;
import com.selrelio.core.util.GMessage;
import com.selrelio.core.util.GRecord;
import com.selrelio.core.util.GScreen;
import com.selrelio.core.util.GSound;
import com.selrelio.core.util.GStage;
import com.selrelio.gameLogic.MyData;
import com.selrelio.gameLogic.MyImage;
import com.selrelio.gameLogic.MyImgButton;
import com.selrelio.gameLogic.MyInputListener;
import com.selrelio.gameLogic.MyRole;

public class MyMainMenu extends GScreen {
	private GGroupEx shop;
	public static int modelType;

	public static BitmapFont buyFont;
	public static TextureAtlas anniuAtlas;
	public static TextureAtlas publicAtlas;
	private static GParticleSprite lijigoumai; // 立即购买
	public static GParticleSystem particle_ui_lijigoumai;// 立即购买

	public static MyMainMenu me;
	private static boolean isNotice = false;

	private TextureAtlas loginAwardAtlas;
	public static Color mengBanColor;
	private int whatDay;
	private boolean isLoginGetPincess;
	private GParticleSprite chonghwudan;
	private GParticleSystem meiRi_DuiHuaKuang;
	private boolean isOpenRank;

	private void loginAward() {

		MyData.gameData.setActiveValue(0);

		final GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480); // 矩形
		mengban.setColor(mengBanColor);
		GStage.addToLayer(GLayer.top, mengban);

		// 天数对应选中图片的x y 坐标
		float[][] selectXY = { { 225, 161 }, { 327, 161 }, { 429, 161 }, { 531, 161 }, { 633, 161 }, { 270, 286 },
				{ 372, 286 }, { 474, 286 }, { 576, 286 } };

		// 每天的天数图片、道具图片和数量图片的名字
		String[][] imageNames =

		{ { "d1", "gold", "1000" }, { "d2", "rush", "x3" }, { "d3", "diamond", "14" }, { "d4", "shield", "x3" },
				{ "d5", "gold", "13" }, { "d6", "diamond", "15" }, { "d7", "gold", "x3000" }, { "d8", "s", "x3" },
				{ "17", "21", "16" }, };

		loginAwardAtlas = GAssetsManager.getTextureAtlas("loginAward.pack");
		final GGroupEx awardGroup = new GGroupEx();
		GStage.addToLayer(GLayer.top, awardGroup);
		MyImage bg = new MyImage(publicAtlas.findRegion("011"), 424, 227, 4);
		MyImage loginImage = new MyImage(loginAwardAtlas.findRegion("6"), 424, 70, 4);

		MyImage atm = new MyImage(loginAwardAtlas.findRegion("4"), 138, 75, 4);
		MyImage pet = new MyImage(loginAwardAtlas.findRegion("5"), 98, 345, 4);

		awardGroup.addActor(bg);
		awardGroup.addActor(loginImage);
		awardGroup.addActor(atm);
		awardGroup.addActor(pet);

		// selectXY and imageNames must both have 9 rows in the same order, one per day. whatDay
		// indexes them, so any value outside 0..8 highlights no day.
		for (int i = 0; i < selectXY.length; i++) {
			// 根据天数赋值
			MyImage selectBg = new MyImage(loginAwardAtlas.findRegion((i == 2 || i == 5 || i == 8 ? "12" : "11")),
					selectXY[i][0], selectXY[i][1], 4);
			MyImage dayImage = new MyImage(loginAwardAtlas.findRegion(imageNames[i][0]), selectXY[i][0],
					selectXY[i][1] + 53, 5);

			// 天数设置选中道具
			MyImage itemImage;

			// Days 3 and 6 take their item picture from the shared atlas, and it is placed 7 units
			// higher than the others.
			if (i == 2 || i == 5) {
				itemImage = new MyImage(publicAtlas.findRegion(imageNames[i][1]), selectXY[i][0] - 2,
						selectXY[i][1] - 19, 4);
			} else {
				itemImage = new MyImage(loginAwardAtlas.findRegion(imageNames[i][1]), selectXY[i][0] - 2,
						selectXY[i][1] - 19, 4);
			}
			if (i == 2 || i == 5) {

				itemImage.setPosition(itemImage.getX(), itemImage.getY() + 7);
			}

			// 道具数量
			MyImage numImage = new MyImage(loginAwardAtlas.findRegion(imageNames[i][2]), selectXY[i][0],
					selectXY[i][1] + 28, 5);

			// 已拥有该角色时，第九天改为钻石奖励
			if (i == 8 && MyData.gameData.isRolePurchased_3()) {
				// If the role is already owned, day 9 shows diamonds instead. Each image is
				// resized to its new region so it does not keep the size of the region it
				// replaced.
				itemImage.setTextureRegion(publicAtlas.findRegion("diamond"));
				itemImage.setWidth(itemImage.getTextureRegion().getRegionWidth());
				itemImage.setHeight(itemImage.getTextureRegion().getRegionHeight());
				itemImage.setPosition(itemImage.getX(), itemImage.getY() + 7);

				numImage.setTextureRegion(loginAwardAtlas.findRegion("29"));
				numImage.setWidth(numImage.getTextureRegion().getRegionWidth());
				numImage.setHeight(numImage.getTextureRegion().getRegionHeight());

				dayImage.setTextureRegion(loginAwardAtlas.findRegion("d9"));
				dayImage.setWidth(dayImage.getTextureRegion().getRegionWidth());
				dayImage.setHeight(dayImage.getTextureRegion().getRegionHeight());

			}

			// The order of adding sets the draw order: background, then item, day label and count
			// on top.
			awardGroup.addActor(selectBg);
			awardGroup.addActor(itemImage);
			awardGroup.addActor(dayImage);
			awardGroup.addActor(numImage);

			if (i == whatDay) {

				// The highlight is added after the day's images, so it is drawn over them.
				MyImage select = new MyImage(loginAwardAtlas.findRegion("22"), selectBg.getX(), selectBg.getY(),
						4);

				awardGroup.addActor(select);
			}

		}
		MyImage girl = new MyImage(loginAwardAtlas.findRegion("10"), 737, 277, 4);

		MyImage titlebase = new MyImage(loginAwardAtlas.findRegion("7"), 767, 105, 4);

		MyImage title = new MyImage(
				loginAwardAtlas.findRegion(MyData.gameData.isRolePurchased_3() == true ? "8" : "9"), 770, 97,
				4);

		awardGroup.addActor(girl);
		awardGroup.addActor(titlebase);
		awardGroup.addActor(title);

		chonghwudan = meiRi_DuiHuaKuang.create(titlebase.getX(), titlebase.getY(), awardGroup);

		MyImgButton getAward = new MyImgButton(anniuAtlas.findRegion("getAward"), anniuAtlas.findRegion("getAward"),
				353, 417.5f, "getAward", 0);

		getAward.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

				GSound.playSound("u_buttom.ogg");// 点击声音
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

				// The slide-out runs first, and the cleanup below only runs after it ends, so the
				// dialog never vanishes mid-slide. 480 is the full screen height, so -480 puts the
				// group just off the bottom.
				Action move = Actions.moveTo(0, -480, 0.3f, Interpolation.pow3In);
				Action action = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
					public boolean run(float dt, Actor self) {

						if (MyTvSwitch.isTV) {
							MyTvSwitch.isOnlyButton = false;
							MyMainMenu.handMove();
						}

						GStage.removeActor(GLayer.top, mengban);
						GStage.clearLayer(GLayer.top);

						// This runs after the top layer is cleared, so the new gift popup is not
						// wiped along with the award dialog.
						if (MySwitch.isGGLiBaoShow) {
							initTYLiBao(true);
						}
						awardGroup.remove();
						awardGroup.clear();

						// On day 9 the role is granted in addLoginAward, but its purchase flow is
						// only run here, after the dialog has closed.
						if (isLoginGetPincess) {
							isLoginGetPincess = false;
							me.buyRoleSuccess(new MyRole(3, 1, 0));
						}

						if (MySwitch.isNotice && MyData.gameData.getLoginNum() < 1 && MySwitch.is61Activity) {

						}
						
						// The login count goes up each time the award dialog is dismissed, not
						// when the reward is granted.
						MyData.gameData.setLoginNum(MyData.gameData.getLoginNum() + 1);
						
						return true;
					}
				});

				awardGroup.addAction(Actions.sequence(move, action));
			}

		});

		awardGroup.addActor(getAward);
		// The whole dialog is drawn 30 units left of its layout coordinates. Controls placed
		// inside the group are offset by this.
		awardGroup.setPosition(-30, 0);

		if (MyTvSwitch.isTV) {
			MyTvSwitch.isOnlyButton = true;
			// The button's x is relative to the group, so the 30-unit offset is taken off here as
			// well. For example, a button at 353 that is 100 wide gives 353 + 50 - 30 = 373.
			MyTvSwitch.tvOkX = getAward.getX() + getAward.getWidth() / 2 - 30;
			MyTvSwitch.tvOkY = getAward.getY() + getAward.getHeight() / 2;
			handMove();
		}

	}

	private void addLoginAward() {

		// The gift is marked as taken first. A whatDay outside 0..8 matches no case, so nothing is
		// granted, but the gift is still marked and saved.
		MyData.gameData.setTakenGiftToday(true);

		switch (whatDay) {
		case 0:
			MyData.gameData.setGold(MyData.gameData.getGold() + 1000);
			break;
		case 1:
			MyData.gameData.setOpenSprint(MyData.gameData.getOpenSprint() + 3);
			break;

		case 2:
			MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 30);
			break;

		case 3:
			MyData.gameData.setShield(MyData.gameData.getShield() + 3);
			break;
		case 4:
			MyData.gameData.setGold(MyData.gameData.getGold() + 2000);
			break;

		case 5:
			MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 40);
			break;

		case 6:
			MyData.gameData.setGold(MyData.gameData.getGold() + 3000);
			break;
		case 7:
			MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay() + 3);
			break;
		case 8:
			if (MyData.gameData.isRolePurchased_3()) {
				MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 50);
			} else {

				MyData.gameData.setRolePurchased_3(true);
				// This tells the dialog's close handler to finish granting the role once the
				// dialog is gone.
				isLoginGetPincess = true;
			}
			break;
		}
		saveTime();
		MyData.gameData.setActiveValue(30);

		if (whatDay == 0) {
			MyData.gameData.setTotalLand(0);
		}
		saveMedalData(11, 1);
		// The record is written last, so every change made above is saved together.
		GRecord.writeRecord(0, MyData.gameData);
	}

	private void initTeHuiLibao(boolean fromTop) {

		final GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480); // 矩形
		mengban.setColor(mengBanColor);
		GStage.addToLayer(GLayer.top, mengban);

		final GGroupEx libao1 = new GGroupEx();

		MyImage base1 = new MyImage(publicAtlas.findRegion("thlb1"), 458, 198, 4);

		String yes_name = "045";
		if (MySwitch.isDXSDK) {
			yes_name = "050";
		}

		MyImgButton yes = new MyImgButton(anniuAtlas.findRegion(yes_name), anniuAtlas.findRegion(yes_name), 329, 302,
				"yes", 0);

		MyImgButton no = new MyImgButton(publicAtlas.findRegion("close"), publicAtlas.findRegion("close"), 711, 63,
				"no", 0);

		libao1.addActor(base1);
		libao1.addActor(yes);
		// The particle is created after the buy button and before the close button, so it draws
		// over the first and under the second.
		lijigoumai = particle_ui_lijigoumai.create(yes.getX() + yes.getWidth() / 2, yes.getY() + yes.getHeight() / 2,
				libao1);
		libao1.addActor(no);

		GStage.addToLayer(GLayer.top, libao1);

		// The panel starts one full screen height above or below and slides to 0.
		if (fromTop) {
			libao1.setPosition(0, 480);
		} else {
			libao1.setPosition(0, -480);
		}

		Action move = Actions.moveTo(0, 0, 0.3f, Interpolation.pow3Out);
		libao1.addAction(move);

		yes.addListener(new MyInputListener() {

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// Mode types 1 and 2 send message 20. Every other mode sends 22.
				if (modelType != 1 && modelType != 2) {
					GMessage.send(22);
				} else {
					GMessage.send(20);
				}

			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound("u_buttom.ogg");// 点击声音
				return true;
			}
		});

		no.addListener(new MyInputListener() {

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				Action move = Actions.moveTo(0, -480, 0.3f, Interpolation.pow3Out);
				Action remove = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
					public boolean run(float dt, Actor self) {
						// Both the panel and its backdrop are removed only after the slide-out
						// finishes.
						GStage.removeActor(GLayer.top, libao1);
						GStage.removeActor(GLayer.top, mengban);
						libao1.clear();
						return true;
					}
				});
				libao1.addAction(Actions.sequence(move, remove));
			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound("u_buttom.ogg");// 点击声音
				return true;
			}
		});

	}

	private void initDiamonShortage(String tishiString) {

		final GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480); // 矩形
		mengban.setColor(mengBanColor);
		GStage.addToLayer(GLayer.top, mengban);

		final Group titleGroup = new Group();
		MyImage base = new MyImage(publicAtlas.findRegion("011"), 424, 240, 4);
		MyImage title = new MyImage(publicAtlas.findRegion("004"), 424, 82, 4);

		Label buyLabel = new Label(tishiString + "是否进入商城？", new Label.LabelStyle(buyFont, Color.WHITE));
		buyLabel.setPosition(280, 215);
		buyLabel.setWrap(true);
		buyLabel.setWidth(300);
		// 10 is Align.top | Align.left, so the wrapped 300-wide text lines up from its top-left
		// corner.
		buyLabel.setAlignment(10);

		MyImage girl = new MyImage(publicAtlas.findRegion("037"), 710, 280, 4);
		MyImgButton yes = new MyImgButton(anniuAtlas.findRegion("3"), anniuAtlas.findRegion("3"), 240, 359, "yes", 0);

		MyImgButton no = new MyImgButton(anniuAtlas.findRegion("2"), anniuAtlas.findRegion("2"), 440, 359, "no", 0);

		titleGroup.addActor(base);
		titleGroup.addActor(buyLabel);

		titleGroup.addActor(title);
		titleGroup.addActor(yes);
		titleGroup.addActor(no);
		titleGroup.addActor(girl);

		GStage.addToLayer(GLayer.top, titleGroup);

		Action scale = Actions.scaleTo(1, 1, 0.3f, Interpolation.pow3Out);
		// The dialog grows from 30% to full size around the centre of the 848x480 screen.
		titleGroup.setOrigin(424, 240);
		titleGroup.setScale(0.3f, 0.3f);
		titleGroup.addAction(scale);

		titleGroup.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

				// Only touches that land on a button are claimed, so touchUp below fires for
				// buttons and nothing else.
				Actor actor = event.getTarget();
				if (actor instanceof MyImgButton) {
					return true;
				}
				return false;

			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

				// Only the first pointer closes the dialog, so a second finger cannot run the
				// close twice.
				if (event.getPointer() == 0) {
					final Actor bt = event.getTarget();
					Action scale = Actions.scaleTo(0, 0, 0.3f, Interpolation.pow2In);
					Action action4 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
						public boolean run(float dt, Actor self) {
							// Any button not named "yes" is handled as cancel. Clearing the top
							// layer also removes the backdrop.
							if (bt.getName().equals("yes")) {
								GSound.playSound("u_btn_click.ogg");// 点击声音
								GStage.clearLayer(GLayer.top);
								if (isOpenRank) {
									changeBeginBottom();
									isOpenRank = false;
								}

								shop(true, 2);

							} else {

								isOpenRank = false;
								GSound.playSound("u_cancel.ogg");// 点击声音
								GStage.clearLayer(GLayer.top);
							}
							return true;
						}
					});

					Action action = Actions.sequence(scale, action4);
					titleGroup.addAction(action);
				}
			}
		});
	}
}
