package com.selrelio.gameLogic.scene;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.selrelio.core.exSprite.particle.GParticleSprite;
import com.selrelio.core.exSprite.particle.GParticleSystem;
import com.selrelio.core.util.GAssetsManager;
import com.selrelio.core.util.GClipGroup;
import com.selrelio.core.util.GGroupEx;
import com.selrelio.core.util.GRecord;
import com.selrelio.core.util.GRes;
import com.selrelio.core.util.GScreen;
import com.selrelio.core.util.GSound;
import com.selrelio.core.util.GStage;
import com.selrelio.gameLogic.MyData;
import com.selrelio.gameLogic.MyImage;

/**
 * Main menu screen. Several fields are static so other code can reach the live menu through them,
 * and dispose() clears them so nothing outlives the screen.
 */
public class MyMainMenu extends GScreen {
	boolean isDebug = false;

	private Group pkTitle;

	private GGroupEx setupButtonDD;
	private static GParticleSprite roleFlash1;
	private static GParticleSprite roleFlash2;
	private static GParticleSprite roleFlash3;

	public static TextureAtlas xunbaoAtlas;
	private GGroupEx exp;
	private GGroupEx expGroup;
	private GParticleSprite mapSuo;
	public static boolean isGo;
	public static TextureAtlas petRole;
	private static TextureAtlas shopAtlas;
	private TextureAtlas giftAtlas;
	private static TextureAtlas petChoiceAtlas;
	private GParticleSprite chonghwudan;
	private GParticleSprite beginanniu;
	private GParticleSprite fanhuianniu;
	private TextureAtlas timeSaleAtlas;
	private TextureAtlas loginAwardAtlas;

	private GGroupEx set;

	private GParticleSprite xunbaopsSprite;

	private GGroupEx titlePageGroup;

	private GParticleSprite roleImgParticleSprite;

	private GParticleSprite xinzuoP1;
	private GParticleSprite xinzuoP2;
	private GParticleSprite xinzuoP3;
	private GParticleSprite xinzuoP4;

	private GParticleSprite haohualibaoSprite;

	private GParticleSprite kefuSprite;

	private GParticleSprite libao1;

	private GParticleSprite libao2;

	private GParticleSprite haohualibaoSprite1;

	// 大/小地图
	private TextureAtlas bigMapTexture;
	private TextureAtlas bigMapTextureBase;
	private TextureAtlas mapObject;
	private GGroupEx bigMapStep; // 地图节点
	private GGroupEx bigMap; // 大地图
	private GGroupEx bigMap1;
	private GGroupEx bigMap2;
	private GGroupEx bigMap3;
	public static MyMainMenu me;
	public static int modelType = 0;
	// 菜单栏
	private GGroupEx powerGGroupEx;
	private GGroupEx shop;
	private GGroupEx props;
	private Group teach;
	private GGroupEx medal;
	private GGroupEx ative;
	public BitmapFont helpFont;
	public BitmapFont petIntroduce; // 宠物字体

	private TextureAtlas menuBarAtlas;
	public static GGroupEx menuBar;
	private TextureAtlas helpAtlas;
	private TextureAtlas medalAtlas;
	private GGroupEx bigMapButton;
	private GGroupEx bigMapParticle; // 小地图粒子特效
	private GGroupEx act7;
	private TextureAtlas buttomAtlas;
	// 礼包
	public static TextureAtlas buyItemAtlas;
	private GGroupEx itemBuy;
	private GGroupEx group_leftUp;
	private Group shopBase;
	private Group group_left;
	private MyImage giftNumBase;

	private Group group_right;
	private Group leftHint;
	private GGroupEx rightHint;
	private GGroupEx bigRankSuo;
	// 选宠
	protected TextureAtlas roleChoiceAtlas;
	private Group petChoice;
	private GClipGroup petChoiceArea;
	private Group group_ChoiceHead;
	private GGroupEx petEggGroup;
	private Group petChoiceBase;
	private GGroupEx petInfoGroup;

