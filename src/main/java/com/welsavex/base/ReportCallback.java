/*
 * Callback with one method for a delivered report and one for a send that threw.
 */
package com.welsavex.base;

/** The outcome of sending a Report. */
public interface ReportCallback {
    void onSuccess(Report report);

    void onFailure(Exception e);
}
