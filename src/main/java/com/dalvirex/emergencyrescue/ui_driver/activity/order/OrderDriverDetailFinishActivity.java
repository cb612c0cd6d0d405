/*
 * Shows an order picked from the driver's list. The id comes from the OrderListVo stored in Data,
 * so that must be set before this activity starts. A successful result is kept in Data and then
 * written into the layout, with the cancel, reach-start and reach-end actions hidden. mapView
 * receives the activity's lifecycle calls.
 */
package com.dalvirex.emergencyrescue.ui_driver.activity.order;

import android.os.Bundle;
import android.view.View;

import com.dalvirex.emergencyrescue.bean.OrderDetailsVo;
import com.dalvirex.emergencyrescue.common.base.BaseActivity;
import com.dalvirex.emergencyrescue.databinding.ActivityDriverOrderDetailFinishBinding;
import com.dalvirex.emergencyrescue.helper.instance.Data;
import com.dalvirex.emergencyrescue.http.contract.OrderContract;
import com.dalvirex.emergencyrescue.http.presenter.impl.OrderPresenterImpl;
import com.dalvirex.emergencyrescue.http.result.ObjResult;
import com.dalvirex.emergencyrescue.utils.Null;
import com.dalvirex.emergencyrescue.utils.ToastUtil;

/**
 * 司机端订单详情 of an order from the driver's list; loaded by the id stored in Data.
 */
public class OrderDriverDetailFinishActivity extends BaseActivity<ActivityDriverOrderDetailFinishBinding, OrderPresenterImpl>
        implements OrderContract.OrderView {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.mapView.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        super.initView();
        binding.cancel.setOnClickListener(v -> finish());
        // the order's actions are not offered here
        binding.cancelOrder.setVisibility(View.GONE);
        binding.reachStartPoint.setVisibility(View.GONE);
        binding.reachEndPoint.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        // Calls getOrderDetails, not the driver-specific getDriverOrderDetails used by
        // OrderDriverDetailActivity.
        mPresenter.getOrderDetails(Data.get().getOrderListVo().getid());
    }

    @Override
    public void onOrderDetails(ObjResult<OrderDetailsVo> result) {
        if (!result.isSuccess()) {
            ToastUtil.showToast(result.getMsg());
            return;
        }
        OrderDetailsVo detail = result.getData();
        // Only a successful result replaces the order detail held in Data.
        Data.get().setOrderDetail(detail);
        binding.orderNo.setText(detail.getOrderNo());
        binding.orderType.setText(detail.getOrderTypeName());
        binding.orderState.setText(detail.getOrderStatusName());
        binding.startPointText.setText(detail.getSite());
        // The destination row is hidden for null, empty or "null" text.
        binding.endPointLayout.setVisibility(Null.isNull(detail.getDestination()) ? View.GONE : View.VISIBLE);
        binding.endPointText.setText(detail.getDestination());
        binding.phone.setText(detail.getPhone());
        // Joins plate and series with a space, treating null or "null" as empty, then trims. A
        // missing series leaves just the plate, and when both are missing the text is "".
        binding.carBrand.setText(((Null.isNull(detail.getCarLicense()) ? "" : detail.getCarLicense()) + " "
                + (Null.isNull(detail.getCarSeriesName()) ? "" : detail.getCarSeriesName())).trim());
        binding.carTypeName.setText(detail.getCarTypeName());
        binding.describes.setText(detail.getDescribes());
        binding.createTime.setText(detail.getCreateTime());
        // The price is shown with 元 appended.
        binding.totalPrice.setText(detail.getTotalPrice() + "元");
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }

    @Override
    protected void onPause() {
        // Unlike OrderDriverDetailActivity, super.onPause runs before the map is paused.
        super.onPause();
        binding.mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        binding.mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    protected OrderPresenterImpl getPresenter() {
        return new OrderPresenterImpl();
    }

    @Override
    public ActivityDriverOrderDetailFinishBinding getBinding() {
        return ActivityDriverOrderDetailFinishBinding.inflate(getLayoutInflater());
    }
}
