/*
 * Shows playShow.png over an opaque white 848 by 480 backdrop for two seconds, then clears the
 * stage and starts asset loading. The backdrop carries a delay-then-callback sequence that sets
 * canturn and empties the group; run polls that flag each frame and performs the switch, always to
 * GMain.loadAssets. MyLoading opens this screen when MySwitch.isAiGameTV is set.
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

public class MyAiYouXiShowPlay extends GScreen {
	Group group_logo = new Group();
	private boolean canturn;

	@Override
	public void init() {
		// 背景

		GShapeSprite mengbanWhite = new GShapeSprite();
		GAssetsManager.getTextureRegion("playShow.png");
		MyImage logoImage = new MyImage("playShow.png",
				424, 240, 4);
		mengbanWhite.createRectangle(true, 0, 0, 848,
				480);
		mengbanWhite.setColor(new Color(1, 1, 1, 1));

		Action delay = Actions.delay(2);
		Action turn = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run(float delta, Actor actor) {
				canturn = true;
				// Emptying the group removes the image at once, while the layers are cleared only
				// on the next run call.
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
			setScreen(GMain.loadAssets);
		}
	}

	@Override
	public void dispose() {

	}

}
