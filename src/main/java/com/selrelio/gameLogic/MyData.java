package com.selrelio.gameLogic;

import java.util.ArrayList;
import java.util.HashMap;

import com.badlogic.gdx.Gdx;
import com.selrelio.core.util.GRecord;
import com.selrelio.core.util.GRes;
import com.selrelio.gameLogic.scene.MyMainQuest;

/**
 * The game's fixed tables, read from the plain text files data/&lt;name&gt;.txt, and the save
 * (gameData). A data file has one entry per line, fields split by commas, list fields split by
 * spaces; blank lines and lines starting with # (each file's column header) are skipped. Entries
 * are kept in file order, so an entry's index is its id.
 */
public class MyData {
	/** The save: read by loadGameData, written with GRecord.writeRecord(0, gameData). */
	public static MyGameData gameData;
	public static ArrayList<Achievement> achievementData = new ArrayList<Achievement>();
	public static ArrayList<BigMapPlace> bigMapPlace = new ArrayList<BigMapPlace>();
	public static ArrayList<Wish> openWish = new ArrayList<Wish>();
	public static ArrayList<MyMainQuest> mainQuestData = new ArrayList<MyMainQuest>();
	/** Indexed by level id: 1..60 are the map's levels, 0 the teaching run. */
	public static ArrayList<Task> taskData = new ArrayList<Task>();
	public static ArrayList<MyRoleData> roleData = new ArrayList<MyRoleData>();
	public static ArrayList<MountInfo> mountData = new ArrayList<MountInfo>();
	public static ArrayList<MyPet> petData = new ArrayList<MyPet>();
	public static ArrayList<Luck> luckData = new ArrayList<Luck>();
	/**
	 * Run objects, objData[set][id]: set 0 the obstacles (0 block to jump over, 1 bar to slide
	 * under, 2 pit), set 1 the pickups (0 coin, 1 diamond, 2 magnet, 3 rush, 4 power, 5 escalator).
	 */
	public static MapObj[][] objData = new MapObj[2][];
	/** Run pieces by name ("1".."137"): rows {x, y, set, id}, an objData entry placed at x, y. */
	public static HashMap<String, int[][]> coinLump = new HashMap<String, int[][]>();
	/** dropRankID[level id]: the coinLump names a level's run is built from (0: challenge mode). */
	public static int[][] dropRankID;
	/** bg[chapter]: run background texture, chapters 0..5 = levels 1-10 .. 51-60, 6 = challenge. */
	public static String[] bg;

	/** Reads the save; a player with none starts with a new MyGameData. */
	public static void loadGameData() {
		gameData = GRecord.readRecord(0, MyGameData.class);
		if (gameData == null)
			gameData = new MyGameData();
	}

	/** id,name,info,targetType,target,rewardType (0 gold, 1 diamond),reward */
	public static void loadAchievementData(String name) {
		achievementData.clear();
		for (String[] f : read(name))
			achievementData.add(new Achievement(i(f[0]), f[1], f[2], i(f[3]), i(f[4]), i(f[5]), i(f[6])));
	}

	/** x,y,imgName: entry 2i is level i+1's step (bigMap.pack), entry 2i+1 its button (buyItem.pack). */
	public static void loadBigMapPlaceData(String name) {
		bigMapPlace.clear();
		for (String[] f : read(name))
			bigMapPlace.add(new BigMapPlace(i(f[0]), i(f[1]), f[2]));
	}

	/** name,imgName (public.pack) */
	public static void loadOpenWish(String name) {
		openWish.clear();
		for (String[] f : read(name))
			openWish.add(new Wish(f[0], f[1]));
	}

	/** id,type,target,info,goldNum,rewardsType,rewardsNum */
	public static void loadMainQuestData(String name) {
		mainQuestData.clear();
		for (String[] f : read(name))
			mainQuestData.add(new MyMainQuest(i(f[0]), i(f[1]), i(f[2]), f[3], i(f[4]), i(f[5]), i(f[6])));
	}

	/** id,type,target,length,score,drop (%),dropTypes */
	public static void loadTaskData(String name) {
		taskData.clear();
		for (String[] f : read(name))
			taskData.add(new Task(i(f[1]), i(f[2]), i(f[3]), i(f[4]), i(f[5]), ints(f[6])));
	}

