package com.dalvirex.emergencyrescue.widget.text;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.dalvirex.emergencyrescue.callback.PasswordListener;

/**
 * Input for a 6-digit code. Every change tells the listener whether the code is complete.
 */
public class PasswordEditText extends AppCompatEditText {
    private static final int LENGTH = 6;
    private PasswordListener passwordListener;

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
    }

    public void setPasswordListener(PasswordListener passwordListener) {
        this.passwordListener = passwordListener;
    }

    public String getPassword() {
        return getText().toString();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Called from the super constructor too, before the field is set.
        if (passwordListener != null) {
            passwordListener.onPassword(text.length() == LENGTH, text.toString());
        }
    }
}
