/*
 * Binds the game's Unity payment layer to the YTS SDK. The constructor pairs it with an SGPay
 * helper that answers config, SIM and lifecycle calls, while init() first starts SGPay and then
 * launches the SDK. pay() stores the requested item index and callback, and pay_YTS() turns that
 * item's PayInfo into an SDK order whose outcome goes back through the stored callback. Log lines
 * go to standard error with a "YTS:" prefix.
 */
package com.sg.brironor.unity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.sg.brironor.pay.PayInfo;
import com.sg.brironor.pay.SGPay;
import com.sg.brironor.pay.Unity;
import com.sg.brironor.pay.UnityExitCallback;
import com.sg.brironor.pay.UnityInitCallback;
import com.sg.brironor.pay.UnityPayCallback;
import com.lordalia.ysdk.api.LaunchCallback;
import com.lordalia.ysdk.api.PayCallback;
import com.lordalia.ysdk.api.ResultCallback;
import com.lordalia.ysdk.api.YTSSDK;
import com.lordalia.ysdk.business.SdkHelper;
import com.lordalia.ysdk.model.GameAccount;

import java.util.HashMap;
import java.util.Map;

public class SGUnity extends Unity {
    private SGPay sgPay;
    private boolean inited = false;
    private String appcode;
    private int index;
    private UnityPayCallback payCallback;
    private UnityExitCallback exitCallback;

    public SGUnity(Activity activity, UnityInitCallback initCallback) {
        super(activity, initCallback);
        sgPay = new SGPay(this, initCallback);
        appcode = getBuildConfig("com.sg.brironor.unity", "Appcode");
        showTest("appcode:" + appcode);
    }

    @Override
    public String getName() {
        return "kukai";
    }

    @Override
    public String getConfig(String key) {
        return sgPay.getConfig(key);
    }

    @Override
    public void init() {
        sgPay.init();
        //获取SDKCore操作类
        YTSSDK.getInstance().launch(activity, new LaunchCallback() {
            @Override
            public void onFail() {
                showTest("onFail");
            }

            @Override
            public void onComplete() {
                showTest("SDKCore启动插件成功");
                SdkHelper.onSceneChange("CountryWarMap");
            }

        });
    }

    public void XYlogin() {
        showTest("XYlogin");
        // On success the SDK is given a GameAccount built from fixed strings; on failure the
        // result is logged and nothing else changes.
        YTSSDK.getInstance().login(new ResultCallback() {
            @Override
            public void onSuccess(Bundle bundle) {
                showTest("loginSuccess");
                bundle.getInt("loginType");
                bundle.getString("userName");
                bundle.getString("accessToken");
                bundle.getInt("vMacNum");
                bundle.getInt("uuidInt");
                showTest("loginBundle");
                YTSSDK.getInstance().setGameAccount(new GameAccount("角色id", "角色名称", "服务器id"));
                showTest("登录成功");
            }

            @Override
            public void onFailure(int code, String message) {
                showTest("登录失败");
            }
        });
    }

    @Override
    public void pay(int mode, int index, UnityPayCallback callback) {
        // The callback is kept in both payCallback and callback, and pay_YTS reads payCallback, so
        // index and the callback must be stored before it runs.
        payCallback = callback;
        this.index = index;
        this.callback = callback;
        pay_YTS();
    }

    public void showTest(String str){
        System.err.println("YTS:"+str);
    }

    UnityPayCallback callback;


    public void pay_YTS(){
        showTest("pay_YTS index:" + index);
        // info is dereferenced right away, so index must select an entry for which getPayInfos
        // returns a PayInfo.
        PayInfo info = getPayInfos(index);
        final Map<String, String> payInfos = new HashMap<>();
        payInfos.put("orderId", String.valueOf(System.currentTimeMillis()));
        payInfos.put("goodsId", index+"");
        // Integer division turns the price into whole units: a price of 600 gives "6", and 650
        // also gives "6" because the remainder is dropped.
        payInfos.put("money", info.price / 100 + "");
        payInfos.put("payDesc", info.name);
        // Both callbacks read the index and payCallback fields when they fire, not when the order
        // was sent, so a second pay() before the first result arrives makes the first result
        // report the newer index and go to the newer callback.
        YTSSDK.getInstance().pay(payInfos, new PayCallback() {
            @Override
            public void onSuccess(Bundle bundle) {
                String orderCode = bundle.getString("orderCode");
                showTest("支付成功:"+orderCode);
                payCallback.paySuccess(index);
            }

            @Override
            public void onFailure(int code, String message) {
                showTest("pay onFailure code:" + code + " message:" + message);
                payCallback.payFail(code, message);
            }
        });

    }

    @Override
    public void exitGame(UnityExitCallback callback) {

    }

    @Override
    public int getSimID() {
        return sgPay.getSimId();
    }

    /**
     * Pause, resume and destroy are passed only to sgPay; nothing here forwards them to the YTS
     * SDK.
     */
    @Override
    public void onPause() {
        sgPay.onPause();
    }

    @Override
    public void onResume() {
        sgPay.onResume();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The SDK sees each activity result after the base class has handled it.
        YTSSDK.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        sgPay.onDestroy();
    }
}
