/*
 * Agreement prompt built on Alert. The constructor sets the title, left-aligns the message and
 * fills it with span text whose two theme-coloured parts open the user agreement and privacy pages
 * in a web screen.
 */
package com.dalvirex.emergencyrescue.ui.dialog;

import android.content.Context;
import android.view.Gravity;

import com.dalvirex.emergencyrescue.R;
import com.dalvirex.emergencyrescue.helper.ActJumpHelper;
import com.dalvirex.emergencyrescue.http.HttpUrl;
import com.dalvirex.emergencyrescue.ui.dialog.alert.Alert;
import com.dalvirex.emergencyrescue.utils.span.Span;

/**
 * 用户协议和隐私政策: the agreement text with its two links, a decline and an accept button.
 */
public class AgreementDialog extends Alert {

    private AgreementDialog(Context context) {
        super(context);
        title("用户协议和隐私政策");
        messageView.setGravity(Gravity.START);
        int link = context.getColor(R.color.theme);
        Span.impl()
                .append(Span.builder("欢迎使用紧急救援！在使用前请仔细阅读"))
                .append(Span.builder("《用户协议》").textColor(link).click((s, v) -> ActJumpHelper.newWeb(context, HttpUrl.html_yong_hu_xie_yi)))
                .append(Span.builder("和"))
                .append(Span.builder("《隐私政策》").textColor(link).click((s, v) -> ActJumpHelper.newWeb(context, HttpUrl.html_yong_hu_yin_si_xie_yi)))
                .append(Span.builder("。我们将按照协议收集和使用您的位置、相机等信息，用于发布和处理救援订单。点击“同意”即表示您已阅读并同意上述协议。"))
                .into(messageView);
        // No confirm or close call is set here, so until the caller sets them, both buttons only
        // dismiss, as Alert does with a null call.
        cancelButton.setText("不同意");
        confirmButton.setText("同意");
    }

    public static AgreementDialog get(Context context) {
        return new AgreementDialog(context);
    }

    public AgreementDialog setCancel(boolean cancel) {
        // Returns this typed as AgreementDialog, so it can be chained right after get.
        setCancelable(cancel);
        return this;
    }
}
