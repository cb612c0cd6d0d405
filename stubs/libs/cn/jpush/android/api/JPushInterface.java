// Stand-in for cn.jpush.android.api.JPushInterface (the JPush Android SDK is not served).
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

public final class JPushInterface {
    private JPushInterface() {
    }

    /** No push server here: only notes that the app started the SDK. */
    public static void init(Context context) {
        Log.i("JPushInterface", "init (stand-in, no push connection)");
    }
}
