/*
 * Login entry screen that offers one-tap phone-number login through PhoneNumberAuthHelper, or a
 * jump to SMS-code login. It themes its logo and button by Common.isUser(). It shows the agreement
 * dialog until the agreement flag is stored. It registers for the "Action_Login" broadcast, which
 * LoginPhoneCodeActivity sends after a successful login, so this screen closes once any login path
 * succeeds.
 */
package com.dalvirex.emergencyrescue.ui.activity.login;

import android.content.Context;
import android.content.Intent;

import com.dalvirex.emergencyrescue.R;
import com.dalvirex.emergencyrescue.common.Common;
import com.dalvirex.emergencyrescue.common.base.BaseActivity;
import com.dalvirex.emergencyrescue.databinding.ActivityLoginBinding;
import com.dalvirex.emergencyrescue.helper.ActJumpHelper;
import com.dalvirex.emergencyrescue.helper.instance.Data;
import com.dalvirex.emergencyrescue.helper.sp.CommonSp;
import com.dalvirex.emergencyrescue.http.presenter.impl.UserLoginPresenterImpl;
import com.dalvirex.emergencyrescue.ui.dialog.AgreementDialog;
import com.dalvirex.emergencyrescue.utils.Null;
import com.dalvirex.emergencyrescue.utils.span.Span;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

public class LoginActivity extends BaseActivity<ActivityLoginBinding, UserLoginPresenterImpl> {
    @Override
    public void initView() {
        super.initView();
        // Must match the action checked in onReceive, or the screen stays open after login.
        regBroadcastRecv("Action_Login");
        // User builds get the orange button and user logo, and driver builds get the theme colour
        // and driver logo.
        binding.logo.setImageResource(Common.isUser() ? R.mipmap.ic_logo : R.mipmap.ic_logo_driver);
        binding.myPhone.setBackgroundColor(Common.isUser() ? getColor(R.color.text_orange) : getColor(R.color.theme));
        binding.cancel.setOnClickListener(v -> finish());
        // Requests a carrier login token with a 5000 ms timeout. The result is not handled in this
        // class.
        binding.myPhone.setOnClickListener(v -> PhoneNumberAuthHelper.getInstance(mContext, null).getLoginToken(this, 5000));

        // The SMS-code path. Both screens close on the same "Action_Login" broadcast.
        binding.otherLogin.setOnClickListener(v -> ActJumpHelper.jumpActivity(this, LoginPhoneCodeActivity.class));

        // The two bracketed titles are clickable spans that open the web pages for the user
        // agreement and the privacy policy.
        Span.impl()
                .append(Span.builder("登录即表明阅读并同意"))
                .append(Span.builder("《用户协议》").textColor(getColor(R.color.theme)).click((s,view)->ActJumpHelper.newWeb(this,"http://portal.example/html5.html?type=1")))
                .append(Span.builder("和"))
                .append(Span.builder("《隐私政策》").textColor(getColor(R.color.theme)).click((s,view)->ActJumpHelper.newWeb(this,"http://portal.example/html5.html?type=2")))
                .into(binding.tips);

        // Unlike LoginPhoneCodeActivity, no close callback is set, so the screen is not finished
        // if the user declines.
        if (Null.isNull(CommonSp.get().getUserAgreement())) {
            AgreementDialog.get(mContext)
                    .setConfirmCall(d -> {
                        // Confirming stores the flag, so the dialog never shows again on later
                        // visits.
                        CommonSp.get().setUserAgreement(true);
                        d.dismiss();
                    })
                    .show();
        }

    }

    @Override
    public void initData() {
        // Shows the mobile number held in the Data singleton.
        binding.source.setText(Data.get().getMobileCode());
    }

    @Override
    protected UserLoginPresenterImpl getPresenter() {
        return new UserLoginPresenterImpl();
    }

    @Override
    public ActivityLoginBinding getBinding() {
        return ActivityLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // isShow mirrors foreground state and is reset in onPause.
        isShow = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isShow = false;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Only "Action_Login" is registered here, so any other action falls through untouched.
        if (intent.getAction().equals("Action_Login")) {
            this.finish();
        }
    }

    private boolean isShow = false;

}
