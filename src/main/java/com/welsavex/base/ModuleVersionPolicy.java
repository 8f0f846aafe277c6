/*
 * Chooses which version of a named module to load, given a context and a version source.
 */
package com.welsavex.base;

import android.content.Context;

/** Picks the version of a module to load from its local and remote versions. */
public interface ModuleVersionPolicy {
    VersionSelection resolve(Context context, String module, VersionSource source);
}
