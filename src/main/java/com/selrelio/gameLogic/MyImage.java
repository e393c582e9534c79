package com.selrelio.gameLogic;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.selrelio.core.util.GAssetsManager;

/**
 * An actor that draws one texture region with its colour, alpha, scale, origin and rotation.
 * <p>
 * The stage is y-down (848 x 480, y = 0 at the top), so an actor's x, y is the top-left corner of
 * its box. The anchor given to a constructor says which point of the image is put at the x, y given
 * with it (the same codes serve MyNumber, MyImgButton and GNumSprite):
 * 0 top-left, 1 bottom-left, 2 top-right, 3 bottom-right, 4 centre, 5 bottom-centre,
 * 6 top-centre, 7 left-centre, 8 right-centre.
 * <p>
 * Unless it may draw outside, an image whose box lies wholly outside the stage area is not drawn;
 * images in groups that scroll or slide them in from outside are made with that flag set.
 */
public class MyImage extends Actor {
	private static final float[] ANCHOR_X = { 0, 0, 1, 1, 0.5f, 0.5f, 0.5f, 0, 1 };
	private static final float[] ANCHOR_Y = { 0, 1, 0, 1, 0.5f, 1, 0, 0.5f, 0.5f };
	private TextureRegion region, drawn;
	boolean canDrawOutside;

	public MyImage(String textureName, float x, float y, int anchor) {
		this(GAssetsManager.getTextureRegion(textureName), x, y, anchor);
	}

	public MyImage(TextureRegion region, float x, float y, int anchor) {
		this(region, x, y, anchor, false);
	}

	public MyImage(TextureRegion region, float x, float y, int anchor, boolean canDrawOutside) {
		setTextureRegion(region);
		setPosition(x - anchorX(anchor) * getWidth(), y - anchorY(anchor) * getHeight());
		this.canDrawOutside = canDrawOutside;
	}

	/** Share of the width between the left edge and the anchor point (0, 0.5 or 1). */
	public static float anchorX(int anchor) {
		return ANCHOR_X[anchor];
	}

	/** Share of the height between the top edge and the anchor point (0, 0.5 or 1). */
	public static float anchorY(int anchor) {
		return ANCHOR_Y[anchor];
	}

	/** True when the actor's box, in its parent's coordinates, lies wholly outside the stage area. */
	static boolean offStage(Actor a) {
		Stage s = a.getStage();
		return a.getX() + a.getWidth() < 0 || a.getY() + a.getHeight() < 0 || a.getX() > s.getWidth()
				|| a.getY() > s.getHeight();
	}

	/** A copy of the region that draws upright on the y-down stage (regions loaded flipped already do). */
	static TextureRegion upright(TextureRegion region) {
		TextureRegion r = new TextureRegion(region);
		if (!r.isFlipY()) r.flip(false, true);
		return r;
	}

	public void setCanDrawOutside(boolean canDrawOutside) {
		this.canDrawOutside = canDrawOutside;
	}

	public TextureRegion getTextureRegion() {
		return region;
	}

	/** Shows another region; the actor takes its size. */
	public void setTextureRegion(TextureRegion region) {
		this.region = region;
		drawn = upright(region);
		setSize(region.getRegionWidth(), region.getRegionHeight());
	}

	/**
	 * Shows only the w x h part of the region's texture whose top-left texel is x, y (texture
	 * pixels); the actor takes that size, its top-left corner staying where it is.
	 */
	public void setClipArea(int x, int y, float w, float h) {
		drawn = upright(new TextureRegion(region.getTexture(), x, y, (int) w, (int) h));
		setSize((int) w, (int) h);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		draw(batch, parentAlpha, drawn, 1);
	}

	/** Draws r in the actor's box, its colour's r, g, b multiplied by shade. */
	void draw(Batch batch, float parentAlpha, TextureRegion r, float shade) {
		if (!canDrawOutside && offStage(this)) return;
		Color c = getColor();
		batch.setColor(c.r * shade, c.g * shade, c.b * shade, c.a * parentAlpha);
		batch.draw(r, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(),
				getScaleY(), getRotation());
	}
}
