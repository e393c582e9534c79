package com.selrelio.core.exSprite.particle;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Pool;

/**
 * An actor playing a pooled particle effect at its position, scaled around that point. A finished
 * (non-continuous) effect frees the sprite.
 */
public class GParticleSprite extends Actor implements Pool.Poolable {
	final ParticleEffect effect;
	private final GParticleSystem system;
	private final Matrix4 oldTransform = new Matrix4(), transform = new Matrix4();

	GParticleSprite(GParticleSystem system, ParticleEffect effect) {
		this.system = system;
		this.effect = effect;
	}

	/** Removes the sprite and gives it back to its system's pool. */
	public void free() {
		system.free(this);
	}

	@Override
	public void reset() {
		remove();
		clear();
		setScale(1);
		setVisible(true);
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		effect.update(delta);
		if (effect.isComplete()) {
			free();
		}
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		float x = getX(), y = getY();
		effect.setPosition(x, y);
		if (getScaleX() == 1 && getScaleY() == 1) {
			effect.draw(batch);
			return;
		}
		oldTransform.set(batch.getTransformMatrix());
		batch.setTransformMatrix(transform.set(oldTransform).translate(x, y, 0).scale(getScaleX(), getScaleY(), 1)
				.translate(-x, -y, 0));
		effect.draw(batch);
		batch.setTransformMatrix(oldTransform);
	}
}
