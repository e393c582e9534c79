package com.selrelio.core.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Json;

/**
 * Saved records: each id is one JSON file in the app's local storage, so it survives a restart.
 */
public class GRecord {

	public static void writeRecord(int id, Object data) {
		file(id).writeString(new Json().toJson(data), false, "UTF-8");
	}

	/** The record saved under id, or null when none was saved. */
	public static <T> T readRecord(int id, Class<T> type) {
		FileHandle file = file(id);
		return file.exists() ? new Json().fromJson(type, file) : null;
	}

	private static FileHandle file(int id) {
		return Gdx.files.local("record" + id + ".json");
	}
}