	/**
	 * id,name,buyCost,levelMax,flyGoldAdd,enemyKillIncrement,canGlide,canJumpThrice,advance,skill0..3,
	 * levelData,info. advance: role fragments each advance needs; skills: {skill id, value};
	 * levelData: one row per advance (rows split by ;) of {upCost, upCost added per level,
	 * upCostType (0 gold, 1 diamond), gold % per level, score % per level}.
	 */
	public static void loadRoleSkillData(String name) {
		roleData.clear();
		for (String[] f : read(name)) {
			String[] rows = f[13].split(";");
			float[][] levelData = new float[rows.length][];
			for (int r = 0; r < rows.length; r++) {
				String[] v = rows[r].trim().split(" +");
				levelData[r] = new float[v.length];
				for (int k = 0; k < v.length; k++)
					levelData[r][k] = Float.parseFloat(v[k]);
			}
			roleData.add(new MyRoleData(f[1], i(f[0]), f[14], i(f[2]), i(f[3]), i(f[4]), i(f[5]), levelData,
					Boolean.parseBoolean(f[6]), Boolean.parseBoolean(f[7]), 0, 0, ints(f[8]), ints(f[9]), ints(f[10]),
					ints(f[11]), ints(f[12])));
		}
	}

	/** name,buyCost,levelMax,upCost,upCost added per level,upCostType */
	public static void loadMountData(String name) {
		mountData.clear();
		for (String[] f : read(name))
			mountData.add(new MountInfo(f[0], i(f[1]), i(f[2]), i(f[3]), i(f[4]), i(f[5])));
	}

	/** id,name,star,lv,coinPercent,scorePercent,magnetTime,goldFlyAdd,powerTime,rushTime,escalatorTime,info */
	public static void loadPetData(String name) {
		petData.clear();
		for (String[] f : read(name)) {
			int[] v = new int[11];
			for (int k = 2; k < 11; k++)
				v[k] = i(f[k]);
			petData.add(new MyPet(i(f[0]), f[1], v[2], v[3], v[4], v[5], v[6], v[7], v[8], v[9], v[10], f[11]));
		}
	}

	/**
	 * id (0 relay, 1 sprint, 2 deathFly, 3 shield, 4 power, 5 gold, 6 diamond, 7 pet),percentMin,
	 * percentMax,items: "chanceMin chanceMax num luckPetId" split by ;
	 */
	public static void loadLuckData(String name) {
		luckData.clear();
		for (String[] f : read(name)) {
			Luck l = new Luck();
			l.id = i(f[0]);
			l.percentMin = i(f[1]);
			l.percentMax = i(f[2]);
			String[] items = f[3].split(";");
			l.luck = new LuckItem[items.length];
			for (int k = 0; k < items.length; k++) {
				int[] v = ints(items[k]);
				l.luck[k] = new LuckItem();
				l.luck[k].chanceMin = v[0];
				l.luck[k].chanceMax = v[1];
				l.luck[k].num = v[2];
				l.luck[k].luckPetId = v[3];
			}
			luckData.add(l);
		}
	}

	/** data/obj&lt;set&gt;.txt: id,imgName (mapObjects.pack),width,height */
	public static void loadObjData(int set) {
		ArrayList<String[]> rows = read("obj" + set);
		objData[set] = new MapObj[rows.size()];
		for (int k = 0; k < rows.size(); k++) {
			String[] f = rows.get(k);
			objData[set][k] = new MapObj(i(f[0]), f[1], i(f[2]), i(f[3]));
		}
	}

	/** x,y,set,id */
	public static void loadCoinLumpData(String name) {
		ArrayList<String[]> rows = read(name);
		int[][] lump = new int[rows.size()][];
		for (int k = 0; k < lump.length; k++)
			lump[k] = new int[] { i(rows.get(k)[0]), i(rows.get(k)[1]), i(rows.get(k)[2]), i(rows.get(k)[3]) };
		coinLump.put(name, lump);
	}

	/** level id,coinLump names */
	public static void loadDropRankIDData(String name) {
		ArrayList<String[]> rows = read(name);
		dropRankID = new int[rows.size()][];
		for (int k = 0; k < rows.size(); k++)
			dropRankID[k] = ints(rows.get(k)[1]);
	}

	/** chapter,texture */
	public static void loadBG(String name) {
		ArrayList<String[]> rows = read(name);
		bg = new String[rows.size()];
		for (int k = 0; k < bg.length; k++)
			bg[k] = rows.get(k)[1];
	}

