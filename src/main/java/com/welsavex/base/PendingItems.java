/*
 * Describes the three holders where an editor parks results that arrive before its own data has
 * loaded.
 */
package com.welsavex.base;

import java.util.List;

/** What waits while an editor loads: one result (item), built pages (list) and raw inputs (extras). */
public interface PendingItems {
    Object getPendingItem();

    void setPendingItem(Object item);

    List getPendingList();

    List getPendingExtras();
}
