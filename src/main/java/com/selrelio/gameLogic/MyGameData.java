/*
 * Keeps everything the player's save holds as private fields, each with a getter and setter
 * (per-index pairs for the role and mount arrays), so libGDX Json can copy them field by field and
 * game code can change progress between writes of record 0. The static today is shared by every
 * instance and is not saved, because Json skips static fields. Three derived getters tie the save
 * to MyData's tables: roleSelectId picks a roleData entry, that role's roleAdvance picks a row of
 * its level data, and its roleLev multiplies one column of that row, while takePet decides whether
 * the petData entry for petSelectId adds its own percent. Those getters need MyData.roleData
 * loaded, and petData when a pet is taken, before they run; GameVariable loads petData but not
 * roleData.
 */
package com.selrelio.gameLogic;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

import com.selrelio.gameLogic.scene.PkInformation;

/**
 * The saved game (GRecord record 0, libGDX Json of these plain fields). A new object is what a new
 * player starts with: music and sound on, power full (5), role 0 owned, level 1 of the map and its
 * first chapter open, every medal in progress. Arrays are sized by how they are indexed: 60 levels
 * (rankOpen has two more for the "next level" checks), 6 chapters, 8 unlocks, 78 medals, 5 roles,
 * 4 mounts.
 */
public class MyGameData {
	/** Today, as the daily login checks see it (set at start by GameVariable). */
	public static Calendar today = Calendar.getInstance();

	/**
	 * Every option flag on this line starts on; a loaded save lacking one of these fields keeps
	 * this default, since Json builds the object with the no-arg constructor before filling in
	 * what the save holds.
	 */
	private boolean music = true, sound = true, fluency = true, showButton = true, operation = true;
	/**
	 * power starts at 5 and every other counter on this line at 0, powerFull included; nothing
	 * here keeps power in a range, so a setter call can push it above 5 or below 0.
	 */
	private int power = 5, powerFull, gold, diamond, shield, openSprint, openDeathFly, openRelay;
	private int activeValue, giftNum, buyLibaoNum, spendRMB, spendMoney;
	/**
	 * These one-time flags all start false; of the flags on this line and the next, only
	 * useRushFirst starts true.
	 */
	private boolean buyTiYanLiBao, buyGGHDLibao, getWeiXinLiBao, getNewYearLiBao2, getPower1, getPower2;
	private boolean getLeft, getRight, isUseMMSDK, playCg, teach, useRushFirst = true;
	/**
	 * playerName starts as an empty string rather than null, so a new player has no name until a
	 * setter stores one.
	 */
	private String leftNum = "", rightNum = "", playerName = "";
	private int playerHeadId, enterGameCount, loginNum, landingDays;
	private boolean takenGiftToday;
	private int firstlandingYear, firstlandingMounth, firstlandingDay;
	private int lastYear, lastMonth, lastDay, lastHour, lastMin, lastSecond, timeM, timeS;
	/**
	 * rankOpen shares the id - 1 indexing of the star and score arrays (the constructor opens
	 * index 0, level 1); its two extra slots let a check of the level after the last one read 0
	 * instead of throwing ArrayIndexOutOfBoundsException.
	 */
	private int[] rankOpen = new int[62], rankStar = new int[60], rankScore = new int[60];
	/**
	 * bigRankOpen opens only chapter 0; unlock starts all 0, and medalGet gets its starting values
	 * in the constructor.
	 */
	private int[] bigRankOpen = { 1, 0, 0, 0, 0, 0 }, unlock = new int[8], medalGet = new int[78];
	private int maxScore, maxDistance, maxGold, maxChallScore, playmaker, rankingChall, rankingRank;
	private int firstTraining, perfectPass, bossKill, parkourTalent, reBrithTimes, starCatcher, lucky;
	private int totalLand, deathTimes, mebius, getZero, zero, getBelial, belial, naturalKnight, getPetNum, clearance;
	private int getMount1, getMount2, getMount3, mountUplev1, mountUplev2, mountUplev3;
	/**
	 * roleSelectId indexes roleData and the per-role arrays below, petSelectId indexes petData;
	 * all three ids start at 0.
	 */
	private int roleSelectId, mountSelectId, petSelectId, petHaveSize, pkTitleSize;
	/**
	 * takePet gates the pet part of getCoinPercent and getScorePercent: while it is false,
	 * petSelectId is never read and petData may be empty.
	 */
	private boolean takeMount, takePet;
	/**
	 * Only index 0 of rolePurchased starts true, and every mount starts unbought.
	 */
	private boolean[] rolePurchased = { true, false, false, false, false }, mountPurchased = new boolean[4];
	/**
	 * All five roles start at level 1 with advance 0 and no fragments, so roleBonus for a new role
	 * reads row 0 of its level data times 1.
	 */
	private int[] roleLev = { 1, 1, 1, 1, 1 }, roleAdvance = new int[5], roleFrag = new int[5];
	private int[] mountLev = { 1, 1, 1, 1 };
	/**
	 * petHave and petHaveSize are separate fields: setPetHave replaces the list without touching
	 * the count, and pkTitle with pkTitleSize works the same way, so code that changes a list must
	 * update its size too.
	 */
	private ArrayList<Integer> petHave = new ArrayList<Integer>();
	/**
	 * pkTitle has no setter; callers change the list returned by getPkTitle in place.
	 */
	private ArrayList<PkInformation> pkTitle = new ArrayList<PkInformation>();

