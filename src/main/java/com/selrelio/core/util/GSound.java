package com.selrelio.core.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.utils.ObjectMap;
import com.selrelio.gameLogic.MyData;

/**
 * Sound effects (sound/name, each loaded once, played only while the sound setting is on) and the
 * one looping background music, music/bg.ogg. Callers check the music setting themselves.
 */
public class GSound {
	private static final ObjectMap<String, Sound> sounds = new ObjectMap<>();
	private static Music music;

	public static void playSound(String name) {
		if (!MyData.gameData.isSound()) {
			return;
		}
		Sound sound = sounds.get(name);
		if (sound == null) {
			sound = Gdx.audio.newSound(Gdx.files.internal(GRes.getSoundPath(name)));
			sounds.put(name, sound);
		}
		sound.play();
	}

	public static void playMusic() {
		if (music == null) {
			music = Gdx.audio.newMusic(Gdx.files.internal(GRes.getMusicPath("bg.ogg")));
			music.setLooping(true);
		}
		music.play();
	}

	public static void pauseMusic() {
		if (music != null) {
			music.pause();
		}
	}

	public static void stopMusic() {
		if (music != null) {
			music.stop();
		}
	}
}
