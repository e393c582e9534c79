package com.selrelio.gameLogic.scene;

import java.util.Arrays;
import java.util.Comparator;

import com.badlogic.gdx.graphics.Color;
import com.selrelio.core.util.GTools;
import com.selrelio.gameLogic.GetName;
import com.selrelio.gameLogic.MyData;

/**
 * The ranking list: the player's best score among six rivals, best first. The rivals' names and
 * scores are drawn once per run of the game (MyMainMenu.recordName/num_random, the player in the
 * last slot), and the player's place is recorded as the ranking rank.
 */
public class RankingListGroup extends MyPanelGroup {

	public void initZiYuan() {
		final int[] score = MyMainMenu.num_random;
		String[] name = MyMainMenu.recordName;
		if (name[0] == null)
			for (int i = 0; i < 6; i++) {
				name[i] = GetName.getName();
				score[i] = GTools.getRandom(10, 300) * 100;
			}
		name[6] = MyData.gameData.getPlayerName().equals("") ? "我" : MyData.gameData.getPlayerName();
		score[6] = MyData.gameData.getMaxScore();
		Integer[] order = { 0, 1, 2, 3, 4, 5, 6 };
		Arrays.sort(order, new Comparator<Integer>() {
			@Override
			public int compare(Integer a, Integer b) {
				return score[b] - score[a];
			}
		});
		initPanel("排行榜");
		for (int i = 0; i < order.length; i++) {
			Color color = order[i] == 6 ? Color.YELLOW : Color.WHITE;
			label((i + 1) + "", 250, 110 + i * 42, color);
			label(name[order[i]], 310, 110 + i * 42, color);
			label(score[order[i]] + "", 520, 110 + i * 42, color);
			if (order[i] == 6)
				MyMainMenu.saveMedalData(28, i + 1);
		}
	}
}
