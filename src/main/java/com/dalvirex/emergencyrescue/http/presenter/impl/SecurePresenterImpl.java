/*
 * Sends real-name and driver-authentication requests. The two real-name calls pick their endpoint
 * through url() from a user and a driver path, while the driver-authentication calls use the
 * driver path directly. Results go to SecureContract.SecureView callbacks, except getRealName,
 * which hands its parsed result straight to the caller's Consumer.
 */
package com.dalvirex.emergencyrescue.http.presenter.impl;

import com.dalvirex.emergencyrescue.bean.ApifoxModel;
import com.dalvirex.emergencyrescue.bean.RealNameVo;
import com.dalvirex.emergencyrescue.http.HttpDriverUrl;
import com.dalvirex.emergencyrescue.http.HttpUrl;
import com.dalvirex.emergencyrescue.http.contract.SecureContract;
import com.dalvirex.emergencyrescue.http.presenter.CommonPresenter;
import com.dalvirex.emergencyrescue.http.result.ObjResult;
import com.dalvirex.emergencyrescue.http.result.ReqParams;
import com.dalvirex.emergencyrescue.http.result.Result;
import com.google.gson.reflect.TypeToken;

import java.util.function.Consumer;

public class SecurePresenterImpl extends CommonPresenter {

    // 获取实名信息
    public void getRealName(Consumer<ObjResult<RealNameVo>> callback) {
        // Taking a Consumer lets a screen read the real-name record without implementing
        // SecureView; no parameters are set on the request.
        post(url(HttpUrl.getRealName, HttpDriverUrl.getRealName), ReqParams.get(),
                new TypeToken<ObjResult<RealNameVo>>() {}.getType(), callback);
    }

    // 实名认证
    public void addRealName(String name, String idCard) {
        post(url(HttpUrl.addRealName, HttpDriverUrl.addRealName), ReqParams.get().val("name", name).val("idCard", idCard),
                new TypeToken<ObjResult<RealNameVo>>() {}.getType(),
                (ObjResult<RealNameVo> result) -> view().onAddRealName(result));
    }

    // 获取司机认证信息
    public void getDriverAuthentication() {
        post(HttpDriverUrl.getDriverAuthentication, ReqParams.get(),
                new TypeToken<ObjResult<ApifoxModel>>() {}.getType(),
                (ObjResult<ApifoxModel> result) -> view().onGetDriverAuthentication(result));
    }

    // 提交司机认证
    public void addDriverAuthentication(ReqParams params) {
        // The caller assembles every authentication field; the presenter adds nothing to params.
        post(HttpDriverUrl.addDriverAuthentication, params, Result.class,
                (Result result) -> view().onDriverAuthentication(result));
    }

    private SecureContract.SecureView view() {
        return (SecureContract.SecureView) view;
    }
}
