/*
 * Joins styled pieces into one SpannableStringBuilder. Each Builder collects its text and a list
 * of style spans in the order they are added. append copies the piece's text to the end of the
 * shared builder and sets every span of that piece over exactly the new range. into hands the
 * combined text to a TextView and installs LinkMovementMethod only when some appended piece
 * carried a click span.
 */
package com.dalvirex.emergencyrescue.utils.span;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a styled text piece by piece: Span.impl().append(Span.builder("..").textColor(c)).into(textView).
 */
public class Span {
    /**
     * Grows with each append; spans already set here keep their ranges because later text goes
     * after them.
     */
    private final SpannableStringBuilder text = new SpannableStringBuilder();
    /**
     * Set once any appended piece has a ClickableSpan and never cleared; into reads it.
     */
    private boolean clickable;

    public static Span impl() {
        return new Span();
    }

    public static Builder builder(String text) {
        return new Builder(text);
    }

    public Span append(Builder piece) {
        // Taken before the append so the spans cover only this piece. For example, appending "ab"
        // after "xyz" gives start 3 and end 5.
        int start = text.length();
        text.append(piece.text);
        for (Object span : piece.spans) {
            // SPAN_EXCLUSIVE_EXCLUSIVE stops the style from spreading to text appended later at
            // either edge of this piece.
            text.setSpan(span, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            clickable |= span instanceof ClickableSpan;
        }
        return this;
    }

    public void into(TextView view) {
        view.setText(text);
        // Without LinkMovementMethod a ClickableSpan gets no taps, so plain texts skip it and keep
        // the view's usual touch handling.
        if (clickable) {
            view.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * Receives the clicked piece's own text and the view that was tapped.
     */
    public interface ClickCall {
        void onClick(String text, View view);
    }

    public static class Builder {
        private final String text;
        /**
         * Filled by the style methods and read by Span.append, which applies the spans in this
         * order.
         */
        private final List<Object> spans = new ArrayList<>();

        private Builder(String text) {
            this.text = text;
        }

        public Builder textColor(int color) {
            spans.add(new ForegroundColorSpan(color));
            return this;
        }

        /**
         * @param size in sp
         */
        public Builder textSize(int size) {
            // With dip true the span multiplies size by the paint's density, so 14 becomes 28 px
            // on a density-2 screen.
            spans.add(new AbsoluteSizeSpan(size, true));
            return this;
        }

        public Builder click(ClickCall call) {
            spans.add(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // text is the Builder's field, so the callback gets this piece's string, not
                    // the whole combined text.
                    call.onClick(text, widget);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // keeps the piece's own colour, without the link underline
                    ds.setUnderlineText(false);
                }
            });
            return this;
        }
    }
}
