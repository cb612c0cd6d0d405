/*
 * Builds a notice dialog from Alert that cannot be cancelled: the confirm button is hidden and the
 * cancel button, relabelled 我知道了, is the only one left.
 */
package com.dalvirex.emergencyrescue.ui.dialog.alert;

import android.content.Context;
import android.view.View;

/**
 * 通知框: one button, 我知道了, that runs the close call.
 */
public class NoticeAlert extends Alert {

    private NoticeAlert(Context context) {
        super(context);
        confirmButton.setVisibility(View.GONE);
        cancelButton.setText("我知道了");
        setCancelable(false);
    }

    public static NoticeAlert get(Context context) {
        return new NoticeAlert(context);
    }
}
