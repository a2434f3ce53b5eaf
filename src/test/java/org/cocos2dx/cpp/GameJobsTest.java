/*
 * Builds AppActivity, whose onCreate hands a SDKCallback to AlsaTra, then calls that callback as
 * the SDK would and checks the statics it leaves in IAPJni and KindnessSDK. Those statics live for
 * the whole process, so several tests make a second call to show that it overwrites, or keeps,
 * what the first call set.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.alsatra.gusdk.AlsaTra;
import com.alsatra.sdk.SDKCallback;
import com.norlevik.kindness.KindnessSDK;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.Arrays;

/** The SDK's callbacks on the SDKCallback that AppActivity registers. */
@RunWith(RobolectricTestRunner.class)
public class GameJobsTest {

	private AppActivity activity;
	private SDKCallback cb;

	@Before
	public void start() {
		activity = Robolectric.buildActivity(AppActivity.class).setup().get();
		cb = (SDKCallback) AlsaTra.getInstance().callback;
	}

	@Test
	public void happinessRecordsOperatorAndNewbieBox() {
		// Expected: the first argument becomes KindnessSDK.sProvidersType, and newbieBoxId is 0
		// after (2,0,0) and 3 after (1,0,0). It stays 3 for (2,2,0) and, once the SIM is shadowed
		// as absent, for (2,0,0).
		cb.setHappiness(2, 0, 0);
		assertEquals(2, KindnessSDK.sProvidersType);
		assertEquals(0, IAPJni.newbieBoxId);
		cb.setHappiness(1, 0, 0);
		assertEquals(3, IAPJni.newbieBoxId);
		cb.setHappiness(2, 2, 0);
		assertEquals(3, IAPJni.newbieBoxId);
		TelephonyManager tm = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
		shadowOf(tm).setSimState(TelephonyManager.SIM_STATE_ABSENT);
		cb.setHappiness(2, 0, 0);
		assertEquals(3, IAPJni.newbieBoxId);
	}

	@Test
	public void complaintInfoKeepsOldValueForEmptyField() {
		cb.setComplaintInfo("4001234567", "12345", "kf@example.com");
		cb.setComplaintInfo("", "67890", "");
		assertEquals("4001234567", IAPJni.phone_number);
		assertEquals("67890", IAPJni.qq_number);
		assertEquals("kf@example.com", IAPJni.email);
	}

	private static int[] packages() {
		return new int[] { IAPJni.auditPackageA, IAPJni.showFreePackage, IAPJni.auditPackageB,
				IAPJni.quitPackage, IAPJni.auditPackageC, IAPJni.auditPackageD, IAPJni.auditPackageE };
	}

	@Test
	public void dropSetsGiftPackagesByCase() {
		// Each row is three setdrop inputs, then seven expected values in packages() order; row
		// {2,2,2} expects A 1, free 0, B 1, exit 2, C 1, D 0, E 0.
		int[][] cases = { // giftA, giftB, giftC -> A, free, B, exit, C, D, E
				{ 0, 0, 0, 0, 0, 0, 2, 0, 0, 0 }, { 1, 1, 1, 1, 1, 1, 2, 1, 1, 1 },
				{ 2, 2, 2, 1, 0, 1, 2, 1, 0, 0 }, { 0, 0, 3, 0, 0, 0, 2, 1, 0, 1 },
				{ 1, 1, 4, 1, 1, 1, 2, 1, 1, 0 } };
		for (int[] c : cases) {
			cb.setdrop(c[0], c[1], c[2]);
			assertArrayEquals(Arrays.toString(c),
					Arrays.copyOfRange(c, 3, 10), packages());
		}
	}

	private static int[] controls() {
		return new int[] { IAPJni.kefu, IAPJni.auditVer, IAPJni.btnTouch, IAPJni.payFont,
				IAPJni.btnBilling, IAPJni.btnBlurry };
	}

	@Test
	public void kongSetsControlsByCase() {
		// Each row is kefu, goumai, view, then six expected values in controls() order; row
		// {0,2,1} expects kefu 0, auditVer 3, btnTouch 0, payFont 1, btnBilling 0, btnBlurry 0.
		int[][] cases = { // kefu, goumai, view -> kefu, buy, touch, pay tip, billing, close
				{ 1, 0, 0, 1, 1, 0, 2, 0, 0 }, { 0, 2, 1, 0, 3, 0, 1, 0, 0 },
				{ 1, 3, 2, 1, 1, 1, 1, 1, 1 }, { 0, 4, 0, 0, 3, 1, 2, 0, 0 } };
		for (int[] c : cases) {
			cb.setKong(c[0], c[1], c[2], 1);
			assertArrayEquals(Arrays.toString(c),
					Arrays.copyOfRange(c, 3, 9), controls());
			// Setting other values through the three-argument overload first means the next check
			// cannot pass on values left from the four-argument call.
			cb.setKong(1 - c[0], 1, 1);
			cb.setKong(c[0], c[1], c[2]);
			assertArrayEquals(Arrays.copyOfRange(c, 3, 9), controls());
		}
	}

	@Test
	public void otherKongSetsMonthlyFlagOfCurrentCarrier() {
		final int[] monthly = new int[3];
		SDKCallback flags = new SDKCallback() {
			@Override
			public void setDropMobileMonthly(int v) {
				monthly[0] = v;
			}

			@Override
			public void setDropUnicomMonthly(int v) {
				monthly[1] = v;
			}

			@Override
			public void setDropTelecomMonthly(int v) {
				monthly[2] = v;
			}
		};
		// With operator 2 and every string "1", only the unicom slot is expected to be 1. With
		// operator 3 and an empty third string, all slots are expected at 0, so the earlier unicom
		// 1 was overwritten.
		flags.setHappiness(2, 0, 0);
		flags.setOtherKong("1", "1", "1");
		assertArrayEquals(new int[] { 0, 1, 0 }, monthly);
		flags.setHappiness(3, 0, 0);
		flags.setOtherKong("1", "1", "");
		assertArrayEquals(new int[] { 0, 0, 0 }, monthly);
	}

	@Test
	public void soundAllowsOtherSdkInit() {
		cb.setSound(true);
		assertTrue(KindnessSDK.isAllowOtherSDKInit);
		cb.setSound(false);
		assertFalse(KindnessSDK.isAllowOtherSDKInit);
	}

	@Test
	public void payResultsReachTheGame() {
		cb.paySusses();
		assertEquals(IAPJni.ORDER_SUCCESS, IAPJni.orderResult);
		cb.payFaild();
		assertEquals(IAPJni.ORDER_FAILED, IAPJni.orderResult);
		cb.payCancal();
		assertEquals(IAPJni.ORDER_CANCELLED, IAPJni.orderResult);
	}

	@Test
	public void thirdPartyPayUnpaidFailsOrder() {
		cb.paySusses();
		// The stubbed third-party pay always answers unpaid, so the earlier success must give way
		// to ORDER_FAILED.
		cb.pay("圣斗神龙包", "1");
		assertEquals(IAPJni.ORDER_FAILED, IAPJni.orderResult);
		assertEquals("otherTj 30", ShadowLog.getLogsForTag("AlsaTra").get(0).msg);
	}

	@Test
	public void exitFinishesGameAfterDelay() {
		cb.orherExit();
		// 499 ms, then 1 ms more, pins the finish to exactly 500 ms of main-looper time after
		// orherExit.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(499));
		assertFalse(activity.isFinishing());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
		assertTrue(activity.isFinishing());
	}
}
