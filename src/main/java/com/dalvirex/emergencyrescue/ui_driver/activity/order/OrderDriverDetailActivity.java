/*
 * Shows one order, fetched by the "id" extra through OrderPresenterImpl, with action buttons and
 * extra sections hidden. The presenter answers through onOrderDetails, which copies the detail's
 * fields into the layout. Each activity lifecycle step is passed on to mapView.
 */
package com.dalvirex.emergencyrescue.ui_driver.activity.order;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.dalvirex.emergencyrescue.bean.OrderDetailsVo;
import com.dalvirex.emergencyrescue.common.base.BaseActivity;
import com.dalvirex.emergencyrescue.databinding.ActivityDriverOrderDetailBinding;
import com.dalvirex.emergencyrescue.http.contract.OrderContract;
import com.dalvirex.emergencyrescue.http.presenter.impl.OrderPresenterImpl;
import com.dalvirex.emergencyrescue.http.result.ObjResult;
import com.dalvirex.emergencyrescue.utils.ToastUtil;

/**
 * 司机端订单详情, extra id: 订单 id
 */
public class OrderDriverDetailActivity extends BaseActivity<ActivityDriverOrderDetailBinding, OrderPresenterImpl>
        implements OrderContract.OrderView {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Given the same bundle that onSaveInstanceState filled, so the map can restore its own
        // state.
        binding.mapView.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        super.initView();
        binding.cancel.setOnClickListener(v -> finish());
        // 本页只展示订单
        binding.subtitleBar.setVisibility(View.GONE);
        binding.photoView.setVisibility(View.GONE);
        binding.refundMoneyView.setVisibility(View.GONE);
        binding.cancelOrder.setVisibility(View.GONE);
        binding.callPhone.setVisibility(View.GONE);
        binding.reachStartPoint.setVisibility(View.GONE);
        binding.reachEndPoint.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        // A missing extra sends id 0.
        mPresenter.getDriverOrderDetails(getIntent().getLongExtra("id", 0));
    }

    @Override
    public void onOrderDetails(ObjResult<OrderDetailsVo> result) {
        // On failure only a toast is shown, and the layout keeps its initial text.
        if (!result.isSuccess()) {
            ToastUtil.showToast(result.getMsg());
            return;
        }
        OrderDetailsVo order = result.getData();
        binding.orderType.setText(order.getOrderTypeName());
        binding.orderState.setText(order.getOrderStatusName());
        binding.startPointText.setText(order.getSite());
        binding.endPointText.setText(order.getDestination());
        // The nickname field shows the order's phone.
        binding.personNickname.setText(order.getPhone());
        binding.personCarLicense.setText(order.getCarLicense());
        binding.carBrand.setText(order.getCarSeriesName());
        binding.carTypeName.setText(order.getCarTypeName());
        binding.carRemark.setText(order.getDescribes());
        // The price is shown with a ¥ prefix.
        binding.totalPrice.setText("¥" + order.getTotalPrice());
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }

    @Override
    protected void onPause() {
        // The map is paused before the activity, the reverse of onResume, where it resumes after
        // super.
        binding.mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.mapView.onSaveInstanceState(outState);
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
    public ActivityDriverOrderDetailBinding getBinding() {
        return ActivityDriverOrderDetailBinding.inflate(getLayoutInflater());
    }
}
