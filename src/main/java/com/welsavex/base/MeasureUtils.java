/*
 * Small integer helpers that add a computed size to extra terms, plus one that runs the tracker's
 * worker check before flushing its queue.
 */
package com.welsavex.base;

public abstract class MeasureUtils {
    public static int sumOf3(int i, int i2, int i3) {
        return RegistryLoader.computeSize(i) + i2 + i3;
    }

    public static int sumOf4(int i, int i2, int i3, int i4) {
        return RegistryLoader.computeSize(i) + i2 + i3 + i4;
    }

    public static int scaledMax(int value, int multiplier, int divisor, int adjustment, int min) {
        // The integer division truncates before the adjustment is added: arguments 7, 3, 2, 1, 5
        // give 21/2 = 10, plus 1 is 11, which is above the floor of 5.
        return Math.max((value * multiplier) / divisor + adjustment, min);
    }

    public static void finishAndFlush(ScreenTracker mg) {
        mg.getEngine().checkOnWorker();
        mg.flushQueue();
    }

    public static int sumWithFactor(int value, int addend, int offset) {
        return WireSizes.computeSize(value) + addend + offset;
    }
}
