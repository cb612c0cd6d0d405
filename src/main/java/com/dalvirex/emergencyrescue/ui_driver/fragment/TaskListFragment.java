package com.dalvirex.emergencyrescue.ui_driver.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.hutool.core.date.DateTime;

import com.build.base.receive.SendRecvHelper;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.dalvirex.emergencyrescue.adapter.DriverTaskListAdapter;
import com.dalvirex.emergencyrescue.bean.DriverGroupBean;
import com.dalvirex.emergencyrescue.bean.GeoPoint;
import com.dalvirex.emergencyrescue.bean.MyDriverOrderListVo;
import com.dalvirex.emergencyrescue.bean.PendingOrderVo;
import com.dalvirex.emergencyrescue.callback.OnGroupClickListener;
import com.dalvirex.emergencyrescue.common.BaseApp;
import com.dalvirex.emergencyrescue.common.Common;
import com.dalvirex.emergencyrescue.common.base.BaseFragment;
import com.dalvirex.emergencyrescue.databinding.FragmentDriverTaskListBinding;
import com.dalvirex.emergencyrescue.helper.ActJumpHelper;
import com.dalvirex.emergencyrescue.helper.instance.Data;
import com.dalvirex.emergencyrescue.helper.sp.CommonSp;
import com.dalvirex.emergencyrescue.helper.sp.UserSp;
import com.dalvirex.emergencyrescue.http.contract.OrderContract;
import com.dalvirex.emergencyrescue.http.presenter.impl.OrderPresenterImpl;
import com.dalvirex.emergencyrescue.http.result.ObjRecordListResult;
import com.dalvirex.emergencyrescue.http.result.ReqParams;
import com.dalvirex.emergencyrescue.http.result.Result;
import com.dalvirex.emergencyrescue.ui.dialog.alert.Alert;
import com.dalvirex.emergencyrescue.ui.dialog.alert.PermissionAlert;
import com.dalvirex.emergencyrescue.ui_driver.activity.MainDriverActivity;
import com.dalvirex.emergencyrescue.ui_driver.activity.order.OrderDriverComfirmActivity;
import com.dalvirex.emergencyrescue.ui_driver.activity.order.OrderDriverDetailActivity;
import com.dalvirex.emergencyrescue.utils.Null;
import com.dalvirex.emergencyrescue.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class TaskListFragment extends BaseFragment<FragmentDriverTaskListBinding, OrderPresenterImpl> implements OrderContract.OrderView {
    private DriverTaskListAdapter driverTaskListAdapter;

    public TaskListFragment() {
    }

    long orderId = 0;
    private int pageNumPending = 0; // 待接单列表
    private int pageNumDriver = 0; // 司机任务列表

    public TaskListFragment(MainDriverActivity activity, int type) {
        mContext = getContext();
        this.parentActivity = activity;
        this.type = type;
    }

    private GeoPoint currentLocation = null;
    private MainDriverActivity parentActivity;
    private int type; // 0:待接单 1:我的

    @Override
    public void initView() {
        super.initView();
        regBroadcastRecv("Action_Refresh_Driver_Order_List", "Action_Login", "Action_Logout");

        binding.rootView.setRadius(type == 1 ? 15 : 0, 15, 0, 0);

        binding.recyclerLayout.setOnRefreshListener(refreshLayout -> refreshData(false));
        binding.recyclerLayout.setOnLoadMoreListener(refreshLayout -> refreshData(true));
        binding.listView.setGroupIndicator(null);
        binding.listView.setAdapter(driverTaskListAdapter = new DriverTaskListAdapter(new ArrayList<>(), new ArrayList<>(), type, getContext()));
        binding.listView.setOnGroupClickListener(new OnGroupClickListener(true));
        driverTaskListAdapter.setChildClickCallback((item, action) -> {
            if (!UserSp.get().isLogin(true, parentActivity)) {
                return;
            }

            Intent intent;
            boolean isPendingOrder = item instanceof PendingOrderVo;
            if (isPendingOrder) {
                orderId = ((PendingOrderVo) item).getid();
            } else if (item instanceof MyDriverOrderListVo) {
                orderId = ((MyDriverOrderListVo) item).getid();
            }
            switch (action) {
                case -1: // 取消接单
                    Alert.get(mActivity).message("确定取消该订单吗？").setConfirmCall(alert -> {
                        mPresenter.driverCancellationOrder(orderId);
                        alert.dismiss();
                    }).show();
                    break;
                case 0:
                    mPresenter.driverRefusalOfOrder(orderId);
                    break;
                case 1:
                    boolean locationRefused = CommonSp.get().getBackgroundLocationDenied();
                    boolean denied = XXPermissions.isPermanentDenied(parentActivity, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                    if (denied || locationRefused) {
                        mPresenter.receivingOrder(orderId);
                    } else {
                        PermissionAlert permissionAlert = PermissionAlert.get(parentActivity)
                                .title(Common.LocationDialogTitle).message(Common.LocationDialogContent);
                        permissionAlert.show();
                        CommonSp.get().setBackgroundLocationDenied(true);
                        Alert.get(parentActivity).message("请求定位授权，方便定位救援等紧急情况。").setConfirmCall(alert -> {
                            XXPermissions.with(this).permission(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                                    .request(new OnPermissionCallback() {
                                        @Override
                                        public void onGranted(List<String> permissions, boolean allGranted) {
                                            mPresenter.receivingOrder(orderId);
                                            alert.dismiss();
                                            permissionAlert.dismiss();
                                        }

                                        @Override
                                        public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                                            mPresenter.receivingOrder(orderId);
                                            alert.dismiss();
                                            permissionAlert.dismiss();
                                        }
                                    });
                        }).show();
                    }
                    break;
                case 10000: // 直接点击条目
                    if (isPendingOrder) {
                        PendingOrderVo order = (PendingOrderVo) item;
                        intent = new Intent(parentActivity, OrderDriverComfirmActivity.class);
                        intent.putExtra("id", order.getid());
                        ActJumpHelper.jumpActivity(mContext, intent);
                    } else if (item instanceof MyDriverOrderListVo) {
                        MyDriverOrderListVo order = (MyDriverOrderListVo) item;
                        intent = new Intent(parentActivity, OrderDriverDetailActivity.class);
                        intent.putExtra("id", order.getid());
                        ActJumpHelper.jumpActivity(parentActivity, intent);
                    }
                    break;
            }
        });

    }


    @Override
    public void initData() {
        refreshData(false);
    }

    @Override
    public void onDriverRefusalOfOrder(Result result) {
        ToastUtil.showToast(result.getMsg());
        if (result.isSuccess()) {
            SendRecvHelper.send(BaseApp.getInstance(), "Action_Refresh_Driver_Order_List");
        }
    }

    // 司机取消订单
    @Override
    public void onDriverCancellationOrder(Result result) {
        ToastUtil.showToast(result.getMsg());
        if (result.isSuccess()) {
            SendRecvHelper.send(BaseApp.getInstance(), "Action_Refresh_Driver_Order_List");
        }
    }

    @Override
    public void onReceivingOrder(Result result, long id) {
        ToastUtil.showToast(result.getMsg());
        if (result.isSuccess()) {
            Intent intent = new Intent(parentActivity, OrderDriverDetailActivity.class);
            intent.putExtra("id", id);
            ActJumpHelper.jumpActivity(parentActivity, intent);
            SendRecvHelper.send(BaseApp.getInstance(), "Action_Refresh_Driver_Order_List");
        }
    }

    // 刷新数据
    public void refreshData(boolean isLoadMore) {
        if (Null.isNull(currentLocation)) {
            currentLocation = Data.get().getCurrentAddress();
        }

        if (Null.isNull(currentLocation)) {
            ToastUtil.showToast("正在获取当前定位");
            binding.recyclerLayout.finishRefresh();
            binding.recyclerLayout.finishLoadMore();
            return;
        }

        // 待接单
        if (type == 0) {
            getPendingOrderList(isLoadMore);
        }
        // 我的
        else if (type == 1) {
            getDriverOrderPage(isLoadMore);
        }
    }

    // 待接单列表, 司机查询附近待接单列表
    private void getPendingOrderList(boolean isLoadMore) {
        pageNumPending = isLoadMore ? pageNumPending + 1 : 1;
        mPresenter.getPendingOrderList(ReqParams.get().val("latitude", currentLocation.getLat()).
                val("longitude", currentLocation.getLng()), pageNumPending);
    }

    // 司机任务列表
    private void getDriverOrderPage(boolean isLoadMore) {
        pageNumDriver = isLoadMore ? pageNumDriver + 1 : 1;
        mPresenter.getDriverOrderPage(ReqParams.get().val("latitude", currentLocation.getLat()).
                val("longitude", currentLocation.getLng()).val("step", 1), pageNumDriver);
    }

    // 待接单列表
    @Override
    public void onPendingOrderList(ObjRecordListResult<PendingOrderVo> result, int pageNum) {
        if (result.isSuccess()) {
            ArrayList<PendingOrderVo> data = (ArrayList<PendingOrderVo>) result.getData().getRecords();
            if (pageNum == 1) {
                ArrayList<DriverGroupBean> groupData = new ArrayList<>();
                ArrayList<ArrayList> groupItemData = new ArrayList<>();
                groupData.add(new DriverGroupBean(DateTime.now().toDateStr()));
                groupItemData.add(data);
                driverTaskListAdapter.setData(groupData, groupItemData);
                if (data.size() == 0) {
                    binding.empty.setVisibility(View.VISIBLE);
                } else {
                    binding.empty.setVisibility(View.GONE);
                }
            } else if (data.size() > 0) {
                ArrayList<ArrayList> groupItemData = driverTaskListAdapter.getGroupItemData();
                groupItemData.get(groupItemData.size() - 1).addAll(data);
                driverTaskListAdapter.setData(driverTaskListAdapter.getGroupData(), groupItemData);
            }

            for (int i = 0; i < driverTaskListAdapter.getGroupCount(); i++) {
                binding.listView.expandGroup(i);
            }
        } else if (pageNum > 1) {
            pageNumPending = pageNum - 1;
        }

        binding.recyclerLayout.finishRefresh();
        binding.recyclerLayout.finishLoadMore();
    }

    @Override
    public void onDriverOrderPage(ObjRecordListResult<MyDriverOrderListVo> result, int pageNum) {
        if (result.isSuccess()) {
            ArrayList<MyDriverOrderListVo> data = (ArrayList<MyDriverOrderListVo>) result.getData().getRecords();
            if (pageNum == 1) {
                ArrayList<DriverGroupBean> groupData = new ArrayList<>();
                ArrayList<ArrayList> groupItemData = new ArrayList<>();
                groupData.add(new DriverGroupBean(DateTime.now().toDateStr()));
                groupItemData.add(data);
                driverTaskListAdapter.setData(groupData, groupItemData);
                if (data.size() == 0) {
                    binding.empty.setVisibility(View.VISIBLE);
                } else {
                    binding.empty.setVisibility(View.GONE);
                }
            } else if (data.size() > 0) {
                ArrayList<ArrayList> groupItemData = driverTaskListAdapter.getGroupItemData();
                groupItemData.get(groupItemData.size() - 1).addAll(data);
                driverTaskListAdapter.setData(driverTaskListAdapter.getGroupData(), groupItemData);
            }

            for (int i = 0; i < driverTaskListAdapter.getGroupCount(); i++) {
                binding.listView.expandGroup(i);
            }
        } else if (pageNum > 1) {
            pageNumDriver = pageNum - 1;
        }

        binding.recyclerLayout.finishRefresh();
        binding.recyclerLayout.finishLoadMore();
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action.equals("Action_Refresh_Driver_Order_List")) {
            refreshData(false);
        } else if (action.equals("Action_Login")) {
            refreshData(false);
        } else if (action.equals("Action_Logout")) {
            refreshData(false);
        }
    }

    @Override
    protected OrderPresenterImpl getPresenter() {
        return new OrderPresenterImpl();
    }

    @Override
    public FragmentDriverTaskListBinding getBinding() {
        return FragmentDriverTaskListBinding.inflate(getLayoutInflater());
    }

    public void onLocationChanged(GeoPoint address) {
        if (Null.isNull(currentLocation) || !currentLocation.getName().equals(address.getName())) {
            currentLocation = address;
            refreshData(false);
        }

        currentLocation = address;
    }
}
