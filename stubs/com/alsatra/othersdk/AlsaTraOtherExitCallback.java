package com.alsatra.othersdk;

/** Stand-in for the third-party SDK's exit callback. */
public interface AlsaTraOtherExitCallback {
	void AlsaTraExit();
}
