package com.selrelio.gameLogic;

/**
 * One pet of MyData.petData: its creature (name: the pet's regions and animation), stars 1..5,
 * level 0..5, and the bonuses it gives in a run (percentages, and seconds added to item times).
 */
public class MyPet {
	private int id, star, lv, coinPercent, scorePercent, magnetTime, goldFlyAdd, powerTime, rushTime, escalatorTime;
	private String name, info;

	public MyPet(int id, String name, int star, int lv, int coinPercent, int scorePercent, int magnetTime,
			int goldFlyAdd, int powerTime, int rushTime, int escalatorTime, String info) {
		this.id = id;
		this.name = name;
		this.star = star;
		this.lv = lv;
		this.coinPercent = coinPercent;
		this.scorePercent = scorePercent;
		this.magnetTime = magnetTime;
		this.goldFlyAdd = goldFlyAdd;
		this.powerTime = powerTime;
		this.rushTime = rushTime;
		this.escalatorTime = escalatorTime;
		this.info = info;
	}

	public int getId() { return id; }
	public String getName() { return name; }
	public int getStar() { return star; }
	public int getLv() { return lv; }
	public int getCoinPercent() { return coinPercent; }
	public int getScorePercent() { return scorePercent; }
	public int getMagnetTime() { return magnetTime; }
	/** Flying gold bonus: the menu shows (goldFlyAdd + 1) * 100 %. */
	public int getGoldFlyAdd() { return goldFlyAdd; }
	public int getPowerTime() { return powerTime; }
	public int getRushTime() { return rushTime; }
	public int getEscalatorTime() { return escalatorTime; }
	public String getInfo() { return info; }
}
