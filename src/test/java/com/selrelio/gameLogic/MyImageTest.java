/*
 * Checks MyImage and MyImgButton placement and drawing, plus MyInputListener's touch delivery.
 * Each test puts actors on the single stage from its FakeGdx, then draws or touches that stage. It
 * then reads back what the fake recorded: draw calls, setColor calls, or the image's position.
 */
package com.selrelio.gameLogic;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** Images sit by their anchor, draw only on the stage area, and buttons show their pressed state. */
public class MyImageTest {
	private final FakeGdx gdx = new FakeGdx();
	private final Stage stage = gdx.stage();
	private final TextureRegion region = gdx.region(40, 20);

	@Test
	public void anchorPutsThatPointOfTheImageAtXY() {
		// Rows are indexed by anchor. With the 40x20 region, each row is the position that puts
		// that anchor point at 424,240: anchor 4 gives 424-20, 240-10 = 404,230, and anchor 1
		// gives 424, 240-20.
		int[][] expected = { { 424, 240 }, { 424, 220 }, { 384, 240 }, { 384, 220 }, { 404, 230 }, { 404, 220 },
				{ 404, 240 }, { 424, 230 }, { 384, 230 } };
		for (int anchor = 0; anchor < 9; anchor++) {
			MyImage image = new MyImage(region, 424, 240, anchor);
			assertEquals("anchor " + anchor, expected[anchor][0] + "," + expected[anchor][1],
					(int) image.getX() + "," + (int) image.getY());
		}
	}

	@Test
	public void imageOffTheStageDrawsOnlyIfAllowed() {
		// With anchor 0 the 40-wide image spans x -50 to -10, wholly left of the stage.
		MyImage image = new MyImage(region, -50, 0, 0);
		stage.addActor(image);
		stage.draw();
		assertEquals(0, gdx.draws().size());
		image.setCanDrawOutside(true);
		stage.draw();
		assertEquals(1, gdx.draws().size());
	}

	/** The red shade the batch was given before each draw of one frame. */
	private float shade() {
		gdx.calls.clear();
		stage.draw();
		float r = -1;
		for (Object[] c : gdx.calls)
			if (c[0].equals("setColor") && c.length == 5) r = (Float) c[1];
		return r;
	}

	@Test
	public void buttonDarkensOnlyWhileTouched() {
		MyImgButton button = new MyImgButton(region, region, 100, 100, "ok", 0);
		stage.addActor(button);
		assertEquals("ok", button.getName());
		assertEquals(1, shade(), 0);
		// 110,110 lies inside the button's 40x20 area that starts at 100,100.
		stage.touchDown(110, 110, 0, 0);
		assertEquals(0.5f, shade(), 0);
		stage.touchUp(110, 110, 0, 0);
		assertEquals(1, shade(), 0);
		button.setCanNotChangeColor(true);
		stage.touchDown(110, 110, 0, 0);
		assertEquals(1, shade(), 0);
	}

	@Test
	public void listenerGetsTouchUpAfterRefusedTouchDown() {
		List<String> got = new ArrayList<>();
		Actor actor = new Actor();
		actor.setBounds(0, 0, 50, 50);
		actor.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				got.add("down");
				// A plain scene2d InputListener that refuses touchDown gets no touchUp, but the
				// assertion below expects this one to get it anyway.
				return false;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				got.add("up");
			}
		});
		stage.addActor(actor);
		stage.touchDown(10, 10, 0, 0);
		stage.touchUp(10, 10, 0, 0);
		assertEquals(List.of("down", "up"), got);
	}
}
