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
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.selrelio.GMain;
import com.selrelio.core.action.exAction.GSimpleAction;
import com.selrelio.core.exSprite.particle.GParticleSprite;
import com.selrelio.core.exSprite.particle.GParticleSystem;
import com.selrelio.core.util.GClipGroup;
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
	
	private Actor map;

	private GGroupEx shop, props;

	private MyImage wishImageRank, wishImageChall, fire;

	public MyImage propsNumBase4, propsNumBase5, propsNumBase6;

	private Label wishStringRank, wishStringChall;
	private GParticleSystem particle_buyProp, particle_buyLuck, particle_beginanniu;
	
	private MyImgButton	  begin;
	private GGroupEx   itemBuy;
	private GParticleSprite beginanniu;
	private MyNumber goldNum;
	public MyNumber propsSoul, propsShield, propsRelay;
	private int buyOpenWishNumRank, buyOpenWishNumChall;

	private boolean isBeginDragged;

	private float propsY, propsChoiceY, propsOY;

	public static int modelType;

	public static GGroupEx menuBar;

	public static BitmapFont buyFont;

	public int goldNumber;
	
	public static boolean isPkMode;
	
	private GParticleSystem pk_JinRuPK;

	public static TextureAtlas publicAtlas, buyItemAtlas;
	
	public static MyData.Wish wishRank, wishChall; 
			
	int y;
	
	/**
	 * Builds the item purchase panel: a clipped, scrollable list of five items with prices, owned
	 * counts and buy buttons. It also adds the begin button, the optional wish display and the
	 * purchase handling, and places the panel on the map layer.
	 */
	void initItem() {
		itemBuy = new GGroupEx();
		GGroupEx itemBuyBase = new GGroupEx();
		props = new GGroupEx();

		MyImage itemBase = new MyImage(buyItemAtlas.findRegion("033"), 393, 60, 0);
		MyImgButton shop = new MyImgButton(buyItemAtlas.findRegion("015"), buyItemAtlas.findRegion("015"), 692, 88,
				"shop", 0);
		MyImage itemBase1 = new MyImage(buyItemAtlas.findRegion("016"), 393, 98, 0);
		MyImage itemBase2 = new MyImage(buyItemAtlas.findRegion("034"), 401, 377, 0);

		MyImage props1 = new MyImage(buyItemAtlas.findRegion("001"), 431, 109, 0, true);
		MyImage props3 = new MyImage(buyItemAtlas.findRegion("004"), 431, 255, 0, true);
		MyImage props4 = new MyImage(buyItemAtlas.findRegion("003"), 431, 328, 0, true);
		MyImage props5 = new MyImage(buyItemAtlas.findRegion("005"), 431, 401, 0, true);
		MyImage props6 = new MyImage(buyItemAtlas.findRegion("002"), 431, 182, 0, true);

		MyImage propsBase1 = new MyImage(buyItemAtlas.findRegion("008"), 417, 112, 0, true);
		MyImage propsBase3 = new MyImage(buyItemAtlas.findRegion("008"), 417, 258, 0, true);
		MyImage propsBase4 = new MyImage(buyItemAtlas.findRegion("008"), 417, 331, 0, true);
		MyImage propsBase5 = new MyImage(buyItemAtlas.findRegion("008"), 417, 404, 0, true);
		MyImage propsBase6 = new MyImage(buyItemAtlas.findRegion("008"), 417, 185, 0, true);
		MyImage propsDescribe1, propsDescribe3, propsDescribe4, propsDescribe5, propsDescribe6;
		if(MySwitch.isSikai){
				
		}
		if(!MySwitch.isYouKuYJ && MySwitch.isAiGameTV){}
			propsDescribe1 = new MyImage(buyItemAtlas.findRegion("010"), 512, 164, 0, true);
			propsDescribe3 = new MyImage(buyItemAtlas.findRegion("013"), 512, 310, 0, true);
			propsDescribe4 = new MyImage(buyItemAtlas.findRegion("012"), 512, 383, 0, true);
			propsDescribe5 = new MyImage(buyItemAtlas.findRegion("027"), 512, 456, 0, true);
			propsDescribe6 = new MyImage(buyItemAtlas.findRegion("011"), 512, 237, 0, true);
		

		MyImage propsNumBase3 = new MyImage(buyItemAtlas.findRegion("025"), 426, 262, 0, true);
		propsNumBase4 = new MyImage(buyItemAtlas.findRegion("025"), 426, 335, 0, true);
		propsNumBase5 = new MyImage(buyItemAtlas.findRegion("025"), 426, 408, 0, true);
		propsNumBase6 = new MyImage(buyItemAtlas.findRegion("025"), 426, 189, 0, true);

		MyNumber propsOpenFly = new MyNumber(buyItemAtlas.findRegion("007"), 438, 270, 4, -3,
				MyData.gameData.getOpenSprint(), 10);
		propsShield = new MyNumber(buyItemAtlas.findRegion("007"), 438, 343, 4, -3, 
				MyData.gameData.getShield(), 10);
		propsSoul = new MyNumber(buyItemAtlas.findRegion("007"), 438, 416, 4, -3,
				MyData.gameData.getOpenDeathFly(), 10);
		propsRelay = new MyNumber(buyItemAtlas.findRegion("007"), 438, 197, 4, -3, 
				MyData.gameData.getOpenRelay(), 10);

		// Wish price grows by 200 per purchase in the current mode, capped at 1000: 0 buys cost
		// 400, 1 costs 600, 2 costs 800, and 3 or more cost 1000. Rank and challenge modes keep
		// separate counters.
		MyNumber propsCost1 = new MyNumber(buyItemAtlas.findRegion("009"), 542, 136, 0, 0, 
				modelType==1 ? Math.min(1000, buyOpenWishNumRank * 200 + 400):
				Math.min(1000, buyOpenWishNumChall * 200 + 400), 10);
		MyNumber propsCost3 = new MyNumber(buyItemAtlas.findRegion("009"), 542, 282, 0, 0, 200, 10);
		MyNumber propsCost4 = new MyNumber(buyItemAtlas.findRegion("009"), 542, 355, 0, 0, 800, 10);
		MyNumber propsCost5 = new MyNumber(buyItemAtlas.findRegion("009"), 542, 428, 0, 0, 500, 10);
		MyNumber propsCost6 = new MyNumber(buyItemAtlas.findRegion("009"), 536, 209, 0, 0, 3000, 10);

		MyImgButton buy1 = new MyImgButton(buyItemAtlas.findRegion("014"), buyItemAtlas.findRegion("014"), 720, 144,
				"buy1", 0);
		MyImgButton buy3 = new MyImgButton(buyItemAtlas.findRegion("014"), buyItemAtlas.findRegion("014"), 720, 290, 
				"buy3", 0);
		MyImgButton buy4 = new MyImgButton(buyItemAtlas.findRegion("014"), buyItemAtlas.findRegion("014"), 720, 362, 
				"buy4", 0);
		MyImgButton buy5 = new MyImgButton(buyItemAtlas.findRegion("014"), buyItemAtlas.findRegion("014"), 720, 435, 
				"buy5", 0);
		MyImgButton buy6 = new MyImgButton(buyItemAtlas.findRegion("014"), buyItemAtlas.findRegion("014"), 720, 216, 
				"buy6", 0);

		props.addActor(propsBase1);
		props.addActor(propsDescribe1);
		props.addActor(props1);
		props.addActor(propsCost1);
		props.addActor(buy1);
		// unlock[3] == 0 puts a lock icon on buy1, buy4, buy5 and buy6. Their handlers check the
		// same flag and show title(4) instead of buying.
		if(MyData.gameData.getUnlock()[3]==0){
			MyImage lock2 = new MyImage(publicAtlas.findRegion("ui_suo3"), buy1.getX() + 52, buy1.getY() + 20, 0);
			props.addActor(lock2);
		}
		props.addActor(propsBase3);
		props.addActor(propsDescribe3);
		props.addActor(props3);
		props.addActor(propsCost3);
		props.addActor(propsNumBase3);
		props.addActor(propsOpenFly);
		// A zero count hides the badge and number. A purchase makes them visible again.
		if(MyData.gameData.getOpenSprint() == 0){
			propsNumBase3.setVisible(false);
			propsOpenFly.setVisible(false);
		}
		props.addActor(buy3);
		// In mode 1 the buy3 row is always locked, and its handler shows title(3).
		if(modelType==1){
			MyImage lock2 = new MyImage(publicAtlas.findRegion("ui_suo3"), buy3.getX() + 52, buy3.getY() + 20, 0);
			props.addActor(lock2);
		}

		props.addActor(propsBase4);
		props.addActor(propsDescribe4);
		props.addActor(props4);
		props.addActor(propsCost4);
		props.addActor(propsNumBase4);
		props.addActor(propsShield);
		if(MyData.gameData.getShield() == 0){
			propsNumBase4.setVisible(false);
			propsShield.setVisible(false);
		}
		props.addActor(buy4);
		if(MyData.gameData.getUnlock()[3]==0){
			MyImage lock2 = new MyImage(publicAtlas.findRegion("ui_suo3"), buy4.getX() + 52, buy4.getY() + 20, 0);
			props.addActor(lock2);
		}

		props.addActor(propsBase5);
		props.addActor(props5);
		props.addActor(propsDescribe5);
		props.addActor(propsCost5);
		props.addActor(propsNumBase5);
		props.addActor(propsSoul);
		if(MyData.gameData.getOpenDeathFly() == 0){
			propsNumBase5.setVisible(false);
			propsSoul.setVisible(false);
		}
		props.addActor(buy5);
		if(MyData.gameData.getUnlock()[3]==0){
			MyImage lock2 = new MyImage(publicAtlas.findRegion("ui_suo3"), buy5.getX() + 52, buy5.getY() + 20, 0);
			props.addActor(lock2);
		}

		props.addActor(propsBase6);
		props.addActor(propsDescribe6);
		props.addActor(props6);
		props.addActor(propsCost6);
		props.addActor(propsNumBase6);
		props.addActor(propsRelay);
		if(MyData.gameData.getOpenRelay() == 0){
			propsNumBase6.setVisible(false);
			propsRelay.setVisible(false);
		}
		props.addActor(buy6);
		if(MyData.gameData.getUnlock()[3]==0){
			MyImage lock2 = new MyImage(publicAtlas.findRegion("ui_suo3"), buy6.getX() + 52, buy6.getY() + 20, 0);
			props.addActor(lock2);
		}

		itemBuyBase.addActor(itemBase);
		if (MyTvSwitch.isHaveShop)
			itemBuyBase.addActor(shop);
		itemBuyBase.addActor(itemBase2);

		// Only props is placed in the clip group, so the list scrolls under a fixed frame while
		// the other images stay put.
		GClipGroup propsArea = new GClipGroup();
		propsArea.setHeight(310);
		propsArea.setWidth(421);

		propsArea.addActor(props);
		props.setPosition(0, 0);
		// The clip rectangle is 40 px wider than the group itself.
		propsArea.setClipArea(368, 99, (int) propsArea.getWidth() + 40, (int) propsArea.getHeight());

		props.addListener(new InputListener() {
			
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				isBeginDragged = false;
				propsY = y;
				propsChoiceY = props.getY();

				return true;
			}
			
			@Override
			public void touchDragged(InputEvent event, float x, float y, int pointer) {
				
				// Moving the list more than 5 px from where it sat at touch down marks a drag.
				// itemBuy's touchUp then swallows that release, so scrolling never triggers a buy
				// button.
				if(props.getY()-propsChoiceY>5 || props.getY()-propsChoiceY<-5 ){
					isBeginDragged = true;
				}
				// y is local to props, and props moves on every drag event. Shifting it by y minus
				// the touch-down y keeps the touched point under the finger.
				propsOY = y - propsY;
				props.setPosition(0, props.getY() + propsOY);
			}
			
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// 146 is the same row origin used by the snapping math below.
				float limitY = 146;
				// Clamp range is [-77, 146], or [-77, 0] when isPayMonth. The list springs back
				// with swingOut instead of snapping to a row.
				if (props.getY() >= (MyTvSwitch.isPayMonth?0:limitY)) {
					Action action = Actions.moveTo(0, MyTvSwitch.isPayMonth?0:limitY, 0.5f, Interpolation.swingOut);
					props.addAction(action);
				} else if (props.getY() <= -77) {
					Action action = Actions.moveTo(0, -77, 0.5f, Interpolation.swingOut);
					props.addAction(action);
				} else {
					// snap the list to a row boundary, depending on drag direction
					float step = 0;
					// A drag upward (propsOY > 0) advances a row only when more than 0.7 of the
					// row has been crossed; a drag downward needs just 0.3. For example, getY() 46
					// gives offset -100 and fraction 25.7 / 74.3 ≈ 0.35, so an upward drag takes
					// the else branch and rests at -74.3 + 146 = 71.7.
					if (propsOY > 0) {
						// Inside this branch props.getY() is below the upper clamp, so the offset
						// from 146 is never positive. Java's % keeps the sign of the dividend, so
						// negating it gives how far past a 74.3 px row boundary the list sits, as
						// a fraction from 0 up to 1.
						if (-(props.getY() - 146) % 74.3f / 74.3f > 0.7) {
							step = 74.3f + (props.getY() - 146 - (props.getY() - 146) % 74.3f);
						} else {
							step = props.getY() - 146 - (props.getY() - 146) % 74.3f + 146;
						}
					} else {
						if (-(props.getY() - 146) % 74.3f / 74.3f > 0.3) {
							step = 74.3f + (props.getY() - 146 - (props.getY() - 146) % 74.3f);
						} else {
							step = props.getY() - 146 - (props.getY() - 146) % 74.3f + 146;
						}
					}
					Action action = Actions.moveTo(0, step, 0.2f, Interpolation.swingOut);
					props.addAction(action);
				}
			}

		});

		itemBuy.addActor(itemBase1);
		itemBuy.addActor(propsArea);
		itemBuy.addActor(itemBuyBase);

		if(isPkMode){
			begin = new MyImgButton(buyItemAtlas.findRegion("044"), buyItemAtlas.findRegion("044"), 602, 413,
					"begin", 0);
		}else{
			begin = new MyImgButton(buyItemAtlas.findRegion("017"), buyItemAtlas.findRegion("017"), 602, 413,
					"begin", 0);
		}
		
		// The wish display is added only when the current mode has a wish: rank for mode 1,
		// challenge for mode 2.
		if (wishRank != null && modelType == 1) {
			itemBuy.addActor(fire);
			itemBuy.addActor(wishStringRank);
			itemBuy.addActor(wishImageRank);
		} else if (wishChall != null && modelType == 2) {
			itemBuy.addActor(fire);
			itemBuy.addActor(wishStringChall);
			itemBuy.addActor(wishImageChall);
		}
		itemBuy.addActor(begin);
		
		if(isPkMode){
			// The PK start effect is centred on the begin button; the normal one is offset from
			// its corner.
			beginanniu = pk_JinRuPK.create(begin.getX() + begin.getWidth() / 2, begin.getY() + begin.getHeight() / 2, itemBuy);
		}else{
			beginanniu = particle_beginanniu.create(begin.getX() + 1, begin.getY() + 27, itemBuy);
		}

		itemBuy.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// Only named gift, car, pet or character actors and MyImgButtons claim the touch.
				// Anything else returns false, so no touchUp reaches this listener for it.
				Actor actor = event.getTarget();
				if ((actor.getName() != null && (actor.getName().equals("gift") || actor.getName().equals("car")
						|| actor.getName().equals("pet") || actor.getName().equals("character"))) 
						|| actor instanceof MyImgButton)
					return true;
				return false;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// The flag is reset here, so the drag suppresses exactly one release.
				if (isBeginDragged) {
					isBeginDragged = false;
				} else if (event.getPointer() == 0) {
					Actor actor = event.getTarget();
					if (actor.getName().equals("shop")) {
							GSound.playSound("u_buttom.ogg");
						Action action1 = Actions.delay(0.3f);
						Action action2 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
							@Override
							public boolean run(float delta, Actor actor) {
								GStage.clearLayer(GLayer.map);
								shop(true, 2);
								return true;
							}
						});
						Action action = Actions.sequence(action1, action2);
						// The shop opens after a 0.3 s delay. At that point the map layer is
						// cleared and shop(true, 2) is called.
						changeLeftAddition();
						changeItemAction();
						menuBar.addAction(action);
					}
					if (actor.getName().equals("begin")) {
						beginAction(false);
					}
					if (actor.getName().equals("buy1")) {
						if(MyData.gameData.getUnlock()[3]==0){
							title(4);
						}else{
							if (MyData.gameData.getGold() >= propsCost1.getNum()) {
								GSound.playSound("u_holy.ogg");
								particle_buyLuck.create(534, 440, itemBuy);
								MyData.gameData.setGold(MyData.gameData.getGold() - propsCost1.getNum());
								if (modelType==1) 
									buyOpenWishNumRank ++;
								else
									buyOpenWishNumChall ++;
								// Gold was already deducted at the old price. This only raises the
								// price shown and charged on the next buy.
								propsCost1.setNum(modelType==1 ? Math.min(1000, buyOpenWishNumRank * 200 + 400):Math.min(1000, buyOpenWishNumChall * 200 + 400));
								saveMedalData(8, propsCost1.getNum());
								goldNumber = MyData.gameData.getGold();
								goldNum.setNum(goldNumber);
								// buyOpenWish(false) runs 0.3 s later through an action on
								// itemBuy, not right away inside the touch handler.
								Action delay = Actions.delay(.3f);
								Action action1 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
									@Override
									public boolean run(float delta, Actor actor) {
										buyOpenWish(false);
										return true;
									}
								});
								SequenceAction action = Actions.sequence(delay, action1);
								itemBuy.addAction(action);
								// Active value grows by 5 per purchase. A value ending in 95 is
								// about to cross a multiple of 100, so one gift is granted; for
								// example 195 becomes 200 and gives +1 gift.
								if (MyData.gameData.getActiveValue() % 100 == 95) {
									MyData.gameData.setGiftNum(MyData.gameData.getGiftNum() + 1);
								}
								MyData.gameData.setActiveValue(MyData.gameData.getActiveValue() + 5);
								// Progress is saved after every purchase, so the gold spent and
								// the item gained survive a quit.
								GRecord.writeRecord(0, MyData.gameData);
								if (MySwitch.isStatistics) {
									GMain.payInter.updateSpend("奥特之光");
								}
							} else {
									GSound.playSound("u_buttom.ogg");
									initPrompt(0);
							}
						}
					}
					//购买，增加1个
					if (actor.getName().equals("buy3")) {
						if(modelType==1){
							title(3);
						}else{
							if (MyData.gameData.getGold() >= 200) {
								hint("购买究极神翼成功!", buyFont, new Color(1, 1, 1, 1), 60);
								GSound.playSound("u_shoping.ogg");
								// The effect's y adds props.getY() so it follows the row while the
								// list is scrolled.
								particle_buyProp.create(467, 296 + props.getY(), itemBuy);
								// The counter label is set to the stored count + 1 before the
								// stored count itself is raised, so both end on the same value.
								propsOpenFly.setNum(MyData.gameData.getOpenSprint() + 1);
								MyData.gameData.setOpenSprint(MyData.gameData.getOpenSprint() + 1);
								propsNumBase3.setVisible(true);
								propsOpenFly.setVisible(true);
								MyData.gameData.setGold(MyData.gameData.getGold() - 200);
								saveMedalData(8, 200);
								goldNumber = MyData.gameData.getGold();
								goldNum.setNum(goldNumber);
								if (MyData.gameData.getActiveValue() % 100 == 95) {
									MyData.gameData.setGiftNum(MyData.gameData.getGiftNum() + 1);
								}
								MyData.gameData.setActiveValue(MyData.gameData.getActiveValue() + 5);
								GRecord.writeRecord(0, MyData.gameData);
								if (MySwitch.isStatistics) {
									GMain.payInter.updateSpend("究极神翼");
								}
							} else {
									GSound.playSound("u_buttom.ogg");
									initPrompt(0);
							}
						}

					}
					//防抗盾
					if (actor.getName().equals("buy4")) {
						if(MyData.gameData.getUnlock()[3]==0){
							title(4);
						}else{
						if (MyData.gameData.getGold() >= 800) {
							
							hint("购买防护盾成功!", buyFont, new Color(1, 1, 1, 1), 60);
							GSound.playSound("u_shoping.ogg");
							particle_buyProp.create(467, 370 + props.getY(), itemBuy);
							propsShield.setNum(MyData.gameData.getShield() + 1);
							MyData.gameData.setShield(MyData.gameData.getShield() + 1);
							propsNumBase4.setVisible(true);
							propsShield.setVisible(true);
							MyData.gameData.setGold(MyData.gameData.getGold() - 800);
							saveMedalData(8, 800);
							goldNumber = MyData.gameData.getGold();
							goldNum.setNum(goldNumber);
							if (MyData.gameData.getActiveValue() % 100 == 95) {
								MyData.gameData.setGiftNum(MyData.gameData.getGiftNum() + 1);
							}
							MyData.gameData.setActiveValue(MyData.gameData.getActiveValue() + 5);
							GRecord.writeRecord(0, MyData.gameData);
							if (MySwitch.isStatistics) {
								GMain.payInter.updateSpend("防护盾");
							}
						} else {
								GSound.playSound("u_buttom.ogg");
								initPrompt(0);
						}
					}
					}
					//灵魂燃烧
					if (actor.getName().equals("buy5")) {
						if(MyData.gameData.getUnlock()[3]==0){
							title(4);
						}else{
						if (MyData.gameData.getGold() >= 500) {
							hint("购买灵魂燃烧成功!", buyFont, new Color(1, 1, 1, 1), 60);
							GSound.playSound("u_shoping.ogg");
							particle_buyProp.create(467, 443 + props.getY(), itemBuy);
							propsSoul.setNum(MyData.gameData.getOpenDeathFly() + 1);
							MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly() + 1);
							propsNumBase5.setVisible(true);
							propsSoul.setVisible(true);
							MyData.gameData.setGold(MyData.gameData.getGold() - 500);
							saveMedalData(8, 500);
							goldNumber = MyData.gameData.getGold();
							goldNum.setNum(goldNumber);
							if (MyData.gameData.getActiveValue() % 100 == 95) {
								MyData.gameData.setGiftNum(MyData.gameData.getGiftNum() + 1);
							}
							MyData.gameData.setActiveValue(MyData.gameData.getActiveValue() + 5);
							GRecord.writeRecord(0, MyData.gameData);
							if (MySwitch.isStatistics) {
								GMain.payInter.updateSpend("灵魂燃烧");
							}
						} else {
								GSound.playSound("u_buttom.ogg");
								initPrompt(0);
						}
					}
					}
					//生命接力
					if (actor.getName().equals("buy6")) {
						if(MyData.gameData.getUnlock()[3]==0){
							title(4);
						}else{
						// propsCost6 is fixed at 3000, so this check is the same as comparing
						// against 3000.
						if (MyData.gameData.getGold() >= propsCost6.getNum()) {
							hint("购买生命接力成功!", buyFont, new Color(1, 1, 1, 1), 60);
							GSound.playSound("u_shoping.ogg");
							particle_buyProp.create(467, 222 + props.getY(), itemBuy);
							propsRelay.setNum(MyData.gameData.getOpenRelay() + 1);
							MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay() + 1);
							propsRelay.setVisible(true);
							propsNumBase6.setVisible(true);
							MyData.gameData.setGold(MyData.gameData.getGold() - propsCost6.getNum());
							saveMedalData(8, propsCost6.getNum());
							goldNumber = MyData.gameData.getGold();
							goldNum.setNum(goldNumber);
							if (MyData.gameData.getActiveValue() % 100 == 95) {
								MyData.gameData.setGiftNum(MyData.gameData.getGiftNum() + 1);
							}
							MyData.gameData.setActiveValue(MyData.gameData.getActiveValue() + 5);
							GRecord.writeRecord(0, MyData.gameData);
							if (MySwitch.isStatistics) {
								GMain.payInter.updateSpend("生命接力");
							}
						} else {
								GSound.playSound("u_buttom.ogg");
								initPrompt(0);
						}
					}
					}
					// 礼包
					if (actor.getName().equals("libao1")) {
						if (MySwitch.isVersion140) {
							initSecondConfig(7);
						} else {
							initCheckBox(7, "", null, null);
						}
					}
					// 礼包
					if (actor.getName().equals("libao2")) {
						if (MySwitch.isVersion140) {
							initSecondConfig(8);
						} else {
							initCheckBox(8, "", null, null);
						}
					}
				}// touch up
			}
		});
		// The panel starts at x = 848 and slides to 0 over 0.3 s.
		itemBuy.setPosition(848, 0);
		Action move = Actions.moveTo(0, 0, 0.3f, Interpolation.pow5Out);
		itemBuy.addAction(move);
		GStage.addToLayer(GLayer.map, itemBuy);
		

		// On TV the focus position is set to 2 for this screen.
		if (MyTvSwitch.isTV) {
			MyTvSwitch.screenPosition = 2;
			initPositionArr(2);
		}
		
	}
	
}
