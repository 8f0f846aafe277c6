/*
 * nextInt2 delegates to getRandom().nextInt(until), so until must be positive or Random throws
 * IllegalArgumentException.
 */
package com.welsavex.base;

import java.util.Random;

public abstract class RandomIntSource extends MathUtils {
    public abstract Random getRandom();

    @Override
    public final int nextInt2(int until) {
        return this.getRandom().nextInt(until);
    }

    public RandomIntSource() {
        super(0);
    }
}
