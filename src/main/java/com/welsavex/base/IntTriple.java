package com.welsavex.base;

/**
 * Three ints, passed to the constructor in the order first, second, third.
 */
public final class IntTriple {
    public final int third;
    public final int first;
    public final int second;

    public IntTriple(int first, int second, int third) {
        this.third = third;
        this.first = first;
        this.second = second;
    }
}
