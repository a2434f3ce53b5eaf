package com.norlevik.kindness;

public class KindnessSDK {
	/** 运营商, set by SDKManager.setCurrentOperator */
	public static int sProvidersType;
	public static boolean isAllowOtherSDKInit;
}
