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
import com.selrelio.gameLogic.MyData;
import com.selrelio.gameLogic.MyImage;
import com.selrelio.gameLogic.MyImgButton;
import com.selrelio.gameLogic.MyInputListener;
import com.selrelio.gameLogic.MyMount;
import com.selrelio.gameLogic.MyNumber;
import com.selrelio.gameLogic.MyRole;
import com.selrelio.gameLogic.TimeCount;

/**
 * Main menu screen. Holds the home-page entry and the popup for the time-limited sale, and counts
 * down the sale's remaining time.
 */
public class MyMainMenu extends GScreen {
	// 时间限定特卖
	private GGroupEx saleTimeLimit;
	private TextureAtlas timeSaleAtlas;
	/**
	 * The other fields of the sale read this. clearSale sets it back to 0 when the sale is bought
	 * or runs out.
	 */
	public static int saleID;// 特卖类型，0 表示无特卖
	private MyNumber saleZero1, saleZero2, saleZero3, saleMin, saleSecond, saleMillin;
	public static TextureAtlas petRole, pkheadAtlas, publicAtlas;
	private GParticleSprite petbg, saleLibao, saleZheKou, roleImgParticleSprite;
	private GParticleSystem particle_petbj, liBao_sale, liBao_ZheKou1000;
	public static GParticleSystem particle_role2;
	private boolean istitlepage;
	private GParticleSprite xianshiSale;// 首页上的时间限定特卖
	private GParticleSystem liBao_XianShiZheKou;

	private static TimeCount saleTime;
	public static TextureAtlas anniuAtlas;
	public static BitmapFont buyFont;
	private GGroupEx titlePageGroup;// 标题页面
	private GParticleSystem particle_mount2;

	private MyNumber diamondNum;
	private int diamondNumber;
	private int saleCostNum;
	public static Color mengBanColor;
	private Group leftHint;
	String[] saleStrings;

