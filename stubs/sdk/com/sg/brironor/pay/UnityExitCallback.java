// Stand-in for the publisher's pay layer (outside code that can't be had).
package com.sg.brironor.pay;

/** Answer to Unity.exitGame; the game uses none of its members. */
public interface UnityExitCallback {
}
