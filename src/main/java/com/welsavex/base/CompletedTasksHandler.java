/*
 * Holds one Gson with default settings, created at class load and returned to every getInstance
 * caller.
 */
package com.welsavex.base;

import com.google.gson.Gson;

/** The app's shared plain Gson (lists of texts and the like). */
public final class CompletedTasksHandler {
    private static final Gson GSON = new Gson();

    private CompletedTasksHandler() {
    }

    public static Gson getInstance() {
        return GSON;
    }
}
