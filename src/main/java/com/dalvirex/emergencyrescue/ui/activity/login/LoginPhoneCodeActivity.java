/*
 * SMS-code login screen with two panels that share one activity. The phone panel asks for the
 * number, and the code panel takes the six-digit input. A successful send from the presenter
 * switches panels and starts a 60-second resend countdown. The countdown's end time is kept as an
 * absolute elapsedRealtime value, so pausing cancels the timer and resuming rebuilds it for the
 * time left. A completed code entry calls loginByCode. On success the user is saved and
 * "Action_Login" is broadcast, which closes this screen and LoginActivity.
 */
package com.dalvirex.emergencyrescue.ui.activity.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;

import cn.hutool.core.util.PhoneUtil;

import com.build.base.receive.SendRecvHelper;
import com.dalvirex.emergencyrescue.R;
import com.dalvirex.emergencyrescue.bean.LoginSimpleVo;
import com.dalvirex.emergencyrescue.callback.PasswordListener;
import com.dalvirex.emergencyrescue.callback.TextWatcher;
import com.dalvirex.emergencyrescue.common.BaseApp;
import com.dalvirex.emergencyrescue.common.Common;
import com.dalvirex.emergencyrescue.common.base.BaseActivity;
import com.dalvirex.emergencyrescue.databinding.ActivityLoginPhoneCodeBinding;
import com.dalvirex.emergencyrescue.helper.ActJumpHelper;
import com.dalvirex.emergencyrescue.helper.sp.CommonSp;
import com.dalvirex.emergencyrescue.helper.sp.UserSp;
import com.dalvirex.emergencyrescue.http.contract.UserLoginContract;
import com.dalvirex.emergencyrescue.http.presenter.impl.UserLoginPresenterImpl;
import com.dalvirex.emergencyrescue.http.result.ObjResult;
import com.dalvirex.emergencyrescue.http.result.Result;
import com.dalvirex.emergencyrescue.ui.dialog.AgreementDialog;
import com.dalvirex.emergencyrescue.utils.Null;
import com.dalvirex.emergencyrescue.utils.PhoneUtils;
import com.dalvirex.emergencyrescue.utils.ToastUtil;
import com.dalvirex.emergencyrescue.utils.span.Span;

import fz.build.magicindicator.buildins.UIUtil;

public class LoginPhoneCodeActivity extends BaseActivity<ActivityLoginPhoneCodeBinding, UserLoginPresenterImpl> implements UserLoginContract.UserLoginView {
    @Override
    public void initView() {
        super.initView();
        // "Action_Exit_App" closes this screen as well, in addition to the login broadcast.
        regBroadcastRecv("Action_Login", "Action_Exit_App");
        binding.rootView.setBackgroundDrawable(getDrawable(Common.isUser() ? R.drawable.bg_splash : R.drawable.bg_splash_driver));
        binding.cancel.setOnClickListener(v -> {
            // On the code panel, cancel acts as "back to phone entry" and restores the agreement
            // checkbox hidden by getCode. It finishes the screen only from the phone panel.
            if (binding.codeRootView.getVisibility() == View.VISIBLE) {
                binding.tips.setVisibility(View.VISIBLE);

                binding.phoneRootView.setVisibility(View.VISIBLE);
                binding.codeRootView.setVisibility(View.GONE);
            } else {
                finish();
            }
        });

        Drawable drawable = getDrawable(Common.isUser() ? R.drawable.ic_logo : R.drawable.ic_logo_driver);
        // setCompoundDrawables needs explicit bounds. 24 dp is converted to pixels so the logo
        // scales with screen density.
        drawable.setBounds(0, 0, UIUtil.dip2px(mContext, 24), UIUtil.dip2px(mContext, 24));
        binding.title.setCompoundDrawables(drawable, null, null, null);

        Span.impl()
                .append(Span.builder("阅读并同意"))
                .append(Span.builder("《用户协议》").textColor(getColor(R.color.theme)).click((s,view)->ActJumpHelper.newWeb(this,"http://portal.example/html5.html?type=1")))
                .append(Span.builder("和"))
                .append(Span.builder("《隐私政策》").textColor(getColor(R.color.theme)).click((s,view)->ActJumpHelper.newWeb(this,"http://portal.example/html5.html?type=2")))
                .into(binding.tips);

        // Here, closing the agreement dialog also finishes the screen, so login cannot continue
        // without consent.
        if (Null.isNull(CommonSp.get().getUserAgreement())) {
            AgreementDialog.get(mContext)
                    .setCloseCall(d -> {
                        d.dismiss();
                        finish();
                    })
                    .setConfirmCall(d -> {
                        CommonSp.get().setUserAgreement(true);
                        d.dismiss();
                    })
                    .show();
        }

        // The get-code button is enabled or disabled after every text change, according to
        // PhoneUtils.checkIncludePhone.
        binding.phone.addTextChangedListener(new TextWatcher(s -> binding.getCode.setEnabled(PhoneUtils.checkIncludePhone(s))));

        binding.getCode.setOnClickListener(v -> {
            // tips doubles as the consent checkbox. Sending is blocked until it is checked.
            if (binding.tips.isChecked()) {

                binding.tips.setVisibility(View.GONE);
                String phone = binding.phone.getText().toString();

                // The subtitle shows the number with its middle digits hidden by hutool's
                // PhoneUtil.hideBetween.
                binding.codeSubtitle.setText("验证码已发送至 " + PhoneUtil.hideBetween(phone));
                // The panel switch and countdown do not happen here. They wait for a successful
                // onSendAliyun.
                mPresenter.sendAliyun(phone);
            } else {
                ToastUtil.showToast("请阅读并同意《用户协议》和《隐私政策》");
            }
        });

        binding.smsPwd.setPasswordListener(new PasswordListener((complete, password) -> {
            if (complete) {
                // Fires only once every digit is entered, and reuses the current phone field text
                // as the account.
                mPresenter.loginByCode(binding.phone.getText().toString(), binding.smsPwd.getPassword());
            }
        }));

        // Resending skips the checkbox check, because this button is only reachable after a first
        // send.
        binding.reGetCode.setOnClickListener(v -> {
            String phone = binding.phone.getText().toString();
            mPresenter.sendAliyun(phone);
        });
    }