	// 首页的时间限定特卖入口
	private GGroupEx addTimeLimitSale() {
		saleTimeLimit = null;
		saleTimeLimit = new GGroupEx();
		MyImage saleBase = new MyImage(timeSaleAtlas.findRegion("a" + saleID), 285, 64, 0);
		MyImage colon = new MyImage(timeSaleAtlas.findRegion("5"), 311, 157, 0);
		// Each pair is a leading-zero digit plus a two-digit value: zero1 (x 281) before minutes
		// (294), zero2 (319) before seconds (334), zero3 (355) before the last field (372).
		// Minutes and seconds show 19 and 59 until runTimeSale first updates them.
		saleMillin = new MyNumber(timeSaleAtlas.findRegion("4"), 372, 152, 2, -2, 0, 10);
		saleZero3 = new MyNumber(timeSaleAtlas.findRegion("4"), 355, 152, 2, -2, 0, 10);
		saleZero1 = new MyNumber(timeSaleAtlas.findRegion("4"), 281, 152, 2, -2, 0, 10);
		saleZero2 = new MyNumber(timeSaleAtlas.findRegion("4"), 319, 152, 2, -2, 0, 10);
		saleMin = new MyNumber(timeSaleAtlas.findRegion("4"), 294, 152, 2, -2, 19, 10);
		saleSecond = new MyNumber(timeSaleAtlas.findRegion("4"), 334, 152, 2, -2, 59, 10);
		Actor actor = new Actor();
		actor.setBounds(285, 64, 95, 95);
		actor.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// Returning true claims the touch so that touchUp is delivered to this actor.
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				initSale(true);
			}

		});
		saleTimeLimit.addActor(saleBase);
		xianshiSale = liBao_XianShiZheKou.create(336, 142, saleTimeLimit);
		saleTimeLimit.addActor(colon);
		saleTimeLimit.addActor(saleZero3);
		saleTimeLimit.addActor(saleMillin);
		saleTimeLimit.addActor(saleMin);
		saleTimeLimit.addActor(saleSecond);
		saleTimeLimit.addActor(saleZero2);
		saleTimeLimit.addActor(saleZero1);
		// The invisible 95×95 actor is added last, so it sits on top of the base image and
		// receives the taps.
		saleTimeLimit.addActor(actor);
		saleTimeLimit.setPosition(0, 55);
		// Starts hidden until it is shown.
		saleTimeLimit.setVisible(false);
		return saleTimeLimit;
	}

	// 时间限定特卖页面
	private void initSale(boolean f) {
		Group sale = new Group();
		final GShapeSprite gs = new GShapeSprite();
		// Full-screen 848×480 dim layer, added before the panel so it draws underneath. Every
		// close path removes both together.
		gs.createRectangle(true, 0, 0, 848, 480);
		gs.setColor(mengBanColor);
		GStage.addToLayer(GLayer.top, gs);
		MyImage base = new MyImage(pkheadAtlas.findRegion("14"), 424, 240, 4);

		MyImage title;
		// f is true when opened from the home-page entry, which picks title "1". Other callers get
		// title "24".
		if (f) {
			title = new MyImage(timeSaleAtlas.findRegion("1"), 330, 59, 0);
		} else {
			title = new MyImage(timeSaleAtlas.findRegion("24"), 209, 59, 0);
		}
		MyImage saleThing = null;
		MyImage roleOrMount = null;
		MyImage salePirce = null;
		switch (saleID) {
		case 2:
			// Price in diamonds for each sale ID: 2→188, 3→288, 4→240, 5→320.
			saleCostNum = 188;
			break;
		case 3:
			saleCostNum = 288;
			break;
		case 4:
			saleCostNum = 240;
			break;
		case 5:
			saleCostNum = 320;
			break;
		}
		switch (saleID) {
		case 2:
			saleThing = new MyImage(timeSaleAtlas.findRegion("8"), 217, 131, 0);
			roleOrMount = new MyImage(petRole.findRegion("sailuoImg"), 470, 223, 4);
			salePirce = new MyImage(timeSaleAtlas.findRegion("18"), 311, 322, 4);
			break;
		case 3:
			saleThing = new MyImage(timeSaleAtlas.findRegion("10"), 217, 131, 0);
			roleOrMount = new MyImage(petRole.findRegion("locustImg"), 470, 223, 4);
			salePirce = new MyImage(timeSaleAtlas.findRegion("19"), 311, 322, 4);
			break;
		case 4:
			saleThing = new MyImage(timeSaleAtlas.findRegion("7"), 217, 131, 0);
			roleOrMount = new MyImage(petRole.findRegion("beiliyaImg"), 470, 223, 4);
			salePirce = new MyImage(timeSaleAtlas.findRegion("19"), 311, 322, 4);
			break;
		case 5:
			saleThing = new MyImage(timeSaleAtlas.findRegion("11"), 217, 131, 0);
			roleOrMount = new MyImage(petRole.findRegion("lionImg"), 470, 223, 4);
			salePirce = new MyImage(timeSaleAtlas.findRegion("22"), 311, 322, 4);
			break;
		}
		MyNumber cost = new MyNumber(timeSaleAtlas.findRegion("23"), 468, 375, 4, -4, saleCostNum, 10);

		MyImage costType = new MyImage(timeSaleAtlas.findRegion("12"), 414, 377, 4);
		MyImgButton back = new MyImgButton(pkheadAtlas.findRegion("15"), pkheadAtlas.findRegion("15"), 577, 43, "back", 0);
		MyImage base1 = new MyImage(timeSaleAtlas.findRegion("17"), 243, 260, 0);
		MyImage line = new MyImage(timeSaleAtlas.findRegion("6"), 297, 346, 0);
		MyImgButton button1 = new MyImgButton(timeSaleAtlas.findRegion("16"), timeSaleAtlas.findRegion("16"), 383, 354, "back", 0);
		MyImgButton button2 = new MyImgButton(anniuAtlas.findRegion("052"), anniuAtlas.findRegion("052"), 526, 350, "back", 0);
		button1.addListener(new MyInputListener() {
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				boolean isBuy = false;
				if (MyData.gameData.getDiamond() < saleCostNum) {
					MyMainMenu.hint("钻石不足！~", MyMainMenu.buyFont, new Color(1, 1, 1, 1), 60);
					if (!MyTvSwitch.isPayMonth) {
						if (MySwitch.isVersion140) {
							if (!istitlepage) {
								initDiamonShortage("钻石不足！~");
							}
						} else {
							initLibao2(false);
						}
					} else {
						// On the monthly-pay TV build the handle lock set when the popup opened is
						// released here, because no further dialog follows.
						MyTvSwitch.isOnlyButton = false;// 解除锁定，手柄可继续操作
						handMove();
					}
				} else {
					// Diamonds are taken before buySaleSuccess runs. buySaleSuccess then clears
					// the sale, so the popup cannot charge twice for the same sale.
					MyData.gameData.setDiamond(MyData.gameData.getDiamond() - saleCostNum);
					diamondNumber = MyData.gameData.getDiamond();
					if (diamondNum != null) {
						diamondNum.setNum(diamondNumber);
					}
					isBuy = true;
				}
				if (isBuy) {
					if (MyTvSwitch.isTV) {
						MyTvSwitch.isOnlyButton = false;// 在购买成功之后，立刻就能用手柄进行操作了
						handMove();
					}
					buySaleSuccess();
				}
				// The popup and its dim layer close whether or not the purchase went through.
				GStage.removeActor(GLayer.top, sale);
				GStage.removeActor(GLayer.top, gs);
			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return false;
			}
		});
		button2.addListener(new MyInputListener() {
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				Action action = Actions.scaleTo(0, 0, 0.3f, Interpolation.pow5In);
				Action remove = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

					@Override
					public boolean run(float delta, Actor actor) {
						GStage.removeActor(GLayer.top, sale);
						GStage.removeActor(GLayer.top, gs);
						return true;
					}

				});
				sale.addAction(Actions.sequence(action, remove));
			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound("u_cancel.ogg");
				return false;
			}
		});
		back.addListener(new MyInputListener() {
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				Action action = Actions.scaleTo(0, 0, 0.3f, Interpolation.pow5In);
				Action remove = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

					@Override
					public boolean run(float delta, Actor actor) {
						GStage.removeActor(GLayer.top, sale);
						GStage.removeActor(GLayer.top, gs);
						return true;
					}

				});
				sale.addAction(Actions.sequence(action, remove));
			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound("u_cancel.ogg");
				return false;
			}
		});
		sale.addActor(base);
		sale.addActor(title);
		sale.addActor(saleThing);
		sale.addActor(back);
		petbg = particle_petbj.create(roleOrMount.getX(), roleOrMount.getY(), sale);
		petbg.setScale(0.6f, 0.6f);
		sale.addActor(roleOrMount);
		switch (saleID) {
		case 4:
			roleImgParticleSprite = particle_role2.create(roleOrMount.getX(), roleOrMount.getY(), sale);
			break;
		case 5:
			roleImgParticleSprite = particle_mount2.create(roleOrMount.getX(), roleOrMount.getY(), sale);
			break;
		}
		sale.addActor(line);
		sale.addActor(base1);
		sale.addActor(salePirce);
		saleLibao = liBao_sale.create(577, 149, sale);
		sale.addActor(button1);
		// The second button appears only in the 1.40 build.
		if (MySwitch.isVersion140) {
			sale.addActor(button2);
		}
		// The discount effect is centred on the buy button.
		saleZheKou = liBao_ZheKou1000.create(button1.getX() + button1.getWidth() / 2, button1.getY() + button1.getHeight() / 2, sale);
		sale.addActor(costType);
		sale.addActor(cost);

		// On TV the handle cursor is locked to the centre of the buy button. It is unlocked after
		// a successful purchase, on diamond shortage in the monthly-pay build, and by the back
		// hotspot.
		if (MyTvSwitch.isTV) {// TV 版：把手柄坐标设到购买按钮上
			MyTvSwitch.isOnlyButton = true;// 锁定坐标，
			MyTvSwitch.tvOkX = (int) (button1.getWidth() / 2 + button1.getX());
			MyTvSwitch.tvOkY = (int) (button1.getHeight() / 2 + button1.getY());
			handMove();
			MyImage backImage = new MyImage(publicAtlas.findRegion("backTitle"), 760, 20, 4);
			sale.addActor(backImage);
			Actor actor_back = new Actor();
			// 60×60 hotspot in the top-right corner, spanning x 788 to 848.
			actor_back.setBounds(788, 0, 60, 60);
			sale.addActor(actor_back);
			actor_back.addListener(new InputListener() {

				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					GSound.playSound("u_buttom.ogg");
					return true;
				}

				@Override
				public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
					Action action = Actions.scaleTo(0, 0, 0.3f, Interpolation.pow5In);
					Action remove = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

						@Override
						public boolean run(float delta, Actor actor) {
							MyTvSwitch.isOnlyButton = false;// 解除锁定，切换手柄坐标
							handMove();
							GStage.removeActor(GLayer.top, sale);
							GStage.removeActor(GLayer.top, gs);
							return true;
						}

					});
					sale.addAction(Actions.sequence(action, remove));
				}

			});
		}
		GStage.addToLayer(GLayer.top, sale);
		sale.setScale(0, 0);
		// Scales from 0 to full size around the screen centre (848/2, 480/2) over 0.3 s.
		sale.setOrigin(424, 240);
		Action action = Actions.scaleTo(1, 1, 0.3f, Interpolation.pow5Out);
		sale.addAction(action);
	}

	// 特卖礼包购买成功
	public void buySaleSuccess() {
		if (MySwitch.isStatistics) {
			// saleStrings is indexed by saleID, so it needs entries up to index 5.
			GMain.payInter.updateSpend(saleStrings[saleID]);
		}
		switch (saleID) {
		case 1:
			buyMount(new MyMount(0, 1));
			saveMedalData(18, 0);
			MyData.gameData.setMountPurchased_0(true);
			break;
		case 2:
			buyRoleSuccess(new MyRole(1, 1, 0));
			saveMedalData(14, 0);
			MyData.gameData.setRolePurchased_1(true);
			break;
		case 3:
			buyMount(new MyMount(1, 1));
			saveMedalData(20, 0);
			MyData.gameData.setMountPurchased_1(true);
			break;
		case 4:
			buyRoleSuccess(new MyRole(2, 1, 0));
			saveMedalData(16, 0);
			MyData.gameData.setRolePurchased_2(true);
			break;
		case 5:
			buyMount(new MyMount(2, 1));
			saveMedalData(22, 0);
			MyData.gameData.setMountPurchased_2(true);
			break;
		}
		// Saves only after the purchase flags are set, so the bought item persists.
		GRecord.writeRecord(0, MyData.gameData);
		// Must stay after the switch and the record write, because clearSale resets saleID to 0.
		clearSale();
	}

	// 时间限定特卖
	private void initTimeSaleTime() {
		if (saleID != 0) {
			newSaleTime(60, 0);// 时间限定特卖时间设置
		}
	}

	static void newSaleTime(int minute, int second) {
		saleTime = null;
		TimeCount.Clock clock = new TimeCount.Clock(minute, second, 0);
		// A sale always starts with 60 minutes on the clock (see initTimeSaleTime).
		saleTime = new TimeCount(clock, 3600);
		// The countdown ticks on a separate thread. runTimeSale only reads its current values.
		new Thread(saleTime).start();
	}

	private void runTimeSale() {
		// clearSale nulls saleTime, saleMin and saleSecond, so after the sale ends this whole
		// update does nothing.
		if (saleTime != null && saleMin != null && saleSecond != null) {
			saleMin.setNum(saleTime.getTime().getMin());
			if (saleMin.getNum() < 10) {
				saleZero1.setVisible(true);
			} else {
				saleZero1.setVisible(false);
			}
			saleSecond.setNum(saleTime.getTime().getSecond());
			if (saleSecond.getNum() < 10) {
				saleZero2.setVisible(true);
			} else {
				saleZero2.setVisible(false);
			}
			saleMillin.setNum(saleTime.getTime().getMillisecond());
			if (saleMillin.getNum() < 10) {
				saleZero3.setVisible(true);
			} else {
				saleZero3.setVisible(false);
			}
			// Treats any value under 10 in the last field as zero. The countdown runs on its own
			// thread, so an exact 0 may never be read here, and this still catches the end.
			if (saleSecond.getNum() == 0 && saleMin.getNum() == 0 && saleMillin.getNum() < 10) {
				clearSale();
			}
		}
	}

	// 清除时间限定特卖时间
	public void clearSale() {
		saleID = 0;
		// These are shared statics, so clearing them ends the countdown for every screen that
		// reads them.
		saleTime = null;
		saleMin = null;
		saleSecond = null;
		// The entry may hang under leftHint or titlePageGroup. Whichever branch runs first nulls
		// saleTimeLimit, so the second branch is then skipped.
		if (leftHint != null && saleTimeLimit != null) {
			saleTimeLimit.remove();
			saleTimeLimit.clear();
			leftHint.removeActor(saleTimeLimit);
			saleTimeLimit = null;
		}
		if (titlePageGroup != null && saleTimeLimit != null) {
			saleTimeLimit.remove();
			saleTimeLimit.clear();
			titlePageGroup.removeActor(saleTimeLimit);
			saleTimeLimit = null;
		}

	}
}
