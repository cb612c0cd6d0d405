/*
 * Login callbacks for a view, taking onSendAliyun's plain Result and the LoginSimpleVo answer of
 * login by code, both empty by default.
 */
package com.dalvirex.emergencyrescue.http.contract;

import com.dalvirex.emergencyrescue.bean.LoginSimpleVo;
import com.dalvirex.emergencyrescue.http.result.ObjResult;
import com.dalvirex.emergencyrescue.http.result.Result;

public interface UserLoginContract {
    interface UserLoginView {
        default void onSendAliyun(Result result) {
        }

        default void onLoginByCode(ObjResult<LoginSimpleVo> result) {
        }
    }
}
