/*
 * Two int lookups by key. The second adds an isHybrid flag that selects the other lookup.
 */
package com.welsavex.base;

import android.content.Context;

/**
 * Resolves an int value for a key, either plainly or with a flag that selects the alternative
 * lookup.
 */
public interface ValueResolver {
    int resolve(Context ctx, String key);

    int resolveWithFlag(Context ctx, String key, boolean isHybrid);
}
