/*
 * Builds growable ArrayLists from varargs; every alias ends in arrayListOf.
 */
package com.welsavex.base;

import java.util.ArrayList;
import java.util.Arrays;

/** Kotlin's arrayListOf/listOf helpers: each returns a new ArrayList holding the given items. */
public final class ArrayLists {
    private ArrayLists() {
    }

    @SafeVarargs
    public static <T> ArrayList<T> arrayListOf(T... items) {
        // The ArrayList copies the fixed-size asList view, so the result can grow, and adding to
        // it leaves the items array untouched.
        return new ArrayList<>(Arrays.asList(items));
    }

    @SafeVarargs
    public static <T> ArrayList<T> asList(T... items) {
        return arrayListOf(items);
    }

    @SafeVarargs
    public static <T> ArrayList<T> of(T... items) {
        return arrayListOf(items);
    }

    @SafeVarargs
    public static <T> ArrayList<T> fromArray(T... items) {
        return arrayListOf(items);
    }

    /** Thrown when an indexed loop runs past Integer.MAX_VALUE. */
    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
