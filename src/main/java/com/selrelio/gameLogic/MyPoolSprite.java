package com.selrelio.gameLogic;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Pool;
import com.selrelio.core.animation.GAnimationManager;

/**
 * A pooled actor looping one action of an animation (GAnimationManager). Its box is its first
 * frame's, placed so that the anchor point (MyImage's codes) is at the given x, y.
 */
public class MyPoolSprite extends Actor implements Pool.Poolable {
	private static final Pool<MyPoolSprite> pool = new Pool<MyPoolSprite>() {
		@Override
		protected MyPoolSprite newObject() {
			return new MyPoolSprite();
		}
	};
	Animation<TextureRegion> animation;
	float time;

	/** A sprite from the pool playing action of animation anim; added to parent unless that is null. */
	public static MyPoolSprite getInstance(String anim, String action, float x, float y, Group parent, int anchor) {
		MyPoolSprite sprite = pool.obtain();
		sprite.play(GAnimationManager.getAnimation(anim, action));
		sprite.setPosition(x - MyImage.anchorX(anchor) * sprite.getWidth(), y - MyImage.anchorY(anchor) * sprite.getHeight());
		if (parent != null) {
			parent.addActor(sprite);
		}
		return sprite;
	}

	void play(Animation<TextureRegion> animation) {
		this.animation = animation;
		time = 0;
		TextureRegion frame = animation.getKeyFrame(0);
		setSize(frame.getRegionWidth(), frame.getRegionHeight());
	}

	/** Removes the sprite and gives it back to the pool. */
	public void free() {
		pool.free(this);
	}

	@Override
	public void reset() {
		remove();
		clear();
		setScale(1);
		setVisible(true);
		setColor(Color.WHITE);
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		time += delta;
	}

	TextureRegion frame() {
		return animation.getKeyFrame(time);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		Color c = getColor();
		batch.setColor(c.r, c.g, c.b, c.a * parentAlpha);
		batch.draw(frame(), getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(),
				getScaleY(), getRotation());
	}
}
