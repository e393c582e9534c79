package com.selrelio.core.transitions;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Pixmap.Format;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.FrameBuffer;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.selrelio.core.util.GStage;

/**
 * Slice transition between screens: the old screen's last frame is kept in a frame buffer, cut
 * into vertical slices that slide off (up, down or alternating) over the new screen.
 */
public class GTransitionSlice {
	public static final int UP = 1, DOWN = 2, UP_DOWN = 3;
	private static float duration, left;
	private static int direction, slices;
	private static Interpolation interpolation;
	private static FrameBuffer oldFrame;

	/** duration in seconds, direction UP, DOWN or UP_DOWN, number of slices, easing. */
	public static void init(int duration, int direction, int slices, Interpolation interpolation) {
		GTransitionSlice.duration = duration;
		GTransitionSlice.direction = direction;
		GTransitionSlice.slices = slices;
		GTransitionSlice.interpolation = interpolation;
	}

	public static boolean isSet() {
		return interpolation != null;
	}

	/** Keeps what the stage shows now (the old screen) and starts the transition. */
	public static void start() {
		if (oldFrame == null)
			oldFrame = new FrameBuffer(Format.RGB888, Gdx.graphics.getBackBufferWidth(),
					Gdx.graphics.getBackBufferHeight(), false);
		oldFrame.begin();
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		GStage.getStage().draw();
		oldFrame.end();
		left = duration;
	}

	/** Draws the old screen's slices over the frame just drawn, while the transition runs. */
	public static void render(float delta) {
		if (left <= 0)
			return;
		left -= delta;
		float p = interpolation.apply(Math.min(1, 1 - left / duration));
		Stage stage = GStage.getStage();
		Batch batch = stage.getBatch();
		Texture frame = oldFrame.getColorBufferTexture();
		float w = stage.getWidth() / slices, h = stage.getHeight();
		int srcW = frame.getWidth() / slices;
		batch.setProjectionMatrix(stage.getCamera().combined);
		batch.setColor(Color.WHITE);
		batch.begin();
		for (int i = 0; i < slices; i++) {
			// Later slices travel further, so the slices part from each other.
			float dy = p * h * (1 + (float) i / slices);
			if (direction == DOWN || direction == UP_DOWN && i % 2 == 1)
				dy = -dy;
			batch.draw(frame, i * w, dy, w, h, i * srcW, 0, srcW, frame.getHeight(), false, true);
		}
		batch.end();
	}
}
