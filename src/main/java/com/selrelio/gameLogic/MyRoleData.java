/*
 * Holds the configuration of one playable role: its name, id, description, purchase cost, level
 * cap, gold bonus while flying, kill increment, per-level bonus table, glide and triple-jump
 * abilities, advancement requirements and four skill arrays. The constructor fills the fields at
 * once, and the getters and setters read or replace single values afterwards. Arrays and the level
 * table are kept by reference, so a caller that edits an array it passed in or got back changes
 * this object too.
 */
package com.selrelio.gameLogic;

public class MyRoleData {
 private     String name;
 private     int id;// 角色ID
 private     String info;// 角色的描述
 private     int buyCost;//消耗金币
 private     int levelMax;//最大等级
 private     int flyGoldAdd;//飞行的加金币
 private     int enemyKillIncrement;
 /**
  * Stored and returned as given, with no copy or size check here, so every reader relies on the
  * layout chosen by whoever builds it.
  */
 private     float[][] roleLevelData;//角色的分等级加成
 private     boolean canGlide;//滑翔
 private     boolean canJumpThrice;//3连跳
 private     int[] advance;//进阶条件
 private     int[] skill0; //主动技能1
 private     int[] skill1;//主动技能2
 private     int[] skill2;//被动技能1
 private     int[] skill3;//被动技能2
 public int[] getAdvance() {
	return advance;
}
public void setAdvance(int[] advance) {
	this.advance = advance;
}
public int[] getSkill0() {
	return skill0;
}
public void setSkill0(int[] skill0) {
	this.skill0 = skill0;
}
public int[] getSkill1() {
	return skill1;
}
public void setSkill1(int[] skill1) {
	this.skill1 = skill1;
}
public int[] getSkill2() {
	return skill2;
}
public void setSkill2(int[] skill2) {
	this.skill2 = skill2;
}
public int[] getSkill3() {
	return skill3;
}
public void setSkill3(int[] skill3) {
	this.skill3 = skill3;
}
public String getInfo() {
	return info;
}
public void setInfo(String info) {
	this.info = info;
}
public int getFlyGoldAdd() {
	return flyGoldAdd;
}
public void setFlyGoldAdd(int flyGoldAdd) {
	this.flyGoldAdd = flyGoldAdd;
}
public String getName() {
	return name;
}
public void setName(String name) {
	this.name = name;
}

public int getBuyCost() {
	return buyCost;
}
public void setBuyCost(int buyCost) {
	this.buyCost = buyCost;
}
public int getId() {
	return id;
}
public void setId(int id) {
	this.id = id;
}
public int getLevelMax() {
	return levelMax;
}
public void setLevelMax(int levelMax) {
	this.levelMax = levelMax;
}
/**
 * Alias of getFlyGoldAdd: both read flyGoldAdd, and setGoldValue below writes that same field, so
 * the two names can never disagree.
 */
public int getGoldValue() {
	return flyGoldAdd;
}
public void setGoldValue(int goldValue) {
	this.flyGoldAdd = goldValue;
}
public int getEnemyKillIncrement() {
	return enemyKillIncrement;
}
public void setEnemyKillIncrement(int enemyKillIncrement) {
	this.enemyKillIncrement = enemyKillIncrement;
}

public boolean isCanGlide() {
	return canGlide;
}
public void setCanGlide(boolean canGlide) {
	this.canGlide = canGlide;
}
public boolean isCanJumpThrice() {
	return canJumpThrice;
}
public void setCanJumpThrice(boolean canJumpThrice) {
	this.canJumpThrice = canJumpThrice;
}

public float[][] getRoleLevelData() {
	return roleLevelData;
}
public void setRoleLevelData(float[][] roleLevelData) {
	this.roleLevelData = roleLevelData;
}

/**
 * The goldValue argument lands in flyGoldAdd, the field both getGoldValue and getFlyGoldAdd
 * return; the arrays are stored exactly as passed.
 */
public MyRoleData(String name, int id, String info,
		int buyCost, int levelMax, int goldValue, int enemyKillIncrement,
		float[][] roleLevelData, boolean canGlide, boolean canJumpThrice, int skilltype, int skillLevel,
		int[] advance,int[] skill0, int[] skill1, int[] skill2, int[] skill3){
	this.name = name;
	this.id = id;
	this.info = info;
	this.buyCost = buyCost;
	this.levelMax = levelMax;
	this.flyGoldAdd = goldValue;
	this.enemyKillIncrement = enemyKillIncrement;
	this.roleLevelData = roleLevelData;
	this.canGlide = canGlide;
	this.canJumpThrice = canJumpThrice;
	this.advance = advance;
	this.skill0 = skill0;
	this.skill1 = skill1;
	this.skill2 = skill2;
	this.skill3 = skill3;
}

}