	/**
	 * Runs both for a new player and before Json fills in a loaded save, so these defaults survive
	 * only where the save has no value.
	 */
	public MyGameData() {
		rankOpen[0] = 1;
		// Left alone the array would hold 0, which means earned; filling it with 1 starts every
		// medal in progress.
		Arrays.fill(medalGet, 1);
	}

	/** Whether the selected role can glide (its MyData.roleData entry). */
	public boolean isCanGlide() { return MyData.roleData.get(roleSelectId).isCanGlide(); }
	/** Gold bonus in percent: the selected role's per-level bonus times its level, plus the pet's. */
	public int getCoinPercent() { return roleBonus(3) + (takePet ? MyData.petData.get(petSelectId).getCoinPercent() : 0); }
	/** Score bonus in percent, made up like getCoinPercent. */
	public int getScorePercent() { return roleBonus(4) + (takePet ? MyData.petData.get(petSelectId).getScorePercent() : 0); }

	/**
	 * Reads the given column of the selected role's level-data row for its current advance and
	 * multiplies by the role's level, truncating toward zero: with row {100, 10, 0, 2.5, 1.5} at
	 * level 3, column 3 gives 7.5, cast to 7, and column 4 gives 4.5, cast to 4. An advance at or
	 * past the row count throws ArrayIndexOutOfBoundsException.
	 */
	private int roleBonus(int column) {
		return (int) (MyData.roleData.get(roleSelectId).getRoleLevelData()[roleAdvance[roleSelectId]][column] * roleLev[roleSelectId]);
	}

