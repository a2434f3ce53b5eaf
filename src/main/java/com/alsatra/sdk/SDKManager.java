/*
 * Eagerly created singleton that keeps the app Context and routes SDK events: setCurrentOperator
 * writes the static KindnessSDK.sProvidersType, which other code also reads, and each order method
 * calls the given callback with a null pay id.
 */
package com.alsatra.sdk;

import android.content.Context;

import com.norlevik.callback.OrderCallback;
import com.norlevik.kindness.KindnessSDK;

public class SDKManager {

	private static final SDKManager sInstance = new SDKManager();
	/**
	 * Null until setContext runs.
	 */
	private Context mContext;

	public static SDKManager getInstance() {
		return sInstance;
	}

	public void setContext(Context context) {
		mContext = context;
	}

	public Context getContext() {
		return mContext;
	}

	/**
	 * The operator that the SDK reports; setOtherKong reads it as KindnessSDK.sProvidersType.
	 */
	public void setCurrentOperator(int operator) {
		KindnessSDK.sProvidersType = operator;
	}

	public void orderSuccess(OrderCallback callback) {
		callback.execute(null);
	}

	public void orderFail(OrderCallback callback) {
		callback.execute(null);
	}

	public void orderCancel(OrderCallback callback) {
		callback.execute(null);
	}
}