	// 特效
	private GParticleSprite starFall;
	private GParticleSprite particle_add1;
	private GParticleSprite particle_add2;
	private GParticleSprite particle_add3;
	private GParticleSprite petbg;
	private GParticleSprite petbg1;
	private GParticleSprite pebbleLight; // 小圆点粒子
	private GParticleSprite goldLight; // 大圆点粒子
	private GParticleSprite juqing; // 剧情
	private GParticleSprite suo; // 解锁
	private GParticleSprite tiaozhan; // 挑战
	private static GParticleSprite lijigoumai; // 立即购买粒子

	private GParticleSprite yunsankai;
	private GParticleSprite yun_daiji1;
	private GParticleSprite yun_daiji2;
	private GParticleSprite yun_daiji3;
	private GParticleSprite yun_daiji4;
	private GParticleSprite yun_daiji5;

	// 选宠特效
	private GParticleSprite particleChoice;
	// pk祖
	private TextureAtlas pkRoomAtlas;
	private GParticleSprite pkmoshi;// 粒子
	private GParticleSprite pkShengli1;// 动画
	private GParticleSprite pkShengli2;
	private GParticleSprite jieSuanVS;
	private GParticleSprite pkxinxi;
	private GParticleSprite quanS1;
	private GParticleSprite quanS2;

	// 福利
	private GParticleSprite tiYanLibao;
	private GParticleSprite xinshou;
	private GParticleSprite libaoShangCheng;
	// 限时

	private GParticleSprite saleZheKou;

	private GParticleSprite xianshiSale;

	private GParticleSprite saleLibao;

	private GParticleSprite tuhaochang;

	private GGroupEx xunbaoL;
	private GGroupEx xunbaoR;

	private static GGroupEx hintGroup;

	private int buyOpenWishNumRank = 0;
	private int buyOpenWishNumChall = 0;


	private boolean isTitle;

	
	

	/**
	 * Runs the timer update, then the time sale update, then adds activity children. Later steps
	 * may rely on state set by earlier ones, so keep this order.
	 */
	@Override
	public void run() {

		runTimeCount();
		runTimeSale();
		addActivityChild();
	}		

