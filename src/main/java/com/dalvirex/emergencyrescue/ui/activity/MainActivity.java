/*
 * User home screen that hosts a map and a button to the order list. It forwards each lifecycle
 * step it overrides (create, resume, pause, save state, destroy) to the map view. It gates the
 * order button behind a login check. In initData it loads the customer data into the shared Data
 * holder through the base CommonPresenter.
 */
package com.dalvirex.emergencyrescue.ui.activity;

import android.os.Bundle;

import com.dalvirex.emergencyrescue.common.base.BaseActivity;
import com.dalvirex.emergencyrescue.databinding.ActivityMainBinding;
import com.dalvirex.emergencyrescue.helper.ActJumpHelper;
import com.dalvirex.emergencyrescue.helper.instance.Data;
import com.dalvirex.emergencyrescue.helper.sp.UserSp;
import com.dalvirex.emergencyrescue.http.presenter.CommonPresenter;
import com.dalvirex.emergencyrescue.ui.activity.order.OrderListActivity;

/**
 * User side main screen: the map and the way to the order list.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding, CommonPresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The map view follows the screen's lifecycle from here on.
        binding.mapView.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        super.initView();
        binding.order.setOnClickListener(v -> {
            // When the user is not logged in, nothing opens here; any further handling is up to
            // UserSp.
            if (UserSp.get().isLogin(true, this)) {
                ActJumpHelper.jumpActivity(this, OrderListActivity.class);
            }
        });
    }

    @Override
    public void initData() {
        mPresenter.getCustomer(result -> {
            if (result.isSuccess()) {
                // A failed reply leaves whatever app data Data already held.
                Data.get().setAppBaseVo(result.getData());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // The map is torn down before the base class's own onDestroy, the reverse of the other
        // steps, which call super first.
        binding.mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    protected CommonPresenter getPresenter() {
        return new CommonPresenter();
    }

    @Override
    public ActivityMainBinding getBinding() {
        return ActivityMainBinding.inflate(getLayoutInflater());
    }
}
