// Stand-in for com.github.easyview.EasyLinearLayout (the rounded-views library is not served).
package com.github.easyview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * In this stub, corners are rounded only by calling setRadius in code, and no corner attributes
 * are read from layout XML.
 */
public class EasyLinearLayout extends LinearLayout {
    private final Corners corners = new Corners();

    public EasyLinearLayout(Context context) {
        super(context);
    }

    public EasyLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EasyLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Rounds the corners (px): top-left, top-right, bottom-right, bottom-left. */
    public void setRadius(float tl, float tr, float br, float bl) {
        corners.set(this, tl, tr, br, bl);
    }

    @Override
    public void draw(Canvas canvas) {
        int count = corners.clip(this, canvas);
        super.draw(canvas);
        canvas.restoreToCount(count);
    }
}
