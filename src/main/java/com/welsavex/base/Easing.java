/*
 * Holds a static cubic ease-in-out used to turn elapsed time into part of a change.
 */
package com.welsavex.base;

/** Easing curves of an animated value: time and duration in the same unit. */
public final class Easing {

    private Easing() {
    }

    /**
     * The part of change reached at time, accelerating through the first half of duration and
     * slowing through the second: 0 at time 0, change / 2 halfway, change at duration.
     */
    public static float easeInOutCubic(float time, float change, float duration) {
        // The first half is cubed from 0. For example, time 25, duration 100, change 10 gives t
        // 0.5 and a result of 5 × 0.125 = 0.625.
        float t = time / (duration / 2f);
        if (t < 1f) {
            return change / 2f * t * t * t;
        }
        // Shifting t by 2 mirrors the curve for the second half. Time 75 gives t -0.5 and a result
        // of 5 × (-0.125 + 2) = 9.375.
        t -= 2f;
        return change / 2f * (t * t * t + 2f);
    }
}
