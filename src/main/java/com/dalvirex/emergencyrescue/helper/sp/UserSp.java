/*
 * Keeps the logged-in user's token and phone number in the private "user_data" preferences,
 * reached through one lazily created instance. setUser writes both values and getToken reads the
 * token with an empty default. isLogin treats a token that Null.isNull accepts as logged out, and
 * can optionally open LoginActivity.
 */
package com.dalvirex.emergencyrescue.helper.sp;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.build.base.utils.BaseSharedPreferences;
import com.dalvirex.emergencyrescue.bean.LoginSimpleVo;
import com.dalvirex.emergencyrescue.common.BaseApp;
import com.dalvirex.emergencyrescue.helper.ActJumpHelper;
import com.dalvirex.emergencyrescue.ui.activity.login.LoginActivity;
import com.dalvirex.emergencyrescue.utils.Null;

public class UserSp extends BaseSharedPreferences {
    private final String user_token = "user_token";
    private final String user_phone = "user_phone";

    private UserSp() {
    }

    private static UserSp userSp;

    public static UserSp get() {
        if (userSp == null) {
            synchronized (UserSp.class) {
                if (userSp == null) {
                    userSp = new UserSp();
                }
            }
        }
        return userSp;
    }

    /**
     * 保存登录用户
     */
    public void setUser(LoginSimpleVo user) {
        putString(user_token, user.getToken());
        putString(user_phone, user.getPhone());
    }

    public String getToken() {
        return getString(user_token, "");
    }

    /**
     * @param jump 未登录时是否打开登录页
     */
    public boolean isLogin(boolean jump, Activity activity) {
        boolean login = !Null.isNull(getToken());
        if (!login && jump) {
            // The jump only starts LoginActivity. The method still returns false at once, so
            // callers must stop their own flow themselves.
            ActJumpHelper.jumpActivity(activity, LoginActivity.class);
        }
        return login;
    }

    @Override
    public SharedPreferences getSharedPreference() {
        // The preferences are looked up through BaseApp on every call, so they are reachable from
        // any screen once the application instance exists.
        return BaseApp.getInstance().getSharedPreferences("user_data", Context.MODE_PRIVATE);
    }
}
