/*
 * Turns a purchase code into in-game rewards and feedback for two code sets: PP_ codes go through
 * send, sendSuccess and sendFail, and TV_ codes go through sendTV, sendSuccessTV and sendFailTV.
 * Each starter stores its code in a static field (payIndex or TVpayIndex) and then either calls
 * the matching success method at once, when a test flag is set, or passes the code to
 * GMain.payInter.send. The result methods take no argument and read the stored field back, so they
 * act on whichever code was stored last. On success they add currency and items to
 * MyData.gameData, update MyMainMenu or MyRank, show a hint and save through GRecord.writeRecord.
 * The tables at the end hold per-channel names, hint texts and prices, ordered by code.
 */
package com.selrelio.core.util;

import com.badlogic.gdx.graphics.Color;
import com.selrelio.GMain;
import com.selrelio.gameLogic.MyData;
import com.selrelio.gameLogic.MyMount;
import com.selrelio.gameLogic.MyRole;
import com.selrelio.gameLogic.scene.MyMainMenu;
import com.selrelio.gameLogic.scene.MyRank;
import com.selrelio.gameLogic.scene.MySwitch;
import com.selrelio.gameLogic.scene.MyTvSwitch;

/**
 * Every member is static, so all purchase state here is shared by every caller in the process and
 * no instance is ever needed.
 */
public class GMessage {
	// 充值    //

	public static boolean isTest; // 是否测试
	/**
	 * payIndex holds the PP_ code last passed to send and TVpayIndex the TV_ code last passed to
	 * sendTV; the result methods read these fields instead of taking a parameter. payIndex can
	 * also be negative: sendSuccess turns that into a failure, and sendFail has a case for -1.
	 */
	public static int payIndex, TVpayIndex;
	private static AndroidMessage message;

	// //////超值礼包
	public static final byte PP_TYGIFTS = 0;
	public static final byte PP_GIFTSone = 7;
	public static final byte PP_GIFTStwo = 8;
	public static final byte PP_GIFTSoneRANK = 9;
	public static final byte PP_GIFTStwoRank = 10;
	public static final byte PP_GIFTSoneGG = 11;
	public static final byte PP_GIFTStwoGG = 12;
	// 职业
	public static final byte PP_ROLEMAXmbys = 13;
	public static final byte PP_ROLEMAXsl = 14;
	public static final byte PP_ROLEMAXbly = 15;
	// 坐骑
	public static final byte PP_ZUOJIMAXytds = 16;
	public static final byte PP_ZUOJIMAXgttq = 17;
	public static final byte PP_ZUOJIMAXlosw = 18;
	public static final byte PP_ROLEMAXRANK = 19;
	// 特惠礼包
	public static final byte PP_TeHuiLibao = 20;
	public static final byte PP_TeHuiLibaoRANK = 21;
	public static final byte PP_TeHuiLibaoGG = 22;
	// 补偿
	public static final byte PP_DiamondCompensation1 = 23;
	public static final byte PP_DiamondCompensation2 = 24;
	public static final byte PP_DiamondCompensation3 = 25;
	public static final byte PP_DiamondCompensation4 = 26;
	public static final byte PP_TYLBCompensation = 27;
	public static final byte PP_TYGIFTSGG = 28;
	public static final byte PP_TYGIFTSRank = 29;
	public static final byte PP_WeiXinLiBao = 30;
	public static final byte PP_GGHuoDongLiBao = 31;

	// ////////////////// 钻石
	public static final byte PP_DIAMOND1 = 1;
	public static final byte PP_DIAMOND2 = 2;
	public static final byte PP_DIAMOND3 = 3;
	public static final byte PP_DIAMOND4 = 4;
	public static final byte PP_DIAMOND5 = 5;
	public static final byte PP_DIAMOND6 = 6;
	public static final byte PP_DIAMOND1rank = 32;
	public static final byte PP_DIAMOND2rank = 33;
	public static final byte PP_DIAMOND3rank = 34;
	public static final byte PP_DIAMOND25GIFT = 35;

	public static void setMessage(AndroidMessage gameMessage) {
		message = gameMessage;
	}

	public static int getCost() {
		return cost;
	}

	private static int cost;

	public static boolean isShowPayCg = true; // 是否成功--主界面按钮显示
	public static boolean isShowPay = false;
	public static boolean closeCheckBox = false;

	/**
	 * The code is stored before either branch because sendSuccessTV and sendFailTV read TVpayIndex
	 * rather than a parameter. With isTestTV set the reward is applied immediately and
	 * GMain.payInter is never called.
	 */
	public static void sendTV(int i) {
		TVpayIndex = i;
		if (isTestTV)
			sendSuccessTV();
		else
			GMain.payInter.send(i);
	}

