package com.selrelio.gameLogic.scene;

/**
 * Channel and feature switches of this build: the "YTS" TV channel. Every other channel's SDK,
 * store, operator logo, advertising, statistics and event is off; the company logo screen is
 * shown; sound settings come from the save. isSDKRanking is state: true while a run is on
 * screen (MyRank sets it, the menu clears it); isMMSDK is copied from the save.
 */
public class MySwitch {
	public static boolean isCompanyLOGO = true;
	public static boolean isOperatorsLOGO, isMGC, isAiGameTV, isAdvertisement, isStatistics;
	public static boolean is360, isBaidu, isOppo, isXiaoMi, isXiaoMiYD, isWDJ, isYouKuYJ, isSikai, iskpcr15;
	public static boolean isDXSDK, isDX122, isYDjd, isYDUser, is4Sdk, isMMSDK;
	public static boolean isVersion140, isNotice, isNotice2, isMoreGame, isLoading, isCompensation;
	public static boolean isActiveLiBao, isGGLiBaoShow, isAddTenLibao, is61Activity, isMi61;
	public static boolean isSDKRanking;
	/** With isMusicSet, isMusic overrides the saved music and sound settings. */
	public static boolean isMusicSet, isMusic = true;
	public static String aboutString = "版本：1.0\n遥控器方向键移动，确认键选择，返回键返回。";
}
