package com.selrelio.gameLogic;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;
import com.selrelio.core.animation.GAnimationManager;

/**
 * An actor playing one action of a pet's animation (named by the pet), in the given play mode (an
 * Animation.PlayMode ordinal, 2 = LOOP), mirrored left to right when flipX. Its box is the first
 * frame's.
 */
public class MyPetSprite extends MyPoolSprite {
	public MyPetSprite(String petName, String action, byte playMode, boolean flipX) {
		Animation<TextureRegion> animation = GAnimationManager.getAnimation(petName, action);
		Array<TextureRegion> frames = new Array<>(TextureRegion.class);
		for (TextureRegion frame : animation.getKeyFrames()) {
			TextureRegion copy = new TextureRegion(frame);
			copy.flip(flipX, false);
			frames.add(copy);
		}
		play(new Animation<>(animation.getFrameDuration(), frames, Animation.PlayMode.values()[playMode]));
	}
}
