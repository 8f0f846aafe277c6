/*
 * Static field with three possible values and no instances; code that reads it must handle null.
 */
package com.welsavex.base;

/**
 * Whether MainActivity refreshes on resume: null until the first resume, then TRUE.
 */
public final class ResumeState {
    public static Boolean shouldRefresh;

    private ResumeState() {
    }
}
