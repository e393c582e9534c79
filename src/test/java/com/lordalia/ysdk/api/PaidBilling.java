package com.lordalia.ysdk.api;

import android.os.Bundle;

import java.util.Map;

/** Test code only: billing that answers paid, put in place of the unpaid stand-in while a test runs. */
public class PaidBilling extends YTSSDK {
	public static void install(boolean paid) {
		instance = paid ? new PaidBilling() : new YTSSDK();
	}

	@Override
	public void pay(Map<String, String> payInfos, PayCallback callback) {
		Bundle bundle = new Bundle();
		bundle.putString("orderCode", payInfos.get("orderId"));
		callback.onSuccess(bundle);
	}
}
