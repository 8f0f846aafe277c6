package com.welsavex.base;

import android.os.Bundle;

public interface EventListener {
    /**
     * Receives one event with its origin, its name and a parameter bundle.
     */
    void onEvent(String origin, String name, Bundle params);
}
