/*
 * Runs a game through the Host activity, whose create sets up an 848 x 480 GStage, sets the slice
 * transition and shows the first screen. It checks layer order, pausing, device keys and a screen
 * change. Screens log init and dispose into the static got list, which start clears before each
 * new host, so every test begins with just "init first". The same two screen objects are used by
 * every test.
 */
package com.selrelio.core.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.KeyEvent;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.selrelio.core.transitions.GTransitionSlice;
import com.selrelio.host.GameHost;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Stage layers, device keys and screen changes of a running game. */
@RunWith(RobolectricTestRunner.class)
public class GStageTest {
	static final List<String> got = new ArrayList<>();
	static final Screen first = new Screen("first"), second = new Screen("second");
	private GameHost host;

	static class Screen extends GScreen {
		final String name;

		Screen(String name) {
			this.name = name;
		}

		@Override
		public void init() {
			got.add("init " + name);
		}

		@Override
		public void run() {
		}

		@Override
		public void dispose() {
			got.add("dispose " + name);
		}
	}

	/** A game that shows the first screen, with the slice transition set. */
	public static class Host extends AndroidApplication {
		@Override
		protected void onCreate(Bundle state) {
			super.onCreate(state);
			initialize(new GDirectedGame() {
				@Override
				public void create() {
					GStage.init(848, 480);
					GTransitionSlice.init(1, GTransitionSlice.UP_DOWN, 10, Interpolation.pow5Out);
					setScreen(first);
				}
			}, new AndroidApplicationConfiguration());
		}
	}

	@Before
	public void start() {
		got.clear();
		host = new GameHost(Robolectric.buildActivity(Host.class).setup().get());
	}

	/**
	 * Gives a layer's position among the stage root's children; a larger index is drawn later, on
	 * top.
	 */
	private static int order(GLayer layer) {
		return GStage.getStage().getRoot().getChildren().indexOf(GStage.getLayer(layer), true);
	}

	@Test
	public void layersDrawInOrderAndClearOnlyTheirOwn() {
		GLayer[] bottomUp = { GLayer.bottom, GLayer.sprite, GLayer.map, GLayer.ui, GLayer.top, GLayer.check, GLayer.most };
		// Each layer in bottomUp must come after the one before it in the root.
		for (int i = 1; i < bottomUp.length; i++)
			assertTrue(bottomUp[i] + " over " + bottomUp[i - 1], order(bottomUp[i]) > order(bottomUp[i - 1]));
		Actor a = new Actor(), b = new Actor(), c = new Actor();
		GStage.addToLayer(GLayer.map, a);
		GStage.addToLayer(GLayer.map, b);
		GStage.addToLayer(GLayer.ui, c);
		// removeActor takes out only the given actor and leaves b in map.
		GStage.removeActor(GLayer.map, a);
		assertNull(a.getParent());
		assertSame(GStage.getLayer(GLayer.map), b.getParent());
		// clearLayer empties only map, so c stays in ui.
		GStage.clearLayer(GLayer.map);
		assertEquals(0, GStage.getLayer(GLayer.map).getChildren().size);
		assertSame(GStage.getLayer(GLayer.ui), c.getParent());
	}

	@Test
	public void pausedLayerDoesNotAct() {
		Actor actor = new Actor();
		actor.addAction(Actions.moveTo(100, 0, 1));
		GStage.addToLayer(GLayer.sprite, actor);
		// Thirty frames with the layer paused leave the one-second move at x 0; after unpausing, x
		// grows.
		GStage.getLayer(GLayer.sprite).setPause(true);
		host.frames(30);
		assertEquals(0, actor.getX(), 0);
		GStage.getLayer(GLayer.sprite).setPause(false);
		host.frames(30);
		assertTrue(actor.getX() > 0);
	}

	@Test
	public void caughtKeysGoToTheListener() {
		// Only Keys.A is caught as a custom key; with these flags back reaches runBackKey and menu
		// does not, as the result below shows.
		GDevice.setDeviceKeyListener(new int[] { Keys.A }, new GDevice.GDeviceKeyListener(true, false) {
			@Override
			public void runBackKey() {
				got.add("back");
			}

			@Override
			public void runMenuKey() {
				got.add("menu");
			}

			@Override
			public void runCustomKey(int keyCode) {
				got.add("custom " + keyCode);
			}
		});
		// Drops the "init first" left by start so only the key results are compared.
		got.clear();
		// B is not in the caught list, so nothing is recorded for it.
		host.key(KeyEvent.KEYCODE_BACK).key(KeyEvent.KEYCODE_MENU).key(KeyEvent.KEYCODE_A).key(KeyEvent.KEYCODE_B);
		assertEquals(List.of("back", "custom " + Keys.A), got);
	}

	@Test
	public void screenChangeLeavesOldScreenAndSlicesEnd() {
		SpriteBatch batch = (SpriteBatch) GStage.getStage().getBatch();
		// The change happens at once: the old screen is disposed before the new one is
		// initialised.
		first.setScreen(second);
		assertEquals(List.of("init first", "dispose first", "init second"), got);
		int calls = batch.totalRenderCalls;
		host.frames(1);
		// In the first frame after the change the transition draws the old screen's slices, so the
		// render calls go up.
		assertTrue("old screen's slices drawn", batch.totalRenderCalls > calls);
		host.frames(60);
		calls = batch.totalRenderCalls;
		// After 60 more frames the slices have ended, and the empty new screen adds no render
		// calls in five frames.
		host.frames(5);
		assertEquals("only the empty new screen is drawn", calls, batch.totalRenderCalls);
	}
}
