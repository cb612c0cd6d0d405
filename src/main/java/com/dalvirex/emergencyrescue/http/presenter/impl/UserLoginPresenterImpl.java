/*
 * Sends the two login steps, a verification-code request for a phone number and a login with that
 * phone and code. Each goes to an endpoint chosen by url() from a user and a driver path, and
 * results are reported to UserLoginContract.UserLoginView.
 */
package com.dalvirex.emergencyrescue.http.presenter.impl;

import com.dalvirex.emergencyrescue.bean.LoginSimpleVo;
import com.dalvirex.emergencyrescue.http.HttpDriverUrl;
import com.dalvirex.emergencyrescue.http.HttpUrl;
import com.dalvirex.emergencyrescue.http.contract.UserLoginContract;
import com.dalvirex.emergencyrescue.http.presenter.CommonPresenter;
import com.dalvirex.emergencyrescue.http.result.ObjResult;
import com.dalvirex.emergencyrescue.http.result.ReqParams;
import com.dalvirex.emergencyrescue.http.result.Result;
import com.google.gson.reflect.TypeToken;

public class UserLoginPresenterImpl extends CommonPresenter {

    // 获取验证码
    public void sendAliyun(String phone) {
        post(url(HttpUrl.sendAliyun, HttpDriverUrl.sendAliyun), ReqParams.get().val("phone", phone),
                Result.class, (Result result) -> view().onSendAliyun(result));
    }

    // 验证码登录
    public void loginByCode(String phone, String code) {
        // The reply is parsed as ObjResult<LoginSimpleVo>; nothing from it is kept by the
        // presenter.
        post(url(HttpUrl.loginByCode, HttpDriverUrl.loginByCode), ReqParams.get().val("phone", phone).val("code", code),
                new TypeToken<ObjResult<LoginSimpleVo>>() {}.getType(),
                (ObjResult<LoginSimpleVo> result) -> view().onLoginByCode(result));
    }

    private UserLoginContract.UserLoginView view() {
        return (UserLoginContract.UserLoginView) view;
    }
}
