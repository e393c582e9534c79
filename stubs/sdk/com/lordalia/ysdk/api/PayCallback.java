// Stand-in for the TV platform SDK (outside code that can't be had).
package com.lordalia.ysdk.api;

import android.os.Bundle;

/** Result of {@link YTSSDK#pay}: onSuccess carries "orderCode". */
public interface PayCallback {
	void onSuccess(Bundle bundle);

	void onFailure(int code, String message);
}
