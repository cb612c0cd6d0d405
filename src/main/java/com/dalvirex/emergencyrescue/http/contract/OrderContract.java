/*
 * Declares the callbacks an order screen receives, one per order request. Each has an empty
 * default body, so a view overrides only the answers it uses. Results come in three shapes: Result
 * for plain status answers, ObjResult for a single payload and ObjRecordListResult for paged
 * records. The paged callbacks also take the page number, and the payment, order-adding and
 * order-receiving callbacks carry a pay type or order id next to the result.
 */
package com.dalvirex.emergencyrescue.http.contract;

import com.dalvirex.emergencyrescue.bean.MyDriverOrderListVo;
import com.dalvirex.emergencyrescue.bean.OrderComplaintVo;
import com.dalvirex.emergencyrescue.bean.OrderDetailsVo;
import com.dalvirex.emergencyrescue.bean.OrderListVo;
import com.dalvirex.emergencyrescue.bean.PendingOrderVo;
import com.dalvirex.emergencyrescue.http.result.ObjRecordListResult;
import com.dalvirex.emergencyrescue.http.result.ObjResult;
import com.dalvirex.emergencyrescue.http.result.Result;

public interface OrderContract {
    interface OrderView {
        // pageNum: 请求的页码
        default void onOrderPage(ObjRecordListResult<OrderListVo> result, int pageNum) {
        }

        default void onImmediatePayment(ObjResult<String> result, long payType) {
        }

        default void onCancellationOrder(ObjResult result) {
        }

        default void onDelOrder(ObjResult result) {
        }

        default void onAddOrder(ObjResult<String> result, long payType) {
        }

        default void onOrderDetails(ObjResult<OrderDetailsVo> result) {
        }

        default void onAddComplaint(Result result) {
        }

        default void onUpdateComplaint(Result result) {
        }

        default void onOrderComplaintDetails(ObjResult<OrderComplaintVo> result) {
        }

        default void onPendingOrderList(ObjRecordListResult<PendingOrderVo> result, int pageNum) {
        }

        default void onDriverOrderPage(ObjRecordListResult<MyDriverOrderListVo> result, int pageNum) {
        }

        default void onReceivingOrder(Result result, long id) {
        }

        default void onDriverRefusalOfOrder(Result result) {
        }

        default void onDriverCancellationOrder(Result result) {
        }
    }
}
