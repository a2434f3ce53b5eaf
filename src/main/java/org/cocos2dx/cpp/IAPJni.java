/*
 * Process-wide static state that SDK callbacks write and the game reads. Every field is public, so
 * readers may bypass the getters. Each setter simply overwrites its field, so the last call wins,
 * with no synchronization or volatile.
 */
package org.cocos2dx.cpp;

import android.content.Context;

/**
 * The game's Java bridge: the SDK's settings and order outcomes are kept here for the native game
 * to read.
 */
public class IAPJni {

	/**
	 * orderResult holds one of these codes, or 0 until the first order outcome is recorded.
	 */
	public static final int ORDER_SUCCESS = 1;
	public static final int ORDER_FAILED = 2;
	public static final int ORDER_CANCELLED = 3;

	/**
	 * Start as empty strings, so a read before any complaint info arrives gives "" rather than
	 * null.
	 */
	public static String phone_number = "";
	public static String qq_number = "";
	public static String email = "";

	/**
	 * Each int switch reads 0 until its setter runs.
	 */
	public static int newbieBoxId;
	public static int auditVer;
	public static int btnBlurry;
	public static int kefu;
	public static int btnTouch;
	public static int btnBilling;
	public static int payFont;
	public static int auditPackageA;
	public static int auditPackageB;
	public static int auditPackageC;
	public static int auditPackageD;
	public static int auditPackageE;
	public static int showFreePackage;
	public static int quitPackage;
	public static int orderResult;

	/**
	 * Stays null until setContext is called, which AppActivity.onCreate does first.
	 */
	private static Context sContext;

	public static void setContext(Context context) {
		sContext = context;
	}

	public static Context getContext() {
		return sContext;
	}

	/**
	 * Writes email; phone_number and qq_number have no setter in this class.
	 */
	public static void setMailbox(String mailbox) {
		email = mailbox;
	}

	public static void setNewbieBoxId(int id) {
		newbieBoxId = id;
	}

	public static void setAuditVer(int ver) {
		auditVer = ver;
	}

	public static void setBtnblurry(int is) {
		btnBlurry = is;
	}

	public static void showKefu(int is) {
		kefu = is;
	}

	public static void setBtnTouch(int is) {
		btnTouch = is;
	}

	public static void setBtnBilling(int is) {
		btnBilling = is;
	}

	public static void isShowPayFont(int type) {
		payFont = type;
	}

	public static void setAuditPackageA(int is) {
		auditPackageA = is;
	}

	public static void setAuditPackageB(int is) {
		auditPackageB = is;
	}

	public static void setAuditPackageC(int is) {
		auditPackageC = is;
	}

	public static void setAuditPackageD(int is) {
		auditPackageD = is;
	}

	public static void setAuditPackageE(int is) {
		auditPackageE = is;
	}

	public static void setShowFreePackage(int is) {
		showFreePackage = is;
	}

	public static void setQuitPackage(int is) {
		quitPackage = is;
	}

	public static void orderSuccessByIAP() {
		orderResult = ORDER_SUCCESS;
	}

	public static void orderFailedByIAP() {
		orderResult = ORDER_FAILED;
	}

	public static void orderCancalByIAP() {
		orderResult = ORDER_CANCELLED;
	}
}
