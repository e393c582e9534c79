package com.selrelio.gameLogic.scene;

import com.selrelio.GMain;
import com.selrelio.core.animation.GAnimationManager;
import com.selrelio.core.exSprite.particle.GParticleSprite;
import com.selrelio.core.exSprite.particle.GParticleSystem;
import com.selrelio.core.util.GAssetsManager;
import com.selrelio.core.util.GLayer;
import com.selrelio.core.util.GRes;
import com.selrelio.core.util.GScreen;
import com.selrelio.core.util.GSound;
import com.selrelio.core.util.GStage;
import com.selrelio.gameLogic.MyData;
import com.selrelio.gameLogic.MyNumber;

/**
 * Loading screen shown at start: queues the menus' atlases and particle effects on GAssetsManager
 * and their data, shows the percent loaded under a loading effect, then opens the main menu.
 * MyLoadMenu uses the same static helpers when it reloads the menus.
 */
public class MyLoadAssets extends GScreen {
	public static GParticleSprite loadSprite;
	public static MyNumber progress;
	/** The atlases MyMainMenu fetches. */
	private static final String[] ATLASES = { "public.pack", "anniu.pack", "particle.pack",
			"childsday.pack", "menuBar.pack", "petChoice.pack", "petRole.pack", "shop.pack",
			"help.pack", "gift.pack", "medal.pack", "roleChoice.pack", "bottom.pack", "bigMap.pack",
			"bigMapBase.pack", "mapObjects.pack", "buyItem.pack", "task.pack", "pkroom.pack",
			"pkhead.pack", "timesale.pack", "xunbao.pack", "mainQuest.pack" };
	/** The effects the menus create or unload. */
	private static final String[] PARTICLES = ("blackhole.p bluepointappear.p bossappears.p "
			+ "ChengJiu_JieSsuo.p LiBao_DiKuang.p LiBao_GouMai01.p LiBao_sale.p LiBao_ShangCheng.p "
			+ "LiBao_TiYan.px LiBao_XianShiZheKou.p LiBao_ZheKou1000.p mapsuo1.p mapsuo2.p "
			+ "PK_FaGuang.px PK_FengMian.p PK_JieSuanVS.p PK_JinRuPK.p PK_PKXinXi.p PK_PPChengGong.p "
			+ "PK_quanS.px PK_ShengLi.p PK_ShengLi2.p PK_SouSuo.px PK_TuHaoChang.p pointhelo.p "
			+ "redpointappear.p TVselect.p ui_anniu_goumai.p ui_anniu_jinjie.p ui_anniu_jinjie2.p "
			+ "ui_anniu_shengji.p UI_begin.p ui_belial_flash.p ui_boxopen.p ui_boxopen2.p "
			+ "UI_buyLuck.p UI_buyProp.p UI_chongwubj.p UI_chongwudan.p UI_fanhui.p UI_goumai.p "
			+ "ui_haohualibao.p ui_haohualibao1.p UI_jiahao.p UI_jinbi.p UI_JinJie_DengJiDCBA.p "
			+ "UI_JinJie_JianTou_L.p UI_JinJie_JianTou_R.p UI_JinJie_RenWu_book.p UI_juese_B.p "
			+ "ui_juese_chuji.p UI_juese_gongzhu.p UI_juese_YH.p UI_juese_Z.p UI_jusebj.p "
			+ "UI_kaishiyx.p UI_kefu.p UI_kefu2.p ui_libao1.p UI_lijigoumai.p ui_main_juqing.p "
			+ "ui_main_tiaozhan.p ui_mebius_flash.p UI_MeiRi_DuiHuaKuang.p UI_MeiRi_LinQuJiangLi.p "
			+ "UI_mount_ball.p UI_mount_leopard.p UI_mount_lion.p UI_shandian.p UI_shengji.p "
			+ "UI_shengjiannui.p UI_shengjiLV.p UI_shengjiy.p UI_shuijing.p ui_suo1O.p ui_suo2O.p "
			+ "ui_xinshou1.p UI_xinweiba.p UI_xuanjuese.p ui_xunbao.p ui_xunbao1.p ui_xunbao10.p "
			+ "ui_xunbao2.p UI_yixuanze.p ui_zero_flash.p weixinhuodong.p XingZuo_xz002.p "
			+ "XingZuo_xz003.p XingZuo_xz004.p XingZuo_xz005.p yun_daiji.p yun_sankai.p").split(" ");
	/** Animations of the menus' pooled sprites. */
	private static final String[] ANIMATIONS = { "book", "kefu", "newmark", "zuoji" };

	@Override
	public void init() {
		MyTvSwitch.isCanTouch = false;
		initProgress();
		loadTextureAtlas();
		loadParticle();
		MyLoadMenu.initAsset();
	}

	@Override
	public void run() {
		GAssetsManager.update();
		progress.setNum((int) GAssetsManager.getProgress());
		if (GAssetsManager.isFinished()) {
			loadSprite.free();
			loadSprite = null;
			setScreen(GMain.mainMenu);
		}
	}

	@Override
	public void dispose() {
		progress = null;
		GStage.clearAllLayers();
	}

	/** The loading effect and the percent number, on the top layer. */
	public static void initProgress() {
		loadSprite = new GParticleSystem("logoNS.p", "particle.pack", 1, 1).create(424, 200, null);
		GStage.addToLayer(GLayer.top, loadSprite);
		progress = new MyNumber(GAssetsManager.getTextureAtlas("public.pack").findRegion("052"), 424,
				320, 4, -5, 0, 10);
		GStage.addToLayer(GLayer.top, progress);
		// Every way into the menu passes here (start, after a run, after the CG); the menu only
		// pauses the music when the setting is off, it never starts it.
		if (MyData.gameData.isMusic())
			GSound.playMusic();
	}

	/** Queues each menu atlas that is not loaded (the menu unloads most of them when it closes). */
	public static void loadTextureAtlas() {
		for (String name : ATLASES)
			if (!GAssetsManager.isLoaded(GRes.getTextureAtlasPath(name)))
				GAssetsManager.loadTextureAtlas(name);
	}

	public static void loadParticle() {
		for (String name : PARTICLES)
			if (!GAssetsManager.isLoaded(GRes.getParticlePath(name)))
				GAssetsManager.loadParticleEffect(name);
	}

	/** Run by MyMainMenu on each entry. */
	public static void loadAnimations() {
		for (String name : ANIMATIONS)
			GAnimationManager.load(name);
	}
}
