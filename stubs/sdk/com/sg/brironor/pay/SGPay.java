// Stand-in for the publisher's pay layer (outside code that can't be had).
package com.sg.brironor.pay;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

/** The pay SDK a Unity owns: its settings are this package's BuildConfig fields. */
public class SGPay {
	private final Unity unity;
	private final UnityInitCallback initCallback;

	public SGPay(Unity unity, UnityInitCallback initCallback) {
		this.unity = unity;
		this.initCallback = initCallback;
	}

	public String getConfig(String key) {
		return unity.getBuildConfig("com.sg.brironor.pay", key);
	}

	/** Nothing to connect to, so init succeeds. */
	public void init() {
		initCallback.success();
	}

	/** The SIM operator's MCC+MNC as a number, 0 without a SIM (as on a TV). */
	public int getSimId() {
		TelephonyManager tm = (TelephonyManager) unity.activity.getSystemService(Context.TELEPHONY_SERVICE);
		String op = tm.getSimOperator();
		return TextUtils.isEmpty(op) ? 0 : Integer.parseInt(op);
	}

	/** Nothing runs between calls, so there is nothing to pause, resume or release. */
	public void onPause() {
	}

	public void onResume() {
	}

	public void onDestroy() {
	}
}
