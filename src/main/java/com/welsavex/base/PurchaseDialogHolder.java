/*
 * getInstance makes a new dialog on every call, so callers never share an instance.
 */
package com.welsavex.base;

/** The purchase dialog shown under the tag "PPDialog"; getInstance makes a new one to show. */
public final class PurchaseDialogHolder extends PurchaseDialog {
    public static PurchaseDialogHolder getInstance() {
        return new PurchaseDialogHolder();
    }
}
