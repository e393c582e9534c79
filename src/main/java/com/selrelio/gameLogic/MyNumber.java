package com.selrelio.gameLogic;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * A whole number drawn from a digit strip: the region holds cells of equal width side by side,
 * digit d in cell d ("0123456789"). Digits follow each other spaced by their cell width plus the
 * spacing (negative overlaps). The anchor (codes of MyImage) puts that point of the number at the
 * x, y given, and keeps it there horizontally when setNum changes the digit count.
 */
public class MyNumber extends Actor {
	private final TextureRegion[] digits;
	private final float spacing, anchorX;
	private int num;
	private boolean canDrawOutside;

	/** cells is the number of digit cells in the strip (10 at every call). */
	public MyNumber(TextureRegion strip, float x, float y, int anchor, float spacing, int num, int cells) {
		digits = cells(strip, cells);
		this.spacing = spacing;
		anchorX = MyImage.anchorX(anchor);
		setNum(num);
		setHeight(strip.getRegionHeight());
		setPosition(x - anchorX * getWidth(), y - MyImage.anchorY(anchor) * getHeight());
	}

	/** The strip cut into n equal cells, left to right, each upright on the y-down stage (GNumSprite too). */
	public static TextureRegion[] cells(TextureRegion strip, int n) {
		TextureRegion s = MyImage.upright(strip);
		TextureRegion[] cells = new TextureRegion[n];
		for (int i = 0; i < n; i++) {
			cells[i] = new TextureRegion(s);
			cells[i].setU(s.getU() + (s.getU2() - s.getU()) * i / n);
			cells[i].setU2(s.getU() + (s.getU2() - s.getU()) * (i + 1) / n);
		}
		return cells;
	}

	public int getNum() {
		return num;
	}

	public void setNum(int num) {
		this.num = num;
		float w = getNumImageWidth();
		setX(getX() - anchorX * (w - getWidth()));
		setWidth(w);
	}

	/** Width of the drawn digits: n cells plus n - 1 spacings. */
	public float getNumImageWidth() {
		int n = String.valueOf(num).length();
		return n * digits[0].getRegionWidth() + (n - 1) * spacing;
	}

	public void setCanDrawOutside(boolean canDrawOutside) {
		this.canDrawOutside = canDrawOutside;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		if (!canDrawOutside && MyImage.offStage(this)) return;
		Color c = getColor();
		batch.setColor(c.r, c.g, c.b, c.a * parentAlpha);
		String s = String.valueOf(num);
		float w = digits[0].getRegionWidth(), x = getX();
		for (int i = 0; i < s.length(); i++, x += w + spacing)
			batch.draw(digits[s.charAt(i) - '0'], x, getY(), getOriginX() - (x - getX()), getOriginY(), w, getHeight(),
					getScaleX(), getScaleY(), getRotation());
	}
}