	/**
	 * Frees every particle sprite and sets its field to null. A second call, or a call before a
	 * sprite was created, skips that field instead of freeing it twice.
	 */
	private void disposeGParticleSprite() {
		if (petbg != null) {
			petbg.free();
			petbg = null;
		}

		if (petbg1 != null) {
			petbg1.free();
			petbg1 = null;
		}

		if (starFall != null) {
			starFall.free();
			starFall = null;
		}

		if (goldLight != null) {
			goldLight.free();
			goldLight = null;
		}

		if (pebbleLight != null) {
			pebbleLight.free();
			pebbleLight = null;
		}

		if (roleImgParticleSprite != null) {
			roleImgParticleSprite.free();
			roleImgParticleSprite = null;
		}

		if (particleChoice != null) {
			particleChoice.free();
			particleChoice = null;
		}

		if (particle_add1 != null) {
			particle_add1.free();
			particle_add1 = null;
		}

		if (particle_add2 != null) {
			particle_add2.free();
			particle_add2 = null;
		}

		if (particle_add3 != null) {
			particle_add3.free();
			particle_add3 = null;
		}

		if (chonghwudan != null) {
			chonghwudan.free();
			chonghwudan = null;
		}

		if (beginanniu != null) {
			beginanniu.free();
			beginanniu = null;
		}

		if (fanhuianniu != null) {
			fanhuianniu.free();
			fanhuianniu = null;
		}

		// roleFlash1 to roleFlash3 and lijigoumai are static, so nulling them here also clears
		// them for any other code that reads them.
		if (roleFlash1 != null) {
			roleFlash1.free();
			roleFlash1 = null;
		}

		if (roleFlash2 != null) {
			roleFlash2.free();
			roleFlash2 = null;
		}

		if (roleFlash3 != null) {
			roleFlash3.free();
			roleFlash3 = null;
		}

		if (juqing != null) {
			juqing.free();
			juqing = null;
		}

		if (tiaozhan != null) {
			tiaozhan.free();
			tiaozhan = null;
		}

		if (pkmoshi != null) {
			pkmoshi.free();
			pkmoshi = null;
		}

		if (mapSuo != null) {
			mapSuo.free();
			mapSuo = null;
		}

		if (libao1 != null) {
			libao1.free();
			libao1 = null;
		}

		if (libao2 != null) {
			libao2.free();
			libao2 = null;
		}

		if (haohualibaoSprite1 != null) {
			haohualibaoSprite1.free();
			haohualibaoSprite1 = null;
		}

		if (kefuSprite != null) {
			kefuSprite.free();
			kefuSprite = null;
		}

		if (haohualibaoSprite != null) {
			haohualibaoSprite.free();
			haohualibaoSprite = null;
		}

		if (xinshou != null) {
			xinshou.free();
			xinshou = null;
		}
		if (yun_daiji1 != null) {
			yun_daiji1.free();
			yun_daiji1 = null;
		}
		if (yun_daiji2 != null) {
			yun_daiji2.free();
			yun_daiji2 = null;
		}
		if (yun_daiji3 != null) {
			yun_daiji3.free();
			yun_daiji3 = null;
		}
		if (yun_daiji4 != null) {
			yun_daiji4.free();
			yun_daiji4 = null;
		}
		if (yun_daiji5 != null) {
			yun_daiji5.free();
			yun_daiji5 = null;
		}

		if (yunsankai != null) {
			yunsankai.free();
			yunsankai = null;
		}

		if (xinzuoP1 != null) {
			xinzuoP1.free();
			xinzuoP1 = null;
		}

		if (xinzuoP2 != null) {
			xinzuoP2.free();
			xinzuoP2 = null;
		}

		if (xinzuoP3 != null) {
			xinzuoP3.free();
			xinzuoP3 = null;
		}

		if (xinzuoP4 != null) {
			xinzuoP4.free();
			xinzuoP4 = null;
		}

		if (tiYanLibao != null) {
			tiYanLibao.free();
			tiYanLibao = null;
		}

		if (libaoShangCheng != null) {
			libaoShangCheng.free();
			libaoShangCheng = null;
		}

		if (saleZheKou != null) {
			saleZheKou.free();
			saleZheKou = null;
		}
		if (xianshiSale != null) {
			xianshiSale.free();
			xianshiSale = null;
		}
		if (saleLibao != null) {
			saleLibao.free();
			saleLibao = null;
		}

		if (tuhaochang != null) {
			tuhaochang.free();
			tuhaochang = null;
		}

		if (pkShengli1 != null) {
			pkShengli1.free();
			pkShengli1 = null;
		}

		if (pkShengli2 != null) {
			pkShengli2.free();
			pkShengli2 = null;
		}

		if (quanS2 != null) {
			quanS2.free();
			quanS2 = null;
		}
		if (quanS1 != null) {
			quanS1.free();
			quanS1 = null;
		}
		if (pkxinxi != null) {
			pkxinxi.free();
			pkxinxi = null;
		}

		if (jieSuanVS != null) {
			jieSuanVS.free();
			jieSuanVS = null;
		}
		if (suo != null) {
			suo.free();
			suo = null;
		}

		if (xunbaopsSprite != null) {
			xunbaopsSprite.free();
			xunbaopsSprite = null;
		}

		if (lijigoumai != null) {
			lijigoumai.free();
			lijigoumai = null;
		}
	}

