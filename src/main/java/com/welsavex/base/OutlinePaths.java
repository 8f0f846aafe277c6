/*
 * A static helper that sets an Outline's shape to the given Path.
 */
package com.welsavex.base;

import android.graphics.Outline;
import android.graphics.Path;

public abstract class OutlinePaths {
    public static void setOutlinePath(Outline outline, Path path) {
        outline.setPath(path);
    }
}
