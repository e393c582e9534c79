package com.selrelio.gameLogic;

/** One mount at a level: name, price, level cap and the cost of the next level from MyData.mountData. */
public class MyMount {
	private int id, level;

	public MyMount(int id, int level) {
		this.id = id;
		this.level = level;
	}

	public int getLevel() { return level; }
	public String getName() { return info().getName(); }
	/** Gold for mount 0, diamonds for the others. */
	public int getBuyCost() { return info().buyCost; }
	public int getLevelMax() { return info().levelMax; }
	public int getUpCost() { return info().upCost + info().upCostStep * level; }
	/** 0 gold, 1 diamond. */
	public int getUpCostType() { return info().upCostType; }

	private MyData.MountInfo info() {
		return MyData.mountData.get(id);
	}
}
