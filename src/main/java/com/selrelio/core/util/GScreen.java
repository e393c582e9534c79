package com.selrelio.core.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;

/**
 * Base of every screen: init() when shown, run() every frame before the stage acts and draws,
 * dispose() when the screen is left.
 */
public abstract class GScreen implements Screen {

	public abstract void init();

	public abstract void run();

	@Override
	public void show() {
		init();
	}

	@Override
	public void render(float delta) {
		run();
		GStage.render(delta);
	}

	@Override
	public void resize(int width, int height) {
		GStage.getStage().getViewport().update(width, height, true);
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void hide() {
		dispose();
	}

	@Override
	public void dispose() {
	}

	/** Shows the given screen in place of this one. */
	public void setScreen(GScreen screen) {
		((GDirectedGame) Gdx.app.getApplicationListener()).setScreen(screen);
	}
}
