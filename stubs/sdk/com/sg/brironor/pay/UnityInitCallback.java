// Stand-in for the publisher's pay layer (outside code that can't be had).
package com.sg.brironor.pay;

/** Result of the pay layer's init. */
public interface UnityInitCallback {
	void success();

	void fail(String msg);
}
