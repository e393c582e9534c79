// Stand-in for the TV platform SDK (outside code that can't be had).
package com.lordalia.ysdk.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/** Reads the distribution channel the app ships with. */
public class ChannelUtils {
	/** The application's manifest meta-data XIAOY_CHANNEL. */
	public static String getXiaoYChannel(Context context) {
		try {
			return context.getPackageManager().getApplicationInfo(context.getPackageName(),
					PackageManager.GET_META_DATA).metaData.getString("XIAOY_CHANNEL");
		} catch (PackageManager.NameNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}
}
