package com.alsatra.gusdk;

import android.content.Context;
import android.telephony.TelephonyManager;

/** Stand-in for the billing SDK's phone helper. */
public class PhoneUtils {

	public static boolean getSimUsable(Context context) {
		TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		return tm.getSimState() == TelephonyManager.SIM_STATE_READY;
	}
}
