package com.selrelio.gameLogic;

import java.util.Calendar;

/**
 * Sets up the game's variables when the game is created: today's date for the daily checks, the
 * save (so MyData.gameData is there for every screen, e.g. GSound's sound setting), and the pet and
 * mount tables (data/pet.txt, data/mount.txt), which no screen loads.
 */
public class GameVariable {
	public GameVariable() {
		MyGameData.today = Calendar.getInstance();
		MyData.loadGameData();
		MyData.loadPetData("pet");
		MyData.loadMountData("mount");
	}
}
