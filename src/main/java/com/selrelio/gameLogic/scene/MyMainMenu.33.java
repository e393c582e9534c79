package com.selrelio.gameLogic.scene;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.GMain;
import com.selrelio.core.exSprite.particle.GParticleSprite;
import com.selrelio.core.exSprite.particle.GParticleSystem;
import com.selrelio.core.util.GAssetsManager;
import com.selrelio.core.util.GGroupEx;
import com.selrelio.core.util.GLayer;
import com.selrelio.core.util.GScreen;
import com.selrelio.core.util.GSound;
import com.selrelio.core.util.GStage;
import com.selrelio.gameLogic.MyData;
import com.selrelio.gameLogic.MyImage;
import com.selrelio.gameLogic.MyImgButton;
import com.selrelio.gameLogic.MyInputListener;
import com.selrelio.gameLogic.MyNumber;
import com.selrelio.gameLogic.MyPoolSprite;

/**
 * Title screen and mode hub. The atlases and font are static and shared, so they must be loaded
 * before initTitlePage runs, because every findRegion call below reads them.
 */
public class MyMainMenu extends GScreen {
	public static TextureAtlas publicAtlas;
	public static BitmapFont buyFont;
	public static TextureAtlas buyItemAtlas;
	/**
	 * Static, so it outlives this screen instance. The story-mode gift pop-up therefore opens at
	 * most once per process, not once per visit to the menu.
	 */
	static int chaoZhiNum = 0;
	private static boolean isNotice = false;
	public static int modelType; // 模式类型：0 标题 1 战役 2 挑战
	private Actor map; // 地图
	public static boolean isPkMode = false; // 是否是PK模式
	private GGroupEx titlePageGroup;
	private GGroupEx setupButtonDD;

	private GGroupEx saleTimeLimit;
	public static int saleID = 0;
	private GParticleSprite juqing;
	private GParticleSystem weixinanniu;
	private GParticleSprite tiaozhan;
	public int keyId; // 界面的id 0:标题

	private GParticleSprite beginanniu;
	private GParticleSystem particle_kefu2;
	private GParticleSprite kefuSprite;
	private static MyNumber medalNum;
	private MyNumber activeNum;
	private static MyImage medalNumBase;
	private TextureAtlas giftAtlas;
	private MyNumber giftNum;
	private MyImage giftNumBase;
	private int giftNumber;

	int x;
	int y;

	private boolean istitlepage;

