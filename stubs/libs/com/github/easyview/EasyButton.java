// Stand-in for com.github.easyview.EasyButton (the rounded-views library is not served).
package com.github.easyview;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatButton;

/**
 * This stub draws a plain AppCompatButton and adds no corner rounding.
 */
public class EasyButton extends AppCompatButton {
    public EasyButton(Context context) {
        super(context);
    }

    public EasyButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EasyButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
