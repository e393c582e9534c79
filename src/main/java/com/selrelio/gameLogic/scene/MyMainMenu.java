package com.selrelio.gameLogic.scene;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.selrelio.core.exSprite.GNumSprite;
import com.selrelio.core.exSprite.GShapeSprite;
import com.selrelio.core.exSprite.particle.GParticleSprite;
import com.selrelio.core.exSprite.particle.GParticleSystem;
import com.selrelio.core.util.GClipGroup;
import com.selrelio.core.util.GGroupEx;
import com.selrelio.core.util.GScreen;
import com.selrelio.core.util.TVBigMapPlace;
import com.selrelio.gameLogic.GDialog;
import com.selrelio.gameLogic.MyData;
import com.selrelio.gameLogic.MyImage;
import com.selrelio.gameLogic.MyImgButton;
import com.selrelio.gameLogic.MyNumber;
import com.selrelio.gameLogic.TimeCount;
import java.util.Map;
import java.util.TreeMap;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.selrelio.GMain;
import com.selrelio.core.util.GDevice;
import com.selrelio.core.util.GLayer;
import com.selrelio.core.util.GRecord;
import com.selrelio.core.util.GSound;
import com.selrelio.core.util.GStage;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.selrelio.core.action.exAction.GSimpleAction;
import com.selrelio.core.util.GAssetsManager;
import com.selrelio.core.util.GTools;
import com.selrelio.gameLogic.MyInputListener;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.selrelio.gameLogic.GEffectGroup;
import com.selrelio.gameLogic.MyPoolSprite;
import java.text.DateFormat;
import com.selrelio.gameLogic.MyMount;
import com.selrelio.gameLogic.MyRole;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.core.action.exAction.GArcMoveToAction;
import com.selrelio.gameLogic.GetName;
import java.text.DecimalFormat;
import com.selrelio.core.util.GMessage;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.selrelio.gameLogic.MyPet;
import com.selrelio.gameLogic.MyPetSprite;
import java.util.ArrayList;
import com.selrelio.gameLogic.MyGameData;
import com.badlogic.gdx.Input;
import com.selrelio.core.util.GSecretUtil;
import com.selrelio.core.animation.GAnimationManager;
import com.selrelio.core.util.GRes;
import java.util.Collections;
import java.util.Comparator;

/**
 * Many fields below are static. Static fields keep their values across new MyMainMenu instances,
 * so recreating the screen does not reset them. Instance fields start fresh with each new screen.
 */
public class  MyMainMenu extends GScreen {
	/**
	 * This stays null until an opponent is assigned, so any code that reads it must handle the
	 * null case.
	 */
	public static String opponentName=null;
	public static int opponentHeadId;
	public static int opponentRoleID;
	public static boolean opponentTakeMount;
	public static TextureAtlas pkheadAtlas,anniuAtlas;
	private TextureAtlas buttomAtlas;
	public static TextureAtlas xunbaoAtlas,publicAtlas;
	private static TextureAtlas shopAtlas;
	public static BitmapFont itemTitleFont;
	protected TextureAtlas mainQuestTextureAtlas;
	public MyImage mainQuestPoint;
	static TextureAtlas childsAtlas;
	public static GGroupEx	opponent,menuBar,player;
	private static GGroupEx hintGroup;
	public static Color mengBanColor;
	public static GParticleSystem particle_role1,particle_role2,particle_role3,particle_role4;
	private GParticleSystem particle_xunbao,particle_ui_xunbao1,particle_ui_xunbao2,particle_ui_xunbao10,particle_pointhelo,particle_redpointappear,particle_bluepointappear,particle_choice,particle_fanhui,particle_blackHole,particle_starFall,particle_mount2;
	public static GParticleSystem particle_shengjiLv,particle_roleUpLev,particle_roleUpLev1,particle_kefu;
	private GParticleSystem particle_begin,particle_beginanniu,particle_kefu2,particle_mapsuo1,particle_mapsuo2;
	public static GParticleSystem particle_ui_lijigoumai,pk_FaGuang,pk_ShengLi,pk_ShengLi2,pk_JieSuanVS;
	private GParticleSystem particle_ui_suo1O,particle_ui_suo2O,particle_ui_boxopen,particle_ui_boxopen1,pk_SouSuo,pk_quanS,particle_ui_main_tiaozhan,ui_renwu_book,particle_ui_belial_flash,particle_ui_mebius_flash,particle_ui_zero_flash;
	private GParticleSystem meiRi_LinQuJiangLi,meiRi_DuiHuaKuang,liBao_sale,liBao_TiYan,liBao_GouMai01,ui_haohualibao;//礼包
	private GParticleSystem liBao_ZheKou1000,liBao_DiKuang,liBao_XianShiZheKou, particle_add,particle_buyProp,particle_buyLuck,ui_haohualibao1,particle_pebbleLight,ui_libao1;
	private GParticleSystem xinzuo1,xinzuo2,xinzuo3,xinzuo4,pk_PKXinXi,pk_JinRuPK,pk_TuHaoChang,particle_ui_main_juqing,particle_bossappears,particle_petbj;//菜单相关粒子
	private MyImage pkPoint;
	public static GParticleSystem particle_ui_xinshou1;
	private static GParticleSystem chengJiu_JieSsuo;
	private GParticleSystem pk_PPChengGong,yun_sankai,yun_daiji,particle_goldLight,particle_UI_chongwudan,pk_fengMian;
    public static GParticleSprite handImage,shengjiLvSprite,roleUpLevSprite,roleUpLevSprite1;
	private static GParticleSprite lijigoumai,roleFlash1,roleFlash2,roleFlash3;
	private GParticleSprite ppchenggong,pkShengli1,pkShengli2,jieSuanVS,pkmoshi,pkxinxi,tuhaochang;
	private static TextureAtlas petChoiceAtlas;
	private TextureAtlas menuBarAtlas,pkRoomAtlas,giftAtlas,taskAtlas,timeSaleAtlas,bigMapTexture,bigMapTextureBase,mapObject;
	public static TextureAtlas petRole;
	public static BitmapFont buyFont,medalFont;
	public static int fresh;
	private int wishChallId,wishRankId;
	public static GDialog dialog;
	static final int SALETIME=60;       //促销持续时间
	private static MyImage medalNumBase;
	private static MyNumber medalNum;
	public static int pkCostType, pkCost, pkGetReward ;
	public static boolean isTeach=false,isLibao2=false,isStartCheckBox=false,isRole=false,isGo=false;
	public boolean isComebackActivity;
	
	/**
	 * isLoad starts false and lastScreen starts at 0. Both are static, so later screens see the
	 * values left by earlier ones.
	 */
	public static boolean isLoad=false;	
	public static int lastScreen=0;
	/**
	 * A TreeMap keeps its keys sorted, so iterating this map visits places in ascending integer
	 * key order. Putting a key that is already present replaces the earlier place. Being static,
	 * the one map is shared by every MyMainMenu instance and keeps its entries when a new screen
	 * is built.
	 */
	public static  Map<Integer, TVBigMapPlace> TVbigMapPlaceXY= new TreeMap<Integer,TVBigMapPlace> ();	
	private boolean isLoginGetPrincess,isOpenLock,isTitle;
	private MyImage egg;
	private GGroupEx ative,titlePageGroup,petEggGroup;
	private Actor map;
	private GGroupEx group_leftUp,exp;
	private GGroupEx powerGGroupEx;
	private MyImage maxPower;
	private TextureAtlas helpAtlas;
	public BitmapFont helpFont,petIntroduce;
	private MyNumber addPower;
	private GGroupEx bigMap,bigMap1,bigMap2,bigMap3,bigMapStep,bigMapButton,bigMapParticle,bigRankSuo;
	public MyImage propsNumBase4,propsNumBase5,propsNumBase6;
	MyNumber maprankNum;
	int achievementNum;
	public MyNumber propsShield,propsRelay,propsSoul;
	private GParticleSprite juqing,suo,mapSuo,beginanniu,kefuSprite,pebbleLight,starFall;
	private GParticleSystem weixinanniu;
	private GParticleSprite fanhuianniu,goldLight,chonghwudan;
	Group activityChildGroup;
	private GGroupEx medal,props,expGroup,petInfoGroup,set,xunbaoL,xunbaoR,setupButtonDD,luckGet10,bottomBar,shop;
	private Group shopBase,teach;
	private GGroupEx pkRoomLeft,pkRoomRight;
	private int giftNumber,diamondNumber;
	
	private float  petChoiceX,petChoiceOX,petChoiceGroupX;                     //英雄面板
	private float  propsY,propsOY,propsChoiceY;                                                                //道具面板
	private TextureAtlas medalAtlas; 
	private float  medalY,medalOY,medalChoiceY;                                                                //勋章面板
	private float  bigMapX,bigMapOX,bigMapChoiceX; 
	
	private GGroupEx saleTimeLimit;
	
	private GParticleSprite tiaozhan,libao1,libao2,libaoShangCheng,tiYanLibao,xianshiSale,xinshou,saleLibao,saleZheKou,roleImgParticleSprite,xunbaopsSprite;
	public static TimeCount timeCount;
	private static TimeCount saleTime;
	private MyImage fire,rankOpenImage;
	MyImage mapbutton;
	protected TextureAtlas roleChoiceAtlas;
	MyRoleChooseGroup roleChooseGroup;

	int x,y;
	private MyImgButton begin,menuback;
	public MyImgButton goNotice,yes_WeiXinButton;
	private GParticleSprite quanS1,quanS2;
	private GParticleSprite particle_add1,particle_add2,particle_add3,particleChoice;
	private MyImage wishImageRank,wishImageChall,petBaseChoice,petAdd,colon,petGo;
	
	private GClipGroup petChoiceArea;
	private Group group_right,group_left,petChoice,petChoiceBase,leftHint,pkTitle;
	private GGroupEx rightHint;
	private Label wishStringRank,wishStringChall;
	public Label buyLabel;
	private Group group_ChoiceHead;
	private GParticleSprite  xinzuoP1,xinzuoP2,xinzuoP3,xinzuoP4,petbg,petbg1;

	GShapeSprite tempMask;
	static String type;
	/**
	 * These four arrays all have length 7, so an index from 0 to 6 is valid in each of them. The
	 * String arrays start with every element null and num_random starts with every element zero,
	 * until code assigns them.
	 */
	public static String[] atmHeadImgs=new String[7];
	public static String[] recordName=new String[7];
	public static String[] chanllName=new String[7];
	public static int[] num_random=new int[7];
	public static boolean libaoNo=false;
	static boolean isPaySure=false;
	public static boolean powerAdd=false;
	private MyNumber giftNum,goldNum,diamondNum,diamondNumNeed,activeNum;
	private MyImage giftNumBase;
	private int rankStarHave;
	static int chaoZhiNum=0;
	private int whatDay;
	
	/**
	 * Starts true, and because it is static it keeps whatever value was last assigned for as long
	 * as the class stays loaded.
	 */
	public static boolean firstGame=true;
	private TextureAtlas loginAwardAtlas;
	private GGroupEx itemBuy;
	
	public int goldNumber;
	private int starRankOpenNeed;
	private MyNumber rankStarHaveNumber;
	private MyImage luckGift,luckGiftX;
	private GNumSprite luckGiftNum;
	public  int keyId;
	private static boolean isNotice=false;
	/** The TV focus state from before the activity panel or a purchase confirm box opened; closing it restores it. */
	static boolean savedIsOnlyButton=false;
	static float savedOkX=0.0f,savedOkY=0.0f;
	static int savedBeginID=0;
	public static MyData.Wish wishChall,wishRank;
	public static GParticleSystem ui_TVselect;  
	private GParticleSprite yunsankai,yun_daiji1,yun_daiji2,yun_daiji3,yun_daiji4,yun_daiji5;
	
	private MyNumber timeM,timeS,zeroTimeNumber;
	private MyNumber saleZero1,saleZero2,saleZero3,saleMillin,saleMin,saleSecond;
	
	private int second,minute;
	private static float alpha=1.0f;

	GParticleSprite particleSprite_begin;

	public static int lastjifeiID=0;
	private GParticleSprite haohualibaoSprite,haohualibaoSprite1;
	/**
	 * Unlike the statics above, these two fields go back to false and 0 for every newly built
	 * screen.
	 */
	private boolean isBigMapDragged=false;
	private int mapX=0;

	public void init() {
		MyLoadAssets.loadAnimations();

		if (MyTvSwitch.isTV) {
			MyTvSwitch.isCanTouch = true;
		}

		me = this;

		MySwitch.isSDKRanking = false;

		GStage.clearAllLayers();

		initData();

		// With is4Sdk the switch value is written into the save; otherwise the saved value
		// overrides the switch.
		if (MySwitch.is4Sdk) {
			MyData.gameData.setIsUseMMSDK(MySwitch.isMMSDK);
			GRecord.writeRecord(0, MyData.gameData);
		} else {
			MySwitch.isMMSDK = MyData.gameData.getIsUseMMSDK();
		}
		medalJudge();

		// modelType 1 builds the big map, 2 the room or item screen, and any other value the title
		// page.
		if (modelType == 1) {
			if (!MyData.gameData.isMusic()) {
				GSound.pauseMusic();
			}
			initMenuBar();
			initBigMap();

			initBeginBottom(true);
		} else if (modelType == 2) {
			if (!MyData.gameData.isMusic()) {
				GSound.pauseMusic();
			}

			initMenuBar();
			initButtom();
			if (isPkMode) {
				initPkRoom();
			} else {
				leftAddition();
				initItem();
			}

		} else {
			initTitlePage();

			if (MySwitch.isWDJ) {
				GMain.payInter.WDJAdvertisement(1);
			}

			// On a new day, today's date is stored and both power grants are re-enabled.
			// Calendar.MONTH is zero-based, hence the +1.
			if (!judgeWhatDay()) {
				// 存MyData第一次登陆日期
				MyData.gameData.setFirstlandingDay(Calendar.getInstance().get(
						Calendar.DATE));
				MyData.gameData.setFirstlandingMounth(Calendar.getInstance()
						.get(Calendar.MONTH) + 1);
				MyData.gameData.setFirstlandingYear(Calendar.getInstance().get(
						Calendar.YEAR));

				MyData.gameData.setGetPower1(false);
				MyData.gameData.setGetPower2(false);

				loginAward();
				addLoginAward();

				if (MyData.gameData.getPlayerName().equals("")) {
					initChoiceHead();
				}

				if (MySwitch.is360) {
					GMain.payInter.loading360();
				}

				if (MySwitch.isCompensation) {
					GMain.payInter.Compensation();
				}
				if (MySwitch.isAdvertisement) {
					GMain.payInter.TencentSDK(3);
				}

			} else {
				// Gift-pack and SDK prompts run only on the first init of this instance on a day
				// already recorded.
				if (!isFirstLand) {
					isFirstLand = true;
					if (!MyData.gameData.isGetNewYearLiBao2()
							&& MySwitch.isActiveLiBao) {
						this.initGetNewYearLiBao();
					} else {
						if (MySwitch.isGGLiBaoShow
								&& !MyData.gameData.isBuyTiYanLiBao()) {
							initTYLiBao(true);
						}
					}

					if (MySwitch.isNotice) {
					}

					if (MySwitch.is360) {
						GMain.payInter.loading360();
					}

					if (MySwitch.isCompensation) {
						GMain.payInter.Compensation();
					}

					if (MySwitch.isAdvertisement) {
						GMain.payInter.TencentSDK(3);
					}

				}
			}
			
			checkAddPower();

			if (MySwitch.isStatistics) {
				String[] dates = { "0:00-6:00", "6:00-9:00", "9:00-12:00",
						"12:00-15:00", "15:00-18:00", "18:00-21:00",
						"21:00-24:00" };
				// The compare is strict, so a time exactly on a boundary, such as 06:00 or 00:00,
				// matches no slot. The lenient SimpleDateFormat reads "24:00" as next day's 00:00,
				// so 23:59 still falls in the last slot.
				for (int i = 0; i < dates.length; i++) {
					SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
					String currentDate = sdf.format(new Date());// 设置当前日期
					String[] dateArr = dates[i].split("-");
					try {
						Date currDate = sdf.parse(currentDate);
						Date startDate = sdf.parse(dateArr[0]);
						Date endDate = sdf.parse(dateArr[1]);
						if (currDate.after(startDate)
								&& currDate.before(endDate)) {
							GMain.payInter.updateSpend("登录时间段" + i);
						}
					} catch (ParseException e) {
						e.printStackTrace();
					}
				}
			}

		}

		if (MyTvSwitch.isTV) {

			handMove();
		}

		addBackListener();

		if (MyTvSwitch.isXiaoY) {

			MyTvSwitch.isTanjifei = true;
		}
	}

	/**
	 * Static, so the chosen mode survives into the next MyMainMenu instance.
	 */
	
	private InputListener bigMapListener = new InputListener() {
		@Override
		public boolean touchDown(InputEvent event, float x, float y,
				int pointer, int button) {
			bigMapX = x;
			bigMapChoiceX = bigMap.getX();
			// Returning true makes this listener receive touchDragged and touchUp for the same
			// pointer.
			return true;
		}

		@Override
		public void touchDragged(InputEvent event, float x, float y, int pointer) {
			// Once the map has travelled more than 10 px from where the touch began, it counts as
			// dragged. Other code can then tell a drag apart from a tap.
			if (bigMap.getX() - bigMapChoiceX > 10
					|| bigMap.getX() - bigMapChoiceX < -10) {
				isBigMapDragged = true;
			}
			bigMapOX = x - bigMapX;

			// Each drag step moves by the offset from the touch-down point. At either clamp edge,
			// a step pushing further out is ignored, so the map never scrolls past 0 or
			// -(map.getWidth() - 848).
			if ((bigMap.getX() == -(map.getWidth() - 848) && bigMapOX < 0)
					|| (bigMap.getX() == 0 && bigMapOX > 0)) {
				return;
			} else {
				if (bigMap.getX() + bigMapOX < -(map.getWidth() - 848)) {
					bigMap.setPosition(-(map.getWidth() - 848), 0);
					bigMapStep.setPosition(-(map.getWidth() - 848), 0);
					bigMapButton.setPosition(-(map.getWidth() - 848), 0);
					// The three back layers move at fixed fractions of the main map's offset. For
					// a 100 px drag, bigMap1 moves about 8.8, bigMap2 about 39.1 and bigMap3 52.5,
					// while step, button and particle layers move the full 100.
					bigMap1.setPosition((float) (-(map.getWidth() - 848) * 0.08799299), 0);
					bigMap2.setPosition((float) (-(map.getWidth() - 848) * 0.39123576), 0);
					bigMap3.setPosition((float) (-(map.getWidth() - 848) * 0.525), 0);
					bigMapParticle.setPosition(-(map.getWidth() - 848), 0);
				} else if (bigMap.getX() + bigMapOX > 0) {
					bigMap.setPosition(0, 0);
					bigMapStep.setPosition(0, 0);
					bigMapButton.setPosition(0, 0);
					bigMap1.setPosition(0, 0);
					bigMap2.setPosition(0, 0);
					bigMap3.setPosition(0, 0);
					bigMapParticle.setPosition(0, 0);
				} else {
					bigMap.setPosition(bigMap.getX() + bigMapOX, 0);
					bigMapStep.setPosition(bigMapStep.getX() + bigMapOX, 0);
					bigMapButton.setPosition(bigMapButton.getX() + bigMapOX, 0);
					bigMap1.setPosition((float) (bigMap1.getX() + bigMapOX * 0.08799299), 0);
					bigMap2.setPosition((float) (bigMap2.getX() + bigMapOX * 0.39123576), 0);
					bigMap3.setPosition((float) (bigMap3.getX() + bigMapOX * 0.525), 0);
					bigMapParticle.setPosition(bigMapParticle.getX() + bigMapOX, 0);
				}
			}
		}

		@Override
		public void touchUp(InputEvent event, float x, float y, int pointer,
				int button) {
			isBigMapDragged = false;
			if ((bigMap.getX() == -(map.getWidth() - 848) && bigMapOX < 0)
					|| (bigMap.getX() == 0 && bigMapOX > 0)) {
			} else {
				if (bigMap.getX() < -(map.getWidth() - 848)) {
					bigMap.setPosition(-(map.getWidth() - 848), 0);
				} else if (bigMap.getX() > 0) {
					bigMap.setPosition(0, 0);
					bigMapButton.setPosition(0, 0);
					bigMapStep.setPosition(0, 0);
					bigMap1.setPosition(0, 0);
					bigMap2.setPosition(0, 0);
					bigMap3.setPosition(0, 0);
					bigMapParticle.setPosition(0, 0);
				} else {
					bigMap.setPosition(bigMap.getX() + bigMapOX, 0);
					bigMapStep.setPosition(bigMapStep.getX() + bigMapOX, 0);
					bigMapButton.setPosition(bigMapButton.getX() + bigMapOX, 0);
					bigMap1.setPosition((float) (bigMap1.getX() + bigMapOX * 0.08799299), 0);
					bigMap2.setPosition((float) (bigMap2.getX() + bigMapOX * 0.39123576), 0);
					bigMap3.setPosition((float) (bigMap3.getX() + bigMapOX * 0.525), 0);
					bigMapParticle.setPosition(bigMapParticle.getX() + bigMapOX, 0);

					// 缓慢移动地图
					Action action;
					Action actionStep;
					Action actionButton;
					Action action1;
					Action action2;
					Action action3;
					Action action4;
					// The fling carries on for 15 times the last step over 0.5 s. The test
					// projects the stop point from the already moved x. For example, x = -1000 and
					// step -20 projects -1320, so every layer gets moveBy(-300); projections at 0
					// or beyond snap to 0, and the rest snap to the left edge.
					if (bigMap.getX() + bigMapOX + bigMapOX * 15 < 0
							&& bigMap.getX() + bigMapOX + bigMapOX * 15 > -5705) {
						action = Actions.moveBy(bigMapOX * 15, 0, 0.5f,
								Interpolation.pow5Out);
						action1 = Actions.moveBy((float)(bigMapOX * 15*0.08799299), 0, 0.5f,
								Interpolation.pow5Out);
						action2 = Actions.moveBy((float)(bigMapOX * 15*0.39123576), 0, 0.5f,
								Interpolation.pow5Out);
						action3 = Actions.moveBy((float)(bigMapOX * 15*0.525), 0, 0.5f,
								Interpolation.pow5Out);
						action4 = Actions.moveBy(bigMapOX * 15, 0, 0.5f,
								Interpolation.pow5Out);
						actionStep = Actions.moveBy(bigMapOX * 15, 0, 0.5f,
								Interpolation.pow5Out);
						actionButton = Actions.moveBy(bigMapOX * 15, 0, 0.5f,
								Interpolation.pow5Out);
					} else if (bigMap.getX() + bigMapOX + bigMapOX * 15 >= 0) {
						action = Actions.moveTo(0, 0, 0.5f,
								Interpolation.pow5Out);
						action1 = Actions.moveTo(0, 0, 0.5f,
								Interpolation.pow5Out);
						action2 = Actions.moveTo(0, 0, 0.5f,
								Interpolation.pow5Out);
						action3 = Actions.moveTo(0, 0, 0.5f,
								Interpolation.pow5Out);
						action4 = Actions.moveTo(0, 0, 0.5f,
								Interpolation.pow5Out);
						actionStep = Actions.moveTo(0, 0, 0.5f,
								Interpolation.pow5Out);
						actionButton = Actions.moveTo(0, 0, 0.5f,
								Interpolation.pow5Out);
					} else {
						action = Actions.moveTo(-(map.getWidth() - 848), 0,
								0.5f, Interpolation.pow5Out);
						action1 = Actions.moveTo((float)(-(map.getWidth() - 848)*0.08799299),
								0, 0.5f, Interpolation.pow5Out);
						action2 = Actions.moveTo((float)(-(map.getWidth() - 848)*0.39123576),
								0, 0.5f, Interpolation.pow5Out);
						action3 = Actions.moveTo((float)(-(map.getWidth() - 848)*0.525), 0,
								0.5f, Interpolation.pow5Out);
						action4 = Actions.moveTo(-(map.getWidth() - 848), 0,
								0.5f, Interpolation.pow5Out);
						actionStep = Actions.moveTo(-(map.getWidth() - 848), 0,
								0.5f, Interpolation.pow5Out);
						actionButton = Actions.moveTo(-(map.getWidth() - 848),
								0, 0.5f, Interpolation.pow5Out);
					}

					bigMap1.addAction(action1);
					bigMap2.addAction(action2);
					bigMap3.addAction(action3);
					bigMapParticle.addAction(action4);
					bigMapStep.addAction(actionStep);
					bigMapButton.addAction(actionButton);
					bigMap.addAction(action);
				}
				// Cleared so a later release without a drag does not fling with a stale offset.
				bigMapX = 0;
				bigMapOX = 0;
			}
		}
	};

	private boolean isFirstLand = false;

	private boolean isBuyMenu = false;

	public static boolean isPkMode = false;

	private boolean isBeginDragged = false;

	public static void handMove() {

		float mouseX = 0;
		float mouseY = 0;

		// Button-only TV input takes the OK-key position instead of the TV pointer position.
		if (MyTvSwitch.isOnlyButton) {
			mouseX = MyTvSwitch.tvOkX;
			mouseY = MyTvSwitch.tvOkY;
		} else {
			mouseX = MyTvSwitch.xTV;
			mouseY = MyTvSwitch.yTV;
		}

		// Any earlier hand sprite is removed first, so only one sits on the top layer.
		if (handImage != null) {
			removeMove();
		}
		System.err.println("TV mouseX:" + mouseX + "  mouseY:" + mouseY);
		handImage = ui_TVselect.create(mouseX, mouseY, null);

		handImage = ui_TVselect.create(mouseX, mouseY, null);

		GStage.addToLayer(GLayer.most, handImage);
	}

	private final int INTERVAL_TIME = 10;

	private int saleCostNum = 0;

	String[] saleStrings = new String[] { "梦比优斯", "亚特迪斯折扣", "赛罗折扣",
			"钢铁天球折扣", "贝利亚折扣", "雷欧狮王折扣" };

	private boolean addPetBuy1 = false;
	private boolean addPetBuy2 = false;
	private boolean isPetChoiceDragged = false;

	private int[] petRadom2 = new int[] { 18, 61, 4, 17, 19, 12, 15, 6, 25, 44, 52, 34, 29, 38, 2, 63, 16, 35, 45, 67,
			48, 21, 64, 50, 22, 65, 11, 62, 39, 57, 40, 68, 27, 41, 42, 58 };
	private int[] petRadom1 = new int[] { 5, 3, 7, 100, 0, 94, 30, 20, 26, 23, 10, 95, 104, 105, 33, 14, 37, 53, 93,
			107, 56, 99, 66, 43, 46, 102, 108, 28, 69, 96, 71, 51, 49, 106, 74, 103, 109, 97, 76, 77, 84, 110, 85, 60,
			79, 82, 87, 90, 98, 92, 101 };

	private boolean bool_head = false;

	private boolean istitlepage = true;
	private boolean isOpenRank = false;

	public static MyMainMenu me;

	/**
	 * Grants 5 power once per day in each of the windows 12:00–14:00 and 18:00–20:00. The flags
	 * reset when init sees a new day, and the save is written right after each grant. Bounds are
	 * strict, so exactly 12:00 does not qualify.
	 */
	private void checkAddPower() {
		if (MyData.gameData.isGetPower1() && MyData.gameData.isGetPower2()) {
			return;
		}else{
			String[] dates = {"12:00-14:00","18:00-20:00"};
			for(int i=0;i<dates.length;i++){
				if(i==0&&MyData.gameData.isGetPower1()||
						i==1&&MyData.gameData.isGetPower2()){
					continue;
				}
				SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
				String currentDate = sdf.format(new Date());//设置当前日期
				String[]dateArr = dates[i].split("-");
				try {
					Date currDate = sdf .parse(currentDate);
					Date startDate = sdf.parse(dateArr[0]);
					Date endDate = sdf.parse(dateArr[1]);
					if(currDate.after(startDate) && currDate.before(endDate)){
						MyData.gameData.setPower(MyData.gameData.getPower() + 5);
						hint("获得5能量！", buyFont, new Color(1f, 1f, 1f, 1), 60);
						if (i==0) {
							MyData.gameData.setGetPower1(true);
						}
						if (i==1) {
							MyData.gameData.setGetPower2(true);
						}
						GRecord.writeRecord(0, MyData.gameData);
					}
				} catch (ParseException e) {
					e.printStackTrace();
				}

			}

		}
	}

	/**
	 * Back-key handling is installed only off TV. modelType 0 exits the game, 1 and 2 go to
	 * backListener, and any other value ignores the key.
	 */
	private void addBackListener() {
		if (!MyTvSwitch.isTV) {
			GDevice.setDeviceKeyListener(new int[] {}, new GDevice.GDeviceKeyListener(true, false) {
				@Override
				public void runCustomKey(int iKey) {
				}

				@Override
				public void runMenuKey() {
				}

				@Override
				public void runBackKey() {
					switch (MyMainMenu.modelType) {
					case 0:
						MyMainMenu.exitGame();
						break;
					case 1:
					case 2:
						MyMainMenu.this.backListener();
						break;
					}
				}
			});
		}
	}

	// -------------商店-------------
	

	// ------------------购买---------------------
	public static TextureAtlas buyItemAtlas;

	private boolean isFromPet = false;

	/**
	 * Runs only while MyLoading.isPause is false. It sets the flag and pauses the layers; the
	 * dialog's own handlers clear that flag and resume the layers, which also lets exitGame run
	 * again later.
	 */
	public static void exitGame() {
		if (!MyLoading.isPause) {
			MyLoading.isPause = true;
			setPause(true);
			final GGroupEx exitGroup = new GGroupEx();
			GShapeSprite mengban = new GShapeSprite();
			// The rectangle is 848x480, the same as the full-width slides used elsewhere, so the
			// mask covers the whole screen and blocks touches to the layers underneath.
			mengban.createRectangle(true, 0, 0, 848, 480);
			mengban.setColor(mengBanColor);

			// This uses the static publicAtlas and anniuAtlas, so initTextureAtlas must have run
			// first or findRegion is called on null.
			MyImage base = new MyImage(publicAtlas.findRegion("1"), 424, 240,
					4);

			MyImage base1 = new MyImage(publicAtlas.findRegion("1a"), 374, 205,
					4);

			MyImgButton noButton = new MyImgButton(
					anniuAtlas.findRegion("2"),
					anniuAtlas.findRegion("2"), 465, 263, "no", 0);

			MyImgButton yesButton = new MyImgButton(
					anniuAtlas.findRegion("3"),
					anniuAtlas.findRegion("3"), 276, 263, "yes", 0);

			exitGroup.addActor(mengban);
			exitGroup.addActor(base);
			exitGroup.addActor(base1);
			exitGroup.addActor(noButton);
			exitGroup.addActor(yesButton);

			// The most layer is drawn above every other layer, so the dialog shows over anything
			// on screen.
			GStage.addToLayer(GLayer.most, exitGroup);

			MyMainMenu.initPositionArr(23);

			if (MyTvSwitch.isTV) {
				MyImage backImage = new MyImage(publicAtlas
						.findRegion("backTitle"), 760, 20, 4);
				exitGroup.addActor(backImage);

				Actor actor_back = new Actor();
				actor_back.setBounds(748, 0, 100, 60);
				exitGroup.addActor(actor_back);

				actor_back.addListener(new InputListener() {

					@Override
					public boolean touchDown(InputEvent event, float x,
							float y, int pointer, int button) {
						GSound.playSound("u_buttom.ogg");
						return true;
					}

					@Override
					public void touchUp(InputEvent event, float x, float y,
							int pointer, int button) {
						// Leaves the same way as the no button, and also clears the TV
						// single-button flag that the no path leaves alone.
						setPause(false);
						MyLoading.isPause = false;
						MyTvSwitch.isOnlyButton = false;
						MyMainMenu.initPositionArr(0);
						MyMainMenu.handMove();
						GStage.removeActor(GLayer.most, exitGroup);
					}

				});
			}

			noButton.addListener(new MyInputListener() {

				@Override
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					setPause(false);
					MyLoading.isPause = false;
					MyMainMenu.initPositionArr(0);
					MyMainMenu.handMove();
					GStage.removeActor(GLayer.most, exitGroup);
				}

				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					return false;
				}
			});

			yesButton.addListener(new MyInputListener() {

				@Override
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					// Gdx.app.exit only asks the app to shut down. System.exit(0) then ends the
					// process at once, so no further frame runs.
					Gdx.app.exit();
					System.exit(0);
				}

				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					return false;
				}

			});
		}
	}

	/**
	 * This walks the same eight layers as setDisabled and setEnabled. A new layer must be added to
	 * all three or it will miss pause and touch changes.
	 */
	public static void setPause(boolean isPause) {
		GStage.getLayer(GLayer.sprite).setPause(isPause);
		GStage.getLayer(GLayer.bottom).setPause(isPause);
		GStage.getLayer(GLayer.button).setPause(isPause);
		GStage.getLayer(GLayer.map).setPause(isPause);
		GStage.getLayer(GLayer.ui).setPause(isPause);
		GStage.getLayer(GLayer.particle).setPause(isPause);
		GStage.getLayer(GLayer.top).setPause(isPause);
		GStage.getLayer(GLayer.most).setPause(isPause);

	}

	public static void setDisabled() {
		GStage.getLayer(GLayer.sprite).setTouchable(Touchable.disabled);
		GStage.getLayer(GLayer.bottom).setTouchable(Touchable.disabled);
		GStage.getLayer(GLayer.button).setTouchable(Touchable.disabled);
		GStage.getLayer(GLayer.map).setTouchable(Touchable.disabled);
		GStage.getLayer(GLayer.ui).setTouchable(Touchable.disabled);
		GStage.getLayer(GLayer.particle).setTouchable(Touchable.disabled);
		GStage.getLayer(GLayer.top).setTouchable(Touchable.disabled);
		GStage.getLayer(GLayer.most).setTouchable(Touchable.disabled);
	}

	public static void setEnabled() {

		GStage.getLayer(GLayer.sprite).setTouchable(Touchable.enabled);
		GStage.getLayer(GLayer.bottom).setTouchable(Touchable.enabled);
		GStage.getLayer(GLayer.button).setTouchable(Touchable.enabled);
		GStage.getLayer(GLayer.map).setTouchable(Touchable.enabled);
		GStage.getLayer(GLayer.ui).setTouchable(Touchable.enabled);
		GStage.getLayer(GLayer.particle).setTouchable(Touchable.enabled);
		GStage.getLayer(GLayer.top).setTouchable(Touchable.enabled);
		GStage.getLayer(GLayer.most).setTouchable(Touchable.enabled);
	}

	/**
	 * This is the back handler. keyId says which screen is showing, rankId says whether the item
	 * list was opened from a rank (non-zero) or from the bottom menu (0), and modelType picks
	 * between the two layouts of screens.
	 */
	private void backListener() {
		// The top layer is cleared before any branch runs, so popups are dropped even on the
		// buy-menu path.
		GStage.clearLayer(GLayer.top);

		if (MyTvSwitch.isTV)
			MyTvSwitch.isOnlyButton = false;

		if (MyMainMenu.modelType == 1) {

			if (!isBuyMenu) {
				// The 0.3 s delay matches the 0.3 s slide-out animations, so the map layer is
				// cleared and rebuilt only after the old panel has left.
				Action delay = Actions.delay(0.3f);
				Action action = GSimpleAction
						.simpleAction(new GSimpleAction.GActInterface() {
							@Override
							public boolean run(float delta, Actor self) {
								GStage.clearLayer(GLayer.map);
								leftAddition();
								initItem();
								// In modelType 1 the rebuilt item list answers back as screen 7.
								// In the other mode the same step sets keyId to 0.
								keyId = 7;
								return true;
							}
						});
				final Action actionBottom = GSimpleAction
						.simpleAction(new GSimpleAction.GActInterface() {
							@Override
							public boolean run(float delta, Actor self) {
								GStage.clearLayer(GLayer.map);
								initBeginBottom(true);
								return true;
							}
						});
				System.out.println("keyId:" + keyId);
				switch (keyId) {

				case 1:// 返回标题界面
					// A rank of 0 means the player came from the title, so every layer is cleared.
					// Otherwise the player goes back to the bottom menu and the rank is reset.
					if (rankId == 0) {
						GStage.clearAllLayers();
						initTitlePage();
					} else {
						changeRightAddition();
						initBeginBottom(true);
						rankId = 0;
					}
					break;

				case 2:// 返回坐骑选择list
					changeMountChoiceAction();// 改变坐骑选择时的 LEFT

					if (rankId == 0)
						menuBar.addAction(Actions.sequence(delay, actionBottom));
					else
						menuBar.addAction(Actions.sequence(delay, action));

					break;

				case 3:// 返回乌鸦选择list
					System.err.println("TV exitrole");
					changeRoleChoiceAction();

					if (rankId == 0)
						menuBar.addAction(Actions.sequence(delay, actionBottom));
					else
						menuBar.addAction(Actions.sequence(delay, action));
					break;

				case 4:
					changePetAction();

					if (rankId == 0)
						menuBar.addAction(Actions.sequence(delay, actionBottom));
					else
						menuBar.addAction(Actions.sequence(delay, action));

					break;

				case 5:
					changeAtiveAction();
					// This waits 0.4 s, which is longer than the other returns, before clearing
					// top again and rebuilding the bottom menu.
					Action longDelay = Actions.delay(0.4f);
					Action rebuildBottom = GSimpleAction
							.simpleAction(new GSimpleAction.GActInterface() {

								@Override
								public boolean run(float delta, Actor self) {
									GStage.clearLayer(GLayer.top);
									initBeginBottom(true);
									return true;
								}

							});
					menuBar.addAction(Actions.sequence(longDelay, rebuildBottom));
					break;

				case 6:

					// Each group slides 848 px, a full screen width, off to its own side in 0.3 s.
					group_left.addAction(Actions.sequence(Actions.moveBy(
							-848, 0, 0.3f, Interpolation.pow3In)));
					group_leftUp.addAction(Actions.sequence(Actions.moveBy(
							-848, 0, 0.3f, Interpolation.pow3In)));
					group_right.addAction(Actions.sequence(Actions.moveBy(
							848, 0, 0.3f, Interpolation.pow3In)));
					final Action action2 = GSimpleAction
							.simpleAction(new GSimpleAction.GActInterface() {

								@Override
								public boolean run(float delta, Actor self) {
									keyId = 1;
									GStage.clearLayer(GLayer.particle);
									return true;
								}
							});
					// keyId returns to 1 after 0.2 s, while the groups are still sliding, so a
					// second back press during the slide is handled as screen 1.
					medal.addAction(Actions
							.sequence(Actions.delay(0.2f), action2));
					break;

				case 7:
					changeLeftAddition();
					changeItemAction();
					menuBar.addAction(Actions.sequence(delay, actionBottom));
					rankId = 0;
					break;

				case 8:// 设置界面
					changeSetAction();
					initBeginBottom(true);
					break;

				case 10:// 从转盘退出
					changeLuckDrawAction();

					// isFromPet makes the wheel return to the pet screen instead of the rank or
					// bottom screen.
					if (isFromPet) {
						Action actionPet = GSimpleAction
								.simpleAction(new GSimpleAction.GActInterface() {
									@Override
									public boolean run(float delta, Actor self) {
										GStage.clearLayer(GLayer.map);
										initPetChoice(true);
										return true;
									}
								});
						menuBar.addAction(Actions.sequence(delay, actionPet));

					} else {
						if (rankId == 0)
							menuBar.addAction(Actions
									.sequence(delay, actionBottom));
						else
							menuBar.addAction(Actions.sequence(delay, action));
					}

					break;
				}
			} else {
				changeBuyMenuBack();
			}

		} else {
			Action delayAction = Actions.delay(0.3f);
			Action action = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
				@Override
				public boolean run(float delta, Actor self) {
					GStage.clearLayer(GLayer.map);
					leftAddition();
					initItem();
					keyId = 0;
					return true;
				}
			});

			if (isBuyMenu) {
				changeBuyMenuBack();
			} else {
				switch (keyId) {
				case 9:
					GStage.clearAllLayers();
					initTitlePage();
					isPkMode = false;
					break;

				case 0:// 返回标题界面
					// In PK mode, back from the item screen returns to the PK room instead of the
					// title.
					if (isPkMode) {
						changeLeftAddition();
						changeItemAction();

						Action delay = Actions.delay(0.3f);

						final Action initoRoom = GSimpleAction
								.simpleAction(new GSimpleAction.GActInterface() {

									@Override
									public boolean run(float delta, Actor self) {
										GStage.clearLayer(GLayer.map);
										initPkRoom();
										return true;
									}
								});
						menuBar.addAction(Actions.sequence(delay, initoRoom));

					} else {
						GStage.clearAllLayers();
						initTitlePage();
					}

					break;
				case 2:// 返回坐骑选择list
					changeMountChoiceAction();
					menuBar.addAction(Actions.sequence(delayAction, action));
					break;
				case 3:// 返回乌鸦选择list
					changeRoleChoiceAction();
					menuBar.addAction(Actions.sequence(delayAction, action));
					break;
				case 4:// 返回
					changePetAction();
					
					menuBar.addAction(Actions.sequence(delayAction, action));
					break;

				case 10: // 从转盘退回
					changeLuckDrawAction();
					if (isFromPet) {
						
						Action actionPet = GSimpleAction
								.simpleAction(new GSimpleAction.GActInterface() {

									@Override
									public boolean run(float delta, Actor self) {
										GStage.clearLayer(GLayer.map);
										initPetChoice(true);
										return true;
									}
								});
						menuBar.addAction(Actions.sequence(delayAction,
								actionPet));

					} else if (isPkMode) {
						Action initoRoom = GSimpleAction
								.simpleAction(new GSimpleAction.GActInterface() {

									@Override
									public boolean run(float delta, Actor self) {
										GStage.clearLayer(GLayer.map);
										initPkRoom();
										return true;
									}
								});

						menuBar.addAction(Actions.sequence(delayAction,
								initoRoom));

					} else
						menuBar.addAction(Actions.sequence(delayAction, action));
					break;
				default:
					break;
				}

			}

		}
		// The cancel sound plays on every path, including the buy-menu path.
		GSound.playSound("u_cancel.ogg");
	}

	private void initData() {
		// Atlases and particles are fetched on every call. Everything below is loaded only once
		// per process.
		initTextureAtlas();
		initParticle();
		if (isLoad == false) {

			initStataicParticle();

			// isLoad is set before the loads run, so a load that fails part-way is not tried again
			// on a later call.
			isLoad = true;

			MyData.loadObjData(1);

			MyData.loadObjData(0);

			MyData.loadBG("bg");

			MyData.loadMainQuestData("mainQuest");// 主线
			MyData.loadDropRankIDData("dropRankID");

			// This loads the coin lump files named "1" to "137".
			for (int i = 1; i < 138; i++)
				MyData.loadCoinLumpData(i + "");

			MyData.loadTaskData("task");// 加载任务数据

			MyData.loadRoleSkillData("roleSkill");

			// Saved game data must be loaded before saleID, the music override and the timers
			// below, because they all read or write MyData.gameData.
			MyData.loadGameData();

			// The sale offers an item that has not been bought. If neither is bought, it picks 4
			// or 5 at random. If both are bought, saleID is 0.
			if (MyData.gameData.isRolePurchased_2() == false
					&& MyData.gameData.isMountPurchased_2() == false)
				saleID = GTools.getRandom(4, 5);
			else if (MyData.gameData.isRolePurchased_2() == false)
				saleID = 4;
			else if (MyData.gameData.isMountPurchased_2() == false)
				saleID = 5;
			else
				saleID = 0;

			// When MySwitch.isMusicSet is on, it overrides the saved settings and turns music and
			// sound on or off together.
			if (MySwitch.isMusicSet) {
				if (MySwitch.isMusic) {
					MyData.gameData.setMusic(true);
					MyData.gameData.setSound(true);
				} else {
					MyData.gameData.setMusic(false);
					MyData.gameData.setSound(false);
				}
			}
			MyData.loadLuckData("luck");// 转盘

			initTimeCount();// 时间转换，计时开始

			initTimeSaleTime();

			isPetFull();

		}
	}

	private void clearSound() {
	}

	/**
	 * Several of these atlases and fonts go into static fields, so the static exitGame and other
	 * screens read whatever the latest call stored.
	 */
	private void initTextureAtlas() {

		childsAtlas = GAssetsManager.getTextureAtlas("childsday.pack");

		menuBarAtlas = GAssetsManager.getTextureAtlas("menuBar.pack");
		
		petChoiceAtlas = GAssetsManager.getTextureAtlas("petChoice.pack");
		
		petRole = GAssetsManager.getTextureAtlas("petRole.pack");

		shopAtlas = GAssetsManager.getTextureAtlas("shop.pack");

		helpAtlas = GAssetsManager.getTextureAtlas("help.pack");

		giftAtlas = GAssetsManager.getTextureAtlas("gift.pack");
		medalAtlas = GAssetsManager.getTextureAtlas("medal.pack");
		roleChoiceAtlas = GAssetsManager.getTextureAtlas("roleChoice.pack");
		buttomAtlas = GAssetsManager.getTextureAtlas("bottom.pack");

		bigMapTexture = GAssetsManager.getTextureAtlas("bigMap.pack");
		bigMapTextureBase = GAssetsManager.getTextureAtlas("bigMapBase.pack");

		mapObject = GAssetsManager.getTextureAtlas("mapObjects.pack");

		helpFont = GAssetsManager.getBitmapFont("help.fnt");
		buyFont = GAssetsManager.getBitmapFont("buy.fnt");

		petIntroduce = GAssetsManager.getBitmapFont("petIntroduce.fnt");

		itemTitleFont = GAssetsManager.getBitmapFont("itemTitle.fnt");

		medalFont = GAssetsManager.getBitmapFont("medal.fnt");

		buyItemAtlas = GAssetsManager.getTextureAtlas("buyItem.pack");

		publicAtlas = GAssetsManager.getTextureAtlas("public.pack");

		taskAtlas = GAssetsManager.getTextureAtlas("task.pack");

		pkRoomAtlas = GAssetsManager.getTextureAtlas("pkroom.pack");

		pkheadAtlas = GAssetsManager.getTextureAtlas("pkhead.pack");// 匹配界面使用的图片

		timeSaleAtlas = GAssetsManager.getTextureAtlas("timesale.pack");

		xunbaoAtlas = GAssetsManager.getTextureAtlas("xunbao.pack");

		anniuAtlas = GAssetsManager.getTextureAtlas("anniu.pack");

		// 添加main quest
		mainQuestTextureAtlas = GAssetsManager
				.getTextureAtlas("mainQuest.pack");
	}

	
	/**
	 * Assigned only in initStataicParticle and never cleared by unLoadParticle, so it outlives the
	 * instance effects of this screen.
	 */
	
	
	/**
	 * Null means no hand effect is attached. Only removeMove clears it, and it leaves the field
	 * null.
	 */
	
    /**
     * Builds every instance effect of the screen from particle.pack. Each effect name here is also
     * listed by file name in unLoadParticle, so a renamed or added effect has to be changed in
     * both places, keeping the .p or .px suffix exactly.
     */
    private void initParticle()
	    {
	    	// Effects created without a setToAdditiveGroup call keep whatever group
	    	// GParticleSystem gives them by default.
	    	particle_buyLuck = new GParticleSystem("UI_buyLuck.p", "particle.pack", 5, 20);
	    	particle_buyLuck.setToAdditiveGroup(false);
	    	particle_buyProp = new GParticleSystem("UI_buyProp.p", "particle.pack", 5, 20);
	    	particle_buyProp.setToAdditiveGroup(false);
	    	
	    	particle_begin = new GParticleSystem("UI_begin.p", "particle.pack", 1, 1);
	    	particle_begin.setToAdditiveGroup(false);//开始游戏
	    	
	    	particle_petbj = new GParticleSystem("UI_chongwubj.p", "particle.pack", 1, 1);
	    	particle_petbj.setToAdditiveGroup(false);//宠物背景
	    	
	    	particle_starFall = new GParticleSystem("UI_xinweiba.p", "particle.pack", 1, 1);
	        
	    	particle_pebbleLight = new GParticleSystem("UI_shuijing.p", "particle.pack", 1, 1);
	    
	    	particle_goldLight = new GParticleSystem("UI_jinbi.p", "particle.pack", 1, 1);

	    	particle_roleUpLev = new GParticleSystem("UI_shengji.p", "particle.pack", 5, 5);
	    	particle_roleUpLev.setToAdditiveGroup(false);
	    	particle_roleUpLev1 = new GParticleSystem("UI_shengjiy.p", "particle.pack", 1, 1);
	    	
	    	// These configure the instances created a few lines above, so they must stay after
	    	// those constructors. Moved earlier, they would hit a null field on the first call or
	    	// an old instance on later ones.
	    	particle_goldLight.setToAdditiveGroup(false);
	    	particle_pebbleLight.setToAdditiveGroup(false);
	    	
	    	
	    	particle_choice = new GParticleSystem("UI_yixuanze.p", "particle.pack", 1, 1);
	    	particle_role1 = new GParticleSystem("UI_juese_B.p", "particle.pack", 1, 1);
	    	particle_role2 = new GParticleSystem("UI_juese_Z.p", "particle.pack", 1, 1);
	    	particle_role3 = new GParticleSystem("UI_juese_gongzhu.p", "particle.pack", 1, 1);
	    	particle_role4 = new GParticleSystem("UI_juese_YH.p", "particle.pack", 1, 1);
	    	
	    	
	    	particle_mount2 = new GParticleSystem("UI_mount_lion.p", "particle.pack", 1, 1);
	    	
	    	particle_add = new GParticleSystem("UI_jiahao.p", "particle.pack", 5, 20);//加号..
	    	
	    	
	    	particle_UI_chongwudan = new GParticleSystem("UI_chongwudan.p", "particle.pack", 1, 1);
	    	particle_shengjiLv = new GParticleSystem("UI_shengjiLV.p", "particle.pack", 1, 1);
	    	particle_beginanniu = new GParticleSystem("UI_kaishiyx.p", "particle.pack", 1, 1);
	    	particle_fanhui = new GParticleSystem("UI_fanhui.p", "particle.pack", 1, 1);
	    	
	    	particle_ui_belial_flash = new GParticleSystem("ui_belial_flash.p", "particle.pack", 1, 1);
	    	particle_ui_mebius_flash = new GParticleSystem("ui_mebius_flash.p", "particle.pack", 1, 1);
	    	particle_ui_zero_flash = new GParticleSystem("ui_zero_flash.p", "particle.pack", 1, 1);
	    	
	    	particle_blackHole = new GParticleSystem("blackhole.p", "particle.pack", 1, 1);
	    	particle_bluepointappear = new GParticleSystem("bluepointappear.p", "particle.pack", 1, 1);

	    	particle_bossappears = new GParticleSystem("bossappears.p", "particle.pack", 1, 1);
	    	particle_pointhelo = new GParticleSystem("pointhelo.p", "particle.pack", 1, 1);
	    	particle_redpointappear = new GParticleSystem("redpointappear.p", "particle.pack", 1, 1);
	    	
	    	particle_ui_main_juqing= new GParticleSystem("ui_main_juqing.p", "particle.pack", 1, 1);
	    	particle_ui_main_tiaozhan= new GParticleSystem("ui_main_tiaozhan.p", "particle.pack", 1, 1);
	    
	    	particle_mapsuo1= new GParticleSystem("mapsuo1.p", "particle.pack", 1, 1);//地图锁
	    	particle_mapsuo2= new GParticleSystem("mapsuo2.p", "particle.pack", 1, 1);//地图锁
	    	
	    	particle_mapsuo2.setToAdditiveGroup(true);
	    	particle_mapsuo1.setToAdditiveGroup(true);
	    	
	    	particle_ui_suo1O= new GParticleSystem("ui_suo1O.p", "particle.pack", 1, 1);//距离挑战界面
	    	particle_ui_suo2O= new GParticleSystem("ui_suo2O.p", "particle.pack", 1, 1);//距离挑战界面
	    	
	    	particle_ui_suo1O.setToAdditiveGroup(true);
	    	particle_ui_suo2O.setToAdditiveGroup(true);
	    	
	    	ui_libao1= new GParticleSystem("ui_libao1.p", "particle.pack", 3, 3);//礼包
	    	ui_haohualibao= new GParticleSystem("ui_haohualibao.p", "particle.pack", 1, 1);//豪华礼包
	    	ui_haohualibao1= new GParticleSystem("ui_haohualibao1.p", "particle.pack", 1, 1);//豪华礼包
	    	
	    	pk_fengMian = new GParticleSystem("PK_FengMian.p", "particle.pack", 1, 1);//PK风暴
	    	pk_JinRuPK = new GParticleSystem("PK_JinRuPK.p", "particle.pack", 1, 1);//进入风暴
	    	pk_PKXinXi = new GParticleSystem("PK_PKXinXi.p", "particle.pack", 1, 1);//PK风暴信息
	    	pk_quanS= new GParticleSystem("PK_quanS.px", "particle.pack", 1, 1);//全屏效果
	    	pk_SouSuo= new GParticleSystem("PK_SouSuo.px", "particle.pack", 1, 1);//PK风暴搜索
	    	pk_TuHaoChang= new GParticleSystem("PK_TuHaoChang.p", "particle.pack", 1, 1);//PK风暴土豪
	    	pk_PPChengGong= new GParticleSystem("PK_PPChengGong.p", "particle.pack", 1, 1);//PK风暴连胜界面
	    	
	    	// The field is the same whichever file is picked, so the code using liBao_GouMai01
	    	// does not depend on the flag. Only the file name changes.
	    	String string_tyLiBao = "LiBao_GouMai01.p";
	    	// Either MySwitch flag being true selects the .px variant.
	    	if (MySwitch.isYDjd || MySwitch.isYDUser)
			{
				string_tyLiBao = "LiBao_GouMai01yd.px";
			}
	    	liBao_GouMai01 = new GParticleSystem(string_tyLiBao, "particle.pack", 1, 1);//主界面礼包
	    	liBao_sale = new GParticleSystem("LiBao_sale.p", "particle.pack", 1, 1);//主界面打折
	    	liBao_TiYan = new GParticleSystem("LiBao_TiYan.px", "particle.pack", 1, 1);
	    	liBao_XianShiZheKou = new GParticleSystem("LiBao_XianShiZheKou.p", "particle.pack", 1, 1);//限时折扣
	    	liBao_ZheKou1000 = new GParticleSystem("LiBao_ZheKou1000.p", "particle.pack", 1, 1);//折扣
	    	
	    	xinzuo1 = new GParticleSystem("XingZuo_xz002.p", "particle.pack", 1, 1);//星座光效
	    	xinzuo2 = new GParticleSystem("XingZuo_xz003.p", "particle.pack", 1, 1);
	    	xinzuo3 = new GParticleSystem("XingZuo_xz004.p", "particle.pack", 1, 1);
	    	xinzuo4 = new GParticleSystem("XingZuo_xz005.p", "particle.pack", 1, 1);
	    	
	    	yun_daiji = new GParticleSystem("yun_daiji.p", "particle.pack", 1, 1);//云待机
	    	yun_sankai = new GParticleSystem("yun_sankai.p", "particle.pack", 1, 1);//云散开
	    	
	    	particle_xunbao = new GParticleSystem("ui_xunbao.p", "particle.pack", 1, 1);
	    	particle_ui_boxopen = new GParticleSystem("ui_boxopen.p", "particle.pack", 1, 1);
	    	particle_ui_boxopen1 = new GParticleSystem("ui_boxopen2.p", "particle.pack", 1, 1);
	    	
	    	particle_ui_xunbao1 = new GParticleSystem("ui_xunbao1.p", "particle.pack", 1, 1);
	    	particle_ui_xunbao10 = new GParticleSystem("ui_xunbao10.p", "particle.pack", 1, 1);
	    	particle_ui_xunbao2 = new GParticleSystem("ui_xunbao2.p", "particle.pack", 1, 1);
	    	
	    	
	    	liBao_DiKuang = new GParticleSystem("LiBao_DiKuang.p", "particle.pack", 1, 1);//底框抖动特效
	    	
	    	particle_kefu2 = new GParticleSystem("UI_kefu2.p", "particle.pack", 1, 1);//对话框客服...
	    	
	    	
	    	meiRi_DuiHuaKuang= new GParticleSystem("UI_MeiRi_DuiHuaKuang.p", "particle.pack", 1, 1);//每日签到
	    	meiRi_LinQuJiangLi= new GParticleSystem("UI_MeiRi_LinQuJiangLi.p", "particle.pack", 1, 1);//领取 
	    	
	    	// weixinanniu is always created; MySwitch.isNotice2 only decides which file backs it.
	    	String weixinString = "weixinhuodong.p";
			if (MySwitch.isNotice2)
			{
				weixinString = "luntanhuodong.p";
			}
			weixinanniu = new GParticleSystem(weixinString, "particle.pack", 1, 1);//微信按钮动画
			
	    	ui_renwu_book = new GParticleSystem("UI_JinJie_RenWu_book.p", "particle.pack", 1, 1);
	    	
			// Outside TV builds this branch is skipped and ui_TVselect is not assigned here, so
			// readers must allow for null.
			if (MyTvSwitch.isTV) 
			{
				ui_TVselect =  new GParticleSystem("TVselect.p", "particle.pack", 1, 2);//TV选择
			}

	    }
    /**
     * 移除自动移动
     */
    public static void removeMove()
    {
    	if (MyMainMenu.handImage != null) 
    	{
    		MyMainMenu.handImage.free();
    		MyMainMenu.handImage.clear();
    		MyMainMenu.handImage.remove();
    		// Cleared last so the checks above still act on the live sprite, and later callers see
    		// that no hand effect exists.
    		MyMainMenu.handImage = null;
		}
    }
    /**
     * Public static but assigned in initParticle and set to null in unLoadParticle. Code outside
     * this screen can only rely on them between those two calls.
     */
    

    /**
     * Builds the effects kept in static fields. unLoadParticle neither unloads their files nor
     * clears these fields.
     */
    private void initStataicParticle()
    {
    	chengJiu_JieSsuo = new GParticleSystem("ChengJiu_JieSsuo.p", "particle.pack", 1, 1);//解锁成就
    	
    	pk_ShengLi = new GParticleSystem("PK_ShengLi.p", "particle.pack", 1, 1);
    	pk_ShengLi2 = new GParticleSystem("PK_ShengLi2.p", "particle.pack", 1, 1);
    	pk_FaGuang= new GParticleSystem("PK_FaGuang.px", "particle.pack", 1, 1);
    	
    	pk_JieSuanVS = new GParticleSystem("PK_JieSuanVS.p", "particle.pack", 1, 1);//结算VS
    	

		particle_ui_xinshou1 = new GParticleSystem("ui_xinshou1.p", "particle.pack", 1, 1);//新手指引
		// The new-player guide effect is put in the additive group, unlike most effects in
		// initParticle, which are taken out of it.
		particle_ui_xinshou1.setToAdditiveGroup(true);
		
		particle_ui_lijigoumai = new GParticleSystem("UI_lijigoumai.p", "particle.pack", 1, 1);
		particle_kefu = new GParticleSystem("UI_kefu.p", "particle.pack", 1, 1);
    }
    
	    /**
	     * Releases the screen's effects by file name through GAssetsManager, then drops the field
	     * references. Afterwards the screen must call initParticle again before using any of these
	     * effects.
	     */
	    private void unLoadParticle()
	    {
	    	GAssetsManager.unloadParticleEffect("UI_buyLuck.p");
	    	GAssetsManager.unloadParticleEffect("UI_buyProp.p");
	    	
	    	GAssetsManager.unloadParticleEffect("UI_begin.p");
	    	GAssetsManager.unloadParticleEffect("UI_chongwubj.p");
	    	GAssetsManager.unloadParticleEffect("UI_xinweiba.p");
	    	
	    	GAssetsManager.unloadParticleEffect("UI_shuijing.p");
	    	GAssetsManager.unloadParticleEffect("UI_shandian.p");
	    	GAssetsManager.unloadParticleEffect("UI_jinbi.p");
	    	GAssetsManager.unloadParticleEffect("UI_shengji.p");
	    	GAssetsManager.unloadParticleEffect("UI_shengjiy.p");
	    	GAssetsManager.unloadParticleEffect("UI_yixuanze.p");
	    	GAssetsManager.unloadParticleEffect("UI_jusebj.p");
	    	GAssetsManager.unloadParticleEffect("UI_juese_B.p");
	    	GAssetsManager.unloadParticleEffect("UI_juese_Z.p");
	    	GAssetsManager.unloadParticleEffect("UI_juese_gongzhu.p");
	    	GAssetsManager.unloadParticleEffect("UI_juese_YH.p");
	    	
	    	GAssetsManager.unloadParticleEffect("UI_mount_ball.p");
	    	GAssetsManager.unloadParticleEffect("UI_mount_lion.p");
	    	GAssetsManager.unloadParticleEffect("UI_mount_leopard.p");
	    	GAssetsManager.unloadParticleEffect("UI_xuanjuese.p");
	    	GAssetsManager.unloadParticleEffect("UI_jiahao.p");
	    	GAssetsManager.unloadParticleEffect("UI_shengjiannui.p");
	    	GAssetsManager.unloadParticleEffect("UI_goumai.p");
	    	GAssetsManager.unloadParticleEffect("UI_chongwudan.p");
	    	GAssetsManager.unloadParticleEffect("UI_shengjiLV.p");//升级
	    	GAssetsManager.unloadParticleEffect("UI_kaishiyx.p");//开始游戏
	    	GAssetsManager.unloadParticleEffect("UI_fanhui.p");//返回
	    	
	    	
	    	GAssetsManager.unloadParticleEffect("ui_belial_flash.p");
	    	GAssetsManager.unloadParticleEffect("ui_mebius_flash.p");
	    	GAssetsManager.unloadParticleEffect("ui_zero_flash.p");
	    	
	    	
	    	GAssetsManager.unloadParticleEffect("blackhole.p");
	    	GAssetsManager.unloadParticleEffect("bluepointappear.p");
	    	GAssetsManager.unloadParticleEffect("bossappears.p");
	    	GAssetsManager.unloadParticleEffect("pointhelo.p");
	    	
	    	GAssetsManager.unloadParticleEffect("redpointappear.p");
	    	GAssetsManager.unloadParticleEffect("ui_main_juqing.p");
	    	GAssetsManager.unloadParticleEffect("ui_main_tiaozhan.p");
	    	GAssetsManager.unloadParticleEffect("mapsuo1.p");
	    	
	    	GAssetsManager.unloadParticleEffect("mapsuo2.p");
	    	GAssetsManager.unloadParticleEffect("ui_suo1O.p");
	    	GAssetsManager.unloadParticleEffect("ui_suo2O.p");
	    	GAssetsManager.unloadParticleEffect("ui_libao1.p");
	    	
	    	GAssetsManager.unloadParticleEffect("ui_haohualibao.p");
	    	GAssetsManager.unloadParticleEffect("ui_haohualibao1.p");
	    	GAssetsManager.unloadParticleEffect("PK_FengMian.p");
	    	GAssetsManager.unloadParticleEffect("PK_JinRuPK.p");
	    	
	    	GAssetsManager.unloadParticleEffect("PK_PKXinXi.p");
	    	GAssetsManager.unloadParticleEffect("PK_quanS.px");
	    	GAssetsManager.unloadParticleEffect("PK_SouSuo.px");
	    	GAssetsManager.unloadParticleEffect("PK_TuHaoChang.p");
	    	
	    	GAssetsManager.unloadParticleEffect("PK_PPChengGong.p");
	    	GAssetsManager.unloadParticleEffect(MySwitch.isYDjd || MySwitch.isYDUser ? "LiBao_GouMai01yd.px" : "LiBao_GouMai01.p");
	    	GAssetsManager.unloadParticleEffect("LiBao_sale.p");
	    	GAssetsManager.unloadParticleEffect("LiBao_ShangCheng.p");
	    	
	    	GAssetsManager.unloadParticleEffect("LiBao_TiYan.px");
	    	GAssetsManager.unloadParticleEffect("LiBao_XianShiZheKou.p");
	    	GAssetsManager.unloadParticleEffect("LiBao_ZheKou1000.p");
	    	GAssetsManager.unloadParticleEffect("XingZuo_xz002.p");
	    	
	    	GAssetsManager.unloadParticleEffect("XingZuo_xz003.p");
	    	GAssetsManager.unloadParticleEffect("XingZuo_xz004.p");
	    	GAssetsManager.unloadParticleEffect("XingZuo_xz005.p");
	    	GAssetsManager.unloadParticleEffect("yun_daiji.p");
	    	
	    	GAssetsManager.unloadParticleEffect("yun_sankai.p");
	    	GAssetsManager.unloadParticleEffect("ui_xunbao.p");
	    	GAssetsManager.unloadParticleEffect("ui_boxopen.p");
	    	GAssetsManager.unloadParticleEffect("ui_boxopen2.p");
	    	
	    	GAssetsManager.unloadParticleEffect("ui_xunbao1.p");
	    	GAssetsManager.unloadParticleEffect("ui_xunbao10.p");
	    	GAssetsManager.unloadParticleEffect("ui_xunbao2.p");
	    	GAssetsManager.unloadParticleEffect("LiBao_DiKuang.p");
	    	
	    	GAssetsManager.unloadParticleEffect("UI_kefu2.p");
	    	
	    	GAssetsManager.unloadParticleEffect("UI_MeiRi_DuiHuaKuang.p");
	    	GAssetsManager.unloadParticleEffect("UI_MeiRi_LinQuJiangLi.p");
	    	
	    	GAssetsManager.unloadParticleEffect(MySwitch.isNotice2 ? "luntanhuodong.p" : "weixinhuodong.p");
	    	GAssetsManager.unloadParticleEffect("ui_anniu_goumai.p");
	    	GAssetsManager.unloadParticleEffect("ui_anniu_jinjie.p");
	    	GAssetsManager.unloadParticleEffect("ui_anniu_shengji.p");
	    	
	    	GAssetsManager.unloadParticleEffect("ui_juese_chuji.p");
	    	GAssetsManager.unloadParticleEffect("ui_anniu_jinjie2.p");
	    	GAssetsManager.unloadParticleEffect("UI_JinJie_DengJiDCBA.p");
	    	GAssetsManager.unloadParticleEffect("UI_JinJie_JianTou_L.p");
	    	GAssetsManager.unloadParticleEffect("UI_JinJie_JianTou_R.p");
	    	GAssetsManager.unloadParticleEffect("UI_JinJie_RenWu_book.p");
	    	
				// The fields are cleared after the unload calls. Any use before initParticle runs
				// again throws NullPointerException, including from other classes reading the
				// public static ones such as particle_role1 or particle_roleUpLev.
				particle_buyLuck =null;
				particle_buyProp =null;
				particle_begin =null;
				particle_petbj =null;
				particle_starFall =null;
				particle_pebbleLight =null;
				particle_goldLight =null;
				particle_roleUpLev =null;
				particle_roleUpLev1 =null;
				particle_choice =null;
				particle_role1 =null;
				particle_role2 =null;
				particle_role3 =null;
				particle_role4 =null;
				particle_mount2 =null;
				particle_add =null;
				particle_UI_chongwudan =null;
				particle_shengjiLv =null;
				particle_beginanniu =null;
				particle_fanhui =null;
				particle_ui_belial_flash =null;
				particle_ui_mebius_flash =null;
				particle_ui_zero_flash =null;
				particle_blackHole =null;
				particle_bluepointappear =null;
				particle_bossappears =null;
				particle_pointhelo =null;
				particle_redpointappear =null;
				particle_ui_main_juqing =null;
				particle_ui_main_tiaozhan =null;
				particle_mapsuo1 =null;
				particle_mapsuo2 =null;
				particle_ui_suo1O =null;
				particle_ui_suo2O =null;
				ui_libao1 =null;
				ui_haohualibao =null;
				ui_haohualibao1 =null;
				pk_fengMian =null;
				pk_JinRuPK =null;
				pk_PKXinXi =null;
				pk_quanS =null;
				pk_SouSuo =null;
				pk_TuHaoChang =null;
				pk_PPChengGong =null;
				liBao_GouMai01 =null;
				liBao_sale =null;
				liBao_TiYan =null;
				liBao_XianShiZheKou =null;
				liBao_ZheKou1000 =null;
				xinzuo1 =null;
				xinzuo2 =null;
				xinzuo3 =null;
				xinzuo4 =null;
				yun_daiji =null;
				yun_sankai =null;
				particle_xunbao =null;
				particle_ui_boxopen =null;
				particle_ui_boxopen1 =null;
				particle_ui_xunbao1 =null;
				particle_ui_xunbao10 =null;
				particle_ui_xunbao2 =null;
				liBao_DiKuang =null;
				particle_kefu2 =null;
				meiRi_DuiHuaKuang =null;
				meiRi_LinQuJiangLi =null;
				weixinanniu =null;
			}
	    /**
	     * Static, yet created in initParticle and cleared in unLoadParticle like the instance
	     * effects, so it is null outside that window.
	     */
	    
	    /**
	     * Static, with the same lifetime as particle_roleUpLev: set in initParticle and set to
	     * null in unLoadParticle.
	     */
	    
	    /**
	     * Assigned only when MyTvSwitch.isTV is true.
	     */
	    

	/**
	 * Static and rebuilt on each map build. Maps button index i (0-27) to that button's final x,
	 * y.
	 */
	

	// 粒子
	

	/**
	 * Builds every map group from MyData.gameData and adds the groups to the bottom layer. Reads
	 * getRankOpen() up to index 61, so it needs at least 62 entries. Resets MyRank.isRankJustOpen
	 * at the end.
	 */
	private void initBigMap() {

		bigMap = new GGroupEx();
		bigMap1 = new GGroupEx();
		bigMap2 = new GGroupEx();
		bigMap3 = new GGroupEx();
		bigMapButton = new GGroupEx();
		bigMapStep = new GGroupEx();
		bigMapParticle = new GGroupEx();

		// Finds the frontier level (open, next one closed). Odd bigMapPlace entries hold buttons,
		// so i*2+1 is that level's button position.
		for (int i = 0; i < 60; i++) {
			if (MyData.gameData.getRankOpen()[i] == 1
					&& MyData.gameData.getRankOpen()[i + 1] == 0) {
				mapX = MyData.bigMapPlace.get(i * 2 + 1).getX();
				break;
			}
		}

		// Caps the scroll target at 6278.
		mapX = Math.min(6278, mapX);

		// Scroll offset is mapX - 600, never negative, so the frontier sits about 600 px from the
		// left. For mapX 1000, bigMap moves 400 px left.
		bigMap.setPosition(bigMap.getX() - Math.max(0, mapX - 600), 0);
		bigMapStep.setPosition(bigMapStep.getX() - Math.max(0, mapX - 600), 0);
		bigMapButton
				.setPosition(bigMapButton.getX() - Math.max(0, mapX - 600), 0);
		// Background layers move at fractions of the offset for parallax. For an offset of 400:
		// bigMap1 moves 35.2, bigMap2 156.5 and bigMap3 210.
		bigMap1.setPosition(
				(float) (bigMap1.getX() - Math.max(0, mapX - 600) * 0.08799299),
				0);
		bigMap2.setPosition(
				(float) (bigMap2.getX() - Math.max(0, mapX - 600) * 0.39123576),
				0);
		bigMap3.setPosition((float) (bigMap3.getX() - Math.max(0, mapX - 600)
				* 0.525), 0);
		bigMapParticle.setPosition(bigMapParticle.getX()
				- Math.max(0, mapX - 600), 0);

		GAssetsManager.getTextureRegion("001.jpg");

		MyImage base1 = new MyImage("001.jpg", 0, 0, 0);
		bigMap1.addActor(base1);

		MyImage base2_1 = new MyImage(bigMapTextureBase.findRegion("006"), 35,
				363, 0, true);
		MyImage base2_2 = new MyImage(bigMapTextureBase.findRegion("007"), 87,
				0, 0, true);
		MyImage base2_3 = new MyImage(bigMapTextureBase.findRegion("008"), 724,
				0, 0, true);
		MyImage base2_4 = new MyImage(bigMapTextureBase.findRegion("009"), 444,
				243, 0, true);
		MyImage base2_5 = new MyImage(bigMapTextureBase.findRegion("010"), 918,
				210, 0, true);
		MyImage base2_6 = new MyImage(bigMapTexture.findRegion("s056"), 778,
				16, 0, true);

		MyImage base2_7 = new MyImage(bigMapTextureBase.findRegion("002"),
				1308, 0, 0, true);
		MyImage base2_9 = new MyImage(bigMapTextureBase.findRegion("000"),
				1768, 80, 0, true);
		MyImage base2_8 = new MyImage(bigMapTextureBase.findRegion("001"),
				2508, 70, 0, true);
		MyImage base2_10 = new MyImage(bigMapTextureBase.findRegion("003"),
				1900, 68, 0, true);

		MyImage base2_11 = new MyImage(bigMapTextureBase.findRegion("004"),
				2508, 0, 0, true);
		MyImage base2_12 = new MyImage(bigMapTextureBase.findRegion("005"),
				2238, 100, 0, true);

		bigMap2.addActor(base2_1);
		bigMap2.addActor(base2_2);
		bigMap2.addActor(base2_3);
		bigMap2.addActor(base2_4);
		bigMap2.addActor(base2_5);
		bigMap2.addActor(base2_6);

		bigMap2.addActor(base2_7);
		bigMap2.addActor(base2_10);
		bigMap2.addActor(base2_9);
		bigMap2.addActor(base2_11);
		bigMap2.addActor(base2_12);
		bigMap2.addActor(base2_8);

		MyImage base3;
		// Six images "a002".."a007", spaced 600 apart from x 270. Only the first four get a
		// particle emitter, centred on the image.
		for (int i = 2; i < 8; i++) {
			base3 = new MyImage(bigMapTexture.findRegion("a00" + i),
					(i - 2) * 600 + 270, 30, 0, true);
			switch (i) {
			case 2:
				xinzuoP1 = xinzuo1.create(base3.getX() + base3.getWidth() / 2,
						base3.getY() + base3.getHeight() / 2, bigMap3);
				break;
			case 3:
				xinzuoP2 = xinzuo2.create(base3.getX() + base3.getWidth() / 2,
						base3.getY() + base3.getHeight() / 2, bigMap3);
				break;
			case 4:
				xinzuoP3 = xinzuo3.create(base3.getX() + base3.getWidth() / 2,
						base3.getY() + base3.getHeight() / 2, bigMap3);
				break;
			case 5:
				xinzuoP4 = xinzuo4.create(base3.getX() + base3.getWidth() / 2,
						base3.getY() + base3.getHeight() / 2, bigMap3);
				break;
			}
			bigMap3.addActor(base3);
		}

		// 大BOSS开启播放动画
		boolean isAddBossRankAction = false;
		boolean isAddNormalRankAction = false;
		// Chapter of the first closed level. For i = 11 this is 2. Java division truncates, so i =
		// 0 also gives 1. If all 62 levels are open, rank stays 0.
		int rank = 0;
		for (int i = 0; i < 62; i++) {
			if (MyData.gameData.getRankOpen()[i] == 0) {

				rank = (i - 1) / 10 + 1;
				break;
			}
		}

		String bossName = null;
		switch (rank) {
		case 1:
			bossName = "jieluoni1";
			break;
		case 2:
			bossName = "yinsaiketasi1";
			break;
		case 3:
			bossName = "hundunjinghua1";
			break;
		case 4:
			bossName = "kuluonuomu1";
			break;
		case 5:
			bossName = "jiazuote1";
			break;
		case 6:
			bossName = "zuoge1";
			break;
		}

		MyImage boss = null;
		// Entry rank*20-1 is the button of the chapter's tenth level. For rank 2 that is entry 39,
		// level index 19.
		if (rank <= 6) {
			boss = new MyImage(petRole.findRegion(bossName),
					MyData.bigMapPlace.get(rank * 20 - 1).getX() + 35,
					MyData.bigMapPlace.get(rank * 20 - 1).getY() + 35, 5, true);
			// Bottom-centre origin, so scaling keeps the figure standing on its spot.
			boss.setOrigin(boss.getWidth() / 2.0f, boss.getHeight());
			boss.setScale(0.76f);
		}

		// Unlike rank, this keeps the raw index of the first closed level. Only 5, 15, ... 55 have
		// their own figure; every other index uses "tama1".
		int smallBossRank = 0;
		for (int i = 0; i < 62; i++) {
			if (MyData.gameData.getRankOpen()[i] == 0) {
				smallBossRank = i;
				break;
			}
		}
		String smallBossName;
		switch (smallBossRank) {
		case 5:
			smallBossName = "tama1";
			break;
		case 15:
			smallBossName = "dijiarugu1";
			break;
		case 25:
			smallBossName = "luobeilage1";
			break;
		case 35:
			smallBossName = "yaligaila1";
			break;
		case 45:
			smallBossName = "badun1";
			break;
		case 55:
			smallBossName = "geerzan1";
			break;
		default:
			smallBossName = "tama1";
			break;
		}

		// Entry smallBossRank*2-1 is the button of the last open level.
		MyImage smallBoss = new MyImage(petRole.findRegion(smallBossName),
				MyData.bigMapPlace.get(smallBossRank * 2 - 1).getX() + 35,
				MyData.bigMapPlace.get(smallBossRank * 2 - 1).getY() + 35, 5,
				true);
		smallBoss.setScale(0.5f);
		smallBoss.setOrigin(smallBoss.getWidth() / 2.0f, smallBoss.getHeight());

		// 28 buttons in four rows of seven, 100 px apart. Row y values are 85, 170, 255 and 340.
		// For i = 9: x 260, y 170.
		for (int i = 0; i < 28; i++) {

			// 大BOSS开启播放动画关卡限定
			if (MyRank.isRankJustOpen) { // 上一关卡打完，就触发
				if (MyData.gameData.getRankOpen()[i] == 1
						&& MyData.gameData.getRankOpen()[i + 1] == 0) {
					// (i+1)%10 == 1 means the frontier is the first level after a tenth level. For
					// i = 10: 11 % 10 = 1.
					if ((i + 1) % 10 == 1) { // 打完大BOSS播放动画
						isAddBossRankAction = true;
					} else if ((i + 1) % 10 != 1) { // boss1后，其余关卡
						isAddNormalRankAction = true;
					}
				}
			}
			// First entry with only level 0 open: plays the intro once. The flag is saved to
			// record slot 0, so the intro does not repeat.
			if (MyData.gameData.getRankOpen()[0] == 1
					&& MyData.gameData.getRankOpen()[1] == 0
					&& !MyData.gameData.isPlayCg()) {
				isAddBossRankAction = true;
				MyData.gameData.setPlayCg(true);
				GRecord.writeRecord(0, MyData.gameData);
			}

			String buttonImg = MyData.bigMapPlace.get(i * 2 + 1).getImgName();
			System.err.println("buttonImg::" + buttonImg);
			mapbutton = new MyImage(buyItemAtlas.findRegion(buttonImg), i * 100
					+ 60, 85, 0, true);
			// Shows the 1-based level number, centred on the button and 21 px below its centre.
			maprankNum = new MyNumber(bigMapTexture.findRegion("s055"),
					mapbutton.getWidth() / 2 + mapbutton.getX(),
					mapbutton.getHeight() / 2 + mapbutton.getY() - 21, 4, 0, i
							+ 1, 10);

			if (7 <= i && i < 14) {
				mapbutton.setPosition((i - 7) * 100 + 60, 170);
				maprankNum.setPosition(mapbutton.getWidth() / 2
						+ mapbutton.getX(), mapbutton.getHeight() / 2
						+ mapbutton.getY() - 21);
			} else if (14 <= i && i < 21) {
				mapbutton.setPosition((i - 14) * 100 + 60, 255);
				maprankNum.setPosition(mapbutton.getWidth() / 2
						+ mapbutton.getX(), mapbutton.getHeight() / 2
						+ mapbutton.getY() - 21);
			} else if (21 <= i && i < 28) {
				mapbutton.setPosition((i - 21) * 100 + 60, 340);
				maprankNum.setPosition(mapbutton.getWidth() / 2
						+ mapbutton.getX(), mapbutton.getHeight() / 2
						+ mapbutton.getY() - 21);
			}

			// 将所有关卡的坐标依次对应加入到Map中
			TVbigMapPlaceXY.put(i, new TVBigMapPlace(mapbutton.getX(),
					mapbutton.getY()));

			// 按钮上的星星
			MyImage star1;
			MyImage star2;
			MyImage star3;
			// Star counts outside 1-3 draw no stars.
			switch (MyData.gameData.getRankStar()[i]) { // 关卡对应的星星
			case 1:
				star1 = new MyImage(bigMapTexture.findRegion("s052"),
						mapbutton.getX() + 3, mapbutton.getY() + 48, 0, true);
				bigMapButton.addActor(star1);
				break;
			case 2:
				star1 = new MyImage(bigMapTexture.findRegion("s052"),
						mapbutton.getX() + 3, mapbutton.getY() + 48, 0, true);
				star2 = new MyImage(bigMapTexture.findRegion("s053"),
						mapbutton.getX() + 25, mapbutton.getY() + 52, 0, true);
				bigMapButton.addActor(star1);
				bigMapButton.addActor(star2);
				break;
			case 3:
				star1 = new MyImage(bigMapTexture.findRegion("s052"),
						mapbutton.getX() + 3, mapbutton.getY() + 48, 0, true);
				star2 = new MyImage(bigMapTexture.findRegion("s053"),
						mapbutton.getX() + 25, mapbutton.getY() + 52, 0, true);
				star3 = new MyImage(bigMapTexture.findRegion("s054"),
						mapbutton.getX() + 47, mapbutton.getY() + 48, 0, true);
				bigMapButton.addActor(star1);
				bigMapButton.addActor(star2);
				bigMapButton.addActor(star3);
				break;
			}

			MyImage step = null;
			// Level 0 has no step, so step stays null. The lock branch below checks i != 0 before
			// using it.
			if (i != 0) {
				// 关卡台阶更新
				String stepImg = MyData.bigMapPlace.get(i * 2).getImgName();
				step = new MyImage(bigMapTexture.findRegion(stepImg),
						MyData.bigMapPlace.get(i * 2).getX(),
						MyData.bigMapPlace.get(i * 2).getY(), 0, true);
				bigMapStep.addActor(step);
				// 关卡开启播放动画
				if (MyData.gameData.getRankOpen()[i] == 1
						&& MyData.gameData.getRankOpen()[i + 1] == 0) {
					if (isAddBossRankAction) {
						addStepAction(step, stepImg, true);
					} else if (isAddNormalRankAction) {
						// 非boss打完播放动画
						addStepAction(step, stepImg, false);
					}
				}
			}

			// 关卡开启，按钮播放动画
			if (MyData.gameData.getRankOpen()[i] == 1
					&& MyData.gameData.getRankOpen()[i + 1] == 0) {
				// 大BOSS按钮播放动画
				if (isAddBossRankAction) {
					addBossRankAction(boss, buttonImg, i + 1);
					addNormalRankAction(mapbutton, buttonImg, true, false);
					addRankNumAction(maprankNum, mapbutton, true, i == 0);
					// 非boss按钮播放动画
				} else if (isAddNormalRankAction) {
					// 每第十关的按钮单独处理
					if ((i + 1) % 10 == 0) {
						addNormalRankAction(mapbutton, buttonImg, false, true);
					} else if ((i + 1) % 5 == 0) {
						addNormalRankAction(mapbutton, buttonImg, false, false);
					} else {
						addNormalRankAction(mapbutton, buttonImg, false, false);
					}
					addRankNumAction(maprankNum, mapbutton, false, i == 0);
				}
			}

			// 大关卡未开启时加锁
			if ((i == 10 || i == 20 || i == 30 || i == 40 || i == 50)
					&& MyData.gameData.getBigRankOpen()[i / 10] == 0
					&& MyData.gameData.getRankOpen()[i] == 1
					&& MyData.gameData.getRankOpen()[i + 1] == 0
					&& !MyRank.isRankJustOpen) {
				addBigRankSuo(mapbutton, maprankNum);
			}

			// Added before the stars are placed after it. The re-adds below move the button to the
			// end of the group's children, so it draws over its stars.
			bigMapButton.addActor(mapbutton);

			// Locked levels use the step image name plus "1" and button region "m007".
			if (MyData.gameData.getRankOpen()[i] == 0 && i != 0) { // 锁住的关卡按钮
				step.setTextureRegion(bigMapTexture.findRegion(MyData.bigMapPlace
						.get(i * 2).getImgName() + "1"));
				mapbutton.setTextureRegion(buyItemAtlas.findRegion("m007"));
			} else if (i == 4 || i == 14 || i == 24 || i == 34 || i == 44
					|| i == 54) {
				if ((MyData.gameData.getRankOpen()[i] == 1 && MyData.gameData
						.getRankOpen()[i + 1] == 0) || (i + 1) / 10 == rank) {
				} else {
					bigMapButton.addActor(mapbutton);
				}
			} else if ((i + 1) / 10 != rank) {
				bigMapButton.addActor(mapbutton);
			}

			bigMapButton.addActor(maprankNum);

			// 关卡结束后大头像播放动画期间，添加，播放动画后添加
			if (i == 4 || i == 14 || i == 24 || i == 34 || i == 44 || i == 54) {
				if (MyData.gameData.getRankOpen()[i] == 1
						&& MyData.gameData.getRankOpen()[i + 1] == 0) {
					if (isAddNormalRankAction) {
						smallBoss.setScale(0);
						Action act = Actions.scaleTo(0.5f, 0.5f, 0.5f,
								Interpolation.swingOut);
						smallBoss.addAction(Actions
								.sequence(Actions.delay(1.8f), act));
					}
					bigMapButton.addActor(smallBoss);
				}
			}
		}

		// 最后一关未开启时添加大BOSS
		if (MyData.gameData.getRankOpen()[60] != 1) {
			bigMapButton.addActor(boss);
		}

		map = new Actor();
		// Invisible actor spanning the whole map width. It gives bigMap a hit area for its drag
		// listener.
		map.setBounds(0, 0, 6553, 480);
		bigMap.addActor(map);
		bigMap.addListener(bigMapListener);

		// 未开启区域的云
		if (MyData.gameData.getRankOpen()[10] == 0) {
			yun_daiji1 = yun_daiji.create(1500, 240, bigMap);
			yun_daiji2 = yun_daiji.create(2630, 240, bigMap);
			yun_daiji3 = yun_daiji.create(3740, 240, bigMap);
			yun_daiji4 = yun_daiji.create(4750, 240, bigMap);
			yun_daiji5 = yun_daiji.create(5770, 240, bigMap);
		} else if (MyData.gameData.getRankOpen()[20] == 0) {
			yun_daiji2 = yun_daiji.create(2630, 240, bigMap);
			yun_daiji3 = yun_daiji.create(3740, 240, bigMap);
			yun_daiji4 = yun_daiji.create(4750, 240, bigMap);
			yun_daiji5 = yun_daiji.create(5770, 240, bigMap);
		} else if (MyData.gameData.getRankOpen()[30] == 0) {
			yun_daiji3 = yun_daiji.create(3740, 240, bigMap);
			yun_daiji4 = yun_daiji.create(4750, 240, bigMap);
			yun_daiji5 = yun_daiji.create(5770, 240, bigMap);
		} else if (MyData.gameData.getRankOpen()[40] == 0) {
			yun_daiji4 = yun_daiji.create(4750, 240, bigMap);
			yun_daiji5 = yun_daiji.create(5770, 240, bigMap);
		} else if (MyData.gameData.getRankOpen()[50] == 0) {
			yun_daiji5 = yun_daiji.create(5770, 240, bigMap);
		}

		GStage.addToLayer(GLayer.bottom, bigMap1); // 建立图层
		GStage.addToLayer(GLayer.bottom, bigMap2); // 建立图层
		GStage.addToLayer(GLayer.bottom, bigMap3); // 建立图层
		GStage.addToLayer(GLayer.bottom, bigMapParticle);
		GStage.addToLayer(GLayer.bottom, bigMapStep);
		GStage.addToLayer(GLayer.bottom, bigMapButton);
		GStage.addToLayer(GLayer.bottom, bigMap);

		// Cleared here, after every check above has read it.
		MyRank.isRankJustOpen = false;

		// 寻宝
		MyImgButton xunbao = new MyImgButton(publicAtlas.findRegion("xunbao"),
				publicAtlas.findRegion("xunbao"), 490, 415, "xunbao", 0);
		xunbao.addListener(new MyInputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return false;

			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {

				changeBeginBottom();

				// The 0.2 s delay runs on bigMap before the layers are cleared and the luck draw
				// opens.
				Action wait = Actions.delay(0.2f);
				Action act = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

					@Override
					public boolean run(float delta, Actor actor) {
						GStage.clearLayer(GLayer.map);
						GStage.clearLayer(GLayer.sprite);
						initLuckDraw();
						return true;
					}
				});
				Action sq = Actions.sequence(wait, act);
				bigMap.addAction(sq);
			}

		});

		// 进入游戏
		for (int i = 0; i < 28; i++) {
			if (MyData.gameData.getRankOpen()[i] == 0) {
				break;
			}
			addBigMapRankEnter(i + 1);
		}

		if (MyTvSwitch.isTV) {
			MyTvSwitch.isFirstEnterMap = true;
			// Starting scroll offset for TV navigation, the same offset applied to all groups
			// above.
			MyTvSwitch.mapMoveOne = bigMapStep.getX();
			MyTvSwitch.mapMoveNow = bigMapStep.getX();
			MyTvSwitch.mapBeginID = 0;
			// Counts the open levels among the first 28.
			for (int i = 0; i < 28; i++) {
				if (MyData.gameData.getRankOpen()[i] == 1) {
					MyTvSwitch.mapBeginID++;
				}
			}

			// On TV, touch and drag listeners are removed from every group.
			bigMap1.clearListeners();
			bigMap2.clearListeners();
			bigMap3.clearListeners();
			bigMapParticle.clearListeners();
			bigMapStep.clearListeners();
			bigMap.clearListeners();
			bigMapButton.clearListeners();
		}

		System.err
				.println("TVmap1++++++++++++++++++++++++++++++++++++++++++++++++++++");
		initBigMapMoveZero();
	}

    public static void initBigMapPositionMove(float mapMove) {}
	

	/**
	 * Moves the whole map by MyTvSwitch.mapMove. The front groups take the full offset and the
	 * three background groups take a fraction of it. For example, mapMove -1000 shifts bigMap1 by
	 * about -88, bigMap2 by -391, bigMap3 by -525 and the front groups by -1000.
	 */
	public void initBigMapMove() 
	{
		bigMapOX = MyTvSwitch.mapMove;
		// background layers scroll at their own parallax rates
		bigMap1.setPosition((float) (bigMap1.getX() + bigMapOX * 0.08799299), 0f);
		bigMap2.setPosition((float) (bigMap2.getX() + bigMapOX * 0.39123576), 0f);
		bigMap3.setPosition((float) (bigMap3.getX() + bigMapOX * 0.525), 0f);
		
		// All four front groups get one x derived from bigMapStep, so they stay aligned even if
		// they had drifted apart.
		float midPosition=bigMapStep.getX()+bigMapOX;
		bigMapParticle.setPosition(midPosition, 0f);
		bigMapStep.setPosition(midPosition, 0f);
		bigMapButton.setPosition(midPosition, 0f);
		bigMap.setPosition(midPosition, 0f);

		// Within 100 px of the origin, every group, including the background ones, snaps to
		// exactly 0.
		if (Math.abs(midPosition) < 100)
		{
			System.err.println("TVmap2++++++++++++++++++++++++++++++++++++++++++++++++++++");
			initBigMapMoveZero();
		}
		else
		{
			initBigMapPositionMove(MyTvSwitch.mapMove);
		}

		// Records the front-layer x after the move, which is 0 after a snap.
		MyTvSwitch.mapMoveNow = bigMapButton.getX();
	}

	/**
	 * Puts all seven groups back at the origin.
	 */
	public void initBigMapMoveZero() 
	{
		bigMap1.setPosition(0f, 0f);
		bigMap2.setPosition(0f, 0f);
		bigMap3.setPosition(0f, 0f);
		
		bigMapParticle.setPosition(0f, 0f);
		bigMapStep.setPosition(0f, 0f);
		bigMapButton.setPosition(0f, 0f);
		bigMap.setPosition(0f, 0f);
		System.err.println("++++++222");
		initPositionArr(1);
		
	}
	/**
	 * Fades a step marker in and flashes a copy of it over the top. The copy, step1, fades in for
	 * 0.4 s, holds for 0.2 s, fades out for 0.3 s and then removes itself from bigMapStep.
	 */
	private void addStepAction(final MyImage step, final String stepImg,boolean boss)
	{
		step.setColor(1, 1, 1, 0);
		final MyImage step1=new MyImage(step.getTextureRegion(), step.getX(), step.getY(), 0, true);
		bigMapStep.addActor(step1);
		step1.setColor(1, 1, 1, 0);
		final Action remove=GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {					
			@Override
			public boolean run(float delta, Actor actor) {
				bigMapStep.removeActor(step1);
				return true;
			}
		});
		final Action change=GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run(float delta, Actor actor) {
				
				step.setTextureRegion(bigMapTexture.findRegion(stepImg));
				return true;
			}
		});
		if(boss)
		{
			step.setTextureRegion(bigMapTexture.findRegion(stepImg+"1"));
			// A boss step first shows the region named stepImg+"1". At 3 s it switches to stepImg
			// and fades in over 4.7 s, while the flash starts at 3.5 s.
			step.addAction(Actions.sequence(Actions.delay(3.0f),change,Actions.alpha(1.0f, 4.7f)));
			step1.addAction(Actions.sequence(Actions.delay(3.5f),Actions.alpha(1.0f, 0.4f),Actions.delay(0.2f),Actions.alpha(0, 0.3f),remove));
		}
		else
		{
			// A normal step fades in over 0.7 s, and its flash starts at 0.5 s.
			step.addAction(Actions.alpha(1.0f, 0.7f));
			step1.addAction(Actions.sequence(Actions.delay(0.5f),Actions.alpha(1.0f, 0.4f),Actions.delay(0.2f),Actions.alpha(0, 0.3f),remove));
		}
	}
	/**
	 * Boss unlock animation. A figure grows from the old map point, slides to the boss point,
	 * shrinks and is removed, while the map pans along with it. rank must be at least 1, or
	 * (rank-1)*2 is a negative index.
	 */
	private void addBossRankAction(final MyImage boss,final String buttonImg,int rank)
	{
		// The cloud effect appears only for ranks 11, 21, 31, 41 and 51. Any other rank leaves
		// yunsankai as it was.
		if(rank==11)
		{
			yunsankai=yun_sankai.create(1500f, 240, bigMap);
		}
		else if(rank==21)
		{
			yunsankai=yun_sankai.create(2630f, 240, bigMap);
		}
		else if(rank==31)
		{
			yunsankai=yun_sankai.create(3740f, 240, bigMap);
		}
		else if(rank==41)
		{
			yunsankai=yun_sankai.create(4750f, 240, bigMap);
		}
		else if(rank==51)
		{
			yunsankai=yun_sankai.create(5770f, 240, bigMap);
		}
		
		int placeX=0;
		int placeY=0;
		int mapX=0;
		int mapY=0;
		// Rank 1 uses fixed entries 19 and 1 rather than the formula below, which would give 20
		// and 0.
		if(rank==1)
		{
			placeX=MyData.bigMapPlace.get(19).getX();
			placeY=MyData.bigMapPlace.get(19).getY();
			mapX=MyData.bigMapPlace.get(1).getX();
			mapY=MyData.bigMapPlace.get(1).getY();
			
		}
		else
		{
			// For rank 11 this gives place index 40 and map index 20. For rank 51, (51+9)*2 = 120
			// is capped to 119.
			placeX=MyData.bigMapPlace.get(Math.min((rank+9)*2, 119)).getX();
			placeY=MyData.bigMapPlace.get(Math.min((rank+9)*2, 119)).getY();
			mapX=MyData.bigMapPlace.get((rank-1)*2).getX();
			mapY=MyData.bigMapPlace.get((rank-1)*2).getY();
		}
		// The figure moves by (-moveOffx, -moveOffy), so it ends at placeX+35, placeY+26.
		final int moveOffx=mapX-placeX;
		final int moveOffy=mapY-placeY;
		
		final int bossX=placeX;
		final int bossY=placeY;
		particle_blackHole.create(mapX+35, mapY+26, bigMapParticle);
		
		// invisible blocker over the screen while the animation runs
		final Actor mengban=new Actor();
		mengban.setBounds(0, 0, 848, 480);
		// The blocker stays until the remove action, which runs 2.3 s in (0.5 + 1 + 0.5 + 0.3).
		GStage.addToLayer(GLayer.top, mengban);
		
		final MyImage girlImage=new MyImage(mapObject.findRegion("078"), mapX+35, mapY+26, 4, true);

		Action remove=GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			
			@Override
			public boolean run(float delta, Actor actor) {
				
				particle_bluepointappear.clear();
				GStage.removeActor(GLayer.top,mengban);
				bigMap.removeActor(girlImage);
				return true;
			}
		});
		Action scale1=Actions.scaleTo(1, 1, 0.5f);
		Action delay=Actions.delay(1);
		Action scale2=Actions.scaleTo(0, 0, 0.5f);
		
		// The boss waits 1 s, grows to 0.9 over 0.5 s, triggers its particle at 1.5 s and settles
		// at 0.76.
		boss.setScale(0);
		Action bossDelay=Actions.delay(1.0f);
		Action bossscale=Actions.scaleTo(0.9f, 0.9f,0.5f);
		Action bossScale2=Actions.scaleTo(0.76f, 0.76f, 0.1f);
		Action bossAppear=GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			
			@Override
			public boolean run(float delta, Actor actor) {
				
				particle_bossappears.create(bossX+35, bossY-20, bigMapParticle);
				return true;
			}
		});
		boss.addAction(Actions.sequence(bossDelay,bossscale,bossAppear,bossScale2));	
		
		

		girlImage.setScale(0.2f);
		girlImage.setOrigin(girlImage.getWidth() / 2, girlImage.getHeight() / 2);
		bigMap.addActor(girlImage);
		girlImage.addAction(Actions.sequence(scale1,delay,scale2,Actions.delay(0.3f),remove));
		Action action=Actions.moveBy(-moveOffx,-moveOffy, 1.5f);
		girlImage.addAction(Actions.sequence(Actions.delay(0.5f),action));
		// The map pan starts at 0.5 s, the same moment the figure starts sliding. Rank 1 uses the
		// halved, delayed pan.
		Action action1=GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			
			@Override
			public boolean run(float delta, Actor actor) {
				
				if(rank==1)
				{
					bigMapAddMoveAction(moveOffx, 1.5f, true);
				}else
				{
					bigMapAddMoveAction(moveOffx, 1.5f, false);
				}
				
				return true;
			}
		});
		girlImage.addAction(Actions.sequence(Actions.delay(0.5f),action1));
	}
	/**
	 * Button unlock. The button shows m007, a particle plays, and then the real image appears. The
	 * sequences last 2.2 s normally, 5.7 s for the last rank, and 2 s when addSuo is set, with the
	 * swap happening at once after the particle.
	 */
	private void addNormalRankAction(final MyImage button,final String buttonImg,boolean isLastRank,final boolean addSuo)
	{
		final Actor mengban=new Actor();
		mengban.setBounds(0, 0, 848, 480);
		GStage.addToLayer(GLayer.top, mengban);
		button.setTextureRegion(buyItemAtlas.findRegion("m007"));
		final Action change=GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			
			@Override
			public boolean run(float delta, Actor actor) {
				button.setTextureRegion(buyItemAtlas.findRegion(buttonImg));
				return true;
			}
		});
		final Action remove=GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			
			@Override
			public boolean run(float delta, Actor actor) {
				
				
				particle_bluepointappear.clear();
				GStage.removeActor(GLayer.top,mengban);
				// The body acts at most once. Every branch ends at the final break except the
				// first, which changes nothing on any pass. Indices up to 40 are read unless an
				// earlier test matches, and an empty array skips the loop.
				for (int i = 0; i < MyData.gameData.getRankOpen().length; i++)
				{
					
					if(MyData.gameData.getRankOpen()[1]==0&&MyData.gameData.getRankOpen()[0]==1)
					{
						continue;
					}else if (MyData.gameData.getRankOpen()[2]==0&&MyData.gameData.getRankOpen()[1]==1)
					{
						title(1);
					}else if (MyData.gameData.getRankOpen()[3]==0&&MyData.gameData.getRankOpen()[2]==1)
					{
						title(2);
					}else if (MyData.gameData.getRankOpen()[4]==0&&MyData.gameData.getRankOpen()[3]==1)
					{
						title(4);
					}else if (MyData.gameData.getRankOpen()[5]==0&&MyData.gameData.getRankOpen()[4]==1)
					{
						title(5);
					}else if (MyData.gameData.getRankOpen()[6]==0&&MyData.gameData.getRankOpen()[5]==1)
					{
						
						break;
					}
					else if(MyData.gameData.getRankOpen()[7]==0&&MyData.gameData.getRankOpen()[6]==1)
					{
						
						break;
					}
					else if(MyData.gameData.getRankOpen()[12]==0&&MyData.gameData.getRankOpen()[11]==1)
					{
						
						break;
					}
					else if(MyData.gameData.getRankOpen()[15]==0&&MyData.gameData.getRankOpen()[14]==1)
					{
						
						break;
					}
					else if(MyData.gameData.getRankOpen()[20]==0&&MyData.gameData.getRankOpen()[19]==1)
					{
						
						break;
					}
					else if(MyData.gameData.getRankOpen()[25]==0&&MyData.gameData.getRankOpen()[24]==1)
					{
						
						break;
					}
					else if(MyData.gameData.getRankOpen()[30]==0&&MyData.gameData.getRankOpen()[29]==1)
					{
						
						break;
					}
					else if(MyData.gameData.getRankOpen()[35]==0&&MyData.gameData.getRankOpen()[34]==1)
					{
						
						break;
					}
					else if(MyData.gameData.getRankOpen()[40]==0&&MyData.gameData.getRankOpen()[39]==1)
					{
						
						break;
					}
					break;
				}
				
				return true;
			}
		});
		final Action changeButton=GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			
			@Override
			public boolean run(float delta, Actor actor) {
				if(!addSuo)
				{
					particle_bluepointappear.create(button.getX()+button.getWidth()/2, button.getY()+button.getHeight()/2, bigMapParticle);
				}
				else
				{
					particle_redpointappear.create(button.getX()+button.getWidth()/2, button.getY()+button.getHeight()/2, bigMapParticle);
				}
				return true;
			}
		});
		// The three sequences share the same action instances, so only one of them may be
		// attached. A libGDX action belongs to one actor at a time.
		Action delay1=Actions.delay(1.2f);
		Action delay2=Actions.delay(1.0f);
		Action action=Actions.sequence(changeButton,delay1,change,delay2,remove);
		Action action1=Actions.sequence(Actions.delay(3.5f),changeButton,delay1,change,delay2,remove);
		Action action2=Actions.sequence(Actions.delay(1.0f),changeButton,change,delay2,remove);
		
		if(isLastRank)
		{
			button.addAction(action1);
		}
		else
		{
			if(addSuo)
			{
				button.addAction(action2);
			}
			else
			{
				button.addAction(action);
			}
		}
		
		
	}
	/**
	 * Slides the rank number up from 80 px below its spot with a swing and fades it in. For the
	 * last rank this starts after 5 s and then may add the lock.
	 */
	private void addRankNumAction(final MyNumber rankNum,final MyImage button,boolean isLastRank,final boolean addSuo)
	{
		rankNum.setColor(1, 1, 1, 0);
		rankNum.setPosition(button.getWidth()/2+button.getX(), button.getHeight()/2+button.getY()-101);
		Action delay1=Actions.delay(1.0f);
		Action delay2=Actions.delay(1.0f);
		// Parallel sequences need their own delay instances, since one action cannot sit in two
		// sequences.
		Action delay5=Actions.delay(5.0f);
		Action delay6=Actions.delay(5.0f);
		Action action1=Actions.moveTo(button.getWidth()/2+button.getX(), button.getHeight()/2+button.getY()-21, 0.5f, Interpolation.swingOut);
		Action action2=Actions.alpha(1,0.3f);
		
		// Clears the previous lock particle and lock image so only one lock shows on the map.
		if(mapSuo!=null)
		{
			mapSuo.free();
			mapSuo=null;
		}
		if(rankOpenImage!=null)
		{
			rankOpenImage.clear();
			rankOpenImage.remove();
			bigMap.removeActor(rankOpenImage);
		}
		if(isLastRank)
		{
			final Action changeButton=GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
				
				@Override
				public boolean run(float delta, Actor actor) {
					if(!addSuo)
					{
						addBigRankSuo(button,rankNum);
						addBigMapRankEnter(rankNum.getNum());
					}
					return true;
				}
			});
			rankNum.addAction(Actions.sequence(delay5,action1,changeButton));
			rankNum.addAction(Actions.sequence(delay6,action2));
		}
		else
		{
			rankNum.addAction(Actions.sequence(delay1,action1));
			rankNum.addAction(Actions.sequence(delay2,action2));
		}
		
	}
	/**
	 * Builds the lock group for a gate rank: the lock image, plus either a star counter, a reached
	 * mark or a hint label.
	 */
	private void addBigRankSuo(final MyImage button,final MyNumber rankNum)
	{
		

		bigRankSuo=new GGroupEx();
		mapSuo=particle_mapsuo1.create(button.getX()+button.getWidth()/2, button.getY()+button.getHeight()/2, bigMapButton);
		rankOpenImage=new MyImage(bigMapTexture.findRegion("lock2"), button.getX()-12, button.getY()-20, 0, true);
		// Ranks not listed keep the previous starRankOpenNeed.
		switch (rankNum.getNum()) 
		{
			case 11:
				starRankOpenNeed=24;
				break;
			case 21:
				starRankOpenNeed=50;
				break;
			case 31:
				starRankOpenNeed=84;
				break;
			case 41:
				starRankOpenNeed=110;
				break;
			case 51:
				starRankOpenNeed=136;
				break;
			default:
				break;
		}
		bigRankSuo.addActor(rankOpenImage);
		// Needs of 24, 50 and 84 show star counts. Needs of 110 and 136 show the hint label
		// instead.
		if(starRankOpenNeed<90)
		{
			if(rankStarHave<starRankOpenNeed)
			{
				MyImage base=new MyImage(publicAtlas.findRegion("050"), button.getX()+button.getWidth()/2, button.getY()+75, 4);
				MyNumber starhave=new MyNumber(publicAtlas.findRegion("052"), base.getX()-10, base.getY(), 4, -5, rankStarHave, 10);
				MyNumber starNeed=new MyNumber(publicAtlas.findRegion("051"), base.getX()+40, base.getY(), 4, -5, starRankOpenNeed, 10);
				bigRankSuo.addActor(base);
				bigRankSuo.addActor(starhave);
				bigRankSuo.addActor(starNeed);
			}
			else
			{
				MyImage base=new MyImage(publicAtlas.findRegion("053"), button.getX()+button.getWidth()/2, button.getY()+75, 4);
				bigRankSuo.addActor(base);
			}
		}
		else
		{
			Label hintString=new Label("敬请期待!~", new Label.LabelStyle(helpFont, Color.ORANGE));
			hintString.setPosition(button.getX()+button.getWidth()/2-36, button.getY()+75);
			bigRankSuo.addActor(hintString);
		}
		bigMap.addActor(bigRankSuo);
	}
	/**
	 * Pans each layer by x, waits 1 s and pans back by the same amount, so the net shift is zero.
	 * The background layers use smaller fractions of x.
	 */
	private void bigMapAddMoveAction(int x,float time,boolean halvedAndDelayed)
	{
		if(halvedAndDelayed)
		{
			// Integer halving truncates: x = 301 becomes 150 px over 0.75 s, with a
			// 0.5 s lead delay.
			x=x/2;
			time=time/2;
		}
		// Every layer needs its own action objects, hence 14 moves and 14 delays.
		Action action1=Actions.moveBy(x,0,time);
		Action action2=Actions.moveBy(x,0,time);
		Action action3=Actions.moveBy(x,0,time);
		Action action4=Actions.moveBy((float)(x*0.16058),0,time);
		Action action5=Actions.moveBy((float)(x*0.2729),0,time);
		Action action6=Actions.moveBy((float)(x*0.525),0,time);
		Action action7=Actions.moveBy(x,0,time);
		Action action8=Actions.moveBy(-x,0,time);
		Action action9=Actions.moveBy(-x,0,time);
		Action action10=Actions.moveBy(-x,0,time);
		Action action11=Actions.moveBy((float)(-x*0.16058),0,time);
		Action action12=Actions.moveBy((float)(-x*0.2729),0,time);
		Action action13=Actions.moveBy((float)(-x*0.525),0,time);
		Action action14=Actions.moveBy(-x,0,time);
		Action delay1=Actions.delay(1);
		Action delay2=Actions.delay(1);
		Action delay3=Actions.delay(1);
		Action delay4=Actions.delay(1);
		Action delay5=Actions.delay(1);
		Action delay6=Actions.delay(1);
		Action delay7=Actions.delay(1);
		Action delay8=Actions.delay(0.5f);
		Action delay9=Actions.delay(0.5f);
		Action delay10=Actions.delay(0.5f);
		Action delay11=Actions.delay(0.5f);
		Action delay12=Actions.delay(0.5f);
		Action delay13=Actions.delay(0.5f);
		Action delay14=Actions.delay(0.5f);
		if(halvedAndDelayed)
		{
			bigMap.addAction(Actions.sequence(delay8,action1,delay1,action8));
			bigMapStep.addAction(Actions.sequence(delay9,action2,delay2,action9));
			bigMapButton.addAction(Actions.sequence(delay10,action3,delay3,action10));
			bigMap1.addAction(Actions.sequence(delay11,action4,delay4,action11));
			bigMap2.addAction(Actions.sequence(delay12,action5,delay5,action12));
			bigMap3.addAction(Actions.sequence(delay13,action6,delay6,action13));
			bigMapParticle.addAction(Actions.sequence(delay14,action7,delay7,action14));
		}
		else
		{
			bigMap.addAction(Actions.sequence(action1,delay1,action8));
			bigMapStep.addAction(Actions.sequence(action2,delay2,action9));
			bigMapButton.addAction(Actions.sequence(action3,delay3,action10));
			bigMap1.addAction(Actions.sequence(action4,delay4,action11));
			bigMap2.addAction(Actions.sequence(action5,delay5,action12));
			bigMap3.addAction(Actions.sequence(action6,delay6,action13));
			bigMapParticle.addAction(Actions.sequence(action7,delay7,action14));
		}
		
		
	}

	/*** 地图界面 ***/
	

	// 点击小关的系列操作
	private void addBigMapRankEnter(final int id) {
		Actor choice = new Actor();
		// Rank ids are 1-based and the place map is keyed from 0, so rank id N reads key N-1; a
		// missing key gives null and fails here. The hit area is a fixed 73x53 box.
		choice.setBounds(TVbigMapPlaceXY.get(id - 1).getX(), TVbigMapPlaceXY.get(id - 1).getY(), 73, 53);
		bigMap.addActor(choice);
		MyData.gameData.setTeach(true);
		choice.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// A touch that ended a map drag only clears the flag here, so releasing after
				// dragging never opens a rank.
				if (isBigMapDragged) {
					isBigMapDragged = false;
				} else {
					if (!MyData.gameData.isTeach()) {
						ifIntoTeach();
					} else {
						// Ids 11, 21, 31, 41 and 51 are the first ranks of big ranks of ten; (id -
						// 1) / 10 gives the big rank index, e.g. id 21 -> 2. The unlock popup
						// appears only while that big rank is locked, this rank (index id - 1) is
						// open and the next one (index id) is not, so the rank-open array needs at
						// least id + 1 entries.
						if ((id == 11 || id == 21 ||id == 31 || id == 41  || id  == 51)
								&& MyData.gameData.getBigRankOpen()[(id - 1) / 10] == 0
								&&MyData.gameData.getRankOpen()[id - 1] == 1
								&&MyData.gameData.getRankOpen()[id ] == 0) {
							// Big ranks starting at 41 and 51 show a hint instead of an unlock
							// popup.
							if(id==41 || id==51){
								hint("敬请期待!~",helpFont, Color.ORANGE,60);	
							}else{
								openBigRank(id);
							}
							
						} else {
							rankId = id;
							rightAddition(id);
							changeBeginBottom();
						}

					}
				}
			}
		});
	}

	// 开启大关部分
	private void openBigRank(final int id) {
		// 弹出框的代码块
		Group openGroup = new Group();
		GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(mengBanColor);
		GStage.addToLayer(GLayer.top, mengban);
		MyImage base = new MyImage(publicAtlas.findRegion("011"), 424, 240,
				4);
		openGroup.addActor(base);
		MyImage title = new MyImage(publicAtlas.findRegion("010"), 424, 82,
				4);
		MyNumber starNumNeed;
		MyImage tell;
		MyImgButton yes;
		// With enough stars there is only a "yes" button. Otherwise the missing stars are bought
		// at 5 diamonds each, e.g. 30 needed and 24 held -> 6 stars, 30 diamonds, with "no" on the
		// left and "yes" on the right.
		if (rankStarHave >= starRankOpenNeed) {
			starNumNeed = new MyNumber(roleChoiceAtlas.findRegion("056"), 405,
					212, 4, 0, starRankOpenNeed, 10);
			tell = new MyImage(publicAtlas.findRegion("003"), 424, 212,
					4);
			yes = new MyImgButton(anniuAtlas.findRegion("001"),
					anniuAtlas.findRegion("001"), 356, 366, "yes", 0);
			openGroup.addActor(yes);
		} else {
			starNumNeed = new MyNumber(roleChoiceAtlas.findRegion("056"), 352,
					192, 4, 0, starRankOpenNeed - rankStarHave,
					10);
			diamondNumNeed = new MyNumber(roleChoiceAtlas.findRegion("056"), 375,
					235, 4, 0, (starRankOpenNeed - rankStarHave) * 5,
					10);
			tell = new MyImage(publicAtlas.findRegion("009"), 424, 212,
					4);
			MyImage tell2 = new MyImage(publicAtlas.findRegion("049"), 424,
					320, 4);
			openGroup.addActor(diamondNumNeed);
			openGroup.addActor(tell2);
			yes = new MyImgButton(anniuAtlas.findRegion("001"),
					anniuAtlas.findRegion("001"), 504, 366, "yes",
					0);
			MyImgButton no = new MyImgButton(buyItemAtlas.findRegion("p21"),
					buyItemAtlas.findRegion("p21"), 208, 366, "no",
					0);
			openGroup.addActor(yes);
			openGroup.addActor(no);
			if(MyTvSwitch.isTV){
				MyTvSwitch.onlyButtonID = 5;
			}
		}
		openGroup.addActor(title);
		openGroup.addActor(tell);
		openGroup.addActor(starNumNeed);
		// Scaling about the centre of the 848x480 screen makes the popup grow from 0.3 to full
		// size in place.
		openGroup.setOrigin(424, 240);
		openGroup.setScale(0.3f);
		Action scaleIn = Actions.scaleTo(1, 1, 0.3f, Interpolation.pow3Out);
		openGroup.addAction(scaleIn);
		GStage.addToLayer(GLayer.top, openGroup);
		openGroup.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				Actor actor = event.getTarget();
				// Only button targets accept the touch, so touchUp only sees buttons, whose names
				// are "yes" or "no".
				if (actor instanceof MyImgButton)
					return true;
				return false;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// Only the first pointer acts, so a second finger cannot press a button twice.
				if (event.getPointer() == 0) {
					if(MyTvSwitch.isTV){
						MyTvSwitch.onlyButtonID = 0;
						MyTvSwitch.isOnlyButton = false;
						handMove();
					}
					Actor actor = event.getTarget();
					// This full-screen actor goes onto the top layer during the unlock effect, so
					// touches land on it and not on the map until the top layer is cleared 2.5
					// seconds later.
					Actor gsActor = new Actor();
					gsActor.setBounds(0, 0, 848, 480);
					Action scale = Actions.scaleTo(0.3f, 0.3f, 0.3f,Interpolation.pow2In);
					Action clearAction = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
								@Override
								public boolean run(float delta, Actor actor) {
									GStage.clearLayer(GLayer.top);
									return true;
								}
							});
					Action delayAction = Actions.delay(0.5f);
					Action jiesuo =GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
								@Override
								public boolean run(float delta, Actor actor) {
									GEffectGroup particleEx_most = new GEffectGroup();
									GStage.addToLayer(GLayer.most,particleEx_most);
									particle_mapsuo2.create(mapSuo.getX()+bigMapButton.getX(),mapSuo.getY(), particleEx_most);
									// mapSuo must be non-null when this runs; it is freed and set
									// to null here.
									mapSuo.free();
									mapSuo = null;
									rankOpenImage.clear();
									rankOpenImage.remove();
									bigMap.removeActor(bigRankSuo);
									GStage.addToLayer(GLayer.top, gsActor);
									return true;
								}
							});
					Action delay = Actions.delay(2.5f);
					Action remove = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
								@Override
								public boolean run(float delta, Actor actor) {
									GStage.clearLayer(GLayer.top);
									return true;
								}
							});
					Action closeAction = Actions.sequence(scale, clearAction);
					// The close sequence clears the top layer after 0.3 seconds; the unlock waits
					// 0.5 seconds, so the blocking actor it adds is not cleared with the popup.
					Action unlockAction = Actions.sequence(delayAction, jiesuo,delay, remove);
					if (actor.getName().equals("yes")) {
						GSound.playSound("u_btn_click.ogg");
						if (rankStarHave >= starRankOpenNeed) {
							// The unlock flag is set at once, before the animation, and saved by
							// the record write below.
							MyData.gameData.getBigRankOpen()[(id - 1) / 10] = 1;
							bigMapButton.addAction(unlockAction);
							openGroup.addAction(closeAction);
						} else {
							if (diamondNumNeed.getNum() <= MyData.gameData.getDiamond()) {
								MyData.gameData.setDiamond(MyData.gameData.getDiamond() - diamondNumNeed.getNum());
								diamondNumber = MyData.gameData.getDiamond();
								diamondNum.setNum(diamondNumber);
								MyData.gameData.getBigRankOpen()[(id - 1) / 10] = 1;
								bigMapButton.addAction(unlockAction);
								openGroup.addAction(closeAction);
							} else {
								// With too few diamonds the popup is removed at once, with no
								// closing animation.
								GStage.clearLayer(GLayer.top);
								if (MySwitch.isVersion140) {
									isOpenRank = true;
									initDiamonShortage("钻石不足!~");
								} else {
									changeBeginBottom();
									initPrompt(1);
								}
							}
						}
						// The record is written after every "yes", even when nothing changed.
						GRecord.writeRecord(0, MyData.gameData);
					} else {
						GSound.playSound("u_cancel.ogg");
						openGroup.addAction(closeAction);
					}
				}
			}
		});
		if(MyTvSwitch.isTV){
			MyTvSwitch.isOnlyButton = true;
			// In TV mode the focus point is put on the centre of the "yes" button.
			MyTvSwitch.tvOkX = yes.getX()+yes.getWidth()/2;
			MyTvSwitch.tvOkY = yes.getY()+yes.getHeight()/2-5;
			System.out.println(MyTvSwitch.tvOkX);
			System.out.println(MyTvSwitch.tvOkY);
			handMove();
		}
	}

	private void addExperience() {
		// 体验礼包按钮
		String str_buttonName = "048bd";
		if(MySwitch.isYDjd || MySwitch.isYDUser){
			str_buttonName = "048yd";
		}
		if(MySwitch.isDX122){
			str_buttonName = "048bd";
			
		}
		if(MySwitch.isBaidu){
			str_buttonName = "048bdyd";
		}
		if(MySwitch.isYouKuYJ){
			str_buttonName = "048_yk";
		}
		expGroup = new GGroupEx();
		MyImgButton button = new MyImgButton(
				buyItemAtlas.findRegion(str_buttonName),
				buyItemAtlas.findRegion(str_buttonName), 10, 200, "tiyanlibao",
				0);
		// The activity button replaces the default one, and the trial particle is then skipped.
		if(MySwitch.is61Activity){
			button = new MyImgButton(
					childsAtlas.findRegion("activity61"),
					childsAtlas.findRegion("activity61"), 10, 200, "tiyanlibao",
					0);
		}
		haohualibaoSprite = ui_haohualibao.create(button.getX() + button.getWidth() / 2, button.getY() + button.getHeight() / 2, expGroup);
		expGroup.addActor(button);
		if (!MySwitch.is61Activity) {
			tiYanLibao = liBao_TiYan.create(
					button.getX() + button.getWidth() / 2 - 10,
					button.getY() + button.getHeight() / 2 + 5, expGroup);
		}
		GStage.addToLayer(GLayer.bottom, expGroup);
		button.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_btn_click.ogg");
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				if (MySwitch.is61Activity) {
					initChildActivity();
				} else {
				initTYLiBao(false);
				}
			}
		});

	}

	private void initExperience() {
		String str_baseName = "054";
		if(MySwitch.isYDjd || MySwitch.isYDUser){
			str_baseName = "054yd";
		}
		exp = new GGroupEx();
		GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(mengBanColor);
		MyImage base = new MyImage(buyItemAtlas.findRegion(str_baseName), 424, 240,
				4);
		MyImgButton cancel = new MyImgButton(publicAtlas.findRegion("039"),
				publicAtlas.findRegion("039"), 640, 102, "no", 0);
		exp.addActor(mengban);
		exp.addActor(base);
		exp.addActor(cancel);
		final GParticleSprite diKuangEffect = liBao_DiKuang.create(424, 240, exp); // 底框粒子
		final GParticleSprite gouMaiEffect = liBao_GouMai01.create(424 + 118.5f, 240 + 87.5f, exp); // 购买按钮
		Actor buy = new Actor();
		buy.setBounds(457, 300, 167, 53);
		exp.addActor(buy);
		buy.setName("buy");
		GStage.addToLayer(GLayer.top, exp);

		exp.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				Actor actor = event.getTarget();
				// Unnamed actors such as the mask and the base return null from getName, so the
				// null check keeps them from being accepted. Only buttons and the "buy" area reach
				// touchUp.
				if (actor instanceof MyImgButton
						|| (actor.getName() != null && actor.getName().equals(
								"buy"))) {
					return true;
				}
				return false;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				if (event.getPointer() == 0) {
					Actor actor = event.getTarget();
					if (actor.getName().equals("no")) {
						GSound.playSound("u_cancel.ogg");
						diKuangEffect.free();
						gouMaiEffect.free();
						GStage.removeActor(GLayer.top, exp);
						exp.remove();
						exp.clear();
					}
					if (actor.getName().equals("buy")) {
						initCheckBox(0, "", null, null);
					}
				}
			}
		});
	}
	
	public void freeJifei1() {
		GStage.removeActor(GLayer.top, exp);
		GStage.removeActor(GLayer.bottom, expGroup);
		if(expGroup != null){
			expGroup.remove();
			expGroup.clear();
		}
	}

	private void initButtom() {
		GGroupEx buttomUI = new GGroupEx();

		int firstMoveBg_X = 125;
		int firstMoveBg_Y = 25;
		// Four tiles of width W alternate normal and flipped, so edges that touch mirror each
		// other. Tiles 3 and 4 repeat tiles 1 and 2.
		GGroupEx moveMap = new GGroupEx();
		MyImage buttomMove1 = new MyImage(buttomAtlas.findRegion("bottom4"),
				firstMoveBg_X, firstMoveBg_Y, 0, true);

		TextureRegion buttomMove = new TextureRegion(buttomAtlas.findRegion("bottom4"));
		buttomMove.flip(true, false);

		MyImage buttomMove2 = new MyImage(buttomMove, firstMoveBg_X
				+ buttomMove1.getWidth(), firstMoveBg_Y, 0, true);
		MyImage buttomMove3 = new MyImage(buttomAtlas.findRegion("bottom4"),
				firstMoveBg_X + buttomMove1.getWidth() * 2, firstMoveBg_Y, 0,
				true);
		MyImage buttomMove4 = new MyImage(buttomMove, buttomMove1.getWidth()
				* 3 + firstMoveBg_X, firstMoveBg_Y, 0, true);
		moveMap.addActor(buttomMove1);
		moveMap.addActor(buttomMove2);
		moveMap.addActor(buttomMove3);
		moveMap.addActor(buttomMove4);

		// The strip slides left by 2W over 30 seconds, then jumps back to 0 and repeats forever
		// (-1). Because tiles 3 and 4 match 1 and 2, the jump cannot be seen. With W = 256 it
		// moves to -512. The slide uses the region width while the tile spacing uses the image
		// width, and the two must stay equal.
		Action moveToStart = Actions.moveTo(-buttomMove.getRegionWidth() * 2,
				0, 30);
		Action moveToOrigin = Actions.moveTo(0, 0, 0);
		SequenceAction sequenceAction = Actions.sequence(moveToStart,
				moveToOrigin);
		Action actionLoopMap = Actions.repeat(-1, sequenceAction);
		moveMap.addAction(actionLoopMap);

		buttomUI.addActor(moveMap);

		MyImage bottomL = new MyImage(buttomAtlas.findRegion("bottom3"), 0, 0, 0);
		MyImage bottomR = new MyImage(buttomAtlas.findRegion("bottom1"), 237,
				0, 0);
		MyImage bottomB = new MyImage(buttomAtlas.findRegion("bottom2"), 0,
				384, 0);

		buttomUI.addActor(bottomL);
		buttomUI.addActor(bottomR);
		buttomUI.addActor(bottomB);

		GStage.addToLayer(GLayer.bottom, buttomUI);
	}

	//主线任务叹号
	

	public void initMenuBar() {
		if (MyTvSwitch.isTV) {
			MyTvSwitch.isCanTouch = true;
		}
		// Reads the static timeCount, so initTimeCount must have run first, or this dereferences
		// null. menuBarAtlas, pkRoomAtlas and particle_fanhui must also be loaded by now.
		minute = MyMainMenu.timeCount.getClock().getMin();
		second = MyMainMenu.timeCount.getClock().getSecond();
		goldNumber = MyData.gameData.getGold();
		diamondNumber = MyData.gameData.getDiamond();
		powerGGroupEx = new GGroupEx();
		// 主菜单条
		menuBar = new GGroupEx();
		menuBar.setPosition(0, -6);

		// 顶部菜单栏底栏
		MyImage base = new MyImage(menuBarAtlas.findRegion("009"), 7, 2, 0);
		// 金币
		goldNum = new MyNumber(menuBarAtlas.findRegion("011"), 370, 22, 2, -1, goldNumber, 10);
		// 钻石
		diamondNum = new MyNumber(menuBarAtlas.findRegion("011"), 570, 22, 2, -1, diamondNumber, 10);
		// 分
		timeM = new MyNumber(menuBarAtlas.findRegion("001"), 80, 27, 2, 0, minute, 10);
		// 冒号
		colon = new MyImage(menuBarAtlas.findRegion("013"), 90, 26, 0);
		// 秒
		timeS = new MyNumber(menuBarAtlas.findRegion("001"), 110, 27, 2, -1, second, 10);
		// 0
		zeroTimeNumber = new MyNumber(menuBarAtlas.findRegion("001"), 98, 27, 2, 0, 0, 10);
		// MAX
		maxPower = new MyImage(menuBarAtlas.findRegion("MAX"), 92, 36, 4);
		// 体力值
		addPower = new MyNumber(menuBarAtlas.findRegion("011"), 50, 23, 0, 0, Math.max(0, MyData.gameData.getPower()), 10);
		// 体力增加按钮
		new MyImgButton(menuBarAtlas.findRegion("008"), menuBarAtlas.findRegion("008"), 130, 16, "poweradd", 0);
		// 体力增加按钮
		Actor powerActor = new Actor();
		powerActor.setBounds(7, 2, 159, 49);
		powerActor.setName("poweradd");
		// 金额增加按钮
		new MyImgButton(menuBarAtlas.findRegion("008"), menuBarAtlas.findRegion("008"), 384, 16, "goldadd", 0);
		// 金额增加按钮
		Actor goldActor = new Actor();
		goldActor.setBounds(172, 2, 250, 49);
		goldActor.setName("goldadd");
		// 钻石增加按钮
		new MyImgButton(menuBarAtlas.findRegion("008"), menuBarAtlas.findRegion("008"), 582, 16, "diamonddd", 0);
		// 钻石加按钮
		Actor diamondActor = new Actor();
		diamondActor.setBounds(425, 2, 192, 49);
		diamondActor.setName("diamonddd");

		MyPoolSprite.getInstance("book", "g_0", 669, 36, null, 4);
		//主线任务
		Actor mainQusetActor = new Actor();
		mainQusetActor.setBounds(620, 2, 115, 49);
		mainQusetActor.setName("mainQuset");
		//主线任务叹号
		mainQuestPoint = new MyImage(pkRoomAtlas.findRegion("1"), 695, 22,4);
		// 返回按钮
		menuback = new MyImgButton(menuBarAtlas.findRegion("010"), menuBarAtlas.findRegion("010"), 753, 8, "back", 0);

		menuBar.addActor(base);
		menuBar.addActor(colon);
		menuBar.addActor(goldNum);
		menuBar.addActor(diamondNum);
		menuBar.addActor(timeM);
		menuBar.addActor(timeS);
		menuBar.addActor(maxPower);
		menuBar.addActor(addPower);
		menuBar.addActor(menuback);
		menuBar.addActor(powerActor);
		menuBar.addActor(goldActor);
		menuBar.addActor(diamondActor);
		menuBar.addActor(mainQusetActor);
		fanhuianniu = particle_fanhui.create(menuback.getX() + 50, menuback.getY() + 27, menuBar);
		// 体力在0-4的时候的情况
		if (MyData.gameData.getPower() < 5) {
			maxPower.setVisible(false);
		} else if (MyData.gameData.getPower() == 5) { // 体力溢满的时候的情况
			timeM.setVisible(false);
			colon.setVisible(false);
			timeS.setVisible(false);
			zeroTimeNumber.setVisible(false);
		} else {
			timeM.setVisible(false);
			colon.setVisible(false);
			timeS.setVisible(false);
			zeroTimeNumber.setVisible(false);
			maxPower.setVisible(false);
		}
		// The leading zero and MAX sit in their own subgroup. runTimeCount toggles zeroTimeNumber
		// separately from timeS.
		powerGGroupEx.addActor(zeroTimeNumber);
		powerGGroupEx.addActor(maxPower);
		menuBar.addActor(powerGGroupEx);

		menuBar.addListener(new InputListener() {

			// Returning true only for buttons and the named tap areas means touchUp is delivered
			// only for those targets. Taps elsewhere on the bar are not consumed.
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				Actor actor = event.getTarget();
				return actor instanceof MyImgButton || actor.getName().equals("poweradd")
						|| actor.getName().equals("goldadd") || actor.getName().equals("diamonddd")
						|| actor.getName().equals("mainQuset");
			}

			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// Only the first pointer triggers actions, so a second finger cannot open a screen
				// twice.
				if (event.getPointer() == 0) {
					Actor actor = event.getTarget();
					if (actor.getName().equals("back")) {
						backListener();
					}

					if (actor.getName().equals("mainQuset")) {
						MyMainQuestGroup mainQuestGroup = new MyMainQuestGroup();
						mainQuestGroup.initAssets();
						mainQuestGroup.setPosition(0, -400);
						mainQuestGroup
								.addAction(Actions.moveBy(0, 400, 0.3f, Interpolation.pow3Out));
						GStage.addToLayer(GLayer.top, mainQuestGroup);
					}
					if (actor.getName().equals("goldadd") || actor.getName().equals("goldadd")) {
						GSound.playSound("u_btn_click.ogg");
						// If the shop is already open, the bar only scrolls it to the matching
						// page and does not rebuild it. Power is at 0, gold at -390 and diamond at
						// -780.
						if (isBuyMenu) {
							shop.setPosition(-390, 0);
							return;
						}
						// Each keyId branch first plays the current screen's exit animation. After
						// 0.3 s it clears the map and sprite layers and opens the shop. keyId
						// values outside 0-10 play the click sound but open nothing.
						Action action1 = Actions.delay(0.3f);
						Action action2 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
							@Override
							public boolean run(float delta, Actor actor) {
								GStage.clearLayer(GLayer.map);
								GStage.clearLayer(GLayer.sprite);
								shop(true, 2);
								return true;
							}

						});
						Action action = Actions.sequence(action1, action2);
						if (keyId == 0) {
							changeLeftAddition();
							changeItemAction();
							menuBar.addAction(action);
						}
						if (keyId == 1) {
							if (modelType == 1) {
								if (rankId != 0) {
									changeRightAddition();
									menuBar.addAction(action);
								} else {
									changeBeginBottom();
									// With rankId 0 there is no exit slide to wait for, so the
									// shop opens after only 0.1 s.
									menuBar.addAction(Actions.sequence(Actions.delay(0.1f), action2));
								}

							} else {
								changeMedalAction();
								menuBar.addAction(action);
							}
						}
						if (keyId == 2) {
							changeMountChoiceAction();
							menuBar.addAction(action);
						}
						if (keyId == 3) {
							changeRoleChoiceAction();
							menuBar.addAction(action);
						}
						if (keyId == 4) {
							changePetAction();
							menuBar.addAction(action);
						}
						if (keyId == 5) {
							changeAtiveAction();
							menuBar.addAction(action);
						}
						if (keyId == 6) {
							changeMedalAction();
							menuBar.addAction(action);
						}
						if (keyId == 7) {
							changeItemAction();
							changeLeftAddition();
							menuBar.addAction(action);
						}
						if (keyId == 8) {
							changeSetAction();
							menuBar.addAction(action);
						}
						if (keyId == 9) {
							changePkRoomAction();
							menuBar.addAction(action);
						}
						if (keyId == 10) {
							changeLuckDrawAction();
							menuBar.addAction(action);
						}
					}

					if (actor.getName().equals("diamonddd")) {
						// While isPayMonth is set, the diamond button does nothing, not even the
						// click sound.
						if (MyTvSwitch.isPayMonth) {

						} else {
							GSound.playSound("u_btn_click.ogg");
							if (isBuyMenu) {
								shop.setPosition(-780, 0);
								return;
							}
							Action action1 = Actions.delay(0.3f);
							Action action2 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
								@Override
								public boolean run(float delta, Actor actor) {
									GStage.clearLayer(GLayer.map);
									GStage.clearLayer(GLayer.sprite);
									shop(true, 2);
									return true;
								}

							});
							Action action = Actions.sequence(action1, action2);
							if (keyId == 0) {
								changeLeftAddition();
								changeItemAction();
								menuBar.addAction(action);
							}
							if (keyId == 1) {
								if (modelType == 1) {
									if (rankId != 0) {
										changeRightAddition();
										menuBar.addAction(action);
									} else {
										changeBeginBottom();
										menuBar.addAction(Actions.sequence(Actions.delay(0.1f), action2));
									}

								} else {
									changeMedalAction();
									menuBar.addAction(action);
								}
							}
							if (keyId == 2) {
								changeMountChoiceAction();
								menuBar.addAction(action);
							}
							if (keyId == 3) {
								changeRoleChoiceAction();
								menuBar.addAction(action);
							}
							if (keyId == 4) {
								changePetAction();
								menuBar.addAction(action);
							}
							if (keyId == 5) {
								changeAtiveAction();
								menuBar.addAction(action);
							}
							if (keyId == 6) {
								changeMedalAction();
								menuBar.addAction(action);
							}
							if (keyId == 7) {
								changeItemAction();
								changeLeftAddition();
								menuBar.addAction(action);
							}
							if (keyId == 8) {
								changeSetAction();
								menuBar.addAction(action);
							}
							if (keyId == 9) {
								changePkRoomAction();
								menuBar.addAction(action);
							}
							if (keyId == 10) {
								changeLuckDrawAction();
								menuBar.addAction(action);
							}
						}
					}
					if (actor.getName().equals("poweradd") || actor.getName().equals("poweradd")) {
						GSound.playSound("u_btn_click.ogg");
						if (isBuyMenu) {
							shop.setPosition(0, 0);
							return;
						} else {
							Action action1 = Actions.delay(0.3f);
							Action action2 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
								@Override
								public boolean run(float delta, Actor actor) {
									GStage.clearLayer(GLayer.map);
									GStage.clearLayer(GLayer.sprite);
									shop(true, 2);
									return true;
								}

							});
							Action action = Actions.sequence(action1, action2);
							if (keyId == 0) {
								changeLeftAddition();
								changeItemAction();
								menuBar.addAction(action);
							}
							if (keyId == 1) {
								if (modelType == 1) {
									if (rankId != 0) {
										changeRightAddition();
										menuBar.addAction(action);
									} else {
										changeBeginBottom();
										menuBar.addAction(Actions.sequence(Actions.delay(0.1f), action2));
									}

								} else {
									changeMedalAction();
									menuBar.addAction(action);
								}
							}
							if (keyId == 2) {
								changeMountChoiceAction();
								menuBar.addAction(action);
							}
							if (keyId == 3) {
								changeRoleChoiceAction();
								menuBar.addAction(action);
							}
							if (keyId == 4) {
								changePetAction();
								menuBar.addAction(action);
							}
							if (keyId == 5) {
								changeAtiveAction();
								menuBar.addAction(action);
							}
							if (keyId == 6) {
								changeMedalAction();
								menuBar.addAction(action);
							}
							if (keyId == 7) {
								changeItemAction();
								changeLeftAddition();
								menuBar.addAction(action);
							}
							if (keyId == 8) {
								changeSetAction();
								menuBar.addAction(action);
							}
							if (keyId == 9) {
								changePkRoomAction();
								menuBar.addAction(action);
							}
							if (keyId == 10) {
								changeLuckDrawAction();
								menuBar.addAction(action);
							}
						}

					}
				}
			}
		});
		GStage.addToLayer(GLayer.ui, menuBar);
	}

	// 购买界面返回主界面的动作
	private void changeBuyMenuBack() {
		// The shop's exit animation runs first. Then, 0.3 s later, the screen for keyId is rebuilt
		// on a cleared map layer.
		Action changeAction = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run(float delta, Actor actor) {
				changeShopAction();
				return true;
			}
		});
		Action intoElse = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run(float delta, Actor actor) {
				GStage.clearLayer(GLayer.map);
				System.out.println("keyId: " + keyId);
				switch (keyId) {
				case 0:
					leftAddition();
					initItem();
					break;
				case 1:
					if (rankId != 0) {
						rightAddition(rankId);
					} else {
						initBeginBottom(true);
					}

					break;
				case 2:
					initMountChoice(true);
					break;

				case 3:
					initRoleChoice(true);
					break;

				case 4:
					initPetChoice(true);
					break;

				// keyId 7 restores the same screens as 0. keyId 5 and 6 fall to default, so
				// nothing is rebuilt for them here.
				case 7:
					leftAddition();
					initItem();
					break;
				case 8:
					initSet(false);
					break;
				case 9:
					initPkRoom();
					break;
				case 10:
					initLuckDraw();
					break;

				default:
					break;
				}

				return true;
			}

		});
		Action delay = Actions.delay(0.3f);
		menuBar.addAction(Actions.sequence(changeAction, delay, intoElse));
		// Cleared immediately, before the queued actions run. A tap during the 0.3 s transition
		// therefore takes the reopen path instead of scrolling the shop.
		isBuyMenu = false;
	}

	private void initTimeCount() {
		Date d = new Date();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String now = sdf.format(d);
		// 上次退出到现在经过的秒数
		int costSecond = getDistanceTimes(
				MyData.gameData.getLastYear() + "-" + MyData.gameData.getLastMonth() + "-"
						+ MyData.gameData.getLastDay() + " " + MyData.gameData.getLastHour() + ":"
						+ MyData.gameData.getLastMin() + ":" + MyData.gameData.getLastSecond(),
				now);

		// 获取应增长的体力值

		int powerAddNum = costSecond / 600;// 10分钟一点体力值

		// lastTime is the regen countdown saved at exit, in seconds. With costSecond 1500 and
		// lastTime 500, 1500 / 600 gives 2 points and the 300 s remainder is under 500, so no
		// extra point. The next countdown then starts at 200 s, which is 3:20.
		int lastTime = MyData.gameData.getTimeM() * 60 + MyData.gameData.getTimeS();// 退出时体力值增长的剩余时间
		// If the time away, modulo one 10-minute period, outlasted the countdown saved at exit,
		// that pending point was also earned.
		if (lastTime < costSecond % 600) {
			powerAddNum++;
		}
		// Regeneration only fills up to 5. A power value already above 5 is left untouched rather
		// than clamped down.
		if (MyData.gameData.getPower() < 5) {
			MyData.gameData.setPower(Math.min(MyData.gameData.getPower() + powerAddNum, 5));
		}
		int minute;
		int second;

		// When full, the clock is reset to a full 10:00 period so regen restarts cleanly once
		// power is spent.
		if (MyData.gameData.getPower() >= 5) {
			minute = 10;
			second = 0;
		} else {
			// 当体力没有溢满
			// 计算剩余的分钟数
			minute = (lastTime - costSecond % 600 + 600) / 60 % 10;
			// 计算剩余的秒数
			second = (lastTime - costSecond % 600 + 600) % 60;
		}
		TimeCount.Clock clock = new TimeCount.Clock(minute, second);
		timeCount = new TimeCount(clock, 600);
		new Thread(timeCount).start();
		// The timer thread is started even when full and then stopped, but only for exactly 5.
		// Power above 5 leaves it running.
		if (MyData.gameData.getPower() == 5) {
			timeCount.setStop(true);
		}
	}

	/**
	 * Returns whole seconds from start to end. It gives 0 when either string fails to parse or end
	 * is earlier.
	 */
	public static int getDistanceTimes(String start, String end) {
		int seconds = 0;
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		try {
			Date one = df.parse(start);
			Date two = df.parse(end);
			long time1 = one.getTime();
			long time2 = two.getTime();
			long millis = (time2 - time1);
			// Dividing milliseconds by 1000 before the int cast keeps any gap of several decades
			// within int range.
			seconds = (int) (millis / 1000);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return Math.max(0, seconds);
	}

	private void runTimeCount() {
		// powerAdd is a static flag set from outside. It is consumed only when modelType is not 0,
		// so in mode 0 it stays pending.
		if (powerAdd && modelType != 0) {
			int powerNum = MyData.gameData.getPower() - 1;

			// Since powerNum is power minus 1, this holds exactly when power has just reached 5.
			// Then the countdown is swapped for MAX and the timer stops.
			if (powerNum < 5 && MyData.gameData.getPower() == 5) {
				timeM.setVisible(false);
				colon.setVisible(false);
				timeS.setVisible(false);
				zeroTimeNumber.setVisible(false);
				maxPower.setVisible(true);
				timeCount.setStop(true);
			}
			addPower.setNum(MyData.gameData.getPower());
			powerAdd = false;
		}
		if (timeS != null && MyData.gameData.getPower() < 5) {
			// Seconds below 10 are drawn with a separate leading zero just left of timeS, so 7
			// reads as 07.
			if (timeS.getNum() < 10) {
				if (!zeroTimeNumber.isVisible()) {
					zeroTimeNumber.setVisible(true);
				}
			} else {
				if (zeroTimeNumber.isVisible()) {
					zeroTimeNumber.setVisible(false);
				}
			}
		}
		// The display is copied from the timer thread's clock on each call. The numbers only
		// change when this runs.
		if (timeM != null && timeS != null) {
			timeM.setNum(timeCount.getClock().getMin());
			timeS.setNum(timeCount.getClock().getSecond());
		}

	}

    public static int saleID = 0;
    public static int rankId = 0;//挑战主题获取id

    private void initBeginBottom(boolean slideIn) {
        if (MyTvSwitch.isTV) {
            if (MyTvSwitch.isTeachScreen) {
                MyTvSwitch.isOnlyButton = true;
                handMove();
            } else {
                MyTvSwitch.isOnlyButton = false;
                MyTvSwitch.screenPosition = 1;
                MyTvSwitch.beginID = 0;
                if (MyTvSwitch.isFirstEnterMap) {
                    System.err.println("TVmap6++++++++++++++++++++++++++++++++++++++++++++++++++++");
                    // On first entry the map jumps to page one, takes mapMoveNow as its offset and
                    // then moves to page two.
                    initBigMapMoveZero();//跳回第一页
                    MyTvSwitch.mapMove = MyTvSwitch.mapMoveNow;
                    initBigMapMove();//移动到第二页
                } else {
                    System.err.println("++++++111");
                    initPositionArr(1);
                    initBigMapPositionMove(MyTvSwitch.mapMoveOne);
                }
                System.err.println("TVmap7++++++++++++++++++++++++++++++++++++++++++++++++++++");
                // In both cases the map is jumped back to page one before the hand is placed.
                // position_arr must hold an entry at beginID 0.
                initBigMapMoveZero();
                MyTvSwitch.xTV = MyTvSwitch.position_arr.get(MyTvSwitch.beginID).getX();
                MyTvSwitch.yTV = MyTvSwitch.position_arr.get(MyTvSwitch.beginID).getY();
                handMove();
            }
        }

        keyId = 1;
        // The previous bar is taken off the stage and emptied of children, actions and listeners
        // before bottomMenu() builds it again, so repeated calls do not stack listeners. bottomBar must
        // be non-null once bottomMenu() returns.
        if (bottomBar != null) {
            bottomBar.remove();
            bottomBar.clear();
        }
        bottomMenu();
        // touchDown decides which targets get a touchUp at all, since scene2d only sends the
        // release to this listener when touchDown returned true. Targets named gift, car, pet,
        // character or chaozhi qualify, and so does any MyImgButton. Every other name handled
        // below fires only when its target is a MyImgButton.
        bottomBar.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                Actor actor = event.getTarget();
                System.out.println("++" + actor.getName());
                if (actor.getName() != null &&
                        (actor.getName().equals("gift") ||
                                actor.getName().equals("car") ||
                                actor.getName().equals("pet") ||
                                actor.getName().equals("character") ||
                                actor.getName().equals("chaozhi")
                        )) {
                    return true;
                } else if (actor instanceof MyImgButton) {
                    return true;
                }
                return false;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // A drag on the bar leaves this flag set. The next release only clears it and
                // opens nothing, so a swipe that ends on a button is not taken as a tap.
                if (isBeginDragged) {
                    isBeginDragged = false;
                    return;
                }
                if (event.getPointer() == 0) {
                    final Actor actor = event.getTarget();
                    Action act1;
                    Action act3;
                    Action act5;
                    if (actor.getName().equals("character")) {
                        GSound.playSound("u_buttom.ogg");
                        // Survival mode (1) with rankId 0 slides no side panels away, so the wait
                        // is only 0.1 s. In every other case the panels slide out, and the 0.3 s
                        // wait matches their 0.3 s slide, so the next screen is built only after
                        // they have left.
                        if (modelType == 1) {
                            if (rankId != 0) {
                                changeLeftAddition();
                                changeRightAddition();
                                act1 = Actions.delay(0.3f);
                            } else {
                                act1 = Actions.delay(0.1f);
                            }
                        } else {
                            changeLeftAddition();
                            changeMedalAction();
                            act1 = Actions.delay(0.3f);
                        }
                        changeBeginBottom();

                        Action act2 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                            @Override
                            public boolean run(float dt, Actor self) {
                                // leftHint lives on the map layer, so clearing that layer also
                                // removes the left panel before the role screen is built.
                                GStage.clearLayer(GLayer.map);
                                GStage.clearLayer(GLayer.sprite);
                                initRoleChoice(true);
                                return true;
                            }
                        });
                        act3 = Actions.sequence(act1, act2);
                        bottomBar.addAction(act3);
                    }
                    if (actor.getName().equals("pet")) {
                        GSound.playSound("u_buttom.ogg");

                        if (MyData.gameData.getUnlock()[5] == 0) {
                            title(6);
                        } else {
                            if (modelType == 1) {
                                if (rankId != 0) {
                                    changeLeftAddition();
                                    changeRightAddition();
                                    act1 = Actions.delay(0.3f);
                                } else {
                                    act1 = Actions.delay(0.1f);
                                }
                            } else {
                                changeLeftAddition();
                                changeMedalAction();
                                act1 = Actions.delay(0.3f);
                            }
                            changeBeginBottom();
                            Action act2 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                                @Override
                                public boolean run(float dt, Actor self) {
                                    GStage.clearLayer(GLayer.map);
                                    GStage.clearLayer(GLayer.sprite);
                                    initPetChoice(true);
                                    return true;

                                }
                            });
                            act3 = Actions.sequence(act1, act2);
                            bottomBar.addAction(act3);
                        }
                    }
                    if (actor.getName().equals("car")) {
                        GSound.playSound("u_buttom.ogg");
                        if (modelType == 1) {
                            if (rankId != 0) {
                                changeLeftAddition();
                                changeRightAddition();
                                act1 = Actions.delay(0.3f);
                            } else {
                                act1 = Actions.delay(0.1f);
                            }
                        } else {
                            changeLeftAddition();
                            changeMedalAction();
                            act1 = Actions.delay(0.3f);
                        }
                        changeBeginBottom();

                        Action act2 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                            @Override
                            public boolean run(float dt, Actor self) {
                                GStage.clearLayer(GLayer.map);
                                GStage.clearLayer(GLayer.sprite);
                                initMountChoice(true);

                                return true;

                            }
                        });
                        act3 = Actions.sequence(act1, act2);
                        bottomBar.addAction(act3);
                    }
                    if (actor.getName().equals("set")) {
                        GSound.playSound("u_btn_click.ogg");
                        if (modelType == 1) {
                            if (rankId != 0) {
                                changeLeftAddition();
                                changeRightAddition();
                                act1 = Actions.delay(0.3f);
                            } else {
                                act1 = Actions.delay(0.1f);
                            }
                        } else {
                            changeLeftAddition();
                            changeMedalAction();
                            act1 = Actions.delay(0.3f);
                        }
                        changeBeginBottom();
                        Action act2 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                            @Override
                            public boolean run(float dt, Actor self) {
                                // Settings clear only the sprite layer, so the map layer and its
                                // panels stay under the settings view.
                                GStage.clearLayer(GLayer.sprite);
                                initSet(false);
                                return true;

                            }
                        });
                        Action act4 = Actions.sequence(act1, act2);
                        bottomBar.addAction(act4);
                    }

                    if (actor.getName().equals("haohualibao")) {
                        GSound.playSound("u_buttom.ogg");
                        // The gift-pack shop skips the side-panel slide and always waits a fixed
                        // 0.2 s; only the bottom bar moves away.
                        act1 = Actions.delay(0.2f);
                        Action act2 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                            @Override
                            public boolean run(float dt, Actor self) {
                                GStage.clearLayer(GLayer.sprite);
                                shop(true, 2);
                                return true;

                            }
                        });
                        act3 = Actions.sequence(act1, act2);
                        changeBeginBottom();

                        bottomBar.addAction(act3);
                    }
                    if (actor.getName().equals("chaozhi")) {
                        GSound.playSound("u_buttom.ogg");
                        // Same fixed 0.2 s wait as the gift-pack shop, with no side-panel slide.
                        act1 = Actions.delay(0.2f);
                        Action act2 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                            @Override
                            public boolean run(float dt, Actor self) {
                                GStage.clearLayer(GLayer.sprite);
                                initLibao2(false);
                                return true;

                            }
                        });
                        act3 = Actions.sequence(act1, act2);
                        changeBeginBottom();
                        bottomBar.addAction(act3);
                    }
                    if (actor.getName().equals("achievement")) {
                        GSound.playSound("u_btn_click.ogg");
                        // Achievements open at once, with no delay and with the bar left in place.
                        initMedal(true);
                    }
                    // The side panels start sliding out before the gift count is read, so they
                    // move in both branches below.
                    if (actor.getName().equals("gift")) {
                        if (modelType == 1) {
                            if (rankId != 0) {
                                changeLeftAddition();
                                changeRightAddition();
                                act1 = Actions.delay(0.3f);
                            } else {
                                act1 = Actions.delay(0.1f);
                            }
                        } else {
                            changeLeftAddition();
                            changeMedalAction();
                            act1 = Actions.delay(0.3f);
                        }

                        Action act2 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                            @Override
                            public boolean run(float dt, Actor self) {
                                GStage.clearLayer(GLayer.map);
                                GStage.clearLayer(GLayer.sprite);
                                initAtive(true);
                                return true;

                            }
                        });
                        act5 = Actions.sequence(act1, act2);

                        // With no gifts pending, the activity screen opens after the delay. With
                        // gifts pending, the gift view opens at once and the bar stays put. A
                        // negative count opens neither.
                        if (MyData.gameData.getGiftNum() == 0) {
                            GSound.playSound("u_btn_click.ogg");
                            changeBeginBottom();
                            bottomBar.addAction(act5);
                        } else if (MyData.gameData.getGiftNum() > 0) {
                            GSound.playSound("u_open_treasure.ogg");
                            GStage.clearLayer(GLayer.map);
                            initGetGift(true);
                        }
                    }
                    if (actor.getName().equals("kefu")) {
                        GSound.playSound("u_btn_click.ogg");
                        title(0);
                    }
                }
            }
        });

        // When slideIn is set, the bar enters from 200 px above its place and settles at 0 over
        // 0.5 s.
        if (slideIn) {
            bottomBar.setPosition(0, 200);
            Action act8 = Actions.moveTo(0, 0, 0.5f, Interpolation.pow5Out);
            bottomBar.addAction(act8);
        }

    }

    /**
     * The bottom bar slides up to y 120 over 0.3 s, the same time as the side panels.
     */
    private void changeBeginBottom() {
        Action act1 = Actions.moveTo(0, 120f, 0.3f, Interpolation.pow2Out);
        bottomBar.addAction(act1);
    }

    void leftAddition() {
        leftHint = new Group();
        MyImage roleImg = new MyImage(petRole.findRegion(MyData.roleData.get(MyData.gameData.getRoleSelectId()).getName() + "Img"), 230, 245, 4, true);
        // The survival-mode dimming rectangle covers the full 848 by 480 screen. It goes straight
        // onto the map layer, not into leftHint, so it does not slide with the panel.
        if (modelType == 1) {
            GShapeSprite gs = new GShapeSprite();
            gs.createRectangle(true, 0, 0, 848, 480);
            gs.setColor(mengBanColor);
            GStage.addToLayer(GLayer.map, gs);
        }
        roleImg.setOrigin(0, 100);
        MyImage roleShader = new MyImage(roleChoiceAtlas.findRegion("068"), 370, 367, 4);
        roleShader.setScale(0.5f);
        MyImage petImg = null;
        MyImage mountImg = null;
        if (MyData.gameData.isTakePet()) {
            petImg = new MyImage(petRole.findRegion(MyData.petData.get(MyData.gameData.getPetSelectId()).getName() + "1"), 315, 356, 5, true);
            petImg.setOrigin(petImg.getWidth() / 2, petImg.getHeight());
            // Keeps the pet within a 132 by 122 box and never enlarges it. When both ratios are
            // below 1, the smaller one wins. For example, 264 by 183 gives 0.5 and 0.667, and ends
            // at 0.5.
            float scaleW = 132f / petImg.getWidth();
            float scaleH = 122f / petImg.getHeight();
            if (scaleW < 1) {
                petImg.setScale(scaleW);
            }
            if (scaleH < 1 && scaleH < scaleW) {
                petImg.setScale(scaleH);
            }
            Action act1 = Actions.moveBy(0, -5, 1, Interpolation.sineOut);
            Action act2 = Actions.moveBy(0, 5, 1, Interpolation.sineIn);
            Action act3 = Actions.moveBy(0, 5, 1, Interpolation.sineOut);
            Action act4 = Actions.moveBy(0, -5, 1, Interpolation.sineIn);
            // Four one-second moves of -5, +5, +5 and -5 add up to zero, so the pet bobs around
            // its start point. A count of -1 repeats forever.
            Action act5 = Actions.repeat(-1, Actions.sequence(act1, act2, act3, act4));
            petImg.addAction(act5);
        }
        MyPoolSprite mountSprite = null;
        if (MyData.gameData.isTakeMount()) {
            mountImg = new MyImage(petRole.findRegion(MyData.mountData.get(MyData.gameData.getMountSelectId()).getName() + "Img"), 20, 360, 1, true);
            mountSprite = MyPoolSprite.getInstance("zuoji", "g_" + MyData.gameData.getMountSelectId(), (int) mountImg.getX() + mountImg.getWidth() / 2,
                    (int) mountImg.getY(), null, 4);
        }
        MyImage roleAddition = new MyImage(buyItemAtlas.findRegion("018"), 9, 69, 0);
        MyNumber goldAddition = new MyNumber(buyItemAtlas.findRegion("007"), 94, 127, 4,
                0, MyData.gameData.getCoinPercent(), 10);
        MyNumber scoreAddition = new MyNumber(buyItemAtlas.findRegion("007"), 94, 100, 4,
                0, MyData.gameData.getScorePercent(), 10);
        final MyImgButton sit = new MyImgButton(buyItemAtlas.findRegion("020"), buyItemAtlas.findRegion("020"),
                43, 412, "sit", 0);
        MyImgButton role = new MyImgButton(buyItemAtlas.findRegion("021"), buyItemAtlas.findRegion("021"),
                151, 412, "role", 0);
        MyImgButton pet = new MyImgButton(buyItemAtlas.findRegion("022"), buyItemAtlas.findRegion("022"),
                258, 412, "pet", 0);
        // Children added later draw on top, so the shadow is under the mount, the mount under the
        // role, and the pet (added further down) over the role.
        leftHint.addActor(roleShader);
        if(mountImg != null){
            leftHint.addActor(mountImg);
            leftHint.addActor(mountSprite);
        }
        leftHint.addActor(roleImg);
        // Each role id 0 to 2 gets its own flash effect, placed at the role image inside the
        // panel. Other ids get none.
        switch (MyData.gameData.getRoleSelectId()) {
            case 0:
                roleFlash1 = particle_ui_mebius_flash.create(roleImg.getX(), roleImg.getY(), leftHint);
                break;
            case 1:
                roleFlash2 = particle_ui_zero_flash.create(roleImg.getX(), roleImg.getY(), leftHint);
                break;
            case 2:
                roleFlash3 = particle_ui_belial_flash.create(roleImg.getX(), roleImg.getY(), leftHint);
                break;
        }
        MyImage paiming = new MyImage(buyItemAtlas.findRegion("052"), 153, 386, 4);
        int pmNum = 0;
        // Survival shows its rank and best score, and challenge (2) shows its own. Any other mode
        // shows 0 for both.
        if (modelType == 1) {
            pmNum = MyData.gameData.getRankingRank();
        } else if (modelType == 2) {
            pmNum = MyData.gameData.getRankingChall();
        }
        int fsNum = 0;
        if (modelType == 1) {
            fsNum = MyData.gameData.getPlaymaker();
        } else if (modelType == 2) {
            fsNum = MyData.gameData.getMaxChallScore();
        }

        MyNumber paimingNum = new MyNumber(buyItemAtlas.findRegion("009"), 110, 375, 0, 0, pmNum, 10);
        MyNumber fenshuNum = new MyNumber(buyItemAtlas.findRegion("009"), 271, 375, 0, 0, fsNum, 10);
        MyImgButton xunbao = new MyImgButton(publicAtlas.findRegion("xunbao"), publicAtlas.findRegion("xunbao"),
                271, 72, "xunbao", 0);
        if (petImg != null) {
            leftHint.addActor(petImg);
        }
        leftHint.addActor(roleAddition);
        leftHint.addActor(goldAddition);
        leftHint.addActor(scoreAddition);
        leftHint.addActor(sit);
        leftHint.addActor(role);
        leftHint.addActor(pet);
        leftHint.addActor(xunbao);
        leftHint.addActor(paiming);
        leftHint.addActor(paimingNum);
        leftHint.addActor(fenshuNum);

        // While unlock slot 2 is 0, lock icons cover the sit and role buttons. Otherwise a mark is
        // drawn 85 to the right of and 10 below a button whenever isAddMark reports one for it.
        if (MyData.gameData.getUnlock()[2] == 0) {
            new MyImage(publicAtlas.findRegion("ui_suo2"), 74, 411, 0);
            new MyImage(publicAtlas.findRegion("ui_suo2"), 168, 411, 0);
        } else {
            if (isAddMark(0)) {
                new MyImage(pkRoomAtlas.findRegion("1"), role.getX() + 85, role.getY() - 10,
                        0);
            }
            if (isAddMark(1)) {
                new MyImage(pkRoomAtlas.findRegion("1"), sit.getX() + 85, sit.getY() - 10,
                        0);
            }
        }
        // A nonzero saleID adds the time-limited sale to the panel.
        if (saleID != 0) {
            istitlepage = false;
            leftHint.addActor(addTimeLimitSale());
        }

        if (MyData.gameData.getUnlock()[5] == 0) {
        }
        // The panel starts 400 px off the left edge and slides in over 0.3 s.
        leftHint.setPosition(-400, 0);
        Action act4 = Actions.moveTo(0, 0, 0.3f, Interpolation.pow5Out);
        leftHint.addAction(act4);
        leftHint.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Only MyImgButton targets are accepted, so touchUp below sees only buttons.
                Actor actor = event.getTarget();
                if (actor instanceof MyImgButton) {
                    return true;
                }
                return false;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                if (event.getPointer() == 0) {
                    final Actor actor = event.getTarget();
                    Action act1 = Actions.delay(0.3f);
                    Action act3;
                    Action act5;
                    Action act7;
                    Action act9;

                    // All four follow-up actions are built on every release, but only the one
                    // matching the button name is used. Each waits 0.3 s, the length of the
                    // panel's slide-out.
                    act3 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                        @Override
                        public boolean run(float dt, Actor self) {
                            // Clearing the map layer removes this panel, since it was added there.
                            GStage.clearLayer(GLayer.map);
                            initMountChoice(true);
                            return true;

                        }
                    });

                    act5 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

                        @Override
                        public boolean run(float dt, Actor self) {
                            GStage.clearLayer(GLayer.map);
                            initRoleChoice(true);
                            return true;

                        }
                    });

                    act7 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

                        @Override
                        public boolean run(float dt, Actor self) {
                            GStage.clearLayer(GLayer.map);
                            initPetChoice(true);
                            return true;

                        }
                    });
                    act9 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

                        @Override
                        public boolean run(float dt, Actor self) {
                            GStage.clearLayer(GLayer.map);
                            initLuckDraw();
                            return true;
                        }
                    });

                    if (actor.getName().equals("sit")) {
                        changeLeftAddition();
                        changeItemAction();
                        leftHint.addAction(Actions.sequence(act1, act3));
                        GSound.playSound("u_buttom.ogg");
                    }
                    if (actor.getName().equals("role")) {
                        GSound.playSound("u_buttom.ogg");
                        changeLeftAddition();

                        changeItemAction();
                        leftHint.addAction(Actions.sequence(act1, act5));
                    }
                    if (actor.getName().equals("pet")) {
                        GSound.playSound("u_buttom.ogg");
                        // The pet button is held by the same unlock slot 5 rule as the bottom
                        // bar's pet entry.
                        if (MyData.gameData.getUnlock()[5] == 0) {
                            title(6);
                        } else {
                            changeLeftAddition();
                            changeItemAction();
                            leftHint.addAction(Actions.sequence(act1, act7));
                        }
                    }
                    if (actor.getName().equals("xunbao")) {
                        GSound.playSound("u_buttom.ogg");

                        changeLeftAddition();

                        changeItemAction();
                        leftHint.addAction(Actions.sequence(act1, act9));
                    }
                }

            }
        });
        GStage.addToLayer(GLayer.map, leftHint);
    }

    private void changeLeftAddition() {
        // The panel slides 848 px left, the full screen width, easing in so that it speeds up as
        // it leaves.
        Action actionLeft = Actions.moveTo(-848, 0, 0.3f, Interpolation.pow5In);
        leftHint.addAction(actionLeft);
    }

	// 时间限定特卖
	
	/**
	 * The other fields of the sale read this. clearSale sets it back to 0 when the sale is bought
	 * or runs out.
	 */
	

	// 首页的时间限定特卖入口
	private GGroupEx addTimeLimitSale() {
		saleTimeLimit = null;
		saleTimeLimit = new GGroupEx();
		MyImage saleBase = new MyImage(timeSaleAtlas.findRegion("a" + saleID), 285, 64, 0);
		MyImage colon = new MyImage(timeSaleAtlas.findRegion("5"), 311, 157, 0);
		// Each pair is a leading-zero digit plus a two-digit value: zero1 (x 281) before minutes
		// (294), zero2 (319) before seconds (334), zero3 (355) before the last field (372).
		// Minutes and seconds show 19 and 59 until runTimeSale first updates them.
		saleMillin = new MyNumber(timeSaleAtlas.findRegion("4"), 372, 152, 2, -2, 0, 10);
		saleZero3 = new MyNumber(timeSaleAtlas.findRegion("4"), 355, 152, 2, -2, 0, 10);
		saleZero1 = new MyNumber(timeSaleAtlas.findRegion("4"), 281, 152, 2, -2, 0, 10);
		saleZero2 = new MyNumber(timeSaleAtlas.findRegion("4"), 319, 152, 2, -2, 0, 10);
		saleMin = new MyNumber(timeSaleAtlas.findRegion("4"), 294, 152, 2, -2, 19, 10);
		saleSecond = new MyNumber(timeSaleAtlas.findRegion("4"), 334, 152, 2, -2, 59, 10);
		Actor actor = new Actor();
		actor.setBounds(285, 64, 95, 95);
		actor.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// Returning true claims the touch so that touchUp is delivered to this actor.
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				initSale(true);
			}

		});
		saleTimeLimit.addActor(saleBase);
		xianshiSale = liBao_XianShiZheKou.create(336, 142, saleTimeLimit);
		saleTimeLimit.addActor(colon);
		saleTimeLimit.addActor(saleZero3);
		saleTimeLimit.addActor(saleMillin);
		saleTimeLimit.addActor(saleMin);
		saleTimeLimit.addActor(saleSecond);
		saleTimeLimit.addActor(saleZero2);
		saleTimeLimit.addActor(saleZero1);
		// The invisible 95×95 actor is added last, so it sits on top of the base image and
		// receives the taps.
		saleTimeLimit.addActor(actor);
		saleTimeLimit.setPosition(0, 55);
		// Starts hidden until it is shown.
		saleTimeLimit.setVisible(false);
		return saleTimeLimit;
	}

	// 时间限定特卖页面
	private void initSale(boolean fromHomeEntry) {
		Group sale = new Group();
		final GShapeSprite gs = new GShapeSprite();
		// Full-screen 848×480 dim layer, added before the panel so it draws underneath. Every
		// close path removes both together.
		gs.createRectangle(true, 0, 0, 848, 480);
		gs.setColor(mengBanColor);
		GStage.addToLayer(GLayer.top, gs);
		MyImage base = new MyImage(pkheadAtlas.findRegion("14"), 424, 240, 4);

		MyImage title;
		// Opened from the home-page entry (fromHomeEntry), it picks title "1". Other callers get
		// title "24".
		if (fromHomeEntry) {
			title = new MyImage(timeSaleAtlas.findRegion("1"), 330, 59, 0);
		} else {
			title = new MyImage(timeSaleAtlas.findRegion("24"), 209, 59, 0);
		}
		MyImage saleThing = null;
		MyImage roleOrMount = null;
		MyImage salePirce = null;
		switch (saleID) {
		case 2:
			// Price in diamonds for each sale ID: 2→188, 3→288, 4→240, 5→320.
			saleCostNum = 188;
			break;
		case 3:
			saleCostNum = 288;
			break;
		case 4:
			saleCostNum = 240;
			break;
		case 5:
			saleCostNum = 320;
			break;
		}
		switch (saleID) {
		case 2:
			saleThing = new MyImage(timeSaleAtlas.findRegion("8"), 217, 131, 0);
			roleOrMount = new MyImage(petRole.findRegion("sailuoImg"), 470, 223, 4);
			salePirce = new MyImage(timeSaleAtlas.findRegion("18"), 311, 322, 4);
			break;
		case 3:
			saleThing = new MyImage(timeSaleAtlas.findRegion("10"), 217, 131, 0);
			roleOrMount = new MyImage(petRole.findRegion("locustImg"), 470, 223, 4);
			salePirce = new MyImage(timeSaleAtlas.findRegion("19"), 311, 322, 4);
			break;
		case 4:
			saleThing = new MyImage(timeSaleAtlas.findRegion("7"), 217, 131, 0);
			roleOrMount = new MyImage(petRole.findRegion("beiliyaImg"), 470, 223, 4);
			salePirce = new MyImage(timeSaleAtlas.findRegion("19"), 311, 322, 4);
			break;
		case 5:
			saleThing = new MyImage(timeSaleAtlas.findRegion("11"), 217, 131, 0);
			roleOrMount = new MyImage(petRole.findRegion("lionImg"), 470, 223, 4);
			salePirce = new MyImage(timeSaleAtlas.findRegion("22"), 311, 322, 4);
			break;
		}
		MyNumber cost = new MyNumber(timeSaleAtlas.findRegion("23"), 468, 375, 4, -4, saleCostNum, 10);

		MyImage costType = new MyImage(timeSaleAtlas.findRegion("12"), 414, 377, 4);
		MyImgButton back = new MyImgButton(pkheadAtlas.findRegion("15"), pkheadAtlas.findRegion("15"), 577, 43, "back", 0);
		MyImage base1 = new MyImage(timeSaleAtlas.findRegion("17"), 243, 260, 0);
		MyImage line = new MyImage(timeSaleAtlas.findRegion("6"), 297, 346, 0);
		MyImgButton button1 = new MyImgButton(timeSaleAtlas.findRegion("16"), timeSaleAtlas.findRegion("16"), 383, 354, "back", 0);
		MyImgButton button2 = new MyImgButton(anniuAtlas.findRegion("052"), anniuAtlas.findRegion("052"), 526, 350, "back", 0);
		button1.addListener(new MyInputListener() {
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				boolean isBuy = false;
				if (MyData.gameData.getDiamond() < saleCostNum) {
					MyMainMenu.hint("钻石不足！~", MyMainMenu.buyFont, new Color(1, 1, 1, 1), 60);
					if (!MyTvSwitch.isPayMonth) {
						if (MySwitch.isVersion140) {
							if (!istitlepage) {
								initDiamonShortage("钻石不足！~");
							}
						} else {
							initLibao2(false);
						}
					} else {
						// On the monthly-pay TV build the handle lock set when the popup opened is
						// released here, because no further dialog follows.
						MyTvSwitch.isOnlyButton = false;// 解除锁定，手柄可继续操作
						handMove();
					}
				} else {
					// Diamonds are taken before buySaleSuccess runs. buySaleSuccess then clears
					// the sale, so the popup cannot charge twice for the same sale.
					MyData.gameData.setDiamond(MyData.gameData.getDiamond() - saleCostNum);
					diamondNumber = MyData.gameData.getDiamond();
					if (diamondNum != null) {
						diamondNum.setNum(diamondNumber);
					}
					isBuy = true;
				}
				if (isBuy) {
					if (MyTvSwitch.isTV) {
						MyTvSwitch.isOnlyButton = false;// 在购买成功之后，立刻就能用手柄进行操作了
						handMove();
					}
					buySaleSuccess();
				}
				// The popup and its dim layer close whether or not the purchase went through.
				GStage.removeActor(GLayer.top, sale);
				GStage.removeActor(GLayer.top, gs);
			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return false;
			}
		});
		button2.addListener(new MyInputListener() {
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				Action action = Actions.scaleTo(0, 0, 0.3f, Interpolation.pow5In);
				Action remove = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

					@Override
					public boolean run(float delta, Actor actor) {
						GStage.removeActor(GLayer.top, sale);
						GStage.removeActor(GLayer.top, gs);
						return true;
					}

				});
				sale.addAction(Actions.sequence(action, remove));
			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound("u_cancel.ogg");
				return false;
			}
		});
		back.addListener(new MyInputListener() {
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				Action action = Actions.scaleTo(0, 0, 0.3f, Interpolation.pow5In);
				Action remove = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

					@Override
					public boolean run(float delta, Actor actor) {
						GStage.removeActor(GLayer.top, sale);
						GStage.removeActor(GLayer.top, gs);
						return true;
					}

				});
				sale.addAction(Actions.sequence(action, remove));
			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound("u_cancel.ogg");
				return false;
			}
		});
		sale.addActor(base);
		sale.addActor(title);
		sale.addActor(saleThing);
		sale.addActor(back);
		petbg = particle_petbj.create(roleOrMount.getX(), roleOrMount.getY(), sale);
		petbg.setScale(0.6f, 0.6f);
		sale.addActor(roleOrMount);
		switch (saleID) {
		case 4:
			roleImgParticleSprite = particle_role2.create(roleOrMount.getX(), roleOrMount.getY(), sale);
			break;
		case 5:
			roleImgParticleSprite = particle_mount2.create(roleOrMount.getX(), roleOrMount.getY(), sale);
			break;
		}
		sale.addActor(line);
		sale.addActor(base1);
		sale.addActor(salePirce);
		saleLibao = liBao_sale.create(577, 149, sale);
		sale.addActor(button1);
		// The second button appears only in the 1.40 build.
		if (MySwitch.isVersion140) {
			sale.addActor(button2);
		}
		// The discount effect is centred on the buy button.
		saleZheKou = liBao_ZheKou1000.create(button1.getX() + button1.getWidth() / 2, button1.getY() + button1.getHeight() / 2, sale);
		sale.addActor(costType);
		sale.addActor(cost);

		// On TV the handle cursor is locked to the centre of the buy button. It is unlocked after
		// a successful purchase, on diamond shortage in the monthly-pay build, and by the back
		// hotspot.
		if (MyTvSwitch.isTV) {// TV 版：把手柄坐标设到购买按钮上
			MyTvSwitch.isOnlyButton = true;// 锁定坐标，
			MyTvSwitch.tvOkX = (int) (button1.getWidth() / 2 + button1.getX());
			MyTvSwitch.tvOkY = (int) (button1.getHeight() / 2 + button1.getY());
			handMove();
			MyImage backImage = new MyImage(publicAtlas.findRegion("backTitle"), 760, 20, 4);
			sale.addActor(backImage);
			Actor actor_back = new Actor();
			// 60×60 hotspot in the top-right corner, spanning x 788 to 848.
			actor_back.setBounds(788, 0, 60, 60);
			sale.addActor(actor_back);
			actor_back.addListener(new InputListener() {

				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					GSound.playSound("u_buttom.ogg");
					return true;
				}

				@Override
				public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
					Action action = Actions.scaleTo(0, 0, 0.3f, Interpolation.pow5In);
					Action remove = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

						@Override
						public boolean run(float delta, Actor actor) {
							MyTvSwitch.isOnlyButton = false;// 解除锁定，切换手柄坐标
							handMove();
							GStage.removeActor(GLayer.top, sale);
							GStage.removeActor(GLayer.top, gs);
							return true;
						}

					});
					sale.addAction(Actions.sequence(action, remove));
				}

			});
		}
		GStage.addToLayer(GLayer.top, sale);
		sale.setScale(0, 0);
		// Scales from 0 to full size around the screen centre (848/2, 480/2) over 0.3 s.
		sale.setOrigin(424, 240);
		Action action = Actions.scaleTo(1, 1, 0.3f, Interpolation.pow5Out);
		sale.addAction(action);
	}

	// 特卖礼包购买成功
	public void buySaleSuccess() {
		if (MySwitch.isStatistics) {
			// saleStrings is indexed by saleID, so it needs entries up to index 5.
			GMain.payInter.updateSpend(saleStrings[saleID]);
		}
		switch (saleID) {
		case 1:
			buyMount(new MyMount(0, 1));
			saveMedalData(18, 0);
			MyData.gameData.setMountPurchased_0(true);
			break;
		case 2:
			buyRoleSuccess(new MyRole(1, 1, 0));
			saveMedalData(14, 0);
			MyData.gameData.setRolePurchased_1(true);
			break;
		case 3:
			buyMount(new MyMount(1, 1));
			saveMedalData(20, 0);
			MyData.gameData.setMountPurchased_1(true);
			break;
		case 4:
			buyRoleSuccess(new MyRole(2, 1, 0));
			saveMedalData(16, 0);
			MyData.gameData.setRolePurchased_2(true);
			break;
		case 5:
			buyMount(new MyMount(2, 1));
			saveMedalData(22, 0);
			MyData.gameData.setMountPurchased_2(true);
			break;
		}
		// Saves only after the purchase flags are set, so the bought item persists.
		GRecord.writeRecord(0, MyData.gameData);
		// Must stay after the switch and the record write, because clearSale resets saleID to 0.
		clearSale();
	}

	// 时间限定特卖
	private void initTimeSaleTime() {
		if (saleID != 0) {
			newSaleTime(SALETIME, 0);// 时间限定特卖时间设置
		}
	}

	static void newSaleTime(int minute, int second) {
		saleTime = null;
		TimeCount.Clock clock = new TimeCount.Clock(minute, second, 0);
		// A sale always starts with 60 minutes on the clock (see initTimeSaleTime).
		saleTime = new TimeCount(clock, 3600);
		// The countdown ticks on a separate thread. runTimeSale only reads its current values.
		new Thread(saleTime).start();
	}

	private void runTimeSale() {
		// clearSale nulls saleTime, saleMin and saleSecond, so after the sale ends this whole
		// update does nothing.
		if (saleTime != null && saleMin != null && saleSecond != null) {
			saleMin.setNum(saleTime.getClock().getMin());
			if (saleMin.getNum() < 10) {
				saleZero1.setVisible(true);
			} else {
				saleZero1.setVisible(false);
			}
			saleSecond.setNum(saleTime.getClock().getSecond());
			if (saleSecond.getNum() < 10) {
				saleZero2.setVisible(true);
			} else {
				saleZero2.setVisible(false);
			}
			saleMillin.setNum(saleTime.getClock().getMillisecond());
			if (saleMillin.getNum() < 10) {
				saleZero3.setVisible(true);
			} else {
				saleZero3.setVisible(false);
			}
			// Treats any value under 10 in the last field as zero. The countdown runs on its own
			// thread, so an exact 0 may never be read here, and this still catches the end.
			if (saleSecond.getNum() == 0 && saleMin.getNum() == 0 && saleMillin.getNum() < 10) {
				clearSale();
			}
		}
	}

	// 清除时间限定特卖时间
	public void clearSale() {
		saleID = 0;
		// These are shared statics, so clearing them ends the countdown for every screen that
		// reads them.
		saleTime = null;
		saleMin = null;
		saleSecond = null;
		// The entry may hang under leftHint or titlePageGroup. Whichever branch runs first nulls
		// saleTimeLimit, so the second branch is then skipped.
		if (leftHint != null && saleTimeLimit != null) {
			saleTimeLimit.remove();
			saleTimeLimit.clear();
			leftHint.removeActor(saleTimeLimit);
			saleTimeLimit = null;
		}
		if (titlePageGroup != null && saleTimeLimit != null) {
			saleTimeLimit.remove();
			saleTimeLimit.clear();
			titlePageGroup.removeActor(saleTimeLimit);
			saleTimeLimit = null;
		}

	}

	//********************************--------副本地图单一设计--------**********************************************
	

	//----------------------------------右边特效------------------------------------------------
	private void rightAddition(int id){//右边任务
		//************************************touch*世界地图*方向控制*******************************************************
		if (MyTvSwitch.isTV) {
			// The screen position must be set before initPositionArr, which receives it.
			MyTvSwitch.screenPosition = 26;
			initPositionArr(MyTvSwitch.screenPosition);//制定屏幕顺序
			handMove();
		}
		//************************************touch*世界地图*方向控制*******************************************************
		float forward=10;
		// A new group is built on every call and replaces the previous reference.
		rightHint=new GGroupEx();
		//蒙版加载
		final GShapeSprite gs=new GShapeSprite();
		// The mask is a full 848x480 rectangle added straight to the map layer, not to rightHint.
		// It stays still while the panel slides, and the begin button removes it on its own.
		gs.createRectangle(true, 0, 0, 848, 480);
		gs.setColor(mengBanColor);
		GStage.addToLayer(GLayer.map, gs);

		final MyImage rightAdditionBase=new MyImage(taskAtlas.findRegion("001"),248,78,0);
		final MyImgButton begin=new MyImgButton(buyItemAtlas.findRegion("056"),buyItemAtlas.findRegion("056"),350,400,"begin",0);
		//当前任务关卡说明
		MyData.Task task=MyData.taskData.get(id);
		float distanceHeight=46;
		//关卡说明
		MyImage firstImage=new MyImage(taskAtlas.findRegion("008"),302-forward,196,0);
		MyImage secondImage=new MyImage(taskAtlas.findRegion("008"),302-forward,196+distanceHeight,0);
		MyImage thirdImage=new MyImage(taskAtlas.findRegion("008"),302-forward,196+2*distanceHeight,0);

		//关卡说明
		MyImage firstImageInfo=new MyImage(taskAtlas.findRegion("009"),310-forward,201,0);
		// Shows the length minus 10, so a length of 15 displays 5.
		MyNumber myLength=new MyNumber(taskAtlas.findRegion("017"),430-forward,201,0,-2,task.getLength()-10,10);
		MyImage secondImageInfo=new MyImage(taskAtlas.findRegion("010"),310-forward,196+distanceHeight+5,0);
		// The region name is built from the task type. For example, type 3 looks up "23".
		MyImage thirdImageInfo=new MyImage(taskAtlas.findRegion(""+(20+task.getType())),310-forward,196+2*distanceHeight+5,0);
		// The displayed score adds 12 for each length unit above 10. For example, score 100 with
		// length 15 shows 100 + 5*12 = 160.
		MyNumber scoreNum=new MyNumber(taskAtlas.findRegion("017"),430-forward,196+distanceHeight+5,0,-2,task.getScore()+(task.getLength()-10)*12,10);
		MyImage starImage=new MyImage(taskAtlas.findRegion("005"),555,196,0);

		Label.LabelStyle bitmapFontStyle=new Label.LabelStyle(buyFont, new Color(1,1,1,1));
		//本关纪录说明
		Label hintString=new Label("本关纪录：", bitmapFontStyle);
		hintString.setPosition(240, 455);
		//本关得分
		GNumSprite benguanScore=new GNumSprite(buyItemAtlas.findRegion("009"),MyData.gameData.getRankScore()[rankId-1],-2);
		// Centres the label and score together on x = 448. For example, a label 100 wide and a
		// score 60 wide put the label at 368 and the score at 468, ending at 528.
		hintString.setPosition(424-hintString.getWidth()/2-benguanScore.getWidth()/2+24, 455);
		benguanScore.setPosition(hintString.getX()+hintString.getWidth(), 456);

		// Markup must be on for "[ORANGE]...[]" to be read as a colour tag instead of drawn as
		// text. buyFont is static, so this setting stays on for every label using it.
		buyFont.getData().markupEnabled = true; // 打开可识别标签属性
		//过关掉落宝箱
		Label forgDrop=new Label("过关宝箱中有[ORANGE]"+task.getDrop()+"[]%概率获得以下碎片：", bitmapFontStyle);
		forgDrop.setFontScale(0.8f);
		forgDrop.setPosition(293,333);
		rightHint.addActor(rightAdditionBase);
		rightHint.addActor(begin);
		rightHint.addActor(firstImage);
		rightHint.addActor(secondImage);
		rightHint.addActor(thirdImage);
		rightHint.addActor(firstImageInfo);
		rightHint.addActor(myLength);
		rightHint.addActor(secondImageInfo);
		//根据关卡，制定统计信息
		rightHint.addActor(thirdImageInfo);
		rightHint.addActor(scoreNum);
		rightHint.addActor(hintString);
		rightHint.addActor(benguanScore);
		//掉落
		rightHint.addActor(forgDrop);

		// Only consecutive equal drop types collapse into one icon. fixI counts the skipped ones
		// so the icons that remain sit 54 apart with no gaps. For example, types {1,1,2} put icons
		// at x 300 and 354. A repeat that is not adjacent is drawn again.
		String tempForgName=null;
		int fixI=0;
		for(int i=0;i<task.getDropType().length;i++){
			String forgImgName = null;
			switch (task.getDropType()[i]) {//副本宝箱掉落的品质
				case 1:
					forgImgName = "86";
					break;
				case 2:
					forgImgName = "89";
					break;
				case 3:
					forgImgName = "90";
					break;
				case 4:
					forgImgName = "87";
					break;
				case 5:
					forgImgName = "88";
					break;
			}

			if(tempForgName!=null&&tempForgName.equals(forgImgName)){
				fixI++;
			}else{
				tempForgName=forgImgName;
				MyImage drop=new MyImage(publicAtlas.findRegion(forgImgName),300+(i-fixI)*54, 353, 0);
				drop.setScale(0.7f);
				rightHint.addActor(drop);
			}
		}

		MyNumber getNum=null;
		// Types 10, 11 and any type not listed leave getNum null, so no target number is shown.
		switch (task.getType()) {	//关卡任务单一统计类型
			case 1:
				getNum = new MyNumber(taskAtlas.findRegion("017"), 445, 196+2*distanceHeight+5, 0, -2, task.getTarget(), 10);
				break;
			case 2:
				getNum = new MyNumber(taskAtlas.findRegion("017"), 505, 196+2*distanceHeight+5, 0, -2, task.getTarget(), 10);
				break;
			case 3:
				getNum = new MyNumber(taskAtlas.findRegion("017"), 445, 196+2*distanceHeight+5, 0, -2, task.getTarget(), 10);
				break;
			case 4:
				getNum = new MyNumber(taskAtlas.findRegion("017"), 445, 196+2*distanceHeight+5, 0, -2, task.getTarget(), 10);
				break;
			case 5:
				getNum = new MyNumber(taskAtlas.findRegion("017"), 402, 196+2*distanceHeight+16, 4, -2, task.getTarget(), 10);
				break;
			case 6:
				getNum = new MyNumber(taskAtlas.findRegion("017"), 503, 196+2*distanceHeight+16, 4, -2, task.getTarget(), 10);
				break;
			case 7:
				getNum = new MyNumber(taskAtlas.findRegion("017"), 450, 196+2*distanceHeight+16, 4, -6, task.getTarget(), 10);
				break;
			case 8:
				getNum = new MyNumber(taskAtlas.findRegion("017"), 445, 196+2*distanceHeight+5, 0, -2, task.getTarget(), 10);
				break;
			case 9:
				getNum = new MyNumber(taskAtlas.findRegion("017"), 450, 196+2*distanceHeight+5, 0, -2, task.getTarget(), 10);
				break;
			case 10:
				getNum = null;
				break;
			case 11:
				getNum = null;
				break;
			case 12:
				getNum = new MyNumber(taskAtlas.findRegion("017"), 465, 196+2*distanceHeight+5, 0, -2, task.getTarget(), 10);
				break;
		}

		if(getNum!=null){
			// The switch x values leave out the shared left shift, so it is applied here like on
			// the other rows.
			getNum.setPosition(getNum.getX()-forward, getNum.getY());
			rightHint.addActor(getNum);
		}

		rightHint.addActor(starImage);
		// The panel starts one screen height below and slides up to y -20 in 0.3s.
		rightHint.setPosition(-24, -480);
		Action moveAction=Actions.moveTo(-24, -20, 0.3f, Interpolation.pow5Out);
		rightHint.addAction(moveAction);
		//---------------------------------------------------------------------------------------------
		begin.addListener(new MyInputListener() {
			@Override
			public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
				// Returning true claims the touch. Without it scene2d never delivers touchUp to
				// this listener.
				return true;
			}
			@Override
			public void touchUp (InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				// Slides the panel back out with the mirror easing of its entry.
				Action move=Actions.moveTo(-24, -480, 0.3f, Interpolation.pow5In);
				Action remove=GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
					@Override
					public boolean run (float delta, Actor actor) {
						// 副本地图单一设计消失
						if (MyTvSwitch.isTV) {
							MyTvSwitch.isOnlyButton = false;// 电视可操作
						}
						// These steps run only after the slide-out finishes, because they sit
						// second in the sequence.
						GStage.removeActor(GLayer.map, gs);
						leftAddition();
						initItem();
						changeBeginBottom();
						keyId=7;
						// clear() drops the panel's children and actions before it is detached.
						// Returning true ends this action.
						actor.clear();
						actor.remove();
						return true;
					}
				});
				rightHint.addAction(Actions.sequence(move,remove));
			}
		});
		//---------------------------------------------------------------------------------------------
		initStarNum(MyData.gameData.getRankStar()[id-1], 0.3f);
		GStage.addToLayer(GLayer.map, rightHint);
	}

	/**
	 * Any num other than 1, 2 or 3, including 0, adds no stars. Every star gets the same delay, so
	 * they all appear together.
	 */
	private void initStarNum(int num,float delay){
		switch (num) {
			case 1:
			{
				MyImage star1Image=new MyImage(taskAtlas.findRegion("002"),371,128,4);
				// The origin is centred so the scale and the 720-degree spin happen around the
				// star's middle.
				star1Image.setOrigin(star1Image.getWidth()/2, star1Image.getHeight()/2);
				star1Image.setVisible(false);
				// The star starts hidden at 3x size, then becomes visible and shrinks to 1x while
				// spinning over 0.5s.
				star1Image.setScale(3);
				Action star1ImagePa_Action=Actions.parallel(Actions.scaleTo(1, 1,0.5f,Interpolation.pow2Out),Actions.rotateBy(720, 0.5f, Interpolation.pow3Out));
				Action star1ImageSe_Action=Actions.sequence(Actions.delay(delay),Actions.visible(true),star1ImagePa_Action);
				star1Image.addAction(star1ImageSe_Action);
				rightHint.addActor(star1Image);
			}
			break;
			case 2:
			{
				MyImage star1Image=new MyImage(taskAtlas.findRegion("002"),371,128,4);
				// Each further star is 79 to the right, and the middle one is offset 8 on y.
				MyImage star2Image=new MyImage(taskAtlas.findRegion("003"),371+79,128-8,4);
				//************************************************************************************************************
				star1Image.setOrigin(star1Image.getWidth()/2, star1Image.getHeight()/2);
				star1Image.setVisible(false);
				star1Image.setScale(3);
				Action star1ImagePa_Action=Actions.parallel(Actions.scaleTo(1, 1,0.5f,Interpolation.pow2Out),Actions.rotateBy(720, 0.5f, Interpolation.pow3Out));
				Action star1ImageSe_Action=Actions.sequence(Actions.delay(delay),Actions.visible(true),star1ImagePa_Action);
				star1Image.addAction(star1ImageSe_Action);
				//************************************************************************************************************
				star2Image.setOrigin(star2Image.getWidth()/2, star2Image.getHeight()/2);
				star2Image.setVisible(false);
				star2Image.setScale(3);
				Action star2ImagePa_Action=Actions.parallel(Actions.scaleTo(1, 1,0.5f,Interpolation.pow2Out),Actions.rotateBy(720, 0.5f, Interpolation.pow3Out));
				Action star2ImageSe_Action=Actions.sequence(Actions.delay(delay),Actions.visible(true),star2ImagePa_Action);
				star2Image.addAction(star2ImageSe_Action);
				//************************************************************************************************************
				rightHint.addActor(star1Image);
				rightHint.addActor(star2Image);
			}
			break;
			case 3:
			{
				MyImage star1Image=new MyImage(taskAtlas.findRegion("002"),371,128,4);
				MyImage star2Image=new MyImage(taskAtlas.findRegion("003"),371+79,128-8,4);
				MyImage star3Image=new MyImage(taskAtlas.findRegion("004"),371+2*79,128,4);
				//************************************************************************************************************
				star1Image.setOrigin(star1Image.getWidth()/2, star1Image.getHeight()/2);
				star1Image.setVisible(false);
				star1Image.setScale(3);
				Action star1ImagePa_Action=Actions.parallel(Actions.scaleTo(1, 1,0.5f,Interpolation.pow2Out),Actions.rotateBy(720, 0.5f, Interpolation.pow3Out));
				Action star1ImageSe_Action=Actions.sequence(Actions.delay(delay),Actions.visible(true),star1ImagePa_Action);
				star1Image.addAction(star1ImageSe_Action);
				//************************************************************************************************************
				star2Image.setOrigin(star2Image.getWidth()/2, star2Image.getHeight()/2);
				star2Image.setVisible(false);
				star2Image.setScale(3);
				Action star2ImagePa_Action=Actions.parallel(Actions.scaleTo(1, 1,0.5f,Interpolation.pow2Out),Actions.rotateBy(720, 0.5f, Interpolation.pow3Out));
				Action star2ImageSe_Action=Actions.sequence(Actions.delay(delay),Actions.visible(true),star2ImagePa_Action);
				star2Image.addAction(star2ImageSe_Action);
				//************************************************************************************************************
				star3Image.setOrigin(star3Image.getWidth()/2, star3Image.getHeight()/2);
				star3Image.setVisible(false);
				star3Image.setScale(3);
				Action star3ImagePa_Action=Actions.parallel(Actions.scaleTo(1, 1,0.5f,Interpolation.pow2Out),Actions.rotateBy(720, 0.5f, Interpolation.pow3Out));
				Action star3ImageSe_Action=Actions.sequence(Actions.delay(delay),Actions.visible(true),star3ImagePa_Action);
				star3Image.addAction(star3ImageSe_Action);
				//************************************************************************************************************
				rightHint.addActor(star1Image);
				rightHint.addActor(star2Image);
				rightHint.addActor(star3Image);
			}
			break;
		}
	}

	/**
	 * 右边副本消失
	 */
	private void changeRightAddition(){
		// Leaves to x 0 rather than -24. Once it has left, the whole map layer is cleared, mask
		// included.
		Action moveAction=Actions.moveTo(0, -480, 0.3f, Interpolation.pow5In);
		Action remove=GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run (float delta, Actor actor) {
				GStage.clearLayer(GLayer.map);
				return true;
			}
		});
		rightHint.addAction(Actions.sequence(moveAction,remove));
	}

	
	/**
	 * Builds the item purchase panel: a clipped, scrollable list of five items with prices, owned
	 * counts and buy buttons. It also adds the begin button, the optional wish display and the
	 * purchase handling, and places the panel on the map layer.
	 */
	void initItem() {
		itemBuy = new GGroupEx();
		GGroupEx itemBuyBase = new GGroupEx();
		props = new GGroupEx();

		MyImage itemBase = new MyImage(buyItemAtlas.findRegion("033"), 393, 60, 0);
		MyImgButton shop = new MyImgButton(buyItemAtlas.findRegion("015"), buyItemAtlas.findRegion("015"), 692, 88,
				"shop", 0);
		MyImage itemBase1 = new MyImage(buyItemAtlas.findRegion("016"), 393, 98, 0);
		MyImage itemBase2 = new MyImage(buyItemAtlas.findRegion("034"), 401, 377, 0);

		MyImage props1 = new MyImage(buyItemAtlas.findRegion("001"), 431, 109, 0, true);
		MyImage props3 = new MyImage(buyItemAtlas.findRegion("004"), 431, 255, 0, true);
		MyImage props4 = new MyImage(buyItemAtlas.findRegion("003"), 431, 328, 0, true);
		MyImage props5 = new MyImage(buyItemAtlas.findRegion("005"), 431, 401, 0, true);
		MyImage props6 = new MyImage(buyItemAtlas.findRegion("002"), 431, 182, 0, true);

		MyImage propsBase1 = new MyImage(buyItemAtlas.findRegion("008"), 417, 112, 0, true);
		MyImage propsBase3 = new MyImage(buyItemAtlas.findRegion("008"), 417, 258, 0, true);
		MyImage propsBase4 = new MyImage(buyItemAtlas.findRegion("008"), 417, 331, 0, true);
		MyImage propsBase5 = new MyImage(buyItemAtlas.findRegion("008"), 417, 404, 0, true);
		MyImage propsBase6 = new MyImage(buyItemAtlas.findRegion("008"), 417, 185, 0, true);
		MyImage propsDescribe1, propsDescribe3, propsDescribe4, propsDescribe5, propsDescribe6;
		if(MySwitch.isSikai){
				
		}
		if(!MySwitch.isYouKuYJ && MySwitch.isAiGameTV){}
			propsDescribe1 = new MyImage(buyItemAtlas.findRegion("010"), 512, 164, 0, true);
			propsDescribe3 = new MyImage(buyItemAtlas.findRegion("013"), 512, 310, 0, true);
			propsDescribe4 = new MyImage(buyItemAtlas.findRegion("012"), 512, 383, 0, true);
			propsDescribe5 = new MyImage(buyItemAtlas.findRegion("027"), 512, 456, 0, true);
			propsDescribe6 = new MyImage(buyItemAtlas.findRegion("011"), 512, 237, 0, true);
		

		MyImage propsNumBase3 = new MyImage(buyItemAtlas.findRegion("025"), 426, 262, 0, true);
		propsNumBase4 = new MyImage(buyItemAtlas.findRegion("025"), 426, 335, 0, true);
		propsNumBase5 = new MyImage(buyItemAtlas.findRegion("025"), 426, 408, 0, true);
		propsNumBase6 = new MyImage(buyItemAtlas.findRegion("025"), 426, 189, 0, true);

		MyNumber propsOpenFly = new MyNumber(buyItemAtlas.findRegion("007"), 438, 270, 4, -3,
				MyData.gameData.getOpenSprint(), 10);
		propsShield = new MyNumber(buyItemAtlas.findRegion("007"), 438, 343, 4, -3, 
				MyData.gameData.getShield(), 10);
		propsSoul = new MyNumber(buyItemAtlas.findRegion("007"), 438, 416, 4, -3,
				MyData.gameData.getOpenDeathFly(), 10);
		propsRelay = new MyNumber(buyItemAtlas.findRegion("007"), 438, 197, 4, -3, 
				MyData.gameData.getOpenRelay(), 10);

		// Wish price grows by 200 per purchase in the current mode, capped at 1000: 0 buys cost
		// 400, 1 costs 600, 2 costs 800, and 3 or more cost 1000. Rank and challenge modes keep
		// separate counters.
		MyNumber propsCost1 = new MyNumber(buyItemAtlas.findRegion("009"), 542, 136, 0, 0, 
				modelType==1 ? Math.min(1000, buyOpenWishNumRank * 200 + 400):
				Math.min(1000, buyOpenWishNumChall * 200 + 400), 10);
		MyNumber propsCost3 = new MyNumber(buyItemAtlas.findRegion("009"), 542, 282, 0, 0, 200, 10);
		MyNumber propsCost4 = new MyNumber(buyItemAtlas.findRegion("009"), 542, 355, 0, 0, 800, 10);
		MyNumber propsCost5 = new MyNumber(buyItemAtlas.findRegion("009"), 542, 428, 0, 0, 500, 10);
		MyNumber propsCost6 = new MyNumber(buyItemAtlas.findRegion("009"), 536, 209, 0, 0, 3000, 10);

		MyImgButton buy1 = new MyImgButton(buyItemAtlas.findRegion("014"), buyItemAtlas.findRegion("014"), 720, 144,
				"buy1", 0);
		MyImgButton buy3 = new MyImgButton(buyItemAtlas.findRegion("014"), buyItemAtlas.findRegion("014"), 720, 290, 
				"buy3", 0);
		MyImgButton buy4 = new MyImgButton(buyItemAtlas.findRegion("014"), buyItemAtlas.findRegion("014"), 720, 362, 
				"buy4", 0);
		MyImgButton buy5 = new MyImgButton(buyItemAtlas.findRegion("014"), buyItemAtlas.findRegion("014"), 720, 435, 
				"buy5", 0);
		MyImgButton buy6 = new MyImgButton(buyItemAtlas.findRegion("014"), buyItemAtlas.findRegion("014"), 720, 216, 
				"buy6", 0);

		props.addActor(propsBase1);
		props.addActor(propsDescribe1);
		props.addActor(props1);
		props.addActor(propsCost1);
		props.addActor(buy1);
		// unlock[3] == 0 puts a lock icon on buy1, buy4, buy5 and buy6. Their handlers check the
		// same flag and show title(4) instead of buying.
		if(MyData.gameData.getUnlock()[3]==0){
			MyImage lock2 = new MyImage(publicAtlas.findRegion("ui_suo3"), buy1.getX() + 52, buy1.getY() + 20, 0);
			props.addActor(lock2);
		}
		props.addActor(propsBase3);
		props.addActor(propsDescribe3);
		props.addActor(props3);
		props.addActor(propsCost3);
		props.addActor(propsNumBase3);
		props.addActor(propsOpenFly);
		// A zero count hides the badge and number. A purchase makes them visible again.
		if(MyData.gameData.getOpenSprint() == 0){
			propsNumBase3.setVisible(false);
			propsOpenFly.setVisible(false);
		}
		props.addActor(buy3);
		// In mode 1 the buy3 row is always locked, and its handler shows title(3).
		if(modelType==1){
			MyImage lock2 = new MyImage(publicAtlas.findRegion("ui_suo3"), buy3.getX() + 52, buy3.getY() + 20, 0);
			props.addActor(lock2);
		}

		props.addActor(propsBase4);
		props.addActor(propsDescribe4);
		props.addActor(props4);
		props.addActor(propsCost4);
		props.addActor(propsNumBase4);
		props.addActor(propsShield);
		if(MyData.gameData.getShield() == 0){
			propsNumBase4.setVisible(false);
			propsShield.setVisible(false);
		}
		props.addActor(buy4);
		if(MyData.gameData.getUnlock()[3]==0){
			MyImage lock2 = new MyImage(publicAtlas.findRegion("ui_suo3"), buy4.getX() + 52, buy4.getY() + 20, 0);
			props.addActor(lock2);
		}

		props.addActor(propsBase5);
		props.addActor(props5);
		props.addActor(propsDescribe5);
		props.addActor(propsCost5);
		props.addActor(propsNumBase5);
		props.addActor(propsSoul);
		if(MyData.gameData.getOpenDeathFly() == 0){
			propsNumBase5.setVisible(false);
			propsSoul.setVisible(false);
		}
		props.addActor(buy5);
		if(MyData.gameData.getUnlock()[3]==0){
			MyImage lock2 = new MyImage(publicAtlas.findRegion("ui_suo3"), buy5.getX() + 52, buy5.getY() + 20, 0);
			props.addActor(lock2);
		}

		props.addActor(propsBase6);
		props.addActor(propsDescribe6);
		props.addActor(props6);
		props.addActor(propsCost6);
		props.addActor(propsNumBase6);
		props.addActor(propsRelay);
		if(MyData.gameData.getOpenRelay() == 0){
			propsNumBase6.setVisible(false);
			propsRelay.setVisible(false);
		}
		props.addActor(buy6);
		if(MyData.gameData.getUnlock()[3]==0){
			MyImage lock2 = new MyImage(publicAtlas.findRegion("ui_suo3"), buy6.getX() + 52, buy6.getY() + 20, 0);
			props.addActor(lock2);
		}

		itemBuyBase.addActor(itemBase);
		if (MyTvSwitch.isHaveShop)
			itemBuyBase.addActor(shop);
		itemBuyBase.addActor(itemBase2);

		// Only props is placed in the clip group, so the list scrolls under a fixed frame while
		// the other images stay put.
		GClipGroup propsArea = new GClipGroup();
		propsArea.setHeight(310);
		propsArea.setWidth(421);

		propsArea.addActor(props);
		props.setPosition(0, 0);
		// The clip rectangle is 40 px wider than the group itself.
		propsArea.setClipArea(368, 99, (int) propsArea.getWidth() + 40, (int) propsArea.getHeight());

		props.addListener(new InputListener() {
			
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				isBeginDragged = false;
				propsY = y;
				propsChoiceY = props.getY();

				return true;
			}
			
			@Override
			public void touchDragged(InputEvent event, float x, float y, int pointer) {
				
				// Moving the list more than 5 px from where it sat at touch down marks a drag.
				// itemBuy's touchUp then swallows that release, so scrolling never triggers a buy
				// button.
				if(props.getY()-propsChoiceY>5 || props.getY()-propsChoiceY<-5 ){
					isBeginDragged = true;
				}
				// y is local to props, and props moves on every drag event. Shifting it by y minus
				// the touch-down y keeps the touched point under the finger.
				propsOY = y - propsY;
				props.setPosition(0, props.getY() + propsOY);
			}
			
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// 146 is the same row origin used by the snapping math below.
				float limitY = 146;
				// Clamp range is [-77, 146], or [-77, 0] when isPayMonth. The list springs back
				// with swingOut instead of snapping to a row.
				if (props.getY() >= (MyTvSwitch.isPayMonth?0:limitY)) {
					Action action = Actions.moveTo(0, MyTvSwitch.isPayMonth?0:limitY, 0.5f, Interpolation.swingOut);
					props.addAction(action);
				} else if (props.getY() <= -77) {
					Action action = Actions.moveTo(0, -77, 0.5f, Interpolation.swingOut);
					props.addAction(action);
				} else {
					// snap the list to a row boundary, depending on drag direction
					float step = 0;
					// A drag upward (propsOY > 0) advances a row only when more than 0.7 of the
					// row has been crossed; a drag downward needs just 0.3. For example, getY() 46
					// gives offset -100 and fraction 25.7 / 74.3 ≈ 0.35, so an upward drag takes
					// the else branch and rests at -74.3 + 146 = 71.7.
					if (propsOY > 0) {
						// Inside this branch props.getY() is below the upper clamp, so the offset
						// from 146 is never positive. Java's % keeps the sign of the dividend, so
						// negating it gives how far past a 74.3 px row boundary the list sits, as
						// a fraction from 0 up to 1.
						if (-(props.getY() - 146) % 74.3f / 74.3f > 0.7) {
							step = 74.3f + (props.getY() - 146 - (props.getY() - 146) % 74.3f);
						} else {
							step = props.getY() - 146 - (props.getY() - 146) % 74.3f + 146;
						}
					} else {
						if (-(props.getY() - 146) % 74.3f / 74.3f > 0.3) {
							step = 74.3f + (props.getY() - 146 - (props.getY() - 146) % 74.3f);
						} else {
							step = props.getY() - 146 - (props.getY() - 146) % 74.3f + 146;
						}
					}
					Action action = Actions.moveTo(0, step, 0.2f, Interpolation.swingOut);
					props.addAction(action);
				}
			}

		});

		itemBuy.addActor(itemBase1);
		itemBuy.addActor(propsArea);
		itemBuy.addActor(itemBuyBase);

		if(isPkMode){
			begin = new MyImgButton(buyItemAtlas.findRegion("044"), buyItemAtlas.findRegion("044"), 602, 413,
					"begin", 0);
		}else{
			begin = new MyImgButton(buyItemAtlas.findRegion("017"), buyItemAtlas.findRegion("017"), 602, 413,
					"begin", 0);
		}
		
		// The wish display is added only when the current mode has a wish: rank for mode 1,
		// challenge for mode 2.
		if (wishRank != null && modelType == 1) {
			itemBuy.addActor(fire);
			itemBuy.addActor(wishStringRank);
			itemBuy.addActor(wishImageRank);
		} else if (wishChall != null && modelType == 2) {
			itemBuy.addActor(fire);
			itemBuy.addActor(wishStringChall);
			itemBuy.addActor(wishImageChall);
		}
		itemBuy.addActor(begin);
		
		if(isPkMode){
			// The PK start effect is centred on the begin button; the normal one is offset from
			// its corner.
			beginanniu = pk_JinRuPK.create(begin.getX() + begin.getWidth() / 2, begin.getY() + begin.getHeight() / 2, itemBuy);
		}else{
			beginanniu = particle_beginanniu.create(begin.getX() + 1, begin.getY() + 27, itemBuy);
		}

		itemBuy.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// Only named gift, car, pet or character actors and MyImgButtons claim the touch.
				// Anything else returns false, so no touchUp reaches this listener for it.
				Actor actor = event.getTarget();
				if ((actor.getName() != null && (actor.getName().equals("gift") || actor.getName().equals("car")
						|| actor.getName().equals("pet") || actor.getName().equals("character"))) 
						|| actor instanceof MyImgButton)
					return true;
				return false;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// The flag is reset here, so the drag suppresses exactly one release.
				if (isBeginDragged) {
					isBeginDragged = false;
				} else if (event.getPointer() == 0) {
					Actor actor = event.getTarget();
					if (actor.getName().equals("shop")) {
							GSound.playSound("u_buttom.ogg");
						Action action1 = Actions.delay(0.3f);
						Action action2 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
							@Override
							public boolean run(float delta, Actor actor) {
								GStage.clearLayer(GLayer.map);
								shop(true, 2);
								return true;
							}
						});
						Action action = Actions.sequence(action1, action2);
						// The shop opens after a 0.3 s delay. At that point the map layer is
						// cleared and shop(true, 2) is called.
						changeLeftAddition();
						changeItemAction();
						menuBar.addAction(action);
					}
					if (actor.getName().equals("begin")) {
						beginAction(false);
					}
					if (actor.getName().equals("buy1")) {
						if(MyData.gameData.getUnlock()[3]==0){
							title(4);
						}else{
							if (MyData.gameData.getGold() >= propsCost1.getNum()) {
								GSound.playSound("u_holy.ogg");
								particle_buyLuck.create(534, 440, itemBuy);
								MyData.gameData.setGold(MyData.gameData.getGold() - propsCost1.getNum());
								if (modelType==1) 
									buyOpenWishNumRank ++;
								else
									buyOpenWishNumChall ++;
								saveMedalData(8, propsCost1.getNum());
								// Gold was already deducted at the old price. This only raises the
								// price shown and charged on the next buy.
								propsCost1.setNum(modelType==1 ? Math.min(1000, buyOpenWishNumRank * 200 + 400):Math.min(1000, buyOpenWishNumChall * 200 + 400));
								goldNumber = MyData.gameData.getGold();
								goldNum.setNum(goldNumber);
								// buyOpenWish(false) runs 0.3 s later through an action on
								// itemBuy, not right away inside the touch handler.
								Action delay = Actions.delay(.3f);
								Action action1 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
									@Override
									public boolean run(float delta, Actor actor) {
										buyOpenWish(false);
										return true;
									}
								});
								SequenceAction action = Actions.sequence(delay, action1);
								itemBuy.addAction(action);
								// Active value grows by 5 per purchase. A value ending in 95 is
								// about to cross a multiple of 100, so one gift is granted; for
								// example 195 becomes 200 and gives +1 gift.
								if (MyData.gameData.getActiveValue() % 100 == 95) {
									MyData.gameData.setGiftNum(MyData.gameData.getGiftNum() + 1);
								}
								MyData.gameData.setActiveValue(MyData.gameData.getActiveValue() + 5);
								// Progress is saved after every purchase, so the gold spent and
								// the item gained survive a quit.
								GRecord.writeRecord(0, MyData.gameData);
								if (MySwitch.isStatistics) {
									GMain.payInter.updateSpend("奥特之光");
								}
							} else {
									GSound.playSound("u_buttom.ogg");
									initPrompt(0);
							}
						}
					}
					//购买，增加1个
					if (actor.getName().equals("buy3")) {
						if(modelType==1){
							title(3);
						}else{
							if (MyData.gameData.getGold() >= 200) {
								hint("购买究极神翼成功!", buyFont, new Color(1, 1, 1, 1), 60);
								GSound.playSound("u_shoping.ogg");
								// The effect's y adds props.getY() so it follows the row while the
								// list is scrolled.
								particle_buyProp.create(467, 296 + props.getY(), itemBuy);
								// The counter label is set to the stored count + 1 before the
								// stored count itself is raised, so both end on the same value.
								propsOpenFly.setNum(MyData.gameData.getOpenSprint() + 1);
								MyData.gameData.setOpenSprint(MyData.gameData.getOpenSprint() + 1);
								propsNumBase3.setVisible(true);
								propsOpenFly.setVisible(true);
								MyData.gameData.setGold(MyData.gameData.getGold() - 200);
								saveMedalData(8, 200);
								goldNumber = MyData.gameData.getGold();
								goldNum.setNum(goldNumber);
								if (MyData.gameData.getActiveValue() % 100 == 95) {
									MyData.gameData.setGiftNum(MyData.gameData.getGiftNum() + 1);
								}
								MyData.gameData.setActiveValue(MyData.gameData.getActiveValue() + 5);
								GRecord.writeRecord(0, MyData.gameData);
								if (MySwitch.isStatistics) {
									GMain.payInter.updateSpend("究极神翼");
								}
							} else {
									GSound.playSound("u_buttom.ogg");
									initPrompt(0);
							}
						}

					}
					//防抗盾
					if (actor.getName().equals("buy4")) {
						if(MyData.gameData.getUnlock()[3]==0){
							title(4);
						}else{
						if (MyData.gameData.getGold() >= 800) {
							
							hint("购买防护盾成功!", buyFont, new Color(1, 1, 1, 1), 60);
							GSound.playSound("u_shoping.ogg");
							particle_buyProp.create(467, 370 + props.getY(), itemBuy);
							propsShield.setNum(MyData.gameData.getShield() + 1);
							MyData.gameData.setShield(MyData.gameData.getShield() + 1);
							propsNumBase4.setVisible(true);
							propsShield.setVisible(true);
							MyData.gameData.setGold(MyData.gameData.getGold() - 800);
							saveMedalData(8, 800);
							goldNumber = MyData.gameData.getGold();
							goldNum.setNum(goldNumber);
							if (MyData.gameData.getActiveValue() % 100 == 95) {
								MyData.gameData.setGiftNum(MyData.gameData.getGiftNum() + 1);
							}
							MyData.gameData.setActiveValue(MyData.gameData.getActiveValue() + 5);
							GRecord.writeRecord(0, MyData.gameData);
							if (MySwitch.isStatistics) {
								GMain.payInter.updateSpend("防护盾");
							}
						} else {
								GSound.playSound("u_buttom.ogg");
								initPrompt(0);
						}
					}
					}
					//灵魂燃烧
					if (actor.getName().equals("buy5")) {
						if(MyData.gameData.getUnlock()[3]==0){
							title(4);
						}else{
						if (MyData.gameData.getGold() >= 500) {
							hint("购买灵魂燃烧成功!", buyFont, new Color(1, 1, 1, 1), 60);
							GSound.playSound("u_shoping.ogg");
							particle_buyProp.create(467, 443 + props.getY(), itemBuy);
							propsSoul.setNum(MyData.gameData.getOpenDeathFly() + 1);
							MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly() + 1);
							propsNumBase5.setVisible(true);
							propsSoul.setVisible(true);
							MyData.gameData.setGold(MyData.gameData.getGold() - 500);
							saveMedalData(8, 500);
							goldNumber = MyData.gameData.getGold();
							goldNum.setNum(goldNumber);
							if (MyData.gameData.getActiveValue() % 100 == 95) {
								MyData.gameData.setGiftNum(MyData.gameData.getGiftNum() + 1);
							}
							MyData.gameData.setActiveValue(MyData.gameData.getActiveValue() + 5);
							GRecord.writeRecord(0, MyData.gameData);
							if (MySwitch.isStatistics) {
								GMain.payInter.updateSpend("灵魂燃烧");
							}
						} else {
								GSound.playSound("u_buttom.ogg");
								initPrompt(0);
						}
					}
					}
					//生命接力
					if (actor.getName().equals("buy6")) {
						if(MyData.gameData.getUnlock()[3]==0){
							title(4);
						}else{
						// propsCost6 is fixed at 3000, so this check is the same as comparing
						// against 3000.
						if (MyData.gameData.getGold() >= propsCost6.getNum()) {
							hint("购买生命接力成功!", buyFont, new Color(1, 1, 1, 1), 60);
							GSound.playSound("u_shoping.ogg");
							particle_buyProp.create(467, 222 + props.getY(), itemBuy);
							propsRelay.setNum(MyData.gameData.getOpenRelay() + 1);
							MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay() + 1);
							propsRelay.setVisible(true);
							propsNumBase6.setVisible(true);
							MyData.gameData.setGold(MyData.gameData.getGold() - propsCost6.getNum());
							saveMedalData(8, propsCost6.getNum());
							goldNumber = MyData.gameData.getGold();
							goldNum.setNum(goldNumber);
							if (MyData.gameData.getActiveValue() % 100 == 95) {
								MyData.gameData.setGiftNum(MyData.gameData.getGiftNum() + 1);
							}
							MyData.gameData.setActiveValue(MyData.gameData.getActiveValue() + 5);
							GRecord.writeRecord(0, MyData.gameData);
							if (MySwitch.isStatistics) {
								GMain.payInter.updateSpend("生命接力");
							}
						} else {
								GSound.playSound("u_buttom.ogg");
								initPrompt(0);
						}
					}
					}
					// 礼包
					if (actor.getName().equals("libao1")) {
						if (MySwitch.isVersion140) {
							initSecondConfig(7);
						} else {
							initCheckBox(7, "", null, null);
						}
					}
					// 礼包
					if (actor.getName().equals("libao2")) {
						if (MySwitch.isVersion140) {
							initSecondConfig(8);
						} else {
							initCheckBox(8, "", null, null);
						}
					}
				}// touch up
			}
		});
		// The panel starts at x = 848 and slides to 0 over 0.3 s.
		itemBuy.setPosition(848, 0);
		Action move = Actions.moveTo(0, 0, 0.3f, Interpolation.pow5Out);
		itemBuy.addAction(move);
		GStage.addToLayer(GLayer.map, itemBuy);
		

		// On TV the focus position is set to 2 for this screen.
		if (MyTvSwitch.isTV) {
			MyTvSwitch.screenPosition = 2;
			initPositionArr(2);
		}
		
	}

	// 通用图集
	

	public void changeItem(boolean isBegin) {
	}

	// 开始游戏
	private void beginAction(boolean isTitle) {
		System.err.println("isTitle:" + isTitle);
		if (!isTitle) {
			if (isPkMode) {
				switch (pkCostType) {
				case 0:
					if (MyData.gameData.getGold() < pkCost) {
						initPrompt(0);
						return;
					}
					break;

				case 1:
					if (MyData.gameData.getDiamond() < pkCost) {
						initPrompt(1);
						return;
					}
					break;
				}
			}
			// Power only gates mode 1 and PK starts. In PK mode, the currency check above runs
			// first, so a player short of both sees the currency prompt.
			if (MyData.gameData.getPower() <= 0
					&& (modelType == 1 || isPkMode)) {
				if (MyData.gameData.getBuyLibaoNum() > 0) {
					me.POPJiFei(11, 10);
				} else {
					libaoNo = true;
					lastjifeiID = 11;
					initPrompt(2);
				}
				return;
			}

			// Only mode 1 and PK starts spend power and play the star flight into the power box. A
			// title start skips all checks and charges.
			if (modelType == 1 || isPkMode) {
				starFall = particle_starFall.create(12, 12);
				Action action = Actions.moveBy(160, 0, 0.1f);
				GArcMoveToAction actionBy_jiangXia = GArcMoveToAction
						.arcMoveTo(711, 445, 600, 130, 0.9f,
								Interpolation.pow2Out);
				powerGGroupEx.addActor(starFall);
				starFall.addAction(Actions.sequence(action, actionBy_jiangXia));
				addPower.setNum(addPower.getNum() - 1);
				// Power is checked before the deduction. Only a start from full (5) starts the
				// refill timer and swaps the "full" image for the countdown digits.
				if (MyData.gameData.getPower() == 5) {
					timeCount.setStop(false); // 开始计时
					maxPower.setVisible(false);
					timeM.setVisible(true);
					colon.setVisible(true);
					timeS.setVisible(true);
					zeroTimeNumber.setVisible(true);
				}
				// The shown power counter was already lowered above. This stores the same
				// deduction.
				MyData.gameData.setPower(MyData.gameData.getPower() - 1); // 扣除体力
				if (MySwitch.isStatistics) {
					GMain.payInter.updateSpend("消耗体力" + rankId);
				}
				if (isPkMode) {
					switch (pkCostType) {
					case 0:
						goldNumber = MyData.gameData.getGold() - pkCost;
						goldNum.setNum(goldNumber);
						MyData.gameData.setGold(goldNumber);
						break;
					case 1:
						diamondNumber = MyData.gameData.getDiamond() - pkCost;
						diamondNum.setNum(diamondNumber);
						MyData.gameData.setDiamond(diamondNumber);
						break;
					}
				}
			}
		}
		// 统计开关打开
		if (MySwitch.isStatistics) {
			if (modelType == 2 && !isPkMode) {
				GMain.payInter.updateSpend("挑战模式");
			}
			if (modelType == 2 && isPkMode) {
				GMain.payInter.updateSpend("PK模式");
			}
		}

		isGo = true;
		Actor touchBlocker = new Actor();
		// This bare actor sits on the topmost layer and covers the whole 848x480 screen. It
		// becomes the hit target for touches, so nothing underneath can be tapped during the start
		// transition.
		touchBlocker.setBounds(0, 0, 848, 480);

		GStage.addToLayer(GLayer.most, touchBlocker);

		Action delay_beginDissapper = Actions.delay(1f);
		Action beginDissapper = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

			@Override
			public boolean run(float delta, Actor self) {
				if (starFall != null)
					starFall.free();
				starFall = null;
				particle_begin.create(711, 445);
				return true;
			}
		});
		Action delay_dir = Actions.delay(1.1f);
		Action dir = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

			@Override
			public boolean run(float delta, Actor self) {
				GStage.clearAllLayers();
				if (isPkMode) {
					initSearchPk();
				} else {
					System.err.println("enter rank:"
							+ MyData.gameData.getEnterGameCount());
					// The tutorial overlay appears only while fewer than three entries are
					// recorded. addTVTeachPlay increments the count.
					if (MyData.gameData.getEnterGameCount() < 3 && MyTvSwitch.isXinShouYinDao) {
						addTVTeachPlay();
					} else {
						setScreen(GMain.rank);
					}

				}
				return true;
			}
		});
		// Mode 1 and PK starts wait 1 s first, which matches the star's flight (0.1 s shift plus
		// 0.9 s arc). Only then are the star freed and the start effect played. The other modes
		// skip this wait.
		Action delayedStart = Actions.sequence(delay_beginDissapper, beginDissapper,
				delay_dir, dir);
		Action immediateStart = Actions.sequence(beginDissapper, delay_dir, dir);
		if (modelType == 1 || isPkMode)
			itemBuy.addAction(delayedStart);
		else
			itemBuy.addAction(immediateStart);
		// Activity goes up by 5 per start. A gift is granted when this start carries the value
		// across a multiple of 100. For example, 195 + 5 = 200 adds one gift, while 190 + 5 = 195
		// does not. This only works while the value stays a multiple of 5.
		if (MyData.gameData.getActiveValue() % 100 == 100 - 5) {
			MyData.gameData.setGiftNum(MyData.gameData.getGiftNum() + 1);
		}
		MyData.gameData.setActiveValue(MyData.gameData.getActiveValue() + 5);
		GRecord.writeRecord(0, MyData.gameData);

		// 开始游戏根据角色播放音效
		switch (MyData.gameData.getRoleSelectId()) {
		case 0:
			if (Math.random() > 0.5) {
				GSound.playSound("mengbiyousi1.ogg");
			} else {
				GSound.playSound("mengbiyousi2.ogg");
			}
			break;
		case 1:
			if (Math.random() > 0.5) {
				GSound.playSound("sailuo1.ogg");
			} else {
				GSound.playSound("sailuo2.ogg");
			}
			break;
		case 2:
			if (Math.random() > 0.5) {
				GSound.playSound("beiliya1.ogg");
			} else {
				GSound.playSound("beiliya2.ogg");
			}
			break;
		case 3:
			GSound.playSound("gongzhuStart.ogg");
			break;
		case 4:
			GSound.playSound("yinheStart.ogg");
			break;
		}	
	}
	
	public void addTVTeachPlay(){
		System.out.println("addTVTeachPlay");

		MyData.gameData.setEnterGameCount(MyData.gameData.getEnterGameCount()+1);
		MyTvSwitch.screenPosition = 24;
		
		final Group playgroup  = new Group();
		
		playgroup.setSize(848, 480);

		GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(mengBanColor);
		playgroup.addActor(mengban);
		
		MyImage kuang = new MyImage("TVplay.png", 0, 0, 0);
		kuang.setPosition(0, 0);
		playgroup.addActor(kuang);

		
		Actor actor = new Actor();
		actor.setBounds(0, 0, 848, 480);
		
		// This transparent full-screen actor is added last, so it sits above the dim layer and
		// picture. Any tap anywhere closes the overlay and opens the rank screen.
		actor.addListener(new ClickListener(){
		
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				playgroup.remove();
				playgroup.clear();
				setScreen(GMain.rank);
				
			}
			
		});
		
		playgroup.addActor(actor);
		GStage.addToLayer(GLayer.top, playgroup);
		
	}

	private void changeItemAction() {
		// This slides the purchase group off to x = 848, the screen's right edge.
		Action action = Actions.moveTo(848, 0, 0.3f,
				Interpolation.pow5In);
		itemBuy.addAction(action);
	}

	private void initSearchPk() {
		final GGroupEx searchPk = new GGroupEx();
		// The background is loaded here and unloaded in the final cleanup step below.
		GAssetsManager.getTextureRegion("12.jpg");
		MyImage base = new MyImage("12.jpg", 0, 0, 0);
		searchPk.addActor(base);
		float searchTime = GTools.getRandom(4, 7);
		quanS2 = pk_quanS.create(640, 238, searchPk);
		// The opponent's ring stays hidden until an opponent is found.
		quanS2.setVisible(false);
		quanS1 = pk_quanS.create(240, 238, searchPk);
		player = addVsPeople(MyData.gameData.getRoleSelectId(),
				MyData.gameData.isTakeMount(),
				MyData.gameData.getMountSelectId(),
				MyData.gameData.isTakePet(), MyData.gameData.getPetSelectId(),
				40, -20, MyData.gameData.getPlayerName());
		final GGroupEx search = new GGroupEx();

		final MyImage vsImg = new MyImage(publicAtlas.findRegion("vs"), 424,
				290, 4);
		MyImage jiangli = new MyImage(buyItemAtlas.findRegion("046"), 424,
				415, 4);
		// coin is only set for pkCostType 0 (gold) or 1 (diamond).
		MyImage coin = null;
		switch (pkCostType) {
		case 0: // 金币
			coin = new MyImage(publicAtlas.findRegion("032"), 418,
					416, 4);
			break;
		case 1: // 钻石
			coin = new MyImage(publicAtlas.findRegion("042"), 418,
					416, 4);
			break;
		}
		MyNumber reward = new MyNumber(publicAtlas.findRegion("041"), 435,
				400, 0, 0f, pkGetReward, 10);
		final GParticleSprite sousuo = pk_SouSuo.create(630,
				220, search);
		search.addActor(vsImg);
		jieSuanVS = pk_JieSuanVS.create(vsImg.getX(), vsImg.getY(), search);
		search.addActor(jiangli);
		search.addActor(coin);
		search.addActor(reward);
		GStage.addToLayer(GLayer.top, search);
		GStage.addToLayer(GLayer.map, searchPk);
		// The opponent jumps 200 to the right, then swings back over 0.2 s, so it appears to slide
		// in. The sound and a 2 s pause follow before leaving.
		Action move1 = Actions.moveBy(200, 0);
		Action move2 = Actions.moveBy(-200, 0, 0.2f, Interpolation.swingOut);
		Action playStartSound = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

			@Override
			public boolean run(float delta, Actor self) {
				GSound.playSound("gamestart.ogg");
				return true;
			}

		});
		Action delay = Actions.delay(2f);
		Action enterRank = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

			@Override
			public boolean run(float delta, Actor self) {
				// The particles are freed and their fields nulled, so a second pass frees nothing
				// twice.
				GStage.clearAllLayers();
				GAssetsManager.unloadTexture("12.jpg");
				if (jieSuanVS != null) {
					jieSuanVS.free();
					jieSuanVS = null;
				}
				if (quanS1 != null) {
					quanS1.free();
					quanS1 = null;
				}
				if (quanS2 != null) {
					quanS2.free();
					quanS2 = null;
				}
				if ( ppchenggong != null) {
					ppchenggong.free();
					ppchenggong = null;
				}
				setScreen(GMain.rank); 
				return true;
			}
		});
		Action seq = Actions.sequence(move1, move2, playStartSound, delay, enterRank);
		Action findOpponent = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

			@Override
			public boolean run(float delta, Actor self) {
				sousuo.free();
				ppchenggong = pk_PPChengGong.create(vsImg.getX(), vsImg.getY(),
						search);
				opponentRoleID = GTools.getRandom(0, 2);
				if (Math.random() > 0.5)
					opponentName = GetName.getUserName();
				else
					opponentName = GetName.getName();
				opponentHeadId = GTools.getRandom(1, 8);
				quanS2.setVisible(true);
				opponentTakeMount = Math.random() < 0.6;
				boolean takePet = Math.random() < 0.6;
				// In a diamond PK, the opponent always has both a mount and a pet.
				if (pkCostType == 1) {
					opponentTakeMount = true;
					takePet = true;
				}
				opponent = addVsPeople(opponentRoleID, opponentTakeMount,
						GTools.getRandom(0, 2), takePet,
						GTools.getRandom(0, 22), 440, -20, opponentName);
				opponent.addAction(seq);
				return true;
			}
		});
		// The search lasts a random GTools.getRandom(4, 7) delay. After it, the opponent is
		// created and its entry sequence starts, while the player slides back in from the left.
		Action delay2 = Actions.delay(searchTime);
		Action move21 = Actions.moveBy(-200, 0);
		Action move22 = Actions.moveBy(200, 0, 0.2f, Interpolation.swingOut);
		Action seq2 = Actions.sequence(move21, move22);
		Action searchSeq = Actions.sequence(delay2, findOpponent, seq2);
		player.addAction(searchSeq);
	}

	private GGroupEx addVsPeople(int roleId, boolean takeMount, int mountId,
			boolean takePet, int petId, float x, float y, String name) {
		GGroupEx vs = new GGroupEx();
		// 玩家角色
		MyImage role = new MyImage(petRole.findRegion(MyData.roleData
				.get(roleId).getName() + "Img"), 230, 245, 4, true);
		 role.setOrigin(0, 100);
		MyImage pet = null;
		MyImage mount = null;
		// 宠物
		if (takePet) {
			pet = new MyImage(petRole.findRegion(MyData.petData.get(petId)
					.getName() + "1"), 315, 356, 5, true);
			pet.setOrigin(pet.getWidth() / 2, pet.getHeight());
			// 宠物缩放到132x122以内
			float scaleWidth = 132 / pet.getWidth();
			float scaleHeight = 122 / pet.getHeight();
			if (scaleWidth < 1)
				pet.setScale(scaleWidth);
			if (scaleHeight < 1 && scaleHeight < scaleWidth)
				pet.setScale(scaleHeight);
			Action temp = Actions.moveBy(0, -5, 1, Interpolation.sineOut);
			Action temp1 = Actions.moveBy(0, 5, 1, Interpolation.sineIn);
			Action temp2 = Actions.moveBy(0, 5, 1, Interpolation.sineOut);
			Action temp3 = Actions.moveBy(0, -5, 1, Interpolation.sineIn);
			Action forever = Actions.forever(Actions.sequence(temp, temp1,
					temp2, temp3));
			pet.addAction(forever);
		}

		// 坐骑
		MyPoolSprite mountPool = null;
		if (takeMount) {
			mount = new MyImage(petRole.findRegion(MyData.mountData.get(
					mountId).getName() + "Img"), 110, 360, 5, true);
			// 将mount位置的x与y作为池中call的位置
			mountPool = MyPoolSprite.getInstance("zuoji", "g_" + mountId,
					(int) mount.getX(), (int) mount.getY(), null,
					4);
		}

		// Add order sets drawing order: mount and its pool sprite at the back, then the role and
		// its flash, then the pet, then the name on top.
		if (mount != null) {
			vs.addActor(mount);
			vs.addActor(mountPool);
		}
		vs.addActor(role);
		// roleId 0, 1 and 2 get the mebius, zero and belial flash respectively. Other ids get
		// none.
		switch (roleId) {
		case 0:
			roleFlash1 = particle_ui_mebius_flash.create(role.getX(),
					role.getY(), vs);
			break;
		case 1:
			roleFlash2 = particle_ui_zero_flash.create(role.getX(),
					role.getY(), vs);

			break;
		case 2:
			roleFlash3 = particle_ui_belial_flash.create(role.getX(),
					role.getY(), vs);
			break;
		}
		if (pet != null) {
			vs.addActor(pet);
		}
		BitmapFont nameFont = GAssetsManager.getBitmapFont("english.fnt");
		// Color clamps its components to 0..1, so this is opaque white.
		Label playerName = new Label(name, new Label.LabelStyle(nameFont, new Color(255,255,255,1)));

		playerName.setPosition(200 - playerName.getWidth() / 2, 383
				- playerName.getHeight() / 2);
		vs.addActor(playerName);

		vs.setPosition(x, y);
		// The group is placed on the ui layer here, and the caller only keeps the reference.
		GStage.addToLayer(GLayer.ui, vs);
		return vs;
	}

	private void buyOpenWish(boolean firstOpen) {
		// The flame is rebuilt and inserted just before the begin button, so it draws beneath it.
		itemBuy.removeActor(fire);
		fire = new MyImage(publicAtlas.findRegion("026"), 420, 431, 0);
		itemBuy.addActorBefore(begin, fire);
		if (modelType == 1) {
			itemBuy.removeActor(wishStringRank);
			itemBuy.removeActor(wishImageRank);
			int[] wishRankTmp = { 15, 14, 14, 13, 13, 13, 13, 12, 12, 11, 11,
					11, 11, 10, 10, 9, 9, 8, 8, 7, 7, 4, 4, 5, 3, 3, 3, 3, 2, 2,
					2, 1, 1, 1, 0, 0, 0, 16 };
			int previousWish = wishRankTmp[wishRankId];
			// Repeated entries in the table weight the draw. The loop re-rolls until the entry
			// differs from the previous one, so the same wish never shows twice in a row. The
			// table holds several distinct values, so the loop ends.
			do {
				wishRankId = GTools.getRandom(0, wishRankTmp.length - 1);
			} while (previousWish == wishRankTmp[wishRankId]);
			// On the first open, wish 5 is forced, but wishRankId still advances so the next
			// re-roll compares against the new entry.
			if (firstOpen) {
				wishRank = MyData.openWish.get(5);
			} else {
				wishRank = MyData.openWish.get(wishRankTmp[wishRankId]);
			}
			wishStringRank = new Label(wishRank.getName(), new Label.LabelStyle(
					itemTitleFont, new Color(1, 1, 1, 1)));
			wishImageRank = new MyImage(
					publicAtlas.findRegion(wishRank.getImgName()), 456, 441,
					4);
			// The name starts 33 px left of the icon's right edge.
			wishStringRank.setPosition(wishImageRank.getX()
					+ wishImageRank.getWidth() - 33, 445);
			itemBuy.addActor(wishStringRank);
			itemBuy.addActor(wishImageRank);
		} else {
			itemBuy.removeActor(wishStringChall);
			itemBuy.removeActor(wishImageChall);
			// This is a weighted table like the rank one. Entries listed more often come up more
			// often.
			int[] wishChallTmp = { 25, 23, 23, 24, 22, 22, 21, 21, 21, 21, 20,
					20, 20, 20, 20, 20, 5, 6, 7, 8, 18, 18, 18, 18, 15, 14, 14,
					13, 13, 13, 13, 12, 12, 11, 11, 11, 11, 10, 10, 9, 9, 8, 7,
					6, 4, 5, 3, 3, 3, 3, 2, 2, 2, 1, 1, 1, 0, 0, 0, 0, 16, 26,
					26 };
			int previousWish = wishChallTmp[wishChallId];
			do {
				wishChallId = GTools.getRandom(0, wishChallTmp.length - 1);
			} while (previousWish == wishChallTmp[wishChallId]);
			wishChall = MyData.openWish.get(wishChallTmp[wishChallId]);
			wishStringChall = new Label(wishChall.getName(), new Label.LabelStyle(
					itemTitleFont, new Color(1, 1, 1, 1)));
			wishImageChall = new MyImage(
					publicAtlas.findRegion(wishChall.getImgName()), 456, 441,
					4);
			wishStringChall.setPosition(wishImageChall.getX()
					+ wishImageChall.getWidth() - 33, 445);
			itemBuy.addActor(wishStringChall);
			itemBuy.addActor(wishImageChall);
		}
	}

	private void bottomMenu(){
		//底部
		bottomBar = new GGroupEx();
		MyImgButton car = new MyImgButton(buyItemAtlas.findRegion("020"), buyItemAtlas.findRegion("020"), 259, 424, "car", 0);
		MyImgButton character = new MyImgButton(buyItemAtlas.findRegion("021"), buyItemAtlas.findRegion("021"), 368, 424, "character", 0);
		MyImgButton pet = new MyImgButton(buyItemAtlas.findRegion("022"), buyItemAtlas.findRegion("022"), 474, 424, "pet", 0);
		new MyImgButton(buyItemAtlas.findRegion("029"), buyItemAtlas.findRegion("029"), 757, 415, "gift", 0);		
		MyImgButton kefu = new MyImgButton(publicAtlas.findRegion("055"), publicAtlas.findRegion("055"), 8, 408, "kefu", 0);
		MyImgButton achievement = new MyImgButton(buyItemAtlas.findRegion("028"), buyItemAtlas.findRegion("028"), 690, 412, "achievement", 0);
		MyImgButton haohualibao = new MyImgButton(buyItemAtlas.findRegion("haohualibao"), buyItemAtlas.findRegion("haohualibao"), 600, 395, "haohualibao", 0);
		MyImgButton chaozhilibao = new MyImgButton(buyItemAtlas.findRegion("chaozhi"), buyItemAtlas.findRegion("chaozhi"), 508, 400, "chaozhi", 0);		
	
		// Shows only the last two digits of the active value beside a fixed 100, e.g. 235 shows
		// 35.
		new MyNumber(buyItemAtlas.findRegion("007"), 772, 437, 2, -3, MyData.gameData.getActiveValue()%100, 10);
		new MyImage(giftAtlas.findRegion("007"), 785,  437, 0);
		new MyNumber(buyItemAtlas.findRegion("007"), 790,  437, 0, -3, 100, 10);

		giftNumBase = new MyImage(buyItemAtlas.findRegion("025"), 816, 418, 0, true);
		giftNumber = MyData.gameData.getGiftNum();
		giftNum = new MyNumber(giftAtlas.findRegion("009"), 827, 426, 4, 0, giftNumber, 10);
		giftNum.setName("gift");
		giftNumBase.setName("gift");
		
		medalNumBase = new MyImage(buyItemAtlas.findRegion("025"), 728, 418,0,true);

		medalNum = new MyNumber(giftAtlas.findRegion("009"), 739, 426, 4, 0, 0, 10);

		
		bottomBar.addActor(car);
		bottomBar.addActor(character);
		
		// Marks for characters and cars appear only when unlock slot 2 is set. Otherwise both
		// buttons get lock icons instead.
		if (MyData.gameData.getUnlock()[2] == 0) {
			new MyImage(publicAtlas.findRegion("ui_suo2"), 286, 423, 0);
			new MyImage(publicAtlas.findRegion("ui_suo2"), 390, 423, 0);
		} else {
			// Type 0 is the role check, so its mark goes on the character button. Type 1, the
			// mount check, marks the car button.
			if(isAddMark(0)) new MyImage(pkRoomAtlas.findRegion("1"), character.getX() + 85, character.getY() - 10, 0);		
			if(isAddMark(1)) new MyImage(pkRoomAtlas.findRegion("1"), car.getX() + 85, car.getY() - 10, 0);

		}
		if (MyData.gameData.getUnlock()[5] != 0) {
			if(isAddMark(2)) new MyImage(pkRoomAtlas.findRegion("1"), pet.getX() + 85, pet.getY() - 10, 0);
		}
		if(!MyTvSwitch.isTV){
			bottomBar.addActor(kefu);
		}
		if(MyTvSwitch.isHaveShop){
			// The effect is created in bottomBar before the button is added, so in scene2d draw order
			// the button sits above it.
			haohualibaoSprite = ui_haohualibao.create(haohualibao.getX() + haohualibao.getWidth() / 2, haohualibao.getY() + haohualibao.getHeight() / 2, bottomBar);
			bottomBar.addActor(haohualibao);
			bottomBar.addActor(chaozhilibao);
		}
		bottomBar.addActor(achievement);
		if (MyData.gameData.getUnlock()[1] == 0) {
			new MyImage(publicAtlas.findRegion("ui_suo3"), 707, 430, 0);
		} 			
		if (MyData.gameData.getGiftNum() > 0) {
		}
		if (refreshMedalNum() > 0) {
		}
		if (modelType == 1) {
			MyImage starBase = new MyImage(menuBarAtlas.findRegion("015"), 97, 434, 0);
			rankStarHave = 0;
			// Total stars across all ranks, e.g. {3, 2, 0} gives 5.
			for (int i = 0; i < MyData.gameData.getRankStar().length; i++) {
				rankStarHave += MyData.gameData.getRankStar()[i];
			}
			rankStarHaveNumber = new MyNumber(menuBarAtlas.findRegion("011"), 162, 454, 4, 0, rankStarHave, 10);
			bottomBar.addActor(starBase);
			bottomBar.addActor(rankStarHaveNumber);
		}
		// bottomBar goes onto the sprite layer only after all its children are in place.
		GStage.addToLayer(GLayer.sprite, bottomBar);
	}
	/**
	 * Type 0 checks the five roles, 1 the four mounts, 2 the two pet pools. Returns true if any
	 * single purchase or upgrade is affordable. Comparisons are strict, so balance must exceed the
	 * cost. A role or mount at its max level never counts.
	 */
	private boolean isAddMark(int type){
		boolean add = false;
		switch (type) {
		case 0:
			MyRole role = new MyRole(0, MyData.gameData.getRoleLev_0(), MyData.gameData.getRoleAdvance0());
			MyRole role1 = new MyRole(1, MyData.gameData.getRoleLev_1(), MyData.gameData.getRoleAdvance1());
			MyRole role2 = new MyRole(2, MyData.gameData.getRoleLev_2(), MyData.gameData.getRoleAdvance2());
			MyRole role3 = new MyRole(3, MyData.gameData.getRoleLev_3(), MyData.gameData.getRoleAdvance3());
			MyRole role4 = new MyRole(4, MyData.gameData.getRoleLev_4(), MyData.gameData.getRoleAdvance4());
			//主角
			if(role.getUpCostType() == 0){//升级
				if (MyData.gameData.getGold() > role.getUpCost() && (role.getLevel() != role.getLevelMax()))  {
					add = true;
				}
			}else{
				 if(MyData.gameData.getDiamond() > role.getUpCost() && (role.getLevel() != role.getLevelMax())){
					add = true;
				}
			}
			// Role 0 has no purchase check; only its upgrade is tested.
			if (!MyData.gameData.isRolePurchased_1()) {
				if(MyData.gameData.getDiamond() > role1.getBuyCost()){
					add = true;
				}
			} else {
				if (role1.getUpCostType() == 0) {
					if (MyData.gameData.getGold() > role1.getUpCost() && (role1.getLevel() != role1.getLevelMax())) {
						add = true;
					}
				} else {
					if (MyData.gameData.getDiamond() > role1.getUpCost() && (role1.getLevel() != role1.getLevelMax())) {
						add = true;
					}
				}
			}
			if (!MyData.gameData.isRolePurchased_2()) {
				if(MyData.gameData.getDiamond() > role2.getBuyCost()){
					add = true;
				}
			}else {
				if (role2.getUpCostType() == 0) {
					if (MyData.gameData.getGold() > role2.getUpCost() && (role2.getLevel() != role2.getLevelMax())) {
						add = true;
					}
				} else {
					if (MyData.gameData.getDiamond() > role2.getUpCost() && (role2.getLevel() != role2.getLevelMax())) {
						add = true;
					}
				}
			}
			if (!MyData.gameData.isRolePurchased_3())  {
				if(MyData.gameData.getDiamond() > role3.getBuyCost()){
					add = true;
				}
			} else {
				if (role3.getUpCostType() == 0) {
					if (MyData.gameData.getGold() > role3.getUpCost() && (role3.getLevel() != role3.getLevelMax())) {
						add = true;
					}
				} else {
					if (MyData.gameData.getDiamond() > role3.getUpCost() && (role3.getLevel() != role3.getLevelMax())) {
						add = true;
					}
				}
			}
			if (!MyData.gameData.isRolePurchased_4())  {
				if(MyData.gameData.getDiamond() > role4.getBuyCost()){
					add = true;
				}
			} else {
				if (role4.getUpCostType() == 0) {
					if (MyData.gameData.getGold() > role4.getUpCost() && (role4.getLevel() != role4.getLevelMax())) {
						add = true;
					}
				} else {
					if (MyData.gameData.getDiamond() > role4.getUpCost() && (role4.getLevel() != role4.getLevelMax())) {
						add = true;
					}
				}
			}
			break;
		case 1:
			//坐骑
			MyMount my1 = new MyMount(0, MyData.gameData.getMountLev_0());
			MyMount my2 = new MyMount(1, MyData.gameData.getMountLev_1());
			MyMount my3 = new MyMount(2, MyData.gameData.getMountLev_2());
			MyMount my4 = new MyMount(3, MyData.gameData.getMountLev_3());
			// Mount 0 is bought with gold; the other mounts use diamonds.
			if (!MyData.gameData.isMountPurchased_0()) {
				 if (MyData.gameData.getGold() > my1.getBuyCost()) {
					add = true;
				 }
			} else {
				if (my1.getUpCostType() == 0) {
					if (MyData.gameData.getGold() > my1.getUpCost() && (my1.getLevel() != my1.getLevelMax())) {
						add = true;
					}
				} else {
					if (MyData.gameData.getDiamond() > my1.getUpCost() && (my1.getLevel() != my1.getLevelMax())) {
						add = true;
					}
				}
			}
			if (!MyData.gameData.isMountPurchased_1()) {
				if(MyData.gameData.getDiamond() > my2.getBuyCost()){
					add = true;
				}
			} else {
				if (my2.getUpCostType() == 0) {
					if (MyData.gameData.getGold() > my2.getUpCost() && (my2.getLevel() != my2.getLevelMax())) {
						add = true;
					}
				} else {
					if (MyData.gameData.getDiamond() > my2.getUpCost() && (my2.getLevel() != my2.getLevelMax())) {
						add = true;
					}
				}
			}
			if (!MyData.gameData.isMountPurchased_2()) {
				if(MyData.gameData.getDiamond() > my3.getBuyCost()){
					add = true;
				}
			} else {
				if (my3.getUpCostType() == 0) {
					if (MyData.gameData.getGold() > my3.getUpCost() && (my3.getLevel() != my3.getLevelMax())) {
						add = true;
					}
				} else {
					if (MyData.gameData.getDiamond() > my3.getUpCost() && (my3.getLevel() != my3.getLevelMax())) {
						add = true;
					}
				}
			}
			if (!MyData.gameData.isMountPurchased_3()) {
				if(MyData.gameData.getDiamond() > my4.getBuyCost()){
					add = true;
				}
			} else {
				if (my4.getUpCostType() == 0) {
					if (MyData.gameData.getGold() > my4.getUpCost() && (my4.getLevel() != my4.getLevelMax())) {
						add = true;
					}
				} else {
					if (MyData.gameData.getDiamond() > my4.getUpCost() && (my4.getLevel() != my4.getLevelMax())) {
						add = true;
					}
				}
			}
			break;
		case 2:
			isPetFull();
			if (!addPetBuy2) {
				if (MyData.gameData.getDiamond() > 50) {
					add = true;
				}
			}
			if (!addPetBuy1) {
				if (MyData.gameData.getGold() > 3000) {
					add = true;
				}
			}
			break;
		}
		return add;
	}
	/**
	 * Counts owned pets whose id is in each pool. An owned id listed twice, in the list or the
	 * pool, counts twice. A pool is full when the count equals its length. petRadom1 and petRadom2
	 * must be assigned before this runs. Both flags are only ever set true here.
	 */
	private void isPetFull(){
		int petTypeHaveNum1 = 0, petTypeHaveNum2 = 0;
		for (int i = 0; i < MyData.gameData.getPetHave().size(); i++) {
			for (int j = 0; j < petRadom2.length; j++) {
				if (MyData.gameData.getPetHave().get(i) == petRadom2[j]) {
					petTypeHaveNum1++;
				}
			}
		}
		for (int i = 0; i < MyData.gameData.getPetHave().size(); i++) {
			for (int j = 0; j < petRadom1.length; j++) {
				if (MyData.gameData.getPetHave().get(i) == petRadom1[j]) {
					petTypeHaveNum2++;
				}
			}
		}
		// Note the crossing: the petRadom2 pool drives addPetBuy1, which gates the gold check, and
		// petRadom1 drives addPetBuy2, which gates the diamond check.
		if (petTypeHaveNum1 == petRadom2.length) {
			addPetBuy1 = true;
		}
		if (petTypeHaveNum2 == petRadom1.length) {
			addPetBuy2 = true;
		}
	}
	public static void hint(String hintContent, BitmapFont font, Color color, float y) {
		// Only one hint is shown at a time. A newer call clears and detaches the previous group
		// before building its own.
		if (hintGroup != null) {
			hintGroup.clear();
			hintGroup.remove();
			alpha = 1;
		}
		hintGroup = new GGroupEx();
		// Group origin sits at the horizontal centre used for the label and base below, x 424.
		hintGroup.setOrigin(424, 110);
		
		final Label hintString = new Label(hintContent, new Label.LabelStyle(font, color));
		// Centres the label on x 424; vertically it resolves to 20 - height/2, so a 30-high label
		// starts at y 5, near the base image at y 23.
		hintString.setPosition(424 - hintString.getWidth() / 2 , 240 - (hintString.getHeight() / 2) - 220);
		final MyImage base = new MyImage(publicAtlas.findRegion("017"), 424, 23, 4);

		
		hintGroup.setPosition(0, y);
		Action particle = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			
			@Override
			public boolean run(float delta, Actor actor) {
				// The particle effect is spawned by an action, so it appears only once the group
				// is on the stage and acting, not when hint() is called.
				chengJiu_JieSsuo.create(base.getX(), base.getY(), hintGroup);
				return true;
			}
		});
		
		Action delay = Actions.delay(2);
		
		
		Action action = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			
			@Override
			public boolean run(float delta, Actor actor) {
				// alpha is static and shared by every hint. The final step resets it to 1, and so
				// does a hint that replaces one mid-fade.
				if(alpha >= 1) alpha = 1;
				hintGroup.setColor(1, 1, 1, alpha);
				alpha -= 0.1;
				return true;
			}
		});
		Action delay1 = Actions.delay(0.04f);
		// Eleven passes at 0.04 s each fade alpha through 1.0, 0.9 … about 0.0 over roughly 0.44
		// s. Float steps of 0.1 may end slightly off zero.
		Action changAlpha = Actions.repeat(11, Actions.sequence(action, delay1));
		
		Action removeHint = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			
			@Override
			public boolean run(float delta, Actor actor) {
				alpha = 1;
				hintGroup.remove();
				base.remove();
				hintString.remove();
				GStage.removeActor(GLayer.most, hintGroup);
				return true;
			}
		});
		// Order: particle, a 2 s hold, the fade, then removal with alpha reset for the next hint.
		SequenceAction show = Actions.sequence(particle, delay, changAlpha,  removeHint);
		hintGroup.addAction(show);
		hintGroup.addActor(base);
		hintGroup.addActor(hintString);
		GStage.addToLayer(GLayer.most, hintGroup);
	}

	/**
	 * Mutable screen coordinate used for the TV focus positions in MyTvSwitch.position_arr.
	 */
	public static class Point {

		float x, y;

		public Point(float x, float y) {
			this.x = x;
			this.y = y;
		}

		public void setPoint(float x, float y) {
			this.x = x;
			this.y = y;
		}

		public float getX() {
			return x;
		}

		public float getY() {
			return y;
		}

		public void setX(float x) {
			this.x = x;
		}

		public void setY(float y) {
			this.y = y;
		}

	}

	/**
	 * Builds the achievements overlay on the particle layer. When slideIn is true, the panels slide in
	 * from off-screen over 0.3 s.
	 */
	private void initMedal(boolean slideIn) {
		keyId = 6;
		medal = new GGroupEx();
		group_left = new Group();
		group_leftUp = new GGroupEx();
		group_right = new Group();

		// Full-screen tinted backdrop. It also carries the delayed close action, so it must stay
		// on the particle layer until the close runs.
		final GShapeSprite gs = new GShapeSprite();
		gs.createRectangle(true, 0, 0, 848, 480);
		gs.setColor(mengBanColor);

		GStage.addToLayer(GLayer.particle, gs);

		MyImage medal_BGKK = new MyImage(medalAtlas.findRegion("06"), 1, 109,
				0);
		group_left.addActor(medal_BGKK);

		MyImgButton back = new MyImgButton(anniuAtlas.findRegion("05"),
				anniuAtlas.findRegion("05"), 698, 98, "back", 0, true);

		MyImage baseUp = new MyImage(medalAtlas.findRegion("08"), 27, 58, 0);
		MyImage baseDown = new MyImage(medalAtlas.findRegion("09"), 49, 444, 0);

		group_leftUp.addActor(baseUp);
		group_leftUp.addActor(back);

		group_leftUp.addActor(baseDown);

		back.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {

				// Each panel slides 848 px, one screen width, off its own side in 0.3 s. The
				// delayed close below waits for the same 0.3 s.
				group_left.addAction(Actions.sequence(Actions.moveBy(-848, 0,
						0.3f, Interpolation.pow3In)));
				group_leftUp.addAction(Actions.sequence(Actions.moveBy(-848, 0,
						0.3f, Interpolation.pow3In)));
				group_right.addAction(Actions.sequence(Actions.moveBy(848, 0,
						0.3f, Interpolation.pow3In)));

				Action remove = GSimpleAction
						.simpleAction(new GSimpleAction.GActInterface() {
							@Override
							public boolean run(float delta, Actor actor) {

								if (modelType == 0) {
									if (MyTvSwitch.isTV) {
										MyTvSwitch.screenPosition = 0;
									}
									keyId = 0;

								} else if (modelType == 1) {
									if (MyTvSwitch.isTV) {
										MyTvSwitch.screenPosition = 1;
									}
									keyId = 1;
								}

								if (MyTvSwitch.isTV) {
									initPositionArr(MyTvSwitch.screenPosition);
								}

								// This runs only after the slide-out ends. It removes the backdrop
								// and the whole medal group together.
								GStage.clearLayer(GLayer.particle);

								return true;
							}
						});

				gs.addAction(Actions.sequence(Actions.delay(0.3f), remove));

			}

		});

		MyNumber number_maxScore = new MyNumber(medalAtlas.findRegion("04"),
				60, 180, 0, -3, MyData.gameData.getMaxScore(), 10);
		MyNumber number_maxDistance = new MyNumber(
				medalAtlas.findRegion("04"), 60, 260, 0, -3,
				MyData.gameData.getMaxDistance(), 10);

		MyNumber number_maxGold = new MyNumber(medalAtlas.findRegion("04"), 60,
				340, 0, -3, MyData.gameData.getMaxGold(), 10);

		group_left.addActor(number_maxGold);
		group_left.addActor(number_maxDistance);
		group_left.addActor(number_maxScore);

		if (slideIn) {
			group_left.setPosition(-848, 0);
			group_left.addAction(Actions.moveBy(848, 0, 0.3f,
					Interpolation.pow3Out));
			group_leftUp.setPosition(-848, 0);
			group_leftUp.addAction(Actions.moveBy(848, 0, 0.3f,
					Interpolation.pow3Out));
			group_right.setPosition(848, 0);
			group_right.addAction(Actions.moveBy(-848, 0, 0.3f,
					Interpolation.pow3Out));
		}

		Actor rightActor = new Actor();
		// An invisible actor that gives group_right a hit area, so drags on empty space between
		// rows still scroll. Its y and width match the clip area below, and its height matches the
		// 4369 scroll limit.
		rightActor.setBounds(240, 108, 570, 4369);
		group_right.addActor(rightActor);
		// The fixed count of 78 assumes achievementData and the saved medal array both hold at
		// least 78 entries.
		for (int i = 0; i < 78; i++) {
			MyData.achievementData.get(i).setMedalGet(
					MyData.gameData.getMedalGet()[i]);
		}
		MyData.Achievement[] achievements = new MyData.Achievement[MyData.achievementData
				.size()];
		for (int i = 0; i < achievements.length; i++) {
			achievements[i] = MyData.achievementData.get(i);
		}

		// 根据成就的状态进行排序
		for (int i = 0; i < achievements.length - 1; i++) {
			for (int j = i + 1; j < achievements.length; j++) {
				if (achievements[i].getMedalGet() > achievements[j]
						.getMedalGet()) {
					MyData.Achievement temp = achievements[i];
					achievements[i] = achievements[j];
					achievements[j] = temp;
				}
			}
		}

		achievementNum = 0;

		for (int i = 0; i < achievements.length; i++) {

			final MyData.Achievement achieve = achievements[i];

			MyImage base;
			if (achievements[i].getMedalGet() != 0
					&& achievements[i].getMedalGet() != 1) {
				// Rows are 60 px apart, so row i sits at y = 131 + 60*i (row 2 at 251). Claimed
				// rows use region "01", the same one set after a claim.
				base = new MyImage(medalAtlas.findRegion("01"), 244, i * 60
						+ 131, 0, true);
			} else {
				base = new MyImage(medalAtlas.findRegion("02"), 244, i * 60
						+ 131, 0, true);
			}
			group_right.addActor(base);

			if (achievements[i].getMedalGet() == 0) {
				achievementNum++;
				final MyImgButton get = new MyImgButton(
						medalAtlas.findRegion("03"),
						medalAtlas.findRegion("03"), 699, i * 60 + 138, "", 0);
				group_right.addActor(get);
				final MyImage image = base;
				get.addListener(new MyInputListener() {

					@Override
					public boolean touchDown(InputEvent event, float x,
							float y, int pointer, int button) {

						return true;
					}

					@Override
					public void touchUp(InputEvent event, float x, float y,
							int pointer, int button) {
						// A release that ends a list drag must not claim the reward. The flag is
						// consumed here so the next tap works.
						if (isBeginDragged) {
							isBeginDragged = false;
						} else {
							GSound.playSound("u_get_coin.ogg");
							switch (achieve.getRewardType()) {
							case 0:
								goldNumber = MyData.gameData.getGold()
										+ achieve.getReward();
								if (goldNum != null)
									goldNum.setNum(goldNumber);
								MyData.gameData.setGold(goldNumber);
								hint("恭喜获得" + achieve.getReward() + "金币!",
										buyFont, new Color(1, 1, 1, 1), 10);

								break;
							case 1:
								diamondNumber = MyData.gameData.getDiamond()
										+ achieve.getReward();
								if (diamondNum != null)
									diamondNum.setNum(diamondNumber);
								MyData.gameData.setDiamond(diamondNumber);
								hint("恭喜获得" + achieve.getReward() + "钻石!",
										buyFont, new Color(1, 1, 1, 1), 10);
								break;
							}
							// Indexed by achieve.getId(), not i, because the display array is
							// sorted and no longer matches save order.
							MyData.gameData.getMedalGet()[achieve.getId()] = 2;

							// The reward and the claimed state are persisted together, right after
							// the gold or diamond total changes.
							GRecord.writeRecord(0, MyData.gameData);

							image.setTextureRegion(medalAtlas
									.findRegion("01"));
							refreshMedalNum();
							// Listeners are cleared before removal so a second release cannot pay
							// the reward twice.
							get.clear();
							get.remove();
						}

					}

				});
			}
		}

		for (int i = 0; i < achievements.length; i++) {

			Label MedalLabel = new Label(achievements[i].getName() + ":"
					+ achievements[i].getInfo(), new Label.LabelStyle(medalFont,
					new Color(1, 1, 1, 1)));
			MedalLabel.setPosition(329, i * 60 + 159);
			group_right.addActor(MedalLabel);

			if (achievements[i].getMedalGet() == 1) {
				Label jingdu = new Label("完成度:"
						+ checkMedalProgress(achievements[i]) + "%",
						new Label.LabelStyle(medalFont, new Color(-3407617)));
				jingdu.setPosition(772 - jingdu.getWidth(), i * 60 + 158);
				group_right.addActor(jingdu);
			}

		}

		GClipGroup rightArea = new GClipGroup();
		rightArea.setHeight(351);
		rightArea.setWidth(570);
		rightArea.addActor(group_right);
		// The clip rectangle matches the list's x, y and width, so only about 351 px of rows show
		// at once.
		rightArea.setClipArea(240, 108, (int) rightArea.getWidth(),
				(int) rightArea.getHeight());

		group_right.addListener(new InputListener() {

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				isBeginDragged = false;
				if (group_right.getY() > 0) {
					Action action = Actions.moveTo(0, 0, 0.5f,
							Interpolation.swingOut);
					group_right.addAction(action);
				} else if (group_right.getY() < 0
						&& group_right.getY() > -4369) {
					// Flick momentum is 20 times the last drag delta (last delta 3 gives 60 px
					// more). The result is clamped to the range 0 to -4369, and out-of-range
					// positions spring back with swingOut.
					if (group_right.getY() + medalOY * 20 > 0) {
						Action action = Actions.moveTo(0, 0, 0.5f,
								Interpolation.swingOut);
						group_right.addAction(action);
					} else if (group_right.getY() + medalOY * 20 < -4369) {
						Action action = Actions.moveTo(0, -4369, 0.5f,
								Interpolation.swingOut);
						group_right.addAction(action);
					} else {
						Action move = Actions.moveBy(0, medalOY * 20, 0.5f,
								Interpolation.pow5Out);
						group_right.addAction(move);
					}
				} else if (group_right.getY() < -4369) {
					Action action = Actions.moveTo(0, -4369, 0.5f,
							Interpolation.swingOut);
					group_right.addAction(action);
				}

				// Reset so a tap with no drag adds no momentum on the next release.
				medalOY = 0;
			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {

				medalY = y;
				medalChoiceY = group_right.getY();
				return true;
			}

			@Override
			public void touchDragged(InputEvent event, float x, float y,
					int pointer) {
				// Movement of more than 5 px since touch-down counts as a drag and suppresses the
				// claim button's action.
				if (group_right.getY() - medalChoiceY > 5
						|| group_right.getY() - medalChoiceY < -5) {
					isBeginDragged = true;
				}

				medalOY = y - medalY;
				group_right.setPosition(0, group_right.getY() + medalOY);

			}

		});

		medal.setPosition(0, -25);
		medal.addActor(group_left);

		medal.addActor(rightArea);
		medal.addActor(group_leftUp);
		GStage.addToLayer(GLayer.particle, medal);

		if (MyTvSwitch.isTV) {
			MyTvSwitch.screenPosition = 6;
			MyTvSwitch.position_arr.clear();
			// Index 0 is the back button. Then one entry follows per claimable row, up to 6 of
			// them, at y = 140 + 60*i.
			MyTvSwitch.position_arr.add(new Point(740, 92));
			for (int i = 0; i < Math.min(achievementNum, 6); i++) {
				MyTvSwitch.position_arr.add(new Point(740, 60 * +i + 140));
			}
			// Focus starts on the first claim button when one exists; otherwise it starts on back.
			if (MyTvSwitch.position_arr.size() > 1) {
				MyTvSwitch.beginID = 1;
			} else {
				MyTvSwitch.beginID = 0;
			}
			MyTvSwitch.xTV = MyTvSwitch.position_arr.get(MyTvSwitch.beginID)
					.getX();
			MyTvSwitch.yTV = MyTvSwitch.position_arr.get(MyTvSwitch.beginID)
					.getY();
			MyMainMenu.handMove();

			MyImage backImage = new MyImage(
					publicAtlas.findRegion("backTitle"), 725, 70, 4);
			group_leftUp.addActor(backImage);

			Actor actor_back = new Actor();
			actor_back.setBounds(788, 25, 60, 60);
			group_leftUp.addActor(actor_back);

			actor_back.addListener(new InputListener() {

				@Override
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					group_left.addAction(Actions.sequence(Actions.moveBy(-848,
							0, 0.3f, Interpolation.pow3In)));
					group_leftUp.addAction(Actions.sequence(Actions.moveBy(-848,
							0, 0.3f, Interpolation.pow3In)));
					group_right.addAction(Actions.sequence(Actions.moveBy(848,
							0, 0.3f, Interpolation.pow3In)));

					Action remove = GSimpleAction
							.simpleAction(new GSimpleAction.GActInterface() {
								@Override
								public boolean run(float delta, Actor actor) {

									if (modelType == 0) {
										MyTvSwitch.screenPosition = 0;
										keyId = 0;

									} else if (modelType == 1) {
										MyTvSwitch.screenPosition = 1;
										keyId = 1;
									}

									initPositionArr(MyTvSwitch.screenPosition);

									GStage.clearLayer(GLayer.particle);

									return true;
								}
							});

					gs.addAction(Actions.sequence(Actions.delay(0.3f), remove));
				}

				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					GSound.playSound("u_buttom.ogg");
					return true;
				}
			});

		}
	}

	/**
	 * Scrolls the list by 300 px, five 60 px rows, and counts those five claimable rows as passed.
	 */
	public void changeMedalGroup() {
		if (achievementNum > 5) {
			group_right.setY(group_right.getY() - 300);
			MyTvSwitch.beginID = 1;
			achievementNum -= 5;
		}
	}

	/**
	 * Returns the completion percentage as text. Values of 100 or more give "100", whole values
	 * give no decimals, and others give one decimal (33.333 gives "33.3"). Unknown target types
	 * give "0".
	 */
	private String checkMedalProgress(MyData.Achievement achieve) {
		float jingdu = 0;
		String s;
		switch (achieve.getTargetType()) {
		case 0:
			jingdu = MyData.gameData.getFirstTraining() * 100
					/ achieve.getTarget();
			break;
		case 1:
			jingdu = MyData.gameData.getPerfectPass() * 100
					/ achieve.getTarget();
			break;
		case 2:
			jingdu = MyData.gameData.getBossKill() * 100 / achieve.getTarget();
			break;
		case 3:
			jingdu = MyData.gameData.getParkourTalent() * 100
					/ achieve.getTarget();
			break;
		case 4:
			jingdu = MyData.gameData.getReBrithTimes() * 100
					/ achieve.getTarget();
			break;
		case 5:
			// The float cast keeps the fraction for distance. Whether the other cases do depends
			// on the getter types.
			jingdu = MyData.gameData.getMaxDistance() * 100
					/ (float) achieve.getTarget();
			break;
		case 6:
			jingdu = MyData.gameData.getMaxScore() * 100 / achieve.getTarget();
			break;

		case 7:
			jingdu = MyData.gameData.getStarCatcher() * 100
					/ achieve.getTarget();
			break;
		case 8:
			jingdu = MyData.gameData.getSpendMoney() * 100
					/ achieve.getTarget();
			break;
		case 9:
			jingdu = MyData.gameData.getPowerFull() * 100 / achieve.getTarget();
			break;
		case 10:
			jingdu = MyData.gameData.getLucky() * 100 / achieve.getTarget();
			break;
		case 11:
			jingdu = MyData.gameData.getTotalLand() * 100 / achieve.getTarget();
			break;
		case 12:
			jingdu = MyData.gameData.getDeathTimes() * 100 / achieve.getTarget();
			break;
		case 13:
			jingdu = MyData.gameData.getMebius() * 100 / achieve.getTarget();
			break;
		case 14:
			jingdu = MyData.gameData.getGetZero() * 100 / achieve.getTarget();
			break;
		case 15:
			jingdu = MyData.gameData.getZero() * 100 / achieve.getTarget();
			break;
		case 16:
			jingdu = MyData.gameData.getGetBelial() * 100 / achieve.getTarget();
			break;
		case 17:
			jingdu = MyData.gameData.getBelial() * 100 / achieve.getTarget();
			break;
		case 18:
			jingdu = MyData.gameData.getGetMount1() * 100 / achieve.getTarget();
			break;
		case 19:
			jingdu = MyData.gameData.getMountUplev1() * 100
					/ achieve.getTarget();
			break;
		case 20:
			jingdu = MyData.gameData.getGetMount2() * 100 / achieve.getTarget();
			break;
		case 21:
			jingdu = MyData.gameData.getMountUplev2() * 100
					/ achieve.getTarget();
			break;
		case 22:
			jingdu = MyData.gameData.getGetMount3() * 100 / achieve.getTarget();
			break;
		case 23:
			jingdu = MyData.gameData.getMountUplev3() * 100
					/ achieve.getTarget();
			break;
		case 24:
			jingdu = MyData.gameData.getNaturalKnight() * 100
					/ achieve.getTarget();
			break;
		case 25:
			jingdu = MyData.gameData.getGetPetNum() * 100 / achieve.getTarget();
			break;
		case 26:

			if (MyData.gameData.getRankingChall() <= achieve.getTarget()) {
				jingdu = 100;
			} else {
				jingdu = 0;
			}
			break;
		case 27:
			jingdu = MyData.gameData.getClearance() * 100 / achieve.getTarget();
			break;
		case 28:
			if (MyData.gameData.getRankingRank() <= achieve.getTarget()) {
				jingdu = 100;
			} else {
				jingdu = 0;
			}
			break;
		}

		if (jingdu >= 100) {
			s = "100";
		} else if (jingdu == 0) {
			s = "0";
		} else {
			if (Math.round(jingdu) == jingdu) {
				s = (int) jingdu + "";
			} else {
				DecimalFormat df = new DecimalFormat("0.0");
				s = df.format(jingdu);
			}
		}
		return s;
	}

	private void changeMedalAction() {
		// Slides the whole overlay down by one screen height, 480 px.
		Action action = Actions.moveTo(0, -480, 0.3f, Interpolation.pow5In);
		medal.addAction(action);
	}

	
	/**
	 * 帮助和关于
	 */
	private void initHelpAndAbout() {
		
		if (MyTvSwitch.isTV) {
			MyTvSwitch.screenPosition = 7;
			initPositionArr(7);
		}
		
		GGroupEx helpAndAbout = new GGroupEx();
		
		// The 848x480 shade covers the whole screen. It sits on the top layer outside the group,
		// so it stays still while the panel slides, and clearLayer removes it together with the
		// panel.
		GShapeSprite gs = new GShapeSprite();
		gs.createRectangle(true, 0, 0, 848, 480);
		gs.setColor(mengBanColor);
		GStage.addToLayer(GLayer.top, gs);
		
		MyImage base = new MyImage(helpAtlas.findRegion("004"), 424, 240, 4);
		
		MyImgButton help = new MyImgButton(helpAtlas.findRegion("007"), helpAtlas.findRegion("007"), 132, 54, "help", 0);
		MyImgButton about = new MyImgButton(helpAtlas.findRegion("005"), helpAtlas.findRegion("005"), 396, 54, "about", 0);
		// The help and about buttons act as a toggle: only the button for the page not on screen
		// is visible, and the help page shows first.
		help.setVisible(false);
		
		// Each frame shares its name with the icon drawn on it ("teach", "story"), so touching
		// either one triggers the same action.
		MyImgButton teachBase = new MyImgButton(helpAtlas.findRegion("001"), helpAtlas.findRegion("001"), 462, 366, "teach", 0);
		MyImgButton storyBase = new MyImgButton(helpAtlas.findRegion("001"), helpAtlas.findRegion("001"), 588, 366, "story", 0);
		MyImgButton teach = new MyImgButton(helpAtlas.findRegion("006"), helpAtlas.findRegion("006"), teachBase.getX() + 10, teachBase.getY() + 10, "teach", 0);
		MyImgButton story = new MyImgButton(helpAtlas.findRegion("003"), helpAtlas.findRegion("003"), storyBase.getX() + 10, storyBase.getY() + 10, "story", 0);
		
		MyImgButton back = new MyImgButton(menuBarAtlas.findRegion("010"),  menuBarAtlas.findRegion("010"), 633, 57, "back", 0);
		
		String helpString = "下铲：点击下铲按钮，人物下铲。\n跳跃：点击跳跃按钮，人物跳跃。\n二段跳跃：人物在空中时继续点击跳跃按钮，人物二段跳。\n滑翔：人物在二段跳后长按跳跃按钮，人物滑翔（角色需\n      要拥有滑翔技能）。\n三段跳越：人物二段跳后继续点击跳跃按钮，人物三段跳\n         （角色需要拥有三段跳技能）。\n道具：点击道具图标，使用道具。\n暂停：点击右上角暂停图标，暂停游戏进入系统选择菜单。";
		if (MyTvSwitch.isTV) {
			helpString = "下铲：点击遥控器“下”方向键，人物下铲。\n" +
						 "跳跃：点击遥控器“上”方向键，人物跳跃。\n" +
						 "二段跳跃：人物在空中时继续点击遥控器“上”方向键，\n      人物二段跳。\n" +
						 "滑翔：人物在二段跳后长按遥控器“上”方向键，\n      人物滑翔（角色需 要拥有滑翔技能）。\n" +
						 "三段跳越：人物二段跳后继续点击遥控器“上”方向键，\n      人物三段跳（角色需要拥有三段跳技能）。\n" +
						 "道具：道具图标被选中状态，点击遥控器“确认键”，使用道具。\n" +
						 "暂停：点击遥控器“返回”按键，暂停游戏进入系统选择菜单。\n" +
						 "冲刺：点击遥控器“右”方向键，人物冲刺一段距离\n      （关卡第六关后开启功能）。";
		}
		
		
		Label helpLabel = new Label(helpString, new Label.LabelStyle(helpFont, new Color(1, 1, 1, 1)));
		helpLabel.setPosition(200, 127);
		
		Label aboutLabel = new Label(MySwitch.aboutString, new Label.LabelStyle(helpFont, new Color(1, 1, 1, 1)));
		aboutLabel.setPosition(200, 160);
		aboutLabel.setVisible(false);
		
		help.addListener(new MyInputListener(){
			public boolean touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {
				help.setVisible(false);
				about.setVisible(true);
				helpLabel.setVisible(true);
				aboutLabel.setVisible(false);
				
				GSound.playSound("u_btn_click.ogg");
				
				return false;
			};
			public void touchUp(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {};
		});
		
		about.addListener(new MyInputListener(){
			public boolean touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {
				help.setVisible(true);
				about.setVisible(false);
				helpLabel.setVisible(false);
				aboutLabel.setVisible(true);
				
				GSound.playSound("u_btn_click.ogg");
				return false;
			};
			public void touchUp(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {};
		});
		
		helpAndAbout.addActor(base);
		helpAndAbout.addActor(help);
		helpAndAbout.addActor(about);
		helpAndAbout.addActor(storyBase);
		helpAndAbout.addActor(teachBase);
		helpAndAbout.addActor(teach);
		helpAndAbout.addActor(story);
		helpAndAbout.addActor(back);
		helpAndAbout.addActor(helpLabel);
		helpAndAbout.addActor(aboutLabel);
		
		if (MyTvSwitch.isTV) {
			//背景返回按钮
			MyImage backImage = new MyImage(publicAtlas.findRegion("backTitle"), 620, 45, 4);
			helpAndAbout.addActor(backImage);
			
			//返回按钮
			Actor actor_back = new Actor();
			// This invisible 60x60 hit area fills the bottom-right corner (788 + 60 = 848). It is
			// a plain Actor, so the group listener ignores it and only its own listener handles
			// it.
			actor_back.setBounds(788, 0, 60, 60);
			helpAndAbout.addActor(actor_back);
			actor_back.addListener(new InputListener() {
				public boolean touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {return true;};
				public void touchUp(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {
					GSound.playSound("u_cancel.ogg");
					Action move = Actions.moveTo(0, -480, 0.3f, Interpolation.pow3In);
					Action action2 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
						@Override
						public boolean run(float delta, Actor actor) {
							// Restores the TV focus position that was set to 7 when the panel
							// opened.
							MyTvSwitch.screenPosition = 0;
							initPositionArr(0);
							
							GStage.clearLayer(GLayer.top);
							return true;
						}
					});
					helpAndAbout.addAction(Actions.sequence(move, action2));
				};
			});
		}
		
		
		
		GStage.addToLayer(GLayer.top, helpAndAbout);
		
		// touchDown claims only touches whose target is a MyImgButton, so touchUp runs only for
		// buttons. Their names are always set, which keeps the getName() calls below from seeing
		// unnamed actors such as the labels.
		helpAndAbout.addListener(new InputListener(){
			public boolean touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {
				Actor actor = event.getTarget();
				return actor instanceof MyImgButton;
			};
			public void touchUp(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {
				// Only the first pointer acts, so a second finger cannot fire an action twice.
				if(event.getPointer() == 0) {
					Actor actor = event.getTarget();
					if(actor.getName().equals("back")) {
						
						GSound.playSound("u_cancel.ogg");
						
						// The top layer is cleared only after the slide-out finishes, because the
						// sequence runs the move first.
						Action move = Actions.moveTo(0, -480, 0.3f, Interpolation.pow3In);
						Action action2 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
							@Override
							public boolean run(float delta, Actor actor) {
								GStage.clearLayer(GLayer.top);
								return true;
							}
						});
						helpAndAbout.addAction(Actions.sequence(move, action2));
					}
					if(actor.getName().equals("story")) {
						isFirstLand = true;
						
						GSound.playSound("u_btn_click.ogg");
						
						// All layers are cleared before switching screens so no overlay carries
						// over.
						GStage.clearAllLayers();
						setScreen(GMain.cg);
					}
					if(actor.getName().equals("teach")) {
						isFirstLand = true;
						
						GSound.playSound("u_btn_click.ogg");
						
						GStage.clearAllLayers();
						// Teaching mode goes in as model type 2 with the first unlock entry set to
						// 1, then opens the rank screen.
						isTeach = true;
						MyData.gameData.setTeach(true);
						modelType = 2;
						MyData.gameData.getUnlock()[0] = 1;
						setScreen(GMain.rank);
					}
					
				}
				
			};
		});
		
		// The panel starts one screen height (480) below the view and slides up over 0.3 s; both
		// close paths slide it back to -480 before clearing the top layer.
		helpAndAbout.setPosition(0, -480);
		Action move = Actions.moveTo(0, 0, 0.3f, Interpolation.pow3Out);
		helpAndAbout.addAction(move);
	}

	// 基本数据
	

	/**
	 * 商店售卖窗口
	 */
	private void shopMonth(boolean f) {

		isBuyMenu = true;
		shop = new GGroupEx();

		shopBase = new Group(); // 商店组1

		Group buy = new Group(); // 商店组2

		// This overlay covers the full 848x480 screen and is added before the shop, so it sits
		// behind it.
		GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(mengBanColor);
		GStage.addToLayer(GLayer.map, mengban);

		MyImage base = new MyImage(petChoiceAtlas.findRegion("001"), 9, 65, 0);

		MyImage shopTitle = new MyImage(shopAtlas.findRegion("001"), 66, 82, 0);

		shopBase.addActor(base);
		shopBase.addActor(shopTitle);

		// 设置不同物品有偏移的widget,粒子效果的偏移量
		int[] lengths = { 0, 0, 6, 3, 2 };

		// These prices are only shown; touchUp checks and deducts its own 20, 180, 15 and 130, so
		// both places must change together.
		int[] nums = { 0, 20, 180, 15, 130 }; // 物品购买所需钻石数

		String[] str_imgName = { "", "1", "2", "3", "4" };
		// 按钮名称后缀
		int[] prices = { 0, 1, 2, 3, 4 };

		// Slot 0 of each array is a placeholder, so items run 1 to 4 and sit 195 px apart: x = 31,
		// 226, 421, 616.
		for (int i = 1; i < str_imgName.length; i++) {
			// 界面：商品基底
			MyImage buyBase = new MyImage(shopAtlas.findRegion("13"), i * 195
					- 164, 125, 0, true);
			// 界面：商品标题
			MyImage img_buyTitle;
			if (i < 3)
				img_buyTitle = new MyImage(shopAtlas.findRegion("16"), i * 195
						- 164, 125, 0);
			else if (i < 5)
				img_buyTitle = new MyImage(shopAtlas.findRegion("17"), i * 195
						- 164, 125, 0);
			else
				img_buyTitle = new MyImage(shopAtlas.findRegion("15"), i * 195
						- 164, 125, 0);
			// Centres the title over its base; the base's width is used, not the x given above.
			img_buyTitle
					.setPosition(buyBase.getX() + buyBase.getWidth() / 2
							- img_buyTitle.getWidth() / 2, 131);
			img_buyTitle.setCanDrawOutside(true);
			shop.addActor(buyBase);
			// Adding the particle between base and title draws it above the base and below the
			// title; lengths[i] shifts it up per item.
			particle_petbj
					.create(buyBase.getX() + buyBase.getWidth() / 2,
							buyBase.getY() + buyBase.getHeight() - 165
									- lengths[i], shop).setScale(0.4f, 0.4f);
			shop.addActor(img_buyTitle);
			// 界面：商品
			MyImage img_buyWP = new MyImage(shopAtlas.findRegion(str_imgName[i]), 0, 0, 5);
			img_buyWP.setPosition(buyBase.getX() + buyBase.getWidth() / 2,
					buyBase.getY() + buyBase.getHeight() - 65 - lengths[i]);
			img_buyWP.setCanDrawOutside(true);
			// 层：购买按扭
			MyImgButton buyButton = new MyImgButton(
					buyItemAtlas.findRegion("b11"),
					buyItemAtlas.findRegion("b11"), i * 195 - 161, 403, "yes"
							+ prices[i], 0);
			shop.addActor(img_buyWP);
			buyButton.setCanDrawOutside(true);
			// The base carries the same "yes" name as its button, so a tap on the base buys the
			// item just as the button does.
			buyBase.setName("yes" + prices[i]);
			shop.addActor(buyButton);
			// 界面:标识
			MyImage img_buyZS = new MyImage(shopAtlas.findRegion("14"), i * 195
					- 111, 413, 0);
			img_buyZS.setCanDrawOutside(true);
			shop.addActor(img_buyZS);
			// 界面：价格数字
			MyNumber number_rmb = new MyNumber(shopAtlas.findRegion("012"), i
					* 195 - 85, 413, 0, 0, nums[i], 10);
			shop.addActor(number_rmb);
		}

		// The window background goes in first so the items draw over it.
		buy.addActor(shopBase);
		buy.addActor(shop);

		GStage.addToLayer(GLayer.map, buy);

		buy.addListener(new InputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				Actor actor = event.getTarget();

				// Only a MyImgButton or a MyImage named "yes0" to "yes11" returns true; scene2d
				// sends touchUp only to a listener whose touchDown returned true.
				if (!(actor instanceof MyImgButton)) {
					for (int i = 0; i < 12; i++) {
						if (actor instanceof MyImage
								&& actor.getName().equals("yes" + i)) {
							return true;
						}
					}
					return false;
				}
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// Only the first pointer triggers a purchase, so a second finger cannot buy twice.
				if (event.getPointer() == 0) {
					// A release that ends a drag is swallowed once and resets the flag, so
					// dragging never buys.
					if (isPetChoiceDragged) {
						isPetChoiceDragged = false;
					} else {
						Actor actor = event.getTarget();
						if (actor.getName().equals("yes0")) {
							if (MySwitch.isVersion140) {
								initSecondConfig(7);
							} else {
								initCheckBox(7, "", null, null);
							}
						}

						if (actor.getName().equals("yes1")) {
							GSound.playSound("u_shoping.ogg");
							// The balance is checked before deducting, so diamonds never go below
							// zero.
							if (MyData.gameData.getDiamond() < 20) {
								hint("钻石不足20!", buyFont, new Color(1, 1, 1, 1), 60);
								if (!MySwitch.isVersion140) {
									initLibao2(false);
								}
							} else {
								MyData.gameData.setDiamond(MyData.gameData
										.getDiamond() - 20);
								MyData.gameData.setPower(MyData.gameData
										.getPower() + 10);
								// The old bar is removed before it is rebuilt, so the ui layer
								// never holds two bars.
								GStage.removeActor(GLayer.ui, menuBar);
								initMenuBar();
								// Data is saved to slot 0 only after the balances change.
								GRecord.writeRecord(0, MyData.gameData);
								hint("获得10能量", buyFont, new Color(1, 1, 1, 1), 60);
								if (MySwitch.isStatistics)
									GMain.payInter.updateSpend("能量x10");
							}
						}
						if (actor.getName().equals("yes2")) {
							GSound.playSound("u_shoping.ogg");
							if (MyData.gameData.getDiamond() < 180) {
								hint("钻石不足180!", buyFont, new Color(1, 1, 1, 1), 60);
								if (!MySwitch.isVersion140) {
									initLibao2(false);
								}
							} else {
								MyData.gameData.setDiamond(MyData.gameData
										.getDiamond() - 180);
								MyData.gameData.setPower(MyData.gameData
										.getPower() + 100);
								GStage.removeActor(GLayer.ui, menuBar);
								initMenuBar();
								GRecord.writeRecord(0, MyData.gameData);
								hint("获得100能量", buyFont, new Color(1, 1, 1, 1), 60);
								if (MySwitch.isStatistics)
									GMain.payInter.updateSpend("能量x100");
							}
						}
						if (actor.getName().equals("yes3")) {
							GSound.playSound("u_shoping.ogg");
							if (MyData.gameData.getDiamond() < 15) {
								hint("钻石不足15!", buyFont, new Color(1, 1, 1, 1), 60);
								if (!MySwitch.isVersion140) {
									initLibao2(false);
								}
							} else {
								MyData.gameData.setDiamond(MyData.gameData
										.getDiamond() - 15);
								MyData.gameData.setGold(MyData.gameData
										.getGold() + 5000);
								// Gold purchases update the shown numbers in place instead of
								// rebuilding the bar.
								diamondNumber = MyData.gameData.getDiamond();
								diamondNum.setNum(diamondNumber);
								goldNumber = MyData.gameData.getGold();
								goldNum.setNum(goldNumber);
								GRecord.writeRecord(0, MyData.gameData);
								hint("获得5000金币", buyFont, new Color(1, 1, 1, 1), 60);
								if (MySwitch.isStatistics)
									GMain.payInter.updateSpend("5000金币");
							}
						}
						if (actor.getName().equals("yes4")) {
							GSound.playSound("u_shoping.ogg");
							if (MyData.gameData.getDiamond() < 130) {
								hint("钻石不足130!", buyFont, new Color(1, 1, 1, 1), 60);
								if (!MySwitch.isVersion140) {
									initLibao2(false);
								}
							} else {
								MyData.gameData.setDiamond(MyData.gameData
										.getDiamond() - 130);
								MyData.gameData.setGold(MyData.gameData
										.getGold() + 50000);
								diamondNumber = MyData.gameData.getDiamond();
								diamondNum.setNum(diamondNumber);
								goldNumber = MyData.gameData.getGold();
								goldNum.setNum(goldNumber);
								GRecord.writeRecord(0, MyData.gameData);
								hint("获得50000金币", buyFont, new Color(1, 1, 1, 1), 60);
								if (MySwitch.isStatistics)
									GMain.payInter.updateSpend("50000金币");
							}
						}

					}
				}
			}
		});

	}

    private void shop(boolean f, int type) {
        // On TV the screen position is set to 5 before the shop is built.
        if (MyTvSwitch.isTV) {
            MyTvSwitch.screenPosition = 5;
            MyMainMenu.initPositionArr(MyTvSwitch.screenPosition);
        }

        // The pay-month flavor shows shopMonth instead and builds none of the shop below.
        if (MyTvSwitch.isPayMonth) {
            shopMonth(f);
        } else {

            if (!MySwitch.isVersion140 && !MySwitch.isDXSDK) {
            }

            this.isBuyMenu = true;
            shop = new GGroupEx();
            this.shopBase = new Group();
            Group buy = new Group();
            GShapeSprite mengban = new GShapeSprite();
            // A full-screen 848 x 480 tinted rectangle. It is added to the map layer before the
            // buy group, so it draws beneath the shop.
            mengban.createRectangle(true, 0.0f, 0.0f, 848.0f, 480.0f);
            mengban.setColor(MyMainMenu.mengBanColor);
            GStage.addToLayer(GLayer.map, mengban);
            MyImage base = new MyImage(MyMainMenu.petChoiceAtlas.findRegion("001"), 9.0f, 65.0f, 0);
            MyImage shopTitle = new MyImage(MyMainMenu.shopAtlas.findRegion("001"), 66.0f, 82.0f, 0);
            shopBase.addActor(base);
            shopBase.addActor(shopTitle);
            MyImage buyBase1 = new MyImage(MyMainMenu.shopAtlas.findRegion("003"), 31.0f, 125.0f,
                    0, true);
            new MyImgButton(MyMainMenu.buyItemAtlas.findRegion("b11"), MyMainMenu.buyItemAtlas.findRegion("b11"), 34.0f, 403.0f, "yes" + 0,
                    0).setCanDrawOutside(true);

            // The checks run in order and the later one wins. YouKuYJ or AiGameTV override the
            // Sikai region.
            String str_czlb = "003a";

            if (MySwitch.isSikai) {
                str_czlb = "003b";
            }

            if (MySwitch.isYouKuYJ || MySwitch.isAiGameTV) {
                str_czlb = "003a_yk";
            }
            int price_czlb = 3;//RMB
            MyImage img_buyWP1 = new MyImage(MyMainMenu.shopAtlas.findRegion(str_czlb),
                    buyBase1.getX() + buyBase1.getWidth() / 2f + 5, buyBase1.getY() + buyBase1.getHeight() - 30,
                    5);
            img_buyWP1.setCanDrawOutside(true);
            // Naming the first card yes0 lets the buy listener claim touches on it.
            buyBase1.setName("yes" + 0);
            new MyImage(MyMainMenu.shopAtlas.findRegion("014"), 84.0f, 418.0f,
                    0);
            MyNumber number_RMB = new MyNumber(MyMainMenu.shopAtlas.findRegion("012"), 110.0f, 413.0f, 0,
                    0.0f, price_czlb, 10);
            // Placed right after the drawn digits, so it follows the number's width.
            MyImage img_X = new MyImage(MyMainMenu.shopAtlas.findRegion("013"),
                    number_RMB.getX() + number_RMB.getNumImageWidth(), 418.0f,
                    0);

            GClipGroup shopArea = new GClipGroup();
            shopArea.addActor(shop);
            // Only the part of the strip inside this 588 x 340 window is drawn while it scrolls.
            shopArea.setClipArea(31, 116, 588, 340);
            int[] lengths;
            int[] prices;
            if (MySwitch.is360) {
                lengths = new int[]{0,
                        0, 6, 3, 2, 8, 8, 13, 8, 15, 10, -10};
                int[] lap = new int[]{0,
                        20, 180, 15, 130, 2, 6, 15, 20, 68, 168, 30};
                String[] str = new String[]{"",
                        "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11"};
                prices = new int[]{0,
                        1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11};
            } else if (MySwitch.isSikai) {
                lengths = new int[]{0,
                        0, 6, 3, 2, 8, 8, -10};
                int[] lap = new int[]{0,
                        20, 180, 15, 130, 2, 6, 10};
                String[] str = new String[]{"",
                        "1", "2", "3", "4", "5", "6", "11b"};
                prices = new int[]{0,
                        1, 2, 3, 4, 5, 6, 11};
            } else if (MySwitch.isYouKuYJ) {
                lengths = new int[]{0,
                        0, 6, 3, 2, 8, 8, 13, 8};
                int[] lap = new int[]{0,
                        20, 180, 15, 130, 2, 6, 14, 20};
                String[] str = new String[]{"",
                        "1", "2", "3", "4", "5", "6", "7", "8"};
                prices = new int[]{0,
                        1, 2, 3, 4, 5, 6, 7, 8};
            } else if (MySwitch.isAiGameTV) {
                System.out.println("sss");
                lengths = new int[]{0,
                        0, 6, 3, 2, 8, 8, 13, 8, -10};
                int[] lap = new int[]{0,
                        10, 180, 15, 130, 1, 2, 5, 15, 20};
                String[] str = new String[]{"",
                        "1", "2", "3", "4", "5", "6", "12", "7", "8"};
                prices = new int[]{0,
                        1, 2, 3, 4, 5, 6, 7, 8, 11};
            } else if (MyTvSwitch.isPayMonth) {
                lengths = new int[]{0,
                        0, 6, 3, 2};
                int[] lap = new int[]{0,
                        20, 180, 15, 130};
                String[] str = new String[]{"",
                        "1", "2", "3", "4"};
                prices = new int[]{0,
                        1, 2, 3, 4};
            } else {
                lengths = new int[]{0,
                        0, 6, 3, 2, 8, 8, 13, 8, -10};
                int[] lap = new int[]{0,
                        20, 180, 15, 130, 2, MySwitch.isXiaoMiYD ? 5 : 6, 15, 20, 30};
                String[] str = new String[]{"",
                        "1", "2", "3", "4", "5", "6", "7", "8", "11"};
                prices = new int[]{0,
                        1, 2, 3, 4, 5, 6, 7, 8, 11};
            }
            String[] str_imgName = {"",
                    "zuan20", "12", "1", "4", "5", "6", "7", "8", "11"};
            int[] nums = new int[]{0,
                    2, 6, 15, 130, 1, 2, 5, 15, 20};
            int[] numsshiboyun = new int[]{0,
                    200, 600, 1500, 130, 1, 2, 5, 15, 20};
            // Index 0 in every array is a placeholder, so cards run from 1. The shorter of
            // str_imgName and prices sets the count, at most 9 cards. The loop reads lengths[i] and
            // prices[i] for each of those values. Cards sit 195 px apart: card 3 starts at x = 31
            // + 2 * 195 = 421.
            for (int i = 1; i < Math.min(str_imgName.length, prices.length); i++) {

                MyImage buyBase;
                // The last card uses background 004, gets no title and gets the larger 0.6
                // particle scale.
                if (i == str_imgName.length - 1) {
                    buyBase = new MyImage(MyMainMenu.shopAtlas.findRegion("004"), 31 + (i - 1) * 195, 125.0f, 0, true);
                    shop.addActor(buyBase);
                    // Particles sit 165 px below the card's top edge, shifted by lengths[i]. The
                    // item image below uses 65 px with the same shift.
                    particle_petbj.create(buyBase.getX() + buyBase.getWidth() / 2f, buyBase.getY() + buyBase.getHeight() - 165 - lengths[i], shop).setScale(0.6f, 0.6f);
                } else {
                    buyBase = new MyImage(MyMainMenu.shopAtlas.findRegion("13"), 31 + (i - 1) * 195, 125.0f, 0, true);
                    MyImage img_buyTitle;
                    if (i < 3) {
                        if (i == 1) {
                            img_buyTitle = new MyImage(MyMainMenu.shopAtlas.findRegion("15"), 31 + (i - 1) * 195, 125.0f, 0);
                        } else {
                            img_buyTitle = new MyImage(MyMainMenu.shopAtlas.findRegion("15"), 31 + (i - 1) * 195, 125.0f, 0);
                        }
                    } else if (i < 5) {
                        if (i == 3) {
                            img_buyTitle = new MyImage(MyMainMenu.shopAtlas.findRegion("15"), 31 + (i - 1) * 195, 125.0f, 0);
                        } else {
                            img_buyTitle = new MyImage(MyMainMenu.shopAtlas.findRegion("17"), 31 + (i - 1) * 195, 125.0f, 0);
                        }
                    } else {
                        img_buyTitle = new MyImage(MyMainMenu.shopAtlas.findRegion("15"), 31 + (i - 1) * 195, 125.0f, 0);
                    }
                    if (i == 3) {
                        img_buyTitle = new MyImage(MyMainMenu.shopAtlas.findRegion("15"), 31 + (i - 1) * 195, 125.0f, 0);
                    }
                    // The title is centred on its card at a fixed y of 131.
                    img_buyTitle.setPosition(buyBase.getX() + buyBase.getWidth() / 2f - img_buyTitle.getWidth() / 2f, 131.0f);
                    img_buyTitle.setCanDrawOutside(true);
                    shop.addActor(buyBase);
                    // In this branch only card 8 passes i > 7, so it alone gets 0.6 scale; earlier
                    // cards get 0.4.
                    if (i > 7) {
                        particle_petbj.create(buyBase.getX() + buyBase.getWidth() / 2f, buyBase.getY() + buyBase.getHeight() - 165 - lengths[i], shop).setScale(0.6f, 0.6f);
                    } else {
                        particle_petbj.create(buyBase.getX() + buyBase.getWidth() / 2f, buyBase.getY() + buyBase.getHeight() - 165 - lengths[i], shop).setScale(0.4f, 0.4f);
                    }
                    shop.addActor(img_buyTitle);

                }

                MyImage img_buyWP = new MyImage(MyMainMenu.shopAtlas.findRegion(str_imgName[i]), 0.0f, 0.0f, 5);

                img_buyWP.setPosition(buyBase.getX() + buyBase.getWidth() / 2f,
                        buyBase.getY() + buyBase.getHeight() - 65 - lengths[i]);

                img_buyWP.setCanDrawOutside(true);
                // The button and its card share the name yes plus the price. Touches on either
                // reach the same name check in the buy listener.
                MyImgButton buyButton = new MyImgButton(MyMainMenu.buyItemAtlas.findRegion("b11"), MyMainMenu.buyItemAtlas.findRegion("b11"), 34 + (i - 1) * 195, 403.0f, "yes" + prices[i],
                        0);
                // Card 9's item image is drawn 30 px lower than the others.
                if (i == 9) {
                    img_buyWP.setPosition(img_buyWP.getX(), img_buyWP.getY() + 30);
                }
                shop.addActor(img_buyWP);
                buyButton.setCanDrawOutside(true);
                buyBase.setName("yes" + prices[i]);
                shop.addActor(buyButton);

                MyImage img_buyZS;//钻石或者RMB
                if (i < 5) {
                    img_buyZS = new MyImage(MyMainMenu.shopAtlas.findRegion(MyTvSwitch.isShiboyun ? "yunbi" : "014"), 84 + (i - 1) * 195 - 10, 418.0f,
                            0);
                } else {
                    img_buyZS = new MyImage(MyMainMenu.shopAtlas.findRegion(MyTvSwitch.isShiboyun ? "yunbi" : "014"), 84 + (i - 1) * 195 - 10, 418.0f,
                            0);

                }
                img_buyZS.setCanDrawOutside(true);
                MyNumber number_rmb;
                shop.addActor(img_buyZS);
                // Shows numsshiboyun instead of nums for the same index when isShiboyun is set.
                number_rmb = new MyNumber(MyMainMenu.shopAtlas.findRegion("012"), 110 + (i - 1) * 195 - 10, 413.0f, 0,
                        0.0f, MyTvSwitch.isShiboyun ? numsshiboyun[i] : nums[i], 10);
                shop.addActor(number_rmb);
                // From card 5 on, image 013 follows the number, placed at its right edge via
                // getNumImageWidth.
                if (i >= 5) {
                    img_X =
                            new MyImage(MyMainMenu.shopAtlas.findRegion("013"), number_rmb.getX() + number_rmb.getNumImageWidth(), 418.0f,
                                    0);
                    img_X.setCanDrawOutside(true);
                    shop.addActor(img_X);
                }

            }

            shop.addListener(new InputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    MyMainMenu.this.petChoiceX = x;
                    MyMainMenu.this.petChoiceGroupX = MyMainMenu.this.shop.getX();
                    return true;
                }

                @Override
                public void touchDragged(InputEvent event, float x, float y, int pointer) {
                    // Flags a drag once the group is more than 10 px from where it was at
                    // touchDown. The buy listener clears the flag again on pointer 0's touchUp.
                    if (MyMainMenu.this.shop.getX() - MyMainMenu.this.petChoiceGroupX > 10 ||
                            MyMainMenu.this.shop.getX() - MyMainMenu.this.petChoiceGroupX < -10) {
                        MyMainMenu.this.isPetChoiceDragged = true;
                    }
                    // x is in the shop's own coordinates, which shift with the group. Moving the
                    // group by x - petChoiceX keeps the touched point under the finger.
                    MyMainMenu.this.petChoiceOX = MyMainMenu.this.petChoiceX - x;

                    MyMainMenu.this.shop.setPosition(MyMainMenu.this.shop.getX() - MyMainMenu.this.petChoiceOX, 0.0f);
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    int touchX;

                    // The leftmost position the strip may rest at for each flavor. A release past
                    // it, or right of 0, springs back with swingOut instead of snapping to a card.
                    if (MySwitch.is360) {
                        touchX = -1550;
                    } else if (MySwitch.isSikai) {
                        touchX = -790;
                    } else if (MySwitch.isYouKuYJ) {
                        touchX = -980;
                    } else {
                        touchX = -1170;
                    }

                    if (MyMainMenu.this.shop.getX() > 0.0f) {
                        Action action = Actions.moveTo(0.0f, 0.0f, 0.5f, Interpolation.swingOut);
                        MyMainMenu.this.shop.addAction(action);
                    } else if (MyMainMenu.this.shop.getX() < touchX) {
                        Action action = Actions.moveTo(touchX, 0.0f, 0.5f, Interpolation.swingOut);
                        MyMainMenu.this.shop.addAction(action);
                    } else {
                        float loc;

                        if (MyMainMenu.this.petChoiceOX < 0) {
                            // Snaps to a 195 px card boundary. The unary minus binds before %, so
                            // the fraction is the part past the boundary toward 0. At shopX =
                            // -250: 250 % 195 = 55, fraction 0.28, and the boundary toward 0 is
                            // -195. A right drag (petChoiceOX < 0) moves one card further left
                            // only past 0.8; a left drag does so past 0.2, so here it goes to
                            // -390.
                            if ((-MyMainMenu.this.shop.getX() % 195) / 195f > 0.8) {
                                loc = -195 + (MyMainMenu.this.shop.getX() - MyMainMenu.this.shop.getX() % 195.0f);
                            } else {
                                loc = MyMainMenu.this.shop.getX() - MyMainMenu.this.shop.getX() % 195.0f;
                            }
                        } else {
                            if ((-MyMainMenu.this.shop.getX() % 195) / 195f > 0.2) {
                                loc = -195 + (MyMainMenu.this.shop.getX() - MyMainMenu.this.shop.getX() % 195.0f);
                            } else {
                                loc = MyMainMenu.this.shop.getX() - MyMainMenu.this.shop.getX() % 195.0f;
                            }
                        }
                        Action action = Actions.moveTo(loc, 0.0f, 0.2f, Interpolation.swingOut);
                        MyMainMenu.this.shop.addAction(action);
                    }
                }
            });

            // shopBase is added first so the scrolling area draws over it.
            buy.addActor(this.shopBase);
            buy.addActor(shopArea);
            MyImage jiantou = new MyImage(MyMainMenu.shopAtlas.findRegion("002"), 813.0f, 276.0f, 4);
            Action m1 = Actions.moveBy(10.0f, 0.0f, 1.0f);
            Action m2 = Actions.moveBy(-10.0f, 0.0f, 0.1f);
            // repeat(-1) loops forever. The arrow drifts 10 px right over 1 s, then returns in 0.1
            // s.
            jiantou.addAction(Actions.repeat(-1, Actions.sequence(m1, m2)));

            if (MyTvSwitch.isTV) {
                //电视版 商店箭头
                MyImage jiantou2 = new MyImage(MyMainMenu.shopAtlas.findRegion("002"), 20, 276.0f, 4);
                // Rotating about the centre turns the arrow to point left without moving its
                // bounds.
                jiantou2.setOrigin(jiantou2.getWidth() / 2.0f, jiantou2.getHeight() / 2.0f);
                jiantou2.setRotation(180);
                jiantou2.addAction(Actions.repeat(-1, Actions.sequence(Actions.moveBy(-10.0f, 0.0f, 1.0f), Actions.moveBy(10.0f, 0.0f, 0.1f))));
                Actor jiantouActor;
                jiantouActor = new Actor();
                // An invisible 60 x 360 hit strip at the right edge. Each release pages the strip
                // 390 px, two cards, while it is right of -1170.
                jiantouActor.setBounds(800, 80, 60, 360);
                buy.addActor(jiantouActor);
                jiantouActor.addListener(new InputListener() {
                    @Override
                    public boolean touchDown(InputEvent event, float x,
                                             float y, int pointer, int button) {
                        GSound.playSound("u_btn_click.ogg");
                        return true;
                    }

                    @Override
                    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                        if (MyMainMenu.this.shop.getX() > -1170)
                            MyMainMenu.this.shop.addAction(Actions.moveBy(-390, 0));
                    }
                });
                Actor jiantouActor2 = new Actor();
                jiantouActor2.setBounds(0, 80, 60, 360);
                buy.addActor(jiantouActor2);
                jiantouActor2.addListener(new InputListener() {
                    @Override
                    public boolean touchDown(InputEvent event, float x,
                                             float y, int pointer, int button) {
                        GSound.playSound("u_btn_click.ogg");
                        return true;
                    }

                    @Override
                    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                        // Pages right by two cards only while the strip is left of its starting
                        // position 0.
                        if (MyMainMenu.this.shop.getX() < 0)
                            MyMainMenu.this.shop.addAction(Actions.moveBy(390, 0));
                    }
                });
            }

            // Entry animation: shopBase slides in from the left and the strip from the right, both
            // over 0.3 s. type picks where the strip stops: 0 gives -390 (two cards in), 1 gives
            // -780, 2 gives 0 and 3 gives -1170. Any other value stops at 0.
            if (f) {
                float shopX = 0;
                switch (type) {
                    case 0:
                        shopX = -390;
                        break;
                    case 1:
                        shopX = -780;
                        break;
                    case 2:
                        shopX = 0;
                        break;
                    case 3:
                        shopX = -1170;
                        break;
                }
                this.shopBase.setPosition(-848.0f, 0.0f);
                shop.setPosition(848, 0);
                Action move1 = Actions.moveTo(0.0f, 0.0f, 0.3f, Interpolation.pow3Out);
                Action move2 = Actions.moveTo(shopX, 0.0f, 0.3f, Interpolation.pow3Out);
                this.shopBase.addAction(move1);
                shop.addAction(move2);
            }

            // Added after the tint rectangle so the shop draws above it.
            GStage.addToLayer(GLayer.map, buy);
            buy.addListener(new InputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    Actor actor = event.getTarget();
                    // Only yes1 to yes3 open a gift here, mapping to POPGift 4, 5 and 6. Other
                    // names are claimed below with no action in touchDown.
                    if ("yes1".equals(actor.getName())) {
                        GSound.playSound("u_shoping.ogg");
                        System.err.println("TV yes1");
                        POPGift(4);
                    }
                    if ("yes2".equals(actor.getName())) {
                        GSound.playSound("u_shoping.ogg");
                        System.err.println("TV yes2");
                        POPGift(5);
                    }
                    if ("yes3".equals(actor.getName())) {
                        GSound.playSound("u_shoping.ogg");
                        System.err.println("TV yes3");
                        POPGift(6);
                    }
                    // Returning true claims the touch so touchUp is delivered. Only buttons and
                    // card images named yes0 to yes11 are claimed; other touches are left
                    // unhandled.
                    if (actor instanceof MyImgButton) {
                        return true;
                    } else {
                        // The bound 12 covers every price suffix used in the names, the highest
                        // being 11.
                        for (int i = 0; i < 12; i++) {
                            if ((actor instanceof MyImage) && ("yes" + i).equals(actor.getName())) {
                                return true;
                            }
                        }
                        return false;
                    }
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    // Only the first pointer's release clears the drag flag.
                    if (event.getPointer() == 0 && MyMainMenu.this.isPetChoiceDragged) {
                        MyMainMenu.this.isPetChoiceDragged = false;
                    }
                }
            });
        }
    }

	///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

	@SuppressWarnings("unused")
	public void POPGift(final int id) {
		// While the popup is open, TV focus uses position set 24. Both buttons return it to set 5.
		if (MyTvSwitch.isTV) {

			MyTvSwitch.screenPosition = 24;
			initPositionArr(MyTvSwitch.screenPosition);
		}
		String str = null;
		String str1 = null;
		// Only ids 4, 5 and 6 have an image region and an amount label here.
		switch (id) {
		case 4:
			str = "shop20";
			str1 = "20钻石";
			break;
		case 5:
			str = "shop65";
			str1 = "65钻石";
			break;
		case 6:
			str = "shop180";
			str1 = "180钻石";
			break;
		}
		// dimming overlay behind the popup
		GShapeSprite mengban;
		mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(mengBanColor);
		// The overlay is added to the top layer before the popup group, so the popup draws above
		// it and it covers the full 848x480 stage.
		GStage.addToLayer(GLayer.top, mengban);
		final GGroupEx POPGift = new GGroupEx();
		MyImage base1 = new MyImage(shopAtlas.findRegion(str), 848 / 2, 480 / 2, 4);
		POPGift.addActor(base1);
		Label a = new Label("购买提示", (new Label.LabelStyle(buyFont, (new Color(1F, 1F, 1F, 1.0F)))));
		a.setPosition(486, 240 - 42);
		a.setFontScale(1.5f);
		a.setColor(Color.YELLOW);

		POPGift.addActor(a);
		Label b = new Label("确认购买" + str1 + "?", (new Label.LabelStyle(buyFont, (new Color(1F, 1F, 1F, 1.0F)))));
		b.setPosition(458, 240 + 36);
		b.setFontScale(1.2f);
		b.setColor(Color.YELLOW);
		POPGift.addActor(b);
		MyImgButton yes = new MyImgButton(anniuAtlas.findRegion("3"), anniuAtlas.findRegion("3"), 200, 400,
				"yes", 0);
		MyImgButton no = new MyImgButton(anniuAtlas.findRegion("2"), anniuAtlas.findRegion("2"), 500, 400,
				"no", 0);
		POPGift.addActor(yes);
		POPGift.addActor(no);
		yes.addListener(new InputListener() {
			// touchDown must return true, or the listener never receives the matching touchUp.
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				return true;
			}

			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// The popup and its overlay are removed together, so no dimming is left behind.
				GStage.removeActor(GLayer.top, POPGift);
				GStage.removeActor(GLayer.top, mengban);
				POPGift.clear();
				if (MyTvSwitch.isTV) {
					MyTvSwitch.screenPosition = 5;
					initPositionArr(MyTvSwitch.screenPosition);
				}
				GMessage.sendTV(id);
			}
		});
		no.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				return true;
			}

			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				GStage.removeActor(GLayer.top, POPGift);
				GStage.removeActor(GLayer.top, mengban);
				POPGift.clear();
				if (MyTvSwitch.isTV) {
					MyTvSwitch.screenPosition = 5;
					initPositionArr(MyTvSwitch.screenPosition);
				}
				if (MySwitch.isSDKRanking) {
				}
			}

		});

		GStage.addToLayer(GLayer.top, POPGift);
	}

	// 购买弹窗
	@SuppressWarnings("unused")
	public void POPJiFei(final int id, int price) {
		if (MyTvSwitch.isTV) {
			MyTvSwitch.screenPosition = 27;
			initPositionArr(MyTvSwitch.screenPosition);
		}
		String str1 = null;
		// This maps the purchase id to the item name shown in the confirm text. The price is shown
		// in yuan.
		switch (id) {
		case 7:
			str1 = "钢铁天球";
			break;
		case 8:
			str1 = "雷欧狮王";
			break;
		case 9:
			str1 = "赛罗";
			break;
		case 10:
			str1 = "贝利亚";
			break;
		case 11:
			str1 = "体力X10";
			break;
		case 13:
			str1 = "金币X1000";
			break;
		}
		GShapeSprite mengban;
		mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(mengBanColor);
		GStage.addToLayer(GLayer.top, mengban);
		final GGroupEx POPGift = new GGroupEx();
		MyImage base1 = new MyImage(petChoiceAtlas.findRegion("002"), 848 / 2, 480 / 2, 4);
		POPGift.addActor(base1);
		Label a = new Label("购买提示", (new Label.LabelStyle(buyFont, (new Color(1F, 1F, 1F, 1.0F)))));
		// 110 * 4 + 38 - 120 = 358.
		a.setPosition(110 * 4 + 38 - 120, 240 - 42);
		a.setFontScale(1.5f);
		a.setColor(Color.YELLOW);

		POPGift.addActor(a);
		Label b = new Label("确认花费" + price + "元购买" + str1 + "?",
				(new Label.LabelStyle(buyFont, (new Color(1F, 1F, 1F, 1.0F)))));
		b.setPosition(234, 240 + 36);
		b.setFontScale(1.2f);
		b.setColor(Color.YELLOW);
		POPGift.addActor(b);
		MyImgButton yes = new MyImgButton(anniuAtlas.findRegion("3"), anniuAtlas.findRegion("3"), 200, 400,
				"yes", 0);
		MyImgButton no = new MyImgButton(anniuAtlas.findRegion("2"), anniuAtlas.findRegion("2"), 500, 400,
				"no", 0);
		POPGift.addActor(yes);
		POPGift.addActor(no);
		yes.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				return true;
			}

			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				GStage.removeActor(GLayer.top, POPGift);
				GStage.removeActor(GLayer.top, mengban);
				POPGift.clear();
				// The purchase id is sent before the previous screen is restored.
				GMessage.sendTV(id);
				// Returning to screen 10 or 28 rebuilds the mount or role choice. Any other value
				// is restored as the TV focus position, and screen 1 also rebuilds its bottom bar.
				if (lastScreen == 10) {
					System.out.println("isRole:" + isRole);
					initMountChoice(isRole);
				} else if (lastScreen == 28) {
					initRoleChoice(isRole);
				} else {
					MyTvSwitch.screenPosition = lastScreen;
					initPositionArr(MyTvSwitch.screenPosition);
					if (lastScreen == 1) {
						initBeginBottom(true);
					}
				}
			}
		});
		no.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				return true;
			}

			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				GStage.removeActor(GLayer.top, POPGift);
				GStage.removeActor(GLayer.top, mengban);
				POPGift.clear();
				System.out.println("TV jifei lastScreen:" + lastScreen);
				if (lastScreen == 10) {
					initMountChoice(isRole);
				} else if (lastScreen == 28) {
					initRoleChoice(isRole);
				} else {
					MyTvSwitch.screenPosition = lastScreen;
					initPositionArr(MyTvSwitch.screenPosition);
					if (lastScreen == 1) {
						initBeginBottom(true);
					}
				}
			}
		});

		GStage.addToLayer(GLayer.top, POPGift);
	}

	public static void showTitleHint(String string) {

		// Only one hint is shown at a time. A hint still on screen is cleared and detached before
		// the new one is built.
		if (hintGroup != null) {
			hintGroup.clear();
			hintGroup.remove();
			alpha = 1;
		}
		hintGroup = new GGroupEx();
		hintGroup.setOrigin(848 / 2, 480 / 2);
		final Label hintString = new Label(string, (new Label.LabelStyle(buyFont, Color.YELLOW)));
		// Centring uses the label width before the 1.5 font scale, shifted 20 to the left.
		hintString.setPosition(848 / 2 - hintString.getWidth() / 2 - 20, 480 / 2);
		hintString.setFontScale(1.5f);
		final MyImage base = new MyImage(petChoiceAtlas.findRegion("002"), 848 / 2, 480 / 2, 4);
		final MyImage tishi = new MyImage(publicAtlas.findRegion("004"), 848 / 2, 170, 4);
		Action particle = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run(float delta, Actor actor) {
				return true;
			}
		});
		Action delay = Actions.delay(2F);
		// fade the hint out step by step
		Action changAlpha = Actions.repeat(11, Actions.sequence(GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run(float delta, Actor actor) {
				// Each step applies the current alpha and then lowers it by 0.1, so the 11 steps
				// apply 1.0, 0.9, … down to about 0.0.
				if (alpha >= 1) {
					alpha = 1;
				}
				hintGroup.setColor(1f, 1f, 1f, alpha);
				alpha -= 0.1;
				return true;
			}
		}), Actions.delay(0.04F)));

		Action removeHint = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run(float delta, Actor actor) {
				alpha = 1;
				hintGroup.remove();
				base.remove();
				hintString.remove();
				tishi.remove();
				GStage.removeActor(GLayer.most, hintGroup);
				return true;
			}
		});
		// The sequence runs a no-op, waits 2 s, fades for 11 steps of 0.04 s (about 0.44 s), then
		// removes everything. The fade reads and writes the static alpha, so the last step must
		// set it back to 1 or the next hint would start faded.
		SequenceAction show = Actions.sequence(particle, delay, changAlpha, removeHint);
		hintGroup.addAction(show);
		hintGroup.addActor(base);
		hintGroup.addActor(tishi);
		hintGroup.addActor(hintString);
		GStage.addToLayer(GLayer.most, hintGroup);

	}

	public static void popfinger() {
		if (MyTvSwitch.isTV) {
			// The position array is rebuilt only on TV and only when focus is at position 5.
			if (MyTvSwitch.screenPosition == 5) {
				initPositionArr(MyTvSwitch.screenPosition);
			}
		}

	}

	// -------------------------------移动商店
	public void tvShopMoveLeft() {
		// The shop scrolls in steps of 195 between x = 0 and x = -1170, which is six steps.
		// Outside that range it snaps back to the edge.
		if (shop.getX() < 0) {
			shop.addAction(Actions.moveBy(195, 0));
			// This is the TV focus slot for the left edge of the shop. The hand cursor is moved to
			// that slot's stored coordinates.
			MyTvSwitch.beginID = 6;
			MyTvSwitch.xTV = MyTvSwitch.position_arr.get(MyTvSwitch.beginID).getX();
			MyTvSwitch.yTV = MyTvSwitch.position_arr.get(MyTvSwitch.beginID).getY();
			handMove();
		} else {
			shop.setX(0);
		}
	}

	public void tvShopMoveRight() {
		if (shop.getX() > -1170) {
			shop.addAction(Actions.moveBy(-195, 0));
			// This is the TV focus slot for the right edge of the shop.
			MyTvSwitch.beginID = 8;
			MyTvSwitch.xTV = MyTvSwitch.position_arr.get(MyTvSwitch.beginID).getX();
			MyTvSwitch.yTV = MyTvSwitch.position_arr.get(MyTvSwitch.beginID).getY();
			handMove();
		} else {
			shop.setX(-1170);
		}
	}

	private void changeShopAction() {
		// Over 0.3 s, the shop base slides off to the left (-848) while the shop goes to x = 848.
		Action baseOut = Actions.moveTo(-848, 0, 0.3f, Interpolation.pow3In);
		Action shopOut = Actions.moveTo(848, 0, 0.3f, Interpolation.pow3In);
		shopBase.addAction(baseOut);
		shop.addAction(shopOut);
	}

	/** 设置 **/
	private void initSet(boolean isMenu) {
		// 快捷引导
		if (!isMenu)
			keyId = 8;
		if (MyTvSwitch.isTV) {
			MyTvSwitch.xTV = 432;
			MyTvSwitch.yTV = 390;
			handMove();
		}
		set = new GGroupEx();
		// Starts one screen height below view and slides up to y 10.
		set.setPosition(0, -480);
		GShapeSprite mengban = new GShapeSprite(); // 黑色蒙版
		// The mask covers the whole 848 x 480 stage behind the panel.
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(mengBanColor);
		// The mask sits on the map layer; yes removes only it and set, while changeSetAction
		// clears the whole layer.
		GStage.addToLayer(GLayer.map, mengban);

		MyImage base = new MyImage(publicAtlas.findRegion("011"), 424, 240,
				4);
		MyImage base1 = new MyImage(helpAtlas.findRegion("020"), 248, 118,
				0); // 音乐
		MyImage base2 = new MyImage(helpAtlas.findRegion("017"), 490, 118,
				0); // 显血
		MyImage base3 = new MyImage(helpAtlas.findRegion("019"), 248, 200,
				0); // 音效
		MyImage base4 = new MyImage(helpAtlas.findRegion("015"), 490, 200,
				0); // 屏蔽

		MyImage base5 = new MyImage(helpAtlas.findRegion("008"), 202, 148,
				0);
		MyImage base6 = new MyImage(helpAtlas.findRegion("008"), 472, 148,
				0);
		MyImage base7 = new MyImage(helpAtlas.findRegion("008"), 202, 230,
				0);
		MyImage base8 = new MyImage(helpAtlas.findRegion("008"), 472, 230,
				0);

		MyImage base9 = new MyImage(helpAtlas.findRegion("014"), 235, 156,
				0);
		MyImage base10 = new MyImage(helpAtlas.findRegion("014"), 505, 156,
				0);
		MyImage base11 = new MyImage(helpAtlas.findRegion("014"), 235, 238,
				0);
		MyImage base12 = new MyImage(helpAtlas.findRegion("014"), 505, 238,
				0);

		MyImage line1 = new MyImage(helpAtlas.findRegion("018"), 132, 192,
				0); // 隔
		MyImage line2 = new MyImage(helpAtlas.findRegion("018"), 393, 192,
				0);
		MyImage line3 = new MyImage(helpAtlas.findRegion("018"), 132, 276,
				0);
		MyImage line4 = new MyImage(helpAtlas.findRegion("018"), 393, 276,
				0);
		MyImage line5 = new MyImage(helpAtlas.findRegion("018"), 263, 346,
				0); // 线

		set.addActor(base);
		set.addActor(base1);
		set.addActor(base2);
		set.addActor(base3);
		set.addActor(base4);
		set.addActor(base5);
		set.addActor(base6);
		set.addActor(base7);
		set.addActor(base8);
		set.addActor(base9);
		set.addActor(base10);
		set.addActor(base11);
		set.addActor(base12);
		set.addActor(line1);
		set.addActor(line2);
		set.addActor(line3);
		set.addActor(line4);
		set.addActor(line5);

		MyImage onOff1;
		MyImgButton setButton1;
		// On-state positions here (310/582 and 276/547) and off-state ones (235/505 and 199/470)
		// must match those used in the listener below.
		if (MyData.gameData.isMusic()) { // 音乐
			onOff1 = new MyImage(helpAtlas.findRegion("022"), 310, 238,
					0);
			setButton1 = new MyImgButton(helpAtlas.findRegion("013"),
					helpAtlas.findRegion("013"), 276, 231, "button1", 0);
		} else {
			onOff1 = new MyImage(helpAtlas.findRegion("021"), 235, 238,
					0);
			setButton1 = new MyImgButton(helpAtlas.findRegion("013"),
					helpAtlas.findRegion("013"), 199, 231, "button1", 0);
		}
		MyImage onOff2;
		MyImgButton setButton2;
		if (MyData.gameData.isSound()) { // 音效
			onOff2 = new MyImage(helpAtlas.findRegion("022"), 310, 155,
					0);
			setButton2 = new MyImgButton(helpAtlas.findRegion("013"),
					helpAtlas.findRegion("013"), 276, 149, "button2", 0);
		} else {
			onOff2 = new MyImage(helpAtlas.findRegion("021"), 235, 155,
					0);
			setButton2 = new MyImgButton(helpAtlas.findRegion("013"),
					helpAtlas.findRegion("013"), 199, 149, "button2", 0);
		}
		MyImage onOff3;
		MyImgButton setButton3;
		if (MyData.gameData.isFluency()) { // 显血
			onOff3 = new MyImage(helpAtlas.findRegion("022"), 582, 238,
					0);
			setButton3 = new MyImgButton(helpAtlas.findRegion("013"),
					helpAtlas.findRegion("013"), 547, 231, "button3", 0);
		} else {
			onOff3 = new MyImage(helpAtlas.findRegion("021"), 505, 238,
					0);
			setButton3 = new MyImgButton(helpAtlas.findRegion("013"),
					helpAtlas.findRegion("013"), 470, 231, "button3", 0);
		}
		MyImage onOff4;
		MyImgButton setButton4;
		if (MyData.gameData.isShowButton()) { // 按钮
			onOff4 = new MyImage(helpAtlas.findRegion("022"), 582, 155,
					0);
			setButton4 = new MyImgButton(helpAtlas.findRegion("013"),
					helpAtlas.findRegion("013"), 547, 149, "button4", 0);
		} else {
			onOff4 = new MyImage(helpAtlas.findRegion("021"), 505, 155,
					0);
			setButton4 = new MyImgButton(helpAtlas.findRegion("013"),
					helpAtlas.findRegion("013"), 470, 149, "button4", 0);
		}

		MyImage caozuoImage = new MyImage(helpAtlas.findRegion("009"), 364, 270,
				0);

		MyImage caozuoBase = new MyImage(helpAtlas.findRegion("008"), 344, 299,
				0);
		MyImgButton caozuoButton = new MyImgButton(helpAtlas.findRegion("013"),
				helpAtlas.findRegion("013"), 381, 300, "caozuo", 0); // 按钮

		MyImage hua = new MyImage(helpAtlas.findRegion("023"), 352, 308,
				0);
		MyImage tiao = new MyImage(helpAtlas.findRegion("024"), 477, 308,
				0);

		// Same swap as the caozuo handler, so the start state agrees with a toggled state.
		if (!MyData.gameData.isOperation()) {
			hua.setTextureRegion(helpAtlas.findRegion("024"));
			tiao.setTextureRegion(helpAtlas.findRegion("023"));
		}

		MyImage change = new MyImage(helpAtlas.findRegion("011"), 413, 306,
				0); // 控制

		MyImgButton yes = new MyImgButton(anniuAtlas.findRegion("001"),
				anniuAtlas.findRegion("001"), 370, 363, "yes", 0);

		set.addActor(setButton1);
		set.addActor(setButton2);
		set.addActor(setButton3);
		set.addActor(setButton4);

		set.addActor(onOff1);
		set.addActor(onOff2);
		set.addActor(onOff3);
		set.addActor(onOff4);

		set.addActor(caozuoImage);
		set.addActor(caozuoBase);
		set.addActor(caozuoButton);

		set.addActor(hua);
		set.addActor(tiao);

		set.addActor(change);

		// Only the menu version gets the yes button, the one control in this listener that closes
		// the panel.
		if (isMenu)
			set.addActor(yes);

		set.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				Actor actor = event.getTarget();
				// touchUp is only delivered when touchDown returned true, so only MyImgButton
				// presses reach the name checks below. Every button here is given a name.
				return actor instanceof MyImgButton;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// Only the first pointer reacts, so a second finger cannot toggle a setting again.
				if (event.getPointer() == 0) {
					Actor actor = event.getTarget();
					if (actor.getName().equals("button1")) {
						GSound.playSound("u_btn_click.ogg");
						// The branch reads the setting before it is flipped below, so the visuals
						// and music follow the new state. Flipping first would invert them.
						if (MyData.gameData.isMusic()) { // 背景开 关
							onOff1.setTextureRegion(helpAtlas.findRegion("021"));
							onOff1.setPosition(235, 238);
							setButton1.setPosition(199, 231);
							// The width is taken from the new region so the image matches the
							// swapped texture.
							onOff1.setWidth(helpAtlas.findRegion("021")
									.getRegionWidth());
							GSound.pauseMusic();
						} else {
							onOff1.setTextureRegion(helpAtlas.findRegion("022"));
							onOff1.setPosition(310, 238);
							setButton1.setPosition(276, 231);
							onOff1.setWidth(helpAtlas.findRegion("022")
									.getRegionWidth());
							GSound.playMusic();
						}
						// The flip comes after the visuals and is saved to record slot 0 right
						// away, so the change is kept even if the panel is never closed.
						MyData.gameData.setMusic(!MyData.gameData.isMusic());
						GRecord.writeRecord(0, MyData.gameData);
					}
					if (actor.getName().equals("button2")) {
						GSound.playSound("u_btn_click.ogg");
						if (MyData.gameData.isSound()) { // 音效开 关
							onOff2.setTextureRegion(helpAtlas.findRegion("021"));
							onOff2.setPosition(235, 155);
							setButton2.setPosition(199, 149);
							onOff2.setWidth(helpAtlas.findRegion("021")
									.getRegionWidth());
						} else {
							onOff2.setTextureRegion(helpAtlas.findRegion("022"));
							onOff2.setPosition(310, 155);
							setButton2.setPosition(276, 149);
							onOff2.setWidth(helpAtlas.findRegion("022")
									.getRegionWidth());
						}
						MyData.gameData.setSound(!MyData.gameData.isSound());
						GRecord.writeRecord(0, MyData.gameData);
					}
					if (actor.getName().equals("button3")) {
						GSound.playSound("u_btn_click.ogg");
						if (MyData.gameData.isFluency()) {
							onOff3.setTextureRegion(helpAtlas.findRegion("021"));
							onOff3.setPosition(505, 238);
							setButton3.setPosition(470, 231);
							onOff3.setWidth(helpAtlas.findRegion("021")
									.getRegionWidth());
						} else {
							onOff3.setTextureRegion(helpAtlas.findRegion("022"));
							onOff3.setPosition(582, 238);
							setButton3.setPosition(547, 231);
							onOff3.setWidth(helpAtlas.findRegion("022")
									.getRegionWidth());
						}
						MyData.gameData.setFluency(!MyData.gameData.isFluency());
						GRecord.writeRecord(0, MyData.gameData);
					}
					if (actor.getName().equals("button4")) {
						GSound.playSound("u_btn_click.ogg");
						if (MyData.gameData.isShowButton()) {
							onOff4.setTextureRegion(helpAtlas.findRegion("021"));
							onOff4.setPosition(505, 155);
							setButton4.setPosition(470, 149);
							onOff4.setWidth(helpAtlas.findRegion("021")
									.getRegionWidth());
						} else {
							onOff4.setTextureRegion(helpAtlas.findRegion("022"));
							onOff4.setPosition(582, 155);
							setButton4.setPosition(547, 149);
							onOff4.setWidth(helpAtlas.findRegion("022")
									.getRegionWidth());
						}
						MyData.gameData.setShowButton(!MyData.gameData
								.isShowButton());
						GRecord.writeRecord(0, MyData.gameData);
					}
					if (actor.getName().equals("caozuo")) {
						GSound.playSound("u_btn_click.ogg");
						if (MyData.gameData.isOperation()) {
							hua.setTextureRegion(helpAtlas.findRegion("024"));
							tiao.setTextureRegion(helpAtlas.findRegion("023"));
						} else {
							hua.setTextureRegion(helpAtlas.findRegion("023"));
							tiao.setTextureRegion(helpAtlas.findRegion("024"));
						}
						MyData.gameData.setOperation(!MyData.gameData
								.isOperation());
						GRecord.writeRecord(0, MyData.gameData);
					}
					if (actor.getName().equals("yes")) {
						GSound.playSound("u_btn_click.ogg");
						// Slides the panel back off screen, then takes the panel and its mask off
						// the stage once the move ends.
						Action action = Actions.moveTo(0, -480,
								0.3f, Interpolation.pow3Out);
						Action remove = GSimpleAction
								.simpleAction(new GSimpleAction.GActInterface() {
									@Override
									public boolean run(float delta, Actor actor) {
										GStage.removeActor(GLayer.map, set);
										GStage.removeActor(GLayer.map, mengban);
										return true;
									}
								});
						set.addAction(Actions.sequence(action, remove));
						GRecord.writeRecord(0, MyData.gameData);
					}
				}
			};
		});

		Action action = Actions.moveTo(0, 10, 0.3f, Interpolation.pow3Out);
		set.addAction(action);
		GStage.addToLayer(GLayer.map, set);
	};

	/**
	 * Slides the panel out, then clears the whole map layer, mask included, once it is gone.
	 */
	private void changeSetAction() {
		Action action = Actions.moveTo(0, -480, 0.3f,
				Interpolation.pow5In);
		Action remove = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run(float delta, Actor actor) {
				GStage.clearLayer(GLayer.map);
				return true;
			}
		});
		set.addAction(Actions.sequence(action, remove));
	}

	/** 兑换 **/
	private void initAtive(boolean isMenu) {
		if (isMenu)
			keyId = 5;
		ative = new GGroupEx();
		// Starts off screen and slides up to y 10 like the settings panel.
		ative.setPosition(0, -480);
		GShapeSprite mengban = new GShapeSprite(); // 黑色蒙版
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(mengBanColor);
		// The mask and panel go on the top layer, so one clearLayer(GLayer.top) removes both.
		GStage.addToLayer(GLayer.top, mengban);

		MyImage ativeBase = new MyImage(publicAtlas.findRegion("011"), 424,
				240, 4, true); // 窗口

		MyImage ativeBase1 = new MyImage(giftAtlas.findRegion("013"), 424,
				150, 4, true); // 道具
		MyImage ativeBase2 = new MyImage(giftAtlas.findRegion("005"), 424,
				281, 4, true); // 道具框
		MyImgButton back = new MyImgButton(anniuAtlas.findRegion("001"),
				anniuAtlas.findRegion("001"), 357, 365, "back", 0); // 按钮

		MyImage giftStripBase = new MyImage(giftAtlas.findRegion("012"), 193,
				178, 0); // 进度条
		// The particle is created with ative and added to it below, so it moves with the panel.
		petbg = particle_petbj.create(635, 187, ative);
		petbg.setScale(0.3f, 0.3f);
		MyImage gift = new MyImage(publicAtlas.findRegion("002"), 595, 157,
				0);
		gift.setScale(0.77f);
		MyNumber activeValue = new MyNumber(giftAtlas.findRegion("009"), 465,
				161, 0, 0, MyData.gameData.getActiveValue(), 10);
		MyImage giftStrip = new MyImage(giftAtlas.findRegion("004"), 194, 179,
				0); // 进度条
		// The bar is clipped to the part past the last full hundred, for example 250 gives 250 %
		// 100 / 100 = 0.5 of its width. At 600 or more no clip is set and the whole strip shows.
		if (MyData.gameData.getActiveValue() < 600)
			giftStrip.setClipArea(giftAtlas.findRegion("004").getRegionX(),
					giftAtlas.findRegion("004").getRegionY()
							- giftAtlas.findRegion("004").getRegionHeight(),
					(MyData.gameData.getActiveValue() % 100f / 100f)
							* giftStrip.getWidth(), giftStrip.getHeight());

		MyNumber ativeNumber = new MyNumber(giftAtlas.findRegion("008"), 351,
				182, 2, 0, MyData.gameData.getActiveValue() % 100, 10);
		// 600 % 100 is 0, so the counter would read 0 at the cap; it is forced to 100 to show a
		// full count.
		if (MyData.gameData.getActiveValue() == 600)
			ativeNumber.setNum(100);
		MyImage gang = new MyImage(giftAtlas.findRegion("007"), 366, 182,
				0);
		MyNumber hundred = new MyNumber(giftAtlas.findRegion("008"), 376, 182,
				0, 0, 100, 10);

		ative.addActor(ativeBase);
		ative.addActor(ativeBase1);
		ative.addActor(ativeBase2);
		ative.addActor(back);
		ative.addActor(giftStripBase);

		ative.addActor(petbg);

		ative.addActor(gift);
		ative.addActor(activeValue);
		ative.addActor(giftStrip);
		ative.addActor(ativeNumber);
		ative.addActor(gang);
		ative.addActor(hundred);

		if (MyTvSwitch.isTV) {
			MyTvSwitch.isOnlyButton = true;
			// The TV cursor is put on the center of the back button.
			MyTvSwitch.tvOkX = (int) (back.getWidth() / 2 + back.getX());
			MyTvSwitch.tvOkY = (int) (back.getHeight() / 2 + back.getY());
			handMove();
			// On TV an unseen 60 x 60 area in the top right corner (x 788 to 848) works as a
			// second back control.
			Actor actor_back = new Actor();
			actor_back.setBounds(788, 0, 60, 60);
			ative.addActor(actor_back);
			actor_back.addListener(new InputListener() {
				@Override
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					GSound.playSound("u_cancel.ogg");
					changeAtiveAction();
					// The top layer is cleared only after a 0.4 s wait.
					Action action2 = Actions.delay(0.4f);
					Action action3 = GSimpleAction
							.simpleAction(new GSimpleAction.GActInterface() {
								@Override
								public boolean run(float delta, Actor actor) {
									GStage.clearLayer(GLayer.top);
									initBeginBottom(true);
									// The side additions are rebuilt only in mode 1 with a nonzero
									// rankId.
									if (modelType == 1 && rankId != 0) {
										rightAddition(rankId);
										leftAddition();
									}
									return true;
								}
							});
					Action action = Actions.sequence(action2, action3);

					Action action4 = GSimpleAction
							.simpleAction(new GSimpleAction.GActInterface() {
								@Override
								public boolean run(float delta, Actor actor) {
									GStage.clearLayer(GLayer.top);
									// Unlike the back button, this path also resets the TV button
									// lock when the panel was opened from outside the menu.
									MyTvSwitch.isOnlyButton = false;
									MyMainMenu.handMove();
									return true;
								}
							});
					// From the menu the bottom menu is rebuilt; otherwise the layer is only
					// cleared.
					if (isMenu)
						ative.addAction(action);
					else
						ative.addAction(Actions.sequence(action2, action4));
				}

				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					// Always accepts the press so touchUp fires for this area.
					return true;
				}
			});
		}

		ative.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				Actor actor = event.getTarget();
				return actor instanceof MyImgButton;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				if (event.getPointer() == 0) {
					// On TV any button release lifts the button-only lock before the name check.
					if (MyTvSwitch.isTV) {
						MyTvSwitch.isOnlyButton = false;
						MyMainMenu.handMove();
					}
					Actor actor = event.getTarget();
					if (actor.getName().equals("back")) {
						GSound.playSound("u_cancel.ogg");
						changeAtiveAction();
						Action action2 = Actions.delay(0.4f);
						Action action3 = GSimpleAction
								.simpleAction(new GSimpleAction.GActInterface() {
									@Override
									public boolean run(float delta, Actor actor) {
										GStage.clearLayer(GLayer.top);
										initBeginBottom(true);
										if (modelType == 1 && rankId != 0) {
											rightAddition(rankId);
											leftAddition();
										}
										return true;
									}
								});
						Action action = Actions.sequence(action2, action3);

						Action action4 = GSimpleAction
								.simpleAction(new GSimpleAction.GActInterface() {
									@Override
									public boolean run(float delta, Actor actor) {
										GStage.clearLayer(GLayer.top);
										return true;
									}
								});
						// The same close path as the TV corner area, without its own lock reset.
						if (isMenu)
							ative.addAction(action);
						else
							ative.addAction(Actions.sequence(action2, action4));
					}
				}
			};
		});
		Action action = Actions.moveTo(0, 10, 0.3f, Interpolation.pow5Out);
		ative.addAction(action);
		GStage.addToLayer(GLayer.top, ative);
	}

	/**
	 * Slides the group 480 px, one screen height, to y = -480 in 0.3 s.
	 */
	private void changeAtiveAction() {
		Action action1 = Actions.moveTo(0, -480, 0.3f, Interpolation.pow5In);
		ative.addAction(action1);
	}

	private void initGetGift(final boolean isMenu) {
		GShapeSprite gs = null;
		gs = new GShapeSprite();
		// Full-screen 848x480 mask under the popup; clearing the top layer later removes it
		// together with the gift.
		gs.createRectangle(true, 0, 0, 848, 480);
		gs.setColor(mengBanColor);
		GStage.addToLayer(GLayer.top, gs);

		final String giftName[] = { "giftGold", "giftRelay", "giftOpenFly", "giftShield", "giftSoul" };
		final int num[] = { 2, 1 };
		Group gift = new Group();
		gift.setScale(0, 0);
		// Scaling pivots on the 848x480 screen centre, so the popup grows out of the middle from
		// the zero scale set above.
		gift.setOrigin(GMain.screenWidth / 2f, 240);
		MyImage baseImage = new MyImage(publicAtlas.findRegion("011"), 424, 240, 4, true);
		MyImage getGift = new MyImage(giftAtlas.findRegion("003"), 424, 83, 4);
		MyImage giftLight1 = new MyImage(giftAtlas.findRegion("015"), 424, 213, 4);

		final MyImage gift2 = new MyImage(giftAtlas.findRegion("001"), 424, 213, 4);
		// The shake pivot sits 15 px off the image centre along y, so the box swings from a point
		// away from its middle.
		gift2.setOrigin(gift2.getWidth() / 2, gift2.getHeight() / 2 + 15);
		final MyImgButton openGift = new MyImgButton(anniuAtlas.findRegion("002"), anniuAtlas.findRegion("002"), 357, 363, "openGift", 0);

		gift.addActor(baseImage);
		gift.addActor(getGift);
		gift.addActor(giftLight1);
		gift.addActor(gift2);
		gift.addActor(openGift);

		final Action action = Actions.scaleTo(1, 1, 0.5f, Interpolation.pow5Out);
		gift.addAction(action);

		final Group fgift = gift;
		openGift.addListener(new MyInputListener() {
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				return true;
			}

			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound("u_btn_click.ogg");
				Action action1 = Actions.rotateTo(-10, 0.1f);
				Action action2 = Actions.rotateTo(10, 0.1f);
				Action action3 = Actions.rotateTo(-10, 0.1f);
				Action action4 = Actions.rotateTo(10, 0.1f);
				Action action5 = Actions.rotateTo(-10, 0.1f);
				Action action6 = Actions.rotateTo(10, 0.1f);
				Action action7 = Actions.rotateTo(0, 0.1f);
				Action particle = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
					@Override
					public boolean run(float delta, Actor actor) {
						particleSprite_begin = particle_begin.create(424, 220, fgift);
						fgift.removeActor(giftLight1);
						fgift.removeActor(gift2);
						return true;
					}
				});
				// The particle step follows five 0.1 s shakes, so it fires 0.5 s after the tap and
				// removes the closed box and its light mid-shake.
				SequenceAction action = Actions.sequence(action1, action2, action3, action4, action5, particle, action6, action7);
				gift2.addAction(action);
				// The open button goes as soon as it is released, so the shake and reveal cannot
				// be started twice.
				fgift.removeActor(openGift);
				// The reveal waits 1 s, after the 0.7 s of shaking, so particleSprite_begin is
				// already set when the collect button appears and is freed below.
				Action action8 = Actions.delay(1);
				Action action9 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
					public boolean run(float delta, Actor actor) {

						GSound.playSound("gongxinin.ogg");

						int rand = GTools.getRandom(4);
						String name = giftName[rand];
						int rand2 = GTools.getRandom(0, num.length - 1);
						int propsNum = num[rand2];
						MyImage x;
						MyNumber amountNumber;
						if (name.equals("giftGold")) {
							GSound.playSound("u_get_coin.ogg");
							MyImage giftGet = new MyImage(publicAtlas.findRegion("016"), 424, 213, 4);

							x = new MyImage(shopAtlas.findRegion("030"), 367, 293, 0);

							// The gold reward always shows and credits 1000; propsNum only applies
							// to the item gifts.
							amountNumber = new MyNumber(shopAtlas.findRegion("029"), x.getX() + x.getWidth(), 294, 0, 0, 1000, 10);
							fgift.addActor(giftGet);
							fgift.addActor(x);
							fgift.addActor(amountNumber);
						} else {
							GSound.playSound("u_unlock.ogg");
							MyImage giftGet = new MyImage(publicAtlas.findRegion(name), 424, 213, 4);
							if (name.equals("giftShield")) {
								giftGet.setPosition(418, 216);
							}
							x = new MyImage(shopAtlas.findRegion("030"), 397, 292, 0);
							amountNumber = new MyNumber(shopAtlas.findRegion("029"), x.getX() + x.getWidth(), 293, 0, 0, propsNum, 10);
							fgift.addActor(giftGet);
							fgift.addActor(x);
							fgift.addActor(amountNumber);
						}
						MyImgButton getButton = new MyImgButton(anniuAtlas.findRegion("021"), anniuAtlas.findRegion("021"), 357, 363, "getGift", 0);
						getButton.setPosition(424 - getButton.getWidth() / 2, 240 - getButton.getHeight() / 2 + 150);
						fgift.addActor(getButton);
						getButton.addListener(new MyInputListener() {
							public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
								return true;
							}

							public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
								GSound.playSound("u_btn_click.ogg");
								getButton.setTouchable(Touchable.disabled);
								if (name.equals("giftGold")) {
									// The on-screen gold counter is only kept in step on the menu;
									// the saved gold is raised either way.
									if (isMenu) {
										MyMainMenu.this.goldNumber += 1000;
										goldNum.setNum(MyMainMenu.this.goldNumber);
									}
									MyData.gameData.setGold(MyData.gameData.getGold() + 1000);
								}
								if (name.equals("giftShield"))
									MyData.gameData.setShield(MyData.gameData.getShield() + propsNum);
								if (name.equals("giftRelay"))
									MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay() + propsNum);
								if (name.equals("giftOpenFly"))
									MyData.gameData.setOpenSprint(MyData.gameData.getOpenSprint() + propsNum);
								if (name.equals("giftSoul"))
									MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly() + propsNum);
								// Once the count reaches 0 the badge is removed from whichever
								// group holds it: bottomBar on the menu, setupButtonDD otherwise.
								giftNumber--;
								if (giftNumber == 0) {
									if (isMenu) {
										bottomBar.removeActor(giftNum);
										bottomBar.removeActor(giftNumBase);
									} else {
										setupButtonDD.removeActor(giftNum);
										setupButtonDD.removeActor(giftNumBase);
									}
								}
								giftNum.setNum(giftNumber);
								MyData.gameData.setGiftNum(giftNumber);
								// Frees the burst made by the particle step; it is cleared here so
								// a later popup starts without it.
								particleSprite_begin.free();
								particleSprite_begin = null;
								Action action1 = Actions.scaleTo(0, 0, 0.4f, Interpolation.pow3In);
								Action action2 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
									public boolean run(float delta, Actor actor) {
										// Clears the whole top layer, taking the mask and the gift
										// group together.
										GStage.clearLayer(GLayer.top);
										if (modelType == 1 && rankId != 0) {
											rightAddition(rankId);
											leftAddition();
										}
										return true;
									}
								});
								SequenceAction action = Actions.sequence(action1, action2);

								Action action3 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
									public boolean run(float delta, Actor actor) {
										GStage.clearLayer(GLayer.top);

										return true;
									}
								});
								if (isMenu) {
									fgift.addAction(action);
								} else
									fgift.addAction(Actions.sequence(action1, action3));
								// In TV mode the popup locks focus to a single button (set where
								// the popup opens); collecting releases that lock.
								if (MyTvSwitch.isTV) {
									MyTvSwitch.isOnlyButton = false;
									handMove();
								}
								// Persists the reward and the new gift count to record slot 0.
								GRecord.writeRecord(0, MyData.gameData);
							}
						});

						return true;
					}
				});
				Action action10 = Actions.sequence(action8, action9);
				fgift.addAction(action10);
				GTools.getRandom(4);
			}
		});

		GStage.addToLayer(GLayer.top, gift);
		// TV focus point is the centre of the open button.
		if (MyTvSwitch.isTV) {
			MyTvSwitch.isOnlyButton = true;
			MyTvSwitch.tvOkX = (int) (openGift.getWidth() / 2 + openGift.getX());
			MyTvSwitch.tvOkY = (int) (openGift.getHeight() / 2 + openGift.getY());
			MyMainMenu.handMove();
		}
	}

	private void initRoleChoice(boolean f) {
		roleChooseGroup = new MyRoleChooseGroup() {
			@Override
			public void free() {
				// Empties and detaches the group before the base cleanup, so the role list leaves
				// the map layer when freed.
				roleChooseGroup.clear();
				roleChooseGroup.remove();
				super.free();
			}
		};
		roleChooseGroup.init(true);
		// true marks the hero list; initMountChoice sets false for the mount list.
		isRole = true;
		GStage.addToLayer(GLayer.map, roleChooseGroup);
	}

	void buyRole(MyRole role) {
		GSound.playSound("u_shoping.ogg");
		// An exact balance is enough: 100 diamonds and a cost of 100 leave 0.
		if (diamondNumber - role.getBuyCost() >= 0) {
			diamondNumber -= role.getBuyCost();
			diamondNum.setNum(diamondNumber);
			MyData.gameData.setDiamond(diamondNumber);
			// Only ids 1 and 2 set a purchased flag and a medal record.
			if ((role.getId() == 1)) {
				MyData.gameData.setRolePurchased_1(true);
				saveMedalData(14, 0);
			}
			if ((role.getId() == 2)) {
				MyData.gameData.setRolePurchased_2(true);
				saveMedalData(16, 0);
			}
		} else {
			System.out.println("没钱买英雄，玩屁啊");
		}

	}

	// 相当于init方法
	private void initMountChoice(boolean f) {
		roleChooseGroup = new MyRoleChooseGroup();
		roleChooseGroup.init(false);
		isRole = false;
		GStage.addToLayer(GLayer.map, roleChooseGroup);
	}

	public void buyMount(MyMount mount) {
		final GShapeSprite gs = new GShapeSprite();
		gs.createRectangle(true, 0, 0, 848, 480);
		gs.setColor(mengBanColor);
		// Starts at half size, grows to full in 0.3 s, holds 1 s, shrinks back in 0.3 s, then
		// closes.
		Group buyMountGroup = new Group();
		buyMountGroup.setScale(0.5f);
		GStage.addToLayer(GLayer.top, gs);
		MyImage gongxi = new MyImage(petChoiceAtlas.findRegion("023"), 424, 90, 4, true);
		MyImage petImg = new MyImage(petRole.findRegion(mount.getName() + "Img"), 424, 240, 4, true);
		petImg.setOrigin(petImg.getWidth() / 2, petImg.getHeight() / 2);
		petbg = particle_petbj.create(424, 240, buyMountGroup);
		buyMountGroup.addActor(petImg);
		buyMountGroup.addActor(gongxi);
		petImg.setScale(1.5f);
		buyMountGroup.setOrigin(424, 240);
		Action action1 = Actions.scaleTo(1, 1, 0.3f, Interpolation.pow2Out);
		Action action2 = Actions.scaleTo(0.5f, 0.5f, 0.3f, Interpolation.pow2In);
		Action delayAction2 = Actions.delay(1);

		Action action3 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			public boolean run(float delta, Actor actor) {
				GStage.removeActor(GLayer.top, gs);
				// Clears the entire top layer, including the mount group and anything else placed
				// there.
				GStage.clearLayer(GLayer.top);
				return true;
			}
		});
		buyMountGroup.addAction(Actions.sequence(action1, delayAction2, action2, action3));
		GStage.addToLayer(GLayer.top, buyMountGroup);
	}

	public void buyRoleSuccess(MyRole role) {
		final GShapeSprite gs = new GShapeSprite();
		gs.createRectangle(true, 0, 0, 848, 480);
		gs.setColor(mengBanColor);
		final Group buyMOuntGroup = new Group();
		buyMOuntGroup.setScale(0.5f);
		GStage.addToLayer(GLayer.top, gs);
		MyImage gongxi = new MyImage(petChoiceAtlas.findRegion("023"), 424, 60, 4, true);
		MyImage petImg = new MyImage(petRole.findRegion(role.getName() + "Img"), 424, 240, 4, true);
		petImg.setOrigin(petImg.getWidth() / 2, petImg.getHeight() / 2);
		petbg = particle_petbj.create(424, 240, buyMOuntGroup);
		buyMOuntGroup.addActor(petImg);
		buyMOuntGroup.addActor(gongxi);
		petImg.setScale(1.2f);
		buyMOuntGroup.setOrigin(424, 240);
		Action action1 = Actions.scaleTo(1, 1, 0.3f, Interpolation.pow2Out);
		Action action2 = Actions.scaleTo(0.5f, 0.5f, 0.3f, Interpolation.pow2In);
		Action delayAction2 = Actions.delay(1);

		Action action3 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			public boolean run(float delta, Actor actor) {
				// Removes only its own mask and group, so other top-layer actors stay.
				GStage.removeActor(GLayer.top, gs);
				GStage.removeActor(GLayer.top, buyMOuntGroup);
				return true;
			}
		});
		buyMOuntGroup.addAction(Actions.sequence(action1, delayAction2, action2, action3));
		GStage.addToLayer(GLayer.top, buyMOuntGroup);
	}

	private void changeRoleChoiceAction() {
		roleChooseGroup.exitRoleChoose();

	}

	void initPrompt(int type) {
		// Only one hint shows at a time; a new one drops the old group and its children first.
		if (hintGroup != null) {
			hintGroup.clear();
			hintGroup.remove();
			alpha = 1;
		}
		String buyString = null;

		switch (type) {
		case 0:
			if (MyTvSwitch.isTanjifei) {
				initLibao2(false);
			} else
				buyString = "金币不足!~";
			break;
		case 1:
			if (MyTvSwitch.isTanjifei) {
				initLibao2(false);
			} else
				buyString = "钻石不足!~";
			break;
		case 2:
			if (MyTvSwitch.isTanjifei) {
				initLibao2(false);
			} else
				buyString = "能量不足!~";
			break;
		case 3:
			if (MyTvSwitch.isTanjifei) {
				initLibao2(false);
			} else
				buyString = "碎片不足!~";
			break;
		default:
			break;
		}
		if (buyString == null) return;
		// Slides in over 0.15 s, holds 3 s, fades over 11 steps of 0.04 s (about 0.44 s), then
		// removes itself.
		hintGroup = new GGroupEx();
		hintGroup.setOrigin(424, 110);
		
		
		final Label hintString = new Label(buyString, new Label.LabelStyle(buyFont, new Color(1, 1, 1, 1)));
		hintString.setPosition(424 - hintString.getWidth() / 2, 240 - hintString.getHeight() / 2 - 220);
		final MyImage base = new MyImage(publicAtlas.findRegion("017"), 424, 23, 4);

		// Starts 60 px off along y and moves by 60 back to 0.
		hintGroup.setPosition(0, -60);
		Action move = Actions.moveBy(0, 60, 0.15f, Interpolation.pow3Out);
		Action delay = Actions.delay(3);
		Action action = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			public boolean run(float delta, Actor actor) {
				// alpha is static and shared by every hint, so a value above 1 is clamped here.
				if (alpha >= 1) {
					alpha = 1;
				}
				hintGroup.setColor(1f, 1f, 1f, alpha);
				// Steps run 1.0, 0.9, … down to about 0.0 on the eleventh pass; float rounding
				// makes each value approximate.
				alpha -= 0.1;
				return true;
			}
		});
		Action delay1 = Actions.delay(0.04f);
		Action Alpha = Actions.repeat(11, Actions.sequence(action, delay1));
		Action removeHint = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			public boolean run(float delta, Actor actor) {
				// Reset so the next hint starts fully opaque.
				alpha = 1;
				hintGroup.remove();
				base.remove();
				hintString.remove();
				GStage.removeActor(GLayer.most, hintGroup);
				return true;
			}
		});
		SequenceAction show = Actions.sequence(move, delay, Alpha, removeHint);
		hintGroup.addAction(show);
		hintGroup.addActor(base);
		hintGroup.addActor(hintString);

		GStage.addToLayer(GLayer.most, hintGroup);
	}

	
	/**
	 *
	 * 宠物选择界面
	 * @param enterAnimation 是否进入动画
	 */
	private void initPetChoice(boolean enterAnimation) {
		
		keyId=4;

		isFromPet = false;

		GGroupEx petChoiceUI = new GGroupEx();

		//蒙版效果
		GShapeSprite mengban = new GShapeSprite();
		// The mask covers the full 848x480 screen and goes on the map layer before the UI, so it
		// sits underneath it.
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(mengBanColor);
		GStage.addToLayer(GLayer.map, mengban);

		petChoiceBase = new Group();
		petEggGroup = new GGroupEx();
		petChoice = new Group();
		petInfoGroup = new GGroupEx();

		// 宠物选择的背景框
		MyImage base = new MyImage(petChoiceAtlas.findRegion("001"), 9, 65, 0);
		// 宠物选择背景上的标题框
		MyImage petTitle = new MyImage(petChoiceAtlas.findRegion("022"), 68, 81, 0);
		// 宠物信息的背景框
		MyImage base1 = new MyImage(petChoiceAtlas.findRegion("002"), 42, 135, 0);
		// 宠物选择框（可以向左滚动）
		MyImage base2 = new MyImage(petChoiceAtlas.findRegion("003"), 42, 336, 0);

		// 宠物选择框左箭头按钮
		MyImage choiceLeft = new MyImage(roleChoiceAtlas.findRegion("070"), 38, 373, 0);
		// The arrows drift 4 px outward over 1 s and snap back in 0.1 s, repeating forever.
		Action move1 = Actions.moveBy(-4, 0, 1);
		Action move2 = Actions.moveBy(4, 0, 0.1f);
		choiceLeft.addAction(Actions.repeat(-1, Actions.sequence(move1, move2)));

		// 宠物选择框右箭头按钮
		MyImage choiceRight = new MyImage(roleChoiceAtlas.findRegion("069"), 481, 373, 0);
		Action move3 = Actions.moveBy(4, 0, 1);
		Action move4 = Actions.moveBy(-4, 0, 0.1f);
		choiceRight.addAction(Actions.repeat(-1, Actions.sequence(move3, move4)));

		petChoiceBase.addActor(base);
		petChoiceBase.addActor(petTitle);
		petChoiceBase.addActor(base1);
		petChoiceBase.addActor(base2);
		petChoiceBase.addActor(choiceLeft);
		petChoiceBase.addActor(choiceRight);

		// TV版的宠物选择框左右箭头按钮
		if (MyTvSwitch.isTV) {
			Actor jiantouL = new Actor();
			jiantouL.setBounds(492, 350, 50, 100);
			petChoiceBase.addActor(jiantouL);

			Actor jiantouR = new Actor();
			jiantouR.setBounds(14, 350, 50, 100);
			petChoiceBase.addActor(jiantouR);
			jiantouR.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
										 int pointer, int button) {
					GSound.playSound("u_buttom.ogg");
					return true;
				}

				@Override
				public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
					// This actor sits at the left edge and moves the list left by 430 px (5
					// slots). Once X is at or below -9212, it snaps to -9632, the same limit the
					// drag code uses.
					if (petChoice.getX() > -9212) {
						petChoice.addAction(Actions.moveBy(-430, 0));
					} else {
						petChoice.addAction(Actions.moveTo(-9856 + 224, 0));
					}
				}
			});

			jiantouL.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
										 int pointer, int button) {
					GSound.playSound("u_buttom.ogg");
					return true;
				}

				@Override
				public void touchUp(InputEvent event, float x, float y,
									int pointer, int button) {
					// This actor sits at the right edge and moves the list right by 5 slots,
					// stopping at 0.
					if (petChoice.getX() > -430) {
						petChoice.addAction(Actions.moveTo(0, 0));
					} else {
						petChoice.addAction(Actions.moveBy(430, 0));
					}
				}
			});
		}
		// 宠物蛋的图片
		MyImage eggBase = new MyImage(petChoiceAtlas.findRegion("008"), 536, 131, 0);
		egg = new MyImage(buyItemAtlas.findRegion("053"), 552, 158, 0);

		// 领取宠物
		MyImgButton  buyPet1 = new MyImgButton(buyItemAtlas.findRegion("p009"),buyItemAtlas.findRegion("p009"),550,387,"buyPet1",0);
		MyImgButton  buyPet2 = new MyImgButton(buyItemAtlas.findRegion("p010"),buyItemAtlas.findRegion("p010"),677,387,"buyPet2",0);
		//我的商店～～
		MyImgButton xunbao = new MyImgButton(publicAtlas.findRegion("xunbao"),publicAtlas.findRegion("xunbao"),680,100,"xunbao",0);

		petEggGroup.addActor(eggBase);
		// The particle is created after eggBase but before egg is added, so it draws between the
		// egg's base and the egg.
		chonghwudan = particle_UI_chongwudan.create(egg.getX()+egg.getWidth()/2, egg.getY()+egg.getHeight()/2, petEggGroup);
		petEggGroup.addActor(egg);
		
		// isPetFull sets addPetBuy1 and addPetBuy2, so it must run before the two buy buttons are
		// added.
		isPetFull();
		if (!addPetBuy1) {
			petEggGroup.addActor(buyPet1);
		}
		if (!addPetBuy2) {
			petEggGroup.addActor(buyPet2);
		}
		if (MyTvSwitch.isHaveShop){
			petEggGroup.addActor(xunbao);
		}
		// 按星级和等级排序
		ArrayList<Integer> petList = new ArrayList<Integer>();
		ArrayList<Integer> petHave = MyData.gameData.getPetHave();
		for (int i = 0; i < petHave.size(); i++) {
			for (int j = 0; j < petHave.size()-1; j++) {
				// The score is star*10 + level, e.g. 3 stars at level 2 scores 32. Stars outrank
				// level only while level stays below 10.
				int score = MyData.petData.get(petHave.get(i)).getStar()*10 + MyData.petData.get(petHave.get(i)).getLv();
				int max = MyData.petData.get(petHave.get(j)).getStar()*10 + MyData.petData.get(petHave.get(j)).getLv();
				if (score>max) {
					int temp = petHave.get(i) , temp1 = petHave.get(j);
					petHave.set(j, temp);
					petHave.set(i, temp1);
				}
			}
		}
		ArrayList<Integer> petNotHave = new ArrayList<Integer>();
		// Unowned pets are collected from the highest id downward, then sorted by the same score
		// as the owned pets.
		for (int i = MyData.petData.size()-1; i >= 0; i--) {
			if (petHave.indexOf(MyData.petData.get(i).getId())==-1) {
				petNotHave.add(MyData.petData.get(i).getId());
			}
		}
		for (int i = 0; i < petNotHave.size(); i++) {
			for (int j = 0; j < petNotHave.size()-1; j++) {
				int score = MyData.petData.get(petNotHave.get(i)).getStar()*10 + MyData.petData.get(petNotHave.get(i)).getLv();
				int max = MyData.petData.get(petNotHave.get(j)).getStar()*10 + MyData.petData.get(petNotHave.get(j)).getLv();
				if (score>max) {
					int temp = petNotHave.get(i) , temp1 = petNotHave.get(j);
					petNotHave.set(j, temp);
					petNotHave.set(i, temp1);
				}
			}
		}
		for (int i = 0; i < petHave.size(); i++) {
			petList.add(petHave.get(i));
		}
		for (int i = 0; i < petNotHave.size(); i++) {
			petList.add(petNotHave.get(i));
		}	

	//petList都初始化好了，从0开始
		
		for (int i = 0; i < petList.size(); i++) {
			MyPet pet = MyData.petData.get(petList.get(i));
			// Each slot is 86 px wide, so slot i starts at 63 + 86*i.
			MyImage petBase = new MyImage(buyItemAtlas.findRegion("a"+pet.getStar()),
					63+86*i, 341, 0, true);
			
			petChoice.addActor(petBase);
			
		}
		
		for (int i = 0; i < petList.size(); i++) {
			MyPetSprite p2 = new MyPetSprite(MyData.petData.get(petList.get(i))
					.getName(), "move", (byte) 2, false);
			p2.setPosition(108+86*i, 420);
			p2.setName("pet"+i);
			// Sprites taller than 55 are scaled to 57 px high. For example, a height of 76 gives a
			// scale of 0.75, while a height of 56 is slightly enlarged.
			if (p2.getHeight() > 55) {
				float scaleH = 57/p2.getHeight();
				p2.setScale(scaleH);
			}
			petChoice.addActor(p2);
			if (petHave.indexOf(MyData.petData.get(petList.get(i)).getId())==-1) {
				// Pets the player does not own are tinted black, so they show as silhouettes.
				p2.setColor(0, 0, 0, 1);
			}
			
		}//宠物模型动画画完了

		petBaseChoice = new MyImage(petChoiceAtlas.findRegion("024"), 58, 338, 0, true);
		petGo = new MyImage(roleChoiceAtlas.findRegion("066"), 400, 200, 0, true);
		petGo.setVisible(false);
		petChoice.addActor(petBaseChoice);
		petBaseChoice.setVisible(false);
		// With at least one owned pet, the frame starts on slot 0. The loop below moves it to the
		// taken pet, if there is one.
		if (MyData.gameData.getPetHave().size()!=0) {
			petBaseChoice.setPosition(58, 338);
			petBaseChoice.setName("pet"+0);
			petBaseChoice.setVisible(true);
		}
		
		for (int i = 0; i < petList.size(); i++) {
			MyPet pet = MyData.petData.get(petList.get(i));
			if(MyData.gameData.isTakePet()) {
				if (pet.getId() == MyData.gameData.getPetSelectId()) {
					petBaseChoice.setPosition(58+86*i, 338);
					petGo.setPosition(90+86*i, 361);
					petBaseChoice.setName("pet"+i);
					petBaseChoice.setVisible(true);
					petGo.setVisible(true);
				}
			}
			
			MyImage petName = new MyImage(
					petChoiceAtlas.findRegion("m" + pet.getName()), 101+86*i, 354,
					4, true);
			petChoice.addActor(petName);
			// Star spacing shrinks as the count grows (23, 18, 16, 13 px) so the stars fit the
			// slot. Star values outside 1 to 5 draw no stars.
			if (pet.getStar() == 1) {
				MyImage petStar = new MyImage(
						petChoiceAtlas.findRegion("006"),
						94+86*i, 421, 0, true);
				petChoice.addActor(petStar);
			} else if (pet.getStar() == 2) {
				for (int x = 0; x < pet.getStar(); x++) {
					MyImage petStar = new MyImage(
							petChoiceAtlas.findRegion("006"),
							84 + x * 23+86*i, 421, 0, true);
					petChoice.addActor(petStar);
				}
			} else if (pet.getStar() == 3) {
				for (int x = 0; x < pet.getStar(); x++) {
					MyImage petStar = new MyImage(
							petChoiceAtlas.findRegion("006"),
							78 + x * 18+86*i, 421, 0, true);
					petChoice.addActor(petStar);
				}
			} else if (pet.getStar() == 4) {
				for (int x = 0; x < pet.getStar(); x++) {
					MyImage petStar = new MyImage(
							petChoiceAtlas.findRegion("006"),
							73 + x * 16+86*i, 421, 0, true);
					petChoice.addActor(petStar);
				}
			} else if (pet.getStar() == 5) {
				for (int x = 0; x < pet.getStar(); x++) {
					MyImage petStar = new MyImage(
							petChoiceAtlas.findRegion("006"),
							70 + x * 13+86*i, 421, 0, true);
					petChoice.addActor(petStar);
				}
			}
			if (pet.getLv()>0) {
				MyImage lvImage = new MyImage(
						petChoiceAtlas.findRegion("chongwuS"+pet.getLv()), 64+86*i, 403, 0, true);
				petChoice.addActor(lvImage);
			}
		}

		petChoice.addActor(petGo);
		// These invisible hit boxes are added last so they sit on top. They are named "pet"+i like
		// the sprites, so a tapped name resolves to list index i.
		for (int i = 0; i < petList.size(); i++) {
			Actor gs = new Actor();
			gs.setBounds(62+86*i, 341, 80, 96);
			gs.setName("pet" + i);
			petChoice.addActor(gs);
			}

        //宠物信息
		showPetInfo(MyData.gameData.getPetSelectId(),petHave.indexOf(MyData.gameData.getPetSelectId()) !=-1);

		petChoiceArea = new GClipGroup() {
			public void draw(Batch batch, float parentAlpha) {
				super.draw(batch, parentAlpha);
				// This assumes the first child is petChoice. Children whose own size puts them
				// fully outside the clip area are hidden.
				Group gGroupEx = (Group) getChildren().get(0);
				for (int i = 0; i < gGroupEx.getChildren().size; i++) {
					Actor child = gGroupEx.getChildren().get(i);
					if (child.getX() + gGroupEx.getX() < 60-child.getWidth() || child.getX()+gGroupEx.getX() > 487+child.getWidth()
							|| child.getY() + gGroupEx.getY() < 338-child.getHeight() || child.getY()+gGroupEx.getY() > 446+child.getHeight()) {
						child.setVisible(false);
					}else {child.setVisible(true);}
				}
			}
		};
		petChoiceArea.addActor(petChoice);
		// The visible window is x 60 to 487 and y 338 to 446, the same bounds the draw check
		// tests.
		petChoiceArea.setClipArea(60, 338, 427, 108);
		petChoiceArea.setTransform(false);
		
		if (MyData.gameData.isTakePet()) {
			petChoice.setPosition(Math.max(-86*18, -86*petList.indexOf(MyData.gameData.getPetSelectId())), 0);
		}
		
		petChoice.addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x,	float y, int pointer, int button) {
				petChoice.clearActions();
				petChoiceX = x;
				petChoiceGroupX = petChoice.getX();

				return true;
			}
			@Override
			public void touchDragged(InputEvent event, float x,float y, int pointer) {
				// A move of more than 10 px from the touch-down position marks the gesture as a
				// drag, so the tap handler below ignores it.
				if (petChoice.getX()-petChoiceGroupX>10||petChoice.getX()-petChoiceGroupX<-10) {
					isPetChoiceDragged = true;
				}

				// x is in petChoice's own coordinates, which shift as the group moves. So
				// petChoiceOX is only the finger's motion since the last event, not since
				// touch-down.
				petChoiceOX = petChoiceX - x;
				petChoice.setPosition(petChoice.getX() - petChoiceOX, 0);
			}

			@Override
			public void touchUp(InputEvent event, float x,float y, int pointer, int button) {
				if (isPetChoiceDragged) {
					int moveX;
					// Flick: the last per-event delta is multiplied by 20 and the result is
					// clamped to the range -86*112 (-9632) to 0.
					if (petChoice.getX()>=0) {
						moveX = 0;
					}else if(petChoice.getX() < 0 && petChoice.getX()> -86*112){
						if (petChoice.getX() - petChoiceOX*20 >= 0) {
							moveX = 0;
						}else if (petChoice.getX() - petChoiceOX*20 <= -86*112) {
							moveX = -86*112;
						}else {
							moveX = -(int)(petChoiceOX*20);
						}
					}else {
						moveX = -86*112;
					}

					Action action;
					if (moveX == 0 || moveX == -86*112) {
						action = Actions.moveTo(moveX, 0, 0.5f, Interpolation.pow5Out);

					}else {
						// The move is rounded toward zero to whole slots and then aligned to the
						// 86 px grid. For example, at X = -200 with a delta of 6, moveX = -120
						// gives -86, and -200 % 86 = -28, so the group moves by -58 and lands at
						// -258, which is 3 slots.
						action = Actions.moveBy(moveX/86*86-petChoice.getX()%86, 0, 0.5f, Interpolation.pow5Out);
					}
					petChoice.addAction(action);
					// This is cleared so the next touch does not reuse the old flick speed.
					petChoiceOX = 0;
				}
			}
		});
		// 组装宠物选择界面
		petChoiceUI.addActor(petChoiceBase);
		petChoiceUI.addActor(petChoiceArea);
		petChoiceUI.addActor(petEggGroup);
		petChoiceUI.addActor(petInfoGroup);

		GStage.addToLayer(GLayer.map, petChoiceUI);

		// The screen is 848 px wide, so the parts slide in from just off either side. The
		// petChoice target repeats the offset set above.
		if (enterAnimation) {
			// 宠物准备界面进入效果
			petEggGroup.setPosition(848, 0);
			petInfoGroup.setPosition(848, 0);
			petChoiceBase.setPosition(-848, 0);
			petChoice.setPosition(848, 0);
			petChoiceArea.setPosition(848, 0);

				Action action1 = Actions.moveTo(0, 0, 0.3f, Interpolation.pow5Out);
				Action action2 = Actions.moveTo(Math.max(-86*18, -86*petList.indexOf(MyData.gameData.getPetSelectId())), 0, 0.3f, Interpolation.pow5Out);
				Action action3 = Actions.moveTo(0, 0, 0.3f, Interpolation.pow5Out);
				Action action4 = Actions.moveTo(0, 0, 0.3f, Interpolation.pow5Out);
				Action action5 = Actions.moveTo(0, 0, 0.3f, Interpolation.pow5Out);

				petChoiceBase.addAction(action1);
				petChoice.addAction(action2);
				petEggGroup.addAction(action3);
				petInfoGroup.addAction(action4);
				petChoiceArea.addAction(action5);

		}
		petChoiceUI.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x,
									 float y, int pointer, int button) {
					// Only buttons and pet slots claim the touch. Any other target returns false
					// and gets no touchUp.
					Actor actor = event.getTarget();
					if (actor instanceof MyImgButton) {
						return true;
					}
					if (actor.getName() != null) {
						for (int i = 0; i < petList.size(); i++) {
							if (actor.getName().equals("pet" +i )) {
								return true;
							}
						}
					}
					return false;
			}

			public void touchUp(InputEvent event, float x, float y,
								int pointer, int button) {

					// Only the first pointer acts.
					if (event.getPointer() != 0) {
						return;
					}
					Actor actor = event.getTarget();
					// The touch that ends a drag is used up here and only resets the flag.
					if (isPetChoiceDragged) {
						isPetChoiceDragged = false;
					}else {
						for (int i = 0; i < petList.size(); i++) {
							if (actor.getName().equals("pet" +i )) {//单击选择
								// Taps on slots that are partly outside the visible window are
								// ignored.
								if (actor.getX() + actor.getWidth() + petChoice.getX() > 490 || actor.getX()+petChoice.getX() < 60) {
									return;
								}
								GSound.playSound("u_buttom.ogg");

								if (MyData.gameData.isTakePet()==false) {
									petBaseChoice.setPosition(58+86*i, 338);
									petBaseChoice.setName("pet"+i);
									petBaseChoice.setVisible(true);                      
									//改变宠物信息
									petInfoGroup.clear();
									showPetInfo(petList.get(i),petHave.indexOf(petList.get(i))!=-1);
								}else if (MyData.gameData.isTakePet()==true && !petBaseChoice.getName().equals(actor.getName())) {
									petBaseChoice.setPosition(58+86*i, 338);
									petBaseChoice.setName("pet"+i);
									petBaseChoice.setVisible(true);
									//改变宠物信息
									petInfoGroup.clear();
									showPetInfo(petList.get(i),petHave.indexOf(petList.get(i))!=-1);
								}
							}
						}
						if (actor.getName().equals("buyPet1")||actor.getName().equals("buyPet2")) {
							GSound.playSound("u_getpet.ogg");
							
							int money = 0;
							int cost = 0;

							if (actor.getName().equals("buyPet1")) {
								money = MyData.gameData.getGold();
								cost = 3000;
							}else if (actor.getName().equals("buyPet2")) {
								money = MyData.gameData.getDiamond();
								cost = 50;
							}

							// The balance check happens at tap time. The charge itself happens
							// inside the shake sequence, and no new purchase starts while it runs.
							if (egg.hasActions()) return;
							if (money >= cost) {
								Action action1 = Actions.rotateTo(-10, 0.1f);
								Action action2 = Actions.rotateTo(10, 0.1f);
								Action action3 = Actions.rotateTo(-10, 0.1f);
								Action action4 = Actions.rotateTo(10, 0.1f);
								Action action5 = Actions.rotateTo(-10, 0.1f);
								Action action6 = Actions.rotateTo(10, 0.1f);
								Action action7 = Actions.rotateTo(0, 0.1f);

								// This runs after the fifth rotation, about 0.5 s into the shake,
								// and applies the purchase.
								Action particle = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
									@Override
									public boolean run(float delta, Actor target) {
										GSound.playSound("gongxinin.ogg");
										int petId = 0;
										if (actor.getName().equals("buyPet1")) {
											goldNumber-=3000;
											goldNum.setNum(goldNumber);
											MyData.gameData.setGold(goldNumber);
											saveMedalData(8, 3000);// 成就

											petId=getPetId(1);
											// The gold button is removed once the pet drawn equals
											// the last entry of petRadom2.
											if (petId==petRadom2[petRadom2.length-1]) {
												buyPet1.clear();
												buyPet1.remove();
												petEggGroup.removeActor(buyPet1);
											}
										}else if (actor.getName().equals("buyPet2")) {
											diamondNumber-= 50;
											diamondNum.setNum(diamondNumber);
											MyData.gameData.setDiamond(diamondNumber);
											petId = getPetId(0);
											// The diamond button is removed once the pet drawn
											// equals the last entry of petRadom1.
											if (petId==petRadom1[petRadom1.length-1]) {
												buyPet2.clear();
												buyPet2.remove();
												petEggGroup.removeActor(buyPet2);
											}
										}
										petHave.add(petId);
										// The id is cast to Integer so remove() drops that value
										// rather than the element at that index.
										petNotHave.remove((Integer)petId);
										MyData.gameData.setPetHaveSize(petHave.size());
										initBuypetSuccess(petId);
										saveMedalData(25, 0);
										// Record 0 is written after both lists and the stored size
										// are updated.
										GRecord.writeRecord(0, MyData.gameData);
										return true;
									}
								});
									
								SequenceAction action = Actions.sequence(action1, action2, action3,action4,action5,particle,action6,action7);
								// The origin is set 40 px above the egg's centre, so the egg rocks
								// around a higher point.
								egg.setOrigin(egg.getWidth()/2, egg.getHeight()/2+40);
								egg.addAction(action);	
							}else {
								GSound.playSound("u_buttom.ogg");
								if (actor.getName().equals("buyPet1")) {
									initPrompt(0);
								}else {
									initPrompt(1);	
								}
							}
						}
						if (actor.getName().equals("xunbao")){
							GSound.playSound("u_buttom.ogg");
							isFromPet =true;
							changePetAction();
							// The map layer, including the mask and this whole screen, is cleared
							// only after a 0.3 s delay.
							Action action1 = Actions.delay(0.3f);
							Action action2 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
								@Override
								public boolean run(float delta, Actor actor) {
									GStage.clearLayer(GLayer.map);
									initLuckDraw();
									return true;
								}
							});
							Action action = Actions.sequence(action1,action2);
							petChoice.addAction(action);
						}
					}
			}
		});
	}

	/**
	 * Builds the pet detail panel for petId and puts it on the particle layer. When afterPurchase is true, the
	 * dim overlay goes inside the panel, the pet appears after 2.31 s, and the panel fades in.
	 * When afterPurchase is false, the overlay goes straight onto the particle layer and the panel slides up
	 * from below.
	 */
	private void initPetInfo(final String petName, final int petId, final boolean afterPurchase) {
		final Group petInfoGroup = new Group();
		final GShapeSprite gs = new GShapeSprite();
		gs.createRectangle(true, 0, 0, 848, 480);
		gs.setColor(mengBanColor);
		if(afterPurchase){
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
		final MyImgButton no = new MyImgButton(buyItemAtlas.findRegion("p21"), buyItemAtlas.findRegion("p21"),228, 368, "no",0);
		final MyImgButton yes = new MyImgButton(buyItemAtlas.findRegion("p020"), buyItemAtlas.findRegion("p020"),510, 368, "yes",0);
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
		// With afterPurchase set, the pet and particle are added only after the 2.31 s delay, which outlasts
		// the 1 s wait before the fade-in starts.
		if (afterPurchase) {
			petInfoGroup.addAction(action);
		}else{
			petInfoGroup.addActor(petbg);
			petInfoGroup.addActor(petImg);
		}
		if (MyData.petData.get(petId).getLv()>0) {
			MyImage lvImage = new MyImage(petChoiceAtlas.findRegion("chongwu"+MyData.petData.get(petId).getLv()), petNameBig.getX()+petNameBig.getWidth(),  160, 0, true);
			petInfoGroup.addActor(lvImage);
		}
		petInfoGroup.addActor(no);
		petInfoGroup.addActor(yes);
		// TV mode puts focus on button 4 at 585,390 while the panel is open.
		if (MyTvSwitch.isTV) {
			MyTvSwitch.isOnlyButton = true;
			MyTvSwitch.onlyButtonID = 4;
			MyTvSwitch.tvOkX = 585;
			MyTvSwitch.tvOkY = 390;
			handMove();
		}
		GStage.addToLayer(GLayer.particle, petInfoGroup);
		if (!afterPurchase) {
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
				// Removes the overlay from the place it was added, which depends on afterPurchase.
				if (afterPurchase) {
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

	
	/**
	 * Builds the detail panel for one pet. Pets that are owned get their stat rows and a
	 * take/cancel button. Pets that are not owned get a question-mark image instead. The star row
	 * and the name are added in both cases.
	 */
	private void showPetInfo(final int petId,boolean isHave){
		if(MyTvSwitch.isTV){
			MyTvSwitch.screenPosition = 4;
			MyMainMenu.initPositionArr(MyTvSwitch.screenPosition);
		}
		Group addAddition = new Group();
		MyImage petImg = new MyImage(petRole.findRegion(MyData.petData.get(petId).getName()+"1"), 166, 225,4);
		// A colour of 0,0,0 turns the sprite into a black silhouette for a pet that is not owned
		// yet.
		if(!isHave)petImg.setColor(0, 0, 0, 1);
		petImg.setOrigin(petImg.getWidth()/2, petImg.getHeight()/2);
		// This only ever shrinks the image, never enlarges it. A 324-pixel-tall image becomes 0.5,
		// while anything 162 or shorter stays at 1.
		float scaleH = 162/petImg.getHeight();
		if(scaleH<1){
			petImg.setScale(scaleH);
		}
		MyImage petNameBig = new MyImage(petChoiceAtlas.findRegion("b"+MyData.petData.get(petId).getName()), 172, 296, 4, true);
		if(isHave){
			// Each non-zero stat adds one row 25 pixels below the last. The third row lands at y
			// 175+2*25=225.
			int addPlace = 0;
			if(MyData.petData.get(petId).getCoinPercent()!=0){
				GNumSprite coinPercent = new GNumSprite(publicAtlas.findRegion("027"), MyData.petData.get(petId).getCoinPercent()+"", ".",-7,6);
				MyImage coinPercentAdd = new MyImage(petChoiceAtlas.findRegion("f"), 312, 175,0,true);
				coinPercent.setPosition(coinPercentAdd.getX()+coinPercentAdd.getWidth()-18, 175);
				addAddition.addActor(coinPercent);
				addAddition.addActor(coinPercentAdd);
				addPlace++;
			}
			if(MyData.petData.get(petId).getScorePercent()!=0){
				GNumSprite coinPercent = new GNumSprite(publicAtlas.findRegion("027"), MyData.petData.get(petId).getScorePercent()+"", ".",-7,6);
				MyImage coinPercentAdd = new MyImage(petChoiceAtlas.findRegion("d"), 312, 175+addPlace*25,0,true);
				coinPercent.setPosition(coinPercentAdd.getX()+coinPercentAdd.getWidth()-18, 175+addPlace*25);
				addAddition.addActor(coinPercent);
				addAddition.addActor(coinPercentAdd);
				addPlace++;
			}
			if(MyData.petData.get(petId).getMagnetTime()!=0){
				GNumSprite coinPercent = new GNumSprite(publicAtlas.findRegion("027"), MyData.petData.get(petId).getMagnetTime()+"", ".",-7,6);
				MyImage coinPercentAdd = new MyImage(petChoiceAtlas.findRegion("b"), 312, 175+addPlace*25,0,true);
				coinPercent.setPosition(coinPercentAdd.getX()+coinPercentAdd.getWidth()-18, 175+addPlace*25);
				addAddition.addActor(coinPercent);
				addAddition.addActor(coinPercentAdd);
				addPlace++;
			}
			if(MyData.petData.get(petId).getGoldFlyAdd()!=0){
				// The numeric addition runs before the string append. For an integer value of 1
				// this shows "200".
				GNumSprite coinPercent = new GNumSprite(publicAtlas.findRegion("027"), MyData.petData.get(petId).getGoldFlyAdd()+1+"00", ".",-7,6);
				MyImage coinPercentAdd = new MyImage(petChoiceAtlas.findRegion("c"), 312, 175+addPlace*25,0,true);
				coinPercent.setPosition(coinPercentAdd.getX()+coinPercentAdd.getWidth()-18, 175+addPlace*25);
				addAddition.addActor(coinPercent);
				addAddition.addActor(coinPercentAdd);
				addPlace++;
			}
			if(MyData.petData.get(petId).getPowerTime()!=0){
				GNumSprite coinPercent = new GNumSprite(publicAtlas.findRegion("027"), MyData.petData.get(petId).getPowerTime()+"", ".",-7,6);
				MyImage coinPercentAdd = new MyImage(petChoiceAtlas.findRegion("g"), 312, 175+addPlace*25,0,true);
				coinPercent.setPosition(coinPercentAdd.getX()+coinPercentAdd.getWidth()-18, 175+addPlace*25);
				addAddition.addActor(coinPercent);
				addAddition.addActor(coinPercentAdd);
				addPlace++;
			}
			if(MyData.petData.get(petId).getRushTime()!=0){
				GNumSprite coinPercent = new GNumSprite(publicAtlas.findRegion("027"), MyData.petData.get(petId).getRushTime()+"", ".",-7,6);
				MyImage coinPercentAdd = new MyImage(petChoiceAtlas.findRegion("a"), 312, 175+addPlace*25,0,true);
				coinPercent.setPosition(coinPercentAdd.getX()+coinPercentAdd.getWidth()-18, 175+addPlace*25);
				addAddition.addActor(coinPercent);
				addAddition.addActor(coinPercentAdd);
				addPlace++;
			}
			if(MyData.petData.get(petId).getEscalatorTime()!=0){
				GNumSprite coinPercent = new GNumSprite(publicAtlas.findRegion("027"), MyData.petData.get(petId).getEscalatorTime()+"", ".",-7,6);
				MyImage coinPercentAdd = new MyImage(petChoiceAtlas.findRegion("e"), 312, 175+addPlace*25,0,true);
				coinPercent.setPosition(coinPercentAdd.getX()+coinPercentAdd.getWidth()-18, 175+addPlace*25);
				addAddition.addActor(coinPercentAdd);
				addAddition.addActor(coinPercent);
				addPlace++;
			}
			// Short lists are shifted so they stay near the middle of the panel. Two rows move up
			// 30 and three rows move up 15. Any other count is not shifted.
			if(addPlace==2){
				addAddition.setPosition(0, 30);
			}
			if(addPlace == 3){
				addAddition.setPosition(0, 15);
			}
			final MyImage choice = new MyImage(buyItemAtlas.findRegion("r083"),320,272,0, true);
			choice.addListener(new InputListener(){
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					// The pressed look is reset on touch-up for any pointer, but only pointer 0
					// changes the selection.
					choice.setScale(0.99f);
					choice.setColor(0.8f, 0.8f, 0.8f, 1);
					return true;
				}
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					choice.setScale(1f);
					choice.setColor(1, 1, 1, 1);
					if(event.getPointer()==0){
						// Tapping the pet that is already taken cancels it. Tapping any other pet
						// makes that one the taken pet.
						if(MyData.gameData.isTakePet()){
							if(MyData.gameData.getPetSelectId()==petId){
								MyData.gameData.setTakePet(false);
								petGo.setVisible(false);
								particleChoice.setVisible(false);
								choice.setTextureRegion(buyItemAtlas.findRegion("r083"));
								GSound.playSound("u_cancel.ogg");
							}else{
								MyData.gameData.setPetSelectId(petId);
								MyData.gameData.setTakePet(true);
								petGo.setVisible(true);
								particleChoice.setVisible(true);
								choice.setTextureRegion(roleChoiceAtlas.findRegion("063"));
								GSound.playSound("u_selectok.ogg");
							}
						}else{
							MyData.gameData.setPetSelectId(petId);
							MyData.gameData.setTakePet(true);
							particleChoice.setVisible(true);
							petGo.setVisible(true);
							choice.setTextureRegion(roleChoiceAtlas.findRegion("063"));
							GSound.playSound("u_selectok.ogg");
						}
						// The marker follows the pet's slot in the owned list, not its id. The
						// third owned pet (i=2) puts it at x 90+2*86=262.
						for (int i = 0; i < MyData.gameData.getPetHave().size(); i++) {
							MyPet pet;
							pet = MyData.petData.get(MyData.gameData.getPetHave().get(i));
							if(MyData.gameData.isTakePet()&&pet.getId()==MyData.gameData.getPetSelectId()){
								petGo.setPosition(90+i*86, 361);
							}
						}
						// The selection is saved on every tap, including a cancel.
						GRecord.writeRecord(0, MyData.gameData);
					}
				}
				
			});
			// The initial button image mirrors the saved selection, using the same two regions the
			// touch handler switches between.
			if(MyData.gameData.isTakePet()){
				if(MyData.gameData.getPetSelectId()==petId){
					choice.setTextureRegion(roleChoiceAtlas.findRegion("063"));
				}else{
					choice.setTextureRegion(buyItemAtlas.findRegion("r083"));
				}
			}else{
				choice.setTextureRegion(buyItemAtlas.findRegion("r083"));
			}
			petInfoGroup.addActor(choice);
		}else{
			MyImage wenhao = new MyImage(petChoiceAtlas.findRegion("013"), 392, 235, 4);
			addAddition.addActor(wenhao);
		}
		for (int i = 0; i < MyData.petData.get(petId).getStar(); i++) {
			// The row starts 15 pixels left of 395 per star and steps 30. Three stars go at 350,
			// 380 and 410.
			MyImage petStar = new MyImage(petChoiceAtlas.findRegion("005"), 395-MyData.petData.get(petId).getStar()*15+i*30, 146,0,true);
			addAddition.addActor(petStar);
		}
		petInfoGroup.addActor(addAddition);
		// This field is replaced on every call, so the touch handler always toggles the particle
		// effect of the panel built last.
		particleChoice = particle_choice.create(260, 179, petInfoGroup);
		// Group children draw in the order they were added, so the pet image and name sit above
		// the stat rows and stars.
		petInfoGroup.addActor(petImg);
		petInfoGroup.addActor(petNameBig);
		if(MyData.petData.get(petId).getLv()>0){
			MyImage lvImage = new MyImage(petChoiceAtlas.findRegion("chongwu"+MyData.petData.get(petId).getLv()), petNameBig.getX()+petNameBig.getWidth()/2, 283,0,true);
			petInfoGroup.addActor(lvImage);
		}
		
		if(MyData.gameData.isTakePet()){
			if(MyData.gameData.getPetSelectId()==petId){
				particleChoice.setVisible(true);
			}else{
				particleChoice.setVisible(false);
			}
		}else{
			particleChoice.setVisible(false);
		}
	}

	/**
	 * Popup shown after a pet is bought. A full-screen dim layer is placed behind a group that
	 * swings from 0.9 to 1 scale in 0.3s. At 1.3s the pet shrinks, and the dim layer and title
	 * fade over 1s, so everything finishes at 2.3s. That is when the group's own sequence (0.3s +
	 * 2s) clears the top layer.
	 */
	private void initBuypetSuccess(int petId) {
		final GShapeSprite gs = new GShapeSprite();
		gs.createRectangle(true, 0, 0, 848, 480);
		gs.setColor(mengBanColor);
		Group buySuccessGroup = new Group();
		MyPet pet = MyData.petData.get(petId);
		buySuccessGroup.setScale(0.9f);
		GStage.addToLayer(GLayer.top, gs);
		MyImage gongxi = new MyImage(petChoiceAtlas.findRegion("023"), 424, 90, 4,true);
		MyImage petImg = new MyImage(petRole.findRegion(pet.getName()+"1"), 424, 240, 4,true);
		petImg.setOrigin(petImg.getWidth()/2, petImg.getHeight()/2);
		petbg = particle_petbj.create(424, 240, buySuccessGroup);
		buySuccessGroup.addActor(petImg);
		buySuccessGroup.addActor(gongxi);
		petImg.setScale(1.5f);
		buySuccessGroup.setOrigin(424, 240);
		Action scaleAction = Actions.scaleTo(1, 1, 0.3f,Interpolation.swingOut);
		Action delayAction2 = Actions.delay(2);
		
		Action action1 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			
			@Override
			public boolean run(float delta, Actor actor) {
					GStage.removeActor(GLayer.top, gs);
					// This clears everything on the top layer, not only this popup.
					GStage.clearLayer(GLayer.top);
				return true;
			}
		});
		buySuccessGroup.addAction(Actions.sequence(scaleAction,delayAction2,action1));
		// The unscaled size is used here, since scene2d width and height ignore scale. A 200x300
		// image gives 0.75 and 0.6, so it ends at 0.6.
		float scaleW = 150/petImg.getWidth();
		float scaleH = 180/petImg.getHeight();
		// use the smaller of the two scales so the pet fits both bounds
		if(!(scaleW>scaleH)){
			scaleH = scaleW;
		}
		Action delayAction = Actions.delay(1.3f);
		Action scaleAction2 = Actions.scaleTo(scaleH, scaleH, 1);
		Action action = Actions.sequence(delayAction,scaleAction2);
		petImg.addAction(action);
		Action delayAction1 = Actions.delay(1.3f);
		Action scaleAction3 = Actions.scaleTo(0.6f, 0.6f, 1);
		Action action4 = Actions.sequence(delayAction1,scaleAction3);
		petbg.addAction(action4);
		Action delayAction3 = Actions.delay(1.3f);
		Action alphe = Actions.alpha(0.01f,1);
		Action action2 = Actions.sequence(delayAction3,alphe);
		gs.addAction(action2);
		Action delayAction4 = Actions.delay(1.3f);
		Action alphe1 = Actions.alpha(0.01f,1);
		gongxi.setOrigin(gongxi.getWidth()/2, 150);
		Action action3 = Actions.sequence(delayAction4,alphe1);
		gongxi.addAction(action3);
		
		GStage.addToLayer(GLayer.top, buySuccessGroup);
		initPetInfo(pet.getName(),petId,true);
	}
	// first pet of the chosen random table that the player does not own yet
	private int getPetId(int type){
		boolean isTrue = true;
		int petId = 0;
		int i = 0;
		while (isTrue) {
			switch(type){
			case 0:
				 petId = petRadom1[i];
				break;
			case 1:
				 petId = petRadom2[i];
				break;
			}
			if(!isHave(petId)){
				isTrue = false;
			}
			i++;
		}
		return petId;
	}

	private boolean isHave(int petId) {
		boolean isHave = false;
		for(int i =0;i<MyData.gameData.getPetHave().size();i++){
			if(MyData.gameData.getPetHave().get(i)==petId){
				isHave = true;
				break;
			}
		}
		return isHave;
	}
	/**
	 * 848 is the screen width, so each move is one full screen. moveTo targets absolute positions:
	 * petChoice ends two screens left and the egg group one screen right.
	 */
	private void changePetAction(){
		Action action1 = Actions.moveTo(-848, 0, 0.3f, Interpolation.pow5In);
		Action action2 = Actions.moveTo(-1696, 0, 0.3f, Interpolation.pow5In);
		Action action3 = Actions.moveTo(848, 0, 0.3f, Interpolation.pow5In);
		Action action4 = Actions.moveTo(-848, 0, 0.3f, Interpolation.pow5In);
		Action action5 = Actions.moveTo(-848, 0, 0.3f, Interpolation.pow5In);
		petChoiceBase.addAction(action1);
		this.petChoice.addAction(action2);
		this.petChoiceArea.addAction(action5);
		this.petEggGroup.addAction(action3);
		this.petInfoGroup.addAction(action4);
	}
	private void changeMountChoiceAction(){
		roleChooseGroup.exitRoleChoose();
	}

	public void initChoiceHead() {
		
		// The TV focus position is 8 for the head panel, 9 for the name panel and 0 after
		// confirming.
		if (MyTvSwitch.isTV) {
			MyTvSwitch.screenPosition = 8;
			initPositionArr(MyTvSwitch.screenPosition);
		}

		// initChoiceHead can run again after name entry. Dropping the old overlay keeps only one
		// on the top layer.
		if (group_ChoiceHead != null) {
			group_ChoiceHead.remove();
		}

		group_ChoiceHead = new Group();

		Group group_head = new Group();
		Group group_name = new Group();
		if (bool_head) {
			// returning from name entry: show the name panel instead of the head panel
			if (MyTvSwitch.isTV) {
				MyTvSwitch.screenPosition = 9;
				initPositionArr(MyTvSwitch.screenPosition);
			}
			
			
			// Instant shift with no duration, so the name panel, which sits 480 above the head
			// panel, opens already in view when returning from name entry.
			group_ChoiceHead.addAction(Actions.moveBy(0, -480));
		}

		ArrayList<MyImage> arr_headIMG = new ArrayList<MyImage>();

		GShapeSprite mengban = new GShapeSprite();
		// 960 is twice the 480 panel height, so the dim layer covers both stacked panels.
		mengban.createRectangle(true, 0, 0, 848, 960);
		mengban.setColor(mengBanColor);
		

		MyImage image_headBG = new MyImage(pkheadAtlas.findRegion("14"), 424, 240, 4);
		MyImage image_txgg = new MyImage(pkheadAtlas.findRegion("4"), 424, 80, 4);
		MyImage image_qxztx = new MyImage(pkheadAtlas.findRegion("3"), 424, 340, 4);
		final MyImgButton button_yes = new MyImgButton(anniuAtlas.findRegion("1"), anniuAtlas.findRegion("1"), 357, 370,
				"no_head", 0);

		final MyImage image_headKUANG = new MyImage(pkheadAtlas.findRegion("5"), 267, 165, 4);

		group_ChoiceHead.addActor(mengban);

		group_head.addActor(image_headBG);
		group_head.addActor(image_txgg);
		group_head.addActor(image_qxztx);
		group_head.addActor(button_yes);
		group_head.addActor(image_headKUANG);

		// Eight heads in a 4x2 grid. Column is id mod 4, x = 227 + col*110, row y is 125 or 225.
		// For example, id 5 gives x 337, y 225, region "a6".
		for (int i = 0; i < 8; i++) {
			final int id = i;
			if (id < 4) {
				arr_headIMG.add(new MyImage(pkheadAtlas.findRegion("a" + (i + 1)), 227 + id * 110, 125, 0, true));
			} else {
				arr_headIMG
						.add(new MyImage(pkheadAtlas.findRegion("a" + (id + 1)), 227 + (id - 4) * 110, 225, 0, true));
			}
			// In scene2d, touchUp only reaches a listener whose touchDown returned true.
			arr_headIMG.get(id).addListener(new InputListener() {
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					return true;
				}

				public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

					image_headKUANG.setVisible(true);
					image_headKUANG.setPosition(arr_headIMG.get(id).getX() + (arr_headIMG.get(id).getWidth() / 2),
							arr_headIMG.get(id).getY() + (arr_headIMG.get(id).getHeight() / 2));

					// The stored id is zero-based. changeHeadIMG maps it to region "a" + (id + 1).
					MyData.gameData.setPlayerHeadId(id);
					changeHeadIMG(group_name);
				}
			});
			group_head.addActor(arr_headIMG.get(id));
		}

		group_name.setPosition(0, 480);
		
		MyImage image_nameBG = new MyImage(pkheadAtlas.findRegion("14"), 424, 240, 4);
		MyImage image_grzl = new MyImage(pkheadAtlas.findRegion("6"), 424, 80, 4);
		MyImage image_headKuang = new MyImage(pkheadAtlas.findRegion("7"), 366, 112, 0, true);
		
		
		final MyImage image_enterKuang = new MyImage(pkheadAtlas.findRegion("8"), 424, 315, 0, true);
		image_enterKuang.setPosition(
				424 - image_enterKuang.getWidth() / 2,
				315 - image_enterKuang.getHeight() / 2);
		
		
		
		final MyImgButton button_affirm = new MyImgButton(anniuAtlas.findRegion("1"), anniuAtlas.findRegion("1"), 357,
				370, "no_head", 0);
		
		

		String name;

		// An empty stored name is replaced by a generated one and saved before the label shows it.
		if (MyData.gameData.getPlayerName().equals("")) {
			name = GetName.getName();
			MyData.gameData.setPlayerName(name);
		} else {
			name = MyData.gameData.getPlayerName();
		}
		Label nameLabel = new Label(name, new Label.LabelStyle(buyFont, new Color(255, 255, 255, 1)));
		nameLabel.setPosition(224, 321);
		
		

		group_name.addActor(image_nameBG);
		group_name.addActor(image_grzl);
		group_name.addActor(image_headKuang);
		group_name.addActor(image_enterKuang);
		group_name.addActor(nameLabel);

		// Called before button_affirm is added, so the button draws above the first preview image.
		changeHeadIMG(group_name);
		
		group_name.addActor(button_affirm);

		group_ChoiceHead.addActor(group_head);
		group_ChoiceHead.addActor(group_name);

		GStage.addToLayer(GLayer.top, group_ChoiceHead);
		
		
		image_headKuang.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				return true;
			}

			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				if (MyTvSwitch.isTV) {
					MyTvSwitch.screenPosition = 8;
					initPositionArr(MyTvSwitch.screenPosition);
				}
				
				
				// Moves back up by 480 from the name panel at -480 to the head panel at 0.
				group_ChoiceHead.addAction(Actions.moveBy(0, 480, 0.2f));
			}
		});
		image_enterKuang.addListener(new InputListener() {
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				
				GMain.payInter.getName();
			
				
				// Makes the next initChoiceHead call open straight on the name panel.
				bool_head = true;
			}
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				
				return true;
			}
		});

		button_yes.addListener(new MyInputListener() {
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				return true;
			};

			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				if (MyTvSwitch.isTV) {
					MyTvSwitch.screenPosition = 9;
					initPositionArr(MyTvSwitch.screenPosition);
				}
				
				
				// Absolute target, so repeated taps still land on the name panel at -480 instead
				// of stepping further.
				group_ChoiceHead.addAction(Actions.moveTo(0, -480, 0.2f));
			}
		});

		button_affirm.addListener(new MyInputListener() {
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				return true;
			};

			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				if (MyTvSwitch.isTV) {
					MyTvSwitch.screenPosition = 0;
					initPositionArr(MyTvSwitch.screenPosition);
					MyTvSwitch.isOnlyButton = true;
					handMove();
				}
				

				// Saves the chosen head and name before the overlay closes.
				GRecord.writeRecord(0, MyData.gameData);
				Action action_clear = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
					@Override
					public boolean run(float delta, Actor actor) {
						GStage.removeActor(GLayer.top, group_ChoiceHead);

						return true;
					}
				});

				// Slides the name panel out (-480 to -960) first. The sequence removes the overlay
				// only after the slide ends.
				group_ChoiceHead.addAction(Actions.sequence(Actions.moveBy(0, -480, 0.2f), action_clear));

			}
		});

	}

	private MyImage image_headIMG;

	private void changeHeadIMG(Group group) {
		if (image_headIMG != null) image_headIMG.remove();
		image_headIMG = new MyImage(pkheadAtlas.findRegion("a" + (MyData.gameData.getPlayerHeadId() + 1)), 424,
				180, 4);

		group.addActor(image_headIMG);
	}

	private void initLuckDraw(){
		if(MyTvSwitch.isTV){
			MyTvSwitch.screenPosition=11;
			initPositionArr(11);
		}
		keyId=10;
		Group xunbao=new Group();
		xunbaoL=new GGroupEx();
		xunbaoR=new GGroupEx();
		GShapeSprite mengban=new GShapeSprite();
		// Full 848x480 dim layer. It is added to the map layer before the panel, so it sits
		// underneath it.
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(mengBanColor);
		GStage.addToLayer(GLayer.map, mengban);
		MyImage xunbao1=new MyImage(xunbaoAtlas.findRegion("8"),0,56,0);
		MyImage xunbao2=new MyImage(xunbaoAtlas.findRegion("9"),0,260,0);
		MyImgButton xbButton1=new MyImgButton(xunbaoAtlas.findRegion("6")
				, xunbaoAtlas.findRegion("6"), 545, 196, "xunbao1", 0); 
		MyImgButton xbButton2=new MyImgButton(xunbaoAtlas.findRegion("7")
				, xunbaoAtlas.findRegion("7"), 545, 397, "xunbao2", 0);
		MyImage jiantou1=new MyImage(xunbaoAtlas.findRegion("29"),212,126,0,true);
		MyImage jiantou2=new MyImage(xunbaoAtlas.findRegion("30"),770,126,0,true);
		MyImage jiantou3=new MyImage(xunbaoAtlas.findRegion("29"),212,321,0,true);
		MyImage jiantou4=new MyImage(xunbaoAtlas.findRegion("30"),770,321,0,true);
		xunbaoR.addActor(xunbao2);
		xunbaoL.addActor(xunbao1);
		xunbaoL.addActor(xbButton1);
		xunbaoR.addActor(xbButton2);
		// On TV the arrows are never added to the stage, so their listeners below never fire.
		if(!MyTvSwitch.isTV){
			xunbaoL.addActor(jiantou1);
			xunbaoL.addActor(jiantou2);
			xunbaoR.addActor(jiantou3);
			xunbaoR.addActor(jiantou4);	
		}
		// Particles are attached to the sliding groups so they move in and out with the panels.
		particle_ui_xunbao1.create(107, 180, xunbaoL);
		particle_ui_xunbao10.create(97, 369, xunbaoR);
		GClipGroup xunbaoLClip=new GClipGroup();
		// Only the part of the strip inside this 510 px window is drawn while it scrolls.
		xunbaoLClip.setClipArea(256, 104, 510, 94);
		final GGroupEx getGift=new GGroupEx();
		xunbaoLClip.addActor(getGift);
		// Cell bases are spaced 127 px apart starting at x 260. Overlays in each case are placed
		// at fixed offsets inside their cell.
		for (int i = 0; i < 6; i++) {
			MyImage base=new MyImage(xunbaoAtlas.findRegion("25")
					,i*127+260,100,0,true);
			getGift.addActor(base);
			switch (i) {
			case 0:
				MyImage thing=new MyImage(petRole.findRegion("dijiarugu1")
						,i*127+288,117,0,true);
				thing.setScale(0.4f);
				getGift.addActor(thing);
				for (int j = 0; j < 2; j++) {
					MyImage star=new MyImage(petChoiceAtlas.findRegion("006")
							,j*19+331,177,0,true);
					getGift.addActor(star);
				}
				break;
			case 1:
				MyImage thing1=new MyImage(xunbaoAtlas.findRegion("18")
						,i*127+278,112,0,true);
				MyImage xImage=new MyImage(xunbaoAtlas.findRegion("14")
						,454,177,0,true);
				MyNumber number=new MyNumber(xunbaoAtlas.findRegion("15")
						,470,173,0,0,5,10);
				getGift.addActor(thing1);
				getGift.addActor(xImage);
				getGift.addActor(number);
				break;
			case 2:
				MyImage thing2=new MyImage(xunbaoAtlas.findRegion("19")
						,i*127+280,110,0,true);
				MyImage xImage1=new MyImage(xunbaoAtlas.findRegion("14")
						,576,177,0,true);
				MyNumber number1=new MyNumber(xunbaoAtlas.findRegion("15")
						,592,173,0,0,30,10);
				getGift.addActor(thing2);
				getGift.addActor(xImage1);
				getGift.addActor(number1);
				break;
			case 3:
				MyImage thing3=new MyImage(xunbaoAtlas.findRegion("20")
						,i*127+280,110,0,true);
				MyImage xImage2=new MyImage(xunbaoAtlas.findRegion("14")
						,663,177,0,true);
				MyNumber number2=new MyNumber(xunbaoAtlas.findRegion("15")
						,679,173,0,-3,15000,10);
				getGift.addActor(thing3);
				getGift.addActor(xImage2);
				getGift.addActor(number2);
				break;
			case 4:
				MyImage thing4=new MyImage(xunbaoAtlas.findRegion("16")
						,i*127+278,110,0,true);
				MyImage xImage3=new MyImage(xunbaoAtlas.findRegion("14")
						,830,177,0,true);
				MyNumber number3=new MyNumber(xunbaoAtlas.findRegion("15")
						,844,173,0,-3,18,10);
				getGift.addActor(thing4);
				getGift.addActor(xImage3);
				getGift.addActor(number3);
				break;
			case 5:
				MyImage thing5=new MyImage(xunbaoAtlas.findRegion("22")
						,i*127+278,110,0,true);
				MyImage xImage4=new MyImage(xunbaoAtlas.findRegion("14")
						,957,177,0,true);
				MyNumber number4=new MyNumber(xunbaoAtlas.findRegion("15")
						,975,173,0,-3,17,10);
				getGift.addActor(thing5);
				getGift.addActor(xImage4);
				getGift.addActor(number4);
				break;
			default:
				break;
			}
		}
		jiantou1.addListener(new InputListener(){
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_btn_click.ogg");
				return true;
			}
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				getGift.addAction(Actions.moveTo(0, getGift.getY(), 0.3f));
				super.touchUp(event, x, y, pointer, button);
			}
		});
		jiantou2.addListener(new InputListener(){
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_btn_click.ogg");
				return true;
			}
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				getGift.addAction(Actions.moveTo(-263, getGift.getY(), 0.3f));
				super.touchUp(event, x, y, pointer, button);
			}
		});
		// The range 0 to -263 and the step of 127 match the 127 px stride of the six cells built
		// above.
		getGift.addListener(moveXDrag(getGift,0,-263,127));
		GClipGroup xunbaoRClip=new GClipGroup();
		xunbaoRClip.setClipArea(256, 296, 510, 104);
		final GGroupEx getGift1=new GGroupEx();
		xunbaoRClip.addActor(getGift1);
		for (int i = 0; i < 6; i++) {
			MyImage base=new MyImage(xunbaoAtlas.findRegion("26")
					,i*127+260,302,0,true);
			getGift1.addActor(base);
			switch (i) {
			case 0:
				MyImage thing1=new MyImage(xunbaoAtlas.findRegion("32")
						,i*127+261,304,0,true);
				MyPoolSprite sprite2=MyPoolSprite.getInstance("newmark", "newmark", 327, 365, null, 4);
				getGift1.addActor(thing1);
				getGift1.addActor(sprite2);
				break;
			case 1:
				MyImage thing2=new MyImage(xunbaoAtlas.findRegion("31")
						,i*127+260,304,0,true);
				MyPoolSprite sprite11=MyPoolSprite.getInstance("newmark", "newmark", 454, 365, null, 4);
				getGift1.addActor(thing2);
				getGift1.addActor(sprite11);
				break;
			case 2:
				MyImage thing3=new MyImage(petRole.findRegion("kuluonuomu1")
						,i*127+293,319,0,true);
				thing3.setScale(0.33f);
				getGift1.addActor(thing3);
				for (int j = 0; j < 5; j++) {
					MyImage star=new MyImage(petChoiceAtlas.findRegion("006")
							,j*14+557,379,0,true);
					getGift1.addActor(star);
				}
				break;
			case 3:
				MyImage thing4=new MyImage(petRole.findRegion("gelaerfan1")
						,i*127+288,319,0,true);
				thing4.setScale(0.5f);
				getGift1.addActor(thing4);
				for (int j = 0; j < 5; j++) {
					MyImage star=new MyImage(petChoiceAtlas.findRegion("006")
							,j*14+684,379,0,true);
					getGift1.addActor(star);
				}
				break;
			case 4:
				MyImage thing5=new MyImage(petRole.findRegion("hundunjinghua1")
						,i*127+298,319,0,true);
				thing5.setScale(0.5f);
				getGift1.addActor(thing5);
				for (int j = 0; j < 5; j++) {
					MyImage star=new MyImage(petChoiceAtlas.findRegion("006")
							,j*14+805,379,0,true);
					getGift1.addActor(star);
				}
				break;
			case 5:
				MyImage thing6=new MyImage(xunbaoAtlas.findRegion("22")
						,i*127+278,312,0,true);
				MyImage xImage4=new MyImage(xunbaoAtlas.findRegion("14")
						,957,379,0,true);
				MyNumber number4=new MyNumber(xunbaoAtlas.findRegion("15")
						,975,375,0,-3,22,10);
				getGift1.addActor(thing6);
				getGift1.addActor(xImage4);
				getGift1.addActor(number4);
				break;
			default:
				break;
			}
		}
		getGift1.addListener(moveXDrag(getGift1,0,-263,127));
		jiantou3.addListener(new InputListener(){
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_btn_click.ogg");
				return true;
			}
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				getGift1.addAction(Actions.moveTo(0, getGift1.getY(), 0.3f));
				super.touchUp(event, x, y, pointer, button);
			}
		});
		jiantou4.addListener(new InputListener(){
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_btn_click.ogg");
				return true;
			}
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				getGift1.addAction(Actions.moveTo(-263, getGift.getY(), 0.3f));
				super.touchUp(event, x, y, pointer, button);
			}
		});
		xunbao.addListener(new InputListener(){

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				Actor actor=event.getTarget();
				if(actor instanceof MyImgButton){
					GSound.playSound("u_btn_click.ogg");
					return true;
				}
				return false;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// Only the first pointer can buy, so a second finger cannot trigger a second
				// purchase.
				if (event.getPointer()==0){
					Actor actor=event.getTarget();
					if (actor.getName().equals("xunbao1")) {
						// A single draw costs 30 diamonds. The balance is deducted, shown and
						// saved before the draw starts.
						if (MyData.gameData.getDiamond() >= 30) {
							MyData.gameData.setDiamond(MyData.gameData.getDiamond()-30);
							diamondNumber = MyData.gameData.getDiamond();
							diamondNum.setNum(diamondNumber);
							GRecord.writeRecord(0, MyData.gameData);
							initGetLuck();
						}else {
							initPrompt(1);
						}
					}
					if (actor.getName().equals("xunbao2")) {
						// A ten-draw costs 270 diamonds, taken the same way as the single draw.
						if (MyData.gameData.getDiamond() >= 270) {
							MyData.gameData.setDiamond(MyData.gameData.getDiamond()-270);
							diamondNumber = MyData.gameData.getDiamond();
							diamondNum.setNum(diamondNumber);
							GRecord.writeRecord(0, MyData.gameData);
							initGetLuck10();
						}else {
							initPrompt(1);
						}
					}
				}
			}
		});
		// Both panels start one screen width (848) off either side and slide to 0 together.
		xunbaoL.setPosition(-848, 0);
		xunbaoR.setPosition(848, 0);
		Action move1=Actions.moveTo(0, 0, 0.3f,Interpolation.pow5Out);
		Action move2=Actions.moveTo(0, 0, 0.3f,Interpolation.pow5Out);
		xunbaoL.addAction(move1);
		xunbaoR.addAction(move2);
		// Clip groups are added after the slide starts, so they ride along inside the moving
		// panels.
		xunbaoL.addActor(xunbaoLClip);
		xunbaoR.addActor(xunbaoRClip);
		xunbao.addActor(xunbaoL);
		xunbao.addActor(xunbaoR);
		GStage.addToLayer(GLayer.map, xunbao);
	}
	
	// Horizontal drag between begin and over; on release the group glides and snaps to a multiple of step
	private InputListener moveXDrag(final Group group,
			final float begin, final float over,final float step){
		InputListener mDrag=new InputListener(){

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				// Stops any glide or arrow slide still running so it does not fight the finger.
				group.clearActions();
                petChoiceX = x;
                petChoiceGroupX = group.getX();
				// Returning true makes this listener receive the later drag and up events for this
				// pointer.
				return true;
			}

			@Override
			public void touchDragged(InputEvent event, float x, float y,
					int pointer) {
				// Counts as a drag once the group has moved more than 10 px from where the touch
				// began. The release clears the flag again.
				if (group.getX() - petChoiceGroupX > 10
						|| group.getX() - petChoiceGroupX < -10) {
					isPetChoiceDragged = true;
				}
				// x is local to the group, and the group moves under the finger, so this is the
				// step since the last event rather than the total.
				petChoiceOX = petChoiceX - x;
				group.setPosition(group.getX() - petChoiceOX, 0);

			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// A tap that never passes the 10 px threshold leaves the group where it is, with
				// no glide.
				if(isPetChoiceDragged){
					float endX = 0;
					if (group.getX() >= begin) {
						endX = begin;
					} else if (group.getX() < begin
							&& group.getX() > over) {
						// Projects a fling by scaling the last per-event step by 30, then clamps
						// the result to begin or over.
						if (group.getX() - petChoiceOX * 30 >= begin) {
							endX = begin;
						}else if(group.getX()-petChoiceOX*30 <= over){
							endX = over;
						}else {
							endX = -petChoiceOX*30;
						}
					} else {
						endX = over;
					}
					Action action=null;
					if(endX==begin||endX==over){
						action = Actions.moveTo(endX, 0, 0.5f,
								Interpolation.pow5Out);
					}else{
						// The amount is endX in whole steps, minus the group's x modulo step, so
						// the group ends on a multiple of step. With endX -300.5, x -100 and step
						// 127, -254 minus -100 gives a move of -154, ending at -254.
						action = Actions.moveBy(
								((int) (endX / step))*step - group.getX()%step, 
								0, 0.5f, Interpolation.pow5Out);
					}
					group.addAction(action);
					petChoiceOX = 0;
					isPetChoiceDragged = false;
				}
				
				
			}
			
		};
		return mDrag;
	}
	
	private void changeLuckDrawAction(){
		// Reverses the entrance: the panels leave toward the sides they came from, with an ease-in
		// curve.
		Action move1 = Actions.moveTo(-848, 0, 0.3f,Interpolation.pow5In);
		Action move2 = Actions.moveTo(848, 0, 0.3f,Interpolation.pow5In);
		xunbaoL.addAction(move1);
		xunbaoR.addAction(move2);
	}

    /**
     * Applies one lucky draw and returns {type, amount or pet id}. The reward is granted and saved
     * here, before any animation shows it. petRandomMax of 1470 or 750 selects the pet-pool rules
     * below; other values skip those checks.
     */
    private int[] getLuckDraw1(int typeChance, int petRandomMin, int petRandomMax) {
        int[] xunbao;// 接受抽到东西的信息

        // Total pet count used to tell when the collection is full. One more counts once
        // getRankOpen()[5] is 1.
        int mainPet = 116;// 除过人类之外的宠物数量
        if (MyData.gameData.getRankOpen()[5] == 1) {
            mainPet = 116 + 1;
        }
        int superPetSum = 72;// 4星以上的宠物数量
        // With mainPet 116 this gives 116 - 72 = 44 pets below four stars.
        int sharePetSum = mainPet - superPetSum;// 非4星以上的宠物数量
        if (petRandomMax == 1470) {
            int superPet = 0;// 拥有4星以上宠物的数量
            for (int i = 0; i < MyData.gameData.getPetHave().size(); i++) {
                if (MyData.petData.get(MyData.gameData.getPetHave().get(i)).getStar() >= 4) {
                    superPet++;
                }
            }
            // Every pet of four stars or more is owned, so the draw restarts with a fresh roll and
            // the 0..750 pet range. That call saves its own result, so this one returns at once.
            if (superPet == superPetSum) {// 如果4星以上的宠物都满了就只抽小宠物
                xunbao = getLuckDraw1(GTools.getRandom(0, 11 * 100), 0, 750);
                return xunbao;
            }
        }
        if (petRandomMax == 750) {
            int sharePet = 0;
            for (int i = 0; i < MyData.gameData.getPetHave().size(); i++) {
                if (MyData.petData.get(MyData.gameData.getPetHave().get(i)).getStar() < 4) {
                    sharePet++;
                }
            }
            if (sharePet == sharePetSum) {
                // All pets below four stars are owned, so the type roll is narrowed to 0..950.
                // Which types that leaves depends on the percent ranges in luckData.
                typeChance = GTools.getRandom(0, 950);
            }
        }
        // Runs after the checks above and overrides them when every pet is owned.
        if (MyData.gameData.getPetHave().size() == mainPet) {// 如果都满了
            typeChance = GTools.getRandom(0, 950);
        }
        // If no luckData range holds typeChance, type and zu stay 0 and luckData.get(0) is used as
        // the pool.
        int type = 0;
        int zu = 0;
        for (int i = 0; i < MyData.luckData.size(); i++) {
            if (typeChance >= MyData.luckData.get(i).percentMin
                    && typeChance <= MyData.luckData.get(i).percentMax) {
                type = MyData.luckData.get(i).id;
                zu = i;
                break;
            }
        }
        int chance;
        int num = 0;
        int pet = 0;
        xunbao = new int[2];
        switch (type) {
            case 0:// 传送
            case 1:// 加速
            case 2:// 死亡
            case 3:// 盾牌
            case 4:// 魔法
            case 5:// 金币
            case 6:// 钻石
                // If no luck entry covers chance, xunbao stays {0, 0} and the grant below adds 0.
                chance = GTools.getRandom(0, 1000);
                for (int i = 0; i < MyData.luckData.get(zu).luck.length; i++) {
                    if (chance >= MyData.luckData.get(zu).luck[i].chanceMin
                            && chance <= MyData.luckData.get(zu).luck[i].chanceMax) {
                        num = MyData.luckData.get(zu).luck[i].num;
                        xunbao[0] = type;
                        xunbao[1] = num;
                        break;
                    }
                }
                break;
            case 7:
                // Draws again until isHave is false for the pet. pet stays 0 when no entry matches
                // the chance.
                do {
                    chance = GTools.getRandom(petRandomMin, petRandomMax);
                    for (int i = 0; i < MyData.luckData.get(zu).luck.length; i++) {
                        if (chance >= MyData.luckData.get(zu).luck[i].chanceMin
                                && chance <= MyData.luckData.get(zu).luck[i].chanceMax) {
                            pet = MyData.luckData.get(zu).luck[i].luckPetId;
                            xunbao[0] = type;
                            xunbao[1] = pet;
                            break;
                        }
                    }
                } while (isHave(pet));
                break;

        }

        switch (type) {
            case 0:// 传送阵
                MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay() + num);
                break;
            case 1:// 加速符
                MyData.gameData.setOpenSprint(MyData.gameData.getOpenSprint() + num);
                break;
            case 2:// 死亡符
                MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly() + num);
                break;
            case 3:// 盾牌
                MyData.gameData.setShield(MyData.gameData.getShield() + num);
                break;
            case 4:// 魔法
                MyData.gameData.setPower(MyData.gameData.getPower() + num);
                // The menu bar is rebuilt, not updated, so the new power value shows.
                GStage.removeActor(GLayer.ui, menuBar);
                initMenuBar();
                //成就需要的魔法数量
                saveMedalData(9, num);
                break;
            case 5:// 金币
                MyData.gameData.setGold(MyData.gameData.getGold() + num);
                goldNumber = MyData.gameData.getGold();
                goldNum.setNum(goldNumber);
                break;
            case 6:// 钻石
                MyData.gameData.setDiamond(MyData.gameData.getDiamond() + num);
                diamondNumber = MyData.gameData.getDiamond();
                diamondNum.setNum(diamondNumber);
                break;
            case 7:
                MyData.gameData.setPetHaveSize(MyData.gameData.getPetHaveSize() + 1);
                MyData.gameData.getPetHave().add(pet);
                // Writes back the same list after adding to it, so the stored data sees the new
                // pet.
                MyData.gameData.setPetHave(MyData.gameData.getPetHave());
                MyData.gameData.setPetSelectId(pet);
                //成就所需要抽中的英雄
                saveMedalData(25, 0);
                break;

        }

        // Slot 0 is saved after every draw, including each nested redraw.
        GRecord.writeRecord(0, MyData.gameData);
        return xunbao;
    }

    // 抽一次
    private void initGetLuck() {
        int[] xunbao;// 接受抽到东西的信息
        xunbao = getLuckDraw1(GTools.getRandom(0, 11 * 100), 0, 750);

        final GShapeSprite mengban = new GShapeSprite();
        // Covers the whole 848x480 screen. It is added to getLuck first, so it sits behind the
        // other actors.
        mengban.createRectangle(true, 0, 0, 848, 480);
        mengban.setColor(mengBanColor);
        final GGroupEx getLuck = new GGroupEx();
        final MyImage baoxiang = new MyImage(xunbaoAtlas.findRegion("2"), 424,
                340, 4);
        baoxiang.setOrigin(baoxiang.getWidth() / 2, baoxiang.getHeight() / 2 + 15);

        final MyImgButton cancle = new MyImgButton(buyItemAtlas.findRegion("x12"),
                buyItemAtlas.findRegion("x12"), 60 + 24 + 50, 390, "no", 0);
        final MyImgButton one = new MyImgButton(buyItemAtlas.findRegion("x11"),
                buyItemAtlas.findRegion("x11"), 270 + 24 + 50, 390, "one", 0);
        final MyImgButton ten = new MyImgButton(buyItemAtlas.findRegion("x10"),
                buyItemAtlas.findRegion("x10"), 480 + 24 + 50, 390, "ten", 0);
        // The buttons start transparent. Actors only act once they are in a stage group, so this 1
        // s fade begins when showButtons adds them.
        cancle.setColor(1, 1, 1, 0);
        ten.setColor(1, 1, 1, 0);
        one.setColor(1, 1, 1, 0);
        Action pha1 = Actions.alpha(1f, 1f);
        Action pha2 = Actions.alpha(1f, 1f);
        Action pha3 = Actions.alpha(1f, 1f);

        cancle.addAction(pha1);
        one.addAction(pha2);
        ten.addAction(pha3);
        final MyImage base = new MyImage(xunbaoAtlas.findRegion("13"), 424,
                308, 4);
        base.setOrigin(base.getWidth() / 2, base.getHeight() / 2);
        petAdd = null;

        switch (xunbao[0]) {
            case 0:// 传送阵
                luckGift = new MyImage(xunbaoAtlas.findRegion("18"), 424,
                        308, 4);
                luckGiftNum = new GNumSprite(xunbaoAtlas.findRegion("15"), xunbao[1], -2);

                break;
            case 1:// 加速符
                luckGift = new MyImage(xunbaoAtlas.findRegion("17"), 424,
                        308, 4);

                luckGiftNum = new GNumSprite(xunbaoAtlas.findRegion("15"), xunbao[1], -2);
                break;
            case 2:// 死亡符
                luckGift = new MyImage(xunbaoAtlas.findRegion("19"), 424,
                        308, 4);

                luckGiftNum = new GNumSprite(xunbaoAtlas.findRegion("15"), xunbao[1], -2);
                break;
            case 3:// 盾牌
                luckGift = new MyImage(xunbaoAtlas.findRegion("16"), 424,
                        308, 4);

                luckGiftNum = new GNumSprite(xunbaoAtlas.findRegion("15"), xunbao[1], -2);
                break;
            case 4:// 魔法
                luckGift = new MyImage(xunbaoAtlas.findRegion("22"), 424,
                        308, 4);

                luckGiftNum = new GNumSprite(xunbaoAtlas.findRegion("15"), xunbao[1], -2);
                break;
            case 5:// 金币
                luckGift = new MyImage(xunbaoAtlas.findRegion("20"), 424,
                        308, 4);

                luckGiftNum = new GNumSprite(xunbaoAtlas.findRegion("15"), xunbao[1], -2);
                break;
            case 6:// 钻石
                luckGift = new MyImage(xunbaoAtlas.findRegion("21"), 424,
                        308, 4);

                luckGiftNum = new GNumSprite(xunbaoAtlas.findRegion("15"), xunbao[1], -2);
                break;
            case 7:// 宠物
                luckGift = new MyImage(petRole.findRegion(MyData.petData.get(xunbao[1]).getName() + "1"), 424,
                        308, 4);
                // A pet prize always shows a count of 1.
                luckGiftNum = new GNumSprite(xunbaoAtlas.findRegion("15"), 1, -2);

                // The level badge is only made for pets whose level is above 0.
                if (MyData.petData.get(xunbao[1]).getLv() > 0) {
                    petAdd = new MyImage(petChoiceAtlas.findRegion("chongwuS" + MyData.petData.get(xunbao[1]).getLv()),
                            424,
                            308, 4);

                }
                break;

        }
        // 设置数字在中间
        luckGiftNum.setPosition(424,
                308);
        // 设置抽到的画面大小
        float scaleW = 95.0f / luckGift.getWidth();
        float scaleH = 77.0f / luckGift.getHeight();
        float scale;
        if (scaleW > scaleH) {
            scale = scaleH;
        } else {
            scale = scaleW;
        }
        luckGift.setOrigin(luckGift.getWidth() / 2, luckGift.getHeight() / 2);
        luckGift.setScale(scale);
        luckGiftX = new MyImage(xunbaoAtlas.findRegion("14"), 424,
                308, 0);
        luckGiftX.setOrigin(luckGiftX.getWidth() / 2, luckGiftX.getHeight() / 2);
        base.setScale(0.8f);
        // The prize starts at half size. scaleTo2 then grows it to scale, not to 1.
        luckGift.setScale(0.5f);
        luckGiftX.setScale(0.5f);
        luckGiftNum.setScale(0.5f);

        // 放到在小屏幕上边的动画
        Action moveTo = Actions.moveTo(424, 130, 0.5f, Interpolation.pow3Out);
        Action moveTo1 = Actions.moveTo(424, 116, 0.5f, Interpolation.pow3Out);
        // Centres the multiply sign and the number together around x = 424.
        Action moveTo2 = Actions.moveTo(424 - (luckGiftX.getWidth() + luckGiftNum.getWidth()) / 2, 156,
                0.5f, Interpolation.pow3Out);
        Action moveTo3 = Actions.moveTo(424 - luckGiftNum.getWidth() / 2 - 10 + luckGiftX.getWidth(), 155,
                0.5f, Interpolation.pow3Out);
        Action moveTo4 = Actions.moveTo(450, 88, 0.2f,
                Interpolation.pow3Out);
        Action scaleTo1 = Actions.scaleTo(1, 1, 0.1f, Interpolation.pow3Out);
        Action scaleTo2 = Actions.scaleTo(scale, scale, 0.1f, Interpolation.pow3Out);
        Action scaleTo5 = Actions.scaleTo(1, 1, 0.1f, Interpolation.pow3Out);
        // 放大
        Action scaleTo3 = Actions.scaleTo(1, 1, 0.1f, Interpolation.pow3Out);
        Action scaleTo4 = Actions.scaleTo(1, 1, 0.1f, Interpolation.pow3Out);
        base.addAction(Actions.parallel(moveTo, scaleTo1));
        luckGift.addAction(Actions.parallel(moveTo1, scaleTo2));
        luckGiftX.addAction(Actions.parallel(moveTo2, scaleTo5));
        luckGiftNum.addAction(Actions.parallel(moveTo3, scaleTo3));
        if (petAdd != null) {
            petAdd.setScale(0.5f);
            petAdd.setOrigin(petAdd.getWidth() / 2, petAdd.getHeight() / 2);
            petAdd.addAction(Actions.parallel(moveTo4, scaleTo4));
        }

        Action rotateTo1 = Actions.rotateTo(-10, 0.1f);
        Action rotateTo2 = Actions.rotateTo(10, 0.1f);
        Action rotateTo3 = Actions.rotateTo(-10, 0.1f);
        Action rotateTo4 = Actions.rotateTo(10, 0.1f);
        Action rotateTo5 = Actions.rotateTo(-10, 0.1f);
        Action rotateTo6 = Actions.rotateTo(10, 0.1f);
        Action rotateTo7 = Actions.rotateTo(0, 0.1f);
        // 宝箱打开：播放特效并换成打开的图片
        Action particle = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

            @Override
            public boolean run(float delta, Actor actor) {
                juqing = particle_ui_boxopen.create(baoxiang.getX(),
                        baoxiang.getY(), getLuck);
                tiaozhan = particle_ui_boxopen1.create(baoxiang.getX(),
                        baoxiang.getY(), getLuck);
                // Swaps in the open-box region and matches its size. The box is then moved down 26
                // so the opened art lines up.
                baoxiang.setTextureRegion(xunbaoAtlas.findRegion("1"));
                baoxiang.setWidth(xunbaoAtlas.findRegion("1").getRegionWidth());
                baoxiang.setHeight(xunbaoAtlas.findRegion("1").getRegionHeight());
                baoxiang.setPosition(baoxiang.getX(), baoxiang.getY() - 26);
                return true;
            }
        });
        Action delay = Actions.delay(1f);

        // 抽取到的东西
        Action showPrize = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
            @Override
            public boolean run(float delta, Actor actor) {
                // The prize actors join the group only at this point in the sequence, so they stay
                // hidden while the box shakes.
                getLuck.addActor(base);
                getLuck.addActor(luckGift);
                getLuck.addActor(luckGiftX);
                getLuck.addActor(luckGiftNum);
                if (petAdd != null)
                    getLuck.addActor(petAdd);
                return true;
            }
        });
        Action delay1 = Actions.delay(0.5f);
        Action showButtons = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
            @Override
            public boolean run(float delta, Actor actor) {
                getLuck.addActor(one);
                getLuck.addActor(cancle);
                getLuck.addActor(ten);
                return true;
            }
        });
        SequenceAction action = Actions.sequence(rotateTo1, rotateTo2, rotateTo3, rotateTo4,
                rotateTo5, rotateTo6, rotateTo7, particle, delay, showPrize, delay1, showButtons);
        baoxiang.addAction(action);
        getLuck.addActor(mengban);
        quanS2 = pk_quanS.create(baoxiang.getX(),
                baoxiang.getY() + 30, getLuck);
        quanS2.setScaleY(0.5f);
        getLuck.addActor(baoxiang);
        GStage.addToLayer(GLayer.top, getLuck);
        getLuck.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                boolean processed = false;

                Actor actor = event.getTarget();

                if (actor instanceof MyImgButton) {
                    processed = true;
                    GSound.playSound("u_btn_click.ogg");
                }
                return processed;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Only the first pointer counts, so a second finger cannot trigger a purchase.
                if (event.getPointer() != 0)
                    return;
                Actor actor = event.getTarget();
                // On TV, cancelling gives focus back to screen position 11, which was in use
                // before the overlay set it to 14.
                if (actor.getName().equals("no")) {
                    if (MyTvSwitch.isTV) {
                        MyTvSwitch.screenPosition = 11;
                        initPositionArr(11);
                    }
                    GStage.removeActor(GLayer.top, getLuck);
                }
                if (actor.getName().equals("one")) {
                    // The current overlay is removed before the cost check, so a failed purchase
                    // also closes it.
                    GStage.removeActor(GLayer.top, getLuck);
                    // A single draw costs 30 diamonds. Funds are deducted and saved before
                    // initGetLuck opens a new overlay and grants the next reward.
                    if (MyData.gameData.getDiamond() >= 30) {
                        MyData.gameData.setDiamond(MyData.gameData.getDiamond() - 30);
                        diamondNumber = MyData.gameData.getDiamond();
                        diamondNum.setNum(diamondNumber);
                        GRecord.writeRecord(0, MyData.gameData);
                        initGetLuck();
                        if (MySwitch.isStatistics) {
                            GMain.payInter.updateSpend("宝藏");
                        }
                    } else {
                        initPrompt(1);
                    }
                }
                if (actor.getName().equals("ten")) {
                    GStage.removeActor(GLayer.top, getLuck);
                    // The ten-draw costs 30 * 9 = 270 diamonds, the price of nine single draws.
                    if (MyData.gameData.getDiamond() >= (int) (30 * 9 * 1)) {
                        MyData.gameData.setDiamond(MyData.gameData.getDiamond() - (int) (30 * 9 * 1));
                        diamondNumber = MyData.gameData.getDiamond();
                        diamondNum.setNum(diamondNumber);
                        GRecord.writeRecord(0, MyData.gameData);
                        initGetLuck10();
                        if (MySwitch.isStatistics) {
                            GMain.payInter.updateSpend("稀有宝藏");
                        }
                    } else {
                        initPrompt(1);
                    }
                }
            }
        });
        // On TV, focus moves to position 14 for this overlay's buttons.
        if (MyTvSwitch.isTV) {
            MyTvSwitch.screenPosition = 14;
            initPositionArr(14);
        }
    }

    private void initGetLuck10() {// 10抽
        luckGet10 = new GGroupEx();
        int petIndex = GTools.getRandom(0, 9);// 宠物随机位置
        int[][] xunbao = new int[10][2];
        int k = -1;
        // The role-or-mount prize is only offered to players with the monthly switch or more than
        // 20 spent, only while role 4 or mount 3 is still missing, and only when the extra roll
        // beats 60. It never shares a slot with the guaranteed pet slot.
        if ((MyTvSwitch.isPayMonth || MyData.gameData.getSpendRMB() > 20) && !(MyData.gameData.isRolePurchased_4() && MyData.gameData.isMountPurchased_3()) && GTools.getRandom(0, 100) > 60) {// 角色和坐骑出现
            do {
                k = GTools.getRandom(0, 9);
            } while (k == petIndex);
            xunbao[k] = new int[]{8, 1};
        }
        // Both branches fill every slot except the reserved ones with a random roll from 0 to 1100
        // on the 0–750 range. The petIndex slot always gets the fixed roll 980 on the 751–1470
        // range. Each row is {type, value}, and the switch below needs type 0 to 8 because
        // luckGiftNum is used unconditionally afterwards.
        if (k >= 0) {
            for (int i = 0; i < 10; i++) {
                if (i != petIndex && i != k) {
                    xunbao[i] = getLuckDraw1(GTools.getRandom(0, 1100), 0, 750);
                }
            }
            xunbao[petIndex] = getLuckDraw1(980, 751, 1470);
        } else {
            for (int i = 0; i < 10; i++) {
                if (i != petIndex) {
                    xunbao[i] = getLuckDraw1(GTools.getRandom(0, 1100), 0, 750);
                }
            }
            xunbao[petIndex] = getLuckDraw1(980, 751, 1470);
        }
        GShapeSprite mengban = new GShapeSprite();
        mengban.createRectangle(true, 0, 0, 848,
                480);
        mengban.setColor(mengBanColor);
        final GGroupEx getLuck = new GGroupEx();
        final MyImage baoxiang = new MyImage(xunbaoAtlas.findRegion("3"), 424, 340, 4);
        // The pivot is raised 15 px above centre so that the shake swings around that point.
        baoxiang.setOrigin(baoxiang.getWidth() / 2,
                baoxiang.getHeight() / 2 + 15);
        final MyImgButton cancle = new MyImgButton(buyItemAtlas.findRegion("x12"),
                buyItemAtlas.findRegion("x12"), 134, 390, "no", 0);
        final MyImgButton one = new MyImgButton(buyItemAtlas.findRegion("x11"),
                buyItemAtlas.findRegion("x11"), 344, 390, "one", 0);
        final MyImgButton ten = new MyImgButton(buyItemAtlas.findRegion("x10"),
                buyItemAtlas.findRegion("x10"), 554, 390, "ten", 0);
        // The buttons start fully transparent. Their 1 s fade-in only advances once they are added
        // to getLuck in showButtons, because actors off the stage are not acted.
        cancle.setColor(1, 1, 1, 0);
        ten.setColor(1, 1, 1, 0);
        one.setColor(1, 1, 1, 0);
        Action pha1 = Actions.alpha(1, 1);
        Action pha2 = Actions.alpha(1, 1);
        Action pha3 = Actions.alpha(1, 1);
        cancle.addAction(pha1);
        one.addAction(pha2);
        ten.addAction(pha3);
        for (int i = 0; i < xunbao.length; i++) {
            MyImage luckGift = null;// 礼品
            GNumSprite luckGiftNum = null;// 礼品数量
            MyImage petAdd = null;
            float ox = 0;
            float oy = 0;
            // Slots 5 to 9 form a second row. For example, i = 5 gives x = 5*120 + 194 - 600 =
            // 194, the same column as i = 0, and y is shifted by 120.
            if (i > 4) {
                ox = -600;
                oy = 120;
            }
            MyImage base = new MyImage(xunbaoAtlas.findRegion("13"),
                    baoxiang.getX(), baoxiang.getY(),
                    4);
            switch (xunbao[i][0]) {
                case 0:
                    luckGift = new MyImage(xunbaoAtlas.findRegion("18"), 424,
                            308, 4);
                    luckGiftNum = new GNumSprite(xunbaoAtlas.findRegion("15"),
                            xunbao[i][1], -2);
                    break;
                case 1:
                    luckGift = new MyImage(xunbaoAtlas.findRegion("17"), 424,
                            308, 4);
                    luckGiftNum = new GNumSprite(xunbaoAtlas.findRegion("15"),
                            xunbao[i][1], -2);
                    break;
                case 2:
                    luckGift = new MyImage(xunbaoAtlas.findRegion("19"), 424,
                            308, 4);
                    luckGiftNum = new GNumSprite(xunbaoAtlas.findRegion("15"),
                            xunbao[i][1], -2);
                    break;
                case 3:
                    luckGift = new MyImage(xunbaoAtlas.findRegion("16"), 424,
                            308, 4);
                    luckGiftNum = new GNumSprite(xunbaoAtlas.findRegion("15"),
                            xunbao[i][1], -2);
                    break;
                case 4:
                    luckGift = new MyImage(xunbaoAtlas.findRegion("22"), 424,
                            308, 4);
                    luckGiftNum = new GNumSprite(xunbaoAtlas.findRegion("15"),
                            xunbao[i][1], -2);
                    break;
                case 5:
                    luckGift = new MyImage(xunbaoAtlas.findRegion("20"), 424,
                            308, 4);
                    luckGiftNum = new GNumSprite(xunbaoAtlas.findRegion("15"),
                            xunbao[i][1], -2);
                    break;
                case 6:
                    luckGift = new MyImage(xunbaoAtlas.findRegion("21"), 424,
                            308, 4);
                    luckGiftNum = new GNumSprite(xunbaoAtlas.findRegion("15"),
                            xunbao[i][1], -2);
                    break;
                case 7:// 宠物
                    luckGift = new MyImage(
                            petRole.findRegion(MyData.petData.get(xunbao[i][1])
                                    .getName() + "1"), 424, 308, 4);
                    if (MyData.petData.get(xunbao[i][1]).getLv() > 0) {
                        petAdd = new MyImage(
                                petChoiceAtlas.findRegion("chongwuS"
                                        + MyData.petData
                                        .get(xunbao[i][1]).getLv()), 424,
                                308, 4);
                    }
                    luckGiftNum = new GNumSprite(xunbaoAtlas.findRegion("15"),
                            1, -2);
                    break;
                // The prize is granted and saved as soon as the popup is built, before any
                // animation plays. The role is given first, and the mount only once the role is
                // owned.
                case 8:// 角色和坐骑
                    if (!MyData.gameData.isRolePurchased_4()) {
                        luckGift = new MyImage(petRole.findRegion("yinheImg"),
                                424, 308, 4);
                        MyData.gameData.setRolePurchased_4(true);
                        MyData.gameData.setRoleSelectId(4);
                    } else {
                        luckGift = new MyImage(petRole.findRegion("baoziImg"),
                                424, 308, 4);
                        MyData.gameData.setMountPurchased_3(true);
                        MyData.gameData.setMountSelectId(3);
                    }
                    GRecord.writeRecord(0, MyData.gameData);
                    luckGiftNum = new GNumSprite(xunbaoAtlas.findRegion("15"),
                            1, -2);
                    break;

            }
            // The count starts on the chest so that it flies out from it, like the other pieces of
            // the slot.
            luckGiftNum.setPosition(baoxiang.getX(), baoxiang.getY());
            /*****************
             * 选择缩放比例
             *********************************************/
            float scaleW = 95f / luckGift.getWidth();// 95 77
            float scaleH = 77f / luckGift.getHeight();
            float scale;
            if (scaleW > scaleH) {
                scale = scaleH;
            } else {
                scale = scaleW;
            }
            luckGift.setOrigin(luckGift.getWidth() / 2, luckGift.getHeight() / 2);
            MyImage luckGiftX = new MyImage(xunbaoAtlas.findRegion("14"),
                    baoxiang.getX(), baoxiang.getY(),
                    0);
            luckGet10.addActor(base);
            luckGet10.addActor(luckGift);
            luckGet10.addActor(luckGiftX);
            luckGet10.addActor(luckGiftNum);
            // The guaranteed slot gets the special base and glow only if it really produced a pet.
            // Otherwise the sold-out hint is shown.
            if (i == petIndex) {
                if (xunbao[i][0] == 7) {
                    base.setTextureRegion(xunbaoAtlas.findRegion("23"));
                    pkmoshi = particle_ui_xunbao2.create(i * 120 + 194 + ox, 97 + oy,
                            luckGet10);
                    pkmoshi.setVisible(false);
                    // The glow becomes visible after this slot's own 0.1*i stagger plus the 0.2 s
                    // fly-out, so it appears once the slot has landed. The callback reads the
                    // field when it runs, not when it is created.
                    pkmoshi.addAction(Actions.sequence(Actions.delay(0.1f * i + 0.2f),
                            GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                                public boolean run(float delta, Actor actor) {
                                    pkmoshi.setVisible(true);

                                    return true;
                                }
                            })));
                } else {
                    hint("稀有宠物抽光啦！~~", buyFont,
                            new Color(1f, 1f, 1f, 1), 120);
                }
            }
            if (xunbao[i][0] == 8) {
                base.setTextureRegion(xunbaoAtlas.findRegion("23"));
                chonghwudan = particle_ui_xunbao2.create(i * 120 + 194 + ox, 97 + oy,
                        luckGet10);
                chonghwudan.setVisible(false);
                chonghwudan.addAction(Actions.sequence(Actions.delay(0.1f * i + 0.2f),
                        GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                            public boolean run(float delta, Actor actor) {
                                chonghwudan.setVisible(true);
                                return true;
                            }
                        })));
            }
            /************************************************************** 动作 ***********************************/
            base.setScale(0);
            luckGift.setScale(0);
            luckGiftX.setScale(0);
            luckGiftNum.setScale(0.01f, 0.01f);
            Action delay1 = Actions.delay(0.1f * i);
            Action delay2 = Actions.delay(0.1f * i);
            Action delay3 = Actions.delay(0.1f * i);
            Action delay4 = Actions.delay(0.1f * i);
            Action delay5 = Actions.delay(0.1f * i);
            Action move1 = Actions.moveTo(i * 120 + 194 + ox, 97 + oy, 0.2f,
                    Interpolation.pow3Out);
            Action move2 = Actions.moveTo(i * 120 + 194 + ox, 83 + oy, 0.2f,
                    Interpolation.pow3Out);
            // The "x" mark and the count are centred as a pair under the slot. With widths 20 and
            // 30 at i = 0, the mark goes to 194 - 25 = 169 and the count to 169 + 20 = 189.
            Action move3 = Actions.moveTo(i
                            * 120
                            + 194
                            + ox
                            - (luckGiftX.getWidth() + luckGiftNum.getWidth())
                            / 2, 124 + oy, 0.2f, Interpolation.pow3Out);
            Action move4 = Actions.moveTo(i
                    * 120
                    + 194
                    + ox
                    - (luckGiftX.getWidth() + luckGiftNum.getWidth())
                    / 2 + luckGiftX.getWidth(), 123 + oy, 0.2f,
                    Interpolation.pow3Out);
            Action move5 = Actions.moveTo(i * 120 + 220 + ox, 55 + oy, 0.2f,
                    Interpolation.pow3Out);
            Action sale1 = Actions.scaleTo(1, 1, 0.2f, Interpolation.pow3Out);
            Action sale2 = Actions.scaleTo(scale, scale, 0.2f,
                    Interpolation.pow3Out);
            Action sale3 = Actions.scaleTo(1, 1, 0.2f, Interpolation.pow3Out);
            Action sale4 = Actions.scaleTo(1, 1, 0.2f, Interpolation.pow3Out);
            Action sale5 = Actions.scaleTo(1, 1, 0.2f, Interpolation.pow3Out);
            base.addAction(Actions.sequence(delay1, Actions.parallel(move1, sale1)));
            luckGift.addAction(Actions.sequence(delay2,
                    Actions.parallel(move2, sale2)));
            luckGiftX.addAction(Actions.sequence(delay3,
                    Actions.parallel(move3, sale3)));
            luckGiftNum.addAction(Actions.sequence(delay4,
                    Actions.parallel(move4, sale4)));
            // Only pets already above level 0 get the level badge, which lands at the slot's lower
            // right.
            if (petAdd != null) {
                petAdd.setScale(0);
                petAdd.setOrigin(petAdd.getWidth() / 2, petAdd.getHeight() / 2);
                petAdd.addAction(Actions.sequence(delay5,
                        Actions.parallel(move5, sale5)));
                luckGet10.addActor(petAdd);

            }

        }
        // Six alternating ±10° turns plus a return to 0 give a 0.7 s shake before the chest opens.
        Action action1 = Actions.rotateTo(-10, 0.1f);
        Action action2 = Actions.rotateTo(10, 0.1f);
        Action action3 = Actions.rotateTo(-10, 0.1f);
        Action action4 = Actions.rotateTo(10, 0.1f);
        Action action5 = Actions.rotateTo(-10, 0.1f);
        Action action6 = Actions.rotateTo(10, 0.1f);
        Action action7 = Actions.rotateTo(0, 0.1f);

        Action particle = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
            public boolean run(float delta, Actor actor) {
                juqing = particle_ui_boxopen.create(baoxiang.getX(),
                        baoxiang.getY(), getLuck);
                tiaozhan = particle_ui_boxopen1.create(baoxiang.getX(),
                        baoxiang.getY(), getLuck);
                // Swaps in the open-chest image, resizes to its region and drops it 26 px. The
                // burst particles are spawned at the old position.
                baoxiang.setTextureRegion(xunbaoAtlas.findRegion("4"));
                baoxiang.setWidth(xunbaoAtlas.findRegion("4").getRegionWidth());
                baoxiang.setHeight(xunbaoAtlas.findRegion("4").getRegionHeight());
                baoxiang.setPosition(baoxiang.getX(), baoxiang.getY() - 26);
                return true;
            }
        });
        Action delay = Actions.delay(1f);
        Action showPrizes = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
            public boolean run(float delta, Actor actor) {
                getLuck.addActor(luckGet10);
                return true;
            }
        });
        Action delay1 = Actions.delay(1f);
        Action showButtons = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
            public boolean run(float delta, Actor actor) {
                getLuck.addActor(one);
                getLuck.addActor(cancle);
                getLuck.addActor(ten);
                return true;
            }
        });
        // Timeline: 0.7 s shake, then the open, then after 1 s the ten slots appear, then after
        // another 1 s the three buttons appear.
        SequenceAction action = Actions.sequence(action1, action2, action3, action4,
                action5, action6, action7, particle, delay, showPrizes, delay1,
                showButtons);
        baoxiang.addAction(action);
        // The order of addActor sets the draw order: the dimming layer covers the 848x480 screen,
        // the ring sits on it, and the chest is drawn over the ring.
        getLuck.addActor(mengban);
        quanS2 = pk_quanS.create(baoxiang.getX(), baoxiang.getY() + 30, getLuck);
        // Halving the height flattens the ring into an ellipse under the chest.
        quanS2.setScaleY(0.5f);
        getLuck.addActor(baoxiang);
        GStage.addToLayer(GLayer.top, getLuck);
        getLuck.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {
                Actor actor = event.getTarget();
                boolean isReturn = false;
                // Only button presses return true, so touchUp is only delivered for presses that
                // started on a button. Other taps are ignored.
                if (actor instanceof MyImgButton) {
                    GSound.playSound("u_btn_click.ogg");
                    isReturn = true;
                }
                return isReturn;
            }

            public void touchUp(InputEvent event, float x, float y, int pointer,
                                int button) {
                // Only the first pointer counts, so a second finger cannot trigger a button.
                if (event.getPointer() == 0) {
                    Actor actor = event.getTarget();
                    if (actor.getName().equals("no")) {
                        if (MyTvSwitch.isTV) {
                            // On TV, focus goes back to position 11 when the popup is closed. It
                            // was moved to 14 when the popup opened.
                            MyTvSwitch.screenPosition = 11;
                            initPositionArr(11);
                        }
                        GStage.removeActor(GLayer.top, getLuck);
                    }
                    if (actor.getName().equals("one")) {
                        // The popup is removed before the charge check, so it closes whether or
                        // not the player can pay.
                        GStage.removeActor(GLayer.top, getLuck);
                        // A single draw costs 30 diamonds. The balance is saved before the next
                        // draw starts, so a draw is never shown without being paid for.
                        if (MyData.gameData.getDiamond() >= 30) {
                            MyData.gameData
                                    .setDiamond(MyData.gameData.getDiamond() - 30);
                            diamondNumber = MyData.gameData.getDiamond();
                            diamondNum.setNum(diamondNumber);
                            GRecord.writeRecord(0, MyData.gameData);
                            initGetLuck();
                            if (MySwitch.isStatistics) {
                                GMain.payInter.updateSpend("宝藏");
                            }
                        } else {
                            initPrompt(1);
                        }
                    }
                    if (actor.getName().equals("ten")) {
                        GStage.removeActor(GLayer.top, getLuck);
                        // Ten draws cost 270 diamonds, against 10 * 30 = 300 when drawn one at a
                        // time. If the player cannot pay, prompt 1 is shown and nothing is
                        // charged.
                        if (MyData.gameData.getDiamond() >= 270) {
                            MyData.gameData
                                    .setDiamond(MyData.gameData.getDiamond() - 270);
                            diamondNumber = MyData.gameData.getDiamond();
                            diamondNum.setNum(diamondNumber);
                            GRecord.writeRecord(0, MyData.gameData);
                            initGetLuck10();
                            if (MySwitch.isStatistics) {
                                GMain.payInter.updateSpend("稀有宝藏");
                            }
                        } else {
                            initPrompt(1);
                        }
                    }
                }
            }
        });
        // On TV, focus moves to position 14 while this popup is open.
        if (MyTvSwitch.isTV) {
            MyTvSwitch.screenPosition = 14;
            initPositionArr(14);
        }
    }

	private void loginAward() {

		MyData.gameData.setActiveValue(0);

		final GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480); // 矩形
		mengban.setColor(mengBanColor);
		GStage.addToLayer(GLayer.top, mengban);

		// 天数对应选中图片的x y 坐标
		float[][] selectXY = { { 225, 161 }, { 327, 161 }, { 429, 161 }, { 531, 161 }, { 633, 161 }, { 270, 286 },
				{ 372, 286 }, { 474, 286 }, { 576, 286 } };

		// 每天的天数图片、道具图片和数量图片的名字
		String[][] imageNames =

		{ { "d1", "gold", "1000" }, { "d2", "rush", "x3" }, { "d3", "diamond", "14" }, { "d4", "shield", "x3" },
				{ "d5", "gold", "13" }, { "d6", "diamond", "15" }, { "d7", "gold", "x3000" }, { "d8", "s", "x3" },
				{ "17", "21", "16" }, };

		loginAwardAtlas = GAssetsManager.getTextureAtlas("loginAward.pack");
		final GGroupEx awardGroup = new GGroupEx();
		GStage.addToLayer(GLayer.top, awardGroup);
		MyImage bg = new MyImage(publicAtlas.findRegion("011"), 424, 227, 4);
		MyImage loginImage = new MyImage(loginAwardAtlas.findRegion("6"), 424, 70, 4);

		MyImage atm = new MyImage(loginAwardAtlas.findRegion("4"), 138, 75, 4);
		MyImage pet = new MyImage(loginAwardAtlas.findRegion("5"), 98, 345, 4);

		awardGroup.addActor(bg);
		awardGroup.addActor(loginImage);
		awardGroup.addActor(atm);
		awardGroup.addActor(pet);

		// selectXY and imageNames must both have 9 rows in the same order, one per day. whatDay
		// indexes them, so any value outside 0..8 highlights no day.
		for (int i = 0; i < selectXY.length; i++) {
			// 根据天数赋值
			MyImage selectBg = new MyImage(loginAwardAtlas.findRegion((i == 2 || i == 5 || i == 8 ? "12" : "11")),
					selectXY[i][0], selectXY[i][1], 4);
			MyImage dayImage = new MyImage(loginAwardAtlas.findRegion(imageNames[i][0]), selectXY[i][0],
					selectXY[i][1] + 53, 5);

			// 天数设置选中道具
			MyImage itemImage;

			// Days 3 and 6 take their item picture from the shared atlas, and it is placed 7 units
			// higher than the others.
			if (i == 2 || i == 5) {
				itemImage = new MyImage(publicAtlas.findRegion(imageNames[i][1]), selectXY[i][0] - 2,
						selectXY[i][1] - 19, 4);
			} else {
				itemImage = new MyImage(loginAwardAtlas.findRegion(imageNames[i][1]), selectXY[i][0] - 2,
						selectXY[i][1] - 19, 4);
			}
			if (i == 2 || i == 5) {

				itemImage.setPosition(itemImage.getX(), itemImage.getY() + 7);
			}

			// 道具数量
			MyImage numImage = new MyImage(loginAwardAtlas.findRegion(imageNames[i][2]), selectXY[i][0],
					selectXY[i][1] + 28, 5);

			// 已拥有该角色时，第九天改为钻石奖励
			if (i == 8 && MyData.gameData.isRolePurchased_3()) {
				// If the role is already owned, day 9 shows diamonds instead. Each image is
				// resized to its new region so it does not keep the size of the region it
				// replaced.
				itemImage.setTextureRegion(publicAtlas.findRegion("diamond"));
				itemImage.setWidth(itemImage.getTextureRegion().getRegionWidth());
				itemImage.setHeight(itemImage.getTextureRegion().getRegionHeight());
				itemImage.setPosition(itemImage.getX(), itemImage.getY() + 7);

				numImage.setTextureRegion(loginAwardAtlas.findRegion("29"));
				numImage.setWidth(numImage.getTextureRegion().getRegionWidth());
				numImage.setHeight(numImage.getTextureRegion().getRegionHeight());

				dayImage.setTextureRegion(loginAwardAtlas.findRegion("d9"));
				dayImage.setWidth(dayImage.getTextureRegion().getRegionWidth());
				dayImage.setHeight(dayImage.getTextureRegion().getRegionHeight());

			}

			// The order of adding sets the draw order: background, then item, day label and count
			// on top.
			awardGroup.addActor(selectBg);
			awardGroup.addActor(itemImage);
			awardGroup.addActor(dayImage);
			awardGroup.addActor(numImage);

			if (i == whatDay) {

				// The highlight is added after the day's images, so it is drawn over them.
				MyImage select = new MyImage(loginAwardAtlas.findRegion("22"), selectBg.getX(), selectBg.getY(),
						4);

				awardGroup.addActor(select);
			}

		}
		MyImage girl = new MyImage(loginAwardAtlas.findRegion("10"), 737, 277, 4);

		MyImage titlebase = new MyImage(loginAwardAtlas.findRegion("7"), 767, 105, 4);

		MyImage title = new MyImage(
				loginAwardAtlas.findRegion(MyData.gameData.isRolePurchased_3() == true ? "8" : "9"), 770, 97,
				4);

		awardGroup.addActor(girl);
		awardGroup.addActor(titlebase);
		awardGroup.addActor(title);

		chonghwudan = meiRi_DuiHuaKuang.create(titlebase.getX(), titlebase.getY(), awardGroup);

		MyImgButton getAward = new MyImgButton(anniuAtlas.findRegion("getAward"), anniuAtlas.findRegion("getAward"),
				353, 417.5f, "getAward", 0);

		getAward.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

				GSound.playSound("u_buttom.ogg");// 点击声音
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

				// The slide-out runs first, and the cleanup below only runs after it ends, so the
				// dialog never vanishes mid-slide. 480 is the full screen height, so -480 puts the
				// group just off the bottom.
				Action move = Actions.moveTo(0, -480, 0.3f, Interpolation.pow3In);
				Action action = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
					public boolean run(float dt, Actor self) {

						if (MyTvSwitch.isTV) {
							MyTvSwitch.isOnlyButton = false;
							MyMainMenu.handMove();
						}

						GStage.removeActor(GLayer.top, mengban);
						GStage.clearLayer(GLayer.top);

						// This runs after the top layer is cleared, so the new gift popup is not
						// wiped along with the award dialog.
						if (MySwitch.isGGLiBaoShow) {
							initTYLiBao(true);
						}
						awardGroup.remove();
						awardGroup.clear();

						// On day 9 the role is granted in addLoginAward, but its purchase flow is
						// only run here, after the dialog has closed.
						if (isLoginGetPrincess) {
							isLoginGetPrincess = false;
							me.buyRoleSuccess(new MyRole(3, 1, 0));
						}

						if (MySwitch.isNotice && MyData.gameData.getLoginNum() < 1 && MySwitch.is61Activity) {

						}
						
						// The login count goes up each time the award dialog is dismissed, not
						// when the reward is granted.
						MyData.gameData.setLoginNum(MyData.gameData.getLoginNum() + 1);
						
						return true;
					}
				});

				awardGroup.addAction(Actions.sequence(move, action));
			}

		});

		awardGroup.addActor(getAward);
		// The whole dialog is drawn 30 units left of its layout coordinates. Controls placed
		// inside the group are offset by this.
		awardGroup.setPosition(-30, 0);

		if (MyTvSwitch.isTV) {
			MyTvSwitch.isOnlyButton = true;
			// The button's x is relative to the group, so the 30-unit offset is taken off here as
			// well. For example, a button at 353 that is 100 wide gives 353 + 50 - 30 = 373.
			MyTvSwitch.tvOkX = getAward.getX() + getAward.getWidth() / 2 - 30;
			MyTvSwitch.tvOkY = getAward.getY() + getAward.getHeight() / 2;
			handMove();
		}

	}

	private void addLoginAward() {

		// The gift is marked as taken first. A whatDay outside 0..8 matches no case, so nothing is
		// granted, but the gift is still marked and saved.
		MyData.gameData.setTakenGiftToday(true);

		switch (whatDay) {
		case 0:
			MyData.gameData.setGold(MyData.gameData.getGold() + 1000);
			break;
		case 1:
			MyData.gameData.setOpenSprint(MyData.gameData.getOpenSprint() + 3);
			break;

		case 2:
			MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 30);
			break;

		case 3:
			MyData.gameData.setShield(MyData.gameData.getShield() + 3);
			break;
		case 4:
			MyData.gameData.setGold(MyData.gameData.getGold() + 2000);
			break;

		case 5:
			MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 40);
			break;

		case 6:
			MyData.gameData.setGold(MyData.gameData.getGold() + 3000);
			break;
		case 7:
			MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay() + 3);
			break;
		case 8:
			if (MyData.gameData.isRolePurchased_3()) {
				MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 50);
			} else {

				MyData.gameData.setRolePurchased_3(true);
				// This tells the dialog's close handler to finish granting the role once the
				// dialog is gone.
				isLoginGetPrincess = true;
			}
			break;
		}
		saveTime();
		MyData.gameData.setActiveValue(30);

		if (whatDay == 0) {
			MyData.gameData.setTotalLand(0);
		}
		saveMedalData(11, 1);
		// The record is written last, so every change made above is saved together.
		GRecord.writeRecord(0, MyData.gameData);
	}

	private void initTeHuiLibao(boolean fromTop) {

		final GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480); // 矩形
		mengban.setColor(mengBanColor);
		GStage.addToLayer(GLayer.top, mengban);

		final GGroupEx libao1 = new GGroupEx();

		MyImage base1 = new MyImage(publicAtlas.findRegion("thlb1"), 458, 198, 4);

		String yes_name = "045";
		if (MySwitch.isDXSDK) {
			yes_name = "050";
		}

		MyImgButton yes = new MyImgButton(anniuAtlas.findRegion(yes_name), anniuAtlas.findRegion(yes_name), 329, 302,
				"yes", 0);

		MyImgButton no = new MyImgButton(publicAtlas.findRegion("close"), publicAtlas.findRegion("close"), 711, 63,
				"no", 0);

		libao1.addActor(base1);
		libao1.addActor(yes);
		// The particle is created after the buy button and before the close button, so it draws
		// over the first and under the second.
		lijigoumai = particle_ui_lijigoumai.create(yes.getX() + yes.getWidth() / 2, yes.getY() + yes.getHeight() / 2,
				libao1);
		libao1.addActor(no);

		GStage.addToLayer(GLayer.top, libao1);

		// The panel starts one full screen height above or below and slides to 0.
		if (fromTop) {
			libao1.setPosition(0, 480);
		} else {
			libao1.setPosition(0, -480);
		}

		Action move = Actions.moveTo(0, 0, 0.3f, Interpolation.pow3Out);
		libao1.addAction(move);

		yes.addListener(new MyInputListener() {

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// Mode types 1 and 2 send message 20. Every other mode sends 22.
				if (modelType != 1 && modelType != 2) {
					GMessage.send(22);
				} else {
					GMessage.send(20);
				}

			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound("u_buttom.ogg");// 点击声音
				return true;
			}
		});

		no.addListener(new MyInputListener() {

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				Action move = Actions.moveTo(0, -480, 0.3f, Interpolation.pow3Out);
				Action remove = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
					public boolean run(float dt, Actor self) {
						// Both the panel and its backdrop are removed only after the slide-out
						// finishes.
						GStage.removeActor(GLayer.top, libao1);
						GStage.removeActor(GLayer.top, mengban);
						libao1.clear();
						return true;
					}
				});
				libao1.addAction(Actions.sequence(move, remove));
			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound("u_buttom.ogg");// 点击声音
				return true;
			}
		});

	}

	private void initDiamonShortage(String tishiString) {

		final GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480); // 矩形
		mengban.setColor(mengBanColor);
		GStage.addToLayer(GLayer.top, mengban);

		final Group titleGroup = new Group();
		MyImage base = new MyImage(publicAtlas.findRegion("011"), 424, 240, 4);
		MyImage title = new MyImage(publicAtlas.findRegion("004"), 424, 82, 4);

		Label buyLabel = new Label(tishiString + "是否进入商城？", new Label.LabelStyle(buyFont, Color.WHITE));
		buyLabel.setPosition(280, 215);
		buyLabel.setWrap(true);
		buyLabel.setWidth(300);
		// 10 is Align.top | Align.left, so the wrapped 300-wide text lines up from its top-left
		// corner.
		buyLabel.setAlignment(10);

		MyImage girl = new MyImage(publicAtlas.findRegion("037"), 710, 280, 4);
		MyImgButton yes = new MyImgButton(anniuAtlas.findRegion("3"), anniuAtlas.findRegion("3"), 240, 359, "yes", 0);

		MyImgButton no = new MyImgButton(anniuAtlas.findRegion("2"), anniuAtlas.findRegion("2"), 440, 359, "no", 0);

		titleGroup.addActor(base);
		titleGroup.addActor(buyLabel);

		titleGroup.addActor(title);
		titleGroup.addActor(yes);
		titleGroup.addActor(no);
		titleGroup.addActor(girl);

		GStage.addToLayer(GLayer.top, titleGroup);

		Action scale = Actions.scaleTo(1, 1, 0.3f, Interpolation.pow3Out);
		// The dialog grows from 30% to full size around the centre of the 848x480 screen.
		titleGroup.setOrigin(424, 240);
		titleGroup.setScale(0.3f, 0.3f);
		titleGroup.addAction(scale);

		titleGroup.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

				// Only touches that land on a button are claimed, so touchUp below fires for
				// buttons and nothing else.
				Actor actor = event.getTarget();
				if (actor instanceof MyImgButton) {
					return true;
				}
				return false;

			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

				// Only the first pointer closes the dialog, so a second finger cannot run the
				// close twice.
				if (event.getPointer() == 0) {
					final Actor bt = event.getTarget();
					Action scale = Actions.scaleTo(0, 0, 0.3f, Interpolation.pow2In);
					Action action4 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
						public boolean run(float dt, Actor self) {
							// Any button not named "yes" is handled as cancel. Clearing the top
							// layer also removes the backdrop.
							if (bt.getName().equals("yes")) {
								GSound.playSound("u_btn_click.ogg");// 点击声音
								GStage.clearLayer(GLayer.top);
								if (isOpenRank) {
									changeBeginBottom();
									isOpenRank = false;
								}

								shop(true, 2);

							} else {

								isOpenRank = false;
								GSound.playSound("u_cancel.ogg");// 点击声音
								GStage.clearLayer(GLayer.top);
							}
							return true;
						}
					});

					Action action = Actions.sequence(scale, action4);
					titleGroup.addAction(action);
				}
			}
		});
	}

	
	/**黑色背景板的颜色**/
	
	
	/**初始化付费界面*/
	public static void initCheckBox(final int payID, final String type , final GGroupEx libaox, final GShapeSprite mengbanx){
		if (GMessage.closeCheckBox) {
			GMessage.send(payID);
			return;
		}
		
		if (buyItemAtlas == null)buyItemAtlas = GAssetsManager.getTextureAtlas("buyItem.pack");
		
		// Saves the TV focus state in static fields and restores it when either button closes the
		// box. Opening a second box before the first closes overwrites the saved values.
		savedIsOnlyButton = MyTvSwitch.isOnlyButton;  
		savedOkX = MyTvSwitch.tvOkX;
		savedOkY = MyTvSwitch.tvOkY;
		savedBeginID = MyTvSwitch.beginID;
		MyTvSwitch.beginID = 0;
		MyTvSwitch.isOnlyButton = true;
		MyTvSwitch.tvOkX = 308;
		MyTvSwitch.tvOkY = 338;
		GMain.payInter.setCheckBoxXY();
		
		if (me != null)me.handMove();
		if (MyRank.me  != null)MyRank.handMove();
		
		
		isStartCheckBox = true;
		final GShapeSprite mengban = new GShapeSprite();
		// 848x480 covers the whole stage, so the dimmer hides everything behind the box.
		mengban.createRectangle(true, 0,0,848,480);
		mengban.setColor(mengBanColor);
		
		//获得底座以及文字和按钮
		System.err.println(buyItemAtlas.findRegion("checkBox"));
		MyImage base = new MyImage(buyItemAtlas.findRegion("checkBox"), 424, 240, 4);
		final Label buyLabel = new Label(GMessage.BUY_NAME_ZJDX[payID], new Label.LabelStyle(buyFont, Color.WHITE));
		Label buyLabe2 = new Label(Integer.toString(GMessage.BUY_PRICE_ZJDX[payID])+"元", new Label.LabelStyle(buyFont, Color.WHITE));
		buyLabel.setPosition(320, 228);
		buyLabe2.setPosition(320, 272);
		
		
		MyImgButton yes = new MyImgButton(anniuAtlas.findRegion("051"), anniuAtlas.findRegion("051"),
				240, 310, "yes",0);
		MyImgButton no = new MyImgButton(anniuAtlas.findRegion("052"), anniuAtlas.findRegion("052"),
				440, 310, "no",0);
		
		final Group checkBoxGroup = new Group();
		Action scale = Actions.scaleTo(1, 1, 0.3f, Interpolation.pow3Out);
		// Origin at the stage centre (424,240) makes the box grow from 0.3 to full size about its
		// middle over 0.3 s.
		checkBoxGroup.setOrigin(424, 240);
		checkBoxGroup.setScale(0.3f, 0.3f);
		checkBoxGroup.addAction(scale);
		checkBoxGroup.addActor(mengban);
		checkBoxGroup.addActor(base);
		checkBoxGroup.addActor(buyLabel);
		checkBoxGroup.addActor(buyLabe2);
		checkBoxGroup.addActor(yes);
		checkBoxGroup.addActor(no);
		GStage.addToLayer(GLayer.check, checkBoxGroup);
		
		checkBoxGroup.addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				Actor actor = event.getTarget();
				// Accepting only button targets means touchUp fires only for yes/no. Touches on
				// the dimmer or the base are not taken, so the box closes only through a button.
				if(actor instanceof MyImgButton)return true;
				return false;
			}
			
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				
				// Only the first pointer closes the box, so a second finger cannot trigger the
				// action twice.
				if(event.getPointer() == 0){
					final Actor bt = event.getTarget();
					Action scale = Actions.scaleTo(0, 0, 0.3f, Interpolation.pow2In);
					// Runs after the 0.3 s shrink, so payment is sent or failed only once the box
					// has gone.
					Action act = GSimpleAction.simpleAction(new GSimpleAction.GActInterface(){
						@Override
						public boolean run(float dt, Actor actor) {

							// Any target not named "yes" counts as cancel. touchDown guarantees
							// the target is a MyImgButton.
							if(bt.getName().equals("yes")){
								GSound.playSound("u_btn_click.ogg");
								GStage.clearLayer(GLayer.check);
								GStage.removeActor(GLayer.top, mengban);
								isStartCheckBox = false; 
								MyTvSwitch.isOnlyButton = savedIsOnlyButton;
								MyTvSwitch.tvOkX = savedOkX;
								MyTvSwitch.tvOkY = savedOkY;
								MyTvSwitch.beginID = savedBeginID;
								if (me != null)me.handMove();
								if (MyRank.me  != null)MyRank.handMove();
								GMessage.send(payID);
							}
							else{
								GSound.playSound("u_cancel.ogg");
								GStage.clearLayer(GLayer.check);
								GStage.removeActor(GLayer.top, mengban);
								isStartCheckBox = false;
								MyTvSwitch.isOnlyButton = savedIsOnlyButton;
								MyTvSwitch.tvOkX = savedOkX;
								MyTvSwitch.tvOkY = savedOkY;
								MyTvSwitch.beginID = savedBeginID;
								if (me != null)me.handMove();
								if (MyRank.me  != null)MyRank.handMove();
								// payIndex must be set before sendFail so the failure refers to
								// this payID.
								GMessage.payIndex = payID;
								GMessage.sendFail();
							}
							// Only on TV and only for "initLibao2" is the gift panel slid off and
							// removed. The type check keeps the null libaox and mengbanx from
							// being used.
							if (MyTvSwitch.isTV && type.equals("initLibao2")){
								Action move = Actions.moveTo(0, -480, 0.3f, Interpolation.pow3Out);
								Action remove = GSimpleAction.simpleAction(new GSimpleAction.GActInterface(){
									@Override
									public boolean run(float dt, Actor actor){
										
										// In modelType 0 with a notice, TV focus is locked to a
										// single button at (585,420). Otherwise focus is free.
										if (modelType == 0 && isNotice){
											MyTvSwitch.isOnlyButton = true;
											MyTvSwitch.onlyButtonID = 1;
											MyTvSwitch.tvOkX = 585;
											MyTvSwitch.tvOkY = 420;
										}else MyTvSwitch.isOnlyButton = false;
										me.handMove();
										GStage.removeActor(GLayer.top, libaox);
										GStage.removeActor(GLayer.top, mengbanx);
										libaox.clear();
										return true;
									}
								});
								libaox.addAction(Actions.sequence(move, remove));
							}
							return true;
						}
					});
					Action action = Actions.sequence(scale,act);
					checkBoxGroup.addAction(action);
				}
			}		
		});
	}
	
	/**确认界面*/
	private static void initSecondConfig(final int payID){
		if (MyTvSwitch.isTV){
			MyTvSwitch.screenPosition = 25;
			initPositionArr(25);
		}
		final GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0,0,848,480);
		mengban.setColor(mengBanColor);
		GStage.addToLayer(GLayer.top, mengban);
		
		final Group titleGroup = new Group();
		MyImage base = new MyImage(publicAtlas.findRegion("011"), 424, 240, 4);		
		MyImage title = new MyImage(publicAtlas.findRegion("004"), 424, 82, 4);
		// Price, name and info come from the youku tables when isYouKuYJ is set, else from the
		// ZJDX tables. The same payID indexes both.
		Label buyLabel = new Label("确定花费"+(MySwitch.isYouKuYJ ? GMessage.BUY_PRICE_youku[payID]:GMessage.BUY_PRICE_ZJDX[payID])+
				"元，"+"购买"+(MySwitch.isYouKuYJ ? GMessage.BUY_NAME_youku[payID]:GMessage.BUY_NAME_ZJDX[payID])+"？"+(MySwitch.isYouKuYJ ? GMessage.BUY_INFO2_youku[payID]:GMessage.BUY_INFO2_ZJDX[payID]), new Label.LabelStyle(buyFont, Color.WHITE));

		buyLabel.setPosition(210, 200);
		buyLabel.setWrap(true);
		buyLabel.setWidth(350);
		// 10 is top|left in libgdx Align, so wrapped text starts at the top left of the 350-wide
		// box.
		buyLabel.setAlignment(10);
	
		MyImage girl = new MyImage(publicAtlas.findRegion("037"), 710, 280, 4);
		final MyImgButton yes = new MyImgButton(anniuAtlas.findRegion("buy"), anniuAtlas.findRegion("buy"),
				240, 359, "yes",0);
		MyImgButton no = new MyImgButton(anniuAtlas.findRegion("052"), anniuAtlas.findRegion("052"),
				440, 359, "no",0);
		titleGroup.addActor(base);
		titleGroup.addActor(buyLabel);
		titleGroup.addActor(title);
		titleGroup.addActor(yes);
		titleGroup.addActor(no);
		titleGroup.addActor(girl);
		GStage.addToLayer(GLayer.top, titleGroup);
		Action scale = Actions.scaleTo(1, 1, 0.3f, Interpolation.pow3Out);
		titleGroup.setOrigin(424, 240);
		titleGroup.setScale(0.3f, 0.3f);
		titleGroup.addAction(scale);
		
		titleGroup.addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				Actor actor = event.getTarget();
				if(actor instanceof MyImgButton)return true;
				return false;
			}
			
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				
				if(event.getPointer() == 0){
					final Actor bt = event.getTarget();
					Action scale = Actions.scaleTo(0, 0, 0.3f, Interpolation.pow2In);
					Action act = GSimpleAction.simpleAction(new GSimpleAction.GActInterface(){
						@Override
						public boolean run(float dt, Actor actor) {

							if(bt.getName().equals("yes")){
								GMessage.sendTV(payID);
								GSound.playSound("u_btn_click.ogg");
								// Clearing the top layer also removes the dimmer added above,
								// along with anything else on that layer.
								GStage.clearLayer(GLayer.top);
								if (MyTvSwitch.isTV){
									MyTvSwitch.screenPosition = 5;
									initPositionArr(5);
								}
							}
							else{
								GSound.playSound("u_cancel.ogg");
								GStage.clearLayer(GLayer.top);
								if (MyTvSwitch.isTV){
									MyTvSwitch.screenPosition = 5;
									initPositionArr(5);
								}
							}
							return true;
						}
					});
					Action action = Actions.sequence(scale,act);
					titleGroup.addAction(action);
				}
			}		
		});
	}
	//运营商礼包1
	public void initLibao1(boolean fromTop){
		if (MyTvSwitch.isPayMonth)	return;
		if (MySwitch.isDXSDK && MyData.gameData.isRolePurchased_1() && MyData.gameData.isRolePurchased_2())	{
			initLibao2(false);
			return;
		}
		String str_base4 = "czlb4", str_base5 = "hhlb3";
		String str_base1 = "czlb1";
		int noButton_X = 690, noButton_Y = 40,yesButton_X = 329, yesButton_Y = 312;
		int base_Y = 0;
		String str_noName = "close",str_yesName = "045";
		// YD and DX builds use a side-by-side button layout, and the artwork is raised by 30.
		if (MySwitch.isYDUser || MySwitch.isDXSDK)	{
			str_noName = "close1";
			str_yesName = "050";
			yesButton_X = 174;
			yesButton_Y = 302;
			noButton_X = 474;
			noButton_Y = 302;
			base_Y = -30;
		}
		if (MySwitch.isSikai)str_base1 = "thlb2";
		if (MySwitch.isYouKuYJ || MySwitch.isAiGameTV)str_base1 = "czlb1_yk";
		
		
		final MyImgButton yes = new MyImgButton(anniuAtlas.findRegion(str_yesName), anniuAtlas.findRegion(str_yesName),
				yesButton_X, yesButton_Y, "yes",0);
		
		final GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0,0,848,480);
		mengban.setColor(mengBanColor);
		GStage.addToLayer(GLayer.top, mengban);
		
		final GGroupEx libao1 = new GGroupEx();
		
		//获得底座以及文字和按钮
		MyImage base1 = new MyImage(publicAtlas.findRegion(str_base1), 424, base_Y + 198, 4);
		MyImage base2 = new MyImage(publicAtlas.findRegion("czlb2"), 596, base_Y + 201, 4);
		MyImage base3 = new MyImage(publicAtlas.findRegion("czlb3"), 628, base_Y + 207, 4);
		MyImage base4 = new MyImage(publicAtlas.findRegion(str_base4), 596, base_Y + 211, 4);
		MyImage base5 = new MyImage(publicAtlas.findRegion(str_base5), 596, base_Y + 211, 4);
		
		// Only one of base2 to base5 is added, according to what has been bought.
				
		MyImgButton no = new MyImgButton(publicAtlas.findRegion(str_noName), publicAtlas.findRegion(str_noName),
				noButton_X, noButton_Y, "no",0);
		libao1.addActor(base1);
		
		String zheString = "098";
		// With isAddTenLibao, the art depends on the mount purchase. Otherwise it steps through
		// role 1, role 2, then all bought, which also switches the discount badge to "098a".
		if (MySwitch.isAddTenLibao)	{
			if (!MyData.gameData.isMountPurchased_1()) {
				libao1.addActor(base2);
			}else{
				libao1.addActor(base3);		
			}
		}else{
			if (!MyData.gameData.isRolePurchased_1()) {
				libao1.addActor(base4);
			}else if (!MyData.gameData.isRolePurchased_2()) {
				libao1.addActor(base5);		
			}else {
				libao1.addActor(base3);
				zheString = "098a";
			}
		}
		MyImage img_zhekou = new MyImage(publicAtlas.findRegion(zheString), 199, base_Y + 251, 4);
		if (MySwitch.isYDUser || MySwitch.isDXSDK)libao1.addActor(img_zhekou);
		
		libao1.addActor(yes);
		
		// Purchase-button particle centred on yes and created with libao1 as its parent.
		lijigoumai = particle_ui_lijigoumai.create(
				yes.getX() + yes.getWidth()/2, 
				yes.getY() + yes.getHeight()/2, libao1);
		
		libao1.addActor(no);
		// On TV the close button is hidden and a 60x60 back hit area at (788,-40) replaces it. The
		// focus point is offset from yes by (95,77).
		if(MyTvSwitch.isTV){
			no.setVisible(false);
			MyTvSwitch.tvOkX = yes.getX()+50+45;
			MyTvSwitch.tvOkY = yes.getY()+77;
			MyTvSwitch.isOnlyButton = true;
			handMove();
			
			MyImage backImage = new MyImage(publicAtlas.findRegion("backTitle"),  760, -20, 4);
			libao1.addActor(backImage);
			
			Actor actor_back = new Actor();
			actor_back.setBounds(788, -40, 60, 60);
			libao1.addActor(actor_back);
			actor_back.addListener(new InputListener(){
				@Override
				public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
					GSound.playSound("u_buttom.ogg");
					return true;
				}
				
				@Override
				public void touchUp(InputEvent event, float x, float y,int pointer, int button) {
					
					Action move = Actions.moveTo(0, -480, 0.3f, Interpolation.pow3Out);
					Action remove = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
						
						@Override
						public boolean run(float dt, Actor actor) {
							GStage.removeActor(GLayer.top, libao1);
							GStage.removeActor(GLayer.top, mengban);
							if (!MySwitch.isDXSDK)		initLibao2(false);
							libao1.clear();
							return true;
						}
					});
					libao1.addAction(Actions.sequence(move,remove));
				}
			});
		}
		
		GStage.addToLayer(GLayer.top, libao1);
		if (fromTop)libao1.setPosition(0, 480);
		else libao1.setPosition(0, -480);
		// Both entry directions end at y=40.
		Action move = Actions.moveTo(0, 40, 0.3f, Interpolation.pow3Out);
		libao1.addAction(move);
		
		yes.addListener(new MyInputListener(){
			@Override
			public void touchUp(InputEvent event, float x, float y,int pointer, int button) {
				// payID 7 in modelType 1 or 2, else 11. Passing "" and nulls leaves this panel
				// open after the box closes.
				if (modelType != 1 && modelType != 2)	initCheckBox(11, "", null, null);
				else initCheckBox(7, "", null, null);
			}
			
			@Override
			public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return true;
			}
		});
		
		no.addListener(new MyInputListener(){
			@Override
			public void touchUp(InputEvent event, float x, float y,int pointer, int button) {
				// Slides up off screen, then removes the panel and dimmer. Except under DXSDK, it
				// then chains to initLibao2.
				Action move = Actions.moveTo(0, -480, 0.3f, Interpolation.pow3Out);
				Action remove = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
					@Override
					public boolean run(float dt, Actor actor) {
						GStage.removeActor(GLayer.top, libao1);
						GStage.removeActor(GLayer.top, mengban);
						if (!MySwitch.isDXSDK)		initLibao2(false);
						libao1.clear();
						return true;
					}
				});
				libao1.addAction(Actions.sequence(move,remove));
			}
			
			@Override
			public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return true;
			}
		});
	}

	/**
	 * Builds the gift-pack popup on the top layer. It does nothing while a monthly subscription is
	 * active. Every close path slides the group to y = -480, then removes both the group and the
	 * mask.
	 */
	public void initLibao2(boolean fromTop) {
		if (MyTvSwitch.isPayMonth)
			return;

		String str_base1 = "hhlb1_yk";
		String str_base3 = "czlb2";
		String str_base4 = "hhlb4";

		int noButton_X = 690;
		int noButton_Y = 40;

		int yesButton_X = 329;
		int yesButton_Y = 302;

		int base_X = 0;
		int base_Y = -20;

		String str_usuallyName = "close";
		String str_yesName = "045";
		// YD and DX builds put the close button on the same row as yes (y = 302) and move the
		// whole layout by (-20, -30).
		if (MySwitch.isYDUser || MySwitch.isDXSDK) {
			str_usuallyName = "close1";
			str_yesName = "050";
			yesButton_X = 174;
			yesButton_Y = 302;
			noButton_X = 474;
			noButton_Y = 302;
			base_X = -20;
			base_Y = -30;
		}

		MyImgButton yes = new MyImgButton(anniuAtlas.findRegion(str_yesName),
				anniuAtlas.findRegion(str_yesName), yesButton_X, yesButton_Y,
				"yes", 0);
		final GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(mengBanColor);
		// The mask goes onto the top layer before the dialog group, so it draws underneath it and
		// blocks input to the screen behind.
		GStage.addToLayer(GLayer.top, mengban);
		final GGroupEx libao2 = new GGroupEx();

		MyImage base1 = new MyImage(publicAtlas.findRegion(str_base1), base_X
				+ 404, base_Y + 206, 4);
		MyImage base2 = new MyImage(publicAtlas.findRegion("hhlb2"), base_X
				+ 516, base_Y + 226, 4);
		MyImage base3 = new MyImage(publicAtlas.findRegion(str_base3), base_X
				+ 579, base_Y + 206, 4);
		MyImage base4 = new MyImage(publicAtlas.findRegion(str_base4), base_X
				+ 579, base_Y + 206, 4);

		MyImgButton no = new MyImgButton(
				publicAtlas.findRegion(str_usuallyName),
				publicAtlas.findRegion(str_usuallyName), noButton_X,
				noButton_Y, "no", 0);

		libao2.addActor(base1);

		String zheString = "099";
		int zheX = 0;

		if (MySwitch.isAddTenLibao) {
			libao2.addActor(base2);
			// The ten-gift variant moves the close button up by 48.
			no.setPosition(no.getX(), no.getY() + 48);
		} else {
			// Shows the base for the first mount not yet bought. When both are bought, the
			// discount image switches to "099a" and the buttons shift to fit.
			if (!MyData.gameData.isMountPurchased_1()) {
				libao2.addActor(base3);
			} else if (!MyData.gameData.isMountPurchased_2()) {
				libao2.addActor(base4);
			} else {
				zheString = "099a";
				if (MySwitch.isYDUser || MySwitch.isDXSDK) {
					zheX = 20;
					yes.setPosition(yesButton_X - zheX, yesButton_Y);
					base1.setPosition(base_X + 404 + 20, base_Y + 206);
				} else {
					no.setPosition(no.getX() - 30, no.getY() + 48);
				}
			}
		}

		/*** 折扣设置 ***/
		MyImage img_zhekou = new MyImage(publicAtlas.findRegion(zheString),
				base_X + 249 + zheX, 223, 4);

		// The discount badge is built for every build but only shown for YD and DX.
		if (MySwitch.isYDUser || MySwitch.isDXSDK) {
			libao2.addActor(img_zhekou);
		}

		libao2.addActor(yes);
		// Particle is centred on the yes button, e.g. x = 329 + width/2, and is handed the group
		// it belongs to.
		lijigoumai = particle_ui_lijigoumai.create(
				yes.getX() + yes.getWidth() / 2f,
				yes.getY() + yes.getHeight() / 2f, libao2);

		libao2.addActor(no);

		/**** 61活动礼包 ****/
		if (MySwitch.is61Activity) {
			MyImage baseActivity = new MyImage(
					MyMainMenu.childsAtlas.findRegion("activitygift"), base_X
							+ 579, base_Y + 240, 4);
			libao2.addActor(baseActivity);
		}

		/**** 电视版本 ****/
		if (MyTvSwitch.isTV) {
			// Saves the current TV focus screen before switching to 22, so any close path can
			// restore it from lastScreen.
			lastScreen = MyTvSwitch.screenPosition;
			System.out.println("lastScreen:" + lastScreen);

			MyTvSwitch.screenPosition = 22;

			MyMainMenu.initPositionArr(22);

			isLibao2 = true;

			MyTvSwitch.tvOkX = (int) yes.getX() + 95;
			MyTvSwitch.tvOkY = (int) yes.getY() + 77;

			MyImage backImage = new MyImage(
					publicAtlas.findRegion("backTitle"), 760, -20, 4);
			libao2.addActor(backImage);

			Actor actor_back = new Actor();
			// Touch area for back is 60 by 60 at (788, -40) in group coordinates, beside the
			// backTitle image.
			actor_back.setBounds(770 + 18, -20 - 20, 60, 60);

			libao2.addActor(actor_back);

			actor_back.addListener(new InputListener() {
				@Override
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {

					Action move = Actions.moveTo(0, -480, 0.3f,
							Interpolation.pow3Out);
					Action remove = GSimpleAction
							.simpleAction(new GSimpleAction.GActInterface() {

								@Override
								public boolean run(float delta, Actor actor) {
									// Leaves isOnlyButton set only when modelType is 0 and a
									// notice is up.
									if (modelType != 0 || !isNotice) {
										MyTvSwitch.isOnlyButton = false;
									}
									GStage.removeActor(GLayer.top, libao2);
									GStage.removeActor(GLayer.top, mengban);
									libao2.clear();
									return true;
								}
							});

					MyTvSwitch.isOnlyButton = false;

					// Restores what was showing before the dialog: 10 reopens mount choice, 28
					// reopens role choice, and any other value restores that screen position, with
					// 1 also rebuilding the bottom bar.
					if (lastScreen == 10) {
						System.out.println("isRole:" + isRole);
						initMountChoice(isRole);
					} else if (lastScreen == 28) {
						initRoleChoice(isRole);
					} else {
						MyTvSwitch.screenPosition = lastScreen;
						MyMainMenu.initPositionArr(lastScreen);
						if (lastScreen == 1) {
							initBeginBottom(true);

						}
					}

					libao2.addAction(Actions.sequence(move, remove));

					initBigMapPositionMove(MyTvSwitch.mapMoveOne);

					// One-shot flag; it is cleared before libaoCancel runs, so a second close
					// cannot fire it again.
					if (libaoNo) {
						libaoNo = false;
						libaoCancel();
					}
				}

				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					GSound.playSound("u_buttom.ogg");
					return true;
				}
			});
		}

		GStage.addToLayer(GLayer.top, libao2);

		// fromTop picks the entry side: true slides down from y = 480, false slides up from -480;
		// both settle at y = 40 over 0.3 s.
		if (fromTop) {
			libao2.setPosition(0, 480);
		} else {
			libao2.setPosition(0, -480);
		}
		Action move = Actions.moveTo(0, 40, 0.3f, Interpolation.pow3Out);
		libao2.addAction(move);

		yes.addListener(new MyInputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				Action move = Actions.moveTo(0, -480, 0.3f,
						Interpolation.pow3Out);
				Action remove = GSimpleAction
						.simpleAction(new GSimpleAction.GActInterface() {

							@Override
							public boolean run(float delta, Actor actor) {

								if (lastScreen == 10) {
									System.out.println("isRole:" + isRole);
									initMountChoice(isRole);
								} else if (lastScreen == 28) {
									initRoleChoice(isRole);
								} else {
									MyTvSwitch.screenPosition = lastScreen;
									MyMainMenu.initPositionArr(lastScreen);
									if (lastScreen == 1) {
										initBeginBottom(true);
									}
								}

								GStage.removeActor(GLayer.top, libao2);
								GStage.removeActor(GLayer.top, mengban);
								libao2.clear();
								return true;
							}
						});
				// The remove step runs only after the 0.3 s slide, so for any lastScreen other
				// than 10 or 28 it overwrites the screenPosition of 1 set just below with
				// lastScreen.
				libao2.addAction(Actions.sequence(move, remove));

				MyTvSwitch.isOnlyButton = false;
				MyTvSwitch.screenPosition = 1;
				GMessage.sendTV(0);

			}
		});

		no.addListener(new MyInputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				Action move = Actions.moveTo(0, -480, 0.3f,
						Interpolation.pow3Out);
				Action remove = GSimpleAction
						.simpleAction(new GSimpleAction.GActInterface() {

							@Override
							public boolean run(float delta, Actor actor) {
								GStage.removeActor(GLayer.top, libao2);
								GStage.removeActor(GLayer.top, mengban);
								libao2.clear();
								return true;
							}
						});

				MyTvSwitch.isOnlyButton = false;
				System.err.println("TV lastScreen:" + lastScreen);

				if (lastScreen == 10) {
					System.out.println("isRole:" + isRole);
					initMountChoice(isRole);
				} else if (lastScreen == 28) {
					initRoleChoice(isRole);
				} else {
					MyTvSwitch.screenPosition = lastScreen;
					MyMainMenu.initPositionArr(lastScreen);
					if (lastScreen == 1) {
						initBeginBottom(true);
					}
				}
				initBigMapPositionMove(MyTvSwitch.mapMoveOne);

				libao2.addAction(Actions.sequence(move, remove));
				if (libaoNo) {
					libaoNo = false;
					libaoCancel();
				}
			}
		});
	}

	/**
	 * Maps the last billing ID to a price; IDs not listed give 0. Relies on the static me having
	 * been set.
	 */
	public void libaoCancel() {
		int price = 0;
		switch (lastjifeiID) {
		case 7:
			price = 30;
			break;
		case 8:
			price = 40;
			break;
		case 9:
			price = 20;
			break;
		case 10:
			price = 30;
			break;
		case 11:
			price = 10;
			break;
		case 13:
			price = 10;
			break;
		default:
			break;
		}
		me.POPJiFei(lastjifeiID, price);
	}

	public void getList(ArrayList<Point> list) {

	}

	/**
	 * Slides the given group off the bottom, then removes it together with its mask. Focus is
	 * restored to a single button at (585, 420) only when modelType is 0 and a notice is showing.
	 */
	private static void closeLibao2(final GGroupEx libaox,
			final GShapeSprite mengban) {
		Action move = Actions.moveTo(0, -480, 0.3f, Interpolation.pow3Out);
		Action remove = GSimpleAction
				.simpleAction(new GSimpleAction.GActInterface() {

					@Override
					public boolean run(float delta, Actor actor) {

						if (modelType == 0 && isNotice) {
							MyTvSwitch.isOnlyButton = true;
							MyTvSwitch.onlyButtonID = 1;
							MyTvSwitch.tvOkX = 585;
							MyTvSwitch.tvOkY = 420;
						} else {
							MyTvSwitch.isOnlyButton = false;
						}
						handMove(); // 手指移动
						GStage.removeActor(GLayer.top, libaox);
						GStage.removeActor(GLayer.top, mengban);
						libaox.clear();
						return true;
					}
				});
		libaox.addAction(Actions.sequence(move, remove));
	}

	/**
	 * Trial gift-pack popup; returns at once if it has already been bought.
	 */
	private void initTYLiBao(final boolean bool) {
		if (MyData.gameData.isBuyTiYanLiBao()) {
			return;
		}

		String str_base1 = "tylb1";
		String str_usuallyName = "close";
		int noButton_X = 690;
		int noButton_Y = 90;

		int yesButton_X = 329;
		int yesButton_Y = 302;

		int base_X = 0;
		int base_Y = 0;

		// Skin choice is ordered so later checks win: YouKu beats TV, TV beats Baidu, and Baidu
		// beats the YD layout.
		if (MySwitch.isYDUser || MySwitch.isYDjd) {
			str_base1 = "tylb2";
			str_usuallyName = "close1";
			yesButton_X = 174;
			yesButton_Y = 302;
			noButton_X = 474;
			noButton_Y = 302;

			base_X = 20;
			base_Y = -30;
		}

		if (MySwitch.isBaidu) {
			str_base1 = "tylbbd";
		}

		if (MyTvSwitch.isTV) {

			str_base1 = "tylb2";

		}

		if (MySwitch.isYouKuYJ) {
			str_base1 = "tylb2_yk";
		}

		final GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(mengBanColor);
		GStage.addToLayer(GLayer.top, mengban);

		final GGroupEx libaoTY = new GGroupEx();
		MyImage base1 = new MyImage(publicAtlas.findRegion(str_base1), base_X
				+ 414, base_Y + 206, 4);

		String yes_name = "045";
		if (MySwitch.isYDUser || MySwitch.isDXSDK) {
			yes_name = "050";
		}

		MyImgButton yes = new MyImgButton(anniuAtlas.findRegion(yes_name),
				anniuAtlas.findRegion(yes_name), yesButton_X, yesButton_Y,
				"yes", 0);

		MyImgButton no = new MyImgButton(
				publicAtlas.findRegion(str_usuallyName),
				publicAtlas.findRegion(str_usuallyName), noButton_X,
				noButton_Y, "no", 0);

		/*** 折扣设置 ***/
		String zhekouString = "0101";
		// The DX122 build keeps "0101" even for YD users; YouKu overrides both below.
		if ((MySwitch.isYDjd || MySwitch.isYDUser) && !MySwitch.isDX122) {
			zhekouString = "0100";
		}

		if (MySwitch.isYouKuYJ) {
			zhekouString = "0101_yk";
		}

		MyImage img_zhekou = new MyImage(publicAtlas.findRegion(zhekouString),
				129, base_Y + 272, 4);
		libaoTY.addActor(base1);
		if (MySwitch.isYDUser) {
			libaoTY.addActor(img_zhekou);
		}
		libaoTY.addActor(yes);

		lijigoumai = particle_ui_lijigoumai.create(
				yes.getX() + yes.getWidth() / 2f,
				yes.getY() + yes.getHeight() / 2f, libaoTY);

		libaoTY.addActor(no);

		GStage.addToLayer(GLayer.top, libaoTY);

		libaoTY.setPosition(0, 480);
		Action move = Actions.moveTo(0, 40, 0.3f, Interpolation.pow3Out);
		libaoTY.addAction(move);

		/**** 电视版本 ****/
		if (MyTvSwitch.isTV) {
			// On TV the close button is hidden and focus is pinned to the yes button, so the back
			// area is the only way out.
			no.setVisible(false);

			MyTvSwitch.isOnlyButton = true;
			// Focus point is the centre of the yes button in stage terms. The group comes to rest
			// at y = 40, so the local centre is shifted by 40, e.g. 302 + height/2 + 40.
			MyTvSwitch.tvOkX = yes.getX() + yes.getWidth() / 2f;
			MyTvSwitch.tvOkY = yes.getY() + yes.getHeight() / 2f + 40;

			handMove(); // 手指移动

			MyImage backImage = new MyImage(
					publicAtlas.findRegion("backTitle"), 640, 110, 4);
			libaoTY.addActor(backImage);

			Actor actor_back = new Actor();
			actor_back.setBounds(770 + 18, -20 - 20, 60, 60);

			libaoTY.addActor(actor_back);

			actor_back.addListener(new InputListener() {
				@Override
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					MyTvSwitch.isOnlyButton = false;
					MyTvSwitch.isNoticeAndLiBao = false;
					handMove(); // 手指移动

					Action move = Actions.moveTo(0, -480, 0.3f,
							Interpolation.pow3Out);
					Action remove = GSimpleAction
							.simpleAction(new GSimpleAction.GActInterface() {

								@Override
								public boolean run(float delta, Actor actor) {
									GStage.removeActor(GLayer.top, libaoTY);
									GStage.removeActor(GLayer.top, mengban);
									libaoTY.clear();
									return true;
								}
							});
					// The mask fades to 0.1 alpha over the same 0.3 s as the slide, then goes away
					// with the group.
					mengban.addAction(Actions.alpha(0.1f, 0.3f));
					libaoTY.addAction(Actions.sequence(move, remove));
				}

				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					GSound.playSound("u_buttom.ogg");
					return true;
				}
			});
		}

		yes.addListener(new MyInputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {

				// Confirming does not close this dialog; it only sends message 28 when bool is
				// true, otherwise message 0.
				if (bool) {
					GMessage.send(28);
				} else {
					GMessage.send(0);
				}
			}
		});

		no.addListener(new MyInputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {

				Action move = Actions.moveTo(0, -480, 0.3f,
						Interpolation.pow3Out);
				Action remove = GSimpleAction
						.simpleAction(new GSimpleAction.GActInterface() {

							@Override
							public boolean run(float delta, Actor actor) {
								GStage.removeActor(GLayer.top, libaoTY);
								GStage.removeActor(GLayer.top, mengban);
								libaoTY.clear();
								return true;
							}
						});
				mengban.addAction(Actions.alpha(0.1f, 0.3f));
				libaoTY.addAction(Actions.sequence(move, remove));
			}
		});
	}

	// 新年礼包
	private void initGetNewYearLiBao()
	{
		// 蒙版
		GShapeSprite mengban = new GShapeSprite();
		// A full-screen 848x480 mask goes on the top layer before the panel, so it sits behind it
		// and covers the rest of the screen.
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(mengBanColor);
		GStage.addToLayer(GLayer.top, mengban);

		final GGroupEx Group_newYear = new GGroupEx();

		// 新年背景
		MyImage image_newyear = new MyImage(publicAtlas.findRegion("newyear"), 424, 198, 4);

		// 领取按钮
		final MyImgButton yes = new MyImgButton(anniuAtlas.findRegion("045a"), anniuAtlas.findRegion("045a"), 329, 350, "yes", 0);

		Group_newYear.addActor(image_newyear);
		Group_newYear.addActor(yes);

		// The particle is parented to the group and centred on the button, so it moves with the
		// panel.
		lijigoumai = particle_ui_lijigoumai.create(yes.getX() + yes.getWidth() / 2, yes.getY() + yes.getHeight() / 2, Group_newYear);

		GStage.addToLayer(GLayer.top, Group_newYear);

		Action move = Actions.moveTo(0, 0, 0.3f, Interpolation.pow3Out);
		Group_newYear.addAction(move);

		yes.addListener(new MyInputListener()
		{
			// Returning true claims the touch; scene2d only sends touchUp to a listener that
			// returned true here.
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
			{
				GSound.playSound("u_buttom.ogg");
				return true;
			}

			public void touchUp(InputEvent event, float x, float y, int pointer, int button)
			{
				if (MyData.gameData.isGetNewYearLiBao2()) return;
				MyData.gameData.setGold(MyData.gameData.getGold() + 1888);
				MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 20);
				MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly() + 1);
				MyData.gameData.setShield(MyData.gameData.getShield() + 1);

				GSound.playSound("u_shoping.ogg");

				MyMainMenu.hint("获得1888金币，20钻石，1护盾，1死亡冲刺", buyFont, new Color(1, 1, 1, 1), 60);

				// The flag is set and the record written right after the rewards, so they are
				// saved together.
				MyData.gameData.setGetNewYearLiBao2(true);
				GRecord.writeRecord(0, MyData.gameData);

				Action move = Actions.moveTo(0, -480, 0.3f, Interpolation.pow3Out);
				Action remove = GSimpleAction.simpleAction(new GSimpleAction.GActInterface()
				{
					public boolean run(float delta, Actor actor)
					{
						GStage.removeActor(GLayer.top, Group_newYear);
						GStage.removeActor(GLayer.top, mengban);
						Group_newYear.clear();
						if (MySwitch.isGGLiBaoShow)
						{
							initTYLiBao(true);
						}
						return true;
					}
				});
				// The group and mask are removed only after the slide-out ends, because the
				// removal runs in sequence after the move.
				Group_newYear.addAction(Actions.sequence(move, remove));
			}
		});
	}

	// 微信公众号活动礼包
	

	public void initWeiXinActive()
	{
		// On TV these are the focus coordinates: the claim button before the gift is taken, the
		// close button after.
		if (MyTvSwitch.isTV)
		{
			MyTvSwitch.xTV = 413f;
			MyTvSwitch.yTV = 410f;
			if (MyData.gameData.isGetWeiXinLiBao())
			{
				MyTvSwitch.xTV = 705f;
				MyTvSwitch.yTV = 90f;
			}
			handMove();
		}
		// 蒙版
		GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(mengBanColor);
		GStage.addToLayer(GLayer.top, mengban);

		final GGroupEx Group_Active = new GGroupEx();

		String imgString = "wxlb";
		if (MySwitch.isNotice2)
		{
			imgString = "ltlb";
		}
		// This check comes after isNotice2, so isSikai wins when both are set.
		if(MySwitch.isSikai)
		{
			imgString = "wxlb1";
		}
		// 活动背景

		MyImage image_active = new MyImage(publicAtlas.findRegion(imgString), 424, 198, 4);
		
		MyImage image_newActiveJiaGe = new MyImage(publicAtlas.findRegion("097"), 217, 306, 4);
		
		String weixinName = "045";
		if(MySwitch.isYDUser)
		{
			weixinName = "050";
			image_newActiveJiaGe.setVisible(true);
		}
		else
		{
			image_newActiveJiaGe.setVisible(false);
		}
		// Either isYDUser or isDXSDK selects the "050" button and shows the price image.
		if(MySwitch.isDXSDK)
		{
			weixinName = "050";
			image_newActiveJiaGe.setVisible(true);
		}
		// 领取按钮
		String buylabelString = "抽奖码：ATMPK";
		if(MySwitch.isOppo)
		{
			buylabelString = "抽奖码：oppoatm";
		}
		yes_WeiXinButton = new MyImgButton(anniuAtlas.findRegion(weixinName), anniuAtlas.findRegion(weixinName), 329, 350, "050", 0);
		// 论坛查看
		goNotice = new MyImgButton(anniuAtlas.findRegion("056"), anniuAtlas.findRegion("056"), 329, 350, "050", 0);

		// 关闭
		final MyImgButton no = new MyImgButton(publicAtlas.findRegion("close"), publicAtlas.findRegion("close"), 690, 60, "no", 0);

		Group_Active.addActor(image_active);
		Group_Active.addActor(image_newActiveJiaGe);
		Group_Active.addActor(no);
		// 抽奖码
		buyLabel = new Label(buylabelString, new Label.LabelStyle(buyFont, new Color(1, 1, 1, 1)));
		buyLabel.setPosition(329, 380);

		// Once the gift is claimed, the claim button hides and either the forum button (isNotice2)
		// or the code label shows.
		if (MyData.gameData.isGetWeiXinLiBao())
		{
			yes_WeiXinButton.setVisible(false);
			if (MySwitch.isNotice2)
			{
				goNotice.setVisible(true);
				buyLabel.setVisible(false);
			} else
			{
				buyLabel.setVisible(true);
				goNotice.setVisible(false);
			}

		} else
		{
			goNotice.setVisible(false);
			buyLabel.setVisible(false);
			yes_WeiXinButton.setVisible(true);
		}

		Group_Active.addActor(buyLabel);
		Group_Active.addActor(goNotice);
		Group_Active.addActor(yes_WeiXinButton);

		lijigoumai = particle_ui_lijigoumai.create(yes_WeiXinButton.getX() + yes_WeiXinButton.getWidth() / 2, yes_WeiXinButton.getY() + yes_WeiXinButton.getHeight() / 2, Group_Active);

		GStage.addToLayer(GLayer.top, Group_Active);

		Action move = Actions.moveTo(0, 20, 0.3f, Interpolation.pow3Out);
		Group_Active.addAction(move);

		yes_WeiXinButton.addListener(new MyInputListener()
		{
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
			{
				GSound.playSound("u_buttom.ogg");
				return true;
			}

			public void touchUp(InputEvent event, float x, float y, int pointer, int button)
			{
				// 发送消息
				GMessage.send(30);
			}

		});

		goNotice.addListener(new MyInputListener()
		{
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
			{
				GSound.playSound("u_buttom.ogg");
				return true;
			}

			public void touchUp(InputEvent event, float x, float y, int pointer, int button)
			{
				// 跳转至论坛
				GMain.payInter.goToForum(1);
			}

		});

		no.addListener(new MyInputListener()
		{
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
			{
				GSound.playSound("u_buttom.ogg");
				return true;
			}

			public void touchUp(InputEvent event, float x, float y, int pointer, int button)
			{
				Action move = Actions.moveTo(0, -480, 0.3f, Interpolation.pow3Out);
				Action remove = GSimpleAction.simpleAction(new GSimpleAction.GActInterface()
				{
					public boolean run(float delta, Actor actor)
					{
						GStage.removeActor(GLayer.top, Group_Active);
						GStage.removeActor(GLayer.top, mengban);
						Group_Active.clear();
						buyLabel.clear();
						yes_WeiXinButton.clear();
						return true;
					}
				});

				// The mask fades to 0.1 alpha during the 0.3 s slide-out, so it is nearly clear
				// before it is removed.
				mengban.addAction(Actions.alpha(0.1f, 0.3f));
				Group_Active.addAction(Actions.sequence(move, remove));
			}

		});

	}

	/**
	 * Returns a rough count of days since the given date, with month being 1-based. It only counts
	 * when fewer than 2 calendar months have passed; otherwise it returns 100, which callers treat
	 * as "long ago". Example: stored month 1, day 30, and today month 2, day 2 of the same year
	 * gives tempMonth 1, so 1*31 + 2 - 30 = 3.
	 */
	private int checkDay(Calendar c, int year, int month, int day)
	{
		int curYear = c.get(Calendar.YEAR);
		// Calendar.MONTH is 0-based, so 1 is added to compare with the 1-based stored month.
		int curMonth = c.get(Calendar.MONTH) + 1;
		int curDay = c.get(Calendar.DAY_OF_MONTH);
		if (curYear - year < 2)
		{
			int tempMonth = (curYear - year) * 12 + curMonth - month;
			if (tempMonth < 2)
			{
				// The day length used comes from the stored month, not the current one.
				if (month == 1 || month == 3 || month == 5 || month == 7 || month == 8 || month == 10 || month == 12)
				{
					return tempMonth * 31 + curDay - day;
				} else if (month == 4 || month == 6 || month == 8 || month == 9 || month == 11)
				{
					return tempMonth * 30 + curDay - day;
				} else
				{
					return tempMonth * 28 + curDay - day;
				}
			}
		}
		return 100;
	}

	/**
	 * Updates the login streak and returns whether today's gift was already taken. A gap of 2 or
	 * more days resets the streak to 0, a gap of 1 day adds one, and a gap of 0 or less marks the
	 * gift as taken.
	 */
	private boolean judgeWhatDay()
	{
		int getDay = MyData.gameData.getLandingDays();
		int year = MyData.gameData.getFirstlandingYear();
		int month = MyData.gameData.getFirstlandingMounth();
		int day = MyData.gameData.getFirstlandingDay();
		if (checkDay(MyGameData.today, year, month, day) >= 2)
		{
			getDay = 0;
			MyData.gameData.setTakenGiftToday(false);
		} else if (checkDay(MyGameData.today, year, month, day) > 0)
		{
			getDay = getDay + 1;
			MyData.gameData.setTakenGiftToday(false);
		} else
		{
			MyData.gameData.setTakenGiftToday(true);
		}

		// The streak is capped at 8, so whatDay stays in 0..8.
		if (getDay > 8)
		{
			getDay = 8;
		}
		MyData.gameData.setLandingDays(getDay);
		// whatDay is read back after it is stored, so it always matches the saved value.
		whatDay = MyData.gameData.getLandingDays();
		return MyData.gameData.isTakenGiftToday();
	}
	
	/**
	 * Calendar.MONTH is stored with 1 added, so the saved month is 1-based like the first-landing
	 * month.
	 */
	public static void saveTime()
	{
		// 记录并保存游戏时间/依次保存分和秒，年、月、日、时、分、秒
		MyData.gameData.setTimeM(timeCount.getClock().getMin());
		MyData.gameData.setTimeS(timeCount.getClock().getSecond());
		MyData.gameData.setLastYear(Calendar.getInstance().get(Calendar.YEAR));
		MyData.gameData.setLastMonth(Calendar.getInstance().get(Calendar.MONTH) + 1);
		MyData.gameData.setLastDay(Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
		MyData.gameData.setLastHour(Calendar.getInstance().get(Calendar.HOUR_OF_DAY));
		MyData.gameData.setLastMin(Calendar.getInstance().get(Calendar.MINUTE));
		MyData.gameData.setLastSecond(Calendar.getInstance().get(Calendar.SECOND));
	}

	/**
	 * Static, so it outlives this screen instance. The story-mode gift pop-up therefore opens at
	 * most once per process, not once per visit to the menu.
	 */
	

	// 标题页：背景、logo、菜单按钮、限时特卖及各按钮的点击处理
	@SuppressWarnings("deprecation")
	private void initTitlePage() {

		// On TV, touch is re-enabled and focus navigation is reset to page 0 before any button
		// exists.
		if (MyTvSwitch.isTV) {
			MyTvSwitch.isCanTouch = true;
			MyTvSwitch.screenPosition = 0;
			MyMainMenu.initPositionArr(0);
		}

		if (MySwitch.isWDJ && MySwitch.isLoading) {
			GMain.payInter.WDJAdvertisement(2);
		}

		keyId = 0;

		if (!MyData.gameData.isMusic()) {
			GSound.pauseMusic();
		}
		if (!MyData.gameData.isMusic()) {
			GSound.pauseMusic();
		}

		// x_kefu places both the kefu sprite and its hit area. It is 160 normally and 240 when the
		// more-game button is added.
		int x_kefu = 160;
		if (MySwitch.isMoreGame) {
			// 有更多游戏
			x_kefu = 240;
		}
		// x_notice shifts image 041 and titleButton left. With the notice on it is 60, so
		// 982-60=922 and 378-60=318. TV overrides it: -164 gives 1146/542 and -104 gives 1086/482.
		int x_notice = 0;
		if (MySwitch.isNotice) {
			// 滚动公告
			x_notice = 60;

		}
		if (MyTvSwitch.isTV) {
			if (!MySwitch.isNotice) {
				// 滚动公告
				x_notice = -164;
			} else {
				x_notice = -104;
			}
		}

		modelType = 0;
		titlePageGroup = new GGroupEx();
		GStage.addToLayer(GLayer.map, titlePageGroup);
		GAssetsManager.getTextureRegion("007.jpg");
		MyImage titlePageBg = new MyImage("007.jpg", 0, 0, 0);
		new MyImage(buyItemAtlas.findRegion("041"), 982
				- x_notice, 405, 2);
		MyImage bly = new MyImage(buyItemAtlas.findRegion("038"), 50, 40,
				0);
		MyImage sl = new MyImage(publicAtlas.findRegion("037"), 470, 100,
				0);
		MyImage mbys = new MyImage(buyItemAtlas.findRegion("036"), 700, 130,
				0);
		MyImage gz = new MyImage(buyItemAtlas.findRegion("035"), 220, -20,
				0);
		// Each floating image bobs 5 px for 0.7 s, returns for 0.7 s and pauses 0.1 s, a 1.5 s
		// cycle repeated forever (-1). The start delays of 0, 0.2, 0.5 and 0.7 s, plus the
		// opposite first direction for sl and mbys, keep them out of step.
		Action blyAction = Actions.repeat(-1, Actions.sequence(Actions
				.moveBy(0, 5, 0.7f, Interpolation.sine), Actions.moveBy(0, -5,
				0.7f, Interpolation.sine), Actions.delay(0.1f)));

		bly.addAction(blyAction);
		Action gzAction = Actions.sequence(
				Actions.delay(0.5f),
				Actions.repeat(-1, Actions.sequence(Actions.moveBy(0, 5, 0.7f,
						Interpolation.sine), Actions.moveBy(0, -5, 0.7f,
						Interpolation.sine), Actions.delay(0.1f))));
		gz.addAction(gzAction);
		Action mbysAction = Actions.sequence(
				Actions.delay(0.7f),
				Actions.repeat(-1, Actions.sequence(Actions.moveBy(0, -5, 0.7f,
						Interpolation.sine), Actions.moveBy(0, 5, 0.7f,
						Interpolation.sine), Actions.delay(0.1f))));
		mbys.addAction(mbysAction);
		Action slAction = Actions.sequence(
				Actions.delay(0.2f),
				Actions.repeat(-1, Actions.sequence(Actions.moveBy(0, -5, 0.7f,
						Interpolation.sine), Actions.moveBy(0, 5, 0.7f,
						Interpolation.sine), Actions.delay(0.1f))));
		sl.addAction(slAction);

		// The group starts 300 px right and hidden. After 0.1 s it is shown and slides 300 px left
		// in 0.3 s, ending at x 0. Being hidden at first, it is never seen at the offset spot.
		setupButtonDD = new GGroupEx();
		setupButtonDD.setPosition(300, 0);
		setupButtonDD.setVisible(false);
		setupButtonDD.addAction(Actions.sequence(Actions.delay(0.1f), Actions
				.visible(true),
				Actions.moveBy(-300, 0, 0.3f, Interpolation.swingOut)));

		MyImgButton storyModeButton = new MyImgButton(
				buyItemAtlas.findRegion("031"),
				buyItemAtlas.findRegion("031"), 85, 400, "storyMode",
				0);
		MyImgButton challengeModeButton = new MyImgButton(
				buyItemAtlas.findRegion("032"),
				buyItemAtlas.findRegion("032"), 310, 400, "challengeMode",
				0);
		MyImgButton pkModeButton = new MyImgButton(
				buyItemAtlas.findRegion("043"),
				buyItemAtlas.findRegion("043"), 582, 304, "pk",
				0);

		MyImgButton setUpButton = new MyImgButton(
				buyItemAtlas.findRegion("023"),
				buyItemAtlas.findRegion("023"), 468, 408, "setUpMode",
				0);
		MyImgButton helpButton = new MyImgButton(buyItemAtlas
				.findRegion("039"), buyItemAtlas.findRegion("039"), 538, 404,
				"helpButton", 0);
		MyImgButton titleButton = new MyImgButton(buyItemAtlas
				.findRegion("045"), buyItemAtlas.findRegion("045"), 378
				- x_notice, 405, "titleButton", 0);

		MyImgButton codeButton = new MyImgButton(buyItemAtlas
				.findRegion("047"), buyItemAtlas.findRegion("047"), 387, 404,
				"codeButton", 0);
		codeButton.setVisible(false);

		MyImgButton listButton = new MyImgButton(buyItemAtlas
				.findRegion("040"), buyItemAtlas.findRegion("040"), 613, 406,
				"listButton", 0);
		MyImgButton quitButton = new MyImgButton(buyItemAtlas
				.findRegion("030"), buyItemAtlas.findRegion("030"), 14, 412,
				"quitMode", 0);
		MyImgButton moreGame = new MyImgButton(
				buyItemAtlas.findRegion("057"),
				buyItemAtlas.findRegion("057"), 95, 415, "moreGame",
				0);
		MyImgButton activeValueButton = new MyImgButton(buyItemAtlas
				.findRegion("029"), buyItemAtlas.findRegion("029"), 760, 410,
				"activeValueMode", 0);
		// Only the last two digits are shown next to a fixed 100. For example, an active value of
		// 237 shows as 37.
		activeNum = new MyNumber(buyItemAtlas.findRegion("007"), 772, 431,
				2, -3, MyData.gameData.getActiveValue() % 100, 10);
		new MyImage(giftAtlas.findRegion("007"), 785, 431,
				0);
		new MyNumber(buyItemAtlas.findRegion("007"), 790, 431,
				0, -3, 100, 10);
		MyImgButton achievementButton = new MyImgButton(buyItemAtlas
				.findRegion("028"), buyItemAtlas.findRegion("028"), 690, 406,
				"achievementMode", 0);

		giftNumBase = new MyImage(buyItemAtlas.findRegion("025"), 816, 418,
				0, true);
		// Read once here. The activeValueButton handler reads getGiftNum() again on every tap, so
		// it does not depend on this cached value.
		giftNumber = MyData.gameData.getGiftNum();
		giftNum = new MyNumber(giftAtlas.findRegion("009"), 827, 426,
				4, 0, giftNumber, 10);
		// Number and base share the name "gift" so both can be found by that name.
		giftNum.setName("gift");
		giftNumBase.setName("gift");
		medalNumBase = new MyImage(buyItemAtlas.findRegion("025"), 728, 418,
				0, true);
		// Static and starting at 0, so other code in this class can update the medal count without
		// this instance.
		medalNum = new MyNumber(giftAtlas.findRegion("009"), 739, 426,
				4, 0, 0, 10);

		// touchDown must return true. In scene2d, touchUp is only delivered to a listener that
		// claimed the touchDown.
		storyModeButton.addListener(new MyInputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("gamestart.ogg");

				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {

				if (MySwitch.isWDJ) {
					GMain.payInter.WDJAdvertisement(3);
				}

				modelType = 1;
				MyData.gameData.setPlayCg(true);

				if (MyData.gameData.isPlayCg()) {
					if (!MyData.gameData.isMusic()) {
						GSound.pauseMusic();
					}
					GStage.clearLayer(GLayer.map);
					initMenuBar();
					initBigMap();
					initBeginBottom(true);

					System.out.println("chaoZhiNum:" + chaoZhiNum);
					System.out.println("isHaveShop:" + MyTvSwitch.isHaveShop);
					// Runs only while chaoZhiNum is 0, and it is incremented first. The pop-up
					// then shows only on the first story-mode entry of the process.
					if (chaoZhiNum == 0 && MyTvSwitch.isHaveShop) {
						chaoZhiNum++;
						initLibao2(false);
					}

					if (MyTvSwitch.isHaveShop) {
					}
					// Freed and then nulled. The null check prevents a second free when another
					// mode button runs the same cleanup.
					if (juqing != null) {
						juqing.free();
						juqing = null;
					}
					if (tiaozhan != null) {
						tiaozhan.free();
						tiaozhan = null;
					}

				} else {
					MyMainMenu.this.setScreen(GMain.cg);
				}

			}

		});

		pkModeButton.addListener(new MyInputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("gamestart.ogg");

				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {

				if (MySwitch.isWDJ) {
					GMain.payInter.WDJAdvertisement(3);
				}

				// PK mode needs unlock[7] to be non-zero. While it is locked, a tap only plays the
				// start sound.
				if (MyData.gameData.getUnlock()[7] != 0) {
					if (juqing != null) {
						juqing.free();
						juqing = null;
					}
					if (tiaozhan != null) {
						tiaozhan.free();
						tiaozhan = null;
					}

					// Clearing the map layer removes the title page before the PK screens are
					// built on the same layer.
					GStage.clearLayer(GLayer.map);
					modelType = 2;
					isPkMode = true;
					if (!MyData.gameData.isMusic()) {
						GSound.pauseMusic();
					}
					initButtom();
					initPkRoom();
					initMenuBar();
				}

			}
		});

		challengeModeButton.addListener(new MyInputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {

				GSound.playSound("gamestart.ogg");
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {

				if (MySwitch.isWDJ) {
					GMain.payInter.WDJAdvertisement(3);
				}

				// Challenge mode needs unlock[6]. While it is locked, only a hint is shown.
				if (MyData.gameData.getUnlock()[6] == 0) {
					MyMainMenu
							.hint("挑战模式将会在第6关后开启", buyFont,
									new Color(1, 1, 1, 1), 60);
				} else {
					if (juqing != null) {
						juqing.free();
						juqing = null;
					}
					if (tiaozhan != null) {
						tiaozhan.free();
						tiaozhan = null;
					}

					GStage.clearLayer(GLayer.map);
					modelType = 2;
					if (!MyData.gameData.isMusic()) {
						GSound.pauseMusic();
					}
					initButtom();
					leftAddition();

					initItem();

					initMenuBar();

				}
			}
		});

		setUpButton.addListener(new MyInputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_btn_click.ogg");
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				initSet(true);

			}

		});

		helpButton.addListener(new MyInputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_btn_click.ogg");
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				initHelpAndAbout();
			}

		});

		titleButton.addListener(new MyInputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_btn_click.ogg");

				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {

			}

		});

		listButton.addListener(new MyInputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_btn_click.ogg");
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {

				RankingListGroup listGroup = new RankingListGroup();
				listGroup.initZiYuan();
				// The list starts 400 px above and slides down to y 0 in 0.3 s. It sits on the top
				// layer, so it covers the title page without clearing it.
				listGroup.setPosition(0, -400);
				listGroup.addAction(Actions.moveBy(0, 400, 0.3f,
						Interpolation.pow3Out));
				GStage.addToLayer(GLayer.top, listGroup);
			}

		});

		quitButton.addListener(new MyInputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				exitGame();
			}
		});

		moreGame.addListener(new MyInputListener() {

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				GMain.payInter.moreGame();
			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {

				GSound.playSound("u_btn_click.ogg");
				return true;
			}
		});

		activeValueButton.addListener(new MyInputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_btn_click.ogg");
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// No gifts opens the active-value panel, and one or more opens the gift. A
				// negative count does nothing.
				if (MyData.gameData.getGiftNum() == 0) {
					initAtive(false);
				} else if (MyData.gameData.getGiftNum() > 0) {
					GSound.playSound("u_open_treasure.ogg");
					initGetGift(false);
				}
			}

		});

		achievementButton.addListener(new MyInputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_btn_click.ogg");
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// Achievements stay closed until unlock[1] is non-zero. title(1) is shown instead.
				if (MyData.gameData.getUnlock()[1] == 0) {
					title(1);

					return;
				}
				initMedal(true);
			}

		});

		codeButton.addListener(new MyInputListener() {

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				getActiveSecret();
			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_btn_click.ogg");
				return true;
			}

		});
		// Children draw in the order they are added, so the background must come first and the
		// logos and buttons after it.
		titlePageGroup.addActor(titlePageBg);
		titlePageGroup.addActor(bly);
		titlePageGroup.addActor(mbys);
		titlePageGroup.addActor(sl);
		titlePageGroup.addActor(gz);

		// buy is an invisible 100x78 hit area covering x 736–836, y 14–92. It contains the
		// particle placed at 785,53, which has no listener of its own.
		if (!MyTvSwitch.isTV && !MySwitch.isVersion140 && !MySwitch.isDXSDK
				&& !MySwitch.isNotice2) {
			beginanniu = weixinanniu.create(785, 53, titlePageGroup);
			Actor buy = new Actor();
			buy.setBounds(736, 14, 100, 78);
			titlePageGroup.addActor(buy);
			buy.setName("buy");
			buy.addListener(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {

					GSound.playSound("u_btn_click.ogg");
					initWeiXinActive();
					super.clicked(event, x, y);
				}
			});
		}

		if (MySwitch.isDXSDK) {
			MyImage logo_bp = new MyImage(publicAtlas.findRegion("bpbatm"), 0,
					0, 0);
			titlePageGroup.addActor(logo_bp);
		} else if (MySwitch.iskpcr15) {
			MyImage logo15 = new MyImage(publicAtlas.findRegion("atm15"), 0, 0,
					0);
			titlePageGroup.addActor(logo15);
		} else if (MySwitch.isYouKuYJ) {
			MyImage logoyk = new MyImage(publicAtlas.findRegion("atmyk"), 0, 0,
					0);
			titlePageGroup.addActor(logoyk);
		} else {
			MyImage logo = new MyImage("logo.png", 10, 10, 0);
			titlePageGroup.addActor(logo);
		}

		if (MySwitch.isXiaoMi) {
			MyImage logo_xmb = new MyImage(publicAtlas.findRegion("xmb"), 350,
					113, 0);
			titlePageGroup.addActor(logo_xmb);
		}

		titlePageGroup.addActor(storyModeButton);

		titlePageGroup.addActor(challengeModeButton);

		// The lock icon sits at 326+85, 410+17. The button is dimmed to 60 % and flagged so its
		// colour is kept.
		if (MyData.gameData.getUnlock()[6] == 0) {
			MyImage lock7 = new MyImage(publicAtlas.findRegion("ui_suo1"),
					326 + 85, 410 + 17, 0);
			lock7.setScale(0.7f);
			challengeModeButton.setColor(0.6f, 0.6f, 0.6f, 1);
			challengeModeButton.setCanNotChangeColor(true);
			titlePageGroup.addActor(lock7);
		}
		if (MyData.gameData.getUnlock()[7] == 0) {
			new MyImage(publicAtlas.findRegion("ui_suo1"), 683,
					337, 0);
			pkModeButton.setColor(0.6f, 0.6f, 0.6f, 1);
			pkModeButton.setCanNotChangeColor(true);
		}

		if (MySwitch.isMoreGame) {
			titlePageGroup.addActor(moreGame);
		}

		// The sale panel only appears when saleID is non-zero. saleTimeLimit is placed and added
		// only after addTimeLimitSale has run.
		if (saleID != 0) {
			MyMainMenu.this.istitlepage = true;
			addTimeLimitSale();
			saleTimeLimit.setPosition(-275, 135);
			titlePageGroup.addActor(saleTimeLimit);
		}

		// TV hides set-up and list, moves help and title 80 px right and code 160 px right, and
		// adds a 60x60 invisible back area at 788,0 that exits.
		if (MyTvSwitch.isTV) {
			setUpButton.setVisible(false);
			listButton.setVisible(false);
			helpButton.setX(helpButton.getX() + 80);
			codeButton.setX(codeButton.getX() + 80 + 80);
			titleButton.setX(titleButton.getX() + 80);

			Actor actor_back = new Actor();
			actor_back.setBounds(788, 0, 60, 60);
			titlePageGroup.addActor(actor_back);
			actor_back.addListener(new InputListener() {
				@Override
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					exitGame();
				}

				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					GSound.playSound("u_buttom.ogg");
					return true;
				}
			});
		}

		// Set-up and list sit inside setupButtonDD, so they share its slide-in.
		setupButtonDD.addActor(setUpButton);
		if (MySwitch.isNotice) {

		}
		setupButtonDD.addActor(listButton);
		titlePageGroup.addActor(setupButtonDD);

		// The kefu sprite gets a separate invisible hit area, x_kefu-57 to x_kefu+13 wide, so
		// 103–173 when x_kefu is 160. It is added after the sprite because scene2d hits the
		// last-added child first. The local kefuSprite hides the field of the same name.
		if (!MyTvSwitch.isTV) {
			MyPoolSprite kefuSprite = MyPoolSprite.getInstance("kefu", "g_0",
					x_kefu, 430, null, 1);
			Actor kefuButton = new Actor();
			kefuButton.setBounds(x_kefu - 57, 387, 70, 90);
			kefuButton.setName("kefu");
			titlePageGroup.addActor(kefuSprite);
			titlePageGroup.addActor(kefuButton);
			kefuButton.addListener(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {

					GSound.playSound("u_btn_click.ogg");
					title(0);
					super.clicked(event, x, y);
				}
			});

			particle_kefu2.create(x_kefu, 430, titlePageGroup);
		}

		if (giftNumber != 0) {
		}

		// handMove runs last on TV, after every button it may move between exists.
		if (MyTvSwitch.isTV) {
			handMove();
		}
		if (MySwitch.is61Activity) {
			initActivityInDesktop(titlePageGroup);
		}

	}

	
	
	
	public static boolean isOpenActivityKey = false;
	
	/**
	 * Activity entry button with a counter showing how much is left to spend to reach the next
	 * reward tier.
	 */
	private void initActivityInDesktop(Group theGroup){
		
		MyImgButton childsDayButton = new MyImgButton(childsAtlas.findRegion("activity"), childsAtlas.findRegion("activity"), 
				180, 380, "childsAct", 0); 
		
		// Once both rewards have been claimed, the button switches to the activity61 art at a
		// different position.
		if (MyData.gameData.getGetLeft() && MyData.gameData.getGetRight()) {
			childsDayButton = new MyImgButton(childsAtlas.findRegion("activity61"), childsAtlas.findRegion("activity61"), 
					220, 390, "childsAct", 0); 
		}

		childsDayButton.addListener(new MyInputListener(){
			public void touchUp(InputEvent event, float x, float y, int pointer,int button) {
				initChildActivity();
			}
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				Actor actor = event.getTarget();
				// Only a press that lands on the button itself is accepted, so touchUp opens the
				// panel only for those presses.
				return actor instanceof MyImgButton; 
			}
		});		
		theGroup.addActor(childsDayButton);

		// Spend 30 shows 58 (88-30). Spend 100 shows 146 (246-100), but only when the second tier
		// exists (not isMi61). A negative spend shows 88. Any other case shows 0.
		int remain = 0;
		if (MyData.gameData.getSpendRMB()>=0 && MyData.gameData.getSpendRMB()<88) {
			remain = 88-MyData.gameData.getSpendRMB();
		} else if (MyData.gameData.getSpendRMB()>=88 && MyData.gameData.getSpendRMB()<246 && !MySwitch.isMi61) {
			remain = 246-MyData.gameData.getSpendRMB();
		} else if (MyData.gameData.getSpendRMB()<0) {
			remain = 88;
		}
		
		Label num = new Label(Integer.toString(remain), new Label.LabelStyle(helpFont, Color.WHITE));
		num.setPosition(220, 388);
		theGroup.addActor(num);
		
	}

	/**
	 * Rebuilds the panel once fresh goes above 1 and resets fresh to 0. The wait mask and the old
	 * panel are removed first so they do not stack on the top layer.
	 */
	private void addActivityChild(){

		if (fresh > 1) {
			fresh = 0;
			if (tempMask != null) {
				tempMask.remove();
				tempMask.clear();
			}
			
			if (activityChildGroup != null) {
				activityChildGroup.remove();
				activityChildGroup.clear();
			}
			initChildActivity();
		}
	}
	
	
	private void initChildActivity(){

		if (MyTvSwitch.isTV) {
			// The pre-panel focus state is saved only on a first open. A rebuild after a claim or
			// purchase sets isComebackActivity, so it leaves the saved state alone.
			if (!isComebackActivity) {
				savedIsOnlyButton = MyTvSwitch.isOnlyButton;
				savedOkX = MyTvSwitch.tvOkX;
				savedOkY = MyTvSwitch.tvOkY;
				savedBeginID = MyTvSwitch.beginID;
			}
			isComebackActivity = false;
			isOpenActivityKey = true;
			MyTvSwitch.beginID = 0;
			MyTvSwitch.isOnlyButton = true;
			
			int focusX,focusY;
			if (!MySwitch.isMi61) {
				focusX = 320;focusY = 410;
			} else {
				focusX = 570;focusY = 400;
			}
			// The TV focus point and the pay interface both point at the panel's first button,
			// which sits at a different spot in the single-tier (isMi61) layout.
			MyTvSwitch.tvOkX = focusX;
			MyTvSwitch.tvOkY = focusY;
			GMain.payInter.setActivityXY(focusX,focusY);
			if (me != null) {
				me.handMove();
			}
			if (MyRank.me != null) {
				MyRank.me.handMove();
			}
			
			
		}
		
		
		activityChildGroup = new Group();
		GShapeSprite mengban = new GShapeSprite();
		// The 848x480 mask covers the whole stage behind the panel and blocks touches to the menu.
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(mengBanColor);
		activityChildGroup.addActor(mengban);

		
		MyImage base = new MyImage(childsAtlas.findRegion("activitybg"), 424, 240, 4);
		activityChildGroup.addActor(base);

		if (!MySwitch.isMi61) {
			x = 248;y = 371;
		} else {
			x = 498;y = 360;
		}
		MyImgButton leftButton = new MyImgButton(childsAtlas.findRegion("notget"), childsAtlas.findRegion("notget"), x, y, "leftNot", 0); 
		
		// Left tier unlocks at a spend of 88. A left number of two or more characters means a
		// claim can be shown. A shorter or empty one offers the "canget" button, which triggers a
		// player update.
		if (MyData.gameData.getSpendRMB()>=88) {
			if (!MyData.gameData.getLeftNum().equals("") && MyData.gameData.getLeftNum().length()>=2) {
				Label buyLabel = new Label(MyData.gameData.getLeftNum(), new Label.LabelStyle(helpFont, Color.WHITE));
				buyLabel.setPosition((x+18), y-4);
				buyLabel.setFontScaleX(0.9f);
				activityChildGroup.addActor(buyLabel);
				
				if (!MyData.gameData.getGetLeft()) {
					initGoGet("goget",activityChildGroup,mengban,1);
				} else {
					initGoGet("gotover",activityChildGroup,mengban,1);
				}
				
			} else {
				leftButton = new MyImgButton(childsAtlas.findRegion("canget"), childsAtlas.findRegion("canget"), x, y, "leftCan", 0); 
				activityChildGroup.addActor(leftButton);
			}
		} else {
			activityChildGroup.addActor(leftButton);
		}

		leftButton.addListener(new MyInputListener(){
			public void touchUp(InputEvent event, float x, float y, int pointer,int button) {
				final Actor bt = event.getTarget();
				if (bt.getName().equals("leftNot")) {

					// Spend 50 gives "38 more needed". If differ is 0 or below, the not-open text
					// is shown instead.
					int differ = 88-MyData.gameData.getSpendRMB();
					String shows = "暂未开启";
					if (differ>0) {
						shows = "还需冲值"+differ+"元,即可领取!";
					}
					hint(shows, buyFont, new Color(1,1,1,1), 60);

				} else if (bt.getName().equals("leftCan")) {
					
					type = "0";
					isComebackActivity = true;
					GMain.payInter.updatePlayer("1");
				}
			}
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				return true; 
			}
		});
		// The right tier (spend 246) exists only outside the isMi61 layout.
		if (!MySwitch.isMi61) {
			MyImgButton rightButton = new MyImgButton(childsAtlas.findRegion("notget"), childsAtlas.findRegion("notget"), 556, 371, "rightNot", 0); 
			
			if (MyData.gameData.getSpendRMB()>=246) {
				
				if (!MyData.gameData.getRightNum().equals("") && MyData.gameData.getRightNum().length()>=2) {
					Label buyLabel = new Label(MyData.gameData.getRightNum(), new Label.LabelStyle(helpFont, Color.WHITE));
					buyLabel.setPosition((540), 375);
					buyLabel.setFontScaleX(0.9f);
					activityChildGroup.addActor(buyLabel);
					
					if (!MyData.gameData.getGetRight()) {
						initGoGet("goget",activityChildGroup,mengban,0);
					} else {
						initGoGet("gotover",activityChildGroup,mengban,0);
					}
				} else {
					rightButton = new MyImgButton(childsAtlas.findRegion("canget"), childsAtlas.findRegion("canget"), 556, 371, "rightCan", 0); 
					activityChildGroup.addActor(rightButton);
				}
			} else {
				activityChildGroup.addActor(rightButton);
			}

			rightButton.addListener(new MyInputListener(){
				public void touchUp(InputEvent event, float x, float y, int pointer,int button) {
					final Actor bt = event.getTarget();
					if (bt.getName().equals("rightNot")) {

						// The amount shown is capped at 158, the gap between the two tiers. Spend
						// 0 shows 158 and spend 200 shows 46.
						int differ = 246-MyData.gameData.getSpendRMB();
						String shows = "暂未开启";
						if (differ>0 && differ<=158) {
							shows = "还需冲值"+differ+"元,即可领取!";
						} else if (differ>158) {
							shows = "还需冲值158元,即可领取!";
						}
						hint(shows, buyFont, new Color(1,1,1,1), 60);

					} else if (bt.getName().equals("rightCan")) {
						
						type = "1";
						isComebackActivity = true;
						GMain.payInter.updatePlayer("0");
					}
				}
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					return true; 
				}
			});
		}
		
		
		backGroup(activityChildGroup,mengban,715f,219f,0);
		GStage.addToLayer(GLayer.top, activityChildGroup);

		if (MyTvSwitch.isTV) {
			handMove();
		}
		
	}
	
	/**
	 * leftOrRight 0 is the right slot at a fixed position, and 1 is the left slot. type picks both
	 * the image region and the button name.
	 */
	private void initGoGet(final String type,final Group group,final Group mengban,final int leftOrRight){
		int x,y;
		if (leftOrRight == 0) {
			x = 548;y = 388;
		} else {
			x = this.x;y = this.y+17;
		}
		MyImgButton goGet = new MyImgButton(childsAtlas.findRegion(type), childsAtlas.findRegion(type), x, y, type, 0); 
		goGet.addListener(new MyInputListener(){
			public void touchUp(InputEvent event, float x, float y, int pointer,int button) {
				
				System.out.println("type.equals() "+type);
				if (type == "goget") {
					System.out.println("type.equals()22 "+type);
					if (leftOrRight == 0) {
						// The claimed flag is set before the record is written, so the reward is
						// saved as taken together with the items.
						MyData.gameData.setDiamond(MyData.gameData.getDiamond()+100);
						MyData.gameData.setGold(MyData.gameData.getGold()+3000);
						MyData.gameData.setGetRight(true);

						hint("获得:钻石x100,金币x3000", buyFont, new Color(1,1,1,1), 60);
					} else {
						MyData.gameData.setGold(MyData.gameData.getGold()+3888);
						MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly()+1);
						MyData.gameData.setShield(MyData.gameData.getShield()+2);
						MyData.gameData.setGetLeft(true);
						hint("获得:灵魂燃烧x1,护盾x2,金币x3888", buyFont, new Color(1,1,1,1), 60);
						
					}
					GRecord.writeRecord(0, MyData.gameData);
					GStage.removeActor(GLayer.top, group);
					GStage.removeActor(GLayer.top, mengban);
					// The panel is rebuilt as a comeback so it now shows "gotover" and keeps the
					// saved TV focus state.
					isComebackActivity = true;
					initChildActivity();
					
				} else if (type == "gotover") {
					hint("已领取", buyFont, new Color(1,1,1,1), 60);
				}
				
			}
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				return true; 
			}
		});
		activityChildGroup.addActor(goGet);
	}

	/**
	 * Back button plus an invisible hit area three times its size centred on it. For a 40x40
	 * button, that is 120x120 starting at (x-40, y-40).
	 */
	private void backGroup(final Group group,final Group mengban,float x,float y,final int screenID){
		
		MyImgButton back = new MyImgButton(childsAtlas.findRegion("back"), childsAtlas.findRegion("back"), x, y, "back", 0); 
		group.addActor(back);
		
		Group backGroup = new Group(){
			public void draw(Batch batch,float parentAlpha){
				super.draw(batch, parentAlpha);
			}
		};
		backGroup.setPosition(x, y);
		backGroup.setSize(back.getWidth()*3, back.getHeight()*3);
		backGroup.moveBy(-back.getWidth(), -back.getHeight());
		backGroup.addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				// Closing removes the panel and its mask, then restores the TV focus state saved
				// when the panel opened.
				GStage.removeActor(GLayer.top, group);
				GStage.removeActor(GLayer.top, mengban);
				isOpenActivityKey = false;
				MyTvSwitch.isOnlyButton = false;
				MyTvSwitch.isOnlyButton = savedIsOnlyButton;
				MyTvSwitch.tvOkX = savedOkX;
				MyTvSwitch.tvOkY = savedOkY;
				MyTvSwitch.beginID = savedBeginID;
				
				if (me != null) {
					me.handMove();
				}
				if (MyRank.me != null) {
					MyRank.me.handMove();
				}

			}
		});
		group.addActor(backGroup);
		
		
	}
	
	/**
	 * Full-screen "please wait" overlay on the check layer. addActivityChild removes it once fresh
	 * passes 1.
	 */
	public void initTempMask() {
		tempMask = new GShapeSprite();
		tempMask.createRectangle(true, 0, 0, 848, 480);
		tempMask.setColor(mengBanColor);
		
		Label mLabel = new Label("请稍后...", new Label.LabelStyle(buyFont, Color.WHITE));
		// Centres the label on (424, 240), the middle of the 848x480 mask.
		mLabel.setPosition(424-mLabel.getWidth()/2,240-mLabel.getHeight()/2);
		tempMask.addActor(mLabel);
		GStage.addToLayer(GLayer.check, tempMask);
		if (MyTvSwitch.isTV) {
			handMove();
		}
	}
	
	private Group clickGroup(Group group,float x,float y){
		Group myGroup = new Group(){
			public void draw(Batch batch,float parentAlpha){
				super.draw(batch, parentAlpha);
			}
		};
		myGroup.setPosition(x, y);
		myGroup.setSize(230, 30);
		myGroup.addListener(new InputListener(){
		});
		group.addActor(myGroup);

		return myGroup;
	}
	
	/**
	 * TV builds hand code entry to the pay interface. Other builds open a text prompt whose result
	 * goes to getGifts, and cancelling does nothing.
	 */
	private void getActiveSecret(){
		if (MyTvSwitch.isTV) {
			GMain.payInter.getActiveSecret();
		} else {
			Gdx.input.getTextInput(new Input.TextInputListener(){
				public void input(String text) {
					getGifts(text);
				}
				public void canceled() {
				}				
			}, "请输入激活码", null, "");
		}
	}

	public void getGifts(String text){
		// A negative group means the code was rejected. Otherwise the group selects the bundle,
		// and several ranges share one bundle.
		int group = GSecretUtil.checkNum(text); 
		if (group < 0 ) {//是否正确的激活码
			hint("激活码不正确", buyFont, new Color(1,1,1,1), 60);
		} else if (GSecretUtil.isGiftGet(group)) {//是否领取过
			hint("激活码已兑换", buyFont, new Color(1,1,1,1), 60);
		} else {
			if (group == 0) {
				getJihuoGifts1();
			} else if (group == 1) {
				getJihuoGifts2();
			} else if (group == 2) {
				getJihuoGifts3();
			} else if (group == 3) {
				getJihuoGifts4();
			} else if (group == 4) {
				getJihuoGifts5();
			} else if (group == 5) {
				getJihuoGifts6();
			} else if (group == 6) {
				getJihuoGifts7();
			} else if (group == 7) {			
				getJihuoGifts8();			
			} else if (group >= 10 && group < 29) {		
				getJihuoGifts4();			
			} else if (group >= 50 && group < 69) {		
				getJihuoGifts5();			
			} else if (group >= 70 && group < 75) {			
				getJihuoGifts9();			
			} else if (group >= 75 && group < 80) {				
				getJihuoGifts10();			
			} else if (group >= 80 && group < 85) {				
				getJihuoGifts11();			
			} else if (group >= 85 && group < 105) {				
				getJihuoGifts12();			
			} else if (group >= 105 && group < 135) {			
				getJihuoGifts13();			
			} else if (group >= 135 && group < 155) {			
				getJihuoGifts14();			
			} else if (group == 156) {				
				getJihuoGifts15();			
			} else if (group >= 157 && group < 177) {			
				getJihuoGifts16();			
			} else if (group == 177) {	
				getJihuoGifts17();	
			} else if (group == 178) {	
				getJihuoGifts18();	
			} else if (group == 179) {	
				getJihuoGifts19();	
			} else if (group == 180) {	
				getJihuoGifts20();	
			} else if (group >= 181 && group < 191) {	
				getJihuoGifts21();	
			} else if (group >= 191 && group < 200) {	
				getJihuoGifts22();	
			}
			
			// Every accepted, not-yet-claimed group is marked as used and saved, including groups
			// that match no range and so grant nothing.
			GSecretUtil.setGiftGet(group);
			GRecord.writeRecord(0, MyData.gameData);
		}
		
	}	
	//礼包生成
	private void getJihuoGifts1() {
		MyData.gameData.setShield(MyData.gameData.getShield()+1);
		MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly()+1);
		MyData.gameData.setGold(MyData.gameData.getGold()+1888);
		
		hint("获得：灵魂燃烧x1,护盾x1,金币x1888", buyFont, new Color(1,1,1,1), 60);

	}
	private void getJihuoGifts2() {
		MyData.gameData.setShield(MyData.gameData.getShield()+1);
		MyData.gameData.setGold(MyData.gameData.getGold()+888);
		hint("获得：护盾x1,金币x888", buyFont, new Color(1,1,1,1), 60);
	}
	private void getJihuoGifts3() {
		MyData.gameData.setGold(MyData.gameData.getGold()+3888);
		MyData.gameData.setShield(MyData.gameData.getShield()+2);
		MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly()+1);
		hint("获得：灵魂燃烧x1,护盾x2,金币x3888", buyFont, new Color(1,1,1,1), 60);
	}
	private void getJihuoGifts4() {
		MyData.gameData.setDiamond(MyData.gameData.getDiamond()+400);
		hint("获得：钻石x400", buyFont, new Color(1,1,1,1), 60);
	}
	private void getJihuoGifts5() {
		MyData.gameData.setDiamond(MyData.gameData.getDiamond()+200);
		MyData.gameData.setGold(MyData.gameData.getGold()+8888);
		
		MyData.gameData.setPower(MyData.gameData.getPower()+10);
		MyData.gameData.setShield(MyData.gameData.getShield()+10);
		MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay()+5);			
		MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly()+10);

		hint("200钻,8888金,10能量10灵魂燃烧10护盾5生命接力", buyFont, new Color(1,1,1,1), 60);
	}
	private void getJihuoGifts6() {
		MyData.gameData.setDiamond(MyData.gameData.getDiamond()+1000000);
		MyData.gameData.setGold(MyData.gameData.getGold()+9000000);
		
		MyData.gameData.setPower(MyData.gameData.getPower()+99);
		MyData.gameData.setShield(MyData.gameData.getShield()+99);
		MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay()+99);			
		MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly()+99);

		hint("1000000钻,9000000金,99能量99灵魂燃烧99护盾99生命接力", buyFont, new Color(1,1,1,1), 60);
	}
	private void getJihuoGifts7() {
		MyData.gameData.setPower(MyData.gameData.getPower()+10);
		hint("获得：10能量！", buyFont, new Color(1,1,1,1), 60);
	}	
	private void getJihuoGifts8() {
		MyData.gameData.setDiamond(MyData.gameData.getDiamond()+100);
		MyData.gameData.setGold(MyData.gameData.getGold()+3000);
		hint("获得：钻石x100、金币x3000", buyFont, new Color(1,1,1,1), 60);
	}

	
	
	
	/**
	 * 领取激活码物品
	 */
	private void getJihuoGifts9(){
		// Each gift adds fixed amounts on top of the current counts; the hint text is written by
		// hand and must be changed together with the amounts.
		MyData.gameData.setGold(MyData.gameData.getGold()+ 2888);
		MyData.gameData.setShield(MyData.gameData.getShield()+ 1);
		MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay()+1);
		hint("获得：生命接力x1,护盾x1,金币x2888",buyFont, new Color(1, 1, 1, 1), 60);
	}
	private void getJihuoGifts10(){
		MyData.gameData.setGold(MyData.gameData.getGold()+ 3888);
		MyData.gameData.setShield(MyData.gameData.getShield()+ 1);
		MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay()+1);
		hint("获得：生命接力x1,护盾x1,金币x3888",buyFont, new Color(1, 1, 1, 1), 60);
	}
	private void getJihuoGifts11(){
		MyData.gameData.setGold(MyData.gameData.getGold()+ 1888);
		MyData.gameData.setShield(MyData.gameData.getShield()+ 1);
		MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay()+2);
		hint("获得：生命接力x2,护盾x1,金币x1888",buyFont, new Color(1, 1, 1, 1), 60);
	}
	private void getJihuoGifts12(){
		MyData.gameData.setDiamond(MyData.gameData.getDiamond()+ 50);
		MyData.gameData.setShield(MyData.gameData.getShield()+ 1);
		MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay()+1);
		hint("获得：钻石x50,护盾x1,生命接力x1",buyFont, new Color(1, 1, 1, 1), 60);
	}
	private void getJihuoGifts13(){
		MyData.gameData.setDiamond(MyData.gameData.getDiamond()+ 20);
		MyData.gameData.setShield(MyData.gameData.getShield()+ 1);
		MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay()+1);
		hint("获得：钻石x20,护盾x1,生命接力x1",buyFont, new Color(1, 1, 1, 1), 60);
	}
	private void getJihuoGifts14(){
		MyData.gameData.setDiamond(MyData.gameData.getDiamond()+ 10);
		MyData.gameData.setShield(MyData.gameData.getShield()+ 1);
		MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay()+1);
		hint("获得：钻石x10,护盾x1,生命接力x1",buyFont, new Color(1, 1, 1, 1), 60);
	}
	private void getJihuoGifts15(){
		MyData.gameData.setRoleFrag0(MyData.gameData.getRoleFrag0()+1000);
		MyData.gameData.setRoleFrag1(MyData.gameData.getRoleFrag1()+1000);
		MyData.gameData.setRoleFrag2(MyData.gameData.getRoleFrag2()+1000);
		MyData.gameData.setRoleFrag3(MyData.gameData.getRoleFrag3()+1000);
		MyData.gameData.setRoleFrag4(MyData.gameData.getRoleFrag4()+1000);
		hint("获得所有角色碎片各1000个",buyFont, new Color(1, 1, 1, 1), 60);
	}
	private void getJihuoGifts16(){
		MyData.gameData.setRoleFrag0(MyData.gameData.getRoleFrag0()+2);
		MyData.gameData.setRoleFrag1(MyData.gameData.getRoleFrag1()+2);
		MyData.gameData.setRoleFrag2(MyData.gameData.getRoleFrag2()+2);
		MyData.gameData.setRoleFrag3(MyData.gameData.getRoleFrag3()+2);
		MyData.gameData.setRoleFrag4(MyData.gameData.getRoleFrag4()+2);
		MyData.gameData.setGold(MyData.gameData.getGold()+888);
		hint("获得所有角色碎片各2个，888金币",buyFont, new Color(1, 1, 1, 1), 60);
	}
	private void getJihuoGifts17(){
		MyData.gameData.setGold(MyData.gameData.getGold()+ 1888);
		MyData.gameData.setShield(MyData.gameData.getShield()+ 1);
		MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly()+1);
		hint("获得1888金币、护盾X1、灵魂燃烧X1",buyFont, new Color(1, 1, 1, 1), 60);
	}
	private void getJihuoGifts18(){
		MyData.gameData.setGold(MyData.gameData.getGold()+ 2888);
		MyData.gameData.setShield(MyData.gameData.getShield()+ 1);
		MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay()+1);
		hint("获得2888金币、护盾X1、生命接力X1",buyFont, new Color(1, 1, 1, 1), 60);
	}
	private void getJihuoGifts19(){
		MyData.gameData.setGold(MyData.gameData.getGold()+ 3888);
		MyData.gameData.setShield(MyData.gameData.getShield()+ 2);
		MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly()+1);
		hint("获得3888金币、护盾X2、灵魂燃烧X1",buyFont, new Color(1, 1, 1, 1), 60);
	}
	private void getJihuoGifts20(){
		MyData.gameData.setGold(MyData.gameData.getGold()+ 3000);
		MyData.gameData.setDiamond(MyData.gameData.getDiamond()+100);
		hint("获得3000金币、钻石X100",buyFont, new Color(1, 1, 1, 1), 60);
	}
	private void getJihuoGifts21(){
		MyData.gameData.setDiamond(MyData.gameData.getDiamond()+1800);
		MyData.gameData.setGold(MyData.gameData.getGold()+18880);
		MyData.gameData.setShield(MyData.gameData.getShield()+30);
		MyData.gameData.setPower(MyData.gameData.getPower()+30);
		MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly()+30);
		MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay()+10);
		hint("钻石x1800,18880金,30能量30灵魂燃烧30护盾10生命接力",buyFont, new Color(1, 1, 1, 1), 60);
	}
	private void getJihuoGifts22(){
		MyData.gameData.setDiamond(MyData.gameData.getDiamond()+100);
		MyData.gameData.setGold(MyData.gameData.getGold()+3888);
		MyData.gameData.setShield(MyData.gameData.getShield()+5);
		MyData.gameData.setPower(MyData.gameData.getPower()+5);
		MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly()+5);
		MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay()+3);
		hint("100钻,3888金,5能量5灵魂燃烧5护盾3生命接力",buyFont, new Color(1, 1, 1, 1), 60);
	}
	//--------PK房间
	private void initPkRoom() {
		// On TV the focus map is switched to position set 13 for this overlay.
		if (MyTvSwitch.isTV) {
			MyTvSwitch.screenPosition = 13;
			initPositionArr(13);
		}
		keyId = 9;
		GGroupEx pkRoom = new GGroupEx();
		pkRoomLeft = new GGroupEx();
		pkRoomRight = new GGroupEx();
		
		GShapeSprite mengban = new GShapeSprite();
		// The tint covers the full 848x480 area, the same width the left panel slides across.
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(mengBanColor);
		pkRoom.addActor(mengban);
		
		MyImage base = new MyImage(pkRoomAtlas.findRegion("5"),0,64,0);
		pkRoomLeft.addActor(base);
		MyImgButton room;
		for (int i = 0; i < 4; i++) {
			// Rooms use regions "6" to "9" and sit 151 pixels apart, at x = 42, 193, 344 and 495.
			room = new MyImgButton(pkRoomAtlas.findRegion(""+(6+i)),
					pkRoomAtlas.findRegion(""+(6+i)),42+151*i,133,"room"+i,0);
			pkRoomLeft.addActor(room);
			// Only the fourth room gets the particle effect, centred on the button.
			if (i == 3) {
				tuhaochang = pk_TuHaoChang.create(room.getX()+room.getWidth()/2, room.getY()+room.getHeight()/2, pkRoomLeft);
			}
			room.addListener(new MyInputListener() {

				@Override
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					Actor bt = event.getTarget();
					// Room tiers: rooms 0 and 1 cost gold (588 to win 1000, 1998 to win 3500);
					// rooms 2 and 3 cost diamonds (20 to win 30, 188 to win 300).
					if (bt.getName().equals("room0")) {
						pkCost = 588;
						pkCostType = 0;
						pkGetReward = 1000;
					}
					else if (bt.getName().equals("room1")) {
						pkCost = 1998;
						pkCostType = 0;
						pkGetReward = 3500;
					}
					else if (bt.getName().equals("room2")) {
						pkCost = 20;
						pkCostType = 1;
						pkGetReward = 30;
					}
					else if (bt.getName().equals("room3")) {
						pkCost = 188;
						pkCostType = 1;
						pkGetReward = 300;
					}
					// The 0.3 s delay matches the 0.3 s slide-out in changePkRoomAction, so the
					// overlay is removed only after both panels have left the screen.
					Action delay = Actions.delay(0.3f);
					GSimpleAction.GActInterface actInterface = new GSimpleAction.GActInterface() {
						@Override
						public boolean run(float delta, Actor actor) {
							// Particles are freed once and the fields nulled, so a second run of
							// this action cannot free them again.
							if (pkxinxi != null) {
								pkxinxi.free();
								pkxinxi = null;
							}
							if (tuhaochang != null) {
								tuhaochang.free();
								tuhaochang = null;
							}
							GStage.removeActor(GLayer.map, pkRoom);
							keyId = 0;
							initItem();
							leftAddition();
							return true;
						}
					};
					Action remove = GSimpleAction.simpleAction(actInterface);
					Action action = Actions.sequence(delay, remove);
					// Only types 0 (gold) and 1 (diamond) are handled; any other value does
					// nothing on release.
					switch (pkCostType) {
					case 0://金币
						// The check is strict, so a balance exactly equal to the cost is enough to
						// enter; otherwise a prompt is shown and the room stays open.
						if (pkCost > MyData.gameData.getGold()) {
							initPrompt(0);
						}
						else {
							changePkRoomAction();
							pkRoom.addAction(action);
						}
						break;
					case 1://钻石
						if (pkCost > MyData.gameData.getDiamond()) {
							initPrompt(1);
						}
						else {
							changePkRoomAction();
							pkRoom.addAction(action);
						}
						break;

					}
				}

				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					GSound.playSound("u_buttom.ogg");
					return true;
				}
				
			});
			
			
		}
		//房间人数
		MyNumber roomPeople1 = new MyNumber(pkRoomAtlas.findRegion("14"), 98, 217, 0, -6, GTools.getRandom(100000, 150000),10);
		MyNumber roomPeople2 = new MyNumber(pkRoomAtlas.findRegion("14"), 250, 217, 0, -6, GTools.getRandom(80000, 100000),10);
		MyNumber roomPeople3 = new MyNumber(pkRoomAtlas.findRegion("15"), 400, 217, 0, -6, GTools.getRandom(30000, 40000),10);
		MyNumber roomPeople4 = new MyNumber(pkRoomAtlas.findRegion("16"), 550, 217, 0, -6, GTools.getRandom(10000, 20000),10);
		
		pkRoomLeft.addActor(roomPeople1);
		pkRoomLeft.addActor(roomPeople2);
		pkRoomLeft.addActor(roomPeople3);
		pkRoomLeft.addActor(roomPeople4);
		
		//PK战绩
		MyImgButton pkTitle = new MyImgButton(pkRoomAtlas.findRegion("2"),
				pkRoomAtlas.findRegion("2"), 690, 75,"pkTitle", 0);
		// Becomes true if any record is settled; it then shows the pkPoint marker on the record
		// button.
		boolean addPoint = false;
		for (int i = 0; i < MyData.gameData.getPkTitleSize(); i++) {
			PkInformation pk = MyData.gameData.getPkTitle().get(i);
			// A record is only ever switched to settled here, never back, so once its wait has
			// passed it stays settled.
			if (!pk.isResult() && isResultDue(pk)) {
				pk.setResult(true);
			}
			if (pk.isResult()) {
				addPoint = pk.isResult();
			}
		}
		pkTitle.addListener(new MyInputListener() {

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				initPkTitle();
			}
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return false;
			}
			
		});
		//迪斯梦
		MyImage pet = new MyImage(petRole.findRegion("disimeng1"), 690, 316, 0);
		//pk战斗战绩 标题
		MyImage title = new MyImage(pkRoomAtlas.findRegion("3"), 690, 226, 0);
		//寻宝
		MyImgButton xunbao = new MyImgButton(publicAtlas.findRegion("xunbao"),
				publicAtlas.findRegion("xunbao"), 727, 164,"xunbao", 0);
		xunbao.addListener(new MyInputListener() {
			
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				changePkRoomAction();
				Action delay = Actions.delay(0.3f);
				GSimpleAction.GActInterface actInterface = new GSimpleAction.GActInterface() {
					@Override
					public boolean run(float delta, Actor actor) {
						// Clearing both layers also drops the whole PK overlay before the lucky
						// draw is built.
						GStage.clearLayer(GLayer.map);
						GStage.clearLayer(GLayer.sprite);
						initLuckDraw();
						return true;
					}
				};
				Action remove = GSimpleAction.simpleAction(actInterface);
				Action action = Actions.sequence(delay, remove);
				pkRoomRight.addAction(action);
			}
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return false;
			}
			
		});
		pkRoomRight.addActor(title);
		pkRoomRight.addActor(pkTitle);
		pkRoomRight.addActor(xunbao);
		if (addPoint) {
			pkPoint = new MyImage(pkRoomAtlas.findRegion("1"), 830, 101, 4);
			pkRoomRight.addActor(pkPoint);
		}
		// The effect is kept in a field so the room-entry action can free it.
		pkxinxi = pk_PKXinXi.create(pkTitle.getX()+pkTitle.getWidth()/2, pkTitle.getY()+pkTitle.getHeight()/2, pkRoomRight);
		pkRoomRight.addActor(pet);
		MyImage nooooo = new MyImage(pkRoomAtlas.findRegion("4"), 346, 457, 4);
		pkRoom.addActor(nooooo);
		pkRoom.addActor(pkRoomLeft);
		pkRoom.addActor(pkRoomRight);
		// The left panel starts one full 848-pixel width off the left edge and the right one 400
		// pixels to the right; both slide to 0 in 0.3 s.
		pkRoomLeft.setPosition(-848, 0);
		pkRoomRight.setPosition(400, 0);
		Action move1 = Actions.moveTo(0, 0, 0.3f,Interpolation.pow3Out);
		Action move2 = Actions.moveTo(0, 0, 0.3f,Interpolation.pow3Out);
		pkRoomLeft.addAction(move1);
		pkRoomRight.addAction(move2);
		GStage.addToLayer(GLayer.map, pkRoom);
		
	}

	/**
	 * 判断日期是否过了结算日期
	 * @param pk
	 * 				PK战绩信息
	 * @return
	 */
	private boolean isResultDue(PkInformation pk) {
		int costSecond = 0;
		Date date = new Date();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String now = sdf.format(date);
		// The timestamp takes its year from getLastYear and the rest from the record, joined
		// without zero padding, for example month 3 and day 5 give "-3-5".
		String request = MyData.gameData.getLastYear()+"-"+pk.getMonth()+"-"+
				pk.getDay()+" "+pk.getHour()+":"
				+pk.getMin()+":"+pk.getSecond();
		costSecond = getDistanceTimes(request, now);
		// The elapsed count is compared straight against getWaitTime, so both must use the same
		// unit; a value equal to the wait time still counts as unsettled.
		if (costSecond > pk.getWaitTime()) {
			return true;
		}
		return false;
	}
	
	/**
	 * pk房间切换移动方法
	 */
	private void changePkRoomAction() {
		// Sends the panels back to the same offsets they entered from, easing in rather than out.
		Action move1 = Actions.moveTo(-848, 0, 0.3f,Interpolation.pow3In);
		Action move2 = Actions.moveTo(400, 0, 0.3f,Interpolation.pow3In);
		pkRoomLeft.addAction(move1);
		pkRoomRight.addAction(move2);
	}

	

	private void initPkTitle() {
		 Group pkInfo = new Group();
		 Group pkInfoBase = new Group();
		 pkTitle = new Group();
		 GShapeSprite mengban = new GShapeSprite();
		 mengban.createRectangle(true, 0, 0, 848, 480);
		 mengban.setColor(new Color(0, 0, 0, 0.5f));
		
		 MyImage base = new MyImage(pkheadAtlas.findRegion("14"), 424,
		 240, 4);
		
		 MyImgButton back = new MyImgButton(pkheadAtlas.findRegion("15"),
		 pkheadAtlas.findRegion("15"), 513f + 64, 68 - 25, "back", 0);
		
		 MyImage title = new MyImage(pkheadAtlas.findRegion("12"), 274 + 56,
		 95 - 36, 0);
		
		 GStage.addToLayer(GLayer.ui, mengban);
		 pkInfoBase.addActor(base);
		 pkInfoBase.addActor(back);
		 pkInfoBase.addActor(title);
		 pkTitle.addActor(pkInfoBase);
		
		 if(MyData.gameData.getPkTitle().size()==0){
			 Label hintString = new Label("\u6682\u65e0PK\u672a\u7ed3\u7b97\u4fe1\u606f",new Label.LabelStyle(buyFont, new Color(1, 1, 1, 1)));
			 hintString.setPosition(424-hintString.getWidth()/2, 240);
			 pkInfoBase.addActor(hintString);
		 }
		
		 // Each entry is one row 78 pixels below the previous one, and every element in it is
		 // offset by i × 78.
		 for (int i = 0; i < MyData.gameData.getPkTitleSize(); i++) {
		 final int pkId = i;
		 final PkInformation pk = MyData.gameData.getPkTitle().get(i);
		
		 MyImage pkBase = new MyImage(pkheadAtlas.findRegion("11"), 157 +
		 29,
		 62 + 38 + i * 78, 0, true);
		 MyImage head = new MyImage(pkheadAtlas.findRegion("b"+pk.getHeadId()),
		 225 + 29, 80 + 38 + i * 78, 0, true);
		 Label opName = new Label(pk.getOpName(), new Label.LabelStyle(
		 buyFont, new Color(1, 1, 1, 1)));
		 opName.setPosition(297 + 29, 92 + 38 + i * 78);
		
		 MyImage coin = null;
		 // Only these four reward values pick a coin icon. Any other value leaves coin null.
		 switch (pk.getWinRward()) {
		 case 30:
		 case 300:
			coin = new MyImage(timeSaleAtlas.findRegion("12"), 425 , 166+i*78,4,true);
		 	break;
		 case 1000:
		 case 3500:
			coin = new MyImage(timeSaleAtlas.findRegion("13"), 425 , 166+i*78,4,true);
		 	break;
		 }
		
		 MyNumber reward = new MyNumber(pkheadAtlas.findRegion("13"), 438 ,
		 117 +38+ i * 78, 0, -2, pk.getWinRward(), 10);
		 reward.setCanDrawOutside(true);
		
		 pkInfo.addActor(pkBase);
		 pkInfo.addActor(head);
		 pkInfo.addActor(opName);
		 pkInfo.addActor(coin);
		 pkInfo.addActor(reward);
		
		 if (pk.isResult()) {
		 MyImgButton see = new MyImgButton(
		 anniuAtlas.findRegion("9"), anniuAtlas
		 .findRegion("9"), 533,
		 91 + 38 + i * 78,
		 "no", 0);
		 see.addListener(new MyInputListener() {
		     
		@Override
		 public boolean touchDown(InputEvent event, float x, float y,
		 int pointer,
		 int button) {
		 return false;
		 }
		
		@Override
		 public void touchUp(InputEvent event, float x, float y, int pointer,
		 int button) {
		     
		 // Only the dim layer goes away here. The list stays behind the result screen and is
		 // removed when that screen is confirmed.
		 GStage.removeActor(GLayer.ui, mengban);
		
		 initPkAccounts(pk, pkId);
		 }
		
		 });
		
		 see.setCanDrawOutside(true);
		 pkInfo.addActor(see);
		 } else {
		 MyImage wait = new MyImage(pkheadAtlas.findRegion("10"), 577 - 37,
		96 + 38 + i * 78, 0, true);
		
		 pkInfo.addActor(wait);
		 }
		 }
		
		 GClipGroup pkTitleArea = new GClipGroup();
		 pkTitle.addActor(pkTitleArea);
		 pkTitleArea.addActor(pkInfo);
		 // The 316-pixel-high window shows about four 78-pixel rows (4 × 78 = 312), which is why
		 // the scroll limits below subtract 4 from the entry count.
		 pkTitleArea.setClipArea(186, 106, 476, 316);
		
		 pkInfo.addListener(new InputListener() {
		 @Override
		 public boolean touchDown(InputEvent event, float x, float y,
		 int pointer, int button) {
		 isBeginDragged = false;
		 propsY = y;
		 propsChoiceY = pkInfo.getY();
		 return true;
		 }
		
		@Override
		 public void touchDragged(InputEvent event, float x, float y,
		 int pointer) {
		
		 // The list counts as dragged only once it has moved more than 5 pixels from where the
		 // touch began.
		 if (pkInfo.getY() - propsChoiceY > 5
		 || pkInfo.getY() - propsChoiceY < -5) {
		 isBeginDragged = true;
		 }
		 // y is in pkInfo's own coordinates. Moving the list by this offset brings the finger back
		 // to propsY, so each drag event adds only the new movement.
		 propsOY = y - propsY;
		 pkInfo.setPosition(0, pkInfo.getY() + propsOY);
		 }
		
		@Override
		 public void touchUp(InputEvent event, float x, float y,
		 int pointer, int button) {
		 if(pkInfo.getY()>=0){
		 Action action = Actions.moveTo(0, 0, 0.5f, Interpolation.swingOut);
		 pkInfo.addAction(action);
		 }else if(pkInfo.getY()<=-(Math.max(MyData.gameData.getPkTitleSize()-4,0))*78){
		 Action action = Actions.moveTo(0, -(Math.max(MyData.gameData.getPkTitleSize()-4,0))*78, 0.5f, Interpolation.swingOut);
		 pkInfo.addAction(action);
		 }else{
		 // snap the list to a row boundary depending on the drag direction
		 float snapY;
		 if(propsOY>0){
		 // Java's % keeps the dividend's sign, so for y = -100 the remainder is -22, the fraction
		 // is 22/78 ≈ 0.28, and y - y % 78 is -78. Positive drags use a 0.7 threshold and negative
		 // drags use 0.3.
		 if(-(pkInfo.getY()% 78) / 78>0.7){
		 snapY=-78*1+(pkInfo.getY() - (pkInfo.getY() % 78));
		 }else{
		 snapY=pkInfo.getY() - (pkInfo.getY() % 78);
		 }
		 }else{
		 if(-(pkInfo.getY()% 78) / 78>0.3){
		 snapY=pkInfo.getY() - (pkInfo.getY() % 78);
		 }else{
		 snapY=-78*1+(pkInfo.getY() - (pkInfo.getY() % 78));
		 }
		
		 }
		 Action action = Actions.moveTo(0, snapY, 0.2f, Interpolation.swingOut);
		 pkInfo.addAction(action);
		 }
		 }
		 });
		
		 // Starts one screen height below and slides up over 0.3 s.
		 pkTitle.setPosition(0, -480);
         Action move = Actions.moveTo(0, 0, 0.3f, Interpolation.pow3Out);
         pkTitle.addAction(move);
		
		 GStage.addToLayer(GLayer.ui, pkTitle);
		 back.addListener(new MyInputListener() {
		 @Override
		 public boolean touchDown(InputEvent event, float x, float y,
		 int pointer, int button) {
		 GSound.playSound("u_cancel.ogg");
		 return false;
		 }
		
		 @Override
		 public void touchUp(InputEvent event, float x, float y, int pointer,
		 int button) {
		 GStage.removeActor(GLayer.ui, mengban);
		
         Action move = Actions.moveTo(0, -480, 0.3f, Interpolation.pow3Out);
         Action action =GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
             @Override
             public boolean run(float delta, Actor actor) {
                 GStage.removeActor(GLayer.ui, pkTitle);
                 return true;
             }
         });
         // Removal runs as the second step of the sequence, so the panel stays visible while it
         // slides out.
         pkTitle.addAction(Actions.sequence(move,action));
         
		 }
		 });
		
		 // TV remote control mode
		 if(MyTvSwitch.isTV){
		     back.setVisible(false);
		     // Points the TV cursor at the location of the hidden back button.
		     MyTvSwitch.tvOkX=585;
		     MyTvSwitch.tvOkY=43+108;
		     MyTvSwitch.isOnlyButton=true;
		     handMove();
		     MyImage backImage = new MyImage(publicAtlas.findRegion("backTitle"),570, 80-40,4);
		     pkTitle.addActor(backImage);
		     Actor actor_back = new Actor();
		     // A 60×60 touch area in the corner at the right edge (788 + 60 = 848).
		     actor_back.setBounds(788, 0, 60, 60);
		     pkTitle.addActor(actor_back);
		     actor_back.addListener(new InputListener() {
		     @Override
              public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                  GSound.playSound("u_buttom.ogg");
                  return true;
              }
  
              @Override
              public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                  MyTvSwitch.isOnlyButton=false;
                  handMove();
                  GStage.removeActor(GLayer.ui, mengban);
                  
                  Action move = Actions.moveTo(0, -480, 0.3f, Interpolation.pow3Out);
                  Action action =GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                      @Override
                      public boolean run(float delta, Actor actor) {
                          GStage.removeActor(GLayer.ui, pkTitle);
                          return true;
                      }
                  });
                  pkTitle.addAction(Actions.sequence(move,action));
                  
              }
             });
		     if(MyData.gameData.getPkTitle().size()==0){
	                removeMove();
	         }
		 }
	 }
	
	private void initPkAccounts(final PkInformation pk, final int id) {
		 final GGroupEx pkAccounts = new GGroupEx();
		 GAssetsManager.getTextureRegion("12.jpg");
		 TextureAtlas plotBattlefieldAtlas = GAssetsManager.getTextureAtlas("statistics.pack");
		
		 MyImage base = new MyImage("12.jpg", 0, 0, 0);
		 pkAccounts.addActor(base);
		
		 MyImage base1 = new MyImage(plotBattlefieldAtlas.findRegion("37"),
		 424, 326, 4);
		
		 MyNumber score = new MyNumber(plotBattlefieldAtlas.findRegion("45"),
		 424, 289, 4, 0, pk.getMyScore(),
		 10);
		
		 MyImage juli = new MyImage(plotBattlefieldAtlas.findRegion("41"), 360,
		 310, 0);
		
		 MyNumber juliNum = new MyNumber(plotBattlefieldAtlas.findRegion("46"),
		 juli.getX() + juli.getWidth() / 2, 311, 0, 0,
		 pk.getMyLength(), 10);
		
		 // center the distance label and its number together
		 juli.setPosition(
		 424 - juli.getWidth() / 2 - juliNum.getNumImageWidth() / 2,
		 juli.getY());
		 // The label and number are centered as one unit. For a 64-wide label and a 40-wide
		 // number, the label starts at 424 - 32 - 20 = 372 and the number at 436, spanning 372 to
		 // 476 around 424.
		 juliNum.setPosition(juli.getX() + juli.getWidth(), 311);
		
		 MyImage jiangli = new MyImage(plotBattlefieldAtlas.findRegion("42"), 366,
		 334, 0);
		 MyImage coin = null;
		 switch (pk.getWinRward()) {
		    case 30:
		    case 300:
		        coin = new MyImage(publicAtlas.findRegion("042"), 431, 335,0);
		        break;
		    case 1000:
		    case 3500:
		        coin = new MyImage(publicAtlas.findRegion("032"), 431, 335,0);
		        break;
		 }
		
		 MyPoolSprite girl;
		 int reward;
		
		 if (pk.isWin()) {
			 GAnimationManager.load("win");
		     girl=MyPoolSprite.getInstance("win", "win", 424 ,245, null, 0);
		     reward=pk.getWinRward();
		 } else {
		     GAnimationManager.load("lost");
		     girl=MyPoolSprite.getInstance("lost", "lost", 424 ,245, null, 0);
             // A loss shows a reward of 0, so confirming adds nothing.
             reward=0;
		 }
		
		 MyNumber gold = new MyNumber(plotBattlefieldAtlas.findRegion("47"),447,
		 336, 0, 0, reward, 10);
		
		 // Label, coin and amount are centered together around x = 424, the same way as the
		 // distance row.
		 jiangli.setPosition(
		 424 - jiangli.getWidth() / 2 - coin.getWidth() / 2 - gold.getNumImageWidth() / 2,
		 jiangli.getY());
		 coin.setPosition(jiangli.getX() + jiangli.getWidth(), coin.getY());
		 gold.setPosition(coin.getX() + coin.getWidth(), gold.getY());
		
		 MyImage playerBase = new MyImage(plotBattlefieldAtlas.findRegion("40"),
		 424, 244, 4);
		
		 BitmapFont font = GAssetsManager.getBitmapFont("english.fnt");
		
		 // Color clamps components to 0–1, so this is opaque white.
		 Label playerName = new Label(MyData.gameData.getPlayerName(),new Label.LabelStyle(font, new Color(255,255,255,1)));
		 playerName.setPosition(424 - playerName.getWidth() / 2, 236);
		
		 Label opName2 = new Label(pk.getOpName(), new Label.LabelStyle(font, new Color(255, 255, 255, 1)));
		 opName2.setPosition(638 - opName2.getWidth() / 2, 215);
		 opName2.setScale(0.8f);
		
		 MyNumber scoreNum = new MyNumber(plotBattlefieldAtlas.findRegion("48"),638,
		 244, 4, 0, pk.getOpScore(), 10);
         MyImage juli1 = new MyImage(plotBattlefieldAtlas.findRegion("41"), 360,
                 255, 0);

         // This x is overwritten just below, so only the y matters.
         MyNumber juliNum1 = new MyNumber(plotBattlefieldAtlas.findRegion("46"),
                 juli.getX() + juli.getWidth() / 2, 256, 0, 0,
                 pk.getOpLength(), 10);

         juli1.setPosition(
         638 - juli1.getWidth() / 2 - juliNum1.getNumImageWidth() / 2,
                 juli1.getY());
         juliNum1.setPosition(juli1.getX() + juli1.getWidth(), 256);

		 MyImage opBase = new MyImage(mapObject.findRegion("130"),
		 638, 181-12, 4);
		 MyImage opRole = new MyImage(pkheadAtlas.findRegion("b" + pk.getHeadId()),
		 636, 186-12, 4);
		
		 MyImage win = new MyImage(plotBattlefieldAtlas.findRegion("44"), 400-35-5,
		 255, 0);
		 MyImage lose = new MyImage(plotBattlefieldAtlas.findRegion("43"), 400-35-5,
		 255, 0);
		
		 // The outcome that happened is shown full size at the left. The other one is shrunk,
		 // rotated and moved to the right.
		 if (pk.isWin()) {
		 win.setPosition(280-35, 45);
		 lose.setRotation(60);
		 lose.setScale(0.5f);
		 lose.setPosition(680, 145);
		 } else {
		 lose.setPosition(280-35, 45);
		 win.setRotation(60);
		 win.setScale(0.5f);
		 win.setPosition(680, 145);
		 }
		
		 MyImgButton ok = new MyImgButton(anniuAtlas.findRegion("001"),
		 anniuAtlas.findRegion("001"), 356, 400, "queding", 0);
		 ok.addListener(new MyInputListener() {
		        
		 @Override
		 public boolean touchDown(InputEvent event, float x, float y,
		 int pointer, int button) {
		     
		 return false;
		 }
		
		 @Override
		 public void touchUp(InputEvent event, float x, float y, int pointer,
		 int button) {
		 GAssetsManager.unloadTextureAtlas("statistics.pack");
		 GAssetsManager.unloadTexture("12.jpg");	
		        // The reward goes to gold or diamonds depending on pkCostType. Any other value
		        // adds nothing but still removes the entry.
		        switch (pkCostType) {
		            case 0:
		                MyData.gameData.setGold(MyData.gameData.getGold()+reward);
		                goldNumber=MyData.gameData.getGold();
		                goldNum.setNum(goldNumber);
		                break;
		            case 1:
		                MyData.gameData.setDiamond(MyData.gameData.getDiamond()+reward);
		                diamondNumber=MyData.gameData.getDiamond();
		                diamondNum.setNum(diamondNumber);
		            break;
		        } 
		 if (pk.isWin()) {
			 GAnimationManager.unload("win");
		 } else {
		     GAnimationManager.unload("lost");
		 }
		 // The stored count and the list shrink together. The loops read the count while the empty
		 // check reads the list size, so the two must stay equal.
		 MyData.gameData.setPkTitleSize(MyData.gameData.getPkTitleSize() - 1);
		 // id is the row index from when the list was built. It stays valid because the list is
		 // rebuilt after every removal.
		 MyData.gameData.getPkTitle().remove(id);
		 // The record is written after both the reward and the removal, so the two are saved
		 // together.
		 GRecord.writeRecord(0, MyData.gameData);
		
		 if (pkTitle != null) {
		     pkTitle.remove();
		     // addPoint ends up true if any remaining entry has a result. Entries without one are
		     // rechecked with isResultDue first.
		     boolean addPoint=false;
		     for (int i = 0; i < MyData.gameData.getPkTitleSize(); i++) {
		         PkInformation pk = MyData.gameData.getPkTitle().get(i);
		         if(pk.isResult()==false){
		             if(isResultDue(pk)){
		                 pk.setResult(true);
		             }
		         }
		         if(pk.isResult()){
		            addPoint=pk.isResult();
		         }
		     }
		
		    
		     if(addPoint==false){
		         pkRoomRight.removeActor(pkPoint);
		     }
    	    // Rebuilt from scratch so that row positions and the indices captured by each row
    	    // match the shortened list.
    	    initPkTitle();
		 }
		 GStage.removeActor(GLayer.top, pkAccounts);
		 }
		 });
		
		 // Children draw in the order added, so the background goes first and the particle glow
		 // sits beneath the character.
		 pkAccounts.addActor(base);
		 pk_FaGuang.create(424, 177, pkAccounts);
		 pkAccounts.addActor(girl);
		 pkAccounts.addActor(base1);
		 pkAccounts.addActor(score);
		 pkAccounts.addActor(juli);
		 pkAccounts.addActor(juliNum);
		 pkAccounts.addActor(jiangli);
		 pkAccounts.addActor(coin);
		 pkAccounts.addActor(gold);
		 pkAccounts.addActor(playerBase);
		 pkAccounts.addActor(playerName);
		 pkAccounts.addActor(opName2);
		 pkAccounts.addActor(juli1);
		 pkAccounts.addActor(juliNum1);
		 pkAccounts.addActor(scoreNum);
		 pkAccounts.addActor(opBase);
		 pkAccounts.addActor(opRole);
		 pkAccounts.addActor(win);
		 pkAccounts.addActor(lose);
		 
		// Victory particles are only used on a win, centered on the win image. They are added
		// before the ok button, so the button draws above them.
		if (pk.isWin()) {
		    pkShengli1 = pk_ShengLi.create(win.getX() + win.getWidth() / 2,
		        win.getY() + win.getHeight() / 2, pkAccounts);
		
		    pkShengli2 = pk_ShengLi2.create(win.getX() + win.getWidth() / 2,
		        win.getY() + win.getHeight() / 2, pkAccounts);				
		}
		

		 pkAccounts.addActor(ok);
		
		 // The top layer keeps the result screen above the list on the ui layer.
		 GStage.addToLayer(GLayer.top, pkAccounts);
		 // TV remote control mode
		 if(MyTvSwitch.isTV){
		     // Centers the TV cursor on the ok button.
		     MyTvSwitch.tvOkX=356+71;
		     MyTvSwitch.tvOkY=400+22;
		     MyTvSwitch.isOnlyButton=true;
		     handMove();
		 }
	}
    
	private void teach(TextureAtlas textureAtlas, String pic, float x, float y, InputListener listener) {
	 	 GShapeSprite mengban = new GShapeSprite();
		 mengban.createRectangle(true, 0, 0, 848, 480);
		 mengban.setColor(new Color(0, 0, 0, 0.5f));
		 
		 // Kept in a field so the caller can remove the overlay later.
		 teach = new Group();
		 MyImgButton button = new MyImgButton(textureAtlas.findRegion(pic),textureAtlas.findRegion(pic), x, y, "button", 0);
	 	 
		 MyImage shou = new MyImage(publicAtlas.findRegion("shou"), button.getWidth()/2+x, y-15, 5);
		 Action moveByAction1 = Actions.moveBy(0, 10, 0.5f);
	     Action moveByAction2 = Actions.moveBy(0, -10, 0.1f);
	     // Repeats forever. The hand rises 10 over 0.5 s and drops 10 over 0.1 s, so it never
	     // drifts.
	     shou.addAction(Actions.repeat(-1, Actions.sequence(moveByAction1, moveByAction2)));
		
	     
	     teach.addActor(mengban);
	     teach.addActor(button);
	     teach.addActor(shou);
	     
		 GStage.addToLayer(GLayer.ui,teach);
		 // The caller's listener decides what the highlighted button does.
		 button.addListener(listener);
		 // TV remote control mode
		 if(MyTvSwitch.isTV){
		     MyTvSwitch.isTeachScreen=true;
  		     MyTvSwitch.isOnlyButton=true;     
		     // The TV cursor is centered on the highlighted button.
		     MyTvSwitch.tvOkX=button.getX()+button.getWidth()/2;
             MyTvSwitch.tvOkY=button.getY()+button.getHeight()/2;
		     handMove();
  		 }
     }

	//1:挑战  2:教学
	

	// 进入教学关
	private void ifIntoTeach() {
		// 蒙板
		GShapeSprite mengban = new GShapeSprite();
		// 848x480 covers the whole stage; the dialog is laid out around its centre at 424,240.
		mengban.createRectangle(true, 0f, 0f, 848f, 480f);
		mengban.setColor(mengBanColor);
		GStage.addToLayer(GLayer.top, mengban);

		Group titleGroup = new Group();
		MyImage base = new MyImage(publicAtlas.findRegion("011"), 424f, 240f, 4);
		MyImage title = new MyImage(publicAtlas.findRegion("004"), 424f, 82, 4);

		// The colour is RGBA8888.
		Label buyLabel = new Label("是否进入教学关卡？", new Label.LabelStyle(buyFont, new Color(0xccffcce0)));
		// Subtracting half the label width centres the text on x = 424.
		buyLabel.setPosition(424f-buyLabel.getWidth()/2, 200);

		MyImage girl = new MyImage(publicAtlas.findRegion("037"), 710, 280, 4);

		final MyImgButton yes = new MyImgButton(anniuAtlas.findRegion("001"),
				anniuAtlas.findRegion("001"), 444, 366, "yes", 0);

		final MyImgButton no = new MyImgButton(buyItemAtlas.findRegion("p21"),
				buyItemAtlas.findRegion("p21"), 268, 366, "no", 0);

		titleGroup.addActor(base);
		titleGroup.addActor(buyLabel);
		titleGroup.addActor(title);
		titleGroup.addActor(yes);
		titleGroup.addActor(no);
		titleGroup.addActor(girl);

		GStage.addToLayer(GLayer.top, titleGroup);
		Action scale = Actions.scaleTo(1f, 1f, 0.3f, Interpolation.pow3Out);
		// The origin is set to the stage centre so the scale grows outward from the middle, from
		// 0.3 to full size over 0.3s.
		titleGroup.setOrigin(424f, 240f);
		titleGroup.setScale(0.3f, 0.3f);
		titleGroup.addAction(scale);

		titleGroup.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
									 int pointer, int button) {

				// Returning true only for button targets means touchUp reaches this listener only
				// for button presses. Taps on the panel or the mask leave the dialog open.
				Actor actor = event.getTarget();
				if (actor instanceof MyImgButton) {
					return true;
				} else {
					return false;
				}
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
								int pointer, int button) {
				// Only the first pointer closes the dialog, so a second finger cannot queue a
				// second close sequence.
				if (event.getPointer() == 0) {
					final Actor bt = event.getTarget();
					Action scale = Actions.scaleTo(0, 0, 0.3f,
							Interpolation.pow2In);

					Action action4 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

						@Override
						public boolean run(float delta, Actor actor) {
							// This is set on both branches, so either answer marks the prompt as
							// handled.
							MyData.gameData.setTeach(true);
							if (bt.getName().equals("yes")) {
								GSound.playSound("u_btn_click.ogg");
								if(MyTvSwitch.isTV){
									MyTvSwitch.isOnlyButton = false;
								}
								// All layers are emptied before the screen switch, so no menu
								// actor carries over into the rank screen.
								GStage.clearAllLayers();// 移除全部层的Actor

								isTeach = true;
								modelType = 2;
								MyMainMenu.this.setScreen(GMain.rank);
							} else {
								GSound.playSound("u_cancel.ogg");
								// Only the top layer is cleared, which removes the mask and this
								// dialog and keeps the menu underneath.
								GStage.clearLayer(GLayer.top);
								modelType = 1;
								rankId = 1;
								rightAddition(1);
								changeBeginBottom();
								// Declining the tutorial unlocks the first rank and credits the
								// first-training achievement (type 0).
								MyData.gameData.getUnlock()[0] = 1;
								saveMedalData(0, 0);
								// The record is written after saveMedalData so the unlock and the
								// new achievement state are saved together in slot 0.
								GRecord.writeRecord(0, MyData.gameData);
							}
							return true;
						}

					});

					// The scale-down plays for 0.3s before the choice is applied, so the panel
					// shrinks away before the layers are cleared.
					Action action = Actions.sequence(scale, action4);
					titleGroup.addAction(action);

				}
			};
		});

		if (MyTvSwitch.isTV) {
			no.setVisible(false);
			// On TV only one button is shown, so "yes" moves 110 left, from x 444 to 334, to sit
			// alone.
			yes.setPosition(yes.getX()-110,yes.getY());

			// This single-button focus mode is switched off again when "yes" is chosen.
			MyTvSwitch.isOnlyButton = true;
			MyTvSwitch.beginID = 0;
			// The OK focus point is the centre of the moved "yes" button. It must be computed
			// after the shift above.
			MyTvSwitch.tvOkX = yes.getWidth()/2 + yes.getX();
			MyTvSwitch.tvOkY = yes.getHeight()/2 + yes.getY();

			handMove();
		}

	}

	/**
	 * 刷新未领取的成就奖励
	 */
	private static int refreshMedalNum(){
		int medal = 0;
		// Before the menu has built the badge, nothing is counted and 0 is returned, so callers
		// cannot use the result as a real count then.
		if (medalNum == null) {
			medal = 0;
		} else {
			// Counts entries equal to 0, meaning earned but not yet claimed. This assumes the
			// medalGet array holds at least 78 entries, whatever the size of achievementData.
			for (int i = 0; i < 78; i++) {
				if (MyData.gameData.getMedalGet()[i]==0) {
					medal++;
				}
			}
			if (medal>0) {
				medalNum.setNum(medal);
				medalNum.setVisible(true);
				medalNumBase.setVisible(true);
			}else{
				medalNum.setVisible(false);
				medalNumBase.setVisible(false);
			}
		}
		return medal;
	}

	/**
	 * 【更新成就信息表】
	 * @param type 成就类型
	 * @param addNum 追加值
	 */
	public static void saveMedalData(int type,int addNum){
		// Types 2, 3, 4, 7, 8, 11, 12 and 24 add addNum to a running total. Types 5, 6, 26 and 28
		// overwrite the stored value with addNum without comparing it to the old one. All other
		// types recompute from saved state and ignore addNum. An unknown type changes nothing but
		// still runs the judge and refresh.
		switch(type){
			case 0:
				MyData.gameData.setFirstTraining(1);
				break;
			case 1:
				// Only ranks with exactly 3 stars count as perfect passes.
				int perfectPass = 0;
				for(int i=0;i<MyData.gameData.getRankStar().length;i++){
					if(MyData.gameData.getRankStar()[i]==3){
						perfectPass++;
					}
				}
				MyData.gameData.setPerfectPass(perfectPass);
				break;
			case 2:
				MyData.gameData.setBossKill(MyData.gameData.getBossKill()+addNum);
				break;
			case 3:
				MyData.gameData.setParkourTalent(MyData.gameData.getParkourTalent()+addNum);
				break;
			case 4:
				MyData.gameData.setReBrithTimes(MyData.gameData.getReBrithTimes()+addNum);
				break;
			case 5:
				// The value is replaced, not maxed, so a caller must pass a value that is already
				// a best.
				MyData.gameData.setMaxDistance(addNum);
				break;
			case 6:
				MyData.gameData.setMaxScore(addNum);
				break;
			case 7:
				MyData.gameData.setStarCatcher(MyData.gameData.getStarCatcher()+addNum);
				break;
			case 8:
				MyData.gameData.setSpendMoney(MyData.gameData.getSpendMoney()+addNum);
				break;
			case 9:
				MyData.gameData.setPowerFull(MyData.gameData.getPower());
				break;
			case 10:
				MyData.gameData.setLucky(1);
				break;
			case 11:
				MyData.gameData.setTotalLand(MyData.gameData.getTotalLand()+addNum);
				break;
			case 12:
				MyData.gameData.setDeathTimes(MyData.gameData.getDeathTimes()+addNum);
				break;
			case 13:
				MyData.gameData.setMebius(MyData.gameData.getRoleLev_0());
				break;
			case 14:
				MyData.gameData.setGetZero(1);
				break;
			case 15:
				MyData.gameData.setZero(MyData.gameData.getRoleLev_1());
				break;
			case 16:
				MyData.gameData.setGetBelial(1);
				break;
			case 17:
				MyData.gameData.setBelial(MyData.gameData.getRoleLev_2());
				break;
			case 18:
				MyData.gameData.setGetMount1(1);
				break;
			case 19:
				MyData.gameData.setMountUplev1(MyData.gameData.getMountLev_0());
				break;
			case 20:
				MyData.gameData.setGetMount2(1);
				break;
			case 21:
				MyData.gameData.setMountUplev2(MyData.gameData.getMountLev_1());
				break;
			case 22:
				MyData.gameData.setGetMount3(1);
				break;
			case 23:
				MyData.gameData.setMountUplev3(MyData.gameData.getMountLev_2());
				break;
			case 24:
				MyData.gameData.setNaturalKnight(MyData.gameData.getNaturalKnight()+addNum);
				break;
			case 25:
				MyData.gameData.setGetPetNum(MyData.gameData.getPetHave().size());
				break;
			case 26:
				MyData.gameData.setRankingChall(addNum);
				break;
			case 27:
				int rankOpenNum = 0;
				// Any rank with a nonzero star count counts as cleared.
				for(int i=0;i<MyData.gameData.getRankStar().length;i++){
					if(MyData.gameData.getRankStar()[i]!=0){
						rankOpenNum++;
					}
				}
				MyData.gameData.setClearance(rankOpenNum);
				break;
			case 28:
				MyData.gameData.setRankingRank(addNum);
				break;
		}
		// Judging runs before the refresh so the badge count already includes any achievement
		// earned by this update.
		medalJudge();
		refreshMedalNum();
	}

	/**
	 * 判断未达成的成就，达成时解锁并提示
	 */
	private static void medalJudge(){
		for(int i=0;i<MyData.achievementData.size();i++){
			MyData.Achievement temp = MyData.achievementData.get(i);

			// Only entries still at 1 are tested; reaching the target flips the entry to 0, which
			// marks the achievement as earned with its reward claimable. An earned entry is never
			// re-announced on a later call.
			if(MyData.gameData.getMedalGet()[temp.getId()] == 1){
				switch(temp.getTargetType()){
					case 0:
						if(MyData.gameData.getFirstTraining()>=temp.getTarget()){
							MyData.gameData.getMedalGet()[temp.getId()] = 0;
							hint("获得成就<"+temp.getName()+">", medalFont, new Color(0xffcc00ff),60);
							GSound.playSound("r_end_tutorial.ogg");
						}
						break;
					case 1:
						if(MyData.gameData.getPerfectPass()>=temp.getTarget()){
							MyData.gameData.getMedalGet()[temp.getId()] = 0;
							hint("获得成就<"+temp.getName()+">", medalFont, new Color(0xffcc00ff),60);
							GSound.playSound("r_end_tutorial.ogg");
						}
						break;
					case 2:
						if(MyData.gameData.getBossKill()>=temp.getTarget()){
							MyData.gameData.getMedalGet()[temp.getId()] = 0;
							hint("获得成就<"+temp.getName()+">", medalFont, new Color(0xffcc00ff),60);
							GSound.playSound("r_end_tutorial.ogg");
						}
						break;
					case 3:
						if(MyData.gameData.getParkourTalent()>=temp.getTarget()){
							MyData.gameData.getMedalGet()[temp.getId()] = 0;
							hint("获得成就<"+temp.getName()+">", medalFont, new Color(0xffcc00ff),60);
							GSound.playSound("r_end_tutorial.ogg");
						}
						break;
					case 4:
						if(MyData.gameData.getReBrithTimes()>=temp.getTarget()){
							MyData.gameData.getMedalGet()[temp.getId()] = 0;
							hint("获得成就<"+temp.getName()+">", medalFont, new Color(0xffcc00ff),60);
							GSound.playSound("r_end_tutorial.ogg");
						}
						break;
					case 5:
						if(MyData.gameData.getMaxDistance()>=temp.getTarget()){
							MyData.gameData.getMedalGet()[temp.getId()] = 0;
							hint("获得成就<"+temp.getName()+">", medalFont, new Color(0xffcc00ff),60);
							GSound.playSound("r_end_tutorial.ogg");
						}
						break;
					case 6:
						if(MyData.gameData.getMaxScore()>=temp.getTarget()){
							MyData.gameData.getMedalGet()[temp.getId()] = 0;
							hint("获得成就<"+temp.getName()+">", medalFont, new Color(0xffcc00ff),60);
							GSound.playSound("r_end_tutorial.ogg");
						}
						break;
					case 7:
						if(MyData.gameData.getStarCatcher()>=temp.getTarget()){
							MyData.gameData.getMedalGet()[temp.getId()] = 0;
							hint("获得成就<"+temp.getName()+">", medalFont, new Color(0xffcc00ff),60);
							GSound.playSound("r_end_tutorial.ogg");
						}
						break;
					case 8:
						if(MyData.gameData.getSpendMoney()>=temp.getTarget()){
							MyData.gameData.getMedalGet()[temp.getId()] = 0;
							hint("获得成就<"+temp.getName()+">", medalFont, new Color(0xffcc00ff),60);
							GSound.playSound("r_end_tutorial.ogg");
						}
						break;
					case 9:
						if(MyData.gameData.getPowerFull()>=temp.getTarget()){
							MyData.gameData.getMedalGet()[temp.getId()] = 0;
							hint("获得成就<"+temp.getName()+">", medalFont, new Color(0xffcc00ff),60);
							GSound.playSound("r_end_tutorial.ogg");
						}
						break;
					case 10:
						if(MyData.gameData.getLucky()>=temp.getTarget()){
							MyData.gameData.getMedalGet()[temp.getId()] = 0;
							hint("获得成就<"+temp.getName()+">", medalFont, new Color(0xffcc00ff),60);
							GSound.playSound("r_end_tutorial.ogg");
						}
						break;
					case 11:
						if(MyData.gameData.getTotalLand()>=temp.getTarget()){
							MyData.gameData.getMedalGet()[temp.getId()] = 0;
							hint("获得成就<"+temp.getName()+">", medalFont, new Color(0xffcc00ff),60);
							GSound.playSound("r_end_tutorial.ogg");
						}
						break;
					case 12:
						if(MyData.gameData.getDeathTimes()>=temp.getTarget()){
							MyData.gameData.getMedalGet()[temp.getId()] = 0;
							hint("获得成就<"+temp.getName()+">", medalFont, new Color(0xffcc00ff),60);
							GSound.playSound("r_end_tutorial.ogg");
						}
						break;
					case 13:
						if(MyData.gameData.getMebius()>=temp.getTarget()){
							MyData.gameData.getMedalGet()[temp.getId()] = 0;
							hint("获得成就<"+temp.getName()+">", medalFont, new Color(0xffcc00ff),60);
							GSound.playSound("r_end_tutorial.ogg");
						}
						break;
					case 14:
						if(MyData.gameData.getGetZero()>=temp.getTarget()){
							MyData.gameData.getMedalGet()[temp.getId()] = 0;
							hint("获得成就<"+temp.getName()+">", medalFont, new Color(0xffcc00ff),60);
							GSound.playSound("r_end_tutorial.ogg");
						}
						break;
					case 15:
						if(MyData.gameData.getZero()>=temp.getTarget()){
							MyData.gameData.getMedalGet()[temp.getId()] = 0;
							hint("获得成就<"+temp.getName()+">", medalFont, new Color(0xffcc00ff),60);
							GSound.playSound("r_end_tutorial.ogg");
						}
						break;
					case 16:
						if(MyData.gameData.getGetBelial()>=temp.getTarget()){
							MyData.gameData.getMedalGet()[temp.getId()] = 0;
							hint("获得成就<"+temp.getName()+">", medalFont, new Color(0xffcc00ff),60);
							GSound.playSound("r_end_tutorial.ogg");
						}
						break;
					case 17:
						if(MyData.gameData.getBelial()>=temp.getTarget()){
							MyData.gameData.getMedalGet()[temp.getId()] = 0;
							hint("获得成就<"+temp.getName()+">", medalFont, new Color(0xffcc00ff),60);
							GSound.playSound("r_end_tutorial.ogg");
						}
						break;
					case 18:
						if(MyData.gameData.getGetMount1()>=temp.getTarget()){
							MyData.gameData.getMedalGet()[temp.getId()] = 0;
							hint("获得成就<"+temp.getName()+">", medalFont, new Color(0xffcc00ff),60);
							GSound.playSound("r_end_tutorial.ogg");
						}
						break;
					case 19:
						if(MyData.gameData.getMountUplev1()>=temp.getTarget()){
							MyData.gameData.getMedalGet()[temp.getId()] = 0;
							hint("获得成就<"+temp.getName()+">", medalFont, new Color(0xffcc00ff),60);
							GSound.playSound("r_end_tutorial.ogg");
						}
						break;
					case 20:
						if(MyData.gameData.getGetMount2()>=temp.getTarget()){
							MyData.gameData.getMedalGet()[temp.getId()] = 0;
							hint("获得成就<"+temp.getName()+">", medalFont, new Color(0xffcc00ff),60);
							GSound.playSound("r_end_tutorial.ogg");
						}
						break;
					case 21:
						if(MyData.gameData.getMountUplev2()>=temp.getTarget()){
							MyData.gameData.getMedalGet()[temp.getId()] = 0;
							hint("获得成就<"+temp.getName()+">", medalFont, new Color(0xffcc00ff),60);
							GSound.playSound("r_end_tutorial.ogg");
						}
						break;
					case 22:
						if(MyData.gameData.getGetMount3()>=temp.getTarget()){
							MyData.gameData.getMedalGet()[temp.getId()] = 0;
							hint("获得成就<"+temp.getName()+">", medalFont, new Color(0xffcc00ff),60);
							GSound.playSound("r_end_tutorial.ogg");
						}
						break;
					case 23:
						if(MyData.gameData.getMountUplev3()>=temp.getTarget()){
							MyData.gameData.getMedalGet()[temp.getId()] = 0;
							hint("获得成就<"+temp.getName()+">", medalFont, new Color(0xffcc00ff),60);
							GSound.playSound("r_end_tutorial.ogg");
						}
						break;
					case 24:
						if(MyData.gameData.getNaturalKnight()>=temp.getTarget()){
							MyData.gameData.getMedalGet()[temp.getId()] = 0;
							hint("获得成就<"+temp.getName()+">", medalFont, new Color(0xffcc00ff),60);
							GSound.playSound("r_end_tutorial.ogg");
						}
						break;
					case 25:
						if(MyData.gameData.getGetPetNum()>=temp.getTarget()){
							MyData.gameData.getMedalGet()[temp.getId()] = 0;
							hint("获得成就<"+temp.getName()+">", medalFont, new Color(0xffcc00ff),60);
							GSound.playSound("r_end_tutorial.ogg");
						}
						break;
					case 26:
						// Ranking achievements use <= because a smaller rank number is the better
						// result. For example, a target of 10 is met by rank 3.
						if(MyData.gameData.getRankingChall()<=temp.getTarget()){
							MyData.gameData.getMedalGet()[temp.getId()] = 0;
							hint("获得成就<"+temp.getName()+">", medalFont, new Color(0xffcc00ff),60);
							GSound.playSound("r_end_tutorial.ogg");
						}
						break;
					case 27:
						if(MyData.gameData.getClearance()>=temp.getTarget()){
							MyData.gameData.getMedalGet()[temp.getId()] = 0;
							hint("获得成就<"+temp.getName()+">", medalFont, new Color(0xffcc00ff),60);
							GSound.playSound("r_end_tutorial.ogg");
						}
						break;
					case 28:
						// Same <= rule as type 26: a lower rank number meets the target.
						if(MyData.gameData.getRankingRank()<=temp.getTarget()){
							MyData.gameData.getMedalGet()[temp.getId()] = 0;
							hint("获得成就<"+temp.getName()+">", medalFont, new Color(0xffcc00ff),60);
							GSound.playSound("r_end_tutorial.ogg");
						}
						break;
				}
			}
		}
	}

    /**
	 *   提示界面
	 *   type: 提示类型
	 */
	private void title(int type){
		
		// In TV mode, only the button can take focus, and the focus point is set near the yes
		// button (placed at 356,366) before handMove is called.
		if(MyTvSwitch.isTV){
			MyTvSwitch.isOnlyButton=true;
			MyTvSwitch.tvOkX=426.0f;
			MyTvSwitch.tvOkY=382.0f;
			handMove();
		}
		

		// This mask covers the full 848x480 stage. It is added to the top layer before titleGroup,
		// so it draws under the dialog.
		GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(mengBanColor);
		GStage.addToLayer(GLayer.top, mengban);
		Group titleGroup = new Group();
		String buyString = null;
		MyImage base = new MyImage(publicAtlas.findRegion("011"),424, 240,4);
		// isOpenLock is reset for every prompt and set only by the unlocked branches below. The
		// close action reads it later to decide whether to run a tutorial.
		isOpenLock=false;
		// isTitle stays true while the prompt or its tutorial is on screen. Each ending path
		// clears it.
		isTitle = true;
		switch (type) {
		case 1:
			// An unlock entry of 0 means still locked. The array index is not the type: type 1
			// reads [1], 2 reads [2], 4 reads [3], 6 reads [5] and 7 reads [6].
			if (MyData.gameData.getUnlock()[1] == 0)
				buyString = "将会在第1关后开启。";
			else 
				{buyString = "恭喜！解锁了成就系统！\n 完成后可领取奖励哦~";
				isOpenLock=true;}
			break;
			
		case 2:
			if (MyData.gameData.getUnlock()[2] == 0)
				buyString = "将会在第2关后开启。";
			else
				{buyString = "恭喜！开启角色和坐骑系统！\n      快去看看吧！";
				isOpenLock=true;}
			break;
		case 3:
			buyString = "本道具只能在挑战模式中使用~";
			break;
		case 4:
			if (MyData.gameData.getUnlock()[3] == 0)
				buyString = "将会在第3关后开启。";
			else 
				{buyString = "  解锁了道具购买系统！\n善用道具可以事半功倍哦。";
				isOpenLock=true;}
			break;
		case 5:
			buyString = "    加油！本关是BOSS关。\n多吃激光道具和闪电球，打败大怪兽！";
			break;
		case 6:
			if (MyData.gameData.getUnlock()[5] == 0)
				buyString = "将会在第5关后开启。";
			else
				{buyString = "        解锁宠物系统！\n现在可以召唤更多强力宠物帮手咯~";
				isOpenLock=true;}
			break;
		case 7:
			if (MyData.gameData.getUnlock()[6] == 0)
				buyString = "挑战模式将会在第6关后开启。";
			else {
				buyString = "恭喜！不消耗能量的挑战模式解锁了!\n    现在可以去主菜单中体验了~";
				isOpenLock=true;}
			break;
		case 9:
			buyString = "    想要获得更多星星，\n不要忘了把奥特曼升级哦~";
			break;
		case 10:
			buyString = " 在强大的BOSS面前，\n被打倒了就使用生命接力，\n    继续战斗吧~";
			break;
		case 11:
			buyString = "    常用奥特之光，\n会有意想不到的好运呢~";
			break;
		case 12:
			buyString = "用有三段跳能力的贝利亚，\n比起其它奥特曼有更多玩法~";
			break;
		case 13:
			buyString = "你即将面对宇宙第二强怪兽~\n  做好一切准备再出发吧~";
			break;
		case 14:
			buyString = "  即将面对超级BOSS，\n带上最强的阵容，出发吧~";
			break;
		case 0:
			buyString = "如有遇到任何计费或游戏中的错误请联系\n客服，我们会帮您解决。\n\n"
					+ "客服电话：000-00000000\n"
					+ "客服邮箱：helpdesk@mail.example\n"
					+ "客服QQ：1000000000\n"
					+ "客服短信：10000000000\n"
					+ "客服微信：helpdesk_account";
			break;
		case 100:
			buyString = "购买成功!!!~~~";
			break;

		}
		MyImage title = new MyImage(publicAtlas.findRegion("004"), 424,
				82, 4);
		Label buyLabel = new Label(buyString, new Label.LabelStyle(buyFont,
				new Color(1, 1, 1, 1)));
		// Centres the label on x = 424, half the stage width. For example, a label 300 wide starts
		// at 424 - 150 = 274.
		buyLabel.setPosition(424-buyLabel.getWidth()/2, 200);
		// Type 0 has the longest multi-line text, so it starts higher, at 130 instead of 200.
		if (type == 0) {
			buyLabel.setPosition(424-buyLabel.getWidth()/2, 130);
		}
		MyImage girl = new MyImage(publicAtlas.findRegion("037"),
				720, 290, 4);
		MyImgButton yes = new MyImgButton(anniuAtlas.findRegion("001"),
				anniuAtlas.findRegion("001"), 356, 366,
				"yes", 0);

		// Add order is draw order, so the title, button and girl draw over the base and the label.
		titleGroup.addActor(base);
		titleGroup.addActor(buyLabel);
		titleGroup.addActor(title);
		titleGroup.addActor(yes);
		titleGroup.addActor(girl);
		GStage.addToLayer(GLayer.top, titleGroup);

		// The dialog pops in from 30% to full size over 0.3 s. The origin is the stage centre;
		// without setting it, the group would scale from its corner.
		Action scale = Actions.scaleTo(1, 1, 0.3f, Interpolation.pow3Out);
		titleGroup.setOrigin(424, 240);
		titleGroup.setScale(0.3f, 0.3f);
		titleGroup.addAction(scale);
		// This particle shows only on an unlock prompt. It is kept in xinshou so the close action
		// can free it.
		if(isOpenLock){
			GEffectGroup particleEx_most=new GEffectGroup();
			GStage.addToLayer(GLayer.most, particleEx_most);
			xinshou=particle_ui_xinshou1.create(250,250,particleEx_most);
		}
		// touchDown must return true, or scene2d never delivers the matching touchUp.
		yes.addListener(new MyInputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_cancel.ogg");
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				
				
			// Closing gives TV focus back to the whole screen.
			if(MyTvSwitch.isTV){
				MyTvSwitch.isOnlyButton=false;
				handMove();
			}
			
			
			
				// Closing reverses the pop-in, shrinking to 30% over 0.3 s. The hide step is
				// sequenced after it, so it runs only once the shrink ends.
				Action scale = Actions.scaleTo(0.3f, 0.3f, 0.3f,
						Interpolation.pow2In);
				Action hide = GSimpleAction
						.simpleAction(new GSimpleAction.GActInterface() {

							@Override
							public boolean run(float delta, Actor actor) {
								// The tutorial chains run only for an unlocked prompt. Otherwise
								// the prompt just ends and isTitle is cleared.
								if(isOpenLock){
									if (xinshou!=null) {
										xinshou.free();
									}

									switch (type) {
									case 1:
										GEffectGroup particleEx_most1=new GEffectGroup();
										GStage.addToLayer(GLayer.most, particleEx_most1);
										suo =particle_ui_suo1O.create(715, 445, particleEx_most1);
										
										
										InputListener inputListener1=	new InputListener(){
											@Override
											public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
												
												return true;
											}
											@Override
											public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
												// Each tutorial tap removes the current guide before
												// the next step builds its own.
												GStage.removeActor(GLayer.ui,teach);
												suo.free();
												GSound.playSound("u_btn_click.ogg");
												initMedal(true);
												InputListener inputListener2=new InputListener(){
													@Override
													public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
														GSound.playSound("u_get_coin.ogg");
														return true;
													}
													@Override
													public void touchUp(InputEvent event, float x, float y, int pointer, int button) {		
														
														if(MyTvSwitch.isTV){
															MyTvSwitch.isTeachScreen=false;
															MyTvSwitch.isOnlyButton=false;
															handMove();
														}
														
														// Grants 100 gold. The saved value, the on-screen
														// counter and the record are all updated from the
														// same sum.
														goldNumber=MyData.gameData.getGold()+100;
														goldNum.setNum(goldNumber);
														MyData.gameData.setGold(goldNumber);
														hint("恭喜获得100金币!", buyFont, new Color(1, 1, 1, 1), 60);
														// Medal slot 1 is marked 2 and written to record 0
														// together with the new gold.
														MyData.gameData.getMedalGet()[1]=2;
														GRecord.writeRecord(0, MyData.gameData);
														refreshMedalNum();
														// The particle layer is cleared before the medal
														// view is rebuilt without its tutorial state.
														GStage.clearLayer(GLayer.particle);
														initMedal(false);
														GStage.removeActor(GLayer.top,teach);
														isTitle=false;
														
													}
												};
												teach(medalAtlas, "03", 699, 173, inputListener2);
												GStage.addToLayer(GLayer.top,teach);

											}
										};
										teach(buyItemAtlas, "028", 690, 410, inputListener1);
										GSound.playSound("opensystem.ogg");
										break;
									case 2:
										GEffectGroup particleEx_most=new GEffectGroup();
											GStage.addToLayer(GLayer.most, particleEx_most);
											// Two lock particles mark the two buttons. Both are
											// freed on the same tap.
											GParticleSprite suo1 =particle_ui_suo2O.create(323, 451, particleEx_most);
											GParticleSprite suo2 =particle_ui_suo2O.create(437, 451, particleEx_most);
											
									InputListener inputListener=	new InputListener(){
											@Override
											public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
												return true;
											}
											@Override
											public void touchUp(InputEvent event, float x,float y, int pointer, int button) {
												
												GSound.playSound("u_buttom.ogg");
												suo1.free();
												suo2.free();
												// act5 runs 0.3 s after the tap, driven by bottomBar's
												// action queue. It then clears the map and sprite
												// layers and opens role choice.
												Action delay=Actions.delay(0.3f);
												changeBeginBottom();
												Action act5 = GSimpleAction
														.simpleAction(new GSimpleAction.GActInterface() {
															@Override
															public boolean run(float delta, Actor actor) {
																GStage.clearLayer(GLayer.map);
																GStage.clearLayer(GLayer.sprite);
																initRoleChoice(true);
																InputListener inputListener = new InputListener() {

																	@Override
																	public boolean touchDown(
																			InputEvent event, float x,
																			float y, int pointer,
																			int button) {
																		return true;
																	}

																	@Override
																	public void touchUp(InputEvent event,
																			float x, float y, int pointer,
																			int button) {
																		
																		//送100点金币
																		
																		MyData.gameData.setGold(MyData.gameData.getGold()+100);
																		MyRoleChooseGroup.me.roleUpLev(0);
																		
																		GStage.removeActor(GLayer.ui, teach);
																		// A blank Actor sized to the stage is touchable by
																		// default, so it catches taps for the 0.5 s until
																		// the remove step takes it away.
																		final Actor gs = new Actor();
																		gs.setBounds(0, 0, 848, 480);
																		GStage.addToLayer(GLayer.top , gs);
																		
																		Action delay=Actions.delay(0.5f);
																		
																		final Action remove = GSimpleAction
																				.simpleAction(new GSimpleAction.GActInterface() {
																			@Override
																			public boolean run(float delta, Actor actor) {
																				
																				if(MyTvSwitch.isTV){
																					MyTvSwitch.isTeachScreen=false;
																					MyTvSwitch.isOnlyButton=false;
																					handMove();
																				}
																				
																				isTitle = false;
																				GStage.removeActor(GLayer.top, gs);
																				return true;
																			};
																		});
																		// particleEx_most hosts this timer. The remove step
																		// both clears isTitle and drops the blocking actor.
																		particleEx_most.addAction(Actions.sequence(delay,remove));
																		
																	};
																};
																teach(roleChoiceAtlas, "108", 651, 311, inputListener);
																return true;
															}
														});
												Action seq = Actions
														.sequence(delay, act5);
												bottomBar.addAction(seq);
												GStage.removeActor(GLayer.ui,teach);
											}
										};
										teach(buyItemAtlas, "021", 368, 424, inputListener);
										GSound.playSound("opensystem.ogg");
										break;
									case 3:
										isTitle = false;
										GSound.playSound("opensystem.ogg");
										break;
									case 4:
										 inputListener = new InputListener() {
		
												@Override
												public boolean touchDown(InputEvent event,	float x, float y, int pointer, int button) {
													GSound.playSound("u_buttom.ogg");
													return true;
												}
												@Override
												public void touchUp(InputEvent event, float x,float y, int pointer, int button) {
													
													
													 // The item-shop tutorial works on rank 4.
													 rankId=4;
													 
													
													 rightAddition(4);
									
													 changeBeginBottom();
													 GStage.removeActor(GLayer.ui,teach);
								
													InputListener inputListener = new InputListener() {
														@Override
														public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
															GSound.playSound("u_buttom.ogg");
															return true;
														}
														@Override
														public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
															
																GStage.removeActor(GLayer.ui,teach);
																// The right hint slides up by the full 480 screen
																// height in 0.3 s. Only after that does the left
																// side and item panel get rebuilt.
																Action move =	Actions.moveTo(0,-480, 0.3f,Interpolation.pow5In);
																
																
																Action remove = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
								
																	@Override
																	public boolean run(float delta, Actor actor) {
																		leftAddition();
																		
																		initItem();
																		changeBeginBottom();
																		keyId=7;
																		
																		GStage.removeActor(GLayer.ui, teach);
																		InputListener inputListener = new InputListener() {
																			@Override
																			public boolean touchDown(InputEvent event,float x, float y, int pointer,int button) {
																				GSound.playSound("u_buttom.ogg");
																				return true;
																			}
							
																			@Override
																			public void touchUp(InputEvent event,
																					float x, float y, int pointer,
																					int button) {
																				
																				
																				GSound.playSound("u_holy.ogg");
																				
																				// The buy effect is placed on the itemBuy group so
																				// it moves and clears with that panel.
																				particle_buyLuck.create(534, 440, itemBuy);
																				
																				 Action del =	Actions.delay(0.3f);
																				 
																				 
																				 Action buy =	GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
																					
																					@Override
																					public boolean run(float delta, Actor actor) {
																						
																						buyOpenWish(true);
															
																						 GStage.removeActor(GLayer.ui, teach);
														
																							InputListener inputListener = new InputListener() {
																								@Override
																								public boolean touchDown(InputEvent event,float x, float y, int pointer,int button) {
																									return true;
																								}
											
																								@Override
														
																								public void touchUp(InputEvent event,float x, float y, int pointer,int button) {
															
																									// The star first shifts right by 160 (2 * 80) in 0.1
																									// s, then arcs to 711,445 in 0.9 s.
																									starFall=  particle_starFall.create(12, 12);
																									 Action move =	Actions.moveBy(2*80,0,0.1f);
																									 GArcMoveToAction moveToAction =	GArcMoveToAction.arcMoveTo(711, 445, 600, 130, 0.9f, Interpolation.pow2Out);
																									 powerGGroupEx.addActor(starFall);
																									 starFall.addAction(Actions.sequence(move, moveToAction));
																									 
																									 // Together the two checks mean power is exactly 5.
																									 // Only then is the countdown restarted and the max
																									 // image swapped for the minute:second timer digits.
																									 if (MyData.gameData.getPower()<=5) {
																										if (MyData.gameData.getPower()==5) {
																											timeCount.setStop(false);
																											maxPower.setVisible(false);
																											timeM.setVisible(true);
																											colon.setVisible(true);
																											timeS.setVisible(true);
																											zeroTimeNumber.setVisible(true);
																										}
																									 }
																								
																									 // Full-stage touchable blocker; it stays until the
																									 // screen switch below.
																									 final Actor gs = new Actor();
																									 gs.setBounds(0, 0, 848, 480);
																									 GStage.addToLayer(GLayer.top , gs);
																								
																									 
																									 // Timeline: after 1 s the star is freed and a burst
																									 // plays at its arc end, 711,445. After a further 1.1
																									 // s, every layer is cleared and the rank screen
																									 // opens, 2.1 s after the tap.
																									 Action wait1= Actions.delay(1f);
																									 Action starBurst =  GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
																										
																										@Override
																										public boolean run(float delta, Actor actor) {
																											if (starFall!=null) {
																												starFall.free();
																												starFall = null;
																											}
																											particle_begin.create(711, 445);
																											return true;
																										}
																									});
														
																									Action wait2 = Actions.delay(1.1f);
																									final Action remove =  GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
																							
																										@Override
																										public boolean run(float delta, Actor actor) {
																											if(MyTvSwitch.isTV){
																												MyTvSwitch.isTeachScreen=false;
																												MyTvSwitch.isOnlyButton=false;
																												handMove();
																											}
																											
																											isTitle = false;
																											// isTitle is cleared before the layers are emptied
																											// and the screen changes.
																											GStage.clearAllLayers();
																											setScreen(GMain.rank);
																											return true;
																										}
																									});
																									 
																									Action seq = Actions.sequence(wait1, starBurst, wait2,remove);
																									itemBuy.addAction(seq);
															             					
																									// Active value grows in steps of 5. A gift is added
																									// when the value before the step ends in 95 on a
																									// multiple of 100, that is, when the step reaches a
																									// multiple of 100. For example, 195 becomes 200 and
																									// gives one gift.
																									if(MyData.gameData.getActiveValue()%100==95){
																										MyData.gameData.setGiftNum(MyData.gameData.getGiftNum()+1);//100整数倍发礼品
																									}
																									// Together with the step at the previous tap, this
																									// tutorial adds 10 active value in all, each step
																									// saved to record 0.
																									MyData.gameData.setActiveValue(MyData.gameData.getActiveValue()+5);
																									GRecord.writeRecord(0, MyData.gameData);
																									GSound.playSound("mengbiyousi1.ogg");
																									  
																								};
																							};
																							
																							teach(buyItemAtlas, "017", 602, 413, inputListener);
																							return true;
																						}
																					});
																				 
																				Action seq = Actions.sequence(del, buy);
																				itemBuy.addAction(seq);
											             					
																				// Same gift rule as the later step: the value before
																				// adding 5 must end in 95 on a multiple of 100.
																				if(MyData.gameData.getActiveValue()%100==95){
																					MyData.gameData.setGiftNum(MyData.gameData.getGiftNum()+1);//100整数倍发礼品
																				}
																				MyData.gameData.setActiveValue(MyData.gameData.getActiveValue()+5);
																				GRecord.writeRecord(0, MyData.gameData);
																							 
											
																			}
																		
																		};
																		teach(buyItemAtlas, "014", 720, 290, inputListener);
																		return true;
																	}    
																});
																
																rightHint.addAction(Actions.sequence(move, remove));
															
														}
													};
													teach(buyItemAtlas, "056", 326, 380, inputListener);
													// rankId is set again once the next guide is built,
													// so it is 4 whichever way this step is left.
													rankId=4;

										}};
										// the guide starts on level 4's button of the map
										teach(buyItemAtlas, MyData.bigMapPlace.get(7).getImgName(), MyData.bigMapPlace.get(7).getX(), MyData.bigMapPlace.get(7).getY(), inputListener);
										break;
									case 6:
										GEffectGroup particleEx_most2=new GEffectGroup();
										GStage.addToLayer(GLayer.most, particleEx_most2);
										suo=particle_ui_suo2O.create(531, 451, particleEx_most2);
										GSound.playSound("opensystem.ogg");
										inputListener = new InputListener() {
											@Override
											public boolean touchDown(InputEvent event,	float x, float y, int pointer, int button) {
												
												return true;
											}
											@Override
											public void touchUp(InputEvent event, float x,float y, int pointer, int button) {
												GSound.playSound("u_buttom.ogg");
												// suo holds the pet-system lock particle created
												// above. It is freed on this tap.
												suo.free();
												// act6 runs 0.3 s after the tap on bottomBar's queue. It
												// then swaps the map and sprite layers for the pet
												// choice view.
												Action del=	Actions.delay(0.3f);
												changeBeginBottom();
											
											Action act6 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
														@Override
														public boolean run(float delta, Actor actor) {
															GStage.clearLayer(GLayer.map);
															GStage.clearLayer(GLayer.sprite);
															initPetChoice(true);
															InputListener inputListener = new InputListener() {
																
																@Override
																public boolean touchDown(InputEvent event,
																		float x, float y, int pointer,
																		int button) {
																	
																	return true;
																}
																
																@Override
																public void touchUp(InputEvent event, float x,
																		float y, int pointer, int button) {
																	

																	if(MyTvSwitch.isTV){
																		MyTvSwitch.isTeachScreen=false;
																		MyTvSwitch.isOnlyButton=false;
																		handMove();
																	}
																	
																	// The egg rocks between -10 and 10 degrees in 0.1 s
																	// steps. The pet is granted after the fifth rock,
																	// then the egg settles back to 0, 0.7 s in all.
																	Action rotate1 = Actions.rotateTo(-10,0.1f);
																	Action rotate2 = Actions.rotateTo(10,0.1f);
																	Action rotate3 = Actions.rotateTo(-10,0.1f);
																	Action rotate4 = Actions.rotateTo(10,0.1f);
																	Action rotate5 = Actions.rotateTo(-10,0.1f);
																	Action rotate6 = Actions.rotateTo(10,0.1f);
																	Action rotate9 = Actions.rotateTo(0,0.1f);
																	
																	Action  particle= GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
																		@Override
																		public boolean run(float delta, Actor a) {
																			GSound.playSound("gongxinin.ogg");
																			// Pet 18 is appended and the pet count raised by
																			// one, so the size field stays in step with the
																			// list. Both are saved with the medal update.
																			int petId=18;
																			 MyData.gameData.setPetHaveSize( MyData.gameData.getPetHaveSize()+1);
																			 MyData.gameData.getPetHave().add(petId);
																			 MyData.gameData.setPetHave(MyData.gameData.getPetHave());
																			 initBuypetSuccess(petId);				
																			saveMedalData(25,0);
																			GRecord.writeRecord(0, MyData.gameData);
																			return true;
																		}
																	});
																	
																	Action seq = Actions.sequence(rotate1,rotate2,rotate3,rotate4,rotate5,particle,rotate6,rotate9);
																	
																	// The shake pivot is offset 40 from the egg's centre
																	// on the y axis.
																	egg.setOrigin(egg.getWidth()/2,egg.getHeight()/2 + 40);
																	egg.addAction(seq);
																	GStage.removeActor(GLayer.ui,teach);
																	
																	
																	final Actor gs = new Actor();
																	gs.setBounds(0, 0, 848, 480);
																	GStage.addToLayer(GLayer.top , gs);
																	
																	Action delay=Actions.delay(0.5f);
																	
																	final Action remove = GSimpleAction
																			.simpleAction(new GSimpleAction.GActInterface() {
																		@Override
																		public boolean run(float delta, Actor actor) {
																			
																			isTitle = false;
																			GStage.removeActor(GLayer.top, gs);
																			return true;
																		};
																	});
																	particleEx_most2.addAction(Actions.sequence(delay,remove));
																	
																	
																	
																}
															};
															teach(buyItemAtlas, "p009", 550,387, inputListener);
															return true;
														}
													});
											Action seq = Actions.sequence(del, act6);
											bottomBar.addAction(seq);
											GStage.removeActor(GLayer.ui,teach);
												
											}};	
																					// the guide starts on the bottom bar's pet button, under the lock
											teach(buyItemAtlas, "022", 474, 424, inputListener);
										break;
									case 7:
										// Challenge unlock restarts from the title page with keyId
										// and rankId at 0. The first tap then opens the mode 2
										// menu directly.
										GStage.clearAllLayers();
										initTitlePage();
										keyId=0;
										rankId=0;
										InputListener	l = new InputListener(){
											@Override
											public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
												return true;
											}
											@Override
											public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
												
												// The freed sprites are set to null so later null
												// checks skip them.
												if(juqing!=null){
												juqing.free();//剧情动画消失
												juqing=null;
												}
												if(tiaozhan!=null){
												tiaozhan.free();//挑战动画消失
												tiaozhan=null;
												}
			
												
												GStage.clearAllLayers();
												modelType = 2;
												// Music is paused to honour a saved music-off
												// setting.
												if (!MyData.gameData.isMusic()) {
													GSound.pauseMusic();
												}
												
												initButtom();
												leftAddition();
												initItem();
												initMenuBar();
												InputListener l = new InputListener(){
													@Override
													public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
														return true;
													}
													@Override
													public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
														
														
														if(MyTvSwitch.isTV){
															MyTvSwitch.isTeachScreen=false;
															MyTvSwitch.isOnlyButton=false;
															handMove();
														}
														
														isTitle = false;
														beginAction(true);
													}
												};
												
												teach(buyItemAtlas, "017", 602, 413, l);
												MyImage img2 = new MyImage(helpAtlas.findRegion("029"), 375, 302, 0);
												teach.addActor(img2);
									
											}
										};
										
										teach(buyItemAtlas, "032", 310, 400, l);
										break;
									case 8:
										// PK unlock follows the same title-page restart as case 7,
										// but enters the PK room with isPkMode set.
										GStage.clearAllLayers();
										initTitlePage();
										keyId=0;
										rankId=0;
										InputListener	l3 = new InputListener(){
											@Override
											public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
												return true;
											}
											@Override
											public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
												
												if(juqing!=null){
												juqing.free();//剧情动画消失
												juqing=null;
												}
												if(tiaozhan!=null){
												tiaozhan.free();//挑战动画消失
												tiaozhan=null;
												}
												
												GStage.clearAllLayers();
												modelType = 2;
												isPkMode=true;
												if (!MyData.gameData.isMusic()) {
													GSound.pauseMusic();
												}
												
												initButtom();
												initPkRoom();
												initMenuBar();
												InputListener l4 = new InputListener(){
													@Override
													public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
														return true;
													}
													@Override
													public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
														
														GStage.removeActor(GLayer.ui, teach);
														changePkRoomAction();
														Action delay=	Actions.delay(0.3f);
														Action act6 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
															
															@Override
															public boolean run(float delta, Actor actor) {
																
																// The guided PK entry uses fixed room values: cost
																// 588, cost type 0 and reward 1000.
																pkCost=588;
																pkCostType=0;
																pkGetReward=1000;
																
																if (pkxinxi!=null) {
																	pkxinxi.free();
																	pkxinxi=null;
																}
																if(tuhaochang!=null){
																	tuhaochang.free();
																	tuhaochang=null;
																}
																
																// Only the map layer is cleared here, so the menu
																// bar and buttons built earlier stay.
																GStage.clearLayer(GLayer.map);
																
																keyId=0;
																initItem();
																leftAddition();
																
																
																
																InputListener l = new InputListener(){
																	@Override
																	public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
																		return true;
																	}
																	@Override
																	public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
																		
																		if(MyTvSwitch.isTV){
																			MyTvSwitch.isTeachScreen=false;
																			MyTvSwitch.isOnlyButton=false;
																			handMove();
																		}
																		
																		isTitle = false;
																		beginAction(true);
																	}
																};																
																teach(buyItemAtlas, "017", 602, 413, l);
																return true;
															}
														});
														
														Action  seq = Actions.sequence(delay,act6);
														pkRoomLeft.addAction(seq);

													}
												};
												teach(pkRoomAtlas, "6", 42, 133, l4);
												MyImage img1 = new MyImage(helpAtlas.findRegion("030"),197, 145, 0);
												
												// The room's player count is a random number between
												// 100000 and 200000, drawn anew each time this guide
												// is built.
												MyNumber roomPeople1=	new MyNumber(pkRoomAtlas.findRegion("14"), 98, 217, 0, -6,  GTools.getRandom(100000,200000), 10);
												
												teach.addActor(img1);
												teach.addActor(roomPeople1);
												
	
												
											}  
										};
										teach(buyItemAtlas, "043", 582, 304, l3);
										break;
									default:
										// Types without a tutorial end the prompt here.
										isTitle = false;
										break;
									}
									
								}else {
									isTitle = false;
								}
								
								// Whichever branch ran, the flag is reset and the dialog and mask
								// are removed, 0.3 s after the tap.
								isOpenLock=false;
								GStage.removeActor(GLayer.top, titleGroup);
								GStage.removeActor(GLayer.top, mengban);
								return true;
							}
						});
				Action seq = Actions.sequence(scale, hide);
				// The mask starts a 0.4 s fade toward 0.4 alpha. It is removed with the dialog
				// when the 0.3 s shrink ends.
				mengban.addAction(Actions.alpha(0.4f,0.4f,Interpolation.pow2Out));
				titleGroup.addAction(seq);
			}
		});

	}

	boolean isDebug = false;

	// 大/小地图
	
	public static int modelType = 0;
	// 菜单栏
	
	// 礼包
	
	// 选宠
	

	// 特效
	

	// 选宠特效
	
	// pk祖
	

	// 福利
	
	// 限时

	

	private int buyOpenWishNumRank = 0;
	private int buyOpenWishNumChall = 0;

	
	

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
			alpha = 1;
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
		if (bottomBar != null) {
			bottomBar.clear();
			bottomBar.remove();
			bottomBar = null;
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
	public void drawDebug(String message) {
		if (isDebug) {

			System.out.println("=========dev=========" + message);
		}
	}

	/**
	 * Rebuilds the focus-point list for the given menu id and puts the cursor at point beginID.
	 * position_arr must already exist: the null check only guards clear(), and every add() needs
	 * the list.
	 */
	public static void initPositionArr(int mainMenuID){
		//---------------初始化位置
		if (MyTvSwitch.position_arr != null) {
			MyTvSwitch.position_arr.clear();
		}
		
		MyTvSwitch.isOnlyButton = false;
		
		switch (mainMenuID) {
		case 0:
			if(saleID != 0){
				MyTvSwitch.beginID = 0;
			}
			else{
				MyTvSwitch.beginID = 0;
			}
			MyTvSwitch.position_arr.add(new Point(211,442));
			MyTvSwitch.position_arr.add(new Point(411,442));
			if(MySwitch.is61Activity){
				MyTvSwitch.position_arr.add(new Point(265,440));
			}
			// Points added under a flag shift the indices of every later point, so a beginID by
			// position depends on which flags are on.
			if(MySwitch.isNotice){
				MyTvSwitch.position_arr.add(new Point(595,440));
			}
			MyTvSwitch.position_arr.add(new Point(585, 440));
			MyTvSwitch.position_arr.add(new Point(55,440));

			break;
		case 1:
			MyTvSwitch.position_arr.add(new Point(790,30));
			if(MyTvSwitch.isHaveShop){
			}
			for(int i=0;i<28;i++){
				// Needs TVbigMapPlaceXY entries for keys 0 to 27; a missing key returns null and
				// throws here. Each map place is shifted 40 right and 15 down.
				MyTvSwitch.position_arr.add(new Point(40+TVbigMapPlaceXY.get(i).getX(), TVbigMapPlaceXY.get(i).getY()+15));
			}
			MyTvSwitch.position_arr.add(new Point(319,450));
			MyTvSwitch.position_arr.add(new Point(428,450));
			// These two points only exist with a shop, so the index of the last point moves from
			// 31 to 33.
			if(MyTvSwitch.isHaveShop){
				MyTvSwitch.position_arr.add(new Point(558,440));
				MyTvSwitch.position_arr.add(new Point(646,450));
			}
			MyTvSwitch.position_arr.add(new Point(717,450));
			
			// mapBeginID is not checked here; the clamp below limits it to the list size.
			MyTvSwitch.beginID = MyTvSwitch.mapBeginID;
			break;
		case 2:
			MyTvSwitch.position_arr.add(new Point(790,30));
			if(saleID != 0){
			}
			MyTvSwitch.position_arr.add(new Point(757,154));
			MyTvSwitch.position_arr.add(new Point(757,230));
			MyTvSwitch.position_arr.add(new Point(757,306));
			MyTvSwitch.position_arr.add(new Point(757,382));
			MyTvSwitch.position_arr.add(new Point(100,440));
			MyTvSwitch.position_arr.add(new Point(208,440));
			MyTvSwitch.position_arr.add(new Point(710,440));
			MyTvSwitch.position_arr.add(new Point(745,105));
			// Starts on the last point added, (745,105), at index 8.
			MyTvSwitch.beginID = MyTvSwitch.position_arr.size()-1;
			break;
		case 3:
			MyTvSwitch.beginID = 5;
			MyTvSwitch.position_arr.add(new Point(790,30));
			MyTvSwitch.position_arr.add(new Point(426,405));
			break;
		case 4:
			MyTvSwitch.position_arr.add(new Point(790,30));
			MyTvSwitch.position_arr.add(new Point(740,135));
			MyTvSwitch.position_arr.add(new Point(390,293));
			MyTvSwitch.position_arr.add(new Point(47,408));
			MyTvSwitch.position_arr.add(new Point(105,408));
			MyTvSwitch.position_arr.add(new Point(192,408));
			MyTvSwitch.position_arr.add(new Point(276,408));
			MyTvSwitch.position_arr.add(new Point(360,408));
			MyTvSwitch.position_arr.add(new Point(446,408));
			MyTvSwitch.position_arr.add(new Point(509,408));
			MyTvSwitch.position_arr.add(new Point(632,408));
			MyTvSwitch.position_arr.add(new Point(750,408));
			// With 12 points this is index 5, the point (192,408).
			MyTvSwitch.beginID = MyTvSwitch.position_arr.size()-7;
			break;
		case 5:
			MyTvSwitch.beginID = 1;
			MyTvSwitch.position_arr.clear();
			MyTvSwitch.position_arr.add(new Point(790,30));
			MyTvSwitch.position_arr.add(new Point(133,425));
			MyTvSwitch.position_arr.add(new Point(330,425));
			MyTvSwitch.position_arr.add(new Point(536,425));
			break;
		case 6:
			MyTvSwitch.beginID = 0;
			MyTvSwitch.position_arr.add(new Point(740,92));
			MyTvSwitch.position_arr.add(new Point(740,140));
			MyTvSwitch.position_arr.add(new Point(740,200));
			MyTvSwitch.position_arr.add(new Point(740,260));
			MyTvSwitch.position_arr.add(new Point(740,320));
			MyTvSwitch.position_arr.add(new Point(740,380));
			break;
		case 7:
			MyTvSwitch.beginID = 0;
			MyTvSwitch.position_arr.add(new Point(268,83));
			MyTvSwitch.position_arr.add(new Point(517,83));
			MyTvSwitch.position_arr.add(new Point(526,387));
			MyTvSwitch.position_arr.add(new Point(652,387));
			break;
		case 8:
			MyTvSwitch.beginID = 0;
			MyTvSwitch.position_arr.add(new Point(267,166));
			MyTvSwitch.position_arr.add(new Point(377,166));
			MyTvSwitch.position_arr.add(new Point(487,166));
			MyTvSwitch.position_arr.add(new Point(597,166));
			MyTvSwitch.position_arr.add(new Point(267,266));
			MyTvSwitch.position_arr.add(new Point(377,266));
			MyTvSwitch.position_arr.add(new Point(487,266));
			MyTvSwitch.position_arr.add(new Point(597,266));
			MyTvSwitch.position_arr.add(new Point(426,395));
			break;
		case 9:
			MyTvSwitch.beginID = 1;
			MyTvSwitch.position_arr.add(new Point(426,180));
			MyTvSwitch.position_arr.add(new Point(426,328));
			MyTvSwitch.position_arr.add(new Point(426,395));
			break;
		case 10:
			MyTvSwitch.beginID = 5;
			// Only clears the flag; this menu gets no focus points.
			if(isLibao2){
				isLibao2 = false;
			}
			break;
		case 11:
			MyTvSwitch.beginID = 5;
			MyTvSwitch.position_arr.add(new Point(790,30));
			MyTvSwitch.position_arr.add(new Point(740,231));
			MyTvSwitch.position_arr.add(new Point(740,434));
			break;
		case 13:
			MyTvSwitch.beginID = 5;
			MyTvSwitch.position_arr.add(new Point(790,30));
			MyTvSwitch.position_arr.add(new Point(120,330));
			MyTvSwitch.position_arr.add(new Point(270,330));
			MyTvSwitch.position_arr.add(new Point(420,330));
			MyTvSwitch.position_arr.add(new Point(570,330));
			MyTvSwitch.position_arr.add(new Point(781,123));
			MyTvSwitch.position_arr.add(new Point(806,198));
			break;
		case 14:
			MyTvSwitch.beginID = 1;
			MyTvSwitch.position_arr.add(new Point(230,420));
			MyTvSwitch.position_arr.add(new Point(445,420));
			MyTvSwitch.position_arr.add(new Point(650,420));
			break;
		case 22:
			MyTvSwitch.beginID = 0;
			MyTvSwitch.position_arr.add(new Point(430,380));
			MyTvSwitch.position_arr.add(new Point(705,95));
			break;
		case 23:
			MyTvSwitch.beginID = 0;
			MyTvSwitch.position_arr.add(new Point(348,295));
			MyTvSwitch.position_arr.add(new Point(535,295));
			break;
		case 24:
			MyTvSwitch.beginID = 0;
			MyTvSwitch.position_arr.add(new Point(266,430));
			MyTvSwitch.position_arr.add(new Point(568,430));
			break;
		case 25:
			MyTvSwitch.beginID = 0;
			MyTvSwitch.position_arr.add(new Point(311,388));
			MyTvSwitch.position_arr.add(new Point(506,388));
			break;
		case 26:
			MyTvSwitch.beginID = 0;
			MyTvSwitch.position_arr.add(new Point(426,402));
			MyTvSwitch.position_arr.add(new Point(787,31));
			break;
		case 27:
			MyTvSwitch.beginID = 0;
			MyTvSwitch.position_arr.add(new Point(276,430));
			MyTvSwitch.position_arr.add(new Point(575,430));
			break;
		case 29:
			MyTvSwitch.beginID = 0;
			MyTvSwitch.position_arr.add(new Point(612,353));
			break;
		case 30:
			MyTvSwitch.beginID = 0;
			MyTvSwitch.position_arr.add(new Point(430,390));
			break;
		case 31:
			MyTvSwitch.beginID = 0;
			MyTvSwitch.position_arr.add(new Point(440,355));
			break;
		default:
			break;
		}
		
		// 将 beginID 限制在列表范围内
		if(MyTvSwitch.beginID>=MyTvSwitch.position_arr.size()-1)
		{
			MyTvSwitch.beginID = MyTvSwitch.position_arr.size()-1;
		}
		if(MyTvSwitch.beginID<0)
		{
			MyTvSwitch.beginID = 0;
		}
		System.err.println("position_arr:"+MyTvSwitch.position_arr);
		System.err.println("position_arr:"+MyTvSwitch.position_arr.size());
		System.err.println("MyTvSwitch.beginID:"+MyTvSwitch.beginID);

		// Ids that add no point (10, and any id without a case) leave the list empty and the
		// focus point where it was.
		if (!MyTvSwitch.position_arr.isEmpty()) {
			MyTvSwitch.xTV = MyTvSwitch.position_arr.get(MyTvSwitch.beginID).getX();
			MyTvSwitch.yTV = MyTvSwitch.position_arr.get(MyTvSwitch.beginID).getY();
		}
		
		// Runs after xTV/yTV hold the starting point.
		handMove();
	
	}
    /**
     * 先根据y坐标排序,若y相同则根据x坐标进行排序
     */
    class ComparatorPoint implements Comparator<Point> {
        public int compare(Point arg0, Point arg1) {
        	
        	int flag = 0;
            if (arg0.getY() > arg1.getY()) {

            	flag = 1;
            }
            else if (arg0.getY() < arg1.getY()) {
            	flag = -1;
            }
            else{
            	if (arg0.getX() > arg1.getX()) {

                	flag = 1;
                }
                else if (arg0.getX() < arg1.getX()) {
                	flag = -1;
                }

            }

            return flag;

        }

    }
    /**
     * 先根据x坐标排序,若x相同则根据y坐标进行排序
     */
    class ComparatorPointX implements Comparator<Point> {
        public int compare(Point arg0, Point arg1) {
        	
        	int flag = 0;
            if (arg0.getX() > arg1.getX()) {

            	flag = 1;
            }
            else if (arg0.getX() < arg1.getX()) {
            	flag = -1;
            }
            else{
            	if (arg0.getY() > arg1.getY()) {

                	flag = 1;
                }
                else if (arg0.getY() < arg1.getY()) {
                	flag = -1;
                }

            }

            return flag;

        }

    }
    /**
     * 坐标排序
     */
    public void sortCoordinateA(ArrayList<Point> arrCoordinate) {

        ComparatorPoint comP = new ComparatorPoint();

        // Sorts the caller's list in place. Collections.sort is stable, so equal points keep their
        // order.
        Collections.sort(arrCoordinate, comP);

        for (int i = 0; i < arrCoordinate.size(); i++) {

            System.out.println("position: " + arrCoordinate.get(i).getX()
                    + "," + (arrCoordinate.get(i).getY()));

        }
    }
}
