// Stand-in for com.github.easyview.EasyView (the rounded-views library is not served).
package com.github.easyview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * This stub draws as a plain View and adds no rounding or styling.
 */
public class EasyView extends View {
    public EasyView(Context context) {
        super(context);
    }

    public EasyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EasyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public EasyView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
