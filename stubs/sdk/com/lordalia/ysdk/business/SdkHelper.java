// Stand-in for the TV platform SDK (outside code that can't be had).
package com.lordalia.ysdk.business;

/** Scene reports for the platform's statistics; there is no statistics service here. */
public class SdkHelper {
	public static void onSceneChange(String scene) {
	}
}
