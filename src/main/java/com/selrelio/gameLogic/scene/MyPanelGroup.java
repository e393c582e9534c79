package com.selrelio.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.selrelio.core.exSprite.GShapeSprite;
import com.selrelio.core.util.GAssetsManager;
import com.selrelio.core.util.GSound;
import com.selrelio.gameLogic.MyImage;
import com.selrelio.gameLogic.MyInputListener;

/**
 * Base of the menus' full-screen panels (ranking list, main quests): a dimmed mask, the panel, a
 * title and a back button at the top right that closes the panel; the remote's back key presses it
 * and, on TV, the focus sits on it while the panel is open and goes back where it was on close.
 */
abstract class MyPanelGroup extends Group {
	final TextureAtlas publicAtlas = GAssetsManager.getTextureAtlas("public.pack");
	private boolean onlyButton;
	private float okX, okY;

	void initPanel(String title) {
		setSize(848, 480);
		GShapeSprite mask = new GShapeSprite();
		mask.createRectangle(true, 0, 0, 848, 480);
		mask.setColor(MyMainMenu.mengBanColor);
		addActor(mask);
		addActor(new MyImage(publicAtlas.findRegion("1"), 424, 240, 4));
		label(title, 380, 60, Color.ORANGE);
		addActor(new MyImage(publicAtlas.findRegion("backTitle"), 760, 20, 4));
		Actor back = new Actor();
		back.setBounds(748, 0, 100, 60);
		back.addListener(new MyInputListener() {
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				close();
			}
		});
		addActor(back);
		onlyButton = MyTvSwitch.isOnlyButton;
		okX = MyTvSwitch.tvOkX;
		okY = MyTvSwitch.tvOkY;
		MyTvSwitch.isOnlyButton = true;
		MyTvSwitch.tvOkX = 790;
		MyTvSwitch.tvOkY = 30;
		MyMainMenu.handMove();
	}

	Label label(String text, float x, float y, Color color) {
		Label label = new Label(text, new Label.LabelStyle(MyMainMenu.buyFont, color));
		label.setPosition(x, y);
		addActor(label);
		return label;
	}

	void close() {
		GSound.playSound("u_cancel.ogg");
		MyTvSwitch.isOnlyButton = onlyButton;
		MyTvSwitch.tvOkX = okX;
		MyTvSwitch.tvOkY = okY;
		MyMainMenu.handMove();
		addAction(Actions.sequence(Actions.moveTo(0, -480, 0.3f, Interpolation.pow3In), Actions.removeActor()));
	}
}
