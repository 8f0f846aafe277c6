/*
 * Single-method callback that receives one ItemEvent per notification.
 */
package com.welsavex.base;

/** Receives content-text changes of the QR editor. */
public interface ItemEventListener {
    void onItemEvent(ItemEvent event);
}
