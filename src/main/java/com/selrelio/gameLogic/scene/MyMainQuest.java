/*
 * Holds one quest's fixed data: id, type, target, description, gold amount and the reward type and
 * amount; the constructor sets every field and only getters follow, though same-package code can
 * still write the fields directly.
 */
package com.selrelio.gameLogic.scene;

public class MyMainQuest {

	int id;
	int type;// 任务类型
	int target;// 任务目标
	String info;// 任务描述
	int goldNum;
	int rewardsType;// 奖励类型
	int rewardsNum;// 奖励数值

	public int getID() {
		return id;
	}

	public int getType() {
		return type;
	}

	public int getTarget() {
		return target;
	}

	public int getGoldNum() {
		return goldNum;
	}

	public int getRewardsType() {
		return rewardsType;
	}

	public int getRewardsNum() {
		return rewardsNum;
	}

	public String getInfo() {
		return info;
	}

	public MyMainQuest(int id, int type, int target, String info, int goldNum,
			int rewardsType, int rewardsNum) {
		this.id = id;
		this.type = type;
		this.target = target;
		this.info = info;
		this.goldNum = goldNum;
		this.rewardsType = rewardsType;
		this.rewardsNum = rewardsNum;
	}

}
