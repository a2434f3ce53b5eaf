package com.alsatra.gusdk;

/** Stand-in for the billing SDK's callback that hands pay and exit to a third-party SDK. */
public interface OtherSDKCallback {
	void pay(String name, String num);

	void orherExit();
}
