/*
 * Shows one of three fixed states of the real-name check, chosen from the status extra. Both the
 * title bar and the button only close the page.
 */
package com.dalvirex.emergencyrescue.ui.activity.mine.secure;

import com.dalvirex.emergencyrescue.R;
import com.dalvirex.emergencyrescue.common.base.BaseActivity;
import com.dalvirex.emergencyrescue.databinding.ActivitySecureNameAuthResultBinding;
import com.dalvirex.emergencyrescue.http.presenter.CommonPresenter;

/**
 * 实名认证结果, extra status: 0 审核中, 1 已认证, 2 认证失败 (extra reason)
 */
public class NameAuthResultActivity extends BaseActivity<ActivitySecureNameAuthResultBinding, CommonPresenter> {

    @Override
    public void initView() {
        binding.titleBar.setOnClickListener(view -> finish());
        binding.btn.setOnClickListener(view -> finish());
    }

    @Override
    public void initData() {
        // A missing extra reads as 0, and any value other than 1 or 2 falls to the last branch, so
        // for example status 5 shows 审核中.
        long status = getIntent().getLongExtra("status", 0);
        if (status == 1) {
            binding.image.setImageResource(R.mipmap.driver_auth_car_selected);
            binding.title.setText("已认证");
            binding.subtitle.setText("您已完成实名认证");
        } else if (status == 2) {
            binding.image.setImageResource(R.mipmap.firver_auth_fail);
            binding.title.setText("认证失败");
            // The reason extra is shown as passed, and only in the failure case.
            binding.subtitle.setText(getIntent().getStringExtra("reason"));
        } else {
            binding.image.setImageResource(R.mipmap.driver_auth_car_empty);
            binding.title.setText("审核中");
            binding.subtitle.setText("实名信息审核中，请耐心等待");
        }
    }

    @Override
    protected CommonPresenter getPresenter() {
        return new CommonPresenter();
    }

    @Override
    public ActivitySecureNameAuthResultBinding getBinding() {
        return ActivitySecureNameAuthResultBinding.inflate(getLayoutInflater());
    }
}
