package com.alsatra.othersdk;

/**
 * Stand-in for the third-party pay SDK. No payment can be made here: every pay answers unpaid.
 */
public class otherClass {

	private static final otherClass sInstance = new otherClass();

	public static otherClass getInstance() {
		return sInstance;
	}

	public void pay(String name, String num, AlsaTraOtherCallback callback) {
		callback.payFaild("unpaid: " + name + " x" + num);
	}

	public void otherExit(AlsaTraOtherExitCallback callback) {
		callback.AlsaTraExit();
	}
}
