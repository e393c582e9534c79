package com.selrelio.gameLogic.scene;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.selrelio.core.action.exAction.GSimpleAction;
import com.selrelio.core.exSprite.GNumSprite;
import com.selrelio.core.exSprite.GShapeSprite;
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
import com.selrelio.gameLogic.MyPet;

public class MyMainMenu extends GScreen{
	private static TextureAtlas petChoiceAtlas;
	private MyImage petGo;
	public static TextureAtlas buyItemAtlas;
	public static Color mengBanColor;
	private GGroupEx petInfoGroup,petEggGroup;
	private GParticleSystem particle_choice,particle_petbj;//宠物选择的粒子系统
	private GParticleSprite particleChoice,petbg;//宠物选择的粒子特效
	private int[] petRadom2;//宠物抽取
	private GClipGroup petChoiceArea;
	private int[] petRadom1;
	protected TextureAtlas roleChoiceAtlas;
	private Group petChoiceBase,petChoice;//宠物选择
	public static TextureAtlas petRole;
	public static TextureAtlas publicAtlas;
	
	/**
	 * Builds the detail panel for one pet. Pets that are owned get their stat rows and a
	 * take/cancel button. Pets that are not owned get a question-mark image instead. The star row
	 * and the name are added in both cases.
	 */
	private void showPetInfo(final int petId,boolean isHave){
		if(MyTvSwitch.isTV){
			MyTvSwitch.screenPosition = 4;
			MyMainMenu.initPositionArr(MyTvSwitch.screenPosition);
		}
		Group addAddition = new Group();
		MyImage petImg = new MyImage(petRole.findRegion(MyData.petData.get(petId).getName()+"1"), 166, 225,4);
		// A colour of 0,0,0 turns the sprite into a black silhouette for a pet that is not owned
		// yet.
		if(!isHave)petImg.setColor(0, 0, 0, 1);
		petImg.setOrigin(petImg.getWidth()/2, petImg.getHeight()/2);
		// This only ever shrinks the image, never enlarges it. A 324-pixel-tall image becomes 0.5,
		// while anything 162 or shorter stays at 1.
		float scaleH = 162/petImg.getHeight();
		if(scaleH<1){
			petImg.setScale(scaleH);
		}
		MyImage petNameBig = new MyImage(petChoiceAtlas.findRegion("b"+MyData.petData.get(petId).getName()), 172, 296, 4, true);
		if(isHave){
			// Each non-zero stat adds one row 25 pixels below the last. The third row lands at y
			// 175+2*25=225.
			int addPlace = 0;
			if(MyData.petData.get(petId).getCoinPercent()!=0){
				GNumSprite coinPercent = new GNumSprite(publicAtlas.findRegion("027"), MyData.petData.get(petId).getCoinPercent()+"", ".",-7,6);
				MyImage coinPercentAdd = new MyImage(petChoiceAtlas.findRegion("f"), 312, 175,0,true);
				coinPercent.setPosition(coinPercentAdd.getX()+coinPercentAdd.getWidth()-18, 175);
				addAddition.addActor(coinPercent);
				addAddition.addActor(coinPercentAdd);
				addPlace++;
			}
			if(MyData.petData.get(petId).getScorePercent()!=0){
				GNumSprite coinPercent = new GNumSprite(publicAtlas.findRegion("027"), MyData.petData.get(petId).getScorePercent()+"", ".",-7,6);
				MyImage coinPercentAdd = new MyImage(petChoiceAtlas.findRegion("d"), 312, 175+addPlace*25,0,true);
				coinPercent.setPosition(coinPercentAdd.getX()+coinPercentAdd.getWidth()-18, 175+addPlace*25);
				addAddition.addActor(coinPercent);
				addAddition.addActor(coinPercentAdd);
				addPlace++;
			}
			if(MyData.petData.get(petId).getMagnetTime()!=0){
				GNumSprite coinPercent = new GNumSprite(publicAtlas.findRegion("027"), MyData.petData.get(petId).getMagnetTime()+"", ".",-7,6);
				MyImage coinPercentAdd = new MyImage(petChoiceAtlas.findRegion("b"), 312, 175+addPlace*25,0,true);
				coinPercent.setPosition(coinPercentAdd.getX()+coinPercentAdd.getWidth()-18, 175+addPlace*25);
				addAddition.addActor(coinPercent);
				addAddition.addActor(coinPercentAdd);
				addPlace++;
			}
			if(MyData.petData.get(petId).getGoldFlyAdd()!=0){
				// The numeric addition runs before the string append. For an integer value of 1
				// this shows "200".
				GNumSprite coinPercent = new GNumSprite(publicAtlas.findRegion("027"), MyData.petData.get(petId).getGoldFlyAdd()+1+"00", ".",-7,6);
				MyImage coinPercentAdd = new MyImage(petChoiceAtlas.findRegion("c"), 312, 175+addPlace*25,0,true);
				coinPercent.setPosition(coinPercentAdd.getX()+coinPercentAdd.getWidth()-18, 175+addPlace*25);
				addAddition.addActor(coinPercent);
				addAddition.addActor(coinPercentAdd);
				addPlace++;
			}
			if(MyData.petData.get(petId).getPowerTime()!=0){
				GNumSprite coinPercent = new GNumSprite(publicAtlas.findRegion("027"), MyData.petData.get(petId).getPowerTime()+"", ".",-7,6);
				MyImage coinPercentAdd = new MyImage(petChoiceAtlas.findRegion("g"), 312, 175+addPlace*25,0,true);
				coinPercent.setPosition(coinPercentAdd.getX()+coinPercentAdd.getWidth()-18, 175+addPlace*25);
				addAddition.addActor(coinPercent);
				addAddition.addActor(coinPercentAdd);
				addPlace++;
			}
			if(MyData.petData.get(petId).getRushTime()!=0){
				GNumSprite coinPercent = new GNumSprite(publicAtlas.findRegion("027"), MyData.petData.get(petId).getRushTime()+"", ".",-7,6);
				MyImage coinPercentAdd = new MyImage(petChoiceAtlas.findRegion("a"), 312, 175+addPlace*25,0,true);
				coinPercent.setPosition(coinPercentAdd.getX()+coinPercentAdd.getWidth()-18, 175+addPlace*25);
				addAddition.addActor(coinPercent);
				addAddition.addActor(coinPercentAdd);
				addPlace++;
			}
			if(MyData.petData.get(petId).getEscalatorTime()!=0){
				GNumSprite coinPercent = new GNumSprite(publicAtlas.findRegion("027"), MyData.petData.get(petId).getEscalatorTime()+"", ".",-7,6);
				MyImage coinPercentAdd = new MyImage(petChoiceAtlas.findRegion("e"), 312, 175+addPlace*25,0,true);
				coinPercent.setPosition(coinPercentAdd.getX()+coinPercentAdd.getWidth()-18, 175+addPlace*25);
				addAddition.addActor(coinPercentAdd);
				addAddition.addActor(coinPercent);
				addPlace++;
			}
			// Short lists are shifted so they stay near the middle of the panel. Two rows move up
			// 30 and three rows move up 15. Any other count is not shifted.
			if(addPlace==2){
				addAddition.setPosition(0, 30);
			}
			if(addPlace == 3){
				addAddition.setPosition(0, 15);
			}
			final MyImage choice = new MyImage(buyItemAtlas.findRegion("r083"),320,272,0, true);
			choice.addListener(new InputListener(){
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					// The pressed look is reset on touch-up for any pointer, but only pointer 0
					// changes the selection.
					choice.setScale(0.99f);
					choice.setColor(0.8f, 0.8f, 0.8f, 1);
					return true;
				}
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					choice.setScale(1f);
					choice.setColor(1, 1, 1, 1);
					if(event.getPointer()==0){
						// Tapping the pet that is already taken cancels it. Tapping any other pet
						// makes that one the taken pet.
						if(MyData.gameData.isTakePet()){
							if(MyData.gameData.getPetSelectId()==petId){
								MyData.gameData.setTakePet(false);
								petGo.setVisible(false);
								particleChoice.setVisible(false);
								choice.setTextureRegion(buyItemAtlas.findRegion("r083"));
								GSound.playSound("u_cancel.ogg");
							}else{
								MyData.gameData.setPetSelectId(petId);
								MyData.gameData.setTakePet(true);
								petGo.setVisible(true);
								particleChoice.setVisible(true);
								choice.setTextureRegion(roleChoiceAtlas.findRegion("063"));
								GSound.playSound("u_selectok.ogg");
							}
						}else{
							MyData.gameData.setPetSelectId(petId);
							MyData.gameData.setTakePet(true);
							particleChoice.setVisible(true);
							petGo.setVisible(true);
							choice.setTextureRegion(roleChoiceAtlas.findRegion("063"));
							GSound.playSound("u_selectok.ogg");
						}
						// The marker follows the pet's slot in the owned list, not its id. The
						// third owned pet (i=2) puts it at x 90+2*86=262.
						for (int i = 0; i < MyData.gameData.getPetHave().size(); i++) {
							MyPet pet;
							pet = MyData.petData.get(MyData.gameData.getPetHave().get(i));
							if(MyData.gameData.isTakePet()&&pet.getId()==MyData.gameData.getPetSelectId()){
								petGo.setPosition(90+i*86, 361);
							}
						}
						// The selection is saved on every tap, including a cancel.
						GRecord.writeRecord(0, MyData.gameData);
					}
				}
				
			});
			// The initial button image mirrors the saved selection, using the same two regions the
			// touch handler switches between.
			if(MyData.gameData.isTakePet()){
				if(MyData.gameData.getPetSelectId()==petId){
					choice.setTextureRegion(roleChoiceAtlas.findRegion("063"));
				}else{
					choice.setTextureRegion(buyItemAtlas.findRegion("r083"));
				}
			}else{
				choice.setTextureRegion(buyItemAtlas.findRegion("r083"));
			}
			petInfoGroup.addActor(choice);
		}else{
			MyImage wenhao = new MyImage(petChoiceAtlas.findRegion("013"), 392, 235, 4);
			addAddition.addActor(wenhao);
		}
		for (int i = 0; i < MyData.petData.get(petId).getStar(); i++) {
			// The row starts 15 pixels left of 395 per star and steps 30. Three stars go at 350,
			// 380 and 410.
			MyImage petStar = new MyImage(petChoiceAtlas.findRegion("005"), 395-MyData.petData.get(petId).getStar()*15+i*30, 146,0,true);
			addAddition.addActor(petStar);
		}
		petInfoGroup.addActor(addAddition);
		// This field is replaced on every call, so the touch handler always toggles the particle
		// effect of the panel built last.
		particleChoice = particle_choice.create(260, 179, petInfoGroup);
		// Group children draw in the order they were added, so the pet image and name sit above
		// the stat rows and stars.
		petInfoGroup.addActor(petImg);
		petInfoGroup.addActor(petNameBig);
		if(MyData.petData.get(petId).getLv()>0){
			MyImage lvImage = new MyImage(petChoiceAtlas.findRegion("chongwu"+(int)MyData.petData.get(petId).getLv()), petNameBig.getX()+petNameBig.getWidth()/2, 283,0,true);
			petInfoGroup.addActor(lvImage);
		}
		
		if(MyData.gameData.isTakePet()){
			if(MyData.gameData.getPetSelectId()==petId){
				particleChoice.setVisible(true);
			}else{
				particleChoice.setVisible(false);
			}
		}else{
			particleChoice.setVisible(false);
		}
	}

	/**
	 * Popup shown after a pet is bought. A full-screen dim layer is placed behind a group that
	 * swings from 0.9 to 1 scale in 0.3s. At 1.3s the pet shrinks, and the dim layer and title
	 * fade over 1s, so everything finishes at 2.3s. That is when the group's own sequence (0.3s +
	 * 2s) clears the top layer.
	 */
	private void initBuypetSuccess(int petId) {
		final GShapeSprite gs = new GShapeSprite();
		gs.createRectangle(true, 0, 0, 848, 480);
		gs.setColor(mengBanColor);
		Group buySuccessGroup = new Group();
		MyPet pet = MyData.petData.get(petId);
		buySuccessGroup.setScale(0.9f);
		GStage.addToLayer(GLayer.top, gs);
		MyImage gongxi = new MyImage(petChoiceAtlas.findRegion("023"), 424, 90, 4,true);
		MyImage petImg = new MyImage(petRole.findRegion(pet.getName()+"1"), 424, 240, 4,true);
		petImg.setOrigin(petImg.getWidth()/2, petImg.getHeight()/2);
		petbg = particle_petbj.create(424, 240, buySuccessGroup);
		buySuccessGroup.addActor(petImg);
		buySuccessGroup.addActor(gongxi);
		petImg.setScale(1.5f);
		buySuccessGroup.setOrigin(424, 240);
		Action scaleAction = Actions.scaleTo(1, 1, 0.3f,Interpolation.swingOut);
		Action delayAction2 = Actions.delay(2);
		
		Action action1 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			
			@Override
			public boolean run(float delta, Actor actor) {
					GStage.removeActor(GLayer.top, gs);
					// This clears everything on the top layer, not only this popup.
					GStage.clearLayer(GLayer.top);
				return true;
			}
		});
		buySuccessGroup.addAction(Actions.sequence(scaleAction,delayAction2,action1));
		// The unscaled size is used here, since scene2d width and height ignore scale. A 200x300
		// image gives 0.75 and 0.6, so it ends at 0.6.
		float scaleW = 150/petImg.getWidth();
		float scaleH = 180/petImg.getHeight();
		// use the smaller of the two scales so the pet fits both bounds
		if(!(scaleW>scaleH)){
			scaleH = scaleW;
		}
		Action delayAction = Actions.delay(1.3f);
		Action scaleAction2 = Actions.scaleTo(scaleH, scaleH, 1);
		Action action = Actions.sequence(delayAction,scaleAction2);
		petImg.addAction(action);
		Action delayAction1 = Actions.delay(1.3f);
		Action scaleAction3 = Actions.scaleTo(0.6f, 0.6f, 1);
		Action action4 = Actions.sequence(delayAction1,scaleAction3);
		petbg.addAction(action4);
		Action delayAction3 = Actions.delay(1.3f);
		Action alphe = Actions.alpha(0.01f,1);
		Action action2 = Actions.sequence(delayAction3,alphe);
		gs.addAction(action2);
		Action delayAction4 = Actions.delay(1.3f);
		Action alphe1 = Actions.alpha(0.01f,1);
		gongxi.setOrigin(gongxi.getWidth()/2, 150);
		Action action3 = Actions.sequence(delayAction4,alphe1);
		gongxi.addAction(action3);
		
		GStage.addToLayer(GLayer.top, buySuccessGroup);
		initPetInfo(pet.getName(),petId,true);
	}
	// first pet of the chosen random table that the player does not own yet
	private int getPetId(int type){
		boolean isTrue = true;
		int petId = 0;
		int i = 0;
		while (isTrue) {
			switch(type){
			case 0:
				 petId = petRadom1[i];
				break;
			case 1:
				 petId = petRadom2[i];
				break;
			}
			if(!isHave(petId)){
				isTrue = false;
			}
			i++;
		}
		return petId;
	}

	private boolean isHave(int petId) {
		boolean isHave = false;
		for(int i =0;i<MyData.gameData.getPetHave().size();i++){
			if(MyData.gameData.getPetHave().get(i)==petId){
				isHave = true;
				break;
			}
		}
		return isHave;
	}
	/**
	 * 848 is the screen width, so each move is one full screen. moveTo targets absolute positions:
	 * petChoice ends two screens left and the egg group one screen right.
	 */
	private void changePetAction(){
		Action action1 = Actions.moveTo(-848, 0, 0.3f, Interpolation.pow5In);
		Action action2 = Actions.moveTo(-1696, 0, 0.3f, Interpolation.pow5In);
		Action action3 = Actions.moveTo(848, 0, 0.3f, Interpolation.pow5In);
		Action action4 = Actions.moveTo(-848, 0, 0.3f, Interpolation.pow5In);
		Action action5 = Actions.moveTo(-848, 0, 0.3f, Interpolation.pow5In);
		petChoiceBase.addAction(action1);
		this.petChoice.addAction(action2);
		this.petChoiceArea.addAction(action5);
		this.petEggGroup.addAction(action3);
		this.petInfoGroup.addAction(action4);
	}
	private void changeMountChoiceAction(){
		roleChooseGroup.exitRoleChoose();
	}

	MyRoleChooseGroup roleChooseGroup;
}
