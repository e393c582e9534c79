package com.selrelio.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.selrelio.core.action.exAction.GSimpleAction;
import com.selrelio.core.exSprite.particle.GParticleSprite;
import com.selrelio.core.exSprite.particle.GParticleSystem;
import com.selrelio.core.util.GGroupEx;
import com.selrelio.core.util.GLayer;
import com.selrelio.core.util.GScreen;
import com.selrelio.core.util.GStage;
import com.selrelio.gameLogic.MyData;
import com.selrelio.gameLogic.MyImage;
import com.selrelio.gameLogic.MyImgButton;
import com.selrelio.gameLogic.MyMount;
import com.selrelio.gameLogic.MyNumber;
import com.selrelio.gameLogic.MyRole;

public class MyMainMenu extends GScreen {
	
	public static TextureAtlas publicAtlas;
	public static TextureAtlas buyItemAtlas;
	
	private TextureAtlas menuBarAtlas;
	private TextureAtlas pkRoomAtlas;
	private TextureAtlas giftAtlas;
	
	public static int modelType;


	
	private static MyNumber medalNum;
	private static MyImage medalNumBase;
	private static GParticleSystem chengJiu_JieSsuo;

	private GParticleSprite haohualibaoSprite;
	private GParticleSystem ui_haohualibao;
	
	private GGroupEx act7;

	private MyNumber rankStarHaveNumber;
	private int rankStarHave;
	
	private static GGroupEx hintGroup;
	
	private static float alpha = 1.0f;

	
	private MyNumber giftNum;
	private MyImage giftNumBase;
	private int giftNumber;
	private boolean addPetBuy1 , addPetBuy2;
	private int[] petRadom2;
	private int[] petRadom1;

