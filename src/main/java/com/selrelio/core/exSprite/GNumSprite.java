package com.selrelio.core.exSprite;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.selrelio.gameLogic.MyImage;
import com.selrelio.gameLogic.MyNumber;

/**
 * Draws a string of characters from a strip region of equal cells laid out as "0123456789"
 * followed by the extra characters. Characters follow each other spaced by their cell width plus
 * the spacing (negative overlaps); the actor's width is the text's. The anchor (codes of MyImage)
 * is the point of the text drawn at the actor's position.
 */
public class GNumSprite extends Actor {
	private final TextureRegion[] cells;
	private final String chars, text;
	private final int spacing, anchor;

	public GNumSprite(TextureRegion strip, int value, int spacing) {
		this(strip, String.valueOf(value), "", spacing, 0);
	}

	public GNumSprite(TextureRegion strip, String text, String extraChars, int spacing, int anchor) {
		chars = "0123456789" + extraChars;
		this.text = text;
		this.spacing = spacing;
		this.anchor = anchor;
		cells = MyNumber.cells(strip, chars.length());
		setSize(text.length() * (cells[0].getRegionWidth() + spacing) - spacing, strip.getRegionHeight());
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		Color c = getColor();
		batch.setColor(c.r, c.g, c.b, c.a * parentAlpha);
		float w = cells[0].getRegionWidth(), x = getX() - MyImage.anchorX(anchor) * getWidth();
		float y = getY() - MyImage.anchorY(anchor) * getHeight();
		for (int i = 0; i < text.length(); i++, x += w + spacing)
			batch.draw(cells[chars.indexOf(text.charAt(i))], x, y, w, getHeight());
	}
}
