/*
 * Calls SGUnity.pay twice with a callback that logs each outcome, once with PaidBilling unpaid and
 * once paid, and checks the order of results.
 */
package com.sg.brironor.unity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.lordalia.ysdk.api.PaidBilling;
import com.sg.brironor.pay.UnityPayCallback;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** A purchase goes through SGUnity to the billing stand-in and back. */
@RunWith(RobolectricTestRunner.class)
public class SGUnityPayTest {
	@After
	public void unpaid() {
		PaidBilling.install(false);
	}

	@Test
	public void payComesBackUnpaidUnlessBillingIsPaid() {
		List<String> results = new ArrayList<>();
		UnityPayCallback callback = new UnityPayCallback() {
			public void paySuccess(int index) {
				results.add("success " + index);
			}

			public void payFail(int code, String msg) {
				results.add("fail");
			}
		};
		SGUnity unity = new SGUnity(Robolectric.buildActivity(Activity.class).get(), null);
		// Unpaid, this reports payFail; after install(true) the same call reports paySuccess with
		// 3.
		unity.pay(0, 3, callback);
		PaidBilling.install(true);
		unity.pay(0, 3, callback);
		assertEquals(List.of("fail", "success 3"), results);
	}
}
