package com.selrelio.core.util;

import com.badlogic.gdx.math.MathUtils;

/**
 * Random numbers; both bounds are inclusive (callers pass length - 1 as the last index).
 */
public class GTools {

	/** 0 to max, max included. */
	public static int getRandom(int max) {
		return MathUtils.random(max);
	}

	/** min to max, both included. */
	public static int getRandom(int min, int max) {
		return MathUtils.random(min, max);
	}
}
