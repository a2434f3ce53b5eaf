package com.alsatra.gusdk;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for the carrier billing/control SDK's entry point (the real SDK is a billing service and
 * is not rebuilt): it keeps what init hands it, logs statistics and finishes the game on exit.
 */
public class AlsaTra {

	private static final AlsaTra sInstance = new AlsaTra();

	/** Switch the real SDK's server sets; the stand-in leaves it at 0. */
	public static int c1;

	public Activity activity;
	public AlsaTraCallback callback;

	public static AlsaTra getInstance() {
		return sInstance;
	}

	public void init(Activity activity, AlsaTraCallback callback) {
		this.activity = activity;
		this.callback = callback;
	}

	public void otherTj(int type) {
		Log.i("AlsaTra", "otherTj " + type);
	}

	public void AlsaTraExit() {
		activity.finish();
	}
}
