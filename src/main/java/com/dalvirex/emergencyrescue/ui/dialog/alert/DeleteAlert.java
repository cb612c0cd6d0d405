/*
 * Delete confirmation built on Alert; the cancel button and callbacks keep Alert's behaviour.
 */
package com.dalvirex.emergencyrescue.ui.dialog.alert;

import android.content.Context;
import android.content.res.ColorStateList;

import com.dalvirex.emergencyrescue.common.Common;

/**
 * 删除确认框: the confirm button reads 删除, in red.
 */
public class DeleteAlert extends Alert {

    private DeleteAlert(Context context) {
        super(context);
        confirmButton.setText("删除");
        // The tint is a single-colour list, so the button stays the same red in every state.
        confirmButton.setBackgroundTintList(ColorStateList.valueOf(Common.red));
    }

    public static DeleteAlert get(Context context) {
        return new DeleteAlert(context);
    }
}
