package com.selrelio.gameLogic.scene;

import com.selrelio.core.exSprite.particle.GParticleSprite;
import com.selrelio.core.exSprite.particle.GParticleSystem;
import com.selrelio.core.util.GAssetsManager;
import com.selrelio.core.util.GScreen;

/**
 * Main menu screen that owns its particle effects. Instance effects are built in initParticle and
 * dropped in unLoadParticle. The static ones are shared, so other classes can reach them without
 * an instance of this screen.
 */
public class MyMainMenu extends GScreen 
{
	
	/**
	 * Assigned only in initStataicParticle and never cleared by unLoadParticle, so it outlives the
	 * instance effects of this screen.
	 */
	private static GParticleSystem chengJiu_JieSsuo;//解锁成就
	public static GParticleSystem pk_ShengLi2;
	public static GParticleSystem pk_FaGuang;
	public static GParticleSystem pk_ShengLi;//胜利
	private GParticleSystem xinzuo1;
	private GParticleSystem xinzuo2;
	private GParticleSystem xinzuo3;
	private GParticleSystem xinzuo4;
	
	public static GParticleSystem pk_JieSuanVS;
	
	/**
	 * Null means no hand effect is attached. Only removeMove clears it, and it leaves the field
	 * null.
	 */
	public static GParticleSprite handImage;
	
	public static GParticleSystem particle_ui_xinshou1;
	
	public static GParticleSystem particle_ui_lijigoumai;
	public static GParticleSystem particle_kefu;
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
    public static GParticleSystem particle_role1;
    public static GParticleSystem particle_role2;
    public static GParticleSystem particle_role3;
    public static GParticleSystem particle_role4;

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
	    	GAssetsManager.unloadParticleEffect("LiBao_GouMai01.p");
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
	    	
	    	GAssetsManager.unloadParticleEffect("weixinhuodong.p");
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
    
	    private GParticleSystem particle_buyLuck;
	    private GParticleSystem particle_buyProp;
	    private GParticleSystem particle_begin;
	    private GParticleSystem particle_petbj;
	    private GParticleSystem particle_starFall;
	    private GParticleSystem particle_pebbleLight;
	    private GParticleSystem particle_goldLight;
	    /**
	     * Static, yet created in initParticle and cleared in unLoadParticle like the instance
	     * effects, so it is null outside that window.
	     */
	    public static GParticleSystem particle_roleUpLev;
	    private GParticleSystem particle_choice;
	    public static GParticleSystem particle_roleUpLev1;
	    private GParticleSystem particle_mount2;//疾风狮
	    private GParticleSystem particle_add;//加号
	    private GParticleSystem particle_UI_chongwudan;
	    /**
	     * Static, with the same lifetime as particle_roleUpLev: set in initParticle and set to
	     * null in unLoadParticle.
	     */
	    public static GParticleSystem particle_shengjiLv;//升级
	    private GParticleSystem particle_beginanniu;
	    private GParticleSystem particle_fanhui;
	    
	    private GParticleSystem particle_ui_belial_flash;
	    private GParticleSystem particle_ui_mebius_flash;
	    private GParticleSystem particle_ui_zero_flash;
	    
	    private GParticleSystem particle_blackHole;//BOSS传送
	    private GParticleSystem particle_bluepointappear;
	    private GParticleSystem particle_bossappears;
	    private GParticleSystem particle_pointhelo;
	    private GParticleSystem particle_redpointappear;
	    
	    private GParticleSystem particle_ui_main_juqing;
	    private GParticleSystem particle_ui_main_tiaozhan;
	    
	    private GParticleSystem particle_mapsuo1;//地图锁
	    private GParticleSystem particle_mapsuo2;

	    private GParticleSystem particle_ui_suo1O;
	    private GParticleSystem particle_ui_suo2O;

	    private GParticleSystem ui_libao1;
	    private GParticleSystem ui_haohualibao;
	    private GParticleSystem ui_haohualibao1;
	    
	    private GParticleSystem pk_fengMian;
	    private GParticleSystem pk_JinRuPK;
	    private GParticleSystem pk_PKXinXi;
	    private GParticleSystem pk_quanS;
	    
	    private GParticleSystem pk_SouSuo;
	    private GParticleSystem pk_TuHaoChang;
	    private GParticleSystem pk_PPChengGong;
	    
	    private GParticleSystem liBao_GouMai01;
	    private GParticleSystem liBao_sale;
	    private GParticleSystem liBao_TiYan;
	    private GParticleSystem liBao_XianShiZheKou;
	    
	    private GParticleSystem liBao_ZheKou1000;
	    
	    private GParticleSystem yun_daiji;//云待机
	    private GParticleSystem yun_sankai;
	    
	    private GParticleSystem particle_xunbao;//寻宝
	    private GParticleSystem particle_ui_boxopen;
	    private GParticleSystem particle_ui_boxopen1;
	    private GParticleSystem particle_ui_xunbao1;
	    private GParticleSystem particle_ui_xunbao10;//寻宝
	    private GParticleSystem particle_ui_xunbao2;
	    
	    private GParticleSystem liBao_DiKuang;
	    
	    private GParticleSystem particle_kefu2;
	    
	    private GParticleSystem meiRi_DuiHuaKuang;
	    private GParticleSystem meiRi_LinQuJiangLi;
	    private GParticleSystem weixinanniu;
	    private GParticleSystem ui_renwu_book;
	    /**
	     * Assigned only when MyTvSwitch.isTV is true.
	     */
	    public static GParticleSystem ui_TVselect;//TV选择
}