    @Override
    public void initData() {
    }

    @Override
    protected UserLoginPresenterImpl getPresenter() {
        return new UserLoginPresenterImpl();
    }

    @Override
    public ActivityLoginPhoneCodeBinding getBinding() {
        return ActivityLoginPhoneCodeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onResume() {
        super.onResume();
        isShow = true;
        // A null timer means no code was sent yet, so nothing restarts. Example: paused 20 s after
        // sending and resumed at 45 s, the new timer runs about 15000 ms. If the end time has
        // already passed, CountDownTimer calls onFinish at once and the button re-enables.
        if (!Null.isNull(countDownTimer)) {
            getCodeTime();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isShow = false;
        // Cancelling the timer stops its ticks from updating views while the screen is paused;
        // onResume starts it again for the time left.
        if (!Null.isNull(countDownTimer)) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Both actions finish the screen. Login success comes from onLoginByCode's own broadcast.
        if (action.equals("Action_Login")) {
            this.finish();
        } else if (action.equals("Action_Exit_App")) {
            finish();
        }
    }

    @Override
    public void onSendAliyun(Result result) {
        ToastUtil.showToast(result.getMsg());
        // The server message is toasted whether or not the send succeeded.
        if (result.isSuccess()) {
            //验证码发送成功后,倒计时
            codeEndTime = SystemClock.elapsedRealtime() + 60000;
            // Resending also lands here and builds a fresh timer. The previous timer object is
            // replaced without being cancelled.
            getCodeTime();
            binding.phoneRootView.setVisibility(View.GONE);
            binding.codeRootView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLoginByCode(ObjResult<LoginSimpleVo> result) {
        Log.e("main", result.toString());
        if (result.isSuccess()) {
            // Stores the returned LoginSimpleVo through UserSp before broadcasting, so receivers
            // see a logged-in user.
            UserSp.get().setUser(result.getData());
            // Sent through the application context to every registered receiver, including this
            // activity, which then finishes.
            SendRecvHelper.send(BaseApp.getInstance(), "Action_Login");
        } else {
            ToastUtil.showToast("登录失败，" + result.getMsg());
        }
    }

    /**
     * 发送验证码  计时
     */
    private void getCodeTime() {
        // A countdown to codeEndTime, 60 s after the send, that ticks every second. Integer division
        // truncates, so 59400 ms left shows "59s". The resend button stays disabled until onFinish.
        countDownTimer = new CountDownTimer(codeEndTime - SystemClock.elapsedRealtime(), 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long seconds = millisUntilFinished / 1000;
                binding.reGetCode.setText("再次发送 " + seconds + "s");
                binding.reGetCode.setEnabled(false);
            }

            @Override
            public void onFinish() {
                // Restores the plain label that onTick had replaced with the remaining seconds.
                binding.reGetCode.setText("再次发送");
                binding.reGetCode.setEnabled(true);
            }
        }.start();
    }

    /**
     * Stays null until the first successful send, and onResume and onPause test this.
     */
    private CountDownTimer countDownTimer;
    /**
     * The absolute elapsedRealtime at which resending is allowed again, set to send time plus
     * 60000 ms.
     */
    private long codeEndTime;
    /**
     * Set true in onResume and false in onPause, tracking foreground state.
     */
    private boolean isShow = false;
}
