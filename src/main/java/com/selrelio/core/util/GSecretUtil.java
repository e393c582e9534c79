package com.selrelio.core.util;

import java.util.Arrays;

/**
 * Gift-code checks. The code scheme is not part of this build, so checkNum rejects every code.
 * Claimed gift groups are kept in record GIFT_RECORD.
 */
public class GSecretUtil {
	private static final int GIFT_RECORD = 1;

	/** The gift group of a code, or -1 when the code is rejected. */
	public static int checkNum(String code) {
		return -1;
	}

	public static boolean isGiftGet(int group) {
		int[] got = GRecord.readRecord(GIFT_RECORD, int[].class);
		if (got != null) {
			for (int g : got) {
				if (g == group)
					return true;
			}
		}
		return false;
	}

	public static void setGiftGet(int group) {
		int[] got = GRecord.readRecord(GIFT_RECORD, int[].class);
		got = got == null ? new int[1] : Arrays.copyOf(got, got.length + 1);
		got[got.length - 1] = group;
		GRecord.writeRecord(GIFT_RECORD, got);
	}
}
