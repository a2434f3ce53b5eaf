package com.alsatra.othersdk;

/** Stand-in for the third-party pay SDK's result callback. */
public interface AlsaTraOtherCallback {
	void paySusses();

	void payFaild(String result);

	void payCancal();
}
