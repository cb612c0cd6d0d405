package com.dalvirex.emergencyrescue.callback;

import java.util.function.BiConsumer;

/**
 * Told by a code input whether the code is complete, with the code typed so far.
 */
public class PasswordListener {
    private final BiConsumer<Boolean, String> call;

    public PasswordListener(BiConsumer<Boolean, String> call) {
        this.call = call;
    }

    public void onPassword(boolean complete, String password) {
        call.accept(complete, password);
    }
}
