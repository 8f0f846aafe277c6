package com.welsavex.base;

/**
 * A plain object used only as a monitor, so a lock is not shared with any other code.
 */
public final class LockObject {
}
