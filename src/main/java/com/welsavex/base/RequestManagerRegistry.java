/*
 * Holds one raw, unsynchronized HashMap; callers cast the values and do any locking.
 */
package com.welsavex.base;

import java.util.HashMap;

/** The request managers of the app, one per lifecycle; a maps each lifecycle to its manager. */
public final class RequestManagerRegistry {
    public final HashMap a = new HashMap();
}
