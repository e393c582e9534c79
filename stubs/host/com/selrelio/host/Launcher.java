// Plays the TV's part for the README's start command: starts MainActivity as the platform does under
// Robolectric, then turns remote-key words read from standard input into key presses.
package com.selrelio.host;

import com.selrelio.atmpk.MainActivity;
import com.selrelio.gameLogic.scene.MyMainMenu;
import com.selrelio.gameLogic.scene.MyTvSwitch;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Runs the game until the main menu shows and prints it; then each word on standard input (up, down, left,
 * right, ok, back, menu) is one remote key, after which it prints what the game shows. Ends at end of input.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
	public static void main(String[] args) {
		Result result = JUnitCore.runClasses(Launcher.class);
		result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@Test
	public void play() throws Exception {
		GameHost host = new GameHost(Robolectric.buildActivity(MainActivity.class).setup().get());
		host.until(MyMainMenu.class);
		show();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			for (String word : line.trim().split("\\s+")) {
				Integer key = GameHost.KEYS.get(word.toLowerCase());
				if (key == null) {
					if (!word.isEmpty()) {
						System.out.println("unknown key '" + word + "' (use " + GameHost.KEYS.keySet() + ")");
					}
					continue;
				}
				host.key(key).frames(30);
				System.out.print(word + ": ");
				show();
			}
		}
	}

	private static void show() {
		System.out.println("screen " + GameHost.screen().getClass().getSimpleName() + ", focus " + MyTvSwitch.xTV + ","
				+ MyTvSwitch.yTV + ", ok point " + MyTvSwitch.tvOkX + "," + MyTvSwitch.tvOkY);
	}
}
