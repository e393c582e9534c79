/*
 * A one-shot timeline: init lays out the picture, the timed lines, an invisible end timer and the
 * skip area, and both the timer and the skip release only set over. run checks over each frame and
 * is the only place that changes screen, so the switch never happens inside an action or listener.
 * dispose clears the CG flag and every layer.
 */
package com.selrelio.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.selrelio.GMain;
import com.selrelio.core.action.exAction.GSimpleAction;
import com.selrelio.core.util.GAssetsManager;
import com.selrelio.core.util.GLayer;
import com.selrelio.core.util.GScreen;
import com.selrelio.core.util.GStage;
import com.selrelio.gameLogic.MyImage;
import com.selrelio.gameLogic.MyInputListener;

/**
 * The opening CG: the story's lines fade in one after another over the map picture, then the
 * menus are reloaded (GMain.loadMenu) and the main menu opens. The back button at the top right
 * (the remote's back key) skips it.
 */
public class MyAnimationCG extends GScreen {
	private static final String[] LINES = { "黑暗力量正在苏醒……", "年轻的战士踏上了旅程。",
			"奔跑吧，守护光明！" };
	private boolean over;

	@Override
	public void init() {
		over = false;
		MyTvSwitch.isCanTouch = false;
		MyTvSwitch.isCGScreen = true;
		GAssetsManager.getTextureRegion("001.jpg");
		GStage.addToLayer(GLayer.bottom, new MyImage("001.jpg", 0, 0, 0));
		Label.LabelStyle style = new Label.LabelStyle(GAssetsManager.getBitmapFont("buy.fnt"), Color.WHITE);
		for (int i = 0; i < LINES.length; i++) {
			Label line = new Label(LINES[i], style);
			// Centred on x 424, half the 848-wide stage. For i from 0 to 2 the lines sit at y 150,
			// 220 and 290 and start fading in at 0, 2.5 and 5 s, each fully shown 1 s later.
			line.setPosition(424 - line.getWidth() / 2, 150 + i * 70);
			line.getColor().a = 0;
			line.addAction(Actions.sequence(Actions.delay(i * 2.5f), Actions.fadeIn(1)));
			GStage.addToLayer(GLayer.ui, line);
		}
		Actor end = new Actor();
		// With 3 lines the delay is 3 * 2.5 + 1.5 = 9 s, which is 3 s after the last line is fully
		// shown.
		end.addAction(Actions.sequence(Actions.delay(LINES.length * 2.5f + 1.5f),
				GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
					@Override
					public boolean run(float delta, Actor actor) {
						over = true;
						return true;
					}
				})));
		GStage.addToLayer(GLayer.ui, end);
		GStage.addToLayer(GLayer.top, new MyImage(GAssetsManager.getTextureAtlas("public.pack")
				.findRegion("backTitle"), 760, 20, 4));
		Actor skip = new Actor();
		// Covers the back image centred at 760, 20. MyInputListener lets touchUp end the CG even
		// though touchDown returns false.
		skip.setBounds(748, 0, 100, 60);
		skip.addListener(new MyInputListener() {
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				over = true;
			}
		});
		GStage.addToLayer(GLayer.top, skip);
	}

	@Override
	public void run() {
		if (over) {
			over = false;
			setScreen(GMain.loadMenu);
		}
	}

	@Override
	public void dispose() {
		MyTvSwitch.isCGScreen = false;
		GStage.clearAllLayers();
	}
}
