/*
 * Shows a paged, pull-to-refresh list of rescue orders of one type, for either a user or a driver,
 * and sends each card's buttons to detail screens, phone calls, cancellation, deletion, complaints
 * and payment. Refresh and load-more both go through getOrderPage, which sets pageNum and asks the
 * presenter; the presenter answers in onOrderPage, which replaces or appends the adapter data.
 * After a successful cancel, delete or payment, the fragment sends a broadcast that it has itself
 * registered for in initView, so the list reloads from page 1. Alipay payment runs on a worker
 * thread and returns through a message with what 10 to handleMessage. The selected order is passed
 * to screens and dialogs through the shared Data instance.
 */
package com.dalvirex.emergencyrescue.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alipay.sdk.app.PayTask;
import com.amap.api.services.core.LatLonPoint;
import com.build.base.receive.SendRecvHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvirex.emergencyrescue.R;
import com.dalvirex.emergencyrescue.bean.GeoPoint;
import com.dalvirex.emergencyrescue.bean.OrderListVo;
import com.dalvirex.emergencyrescue.bean.PayResult;
import com.dalvirex.emergencyrescue.common.BaseApp;
import com.dalvirex.emergencyrescue.common.Common;
import com.dalvirex.emergencyrescue.common.base.BaseFragment;
import com.dalvirex.emergencyrescue.databinding.LayoutRefreshBinding;
import com.dalvirex.emergencyrescue.helper.ActJumpHelper;
import com.dalvirex.emergencyrescue.helper.instance.Data;
import com.dalvirex.emergencyrescue.http.contract.OrderContract;
import com.dalvirex.emergencyrescue.http.presenter.CommonPresenter;
import com.dalvirex.emergencyrescue.http.presenter.impl.OrderPresenterImpl;
import com.dalvirex.emergencyrescue.http.result.ObjRecordListResult;
import com.dalvirex.emergencyrescue.http.result.ObjResult;
import com.dalvirex.emergencyrescue.ui.activity.order.ComplaintActivity;
import com.dalvirex.emergencyrescue.ui.activity.order.ComplaintDetailActivity;
import com.dalvirex.emergencyrescue.ui.activity.order.OrderDetailActivity;
import com.dalvirex.emergencyrescue.ui.dialog.PayDialog;
import com.dalvirex.emergencyrescue.ui.dialog.alert.Alert;
import com.dalvirex.emergencyrescue.ui.dialog.alert.DeleteAlert;
import com.dalvirex.emergencyrescue.ui_driver.activity.order.DriverAppealActivity;
import com.dalvirex.emergencyrescue.ui_driver.activity.order.OrderDriverDetailFinishActivity;
import com.dalvirex.emergencyrescue.utils.CommonUtils;
import com.dalvirex.emergencyrescue.utils.MapUtil;
import com.dalvirex.emergencyrescue.utils.Null;
import com.dalvirex.emergencyrescue.utils.ToastUtil;
import com.dalvirex.emergencyrescue.utils.span.Span;
import com.dalvirex.emergencyrescue.widget.decoration.GridSpaceItemDecoration;

import fz.build.magicindicator.buildins.UIUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * orderListAdapter and payDialog are created in initView, and the callbacks below dereference
 * them.
 */
