package com.selrelio.core.util;

import android.os.Bundle;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;

/** An activity running an empty libGDX game: files, GL and audio for tests of engine classes (with GameHost). */
public class BlankApp extends AndroidApplication {
	@Override
	protected void onCreate(Bundle state) {
		super.onCreate(state);
		initialize(new ApplicationAdapter() {
		}, new AndroidApplicationConfiguration());
	}
}
