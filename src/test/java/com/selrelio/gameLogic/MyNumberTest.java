/*
 * Checks where MyNumber and GNumSprite draw each character. Each number is drawn alone on a
 * FakeGdx stage, and each recorded region is mapped back to its cell in the digit strip.
 */
package com.selrelio.gameLogic;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.selrelio.core.exSprite.GNumSprite;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** Digit-strip numbers draw the right cells at the right places. */
public class MyNumberTest {
	private final FakeGdx gdx = new FakeGdx();
	private final Stage stage = gdx.stage();

	/** Each drawn character as "cell@x,y", the cell read from the region's place in a strip of n cells. */
	private List<String> drawn(Actor a, int n) {
		stage.clear();
		stage.addActor(a);
		stage.draw();
		List<String> out = new ArrayList<>();
		for (Object[] c : gdx.draws())
			out.add(Math.round(((TextureRegion) c[1]).getU() * n) + "@" + c[2] + "," + c[3]);
		return out;
	}

	@Test
	public void rightAnchoredNumberKeepsItsRightEdge() {
		MyNumber num = new MyNumber(gdx.region(100, 20), 200, 50, 2, -2, 305, 10);
		assertEquals(26, num.getNumImageWidth(), 0);
		// Ten-wide cells are stepped by 10-2 = 8, so 305 starts at 174 and its last cell ends at
		// 200. 3*10 + 2*(-2) = 26 is the width. 7 alone is drawn at 190, still ending at 200.
		assertEquals(List.of("3@174.0,50.0", "0@182.0,50.0", "5@190.0,50.0"), drawn(num, 10));
		num.setNum(7);
		assertEquals(List.of("7@190.0,50.0"), drawn(num, 10));
	}

	@Test
	public void numSpriteDrawsExtraCharactersAroundItsAnchor() {
		GNumSprite plain = new GNumSprite(gdx.region(100, 20), 305, -2);
		assertEquals(26, plain.getWidth(), 0);
		assertEquals(List.of("3@0.0,0.0", "0@8.0,0.0", "5@16.0,0.0"), drawn(plain, 10));
		GNumSprite text = new GNumSprite(gdx.region(110, 20), "1.5", ".", -7, 6);
		text.setPosition(100, 30);
		assertEquals(List.of("1@92.0,30.0", "10@95.0,30.0", "5@98.0,30.0"), drawn(text, 11));
	}
}