	/**
	 * Detaches and empties every UI group, then nulls its field. Each block is guarded by a null
	 * check, so groups that were never built are skipped.
	 */
	private void disposeGroup() {
		// This group is released with free() rather than remove() and clear(), unlike every other
		// group here.
		if (powerGGroupEx != null) {
			powerGGroupEx.free();
			powerGGroupEx = null;
		}

		// Some blocks call remove() before clear() and others the reverse. Both orders leave the
		// group off the stage with no children.
		if (shop != null) {
			shop.remove();
			shop.clear();
			shop = null;
		}

		if (props != null) {
			props.remove();
			props.clear();
			props = null;
		}

		// hintGroup and menuBar are static. Nulling them means stale static access after dispose
		// sees null rather than a detached group.
		if (hintGroup != null) {
			hintGroup.remove();
			hintGroup.clear();
			hintGroup = null;
		}

		if (teach != null) {
			teach.remove();
			teach.clear();
			teach = null;
		}

		if (shopBase != null) {
			shopBase.remove();
			shopBase.clear();
			shopBase = null;
		}
		if (act7 != null) {
			act7.clear();
			act7.remove();
			act7 = null;
		}
		if (set != null) {
			set.clear();
			set.remove();
			set = null;
		}
		if (menuBar != null) {
			menuBar.clear();
			menuBar.remove();
			menuBar = null;
		}
		if (medal != null) {
			medal.clear();
			medal.remove();
			medal = null;
		}
		if (ative != null) {
			ative.clear();
			ative.remove();
			ative = null;
		}
		if (bigMapParticle != null) {
			bigMapParticle.clear();
			bigMapParticle.remove();
			bigMapParticle = null;
		}
		if (bigMapButton != null) {
			bigMapButton.clear();
			bigMapButton.remove();
			bigMapButton = null;
		}
		if (bigMap3 != null) {
			bigMap3.clear();
			bigMap3.remove();
			bigMap3 = null;
		}
		if (bigMap2 != null) {
			bigMap2.clear();
			bigMap2.remove();
			bigMap2 = null;
		}
		if (bigMap1 != null) {
			bigMap1.clear();
			bigMap1.remove();
			bigMap1 = null;
		}
		if (bigMap != null) {
			bigMap.clear();
			bigMap.remove();
			bigMap = null;
		}
		if (bigMapStep != null) {
			bigMapStep.clear();
			bigMapStep.remove();
			bigMapStep = null;
		}
		if (petChoiceBase != null) {
			petChoiceBase.clear();
			petChoiceBase.remove();
			petChoiceBase = null;
		}
		if (petEggGroup != null) {
			petEggGroup.clear();
			petEggGroup.remove();
			petEggGroup = null;
		}
		if (petChoice != null) {
			petChoice.clear();
			petChoice.remove();
			petChoice = null;
		}
		if (petEggGroup != null) {
			petEggGroup.clear();
			petEggGroup.remove();
			petEggGroup = null;
		}
		if (group_left != null) {
			group_left.clear();
			group_left.remove();
			group_left = null;
		}
		if (group_right != null) {
			group_right.clear();
			group_right.remove();
			group_right = null;
		}
		if (group_leftUp != null) {
			group_leftUp.clear();
			group_leftUp.remove();
			group_leftUp = null;
		}
		if (itemBuy != null) {
			itemBuy.clear();
			itemBuy.remove();
			itemBuy = null;
		}
		if (giftNumBase != null) {
			giftNumBase.clear();
			giftNumBase.remove();
			giftNumBase = null;
		}
		if (leftHint != null) {
			leftHint.clear();
			leftHint.remove();
			leftHint = null;
		}
		if (rightHint != null) {
			rightHint.clear();
			rightHint.remove();
			rightHint = null;
		}
		if (titlePageGroup != null) {
			titlePageGroup.clear();
			titlePageGroup.remove();
			titlePageGroup = null;
		}

		if (setupButtonDD != null) {
			setupButtonDD.clear();
			setupButtonDD.remove();
			setupButtonDD = null;
		}

		if (bigRankSuo != null) {
			bigRankSuo.clear();
			bigRankSuo.remove();
			bigRankSuo = null;
		}
		if (exp != null) {
			exp.clear();
			exp.remove();
			exp = null;
		}
		if (expGroup != null) {
			expGroup.clear();
			expGroup.remove();
			expGroup = null;
		}
		if (group_ChoiceHead != null) {
			group_ChoiceHead.clear();
			group_ChoiceHead.remove();
			group_ChoiceHead = null;
		}
		if (petChoiceArea != null) {
			petChoiceArea.clear();
			petChoiceArea.remove();
			petChoiceArea = null;
		}

		if (petInfoGroup != null) {
			petInfoGroup.clear();
			petInfoGroup.remove();
			petInfoGroup = null;
		}

		if (pkTitle != null) {
			pkTitle.clear();
			pkTitle.remove();
			pkTitle = null;
		}

		if (xunbaoL != null) {
			xunbaoL.clear();
			xunbaoL.remove();
			xunbaoL = null;
		}

		if (xunbaoR != null) {
			xunbaoR.clear();
			xunbaoR.remove();
			xunbaoR = null;
		}

	}

