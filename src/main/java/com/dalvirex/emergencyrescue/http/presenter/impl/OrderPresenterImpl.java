/*
 * Builds and posts order requests for both user and driver screens. Each public method fills a
 * ReqParams body and sends it through the inherited post to an HttpUrl or HttpDriverUrl endpoint,
 * along with the type the reply is parsed into. It then passes the parsed result to one
 * OrderContract.OrderView callback. The three paged calls add pageNum and pageSize and echo
 * pageNum to the view. The class keeps no fields of its own besides the page size constant.
 */
package com.dalvirex.emergencyrescue.http.presenter.impl;

import com.dalvirex.emergencyrescue.bean.MyDriverOrderListVo;
import com.dalvirex.emergencyrescue.bean.OrderComplaintVo;
import com.dalvirex.emergencyrescue.bean.OrderDetailsVo;
import com.dalvirex.emergencyrescue.bean.OrderListVo;
import com.dalvirex.emergencyrescue.bean.PendingOrderVo;
import com.dalvirex.emergencyrescue.http.HttpDriverUrl;
import com.dalvirex.emergencyrescue.http.HttpUrl;
import com.dalvirex.emergencyrescue.http.contract.OrderContract;
import com.dalvirex.emergencyrescue.http.presenter.CommonPresenter;
import com.dalvirex.emergencyrescue.http.result.ObjRecordListResult;
import com.dalvirex.emergencyrescue.http.result.ObjResult;
import com.dalvirex.emergencyrescue.http.result.ReqParams;
import com.dalvirex.emergencyrescue.http.result.Result;
import com.google.gson.reflect.TypeToken;

public class OrderPresenterImpl extends CommonPresenter {
    /**
     * Shared by all three paged calls, so changing it changes the page length of the user orders,
     * the pending list and the driver task list together.
     */
    private static final int PAGE_SIZE = 10;

    // 用户订单分页, type 0 为全部, 其余为订单类型 type - 1
    public void getOrderPage(int type, int pageNum) {
        // Worked example: type 2 sends orderType 1, while type 0 or any negative value leaves the
        // key out entirely.
        ReqParams params = ReqParams.get();
        if (type > 0) {
            params.val("orderType", type - 1);
        }
        params.val("pageNum", pageNum).val("pageSize", PAGE_SIZE);
        // The anonymous TypeToken subclass keeps the generic record type that a class literal
        // would lose. pageNum is echoed because the result holds only records and total.
        post(HttpUrl.getOrderPage, params, new TypeToken<ObjRecordListResult<OrderListVo>>() {}.getType(),
                (ObjRecordListResult<OrderListVo> result) -> view().onOrderPage(result, pageNum));
    }

    // 取消订单
    public void cancellationOrder(long id) {
        post(HttpUrl.cancellationOrder, ReqParams.get().val("id", id), ObjResult.class,
                (ObjResult result) -> view().onCancellationOrder(result));
    }

    // 删除订单
    public void delOrder(long id) {
        post(HttpUrl.delOrder, ReqParams.get().val("id", id), ObjResult.class,
                (ObjResult result) -> view().onDelOrder(result));
    }

    // 立即支付
    public void immediatePayment(long id, long payType) {
        // payType is handed back with the String result, which does not carry it.
        post(HttpUrl.immediatePayment, ReqParams.get().val("id", id).val("payType", payType),
                new TypeToken<ObjResult<String>>() {}.getType(),
                (ObjResult<String> result) -> view().onImmediatePayment(result, payType));
    }

    // 下单
    public void addOrder(ReqParams params, long payType) {
        post(HttpUrl.addOrder, params, new TypeToken<ObjResult<String>>() {}.getType(),
                (ObjResult<String> result) -> view().onAddOrder(result, payType));
    }

    public void getOrderDetails(long id) {
        // url() gets both the user and the driver endpoint, and its return decides which one is
        // hit; getDriverOrderDetails skips that choice. Both report to onOrderDetails.
        orderDetails(url(HttpUrl.getOrderDetails, HttpDriverUrl.getOrderDetails), id);
    }

    // 司机端订单详情 (接单、任务列表打开的界面总走司机端)
    public void getDriverOrderDetails(long id) {
        orderDetails(HttpDriverUrl.getOrderDetails, id);
    }

    private void orderDetails(String url, long id) {
        post(url, ReqParams.get().val("id", id), new TypeToken<ObjResult<OrderDetailsVo>>() {}.getType(),
                (ObjResult<OrderDetailsVo> result) -> view().onOrderDetails(result));
    }

    // 用户投诉
    public void addComplaint(long orderId, String content) {
        post(HttpUrl.addComplaint, ReqParams.get().val("orderId", orderId).val("content", content), Result.class,
                (Result result) -> view().onAddComplaint(result));
    }

    // 司机申诉
    public void updateComplaint(long orderId, String content) {
        post(HttpDriverUrl.updateComplaint, ReqParams.get().val("orderId", orderId).val("content", content), Result.class,
                (Result result) -> view().onUpdateComplaint(result));
    }

    public void getOrderComplaintDetails(long orderId) {
        post(url(HttpUrl.getOrderComplaintDetails, HttpDriverUrl.getOrderComplaintDetails),
                ReqParams.get().val("orderId", orderId),
                new TypeToken<ObjResult<OrderComplaintVo>>() {}.getType(),
                (ObjResult<OrderComplaintVo> result) -> view().onOrderComplaintDetails(result));
    }

    // 司机附近待接单列表, params 带 latitude, longitude
    public void getPendingOrderList(ReqParams params, int pageNum) {
        // This writes into the caller's object. Since val puts into a map, reusing the object for
        // the next page replaces pageNum and pageSize rather than adding copies.
        params.val("pageNum", pageNum).val("pageSize", PAGE_SIZE);
        post(HttpDriverUrl.getPendingOrderList, params, new TypeToken<ObjRecordListResult<PendingOrderVo>>() {}.getType(),
                (ObjRecordListResult<PendingOrderVo> result) -> view().onPendingOrderList(result, pageNum));
    }

    // 司机任务列表, params 带 latitude, longitude, step
    public void getDriverOrderPage(ReqParams params, int pageNum) {
        params.val("pageNum", pageNum).val("pageSize", PAGE_SIZE);
        post(HttpDriverUrl.getDriverOrderPage, params, new TypeToken<ObjRecordListResult<MyDriverOrderListVo>>() {}.getType(),
                (ObjRecordListResult<MyDriverOrderListVo> result) -> view().onDriverOrderPage(result, pageNum));
    }

    // 司机接单
    public void receivingOrder(long id) {
        // Only this driver action echoes the order id to its callback.
        post(HttpDriverUrl.receivingOrder, ReqParams.get().val("id", id), Result.class,
                (Result result) -> view().onReceivingOrder(result, id));
    }

    // 司机拒单
    public void driverRefusalOfOrder(long id) {
        post(HttpDriverUrl.driverRefusalOfOrder, ReqParams.get().val("id", id), Result.class,
                (Result result) -> view().onDriverRefusalOfOrder(result));
    }

    // 司机取消接单
    public void driverCancellationOrder(long id) {
        post(HttpDriverUrl.driverCancellationOrder, ReqParams.get().val("id", id), Result.class,
                (Result result) -> view().onDriverCancellationOrder(result));
    }

    private OrderContract.OrderView view() {
        // The cast runs in each callback, so a view that is not an OrderContract.OrderView fails
        // with ClassCastException when the first reply is delivered, not when the presenter is
        // made.
        return (OrderContract.OrderView) view;
    }
}
