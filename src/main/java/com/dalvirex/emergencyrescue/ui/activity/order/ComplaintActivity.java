/*
 * Complaint form for one order. initView labels the title and hint with name(); initData wires
 * submit to trim the text, reject empty input and pass orderId and content to send(). The reply in
 * onAddComplaint always shows its message, and on success broadcasts a driver order list refresh
 * and closes the form.
 */
package com.dalvirex.emergencyrescue.ui.activity.order;

import com.build.base.receive.SendRecvHelper;
import com.dalvirex.emergencyrescue.common.BaseApp;
import com.dalvirex.emergencyrescue.common.base.BaseActivity;
import com.dalvirex.emergencyrescue.databinding.ActivityComplaintBinding;
import com.dalvirex.emergencyrescue.http.contract.OrderContract;
import com.dalvirex.emergencyrescue.http.presenter.impl.OrderPresenterImpl;
import com.dalvirex.emergencyrescue.http.result.Result;
import com.dalvirex.emergencyrescue.utils.ToastUtil;

/**
 * 投诉: the user's complaint about the order given by the extra "orderId". The driver's 申诉
 * (DriverAppealActivity) is the same form.
 */
public class ComplaintActivity extends BaseActivity<ActivityComplaintBinding, OrderPresenterImpl>
        implements OrderContract.OrderView {

    @Override
    public void initView() {
        super.initView();
        binding.titleBar.setText(name());
        binding.titleBar.setOnClickListener(v -> finish());
        binding.content.setHint("请输入" + name() + "内容");
    }

    @Override
    public void initData() {
        // Without the extra, orderId is 0 and is still sent.
        long orderId = getIntent().getLongExtra("orderId", 0);
        binding.submit.setOnClickListener(v -> {
            String content = binding.content.getText().toString().trim();
            if (content.isEmpty()) {
                ToastUtil.showToast("请输入" + name() + "内容");
                return;
            }
            send(orderId, content);
        });
    }

    /**
     * Subclasses override name() and send() together to reuse the screen for another kind of form;
     * with the defaults, the hint reads 请输入投诉内容.
     */
    protected String name() {
        return "投诉";
    }

    protected void send(long orderId, String content) {
        mPresenter.addComplaint(orderId, content);
    }

    @Override
    public void onAddComplaint(Result result) {
        ToastUtil.showToast(result.getMsg());
        // On failure the form stays open with its text, so the user can resend.
        if (result.isSuccess()) {
            SendRecvHelper.send(BaseApp.getInstance(), "Action_Refresh_Driver_Order_List");
            finish();
        }
    }

    @Override
    protected OrderPresenterImpl getPresenter() {
        return new OrderPresenterImpl();
    }

    @Override
    public ActivityComplaintBinding getBinding() {
        return ActivityComplaintBinding.inflate(getLayoutInflater());
    }
}
