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
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.GMain;
import com.selrelio.core.action.exAction.GArcMoveToAction;
import com.selrelio.core.action.exAction.GSimpleAction;
import com.selrelio.core.exSprite.GShapeSprite;
import com.selrelio.core.exSprite.particle.GParticleSprite;
import com.selrelio.core.exSprite.particle.GParticleSystem;
import com.selrelio.core.util.GAssetsManager;
import com.selrelio.core.util.GGroupEx;
import com.selrelio.core.util.GLayer;
import com.selrelio.core.util.GRecord;
import com.selrelio.core.util.GScreen;
import com.selrelio.core.util.GSound;
import com.selrelio.core.util.GStage;
import com.selrelio.core.util.GTools;
import com.selrelio.gameLogic.GetName;
import com.selrelio.gameLogic.MyData;
import com.selrelio.gameLogic.MyImage;
import com.selrelio.gameLogic.MyImgButton;
import com.selrelio.gameLogic.MyNumber;
import com.selrelio.gameLogic.MyPoolSprite;
import com.selrelio.gameLogic.TimeCount;

public class MyMainMenu extends GScreen {

	public static boolean libaoNo = false;
	private static GParticleSprite roleFlash1;
	private static GParticleSprite roleFlash2;
	private static GParticleSprite roleFlash3;
	public static TimeCount timeCount;
	public static int rankId; // 本次关卡ID

	public int goldNumber;
	private int diamondNumber;

	public static MyData.Wish wishRank;
	private int wishRankId;
	public static MyData.Wish wishChall;
	private int wishChallId;
	public static String opponentName;// 对手名字
	public static int opponentRoleID;// 对手角色ID
	public static int opponentHeadId; // 对手头像ID
	public static boolean opponentTakeMount;// 对手是否装备了坐骑
	public static int lastjifeiID = 0;

	public static boolean isPkMode;
	public static GGroupEx plyer; // 玩家群组
	public static GParticleSystem pk_JieSuanVS;
	public static int pkGetRward;
	public static int pkCost;// pk消耗的钱
	public static int pkCostType;// pk消耗的钱的类型0金币,1钻石
	public static int modelType;

	public static boolean isGo; // 是否开始游戏

	private Actor map;
	private MyImgButton begin; // 开始按钮
	private MyImage fire; // 火焰下标
	private GParticleSystem particle_ui_zero_flash; // 零主角粒子效果
	private GParticleSystem particle_ui_mebius_flash; // 梅比乌斯粒子效果
	private GParticleSystem particle_ui_belial_flash; // 贝利亚粒子效果
	private GGroupEx powerGGroupEx;
	private MyNumber timeS;
	private MyImage colon;
	private MyNumber zeroTimeNumber;
	private MyNumber timeM;
	private MyImage maxPower; // 体力满显示
	private MyNumber goldNum;
	private MyNumber diamondNum;
	private MyNumber addPower;
	private Label wishStringRank;
	private Label wishStringChall;
	private MyImage wishImageRank;
	private MyImage wishImageChall;
	private GParticleSprite starFall;
	private GParticleSprite ppchenggong;// pk成功
	private GParticleSystem pk_PPChengGong;
	private GParticleSprite jieSuanVS;// 决算VS粒子
	private GParticleSprite quanS1;// 玩家头上的圈
	private GParticleSprite quanS2;// 对手头上的圈
	private GParticleSystem pk_quanS;
	private GParticleSystem pk_SouSuo;

	private GGroupEx itemBuy; // 购买组
	public static GGroupEx opponent; // 对手群组
	private GParticleSystem particle_begin;// 开始游戏后的大效果
	private GParticleSystem particle_starFall;// 购买完成后掉落出现特效

	public static MyMainMenu me;
	public static Color mengBanColor;

	// 通用图集
	public static TextureAtlas publicAtlas;
	public static TextureAtlas buyItemAtlas;
	public static TextureAtlas petRole;
	public static BitmapFont itemTitleFont;

