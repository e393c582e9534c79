package com.selrelio.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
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
import com.selrelio.gameLogic.MyData;
import com.selrelio.gameLogic.MyImage;
import com.selrelio.gameLogic.MyImgButton;
import com.selrelio.gameLogic.MyNumber;

public class MyMainMenu extends GScreen {
	private GGroupEx set;
	private GGroupEx ative;

	private Actor map;
	private GParticleSprite petbg;

	public static TextureAtlas publicAtlas; // 公共资源
	public static TextureAtlas anniuAtlas; // 按钮资源
	private TextureAtlas helpAtlas; // 帮助资源
	private TextureAtlas giftAtlas; // 兑换资源

	public static Color mengBanColor;
	public static int rankId;
	public static int modelType;
	public int keyId;

	private GParticleSystem particle_petbj;

	/** 设置 **/
	private void initSet(boolean isMenu) {
		// 快捷引导
		if (!isMenu)
			keyId = 8;
		if (MyTvSwitch.isTV) {
			MyTvSwitch.xTV = 432;
			MyTvSwitch.yTV = 390;
			handMove();
		}
		set = new GGroupEx();
		// Starts one screen height below view and slides up to y 10.
		set.setPosition(0, -480);
		GShapeSprite mengban = new GShapeSprite(); // 黑色蒙版
		// The mask covers the whole 848 x 480 stage behind the panel.
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(mengBanColor);
		// The mask sits on the map layer; yes removes only it and set, while changeSetAction
		// clears the whole layer.
		GStage.addToLayer(GLayer.map, mengban);

		MyImage base = new MyImage(publicAtlas.findRegion("011"), 424, 240,
				4);
		MyImage base1 = new MyImage(helpAtlas.findRegion("020"), 248, 118,
				0); // 音乐
		MyImage base2 = new MyImage(helpAtlas.findRegion("017"), 490, 118,
				0); // 显血
		MyImage base3 = new MyImage(helpAtlas.findRegion("019"), 248, 200,
				0); // 音效
		MyImage base4 = new MyImage(helpAtlas.findRegion("015"), 490, 200,
				0); // 屏蔽

		MyImage base5 = new MyImage(helpAtlas.findRegion("008"), 202, 148,
				0);
		MyImage base6 = new MyImage(helpAtlas.findRegion("008"), 472, 148,
				0);
		MyImage base7 = new MyImage(helpAtlas.findRegion("008"), 202, 230,
				0);
		MyImage base8 = new MyImage(helpAtlas.findRegion("008"), 472, 230,
				0);

		MyImage base9 = new MyImage(helpAtlas.findRegion("014"), 235, 156,
				0);
		MyImage base10 = new MyImage(helpAtlas.findRegion("014"), 505, 156,
				0);
		MyImage base11 = new MyImage(helpAtlas.findRegion("014"), 235, 238,
				0);
		MyImage base12 = new MyImage(helpAtlas.findRegion("014"), 505, 238,
				0);

		MyImage line1 = new MyImage(helpAtlas.findRegion("018"), 132, 192,
				0); // 隔
		MyImage line2 = new MyImage(helpAtlas.findRegion("018"), 393, 192,
				0);
		MyImage line3 = new MyImage(helpAtlas.findRegion("018"), 132, 276,
				0);
		MyImage line4 = new MyImage(helpAtlas.findRegion("018"), 393, 276,
				0);
		MyImage line5 = new MyImage(helpAtlas.findRegion("018"), 263, 346,
				0); // 线

		set.addActor(base);
		set.addActor(base1);
		set.addActor(base2);
		set.addActor(base3);
		set.addActor(base4);
		set.addActor(base5);
		set.addActor(base6);
		set.addActor(base7);
		set.addActor(base8);
		set.addActor(base9);
		set.addActor(base10);
		set.addActor(base11);
		set.addActor(base12);
		set.addActor(line1);
		set.addActor(line2);
		set.addActor(line3);
		set.addActor(line4);
		set.addActor(line5);

		MyImage onOff1;
		MyImgButton setButton1;
		// On-state positions here (310/582 and 276/547) and off-state ones (235/505 and 199/470)
		// must match those used in the listener below.
		if (MyData.gameData.isMusic()) { // 音乐
			onOff1 = new MyImage(helpAtlas.findRegion("022"), 310, 238,
					0);
			setButton1 = new MyImgButton(helpAtlas.findRegion("013"),
					helpAtlas.findRegion("013"), 276, 231, "button1", 0);
		} else {
			onOff1 = new MyImage(helpAtlas.findRegion("021"), 235, 238,
					0);
			setButton1 = new MyImgButton(helpAtlas.findRegion("013"),
					helpAtlas.findRegion("013"), 199, 231, "button1", 0);
		}
		MyImage onOff2;
		MyImgButton setButton2;
		if (MyData.gameData.isSound()) { // 音效
			onOff2 = new MyImage(helpAtlas.findRegion("022"), 310, 155,
					0);
			setButton2 = new MyImgButton(helpAtlas.findRegion("013"),
					helpAtlas.findRegion("013"), 276, 149, "button2", 0);
		} else {
			onOff2 = new MyImage(helpAtlas.findRegion("021"), 235, 155,
					0);
			setButton2 = new MyImgButton(helpAtlas.findRegion("013"),
					helpAtlas.findRegion("013"), 199, 149, "button2", 0);
		}
		MyImage onOff3;
		MyImgButton setButton3;
		if (MyData.gameData.isFluency()) { // 显血
			onOff3 = new MyImage(helpAtlas.findRegion("022"), 582, 238,
					0);
			setButton3 = new MyImgButton(helpAtlas.findRegion("013"),
					helpAtlas.findRegion("013"), 547, 231, "button3", 0);
		} else {
			onOff3 = new MyImage(helpAtlas.findRegion("021"), 505, 238,
					0);
			setButton3 = new MyImgButton(helpAtlas.findRegion("013"),
					helpAtlas.findRegion("013"), 470, 231, "button3", 0);
		}
		MyImage onOff4;
		MyImgButton setButton4;
		if (MyData.gameData.isShowButton()) { // 按钮
			onOff4 = new MyImage(helpAtlas.findRegion("022"), 582, 155,
					0);
			setButton4 = new MyImgButton(helpAtlas.findRegion("013"),
					helpAtlas.findRegion("013"), 547, 149, "button4", 0);
		} else {
			onOff4 = new MyImage(helpAtlas.findRegion("021"), 505, 155,
					0);
			setButton4 = new MyImgButton(helpAtlas.findRegion("013"),
					helpAtlas.findRegion("013"), 470, 149, "button4", 0);
		}

		MyImage caozuoImage = new MyImage(helpAtlas.findRegion("009"), 364, 270,
				0);

		MyImage caozuoBase = new MyImage(helpAtlas.findRegion("008"), 344, 299,
				0);
		MyImgButton caozuoButton = new MyImgButton(helpAtlas.findRegion("013"),
				helpAtlas.findRegion("013"), 381, 300, "caozuo", 0); // 按钮

		MyImage hua = new MyImage(helpAtlas.findRegion("023"), 352, 308,
				0);
		MyImage tiao = new MyImage(helpAtlas.findRegion("024"), 477, 308,
				0);

		// Same swap as the caozuo handler, so the start state agrees with a toggled state.
		if (!MyData.gameData.isOperation()) {
			hua.setTextureRegion(helpAtlas.findRegion("024"));
			tiao.setTextureRegion(helpAtlas.findRegion("023"));
		}

		MyImage change = new MyImage(helpAtlas.findRegion("011"), 413, 306,
				0); // 控制

		MyImgButton yes = new MyImgButton(anniuAtlas.findRegion("001"),
				anniuAtlas.findRegion("001"), 370, 363, "yes", 0);

		set.addActor(setButton1);
		set.addActor(setButton2);
		set.addActor(setButton3);
		set.addActor(setButton4);

		set.addActor(onOff1);
		set.addActor(onOff2);
		set.addActor(onOff3);
		set.addActor(onOff4);

		set.addActor(caozuoImage);
		set.addActor(caozuoBase);
		set.addActor(caozuoButton);

		set.addActor(hua);
		set.addActor(tiao);

		set.addActor(change);

		// Only the menu version gets the yes button, the one control in this listener that closes
		// the panel.
		if (isMenu)
			set.addActor(yes);

		set.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				Actor actor = event.getTarget();
				// touchUp is only delivered when touchDown returned true, so only MyImgButton
				// presses reach the name checks below. Every button here is given a name.
				return actor instanceof MyImgButton;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// Only the first pointer reacts, so a second finger cannot toggle a setting again.
				if (event.getPointer() == 0) {
					Actor actor = event.getTarget();
					if (actor.getName().equals("button1")) {
						GSound.playSound("u_btn_click.ogg");
						// The branch reads the setting before it is flipped below, so the visuals
						// and music follow the new state. Flipping first would invert them.
						if (MyData.gameData.isMusic()) { // 背景开 关
							onOff1.setTextureRegion(helpAtlas.findRegion("021"));
							onOff1.setPosition(235, 238);
							setButton1.setPosition(199, 231);
							// The width is taken from the new region so the image matches the
							// swapped texture.
							onOff1.setWidth(helpAtlas.findRegion("021")
									.getRegionWidth());
							GSound.pauseMusic();
						} else {
							onOff1.setTextureRegion(helpAtlas.findRegion("022"));
							onOff1.setPosition(310, 238);
							setButton1.setPosition(276, 231);
							onOff1.setWidth(helpAtlas.findRegion("022")
									.getRegionWidth());
							GSound.playMusic();
						}
						// The flip comes after the visuals and is saved to record slot 0 right
						// away, so the change is kept even if the panel is never closed.
						MyData.gameData.setMusic(!MyData.gameData.isMusic());
						GRecord.writeRecord(0, MyData.gameData);
					}
					if (actor.getName().equals("button2")) {
						GSound.playSound("u_btn_click.ogg");
						if (MyData.gameData.isSound()) { // 音效开 关
							onOff2.setTextureRegion(helpAtlas.findRegion("021"));
							onOff2.setPosition(235, 155);
							setButton2.setPosition(199, 149);
							onOff2.setWidth(helpAtlas.findRegion("021")
									.getRegionWidth());
						} else {
							onOff2.setTextureRegion(helpAtlas.findRegion("022"));
							onOff2.setPosition(310, 155);
							setButton2.setPosition(276, 149);
							onOff2.setWidth(helpAtlas.findRegion("022")
									.getRegionWidth());
						}
						MyData.gameData.setSound(!MyData.gameData.isSound());
						GRecord.writeRecord(0, MyData.gameData);
					}
					if (actor.getName().equals("button3")) {
						GSound.playSound("u_btn_click.ogg");
						if (MyData.gameData.isFluency()) {
							onOff3.setTextureRegion(helpAtlas.findRegion("021"));
							onOff3.setPosition(505, 238);
							setButton3.setPosition(470, 231);
							onOff3.setWidth(helpAtlas.findRegion("021")
									.getRegionWidth());
						} else {
							onOff3.setTextureRegion(helpAtlas.findRegion("022"));
							onOff3.setPosition(582, 238);
							setButton3.setPosition(547, 231);
							onOff3.setWidth(helpAtlas.findRegion("022")
									.getRegionWidth());
						}
						MyData.gameData.setFluency(!MyData.gameData.isFluency());
						GRecord.writeRecord(0, MyData.gameData);
					}
					if (actor.getName().equals("button4")) {
						GSound.playSound("u_btn_click.ogg");
						if (MyData.gameData.isShowButton()) {
							onOff4.setTextureRegion(helpAtlas.findRegion("021"));
							onOff4.setPosition(505, 155);
							setButton4.setPosition(470, 149);
							onOff4.setWidth(helpAtlas.findRegion("021")
									.getRegionWidth());
						} else {
							onOff4.setTextureRegion(helpAtlas.findRegion("022"));
							onOff4.setPosition(582, 155);
							setButton4.setPosition(547, 149);
							onOff4.setWidth(helpAtlas.findRegion("022")
									.getRegionWidth());
						}
						MyData.gameData.setShowButton(!MyData.gameData
								.isShowButton());
						GRecord.writeRecord(0, MyData.gameData);
					}
					if (actor.getName().equals("caozuo")) {
						GSound.playSound("u_btn_click.ogg");
						if (MyData.gameData.isOperation()) {
							hua.setTextureRegion(helpAtlas.findRegion("024"));
							tiao.setTextureRegion(helpAtlas.findRegion("023"));
						} else {
							hua.setTextureRegion(helpAtlas.findRegion("023"));
							tiao.setTextureRegion(helpAtlas.findRegion("024"));
						}
						MyData.gameData.setOperation(!MyData.gameData
								.isOperation());
						GRecord.writeRecord(0, MyData.gameData);
					}
					if (actor.getName().equals("yes")) {
						GSound.playSound("u_btn_click.ogg");
						// Slides the panel back off screen, then takes the panel and its mask off
						// the stage once the move ends.
						Action action = Actions.moveTo(0, -480,
								0.3f, Interpolation.pow3Out);
						Action remove = GSimpleAction
								.simpleAction(new GSimpleAction.GActInterface() {
									@Override
									public boolean run(float delta, Actor actor) {
										GStage.removeActor(GLayer.map, set);
										GStage.removeActor(GLayer.map, mengban);
										return true;
									}
								});
						set.addAction(Actions.sequence(action, remove));
						GRecord.writeRecord(0, MyData.gameData);
					}
				}
			};
		});

		Action action = Actions.moveTo(0, 10, 0.3f, Interpolation.pow3Out);
		set.addAction(action);
		GStage.addToLayer(GLayer.map, set);
	};

	/**
	 * Slides the panel out, then clears the whole map layer, mask included, once it is gone.
	 */
	private void changeSetAction() {
		Action action = Actions.moveTo(0, -480, 0.3f,
				Interpolation.pow5In);
		Action remove = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run(float delta, Actor actor) {
				GStage.clearLayer(GLayer.map);
				return true;
			}
		});
		set.addAction(Actions.sequence(action, remove));
	}

	/** 兑换 **/
	private void initAtive(boolean isMenu) {
		if (isMenu)
			keyId = 5;
		ative = new GGroupEx();
		// Starts off screen and slides up to y 10 like the settings panel.
		ative.setPosition(0, -480);
		GShapeSprite mengban = new GShapeSprite(); // 黑色蒙版
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(mengBanColor);
		// The mask and panel go on the top layer, so one clearLayer(GLayer.top) removes both.
		GStage.addToLayer(GLayer.top, mengban);

		MyImage ativeBase = new MyImage(publicAtlas.findRegion("011"), 424,
				240, 4, true); // 窗口

		MyImage ativeBase1 = new MyImage(giftAtlas.findRegion("013"), 424,
				150, 4, true); // 道具
		MyImage ativeBase2 = new MyImage(giftAtlas.findRegion("005"), 424,
				281, 4, true); // 道具框
		MyImgButton back = new MyImgButton(anniuAtlas.findRegion("001"),
				anniuAtlas.findRegion("001"), 357, 365, "back", 0); // 按钮

		MyImage giftStripBase = new MyImage(giftAtlas.findRegion("012"), 193,
				178, 0); // 进度条
		// The particle is created with ative and added to it below, so it moves with the panel.
		petbg = particle_petbj.create(635, 187, ative);
		petbg.setScale(0.3f, 0.3f);
		MyImage gift = new MyImage(publicAtlas.findRegion("002"), 595, 157,
				0);
		gift.setScale(0.77f);
		MyNumber activeValue = new MyNumber(giftAtlas.findRegion("009"), 465,
				161, 0, 0, MyData.gameData.getActiveValue(), 10);
		MyImage giftStrip = new MyImage(giftAtlas.findRegion("004"), 194, 179,
				0); // 进度条
		// The bar is clipped to the part past the last full hundred, for example 250 gives 250 %
		// 100 / 100 = 0.5 of its width. At 600 or more no clip is set and the whole strip shows.
		if (MyData.gameData.getActiveValue() < 600)
			giftStrip.setClipArea(giftAtlas.findRegion("004").getRegionX(),
					giftAtlas.findRegion("004").getRegionY()
							- giftAtlas.findRegion("004").getRegionHeight(),
					(MyData.gameData.getActiveValue() % 100f / 100f)
							* giftStrip.getWidth(), giftStrip.getHeight());

		MyNumber ativeNumber = new MyNumber(giftAtlas.findRegion("008"), 351,
				182, 2, 0, MyData.gameData.getActiveValue() % 100, 10);
		// 600 % 100 is 0, so the counter would read 0 at the cap; it is forced to 100 to show a
		// full count.
		if (MyData.gameData.getActiveValue() == 600)
			ativeNumber.setNum(100);
		MyImage gang = new MyImage(giftAtlas.findRegion("007"), 366, 182,
				0);
		MyNumber hundred = new MyNumber(giftAtlas.findRegion("008"), 376, 182,
				0, 0, 100, 10);

		ative.addActor(ativeBase);
		ative.addActor(ativeBase1);
		ative.addActor(ativeBase2);
		ative.addActor(back);
		ative.addActor(giftStripBase);

		ative.addActor(petbg);

		ative.addActor(gift);
		ative.addActor(activeValue);
		ative.addActor(giftStrip);
		ative.addActor(ativeNumber);
		ative.addActor(gang);
		ative.addActor(hundred);

		if (MyTvSwitch.isTV) {
			MyTvSwitch.isOnlyButton = true;
			// The TV cursor is put on the center of the back button.
			MyTvSwitch.tvOkX = (int) (back.getWidth() / 2 + back.getX());
			MyTvSwitch.tvOkY = (int) (back.getHeight() / 2 + back.getY());
			handMove();
			// On TV an unseen 60 x 60 area in the top right corner (x 788 to 848) works as a
			// second back control.
			Actor actor_back = new Actor();
			actor_back.setBounds(788, 0, 60, 60);
			ative.addActor(actor_back);
			actor_back.addListener(new InputListener() {
				@Override
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					GSound.playSound("u_cancel.ogg");
					changeAtiveAction();
					// The top layer is cleared only after a 0.4 s wait.
					Action action2 = Actions.delay(0.4f);
					Action action3 = GSimpleAction
							.simpleAction(new GSimpleAction.GActInterface() {
								@Override
								public boolean run(float delta, Actor actor) {
									GStage.clearLayer(GLayer.top);
									initBeginBottom(true);
									// The side additions are rebuilt only in mode 1 with a nonzero
									// rankId.
									if (modelType == 1 && rankId != 0) {
										rightAddition(rankId);
										leftAddition();
									}
									return true;
								}
							});
					Action action = Actions.sequence(action2, action3);

					Action action4 = GSimpleAction
							.simpleAction(new GSimpleAction.GActInterface() {
								@Override
								public boolean run(float delta, Actor actor) {
									GStage.clearLayer(GLayer.top);
									// Unlike the back button, this path also resets the TV button
									// lock when the panel was opened from outside the menu.
									MyTvSwitch.isOnlyButton = false;
									MyMainMenu.handMove();
									return true;
								}
							});
					// From the menu the bottom menu is rebuilt; otherwise the layer is only
					// cleared.
					if (isMenu)
						ative.addAction(action);
					else
						ative.addAction(Actions.sequence(action2, action4));
				}

				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					// Always accepts the press so touchUp fires for this area.
					return true;
				}
			});
		}

		ative.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				Actor actor = event.getTarget();
				return actor instanceof MyImgButton;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				if (event.getPointer() == 0) {
					// On TV any button release lifts the button-only lock before the name check.
					if (MyTvSwitch.isTV) {
						MyTvSwitch.isOnlyButton = false;
						MyMainMenu.handMove();
					}
					Actor actor = event.getTarget();
					if (actor.getName().equals("back")) {
						GSound.playSound("u_cancel.ogg");
						changeAtiveAction();
						Action action2 = Actions.delay(0.4f);
						Action action3 = GSimpleAction
								.simpleAction(new GSimpleAction.GActInterface() {
									@Override
									public boolean run(float delta, Actor actor) {
										GStage.clearLayer(GLayer.top);
										initBeginBottom(true);
										if (modelType == 1 && rankId != 0) {
											rightAddition(rankId);
											leftAddition();
										}
										return true;
									}
								});
						Action action = Actions.sequence(action2, action3);

						Action action4 = GSimpleAction
								.simpleAction(new GSimpleAction.GActInterface() {
									@Override
									public boolean run(float delta, Actor actor) {
										GStage.clearLayer(GLayer.top);
										return true;
									}
								});
						// The same close path as the TV corner area, without its own lock reset.
						if (isMenu)
							ative.addAction(action);
						else
							ative.addAction(Actions.sequence(action2, action4));
					}
				}
			};
		});
		Action action = Actions.moveTo(0, 10, 0.3f, Interpolation.pow5Out);
		ative.addAction(action);
		GStage.addToLayer(GLayer.top, ative);
	}

}
