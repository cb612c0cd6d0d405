package com.dalvirex.emergencyrescue.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class CommonUtils {

    /**
     * 拨打电话: opens the dialer with the number, so no call permission is needed.
     */
    public static void callPhoneForActivity(Activity activity, String phone) {
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }
}