	// 标题页：背景、logo、菜单按钮、限时特卖及各按钮的点击处理
	@SuppressWarnings("deprecation")
	private void initTitlePage() {

		// On TV, touch is re-enabled and focus navigation is reset to page 0 before any button
		// exists.
		if (MyTvSwitch.isTV) {
			MyTvSwitch.isCanTouch = true;
			MyTvSwitch.screenPosition = 0;
			MyMainMenu.initPositionArr(0);
		}

		if (MySwitch.isWDJ && MySwitch.isLoading) {
			GMain.payInter.WDJAdvertisement(2);
		}

		keyId = 0;

		if (!MyData.gameData.isMusic()) {
			GSound.pauseMusic();
		}
		if (!MyData.gameData.isMusic()) {
			GSound.pauseMusic();
		}

		// x_kefu places both the kefu sprite and its hit area. It is 160 normally and 240 when the
		// more-game button is added.
		int x_kefu = 160;
		if (MySwitch.isMoreGame) {
			// 有更多游戏
			x_kefu = 240;
		}
		// x_notice shifts image 041 and titleButton left. With the notice on it is 60, so
		// 982-60=922 and 378-60=318. TV overrides it: -164 gives 1146/542 and -104 gives 1086/482.
		int x_notice = 0;
		if (MySwitch.isNotice) {
			// 滚动公告
			x_notice = 60;

		}
		if (MyTvSwitch.isTV) {
			if (!MySwitch.isNotice) {
				// 滚动公告
				x_notice = -164;
			} else {
				x_notice = -104;
			}
		}

		modelType = 0;
		titlePageGroup = new GGroupEx();
		GStage.addToLayer(GLayer.map, titlePageGroup);
		GAssetsManager.getTextureRegion("007.jpg");
		MyImage titlePageBg = new MyImage("007.jpg", 0, 0, 0);
		new MyImage(buyItemAtlas.findRegion("041"), 982
				- x_notice, 405, 2);
		MyImage bly = new MyImage(buyItemAtlas.findRegion("038"), 50, 40,
				0);
		MyImage sl = new MyImage(publicAtlas.findRegion("037"), 470, 100,
				0);
		MyImage mbys = new MyImage(buyItemAtlas.findRegion("036"), 700, 130,
				0);
		MyImage gz = new MyImage(buyItemAtlas.findRegion("035"), 220, -20,
				0);
		// Each floating image bobs 5 px for 0.7 s, returns for 0.7 s and pauses 0.1 s, a 1.5 s
		// cycle repeated forever (-1). The start delays of 0, 0.2, 0.5 and 0.7 s, plus the
		// opposite first direction for sl and mbys, keep them out of step.
		Action blyAction = Actions.repeat(-1, Actions.sequence(Actions
				.moveBy(0, 5, 0.7f, Interpolation.sine), Actions.moveBy(0, -5,
				0.7f, Interpolation.sine), Actions.delay(0.1f)));

		bly.addAction(blyAction);
		Action gzAction = Actions.sequence(
				Actions.delay(0.5f),
				Actions.repeat(-1, Actions.sequence(Actions.moveBy(0, 5, 0.7f,
						Interpolation.sine), Actions.moveBy(0, -5, 0.7f,
						Interpolation.sine), Actions.delay(0.1f))));
		gz.addAction(gzAction);
		Action mbysAction = Actions.sequence(
				Actions.delay(0.7f),
				Actions.repeat(-1, Actions.sequence(Actions.moveBy(0, -5, 0.7f,
						Interpolation.sine), Actions.moveBy(0, 5, 0.7f,
						Interpolation.sine), Actions.delay(0.1f))));
		mbys.addAction(mbysAction);
		Action slsAction = Actions.sequence(
				Actions.delay(0.2f),
				Actions.repeat(-1, Actions.sequence(Actions.moveBy(0, -5, 0.7f,
						Interpolation.sine), Actions.moveBy(0, 5, 0.7f,
						Interpolation.sine), Actions.delay(0.1f))));
		sl.addAction(slsAction);

		// The group starts 300 px right and hidden. After 0.1 s it is shown and slides 300 px left
		// in 0.3 s, ending at x 0. Being hidden at first, it is never seen at the offset spot.
		setupButtonDD = new GGroupEx();
		setupButtonDD.setPosition(300, 0);
		setupButtonDD.setVisible(false);
		setupButtonDD.addAction(Actions.sequence(Actions.delay(0.1f), Actions
				.visible(true),
				Actions.moveBy(-300, 0, 0.3f, Interpolation.swingOut)));

		MyImgButton storyModeButton = new MyImgButton(
				buyItemAtlas.findRegion("031"),
				buyItemAtlas.findRegion("031"), 85, 400, "storyMode",
				0);
		MyImgButton challengeModeButton = new MyImgButton(
				buyItemAtlas.findRegion("032"),
				buyItemAtlas.findRegion("032"), 310, 400, "challengeMode",
				0);
		MyImgButton pkModeButton = new MyImgButton(
				buyItemAtlas.findRegion("043"),
				buyItemAtlas.findRegion("043"), 582, 304, "pk",
				0);

		MyImgButton setUpButton = new MyImgButton(
				buyItemAtlas.findRegion("023"),
				buyItemAtlas.findRegion("023"), 468, 408, "setUpMode",
				0);
		MyImgButton helpButton = new MyImgButton(buyItemAtlas
				.findRegion("039"), buyItemAtlas.findRegion("039"), 538, 404,
				"helpButton", 0);
		MyImgButton titleButton = new MyImgButton(buyItemAtlas
				.findRegion("045"), buyItemAtlas.findRegion("045"), 378
				- x_notice, 405, "titleButton", 0);

		MyImgButton codeButton = new MyImgButton(buyItemAtlas
				.findRegion("047"), buyItemAtlas.findRegion("047"), 387, 404,
				"codeButton", 0);
		codeButton.setVisible(false);

		MyImgButton listButton = new MyImgButton(buyItemAtlas
				.findRegion("040"), buyItemAtlas.findRegion("040"), 613, 406,
				"listButton", 0);
		MyImgButton quitButton = new MyImgButton(buyItemAtlas
				.findRegion("030"), buyItemAtlas.findRegion("030"), 14, 412,
				"quitMode", 0);
		MyImgButton moreGame = new MyImgButton(
				buyItemAtlas.findRegion("057"),
				buyItemAtlas.findRegion("057"), 95, 415, "moreGame",
				0);
		MyImgButton activeValueButton = new MyImgButton(buyItemAtlas
				.findRegion("029"), buyItemAtlas.findRegion("029"), 760, 410,
				"activeValueMode", 0);
		// Only the last two digits are shown next to a fixed 100. For example, an active value of
		// 237 shows as 37.
		activeNum = new MyNumber(buyItemAtlas.findRegion("007"), 772, 431,
				2, -3, MyData.gameData.getActiveValue() % 100, 10);
		new MyImage(giftAtlas.findRegion("007"), 785, 431,
				0);
		new MyNumber(buyItemAtlas.findRegion("007"), 790, 431,
				0, -3, 100, 10);
		MyImgButton achievementButton = new MyImgButton(buyItemAtlas
				.findRegion("028"), buyItemAtlas.findRegion("028"), 690, 406,
				"achievementMode", 0);

		giftNumBase = new MyImage(buyItemAtlas.findRegion("025"), 816, 418,
				0, true);
		// Read once here. The activeValueButton handler reads getGiftNum() again on every tap, so
		// it does not depend on this cached value.
		giftNumber = MyData.gameData.getGiftNum();
		giftNum = new MyNumber(giftAtlas.findRegion("009"), 827, 426,
				4, 0, giftNumber, 10);
		// Number and base share the name "gift" so both can be found by that name.
		giftNum.setName("gift");
		giftNumBase.setName("gift");
		medalNumBase = new MyImage(buyItemAtlas.findRegion("025"), 728, 418,
				0, true);
		// Static and starting at 0, so other code in this class can update the medal count without
		// this instance.
		medalNum = new MyNumber(giftAtlas.findRegion("009"), 739, 426,
				4, 0, 0, 10);

		// touchDown must return true. In scene2d, touchUp is only delivered to a listener that
		// claimed the touchDown.
		storyModeButton.addListener(new MyInputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("gamestart.ogg");

				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {

				if (MySwitch.isWDJ) {
					GMain.payInter.WDJAdvertisement(3);
				}

				modelType = 1;
				MyData.gameData.setPlayCg(true);

				if (MyData.gameData.isPlayCg()) {
					if (!MyData.gameData.isMusic()) {
						GSound.pauseMusic();
					}
					GStage.clearLayer(GLayer.map);
					initMenuBar();
					initBigMap();
					initBeginBottom(true);

					System.out.println("chaoZhiNum:" + chaoZhiNum);
					System.out.println("isHaveShop:" + MyTvSwitch.isHaveShop);
					// Runs only while chaoZhiNum is 0, and it is incremented first. The pop-up
					// then shows only on the first story-mode entry of the process.
					if (chaoZhiNum == 0 && MyTvSwitch.isHaveShop) {
						chaoZhiNum++;
						initLibao2(false);
					}

					if (MyTvSwitch.isHaveShop) {
					}
					// Freed and then nulled. The null check prevents a second free when another
					// mode button runs the same cleanup.
					if (juqing != null) {
						juqing.free();
						juqing = null;
					}
					if (tiaozhan != null) {
						tiaozhan.free();
						tiaozhan = null;
					}

				} else {
					MyMainMenu.this.setScreen(GMain.cg);
				}

			}

		});