	/**
	 * Unloads every atlas and font this screen uses, then drops the fields that pointed at them.
	 * Actors drawing from these atlases must already be off the stage, which is why dispose()
	 * calls this after disposeGroup().
	 */
	private void unLoadTexture() {
		GAssetsManager.unloadTextureAtlas("timesale.pack");
		GAssetsManager.unloadTextureAtlas("pkroom.pack");

		GAssetsManager.unloadTextureAtlas("buyItem.pack");
		GAssetsManager.unloadTextureAtlas("menuBar.pack");
		GAssetsManager.unloadTextureAtlas("petChoice.pack");
		GAssetsManager.unloadTextureAtlas("shop.pack");
		GAssetsManager.unloadTextureAtlas("help.pack");
		GAssetsManager.unloadTextureAtlas("gift.pack");
		GAssetsManager.unloadTextureAtlas("medal.pack");
		GAssetsManager.unloadTextureAtlas("roleChoice.pack");
		GAssetsManager.unloadTextureAtlas("bottom.pack");
		GAssetsManager.unloadTextureAtlas("bigMap.pack");
		GAssetsManager.unloadTextureAtlas("bigMapBase.pack");
		GAssetsManager.unloadTextureAtlas("task.pack");
		GAssetsManager.unloadTextureAtlas("xunbao.pack");

		GAssetsManager.unloadFont("help.fnt");
		GAssetsManager.unloadFont("petIntroduce.fnt");
		// These three packs are only unloaded if GAssetsManager reports them loaded, because this
		// screen may have closed without ever loading them.
		if (GAssetsManager.isLoaded(GRes.getTexturePath("mainQuest.pack"))) {
			GAssetsManager.unloadTextureAtlas("mainQuest.pack");
		}
		if (GAssetsManager.isLoaded(GRes.getTexturePath("loginAward.pack"))) {
			GAssetsManager.unloadTextureAtlas("loginAward.pack");
		}
		if (GAssetsManager.isLoaded(GRes.getTexturePath("roleSkill.pack"))) {
			GAssetsManager.unloadTextureAtlas("roleSkill.pack");
		}
		// Nulled after unloading so no code keeps drawing from an atlas whose textures are gone.
		loginAwardAtlas = null;
		bigMapTexture = null;
		bigMapTextureBase = null;
		mapObject = null;
		petRole = null;
		// 菜单栏
		menuBarAtlas = null;
		buyItemAtlas = null;
		roleChoiceAtlas = null;
		petChoiceAtlas = null;
		shopAtlas = null;
		helpAtlas = null;
		giftAtlas = null;
		medalAtlas = null;
		buttomAtlas = null;

		petIntroduce = null;
		helpFont = null;
		pkRoomAtlas = null;

		timeSaleAtlas = null;
		xunbaoAtlas=null;
	}

	/**
	 * Teardown order matters. Time is saved first, then particles, stage layers, music and shared
	 * data are cleared, then groups, the particle system and assets are released. The record is
	 * written before particles and sounds are unloaded, and the static self-reference is cleared
	 * last.
	 */
	@Override
	public void dispose() {
		// Only one counter is reset. modelType 1 resets the rank count; any other value resets the
		// challenge count.
		if (modelType == 1) {
			buyOpenWishNumRank = 0;
		} else {
			buyOpenWishNumChall = 0;
		}
		// Saved before anything is torn down, while timer state still exists.
		saveTime();

		// Sprites are freed one by one before GParticleSystem.freeAll() runs later, so each field
		// is already null when the whole system is released.
		disposeGParticleSprite();
		GStage.clearAllLayers();
		GSound.stopMusic();
		MyData.achievementData.clear();
		MyData.bigMapPlace.clear();
		MyData.openWish.clear();

		isTitle = false;
		isGo = false;
		// Groups must be removed before unLoadTexture(), so no actor still refers to an unloaded
		// atlas.
		disposeGroup();
		GParticleSystem.freeAll();
		unLoadTexture();
		// Writes MyData.gameData to record slot 0, so progress from this screen is kept after it
		// closes.
		GRecord.writeRecord(0, MyData.gameData);
		unLoadParticle();
		clearSound();
		// Cleared last so the static reference does not keep this disposed screen reachable.
		me = null;
	}

	/**
	 * Prints only while isDebug is true. isDebug starts false and nothing shown sets it, so calls
	 * are silent by default.
	 */
	public void drawDebug(String bug) {
		if (isDebug) {

			System.out.println("=========dev=========" + bug);
		}
	}
}
