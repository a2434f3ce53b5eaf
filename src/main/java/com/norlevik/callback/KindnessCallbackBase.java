package com.norlevik.callback;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.alsatra.gusdk.BuyInfoCallback;
import com.alsatra.gusdk.AlsaTra;
import com.alsatra.gusdk.AlsaTraCallback;
import com.alsatra.gusdk.OtherSDKCallback;
import com.alsatra.othersdk.AlsaTraOtherCallback;
import com.alsatra.othersdk.AlsaTraOtherExitCallback;
import com.alsatra.othersdk.otherClass;
import com.norlevik.kindness.KindnessSDK;

public abstract class KindnessCallbackBase implements BuyInfoCallback, AlsaTraCallback,
		OtherSDKCallback, AlsaTraOtherExitCallback, ComplaintCallback {

	private static final String TAG = KindnessCallbackBase.class.getName();
	private int mDropC;

	@Override
	public void setdrop(int giftA, int giftB, int giftC) {
		mDropC = giftC;
		switch (giftA) {
		case 0:
			setDropGiftA(0);
			setDropGiftFree(0);
			break;
		case 1:
			setDropGiftA(1);
			setDropGiftFree(1);
			break;
		case 2:
			setDropGiftA(1);
			setDropGiftFree(0);
			break;
		}
		switch (giftB) {
		case 0:
			setDropGiftB(0);
			setDropGiftExit(0);
			break;
		case 1:
			setDropGiftB(1);
			setDropGiftExit(1);
			break;
		case 2:
			setDropGiftB(1);
			break;
		}
		switch (giftC) {
		case 0:
			setDropGiftC(0);
			setDropGiftD(0);
			setDropGiftE(0);
			break;
		case 1:
			setDropGiftC(1);
			setDropGiftD(1);
			setDropGiftE(1);
			break;
		case 2:
			setDropGiftC(1);
			setDropGiftD(0);
			setDropGiftE(0);
			break;
		case 3:
			setDropGiftC(1);
			setDropGiftD(0);
			setDropGiftE(1);
			break;
		case 4:
			setDropGiftC(1);
			setDropGiftD(1);
			setDropGiftE(0);
			break;
		}

		new Handler().postDelayed(new Runnable() {
			
			@Override
			public void run() {
				initFinish();
			}
		}, 500);
		
	}

	@Override
	public void setKong(int kefu, int goumai, int view, int dixia) {
		// 客服
		controlComplaint(kefu);
		// 支付
		switch (goumai) {
		case 0:
		case 1:
		case 2:
			controlBuy(goumai);
			controlScreen(0);
			break;
		case 3:
			controlBuy(0);
			controlScreen(1);
			break;
		case 4:
			controlBuy(2);
			controlScreen(1);
			break;
		}
		// 信息点
		switch (view) {
		case 0:
		case 1:
			showTip(view);
			showHDTip(0);
			controlClose(0);
			break;
		case 2:
			showTip(1);
			showHDTip(1);
			controlClose(1);
			break;
		}
		switch (dixia) {
		case 0:
		case 1:
			setDropGiftPopNow(dixia);
			break;
		}
	}	

	/**
	 * 客服、支付及信息点控制，不含立即弹出设置
	 */
	public void setKong(int kefu, int goumai, int view) {
		// 客服
		controlComplaint(kefu);
		// 支付
		switch (goumai) {
		case 0:
		case 1:
		case 2:
			controlBuy(goumai);
			controlScreen(0);
			break;
		case 3:
			controlBuy(0);
			controlScreen(1);
			break;
		case 4:
			controlBuy(2);
			controlScreen(1);
			break;
		}
		// 信息点
		switch (view) {
		case 0:
		case 1:
			showTip(view);
			showHDTip(0);
			controlClose(0);
			break;
		case 2:
			showTip(1);
			showHDTip(1);
			controlClose(1);
			break;
		}
	}

	@Override
	public void setOtherKong(String yidong, String liantong, String dianxin) {
		int isyi = 0;
		int isliantong = 0;
		int isdian = 0;
		switch (KindnessSDK.sProvidersType) {
		case 1:
			if (!TextUtils.isEmpty(yidong)) {
				isyi = Integer.parseInt(yidong);
			} else if (mDropC > 0) {
				if (AlsaTra.c1 == 1) {
					isyi = 1;
				} else {
					isyi = 0;
				}
			} else {
				isyi = 0;
			}
			break;
		case 2:
			if (!TextUtils.isEmpty(liantong)) {
				isliantong = Integer.parseInt(liantong);
			} else if (mDropC > 0) {
				if (AlsaTra.c1 == 1) {
					isliantong = 1;
				} else {
					isliantong = 0;
				}
			} else {
				isliantong = 0;
			}
			break;
		case 3:
			if (!TextUtils.isEmpty(dianxin)) {
				isdian = Integer.parseInt(dianxin);
			} else if (mDropC > 0) {
				if (AlsaTra.c1 == 1) {
					isdian = 1;
				} else {
					isdian = 0;
				}
			} else {
				isdian = 0;
			}
			break;
		}
		setDropMobileMonthly(isyi);
		setDropUnicomMonthly(isliantong);
		setDropTelecomMonthly(isdian);
	}

	@Override
	public void setSound(boolean audioOnOff) {
		if (audioOnOff) {
			openSound();
			KindnessSDK.isAllowOtherSDKInit = true;
		} else {
			closeSound();
			KindnessSDK.isAllowOtherSDKInit = false;
		}
	}

	@Override
	public void setMonth(int month) {
		// 不处理
	}

	@Override
	public void setMianFei(int mianFei) {
		// 不处理
	}

	@Override
	public void paySusses() {
		orderSuccess();
	}

	@Override
	public void payFaild() {
		orderFail();
	}

	@Override
	public void payCancal() {
		orderCancel();
	}

	@Override
	public void AlsaTraExit() {
		exitGame();
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
			
			@Override
			public void run() {
				AlsaTra.getInstance().AlsaTraExit();				
			}
		}, 500);
	}

	@Override
	public void pay(String name, String num) {
		Log.i("jill", "arg0=" + name + "/" + num);
		otherClass.getInstance().pay(name, num, new OtherPayCallback());
	}

	@Override
	public void orherExit() {
		otherClass.getInstance().otherExit(this);
	}

	public class OtherPayCallback implements AlsaTraOtherCallback {
		// 第三方SDK支付结果回调
		@Override
		public void paySusses() {
			AlsaTra.getInstance().otherTj(20);
			KindnessCallbackBase.this.orderSuccess();
		}

		@Override
		public void payFaild(String result) {
			AlsaTra.getInstance().otherTj(30);
			KindnessCallbackBase.this.orderFail();
			Log.d("pay", "支付失败：" + result);
		}

		@Override
		public void payCancal() {
			AlsaTra.getInstance().otherTj(40);
			KindnessCallbackBase.this.orderCancel();
		}
	}

	// 剩余回调
	/**
	 * 支付提示
	 */
	public abstract void showTip(int type);

	/**
	 * 活动提示
	 */
	public abstract void showHDTip(int type);

	/**
	 * 客服控制
	 */
	public abstract void controlComplaint(int is);

	/**
	 * 关闭按钮控制
	 */
	public abstract void controlClose(int is);

	/**
	 * 购买控制
	 */
	public abstract void controlBuy(int control);

	/**
	 * 屏幕点击控制
	 */
	public abstract void controlScreen(int is);

	
	/**
	 * 显示SDK
	 */
	public abstract void showActivity();

	/**
	 * 隐藏SDK
	 */
	public abstract void hideActivity();

	/**
	 * 支付成功
	 */
	public abstract void orderSuccess();

	/**
	 * 支付失败
	 */
	public abstract void orderFail();

	/**
	 * 支付取消
	 */
	public abstract void orderCancel();

	/**
	 * 初始化结束
	 */
	public abstract void initFinish();

	/**
	 * 关闭音效
	 */
	public abstract void closeSound();

	/**
	 * 打开音效
	 */
	public abstract void openSound();

	/**
	 * 关闭游戏
	 */
	public abstract void exitGame();

	/**
	 * 设置礼包A
	 */
	public abstract void setDropGiftA(int isChargd);

	/**
	 * 设置礼包B
	 */
	public abstract void setDropGiftB(int isChargd);

	/**
	 * 设置礼包C
	 */
	public abstract void setDropGiftC(int isChargd);

	/**
	 * 设置礼包D
	 */
	public abstract void setDropGiftD(int isChargd);

	/**
	 * 设置礼包E
	 */
	public abstract void setDropGiftE(int isChargd);

	/**
	 * 设置免费礼包
	 */
	public abstract void setDropGiftFree(int isChargd);

	/**
	 * 设置退出礼包
	 */
	public abstract void setDropGiftExit(int isChargd);

	/**
	 * 设置是否立即弹出礼包
	 */
	public abstract void setDropGiftPopNow(int isShow);

	/**
	 * 设置中国移动包月计费
	 */
	public abstract void setDropMobileMonthly(int isChargd);

	/**
	 * 设置中国联通包月计费
	 */
	public abstract void setDropUnicomMonthly(int isChargd);

	/**
	 * 设置中国电信包月计费
	 */
	public abstract void setDropTelecomMonthly(int isChargd);
}
