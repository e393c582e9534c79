/*
 * Application subclass that passes its start-up and configuration changes on to the YTS SDK's
 * ProxyApplication, then names the game's main activity class to the SDK.
 */
package com.sg.brironor.unity;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import com.lordalia.ysdk.api.YTSSDK;
import com.lordalia.ysdk.business.ProxyApplication;

public class MyApplication extends Application {

    /**
     * Set in attachBaseContext, which Android runs before onCreate, so the later callbacks can use
     * it without a null check.
     */
    ProxyApplication proxyApplication;

    //第三方应用自己的attachBaseContext。
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // ProxyApplication中初始化SDK。
        proxyApplication = new ProxyApplication(this);
        proxyApplication.attachBaseContext(base);
    }

    //第三方应用自己的onCreate。
    @Override
    public void onCreate() {
        super.onCreate();
        //ProxyApplication中初始化SDK。
        proxyApplication.onCreate();
        // Runs after proxyApplication.onCreate(), so the SDK is set up before it gets the activity
        // class name.
        YTSSDK.getInstance().setCPMainActivity("com.selrelio.atmpk.MainActivity");
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        proxyApplication.onConfigurationChanged(newConfig);
    }

}
