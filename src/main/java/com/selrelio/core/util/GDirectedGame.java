package com.selrelio.core.util;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.selrelio.core.transitions.GTransitionSlice;

/**
 * Game whose screen changes play the slice transition once GTransitionSlice.init has set one.
 */
public abstract class GDirectedGame extends Game {

	@Override
	public void setScreen(Screen screen) {
		if (this.screen != null && GTransitionSlice.isSet())
			GTransitionSlice.start();
		super.setScreen(screen);
	}

	@Override
	public void render() {
		super.render();
		GTransitionSlice.render(Gdx.graphics.getDeltaTime());
	}
}
