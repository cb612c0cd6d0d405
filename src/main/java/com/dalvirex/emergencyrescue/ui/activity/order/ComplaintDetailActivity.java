/*
 * Read-only complaint view. initData asks OrderPresenterImpl for the complaint of the orderId
 * extra. onOrderComplaintDetails then fills status, content and handling result, or only shows the
 * server message when the reply failed.
 */
package com.dalvirex.emergencyrescue.ui.activity.order;

import com.dalvirex.emergencyrescue.bean.OrderComplaintVo;
import com.dalvirex.emergencyrescue.common.base.BaseActivity;
import com.dalvirex.emergencyrescue.databinding.ActivityComplaintDetailBinding;
import com.dalvirex.emergencyrescue.http.contract.OrderContract;
import com.dalvirex.emergencyrescue.http.presenter.impl.OrderPresenterImpl;
import com.dalvirex.emergencyrescue.http.result.ObjResult;
import com.dalvirex.emergencyrescue.utils.Null;
import com.dalvirex.emergencyrescue.utils.ToastUtil;

/**
 * 投诉详情 of the order given by the extra "orderId", from the side in use.
 */
public class ComplaintDetailActivity extends BaseActivity<ActivityComplaintDetailBinding, OrderPresenterImpl>
        implements OrderContract.OrderView {

    @Override
    public void initView() {
        super.initView();
        binding.titleBar.setOnClickListener(v -> finish());
    }

    @Override
    public void initData() {
        // A missing extra sends orderId 0.
        mPresenter.getOrderComplaintDetails(getIntent().getLongExtra("orderId", 0));
    }

    @Override
    public void onOrderComplaintDetails(ObjResult<OrderComplaintVo> result) {
        if (!result.isSuccess()) {
            ToastUtil.showToast(result.getMsg());
            return;
        }
        OrderComplaintVo complaint = result.getData();
        long status = complaint.getComplaintStatus();
        // Codes map 0 待处理, 1 处理中, 3 已处理, 4 已驳回; every other code, 2 included, leaves the status
        // text empty.
        binding.status.setText(status == 0 ? "待处理" : status == 1 ? "处理中" : status == 3 ? "已处理" : status == 4 ? "已驳回" : "");
        binding.content.setText(complaint.getContent());
        // When Null.isNull reports the result blank, the 暂无处理结果 placeholder is shown instead.
        binding.result.setText(Null.isNull(complaint.getResult()) ? "暂无处理结果" : complaint.getResult());
    }

    @Override
    protected OrderPresenterImpl getPresenter() {
        return new OrderPresenterImpl();
    }

    @Override
    public ActivityComplaintDetailBinding getBinding() {
        return ActivityComplaintDetailBinding.inflate(getLayoutInflater());
    }
}
