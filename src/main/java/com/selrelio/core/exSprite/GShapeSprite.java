package com.selrelio.core.exSprite;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.PixmapTextureData;
import com.badlogic.gdx.scenes.scene2d.Group;

/**
 * A group that draws a rectangle in its colour (alpha included) under its children, e.g. a
 * full-screen mask with labels on it. The rectangle is the actor's box, so it also takes the
 * touches that land on it.
 */
public class GShapeSprite extends Group {
	private static Texture white;
	private boolean filled;

	/** Makes the group a rectangle at x, y of w x h, filled or as a one-pixel outline. */
	public void createRectangle(boolean filled, float x, float y, float w, float h) {
		this.filled = filled;
		setBounds(x, y, w, h);
	}

	@Override
	protected void drawChildren(Batch batch, float parentAlpha) {
		if (white == null) {
			Pixmap p = new Pixmap(1, 1, Pixmap.Format.RGBA8888);
			p.setColor(Color.WHITE);
			p.fill();
			white = new Texture(new PixmapTextureData(p, null, false, false, true));
		}
		float x = isTransform() ? 0 : getX(), y = isTransform() ? 0 : getY(), w = getWidth(), h = getHeight();
		Color c = getColor();
		batch.setColor(c.r, c.g, c.b, c.a * parentAlpha);
		if (filled) batch.draw(white, x, y, w, h);
		else {
			batch.draw(white, x, y, w, 1);
			batch.draw(white, x, y + h - 1, w, 1);
			batch.draw(white, x, y, 1, h);
			batch.draw(white, x + w - 1, y, 1, h);
		}
		super.drawChildren(batch, parentAlpha);
	}
}
