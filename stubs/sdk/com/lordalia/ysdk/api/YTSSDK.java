// Stand-in for the TV platform SDK (outside code that can't be had).
package com.lordalia.ysdk.api;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lordalia.ysdk.model.GameAccount;

import java.util.Map;
import java.util.UUID;

/**
 * Platform entry point: launch succeeds, sign-in is a plain guest sign-in, and billing answers
 * unpaid (onFailure).
 */
public class YTSSDK {
	static YTSSDK instance = new YTSSDK();

	public static YTSSDK getInstance() {
		return instance;
	}

	public void launch(Activity activity, LaunchCallback callback) {
		callback.onComplete();
	}

	/** Signs in a guest with a fresh token; uuidInt is derived from it. */
	public void login(ResultCallback callback) {
		String token = UUID.randomUUID().toString();
		Bundle bundle = new Bundle();
		bundle.putInt("loginType", 0);
		bundle.putString("userName", "guest");
		bundle.putString("accessToken", token);
		bundle.putInt("vMacNum", 0);
		bundle.putInt("uuidInt", token.hashCode());
		callback.onSuccess(bundle);
	}

	/** No billing service here: the order is not paid. */
	public void pay(Map<String, String> payInfos, PayCallback callback) {
		callback.onFailure(1, "unpaid: no billing service");
	}

	/** No account server here: nothing to report the account to. */
	public void setGameAccount(GameAccount account) {
	}

	/** The platform shell that would start this activity is not here. */
	public void setCPMainActivity(String activityName) {
	}

	/** The SDK starts no activities, so no result is its own. */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}
}
