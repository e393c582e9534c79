package com.selrelio.core.util;

import com.badlogic.gdx.assets.AssetLoaderParameters;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.BitmapFontLoader.BitmapFontParameter;
import com.badlogic.gdx.assets.loaders.ParticleEffectLoader.ParticleEffectParameter;
import com.badlogic.gdx.assets.loaders.TextureAtlasLoader.TextureAtlasParameter;
import com.badlogic.gdx.assets.loaders.resolvers.InternalFileHandleResolver;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * The game's assets in one libGDX AssetManager, by file name (folders from GRes). The get methods
 * load an asset at once if it is not loaded yet; the load methods queue it for update(). Particle
 * effects take their images from image/particle.pack.
 */
public class GAssetsManager {
	private static final AssetManager manager = new AssetManager(new InternalFileHandleResolver());
	private static final ParticleEffectParameter particleParam = new ParticleEffectParameter();
	/** Atlases and fonts load flipped for the y-down stage. */
	private static final TextureAtlasParameter atlasParam = new TextureAtlasParameter(true);
	private static final BitmapFontParameter fontParam = new BitmapFontParameter();
	static {
		fontParam.flip = true;
		particleParam.atlasFile = GRes.getTextureAtlasPath("particle.pack");
	}

	private static <T> T get(String path, Class<T> type, AssetLoaderParameters<T> param) {
		if (!manager.contains(path)) {
			manager.load(path, type, param);
		}
		return manager.finishLoadingAsset(path);
	}

	public static TextureAtlas getTextureAtlas(String name) {
		return get(GRes.getTextureAtlasPath(name), TextureAtlas.class, atlasParam);
	}

	/** The whole of the single texture image/name. */
	public static TextureRegion getTextureRegion(String name) {
		return new TextureRegion(get(GRes.getTexturePath(name), Texture.class, null));
	}

	public static BitmapFont getBitmapFont(String name) {
		return get(GRes.getFontPath(name), BitmapFont.class, fontParam);
	}

	public static ParticleEffect getParticleEffect(String name) {
		return get(GRes.getParticlePath(name), ParticleEffect.class, particleParam);
	}

	public static void loadTextureAtlas(String name) {
		manager.load(GRes.getTextureAtlasPath(name), TextureAtlas.class, atlasParam);
	}

	public static void loadParticleEffect(String name) {
		manager.load(GRes.getParticlePath(name), ParticleEffect.class, particleParam);
	}

	/** Loads on until one more asset of the queue is in (or the queue is done); call once a frame. */
	public static void update() {
		// the loader thread gets the time it needs, so a loading screen moves on every frame
		int loaded = manager.getLoadedAssets();
		while (!manager.update() && manager.getLoadedAssets() == loaded) {
			Thread.yield();
		}
	}

	/** Share of the queued assets loaded, in percent (0 to 100). */
	public static float getProgress() {
		return manager.getProgress() * 100;
	}

	public static boolean isFinished() {
		return manager.isFinished();
	}

	/** Whether the asset at this path (from GRes) is loaded. */
	public static boolean isLoaded(String path) {
		return manager.isLoaded(path);
	}

	public static void unloadFont(String name) {
		manager.unload(GRes.getFontPath(name));
	}

	public static void unloadParticleEffect(String name) {
		manager.unload(GRes.getParticlePath(name));
	}

	public static void unloadTexture(String name) {
		manager.unload(GRes.getTexturePath(name));
	}

	public static void unloadTextureAtlas(String name) {
		manager.unload(GRes.getTextureAtlasPath(name));
	}
}
