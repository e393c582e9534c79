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
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.selrelio.core.action.exAction.GSimpleAction;
import com.selrelio.core.exSprite.GNumSprite;
import com.selrelio.core.exSprite.GShapeSprite;
import com.selrelio.core.exSprite.particle.GParticleSprite;
import com.selrelio.core.exSprite.particle.GParticleSystem;
import com.selrelio.core.util.GLayer;
import com.selrelio.core.util.GRecord;
import com.selrelio.core.util.GScreen;
import com.selrelio.core.util.GSound;
import com.selrelio.core.util.GStage;
import com.selrelio.gameLogic.MyData;
import com.selrelio.gameLogic.MyImage;
import com.selrelio.gameLogic.MyImgButton;

public class MyMainMenu extends GScreen{
	private static float alpha = 1;
	private static TextureAtlas petChoiceAtlas;
	public static TextureAtlas buyItemAtlas;
	public static TextureAtlas petRole;
	public static TextureAtlas publicAtlas;
	private Actor map;
	private GParticleSystem particle_petbj;
	public BitmapFont petIntroduce;
	public static Color mengBanColor;
	private GParticleSprite petbg;
	private MyImage petBaseChoice;
	/**
	 * Builds the pet detail panel for petId and puts it on the particle layer. When f is true, the
	 * dim overlay goes inside the panel, the pet appears after 2.31 s, and the panel fades in.
	 * When f is false, the overlay goes straight onto the particle layer and the panel slides up
	 * from below.
	 */
	private void initPetInfo(final String petName, final int petId, final boolean f) {
		final Group petInfoGroup = new Group();
		final GShapeSprite gs = new GShapeSprite();
		gs.createRectangle(true, 0, 0, 848, 480);
		gs.setColor(mengBanColor);
		if(f){
			petInfoGroup.addActor(gs);
		}else{
			GStage.addToLayer(GLayer.particle, gs);
		}
		MyImage baseImage = new MyImage(publicAtlas.findRegion("011"), 424, 240, 4, true);
		MyImage baseImage1 = new MyImage(petChoiceAtlas.findRegion("014"), 424, 83, 4, true);
		petInfoGroup.addActor(baseImage);
		petInfoGroup.addActor(baseImage1);
		final MyImage petImg = new MyImage(petRole.findRegion(MyData.petData.get(petId).getName()+"1"), 424, 240, 4);
		float scaleW = 150/petImg.getWidth();
		float scaleH = 180/petImg.getHeight();
		petImg.setOrigin(petImg.getWidth()/2, petImg.getHeight()/2);
		// scale the pet to fit inside 150x180
		if(!(scaleW>scaleH)){
			scaleH = scaleW;
		}
		// Uses the smaller of the two ratios. For example, a 300x200 image gives 0.5 and 0.9, so
		// the scale is 0.5.
		petImg.setScale(scaleH);
		MyImage petNameBig = new MyImage(petChoiceAtlas.findRegion("b" +MyData.petData.get(petId).getName()), 531, 160, 0, true);
		// Color(int) reads this as RGBA8888. A star count outside 1 to 5 leaves 0, which is fully
		// transparent text.
		int i = 0;
		switch (MyData.petData.get(petId).getStar()) {
		case 1:
			i = -1;//白色
			break;
		case 2:
			i = 16777215;
			break;
		case 3:
			i = 1714683903;
			break;
		case 4:
			i = -10040065;
			break;
		case 5:
			i = -3407617;
			break;
		default:
			break;
		}
		final Label introduceLabel = new Label(MyData.petData.get(petId).getInfo(), new Label.LabelStyle(petIntroduce, new Color(i)));
		introduceLabel.setPosition(254 - introduceLabel.getWidth()/2, 228 - introduceLabel.getHeight() / 2);
		petInfoGroup.addActor(petNameBig);
		petInfoGroup.addActor(introduceLabel);
		// Only non-zero stats get a row. Rows stack down from y=218 in 25-pixel steps, so if only
		// coin and magnet are set, they sit at 218 and 243.
		int addPlace = 0;
		if (MyData.petData.get(petId).getCoinPercent() != 0) {
			GNumSprite coinPercent = new GNumSprite(publicAtlas.findRegion("027"),""+MyData.petData.get(petId).getCoinPercent(),".", -7, 6);
			MyImage coinPercentAdd = new MyImage(petChoiceAtlas.findRegion("f"), petNameBig.getX(), 218, 0, true);
			coinPercent.setPosition(coinPercentAdd.getX()+ coinPercentAdd.getWidth() -18, 218);
			petInfoGroup.addActor(coinPercent);
			petInfoGroup.addActor(coinPercentAdd);
			addPlace++;
		}
		if (MyData.petData.get(petId).getScorePercent() != 0) {
			GNumSprite coinPercent = new GNumSprite(publicAtlas.findRegion("027"),""+MyData.petData.get(petId).getScorePercent(),".", -7, 6);
			MyImage coinPercentAdd = new MyImage(petChoiceAtlas.findRegion("d"), petNameBig.getX(), addPlace * 25 + 218, 0, true);
			coinPercent.setPosition(coinPercentAdd.getX()+ coinPercentAdd.getWidth() -18, addPlace * 25 + 218);
			petInfoGroup.addActor(coinPercent);
			petInfoGroup.addActor(coinPercentAdd);
			addPlace++;
		}
		if (MyData.petData.get(petId).getMagnetTime() != 0) {
			GNumSprite coinPercent = new GNumSprite(publicAtlas.findRegion("027"),""+MyData.petData.get(petId).getMagnetTime(),".", -7, 6);
			MyImage coinPercentAdd = new MyImage(petChoiceAtlas.findRegion("b"), petNameBig.getX(), addPlace * 25 + 218, 0, true);
			coinPercent.setPosition(coinPercentAdd.getX()+ coinPercentAdd.getWidth() -18, addPlace * 25 + 218);
			petInfoGroup.addActor(coinPercent);
			petInfoGroup.addActor(coinPercentAdd);
			addPlace++;
		}
		if (MyData.petData.get(petId).getGoldFlyAdd() != 0) {
			// Shows (value + 1) followed by "00", so a value of 2 displays as "300".
			GNumSprite coinPercent = new GNumSprite(publicAtlas.findRegion("027"),(MyData.petData.get(petId).getGoldFlyAdd()+1)+"00",".", -7, 6);
			MyImage coinPercentAdd = new MyImage(petChoiceAtlas.findRegion("c"), petNameBig.getX(), addPlace * 25 + 218, 0, true);
			coinPercent.setPosition(coinPercentAdd.getX()+ coinPercentAdd.getWidth() -18, addPlace * 25 + 218);
			petInfoGroup.addActor(coinPercent);
			petInfoGroup.addActor(coinPercentAdd);
			addPlace++;
		}
		if (MyData.petData.get(petId).getPowerTime() != 0) {
			GNumSprite coinPercent = new GNumSprite(publicAtlas.findRegion("027"),""+MyData.petData.get(petId).getPowerTime(),".", -7, 6);
			MyImage coinPercentAdd = new MyImage(petChoiceAtlas.findRegion("g"), petNameBig.getX(), addPlace * 25 + 218, 0, true);
			coinPercent.setPosition(coinPercentAdd.getX()+ coinPercentAdd.getWidth() -18, addPlace * 25 + 218);
			petInfoGroup.addActor(coinPercent);
			petInfoGroup.addActor(coinPercentAdd);
			addPlace++;
		}
		if (MyData.petData.get(petId).getRushTime() != 0) {
			GNumSprite coinPercent = new GNumSprite(publicAtlas.findRegion("027"),""+MyData.petData.get(petId).getRushTime(),".", -7, 6);
			MyImage coinPercentAdd = new MyImage(petChoiceAtlas.findRegion("a"), petNameBig.getX(), addPlace * 25 + 218, 0, true);
			coinPercent.setPosition(coinPercentAdd.getX()+ coinPercentAdd.getWidth() -18, addPlace * 25 + 218);
			petInfoGroup.addActor(coinPercent);
			petInfoGroup.addActor(coinPercentAdd);
			addPlace++;
		}
		if (MyData.petData.get(petId).getEscalatorTime()!=0) {
			GNumSprite coinPercent = new GNumSprite(publicAtlas.findRegion("027"),""+MyData.petData.get(petId).getEscalatorTime(),".", -7, 6);
			MyImage coinPercentAdd = new MyImage(petChoiceAtlas.findRegion("e"), petNameBig.getX(), addPlace * 25 + 218, 0, true);
			coinPercent.setPosition(coinPercentAdd.getX()+ coinPercentAdd.getWidth() -18, addPlace * 25 + 218);
			petInfoGroup.addActor(coinPercentAdd);
			petInfoGroup.addActor(coinPercent);
			addPlace++;
		}
		// petbg is a field and is replaced on every call.
		petbg = particle_petbj.create(424, 240,petInfoGroup);
		petbg.setScale(0.6f, 0.6f);
		// The touchUp listener goes by the name string passed here, not by the variable name.
		final MyImgButton yes  = new MyImgButton(buyItemAtlas.findRegion("p21"), buyItemAtlas.findRegion("p21"),228, 368, "no",0);
		final MyImgButton no = new MyImgButton(buyItemAtlas.findRegion("p020"), buyItemAtlas.findRegion("p020"),510, 368, "yes",0);
		Action delayAction = Actions.delay(2.31f);
		Action add = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run(float delta, Actor actor) {
				petInfoGroup.addActor(petbg);
				petInfoGroup.addActor(petImg);
				return true;
			}
		});
		Action action = Actions.sequence(delayAction, add);
		// With f set, the pet and particle are added only after the 2.31 s delay, which outlasts
		// the 1 s wait before the fade-in starts.
		if (f) {
			petInfoGroup.addAction(action);
		}else{
			petInfoGroup.addActor(petbg);
			petInfoGroup.addActor(petImg);
		}
		if (MyData.petData.get(petId).getLv()>0) {
			MyImage lvImage = new MyImage(petChoiceAtlas.findRegion("chongwu"+(int) MyData.petData.get(petId).getLv()), petNameBig.getX()+petNameBig.getWidth(),  160, 0, true);
			petInfoGroup.addActor(lvImage);
		}
		petInfoGroup.addActor(yes);
		petInfoGroup.addActor(no);
		// TV mode puts focus on button 4 at 585,390 while the panel is open.
		if (MyTvSwitch.isTV) {
			MyTvSwitch.isOnlyButton = true;
			MyTvSwitch.onlyButtonID = 4;
			MyTvSwitch.tvOkX = 585;
			MyTvSwitch.tvOkY = 390;
			handMove();
		}
		GStage.addToLayer(GLayer.particle, petInfoGroup);
		if (!f) {
			petInfoGroup.setPosition(0, -480);
			Action moveAction = Actions.moveTo(0, 0, 0.3f,Interpolation.pow5Out);
			petInfoGroup.addAction(moveAction);
		}else{
			Action delay = Actions.delay(1f);
			petInfoGroup.setColor(1, 1, 1, 0);
			Action alpheAction = Actions.alpha(1, 1.4f);
			petInfoGroup.addAction(Actions.sequence(delay, alpheAction));
		}
		petInfoGroup.addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				// Claims the touch only on a MyImgButton, so touchUp below fires only for button
				// presses and other touches pass through.
				Actor actor = event.getTarget();
				if (actor instanceof MyImgButton) {
					return true;
				}else{
					return false;
				}
			}
			
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				// Only the first pointer closes the panel.
				if (event.getPointer() != 0) {
					return;
				}
				Actor actorButton = event.getTarget();
				if (actorButton.getName().equals("yes")) {
						if (MyTvSwitch.isTV) {
							MyTvSwitch.onlyButtonID = 0;
							MyTvSwitch.isOnlyButton = false;
							handMove();
						}
						MyData.gameData.setPetSelectId(petId);
						MyData.gameData.setTakePet(true);
						GSound.playSound("u_selectok.ogg");
				}
				if (actorButton.getName().equals("no")) {
						if (MyTvSwitch.isTV) {
							MyTvSwitch.onlyButtonID = 0;
							MyTvSwitch.isOnlyButton = false;
							handMove();
						}
						// Cancelling clears the take-pet flag only if the highlighted pet is the
						// one shown here.
						if (petBaseChoice.isVisible()) {
							if (petBaseChoice.getName().equals(petName)) {
								MyData.gameData.setTakePet(false);
							}
						}
						GSound.playSound("u_cancel.ogg");
				}
				// The map layer is rebuilt before the panel leaves, so the choice screen is
				// already there underneath.
				GStage.clearLayer(GLayer.map);
				initPetChoice(false);
				// Removes the overlay from the place it was added, which depends on f.
				if (f) {
					petInfoGroup.removeActor(gs);
				}else{
					GStage.removeActor(GLayer.particle,gs);
				}
				// Slides the panel off-screen, then clears the whole particle layer. That also
				// removes petInfoGroup itself.
				Action move = Actions.moveTo(0, -480, 0.3f,Interpolation.pow5Out);
				Action action1 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
					
					@Override
					public boolean run(float delta, Actor actor) {
						GStage.clearLayer(GLayer.particle);
						return true;
					}
				});
				petInfoGroup.addAction(Actions.sequence( move , action1));
				// Any button release saves the game data, whether it was yes or no.
				GRecord.writeRecord(0, MyData.gameData);
			}
			
		});
	}

}