	/**
	 * Applies the reward for TVpayIndex, then shows a success hint built from TV_info and saves
	 * the record. Example: TV_zuanshi65 (5) with 30 diamonds on hand leaves 95 diamonds and shows
	 * the text at TV_info[5] after the success prefix.
	 */
	public static void sendSuccessTV() {

		switch (TVpayIndex) {
		case TV_chaozhiGift:
			MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 100);
			MyData.gameData.setGold(MyData.gameData.getGold() + 20000);
			MyData.gameData.setPower(MyData.gameData.getPower() + 40);
			// The menu bar actor is removed from the ui layer and rebuilt by MyMainMenu.me only
			// after the totals have changed; the same pair follows most currency grants in this
			// class.
			GStage.removeActor(GLayer.ui, MyMainMenu.menuBar);
			MyMainMenu.me.initMenuBar();
			MyData.gameData.setBuyLibaoNum(MyData.gameData.getBuyLibaoNum() + 1);
			break;
		case TV_zuanshiGift:
			MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 100);
			GStage.removeActor(GLayer.ui, MyMainMenu.menuBar);
			MyMainMenu.me.initMenuBar();
			break;
		case TV_jinbiGift:
			MyData.gameData.setGold(MyData.gameData.getGold() + 50000);
			GStage.removeActor(GLayer.ui, MyMainMenu.menuBar);
			MyMainMenu.me.initMenuBar();
			break;
		case TV_tiliGift:
			MyData.gameData.setPower(MyData.gameData.getPower() + 100);
			GStage.removeActor(GLayer.ui, MyMainMenu.menuBar);
			MyMainMenu.me.initMenuBar();
			break;
		// 钻石
		case TV_zuanshi20:
			MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 20);
			GStage.removeActor(GLayer.ui, MyMainMenu.menuBar);
			MyMainMenu.me.initMenuBar();
			break;
		case TV_zuanshi65:
			MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 65);
			GStage.removeActor(GLayer.ui, MyMainMenu.menuBar);
			MyMainMenu.me.initMenuBar();
			break;
		case TV_zuanshi180:
			MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 180);
			GStage.removeActor(GLayer.ui, MyMainMenu.menuBar);
			MyMainMenu.me.initMenuBar();
			break;
		// Mount and role purchases set an ownership flag and call saveMedalData instead of
		// rebuilding the menu bar.
		case TV_zuoqi1:
			MyData.gameData.setMountPurchased_1(true);
			MyMainMenu.saveMedalData(20, 1);
			break;
		case TV_zuoqi2:
			// clearSale runs only when MyMainMenu.saleID equals the value tied to this code: 5
			// here, and 2 and 4 in the two role cases below.
			if (MyMainMenu.saleID == 5)
				MyMainMenu.me.clearSale();
			MyData.gameData.setMountPurchased_2(true);
			MyMainMenu.saveMedalData(22, 1);
			break;
		case TV_role_sailuo:

			MyData.gameData.setRolePurchased_1(true);
			MyMainMenu.saveMedalData(14, 1);
			// The role cases write the record here, and the write at the end of the method runs
			// for them as well.
			GRecord.writeRecord(0, MyData.gameData);
			if (MyMainMenu.saleID == 2)
				MyMainMenu.me.clearSale();
			break;
		case TV_role_beiliya:
			MyData.gameData.setRolePurchased_2(true);
			MyMainMenu.saveMedalData(16, 1);
			GRecord.writeRecord(0, MyData.gameData);
			if (MyMainMenu.saleID == 4)
				MyMainMenu.me.clearSale();
			break;
		case TV_tili:
			MyData.gameData.setPower(MyData.gameData.getPower() + 10);
			break;
		// The outcome for this code is handed to MyRank.me, and the menu hint below is skipped for
		// it.
		case TV_fuhuo:
			MyRank.me.buyLibaoSuccess();
			break;
		// Codes without a case, such as TV_jinbi, change no data here but still reach the hint and
		// the save below.
		default:
			break;
		}
		// TV_fuhuo's TV_info text is empty, and its result is shown through MyRank
		// instead.
		if (TVpayIndex != TV_fuhuo)
			MyMainMenu.showTitleHint("购买成功\n" + TV_info[TVpayIndex]);
		GRecord.writeRecord(0, MyData.gameData);
	}

	/**
	 * Logs the code to standard error. Nothing needs undoing because sendTV applies no reward
	 * before the result. A TV_fuhuo failure goes to MyRank.me; every other code shows a failure
	 * hint and calls MyMainMenu.popfinger.
	 */
	public static void sendFailTV() {
		System.err.println("TV sendFailTV::" + TVpayIndex);

		switch (TVpayIndex) {

		case TV_fuhuo:
			MyRank.me.buyLiBaoFail();
			break;
		default:
			break;
		}
		if (TVpayIndex != TV_fuhuo) {
			MyMainMenu.showTitleHint("购买失败");
			MyMainMenu.popfinger();
		}
	}

	/**
	 * Stores the code, then with isTest set applies it at once. Otherwise it proceeds only while
	 * isCanSend is true and hands the code to GMain.payInter; sendSuccess and sendFail re-enable
	 * the menu and set isCanSend back to true, which ends what this method started.
	 */
	public static void send(int i) {
		payIndex = i;
		if (isTest)
			sendSuccess();
		else if (isCanSend) {
			// Outside TV mode the main menu is disabled here, and it stays disabled until
			// sendSuccess or sendFail calls setEnabled.
			if (!MyTvSwitch.isTV)
				MyMainMenu.setDisabled();

			System.out.println("id: " + i);
			GMain.payInter.send(i);
		}
	}

	/**
	 * Applies the reward for payIndex, plays a sound, shows a channel-specific hint, saves, and
	 * sets isCanSend last. Most cases also raise spendRMB by an amount fixed per case. Example:
	 * PP_DIAMOND3 (3) with 40 diamonds and spendRMB 0 ends with 105 diamonds and spendRMB 5, and
	 * shows BUY_INFO_ZJDX[3] when neither isSikai nor isYouKuYJ is set.
	 */
	public static void sendSuccess() {
		if (!MyTvSwitch.isTV)
			MyMainMenu.setEnabled();
		// A negative code is routed to sendFail before anything changes. Without this return, the
		// table lookups by payIndex further down would throw ArrayIndexOutOfBoundsException.
		if (payIndex < 0) {
			sendFail();
			return;
		}
		// hintSuffix stays empty unless a case grants a mount, a role or a code string, and it is
		// appended to the table hint after the switch.
		String hintSuffix = "";
		// When statistics are on, the item name from BUY_NAME_ZJDX is sent to payInter.updateSpend
		// before any reward is applied, and that table is used on every channel.
		if (MySwitch.isStatistics) {
			GMain.payInter.updateSpend(BUY_NAME_ZJDX[payIndex]);
		}

		switch (payIndex) {
		// The mount grant below needs one of three flags and the mount not yet owned. The
		// isMountPurchased_0 check stops a repeat purchase from calling buyMount and saving the
		// medal a second time.
		case PP_TYGIFTS:
			MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 20);
			MyData.gameData.setGold(MyData.gameData.getGold() + 5000);
			MyData.gameData
					.setOpenDeathFly(MyData.gameData.getOpenDeathFly() + 1);
			MyData.gameData.setShield(MyData.gameData.getShield() + 1);
			MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay() + 1);
			if ((MySwitch.isYDUser || MySwitch.isYDjd || MyTvSwitch.isTV)
					&& !MyData.gameData.isMountPurchased_0()) {
				MyMainMenu.me.buyMount(new MyMount(0, 1));
				MyMainMenu.saveMedalData(18, 0);
				MyData.gameData.setMountPurchased_0(true);
				MyData.gameData.setMountSelectId(0);
				MyData.gameData.setTakeMount(true);
				hintSuffix = ",亚特迪斯";
			}
			MyData.gameData.setBuyTiYanLiBao(true);
			GRecord.writeRecord(0, MyData.gameData);
			GStage.clearLayer(GLayer.top);
			GStage.removeActor(GLayer.ui, MyMainMenu.menuBar);
			MyMainMenu.me.initMenuBar();
			MyMainMenu.me.freeJifei1();
			// In TV mode isOnlyButton is reset and handMove runs, the same pair used by
			// PP_TYGIFTSGG and PP_TYGIFTSRank.
			if (MyTvSwitch.isTV) {
				MyTvSwitch.isOnlyButton = false;
				MyMainMenu.handMove();
			}
			break;
		// Diamond packs 1 to 6 add fixed amounts to spendRMB and to diamonds, for example +68 and
		// +900 for PP_DIAMOND5, and then rebuild the menu bar.
		case PP_DIAMOND1:
			if (MySwitch.isSikai) {
				MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 1);
				MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 10);
			} else {
				MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 1);
				MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 10);
			}
			GStage.removeActor(GLayer.ui, MyMainMenu.menuBar);
			MyMainMenu.me.initMenuBar();
			break;
		case PP_DIAMOND2:
			if (MySwitch.isSikai) {
				MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 2);
				MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 25);
			} else {
				MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 2);
				MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 25);
			}
			GStage.removeActor(GLayer.ui, MyMainMenu.menuBar);
			MyMainMenu.me.initMenuBar();
			break;
		case PP_DIAMOND3:
			MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 5);
			MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 65);
			GStage.removeActor(GLayer.ui, MyMainMenu.menuBar);
			MyMainMenu.me.initMenuBar();
			break;
		case PP_DIAMOND4:
			MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 10);
			MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 125);
			GStage.removeActor(GLayer.ui, MyMainMenu.menuBar);
			MyMainMenu.me.initMenuBar();
			break;
		case PP_DIAMOND5:
			MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 68);
			MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 900);
			GStage.removeActor(GLayer.ui, MyMainMenu.menuBar);
			MyMainMenu.me.initMenuBar();
			break;
		case PP_DIAMOND6:
			MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 168);
			MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 2480);
			GStage.removeActor(GLayer.ui, MyMainMenu.menuBar);
			MyMainMenu.me.initMenuBar();
			break;

		// Under isSikai the gift is 100 diamonds, 3000 gold and 5 power. Otherwise isYouKuYJ or
		// isAiGameTV gives 100 diamonds for spendRMB +10 and every other channel gets 200 for +25.
		// Both of those then add 3888 gold, 5 power, 5 shield, 3 relay and 5 death-fly, so this
		// branch grants the most items.
		case PP_GIFTSone: {
			if (MySwitch.isSikai) {
				MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 10);
				MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 100);
				MyData.gameData.setGold(MyData.gameData.getGold() + 3000);
				MyData.gameData
						.setPower(MyData.gameData.getPower() + 5);
			} else {
				if (MySwitch.isYouKuYJ || MySwitch.isAiGameTV) {
					MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 100);
					MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 10);
				} else {
					MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 25);
					MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 200);
				}
				MyData.gameData.setGold(MyData.gameData.getGold() + 3888);
				MyData.gameData.setPower(MyData.gameData.getPower() + 5);
				MyData.gameData.setShield(MyData.gameData.getShield() + 5);
				MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay() + 3);
				MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly() + 5);
			}
			MyMainMenu.saveMedalData(9, 0);
			GStage.removeActor(GLayer.ui, MyMainMenu.menuBar);
			MyMainMenu.me.initMenuBar();
			break;
		}
		// Under isSikai the gift is 120 diamonds for spendRMB +10. Otherwise the two flags select
		// the large bundle (1800 diamonds, 18880 gold, 30 power, 30 shield, 10 relay, 30
		// death-fly, spendRMB +100), and the remaining channels get 400 diamonds for +30.
		case PP_GIFTStwo: {
			if (MySwitch.isSikai) {
				MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 10);
				MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 120);
			} else {
				if (MySwitch.isYouKuYJ || MySwitch.isAiGameTV) {
					MyData.gameData
							.setDiamond(MyData.gameData.getDiamond() + 1800);
					MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 100);
					MyData.gameData.setGold(MyData.gameData.getGold() + 18880);
					MyData.gameData
							.setPower(MyData.gameData.getPower() + 30);
					MyData.gameData
							.setShield(MyData.gameData.getShield() + 30);
					MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay()
							+ 10);
					MyData.gameData.setOpenDeathFly(MyData.gameData
							.getOpenDeathFly() + 30);
				} else {
					MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 30);
					MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 400);
				}

			}

			GStage.removeActor(GLayer.ui, MyMainMenu.menuBar);
			MyMainMenu.me.initMenuBar();
			break;
		}
		// Grants the same rewards as PP_GIFTSone, but the result is reported to
		// MyRank.me.buyLibaoSuccess and the menu bar is not rebuilt.
		case PP_GIFTSoneRANK: {
			if (MySwitch.isSikai) {
				MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 10);
				MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 100);
				MyData.gameData.setGold(MyData.gameData.getGold() + 3000);
				MyData.gameData
						.setPower(MyData.gameData.getPower() + 5);
			} else {
				if (MySwitch.isYouKuYJ || MySwitch.isAiGameTV) {
					MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 100);
					MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 10);
				} else {
					MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 25);
					MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 200);
				}
				MyData.gameData.setGold(MyData.gameData.getGold() + 3888);
				MyData.gameData.setPower(MyData.gameData.getPower() + 5);
				MyData.gameData.setShield(MyData.gameData.getShield() + 5);
				MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay() + 3);
				MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly() + 5);
			}

			MyMainMenu.saveMedalData(9, 0);
			MyRank.me.buyLibaoSuccess();

			break;
		}
		// Grants the same rewards as PP_GIFTStwo and reports to MyRank.me instead of rebuilding
		// the menu bar.
		case PP_GIFTStwoRank: {

			if (MySwitch.isSikai) {
				MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 10);
				MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 120);
			} else {
				if (MySwitch.isYouKuYJ || MySwitch.isAiGameTV) {
					MyData.gameData
							.setDiamond(MyData.gameData.getDiamond() + 1800);
					MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 100);
					MyData.gameData.setGold(MyData.gameData.getGold() + 18880);
					MyData.gameData
							.setPower(MyData.gameData.getPower() + 30);
					MyData.gameData
							.setShield(MyData.gameData.getShield() + 30);
					MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay()
							+ 10);
					MyData.gameData.setOpenDeathFly(MyData.gameData
							.getOpenDeathFly() + 30);
				} else {
					MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 30);
					MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 400);
				}
			}

			MyRank.me.buyLibaoSuccess();
			break;
		}
		// The GG variants repeat the rewards of the matching gift code, with no menu-bar rebuild
		// and no MyRank call.
		case PP_GIFTSoneGG: {

			if (MySwitch.isSikai) {
				MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 10);
				MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 100);
				MyData.gameData.setGold(MyData.gameData.getGold() + 3000);
				MyData.gameData
						.setPower(MyData.gameData.getPower() + 5);
			} else {
				if (MySwitch.isYouKuYJ || MySwitch.isAiGameTV) {
					MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 100);
					MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 10);
				} else {
					MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 25);
					MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 200);
				}
				MyData.gameData.setGold(MyData.gameData.getGold() + 3888);
				MyData.gameData.setPower(MyData.gameData.getPower() + 5);
				MyData.gameData.setShield(MyData.gameData.getShield() + 5);
				MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay() + 3);
				MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly() + 5);
			}

			MyMainMenu.saveMedalData(9, 0);
			break;
		}
		case PP_GIFTStwoGG: {
			if (MySwitch.isSikai) {
				MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 10);
				MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 120);
			} else {
				if (MySwitch.isYouKuYJ || MySwitch.isAiGameTV) {
					MyData.gameData
							.setDiamond(MyData.gameData.getDiamond() + 1800);
					MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 100);
					MyData.gameData.setGold(MyData.gameData.getGold() + 18880);
					MyData.gameData
							.setPower(MyData.gameData.getPower() + 30);
					MyData.gameData
							.setShield(MyData.gameData.getShield() + 30);
					MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay()
							+ 10);
					MyData.gameData.setOpenDeathFly(MyData.gameData
							.getOpenDeathFly() + 30);
				} else {
					MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 30);
					MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 400);
				}
			}
			break;
		}
		// Only the currently selected role is levelled. A selection outside 0 to 2 gets no level,
		// but it still gets the gold, active value and medal updates below. Example: role 1 at
		// level 85 becomes min(100, 105) = 100.
		case PP_ROLEMAXRANK:
			MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 30);
			// each role levels up by 20, capped at its own maximum level
			switch (MyData.gameData.getRoleSelectId()) {
			case 0:
				MyData.gameData.setRoleLev_0(Math.min(80,
						MyData.gameData.getRoleLev_0() + 20));
				break;
			case 1:
				MyData.gameData.setRoleLev_1(Math.min(100,
						MyData.gameData.getRoleLev_1() + 20));
				break;
			case 2:
				MyData.gameData.setRoleLev_2(Math.min(120,
						MyData.gameData.getRoleLev_2() + 20));
				break;
			}
			// giftNum grows only while activeValue is under 600; activeValue then rises by 100 and
			// is capped at 600. Example: at 550 one gift is added and activeValue ends at 600; at
			// 600 no gift is added and it stays 600.
			if (MyData.gameData.getActiveValue() < 600)
				MyData.gameData.setGiftNum(MyData.gameData.getGiftNum() + 1);
			MyData.gameData.setActiveValue(Math.min(
					MyData.gameData.getActiveValue() + 100, 600));
			MyMainMenu.saveMedalData(13, 0);
			MyMainMenu.saveMedalData(15, 0);
			MyMainMenu.saveMedalData(17, 0);

			MyData.gameData.setGold(MyData.gameData.getGold() + 3000);
			break;
		// PP_TeHuiLibao and PP_TeHuiLibaoGG both call buyRoleSuccess for role 1 after setting the
		// flag. The RANK variant only sets the flag and reports to MyRank.
		case PP_TeHuiLibao:
			MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 10);
			MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 100);
			MyData.gameData.setGold(MyData.gameData.getGold() + 3000);
			MyData.gameData
					.setPower(MyData.gameData.getPower() + 5);
			MyData.gameData.setRolePurchased_1(true);
			MyMainMenu.me.buyRoleSuccess(new MyRole(1, 1, 0));
			MyMainMenu.saveMedalData(14, 0);
			MyMainMenu.saveMedalData(9, 0);
			GStage.removeActor(GLayer.ui, MyMainMenu.menuBar);
			MyMainMenu.me.initMenuBar();
			break;
		case PP_TeHuiLibaoRANK:
			MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 10);
			MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 100);
			MyData.gameData.setGold(MyData.gameData.getGold() + 3000);
			MyData.gameData
					.setPower(MyData.gameData.getPower() + 5);
			MyData.gameData.setRolePurchased_1(true);
			MyMainMenu.saveMedalData(14, 0);
			MyMainMenu.saveMedalData(9, 0);
			MyRank.me.buyLibaoSuccess();
			break;
		case PP_TeHuiLibaoGG:
			MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 10);
			MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 100);
			MyData.gameData.setGold(MyData.gameData.getGold() + 3000);
			MyData.gameData
					.setPower(MyData.gameData.getPower() + 5);
			MyData.gameData.setRolePurchased_1(true);
			MyMainMenu.me.buyRoleSuccess(new MyRole(1, 1, 0));
			MyMainMenu.saveMedalData(14, 0);
			MyMainMenu.saveMedalData(9, 0);
			break;
		// The compensation codes change only diamonds and spendRMB, with no UI refresh, and their
		// amounts equal those of PP_DIAMOND1 to PP_DIAMOND4 in turn.
		case PP_DiamondCompensation1:
			MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 1);
			MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 10);
			break;
		case PP_DiamondCompensation2:
			MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 2);
			MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 25);
			break;
		case PP_DiamondCompensation3:
			MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 5);
			MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 65);
			break;
		case PP_DiamondCompensation4:
			MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 10);
			MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 125);
			break;

		// Grants the same as PP_TYGIFTS, including the conditional mount, but clears no layer and
		// does not rebuild the menu bar.
		case PP_TYLBCompensation:

			MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 20);
			MyData.gameData.setGold(MyData.gameData.getGold() + 5000);

			MyData.gameData
					.setOpenDeathFly(MyData.gameData.getOpenDeathFly() + 1);
			MyData.gameData.setShield(MyData.gameData.getShield() + 1);
			MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay() + 1);
			MyData.gameData.setBuyTiYanLiBao(true);
			if ((MySwitch.isYDUser || MySwitch.isYDjd || MyTvSwitch.isTV)
					&& !MyData.gameData.isMountPurchased_0()) {
				MyMainMenu.me.buyMount(new MyMount(0, 1));
				MyMainMenu.saveMedalData(18, 0);
				MyData.gameData.setMountPurchased_0(true);
				MyData.gameData.setMountSelectId(0);
				MyData.gameData.setTakeMount(true);
				hintSuffix = ",亚特迪斯";

			}

			break;

		// Under isYouKuYJ this gives 40 diamonds and spendRMB +2; on other channels it gives 20
		// diamonds and leaves spendRMB unchanged.
		case PP_TYGIFTSGG:
			if (MyTvSwitch.isTV) {
				MyTvSwitch.isOnlyButton = false;
				MyMainMenu.handMove();
			}
			if (MySwitch.isYouKuYJ) {
				MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 40);
				MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 2);
			} else {
				MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 20);
			}
			MyData.gameData.setGold(MyData.gameData.getGold() + 5000);

			MyData.gameData
					.setOpenDeathFly(MyData.gameData.getOpenDeathFly() + 1);
			MyData.gameData.setShield(MyData.gameData.getShield() + 1);
			MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay() + 1);
			if ((MySwitch.isYDUser || MySwitch.isYDjd || MyTvSwitch.isTV)
					&& !MyData.gameData.isMountPurchased_0()) {
				MyMainMenu.me.buyMount(new MyMount(0, 1));
				MyMainMenu.saveMedalData(18, 0);
				MyData.gameData.setMountPurchased_0(true);
				MyData.gameData.setMountSelectId(0);
				MyData.gameData.setTakeMount(true);
				hintSuffix = ",亚特迪斯";
			}

			MyData.gameData.setBuyTiYanLiBao(true);
			GStage.clearLayer(GLayer.top);
			break;

		case PP_TYGIFTSRank:
			if (MyTvSwitch.isTV) {
				MyTvSwitch.isOnlyButton = false;
				MyMainMenu.handMove();
			}
			if (MySwitch.isYouKuYJ) {
				MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 40);
				MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 2);
			} else {
				MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 20);
			}
			MyData.gameData.setGold(MyData.gameData.getGold() + 5000);
			MyData.gameData
					.setOpenDeathFly(MyData.gameData.getOpenDeathFly() + 1);
			MyData.gameData.setShield(MyData.gameData.getShield() + 1);
			MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay() + 1);
			MyData.gameData.setBuyTiYanLiBao(true);
			// This rank version only marks mount 0 as owned and saves the medal. Unlike the other
			// three variants, it does not call buyMount or select the mount.
			if ((MySwitch.isYDUser || MySwitch.isYDjd || MyTvSwitch.isTV)
					&& !MyData.gameData.isMountPurchased_0()) {
				MyMainMenu.saveMedalData(18, 0);
				MyData.gameData.setMountPurchased_0(true);
				hintSuffix = ",亚特迪斯";
			}
			MyRank.me.buyLibaoSuccess();
			break;
		// The tiers add diamonds, gold and power: 60, 1800 and 3 under isSikai or isYouKuYJ, and
		// 100, 3000 and 5 otherwise. spendRMB grows by 6 in every tier.
		case PP_WeiXinLiBao:
			if (MySwitch.isSikai) {
				MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 60);
				MyData.gameData.setGold(MyData.gameData.getGold() + 1800);
				MyData.gameData.setPower(MyData.gameData.getPower() + 3);

			} else if (MySwitch.isYouKuYJ) {
				MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 60);
				MyData.gameData.setGold(MyData.gameData.getGold() + 1800);
				MyData.gameData.setPower(MyData.gameData.getPower() + 3);
			} else {
				MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 100);
				MyData.gameData.setGold(MyData.gameData.getGold() + 3000);
				MyData.gameData.setPower(MyData.gameData.getPower() + 5);
			}
			MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 6);
			MyData.gameData.setGetWeiXinLiBao(true);
			// With isNotice2 set, the goNotice button is shown and no suffix is added. Otherwise a
			// code string chosen by isOppo becomes the suffix and buyLabel is shown.
			// yes_WeiXinButton is hidden in both cases.
			if (MySwitch.isNotice2) {
				MyMainMenu.me.goNotice.setVisible(true);
			} else {
				if (MySwitch.isOppo)
					hintSuffix = ",抽奖码：oppoatm";
				else
					hintSuffix = ",抽奖码：ATMPK";
				MyMainMenu.me.buyLabel.setVisible(true);
			}
			MyMainMenu.me.yes_WeiXinButton.setVisible(false);

			break;
		// After the fixed currency grant, the first purchase (isBuyGGHDLibao false) gives role 1
		// if it is not owned, otherwise role 2, and then sets the flag. Each grant selects that
		// role and puts its name in hintSuffix. Example: owning neither role, the first buy gives
		// role 1, the second gives role 2, and the third gives currency only.
		case PP_GGHuoDongLiBao:

			MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 10);
			MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 100);
			MyData.gameData.setGold(MyData.gameData.getGold() + 3888);
			MyData.gameData.setPower(MyData.gameData.getPower() + 5);
			MyData.gameData.setShield(MyData.gameData.getShield() + 5);
			MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay() + 3);
			MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly() + 5);
			if (!MyData.gameData.isBuyGGHDLibao()) {
				if (!MyData.gameData.isRolePurchased_1()) {

					MyData.gameData.setRolePurchased_1(true);
					MyMainMenu.me.buyRoleSuccess(new MyRole(1, 1, 0));
					MyMainMenu.saveMedalData(14, 0);
					MyData.gameData.setRoleSelectId(1);
					hintSuffix = ",赛罗奥特曼";
				} else if (!MyData.gameData.isRolePurchased_2()) {

					MyData.gameData.setRolePurchased_2(true);
					MyMainMenu.saveMedalData(16, 0);
					MyData.gameData.setRoleSelectId(2);
					hintSuffix = ",贝利亚奥特曼";
					if (MyMainMenu.saleID == 4)
						MyMainMenu.me.clearSale();
				}
				MyData.gameData.setBuyGGHDLibao(true);
			}

			else {
				// Once the flag is set, this branch checks only role 2.
				if (!MyData.gameData.isRolePurchased_2()) {

					MyData.gameData.setRolePurchased_2(true);
					MyMainMenu.saveMedalData(16, 0);
					MyData.gameData.setRoleSelectId(2);
					hintSuffix = ",贝利亚奥特曼";
					if (MyMainMenu.saleID == 4)
						MyMainMenu.me.clearSale();
				}
			}

			MyMainMenu.saveMedalData(9, 0);
			break;
		// The rank diamond packs report to MyRank.me. PP_DIAMOND25GIFT (35) is handled the same
		// way and gives 25 diamonds for spendRMB +2.
		case PP_DIAMOND1rank:
			MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 2);
			MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 20);
			MyRank.me.buyLibaoSuccess();
			break;
		case PP_DIAMOND2rank:
			MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 6);
			MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 60);
			MyRank.me.buyLibaoSuccess();
			break;
		case PP_DIAMOND3rank:
			MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 15);
			MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 180);
			MyRank.me.buyLibaoSuccess();
			break;
		case PP_DIAMOND25GIFT:
			MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 2);
			MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 25);
			MyRank.me.buyLibaoSuccess();
			break;
		default:
			break;
		}
		// The sound, hint and save run for every non-negative code, including codes that fall to
		// the default case above.
		GSound.playSound("u_shoping.ogg");

		// The hint table is chosen by flag: BUY_INFO_sk under isSikai, BUY_INFO_youku under
		// isYouKuYJ, and BUY_INFO_ZJDX in both remaining branches. hintSuffix is appended to the
		// entry at payIndex; for example, PP_TYGIFTS with the mount granted shows BUY_INFO_ZJDX[0]
		// followed by the mount-name suffix.
		if (MySwitch.isSikai)
			MyMainMenu.hint(BUY_INFO_sk[payIndex] + hintSuffix, MyMainMenu.buyFont,
					new Color(1, 1, 1, 1), 60);
		else if (MySwitch.isYouKuYJ) {
			MyMainMenu.hint(BUY_INFO_youku[payIndex] + hintSuffix, MyMainMenu.buyFont,
					new Color(1, 1, 1, 1), 60);
		} else if (MySwitch.isAiGameTV) {
			MyMainMenu.hint(BUY_INFO_ZJDX[payIndex] + hintSuffix, MyMainMenu.buyFont,
					new Color(1, 1, 1, 1), 60);
		} else {
			MyMainMenu.hint(BUY_INFO_ZJDX[payIndex] + hintSuffix, MyMainMenu.buyFont,
					new Color(1, 1, 1, 1), 60);
		}
		// The record is written before isCanSend is restored, which is the last step of a
		// successful purchase.
		GRecord.writeRecord(0, MyData.gameData);
		isCanSend = true;
	}

	/**
	 * Re-enables the menu outside TV mode, reports failures of -1 and of the rank codes to
	 * MyRank.me, and restores isCanSend. No rewards are taken back because none were applied. Only
	 * the -1 case checks that MyRank.me is not null.
	 */
	public static void sendFail() {
		if (!MyTvSwitch.isTV)
			MyMainMenu.setEnabled();
		switch (payIndex) {
		case -1:
			if (MyRank.me != null)
				MyRank.me.buyLiBaoFail();
			break;
		case PP_GIFTSoneRANK:
		case PP_GIFTStwoRank:
		case PP_TeHuiLibaoRANK:
		case PP_TYGIFTSRank:
		case PP_DIAMOND1rank:
		case PP_DIAMOND2rank:
		case PP_DIAMOND3rank:
		case PP_DIAMOND25GIFT:
			MyRank.me.buyLiBaoFail();
			break;
		default:
			break;
		}
		isCanSend = true;
	}

	/**
	 * One-method callback type, held in the private message field through setMessage.
	 */
	public interface AndroidMessage {
		public void send();

	}

	/**
	 * Display names in PP_ code order; the entries are the same as in BUY_NAME_youku.
	 */
	public static final String[] BUY_NAME_youkut = {

	"体验礼包", "钻石x20", "钻石x60", "钻石x180", "豪华礼包", "钻石x900", "钻石x2480", "超值礼包",
			"豪华礼包", "超值礼包", "豪华礼包", "超值礼包", "豪华礼包", "强力升级", "强力升级", "强力升级",
			"强力升级", "强力升级", "强力升级", "强力升级", "特惠礼包", "特惠礼包", "特惠礼包", "钻石x20",
			"钻石x60", "钻石x180", "豪华礼包", "体验礼包", "体验礼包", "体验礼包", "微信礼包", "超值礼包",
			"钻石x20", "钻石x60", "获得180钻石", };

	/**
	 * Short hint texts in PP_ code order, one string per code.
	 */
	public static final String BUY_INFO[] = {
			"20钻,5000金币,灵魂燃烧x1,护盾x1,生命接力x1", "获得10钻石", "获得26钻石", "获得65钻石", "获得125钻石",
			"获得900钻石", "获得2480钻石",
			"200钻,8888金,10能量10灵魂燃烧10护盾5生命接力", "钻石x400",
			"200钻,8888金,10能量10灵魂燃烧10护盾5生命接力", "钻石x400",
			"200钻,8888金,10能量10灵魂燃烧10护盾5生命接力", "钻石x400", "升20级！获得3000金币！",
			"升20级！获得3000金币！", "升20级！获得3000金币！", "升20级！获得3000金币！",
			"升20级！获得3000金币！", "升20级！获得3000金币！", "升20级！获得3000金币！",
			"100钻,3000金币,能量x5", "100钻,3000金币,能量x5", "100钻,3000金币,能量x5",
			"获得20钻石", "获得60钻石", "获得180钻石", "获得255钻石",

			"20钻,5000金币,灵魂燃烧x1,护盾x1,生命接力x1",
			"20钻,5000金币,灵魂燃烧x1,护盾x1,生命接力x1",
			"20钻,5000金币,灵魂燃烧x1,护盾x1,生命接力x1", "100钻,3000金币,5能量",
			"200钻,8888金,10能量10灵魂燃烧10护盾5生命接力",

			"获得20钻石", "获得60钻石", "获得180钻石"

	};
	/**
	 * Sentence-form hint texts in the same PP_ code order.
	 */
	public static final String[] BUY_INFO2 = {
			"获得钻石x20,金币x5000,灵魂燃烧x1,护盾x1,生命接力x1。", "获得20钻石。", "获得60钻石。",
			"获得180钻石。", "获得255钻石。", "获得900钻石。", "获得2480钻石。",
			"获得钻石x200,金币x8888,能量x10,灵魂燃烧x10,护盾x10,生命接力x5。", "获得钻石x400。",
			"获得钻石x200,金币x8888,能量x10,灵魂燃烧x10,护盾x10,生命接力x5。", "获得钻石x400。",
			"获得钻石x200,金币x8888,能量x10,灵魂燃烧x10,护盾x10,生命接力x5。", "获得钻石x400。", "升20级！获得3000金币！",
			"升20级！获得3000金币！", "升20级！获得3000金币！", "升20级！获得3000金币！",
			"升20级！获得3000金币！", "升20级！获得3000金币！", "升20级！获得3000金币！",
			"获得钻石x100,金币x3000,能量x5。", "获得钻石x100,金币x3000,能量x5。",
			"获得钻石x100,金币x3000,能量x5。", "获得20钻石。", "获得60钻石。", "获得180钻石。",
			"获得255钻石。",

			"获得钻石x20,金币x5000,灵魂燃烧x1,护盾x1,生命接力x1。",
			"获得钻石x20,金币x5000,灵魂燃烧x1,护盾x1,生命接力x1。",
			"获得钻石x20,金币x5000,灵魂燃烧x1,护盾x1,生命接力x1。", "获得钻石x100,金币x3000,能量x5。",
			"获得钻石x200,金币x8888,能量x10,灵魂燃烧x10,护盾x10,生命接力x5。", "获得20钻石", "获得60钻石",
			"获得180钻石" };
	public static final String[] BUY_INFO_sk = {

	"", "获得20钻石", "获得60钻石", "获得180钻石", "钻石x255", "", "", "100钻,3000金,5能量",
			"钻石x120", "100钻,3000金,5能量", "钻石x120", "100钻,3000金,5能量", "钻石x120", "", "",
			"", "", "", "", "", "", "", "", "获得20钻石", "获得60钻石", "获得180钻石", "钻石x255",

			"", "", "", "60钻,1800金币,3能量", "100钻,3000金,5能量", "获得20钻石", "获得60钻石",
			"" };
	public static final String[] BUY_INFO_youku = {

	"40钻,5000金币,灵魂燃烧x1,护盾x1,生命接力x1", "获得20钻石", "获得60钻石", "获得180钻石",
			"获得255钻石", "获得900钻石", "获得2480钻石",
			"150钻,8888金,10能量10灵魂燃烧10护盾5生命接力", "钻石x255",
			"150钻,8888金,10能量10灵魂燃烧10护盾5生命接力", "钻石x255",
			"150钻,8888金,10能量10灵魂燃烧10护盾5生命接力", "钻石x255", "升20级！获得3000金币！",
			"升20级！获得3000金币！", "升20级！获得3000金币！", "升20级！获得3000金币！",
			"升20级！获得3000金币！", "升20级！获得3000金币！", "升20级！获得3000金币！",
			"100钻,3000金币,能量x5", "100钻,3000金币,能量x5", "100钻,3000金币,能量x5", "获得20钻石",
			"获得60钻石", "获得180钻石", "获得255钻石",

			"40钻,5000金币,灵魂燃烧x1,护盾x1,生命接力x1",
			"40钻,5000金币,灵魂燃烧x1,护盾x1,生命接力x1",
			"40钻,5000金币,灵魂燃烧x1,护盾x1,生命接力x1", "60钻,1800金币,3能量",
			"150钻,8888金,10能量10灵魂燃烧10护盾5生命接力", "获得20钻石", "获得60钻石",
			"获得180钻石"

	};

	public static final String[] BUY_INFO2_youku = {

	"获得钻石x40,金币x5000,灵魂燃烧x1,护盾x1,生命接力x1。", "获得20钻石。", "获得60钻石。", "获得180钻石。",
			"获得255钻石。", "获得900钻石。", "获得2480钻石。",
			"获得钻石x150,金币x8888,能量x10,灵魂燃烧x10,护盾x10,生命接力x5。", "获得钻石x255。",
			"获得钻石x150,金币x8888,能量x10,灵魂燃烧x10,护盾x10,生命接力x5。", "获得钻石x255。",
			"获得钻石x150,金币x8888,能量x10,灵魂燃烧x10,护盾x10,生命接力x5。", "获得钻石x255。",
			"升20级！获得3000金币！", "升20级！获得3000金币！", "升20级！获得3000金币！",
			"升20级！获得3000金币！", "升20级！获得3000金币！", "升20级！获得3000金币！",
			"升20级！获得3000金币！", "获得钻石x100,金币x3000,能量x5。", "获得钻石x100,金币x3000,能量x5。",
			"获得钻石x100,金币x3000,能量x5。", "获得20钻石。", "获得60钻石。", "获得180钻石。",
			"获得255钻石。",

			"获得钻石x40,金币x5000,灵魂燃烧x1,护盾x1,生命接力x1。",
			"获得钻石x40,金币x5000,灵魂燃烧x1,护盾x1,生命接力x1。",
			"获得钻石x40,金币x5000,灵魂燃烧x1,护盾x1,生命接力x1。", "获得钻石x60,金币x1800,能量x3。",
			"获得钻石x150,金币x8888,能量x10,灵魂燃烧x10,护盾x10,生命接力x5。", "获得20钻石", "获得60钻石",
			"获得180钻石"

	};

	public static final String BUY_NAME_youku[] = {

	"体验礼包", "钻石x20", "钻石x60", "钻石x180", "豪华礼包", "钻石x900", "钻石x2480", "超值礼包",
			"豪华礼包", "超值礼包", "豪华礼包", "超值礼包", "豪华礼包", "强力升级", "强力升级", "强力升级",
			"强力升级", "强力升级", "强力升级", "强力升级", "特惠礼包", "特惠礼包", "特惠礼包", "钻石x20",
			"钻石x60", "钻石x180", "豪华礼包", "体验礼包", "体验礼包", "体验礼包", "微信礼包", "超值礼包",
			"钻石x20", "钻石x60", "获得180钻石", };
	/**
	 * Prices in PP_ code order, one int per code, 35 entries.
	 */
	public static final int[] BUY_PRICE_youku = { 2, 2, 6, 14, 20, 68, 168, 20,
			20, 20, 20, 20, 20, 30, 30, 30, 30, 30, 30, 30, 10, 10, 10, 2, 6,
			14, 20, 2, 2, 2, 6, 20, 2, 6, 14 };

	/**
	 * Hint texts for the isAiGameTV layout in PP_ code order; diamond code 3 reads 120 here
	 * instead of 180.
	 */
	public static final String[] BUY_INFO_aiGame = {

	"20钻,5000金币,灵魂燃烧x1,护盾x1,生命接力x1", "获得20钻石", "获得60钻石", "获得120钻石",
			"获得180钻石", "获得900钻石", "获得2480钻石",
			"150钻,8888金,10能量10灵魂燃烧10护盾5生命接力", "钻石x255",
			"150钻,8888金,10能量10灵魂燃烧10护盾5生命接力", "钻石x255",
			"150钻,8888金,10能量10灵魂燃烧10护盾5生命接力", "钻石x255", "升20级！获得3000金币！",
			"升20级！获得3000金币！", "升20级！获得3000金币！", "升20级！获得3000金币！",
			"升20级！获得3000金币！", "升20级！获得3000金币！", "升20级！获得3000金币！",
			"100钻,3000金币,能量x5", "100钻,3000金币,能量x5", "100钻,3000金币,能量x5", "获得20钻石",
			"获得60钻石", "获得120钻石", "获得180钻石",

			"20钻,5000金币,灵魂燃烧x1,护盾x1,生命接力x1",
			"20钻,5000金币,灵魂燃烧x1,护盾x1,生命接力x1",
			"20钻,5000金币,灵魂燃烧x1,护盾x1,生命接力x1", "60钻,1800金币,3能量",
			"150钻,8888金,10能量10灵魂燃烧10护盾5生命接力", "获得20钻石", "获得60钻石", "获得120钻石"

	};

	public static final String[] BUY_INFO2_aiGame = {

	"获得钻石x20,金币x5000,灵魂燃烧x1,护盾x1,生命接力x1。", "获得20钻石。", "获得60钻石。", "获得120钻石。",
			"获得180钻石。", "获得900钻石。", "获得2480钻石。",
			"获得钻石x150,金币x8888,能量x10,灵魂燃烧x10,护盾x10,生命接力x5。", "获得钻石x255。",
			"获得钻石x150,金币x8888,能量x10,灵魂燃烧x10,护盾x10,生命接力x5。", "获得钻石x255。",
			"获得钻石x150,金币x8888,能量x10,灵魂燃烧x10,护盾x10,生命接力x5。", "获得钻石x255。",
			"升20级！获得3000金币！", "升20级！获得3000金币！", "升20级！获得3000金币！",
			"升20级！获得3000金币！", "升20级！获得3000金币！", "升20级！获得3000金币！",
			"升20级！获得3000金币！", "获得钻石x100,金币x3000,能量x5。", "获得钻石x100,金币x3000,能量x5。",
			"获得钻石x100,金币x3000,能量x5。", "获得20钻石。", "获得60钻石。", "获得120钻石。",
			"获得180钻石。",

			"获得钻石x20,金币x5000,灵魂燃烧x1,护盾x1,生命接力x1。",
			"获得钻石x20,金币x5000,灵魂燃烧x1,护盾x1,生命接力x1。",
			"获得钻石x20,金币x5000,灵魂燃烧x1,护盾x1,生命接力x1。", "获得钻石x100,金币x1800,能量x3。",
			"获得钻石x150,金币x8888,能量x10,灵魂燃烧x10,护盾x10,生命接力x5。", "获得20钻石", "获得60钻石",
			"获得120钻石"

	};

	public static final String BUY_NAME_aiGame[] = {

	"体验礼包", "钻石x20", "钻石x60", "钻石x120", "钻石x180", "钻石x900", "钻石x2480", "超值礼包",
			"豪华礼包", "超值礼包", "豪华礼包", "超值礼包", "豪华礼包", "强力升级", "强力升级", "强力升级",
			"强力升级", "强力升级", "强力升级", "强力升级", "特惠礼包", "特惠礼包", "特惠礼包", "钻石x20",
			"钻石x60", "钻石x120", "钻石x180", "体验礼包", "体验礼包", "体验礼包", "微信礼包", "超值礼包",
			"钻石x20", "钻石x60", "钻石x120", };
	/**
	 * Prices in PP_ code order for the aiGame layout, 35 entries.
	 */
	public static final int[] BUY_PRICE_aiGame = { 1, 2, 5, 10, 15, 68, 168,
			20, 20, 20, 20, 20, 20, 30, 30, 30, 30, 30, 30, 30, 10, 10, 10, 2,
			5, 10, 15, 1, 1, 1, 6, 20, 2, 5, 10 };
	/**
	 * The first name depends on MySwitch.isBaidu at the moment GMessage is initialized. The array
	 * is built once, so a later change to that flag does not alter it.
	 */
	public static final String BUY_NAME[] = { MySwitch.isBaidu ? "1元礼包" : "体验礼包", "钻石x20",
			"钻石x60", "钻石x180", "钻石x255", "钻石x900", "钻石x2480", "超值礼包", "豪华礼包",
			"超值礼包", "豪华礼包", "超值礼包", "豪华礼包", "强力升级", "强力升级", "强力升级", "强力升级",
			"强力升级", "强力升级", "强力升级", "特惠礼包", "特惠礼包", "特惠礼包", "钻石x20", "钻石x60",
			"钻石x180", "钻石x255", "体验礼包", "体验礼包", "体验礼包", "微信礼包", "超值礼包",
			"钻石x20", "钻石x60", "获得180钻石" };
	/**
	 * Name table that sendSuccess passes to updateSpend; it has 36 entries, one for each code from
	 * 0 to 35.
	 */
	public static final String BUY_NAME_ZJDX[] = { "体验礼包", "钻石x10", "钻石x25",
			"钻石x65", "钻石x20", "钻石x65", "钻石x180", "超值礼包", "豪华礼包", "超值礼包",
			"豪华礼包", "超值礼包", "豪华礼包", "强力升级", "强力升级", "强力升级", "强力升级",
			"强力升级", "强力升级", "强力升级", "特惠礼包", "特惠礼包", "特惠礼包", "钻石x10", "钻石x25",
			"钻石x65", "钻石x125", "体验礼包", "体验礼包", "体验礼包", "微信礼包", "超值礼包",
			"钻石x10", "钻石x25", "钻石x65", "钻石x25", };
	/**
	 * Prices in PP_ code order with 36 entries; the gift codes 7 to 12 alternate between 10 and
	 * 100.
	 */
	public static final int[] BUY_PRICE_ZJDX = { 0, 1, 2, 5, 2, 6, 15, 10, 100,
			10, 100, 10, 100, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 2, 5, 10, 0, 0,
			0, 0, 10, 1, 2, 5, 2, };
	/**
	 * Codes 2, 24 and 33 are 5 or 6 depending on MySwitch.isXiaoMiYD, which is read once when the
	 * class is initialized.
	 */
	public static final int[] BUY_PRICE = {

	1, 2, MySwitch.isXiaoMiYD ? 5 : 6, 15, 20, 68, 168, 25, 30, 25, 30, 25, 30,
			30, 30, 30, 30, 30, 30, 30, 10, 10, 10, 2,

			MySwitch.isXiaoMiYD ? 5 : 6, 15, 20, 1, 1, 1, 6, 25, 2,
			MySwitch.isXiaoMiYD ? 5 : 6, 15

	};
	/**
	 * Hint table used for channels that are neither isSikai nor isYouKuYJ; it has 36 entries, so
	 * every code from 0 to 35 has one.
	 */
	public static final String BUY_INFO_ZJDX[] = {

	"20钻,5000金币,灵魂燃烧x1,护盾x1,生命接力x1", "获得10钻石", "获得25钻石", "获得65钻石", "获得125钻石",
			"获得900钻石", "获得2480钻石",
			"100钻,3888金,5能量5灵魂燃烧5护盾3生命接力", "钻石x1800,18880金,30能量30灵魂燃烧30护盾10生命接力",
			"100钻,3888金,5能量5灵魂燃烧5护盾3生命接力", "钻石x1800,18880金,30能量30灵魂燃烧30护盾10生命接力",
			"100钻,3888金,5能量5灵魂燃烧5护盾3生命接力", "钻石x1800,18880金,30能量30灵魂燃烧30护盾10生命接力",
			"升20级！获得3000金币！", "升20级！获得3000金币！", "升20级！获得3000金币！",
			"升20级！获得3000金币！", "升20级！获得3000金币！", "升20级！获得3000金币！",
			"升20级！获得3000金币！", "100钻,3000金币,能量x5", "100钻,3000金币,能量x5", "100钻,3000金币,能量x5",
			"获得10钻石", "获得25钻石", "获得65钻石", "获得125钻石",

			"20钻,5000金币,灵魂燃烧x1,护盾x1,生命接力x1",
			"20钻,5000金币,灵魂燃烧x1,护盾x1,生命接力x1",
			"20钻,5000金币,灵魂燃烧x1,护盾x1,生命接力x1", "100钻,3000金币,5能量",
			"100钻,3888金,5能量5灵魂燃烧5护盾3生命接力", "获得10钻石", "获得25钻石", "获得65钻石",
			"获得25钻石"

	};

	/**
	 * Sentence-form counterpart of BUY_INFO_ZJDX in the same code order.
	 */
	public static final String BUY_INFO2_ZJDX[] = {

	"获得钻石x20,金币x5000,灵魂燃烧x1,护盾x1,生命接力x1。", "获得10钻石。", "获得25钻石", "获得65钻石。",
			"购买20钻石", "购买65钻石", "购买180钻石",

			"获得钻石x100,金币x3888,能量x5,灵魂燃烧x5,护盾x5,生命接力x3。", "钻石x1800,18880金,30能量30灵魂燃烧30护盾10生命接力",
			"获得钻石x100,金币x3888,能量x5,灵魂燃烧x5,护盾x5,生命接力x3。", "钻石x1800,18880金,30能量30灵魂燃烧30护盾10生命接力",
			"获得钻石x100,金币x3888,能量x5,灵魂燃烧x5,护盾x5,生命接力x3。", "钻石x1800,18880金,30能量30灵魂燃烧30护盾10生命接力",

			"升20级！获得3000金币！", "升20级！获得3000金币！", "升20级！获得3000金币！", "升20级！获得3000金币！",
			"升20级！获得3000金币！", "升20级！获得3000金币！", "升20级！获得3000金币！", "获得钻石x100,金币x3000,能量x5。",
			"获得钻石x100,金币x3000,能量x5。", "获得钻石x100,金币x3000,能量x5。", "获得10钻石。", "获得25钻石",
			"获得65钻石。", "获得125钻石。",

			"获得钻石x20,金币x5000,灵魂燃烧x1,护盾x1,生命接力x1。",
			"获得钻石x20,金币x5000,灵魂燃烧x1,护盾x1,生命接力x1。",
			"获得钻石x20,金币x5000,灵魂燃烧x1,护盾x1,生命接力x1。", "获得钻石x100,金币x3000,能量x5。",
			"获得钻石x100,金币x3888,能量x5,灵魂燃烧x5,护盾x5,生命接力x3。", "获得10钻石", "获得25钻石", "获得65钻石",
			"获得25钻石"

	};
	/**
	 * Each entry is 100 times the BUY_PRICE entry for the same code when isXiaoMiYD is false; for
	 * example, code 5 has 68 there and 6800 here.
	 */
	public static final int[] BUY_PRICE_UUC = {

	100, 200, 600, 1500, 2000, 6800, 16800, 2500, 3000, 2500, 3000, 2500, 3000,
			3000, 3000, 3000, 3000, 3000, 3000, 3000, 1000, 1000, 1000, 200,
			600, 1500, 2000, 100, 100, 100, 600, 2500, 200, 600, 1500

	};
	/**
	 * Matches BUY_PRICE_UUC except at codes 7 to 12 and 31, which are 1000 here instead of 2500 or
	 * 3000.
	 */
	public static final int[] BUY_PRICE_sikai = {

	100, 200, 600, 1500, 2000, 6800, 16800, 1000, 1000, 1000, 1000, 1000, 1000,
			3000, 3000, 3000, 3000, 3000, 3000, 3000, 1000, 1000, 1000, 200,
			600, 1500, 2000, 100, 100, 100, 600, 1000, 200, 600, 1500

	};

	/**
	 * Gates the payInter path of send; sendSuccess and sendFail set it back to true as their last
	 * step.
	 */
	public static boolean isCanSend = true;

	/**
	 * TV_ codes 0 to 13 index TV_info and are the values sendTV stores in TVpayIndex. They overlap
	 * the PP_ range, so the two code sets are kept apart only by their separate fields and
	 * methods.
	 */
	public static final byte TV_chaozhiGift = 0;
	public static final byte TV_zuanshiGift = 1;
	public static final byte TV_jinbiGift = 2;
	public static final byte TV_tiliGift = 3;
	public static final byte TV_zuanshi20 = 4;
	public static final byte TV_zuanshi65 = 5;
	public static final byte TV_zuanshi180 = 6;
	public static final byte TV_zuoqi1 = 7;
	public static final byte TV_zuoqi2 = 8;
	public static final byte TV_role_sailuo = 9;
	public static final byte TV_role_beiliya = 10;
	public static final byte TV_tili = 11;

	public static final byte TV_fuhuo = 12;
	public static final byte TV_jinbi = 13;

	/**
	 * One hint per TV_ code, 14 entries; sendSuccessTV shows the entry after a fixed success
	 * prefix.
	 */
	public static final String TV_info[] = { "获得100钻石,20000金,40能量", "获得100钻石",
			"获得50000金", "获得100能量", "获得20钻石", "获得65钻石", "获得180钻石", "获得钢铁天球",
			"获得雷欧狮王", "获得赛罗", "获得贝利亚", "获得体力X10",
			"", "金币X1000", };
	/**
	 * When true, sendTV applies the reward through sendSuccessTV without calling GMain.payInter.
	 */
	public static boolean isTestTV = false;
}
