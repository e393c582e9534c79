/*
 * Displays a logo image over an 848 by 480 backdrop for two seconds, then moves on. A
 * delay-then-callback sequence on the backdrop sets canturn and empties the group; the next run
 * call sees the flag, clears every stage layer and switches to the company logo screen or straight
 * to asset loading, depending on MySwitch.isCompanyLOGO.
 */
package com.selrelio.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.selrelio.GMain;
import com.selrelio.core.action.exAction.GSimpleAction;
import com.selrelio.core.exSprite.GShapeSprite;
import com.selrelio.core.util.GAssetsManager;
import com.selrelio.core.util.GLayer;
import com.selrelio.core.util.GScreen;
import com.selrelio.core.util.GStage;
import com.selrelio.gameLogic.MyImage;

//爱游戏logo
public class MyAiYouXiLogo extends GScreen {
	Group group_logo = new Group();
	private boolean canturn;

	@Override
	public void init() {
		// 背景

		GShapeSprite mengbanWhite = new GShapeSprite();
		GAssetsManager.getTextureRegion("logoDX.png");
		MyImage logoImage = new MyImage("logoDX.png",
				424, 240, 4);
		mengbanWhite.createRectangle(true, 0, 0, 848,
				480);
		// Under isMGC the backdrop is fully transparent black; otherwise it is opaque white.
		if(MySwitch.isMGC){
			mengbanWhite.setColor(new Color(0, 0, 0, 0));
		}else{
			mengbanWhite.setColor(new Color(1, 1, 1, 1));
		}

		Action delay = Actions.delay(2);
		Action turn = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run(float delta, Actor actor) {
				canturn = true;
				// Clearing the group removes the backdrop that runs this action; returning true
				// ends the sequence.
				group_logo.clear();
				return true;
			}
		});
		Action action = Actions.sequence(delay, turn);
		mengbanWhite.addAction(action);
		group_logo.addActor(mengbanWhite);
		group_logo.addActor(logoImage);
		GStage.addToLayer(GLayer.top, group_logo);
	}

	@Override
	public void run() {
		if (canturn) {
			GStage.clearAllLayers();
			if(MySwitch.isCompanyLOGO){//公司logo
				setScreen(GMain.loading);
			}else {
				setScreen(GMain.loadAssets);
			}

		}
	}

	@Override
	public void dispose() {

	}

}
