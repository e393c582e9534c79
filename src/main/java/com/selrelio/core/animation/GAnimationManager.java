package com.selrelio.core.animation;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.ObjectMap;

/**
 * Keeps the loaded animations by name: each is its actions (action name to frames), read by the
 * parser the game sets.
 */
public class GAnimationManager {
	/** Reads the animation file of a name into its actions. */
	public interface AnimationInitParser {
		ObjectMap<String, Animation<TextureRegion>> parse(String name);
	}

	private static AnimationInitParser parser;
	private static final ObjectMap<String, ObjectMap<String, Animation<TextureRegion>>> animations = new ObjectMap<>();

	public static void setAnimationInitParser(AnimationInitParser animationInitParser) {
		parser = animationInitParser;
	}

	public static void load(String name) {
		if (!animations.containsKey(name)) {
			animations.put(name, parser.parse(name));
		}
	}

	public static void unload(String name) {
		animations.remove(name);
	}

	/** The frames of one action, the animation being loaded first if it is not. */
	public static Animation<TextureRegion> getAnimation(String name, String action) {
		load(name);
		return animations.get(name).get(action);
	}
}
