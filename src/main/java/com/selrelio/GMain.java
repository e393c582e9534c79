/*
 * Game entry point: create() records the device's pixel size, builds GameVariable and sets up
 * animation parsing, the fixed-size stage and slice transitions, then shows the KaiJi screen. All
 * screens are static instances shared through this class, so any code can switch to them by
 * reference.
 */
package com.selrelio;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Interpolation;
import com.selrelio.core.animation.GAnimationManager;
import com.selrelio.core.transitions.GTransitionSlice;
import com.selrelio.core.util.GDirectedGame;
import com.selrelio.core.util.GScreen;
import com.selrelio.core.util.GStage;
import com.selrelio.core.util.PayInterface;
import com.selrelio.gameLogic.GameVariable;
import com.selrelio.gameLogic.MyAnimationInitParser;
import com.selrelio.gameLogic.scene.KaiJi;
import com.selrelio.gameLogic.scene.MyAnimationCG;
import com.selrelio.gameLogic.scene.MyLoadAssets;
import com.selrelio.gameLogic.scene.MyLoadMenu;
import com.selrelio.gameLogic.scene.MyLoading;
import com.selrelio.gameLogic.scene.MyMainMenu;
import com.selrelio.gameLogic.scene.MyRank;

public class GMain extends GDirectedGame {
	
	/**
	 * Platform payment bridge; nothing in this class assigns it, so it stays null until set from
	 * outside.
	 */
	public static PayInterface payInter;
	
	/**
	 * Logical resolution handed to GStage.init, independent of the device pixels kept in
	 * screenWidth/screenHeight.
	 */
	public static final int   	GAME_WIDTH  = 848;
	public static final int   	GAME_HEIGHT = 480;
	
	public static boolean	isDebug = false;
	
	/**
	 * Filled in create() from Gdx.graphics, so these read 0 before create() has run.
	 */
	public static float			screenWidth;
	public static float	   	screenHeight;
	
	//游戏各阶段状态
	public static GScreen	   	rank	   = new MyRank(); //排行榜
	/**
	 * Built in static initializers when GMain is loaded, so their constructors run before create()
	 * has set up the stage.
	 */
	public static GScreen	   	mainMenu   = new MyMainMenu();//游戏主菜单
	public static GScreen	   	cg		   = new MyAnimationCG();//游戏动画播放CG
	public static GScreen	   	loading	   = new MyLoading();//游戏加载界面
	public static GScreen		loadAssets = new MyLoadAssets();//加载资源界面
	public static GScreen		loadMenu   = new MyLoadMenu();//加载菜单界面
	public static GScreen		Kaiji      = new KaiJi();//游戏开始界面
	
	@Override
	public void create() {
		screenWidth  = Gdx.graphics.getWidth();
		screenHeight = Gdx.graphics.getHeight();
		
		// The instance is discarded, so only the work done by its constructor matters here.
		new GameVariable();
		
		// Parser, stage and transitions are all set up before setScreen so the first screen starts
		// with them in place.
		GAnimationManager.setAnimationInitParser(new MyAnimationInitParser());
		GStage.init(GAME_WIDTH, GAME_HEIGHT);
		GTransitionSlice.init(1, 3, 10, Interpolation.pow5Out);
		
		setScreen(Kaiji);
	}
}
