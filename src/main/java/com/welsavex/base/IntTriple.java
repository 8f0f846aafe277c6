package com.welsavex.base;

import androidx.room.migration.Migration;

/**
 * Three ints, passed to the constructor in the order first, second, third: one schema upgrade
 * step, from version first to version second (third numbers the step). The code holds no SQL for
 * these steps, so Room's default migrate reports them as not implemented.
 */
public final class IntTriple extends Migration {
    public final int third;
    public final int first;
    public final int second;

    public IntTriple(int first, int second, int third) {
        super(first, second);
        this.third = third;
        this.first = first;
        this.second = second;
    }
}
