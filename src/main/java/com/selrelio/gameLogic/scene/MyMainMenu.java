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

/**
 * Many fields below are static. Static fields keep their values across new MyMainMenu instances,
 * so recreating the screen does not reset them. Instance fields start fresh with each new screen.
 */
public class  MyMainMenu extends GScreen {
	public static boolean isOpenActivityKey;
	public static boolean isPkMode;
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
	public static GGroupEx	opponent,menuBar,plyer;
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
	public static int fresh,saleID,rankId,modelType;
	private int wishChallId,wishRankId;
	public static GDialog dialog;
	static final int SALETIME=60;       //促销持续时间
	private static MyImage medalNumBase;
	private static MyNumber medalNum;
	public static int pkCostType, pkCost, pkGetRward ;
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
	private boolean isFirstLand,isLoginGetPincess,isFromPet,isOpenLock,isTitle;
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
	private GGroupEx medal,props,expGroup,petInfoGroup,set,xunbaoL,xunbaoR,setupButtonDD,luckGet10,act7,shop;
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
	private int buyOpenWishNumChall,buyOpenWishNumRank;
	private MyNumber giftNum,goldNum,diamondNum,dimandNumNeed,activeNum;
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
	static boolean istemp=false;
	/**
	 * Statics like these default to zero, and the values set by one screen instance are still
	 * there for the next.
	 */
	static float tempX=0.0f,tempY=0.0f;
	static int tempBeginID=0;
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
}
