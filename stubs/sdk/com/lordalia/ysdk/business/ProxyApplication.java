// Stand-in for the TV platform SDK (outside code that can't be had).
package com.lordalia.ysdk.business;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

/**
 * The SDK's hook into the application lifecycle. The stand-in SDK needs no setup, so each step
 * does nothing.
 */
public class ProxyApplication {
	public ProxyApplication(Application application) {
	}

	public void attachBaseContext(Context base) {
	}

	public void onCreate() {
	}

	public void onConfigurationChanged(Configuration newConfig) {
	}
}
