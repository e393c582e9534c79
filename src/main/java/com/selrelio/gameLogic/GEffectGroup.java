package com.selrelio.gameLogic;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.selrelio.core.exSprite.particle.GParticleSprite;

/** A group of particle effect sprites; free() gives every sprite back and empties the group. */
public class GEffectGroup extends Group {
	public void free() {
		for (Actor a : getChildren().begin())
			if (a instanceof GParticleSprite) ((GParticleSprite) a).free();
		getChildren().end();
		clear();
	}
}
