/*
 * Shifts the canvas before the normal draw so that the left compound drawable, its padding and the
 * text sit centred together across the view's width.
 */
package com.dalvirex.emergencyrescue.widget.text;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view whose left drawable and text are centred together.
 */
public class DrawableCenterTextView extends AppCompatTextView {

    public DrawableCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable left = getCompoundDrawables()[0];
        if (left != null) {
            // Measures the whole text as one line, then adds the drawable's width and the drawable
            // padding.
            float content = getPaint().measureText(getText().toString()) + left.getBounds().width() + getCompoundDrawablePadding();
            // The normal draw starts at paddingLeft, so that value is subtracted. For example,
            // width 300 and content 132 give a start of 84. With paddingLeft 10 the shift is 74.
            canvas.translate((getWidth() - content) / 2 - getPaddingLeft(), 0);
        }
        super.onDraw(canvas);
    }
}
