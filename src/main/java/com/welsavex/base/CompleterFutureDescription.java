/*
 * Supplies the pending-state description for a CompleterFuture. It reads the Completer that the
 * future references. If that reference has been cleared, it reports garbage collection and warns
 * that the future will fail; otherwise it reports the completer's tag.
 */
package com.welsavex.base;

public final class CompleterFutureDescription extends Observer2 {
    public final CompleterFuture completerHolder;

    public CompleterFutureDescription(CompleterFuture completerHolder) {
        this.completerHolder = completerHolder;
    }

    @Override
    public final String pendingDescription() {
        // get() returns null once the completer has been collected, which selects the first
        // branch.
        Completer attributionSource = (Completer) this.completerHolder.completerReference.get();
        if (attributionSource == null) {
            return "Completer object has been garbage collected, future will fail soon";
        } else {
            String info = "tag=[" + String.valueOf(attributionSource.tag) + "]";
            return info;
        }
    }
}
