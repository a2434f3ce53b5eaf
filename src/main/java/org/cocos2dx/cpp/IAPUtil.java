/*
 * Static helpers for the in-app purchase bridge. Three parallel lookups map a (shopType, shopID)
 * pair to an item name, a pay code and a price string. The other helpers read device, SIM, network
 * and package facts through the context returned by IAPJni.getContext(). The three lookups share
 * one key space, so an item added to one must be added with the same cases to the other two. No
 * state is kept between calls, and each query goes back to the Android system services. Most
 * failures are swallowed and turned into defaults such as an empty string, 0, false or null.
 */
package org.cocos2dx.cpp;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

public class IAPUtil {

	/**
	 * Resolves the application label through the application context's PackageManager, using the
	 * application info of the current package.
	 */
	public static String getApplicationName() {
		ApplicationInfo ai = null;
		PackageManager pm = null;
		try {
			pm = IAPJni.getContext().getApplicationContext().getPackageManager();
			ai = pm.getApplicationInfo(IAPJni.getContext().getPackageName(), 0);
		} catch (final PackageManager.NameNotFoundException e) {
		}

		return (String) pm.getApplicationLabel(ai);
	}

	/**
	 * Types 1 and 2 select the name by shopID, while types 3 and 4 ignore shopID entirely. Any
	 * pair not listed, such as (2, 3) or type 5 with any ID, falls through to the empty string.
	 */
	public static String getShopName(int shopType, int shopID)
	{
		String shopName = "";
		switch (shopType) 
		{
		case 1:
			{
				switch (shopID) 
				{
				case 1:
					shopName = "小熠推荐";
					break;
				case 2:
					shopName = "圣斗神龙包";
					break;
				case 3:
					shopName = "古裂山宝藏";
					break;
				case 4:
					shopName = "限时大宝箱";
					break;
				case 5:
					shopName = "龙印大宝盒";
					break;
				case 6:
					shopName = "精英木拉多";
					break;
				case 7:
					shopName = "海纳斯礼包";
					break;
				case 8:
					shopName = "金之力丘比";
					break;
				case 9:
					shopName = "限时礼包";
					break;
				case 11:
					shopName = "斗龙王米拉";
					break;
				
				default:
					break;
				}
			}
			break;
		case 2:
			{
				switch (shopID) 
				{
				case 1:
					shopName = "金币小宝箱";
					break;
				case 2:
					shopName = "金币大礼盒";
					break;
				case 6:
					shopName = "钻石小宝箱";
					break;
				case 7:
					shopName = "钻石大礼盒";
					break;
				default:
					break;
				}
			}
			break;
		case 3:
			{
				shopName = "复活";
			}
			break;
		case 4:
			{
				shopName = "一键20级";
			}
			break;
		
		default:
			break;
		}
		
		return shopName;
	}
	
	/**
	 * Keyed exactly like getShopName. For example, (1, 2) gives "9", (2, 6) gives "5" and (3, any
	 * ID) gives "7". Unlisted pairs return "".
	 */
	public static String getPayCode(int shopType, int shopID)
	{
		String payCode = "";
		
		switch (shopType) 
		{
		case 1:
			{
				switch (shopID) 
				{
				case 1:
					payCode = "1";
					break;
				case 2:
					payCode = "9";
					break;
				case 3:
					payCode = "10";
					break;
				case 4:
					payCode = "11";
					break;
				case 5:
					payCode = "14";
					break;
				case 6:
					payCode = "12";
					break;
				case 7:
					payCode = "13";
					break;
				case 8:
					payCode = "15";
					break;
				case 9:
					payCode = "2";
					break;
				case 11:
					payCode = "16";
					break;
				
				default:
					break;
				}
			}
			break;
		case 2:
			{
				switch (shopID) 
				{
				case 1:
					payCode = "3";
					break;
				case 2:
					payCode = "4";
					break;
				case 6:
					payCode = "5";
					break;
				case 7:
					payCode = "6";
					break;
				default:
					break;
				}
			}
			break;
		case 3:
			{
				payCode = "7";
			}
			break;
		case 4:
			{
				payCode = "8";
			}
			break;
		
		default:
			break;
		}
		
		return payCode;
	}
	
	/**
	 * Prices come back as strings in the same key space. For example, (1, 1) gives "0.1" and (2,
	 * 6) gives "6". Unlisted pairs return "", so callers cannot tell an unknown item from one with
	 * a blank price.
	 */
	public static String getShopPrice(int shopType, int shopID)
	{
		String price = "";
		
		switch (shopType) 
		{
		case 1:
			{
				switch (shopID) 
				{
				case 1:
					price = "0.1";
					break;
				case 2:
					price = "29";
					break;
				case 3:
					price = "20";
					break;
				case 4:
					price = "10";
					break;
				case 5:
					price = "20";
					break;
				case 6:
					price = "20";
					break;
				case 7:
					price = "10";
					break;
				case 8:
					price = "20";
					break;
				case 9:
					price = "0.02";
					break;
                case 11:
                    price = "29";
                    break;
				default:
					break;
				}
			}
			break;
		case 2:
			{
				switch (shopID) 
				{
				case 1:
					price = "10";
					break;
				case 2:
					price = "20";
					break;
				case 6:
					price = "6";
					break;
				case 7:
					price = "20";
					break;
				default:
					break;
				}
			}
			break;
		case 3:
			{
				price = "3";
			}
			break;
		case 4:
			{
				price = "10";
			}
			break;
		
		default:
			break;
		}
		return price;
	}

