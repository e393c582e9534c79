package com.selrelio.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.selrelio.GMain;
import com.selrelio.core.exSprite.particle.GParticleSprite;
import com.selrelio.core.exSprite.particle.GParticleSystem;
import com.selrelio.core.util.GDevice;
import com.selrelio.core.util.GGroupEx;
import com.selrelio.core.util.GLayer;
import com.selrelio.core.util.GRecord;
import com.selrelio.core.util.GScreen;
import com.selrelio.core.util.GSound;
import com.selrelio.core.util.GStage;
import com.selrelio.gameLogic.MyData;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class MyMainMenu extends GScreen {
	public void init() {
		MyLoadAssets.initAsset2();

		if (MyTvSwitch.isTV) {
			MyTvSwitch.isCanTouch = true;
		}

		me = this;

		MySwitch.isSDKRanking = false;

		GStage.clearAllLayers();

		initData();

		// With is4Sdk the switch value is written into the save; otherwise the saved value
		// overrides the switch.
		if (MySwitch.is4Sdk) {
			MyData.gameData.setIsUseMMSDK(MySwitch.isMMSDK);
			GRecord.writeRecord(0, MyData.gameData);
		} else {
			MySwitch.isMMSDK = MyData.gameData.getIsUseMMSDK();
		}
		medalJudge();

		// modelType 1 builds the big map, 2 the room or item screen, and any other value the title
		// page.
		if (modelType == 1) {
			if (!MyData.gameData.isMusic()) {
				GSound.pauseMusic();
			}
			initMenuBar();
			initBigMap();

			initBeginBottom(true);
		} else if (modelType == 2) {
			if (!MyData.gameData.isMusic()) {
				GSound.pauseMusic();
			}

			initMenuBar();
			initButtom();
			if (isPkMode) {
				initPkRoom();
			} else {
				leftAddition();
				initItem();
			}

		} else {
			initTitlePage();

			if (MySwitch.isWDJ) {
				GMain.payInter.WDJAdvertisement(1);
			}

			// On a new day, today's date is stored and both power grants are re-enabled.
			// Calendar.MONTH is zero-based, hence the +1.
			if (!judgeWhatDay()) {
				// 存MyData第一次登陆日期
				MyData.gameData.setFirstlandingDay(Calendar.getInstance().get(
						Calendar.DATE));
				MyData.gameData.setFirstlandingMounth(Calendar.getInstance()
						.get(Calendar.MONTH) + 1);
				MyData.gameData.setFirstlandingYear(Calendar.getInstance().get(
						Calendar.YEAR));

				MyData.gameData.setGetPower1(false);
				MyData.gameData.setGetPower2(false);

				loginAward();
				addLoginAward();

				if (MyData.gameData.getPlayerName().equals("")) {
					initChoiceHead();
				}

				if (MySwitch.is360) {
					GMain.payInter.loading360();
				}

				if (MySwitch.isCompensation) {
					GMain.payInter.Compensation();
				}
				if (MySwitch.isAdvertisement) {
					GMain.payInter.TencentSDK(3);
				}

			} else {
				// Gift-pack and SDK prompts run only on the first init of this instance on a day
				// already recorded.
				if (!isFirstLand) {
					isFirstLand = true;
					if (!MyData.gameData.isGetNewYearLiBao2()
							&& MySwitch.isActiveLiBao) {
						this.initGetNewYearLiBao();
					} else {
						if (MySwitch.isGGLiBaoShow
								&& !MyData.gameData.isBuyTiYanLiBao()) {
							initTYLiBao(true);
						}
					}

					if (MySwitch.isNotice) {
					}

					if (MySwitch.is360) {
						GMain.payInter.loading360();
					}

					if (MySwitch.isCompensation) {
						GMain.payInter.Compensation();
					}

					if (MySwitch.isAdvertisement) {
						GMain.payInter.TencentSDK(3);
					}

				}
			}
			
			checkAddPower();

			if (MySwitch.isStatistics) {
				String[] dates = { "0:00-6:00", "6:00-9:00", "9:00-12:00",
						"12:00-15:00", "15:00-18:00", "18:00-21:00",
						"21:00-24:00" };
				// The compare is strict, so a time exactly on a boundary, such as 06:00 or 00:00,
				// matches no slot. The lenient SimpleDateFormat reads "24:00" as next day's 00:00,
				// so 23:59 still falls in the last slot.
				for (int i = 0; i < dates.length; i++) {
					SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
					String currentDate = sdf.format(new Date());// 设置当前日期
					String[] dateArr = dates[i].split("-");
					try {
						Date currDate = sdf.parse(currentDate);
						Date startDate = sdf.parse(dateArr[0]);
						Date endDate = sdf.parse(dateArr[1]);
						if (currDate.after(startDate)
								&& currDate.before(endDate)) {
							GMain.payInter.updateSpend("登录时间段" + i);
						}
					} catch (ParseException e) {
						e.printStackTrace();
					}
				}
			}

		}

		if (MyTvSwitch.isTV) {

			handMove();
		}

		addBackListener();

		if (MyTvSwitch.isXiaoY) {

			MyTvSwitch.isTanjifei = true;
		}
	}

	/**
	 * Static, so the chosen mode survives into the next MyMainMenu instance.
	 */
	public static int modelType;
	public static BitmapFont buyFont;
	private GGroupEx bigMap;
	private GGroupEx bigMap1;
	private GGroupEx bigMap2;
	private GGroupEx bigMap3;
	private GGroupEx bigMapButton;
	private GGroupEx bigMapStep;
	private GGroupEx bigMapParticle;

	private Actor map;
	int x;

	private boolean isBigMapDragged = false; // 地图是否被拖动
	private float bigMapX;
	private float bigMapOX;
	private float bigMapChoiceX;
	private InputListener bigMapListener = new InputListener() {
		@Override
		public boolean touchDown(InputEvent event, float x, float y,
				int pointer, int button) {
			bigMapX = x;
			bigMapChoiceX = bigMap.getX();
			// Returning true makes this listener receive touchDragged and touchUp for the same
			// pointer.
			return true;
		}

		@Override
		public void touchDragged(InputEvent event, float x, float y, int pointer) {
			// Once the map has travelled more than 10 px from where the touch began, it counts as
			// dragged. Other code can then tell a drag apart from a tap.
			if (bigMap.getX() - bigMapChoiceX > 10
					|| bigMap.getX() - bigMapChoiceX < -10) {
				isBigMapDragged = true;
			}
			bigMapOX = x - bigMapX;

			// Each drag step moves by the offset from the touch-down point. At either clamp edge,
			// a step pushing further out is ignored, so the map never scrolls past 0 or
			// -(map.getWidth() - 848).
			if ((bigMap.getX() == -(map.getWidth() - 848) && bigMapOX < 0)
					|| (bigMap.getX() == 0 && bigMapOX > 0)) {
				return;
			} else {
				if (bigMap.getX() + bigMapOX < -(map.getWidth() - 848)) {
					bigMap.setPosition(-(map.getWidth() - 848), 0);
					bigMapStep.setPosition(-(map.getWidth() - 848), 0);
					bigMapButton.setPosition(-(map.getWidth() - 848), 0);
					// The three back layers move at fixed fractions of the main map's offset. For
					// a 100 px drag, bigMap1 moves about 8.8, bigMap2 about 39.1 and bigMap3 52.5,
					// while step, button and particle layers move the full 100.
					bigMap1.setPosition((float) (-(map.getWidth() - 848) * 0.08799299), 0);
					bigMap2.setPosition((float) (-(map.getWidth() - 848) * 0.39123576), 0);
					bigMap3.setPosition((float) (-(map.getWidth() - 848) * 0.525), 0);
					bigMapParticle.setPosition(-(map.getWidth() - 848), 0);
				} else if (bigMap.getX() + bigMapOX > 0) {
					bigMap.setPosition(0, 0);
					bigMapStep.setPosition(0, 0);
					bigMapButton.setPosition(0, 0);
					bigMap1.setPosition(0, 0);
					bigMap2.setPosition(0, 0);
					bigMap3.setPosition(0, 0);
					bigMapParticle.setPosition(0, 0);
				} else {
					bigMap.setPosition(bigMap.getX() + bigMapOX, 0);
					bigMapStep.setPosition(bigMapStep.getX() + bigMapOX, 0);
					bigMapButton.setPosition(bigMapButton.getX() + bigMapOX, 0);
					bigMap1.setPosition((float) (bigMap1.getX() + bigMapOX * 0.08799299), 0);
					bigMap2.setPosition((float) (bigMap2.getX() + bigMapOX * 0.39123576), 0);
					bigMap3.setPosition((float) (bigMap3.getX() + bigMapOX * 0.525), 0);
					bigMapParticle.setPosition(bigMapParticle.getX() + bigMapOX, 0);
				}
			}
		}

		@Override
		public void touchUp(InputEvent event, float x, float y, int pointer,
				int button) {
			isBigMapDragged = false;
			if ((bigMap.getX() == -(map.getWidth() - 848) && bigMapOX < 0)
					|| (bigMap.getX() == 0 && bigMapOX > 0)) {
			} else {
				if (bigMap.getX() < -(map.getWidth() - 848)) {
					bigMap.setPosition(-(map.getWidth() - 848), 0);
				} else if (bigMap.getX() > 0) {
					bigMap.setPosition(0, 0);
					bigMapButton.setPosition(0, 0);
					bigMapStep.setPosition(0, 0);
					bigMap1.setPosition(0, 0);
					bigMap2.setPosition(0, 0);
					bigMap3.setPosition(0, 0);
					bigMapParticle.setPosition(0, 0);
				} else {
					bigMap.setPosition(bigMap.getX() + bigMapOX, 0);
					bigMapStep.setPosition(bigMapStep.getX() + bigMapOX, 0);
					bigMapButton.setPosition(bigMapButton.getX() + bigMapOX, 0);
					bigMap1.setPosition((float) (bigMap1.getX() + bigMapOX * 0.08799299), 0);
					bigMap2.setPosition((float) (bigMap2.getX() + bigMapOX * 0.39123576), 0);
					bigMap3.setPosition((float) (bigMap3.getX() + bigMapOX * 0.525), 0);
					bigMapParticle.setPosition(bigMapParticle.getX() + bigMapOX, 0);

					// 缓慢移动地图
					Action action;
					Action actionStep;
					Action actionButton;
					Action action1;
					Action action2;
					Action action3;
					Action action4;
					// The fling carries on for 15 times the last step over 0.5 s. The test
					// projects the stop point from the already moved x. For example, x = -1000 and
					// step -20 projects -1320, so every layer gets moveBy(-300); projections at 0
					// or beyond snap to 0, and the rest snap to the left edge.
					if (bigMap.getX() + bigMapOX + bigMapOX * 15 < 0
							&& bigMap.getX() + bigMapOX + bigMapOX * 15 > -5705) {
						action = Actions.moveBy(bigMapOX * 15, 0, 0.5f,
								Interpolation.pow5Out);
						action1 = Actions.moveBy((float)(bigMapOX * 15*0.08799299), 0, 0.5f,
								Interpolation.pow5Out);
						action2 = Actions.moveBy((float)(bigMapOX * 15*0.39123576), 0, 0.5f,
								Interpolation.pow5Out);
						action3 = Actions.moveBy((float)(bigMapOX * 15*0.525), 0, 0.5f,
								Interpolation.pow5Out);
						action4 = Actions.moveBy(bigMapOX * 15, 0, 0.5f,
								Interpolation.pow5Out);
						actionStep = Actions.moveBy(bigMapOX * 15, 0, 0.5f,
								Interpolation.pow5Out);
						actionButton = Actions.moveBy(bigMapOX * 15, 0, 0.5f,
								Interpolation.pow5Out);
					} else if (bigMap.getX() + bigMapOX + bigMapOX * 15 >= 0) {
						action = Actions.moveTo(0, 0, 0.5f,
								Interpolation.pow5Out);
						action1 = Actions.moveTo(0, 0, 0.5f,
								Interpolation.pow5Out);
						action2 = Actions.moveTo(0, 0, 0.5f,
								Interpolation.pow5Out);
						action3 = Actions.moveTo(0, 0, 0.5f,
								Interpolation.pow5Out);
						action4 = Actions.moveTo(0, 0, 0.5f,
								Interpolation.pow5Out);
						actionStep = Actions.moveTo(0, 0, 0.5f,
								Interpolation.pow5Out);
						actionButton = Actions.moveTo(0, 0, 0.5f,
								Interpolation.pow5Out);
					} else {
						action = Actions.moveTo(-(map.getWidth() - 848), 0,
								0.5f, Interpolation.pow5Out);
						action1 = Actions.moveTo((float)(-(map.getWidth() - 848)*0.08799299),
								0, 0.5f, Interpolation.pow5Out);
						action2 = Actions.moveTo((float)(-(map.getWidth() - 848)*0.39123576),
								0, 0.5f, Interpolation.pow5Out);
						action3 = Actions.moveTo((float)(-(map.getWidth() - 848)*0.525), 0,
								0.5f, Interpolation.pow5Out);
						action4 = Actions.moveTo(-(map.getWidth() - 848), 0,
								0.5f, Interpolation.pow5Out);
						actionStep = Actions.moveTo(-(map.getWidth() - 848), 0,
								0.5f, Interpolation.pow5Out);
						actionButton = Actions.moveTo(-(map.getWidth() - 848),
								0, 0.5f, Interpolation.pow5Out);
					}

					bigMap1.addAction(action1);
					bigMap2.addAction(action2);
					bigMap3.addAction(action3);
					bigMapParticle.addAction(action4);
					bigMapStep.addAction(actionStep);
					bigMapButton.addAction(actionButton);
					bigMap.addAction(action);
				}
				// Cleared so a later release without a drag does not fling with a stale offset.
				bigMapX = 0;
				bigMapOX = 0;
			}
		}
	};

	private boolean isFirstLand = false;

	private boolean isBuyMenu = false;

	public static boolean isPkMode = false;

	private boolean isBeginDragged = false;

	public static GParticleSprite handImage;
	public static GParticleSystem ui_TVselect;

	public static void handMove() {

		float mouseX = 0;
		float mouseY = 0;

		// Button-only TV input takes the OK-key position instead of the TV pointer position.
		if (MyTvSwitch.isOnlyButton) {
			mouseX = MyTvSwitch.tvOkX;
			mouseY = MyTvSwitch.tvOkY;
		} else {
			mouseX = MyTvSwitch.xTV;
			mouseY = MyTvSwitch.yTV;
		}

		// Any earlier hand sprite is removed first, so only one sits on the top layer.
		if (handImage != null) {
			removeMove();
		}
		System.err.println("TV mouseX:" + mouseX + "  mouseY:" + mouseY);
		handImage = ui_TVselect.create(mouseX, mouseY, null);

		handImage = ui_TVselect.create(mouseX, mouseY, null);

		GStage.addToLayer(GLayer.most, handImage);
	}

	private final int INTERVAL_TIME = 10;

	private int saleCostNum = 0;

	String[] saleStrings = new String[] { "梦比优斯", "亚特迪斯折扣", "赛罗折扣",
			"钢铁天球折扣", "贝利亚折扣", "雷欧狮王折扣" };

	private boolean addPetBuy1 = false;
	private boolean addPetBuy2 = false;
	private boolean isPetChoiceDragged = false;

	private int[] petRadom2 = new int[] { 18, 61, 4, 17, 19, 12, 15, 6, 25, 44, 52, 34, 29, 38, 2, 63, 16, 35, 45, 67,
			48, 21, 64, 50, 22, 65, 11, 62, 39, 57, 40, 68, 27, 41, 42, 58 };
	private int[] petRadom1 = new int[] { 5, 3, 7, 100, 0, 94, 30, 20, 26, 23, 10, 95, 104, 105, 33, 14, 37, 53, 93,
			107, 56, 99, 66, 43, 46, 102, 108, 28, 69, 96, 71, 51, 49, 106, 74, 103, 109, 97, 76, 77, 84, 110, 85, 60,
			79, 82, 87, 90, 98, 92, 101 };

	private boolean bool_head = false;

	private boolean istitlepage = true;
	private boolean isOpenRank = false;
	boolean isDebug = true;

	public static MyMainMenu me;


	/**
	 * Grants 5 power once per day in each of the windows 12:00–14:00 and 18:00–20:00. The flags
	 * reset when init sees a new day, and the save is written right after each grant. Bounds are
	 * strict, so exactly 12:00 does not qualify.
	 */
	private void checkAddPower() {
		if (MyData.gameData.isGetPower1() && MyData.gameData.isGetPower2()) {
			return;
		}else{
			String[] dates = {"12:00-14:00","18:00-20:00"};
			for(int i=0;i<dates.length;i++){
				if(i==0&&MyData.gameData.isGetPower1()||
						i==1&&MyData.gameData.isGetPower2()){
					continue;
				}
				SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
				String currentDate = sdf.format(new Date());//设置当前日期
				String[]dateArr = dates[i].split("-");
				try {
					Date currDate = sdf .parse(currentDate);
					Date startDate = sdf.parse(dateArr[0]);
					Date endDate = sdf.parse(dateArr[1]);
					if(currDate.after(startDate) && currDate.before(endDate)){
						MyData.gameData.setPower(MyData.gameData.getPower() + 5);
						hint("获得5能量！", buyFont, new Color(1f, 1f, 1f, 1), 60);
						if (i==0) {
							MyData.gameData.setGetPower1(true);
						}
						if (i==1) {
							MyData.gameData.setGetPower2(true);
						}
						GRecord.writeRecord(0, MyData.gameData);
					}
				} catch (ParseException e) {
					e.printStackTrace();
				}

			}

		}
	}

	/**
	 * Back-key handling is installed only off TV. modelType 0 exits the game, 1 and 2 go to
	 * backListener, and any other value ignores the key.
	 */
	private void addBackListener() {
		if (!MyTvSwitch.isTV) {
			GDevice.setDeviceKeyListener(new int[] {}, new GDevice.GDeviceKeyListener(true, false) {
				@Override
				public void runCustomKey(int iKey) {
				}

				@Override
				public void runMenuKey() {
				}

				@Override
				public void runBackKey() {
					switch (MyMainMenu.modelType) {
					case 0:
						MyMainMenu.exitGame();
						break;
					case 1:
					case 2:
						MyMainMenu.this.backListener();
						break;
					}
				}
			});
		}
	}
}
