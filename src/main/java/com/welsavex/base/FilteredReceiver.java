/*
 * Passes both constructor arguments unchanged to ReceiverMenuSpanHelper and adds nothing else.
 */
package com.welsavex.base;

public final class FilteredReceiver extends ReceiverMenuSpanHelper {
    public FilteredReceiver(Object intentFilter, Object receiverMenuHostBridge) {
        super(intentFilter, receiverMenuHostBridge);
    }
}
