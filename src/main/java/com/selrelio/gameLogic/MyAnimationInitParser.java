package com.selrelio.gameLogic;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;
import com.selrelio.core.animation.GAnimationManager;
import com.selrelio.core.util.GAssetsManager;

/**
 * Reads animation/name.txt: one action a line, "action secondsPerFrame frame frame ...", each frame
 * a region of pack/animation.pack (kept upright for the y-down stage, as MyImage draws). Actions loop.
 */
public class MyAnimationInitParser implements GAnimationManager.AnimationInitParser {
	@Override
	public ObjectMap<String, Animation<TextureRegion>> parse(String name) {
		TextureAtlas atlas = GAssetsManager.getTextureAtlas("animation.pack");
		ObjectMap<String, Animation<TextureRegion>> actions = new ObjectMap<>();
		for (String line : Gdx.files.internal("animation/" + name + ".txt").readString("UTF-8").split("\n")) {
			String[] words = line.trim().split("\\s+");
			if (words.length < 3) {
				continue;
			}
			Array<TextureRegion> frames = new Array<>(TextureRegion.class);
			for (int i = 2; i < words.length; i++) {
				frames.add(MyImage.upright(atlas.findRegion(words[i])));
			}
			actions.put(words[0], new Animation<>(Float.parseFloat(words[1]), frames, Animation.PlayMode.LOOP));
		}
		return actions;
	}
}