	private static ArrayList<String[]> read(String name) {
		ArrayList<String[]> rows = new ArrayList<String[]>();
		for (String line : Gdx.files.internal(GRes.getDataPath(name)).readString("UTF-8").split("\n")) {
			line = line.trim();
			if (line.length() > 0 && !line.startsWith("#"))
				rows.add(line.split(" *, *"));
		}
		return rows;
	}

	private static int i(String s) {
		return Integer.parseInt(s);
	}

	private static int[] ints(String s) {
		String[] v = s.trim().split(" +");
		int[] n = new int[v.length];
		for (int k = 0; k < v.length; k++)
			n[k] = i(v[k]);
		return n;
	}

	/** A medal: reaching target in the gameData counter of targetType pays reward. */
	public static class Achievement {
		private int id, targetType, target, rewardType, reward;
		private String name, info;
		/** Copied from gameData.getMedalGet()[id]: 1 in progress, 0 earned, 2 reward taken. */
		private int medalGet;

		public Achievement(int id, String name, String info, int targetType, int target, int rewardType, int reward) {
			this.id = id;
			this.name = name;
			this.info = info;
			this.targetType = targetType;
			this.target = target;
			this.rewardType = rewardType;
			this.reward = reward;
		}

		public int getId() { return id; }
		public String getName() { return name; }
		public String getInfo() { return info; }
		public int getTargetType() { return targetType; }
		public int getTarget() { return target; }
		public int getRewardType() { return rewardType; }
		public int getReward() { return reward; }
		public int getMedalGet() { return medalGet; }
		public void setMedalGet(int medalGet) { this.medalGet = medalGet; }
	}

	/** A place on the big map: a level's step or button. */
	public static class BigMapPlace {
		private int x, y;
		private String imgName;

		public BigMapPlace(int x, int y, String imgName) {
			this.x = x;
			this.y = y;
			this.imgName = imgName;
		}

		public int getX() { return x; }
		public int getY() { return y; }
		public String getImgName() { return imgName; }
	}

	/** A wish offered before a run: its name and icon. */
	public static class Wish {
		private String name, imgName;

		public Wish(String name, String imgName) {
			this.name = name;
			this.imgName = imgName;
		}

		public String getName() { return name; }
		public String getImgName() { return imgName; }
	}

	/** A level's task: run length, score, the task type with its target, and the chest drop. */
	public static class Task {
		private int type, target, length, score, drop;
		private int[] dropType;

		public Task(int type, int target, int length, int score, int drop, int[] dropType) {
			this.type = type;
			this.target = target;
			this.length = length;
			this.score = score;
			this.drop = drop;
			this.dropType = dropType;
		}

		public int getType() { return type; }
		public int getTarget() { return target; }
		public int getLength() { return length; }
		public int getScore() { return score; }
		/** Chance in percent that the chest holds a fragment. */
		public int getDrop() { return drop; }
		/** Fragment qualities 1..5 the chest can hold. */
		public int[] getDropType() { return dropType; }
	}

	/** A mount's fixed stats; MyMount adds the level. */
	public static class MountInfo {
		private String name;
		int buyCost, levelMax, upCost, upCostStep, upCostType;

		public MountInfo(String name, int buyCost, int levelMax, int upCost, int upCostStep, int upCostType) {
			this.name = name;
			this.buyCost = buyCost;
			this.levelMax = levelMax;
			this.upCost = upCost;
			this.upCostStep = upCostStep;
			this.upCostType = upCostType;
		}

		public String getName() { return name; }
	}

	/** One kind of lucky-draw prize, chosen when the type roll is in percentMin..percentMax. */
	public static class Luck {
		public int id, percentMin, percentMax;
		public LuckItem[] luck;
	}

	/** A prize amount (or pet id) chosen when the second roll is in chanceMin..chanceMax. */
	public static class LuckItem {
		public int chanceMin, chanceMax, num, luckPetId;
	}

	/** A run object: its region in mapObjects.pack and its size. */
	public static class MapObj {
		public int id, width, height;
		public String imgName;

		public MapObj(int id, String imgName, int width, int height) {
			this.id = id;
			this.imgName = imgName;
			this.width = width;
			this.height = height;
		}
	}
}
