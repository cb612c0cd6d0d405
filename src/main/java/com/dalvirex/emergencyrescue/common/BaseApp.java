package com.dalvirex.emergencyrescue.common;

import android.app.Application;

import cn.jpush.android.api.JPushInterface;

import com.amap.api.services.core.ServiceSettings;
import com.dalvirex.emergencyrescue.helper.sp.CommonSp;
import com.umeng.commonsdk.UMConfigure;

public class BaseApp extends Application {
    private static BaseApp instance;

    public static BaseApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Without the stored consent, init() waits for the agreement dialog.
        if (CommonSp.get().getUserAgreement()) {
            init();
        }
    }

    /**
     * 用户同意协议后的初始化: AMap's search SDK refuses to run before its privacy consent.
     */
    public void init() {
        ServiceSettings.updatePrivacyShow(this, true, true);
        ServiceSettings.updatePrivacyAgree(this, true);
    }

    public void initUMSDK() {
        UMConfigure.init(this, null, "official", 1, "");
    }

    public void initJPushSDK() {
        JPushInterface.init(this);
    }
}
