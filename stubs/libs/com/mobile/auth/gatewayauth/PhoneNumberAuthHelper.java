// Stand-in for com.mobile.auth.gatewayauth.PhoneNumberAuthHelper (one-tap sign-in service, not served).
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.util.Log;

/** No carrier here, so it never gives a token. */
public class PhoneNumberAuthHelper {
    private static final PhoneNumberAuthHelper INSTANCE = new PhoneNumberAuthHelper();

    private PhoneNumberAuthHelper() {
    }

    /** listener: the SDK's token listener; unused, no token ever comes. */
    public static PhoneNumberAuthHelper getInstance(Context context, Object listener) {
        return INSTANCE;
    }

    public void getLoginToken(Context context, int timeout) {
        Log.i("PhoneNumberAuthHelper", "getLoginToken (stand-in): no carrier, no token");
    }
}
