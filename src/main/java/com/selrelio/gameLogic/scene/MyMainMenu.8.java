package com.selrelio.gameLogic.scene;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.selrelio.core.action.exAction.GSimpleAction;
import com.selrelio.core.exSprite.particle.GParticleSprite;
import com.selrelio.core.exSprite.particle.GParticleSystem;
import com.selrelio.core.util.GGroupEx;
import com.selrelio.core.util.GLayer;
import com.selrelio.core.util.GScreen;
import com.selrelio.core.util.GSound;
import com.selrelio.core.util.GStage;
import com.selrelio.gameLogic.MyData;
import com.selrelio.gameLogic.MyImage;
import com.selrelio.gameLogic.MyImgButton;
import com.selrelio.gameLogic.MyNumber;
import com.selrelio.gameLogic.MyPoolSprite;
import com.selrelio.gameLogic.TimeCount;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MyMainMenu extends GScreen {
	public static GGroupEx menuBar;
	public static int modelType;
	public static int rankId;
	public static TimeCount timeCount;
	public static boolean powerAdd = false;
	private GGroupEx powerGGroupEx;

	private GGroupEx shop;
	private MyNumber addPower;
	private MyNumber goldNum;
	private MyNumber diamondNum;
	private MyNumber timeM;
	private MyNumber zeroTimeNumber;
	private MyNumber timeS;
	private MyImage colon;
	private MyImage maxPower;// 体力值

	private TextureAtlas menuBarAtlas;
	private TextureAtlas pkRoomAtlas;
	private GParticleSystem particle_fanhui;
	private GParticleSprite fanhuianniu;

	private MyImgButton menuback;
	//主线任务叹号
	public MyImage mainQuestPoint;
	private Actor map;

	public int goldNumber;
	private int diamondNumber;
	private int minute;
	private int second;
	public int keyId;
	private boolean isBuyMenu = false;

	public void initMenuBar() {
		if (MyTvSwitch.isTV) {
			MyTvSwitch.isCanTouch = true;
		}
		// Reads the static timeCount, so initTimeCount must have run first, or this dereferences
		// null. menuBarAtlas, pkRoomAtlas and particle_fanhui must also be loaded by now.
		minute = MyMainMenu.timeCount.getTime().getMin();
		second = MyMainMenu.timeCount.getTime().getSecond();
		goldNumber = MyData.gameData.getGold();
		diamondNumber = MyData.gameData.getDiamond();
		powerGGroupEx = new GGroupEx();
		// 主菜单条
		menuBar = new GGroupEx();
		menuBar.setPosition(0, -6);

		// 顶部菜单栏底栏
		MyImage base = new MyImage(menuBarAtlas.findRegion("009"), 7, 2, 0);
		// 金币
		goldNum = new MyNumber(menuBarAtlas.findRegion("011"), 370, 22, 2, -1, goldNumber, 10);
		// 钻石
		diamondNum = new MyNumber(menuBarAtlas.findRegion("011"), 570, 22, 2, -1, diamondNumber, 10);
		// 分
		timeM = new MyNumber(menuBarAtlas.findRegion("001"), 80, 27, 2, 0, minute, 10);
		// 冒号
		colon = new MyImage(menuBarAtlas.findRegion("013"), 90, 26, 0);
		// 秒
		timeS = new MyNumber(menuBarAtlas.findRegion("001"), 110, 27, 2, -1, second, 10);
		// 0
		zeroTimeNumber = new MyNumber(menuBarAtlas.findRegion("001"), 98, 27, 2, 0, 0, 10);
		// MAX
		maxPower = new MyImage(menuBarAtlas.findRegion("MAX"), 92, 36, 4);
		// 体力值
		addPower = new MyNumber(menuBarAtlas.findRegion("011"), 50, 23, 0, 0, Math.max(0, MyData.gameData.getPower()), 10);
		// 体力增加按钮
		new MyImgButton(menuBarAtlas.findRegion("008"), menuBarAtlas.findRegion("008"), 130, 16, "poweradd", 0);
		// 体力增加按钮
		Actor powerActor = new Actor();
		powerActor.setBounds(7, 2, 159, 49);
		powerActor.setName("poweradd");
		// 金额增加按钮
		new MyImgButton(menuBarAtlas.findRegion("008"), menuBarAtlas.findRegion("008"), 384, 16, "goldadd", 0);
		// 金额增加按钮
		Actor goldActor = new Actor();
		goldActor.setBounds(172, 2, 250, 49);
		goldActor.setName("goldadd");
		// 钻石增加按钮
		new MyImgButton(menuBarAtlas.findRegion("008"), menuBarAtlas.findRegion("008"), 582, 16, "diamonddd", 0);
		// 钻石加按钮
		Actor diamondActor = new Actor();
		diamondActor.setBounds(425, 2, 192, 49);
		diamondActor.setName("diamonddd");

		MyPoolSprite.getInstance("book", "g_0", 669, 36, null, 4);
		//主线任务
		Actor mainQusetActor = new Actor();
		mainQusetActor.setBounds(620, 2, 115, 49);
		mainQusetActor.setName("mainQuset");
		//主线任务叹号
		mainQuestPoint = new MyImage(pkRoomAtlas.findRegion("1"), 695, 22,4);
		// 返回按钮
		menuback = new MyImgButton(menuBarAtlas.findRegion("010"), menuBarAtlas.findRegion("010"), 753, 8, "back", 0);

		menuBar.addActor(base);
		menuBar.addActor(colon);
		menuBar.addActor(goldNum);
		menuBar.addActor(diamondNum);
		menuBar.addActor(timeM);
		menuBar.addActor(timeS);
		menuBar.addActor(maxPower);
		menuBar.addActor(addPower);
		menuBar.addActor(menuback);
		fanhuianniu = particle_fanhui.create(menuback.getX() + 50, menuback.getY() + 27, menuBar);
		// 体力在0-4的时候的情况
		if (MyData.gameData.getPower() < 5) {
			maxPower.setVisible(false);
		} else if (MyData.gameData.getPower() == 5) { // 体力溢满的时候的情况
			timeM.setVisible(false);
			colon.setVisible(false);
			timeS.setVisible(false);
			zeroTimeNumber.setVisible(false);
		} else {
			timeM.setVisible(false);
			colon.setVisible(false);
			timeS.setVisible(false);
			zeroTimeNumber.setVisible(false);
			maxPower.setVisible(false);
		}
		// The leading zero and MAX sit in their own subgroup. runTimeCount toggles zeroTimeNumber
		// separately from timeS.
		powerGGroupEx.addActor(zeroTimeNumber);
		powerGGroupEx.addActor(maxPower);
		menuBar.addActor(powerGGroupEx);

		menuBar.addListener(new InputListener() {

			// Returning true only for buttons and the named tap areas means touchUp is delivered
			// only for those targets. Taps elsewhere on the bar are not consumed.
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				Actor actor = event.getTarget();
				return actor instanceof MyImgButton || actor.getName().equals("poweradd")
						|| actor.getName().equals("goldadd") || actor.getName().equals("diamonddd")
						|| actor.getName().equals("mainQuset");
			}

			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// Only the first pointer triggers actions, so a second finger cannot open a screen
				// twice.
				if (event.getPointer() == 0) {
					Actor actor = event.getTarget();
					if (actor.getName().equals("back")) {
						backListener();
					}

					if (actor.getName().equals("mainQuset")) {
						MyMainQuestGroup mainQuestGroup = new MyMainQuestGroup();
						mainQuestGroup.initAssets();
						mainQuestGroup.setPosition(0, -400);
						mainQuestGroup
								.addAction(Actions.moveBy(0, 400, 0.3f, Interpolation.pow3Out));
						GStage.addToLayer(GLayer.top, mainQuestGroup);
					}
					if (actor.getName().equals("goldadd") || actor.getName().equals("goldadd")) {
						GSound.playSound("u_btn_click.ogg");
						// If the shop is already open, the bar only scrolls it to the matching
						// page and does not rebuild it. Power is at 0, gold at -390 and diamond at
						// -780.
						if (isBuyMenu) {
							shop.setPosition(-390, 0);
							return;
						}
						// Each keyId branch first plays the current screen's exit animation. After
						// 0.3 s it clears the map and sprite layers and opens the shop. keyId
						// values outside 0-10 play the click sound but open nothing.
						Action action1 = Actions.delay(0.3f);
						Action action2 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
							@Override
							public boolean run(float delta, Actor actor) {
								GStage.clearLayer(GLayer.map);
								GStage.clearLayer(GLayer.sprite);
								shop(true, 2);
								return true;
							}

						});
						Action action = Actions.sequence(action1, action2);
						if (keyId == 0) {
							changeLeftAddition();
							changeItemAction();
							menuBar.addAction(action);
						}
						if (keyId == 1) {
							if (modelType == 1) {
								if (rankId != 0) {
									changeRightAddition();
									menuBar.addAction(action);
								} else {
									changeBeginBottom();
									// With rankId 0 there is no exit slide to wait for, so the
									// shop opens after only 0.1 s.
									menuBar.addAction(Actions.sequence(Actions.delay(0.1f), action2));
								}

							} else {
								changeMedalAction();
								menuBar.addAction(action);
							}
						}
						if (keyId == 2) {
							changeMountChoiceAction();
							menuBar.addAction(action);
						}
						if (keyId == 3) {
							changRoleChoiceAction();
							menuBar.addAction(action);
						}
						if (keyId == 4) {
							changePetAction();
							menuBar.addAction(action);
						}
						if (keyId == 5) {
							changeAtiveAction();
							menuBar.addAction(action);
						}
						if (keyId == 6) {
							changeMedalAction();
							menuBar.addAction(action);
						}
						if (keyId == 7) {
							changeItemAction();
							changeLeftAddition();
							menuBar.addAction(action);
						}
						if (keyId == 8) {
							changeSetAction();
							menuBar.addAction(action);
						}
						if (keyId == 9) {
							changePkRoomAction();
							menuBar.addAction(action);
						}
						if (keyId == 10) {
							changeLuckDrawAction();
							menuBar.addAction(action);
						}
					}

					if (actor.getName().equals("diamonddd")) {
						// While isPayMonth is set, the diamond button does nothing, not even the
						// click sound.
						if (MyTvSwitch.isPayMonth) {

						} else {
							GSound.playSound("u_btn_click.ogg");
							if (isBuyMenu) {
								shop.setPosition(-780, 0);
								return;
							}
							Action action1 = Actions.delay(0.3f);
							Action action2 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
								@Override
								public boolean run(float delta, Actor actor) {
									GStage.clearLayer(GLayer.map);
									GStage.clearLayer(GLayer.sprite);
									shop(true, 2);
									return true;
								}

							});
							Action action = Actions.sequence(action1, action2);
							if (keyId == 0) {
								changeLeftAddition();
								changeItemAction();
								menuBar.addAction(action);
							}
							if (keyId == 1) {
								if (modelType == 1) {
									if (rankId != 0) {
										changeRightAddition();
										menuBar.addAction(action);
									} else {
										changeBeginBottom();
										menuBar.addAction(Actions.sequence(Actions.delay(0.1f), action2));
									}

								} else {
									changeMedalAction();
									menuBar.addAction(action);
								}
							}
							if (keyId == 2) {
								changeMountChoiceAction();
								menuBar.addAction(action);
							}
							if (keyId == 3) {
								changRoleChoiceAction();
								menuBar.addAction(action);
							}
							if (keyId == 4) {
								changePetAction();
								menuBar.addAction(action);
							}
							if (keyId == 5) {
								changeAtiveAction();
								menuBar.addAction(action);
							}
							if (keyId == 6) {
								changeMedalAction();
								menuBar.addAction(action);
							}
							if (keyId == 7) {
								changeItemAction();
								changeLeftAddition();
								menuBar.addAction(action);
							}
							if (keyId == 8) {
								changeSetAction();
								menuBar.addAction(action);
							}
							if (keyId == 9) {
								changePkRoomAction();
								menuBar.addAction(action);
							}
							if (keyId == 10) {
								changeLuckDrawAction();
								menuBar.addAction(action);
							}
						}
					}
					if (actor.getName().equals("poweradd") || actor.getName().equals("poweradd")) {
						GSound.playSound("u_btn_click.ogg");
						if (isBuyMenu) {
							shop.setPosition(0, 0);
							return;
						} else {
							Action action1 = Actions.delay(0.3f);
							Action action2 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
								@Override
								public boolean run(float delta, Actor actor) {
									GStage.clearLayer(GLayer.map);
									GStage.clearLayer(GLayer.sprite);
									shop(true, 2);
									return true;
								}

							});
							Action action = Actions.sequence(action1, action2);
							if (keyId == 0) {
								changeLeftAddition();
								changeItemAction();
								menuBar.addAction(action);
							}
							if (keyId == 1) {
								if (modelType == 1) {
									if (rankId != 0) {
										changeRightAddition();
										menuBar.addAction(action);
									} else {
										changeBeginBottom();
										menuBar.addAction(Actions.sequence(Actions.delay(0.1f), action2));
									}

								} else {
									changeMedalAction();
									menuBar.addAction(action);
								}
							}
							if (keyId == 2) {
								changeMountChoiceAction();
								menuBar.addAction(action);
							}
							if (keyId == 3) {
								changRoleChoiceAction();
								menuBar.addAction(action);
							}
							if (keyId == 4) {
								changePetAction();
								menuBar.addAction(action);
							}
							if (keyId == 5) {
								changeAtiveAction();
								menuBar.addAction(action);
							}
							if (keyId == 6) {
								changeMedalAction();
								menuBar.addAction(action);
							}
							if (keyId == 7) {
								changeItemAction();
								changeLeftAddition();
								menuBar.addAction(action);
							}
							if (keyId == 8) {
								changeSetAction();
								menuBar.addAction(action);
							}
							if (keyId == 9) {
								changePkRoomAction();
								menuBar.addAction(action);
							}
							if (keyId == 10) {
								changeLuckDrawAction();
								menuBar.addAction(action);
							}
						}

					}
				}
			}
		});
		GStage.addToLayer(GLayer.ui, menuBar);
	}

	// 购买界面返回主界面的动作
	private void changeBuyMenuBack() {
		// The shop's exit animation runs first. Then, 0.3 s later, the screen for keyId is rebuilt
		// on a cleared map layer.
		Action changeAction = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run(float delta, Actor actor) {
				changeShopAction();
				return true;
			}
		});
		Action intoElse = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run(float delta, Actor actor) {
				GStage.clearLayer(GLayer.map);
				System.out.println("keyId: " + keyId);
				switch (keyId) {
				case 0:
					leftAddition();
					initItem();
					break;
				case 1:
					if (rankId != 0) {
						rightAddition(rankId);
					} else {
						initBeginBottom(true);
					}

					break;
				case 2:
					initMountChoice(true);
					break;

				case 3:
					initRoleChoice(true);
					break;

				case 4:
					initPetChoice(true);
					break;

				// keyId 7 restores the same screens as 0. keyId 5 and 6 fall to default, so
				// nothing is rebuilt for them here.
				case 7:
					leftAddition();
					initItem();
					break;
				case 8:
					initSet(false);
					break;
				case 9:
					initPkRoom();
					break;
				case 10:
					initLuckDraw();
					break;

				default:
					break;
				}

				return true;
			}

		});
		Action delay = Actions.delay(0.3f);
		menuBar.addAction(Actions.sequence(changeAction, delay, intoElse));
		// Cleared immediately, before the queued actions run. A tap during the 0.3 s transition
		// therefore takes the reopen path instead of scrolling the shop.
		isBuyMenu = false;
	}

	private void initTimeCount() {
		Date d = new Date();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String now = sdf.format(d);
		// 上次退出到现在经过的秒数
		int costSecond = getDistanceTimes(
				MyData.gameData.getLastYear() + "-" + MyData.gameData.getLastMonth() + "-"
						+ MyData.gameData.getLastDay() + " " + MyData.gameData.getLastHour() + ":"
						+ MyData.gameData.getLastMin() + ":" + MyData.gameData.getLastSecond(),
				now);

		// 获取应增长的体力值

		int powerAddNum = costSecond / 600;// 10分钟一点体力值

		// lastTime is the regen countdown saved at exit, in seconds. With costSecond 1500 and
		// lastTime 500, 1500 / 600 gives 2 points and the 300 s remainder is under 500, so no
		// extra point. The next countdown then starts at 200 s, which is 3:20.
		int lastTime = MyData.gameData.getTimeM() * 60 + MyData.gameData.getTimeS();// 退出时体力值增长的剩余时间
		// If the time away, modulo one 10-minute period, outlasted the countdown saved at exit,
		// that pending point was also earned.
		if (lastTime < costSecond % 600) {
			powerAddNum++;
		}
		// Regeneration only fills up to 5. A power value already above 5 is left untouched rather
		// than clamped down.
		if (MyData.gameData.getPower() < 5) {
			MyData.gameData.setPower(Math.min(MyData.gameData.getPower() + powerAddNum, 5));
		}
		int minute;
		int second;

		// When full, the clock is reset to a full 10:00 period so regen restarts cleanly once
		// power is spent.
		if (MyData.gameData.getPower() >= 5) {
			minute = 10;
			second = 0;
		} else {
			// 当体力没有溢满
			// 计算剩余的分钟数
			minute = (lastTime - costSecond % 600) / 60 % 10;
			// 计算剩余的秒数
			second = (lastTime - costSecond % 600) % 60;
		}
		TimeCount.Clock clock = new TimeCount.Clock(minute, second);
		timeCount = new TimeCount(clock, 600);
		new Thread(timeCount).start();
		// The timer thread is started even when full and then stopped, but only for exactly 5.
		// Power above 5 leaves it running.
		if (MyData.gameData.getPower() == 5) {
			timeCount.setStop(true);
		}
	}

	/**
	 * Returns whole seconds from str1 to str2, despite the variable name. It gives 0 when either
	 * string fails to parse or str2 is earlier.
	 */
	public static int getDistanceTimes(String str1, String str2) {
		int days = 0;
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		try {
			Date one = df.parse(str1);
			Date two = df.parse(str2);
			long time1 = one.getTime();
			long time2 = two.getTime();
			long seconds = (time2 - time1);
			// Dividing milliseconds by 1000 before the int cast keeps any gap of several decades
			// within int range.
			days = (int) (seconds / 1000);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return Math.max(0, days);
	}

	private void runTimeCount() {
		// powerAdd is a static flag set from outside. It is consumed only when modelType is not 0,
		// so in mode 0 it stays pending.
		if (powerAdd && modelType != 0) {
			int powerNum = MyData.gameData.getPower() - 1;

			// Since powerNum is power minus 1, this holds exactly when power has just reached 5.
			// Then the countdown is swapped for MAX and the timer stops.
			if (powerNum < 5 && MyData.gameData.getPower() == 5) {
				timeM.setVisible(false);
				colon.setVisible(false);
				timeS.setVisible(false);
				zeroTimeNumber.setVisible(false);
				maxPower.setVisible(true);
				timeCount.setStop(true);
			}
			addPower.setNum(MyData.gameData.getPower());
			powerAdd = false;
		}
		if (timeS != null && MyData.gameData.getPower() < 5) {
			// Seconds below 10 are drawn with a separate leading zero just left of timeS, so 7
			// reads as 07.
			if (timeS.getNum() < 10) {
				if (!zeroTimeNumber.isVisible()) {
					zeroTimeNumber.setVisible(true);
				}
			} else {
				if (zeroTimeNumber.isVisible()) {
					zeroTimeNumber.setVisible(false);
				}
			}
		}
		// The display is copied from the timer thread's clock on each call. The numbers only
		// change when this runs.
		if (timeM != null && timeS != null) {
			timeM.setNum(timeCount.getTime().getMin());
			timeS.setNum(timeCount.getTime().getSecond());
		}

	}

}
