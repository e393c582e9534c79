// Stand-in for the publisher's pay layer (outside code that can't be had).
package com.sg.brironor.pay;

/** Result of a purchase; paySuccess gets the item index. */
public interface UnityPayCallback {
	void paySuccess(int index);

	void payFail(int code, String msg);
}