public class OrderListFragment extends BaseFragment<LayoutRefreshBinding, OrderPresenterImpl>
    implements OrderContract.OrderView {
    /**
     * Passed unchanged to the presenter as the list filter on every page request.
     */
    private int type;
    /**
     * Last page requested. Refresh resets it to 1, load-more increments it, and a failed load-more
     * rolls it back in onOrderPage.
     */
    private int pageNum = 0;
    /**
     * Reassigned in initView; the rows, dialogs and jumps use that value.
     */
    private Context mContext = getContext();

    public OrderListFragment(int type) {
        this.type = type;
    }

    @Override
    protected OrderPresenterImpl getPresenter() {
        // The same instance is kept in mPresenter, which every request below goes through.
        mPresenter = new OrderPresenterImpl();
        addToPresenters(mPresenter);
        return mPresenter;
    }

    @Override
    public LayoutRefreshBinding getBinding() {
        return LayoutRefreshBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        mContext = getContext();
        // Both actions trigger a page-1 reload in onReceive. The refresh action is also sent by
        // this fragment after a successful cancel or delete.
        regBroadcastRecv("Action_Refresh_Driver_Order_List", "Action_Pay_Success");
        // Pull-to-refresh restarts at page 1 and load-more asks for the next page. Both end in
        // onOrderPage, which stops the spinners.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            getOrderPage(false);
        });

        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            getOrderPage(true);
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // The 10dp spacing is converted to pixels for the current screen density.
        binding.recyclerView.addItemDecoration(
            new GridSpaceItemDecoration(
                1,
                UIUtil.dip2px(mContext, 10f),
                0
            )
        );

        binding.recyclerView.setAdapter(orderListAdapter = new OrderListAdapter(new ArrayList<>()));
        // A card tap stores the order in Data for the detail screen. Users get OrderDetailActivity
        // and everyone else gets OrderDriverDetailFinishActivity.
        orderListAdapter.setOnItemClickListener((adapter, view, position) -> {
            OrderListVo orderListVo = orderListAdapter.getData().get(position);
            Data.get().setOrderListVo(orderListVo);
            if (Common.isUser())
                ActJumpHelper.jumpActivity(mContext, OrderDetailActivity.class);
            else
                ActJumpHelper.jumpActivity(mContext, OrderDriverDetailFinishActivity.class);
        });
        // The item clicked last is stored in Data before this dialog is shown, and the confirm
        // callback reads it from there.
        payDialog = new PayDialog(mContext, payType -> {
            //立即支付
            OrderListVo orderListVo = Data.get().getOrderListVo();
            // The payType chosen in the dialog comes back in onImmediatePayment, where only 1
            // starts the Alipay flow.
            mPresenter.immediatePayment(orderListVo.getid(), payType);
            payDialog.dismiss();
        });
        // Every id registered in the adapter constructor lands here. The order is stored in Data
        // first so that the payment dialog and the opened screens can read it.
        orderListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            OrderListVo orderListVo = orderListAdapter.getData().get(position);
            Data.get().setOrderListVo(orderListVo);
            if (view.getId() == R.id.order_complaint) {
                Intent intent = new Intent();
                if (Common.isUser())
                    intent.setClass(getContext(), ComplaintActivity.class);
                else
                    intent.setClass(getContext(), DriverAppealActivity.class);
                // userOrOrder and orderId tell the complaint or appeal screen which order it is
                // about.
                intent.putExtra("userOrOrder", "orderListVo");
                intent.putExtra("orderId", orderListVo.getid());
                ActJumpHelper.jumpActivity(mContext, intent);
            } else if (view.getId() == R.id.order_complaint_detail) {
                Intent intent = new Intent(mContext, ComplaintDetailActivity.class);
                intent.putExtra("orderId", orderListVo.getid());
                ActJumpHelper.jumpActivity(mContext, intent);
            } else if (view.getId() == R.id.order_cancel) {
                // Status 2 warns that rescuers have set out and that cancellationMoneyRate percent
                // of the base fee is kept; a rate of 20 reads as 20%. Both branches send the same
                // cancel request once confirmed.
                if (orderListVo.getOrderStatus() == 2) {
                    Alert.get(getActivity()).message("因救援人员已出发，取消订单需扣除基础费用的" +
                            Data.get().getAppBaseVo().getCancellationMoneyRate()
                            + "%作为空驶费用，继续取消该订单？")
                        .setConfirmCall(dialog -> {
                            mPresenter.cancellationOrder(orderListVo.getid());
                            dialog.dismiss();
                        }).show();
                } else {
                    Alert.get(getActivity()).message("确定取消该订单吗？")
                        .setConfirmCall(dialog -> {
                            mPresenter.cancellationOrder(orderListVo.getid());
                            dialog.dismiss();
                        }).show();
                }

            } else if (view.getId() == R.id.call_driver) {
                // A missing phone number only shows a toast, and no call is attempted.
                String phone = orderListVo.getDriverPhone();
                if (Null.isNull(phone)) {
                    ToastUtil.showToast("司机手机号为空");
                    return;
                }
                CommonUtils.callPhoneForActivity(getActivity(), phone);
            } else if (view.getId() == R.id.call_user) {
                String phone = orderListVo.getUserPhone();
                if (Null.isNull(phone)) {
                    ToastUtil.showToast("求救者手机号为空");
                    return;
                }
                CommonUtils.callPhoneForActivity(getActivity(), phone);
            } else if (view.getId() == R.id.appeal_btn) {
                Intent intent = new Intent(mContext, DriverAppealActivity.class);
                intent.putExtra("userOrOrder", "orderListVo");
                intent.putExtra("orderId", orderListVo.getid());
                // Unlike the other jumps, this one passes the fragment itself rather than
                // mContext.
                ActJumpHelper.jumpActivity(this, intent);
            } else if (view.getId() == R.id.appeal_result) {
                Intent intent = new Intent(mContext, ComplaintDetailActivity.class);
                intent.putExtra("orderId", orderListVo.getid());
                ActJumpHelper.jumpActivity(mContext, intent);
            } else if (view.getId() == R.id.order_pay) {
                //立即支付
                payDialog.show();
                // The price is set after showing the dialog. Confirming pays for the order saved
                // in Data just above.
                payDialog.setPrice(orderListVo.getTotalPrice());
            } else if (view.getId() == R.id.order_delete) {
                // Deletion runs only after confirmation; its result arrives in onDelOrder.
                DeleteAlert.get(getActivity())
                    .title("温馨提示")
                    .message("确定要删除订单?")
                    .setConfirmCall(dialog -> {
                        mPresenter.delOrder(orderListVo.getid());
                        dialog.dismiss();
                    })
                    .show();
            }
        });
    }

    @Override
    public void initData() {
        // The first load takes the refresh path, so it starts at page 1.
        getOrderPage(false);
    }

    /**
     * For example, after page 1, two load-mores request pages 2 and 3, and a refresh then sends
     * page 1 again.
     */
    private void getOrderPage(boolean isLoadMore) {
        if (isLoadMore) {
            pageNum++;
        } else {
            pageNum = 1;
        }
        // The response arrives in onOrderPage together with the page number it was for.
        mPresenter.getOrderPage(type, pageNum);
    }

    @Override
    public void onOrderPage(ObjRecordListResult<OrderListVo> result, int pageNum) {
        if (result.isSuccess()) {
            List<OrderListVo> data = result.getData().getRecords();
            // Page 1 replaces the list and toggles the empty view. Later pages append only when
            // they are non-empty and never touch the empty view.
            if (pageNum == 1) {
                orderListAdapter.setNewInstance(data);
                binding.empty.setVisibility(data.size() == 0 ? View.VISIBLE : View.GONE);
            } else {
                if (data.size() > 0) {
                    orderListAdapter.addData(data);
                }
            }
        } else if (pageNum > 1) {
            // A failed load-more asks for the same page next time.
            this.pageNum = pageNum - 1;
        }
        // Both spinners are stopped whatever the outcome, so a failed request does not leave the
        // layout loading.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
    }

    @Override
    public void onImmediatePayment(ObjResult<String> result, long payType) {
        if (result.isSuccess()) {
            if (payType == 1) {
                //支付宝
                final String orderInfo = result.getData();
                // payV2 blocks until the payment UI finishes, so it runs on a new thread. Its
                // result map reaches handleMessage through mHandler with what 10.
                Runnable payRunnable = new Runnable() {
                    @Override
                    public void run() {
                        PayTask alipay = new PayTask(mActivity);
                        Map<String, String> result = alipay.payV2(orderInfo, true);
                        Message msg = new Message();
                        msg.what = 10;
                        msg.obj = result;
                        mHandler.sendMessage(msg);
                    }
                };
                Thread payThread = new Thread(payRunnable);
                payThread.start();
            }
        } else {
            ToastUtil.showToast(result.getMsg());
        }
    }

    @Override
    public void onCancellationOrder(ObjResult result) {
        // The server message is shown for success and failure alike. Only success sends the
        // refresh broadcast, which reloads page 1 through onReceive.
        ToastUtil.showToast(result.getMsg());
        if (result.isSuccess()) {
            SendRecvHelper.send(BaseApp.getInstance(), "Action_Refresh_Driver_Order_List");
        }
    }

    @Override
    public void onDelOrder(ObjResult result) {
        // Same flow as cancellation: a toast always, and a reload only on success.
        ToastUtil.showToast(result.getMsg());
        if (result.isSuccess()) {
            SendRecvHelper.send(BaseApp.getInstance(), "Action_Refresh_Driver_Order_List");
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Both actions do the same thing: reload from page 1, dropping any loaded later pages.
        if (action.equals("Action_Refresh_Driver_Order_List")) {
            getOrderPage(false);
        } else if (action.equals("Action_Pay_Success")) {
            getOrderPage(false);
        }
    }

    private CommonPresenter commonPresenter;

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == 10) {
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            String resultInfo = payResult.getResultStatus();
            Log.e("main", "  -----------------付款返回-----------------  " + resultInfo);
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultInfo, "9000")) {
                // The success broadcast comes back to onReceive and reloads the list. Any other
                // status is reported as a cancelled payment.
                SendRecvHelper.send(BaseApp.getInstance(), "Action_Pay_Success");
            } else {
                ToastUtil.showToast("取消付款");
            }
        }
        return true;
    }

    /**
     * Binds one order card. The visibility of every action button is recomputed from role,
     * orderStatus and complaintStatus on each bind, so a recycled row carries no stale buttons.
     */
    class OrderListAdapter extends BaseQuickAdapter<OrderListVo, BaseViewHolder> {

        public OrderListAdapter(List<OrderListVo> data) {
            super(R.layout.item_order_list, data);
            // Only these ids reach the child click listener set in initView.
            addChildClickViewIds(
                R.id.order_cancel, R.id.order_complaint, R.id.order_complaint_detail,
                R.id.call_driver, R.id.order_pay, R.id.order_delete, R.id.call_user, R.id.appeal_btn,
                R.id.appeal_result
            );
        }

        @Override
        protected void convert(BaseViewHolder helper, OrderListVo orderListVo) {
            // orderType 0 shows the destination row. Any other type shows the description row
            // instead, titled as a condition description when the type is 4.
            long orderType = orderListVo.getOrderType();
            helper.getView(R.id.type).setBackgroundColor(Color.parseColor(orderListVo.getOrderTypeBgColor()));
            helper.setText(R.id.type, orderListVo.getOrderTypeName());
            helper.setText(R.id.create_time, orderListVo.getCreateTime());
            ((TextView) helper.getView(R.id.order_status)).setTextColor(Color.parseColor(orderListVo.getOrderStatusTextColor()));
            helper.setText(R.id.order_status, orderListVo.getOrderStatusName());
            helper.setText(R.id.start_point_text, orderListVo.getSite());
            helper.setText(R.id.end_point_text, orderListVo.getDestination());
            helper.getView(R.id.end_point_view).setVisibility(orderType == 0 ? View.VISIBLE : View.GONE);
            helper.getView(R.id.remark_view).setVisibility(orderType != 0 ? View.VISIBLE : View.GONE);
            ((TextView) helper.getView(R.id.remark_title)).setText(orderType == 4 ? "病情描述" : "情况描述");
            helper.setText(R.id.remark_subtitle, orderListVo.getDescribes());
            TextView distanceView = helper.getView(R.id.distance);
            // The tag records which order this row currently shows, so the async distance callback
            // can tell whether the row has since been rebound.
            distanceView.setTag(orderListVo);
            GeoPoint geoPoint = orderListVo.getDriverPoint();
            // Distance appears only when a driver location exists and the status is 2, or the
            // status is 3 on an orderType 0 order.
            distanceView.setVisibility((orderListVo.getOrderStatus() == 2 || (orderListVo.getOrderStatus() == 3 && orderListVo.getOrderType() == 0)) && !Null.isNull(geoPoint) ? View.VISIBLE : View.GONE);
            if (distanceView.getVisibility() == View.VISIBLE) {
                LatLonPoint startPoint = new LatLonPoint(geoPoint.getLat(), geoPoint.getLng());
                LatLonPoint endPoint = new LatLonPoint(orderListVo.getSitePosition().getLat(), orderListVo.getSitePosition().getLng());
                // The result is computed asynchronously. On success it fills the text; on failure
                // it hides the distance view. A row recycled for another order meanwhile is left alone.
                MapUtil.getDistanceAndTime(mContext, startPoint, endPoint, (distance, time) -> {
                    if (distanceView.getTag() != orderListVo) return;
                    Span.impl()
                        .append(Span.builder("距您"))
                        .append(Span.builder(distance).textColor(mContext.getColor(R.color.text_orange)))
                        .append(Span.builder("(约" + time + ")").textColor(Color.parseColor("#808080")).textSize(10))
                        .into(distanceView);
                }, error -> {
                    if (distanceView.getTag() == orderListVo) distanceView.setVisibility(View.GONE);
                });
            }

            // Delete is offered for status 4 or for any status from 10 up.
            helper.getView(R.id.order_delete).setVisibility(orderListVo.getOrderStatus() == 4 || (orderListVo.getOrderStatus() >= 10) ? View.VISIBLE : View.GONE);
            //价格
            helper.getView(R.id.price_view).setVisibility(View.VISIBLE);
            TextView refundText = helper.getView(R.id.refund_text);
            refundText.setVisibility(orderListVo.getOrderStatus() == 12 ? View.VISIBLE : View.GONE);
            Span.impl()
                .append(Span.builder("订单金额：" + "468.00元  退款金额："))
                .append(Span.builder("234.00").textColor(getContext().getColor(R.color.text_orange)))
                .append(Span.builder("元"))
                .into(refundText);
            TextView price = helper.getView(R.id.price);
            // Users see the amount in black, labelled as the order amount. Drivers see it in
            // orange, labelled as the expected charge.
            Span.impl()
                .append(Span.builder(Common.isUser() ? "订单金额：" : "预计收费："))
                .append(Span.builder(orderListVo.getTotalPrice() + "元").textColor(Common.isUser() ? mContext.getColor(R.color.text_black) : mContext.getColor(R.color.text_orange)))
                .into(price);
            // The user-only actions are: cancel below status 3, complain at status 4 when not yet
            // complained, pay at status 0, and call the driver at status 2. Complaint detail shows
            // for complaintStatus 0, 1, 3 or 4.
            helper.getView(R.id.order_cancel).setVisibility(Common.isUser() && orderListVo.getOrderStatus() < 3 ? View.VISIBLE : View.GONE);
            helper.getView(R.id.order_complaint).setVisibility(Common.isUser() && orderListVo.getOrderStatus() == 4 && orderListVo.getIsComplaint() == 0 ? View.VISIBLE : View.GONE);
            helper.getView(R.id.order_complaint_detail).setVisibility(Common.isUser() && (orderListVo.getComplaintStatus() == 0 || orderListVo.getComplaintStatus() == 1 || orderListVo.getComplaintStatus() == 3 || orderListVo.getComplaintStatus() == 4) ? View.VISIBLE : View.GONE);
            helper.getView(R.id.call_driver).setVisibility(Common.isUser() && orderListVo.getOrderStatus() == 2 ? View.VISIBLE : View.GONE);
            helper.getView(R.id.order_pay).setVisibility(Common.isUser() && orderListVo.getOrderStatus() == 0 ? View.VISIBLE : View.GONE);

            // The driver-only actions are: call the user at status 2 or 3, appeal at
            // complaintStatus 0, and view the appeal result at 3 or 4.
            helper.getView(R.id.call_user).setVisibility(Common.isDriver() && (orderListVo.getOrderStatus() == 2 || orderListVo.getOrderStatus() == 3) ? View.VISIBLE : View.GONE);
            helper.getView(R.id.appeal_btn).setVisibility(Common.isDriver() && orderListVo.getComplaintStatus() == 0 ? View.VISIBLE : View.GONE);
            helper.getView(R.id.appeal_result).setVisibility(Common.isDriver() && (orderListVo.getComplaintStatus() == 3 || orderListVo.getComplaintStatus() == 4) ? View.VISIBLE : View.GONE);

            ((TextView) helper.getView(R.id.abnormal_text)).setText(Common.isDriver() && orderListVo.getOrderStatus() == 10 ? "用户取消" : "");
        }
    }

    /**
     * Assigned in initView together with payDialog. The click and result callbacks assume both
     * already exist.
     */
    private OrderListAdapter orderListAdapter;
    private PayDialog payDialog;
}
