// Stand-in for com.umeng.commonsdk.UMConfigure (the served analytics SDK fails the JVM's verifier).
package com.umeng.commonsdk;

import android.content.Context;

public final class UMConfigure {
    private static volatile boolean inited;

    private UMConfigure() {
    }

    /** No analytics here: only records that the app initialised it. */
    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
        inited = true;
    }

    public static boolean isInited() {
        return inited;
    }
}
