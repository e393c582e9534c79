package com.selrelio.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.selrelio.gameLogic.MyData;

/**
 * The main quests (MyData.mainQuestData), each with its progress and gold reward; a quest whose
 * target is reached shows in yellow. Quest types: 0 levels cleared, 1 stars gathered, 2 best
 * score, 3 best distance.
 */
public class MyMainQuestGroup extends MyPanelGroup {

	public void initAssets() {
		initPanel("主线任务");
		for (int i = 0; i < Math.min(7, MyData.mainQuestData.size()); i++) {
			MyMainQuest quest = MyData.mainQuestData.get(i);
			int done = Math.min(progress(quest.getType()), quest.getTarget());
			Color color = done == quest.getTarget() ? Color.YELLOW : Color.WHITE;
			label(quest.getInfo(), 170, 110 + i * 42, color);
			label(done + "/" + quest.getTarget(), 500, 110 + i * 42, color);
			label("金币x" + quest.getGoldNum(), 590, 110 + i * 42, color);
		}
	}

	private static int progress(int type) {
		int cleared = 0, stars = 0;
		for (int star : MyData.gameData.getRankStar()) {
			cleared += star > 0 ? 1 : 0;
			stars += star;
		}
		switch (type) {
		case 0:
			return cleared;
		case 1:
			return stars;
		case 2:
			return MyData.gameData.getMaxScore();
		case 3:
			return MyData.gameData.getMaxDistance();
		}
		return 0;
	}
}