	private void bottomMein(){
		//底部
		act7 = new GGroupEx();
		MyImgButton car = new MyImgButton(buyItemAtlas.findRegion("020"), buyItemAtlas.findRegion("020"), 259, 424, "car", 0);
		MyImgButton character = new MyImgButton(buyItemAtlas.findRegion("021"), buyItemAtlas.findRegion("021"), 368, 424, "character", 0);
		MyImgButton pet = new MyImgButton(buyItemAtlas.findRegion("022"), buyItemAtlas.findRegion("022"), 474, 424, "pet", 0);
		new MyImgButton(buyItemAtlas.findRegion("029"), buyItemAtlas.findRegion("029"), 757, 415, "gift", 0);		
		MyImgButton kefu = new MyImgButton(publicAtlas.findRegion("055"), publicAtlas.findRegion("055"), 8, 408, "kefu", 0);
		MyImgButton achievement = new MyImgButton(buyItemAtlas.findRegion("028"), buyItemAtlas.findRegion("028"), 690, 412, "achievement", 0);
		MyImgButton haohualibao = new MyImgButton(buyItemAtlas.findRegion("haohualibao"), buyItemAtlas.findRegion("haohualibao"), 600, 395, "haohualibao", 0);
		MyImgButton chaozhilibao = new MyImgButton(buyItemAtlas.findRegion("chaozhi"), buyItemAtlas.findRegion("chaozhi"), 508, 400, "chaozhi", 0);		
	
		// Shows only the last two digits of the active value beside a fixed 100, e.g. 235 shows
		// 35.
		new MyNumber(buyItemAtlas.findRegion("007"), 772, 437, 2, -3, MyData.gameData.getActiveValue()%100, 10);
		new MyImage(giftAtlas.findRegion("007"), 785,  437, 0);
		new MyNumber(buyItemAtlas.findRegion("007"), 790,  437, 0, -3, 100, 10);

		giftNumBase = new MyImage(buyItemAtlas.findRegion("025"), 816, 418, 0, true);
		giftNumber = MyData.gameData.getGiftNum();
		giftNum = new MyNumber(giftAtlas.findRegion("009"), 827, 426, 4, 0, giftNumber, 10);
		giftNum.setName("gift");
		giftNumBase.setName("gift");
		
		medalNumBase = new MyImage(buyItemAtlas.findRegion("025"), 728, 418,0,true);

		medalNum = new MyNumber(giftAtlas.findRegion("009"), 739, 426, 4, 0, 0, 10);

		
		act7.addActor(car);
		act7.addActor(character);
		
		// Marks for characters and cars appear only when unlock slot 2 is set. Otherwise both
		// buttons get lock icons instead.
		if (MyData.gameData.getUnlock()[2] == 0) {
			new MyImage(publicAtlas.findRegion("ui_suo2"), 286, 423, 0);
			new MyImage(publicAtlas.findRegion("ui_suo2"), 390, 423, 0);
		} else {
			// Type 0 is the role check, so its mark goes on the character button. Type 1, the
			// mount check, marks the car button.
			if(isAddMark(0)) new MyImage(pkRoomAtlas.findRegion("1"), character.getX() + 85, character.getY() - 10, 0);		
			if(isAddMark(1)) new MyImage(pkRoomAtlas.findRegion("1"), car.getX() + 85, car.getY() - 10, 0);

		}
		if (MyData.gameData.getUnlock()[5] != 0) {
			if(isAddMark(2)) new MyImage(pkRoomAtlas.findRegion("1"), pet.getX() + 85, pet.getY() - 10, 0);
		}
		if(!MyTvSwitch.isTV){
			act7.addActor(kefu);
		}
		if(MyTvSwitch.isHaveShop){
			// The effect is created in act7 before the button is added, so in scene2d draw order
			// the button sits above it.
			haohualibaoSprite = ui_haohualibao.create(haohualibao.getX() + haohualibao.getWidth() / 2, haohualibao.getY() + haohualibao.getHeight() / 2, act7);
			act7.addActor(haohualibao);
			act7.addActor(chaozhilibao);
		}
		act7.addActor(achievement);
		if (MyData.gameData.getUnlock()[1] == 0) {
			new MyImage(publicAtlas.findRegion("ui_suo3"), 707, 430, 0);
		} 			
		if (MyData.gameData.getGiftNum() > 0) {
		}
		if (refreshMedalNum() > 0) {
		}
		if (modelType == 1) {
			MyImage starBase = new MyImage(menuBarAtlas.findRegion("015"), 97, 434, 0);
			rankStarHave = 0;
			// Total stars across all ranks, e.g. {3, 2, 0} gives 5.
			for (int i = 0; i < MyData.gameData.getRankStar().length; i++) {
				rankStarHave += MyData.gameData.getRankStar()[i];
			}
			rankStarHaveNumber = new MyNumber(menuBarAtlas.findRegion("011"), 162, 454, 4, 0, rankStarHave, 10);
			act7.addActor(starBase);
			act7.addActor(rankStarHaveNumber);
		}
		// act7 goes onto the sprite layer only after all its children are in place.
		GStage.addToLayer(GLayer.sprite, act7);
	}
	/**
	 * Type 0 checks the five roles, 1 the four mounts, 2 the two pet pools. Returns true if any
	 * single purchase or upgrade is affordable. Comparisons are strict, so balance must exceed the
	 * cost. A role or mount at its max level never counts.
	 */
	private boolean isAddMark(int type){
		boolean add = false;
		switch (type) {
		case 0:
			MyRole role = new MyRole(0, MyData.gameData.getRoleLev_0(), MyData.gameData.getRoleAdvance0());
			MyRole role1 = new MyRole(1, MyData.gameData.getRoleLev_1(), MyData.gameData.getRoleAdvance1());
			MyRole role2 = new MyRole(2, MyData.gameData.getRoleLev_2(), MyData.gameData.getRoleAdvance2());
			MyRole role3 = new MyRole(3, MyData.gameData.getRoleLev_3(), MyData.gameData.getRoleAdvance3());
			MyRole role4 = new MyRole(4, MyData.gameData.getRoleLev_4(), MyData.gameData.getRoleAdvance4());
			//主角
			if(role.getUpCostType() == 0){//升级
				if (MyData.gameData.getGold() > role.getUpCost() && (role.getLevel() != role.getLevelMax()))  {
					add = true;
				}
			}else{
				 if(MyData.gameData.getDiamond() > role.getUpCost() && (role.getLevel() != role.getLevelMax())){
					add = true;
				}
			}
			// Role 0 has no purchase check; only its upgrade is tested.
			if (!MyData.gameData.isRolePurchased_1()) {
				if(MyData.gameData.getDiamond() > role1.getBuyCost()){
					add = true;
				}
			} else {
				if (role1.getUpCostType() == 0) {
					if (MyData.gameData.getGold() > role1.getUpCost() && (role1.getLevel() != role1.getLevelMax())) {
						add = true;
					}
				} else {
					if (MyData.gameData.getDiamond() > role1.getUpCost() && (role1.getLevel() != role1.getLevelMax())) {
						add = true;
					}
				}
			}
			if (!MyData.gameData.isRolePurchased_2()) {
				if(MyData.gameData.getDiamond() > role2.getBuyCost()){
					add = true;
				}
			}else {
				if (role2.getUpCostType() == 0) {
					if (MyData.gameData.getGold() > role2.getUpCost() && (role2.getLevel() != role2.getLevelMax())) {
						add = true;
					}
				} else {
					if (MyData.gameData.getDiamond() > role2.getUpCost() && (role2.getLevel() != role2.getLevelMax())) {
						add = true;
					}
				}
			}
			if (!MyData.gameData.isRolePurchased_3())  {
				if(MyData.gameData.getDiamond() > role3.getBuyCost()){
					add = true;
				}
			} else {
				if (role3.getUpCostType() == 0) {
					if (MyData.gameData.getGold() > role3.getUpCost() && (role3.getLevel() != role3.getLevelMax())) {
						add = true;
					}
				} else {
					if (MyData.gameData.getDiamond() > role3.getUpCost() && (role3.getLevel() != role3.getLevelMax())) {
						add = true;
					}
				}
			}
			if (!MyData.gameData.isRolePurchased_4())  {
				if(MyData.gameData.getDiamond() > role4.getBuyCost()){
					add = true;
				}
			} else {
				if (role4.getUpCostType() == 0) {
					if (MyData.gameData.getGold() > role4.getUpCost() && (role4.getLevel() != role4.getLevelMax())) {
						add = true;
					}
				} else {
					if (MyData.gameData.getDiamond() > role4.getUpCost() && (role4.getLevel() != role4.getLevelMax())) {
						add = true;
					}
				}
			}
			break;
		case 1:
			//坐骑
			MyMount my1 = new MyMount(0, MyData.gameData.getMountLev_0());
			MyMount my2 = new MyMount(1, MyData.gameData.getMountLev_1());
			MyMount my3 = new MyMount(2, MyData.gameData.getMountLev_2());
			MyMount my4 = new MyMount(3, MyData.gameData.getMountLev_3());
			// Mount 0 is bought with gold; the other mounts use diamonds.
			if (!MyData.gameData.isMountPurchased_0()) {
				 if (MyData.gameData.getGold() > my1.getBuyCost()) {
					add = true;
				 }
			} else {
				if (my1.getUpCostType() == 0) {
					if (MyData.gameData.getGold() > my1.getUpCost() && (my1.getLevel() != my1.getLevelMax())) {
						add = true;
					}
				} else {
					if (MyData.gameData.getDiamond() > my1.getUpCost() && (my1.getLevel() != my1.getLevelMax())) {
						add = true;
					}
				}
			}
			if (!MyData.gameData.isMountPurchased_1()) {
				if(MyData.gameData.getDiamond() > my2.getBuyCost()){
					add = true;
				}
			} else {
				if (my2.getUpCostType() == 0) {
					if (MyData.gameData.getGold() > my2.getUpCost() && (my2.getLevel() != my2.getLevelMax())) {
						add = true;
					}
				} else {
					if (MyData.gameData.getDiamond() > my2.getUpCost() && (my2.getLevel() != my2.getLevelMax())) {
						add = true;
					}
				}
			}
			if (!MyData.gameData.isMountPurchased_2()) {
				if(MyData.gameData.getDiamond() > my3.getBuyCost()){
					add = true;
				}
			} else {
				if (my3.getUpCostType() == 0) {
					if (MyData.gameData.getGold() > my3.getUpCost() && (my3.getLevel() != my3.getLevelMax())) {
						add = true;
					}
				} else {
					if (MyData.gameData.getDiamond() > my3.getUpCost() && (my3.getLevel() != my3.getLevelMax())) {
						add = true;
					}
				}
			}
			if (!MyData.gameData.isMountPurchased_3()) {
				if(MyData.gameData.getDiamond() > my4.getBuyCost()){
					add = true;
				}
			} else {
				if (my4.getUpCostType() == 0) {
					if (MyData.gameData.getGold() > my4.getUpCost() && (my4.getLevel() != my4.getLevelMax())) {
						add = true;
					}
				} else {
					if (MyData.gameData.getDiamond() > my4.getUpCost() && (my4.getLevel() != my4.getLevelMax())) {
						add = true;
					}
				}
			}
			break;
		case 2:
			isPetFull();
			if (!addPetBuy2) {
				if (MyData.gameData.getDiamond() > 50) {
					add = true;
				}
			}
			if (!addPetBuy1) {
				if (MyData.gameData.getGold() > 3000) {
					add = true;
				}
			}
			break;
		}
		return add;
	}
	/**
	 * Counts owned pets whose id is in each pool. An owned id listed twice, in the list or the
	 * pool, counts twice. A pool is full when the count equals its length. petRadom1 and petRadom2
	 * must be assigned before this runs. Both flags are only ever set true here.
	 */
	private void isPetFull(){
		int petTypeHaveNum1 = 0, petTypeHaveNum2 = 0;
		for (int i = 0; i < MyData.gameData.getPetHave().size(); i++) {
			for (int j = 0; j < petRadom2.length; j++) {
				if (MyData.gameData.getPetHave().get(i) == petRadom2[j]) {
					petTypeHaveNum1++;
				}
			}
		}
		for (int i = 0; i < MyData.gameData.getPetHave().size(); i++) {
			for (int j = 0; j < petRadom1.length; j++) {
				if (MyData.gameData.getPetHave().get(i) == petRadom1[j]) {
					petTypeHaveNum2++;
				}
			}
		}
		// Note the crossing: the petRadom2 pool drives addPetBuy1, which gates the gold check, and
		// petRadom1 drives addPetBuy2, which gates the diamond check.
		if (petTypeHaveNum1 == petRadom2.length) {
			addPetBuy1 = true;
		}
		if (petTypeHaveNum2 == petRadom1.length) {
			addPetBuy2 = true;
		}
	}
	public static void hint(String hintContent, BitmapFont font, Color color, float y) {
		// Only one hint is shown at a time. A newer call clears and detaches the previous group
		// before building its own.
		if (hintGroup != null) {
			hintGroup.clear();
			hintGroup.remove();
		}
		hintGroup = new GGroupEx();
		// Group origin sits at the horizontal centre used for the label and base below, x 424.
		hintGroup.setOrigin(424, 110);
		
		final Label hintString = new Label(hintContent, new Label.LabelStyle(font, color));
		// Centres the label on x 424; vertically it resolves to 20 - height/2, so a 30-high label
		// starts at y 5, near the base image at y 23.
		hintString.setPosition(424 - hintString.getWidth() / 2 , 240 - (hintString.getHeight() / 2) - 220);
		final MyImage base = new MyImage(publicAtlas.findRegion("017"), 424, 23, 4);

		
		hintGroup.setPosition(0, y);
		Action particle = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			
			@Override
			public boolean run(float delta, Actor actor) {
				// The particle effect is spawned by an action, so it appears only once the group
				// is on the stage and acting, not when hint() is called.
				chengJiu_JieSsuo.create(base.getX(), base.getY(), hintGroup);
				return true;
			}
		});
		
		Action delay = Actions.delay(2);
		
		
		Action action = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			
			@Override
			public boolean run(float delta, Actor actor) {
				// alpha is static and shared by every hint, and only the final step resets it to
				// 1. A hint that replaces one mid-fade starts from whatever value the earlier fade
				// left.
				if(alpha >= 1) alpha = 1;
				hintGroup.setColor(1, 1, 1, alpha);
				alpha -= 0.1;
				return true;
			}
		});
		Action delay1 = Actions.delay(0.04f);
		// Eleven passes at 0.04 s each fade alpha through 1.0, 0.9 … about 0.0 over roughly 0.44
		// s. Float steps of 0.1 may end slightly off zero.
		Action changAlpha = Actions.repeat(11, Actions.sequence(action, delay1));
		
		Action remove5 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			
			@Override
			public boolean run(float delta, Actor actor) {
				alpha = 1;
				hintGroup.remove();
				base.remove();
				hintString.remove();
				GStage.removeActor(GLayer.most, hintGroup);
				return true;
			}
		});
		// Order: particle, a 2 s hold, the fade, then removal with alpha reset for the next hint.
		SequenceAction show = Actions.sequence(particle, delay, changAlpha,  remove5);
		hintGroup.addAction(show);
		hintGroup.addActor(base);
		hintGroup.addActor(hintString);
		GStage.addToLayer(GLayer.most, hintGroup);
	}
	



}
