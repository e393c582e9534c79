package com.selrelio.core.exSprite.particle;

import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Pool;
import com.selrelio.core.util.GAssetsManager;
import com.selrelio.core.util.GLayer;
import com.selrelio.core.util.GStage;

/**
 * A pool of GParticleSprites playing one particle effect file whose images are regions of an atlas.
 * The pool starts with room for initialCapacity sprites and keeps at most max freed ones. Effects
 * are turned upside down for the y-down stage.
 */
public class GParticleSystem {
	private static final Array<GParticleSystem> systems = new Array<>();
	private final ParticleEffect effect;
	private final Pool<GParticleSprite> pool;
	private final Array<GParticleSprite> used = new Array<>();

	public GParticleSystem(String effectFile, String atlasName, int initialCapacity, int max) {
		GAssetsManager.getTextureAtlas(atlasName);
		effect = new ParticleEffect(GAssetsManager.getParticleEffect(effectFile));
		effect.flipY();
		pool = new Pool<GParticleSprite>(initialCapacity, max) {
			@Override
			protected GParticleSprite newObject() {
				ParticleEffect copy = new ParticleEffect(effect);
				copy.setFlip(false, true);
				return new GParticleSprite(GParticleSystem.this, copy);
			}
		};
		systems.add(this);
	}

	/** Sprites made from now on draw with additive (true) or normal (false) blending. */
	public void setToAdditiveGroup(boolean additive) {
		for (ParticleEmitter emitter : effect.getEmitters()) {
			emitter.setAdditive(additive);
		}
	}

	/** A sprite from the pool, its effect started at x, y; added to parent unless that is null. */
	public GParticleSprite create(float x, float y, Group parent) {
		GParticleSprite sprite = pool.obtain();
		sprite.effect.reset();
		sprite.setPosition(x, y);
		used.add(sprite);
		if (parent != null) {
			parent.addActor(sprite);
		}
		return sprite;
	}

	/** A sprite at x, y on the stage's particle layer. */
	public GParticleSprite create(int x, int y) {
		GParticleSprite sprite = create(x, y, null);
		GStage.addToLayer(GLayer.particle, sprite);
		return sprite;
	}

	void free(GParticleSprite sprite) {
		if (used.removeValue(sprite, true)) {
			pool.free(sprite);
		}
	}

	/** Frees every sprite of this system. */
	public void clear() {
		while (used.size > 0) {
			free(used.peek());
		}
	}

	/** Frees the sprites of every system and forgets the systems. */
	public static void freeAll() {
		for (GParticleSystem system : systems) {
			system.clear();
		}
		systems.clear();
	}
}
