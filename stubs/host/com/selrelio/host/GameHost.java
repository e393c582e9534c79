// Plays the device's part for a libGDX AndroidApplication under Robolectric (tests and the launcher): the
// GL thread never gets a surface there, so this drives AndroidGraphics' renderer methods itself.
package com.selrelio.host;

import android.opengl.GLES20;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.Map;

import javax.microedition.khronos.opengles.GL10;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Runs a created activity's game: surface created and sized (this calls create()), then one frame of
 * 1/60 s per step, with the main looper idled before each frame. Keys and touches go through the activity.
 */
public class GameHost {
	private static final long FRAME_NANOS = 1000000000L / 60;
	/** The remote's keys by the words that the launcher reads. */
	public static final Map<String, Integer> KEYS = Map.of("up", KeyEvent.KEYCODE_DPAD_UP, "down",
			KeyEvent.KEYCODE_DPAD_DOWN, "left", KeyEvent.KEYCODE_DPAD_LEFT, "right", KeyEvent.KEYCODE_DPAD_RIGHT, "ok",
			KeyEvent.KEYCODE_DPAD_CENTER, "back", KeyEvent.KEYCODE_BACK, "menu", KeyEvent.KEYCODE_MENU);
	public final AndroidApplication app;
	public final AndroidGraphics graphics;
	private final GL10 gl10 = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] { GL10.class },
			(proxy, method, args) -> method.getName().equals("glGetString") ? GLES20.glGetString((Integer) args[0]) : null);
	private final Field lastFrameTime;

	public GameHost(AndroidApplication app) {
		this.app = app;
		graphics = (AndroidGraphics) app.getGraphics();
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(3600000, 0));
		try {
			lastFrameTime = AndroidGraphics.class.getDeclaredField("lastFrameTime");
			lastFrameTime.setAccessible(true);
		} catch (NoSuchFieldException e) {
			throw new IllegalStateException(e);
		}
		graphics.onSurfaceCreated(gl10, null);
		graphics.onSurfaceChanged(gl10, graphics.getWidth(), graphics.getHeight());
	}

	/** Runs n frames, each 1/60 s of game and looper time. */
	public GameHost frames(int n) {
		for (int i = 0; i < n; i++) {
			Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofNanos(FRAME_NANOS));
			try {
				lastFrameTime.setLong(graphics, System.nanoTime() - FRAME_NANOS);
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
			graphics.onDrawFrame(gl10);
		}
		return this;
	}

	/** A key pressed on the activity as a remote does: down, held for 0.1 s of frames, up, then a frame. */
	public GameHost key(int keyCode) {
		app.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
		frames(6);
		app.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
		return frames(1);
	}

	/** Each remote key of the words (as KEYS names them) pressed in turn, with half a second after each. */
	public GameHost keys(String words) {
		for (String word : words.split(" ")) {
			key(KEYS.get(word)).frames(30);
		}
		return this;
	}

	/** A tap at screen pixel x, y on the activity, then a frame. */
	public GameHost touch(float x, float y) {
		long t = SystemClock.uptimeMillis();
		for (int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP }) {
			MotionEvent e = MotionEvent.obtain(t, t, action, x, y, 0);
			app.dispatchTouchEvent(e);
			e.recycle();
		}
		return frames(1);
	}

	/** The screen the game shows. */
	public static Object screen() {
		return ((Game) Gdx.app.getApplicationListener()).getScreen();
	}

	/** Runs frames until the game shows a screen of this type (two minutes of game at most), then a second more. */
	public GameHost until(Class<?> type) {
		for (int i = 0; i < 60 * 120 && !type.isInstance(screen()); i++) {
			frames(1);
		}
		return frames(60);
	}

	/** Whether a label in actor's tree shows text. */
	public static boolean shows(Actor actor, String text) {
		if (actor instanceof Label) {
			return ((Label) actor).getText().toString().equals(text);
		}
		if (actor instanceof Group) {
			for (Actor child : ((Group) actor).getChildren()) {
				if (shows(child, text)) {
					return true;
				}
			}
		}
		return false;
	}
}
