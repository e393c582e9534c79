package com.selrelio.gameLogic;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.TextureData;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.GdxNativesLoader;
import com.badlogic.gdx.utils.viewport.StretchViewport;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Test stand-ins for the device: GL, graphics and a batch answered by proxies, so textures,
 * stages and drawing run without a GPU (libGDX's desktop natives do the maths). The batch logs its calls for the tests to read.
 */
final class FakeGdx {
	/** Each call to the batch: method name, then its arguments. */
	final List<Object[]> calls = new ArrayList<>();
	final Batch batch = of(Batch.class, Map.of("getTransformMatrix", new Matrix4()), calls);

	FakeGdx() {
		GdxNativesLoader.load();
		Gdx.gl = Gdx.gl20 = of(GL20.class, Map.of(), null);
		Gdx.graphics = of(Graphics.class, Map.of("getWidth", 848, "getHeight", 480), null);
	}

	/** A proxy answering from answers by method name, otherwise 0, false or null; calls go into log. */
	static <T> T of(Class<T> type, Map<String, Object> answers, List<Object[]> log) {
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (p, m, args) -> {
			if (log != null) {
				Object[] call = new Object[(args == null ? 0 : args.length) + 1];
				call[0] = m.getName();
				if (args != null) System.arraycopy(args, 0, call, 1, args.length);
				log.add(call);
			}
			Class<?> r = m.getReturnType();
			if (answers.containsKey(m.getName())) return answers.get(m.getName());
			if (r == boolean.class) return false;
			if (r == int.class) return 0;
			return r == float.class ? (Object) 0f : r == long.class ? (Object) 0L : null;
		}));
	}

	/** The whole of a w x h texture. */
	TextureRegion region(int w, int h) {
		return new TextureRegion(new Texture(of(TextureData.class, Map.of("getType", TextureData.TextureDataType.Custom,
				"isPrepared", true, "getWidth", w, "getHeight", h), null)));
	}

	/** The game's 848 x 480 y-down stage drawn with the logging batch (screen pixels = stage units). */
	Stage stage() {
		OrthographicCamera camera = new OrthographicCamera();
		camera.setToOrtho(true, 848, 480);
		return new Stage(new StretchViewport(848, 480, camera), batch);
	}

	/** The draw calls logged since the last clear, then clears the log. */
	List<Object[]> draws() {
		List<Object[]> d = new ArrayList<>();
		for (Object[] c : calls)
			if (c[0].equals("draw")) d.add(c);
		calls.clear();
		return d;
	}
}
