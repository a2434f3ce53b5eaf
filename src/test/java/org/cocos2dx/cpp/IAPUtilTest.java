/*
 * Starts AppActivity so that IAPJni holds a Context, then checks IAPUtil's static helpers against
 * Robolectric's shadowed telephony and Wi-Fi services and the app's own resources and manifest.
 * Every helper except getDeviceInfo is called without a Context.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** IAPUtil as the game calls it, on the context that AppActivity hands to IAPJni. */
@RunWith(RobolectricTestRunner.class)
public class IAPUtilTest {

	private Context context;
	private TelephonyManager tm;

	@Before
	public void start() {
		Robolectric.buildActivity(AppActivity.class).setup();
		context = IAPJni.getContext();
		tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
	}

	@Test
	public void shopCatalogue() {
		assertEquals("圣斗神龙包", IAPUtil.getShopName(1, 2));
		assertEquals("9", IAPUtil.getPayCode(1, 2));
		assertEquals("29", IAPUtil.getShopPrice(1, 2));
		assertEquals("复活", IAPUtil.getShopName(3, 42));
		// Concatenating the three lookups checks that an unknown pair gives empty strings, since a
		// null would add the text null.
		assertEquals("", IAPUtil.getShopName(2, 3) + IAPUtil.getPayCode(2, 3) + IAPUtil.getShopPrice(2, 3));
		assertEquals("", IAPUtil.getShopName(5, 1) + IAPUtil.getPayCode(5, 1) + IAPUtil.getShopPrice(5, 1));
	}

	@Test
	public void carrierByImsiPrefix() {
		// Expected carrier ids by IMSI prefix: 46000 gives 5, 46001 gives 6, 46003 gives 7, and
		// another prefix, a null subscriber id or an absent SIM gives 1.
		String[] imsis = { "460001234567890", "460011234567890", "460031234567890", "310260000000000" };
		int[] ids = { 5, 6, 7, 1 };
		for (int i = 0; i < imsis.length; i++) {
			shadowOf(tm).setSubscriberId(imsis[i]);
			assertEquals(imsis[i], IAPUtil.getIMSI());
			assertEquals(imsis[i], ids[i], IAPUtil.getProvidersID());
		}
		shadowOf(tm).setSubscriberId(null);
		assertEquals("", IAPUtil.getIMSI());
		assertEquals(1, IAPUtil.getProvidersID());
		// isCanUseSim is expected to follow the SIM state, and an unusable SIM to keep getIMSI at
		// "".
		shadowOf(tm).setSimState(TelephonyManager.SIM_STATE_ABSENT);
		assertFalse(IAPUtil.isCanUseSim());
		assertEquals("", IAPUtil.getIMSI());
		assertEquals(1, IAPUtil.getProvidersID());
	}

	@Test
	public void deviceIdentity() throws Exception {
		WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
		shadowOf(wm.getConnectionInfo()).setMacAddress("0a:1b:2c:3d:4e:5f");
		assertEquals("0a:1b:2c:3d:4e:5f", IAPUtil.getLocalMacAddress());
		// Before an IMEI is set, device_id falls back to the MAC address; afterwards device_id is
		// the IMEI and the MAC is under mac.
		assertEquals("0a:1b:2c:3d:4e:5f", new JSONObject(IAPUtil.getDeviceInfo(context)).get("device_id"));
		shadowOf(tm).setDeviceId("861234567890123");
		assertEquals("861234567890123", IAPUtil.getIMEI());
		JSONObject info = new JSONObject(IAPUtil.getDeviceInfo(context));
		assertEquals("861234567890123", info.get("device_id"));
		assertEquals("0a:1b:2c:3d:4e:5f", info.get("mac"));
		assertTrue(IAPUtil.isNetworkAvailable());
	}

	@Test
	public void applicationInfo() {
		assertEquals("斗龙战士", IAPUtil.getApplicationName());
		assertEquals("1.3.3", IAPUtil.getVersion());
		assertEquals(133, IAPUtil.getVersionCode());
		assertEquals("应用宝", IAPUtil.getMetaValue("CHANNEL"));
		// A meta-data key that is absent gives null, not an empty string.
		assertNull(IAPUtil.getMetaValue("NO_SUCH_KEY"));
	}
}
