/*
 * Defines an integer random source whose nextInt delegates to the subclass's nextInt2, plus one
 * shared instance.
 */
package com.welsavex.base;

import java.util.Random;

/**
 * Base of the app's random number sources. Subclasses supply nextInt2; nextInt hands on to it.
 */
public abstract class MathUtils {
    /** The shared default source, backed by one java.util.Random. */
    public static final RandomIntSource random = new RandomIntSource() {
        // A single Random serves every call made through this shared instance.
        private final Random impl = new Random();

        @Override
        public Random getRandom() {
            return impl;
        }
    };

    public MathUtils(int kind) {
    }

    /** A value from 0 (inclusive) to until (exclusive); until must be positive. */
    public abstract int nextInt2(int until);

    public int nextInt(int until) {
        // Subclasses change the result by overriding nextInt2, not nextInt.
        return nextInt2(until);
    }
}
