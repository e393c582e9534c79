// Stand-in for the publisher's pay layer (outside code that can't be had).
package com.sg.brironor.pay;

/** End of the pay layer's sign-in. */
public interface UnityLoginCallback {
	void loginFinish();
}
