package com.selrelio.gameLogic.scene;

import java.util.ArrayList;

/**
 * TV remote focus state, shared by MainActivity's key map, MyTvFocus and the screens: the focus
 * points of the open menu (position_arr, beginID), the two focus pairs (xTV/yTV for the list,
 * tvOkX/tvOkY for single-button mode), the big map scroll and the channel's TV switches. Menus set
 * the values when they open; nothing moves before a screen sets isCanTouch.
 */
public class MyTvSwitch {
	/** This build runs on a TV: the remote drives the game through the focus point. */
	public static boolean isTV = true;
	/** Arrow keys move the focus only while a menu has filled position_arr and set this. */
	public static boolean isCanTouch;
	/** One fixed button is focused (tvOkX/tvOkY) instead of the list; onlyButtonID says which. */
	public static boolean isOnlyButton;
	public static int onlyButtonID;
	/** Focus points of the open menu and the index of the focused one. */
	public static ArrayList<MyMainMenu.Point> position_arr = new ArrayList<MyMainMenu.Point>();
	public static int beginID;
	/** Which menu is open (the focus rules of MyTvFocus are keyed by it; 1 is the big map). */
	public static int screenPosition;
	public static float xTV, yTV;
	public static float tvOkX, tvOkY;
	/** Big map: focused level kept between visits, and the scroll offsets. */
	public static int mapBeginID;
	public static float mapMove, mapMoveNow, mapMoveOne;
	public static boolean isFirstEnterMap;
	/** In a run: a menu (pause, revive, result) takes the arrow keys instead of jump/squat. */
	public static boolean isMove;
	/** In a run: the start prompt is up and OK presses its button. */
	public static boolean isItemBegin;
	/** The opening CG is showing: back skips it. */
	public static boolean isCGScreen;
	/** Run tutorial on TV and its step (which key it waits for). */
	public static boolean isTVTeach;
	public static int TvteachNum;
	public static boolean isTeachScreen;
	public static boolean isNoticeAndLiBao;
	/** Channel switches, set by SDKMessage.changeSwitch. */
	public static boolean isXinShouYinDao, isHaveShop, isPayMonth, isShiboyun, isTanjifei, isXiaoY,
			isAnhuiYidong;
}
