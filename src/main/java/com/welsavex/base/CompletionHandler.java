/*
 * Callback interface taking the completion cause of a job.
 */
package com.welsavex.base;

/** Called with the cause when a job completes or is cancelled (null cause: normal completion). */
public interface CompletionHandler {
    void invoke(Throwable cause);
}