	/**
	 * Returns true only when the SIM state equals SIM_STATE_READY. Any exception, such as a failed
	 * service lookup, is printed and reported as false.
	 */
	public static boolean isCanUseSim() {
		boolean result = false;
		try {
			TelephonyManager mgr = (TelephonyManager) IAPJni.getContext()
					.getSystemService(Context.TELEPHONY_SERVICE);
			if (TelephonyManager.SIM_STATE_READY == mgr.getSimState()) {
				result = true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return result;
	}

	/**
	 * Never returns null. It returns "" when the SIM is not ready, when getSubscriberId yields
	 * null, or when the lookup throws.
	 */
	public static String getIMSI() {
		if (!isCanUseSim()) {
			return "";
		}
		String IMSI = "";
		try {
			TelephonyManager telephonyManager = (TelephonyManager) IAPJni.getContext()
					.getSystemService(Context.TELEPHONY_SERVICE);
			IMSI = telephonyManager.getSubscriberId();
			if (IMSI == null) {
				IMSI = "";
			}

		} catch (Exception e) {
		}
		return IMSI;
	}

	/**
	 * Unlike getIMSI, this performs no SIM check and does not replace a null device ID, so callers
	 * may receive null as well as "".
	 */
	public static String getIMEI() {
		String IMEI = "";
		try {
			TelephonyManager telephonyManager = (TelephonyManager) IAPJni.getContext()
					.getSystemService(Context.TELEPHONY_SERVICE);
			IMEI = telephonyManager.getDeviceId();
		} catch (Exception e) {

		}
		return IMEI;
	}

	/**
	 * Starts at 1 and keeps it when there is no IMSI or the prefix matches no case.
	 */
	public static int getProvidersID() {

		int providersID = 1;

		if (IAPUtil.getIMSI().length() > 0) {
			String imsi = IAPUtil.getIMSI();
			// The first five characters of the IMSI are parsed as an integer. For example,
			// "460011234567890" becomes 46001, which selects providersID 6, and 46003 selects 7.
			int imsiSub = Integer.parseInt(imsi.substring(0, 5));

			switch (imsiSub) {
			case 46000:
			case 46002:
			case 46007:
			case 46020:
				providersID = 5;
				break;

			case 46006:
			case 46001:
				providersID = 6;
				break;

			case 46003:
			case 46005:
				providersID = 7;
				break;

			default:
				break;
			}
		}

		return providersID;
	}

	/**
	 * Builds a JSON string with "mac" and "device_id" keys. device_id falls back from the
	 * telephony device ID, to the Wi-Fi MAC, then to Settings.Secure.ANDROID_ID, each step taken
	 * only while the value so far is null or empty.
	 */
	public static String getDeviceInfo(Context context) {
		try {
			org.json.JSONObject json = new org.json.JSONObject();
			TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			String device_id = tm.getDeviceId();
			WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);

			String mac = wifi.getConnectionInfo().getMacAddress();
			json.put("mac", mac);

			if (TextUtils.isEmpty(device_id)) {
				device_id = mac;
			}

			if (TextUtils.isEmpty(device_id)) {
				device_id = android.provider.Settings.Secure.getString(context.getContentResolver(),
						android.provider.Settings.Secure.ANDROID_ID);
			}

			json.put("device_id", device_id);

			return json.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Reached only when something above threw, for example a missing system service.
		return null;
	}

	/**
	 * Walks every NetworkInfo entry and returns true at the first one in the CONNECTED state. A
	 * null manager, a null array or any exception yields false.
	 */
	public static boolean isNetworkAvailable() {
		try {
			ConnectivityManager cm = (ConnectivityManager) IAPJni.getContext()
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			if (cm != null) {
				NetworkInfo[] infos = cm.getAllNetworkInfo();

				if (infos != null) {
					for (int i = 0; i < infos.length; i++) {
						if (infos[i].getState() == NetworkInfo.State.CONNECTED) {
							return true;
						}
					}
				}
			}
		} catch (Exception e) {

		}
		return false;
	}

	/**
	 * 获得版本号
	 */
	public static String getVersion() {
		// Keeps "unknow" when the package lookup throws NameNotFoundException.
		String version = "unknow";
		try {
			PackageInfo pi = IAPJni.getContext().getPackageManager().getPackageInfo(
					IAPJni.getContext().getPackageName(), 0);
			version = pi.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return version;
	}

	/**
	 * 获得版本代码
	 */
	public static int getVersionCode() {
		// Stays 0 if the package info cannot be found.
		int versionCode = 0;
		try {
			PackageInfo pi = IAPJni.getContext().getPackageManager().getPackageInfo(
					IAPJni.getContext().getPackageName(), 0);

			versionCode = pi.versionCode;

		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		return versionCode;
	}

	/**
	 * 获得本地MAC地址 需要 <uses-permission
	 * android:name="android.permission.ACCESS_WIFI_STATE" /> 权限
	 */
	public static String getLocalMacAddress() {
		// Remains null if the Wi-Fi service or connection info throws, so callers must handle
		// null.
		String macAddress = null;
		try {
			WifiManager wifi = (WifiManager) IAPJni.getContext()
					.getSystemService(Context.WIFI_SERVICE);
			WifiInfo info = wifi.getConnectionInfo();
			macAddress = info.getMacAddress();
		} catch (Exception e) {
		}
		return macAddress;
	}

	/**
	 * 获得参数
	 */
	public static String getMetaValue(String name) {

		// If the application has no metadata bundle, the resulting NullPointerException is caught
		// and "" is returned. A key absent from an existing bundle instead yields null from
		// Bundle.getString.
		String ret = "";
		try {

			ApplicationInfo ai = IAPJni.getContext().getPackageManager().getApplicationInfo(
					IAPJni.getContext().getPackageName(), PackageManager.GET_META_DATA);
			ret = ai.metaData.getString(name);
		} catch (Exception e) {
		}

		return ret;
	}

}
