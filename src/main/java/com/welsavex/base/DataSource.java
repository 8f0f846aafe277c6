/*
 * Lists the kinds of origin from which data can come.
 */
package com.welsavex.base;

public enum DataSource {
    LOCAL,
    REMOTE,
    DATA_DISK_CACHE,
    RESOURCE_DISK_CACHE,
    MEMORY_CACHE
}
