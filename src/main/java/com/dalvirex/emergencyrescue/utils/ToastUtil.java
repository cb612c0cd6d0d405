/*
 * Shows a short toast with the given text, using BaseApp's application instance as context, so
 * callers need no activity.
 */
package com.dalvirex.emergencyrescue.utils;

import android.widget.Toast;

import com.dalvirex.emergencyrescue.common.BaseApp;

public class ToastUtil {

    public static void showToast(String msg) {
        Toast.makeText(BaseApp.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }
}
