/*
 * Real-name form. The submit button trims both fields, stops with a toast when either is blank,
 * shows a loading dialog and sends them through SecurePresenterImpl.addRealName. The reply arrives
 * in onAddRealName, which closes the loading dialog. It then either shows the server message or
 * opens the result page with the returned status and failure reason, and finishes this screen.
 */
package com.dalvirex.emergencyrescue.ui.activity.mine.secure;

import android.content.Intent;

import com.dalvirex.emergencyrescue.bean.RealNameVo;
import com.dalvirex.emergencyrescue.common.base.BaseActivity;
import com.dalvirex.emergencyrescue.databinding.ActivitySecureNameAuthBinding;
import com.dalvirex.emergencyrescue.helper.ActJumpHelper;
import com.dalvirex.emergencyrescue.http.contract.SecureContract;
import com.dalvirex.emergencyrescue.http.presenter.impl.SecurePresenterImpl;
import com.dalvirex.emergencyrescue.http.result.ObjResult;
import com.dalvirex.emergencyrescue.utils.Null;
import com.dalvirex.emergencyrescue.utils.ToastUtil;

/**
 * 实名认证: 姓名与身份证号, 提交后打开结果页
 */
public class NameAuthActivity extends BaseActivity<ActivitySecureNameAuthBinding, SecurePresenterImpl> implements SecureContract.SecureView {

    @Override
    public void initView() {
        binding.titleBar.setOnClickListener(view -> finish());
        binding.submit.setOnClickListener(view -> {
            String name = binding.name.getText().toString().trim();
            String idCard = binding.idCard.getText().toString().trim();
            if (Null.isNull(name)) {ToastUtil.showToast("请输入姓名"); return;}
            if (Null.isNull(idCard)) {ToastUtil.showToast("请输入身份证号"); return;}
            // The loading dialog stays up until onAddRealName runs, which is why that method
            // dismisses it before checking success.
            showLoading().show();
            mPresenter.addRealName(name, idCard);
        });
    }

    /**
     * Nothing is fetched before the user submits.
     */
    @Override
    public void initData() {
    }

    @Override
    public void onAddRealName(ObjResult<RealNameVo> result) {
        dismissLoading();
        if (!result.isSuccess()) {
            ToastUtil.showToast(result.getMsg());
            return;
        }
        Intent intent = new Intent(this, NameAuthResultActivity.class);
        intent.putExtra("status", result.getData().getStatus());
        intent.putExtra("reason", result.getData().getFailureReason());
        ActJumpHelper.jumpActivity(this, intent);
        // Finishing here means going back from the result page skips the form.
        finish();
    }

    @Override
    protected SecurePresenterImpl getPresenter() {
        return new SecurePresenterImpl();
    }

    @Override
    public ActivitySecureNameAuthBinding getBinding() {
        return ActivitySecureNameAuthBinding.inflate(getLayoutInflater());
    }
}
