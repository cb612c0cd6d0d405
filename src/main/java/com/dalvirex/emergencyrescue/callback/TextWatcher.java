/*
 * Wraps a Consumer so a text field can report its full text once per edit. The two earlier hooks
 * are empty, so the start, count and length details of a change are discarded.
 */
package com.dalvirex.emergencyrescue.callback;

import android.text.Editable;

import java.util.function.Consumer;

/**
 * A text watcher that hands the text after each change to one callback.
 */
public class TextWatcher implements android.text.TextWatcher {
    private final Consumer<String> afterChanged;

    public TextWatcher(Consumer<String> afterChanged) {
        this.afterChanged = afterChanged;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        afterChanged.accept(s.toString());
    }
}
