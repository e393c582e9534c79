package com.selrelio.core.util;

import com.badlogic.gdx.scenes.scene2d.Group;

/**
 * Group that can free itself (clear and leave its parent) and be paused (no act while paused).
 * GStage uses it for its layers.
 */
public class GGroupEx extends Group {
	private boolean pause;

	public void setPause(boolean pause) {
		this.pause = pause;
	}

	@Override
	public void act(float delta) {
		if (!pause)
			super.act(delta);
	}

	public void free() {
		clear();
		remove();
	}
}
