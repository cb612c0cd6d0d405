/*
 * Fixed payment success page drawn on the real-name result layout. initData sets the logo, texts
 * and a return-home button, with nothing read from the intent or the server.
 */
package com.dalvirex.emergencyrescue.ui.activity.result;

import com.build.base.receive.SendRecvHelper;
import com.dalvirex.emergencyrescue.R;
import com.dalvirex.emergencyrescue.common.BaseApp;
import com.dalvirex.emergencyrescue.common.base.BaseActivity;
import com.dalvirex.emergencyrescue.databinding.ActivitySecureNameAuthResultBinding;
import com.dalvirex.emergencyrescue.http.presenter.CommonPresenter;

/**
 * Reuses the real-name result layout as the payment success page.
 */
public class PayResultActivity extends BaseActivity<ActivitySecureNameAuthResultBinding, CommonPresenter> {
    @Override
    public void initView() {
        super.initView();
        binding.titleBar.setOnClickListener(view -> finish());
        binding.titleBar.setText("支付结果");
    }

    @Override
    public void initData() {
        binding.image.setImageResource(R.mipmap.ic_logo);
        binding.title.setText("支付成功");
        binding.subtitle.setText("订单已支付，请等待救援");
        binding.btn.setText("返回首页");
        binding.btn.setOnClickListener(view -> {
            // The Go_Main broadcast goes out before finishing; the title bar, by contrast, only
            // finishes without sending it.
            SendRecvHelper.send(BaseApp.getInstance(), "Go_Main");
            finish();
        });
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
