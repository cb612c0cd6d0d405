/*
 * Reusable alert dialog. The constructor binds the four views of its layout and routes both
 * buttons through call(), and the chaining setters change text, alignment and the two optional
 * callbacks. Subclasses reach the views through the protected fields to restyle the buttons or the
 * message.
 */
package com.dalvirex.emergencyrescue.ui.dialog.alert;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dalvirex.emergencyrescue.R;

/**
 * 提示框: a title, a message, and a cancel and a confirm button. Without a call set, a button just
 * closes it.
 */
public class Alert extends Dialog {
    protected final TextView titleView;
    protected final TextView messageView;
    protected final Button cancelButton;
    protected final Button confirmButton;
    /**
     * Both are read at click time, so setting or replacing them after construction takes effect on
     * the next press.
     */
    private Call confirmCall;
    private Call closeCall;

    public interface Call {
        void on(Alert alert);
    }

    protected Alert(Context context) {
        super(context);
        setContentView(R.layout.dialog_alert);
        titleView = findViewById(R.id.alert_title);
        messageView = findViewById(R.id.alert_message);
        cancelButton = findViewById(R.id.alert_cancel);
        confirmButton = findViewById(R.id.alert_confirm);
        cancelButton.setOnClickListener(v -> call(closeCall));
        confirmButton.setOnClickListener(v -> call(confirmCall));
    }

    private void call(Call call) {
        if (call == null) {
            dismiss();
        } else {
            // A set call receives the alert and must dismiss it itself if the dialog should close.
            call.on(this);
        }
    }

    public static Alert get(Context context) {
        return new Alert(context);
    }

    public Alert title(CharSequence title) {
        titleView.setText(title);
        // The title is made visible only here, so a dialog without title() keeps whatever
        // visibility the layout gives it.
        titleView.setVisibility(View.VISIBLE);
        return this;
    }

    public Alert message(CharSequence message) {
        messageView.setText(message);
        return this;
    }

    /**
     * @param alignment one of View's TEXT_ALIGNMENT_* values
     */
    public Alert messageAlignment(int alignment) {
        messageView.setTextAlignment(alignment);
        return this;
    }

    public Alert setConfirmCall(Call call) {
        confirmCall = call;
        return this;
    }

    public Alert setCloseCall(Call call) {
        closeCall = call;
        return this;
    }
}
