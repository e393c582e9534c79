// Stand-in for the TV platform SDK (outside code that can't be had).
package com.lordalia.ysdk.api;

/** Result of {@link YTSSDK#launch}. */
public interface LaunchCallback {
	void onComplete();

	void onFail();
}
