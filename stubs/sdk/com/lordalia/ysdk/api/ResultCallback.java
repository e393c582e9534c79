// Stand-in for the TV platform SDK (outside code that can't be had).
package com.lordalia.ysdk.api;

import android.os.Bundle;

/** Result of {@link YTSSDK#login}: onSuccess carries the account keys. */
public interface ResultCallback {
	void onSuccess(Bundle bundle);

	void onFailure(int code, String message);
}
