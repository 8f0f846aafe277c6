package com.welsavex.base;

import java.util.LinkedHashSet;

/** Distinct ints in the order first added (the widget ids a query collects). */
public final class IntList extends LinkedHashSet<Integer> {
}
