package com.selrelio.core.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputProcessor;

/**
 * Routes device keys to the listener the current screen set: BACK and MENU when the listener
 * catches them, and the listed custom key codes.
 */
public class GDevice {
	private static GDeviceKeyListener listener;
	private static int[] customKeys = {};

	/** Key handling that GStage puts ahead of the stage. */
	static final InputProcessor keyInput = new InputAdapter() {
		@Override
		public boolean keyDown(int keycode) {
			if (listener == null)
				return false;
			if (keycode == Keys.BACK && listener.catchBack) {
				listener.runBackKey();
				return true;
			}
			if (keycode == Keys.MENU && listener.catchMenu) {
				listener.runMenuKey();
				return true;
			}
			for (int key : customKeys) {
				if (key == keycode) {
					listener.runCustomKey(keycode);
					return true;
				}
			}
			return false;
		}
	};

	public static void setDeviceKeyListener(int[] keys, GDeviceKeyListener keyListener) {
		customKeys = keys;
		listener = keyListener;
		Gdx.input.setCatchKey(Keys.BACK, keyListener.catchBack);
		Gdx.input.setCatchKey(Keys.MENU, keyListener.catchMenu);
	}

	/**
	 * Key callbacks. catchBack/catchMenu: the BACK/MENU key is kept from the system and handed to
	 * runBackKey/runMenuKey.
	 */
	public abstract static class GDeviceKeyListener {
		final boolean catchBack, catchMenu;

		public GDeviceKeyListener(boolean catchBack, boolean catchMenu) {
			this.catchBack = catchBack;
			this.catchMenu = catchMenu;
		}

		public abstract void runBackKey();

		public abstract void runMenuKey();

		public abstract void runCustomKey(int keyCode);
	}
}
