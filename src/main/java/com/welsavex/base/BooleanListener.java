package com.welsavex.base;

public interface BooleanListener {
    /**
     * Called with the new boolean value when it changes.
     */
    void onValueChanged(boolean value);

    /**
     * Receives a boolean value.
     */
    void onChanged(boolean value);
}
