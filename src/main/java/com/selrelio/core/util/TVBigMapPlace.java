package com.selrelio.core.util;

/**
 * A point of the big map that the TV focus can move to.
 */
public class TVBigMapPlace {
	private final float x, y;

	public TVBigMapPlace(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}
}
