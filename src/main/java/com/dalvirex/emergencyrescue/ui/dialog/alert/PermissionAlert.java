/*
 * Builds an Alert with both buttons hidden, so it shows only a title and message.
 */
package com.dalvirex.emergencyrescue.ui.dialog.alert;

import android.content.Context;
import android.view.View;

/**
 * 权限用途说明: shown without buttons while the system asks for the permission.
 */
public class PermissionAlert extends Alert {

    private PermissionAlert(Context context) {
        super(context);
        cancelButton.setVisibility(View.GONE);
        confirmButton.setVisibility(View.GONE);
    }

    public static PermissionAlert get(Context context) {
        return new PermissionAlert(context);
    }

    /**
     * These overrides return PermissionAlert instead of the base type, so calls such as
     * get(ctx).title(t).message(m) keep the subclass type while chaining.
     */
    @Override
    public PermissionAlert title(CharSequence title) {
        super.title(title);
        return this;
    }

    @Override
    public PermissionAlert message(CharSequence message) {
        super.message(message);
        return this;
    }
}
