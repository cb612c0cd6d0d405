/*
 * Shows a fixed review-failed screen for the driver authentication, built on the real-name result
 * layout. The reason passed as the "title" extra appears as the subtitle, and both the title bar
 * and the button close the screen.
 */
package com.dalvirex.emergencyrescue.ui_driver.activity.mine.driverAuth;

import com.dalvirex.emergencyrescue.R;
import com.dalvirex.emergencyrescue.common.base.BaseActivity;
import com.dalvirex.emergencyrescue.databinding.ActivitySecureNameAuthResultBinding;
import com.dalvirex.emergencyrescue.http.presenter.CommonPresenter;

public class DriverAuthResultActivity extends BaseActivity<ActivitySecureNameAuthResultBinding, CommonPresenter> {
    @Override
    public void initView() {
        super.initView();
        binding.titleBar.setOnClickListener(view -> finish());
        binding.titleBar.setText("救援司机认证");
    }

    @Override
    public void initData() {
        // This may be null if the caller sent no reason. DriverAuthActivity sends the server's
        // failure reason here.
        String title = getIntent().getStringExtra("title");

        binding.image.setImageResource(R.mipmap.firver_auth_fail);
        binding.title.setText("审核失败");
        binding.subtitle.setText(title);
        binding.btn.setText("我知道了");
        binding.btn.setOnClickListener(view -> finish());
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
