package com.selrelio.core.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.StretchViewport;

/**
 * The one scene2d Stage of the game: the design size stretched to the screen, y down from the top
 * left as on the device, with one layer group
 * per GLayer, drawn in GLayer order. Input goes to GDevice's key handling, then to the stage.
 */
public class GStage {
	private static Stage stage;
	private static final GGroupEx[] layers = new GGroupEx[GLayer.values().length];

	public static void init(int width, int height) {
		OrthographicCamera camera = new OrthographicCamera();
		camera.setToOrtho(true, width, height);
		stage = new Stage(new StretchViewport(width, height, camera));
		for (int i = 0; i < layers.length; i++) {
			layers[i] = new GGroupEx();
			stage.addActor(layers[i]);
		}
		Gdx.input.setInputProcessor(new InputMultiplexer(GDevice.keyInput, stage));
	}

	public static Stage getStage() {
		return stage;
	}

	public static GGroupEx getLayer(GLayer layer) {
		return layers[layer.ordinal()];
	}

	public static void addToLayer(GLayer layer, Actor actor) {
		getLayer(layer).addActor(actor);
	}

	public static void removeActor(GLayer layer, Actor actor) {
		getLayer(layer).removeActor(actor);
	}

	public static void clearLayer(GLayer layer) {
		getLayer(layer).clearChildren();
	}

	public static void clearAllLayers() {
		for (GGroupEx layer : layers)
			layer.clearChildren();
	}

	/** Clears the screen, then acts and draws the stage. */
	public static void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		stage.act(delta);
		stage.draw();
	}
}
