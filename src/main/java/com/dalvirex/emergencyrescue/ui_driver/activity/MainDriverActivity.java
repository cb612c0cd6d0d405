/*
 * Driver home screen with two task-list tabs kept in step with a view pager. After fine location
 * is granted, positions from the GPS and network providers go into Data and into each list whose
 * view exists. initView must run before any location arrives, since onLocation walks the fragments
 * list that initView fills. Updates are stopped in onDestroy through the same listener object that
 * was registered.
 */
package com.dalvirex.emergencyrescue.ui_driver.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.dalvirex.emergencyrescue.adapter.TabFragmentPageAdapter;
import com.dalvirex.emergencyrescue.bean.GeoPoint;
import com.dalvirex.emergencyrescue.callback.PageChangeListener;
import com.dalvirex.emergencyrescue.callback.TabSelectedListener;
import com.dalvirex.emergencyrescue.common.Common;
import com.dalvirex.emergencyrescue.common.base.BaseActivity;
import com.dalvirex.emergencyrescue.databinding.ActivityMainDriverBinding;
import com.dalvirex.emergencyrescue.helper.ActJumpHelper;
import com.dalvirex.emergencyrescue.helper.instance.Data;
import com.dalvirex.emergencyrescue.http.presenter.CommonPresenter;
import com.dalvirex.emergencyrescue.ui_driver.activity.mine.driverAuth.DriverAuthActivity;
import com.dalvirex.emergencyrescue.ui_driver.fragment.TaskListFragment;
import com.dalvirex.emergencyrescue.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * 司机端首页: "待接单" 与 "我的" 两个任务列表, 当前定位取自系统 LocationManager
 */
public class MainDriverActivity extends BaseActivity<ActivityMainDriverBinding, CommonPresenter> {
    /**
     * Tab titles; the index of each is also the TaskListFragment constructor argument and the
     * pager position.
     */
    private final List<String> tabList = Arrays.asList("待接单", "我的");
    private final List<TaskListFragment> fragments = new ArrayList<>();
    private LocationManager locationManager;
    /**
     * Held in a field so removeUpdates in onDestroy receives the exact instance given to
     * requestLocationUpdates.
     */
    private final LocationListener locationListener = this::onLocation;

    @Override
    public void initView() {
        super.initView();
        binding.driverAuth.setOnClickListener(v -> ActJumpHelper.jumpActivity(mContext, DriverAuthActivity.class));

        for (int i = 0; i < tabList.size(); i++) {
            TabLayout.Tab tab = binding.tabLayout.newTab();
            tab.setText(tabList.get(i));
            binding.tabLayout.addTab(tab);
            fragments.add(new TaskListFragment(this, i));
        }
        // Copied into an ArrayList<Fragment> because a List<TaskListFragment> cannot be passed
        // where a list of Fragment is expected; both lists hold the same fragment objects.
        binding.viewpage.setAdapter(new TabFragmentPageAdapter(getSupportFragmentManager(), new ArrayList<Fragment>(fragments)));

        // Selecting a tab moves the pager, and paging selects the tab, so both stay on the same
        // index.
        binding.tabLayout.addOnTabSelectedListener(new TabSelectedListener(tab -> {
            binding.viewpage.setCurrentItem(binding.tabLayout.getSelectedTabPosition());
        }));
        binding.viewpage.addOnPageChangeListener(new PageChangeListener(position -> {
            binding.tabLayout.selectTab(binding.tabLayout.getTabAt(position));
        }));
    }

    @Override
    public void initData() {
        // startLocation runs only on grant; on denial no updates are registered and
        // locationManager stays null.
        XXPermissions.with(this).permission(Manifest.permission.ACCESS_FINE_LOCATION).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean allGranted) {
                startLocation();
            }

            @Override
            public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                ToastUtil.showToast(Common.LocationDenied);
            }
        });
    }

    @SuppressLint("MissingPermission")
    private void startLocation() {
        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        // Each enabled provider, GPS first, has its last known fix delivered at once and then gets
        // its own update registration, so with both enabled onLocation receives positions from
        // both.
        for (String provider : Arrays.asList(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)) {
            if (!locationManager.isProviderEnabled(provider)) {
                continue;
            }
            Location last = locationManager.getLastKnownLocation(provider);
            if (last != null) {
                onLocation(last);
            }
            // At most one update per 5000 ms, and only after a move of 10 metres.
            locationManager.requestLocationUpdates(provider, 5000, 10, locationListener);
        }
    }

    private void onLocation(@NonNull Location location) {
        // The label holds six decimals with a dot, e.g. 31.2304 and 121.4737 give
        // "31.230400,121.473700"; Locale.CHINA keeps the dot whatever the device locale is.
        GeoPoint point = new GeoPoint(location.getLatitude(), location.getLongitude(),
                String.format(Locale.CHINA, "%.6f,%.6f", location.getLatitude(), location.getLongitude()));
        Data.get().setCurrentAddress(point);
        // 还未建好界面的列表在 initData 时从 Data 取定位
        for (TaskListFragment fragment : fragments) {
            // A fragment whose view has not been created yet returns null from getView and is
            // skipped.
            if (fragment.getView() != null) {
                fragment.onLocationChanged(point);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Null when permission was denied, because no updates were registered in that case.
        if (locationManager != null) {
            locationManager.removeUpdates(locationListener);
        }
        super.onDestroy();
    }

    @Override
    protected CommonPresenter getPresenter() {
        return new CommonPresenter();
    }

    @Override
    public ActivityMainDriverBinding getBinding() {
        return ActivityMainDriverBinding.inflate(getLayoutInflater());
    }
}
