/*
 * Pairs a response code with its message, both fixed at construction; BillingConnection builds
 * these for launchBillingFlow.
 */
package com.welsavex.base;

/** A billing call's result: 0 is OK; debugMessage explains any other code. */
public final class BillingResponse {
    public final int responseCode;
    public final String debugMessage;

    public BillingResponse(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }
}
