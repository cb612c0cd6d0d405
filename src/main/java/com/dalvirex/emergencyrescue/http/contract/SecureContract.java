/*
 * Callbacks a view gets for driver authentication, whether submitted or fetched, and for adding a
 * real-name record. Each does nothing by default, so a view overrides only those it needs.
 */
package com.dalvirex.emergencyrescue.http.contract;

import com.dalvirex.emergencyrescue.bean.ApifoxModel;
import com.dalvirex.emergencyrescue.bean.RealNameVo;
import com.dalvirex.emergencyrescue.http.result.ObjResult;
import com.dalvirex.emergencyrescue.http.result.Result;

public interface SecureContract {
    interface SecureView {
        default void onDriverAuthentication(Result result) {
        }

        default void onGetDriverAuthentication(ObjResult<ApifoxModel> result) {
        }

        default void onAddRealName(ObjResult<RealNameVo> result) {
        }
    }
}
