/*
 * Payment choice dialog whose two buttons pass a fixed pay type to the PayCall given at
 * construction.
 */
package com.dalvirex.emergencyrescue.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.dalvirex.emergencyrescue.R;

import java.math.BigDecimal;

/**
 * 选择支付方式: shows the price and hands the chosen pay type (0 线下支付, 1 支付宝) to its callback.
 */
public class PayDialog extends Dialog {
    private final TextView price;

    public interface PayCall {
        void onPay(long payType);
    }

    public PayDialog(Context context, PayCall call) {
        super(context);
        setContentView(R.layout.dialog_pay);
        price = findViewById(R.id.pay_price);
        // Neither button dismisses the dialog; closing it is left to the callback.
        findViewById(R.id.pay_offline).setOnClickListener(v -> call.onPay(0));
        findViewById(R.id.pay_alipay).setOnClickListener(v -> call.onPay(1));
    }

    public void setPrice(BigDecimal totalPrice) {
        // BigDecimal's string form keeps its scale, so 12.50 shows as ¥12.50.
        price.setText("¥" + totalPrice);
    }
}
