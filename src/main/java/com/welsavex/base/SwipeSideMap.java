/*
 * Maps each SwipeSide ordinal to a fixed 1-based case number, so switches over the enum can use
 * these stable values; for example, LEFT maps to 2. Each entry is guarded, so a constant absent at
 * run time leaves its slot at zero instead of failing class initialization.
 */
package com.welsavex.base;

public abstract class SwipeSideMap {
    public static final int[] $SwitchMap$com$vector123$base$SwipeSide = new int[SwipeSide.values().length];

    static {
        try {
            $SwitchMap$com$vector123$base$SwipeSide[SwipeSide.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$vector123$base$SwipeSide[SwipeSide.LEFT.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            $SwitchMap$com$vector123$base$SwipeSide[SwipeSide.RIGHT.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            $SwitchMap$com$vector123$base$SwipeSide[SwipeSide.BOTH.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
    }
}
