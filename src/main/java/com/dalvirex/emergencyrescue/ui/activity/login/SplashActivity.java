/*
 * First screen at launch. It themes itself for user or driver builds by Common.isUser(). It
 * initialises the analytics and push SDKs only after the stored agreement flag is true. After a
 * 1000 ms delayed message, it opens MainActivity or MainDriverActivity and finishes. On a first
 * run the agreement dialog gates everything: closing it exits the splash, and confirming stores
 * the flag, runs BaseApp.init, then the SDK inits and the delay.
 */
package com.dalvirex.emergencyrescue.ui.activity.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Message;

import com.dalvirex.emergencyrescue.R;
import com.dalvirex.emergencyrescue.common.BaseApp;
import com.dalvirex.emergencyrescue.common.Common;
import com.dalvirex.emergencyrescue.common.base.BaseActivity;
import com.dalvirex.emergencyrescue.databinding.ActivitySplashBinding;
import com.dalvirex.emergencyrescue.helper.ActJumpHelper;
import com.dalvirex.emergencyrescue.helper.sp.CommonSp;
import com.dalvirex.emergencyrescue.http.contract.UserLoginContract;
import com.dalvirex.emergencyrescue.http.presenter.impl.UserLoginPresenterImpl;
import com.dalvirex.emergencyrescue.ui.activity.MainActivity;
import com.dalvirex.emergencyrescue.ui.dialog.AgreementDialog;
import com.dalvirex.emergencyrescue.ui_driver.activity.MainDriverActivity;

public class SplashActivity extends BaseActivity<ActivitySplashBinding, UserLoginPresenterImpl> implements UserLoginContract.UserLoginView {

    @Override
    public void initView() {
        // Light orange background for user builds and light blue for driver builds.
        binding.rootView.setBackgroundColor(Color.parseColor(Common.isUser() ? "#FFF1EC" : "#E2EDFC"));
        binding.splash.setImageResource(Common.isUser() ? R.mipmap.splash : R.mipmap.splash_driver);
    }

    @Override
    public void initData() {

        if(CommonSp.get().getUserAgreement()){
            // The delay is posted before SDK init runs, so the 1 s wait overlaps the
            // initialisation.
            sendEmptyMessageDelayed(1, 1000);
            BaseApp.getInstance().initUMSDK();
            BaseApp.getInstance().initJPushSDK();
        }else{
            AgreementDialog.get(mContext)
                    .setCancel(false)
                    .setCloseCall(d->{
                        d.dismiss();
                        finish();
                    })
                    .setConfirmCall(d->{
                        CommonSp.get().setUserAgreement(true);
                        // Runs on first consent only. Returning launches take the branch above and
                        // skip BaseApp.init here.
                        BaseApp.getInstance().init();

                        d.dismiss();
                        BaseApp.getInstance().initUMSDK();
                        BaseApp.getInstance().initJPushSDK();
                        // Same delayed jump as the agreed branch, started only after confirmation.
                        sendEmptyMessageDelayed(1, 1000);
                    })
                    .show();
        }
    }


    @Override
    protected UserLoginPresenterImpl getPresenter() {
        return new UserLoginPresenterImpl();
    }

    @Override
    public boolean handleMessage(Message msg) {

        // Handles the delayed message from initData. msg.what is not checked, so any message
        // triggers the jump.
        ActJumpHelper.jumpActivity(this, Common.isUser() ? MainActivity.class : MainDriverActivity.class);
        finish();
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public ActivitySplashBinding getBinding() {
        return ActivitySplashBinding.inflate(getLayoutInflater());
    }

    @Override
    public int getLayoutId() {
        // Returns 0, and the view comes from the binding inflated in getBinding.
        return 0;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
