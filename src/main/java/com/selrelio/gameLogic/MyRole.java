package com.selrelio.gameLogic;

/**
 * One role at a level and advance: name, price and level cap from MyData.roleData, and the cost of
 * the next level from the levelData row of its advance.
 */
public class MyRole {
	private int id, level, advance;

	public MyRole(int id, int level, int advance) {
		this.id = id;
		this.level = level;
		this.advance = advance;
	}

	public int getId() { return id; }
	public int getLevel() { return level; }
	public String getName() { return MyData.roleData.get(id).getName(); }
	/** Diamonds. */
	public int getBuyCost() { return MyData.roleData.get(id).getBuyCost(); }
	public int getLevelMax() { return MyData.roleData.get(id).getLevelMax(); }
	public int getUpCost() { return (int) (row()[0] + row()[1] * level); }
	/** 0 gold, 1 diamond. */
	public int getUpCostType() { return (int) row()[2]; }

	private float[] row() {
		return MyData.roleData.get(id).getRoleLevelData()[advance];
	}
}
