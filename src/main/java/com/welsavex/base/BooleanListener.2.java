package com.welsavex.base;

/**
 * Listener interface for boolean values.
 */
public interface BooleanListener {
    /**
     * Receives a boolean value.
     *
     * @param value the boolean value
     */
    public void onChanged(boolean value);
}