	public boolean isMusic() { return music; }
	public void setMusic(boolean music) { this.music = music; }
	public boolean isSound() { return sound; }
	public void setSound(boolean sound) { this.sound = sound; }
	public boolean isFluency() { return fluency; }
	public void setFluency(boolean fluency) { this.fluency = fluency; }
	public boolean isShowButton() { return showButton; }
	public void setShowButton(boolean showButton) { this.showButton = showButton; }
	public boolean isOperation() { return operation; }
	public void setOperation(boolean operation) { this.operation = operation; }
	/**
	 * power and powerFull are stored independently; setPower compares against neither powerFull
	 * nor the starting 5.
	 */
	public int getPower() { return power; }
	public void setPower(int power) { this.power = power; }
	public int getPowerFull() { return powerFull; }
	public void setPowerFull(int powerFull) { this.powerFull = powerFull; }
	/**
	 * The gold and diamond setters store any int, negatives included, so spending code must check
	 * the balance before subtracting.
	 */
	public int getGold() { return gold; }
	public void setGold(int gold) { this.gold = gold; }
	public int getDiamond() { return diamond; }
	public void setDiamond(int diamond) { this.diamond = diamond; }
	public int getShield() { return shield; }
	public void setShield(int shield) { this.shield = shield; }
	public int getOpenSprint() { return openSprint; }
	public void setOpenSprint(int openSprint) { this.openSprint = openSprint; }
	public int getOpenDeathFly() { return openDeathFly; }
	public void setOpenDeathFly(int openDeathFly) { this.openDeathFly = openDeathFly; }
	public int getOpenRelay() { return openRelay; }
	public void setOpenRelay(int openRelay) { this.openRelay = openRelay; }
	public int getActiveValue() { return activeValue; }
	public void setActiveValue(int activeValue) { this.activeValue = activeValue; }
	public int getGiftNum() { return giftNum; }
	public void setGiftNum(int giftNum) { this.giftNum = giftNum; }
	public int getBuyLibaoNum() { return buyLibaoNum; }
	public void setBuyLibaoNum(int buyLibaoNum) { this.buyLibaoNum = buyLibaoNum; }
	/**
	 * spendRMB and spendMoney are separate totals; setting one leaves the other unchanged.
	 */
	public int getSpendRMB() { return spendRMB; }
	public void setSpendRMB(int spendRMB) { this.spendRMB = spendRMB; }
	public int getSpendMoney() { return spendMoney; }
	public void setSpendMoney(int spendMoney) { this.spendMoney = spendMoney; }
	public boolean isBuyTiYanLiBao() { return buyTiYanLiBao; }
	public void setBuyTiYanLiBao(boolean buyTiYanLiBao) { this.buyTiYanLiBao = buyTiYanLiBao; }
	public boolean isBuyGGHDLibao() { return buyGGHDLibao; }
	public void setBuyGGHDLibao(boolean buyGGHDLibao) { this.buyGGHDLibao = buyGGHDLibao; }
	public boolean isGetWeiXinLiBao() { return getWeiXinLiBao; }
	public void setGetWeiXinLiBao(boolean getWeiXinLiBao) { this.getWeiXinLiBao = getWeiXinLiBao; }
	public boolean isGetNewYearLiBao2() { return getNewYearLiBao2; }
	public void setGetNewYearLiBao2(boolean getNewYearLiBao2) { this.getNewYearLiBao2 = getNewYearLiBao2; }
	public boolean isGetPower1() { return getPower1; }
	public void setGetPower1(boolean getPower1) { this.getPower1 = getPower1; }
	public boolean isGetPower2() { return getPower2; }
	public void setGetPower2(boolean getPower2) { this.getPower2 = getPower2; }
	public boolean getGetLeft() { return getLeft; }
	public void setGetLeft(boolean getLeft) { this.getLeft = getLeft; }
	public boolean getGetRight() { return getRight; }
	public void setGetRight(boolean getRight) { this.getRight = getRight; }
	/** Contact numbers left for the spending activity's two reward tiers ("" until given). */
	public String getLeftNum() { return leftNum; }
	/**
	 * Both numbers are stored exactly as given; no format check happens here.
	 */
	public void setLeftNum(String leftNum) { this.leftNum = leftNum; }
	public String getRightNum() { return rightNum; }
	public void setRightNum(String rightNum) { this.rightNum = rightNum; }
	public boolean getIsUseMMSDK() { return isUseMMSDK; }
	public void setIsUseMMSDK(boolean isUseMMSDK) { this.isUseMMSDK = isUseMMSDK; }
	public boolean isPlayCg() { return playCg; }
	public void setPlayCg(boolean playCg) { this.playCg = playCg; }
	public boolean isTeach() { return teach; }
	public void setTeach(boolean teach) { this.teach = teach; }
	public boolean isUseRushFirst() { return useRushFirst; }
	public void setUseRushFirst(boolean useRushFirst) { this.useRushFirst = useRushFirst; }
	public String getPlayerName() { return playerName; }
	public void setPlayerName(String playerName) { this.playerName = playerName; }
	public int getPlayerHeadId() { return playerHeadId; }
	public void setPlayerHeadId(int playerHeadId) { this.playerHeadId = playerHeadId; }
	public int getEnterGameCount() { return enterGameCount; }
	public void setEnterGameCount(int enterGameCount) { this.enterGameCount = enterGameCount; }
	public int getLoginNum() { return loginNum; }
	public void setLoginNum(int loginNum) { this.loginNum = loginNum; }
	public int getLandingDays() { return landingDays; }
	public void setLandingDays(int landingDays) { this.landingDays = landingDays; }
	/**
	 * takenGiftToday is a plain stored flag; nothing in this class clears it when today moves to a
	 * new day.
	 */
	public boolean isTakenGiftToday() { return takenGiftToday; }
	public void setTakenGiftToday(boolean takenGiftToday) { this.takenGiftToday = takenGiftToday; }
	public int getFirstlandingYear() { return firstlandingYear; }
	public void setFirstlandingYear(int firstlandingYear) { this.firstlandingYear = firstlandingYear; }
	public int getFirstlandingMounth() { return firstlandingMounth; }
	public void setFirstlandingMounth(int firstlandingMounth) { this.firstlandingMounth = firstlandingMounth; }
	public int getFirstlandingDay() { return firstlandingDay; }
	public void setFirstlandingDay(int firstlandingDay) { this.firstlandingDay = firstlandingDay; }
	public int getLastYear() { return lastYear; }
	public void setLastYear(int lastYear) { this.lastYear = lastYear; }
	public int getLastMonth() { return lastMonth; }
	public void setLastMonth(int lastMonth) { this.lastMonth = lastMonth; }
	public int getLastDay() { return lastDay; }
	public void setLastDay(int lastDay) { this.lastDay = lastDay; }
	public int getLastHour() { return lastHour; }
	public void setLastHour(int lastHour) { this.lastHour = lastHour; }
	public int getLastMin() { return lastMin; }
	public void setLastMin(int lastMin) { this.lastMin = lastMin; }
	public int getLastSecond() { return lastSecond; }
	public void setLastSecond(int lastSecond) { this.lastSecond = lastSecond; }
	public int getTimeM() { return timeM; }
	public void setTimeM(int timeM) { this.timeM = timeM; }
	public int getTimeS() { return timeS; }
	public void setTimeS(int timeS) { this.timeS = timeS; }
	/** Per level, 1 when open. */
	public int[] getRankOpen() { return rankOpen; }
	/** Per level (id - 1), stars 0..3. */
	public int[] getRankStar() { return rankStar; }
	/** Per level (id - 1), best score. */
	public int[] getRankScore() { return rankScore; }
	/** Per chapter, 1 when unlocked. */
	public int[] getBigRankOpen() { return bigRankOpen; }
	/** Per feature (achievements 1, roles 2, item shop 3, pets 5, challenge 6 ...), 1 when unlocked. */
	public int[] getUnlock() { return unlock; }
	/** Per medal id: 1 in progress, 0 earned, 2 reward taken. */
	public int[] getMedalGet() { return medalGet; }
	/**
	 * Best-run records start at 0, and the setters overwrite without comparing, so callers must
	 * keep the larger value themselves.
	 */
	public int getMaxScore() { return maxScore; }
	public void setMaxScore(int maxScore) { this.maxScore = maxScore; }
	public int getMaxDistance() { return maxDistance; }
	public void setMaxDistance(int maxDistance) { this.maxDistance = maxDistance; }
	public int getMaxGold() { return maxGold; }
	public void setMaxGold(int maxGold) { this.maxGold = maxGold; }
	public int getMaxChallScore() { return maxChallScore; }
	public void setMaxChallScore(int maxChallScore) { this.maxChallScore = maxChallScore; }
	public int getPlaymaker() { return playmaker; }
	public void setPlaymaker(int playmaker) { this.playmaker = playmaker; }
	public int getRankingChall() { return rankingChall; }
	public void setRankingChall(int rankingChall) { this.rankingChall = rankingChall; }
	public int getRankingRank() { return rankingRank; }
	public void setRankingRank(int rankingRank) { this.rankingRank = rankingRank; }
	/**
	 * These achievement counters start at 0 and the setters replace the value rather than add to
	 * it, so callers read, add and write back.
	 */
	public int getFirstTraining() { return firstTraining; }
	public void setFirstTraining(int firstTraining) { this.firstTraining = firstTraining; }
	public int getPerfectPass() { return perfectPass; }
	public void setPerfectPass(int perfectPass) { this.perfectPass = perfectPass; }
	public int getBossKill() { return bossKill; }
	public void setBossKill(int bossKill) { this.bossKill = bossKill; }
	public int getParkourTalent() { return parkourTalent; }
	public void setParkourTalent(int parkourTalent) { this.parkourTalent = parkourTalent; }
	public int getReBrithTimes() { return reBrithTimes; }
	public void setReBrithTimes(int reBrithTimes) { this.reBrithTimes = reBrithTimes; }
	public int getStarCatcher() { return starCatcher; }
	public void setStarCatcher(int starCatcher) { this.starCatcher = starCatcher; }
	public int getLucky() { return lucky; }
	public void setLucky(int lucky) { this.lucky = lucky; }
	public int getTotalLand() { return totalLand; }
	public void setTotalLand(int totalLand) { this.totalLand = totalLand; }
	public int getDeathTimes() { return deathTimes; }
	public void setDeathTimes(int deathTimes) { this.deathTimes = deathTimes; }
	public int getMebius() { return mebius; }
	public void setMebius(int mebius) { this.mebius = mebius; }
	public int getGetZero() { return getZero; }
	public void setGetZero(int getZero) { this.getZero = getZero; }
	public int getZero() { return zero; }
	public void setZero(int zero) { this.zero = zero; }
	public int getGetBelial() { return getBelial; }
	public void setGetBelial(int getBelial) { this.getBelial = getBelial; }
	public int getBelial() { return belial; }
	public void setBelial(int belial) { this.belial = belial; }
	public int getNaturalKnight() { return naturalKnight; }
	public void setNaturalKnight(int naturalKnight) { this.naturalKnight = naturalKnight; }
	public int getGetPetNum() { return getPetNum; }
	public void setGetPetNum(int getPetNum) { this.getPetNum = getPetNum; }
	public int getClearance() { return clearance; }
	public void setClearance(int clearance) { this.clearance = clearance; }
	public int getGetMount1() { return getMount1; }
	public void setGetMount1(int getMount1) { this.getMount1 = getMount1; }
	public int getGetMount2() { return getMount2; }
	public void setGetMount2(int getMount2) { this.getMount2 = getMount2; }
	public int getGetMount3() { return getMount3; }
	public void setGetMount3(int getMount3) { this.getMount3 = getMount3; }
	public int getMountUplev1() { return mountUplev1; }
	public void setMountUplev1(int mountUplev1) { this.mountUplev1 = mountUplev1; }
	public int getMountUplev2() { return mountUplev2; }
	public void setMountUplev2(int mountUplev2) { this.mountUplev2 = mountUplev2; }
	public int getMountUplev3() { return mountUplev3; }
	public void setMountUplev3(int mountUplev3) { this.mountUplev3 = mountUplev3; }
	/**
	 * Changing roleSelectId switches which role's row and level roleBonus reads, so the id must
	 * stay below both roleData's size and the length 5 of the per-role arrays.
	 */
	public int getRoleSelectId() { return roleSelectId; }
	public void setRoleSelectId(int roleSelectId) { this.roleSelectId = roleSelectId; }
	public int getMountSelectId() { return mountSelectId; }
	public void setMountSelectId(int mountSelectId) { this.mountSelectId = mountSelectId; }
	/**
	 * Read by the percent getters only while takePet is true.
	 */
	public int getPetSelectId() { return petSelectId; }
	public void setPetSelectId(int petSelectId) { this.petSelectId = petSelectId; }
	public boolean isTakeMount() { return takeMount; }
	public void setTakeMount(boolean takeMount) { this.takeMount = takeMount; }
	public boolean isTakePet() { return takePet; }
	public void setTakePet(boolean takePet) { this.takePet = takePet; }
	/**
	 * Returns the live list, not a copy, so changes made through it are written with the next
	 * save.
	 */
	public ArrayList<Integer> getPetHave() { return petHave; }
	public void setPetHave(ArrayList<Integer> petHave) { this.petHave = petHave; }
	public int getPetHaveSize() { return petHaveSize; }
	public void setPetHaveSize(int petHaveSize) { this.petHaveSize = petHaveSize; }
	public ArrayList<PkInformation> getPkTitle() { return pkTitle; }
	public int getPkTitleSize() { return pkTitleSize; }
	public void setPkTitleSize(int pkTitleSize) { this.pkTitleSize = pkTitleSize; }
	/**
	 * The purchase accessors cover roles 1 to 4 only; role 0 keeps the true it was built with.
	 */
	public boolean isRolePurchased_1() { return rolePurchased[1]; }
	public void setRolePurchased_1(boolean b) { rolePurchased[1] = b; }
	public boolean isRolePurchased_2() { return rolePurchased[2]; }
	public void setRolePurchased_2(boolean b) { rolePurchased[2] = b; }
	public boolean isRolePurchased_3() { return rolePurchased[3]; }
	public void setRolePurchased_3(boolean b) { rolePurchased[3] = b; }
	public boolean isRolePurchased_4() { return rolePurchased[4]; }
	public void setRolePurchased_4(boolean b) { rolePurchased[4] = b; }
	/**
	 * Each role's level is the factor roleBonus multiplies by; a level of 0 makes that role's gold
	 * and score bonus 0.
	 */
	public int getRoleLev_0() { return roleLev[0]; }
	public void setRoleLev_0(int lev) { roleLev[0] = lev; }
	public int getRoleLev_1() { return roleLev[1]; }
	public void setRoleLev_1(int lev) { roleLev[1] = lev; }
	public int getRoleLev_2() { return roleLev[2]; }
	public void setRoleLev_2(int lev) { roleLev[2] = lev; }
	public int getRoleLev_3() { return roleLev[3]; }
	public void setRoleLev_3(int lev) { roleLev[3] = lev; }
	public int getRoleLev_4() { return roleLev[4]; }
	public void setRoleLev_4(int lev) { roleLev[4] = lev; }
	/**
	 * roleAdvance has getters only, so each value stays as a new save or a loaded save sets it; it
	 * picks the level-data row in roleBonus.
	 */
	public int getRoleAdvance0() { return roleAdvance[0]; }
	public int getRoleAdvance1() { return roleAdvance[1]; }
	public int getRoleAdvance2() { return roleAdvance[2]; }
	public int getRoleAdvance3() { return roleAdvance[3]; }
	public int getRoleAdvance4() { return roleAdvance[4]; }
	/**
	 * Fragment counts per role, each starting at 0 and stored as given.
	 */
	public int getRoleFrag0() { return roleFrag[0]; }
	public void setRoleFrag0(int frag) { roleFrag[0] = frag; }
	public int getRoleFrag1() { return roleFrag[1]; }
	public void setRoleFrag1(int frag) { roleFrag[1] = frag; }
	public int getRoleFrag2() { return roleFrag[2]; }
	public void setRoleFrag2(int frag) { roleFrag[2] = frag; }
	public int getRoleFrag3() { return roleFrag[3]; }
	public void setRoleFrag3(int frag) { roleFrag[3] = frag; }
	public int getRoleFrag4() { return roleFrag[4]; }
	public void setRoleFrag4(int frag) { roleFrag[4] = frag; }
	/**
	 * Mount purchases and mount levels line up by the same index, 0 to 3; every mount starts
	 * unbought at level 1.
	 */
	public boolean isMountPurchased_0() { return mountPurchased[0]; }
	public void setMountPurchased_0(boolean b) { mountPurchased[0] = b; }
	public boolean isMountPurchased_1() { return mountPurchased[1]; }
	public void setMountPurchased_1(boolean b) { mountPurchased[1] = b; }
	public boolean isMountPurchased_2() { return mountPurchased[2]; }
	public void setMountPurchased_2(boolean b) { mountPurchased[2] = b; }
	public boolean isMountPurchased_3() { return mountPurchased[3]; }
	public void setMountPurchased_3(boolean b) { mountPurchased[3] = b; }
	/**
	 * Indexed like mountPurchased; each setter stores the level as given, with no check against
	 * the mount's levelMax.
	 */
	public int getMountLev_0() { return mountLev[0]; }
	public void setMountLev_0(int lev) { mountLev[0] = lev; }
	public int getMountLev_1() { return mountLev[1]; }
	public void setMountLev_1(int lev) { mountLev[1] = lev; }
	public int getMountLev_2() { return mountLev[2]; }
	public void setMountLev_2(int lev) { mountLev[2] = lev; }
	public int getMountLev_3() { return mountLev[3]; }
	public void setMountLev_3(int lev) { mountLev[3] = lev; }
}
