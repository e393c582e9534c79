/*
 * Drives the main asset load: init disables touch, prepares the progress display, queues texture
 * atlases and particles, reads the medal, map place and wish tables, and on non-TV devices
 * installs a key listener whose handlers do nothing. Each run call advances the asset manager and
 * updates the progress number; once loading finishes and MyLoading.isPause is false, the load
 * sprite is freed and the main menu opens.
 */
package com.selrelio.gameLogic.scene;

import com.selrelio.GMain;
import com.selrelio.core.util.GAssetsManager;
import com.selrelio.core.util.GDevice;
import com.selrelio.core.util.GScreen;
import com.selrelio.core.util.GStage;
import com.selrelio.gameLogic.MyData;

public class MyLoadMenu extends GScreen {

	@Override
	public void init() {
		MyTvSwitch.isCanTouch = false;
		MyLoadAssets.initProgress();
		MyLoadAssets.loadTextureAtlas();
		MyLoadAssets.loadParticle();
		initAsset();
		addBackListener();
	}

	private void addBackListener() {
		if (!MyTvSwitch.isTV ) {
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

	public static void initAsset() {
		MyData.loadAchievementData("medal");
		MyData.loadBigMapPlaceData("bigMapPlace");
		MyData.loadOpenWish("openWish");
	}

	@Override
	public void run() {
		GAssetsManager.update();
		if (MyLoadAssets.progress != null) {
			MyLoadAssets.progress.setNum((int) GAssetsManager.getProgress());
		}

		if (GAssetsManager.isFinished()) {
			if (!MyLoading.isPause) {
				MyLoadAssets.loadSprite.free();
				MyLoadAssets.loadSprite = null;
				setScreen(GMain.mainMenu);
			}
		}
	}

	@Override
	public void dispose() {
		GStage.clearAllLayers();

	}
}