		pkModeButton.addListener(new MyInputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("gamestart.ogg");

				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {

				if (MySwitch.isWDJ) {
					GMain.payInter.WDJAdvertisement(3);
				}

				// PK mode needs unlock[7] to be non-zero. While it is locked, a tap only plays the
				// start sound.
				if (MyData.gameData.getUnlock()[7] != 0) {
					if (juqing != null) {
						juqing.free();
						juqing = null;
					}
					if (tiaozhan != null) {
						tiaozhan.free();
						tiaozhan = null;
					}

					// Clearing the map layer removes the title page before the PK screens are
					// built on the same layer.
					GStage.clearLayer(GLayer.map);
					modelType = 2;
					isPkMode = true;
					if (!MyData.gameData.isMusic()) {
						GSound.pauseMusic();
					}
					initButtom();
					initPkRoom();
					initMenuBar();
				}

			}
		});

		challengeModeButton.addListener(new MyInputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {

				GSound.playSound("gamestart.ogg");
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {

				if (MySwitch.isWDJ) {
					GMain.payInter.WDJAdvertisement(3);
				}

				// Challenge mode needs unlock[6]. While it is locked, only a hint is shown.
				if (MyData.gameData.getUnlock()[6] == 0) {
					MyMainMenu
							.hint("挑战模式将会在第6关后开启", buyFont,
									new Color(1, 1, 1, 1), 60);
				} else {
					if (juqing != null) {
						juqing.free();
						juqing = null;
					}
					if (tiaozhan != null) {
						tiaozhan.free();
						tiaozhan = null;
					}

					GStage.clearLayer(GLayer.map);
					modelType = 2;
					if (!MyData.gameData.isMusic()) {
						GSound.pauseMusic();
					}
					initButtom();
					leftAddition();

					initItem();

					initMenuBar();

				}
			}
		});

		setUpButton.addListener(new MyInputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_btn_click.ogg");
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				initSet(true);

			}

		});

		helpButton.addListener(new MyInputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_btn_click.ogg");
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				initHelpAndAbout();
			}

		});

		titleButton.addListener(new MyInputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_btn_click.ogg");

				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {

			}

		});

		listButton.addListener(new MyInputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_btn_click.ogg");
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {

				RankingListGroup listGroup = new RankingListGroup();
				listGroup.initZiYuan();
				// The list starts 400 px above and slides down to y 0 in 0.3 s. It sits on the top
				// layer, so it covers the title page without clearing it.
				listGroup.setPosition(0, -400);
				listGroup.addAction(Actions.moveBy(0, 400, 0.3f,
						Interpolation.pow3Out));
				GStage.addToLayer(GLayer.top, listGroup);
			}

		});

		quitButton.addListener(new MyInputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				exitGame();
			}
		});

		moreGame.addListener(new MyInputListener() {

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				GMain.payInter.moreGame();
			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {

				GSound.playSound("u_btn_click.ogg");
				return true;
			}
		});

		activeValueButton.addListener(new MyInputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_btn_click.ogg");
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// No gifts opens the active-value panel, and one or more opens the gift. A
				// negative count does nothing.
				if (MyData.gameData.getGiftNum() == 0) {
					initAtive(false);
				} else if (MyData.gameData.getGiftNum() > 0) {
					GSound.playSound("u_open_treasure.ogg");
					initGetGift(false);
				}
			}

		});

		achievementButton.addListener(new MyInputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_btn_click.ogg");
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// Achievements stay closed until unlock[1] is non-zero. title(1) is shown instead.
				if (MyData.gameData.getUnlock()[1] == 0) {
					title(1);

					return;
				}
				initMedal(true);
			}

		});

		codeButton.addListener(new MyInputListener() {

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				getActiveSecret();
			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_btn_click.ogg");
				return true;
			}

		});
		// Children draw in the order they are added, so the background must come first and the
		// logos and buttons after it.
		titlePageGroup.addActor(titlePageBg);
		titlePageGroup.addActor(bly);
		titlePageGroup.addActor(mbys);
		titlePageGroup.addActor(sl);
		titlePageGroup.addActor(gz);

		// buy is an invisible 100x78 hit area covering x 736–836, y 14–92. It contains the
		// particle placed at 785,53, which has no listener of its own.
		if (!MyTvSwitch.isTV && !MySwitch.isVersion140 && !MySwitch.isDXSDK
				&& !MySwitch.isNotice2) {
			beginanniu = weixinanniu.create(785, 53, titlePageGroup);
			Actor buy = new Actor();
			buy.setBounds(736, 14, 100, 78);
			titlePageGroup.addActor(buy);
			buy.setName("buy");
			buy.addListener(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {

					GSound.playSound("u_btn_click.ogg");
					initWeiXinActive();
					super.clicked(event, x, y);
				}
			});
		}

		if (MySwitch.isDXSDK) {
			MyImage logo_bp = new MyImage(publicAtlas.findRegion("bpbatm"), 0,
					0, 0);
			titlePageGroup.addActor(logo_bp);
		} else if (MySwitch.iskpcr15) {
			MyImage logo15 = new MyImage(publicAtlas.findRegion("atm15"), 0, 0,
					0);
			titlePageGroup.addActor(logo15);
		} else if (MySwitch.isYouKuYJ) {
			MyImage logoyk = new MyImage(publicAtlas.findRegion("atmyk"), 0, 0,
					0);
			titlePageGroup.addActor(logoyk);
		} else {
			MyImage logo = new MyImage("logo.png", 10, 10, 0);
			titlePageGroup.addActor(logo);
		}

		if (MySwitch.isXiaoMi) {
			MyImage logo_xmb = new MyImage(publicAtlas.findRegion("xmb"), 350,
					113, 0);
			titlePageGroup.addActor(logo_xmb);
		}

		titlePageGroup.addActor(storyModeButton);

		titlePageGroup.addActor(challengeModeButton);

		// The lock icon sits at 326+85, 410+17. The button is dimmed to 60 % and flagged so its
		// colour is kept.
		if (MyData.gameData.getUnlock()[6] == 0) {
			MyImage lock7 = new MyImage(publicAtlas.findRegion("ui_suo1"),
					326 + 85, 410 + 17, 0);
			lock7.setScale(0.7f);
			challengeModeButton.setColor(0.6f, 0.6f, 0.6f, 1);
			challengeModeButton.setCanNotChangeColor(true);
			titlePageGroup.addActor(lock7);
		}
		if (MyData.gameData.getUnlock()[7] == 0) {
			new MyImage(publicAtlas.findRegion("ui_suo1"), 683,
					337, 0);
			pkModeButton.setColor(0.6f, 0.6f, 0.6f, 1);
			pkModeButton.setCanNotChangeColor(true);
		}

		if (MySwitch.isMoreGame) {
			titlePageGroup.addActor(moreGame);
		}

		// The sale panel only appears when saleID is non-zero. saleTimeLimit is placed and added
		// only after addTimeLimitSale has run.
		if (saleID != 0) {
			MyMainMenu.this.istitlepage = true;
			addTimeLimitSale();
			saleTimeLimit.setPosition(-275, 135);
			titlePageGroup.addActor(saleTimeLimit);
		}

		// TV hides set-up and list, moves help and title 80 px right and code 160 px right, and
		// adds a 60x60 invisible back area at 788,0 that exits.
		if (MyTvSwitch.isTV) {
			setUpButton.setVisible(false);
			listButton.setVisible(false);
			helpButton.setX(helpButton.getX() + 80);
			codeButton.setX(codeButton.getX() + 80 + 80);
			titleButton.setX(titleButton.getX() + 80);

			Actor actor_back = new Actor();
			actor_back.setBounds(788, 0, 60, 60);
			titlePageGroup.addActor(actor_back);
			actor_back.addListener(new InputListener() {
				@Override
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					exitGame();
				}

				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					GSound.playSound("u_buttom.ogg");
					return true;
				}
			});
		}

		// Set-up and list sit inside setupButtonDD, so they share its slide-in.
		setupButtonDD.addActor(setUpButton);
		if (MySwitch.isNotice) {

		}
		setupButtonDD.addActor(listButton);
		titlePageGroup.addActor(setupButtonDD);

		// The kefu sprite gets a separate invisible hit area, x_kefu-57 to x_kefu+13 wide, so
		// 103–173 when x_kefu is 160. It is added after the sprite because scene2d hits the
		// last-added child first. The local kefuSprite hides the field of the same name.
		if (!MyTvSwitch.isTV) {
			MyPoolSprite kefuSprite = MyPoolSprite.getInstance("kefu", "g_0",
					x_kefu, 430, null, 1);
			Actor kefuButton = new Actor();
			kefuButton.setBounds(x_kefu - 57, 387, 70, 90);
			kefuButton.setName("kefu");
			titlePageGroup.addActor(kefuSprite);
			titlePageGroup.addActor(kefuButton);
			kefuButton.addListener(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {

					GSound.playSound("u_btn_click.ogg");
					title(0);
					super.clicked(event, x, y);
				}
			});

			particle_kefu2.create(x_kefu, 430, titlePageGroup);
		}

		if (giftNumber != 0) {
		}

		// handMove runs last on TV, after every button it may move between exists.
		if (MyTvSwitch.isTV) {
			handMove();
		}
		if (MySwitch.is61Activity) {
			initActivityInDesktop(titlePageGroup);
		}

	}

}
