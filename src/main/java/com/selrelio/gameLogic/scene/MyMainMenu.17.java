package com.selrelio.gameLogic.scene;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.selrelio.GMain;
import com.selrelio.core.exSprite.GShapeSprite;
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
	// 基本数据
	private boolean isBuyMenu = false;
	private MyNumber goldNum, diamondNum;
	public static GGroupEx menuBar;
	private GParticleSystem particle_petbj;
	public int goldNumber; // 金币数量,宝石数量
	private int diamondNumber;

	private GGroupEx shop;

	private Actor map;

	private Group shopBase;

	public static TextureAtlas buyItemAtlas; // 购买道具图片
	private static TextureAtlas shopAtlas, petChoiceAtlas; // 宠物选择窗口图片
	public static BitmapFont buyFont;
	public static Color mengBanColor;

	private boolean isPetChoiceDragged;

	/**
	 * 商店售卖窗口
	 */
	private void shopMonth(boolean f) {

		isBuyMenu = true;
		shop = new GGroupEx();

		shopBase = new Group(); // 商店组1

		Group buy = new Group(); // 商店组2

		// This overlay covers the full 848x480 screen and is added before the shop, so it sits
		// behind it.
		GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(mengBanColor);
		GStage.addToLayer(GLayer.map, mengban);

		MyImage base = new MyImage(petChoiceAtlas.findRegion("001"), 9, 65, 0);

		MyImage shopTitle = new MyImage(shopAtlas.findRegion("001"), 66, 82, 0);

		shopBase.addActor(base);
		shopBase.addActor(shopTitle);

		// 设置不同物品有偏移的widget,粒子效果的偏移量
		int[] lengths = { 0, 0, 6, 3, 2 };

		// These prices are only shown; touchUp checks and deducts its own 20, 180, 15 and 130, so
		// both places must change together.
		int[] nums = { 0, 20, 180, 15, 130 }; // 物品购买所需钻石数

		String[] str_imgName = { "", "1", "2", "3", "4" };
		// 按钮名称后缀
		int[] prices = { 0, 1, 2, 3, 4 };

		// Slot 0 of each array is a placeholder, so items run 1 to 4 and sit 195 px apart: x = 31,
		// 226, 421, 616.
		for (int i = 1; i < str_imgName.length; i++) {
			// 界面：商品基底
			MyImage buyBase = new MyImage(shopAtlas.findRegion("13"), i * 195
					- 164, 125, 0, true);
			// 界面：商品标题
			MyImage img_buyTitle;
			if (i < 3)
				img_buyTitle = new MyImage(shopAtlas.findRegion("16"), i * 195
						- 164, 125, 0);
			else if (i < 5)
				img_buyTitle = new MyImage(shopAtlas.findRegion("17"), i * 195
						- 164, 125, 0);
			else
				img_buyTitle = new MyImage(shopAtlas.findRegion("15"), i * 195
						- 164, 125, 0);
			// Centres the title over its base; the base's width is used, not the x given above.
			img_buyTitle
					.setPosition(buyBase.getX() + buyBase.getWidth() / 2
							- img_buyTitle.getWidth() / 2, 131);
			img_buyTitle.setCanDrawOutside(true);
			shop.addActor(buyBase);
			// Adding the particle between base and title draws it above the base and below the
			// title; lengths[i] shifts it up per item.
			particle_petbj
					.create(buyBase.getX() + buyBase.getWidth() / 2,
							buyBase.getY() + buyBase.getHeight() - 165
									- lengths[i], shop).setScale(0.4f, 0.4f);
			shop.addActor(img_buyTitle);
			// 界面：商品
			MyImage img_buyWP = new MyImage(shopAtlas.findRegion(str_imgName[i]), 0, 0, 5);
			img_buyWP.setPosition(buyBase.getX() + buyBase.getWidth() / 2,
					buyBase.getY() + buyBase.getHeight() - 65 - lengths[i]);
			img_buyWP.setCanDrawOutside(true);
			// 层：购买按扭
			MyImgButton buyButton = new MyImgButton(
					buyItemAtlas.findRegion("b11"),
					buyItemAtlas.findRegion("b11"), i * 195 - 161, 403, "yes"
							+ prices[i], 0);
			shop.addActor(img_buyWP);
			buyButton.setCanDrawOutside(true);
			// The base carries the same "yes" name as its button, so a tap on the base buys the
			// item just as the button does.
			buyBase.setName("yes" + prices[i]);
			shop.addActor(buyButton);
			// 界面:标识
			MyImage img_buyZS = new MyImage(shopAtlas.findRegion("14"), i * 195
					- 111, 413, 0);
			img_buyZS.setCanDrawOutside(true);
			shop.addActor(img_buyZS);
			// 界面：价格数字
			MyNumber number_rmb = new MyNumber(shopAtlas.findRegion("012"), i
					* 195 - 85, 413, 0, 0, nums[i], 10);
			shop.addActor(number_rmb);
		}

		// The window background goes in first so the items draw over it.
		buy.addActor(shopBase);
		buy.addActor(shop);

		GStage.addToLayer(GLayer.map, buy);

		buy.addListener(new InputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				Actor actor = event.getTarget();

				// Only a MyImgButton or a MyImage named "yes0" to "yes11" returns true; scene2d
				// sends touchUp only to a listener whose touchDown returned true.
				if (!(actor instanceof MyImgButton)) {
					for (int i = 0; i < 12; i++) {
						if (actor instanceof MyImage
								&& actor.getName().equals("yes" + i)) {
							return true;
						}
					}
					return false;
				}
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// Only the first pointer triggers a purchase, so a second finger cannot buy twice.
				if (event.getPointer() == 0) {
					// A release that ends a drag is swallowed once and resets the flag, so
					// dragging never buys.
					if (isPetChoiceDragged) {
						isPetChoiceDragged = false;
					} else {
						Actor actor = event.getTarget();
						if (actor.getName().equals("yes0")) {
							if (MySwitch.isVersion140) {
								initSecondConfig(7);
							} else {
								initCheckBox(7, "", null, null);
							}
						}

						if (actor.getName().equals("yes1")) {
							GSound.playSound("u_shoping.ogg");
							// The balance is checked before deducting, so diamonds never go below
							// zero.
							if (MyData.gameData.getDiamond() < 20) {
								hint("钻石不足20!", buyFont, new Color(1, 1, 1, 1), 60);
								if (!MySwitch.isVersion140) {
									initLibao2(false);
								}
							} else {
								MyData.gameData.setDiamond(MyData.gameData
										.getDiamond() - 20);
								MyData.gameData.setPower(MyData.gameData
										.getPower() + 10);
								// The old bar is removed before it is rebuilt, so the ui layer
								// never holds two bars.
								GStage.removeActor(GLayer.ui, menuBar);
								initMenuBar();
								// Data is saved to slot 0 only after the balances change.
								GRecord.writeRecord(0, MyData.gameData);
								hint("获得10能量", buyFont, new Color(1, 1, 1, 1), 60);
								if (MySwitch.isStatistics)
									GMain.payInter.updateSpend("能量x10");
							}
						}
						if (actor.getName().equals("yes2")) {
							GSound.playSound("u_shoping.ogg");
							if (MyData.gameData.getDiamond() < 180) {
								hint("钻石不足180!", buyFont, new Color(1, 1, 1, 1), 60);
								if (!MySwitch.isVersion140) {
									initLibao2(false);
								}
							} else {
								MyData.gameData.setDiamond(MyData.gameData
										.getDiamond() - 180);
								MyData.gameData.setPower(MyData.gameData
										.getPower() + 100);
								GStage.removeActor(GLayer.ui, menuBar);
								initMenuBar();
								GRecord.writeRecord(0, MyData.gameData);
								hint("获得100能量", buyFont, new Color(1, 1, 1, 1), 60);
								if (MySwitch.isStatistics)
									GMain.payInter.updateSpend("能量x100");
							}
						}
						if (actor.getName().equals("yes3")) {
							GSound.playSound("u_shoping.ogg");
							if (MyData.gameData.getDiamond() < 15) {
								hint("钻石不足15!", buyFont, new Color(1, 1, 1, 1), 60);
								if (!MySwitch.isVersion140) {
									initLibao2(false);
								}
							} else {
								MyData.gameData.setDiamond(MyData.gameData
										.getDiamond() - 15);
								MyData.gameData.setGold(MyData.gameData
										.getGold() + 5000);
								// Gold purchases update the shown numbers in place instead of
								// rebuilding the bar.
								diamondNumber = MyData.gameData.getDiamond();
								diamondNum.setNum(diamondNumber);
								goldNumber = MyData.gameData.getGold();
								goldNum.setNum(goldNumber);
								GRecord.writeRecord(0, MyData.gameData);
								hint("获得5000金币", buyFont, new Color(1, 1, 1, 1), 60);
								if (MySwitch.isStatistics)
									GMain.payInter.updateSpend("5000金币");
							}
						}
						if (actor.getName().equals("yes4")) {
							GSound.playSound("u_shoping.ogg");
							if (MyData.gameData.getDiamond() < 130) {
								hint("钻石不足130!", buyFont, new Color(1, 1, 1, 1), 60);
								if (!MySwitch.isVersion140) {
									initLibao2(false);
								}
							} else {
								MyData.gameData.setDiamond(MyData.gameData
										.getDiamond() - 130);
								MyData.gameData.setGold(MyData.gameData
										.getGold() + 50000);
								diamondNumber = MyData.gameData.getDiamond();
								diamondNum.setNum(diamondNumber);
								goldNumber = MyData.gameData.getGold();
								goldNum.setNum(goldNumber);
								GRecord.writeRecord(0, MyData.gameData);
								hint("获得50000金币", buyFont, new Color(1, 1, 1, 1), 60);
								if (MySwitch.isStatistics)
									GMain.payInter.updateSpend("50000金币");
							}
						}

					}
				}
			}
		});

	}
}