	int x;
	int y;

	public void changeItem(boolean isBegin) {
	}

	// 开始游戏
	private void beginAction(boolean isTitle) {
		System.err.println("isTitle:" + isTitle);
		if (!isTitle) {
			if (isPkMode) {
				switch (pkCostType) {
				case 0:
					if (MyData.gameData.getGold() < pkCost) {
						initPrompt(0);
						return;
					}
					break;

				case 1:
					if (MyData.gameData.getDiamond() < pkCost) {
						initPrompt(1);
						return;
					}
					break;
				}
			}
			// Power only gates mode 1 and PK starts. In PK mode, the currency check above runs
			// first, so a player short of both sees the currency prompt.
			if (MyData.gameData.getPower() <= 0
					&& (modelType == 1 || isPkMode)) {
				if (MyData.gameData.getBuyLibaoNum() > 0) {
					me.POPJiFei(11, 10);
				} else {
					libaoNo = true;
					lastjifeiID = 11;
					initPrompt(2);
				}
				return;
			}

			// Only mode 1 and PK starts spend power and play the star flight into the power box. A
			// title start skips all checks and charges.
			if (modelType == 1 || isPkMode) {
				starFall = particle_starFall.create(12, 12);
				Action action = Actions.moveBy(160, 0, 0.1f);
				GArcMoveToAction actionBy_jiangXia = GArcMoveToAction
						.arcMoveTo(711, 445, 600, 130, 0.9f,
								Interpolation.pow2Out);
				powerGGroupEx.addActor(starFall);
				starFall.addAction(Actions.sequence(action, actionBy_jiangXia));
				addPower.setNum(addPower.getNum() - 1);
				// Power is checked before the deduction. Only a start from full (5) starts the
				// refill timer and swaps the "full" image for the countdown digits.
				if (MyData.gameData.getPower() == 5) {
					timeCount.setStop(false); // 开始计时
					maxPower.setVisible(false);
					timeM.setVisible(true);
					colon.setVisible(true);
					timeS.setVisible(true);
					zeroTimeNumber.setVisible(true);
				}
				// The shown power counter was already lowered above. This stores the same
				// deduction.
				MyData.gameData.setPower(MyData.gameData.getPower() - 1); // 扣除体力
				if (MySwitch.isStatistics) {
					GMain.payInter.updateSpend("消耗体力" + rankId);
				}
				if (isPkMode) {
					switch (pkCostType) {
					case 0:
						goldNumber = MyData.gameData.getGold() - pkCost;
						goldNum.setNum(goldNumber);
						MyData.gameData.setGold(goldNumber);
						break;
					case 1:
						diamondNumber = MyData.gameData.getDiamond() - pkCost;
						diamondNum.setNum(diamondNumber);
						MyData.gameData.setDiamond(diamondNumber);
						break;
					}
				}
			}
		}
		// 统计开关打开
		if (MySwitch.isStatistics) {
			if (modelType == 2 && !isPkMode) {
				GMain.payInter.updateSpend("挑战模式");
			}
			if (modelType == 2 && isPkMode) {
				GMain.payInter.updateSpend("PK模式");
			}
		}

		isGo = true;
		// use a size way covering the whole screen
		Actor workaround = new Actor();
		// This bare actor sits on the topmost layer and covers the whole 848x480 screen. It
		// becomes the hit target for touches, so nothing underneath can be tapped during the start
		// transition.
		workaround.setBounds(0, 0, 848, 480);

		GStage.addToLayer(GLayer.most, workaround);

		Action delay_beginDissapper = Actions.delay(1f);
		Action beginDissapper = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

			@Override
			public boolean run(float delta, Actor self) {
				if (starFall != null)
					starFall.free();
				particle_begin.create(711, 445);
				return true;
			}
		});
		Action delay_dir = Actions.delay(1.1f);
		Action dir = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

			@Override
			public boolean run(float delta, Actor self) {
				GStage.clearAllLayers();
				if (isPkMode) {
					initSearchPk();
				} else {
					System.err.println("enter rank:"
							+ MyData.gameData.getEnterGameCount());
					// The tutorial overlay appears only while fewer than three entries are
					// recorded. addTVTeachPlay increments the count.
					if (MyData.gameData.getEnterGameCount() < 3 && MyTvSwitch.isXinShouYinDao) {
						addTVTeachPlay();
					} else {
						setScreen(GMain.rank);
					}

				}
				return true;
			}
		});
		// Mode 1 waits 1 s first, which matches the star's flight (0.1 s shift plus 0.9 s arc).
		// Only then are the star freed and the start effect played. The other modes skip this
		// wait.
		Action someting = Actions.sequence(delay_beginDissapper, beginDissapper,
				delay_dir, dir);
		Action someting1 = Actions.sequence(beginDissapper, delay_dir, dir);
		if (modelType == 1)
			itemBuy.addAction(someting);
		else
			itemBuy.addAction(someting1);
		// Activity goes up by 5 per start. A gift is granted when this start carries the value
		// across a multiple of 100. For example, 195 + 5 = 200 adds one gift, while 190 + 5 = 195
		// does not. This only works while the value stays a multiple of 5.
		if (MyData.gameData.getActiveValue() % 100 == 100 - 5) {
			MyData.gameData.setGiftNum(MyData.gameData.getGiftNum() + 1);
		}
		MyData.gameData.setActiveValue(MyData.gameData.getActiveValue() + 5);
		GRecord.writeRecord(0, MyData.gameData);

		// 开始游戏根据角色播放音效
		switch (MyData.gameData.getRoleSelectId()) {
		case 0:
			if (Math.random() > 0.5) {
				GSound.playSound("mengbiyousi1.ogg");
			} else {
				GSound.playSound("mengbiyousi2.ogg");
			}
			break;
		case 1:
			if (Math.random() > 0.5) {
				GSound.playSound("sailuo1.ogg");
			} else {
				GSound.playSound("sailuo2.ogg");
			}
			break;
		case 2:
			if (Math.random() > 0.5) {
				GSound.playSound("beiliya1.ogg");
			} else {
				GSound.playSound("beiliya2.ogg");
			}
			break;
		case 3:
			GSound.playSound("gongzhuStart.ogg");
			break;
		case 4:
			GSound.playSound("yinheStart.ogg");
			break;
		}	
	}
	
	public void addTVTeachPlay(){
		System.out.println("addTVTeachPlay");

		MyData.gameData.setEnterGameCount(MyData.gameData.getEnterGameCount()+1);
		MyTvSwitch.screenPosition = 24;
		
		final Group playgroup  = new Group();
		
		playgroup.setSize(848, 480);

		GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(mengBanColor);
		playgroup.addActor(mengban);
		
		MyImage kuang = new MyImage("TVplay.png", 0, 0, 0);
		kuang.setPosition(0, 0);
		playgroup.addActor(kuang);

		
		Actor actor = new Actor();
		actor.setBounds(0, 0, 848, 480);
		
		// This transparent full-screen actor is added last, so it sits above the dim layer and
		// picture. Any tap anywhere closes the overlay and opens the rank screen.
		actor.addListener(new ClickListener(){
		
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				playgroup.remove();
				playgroup.clear();
				setScreen(GMain.rank);
				
			}
			
		});
		
		playgroup.addActor(actor);
		GStage.addToLayer(GLayer.top, playgroup);
		
	}

	private void changeItemAction() {
		// This slides the purchase group off to x = 848, the screen's right edge.
		Action action = Actions.moveTo(848, 0, 0.3f,
				Interpolation.pow5In);
		itemBuy.addAction(action);
	}

	private void initSearchPk() {
		final GGroupEx searchPk = new GGroupEx();
		// The background is loaded here and unloaded in the final cleanup step below.
		GAssetsManager.getTextureRegion("12.jpg");
		MyImage base = new MyImage("12.jpg", 0, 0, 0);
		searchPk.addActor(base);
		float searcheTime = GTools.getRandom(4, 7);
		quanS2 = pk_quanS.create(640, 238, searchPk);
		// The opponent's ring stays hidden until an opponent is found.
		quanS2.setVisible(false);
		quanS1 = pk_quanS.create(240, 238, searchPk);
		plyer = addVsPeople(MyData.gameData.getRoleSelectId(),
				MyData.gameData.isTakeMount(),
				MyData.gameData.getMountSelectId(),
				MyData.gameData.isTakePet(), MyData.gameData.getPetSelectId(),
				40, -20, MyData.gameData.getPlayerName());
		final GGroupEx search = new GGroupEx();

		final MyImage vsImg = new MyImage(publicAtlas.findRegion("vs"), 424,
				290, 4);
		MyImage jiangli = new MyImage(buyItemAtlas.findRegion("046"), 424,
				415, 4);
		// coin is only set for pkCostType 0 (gold) or 1 (diamond).
		MyImage coin = null;
		switch (pkCostType) {
		case 0: // 金币
			coin = new MyImage(publicAtlas.findRegion("032"), 418,
					416, 4);
			break;
		case 1: // 钻石
			coin = new MyImage(publicAtlas.findRegion("042"), 418,
					416, 4);
			break;
		}
		MyNumber raward = new MyNumber(publicAtlas.findRegion("041"), 435,
				400, 0, 0f, pkGetRward, 10);
		final GParticleSprite sousuo = pk_SouSuo.create(630,
				220, search);
		search.addActor(vsImg);
		jieSuanVS = pk_JieSuanVS.create(vsImg.getX(), vsImg.getY(), search);
		search.addActor(jiangli);
		search.addActor(coin);
		search.addActor(raward);
		GStage.addToLayer(GLayer.top, search);
		GStage.addToLayer(GLayer.map, searchPk);
		// The opponent jumps 200 to the right, then swings back over 0.2 s, so it appears to slide
		// in. The sound and a 2 s pause follow before leaving.
		Action move1 = Actions.moveBy(200, 0);
		Action move2 = Actions.moveBy(-200, 0, 0.2f, Interpolation.swingOut);
		Action ff = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

			@Override
			public boolean run(float delta, Actor self) {
				GSound.playSound("gamestart.ogg");
				return true;
			}

		});
		Action delay = Actions.delay(2f);
		Action ee = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

			@Override
			public boolean run(float delta, Actor self) {
				// The particles are freed and their fields nulled, so a second pass frees nothing
				// twice.
				GStage.clearAllLayers();
				GAssetsManager.unloadTexture("12.jpg");
				if (jieSuanVS != null) {
					jieSuanVS.free();
					jieSuanVS = null;
				}
				if (quanS1 != null) {
					quanS1.free();
					quanS1 = null;
				}
				if (quanS2 != null) {
					quanS2.free();
					quanS2 = null;
				}
				if ( ppchenggong != null) {
					ppchenggong.free();
					ppchenggong = null;
				}
				setScreen(GMain.rank); 
				return true;
			}
		});
		Action seq = Actions.sequence(move1, move2, ff, delay, ee);
		Action dd = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

			@Override
			public boolean run(float delta, Actor self) {
				sousuo.free();
				ppchenggong = pk_PPChengGong.create(vsImg.getX(), vsImg.getY(),
						search);
				opponentRoleID = GTools.getRandom(0, 2);
				if (Math.random() > 0.5)
					opponentName = GetName.getUserName();
				else
					opponentName = GetName.getName();
				opponentHeadId = GTools.getRandom(1, 8);
				quanS2.setVisible(true);
				opponentTakeMount = Math.random() < 0.6 ? true : false;
				boolean takePet = Math.random() < 0.6 ? true : false;
				// In a diamond PK, the opponent always has both a mount and a pet.
				if (pkCostType == 1) {
					opponentTakeMount = true;
					takePet = true;
				}
				opponent = addVsPeople(opponentRoleID, opponentTakeMount,
						GTools.getRandom(0, 2), takePet,
						GTools.getRandom(0, 22), 440, -20, opponentName);
				opponent.addAction(seq);
				return true;
			}
		});
		// The search lasts a random GTools.getRandom(4, 7) delay. After it, the opponent is
		// created and its entry sequence starts, while the player slides back in from the left.
		Action delay2 = Actions.delay(searcheTime);
		Action move21 = Actions.moveBy(-200, 0);
		Action move22 = Actions.moveBy(200, 0, 0.2f, Interpolation.swingOut);
		Action seq2 = Actions.sequence(move21, move22);
		Action ss = Actions.sequence(delay2, dd, seq2);
		plyer.addAction(ss);
	}

	private GGroupEx addVsPeople(int roleId, boolean takeMount, int mountId,
			boolean takePet, int petId, float x, float y, String name) {
		GGroupEx vs = new GGroupEx();
		// 玩家角色
		MyImage role = new MyImage(petRole.findRegion(MyData.roleData
				.get(roleId).getName() + "Img"), 230, 245, 4, true);
		 role.setOrigin(0, 100);
		MyImage pet = null;
		MyImage mount = null;
		// 宠物
		if (takePet) {
			pet = new MyImage(petRole.findRegion(MyData.petData.get(petId)
					.getName() + "1"), 315, 356, 5, true);
			pet.setOrigin(pet.getWidth() / 2, pet.getHeight());
			// 宠物缩放到132x122以内
			float scaleWidth = 132 / pet.getWidth();
			float scaleHeight = 122 / pet.getHeight();
			if (scaleWidth < 1)
				pet.setScale(scaleWidth);
			if (scaleHeight < 1)
				pet.setScale(scaleHeight);
			Action temp = Actions.moveBy(0, -5, 1, Interpolation.sineOut);
			Action temp1 = Actions.moveBy(0, 5, 1, Interpolation.sineIn);
			Action temp2 = Actions.moveBy(0, 5, 1, Interpolation.sineOut);
			Action temp3 = Actions.moveBy(0, -5, 1, Interpolation.sineIn);
			Action forever = Actions.forever(Actions.sequence(temp, temp1,
					temp2, temp3));
			pet.addAction(forever);
		}

		// 坐骑
		MyPoolSprite mountPool = null;
		if (takeMount) {
			mount = new MyImage(petRole.findRegion(MyData.mountData.get(
					mountId).getName() + "Img"), 110, 360, 5, true);
			// 将mount位置的x与y作为池中call的位置
			mountPool = MyPoolSprite.getInstance("zuoji", "g_" + mountId,
					(int) mount.getX(), (int) mount.getY(), null,
					4);
		}

		// Add order sets drawing order: mount and its pool sprite at the back, then the role and
		// its flash, then the pet, then the name on top.
		if (mount != null) {
			vs.addActor(mount);
			vs.addActor(mountPool);
		}
		vs.addActor(role);
		// roleId 0, 1 and 2 get the mebius, zero and belial flash respectively. Other ids get
		// none.
		switch (roleId) {
		case 0:
			roleFlash1 = particle_ui_mebius_flash.create(role.getX(),
					role.getY(), vs);
			break;
		case 1:
			roleFlash2 = particle_ui_zero_flash.create(role.getX(),
					role.getY(), vs);

			break;
		case 2:
			roleFlash3 = particle_ui_belial_flash.create(role.getX(),
					role.getY(), vs);
			break;
		}
		if (pet != null) {
			vs.addActor(pet);
		}
		BitmapFont font1 = GAssetsManager.getBitmapFont("english.fnt");
		// Color clamps its components to 0..1, so this is opaque white.
		Label playerName = new Label(name, new Label.LabelStyle(font1, new Color(255,255,255,1)));

		playerName.setPosition(200 - playerName.getWidth() / 2, 383
				- playerName.getHeight() / 2);
		vs.addActor(playerName);

		vs.setPosition(x, y);
		// The group is placed on the ui layer here, and the caller only keeps the reference.
		GStage.addToLayer(GLayer.ui, vs);
		return vs;
	}

	private void buyOpenWish(boolean firstOpen) {
		// The flame is rebuilt and inserted just before the begin button, so it draws beneath it.
		itemBuy.removeActor(fire);
		fire = new MyImage(publicAtlas.findRegion("026"), 420, 431, 0);
		itemBuy.addActorBefore(begin, fire);
		if (modelType == 1) {
			itemBuy.removeActor(wishStringRank);
			itemBuy.removeActor(wishImageRank);
			int[] wishRankTmp = { 15, 14, 14, 13, 13, 13, 13, 12, 12, 11, 11,
					11, 11, 10, 10, 9, 9, 8, 8, 7, 7, 4, 4, 5, 3, 3, 3, 3, 2, 2,
					2, 1, 1, 1, 0, 0, 0, 16 };
			int tmp = wishRankTmp[wishRankId];
			// Repeated entries in the table weight the draw. The loop re-rolls until the entry
			// differs from the previous one, so the same wish never shows twice in a row. The
			// table holds several distinct values, so the loop ends.
			do {
				wishRankId = GTools.getRandom(0, wishRankTmp.length - 1);
			} while (tmp == wishRankTmp[wishRankId]);
			// On the first open, wish 5 is forced, but wishRankId still advances so the next
			// re-roll compares against the new entry.
			if (firstOpen) {
				wishRank = MyData.openWish.get(5);
			} else {
				wishRank = MyData.openWish.get(wishRankTmp[wishRankId]);
			}
			wishStringRank = new Label(wishRank.getName(), new Label.LabelStyle(
					itemTitleFont, new Color(1, 1, 1, 1)));
			wishImageRank = new MyImage(
					publicAtlas.findRegion(wishRank.getImgName()), 456, 441,
					4);
			// The name starts 33 px left of the icon's right edge.
			wishStringRank.setPosition(wishImageRank.getX()
					+ wishImageRank.getWidth() - 33, 445);
			itemBuy.addActor(wishStringRank);
			itemBuy.addActor(wishImageRank);
		} else {
			itemBuy.removeActor(wishStringChall);
			itemBuy.removeActor(wishImageChall);
			// This is a weighted table like the rank one. Entries listed more often come up more
			// often.
			int[] wishChallTmp = { 25, 23, 23, 24, 22, 22, 21, 21, 21, 21, 20,
					20, 20, 20, 20, 20, 5, 6, 7, 8, 18, 18, 18, 18, 15, 14, 14,
					13, 13, 13, 13, 12, 12, 11, 11, 11, 11, 10, 10, 9, 9, 8, 7,
					6, 4, 5, 3, 3, 3, 3, 2, 2, 2, 1, 1, 1, 0, 0, 0, 0, 16, 26,
					26 };
			int tmpp = wishChallTmp[wishChallId];
			do {
				wishChallId = GTools.getRandom(0, wishChallTmp.length - 1);
			} while (tmpp == wishChallTmp[wishChallId]);
			wishChall = MyData.openWish.get(wishChallTmp[wishChallId]);
			wishStringChall = new Label(wishChall.getName(), new Label.LabelStyle(
					itemTitleFont, new Color(1, 1, 1, 1)));
			wishImageChall = new MyImage(
					publicAtlas.findRegion(wishChall.getImgName()), 456, 441,
					4);
			wishStringChall.setPosition(wishImageChall.getX()
					+ wishImageChall.getWidth() - 33, 445);
			itemBuy.addActor(wishStringChall);
			itemBuy.addActor(wishImageChall);
		}
	}
}
