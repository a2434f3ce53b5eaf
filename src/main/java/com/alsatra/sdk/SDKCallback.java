package com.alsatra.sdk;

import android.util.Log;

import com.alsatra.gusdk.PhoneUtils;
import com.norlevik.callback.KindnessCallbackBase;
import com.norlevik.callback.OrderCallback;

import org.cocos2dx.cpp.IAPJni;

public class SDKCallback extends KindnessCallbackBase {

    @Override
    public void setHappiness(int per, int drop, int order) {
        SDKManager.getInstance().setCurrentOperator(per);
        Log.d("init", "operator: " + per);

        if (per == 1 || drop == 2 || !PhoneUtils.getSimUsable(SDKManager.getInstance().getContext())) {
            IAPJni.setNewbieBoxId(3);
        } else {
            IAPJni.setNewbieBoxId(0);
        }
    }

    @Override
    public void setComplaintInfo(String phoneBus, String qq, String email) {
        IAPJni.phone_number = "".equals(phoneBus) ? IAPJni.phone_number : phoneBus;
        IAPJni.qq_number = "".equals(qq) ? IAPJni.qq_number : qq;
        IAPJni.setMailbox("".equals(email) ? IAPJni.email : email);
    }

    @Override
    public void controlBuy(int type) {
        IAPJni.setAuditVer(type + 1);
    }

    @Override
    public void controlClose(int type) {
        IAPJni.setBtnblurry(type);
    }

    @Override
    public void controlComplaint(int type) {
        IAPJni.showKefu(type);
    }

    @Override
    public void controlScreen(int type) {
        IAPJni.setBtnTouch(type);
    }

    @Override
    public void hideActivity() {

    }

    @Override
    public void showActivity() {

    }

    @Override
    public void orderCancel() {
        SDKManager.getInstance().orderCancel(new OrderCallback() {
            @Override
            public void execute(String payId) {
                IAPJni.orderCancalByIAP();
            }
        });
    }

    @Override
    public void orderFail() {
        SDKManager.getInstance().orderFail(new OrderCallback() {
            @Override
            public void execute(String payId) {
                IAPJni.orderFailedByIAP();
            }
        });
    }

    @Override
    public void orderSuccess() {
        SDKManager.getInstance().orderSuccess(new OrderCallback() {
            @Override
            public void execute(String payId) {
                IAPJni.orderSuccessByIAP();
            }
        });
    }

    @Override
    public void setDropGiftA(int dropGiftA) {
        IAPJni.setAuditPackageA(dropGiftA);
    }

    @Override
    public void setDropGiftB(int dropGiftB) {
        IAPJni.setAuditPackageB(dropGiftB);
    }

    @Override
    public void setDropGiftC(int dropGiftC) {
        IAPJni.setAuditPackageC(dropGiftC);
    }

    @Override
    public void setDropGiftD(int dropGiftD) {
        IAPJni.setAuditPackageD(dropGiftD);
    }

    @Override
    public void setDropGiftE(int dropGiftE) {
        IAPJni.setAuditPackageE(dropGiftE);
    }

    @Override
    public void setDropGiftFree(int dropGiftFree) {
        IAPJni.setShowFreePackage(dropGiftFree);
    }

    @Override
    public void setDropGiftExit(int dropGiftExit) {
        IAPJni.setQuitPackage(dropGiftExit);
        IAPJni.setQuitPackage(2);
    }

    @Override
    public void setDropGiftPopNow(int dropGiftPopNow) {

    }

    @Override
    public void setDropUnicomMonthly(int dropUnicomMonthly) {

    }

    @Override
    public void setDropTelecomMonthly(int dropTelecomMonthly) {

    }

    @Override
    public void setDropMobileMonthly(int dropMobileMonthly) {

    }

    @Override
    public void showHDTip(int type) {
        IAPJni.setBtnBilling(type);
    }

    @Override
    public void showTip(int type) {
        IAPJni.isShowPayFont(type == 0 ? 2 : type);
    }

    @Override
    public void closeSound() {

    }

    @Override
    public void openSound() {

    }

    @Override
    public void initFinish() {

    }

    @Override
    public void exitGame() {

    }
}
