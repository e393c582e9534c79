package com.selrelio.gameLogic;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

/**
 * A named button image (MyImage anchors). While a pointer holds it down it shows its pressed
 * region, darkened unless setCanNotChangeColor(true). The name is the actor's name, which the
 * menus' listeners read from the touched actor.
 */
public class MyImgButton extends MyImage {
	private final TextureRegion pressedRegion;
	private boolean pressed, canNotChangeColor;

	public MyImgButton(TextureRegion region, TextureRegion pressedRegion, float x, float y, String name, int anchor) {
		this(region, pressedRegion, x, y, name, anchor, false);
	}

	public MyImgButton(TextureRegion region, TextureRegion pressedRegion, float x, float y, String name, int anchor,
			boolean canDrawOutside) {
		super(region, x, y, anchor, canDrawOutside);
		this.pressedRegion = upright(pressedRegion);
		setName(name);
		addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				pressed = true;
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				pressed = false;
			}
		});
	}

	public void setCanNotChangeColor(boolean canNotChangeColor) {
		this.canNotChangeColor = canNotChangeColor;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		if (pressed) draw(batch, parentAlpha, pressedRegion, canNotChangeColor ? 1 : 0.5f);
		else super.draw(batch, parentAlpha);
	}
}
