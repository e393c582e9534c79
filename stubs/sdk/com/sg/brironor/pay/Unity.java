// Stand-in for the publisher's pay layer (outside code that can't be had).
package com.sg.brironor.pay;

import android.app.Activity;
import android.content.Intent;

import com.selrelio.core.util.GMessage;

/**
 * Base of a channel's pay/platform glue: holds the activity, signs in, reads BuildConfig values
 * and describes pay items from the game's own tables.
 */
public abstract class Unity {
	public Activity activity;

	public Unity(Activity activity, UnityInitCallback initCallback) {
		this.activity = activity;
	}

	public abstract String getName();

	public abstract String getConfig(String key);

	public abstract void init();

	public abstract void pay(int mode, int index, UnityPayCallback callback);

	public abstract void exitGame(UnityExitCallback callback);

	public abstract int getSimID();

	public abstract void onPause();

	public abstract void onResume();

	public abstract void onDestroy();

	/** The layer has nothing to set up. */
	public void onCreate() {
	}

	/** The layer has no sign-in of its own: it is finished at once. */
	public void login(UnityLoginCallback callback) {
		callback.loginFinish();
	}

	/** The layer starts no activities, so no result is its own. */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	/** Static field key of pkg's BuildConfig as text, null when there is none. */
	public String getBuildConfig(String pkg, String key) {
		try {
			return String.valueOf(Class.forName(pkg + ".BuildConfig").getField(key).get(null));
		} catch (ReflectiveOperationException e) {
			return null;
		}
	}

	/** Item index as the game's pay box shows it: name and price (yuan there, fen here). */
	public PayInfo getPayInfos(int index) {
		return new PayInfo(index, GMessage.BUY_NAME_ZJDX[index], GMessage.BUY_PRICE_ZJDX[index] * 100,
				GMessage.BUY_INFO2_ZJDX[index], 0);
	}
}
