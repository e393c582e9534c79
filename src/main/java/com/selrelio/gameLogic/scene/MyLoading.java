/*
 * Plays the company logo as a particle effect for three seconds, then moves on to
 * MyAiYouXiShowPlay when MySwitch.isAiGameTV is set, otherwise to asset loading. init disables
 * touch, builds the effect and a delay-then-flag sequence, and installs a do-nothing key listener
 * off TV; run polls the flag. dispose frees the effect group before clearing all layers.
 */
package com.selrelio.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.selrelio.GMain;
import com.selrelio.core.action.exAction.GSimpleAction;
import com.selrelio.core.exSprite.particle.GParticleSystem;
import com.selrelio.core.util.GAssetsManager;
import com.selrelio.core.util.GDevice;
import com.selrelio.core.util.GLayer;
import com.selrelio.core.util.GRes;
import com.selrelio.core.util.GScreen;
import com.selrelio.core.util.GStage;
import com.selrelio.gameLogic.GEffectGroup;

/*
 * 加载画面
 */
public class MyLoading extends GScreen {
	/**
	 * Static flag read by MyLoadMenu, which holds off opening the main menu while it is true.
	 */
	public static boolean isPause;
	private boolean canTurn;
	private GParticleSystem logo;
	private GEffectGroup logoEffectGroup;



	@Override
	public void init() {
		MyTvSwitch.isCanTouch = false;
		initLogo();
		addBackListener();
	}
	

	private void addBackListener() {
		if (!MyTvSwitch.isTV) {
			GDevice.setDeviceKeyListener(new int[] {}, new GDevice.GDeviceKeyListener(
					true, false) {

				@Override
				public void runCustomKey(int keyCode) {

				}

				@Override
				public void runMenuKey() {
				}

				@Override
				public void runBackKey() {
				}
			});
		}
	}

	private void initLogo() {
		// The particle atlas is requested only when GAssetsManager does not already report it
		// loaded.
		if (!GAssetsManager.isLoaded(GRes.getTextureAtlasPath("particle.pack"))) {
			GAssetsManager.loadTextureAtlas("particle.pack");
		}
		MyMainMenu.mengBanColor = new Color(469216);
		logo = new GParticleSystem("logoNS.p", "particle.pack", 1, 1);
		logo.setToAdditiveGroup(false);
		logoEffectGroup = new GEffectGroup();
		logo.create(424, 240,
				logoEffectGroup);

		Action delay = Actions.delay(3);
		Action turn = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run(float delta, Actor actor) {
				canTurn = true;
				return true;
			}
		});
		Action action = Actions.sequence(delay,turn);
		logoEffectGroup.addAction(action);
		GStage.addToLayer(GLayer.top, logoEffectGroup);
		// With isAdvertisement set, the payment interface is called with 2.
		if(MySwitch.isAdvertisement){
			GMain.payInter.TencentSDK(2);
		}
	}

	@Override
	public void run() {
		if (canTurn) {
			// Cleared before switching so the switch happens only once.
			canTurn = false;
			if (MySwitch.isAiGameTV) {
				setScreen(new MyAiYouXiShowPlay());
			}else{
				setScreen(GMain.loadAssets);
			}

		}

	}

	@Override
	public void dispose() {

		logoEffectGroup.free();
		GStage.clearAllLayers();
	}


}
