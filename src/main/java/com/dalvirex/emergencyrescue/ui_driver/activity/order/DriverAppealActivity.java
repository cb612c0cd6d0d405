package com.dalvirex.emergencyrescue.ui_driver.activity.order;

import com.dalvirex.emergencyrescue.http.result.Result;
import com.dalvirex.emergencyrescue.ui.activity.order.ComplaintActivity;

/**
 * 申诉: the driver's answer to a complaint about the order given by the extra "orderId".
 */
public class DriverAppealActivity extends ComplaintActivity {

    @Override
    protected String name() {
        return "申诉";
    }

    @Override
    protected void send(long orderId, String content) {
        mPresenter.updateComplaint(orderId, content);
    }

    @Override
    public void onUpdateComplaint(Result result) {
        onAddComplaint(result);
    }
}
