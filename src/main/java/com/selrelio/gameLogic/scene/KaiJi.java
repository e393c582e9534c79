/*
 * Shows a full-screen opening image, plus a second image when MyTvSwitch.isAnhuiYidong is set,
 * then after 200 run calls moves on to the operator logo, the company logo or asset loading,
 * depending on MySwitch flags.
 */
package com.selrelio.gameLogic.scene;

import com.selrelio.GMain;
import com.selrelio.core.util.GAssetsManager;
import com.selrelio.core.util.GLayer;
import com.selrelio.core.util.GScreen;
import com.selrelio.core.util.GStage;
import com.selrelio.gameLogic.MyImage;

/*
 * 开机画面
 */
public class KaiJi extends GScreen {
	@Override
	public void init() {
		ZhongGao();
	}

	int runCount;

	@Override
	public void run() {
		// Counts run calls, not seconds, so the delay depends on the frame rate.
		if (++runCount > 200) {
			if (MySwitch.isOperatorsLOGO) {
				setScreen(new MyAiYouXiLogo());
			} else{
				if(MySwitch.isCompanyLOGO){//公司logo
					setScreen(GMain.loading);
				}else {
					setScreen(GMain.loadAssets);
				}

			}

		}
	}

	@Override
	public void dispose() {
		GStage.clearAllLayers();
	}

	public void ZhongGao() {
	    GAssetsManager.getTextureRegion("zhonggao.jpg");
		MyImage base1 = new MyImage("zhonggao.jpg", 0, 0,
				0);
		GStage.addToLayer(GLayer.top, base1);
		if(MyTvSwitch.isAnhuiYidong){
			GAssetsManager.getTextureRegion("TVbanhao.png");
			MyImage banhao = new MyImage("TVbanhao.png", 0, 0,
					0);
			GStage.addToLayer(GLayer.top, banhao);
		}

	}
}
