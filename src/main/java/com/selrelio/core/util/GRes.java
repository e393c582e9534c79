package com.selrelio.core.util;

/**
 * Maps an asset file name to its path under the app's assets: each kind of asset has its folder;
 * atlases and plain textures share one, so a pack is found under either name.
 */
public class GRes {
	public static String getTextureAtlasPath(String name) {
		return "image/" + name;
	}

	public static String getTexturePath(String name) {
		return "image/" + name;
	}

	public static String getFontPath(String name) {
		return "font/" + name;
	}

	public static String getParticlePath(String name) {
		return "particle/" + name;
	}

	public static String getSoundPath(String name) {
		return "sound/" + name;
	}

	public static String getMusicPath(String name) {
		return "music/" + name;
	}

	/** Data files read by MyData: data/name.txt. */
	public static String getDataPath(String name) {
		return "data/" + name + ".txt";
	}
}
